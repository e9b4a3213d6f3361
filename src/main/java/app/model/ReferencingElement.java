package app.model;

/**
 * An element that refers to another element by id; what each reference kind means (ProjectMerger
 * follows kind 1) is not recorded in this code base.
 */
public interface ReferencingElement {

	int getReferenceKind();

	String getReferenceId();

	void setReferenceId(String id);
}
