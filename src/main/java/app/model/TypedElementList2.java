package app.model;

import java.util.Iterator;

/**
 * Typed view of ElementList3 whose nodes are WorkItem51 instances. Getters cast, so a node of
 * another kind throws ClassCastException.
 */
public class TypedElementList2 extends ElementList3 {

    public TypedElementList2() {

    }

    public TypedElementList2(final ElementList3 list) {
        super(list);
    }

    public boolean addElement(final WorkItem51 element) {
        return super.addNode(element);
    }

    public boolean addElementAt(final WorkItem51 element, final int index) {
        return super.addNodeAt(element, index);
    }

    public WorkItem51 getElement(final int index) {
        return (WorkItem51) super.nodeAt(index);
    }

    public WorkItem51 getElementNamed(final String name) {
        return (WorkItem51) super.nodeNamed(name);
    }

    public WorkItem51 getElementByName(final String name) {
        return (WorkItem51) super.lookupNode(name);
    }

    public int indexOfElement(final WorkItem51 element) {
        return super.indexOfNode(element);
    }

    public boolean insertElement(final WorkItem51 element, final int position) {
        return super.insertNode(element, position);
    }

    /**
     * Copies into a new WorkItem51 array. A node of another type makes arraycopy throw
     * ArrayStoreException. Returns null when the list has no array.
     */
    public WorkItem51[] getElements() {
        final ModelNode2[] modelNodes = nodes();
        if (modelNodes != null) {
            final WorkItem51[] result = new WorkItem51[modelNodes.length];
            System.arraycopy(modelNodes, 0, result, 0, modelNodes.length);
            return result;
        }
        return null;
    }

    /**
     * Returns the raw node iterator, so the nodes are not wrapped.
     */
    public Iterator elementIterator() {
        return nodeIterator();
    }
}
