package app.model;

/**
 * Plugin-side interface of a requirement element (AliasWrapper): its plain documentation beside the
 * documentation of ModelElement48.
 */
public interface RequirementModel extends ModelObject {

	void setDocumentationPlain(String documentationPlain);

	String getDocumentationPlain();

	String getDocumentation(boolean convert);
}
