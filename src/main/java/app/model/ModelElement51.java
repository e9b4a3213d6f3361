/*
 * Holds a fixed set of extra properties for a model element and exposes each one through typed
 * getters and setters and through generic accessors keyed by the string constants, which defer to
 * the superclass for any other id. The scalar and single-link setters do nothing when the value is
 * unchanged; otherwise they store it, call commitChange, fire a change event and, apart from
 * setPmLastModified, call registerChange. Link and list setters also move a ChangeListener2 from
 * the old targets to the new ones. buildSaveStateInner writes only values that differ from their
 * initial ones, and loadChildren and loadExtras read them back through the same setters.
 */
package app.model;

import java.io.IOException;
import java.util.Iterator;

/**
 * Abstract, so a concrete subclass must supply the element type passed to the constructor. Four
 * lists (stereotypes, comments, voices, references) are created lazily on first read. The single
 * links (discriminator, versionColumn, classModel, the pm values) each keep one listener that is
 * registered with whatever element they point at.
 */
public abstract class ModelElement51 extends ModelElement
{
    // Property name constants and their values
    public static final String TYPE = "type";
    public static final String SYNC_TYPE = "syncType";
    /**
     * SYNC_TYPE_0 and SYNC_TYPE_1 are the named values for syncType, which starts at SYNC_TYPE_1.
     */
    public static final int SYNC_TYPE_0 = 0;
    public static final int SYNC_TYPE_1 = 1;
    public static final String DATA_MODEL = "dataModel";
    /**
     * The dataModel field starts at DATA_MODEL_2, which is also the value buildSaveStateInner
     * skips.
     */
    public static final int DATA_MODEL_0 = 0;
    public static final int DATA_MODEL_1 = 1;
    public static final int DATA_MODEL_2 = 2;
    public static final String ORM_SYNC_STATE = "ormSyncState";
    /**
     * The ormSyncState constants begin at 1 and none of them is 0; the field starts at
     * ORM_SYNC_STATE_1.
     */
    public static final int ORM_SYNC_STATE_1 = 1;
    public static final int ORM_SYNC_STATE_2 = 2;
    public static final int ORM_SYNC_STATE_3 = 3;
    public static final int ORM_SYNC_STATE_4 = 4;
    public static final String DISCRIMINATOR = "discriminator";
    public static final String VERSION_COLUMN = "versionColumn";
    public static final String CLASS_MODEL = "classModel";
    public static final String STEREOTYPES = "stereotypes";
    public static final String TAGGED_VALUES = "taggedValues";
    public static final String QUALITY_SCORE = "qualityScore";
    public static final String QUALITY_REASON = "qualityReason";
    public static final String COMMENTS = "comments";
    public static final String DOCUMENTATION = "documentation";
    public static final String VOICES = "voices";
    public static final String REFERENCES = "references";
    public static final String TRANSIT_FROM = "transitFrom";
    public static final String TRANSIT_TO = "transitTo";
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
    public static final String USER_ID = "userID";
    /**
     * This key is spelled "userIDLastNumericValue" with a capital ID, while the field and its
     * accessors use "Id". The key is the one used in saved files and generic lookups.
     */
    public static final String USER_ID_LAST_NUMERIC_VALUE = "userIDLastNumericValue";
    public static final String CREATE_STATEMENT = "createStatement";
    public static final String INSERTABLE = "insertable";

    // Property fields
    private int type = 0;
    /**
     * These int initializers are repeated in three places: the "skip if equal" tests in
     * buildSaveStateInner, the trailing default arguments in getProperty, and the defaults the
     * loader relies on. Changing one initializer without the others would make a saved file load
     * back with a different value.
     */
    private int syncType = 1;
    private int dataModel = 2;
    private int ormSyncState = 1;
    private DBColumnElement discriminator = null;
    /**
     * Each single-link field has a listener field next to it. The setter creates the listener on
     * the first non-null assignment, reuses it when the link moves to another element, and sets it
     * back to null when the link is cleared.
     */
    private ChangeListener2 discriminatorListener;
    private DBColumnElement versionColumn = null;
    private ChangeListener2 versionColumnListener;
    private UmlClass classModel = null;
    private ChangeListener2 classModelListener;
    /**
     * The four list fields stay null until a getter, a setter or load fills them. The listener for
     * each list is created through getReferenceProperty, not directly in the setter.
     */
    private StereotypeList stereotypes = null;
    private ChangeListener2 stereotypesListener;
    private TaggedValueList taggedValues = null;
    private ChangeListener2 taggedValuesListener;
    /**
     * -1 is the initial score and marks it as unset. buildSaveStateInner never writes -1, and
     * getProperty reports -1 as the default.
     */
    private int qualityScore = -1;
    private String qualityReason = null;
    private CommentList comments = null;
    private ChangeListener2 commentsListener;
    /**
     * The three backing factories are filled only by onChange and are handed to the ElementCommand
     * descriptors in getProperty. Before onChange runs for an id, the descriptor receives null.
     */
    private ElementFactory5 commentsBacking;
    /**
     * documentation starts null and documentationPlain starts as the empty string.
     * getDocumentationText prefers documentation whenever it is non-null, while getDocumentation
     * returns documentationPlain.
     */
    private String documentation;
    private String documentationPlain = "";
    private VoiceList voices = null;
    private ChangeListener2 voicesListener;
    private ElementFactory5 voicesBacking;
    private ReferenceList references = null;
    private ChangeListener2 referencesListener;
    private ElementFactory5 referencesBacking;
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
     * Both pm strings are taken from DefaultsProvider once per instance, when the object is built.
     * loadChildren later reads them with a null fallback, so a file that lacks either attribute
     * sets it to null rather than keeping this value.
     */
    private String pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();
    private String pmCreateDateTime = DefaultsProvider.getInstance().getCreateDateTime();
    private String pmLastModified = null;
    private String userID = null;
    /**
     * This is stored alongside userID but is set on its own; setUserID does not change it.
     */
    private int userIdLastNumericValue = 0;
    private String createStatement = null;
    private boolean insertable = false;

    /**
     * Every instance starts with the name "View" before any load or later renaming.
     */
    public ModelElement51(ElementType elementType)
    {
        super(elementType);
        setName( "View" );
    }

    // Property methods with change notification
    public void setType(int p)
    {
        if( type != p )
        {
            int old = type;
            type = p;
            commitChange();
            fireIntChange( TYPE, old, p );
            registerChange();
        }
    }

    public int getType()
    {
        return type;
    }

