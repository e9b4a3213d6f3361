package app.model;

/**
 * The general rule for copying a resource file during a merge.
 */
public class ResourceCopyRule {

	/**
	 * Whether the rule handled (copied) the file. Which files the rule handles is not recorded in
	 * this code base, so it handles none and leaves each file to the rules after it.
	 */
	public boolean copied(ProjectArchive2 sourceResources, ProjectArchive2 targetResources, String fileName) {
		return false;
	}
}
