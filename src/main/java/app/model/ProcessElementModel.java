/*
 * Contract for model elements that carry process-management data, each kind exposed through typed
 * accessors: comments, documentation, voices, references, difficulty lists, single-valued pm
 * properties and name strings. The key constants give the property names as strings and match the
 * attribute names that ActionTypeUninterpreted and ArchiMateBusinessFunctionType register, from
 * qualityScore down to userIDLastNumericValue.
 */
package app.model;

import java.util.Iterator;

public interface ProcessElementModel extends ModelObject {
	/**
	 * Each value has to stay equal to the attribute name used in those descriptors, because the
	 * two are spelled out separately.
	 */
	public static final String qualityScoreKey = "qualityScore";
	public static final String qualityReasonKey = "qualityReason";
	public static final String commentsKey = "comments";
	public static final String documentationKey = "documentation";
	public static final String voicesKey = "voices";
	public static final String referencesKey = "references";
	public static final String transitFromKey = "transitFrom";
	public static final String transitToKey = "transitTo";
	public static final String pmStatusKey = "pmStatus";
	public static final String pmDifficultyKey = "pmDifficulty";
	public static final String pmPriorityKey = "pmPriority";
	public static final String pmVersionKey = "pmVersion";
	public static final String pmIterationKey = "pmIteration";
	public static final String pmPhaseKey = "pmPhase";
	public static final String pmDisciplineKey = "pmDiscipline";
	public static final String pmAuthorKey = "pmAuthor";
	public static final String pmCreateDateTimeKey = "pmCreateDateTime";
	public static final String pmLastModifiedKey = "pmLastModified";
	/**
	 * The value keeps the descriptors' capital-ID spelling, userID, even though the constant is
	 * named userIdKey.
	 */
	public static final String userIdKey = "userID";
	public static final String userIdLastNumericValueKey = "userIDLastNumericValue";
	
	
	/**
	 * Comments are managed both by object and by index, and setComments replaces them with a whole
	 * array.
	 */
	public void addComment(Comment p_comment);
	public void removeComment(Comment p_comment);
	public Comment getComment(int index);
	public void removeCommentAt(int index);
	public void setComments(Comment[] p_comments);
	public int getCommentCount();
	public Iterator iterateComments();
	public Comment[] getCommentsArray();
	
	
	/**
	 * Single-comment lookups: the first comment, or one found by its name.
	 */
	public Comment getFirstComment();
	
	public Comment getCommentByName(String commentName);
	
	
	
	/**
	 * The voice count has its own setter beside add and remove by object or by index.
	 */
	public void setVoiceCount(int count);
	public int getVoiceCount();
	public void setDocumentation(String documentation);
	public String getDocumentation();
	public void addVoice(Voice p_voice);
	public void removeVoice(Voice p_voice);
	public Voice getVoice(int index);
	public void removeVoiceAt(int index);
	
	
	/**
	 * References are read as a count, an iterator and an array, while adding and removing go
	 * through the object and index methods below.
	 */
	public int getReferenceCount();
	public Iterator iterateReferences();
	public Voice[] getReferencesArray();
	
	
	
	public void setQualityScore(String p_qualityScore);
	public String getQualityScore();
	
	
	public void setQualityReason(String p_qualityReason);
	public String getQualityReason();
	
	
	public String getTransitFrom(boolean isStructuresFromSets);
	
	public void addReference(Constraint2 p_reference);
	public void removeReference(Constraint2 p_reference);
	public Constraint2 getReference(int index);
	public void removeReferenceAt(int index);
	
	
	public int getPmStatusCount();
	public Iterator iteratePmStatuses();
	public Constraint2[] getPmStatusArray();
	
	/**
	 * Difficulties follow the same list pattern as comments: add, remove by object or by index,
	 * count, iterator and array.
	 */
	public void addPmDifficulty(Dependency p_difficulty);
	public void removePmDifficulty(Dependency p_difficulty);
	public Dependency getPmDifficulty(int index);
	public void removePmDifficultyAt(int index);
	public int getPmDifficultyCount();
	public Iterator iteratePmDifficulties();
	public Dependency[] getPmDifficultiesArray();
	
	
	public void setPmAuthor(String p_author);
	public String getPmAuthor();
	
	
	public void setPmCreateDateTime(String p_createDateTime);
	public String getPmCreateDateTime();
	
	
	
	/**
	 * Priority, version, iteration, phase, discipline, transit-to and user ID are single-valued,
	 * each set and read as one object of its own type.
	 */
	public void setPmPriority(Classifier3 p_priority);
	public Classifier3 getPmPriority();
	
	
	public void setPmVersion(Classifier2 p_version);
	public Classifier2 getPmVersion();
	
	
	public void setPmIteration(ModelElementHolder p_iteration);
	public ModelElementHolder getPmIteration();
	
	
	public void setPmPhase(Behavior2 p_phase);
	public Behavior2 getPmPhase();
	
	
	public void setPmDiscipline(Association4 p_discipline);
	public Association4 getPmDiscipline();
	
	
	public void setTransitTo(Operation2 p_transitTo);
	public Operation2 getTransitTo();
	
	
	public void setUserId(AssociationElement p_userId);
	public AssociationElement getUserId();
	
	
	
	/**
	 * The Name accessors work on plain strings, separate from the object-valued setters above.
	 */
	public void setPmLastModified(String p_pmLastModifiedDateTime);
	
	public String getPmDisciplineName();
	
	
	
	public void setPmAuthorName(String pmAuthorName);
	
	public String getPmAuthorName();
	
	public void setPmStatusName(String pmStatusName);
	
	public String getPmStatusName();
	
	public void setPmPhaseName(String pmPhaseName);
	
	public String getPmPhaseName();
	
	/**
	 * This is the only int-valued accessor pair, and it matches the userIDLastNumericValue key.
	 */
	public void setUserIdLastNumericValue(int userIdLastNumericValue);
	
	public int getUserIdLastNumericValue();
	
	
}
