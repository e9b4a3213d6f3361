/*
 * Swing action bound to a ModelValidator; each firing calls that validator directly and ignores
 * the event.
 */
package app.model;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

/**
 * Action that calls the owner's gotoDiagramAddress.
 */
class GotoDiagramAddressAction extends AbstractAction {
    final ModelValidator owner;

    GotoDiagramAddressAction(ModelValidator outer) {
        this.owner = outer;
    }

    public void actionPerformed(ActionEvent e) {
        this.owner.gotoDiagramAddress();
    }
}
