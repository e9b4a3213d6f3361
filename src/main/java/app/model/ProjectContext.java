package app.model;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * The application's access to project files: the project files it knows (ProjectFileRef), each
 * by its path, project id and file name.
 */
public class ProjectContext {
	private static final ProjectContext instance = new ProjectContext();
	private final List files = new ArrayList();

	public static ProjectContext getInstance() {
		return instance;
	}

	/**
	 * A copy to be written to the file for the project id; once finished, the file is known here
	 * under that id. A ProjectFileRef holds no metadata, so the copy keeps none.
	 */
	public ProjectCopy createCopy(final String fileName, final String projectId) {
		return new ProjectCopy() {
			public void setMetadata(Object metadata) {
			}

			public void finish() {
				ProjectFileRef ref = new ProjectFileRef(ProjectContext.this, fileName, projectId, new File(fileName).getName());
				if (!files.contains(ref))
					files.add(ref);
			}
		};
	}
}
