package app.model;

import java.io.IOException;
import java.util.Iterator;

/**
 * Abstract base that adds the import flag, stereotypes, tagged values, quality data, comments,
 * documentation, voices, references, transit, PM fields and user ids to ModelElement. Each
 * property appears in several places: its key constant, its field, getPropertyDescriptor, the
 * generic get/set dispatch methods, buildSaveStateInner, and loadChildren or loadExtras. Adding or
 * renaming one means touching all of them.
 */
public abstract class XSDUniqueElement extends ModelElement
{
	/**
	 * Each key is both the property name in the generic accessors and the XML name used by save
	 * and load. Renaming one stops existing files from loading that value.
	 */
	public static final String IMPORT_KEY = "import";
	public static final String IMPORT_LOCATION_KEY = "importLocation";
	public static final String STEREOTYPES_KEY = "stereotypes";
	public static final String TAGGED_VALUES_KEY = "taggedValues";
	public static final String QUALITY_SCORE_KEY = "qualityScore";
	public static final String QUALITY_REASON_KEY = "qualityReason";
	public static final String COMMENTS_KEY = "comments";
	public static final String DOCUMENTATION_KEY = "documentation";
	public static final String VOICES_KEY = "voices";
	public static final String REFERENCES_KEY = "references";
	public static final String TRANSIT_FROM_KEY = "transitFrom";
	public static final String TRANSIT_TO_KEY = "transitTo";
	public static final String PM_STATUS_KEY = "pmStatus";
	public static final String PM_DIFFICULTY_KEY = "pmDifficulty";
	public static final String PM_PRIORITY_KEY = "pmPriority";
	public static final String PM_VERSION_KEY = "pmVersion";
	public static final String PM_ITERATION_KEY = "pmIteration";
	public static final String PM_PHASE_KEY = "pmPhase";
	public static final String PM_DISCIPLINE_KEY = "pmDiscipline";
	public static final String PM_AUTHOR_KEY = "pmAuthor";
	public static final String PM_CREATE_DATE_TIME_KEY = "pmCreateDateTime";
	public static final String PM_LAST_MODIFIED_KEY = "pmLastModified";
	public static final String USER_ID_KEY = "userID";
	public static final String USER_ID_LAST_NUMERIC_VALUE_KEY = "userIDLastNumericValue";
	public static final String XSD_ID_KEY = "xsdId";
	private boolean importFlag = false;
	private String importLocation = null;
	private StereotypeList stereotypes = null;
	private ChangeListener2 stereotypesListener;
	private TaggedValueList taggedValues = null;
	private ChangeListener2 taggedValuesListener;
	/**
	 * -1 means no score. It is both the value skipped on save and the descriptor default.
	 */
	private int qualityScore = -1;
	private String qualityReason = null;
	private CommentList comments = null;
	private ChangeListener2 commentsListener;
	private ElementFactory5 commentsHolder;
	private String documentation = null;
	private String plainDocumentation = "";
	private VoiceList voices = null;
	private ChangeListener2 voicesListener;
	private ElementFactory5 voicesHolder;
	private ReferenceList references = null;
	private ChangeListener2 referencesListener;
	private ElementFactory5 referencesHolder;
	private String transitFrom = null;
	private String transitTo = null;
	private PmStatus pmStatus = null;
	private ChangeListener2 pmStatusListener;
	private PmDifficulty pmDifficulty = null;
	private ChangeListener2 pmDifficultyListener;
	private PmPriority pmPriority = null;
	private ChangeListener2 pmPriorityListener;
	private PmVersion pmVersion = null;
	private ChangeListener2 pmVersionListener;
	private PmIteration pmIteration = null;
	private ChangeListener2 pmIterationListener;
	private PmPhase pmPhase = null;
	private ChangeListener2 pmPhaseListener;
	private PmDiscipline pmDiscipline = null;
	private ChangeListener2 pmDisciplineListener;
	/**
	 * Read from DefaultsProvider once at construction. The descriptor asks the provider again each
	 * time, so the two can differ.
	 */
	private String pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();
	private String pmCreateDateTime = DefaultsProvider.getInstance().getCreateDateTime();
	private String pmLastModified = null;
	private String userId = null;
	/**
	 * 0 means unset. It is both the value skipped on save and the descriptor default.
	 */
	private int userIdLastNumericValue = 0;
	private String xsdIdValue = null;
	
	//Constructor
	public XSDUniqueElement( ElementType elementType )
	{
		super( elementType );
	} //end of constructor
		
	public void setImport(boolean importFlag)
	{
		// Events fire only on an actual change. Every setter here uses the order commitChange,
		// fire, registerChange.
		if(this.importFlag != importFlag)
		{
			boolean oldImportFlag = this.importFlag;
			this.importFlag = importFlag;
			commitChange();
			fireBoolChange(IMPORT_KEY, oldImportFlag, importFlag);
			registerChange();
		} //end of if
	} //end of setImport
	
	public boolean isImport()
	{
		return this.importFlag;
	} //end of isImport
	
	// Overridden methods
	@Override
	public PropertyDescriptor getProperty(String propertyName)
	{
		// Verify the property name
		
		if( IMPORT_KEY.equals( propertyName ) )
		{
			return new BooleanPropertyDescriptor( this, IMPORT_KEY, "Import", true, false );
		} //end of if
		else if( IMPORT_LOCATION_KEY.equals( propertyName ) )
		{
			return new StringProperty( this, IMPORT_LOCATION_KEY, "Import Location", true, null );
		} //end of else if
		else if( STEREOTYPES_KEY.equals( propertyName ) )
		{
			// Building this descriptor calls ensureStereotypes(true), so merely asking for it
			// creates the list.
			return new ProxyValueHolder( this, STEREOTYPES_KEY, "Stereotypes", false, new String[] { "Stereotype" }, ensureStereotypes(true) );
		} //end of else if
		else if( TAGGED_VALUES_KEY.equals( propertyName ) )
		{
			return new TaggedValuesDescriptor( this, TAGGED_VALUES_KEY, "Tagged Values", true, new String[] { "TaggedValueContainer" }, false );
		} //end of else if
		else if( QUALITY_SCORE_KEY.equals( propertyName ) )
		{
			return new IntPropertyDescriptor( this, QUALITY_SCORE_KEY, "Quality Score", true, -1 );
		} //end of else if
		else if( QUALITY_REASON_KEY.equals( propertyName ) )
		{
			return new StringProperty( this, QUALITY_REASON_KEY, "Quality Reason", true, null );
		} //end of else if
		else if( COMMENTS_KEY.equals( propertyName ) )
		{
			// commentsHolder stays null until onChange has supplied one for COMMENTS_KEY, so
			// earlier descriptors get null.
			return new ElementCommand( this, COMMENTS_KEY, "Comments", true, new String[] { "Comment" }, commentsHolder );
		} //end of else if
		else if( DOCUMENTATION_KEY.equals( propertyName ) )
		{
			return new DocumentationProperty( this, DOCUMENTATION_KEY, "Documentation", true, null );
		} //end of else if
		else if( VOICES_KEY.equals( propertyName ) )
		{
			return new ElementCommand( this, VOICES_KEY, "Voices", true, new String[] { "Voice" }, voicesHolder );
		} //end of else if
		else if( REFERENCES_KEY.equals( propertyName ) )
		{
			return new ElementCommand( this, REFERENCES_KEY, "References", true, new String[] { "Reference" }, referencesHolder );
		} //end of else if
		else if( TRANSIT_FROM_KEY.equals( propertyName ) )
		{
			return new StringProperty( this, TRANSIT_FROM_KEY, "Transit From", true, null );
		} //end of else if
		else if( TRANSIT_TO_KEY.equals( propertyName ) )
		{
			return new StringProperty( this, TRANSIT_TO_KEY, "Transit To", true, null );
		} //end of else if
		else if( PM_STATUS_KEY.equals( propertyName ) )
		{
			return new EnumPropertyDescriptor( this, PM_STATUS_KEY, "Pm Status", true, new String[] { "PMStatus" } );
		} //end of else if
		else if( PM_DIFFICULTY_KEY.equals( propertyName ) )
		{
			return new EnumPropertyDescriptor( this, PM_DIFFICULTY_KEY, "Pm Difficulty", true, new String[] { "PMDifficulty" } );
		} //end of else if
		else if( PM_PRIORITY_KEY.equals( propertyName ) )
		{
			return new EnumPropertyDescriptor( this, PM_PRIORITY_KEY, "Pm Priority", true, new String[] { "PMPriority" } );
		} //end of else if
		else if( PM_VERSION_KEY.equals( propertyName ) )
		{
			return new EnumPropertyDescriptor( this, PM_VERSION_KEY, "Pm Version", true, new String[] { "PMVersion" } );
		} //end of else if
		else if( PM_ITERATION_KEY.equals( propertyName ) )
		{
			return new EnumPropertyDescriptor( this, PM_ITERATION_KEY, "Pm Iteration", true, new String[] { "PMIteration" } );
		} //end of else if
		else if( PM_PHASE_KEY.equals( propertyName ) )
		{
			return new EnumPropertyDescriptor( this, PM_PHASE_KEY, "Pm Phase", true, new String[] { "PMPhase" } );
		} //end of else if
		else if( PM_DISCIPLINE_KEY.equals( propertyName ) )
		{
			return new EnumPropertyDescriptor( this, PM_DISCIPLINE_KEY, "Pm Discipline", true, new String[] { "PMDiscipline" } );
		} //end of else if
		else if( PM_AUTHOR_KEY.equals( propertyName ) )
		{
			// The default comes from DefaultsProvider at call time, not from the value this
			// element was constructed with.
			return new StringProperty( this, PM_AUTHOR_KEY, "Pm Author", true, DefaultsProvider.getInstance().getDefaultAuthor() );
		} //end of else if
		else if( PM_CREATE_DATE_TIME_KEY.equals( propertyName ) )
		{
			return new StringProperty( this, PM_CREATE_DATE_TIME_KEY, "Pm Create Date Time", true, DefaultsProvider.getInstance().getCreateDateTime() );
		} //end of else if
		else if( PM_LAST_MODIFIED_KEY.equals( propertyName ) )
		{
			return new StringProperty( this, PM_LAST_MODIFIED_KEY, "Pm Last Modified", true, null );
		} //end of else if
		else if( USER_ID_KEY.equals( propertyName ) )
		{
			return new StringProperty( this, USER_ID_KEY, "User ID", true, null );
		} //end of else if
		else if( USER_ID_LAST_NUMERIC_VALUE_KEY.equals( propertyName ) )
		{
			return new IntPropertyDescriptor( this, USER_ID_LAST_NUMERIC_VALUE_KEY, "User IDLast Numeric Value", true, 0 );
		} //end of else if
		else if( XSD_ID_KEY.equals( propertyName ) )
		{
			return new StringProperty( this, XSD_ID_KEY, "Xsd Id", true, null );
		} //end of else if
		// Names not handled here fall through to ModelElement. Every dispatch method in this class
		// ends the same way.
		return(super.getProperty( propertyName ));
	} //end of getPropertyDescriptor
	
