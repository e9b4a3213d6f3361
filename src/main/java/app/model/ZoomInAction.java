/*
 * Swing action that, when triggered, has the owning ModelValidator close a result tab through
 * closeResultTab.
 */
package app.model;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

class ZoomInAction extends AbstractAction {
    final ModelValidator owner;

    ZoomInAction(ModelValidator outer) {
        this.owner = outer;
    }

    public void actionPerformed(ActionEvent e) {
        this.owner.closeResultTab();
    }
}
