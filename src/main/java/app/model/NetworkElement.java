/*
 * Network model element that stores stereotypes, tagged values, a quality score and reason,
 * comment, voice and reference lists, HTML and plain documentation, transit endpoints, seven
 * project-management enum links, author and timestamp strings, and a user ID. Generic key-based
 * methods match a key constant and route to a typed setter or getter, and unknown keys fall
 * through to ModelElement. Setters store the value, call commitChange and fire a change event, and
 * most also call registerChange. List and enum setters also move listener adapters from the old
 * value to the new one. buildSaveStateInner writes these fields to XML, and loadChildren and
 * loadExtras read them back through the same setters.
 */
package app.model;

/**
 * Each key-based override below tests its own keys with constant.equals(property), so a null key
 * matches none of them and reaches the superclass.
 */
public class NetworkElement extends app.model.ModelElement
{
    /**
     * Property keys. The same string names the property in change events and descriptors, and also
     * names the XML child or attribute in buildSaveStateInner and the load methods, so changing
     * one changes the saved format.
     */
    public static final java.lang.String STEREOTYPES_KEY = "stereotypes";
    public static final java.lang.String TAGGED_VALUES_KEY = "taggedValues";
    public static final java.lang.String QUALITY_SCORE_KEY = "qualityScore";
    public static final java.lang.String QUALITY_REASON_KEY = "qualityReason";
    public static final java.lang.String COMMENTS_KEY = "comments";
    public static final java.lang.String DOCUMENTATION_KEY = "documentation";
    public static final java.lang.String VOICES_KEY = "voices";
    public static final java.lang.String REFERENCES_KEY = "references";
    public static final java.lang.String TRANSIT_FROM_KEY = "transitFrom";
    public static final java.lang.String TRANSIT_TO_KEY = "transitTo";
    public static final java.lang.String PM_STATUS_KEY = "pmStatus";
    public static final java.lang.String PM_DIFFICULTY_KEY = "pmDifficulty";
    public static final java.lang.String PM_PRIORITY_KEY = "pmPriority";
    public static final java.lang.String PM_VERSION_KEY = "pmVersion";
    public static final java.lang.String PM_ITERATION_KEY = "pmIteration";
    public static final java.lang.String PM_PHASE_KEY = "pmPhase";
    public static final java.lang.String PM_DISCIPLINE_KEY = "pmDiscipline";
    public static final java.lang.String PM_AUTHOR_KEY = "pmAuthor";
    public static final java.lang.String PM_CREATE_DATE_TIME_KEY = "pmCreateDateTime";
    public static final java.lang.String PM_LAST_MODIFIED_KEY = "pmLastModified";
    public static final java.lang.String USER_ID_KEY = "userID";
    public static final java.lang.String USER_ID_LAST_NUMERIC_VALUE_KEY = "userIDLastNumericValue";
    /**
     * Null until first needed: getStereotypeList creates an empty list on demand, and
     * buildSaveStateInner skips a null list, so an untouched list writes nothing.
     */
    private app.model.StereotypeList stereotypeList = null;
    /**
     * Listener added to every element of the current stereotype list. It is obtained through
     * getReferenceProperty and cleared when the list is set to null.
     */
    private ChangeListener2 stereotypeAdapter;
    private app.model.TaggedValueList taggedValueList = null;
    private ChangeListener2 taggedValueAdapter;
    /**
     * -1 marks no score: it is the initial value, the descriptor default, and the value
     * buildSaveStateInner leaves out.
     */
    private int qualityScore = -1;
    private java.lang.String qualityReason = null;
    private app.model.CommentList commentList = null;
    private ChangeListener2 commentAdapter;
    /**
     * Factory handed in through onChange for the comments key and given to the comments descriptor
     * in getProperty. It stays null until onChange supplies it.
     */
    private ElementFactory5 commentListModel;
    /**
     * HTML documentation. When null, resolveDocumentation falls back to documentationPlain.
     */
    private java.lang.String documentation;
    /**
     * Plain-text documentation. The empty string is the default and is not written on save, but
     * null is written.
     */
    private java.lang.String documentationPlain = "";
    private app.model.VoiceList voiceList = null;
    private ChangeListener2 voiceAdapter;
    /**
     * Same role as commentListModel, for the voices key.
     */
    private ElementFactory5 voiceListModel;
    private app.model.ReferenceList referenceList = null;
    private ChangeListener2 referenceAdapter;
    /**
     * Same role as commentListModel, for the references key.
     */
    private ElementFactory5 referenceListModel;
    private java.lang.String transitFrom = null;
    private java.lang.String transitTo = null;
    /**
     * Each project-management link has its own adapter, created in its setter on the first
     * non-null value and cleared when the link is set to null.
     */
    private PmStatus pmStatus = null;
    private ChangeListener2 pmStatusAdapter;
    private PmDifficulty pmDifficulty = null;
    private ChangeListener2 pmDifficultyAdapter;
    private PmPriority pmPriority = null;
    private ChangeListener2 pmPriorityAdapter;
    private PmVersion pmVersion = null;
    private ChangeListener2 pmVersionAdapter;
    private PmIteration pmIteration = null;
    private ChangeListener2 pmIterationAdapter;
    private PmPhase pmPhase = null;
    private ChangeListener2 pmPhaseAdapter;
    private PmDiscipline pmDiscipline = null;
    private ChangeListener2 pmDisciplineAdapter;
    /**
     * Filled from DefaultsProvider when the object is constructed, so a new element starts with
     * the default author. pmCreateDateTime below gets its initial value the same way.
     */
    private java.lang.String pmAuthor = app.model.DefaultsProvider.getInstance().getDefaultAuthor();
    private java.lang.String pmCreateDateTime = app.model.DefaultsProvider.getInstance().getCreateDateTime();
    private java.lang.String pmLastModified = null;
    private java.lang.String userId = null;
    /**
     * 0 means unset: buildSaveStateInner omits it, and the int descriptor uses 0 as its default.
     */
    private int userIdLastNumericValue = 0;

    public NetworkElement( ElementType elementType )
    {
        super( elementType );
        // Runs after the superclass constructor has finished, fixing the type name to "Network"
        // for every instance.
        setTypeName("Network");
    }

    /**
     * A setter for stereotypeList 
     */
    public void setStereotypeList( app.model.StereotypeList stereotypeList )
    {
        // This public form always notifies. The two-argument form with false is used only for
        // silent lazy creation in getStereotypeListOrCreate.
        setStereotypeList( stereotypeList , true );
    }

