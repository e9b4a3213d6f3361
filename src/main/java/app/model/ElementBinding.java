/*
 * Binds an ElementOwner together with the child array read from it, so that populate can write
 * those nodes back as the owner's children and clear can drop both references.
 */
package app.model;

public class ElementBinding extends BaseBinding {
    private ElementOwner element;

    private ModelNode2[] elements;

    public ElementBinding(ElementOwner element) {
        this.setElement(element);
    }

    protected void setElement(ElementOwner element) {
        this.bindElement(element);

        this.setElements(element.getChildArray());
    }

    protected void bindElement(ElementOwner element) {
        this.element = element;
    }

    public ElementOwner getElement() {
        return this.element;
    }

    protected void setElements(ModelNode2[] elements) {
        this.elements = elements;
    }

    protected ModelNode2[] getElements() {
        return this.elements;
    }

    @Override
    public void populate() {
        // Both values are read before setElement, which stores the owner's current getChildArray
        // result, so the new list is built from the earlier array. After clear the element is
        // null, so a setElement call with an owner must come before populate, or getChildArray
        // fails with a NullPointerException.
        ElementOwner element = this.getElement();
        ModelNode2[] elements = this.getElements();

        this.setElement(element);

        ElementList3 list = new ElementList3();

        for (int index = 0; index < elements.length; index++)
            list.addElement(elements[index]);

        element.setChildren(list);
    }

    @Override
    public void clear() {
        this.bindElement(null);
        this.setElements(null);
    }
}
