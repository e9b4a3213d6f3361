/*
 * Declares the property keys and accessors for a process element, extending ModelObject. Its keys
 * use the same strings as the matching keys in ChangeableElementProperties, but it has no
 * stereotype or tagged-value keys or methods. Comments, voices and attributes follow the shared
 * pattern of add, remove, index lookup, count, iterator and array view, with behaviour left to
 * implementations.
 */
package app.model;

import java.util.Iterator;

public interface ProcessElementProperties3 extends ModelObject{

	// Key.
	String QUALITY_SCORE_KEY = "qualityScore";

	// Key.
	String QUALITY_REASON_KEY = "qualityReason";

	// Key.
	String COMMENTS_KEY = "comments";

	// Key.
	String DOCUMENTATION_KEY = "documentation";

	String VOICES_KEY = "voices";

	String REFERENCES_KEY = "references";

	String TRANSIT_FROM_KEY = "transitFrom";

	String TRANSIT_TO_KEY = "transitTo";

	String PM_STATUS_KEY = "pmStatus";

	String PM_DIFFICULTY_KEY = "pmDifficulty";

	String PM_PRIORITY_KEY = "pmPriority";

	String PM_VERSION_KEY = "pmVersion";

	String PM_ITERATION_KEY = "pmIteration";

	String PM_PHASE_KEY = "pmPhase";

	String PM_DISCIPLINE_KEY = "pmDiscipline";

	String PM_AUTHOR_KEY = "pmAuthor";

	String PM_CREATE_DATE_TIME_KEY = "pmCreateDateTime";

	String PM_LAST_MODIFIED_KEY = "pmLastModified";

	// Key.
	String USER_ID_KEY = "userID";

	// Key.
	String USER_ID_LAST_NUMERIC_VALUE_KEY = "userIDLastNumericValue";


	/**
	 * Difficulty is declared as an int here too, matching ChangeableElementProperties.
	 */
	void setDifficulty(int pDif);

	int getDifficulty();

	void setDocumentation(String documentation);

	String getDocumentation();

	/**
	 * Add Comment.
 	 */
	void addComment(Comment comment);

	/**
	 * Remove comment.
	 */
	void removeComment(Comment comment);

	/**
	 * Get Comment by index.
	 */
	Comment getComment(int index);

	/**
	 * Remove a comment by array index.
	 */
	void removeCommentAt(int index);

	/**
	 * Count comments.
	 */
	int countComments();

	/**
	 * Iterate comments.
	 */
	Iterator iterateComments();

	/**
	 * Get comments as array.
	 */
	Comment[] getCommentArray();

	void setAuthor(String anAuthor);

	String getAuthor();

	/**
	 * Record name has its own setter and getter here, which ChangeableElementProperties does not
	 * declare.
	 */
	void setRecordName(String recordName);

	String getRecordName();

	String getQualityDescription(boolean preferQualityName);

	void addVoice(Constraint2 vc);

	void removeVoice(Constraint2 vc);

	Constraint2 getVoice(int index);

	void removeVoiceAt(int index);

	int countVoices();

	Iterator iterateVoices();

	/**
	 * Here getVoiceArray returns Constraint2[], whereas in ChangeableElementProperties the same
	 * method name returns ClassifierDescriptor[], so code moved between the two must change the
	 * element type it expects.
	 */
	Constraint2[] getVoiceArray();

	void addAttribute(Dependency dep);

	void removeAttribute(Dependency dep);

	Dependency getAttribute(int index);

	void removeAttributeAt(int index);

	int countAttributes();

	Iterator iterateAttributes();

	Dependency[] getAttributeArray();

	void setTransitFrom(String transitFrom);

	String getTransitFrom();

	void setTransitTo(String transitTo);

	String getTransitTo();

	void setReferenceRecord(Comment2 comment);

	Comment2 getReferenceRecord();

	void setEndpoint(Classifier2 endpoint);

	Classifier2 getEndpoint();

	void setActivation(ModelElementHolder activation);

	ModelElementHolder getActivation();

	void setMessageEnd(Behavior2 messageEnd);

	Behavior2 getMessageEnd();

	void setOverlap(Association4 overlap);

	Association4 getOverlap();

	void setPmProcess(Operation2 pmProcess);

	Operation2 getPmProcess();

	void setChangeReference(Package pmpkg);

	Package getChangeReference();

	void setDiscipline(String wf);

	String getDiscipline();

	void setIteration(String wf);

	String getIteration();

	void setPhase(String wf);

	String getPhase();

	/**
	 * Author name and author are separate properties here as well.
	 */
	void setAuthorName(String authorName);

	String getAuthorName();

	/**
	 * The pm iteration is kept as an int alongside the String iteration above.
	 */
	void setPmIterationNumber(int wf);

	int getPmIterationNumber();
}