    /**
     * A new descriptor is built on every call, and nothing is cached. Ids are tested with equals
     * on the constant, so a null id matches nothing and falls through to the superclass. For int
     * and boolean properties the trailing argument equals the field's initializer, for example 2
     * for dataModel and -1 for qualityScore.
     */
    @Override
    public PropertyDescriptor getProperty(String f)
    {

        // Side effects differ by branch. STEREOTYPES calls getOrCreateStereotypes(true), so asking
        // for its descriptor creates an empty stereotype list if none exists. COMMENTS, VOICES and
        // REFERENCES pass the current backing factory, which is null until onChange has stored
        // one. The pm author and create-time descriptors query DefaultsProvider again at each
        // call.
        if( TYPE.equals( f ) )
            return new IntPropertyDescriptor( this, TYPE, "Type", false, 0 );
        else if( SYNC_TYPE.equals( f ) )
            return new IntPropertyDescriptor( this, SYNC_TYPE, "Sync Type", false, 1 );
        else if( DATA_MODEL.equals( f ) )
            return new IntPropertyDescriptor( this, DATA_MODEL, "Data Model", false, 2 );
        else if( ORM_SYNC_STATE.equals( f ) )
            return new IntPropertyDescriptor( this, ORM_SYNC_STATE, "Orm Sync State", false, 1 );
        else if( DISCRIMINATOR.equals( f ) )
            return new EnumPropertyDescriptor( this, DISCRIMINATOR, "Discriminator", true, new String[] { "DBColumn" } );
        else if( VERSION_COLUMN.equals( f ) )
            return new EnumPropertyDescriptor( this, VERSION_COLUMN, "Version Column", true, new String[] { "DBColumn" } );
        else if( CLASS_MODEL.equals( f ) )
            return new EnumPropertyDescriptor( this, CLASS_MODEL, "Class Model", true, new String[] { "Class" } );
        else if( STEREOTYPES.equals( f ) )
            return new ProxyValueHolder( this, STEREOTYPES, "Stereotypes", false, new String[] { "Stereotype" }, getOrCreateStereotypes( true ) );
        else if( TAGGED_VALUES.equals( f ) )
            return new TaggedValuesDescriptor( this, TAGGED_VALUES, "Tagged Values", true, new String[] { "TaggedValueContainer" }, false );
        else if( QUALITY_SCORE.equals( f ) )
            return new IntPropertyDescriptor( this, QUALITY_SCORE, "Quality Score", true, -1 );
        else if( QUALITY_REASON.equals( f ) )
            return new StringProperty( this, QUALITY_REASON, "Quality Reason", true, null );
        else if( COMMENTS.equals( f ) )
            return new ElementCommand( this, COMMENTS, "Comments", true, new String[] { "Comment" }, commentsBacking );
        else if( DOCUMENTATION.equals( f ) )
            return new DocumentationProperty( this, DOCUMENTATION, "Documentation", true, null );
        else if( VOICES.equals( f ) )
            return new ElementCommand( this, VOICES, "Voices", true, new String[] { "Voice" }, voicesBacking );
        else if( REFERENCES.equals( f ) )
            return new ElementCommand( this, REFERENCES, "References", true, new String[] { "Reference" }, referencesBacking );
        else if( TRANSIT_FROM.equals( f ) )
            return new StringProperty( this, TRANSIT_FROM, "Transit From", true, null );
        else if( TRANSIT_TO.equals( f ) )
            return new StringProperty( this, TRANSIT_TO, "Transit To", true, null );
        else if( PM_STATUS.equals( f ) )
            return new EnumPropertyDescriptor( this, PM_STATUS, "Pm Status", true, new String[] { "PMStatus" } );
        else if( PM_DIFFICULTY.equals( f ) )
            return new EnumPropertyDescriptor( this, PM_DIFFICULTY, "Pm Difficulty", true, new String[] { "PMDifficulty" } );
        else if( PM_PRIORITY.equals( f ) )
            return new EnumPropertyDescriptor( this, PM_PRIORITY, "Pm Priority", true, new String[] { "PMPriority" } );
        else if( PM_VERSION.equals( f ) )
            return new EnumPropertyDescriptor( this, PM_VERSION, "Pm Version", true, new String[] { "PMVersion" } );
        else if( PM_ITERATION.equals( f ) )
            return new EnumPropertyDescriptor( this, PM_ITERATION, "Pm Iteration", true, new String[] { "PMIteration" } );
        else if( PM_PHASE.equals( f ) )
            return new EnumPropertyDescriptor( this, PM_PHASE, "Pm Phase", true, new String[] { "PMPhase" } );
        else if( PM_DISCIPLINE.equals( f ) )
            return new EnumPropertyDescriptor( this, PM_DISCIPLINE, "Pm Discipline", true, new String[] { "PMDiscipline" } );
        else if( PM_AUTHOR.equals( f ) )
            return new StringProperty( this, PM_AUTHOR, "Pm Author", true, DefaultsProvider.getInstance().getDefaultAuthor() );
        else if( PM_CREATE_DATE_TIME.equals( f ) )
            return new StringProperty( this, PM_CREATE_DATE_TIME, "Pm Create Date Time", true, DefaultsProvider.getInstance().getCreateDateTime() );
        else if( PM_LAST_MODIFIED.equals( f ) )
            return new StringProperty( this, PM_LAST_MODIFIED, "Pm Last Modified", true, null );
        else if( USER_ID.equals( f ) )
            return new StringProperty( this, USER_ID, "User ID", true, null );
        else if( USER_ID_LAST_NUMERIC_VALUE.equals( f ) )
            return new IntPropertyDescriptor( this, USER_ID_LAST_NUMERIC_VALUE, "User IDLast Numeric Value", true, 0 );
        else if( CREATE_STATEMENT.equals( f ) )
            return new StringProperty( this, CREATE_STATEMENT, "Create Statement", true, null );
        else if( INSERTABLE.equals( f ) )
            return new BooleanPropertyDescriptor( this, INSERTABLE, "Insertable", true, false );

        return super.getProperty( f );
    }

    /**
     * Returns the listener that the list setters register with each element of a list. It is
     * created lazily, once per list, and the same instance is returned on later calls. Stereotypes
     * get a StereotypeListener; comments, voices and references get a CollectionListener.
     */
    @Override
    public ChangeListener2 getReferenceProperty(String f)
    {

        if( STEREOTYPES.equals( f ) )
        {
            // The listener field is reset to null when its list is set to null, so the next call
            // after that creates a fresh listener.
            if (stereotypesListener == null)
                stereotypesListener = new StereotypeListener( this, f );

            return stereotypesListener;
        }
        else if( COMMENTS.equals( f ) )
        {
            if (commentsListener == null)
                commentsListener = new CollectionListener( this, f );

            return commentsListener;
        }
        else if( VOICES.equals( f ) )
        {
            if (voicesListener == null)
                voicesListener = new CollectionListener( this, f );

            return voicesListener;
        }
        else if( REFERENCES.equals( f ) )
        {
            if (referencesListener == null)
                referencesListener = new CollectionListener( this, f );

            return referencesListener;
        }

        // Ids that name no list here, including every single-link property, are answered by the
        // superclass.
        return super.getReferenceProperty( f );
    }

    // Load/save
    @Override
    protected XmlElement buildSaveStateInner(WriteContext context) throws IOException
    {
        // The superclass writes its part first, and this method then appends attributes and
        // children to the same XmlElement. Apart from the two pm strings, each value is written
        // only when it differs from its initial value (0, 1, 2, 1, -1, null, false). A property
        // that was never set therefore leaves no trace in the file, and loading falls back to the
        // field initializer.
        XmlElement result = super.buildSaveStateInner( context );

        if( type != 0 )
            writeInt( result, TYPE, type );
        if( syncType != 1 )
            writeInt( result, SYNC_TYPE, syncType );
        if( dataModel != 2 )
            writeInt( result, DATA_MODEL, dataModel );
        if( ormSyncState != 1 )
            writeInt( result, ORM_SYNC_STATE, ormSyncState );
        // Links to other elements are written with false as the last argument, and owned content
        // such as tagged values and the three element lists is written with true. readChild and
        // readChildren use the same flag for each name.
        if( discriminator != null )
            writeChild( result, context, DISCRIMINATOR, discriminator, false );
        if( versionColumn != null )
            writeChild( result, context, VERSION_COLUMN, versionColumn, false );
        if( classModel != null )
            writeChild( result, context, CLASS_MODEL, classModel, false );
        // The stereotypes field can be non-null but empty, because getStereotypes, getProperty or
        // getCollectionProperty create an empty list on read. In that case this branch still runs.
        if( stereotypes != null )
            writeChild( result, context, STEREOTYPES, stereotypes, false );
        if( taggedValues != null )
            writeChild( result, context, TAGGED_VALUES, taggedValues, true );
        if( qualityScore != -1 )
            writeInt( result, QUALITY_SCORE, qualityScore );
        if( qualityReason != null )
            writeString( result, QUALITY_REASON, qualityReason );
        if( comments != null )
            writeChild( result, context, COMMENTS, comments, true );
        // The rich documentation is saved under "documentation" and the plain text under
        // "documentation_plain", because the suffix is added to the same constant.
        if( documentation != null )
            writeString( result, DOCUMENTATION, documentation );
        // documentationPlain is skipped only when it is the empty string, which is its initial
        // value. Both a null value and any non-empty text are written.
        if( ( documentationPlain == null ) || ( !documentationPlain.equals( "" ) ) )
            writeString( result, DOCUMENTATION + "_plain", documentationPlain );
        if( voices != null )
            writeChild( result, context, VOICES, voices, true );
        if( references != null )
            writeChild( result, context, REFERENCES, references, true );
        if( transitFrom != null )
            writeString( result, TRANSIT_FROM, transitFrom );
        if( transitTo != null )
            writeString( result, TRANSIT_TO, transitTo );
        if( pmStatus != null )
            writeChild( result, context, PM_STATUS, pmStatus, false );
        if( pmDifficulty != null )
            writeChild( result, context, PM_DIFFICULTY, pmDifficulty, false );
        if( pmPriority != null )
            writeChild( result, context, PM_PRIORITY, pmPriority, false );
        if( pmVersion != null )
            writeChild( result, context, PM_VERSION, pmVersion, false );
        if( pmIteration != null )
            writeChild( result, context, PM_ITERATION, pmIteration, false );
        if( pmPhase != null )
            writeChild( result, context, PM_PHASE, pmPhase, false );
        if( pmDiscipline != null )
            writeChild( result, context, PM_DISCIPLINE, pmDiscipline, false );
        // The pm author and create time are written unconditionally. loadChildren reads both with
        // a null fallback, so leaving them out would clear them on the next load.
        writeString( result, PM_AUTHOR, pmAuthor );
        writeString( result, PM_CREATE_DATE_TIME, pmCreateDateTime );
        if( pmLastModified != null )
            writeString( result, PM_LAST_MODIFIED, pmLastModified );
        if( userID != null )
            writeString( result, USER_ID, userID );
        if( userIdLastNumericValue != 0 )
            writeInt( result, USER_ID_LAST_NUMERIC_VALUE, userIdLastNumericValue );
        if( createStatement != null )
            writeString( result, CREATE_STATEMENT, createStatement );
        // Only true is written. A missing attribute loads as the current value, which is false on
        // a fresh instance.
        if( insertable )
            writeBoolean( result, INSERTABLE, insertable );

        return result;
    }

