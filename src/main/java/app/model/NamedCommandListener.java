/*
 * Runs a named command through the editor's action handler on the current selection when clicked.
 */
package app.model;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class NamedCommandListener implements ActionListener {
   final String name;
   final ElementPopupMenu owner;


   NamedCommandListener(ElementPopupMenu obj, String command) {
      this.owner = obj;
      this.name = command;
   }

   public void actionPerformed(ActionEvent event) {
      // Behaves the same as NamedActionListener4: it reads the editor and its selection afresh on
      // each event.
      this.owner.editor.getActionHandler().performAction(this.name, this.owner.editor.getSelection());
   }
}
