package app.model;

import java.io.IOException;
import java.util.Iterator;

/**
   Abstract model element that adds support for these additional properties:
   <ul type="disc">
   <li><code>import</code>
   <li><code>importLocation</code>
   <li><code>stereotypes</code>
   <li><code>taggedValues</code>
   <li><code>qualityScore</code>
   <li><code>qualityReason</code>
   <li><code>comments</code>
   <li><code>documentation</code>
   <li><code>voices</code>
   <li><code>references</code>
   <li><code>transitFrom</code>
   <li><code>transitTo</code>
   <li><code>pmStatus</code>
   <li><code>pmDifficulty</code>
   <li><code>pmPriority</code>
   <li><code>pmVersion</code>
   <li><code>pmIteration</code>
   <li><code>pmPhase</code>
   <li><code>pmDiscipline</code>
   <li><code>pmAuthor</code>
   <li><code>pmCreateDateTime</code>
   <li><code>pmLastModified</code>
   <li><code>userID</code>
   <li><code>userIDLastNumericValue</code>
   <li><code>xsdId</code>
   <li><code>maxOccurs</code>
   <li><code>minOccurs</code>
   </ul>
   @see ModelElement*/
public abstract class PmElement extends ModelElement {

  //name of the import attribute
  public static final String IMPORT_KEY = "import";

  // name of the importLocation attribute
  public static final String IMPORT_LOCATION_KEY = "importLocation";

  // name of the stereotypes attribute
  public static final String STEREOTYPES_KEY = "stereotypes";

  // name of the taggedValues attribute
  public static final String TAGGED_VALUES_KEY = "taggedValues";

  // name of the qualityScore attribute
  public static final String QUALITY_SCORE_KEY = "qualityScore";

  // name of the qualityReason attribute
  public static final String QUALITY_REASON_KEY = "qualityReason";

  // name of the comments attribute
  public static final String COMMENTS_KEY = "comments";

  // name of the documentation attribute
  public static final String DOCUMENTATION_KEY = "documentation";

  // name of the voices attribute
  public static final String VOICES_KEY = "voices";

  // name of the references attribute
  public static final String REFERENCES_KEY = "references";

  // name of the transitFrom attribute
  public static final String TRANSIT_FROM_KEY = "transitFrom";

  // name of the transitTo attribute
  public static final String TRANSIT_TO_KEY = "transitTo";

  // name of the pmStatus attribute
  public static final String PM_STATUS_KEY = "pmStatus";

  // name of the pmDifficulty attribute
  public static final String PM_DIFFICULTY_KEY = "pmDifficulty";

  // name of the pmPriority attribute
  public static final String PM_PRIORITY_KEY = "pmPriority";

  // name of the pmVersion attribute
  public static final String PM_VERSION_KEY = "pmVersion";

  // name of the pmIteration attribute
  public static final String PM_ITERATION_KEY = "pmIteration";

  // name of the pmPhase attribute
  public static final String PM_PHASE_KEY = "pmPhase";

  // name of the pmDiscipline attribute
  public static final String PM_DISCIPLINE_KEY = "pmDiscipline";

  // name of the pmAuthor attribute
  public static final String PM_AUTHOR_KEY = "pmAuthor";

  // name of the pmCreateDateTime attribute
  public static final String PM_CREATE_DATE_TIME_KEY = "pmCreateDateTime";

  // name of the pmLastModified attribute
  public static final String PM_LAST_MODIFIED_KEY = "pmLastModified";

  // name of the userID attribute
  public static final String USER_ID_KEY = "userID";

  // name of the userIDLastNumericValue attribute
  public static final String USER_ID_LAST_NUMERIC_VALUE_KEY = "userIDLastNumericValue";

  // name of the xsdId attribute
  public static final String XSD_ID_KEY = "xsdId";

  // name of the maxOccurs attribute
  public static final String MAX_OCCURS_KEY = "maxOccurs";

  // name of the minOccurs attribute
  public static final String MIN_OCCURS_KEY = "minOccurs";

  // holds the import value
  private boolean imported = false;

  // holds the importLocation value
  private String importLocation = null;

  // holds the stereotypes value
  private StereotypeList stereotypes = null;

  // change tracking adapter for stereotypes
  private ChangeListener2 stereotypesAdapter;

  // holds the taggedValues value
  private TaggedValueList taggedValues = null;

  // change tracking adapter for taggedValues
  private ChangeListener2 taggedValuesAdapter;

  // holds the qualityScore value
  private int qualityScore = -1;

  // holds the qualityReason value
  private String qualityReason = null;

  // holds the comments value
  private CommentList comments = null;

  // change tracking adapter for comments
  private ChangeListener2 commentsAdapter;

  // binding for comments
  private ElementFactory5 commentsBinding;

  // holds the documentation value
  private String documentation = null;

  // holds the text version of the documentation value
  private String documentationPlain = "";

  // holds the voices value
  private VoiceList voices = null;

  // change tracking adapter for voices
  private ChangeListener2 voicesAdapter;

  // binding for voices
  private ElementFactory5 voicesBinding;

  // holds the references value
  private ReferenceList references = null;

  // change tracking adapter for references
  private ChangeListener2 referencesAdapter;

  // binding for references
  private ElementFactory5 referencesBinding;

  // holds the transitFrom value
  private String transitFrom = null;

  // holds the transitTo value
  private String transitTo = null;

  // holds the pmStatus value
  private PmStatus pmStatus = null;

  // change tracking adapter for pmStatus
  private ChangeListener2 pmStatusAdapter;

  // holds the pmDifficulty value
  private PmDifficulty pmDifficulty = null;

  // change tracking adapter for pmDifficulty
  private ChangeListener2 pmDifficultyAdapter;

  // holds the pmPriority value
  private PmPriority pmPriority = null;

  // change tracking adapter for pmPriority
  private ChangeListener2 pmPriorityAdapter;

  // holds the pmVersion value
  private PmVersion pmVersion = null;

  // change tracking adapter for pmVersion
  private ChangeListener2 pmVersionAdapter;

  // holds the pmIteration value
  private PmIteration pmIteration = null;

  // change tracking adapter for pmIteration
  private ChangeListener2 pmIterationAdapter;

  // holds the pmPhase value
  private PmPhase pmPhase = null;

  // change tracking adapter for pmPhase
  private ChangeListener2 pmPhaseAdapter;

  // holds the pmDiscipline value
  private PmDiscipline pmDiscipline = null;

  // change tracking adapter for pmDiscipline
  private ChangeListener2 pmDisciplineAdapter;

  // holds the pmAuthor value
  private String pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();

  // holds the pmCreateDateTime value
  private String pmCreateDateTime = DefaultsProvider.getInstance().getCreateDateTime();

  // holds the pmLastModified value
  private String pmLastModified = null;

  // holds the userID value
  private String userID = null;

  // holds the userIDLastNumericValue value
  private int userIDLastNumericValue = 0;

  // holds the xsdId value
  private String xsdId = null;

  // holds the maxOccurs value
  private int maxOccurs = 1;

  // holds the minOccurs value
  private int minOccurs = 1;

  /**
     Constructor. Creates the element with the given element type.
     @param pElementType the element type of the element.*/
  public PmElement( ElementType pElementType ) {
    // All properties start at their field defaults. pmAuthor and pmCreateDateTime take the
    // DefaultsProvider values at the time the instance is created.
    super( pElementType );
  }

  /**
     Sets the property value of <code>imported</code>.
     @param pImported Value to assign to <code>imported</code>.*/
  public void setImported( boolean pImported ) {
    // The setter fires only when the value really changes. commitChange runs before the event and
    // registerChange after it, an order the setters here keep.
    if( imported != pImported ) {
      boolean oldVal = imported;
      imported = pImported;
      commitChange();
      fireBoolChange( IMPORT_KEY, oldVal, imported );
      registerChange();
    }
  }

  /**
     Gets the property value of <code>imported</code>.
     @return The property value of <code>imported</code>.*/
  public boolean isImported() {
    return imported;
  }

