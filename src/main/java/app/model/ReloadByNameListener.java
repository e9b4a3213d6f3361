/*
 * Menu action that, when fired, loads the named item through the editor's menu selector into the
 * editor's current project.
 */
package app.model;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ReloadByNameListener implements ActionListener {
    final MainWindow window;
    final String itemName;

    ReloadByNameListener(MainWindow window, String itemName) {
        this.window = window;
        this.itemName = itemName;
    }

    public void actionPerformed(ActionEvent e) {
        // Selector and project are looked up at each firing, not stored at construction.
        MenuSelector menuSelector = window.editor.getMenuSelector();
        menuSelector.loadByName(itemName, window.editor.getProject());
    }

}
