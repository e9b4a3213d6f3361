/*
 * Swing action that passes each trigger to the owning ModelValidator's saveAs and ignores the
 * event itself.
 */
package app.model;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

/**
 * Action that calls the owner's saveAs.
 */
class SaveAsAction extends AbstractAction {
    final ModelValidator owner;

    SaveAsAction(ModelValidator outer) {
        this.owner = outer;
    }

    public void actionPerformed(ActionEvent e) {
        this.owner.saveAs();
    }
}
