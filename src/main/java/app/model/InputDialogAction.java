/*
 * On each action, asks for a name in a modal question dialog prefilled with a default value, then
 * prints the entered text, or null when the dialog is cancelled.
 */
package app.model;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JFrame;
import javax.swing.JOptionPane;

final class InputDialogAction implements ActionListener
{
  final JFrame frame;

  InputDialogAction(JFrame frame)
  {
    this.frame = frame;
  }

  public void actionPerformed(ActionEvent evt)
  {
    Object inputValue = JOptionPane.showInputDialog(frame, "Please enter your name", "Example 2",
        JOptionPane.QUESTION_MESSAGE, null, null, "Jordan");
    System.out.println("Input dialog value  = " + inputValue);
  }
}
