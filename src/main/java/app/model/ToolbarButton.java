package app.model;

import javax.swing.Icon;
import javax.swing.JButton;

/**
 * A tool bar button: it takes no keyboard focus, so clicking it leaves the focus where it was.
 */
public class ToolbarButton extends JButton {
   public ToolbarButton() {
      setFocusable(false);
   }

   public ToolbarButton(Icon icon) {
      super(icon);
      setFocusable(false);
   }
}
