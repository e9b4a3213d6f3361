package app.model;

/**
 * Base of the elements that tell whether they can be selected.
 */
public abstract class SelectableElementBase {
	public abstract boolean isSelectable();
}
