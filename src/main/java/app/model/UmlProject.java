package app.model;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * One open project: its repository, the project it was derived from, and the journal of element
 * paths added, moved, modified or deleted since it was loaded.
 */
public class UmlProject {
	private static UmlProject activeProject;
	private final ChangeTracker repository = new ChangeTracker(this);
	private final SearchIndex searchIndex = new SearchIndex();
	private UmlProject sourceProject;
	private final Set modified = new LinkedHashSet();
	private final Set deleted = new LinkedHashSet();
	private boolean undoing = false;
	private int modelFlags = 0;

	public static UmlProject getActiveProject() {
		return activeProject;
	}

	public static void setActiveProject(UmlProject project) {
		activeProject = project;
	}

	public ChangeTracker getRepository() {
		return repository;
	}

	public ChangeTracker getChangeTracker() {
		return repository;
	}

	public SearchIndex getSearchIndex() {
		return searchIndex;
	}

	public UmlProject getSourceProject() {
		return sourceProject;
	}

	public void setSourceProject(UmlProject sourceProject) {
		this.sourceProject = sourceProject;
	}

	public void markModified(TypeRef path) {
		if (!deleted.contains(path.getPath()))
			modified.add(path.getPath());
	}

	public void markDeleted(TypeRef path) {
		modified.remove(path.getPath());
		deleted.add(path.getPath());
	}

	/**
	 * The old path counts as deleted and the new one as modified.
	 */
	public void markMoved(TypeRef oldPath, TypeRef newPath) {
		markDeleted(oldPath);
		deleted.remove(newPath.getPath());
		modified.add(newPath.getPath());
	}

	public boolean isModified(String path) {
		return modified.contains(path);
	}

	public boolean isDeleted(String path) {
		return deleted.contains(path);
	}

	public boolean isUndoing() {
		return undoing;
	}

	public void setUndoing(boolean undoing) {
		this.undoing = undoing;
	}

	public int getModelFlags() {
		return modelFlags;
	}

	public void setModelFlags(int modelFlags) {
		this.modelFlags = modelFlags;
	}
}
