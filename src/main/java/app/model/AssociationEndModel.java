/*
 * Declares the contract for an association end as API callers see it: property-name constants plus
 * typed accessor groups for attributes, operations, parameters, relationships, stereotypes, tagged
 * values, multiplicity details, qualifiers and several single-valued references and strings. Most
 * collections share one shape: add, remove by object and by index, indexed get, count, iterator,
 * array, create and lookup by name. Behaviour comes entirely from implementing classes.
 */
package app.model;

import java.util.Iterator;

public interface AssociationEndModel extends ModelObject {
	/**
	 * Each constant is the exact property name registered in AssociationEndDescriptor, so code can
	 * look properties up by these keys; renaming a key means changing it in both places.
	 */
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
	 * Attributes are themselves AssociationEndModel values, so nested attributes use the same
	 * type.
	 */
	void addAttribute(AssociationEndModel attribute);

	void removeAttribute(AssociationEndModel attribute);

	AssociationEndModel getAttribute(int index);

	void removeAttribute(int index);

	void setAttributes(AssociationEndModel[] attributes);

	int getAttributeCount();

	Iterator getAttributeIterator();

	AssociationEndModel[] getAttributes();

	AssociationEndModel createAttribute();

	AssociationEndModel getAttribute(String name);

	/**
	 * Operations use TaggedModelElement as their element type.
	 */
	void addOperation(TaggedModelElement operation);

	void removeOperation(TaggedModelElement operation);

	TaggedModelElement getOperation(int index);

	void removeOperation(int index);

	void setOperations(TaggedModelElement[] operations);

	int getOperationCount();

	Iterator getOperationIterator();

	TaggedModelElement[] getOperations();

	TaggedModelElement createOperation();

	TaggedModelElement getOperation(String name);

	/**
	 * Parameters follow the same pattern as attributes and operations.
	 */
	void addParameter(Parameter parameter);

	void removeParameter(Parameter parameter);

	Parameter getParameter(int index);

	void removeParameter(int index);

	void setParameters(Parameter[] parameters);

	int getParameterCount();

	Iterator getParameterIterator();

	Parameter[] getParameters();

	Parameter createParameter();

	Parameter getParameter(String name);

	/**
	 * Comments and voices come back as Attribute3, references and annotations as Association2;
	 * each group offers a count, an array and an iterator, but no setters.
	 */
	int getCommentCount();

	Attribute3[] getComments();

	Iterator getCommentIterator();

	int getVoiceCount();

	Attribute3[] getVoices();

	Iterator getVoiceIterator();

	int getReferenceCount();

	Association2[] getReferences();

	Iterator getReferenceIterator();

	int getAnnotationCount();

	Association2[] getAnnotations();

	Iterator iterateAnnotations();

	/**
	 * Two parallel sets of stereotype methods are declared, keyed by name and by
	 * ClassifierDescriptor object; the block from addStereotypeName repeats the name-based
	 * operations under other names, and an implementation must supply both sets.
	 */
	void addStereotype(String stereotypeName);

	void removeStereotype(String stereotypeName);

	void addStereotypeObject(ClassifierDescriptor stereotype);

	void removeStereotypeObject(ClassifierDescriptor stereotype);

	boolean hasStereotype(String stereotypeName);

	int countStereotypes();

	String[] getStereotypeNames();

	Iterator getStereotypeIterator();

	Iterator iterateStereotypes();

	ClassifierDescriptor[] getStereotypes();

	void addStereotypeName(String stereotypeName);

	void removeStereotypeName(String stereotypeName);

	boolean hasStereotypeName(String stereotypeName);

	int getStereotypeTotal();

	String[] listStereotypeNames();

	Iterator getStereotypeNameIterator();

	Iterator iterateStereotypeList();

	ClassifierDescriptor[] getStereotypeList();

	void setNamespace(Namespace2 modelPackage);

	Namespace2 getNamespace();

	void setSequenceNumber(int sequenceNumber);

	int getSequenceNumber();

	void setJavaCodeAttributeName(String name);

	String getJavaCodeAttributeName();

	/**
	 * Tagged values are Comment objects, and removal by position uses the separate name
	 * removeTaggedValueAt rather than an overload.
	 */
	void addTaggedValue(Comment taggedValue);

	void removeTaggedValue(Comment taggedValue);

	Comment getTaggedValue(int index);

	void removeTaggedValueAt(int index);

	int getTaggedValueCount();

	Iterator iterateTaggedValues();

	Comment[] getTaggedValues();

	void setDocumentation(String documentation);

	String getDocumentation();

	void setPmDiscipline(String pmDiscipline);

	String getPmDiscipline();

	/**
	 * The flag chooses whether stereotypes are part of the returned label.
	 */
	String getLabel(boolean includeStereotypes);

	void addMultiplicityDetail(Constraint2 multiplicityDetail);

	void removeMultiplicityDetail(Constraint2 multiplicityDetail);

	Constraint2 getMultiplicityDetail(int index);

	void removeMultiplicityDetailAt(int index);

	int getMultiplicityDetailCount();

	Iterator iterateMultiplicityDetails();

	Constraint2[] getMultiplicityDetails();

	void addQualifier(Dependency qualifier);

	void removeQualifier(Dependency qualifier);

	Dependency getQualifier(int index);

	void removeQualifierAt(int index);

	int countQualifiers();

	Iterator iterateQualifiers();

	Dependency[] getQualifiers();

	void setPmAuthor(String pmAuthor);

	String getPmAuthor();

	void setPmCreateDateTime(String pmCreateDateTime);

	String getPmCreateDateTime();

	/**
	 * Each single-valued reference is declared as a setter and getter pair.
	 */
	void setType(Classifier3 type);

	Classifier3 getType();

	void setAssociation(Classifier2 association);

	Classifier2 getAssociation();

	void setOwner(ModelElementHolder owner);

	ModelElementHolder getOwner();

	void setClassifier(Behavior2 classifier);

	Behavior2 getClassifier();

	void setFeature(Association4 feature);

	Association4 getFeature();

	void setDataType(Operation2 dataType);

	Operation2 getDataType();

	void setPackage(AssociationElement dataPackage);

	AssociationElement getPackage();

	void setCodeSignature(String codeSignature);

	String getCodeSignature();

	void setTransitFrom(String transitFrom);

	String getTransitFrom();

	void setTransitTo(String transitTo);

	String getTransitTo();

	void setQualityReason(String qualityReason);

	String getQualityReason();

	/**
	 * Quality score is the only int-valued property among these plain values.
	 */
	void setQualityScore(int qualityScore);

	int getQualityScore();
}
