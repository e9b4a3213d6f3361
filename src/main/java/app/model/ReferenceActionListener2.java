package app.model;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Passes the stored name and the current selection to the reference view.
 */
class ReferenceActionListener2 implements ActionListener {

  final ReferenceMenu owner;
  final String name;

  ReferenceActionListener2(ReferenceMenu owner, String name) {
    this.owner = owner;
    this.name = name;
  }

  /**
   * The name is fixed when the listener is built, but the selection is read each time the action
   * fires.
   */
  public void actionPerformed(ActionEvent event) {
    // Reads the model through the menu at event time, so a model replaced on the menu is picked
    // up.
    owner.model.getReferenceView().showReference(name, owner.model.getSelection());
  }

}