  /**
     Retrieves the definition of a property associated with a property ID.
     @param pPropertyId The property ID to be used to look up the corresponding property definition.
     @return A property definition which corresponds to the given property ID.*/
  @Override
  public PropertyDescriptor getProperty( String pPropertyId ) {
    PropertyDescriptor tPropDef;

    // Ids not matched here fall through to the superclass. The defaults given here must match the
    // field initializers and the skip tests in buildElement.
    if( IMPORT_KEY.equals( pPropertyId ) ) {
      tPropDef = new BooleanPropertyDescriptor( this, IMPORT_KEY, "Import", true, false );
    }
    else if( IMPORT_LOCATION_KEY.equals( pPropertyId ) ) {
      tPropDef = new StringProperty( this, IMPORT_LOCATION_KEY, "Import Location", true, null );
    }
    else if( STEREOTYPES_KEY.equals( pPropertyId ) ) {
      // Building this descriptor creates the stereotype list if it is missing, without firing a
      // change.
      tPropDef = new ProxyValueHolder( this, STEREOTYPES_KEY, "Stereotypes", false,
                                         new String[] { "Stereotype" }, getStereotypesOrCreate( true ) );
    }
    else if( TAGGED_VALUES_KEY.equals( pPropertyId ) ) {
      tPropDef = new TaggedValuesDescriptor( this, TAGGED_VALUES_KEY, "Tagged Values", true,
                                             new String[] { "TaggedValueContainer" }, false );
    }
    else if( QUALITY_SCORE_KEY.equals( pPropertyId ) ) {
      tPropDef = new IntPropertyDescriptor( this, QUALITY_SCORE_KEY, "Quality Score", true, -1 );
    }
    else if( QUALITY_REASON_KEY.equals( pPropertyId ) ) {
      tPropDef = new StringProperty( this, QUALITY_REASON_KEY, "Quality Reason", true, null );
    }
    else if( COMMENTS_KEY.equals( pPropertyId ) ) {
      // This passes the current binding, which is null until setCollectionLink has stored one for
      // comments. The same holds for voices and references below.
      tPropDef = new ElementCommand( this, COMMENTS_KEY, "Comments", true,
                                     new String[] { "Comment" }, commentsBinding );
    }
    else if( DOCUMENTATION_KEY.equals( pPropertyId ) ) {
      tPropDef = new DocumentationProperty( this, DOCUMENTATION_KEY, "Documentation", true, null );
    }
    else if( VOICES_KEY.equals( pPropertyId ) ) {
      tPropDef = new ElementCommand( this, VOICES_KEY, "Voices", true,
                                     new String[] { "Voice" }, voicesBinding );
    }
    else if( REFERENCES_KEY.equals( pPropertyId ) ) {
      tPropDef = new ElementCommand( this, REFERENCES_KEY, "References", true,
                                     new String[] { "Reference" }, referencesBinding );
    }
    else if( TRANSIT_FROM_KEY.equals( pPropertyId ) ) {
      tPropDef = new StringProperty( this, TRANSIT_FROM_KEY, "Transit From", true, null );
    }
    else if( TRANSIT_TO_KEY.equals( pPropertyId ) ) {
      tPropDef = new StringProperty( this, TRANSIT_TO_KEY, "Transit To", true, null );
    }
    else if( PM_STATUS_KEY.equals( pPropertyId ) ) {
      tPropDef = new EnumPropertyDescriptor( this, PM_STATUS_KEY, "Pm Status", true, new String[] { "PMStatus" } );
    }
    else if( PM_DIFFICULTY_KEY.equals( pPropertyId ) ) {
      tPropDef = new EnumPropertyDescriptor( this, PM_DIFFICULTY_KEY, "Pm Difficulty", true, new String[] { "PMDifficulty" } );
    }
    else if( PM_PRIORITY_KEY.equals( pPropertyId ) ) {
      tPropDef = new EnumPropertyDescriptor( this, PM_PRIORITY_KEY, "Pm Priority", true, new String[] { "PMPriority" } );
    }
    else if( PM_VERSION_KEY.equals( pPropertyId ) ) {
      tPropDef = new EnumPropertyDescriptor( this, PM_VERSION_KEY, "Pm Version", true, new String[] { "PMVersion" } );
    }
    else if( PM_ITERATION_KEY.equals( pPropertyId ) ) {
      tPropDef = new EnumPropertyDescriptor( this, PM_ITERATION_KEY, "Pm Iteration", true, new String[] { "PMIteration" } );
    }
    else if( PM_PHASE_KEY.equals( pPropertyId ) ) {
      tPropDef = new EnumPropertyDescriptor( this, PM_PHASE_KEY, "Pm Phase", true, new String[] { "PMPhase" } );
    }
    else if( PM_DISCIPLINE_KEY.equals( pPropertyId ) ) {
      tPropDef = new EnumPropertyDescriptor( this, PM_DISCIPLINE_KEY, "Pm Discipline", true, new String[] { "PMDiscipline" } );
    }
    else if( PM_AUTHOR_KEY.equals( pPropertyId ) ) {
      // The default is fetched from DefaultsProvider at the moment the descriptor is created,
      // which can differ from the value the field received at construction.
      tPropDef = new StringProperty( this, PM_AUTHOR_KEY, "Pm Author", true, DefaultsProvider.getInstance().getDefaultAuthor() );
    }
    else if( PM_CREATE_DATE_TIME_KEY.equals( pPropertyId ) ) {
      tPropDef = new StringProperty( this, PM_CREATE_DATE_TIME_KEY, "Pm Create Date Time", true, DefaultsProvider.getInstance().getCreateDateTime() );
    }
    else if( PM_LAST_MODIFIED_KEY.equals( pPropertyId ) ) {
      tPropDef = new StringProperty( this, PM_LAST_MODIFIED_KEY, "Pm Last Modified", true, null );
    }
    else if( USER_ID_KEY.equals( pPropertyId ) ) {
      tPropDef = new StringProperty( this, USER_ID_KEY, "User ID", true, null );
    }
    else if( USER_ID_LAST_NUMERIC_VALUE_KEY.equals( pPropertyId ) ) {
      tPropDef = new IntPropertyDescriptor( this, USER_ID_LAST_NUMERIC_VALUE_KEY, "User IDLast Numeric Value", true, 0 );
    }
    else if( XSD_ID_KEY.equals( pPropertyId ) ) {
      tPropDef = new StringProperty( this, XSD_ID_KEY, "Xsd Id", true, null );
    }
    else if( MAX_OCCURS_KEY.equals( pPropertyId ) ) {
      tPropDef = new IntPropertyDescriptor( this, MAX_OCCURS_KEY, "Max Occurs", true, 1 );
    }
    else if( MIN_OCCURS_KEY.equals( pPropertyId ) ) {
      tPropDef = new IntPropertyDescriptor( this, MIN_OCCURS_KEY, "Min Occurs", true, 1 );
    }
    else {
      tPropDef = super.getProperty( pPropertyId );
    }
    return tPropDef;
  }

  /**
     Retrieves an instance of a change listener for a particular model element property
     @param pProperty The model element property whose change listener is to be retrieved.
     @return An instance of the change listener for the given property.*/
  @Override
  public ChangeListener2 getReferenceProperty( String pProperty ) {
    ChangeListener2 tAdapter;

    if( STEREOTYPES_KEY.equals( pProperty ) ) {
      // Adapters are created on first request and cached. The list setters null them when their
      // list is cleared, so a later request builds a new one. Tagged values and the pm values
      // create their listeners in their own setters instead.
      if( stereotypesAdapter == null ) {
        stereotypesAdapter = new StereotypeListener( this, STEREOTYPES_KEY );
      }
      tAdapter = stereotypesAdapter;
    }
    else if( COMMENTS_KEY.equals( pProperty ) ) {
      if( commentsAdapter == null ) {
        commentsAdapter = new CollectionListener( this, COMMENTS_KEY );
      }
      tAdapter = commentsAdapter;
    }
    else if( VOICES_KEY.equals( pProperty ) ) {
      if( voicesAdapter == null ) {
        voicesAdapter = new CollectionListener( this, VOICES_KEY );
      }
      tAdapter = voicesAdapter;
    }
    else if( REFERENCES_KEY.equals( pProperty ) ) {
      if( referencesAdapter == null ) {
        referencesAdapter = new CollectionListener( this, REFERENCES_KEY );
      }
      tAdapter = referencesAdapter;
    }
    else {
      tAdapter = super.getReferenceProperty( pProperty );
    }
    return tAdapter;
  }

  /**
     Constructs an XML element from the model element.
     @return An XML element that represents the model element with its encapsulated properties.
     @exception IOException*/
  @Override
  protected XmlElement buildSaveStateInner( WriteContext pContext ) throws IOException {
    XmlElement tElement;

    tElement = super.buildSaveStateInner( pContext );

    // Each attribute below is written only when it differs from its default: false, null, -1 for
    // qualityScore, 0 for userIDLastNumericValue, and 1 for maxOccurs and minOccurs. These
    // defaults also appear in the field initializers and in createPropertyDefinition. The three
    // places have to be changed together.
    if( imported ) {
      writeBoolean( tElement, IMPORT_KEY, imported );
    }
    if( importLocation != null ) {
      writeString( tElement, IMPORT_LOCATION_KEY, importLocation );
    }
    if( stereotypes != null ) {
      writeChild( tElement, pContext, STEREOTYPES_KEY, stereotypes, false );
    }
    if( taggedValues != null ) {
      writeChild( tElement, pContext, TAGGED_VALUES_KEY, taggedValues, true );
    }
    if( qualityScore != -1 ) {
      writeInt( tElement, QUALITY_SCORE_KEY, qualityScore );
    }
    if( qualityReason != null ) {
      writeString( tElement, QUALITY_REASON_KEY, qualityReason );
    }
    if( comments != null ) {
      writeChild( tElement, pContext, COMMENTS_KEY, comments, true );
    }
    if( documentation != null ) {
      writeString( tElement, DOCUMENTATION_KEY, documentation );
    }
    // documentationPlain starts as "", and that is the only value skipped. Any other value, null
    // included, is written under the literal name "documentation_plain", which readFields reads
    // back under the same name.
    if( ( documentationPlain == null ) || !documentationPlain.equals( "" ) ) {
      writeString( tElement, "documentation_plain", documentationPlain );
    }
    if( voices != null ) {
      writeChild( tElement, pContext, VOICES_KEY, voices, true );
    }
    if( references != null ) {
      writeChild( tElement, pContext, REFERENCES_KEY, references, true );
    }
    if( transitFrom != null ) {
      writeString( tElement, TRANSIT_FROM_KEY, transitFrom );
    }
    if( transitTo != null ) {
      writeString( tElement, TRANSIT_TO_KEY, transitTo );
    }
    if( pmStatus != null ) {
      writeChild( tElement, pContext, PM_STATUS_KEY, pmStatus, false );
    }
    if( pmDifficulty != null ) {
      writeChild( tElement, pContext, PM_DIFFICULTY_KEY, pmDifficulty, false );
    }
    if( pmPriority != null ) {
      writeChild( tElement, pContext, PM_PRIORITY_KEY, pmPriority, false );
    }
    if( pmVersion != null ) {
      writeChild( tElement, pContext, PM_VERSION_KEY, pmVersion, false );
    }
    if( pmIteration != null ) {
      writeChild( tElement, pContext, PM_ITERATION_KEY, pmIteration, false );
    }
    if( pmPhase != null ) {
      writeChild( tElement, pContext, PM_PHASE_KEY, pmPhase, false );
    }
    if( pmDiscipline != null ) {
      writeChild( tElement, pContext, PM_DISCIPLINE_KEY, pmDiscipline, false );
    }
    // pmAuthor and pmCreateDateTime are written unconditionally, even when null, with no default
    // to skip. readFields uses null, not the DefaultsProvider values, as their fallback.
    writeString( tElement, PM_AUTHOR_KEY, pmAuthor );
    writeString( tElement, PM_CREATE_DATE_TIME_KEY, pmCreateDateTime );
    if( pmLastModified != null ) {
      writeString( tElement, PM_LAST_MODIFIED_KEY, pmLastModified );
    }
    if( userID != null ) {
      writeString( tElement, USER_ID_KEY, userID );
    }
    if( userIDLastNumericValue != 0 ) {
      writeInt( tElement, USER_ID_LAST_NUMERIC_VALUE_KEY, userIDLastNumericValue );
    }
    if( xsdId != null ) {
      writeString( tElement, XSD_ID_KEY, xsdId );
    }
    if( maxOccurs != 1 ) {
      writeInt( tElement, MAX_OCCURS_KEY, maxOccurs );
    }
    if( minOccurs != 1 ) {
      writeInt( tElement, MIN_OCCURS_KEY, minOccurs );
    }
    return tElement;
  }

