package app.model;

/**
 * Runs the unique check of a proposed user id as a progress task: the check runs in a fresh
 * context where only the element carries the id, with default CheckOptions.
 */
class DuplicateIdHandler extends ProgressListener {
	private final UmlProject project;
	private final IdentifiedElement element;
	private final String userId;
	private boolean accepted;

	DuplicateIdHandler(UmlProject project, IdentifiedElement element, String userId) {
		this.project = project;
		this.element = element;
		this.userId = userId;
	}

	public void execute() {
		ElementContext2 ctx = new ElementContext2(project);
		ctx.setUserId(element, userId == null ? "" : userId);
		project.getUserIdManager().checkUserIds(ctx, new CheckOptions());
		accepted = ctx.getResultSet().isPassed(element);
	}

	public boolean isAccepted() {
		return accepted;
	}
}