    /**
     * getter for stereotypeList 
     */
    public app.model.StereotypeList getStereotypeList()
    {
        // Never returns null: a missing list is created empty through getStereotypeListOrCreate
        // without firing a change event.
        return getStereotypeListOrCreate( true );
    }
    /**
     * Swaps the stereotype list in three steps. It detaches the adapter from the old list's
     * elements and releases that list. It adds the adapter to each element of the new list and
     * attaches the list under STEREOTYPES_KEY. Then, only when notify is true, it commits, fires
     * and registers the change. The field is assigned before any of this, so callbacks made during
     * the swap already see the new list.
     */
    public void setStereotypeList( app.model.StereotypeList stereotypeList, boolean notify )
    {
        StereotypeList old = this.stereotypeList;
        this.stereotypeList = stereotypeList;
        if ( old != null )
        {
            if ( stereotypeAdapter != null )
            {
                // Skipped when no adapter exists. The add loop below never passes a null adapter,
                // so elements cannot be holding one.
                ModelNode2[] elements = old.getElements();
                // getElements may return null, which is treated as an empty array with count 0.
                int count = elements == null ? 0 : elements.length;
                for ( int index = 0; index < count; index++ )
                {
                    elements[index].removeReferencedBy( stereotypeAdapter );
                }
            }
            // The old list is released whether or not it had an adapter, and only after its
            // elements have been detached.
            old.release();
        }
        if ( stereotypeList != null )
        {
            ModelNode2[] elements = stereotypeList.getElements();
            int count = elements == null ? 0 : elements.length;
            // The adapter is obtained only when there is at least one element to give it to, and
            // getReferenceProperty also caches it in stereotypeAdapter. With count 0 the loop
            // below never runs, so a null adapter is never added.
            if ( count > 0 && stereotypeAdapter == null )
            {
                stereotypeAdapter = getReferenceProperty( STEREOTYPES_KEY );
            }
            for ( int index = 0; index < count; index++ )
            {
                elements[index].addReferencedBy( stereotypeAdapter );
            }
            // Attaches the list to this owner under STEREOTYPES_KEY with the flag false, whereas
            // the comment, voice and reference lists pass true.
            stereotypeList.attach( this, STEREOTYPES_KEY, false );
        }
        else
        {
            // Dropping the adapter along with the list means the next non-empty list gets a newly
            // created listener from getReferenceProperty.
            stereotypeAdapter = null;
        }
        if ( notify )
        {
            // Only the notifying path commits, fires and registers. With notify false, as in lazy
            // creation, no event goes out, so reading the list through its getter fires nothing.
            commitChange();
            fireChange( STEREOTYPES_KEY , old , stereotypeList );
            registerChange();
        }
    }
    /**
     * With create false this may return null. With true it silently installs an empty
     * StereotypeListImpl owned by this element.
     */
    protected app.model.StereotypeList getStereotypeListOrCreate( boolean create )
    {
        if ( create && stereotypeList == null )
        {
            setStereotypeList( new app.model.StereotypeListImpl( this ) , false );
        }
        return stereotypeList;
    }

    /**
     * Builds a fresh descriptor on every call, one kind per key this class handles, with a display
     * label and, where given, a default that matches the field's initial value: -1 for the score,
     * 0 for the last numeric value, and the DefaultsProvider values for author and creation time.
     * Keys not listed here go to the superclass.
     */
    @Override
    public app.model.PropertyDescriptor getProperty( java.lang.String property )
    {
        if ( STEREOTYPES_KEY.equals(property) )
        {
            // Requesting this descriptor creates the stereotype list if it is missing, so the
            // descriptor is always built with a non-null list.
            return new app.model.ProxyValueHolder( this, STEREOTYPES_KEY, "Stereotypes", false, new java.lang.String[]{"Stereotype"}, getStereotypeListOrCreate( true ) );
        }
        if ( TAGGED_VALUES_KEY.equals(property) )
        {
            return new app.model.TaggedValuesDescriptor( this, TAGGED_VALUES_KEY, "Tagged Values", true, new java.lang.String[]{"TaggedValueContainer"}, false );
        }
        if ( QUALITY_SCORE_KEY.equals(property) )
        {
            return new app.model.IntPropertyDescriptor( this, QUALITY_SCORE_KEY, "Quality Score", true, -1 );
        }
        if ( QUALITY_REASON_KEY.equals(property) )
        {
            return new app.model.StringProperty( this, QUALITY_REASON_KEY, "Quality Reason", true, null );
        }
        if ( COMMENTS_KEY.equals(property) )
        {
            // Passes the factory stored by onChange for this key, which is null if onChange has
            // not been called for comments yet. The voices and references branches below follow
            // the same rule with their own factories.
            return new app.model.ElementCommand( this, COMMENTS_KEY, "Comments", true, new java.lang.String[]{"Comment"}, commentListModel );
        }
        if ( DOCUMENTATION_KEY.equals(property) )
        {
            // One descriptor covers both documentation fields. Which field a write reaches depends
            // on the entry point: setStringProperty sets plain text and setStringPropertyB sets
            // HTML.
            return new app.model.DocumentationProperty( this, DOCUMENTATION_KEY, "Documentation", true, null );
        }
        if ( VOICES_KEY.equals(property) )
        {
            return new app.model.ElementCommand( this, VOICES_KEY, "Voices", true, new java.lang.String[]{"Voice"}, voiceListModel );
        }
        if ( REFERENCES_KEY.equals(property) )
        {
            return new app.model.ElementCommand( this, REFERENCES_KEY, "References", true, new java.lang.String[]{"Reference"}, referenceListModel );
        }
        if ( TRANSIT_FROM_KEY.equals(property) )
        {
            return new app.model.StringProperty( this, TRANSIT_FROM_KEY, "Transit From", true, null );
        }
        if ( TRANSIT_TO_KEY.equals(property) )
        {
            return new app.model.StringProperty( this, TRANSIT_TO_KEY, "Transit To", true, null );
        }
        if ( PM_STATUS_KEY.equals(property) )
        {
            // Each project-management key gets an enum descriptor, with its enum type named in the
            // one-element string array.
            return new app.model.EnumPropertyDescriptor( this, PM_STATUS_KEY, "Pm Status", true, new java.lang.String[]{"PMStatus"} );
        }
        if ( PM_DIFFICULTY_KEY.equals(property) )
        {
            return new app.model.EnumPropertyDescriptor( this, PM_DIFFICULTY_KEY, "Pm Difficulty", true, new java.lang.String[]{"PMDifficulty"} );
        }
        if ( PM_PRIORITY_KEY.equals(property) )
        {
            return new app.model.EnumPropertyDescriptor( this, PM_PRIORITY_KEY, "Pm Priority", true, new java.lang.String[]{"PMPriority"} );
        }
        if ( PM_VERSION_KEY.equals(property) )
        {
            return new app.model.EnumPropertyDescriptor( this, PM_VERSION_KEY, "Pm Version", true, new java.lang.String[]{"PMVersion"} );
        }
        if ( PM_ITERATION_KEY.equals(property) )
        {
            return new app.model.EnumPropertyDescriptor( this, PM_ITERATION_KEY, "Pm Iteration", true, new java.lang.String[]{"PMIteration"} );
        }
        if ( PM_PHASE_KEY.equals(property) )
        {
            return new app.model.EnumPropertyDescriptor( this, PM_PHASE_KEY, "Pm Phase", true, new java.lang.String[]{"PMPhase"} );
        }
        if ( PM_DISCIPLINE_KEY.equals(property) )
        {
            return new app.model.EnumPropertyDescriptor( this, PM_DISCIPLINE_KEY, "Pm Discipline", true, new java.lang.String[]{"PMDiscipline"} );
        }
        if ( PM_AUTHOR_KEY.equals(property) )
        {
            // The default author is fetched from DefaultsProvider on each call, not read from the
            // pmAuthor field.
            return new app.model.StringProperty( this, PM_AUTHOR_KEY, "Pm Author", true, app.model.DefaultsProvider.getInstance().getDefaultAuthor() );
        }
        if ( PM_CREATE_DATE_TIME_KEY.equals(property) )
        {
            return new app.model.StringProperty( this, PM_CREATE_DATE_TIME_KEY, "Pm Create Date Time", true, app.model.DefaultsProvider.getInstance().getCreateDateTime() );
        }
        if ( PM_LAST_MODIFIED_KEY.equals(property) )
        {
            return new app.model.StringProperty( this, PM_LAST_MODIFIED_KEY, "Pm Last Modified", true, null );
        }
        if ( USER_ID_KEY.equals(property) )
        {
            return new app.model.StringProperty( this, USER_ID_KEY, "User ID", true, null );
        }
        if ( USER_ID_LAST_NUMERIC_VALUE_KEY.equals(property) )
        {
            // Default 0 matches the field's initial value and the value save leaves out.
            return new app.model.IntPropertyDescriptor( this, USER_ID_LAST_NUMERIC_VALUE_KEY, "User IDLast Numeric Value", true, 0 );
        }
        return super.getProperty( property );
    }