    /**
     * Handles plain values and owned children; links to other elements and stereotypes are read in
     * loadExtras. Each scalar is read with the current field as the fallback and passed through
     * its setter, so an absent attribute leaves the value unchanged and fires nothing. The pm
     * author and create time are the exceptions and fall back to null. Every changed value goes
     * through the normal setter and so fires events and calls registerChange.
     */
    @Override
    protected void loadChildren(XmlElement element, ReadContext parseState, ReadOptions options) throws IOException, ParseException
    {
        super.loadChildren( element, parseState, options );

        setType( readInt( element, TYPE, type ) );
        setSyncType( readInt( element, SYNC_TYPE, syncType ) );
        setDataModel( readInt( element, DATA_MODEL, dataModel ) );
        setOrmSyncState( readInt( element, ORM_SYNC_STATE, ormSyncState ) );
        // Tagged values are replaced only when the file has them; a missing entry keeps whatever
        // list is already set.
        TaggedValueList taggedValueList = (TaggedValueList)readChild( element, parseState, TAGGED_VALUES, taggedValues, true, options );
        if( taggedValueList != null )
            setTaggedValues( taggedValueList );
        setQualityScore( readInt( element, QUALITY_SCORE, qualityScore ) );
        setQualityReason( readString( element, QUALITY_REASON, qualityReason ) );
        // When the file has no comments the list is cleared with setComments(null). Otherwise an
        // empty CommentList is installed first and the loaded nodes are then added straight to the
        // field. Those nodes therefore skip the per-element listener and tracker loop inside
        // setComments, which ran while the list was still empty. Voices and references below are
        // loaded the same way.
        ModelNode2[] commentNodes = readChildren( element, parseState, COMMENTS, (ModelNode2[]) null, true, options );
        if( commentNodes == null )
        {
            setComments( null );
        }
        else
        {
            int length10 = commentNodes.length;
            setComments( new CommentList() );
            for( int i11 = 0; i11 < length10; i11++ )
                comments.add( commentNodes[i11] );
        }
        // Both documentation forms are restored through their setters. Each one that changes fires
        // a DOCUMENTATION event and the htmlDocumentation flag event.
        setDocumentation( readString( element, DOCUMENTATION, documentation ) );
        setDocumentationPlain( readString( element, DOCUMENTATION + "_plain", documentationPlain ) );
        ModelNode2[] voiceNodes = readChildren( element, parseState, VOICES, (ModelNode2[]) null, true, options );
        if( voiceNodes == null )
        {
            setVoices( null );
        }
        else
        {
            int length15 = voiceNodes.length;
            setVoices( new VoiceList() );
            for( int i16 = 0; i16 < length15; i16++ )
                voices.add( voiceNodes[i16] );
        }
        ModelNode2[] referenceNodes = readChildren( element, parseState, REFERENCES, (ModelNode2[]) null, true, options );
        if( referenceNodes == null )
        {
            setReferences( null );
        }
        else
        {
            int length20 = referenceNodes.length;
            setReferences( new ReferenceList() );
            for( int i21 = 0; i21 < length20; i21++ )
                references.add( referenceNodes[i21] );
        }
        setTransitFrom( readString( element, TRANSIT_FROM, transitFrom ) );
        setTransitTo( readString( element, TRANSIT_TO, transitTo ) );
        // The null fallback means a file without the attribute sets pmAuthor to null, replacing
        // the DefaultsProvider value from construction. pmCreateDateTime on the next line is
        // handled the same way.
        setPmAuthor( readString( element, PM_AUTHOR, null ) );
        setPmCreateDateTime( readString( element, PM_CREATE_DATE_TIME, null ) );
        setPmLastModified( readString( element, PM_LAST_MODIFIED, pmLastModified ) );
        setUserID( readString( element, USER_ID, userID ) );
        setUserIdLastNumericValue( readInt( element, USER_ID_LAST_NUMERIC_VALUE, userIdLastNumericValue ) );
        setCreateStatement( readString( element, CREATE_STATEMENT, createStatement ) );
        setInsertable( readBoolean( element, INSERTABLE, insertable ) );
    }

    /**
     * Reads the links to other elements: discriminator, version column, class model, the seven pm
     * values and the stereotype list. A link that is absent from the file leaves the current link
     * in place, because the setter is skipped on null. Stereotypes are the exception: an absent
     * entry clears the list through setStereotypes(null).
     */
    @Override
    protected void loadExtras(XmlElement element, ReadContext parseState, ReadOptions options) throws IOException, ParseException
    {
        super.loadExtras( element, parseState, options );

        DBColumnElement discriminatorColumn = (DBColumnElement)readChild( element, parseState, DISCRIMINATOR, discriminator, false, options );
        if( discriminatorColumn != null )
            setDiscriminator( discriminatorColumn );
        DBColumnElement versionColumnElement = (DBColumnElement)readChild( element, parseState, VERSION_COLUMN, versionColumn, false, options );
        if( versionColumnElement != null )
            setVersionColumn( versionColumnElement );
        UmlClass classElement = (UmlClass)readChild( element, parseState, CLASS_MODEL, classModel, false, options );
        if( classElement != null )
            setClassModel( classElement );
        // The flag is false here, which matches the false used when stereotypes are written.
        ModelNode2[] stereotypeNodes = readChildren( element, parseState, STEREOTYPES, (ModelNode2[]) null, false, options );
        if( stereotypeNodes == null )
        {
            setStereotypes( null );
        }
        else
        {
            int length4 = stereotypeNodes.length;
            // As with comments, the list is installed while empty and the nodes are added directly
            // afterwards, so setStereotypes creates no listener for them at this point.
            setStereotypes( new StereotypeListImpl( this ) );
            for( int i5 = 0; i5 < length4; i5++ )
                stereotypes.add( stereotypeNodes[i5] );
        }
        PmStatus status = (PmStatus)readChild( element, parseState, PM_STATUS, pmStatus, false, options );
        if( status != null )
            setPmStatus( status );
        PmDifficulty difficulty = (PmDifficulty)readChild( element, parseState, PM_DIFFICULTY, pmDifficulty, false, options );
        if( difficulty != null )
            setPmDifficulty( difficulty );
        PmPriority priority = (PmPriority)readChild( element, parseState, PM_PRIORITY, pmPriority, false, options );
        if( priority != null )
            setPmPriority( priority );
        PmVersion version = (PmVersion)readChild( element, parseState, PM_VERSION, pmVersion, false, options );
        if( version != null )
            setPmVersion( version );
        PmIteration iteration = (PmIteration)readChild( element, parseState, PM_ITERATION, pmIteration, false, options );
        if( iteration != null )
            setPmIteration( iteration );
        PmPhase phase = (PmPhase)readChild( element, parseState, PM_PHASE, pmPhase, false, options );
        if( phase != null )
            setPmPhase( phase );
        PmDiscipline discipline = (PmDiscipline)readChild( element, parseState, PM_DISCIPLINE, pmDiscipline, false, options );
        if( discipline != null )
            setPmDiscipline( discipline );
    }

