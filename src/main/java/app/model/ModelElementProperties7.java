/*
 * Declares the property interface for a model object that holds a list of value items and one
 * selected item. It repeats the shared property keys and accessors found in ClassifierProperties.
 * Attributes and relationships come in owned and referenced forms, each with count, array and
 * iterator reads. Comments, voices, references and items are lists with add, remove,
 * remove-by-index, count, iterator and array forms.
 */
package app.model;

import java.util.Iterator;

public interface ModelElementProperties7 extends ModelObject
{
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
	/**
	 * Keys specific to this interface; the keys above repeat those in ClassifierProperties.
	 */
	String ITEMS = "items";
	String SELECTED_ITEM = "selectedItem";

	
	/**
	 * Attributes and relationships are read-only here: only count, array and iterator forms are
	 * declared, with no way to add or remove them.
	 */
	int countAttributes();
	
	Attribute3[] getAttributes();
	
	Iterator attributeIterator();
	
	int countReferencedAttributes();
	
	Attribute3 [] getReferencedAttributes();
	
	Iterator referencedAttributeIterator();
	
	int countRelationships();

	Relationship [] getRelationships();
	
	Iterator relationshipIterator();
	
	int countReferencedRelationships();
	
	Relationship [] getReferencedRelationships();
	
	Iterator referencedRelationshipIterator();
	
	/**
	 * Single-valued properties pair a setter with a getter; each pm reference property takes a
	 * different model type.
	 */
	void setQualityScore(int value);
	
	int getQualityScore();
	
	void setQualityReason(String value);
	
	String getQualityReason();
	
	// Comments accessors
	void addComment(Comment value);
	
	void removeComment(Comment value);
	
	Comment getComment(int index);
	
	void removeCommentAt(int value);
	
	int countComments();
	
	Iterator commentIterator();
	
	Comment [] toCommentArray();
	
	void setDocumentation(String value);
	
	String getDocumentation();
	
	void setDocumentationText(String value);
	
	String getDocumentationText();
	
	String getDocumentationValue(boolean initvalue);
	
	void addVoice(Constraint2 value);
	
	void removeVoice(Constraint2 value);
	
	Constraint2 getVoice(int index);
	
	void removeVoiceAt(int value);
	
	int countVoices();
	
	Iterator voiceIterator();
	
	Constraint2 [] toVoiceArray();

	void addReference(Dependency value);
	
	void removeReference(Dependency value);
	
	Dependency getReference(int index);

	void removeReferenceAt(int value);
	
	int countReferences();
	
	Iterator referenceIterator();
	
	Dependency [] toReferenceArray();
	
	void setTransitFrom(String value);
	
	String getTransitFrom();
	
	void setTransitTo(String value);
	
	String getTransitTo();
	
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
	
	void setUserId(String value);
	
	String getUserId();
	
	void setUserIdLastNumericValue(int value);
	
	int getUserIdLastNumericValue();
	
	/**
	 * Items are ValueSpecification entries; getItem and removeItemAt take a position, while
	 * removeItem takes the entry itself.
	 */
	void addItem(ValueSpecification value);
	
	void removeItem(ValueSpecification value);
	
	ValueSpecification getItem(int index);
	
	void removeItemAt(int value);
	
	int countItems();
	
	Iterator itemIterator();
	
	ValueSpecification [] toItemArray();
	
	/**
	 * The selected item is a String, not a ValueSpecification from the items list.
	 */
	void setSelectedItem(String value);
	
	String getSelectedItem();
}