    /**
     * Returns one cached listener per list key, creating it on the first request. Repeated calls
     * return the same instance, which lets the list setters later remove exactly the adapter they
     * added. Tagged-value and project-management adapters are not served here; their own setters
     * create them directly.
     */
    @Override
    public ChangeListener2 getReferenceProperty( java.lang.String property )
    {
        if ( STEREOTYPES_KEY.equals(property) )
        {
            if ( stereotypeAdapter == null )
            {
                stereotypeAdapter = new app.model.StereotypeListener( this, STEREOTYPES_KEY );
            }
            return stereotypeAdapter;
        }
        if ( COMMENTS_KEY.equals(property) )
        {
            if ( commentAdapter == null )
            {
                commentAdapter = new app.model.CollectionListener( this, COMMENTS_KEY );
            }
            return commentAdapter;
        }
        if ( VOICES_KEY.equals(property) )
        {
            if ( voiceAdapter == null )
            {
                voiceAdapter = new app.model.CollectionListener( this, VOICES_KEY );
            }
            return voiceAdapter;
        }
        if ( REFERENCES_KEY.equals(property) )
        {
            if ( referenceAdapter == null )
            {
                referenceAdapter = new app.model.CollectionListener( this, REFERENCES_KEY );
            }
            return referenceAdapter;
        }
        return super.getReferenceProperty( property );
    }

    /**
     * Calls the superclass first, then appends this class's fields in a fixed order, skipping any
     * that still hold their default (null, -1, 0 or empty plain text). The final writeChild flag
     * is false for stereotypes and the project-management enums and true for the lists and tagged
     * values, matching the flag the load methods pass when reading the same key.
     */
    @Override
    protected XmlElement buildSaveStateInner( app.model.WriteContext wc )
        throws java.io.IOException
    {
        XmlElement element = super.buildSaveStateInner( wc );
        if ( stereotypeList != null )
        {
            writeChild( element, wc, STEREOTYPES_KEY , stereotypeList , false );
        }
        if ( taggedValueList != null )
        {
            writeChild( element, wc, TAGGED_VALUES_KEY , taggedValueList , true );
        }
        if ( qualityScore != -1 )
        {
            writeInt( element, QUALITY_SCORE_KEY , qualityScore );
        }
        if ( qualityReason != null )
        {
            writeString( element, QUALITY_REASON_KEY , qualityReason );
        }
        if ( commentList != null )
        {
            writeChild( element, wc, COMMENTS_KEY , commentList , true );
        }
        if ( documentation != null )
        {
            writeString( element, DOCUMENTATION_KEY , documentation );
        }
        // Plain text is written when it is null or non-empty: "" is skipped, while "notes" or null
        // is written. Its attribute name is the literal "documentation_plain", which must match
        // the name read back in loadChildren.
        if ( documentationPlain == null || !documentationPlain.equals( "" ) )
        {
            writeString( element, "documentation_plain" , documentationPlain );
        }
        if ( voiceList != null )
        {
            writeChild( element, wc, VOICES_KEY , voiceList , true );
        }
        if ( referenceList != null )
        {
            writeChild( element, wc, REFERENCES_KEY , referenceList , true );
        }
        if ( transitFrom != null )
        {
            writeString( element, TRANSIT_FROM_KEY , transitFrom );
        }
        if ( transitTo != null )
        {
            writeString( element, TRANSIT_TO_KEY , transitTo );
        }
        if ( pmStatus != null )
        {
            writeChild( element, wc, PM_STATUS_KEY , pmStatus , false );
        }
        if ( pmDifficulty != null )
        {
            writeChild( element, wc, PM_DIFFICULTY_KEY , pmDifficulty , false );
        }
        if ( pmPriority != null )
        {
            writeChild( element, wc, PM_PRIORITY_KEY , pmPriority , false );
        }
        if ( pmVersion != null )
        {
            writeChild( element, wc, PM_VERSION_KEY , pmVersion , false );
        }
        if ( pmIteration != null )
        {
            writeChild( element, wc, PM_ITERATION_KEY , pmIteration , false );
        }
        if ( pmPhase != null )
        {
            writeChild( element, wc, PM_PHASE_KEY , pmPhase , false );
        }
        if ( pmDiscipline != null )
        {
            writeChild( element, wc, PM_DISCIPLINE_KEY , pmDiscipline , false );
        }
        // Author and creation time are written even when null or equal to their defaults, unlike
        // every other field here.
        writeString( element, PM_AUTHOR_KEY , pmAuthor );
        writeString( element, PM_CREATE_DATE_TIME_KEY , pmCreateDateTime );
        if ( pmLastModified != null )
        {
            writeString( element, PM_LAST_MODIFIED_KEY , pmLastModified );
        }
        if ( userId != null )
        {
            writeString( element, USER_ID_KEY , userId );
        }
        // 0 is left out, and any other value, including negatives, is written.
        if ( userIdLastNumericValue != 0 )
        {
            writeInt( element, USER_ID_LAST_NUMERIC_VALUE_KEY , userIdLastNumericValue );
        }
        return element;
    }

    /**
     * Reads the entries written by buildSaveStateInner except stereotypes and the
     * project-management enums, which loadExtras reads. Scalar reads pass the field's current
     * value as the fallback argument, and each setter fires only when the value it gets differs
     * from the stored one.
     */
    @Override
    protected void loadChildren( XmlElement element , app.model.ReadContext xr , app.model.ReadOptions opts )
        throws java.io.IOException,app.model.ParseException
    {
        super.loadChildren( element , xr , opts );
        // The tagged-value list is replaced only when readChild returns one; a null result keeps
        // the current list.
        TaggedValueList newTaggedValueList = (TaggedValueList) readChild( element, xr, TAGGED_VALUES_KEY , taggedValueList , true , opts );
        if ( newTaggedValueList != null )
        {
            setTaggedValueList( newTaggedValueList );
        }
        setQualityScore( readInt( element, QUALITY_SCORE_KEY , qualityScore ) );
        setQualityReason( readString( element, QUALITY_REASON_KEY , qualityReason ) );
        ModelNode2[] comments = readChildren( element, xr, COMMENTS_KEY , (ModelNode2[]) null , true , opts );
        // A null result clears the comment list. Otherwise an empty list is installed first and
        // announced through setCommentList, then filled with add, so the setter's per-element
        // adapter and tracker loop runs over no elements.
        if ( comments == null )
        {
            setCommentList( (CommentList) null );
        }
        else
        {
            int count = comments.length;
            setCommentList( new CommentList() );
            for ( int i = 0; i < count; i++ )
            {
                commentList.add( comments[i] );
            }
        }
        // The HTML and plain documentation are read independently. resolveDocumentation prefers
        // the HTML value whenever it is non-null.
        setDocumentation( readString( element, DOCUMENTATION_KEY , documentation ) );
        setDocumentationPlain( readString( element, "documentation_plain" , documentationPlain ) );
        // Voices follow the same null-clears, otherwise install-empty-then-add pattern as
        // comments.
        ModelNode2[] voices = readChildren( element, xr, VOICES_KEY , (ModelNode2[]) null , true , opts );
        if ( voices == null )
        {
            setVoiceList( (VoiceList) null );
        }
        else
        {
            int count = voices.length;
            setVoiceList( new VoiceList() );
            for ( int i = 0; i < count; i++ )
            {
                voiceList.add( voices[i] );
            }
        }
        // References follow the same pattern as comments and voices.
        ModelNode2[] references = readChildren( element, xr, REFERENCES_KEY , (ModelNode2[]) null , true , opts );
        if ( references == null )
        {
            setReferenceList( (ReferenceList) null );
        }
        else
        {
            int count = references.length;
            setReferenceList( new ReferenceList() );
            for ( int i = 0; i < count; i++ )
            {
                referenceList.add( references[i] );
            }
        }
        setTransitFrom( readString( element, TRANSIT_FROM_KEY , transitFrom ) );
        setTransitTo( readString( element, TRANSIT_TO_KEY , transitTo ) );
        // These two reads pass null as the fallback rather than the current field value, which
        // every other string read in this method uses.
        setPmAuthor( readString( element, PM_AUTHOR_KEY , (java.lang.String) null ) );
        setPmCreateDateTime( readString( element, PM_CREATE_DATE_TIME_KEY , (java.lang.String) null ) );
        setPmLastModified( readString( element, PM_LAST_MODIFIED_KEY , pmLastModified ) );
        setUserId( readString( element, USER_ID_KEY , userId ) );
        setUserIdLastNumericValue( readInt( element, USER_ID_LAST_NUMERIC_VALUE_KEY , userIdLastNumericValue ) );
    }