    // Property getter and setter methods using property identifiers
    @Override
    public boolean setIntProperty(String id, int value)
    {

        // Routes each int id to its typed setter and returns true once the id is handled, whether
        // or not the value actually changed. Ids this class does not own go to the superclass,
        // whose return value is passed back unchanged.
        if( TYPE.equals( id ) )
        {
            setType( value );
            return true;
        }
        else if( SYNC_TYPE.equals( id ) )
        {
            setSyncType( value );
            return true;
        }
        else if( DATA_MODEL.equals( id ) )
        {
            setDataModel( value );
            return true;
        }
        else if( ORM_SYNC_STATE.equals( id ) )
        {
            setOrmSyncState( value );
            return true;
        }
        else if( QUALITY_SCORE.equals( id ) )
        {
            setQualityScore( value );
            return true;
        }
        else if( USER_ID_LAST_NUMERIC_VALUE.equals( id ) )
        {
            setUserIdLastNumericValue( value );
            return true;
        }

        return super.setIntProperty( id, value );
    }

    /**
     * Mirrors setIntProperty for the same six ids. Any other id, including string-valued ones such
     * as QUALITY_REASON, is answered by the superclass.
     */
    @Override
    public int getIntProperty(String id)
    {

        if( TYPE.equals( id ) )
            return getType();
        else if( SYNC_TYPE.equals( id ) )
            return getSyncType();
        else if( DATA_MODEL.equals( id ) )
            return getDataModel();
        else if( ORM_SYNC_STATE.equals( id ) )
            return getOrmSyncState();
        else if( QUALITY_SCORE.equals( id ) )
            return getQualityScore();
        else if( USER_ID_LAST_NUMERIC_VALUE.equals( id ) )
            return getUserIdLastNumericValue();

        return super.getIntProperty( id );
    }

    /**
     * Int and boolean values are turned into text with String.valueOf, so an unset qualityScore
     * reads as "-1" and insertable reads as "false". String values are returned as stored and may
     * be null. DOCUMENTATION goes through getDocumentation and so yields the plain text, not the
     * rich form.
     */
    @Override
    public String getPropertyValue(String id)
    {

        if( TYPE.equals( id ) )
            return String.valueOf( getType() );
        else if( SYNC_TYPE.equals( id ) )
            return String.valueOf( getSyncType() );
        else if( DATA_MODEL.equals( id ) )
            return String.valueOf( getDataModel() );
        else if( ORM_SYNC_STATE.equals( id ) )
            return String.valueOf( getOrmSyncState() );
        else if( QUALITY_SCORE.equals( id ) )
            return String.valueOf( getQualityScore() );
        else if( QUALITY_REASON.equals( id ) )
            return getQualityReason();
        else if( DOCUMENTATION.equals( id ) )
            return getDocumentation();
        else if( TRANSIT_FROM.equals( id ) )
            return getTransitFrom();
        else if( TRANSIT_TO.equals( id ) )
            return getTransitTo();
        else if( PM_AUTHOR.equals( id ) )
            return getPmAuthor();
        else if( PM_CREATE_DATE_TIME.equals( id ) )
            return getPmCreateDateTime();
        else if( PM_LAST_MODIFIED.equals( id ) )
            return getPmLastModified();
        else if( USER_ID.equals( id ) )
            return getUserID();
        else if( USER_ID_LAST_NUMERIC_VALUE.equals( id ) )
            return String.valueOf( getUserIdLastNumericValue() );
        else if( CREATE_STATEMENT.equals( id ) )
            return getCreateStatement();
        else if( INSERTABLE.equals( id ) )
            return String.valueOf( isInsertable() );

        return super.getPropertyValue( id );
    }

    /**
     * The value is cast to the type the property expects. A node of another type makes the cast
     * throw ClassCastException before any state changes. A null value passes the cast and clears
     * the link through the setter.
     */
    @Override
    public boolean setElementProperty(String id, ModelNode2 value)
    {
        if( DISCRIMINATOR.equals( id ) )
        {
            setDiscriminator( (DBColumnElement) value );
            return true;
        }
        else if( VERSION_COLUMN.equals( id ) )
        {
            setVersionColumn( (DBColumnElement) value );
            return true;
        }
        else if( CLASS_MODEL.equals( id ) )
        {
            setClassModel( (UmlClass) value );
            return true;
        }
        else if( TAGGED_VALUES.equals( id ) )
        {
            setTaggedValues( (TaggedValueList) value );
            return true;
        }
        else if( PM_STATUS.equals( id ) )
        {
            setPmStatus( (PmStatus) value );
            return true;
        }
        else if( PM_DIFFICULTY.equals( id ) )
        {
            setPmDifficulty( (PmDifficulty) value );
            return true;
        }
        else if( PM_PRIORITY.equals( id ) )
        {
            setPmPriority( (PmPriority) value );
            return true;
        }
        else if( PM_VERSION.equals( id ) )
        {
            setPmVersion( (PmVersion) value );
            return true;
        }
        else if( PM_ITERATION.equals( id ) )
        {
            setPmIteration( (PmIteration) value );
            return true;
        }
        else if( PM_PHASE.equals( id ) )
        {
            setPmPhase( (PmPhase) value );
            return true;
        }
        else if( PM_DISCIPLINE.equals( id ) )
        {
            setPmDiscipline( (PmDiscipline) value );
            return true;
        }

        return super.setElementProperty( id, value );
    }

    /**
     * Returns the linked element, or null when none is set. The getters used here do not create
     * anything.
     */
    @Override
    public ModelNode2 getElementProperty(String id)
    {
        if( DISCRIMINATOR.equals( id ) )
            return getDiscriminator();
        else if( VERSION_COLUMN.equals( id ) )
            return getVersionColumn();
        else if( CLASS_MODEL.equals( id ) )
            return getClassModel();
        else if( TAGGED_VALUES.equals( id ) )
            return getTaggedValues();
        else if( PM_STATUS.equals( id ) )
            return getPmStatus();
        else if( PM_DIFFICULTY.equals( id ) )
            return getPmDifficulty();
        else if( PM_PRIORITY.equals( id ) )
            return getPmPriority();
        else if( PM_VERSION.equals( id ) )
            return getPmVersion();
        else if( PM_ITERATION.equals( id ) )
            return getPmIteration();
        else if( PM_PHASE.equals( id ) )
            return getPmPhase();
        else if( PM_DISCIPLINE.equals( id ) )
            return getPmDiscipline();

        return super.getElementProperty( id );
    }

    /**
     * The incoming reference is cast to ElementList3 and wrapped in a new list object of the right
     * kind. For comments, voices and references a null value clears the list.
     */
    @Override
    public boolean setCollectionProperty(String id, ElementReference value)
    {

        if( STEREOTYPES.equals( id ) )
        {
            // Unlike the three branches below, stereotypes have no null check: the value is passed
            // to the StereotypeListImpl constructor even when it is null.
            setStereotypes( new StereotypeListImpl( this, (ElementList3) value ) );
            return true;
        }
        else if( COMMENTS.equals( id ) )
        {
            setComments( ( value == null ) ? null : new CommentList( (ElementList3) value ) );
            return true;
        }
        else if( VOICES.equals( id ) )
        {
            setVoices( ( value == null ) ? null : new VoiceList( (ElementList3) value ) );
            return true;
        }
        else if( REFERENCES.equals( id ) )
        {
            setReferences( ( value == null ) ? null : new ReferenceList( (ElementList3) value ) );
            return true;
        }

        return super.setCollectionProperty( id, value );
    }

