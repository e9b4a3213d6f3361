package app.model;

/**
 * Receives every registered change of an element and marks the element modified in the repository
 * it was found in.
 */
public class ChangeRegistry {
	public void register(ModelNode2 element, ChangeTracker repository) {
		repository.markModified(element);
	}
}
