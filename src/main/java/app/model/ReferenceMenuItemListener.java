/*
 * On any action, asks the menu builder's element controller to show the stored property in that
 * element's context.
 */
package app.model;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ReferenceMenuItemListener implements ActionListener {
  final String propertyName;
  final PropertyMenuBuilder owner;
  
  ReferenceMenuItemListener(PropertyMenuBuilder owner, String propertyName) {
    this.owner = owner;
    this.propertyName = propertyName;
  }
  
  /**
   * The event's source and command are unused; only the stored name matters.
   */
  public void actionPerformed(ActionEvent event) {
    owner.element.getController().showProperty(propertyName, owner.element.getContext());
  }
}