    /**
     * Goes through the public getters, so reading a list that is still null creates and installs
     * an empty one. That empty list is then written by buildSaveStateInner.
     */
    @Override
    public ElementReference getCollectionProperty(String id)
    {
        if( STEREOTYPES.equals( id ) )
            return getStereotypes();
        else if( COMMENTS.equals( id ) )
            return getComments();
        else if( VOICES.equals( id ) )
            return getVoices();
        else if( REFERENCES.equals( id ) )
            return getReferences();

        return super.getCollectionProperty( id );
    }

    /**
     * The tagged-value list is replaced, not merged; any previous list loses its listener through
     * setTaggedValues.
     */
    @Override
    public boolean addElementProperty(String id, ModelNode2 value)
    {
        if( TAGGED_VALUES.equals( id ) )
        {
            setTaggedValues( (TaggedValueList) value );
            return true;
        }

        return super.addElementProperty( id, value );
    }

    /**
     * Only tagged values are served here; other ids are passed to the superclass.
     */
    @Override
    public ModelNode2 getElementRef(String id)
    {
        if( TAGGED_VALUES.equals( id ) )
            return getTaggedValues();

        return super.getElementRef( id );
    }

    /**
     * Reports whether any owned content belongs to a diagram. The fields are read directly instead
     * of through the getters, so the check never creates empty lists. Each element is cast to
     * ModelElement35. The first element whose isOwnedByDiagram is true ends the search, checked in
     * order through references, voices, comments and then the tagged-value list. Only when none
     * matches does the superclass decide.
     */
    @Override
    protected boolean isLocalOnly()
    {
        if( references != null )
        {
            Iterator it = references.iterator();
            while( it.hasNext() )
            {
                if( ((ModelElement35)it.next()).isOwnedByDiagram() )
                    return true;
            }
        }

        if( voices != null )
        {
            Iterator it0 = voices.iterator();
            while( it0.hasNext() )
            {
                if( ((ModelElement35)it0.next()).isOwnedByDiagram() )
                    return true;
            }
        }

        if( comments != null )
        {
            Iterator it1 = comments.iterator();
            while( it1.hasNext() )
            {
                if( ((ModelElement35)it1.next()).isOwnedByDiagram() )
                    return true;
            }
        }

        if( ( taggedValues != null ) && ( taggedValues.isOwnedByDiagram() ) )
            return true;

        return super.isLocalOnly();
    }

    /**
     * Handles the string properties that have plain setters and returns true for each, even when
     * the setter finds the value unchanged.
     */
    @Override
    public boolean setStringProperty(String id, String value)
    {

        if( QUALITY_REASON.equals( id ) )
        {
            setQualityReason( value );
            return true;
        }
        else if( DOCUMENTATION.equals( id ) )
        {
            // The generic string path for DOCUMENTATION writes the plain text. The rich field is
            // set only through setStringPropertyB.
            setDocumentationPlain( value );
            return true;
        }
        else if( TRANSIT_FROM.equals( id ) )
        {
            setTransitFrom( value );
            return true;
        }
        else if( TRANSIT_TO.equals( id ) )
        {
            setTransitTo( value );
            return true;
        }
        else if( PM_AUTHOR.equals( id ) )
        {
            setPmAuthor( value );
            return true;
        }
        else if( PM_CREATE_DATE_TIME.equals( id ) )
        {
            setPmCreateDateTime( value );
            return true;
        }
        else if( PM_LAST_MODIFIED.equals( id ) )
        {
            setPmLastModified( value );
            return true;
        }
        else if( USER_ID.equals( id ) )
        {
            setUserID( value );
            return true;
        }
        else if( CREATE_STATEMENT.equals( id ) )
        {
            setCreateStatement( value );
            return true;
        }

        return super.setStringProperty( id, value );
    }

    /**
     * Same wrapping as setCollectionProperty for the three element lists. There is no stereotypes
     * branch, so a STEREOTYPES id goes to the superclass.
     */
    @Override
    public boolean addCollectionProperty(String id, ElementReference value)
    {

        if( COMMENTS.equals( id ) )
        {
            setComments( ( value == null ) ? null : new CommentList( (ElementList3) value ) );
            return true;
        }
        else if( VOICES.equals( id ) )
        {
            setVoices( ( value == null ) ? null : new VoiceList( (ElementList3) value ) );
            return true;
        }
        else if( REFERENCES.equals( id ) )
        {
            setReferences( ( value == null ) ? null : new ReferenceList( (ElementList3) value ) );
            return true;
        }

        return super.addCollectionProperty( id, value );
    }

    /**
     * Like getCollectionProperty but without stereotypes. Reading through the getters creates an
     * empty list when none exists.
     */
    @Override
    public ElementReference getListProperty(String id)
    {
        if( COMMENTS.equals( id ) )
            return getComments();
        else if( VOICES.equals( id ) )
            return getVoices();
        else if( REFERENCES.equals( id ) )
            return getReferences();

        return super.getListProperty( id );
    }

    /**
     * Stores the factory for one of the three element lists; getProperty passes it to the matching
     * ElementCommand. Any other id is forwarded to the superclass, and nothing is stored here for
     * it.
     */
    @Override
    public void onChange(String id, ElementFactory5 backing)
    {

        if( COMMENTS.equals( id ) )
            commentsBacking = backing;
        else if( VOICES.equals( id ) )
            voicesBacking = backing;
        else if( REFERENCES.equals( id ) )
            referencesBacking = backing;
        else
            super.onChange( id, backing );
    }

    /**
     * This is the only generic route to the rich documentation field; setStringProperty with the
     * same id changes the plain text instead.
     */
    @Override
    public boolean setStringPropertyB(String id, String value)
    {

        if( DOCUMENTATION.equals( id ) )
        {
            setDocumentation( value );
            return true;
        }

        return super.setStringPropertyB( id, value );
    }

    /**
     * Uses getDocumentationText, so a non-null rich value is returned as is. Otherwise resolve
     * decides between converted and raw plain text.
     */
    @Override
    public String getStringPropertyFlag(String id, boolean resolve)
    {

        if( DOCUMENTATION.equals( id ) )
            return getDocumentationText( resolve );

        return super.getStringPropertyFlag( id, resolve );
    }

    /**
     * insertable is the only boolean property owned here; other ids go to the superclass.
     */
    @Override
    public boolean setBooleanProperty(String id, boolean value)
    {

        if( INSERTABLE.equals( id ) )
        {
            setInsertable( value );
            return true;
        }

        return super.setBooleanProperty( id, value );
    }

    /**
     * Returns the stored flag for INSERTABLE. Any other id is answered by the superclass.
     */
    @Override
    public boolean isBooleanFlag(String id)
    {

        if( INSERTABLE.equals( id ) )
            return isInsertable();

        return super.isBooleanFlag( id );
    }

    // Property methods with change notification
    public void setSyncType(int p)
    {
        if( syncType != p )
        {
            int old = syncType;
            syncType = p;
            commitChange();
            fireIntChange( SYNC_TYPE, old, p );
            registerChange();
        }
    }

    public int getSyncType()
    {
        return syncType;
    }

    public void setDataModel(int p)
    {
        if( dataModel != p )
        {
            int old = dataModel;
            dataModel = p;
            commitChange();
            fireIntChange( DATA_MODEL, old, p );
            registerChange();
        }
    }

    public int getDataModel()
    {
        return dataModel;
    }

    public void setOrmSyncState(int p)
    {
        if( ormSyncState != p )
        {
            int old = ormSyncState;
            ormSyncState = p;
            commitChange();
            fireIntChange( ORM_SYNC_STATE, old, p );
            registerChange();
        }
    }

    public int getOrmSyncState()
    {
        return ormSyncState;
    }

    /**
     * The field changes and the events fire before the listener is moved. The listener is detached
     * from the old column and then attached to the new one. Example: moving from column A to
     * column B calls A.removeReferencedBy and B.addReferencedBy with the same listener instance.
     * Setting null detaches it from the old column and drops the listener, so the next non-null
     * value creates a new PmListener.
     */
    public void setDiscriminator( DBColumnElement p )
    {
        if( discriminator != p )
        {
            DBColumnElement old = discriminator;
            discriminator = p;
            commitChange();
            fireChange( DISCRIMINATOR, old, p );
            registerChange();

            if( old != null )
                old.removeReferencedBy( discriminatorListener );

            if( p != null )
            {
                if( discriminatorListener == null )
                    discriminatorListener = new PmListener( this, DISCRIMINATOR );

                p.addReferencedBy( discriminatorListener );
            }
            else
                discriminatorListener = null;
        }
    }

