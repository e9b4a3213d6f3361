/*
 * Hands the close to the project manager held by its ModelValidator, so any button or menu item
 * using this action closes through that one manager.
 */
package app.model;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

/**
 * Action that closes the owner's project.
 */
class CloseAction extends AbstractAction {
    final ModelValidator owner;

    CloseAction(ModelValidator outer) {
        this.owner = outer;
    }

    public void actionPerformed(ActionEvent e) {
        this.owner.projectManager.close();
    }
}
