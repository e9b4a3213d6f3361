package app.model;

/**
 * Something kept in the project store with an index folder of its own, below the index of its
 * owner.
 */
public interface ExternalIndex {
	String getId();

	/**
	 * The owner whose index holds this one's, or null for one below the top-level model index.
	 */
	ExternalIndex getOwnerElement();
}
