/*
 * Swing action that scrolls the given pane right by one unit of its horizontal scroll bar.
 */
package app.model;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.JScrollBar;
import javax.swing.JScrollPane;

class ScrollRightAction extends AbstractAction {
  final JScrollPane scrollPane;
  final ScrollPanel owner;

  ScrollRightAction(ScrollPanel owner, JScrollPane scrollPane) {
    this.owner = owner;
    this.scrollPane = scrollPane;
  }

  @Override
  public void actionPerformed(ActionEvent evt) {
    JScrollBar hsb = scrollPane.getHorizontalScrollBar();
    // The step for direction 1 is added, and setValue clamps it to the bar's maximum less its
    // extent.
    hsb.setValue(hsb.getValue() + hsb.getUnitIncrement(1));
  }
}
