/*
 * Swing action bound to a ModelValidator; each firing calls the validator's model address method
 * and ignores the event.
 */
package app.model;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

/**
 * Action that calls the owner's gotoModelAddress.
 */
class GotoModelAddressAction extends AbstractAction {
    final ModelValidator owner;

    GotoModelAddressAction(ModelValidator outer) {
        this.owner = outer;
    }

    public void actionPerformed(ActionEvent e) {
        this.owner.gotoModelAddress();
    }
}
