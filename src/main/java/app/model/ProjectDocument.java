package app.model;

import java.io.File;

/**
 * A project as the file it is kept in. It is its own repository of file actions: an action added
 * under a name runs on the path handed over; a name no action was added under runs nothing.
 */
class ProjectDocument extends ElementCommands {
	final UmlProject project;

	ProjectDocument(UmlProject project) {
		this.project = project;
	}

	ProjectDocument getRepository() {
		return this;
	}

	/** The path of the project's file; null while the project has none. */
	String getPath() {
		File file = project.getActiveFile();
		return file == null ? null : file.getPath();
	}

	/** Runs the action of the name on the file at the path. */
	void perform(String name, String path) {
		run(name, path);
	}
}