  /**
     Consumes an XML element and sets the attributes of the model element to represent the encapsulated properties.
     @param pElement The XML element representing the model element.
     @exception IOException*/
  @Override
  protected void loadChildren( XmlElement pElement, ReadContext pContext, ReadOptions pOptions ) throws IOException, ParseException {
    TaggedValueList tTaggedValuesList;
    ModelNode2[] tModelNodeList;

    // Superclass fields are read first. Each call below passes the current field value as the
    // fallback for readString and readInt, except for pmAuthor and pmCreateDateTime.
    super.loadChildren( pElement, pContext, pOptions );
    setImported( readBoolean( pElement, IMPORT_KEY, imported ) );
    setImportLocation( readString( pElement, IMPORT_LOCATION_KEY, importLocation ) );
    tTaggedValuesList = ( TaggedValueList )readChild( pElement, pContext, TAGGED_VALUES_KEY, taggedValues, true, pOptions );
    if( tTaggedValuesList != null ) {
      // setTaggedValues() triggers events, so only call it if list returned.
      this.setTaggedValues( tTaggedValuesList );
    }
    setQualityScore( readInt( pElement, QUALITY_SCORE_KEY, qualityScore ) );
    setQualityReason( readString( pElement, QUALITY_REASON_KEY, qualityReason ) );
    tModelNodeList = readChildren( pElement, pContext, COMMENTS_KEY, ( ModelNode2[] )null, true, pOptions );
    // A missing comments element yields a null list, not an empty one; the same holds for voices
    // and references.
    if( tModelNodeList == null ) {
      setComments( ( CommentList )null );
    }
    else {
      int tCount = tModelNodeList.length;
      setComments( new CommentList() );
      for( int i = 0; i < tCount; i++ ) {
        comments.add( tModelNodeList[i] );
      }
    }
    setDocumentation( readString( pElement, DOCUMENTATION_KEY, documentation ) );
    setDocumentationPlain( readString( pElement, "documentation_plain", documentationPlain ) );
    tModelNodeList = readChildren( pElement, pContext, VOICES_KEY, ( ModelNode2[] )null, true, pOptions );
    if( tModelNodeList == null ) {
      setVoices( ( VoiceList )null );
    }
    else {
      int tCount = tModelNodeList.length;
      // The list is assigned empty and filled afterwards, so setVoices wires no adapter or tracker
      // onto the nodes added below.
      setVoices( new VoiceList() );
      for( int i = 0; i < tCount; i++ ) {
        voices.add( tModelNodeList[i] );
      }
    }
    tModelNodeList = readChildren( pElement, pContext, REFERENCES_KEY, ( ModelNode2[] )null, true, pOptions );
    if( tModelNodeList == null ) {
      setReferences( ( ReferenceList )null );
    }
    else {
      int tCount = tModelNodeList.length;
      // The list is assigned empty and filled afterwards, so setReferences wires no adapter or
      // tracker onto the nodes added below.
      setReferences( new ReferenceList() );
      for( int i = 0; i < tCount; i++ ) {
        references.add( tModelNodeList[i] );
      }
    }
    setTransitFrom( readString( pElement, TRANSIT_FROM_KEY, transitFrom ) );
    setTransitTo( readString( pElement, TRANSIT_TO_KEY, transitTo ) );
    // Unlike the other attributes, the fallback here is null rather than the current value, which
    // was preset from DefaultsProvider. buildElement always writes pmAuthor, so a file written by
    // this class carries it.
    setPmAuthor( readString( pElement, PM_AUTHOR_KEY, ( String )null ) );
    // Same as pmAuthor: the fallback is null, not the default create date time the field started
    // with.
    setPmCreateDateTime( readString( pElement, PM_CREATE_DATE_TIME_KEY, ( String )null ) );
    setPmLastModified( readString( pElement, PM_LAST_MODIFIED_KEY, pmLastModified ) );
    setUserID( readString( pElement, USER_ID_KEY, userID ) );
    setUserIDLastNumericValue( readInt( pElement, USER_ID_LAST_NUMERIC_VALUE_KEY, userIDLastNumericValue ) );
    setXsdId( readString( pElement, XSD_ID_KEY, xsdId ) );
    setMaxOccurs( readInt( pElement, MAX_OCCURS_KEY, maxOccurs ) );
    setMinOccurs( readInt( pElement, MIN_OCCURS_KEY, minOccurs ) );
  }

  /**
     Reads the properties of this class that are stored in sub-elements: the stereotypes and the pm values.
     @param pElement The XML element representing the model element.*/
  @Override
  protected void loadExtras( XmlElement pElement, ReadContext pContext, ReadOptions pOptions ) throws IOException, ParseException {
    ModelNode2[] tStereotypes;
    PmStatus tPmStatus;
    PmDifficulty tPmDifficulty;
    PmPriority tPmPriority;
    PmVersion tPmVersion;
    PmIteration tPmIteration;
    PmPhase tPmPhase;
    PmDiscipline tPmDiscipline;

    super.loadExtras( pElement, pContext, pOptions );

    // Stereotypes and the pm values are read here rather than in readFields, after the superclass
    // has read its child fields. A missing stereotypes element clears the list.
    tStereotypes = readChildren( pElement, pContext, STEREOTYPES_KEY, ( ModelNode2[] )null, false, pOptions );
    if( tStereotypes == null ) {
      setStereotypes( ( StereotypeList )null );
    }
    else {
      int tCount = tStereotypes.length;
      // The stereotype list is assigned empty and filled afterwards. setStereotypes fetches no
      // adapter here and adds none to the nodes added below.
      setStereotypes( new StereotypeListImpl( this ) );
      for( int i = 0; i < tCount; i++ ) {
        stereotypes.add( tStereotypes[i] );
      }
    }
    tPmStatus = ( PmStatus )readChild( pElement, pContext, PM_STATUS_KEY, pmStatus, false, pOptions );
    // The pm values are set only when present, so a missing element keeps the current value.
    if( tPmStatus != null ) {
      this.setPmStatus( tPmStatus );
    }
    tPmDifficulty = ( PmDifficulty )readChild( pElement, pContext, PM_DIFFICULTY_KEY, pmDifficulty, false, pOptions );
    if( tPmDifficulty != null ) {
      this.setPmDifficulty( tPmDifficulty );
    }
    tPmPriority = ( PmPriority )readChild( pElement, pContext, PM_PRIORITY_KEY, pmPriority, false, pOptions );
    if( tPmPriority != null ) {
      this.setPmPriority( tPmPriority );
    }
    tPmVersion = ( PmVersion )readChild( pElement, pContext, PM_VERSION_KEY, pmVersion, false, pOptions );
    if( tPmVersion != null ) {
      this.setPmVersion( tPmVersion );
    }
    tPmIteration = ( PmIteration )readChild( pElement, pContext, PM_ITERATION_KEY, pmIteration, false, pOptions );
    if( tPmIteration != null ) {
      this.setPmIteration( tPmIteration );
    }
    tPmPhase = ( PmPhase )readChild( pElement, pContext, PM_PHASE_KEY, pmPhase, false, pOptions );
    if( tPmPhase != null ) {
      this.setPmPhase( tPmPhase );
    }
    tPmDiscipline = ( PmDiscipline )readChild( pElement, pContext, PM_DISCIPLINE_KEY, pmDiscipline, false, pOptions );
    if( tPmDiscipline != null ) {
      this.setPmDiscipline( tPmDiscipline );
    }
  }

  /**
     Sets the value of a property to a Boolean value.
     @param pPropertyId The property ID for the property to assign to.
     @param pValue      The assigned value.
     @return Returns
     <code>true</code> if the property is handled here, otherwise the result of the superclass.*/
  @Override
  public boolean setBooleanProperty( String pPropertyId, boolean pValue ) {
    boolean tResult;

    if( IMPORT_KEY.equals( pPropertyId ) ) {
      this.setImported( pValue );
      tResult = true;
    }
    else {
      tResult = super.setBooleanProperty( pPropertyId, pValue );
    }
    return tResult;
  }

  /**
     Reports whether a described property is currently "set". For <code>import</code> this is the import flag.
     @param pPropertyId The property ID to check.
     @return
     <code>true</code> if the property is set, and
     <code>false</code> if it is not.*/
  @Override
  public boolean isBooleanFlag( String pPropertyId ) {
    boolean tResult;

    // Import counts as set only when the flag is true.
    if( IMPORT_KEY.equals( pPropertyId ) ) {
      tResult = this.isImported();
    }
    else {
      tResult = super.isBooleanFlag( pPropertyId );
    }
    return( tResult );
  }

  /**
     Retrieves the value of a property as a String. For <code>documentation</code> the plain documentation text is returned.
     @param pPropertyId The property ID corresponding to the property whose String value is to be retrieved.
     @return The property value as a String.*/
  @Override
  public String getPropertyValue( String pPropertyId ) {
    String tValue;

    if( IMPORT_KEY.equals( pPropertyId ) ) {
      // This yields "true" or "false"; the int properties below are likewise turned into their
      // decimal text.
      tValue = String.valueOf( this.isImported() );
    }
    else if( IMPORT_LOCATION_KEY.equals( pPropertyId ) ) {
      tValue = this.getImportLocation();
    }
    else if( QUALITY_SCORE_KEY.equals( pPropertyId ) ) {
      tValue = String.valueOf( this.getQualityScore() );
    }
    else if( QUALITY_REASON_KEY.equals( pPropertyId ) ) {
      tValue = this.getQualityReason();
    }
    else if( DOCUMENTATION_KEY.equals( pPropertyId ) ) {
      // Through the string accessors the documentation key means the plain text. Only
      // setDocumentationProperty and getDocumentationText reach the documentation field.
      tValue = this.getDocumentationPlain();
    }
    else if( TRANSIT_FROM_KEY.equals( pPropertyId ) ) {
      tValue = this.getTransitFrom();
    }
    else if( TRANSIT_TO_KEY.equals( pPropertyId ) ) {
      tValue = this.getTransitTo();
    }
    else if( PM_AUTHOR_KEY.equals( pPropertyId ) ) {
      tValue = this.getPmAuthor();
    }
    else if( PM_CREATE_DATE_TIME_KEY.equals( pPropertyId ) ) {
      tValue = this.getPmCreateDateTime();
    }
    else if( PM_LAST_MODIFIED_KEY.equals( pPropertyId ) ) {
      tValue = this.getPmLastModified();
    }
    else if( USER_ID_KEY.equals( pPropertyId ) ) {
      tValue = this.getUserID();
    }
    else if( USER_ID_LAST_NUMERIC_VALUE_KEY.equals( pPropertyId ) ) {
      tValue = String.valueOf( this.getUserIDLastNumericValue() );
    }
    else if( XSD_ID_KEY.equals( pPropertyId ) ) {
      tValue = this.getXsdId();
    }
    else if( MAX_OCCURS_KEY.equals( pPropertyId ) ) {
      tValue = String.valueOf( this.getMaxOccurs() );
    }
    else if( MIN_OCCURS_KEY.equals( pPropertyId ) ) {
      tValue = String.valueOf( this.getMinOccurs() );
    }
    else {
      tValue = super.getPropertyValue( pPropertyId );
    }
    return tValue;
  }