    /**
     * Reads stereotypes and the seven project-management enum links after the superclass's extras.
     * A missing stereotype set makes the list null, and getStereotypeList later recreates an empty
     * one. Each enum is replaced only when readChild returns a value, so a missing one keeps its
     * current link.
     */
    @Override
    protected void loadExtras( XmlElement element , app.model.ReadContext xr , app.model.ReadOptions opts )
        throws java.io.IOException,app.model.ParseException
    {
        super.loadExtras( element , xr , opts );
        ModelNode2[] stereotypes = readChildren( element, xr, STEREOTYPES_KEY , (ModelNode2[]) null , false , opts );
        if ( stereotypes == null )
        {
            setStereotypeList( (StereotypeList) null );
        }
        else
        {
            int count = stereotypes.length;
            // As in loadChildren, the new list is installed empty through the notifying setter and
            // then filled through add.
            setStereotypeList( new StereotypeListImpl( this ) );
            for ( int i = 0; i < count; i++ )
            {
                stereotypeList.add( stereotypes[i] );
            }
        }
        PmStatus newPmStatus = (PmStatus) readChild( element, xr, PM_STATUS_KEY , pmStatus , false , opts );
        if ( newPmStatus != null )
        {
            setPmStatus( newPmStatus );
        }
        PmDifficulty newPmDifficulty = (PmDifficulty) readChild( element, xr, PM_DIFFICULTY_KEY , pmDifficulty , false , opts );
        if ( newPmDifficulty != null )
        {
            setPmDifficulty( newPmDifficulty );
        }
        PmPriority newPmPriority = (PmPriority) readChild( element, xr, PM_PRIORITY_KEY , pmPriority , false , opts );
        if ( newPmPriority != null )
        {
            setPmPriority( newPmPriority );
        }
        PmVersion newPmVersion = (PmVersion) readChild( element, xr, PM_VERSION_KEY , pmVersion , false , opts );
        if ( newPmVersion != null )
        {
            setPmVersion( newPmVersion );
        }
        PmIteration newPmIteration = (PmIteration) readChild( element, xr, PM_ITERATION_KEY , pmIteration , false , opts );
        if ( newPmIteration != null )
        {
            setPmIteration( newPmIteration );
        }
        PmPhase newPmPhase = (PmPhase) readChild( element, xr, PM_PHASE_KEY , pmPhase , false , opts );
        if ( newPmPhase != null )
        {
            setPmPhase( newPmPhase );
        }
        PmDiscipline newPmDiscipline = (PmDiscipline) readChild( element, xr, PM_DISCIPLINE_KEY , pmDiscipline , false , opts );
        if ( newPmDiscipline != null )
        {
            setPmDiscipline( newPmDiscipline );
        }
    }

    /**
     * Replaces a whole list from an ElementList3 wrapped in the matching list type, and returns
     * true to say the key was handled. For comments, voices and references a null element clears
     * the list. The stereotype branch always builds a StereotypeListImpl owned by this element
     * around the argument.
     */
    @Override
    public boolean setCollectionProperty( java.lang.String property , ElementReference element )
    {
        if ( STEREOTYPES_KEY.equals(property) )
        {
            setStereotypeList( new StereotypeListImpl( this , (ElementList3) element ) );
            return true;
        }
        if ( COMMENTS_KEY.equals(property) )
        {
            setCommentList( element == null ? (CommentList) null : new CommentList( (ElementList3) element ) );
            return true;
        }
        if ( VOICES_KEY.equals(property) )
        {
            setVoiceList( element == null ? (VoiceList) null : new VoiceList( (ElementList3) element ) );
            return true;
        }
        if ( REFERENCES_KEY.equals(property) )
        {
            setReferenceList( element == null ? (ReferenceList) null : new ReferenceList( (ElementList3) element ) );
            return true;
        }
        return super.setCollectionProperty( property , element );
    }

    /**
     * Each getter used here creates its list when it is missing, so these four keys never yield
     * null.
     */
    @Override
    public ElementReference getCollectionProperty( java.lang.String property )
    {
        if ( STEREOTYPES_KEY.equals(property) )
        {
            return getStereotypeList();
        }
        if ( COMMENTS_KEY.equals(property) )
        {
            return getComments();
        }
        if ( VOICES_KEY.equals(property) )
        {
            return getVoiceList();
        }
        if ( REFERENCES_KEY.equals(property) )
        {
            return getReferenceList();
        }
        return super.getCollectionProperty( property );
    }

    /**
     * Casts the node to the type stored for the key, so an argument of another type raises
     * ClassCastException. A null argument clears the link through the setter.
     */
    @Override
    public boolean setElementProperty( java.lang.String property , ModelNode2 element )
    {
        if ( TAGGED_VALUES_KEY.equals(property) )
        {
            setTaggedValueList( (TaggedValueList) element );
            return true;
        }
        if ( PM_STATUS_KEY.equals(property) )
        {
            setPmStatus( (PmStatus) element );
            return true;
        }
        if ( PM_DIFFICULTY_KEY.equals(property) )
        {
            setPmDifficulty( (PmDifficulty) element );
            return true;
        }
        if ( PM_PRIORITY_KEY.equals(property) )
        {
            setPmPriority( (PmPriority) element );
            return true;
        }
        if ( PM_VERSION_KEY.equals(property) )
        {
            setPmVersion( (PmVersion) element );
            return true;
        }
        if ( PM_ITERATION_KEY.equals(property) )
        {
            setPmIteration( (PmIteration) element );
            return true;
        }
        if ( PM_PHASE_KEY.equals(property) )
        {
            setPmPhase( (PmPhase) element );
            return true;
        }
        if ( PM_DISCIPLINE_KEY.equals(property) )
        {
            setPmDiscipline( (PmDiscipline) element );
            return true;
        }
        return super.setElementProperty( property , element );
    }

    @Override
    public ModelNode2 getElementProperty( java.lang.String property )
    {
        if ( TAGGED_VALUES_KEY.equals(property) )
        {
            return getTaggedValueList();
        }
        if ( PM_STATUS_KEY.equals(property) )
        {
            return getPmStatus();
        }
        if ( PM_DIFFICULTY_KEY.equals(property) )
        {
            return getPmDifficulty();
        }
        if ( PM_PRIORITY_KEY.equals(property) )
        {
            return getPmPriority();
        }
        if ( PM_VERSION_KEY.equals(property) )
        {
            return getPmVersion();
        }
        if ( PM_ITERATION_KEY.equals(property) )
        {
            return getPmIteration();
        }
        if ( PM_PHASE_KEY.equals(property) )
        {
            return getPmPhase();
        }
        if ( PM_DISCIPLINE_KEY.equals(property) )
        {
            return getPmDiscipline();
        }
        return super.getElementProperty( property );
    }

    /**
     * For tagged values, adding replaces the whole list, exactly as setElementProperty does.
     */
    @Override
    public boolean addElementProperty( java.lang.String property , ModelNode2 element )
    {
        if ( TAGGED_VALUES_KEY.equals(property) )
        {
            setTaggedValueList( (TaggedValueList) element );
            return true;
        }
        return super.addElementProperty( property , element );
    }

    /**
     * Returns the stored tagged-value list, which may be null since it is never created lazily.
     */
    @Override
    public ModelNode2 getElementRef( java.lang.String property )
    {
        if ( TAGGED_VALUES_KEY.equals(property) )
        {
            return getTaggedValueList();
        }
        return super.getElementRef( property );
    }

