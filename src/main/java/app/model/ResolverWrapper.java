package app.model;

/**
 * The plugin view of a diagram container's resolver node: a logical view item that also finds a
 * diagram's element reference among the owned elements of the node's container.
 */
public class ResolverWrapper extends DiagramElementWrapper3 implements ModelResolver {
	private final ResolverNode node;

	public ResolverWrapper(ResolverNode node) {
		super(node);
		this.node = node;
	}

	public ElementOwner getContainer() {
		return node.getContainer();
	}

	/** The container's first owned element reference named like the diagram, or null. */
	public ModelElementRef findElement(DiagramSettings3 key) {
		ModelNode2[] owned = node.getContainer().getOwnedElements().getElements();
		int count = owned == null ? 0 : owned.length;
		for (int i = 0; i < count; i++) {
			if (owned[i] instanceof ModelElementRef && key.getName().equals(owned[i].getName()))
				return (ModelElementRef) owned[i];
		}
		return null;
	}
}
