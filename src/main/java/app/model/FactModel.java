package app.model;

import java.io.IOException;
import java.util.Iterator;

/**
 * This is the base class for Facts.  It defines the properties of a Fact
 * so that they can be shared by the classes derived from it.
 */
public abstract class FactModel extends ModelElement35 {

    /**
     * The property name of the property.
     * @see #getQualityScore()
     * @see #setQualityScore(int)
     */
    public static final String KEY_QUALITY_SCORE = "qualityScore";

    /**
     * The property name of the property.
     * @see #getQualityReason()
     * @see #setQualityReason(String)
     */
    public static final String KEY_QUALITY_REASON = "qualityReason";

    /**
     * The property name of the property.
     * @see #getComments()
     * @see #setComments(CommentList)
     */
    public static final String KEY_COMMENTS = "comments";

    /**
     * The property name of the property.
     * @see #getDocumentation()
     * @see #setDocumentation(String)
     */
    public static final String KEY_DOCUMENTATION = "documentation";

    /**
     * The property name of the property.
     * @see #getVoices()
     * @see #setVoices(VoiceList)
     */
    public static final String KEY_VOICES = "voices";

    /**
     * The property name of the property.
     * @see #getReferences()
     * @see #setReferences(ReferenceList)
     */
    public static final String KEY_REFERENCES = "references";

    /**
     * The property name of the property.
     * @see #getTransitFrom()
     * @see #setTransitFrom(String)
     */
    public static final String KEY_TRANSIT_FROM = "transitFrom";

    /**
     * The property name of the property.
     * @see #getTransitTo()
     * @see #setTransitTo(String)
     */
    public static final String KEY_TRANSIT_TO = "transitTo";

    /**
     * The property name of the property.
     * @see #getPmStatus()
     * @see #setPmStatus(PmStatus)
     */
    public static final String KEY_PM_STATUS = "pmStatus";

    /**
     * The property name of the property.
     * @see #getPmDifficulty()
     * @see #setPmDifficulty(PmDifficulty)
     */
    public static final String KEY_PM_DIFFICULTY = "pmDifficulty";

    /**
     * The property name of the property.
     * @see #getPmPriority()
     * @see #setPmPriority(PmPriority)
     */
    public static final String KEY_PM_PRIORITY = "pmPriority";

    /**
     * The property name of the property.
     * @see #getPmVersion()
     * @see #setPmVersion(PmVersion)
     */
    public static final String KEY_PM_VERSION = "pmVersion";

    /**
     * The property name of the property.
     * @see #getPmIteration()
     * @see #setPmIteration(PmIteration)
     */
    public static final String KEY_PM_ITERATION = "pmIteration";

    /**
     * The property name of the property.
     * @see #getPmPhase()
     * @see #setPmPhase(PmPhase)
     */
    public static final String KEY_PM_PHASE = "pmPhase";

    /**
     * The property name of the property.
     * @see #getPmDiscipline()
     * @see #setPmDiscipline(PmDiscipline)
     */
    public static final String KEY_PM_DISCIPLINE = "pmDiscipline";

    /**
     * The property name of the property.
     * @see #getPmAuthor()
     * @see #setPmAuthor(String)
     */
    public static final String KEY_PM_AUTHOR = "pmAuthor";

    /**
     * The property name of the property.
     * @see #getPmCreateDateTime()
     * @see #setPmCreateDateTime(String)
     */
    public static final String KEY_PM_CREATE_DATE_TIME = "pmCreateDateTime";

    /**
     * The property name of the property.
     * @see #getPmLastModified()
     * @see #setPmLastModified(String)
     */
    public static final String KEY_PM_LAST_MODIFIED = "pmLastModified";

    /**
     * The property name of the property.
     * @see #getUserId()
     * @see #setUserId(String)
     */
    public static final String KEY_USER_ID = "userID";

    /**
     * The property name of the property.
     * @see #getUserIdLastNumericValue()
     * @see #setUserIdLastNumericValue(int)
     */
    public static final String KEY_USER_ID_LAST_NUMERIC_VALUE = "userIDLastNumericValue";

    /**
     * The property name of the property.
     * @see #getStartPos()
     * @see #setStartPos(int)
     */
    public static final String KEY_START_POS = "startPos";

    /**
     * The property name of the property.
     * @see #getLength()
     * @see #setLength(int)
     */
    public static final String KEY_LENGTH = "length";

    /**
     * The property name of the property.
     * @see #getFactRoles()
     * @see #setFactRoles(FactRoleList)
     */
    public static final String KEY_FACT_ROLES = "factRoles";

    /**
     * The property name of the property.
     * @see #getFactType()
     * @see #setFactType(FactType)
     */
    public static final String KEY_FACT_TYPE = "factType";

    /**
     * The value of the QualityScore property.
     */
    private int qualityScore = -1;

    /**
     * The value of the QualityReason property.
     */
    private String qualityReason = null;

    /**
     * The value of the Comments property.
     */
    private CommentList comments = null;

    /**
     * The listener attached to the members of the Comments property.
     */
    private ChangeListener2 commentsListener;

    /**
     * The source collection or factory for Comments.
     */
    private ElementFactory5 commentsSource;

    /**
     * This is the html text of the documentation property.
     */
    private String documentation;

    /**
     * This is the plain text of the documentation property.
     */
    private String documentationPlain = "";

    /**
     * The value of the Voices property.
     */
    private VoiceList voices = null;

    /**
     * The listener attached to the members of the Voices property.
     */
    private ChangeListener2 voicesListener;

    /**
     * The source collection or factory for Voices.
     */
    private ElementFactory5 voicesSource;

    /**
     * The value of the References property.
     */
    private ReferenceList references = null;

    /**
     * The listener attached to the members of the References property.
     */
    private ChangeListener2 referencesListener;

    /**
     * The source collection or factory for References.
     */
    private ElementFactory5 referencesSource;

    /**
     * The value of the TransitFrom property.
     */
    private String transitFrom = null;

    /**
     * The value of the TransitTo property.
     */
    private String transitTo = null;

    /**
     * The value of the PmStatus property.
     */
    private PmStatus pmStatus = null;
    /**
     * This listener is registered on the current pmStatus and is null whenever pmStatus is null.
     */
    private ChangeListener2 pmStatusListener;

    /**
     * The value of the PmDifficulty property.
     */
    private PmDifficulty pmDifficulty = null;
    private ChangeListener2 pmDifficultyListener;

    /**
     * The value of the PmPriority property.
     */
    private PmPriority pmPriority = null;
    private ChangeListener2 pmPriorityListener;

    /**
     * The value of the PmVersion property.
     */
    private PmVersion pmVersion = null;
    private ChangeListener2 pmVersionListener;

    /**
     * The value of the PmIteration property.
     */
    private PmIteration pmIteration = null;
    private ChangeListener2 pmIterationListener;

    /**
     * The value of the PmPhase property.
     */
    private PmPhase pmPhase = null;
    private ChangeListener2 pmPhaseListener;

    /**
     * The value of the PmDiscipline property.
     */
    private PmDiscipline pmDiscipline = null;
    private ChangeListener2 pmDisciplineListener;

    /**
     * The value of the PmAuthor property.
     */
    private String pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();

    /**
     * The value of the PmCreateDateTime property.
     */
    private String pmCreateDateTime = DefaultsProvider.getInstance().getCreateDateTime();

    /**
     * The value of the PmLastModified property.
     */
    private String pmLastModified = null;

    /**
     * The value of the UserId property.
     */
    private String userId = null;

    /**
     * The value of the UserIdLastNumericValue property.
     */
    private int userIdLastNumericValue = 0;

    /**
     * The value of the StartPos property.
     */
    private int startPos = 0;

    /**
     * The value of the Length property.
     */
    private int length = 0;

    /**
     * The value of the FactRoles property.
     */
    private FactRoleList factRoles = null;

    /**
     * The listener attached to the members of the FactRoles property.
     */
    private ChangeListener2 factRolesListener;

    /**
     * The source collection or factory for FactRoles.
     */
    private ElementFactory5 factRolesSource;

    /**
     * The value of the FactType property.
     */
    private ModelElement35 factType = null;
    /**
     * This listener is registered on the current factType and is null whenever factType is null.
     */
    private ChangeListener2 factTypeListener;

    /**
     * <p>Create a FactModel in the raw unmanaged state.</p>
     *
     * @param typeEnum the type of the model element.
     */
    public FactModel( ElementType typeEnum ) {
        super( typeEnum );
        // This runs after the super constructor, so every subclass starts with the type name
        // "Fact" unless it sets another one afterwards.
        setMetaValue("Fact" );
    }

    /**
     * Set the value of the QualityScore property property.
     *
     * @param newQualityScore the new value of the QualityScore property.
     * @see #getQualityScore()
     */
    public void setQualityScore( int newQualityScore ) {
        // The field already holds the new value when commitChange() and the property listeners
        // run.
        if ( qualityScore != newQualityScore ) {
            int oldQualityScore = qualityScore;
            qualityScore = newQualityScore;
            commitChange();
            fireChange( KEY_QUALITY_SCORE, oldQualityScore, newQualityScore );
            registerChange();
        }
    }

