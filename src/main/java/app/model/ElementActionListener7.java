/*
 * Handles an action by removing the element's getModel2 object from the owner panel's model tree;
 * an element that is not a ModelElement48 throws ClassCastException.
 */
package app.model;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ElementActionListener7 implements ActionListener
{
  ElementActionListener7(OwnerPanel owner, ClassifierDescriptor element)
  {
    this.owner = owner;
    this.element = element;
  }
  public void actionPerformed(ActionEvent event)
  {
    owner.tree.getModelTree().remove(((ModelElement48) element).getModel2());
  }
  final OwnerPanel owner;
  final ClassifierDescriptor element;
}
