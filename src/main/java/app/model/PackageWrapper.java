package app.model;

/**
 * Wraps a package model element, the owner of report document containers.
 */
public class PackageWrapper extends ModelElement48 implements PackageOwner {

	/** The wrapped package. */
	protected final ElementOwner element;

	public PackageWrapper(ModelNode2 element) {
		this.element = (ElementOwner) element;
	}

	@Override
	public ModelNode2 getModel2() {
		return element;
	}
}