    /**
     * Get the value of the QualityScore property property.
     *
     * @return the value of the QualityScore property.
     * @see #setQualityScore(int)
     */
    public int getQualityScore() {
        return qualityScore;
    }

    /**
     * Get the descriptor for the named property.
     *
     * @param key the name of the property of interest.
     * @return descriptor for the named property.
     */
    @Override
    public PropertyDescriptor getProperty( String key ) {
        if ( KEY_QUALITY_SCORE.equals( key ) ) {
            // The default of -1 matches the field initializer and the value that
            // buildSaveStateInner skips.
            return new IntPropertyDescriptor( this, KEY_QUALITY_SCORE, "Quality Score", true, -1 );
        }
        if ( KEY_QUALITY_REASON.equals( key ) ) {
            return new StringProperty( this, KEY_QUALITY_REASON, "Quality Reason", true, null );
        }
        if ( KEY_COMMENTS.equals( key ) ) {
            // The source factory is set only by onChange, so until then the descriptor receives
            // null.
            return new ElementCommand( this, KEY_COMMENTS, "Comments", true, new String[] { "Comment" }, commentsSource );
        }
        if ( KEY_DOCUMENTATION.equals( key ) ) {
            return new DocumentationProperty( this, KEY_DOCUMENTATION, "Documentation", true, null );
        }
        if ( KEY_VOICES.equals( key ) ) {
            return new ElementCommand( this, KEY_VOICES, "Voices", true, new String[] { "Voice" }, voicesSource );
        }
        if ( KEY_REFERENCES.equals( key ) ) {
            return new ElementCommand( this, KEY_REFERENCES, "References", true, new String[] { "Reference" }, referencesSource );
        }
        if ( KEY_TRANSIT_FROM.equals( key ) ) {
            return new StringProperty( this, KEY_TRANSIT_FROM, "Transit From", true, null );
        }
        if ( KEY_TRANSIT_TO.equals( key ) ) {
            return new StringProperty( this, KEY_TRANSIT_TO, "Transit To", true, null );
        }
        if ( KEY_PM_STATUS.equals( key ) ) {
            return new EnumPropertyDescriptor( this, KEY_PM_STATUS, "Pm Status", true, new String[] { "PMStatus" } );
        }
        if ( KEY_PM_DIFFICULTY.equals( key ) ) {
            return new EnumPropertyDescriptor( this, KEY_PM_DIFFICULTY, "Pm Difficulty", true, new String[] { "PMDifficulty" } );
        }
        if ( KEY_PM_PRIORITY.equals( key ) ) {
            return new EnumPropertyDescriptor( this, KEY_PM_PRIORITY, "Pm Priority", true, new String[] { "PMPriority" } );
        }
        if ( KEY_PM_VERSION.equals( key ) ) {
            return new EnumPropertyDescriptor( this, KEY_PM_VERSION, "Pm Version", true, new String[] { "PMVersion" } );
        }
        if ( KEY_PM_ITERATION.equals( key ) ) {
            return new EnumPropertyDescriptor( this, KEY_PM_ITERATION, "Pm Iteration", true, new String[] { "PMIteration" } );
        }
        if ( KEY_PM_PHASE.equals( key ) ) {
            return new EnumPropertyDescriptor( this, KEY_PM_PHASE, "Pm Phase", true, new String[] { "PMPhase" } );
        }
        if ( KEY_PM_DISCIPLINE.equals( key ) ) {
            return new EnumPropertyDescriptor( this, KEY_PM_DISCIPLINE, "Pm Discipline", true, new String[] { "PMDiscipline" } );
        }
        if ( KEY_PM_AUTHOR.equals( key ) ) {
            // The default is fetched from DefaultsProvider on every lookup, not taken from the
            // value stored when the field was initialized.
            return new StringProperty( this, KEY_PM_AUTHOR, "Pm Author", true, DefaultsProvider.getInstance().getDefaultAuthor() );
        }
        if ( KEY_PM_CREATE_DATE_TIME.equals( key ) ) {
            return new StringProperty( this, KEY_PM_CREATE_DATE_TIME, "Pm Create Date Time", true, DefaultsProvider.getInstance().getCreateDateTime() );
        }
        if ( KEY_PM_LAST_MODIFIED.equals( key ) ) {
            return new StringProperty( this, KEY_PM_LAST_MODIFIED, "Pm Last Modified", true, null );
        }
        if ( KEY_USER_ID.equals( key ) ) {
            return new StringProperty( this, KEY_USER_ID, "User ID", true, null );
        }
        if ( KEY_USER_ID_LAST_NUMERIC_VALUE.equals( key ) ) {
            return new IntPropertyDescriptor( this, KEY_USER_ID_LAST_NUMERIC_VALUE, "User IDLast Numeric Value", true, 0 );
        }
        if ( KEY_START_POS.equals( key ) ) {
            return new IntPropertyDescriptor( this, KEY_START_POS, "Start Pos", true, 0 );
        }
        if ( KEY_LENGTH.equals( key ) ) {
            return new IntPropertyDescriptor( this, KEY_LENGTH, "Length", true, 0 );
        }
        if ( KEY_FACT_ROLES.equals( key ) ) {
            return new ElementCommand( this, KEY_FACT_ROLES, "Fact Roles", true, new String[] { "FactRole" }, factRolesSource );
        }
        if ( KEY_FACT_TYPE.equals( key ) ) {
            return new EnumPropertyDescriptor( this, KEY_FACT_TYPE, "Fact Type", true, new String[] { "FactType" } );
        }
        return super.getProperty( key );
    }

    /**
     * Get the change listener of the named collection.
     *
     * @param key the name of the collection of interest.
     * @return the listener of the collection.
     */
    @Override
    public ChangeListener2 getReferenceProperty( String key ) {
        if ( KEY_COMMENTS.equals( key ) ) {
            // There is one listener per collection, created on first request and then reused. The
            // set methods depend on getting this same instance back, so that removeReferencedBy
            // matches the earlier addReferencedBy.
            if ( commentsListener == null ) commentsListener = new CollectionListener( this, KEY_COMMENTS );
            return commentsListener;
        }
        if ( KEY_VOICES.equals( key ) ) {
            if ( voicesListener == null ) voicesListener = new CollectionListener( this, KEY_VOICES );
            return voicesListener;
        }
        if ( KEY_REFERENCES.equals( key ) ) {
            if ( referencesListener == null ) referencesListener = new CollectionListener( this, KEY_REFERENCES );
            return referencesListener;
        }
        if ( KEY_FACT_ROLES.equals( key ) ) {
            if ( factRolesListener == null ) factRolesListener = new CollectionListener( this, KEY_FACT_ROLES );
            return factRolesListener;
        }
        return super.getReferenceProperty( key );
    }

    /**
     * <p>Construct the save state information about this element so that
     * a new element can be loaded from this data.
     * This inner version of the method gets called for each element up
     * the inheritence chain.</p>
     *
     * @param output the stream on which to build the save state.
     * @return the element holding the save state.
     * @throws IOException
     */
    @Override
    protected XmlElement buildSaveStateInner( WriteContext output ) throws IOException {
        XmlElement out = super.buildSaveStateInner( output );
        // Each scalar is skipped when it equals its field default: -1 for qualityScore, 0 for the
        // other ints, null for strings and references. These match the defaults in
        // getPropertyDescriptor and the current-value fallbacks in loadChildren. Example: a score
        // of -1 writes nothing, while a score of 0 is written.
        if ( qualityScore != -1 ) writeInt( out, KEY_QUALITY_SCORE, qualityScore );
        if ( qualityReason != null ) writeString( out, KEY_QUALITY_REASON, qualityReason );
        // A collection is saved whenever its list object exists, even with no members. The public
        // getters create an empty list, so just reading getComments() before saving is enough to
        // make saveReference run for comments.
        if ( comments != null ) writeChild( out, output, KEY_COMMENTS, comments, true );
        if ( documentation != null ) writeString( out, KEY_DOCUMENTATION, documentation );
        // The plain text is written whenever it differs from the "" default, and null counts as
        // different. It is stored under the literal key "documentation_plain", which must match
        // the key read back in loadChildren.
        if ( documentationPlain == null || !documentationPlain.equals( "" ) ) writeString( out, "documentation_plain", documentationPlain );
        if ( voices != null ) writeChild( out, output, KEY_VOICES, voices, true );
        if ( references != null ) writeChild( out, output, KEY_REFERENCES, references, true );
        if ( transitFrom != null ) writeString( out, KEY_TRANSIT_FROM, transitFrom );
        if ( transitTo != null ) writeString( out, KEY_TRANSIT_TO, transitTo );
        if ( pmStatus != null ) writeChild( out, output, KEY_PM_STATUS, pmStatus, false );
        if ( pmDifficulty != null ) writeChild( out, output, KEY_PM_DIFFICULTY, pmDifficulty, false );
        if ( pmPriority != null ) writeChild( out, output, KEY_PM_PRIORITY, pmPriority, false );
        if ( pmVersion != null ) writeChild( out, output, KEY_PM_VERSION, pmVersion, false );
        if ( pmIteration != null ) writeChild( out, output, KEY_PM_ITERATION, pmIteration, false );
        if ( pmPhase != null ) writeChild( out, output, KEY_PM_PHASE, pmPhase, false );
        if ( pmDiscipline != null ) writeChild( out, output, KEY_PM_DISCIPLINE, pmDiscipline, false );
        // pmAuthor and pmCreateDateTime are always written, with no null or default check, unlike
        // every other field here.
        writeString( out, KEY_PM_AUTHOR, pmAuthor );
        writeString( out, KEY_PM_CREATE_DATE_TIME, pmCreateDateTime );
        if ( pmLastModified != null ) writeString( out, KEY_PM_LAST_MODIFIED, pmLastModified );
        if ( userId != null ) writeString( out, KEY_USER_ID, userId );
        if ( userIdLastNumericValue != 0 ) writeInt( out, KEY_USER_ID_LAST_NUMERIC_VALUE, userIdLastNumericValue );
        if ( startPos != 0 ) writeInt( out, KEY_START_POS, startPos );
        if ( length != 0 ) writeInt( out, KEY_LENGTH, length );
        if ( factRoles != null ) writeChild( out, output, KEY_FACT_ROLES, factRoles, true );
        if ( factType != null ) writeChild( out, output, KEY_FACT_TYPE, factType, false );
        return out;
    }

