package app.model;

/**
 * The items a main window's menu lists, as a project session: loading a name makes the project's
 * element of that name the current one and keeps it under the name; removing a name drops it. It is
 * the window's editor as well, and works on one project.
 */
class MenuSelector extends ProjectSession {
	MenuSelector(UmlProject project) {
		super(project);
	}

	MenuSelector getMenuSelector() {
		return this;
	}

	UmlProject getProject() {
		return project;
	}

	/** Makes the project's element of the name the current one and keeps it under the name. */
	void loadByName(String name, UmlProject project) {
		open(name, project.getChangeTracker());
		addItem(name, current);
	}
}
