package app.model;

/**
 * What the steps of one import share: the project they import into.
 */
public class ImportSession {

	final UmlProject project;

	public ImportSession(UmlProject project) {
		this.project = project;
	}
}
