package app.model;

import javax.swing.tree.DefaultMutableTreeNode;

/**
 * A folder of a project archive in a ProjectTree; its user object is the folder's name.
 */
class PathTreeNode extends DefaultMutableTreeNode {
    PathTreeNode(String name) {
        super(name);
    }
}
