/*
 * Maps an ErrorReport's severity code to a toolbar icon.
 */
package app.model;

import javax.swing.Icon;

public class MessageIconFactory {
   public static Icon getIconForSeverity(ErrorReport obj) {
      try {
         switch(obj.getSeverity()) {
         case 1:
            return IconLoader.loadIcon("icons/toolbar/Information.png");
         case 2:
            return IconLoader.loadIcon("icons/toolbar/Warning.png");
         case 4:
            return IconLoader.loadIcon("icons/toolbar/Error.png");
         // Any other code, such as 3, gets the help icon.
         default:
            return IconLoader.loadIcon("icons/toolbar/Help.png");
         }
      } catch (Exception e) {
         // A failed load, or a null report, yields null rather than an exception.
         return null;
      }
   }
}
