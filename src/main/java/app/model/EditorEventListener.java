/*
 * Callbacks for editor open, close, save and rename, plus showing or hiding an AWT component.
 */
package app.model;

import java.awt.Component;

public interface EditorEventListener
{
   void onOpen(Editor editor);

   
   void onClose(Editor editor);

    
   void onSave(Editor editor);

   
   void onRename(Editor editor);

   
   void onShow(Component c);

   
   void onHide(Component c);

}
