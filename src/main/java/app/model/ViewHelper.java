package app.model;

import java.util.BitSet;

/**
 * Keeps a view's flags: each event it is given raises its flag, and attaching the view to a
 * project clears them. The view is active while it is attached to a project.
 */
public class ViewHelper {
	private final BaseView view;
	private final BitSet flags = new BitSet();
	private UmlProject project;

	public ViewHelper(BaseView view) {
		this.view = view;
	}

	public boolean isFlagSet(int flagIndex) {
		return flagIndex >= 0 && flags.get(flagIndex);
	}

	public boolean isActive() {
		return project != null;
	}

	public void processEvent(ViewEvent event) {
		if (event.getFlag() >= 0)
			flags.set(event.getFlag());
	}

	public void attachProject(UmlProject project) {
		this.project = project;
		flags.clear();
	}
}
