/*
 * Declares the property key strings and typed accessors for an element's quality score and reason,
 * comments, documentation, references, transit links, project-management fields, user ID and error
 * details. The list-valued properties (comments, references, transit-from dependencies) each have
 * the same set of operations: add and remove by instance, indexed get, set position by index,
 * count, iterator and array. The scalar properties are getter and setter pairs whose argument
 * types differ per field, so callers must pass the matching model type.
 */
package app.model;

import java.util.Iterator;

public interface ElementProperties  extends ModelObject {

	// an element named 'qualityScore' with an int value
	public static final String qualityScoreKey		= "qualityScore";

	// an element named 'qualityReason' with a String value
	public static final String qualityReasonKey		= "qualityReason";

	/**
	 * Key for the Comment list handled by the comment accessors below.
	 */
	public static final String commentsKey				= "comments";

	public static final String documentationKey		= "documentation";

	/**
	 * Voices has a key here but no accessor methods in this interface.
	 */
	public static final String voicesKey				= "voices";
	// an element named 'references' with Reference instances
	public static final String referencesKey			= "references";

	/**
	 * Transit-from appears twice below: as String getter and setter methods and as a list of
	 * Dependency connectors.
	 */
	public static final String transitFromKey			= "transitFrom";

	public static final String transitToKey			= "transitTo";

	/**
	 * The project-management setters take different types: Classifier3 for status, Classifier2 for
	 * difficulty, ModelElementHolder for priority, Behavior2 for version, Association4 for
	 * iteration, Operation2 for phase, AssociationElement for discipline, and plain Strings for
	 * author and both timestamps.
	 */
	public static final String pmStatusKey				= "pmStatus";
	public static final String pmDifficultyKey			= "pmDifficulty";
	public static final String pmPriorityKey			= "pmPriority";
	public static final String pmVersionKey			= "pmVersion";
	public static final String pmIterationKey			= "pmIteration";
	public static final String pmPhaseKey				= "pmPhase";
	public static final String pmDisciplineKey			= "pmDiscipline";
	public static final String pmAuthorKey				= "pmAuthor";
	public static final String pmCreateDateTimeKey	= "pmCreateDateTime";
	public static final String pmLastModifiedKey		= "pmLastModified";

	/**
	 * The user ID is a String and its last numeric value is an int; the numeric suffix accessors
	 * further down have no key constant of their own.
	 */
	public static final String userIDKey				= "userID";
	public static final String userIDLastNumericValueKey = "userIDLastNumericValue";

	/**
	 * Neither error key has its own accessor; the only error accessors take and return a single
	 * ErrorDetails object.
	 */
	public static final String errorCodeKey			= "errorCode";
	public static final String errorKey				= "error";


	void setQualityScore(int qualityScore);
	int getQualityScore();

	void setQualityReason(String qualityReason);
	String getQualityReason();


	public void		addComment(Comment comment);
	public void		removeComment(Comment comment);
	public Comment	getComment(int index);
	public void		setCommentPosition(int index);
	public int		getCommentCount();
	/**
	 * getComments returns a raw Iterator, so callers must cast each element to Comment; the
	 * reference and transit-from iterators work the same way.
	 */
	public Iterator	getComments();
	public Comment[]	getCommentsArray();


	public void setDocumentation(String doc);
	public String getDocumentation();


	void setTransitFrom2(String transitFrom);
	String getTransitFrom();


	String formatReferences(boolean newLine);

	void addReference(Constraint2 ref);
	void removeReference(Constraint2 ref);
	Constraint2 getReference(int index);
	void setReferencePosition(int index);
	int getReferenceCount();
	Iterator getReferenceIterator();
	Constraint2[] getReferencesArray();


	public void addTransitFrom(Dependency connector);
	public void removeTransitFrom(Dependency connector);
	/**
	 * This overload returns a Dependency from the list, while the no-argument getTransitFrom
	 * returns a String; Java chooses between them by argument count.
	 */
	public Dependency getTransitFrom(int index);
	public void setTransitFromPosition(int index);
	public int getTransitFromCount();
	public Iterator getTransitFromIterator();
	public Dependency[] getTransitFromArray();


	public void setTransitTo(String transitTo);
	public String getTransitTo();


	public void setTransitFrom(String transitFrom);
	public String getTransitFrom2();


	public void setPmStatus(Classifier3 pmStatus);
	public Classifier3 getPmStatus();


	public void setPmDifficulty(Classifier2 pmDifficulty);
	public Classifier2 getPmDifficulty();


	public void setPmPriority(ModelElementHolder pmPriority);
	public ModelElementHolder getPmPriority();


	public void setPmVersion(Behavior2 pmVersion);
	public Behavior2 getPmVersion();


	public void setPmIteration(Association4 pmIteration);
	public Association4 getPmIteration();


	public void setPmPhase(Operation2 pmPhase);
	public Operation2 getPmPhase();


	public void setPmDiscipline(AssociationElement pmDiscipline);
	public AssociationElement getPmDiscipline();


	public void setPmAuthor(String pmAuthor);
	public String getPmAuthor();


	public void setPmCreateDateTime(String pmCreateDateTime);
	public String getPmCreateDateTime();


	public void setPmLastModified(String pmLastModified);
	public String getPmLastModified();

	/**
	 * The user ID, its last numeric value and its numeric suffix are separate accessors; nothing
	 * in this interface ties one to the others.
	 */
	void setUserId(String userID);
	String getUserId();


	public void setUserIdLastNumericValue(int userIDLastNumericValue);
	public int getUserIdLastNumericValue();

	public void setUserIdNumericSuffix(String suffix);
	public String getUserIdNumericSuffix();


	public void setErrorDetails(ErrorDetails errorDetails);
	public ErrorDetails getErrorDetails();

}
