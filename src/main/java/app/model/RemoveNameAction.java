/*
 * When fired, removes the model behind the stored descriptor through the NameListPanel editor's
 * document handler; the descriptor must be a ModelElement48.
 */
package app.model;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

  class RemoveNameAction implements ActionListener {
    
    
    final ClassifierDescriptor document;
    final NameListPanel owner;

    RemoveNameAction(NameListPanel owner, ClassifierDescriptor document) {
      this.owner = owner;
      this.document = document;
    } 
    
    public void actionPerformed(ActionEvent e) {
    	
	owner.editor.getDocumentHandler().remove(((ModelElement48)document).getModel2());
    }
    
  }