    /**
     * Returns true as soon as any element of the reference, voice or comment list (checked in that
     * order) or the tagged-value list itself is owned by a diagram; otherwise it defers to the
     * superclass. Null lists are skipped, and stereotypes and project-management links are not
     * checked. Each list element is cast to ModelElement35, so a list holding another type throws
     * ClassCastException.
     */
    @Override
    protected boolean isLocalOnly()
    {
        if ( referenceList != null )
        {
            for ( java.util.Iterator it = referenceList.iterator() ; it.hasNext() ; )
            {
                ModelElement35 element = (ModelElement35) it.next();
                if ( element.isOwnedByDiagram() )
                {
                    return true;
                }
            }
        }
        if ( voiceList != null )
        {
            for ( java.util.Iterator it = voiceList.iterator() ; it.hasNext() ; )
            {
                ModelElement35 element = (ModelElement35) it.next();
                if ( element.isOwnedByDiagram() )
                {
                    return true;
                }
            }
        }
        if ( commentList != null )
        {
            for ( java.util.Iterator it = commentList.iterator() ; it.hasNext() ; )
            {
                ModelElement35 element = (ModelElement35) it.next();
                if ( element.isOwnedByDiagram() )
                {
                    return true;
                }
            }
        }
        if ( taggedValueList != null && taggedValueList.isOwnedByDiagram() )
        {
            return true;
        }
        return super.isLocalOnly();
    }

    /**
     * Handles the two int keys. For any other key the superclass decides both the action and the
     * return value.
     */
    @Override
    public boolean setIntProperty( java.lang.String property , int value )
    {
        if ( QUALITY_SCORE_KEY.equals(property) )
        {
            setQualityScore( value );
            return true;
        }
        if ( USER_ID_LAST_NUMERIC_VALUE_KEY.equals(property) )
        {
            setUserIdLastNumericValue( value );
            return true;
        }
        return super.setIntProperty( property , value );
    }

    @Override
    public int getIntProperty( java.lang.String property )
    {
        if ( QUALITY_SCORE_KEY.equals(property) )
        {
            return getQualityScore();
        }
        if ( USER_ID_LAST_NUMERIC_VALUE_KEY.equals(property) )
        {
            return getUserIdLastNumericValue();
        }
        return super.getIntProperty( property );
    }

    /**
     * Ints are rendered with String.valueOf, so an unset score gives "-1". The documentation key
     * yields the plain text, never the HTML; getStringPropertyFlag is the route to the HTML form.
     */
    @Override
    public java.lang.String getPropertyValue( java.lang.String property )
    {
        if ( QUALITY_SCORE_KEY.equals(property) )
        {
            return String.valueOf( getQualityScore() );
        }
        if ( QUALITY_REASON_KEY.equals(property) )
        {
            return getQualityReason();
        }
        if ( DOCUMENTATION_KEY.equals(property) )
        {
            return getDocumentationPlain();
        }
        if ( TRANSIT_FROM_KEY.equals(property) )
        {
            return getTransitFrom();
        }
        if ( TRANSIT_TO_KEY.equals(property) )
        {
            return getTransitTo();
        }
        if ( PM_AUTHOR_KEY.equals(property) )
        {
            return getPmAuthor();
        }
        if ( PM_CREATE_DATE_TIME_KEY.equals(property) )
        {
            return getPmCreateDateTime();
        }
        if ( PM_LAST_MODIFIED_KEY.equals(property) )
        {
            return getPmLastModified();
        }
        if ( USER_ID_KEY.equals(property) )
        {
            return getUserId();
        }
        if ( USER_ID_LAST_NUMERIC_VALUE_KEY.equals(property) )
        {
            return String.valueOf( getUserIdLastNumericValue() );
        }
        return super.getPropertyValue( property );
    }

    /**
     * Under the documentation key this path sets only the plain text; setStringPropertyB sets the
     * HTML form. The two int keys are not handled here and go to the superclass.
     */
    @Override
    public boolean setStringProperty( java.lang.String property , java.lang.String value )
    {
        if ( QUALITY_REASON_KEY.equals(property) )
        {
            setQualityReason( value );
            return true;
        }
        if ( DOCUMENTATION_KEY.equals(property) )
        {
            setDocumentationPlain( value );
            return true;
        }
        if ( TRANSIT_FROM_KEY.equals(property) )
        {
            setTransitFrom( value );
            return true;
        }
        if ( TRANSIT_TO_KEY.equals(property) )
        {
            setTransitTo( value );
            return true;
        }
        if ( PM_AUTHOR_KEY.equals(property) )
        {
            setPmAuthor( value );
            return true;
        }
        if ( PM_CREATE_DATE_TIME_KEY.equals(property) )
        {
            setPmCreateDateTime( value );
            return true;
        }
        if ( PM_LAST_MODIFIED_KEY.equals(property) )
        {
            setPmLastModified( value );
            return true;
        }
        if ( USER_ID_KEY.equals(property) )
        {
            setUserId( value );
            return true;
        }
        return super.setStringProperty( property , value );
    }

    /**
     * Replaces rather than appends: the passed ElementList3 becomes the new list, and null clears
     * it. Stereotypes are not accepted here and go to the superclass.
     */
    @Override
    public boolean addCollectionProperty( java.lang.String property , app.model.ElementReference element )
    {
        if ( COMMENTS_KEY.equals(property) )
        {
            setCommentList( element == null ? (CommentList) null : new CommentList( (ElementList3) element ) );
            return true;
        }
        if ( VOICES_KEY.equals(property) )
        {
            setVoiceList( element == null ? (VoiceList) null : new VoiceList( (ElementList3) element ) );
            return true;
        }
        if ( REFERENCES_KEY.equals(property) )
        {
            setReferenceList( element == null ? (ReferenceList) null : new ReferenceList( (ElementList3) element ) );
            return true;
        }
        return super.addCollectionProperty( property , element );
    }

    /**
     * Like getCollectionProperty but without the stereotype key. The getters create empty lists
     * when needed, so a handled key never returns null.
     */
    @Override
    public app.model.ElementReference getListProperty( java.lang.String property )
    {
        if ( COMMENTS_KEY.equals(property) )
        {
            return getComments();
        }
        if ( VOICES_KEY.equals(property) )
        {
            return getVoiceList();
        }
        if ( REFERENCES_KEY.equals(property) )
        {
            return getReferenceList();
        }
        return super.getListProperty( property );
    }

    /**
     * Stores the element factory for a list key so that later getProperty calls can pass it to the
     * ElementCommand descriptor. A later call for the same key replaces the earlier factory.
     */
    @Override
    public void onChange( java.lang.String property , app.model.ElementFactory5 factory )
    {
        if ( COMMENTS_KEY.equals(property) )
        {
            commentListModel = factory;
            return;
        }
        if ( VOICES_KEY.equals(property) )
        {
            voiceListModel = factory;
            return;
        }
        if ( REFERENCES_KEY.equals(property) )
        {
            referenceListModel = factory;
            return;
        }
        super.onChange( property , factory );
    }

    /**
     * Sets the HTML documentation, whereas setStringProperty sets the plain text under the same
     * key.
     */
    @Override
    public boolean setStringPropertyB( java.lang.String property , java.lang.String value )
    {
        if ( DOCUMENTATION_KEY.equals(property) )
        {
            setDocumentation( value );
            return true;
        }
        return super.setStringPropertyB( property , value );
    }

    /**
     * With resolve true, documentation that exists only as plain text comes back converted to
     * HTML; with false it comes back as stored. Non-null HTML documentation is returned either
     * way.
     */
    @Override
    public java.lang.String getStringPropertyFlag( java.lang.String property , boolean resolve )
    {
        if ( DOCUMENTATION_KEY.equals(property) )
        {
            return resolveDocumentation( resolve );
        }
        return super.getStringPropertyFlag( property , resolve );
    }

