/*
 * When fired, casts the stored descriptor to ModelElement48 and asks the ItemListPanel editor's
 * document manager to remove its model.
 */
package app.model;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

  class RemoveItemAction implements ActionListener {
    
    final ClassifierDescriptor document;
    final ItemListPanel owner;

    RemoveItemAction(ItemListPanel owner, ClassifierDescriptor document) {
      this.owner = owner;
      this.document = document;
    } 
    
    public void actionPerformed(ActionEvent e) {
	// Throws ClassCastException if the descriptor is not a ModelElement48.
	owner.editor.getDocumentManager().remove(((ModelElement48)document).getModel2());
    }
    
  }
