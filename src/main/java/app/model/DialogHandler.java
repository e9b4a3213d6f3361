/*
 * Four showDialog overloads differ only in what they target: several beans, one bean, the whole
 * project, or one named property.
 */
package app.model;

import java.awt.Component;

/**
 * Shows the property dialogs that DialogUtil asks for.
 */
public interface DialogHandler
{
   void showDialog(UmlProject project, Component parent, ModelNode2... beans);

   void showDialog(UmlProject project, Component parent, ModelNode2 bean);

   void showDialog(UmlProject project, Component parent);

   void showDialog(UmlProject project, Component parent, String propertyName);

   boolean isHandled(String propertyName);
}
