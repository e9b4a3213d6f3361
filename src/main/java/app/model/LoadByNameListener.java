/*
 * Menu action that, when fired, loads the named item through the editor's menu selector into the
 * editor's current project.
 */
package app.model;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class LoadByNameListener implements ActionListener {
    final MainWindow window;
    final String itemName;

    LoadByNameListener(MainWindow window, String itemName) {
        this.window = window;
        this.itemName = itemName;
    }

    public void actionPerformed(ActionEvent e) {
        // Selector and project are read at each firing, so changes to the editor after
        // construction apply.
        MenuSelector menuSelector = window.editor.getMenuSelector();
        menuSelector.loadByName(itemName, window.editor.getProject());
    }
}