    public DBColumnElement getDiscriminator()
    {
        return discriminator;
    }

    /**
     * Same link handling as setDiscriminator, with its own listener registered under
     * VERSION_COLUMN.
     */
    public void setVersionColumn( DBColumnElement p )
    {
        if( versionColumn != p )
        {
            DBColumnElement old = versionColumn;
            versionColumn = p;
            commitChange();
            fireChange( VERSION_COLUMN, old, p );
            registerChange();

            if( old != null )
                old.removeReferencedBy( versionColumnListener );

            if( p != null )
            {
                if( versionColumnListener == null )
                    versionColumnListener = new PmListener( this, VERSION_COLUMN );

                p.addReferencedBy( versionColumnListener );
            }
            else
                versionColumnListener = null;
        }
    }

    public DBColumnElement getVersionColumn()
    {
        return versionColumn;
    }

    /**
     * Same link handling as setDiscriminator, for the class link; the listener is registered under
     * CLASS_MODEL.
     */
    public void setClassModel( UmlClass p )
    {
        if( classModel != p )
        {
            UmlClass old = classModel;
            classModel = p;
            commitChange();
            fireChange( CLASS_MODEL, old, p );
            registerChange();

            if( old != null )
                old.removeReferencedBy( classModelListener );

            if( p != null )
            {
                if( classModelListener == null )
                    classModelListener = new PmListener( this, CLASS_MODEL );

                p.addReferencedBy( classModelListener );
            }
            else
                classModelListener = null;
        }
    }

    public UmlClass getClassModel()
    {
        return classModel;
    }

    /**
     * Always fires events. Unlike the scalar setters there is no equality check, so passing the
     * current list still rebuilds the listener links and fires a change.
     */
    public void setStereotypes( StereotypeList p )
    {
        setStereotypes( p, true );
    }

    /**
     * Never returns null, because a missing list is created on the spot without firing a change
     * event.
     */
    public StereotypeList getStereotypes()
    {
        return getOrCreateStereotypes( true );
    }

    /**
     * Relinks in a fixed order. The listener is removed from every element of the old list, the
     * old list is released, and then the listener is added to every element of the new list and
     * the list is attached. Events fire last, and only when fireEvents is true.
     * getOrCreateStereotypes passes false so that lazy creation on read fires nothing.
     */
    public void setStereotypes( StereotypeList p, boolean fireEvents )
    {
        ModelNode2[] pArray;
        int i, iMax;
        StereotypeList old = stereotypes;
        stereotypes = p;

        if( old != null )
        {
            if( stereotypesListener != null )
            {
                // Detaching is skipped when no listener exists, which is the case when the old
                // list never had elements at the moment it was set.
                pArray = old.getElements();
                iMax = pArray == null ? 0 : pArray.length;

                for( i = 0; i < iMax; pArray[i++].removeReferencedBy( stereotypesListener ) );
            }

            // The old list is released whether or not its elements had a listener.
            old.release();
        }

        if( p != null )
        {
            pArray = p.getElements();
            iMax = pArray == null ? 0 : pArray.length;

            // A listener is created only when the new list has at least one element. An empty list
            // leaves the listener as it was, possibly null, and the loop below then runs zero
            // times.
            if( iMax > 0 && stereotypesListener == null )
                stereotypesListener = getReferenceProperty( STEREOTYPES );

            for( i = 0; i < iMax; pArray[i++].addReferencedBy( stereotypesListener ) );

            // Stereotypes are attached with false, while comments, voices and references below are
            // attached with true.
            p.attach( this, STEREOTYPES, false );
        }
        else
            stereotypesListener = null;

        if( fireEvents )
        {
            commitChange();
            fireChange( STEREOTYPES, old, p );
            registerChange();
        }
    }

    /**
     * With reader false this simply returns the field, which may be null. With true a missing list
     * is replaced by an empty StereotypeListImpl installed without events.
     */
    protected StereotypeList getOrCreateStereotypes( boolean reader )
    {
        if( reader && stereotypes == null )
            setStereotypes( new StereotypeListImpl( this ), false );

        return stereotypes;
    }

    /**
     * Unlike the list setters, this keeps an identity check, so passing the same list again does
     * nothing. After moving the listener from the old list to the new one, it re-applies the new
     * list's own change tracker.
     */
    public void setTaggedValues( TaggedValueList p )
    {
        if( taggedValues != p )
        {
            TaggedValueList old = taggedValues;
            taggedValues = p;
            commitChange();
            fireChange( TAGGED_VALUES, old, p );
            registerChange();

            if( old != null )
                old.removeReferencedBy( taggedValuesListener );

            if( p != null )
            {
                if( taggedValuesListener == null )
                    taggedValuesListener = new TaggedValueListener( this, TAGGED_VALUES );

                p.addReferencedBy( taggedValuesListener );
                // If the list already has a tracker, it is tracked again and set back on the list.
                // A list without a tracker is left as is.
                ChangeTracker tracker = p.getChangeTracker();

                if( tracker != null )
                {
                    tracker.track( p, false );
                    p.setChangeTracker( tracker );
                }
            }
            else
                taggedValuesListener = null;
        }
    }

    public TaggedValueList getTaggedValues()
    {
        return taggedValues;
    }

    public void setQualityScore(int p)
    {
        if( qualityScore != p )
        {
            int old = qualityScore;
            qualityScore = p;
            commitChange();
            fireIntChange( QUALITY_SCORE, old, p );
            registerChange();
        }
    }

    public int getQualityScore()
    {
        return qualityScore;
    }

    /**
     * Handles nulls in two steps. The identity check catches null to null, so nothing fires. When
     * the old value is null the equals call is skipped, so null to "x" fires. Otherwise equals
     * compares the text, so replacing "a" with another string equal to "a" fires nothing. Every
     * string setter in this class uses the same test.
     */
    public void setQualityReason( String p )
    {
        if( ( qualityReason != p ) && ( ( qualityReason == null ) || ( !qualityReason.equals( p ) ) ) )
        {
            String old = qualityReason;
            qualityReason = p;
            commitChange();
            fireChange( QUALITY_REASON, old, p );
            registerChange();
        }
    }

    public String getQualityReason()
    {
        return qualityReason;
    }

    public void setComments( CommentList p )
    {
        setComments( p, true );
    }

    public CommentList getComments()
    {
        return getOrCreateComments( true );
    }

    /**
     * Same relinking order as setStereotypes, and additionally re-tracks each element. Events fire
     * after all elements are linked and only when fireEvents is true.
     */
    public void setComments( CommentList p, boolean fireEvents )
    {
        ModelNode2[] pArray;
        int i, iMax;
        CommentList old = comments;
        comments = p;

        if( old != null )
        {
            if( commentsListener != null )
            {
                pArray = old.getElements();
                iMax = pArray == null ? 0 : pArray.length;

                for( i = 0; i < iMax; pArray[i++].removeReferencedBy( commentsListener ) );
            }

            old.release();
        }

        if( p != null )
        {
            pArray = p.getElements();
            iMax = pArray == null ? 0 : pArray.length;

            if( iMax > 0 && commentsListener == null )
                commentsListener = getReferenceProperty( COMMENTS );

            for( i = 0; i < iMax; i++ )
            {
                pArray[i].addReferencedBy( commentsListener );
                // Only elements that already carry a change tracker are re-tracked; elements
                // without one just get the listener.
                ChangeTracker tracker = pArray[i].getChangeTracker();

                if( tracker != null )
                {
                    Subscription[] abModelView = null;

                    try
                    {
                        // The element's model views are captured before track runs. The finally
                        // block clears the views and re-adds the captured ones, whether track
                        // returned normally or threw. If getModelViewArray itself throws, the
                        // array stays null and nothing is restored.
                        abModelView = pArray[i].getModelViewArray();
                        tracker.track( pArray[i], false );
                        pArray[i].setChangeTracker( tracker );
                    }
                    finally
                    {
                        // re-attach the views saved before tracking
                        if( abModelView != null )
                        {
                            pArray[i].clearViewsNoCheck();

                            for( int l = 0; l < abModelView.length; l++ )
                                pArray[i].addModelView( abModelView[l] );
                        }
                    }
                }
            }

            // Comments are attached with true, which matches voices and references.
            p.attach( this, COMMENTS, true );
        }
        else
            commentsListener = null;

        if( fireEvents )
        {
            commitChange();
            fireChange( COMMENTS, old, p );
            registerChange();
        }
    }

