/*
 * Declares the full profile of a model element: visibility, stereotypes, tagged values, namespace,
 * quality score, comments, documentation, constraints, dependencies, transit values, project
 * management fields and user ID. It also holds the string keys that name these properties. Every
 * collection is offered as a count, an array and an Iterator, and several can also be read or
 * removed by index.
 */
package app.model;

import java.util.Iterator;

public interface ProfileElementInfo extends ModelObject {
	/**
	 * Text values of visibility, from Unspecified to public; only Unspecified starts with a
	 * capital and protected internal contains a space, so string comparisons must match them
	 * exactly.
	 */
	public static final String unspecifiedValue = "Unspecified";
	public static final String privateValue = "private";
	public static final String protectedValue = "protected";
	public static final String packageValue = "package";
	public static final String protectedInternalValue = "protected internal";
	public static final String internalValue = "internal";
	public static final String publicValue = "public";
	public static final String visibilityKey = "visibility";
	public static final String stereotypesKey = "stereotypes";
	public static final String taggedValuesKey = "taggedValues";
	public static final String qualityScoreKey = "qualityScore";
	public static final String qualityReasonKey = "qualityReason";
	public static final String commentsKey = "comments";
	public static final String documentationKey = "documentation";
	public static final String voicesKey = "voices";
	public static final String referencesKey = "references";
	public static final String transitFromKey = "transitFrom";
	public static final String transitToKey = "transitTo";
	/**
	 * Project management keys carry a pm prefix that their accessors drop, so pmStatusKey goes
	 * with getStatus and pmAuthorKey with getAuthor.
	 */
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
	 * userIdKey holds userID with a capital D, while the accessors are spelled getUserId.
	 */
	public static final String userIdKey = "userID";
	public static final String userIdLastNumericValueKey = "userIDLastNumericValue";

	/**
	 * Counts, arrays and iterators come in two sets, one for attributes and one for owned
	 * attributes; associations follow the same split.
	 */
	int getAttributeCount();

	Attribute3[] getAttributes();

	Iterator attributeIterator();

	int getOwnedAttributeCount();

	Attribute3[] getOwnedAttributes();

	Iterator ownedAttributeIterator();

	int getAssociationCount();

	Association2[] getAssociations();

	Iterator associationIterator();

	int getOwnedAssociationCount();

	Association2[] getOwnedAssociations();

	Iterator ownedAssociationIterator();

	void setVisibility(String visibility);

	String getVisibility();

	/**
	 * Stereotypes can be added and removed either by name or by Stereotype object, and read back
	 * as names or as objects.
	 */
	void addStereotype(String name);

	void removeStereotype(String name);

	void addStereotype(Stereotype stereotype);

	void removeStereotype(Stereotype stereotype);

	boolean hasStereotype(String name);

	int getStereotypeCount();

	String[] getStereotypeNames();

	Iterator stereotypeNameIterator();

	Iterator stereotypeIterator();

	Stereotype[] getStereotypes();

	/**
	 * Tagged values are added, removed and tested by name only, and getTaggedValues returns them
	 * typed as Stereotype.
	 */
	void addTaggedValue(String name);

	void removeTaggedValue(String name);

	boolean hasTaggedValue(String name);

	int getTaggedValueCount();

	String[] getTaggedValueNames();

	Iterator taggedValueNameIterator();

	Iterator taggedValueIterator();

	Stereotype[] getTaggedValues();

	void setNamespace(Namespace2 namespace2);

	Namespace2 getNamespace();

	void setQualityScore(int score);

	int getQualityScore();

	void setQualityReason(String reason);

	String getQualityReason();

	/**
	 * Comments, constraints and dependencies share one pattern: add and remove by object, get and
	 * remove by index, plus a count, an iterator and an array.
	 */
	void addComment(Comment comment);

	void removeComment(Comment comment);

	Comment getComment(int index);

	void removeComment(int index);

	int getCommentCount();

	Iterator commentIterator();

	Comment[] getComments();

	/**
	 * Documentation has two string pairs, plain and text, and a formatter that takes a boolean
	 * flag.
	 */
	void setDocumentation(String documentation);

	String getDocumentation();

	void setDocumentationText(String text);

	String getDocumentationText();

	String formatDocumentation(boolean flag);

	void addConstraint(Constraint2 constraint);

	void removeConstraint(Constraint2 constraint);

	Constraint2 getConstraint(int index);

	void removeConstraint(int index);

	int getConstraintCount();

	Iterator constraintIterator();

	Constraint2[] getConstraints();

	void addDependency(Dependency dependency);

	void removeDependency(Dependency dependency);

	Dependency getDependency(int index);

	void removeDependency(int index);

	int getDependencyCount();

	Iterator dependencyIterator();

	Dependency[] getDependencies();

	void setTransitFrom(String value);

	String getTransitFrom();

	void setTransitTo(String value);

	String getTransitTo();

	/**
	 * These seven fields each take a model type, not a string, while author, create date-time,
	 * last modified and user ID are plain strings.
	 */
	void setStatus(Classifier3 status);

	Classifier3 getStatus();

	void setDifficulty(Classifier2 difficulty);

	Classifier2 getDifficulty();

	void setPriority(ModelElementHolder priority);

	ModelElementHolder getPriority();

	void setVersion(Behavior2 version);

	Behavior2 getVersion();

	void setIteration(Association4 iteration);

	Association4 getIteration();

	void setPhase(Operation2 phase);

	Operation2 getPhase();

	void setDiscipline(AssociationElement discipline);

	AssociationElement getDiscipline();

	void setAuthor(String author);

	String getAuthor();

	void setCreateDateTime(String dateTime);

	String getCreateDateTime();

	void setLastModified(String lastModified);

	String getLastModified();

	void setUserId(String userId);

	String getUserId();

	void setUserIdLastNumericValue(int value);

	int getUserIdLastNumericValue();
}
