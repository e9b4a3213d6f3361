package app.model;

/**
 * The task SubLevelIdHandler runs when sub-level ids are turned off: it clears the setting and
 * makes every user id of the project unique again.
 */
class ConfirmAction extends ProgressListener {
	private final SubLevelIdHandler handler;

	ConfirmAction(SubLevelIdHandler handler) {
		this.handler = handler;
	}

	public void execute() {
		UmlProject project = handler.getProject();
		project.setSubLevelId(false);
		project.getUserIdManager().refreshUserIdsAndUnique(new ElementContext2(project));
	}
}
