/*
 * Swing action listener that, when fired, casts the stored descriptor to ModelElement48 and opens
 * its underlying model node through the owner's navigator.
 */
package app.model;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ClearSelectionAction implements ActionListener {
  
  final ClassifierDescriptor item;
  
  final InteractionFacade owner;
  
  ClearSelectionAction(InteractionFacade owner, ClassifierDescriptor item) {
    this.owner = owner;
    this.item = item;
  }
  
  public void actionPerformed(ActionEvent e) {
    owner.model.getNavigator().open(((ModelElement48)item).getModel2());
  }
}
