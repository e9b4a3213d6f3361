package app.model;

import java.io.File;

/**
 * What holds the active project, the context project files are opened in. It is its own project
 * actions: opening a project file loads it into the project.
 */
class ProjectHost {
	private final UmlProject activeContext;

	ProjectHost(UmlProject activeContext) {
		this.activeContext = activeContext;
	}

	ProjectHost getProjectActions() {
		return this;
	}

	UmlProject getActiveContext() {
		return activeContext;
	}

	/** Loads the project file of the path into the project. */
	void open(String path, UmlProject project) {
		project.open(new File(path), false);
	}
}
