package app.model;

/**
 * A view shown for one project at a time that receives view events; a subclass tells its flags
 * and whether it is active.
 */
public abstract class BaseView {
	private UmlProject project;

	public abstract boolean isFlagSet(int flagIndex);

	public abstract boolean isActive();

	/** The base view takes no action on an event; a subclass adds its own. */
	public void processEvent(ViewEvent event) {
	}

	/** Shows the view for the project; false when it was shown for that project already. */
	public boolean attachProject(UmlProject project) {
		boolean changed = this.project != project;
		this.project = project;
		return changed;
	}
}
