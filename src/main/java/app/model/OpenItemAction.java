package app.model;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

  class OpenItemAction implements ActionListener {
    
    final String name;
  final ModelElement48 owner;

    
    OpenItemAction(ModelElement48 owner, String name) {
  this.owner=owner;
  this.name=name;
    } 
    
    /** Adds the stereotype to the owner wrapper's element, as StereotypeTask does. */
    public void actionPerformed(ActionEvent e) {
	new StereotypeTask(owner, name).actionPerformed(e);
    }
    
  }