	// Listener methods
	@Override
	public ChangeListener2 getReferenceProperty(String propertyName)
	{
		// Verify the property name
		
		if( STEREOTYPES_KEY.equals( propertyName ) )
		{
			// Listeners are created on first request and cached. The collection setters also fetch
			// theirs here. Stereotypes get a StereotypeListener; comments, voices and references
			// get a CollectionListener.
			if( this.stereotypesListener == null )
			{
				this.stereotypesListener = new StereotypeListener( this, STEREOTYPES_KEY );
			} //end of if
			return this.stereotypesListener;
		} //end of if
		else if( COMMENTS_KEY.equals( propertyName ) )
		{
			if( this.commentsListener == null )
			{
				this.commentsListener = new CollectionListener( this, COMMENTS_KEY );
			} //end of if
			return this.commentsListener;
		} //end of else if
		else if( VOICES_KEY.equals( propertyName ) )
		{
			if( this.voicesListener == null )
			{
				this.voicesListener = new CollectionListener( this, VOICES_KEY );
			} //end of if
			return this.voicesListener;
		} //end of else if
		else if( REFERENCES_KEY.equals( propertyName ) )
		{
			if( this.referencesListener == null )
			{
				this.referencesListener = new CollectionListener( this, REFERENCES_KEY );
			} //end of if
			return this.referencesListener;
		} //end of else if
		return(super.getReferenceProperty( propertyName ));
	} //end of getReferenceProperty
	
	//Xml Methods
	@Override
	protected XmlElement buildSaveStateInner( WriteContext writeContext ) throws IOException
	{
		XmlElement xmlElement = super.buildSaveStateInner( writeContext );
		// Only true is written. On load a missing key keeps the current flag.
		if( this.importFlag )
		{
			writeBoolean( xmlElement, IMPORT_KEY, this.importFlag );
		} //end of if
		if( this.importLocation != null )
		{
			writeString( xmlElement, IMPORT_LOCATION_KEY, this.importLocation );
		} //end of if
		// Null means the list was never created. A list made by a getter or descriptor is non-null
		// and is written even with no elements.
		if( this.stereotypes != null )
		{
			writeChild( xmlElement, writeContext, STEREOTYPES_KEY, this.stereotypes, false );
		} //end of if
		if( this.taggedValues != null )
		{
			writeChild( xmlElement, writeContext, TAGGED_VALUES_KEY, this.taggedValues, true );
		} //end of if
		if( this.qualityScore != -1 )
		{
			writeInt( xmlElement, QUALITY_SCORE_KEY, this.qualityScore );
		} //end of if
		if( this.qualityReason != null )
		{
			writeString( xmlElement, QUALITY_REASON_KEY, this.qualityReason );
		} //end of if
		if( this.comments != null )
		{
			writeChild( xmlElement, writeContext, COMMENTS_KEY, this.comments, true );
		} //end of if
		if( this.documentation != null )
		{
			writeString( xmlElement, DOCUMENTATION_KEY, this.documentation );
		} //end of if
		// Plain text is skipped only when it equals "", the field's initial value. A null value
		// still goes on to writeString.
		if( this.plainDocumentation == null || !this.plainDocumentation.equals( "" ) )
		{
			// "documentation_plain" has no key constant. loadChildren reads the same literal, so
			// both must change together.
			writeString( xmlElement, "documentation_plain", this.plainDocumentation );
		} //end of if
		if( this.voices != null )
		{
			writeChild( xmlElement, writeContext, VOICES_KEY, this.voices, true );
		} //end of if
		if( this.references != null )
		{
			writeChild( xmlElement, writeContext, REFERENCES_KEY, this.references, true );
		} //end of if
		if( this.transitFrom != null )
		{
			writeString( xmlElement, TRANSIT_FROM_KEY, this.transitFrom );
		} //end of if
		if( this.transitTo != null )
		{
			writeString( xmlElement, TRANSIT_TO_KEY, this.transitTo );
		} //end of if
		if( this.pmStatus != null )
		{
			writeChild( xmlElement, writeContext, PM_STATUS_KEY, this.pmStatus, false );
		} //end of if
		if( this.pmDifficulty != null )
		{
			writeChild( xmlElement, writeContext, PM_DIFFICULTY_KEY, this.pmDifficulty, false );
		} //end of if
		if( this.pmPriority != null )
		{
			writeChild( xmlElement, writeContext, PM_PRIORITY_KEY, this.pmPriority, false );
		} //end of if
		if( this.pmVersion != null )
		{
			writeChild( xmlElement, writeContext, PM_VERSION_KEY, this.pmVersion, false );
		} //end of if
		if( this.pmIteration != null )
		{
			writeChild( xmlElement, writeContext, PM_ITERATION_KEY, this.pmIteration, false );
		} //end of if
		if( this.pmPhase != null )
		{
			writeChild( xmlElement, writeContext, PM_PHASE_KEY, this.pmPhase, false );
		} //end of if
		if( this.pmDiscipline != null )
		{
			writeChild( xmlElement, writeContext, PM_DISCIPLINE_KEY, this.pmDiscipline, false );
		} //end of if
		// Author and creation time are written on every save with no null check, unlike the
		// optional fields around them.
		writeString( xmlElement, PM_AUTHOR_KEY, this.pmAuthor );
		writeString( xmlElement, PM_CREATE_DATE_TIME_KEY, this.pmCreateDateTime );
		if( this.pmLastModified != null )
		{
			writeString( xmlElement, PM_LAST_MODIFIED_KEY, this.pmLastModified );
		} //end of if
		if( this.userId != null )
		{
			writeString( xmlElement, USER_ID_KEY, this.userId );
		} //end of if
		if( this.userIdLastNumericValue != 0 )
		{
			writeInt( xmlElement, USER_ID_LAST_NUMERIC_VALUE_KEY, this.userIdLastNumericValue );
		} //end of if
		if( this.xsdIdValue != null )
		{
			writeString( xmlElement, XSD_ID_KEY, this.xsdIdValue );
		} //end of if
		return(xmlElement);
	} //end of buildSaveStateInner
	
