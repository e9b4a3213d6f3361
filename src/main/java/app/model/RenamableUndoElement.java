package app.model;

/**
 * An undo step whose display name can be changed after it was recorded.
 */
public interface RenamableUndoElement extends UndoElement {
	void updateDisplayName(NameUpdate nameUpdate);
}
