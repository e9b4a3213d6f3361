/*
 * Defines the icon file paths for C# elements as constants. Each path is built by appending a GIF
 * file name to one shared toolbar folder prefix, so relocating the icons only needs the prefix
 * changed.
 */
package app.model;

/**
 * CSharpIcons defines the file names of icons.  The icons
 * are specific to CSharp.
 *
 */
public interface CSharpIcons 
    extends MarkerBase
{
    
    /**
     * The prefix for the paths of icons.
     */
    public final static String iconPathPrefix = "icons/sde/visualstudio/toolbar/";

    /**
     * For example, this path resolves to icons/sde/visualstudio/toolbar/CSharpMethod.gif. The enum
     * icon's file name is written as CSharpENUM.gif, and resource lookups must match that spelling
     * and case exactly.
     */
    public final static String methodIcon = 
        iconPathPrefix + "CSharpMethod.gif";
    public final static String fieldIcon = 
        iconPathPrefix + "CSharpField.gif";
    
    public final static String indexerIcon = 
        iconPathPrefix + "CSharpIndexer.gif";
    public final static String classIcon = 
        iconPathPrefix + "CSharpClass.gif";
    public final static String interfaceIcon = 
        iconPathPrefix + "CSharpInterface.gif";
    public final static String structIcon = 
        iconPathPrefix + "CSharpStruct.gif";
    public final static String enumIcon = 
        iconPathPrefix + "CSharpENUM.gif";
    public final static String delegateIcon = 
        iconPathPrefix + "CSharpDelegate.gif";
    public final static String propertyIcon = 
        iconPathPrefix + "CSharpProperty.gif";
    public final static String eventIcon = 
        iconPathPrefix + "CSharpEvent.gif";

}
