package app.model;

/**
 * A diagram container's resolver node: an item of the logical view standing for the model element
 * whose owned elements the diagrams' element references are looked up in.
 */
public class ResolverNode implements LogicalItem {
	private final ElementOwner container;

	public ResolverNode(ElementOwner container) {
		this.container = container;
	}

	public ElementOwner getContainer() {
		return container;
	}

	/** Named after its container. */
	public String getName() {
		return container.getName();
	}

	public String getEntityName() {
		return "Container";
	}

	/** The node holds no view items of its own. */
	public LogicalItem[] getItems() {
		return null;
	}
}
