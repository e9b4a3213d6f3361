/*
 * Swing action that, when triggered, has the owning ModelValidator close all editor tabs through
 * closeAllEditorTabs.
 */
package app.model;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

class ZoomOutAction extends AbstractAction {
    final ModelValidator owner;

    ZoomOutAction(ModelValidator outer) {
        this.owner = outer;
    }

    public void actionPerformed(ActionEvent e) {
        this.owner.closeAllEditorTabs();
    }
}
