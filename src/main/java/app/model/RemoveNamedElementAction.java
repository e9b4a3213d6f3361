/*
 * When fired, removes the stored descriptor's model through the NamedElementListPanel editor's
 * document handler; the cast needs a ModelElement48.
 */
package app.model;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

  class RemoveNamedElementAction implements ActionListener {
    
    final ClassifierDescriptor document;
    final NamedElementListPanel owner;

    RemoveNamedElementAction(NamedElementListPanel owner, ClassifierDescriptor document) {
      this.owner = owner;
      this.document = document;
    }
    
    public void actionPerformed(ActionEvent e) {
		owner.editor.getDocumentHandler().remove(((ModelElement48)document).getModel2());

    }
    
  }
