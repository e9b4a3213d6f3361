package app.model;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/** A stereotype task of a plugin wrapper (StereotypeService runs it for an element shown on a diagram). */
class ReferenceActionListener implements ActionListener {
  final String propertyName;
  final ModelElement48 owner;
  
  ReferenceActionListener(ModelElement48 owner, String propertyName) {
    this.owner = owner;
    this.propertyName = propertyName;
  }
  
  public void actionPerformed(ActionEvent event) {
    new StereotypeTask(owner, propertyName).actionPerformed(event);
  }
}
