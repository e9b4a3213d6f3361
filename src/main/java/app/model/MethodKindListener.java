/*
 * Renames an operation after its parent when the operation's methodKind changes to 1 or 2 and the
 * parent's model type is Class. In batch mode none of this happens.
 */
package app.model;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

class MethodKindListener implements PropertyChangeListener {
  final OperationBase owner;

  MethodKindListener(OperationBase referer) {
    owner = referer;
  }

  public void propertyChange(PropertyChangeEvent e) {
    if (!Environment.isBatchMode()) {
      if ("methodKind".equals(e.getPropertyName())) {
        // A null new value would throw NullPointerException here when it is unboxed.
        int methodKind = (Integer) e.getNewValue();
        if (methodKind == 1 ||
            methodKind == 2) {
          ModelNode2 p = owner.getParent();
          if (p != null &&
              "Class".equals(p.getModelType())) {
            UserSession session =
                UserSession.getInstance();
            // While the session is recording and not replaying, the session entry looked up by the
            // current name is untracked before the rename.
            if (session != null &&
                session.isRecording() &&
                !session.isReplaying()) {
              session.setTracked(
                  session.lookup(owner.getPropertyValue("name")),
                  false);
            }
            owner.setName(p.getName());
          }
        }
      }
    }
  }
}