    /**
     * Uses identity comparison: passing the same instance does nothing, while an equal but
     * different list still counts as a change. The event fires before the adapters move, with the
     * new list already stored in the field. The old list loses the adapter, the new one gets an
     * adapter created once and reused across swaps, and null drops it.
     */
    public void setTaggedValueList( app.model.TaggedValueList taggedValueList )
    {
        if ( this.taggedValueList != taggedValueList )
        {
            TaggedValueList old = this.taggedValueList;
            this.taggedValueList = taggedValueList;
            commitChange();
            fireChange( TAGGED_VALUES_KEY , old , taggedValueList );
            registerChange();
            if ( old != null )
            {
                old.removeReferencedBy( taggedValueAdapter );
            }
            if ( taggedValueList != null )
            {
                if ( taggedValueAdapter == null )
                {
                    taggedValueAdapter = new app.model.TaggedValueListener( this, TAGGED_VALUES_KEY );
                }
                taggedValueList.addReferencedBy( taggedValueAdapter );
                // When the new list already has a change tracker, it is tracked again with the
                // flag false and then set back on the list.
                app.model.ChangeTracker tracker = taggedValueList.getChangeTracker();
                if ( tracker != null )
                {
                    tracker.track( taggedValueList , false );
                    taggedValueList.setChangeTracker( tracker );
                }
            }
            else
            {
                taggedValueAdapter = null;
            }
        }
    }

    public app.model.TaggedValueList getTaggedValueList()
    {
        return taggedValueList;
    }

    /**
     * Fires only on a real change. Setting -1 marks the score as unset, and save then skips it.
     */
    public void setQualityScore( int qualityScore )
    {
        if ( this.qualityScore != qualityScore )
        {
            int old = this.qualityScore;
            this.qualityScore = qualityScore;
            commitChange();
            fireIntChange( QUALITY_SCORE_KEY , old , qualityScore );
            registerChange();
        }
    }

    public int getQualityScore()
    {
        return qualityScore;
    }

    public void setQualityReason( java.lang.String qualityReason )
    {
        // Null-safe change test: "a" to "a" does nothing, null to "a" and "a" to null both fire,
        // and null to null stops at the reference check.
        if ( this.qualityReason != qualityReason && ( this.qualityReason == null || !this.qualityReason.equals( qualityReason ) ) )
        {
            java.lang.String old = this.qualityReason;
            this.qualityReason = qualityReason;
            commitChange();
            fireChange( QUALITY_REASON_KEY , old , qualityReason );
            registerChange();
        }
    }

    public java.lang.String getQualityReason()
    {
        return qualityReason;
    }

    public void setCommentList( CommentList commentList )
    {
        setCommentList( commentList , true );
    }

    /**
     * Behaves like the other list getters, silently creating an empty comment list when none
     * exists, so it never returns null.
     */
    public CommentList getComments()
    {
        return getCommentListOrCreate( true );
    }
    /**
     * Same swap as setStereotypeList, with two differences. Each element of the new list that has
     * a change tracker is tracked again, and its view subscriptions are kept across that step. The
     * list is also attached with the flag true.
     */
    public void setCommentList( CommentList commentList, boolean notify )
    {
        CommentList old = this.commentList;
        this.commentList = commentList;
        if ( old != null )
        {
            if ( commentAdapter != null )
            {
                ModelNode2[] elements = old.getElements();
                int count = elements == null ? 0 : elements.length;
                for ( int index = 0; index < count; index++ )
                {
                    elements[index].removeReferencedBy( commentAdapter );
                }
            }
            old.release();
        }
        if ( commentList != null )
        {
            ModelNode2[] elements = commentList.getElements();
            int count = elements == null ? 0 : elements.length;
            if ( count > 0 && commentAdapter == null )
            {
                commentAdapter = getReferenceProperty( COMMENTS_KEY );
            }
            for ( int index = 0; index < count; index++ )
            {
                elements[index].addReferencedBy( commentAdapter );
                app.model.ChangeTracker tracker = elements[index].getChangeTracker();
                if ( tracker != null )
                {
                    // the element's subscriptions are restored after it is re-registered with its tracker
                    app.model.Subscription sub[] = null;
                    try
                    {
                        // Views are captured before tracking so the element's earlier
                        // subscriptions can be put back afterward.
                        sub = elements[index].getModelViewArray();
                        tracker.track( elements[index] , false );
                        elements[index].setChangeTracker( tracker );
                    }
                    finally
                    {
                        // Runs in finally, so the captured views are restored even if track or
                        // setChangeTracker throws. clearViewsNoCheck empties the views first, so
                        // afterward the element holds exactly the captured set.
                        if ( sub != null )
                        {
                            elements[index].clearViewsNoCheck();
                            for ( int i=0; i < sub.length; i++ )
                            {
                                elements[index].addModelView( sub[i] );
                            }
                        }
                    }
                }
            }
            // The list is attached only after every element has its adapter and tracker in place.
            commentList.attach( this, COMMENTS_KEY, true );
        }
        else
        {
            // Cleared with the list so the next non-empty list obtains a fresh listener through
            // getReferenceProperty.
            commentAdapter = null;
        }
        if ( notify )
        {
            commitChange();
            fireChange( COMMENTS_KEY , old , commentList );
            registerChange();
        }
    }
    /**
     * With create false this may return null. With true it installs an empty CommentList without
     * firing an event.
     */
    protected app.model.CommentList getCommentListOrCreate( boolean create )
    {
        if ( create && commentList == null )
        {
            setCommentList( new app.model.CommentList() , false );
        }
        return commentList;
    }

    /**
     * Stores the HTML documentation. Besides the DOCUMENTATION_KEY event, every change also fires
     * an htmlDocumentation boolean event from false to true.
     */
    public void setDocumentation( java.lang.String documentation )
    {
        if ( this.documentation != documentation && ( this.documentation == null || !this.documentation.equals( documentation ) ) )
        {
            java.lang.String old = this.documentation;
            this.documentation = documentation;
            commitChange();
            fireChange( DOCUMENTATION_KEY , old , documentation );
            registerChange();
            fireBoolChange( "htmlDocumentation" , false , true );
        }
    }

    public java.lang.String getDocumentation()
    {
        // Always asks for HTML, so plain-only documentation is returned converted.
        return resolveDocumentation( true );
    }

    /**
     * Non-null HTML documentation is returned as is. Otherwise the plain text is returned, passed
     * through TextUtils.toHtml when asHtml is true. Example: with documentation null and plain
     * text "x", true gives TextUtils.toHtml("x") and false gives "x".
     */
    public java.lang.String resolveDocumentation( boolean asHtml )
    {
        if ( documentation != null )
        {
            return documentation;
        }
        else if ( asHtml )
        {
            return app.model.TextUtils.toHtml( documentationPlain );
        }
        else
        {
            return documentationPlain;
        }
    }

    /**
     * Fires under DOCUMENTATION_KEY, the same key setDocumentation uses, so a listener on that key
     * hears changes to either field and must read the one it needs. It also fires the same
     * htmlDocumentation event. Null is accepted, and save then writes it, because only "" is
     * skipped.
     */
    public void setDocumentationPlain( java.lang.String documentationPlain )
    {
        if ( this.documentationPlain != documentationPlain && ( this.documentationPlain == null || !this.documentationPlain.equals( documentationPlain ) ) )
        {
            java.lang.String old = this.documentationPlain;
            this.documentationPlain = documentationPlain;
            commitChange();
            fireChange( DOCUMENTATION_KEY , old , documentationPlain );
            registerChange();
            fireBoolChange( "htmlDocumentation" , false , true );
        }
    }

    public java.lang.String getDocumentationPlain()
    {
        return documentationPlain;
    }

    public void setVoiceList( app.model.VoiceList voiceList )
    {
        // Notifying form. The silent form is used only by getVoiceListOrCreate.
        setVoiceList( voiceList , true );
    }

