/*
 * Rebuilds the Reopen menu from the owner's recentFiles array whenever the menu is selected, with
 * one item per file that opens it through OpenFileListener.
 */
package app.model;

import java.io.File;

import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.event.MenuEvent;
import javax.swing.event.MenuListener;

/**
 * Fills the Reopen menu with the owner's recent files, most recent first, each time it opens.
 */
class ReopenMenuListener implements MenuListener {
    final ModelValidator owner;
    private final JMenu menu;

    ReopenMenuListener(ModelValidator outer, JMenu menu) {
        this.owner = outer;
        this.menu = menu;
    }

    public void menuSelected(MenuEvent e) {
        // Clearing first keeps the items from piling up on every opening.
        menu.removeAll();
        File[] files = owner.recentFiles;
        // A null array leaves the menu empty.
        for (int i = 0; files != null && i < files.length; i++) {
            JMenuItem item = new JMenuItem(files[i].getPath());
            item.addActionListener(new OpenFileListener(owner, files[i]));
            menu.add(item);
        }
    }

    public void menuDeselected(MenuEvent e) {
    }

    public void menuCanceled(MenuEvent e) {
    }
}
