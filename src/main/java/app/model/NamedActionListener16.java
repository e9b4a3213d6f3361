/*
 * When the action fires, adds an entry under the stored name to the state container's model
 * editor. The model's context is read at that moment, not when the listener is built.
 */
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
    this.stateContainer.model.getEditor().add(this.name, this.stateContainer.model.getContext());
  }
}
