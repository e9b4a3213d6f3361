/*
 * Each time the watched component is shown, resets the option pane's value to UNINITIALIZED_VALUE,
 * clearing any answer left from an earlier showing.
 */
package app.model;

import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;

import javax.swing.JOptionPane;

class DialogShownAdapter extends ComponentAdapter
{
  final JOptionPane dialog;

  DialogShownAdapter(JOptionPane dialog)
  {
    this.dialog = dialog;
  }

  public void componentShown(ComponentEvent ce)
  {
    dialog.setValue(JOptionPane.UNINITIALIZED_VALUE);
  }
}
