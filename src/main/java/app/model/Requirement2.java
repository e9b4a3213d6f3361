/*
 * Holds the data of one requirement-style model element: a quality score and reason, documentation
 * kept in a rich form and a plain form, three owned collections (comments, voices, references),
 * seven single Pm child elements, and several string and int fields. Every setter follows one
 * pattern: it compares with the current value, stores the new one, then calls commitChange,
 * fireChange and (all but one) registerChange, in that order. The generic key-based accessors
 * route each key constant to those typed setters and getters and pass unknown keys to the
 * superclass. Saving writes only values that differ from their defaults, and loading feeds them
 * back through the same setters, so loaded values raise the same change events as edits.
 */
package app.model;

import java.io.IOException;
import java.util.Iterator;

/**
 * Extends ModelElement35, so the generic property, save and load hooks below each handle their own
 * keys first and then delegate to the superclass for any other key.
 */
public class Requirement2
    extends ModelElement35 implements v.IAnalysisComposition
{

   /**
    * Each key constant serves as the property name in descriptors, as the XML attribute or child
    * name when saving and loading, and as the event name passed to fireChange, so renaming one
    * changes all three at once.
    */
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

   public static final String USER_ID_LAST_NUMERIC_VALUE_KEY =
    "userIDLastNumericValue";

   public static final String ANALYSIS_PROPERTY_NAME_KEY =
    "analysisPropertyName";

   /**
    * The value -1 means no score has been set: the save step skips -1, and the descriptor in
    * getProperty reports -1 as the default.
    */
   private int qualityScore = -1;

   private String qualityReason = null;

   /**
    * Stays null until a list is set or getComments() creates an empty one; the save step writes it
    * only when it is non-null.
    */
   private CommentList comments = null;

   /**
    * Created lazily by getReferenceProperty and then added to the referencedBy set of each element
    * in the comments list, so the same instance must be removed from those elements when the list
    * is replaced; it is dropped when the list is set to null.
    */
   private ChangeListener2 commentsListener;

   /**
    * Assigned only through onChange with COMMENTS_KEY and handed to the ElementCommand that
    * getProperty builds, so it is null in any descriptor built before onChange runs.
    */
   private ElementFactory5 commentsAdapter;

   /**
    * Rich form of the documentation; while it is null, getDocumentation falls back to
    * documentationPlain.
    */
   private String documentation;

   /**
    * Starts as the empty string. The save step skips only the exact value "", so a null here still
    * reaches writeString.
    */
   private String documentationPlain = "";

   private VoiceList voices = null;

   private ChangeListener2 voicesListener;

   private ElementFactory5 voicesAdapter;

   private ReferenceList references = null;

   private ChangeListener2 referencesListener;

   private ElementFactory5 referencesAdapter;

   private String transitFrom = null;

   private String transitTo = null;

   /**
    * Each Pm field is paired with a PmListener that its setter creates on first use and registers
    * on the current value through addReferencedBy.
    */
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
    * Taken from DefaultsProvider when the element is built and written on every save. loadChildren
    * overwrites it, even with null when the attribute is absent.
    */
   private String pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();

   /**
    * Set the same way as pmAuthor: it comes from DefaultsProvider at construction, is always
    * saved, and is replaced on load even when the saved file lacks it.
    */
   private String pmCreateDateTime = DefaultsProvider.getInstance().getCreateDateTime();

   private String pmLastModified = null;

   private String userId = null;

   /**
    * Zero means unset: the save step omits 0, and the descriptor default in getProperty is also 0.
    */
   private int userIdLastNumericValue = 0;

   private String analysisPropertyName = null;

   /**
    * Only forwards the context to ModelElement35. No collection, listener or Pm element is created
    * here.
    */
   public Requirement2( ElementType modelContext )
   { super( modelContext ); }

    /**
     * Does nothing when the value is unchanged, so no event fires. Otherwise the change is
     * committed before listeners hear of it and registered afterwards. For example, going from -1
     * to 7 fires QUALITY_SCORE_KEY with old -1 and new 7.
     */
    public void setQualityScore( int value )
    {
        if ( qualityScore != value )
        {
            int old = qualityScore;
            qualityScore = value;
            commitChange();
            fireChange( QUALITY_SCORE_KEY, old, value );
            registerChange();
        }
    }

    public int getQualityScore() { return qualityScore; }

    /**
     * Builds a new descriptor on each call, so nothing is cached. The defaults given match the
     * field initialisers: -1 for the score, 0 for the last numeric value, and DefaultsProvider
     * values for author and create time. The collection descriptors capture whatever adapter
     * onChange has stored at the moment of the call.
     */
    @Override
    public PropertyDescriptor getProperty( String key )
    {
        if ( QUALITY_SCORE_KEY.equals( key ) )
            return new IntPropertyDescriptor( this, QUALITY_SCORE_KEY, "Quality Score", true, -1 );
        else if ( QUALITY_REASON_KEY.equals( key ) )
            return new StringProperty( this, QUALITY_REASON_KEY, "Quality Reason", true, null );
        else if ( COMMENTS_KEY.equals( key ) )
            return new ElementCommand( this, COMMENTS_KEY, "Comments", true, new String[]{"Comment"}, commentsAdapter);
        else if ( DOCUMENTATION_KEY.equals( key ) )
            return new DocumentationProperty( this, DOCUMENTATION_KEY, "Documentation", true, null );
        else if ( VOICES_KEY.equals( key ) )
            return new ElementCommand( this, VOICES_KEY, "Voices", true, new String[]{"Voice"}, voicesAdapter);
        else if ( REFERENCES_KEY.equals( key ) )
            return new ElementCommand( this, REFERENCES_KEY, "References", true, new String[]{"Reference"}, referencesAdapter);
        else if ( TRANSIT_FROM_KEY.equals( key ) )
            return new StringProperty( this, TRANSIT_FROM_KEY, "Transit From", true, null );
        else if ( TRANSIT_TO_KEY.equals( key ) )
            return new StringProperty( this, TRANSIT_TO_KEY, "Transit To", true, null );
        else if ( PM_STATUS_KEY.equals( key ) )
            return new EnumPropertyDescriptor( this, PM_STATUS_KEY, "Pm Status", true, new String[]{"PMStatus"} );
        else if ( PM_DIFFICULTY_KEY.equals( key ) )
            return new EnumPropertyDescriptor( this, PM_DIFFICULTY_KEY, "Pm Difficulty", true, new String[]{"PMDifficulty"} );
        else if ( PM_PRIORITY_KEY.equals( key ) )
            return new EnumPropertyDescriptor( this, PM_PRIORITY_KEY, "Pm Priority", true, new String[]{"PMPriority"} );
        else if ( PM_VERSION_KEY.equals( key ) )
            return new EnumPropertyDescriptor( this, PM_VERSION_KEY, "Pm Version", true, new String[]{"PMVersion"} );
        else if ( PM_ITERATION_KEY.equals( key ) )
            return new EnumPropertyDescriptor( this, PM_ITERATION_KEY, "Pm Iteration", true, new String[]{"PMIteration"} );
        else if ( PM_PHASE_KEY.equals( key ) )
            return new EnumPropertyDescriptor( this, PM_PHASE_KEY, "Pm Phase", true, new String[]{"PMPhase"} );
        else if ( PM_DISCIPLINE_KEY.equals( key ) )
            return new EnumPropertyDescriptor( this, PM_DISCIPLINE_KEY, "Pm Discipline", true, new String[]{"PMDiscipline"} );
        else if ( PM_AUTHOR_KEY.equals( key ) )
            return new StringProperty( this, PM_AUTHOR_KEY, "Pm Author", true, DefaultsProvider.getInstance().getDefaultAuthor() );
        else if ( PM_CREATE_DATE_TIME_KEY.equals( key ) )
            return new StringProperty( this, PM_CREATE_DATE_TIME_KEY, "Pm Create Date Time", true, DefaultsProvider.getInstance().getCreateDateTime() );
        else if ( PM_LAST_MODIFIED_KEY.equals( key ) )
            return new StringProperty( this, PM_LAST_MODIFIED_KEY, "Pm Last Modified", true, null );
        else if ( USER_ID_KEY.equals( key ) )
            return new StringProperty( this, USER_ID_KEY, "User ID", true, null );
        else if ( USER_ID_LAST_NUMERIC_VALUE_KEY.equals( key ) )
            return new IntPropertyDescriptor( this, USER_ID_LAST_NUMERIC_VALUE_KEY, "User IDLast Numeric Value", true, 0 );
        else if ( ANALYSIS_PROPERTY_NAME_KEY.equals( key ) )
            return new StringProperty( this, ANALYSIS_PROPERTY_NAME_KEY, "Analysis Property Name", true, null );
        else
            return super.getProperty( key );
    }

    /**
     * Creates each CollectionListener on first request and caches it in its field. Later calls
     * therefore return the same instance, and the collection setters depend on this to remove from
     * old elements the exact listener they added.
     */
    @Override
    public ChangeListener2 getReferenceProperty( String key )
    {
        if ( COMMENTS_KEY.equals( key ) )
        {
            if ( commentsListener == null ) commentsListener = new CollectionListener( this, COMMENTS_KEY);
            return commentsListener;
        }
        else if ( VOICES_KEY.equals( key ) )
        {
            if ( voicesListener == null ) voicesListener = new CollectionListener( this, VOICES_KEY);
            return voicesListener;
        }
        else if ( REFERENCES_KEY.equals( key ) )
        {
            if ( referencesListener == null ) referencesListener = new CollectionListener( this, REFERENCES_KEY);
            return referencesListener;
        }
        else
            return super.getReferenceProperty( key );
    }

    /**
     * Starts from the superclass element and appends this class's values. Fields still at their
     * defaults are left out, so loadChildren, which passes the current value as the fallback,
     * keeps the default. Example: a score of -1 is never written, and on load readInt falls back
     * to the fresh element's -1.
     */
    @Override
    protected XmlElement buildSaveStateInner( WriteContext context ) throws IOException
    {
        XmlElement element = super.buildSaveStateInner( context );
        if ( qualityScore != -1 ) writeInt( element, QUALITY_SCORE_KEY, qualityScore );
        if ( qualityReason != null ) writeString( element, QUALITY_REASON_KEY, qualityReason );
        if ( comments != null ) writeChild( element, context, COMMENTS_KEY, comments, true );
        if ( documentation != null ) writeString( element, DOCUMENTATION_KEY, documentation );
        // The key "documentation_plain" is a literal rather than a constant, and loadChildren
        // reads the same literal, so the two must stay in step.
        if (documentationPlain==null || !documentationPlain.equals(""))
            writeString( element, "documentation_plain", documentationPlain );
        if ( voices != null ) writeChild( element, context, VOICES_KEY, voices, true );
        if ( references != null ) writeChild( element, context, REFERENCES_KEY, references, true );
        if ( transitFrom != null ) writeString( element, TRANSIT_FROM_KEY, transitFrom );
        if ( transitTo != null ) writeString( element, TRANSIT_TO_KEY, transitTo );
        // Pm children are written with the flag false and the collections with true. loadExtras
        // and loadChildren read them back with the same flags.
        if ( pmStatus != null ) writeChild( element, context, PM_STATUS_KEY, pmStatus, false );
        if ( pmDifficulty != null ) writeChild( element, context, PM_DIFFICULTY_KEY, pmDifficulty, false );
        if ( pmPriority != null ) writeChild( element, context, PM_PRIORITY_KEY, pmPriority, false );
        if ( pmVersion != null ) writeChild( element, context, PM_VERSION_KEY, pmVersion, false );
        if ( pmIteration != null ) writeChild( element, context, PM_ITERATION_KEY, pmIteration, false );
        if ( pmPhase != null ) writeChild( element, context, PM_PHASE_KEY, pmPhase, false );
        if ( pmDiscipline != null ) writeChild( element, context, PM_DISCIPLINE_KEY, pmDiscipline, false );
        // Written with no null check, unlike the fields around it, so author and create time
        // appear in every save.
        writeString( element, PM_AUTHOR_KEY, pmAuthor );
        writeString( element, PM_CREATE_DATE_TIME_KEY, pmCreateDateTime );
        if ( pmLastModified != null ) writeString( element, PM_LAST_MODIFIED_KEY, pmLastModified );
        if ( userId != null ) writeString( element, USER_ID_KEY, userId );
        if ( userIdLastNumericValue != 0 ) writeInt( element, USER_ID_LAST_NUMERIC_VALUE_KEY, userIdLastNumericValue );
        if ( analysisPropertyName != null ) writeString( element, ANALYSIS_PROPERTY_NAME_KEY, analysisPropertyName );
        return element;
    }

    /**
     * Each read passes the current field value as its fallback, so an absent attribute leaves the
     * field as it is and the setter does nothing. Author and create time pass null instead, so a
     * file without them clears the values that DefaultsProvider set. Pm children are not read
     * here; loadExtras handles them.
     */
    @Override
    protected void loadChildren( XmlElement it, ReadContext context, ReadOptions options ) throws IOException, ParseException
    {
        super.loadChildren( it, context, options );
        setQualityScore( readInt( it, QUALITY_SCORE_KEY,qualityScore) );
        setQualityReason( readString( it, QUALITY_REASON_KEY,qualityReason) );
        // When this read yields null, setComments(null) releases any existing list and drops the
        // comments listener.
        ModelNode2[] nmas = readChildren( it, context, COMMENTS_KEY,(ModelNode2[]) null, true, options );
        if ( nmas == null )
            setComments( (CommentList)null );
        else
        {
            int count = nmas.length;
            // The new list is empty when setComments attaches it, so the referencedBy and tracker
            // loop in setComments covers no element. The nodes are then added through the field
            // into the list that is already attached.
            setComments( new CommentList() );
            for ( int i = 0; i < count; i++ ) comments.add( nmas[ i ] );
        }
        setDocumentation( readString( it, DOCUMENTATION_KEY,documentation) );
        // The plain form is read after the rich form. Each setter fires DOCUMENTATION_KEY on its
        // own when its value changes.
        setDocumentationPlain( readString( it, "documentation_plain",documentationPlain) );
        nmas = readChildren( it, context, VOICES_KEY,(ModelNode2[]) null, true, options );
        if ( nmas == null )
            setVoices( (VoiceList)null );
        else
        {
            int count = nmas.length;
            setVoices( new VoiceList() );
            for ( int i = 0; i < count; i++ ) voices.add( nmas[ i ] );
        }
        nmas = readChildren( it, context, REFERENCES_KEY,(ModelNode2[]) null, true, options );
        if ( nmas == null )
            setReferences( (ReferenceList)null );
        else
        {
            int count = nmas.length;
            setReferences( new ReferenceList() );
            for ( int i = 0; i < count; i++ ) references.add( nmas[ i ] );
        }
        setTransitFrom( readString( it, TRANSIT_FROM_KEY,transitFrom) );
        setTransitTo( readString( it, TRANSIT_TO_KEY,transitTo) );
        setPmAuthor( readString( it, PM_AUTHOR_KEY,(String) null ) );
        setPmCreateDateTime( readString( it, PM_CREATE_DATE_TIME_KEY,(String) null ) );
        setPmLastModified( readString( it, PM_LAST_MODIFIED_KEY,pmLastModified) );
        setUserId( readString( it, USER_ID_KEY,userId) );
        setUserIdLastNumericValue( readInt( it, USER_ID_LAST_NUMERIC_VALUE_KEY,userIdLastNumericValue) );
        setAnalysisPropertyName( readString( it, ANALYSIS_PROPERTY_NAME_KEY,analysisPropertyName) );
    }

    /**
     * Reads the seven Pm children after the superclass extras. The local variables shadow the
     * fields, so this.pmX supplies the current value as the fallback. A result is applied only
     * when it is non-null, so a missing child never clears an existing Pm value.
     */
    @Override
    protected void loadExtras( XmlElement it, ReadContext context, ReadOptions options ) throws IOException, ParseException
    {
        super.loadExtras( it, context, options );
        PmStatus pmStatus = (PmStatus) readChild( it, context, PM_STATUS_KEY,this.pmStatus, false, options );
        if ( pmStatus != null ) setPmStatus( pmStatus );
        PmDifficulty pmDifficulty = (PmDifficulty) readChild( it, context, PM_DIFFICULTY_KEY,this.pmDifficulty, false, options );
        if ( pmDifficulty != null ) setPmDifficulty( pmDifficulty );
        PmPriority pmPriority = (PmPriority) readChild( it, context, PM_PRIORITY_KEY,this.pmPriority, false, options );
        if ( pmPriority != null ) setPmPriority( pmPriority );
        PmVersion pmVersion = (PmVersion) readChild( it, context, PM_VERSION_KEY,this.pmVersion, false, options );
        if ( pmVersion != null ) setPmVersion( pmVersion );
        PmIteration pmIteration = (PmIteration) readChild( it, context, PM_ITERATION_KEY,this.pmIteration, false, options );
        if ( pmIteration != null ) setPmIteration( pmIteration );
        PmPhase pmPhase = (PmPhase) readChild( it, context, PM_PHASE_KEY,this.pmPhase, false, options );
        if ( pmPhase != null ) setPmPhase( pmPhase );
        PmDiscipline pmDiscipline = (PmDiscipline) readChild( it, context, PM_DISCIPLINE_KEY,this.pmDiscipline, false, options );
        if ( pmDiscipline != null ) setPmDiscipline( pmDiscipline );
    }

    /**
     * Returns true when this class handled the key. Otherwise the result comes from the
     * superclass.
     */
    @Override
    public boolean setIntProperty( String key, int value )
    {
        if ( QUALITY_SCORE_KEY.equals( key ) ) {
            setQualityScore( value );
            return true;
        }
        else if ( USER_ID_LAST_NUMERIC_VALUE_KEY.equals( key ) ) {
            setUserIdLastNumericValue( value );
            return true;
        }
        else
            return super.setIntProperty( key, value );
    }

    @Override
    public int getIntProperty( String key )
    {
        if ( QUALITY_SCORE_KEY.equals( key ) )
            return getQualityScore();
        else if ( USER_ID_LAST_NUMERIC_VALUE_KEY.equals( key ) )
            return getUserIdLastNumericValue();
        else
            return super.getIntProperty( key );
    }

    /**
     * DOCUMENTATION_KEY returns the plain form, not the rich one. Int fields are turned into text,
     * so an unset score gives "-1" and an unset last numeric value gives "0". Collection and Pm
     * keys are not handled here and go to the superclass.
     */
    @Override
    public String getPropertyValue( String key )
    {
        if ( QUALITY_SCORE_KEY.equals( key ) )
            return String.valueOf( getQualityScore() );
        else if ( QUALITY_REASON_KEY.equals( key ) )
            return getQualityReason();
        else if ( DOCUMENTATION_KEY.equals( key ) )
            return getDocumentationPlain();
        else if ( TRANSIT_FROM_KEY.equals( key ) )
            return getTransitFrom();
        else if ( TRANSIT_TO_KEY.equals( key ) )
            return getTransitTo();
        else if ( PM_AUTHOR_KEY.equals( key ) )
            return getPmAuthor();
        else if ( PM_CREATE_DATE_TIME_KEY.equals( key ) )
            return getPmCreateDateTime();
        else if ( PM_LAST_MODIFIED_KEY.equals( key ) )
            return getPmLastModified();
        else if ( USER_ID_KEY.equals( key ) )
            return getUserId();
        else if ( USER_ID_LAST_NUMERIC_VALUE_KEY.equals( key ) )
            return String.valueOf( getUserIdLastNumericValue() );
        else if ( ANALYSIS_PROPERTY_NAME_KEY.equals( key ) )
            return getAnalysisPropertyName();
        else
            return super.getPropertyValue( key );
    }

    /**
     * DOCUMENTATION_KEY here writes the plain form. The rich form is set only through
     * setStringPropertyB.
     */
    @Override
    public boolean setStringProperty( String key, String value )
    {
        if ( QUALITY_REASON_KEY.equals( key ) ) {
            setQualityReason( value );
            return true;
        }
        else if ( DOCUMENTATION_KEY.equals( key ) ) {
            setDocumentationPlain( value );
            return true;
        }
        else if ( TRANSIT_FROM_KEY.equals( key ) ) {
            setTransitFrom( value );
            return true;
        }
        else if ( TRANSIT_TO_KEY.equals( key ) ) {
            setTransitTo( value );
            return true;
        }
        else if ( PM_AUTHOR_KEY.equals( key ) ) {
            setPmAuthor( value );
            return true;
        }
        else if ( PM_CREATE_DATE_TIME_KEY.equals( key ) ) {
            setPmCreateDateTime( value );
            return true;
        }
        else if ( PM_LAST_MODIFIED_KEY.equals( key ) ) {
            setPmLastModified( value );
            return true;
        }
        else if ( USER_ID_KEY.equals( key ) ) {
            setUserId( value );
            return true;
        }
        else if ( ANALYSIS_PROPERTY_NAME_KEY.equals( key ) ) {
            setAnalysisPropertyName( value );
            return true;
        }
        else
            return super.setStringProperty( key, value );
    }

    /**
     * Wraps the incoming reference in a new list of the matching type through an ElementList3
     * cast, so any other reference type throws ClassCastException. A null value clears the
     * collection.
     */
    @Override
    public boolean setCollectionProperty( String key, ElementReference value )
    {
        if ( COMMENTS_KEY.equals( key ) ) {
            setComments( (value == null) ? (CommentList)null : new CommentList( (ElementList3)value ) );
            return true;
        }
        else if ( VOICES_KEY.equals( key ) ) {
            setVoices( (value == null) ? (VoiceList)null : new VoiceList( (ElementList3)value ) );
            return true;
        }
        else if ( REFERENCES_KEY.equals( key ) ) {
            setReferences( (value == null) ? (ReferenceList)null : new ReferenceList( (ElementList3)value ) );
            return true;
        }
        else
            return super.setCollectionProperty( key, value );
    }

    @Override
    public ElementReference getCollectionProperty( String key )
    {
        if ( COMMENTS_KEY.equals( key ) )
            return getComments();
        else if ( VOICES_KEY.equals( key ) )
            return getVoices();
        else if ( REFERENCES_KEY.equals( key ) )
            return getReferences();
        else
            return super.getCollectionProperty( key );
    }

    /**
     * Behaves exactly like setCollectionProperty: the whole list is replaced with a new wrapper of
     * the value, and nothing is appended to the existing one.
     */
    @Override
    public boolean addCollectionProperty( String key, ElementReference value )
    {
        if ( COMMENTS_KEY.equals( key ) ) {
            setComments( (value == null) ? (CommentList)null : new CommentList( (ElementList3)value ) );
            return true;
        }
        else if ( VOICES_KEY.equals( key ) ) {
            setVoices( (value == null) ? (VoiceList)null : new VoiceList( (ElementList3)value ) );
            return true;
        }
        else if ( REFERENCES_KEY.equals( key ) ) {
            setReferences( (value == null) ? (ReferenceList)null : new ReferenceList( (ElementList3)value ) );
            return true;
        }
        else
            return super.addCollectionProperty( key, value );
    }

    @Override
    public ElementReference getListProperty( String key )
    {
        if ( COMMENTS_KEY.equals( key ) )
            return getComments();
        else if ( VOICES_KEY.equals( key ) )
            return getVoices();
        else if ( REFERENCES_KEY.equals( key ) )
            return getReferences();
        else
            return super.getListProperty( key );
    }

    /**
     * Stores the adapter that later getProperty calls hand to the ElementCommand for that
     * collection, and returns without calling the superclass for these three keys.
     */
    @Override
    public void onChange( String key, ElementFactory5 adapter )
    {
        if ( COMMENTS_KEY.equals( key ) ) {
            commentsAdapter = adapter;
            return;
        }
        else if ( VOICES_KEY.equals( key ) ) {
            voicesAdapter = adapter;
            return;
        }
        else if ( REFERENCES_KEY.equals( key ) ) {
            referencesAdapter = adapter;
            return;
        }
        else
            super.onChange( key, adapter );
    }

    /**
     * Returns true as soon as any element of references, voices or comments, checked in that
     * order, is owned by a diagram; otherwise it asks the superclass. It reads the fields rather
     * than the getters, so it never creates empty lists, and each element must be a ModelElement35
     * or the cast fails.
     */
    @Override
    protected boolean isLocalOnly()
    {
        if( references != null )
        {
            Iterator it = references.iterator();
            while( it.hasNext() )
                if( ((ModelElement35)it.next()).isOwnedByDiagram() )
                    return true;
        }
        if( voices != null )
        {
            Iterator it = voices.iterator();
            while( it.hasNext() )
                if( ((ModelElement35)it.next()).isOwnedByDiagram() )
                    return true;
        }
        if( comments != null )
        {
            Iterator it = comments.iterator();
            while( it.hasNext() )
                if( ((ModelElement35)it.next()).isOwnedByDiagram() )
                    return true;
        }
        return super.isLocalOnly();
    }

    /**
     * The B variant sets the rich documentation, while setStringProperty sets the plain form for
     * the same key.
     */
    @Override
    public boolean setStringPropertyB( String key, String value )
    {
        if ( DOCUMENTATION_KEY.equals( key ) ) {
            setDocumentation( value );
            return true;
        }
        else
            return super.setStringPropertyB( key, value );
    }

    /**
     * The flag goes straight to getDocumentation(plain); a rich value, when present, is returned
     * whatever the flag is.
     */
    @Override
    public String getStringPropertyFlag( String key, boolean plain )
    {
        if ( DOCUMENTATION_KEY.equals( key ) )
            return getDocumentation( plain );
        else
            return super.getStringPropertyFlag( key, plain );
    }

    /**
     * Casts the child to the Pm type that matches the key, so a child of the wrong type throws
     * ClassCastException. A null child clears the field and drops its listener.
     */
    @Override
    public boolean setElementProperty( String key, ModelNode2 child )
    {
        if ( PM_STATUS_KEY.equals( key ) ) {
            setPmStatus( (PmStatus) child );
            return true;
        }
        else if ( PM_DIFFICULTY_KEY.equals( key ) ) {
            setPmDifficulty( (PmDifficulty) child );
            return true;
        }
        else if ( PM_PRIORITY_KEY.equals( key ) ) {
            setPmPriority( (PmPriority) child );
            return true;
        }
        else if ( PM_VERSION_KEY.equals( key ) ) {
            setPmVersion( (PmVersion) child );
            return true;
        }
        else if ( PM_ITERATION_KEY.equals( key ) ) {
            setPmIteration( (PmIteration) child );
            return true;
        }
        else if ( PM_PHASE_KEY.equals( key ) ) {
            setPmPhase( (PmPhase) child );
            return true;
        }
        else if ( PM_DISCIPLINE_KEY.equals( key ) ) {
            setPmDiscipline( (PmDiscipline) child );
            return true;
        }
        else
            return super.setElementProperty( key, child );
    }

    @Override
    public ModelNode2 getElementProperty( String key )
    {
        if ( PM_STATUS_KEY.equals( key ) )
            return getPmStatus();
        else if ( PM_DIFFICULTY_KEY.equals( key ) )
            return getPmDifficulty();
        else if ( PM_PRIORITY_KEY.equals( key ) )
            return getPmPriority();
        else if ( PM_VERSION_KEY.equals( key ) )
            return getPmVersion();
        else if ( PM_ITERATION_KEY.equals( key ) )
            return getPmIteration();
        else if ( PM_PHASE_KEY.equals( key ) )
            return getPmPhase();
        else if ( PM_DISCIPLINE_KEY.equals( key ) )
            return getPmDiscipline();
        else
            return super.getElementProperty( key );
    }

    /**
     * The reference check skips the equals call when both refer to the same string, including both
     * null. The null test keeps equals from running on a null field. For example, null to "x" and
     * "x" to null both count as changes, but "x" to an equal "x" does not.
     */
    public void setQualityReason( String value )
    {
        if ( qualityReason != value && (qualityReason == null || !qualityReason.equals( value )) )
        {
            String old = qualityReason;
            qualityReason = value;
            commitChange();
            fireChange( QUALITY_REASON_KEY, (Object) old, (Object) value );
            registerChange();
        }
    }

    public String getQualityReason() { return qualityReason; }

    public void setComments( CommentList list ) { setComments( list, true ); }
    public CommentList getComments() { return getComments( true ); }

    /**
     * First detaches the old list: if a listener exists, it is removed from each old element, and
     * the old list is released. Then each new element gets the listener and, when it has a change
     * tracker, is tracked again. Its view subscriptions are captured first and restored in the
     * finally block, so views survive even if tracking throws. Finally the list is attached to
     * this element. When notify is false no change event fires, which the lazy getter relies on.
     */
    public void setComments( CommentList list, boolean notify )
    {
        CommentList old = comments;
        comments = list;
        if ( old != null )
        {
            if ( commentsListener != null )
            {
                ModelNode2[] elements = old.getElements();
                // A null element array is treated as an empty list, so the loop runs zero times
                // instead of failing.
                int count = (elements == null) ? 0 : elements.length;
                for ( int i = 0; i < count; i++ ) elements[ i ].removeReferencedBy( commentsListener );
            }
            old.release();
        }
        if ( list != null )
        {
            ModelNode2[] elements = list.getElements();
            int count = (elements == null) ? 0 : elements.length;
            // The listener is created only when there is at least one element.
            // getReferenceProperty already stores it in commentsListener, so this assignment keeps
            // the same instance.
            if ( count > 0 && commentsListener == null ) commentsListener = getReferenceProperty( COMMENTS_KEY);
            for ( int i = 0; i < count; i++ )
            {
                elements[ i ].addReferencedBy( commentsListener );
                ChangeTracker tracker = elements[ i ].getChangeTracker();
                if ( tracker != null )
                {
                    Subscription[] sub = null;
                    try
                    {
                        sub = elements[ i ].getModelViewArray();
                        tracker.track( elements[ i ], false );
                        elements[ i ].setChangeTracker( tracker );
                    }
                    finally
                    {
                        if ( sub != null )
                        {
                            elements[ i ].clearViewsNoCheck();
                            for ( int k = 0; k < sub.length; k++ ) elements[ i ].addModelView( sub[ k ] );
                        }
                    }
                }
            }
            list.attach( this, COMMENTS_KEY, true );
        }
        else
            commentsListener = null;
        if ( notify )
        {
            commitChange();
            fireChange( COMMENTS_KEY, old, list );
            registerChange();
        }
    }

    /**
     * With create set, an empty list is made and attached without notification. The public
     * getComments() always passes true, so merely reading the comments of a fresh element makes
     * the field non-null, and the next save writes an empty comments child.
     */
    protected CommentList getComments( boolean create )
    {
        if ( create && comments == null )
            setComments( new CommentList(), false );
        return comments;
    }

    /**
     * Besides DOCUMENTATION_KEY it fires an "htmlDocumentation" event going from false to true.
     * Both fire only when the value really changed.
     */
    public void setDocumentation( String value )
    {
        if ( documentation != value && (documentation == null || !documentation.equals( value )) )
        {
            String old = documentation;
            documentation = value;
            commitChange();
            fireChange( DOCUMENTATION_KEY, (Object) old, (Object) value );
            registerChange();
            fireChange("htmlDocumentation", false, true);
        }
    }

    public String getDocumentation() { return getDocumentation( true); }
    /**
     * A non-null rich value is returned as it is. Otherwise the plain text is passed through
     * TextUtils.toHtml when the flag is true and returned raw when it is false. getDocumentation()
     * with no argument passes true.
     */
    public String getDocumentation( boolean plain )
    {
        if ( documentation != null )
            return documentation;
        else
            return (plain) ? TextUtils.toHtml(documentationPlain) : documentationPlain;
   }

   /**
    * Fires under DOCUMENTATION_KEY, the same name the rich setter uses, followed by the
    * "htmlDocumentation" event, so listeners cannot tell the two forms apart by event name.
    */
   public void setDocumentationPlain( String value)
   {
      if ( documentationPlain != value && (documentationPlain == null || !documentationPlain.equals( value)))
      {
         String old = documentationPlain;
         documentationPlain = value;
         commitChange();
         fireChange( DOCUMENTATION_KEY, (Object) old, (Object) value);
         registerChange();
         fireChange("htmlDocumentation", false, true);
      }
   }

   public String getDocumentationPlain()
   {
      return documentationPlain;
   }

   public void setVoices( VoiceList list ) { setVoices( list, true ); }
   public VoiceList getVoices() { return getVoices( true ); }

   /**
    * Same sequence as setComments(list, notify): remove the listener from the old elements and
    * release the list, add the listener to the new elements and re-track them while keeping their
    * views, attach the list, then notify only when asked.
    */
   public void setVoices( VoiceList list, boolean notify )
   {
      VoiceList old = voices;
      voices = list;
      if ( old != null )
      {
         if ( voicesListener != null )
         {
            ModelNode2[] elements = old.getElements();
            int count = (elements == null) ? 0 : elements.length;
            for ( int i = 0; i < count; i++ )
               elements[i].removeReferencedBy( voicesListener );
         }
         old.release();
      }
      if ( list != null )
      {
         ModelNode2[] elements = list.getElements();
         int count = (elements == null) ? 0 : elements.length;
         if ( count > 0 && voicesListener == null )
            voicesListener = getReferenceProperty( VOICES_KEY);
         for ( int i = 0; i < count; i++ )
         {
            elements[i].addReferencedBy( voicesListener );
            ChangeTracker tracker = elements[i].getChangeTracker();
            if ( tracker != null )
            {
               Subscription[] sub = null;
               try
               {
                  sub = elements[i].getModelViewArray();
                  tracker.track( elements[i], false );
                  elements[i].setChangeTracker( tracker );
               }
               finally
               {
                  if ( sub != null )
                  {
                     elements[i].clearViewsNoCheck();
                     for ( int k = 0; k < sub.length; k++ )
                        elements[i].addModelView( sub[k] );
                  }
               }
            }
         }
         list.attach( this, VOICES_KEY, true );
      }
      else
         voicesListener = null;
      if ( notify )
      {
         commitChange();
         fireChange( VOICES_KEY, old, list );
         registerChange();
      }
   }

   /**
    * Creates and attaches an empty VoiceList without firing an event when create is true, so
    * getVoices() never returns null.
    */
   protected VoiceList getVoices( boolean create )
   {
      if ( create && voices == null )
         setVoices( new VoiceList(), false );
      return voices;
   }

   public void setReferences( ReferenceList list )
   { setReferences( list, true ); }
   public ReferenceList getReferences() { return getReferences( true ); }

   /**
    * Same sequence as setComments(list, notify), applied to references with referencesListener. A
    * null list drops the listener, so the next non-empty list gets a freshly cached one.
    */
   public void setReferences( ReferenceList list, boolean notify )
   {
      ReferenceList old = references;
      references = list;
      if ( old != null )
      {
         if ( referencesListener != null )
         {
            ModelNode2[] elements = old.getElements();
            int count = (elements == null) ? 0 : elements.length;
            for ( int i = 0; i < count; i++ )
               elements[i].removeReferencedBy( referencesListener );
         }
         old.release();
      }
      if ( list != null )
      {
         ModelNode2[] elements = list.getElements();
         int count = (elements == null) ? 0 : elements.length;
         if ( count > 0 && referencesListener == null )
            referencesListener = getReferenceProperty( REFERENCES_KEY);
         for ( int i = 0; i < count; i++ )
         {
            elements[i].addReferencedBy( referencesListener );
            ChangeTracker tracker = elements[i].getChangeTracker();
            if ( tracker != null )
            {
               Subscription[] sub = null;
               try
               {
                  sub = elements[i].getModelViewArray();
                  tracker.track( elements[i], false );
                  elements[i].setChangeTracker( tracker );
               }
               finally
               {
                  if ( sub != null )
                  {
                     elements[i].clearViewsNoCheck();
                     for ( int k = 0; k < sub.length; k++ )
                        elements[i].addModelView( sub[k] );
                  }
               }
            }
         }
         list.attach( this, REFERENCES_KEY, true );
      }
      else
         referencesListener = null;
      if ( notify )
      {
         commitChange();
         fireChange( REFERENCES_KEY, old, list );
         registerChange();
      }
   }

   /**
    * Creates an empty ReferenceList without notification when create is true, which is why
    * isLocalOnly reads the field directly instead.
    */
   protected ReferenceList getReferences( boolean create )
   {
      if ( create && references == null )
         setReferences( new ReferenceList(), false );
      return references;
   }

   /**
    * Uses the same null-safe change test as setQualityReason.
    */
   public void setTransitFrom( String value )
   {
      if ( transitFrom != value && (transitFrom == null || !transitFrom.equals( value )) )
      {
         String old = transitFrom;
         transitFrom = value;
         commitChange();
         fireChange( TRANSIT_FROM_KEY, (Object) old, (Object) value );
         registerChange();
      }
   }

   public String getTransitFrom()
   {
      return transitFrom;
   }

   public void setTransitTo( String value )
   {
      if ( transitTo != value && (transitTo == null || !transitTo.equals( value )) )
      {
         String old = transitTo;
         transitTo = value;
         commitChange();
         fireChange( TRANSIT_TO_KEY, (Object) old, (Object) value );
         registerChange();
      }
   }

   public String getTransitTo()
   {
      return transitTo;
   }

   /**
    * Compares by identity only, so an equal but distinct PmStatus still counts as a change. Events
    * fire before the reference bookkeeping: the cached listener is removed from the old value,
    * then added to the new one, being created on first use. Setting null discards the listener.
    */
   public void setPmStatus( PmStatus value )
   {
      if ( pmStatus != value )
      {
         PmStatus old = pmStatus;
         pmStatus = value;
         commitChange();
         fireChange( PM_STATUS_KEY, old, value );
         registerChange();
         if ( old != null )
            old.removeReferencedBy( pmStatusListener );
         if ( value != null )
         {
            if ( pmStatusListener == null )
               pmStatusListener = new PmListener( this, PM_STATUS_KEY);
            value.addReferencedBy( pmStatusListener );
         }
         else
            pmStatusListener = null;
      }
   }

   public PmStatus getPmStatus()
   {
      return pmStatus;
   }

   /**
    * Same steps as setPmStatus, applied to the difficulty child and its own PmListener.
    */
   public void setPmDifficulty( PmDifficulty value )
   {
      if ( pmDifficulty != value )
      {
         PmDifficulty old = pmDifficulty;
         pmDifficulty = value;
         commitChange();
         fireChange( PM_DIFFICULTY_KEY, old, value );
         registerChange();
         if ( old != null )
            old.removeReferencedBy( pmDifficultyListener );
         if ( value != null )
         {
            if ( pmDifficultyListener == null )
               pmDifficultyListener = new PmListener( this, PM_DIFFICULTY_KEY);
            value.addReferencedBy( pmDifficultyListener );
         }
         else
            pmDifficultyListener = null;
      }
   }

   public PmDifficulty getPmDifficulty()
   {
      return pmDifficulty;
   }

   /**
    * Same steps as setPmStatus, applied to the priority child and its own PmListener.
    */
   public void setPmPriority( PmPriority value )
   {
      if ( pmPriority != value )
      {
         PmPriority old = pmPriority;
         pmPriority = value;
         commitChange();
         fireChange( PM_PRIORITY_KEY, old, value );
         registerChange();
         if ( old != null )
            old.removeReferencedBy( pmPriorityListener );
         if ( value != null )
         {
            if ( pmPriorityListener == null )
               pmPriorityListener = new PmListener( this, PM_PRIORITY_KEY);
            value.addReferencedBy( pmPriorityListener );
         }
         else
            pmPriorityListener = null;
      }
   }

   public PmPriority getPmPriority()
   {
      return pmPriority;
   }

   /**
    * Same steps as setPmStatus, applied to the version child and its own PmListener.
    */
   public void setPmVersion( PmVersion value )
   {
      if ( pmVersion != value )
      {
         PmVersion old = pmVersion;
         pmVersion = value;
         commitChange();
         fireChange( PM_VERSION_KEY, old, value );
         registerChange();
         if ( old != null )
            old.removeReferencedBy( pmVersionListener );
         if ( value != null )
         {
            if ( pmVersionListener == null )
               pmVersionListener = new PmListener( this, PM_VERSION_KEY);
            value.addReferencedBy( pmVersionListener );
         }
         else
            pmVersionListener = null;
      }
   }

   public PmVersion getPmVersion()
   {
      return pmVersion;
   }

   /**
    * Same steps as setPmStatus, applied to the iteration child and its own PmListener.
    */
   public void setPmIteration( PmIteration value )
   {
      if ( pmIteration != value )
      {
         PmIteration old = pmIteration;
         pmIteration = value;
         commitChange();
         fireChange( PM_ITERATION_KEY, old, value );
         registerChange();
         if ( old != null )
            old.removeReferencedBy( pmIterationListener );
         if ( value != null )
         {
            if ( pmIterationListener == null )
               pmIterationListener = new PmListener( this, PM_ITERATION_KEY);
            value.addReferencedBy( pmIterationListener );
         }
         else
            pmIterationListener = null;
      }
   }

   public PmIteration getPmIteration()
   {
      return pmIteration;
   }

   /**
    * Same steps as setPmStatus, applied to the phase child and its own PmListener.
    */
   public void setPmPhase( PmPhase value )
   {
      if ( pmPhase != value )
      {
         PmPhase old = pmPhase;
         pmPhase = value;
         commitChange();
         fireChange( PM_PHASE_KEY, old, value );
         registerChange();
         if ( old != null )
            old.removeReferencedBy( pmPhaseListener );
         if ( value != null )
         {
            if ( pmPhaseListener == null )
               pmPhaseListener = new PmListener( this, PM_PHASE_KEY);
            value.addReferencedBy( pmPhaseListener );
         }
         else
            pmPhaseListener = null;
      }
   }

   public PmPhase getPmPhase()
   {
      return pmPhase;
   }

   /**
    * Same steps as setPmStatus, applied to the discipline child and its own PmListener.
    */
   public void setPmDiscipline( PmDiscipline value )
   {
      if ( pmDiscipline != value )
      {
         PmDiscipline old = pmDiscipline;
         pmDiscipline = value;
         commitChange();
         fireChange( PM_DISCIPLINE_KEY, old, value );
         registerChange();
         if ( old != null )
            old.removeReferencedBy( pmDisciplineListener );
         if ( value != null )
         {
            if ( pmDisciplineListener == null )
               pmDisciplineListener = new PmListener( this, PM_DISCIPLINE_KEY);
            value.addReferencedBy( pmDisciplineListener );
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
    * Because loadChildren passes a null fallback, this setter can receive null during load; it
    * then clears the author and fires a change.
    */
   public void setPmAuthor( String value )
   {
      if ( pmAuthor != value && (pmAuthor == null || !pmAuthor.equals( value )) )
      {
         String old = pmAuthor;
         pmAuthor = value;
         commitChange();
         fireChange( PM_AUTHOR_KEY, (Object) old, (Object) value );
         registerChange();
      }
   }

   public String getPmAuthor()
   {
      return pmAuthor;
   }

   public void setPmCreateDateTime( String value )
   {
      if ( pmCreateDateTime != value && (pmCreateDateTime == null || !pmCreateDateTime.equals( value )) )
      {
         String old = pmCreateDateTime;
         pmCreateDateTime = value;
         commitChange();
         fireChange( PM_CREATE_DATE_TIME_KEY, (Object) old, (Object) value );
         registerChange();
      }
   }

   public String getPmCreateDateTime()
   {
      return pmCreateDateTime;
   }

   /**
    * Commits the change and fires the event like the other setters.
    */
   public void setPmLastModified( String value )
   {
      if ( pmLastModified != value && (pmLastModified == null || !pmLastModified.equals( value )) )
      {
         String old = pmLastModified;
         pmLastModified = value;
         commitChange();
         fireChange( PM_LAST_MODIFIED_KEY, (Object) old, (Object) value );
         // registerChange() is not called for this property
      }
   }

   public String getPmLastModified()
   {
      return pmLastModified;
   }

    /**
     * Only when the value really changes does this ask ElementIdManager to refresh this element,
     * and only after the change has been committed, fired and registered.
     */
    public void setUserId( String value )
    {
        if ( userId != value && (userId == null || !userId.equals( value )) )
        {
            String old = userId;
            userId = value;
            commitChange();
            fireChange( USER_ID_KEY, (Object) old, (Object) value );
            registerChange();

            // This is for User Id generation
            ElementIdManager.getInstance().refreshElement( this );
        }
    }

    public String getUserId() { return userId; }

    /**
     * Plain int comparison, so equal values are ignored. Setting it back to 0 means the next save
     * omits it.
     */
    public void setUserIdLastNumericValue( int value )
    {
        if ( userIdLastNumericValue != value )
        {
            int old = userIdLastNumericValue;
            userIdLastNumericValue = value;
            commitChange();
            fireChange( USER_ID_LAST_NUMERIC_VALUE_KEY, old, value );
            registerChange();
        }
    }

    public int getUserIdLastNumericValue() { return userIdLastNumericValue; }

    /**
     * Uses the same null-safe change test and commit, fire, register sequence as the other string
     * setters.
     */
    public void setAnalysisPropertyName( String value )
    {
        if ( analysisPropertyName != value && (analysisPropertyName == null || !analysisPropertyName.equals( value )) )
        {
            String old = analysisPropertyName;
            analysisPropertyName = value;
            commitChange();
            fireChange( ANALYSIS_PROPERTY_NAME_KEY, (Object) old, (Object) value );
            registerChange();
        }
    }

    public String getAnalysisPropertyName() { return analysisPropertyName; }

}
