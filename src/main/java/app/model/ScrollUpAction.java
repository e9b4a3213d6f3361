/*
 * Swing action that scrolls the given pane up by one unit of its vertical scroll bar.
 */
package app.model;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.JScrollBar;
import javax.swing.JScrollPane;

class ScrollUpAction extends AbstractAction {
  final JScrollPane scrollPane;
  final ScrollPanel owner;

  ScrollUpAction(ScrollPanel owner, JScrollPane scrollPane) {
    this.owner = owner;
    this.scrollPane = scrollPane;
  }

  @Override
  public void actionPerformed(ActionEvent evt) {
    JScrollBar vsb = scrollPane.getVerticalScrollBar();
    // Subtracts the upward step from getUnitIncrement(-1); setValue keeps the result at or above
    // the minimum.
    vsb.setValue(vsb.getValue() - vsb.getUnitIncrement(-1));
  }
}
