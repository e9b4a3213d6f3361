package app.model;

/**
 * A fresh undo context of a project, installed after a merge so the merge is not undone step by
 * step; what else the undo manager keeps in it is not recorded in this code base.
 */
public class UndoContext {
	private final UmlProject project;

	public UndoContext(UmlProject project) {
		this.project = project;
	}
}