  /**
     Sets the value of a property to a String value. For <code>documentation</code> the plain documentation text is set.
     @param pPropertyId The property ID for the property to assign to.
     @param pValue      The assigned value.
     @return Returns
     <code>true</code> if the property is handled here, otherwise the result of the superclass.*/
  @Override
  public boolean setStringProperty( String pPropertyId, String pValue ) {
    boolean tResult;

    if( IMPORT_LOCATION_KEY.equals( pPropertyId ) ) {
      this.setImportLocation( pValue );
      tResult = true;
    }
    else if( QUALITY_REASON_KEY.equals( pPropertyId ) ) {
      this.setQualityReason( pValue );
      tResult = true;
    }
    else if( DOCUMENTATION_KEY.equals( pPropertyId ) ) {
      // This sets the plain text, not the documentation field, so getDocumentation returns the new
      // text only while documentation is null.
      this.setDocumentationPlain( pValue );
      tResult = true;
    }
    else if( TRANSIT_FROM_KEY.equals( pPropertyId ) ) {
      this.setTransitFrom( pValue );
      tResult = true;
    }
    else if( TRANSIT_TO_KEY.equals( pPropertyId ) ) {
      this.setTransitTo( pValue );
      tResult = true;
    }
    else if( PM_AUTHOR_KEY.equals( pPropertyId ) ) {
      this.setPmAuthor( pValue );
      tResult = true;
    }
    else if( PM_CREATE_DATE_TIME_KEY.equals( pPropertyId ) ) {
      this.setPmCreateDateTime( pValue );
      tResult = true;
    }
    else if( PM_LAST_MODIFIED_KEY.equals( pPropertyId ) ) {
      this.setPmLastModified( pValue );
      tResult = true;
    }
    else if( USER_ID_KEY.equals( pPropertyId ) ) {
      this.setUserID( pValue );
      tResult = true;
    }
    else if( XSD_ID_KEY.equals( pPropertyId ) ) {
      this.setXsdId( pValue );
      tResult = true;
    }
    else {
      tResult = super.setStringProperty( pPropertyId, pValue );
    }
    return tResult;
  }

  /**
     Assigns a list to the model element. The pElementReference parameter must be of type
     <code>ElementList3</code>.
     @param pPropertyId  The model element property name to be modified.
     @param pElementReference A reference to an instance of
     <code>ElementList3</code> to assign.
     @return Returns
     <code>true</code> if the property is handled here, otherwise the result of the superclass.*/
  @Override
  public boolean setCollectionProperty( String pPropertyId, ElementReference pElementReference ) {
    boolean tResult;

    if( STEREOTYPES_KEY.equals( pPropertyId ) ) {
      this.setStereotypes( new StereotypeListImpl( this, ( ElementList3 )pElementReference ) );
      tResult = true;
    }
    else if( COMMENTS_KEY.equals( pPropertyId ) ) {
      // A null reference clears the comment list. Otherwise the given ElementList3 is wrapped in a
      // new CommentList, and a reference of another type throws a ClassCastException.
      this.setComments( pElementReference == null ? null : new CommentList( ( ElementList3 )pElementReference ) );
      tResult = true;
    }
    else if( VOICES_KEY.equals( pPropertyId ) ) {
      // Null clears the voice list; otherwise the reference is cast to ElementList3 and wrapped.
      this.setVoices( pElementReference == null ? null : new VoiceList( ( ElementList3 )pElementReference ) );
      tResult = true;
    }
    else if( REFERENCES_KEY.equals( pPropertyId ) ) {
      // Null clears the reference list; otherwise the reference is cast to ElementList3 and
      // wrapped.
      this.setReferences( pElementReference == null ? null : new ReferenceList( ( ElementList3 )pElementReference ) );
      tResult = true;
    }
    else {
      tResult = super.setCollectionProperty( pPropertyId, pElementReference );
    }
    return tResult;
  }

  /**
     Retrieves the associated list object as an
     <code>ElementReference</code>.
     @param pPropertyId The property ID of the list to be retrieved.
     @return The list associated with the model element matching the given property ID.*/
  @Override
  public ElementReference getCollectionProperty( String pPropertyId ) {
    ElementReference tResult;

    if( STEREOTYPES_KEY.equals( pPropertyId ) ) {
      // The getters used here create missing lists on demand, so this never returns null for these
      // four ids.
      tResult = this.getStereotypes();
    }
    else if( COMMENTS_KEY.equals( pPropertyId ) ) {
      tResult = this.getComments();
    }
    else if( VOICES_KEY.equals( pPropertyId ) ) {
      tResult = this.getVoices();
    }
    else if( REFERENCES_KEY.equals( pPropertyId ) ) {
      tResult = this.getReferences();
    }
    else {
      tResult = super.getCollectionProperty( pPropertyId );
    }
    return tResult;
  }

  /**
     Assigns a child element to the given property.
     @param pPropertyId  The model element property name to be modified.
     @param pElementReference The child element to assign.
     @return Returns
     <code>true</code> if the property is handled here, otherwise the result of the superclass.*/
  @Override
  public boolean setElementProperty( String pPropertyId, ModelNode2 pElementReference ) {
    boolean tResult;

    if( TAGGED_VALUES_KEY.equals( pPropertyId ) ) {
      // The node is cast without a check; a node of another type throws a ClassCastException. The
      // pm branches below behave the same.
      this.setTaggedValues( ( TaggedValueList )pElementReference );
      tResult = true;
    }
    else if( PM_STATUS_KEY.equals( pPropertyId ) ) {
      this.setPmStatus( ( PmStatus )pElementReference );
      tResult = true;
    }
    else if( PM_DIFFICULTY_KEY.equals( pPropertyId ) ) {
      this.setPmDifficulty( ( PmDifficulty )pElementReference );
      tResult = true;
    }
    else if( PM_PRIORITY_KEY.equals( pPropertyId ) ) {
      this.setPmPriority( ( PmPriority )pElementReference );
      tResult = true;
    }
    else if( PM_VERSION_KEY.equals( pPropertyId ) ) {
      this.setPmVersion( ( PmVersion )pElementReference );
      tResult = true;
    }
    else if( PM_ITERATION_KEY.equals( pPropertyId ) ) {
      this.setPmIteration( ( PmIteration )pElementReference );
      tResult = true;
    }
    else if( PM_PHASE_KEY.equals( pPropertyId ) ) {
      this.setPmPhase( ( PmPhase )pElementReference );
      tResult = true;
    }
    else if( PM_DISCIPLINE_KEY.equals( pPropertyId ) ) {
      this.setPmDiscipline( ( PmDiscipline )pElementReference );
      tResult = true;
    }
    else {
      tResult = super.setElementProperty( pPropertyId, pElementReference );
    }
    return tResult;
  }

  /**
     Retrieves the child element of the given property.
     @param pPropertyId The property ID of the element to be retrieved.
     @return The element associated with the model element matching the given property ID.*/
  @Override
  public ModelNode2 getElementProperty( String pPropertyId ) {
    ModelNode2 tResult;

    if( TAGGED_VALUES_KEY.equals( pPropertyId ) ) {
      tResult = this.getTaggedValues();
    }
    else if( PM_STATUS_KEY.equals( pPropertyId ) ) {
      tResult = this.getPmStatus();
    }
    else if( PM_DIFFICULTY_KEY.equals( pPropertyId ) ) {
      tResult = this.getPmDifficulty();
    }
    else if( PM_PRIORITY_KEY.equals( pPropertyId ) ) {
      tResult = this.getPmPriority();
    }
    else if( PM_VERSION_KEY.equals( pPropertyId ) ) {
      tResult = this.getPmVersion();
    }
    else if( PM_ITERATION_KEY.equals( pPropertyId ) ) {
      tResult = this.getPmIteration();
    }
    else if( PM_PHASE_KEY.equals( pPropertyId ) ) {
      tResult = this.getPmPhase();
    }
    else if( PM_DISCIPLINE_KEY.equals( pPropertyId ) ) {
      tResult = this.getPmDiscipline();
    }
    else {
      tResult = super.getElementProperty( pPropertyId );
    }
    return tResult;
  }

  /**
     Assigns the tagged value list; other properties are passed to the superclass.
     @param pPropertyId The property ID of the child.
     @param pModelNode2 the new value for the child
     @return Returns
     <code>true</code> if the property is handled here, otherwise the result of the superclass.*/
  @Override
  public boolean addElementProperty( String pPropertyId, ModelNode2 pModelNode2 ) {
    boolean tResult;

    if( TAGGED_VALUES_KEY.equals( pPropertyId ) ) {
      // The whole tagged value list is replaced, not added to.
      this.setTaggedValues( ( TaggedValueList )pModelNode2 );
      tResult = true;
    }
    else {
      tResult = super.addElementProperty( pPropertyId, pModelNode2 );
    }
    return tResult;
  }

  /**
     Retrieves the tagged values collection.
     @return The tagged value list.*/
  @Override
  public ModelNode2 getElementRef( String pPropertyId ) {
    ModelNode2 tResult;

    if( TAGGED_VALUES_KEY.equals( pPropertyId ) ) {
      tResult = this.getTaggedValues();
    }
    else {
      tResult = super.getElementRef( pPropertyId );
    }
    return tResult;
  }

  /**
     Reports whether one of the references, voices or comments, or the tagged value list, is owned by a diagram; otherwise defers to the superclass.
     @return
     <code>true</code> if such a child is found.*/
  @Override
  protected boolean isLocalOnly() {
    if( references != null ) {
      Iterator tIterator = references.iterator();
      while( tIterator.hasNext() ) {
        // Every element of references, voices and comments is cast to ModelElement35. The lists
        // must hold only such elements, or the cast throws a ClassCastException. The first
        // diagram-owned child returns true.
        if( ( ( ModelElement35 )tIterator.next() ).isOwnedByDiagram() ) {
          return true;
        }
      }
    }
    if( voices != null ) {
      Iterator tIterator = voices.iterator();
      while( tIterator.hasNext() ) {
        if( ( ( ModelElement35 )tIterator.next() ).isOwnedByDiagram() ) {
          return true;
        }
      }
    }
    if( comments != null ) {
      Iterator tIterator = comments.iterator();
      while( tIterator.hasNext() ) {
        if( ( ( ModelElement35 )tIterator.next() ).isOwnedByDiagram() ) {
          return true;
        }
      }
    }
    // The tagged value list is checked as a whole, not entry by entry.
    if( ( taggedValues != null ) && taggedValues.isOwnedByDiagram() ) {
      return true;
    }
    // Only when no child here is owned by a diagram does the superclass decide.
    return super.isLocalOnly();
  }

