/*
 * Contract for a parameter set model object. String constants give the property keys. Accessors
 * cover quality, documentation, transit and realize values, project-management fields and user ID
 * data. Four collections, comments, voices, references and pins, each follow one pattern: add,
 * remove, indexed get, removeAt, count, iterator and array. ParameterSetWrapper in this document
 * offers accessors of the same names for a ParameterSetModel.
 */
package app.model;

import java.util.Iterator;

public interface ParameterSetProperties extends ModelObject {

	/**
	 * Interface fields are implicitly public, static and final, so these keys are shared
	 * constants; they match the attribute names registered in ParameterSetMetaclass.
	 */
	static final String qualityScoreName = "qualityScore";

	static final String qualityReasonName = "qualityReason";

	static final String commentsName = "comments";

	static final String documentationName = "documentation";

	static final String voicesName = "voices";

	static final String referencesName = "references";

	static final String transitFromName = "transitFrom";

	static final String transitToName = "transitTo";

	static final String pmStatusName = "pmStatus";

	static final String pmDifficultyName = "pmDifficulty";

	static final String pmPriorityName = "pmPriority";

	static final String pmVersionName = "pmVersion";

	static final String pmIterationName = "pmIteration";

	static final String pmPhaseName = "pmPhase";

	static final String pmDisciplineName = "pmDiscipline";

	static final String pmAuthorName = "pmAuthor";

	static final String pmCreateDateTimeName = "pmCreateDateTime";

	static final String pmLastModifiedName = "pmLastModified";

	static final String userIdName = "userID";

	static final String userIdLastNumericValueName = "userIDLastNumericValue";

	/**
	 * ParameterSetMetaclass registers no attribute with this key.
	 */
	static final String realizeToName = "realizeTo";

	void setQualityScore(int score);

	int getQualityScore();

	void setQualityReason(String qualityReason);

	String getQualityReason();

	/**
	 * Comment access is by object or by position; getComment and removeCommentAt take an index
	 * into the comment collection.
	 */
	public void addComment(Comment comment);

	public void removeComment(Comment comment);

	public Comment getComment(int index);

	public void removeCommentAt(int index);

	public int getCommentCount();

	public Iterator iterateComments();

	public Comment[] getComments();

	public void setDocumentation(String documentation);

	public String getDocumentation();

	public void setTransitFrom(String transitFrom);

	public String getTransitFrom();

	/**
	 * The flag chooses whether the returned text includes a prefix.
	 */
	public String getNameText(boolean withPrefix);

	public void addVoice(Constraint2 voice);

	public void removeVoice(Constraint2 voice);

	public Constraint2 getVoice(int index);

	public void removeVoiceAt(int index);

	public int getVoiceCount();

	public Iterator iterateVoices();

	public Constraint2[] getVoices();

	public void addReference(Dependency reference);

	public void removeReference(Dependency reference);

	public Dependency getReference(int index);

	public void removeReferenceAt(int index);

	public int getReferenceCount();

	public Iterator iterateReferences();

	public Dependency[] getReferences();

	public void setPmAuthor(String pmAuthor);

	public String getPmAuthor();

	public void setPmCreateDateTime(String pmCreateDateTime);

	public String getPmCreateDateTime();

	/**
	 * Each project-management reference has its own element type; ParameterSetWrapper's setters
	 * cast their arguments to matching implementation classes.
	 */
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

	public void setPmLastModified(String pmLastModified);

	public String getPmLastModified();

	/**
	 * The user ID string is paired with an int value under its own key, userIDLastNumericValue.
	 */
	public void setUserId(String userId);

	public String getUserId();

	public void setTransitTo(String transitTo);

	public String getTransitTo();

	public void setRealizeTo(String realizeTo);

	public String getRealizeTo();

	public void setUserIdLastNumericValue(int value);

	public int getUserIdLastNumericValue();

	/**
	 * Pins follow the same add, remove, indexed and iterator pattern as comments, voices and
	 * references.
	 */
	public void addPin(Pin pin);

	public void removePin(Pin pin);

	public Pin getPin(int index);

	public void removePinAt(int index);

	public int getPinCount();

	public Iterator iteratePins();

	public Pin[] getPins();
}
