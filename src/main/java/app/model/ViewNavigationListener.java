package app.model;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/** A stereotype task of a plugin wrapper (StereotypeService runs it for an element shown on a diagram). */
class ViewNavigationListener implements ActionListener {
  final String target;
  final ModelElement48 owner;
  
  ViewNavigationListener(ModelElement48 window, String reference) {
    this.owner = window;
    this.target = reference;
  }
  
  public void actionPerformed(ActionEvent e)
  {
    new StereotypeTask(this.owner, this.target).actionPerformed(e);
  }
}
