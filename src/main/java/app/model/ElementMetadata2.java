/*
 * Contract for model elements that carry stereotypes, tagged values, comments, voices, references,
 * transit values, quality data and project-management fields. The string constants are the
 * property names for these values. The methods give counts, arrays and iterators over each
 * collection, plus getters and setters for single values and linked elements. Only signatures are
 * declared, so every rule about null, order or copying lies with the implementing class.
 */
package app.model;

import java.util.Iterator;

public interface ElementMetadata2 extends ModelObject{
	// property names
	String STEREOTYPES = "stereotypes";
	String TAGGED_VALUES = "taggedValues";
	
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
	 * Each collection is offered as a count, an array and a raw Iterator, and the raw type carries
	 * no element type.
	 */
	int getCommentCount2();

	Attribute3[] getComments3();
	Iterator getCommentIterator3();
	int countTaggedValues();
	Attribute3[] getTaggedValues();
	Iterator iterateTaggedValues();
	
	int countComments();
	Association2[] getComments();
	Iterator iterateComments();
	int countVoices();
	Association2[] getVoices();
	Iterator iterateVoices();

	/**
	 * Effects are handled by name as strings, while related elements are ClassifierDescriptor
	 * objects.
	 */
	void addEffect(String name);
	void removeEffect(String name);
	void addRelatedElement(ClassifierDescriptor stereotype);
	void removeRelatedElement(ClassifierDescriptor stereotype);
	boolean hasEffect(String name);
	int getEffectCount();
	
	String[] getReferences();
	
	Iterator iterateReferences();
	Iterator getRelatedElementIterator();
	ClassifierDescriptor[] getRelatedElements();
	void setQualityReason(String value);
	void setComments(String value);
	boolean hasDocumentation(String value);
	int getQualityScore4();
	String[] getStereotypeNames();

	Iterator iterateOperations();
	Iterator iterateAttributes();
	ClassifierDescriptor[] getAttributeElements();
	void setDiagram(Namespace2 value);
	Namespace2 getDiagram();

	void setPriority(int priority);
	int getQualityScore();
	void setWorkflowName(String name);
	String getQualityReason();
	void addTransitFromElement(Comment value);
	void removeTransitFromElement(Comment value);
	Comment getTransitFromElement(int index);
	void removeTransitFromAt(int index);
	int countTransitFrom();
	Iterator iterateTransitFrom();
	Comment[] getTransitFromElements();
	void setDocumentation(String value);
	String getDocumentation();
	void setTransitFrom2(String value);
	String getTransitFrom();
	/**
	 * Overload whose flag selects the formatted form; the parameterless getPmVersion is declared
	 * further down.
	 */
	String getPmVersion(boolean isFormatted);

	/**
	 * Tagged value elements and reference elements follow one pattern: add and remove by value,
	 * get and remove by index, count, iterate and copy into an array.
	 */
	void addTaggedValueElement(Constraint2 value);
	void removeTaggedValueElement(Constraint2 value);
	Constraint2 getTaggedValueElement(int index);
	void removeTaggedValueAt(int index);
	int countTaggedValueElements();
	Iterator iterateTaggedValueElements();
	Constraint2[] getTaggedValueElementArray();
	void addReferenceElement(Dependency value);
	void removeReferenceElement(Dependency value);
	Dependency getReferenceElement(int index);
	void removeReferenceAt(int index);
	int countReferenceElements();
	Iterator iterateReferenceElements();
	Dependency[] getReferenceElementArray();
	void setPmPhase(String value);
	String getPmPriority();
	void setPmIteration(String value);
	String getPmIteration();
	/**
	 * Each linked element has a set and get pair typed to its own interface, from Classifier3
	 * through AssociationElement.
	 */
	void setUserIdElement(Classifier3 value);
	Classifier3 getUserIdElement();
	void setCreateDateElement(Classifier2 value);
	Classifier2 getCreateDateElement();
	void setModifiedElement(ModelElementHolder value);
	ModelElementHolder getModifiedElement();
	void setDisciplineElement(Behavior2 value);
	Behavior2 getDisciplineElement();
	void setAuthorElement(Association4 value);
	Association4 getAuthorElement();
	void setPhaseElement(Operation2 value);
	Operation2 getPhaseElement();
	void setIterationElement(AssociationElement value);
	AssociationElement getIterationElement();
	void setPmVersion(String value);
	String getPmVersion();
	void setPmPriority(String value);
	String getPmPriorityValue();
	void setPmDifficulty(String value);
	String getPmDifficulty();
	void setPmDiscipline(String value);
	String getPmDiscipline();
	void setQualityScoreValue(int value);
	String getVersionNumber();
}
