package app.model;

import java.util.Iterator;

/**
 * Interface for a rich UML model element, made of string key constants, small integer codes for
 * form and use, and accessors grouped by kind. Most collections follow one pattern of add, remove,
 * indexed get and removal, a count, an Iterator and an array. Several of them also offer an array
 * setter, a first element and lookup by name. The rest are single-valued properties, each a setter
 * paired with a getter, plus a few effect operations by name or element.
 */
public interface UmlElement3 extends ModelObject
{
	/**
	 * Fields in an interface are implicitly public, static and final, so each key is a shared
	 * compile-time String constant reachable without an instance.
	 */
	String importKey = "import";
	String importLocationKey = "importLocation";
	String stereotypesKey = "stereotypes";
	String taggedValuesKey = "taggedValues";
	String qualityScoreKey = "qualityScore";
	String qualityReasonKey = "qualityReason";
	String commentsKey = "comments";
	String documentationKey = "documentation";
	String voicesKey = "voices";
	String referencesKey = "references";
	String transitFromKey = "transitFrom";
	String transitToKey = "transitTo";
	String pmStatusKey = "pmStatus";
	String pmDifficultyKey = "pmDifficulty";
	String pmPriorityKey = "pmPriority";
	String pmVersionKey = "pmVersion";
	String pmIterationKey = "pmIteration";
	String pmPhaseKey = "pmPhase";
	String pmDisciplineKey = "pmDiscipline";
	String pmAuthorKey = "pmAuthor";
	String pmCreateDateTimeKey = "pmCreateDateTime";
	String pmLastModifiedKey = "pmLastModified";
	String userIDKey = "userID";
	String userIDLastNumericValueKey = "userIDLastNumericValue";
	String defaultKey = "default";
	String fixedKey = "fixed";
	String formKey = "form";

	/**
	 * Form codes run from 0 to 2; the explicit modifiers here repeat what the interface already
	 * implies.
	 */
	public static final int FORM_NONE = 0;
	public static final int FORM_QUALIFIED = 1;
	public static final int FORM_UNQUALIFIED = 2;

	String xsdIdKey = "xsdId";
	String referenceKey = "ref";
	String typeKey = "type";
	String useKey = "use";
	
	/**
	 * Use codes run from 0 for none to 3 for prohibited.
	 */
	int USE_NONE = 0;
	int USE_OPTIONAL = 1;
	int USE_REQUIRED = 2;
	int USE_PROHIBITED = 3;

