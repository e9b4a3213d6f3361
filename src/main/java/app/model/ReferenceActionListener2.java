package app.model;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/** A stereotype task of a plugin wrapper (StereotypeService runs it for an element shown on a diagram). */
class ReferenceActionListener2 implements ActionListener {

  final ModelElement48 owner;
  final String name;

  ReferenceActionListener2(ModelElement48 owner, String name) {
    this.owner = owner;
    this.name = name;
  }

  /** Adds the stereotype to the owner wrapper's element, as StereotypeTask does. */
  public void actionPerformed(ActionEvent event) {
    new StereotypeTask(owner, name).actionPerformed(event);
  }

}
