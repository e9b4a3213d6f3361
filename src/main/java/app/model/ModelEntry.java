package app.model;

/**
 * An entry that belongs to a model element.
 */
public interface ModelEntry {
	/**
	 * The element the entry belongs to.
	 */
	ModelNode2 getOwner();
}