    public app.model.VoiceList getVoiceList()
    {
        // Never returns null, because a missing voice list is created empty without an event.
        return getVoiceListOrCreate( true );
    }
    /**
     * Same steps as setCommentList, applied to the voice list and voiceAdapter, with VOICES_KEY
     * used for the adapter, the attach call and the event.
     */
    public void setVoiceList( app.model.VoiceList voiceList, boolean notify )
    {
        VoiceList old = this.voiceList;
        this.voiceList = voiceList;
        if ( old != null )
        {
            if ( voiceAdapter != null )
            {
                ModelNode2[] elements = old.getElements();
                int count = elements == null ? 0 : elements.length;
                for ( int index = 0; index < count; index++ )
                {
                    elements[index].removeReferencedBy( voiceAdapter );
                }
            }
            old.release();
        }
        if ( voiceList != null )
        {
            ModelNode2[] elements = voiceList.getElements();
            int count = elements == null ? 0 : elements.length;
            if ( count > 0 && voiceAdapter == null )
            {
                voiceAdapter = getReferenceProperty( VOICES_KEY );
            }
            for ( int index = 0; index < count; index++ )
            {
                elements[index].addReferencedBy( voiceAdapter );
                app.model.ChangeTracker tracker = elements[index].getChangeTracker();
                if ( tracker != null )
                {
                    // the element's subscriptions are restored after it is re-registered with its tracker
                    app.model.Subscription sub[] = null;
                    try
                    {
                        sub = elements[index].getModelViewArray();
                        tracker.track( elements[index] , false );
                        elements[index].setChangeTracker( tracker );
                    }
                    finally
                    {
                        if ( sub != null )
                        {
                            elements[index].clearViewsNoCheck();
                            for ( int i=0; i < sub.length; i++ )
                            {
                                elements[index].addModelView( sub[i] );
                            }
                        }
                    }
                }
            }
            // Attached with the flag true, like the comment and reference lists, after all
            // elements are wired.
            voiceList.attach( this, VOICES_KEY, true );
        }
        else
        {
            voiceAdapter = null;
        }
        if ( notify )
        {
            commitChange();
            fireChange( VOICES_KEY , old , voiceList );
            registerChange();
        }
    }
    /**
     * With create false this may return null. With true it installs an empty VoiceList silently.
     */
    protected app.model.VoiceList getVoiceListOrCreate( boolean create )
    {
        if ( create && voiceList == null )
        {
            setVoiceList( new app.model.VoiceList() , false );
        }
        return voiceList;
    }

    public void setReferenceList( app.model.ReferenceList referenceList )
    {
        setReferenceList( referenceList , true );
    }

    public app.model.ReferenceList getReferenceList()
    {
        // Never returns null, because a missing reference list is created empty without an event.
        return getReferenceListOrCreate( true );
    }
    /**
     * Same steps as setCommentList, applied to the reference list and referenceAdapter, with
     * REFERENCES_KEY used throughout.
     */
    public void setReferenceList( app.model.ReferenceList referenceList, boolean notify )
    {
        ReferenceList old = this.referenceList;
        this.referenceList = referenceList;
        if ( old != null )
        {
            if ( referenceAdapter != null )
            {
                ModelNode2[] elements = old.getElements();
                int count = elements == null ? 0 : elements.length;
                for ( int index = 0; index < count; index++ )
                {
                    elements[index].removeReferencedBy( referenceAdapter );
                }
            }
            old.release();
        }
        if ( referenceList != null )
        {
            ModelNode2[] elements = referenceList.getElements();
            int count = elements == null ? 0 : elements.length;
            if ( count > 0 && referenceAdapter == null )
            {
                referenceAdapter = getReferenceProperty( REFERENCES_KEY );
            }
            for ( int index = 0; index < count; index++ )
            {
                elements[index].addReferencedBy( referenceAdapter );
                app.model.ChangeTracker tracker = elements[index].getChangeTracker();
                if ( tracker != null )
                {
                    // the element's subscriptions are restored after it is re-registered with its tracker
                    app.model.Subscription sub[] = null;
                    try
                    {
                        sub = elements[index].getModelViewArray();
                        tracker.track( elements[index] , false );
                        elements[index].setChangeTracker( tracker );
                    }
                    finally
                    {
                        if ( sub != null )
                        {
                            elements[index].clearViewsNoCheck();
                            for ( int i=0; i < sub.length; i++ )
                            {
                                elements[index].addModelView( sub[i] );
                            }
                        }
                    }
                }
            }
            referenceList.attach( this, REFERENCES_KEY, true );
        }
        else
        {
            referenceAdapter = null;
        }
        if ( notify )
        {
            commitChange();
            fireChange( REFERENCES_KEY , old , referenceList );
            registerChange();
        }
    }
    /**
     * With create false this may return null. With true it installs an empty ReferenceList
     * silently.
     */
    protected app.model.ReferenceList getReferenceListOrCreate( boolean create )
    {
        if ( create && referenceList == null )
        {
            setReferenceList( new app.model.ReferenceList() , false );
        }
        return referenceList;
    }

    /**
     * Null-safe change test as in setQualityReason. Only a real change commits, fires and
     * registers.
     */
    public void setTransitFrom( java.lang.String transitFrom )
    {
        if ( this.transitFrom != transitFrom && ( this.transitFrom == null || !this.transitFrom.equals( transitFrom ) ) )
        {
            java.lang.String old = this.transitFrom;
            this.transitFrom = transitFrom;
            commitChange();
            fireChange( TRANSIT_FROM_KEY , old , transitFrom );
            registerChange();
        }
    }

    public java.lang.String getTransitFrom()
    {
        return transitFrom;
    }

    /**
     * Same null-safe pattern as setTransitFrom, for the destination.
     */
    public void setTransitTo( java.lang.String transitTo )
    {
        if ( this.transitTo != transitTo && ( this.transitTo == null || !this.transitTo.equals( transitTo ) ) )
        {
            java.lang.String old = this.transitTo;
            this.transitTo = transitTo;
            commitChange();
            fireChange( TRANSIT_TO_KEY , old , transitTo );
            registerChange();
        }
    }

    public java.lang.String getTransitTo()
    {
        return transitTo;
    }

    /**
     * Identity comparison. After the event fires, the adapter leaves the old status and is added
     * to the new one. A single PmListener is created on first use, reused across later swaps, and
     * dropped when the status is set to null.
     */
    public void setPmStatus( app.model.PmStatus pmStatus )
    {
        if ( this.pmStatus != pmStatus )
        {
            PmStatus old = this.pmStatus;
            this.pmStatus = pmStatus;
            commitChange();
            fireChange( PM_STATUS_KEY , old , pmStatus );
            registerChange();
            if ( old != null )
            {
                old.removeReferencedBy( pmStatusAdapter );
            }
            if ( pmStatus != null )
            {
                if ( pmStatusAdapter == null )
                {
                    pmStatusAdapter = new app.model.PmListener( this, PM_STATUS_KEY );
                }
                pmStatus.addReferencedBy( pmStatusAdapter );
            }
            else
            {
                pmStatusAdapter = null;
            }
        }
    }

    public app.model.PmStatus getPmStatus()
    {
        return pmStatus;
    }

    /**
     * Same steps as setPmStatus, for the difficulty link and its own adapter.
     */
    public void setPmDifficulty( app.model.PmDifficulty pmDifficulty )
    {
        if ( this.pmDifficulty != pmDifficulty )
        {
            PmDifficulty old = this.pmDifficulty;
            this.pmDifficulty = pmDifficulty;
            commitChange();
            fireChange( PM_DIFFICULTY_KEY , old , pmDifficulty );
            registerChange();
            if ( old != null )
            {
                old.removeReferencedBy( pmDifficultyAdapter );
            }
            if ( pmDifficulty != null )
            {
                if ( pmDifficultyAdapter == null )
                {
                    pmDifficultyAdapter = new app.model.PmListener( this, PM_DIFFICULTY_KEY );
                }
                pmDifficulty.addReferencedBy( pmDifficultyAdapter );
            }
            else
            {
                pmDifficultyAdapter = null;
            }
        }
    }

