/*
 * Contract for a classifier-like model object. String constants name its properties, and the
 * methods read and change its flags, names, collections and single-valued references. Collections
 * such as stereotypes, tagged values, comments, voices, attributes, operations and parameters are
 * offered as counts, arrays and iterators. The editable ones also get add and remove methods, some
 * of them by index.
 */
package app.model;

import java.util.Iterator;

public interface ClassifierDescriptor extends ModelObject, Stereotype {
	/**
	 * Property keys; many match the attribute names registered by the type definitions in this
	 * package, such as stereotypes, taggedValues and userIDLastNumericValue.
	 */
	String ABSTRACT = "abstract";
	String LEAF = "leaf";
	String ROOT = "root";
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
	String TAGGED_VALUE_DEFINITIONS = "taggedValueDefinitions";
	String BASE_TYPE = "baseType";
	String ICON_PATH = "iconPath";
	
	/**
	 * Read access to four collections, each as a count, an array and an iterator. Of these four,
	 * only stereotypes can be changed through this interface, by name via addStereotype and
	 * removeStereotype.
	 */
	int getStereotypeCount();
	Attribute3[] getStereotypes();
	Iterator getStereotypeIterator();
	int getTaggedValueCount();
	Attribute3[] getTaggedValues();
	Iterator getTaggedValueIterator();
	int getCommentCount();
	Association2[] getComments();
	Iterator getCommentIterator();
	int getVoiceCount();
	Association2[] getVoices();
	Iterator getVoiceIterator();
	/**
	 * The abstract, leaf and root flags correspond to the ABSTRACT, LEAF and ROOT keys above.
	 */
	void setAbstract(boolean value);
	boolean isAbstract();
	void setLeaf(boolean value);
	boolean isLeaf();
	void setRoot(boolean value);
	boolean isRoot();
	void setName(String name);
	void setAlias(String name);
	/**
	 * Generalizations are added or removed one classifier at a time, and supertypes and subtypes
	 * each have array and iterator accessors.
	 */
	void addGeneralization(ClassifierDescriptor element);
	void removeGeneralization(ClassifierDescriptor element);
	boolean hasTaggedValue(String stereotype);
	int getSupertypeCount();
	String[] getStereotypeNames();
	Iterator getSubtypeIterator();
	Iterator getSupertypeIterator();
	ClassifierDescriptor[] getSupertypes();
	void addStereotype(String name);
	void removeStereotype(String name);
	boolean hasStereotype(String stereotype);
	int getTaggedValueDefinitionCount();
	String[] getBaseTypeNames();
	Iterator getTaggedValueDefinitionIterator();
	Iterator getOperationIterator();
	ClassifierDescriptor[] getSubtypes();
	void setPackage(Namespace2 value);
	Namespace2 getPackage();
	void setVisibility(int value);
	int getVisibility();
	void setAliasName(String value);
	String getAliasName();
	/**
	 * Attributes, operations and parameters share one shape: add, remove by object, get and remove
	 * by index, count, iterator and array.
	 */
	void addAttribute(Comment element);
	void removeAttribute(Comment element);
	Comment getAttribute(int index);
	void removeAttributeAt(int index);
	int getAttributeCount();
	Iterator getAttributeIterator();
	Comment[] getAttributes();
	void setQualifiedName(String value);
	String getQualifiedName();
	void setDisplayName(String value);
	String getDisplayName();
	String getSignature(boolean value);
	void addOperation(Constraint2 element);
	void removeOperation(Constraint2 element);
	Constraint2 getOperation(int index);
	void removeOperationAt(int index);
	int getOperationCount();
	Iterator getOperationList();
	Constraint2[] getOperations();
	void addParameter(Dependency element);
	void removeParameter(Dependency element);
	Dependency getParameter(int index);
	void removeParameterAt(int index);
	int getParameterCount();
	Iterator getParameterIterator();
	Dependency[] getParameters();
	void setNamespace(String value);
	String getNamespace();
	void setFullName(String value);
	String getFullName();
	/**
	 * Single-valued references, each paired with a getter of the same type.
	 */
	void setClassifier(Classifier3 element);
	Classifier3 getClassifier();
	void setTemplate(Classifier2 element);
	Classifier2 getTemplate();
	void setStateValue(ModelElementHolder element);
	ModelElementHolder getState();
	void setCreator(Behavior2 element);
	Behavior2 getCreator();
	void setNotation(Association4 element);
	Association4 getNotation();
	void setStyle(Operation2 element);
	Operation2 getStyle();
	void setLayout(AssociationElement element);
	AssociationElement getLayout();
	/**
	 * Plain string and integer properties with setter and getter pairs.
	 */
	void setUuid(String uuid);
	String getUuid();
	void setSummary(String value);
	String getSummary();
	void setUrl(String value);
	String getUrl();
	void setLocation(String value);
	String getLocation();
	void setPriority(int value);
	int getPriority();
	void setFeature(FeatureElement element);
	FeatureElement getFeature();
	void setCaption(String value);
	String getCaption();
	void setHint(String value);
	String getHint();
}