  /**
     Sets the value of an integer property.
     @param pPropertyId The property ID for the property to be assigned to.
     @param pValue      The value to be assigned to the integer property.
     @return Returns
     <code>true</code> if the property is handled here, otherwise the result of the superclass.*/
  @Override
  public boolean setIntProperty( String pPropertyId, int pValue ) {
    boolean tResult;

    if( QUALITY_SCORE_KEY.equals( pPropertyId ) ) {
      this.setQualityScore( pValue );
      tResult = true;
    }
    else if( USER_ID_LAST_NUMERIC_VALUE_KEY.equals( pPropertyId ) ) {
      this.setUserIDLastNumericValue( pValue );
      tResult = true;
    }
    else if( MAX_OCCURS_KEY.equals( pPropertyId ) ) {
      this.setMaxOccurs( pValue );
      tResult = true;
    }
    else if( MIN_OCCURS_KEY.equals( pPropertyId ) ) {
      this.setMinOccurs( pValue );
      tResult = true;
    }
    else {
      tResult = super.setIntProperty( pPropertyId, pValue );
    }
    return tResult;
  }

  /**
     Retrieves the value of a property as an
     <code>int</code>.
     @param pPropertyId The property ID corresponding to the property whose value is to be retrieved.
     @return An
     <code>int</code> that represents
     this property value.*/
  @Override
  public int getIntProperty( String pPropertyId ) {
    int tResult;

    if( QUALITY_SCORE_KEY.equals( pPropertyId ) ) {
      tResult = this.getQualityScore();
    }
    else if( USER_ID_LAST_NUMERIC_VALUE_KEY.equals( pPropertyId ) ) {
      tResult = this.getUserIDLastNumericValue();
    }
    else if( MAX_OCCURS_KEY.equals( pPropertyId ) ) {
      tResult = this.getMaxOccurs();
    }
    else if( MIN_OCCURS_KEY.equals( pPropertyId ) ) {
      tResult = this.getMinOccurs();
    }
    else {
      tResult = super.getIntProperty( pPropertyId );
    }
    return tResult;
  }

  /**
     Assigns the comments, voices or references list from an <code>ElementReference</code>; other properties are passed to the superclass.
     @param pPropertyId  The property name.
     @return Returns
     <code>true</code> if the property is handled here, otherwise the result of the superclass.*/
  @Override
  public boolean addCollectionProperty( String pPropertyId, ElementReference pElementReference ) {
    boolean tResult;

    if( COMMENTS_KEY.equals( pPropertyId ) ) {
      // Same behaviour as setChildProperty: null clears the list, otherwise the reference is
      // wrapped.
      this.setComments( pElementReference == null ? null : new CommentList( ( ElementList3 )pElementReference ) );
      tResult = true;
    }
    else if( VOICES_KEY.equals( pPropertyId ) ) {
      this.setVoices( pElementReference == null ? null : new VoiceList( ( ElementList3 )pElementReference ) );
      tResult = true;
    }
    else if( REFERENCES_KEY.equals( pPropertyId ) ) {
      this.setReferences( pElementReference == null ? null : new ReferenceList( ( ElementList3 )pElementReference ) );
      tResult = true;
    }
    else {
      tResult = super.addCollectionProperty( pPropertyId, pElementReference );
    }
    return tResult;
  }

  /**
     Get the child list for a child model element property as an
     <code>ElementReference</code>.
     @param pPropertyId Property id to retrieve.
     @return Child element list property reference.*/
  @Override
  public ElementReference getListProperty( String pPropertyId ) {
    ElementReference tResult;

    if( COMMENTS_KEY.equals( pPropertyId ) ) {
      // As in getChildProperty, reading creates a missing list without firing a change.
      tResult = this.getComments();
    }
    else if( VOICES_KEY.equals( pPropertyId ) ) {
      tResult = this.getVoices();
    }
    else if( REFERENCES_KEY.equals( pPropertyId ) ) {
      tResult = this.getReferences();
    }
    else {
      tResult = super.getListProperty( pPropertyId );
    }
    return tResult;
  }

  /**
     Stores the factory binding used by the comments, voices and references properties.
     @param pPropertyId The property name.
     @param pFactoryLink Factory's binding.*/
  @Override
  public void onChange( String pPropertyId, ElementFactory5 pFactoryLink ) {
    // A null factory is stored as is. Ids not matched here go to the superclass.
    if( COMMENTS_KEY.equals( pPropertyId ) ) {
      commentsBinding = pFactoryLink;
    }
    else if( VOICES_KEY.equals( pPropertyId ) ) {
      voicesBinding = pFactoryLink;
    }
    else if( REFERENCES_KEY.equals( pPropertyId ) ) {
      referencesBinding = pFactoryLink;
    }
    else {
      super.onChange( pPropertyId, pFactoryLink );
    }
  }

  /**
     Sets the contents of the documentation property.
     <p>
     This also fires an <code>htmlDocumentation</code> change.
     @param pPropertyId The property ID for the property to assign to.
     @param pValue      The value to assign from.
     @return Returns
     <code>true</code> if the property is handled here, otherwise the result of the superclass.*/
  @Override
  public boolean setStringPropertyB( String pPropertyId, String pValue ) {
    boolean tResult;

    if( DOCUMENTATION_KEY.equals( pPropertyId ) ) {
      // This sets the documentation field, which takes precedence over the plain text in
      // getDocumentationText.
      this.setDocumentation( pValue );
      tResult = true;
    }
    else {
      tResult = super.setStringPropertyB( pPropertyId, pValue );
    }
    return tResult;
  }

  /**
     Retrieves the documentation text of the given property.
     @param pPropertyId  The property ID.
     @param pResolveHtml Whether the plain text is converted when no documentation is set.
     @return The documentation text.*/
  @Override
  public String getStringPropertyFlag( String pPropertyId, boolean pResolveHtml ) {
    String tDocText;

    if( DOCUMENTATION_KEY.equals( pPropertyId ) ) {
      // This delegates to getDocumentationText(boolean), so the documentation key follows the same
      // precedence of documentation over plain text.
      tDocText = getDocumentationText( pResolveHtml );
    }
    else {
      tDocText = super.getStringPropertyFlag( pPropertyId, pResolveHtml );
    }
    return( tDocText );
  }

  /**
     Sets the value of the
     <code>importLocation</code> attribute.
     @param pImportLocation Modifies the value of the
     <code>importLocation</code> attribute.*/
  public void setImportLocation( String pImportLocation ) {
    // The identity test skips the same reference and the both-null case; the equals test skips
    // equal strings. A change from null to text, or from text to null, fires. All string setters
    // here follow this rule.
    if( ( importLocation != pImportLocation ) && ( ( importLocation == null ) || !importLocation.equals( pImportLocation ) ) ) {
      String oldVal = importLocation;
      importLocation = pImportLocation;
      commitChange();
      fireChange( IMPORT_LOCATION_KEY, oldVal, importLocation );
      registerChange();
    }
  }

  /**
     Gets the value of the
     <code>importLocation</code> attribute.
     @return The value of the
     <code>importLocation</code> attribute.*/
  public String getImportLocation() {
    return importLocation;
  }

  /**
     Sets the value of the
     <code>stereotypes</code> attribute.
     @param pStereotypes Modifies the value of the
     <code>stereotypes</code> attribute.*/
  public void setStereotypes( StereotypeList pStereotypes ) {
    // The one-argument form always notifies.
    setStereotypes( pStereotypes, true );
  }

  /**
     Gets the value of the
     <code>stereotypes</code> attribute. If the list does not exist, it is automatically created.
     @return The value of the
     <code>stereotypes</code> attribute.*/
  public StereotypeList getStereotypes() {
    return this.getStereotypesOrCreate( true );
  }

  /**
     Sets the value of the
     <code>stereotypes</code> attribute.
     @param pStereotypes Modifies the value of the
     <code>stereotypes</code> attribute.
     @param pNotify      Whether change notification should be fired.*/
  public void setStereotypes( StereotypeList pStereotypes, boolean pNotify ) {
    StereotypeList tOldList;
    int tCount;

    tOldList = stereotypes;
    // The new list is stored in the field before the old one is detached. While the old list
    // detaches, the field already holds the replacement.
    stereotypes = pStereotypes;
    if( tOldList != null ) {
      // Listeners are removed from the old elements only if an adapter exists. Elements receive
      // stereotypesAdapter only in this method, after it has been fetched.
      if( stereotypesAdapter != null ) {
        ModelNode2[] tData = tOldList.getElements();
        tCount = ( tData == null ) ? 0 : tData.length;
        for( int i = 0; i < tCount; i++ ) {
          tData[i].removeReferencedBy( stereotypesAdapter );
        }
      }
      tOldList.release();
    }
    if( pStereotypes != null ) {
      ModelNode2[] tData = pStereotypes.getElements();
      tCount = ( tData == null ) ? 0 : tData.length;
      // The adapter is fetched only when the new list has at least one element. An empty list
      // leaves the adapter as it was, possibly null, and the loop below then adds nothing.
      if( tCount > 0 ) {
        if( stereotypesAdapter == null ) {
          stereotypesAdapter = getReferenceProperty( STEREOTYPES_KEY );
        }
      }
      for( int i = 0; i < tCount; i++ ) {
        tData[i].addReferencedBy( stereotypesAdapter );
      }
      // Stereotypes are attached with false, while comments, voices and references pass true.
      pStereotypes.attach( this, STEREOTYPES_KEY, false );
    }
    else {
      // Dropping the adapter when the list is cleared makes getAdapter build a fresh one for the
      // next list.
      stereotypesAdapter = null;
    }
    // With pNotify false nothing is committed, fired or registered. Only the lazy creation in
    // getStereotypesOrCreate uses that.
    if( pNotify ) {
      commitChange();
      fireChange( STEREOTYPES_KEY, tOldList, pStereotypes );
      registerChange();
    }
  }

  /**
     Gets the value of the
     <code>stereotypes</code> attribute, creating the list if requested and it does not exist.
     @param pCreate Create the list if it does not exist?
     @return The value of the
     <code>stereotypes</code> attribute.*/
  protected StereotypeList getStereotypesOrCreate( boolean pCreate ) {
    if( pCreate && ( stereotypes == null ) ) {
      // Passing false means creating the list on demand commits nothing, fires nothing and
      // registers nothing. So a plain read through getStereotypes, getChildProperty or
      // createPropertyDefinition never reports a change, although it does leave a list in place.
      this.setStereotypes( new StereotypeListImpl( this ), false );
    }
    return stereotypes;
  }

