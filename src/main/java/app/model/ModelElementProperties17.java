/*
 * Declares the contract for a model element: string constants for multiplicities, visibilities and
 * aggregation kinds, int codes, property keys, and accessor pairs for names, stereotypes,
 * generalizations, attributes, operations, parameters and many descriptive fields. It extends
 * Association2, so an implementer must also meet that contract. Collections are exposed in several
 * forms at once: add and remove, indexed get and removeAt, a count, an Iterator and an array.
 * Attributes are typed Comment, operations Constraint2, parameters Dependency and supertypes
 * Stereotype.
 */
package app.model;

import java.util.Iterator;

public interface ModelElementProperties17 extends Association2
{
  
  /**
   * Same text as UNSPECIFIED_VISIBILITY, so a comparison with equals cannot tell which of the two
   * was meant.
   */
  public static final String UNSPECIFIED_VALUE = "Unspecified";

  /**
   * Multiplicity texts follow the UML range form of lower bound, two dots and upper bound, where *
   * means no upper limit, so 0..* allows zero or more.
   */
  public static final String ZERO_MULTIPLICITY = "0";

  public static final String ZERO_TO_ONE_MULTIPLICITY = "0..1";

  public static final String ZERO_TO_MANY_MULTIPLICITY = "0..*";

  public static final String ONE_MULTIPLICITY = "1";

  public static final String ONE_TO_MANY_MULTIPLICITY = "1..*";

  /**
   * Same text as STAR, so either constant matches a lone asterisk.
   */
  public static final String MANY_MULTIPLICITY = "*";

  public static final String EMPTY_STRING = "";
  
  public static final String AMPERSAND = "&";
    
  public static final String STAR = "*";

  public static final String ARRAY_BRACKETS = "[]";



  /**
   * Visibility names are lowercase, except the shared Unspecified text.
   */
  public static final String UNSPECIFIED_VISIBILITY = "Unspecified";

  public static final String PRIVATE_VISIBILITY = "private";

  public static final String PROTECTED_VISIBILITY = "protected";

  public static final String PACKAGE_VISIBILITY = "package";

  public static final String PUBLIC_VISIBILITY = "public";

  public static final String INTERNAL_VISIBILITY = "internal";

  /**
   * Kind names are capitalized words; the int aggregation codes further down are separate
   * constants.
   */
  public static final String NONE_KIND = "None";

  public static final String AGGREGATION_KIND = "Aggregation";

  public static final String COMPOSITED_KIND = "Composited";

  /**
   * From here on the strings are property keys, and many match an accessor pair below; e.g.
   * DERIVED is derived, beside setDerived and isDerived.
   */
  public final static String STEREOTYPES = "stereotypes";

  public final static String TAGGED_VALUES = "taggedValues";

  public final static String QUALITY_SCORE = "qualityScore";

  public final static String QUALITY_REASON = "qualityReason";

  public final static String COMMENTS = "comments";

  public final static String DOCUMENTATION = "documentation";

  public final static String VOICES = "voices";

  public final static String REFERENCES = "references";

  public final static String TRANSIT_FROM = "transitFrom";

  public final static String TRANSIT_TO = "transitTo";

  /**
   * The keys with the pm prefix form one group; this interface declares no accessor for them.
   */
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

  public final static String USER_ID = "userID";

  public final static String USER_ID_LAST_NUMERIC_VALUE = "userIDLastNumericValue";

  public static final String PROVIDE_PROPERTY_GETTER_METHOD = "providePropertyGetterMethod";

  public static final String PROVIDE_PROPERTY_SETTER_METHOD = "providePropertySetterMethod";

  public static final String ORM_DETAIL = "ormDetail";

  public static final String PROPERTY_STRINGS = "propertyStrings";

  public static final String EJB_CODE_DETAIL = "ejbCodeDetail";

  public static final String CODE_SIGNATURE = "codeSignature";

  public static final String CONNECT_TO_CODE_MODEL = "connectToCodeModel";

  public static final String REFERENCED_ATTRIBUTE = "referencedAttribute";

  public static final String MULTIPLICITY_DETAIL = "multiplicityDetail";

  public static final String MULTIPLICITY = "multiplicity";

  public static final String TYPE_MODIFIER = "typeModifier";
  
  public static final String VISIBILITY = "visibility";
  

