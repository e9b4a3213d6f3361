package app.model;

/**
 * The name some elements give {@link ElementReference} in their collection accessors.
 */
public interface ElementRef extends ElementReference {

	/**
	 * The node whose element id is id, or null.
	 */
	ModelNode2 find(String id);
}
