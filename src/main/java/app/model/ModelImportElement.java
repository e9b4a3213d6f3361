/*
 * Declares the contract for an importable model object. It defines string keys that name its
 * properties and three mode codes. Imports, tagged values, comments, voices, references and
 * documentation each get add, remove, positional access, bulk set, count, iteration, first and
 * find-by-name methods. Further methods cover a fixed flag and an XSD id, effects and related
 * elements, project-management fields, and typed references to other model elements.
 */
package app.model;

import java.util.Iterator;

public interface ModelImportElement extends ModelObject{


	/**
	 * Property-name keys whose values are the names themselves; the shared ones use the same
	 * strings in RuleElement2 and TransitionElement2.
	 */
	String IMPORT = "import";
	String IMPORT_LOCATION = "importLocation";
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
	/**
	 * The key is spelled "userID", while the accessors below spell it UserId.
	 */
	String USER_ID = "userID";
	String USER_ID_LAST_NUMERIC_VALUE = "userIDLastNumericValue";
	String FIXED = "fixed";
	/**
	 * Mode codes take the fixed values 0 to 2, with MODE_NONE as zero.
	 */
	int MODE_NONE = 0;
	int MODE_FIRST = 1;
	int MODE_SECOND = 2;
	String XSD_ID = "xsdId";
	String VALUE = "value";


