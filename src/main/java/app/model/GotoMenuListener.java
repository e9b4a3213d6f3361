/*
 * Each time its menu opens, enables or disables every component of that menu by whether the
 * owner's project manager holds a model. Closing or cancelling the menu changes nothing, so items
 * keep their state until it opens again.
 */
package app.model;

import java.awt.Component;

import javax.swing.JMenu;
import javax.swing.event.MenuEvent;
import javax.swing.event.MenuListener;

/**
 * Enables the GoTo and Find items only while a model is open.
 */
class GotoMenuListener implements MenuListener {
    final ModelValidator owner;
    private final JMenu menu;

    GotoMenuListener(ModelValidator outer, JMenu menu) {
        this.owner = outer;
        this.menu = menu;
    }

    public void menuSelected(MenuEvent e) {
        boolean open = owner.projectManager.getModel() != null;
        Component[] items = menu.getMenuComponents();
        for (int i = 0; i < items.length; i++) {
            items[i].setEnabled(open);
        }
    }

    public void menuDeselected(MenuEvent e) {
    }

    public void menuCanceled(MenuEvent e) {
    }
}
