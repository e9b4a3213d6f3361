package app.model;

/**
 * Undo step for a model element that was created: undo deletes it, redo restores it.
 */
public class CreateModelEdit implements UndoElement {

	private final ModelNode2 element;
	/** Whether the step counts as a step of its own on the undo stack. */
	private final boolean significant;

	public CreateModelEdit(ModelNode2 element, boolean significant) {
		this.element = element;
		this.significant = significant;
	}

	public boolean isSignificant() {
		return significant;
	}

	public String getDisplayName() {
		return "Create " + element.getName();
	}

	public void undo() {
		element.deleteElement((ChangeListener3) null);
	}

	public void redo() {
		element.undelete((ChangeListener3) null);
	}

	public void flush() {
	}

	public void release() {
	}
}
