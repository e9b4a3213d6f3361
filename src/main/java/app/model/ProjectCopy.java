package app.model;

/**
 * A project file being written as a copy of another project, given the source's metadata and then
 * finished.
 */
public interface ProjectCopy {

	/** The metadata to write with the copy; its form is not known from the callers. */
	void setMetadata(Object metadata);

	void finish();
}
