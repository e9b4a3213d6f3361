/*
 * Swing action listener that, when fired, asks the owner's navigator to open the stored name
 * within the owner model's current context.
 */
package app.model;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class OpenNamedAction implements ActionListener {
  
  final String name;
  
  final InteractionFacade owner;
  
  OpenNamedAction(InteractionFacade owner, String name) {
    this.owner = owner;
    this.name = name;
  }
  
  public void actionPerformed(ActionEvent e) {
    owner.model.getNavigator().open(name, owner.model.getContext());
  }
}
