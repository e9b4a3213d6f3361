/*
 * Defines the contract of a model element that carries tagged properties. These cover child
 * elements, attributes and associations, stereotypes, tagged values, a namespace, quality data,
 * comments, documentation, voices, references, transit endpoints, project-management fields and a
 * user id. The string constants are the property names that descriptors such as
 * ForeignKeyConstraintDefinition and StubStateDefinition register, so each constant ties an
 * accessor pair here to an attribute entry there.
 */
package app.model;

import java.util.Iterator;

public interface TaggedModelElement extends ModelObject
{
	/**
	 * These values are the keys the descriptors register, so changing one changes the attribute
	 * name they record.
	 */
	public final static String stereotypesTag = "stereotypes";

	public final static String taggedValuesTag = "taggedValues";

	public final static String qualityScoreTag = "qualityScore";

	public final static String qualityReasonTag = "qualityReason";

	public final static String commentsTag = "comments";

	public final static String documentationTag = "documentation";

	public final static String voicesTag = "voices";

	public final static String referencesTag = "references";

	public final static String transitFromTag = "transitFrom";

	public final static String transitToTag = "transitTo";

	public final static String pmStatusTag = "pmStatus";

	public final static String pmDifficultyTag = "pmDifficulty";

	public final static String pmPriorityTag = "pmPriority";

	public final static String pmVersionTag = "pmVersion";

	public final static String pmIterationTag = "pmIteration";

	public final static String pmPhaseTag = "pmPhase";

	public final static String pmDisciplineTag = "pmDiscipline";

	public final static String pmAuthorTag = "pmAuthor";

	public final static String pmCreateDateTimeTag = "pmCreateDateTime";

	public final static String pmLastModifiedTag = "pmLastModified";

	/**
	 * userIdTag and userIdLastNumericValueTag spell "userID" with a capital D, unlike the
	 * setUserId and getUserId accessors.
	 */
	public final static String userIdTag = "userID";

	public final static String userIdLastNumericValueTag = "userIDLastNumericValue";

	/**
	 * Children are reachable by index, by iterator, as an array and by string lookup through
	 * findChild. getParentElement gives the link back up.
	 */
	void addChild(TaggedModelElement taggedmodelelement);

	void removeChild(TaggedModelElement taggedmodelelement);

	TaggedModelElement getChildAt(int i);

	void removeChildAt(int i);

	void setChildren(TaggedModelElement[] taggedmodelelements);

	int getChildCount();

	Iterator childIterator();

	TaggedModelElement[] getChildren();

	TaggedModelElement getParentElement();

	TaggedModelElement findChild(String string);

	/**
	 * Attribute and association queries each come in a plain form and an All form, each with
	 * count, array and iterator variants.
	 */
	int getAttributeCount();

	Attribute3[] getAttributes();

	Iterator attributeIterator();

	int getAllAttributeCount();

	Attribute3[] getAllAttributes();

	Iterator allAttributeIterator();

	int getAssociationCount();

	Association2[] getAssociations();

	Iterator associationIterator();

	int getAllAssociationCount();

	Association2[] getAllAssociations();

	Iterator allAssociationIterator();

	/**
	 * Stereotypes and tagged values can be added or removed by name or by ClassifierDescriptor.
	 * Names come back as arrays or iterators, and descriptors as arrays.
	 */
	void addStereotype(String string);

	void removeStereotype(String string);

	void addStereotypeDescriptor(ClassifierDescriptor classifierDescriptor);

	void removeStereotypeDescriptor(ClassifierDescriptor classifierDescriptor);

	boolean hasStereotype(String string);

	int getStereotypeCount();

	String[] getStereotypeNames();

	Iterator stereotypeNameIterator();

	Iterator stereotypeIterator();

	ClassifierDescriptor[] getStereotypeDescriptors();

	void addTaggedValue(String string);

	void removeTaggedValue(String string);

	boolean hasTaggedValue(String string);

	int getTaggedValueCount();

	String[] getTaggedValueNames();

	Iterator taggedValueNameIterator();

	Iterator taggedValueIterator();

	ClassifierDescriptor[] getTaggedValueDescriptors();

	void setNamespace(Namespace2 namespace);

	Namespace2 getNamespace();

	/**
	 * qualityScore and userIdLastNumericValue are the only int-valued tagged properties; the other
	 * scalar ones are strings.
	 */
	void setQualityScore(int i);

	int getQualityScore();

	void setQualityReason(String string);

	String getQualityReason();

	/**
	 * Comments, voices and references share one list pattern: add, remove by object or index, get
	 * by index, count, iterate and copy out as an array.
	 */
	void addComment(Comment comment);

	void removeComment(Comment comment);

	Comment getCommentAt(int i);

	void removeCommentAt(int i);

	int getCommentCount();

	Iterator commentIterator();

	Comment[] getComments();

	void setDocumentation(String string);

	String getDocumentation();

	/**
	 * Besides setDocumentation and getDocumentation there is a separate text pair and
	 * formatDocumentation(boolean). Their link to the documentation tag is left to
	 * implementations.
	 */
	void setDocumentationText(String string);

	String getDocumentationText();

	String formatDocumentation(boolean z);

	void addVoice(Constraint2 constraint);

	void removeVoice(Constraint2 constraint);

	Constraint2 getVoiceAt(int i);

	void removeVoiceAt(int i);

	int getVoiceCount();

	Iterator voiceIterator();

	Constraint2[] getVoices();

	void addReference(Dependency dependency);

	void removeReference(Dependency dependency);

	Dependency getReferenceAt(int i);

	void removeReferenceAt(int i);

	int getReferenceCount();

	Iterator referenceIterator();

	Dependency[] getReferences();

	void setTransitFrom(String string);

	String getTransitFrom();

	void setTransitTo(String string);

	String getTransitTo();

	/**
	 * Each project-management reference getter returns the type its setter takes, and the seven
	 * fields all use different types.
	 */
	void setPmStatus(Classifier3 classifier);

	Classifier3 getPmStatus();

	void setPmDifficulty(Classifier2 classifier);

	Classifier2 getPmDifficulty();

	void setPmPriority(ModelElementHolder modelElementHolder);

	ModelElementHolder getPmPriority();

	void setPmVersion(Behavior2 behavior);

	Behavior2 getPmVersion();

	void setPmIteration(Association4 association4);

	Association4 getPmIteration();

	void setPmPhase(Operation2 operation);

	Operation2 getPmPhase();

	void setPmDiscipline(AssociationElement associationElement);

	AssociationElement getPmDiscipline();

	/**
	 * pmAuthor, pmCreateDateTime and pmLastModified are plain strings here, so nothing in this
	 * interface checks their format.
	 */
	void setPmAuthor(String string);

	String getPmAuthor();

	void setPmCreateDateTime(String string);

	String getPmCreateDateTime();

	void setPmLastModified(String string);

	String getPmLastModified();

	void setUserId(String string);

	String getUserId();

	void setUserIdLastNumericValue(int i);

	int getUserIdLastNumericValue();
}
