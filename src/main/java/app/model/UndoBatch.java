package app.model;

/**
 * The changes to one element taken as one undo step. Batches of other elements added to it are
 * undone with it, newest first; then the element is brought back if it was deleted meanwhile.
 * commit puts the whole onto the undo stack of the element's workspace.
 */
public class UndoBatch extends CompositeUndoElement {
	private final ModelElement35 element;

	public UndoBatch(ModelElement35 element) {
		this.element = element;
	}

	public void addBatch(UndoBatch batch) {
		add(batch);
	}

	public String getDisplayName() {
		return element.getName();
	}

	public void undo() {
		super.undo();
		if (element.isMarkedDeleted())
			element.undelete(null);
	}

	/**
	 * Nothing is recorded while an undo runs or when the workspace does not record edits.
	 */
	public void commit() {
		ChangeTracker tracker = element.getRepository();
		Workspace workspace = tracker == null ? Workspace.getInstance() : tracker.getProject().getWorkspace();
		if (workspace != null && workspace.isUndoEnabled() && !workspace.isUndoing())
			workspace.recordEdit(this);
	}
}
