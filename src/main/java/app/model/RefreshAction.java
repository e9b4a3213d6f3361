package app.model;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

/**
 * Reads the tab's archive entry again into its text area.
 */
class RefreshAction extends AbstractAction {
    final ModelValidator owner;
    private final String key;

    RefreshAction(ModelValidator outer, String key) {
        this.owner = outer;
        this.key = key;
    }

    public void actionPerformed(ActionEvent e) {
        this.owner.projectManager.refreshTab(key);
    }
}