	@Override
	protected void loadChildren( XmlElement xmlElement, ReadContext readContext, ReadOptions readOptions ) throws IOException, ParseException
	{
		super.loadChildren( xmlElement, readContext, readOptions );
		// Scalars pass their current value as the read default, so a key missing from the file
		// leaves the field unchanged.
		setImport( readBoolean( xmlElement, IMPORT_KEY, this.importFlag ) );
		setImportLocation( readString( xmlElement, IMPORT_LOCATION_KEY, this.importLocation ) );
		// Tagged values are replaced only when the read result is non-null, so an absent key keeps
		// the current list. Comments, voices and references below are cleared instead.
		TaggedValueList taggedValuesRead = (TaggedValueList)readChild( xmlElement, readContext, TAGGED_VALUES_KEY, this.taggedValues, true, readOptions );
		if( taggedValuesRead != null )
		{
			setTaggedValues( taggedValuesRead );
		} //end of if
		setQualityScore( readInt( xmlElement, QUALITY_SCORE_KEY, this.qualityScore ) );
		setQualityReason( readString( xmlElement, QUALITY_REASON_KEY, this.qualityReason ) );
		ModelNode2[] commentNodes = readChildren( xmlElement, readContext, COMMENTS_KEY, (ModelNode2[]) null, true, readOptions );
		if( commentNodes == null )
		{
			setComments( (CommentList)null );
		} //end of if
		else
		{
			int commentCount = commentNodes.length;
			// setComments runs while the new list is still empty, so its change event carries an
			// empty list. The read nodes go straight into this.comments afterwards.
			setComments( new CommentList() );
			for( int index = 0; index < commentCount; index++ )
			{
				this.comments.add( commentNodes[index] );
			} //end of for
		} //end of else
		setDocumentation( readString( xmlElement, DOCUMENTATION_KEY, this.documentation ) );
		setPlainDocumentation( readString( xmlElement, "documentation_plain", this.plainDocumentation ) );
		ModelNode2[] voiceNodes = readChildren( xmlElement, readContext, VOICES_KEY, (ModelNode2[]) null, true, readOptions );
		if( voiceNodes == null )
		{
			setVoices( (VoiceList)null );
		} //end of if
		else
		{
			int voiceCount = voiceNodes.length;
			// Same as comments: the event carries an empty list, and the nodes are added
			// afterwards.
			setVoices( new VoiceList() );
			for( int index = 0; index < voiceCount; index++ )
			{
				this.voices.add( voiceNodes[index] );
			} //end of for
		} //end of else
		ModelNode2[] referenceNodes = readChildren( xmlElement, readContext, REFERENCES_KEY, (ModelNode2[]) null, true, readOptions );
		if( referenceNodes == null )
		{
			setReferences( (ReferenceList)null );
		} //end of if
		else
		{
			int referenceCount = referenceNodes.length;
			// Same as comments: the event carries an empty list, and the nodes are added
			// afterwards.
			setReferences( new ReferenceList() );
			for( int index = 0; index < referenceCount; index++ )
			{
				this.references.add( referenceNodes[index] );
			} //end of for
		} //end of else
		setTransitFrom( readString( xmlElement, TRANSIT_FROM_KEY, this.transitFrom ) );
		setTransitTo( readString( xmlElement, TRANSIT_TO_KEY, this.transitTo ) );
		// Unlike the other strings, author and creation time are read with a null default. A saved
		// element lacking these keys loads with null rather than keeping the DefaultsProvider
		// values set at construction.
		setPmAuthor( readString( xmlElement, PM_AUTHOR_KEY, (String)null ) );
		setPmCreateDateTime( readString( xmlElement, PM_CREATE_DATE_TIME_KEY, (String)null ) );
		setPmLastModified( readString( xmlElement, PM_LAST_MODIFIED_KEY, this.pmLastModified ) );
		setUserId( readString( xmlElement, USER_ID_KEY, this.userId ) );
		setUserIdLastNumericValue( readInt( xmlElement, USER_ID_LAST_NUMERIC_VALUE_KEY, this.userIdLastNumericValue ) );
		setXsdIdValue( readString( xmlElement, XSD_ID_KEY, this.xsdIdValue ) );
	} //end of loadChildren
	
	@Override
	protected void loadExtras( XmlElement xmlElement, ReadContext readContext, ReadOptions readOptions ) throws IOException, ParseException
	{
		super.loadExtras( xmlElement, readContext, readOptions );
		// Stereotypes and PM values are read here rather than in loadChildren. They are written
		// with the false flag in buildSaveStateInner and are read with false here.
		ModelNode2[] stereotypeNodes = readChildren( xmlElement, readContext, STEREOTYPES_KEY, (ModelNode2[]) null, false, readOptions );
		// An absent key clears the list. A present key replaces it with a new list holding the
		// read nodes.
		if( stereotypeNodes == null )
		{
			setStereotypes( (StereotypeList)null );
		} //end of if
		else
		{
			int stereotypeCount = stereotypeNodes.length;
			setStereotypes( new StereotypeListImpl( this ) );
			for( int index = 0; index < stereotypeCount; index++ )
			{
				this.stereotypes.add( stereotypeNodes[index] );
			} //end of for
		} //end of else
		// A PM value is replaced only when one is read, so an absent key keeps the current value.
		PmStatus pmStatusRead = (PmStatus)readChild( xmlElement, readContext, PM_STATUS_KEY, this.pmStatus, false, readOptions );
		if( pmStatusRead != null )
		{
			setPmStatus( pmStatusRead );
		} //end of if
		PmDifficulty pmDifficultyRead = (PmDifficulty)readChild( xmlElement, readContext, PM_DIFFICULTY_KEY, this.pmDifficulty, false, readOptions );
		if( pmDifficultyRead != null )
		{
			setPmDifficulty( pmDifficultyRead );
		} //end of if
		PmPriority pmPriorityRead = (PmPriority)readChild( xmlElement, readContext, PM_PRIORITY_KEY, this.pmPriority, false, readOptions );
		if( pmPriorityRead != null )
		{
			setPmPriority( pmPriorityRead );
		} //end of if
		PmVersion pmVersionRead = (PmVersion)readChild( xmlElement, readContext, PM_VERSION_KEY, this.pmVersion, false, readOptions );
		if( pmVersionRead != null )
		{
			setPmVersion( pmVersionRead );
		} //end of if
		PmIteration pmIterationRead = (PmIteration)readChild( xmlElement, readContext, PM_ITERATION_KEY, this.pmIteration, false, readOptions );
		if( pmIterationRead != null )
		{
			setPmIteration( pmIterationRead );
		} //end of if
		PmPhase pmPhaseRead = (PmPhase)readChild( xmlElement, readContext, PM_PHASE_KEY, this.pmPhase, false, readOptions );
		if( pmPhaseRead != null )
		{
			setPmPhase( pmPhaseRead );
		} //end of if
		PmDiscipline pmDisciplineRead = (PmDiscipline)readChild( xmlElement, readContext, PM_DISCIPLINE_KEY, this.pmDiscipline, false, readOptions );
		if( pmDisciplineRead != null )
		{
			setPmDiscipline( pmDisciplineRead );
		} //end of if
	} //end of loadExtras
	
	@Override
	public boolean setBooleanProperty(String propertyName, boolean value)
	{
		// Verify the property name
		
		if( IMPORT_KEY.equals( propertyName ) )
		{
			setImport( value );
			return(true);
		} //end of if
		return(super.setBooleanProperty( propertyName, value ));
	} //end of setBooleanProperty
	
	@Override
	public boolean isBooleanFlag(String propertyName)
	{
		// Verify the property name
		
		if( IMPORT_KEY.equals( propertyName ) )
		{
			return(isImport());
		} //end of if
		return(super.isBooleanFlag( propertyName ));
	} //end of isBooleanFlag
	
