package app.model;

import java.util.Iterator;

/**
 * Properties for a resource binding. The keys from quality score through user id repeat the
 * strings in ElementProperties29, so data stored under either set uses the same names.
 */
public interface ResourceProperties extends ModelObject {
	/**
	 * Resource, parameter bindings and the assignment expression are the entries specific to this
	 * interface.
	 */
	public static final String KEY_RESOURCE = "resource";
	public static final String KEY_PARAMETER_BINDINGS = "parameterBindings";
	public static final String KEY_RESOURCE_ASSIGNMENT_EXPRESSION =
		"resourceAssignmentExpression";
	public static final String KEY_QUALITY_SCORE = "qualityScore";
	public static final String KEY_QUALITY_REASON = "qualityReason";
	public static final String KEY_COMMENTS = "comments";
	public static final String KEY_DOCUMENTATION = "documentation";
	public static final String KEY_VOICES = "voices";
	public static final String KEY_REFERENCES = "references";
	public static final String KEY_TRANSIT_FROM = "transitFrom";
	public static final String KEY_TRANSIT_TO = "transitTo";
	public static final String KEY_PM_STATUS = "pmStatus";
	public static final String KEY_PM_DIFFICULTY = "pmDifficulty";
	public static final String KEY_PM_PRIORITY = "pmPriority";
	public static final String KEY_PM_VERSION = "pmVersion";
	public static final String KEY_PM_ITERATION = "pmIteration";
	public static final String KEY_PM_PHASE = "pmPhase";
	public static final String KEY_PM_DISCIPLINE = "pmDiscipline";
	public static final String KEY_PM_AUTHOR = "pmAuthor";
	public static final String KEY_PM_CREATE_DATE_TIME = "pmCreateDateTime";
	public static final String KEY_PM_LAST_MODIFIED = "pmLastModified";
	public static final String KEY_USER_ID = "userID";
	public static final String KEY_USER_ID_LAST_NUMERIC_VALUE =
		"userIDLastNumericValue";

	void setResource(Resource resource);
	Resource getResource();
	/**
	 * Parameter bindings form a list. Positions index into it, as with comments and references.
	 */
	void addParameterBinding(ParameterBinding parameterBinding);
	void removeParameterBinding(ParameterBinding parameterBinding);
	ParameterBinding getParameterBinding(int pos);
	void removeParameterBindingAt(int pos);
	int getParameterBindingCount();
	Iterator getParameterBindingIterator();
	ParameterBinding[] getParameterBindings();
	/**
	 * Takes a ComponentHolder, and the parameter name pairs it with
	 * KEY_RESOURCE_ASSIGNMENT_EXPRESSION.
	 */
	void setComponent(ComponentHolder resourceAssignmentExpression);
	ComponentHolder getComponent();
	void setQualityScore(int score);
	int getQualityScore();
	void setQualityReason(String reason);
	String getQualityReason();
	void addComment(Comment comment);
	void removeComment(Comment comment);
	Comment getComment(int pos);
	void removeCommentAt(int pos);
	int getCommentCount();
	Iterator getCommentIterator();
	Comment[] getComments();
	void setDocumentation(String source);
	String getDocumentation();
	void setDocumentationPlain(String value);
	String getDocumentationPlain();
	String getDocumentationText(boolean rtf);
	void addReference(Constraint2 constraint);
	void removeReference(Constraint2 constraint);
	Constraint2 getReference(int pos);
	void removeReferenceAt(int pos);
	int getReferenceCount();
	Iterator getReferenceIterator();
	Constraint2[] getReferences();
	void addTransitFrom(Dependency dependency);
	void removeTransitFrom(Dependency dependency);
	Dependency getTransitFrom(int pos);
	void removeTransitFromAt(int pos);
	int getTransitFromCount();
	Iterator getTransitFromIterator();
	Dependency[] getTransitFroms();
	/**
	 * A single string value, separate from the transit-from list; it is read back through
	 * getTransitFromValue.
	 */
	void setTransitFrom(String transitFrom);
	String getTransitFromValue();
	void setTransitTo(String transitTo);
	String getTransitTo();
	void setPmStatus(Classifier3 pmStatus);
	Classifier3 getPmStatus();
	/**
	 * Gets the model element's difficulty rating.
	 *
	 * @return the difficulty rating
	 */
	Association getPmDifficulty();
	/**
	 * Sets the model element's difficulty rating.
	 *
	 * @param pmDifficulty the difficulty rating
	 */
	void setPmDifficulty(Association pmDifficulty);
	/**
	 * Gets the model element's priority.
	 *
	 * @return the priority
	 */
	ModelElementHolder getPmPriority();
	/**
	 * Sets the model element's priority.
	 *
	 * @param pmPriority the priority
	 */
	void setPmPriority(ModelElementHolder pmPriority);
	/**
	 * Gets the model element's version.
	 *
	 * @return the version
	 */
	Behavior2 getPmVersion();
	/**
	 * Sets the model element's version.
	 */
	void setPmVersion(Behavior2 pmVersion);
	/**
	 * Gets the model element's iteration.
	 *
	 * @return the iteration
	 */
	Association4 getPmIteration();
	/**
	 * Sets the model element's iteration.
	 */
	void setPmIteration(Association4 pmIteration);
	/**
	 * Gets the model element's phase.
	 */
	Operation2 getPmPhase();
	/**
	 * Sets the model element's phase.
	 */
	void setPmPhase(Operation2 pmPhase);
	/**
	 * Gets the discipline to which the model element belongs.
	 */
	AssociationElement getPmDiscipline();
	/**
	 * Sets the discipline to which the model element belongs.
	 */
	void setPmDiscipline(AssociationElement pmDiscipline);
	/**
	 * Gets the model element's author.
	 */
	String getPmAuthor();
	/**
	 * Sets the model element's author.
	 */
	void setPmAuthor(String pmAuthor);
	/**
	 * Gets the model element's creation date and time.
	 */
	String getPmCreateDateTime();
	/**
	 * Sets the model element's creation date and time.
	 */
	void setPmCreateDateTime(String pmCreateDateTime);
	/**
	 * Gets the model element's last modified date and time.
	 */
	String getPmLastModified();
	/**
	 * Sets the model element's last modified date and time.
	 */
	void setPmLastModified(String pmLastModified);
	/**
	 * Only the numeric suffix pair is declared here, not the last numeric value accessors.
	 */
	void setUserId(String userId);
	String getUserId();
	void setUserIdNumericSuffix(int suffix);
	int getUserIdNumericSuffix();
}
