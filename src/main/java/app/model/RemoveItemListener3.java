/*
 * Action handler that removes the item's model node through the owning window's navigator. The
 * item is cast to ModelElement48 only when the action fires, so it must be one at that point.
 */
package app.model;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class RemoveItemListener3 implements ActionListener {
  final ClassifierDescriptor item;
  final DiagramWindow owner;
  
  RemoveItemListener3(DiagramWindow window, ClassifierDescriptor e) {
    this.owner = window;
    this.item = e;
  }
  
  public void actionPerformed(ActionEvent e)
  {
    this.owner.workbench.getNavigator().removeNode(((ModelElement48)this.item).getModel2());
  }
}
