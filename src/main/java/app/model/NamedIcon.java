/*
 * Holds a name and a Swing Icon given at construction, exposed only through getters; neither is
 * checked for null.
 */
package app.model;

import javax.swing.Icon;

public class NamedIcon {

   public NamedIcon(String name, Icon icon) {
      this.name = name;
      this.icon = icon;
   }

   public String getName() {
      return name;
   }

   public Icon getIcon() {
      return icon;
   }

   private String name;

   private Icon icon;

}
