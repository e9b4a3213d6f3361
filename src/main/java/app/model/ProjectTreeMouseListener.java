package app.model;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * A double click opens the selected entry of the tree.
 */
class ProjectTreeMouseListener extends MouseAdapter {
    final ProjectTree tree;

    ProjectTreeMouseListener(ProjectTree tree) {
        this.tree = tree;
    }

    public void mouseClicked(MouseEvent e) {
        if (e.getClickCount() == 2) {
            tree.openSelected();
        }
    }
}
