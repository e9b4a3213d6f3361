package app.model;

/**
 * Undo step for a property an element derives from others: it holds no value of its own, it
 * names the change and has the element drawn again after the underlying edits are undone or
 * redone.
 */
public class PropertyChangeEdit implements UndoElement {
	private ModelElement35 element;
	private final String displayName;
	/** The change kind the caller gives with the step. */
	private final int kind;

	public PropertyChangeEdit(ModelElement35 element, String displayName, int kind) {
		this.element = element;
		this.displayName = displayName;
		this.kind = kind;
	}

	public String getDisplayName() {
		return displayName;
	}

	public void undo() {
		if (element != null)
			element.refresh();
	}

	public void redo() {
		undo();
	}

	public void flush() {
	}

	public void release() {
		element = null;
	}
}
