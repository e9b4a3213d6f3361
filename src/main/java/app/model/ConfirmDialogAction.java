/*
 * On each action, shows a modal yes/no/cancel confirmation over the stored frame and prints the
 * chosen option code, or the closed code if dismissed, to standard output.
 */
package app.model;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JFrame;
import javax.swing.JOptionPane;

final class ConfirmDialogAction implements ActionListener
{
  final JFrame frame;

  ConfirmDialogAction(JFrame frame)
  {
    this.frame = frame;
  }

  public void actionPerformed(ActionEvent evt)
  {
    int returnValue = JOptionPane.showConfirmDialog(frame, "Are you sure?", "Example 4",
        JOptionPane.YES_NO_CANCEL_OPTION);
    System.out.println("Confirm dialog value = " + returnValue);
  }
}