  /**
     Sets the value of the
     <code>taggedValues</code> attribute.
     @param pTaggedValues Modifies the value of the
     <code>taggedValues</code> attribute.*/
  public void setTaggedValues( TaggedValueList pTaggedValues ) {
    // The lists are compared by identity only. An equal but distinct list still replaces the old
    // one and fires a change.
    if( taggedValues != pTaggedValues ) {
      TaggedValueList oldVal = taggedValues;
      taggedValues = pTaggedValues;
      // The change is fired before the listener moves. Handlers run while the old list still
      // carries the adapter and the new one does not yet.
      commitChange();
      fireChange( TAGGED_VALUES_KEY, oldVal, taggedValues );
      registerChange();
      if( oldVal != null ) {
        oldVal.removeReferencedBy( taggedValuesAdapter );
      }
      if( taggedValues != null ) {
        if( taggedValuesAdapter == null ) {
          taggedValuesAdapter = new TaggedValueListener( this, TAGGED_VALUES_KEY );
        }
        taggedValues.addReferencedBy( taggedValuesAdapter );
        // The tracker taken from the new list itself is registered for that list and added back to
        // it.
        ChangeTracker tTracker = taggedValues.getChangeTracker();
        if( tTracker != null ) {
          tTracker.track( taggedValues, false);
          taggedValues.setChangeTracker( tTracker );
        }
      }
      else {
        // Clearing the list drops the adapter; the next non-null list gets a new
        // TaggedValueListener.
        taggedValuesAdapter = null;
      }
    }
  }

  /**
     Gets the value of the
     <code>taggedValues</code> attribute.
     @return The value of the
     <code>taggedValues</code> attribute.*/
  public TaggedValueList getTaggedValues() {
    return taggedValues;
  }

  /**
     Sets the value of the
     <code>qualityScore</code> attribute.
     @param pQualityScore Modifies the value of the
     <code>qualityScore</code> attribute.*/
  public void setQualityScore( int pQualityScore ) {
    // Int properties are compared by value; setting the same number fires nothing.
    if( qualityScore != pQualityScore ) {
      int oldVal = qualityScore;
      qualityScore = pQualityScore;
      commitChange();
      fireIntChange( QUALITY_SCORE_KEY, oldVal, qualityScore );
      registerChange();
    }
  }

  /**
     Gets the value of the
     <code>qualityScore</code> attribute.
     @return The value of the
     <code>qualityScore</code> attribute.*/
  public int getQualityScore() {
    return qualityScore;
  }

  /**
     Sets the value of the
     <code>qualityReason</code> attribute.
     @param pQualityReason Modifies the value of the
     <code>qualityReason</code> attribute.*/
  public void setQualityReason( String pQualityReason ) {
    if( ( qualityReason != pQualityReason ) && ( ( qualityReason == null ) || !qualityReason.equals( pQualityReason ) ) ) {
      String oldVal = qualityReason;
      qualityReason = pQualityReason;
      commitChange();
      fireChange( QUALITY_REASON_KEY, oldVal, qualityReason );
      registerChange();
    }
  }

  /**
     Gets the value of the
     <code>qualityReason</code> attribute.
     @return The value of the
     <code>qualityReason</code> attribute.*/
  public String getQualityReason() {
    return qualityReason;
  }

  /**
     Sets the value of the
     <code>comments</code> attribute.
     @param pComments Modifies the value of the
     <code>comments</code> attribute.*/
  public void setComments( CommentList pComments ) {
    setComments( pComments, true );
  }

  /**
     Gets the value of the
     <code>comments</code> attribute. If the list does not exist, it is automatically created.
     @return The value of the
     <code>comments</code> attribute.*/
  public CommentList getComments() {
    return this.getCommentsOrCreate( true );
  }

  /**
     Sets the value of the
     <code>comments</code> attribute.
     @param pComments Modifies the value of the
     <code>comments</code> attribute.
     @param pNotify   Whether change notification should be fired.*/
  public void setComments( CommentList pComments, boolean pNotify ) {
    CommentList tOldList;
    int tCount;

    tOldList = comments;
    comments = pComments;
    if( tOldList != null ) {
      // The old list is already replaced in the field. Its elements lose the adapter before the
      // list is detached.
      if( commentsAdapter != null ) {
        ModelNode2[] tData = tOldList.getElements();
        tCount = ( tData == null ) ? 0 : tData.length;
        for( int i = 0; i < tCount; i++ ) {
          tData[i].removeReferencedBy( commentsAdapter );
        }
      }
      tOldList.release();
    }
    if( pComments != null ) {
      ModelNode2[] tData = pComments.getElements();
      tCount = ( tData == null ) ? 0 : tData.length;
      if( tCount > 0 ) {
        if( commentsAdapter == null ) {
          commentsAdapter = getReferenceProperty( COMMENTS_KEY );
        }
      }
      for( int i = 0; i < tCount; i++ ) {
        tData[i].addReferencedBy( commentsAdapter );
        // Each element's own tracker, if it has one, is registered for it and added back to it.
        ChangeTracker tTracker = tData[i].getChangeTracker();
        if( tTracker != null ) {
          Subscription[] tSubscriptions = null;
          // The element's subscriptions are read before the tracker is registered and put back in
          // the finally block. Registering therefore leaves the element with exactly the
          // subscriptions it had before, even when register or addChangeTracker throws. If
          // getSubscriptions itself throws, nothing was read and nothing is restored.
          try {
            tSubscriptions = tData[i].getModelViewArray();
            tTracker.track( tData[i], false);
            tData[i].setChangeTracker( tTracker );
          }
          finally {
            // restore the subscriptions held before registering
            if( tSubscriptions != null ) {
              tData[i].clearViewsNoCheck();
              for( int j = 0; j < tSubscriptions.length; j++ ) {
                tData[i].addModelView( tSubscriptions[j] );
              }
            }
          }
        }
      }
      // Comments are attached with true, unlike stereotypes.
      pComments.attach( this, COMMENTS_KEY, true );
    }
    else {
      commentsAdapter = null;
    }
    if( pNotify ) {
      commitChange();
      fireChange( COMMENTS_KEY, tOldList, pComments );
      registerChange();
    }
  }

  /**
     Gets the value of the
     <code>comments</code> attribute, creating the list if requested and it does not exist.
     @param pCreate Create the list if it does not exist?
     @return The value of the
     <code>comments</code> attribute.*/
  protected CommentList getCommentsOrCreate( boolean pCreate ) {
    if( pCreate && ( comments == null ) ) {
      // Passing false means creating the list on demand fires no change. A read through
      // getComments, getChildProperty or getChildListProperty never reports a change.
      this.setComments( new CommentList(), false );
    }
    return comments;
  }

  /**
     Sets the value of the
     <code>documentation</code> attribute.
     @param pDocumentation Modifies the value of the
     <code>documentation</code> attribute.*/
  public void setDocumentation( String pDocumentation ) {
    if( ( documentation != pDocumentation ) && ( ( documentation == null ) || !documentation.equals( pDocumentation ) ) ) {
      String oldVal = documentation;
      documentation = pDocumentation;
      commitChange();
      fireChange( DOCUMENTATION_KEY, oldVal, pDocumentation );
      registerChange();
      // This fires with false to true on every effective change, whatever the previous state.
      // Listeners on htmlDocumentation treat it as a signal, not a state.
      fireBoolChange( "htmlDocumentation", false, true );
    }
  }

  /**
     Gets the documentation text, converting the plain text when no documentation is set.
     @return The documentation text.*/
  public String getDocumentation() {
    // This always resolves, so callers get the converted plain text when no documentation is set.
    return getDocumentationText( true );
  }

  /**
     Retrieves the documentation text: the documentation if set, otherwise the plain documentation text.
     @param pResolve Whether the plain text is converted.
     @return The documentation text.*/
  public String getDocumentationText( boolean pResolve ) {
    String tDocText;
    // A non-null documentation always wins; the plain text is used only when documentation is
    // null. Example: with documentation null, documentationPlain "a b" and pResolve true, the
    // result is TextUtils.toHtml("a b"). With pResolve false it is "a b" itself.
    if( documentation != null ) {
      tDocText = documentation;
    }
    else if( pResolve ) {
      tDocText = TextUtils.toHtml( documentationPlain );
    }
    else {
      tDocText = documentationPlain;
    }
    return( tDocText );
  }

  /**
     Sets the value of the
     <code>documentationPlain</code> attribute.
     @param pDocumentationPlain Modifies the value of the
     <code>documentationPlain</code> attribute.*/
  public void setDocumentationPlain( String pDocumentationPlain ) {
    // Same null-safe comparison as the other string setters. Setting null over "" fires a change.
    if( ( documentationPlain != pDocumentationPlain ) && ( ( documentationPlain == null ) || !documentationPlain.equals( pDocumentationPlain ) ) ) {
      // Set the new documentation
      String oldVal = documentationPlain;
      documentationPlain = pDocumentationPlain;
      commitChange();
      // The plain text change is reported under the documentation key, the same key
      // setDocumentation uses. Listeners cannot tell the two apart by key, and both also fire
      // htmlDocumentation.
      fireChange( DOCUMENTATION_KEY, oldVal, pDocumentationPlain );
      registerChange();
      fireBoolChange( "htmlDocumentation", false, true );
    }
  }

  /**
     Gets the value of the
     <code>documentationPlain</code> attribute.
     @return The value of the
     <code>documentationPlain</code> attribute.*/
  public String getDocumentationPlain() {
    return documentationPlain;
  }

  /**
     Sets the value of the
     <code>voices</code> attribute.
     @param pVoices Modifies the value of the
     <code>voices</code> attribute.*/
  public void setVoices( VoiceList pVoices ) {
    setVoices( pVoices, true );
  }

  /**
     Gets the value of the
     <code>voices</code> attribute. If the list does not exist, it is automatically created.
     @return The value of the
     <code>voices</code> attribute.*/
  public VoiceList getVoices() {
    return this.getVoicesOrCreate( true );
  }

