/*
 * Declares the contract for an XSD model element: string keys for its stored properties, and
 * accessor groups for comments, tagged values, packaged elements, subsystems, supertypes,
 * stereotypes, owned comments, operations and parameters, plus read-only access to attributes,
 * features, associations and related entries. Implementing classes supply all behaviour.
 */
package app.model;

import java.util.Iterator;

public interface XsdModelElement extends ModelObject {
	/**
	 * The abstract, leaf and root keys have no attribute of the same name in XsdAnyMetaType; every
	 * other key below matches a property name that XsdAnyMetaType declares.
	 */
	public static final String KEY_ABSTRACT = "abstract";

	public static final String KEY_LEAF = "leaf";

	public static final String KEY_ROOT = "root";

	public static final String KEY_STEREOTYPES = "stereotypes";

	public static final String KEY_TAGGED_VALUES = "taggedValues";

	public static final String KEY_QUALITY_SCORE = "qualityScore";

	public static final String KEY_QUALITY_REASON = "qualityReason";

	public static final String KEY_COMMENTS = "comments";

	public static final String KEY_DOCUMENTATION = "documentation";

	public static final String KEY_VOICES = "voices";

	public static final String KEY_REFERENCES = "references";

	public static final String KEY_TRANSIT_FROM = "transitFrom";

	public static final String KEY_TRANSIT_TO = "transitTo";
	
	/**
	 * The seven pm reference keys each map to one target type of matching name in XsdAnyMetaType,
	 * such as PMStatus for pmStatus.
	 */
	public static final String KEY_PM_STATUS = "pmStatus";
	
	public static final String KEY_PM_DIFFICULTY = "pmDifficulty";
	
	public static final String KEY_PM_PRIORITY = "pmPriority";
	
	public static final String KEY_PM_VERSION = "pmVersion";
	
	public static final String KEY_PM_ITERATION = "pmIteration";
	
	public static final String KEY_PM_PHASE = "pmPhase";

	public static final String KEY_PM_DISCIPLINE = "pmDiscipline";
	
	/**
	 * The last three pm keys name plain attributes rather than references.
	 */
	public static final String KEY_PM_AUTHOR = "pmAuthor";

	public static final String KEY_PM_CREATE_DATE_TIME = "pmCreateDateTime";
	
	public static final String KEY_PM_LAST_MODIFIED = "pmLastModified";
	
	/**
	 * XsdAnyMetaType declares these two with codes 14 and 5, and ModelElementInfo4 reads the
	 * second as an int.
	 */
	public static final String KEY_USER_ID = "userID";
	
	public static final String KEY_USER_ID_LAST_NUMERIC_VALUE = "userIDLastNumericValue";
	
	/**
	 * Comments here are Note objects; the owned-comment group further down uses Comment objects
	 * through its own methods.
	 */
	public void addComment(Note note) ;

	public void removeComment(Note note) ;

	public Note getComment(int pos) ;

	public void removeCommentAt(int pos) ;

	public void setComments(Note[] v) ;

	public int getCommentCount() ;

	public Iterator commentIterator() ;

	public Note[] getComments() ;

	public Note getFirstComment() ;

	public Note getCommentNamed(String name) ;

	/**
	 * Tagged values are ElementModel4 containers; the array getter is getTaggedValueArray, and
	 * name-based checks come through hasTaggedValue and taggedValueNameIterator.
	 */
	public void addTaggedValue(ElementModel4 taggedValueContainer) ;

	public void removeTaggedValue(ElementModel4 taggedValueContainer) ;

	public ElementModel4 getTaggedValue(int pos) ;

	public void removeTaggedValueAt(int pos) ;

	public void setTaggedValues(ElementModel4[] v) ;

	public int getTaggedValueCount() ;

	public Iterator taggedValueIterator() ;

	public ElementModel4[] getTaggedValueArray() ;

	public ElementModel4 getFirstTaggedValue() ;

	public ElementModel4 getTaggedValueNamed(String name) ;


	/**
	 * Full accessor set, shared by comments, tagged values, elements and subsystems: add, remove,
	 * get or remove by position, replace all, count, iterator, array, first entry and lookup by
	 * name.
	 */
	public void addElement(PackageElement packageElement) ;

	public void removeElement(PackageElement packageElement) ;

	public PackageElement getElement(int pos) ;

	public void removeElementAt(int pos) ;

	public void setElements(PackageElement[] v) ;

	public int getElementCount() ;

	public Iterator elementIterator() ;

	public PackageElement[] getElements() ;

	public PackageElement getFirstElement() ;

	public PackageElement getElementNamed(String name) ;


	/**
	 * Subsystems follow the same full accessor set.
	 */
	public void addSubsystem(SubsystemElement subsystemElement) ;

	public void removeSubsystem(SubsystemElement subsystemElement) ;

	public SubsystemElement getSubsystem(int pos) ;

	public void removeSubsystemAt(int pos) ;

	public void setSubsystems(SubsystemElement[] v) ;

	public int getSubsystemCount() ;

	public Iterator subsystemIterator() ;

	public SubsystemElement[] getSubsystems() ;

	public SubsystemElement getFirstSubsystem() ;

	public SubsystemElement getSubsystemNamed(String name) ;

