package app.model;

import java.io.IOException;
import java.util.Iterator;

/**
 * Base model element holding stereotypes, tagged values, comments, documentation,
 * voices, references, project management properties, user ids and start and end times.
 */
public abstract class AbstractModelElement10
    extends  ModelElement35
{
    /** Name of the stereotypes property */
    public static final String STEREOTYPES_PROP = "stereotypes";

    /** Internal handle to a list of elements */
    private StereotypeList stereotypeContainer = null;

    /** Pointer to the change listener for stereotypes */
    private ChangeListener2 stereotypesFeature;

    /** Name of the taggedValues property */
    public static final String TAGGED_VALUES_PROP = "taggedValues";

    /** Internal handle to a list of elements */
    private TaggedValueList taggedValueContainer = null;

    /** Pointer to the change listener for taggedValues */
    private ChangeListener2 taggedValuesFeature;

    /** Name of the qualityScore property */
    public static final String QUALITY_SCORE_PROP = "qualityScore";

    /** Internal storage of the qualityScore value */
    private int qualityScore = -1;

    /** Name of the qualityReason property */
    public static final String QUALITY_REASON_PROP = "qualityReason";

    /** Internal storage of the qualityReason value */
    private String qualityReason = null;

    /** Name of the comments property */
    public static final String COMMENTS_PROP = "comments";

    /** Internal handle to a list of elements */
    private CommentList commentContainer = null;

    /** Pointer to the change listener for comments */
    private ChangeListener2 commentsFeature;

    /** Element factory handed to the comments property descriptor, set through onChange */
    private ElementFactory5 commentsType;

    /** Name of the documentation property */
    public static final String DOCUMENTATION_PROP = "documentation";

    /** Internal storage of the documentation value */
    private String documentation = null;

    /** Property used to store the plain text value of the documentation */
    private String plainDocumentation = "";

    /** Name of the voices property */
    public static final String VOICES_PROP = "voices";

    /** Internal handle to a list of elements */
    private VoiceList voiceContainer = null;

    /** Pointer to the change listener for voices */
    private ChangeListener2 voicesFeature;

    /** Element factory handed to the voices property descriptor, set through onChange */
    private ElementFactory5 voicesType;

    /** Name of the references property */
    public static final String REFERENCES_PROP = "references";

    /** Internal handle to a list of elements */
    private ReferenceList referenceContainer = null;

    /** Pointer to the change listener for references */
    private ChangeListener2 referencesFeature;

    /** Element factory handed to the references property descriptor, set through onChange */
    private ElementFactory5 referencesType;

    /** Name of the transitFrom property */
    public static final String TRANSIT_FROM_PROP = "transitFrom";

    /** Internal storage of the transitFrom value */
    private String transitFrom = null;

    /** Name of the transitTo property */
    public static final String TRANSIT_TO_PROP = "transitTo";

    /** Internal storage of the transitTo value */
    private String transitTo = null;

    /** Name of the pmStatus property */
    public static final String PM_STATUS_PROP = "pmStatus";

    /** Internal storage of the pmStatus value */
    private PmStatus pmStatus = null;

    /** Pointer to the change listener for pmStatus */
    private ChangeListener2 pmStatusFeature;

    /** Name of the pmDifficulty property */
    public static final String PM_DIFFICULTY_PROP = "pmDifficulty";

    /** Internal storage of the pmDifficulty value */
    private PmDifficulty pmDifficulty = null;

    /** Pointer to the change listener for pmDifficulty */
    private ChangeListener2 pmDifficultyFeature;

    /** Name of the pmPriority property */
    public static final String PM_PRIORITY_PROP = "pmPriority";

    /** Internal storage of the pmPriority value */
    private PmPriority pmPriority = null;

    /** Pointer to the change listener for pmPriority */
    private ChangeListener2 pmPriorityFeature;

    /** Name of the pmVersion property */
    public static final String PM_VERSION_PROP = "pmVersion";

    /** Internal storage of the pmVersion value */
    private PmVersion pmVersion = null;

    /** Pointer to the change listener for pmVersion */
    private ChangeListener2 pmVersionFeature;

    /** Name of the pmIteration property */
    public static final String PM_ITERATION_PROP = "pmIteration";

    /** Internal storage of the pmIteration value */
    private PmIteration pmIteration = null;

    /** Pointer to the change listener for pmIteration */
    private ChangeListener2 pmIterationFeature;

    /** Name of the pmPhase property */
    public static final String PM_PHASE_PROP = "pmPhase";

    /** Internal storage of the pmPhase value */
    private PmPhase pmPhase = null;

    /** Pointer to the change listener for pmPhase */
    private ChangeListener2 pmPhaseFeature;

    /** Name of the pmDiscipline property */
    public static final String PM_DISCIPLINE_PROP = "pmDiscipline";

    /** Internal storage of the pmDiscipline value */
    private PmDiscipline pmDiscipline = null;

    /** Pointer to the change listener for pmDiscipline */
    private ChangeListener2 pmDisciplineFeature;

    /** Name of the pmAuthor property */
    public static final String PM_AUTHOR_PROP = "pmAuthor";

    /** Internal storage of the pmAuthor value */
    private String pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();

    /** Name of the pmCreateDateTime property */
    public static final String PM_CREATE_DATE_TIME_PROP = "pmCreateDateTime";

    /** Internal storage of the pmCreateDateTime value */
    private String pmCreateDateTime = DefaultsProvider.getInstance().getCreateDateTime();

    /** Name of the pmLastModified property */
    public static final String PM_LAST_MODIFIED_PROP = "pmLastModified";

    /** Internal storage of the pmLastModified value */
    private String pmLastModified = null;

    /** Name of the userID property */
    public static final String USER_ID_PROP = "userID";

    /** Internal storage of the userID value */
    private String userId = null;

    /** Name of the userIDLastNumericValue property */
    public static final String USER_ID_LAST_NUMERIC_VALUE_PROP = "userIDLastNumericValue";

    /** Internal storage of the userIDLastNumericValue value */
    private int userIdLastNumericValue = 0;

    /** Name of the startTime property */
    public static final String START_TIME_PROP = "startTime";

    /** Internal storage of the startTime value */
    private BaseModelElement2 startTime = null;

    /** Pointer to the change listener for startTime */
    private ChangeListener2 startTimeFeature;

    /** Name of the endTime property */
    public static final String END_TIME_PROP = "endTime";

    /** Internal storage of the endTime value */
    private BaseModelElement2 endTime = null;

    /** Pointer to the change listener for endTime */
    private ChangeListener2 endTimeFeature;

    /**
     * Construct the model element using the supplied ElementType
     * descriptor.
     *
     * @param  elementType  specification of the element meta-type.
     */
    public AbstractModelElement10( ElementType elementType )
    {
        super( elementType );
    }

    /**
     * Set the collection of stereotypes.
     * @param val
     */
    public void setStereotypes( StereotypeList val )
    {
        setStereotypes( val, true );
    }

    /**
     * Return the collection of stereotypes.
     * @return the stereotypes collection
     */
    public StereotypeList getStereotypes( )
    {
        return getOrCreateStereotypes(true);
    }

    /**
     * Set the collection of stereotypes.
     * @param val
     */
    public void setStereotypes( StereotypeList val, boolean fireEv )
    {
        // Same swap as setComments: the new list is stored, the old one is detached and cleared.
        // Stereotype elements are not re-registered with a change tracker.
        StereotypeList oldContainer = stereotypeContainer;
        stereotypeContainer = val;
        if ( oldContainer != null ) {
            if ( stereotypesFeature != null ) {
                ModelNode2[] refs = oldContainer.getElements();
                int len = (refs == null) ? 0 : refs.length;
                for( int ref_idx=0; ref_idx<len; ref_idx++ ) {
                    refs[ref_idx].removeReferencedBy( stereotypesFeature );
                }
            }
            oldContainer.release();
        }
        if (val != null) {
            ModelNode2[] refs = val.getElements();
            int len = (refs == null) ? 0 : refs.length;
            if ( len > 0 ) {
                if ( stereotypesFeature == null ) {
                    // getChangeListener caches its StereotypeListener in stereotypesFeature, so
                    // this and later calls share one instance.
                    stereotypesFeature = getReferenceProperty( AbstractModelElement10.STEREOTYPES_PROP );
                }
            }
            for (int ref_idx=0; ref_idx<len; ref_idx++) {
                refs[ref_idx].addReferencedBy( stereotypesFeature );
            }
            // The owner flag is false for stereotypes, unlike the other element lists.
            val.attach( this, AbstractModelElement10.STEREOTYPES_PROP, false);
        } else {
            // Null drops the listener; a later non-empty list gets a new one from
            // getChangeListener.
            stereotypesFeature = null;
        }
        // fireEv false is used only by getOrCreateStereotypes, so lazy creation stays silent.
        if ( fireEv ) {
            commitChange();
            fireChange( AbstractModelElement10.STEREOTYPES_PROP, oldContainer, val );
            registerChange();
        }
    }

    /**
     * Return the stereotypes container, creating it first if the argument is true.
     * @param create
     * @return  the value of the property.
     */
    protected StereotypeList getOrCreateStereotypes( boolean create )
    {
        if ( create && ( stereotypeContainer == null ) ) {
            // Creating lazily with fireEv false means the first read returns an empty list without
            // a change event.
            setStereotypes( new StereotypeListImpl( this ), false );
        }
        return stereotypeContainer;
    }

    /**
     * Provide PropertyDescriptor delegate for this object - getPropertyDescriptor
     *  
     * @param  propName  the name of the desired
     *      property
     * @return a PropertyDescriptor delegate object or null
     */
    @Override
    public PropertyDescriptor getProperty( String propName )
    {
        if ( AbstractModelElement10.STEREOTYPES_PROP.equals( propName ) ) {
            // Building this descriptor creates the stereotype list if it is missing, so asking for
            // the descriptor has that side effect.
            return new ProxyValueHolder(
                this,
                AbstractModelElement10.STEREOTYPES_PROP,
                "Stereotypes", false,
                new String[] {"Stereotype"},
                getOrCreateStereotypes( true ) );
        }
        if ( AbstractModelElement10.TAGGED_VALUES_PROP.equals( propName ) ) {
            return new TaggedValuesDescriptor(
                this,
                AbstractModelElement10.TAGGED_VALUES_PROP,
                "Tagged Values", true,
                new String[] {"TaggedValueContainer"}, false);
        }
        // The default -1 matches the field initializer and the value skipped when saving.
        if ( AbstractModelElement10.QUALITY_SCORE_PROP.equals( propName ) ) {
            return new IntPropertyDescriptor(
                this,
                AbstractModelElement10.QUALITY_SCORE_PROP,
                "Quality Score", true, -1 );
        }
        if ( AbstractModelElement10.QUALITY_REASON_PROP.equals( propName ) ) {
            return new StringProperty(
                this,
                AbstractModelElement10.QUALITY_REASON_PROP,
                "Quality Reason", true, null );
        }
        // commentsType stays null until onChange is called for comments. The descriptor gets
        // whatever factory is stored when it is built.
        if ( AbstractModelElement10.COMMENTS_PROP.equals( propName ) ) {
            return new ElementCommand(
                this,
                AbstractModelElement10.COMMENTS_PROP,
                "Comments", true,
                new String[] {"Comment"}, commentsType );
        }
        if ( AbstractModelElement10.DOCUMENTATION_PROP.equals( propName ) ) {
            return new DocumentationProperty(
               this,
                AbstractModelElement10.DOCUMENTATION_PROP,
                "Documentation", true, null );
        }
        if ( AbstractModelElement10.VOICES_PROP.equals( propName ) ) {
            // voicesType is null until onChange supplies a factory for voices.
            return new ElementCommand(
                this,
                AbstractModelElement10.VOICES_PROP,
                "Voices", true,
                new String[] {"Voice"}, voicesType );
        }
        if ( AbstractModelElement10.REFERENCES_PROP.equals( propName ) ) {
            // referencesType is null until onChange supplies a factory for references.
            return new ElementCommand(
                this,
                AbstractModelElement10.REFERENCES_PROP,
                "References", true,
                new String[] {"Reference"}, referencesType );
        }
        if ( AbstractModelElement10.TRANSIT_FROM_PROP.equals( propName ) ) {
            return new StringProperty(
                this,
                AbstractModelElement10.TRANSIT_FROM_PROP,
                "Transit From", true, null );
        }
        if ( AbstractModelElement10.TRANSIT_TO_PROP.equals( propName ) ) {
            return new StringProperty(
                this,
                AbstractModelElement10.TRANSIT_TO_PROP,
                "Transit To", true, null );
        }
        if ( AbstractModelElement10.PM_STATUS_PROP.equals( propName ) ) {
            return new EnumPropertyDescriptor(
                this,
                AbstractModelElement10.PM_STATUS_PROP,
                "Pm Status", true, new String[] { "PMStatus" } );
        }
        if ( AbstractModelElement10.PM_DIFFICULTY_PROP.equals( propName ) ) {
            return new EnumPropertyDescriptor(
                this,
                AbstractModelElement10.PM_DIFFICULTY_PROP,
                "Pm Difficulty", true, new String[] { "PMDifficulty" } );
        }
        if ( AbstractModelElement10.PM_PRIORITY_PROP.equals( propName ) ) {
            return new EnumPropertyDescriptor(
                this,
                AbstractModelElement10.PM_PRIORITY_PROP,
                "Pm Priority", true, new String[] { "PMPriority" } );
        }
        if ( AbstractModelElement10.PM_VERSION_PROP.equals( propName ) ) {
            return new EnumPropertyDescriptor(
                this,
                AbstractModelElement10.PM_VERSION_PROP,
                "Pm Version", true, new String[] { "PMVersion" } );
        }
        if ( AbstractModelElement10.PM_ITERATION_PROP.equals( propName ) ) {
            return new EnumPropertyDescriptor(
                this,
                AbstractModelElement10.PM_ITERATION_PROP,
                "Pm Iteration", true, new String[] { "PMIteration" } );
        }
        if ( AbstractModelElement10.PM_PHASE_PROP.equals( propName ) ) {
            return new EnumPropertyDescriptor(
                this,
                AbstractModelElement10.PM_PHASE_PROP,
                "Pm Phase", true, new String[] { "PMPhase" } );
        }
        if ( AbstractModelElement10.PM_DISCIPLINE_PROP.equals( propName ) ) {
            return new EnumPropertyDescriptor(
                this,
                AbstractModelElement10.PM_DISCIPLINE_PROP,
                "Pm Discipline", true, new String[] { "PMDiscipline" } );
        }
        // The default is fetched from DefaultsProvider on each call, the same source the field
        // initializer used.
        if ( AbstractModelElement10.PM_AUTHOR_PROP.equals( propName ) ) {
            return new StringProperty(
                this,
                AbstractModelElement10.PM_AUTHOR_PROP,
                "Pm Author", true, DefaultsProvider.getInstance().getDefaultAuthor() );
        }
        // The default comes from DefaultsProvider on each call, as for the field initializer.
        if ( AbstractModelElement10.PM_CREATE_DATE_TIME_PROP.equals( propName ) ) {
            return new StringProperty(
                this,
                AbstractModelElement10.PM_CREATE_DATE_TIME_PROP,
                "Pm Create Date Time", true, DefaultsProvider.getInstance().getCreateDateTime() );
        }
        if ( AbstractModelElement10.PM_LAST_MODIFIED_PROP.equals( propName ) ) {
            return new StringProperty(
                this,
                AbstractModelElement10.PM_LAST_MODIFIED_PROP,
                "Pm Last Modified", true, null );
        }
        if ( AbstractModelElement10.USER_ID_PROP.equals( propName ) ) {
            return new StringProperty(
                this,
                AbstractModelElement10.USER_ID_PROP,
                "User ID", true, null );
        }
        // The default 0 matches the field initializer and the value skipped when saving.
        if ( AbstractModelElement10.USER_ID_LAST_NUMERIC_VALUE_PROP.equals( propName ) ) {
            return new IntPropertyDescriptor(
                this,
                AbstractModelElement10.USER_ID_LAST_NUMERIC_VALUE_PROP,
                "User IDLast Numeric Value", true, 0 );
        }
        // Times use an EnumPropertyDescriptor with the TimeInstance type name, like the project
        // management values.
        if ( AbstractModelElement10.START_TIME_PROP.equals( propName ) ) {
            return new EnumPropertyDescriptor(
                this,
                AbstractModelElement10.START_TIME_PROP,
                "Start Time", true, new String[] { "TimeInstance" } );
        }
        if ( AbstractModelElement10.END_TIME_PROP.equals( propName ) ) {
            return new EnumPropertyDescriptor(
                this,
                AbstractModelElement10.END_TIME_PROP,
                "End Time", true, new String[] { "TimeInstance" } );
        }
        // A new descriptor is built on every call. Names not handled here go to the superclass.
        return super.getProperty( propName );
    }

    /**
     * Return an object which knows how to call back on changes to a given
     * property.
     * @return  a context listener, if available.
     */
    @Override
    public ChangeListener2 getReferenceProperty( String propName )
    {
        // Listeners are created on first request and cached in the same fields the setters use, so
        // there is one listener per property.
        if ( AbstractModelElement10.STEREOTYPES_PROP.equals( propName ) ) {
            if ( stereotypesFeature == null ) {
                stereotypesFeature = new StereotypeListener( this, AbstractModelElement10.STEREOTYPES_PROP );
            }
            return stereotypesFeature;
        }
        if ( AbstractModelElement10.COMMENTS_PROP.equals( propName ) ) {
            if ( commentsFeature == null ) {
                commentsFeature = new CollectionListener( this, AbstractModelElement10.COMMENTS_PROP );
            }
            return commentsFeature;
        }
        if ( AbstractModelElement10.VOICES_PROP.equals( propName ) ) {
            if ( voicesFeature == null ) {
                voicesFeature = new CollectionListener( this, AbstractModelElement10.VOICES_PROP );
            }
            return voicesFeature;
        }
        if ( AbstractModelElement10.REFERENCES_PROP.equals( propName ) ) {
            if ( referencesFeature == null ) {
                referencesFeature = new CollectionListener( this, AbstractModelElement10.REFERENCES_PROP );
            }
            return referencesFeature;
        }
        // Tagged values, project management values and times are not served here; their setters
        // create their own listeners.
        return super.getReferenceProperty( propName );
    }

    /**
     * Write the state of this element based on the specified context.
     * @param  context  the persistence context to save the element into.
     * @return  the element holding the saved state.
     */
    @Override
    protected XmlElement buildSaveStateInner( WriteContext context )
        throws IOException
    {
        XmlElement elem = super.buildSaveStateInner( context );
        // Lists that were never created stay null and are not written. An empty list that was
        // created is still written.
        if (stereotypeContainer != null) {
            writeChild( elem, context, AbstractModelElement10.STEREOTYPES_PROP, stereotypeContainer, false );
        }
        if (taggedValueContainer != null) {
            writeChild( elem, context, AbstractModelElement10.TAGGED_VALUES_PROP, taggedValueContainer, true );
        }
        // -1 is the unset value shared by the field initializer and the descriptor default, so it
        // is not written. On load the missing attribute falls back to the current field.
        if (qualityScore != -1) {
            writeInt( elem, AbstractModelElement10.QUALITY_SCORE_PROP, qualityScore );
        }
        if (qualityReason != null) {
            writeString( elem, AbstractModelElement10.QUALITY_REASON_PROP, qualityReason );
        }
        if (commentContainer != null) {
            writeChild( elem, context, AbstractModelElement10.COMMENTS_PROP, commentContainer, true );
        }
        if (documentation != null) {
            writeString( elem, AbstractModelElement10.DOCUMENTATION_PROP, documentation );
        }

        // Plain documentation is written unless it equals its initial value "". A null value is
        // still passed to writeAttribute.
        if ( plainDocumentation == null || ( !plainDocumentation.equals("") ) ) {
          writeString( elem, AbstractModelElement10.DOCUMENTATION_PROP + "_plain", plainDocumentation );
        }
        if (voiceContainer != null) {
            writeChild( elem, context, AbstractModelElement10.VOICES_PROP, voiceContainer, true );
        }
        if (referenceContainer != null) {
            writeChild( elem, context, AbstractModelElement10.REFERENCES_PROP, referenceContainer, true );
        }
        if (transitFrom != null) {
            writeString( elem, AbstractModelElement10.TRANSIT_FROM_PROP, transitFrom );
        }
        if (transitTo != null) {
            writeString( elem, AbstractModelElement10.TRANSIT_TO_PROP, transitTo );
        }
        if (pmStatus != null) {
            writeChild( elem, context, AbstractModelElement10.PM_STATUS_PROP, pmStatus, false );
        }
        if (pmDifficulty != null) {
            writeChild( elem, context, AbstractModelElement10.PM_DIFFICULTY_PROP, pmDifficulty, false );
        }
        if (pmPriority != null) {
            writeChild( elem, context, AbstractModelElement10.PM_PRIORITY_PROP, pmPriority, false );
        }
        if (pmVersion != null) {
            writeChild( elem, context, AbstractModelElement10.PM_VERSION_PROP, pmVersion, false );
        }
        if (pmIteration != null) {
            writeChild( elem, context, AbstractModelElement10.PM_ITERATION_PROP, pmIteration, false );
        }
        if (pmPhase != null) {
            writeChild( elem, context, AbstractModelElement10.PM_PHASE_PROP, pmPhase, false );
        }
        if (pmDiscipline != null) {
            writeChild( elem, context, AbstractModelElement10.PM_DISCIPLINE_PROP, pmDiscipline, false );
        }
        // Author and creation time are always written, even when null, while the attributes around
        // them are written only when set. Loading relies on this, because it reads them with a
        // null fallback.
        writeString( elem, AbstractModelElement10.PM_AUTHOR_PROP, pmAuthor );
        writeString( elem, AbstractModelElement10.PM_CREATE_DATE_TIME_PROP, pmCreateDateTime );
        if (pmLastModified != null) {
            writeString( elem, AbstractModelElement10.PM_LAST_MODIFIED_PROP, pmLastModified );
        }
        if (userId != null) {
            writeString( elem, AbstractModelElement10.USER_ID_PROP, userId );
        }
        // 0 is the initial value and the descriptor default, so it is not written.
        if (userIdLastNumericValue != 0) {
            writeInt( elem, AbstractModelElement10.USER_ID_LAST_NUMERIC_VALUE_PROP, userIdLastNumericValue );
        }
        if (startTime != null) {
            writeChild( elem, context, AbstractModelElement10.START_TIME_PROP, startTime, false );
        }
        if (endTime != null) {
            writeChild( elem, context, AbstractModelElement10.END_TIME_PROP, endTime, false );
        }
        return elem;
    }


    /**
     * Populate a loaded element with its attributes, tagged values, comments,
     * voices and references.
     */
    @Override
    protected void loadChildren( XmlElement node, ReadContext context, ReadOptions options )
        throws IOException, ParseException
    {
        super.loadChildren( node, context, options );
        {
            // A missing tagged values element keeps the current container; only a value actually
            // read replaces it.
            TaggedValueList valueObj = (TaggedValueList)readChild( node, context, AbstractModelElement10.TAGGED_VALUES_PROP,
                taggedValueContainer, true, options );
            if (valueObj != null) {
                setTaggedValues( valueObj );
            }
        }
        {
            // The current field is the fallback, so a missing attribute keeps the value and the
            // setter then fires nothing.
            int value = readInt( node, AbstractModelElement10.QUALITY_SCORE_PROP,
                qualityScore );
            setQualityScore( value );
        }
        {
            String value = readString( node, AbstractModelElement10.QUALITY_REASON_PROP,
                qualityReason );
            setQualityReason( value );
        }
        {
            // Unlike tagged values, a missing comments element sets the list to null and drops any
            // comments already held.
            ModelNode2[] refs = readChildren( node, context, AbstractModelElement10.COMMENTS_PROP, (ModelNode2[])null, true, options );
            if (refs == null) {
              setComments( (CommentList)null );
            } else {
              int len = refs.length;
              // setComments sees an empty list here, so it attaches no listener and re-registers
              // no tracker for these children; they reach the list only through add below.
              setComments( new CommentList() );
              for (int idx=0; idx<len; idx++) {
                commentContainer.add( refs[idx] );
              }
            }
        }
        {
            String value = readString( node, AbstractModelElement10.DOCUMENTATION_PROP,
                documentation );
            setDocumentation( value );
        }

        {
            // The current plain text is the fallback, so a file without the _plain attribute
            // leaves it unchanged.
            String value = readString( node, AbstractModelElement10.DOCUMENTATION_PROP + "_plain",
                plainDocumentation );
            setPlainDocumentation( value );
        }

        {
            // A missing voices element sets the list to null and drops the voices already held.
            ModelNode2[] refs = readChildren( node, context, AbstractModelElement10.VOICES_PROP, (ModelNode2[])null, true, options );
            if (refs == null) {
              setVoices( (VoiceList)null );
            } else {
              int len = refs.length;
              // As with comments, setVoices runs on an empty list, so its listener and tracker
              // loop does not see the children added below.
              setVoices( new VoiceList() );
              for (int idx=0; idx<len; idx++) {
                voiceContainer.add( refs[idx] );
              }
            }
        }
        {
            // A missing references element sets the list to null and drops the references already
            // held.
            ModelNode2[] refs = readChildren( node, context, AbstractModelElement10.REFERENCES_PROP, (ModelNode2[])null, true, options );
            if (refs == null) {
              setReferences( (ReferenceList)null );
            } else {
              int len = refs.length;
              // As with comments, setReferences runs on an empty list, so its listener and tracker
              // loop does not see the children added below.
              setReferences( new ReferenceList() );
              for (int idx=0; idx<len; idx++) {
                referenceContainer.add( refs[idx] );
              }
            }
        }
        {
            String value = readString( node, AbstractModelElement10.TRANSIT_FROM_PROP,
                transitFrom );
            setTransitFrom( value );
        }
        {
            String value = readString( node, AbstractModelElement10.TRANSIT_TO_PROP,
                transitTo );
            setTransitTo( value );
        }
        {
            // The fallback is null, not the current field, so a file without a pmAuthor attribute
            // sets the author to null and replaces the value DefaultsProvider supplied when the
            // element was built.
            String subValue = readString( node, AbstractModelElement10.PM_AUTHOR_PROP,
                (String)null );
            setPmAuthor( subValue );
        }
        {
            // As with the author, the fallback is null, so a missing attribute replaces the
            // creation time from DefaultsProvider with null.
            String subValue = readString( node, AbstractModelElement10.PM_CREATE_DATE_TIME_PROP,
                (String)null );
            setPmCreateDateTime( subValue );
        }
        {
            // The current value is the fallback, so a missing attribute leaves pmLastModified
            // unchanged.
            String subValue = readString( node, AbstractModelElement10.PM_LAST_MODIFIED_PROP,
                pmLastModified );
            setPmLastModified( subValue );
        }
        {
            String subValue = readString( node, AbstractModelElement10.USER_ID_PROP,
                userId );
	    
            setUserId( subValue );
        }
        {
            // The current value is the fallback. A saved value of 0 was never written, so it also
            // comes back as the current value.
            int subValue = readInt( node, AbstractModelElement10.USER_ID_LAST_NUMERIC_VALUE_PROP,
                userIdLastNumericValue );
            setUserIdLastNumericValue( subValue );
        }
    }

    /**
     * Populate a loaded element with its stereotypes, project management
     * values and start and end times.
     */
    @Override
    protected void loadExtras( XmlElement node, ReadContext context, ReadOptions options )
        throws IOException, ParseException
    {
        // Stereotypes, project management values and times are read in this later pass, not in
        // loadChildren.
        super.loadExtras( node, context, options );

        {
            // Read with false, the same flag stereotypes are written with. Tagged values and the
            // other lists use true on both sides.
            ModelNode2[] children = readChildren( node, context, AbstractModelElement10.STEREOTYPES_PROP, (ModelNode2[])null, false, options );
            if (children == null) {
                // A missing stereotypes element clears the list. Otherwise a fresh list bound to
                // this element is filled with the read children.
                setStereotypes( (StereotypeList)null );
            } else {
                int len = children.length;
                setStereotypes( new StereotypeListImpl( this ) );
                for (int idx=0; idx<len; idx++) {
                    stereotypeContainer.add( children[idx] );
                }
            }
        }
        {
            PmStatus value = (PmStatus)readChild(
                node, context, AbstractModelElement10.PM_STATUS_PROP, pmStatus, false, options );
            // A missing project management value keeps the current one; loading never clears
            // these.
            if (value != null) {
                setPmStatus( value );
            }
        }

        {
            PmDifficulty value = (PmDifficulty)readChild(
                node, context, AbstractModelElement10.PM_DIFFICULTY_PROP, pmDifficulty, false, options );
            if (value != null) {
                setPmDifficulty( value );
            }
        }

        {
            PmPriority value = (PmPriority)readChild(
                node, context, AbstractModelElement10.PM_PRIORITY_PROP, pmPriority, false, options );
            if (value != null) {
                setPmPriority( value );
            }
        }

        {
            PmVersion value = (PmVersion)readChild(
                node, context, AbstractModelElement10.PM_VERSION_PROP, pmVersion, false, options );
            if (value != null) {
                setPmVersion( value );
            }
        }

        {
            PmIteration value = (PmIteration)readChild(
                node, context, AbstractModelElement10.PM_ITERATION_PROP, pmIteration, false, options );
            if (value != null) {
                setPmIteration( value );
            }
        }

        {
            PmPhase value = (PmPhase)readChild(
                node, context, AbstractModelElement10.PM_PHASE_PROP, pmPhase, false, options );
            if (value != null) {
                setPmPhase( value );
            }
        }

        {
            PmDiscipline value = (PmDiscipline)readChild(
                node, context, AbstractModelElement10.PM_DISCIPLINE_PROP, pmDiscipline, false, options );
            if (value != null) {
                setPmDiscipline( value );
            }
        }

        {
            BaseModelElement2 value = (BaseModelElement2)readChild(
                node, context, AbstractModelElement10.START_TIME_PROP, startTime, false, options );
            // As with the project management values, a missing start time keeps the current one.
            if (value != null) {
                setStartTime( value );
            }
        }

        {
            BaseModelElement2 value = (BaseModelElement2)readChild(
                node, context, AbstractModelElement10.END_TIME_PROP, endTime, false, options );
            // A missing end time keeps the current one.
            if (value != null) {
                setEndTime( value );
            }
        }
    }

    /** 
     * <p>Set a collection property by name.</p>
     * 
     * @param propName the name of the property.
     * @param value the new collection
     * @return boolean true if property could be set.
     */
    @Override
    public boolean setCollectionProperty( String propName, ElementReference value)
    {
        if ( AbstractModelElement10.STEREOTYPES_PROP.equals( propName ) ) {
            // The given list is wrapped in a new StereotypeListImpl bound to this element, so the
            // stored container is never value itself.
            setStereotypes( new StereotypeListImpl( this, (ElementList3)value ) );
            return true;
        }
        if ( AbstractModelElement10.COMMENTS_PROP.equals( propName ) ) {
            // Null clears the comments. Otherwise value is wrapped in a new CommentList, so the
            // stored container is never the object passed in.
            setComments( value == null ? null : new CommentList( (ElementList3)value ) );
            return true;
        }
        if ( AbstractModelElement10.VOICES_PROP.equals( propName ) ) {
            setVoices( value == null ? null : new VoiceList( (ElementList3)value ) );
            return true;
        }
        if ( AbstractModelElement10.REFERENCES_PROP.equals( propName ) ) {
            setReferences( value == null ? null : new ReferenceList( (ElementList3)value ) );
            return true;
        }
        return super.setCollectionProperty( propName, value );
    }

    /**
     * <p>Obtain a collection property by name.</p>
     *
     * @param propName the name of the property.
     */
    @Override
    public ElementReference getCollectionProperty( String propName )
    {
        if ( AbstractModelElement10.STEREOTYPES_PROP.equals( propName ) ) {
            // Getting a list by name creates an empty one on first use without firing a change.
            // The same holds for the three lists below.
            return getStereotypes( );
        }
        if ( AbstractModelElement10.COMMENTS_PROP.equals( propName ) ) {
            return getComments( );
        }
        if ( AbstractModelElement10.VOICES_PROP.equals( propName ) ) {
            return getVoices( );
        }
        if ( AbstractModelElement10.REFERENCES_PROP.equals( propName ) ) {
            return getReferences( );
        }
        return super.getCollectionProperty( propName );
    }

    /** 
     * <p>Set an element property by name.</p>
     * 
     * @param propName the name of the property.
     * @param value the new element
     * @return boolean true if property could be set.
     */
    @Override
    public boolean setElementProperty( String propName, ModelNode2 value)
    {
        if ( AbstractModelElement10.TAGGED_VALUES_PROP.equals( propName ) ) {
            setTaggedValues( (TaggedValueList) value );
            return true;
        }
        if ( AbstractModelElement10.PM_STATUS_PROP.equals( propName ) ) {
            setPmStatus( (PmStatus) value );
            return true;
        }
        if ( AbstractModelElement10.PM_DIFFICULTY_PROP.equals( propName ) ) {
            setPmDifficulty( (PmDifficulty) value );
            return true;
        }
        if ( AbstractModelElement10.PM_PRIORITY_PROP.equals( propName ) ) {
            setPmPriority( (PmPriority) value );
            return true;
        }
        if ( AbstractModelElement10.PM_VERSION_PROP.equals( propName ) ) {
            setPmVersion( (PmVersion) value );
            return true;
        }
        if ( AbstractModelElement10.PM_ITERATION_PROP.equals( propName ) ) {
            setPmIteration( (PmIteration) value );
            return true;
        }
        if ( AbstractModelElement10.PM_PHASE_PROP.equals( propName ) ) {
            setPmPhase( (PmPhase) value );
            return true;
        }
        if ( AbstractModelElement10.PM_DISCIPLINE_PROP.equals( propName ) ) {
            setPmDiscipline( (PmDiscipline) value );
            return true;
        }
        if ( AbstractModelElement10.START_TIME_PROP.equals( propName ) ) {
            setStartTime( (BaseModelElement2) value );
            return true;
        }
        if ( AbstractModelElement10.END_TIME_PROP.equals( propName ) ) {
            setEndTime( (BaseModelElement2) value );
            return true;
        }
        return super.setElementProperty( propName, value );
    }

    /**
     * <p>Obtain an element property by name.</p>
     *
     * @param propName the name of the property.
     */
    @Override
    public ModelNode2 getElementProperty( String propName )
    {
        if ( AbstractModelElement10.TAGGED_VALUES_PROP.equals( propName ) ) {
            return getTaggedValues( );
        }
        if ( AbstractModelElement10.PM_STATUS_PROP.equals( propName ) ) {
            return getPmStatus( );
        }
        if ( AbstractModelElement10.PM_DIFFICULTY_PROP.equals( propName ) ) {
            return getPmDifficulty( );
        }
        if ( AbstractModelElement10.PM_PRIORITY_PROP.equals( propName ) ) {
            return getPmPriority( );
        }
        if ( AbstractModelElement10.PM_VERSION_PROP.equals( propName ) ) {
            return getPmVersion( );
        }
        if ( AbstractModelElement10.PM_ITERATION_PROP.equals( propName ) ) {
            return getPmIteration( );
        }
        if ( AbstractModelElement10.PM_PHASE_PROP.equals( propName ) ) {
            return getPmPhase( );
        }
        if ( AbstractModelElement10.PM_DISCIPLINE_PROP.equals( propName ) ) {
            return getPmDiscipline( );
        }
        if ( AbstractModelElement10.START_TIME_PROP.equals( propName ) ) {
            return getStartTime( );
        }
        if ( AbstractModelElement10.END_TIME_PROP.equals( propName ) ) {
            return getEndTime( );
        }
        return super.getElementProperty( propName );
    }

    /** 
     * <p>Add a single element to a property by name.</p>
     * 
     * @param propName the name of the property.
     * @param value a single element for an unordered add operation.
     * @return boolean true if property could be set.
     */
    @Override
    public boolean addElementProperty( String propName, ModelNode2 value)
    {
        if ( AbstractModelElement10.TAGGED_VALUES_PROP.equals( propName ) ) {
            // For tagged values an add replaces the whole container; there is no per-entry add.
            setTaggedValues( (TaggedValueList) value );
            return true;
        }
        return super.addElementProperty( propName, value );
    }

    /**
     * <p>Obtain the element added through addElementProperty.</p>
     *
     * @param propName the name of the property.
     */
    @Override
    public ModelNode2 getElementRef( String propName )
    {
        // Returns the same container that addElementProperty stored.
        if ( AbstractModelElement10.TAGGED_VALUES_PROP.equals( propName ) ) {
            return getTaggedValues( );
        }
        return super.getElementRef( propName );
    }



    /**
     * Return true if any reference, voice, comment or the tagged values
     * are owned by a diagram.
     */
    @Override
    protected boolean isLocalOnly()
    {
        // A single diagram-owned reference, voice or comment makes the element local only, and the
        // first one found returns at once.
        if (referenceContainer !=null) 
        {
            Iterator iter = referenceContainer.iterator();
            while(iter.hasNext())
                if (((ModelElement35) iter.next()).isOwnedByDiagram()) return true;
        }
        if (voiceContainer !=null) 
        {
            Iterator iter = voiceContainer.iterator();
            while(iter.hasNext())
                if (((ModelElement35) iter.next()).isOwnedByDiagram()) return true;
        }
        if (commentContainer !=null)
        {
            Iterator iter= commentContainer.iterator();
            while(iter.hasNext())
                if (((ModelElement35) iter.next()).isOwnedByDiagram()) return true;
        }
        // For tagged values the container itself is tested, not its entries.
        if (taggedValueContainer !=null && taggedValueContainer.isOwnedByDiagram())
        	return true;
        
        // This defers to the superclass only when no diagram-owned item was found here.
        return super.isLocalOnly();
    }
    
    /** 
     * <p>Set an int property by name.</p>
     * 
     * @param propName the name of the property.
     * @param value the new value
     * @return boolean true if property could be set.
     */
    @Override
    public boolean setIntProperty( String propName, int value)
    {
        // Names not handled here go to the superclass, which decides the return value.
        if ( AbstractModelElement10.QUALITY_SCORE_PROP.equals( propName ) ) {
            setQualityScore( value );
            return true;
        }
        if ( AbstractModelElement10.USER_ID_LAST_NUMERIC_VALUE_PROP.equals( propName ) ) {
            setUserIdLastNumericValue( value );
            return true;
        }
        return super.setIntProperty( propName, value );
    }

    /**
     * <p>Obtain an int property by name.</p>
     *
     * @param propName the name of the property.
     */
    @Override
    public int getIntProperty( String propName )
    {
        if ( AbstractModelElement10.QUALITY_SCORE_PROP.equals( propName ) ) {
            return getQualityScore( );
        }
        if ( AbstractModelElement10.USER_ID_LAST_NUMERIC_VALUE_PROP.equals( propName ) ) {
            return getUserIdLastNumericValue( );
        }
        return super.getIntProperty( propName );
    }

    /**
     * <p>Obtain the string value of a property by name.</p>
     *
     * @param propName the name of the property.
     */
    @Override
    public String getPropertyValue( String propName )
    {
        // Int values are turned into strings with String.valueOf, so an unset score reads as "-1".
        if ( AbstractModelElement10.QUALITY_SCORE_PROP.equals( propName ) ) {
            return String.valueOf( getQualityScore( ) );
        }
        if ( AbstractModelElement10.QUALITY_REASON_PROP.equals( propName ) ) {
            return getQualityReason( );
        }
        // The string value of documentation is the plain text, not the HTML form returned by
        // getDocumentation.
        if ( AbstractModelElement10.DOCUMENTATION_PROP.equals( propName ) ) {
            return getPlainDocumentation( );
        }
        if ( AbstractModelElement10.TRANSIT_FROM_PROP.equals( propName ) ) {
            return getTransitFrom( );
        }
        if ( AbstractModelElement10.TRANSIT_TO_PROP.equals( propName ) ) {
            return getTransitTo( );
        }
        if ( AbstractModelElement10.PM_AUTHOR_PROP.equals( propName ) ) {
            return getPmAuthor( );
        }
        if ( AbstractModelElement10.PM_CREATE_DATE_TIME_PROP.equals( propName ) ) {
            return getPmCreateDateTime( );
        }
        if ( AbstractModelElement10.PM_LAST_MODIFIED_PROP.equals( propName ) ) {
            return getPmLastModified( );
        }
        if ( AbstractModelElement10.USER_ID_PROP.equals( propName ) ) {
            return getUserId( );
        }
        if ( AbstractModelElement10.USER_ID_LAST_NUMERIC_VALUE_PROP.equals( propName ) ) {
            // An unset value reads as "0".
            return String.valueOf( getUserIdLastNumericValue( ) );
        }
        return super.getPropertyValue( propName );
    }

    /** 
     * <p>Set non-ordered string values.</p>
     * @param propName the name of the property.
     * @param value a string value
     * @return boolean true if property could be set.
     */
    @Override
    public boolean setStringProperty( String propName, String value)
    {
        if ( AbstractModelElement10.QUALITY_REASON_PROP.equals( propName ) ) {
            setQualityReason( value );
            return true;
        }
        // setStringProperty writes the plain text. setStringPropertyC writes the HTML form.
        if ( AbstractModelElement10.DOCUMENTATION_PROP.equals( propName ) ) {
            setPlainDocumentation( value );
            return true;
        }
        if ( AbstractModelElement10.TRANSIT_FROM_PROP.equals( propName ) ) {
            setTransitFrom( value );
            return true;
        }
        if ( AbstractModelElement10.TRANSIT_TO_PROP.equals( propName ) ) {
            setTransitTo( value );
            return true;
        }
        if ( AbstractModelElement10.PM_AUTHOR_PROP.equals( propName ) ) {
            setPmAuthor( value );
            return true;
        }
        if ( AbstractModelElement10.PM_CREATE_DATE_TIME_PROP.equals( propName ) ) {
            setPmCreateDateTime( value );
            return true;
        }
        if ( AbstractModelElement10.PM_LAST_MODIFIED_PROP.equals( propName ) ) {
            setPmLastModified( value );
            return true;
        }
        if ( AbstractModelElement10.USER_ID_PROP.equals( propName ) ) {
            setUserId( value );
            return true;
        }
        return super.setStringProperty( propName, value );
    }

    /**
     * <p>Replace a list property by name.</p>
     *
     * @param propName the name of the property.
     */
    @Override
    public boolean addCollectionProperty( String propName, ElementReference value)
    {
        // Adding a collection replaces the whole list, the same as setCollectionProperty.
        if ( AbstractModelElement10.COMMENTS_PROP.equals( propName ) ) {
            setComments( value == null ? null : new CommentList( (ElementList3)value ) );
            return true;
        }
        if ( AbstractModelElement10.VOICES_PROP.equals( propName ) ) {
            setVoices( value == null ? null : new VoiceList( (ElementList3)value ) );
            return true;
        }
        if ( AbstractModelElement10.REFERENCES_PROP.equals( propName ) ) {
            setReferences( value == null ? null : new ReferenceList( (ElementList3)value ) );
            return true;
        }
        return super.addCollectionProperty( propName, value );
    }

    /**
     * <p>Obtain a list property by name.</p>
     *
     * @param propName the name of the property.
     */
    @Override
    public ElementReference getListProperty( String propName )
    {
        // Same lazy creation as getCollectionProperty: a missing list is created empty and
        // silently.
        if ( AbstractModelElement10.COMMENTS_PROP.equals( propName ) ) {
            return getComments( );
        }
        if ( AbstractModelElement10.VOICES_PROP.equals( propName ) ) {
            return getVoices( );
        }
        if ( AbstractModelElement10.REFERENCES_PROP.equals( propName ) ) {
            return getReferences( );
        }
        return super.getListProperty( propName );
    }

    /**
     * Store the element factory that the descriptor of a list property
     * hands out.
     *
     * @param propName the property being modified.
     * @param listHolder the element factory for the list.
     */
    @Override
    public void onChange( String propName, ElementFactory5 listHolder )
    {
        // The factory is only stored. Descriptors built later by getPropertyDescriptor pick it up.
        if ( AbstractModelElement10.COMMENTS_PROP.equals( propName ) ) {
            commentsType = listHolder;
            return;
        }
        if ( AbstractModelElement10.VOICES_PROP.equals( propName ) ) {
            voicesType = listHolder;
            return;
        }
        if ( AbstractModelElement10.REFERENCES_PROP.equals( propName ) ) {
            referencesType = listHolder;
            return;
        }
        super.onChange( propName, listHolder );
    }

    /** 
     * <p>Set a string property by name, storing the value as it is given
     * rather than as plain text.</p>
     * @param propName the name of the property.
     * @param value a string value
     * @return boolean true if property could be set.
     */
    @Override
    public boolean setStringPropertyB( String propName, String value)
    {
        // This variant stores documentation as given in the HTML field, which then wins over the
        // plain text in getDocumentation.
        if ( AbstractModelElement10.DOCUMENTATION_PROP.equals( propName ) ) {
            setDocumentation( value );
            return true;
        }
        return super.setStringPropertyB( propName, value );
    }

    /**
     * <p>Obtain a string property by name.  Note that this
     * variation of the get method provides a flag for identifying how
     * the string should be treated.</p>
     *
     * @param propName the name of the property.
     * @param resolved flag to control how the string should be processed.
     */
    @Override
    public String getStringPropertyFlag( String propName, boolean resolved )
    {
        if ( AbstractModelElement10.DOCUMENTATION_PROP.equals( propName ) ) {
            // The flag is passed through, so false yields the raw plain text when no HTML
            // documentation is stored.
            return getDocumentation( resolved );
        }
        return super.getStringPropertyFlag( propName, resolved );
    }


    /**
     * Set the tagged values container, moving the change listener from the
     * previous container to the new one.
     * @param val
     */
    public void setTaggedValues( TaggedValueList val )
    {
        // Lists are compared by identity: passing the current list again does nothing, while an
        // equal but different list is swapped in.
        if (taggedValueContainer != val) {
            TaggedValueList oldContainer = taggedValueContainer;
            taggedValueContainer = val;
            // The change event is fired before the listener moves, so the new list has no listener
            // yet while the event is handled.
            commitChange();
            fireChange( AbstractModelElement10.TAGGED_VALUES_PROP, oldContainer, val );
            registerChange();
            
            if ( oldContainer != null ) {
                oldContainer.removeReferencedBy( taggedValuesFeature );
            }
            if ( val != null ) {
                if ( taggedValuesFeature == null ) {
                    taggedValuesFeature = new TaggedValueListener( this, AbstractModelElement10.TAGGED_VALUES_PROP );
                }
                val.addReferencedBy( taggedValuesFeature );
                // Only a list that already has a tracker is re-registered, and that tracker is
                // then set on the list again.
                ChangeTracker tracker = val.getChangeTracker();
                if ( tracker != null) {
                    // re-register with the change tracker
                    tracker.track( val, false );
                    val.setChangeTracker( tracker );
                }
            } else {
                // Setting null drops the listener, so the next non-null list gets a fresh
                // TaggedValueListener.
                taggedValuesFeature = null;
            }
        }
    }

    /**
     * Return the collection of tagged values.
     * @return the taggedValues collection
     */
    public TaggedValueList getTaggedValues( )
    {
        return taggedValueContainer;
    }


    /**
     * Set the qualityScore.
     * @param val
     */
    public void setQualityScore( int val )
    {
        // Fires only on a real change, passing both the old and the new value.
        if ( qualityScore != val ) {
            int oldValue = qualityScore;
            qualityScore = val;
            commitChange();
            fireIntChange( AbstractModelElement10.QUALITY_SCORE_PROP, oldValue, qualityScore );
            registerChange();
        }
    }
    /**
     * Return the qualityScore.
     * @return the qualityScore
     */
    public int getQualityScore( )
    {
        return qualityScore;
    }

    /**
     * Set the qualityReason.
     * @param val
     */
    public void setQualityReason( String val )
    {
        // The reference check skips null to null and the same instance, and equals then catches
        // distinct but equal strings. Example: "a" to a new "a" fires nothing; "a" to null fires;
        // null to "a" fires.
        if ( qualityReason != val &&
              ( (qualityReason == null) || (!qualityReason.equals( val ) ) ) ) { 
            String oldString = qualityReason;
            qualityReason = val;
            commitChange();
            fireChange( AbstractModelElement10.QUALITY_REASON_PROP, oldString, val );
            registerChange();
        }
    }

    /**
     * Return the qualityReason.
     * @return the qualityReason
     */
    public String getQualityReason( )
    {
        return qualityReason;
    }

    /**
     * Set the collection of comments.
     * @param val
     */
    public void setComments( CommentList val )
    {
        setComments( val, true );
    }

    /**
     * Return the collection of comments.
     * @return the comments collection
     */
    public CommentList getComments( )
    {
        return getOrCreateComments(true);
    }

    /**
     * Set the collection of comments.  If the previous container
     * is not null, then all references are removed and the container itself is cleared.
     * @param val
     */
    public void setComments( CommentList val, boolean fireEv )
    {
        // The new list is stored first. The old one is then detached and cleared, so a caller
        // still holding the old list finds it empty afterwards.
        CommentList oldContainer = commentContainer;
        commentContainer = val;
        if ( oldContainer != null ) {
            // Listeners are removed only if one exists; a list that was installed empty never had
            // a listener attached.
            if ( commentsFeature != null ) {
                ModelNode2[] refs = oldContainer.getElements();
                int len = (refs == null) ? 0 : refs.length;
                for( int ref_idx=0; ref_idx<len; ref_idx++ ) {
                    refs[ref_idx].removeReferencedBy( commentsFeature );
                }
            }
            oldContainer.release();
        }
        if (val != null) {
            ModelNode2[] refs = val.getElements();
            int len = (refs == null) ? 0 : refs.length;
            // The shared listener is created only when there is at least one element, so an empty
            // list leaves it null until a later non-empty set.
            if ( len > 0 ) {
                if ( commentsFeature == null ) {
                    commentsFeature = getReferenceProperty( AbstractModelElement10.COMMENTS_PROP );
                }
            }
            for (int ref_idx=0; ref_idx<len; ref_idx++) {
                refs[ref_idx].addReferencedBy( commentsFeature );
                // Only nodes that already carry a tracker are re-registered; a node without one is
                // left untracked.
                ChangeTracker tracker = refs[ref_idx].getChangeTracker();
                if ( tracker != null) {
                    // re-register with the change tracker, keeping the node's subscriptions
                    Subscription[] subs = null;
                    // Subscriptions are read before the node is registered with its tracker and
                    // put back in the finally block, so they are restored even if register or
                    // setChangeTracker throws. If getSubscriptions itself throws, subs stays null
                    // and nothing is restored.
                    try {
                        subs = refs[ref_idx].getModelViewArray();
                        tracker.track( refs[ref_idx], false );
                        refs[ref_idx].setChangeTracker( tracker );
                    } finally {
                        if ( subs != null) {
                            // Clearing before re-adding leaves the node with exactly the
                            // subscriptions captured above, whatever registering added or dropped,
                            // and without duplicates.
                            refs[ref_idx].clearViewsNoCheck();
                            for( int sub_idx=0; sub_idx<subs.length; sub_idx++) {
                                refs[ref_idx].addModelView( subs[sub_idx] );
                            }
                        }
                    }
                }
            }
            // Comments, voices and references are owned with the flag true; stereotypes pass
            // false.
            val.attach( this, AbstractModelElement10.COMMENTS_PROP, true );
        } else {
            // Dropping the listener on null makes getChangeListener build a new CollectionListener
            // for the next non-empty list.
            commentsFeature = null;
        }
        // With fireEv false, as in lazy creation, there is no commit, no event and no
        // registration, so reading the list never marks the element changed.
        if ( fireEv ) {
            commitChange();
            fireChange( AbstractModelElement10.COMMENTS_PROP, oldContainer, val );
            registerChange();
        }
    }

    /**
     * Return the comments container, creating it first if the argument is true.
     * @param create
     * @return  the value of the property.
     */
    protected CommentList getOrCreateComments( boolean create )
    {
        if ( create && ( commentContainer == null ) ) {
            // The list is created without firing, so the first getComments on an element with no
            // comments changes nothing observable.
            setComments( new CommentList( ), false );
        }
        return commentContainer;
    }

    /**
     * Set the documentation.
     * @param val
     */
    public void setDocumentation( String val )
    {
        if ( documentation != val &&
              ( (documentation == null) || (!documentation.equals( val ) ) ) ) { 
            String oldString = documentation;
            documentation = val;
            commitChange();
            fireChange( AbstractModelElement10.DOCUMENTATION_PROP, oldString, val );
            registerChange();
            // Every change to the HTML documentation also fires htmlDocumentation going from false
            // to true.
            fireBoolChange( "htmlDocumentation", false, true );
        }
    }

    /**
     * Return the documentation.
     * @return the documentation
     */
    public String getDocumentation( )
    {
        return getDocumentation( true );
    }

    /**
     * Return the documentation allowing the internal flag to
     * control whether the string representation is resolved.
     * @param resolved flag to allow control over string resolution.
     * @return the documentation
     */
    public String getDocumentation( boolean resolved )
    {
        // Stored HTML documentation takes precedence, and plain text is only the fallback.
        // Example: with documentation null and plain text "a", resolved true returns
        // TextUtils.toHtml("a") and resolved false returns "a".
        if ( documentation != null ) {
            return documentation;
        }
        if ( resolved ) {
            return TextUtils.toHtml( plainDocumentation );
        }
        return plainDocumentation;
    }

    /**
     * Set the plain text version of documentation.
     *  This method can be used to update the raw text.
     * @param val
     */
    public void setPlainDocumentation( String val )
    {
        if ( plainDocumentation != val &&
              ( (plainDocumentation == null) || (!plainDocumentation.equals( val ) ) ) ) { 
            String oldString = plainDocumentation;
            plainDocumentation = val;
            commitChange();
            // Plain text changes are reported under the same documentation property name as HTML
            // changes, so listeners cannot tell the two apart by name.
            fireChange( AbstractModelElement10.DOCUMENTATION_PROP, oldString, val );
            registerChange();
            // Any change to the plain text also fires htmlDocumentation going from false to true,
            // the same as setDocumentation.
            fireBoolChange( "htmlDocumentation", false, true );
        }
    }

    /**
     * Return plain text version of documentation.
     * @return the plain documentation
     */
    public String getPlainDocumentation( )
    {
        return plainDocumentation;
    }

    /**
     * Set the collection of voices.
     * @param val
     */
    public void setVoices( VoiceList val )
    {
        setVoices( val, true );
    }

    /**
     * Return the collection of voices.
     * @return the voices collection
     */
    public VoiceList getVoices( )
    {
        return getOrCreateVoices(true);
    }

    /**
     * Set the collection of voices.  If the previous container
     * is not null, then all references are removed and the container itself is cleared.
     * @param val
     */
    public void setVoices( VoiceList val, boolean fireEv )
    {
        // Same sequence as setComments: store the new list, detach listeners from and clear the
        // old one, then wire up the elements of the new one.
        VoiceList oldContainer = voiceContainer;
        voiceContainer = val;
        if ( oldContainer != null ) {
            if ( voicesFeature != null ) {
                ModelNode2[] refs = oldContainer.getElements();
                int len = (refs == null) ? 0 : refs.length;
                for( int ref_idx=0; ref_idx<len; ref_idx++ ) {
                    refs[ref_idx].removeReferencedBy( voicesFeature );
                }
            }
            oldContainer.release();
        }
        if (val != null) {
            ModelNode2[] refs = val.getElements();
            int len = (refs == null) ? 0 : refs.length;
            if ( len > 0 ) {
                if ( voicesFeature == null ) {
                    voicesFeature = getReferenceProperty( AbstractModelElement10.VOICES_PROP );
                }
            }
            for (int ref_idx=0; ref_idx<len; ref_idx++) {
                refs[ref_idx].addReferencedBy( voicesFeature );
                ChangeTracker tracker = refs[ref_idx].getChangeTracker();
                if ( tracker != null) {
                    // re-register with the change tracker, keeping the node's subscriptions
                    Subscription[] subs = null;
                    // Same capture and restore of subscriptions as in setComments: they are read
                    // first and put back in the finally block even when registering throws.
                    try {
                        subs = refs[ref_idx].getModelViewArray();
                        tracker.track( refs[ref_idx], false );
                        refs[ref_idx].setChangeTracker( tracker );
                    } finally {
                        if ( subs != null) {
                            // Clearing first makes the node end with exactly the captured
                            // subscriptions.
                            refs[ref_idx].clearViewsNoCheck();
                            for( int sub_idx=0; sub_idx<subs.length; sub_idx++) {
                                refs[ref_idx].addModelView( subs[sub_idx] );
                            }
                        }
                    }
                }
            }
            val.attach( this, AbstractModelElement10.VOICES_PROP, true );
        } else {
            voicesFeature = null;
        }
        if ( fireEv ) {
            commitChange();
            fireChange( AbstractModelElement10.VOICES_PROP, oldContainer, val );
            registerChange();
        }
    }

    /**
     * Return the voices container, creating it first if the argument is true.
     * @param create
     * @return  the value of the property.
     */
    protected VoiceList getOrCreateVoices( boolean create )
    {
        if ( create && ( voiceContainer == null ) ) {
            // The list is created without firing, so reading voices for the first time records no
            // change.
            setVoices( new VoiceList( ), false );
        }
        return voiceContainer;
    }

    /**
     * Set the collection of references.
     * @param val
     */
    public void setReferences( ReferenceList val )
    {
        setReferences( val, true );
    }

    /**
     * Return the collection of references.
     * @return the references collection
     */
    public ReferenceList getReferences( )
    {
        return getOrCreateReferences(true);
    }

    /**
     * Set the collection of references.  If the previous container
     * is not null, then all references are removed and the container itself is cleared.
     * @param val
     */
    public void setReferences( ReferenceList val, boolean fireEv )
    {
        // Same sequence as setComments: store the new list, detach listeners from and clear the
        // old one, then wire up the elements of the new one.
        ReferenceList oldContainer = referenceContainer;
        referenceContainer = val;
        if ( oldContainer != null ) {
            if ( referencesFeature != null ) {
                ModelNode2[] refs = oldContainer.getElements();
                int len = (refs == null) ? 0 : refs.length;
                for( int ref_idx=0; ref_idx<len; ref_idx++ ) {
                    refs[ref_idx].removeReferencedBy( referencesFeature );
                }
            }
            oldContainer.release();
        }
        if (val != null) {
            ModelNode2[] refs = val.getElements();
            int len = (refs == null) ? 0 : refs.length;
            if ( len > 0 ) {
                if ( referencesFeature == null ) {
                    referencesFeature = getReferenceProperty( AbstractModelElement10.REFERENCES_PROP );
                }
            }
            for (int ref_idx=0; ref_idx<len; ref_idx++) {
                refs[ref_idx].addReferencedBy( referencesFeature );
                ChangeTracker tracker = refs[ref_idx].getChangeTracker();
                if ( tracker != null) {
                    // re-register with the change tracker, keeping the node's subscriptions
                    Subscription[] subs = null;
                    // Same capture and restore of subscriptions as in setComments and setVoices.
                    try {
                        subs = refs[ref_idx].getModelViewArray();
                        tracker.track( refs[ref_idx], false );
                        refs[ref_idx].setChangeTracker( tracker );
                    } finally {
                        if ( subs != null) {
                            // Clearing first makes the node end with exactly the captured
                            // subscriptions.
                            refs[ref_idx].clearViewsNoCheck();
                            for( int sub_idx=0; sub_idx<subs.length; sub_idx++) {
                                refs[ref_idx].addModelView( subs[sub_idx] );
                            }
                        }
                    }
                }
            }
            val.attach( this, AbstractModelElement10.REFERENCES_PROP, true );
        } else {
            referencesFeature = null;
        }
        if ( fireEv ) {
            commitChange();
            fireChange( AbstractModelElement10.REFERENCES_PROP, oldContainer, val );
            registerChange();
        }
    }

    /**
     * Return the references container, creating it first if the argument is true.
     * @param create
     * @return  the value of the property.
     */
    protected ReferenceList getOrCreateReferences( boolean create )
    {
        if ( create && ( referenceContainer == null ) ) {
            // The list is created without firing, so reading references for the first time records
            // no change.
            setReferences( new ReferenceList( ), false );
        }
        return referenceContainer;
    }

    /**
     * Set the transitFrom.
     * @param val
     */
    public void setTransitFrom( String val )
    {
        if ( transitFrom != val &&
              ( (transitFrom == null) || (!transitFrom.equals( val ) ) ) ) { 
            String oldString = transitFrom;
            transitFrom = val;
            commitChange();
            fireChange( AbstractModelElement10.TRANSIT_FROM_PROP, oldString, val );
            registerChange();
        }
    }

    /**
     * Return the transitFrom.
     * @return the transitFrom
     */
    public String getTransitFrom( )
    {
        return transitFrom;
    }

    /**
     * Set the transitTo.
     * @param val
     */
    public void setTransitTo( String val )
    {
        if ( transitTo != val &&
              ( (transitTo == null) || (!transitTo.equals( val ) ) ) ) { 
            String oldString = transitTo;
            transitTo = val;
            commitChange();
            fireChange( AbstractModelElement10.TRANSIT_TO_PROP, oldString, val );
            registerChange();
        }
    }

    /**
     * Return the transitTo.
     * @return the transitTo
     */
    public String getTransitTo( )
    {
        return transitTo;
    }

    /**
     * Set the pmStatus.
     * @param val
     */
    public void setPmStatus( PmStatus val )
    {
        // Compared by identity. The event fires before the listener moves from the old value to
        // the new one.
        if ( pmStatus != val ) {
            PmStatus oldValue = pmStatus;
            pmStatus = val;
            commitChange();
            fireChange( AbstractModelElement10.PM_STATUS_PROP, oldValue, val );
            registerChange();
            if ( oldValue != null ) {
                oldValue.removeReferencedBy( pmStatusFeature );
            }
            if ( val != null ) {
                if ( pmStatusFeature == null ) {
                    pmStatusFeature = new PmListener( this, AbstractModelElement10.PM_STATUS_PROP );
                }
                val.addReferencedBy( pmStatusFeature );
            } else {
                // Null drops the listener, so the next non-null value gets a new PmListener.
                pmStatusFeature = null;
            }
        }
    }

    /**
     * Return the pmStatus.
     * @return the pmStatus
     */
    public PmStatus getPmStatus( )
    {
        return pmStatus;
    }

    /**
     * Set the pmDifficulty.
     * @param val
     */
    public void setPmDifficulty( PmDifficulty val )
    {
        // Same sequence as setPmStatus: identity check, event, then the listener moves to the new
        // value.
        if ( pmDifficulty != val ) {
            PmDifficulty oldValue = pmDifficulty;
            pmDifficulty = val;
            commitChange();
            fireChange( AbstractModelElement10.PM_DIFFICULTY_PROP, oldValue, val );
            registerChange();
            if ( oldValue != null ) {
                oldValue.removeReferencedBy( pmDifficultyFeature );
            }
            if ( val != null ) {
                if ( pmDifficultyFeature == null ) {
                    pmDifficultyFeature = new PmListener( this, AbstractModelElement10.PM_DIFFICULTY_PROP );
                }
                val.addReferencedBy( pmDifficultyFeature );
            } else {
                pmDifficultyFeature = null;
            }
        }
    }

    /**
     * Return the pmDifficulty.
     * @return the pmDifficulty
     */
    public PmDifficulty getPmDifficulty( )
    {
        return pmDifficulty;
    }

    /**
     * Set the pmPriority.
     * @param val
     */
    public void setPmPriority( PmPriority val )
    {
        // Same sequence as setPmStatus.
        if ( pmPriority != val ) {
            PmPriority oldValue = pmPriority;
            pmPriority = val;
            commitChange();
            fireChange( AbstractModelElement10.PM_PRIORITY_PROP, oldValue, val );
            registerChange();
            if ( oldValue != null ) {
                oldValue.removeReferencedBy( pmPriorityFeature );
            }
            if ( val != null ) {
                if ( pmPriorityFeature == null ) {
                    pmPriorityFeature = new PmListener( this, AbstractModelElement10.PM_PRIORITY_PROP );
                }
                val.addReferencedBy( pmPriorityFeature );
            } else {
                pmPriorityFeature = null;
            }
        }
    }

    /**
     * Return the pmPriority.
     * @return the pmPriority
     */
    public PmPriority getPmPriority( )
    {
        return pmPriority;
    }

    /**
     * Set the pmVersion.
     * @param val
     */
    public void setPmVersion( PmVersion val )
    {
        // Same sequence as setPmStatus.
        if ( pmVersion != val ) {
            PmVersion oldValue = pmVersion;
            pmVersion = val;
            commitChange();
            fireChange( AbstractModelElement10.PM_VERSION_PROP, oldValue, val );
            registerChange();
            if ( oldValue != null ) {
                oldValue.removeReferencedBy( pmVersionFeature );
            }
            if ( val != null ) {
                if ( pmVersionFeature == null ) {
                    pmVersionFeature = new PmListener( this, AbstractModelElement10.PM_VERSION_PROP );
                }
                val.addReferencedBy( pmVersionFeature );
            } else {
                pmVersionFeature = null;
            }
        }
    }

    /**
     * Return the pmVersion.
     * @return the pmVersion
     */
    public PmVersion getPmVersion( )
    {
        return pmVersion;
    }

    /**
     * Set the pmIteration.
     * @param val
     */
    public void setPmIteration( PmIteration val )
    {
        // Same sequence as setPmStatus.
        if ( pmIteration != val ) {
            PmIteration oldValue = pmIteration;
            pmIteration = val;
            commitChange();
            fireChange( AbstractModelElement10.PM_ITERATION_PROP, oldValue, val );
            registerChange();
            if ( oldValue != null ) {
                oldValue.removeReferencedBy( pmIterationFeature );
            }
            if ( val != null ) {
                if ( pmIterationFeature == null ) {
                    pmIterationFeature = new PmListener( this, AbstractModelElement10.PM_ITERATION_PROP );
                }
                val.addReferencedBy( pmIterationFeature );
            } else {
                pmIterationFeature = null;
            }
        }
    }

    /**
     * Return the pmIteration.
     * @return the pmIteration
     */
    public PmIteration getPmIteration( )
    {
        return pmIteration;
    }

    /**
     * Set the pmPhase.
     * @param val
     */
    public void setPmPhase( PmPhase val )
    {
        // Same sequence as setPmStatus.
        if ( pmPhase != val ) {
            PmPhase oldValue = pmPhase;
            pmPhase = val;
            commitChange();
            fireChange( AbstractModelElement10.PM_PHASE_PROP, oldValue, val );
            registerChange();
            if ( oldValue != null ) {
                oldValue.removeReferencedBy( pmPhaseFeature );
            }
            if ( val != null ) {
                if ( pmPhaseFeature == null ) {
                    pmPhaseFeature = new PmListener( this, AbstractModelElement10.PM_PHASE_PROP );
                }
                val.addReferencedBy( pmPhaseFeature );
            } else {
                pmPhaseFeature = null;
            }
        }
    }

    /**
     * Return the pmPhase.
     * @return the pmPhase
     */
    public PmPhase getPmPhase( )
    {
        return pmPhase;
    }

    /**
     * Set the pmDiscipline.
     * @param val
     */
    public void setPmDiscipline( PmDiscipline val )
    {
        // Same sequence as setPmStatus.
        if ( pmDiscipline != val ) {
            PmDiscipline oldValue = pmDiscipline;
            pmDiscipline = val;
            commitChange();
            fireChange( AbstractModelElement10.PM_DISCIPLINE_PROP, oldValue, val );
            registerChange();
            if ( oldValue != null ) {
                oldValue.removeReferencedBy( pmDisciplineFeature );
            }
            if ( val != null ) {
                if ( pmDisciplineFeature == null ) {
                    pmDisciplineFeature = new PmListener( this, AbstractModelElement10.PM_DISCIPLINE_PROP );
                }
                val.addReferencedBy( pmDisciplineFeature );
            } else {
                pmDisciplineFeature = null;
            }
        }
    }

    /**
     * Return the pmDiscipline.
     * @return the pmDiscipline
     */
    public PmDiscipline getPmDiscipline( )
    {
        return pmDiscipline;
    }

    /**
     * Set the pmAuthor.
     * @param val
     */
    public void setPmAuthor( String val )
    {
        // Same null-tolerant comparison as setQualityReason. Setting null replaces the default
        // author.
        if ( pmAuthor != val &&
              ( (pmAuthor == null) || (!pmAuthor.equals( val ) ) ) ) { 
            String oldString = pmAuthor;
            pmAuthor = val;
            commitChange();
            fireChange( AbstractModelElement10.PM_AUTHOR_PROP, oldString, val );
            registerChange();
        }
    }

    /**
     * Return the pmAuthor.
     * @return the pmAuthor
     */
    public String getPmAuthor( )
    {
        return pmAuthor;
    }

    /**
     * Set the pmCreateDateTime.
     * @param val
     */
    public void setPmCreateDateTime( String val )
    {
        if ( pmCreateDateTime != val &&
              ( (pmCreateDateTime == null) || (!pmCreateDateTime.equals( val ) ) ) ) { 
            String oldString = pmCreateDateTime;
            pmCreateDateTime = val;
            commitChange();
            fireChange( AbstractModelElement10.PM_CREATE_DATE_TIME_PROP, oldString, val );
            registerChange();
        }
    }

    /**
     * Return the pmCreateDateTime.
     * @return the pmCreateDateTime
     */
    public String getPmCreateDateTime( )
    {
        return pmCreateDateTime;
    }

    /**
     * Set the pmLastModified.
     * @param val
     */
    public void setPmLastModified( String val )
    {
        // Same null-tolerant comparison as setQualityReason.
        if ( pmLastModified != val &&
              ( (pmLastModified == null) || (!pmLastModified.equals( val ) ) ) ) { 
            String oldString = pmLastModified;
            pmLastModified = val;
            commitChange();
            fireChange( AbstractModelElement10.PM_LAST_MODIFIED_PROP, oldString, val );
        }
    }

    /**
     * Return the pmLastModified.
     * @return the pmLastModified
     */
    public String getPmLastModified( )
    {
        return pmLastModified;
    }

    /**
     * Set the userID.
     * @param val
     */
    public void setUserId( String val )
    {
        // Same null-tolerant comparison as setQualityReason, so setting an equal id skips the name
        // check.
        if ( userId != val &&
              ( (userId == null) || (!userId.equals( val ) ) ) ) { 
            String oldString = userId;
            userId = val;
            commitChange();
            fireChange( AbstractModelElement10.USER_ID_PROP, oldString, val );
            registerChange();
            // Every change of the id, including to null, is followed by a name check through the
            // ElementIdManager instance.
            ElementIdManager em = ElementIdManager.getInstance();
            em.hasValidName(this);
        }
    }

    /**
     * Return the userID.
     * @return the userID
     */
    public String getUserId( )
    {
        return userId;
    }

    /**
     * Set the userIDLastNumericValue.
     * @param val
     */
    public void setUserIdLastNumericValue( int val )
    {
        // Fires only on a real change, passing both the old and the new value.
        if ( userIdLastNumericValue != val ) {
            int oldValue = userIdLastNumericValue;
            userIdLastNumericValue = val;
            commitChange();
            fireIntChange( AbstractModelElement10.USER_ID_LAST_NUMERIC_VALUE_PROP, oldValue, userIdLastNumericValue );
            registerChange();
        }
    }
    /**
     * Return the userIDLastNumericValue.
     * @return the userIDLastNumericValue
     */
    public int getUserIdLastNumericValue( )
    {
        return userIdLastNumericValue;
    }

    /**
     * Set the startTime.
     * @param val
     */
    public void setStartTime( BaseModelElement2 val )
    {
        // Same sequence as setPmStatus. Times also use PmListener.
        if ( startTime != val ) {
            BaseModelElement2 oldValue = startTime;
            startTime = val;
            commitChange();
            fireChange( AbstractModelElement10.START_TIME_PROP, oldValue, val );
            registerChange();
            if ( oldValue != null ) {
                oldValue.removeReferencedBy( startTimeFeature );
            }
            if ( val != null ) {
                if ( startTimeFeature == null ) {
                    startTimeFeature = new PmListener( this, AbstractModelElement10.START_TIME_PROP );
                }
                val.addReferencedBy( startTimeFeature );
            } else {
                startTimeFeature = null;
            }
        }
    }

    /**
     * Return the startTime.
     * @return the startTime
     */
    public BaseModelElement2 getStartTime( )
    {
        return startTime;
    }

    /**
     * Set the endTime.
     * @param val
     */
    public void setEndTime( BaseModelElement2 val )
    {
        // Same sequence as setPmStatus, with a PmListener for the end time.
        if ( endTime != val ) {
            BaseModelElement2 oldValue = endTime;
            endTime = val;
            commitChange();
            fireChange( AbstractModelElement10.END_TIME_PROP, oldValue, val );
            registerChange();
            if ( oldValue != null ) {
                oldValue.removeReferencedBy( endTimeFeature );
            }
            if ( val != null ) {
                if ( endTimeFeature == null ) {
                    endTimeFeature = new PmListener( this, AbstractModelElement10.END_TIME_PROP );
                }
                val.addReferencedBy( endTimeFeature );
            } else {
                endTimeFeature = null;
            }
        }
    }

    /**
     * Return the endTime.
     * @return the endTime
     */
    public BaseModelElement2 getEndTime( )
    {
        return endTime;
    }
}
