package app.model;

/**
 * Carries shared resources from one project to another when projects are merged.
 */
public class ReferenceCopy {

	private ReferenceCopy() {
	}

	/**
	 * Which resources beyond the element files ProjectMerger already copies are meant is not
	 * recorded in this code base, so nothing more is copied.
	 */
	public static void mergeResources(UmlProject target, UmlProject source) {
	}
}
