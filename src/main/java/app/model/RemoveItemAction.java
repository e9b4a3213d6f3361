package app.model;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

  class RemoveItemAction implements ActionListener {
    
    final ClassifierDescriptor document;
    final ModelElement48 owner;

    RemoveItemAction(ModelElement48 owner, ClassifierDescriptor document) {
      this.owner = owner;
      this.document = document;
    } 
    
    /** Adds the stereotype to the owner wrapper's element, as StereotypeTask does. */
    public void actionPerformed(ActionEvent e) {
	new StereotypeTask(owner, document).actionPerformed(e);
    }
    
  }
