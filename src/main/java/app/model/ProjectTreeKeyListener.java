package app.model;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

/**
 * Enter opens the selected entry of the tree.
 */
class ProjectTreeKeyListener extends KeyAdapter {
    final ProjectTree tree;

    ProjectTreeKeyListener(ProjectTree tree) {
        this.tree = tree;
    }

    public void keyPressed(KeyEvent e) {
        if (e.getKeyCode() == KeyEvent.VK_ENTER) {
            tree.openSelected();
        }
    }
}
