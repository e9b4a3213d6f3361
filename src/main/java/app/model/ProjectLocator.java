package app.model;

/**
 * Finds the file of a linked project whose stored paths no longer lead to it.
 */
public interface ProjectLocator {

	/**
	 * Returns the path of the linked project's file, or null when it cannot be found.
	 */
	String locate(LinkedProjectRef link);
}
