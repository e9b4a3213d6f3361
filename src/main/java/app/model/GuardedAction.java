/*
 * Swing action that forwards each event to the delegate's action only while the delegate's guard
 * allows it, and otherwise drops it.
 */
package app.model;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

class GuardedAction extends AbstractAction {
  final ActionGuardOwner delegate;

  GuardedAction(ActionGuardOwner delegate) {
    this.delegate = delegate;
  }

  public void actionPerformed(ActionEvent evt) {
    // Delegates only when the guard's isAllowed returns true.
    if (delegate.guard.isAllowed()) {
      delegate.action.actionPerformed(evt);
    }
  }
}
