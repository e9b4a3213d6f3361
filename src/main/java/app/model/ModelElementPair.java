/*
 * Holds a ModelNode2 and an XmlElement together; both are set once in the constructor and have no
 * setters.
 */
package app.model;

class ModelElementPair {

    private ModelNode2 model;
    private XmlElement element;

    XmlElement getElement() {
        return element;
    }

    ModelNode2 getModel() {
        return model;
    }

    ModelElementPair(ModelNode2 model, XmlElement element) {
        this.model = model;
        this.element = element;
    }

}
