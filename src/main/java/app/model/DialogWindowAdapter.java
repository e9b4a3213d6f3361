/*
 * Window hooks for an option pane: closing the window sets its value to null, and only the first
 * focus gain selects the pane's initial value, because a flag then blocks later selections.
 */
package app.model;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JOptionPane;

class DialogWindowAdapter extends WindowAdapter
{
  private boolean initialValueSelected = false;

  final JOptionPane dialog;

  DialogWindowAdapter(JOptionPane dialog)
  {
    this.dialog = dialog;
  }

  public void windowClosing(WindowEvent winEvent)
  {
    dialog.setValue(null);
  }

  public void windowGainedFocus(WindowEvent wEV)
  {
    if (!initialValueSelected)
    {
      dialog.selectInitialValue();
      initialValueSelected = true;
    }
  }
}