	@Override
	public String getPropertyValue(String propertyName)
	{
		// Verify the property name
		
		if( IMPORT_KEY.equals( propertyName ) )
		{
			return(String.valueOf( isImport() ));
		} //end of if
		else if( IMPORT_LOCATION_KEY.equals( propertyName ) )
		{
			return(getImportLocation());
		} //end of else if
		else if( QUALITY_SCORE_KEY.equals( propertyName ) )
		{
			// An unset score reads as "-1".
			return(String.valueOf( getQualityScore() ));
		} //end of else if
		else if( QUALITY_REASON_KEY.equals( propertyName ) )
		{
			return(getQualityReason());
		} //end of else if
		else if( DOCUMENTATION_KEY.equals( propertyName ) )
		{
			// Returns the plain text, never the HTML field, even when that field is set.
			// getStringPropertyFlag is the path that prefers HTML.
			return(getPlainDocumentation());
		} //end of else if
		else if( TRANSIT_FROM_KEY.equals( propertyName ) )
		{
			return(getTransitFrom());
		} //end of else if
		else if( TRANSIT_TO_KEY.equals( propertyName ) )
		{
			return(getTransitTo());
		} //end of else if
		else if( PM_AUTHOR_KEY.equals( propertyName ) )
		{
			return(getPmAuthor());
		} //end of else if
		else if( PM_CREATE_DATE_TIME_KEY.equals( propertyName ) )
		{
			return(getPmCreateDateTime());
		} //end of else if
		else if( PM_LAST_MODIFIED_KEY.equals( propertyName ) )
		{
			return(getPmLastModified());
		} //end of else if
		else if( USER_ID_KEY.equals( propertyName ) )
		{
			return(getUserId());
		} //end of else if
		else if( USER_ID_LAST_NUMERIC_VALUE_KEY.equals( propertyName ) )
		{
			// An unset value reads as "0".
			return(String.valueOf( getUserIdLastNumericValue() ));
		} //end of else if
		else if( XSD_ID_KEY.equals( propertyName ) )
		{
			return(getXsdIdValue());
		} //end of else if
		return(super.getPropertyValue( propertyName ));
	} //end of getPropertyValue
	
	@Override
	public boolean setStringProperty(String propertyName, String value)
	{
		// Verify the property name
		
		if( IMPORT_LOCATION_KEY.equals( propertyName ) )
		{
			setImportLocation( value );
			return(true);
		} //end of if
		else if( QUALITY_REASON_KEY.equals( propertyName ) )
		{
			setQualityReason( value );
			return(true);
		} //end of else if
		else if( DOCUMENTATION_KEY.equals( propertyName ) )
		{
			// The generic string setter writes plain text. setStringPropertyC is the path that
			// writes the HTML field under the same key.
			setPlainDocumentation( value );
			return(true);
		} //end of else if
		else if( TRANSIT_FROM_KEY.equals( propertyName ) )
		{
			setTransitFrom( value );
			return(true);
		} //end of else if
		else if( TRANSIT_TO_KEY.equals( propertyName ) )
		{
			setTransitTo( value );
			return(true);
		} //end of else if
		else if( PM_AUTHOR_KEY.equals( propertyName ) )
		{
			setPmAuthor( value );
			return(true);
		} //end of else if
		else if( PM_CREATE_DATE_TIME_KEY.equals( propertyName ) )
		{
			setPmCreateDateTime( value );
			return(true);
		} //end of else if
		else if( PM_LAST_MODIFIED_KEY.equals( propertyName ) )
		{
			setPmLastModified( value );
			return(true);
		} //end of else if
		else if( USER_ID_KEY.equals( propertyName ) )
		{
			setUserId( value );
			return(true);
		} //end of else if
		else if( XSD_ID_KEY.equals( propertyName ) )
		{
			setXsdIdValue( value );
			return(true);
		} //end of else if
		return(super.setStringProperty( propertyName, value ));
	} //end of setStringProperty
	
	@Override
	public boolean setCollectionProperty(String propertyName, ElementReference collectionPropertyValue)
	{
		// Verify the property name
		
		if( STEREOTYPES_KEY.equals( propertyName ) )
		{
			// There is no null check here, unlike the branches below. A new StereotypeListImpl is
			// always built, so this path never sets the field to null.
			setStereotypes( new StereotypeListImpl( this, (ElementList3)collectionPropertyValue ) );
			return(true);
		} //end of if
		else if( COMMENTS_KEY.equals( propertyName ) )
		{
			// A null value clears the list. Otherwise the given list is wrapped in a new
			// CommentList.
			setComments( ( collectionPropertyValue == null ) ? null : new CommentList( (ElementList3)collectionPropertyValue ) );
			return(true);
		} //end of else if
		else if( VOICES_KEY.equals( propertyName ) )
		{
			setVoices( ( collectionPropertyValue == null ) ? null : new VoiceList( (ElementList3)collectionPropertyValue ) );
			return(true);
		} //end of else if
		else if( REFERENCES_KEY.equals( propertyName ) )
		{
			setReferences( ( collectionPropertyValue == null ) ? null : new ReferenceList( (ElementList3)collectionPropertyValue ) );
			return(true);
		} //end of else if
		return(super.setCollectionProperty( propertyName, collectionPropertyValue ));
	} //end of setCollectionProperty
	
	@Override
	public ElementReference getCollectionProperty(String propertyName)
	{
		// Verify the property name
		
		if( STEREOTYPES_KEY.equals( propertyName ) )
		{
			return(getStereotypes());
		} //end of if
		else if( COMMENTS_KEY.equals( propertyName ) )
		{
			return(getComments());
		} //end of else if
		else if( VOICES_KEY.equals( propertyName ) )
		{
			return(getVoices());
		} //end of else if
		else if( REFERENCES_KEY.equals( propertyName ) )
		{
			return(getReferences());
		} //end of else if
		return(super.getCollectionProperty( propertyName ));
	} //end of getCollectionProperty
	
	@Override
	public boolean setElementProperty(String propertyName, ModelNode2 elementPropertyValue)
	{
		// Verify the property name
		
		if( TAGGED_VALUES_KEY.equals( propertyName ) )
		{
			setTaggedValues( (TaggedValueList)elementPropertyValue );
			return(true);
		} //end of if
		else if( PM_STATUS_KEY.equals( propertyName ) )
		{
			setPmStatus( (PmStatus)elementPropertyValue );
			return(true);
		} //end of else if
		else if( PM_DIFFICULTY_KEY.equals( propertyName ) )
		{
			setPmDifficulty( (PmDifficulty)elementPropertyValue );
			return(true);
		} //end of else if
		else if( PM_PRIORITY_KEY.equals( propertyName ) )
		{
			setPmPriority( (PmPriority)elementPropertyValue );
			return(true);
		} //end of else if
		else if( PM_VERSION_KEY.equals( propertyName ) )
		{
			setPmVersion( (PmVersion)elementPropertyValue );
			return(true);
		} //end of else if
		else if( PM_ITERATION_KEY.equals( propertyName ) )
		{
			setPmIteration( (PmIteration)elementPropertyValue );
			return(true);
		} //end of else if
		else if( PM_PHASE_KEY.equals( propertyName ) )
		{
			setPmPhase( (PmPhase)elementPropertyValue );
			return(true);
		} //end of else if
		else if( PM_DISCIPLINE_KEY.equals( propertyName ) )
		{
			setPmDiscipline( (PmDiscipline)elementPropertyValue );
			return(true);
		} //end of else if
		return(super.setElementProperty( propertyName, elementPropertyValue ));
	} //end of setElementProperty
	
	@Override
	public ModelNode2 getElementProperty(String propertyName)
	{
		// Verify the property name
		
		if( TAGGED_VALUES_KEY.equals( propertyName ) )
		{
			return(getTaggedValues());
		} //end of if
		else if( PM_STATUS_KEY.equals( propertyName ) )
		{
			return(getPmStatus());
		} //end of else if
		else if( PM_DIFFICULTY_KEY.equals( propertyName ) )
		{
			return(getPmDifficulty());
		} //end of else if
		else if( PM_PRIORITY_KEY.equals( propertyName ) )
		{
			return(getPmPriority());
		} //end of else if
		else if( PM_VERSION_KEY.equals( propertyName ) )
		{
			return(getPmVersion());
		} //end of else if
		else if( PM_ITERATION_KEY.equals( propertyName ) )
		{
			return(getPmIteration());
		} //end of else if
		else if( PM_PHASE_KEY.equals( propertyName ) )
		{
			return(getPmPhase());
		} //end of else if
		else if( PM_DISCIPLINE_KEY.equals( propertyName ) )
		{
			return(getPmDiscipline());
		} //end of else if
		return(super.getElementProperty( propertyName ));
	} //end of getElementProperty
	
