package app.model;

import java.io.File;

/**
 * What holds the active project, the context project files are opened in. It is its own project
 * actions and project manager: opening a project file loads it into the project, removing an
 * element or model takes it out of the project's repository.
 */
class ProjectHost {
	private final UmlProject activeContext;

	ProjectHost(UmlProject activeContext) {
		this.activeContext = activeContext;
	}

	ProjectHost getProjectActions() {
		return this;
	}

	ProjectHost getProjectManager() {
		return this;
	}

	/** The active project's name: the name of its file without the extension, or null. */
	String getProjectName() {
		return activeContext.getProjectTitle();
	}

	UmlProject getActiveContext() {
		return activeContext;
	}

	/** Loads the project file of the path into the project. */
	void open(String path, UmlProject project) {
		project.open(new File(path), false);
	}

	/** Loads the project file of the path into the active project, the project of the name. */
	void open(String path, String projectName) {
		open(path, activeContext);
	}

	/** Takes the element out of the active project's repository. */
	void remove(ModelNode2 element) {
		activeContext.getChangeTracker().removeElement(element);
	}

	/** Takes the model out of the active project's repository; the same as remove. */
	void removeModel(ModelNode2 model) {
		remove(model);
	}
}
