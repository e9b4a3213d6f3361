/*
 * On any action, asks the owning panel's element controller to show the stored property in that
 * element's context.
 */
package app.model;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ReferenceActionListener implements ActionListener {
  final String propertyName;
  final PropertyActionPanel owner;
  
  ReferenceActionListener(PropertyActionPanel owner, String propertyName) {
    this.owner = owner;
    this.propertyName = propertyName;
  }
  
  public void actionPerformed(ActionEvent event) {
    // The event is ignored; owner.element is read each time the action fires.
    owner.element.getController().showProperty(propertyName, owner.element.getContext());
  }
}
