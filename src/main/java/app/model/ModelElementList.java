/*
 * Gives typed IssueItem access to an ElementList3 by delegating add, insert, lookup and removal to
 * the superclass and casting what comes back.
 */
package app.model;

import java.util.Iterator;

public class ModelElementList extends ElementList3   {
    public ModelElementList() {
    }

    public ModelElementList(final ElementList3 owner) {
        super(owner);
    }

   public boolean addModelElement( final IssueItem node ) {
        return super.add(node);
    }

    public boolean insertModelElement( final IssueItem node, final int ix) {
        return super.insert(node, ix);
    }

    public IssueItem getModelElement( final int ix) {
        return (IssueItem) super.get(ix);
    }

    public IssueItem getModelElementByName( final String name) {
        return (IssueItem) super.getByName(name);
    }

    public IssueItem removeModelElementByName( final String name) {
        return (IssueItem) super.removeByName(name);
    }

    public int indexOfModelElement( final IssueItem node) {
        return super.indexOf(node);
    }

    public boolean replaceModelElement( final IssueItem node, final int ix) {
        // Because of &&, insertion runs only after the old element is removed; if removal fails
        // nothing changes and false is returned, but if insertion then fails the old element is
        // already gone.
        return super.remove(super.get(ix)) && super.insert(node, ix);
    }

   public IssueItem[ ] getModelElements( ) {
        final ModelNode2[ ] nodes = getElements( );

        // A null from getElements yields null rather than an empty array; otherwise arraycopy
        // checks each element and throws ArrayStoreException if one is not an IssueItem.
        if( nodes != null) {
            final IssueItem[ ] items = new IssueItem[nodes.length];
            System.arraycopy(nodes, 0, items, 0, nodes.length);
            return items;
        }

        return null;
    }

   public Iterator iterateModelElements( ) {
        return iterator( );
    }
}