    public app.model.PmDifficulty getPmDifficulty()
    {
        return pmDifficulty;
    }

    /**
     * Same steps as setPmStatus, for the priority link.
     */
    public void setPmPriority( app.model.PmPriority pmPriority )
    {
        if ( this.pmPriority != pmPriority )
        {
            PmPriority old = this.pmPriority;
            this.pmPriority = pmPriority;
            commitChange();
            fireChange( PM_PRIORITY_KEY , old , pmPriority );
            registerChange();
            if ( old != null )
            {
                old.removeReferencedBy( pmPriorityAdapter );
            }
            if ( pmPriority != null )
            {
                if ( pmPriorityAdapter == null )
                {
                    pmPriorityAdapter = new app.model.PmListener( this, PM_PRIORITY_KEY );
                }
                pmPriority.addReferencedBy( pmPriorityAdapter );
            }
            else
            {
                pmPriorityAdapter = null;
            }
        }
    }

    public app.model.PmPriority getPmPriority()
    {
        return pmPriority;
    }

    /**
     * Same steps as setPmStatus, for the version link.
     */
    public void setPmVersion( app.model.PmVersion pmVersion )
    {
        if ( this.pmVersion != pmVersion )
        {
            PmVersion old = this.pmVersion;
            this.pmVersion = pmVersion;
            commitChange();
            fireChange( PM_VERSION_KEY , old , pmVersion );
            registerChange();
            if ( old != null )
            {
                old.removeReferencedBy( pmVersionAdapter );
            }
            if ( pmVersion != null )
            {
                if ( pmVersionAdapter == null )
                {
                    pmVersionAdapter = new app.model.PmListener( this, PM_VERSION_KEY );
                }
                pmVersion.addReferencedBy( pmVersionAdapter );
            }
            else
            {
                pmVersionAdapter = null;
            }
        }
    }

    public app.model.PmVersion getPmVersion()
    {
        return pmVersion;
    }

    /**
     * Same steps as setPmStatus, for the iteration link.
     */
    public void setPmIteration( app.model.PmIteration pmIteration )
    {
        if ( this.pmIteration != pmIteration )
        {
            PmIteration old = this.pmIteration;
            this.pmIteration = pmIteration;
            commitChange();
            fireChange( PM_ITERATION_KEY , old , pmIteration );
            registerChange();
            if ( old != null )
            {
                old.removeReferencedBy( pmIterationAdapter );
            }
            if ( pmIteration != null )
            {
                if ( pmIterationAdapter == null )
                {
                    pmIterationAdapter = new app.model.PmListener( this, PM_ITERATION_KEY );
                }
                pmIteration.addReferencedBy( pmIterationAdapter );
            }
            else
            {
                pmIterationAdapter = null;
            }
        }
    }

    public app.model.PmIteration getPmIteration()
    {
        return pmIteration;
    }

    /**
     * Same steps as setPmStatus, for the phase link.
     */
    public void setPmPhase( app.model.PmPhase pmPhase )
    {
        if ( this.pmPhase != pmPhase )
        {
            PmPhase old = this.pmPhase;
            this.pmPhase = pmPhase;
            commitChange();
            fireChange( PM_PHASE_KEY , old , pmPhase );
            registerChange();
            if ( old != null )
            {
                old.removeReferencedBy( pmPhaseAdapter );
            }
            if ( pmPhase != null )
            {
                if ( pmPhaseAdapter == null )
                {
                    pmPhaseAdapter = new app.model.PmListener( this, PM_PHASE_KEY );
                }
                pmPhase.addReferencedBy( pmPhaseAdapter );
            }
            else
            {
                pmPhaseAdapter = null;
            }
        }
    }

    public app.model.PmPhase getPmPhase()
    {
        return pmPhase;
    }

    /**
     * Same steps as setPmStatus, for the discipline link.
     */
    public void setPmDiscipline( app.model.PmDiscipline pmDiscipline )
    {
        if ( this.pmDiscipline != pmDiscipline )
        {
            PmDiscipline old = this.pmDiscipline;
            this.pmDiscipline = pmDiscipline;
            commitChange();
            fireChange( PM_DISCIPLINE_KEY , old , pmDiscipline );
            registerChange();
            if ( old != null )
            {
                old.removeReferencedBy( pmDisciplineAdapter );
            }
            if ( pmDiscipline != null )
            {
                if ( pmDisciplineAdapter == null )
                {
                    pmDisciplineAdapter = new app.model.PmListener( this, PM_DISCIPLINE_KEY );
                }
                pmDiscipline.addReferencedBy( pmDisciplineAdapter );
            }
            else
            {
                pmDisciplineAdapter = null;
            }
        }
    }

    public app.model.PmDiscipline getPmDiscipline()
    {
        return pmDiscipline;
    }

    /**
     * The author starts non-null from DefaultsProvider but can be set to null here, including by
     * loadChildren when the saved attribute is missing. The usual null-safe change test applies.
     */
    public void setPmAuthor( java.lang.String pmAuthor )
    {
        if ( this.pmAuthor != pmAuthor && ( this.pmAuthor == null || !this.pmAuthor.equals( pmAuthor ) ) )
        {
            java.lang.String old = this.pmAuthor;
            this.pmAuthor = pmAuthor;
            commitChange();
            fireChange( PM_AUTHOR_KEY , old , pmAuthor );
            registerChange();
        }
    }

    public java.lang.String getPmAuthor()
    {
        return pmAuthor;
    }

    /**
     * Same null-safe pattern as setPmAuthor. The initial value also comes from DefaultsProvider at
     * construction.
     */
    public void setPmCreateDateTime( java.lang.String pmCreateDateTime )
    {
        if ( this.pmCreateDateTime != pmCreateDateTime && ( this.pmCreateDateTime == null || !this.pmCreateDateTime.equals( pmCreateDateTime ) ) )
        {
            java.lang.String old = this.pmCreateDateTime;
            this.pmCreateDateTime = pmCreateDateTime;
            commitChange();
            fireChange( PM_CREATE_DATE_TIME_KEY , old , pmCreateDateTime );
            registerChange();
        }
    }

    public java.lang.String getPmCreateDateTime()
    {
        return pmCreateDateTime;
    }

    public void setPmLastModified( java.lang.String pmLastModified )
    {
        if ( this.pmLastModified != pmLastModified && ( this.pmLastModified == null || !this.pmLastModified.equals( pmLastModified ) ) )
        {
            java.lang.String old = this.pmLastModified;
            this.pmLastModified = pmLastModified;
            commitChange();
            fireChange( PM_LAST_MODIFIED_KEY , old , pmLastModified );
        }
    }

    public java.lang.String getPmLastModified()
    {
        return pmLastModified;
    }

    /**
     * After the change is registered, ElementIdManager is asked to refresh this element so it sees
     * the new ID. An unchanged ID skips both the event and the refresh.
     */
    public void setUserId( java.lang.String userId )
    {
        if ( this.userId != userId && ( this.userId == null || !this.userId.equals( userId ) ) )
        {
            java.lang.String old = this.userId;
            this.userId = userId;
            commitChange();
            fireChange( USER_ID_KEY , old , userId );
            registerChange();
            ElementIdManager.getInstance().refreshElement( this );
        }
    }

    public java.lang.String getUserId()
    {
        return userId;
    }

    /**
     * 0 is the unset value and is omitted on save. Only a different value fires an int change
     * event.
     */
    public void setUserIdLastNumericValue( int userIdLastNumericValue )
    {
        if ( this.userIdLastNumericValue != userIdLastNumericValue )
        {
            int old = this.userIdLastNumericValue;
            this.userIdLastNumericValue = userIdLastNumericValue;
            commitChange();
            fireIntChange( USER_ID_LAST_NUMERIC_VALUE_KEY , old , userIdLastNumericValue );
            registerChange();
        }
    }

    public int getUserIdLastNumericValue()
    {
        return userIdLastNumericValue;
    }

}
