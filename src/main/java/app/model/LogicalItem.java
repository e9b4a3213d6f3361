package app.model;

/**
 * An item of the logical view as its plugin wrapper sees it: a named container or diagram, with
 * the items it holds.
 */
public interface LogicalItem extends Commentable {
	String getName();

	/** The kind of item: "Container" or "Diagram". */
	String getEntityName();

	/** The items held, or null when there are none. */
	LogicalItem[] getItems();
}