    /**
     * <p>Load the children of this item from the save state stream.</p>
     *
     * @param data the xml stream containing the children.
     * @param input the map over which name and ids can be used to map
     * to element instances.
     * @param options container for any custom loading options.
     * @throws java.io.IOException
     * @throws ParseException
     */
    @Override
    protected void loadChildren( XmlElement data, ReadContext input, ReadOptions options ) throws IOException, ParseException {
        super.loadChildren( data, input, options );
        // Setters are used rather than direct field writes. Each loaded value that differs from
        // the current one therefore fires a change and calls registerChange(), just like an edit.
        setQualityScore( readInt( data, KEY_QUALITY_SCORE, this.qualityScore ) );
        setQualityReason( readString( data, KEY_QUALITY_REASON, this.qualityReason ) );
        // A null result, which is also the fallback passed, sets the list to null. An entry with
        // zero members gives an empty list, which is written again on the next save.
        ModelNode2[] tmpComments = readChildren( data, input, KEY_COMMENTS, (ModelNode2[]) null, true, options );
        if ( tmpComments == null ) setComments( (CommentList) null );
        else {
            int tmpCommentsCnt = tmpComments.length;
            // The list is installed while still empty, so the member registration loop in
            // setComments runs over nothing and creates no listener. The members are then added
            // through the list's own add.
            setComments( new CommentList() );
            for ( int tmpCommentsIdx = 0; tmpCommentsIdx < tmpCommentsCnt; tmpCommentsIdx++ ) comments.add( tmpComments[ tmpCommentsIdx ] );
        }
        setDocumentation( readString( data, KEY_DOCUMENTATION, this.documentation ) );
        setDocumentationPlain( readString( data, "documentation_plain", this.documentationPlain ) );
        ModelNode2[] tmpVoices = readChildren( data, input, KEY_VOICES, (ModelNode2[]) null, true, options );
        if ( tmpVoices == null ) setVoices( (VoiceList) null );
        else {
            int tmpVoicesCnt = tmpVoices.length;
            setVoices( new VoiceList() );
            for ( int tmpVoicesIdx = 0; tmpVoicesIdx < tmpVoicesCnt; tmpVoicesIdx++ ) voices.add( tmpVoices[ tmpVoicesIdx ] );
        }
        ModelNode2[] tmpReferences = readChildren( data, input, KEY_REFERENCES, (ModelNode2[]) null, true, options );
        if ( tmpReferences == null ) setReferences( (ReferenceList) null );
        else {
            int tmpReferencesCnt = tmpReferences.length;
            setReferences( new ReferenceList() );
            for ( int tmpReferencesIdx = 0; tmpReferencesIdx < tmpReferencesCnt; tmpReferencesIdx++ ) references.add( tmpReferences[ tmpReferencesIdx ] );
        }
        setTransitFrom( readString( data, KEY_TRANSIT_FROM, this.transitFrom ) );
        setTransitTo( readString( data, KEY_TRANSIT_TO, this.transitTo ) );
        // Unlike the other scalar fields, the fallback passed here is null rather than the current
        // value. The value taken from DefaultsProvider at construction is therefore not offered as
        // the fallback.
        setPmAuthor( readString( data, KEY_PM_AUTHOR, (String) null ) );
        setPmCreateDateTime( readString( data, KEY_PM_CREATE_DATE_TIME, (String) null ) );
        setPmLastModified( readString( data, KEY_PM_LAST_MODIFIED, this.pmLastModified ) );
        setUserId( readString( data, KEY_USER_ID, this.userId ) );
        // These int fallbacks are the current values, so a missing entry leaves the field as it
        // is.
        setUserIdLastNumericValue( readInt( data, KEY_USER_ID_LAST_NUMERIC_VALUE, this.userIdLastNumericValue ) );
        setStartPos( readInt( data, KEY_START_POS, this.startPos ) );
        setLength( readInt( data, KEY_LENGTH, this.length ) );
        ModelNode2[] tmpFactRoles = readChildren( data, input, KEY_FACT_ROLES, (ModelNode2[]) null, true, options );
        if ( tmpFactRoles == null ) setFactRoles( (FactRoleList) null );
        else {
            int tmpFactRolesCnt = tmpFactRoles.length;
            setFactRoles( new FactRoleList() );
            for ( int tmpFactRolesIdx = 0; tmpFactRolesIdx < tmpFactRolesCnt; tmpFactRolesIdx++ ) factRoles.add( tmpFactRoles[ tmpFactRolesIdx ] );
        }
    }

    /**
     * Load the references to other elements in the model that may not
     * have been loaded when this element was first loaded.
     *
     * @param data the xml stream containing the reference data.
     * @param input the map over which name and ids can be used to map
     * to element instances.
     * @param options container for any custom loading options.
     * @throws java.io.IOException
     * @throws ParseException
     */
    @Override
    protected void loadExtras( XmlElement data, ReadContext input, ReadOptions options ) throws IOException, ParseException {
        super.loadExtras( data, input, options );
        // A null result leaves the current reference in place rather than clearing it. This
        // differs from the collections in loadChildren, which are set to null when absent.
        PmStatus tmpPmStatus = (PmStatus) readChild( data, input, KEY_PM_STATUS, this.pmStatus, false, options );
        if ( tmpPmStatus != null ) setPmStatus( tmpPmStatus );
        PmDifficulty tmpPmDifficulty = (PmDifficulty) readChild( data, input, KEY_PM_DIFFICULTY, this.pmDifficulty, false, options );
        if ( tmpPmDifficulty != null ) setPmDifficulty( tmpPmDifficulty );
        PmPriority tmpPmPriority = (PmPriority) readChild( data, input, KEY_PM_PRIORITY, this.pmPriority, false, options );
        if ( tmpPmPriority != null ) setPmPriority( tmpPmPriority );
        PmVersion tmpPmVersion = (PmVersion) readChild( data, input, KEY_PM_VERSION, this.pmVersion, false, options );
        if ( tmpPmVersion != null ) setPmVersion( tmpPmVersion );
        PmIteration tmpPmIteration = (PmIteration) readChild( data, input, KEY_PM_ITERATION, this.pmIteration, false, options );
        if ( tmpPmIteration != null ) setPmIteration( tmpPmIteration );
        PmPhase tmpPmPhase = (PmPhase) readChild( data, input, KEY_PM_PHASE, this.pmPhase, false, options );
        if ( tmpPmPhase != null ) setPmPhase( tmpPmPhase );
        PmDiscipline tmpPmDiscipline = (PmDiscipline) readChild( data, input, KEY_PM_DISCIPLINE, this.pmDiscipline, false, options );
        if ( tmpPmDiscipline != null ) setPmDiscipline( tmpPmDiscipline );
        ModelElement35 tmpFactType = (ModelElement35) readChild( data, input, KEY_FACT_TYPE, this.factType, false, options );
        if ( tmpFactType != null ) setFactType( tmpFactType );
    }

    /**
     * Set the named property.
     *
     * @param key the key of the property of interest.
     * @param value the new value of the property.
     * @return true if the named property was a property of this element.
     */
    @Override
    public boolean setIntProperty( String key, int value ) {
        if ( KEY_QUALITY_SCORE.equals( key ) ) {
            setQualityScore( value );
            return true;
        }
        if ( KEY_USER_ID_LAST_NUMERIC_VALUE.equals( key ) ) {
            setUserIdLastNumericValue( value );
            return true;
        }
        if ( KEY_START_POS.equals( key ) ) {
            setStartPos( value );
            return true;
        }
        if ( KEY_LENGTH.equals( key ) ) {
            setLength( value );
            return true;
        }
        return super.setIntProperty( key, value );
    }

    /**
     * Get the named property.
     *
     * @param key the key of the property of interest.
     * @return the value of the property.
     */
    @Override
    public int getIntProperty( String key ) {
        // Keys not listed here fall through to the base class.
        if ( KEY_QUALITY_SCORE.equals( key ) ) return getQualityScore();
        if ( KEY_USER_ID_LAST_NUMERIC_VALUE.equals( key ) ) return getUserIdLastNumericValue();
        if ( KEY_START_POS.equals( key ) ) return getStartPos();
        if ( KEY_LENGTH.equals( key ) ) return getLength();
        return super.getIntProperty( key );
    }

