/*
 * Forwards every action event to the owning ToolPanel's apply method and ignores the event's
 * contents.
 */
package app.model;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ActionCallListener implements ActionListener
{
  final ToolPanel owner;

  ActionCallListener(ToolPanel toolpanel)
  {
    owner = toolpanel;
  }

  public void actionPerformed(ActionEvent actionevent)
  {
    owner.apply();
  }
}
