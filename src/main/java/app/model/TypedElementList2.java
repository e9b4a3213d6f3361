/*
 * Typed view of ElementList3 for BPSimRequiredResource items: each method delegates to the base
 * list and casts what it returns.
 */
package app.model;

import java.util.Iterator;

public class TypedElementList2 extends ElementList3 {

    public TypedElementList2() {

    }

    public TypedElementList2(final ElementList3 list) {
        super(list);
    }

    public boolean addElement(final BPSimRequiredResource element) {
        return super.add(element);
    }

    /**
     * Same insert call as insertElement, with the element first and the index second.
     */
    public boolean addElementAt(final BPSimRequiredResource element, final int index) {
        return super.insert(element, index);
    }

    public BPSimRequiredResource getElement(final int index) {
        return (BPSimRequiredResource) super.get(index);
    }

    /**
     * Same lookup as getElementByName; both cast the getByName result.
     */
    public BPSimRequiredResource getElementNamed(final String name) {
        return (BPSimRequiredResource) super.getByName(name);
    }

    public BPSimRequiredResource getElementByName(final String name) {
        return (BPSimRequiredResource) super.getByName(name);
    }

    public int indexOfElement(final BPSimRequiredResource element) {
        return super.indexOf(element);
    }

    public boolean insertElement(final BPSimRequiredResource element, final int position) {
        return super.insert(element, position);
    }

    /**
     * Copies the base nodes into a new typed array; System.arraycopy throws ArrayStoreException if
     * any stored node is not a BPSimRequiredResource, and null from the base stays null.
     */
    public BPSimRequiredResource[] getElements() {
        final ModelNode2[] modelNodes = super.getElements();
        if (modelNodes != null) {
            final BPSimRequiredResource[] result = new BPSimRequiredResource[modelNodes.length];
            System.arraycopy(modelNodes, 0, result, 0, modelNodes.length);
            return result;
        }
        return null;
    }

    /**
     * Returns the base list's own iterator, with no wrapping.
     */
    public Iterator elementIterator() {
        return iterator();
    }
}
