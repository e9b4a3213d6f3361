/*
 * On each action, shows a modal information message over the stored frame with an icon loaded from
 * a fixed file path, then prints a line to standard output once the dialog closes.
 */
package app.model;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.ImageIcon;
import javax.swing.JFrame;
import javax.swing.JOptionPane;

final class MessageDialogAction implements ActionListener
{
  final JFrame frame;

  MessageDialogAction(JFrame frame)
  {
    this.frame = frame;
  }

  public void actionPerformed(ActionEvent evt)
  {
    JOptionPane.showMessageDialog(frame, "Have a nice day.", "Example 3", JOptionPane.INFORMATION_MESSAGE,
        new ImageIcon("D:/whitehole/graphics/VPUMLFile32.gif"));
    System.out.println("Message dialog");
  }
}
