/*
 * File filter accepting .jpg and .jpeg names, with a description looked up in MessageCatalog.
 */
package app.model;

public class JpegFileFilter extends FileFilterBase
{
    public static final String[] EXTENSIONS = new String[]{ ".jpg", ".jpeg" };

    protected String[] extensions()
    {
        return EXTENSIONS;
    }
    
    public String getDescription()
    {
        return MessageCatalog.getInstance().getString( "JPEG (*.jpg, *.jpeg)" );
    }
}
