/*
 * Model element that refuses resizing, selection, deletion, every property and every feature. It
 * refines the superclass ordering against other diagram elements and stores a related element
 * under a fixed reference key.
 */
package app.model;

public class DefaultModelElement4 extends app.model.DefaultModelElement3 {

    @Override
    public boolean isResizable() {
	return false;
    }

    @Override
    public boolean supportsFeature(int feature) {
	return false;
    }

    @Override
    public boolean isSelectable() {
	return false;
    }

    @Override
    public boolean acceptsProperty(String name) {
	return false;
    }

    @Override
    public boolean isDeletable() {
	return false;
    }

    /**
     * On a tie, this element sorts after an element whose ActivationElement model contains its own
     * model; the cast requires this element's model to be an ActivationElement. When the
     * superclass returns -1 against an InteractionOperandElement, the result becomes 1.
     */
    @Override
    public int compareTo(DiagramElement3 element) {
	int compare = super.compareTo(element);
	if (compare == 0) {
	    ModelNode2 elementModel = element.getElementModel();
	    if (elementModel instanceof ActivationElement) {
		if (((ActivationElement)elementModel).contains( (ActivationElement)getElementModel(),  false)) {
		    compare = 1;
		}
	    }
	}
	else if (compare == -1) {
	    if (element instanceof InteractionOperandElement) {
		compare = 1;
	    }
	}
	return compare;
    }

    public void setRelatedElement(DefaultModelElement4 element) {
	setReference("2MgWhAt", element);
    }
}
