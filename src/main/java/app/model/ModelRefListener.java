package app.model;

/**
 * The listener an element keeps on an element it refers to; it knows the referring element.
 */
public interface ModelRefListener extends ChangeListener2 {
	/**
	 * The element that holds the reference.
	 */
	ModelNode2 getOwner();
}
