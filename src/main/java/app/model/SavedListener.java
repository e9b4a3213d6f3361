package app.model;

/**
 * Something that holds on to a saved model and lets go of it when the model is released.
 */
public interface SavedListener {
	/**
	 * The element that holds on to the saved model, or null.
	 */
	ModelNode2 getOwner();

	void release();
}