	/**
	 * Imports, stereotypes, tagged values, comments, voices, references and concurrents each take
	 * the full pattern: add, remove, get and removeAt by index, an array setter, count, Iterator,
	 * array getter, first and find by name.
	 */
	void addImport( ProjectModel element );
	void removeImport( ProjectModel element );
	ProjectModel getImport( int index );
	void removeImportAt( int index );
	void setImports( ProjectModel[] elements );
	int importCount();
	/**
	 * The raw Iterator leaves the element type undeclared, so callers cast what they read.
	 */
	Iterator importIterator();
	ProjectModel[] getImports();
	ProjectModel firstImport();	
	ProjectModel findImport( String name );
	void addStereotype( Stereotype element );
	void removeStereotype( Stereotype element );
	Stereotype getStereotype( int index );
	void removeStereotypeAt( int index );
	void setStereotypes( Stereotype[] elements );
	int stereotypeCount();
	Iterator stereotypeIterator();
	Stereotype[] getStereotypes();
	Stereotype firstStereotype();	
	Stereotype findStereotype( String name );
	void addTaggedValue( XmlModelText element );
	void removeTaggedValue( XmlModelText element );
	XmlModelText getTaggedValue( int index );
	void removeTaggedValueAt( int index );
	void setTaggedValues( XmlModelText[] elements );
	int taggedValueCount();
	Iterator taggedValueIterator();
	XmlModelText[] getTaggedValues();
	XmlModelText firstTaggedValue();	
	XmlModelText findTaggedValue( String name );
	void addComment( XmlNamespaceAttribute element );
	void removeComment( XmlNamespaceAttribute element );
	XmlNamespaceAttribute getComment( int index );
	void removeCommentAt( int index );
	void setComments( XmlNamespaceAttribute[] elements );
	int commentCount();
	Iterator commentIterator();
	XmlNamespaceAttribute[] getComments();
	XmlNamespaceAttribute firstComment();	
	XmlNamespaceAttribute findComment( String name );
	void addVoice( ValueSpecification element );
	void removeVoice( ValueSpecification element );
	ValueSpecification getVoice( int index );
	void removeVoiceAt( int index );
	void setVoices( ValueSpecification[] elements );
	int voiceCount();
	Iterator voiceIterator();
	ValueSpecification[] getVoices();
	ValueSpecification firstVoice();	
	ValueSpecification findVoice( String name );
	void addReference( XsdAnnotation element );
	void removeReference( XsdAnnotation element );
	XsdAnnotation getReference( int index );
	void removeReferenceAt( int index );
	void setReferences( XsdAnnotation[] elements );
	int referenceCount();
	Iterator referenceIterator();
	XsdAnnotation[] getReferences();
	XsdAnnotation firstReference();	
	XsdAnnotation findReference( String name );
	void addConcurrent( ModelElement21 element );
	void removeConcurrent( ModelElement21 element );
	ModelElement21 getConcurrent( int index );
	void removeConcurrentAt( int index );
	void setConcurrents( ModelElement21[] elements );
	int concurrentCount();
	Iterator concurrentIterator();
	ModelElement21[] getConcurrents();
	ModelElement21 firstConcurrent();	
	ModelElement21 findConcurrent( String name );
	void setFinal( boolean isFinal );
	boolean isFinal();
	void setXsdId( String value );
	String getXsdId();
	/**
	 * Effects can be added and removed either by name or by ClassifierDescriptor, while hasEffect
	 * queries by name only.
	 */
	void addEffect( String name );
	void removeEffect( String name );
	void addEffect( ClassifierDescriptor element );
	void removeEffect( ClassifierDescriptor element );
	boolean hasEffect( String name );
	int getEffectCount();
	String[] getOwnedElementNames();
	Iterator ownedElementNameIterator();
	Iterator getRelatedElementIterator();
	ClassifierDescriptor[] getRelatedElements();	
	/**
	 * Aliases have a single setAlias, a name-based hasAlias, string and element views, and removal
	 * by index, but no add or find.
	 */
	void setAlias( String alias );
	void setKeyword( String keyword );
	boolean hasAlias( String alias );
	int multiplicityCount();
	String[] getAliases();
	Iterator aliasIterator();
	Iterator aliasNameIterator();
	ClassifierDescriptor[] getAliasElements();
	void setDiagram( Namespace2 diagram );
	Namespace2 getDiagram();
	void removeAliasAt( int index );
	int aliasCount();
	void setTag( String tag );
	String getTag();
	/**
	 * Descriptions, examples and links follow the collection pattern without an array setter, a
	 * first element or find by name.
	 */
	void addDescription( Comment element );
	void removeDescription( Comment element );
	Comment getDescription( int index );
	void removeDescriptionAt( int index );
	int descriptionCount();
	Iterator descriptionIterator();
	Comment[] getDescriptions();
	void setDocumentation( String value );
	String getDocumentation();
	/**
	 * The setter and getter here have different names, setTransitFrom2 and getTransitFrom, and
	 * must be called as declared.
	 */
	void setTransitFrom2( String value );
	String getTransitFrom();
	String formatNote( boolean singleLine );
	void addExample( Constraint2 element );
	void removeExample( Constraint2 element );
	Constraint2 getExample( int index );
	void removeExampleAt( int index );
	int exampleCount();
	Iterator exampleIterator();
	Constraint2[] getExamples();
	void addLink( Dependency element );
	void removeLink( Dependency element );
	Dependency getLink( int index );
	void removeLinkAt( int index );
	int linkCount();
	Iterator linkIterator();
	Dependency[] getLinks();
	void setLabel( String label );
	String getLabel();
	void setStereotypeName( String name );
	String getStereotypeName();
	/**
	 * Source and target take different types, Classifier3 and Classifier2, so a value for one is
	 * not accepted by the other's setter.
	 */
	Classifier3 getSource();
	void setSource( Classifier3 element );
	Classifier2 getTarget();
	void setTarget( Classifier2 element );
	ModelElementHolder getKind();
	void setKind( ModelElementHolder value );
	Behavior2 getScope();
	void setScope( Behavior2 value );
	Association4 getRole();
	void setRole( Association4 role );
	Operation2 getVisibility();
	void setVisibility( Operation2 visibility );
	AssociationElement getDirection();
	void setDirection( AssociationElement direction );
	/**
	 * The remaining pairs hold plain names, ints and containing elements, each setter matched by a
	 * getter of the same type.
	 */
	void setPackageName( String packageName );
	String getPackageName();
	void setClassName( String className );
	String getClassName();
	void setMemberName( String memberName );
	String getMemberName();
	void setNamespace( String namespace );
	String getNamespace();
	void setIndex( int index );
	int getIndex();
	void setQualifiedName( String qualifiedName );
	String getQualifiedName();
	void setAliasName( String aliasName );
	String getAliasName();
	void setPosition( int position );
	int getPosition();
	void setDisplayName( String displayName );
	String getDisplayName();
	void setContainer( ModelElement21 container );
	ModelElement21 getContainer();
	void setOwnerElement( ModelElement21 owner );
	ModelElement21 getOwnerElement();
	void setNumber( int n );
	int getNumber();
}
