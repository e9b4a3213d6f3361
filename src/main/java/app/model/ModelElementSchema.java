/*
 * Declares the contract of a model element schema: string keys for named properties, a few int
 * constants and many accessors. The stereotype, tagged-value, text, namespace-attribute,
 * value-specification and annotation collections share one pattern: add, remove, indexed get,
 * removeAt, bulk set, count, iterator, array, first, and lookup by a String name. The comment,
 * constraint and dependency collections use that pattern without bulk set, first or name lookup.
 * Generalizations and subtypes are exposed both by name and as ClassifierDescriptor arrays. The
 * rest are single-valued setter and getter pairs.
 */
package app.model;

import java.util.Iterator;

public interface ModelElementSchema extends ModelObject {

	/**
	 * Property-name keys that name the properties of an element.
	 */
	public static final String IMPORT = "import";

	public static final String IMPORT_LOCATION = "importLocation";

	public static final String STEREOTYPES = "stereotypes";

	public static final String TAGGED_VALUES = "taggedValues";

	/**
	 * The keys from qualityScore through userIDLastNumericValue have the same values, and come in
	 * the same order, as the attributes registered for BPEntity.
	 */
	public static final String QUALITY_SCORE = "qualityScore";

	public static final String QUALITY_REASON = "qualityReason";

	public static final String COMMENTS = "comments";

	public static final String DOCUMENTATION = "documentation";

	public static final String VOICES = "voices";

	public static final String REFERENCES = "references";

	public static final String TRANSIT_FROM = "transitFrom";

	public static final String TRANSIT_TO = "transitTo";

	public static final String PM_STATUS = "pmStatus";

	public static final String PM_DIFFICULTY = "pmDifficulty";

	public static final String PM_PRIORITY = "pmPriority";

	public static final String PM_VERSION = "pmVersion";

	public static final String PM_ITERATION = "pmIteration";

	public static final String PM_PHASE = "pmPhase";

	public static final String PM_DISCIPLINE = "pmDiscipline";

	public static final String PM_AUTHOR = "pmAuthor";

	public static final String PM_CREATE_DATE_TIME = "pmCreateDateTime";

	public static final String PM_LAST_MODIFIED = "pmLastModified";

	public static final String USER_ID = "userID";

	public static final String USER_ID_LAST_NUMERIC_VALUE = "userIDLastNumericValue";

	public static final String FIXED = "fixed";

	/**
	 * setKind and getKind take and return a String, so these int constants are not the values
	 * those methods use.
	 */
	public static final int KIND_0 = 0;

	public static final int KIND_1 = 1;

	public static final int KIND_2 = 2;

	public static final String XSD_ID = "xsdId";

	public static final String VALUE = "value";

	/**
	 * Stereotypes are addressed by int position in the indexed methods and by a String name in
	 * getStereotypeByName.
	 */
	void addStereotype(ProjectModel projectmodel);

	void removeStereotype(ProjectModel projectmodel);

	ProjectModel getStereotype(int i);

	void removeStereotypeAt(int i);

	void setStereotypes(ProjectModel stereotypes[]);

	int getStereotypeCount();

	Iterator getStereotypeIterator();

	ProjectModel[] getStereotypeArray();

	ProjectModel getFirstStereotype();

	ProjectModel getStereotypeByName(String s);

	/**
	 * Tagged values follow the same collection pattern as stereotypes, with XmlModelAttribute
	 * items.
	 */
	void addTaggedValue(XmlModelAttribute xmlmodelattribute);

	void removeTaggedValue(XmlModelAttribute xmlmodelattribute);

	XmlModelAttribute getTaggedValue(int i);

	void removeTaggedValueAt(int i);

	void setTaggedValues(XmlModelAttribute taggedValues[]);

	int getTaggedValueCount();

	Iterator getTaggedValueIterator();

	XmlModelAttribute[] getTaggedValueArray();

	XmlModelAttribute getFirstTaggedValue();

	XmlModelAttribute getTaggedValueByName(String s);

	/**
	 * Texts follow the same pattern with XmlModelText items.
	 */
	void addText(XmlModelText xmlmodeltext);

	void removeText(XmlModelText xmlmodeltext);

	XmlModelText getText(int i);

	void removeTextAt(int i);

	void setTexts(XmlModelText texts[]);

	int getTextCount();

	Iterator getTextIterator();

	XmlModelText[] getTextArray();

	XmlModelText getFirstText();

	XmlModelText getTextByName(String s);

	/**
	 * Namespace attributes follow the same pattern with XmlNamespaceAttribute items.
	 */
	void addNamespaceAttribute(XmlNamespaceAttribute xmlnamespaceattribute);

	void removeNamespaceAttribute(XmlNamespaceAttribute xmlnamespaceattribute);

	XmlNamespaceAttribute getNamespaceAttribute(int i);

	void removeNamespaceAttributeAt(int i);

	void setNamespaceAttributes(XmlNamespaceAttribute namespaceAttributes[]);

	int getNamespaceAttributeCount();

	Iterator getNamespaceAttributeIterator();

	XmlNamespaceAttribute[] getNamespaceAttributeArray();

	XmlNamespaceAttribute getFirstNamespaceAttribute();

	XmlNamespaceAttribute getNamespaceAttributeByName(String s);

