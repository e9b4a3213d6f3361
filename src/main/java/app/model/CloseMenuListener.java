/*
 * Sets the Close item's enabled state each time its menu opens, by asking the owner's project
 * manager whether there is a current file. Deselecting or cancelling the menu leaves the state as
 * it is.
 */
package app.model;

import javax.swing.JMenuItem;
import javax.swing.event.MenuEvent;
import javax.swing.event.MenuListener;

/**
 * Enables Close only while a project is open.
 */
class CloseMenuListener implements MenuListener {
    final ModelValidator owner;
    private final JMenuItem closeItem;

    CloseMenuListener(ModelValidator outer, JMenuItem closeItem) {
        this.owner = outer;
        this.closeItem = closeItem;
    }

    public void menuSelected(MenuEvent e) {
        closeItem.setEnabled(owner.projectManager.getCurrentFile() != null);
    }

    public void menuDeselected(MenuEvent e) {
    }

    public void menuCanceled(MenuEvent e) {
    }
}
