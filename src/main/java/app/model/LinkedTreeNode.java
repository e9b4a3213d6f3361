/*
 * A context tree node that may stand for another node (its link) and keeps its parent in its own
 * field, passing null to the superclass; copy clones the node and then its parent chain through
 * one shared table.
 */
package app.model;

import java.util.Hashtable;

public class LinkedTreeNode extends ContextNode implements LinkHolder {

    private ContextNode parent;
    
    public LinkedTreeNode(ContextNode parent, ElementContext ctxt) {
        super(null, ctxt);
        setParent(parent);
    }

    public LinkedTreeNode(ContextNode parent, ElementContext ctxt, ContextNode link) {
        super(null, ctxt, link);
        setParent(parent);
    }

    private void setParent(ContextNode parent) {
        this.parent = parent;
    }

    public ContextNode getParent() {
        return parent;
    }

    /**
     * Hierarchically copy the 'this' sub tree.
     *
     * @param table the hash map matching the old element with the new copied
     * element
     */
    @Override
    ContextNode copy(Hashtable table) {
        LinkedTreeNode elmCopy = (LinkedTreeNode) table.get(this);
        if (elmCopy == null) {
            elmCopy = new LinkedTreeNode(null, getContext(), getLink());
            // Registered before the parent is copied, so a node met again, even through a parent
            // chain leading back here, reuses this copy instead of recursing.
            table.put(this, elmCopy);
            ContextNode node = getParent();
            if (node != null) {
                elmCopy.setParent(node.copy(table));
            }
        }
        return elmCopy;
    }
}
