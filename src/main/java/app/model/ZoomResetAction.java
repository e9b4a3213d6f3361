/*
 * Swing action that, when triggered, has the owning ModelValidator close an editor tab through
 * closeEditorTab.
 */
package app.model;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

class ZoomResetAction extends AbstractAction {
    final ModelValidator owner;

    ZoomResetAction(ModelValidator outer) {
        this.owner = outer;
    }

    public void actionPerformed(ActionEvent e) {
        this.owner.closeEditorTab();
    }
}
