/*
 * Declares the per-element properties of a model object without any owned or referenced structure.
 * These are quality score and reason, comments, documentation, voices, references, transit ids,
 * project-management attributes, user id and value, together with string constants naming each
 * property.
 */
package app.model;

import java.util.Iterator;

public interface ElementPropertyView extends ModelObject
{
	/**
	 * The constants hold camel-case property names, with USER_ID's value spelled userID.
	 */
	String QUALITY_SCORE = "qualityScore";
	String QUALITY_REASON = "qualityReason";
	String COMMENTS = "comments";
	String DOCUMENTATION = "documentation";
	String VOICES = "voices";
	String REFERENCES = "references";
	String TRANSIT_FROM = "transitFrom";
	String TRANSIT_TO = "transitTo";
	String PM_STATUS = "pmStatus";
	String PM_DIFFICULTY = "pmDifficulty";
	String PM_PRIORITY = "pmPriority";
	String PM_VERSION = "pmVersion";
	String PM_ITERATION = "pmIteration";
	String PM_PHASE = "pmPhase";
	String PM_DISCIPLINE = "pmDiscipline";
	String PM_AUTHOR = "pmAuthor";
	String PM_CREATE_DATE_TIME = "pmCreateDateTime";
	String PM_LAST_MODIFIED = "pmLastModified";
	String USER_ID = "userID";
	String USER_ID_LAST_NUMERIC_VALUE = "userIDLastNumericValue";
	String VALUE = "value";
	
	void setQualityScore(int qualityScore);
	int getQualityScore();
	void setQualityReason(String qualityReason);
	String getQualityReason();
	/**
	 * Comments, voices and references use the same list accessors: add, remove by object or index,
	 * indexed get, count, Iterator and array.
	 */
	void addComment(Comment value);
	void removeComment(Comment value);
	Comment getComment(int index);
	void removeCommentAt(int index);
	int getCommentCount();
	Iterator iterateComments();
	Comment[] getComments();
	void setDocumentation(String documentation);
	String getDocumentation();
	void setTransitFrom2(String value);
	String getTransitFrom();
	/**
	 * The boolean argument of this documentation getter is left to the implementation.
	 */
	String getDocumentation(boolean defaultValue);
	void addVoice(Constraint value);
	void removeVoice(Constraint value);
	Constraint getVoice(int index);
	void removeVoiceAt(int index);
	int getVoiceCount();
	Iterator iterateVoices();
	Constraint[] getVoices();
	void addReference(Reference value);
	void removeReference(Reference value);
	Reference getReference(int index);
	void removeReferenceAt(int index);
	int getReferenceCount();
	Iterator iterateReferences();
	Reference[] getReferences();
	/**
	 * Transit endpoints are exposed as id strings.
	 */
	void setTransitFromId(String transitFrom);
	String getTransitFromId();
	void setTransitToId(String transitTo);
	String getTransitToId();
	/**
	 * Each project-management attribute uses its own type, except author and the two time values,
	 * which are strings.
	 */
	void setPmStatus(Comment2 pmStatus);
	Comment2 getPmStatus();
	void setPmDifficulty(Association pmDifficulty);
	Association getPmDifficulty();
	void setPmPriority(ClassifierReference pmPriority);
	ClassifierReference getPmPriority();
	void setPmVersion(Classifier pmVersion);
	Classifier getPmVersion();
	void setPmIteration(DisciplineValue pmIteration);
	DisciplineValue getPmIteration();
	void setPmPhase(AuthorValue pmPhase);
	AuthorValue getPmPhase();
	void setPmDiscipline(Package pmDiscipline);
	Package getPmDiscipline();
	void setPmAuthor(String pmAuthor);
	String getPmAuthor();
	void setPmCreateDateTime(String pmCreateDateTime);
	String getPmCreateDateTime();
	void setPmLastModified(String pmLastModified);
	String getPmLastModified();
	void setUserId(String userId);
	String getUserId();
	void setUserIdLastNumericValue(int userIdLastNumericValue);
	int getUserIdLastNumericValue();
	/**
	 * Value is a plain string property declared last, after the user id accessors.
	 */
	void setValue(String value);
	String getValue();
}