    /**
     * Get the named property.
     *
     * @param key the named property of interest.
     * @return the value of the property.
     */
    @Override
    public String getPropertyValue( String key ) {
        // Int values are returned as decimal text, so an unset score gives "-1".
        if ( KEY_QUALITY_SCORE.equals( key ) ) return String.valueOf( getQualityScore() );
        if ( KEY_QUALITY_REASON.equals( key ) ) return getQualityReason();
        // This returns the plain field as stored, not getDocumentationText, so html text set with
        // setDocumentation is not seen through this path.
        if ( KEY_DOCUMENTATION.equals( key ) ) return getDocumentationPlain();
        if ( KEY_TRANSIT_FROM.equals( key ) ) return getTransitFrom();
        if ( KEY_TRANSIT_TO.equals( key ) ) return getTransitTo();
        if ( KEY_PM_AUTHOR.equals( key ) ) return getPmAuthor();
        if ( KEY_PM_CREATE_DATE_TIME.equals( key ) ) return getPmCreateDateTime();
        if ( KEY_PM_LAST_MODIFIED.equals( key ) ) return getPmLastModified();
        if ( KEY_USER_ID.equals( key ) ) return getUserId();
        if ( KEY_USER_ID_LAST_NUMERIC_VALUE.equals( key ) ) return String.valueOf( getUserIdLastNumericValue() );
        if ( KEY_START_POS.equals( key ) ) return String.valueOf( getStartPos() );
        if ( KEY_LENGTH.equals( key ) ) return String.valueOf( getLength() );
        return super.getPropertyValue( key );
    }

    /**
     * Set the named property.
     *
     * @param key the named property of interest.
     * @param value the new value of the named property.
     * @return true if the named property was a property of this element.
     */
    @Override
    public boolean setStringProperty( String key, String value ) {
        if ( KEY_QUALITY_REASON.equals( key ) ) {
            setQualityReason( value );
            return true;
        }
        // The generic string path for documentation writes the plain text only. Html text goes
        // through setStringPropertyC and getStringPropertyFlag instead.
        if ( KEY_DOCUMENTATION.equals( key ) ) {
            setDocumentationPlain( value );
            return true;
        }
        if ( KEY_TRANSIT_FROM.equals( key ) ) {
            setTransitFrom( value );
            return true;
        }
        if ( KEY_TRANSIT_TO.equals( key ) ) {
            setTransitTo( value );
            return true;
        }
        if ( KEY_PM_AUTHOR.equals( key ) ) {
            setPmAuthor( value );
            return true;
        }
        if ( KEY_PM_CREATE_DATE_TIME.equals( key ) ) {
            setPmCreateDateTime( value );
            return true;
        }
        if ( KEY_PM_LAST_MODIFIED.equals( key ) ) {
            setPmLastModified( value );
            return true;
        }
        if ( KEY_USER_ID.equals( key ) ) {
            setUserId( value );
            return true;
        }
        return super.setStringProperty( key, value );
    }

    /**
     * Set a named collection property.
     *
     * @param key the named property of interest.
     * @param value the new value of the named property.
     * @return true if the named property was a property of this element.
     */
    @Override
    public boolean setCollectionProperty( String key, ElementReference value ) {
        if ( KEY_COMMENTS.equals( key ) ) {
            // The whole list is replaced by a new one built from value. value must be an
            // ElementList3 or the cast throws ClassCastException, and null clears the list.
            setComments( value == null ? null : new CommentList( (ElementList3) value ) );
            return true;
        }
        if ( KEY_VOICES.equals( key ) ) {
            setVoices( value == null ? null : new VoiceList( (ElementList3) value ) );
            return true;
        }
        if ( KEY_REFERENCES.equals( key ) ) {
            setReferences( value == null ? null : new ReferenceList( (ElementList3) value ) );
            return true;
        }
        if ( KEY_FACT_ROLES.equals( key ) ) {
            setFactRoles( value == null ? null : new FactRoleList( (ElementList3) value ) );
            return true;
        }
        return super.setCollectionProperty( key, value );
    }

    /**
     * Get the named collection property.
     *
     * @param key the key of the collection property of interest.
     * @return the current value of the collection property.
     */
    @Override
    public ElementReference getCollectionProperty( String key ) {
        // This goes through the public getters, so asking for an absent collection creates and
        // stores an empty list.
        if ( KEY_COMMENTS.equals( key ) ) return getComments();
        if ( KEY_VOICES.equals( key ) ) return getVoices();
        if ( KEY_REFERENCES.equals( key ) ) return getReferences();
        if ( KEY_FACT_ROLES.equals( key ) ) return getFactRoles();
        return super.getCollectionProperty( key );
    }

    /**
     * Add a collection property.
     *
     * @param key the key of the collection property of interest.
     * @param value the reference to add to the collection.
     * @return true if the collection property is supported by this view.
     */
    @Override
    public boolean addCollectionProperty( String key, ElementReference value ) {
        if ( KEY_COMMENTS.equals( key ) ) {
            // This behaves exactly like setCollectionProperty: the list is replaced, not appended
            // to.
            setComments( value == null ? null : new CommentList( (ElementList3) value ) );
            return true;
        }
        if ( KEY_VOICES.equals( key ) ) {
            setVoices( value == null ? null : new VoiceList( (ElementList3) value ) );
            return true;
        }
        if ( KEY_REFERENCES.equals( key ) ) {
            setReferences( value == null ? null : new ReferenceList( (ElementList3) value ) );
            return true;
        }
        if ( KEY_FACT_ROLES.equals( key ) ) {
            setFactRoles( value == null ? null : new FactRoleList( (ElementList3) value ) );
            return true;
        }
        return super.addCollectionProperty( key, value );
    }

    /**
     * Get the named collection of elements.
     *
     * @param key the key of the collection of interest.
     * @return the current value of the named collection.
     */
    @Override
    public ElementReference getListProperty( String key ) {
        // As in getCollectionProperty, reading an absent collection creates an empty list.
        if ( KEY_COMMENTS.equals( key ) ) return getComments();
        if ( KEY_VOICES.equals( key ) ) return getVoices();
        if ( KEY_REFERENCES.equals( key ) ) return getReferences();
        if ( KEY_FACT_ROLES.equals( key ) ) return getFactRoles();
        return super.getListProperty( key );
    }

    /**
     * Receive the collection editing factories for a collection.  The
     * receiver can use the factory to generate commands that add and
     * remove items from collection.
     *
     * @param key the key of the collection of interest.
     * @param memberFactory the factory for element in the collection.
     */
    @Override
    public void onChange( String key, ElementFactory5 memberFactory ) {
        if ( KEY_COMMENTS.equals( key ) ) {
            // Keys handled here return early without reaching the base class.
            commentsSource = memberFactory;
            return;
        }
        if ( KEY_VOICES.equals( key ) ) {
            voicesSource = memberFactory;
            return;
        }
        if ( KEY_REFERENCES.equals( key ) ) {
            referencesSource = memberFactory;
            return;
        }
        if ( KEY_FACT_ROLES.equals( key ) ) {
            factRolesSource = memberFactory;
            return;
        }
        super.onChange( key, memberFactory );
    }

    /**
     * <p>Check the members of the collections of this element before
     * falling back to the base class check.</p>
     *
     * @return true if any member of the collections reports true, else
     * the result of the base class.
     */
    @Override
    protected boolean isLocalOnly() {
        // The first member that reports isOwnedByDiagram() ends the check with true. Members must
        // be ModelElement35 or the cast throws. The fields are read directly, so no empty list is
        // created here.
        if ( factRoles != null ) {
            Iterator it = factRoles.iterator();
            while ( it.hasNext() ) {
                if ( ((ModelElement35) it.next()).isOwnedByDiagram() ) return true;
            }
        }
        if ( references != null ) {
            Iterator it = references.iterator();
            while ( it.hasNext() ) {
                if ( ((ModelElement35) it.next()).isOwnedByDiagram() ) return true;
            }
        }
        if ( voices != null ) {
            Iterator it = voices.iterator();
            while ( it.hasNext() ) {
                if ( ((ModelElement35) it.next()).isOwnedByDiagram() ) return true;
            }
        }
        if ( comments != null ) {
            Iterator it = comments.iterator();
            while ( it.hasNext() ) {
                if ( ((ModelElement35) it.next()).isOwnedByDiagram() ) return true;
            }
        }
        return super.isLocalOnly();
    }

    /**
     * Set the named property value where the property is stored as html.
     *
     * @param key the named property of interest.
     * @param value the new value of the named property.
     * @return true if the named property was a property of this element.
     */
    @Override
    public boolean setStringPropertyB( String key, String value ) {
        if ( KEY_DOCUMENTATION.equals( key ) ) {
            setDocumentation( value );
            return true;
        }
        return super.setStringPropertyB( key, value );
    }

