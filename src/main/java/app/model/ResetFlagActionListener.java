/*
 * On any action event, clears the owning ToolPanel's active flag first, so that its update call
 * sees the flag already cleared.
 */
package app.model;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ResetFlagActionListener implements ActionListener
{

  final ToolPanel owner;

  ResetFlagActionListener(ToolPanel toolpanel)
  {
    owner = toolpanel;
  }

  public void actionPerformed(ActionEvent actionevent)
  {
    owner.active = false;
    owner.update();
  }
}
