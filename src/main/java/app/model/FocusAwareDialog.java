/*
 * A DialogSupport bound to a DiagramContainer. It accepts every event, takes its project from the
 * host, parents itself on the currently active window and reports itself as not standalone. Adding
 * a child does nothing, and askValue always returns null.
 */
package app.model;

import java.awt.Component;

import javax.swing.FocusManager;

class FocusAwareDialog extends DialogSupport {

  final DiagramContainer host;

  FocusAwareDialog(DiagramContainer host) {
    this.host = host;
  }

  @Override
  protected boolean accept(String event, EditEvent object) {
    return true;
  }

  @Override
  protected UmlProject getOwnerProject() {
    return host.getProject();
  }

  @Override
  protected Component getParentComponent() {
    // KeyboardFocusManager returns null when none of this application's windows is active, so the
    // parent component can be null.
    return FocusManager.getCurrentManager().getActiveWindow();
  }

  @Override
  protected boolean isStandalone() {
    return false;
  }

  @Override
  protected void addChild(DiagramElement4 child, ParentContext parentCtx) {
  }

  @Override
  protected String askValue(String value, String value1, String value2, Component mainWindow) {
    return null;
  }

}
