/*
 * Declares the property interface for classifier-like model elements: string constants naming each
 * property, followed by accessors grouped per property. Stereotypes and tagged values are
 * reachable both by name and as ClassifierDescriptor models. Comments, voices and references are
 * lists with add, remove, remove-by-index, count, iterator and array forms, and the remaining
 * properties are single-valued getter and setter pairs.
 */
package app.model;

import java.util.Iterator;

public interface ClassifierProperties extends Attribute3
{
	/**
	 * Visibility value strings; setVisibility accepts any String, so nothing here restricts it to
	 * these.
	 */
	String UNSPECIFIED = "Unspecified";
	String PRIVATE = "private";
	String PROTECTED = "protected";
	String PACKAGE = "package";
	String PROTECTED_INTERNAL = "protected internal";
	String INTERNAL = "internal";
	String PUBLIC = "public";
	/**
	 * Keys for the stereotype and tagged value collections.
	 */
	String STEREOTYPES = "stereotypes";
	String TAGGED_VALUES = "taggedValues";
	
	/**
	 * Property keys matching the attribute names that descriptors such as
	 * BPImplBusinessRuleDefinition register, in the same order.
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
	String VISIBILITY = "visibility";

	/**
	 * Stereotypes have two access paths: names through addStereotype and its siblings, and
	 * ClassifierDescriptor models through the Model methods and toStereotypeModelArray.
	 */
	void addStereotype(String name);
	
	void removeStereotype(String name);
	
	void addStereotypeModel(ClassifierDescriptor elId);
	
	void removeStereotypeModel(ClassifierDescriptor elId);
	
	boolean hasStereotype(String name);
	
	int countStereotypes();
	
	String [] getStereotypes();
	
	Iterator stereotypeIterator();
	
	Iterator stereotypeModelIterator();
	
	ClassifierDescriptor [] toStereotypeModelArray();	
	
	/**
	 * Tagged values mirror stereotypes, except that their models can only be read here; there is
	 * no add or remove for tagged value models.
	 */
	void addTaggedValue(String name);
	
	void removeTaggedValue(String name);
	
	boolean hasTaggedValue(String name);
	
	int countTaggedValues();
	
	String [] getTaggedValues();
	
	Iterator taggedValueIterator();
	
	Iterator taggedValueModelIterator();
	
	ClassifierDescriptor [] toTaggedValueModelArray();
	
	void setNamespace(Namespace2 elId);
	
	Namespace2 getNamespace();
	
	void setQualityScore(int value);
	
	int getQualityScore();
	
	void setQualityReason(String name);
	
	String getQualityReason();
	
	/**
	 * Comments, voices and references each form an indexed list: get and removeAt take a position,
	 * while remove takes the element itself.
	 */
	void addComment(Comment elId);
	
	void removeComment(Comment elId);
	
	Comment getComment(int index);
	
	void removeCommentAt(int value);
	
	int countComments();
	
	Iterator commentIterator();
	
	Comment [] toCommentArray();
	
	void setDocumentation(String name);
	
	String getDocumentation();
	
	/**
	 * Documentation is exposed three ways: as the stored value, as a separate text form, and
	 * through getDocumentationValue, which takes a flag.
	 */
	void setDocumentationText(String name);
	
	String getDocumentationText();
	
	String getDocumentationValue(boolean initvalue);
	
	void addVoice(Constraint2 elId);
	
	void removeVoice(Constraint2 elId);
	
	Constraint2 getVoice(int index);
	
	void removeVoiceAt(int value);
	
	int countVoices();
	
	Iterator voiceIterator();
	
	Constraint2 [] toVoiceArray();

	void addReference(Dependency elId);
	
	void removeReference(Dependency elId);
	
	Dependency getReference(int index);

	void removeReferenceAt(int value);
	
	int countReferences();
	
	Iterator referenceIterator();
	
	Dependency [] toReferenceArray();
	
	void setTransitFrom(String name);
	
	String getTransitFrom();
	
	void setTransitTo(String name);
	
	String getTransitTo();
	
	/**
	 * Each pm reference property takes a different model type, so a value meant for one cannot be
	 * passed to another.
	 */
	void setPmStatus(Classifier3 elId);
	
	Classifier3 getPmStatus();
	
	void setPmDifficulty(Classifier2 elId);
	
	Classifier2 getPmDifficulty();
	
	void setPmPriority(ModelElementHolder elId);
	
	ModelElementHolder getPmPriority();
	
	void setPmVersion(Behavior2 elId);
	
	Behavior2 getPmVersion();
	
	void setPmIteration(Association4 elId);
	
	Association4 getPmIteration();
	
	void setPmPhase(Operation2 elId);
	
	Operation2 getPmPhase();
	
	void setPmDiscipline(AssociationElement elId);
	
	AssociationElement getPmDiscipline();
	
	void setPmAuthor(String name);
	
	String getPmAuthor();
	
	void setPmCreateDateTime(String name);
	
	String getPmCreateDateTime();
	
	void setPmLastModified(String name);
	
	String getPmLastModified();
	
	void setUserId(String name);
	
	String getUserId();
	
	/**
	 * Integer companion of the user ID, stored under userIDLastNumericValue.
	 */
	void setUserIdLastNumericValue(int value);
	
	int getUserIdLastNumericValue();
	
	void setVisibility(String name);
	
	String getVisibility();

}
