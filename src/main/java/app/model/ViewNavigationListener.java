/*
 * Action handler that navigates to the stored reference through the owning window's navigator. The
 * workbench's active diagram is read when the action fires, not when the handler is created.
 */
package app.model;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ViewNavigationListener implements ActionListener {
  final String target;
  final DiagramWindow owner;
  
  ViewNavigationListener(DiagramWindow window, String reference) {
    this.owner = window;
    this.target = reference;
  }
  
  public void actionPerformed(ActionEvent e)
  {
    this.owner.workbench.getNavigator().navigate(this.target, this.owner.workbench.getActiveDiagram());
  }
}
