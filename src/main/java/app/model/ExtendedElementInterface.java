/*
 * Contract for a model element with extended metadata: it names the property keys for its features
 * and declares matching accessors for stereotypes, tagged values, comments, voices, keywords,
 * check list items, attributes, operations, parameters, correlation keys and a set of
 * single-valued links and strings. Collections are exposed three ways, as a count, a typed array
 * and a raw Iterator, and most also offer add, remove, indexed get and remove-by-index. Keywords
 * are themselves ExtendedElementInterface instances, so the structure nests.
 */
package app.model;

import java.util.Iterator;

public interface ExtendedElementInterface extends ModelObject {

	/**
	 * Interface fields are implicitly public, static and final, so these constants behave the same
	 * as the ones declared with explicit modifiers further down.
	 */
	static String CHECK_LIST_ITEMS_PROPERTY = "checkListItems";

	/**
	 * From stereotypes through userIDLastNumericValue these keys equal attribute names registered
	 * by XsdAnnotationMetaclass and XsdSimpleTypeMetaclass.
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

	public static final String DIAGRAM_ID_PROPERTY = "diagramId";
    public static final String CONVERSATION_LINK_PROPERTY = "conversationLink";
	public static final String CORRELATION_KEYS_PROPERTY = "correlationKeys";

	/**
	 * The Iterator is raw, so each element comes back as Object and must be cast by the caller.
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
	 * Keywords support index-based access alongside object-based removal; KeywordProxy implements
	 * a same-named set of methods typed on KeywordElement rather than on this interface.
	 */
	void addKeyword( ExtendedElementInterface keyword );
	void removeKeyword( ExtendedElementInterface keyword );
	ExtendedElementInterface getKeyword( int index );
	void removeKeywordAt( int index );
	void setKeywords( ExtendedElementInterface[] keywords );
	int keywordCount();
	Iterator keywordIterator();
	ExtendedElementInterface[] getKeywords();
	ExtendedElementInterface newKeyword();
	ExtendedElementInterface getKeywordByName( String name );

	/**
	 * Check list items follow the same add, remove, get, set, count, iterate, create and
	 * find-by-name pattern as keywords, with ModelElementProperties14 as the item type.
	 */
	void addCheckListItem( ModelElementProperties14 check );
	void removeCheckListItem( ModelElementProperties14 check );
	ModelElementProperties14 getCheckListItem( int index );
	void removeCheckListItemAt( int index );
	void setCheckListItems( ModelElementProperties14[] checkListItems );
	int checkListItemCount();
	Iterator checkListItemIterator();
	ModelElementProperties14[] getCheckListItems();
	ModelElementProperties14 newCheckListItem();
	ModelElementProperties14 getCheckListItemByName( String name );

	void setOwner( OwnerElementWrapper newOwner );

	OwnerElementWrapper getOwner();

	void setName(String newName);

	void setAlias(String type);

	void addGeneralization(ClassifierDescriptor newGeneralization);

	void removeGeneralization(ClassifierDescriptor oldGeneralization);

	boolean hasTaggedValue(String taggedValue);

	int getSupertypeCount();

	String[] getBaseTypeNames();

	Iterator getTaggedValueDefinitionIterator();

	Iterator getSupertypeIterator();

	ClassifierDescriptor[] getSupertypes();

	void setFullName(String fullName);

	void removeStereotype(String stereotype);

	boolean hasStereotype(String stereotype);

	int getTaggedValueDefinitionCount();

	String[] getStereotypeNames();

	Iterator getSubtypeIterator();

	Iterator getOperationIterator();

	ClassifierDescriptor[] getSubtypes();

	void setPackage(Namespace2 pkg);

	Namespace2 getPackage();
	/**
	 * Visibility is an int kind here, while ForkNode also declares visibility names as strings; no
	 * mapping between the two is defined in this interface.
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

    String getSignature(boolean full);

	void addOperation(Constraint2 operation);

	void removeOperation(Constraint2 operation);

	Constraint2 getOperation(int index);

	void removeOperationAt(int index);

	int getOperationCount();

	/**
	 * Despite its name, getOperationList returns an Iterator, just like getOperationIterator.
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
	 * These seven setters take Classifier3, Classifier2, ModelElementHolder, Behavior2,
	 * Association4, Operation2 and AssociationElement, the same types in the same order as
	 * KeywordProxy's pmStatus through pmDiscipline setters.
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

	void setCaption( String caption );

	String getCaption();

	void setPriority( int priority );

	int getPriority();

	/**
	 * The diagram id, conversation link and correlation keys have property keys declared above but
	 * no counterpart in ForkNode.
	 */
	void setDiagramId(String newId);

	String getDiagramId();

	void setConversationLink(ConversationLinkWrapper link);

	ConversationLinkWrapper getConversationLink();

	/**
	 * Correlation keys use the same add, remove, indexed and bulk accessors as the other
	 * collections, but have no setter taking a whole array.
	 */
	void addCorrelationKey(CorrelationKey key);

	void removeCorrelationKey(CorrelationKey key);

	CorrelationKey getCorrelationKey(int index);

	void removeCorrelationKeyAt(int index);

	int getCorrelationKeyCount();

	Iterator getCorrelationKeyIterator();

	CorrelationKey[] getCorrelationKeys();
}
