/*
 * Swing action that, whenever it fires, has its owning ModelValidator close all result tabs
 * through closeAllResultTabs; the event's details are not used.
 */
package app.model;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

class ApplyDiagramAction extends AbstractAction {
    final ModelValidator owner;

    ApplyDiagramAction(ModelValidator outer) {
        this.owner = outer;
    }

    public void actionPerformed(ActionEvent e) {
        this.owner.closeAllResultTabs();
    }
}
