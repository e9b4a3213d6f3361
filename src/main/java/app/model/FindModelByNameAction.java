/*
 * Each activation, whatever its source or command, runs the search of the ModelValidator fixed at
 * construction; the action holds no other state.
 */
package app.model;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

/**
 * Action that calls the owner's findModelByName.
 */
class FindModelByNameAction extends AbstractAction {
    final ModelValidator owner;

    FindModelByNameAction(ModelValidator outer) {
        this.owner = outer;
    }

    public void actionPerformed(ActionEvent e) {
        this.owner.findModelByName();
    }
}