	@Override
	public boolean addElementProperty(String propertyName, ModelNode2 elementPropertyValue)
	{
		// Verify the property name
		
		if( TAGGED_VALUES_KEY.equals( propertyName ) )
		{
			// This replaces the tagged value list; it does not merge into it.
			setTaggedValues( (TaggedValueList)elementPropertyValue );
			return(true);
		} //end of if
		return(super.addElementProperty( propertyName, elementPropertyValue ));
	} //end of addElementProperty
	
	@Override
	public ModelNode2 getElementRef(String propertyName)
	{
		// Verify the property name
		
		if( TAGGED_VALUES_KEY.equals( propertyName ) )
		{
			return(getTaggedValues());
		} //end of if
		return(super.getElementRef( propertyName ));
	} //end of getElementRef
	
	@Override
	protected boolean isLocalOnly()
	{
		// Returns true when any reference, voice or comment item, or the tagged value list,
		// reports local. The checks run in that order and stop at the first hit. Stereotypes and
		// PM values are not checked. Every list item must be a ModelItem, or the cast throws.
		if( this.references != null )
		{
			Iterator iter = this.references.iterator();
			while( iter.hasNext() )
			{
				if( ((ModelElement35)iter.next()).isOwnedByDiagram() )
				{
					return true;
				}
			}
		} //end of if
		if( this.voices != null )
		{
			Iterator iter = this.voices.iterator();
			while( iter.hasNext() )
			{
				if( ((ModelElement35)iter.next()).isOwnedByDiagram() )
				{
					return true;
				}
			}
		} //end of if
		if( this.comments != null )
		{
			Iterator iter = this.comments.iterator();
			while( iter.hasNext() )
			{
				if( ((ModelElement35)iter.next()).isOwnedByDiagram() )
				{
					return true;
				}
			}
		} //end of if
		if( this.taggedValues != null && this.taggedValues.isOwnedByDiagram() )
		{
			return true;
		} //end of if
		return super.isLocalOnly();
	} //end of isLocalOnly
	
	@Override
	public boolean setIntProperty(String propertyName, int value)
	{
		// Verify the property name
		
		if( QUALITY_SCORE_KEY.equals( propertyName ) )
		{
			setQualityScore( value );
			return(true);
		} //end of if
		else if( USER_ID_LAST_NUMERIC_VALUE_KEY.equals( propertyName ) )
		{
			setUserIdLastNumericValue( value );
			return(true);
		} //end of else if
		return(super.setIntProperty( propertyName, value ));
	} //end of setIntProperty
	
	@Override
	public int getIntProperty(String propertyName)
	{
		// Verify the property name
		
		if( QUALITY_SCORE_KEY.equals( propertyName ) )
		{
			return(getQualityScore());
		} //end of if
		else if( USER_ID_LAST_NUMERIC_VALUE_KEY.equals( propertyName ) )
		{
			return(getUserIdLastNumericValue());
		} //end of else if
		return(super.getIntProperty( propertyName ));
	} //end of getIntProperty
	
	@Override
	public boolean addCollectionProperty(String propertyName, ElementReference collectionPropertyValue)
	{
		// Verify the property name
		
		if( COMMENTS_KEY.equals( propertyName ) )
		{
			// This replaces the whole list exactly as setCollectionProperty does; nothing is
			// appended.
			setComments( ( collectionPropertyValue == null ) ? null : new CommentList( (ElementList3)collectionPropertyValue ) );
			return(true);
		} //end of if
		else if( VOICES_KEY.equals( propertyName ) )
		{
			setVoices( ( collectionPropertyValue == null ) ? null : new VoiceList( (ElementList3)collectionPropertyValue ) );
			return(true);
		} //end of else if
		else if( REFERENCES_KEY.equals( propertyName ) )
		{
			setReferences( ( collectionPropertyValue == null ) ? null : new ReferenceList( (ElementList3)collectionPropertyValue ) );
			return(true);
		} //end of else if
		return(super.addCollectionProperty( propertyName, collectionPropertyValue ));
	} //end of addCollectionProperty
	
	@Override
	public ElementReference getListProperty(String propertyName)
	{
		// Verify the property name
		
		if( COMMENTS_KEY.equals( propertyName ) )
		{
			return(getComments());
		} //end of if
		else if( VOICES_KEY.equals( propertyName ) )
		{
			return(getVoices());
		} //end of else if
		else if( REFERENCES_KEY.equals( propertyName ) )
		{
			return(getReferences());
		} //end of else if
		return(super.getListProperty( propertyName ));
	} //end of getListProperty
	
	@Override
	public void onChange(String propertyName, ElementFactory5 pf)
	{
		// Verify the property name
		
		if( COMMENTS_KEY.equals( propertyName ) )
		{
			// The factory stored here is what getPropertyDescriptor hands to its ElementCommand.
			this.commentsHolder = pf;
		} //end of if
		else if( VOICES_KEY.equals( propertyName ) )
		{
			this.voicesHolder = pf;
		} //end of else if
		else if( REFERENCES_KEY.equals( propertyName ) )
		{
			this.referencesHolder = pf;
		} //end of else if
		else super.onChange( propertyName, pf );
	} //end of onChange
	
	@Override
	public boolean setStringPropertyB(String propertyName, String value)
	{
		// Verify the property name
		
		if( DOCUMENTATION_KEY.equals( propertyName ) )
		{
			setDocumentation( value );
			return(true);
		} //end of if
		return(super.setStringPropertyB( propertyName, value ));
	} //end of setStringPropertyC
	
	@Override
	public String getStringPropertyFlag(String propertyName, boolean value)
	{
		// Verify the property name
		
		if( DOCUMENTATION_KEY.equals( propertyName ) )
		{
			// The flag selects HTML (true) or plain fallback (false), as in getDocumentationText.
			return(getDocumentationText( value ));
		} //end of if
		return(super.getStringPropertyFlag( propertyName, value ));
	} //end of getStringPropertyFlag
	
	public void setImportLocation(String importLocation)
	{
		// The check is null-safe: both null skips, exactly one null proceeds, otherwise equals
		// decides. Example: "a" replaced by new String("a") fires nothing.
		if(this.importLocation != importLocation && (this.importLocation == null || !this.importLocation.equals(importLocation)))
		{
			String oldImportLocation = this.importLocation;
			this.importLocation = importLocation;
			commitChange();
			fireChange(IMPORT_LOCATION_KEY, (Object)oldImportLocation, (Object)importLocation);
			registerChange();
		} //end of if
	} //end of setImportLocation
	
	public String getImportLocation()
	{
		return this.importLocation;
	} //end of getImportLocation
	
	public void setStereotypes(StereotypeList stereotypes)
	{
		setStereotypes( stereotypes, true);
	} //end of setStereotypes
	
	public StereotypeList getStereotypes()
	{
		return ensureStereotypes(true);
	} //end of getStereotypes
	
	public void setStereotypes( StereotypeList stereotypes, boolean notify )
	{
		// The field is swapped first. The old list is then stripped of this element's listener and
		// detached before the new list is wired in. Old nodes lose the listener only when one had
		// been created.
		StereotypeList oldStereotypes = this.stereotypes;
		this.stereotypes = stereotypes;
		if(oldStereotypes != null)
		{
			if( this.stereotypesListener != null )
			{
				ModelNode2[] oldNodes = oldStereotypes.getElements();
				int oldCount = ( oldNodes == null ) ? 0 : oldNodes.length;
				for(int index = 0; index < oldCount; index++)
				{
					oldNodes[index].removeReferencedBy( this.stereotypesListener );
				} //end of for
			} //end of if
			oldStereotypes.release();
		} //end of if
		if(stereotypes != null)
		{
			ModelNode2[] newNodes = stereotypes.getElements();
			int newCount = (newNodes == null) ? 0 : newNodes.length;
			// A listener is created only when the new list has nodes. An empty list leaves the
			// listener as it was, which may be null.
			if( newCount > 0 && this.stereotypesListener == null )
			{
				this.stereotypesListener = getReferenceProperty( STEREOTYPES_KEY );
			} //end of if
			for(int index = 0; index < newCount; index++)
			{
				newNodes[index].addReferencedBy( this.stereotypesListener );
			} //end of for
			// Stereotypes attach with false, whereas comments, voices and references attach with
			// true.
			this.stereotypes.attach( this, STEREOTYPES_KEY, false );
		} //end of if
		else
		{
			// Setting the list to null drops the listener, so the next non-empty list fetches a
			// fresh one from getReferenceProperty.
			this.stereotypesListener = null;
		} //end of else
		// With notify false (the ensureStereotypes path) nothing is committed or fired, but the
		// old list is still detached.
		if(notify)
		{
			commitChange();
			fireChange(STEREOTYPES_KEY, oldStereotypes, stereotypes);
			registerChange();
		} //end of if
	} //end of setStereotypes
	
