package app.model;

/**
 * A model element that a connector end can be attached to.
 */
public interface ContainerElement extends ModelNode2 {

	/**
	 * The relationships attached to this element, or null when there are none.
	 */
	public ChildItem[] getChildItems();
}
