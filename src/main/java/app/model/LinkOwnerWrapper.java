package app.model;

/**
 * Wrapper for a single LinkImpl element, seen as an OwnerElement.
 */
public class LinkOwnerWrapper extends ModelElement48 implements OwnerElement {
	protected final LinkImpl element;

	public LinkOwnerWrapper(ModelNode2 element_) {
		// The cast throws ClassCastException unless the node is a LinkImpl.
		this.element = (LinkImpl)element_;
	}

	@Override
	public ModelNode2 getModel2() {
		return this.element;
	}
}
