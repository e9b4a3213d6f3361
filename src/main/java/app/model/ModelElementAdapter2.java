/*
 * Adapts a NamedModelNode to the OwnedNamedElement interface, forwarding name and owner reads and
 * writes to it; both setters call checkModifiable before changing the node.
 */
package app.model;

public class ModelElementAdapter2 extends ModelElement48 implements OwnedNamedElement {

    protected final NamedModelNode element;

    public ModelElementAdapter2(ModelNode2 element) {
        this.element = (NamedModelNode) element;
    }

    @Override
    public ModelNode2 getModel2() {
        return element;
    }

    public void setName(String s) {
        checkModifiable();
        element.setName(s);
    }

    public String getName5() {
        return element.getName();
    }

    public void setOwner(ModelPropertyNames owner) {
        checkModifiable();
        if (owner != null) {
            // A non-null owner must be a NodeWrapper. The node stores the adapter's
            // wrapped element, not the adapter itself.
            element.setOwner(((NodeWrapper) owner).element);
        } else {
            // The cast to ModelElement4 picks which setOwner overload receives the null.
            element.setOwner((ModelElement4) null);
        }
    }

    public ModelPropertyNames getOwner() {
        // The stored owner goes through create so that it comes back as a ModelPropertyNames.
        return (ModelPropertyNames) create(element.getOwner());
    }
}
