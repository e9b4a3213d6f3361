/*
 * Action handler that, when fired, asks the owning window's navigator to go to the stored
 * reference, passing whichever diagram is active on the workbench at that moment.
 */
package app.model;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ViewSelectionListener2 implements ActionListener {
  final String target;
  final DiagramWindow owner;
  
  ViewSelectionListener2(DiagramWindow window, String reference) {
    this.owner = window;
    this.target = reference;
  }
  
  public void actionPerformed(ActionEvent e)
  {
    this.owner.workbench.getNavigator().navigate(this.target, this.owner.workbench.getActiveDiagram());
  }
}