  /**
   * Key for the aggregation kind; the int codes after it are declared out of numeric order: none
   * 0, composite 2, aggregate 1.
   */
  public static final String AGGREGATION_KIND_PROPERTY = "aggregationKind";

  public static final int AGGREGATION_KIND_NONE = 0;

  public static final int AGGREGATION_KIND_COMPOSITE = 2;

  public static final int AGGREGATION_KIND_AGGREGATE = 1;

  public static final String NAVIGABLE = "navigable";

  /**
   * The mode codes reuse the values 0, 1 and 2 that the aggregation codes use, so the two sets
   * cannot be told apart by value.
   */
  public static final int MODE_NONE = 0;

  public static final int MODE_ONE = 1;

  public static final int MODE_TWO = 2;

  public static final String QUALIFIER = "qualifier";

  public static final String JAVA_CODE_ATTRIBUTE_NAME = "javaCodeAttributeName";

  public static final String DERIVED = "derived";

  public static final String DEFAULT_VALUE = "defaultValue";

  public static final String DERIVED_UNION = "derivedUnion";

  public static final String READ_ONLY = "readOnly";

  public static final String STATIC = "static";

  public static final String LEAF = "leaf";

  public static final String TYPE = "type";


/**
* Sets the name of this model element
* @param name
* The name of this model element
*/
public void setName(String name);
/**
 * No matching getAlias is declared; setAliasName and getAliasName form a separate pair that can be
 * read back.
 */
public void setAlias(String alias);
  /**
  * Adds a generalization link for this model element
  * @param classifier
  * The general class
  */
public void addGeneralization(Stereotype classifier);