    /**
     * Get the named property value where the property is stored as html.
     *
     * @param key the key of the property of interest.
     * @param formatted true if the string is html formatted.
     * @return the value of the property.
     */
    @Override
    public String getStringPropertyFlag( String key, boolean formatted ) {
        // This routes through getDocumentationText, so when html text is set it is returned
        // whatever formatted says.
        if ( KEY_DOCUMENTATION.equals( key ) ) return getDocumentationText( formatted );
        return super.getStringPropertyFlag( key, formatted );
    }

    /**
     * Set a named property on this element.
     *
     * @param key the key of the property of interest.
     * @param value the new value of the named property.
     * @return true if the named property was a property of this element.
     */
    @Override
    public boolean setElementProperty( String key, ModelNode2 value ) {
        if ( KEY_PM_STATUS.equals( key ) ) {
            setPmStatus( (PmStatus) value );
            return true;
        }
        if ( KEY_PM_DIFFICULTY.equals( key ) ) {
            setPmDifficulty( (PmDifficulty) value );
            return true;
        }
        if ( KEY_PM_PRIORITY.equals( key ) ) {
            setPmPriority( (PmPriority) value );
            return true;
        }
        if ( KEY_PM_VERSION.equals( key ) ) {
            setPmVersion( (PmVersion) value );
            return true;
        }
        if ( KEY_PM_ITERATION.equals( key ) ) {
            setPmIteration( (PmIteration) value );
            return true;
        }
        if ( KEY_PM_PHASE.equals( key ) ) {
            setPmPhase( (PmPhase) value );
            return true;
        }
        if ( KEY_PM_DISCIPLINE.equals( key ) ) {
            setPmDiscipline( (PmDiscipline) value );
            return true;
        }
        if ( KEY_FACT_TYPE.equals( key ) ) {
            setFactType( (ModelElement35) value );
            return true;
        }
        return super.setElementProperty( key, value );
    }

    /**
     * Get a named property on this element.
     *
     * @param key the key of the property of interest.
     * @return the current value of the named property.
     */
    @Override
    public ModelNode2 getElementProperty( String key ) {
        if ( KEY_PM_STATUS.equals( key ) ) return getPmStatus();
        if ( KEY_PM_DIFFICULTY.equals( key ) ) return getPmDifficulty();
        if ( KEY_PM_PRIORITY.equals( key ) ) return getPmPriority();
        if ( KEY_PM_VERSION.equals( key ) ) return getPmVersion();
        if ( KEY_PM_ITERATION.equals( key ) ) return getPmIteration();
        if ( KEY_PM_PHASE.equals( key ) ) return getPmPhase();
        if ( KEY_PM_DISCIPLINE.equals( key ) ) return getPmDiscipline();
        if ( KEY_FACT_TYPE.equals( key ) ) return getFactType();
        return super.getElementProperty( key );
    }

    /**
     * Set the value of the qualityReason property.
     *
     * @param newQualityReason the new value of the QualityReason property.
     */
    public void setQualityReason( String newQualityReason ) {
        // The identity check comes first, then equals. Null to null does nothing; null to a
        // string, or a string to null, fires. Example: going from "a" to a new String "a" does not
        // fire.
        if ( qualityReason != newQualityReason && ( qualityReason == null || !qualityReason.equals( newQualityReason ) ) ) {
            String oldQualityReason = qualityReason;
            qualityReason = newQualityReason;
            commitChange();
            fireChange( KEY_QUALITY_REASON, (Object) oldQualityReason, (Object) newQualityReason );
            registerChange();
        }
    }

    /**
     * Get the value of the qualityReason property.
     *
     * @return the QualityReason property.
     */
    public String getQualityReason() {
        return qualityReason;
    }

    /**
     * Set the child List of Comments of this element.
     *
     * @param newComments the new list of children.
     */
    public void setComments( CommentList newComments ) {
        setComments( newComments, true );
    }

    /**
     * Get the List of Comments of this element.
     *
     * @return the current list of Comments.
     */
    public CommentList getComments() {
        return getComments( true );
    }

    /**
     * Set the value of the List of Comments of this element.<p/>.
     *
     * @param inNewComments the new value of the List of comments.
     */
    public void setComments( CommentList inNewComments, boolean fire ) {
        // There is no equality check. Every call unregisters and clears the previous list,
        // registers every member of the new one, and fires when fire is true. A caller still
        // holding the old list finds it empty afterwards.
        CommentList oldComments = comments;
        comments = inNewComments;
        if ( oldComments != null ) {
            // Members are unregistered only when a listener exists. The listener removed is the
            // same instance that was added to them, so it must not be replaced while members are
            // registered.
            if ( commentsListener != null ) {
                ModelNode2[] tmpOldComments = oldComments.getElements();
                int oldCnt = tmpOldComments == null ? 0 : tmpOldComments.length;
                for ( int oldIdx = 0; oldIdx < oldCnt; oldIdx++ ) tmpOldComments[ oldIdx ].removeReferencedBy( commentsListener );
            }
            oldComments.release();
        }
        if ( comments != null ) {
            ModelNode2[] tmpComments = comments.getElements();
            int commentsCnt = tmpComments == null ? 0 : tmpComments.length;
            // The listener is fetched only when there is at least one member. An empty list leaves
            // it as it was, which may be null.
            if ( commentsCnt > 0 && commentsListener == null ) commentsListener = getReferenceProperty( KEY_COMMENTS );
            for ( int commentsIdx = 0; commentsIdx < commentsCnt; commentsIdx++ ) {
                tmpComments[ commentsIdx ].addReferencedBy( commentsListener );
                ChangeTracker cur = tmpComments[ commentsIdx ].getDirectRepository();
                if ( cur != null ) {
                    // The member's views are captured before trackChild and setRepository and put
                    // back in the finally block, so they are restored even if one of those calls
                    // throws. If getModelViewArray throws or returns null, nothing is restored.
                    Subscription[] children = null;
                    try {
                        children = tmpComments[ commentsIdx ].getModelViewArray();
                        cur.track( tmpComments[ commentsIdx ], false );
                        tmpComments[ commentsIdx ].setRepository( cur );
                    } finally {
                        if ( children != null ) {
                            tmpComments[ commentsIdx ].clearViewsNoCheck();
                            for ( int i = 0; i < children.length; i++ ) tmpComments[ commentsIdx ].addModelView( children[ i ] );
                        }
                    }
                }
            }
            // attach runs only after every member has been registered with the listener and
            // repository.
            comments.attach( this, KEY_COMMENTS, true );
        } else {
            // With no list the listener is dropped; getChangeListener makes a new one on the next
            // request.
            commentsListener = null;
        }
        // In this class fire is false only for the lazy creation in getComments(true). Creating
        // the empty list on read therefore neither fires a change nor calls registerChange().
        if ( fire ) {
            commitChange();
            fireChange( KEY_COMMENTS, oldComments, comments );
            registerChange();
        }
    }

    /**
     * Get the list of Comments from this element.  This is the protected
     * form used by inheritors.
     *
     * @param create true to set an empty list first when there is none.
     * @return the current list of Comments.
     */
    protected CommentList getComments( boolean create ) {
        // The public getter passes true, so getComments() never returns null. Code that must not
        // create the list, such as hasDirtyChildren and buildSaveStateInner, reads the field
        // directly.
        if ( create && comments == null ) setComments( new CommentList(), false );
        return comments;
    }

    /**
     * Set the value of the Documentation property property.
     *
     * @param newDocumentation the new value of the Documentation property.
     * @see #getDocumentation()
     */
    public void setDocumentation( String newDocumentation ) {
        if ( documentation != newDocumentation && ( documentation == null || !documentation.equals( newDocumentation ) ) ) {
            String oldDocumentation = documentation;
            documentation = newDocumentation;
            commitChange();
            fireChange( KEY_DOCUMENTATION, (Object) oldDocumentation, (Object) newDocumentation );
            registerChange();
            // The same fixed false/true signal as in setDocumentationPlain. It is sent only when
            // the html text actually changed.
            fireChange( "htmlDocumentation", false, true );
        }
    }

    /**
     * Get the value of the Documentation property property.
     *
     * @return the value of the Documentation property.
     * @see #setDocumentation(String)
     */
    public String getDocumentation() {
        // The result is always the html form: the html field if it is set, otherwise the plain
        // text converted by TextUtils.formatHtml.
        return getDocumentationText( true );
    }

    /**
     * Get the text of the documentation property in either html or plain
     * format.
     *
     * @param htmlFormatted true if html formatted text is requested.
     * @return the text of the documentation property.
     */
    public String getDocumentationText( boolean htmlFormatted ) {
        // The html field wins whenever it is non-null, even when plain text is asked for with
        // htmlFormatted false. The plain text is used only when the html field is null, and it is
        // run through TextUtils.formatHtml for html callers. Example: after
        // setDocumentation("<b>x</b>") and setDocumentationPlain("y"), both
        // getDocumentationText(true) and getDocumentationText(false) return "<b>x</b>".
        if ( documentation != null ) return documentation;
        return htmlFormatted ? TextUtils.toHtml( documentationPlain ) : documentationPlain;
    }

