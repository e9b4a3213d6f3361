package app.model;

import java.util.ArrayList;
import java.util.Iterator;

import javax.swing.ImageIcon;

/**
 * Collects the DBColumn children of a node that belong to one attribute, using an icon loaded once
 * by reset.
 */
class DbColumnCollector implements SearchFilter {

    private ImageIcon icon;
    final ColumnContext column;

    DbColumnCollector(final ColumnContext column) {
        this.column = column;
    }

    @Override
    public boolean accepts(final ModelNode2 node, final ArrayList entries, final FilterContext descriptorFactory) {
        // A null iterator means no DBColumn children, and nothing is added.
        final Iterator children = node.childIteratorOfType("DBColumn");
        if (children != null) {
            while (children.hasNext()) {
                final DBColumnElement dbColumn = (DBColumnElement) children.next();
                // This is a reference comparison, so only the same attribute instance matches, not
                // an equal copy.
                if (this.column.attribute == dbColumn.getAttributeModel()) {
                    // The icon stays null until reset has run, so entries created earlier carry
                    // a null icon.
                    entries.add(new ColumnEntry(dbColumn, descriptorFactory.describe(dbColumn), this.icon));
                }
            }
        }
        // Always returns false, whatever was added to entries.
        return false;
    }

    @Override
    public Object createResult(final ModelNode2 node, final UmlProject project) {
        return null;
    }

    @Override
    public void reset() {
        this.icon = DiagramResources.getInstance().getIcon("DBColumn");
    }
}
