package app.model;

import java.io.File;

/**
 * Told when UmlProject.save has written a project to its file.
 */
public interface SaveListener {
	void projectSaved(UmlProject project, File file);
}
