/*
 * Each activation, whatever its source or command, is forwarded to the ModelValidator fixed at
 * construction; the action holds no other state.
 */
package app.model;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

/**
 * Action that calls the owner's findDiagramByName.
 */
class FindDiagramByNameAction extends AbstractAction {
    final ModelValidator owner;

    FindDiagramByNameAction(ModelValidator outer) {
        this.owner = outer;
    }

    public void actionPerformed(ActionEvent e) {
        this.owner.findDiagramByName();
    }
}
