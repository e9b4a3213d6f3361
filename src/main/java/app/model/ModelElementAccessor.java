/*
 * Declares the property key names, visibility names and accessor methods for a model element. The
 * accessors cover naming, supertypes, stereotypes, attributes, operations, parameters and linked
 * objects. Several collections are exposed in up to four forms: a count, an iterator, an array,
 * and ordinal-based get and remove. Implementers supply all the behaviour, including what happens
 * on duplicate, absent or out-of-range items.
 */
package app.model;

import java.util.Iterator;

public interface ModelElementAccessor extends Attribute3
{
	final static String UNSPECIFIED = "Unspecified";

	/**
	 * Visibility names as plain strings. The visibility setter and getter further down use an int,
	 * and the interface does not define how the two map.
	 */
	final static String PRIVATE = "private";
	final static String PROTECTED = "protected";
	final static String PACKAGE = "package";
	final static String PROTECTED_INTERNAL = "protected internal";
	final static String INTERNAL = "internal";
	final static String PUBLIC = "public";


	final static String FLOW_RATE = "flowRate";
	final static String GUARD = "guard";
	final static String PROBABILITY = "probability";
	final static String WEIGHT = "weight";


	final static String LEAF = "leaf";
	final static String VISIBILITY = "visibility";


	/**
	 * Property key strings. SubsystemElement declares this same block with identical values, so a
	 * key means the same property name whichever interface a caller uses.
	 */
	final static String STEREOTYPES = "stereotypes";
	final static String TAGGED_VALUES = "taggedValues";
	final static String QUALITY_SCORE = "qualityScore";
	final static String QUALITY_REASON = "qualityReason";
	final static String COMMENTS = "comments";
	final static String DOCUMENTATION = "documentation";
	final static String VOICES = "voices";
	final static String REFERENCES = "references";
	final static String TRANSIT_FROM = "transitFrom";
	final static String TRANSIT_TO = "transitTo";
	final static String PM_STATUS = "pmStatus";
	final static String PM_DIFFICULTY = "pmDifficulty";
	final static String PM_PRIORITY = "pmPriority";
	final static String PM_VERSION = "pmVersion";
	final static String PM_ITERATION = "pmIteration";
	final static String PM_PHASE = "pmPhase";
	final static String PM_DISCIPLINE = "pmDiscipline";
	final static String PM_AUTHOR = "pmAuthor";
	final static String PM_CREATE_DATE_TIME = "pmCreateDateTime";
	final static String PM_LAST_MODIFIED = "pmLastModified";
	final static String USER_ID = "userID";
	final static String USER_ID_LAST_NUMERIC_VALUE = "userIDLastNumericValue";

	final static String DURATION_CONSTRAINT = "durationConstraint";


	void addChild(ModelObject child);

	ModelObject getModelObject();


	void setAlias(String newValue);

	String getAlias();

	void setQualifiedName(String newValue);

	String getQualifiedName();

	void setNamespaceName(String newValue);

	String getNamespaceName();

	void setAbstract(boolean value);

	boolean isAbstract();


	void setFullName(String newValue);

	String getFullName();

	void setName(String newValue);


	void setCaption(String newValue);

	/**
	 * Supertype add and remove pair with the count, iterator and array accessors below. The
	 * interface leaves the handling of a duplicate or absent supertype to implementers.
	 */
	void addSupertype(ClassifierDescriptor uml);

	void removeSupertype(ClassifierDescriptor uml);

	boolean hasTaggedValue(String tagName);


	int getSupertypeCount();

	String[] getStereotypeNames();

	Iterator getStereotypeIterator();

	Iterator getSupertypeIterator();

	ClassifierDescriptor[] getSupertypes();


	void setHint(String p0);

	void setSummary(String p0);

	boolean hasStereotype(String string);

	int getAttributeCount();

	String[] getAttributeNames();


	Iterator getAttributeIterator();

	Iterator getOperationIterator();

	ClassifierDescriptor[] getSubtypes();

	void setPackage(Namespace2 pkg);

	Namespace2 getPackage();


	/**
	 * Visibility is passed as an int here, not as one of the string constants above.
	 */
	void setVisibility(int p0);


	int getVisibility();


	void setUuid(String p0);

	String getUuid();


	/**
	 * Attributes are added and removed as Comment objects, either by object or by ordinal.
	 * Checking the ordinal's range is left to the implementer.
	 */
	void addAttribute(Comment asc);

	void removeAttribute(Comment asc);

	Comment getAttribute(int ordinal);

	void removeAttributeAt(int ordinal);

	int getOperationCount();

	Iterator getOperationList();

	Comment[] getAttributes();

	void setLocation(String p);

	String getLocation();

	void setUrl(String p);

	String getUrl();

	String formatReferences(boolean p);

	/**
	 * Operations follow the same pattern, using Constraint2 objects.
	 */
	void addOperation(Constraint2 uml);

	void removeOperation(Constraint2 uml);

	Constraint2 getOperation(int ordinal);

	void removeOperationAt(int ordinal);

	int getParameterCount();

	Iterator getParameterIterator();

	Constraint2[] getOperations();

	/**
	 * Parameters follow it with Dependency objects. The classifier accessors below also return
	 * Dependency objects.
	 */
	void addParameter(Dependency smd);

	void removeParameter(Dependency smd);

	Dependency getParameter(int ordinal);

	void removeParameterAt(int ordinal);

	int getClassifierCount();

	Iterator getClassifierIterator();

	Dependency[] getClassifiers();


	void setStyle(String p0);

	String getStyle();

	void setLayout(String p0);

	String getLayout();


	void setClassifier(Classifier3 p0);

	Classifier3 getClassifier();

	void setTemplate(Classifier2 p0);

	Classifier2 getTemplate();

	void setState(ModelElementHolder p0);

	ModelElementHolder getState();

	void setCreator(Behavior2 p0);

	Behavior2 getCreator();


	void setNotation(Association4 p0);

	Association4 getNotation();

	void setStyleValue(Operation2 p0);

	Operation2 getStyleValue();


	void setPackageOwner(AssociationElement p0);

	AssociationElement getPackageOwner();


	/**
	 * Creator, state, url and caption also have String-valued Text accessors beside their main
	 * setters. The interface does not tie the two forms together.
	 */
	void setCreatorText(String p0);

	String getCreatorText();


	void setStateText(String p0);

	String getStateText();


	void setUrlText(String p0);

	String getUrlText();


	void setCaptionText(String p0);

	String getCaptionText();


	void setPriority(int p0);

	int getPriority();


	void setTaggedElement(TaggedElement2 p0);

	TaggedElement2 getTaggedElement();
}
