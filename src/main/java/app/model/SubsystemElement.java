/*
 * Declares accessors for a model object with abstract, leaf, root and instantiable flags. Each
 * flag has a string key constant. It also declares naming, stereotype, supertype, attribute,
 * operation and parameter accessors, along with property key strings. Several collections are
 * exposed as a count, an iterator, an array, and ordinal-based get and remove. All behaviour is
 * left to implementers.
 */
package app.model;

import java.util.Iterator;

public interface SubsystemElement extends ModelObject
{
	public final static String ABSTRACT = "abstract";
	public int getChildCount();

	/**
	 * Attributes have two views. The array and list methods return Attribute3 objects, while the
	 * add, remove and ordinal methods below use Comment objects.
	 */
	Attribute3[] getAttributes3();

	Iterator getAttributeIterator();


	int getAttributeCountTotal();

	Attribute3[] getAttributeList();

	Iterator getAttributeListIterator();

	int getOperationTotal();

	/**
	 * Associations come as two array-and-iterator pairs that share one count accessor.
	 */
	Association2[] getAssociations();

	Iterator getAssociationIterator();


	int getAssociationCount();

	Association2[] getAssociationArray();

	Iterator getAssociationListIterator();


	void setAbstract(boolean value);

	boolean isAbstract();


	final static String LEAF = "leaf";

	void setLeaf(boolean value);

	boolean isLeaf();


	final static String ROOT = "root";

	void setRoot(boolean value);

	boolean isRoot();


	void setName(String newValue);


	void setCaption(String newValue);

	void addSupertype(ClassifierDescriptor uml);

	void removeSupertype(ClassifierDescriptor uml);


	/**
	 * These key strings exactly match ModelElementAccessor's, as does LEAF.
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


	boolean hasTaggedValue(String key);

	int getSupertypeCount();


	String[] getStereotypeNames();

	Iterator getStereotypeIterator();

	Iterator getSupertypeIterator();

	ClassifierDescriptor[] getSupertypes();

	void setAlias(String p0);

	void setQualifiedName(String p0);

	boolean hasStereotype(String p0);

	int getParameterCount();

	String[] getParameterNames();


	Iterator getParameterIterator();

	Iterator getOperationIterator();

	/**
	 * getOperations returns ClassifierDescriptor objects, while addOperation and getOperation use
	 * Constraint2. Constraint2 arrays come from getRules.
	 */
	ClassifierDescriptor[] getOperations();

	void setPackage(Namespace2 pkg);

	Namespace2 getPackage();


	/**
	 * Visibility is an int here, as in ModelElementAccessor.
	 */
	void setVisibility(int p0);

	int getVisibility();


	void setUuid(String p0);


	String getUuid();

	/**
	 * The ordinal-based get and remove leave range handling to implementers.
	 */
	void addAttribute(Comment asc);

	void removeAttribute(Comment asc);

	Comment getAttribute(int ordinal);

	void removeAttributeAt(int ordinal);

	/**
	 * Qualifiers are read as Comment objects, the same type the attribute methods add.
	 */
	int getQualifierCount();


	Iterator getQualifierIterator();

	Comment[] getQualifiers();

	void setLocation(String p);

	String getLocation();

	void setUrl(String p);


	String getUrl();

	String formatReferences(boolean p);

	void addOperation(Constraint2 uml);

	void removeOperation(Constraint2 uml);

	Constraint2 getOperation(int ordinal);

	void removeOperationAt(int ordinal);

	int getRuleCount();

	Iterator getRuleIterator();


	Constraint2[] getRules();

	/**
	 * Parameters are added as Dependency objects, and the Dependency array comes from getCreators.
	 * getParameterNames returns strings instead.
	 */
	void addParameter(Dependency smd);

	void removeParameter(Dependency smd);

	Dependency getParameter(int ordinal);

	void removeParameterAt(int ordinal);

	int getCreatorCount();

	Iterator getCreatorIterator();

	Dependency[] getCreators();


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
	 * The Text accessors hold String forms beside the creator, state, url and caption accessors.
	 * The interface does not link the two.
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

	void setInstantiable(boolean p0);


	/**
	 * CODE_SIGNATURE, like CONNECT_TO_CODE_MODEL below, has no accessor in this interface; both
	 * are only key strings.
	 */
	static final String CODE_SIGNATURE = "codeSignature";
	static final String INSTANTIABLE = "instantiable";

	boolean isInstantiable();


	static final String CONNECT_TO_CODE_MODEL = "connectToCodeModel";
}
