package app.model;

/**
 * Binds a model element read or added later to a named reference of a diagram.
 */
public class ModelBinding {

	protected final DiagramBase2 owner;

	public ModelBinding(DiagramBase2 owner) {
		this.owner = owner;
	}

	/** Sets item as the owner's reference under the name. */
	public void bind(String name, ModelNode2 item) {
		owner.setReference(name, item);
	}

	/** Takes a reference whose element is not read yet; a plain binding has nowhere to keep it. */
	public void defer(ElementFactory2 factory) {
	}
}
