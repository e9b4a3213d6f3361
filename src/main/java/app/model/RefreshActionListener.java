/*
 * Forwards every action event to the owning ToolPanel's refresh method and ignores the event's
 * contents.
 */
package app.model;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class RefreshActionListener
  implements ActionListener
{

  final ToolPanel owner;

  RefreshActionListener(ToolPanel toolpanel)
  {
    owner = toolpanel;
  }

  public void actionPerformed(ActionEvent actionevent)
  {
    owner.refresh();
  }
}
