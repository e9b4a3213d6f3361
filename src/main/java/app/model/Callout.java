/*
 * Declares the accessors of a model element with a quality score and reason, documentation text,
 * author, date and user-ID strings, seven single-valued project-management references, and four
 * lists: comments, voices, references and attributes. Each list is reached through the same seven
 * operations, so callers can read it by index and count, by iterator or as an array. The string
 * constants give property names that, except for the attributes one, equal the names that
 * CalloutDefinition registers.
 */
package app.model;

import java.util.Iterator;

public interface Callout extends ModelObject {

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
	String ATTRIBUTES = "attributes";
	
	void setQualityScore(int value);
	
	int getQualityScore();
	
	void setQualityReason(String value);
	
	String getQualityReason();
	
	/**
	 * In the comment list operations, removeCommentAt takes a position while removeComment takes
	 * the entry itself, and getComments returns an untyped Iterator, so callers cast each element.
	 */
	void addComment(Comment entry);
	
	void removeComment(Comment entry);
	
	Comment getComment(int index);
	
	void removeCommentAt(int index);
	
	int getCommentCount();
	
	Iterator getComments();
	
	Comment[] getCommentArray();
	
	void setDocumentation(String value);
	
	String getDocumentation();
	
	void setDocumentationText(String value);
	
	String getDocumentationText();
	
	String getText(boolean alias);
	
	void addVoice(Constraint2 entry);
	
	void removeVoice(Constraint2 entry);
	
	Constraint2 getVoice(int index);
	
	void removeVoiceAt(int index);
	
	int getVoiceCount();
	
	Iterator getVoices();
	
	Constraint2[] getVoiceArray();
	
	void addReference(Dependency entry);
	
	void removeReference(Dependency entry);
	
	Dependency getReference(int index);
	
	void removeReferenceAt(int index);
	
	int getReferenceCount();
	
	Iterator getReferences();
	
	Dependency[] getReferenceArray();
	
	void setTransitFrom(String value);
	
	String getTransitFrom();
	
	void setTransitTo(String value);
	
	String getTransitTo();
	
	/**
	 * Each project-management reference has its own interface type, so the compiler rejects a
	 * status object passed where a difficulty or priority is expected.
	 */
	void setPmStatus(Classifier3 value);
	
	Classifier3 getPmStatus();
	
	void setPmDifficulty(Classifier2 value);
	
	Classifier2 getPmDifficulty();
	
	void setPmPriority(ModelElementHolder value);
	
	ModelElementHolder getPmPriority();
	
	void setPmVersion(Behavior2 value);
	
	Behavior2 getPmVersion();
	
	void setPmIteration(Association4 value);
	
	Association4 getPmIteration();
	
	void setPmPhase(Operation2 value);
	
	Operation2 getPmPhase();
	
	void setPmDiscipline(AssociationElement value);
	
	AssociationElement getPmDiscipline();
	
	void setPmAuthor(String value);
	
	String getPmAuthor();
	
	void setPmCreateDateTime(String value);
	
	String getPmCreateDateTime();
	
	void setPmLastModified(String value);
	
	String getPmLastModified();
	
	void setUserID(String value);
	
	String getUserID();
	
	void setUserIDLastNumericValue(int value);
	
	int getUserIDLastNumericValue();
	
	/**
	 * The attribute list uses the same add, remove, index, count, iterator and array operations as
	 * comments, voices and references.
	 */
	void addAttribute(ModelPropertyNames entry);
	
	void removeAttribute(ModelPropertyNames entry);
	
	ModelPropertyNames getAttribute(int index);
	
	void removeAttributeAt(int index);
	
	int getAttributeCount();
	
	Iterator getAttributes();
	
	ModelPropertyNames[] getAttributeArray();
}