    /**
     * Set the value of the Documentation property property.
     *
     * @param newDocumentationPlain the new value of the Documentation property.
     * @see #getDocumentationPlain()
     */
    public void setDocumentationPlain( String newDocumentationPlain ) {
        // Only the plain field changes here; the html field is left as it is. While the html field
        // is non-null, this new text does not show through getDocumentationText or
        // getDocumentation.
        if ( documentationPlain != newDocumentationPlain && ( documentationPlain == null || !documentationPlain.equals( newDocumentationPlain ) ) ) {
            String oldDocumentationPlain = documentationPlain;
            documentationPlain = newDocumentationPlain;
            commitChange();
            // This fires under KEY_DOCUMENTATION, the same key the html setter uses, so a listener
            // cannot tell from the key which of the two forms changed.
            fireChange( KEY_DOCUMENTATION, (Object) oldDocumentationPlain, (Object) newDocumentationPlain );
            registerChange();
            // The false/true pair is a fixed signal that the html rendering changed, not the old
            // and new values. It is sent after registerChange(), and only when the text actually
            // changed.
            fireChange( "htmlDocumentation", false, true );
        }
    }

    /**
     * Get the value of the Documentation property property.
     *
     * @return the value of the Documentation property.
     * @see #setDocumentationPlain(String)
     */
    public String getDocumentationPlain() {
        // This returns the raw plain field. It starts as "" and can become null through
        // setDocumentationPlain or a load.
        return documentationPlain;
    }

    /**
     * Set the child List of Voices of this element.
     *
     * @param newVoices the new list of children.
     */
    public void setVoices( VoiceList newVoices ) {
        setVoices( newVoices, true );
    }

    /**
     * Get the List of Voices of this element.
     *
     * @return the current list of Voices.
     */
    public VoiceList getVoices() {
        return getVoices( true );
    }

    /**
     * Set the value of the List of Voices of this element.<p/>.
     *
     * @param inNewVoices the new value of the List of voices.
     */
    public void setVoices( VoiceList inNewVoices, boolean fire ) {
        // This follows the same sequence and rules as setComments: unregister and clear the old
        // list, register the new members while keeping their views, then attach and fire.
        VoiceList oldVoices = voices;
        voices = inNewVoices;
        if ( oldVoices != null ) {
            if ( voicesListener != null ) {
                ModelNode2[] tmpOldVoices = oldVoices.getElements();
                int oldCnt = tmpOldVoices == null ? 0 : tmpOldVoices.length;
                for ( int oldIdx = 0; oldIdx < oldCnt; oldIdx++ ) tmpOldVoices[ oldIdx ].removeReferencedBy( voicesListener );
            }
            oldVoices.release();
        }
        if ( voices != null ) {
            ModelNode2[] tmpVoices = voices.getElements();
            int voicesCnt = tmpVoices == null ? 0 : tmpVoices.length;
            if ( voicesCnt > 0 && voicesListener == null ) voicesListener = getReferenceProperty( KEY_VOICES );
            for ( int voicesIdx = 0; voicesIdx < voicesCnt; voicesIdx++ ) {
                tmpVoices[ voicesIdx ].addReferencedBy( voicesListener );
                ChangeTracker cur = tmpVoices[ voicesIdx ].getDirectRepository();
                if ( cur != null ) {
                    Subscription[] children = null;
                    try {
                        children = tmpVoices[ voicesIdx ].getModelViewArray();
                        cur.track( tmpVoices[ voicesIdx ], false );
                        tmpVoices[ voicesIdx ].setRepository( cur );
                    } finally {
                        if ( children != null ) {
                            tmpVoices[ voicesIdx ].clearViewsNoCheck();
                            for ( int i = 0; i < children.length; i++ ) tmpVoices[ voicesIdx ].addModelView( children[ i ] );
                        }
                    }
                }
            }
            voices.attach( this, KEY_VOICES, true );
        } else {
            voicesListener = null;
        }
        if ( fire ) {
            commitChange();
            fireChange( KEY_VOICES, oldVoices, voices );
            registerChange();
        }
    }

    /**
     * Get the list of Voices from this element.  This is the protected
     * form used by inheritors.
     *
     * @param create true to set an empty list first when there is none.
     * @return the current list of Voices.
     */
    protected VoiceList getVoices( boolean create ) {
        // With create true an empty list is stored silently, so getVoices() never returns null.
        if ( create && voices == null ) setVoices( new VoiceList(), false );
        return voices;
    }

    /**
     * Set the child List of References of this element.
     *
     * @param newReferences the new list of children.
     */
    public void setReferences( ReferenceList newReferences ) {
        setReferences( newReferences, true );
    }

    /**
     * Get the List of References of this element.
     *
     * @return the current list of References.
     */
    public ReferenceList getReferences() {
        return getReferences( true );
    }

    /**
     * Set the value of the List of References of this element.<p/>.
     *
     * @param inNewReferences the new value of the List of references.
     */
    public void setReferences( ReferenceList inNewReferences, boolean fire ) {
        // This follows the same sequence and rules as setComments, for the references collection.
        ReferenceList oldReferences = references;
        references = inNewReferences;
        if ( oldReferences != null ) {
            if ( referencesListener != null ) {
                ModelNode2[] tmpOldReferences = oldReferences.getElements();
                int oldCnt = tmpOldReferences == null ? 0 : tmpOldReferences.length;
                for ( int oldIdx = 0; oldIdx < oldCnt; oldIdx++ ) tmpOldReferences[ oldIdx ].removeReferencedBy( referencesListener );
            }
            oldReferences.release();
        }
        if ( references != null ) {
            ModelNode2[] tmpReferences = references.getElements();
            int referencesCnt = tmpReferences == null ? 0 : tmpReferences.length;
            if ( referencesCnt > 0 && referencesListener == null ) referencesListener = getReferenceProperty( KEY_REFERENCES );
            for ( int referencesIdx = 0; referencesIdx < referencesCnt; referencesIdx++ ) {
                tmpReferences[ referencesIdx ].addReferencedBy( referencesListener );
                ChangeTracker cur = tmpReferences[ referencesIdx ].getDirectRepository();
                if ( cur != null ) {
                    Subscription[] children = null;
                    try {
                        children = tmpReferences[ referencesIdx ].getModelViewArray();
                        cur.track( tmpReferences[ referencesIdx ], false );
                        tmpReferences[ referencesIdx ].setRepository( cur );
                    } finally {
                        if ( children != null ) {
                            tmpReferences[ referencesIdx ].clearViewsNoCheck();
                            for ( int i = 0; i < children.length; i++ ) tmpReferences[ referencesIdx ].addModelView( children[ i ] );
                        }
                    }
                }
            }
            references.attach( this, KEY_REFERENCES, true );
        } else {
            referencesListener = null;
        }
        if ( fire ) {
            commitChange();
            fireChange( KEY_REFERENCES, oldReferences, references );
            registerChange();
        }
    }

    /**
     * Get the list of References from this element.  This is the protected
     * form used by inheritors.
     *
     * @param create true to set an empty list first when there is none.
     * @return the current list of References.
     */
    protected ReferenceList getReferences( boolean create ) {
        // With create true an empty list is stored silently, so getReferences() never returns
        // null.
        if ( create && references == null ) setReferences( new ReferenceList(), false );
        return references;
    }

    /**
     * Set the value of the transitFrom property property.
     *
     * @param newTransitFrom the new value of the TransitFrom property.
     * @see #getTransitFrom()
     */
    public void setTransitFrom( String newTransitFrom ) {
        if ( transitFrom != newTransitFrom && ( transitFrom == null || !transitFrom.equals( newTransitFrom ) ) ) {
            String oldTransitFrom = transitFrom;
            transitFrom = newTransitFrom;
            commitChange();
            fireChange( KEY_TRANSIT_FROM, (Object) oldTransitFrom, (Object) newTransitFrom );
            registerChange();
        }
    }

    /**
     * Get the value of the transitFrom property property.
     *
     * @return the value of the TransitFrom property.
     * @see #setTransitFrom(String)
     */
    public String getTransitFrom() {
        return transitFrom;
    }

    /**
     * Set the value of the transitTo property property.
     *
     * @param newTransitTo the new value of the TransitTo property.
     * @see #getTransitTo()
     */
    public void setTransitTo( String newTransitTo ) {
        if ( transitTo != newTransitTo && ( transitTo == null || !transitTo.equals( newTransitTo ) ) ) {
            String oldTransitTo = transitTo;
            transitTo = newTransitTo;
            commitChange();
            fireChange( KEY_TRANSIT_TO, (Object) oldTransitTo, (Object) newTransitTo );
            registerChange();
        }
    }

    /**
     * Get the value of the transitTo property property.
     *
     * @return the value of the TransitTo property.
     * @see #setTransitTo(String)
     */
    public String getTransitTo() {
        return transitTo;
    }