	/**
	 * Value specifications follow the same pattern with ValueSpecification items.
	 */
	void addValueSpecification(ValueSpecification valuespecification);

	void removeValueSpecification(ValueSpecification valuespecification);

	ValueSpecification getValueSpecification(int i);

	void removeValueSpecificationAt(int i);

	void setValueSpecifications(ValueSpecification valueSpecifications[]);

	int getValueSpecificationCount();

	Iterator getValueSpecificationIterator();

	ValueSpecification[] getValueSpecificationArray();

	ValueSpecification getFirstValueSpecification();

	ValueSpecification getValueSpecificationByName(String s);

	/**
	 * Annotations follow the same pattern with XsdAnnotation items.
	 */
	void addAnnotation(XsdAnnotation xsdannotation);

	void removeAnnotation(XsdAnnotation xsdannotation);

	XsdAnnotation getAnnotation(int i);

	void removeAnnotationAt(int i);

	void setAnnotations(XsdAnnotation annotations[]);

	int getAnnotationCount();

	Iterator getAnnotationIterator();

	XsdAnnotation[] getAnnotationArray();

	XsdAnnotation getFirstAnnotation();

	XsdAnnotation getAnnotationByName(String s);

	void setFixed(boolean flag);

	boolean isFixed();

	void setKind(String s);

	String getKind();

	/**
	 * setXsdId and setValue have no matching getters in this interface.
	 */
	void setXsdId(String s);

	void setValue(String s);

	/**
	 * Generalizations are added and removed as descriptors, but hasGeneralization and
	 * getGeneralizationNames work on String names.
	 */
	void addGeneralization(ClassifierDescriptor classifierDescriptor);

	void removeGeneralization(ClassifierDescriptor classifierDescriptor);

	boolean hasGeneralization(String s);

	int getGeneralizationCount();

	String[] getGeneralizationNames();

	Iterator getGeneralizationIterator();

	/**
	 * Supertypes are exposed only as an iterator, separate from getGeneralizationIterator.
	 */
	Iterator getSupertypeIterator();

	ClassifierDescriptor[] getGeneralizations();

	/**
	 * Subtype and supertype names are set as single Strings; the subtype side is read back through
	 * names, iterators and a descriptor array.
	 */
	void setSubtypeName(String s);

	void setSupertypeName(String s);

	boolean hasSubtypeName(String s);

	int getSubtypeCount();

	String[] getSubtypeNames();

	Iterator getSubtypeIterator();

	Iterator getSubtypeRefs();

	ClassifierDescriptor[] getSubtypes();

	void setNamespace(Namespace2 namespace2);

	Namespace2 getNamespace();

	/**
	 * Priority is held both as an int and as a separately set String name.
	 */
	void setPriority(int i);

	int getPriority();

	void setPriorityName(String s);

	String getPriorityName();

	/**
	 * Comments use the shorter collection pattern and are returned as an array by getComments.
	 */
	void addComment(Comment comment);

	void removeComment(Comment comment);

	Comment getComment(int i);

	void removeCommentAt(int i);

	int getCommentCount();

	Iterator getCommentIterator();

	Comment[] getComments();

	void setCaption(String s);

	String getCaption();

	void setHint(String s);

	String getHint();

	/**
	 * The boolean flag selects between signature forms, which this interface does not describe.
	 */
	String getSignature(boolean flag);

	/**
	 * Constraints use the same shorter pattern as comments.
	 */
	void addConstraint(Constraint2 constraint2);

	void removeConstraint(Constraint2 constraint2);

	Constraint2 getConstraint(int i);

	void removeConstraintAt(int i);

	int getConstraintCount();

	Iterator getConstraintIterator();

	Constraint2[] getConstraints();

	/**
	 * Dependencies use the same shorter pattern as comments.
	 */
	void addDependency(Dependency dependency);

	void removeDependency(Dependency dependency);

	Dependency getDependency(int i);

	void removeDependencyAt(int i);

	int getDependencyCount();

	Iterator getDependencyIterator();

	Dependency[] getDependencies();

	void setLocation(String s);

	String getLocation();

	void setSource(String s);

	String getSource();

	/**
	 * Each related element below has its own setter and getter with a distinct type.
	 */
	void setClassifier(Classifier3 classifier3);

	Classifier3 getClassifier();

	void setAssociation(Classifier2 classifier2);

	Classifier2 getAssociation();

	void setModelElement(ModelElementHolder modelelementholder);

	ModelElementHolder getModelElement();

	void setBehavior(Behavior2 behavior2);

	Behavior2 getBehavior();

	void setAssociationValue(Association4 association4);

	Association4 getAssociationValue();

	void setOperation(Operation2 operation2);

	Operation2 getOperation();

	void setPackage(AssociationElement associationelement);

	AssociationElement getPackage();

	/**
	 * Plain text and int properties, each a setter and getter pair.
	 */
	void setTitle(String s);

	String getTitle();

	void setSubtitle(String s);

	String getSubtitle();

	void setNote(String s);

	String getNote();

	void setRemark(String s);

	String getRemark();

	void setWeight(int i);

	int getWeight();

	void setOrder(int i);

	int getOrder();

	void setLabel(String s);

	String getLabel();

	void setLevel(int i);

	int getLevel();
}