	/**
	 * With create true this builds an empty list through the notify=false setter. A getter call
	 * therefore adds the list without a commit, change event or registerChange.
	 */
	protected StereotypeList ensureStereotypes( boolean create )
	{
		if( create && this.stereotypes == null )
		{
			setStereotypes( new StereotypeListImpl(this), false );
		} //end of if
		return this.stereotypes;
	} //end of ensureStereotypes
	
	public void setTaggedValues(TaggedValueList taggedValues)
	{
		// Identity comparison only, so an equal but distinct list still counts as a change and
		// fires.
		if( this.taggedValues != taggedValues )
		{
			TaggedValueList oldTaggedValues = this.taggedValues;
			this.taggedValues = taggedValues;
			commitChange();
			fireChange( TAGGED_VALUES_KEY, oldTaggedValues, taggedValues );
			registerChange();
			// Listener rewiring happens after the change event has already been fired.
			if( oldTaggedValues != null )
			{
				oldTaggedValues.removeReferencedBy(this.taggedValuesListener);
			} //end of if
			if( taggedValues != null )
			{
				if( this.taggedValuesListener == null )
				{
					this.taggedValuesListener = new TaggedValueListener( this, TAGGED_VALUES_KEY );
				} //end of if
				taggedValues.addReferencedBy(this.taggedValuesListener);
				// The list is re-registered with its own change tracker, not one taken from this
				// element. A list without a tracker is skipped.
				ChangeTracker ct = taggedValues.getChangeTracker();
				if(( ct != null))
				{
					ct.track( taggedValues, false );
					taggedValues.setChangeTracker( ct );
				} //end of if
			} //end of if
			else
			{
				this.taggedValuesListener = null;
			} //end of else
		} //end of if
	} //end of setTaggedValues
	
	public TaggedValueList getTaggedValues()
	{
		return this.taggedValues;
	} //end of getTaggedValues
	
	public void setQualityScore(int qualityScore)
	{
		if( this.qualityScore != qualityScore )
		{
			int oldQualityScore = this.qualityScore;
			this.qualityScore = qualityScore;
			commitChange();
			fireIntChange(QUALITY_SCORE_KEY, oldQualityScore, qualityScore);
			registerChange();
		} //end of if
	} //end of setQualityScore
	
	public int getQualityScore()
	{
		return this.qualityScore;
	} //end of getQualityScore
	
	public void setQualityReason(String qualityReason)
	{
		if(this.qualityReason != qualityReason && (this.qualityReason == null || !this.qualityReason.equals(qualityReason)))
		{
			String oldQualityReason = this.qualityReason;
			this.qualityReason = qualityReason;
			commitChange();
			fireChange(QUALITY_REASON_KEY, (Object)oldQualityReason, (Object)qualityReason);
			registerChange();
		} //end of if
	} //end of setQualityReason
	
	public String getQualityReason()
	{
		return this.qualityReason;
	} //end of getQualityReason
	
	public void setComments(CommentList comments)
	{
		setComments( comments, true);
	} //end of setComments
	
	public CommentList getComments()
	{
		return ensureComments(true);
	} //end of getComments
	
	public void setComments( CommentList comments, boolean notify )
	{
		CommentList oldComments = this.comments;
		this.comments = comments;
		if(oldComments != null)
		{
			if( this.commentsListener != null )
			{
				ModelNode2[] oldNodes = oldComments.getElements();
				int oldCount = ( oldNodes == null ) ? 0 : oldNodes.length;
				for(int index = 0; index < oldCount; index++)
				{
					oldNodes[index].removeReferencedBy( this.commentsListener );
				} //end of for
			} //end of if
			oldComments.release();
		} //end of if
		if(comments != null)
		{
			ModelNode2[] newNodes = comments.getElements();
			int newCount = (newNodes == null) ? 0 : newNodes.length;
			// Same lazy listener rule as for stereotypes: created only when the new list has
			// nodes.
			if( newCount > 0 && this.commentsListener == null )
			{
				this.commentsListener = getReferenceProperty( COMMENTS_KEY );
			} //end of if
			for(int index = 0; index < newCount; index++)
			{
				newNodes[index].addReferencedBy( this.commentsListener );
				ChangeTracker ct = newNodes[index].getChangeTracker();
				if(( ct != null))
				{
					// re-register with the tracker, then restore the node's previous subscriptions
					Subscription[] subscriptions = null;
					// The subscriptions are read before the node is registered and put back in the
					// finally block. The node therefore ends with the same subscriptions whatever
					// register or setChangeTracker does to them, even when either call throws.
					try
					{
						subscriptions = newNodes[index].getModelViewArray();
						ct.track( newNodes[index], false );
						newNodes[index].setChangeTracker( ct );
					} //end of try
					finally
					{
						// Clearing before re-adding leaves exactly the snapshot, with no
						// duplicates. If getSubscriptions itself threw, the snapshot is null and
						// the node's subscriptions are left as they are.
						if( subscriptions != null )
						{
							newNodes[index].clearViewsNoCheck();
							for(int subscriptionIndex = 0; subscriptionIndex < subscriptions.length; subscriptionIndex++)
							{
								newNodes[index].addModelView( subscriptions[subscriptionIndex] );
							} //end of for
						} //end of if
					} //end of finally
				} //end of if
			} //end of for
			// Attach runs only after every node carries the listener and has been re-registered
			// with its tracker.
			this.comments.attach( this, COMMENTS_KEY, true );
		} //end of if
		else
		{
			this.commentsListener = null;
		} //end of else
		if(notify)
		{
			commitChange();
			fireChange(COMMENTS_KEY, oldComments, comments);
			registerChange();
		} //end of if
	} //end of setComments
	
	protected CommentList ensureComments( boolean create )
	{
		if( create && this.comments == null )
		{
			// As in ensureStereotypes: a getter creates an empty list silently.
			setComments( new CommentList(), false );
		} //end of if
		return this.comments;
	} //end of ensureComments
	
	// Simple String Property methods
	public void setDocumentation(String documentation)
	{
		if(this.documentation != documentation && (this.documentation == null || !this.documentation.equals(documentation)))
		{
			String oldDocumentation = this.documentation;
			this.documentation = documentation;
			commitChange();
			fireChange(DOCUMENTATION_KEY, (Object)oldDocumentation, (Object)documentation);
			registerChange();
			// Both documentation setters fire under DOCUMENTATION_KEY. After that they fire an
			// htmlDocumentation flag change with fixed false-to-true values, on every actual
			// change.
			fireBoolChange("htmlDocumentation", false, true);
		} //end of if
	} //end of setDocumentation
	
	public String getDocumentation()
	{
		// Always asks for the HTML form.
		return getDocumentationText(true);
	} //end of getDocumentation
	
	public String getDocumentationText(boolean html)
	{
		// The HTML field wins whenever it is set. Plain text is the fallback and is converted with
		// TextUtils.toHtml only when html is true. Example: documentation null and plain "a<b"
		// gives TextUtils.toHtml("a<b") for true and "a<b" for false.
		if(this.documentation != null)
		{
			return this.documentation;
		} else {
			if(html) {
				return TextUtils.toHtml(this.plainDocumentation);
			} else {
				return this.plainDocumentation;
			}
		}
	} //end of getDocumentationText
	
	public void setPlainDocumentation(String plainDocumentation)
	{
		if(this.plainDocumentation != plainDocumentation && (this.plainDocumentation == null || !this.plainDocumentation.equals(plainDocumentation)))
		{
			String oldPlainDocumentation = this.plainDocumentation;
			this.plainDocumentation = plainDocumentation;
			commitChange();
			// Plain text changes are also reported under DOCUMENTATION_KEY, so the key alone does
			// not tell a listener which of the two fields changed.
			fireChange(DOCUMENTATION_KEY, (Object)oldPlainDocumentation, (Object)plainDocumentation);
			registerChange();
			fireBoolChange("htmlDocumentation", false, true);
		} //end of if
	} //end of setPlainDocumentation
	
	public String getPlainDocumentation()
	{
		return this.plainDocumentation;
	} //end of getPlainDocumentation
	
	public void setVoices(VoiceList voices)
	{
		setVoices( voices, true);
	} //end of setVoices
	
	public VoiceList getVoices()
	{
		return ensureVoices(true);
	} //end of getVoices
	