    /**
     * Set the value of PmStatus property.
     * Set the value of the pmStatus property property.
     *
     * @param newPmStatus the new value of the PmStatus property.
     * @see #getPmStatus()
     */
    public void setPmStatus( PmStatus newPmStatus ) {
        // The comparison is by identity, so an equal but distinct object still counts as a change.
        // The change is fired before the listener moves from the old object to the new one.
        if ( pmStatus != newPmStatus ) {
            PmStatus oldPmStatus = pmStatus;
            pmStatus = newPmStatus;
            commitChange();
            fireChange( KEY_PM_STATUS, oldPmStatus, newPmStatus );
            registerChange();
            if ( oldPmStatus != null ) {
                oldPmStatus.removeReferencedBy( pmStatusListener );
            }
            if ( newPmStatus != null ) {
                // The listener is created once and reused across values. It is dropped when the
                // property becomes null, and a new one is made for the next non-null value.
                if ( pmStatusListener == null ) pmStatusListener = new PmListener( this, KEY_PM_STATUS );
                newPmStatus.addReferencedBy( pmStatusListener );
            } else {
                pmStatusListener = null;
            }
        }
    }

    /**
     * Get the value of the pmStatus property property.
     *
     * @return the value of the PmStatus property.
     * @see #setPmStatus(PmStatus)
     */
    public PmStatus getPmStatus() {
        return pmStatus;
    }

    /**
     * Set the value of PmDifficulty property.
     * Set the value of the pmDifficulty property property.
     *
     * @param newPmDifficulty the new value of the PmDifficulty property.
     * @see #getPmDifficulty()
     */
    public void setPmDifficulty( PmDifficulty newPmDifficulty ) {
        // This uses the same identity check and listener handover as setPmStatus.
        if ( pmDifficulty != newPmDifficulty ) {
            PmDifficulty oldPmDifficulty = pmDifficulty;
            pmDifficulty = newPmDifficulty;
            commitChange();
            fireChange( KEY_PM_DIFFICULTY, oldPmDifficulty, newPmDifficulty );
            registerChange();
            if ( oldPmDifficulty != null ) {
                oldPmDifficulty.removeReferencedBy( pmDifficultyListener );
            }
            if ( newPmDifficulty != null ) {
                if ( pmDifficultyListener == null ) pmDifficultyListener = new PmListener( this, KEY_PM_DIFFICULTY );
                newPmDifficulty.addReferencedBy( pmDifficultyListener );
            } else {
                pmDifficultyListener = null;
            }
        }
    }

    /**
     * Get the value of the pmDifficulty property property.
     *
     * @return the value of the PmDifficulty property.
     * @see #setPmDifficulty(PmDifficulty)
     */
    public PmDifficulty getPmDifficulty() {
        return pmDifficulty;
    }

    /**
     * Set the value of PmPriority property.
     * Set the value of the pmPriority property property.
     *
     * @param newPmPriority the new value of the PmPriority property.
     * @see #getPmPriority()
     */
    public void setPmPriority( PmPriority newPmPriority ) {
        // This uses the same identity check and listener handover as setPmStatus.
        if ( pmPriority != newPmPriority ) {
            PmPriority oldPmPriority = pmPriority;
            pmPriority = newPmPriority;
            commitChange();
            fireChange( KEY_PM_PRIORITY, oldPmPriority, newPmPriority );
            registerChange();
            if ( oldPmPriority != null ) {
                oldPmPriority.removeReferencedBy( pmPriorityListener );
            }
            if ( newPmPriority != null ) {
                if ( pmPriorityListener == null ) pmPriorityListener = new PmListener( this, KEY_PM_PRIORITY );
                newPmPriority.addReferencedBy( pmPriorityListener );
            } else {
                pmPriorityListener = null;
            }
        }
    }

    /**
     * Get the value of the pmPriority property property.
     *
     * @return the value of the PmPriority property.
     * @see #setPmPriority(PmPriority)
     */
    public PmPriority getPmPriority() {
        return pmPriority;
    }

    /**
     * Set the value of PmVersion property.
     * Set the value of the pmVersion property property.
     *
     * @param newPmVersion the new value of the PmVersion property.
     * @see #getPmVersion()
     */
    public void setPmVersion( PmVersion newPmVersion ) {
        // This uses the same identity check and listener handover as setPmStatus.
        if ( pmVersion != newPmVersion ) {
            PmVersion oldPmVersion = pmVersion;
            pmVersion = newPmVersion;
            commitChange();
            fireChange( KEY_PM_VERSION, oldPmVersion, newPmVersion );
            registerChange();
            if ( oldPmVersion != null ) {
                oldPmVersion.removeReferencedBy( pmVersionListener );
            }
            if ( newPmVersion != null ) {
                if ( pmVersionListener == null ) pmVersionListener = new PmListener( this, KEY_PM_VERSION );
                newPmVersion.addReferencedBy( pmVersionListener );
            } else {
                pmVersionListener = null;
            }
        }
    }

    /**
     * Get the value of the pmVersion property property.
     *
     * @return the value of the PmVersion property.
     * @see #setPmVersion(PmVersion)
     */
    public PmVersion getPmVersion() {
        return pmVersion;
    }

    /**
     * Set the value of PmIteration property.
     * Set the value of the pmIteration property property.
     *
     * @param newPmIteration the new value of the PmIteration property.
     * @see #getPmIteration()
     */
    public void setPmIteration( PmIteration newPmIteration ) {
        // This uses the same identity check and listener handover as setPmStatus.
        if ( pmIteration != newPmIteration ) {
            PmIteration oldPmIteration = pmIteration;
            pmIteration = newPmIteration;
            commitChange();
            fireChange( KEY_PM_ITERATION, oldPmIteration, newPmIteration );
            registerChange();
            if ( oldPmIteration != null ) {
                oldPmIteration.removeReferencedBy( pmIterationListener );
            }
            if ( newPmIteration != null ) {
                if ( pmIterationListener == null ) pmIterationListener = new PmListener( this, KEY_PM_ITERATION );
                newPmIteration.addReferencedBy( pmIterationListener );
            } else {
                pmIterationListener = null;
            }
        }
    }

    /**
     * Get the value of the pmIteration property property.
     *
     * @return the value of the PmIteration property.
     * @see #setPmIteration(PmIteration)
     */
    public PmIteration getPmIteration() {
        return pmIteration;
    }

    /**
     * Set the value of PmPhase property.
     * Set the value of the pmPhase property property.
     *
     * @param newPmPhase the new value of the PmPhase property.
     * @see #getPmPhase()
     */
    public void setPmPhase( PmPhase newPmPhase ) {
        // This uses the same identity check and listener handover as setPmStatus.
        if ( pmPhase != newPmPhase ) {
            PmPhase oldPmPhase = pmPhase;
            pmPhase = newPmPhase;
            commitChange();
            fireChange( KEY_PM_PHASE, oldPmPhase, newPmPhase );
            registerChange();
            if ( oldPmPhase != null ) {
                oldPmPhase.removeReferencedBy( pmPhaseListener );
            }
            if ( newPmPhase != null ) {
                if ( pmPhaseListener == null ) pmPhaseListener = new PmListener( this, KEY_PM_PHASE );
                newPmPhase.addReferencedBy( pmPhaseListener );
            } else {
                pmPhaseListener = null;
            }
        }
    }

    /**
     * Get the value of the pmPhase property property.
     *
     * @return the value of the PmPhase property.
     * @see #setPmPhase(PmPhase)
     */
    public PmPhase getPmPhase() {
        return pmPhase;
    }

    /**
     * Set the value of PmDiscipline property.
     * Set the value of the pmDiscipline property property.
     *
     * @param newPmDiscipline the new value of the PmDiscipline property.
     * @see #getPmDiscipline()
     */
    public void setPmDiscipline( PmDiscipline newPmDiscipline ) {
        // This uses the same identity check and listener handover as setPmStatus.
        if ( pmDiscipline != newPmDiscipline ) {
            PmDiscipline oldPmDiscipline = pmDiscipline;
            pmDiscipline = newPmDiscipline;
            commitChange();
            fireChange( KEY_PM_DISCIPLINE, oldPmDiscipline, newPmDiscipline );
            registerChange();
            if ( oldPmDiscipline != null ) {
                oldPmDiscipline.removeReferencedBy( pmDisciplineListener );
            }
            if ( newPmDiscipline != null ) {
                if ( pmDisciplineListener == null ) pmDisciplineListener = new PmListener( this, KEY_PM_DISCIPLINE );
                newPmDiscipline.addReferencedBy( pmDisciplineListener );
            } else {
                pmDisciplineListener = null;
            }
        }
    }

    /**
     * Get the value of the pmDiscipline property property.
     *
     * @return the value of the PmDiscipline property.
     * @see #setPmDiscipline(PmDiscipline)
     */
    public PmDiscipline getPmDiscipline() {
        return pmDiscipline;
    }

    /**
     * Set the value of the pmAuthor property property.
     *
     * @param newPmAuthor the new value of the PmAuthor property.
     * @see #getPmAuthor()
     */
    public void setPmAuthor( String newPmAuthor ) {
        if ( pmAuthor != newPmAuthor && ( pmAuthor == null || !pmAuthor.equals( newPmAuthor ) ) ) {
            String oldPmAuthor = pmAuthor;
            pmAuthor = newPmAuthor;
            commitChange();
            fireChange( KEY_PM_AUTHOR, (Object) oldPmAuthor, (Object) newPmAuthor );
            registerChange();
        }
    }

    /**
     * Get the value of the pmAuthor property property.
     *
     * @return the value of the PmAuthor property.
     * @see #setPmAuthor(String)
     */
    public String getPmAuthor() {
        return pmAuthor;
    }

