/*
 * Menu action that removes an item from the editor's menu selector, using the item's name, when
 * fired.
 */
package app.model;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class RemoveItemListener implements ActionListener {
    final MainWindow window;
    final ClassifierDescriptor item;



    RemoveItemListener(MainWindow window, ClassifierDescriptor item) {
        this.window = window;
        this.item = item;
    }

    public void actionPerformed(ActionEvent e) {
        MenuSelector menuSelector = window.editor.getMenuSelector();
        // The item must be a ModelElement48, or this cast throws.
        menuSelector.removeItem(((ModelElement48)item).getName());
    }

}
