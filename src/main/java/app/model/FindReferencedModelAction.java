/*
 * Ignores the event and asks the ModelValidator fixed at construction to find a referenced model
 * by its id; the action keeps nothing else.
 */
package app.model;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

/**
 * Action that calls the owner's findReferencedModelById.
 */
class FindReferencedModelAction extends AbstractAction {
    final ModelValidator owner;

    FindReferencedModelAction(ModelValidator outer) {
        this.owner = outer;
    }

    public void actionPerformed(ActionEvent e) {
        this.owner.findReferencedModelById();
    }
}