  /**
     Sets the value of the
     <code>voices</code> attribute.
     @param pVoices Modifies the value of the
     <code>voices</code> attribute.
     @param pNotify Whether change notification should be fired.*/
  public void setVoices( VoiceList pVoices, boolean pNotify ) {
    VoiceList tOldList;
    int tCount;

    tOldList = voices;
    voices = pVoices;
    if( tOldList != null ) {
      if( voicesAdapter != null ) {
        ModelNode2[] tData = tOldList.getElements();
        tCount = ( tData == null ) ? 0 : tData.length;
        for( int i = 0; i < tCount; i++ ) {
          tData[i].removeReferencedBy( voicesAdapter );
        }
      }
      tOldList.release();
    }
    if( pVoices != null ) {
      ModelNode2[] tData = pVoices.getElements();
      tCount = ( tData == null ) ? 0 : tData.length;
      if( tCount > 0 ) {
        if( voicesAdapter == null ) {
          voicesAdapter = getReferenceProperty( VOICES_KEY );
        }
      }
      for( int i = 0; i < tCount; i++ ) {
        tData[i].addReferencedBy( voicesAdapter );
        ChangeTracker tTracker = tData[i].getChangeTracker();
        if( tTracker != null ) {
          Subscription[] tSubscriptions = null;
          // This is the same snapshot-and-restore of subscriptions as for comments. Registering
          // the tracker must not change what the voice element is subscribed to, including when
          // registration throws.
          try {
            tSubscriptions = tData[i].getModelViewArray();
            tTracker.track( tData[i], false);
            tData[i].setChangeTracker( tTracker );
          }
          finally {
            // restore the subscriptions held before registering
            if( tSubscriptions != null ) {
              tData[i].clearViewsNoCheck();
              for( int j = 0; j < tSubscriptions.length; j++ ) {
                tData[i].addModelView( tSubscriptions[j] );
              }
            }
          }
        }
      }
      pVoices.attach( this, VOICES_KEY, true );
    }
    else {
      voicesAdapter = null;
    }
    if( pNotify ) {
      commitChange();
      fireChange( VOICES_KEY, tOldList, pVoices );
      registerChange();
    }
  }

  /**
     Gets the value of the
     <code>voices</code> attribute, creating the list if requested and it does not exist.
     @param pCreate Create the list if it does not exist?
     @return The value of the
     <code>voices</code> attribute.*/
  protected VoiceList getVoicesOrCreate( boolean pCreate ) {
    if( pCreate && ( voices == null ) ) {
      // Passing false means creating the list on demand fires no change. A read through getVoices
      // never reports a change.
      this.setVoices( new VoiceList(), false );
    }
    return voices;
  }

  /**
     Sets the value of the
     <code>references</code> attribute.
     @param pReferences Modifies the value of the
     <code>references</code> attribute.*/
  public void setReferences( ReferenceList pReferences ) {
    setReferences( pReferences, true );
  }

  /**
     Gets the value of the
     <code>references</code> attribute. If the list does not exist, it is automatically created.
     @return The value of the
     <code>references</code> attribute.*/
  public ReferenceList getReferences() {
    return this.getReferencesOrCreate( true );
  }

  /**
     Sets the value of the
     <code>references</code> attribute.
     @param pReferences Modifies the value of the
     <code>references</code> attribute.
     @param pNotify     Whether change notification should be fired.*/
  public void setReferences( ReferenceList pReferences, boolean pNotify ) {
    ReferenceList tOldList;
    int tCount;

    tOldList = references;
    references = pReferences;
    if( tOldList != null ) {
      if( referencesAdapter != null ) {
        ModelNode2[] tData = tOldList.getElements();
        tCount = ( tData == null ) ? 0 : tData.length;
        for( int i = 0; i < tCount; i++ ) {
          tData[i].removeReferencedBy( referencesAdapter );
        }
      }
      tOldList.release();
    }
    if( pReferences != null ) {
      ModelNode2[] tData = pReferences.getElements();
      tCount = ( tData == null ) ? 0 : tData.length;
      if( tCount > 0 ) {
        if( referencesAdapter == null ) {
          referencesAdapter = getReferenceProperty( REFERENCES_KEY );
        }
      }
      for( int i = 0; i < tCount; i++ ) {
        tData[i].addReferencedBy( referencesAdapter );
        ChangeTracker tTracker = tData[i].getChangeTracker();
        if( tTracker != null ) {
          Subscription[] tSubscriptions = null;
          // This is the same snapshot-and-restore of subscriptions as for comments and voices. The
          // reference keeps the subscriptions it had before the tracker was registered.
          try {
            tSubscriptions = tData[i].getModelViewArray();
            tTracker.track( tData[i], false);
            tData[i].setChangeTracker( tTracker );
          }
          finally {
            // restore the subscriptions held before registering
            if( tSubscriptions != null ) {
              tData[i].clearViewsNoCheck();
              for( int j = 0; j < tSubscriptions.length; j++ ) {
                tData[i].addModelView( tSubscriptions[j] );
              }
            }
          }
        }
      }
      pReferences.attach( this, REFERENCES_KEY, true );
    }
    else {
      referencesAdapter = null;
    }
    if( pNotify ) {
      commitChange();
      fireChange( REFERENCES_KEY, tOldList, pReferences );
      registerChange();
    }
  }

  /**
     Gets the value of the
     <code>references</code> attribute, creating the list if requested and it does not exist.
     @param pCreate Create the list if it does not exist?
     @return The value of the
     <code>references</code> attribute.*/
  protected ReferenceList getReferencesOrCreate( boolean pCreate ) {
    if( pCreate && ( references == null ) ) {
      // Passing false means creating the list on demand fires no change. A read through
      // getReferences never reports a change.
      this.setReferences( new ReferenceList(), false );
    }
    return references;
  }

  /**
     Sets the value of the
     <code>transitFrom</code> attribute.
     @param pTransitFrom Modifies the value of the
     <code>transitFrom</code> attribute.*/
  public void setTransitFrom( String pTransitFrom ) {
    if( ( transitFrom != pTransitFrom ) && ( ( transitFrom == null ) || !transitFrom.equals( pTransitFrom ) ) ) {
      String oldVal = transitFrom;
      transitFrom = pTransitFrom;
      commitChange();
      fireChange( TRANSIT_FROM_KEY, oldVal, transitFrom );
      registerChange();
    }
  }

  /**
     Gets the value of the
     <code>transitFrom</code> attribute.
     @return The value of the
     <code>transitFrom</code> attribute.*/
  public String getTransitFrom() {
    return transitFrom;
  }

  /**
     Sets the value of the
     <code>transitTo</code> attribute.
     @param pTransitTo Modifies the value of the
     <code>transitTo</code> attribute.*/
  public void setTransitTo( String pTransitTo ) {
    if( ( transitTo != pTransitTo ) && ( ( transitTo == null ) || !transitTo.equals( pTransitTo ) ) ) {
      String oldVal = transitTo;
      transitTo = pTransitTo;
      commitChange();
      fireChange( TRANSIT_TO_KEY, oldVal, transitTo );
      registerChange();
    }
  }

  /**
     Gets the value of the
     <code>transitTo</code> attribute.
     @return The value of the
     <code>transitTo</code> attribute.*/
  public String getTransitTo() {
    return transitTo;
  }

  /**
     Sets the value of the
     <code>pmStatus</code> attribute.
     @param pPmStatus Modifies the value of the
     <code>pmStatus</code> attribute.*/
  public void setPmStatus( PmStatus pPmStatus ) {
    // The value is compared by identity. As with taggedValues, the change event fires before the
    // listener moves from the old value to the new one.
    if( pmStatus != pPmStatus ) {
      PmStatus oldVal = pmStatus;
      pmStatus = pPmStatus;
      commitChange();
      fireChange( PM_STATUS_KEY, oldVal, pmStatus );
      registerChange();
      if( oldVal != null ) {
        oldVal.removeReferencedBy( pmStatusAdapter );
      }
      if( pmStatus != null ) {
        if( pmStatusAdapter == null ) {
          pmStatusAdapter = new PmListener( this, PM_STATUS_KEY );
        }
        // The same adapter object is reused for every later value. It is dropped only when the
        // value becomes null.
        pmStatus.addReferencedBy( pmStatusAdapter );
      }
      else {
        pmStatusAdapter = null;
      }
    }
  }

  /**
     Gets the value of the
     <code>pmStatus</code> attribute.
     @return The value of the
     <code>pmStatus</code> attribute.*/
  public PmStatus getPmStatus() {
    return pmStatus;
  }

  /**
     Sets the value of the
     <code>pmDifficulty</code> attribute.
     @param pPmDifficulty Modifies the value of the
     <code>pmDifficulty</code> attribute.*/
  public void setPmDifficulty( PmDifficulty pPmDifficulty ) {
    // Identity comparison; the event fires before the PmListener moves, as in setPmStatus.
    if( pmDifficulty != pPmDifficulty ) {
      PmDifficulty oldVal = pmDifficulty;
      pmDifficulty = pPmDifficulty;
      commitChange();
      fireChange( PM_DIFFICULTY_KEY, oldVal, pmDifficulty );
      registerChange();
      if( oldVal != null ) {
        oldVal.removeReferencedBy( pmDifficultyAdapter );
      }
      if( pmDifficulty != null ) {
        if( pmDifficultyAdapter == null ) {
          pmDifficultyAdapter = new PmListener( this, PM_DIFFICULTY_KEY );
        }
        pmDifficulty.addReferencedBy( pmDifficultyAdapter );
      }
      else {
        pmDifficultyAdapter = null;
      }
    }
  }

  /**
     Gets the value of the
     <code>pmDifficulty</code> attribute.
     @return The value of the
     <code>pmDifficulty</code> attribute.*/
  public PmDifficulty getPmDifficulty() {
    return pmDifficulty;
  }

  /**
     Sets the value of the
     <code>pmPriority</code> attribute.
     @param pPmPriority Modifies the value of the
     <code>pmPriority</code> attribute.*/
  public void setPmPriority( PmPriority pPmPriority ) {
    // Identity comparison; the event fires before the PmListener moves, as in setPmStatus.
    if( pmPriority != pPmPriority ) {
      PmPriority oldVal = pmPriority;
      pmPriority = pPmPriority;
      commitChange();
      fireChange( PM_PRIORITY_KEY, oldVal, pmPriority );
      registerChange();
      if( oldVal != null ) {
        oldVal.removeReferencedBy( pmPriorityAdapter );
      }
      if( pmPriority != null ) {
        if( pmPriorityAdapter == null ) {
          pmPriorityAdapter = new PmListener( this, PM_PRIORITY_KEY );
        }
        pmPriority.addReferencedBy( pmPriorityAdapter );
      }
      else {
        pmPriorityAdapter = null;
      }
    }
  }

  /**
     Gets the value of the
     <code>pmPriority</code> attribute.
     @return The value of the
     <code>pmPriority</code> attribute.*/
  public PmPriority getPmPriority() {
    return pmPriority;
  }

  /**
     Sets the value of the
     <code>pmVersion</code> attribute.
     @param pPmVersion Modifies the value of the
     <code>pmVersion</code> attribute.*/
  public void setPmVersion( PmVersion pPmVersion ) {
    // Identity comparison; the event fires before the PmListener moves, as in setPmStatus.
    if( pmVersion != pPmVersion ) {
      PmVersion oldVal = pmVersion;
      pmVersion = pPmVersion;
      commitChange();
      fireChange( PM_VERSION_KEY, oldVal, pmVersion );
      registerChange();
      if( oldVal != null ) {
        oldVal.removeReferencedBy( pmVersionAdapter );
      }
      if( pmVersion != null ) {
        if( pmVersionAdapter == null ) {
          pmVersionAdapter = new PmListener( this, PM_VERSION_KEY );
        }
        pmVersion.addReferencedBy( pmVersionAdapter );
      }
      else {
        pmVersionAdapter = null;
      }
    }
  }

