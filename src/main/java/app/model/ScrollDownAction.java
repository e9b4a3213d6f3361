/*
 * Swing action that scrolls the given pane down by one unit of its vertical scroll bar.
 */
package app.model;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.JScrollBar;
import javax.swing.JScrollPane;

class ScrollDownAction extends AbstractAction {
  final JScrollPane scrollPane;
  final ScrollPanel owner;

  ScrollDownAction(ScrollPanel owner, JScrollPane scrollPane) {
    this.owner = owner;
    this.scrollPane = scrollPane;
  }

  @Override
  public void actionPerformed(ActionEvent evt) {
    JScrollBar vsb = scrollPane.getVerticalScrollBar();
    // getUnitIncrement(1) asks for the downward step, and JScrollBar.setValue clamps the sum to
    // the bar's range.
    vsb.setValue(vsb.getValue() + vsb.getUnitIncrement(1));
  }
}