	/**
	 * Attributes, features, associations and related entries offer only count, array and iterator;
	 * features use Attribute3 like attributes, and related entries use Association2.
	 */
	public int getAttributeCount() ;

	public Attribute3[] getAttributes() ;

	public Iterator attributeIterator() ;

	public int getFeatureCount() ;

	public Attribute3[] getFeatures() ;

	public Iterator featureIterator() ;

	public int getAssociationCount() ;

	public Association2[] getAssociations() ;

	public Iterator associationIterator() ;

	public int getRelatedCount() ;

	public Association2[] getRelated() ;

	public Iterator relatedIterator() ;

	/**
	 * Flag pairs whose names match KEY_ABSTRACT, KEY_LEAF and KEY_ROOT.
	 */
	public void setAbstract(boolean b) ;

	public boolean isAbstract() ;

	public void setLeaf(boolean b) ;

	public boolean isLeaf() ;

	public void setRoot(boolean b) ;

	public boolean isRoot() ;

	/**
	 * Name and alias have only setters here; getAliasName and setAliasName further down form a
	 * separate pair.
	 */
	public void setName(String name) ;

	public void setAlias(String alias) ;

	/**
	 * Supertypes are added and removed as ClassifierDescriptor objects and read back as a count,
	 * names, name or object iterators, or an array.
	 */
	public void addSupertype(ClassifierDescriptor classifierDescriptor) ;

	public void removeSupertype(ClassifierDescriptor classifierDescriptor) ;

	public boolean hasTaggedValue(String name) ;

	public int getSupertypeCount() ;

	public String[] getSupertypeNames() ;

	public Iterator supertypeNameIterator() ;

	public Iterator supertypeIterator() ;

	public ClassifierDescriptor[] getSupertypes() ;

	public void setNamespace(String namespace) ;

	public void setFullName(String fullName) ;

	/**
	 * Stereotypes are read-only here, through a name check, count, array or iterator.
	 */
	public boolean hasStereotype(String stereo) ;

	public int getStereotypeNameCount() ;

	public String[] getStereotypeNames() ;

	public Iterator stereotypeNameIterator() ;

	public Iterator taggedValueNameIterator() ;

	public ClassifierDescriptor[] getOwnedSupertypes() ;

	/**
	 * The package is a Namespace2 object, while setNamespace above takes a String.
	 */
	public void setPackage(Namespace2 namespace) ;

	public Namespace2 getPackage() ;

	public void setVisibility(int visibility) ;

	public int getVisibility() ;

	public void setSummary(String summary) ;

	public String getAliasName() ;

	public void setAliasName(String name) ;

	public String getHint() ;

	public void setLocation(String location) ;

	public String getLocation() ;

	/**
	 * Each setter from here to getLayout takes the same type its matching getter returns.
	 */
	public void setClassifier(Classifier3 classifier) ;

	public Classifier3 getClassifier() ;

	public void setTemplate(Classifier2 classifier) ;

	public Classifier2 getTemplate() ;

	public void setState(ClassifierReference reference) ;

	public ClassifierReference getState() ;

	public void setCreator(Behavior2 behavior) ;

	public Behavior2 getCreator() ;

	public void setNotation(Association4 association) ;

	public Association4 getNotation() ;

	public void setStyle(Operation2 operation) ;

	public Operation2 getStyle() ;

	public void setLayout(AssociationElement associationElement) ;

	public AssociationElement getLayout() ;

	public void setUuid(String uuid) ;

	public String getUuid() ;

	public void setUrl(String url) ;

	public String getUrl() ;

	public void setCreatorName(String creatorName) ;

	public String getCreatorName() ;

	public void setNotes(String notes) ;

	public String getNotes() ;

	public void setPriority(int priority) ;

	public int getPriority() ;

	/**
	 * Owned comments lack the replace-all setter, first-entry and by-name lookup of the full
	 * accessor set.
	 */
	public void addOwnedComment(Comment comment) ;

	public void removeOwnedComment(Comment comment) ;

	public Comment getOwnedComment(int pos) ;

	public void removeOwnedCommentAt(int pos) ;

	public int getOwnedCommentCount() ;

	public Iterator ownedCommentIterator() ;

	public Comment[] getOwnedComments() ;

	public void setDocumentation(String documentation) ;

	public String getDocumentation() ;

	public void setDisplayName(String displayName) ;

	public String getDisplayName() ;

	public String getSignature(boolean includeNamespace) ;

	/**
	 * Operations hold Constraint2 objects and use the same reduced set as owned comments.
	 */
	public void addOperation(Constraint2 constraint) ;

	public void removeOperation(Constraint2 constraint) ;

	public Constraint2 getOperation(int pos) ;

	public void removeOperationAt(int pos) ;

	public int getOperationCount() ;

	public Iterator operationIterator() ;

	public Constraint2[] getOperations() ;

	/**
	 * Parameters hold Dependency objects and also use the reduced set.
	 */
	public void addParameter(Dependency dependency) ;

	public void removeParameter(Dependency dependency) ;

	public Dependency getParameter(int pos) ;

	public void removeParameterAt(int pos) ;

	public int getParameterCount() ;

	public Iterator parameterIterator() ;

	public Dependency[] getParameters() ;
}