    /**
     * With reader true a missing list is replaced by an empty CommentList without firing events.
     * getComments always passes true.
     */
    protected CommentList getOrCreateComments( boolean reader )
    {
        if( reader && comments == null )
            setComments( new CommentList(), false );

        return comments;
    }

    /**
     * Fires a DOCUMENTATION change with the old and new rich values, then an htmlDocumentation
     * event that always reports false to true, whatever the actual values were.
     */
    public void setDocumentation(String p)
    {
        if( ( documentation != p ) && ( ( documentation == null ) || ( !documentation.equals( p ) ) ) )
        {
            String old = documentation;
            documentation = p;
            commitChange();
            fireChange( DOCUMENTATION, old, p );
            registerChange();
            fireBoolChange( "htmlDocumentation", false, true );
        }
    }

    /**
     * The no-argument form always converts, so with documentation null the plain text is returned
     * as HTML.
     */
    public String getDocumentationText()
    {
        return getDocumentationText( true );
    }

    /**
     * documentation wins whenever it is non-null, even if documentationPlain was changed later.
     * Only when documentation is null does convert choose between
     * TextUtils.toHtml(documentationPlain) and the raw plain text.
     */
    public String getDocumentationText(boolean convert)
    {
        if( documentation != null )
            return documentation;

        if( convert )
            return TextUtils.toHtml( documentationPlain );

        return documentationPlain;
    }

    /**
     * Fires under the same DOCUMENTATION id as setDocumentation, so a listener cannot tell the two
     * fields apart by the property name. It also raises the same htmlDocumentation event.
     */
    public void setDocumentationPlain(String p)
    {
        if( ( documentationPlain != p ) && ( ( documentationPlain == null ) || ( !documentationPlain.equals( p ) ) ) )
        {
            String old = documentationPlain;
            documentationPlain = p;
            commitChange();
            fireChange( DOCUMENTATION, old, p );
            registerChange();
            fireBoolChange( "htmlDocumentation", false, true );
        }
    }

    /**
     * Returns the plain text field, not the rich one; the rich value is reached through
     * getDocumentationText.
     */
    public String getDocumentation()
    {
        return documentationPlain;
    }

    public void setVoices( VoiceList p )
    {
        setVoices( p, true );
    }

    public VoiceList getVoices()
    {
        return getOrCreateVoices( true );
    }

    /**
     * Same steps as setComments: the listener moves to the new elements, tracked elements are
     * re-tracked with their views restored, and the list is attached with true. Events fire only
     * when fireEvents is true.
     */
    public void setVoices(VoiceList p, boolean fireEvents)
    {
        ModelNode2[] pArray;
        int i, iMax;
        VoiceList old = voices;
        voices = p;

        if( old != null )
        {
            if( voicesListener != null )
            {
                pArray = old.getElements();
                iMax = pArray == null ? 0 : pArray.length;

                for( i = 0; i < iMax; pArray[i++].removeReferencedBy( voicesListener ) );
            }

            old.release();
        }

        if( p != null )
        {
            pArray = p.getElements();
            iMax = pArray == null ? 0 : pArray.length;

            if( iMax > 0 && voicesListener == null )
                voicesListener = getReferenceProperty( VOICES );

            for( i = 0; i < iMax; i++ )
            {
                pArray[i].addReferencedBy( voicesListener );
                ChangeTracker tracker = pArray[i].getChangeTracker();

                if( tracker != null )
                {
                    Subscription[] abModelView = null;

                    try
                    {
                        abModelView = pArray[i].getModelViewArray();
                        tracker.track( pArray[i], false );
                        pArray[i].setChangeTracker( tracker );
                    }
                    finally
                    {
                        // re-attach the views saved before tracking
                        if( abModelView != null )
                        {
                            pArray[i].clearViewsNoCheck();

                            for( int l = 0; l < abModelView.length; l++ )
                                pArray[i].addModelView( abModelView[l] );
                        }
                    }
                }
            }

            p.attach( this, VOICES, true );
        }
        else
            voicesListener = null;

        if( fireEvents )
        {
            commitChange();
            fireChange( VOICES, old, p );
            registerChange();
        }
    }

    /**
     * getVoices passes true, so a null list is replaced by an empty VoiceList without events.
     */
    protected VoiceList getOrCreateVoices( boolean reader )
    {
        if( reader && voices == null )
            setVoices( new VoiceList(), false );

        return voices;
    }

    public void setReferences( ReferenceList p )
    {
        setReferences( p, true );
    }

    public ReferenceList getReferences()
    {
        return getOrCreateReferences( true );
    }

    /**
     * Same steps as setComments, applied to the reference list under the REFERENCES id.
     */
    public void setReferences( ReferenceList p, boolean fireEvents )
    {
        ModelNode2[] pArray;
        int i, iMax;
        ReferenceList old = references;
        references = p;

        if( old != null )
        {
            if( referencesListener != null )
            {
                pArray = old.getElements();
                iMax = pArray == null ? 0 : pArray.length;

                for( i = 0; i < iMax; pArray[i++].removeReferencedBy( referencesListener ) );
            }

            old.release();
        }

        if( p != null )
        {
            pArray = p.getElements();
            iMax = pArray == null ? 0 : pArray.length;

            if( iMax > 0 && referencesListener == null )
                referencesListener = getReferenceProperty( REFERENCES );

            for( i = 0; i < iMax; i++ )
            {
                pArray[i].addReferencedBy( referencesListener );
                ChangeTracker tracker = pArray[i].getChangeTracker();

                if( tracker != null )
                {
                    Subscription[] abModelView = null;

                    try
                    {
                        abModelView = pArray[i].getModelViewArray();
                        tracker.track( pArray[i], false );
                        pArray[i].setChangeTracker( tracker );
                    }
                    finally
                    {
                        // re-attach the views saved before tracking
                        if( abModelView != null )
                        {
                            pArray[i].clearViewsNoCheck();

                            for( int l = 0; l < abModelView.length; l++ )
                                pArray[i].addModelView( abModelView[l] );
                        }
                    }
                }
            }

            p.attach( this, REFERENCES, true );
        }
        else
            referencesListener = null;

        if( fireEvents )
        {
            commitChange();
            fireChange( REFERENCES, old, p );
            registerChange();
        }
    }

    /**
     * getReferences passes true, so a null list is replaced by an empty ReferenceList without
     * events.
     */
    protected ReferenceList getOrCreateReferences( boolean reader )
    {
        if( reader && references == null )
            setReferences( new ReferenceList(), false );

        return references;
    }

    /**
     * Uses the same null-aware string test as setQualityReason. setTransitTo below behaves the
     * same way for the other end.
     */
    public void setTransitFrom( String p )
    {
        if( ( transitFrom != p ) && ( ( transitFrom == null ) || ( !transitFrom.equals( p ) ) ) )
        {
            String old = transitFrom;
            transitFrom = p;
            commitChange();
            fireChange( TRANSIT_FROM, old, p );
            registerChange();
        }
    }

    public String getTransitFrom()
    {
        return transitFrom;
    }

    public void setTransitTo( String p )
    {
        if( ( transitTo != p ) && ( ( transitTo == null ) || ( !transitTo.equals( p ) ) ) )
        {
            String old = transitTo;
            transitTo = p;
            commitChange();
            fireChange( TRANSIT_TO, old, p );
            registerChange();
        }
    }

    public String getTransitTo()
    {
        return transitTo;
    }

