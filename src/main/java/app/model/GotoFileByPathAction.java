/*
 * Swing action bound to a ModelValidator; each firing calls the validator's path dialog method and
 * ignores the event.
 */
package app.model;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

/**
 * Action that calls the owner's gotoPathDialog.
 */
class GotoFileByPathAction extends AbstractAction {
    final ModelValidator owner;

    GotoFileByPathAction(ModelValidator outer) {
        this.owner = outer;
    }

    public void actionPerformed(ActionEvent e) {
        this.owner.gotoPathDialog();
    }
}
