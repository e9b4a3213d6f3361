package app.model;

/**
 * A shape holding items that can be selected, which tells whether it is ready for use
 * (the element WrappedElementModel wraps).
 */
public abstract class SelectableItemContainer extends DiagramElement3 {

	protected SelectableItemContainer(String key) {
		super(key);
	}

	public abstract boolean isReady();
}
