/*
 * Swing action that calls the owning ModelValidator's gotoIdDialog whenever it fires; the event's
 * details are not used.
 */
package app.model;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

class RefreshDiagramAction extends AbstractAction {
    final ModelValidator owner;

    RefreshDiagramAction(ModelValidator outer) {
        this.owner = outer;
    }

    public void actionPerformed(ActionEvent e) {
        this.owner.gotoIdDialog();
    }
}
