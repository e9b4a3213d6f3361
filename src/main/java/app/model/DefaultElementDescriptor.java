package app.model;

/**
 * The descriptor a model element gives of itself when its class gives no other.
 */
public class DefaultElementDescriptor extends ElementDescriptor {
	/** The element described. */
	private final ModelElement35 element;

	public DefaultElementDescriptor(ModelElement35 element) {
		this.element = element;
	}
}