	/**
	 * Every collection group has one layout: add and remove by value, xAt and removeXAt by index,
	 * setXs from an array, a count, an iterator, getXs as an array, firstX, and findX by name.
	 */
	void addImport(ProjectModel model);
	void removeImport(ProjectModel model);
	ProjectModel importAt(int index);
    void removeImportAt(int index);
    void setImports(ProjectModel[] elements);
 	int importCount();
 	Iterator importIterator();
    ProjectModel[] getImports();
 	ProjectModel firstImport();
 	ProjectModel findImport(String name);
	/**
	 * Tagged values are typed XmlModelAttribute here, not the Association2 type that RuleElement2
	 * returns for the same name.
	 */
	void addTaggedValue(XmlModelAttribute tagged);
	void removeTaggedValue(XmlModelAttribute tagged);
	XmlModelAttribute taggedValueAt(int index);
    void removeTaggedValueAt(int index);
    void setTaggedValues(XmlModelAttribute[] elements);
 	int taggedValueCount();
 	Iterator taggedValueIterator();
    XmlModelAttribute[] getTaggedValues();
 	XmlModelAttribute firstTaggedValue();
 	XmlModelAttribute findTaggedValue(String name);
	/**
	 * Comments are XmlModelText and voices are XmlNamespaceAttribute, whereas RuleElement2 returns
	 * Association2 and Attribute3 for those names.
	 */
	void addComment(XmlModelText comment);
	void removeComment(XmlModelText comment);
	XmlModelText commentAt(int index);
    void removeCommentAt(int index);
    void setComments(XmlModelText[] elements);
 	int commentCount();
 	Iterator commentIterator();
    XmlModelText[] getComments();
 	XmlModelText firstComment();
 	XmlModelText findComment(String name);
	void addVoice(XmlNamespaceAttribute voice);
	void removeVoice(XmlNamespaceAttribute voice);
	XmlNamespaceAttribute voiceAt(int index);
    void removeVoiceAt(int index);
    void setVoices(XmlNamespaceAttribute[] elements);
 	int voiceCount();
 	Iterator voiceIterator();
    XmlNamespaceAttribute[] getVoices();
 	XmlNamespaceAttribute firstVoice();
 	XmlNamespaceAttribute findVoice(String name);
	/**
	 * References are ValueSpecification objects here; RuleElement2 returns Attribute3 for the same
	 * name.
	 */
	void addReference(ValueSpecification reference);
	void removeReference(ValueSpecification reference);
	ValueSpecification referenceAt(int index);
    void removeReferenceAt(int index);
    void setReferences(ValueSpecification[] elements);
 	int referenceCount();
 	Iterator referenceIterator();
    ValueSpecification[] getReferences();
 	ValueSpecification firstReference();
 	ValueSpecification findReference(String name);
	/**
	 * Documentation is a full collection of XsdAnnotation items, separate from the single
	 * documentation string set further down.
	 */
	void addDocumentation(XsdAnnotation documentation);
	void removeDocumentation(XsdAnnotation documentation);
	XsdAnnotation documentationAt(int index);
    void removeDocumentationAt(int index);
    void setDocumentations(XsdAnnotation[] elements);
 	int documentationCount();
 	Iterator documentationIterator();
    XsdAnnotation[] getDocumentations();
 	XsdAnnotation firstDocumentation();
 	XsdAnnotation findDocumentation(String name);
	/**
	 * The fixed flag and the XSD id are plain scalar properties.
	 */
	void setFixed(boolean fixed);
 	boolean isFixed();
	void setXsdId(String xsdId);
 	String getXsdId();
	/**
	 * Effects are plain strings with a membership test, while related elements are
	 * ClassifierDescriptor objects reached only through an iterator or an array.
	 */
	void addEffect(String effect);
	void removeEffect(String effect);
	void addRelatedElement(ClassifierDescriptor relatedElement);
	void removeRelatedElement(ClassifierDescriptor relatedElement);
	boolean hasEffect(String effect);
	int getEffectCount();
 	String[] getEffects();
 	Iterator effectIterator();
 	Iterator getRelatedElementIterator();
 	ClassifierDescriptor[] getRelatedElements();
	/**
	 * The quality score is set here as a String but read back as an int by getQualityScore, and
	 * setPmDifficulty also takes an int.
	 */
	void setQualityScore(String qualityScore);
	void setQualityReason(String qualityReason);
	boolean hasTag(String tag);
	/**
	 * Transit-from values come back as strings, and transit-to values as ClassifierDescriptor
	 * objects.
	 */
	int getTransitFromCount();
 	String[] getTransitFrom3();
 	Iterator transitFromIterator();
 	Iterator transitToIterator();
 	ClassifierDescriptor[] getTransitTo();
	/**
	 * The diagram is a single Namespace2 reference.
	 */
	void setDiagram(Namespace2 value);
 	Namespace2 getDiagram();
	void setPmDifficulty(int pmDifficulty);
 	int getQualityScore();
  	void setPmStatus(String pmStatus);
 	String getQualityReason();
	void addAttribute(Comment attribute);
	void removeAttribute(Comment attribute);
	Comment attributeAt(int index);
    void removeAttributeAt(int index);
 	int attributeCount();
 	Iterator attributeIterator();
    Comment[] getAttributes();
	/**
	 * setDocumentation sets the main documentation text, while setTransitFrom2 is paired with
	 * getTransitFrom.
	 */
	void setDocumentation(String documentation);
 	String getDocumentation();
	void setTransitFrom2(String transitFrom);
 	String getTransitFrom();
	/**
	 * The boolean flag selects a short form of the formatted status.
	 */
	String formatStatus(boolean _short);
	void addOperation(Constraint2 operation);
	void removeOperation(Constraint2 operation);
	Constraint2 operationAt(int index);
    void removeOperationAt(int index);
 	int operationCount();
 	Iterator operationIterator();
    Constraint2[] getOperations();
	void addParameter(Dependency parameter);
	void removeParameter(Dependency parameter);
	Dependency parameterAt(int index);
    void removeParameterAt(int index);
 	int parameterCount();
 	Iterator parameterIterator();
    Dependency[] getParameters();
	void setPmAuthor(String pmAuthor);
 	String getPmAuthor();
	void setPmCreateDateTime(String pmCreateDateTime);
 	String getPmCreateDateTime();
	/**
	 * Typed single references to other elements; each setter takes the same interface type that
	 * its getter returns.
	 */
	void setPackage(Classifier3 value);
 	Classifier3 getPackage();
	void setAssociation(Classifier2 value);
 	Classifier2 getAssociation();
	void setGeneralization(ModelElementHolder value);
 	ModelElementHolder getGeneralization();
	void setDependency(Behavior2 value);
 	Behavior2 getDependency();
	void setRealization(Association4 value);
 	Association4 getRealization();
	void setUsage(Operation2 value);
 	Operation2 getUsage();
	void setOwner(AssociationElement owner);
 	AssociationElement getOwner();
	void setUserId(String userId);
 	String getUserId();
	/**
	 * The last numeric value is both set and returned as a String.
	 */
	void setUserIdLastNumericValue(String userIDLastNumericValue);
 	String getUserIdLastNumericValue();
	void setConclusionReason(String conclusionReason);
 	String getConclusionReason();
	void setRuleFamily(String ruleFamily);
 	String getRuleFamily();
	void setPmPriority(int pmPriority);
 	int getPmPriority();
	/**
	 * Version and iteration are ints, and last-modified is a String.
	 */
	void setPmVersion(int pmVersion);
 	int getPmVersion();
  	void setPmLastModified(String pmLastModified);
 	String getPmLastModified();
	void setPmIteration(int pmIteration);
 	int getPmIteration();


}
