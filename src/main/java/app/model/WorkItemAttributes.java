package app.model;

import java.util.Iterator;

/**
 *
 * Property names and accessors of a work item.
 *
 */
public interface WorkItemAttributes extends ModelObject {

	/** Property name of the quality score. */
	public static final String qualityScoreKey = "qualityScore";

	/** Property name of the quality reason. */
	public static final String qualityReasonKey = "qualityReason";

	/** Property name of the comments. */
	public static final String commentsKey = "comments";

	/** Property name of the documentation. */
	public static final String documentationKey = "documentation";

	/** Property name of the voices. */
	public static final String voicesKey = "voices";

	/** Property name of the references. */
	public static final String referencesKey = "references";

	/** Property name of the transit source. */
	public static final String transitFromKey = "transitFrom";

	/** Property name of the transit target. */
	public static final String transitToKey = "transitTo";

	/** Property name of the PM status. */
	public static final String pmStatusKey = "pmStatus";

	/** Property name of the PM difficulty. */
	public static final String pmDifficultyKey = "pmDifficulty";

	/** Property name of the PM priority. */
	public static final String pmPriorityKey = "pmPriority";

	/** Property name of the PM version. */
	public static final String pmVersionKey = "pmVersion";

	/** Property name of the PM iteration. */
	public static final String pmIterationKey = "pmIteration";

	/** Property name of the PM phase. */
	public static final String pmPhaseKey = "pmPhase";

	/** Property name of the PM discipline. */
	public static final String pmDisciplineKey = "pmDiscipline";

	/** Property name of the PM author. */
	public static final String pmAuthorKey = "pmAuthor";

	/** Property name of the PM creation date and time. */
	public static final String pmCreateDateTimeKey = "pmCreateDateTime";

	/** Property name of the PM last modification. */
	public static final String pmLastModifiedKey = "pmLastModified";

	/** Property name of the user ID. */
	public static final String userIdKey = "userID";

	/** Property name of the last numeric value of the user ID. */
	public static final String userIdLastNumericValueKey = "userIDLastNumericValue";

	/** Property name of the message path. */
	public static final String messagePathKey = "messagePath";

	/** Property name of the message. */
	public static final String messageKey = "message";


	/**
	 * The key constants above are the property names a descriptor registers. userIdKey is "userID"
	 * while the accessors say UserId, so look properties up by the constant.
	 */
	public void setQualityScore(int value);

	public int getQualityScore();

	public void setQualityReason(String value);

	public String getQualityReason();

	/**
	 * Comments, voices and references each have add, remove, indexed get, count, iterator and
	 * array accessors. Each count also has its own setter.
	 */
	public void addComment(Comment comment);

	public void removeComment(Comment comment);

	public Comment getComment(int index);

	public void setCommentCount(int value);

	public int getCommentCount();

	public Iterator getCommentIterator();

	public Comment[] getComments();

	public void setDocumentation(String value);

	public String getDocumentation();

	/**
	 * Creator has no key constant in this interface, unlike the other accessor pairs.
	 */
	public void setCreator(String value);

	public String getCreator();

	/** Returns the formatted status text. */
	public String formatStatus(boolean isComplete);

	public void addVoice(Constraint2 voice);

	public void removeVoice(Constraint2 voice);

	public Constraint2 getVoice(int index);

	public void setVoiceCount(int value);

	public int getVoiceCount();

	public Iterator getVoiceIterator();

	public Constraint2[] getVoices();

	public void addReference(Dependency reference);

	public void removeReference(Dependency reference);

	public Dependency getReference(int index);

	public void setReferenceCount(int value);

	public int getReferenceCount();

	public Iterator getReferenceIterator();

	public Dependency[] getReferences();

	public void setTransitFrom(String value);

	public String getTransitFrom();

	public void setTransitTo(String value);

	public String getTransitTo();

	/**
	 * Each PM reference slot takes its own element type, so a value for one slot does not fit
	 * another.
	 */
	public void setPmStatus(Classifier3 value);

	public Classifier3 getPmStatus();

	public void setPmDifficulty(Classifier2 value);

	public Classifier2 getPmDifficulty();

	public void setPmPriority(ModelElementHolder value);

	public ModelElementHolder getPmPriority();

	public void setPmVersion(Behavior2 value);

	public Behavior2 getPmVersion();

	public void setPmIteration(Association4 value);

	public Association4 getPmIteration();

	public void setPmPhase(Operation2 value);

	public Operation2 getPmPhase();

	public void setPmDiscipline(AssociationElement value);

	public AssociationElement getPmDiscipline();

	/**
	 * The PM author and both PM dates are plain strings; no date type is enforced here.
	 */
	public void setPmAuthor(String value);

	public String getPmAuthor();

	public void setPmCreateDateTime(String value);

	public String getPmCreateDateTime();

	public void setPmLastModified(String value);

	public String getPmLastModified();

	public void setUserId(String value);

	public String getUserId();

	/**
	 * Stored as an int, separate from the string user ID, under userIdLastNumericValueKey.
	 */
	public void setUserIdLastNumericValue(int value);

	public int getUserIdLastNumericValue();

	/**
	 * Message path and message have keys here but none in WorkItemAccessors.
	 */
	public void setMessagePath(MessagePath value);

	public MessagePath getMessagePath();

	public void setMessage(MessageContent value);

	public MessageContent getMessage();
}
