/*
 * Contract for a model element that shares ExtendedElementInterface's metadata accessors without
 * extending it, and adds visibility names, abstract and leaf flags and adding stereotypes by name.
 * Stereotypes, tagged values, comments, voices, attributes, operations and parameters are exposed
 * as counts, typed arrays and raw Iterators. It has no keyword, check list, owner, diagram id,
 * conversation link or correlation key members.
 */
package app.model;

import java.util.Iterator;

public interface ForkNode extends ModelObject {

	static final String UNSPECIFIED = "Unspecified";

	/**
	 * Visibility names as strings; setVisibility and getVisibility below use an int, and this
	 * interface defines no mapping between them.
	 */
	static final String PRIVATE = "private";
	static final String PROTECTED = "protected";
	static final String PACKAGE = "package";
	static final String PROTECTED_INTERNAL = "protected internal";
	static final String INTERNAL = "internal";
	static final String PUBLIC = "public";

	/**
	 * MUST_ISOLATE and LEAF are plain string constants; nothing in this interface reads them.
	 */
	static final String MUST_ISOLATE = "mustIsolate";
	static final String LEAF = "leaf";

	static String VISIBILITY = "visibility";

	/**
	 * Because ForkNode does not extend ExtendedElementInterface, these keys are separate copies of
	 * the same strings declared there.
	 */
	static String STEREOTYPES_PROPERTY = "stereotypes";

	static String TAGGED_VALUES_PROPERTY = "taggedValues";
	static String QUALITY_SCORE_PROPERTY = "qualityScore";
	static String QUALITY_REASON_PROPERTY = "qualityReason";
	static String COMMENTS_PROPERTY = "comments";

	static String DOCUMENTATION_PROPERTY = "documentation";

	static String VOICES_PROPERTY = "voices";
	static String REFERENCES_PROPERTY = "references";

	static String TRANSIT_FROM_PROPERTY = "transitFrom";
	static String TRANSIT_TO_PROPERTY = "transitTo";
	static String PM_STATUS_PROPERTY = "pmStatus";
	static String PM_DIFFICULTY_PROPERTY = "pmDifficulty";
	static String PM_PRIORITY_PROPERTY = "pmPriority";
	static String PM_VERSION_PROPERTY = "pmVersion";
	static String PM_ITERATION_PROPERTY = "pmIteration";
	static String PM_PHASE_PROPERTY = "pmPhase";
	static String PM_DISCIPLINE_PROPERTY = "pmDiscipline";
	static String PM_AUTHOR_PROPERTY = "pmAuthor";
	static String PM_CREATE_DATE_TIME_PROPERTY = "pmCreateDateTime";
	static String PM_LAST_MODIFIED_PROPERTY = "pmLastModified";
	static String USER_ID_PROPERTY = "userID";
	static String USER_ID_LAST_NUMERIC_VALUE_PROPERTY = "userIDLastNumericValue";

	/**
	 * The Iterator results are raw, so each element is returned as Object and needs a cast.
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
	 * Abstract and leaf flags have setters and getters here, unlike in ExtendedElementInterface.
	 */
	void setAbstract(boolean value);

	boolean isAbstract();

	void setLeaf(boolean value);

	boolean isLeaf();

	/**
	 * Stereotypes are added by name, and removeStereotype and hasStereotype also take names, while
	 * getStereotypes returns Attribute3 objects.
	 */
	void addStereotype(String newStereotype);

	String getAliasName();

	void setName(String newName);

	void setAlias(String type);

	void addGeneralization(ClassifierDescriptor newGeneralization);

	void removeGeneralization(ClassifierDescriptor oldGeneralization);

	boolean hasTaggedValue(String taggedValue);

	int getSupertypeCount();

	String[] getStereotypeNames();

	Iterator getSubtypeIterator();

	Iterator getSupertypeIterator();

	ClassifierDescriptor[] getSupertypes();

	void setFullName(String fullName);

	void removeStereotype(String stereotype);

	boolean hasStereotype(String stereotype);

	int getTaggedValueDefinitionCount();

	String[] getBaseTypeNames();

	Iterator getTaggedValueDefinitionIterator();

	Iterator getOperationIterator();

	ClassifierDescriptor[] getSubtypes();

	void setPackage(Namespace2 pkg);

	Namespace2 getPackage();
	/**
	 * Takes an int kind, not one of the string names declared at the top.
	 */
	void setVisibility( int kind );
	int getVisibility();

	void setNamespace( String namespace );

	String getFullName();

	void addAttribute( Comment attribute );

	void removeAttribute( Comment attribute );

	Comment getAttribute( int index );

	void removeAttributeAt( int index );

	int getAttributeCount();

	Iterator getAttributeIterator();

	Comment[] getAttributes();

	void setQualifiedName( String newQualifiedName );

	String getQualifiedName();

	void setDisplayName( String name );

	String getDisplayName();

    String getSignature (boolean full);

	void addOperation(Constraint2 operation);

	void removeOperation(Constraint2 operation);

	Constraint2 getOperation(int index);

	void removeOperationAt(int index);

	int getOperationCount();

	/**
	 * getOperationList returns an Iterator, the same type as getOperationIterator.
	 */
	Iterator getOperationList();

	Constraint2[] getOperations();

	void addParameter( Dependency parameter );

	void removeParameter( Dependency parameter );

	Dependency getParameter( int index );

	void removeParameterAt( int index );

	int getParameterCount();

	Iterator getParameterIterator();

	Dependency[] getParameters();

	void setUuid( String uuid );

	String getUuid();

	void setSummary(String summary);

	String getSummary();

	/**
	 * Same seven link setters and getters, with the same parameter types, as in
	 * ExtendedElementInterface.
	 */
	public void setClassifier(Classifier3 classifier);

	Classifier3 getClassifier();

	public void setTemplate(Classifier2 template);

	public Classifier2 getTemplate();

	public void setState(ModelElementHolder state);

	public ModelElementHolder getState();

	public void setCreator(Behavior2 creator);

	public Behavior2 getCreator();

	public void setNotation(Association4 notation);

	public Association4 getNotation();

	public void setStyle(Operation2 style);

	public Operation2 getStyle();

	public void setLayout(AssociationElement layout);

	public AssociationElement getLayout();

	void setUrl(String url);

	String getUrl();

	void setLocation(String location);

	String getLocation();

	void setHint(String hint);

	String getHint();

	void setCaption(String caption);

	String getCaption();

	void setPriority(int priority);

	int getPriority();
}