	public void setVoices( VoiceList voices, boolean notify )
	{
		VoiceList oldVoices = this.voices;
		this.voices = voices;
		if(oldVoices != null)
		{
			if( this.voicesListener != null )
			{
				ModelNode2[] oldNodes = oldVoices.getElements();
				int oldCount = ( oldNodes == null ) ? 0 : oldNodes.length;
				for(int index = 0; index < oldCount; index++)
				{
					oldNodes[index].removeReferencedBy( this.voicesListener );
				} //end of for
			} //end of if
			oldVoices.release();
		} //end of if
		if(voices != null)
		{
			ModelNode2[] newNodes = voices.getElements();
			int newCount = (newNodes == null) ? 0 : newNodes.length;
			if( newCount > 0 && this.voicesListener == null )
			{
				this.voicesListener = getReferenceProperty( VOICES_KEY );
			} //end of if
			for(int index = 0; index < newCount; index++)
			{
				newNodes[index].addReferencedBy( this.voicesListener );
				ChangeTracker ct = newNodes[index].getChangeTracker();
				if(( ct != null))
				{
					// re-register with the tracker, then restore the node's previous subscriptions
					Subscription[] subscriptions = null;
					// Same snapshot and restore as in setComments, so the voice keeps its
					// subscriptions across registration, even on an exception.
					try
					{
						subscriptions = newNodes[index].getModelViewArray();
						ct.track( newNodes[index], false );
						newNodes[index].setChangeTracker( ct );
					} //end of try
					finally
					{
						if( subscriptions != null )
						{
							newNodes[index].clearViewsNoCheck();
							for(int subscriptionIndex = 0; subscriptionIndex < subscriptions.length; subscriptionIndex++)
							{
								newNodes[index].addModelView( subscriptions[subscriptionIndex] );
							} //end of for
						} //end of if
					} //end of finally
				} //end of if
			} //end of for
			this.voices.attach( this, VOICES_KEY, true );
		} //end of if
		else
		{
			this.voicesListener = null;
		} //end of else
		if(notify)
		{
			commitChange();
			fireChange(VOICES_KEY, oldVoices, voices);
			registerChange();
		} //end of if
	} //end of setVoices
	
	protected VoiceList ensureVoices( boolean create )
	{
		if( create && this.voices == null )
		{
			setVoices( new VoiceList(), false );
		} //end of if
		return this.voices;
	} //end of ensureVoices
	
	public void setReferences(ReferenceList references)
	{
		setReferences( references, true);
	} //end of setReferences
	
	public ReferenceList getReferences()
	{
		return ensureReferences(true);
	} //end of getReferences
	
	public void setReferences( ReferenceList references, boolean notify )
	{
		ReferenceList oldReferences = this.references;
		this.references = references;
		if(oldReferences != null)
		{
			if( this.referencesListener != null )
			{
				ModelNode2[] oldNodes = oldReferences.getElements();
				int oldCount = ( oldNodes == null ) ? 0 : oldNodes.length;
				for(int index = 0; index < oldCount; index++)
				{
					oldNodes[index].removeReferencedBy( this.referencesListener );
				} //end of for
			} //end of if
			oldReferences.release();
		} //end of if
		if(references != null)
		{
			ModelNode2[] newNodes = references.getElements();
			int newCount = (newNodes == null) ? 0 : newNodes.length;
			if( newCount > 0 && this.referencesListener == null )
			{
				this.referencesListener = getReferenceProperty( REFERENCES_KEY );
			} //end of if
			for(int index = 0; index < newCount; index++)
			{
				newNodes[index].addReferencedBy( this.referencesListener );
				ChangeTracker ct = newNodes[index].getChangeTracker();
				if(( ct != null))
				{
					// re-register with the tracker, then restore the node's previous subscriptions
					Subscription[] subscriptions = null;
					// Same snapshot and restore as in setComments, so the reference keeps its
					// subscriptions across registration, even on an exception.
					try
					{
						subscriptions = newNodes[index].getModelViewArray();
						ct.track( newNodes[index], false );
						newNodes[index].setChangeTracker( ct );
					} //end of try
					finally
					{
						if( subscriptions != null )
						{
							newNodes[index].clearViewsNoCheck();
							for(int subscriptionIndex = 0; subscriptionIndex < subscriptions.length; subscriptionIndex++)
							{
								newNodes[index].addModelView( subscriptions[subscriptionIndex] );
							} //end of for
						} //end of if
					} //end of finally
				} //end of if
			} //end of for
			this.references.attach( this, REFERENCES_KEY, true );
		} //end of if
		else
		{
			this.referencesListener = null;
		} //end of else
		if(notify)
		{
			commitChange();
			fireChange(REFERENCES_KEY, oldReferences, references);
			registerChange();
		} //end of if
	} //end of setReferences
	
	protected ReferenceList ensureReferences( boolean create )
	{
		if( create && this.references == null )
		{
			setReferences( new ReferenceList(), false );
		} //end of if
		return this.references;
	} //end of ensureReferences
	
	public void setTransitFrom(String transitFrom)
	{
		if(this.transitFrom != transitFrom && (this.transitFrom == null || !this.transitFrom.equals(transitFrom)))
		{
			String oldTransitFrom = this.transitFrom;
			this.transitFrom = transitFrom;
			commitChange();
			fireChange(TRANSIT_FROM_KEY, (Object)oldTransitFrom, (Object)transitFrom);
			registerChange();
		} //end of if
	} //end of setTransitFrom
	
	public String getTransitFrom()
	{
		return this.transitFrom;
	} //end of getTransitFrom
	
	public void setTransitTo(String transitTo)
	{
		if(this.transitTo != transitTo && (this.transitTo == null || !this.transitTo.equals(transitTo)))
		{
			String oldTransitTo = this.transitTo;
			this.transitTo = transitTo;
			commitChange();
			fireChange(TRANSIT_TO_KEY, (Object)oldTransitTo, (Object)transitTo);
			registerChange();
		} //end of if
	} //end of setTransitTo
	
	public String getTransitTo()
	{
		return this.transitTo;
	} //end of getTransitTo
	
	public void setPmStatus(PmStatus pmStatus)
	{
		// Identity comparison, as with tagged values. The listener moves only after the event
		// fires. One PmListener is reused across values and dropped when the value becomes null.
		if( this.pmStatus != pmStatus )
		{
			PmStatus oldPmStatus = this.pmStatus;
			this.pmStatus = pmStatus;
			commitChange();
			fireChange( PM_STATUS_KEY, oldPmStatus, pmStatus );
			registerChange();
			if( oldPmStatus != null )
			{
				oldPmStatus.removeReferencedBy(this.pmStatusListener);
			} //end of if
			if( pmStatus != null )
			{
				if( this.pmStatusListener == null )
				{
					this.pmStatusListener = new PmListener( this, PM_STATUS_KEY );
				} //end of if
				pmStatus.addReferencedBy(this.pmStatusListener);
			} //end of if
			else
			{
				this.pmStatusListener = null;
			} //end of else
		} //end of if
	} //end of setPmStatus
	
	public PmStatus getPmStatus()
	{
		return this.pmStatus;
	} //end of getPmStatus
	
	public void setPmDifficulty(PmDifficulty pmDifficulty)
	{
		if( this.pmDifficulty != pmDifficulty )
		{
			PmDifficulty oldPmDifficulty = this.pmDifficulty;
			this.pmDifficulty = pmDifficulty;
			commitChange();
			fireChange( PM_DIFFICULTY_KEY, oldPmDifficulty, pmDifficulty );
			registerChange();
			if( oldPmDifficulty != null )
			{
				oldPmDifficulty.removeReferencedBy(this.pmDifficultyListener);
			} //end of if
			if( pmDifficulty != null )
			{
				if( this.pmDifficultyListener == null )
				{
					this.pmDifficultyListener = new PmListener( this, PM_DIFFICULTY_KEY );
				} //end of if
				pmDifficulty.addReferencedBy(this.pmDifficultyListener);
			} //end of if
			else
			{
				this.pmDifficultyListener = null;
			} //end of else
		} //end of if
	} //end of setPmDifficulty
	
	public PmDifficulty getPmDifficulty()
	{
		return this.pmDifficulty;
	} //end of getPmDifficulty
	
