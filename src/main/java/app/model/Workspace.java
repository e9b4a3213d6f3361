package app.model;

import java.util.ArrayList;
import java.util.List;

/**
 * The working state of one project: its repository, and the stack of edits that can be undone,
 * the last one on top. The workspace of the active project is the current one.
 */
public class Workspace {
	private final UmlProject project;
	private final List undoStack = new ArrayList();
	/** The steps undone since the last recorded edit, the last undone on top. */
	private final List redoStack = new ArrayList();
	private boolean undoEnabled = true;
	/** A sealed stack is no longer restructured by grouping. */
	private boolean undoSealed = false;
	private ModelNode2 activeModel;

	public Workspace(UmlProject project) {
		this.project = project;
	}

	/**
	 * The workspace of the active project, or null when no project is active.
	 */
	public static Workspace getInstance() {
		UmlProject active = UmlProject.getActiveProject();
		return active == null ? null : active.getWorkspace();
	}

	public ChangeTracker getChangeTracker() {
		return project.getChangeTracker();
	}

	public UmlProject getCurrentProject() {
		return project;
	}

	/** What searches the project: its search index. */
	public SearchIndex getFinder() {
		return project.getSearchIndex();
	}

	/** The model new elements go into; null until one is made active. */
	public ModelNode2 getActiveModel() {
		return activeModel;
	}

	public void setActiveModel(ModelNode2 activeModel) {
		this.activeModel = activeModel;
	}

	/** What adds and deletes the project's elements: its repository. */
	public ChangeTracker getElementManager() {
		return project.getChangeTracker();
	}

	/** What carries out remove commands: the project's repository. */
	public ChangeTracker getCommandProcessor() {
		return project.getChangeTracker();
	}

	/** The repository commands work on directly: the project's. */
	public ChangeTracker getDirectRepository() {
		return project.getChangeTracker();
	}

	public ModelNode2 findElement(String id) {
		return project.getChangeTracker().findElement(id);
	}

	/**
	 * An element reports here each change it commits; the repository records it as modified.
	 */
	public void elementChanged(ModelElement35 element) {
		project.getChangeTracker().elementChanged(element);
	}

	public boolean isLoading() {
		return Environment.isLoading();
	}

	public boolean isUndoing() {
		return project.isUndoing();
	}

	public boolean isUndoEnabled() {
		return undoEnabled;
	}

	public void setUndoEnabled(boolean undoEnabled) {
		this.undoEnabled = undoEnabled;
	}

	public boolean isUndoSealed() {
		return undoSealed;
	}

	public int getUndoCount() {
		return undoStack.size();
	}

	/**
	 * The edit on top of the stack, or null when it is empty.
	 */
	public UndoElement peekUndo() {
		return undoStack.isEmpty() ? null : (UndoElement) undoStack.get(undoStack.size() - 1);
	}

	/**
	 * Puts the edit on top of the stack. Callers check isUndoEnabled and isUndoing first.
	 */
	public void recordEdit(UndoElement edit) {
		undoStack.add(edit);
		redoStack.clear();
	}

	/**
	 * Undoes the step on top of the stack and keeps it for redo; nothing when the stack is empty.
	 */
	public void undo() {
		if (!undoStack.isEmpty())
			replay((UndoElement) undoStack.remove(undoStack.size() - 1), true);
	}

	/**
	 * Applies the last undone step again and puts it back on the undo stack.
	 */
	public void redo() {
		if (!redoStack.isEmpty())
			replay((UndoElement) redoStack.remove(redoStack.size() - 1), false);
	}

	/**
	 * The project counts as undoing meanwhile, so what the step changes is not recorded.
	 */
	private void replay(UndoElement edit, boolean undo) {
		boolean wasUndoing = project.isUndoing();
		project.setUndoing(true);
		try {
			if (undo)
				edit.undo();
			else
				edit.redo();
		} finally {
			project.setUndoing(wasUndoing);
		}
		(undo ? redoStack : undoStack).add(edit);
		updateUndoDisplay();
	}

	/**
	 * Takes count edits off the top of the stack, or all when there are fewer.
	 */
	public void removeUndo(int count) {
		for (int i = 0; i < count && !undoStack.isEmpty(); i++)
			undoStack.remove(undoStack.size() - 1);
	}

	/**
	 * Called after the top of the stack changed; the undo display reads it again through
	 * peekUndo, so nothing is kept here.
	 */
	public void updateUndoDisplay() {
	}
}
