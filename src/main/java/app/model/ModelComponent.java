package app.model;

/**
 * An item of the logical view (a container or a diagram) as seen by plugins.
 */
public interface ModelComponent {
	String getName();

	/** "Container" or "Diagram"; null for any other item. */
	String getContainerKind();

	/** The diagram's plugin view for a diagram item, else null. */
	DiagramSettings3 getDescriptor();

	/** The items held, each wrapped. */
	ModelComponent[] getFormattedItems();
}
