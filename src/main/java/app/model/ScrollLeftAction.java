/*
 * Swing action that scrolls the given pane left by one unit of its horizontal scroll bar.
 */
package app.model;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.JScrollBar;
import javax.swing.JScrollPane;

class ScrollLeftAction extends AbstractAction {
  final JScrollPane scrollPane;
  final ScrollPanel owner;

  ScrollLeftAction(ScrollPanel owner, JScrollPane scrollPane) {
    this.owner = owner;
    this.scrollPane = scrollPane;
  }

  @Override
  public void actionPerformed(ActionEvent evt) {
    JScrollBar hsb = scrollPane.getHorizontalScrollBar();
    // The step is requested for direction -1 and then subtracted; setValue clamps the result at
    // the bar's minimum.
    hsb.setValue(hsb.getValue() - hsb.getUnitIncrement(-1));
  }
}
