package app.model;

import java.io.File;

/**
 * One linked (referenced) project of a project: its name (the link id that references into it
 * start with, as in "name#path"), the path of its file relative to the linking project's file, the
 * absolute path last seen and the id of the linked project. Read from a project file's
 * "linkproject" entries, it also tells whether the file was missing and which links that file has
 * in turn.
 */
public class LinkedProjectRef {

	private String name;
	private String path;
	private String absolutePath;
	private String projectId;
	private boolean missing;
	private LinkedProjectRef[] linkedProjects;
	private UmlProject project;

	public LinkedProjectRef() {
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getPath() {
		return path;
	}

	public void setPath(String path) {
		this.path = path;
	}

	public String getAbsolutePath() {
		return absolutePath;
	}

	public void setAbsolutePath(String absolutePath) {
		this.absolutePath = absolutePath;
	}

	public String getProjectId() {
		return projectId;
	}

	public void setProjectId(String projectId) {
		this.projectId = projectId;
	}

	public void setMissing(boolean missing) {
		this.missing = missing;
	}

	/**
	 * The links found in the linked project's own file (null when it has none or was not read).
	 */
	public void setLinkedProjects(LinkedProjectRef[] linkedProjects) {
		this.linkedProjects = linkedProjects;
	}

	/**
	 * Returns the linked project, loading it from its file (the relative path against the file of
	 * linkingProject first, then the absolute path) when it is not open yet. With keep the loaded
	 * project stays with this link, so later calls return the same instance. Returns null when the
	 * file is missing or is linkingProject's own file.
	 */
	public UmlProject openProject(UmlProject linkingProject, boolean keep) {
		if (project != null) {
			return project;
		}
		File file = new ReferenceResolver().resolveFile(path, linkingProject.getActiveFile(), absolutePath);
		if (file == null || !file.exists()) {
			return null;
		}
		UmlProject opened = new UmlProject(false);
		opened.open(file, false);
		opened.setParentProject(linkingProject);
		if (keep) {
			project = opened;
		}
		return opened;
	}
}
