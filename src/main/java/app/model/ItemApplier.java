package app.model;

/**
 * Applies the items a selection names to a target.
 */
public interface ItemApplier {
	void applyItems(ItemSelection selection);
}
