package app.model;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class NamedActionListener16 implements ActionListener
{
  final String name;

  final StateContainerFacade stateContainer;

  NamedActionListener16(StateContainerFacade stateContainer, String name)
  {
    this.stateContainer = stateContainer;

    this.name = name;
  }

  public void actionPerformed(ActionEvent e) {
    new StereotypeTask(this.stateContainer, this.name).actionPerformed(e);
  }
}
