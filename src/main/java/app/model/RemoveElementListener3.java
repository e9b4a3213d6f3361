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
    new StereotypeTask(this.stateContainer, this.element).actionPerformed(e);
  }
}