    public void setPmStatus( PmStatus p )
    {
        // The pm setters follow setDiscriminator's order: events first, then the PmListener moves
        // to the new value.
        if( pmStatus != p )
        {
            PmStatus old = pmStatus;
            pmStatus = p;
            commitChange();
            fireChange( PM_STATUS, old, p );
            registerChange();

            if( old != null )
                old.removeReferencedBy( pmStatusListener );

            if( p != null )
            {
                if( pmStatusListener == null )
                    pmStatusListener = new PmListener( this, PM_STATUS );

                p.addReferencedBy( pmStatusListener );
            }
            else
                pmStatusListener = null;
        }
    }

    public PmStatus getPmStatus()
    {
        return pmStatus;
    }

    public void setPmDifficulty( PmDifficulty p )
    {
        if( pmDifficulty != p )
        {
            PmDifficulty old = pmDifficulty;
            pmDifficulty = p;
            commitChange();
            fireChange( PM_DIFFICULTY, old, p );
            registerChange();

            if( old != null )
                old.removeReferencedBy( pmDifficultyListener );

            if( p != null )
            {
                if( pmDifficultyListener == null )
                    pmDifficultyListener = new PmListener( this, PM_DIFFICULTY );

                p.addReferencedBy( pmDifficultyListener );
            }
            else
                pmDifficultyListener = null;
        }
    }

    public PmDifficulty getPmDifficulty()
    {
        return pmDifficulty;
    }

    public void setPmPriority( PmPriority p )
    {
        if( pmPriority != p )
        {
            PmPriority old = pmPriority;
            pmPriority = p;
            commitChange();
            fireChange( PM_PRIORITY, old, p );
            registerChange();

            if( old != null )
                old.removeReferencedBy( pmPriorityListener );

            if( p != null )
            {
                if( pmPriorityListener == null )
                    pmPriorityListener = new PmListener( this, PM_PRIORITY );

                p.addReferencedBy( pmPriorityListener );
            }
            else
                pmPriorityListener = null;
        }
    }

    public PmPriority getPmPriority()
    {
        return pmPriority;
    }

    public void setPmVersion( PmVersion p )
    {
        if( pmVersion != p )
        {
            PmVersion old = pmVersion;
            pmVersion = p;
            commitChange();
            fireChange( PM_VERSION, old, p );
            registerChange();

            if( old != null )
                old.removeReferencedBy( pmVersionListener );

            if( p != null )
            {
                if( pmVersionListener == null )
                    pmVersionListener = new PmListener( this, PM_VERSION );

                p.addReferencedBy( pmVersionListener );
            }
            else
                pmVersionListener = null;
        }
    }

    public PmVersion getPmVersion()
    {
        return pmVersion;
    }

    public void setPmIteration( PmIteration p )
    {
        if( pmIteration != p )
        {
            PmIteration old = pmIteration;
            pmIteration = p;
            commitChange();
            fireChange( PM_ITERATION, old, p );
            registerChange();

            if( old != null )
                old.removeReferencedBy( pmIterationListener );

            if( p != null )
            {
                if( pmIterationListener == null )
                    pmIterationListener = new PmListener( this, PM_ITERATION );

                p.addReferencedBy( pmIterationListener );
            }
            else
                pmIterationListener = null;
        }
    }

    public PmIteration getPmIteration()
    {
        return pmIteration;
    }

    public void setPmPhase( PmPhase p )
    {
        if( pmPhase != p )
        {
            PmPhase old = pmPhase;
            pmPhase = p;
            commitChange();
            fireChange( PM_PHASE, old, p );
            registerChange();

            if( old != null )
                old.removeReferencedBy( pmPhaseListener );

            if( p != null )
            {
                if( pmPhaseListener == null )
                    pmPhaseListener = new PmListener( this, PM_PHASE );

                p.addReferencedBy( pmPhaseListener );
            }
            else
                pmPhaseListener = null;
        }
    }

    public PmPhase getPmPhase()
    {
        return pmPhase;
    }

    public void setPmDiscipline( PmDiscipline p )
    {
        if( pmDiscipline != p )
        {
            PmDiscipline old = pmDiscipline;
            pmDiscipline = p;
            commitChange();
            fireChange( PM_DISCIPLINE, old, p );
            registerChange();

            if( old != null )
                old.removeReferencedBy( pmDisciplineListener );

            if( p != null )
            {
                if( pmDisciplineListener == null )
                    pmDisciplineListener = new PmListener( this, PM_DISCIPLINE );

                p.addReferencedBy( pmDisciplineListener );
            }
            else
                pmDisciplineListener = null;
        }
    }

    public PmDiscipline getPmDiscipline()
    {
        return pmDiscipline;
    }

    /**
     * Setting null is allowed and is what loadChildren does when the attribute is missing.
     * buildSaveStateInner still writes the field unconditionally afterwards.
     */
    public void setPmAuthor( String p )
    {
        if( ( pmAuthor != p ) && ( ( pmAuthor == null ) || ( !pmAuthor.equals( p ) ) ) )
        {
            String old = pmAuthor;
            pmAuthor = p;
            commitChange();
            fireChange( PM_AUTHOR, old, p );
            registerChange();
        }
    }

    public String getPmAuthor()
    {
        return pmAuthor;
    }

    /**
     * Same null-aware guard as setPmAuthor. Like pmAuthor, this is written on every save and read
     * back with a null fallback.
     */
    public void setPmCreateDateTime( String p )
    {
        if( ( pmCreateDateTime != p ) && ( ( pmCreateDateTime == null ) || ( !pmCreateDateTime.equals( p ) ) ) )
        {
            String old = pmCreateDateTime;
            pmCreateDateTime = p;
            commitChange();
            fireChange( PM_CREATE_DATE_TIME, old, p );
            registerChange();
        }
    }

    public String getPmCreateDateTime()
    {
        return pmCreateDateTime;
    }

    public void setPmLastModified( String p )
    {
        // Unlike the other setters, this one fires only the property change and calls no
        // registerChange().
        if( ( pmLastModified != p ) && ( ( pmLastModified == null ) || ( !pmLastModified.equals( p ) ) ) )
        {
            String old = pmLastModified;
            pmLastModified = p;
            commitChange();
            fireChange( PM_LAST_MODIFIED, old, p );
        }
    }

    public String getPmLastModified()
    {
        return pmLastModified;
    }

    /**
     * After the usual events, the element is passed to ElementIdManager so the manager can refresh
     * its entry for this element with the new id. The refresh runs only when the id actually
     * changed.
     */
    public void setUserID( String p )
    {
        if( ( userID != p ) && ( ( userID == null ) || ( !userID.equals( p ) ) ) )
        {
            String old = userID;
            userID = p;
            commitChange();
            fireChange( USER_ID, old, p );
            registerChange();
            ElementIdManager.getInstance().refreshElement( this );
        }
    }

    public String getUserID()
    {
        return userID;
    }

    /**
     * Uses the plain int change test. A value of 0 is never written on save.
     */
    public void setUserIdLastNumericValue(int p)
    {
        if( userIdLastNumericValue != p )
        {
            int old = userIdLastNumericValue;
            userIdLastNumericValue = p;
            commitChange();
            fireIntChange( USER_ID_LAST_NUMERIC_VALUE, old, p );
            registerChange();
        }
    }

    public int getUserIdLastNumericValue()
    {
        return userIdLastNumericValue;
    }

    public void setCreateStatement( String p )
    {
        if( ( createStatement != p ) && ( ( createStatement == null ) || ( !createStatement.equals( p ) ) ) )
        {
            String old = createStatement;
            createStatement = p;
            commitChange();
            fireChange( CREATE_STATEMENT, old, p );
            registerChange();
        }
    }

    public String getCreateStatement()
    {
        return createStatement;
    }

    /**
     * Fires a boolean change event with the old and new flag. Only a true value reaches the saved
     * file.
     */
    public void setInsertable(boolean p)
    {
        if( insertable != p )
        {
            boolean old = insertable;
            insertable = p;
            commitChange();
            fireBoolChange( INSERTABLE, old, p );
            registerChange();
        }
    }

    public boolean isInsertable()
    {
        return insertable;
    }
}
