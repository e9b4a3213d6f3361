/*
 * Runs a named action on the popup menu editor's current selection when clicked.
 */
package app.model;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class NamedActionListener4 implements ActionListener {
   final String name;
   final ElementPopupMenu owner;


   NamedActionListener4(ElementPopupMenu obj, String action) {
      this.owner = obj;
      this.name = action;
   }

   public void actionPerformed(ActionEvent event) {
      // The selection is fetched at click time, not at construction, so it reflects the editor's
      // state at that moment.
      this.owner.editor.getActionHandler().performAction(this.name, this.owner.editor.getSelection());
   }
}
