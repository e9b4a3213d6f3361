/*
 * Swing action labelled "Redo" that redoes through the dispatcher's undo manager only when it can
 * redo; updateEnabled sets the enabled state from the same check.
 */
package app.model;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

class RedoAction extends AbstractAction
{
  final ActionDispatcher controller;

  public RedoAction(ActionDispatcher controller)
  {
    super("Redo");
    this.controller = controller;
  }

  public void actionPerformed(ActionEvent event)
  {
    if (this.controller.undoManager.canRedo())
      this.controller.undoManager.redo();
  }

  public void updateEnabled()
  {
    setEnabled(this.controller.undoManager.canRedo());
  }
}
