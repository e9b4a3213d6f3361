/*
 * File filter for the single extension ".gif"; its description is taken from the message catalog
 * under the key "GIF (*.gif)".
 */
package app.model;

public class GifFileFilter extends FileFilterBase {
   public static final String[] EXTENSIONS = new String[]{".gif"};

   @Override
   protected String[] extensions() {
      return EXTENSIONS;
   }

   @Override
   public String getDescription() {
      MessageCatalog catalog = MessageCatalog.getInstance();
      return catalog.getString("GIF (*.gif)");
   }
}
