package app.model;

/**
 * The application's access to project files.
 */
public class ProjectContext {
	private static final ProjectContext instance = new ProjectContext();

	public static ProjectContext getInstance() {
		return instance;
	}

	/** A copy to be written to the file for the project id; how a copy file is written is not known, so this throws. */
	public ProjectCopy createCopy(String fileName, String projectId) {
		throw new UnsupportedOperationException("writing a project copy to " + fileName + " is not known");
	}
}
