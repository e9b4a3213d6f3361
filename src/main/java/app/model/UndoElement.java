package app.model;

/**
 * One step on a workspace's undo stack.
 */
public interface UndoElement {
	/**
	 * The name the undo display shows for the step.
	 */
	String getDisplayName();

	void undo();

	/**
	 * Applies the step again after it was undone.
	 */
	void redo();

	/**
	 * Applies what the step still holds back (after it was undone on a cancel).
	 */
	void flush();

	/**
	 * Drops what the step holds; it is not used afterwards.
	 */
	void release();
}
