/*
 * When the action fires, removes the stored element's model from the state container's editor. The
 * element must be a ModelElement48, or the cast throws.
 */
package app.model;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class RemoveElementListener3 implements ActionListener
{
  final ClassifierDescriptor element;

  final StateContainerFacade stateContainer;

  RemoveElementListener3
    (StateContainerFacade stateContainer, ClassifierDescriptor element)
  {
    this.stateContainer = stateContainer;

    this.element = element;
  }

  public void actionPerformed(ActionEvent e) {
    this.stateContainer.model.getEditor().remove(((ModelElement48)this.element).getModel2());
  }
}
