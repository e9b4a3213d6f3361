/*
 * On each action, shows a modal yes/no/cancel information dialog with an icon from a fixed file
 * path; with no custom options the pane uses its standard buttons, and the returned code, or -1
 * when closed, is printed.
 */
package app.model;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.ImageIcon;
import javax.swing.JFrame;
import javax.swing.JOptionPane;

final class OptionDialogAction implements ActionListener
{
  final JFrame frame;

  OptionDialogAction(JFrame frame)
  {
    this.frame = frame;
  }

  public void actionPerformed(ActionEvent evt)
  {
    int returnValue = JOptionPane.showOptionDialog(frame, "aaa", "Example 5", JOptionPane.YES_NO_CANCEL_OPTION,
        JOptionPane.INFORMATION_MESSAGE, new ImageIcon("D:/whitehole/graphics/VPUMLFile32.gif"),
        null, null);
    System.out.println(returnValue);
  }
}
