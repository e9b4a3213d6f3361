/*
 * A mutable holder that pairs a model node with a name for the owner given to OwnedHolder. Both
 * values stay null until they are set.
 */
package app.model;

public class ElementHolder6 extends OwnedHolder {
    private ModelNode2 element;
    private String name;

    public ElementHolder6(ElementVisitor2 owner) {
        super(owner);
    }

    public ModelNode2 getElement() {
        return element;
    }

    public void setElement(ModelNode2 element) {
        this.element = element;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
