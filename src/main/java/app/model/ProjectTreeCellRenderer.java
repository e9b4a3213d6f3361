/*
 * Draws each tree row the default way, then makes it bold only when it is an entry node named like
 * the navigator's active entry.
 */
package app.model;

import java.awt.Component;
import java.awt.Font;

import javax.swing.JTree;
import javax.swing.tree.DefaultTreeCellRenderer;

/**
 * Shows the entry of the selected editor tab in bold.
 */
class ProjectTreeCellRenderer extends DefaultTreeCellRenderer {
    final ProjectManager navigator;

    ProjectTreeCellRenderer(ProjectManager navigator) {
        this.navigator = navigator;
    }

    public Component getTreeCellRendererComponent(JTree tree, Object value, boolean selected, boolean expanded,
            boolean leaf, int row, boolean hasFocus) {
        super.getTreeCellRendererComponent(tree, value, selected, expanded, leaf, row, hasFocus);
        ArchiveEntry active = navigator.getActiveEntry();
        boolean bold = active != null && value instanceof EntryTreeNode
                && active.getName().equals(((EntryTreeNode) value).getEntry().getName());
        // The font is set for every row, because this one component is returned for all rows;
        // otherwise a bold font from an earlier row would carry over.
        setFont(tree.getFont().deriveFont(bold ? Font.BOLD : Font.PLAIN));
        return this;
    }
}