  /**
     Gets the value of the
     <code>pmVersion</code> attribute.
     @return The value of the
     <code>pmVersion</code> attribute.*/
  public PmVersion getPmVersion() {
    return pmVersion;
  }

  /**
     Sets the value of the
     <code>pmIteration</code> attribute.
     @param pPmIteration Modifies the value of the
     <code>pmIteration</code> attribute.*/
  public void setPmIteration( PmIteration pPmIteration ) {
    // Identity comparison; the event fires before the PmListener moves, as in setPmStatus.
    if( pmIteration != pPmIteration ) {
      PmIteration oldVal = pmIteration;
      pmIteration = pPmIteration;
      commitChange();
      fireChange( PM_ITERATION_KEY, oldVal, pmIteration );
      registerChange();
      if( oldVal != null ) {
        oldVal.removeReferencedBy( pmIterationAdapter );
      }
      if( pmIteration != null ) {
        if( pmIterationAdapter == null ) {
          pmIterationAdapter = new PmListener( this, PM_ITERATION_KEY );
        }
        pmIteration.addReferencedBy( pmIterationAdapter );
      }
      else {
        pmIterationAdapter = null;
      }
    }
  }

  /**
     Gets the value of the
     <code>pmIteration</code> attribute.
     @return The value of the
     <code>pmIteration</code> attribute.*/
  public PmIteration getPmIteration() {
    return pmIteration;
  }

  /**
     Sets the value of the
     <code>pmPhase</code> attribute.
     @param pPmPhase Modifies the value of the
     <code>pmPhase</code> attribute.*/
  public void setPmPhase( PmPhase pPmPhase ) {
    // Identity comparison; the event fires before the PmListener moves, as in setPmStatus.
    if( pmPhase != pPmPhase ) {
      PmPhase oldVal = pmPhase;
      pmPhase = pPmPhase;
      commitChange();
      fireChange( PM_PHASE_KEY, oldVal, pmPhase );
      registerChange();
      if( oldVal != null ) {
        oldVal.removeReferencedBy( pmPhaseAdapter );
      }
      if( pmPhase != null ) {
        if( pmPhaseAdapter == null ) {
          pmPhaseAdapter = new PmListener( this, PM_PHASE_KEY );
        }
        pmPhase.addReferencedBy( pmPhaseAdapter );
      }
      else {
        pmPhaseAdapter = null;
      }
    }
  }

  /**
     Gets the value of the
     <code>pmPhase</code> attribute.
     @return The value of the
     <code>pmPhase</code> attribute.*/
  public PmPhase getPmPhase() {
    return pmPhase;
  }

  /**
     Sets the value of the
     <code>pmDiscipline</code> attribute.
     @param pPmDiscipline Modifies the value of the
     <code>pmDiscipline</code> attribute.*/
  public void setPmDiscipline( PmDiscipline pPmDiscipline ) {
    // Identity comparison; the event fires before the PmListener moves, as in setPmStatus.
    if( pmDiscipline != pPmDiscipline ) {
      PmDiscipline oldVal = pmDiscipline;
      pmDiscipline = pPmDiscipline;
      commitChange();
      fireChange( PM_DISCIPLINE_KEY, oldVal, pmDiscipline );
      registerChange();
      if( oldVal != null ) {
        oldVal.removeReferencedBy( pmDisciplineAdapter );
      }
      if( pmDiscipline != null ) {
        if( pmDisciplineAdapter == null ) {
          pmDisciplineAdapter = new PmListener( this, PM_DISCIPLINE_KEY );
        }
        pmDiscipline.addReferencedBy( pmDisciplineAdapter );
      }
      else {
        pmDisciplineAdapter = null;
      }
    }
  }

  /**
     Gets the value of the
     <code>pmDiscipline</code> attribute.
     @return The value of the
     <code>pmDiscipline</code> attribute.*/
  public PmDiscipline getPmDiscipline() {
    return pmDiscipline;
  }

  /**
     Sets the value of the
     <code>pmAuthor</code> attribute.
     @param pPmAuthor Modifies the value of the
     <code>pmAuthor</code> attribute.*/
  public void setPmAuthor( String pPmAuthor ) {
    if( ( pmAuthor != pPmAuthor ) && ( ( pmAuthor == null ) || !pmAuthor.equals( pPmAuthor ) ) ) {
      String oldVal = pmAuthor;
      pmAuthor = pPmAuthor;
      commitChange();
      fireChange( PM_AUTHOR_KEY, oldVal, pmAuthor );
      registerChange();
    }
  }

  /**
     Gets the value of the
     <code>pmAuthor</code> attribute.
     @return The value of the
     <code>pmAuthor</code> attribute.*/
  public String getPmAuthor() {
    return pmAuthor;
  }

  /**
     Sets the value of the
     <code>pmCreateDateTime</code> attribute.
     @param pPmCreateDateTime Modifies the value of the
     <code>pmCreateDateTime</code> attribute.*/
  public void setPmCreateDateTime( String pPmCreateDateTime ) {
    if( ( pmCreateDateTime != pPmCreateDateTime ) && ( ( pmCreateDateTime == null ) || !pmCreateDateTime.equals( pPmCreateDateTime ) ) ) {
      String oldVal = pmCreateDateTime;
      pmCreateDateTime = pPmCreateDateTime;
      commitChange();
      fireChange( PM_CREATE_DATE_TIME_KEY, oldVal, pmCreateDateTime );
      registerChange();
    }
  }

  /**
     Gets the value of the
     <code>pmCreateDateTime</code> attribute.
     @return The value of the
     <code>pmCreateDateTime</code> attribute.*/
  public String getPmCreateDateTime() {
    return pmCreateDateTime;
  }

  /**
     Sets the value of the
     <code>pmLastModified</code> attribute.
     @param pPmLastModified Modifies the value of the
     <code>pmLastModified</code> attribute.*/
  public void setPmLastModified( String pPmLastModified ) {
    if( ( pmLastModified != pPmLastModified ) && ( ( pmLastModified == null ) || !pmLastModified.equals( pPmLastModified ) ) ) {
      String oldVal = pmLastModified;
      pmLastModified = pPmLastModified;
      commitChange();
      fireChange( PM_LAST_MODIFIED_KEY, oldVal, pmLastModified );
    }
  }

  /**
     Gets the value of the
     <code>pmLastModified</code> attribute.
     @return The value of the
     <code>pmLastModified</code> attribute.*/
  public String getPmLastModified() {
    return pmLastModified;
  }

  /**
     Sets the value of the
     <code>userID</code> attribute.
     @param pUserID Modifies the value of the
     <code>userID</code> attribute.*/
  public void setUserID( String pUserID ) {
    if( ( userID != pUserID ) && ( ( userID == null ) || !userID.equals( pUserID ) ) ) {
      String oldVal = userID;
      userID = pUserID;
      commitChange();
      fireChange( USER_ID_KEY, oldVal, userID );
      registerChange();
      // This runs after the change is registered, so the id manager is updated with the new userID
      // already in place.
      ElementIdManager.getInstance().refreshElement( this );
    }
  }

  /**
     Gets the value of the
     <code>userID</code> attribute.
     @return The value of the
     <code>userID</code> attribute.*/
  public String getUserID() {
    return userID;
  }

  /**
     Sets the value of the
     <code>userIDLastNumericValue</code> attribute.
     @param pUserIDLastNumericValue Modifies the value of the
     <code>userIDLastNumericValue</code> attribute.*/
  public void setUserIDLastNumericValue( int pUserIDLastNumericValue ) {
    if( userIDLastNumericValue != pUserIDLastNumericValue ) {
      int oldVal = userIDLastNumericValue;
      userIDLastNumericValue = pUserIDLastNumericValue;
      commitChange();
      fireIntChange( USER_ID_LAST_NUMERIC_VALUE_KEY, oldVal, userIDLastNumericValue );
      registerChange();
    }
  }

  /**
     Gets the value of the
     <code>userIDLastNumericValue</code> attribute.
     @return The value of the
     <code>userIDLastNumericValue</code> attribute.*/
  public int getUserIDLastNumericValue() {
    return userIDLastNumericValue;
  }

  /**
     Sets the value of the
     <code>xsdId</code> attribute.
     @param pXsdId Modifies the value of the
     <code>xsdId</code> attribute.*/
  public void setXsdId( String pXsdId ) {
    if( ( xsdId != pXsdId ) && ( ( xsdId == null ) || !xsdId.equals( pXsdId ) ) ) {
      String oldVal = xsdId;
      xsdId = pXsdId;
      commitChange();
      fireChange( XSD_ID_KEY, oldVal, xsdId );
      registerChange();
    }
  }

  /**
     Gets the value of the
     <code>xsdId</code> attribute.
     @return The value of the
     <code>xsdId</code> attribute.*/
  public String getXsdId() {
    return xsdId;
  }

  /**
     Sets the value of the
     <code>maxOccurs</code> attribute.
     @param pMaxOccurs Modifies the value of the
     <code>maxOccurs</code> attribute.*/
  public void setMaxOccurs( int pMaxOccurs ) {
    if( maxOccurs != pMaxOccurs ) {
      int oldVal = maxOccurs;
      maxOccurs = pMaxOccurs;
      commitChange();
      fireIntChange( MAX_OCCURS_KEY, oldVal, maxOccurs );
      registerChange();
    }
  }

  /**
     Gets the value of the
     <code>maxOccurs</code> attribute.
     @return The value of the
     <code>maxOccurs</code> attribute.*/
  public int getMaxOccurs() {
    return maxOccurs;
  }

  /**
     Sets the value of the
     <code>minOccurs</code> attribute.
     @param pMinOccurs Modifies the value of the
     <code>minOccurs</code> attribute.*/
  public void setMinOccurs( int pMinOccurs ) {
    if( minOccurs != pMinOccurs ) {
      int oldVal = minOccurs;
      minOccurs = pMinOccurs;
      commitChange();
      fireIntChange( MIN_OCCURS_KEY, oldVal, minOccurs );
      registerChange();
    }
  }

  /**
     Gets the value of the
     <code>minOccurs</code> attribute.
     @return The value of the
     <code>minOccurs</code> attribute.*/
  public int getMinOccurs() {
    return minOccurs;
  }
}
