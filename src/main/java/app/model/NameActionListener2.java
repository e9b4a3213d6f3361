/*
 * When an action fires, adds the stored name to the facade model's stereotype list with the
 * model's default target; the event itself goes unused.
 */
package app.model;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class NameActionListener2 implements ActionListener {
  final String elementName;
  final InteractionFacade owner;

  NameActionListener2(InteractionFacade interactionFacade, String name) {
    owner = interactionFacade;
    elementName = name;
  }

  public void actionPerformed(ActionEvent e) {
    owner.model.getStereotypeList().add(elementName, owner.model.getDefaultTarget());
  }

}