 /**
 * Removes a generalization link for this model element
 * @param classifier
 * The general class
 */
public void removeGeneralization(Stereotype classifier);

/**
 * Tests for a tagged value by property name; getTaggedValueIterator walks the tagged values
 * instead.
 */
public boolean hasTaggedValue(String property);
/**
 * Returns the number of general classes
 * @return
 * The number of general classes
 */
public int getSupertypeCount();

/**
 * Returns the names of the general classes
 * @return
 * The names of the general classes
 */
public String[] getSupertypeNames();

/**
 * Operations have two Iterator views, this one and getOperationList, beside the array from
 * getOperations.
 */
public Iterator getOperationIterator();
/**
 * Supertypes are read as Stereotype objects, the same type that addGeneralization takes.
 */
public Iterator getSupertypeIterator();
public Stereotype[] getSupertypes();

/**
 * Adds a stereotype to this model element.
 * @param stereotype
 * The stereotype to add
 */
public void addStereotype(String stereotype);

/**
 * Removes a stereotype from this model element
 * @param stereotype
 * The stereotype to remove
 */
public void removeStereotype(String stereotype);

/**
 * Returns true if a stereotype exists in this
 * model element
 * @param stereotype
 * The stereotype to look for
 * @return
 * True if the stereotype exists in this model element
 */
public boolean hasStereotype(String stereotype);

/**
 * Returns the number of stereotypes in this model element
 * @return
 * The number of stereotypes
 */
public int getStereotypeCount();

/**
 * Gets the stereotypes of this model element
 * @return
 * The stereotypes
 */
public String[] getStereotypeNames();

/**
 * Returns an iterator for the subtypes of this class
 * @return
 * An iterator for the subtypes of this class
 */
public Iterator getSubtypeIterator();


/**
 * Attributes are Comment objects, read through this iterator, the array, an indexed get and a
 * count.
 */
public Iterator getAttributeIterator();
/**
 * Subtypes can only be read; adding or removing them is not part of this interface.
 */
public Stereotype[] getSubtypes();
/**
 * The package is a Namespace2, while setNamespace takes a String and setNamespaceObject a
 * Namespace, so these are three separate settings.
 */
public void setPackage(Namespace2 ownerLink);

public Namespace2 getPackage();

/**
 * Visibility is an int here, while the visibility constants above are strings.
 */
public void setVisibility(int visibility);

public int getVisibility();
public void setAliasName(String name);
public String getAliasName();


public void addAttribute(Comment feature);
public void removeAttribute(Comment feature);
/**
 * An attribute can be removed by object or, through removeAttributeAt, by position.
 */
public Comment getAttribute(int nIndex);
public void removeAttributeAt(int nIndex);
public int getAttributeCount();
public Iterator getTaggedValueIterator();

public Comment[] getAttributes();


/**
 * Qualified, display and full names are separate string properties, each with its own setter and
 * getter.
 */
public void setQualifiedName( String qualifiedName );
public String getQualifiedName();

public void setDisplayName( String name );
public String getDisplayName();
public String getSignature(boolean attr);
/**
 * Operations are Constraint2 objects with add, remove by object or by index, an indexed get, a
 * count and an array.
 */
public void addOperation( Constraint2 method );
public void removeOperation( Constraint2 method );
public Constraint2 getOperation( int index );
public void removeOperationAt( int index );
/**
 * Declared among the operation methods but named for parameters, which are the Dependency objects
 * below.
 */
public int getParameterCount();
public Iterator getParameterIterator();


public Constraint2[] getOperations();

/**
 * Parameters are Dependency objects with add, remove, an indexed get, removeAt and an array.
 */
public void addParameter( Dependency parameter );
public void removeParameter( Dependency parameter );
public Dependency getParameter( int index );
public void removeParameterAt( int index );

public int getOperationCount();
public Iterator getOperationList();
public Dependency[] getParameters();

public void setNamespace( String namespace );
public String getNamespace();

public void setFullName( String fullName );
public String getFullName();
/**
 * Classifier and template use different types, Classifier3 and Classifier2.
 */
public void setClassifier(Classifier3 classifier3);

public Classifier3 getClassifier();
public void setTemplate( Classifier2 template );
public Classifier2 getTemplate();

public void setState( ModelElementHolder state );
public ModelElementHolder getState();

/**
 * Sets the creator operation.
 *
 * @param operation the creator operation
 */
public void setCreator( Behavior2 operation );
public Behavior2 getCreator();

/**
 * Notation, style and layout are object properties typed Association4, Operation2 and
 * AssociationElement.
 */
public void setNotation(Association4 newNotation);
public Association4 getNotation();

public void setStyle( Operation2 style );
public Operation2 getStyle();

public void setLayout( AssociationElement layout );

public AssociationElement getLayout();

/**
 * Plain string properties follow, each as a setter and getter pair.
 */
public void setUuid( String uuid );
public String getUuid();

public void setSummary( String summary );
public String getSummary();

public void setUrl( String url );
public String getUrl();

public void setLocation( String location );
public String getLocation();

public void setPriority( int priority );
public int getPriority();

/**
 * Boolean flags use getters prefixed with is; LEAF is the matching key for setLeaf and isLeaf.
 */
public void setAbstract( boolean isAbstract );
public boolean isAbstract();

public void setLeaf( boolean isLeaf );
public boolean isLeaf();

public void setFeature(FeatureRef newFeature);
public FeatureRef getFeature();

public void setElementData( ModelElementData2 elementData );
public ModelElementData2 getElementData();

public void setCaption(Caption newValue);
public Caption getCaption();

public void setPropertyNames(ModelPropertyNames newPropertyNames);
public ModelPropertyNames getPropertyNames();

public void setNamespaceObject(Namespace newValue);
public Namespace getNamespaceObject();

public void setFileName( String fileName );
public String getFileName();

public void setPath( String path );
public String getPath();

public void setContent( String content );
public String getContent();

public void setLabel( String label );
public String getLabel();

public void setMaxLength( int maxLength );
public int getMaxLength();

public void setHint( Hint hint );
public Hint getHint();

public void setTitle( String title );
public String getTitle();

/**
 * Derived, static, read-only, derived-union and navigable each have a key constant of the same
 * name above, such as NAVIGABLE for setNavigable.
 */
public void setDerived( boolean derived );

public boolean isDerived();

public void setDefaultValue( String defaultValue );
public String getDefaultValue();

public void setStatic( boolean aStatic );
public boolean isStatic();

public void setReadOnly( boolean readOnly );
public boolean isReadOnly();

public void setDerivedUnion( boolean derivedUnion );
public boolean isDerivedUnion();

public void setNavigable( boolean navigable );
public boolean isNavigable();

public void setDescription(String value);
public String getDescription();

/**
 * getTargetObject below also returns a ModelObject but has no setter.
 */
public void setModelObject(ModelObject sameness);
public ModelObject getModelObject();


/**
 * The label text can only be read here and is separate from the label pair set through setLabel.
 */
public String getLabelText();

public ModelObject getTargetObject();

/**
 * Returns a plain Object, so callers must cast it to use it.
 */
public Object getRawValue();
}
