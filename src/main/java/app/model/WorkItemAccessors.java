package app.model;

import java.util.Iterator;

/**
 *
 * Property names and accessors of a work item with stereotypes and tagged values.
 *
 */
public interface WorkItemAccessors extends ModelObject {


	/** Property name of the stereotypes. */
	public static final String stereotypesKey = "stereotypes";
	/** Property name of the tagged values. */
	public static final String taggedValuesKey = "taggedValues";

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

	/**
	 * Stereotypes are addressed by name only. Tagged values are addressed both as
	 * ClassifierDescriptor elements and by name.
	 */
	public void addStereotype(String name);

	public void removeStereotype(String name);

	/**
	 * Tagged values have two element views, getTaggedValues and getTaggedValueElements, besides
	 * the name accessors below.
	 */
	public void addTaggedValue(ClassifierDescriptor value);

	public void removeTaggedValue(ClassifierDescriptor value);

	public boolean hasStereotype(String name);

	public int getStereotypeCount();

	public String[] getStereotypes();

	public Iterator getStereotypeIterator();

	public Iterator getTaggedValueIterator();

	public ClassifierDescriptor[] getTaggedValues();

	/**
	 * These name accessors take plain strings and are separate from the ClassifierDescriptor
	 * accessors above.
	 */
	public void addTaggedValueName(String name);

	public void removeTaggedValueName(String name);

	public boolean hasTaggedValue(String name);

	public int getTaggedValueCount();

	public String[] getTaggedValueNames();

	public Iterator getTaggedValueNameIterator();

	public Iterator getTaggedValueElementIterator();

	public ClassifierDescriptor[] getTaggedValueElements();

	/**
	 * Namespace has no key constant here, unlike the other stored properties.
	 */
	public void setNamespace(Namespace2 value);

	public Namespace2 getNamespace();

	/**
	 * From here on the accessors match those of WorkItemAttributes with the same types, except
	 * that message path and message are left out.
	 */
	public void setQualityScore(int value);

	public int getQualityScore();

	public void setQualityReason(String value);

	public String getQualityReason();

	/**
	 * Comments, voices and references each have add, remove, indexed get, count, iterator and
	 * array accessors. Each count also has its own setter.
	 */
	public void addComment(Comment value);

	public void removeComment(Comment value);

	public Comment getComment(int index);

	public void setCommentCount(int value);

	public int getCommentCount();

	public Iterator getCommentIterator();

	public Comment[] getComments();

	public void setDocumentation(String value);

	public String getDocumentation();

	/**
	 * Creator has no key constant, unlike the other accessor pairs.
	 */
	public void setCreator(String value);

	public String getCreator();

	/** Returns the formatted status text. */
	public String formatStatus(boolean inUse);

	public void addVoice(Constraint2 value);

	public void removeVoice(Constraint2 value);

	public Constraint2 getVoice(int index);

	public void setVoiceCount(int value);

	public int getVoiceCount();

	public Iterator getVoiceIterator();

	public Constraint2[] getVoices();

	public void addReference(Dependency value);

	public void removeReference(Dependency value);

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

}
