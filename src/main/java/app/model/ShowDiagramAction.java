/*
 * Swing action that calls the owning ModelValidator's openFile whenever it fires; the event's
 * details are not used.
 */
package app.model;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

class ShowDiagramAction extends AbstractAction {
    final ModelValidator owner;

    ShowDiagramAction(ModelValidator outer) {
        this.owner = outer;
    }

    public void actionPerformed(ActionEvent e) {
        this.owner.openFile();
    }
}
