/*
 * When fired, opens the stored name through the ItemListPanel editor's document manager in the
 * editor's context, the same call OpenItemAction makes.
 */
package app.model;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

  class SelectNameAction implements ActionListener {
    
    final String name;
    final ItemListPanel owner;

    SelectNameAction(ItemListPanel owner, String name) {
      this.owner = owner;
      this.name = name;
    } 
    
    public void actionPerformed(ActionEvent e) {

	owner.editor.getDocumentManager().open(name,owner.editor.getContext());
    }
    
  }