	public void setPmPriority(PmPriority pmPriority)
	{
		if( this.pmPriority != pmPriority )
		{
			PmPriority oldPmPriority = this.pmPriority;
			this.pmPriority = pmPriority;
			commitChange();
			fireChange( PM_PRIORITY_KEY, oldPmPriority, pmPriority );
			registerChange();
			if( oldPmPriority != null )
			{
				oldPmPriority.removeReferencedBy(this.pmPriorityListener);
			} //end of if
			if( pmPriority != null )
			{
				if( this.pmPriorityListener == null )
				{
					this.pmPriorityListener = new PmListener( this, PM_PRIORITY_KEY );
				} //end of if
				pmPriority.addReferencedBy(this.pmPriorityListener);
			} //end of if
			else
			{
				this.pmPriorityListener = null;
			} //end of else
		} //end of if
	} //end of setPmPriority
	
	public PmPriority getPmPriority()
	{
		return this.pmPriority;
	} //end of getPmPriority
	
	public void setPmVersion(PmVersion pmVersion)
	{
		if( this.pmVersion != pmVersion )
		{
			PmVersion oldPmVersion = this.pmVersion;
			this.pmVersion = pmVersion;
			commitChange();
			fireChange( PM_VERSION_KEY, oldPmVersion, pmVersion );
			registerChange();
			if( oldPmVersion != null )
			{
				oldPmVersion.removeReferencedBy(this.pmVersionListener);
			} //end of if
			if( pmVersion != null )
			{
				if( this.pmVersionListener == null )
				{
					this.pmVersionListener = new PmListener( this, PM_VERSION_KEY );
				} //end of if
				pmVersion.addReferencedBy(this.pmVersionListener);
			} //end of if
			else
			{
				this.pmVersionListener = null;
			} //end of else
		} //end of if
	} //end of setPmVersion
	
	public PmVersion getPmVersion()
	{
		return this.pmVersion;
	} //end of getPmVersion
	
	public void setPmIteration(PmIteration pmIteration)
	{
		if( this.pmIteration != pmIteration )
		{
			PmIteration oldPmIteration = this.pmIteration;
			this.pmIteration = pmIteration;
			commitChange();
			fireChange( PM_ITERATION_KEY, oldPmIteration, pmIteration );
			registerChange();
			if( oldPmIteration != null )
			{
				oldPmIteration.removeReferencedBy(this.pmIterationListener);
			} //end of if
			if( pmIteration != null )
			{
				if( this.pmIterationListener == null )
				{
					this.pmIterationListener = new PmListener( this, PM_ITERATION_KEY );
				} //end of if
				pmIteration.addReferencedBy(this.pmIterationListener);
			} //end of if
			else
			{
				this.pmIterationListener = null;
			} //end of else
		} //end of if
	} //end of setPmIteration
	
	public PmIteration getPmIteration()
	{
		return this.pmIteration;
	} //end of getPmIteration
	
	public void setPmPhase(PmPhase pmPhase)
	{
		if( this.pmPhase != pmPhase )
		{
			PmPhase oldPmPhase = this.pmPhase;
			this.pmPhase = pmPhase;
			commitChange();
			fireChange( PM_PHASE_KEY, oldPmPhase, pmPhase );
			registerChange();
			if( oldPmPhase != null )
			{
				oldPmPhase.removeReferencedBy(this.pmPhaseListener);
			} //end of if
			if( pmPhase != null )
			{
				if( this.pmPhaseListener == null )
				{
					this.pmPhaseListener = new PmListener( this, PM_PHASE_KEY );
				} //end of if
				pmPhase.addReferencedBy(this.pmPhaseListener);
			} //end of if
			else
			{
				this.pmPhaseListener = null;
			} //end of else
		} //end of if
	} //end of setPmPhase
	
	public PmPhase getPmPhase()
	{
		return this.pmPhase;
	} //end of getPmPhase
	
	public void setPmDiscipline(PmDiscipline pmDiscipline)
	{
		if( this.pmDiscipline != pmDiscipline )
		{
			PmDiscipline oldPmDiscipline = this.pmDiscipline;
			this.pmDiscipline = pmDiscipline;
			commitChange();
			fireChange( PM_DISCIPLINE_KEY, oldPmDiscipline, pmDiscipline );
			registerChange();
			if( oldPmDiscipline != null )
			{
				oldPmDiscipline.removeReferencedBy(this.pmDisciplineListener);
			} //end of if
			if( pmDiscipline != null )
			{
				if( this.pmDisciplineListener == null )
				{
					this.pmDisciplineListener = new PmListener( this, PM_DISCIPLINE_KEY );
				} //end of if
				pmDiscipline.addReferencedBy(this.pmDisciplineListener);
			} //end of if
			else
			{
				this.pmDisciplineListener = null;
			} //end of else
		} //end of if
	} //end of setPmDiscipline
	
	public PmDiscipline getPmDiscipline()
	{
		return this.pmDiscipline;
	} //end of getPmDiscipline
	
	public void setPmAuthor(String pmAuthor)
	{
		if(this.pmAuthor != pmAuthor && (this.pmAuthor == null || !this.pmAuthor.equals(pmAuthor)))
		{
			String oldPmAuthor = this.pmAuthor;
			this.pmAuthor = pmAuthor;
			commitChange();
			fireChange(PM_AUTHOR_KEY, (Object)oldPmAuthor, (Object)pmAuthor);
			registerChange();
		} //end of if
	} //end of setPmAuthor
	
	public String getPmAuthor()
	{
		return this.pmAuthor;
	} //end of getPmAuthor
	
	public void setPmCreateDateTime(String pmCreateDateTime)
	{
		if(this.pmCreateDateTime != pmCreateDateTime && (this.pmCreateDateTime == null || !this.pmCreateDateTime.equals(pmCreateDateTime)))
		{
			String oldPmCreateDateTime = this.pmCreateDateTime;
			this.pmCreateDateTime = pmCreateDateTime;
			commitChange();
			fireChange(PM_CREATE_DATE_TIME_KEY, (Object)oldPmCreateDateTime, (Object)pmCreateDateTime);
			registerChange();
		} //end of if
	} //end of setPmCreateDateTime
	
	public String getPmCreateDateTime()
	{
		return this.pmCreateDateTime;
	} //end of getPmCreateDateTime
	
	public void setPmLastModified(String pmLastModified)
	{
		if(this.pmLastModified != pmLastModified && (this.pmLastModified == null || !this.pmLastModified.equals(pmLastModified)))
		{
			String oldPmLastModified = this.pmLastModified;
			this.pmLastModified = pmLastModified;
			commitChange();
			fireChange(PM_LAST_MODIFIED_KEY, (Object)oldPmLastModified, (Object)pmLastModified);
		} //end of if
	} //end of setPmLastModified
	
	public String getPmLastModified()
	{
		return this.pmLastModified;
	} //end of getPmLastModified
	
	// Simple String Property methods
	public void setUserId(String userId)
	{
		if(this.userId != userId && (this.userId == null || !this.userId.equals(userId)))
		{
			String oldUserId = this.userId;
			this.userId = userId;
			commitChange();
			fireChange(USER_ID_KEY, (Object)oldUserId, (Object)userId);
			registerChange();
			
			// Runs only when the id actually changes, after listeners have seen the new value.
			ElementIdManager.getInstance().refreshElement(this);
		} //end of if
	} //end of setUserId
	
	public String getUserId()
	{
		return this.userId;
	} //end of getUserId
	
	// Simple Int Property methods
	public void setUserIdLastNumericValue(int userIdLastNumericValue)
	{
		if( this.userIdLastNumericValue != userIdLastNumericValue )
		{
			int oldUserIdLastNumericValue = this.userIdLastNumericValue;
			this.userIdLastNumericValue = userIdLastNumericValue;
			commitChange();
			fireIntChange(USER_ID_LAST_NUMERIC_VALUE_KEY, oldUserIdLastNumericValue, userIdLastNumericValue);
			registerChange();
		} //end of if
	} //end of setUserIdLastNumericValue
	
	public int getUserIdLastNumericValue()
	{
		return this.userIdLastNumericValue;
	} //end of getUserIdLastNumericValue
	
	// Simple String Property methods
	public void setXsdIdValue(String xsdIdValue)
	{
		if(this.xsdIdValue != xsdIdValue && (this.xsdIdValue == null || !this.xsdIdValue.equals(xsdIdValue)))
		{
			String oldXsdIdValue = this.xsdIdValue;
			this.xsdIdValue = xsdIdValue;
			commitChange();
			fireChange(XSD_ID_KEY, (Object)oldXsdIdValue, (Object)xsdIdValue);
			registerChange();
		} //end of if
	} //end of setXsdIdValue
	
	public String getXsdIdValue()
	{
		return this.xsdIdValue;
	} //end of getXsdIdValue
}
