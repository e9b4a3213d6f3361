/*
 * Interface for a model object's data properties, pairing string key constants with the accessors.
 * Simple values have get and set pairs and booleans use is getters. References take typed model
 * objects. The comment, voice and reference collections each come with add, remove, indexed get,
 * remove-at, count, iterator and array methods. The key strings match the same-valued constants in
 * NamedElementData, such as qualityScore and userID.
 */
package app.model;

import java.util.Iterator;

public interface ModelElementData2 extends ModelObject
{
	/**
	 * The key strings are camel case; userIdKey and userIdLastNumericValueKey spell ID in
	 * capitals, unlike their constant names.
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
	public static final String userIdKey = "userID";
	public static final String userIdLastNumericValueKey = "userIDLastNumericValue";
	/**
	 * Keys for subsetsProperty, the union, bag and sequence flags, and the redefines reference.
	 */
	public static final String subsetsPropertyKey = "subsetsProperty";
	public static final String unionKey = "union";
	public static final String bagKey = "bag";
	public static final String sequenceKey = "sequence";
	public static final String redefinesKey = "redefines";
	public void setQualityScore(int value);
	public int getQualityScore();
	public void setQualityReason(String value);
	public String getQualityReason();
	/**
	 * Collection accessors address entries by index; getComments, getVoiceArray and getReferences
	 * return the whole collection as an array.
	 */
	public void addComment(Comment value);
	public void removeComment(Comment value);
	public Comment getComment(int index);
	public void removeCommentAt(int index);
	public int getCommentCount();
	public Iterator commentIterator();
	public Comment[] getComments();
	public void setDocumentation(String value);
	public String getDocumentation();
	/**
	 * Voices have a string form, through setVoices and getVoices, as well as a list of Constraint
	 * values below.
	 */
	public void setVoices(String value);
	public String getVoices();
	public String formatName(boolean stripHtml);
	public void addVoice(Constraint value);
	public void removeVoice(Constraint value);
	public Constraint getVoice(int index);
	public void removeVoiceAt(int index);
	public int getVoiceCount();
	public Iterator voiceIterator();
	public Constraint[] getVoiceArray();
	public void addReference(Dependency value);
	public void removeReference(Dependency value);
	public Dependency getReference(int index);
	public void removeReferenceAt(int index);
	public int getReferenceCount();
	public Iterator referenceIterator();
	public Dependency[] getReferences();
	public void setTransitFrom(String value);
	public String getTransitFrom();
	public void setTransitTo(String value);
	public String getTransitTo();
	/**
	 * Reference properties are set and read as typed model objects rather than as strings.
	 */
	public void setType(Classifier3 value);
	public Classifier3 getType();
	public void setNamespace(Classifier2 value);
	public Classifier2 getNamespace();
	public void setOwner(ModelElementHolder value);
	public ModelElementHolder getOwner();
	public void setSpecification(Behavior2 value);
	public Behavior2 getSpecification();
	public void setClient(Association4 value);
	public Association4 getClient();
	public void setSupplier(Operation2 value);
	public Operation2 getSupplier();
	public void setDefaultValue(AssociationElement value);
	public AssociationElement getDefaultValue();
	/**
	 * Plain-value pm accessors, all strings except pmIteration, which is an int.
	 */
	public void setPmStatus(String value);
	public String getPmStatus();
	public void setPmDifficulty(String value);
	public String getPmDifficulty();
	public void setPmPriority(String value);
	public String getPmPriority();
	public void setPmVersion(String value);
	public String getPmVersion();
	public void setPmIteration(int value);
	public int getPmIteration();
	public void setPmPhase(String value);
	public String getPmPhase();
	/**
	 * Boolean flags, each read through an is getter.
	 */
	public void setUnion(boolean value);
	public boolean isUnion();
	public void setBag(boolean value);
	public boolean isBag();
	public void setSequence(boolean value);
	public boolean isSequence();
	public void setRedefines(RedefinableElement value);
	public RedefinableElement getRedefines();
}