    /**
     * Set the value of the pmCreateDateTime property property.
     *
     * @param newPmCreateDateTime the new value of the PmCreateDateTime property.
     * @see #getPmCreateDateTime()
     */
    public void setPmCreateDateTime( String newPmCreateDateTime ) {
        if ( pmCreateDateTime != newPmCreateDateTime && ( pmCreateDateTime == null || !pmCreateDateTime.equals( newPmCreateDateTime ) ) ) {
            String oldPmCreateDateTime = pmCreateDateTime;
            pmCreateDateTime = newPmCreateDateTime;
            commitChange();
            fireChange( KEY_PM_CREATE_DATE_TIME, (Object) oldPmCreateDateTime, (Object) newPmCreateDateTime );
            registerChange();
        }
    }

    /**
     * Get the value of the pmCreateDateTime property property.
     *
     * @return the value of the PmCreateDateTime property.
     * @see #setPmCreateDateTime(String)
     */
    public String getPmCreateDateTime() {
        return pmCreateDateTime;
    }

    /**
     * Set the value of the pmLastModified property property.
     *
     * @param newPmLastModified the new value of the PmLastModified property.
     * @see #getPmLastModified()
     */
    public void setPmLastModified( String newPmLastModified ) {
        // This setter fires a change but, unlike the other setters here, does not call
        // registerChange().
        if ( pmLastModified != newPmLastModified && ( pmLastModified == null || !pmLastModified.equals( newPmLastModified ) ) ) {
            String oldPmLastModified = pmLastModified;
            pmLastModified = newPmLastModified;
            commitChange();
            fireChange( KEY_PM_LAST_MODIFIED, (Object) oldPmLastModified, (Object) newPmLastModified );
        }
    }

    /**
     * Get the value of the pmLastModified property property.
     *
     * @return the value of the PmLastModified property.
     * @see #setPmLastModified(String)
     */
    public String getPmLastModified() {
        return pmLastModified;
    }

    /**
     * Set the value of the userId property property.
     *
     * @param newUserId the new value of the UserId property.
     * @see #getUserId()
     */
    public void setUserId( String newUserId ) {
        if ( userId != newUserId && ( userId == null || !userId.equals( newUserId ) ) ) {
            String oldUserId = userId;
            userId = newUserId;
            commitChange();
            fireChange( KEY_USER_ID, (Object) oldUserId, (Object) newUserId );
            registerChange();
            // This runs only when the id actually changed, after the change has been fired and
            // marked.
            ElementIdManager.getInstance().refreshElement( this );
        }
    }

    /**
     * Get the value of the userId property property.
     *
     * @return the value of the UserId property.
     * @see #setUserId(String)
     */
    public String getUserId() {
        return userId;
    }

    /**
     * Set the value of the userIdLastNumericValue property property.
     *
     * @param newUserIdLastNumericValue the new value of the UserIdLastNumericValue property.
     * @see #getUserIdLastNumericValue()
     */
    public void setUserIdLastNumericValue( int newUserIdLastNumericValue ) {
        if ( userIdLastNumericValue != newUserIdLastNumericValue ) {
            int oldUserIdLastNumericValue = userIdLastNumericValue;
            userIdLastNumericValue = newUserIdLastNumericValue;
            commitChange();
            fireChange( KEY_USER_ID_LAST_NUMERIC_VALUE, oldUserIdLastNumericValue, newUserIdLastNumericValue );
            registerChange();
        }
    }

    /**
     * Get the value of the userIdLastNumericValue property property.
     *
     * @return the value of the UserIdLastNumericValue property.
     * @see #setUserIdLastNumericValue(int)
     */
    public int getUserIdLastNumericValue() {
        return userIdLastNumericValue;
    }

    /**
     * Set the value of the startPos property property.
     *
     * @param newStartPos the new value of the StartPos property.
     * @see #getStartPos()
     */
    public void setStartPos( int newStartPos ) {
        if ( startPos != newStartPos ) {
            int oldStartPos = startPos;
            startPos = newStartPos;
            commitChange();
            fireChange( KEY_START_POS, oldStartPos, newStartPos );
            registerChange();
        }
    }

    /**
     * Get the value of the startPos property property.
     *
     * @return the value of the StartPos property.
     * @see #setStartPos(int)
     */
    public int getStartPos() {
        return startPos;
    }

    /**
     * Set the value of the length property property.
     *
     * @param newLength the new value of the Length property.
     * @see #getLength()
     */
    public void setLength( int newLength ) {
        if ( length != newLength ) {
            int oldLength = length;
            length = newLength;
            commitChange();
            fireChange( KEY_LENGTH, oldLength, newLength );
            registerChange();
        }
    }

    /**
     * Get the value of the length property property.
     *
     * @return the value of the Length property.
     * @see #setLength(int)
     */
    public int getLength() {
        return length;
    }

    /**
     * Set the child List of FactRoles of this element.
     *
     * @param newFactRoles the new list of children.
     */
    public void setFactRoles( FactRoleList newFactRoles ) {
        setFactRoles( newFactRoles, true );
    }

    /**
     * Get the List of FactRoles of this element.
     *
     * @return the current list of FactRoles.
     */
    public FactRoleList getFactRoles() {
        return getFactRoles( true );
    }

    /**
     * Set the value of the List of FactRoles of this element.<p/>.
     *
     * @param inNewFactRoles the new value of the List of factRoles.
     */
    public void setFactRoles( FactRoleList inNewFactRoles, boolean fire ) {
        // This follows the same sequence and rules as setComments, for the fact roles collection.
        FactRoleList oldFactRoles = factRoles;
        factRoles = inNewFactRoles;
        if ( oldFactRoles != null ) {
            if ( factRolesListener != null ) {
                ModelNode2[] tmpOldFactRoles = oldFactRoles.getElements();
                int oldCnt = tmpOldFactRoles == null ? 0 : tmpOldFactRoles.length;
                for ( int oldIdx = 0; oldIdx < oldCnt; oldIdx++ ) tmpOldFactRoles[ oldIdx ].removeReferencedBy( factRolesListener );
            }
            oldFactRoles.release();
        }
        if ( factRoles != null ) {
            ModelNode2[] tmpFactRoles = factRoles.getElements();
            int factRolesCnt = tmpFactRoles == null ? 0 : tmpFactRoles.length;
            if ( factRolesCnt > 0 && factRolesListener == null ) factRolesListener = getReferenceProperty( KEY_FACT_ROLES );
            for ( int factRolesIdx = 0; factRolesIdx < factRolesCnt; factRolesIdx++ ) {
                tmpFactRoles[ factRolesIdx ].addReferencedBy( factRolesListener );
                ChangeTracker cur = tmpFactRoles[ factRolesIdx ].getDirectRepository();
                if ( cur != null ) {
                    Subscription[] children = null;
                    try {
                        children = tmpFactRoles[ factRolesIdx ].getModelViewArray();
                        cur.track( tmpFactRoles[ factRolesIdx ], false );
                        tmpFactRoles[ factRolesIdx ].setRepository( cur );
                    } finally {
                        if ( children != null ) {
                            tmpFactRoles[ factRolesIdx ].clearViewsNoCheck();
                            for ( int i = 0; i < children.length; i++ ) tmpFactRoles[ factRolesIdx ].addModelView( children[ i ] );
                        }
                    }
                }
            }
            factRoles.attach( this, KEY_FACT_ROLES, true );
        } else {
            factRolesListener = null;
        }
        if ( fire ) {
            commitChange();
            fireChange( KEY_FACT_ROLES, oldFactRoles, factRoles );
            registerChange();
        }
    }

    /**
     * Get the list of FactRoles from this element.  This is the protected
     * form used by inheritors.
     *
     * @param create true to set an empty list first when there is none.
     * @return the current list of FactRoles.
     */
    protected FactRoleList getFactRoles( boolean create ) {
        // With create true an empty list is stored silently, so getFactRoles() never returns null.
        if ( create && factRoles == null ) setFactRoles( new FactRoleList(), false );
        return factRoles;
    }

    /**
     * Set the value of FactType property.
     * Set the value of the factType property property.
     *
     * @param newFactType the new value of the FactType property.
     * @see #getFactType()
     */
    public void setFactType( ModelElement35 newFactType ) {
        // This uses the same identity check and listener handover as setPmStatus, also with a
        // PmListener.
        if ( factType != newFactType ) {
            ModelElement35 oldFactType = factType;
            factType = newFactType;
            commitChange();
            fireChange( KEY_FACT_TYPE, oldFactType, newFactType );
            registerChange();
            if ( oldFactType != null ) {
                oldFactType.removeReferencedBy( factTypeListener );
            }
            if ( newFactType != null ) {
                if ( factTypeListener == null ) factTypeListener = new PmListener( this, KEY_FACT_TYPE );
                newFactType.addReferencedBy( factTypeListener );
            } else {
                factTypeListener = null;
            }
        }
    }

    /**
     * Get the value of the factType property property.
     *
     * @return the value of the FactType property.
     * @see #setFactType(FactType)
     */
    public ModelElement35 getFactType() {
        return factType;
    }


}
