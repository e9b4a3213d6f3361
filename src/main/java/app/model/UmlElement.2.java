/*
 * Holds the annotation data of a UML model element: stereotypes, tagged values, a quality score
 * and reason, comments, documentation in formatted and plain form, voices, references, transit
 * markers, seven pm references, pm author and date strings, and a user ID with a numeric counter.
 * Typed setters change a field only when the new value differs, then call commitChange, fire a
 * change event and, in most setters, call registerChange. Name-keyed methods such as getAttribute,
 * setElement and setStringAttribute map a property-name constant to the typed getter or setter and
 * pass unknown names to the superclass. serialize writes only non-default values into an
 * XmlElement, and readAttributes and readChildren load them back through the same setters, so
 * loading raises the same change events as editing. List properties are created on demand by their
 * getters, and each list member carries this element's feature listener from the time its list is
 * installed until the list is replaced.
 */
package app.model;

import java.io.IOException;

/**
 * Relies on AbstractModelElement for commitChange, fireChange, registerChange, getFeature and the
 * XML read and write helpers used throughout, and overrides its name-keyed accessors to add the
 * properties declared here.
 */
public class UmlElement
extends app.model.AbstractModelElement
{
    
    /** The 'stereotypes' list. */
    public static final String STEREOTYPES = "stereotypes";
    /** The 'tagged values' element reference. */
    public static final String TAGGED_VALUES = "taggedValues";
    /** The 'quality score' attribute. */
    public static final String QUALITY_SCORE = "qualityScore";
    /** The 'quality reason' attribute. */
    public static final String QUALITY_REASON = "qualityReason";
    /** The 'comments' list. */
    public static final String COMMENTS = "comments";
    /** The 'documentation' attribute. */
    public static final String DOCUMENTATION = "documentation";
    /** The 'voices' list. */
    public static final String VOICES = "voices";
    /** The 'references' list. */
    public static final String REFERENCES = "references";
    /** The 'transit from' attribute. */
    public static final String TRANSIT_FROM = "transitFrom";
    /** The 'transit to' attribute. */
    public static final String TRANSIT_TO = "transitTo";
    /** The 'pm status' element reference. */
    public static final String PM_STATUS = "pmStatus";
    /** The 'pm difficulty' element reference. */
    public static final String PM_DIFFICULTY = "pmDifficulty";
    /** The 'pm priority' element reference. */
    public static final String PM_PRIORITY = "pmPriority";
    /** The 'pm version' element reference. */
    public static final String PM_VERSION = "pmVersion";
    /** The 'pm iteration' element reference. */
    public static final String PM_ITERATION = "pmIteration";
    /** The 'pm phase' element reference. */
    public static final String PM_PHASE = "pmPhase";
    /** The 'pm discipline' element reference. */
    public static final String PM_DISCIPLINE = "pmDiscipline";
    /** The 'pm author' attribute. */
    public static final String PM_AUTHOR = "pmAuthor";
    /** The 'pm create date time' attribute. */
    public static final String PM_CREATE_DATE_TIME = "pmCreateDateTime";
    /** The 'pm last modified' attribute. */
    public static final String PM_LAST_MODIFIED = "pmLastModified";
    /** The 'user ID' attribute. */
    public static final String USER_ID = "userID";
    /** The 'user ID last numeric value' attribute. */
    public static final String USER_ID_LAST_NUMERIC_VALUE = "userIDLastNumericValue";
    
    /** The 'stereotypes' list. */
    private StereotypeList stereotypes = null;
    /**
     * Listener attached to every member of the stereotypes list. It comes from
     * getFeature(STEREOTYPES), so it is the same cached instance that getFeature hands out, and it
     * is reset to null when the list is set to null.
     */
    private app.model.FeatureListener stereotypesNotifier;
    /** The 'tagged values' element reference. */
    private TaggedValueList taggedValues = null;
    /**
     * TaggedValueAdapter attached to the single TaggedValueList. setTaggedValues creates it when
     * the first non-null list is set and clears it when the list is set to null.
     */
    private app.model.FeatureListener taggedValuesNotifier;
    /** The 'quality score' attribute. */
    private int qualityScore = -1;
    /** The 'quality reason' attribute. */
    private String qualityReason = null;
    /** The 'comments' list. */
    private CommentList comments = null;
    /**
     * Listener attached to each comment in the list. It is fetched through getFeature(COMMENTS)
     * only when a non-empty list is installed, or when getFeature is called directly.
     */
    private app.model.FeatureListener commentsNotifier;
	/**
	 * Observer stored by setElementObserver(COMMENTS). It stays null until that call, and
	 * getAttribute hands it to the comments ListProperty.
	 */
	private ListHolder commentsObserver;
    /** The 'documentation' attribute. */
    private String documentation;
    /** The 'documentation_plain' attribute. */
    private String plainDocumentation = "";
    /** The 'voices' list. */
    private VoiceList voices = null;
    /**
     * Listener attached to each voice in the list, managed the same way as commentsNotifier.
     */
    private app.model.FeatureListener voicesNotifier;
	/**
	 * Observer given to the voices ListProperty. It is null until setElementObserver(VOICES) runs.
	 */
	private ListHolder voicesObserver;
    /** The 'references' list. */
    private ReferenceList references = null;
    /**
     * Listener attached to each reference in the list, managed the same way as commentsNotifier.
     */
    private app.model.FeatureListener referencesNotifier;
	/**
	 * Observer given to the references ListProperty. It is null until
	 * setElementObserver(REFERENCES) runs.
	 */
	private ListHolder referencesObserver;
    /** The 'transit from' attribute. */
    private String transitFrom = null;
    /** The 'transit to' attribute. */
    private String transitTo = null;
    /** The 'pm status' element reference. */
    private PmStatus pmStatus = null;
    /**
     * PmAdapter attached to the current pmStatus object. setPmStatus creates it on the first
     * non-null value, removes it from the replaced object and nulls it when the status is cleared.
     */
    private app.model.FeatureListener pmStatusNotifier;
    /** The 'pm difficulty' element reference. */
    private PmDifficulty pmDifficulty = null;
    private app.model.FeatureListener pmDifficultyNotifier;
    /** The 'pm priority' element reference. */
    private PmPriority pmPriority = null;
    private app.model.FeatureListener pmPriorityNotifier;
    /** The 'pm version' element reference. */
    private PmVersion pmVersion = null;
    private app.model.FeatureListener pmVersionNotifier;
    /** The 'pm iteration' element reference. */
    private PmIteration pmIteration = null;
    private app.model.FeatureListener pmIterationNotifier;
    /** The 'pm phase' element reference. */
    private PmPhase pmPhase = null;
    private app.model.FeatureListener pmPhaseNotifier;
    /** The 'pm discipline' element reference. */
    private PmDiscipline pmDiscipline = null;
    /**
     * PmAdapter for pmDiscipline, kept the same way as the other pm notifiers: created on the
     * first non-null value and nulled when the reference is cleared.
     */
    private app.model.FeatureListener pmDisciplineNotifier;
    /** The 'pm author' attribute. */
    private String pmAuthor = Defaults.getInstance().getAuthor();
    /** The 'pm create date time' attribute. */
    private String pmCreateDateTime = Defaults.getInstance().getDateTime();
    /** The 'pm last modified' attribute. */
    private String pmLastModified = null;
    /** The 'user ID' attribute. */
    private String userId = null;
    /** The 'user ID last numeric value' attribute. */
    private int userIdLastNumericValue = 0;

    /**
     * Only the model context goes to the superclass. Each field starts from its declared
     * initializer, so the quality score is -1, the counter is 0, and the pm author and creation
     * time are taken from Defaults when the element is constructed.
     */
    public UmlElement( app.model.ModelContext mc )
    {
        super( mc );
    }

    /**
     * Sets the value of the 'stereotypes' list.
     */
    public void setStereotypes( app.model.StereotypeList stereotypes )
    {
        // Public form that always fires the change events.
        setStereotypes( stereotypes, true );
    }

    /**
     * Returns the value of the 'stereotypes' list.
     */
    public app.model.StereotypeList getStereotypes()
    {
        // Creates an empty StereotypeListImpl on first access without firing a change. This getter
        // therefore returns a list and not null.
        return getOrCreateStereotypes( true );
    }

    /**
     * Sets the value of the 'stereotypes' list.
     */
    public void setStereotypes( app.model.StereotypeList stereotypes, boolean fire )
    {
        // There is no equality check between old and new list, so every call rewires the listeners
        // and, when fire is true, raises a change even if the same list is passed in again.
        app.model.StereotypeList old = this.stereotypes;
        this.stereotypes = stereotypes;
        if ( old != null ) {
            // Detaches the notifier from each member of the outgoing list before release is
            // called, so those members stop reporting into this element.
            app.model.FeatureListener feature = this.stereotypesNotifier;
            if ( feature != null ) {
                app.model.ModelObject[] elements = old.toArray();
                // A null array from toArray is treated as zero members.
                int count = elements == null ? 0 : elements.length;
                for ( int i = 0; i < count; i++ )
                    elements[ i ].removeFeatureListener( feature );
            }
            // The old list is passed to release only after its members are detached.
            old.release();
        }
        if ( stereotypes != null ) {
            app.model.ModelObject[] elements = stereotypes.toArray();
            int count = elements == null ? 0 : elements.length;
            // The notifier is fetched only when the new list has at least one member. For an empty
            // list it keeps its previous value, which may be null, until getFeature creates it.
            if ( count > 0 && this.stereotypesNotifier == null )
                this.stereotypesNotifier = getFeature( UmlElement.STEREOTYPES );
            app.model.FeatureListener feature = this.stereotypesNotifier;
            for ( int i = 0; i < count; i++ )
                elements[ i ].addFeatureListener( feature );
            // The stereotype list is given this element as owner with the flag false; the comment,
            // voice and reference setters pass true instead.
            stereotypes.setOwner( this, UmlElement.STEREOTYPES, false );
        }
        else
            this.stereotypesNotifier = null;
        // The event sequence is commitChange, then fireChange with the old and new list, then
        // registerChange. With fire set to false, as used by lazy creation, no events are raised.
        if ( fire ) {
            commitChange();
            fireChange( UmlElement.STEREOTYPES, old, stereotypes );
            registerChange();
        }
    }

    /**
     * With create set to false this returns the current field, which may be null. With true it
     * first installs an empty list bound to this element, without firing a change.
     */
    protected app.model.StereotypeList getOrCreateStereotypes( boolean create )
    {
        if ( create && this.stereotypes == null )
            setStereotypes( new app.model.StereotypeListImpl( this ), false );
        return this.stereotypes;
    }

    /**
     * Returns the property descriptor for the specified attribute.
     */
    @Override
    public app.model.PropertyDescriptor getAttribute( String name )
    {
        // A new descriptor is built on each call. The stereotype descriptor receives
        // getOrCreateStereotypes(true), so asking for it creates an empty list if none exists yet.
        if ( STEREOTYPES.equals( name ) )
            return new app.model.StereotypeProperty( this, UmlElement.STEREOTYPES, "Stereotypes", false, new String[] {"Stereotype",}, getOrCreateStereotypes( true ) );
        if ( TAGGED_VALUES.equals( name ) )
            return new app.model.TaggedValuesProperty( this, UmlElement.TAGGED_VALUES, "Tagged Values", true, new String[] {"TaggedValueContainer",}, false );
        // The default of -1 matches the field initializer and the value that serialize leaves out.
        if ( QUALITY_SCORE.equals( name ) )
            return new app.model.IntProperty( this, UmlElement.QUALITY_SCORE, "Quality Score", true, -1 );
        if ( QUALITY_REASON.equals( name ) )
            return new app.model.StringProperty( this, UmlElement.QUALITY_REASON, "Quality Reason", true, null );
        // Receives commentsObserver as it is at this moment, which is null unless
        // setElementObserver(COMMENTS) has already run. The voices and references descriptors
        // below work the same way.
        if ( COMMENTS.equals( name ) )
            return new app.model.ListProperty( this, UmlElement.COMMENTS, "Comments", true, new String[] {"Comment",}, this.commentsObserver );
        // Documentation gets its own DocumentationProperty type rather than a StringProperty, with
        // a null default.
        if ( DOCUMENTATION.equals( name ) )
            return new app.model.DocumentationProperty( this, UmlElement.DOCUMENTATION, "Documentation", true, null );
        if ( VOICES.equals( name ) )
            return new app.model.ListProperty( this, UmlElement.VOICES, "Voices", true, new String[] {"Voice",}, this.voicesObserver );
        if ( REFERENCES.equals( name ) )
            return new app.model.ListProperty( this, UmlElement.REFERENCES, "References", true, new String[] {"Reference",}, this.referencesObserver );
        if ( TRANSIT_FROM.equals( name ) )
            return new app.model.StringProperty( this, UmlElement.TRANSIT_FROM, "Transit From", true, null );
        if ( TRANSIT_TO.equals( name ) )
            return new app.model.StringProperty( this, UmlElement.TRANSIT_TO, "Transit To", true, null );
        // Each of the seven pm references gets an EnumProperty with a single type name and no
        // default argument.
        if ( PM_STATUS.equals( name ) )
            return new app.model.EnumProperty( this, UmlElement.PM_STATUS, "Pm Status", true, new String[] {"PMStatus",} );
        if ( PM_DIFFICULTY.equals( name ) )
            return new app.model.EnumProperty( this, UmlElement.PM_DIFFICULTY, "Pm Difficulty", true, new String[] {"PMDifficulty",} );
        if ( PM_PRIORITY.equals( name ) )
            return new app.model.EnumProperty( this, UmlElement.PM_PRIORITY, "Pm Priority", true, new String[] {"PMPriority",} );
        if ( PM_VERSION.equals( name ) )
            return new app.model.EnumProperty( this, UmlElement.PM_VERSION, "Pm Version", true, new String[] {"PMVersion",} );
        if ( PM_ITERATION.equals( name ) )
            return new app.model.EnumProperty( this, UmlElement.PM_ITERATION, "Pm Iteration", true, new String[] {"PMIteration",} );
        if ( PM_PHASE.equals( name ) )
            return new app.model.EnumProperty( this, UmlElement.PM_PHASE, "Pm Phase", true, new String[] {"PMPhase",} );
        if ( PM_DISCIPLINE.equals( name ) )
            return new app.model.EnumProperty( this, UmlElement.PM_DISCIPLINE, "Pm Discipline", true, new String[] {"PMDiscipline",} );
        // The author default is looked up from Defaults again on each call rather than taken from
        // the value stored when the element was constructed. The creation-time default below works
        // the same way.
        if ( PM_AUTHOR.equals( name ) )
            return new app.model.StringProperty( this, UmlElement.PM_AUTHOR, "Pm Author", true, Defaults.getInstance().getAuthor() );
        if ( PM_CREATE_DATE_TIME.equals( name ) )
            return new app.model.StringProperty( this, UmlElement.PM_CREATE_DATE_TIME, "Pm Create Date Time", true, Defaults.getInstance().getDateTime() );
        if ( PM_LAST_MODIFIED.equals( name ) )
            return new app.model.StringProperty( this, UmlElement.PM_LAST_MODIFIED, "Pm Last Modified", true, null );
        if ( USER_ID.equals( name ) )
            return new app.model.StringProperty( this, UmlElement.USER_ID, "User ID", true, null );
        // The default of 0 matches the field initializer and the value that serialize leaves out.
        if ( USER_ID_LAST_NUMERIC_VALUE.equals( name ) )
            return new app.model.IntProperty( this, UmlElement.USER_ID_LAST_NUMERIC_VALUE, "User IDLast Numeric Value", true, 0 );
        // Names not declared in this class are resolved by the superclass.
        return super.getAttribute( name );
    }

    /**
     * Returns the change listener for the specified featurename.
     */
    @Override
    public app.model.FeatureListener getFeature( String feature )
    {
        // Listeners are created once and cached. Later calls return the same instance, which
        // matters because the setters later remove exactly the instance they added. Stereotypes
        // get a StereotypeListener; comments, voices and references get a ListAdapter. Tagged
        // values and the pm references are not served here; their adapters are made inside their
        // setters.
        if ( STEREOTYPES.equals( feature ) ) {
            if ( this.stereotypesNotifier == null )
                this.stereotypesNotifier = new StereotypeListener( this, UmlElement.STEREOTYPES );
            return this.stereotypesNotifier;
        }
        if ( COMMENTS.equals( feature ) ) {
            if ( this.commentsNotifier == null )
                this.commentsNotifier = new ListAdapter( this, UmlElement.COMMENTS );
            return this.commentsNotifier;
        }
        if ( VOICES.equals( feature ) ) {
            if ( this.voicesNotifier == null )
                this.voicesNotifier = new ListAdapter( this, UmlElement.VOICES );
            return this.voicesNotifier;
        }
        if ( REFERENCES.equals( feature ) ) {
            if ( this.referencesNotifier == null )
                this.referencesNotifier = new ListAdapter( this, UmlElement.REFERENCES );
            return this.referencesNotifier;
        }
        // Any other feature name is left to the superclass.
        return super.getFeature( feature );
    }

    @Override
    protected XmlElement serialize( app.model.WriteContext wc ) throws IOException
    {
        // The superclass builds the node first. Each property below is then added only when it
        // differs from its default, so an unchanged element gives a short node.
        XmlElement node = super.serialize( wc );
        // Stereotypes and the pm references are written with the final flag false; tagged values,
        // comments, voices and references pass true.
        if ( this.stereotypes != null )
            writeChild( node, wc, UmlElement.STEREOTYPES, this.stereotypes, false );
        if ( this.taggedValues != null )
            writeChild( node, wc, UmlElement.TAGGED_VALUES, this.taggedValues, true );
        // Only -1 is left out. A score of 0, for example, is written.
        if ( this.qualityScore != -1 )
            writeIntAttribute( node, UmlElement.QUALITY_SCORE, this.qualityScore );
        if ( this.qualityReason != null )
            writeAttribute( node, UmlElement.QUALITY_REASON, this.qualityReason );
        if ( this.comments != null )
            writeChild( node, wc, UmlElement.COMMENTS, this.comments, true );
        if ( this.documentation != null )
            writeAttribute( node, UmlElement.DOCUMENTATION, this.documentation );
        // Only the exact empty string is skipped, so a null plain text is still passed to
        // writeAttribute. The attribute key is the documentation key with "_plain" appended, which
        // is the same key readAttributes uses.
        if ( this.plainDocumentation == null || !this.plainDocumentation.equals( "" ) )
            writeAttribute( node, UmlElement.DOCUMENTATION + "_plain", this.plainDocumentation );
        if ( this.voices != null )
            writeChild( node, wc, UmlElement.VOICES, this.voices, true );
        if ( this.references != null )
            writeChild( node, wc, UmlElement.REFERENCES, this.references, true );
        if ( this.transitFrom != null )
            writeAttribute( node, UmlElement.TRANSIT_FROM, this.transitFrom );
        if ( this.transitTo != null )
            writeAttribute( node, UmlElement.TRANSIT_TO, this.transitTo );
        if ( this.pmStatus != null )
            writeChild( node, wc, UmlElement.PM_STATUS, this.pmStatus, false );
        if ( this.pmDifficulty != null )
            writeChild( node, wc, UmlElement.PM_DIFFICULTY, this.pmDifficulty, false );
        if ( this.pmPriority != null )
            writeChild( node, wc, UmlElement.PM_PRIORITY, this.pmPriority, false );
        if ( this.pmVersion != null )
            writeChild( node, wc, UmlElement.PM_VERSION, this.pmVersion, false );
        if ( this.pmIteration != null )
            writeChild( node, wc, UmlElement.PM_ITERATION, this.pmIteration, false );
        if ( this.pmPhase != null )
            writeChild( node, wc, UmlElement.PM_PHASE, this.pmPhase, false );
        if ( this.pmDiscipline != null )
            writeChild( node, wc, UmlElement.PM_DISCIPLINE, this.pmDiscipline, false );
        // The author and creation time are written unconditionally, with no default check.
        writeAttribute( node, UmlElement.PM_AUTHOR, this.pmAuthor );
        writeAttribute( node, UmlElement.PM_CREATE_DATE_TIME, this.pmCreateDateTime );
        if ( this.pmLastModified != null )
            writeAttribute( node, UmlElement.PM_LAST_MODIFIED, this.pmLastModified );
        if ( this.userId != null )
            writeAttribute( node, UmlElement.USER_ID, this.userId );
        // A counter of 0 is left out. Any other value, negative ones included, is written.
        if ( this.userIdLastNumericValue != 0 )
            writeIntAttribute( node, UmlElement.USER_ID_LAST_NUMERIC_VALUE, this.userIdLastNumericValue );
        return node;
    }

    @Override
    protected void readAttributes( XmlElement node, XmlReader reader, app.model.ReadOptions options ) throws IOException, ParseException
    {
        // The superclass reads first. Most reads below pass the current field as the default
        // argument; when that value comes back, the setter's equality check turns the call into a
        // no-op.
        super.readAttributes( node, reader, options );
        // Tagged values are replaced only when readChild returns a list. A null result leaves the
        // existing list in place.
        app.model.TaggedValueList taggedValues = (app.model.TaggedValueList) readChild( node, reader, UmlElement.TAGGED_VALUES, this.taggedValues, true, options );
        if ( taggedValues != null )
            setTaggedValues( taggedValues );
        setQualityScore( readIntAttribute( node, UmlElement.QUALITY_SCORE, this.qualityScore ) );
        setQualityReason( readAttribute( node, UmlElement.QUALITY_REASON, this.qualityReason ) );
        // A null array clears the comments through setComments(null), which fires a change.
        // Otherwise a new empty list is installed first and filled with add afterwards. For
        // example, three read comments give one change for the empty list, then three add calls.
        ModelObject[] comments = readChildArray( node, reader, UmlElement.COMMENTS, (ModelObject[]) null, true, options );
        if ( comments == null )
            setComments( (CommentList) null );
        else {
            int count = comments.length;
            // Because this list is empty when installed, setComments attaches no listeners here.
            // Members arrive afterwards through add.
            setComments( new CommentList() );
            for ( int i = 0; i < count; i++ )
                this.comments.add( comments[ i ] );
        }
        setDocumentation( readAttribute( node, UmlElement.DOCUMENTATION, this.documentation ) );
        // Reads the plain text under the "_plain" key that serialize wrote.
        setPlainDocumentation( readAttribute( node, UmlElement.DOCUMENTATION + "_plain", this.plainDocumentation ) );
        ModelObject[] voices = readChildArray( node, reader, UmlElement.VOICES, (ModelObject[]) null, true, options );
        if ( voices == null )
            setVoices( (VoiceList) null );
        else {
            int count = voices.length;
            setVoices( new VoiceList() );
            for ( int i = 0; i < count; i++ )
                this.voices.add( voices[ i ] );
        }
        ModelObject[] references = readChildArray( node, reader, UmlElement.REFERENCES, (ModelObject[]) null, true, options );
        if ( references == null )
            setReferences( (ReferenceList) null );
        else {
            int count = references.length;
            setReferences( new ReferenceList() );
            for ( int i = 0; i < count; i++ )
                this.references.add( references[ i ] );
        }
        setTransitFrom( readAttribute( node, UmlElement.TRANSIT_FROM, this.transitFrom ) );
        setTransitTo( readAttribute( node, UmlElement.TRANSIT_TO, this.transitTo ) );
        // Author and creation time pass null as the default instead of the current field, unlike
        // the neighbouring reads.
        setPmAuthor( readAttribute( node, UmlElement.PM_AUTHOR, (String) null ) );
        setPmCreateDateTime( readAttribute( node, UmlElement.PM_CREATE_DATE_TIME, (String) null ) );
        setPmLastModified( readAttribute( node, UmlElement.PM_LAST_MODIFIED, this.pmLastModified ) );
        setUserId( readAttribute( node, UmlElement.USER_ID, this.userId ) );
        setUserIdLastNumericValue( readIntAttribute( node, UmlElement.USER_ID_LAST_NUMERIC_VALUE, this.userIdLastNumericValue ) );
    }

    @Override
    protected void readChildren( XmlElement node, XmlReader reader, app.model.ReadOptions options ) throws IOException, ParseException
    {
        // Stereotypes and the pm references are read here as child elements. Tagged values,
        // comments, voices and references are read in readAttributes, which is why those two
        // methods are split.
        super.readChildren( node, reader, options );
        // The stereotype list is rebuilt the same way as the comments: null clears it, and
        // otherwise an empty StereotypeListImpl bound to this element is installed and then
        // filled.
        ModelObject[] stereotypes = readChildArray( node, reader, UmlElement.STEREOTYPES, (ModelObject[]) null, false, options );
        if ( stereotypes == null )
            setStereotypes( (StereotypeList) null );
        else {
            int count = stereotypes.length;
            setStereotypes( new StereotypeListImpl( this ) );
            for ( int i = 0; i < count; i++ )
                this.stereotypes.add( stereotypes[ i ] );
        }
        // Each pm reference is set only when readChild returns a non-null value, so a missing
        // child keeps the current reference.
        app.model.PmStatus pmStatus = (app.model.PmStatus) readChild( node, reader, UmlElement.PM_STATUS, this.pmStatus, false, options );
        if ( pmStatus != null )
            setPmStatus( pmStatus );
        app.model.PmDifficulty pmDifficulty = (app.model.PmDifficulty) readChild( node, reader, UmlElement.PM_DIFFICULTY, this.pmDifficulty, false, options );
        if ( pmDifficulty != null )
            setPmDifficulty( pmDifficulty );
        app.model.PmPriority pmPriority = (app.model.PmPriority) readChild( node, reader, UmlElement.PM_PRIORITY, this.pmPriority, false, options );
        if ( pmPriority != null )
            setPmPriority( pmPriority );
        app.model.PmVersion pmVersion = (app.model.PmVersion) readChild( node, reader, UmlElement.PM_VERSION, this.pmVersion, false, options );
        if ( pmVersion != null )
            setPmVersion( pmVersion );
        app.model.PmIteration pmIteration = (app.model.PmIteration) readChild( node, reader, UmlElement.PM_ITERATION, this.pmIteration, false, options );
        if ( pmIteration != null )
            setPmIteration( pmIteration );
        app.model.PmPhase pmPhase = (app.model.PmPhase) readChild( node, reader, UmlElement.PM_PHASE, this.pmPhase, false, options );
        if ( pmPhase != null )
            setPmPhase( pmPhase );
        app.model.PmDiscipline pmDiscipline = (app.model.PmDiscipline) readChild( node, reader, UmlElement.PM_DISCIPLINE, this.pmDiscipline, false, options );
        if ( pmDiscipline != null )
            setPmDiscipline( pmDiscipline );
    }

    /**
     * Sets the element for the named child reference.
     * 
     * @return an indication of success.
     */
    @Override
    public boolean setChildElement( String name, app.model.ElementRef element )
    {
        // Stereotypes wrap the given ElementList in a StereotypeListImpl bound to this element,
        // with no null check. Comments, voices and references map a null element to a null list.
        // Each matched name returns true.
        if ( STEREOTYPES.equals( name ) ) {
            setStereotypes( new app.model.StereotypeListImpl( this, (app.model.ElementList) element ) );
            return true;
        }
        if ( COMMENTS.equals( name ) ) {
            setComments( element == null ? null : new app.model.CommentList( (app.model.ElementList) element ) );
            return true;
        }
        if ( VOICES.equals( name ) ) {
            setVoices( element == null ? null : new app.model.VoiceList( (app.model.ElementList) element ) );
            return true;
        }
        if ( REFERENCES.equals( name ) ) {
            setReferences( element == null ? null : new app.model.ReferenceList( (app.model.ElementList) element ) );
            return true;
        }
        return super.setChildElement( name, element );
    }

    /**
     * Returns the element for the named child reference.
     */
    @Override
    public app.model.ElementRef getChildElement( String name )
    {
        // Uses the creating getters, so querying a list that is still absent installs an empty one
        // without a change event.
        if ( STEREOTYPES.equals( name ) )
            return getStereotypes();
        if ( COMMENTS.equals( name ) )
            return getComments();
        if ( VOICES.equals( name ) )
            return getVoices();
        if ( REFERENCES.equals( name ) )
            return getReferences();
        return super.getChildElement( name );
    }

    /**
     * Sets the element for the named reference.
     * 
     * @return an indication of success.
     */
    @Override
    public boolean setElement( String name, app.model.ModelObject element )
    {
        // Each branch casts the element to the property's type, so a model object of the wrong
        // class throws ClassCastException. A null element clears the reference through the setter.
        if ( TAGGED_VALUES.equals( name ) ) {
            setTaggedValues( (app.model.TaggedValueList) element );
            return true;
        }
        if ( PM_STATUS.equals( name ) ) {
            setPmStatus( (app.model.PmStatus) element );
            return true;
        }
        if ( PM_DIFFICULTY.equals( name ) ) {
            setPmDifficulty( (app.model.PmDifficulty) element );
            return true;
        }
        if ( PM_PRIORITY.equals( name ) ) {
            setPmPriority( (app.model.PmPriority) element );
            return true;
        }
        if ( PM_VERSION.equals( name ) ) {
            setPmVersion( (app.model.PmVersion) element );
            return true;
        }
        if ( PM_ITERATION.equals( name ) ) {
            setPmIteration( (app.model.PmIteration) element );
            return true;
        }
        if ( PM_PHASE.equals( name ) ) {
            setPmPhase( (app.model.PmPhase) element );
            return true;
        }
        if ( PM_DISCIPLINE.equals( name ) ) {
            setPmDiscipline( (app.model.PmDiscipline) element );
            return true;
        }
        return super.setElement( name, element );
    }

    /**
     * Returns the element for the named reference.
     */
    @Override
    public app.model.ModelObject getElement( String name )
    {
        // Returns the stored references directly. None of these are created on demand, so each can
        // be null.
        if ( TAGGED_VALUES.equals( name ) )
            return getTaggedValues();
        if ( PM_STATUS.equals( name ) )
            return getPmStatus();
        if ( PM_DIFFICULTY.equals( name ) )
            return getPmDifficulty();
        if ( PM_PRIORITY.equals( name ) )
            return getPmPriority();
        if ( PM_VERSION.equals( name ) )
            return getPmVersion();
        if ( PM_ITERATION.equals( name ) )
            return getPmIteration();
        if ( PM_PHASE.equals( name ) )
            return getPmPhase();
        if ( PM_DISCIPLINE.equals( name ) )
            return getPmDiscipline();
        return super.getElement( name );
    }

    /**
     * Of the properties declared here, only tagged values are handled as an owned element.
     */
    @Override
    public boolean setOwnedElement( String name, app.model.ModelObject element )
    {
        if ( TAGGED_VALUES.equals( name ) ) {
            setTaggedValues( (app.model.TaggedValueList) element );
            return true;
        }
        return super.setOwnedElement( name, element );
    }

    @Override
    public app.model.ModelObject getOwnedElement( String name )
    {
        // Returns the tagged value list as stored, possibly null.
        if ( TAGGED_VALUES.equals( name ) )
            return getTaggedValues();
        return super.getOwnedElement( name );
    }

    /**
     * Returns true as soon as one reference, voice or comment item, or the tagged value list,
     * reports isOwnedByDiagram. The check runs in that order and only then asks the superclass.
     * The fields are read directly, so this check creates no lists.
     */
    @Override
    protected boolean isModified()
    {
        if ( this.references != null ) {
            // Each member is cast to ModelItem, so a member of any other class makes this throw
            // ClassCastException.
            java.util.Iterator iterator = this.references.iterator();
            while ( iterator.hasNext() ) {
                if ( ( (app.model.ModelItem) iterator.next() ).isOwnedByDiagram() )
                    return true;
            }
        }
        if ( this.voices != null ) {
            java.util.Iterator iterator = this.voices.iterator();
            while ( iterator.hasNext() ) {
                if ( ( (app.model.ModelItem) iterator.next() ).isOwnedByDiagram() )
                    return true;
            }
        }
        if ( this.comments != null ) {
            java.util.Iterator iterator = this.comments.iterator();
            while ( iterator.hasNext() ) {
                if ( ( (app.model.ModelItem) iterator.next() ).isOwnedByDiagram() )
                    return true;
            }
        }
        if ( this.taggedValues != null && this.taggedValues.isOwnedByDiagram() )
            return true;
        return super.isModified();
    }

    @Override
    public boolean setIntAttribute( String name, int value )
    {
        // Only the quality score and the user ID counter are integer attributes here. Other names
        // go to the superclass.
        if ( QUALITY_SCORE.equals( name ) ) {
            setQualityScore( value );
            return true;
        }
        if ( USER_ID_LAST_NUMERIC_VALUE.equals( name ) ) {
            setUserIdLastNumericValue( value );
            return true;
        }
        return super.setIntAttribute( name, value );
    }

    @Override
    public int getIntAttribute( String name )
    {
        if ( QUALITY_SCORE.equals( name ) )
            return getQualityScore();
        if ( USER_ID_LAST_NUMERIC_VALUE.equals( name ) )
            return getUserIdLastNumericValue();
        return super.getIntAttribute( name );
    }

    @Override
    public String getStringAttribute( String name )
    {
        // Integer values come back as decimal text; for example, the default score gives "-1".
        if ( QUALITY_SCORE.equals( name ) )
            return String.valueOf( getQualityScore() );
        if ( QUALITY_REASON.equals( name ) )
            return getQualityReason();
        // Returns the plain documentation, not the formatted text. The two-argument overload is
        // the way to reach the formatted form.
        if ( DOCUMENTATION.equals( name ) )
            return getPlainDocumentation();
        if ( TRANSIT_FROM.equals( name ) )
            return getTransitFrom();
        if ( TRANSIT_TO.equals( name ) )
            return getTransitTo();
        if ( PM_AUTHOR.equals( name ) )
            return getPmAuthor();
        if ( PM_CREATE_DATE_TIME.equals( name ) )
            return getPmCreateDateTime();
        if ( PM_LAST_MODIFIED.equals( name ) )
            return getPmLastModified();
        if ( USER_ID.equals( name ) )
            return getUserId();
        if ( USER_ID_LAST_NUMERIC_VALUE.equals( name ) )
            return String.valueOf( getUserIdLastNumericValue() );
        return super.getStringAttribute( name );
    }

    @Override
    public boolean setStringAttribute( String name, String value )
    {
        // The quality score is not handled here, so a text value for it falls through to the
        // superclass.
        if ( QUALITY_REASON.equals( name ) ) {
            setQualityReason( value );
            return true;
        }
        // Writes the plain documentation. Formatted text is set only through
        // setFormattedStringAttribute.
        if ( DOCUMENTATION.equals( name ) ) {
            setPlainDocumentation( value );
            return true;
        }
        if ( TRANSIT_FROM.equals( name ) ) {
            setTransitFrom( value );
            return true;
        }
        if ( TRANSIT_TO.equals( name ) ) {
            setTransitTo( value );
            return true;
        }
        if ( PM_AUTHOR.equals( name ) ) {
            setPmAuthor( value );
            return true;
        }
        if ( PM_CREATE_DATE_TIME.equals( name ) ) {
            setPmCreateDateTime( value );
            return true;
        }
        if ( PM_LAST_MODIFIED.equals( name ) ) {
            setPmLastModified( value );
            return true;
        }
        if ( USER_ID.equals( name ) ) {
            setUserId( value );
            return true;
        }
        return super.setStringAttribute( name, value );
    }

    /**
     * Same wrapping as setChildElement for comments, voices and references. Stereotypes are not an
     * owned child.
     */
    @Override
    public boolean setOwnedChildElement( String name, app.model.ElementRef element )
    {
        if ( COMMENTS.equals( name ) ) {
            setComments( element == null ? null : new app.model.CommentList( (app.model.ElementList) element ) );
            return true;
        }
        if ( VOICES.equals( name ) ) {
            setVoices( element == null ? null : new app.model.VoiceList( (app.model.ElementList) element ) );
            return true;
        }
        if ( REFERENCES.equals( name ) ) {
            setReferences( element == null ? null : new app.model.ReferenceList( (app.model.ElementList) element ) );
            return true;
        }
        return super.setOwnedChildElement( name, element );
    }

    @Override
    public app.model.ElementRef getOwnedChildElement( String name )
    {
        // The creating getters make sure a list is returned, never null, for these three names.
        if ( COMMENTS.equals( name ) )
            return getComments();
        if ( VOICES.equals( name ) )
            return getVoices();
        if ( REFERENCES.equals( name ) )
            return getReferences();
        return super.getOwnedChildElement( name );
    }

    /**
     * Only stores the holder. getAttribute reads it when it builds a list descriptor, so a
     * descriptor made before this call carries the older holder.
     */
    @Override
    public void setElementObserver( String name, ListHolder observer )
    {
        if ( COMMENTS.equals( name ) ) {
            this.commentsObserver = observer;
            return;
        }
        if ( VOICES.equals( name ) ) {
            this.voicesObserver = observer;
            return;
        }
        if ( REFERENCES.equals( name ) ) {
            this.referencesObserver = observer;
            return;
        }
        super.setElementObserver( name, observer );
    }

    /**
     * Documentation is the only formatted attribute here. It sets the formatted field, which
     * getDocumentation then prefers over the plain text.
     */
    @Override
    public boolean setFormattedStringAttribute( String name, String value )
    {
        if ( DOCUMENTATION.equals( name ) ) {
            setDocumentation( value );
            return true;
        }
        return super.setFormattedStringAttribute( name, value );
    }

    @Override
    public String getStringAttribute( String name, boolean isTag )
    {
        // Passes isTag through as the format flag of getDocumentation.
        if ( DOCUMENTATION.equals( name ) )
            return getDocumentation( isTag );
        return super.getStringAttribute( name, isTag );
    }

    public void setTaggedValues( app.model.TaggedValueList taggedValues )
    {
        // Compares by identity only, so passing an equal but distinct list counts as a change.
        if ( this.taggedValues != taggedValues ) {
            // Unlike the list setters, this one fires the change events before it moves the
            // adapter from the old list to the new one.
            app.model.TaggedValueList old = this.taggedValues;
            this.taggedValues = taggedValues;
            commitChange();
            fireChange( UmlElement.TAGGED_VALUES, old, taggedValues );
            registerChange();
            // The adapter is removed from the old list using the current notifier instance, which
            // is the one that was added to it.
            if ( old != null )
                old.removeFeatureListener( this.taggedValuesNotifier );
            if ( taggedValues != null ) {
                if ( this.taggedValuesNotifier == null )
                    this.taggedValuesNotifier = new app.model.TaggedValueAdapter( this, UmlElement.TAGGED_VALUES );
                taggedValues.addFeatureListener( this.taggedValuesNotifier );
                // Re-registers the incoming list with its own change tracker, if it has one, and
                // sets that tracker back on the list.
                app.model.ChangeTracker tracker = taggedValues.getChangeTracker();
                if ( tracker != null ) {
                    tracker.track( taggedValues, false );
                    taggedValues.setChangeTracker( tracker );
                }
            }
            else
                this.taggedValuesNotifier = null;
        }
    }

    public app.model.TaggedValueList getTaggedValues()
    {
        return this.taggedValues;
    }

    public void setQualityScore( int qualityScore )
    {
        // An integer setter: it fires fireIntChange only when the value actually differs.
        if ( this.qualityScore != qualityScore ) {
            int old = this.qualityScore;
            this.qualityScore = qualityScore;
            commitChange();
            fireIntChange( UmlElement.QUALITY_SCORE, old, qualityScore );
            registerChange();
        }
    }

    public int getQualityScore()
    {
        return this.qualityScore;
    }

    public void setQualityReason( String qualityReason )
    {
        // The identity test catches two nulls and the same instance. After that, equals runs only
        // when the current value is non-null. For example, null to "a" passes the null guard and
        // changes; "a" to null fails equals and changes; "a" to a distinct "a" is equal and does
        // nothing.
        if ( this.qualityReason != qualityReason && ( this.qualityReason == null || !this.qualityReason.equals( qualityReason ) ) ) {
            String old = this.qualityReason;
            this.qualityReason = qualityReason;
            commitChange();
            fireChange( UmlElement.QUALITY_REASON, old, qualityReason );
            registerChange();
        }
    }

    public String getQualityReason()
    {
        return this.qualityReason;
    }

    public void setComments( app.model.CommentList comments )
    {
        // Public form that always fires the change events.
        setComments( comments, true );
    }

    public app.model.CommentList getComments()
    {
        // Creates an empty CommentList on first access without firing, so callers get a list and
        // not null.
        return getOrCreateComments( true );
    }

    /**
     * Follows setStereotypes, but also re-registers each new member with that member's change
     * tracker, and gives ownership with the flag true.
     */
    public void setComments( app.model.CommentList comments, boolean fire )
    {
        app.model.CommentList old = this.comments;
        this.comments = comments;
        if ( old != null ) {
            app.model.FeatureListener feature = this.commentsNotifier;
            if ( feature != null ) {
                app.model.ModelObject[] elements = old.toArray();
                int count = elements == null ? 0 : elements.length;
                for ( int i = 0; i < count; i++ )
                    elements[ i ].removeFeatureListener( feature );
            }
            old.release();
        }
        if ( comments != null ) {
            app.model.ModelObject[] elements = comments.toArray();
            int count = elements == null ? 0 : elements.length;
            if ( count > 0 && this.commentsNotifier == null )
                this.commentsNotifier = getFeature( UmlElement.COMMENTS );
            app.model.FeatureListener feature = this.commentsNotifier;
            for ( int i = 0; i < count; i++ ) {
                elements[ i ].addFeatureListener( feature );
                // The step applies only to members that report a tracker. Members without one keep
                // only the listener.
                app.model.ChangeTracker tracker = elements[ i ].getChangeTracker();
                if ( tracker != null ) {
                    // re-register with the tracker, then restore the element's pending change records
                    app.model.ChangeRecord[] changes = null;
                    // If getChangeRecords itself throws, changes stays null and the finally block
                    // restores nothing. If track or setChangeTracker throws, the saved records are
                    // still put back.
                    try {
                        changes = elements[ i ].getChangeRecords();
                        tracker.track( elements[ i ], false );
                        elements[ i ].setChangeTracker( tracker );
                    }
                    finally {
                        if ( changes != null ) {
                            // Clears the records and adds back the saved ones in their original
                            // order, undoing whatever track and setChangeTracker did to them.
                            elements[ i ].clearChangeRecords();
                            for ( int j = 0; j < changes.length; j++ )
                                elements[ i ].addChangeRecord( changes[ j ] );
                        }
                    }
                }
            }
            comments.setOwner( this, UmlElement.COMMENTS, true );
        }
        else
            this.commentsNotifier = null;
        if ( fire ) {
            commitChange();
            fireChange( UmlElement.COMMENTS, old, comments );
            registerChange();
        }
    }

    /**
     * The lazily made list is a plain CommentList with no owner argument. setComments then sets
     * its owner.
     */
    protected app.model.CommentList getOrCreateComments( boolean create )
    {
        if ( create && this.comments == null )
            setComments( new app.model.CommentList(), false );
        return this.comments;
    }

    public void setDocumentation( String documentation )
    {
        // The equality rule is the same as in setQualityReason. When the value changes, an extra
        // htmlDocumentation event from false to true follows the usual three steps.
        if ( this.documentation != documentation && ( this.documentation == null || !this.documentation.equals( documentation ) ) ) {
            String old = this.documentation;
            this.documentation = documentation;
            commitChange();
            fireChange( UmlElement.DOCUMENTATION, old, documentation );
            registerChange();
            fireBoolChange( "htmlDocumentation", false, true );
        }
    }

    public String getDocumentation()
    {
        // The no-argument form asks for formatted output.
        return getDocumentation( true );
    }

    /**
     * A non-null formatted text wins whatever the flag. Otherwise the plain text is run through
     * TextUtils.toHtml when format is true, or returned as it is when false. For example, with no
     * formatted text and a plain text of "x", format true returns toHtml("x").
     */
    public String getDocumentation( boolean format )
    {
        if ( this.documentation != null )
            return this.documentation;
        if ( format )
            return TextUtils.toHtml( this.plainDocumentation );
        return this.plainDocumentation;
    }

    public void setPlainDocumentation( String documentation )
    {
        // Fires under the same DOCUMENTATION name as setDocumentation, so a listener cannot tell
        // from the name which of the two fields changed. The htmlDocumentation event follows here
        // too.
        if ( this.plainDocumentation != documentation && ( this.plainDocumentation == null || !this.plainDocumentation.equals( documentation ) ) ) {
            String old = this.plainDocumentation;
            this.plainDocumentation = documentation;
            commitChange();
            fireChange( UmlElement.DOCUMENTATION, old, documentation );
            registerChange();
            fireBoolChange( "htmlDocumentation", false, true );
        }
    }

    public String getPlainDocumentation()
    {
        // Starts as the empty string, which serialize leaves out.
        return this.plainDocumentation;
    }

    public void setVoices( app.model.VoiceList voices )
    {
        // Public form that always fires the change events.
        setVoices( voices, true );
    }

    public app.model.VoiceList getVoices()
    {
        // Creates an empty VoiceList on first access without firing a change.
        return getOrCreateVoices( true );
    }

    /**
     * The same install sequence as setComments: detach and release the old list, attach listeners
     * and restore tracker records on each new member, set the owner, then fire if asked.
     */
    public void setVoices( app.model.VoiceList voices, boolean fire )
    {
        app.model.VoiceList old = this.voices;
        this.voices = voices;
        if ( old != null ) {
            app.model.FeatureListener feature = this.voicesNotifier;
            if ( feature != null ) {
                app.model.ModelObject[] elements = old.toArray();
                int count = elements == null ? 0 : elements.length;
                for ( int i = 0; i < count; i++ )
                    elements[ i ].removeFeatureListener( feature );
            }
            old.release();
        }
        if ( voices != null ) {
            app.model.ModelObject[] elements = voices.toArray();
            int count = elements == null ? 0 : elements.length;
            if ( count > 0 && this.voicesNotifier == null )
                this.voicesNotifier = getFeature( UmlElement.VOICES );
            app.model.FeatureListener feature = this.voicesNotifier;
            for ( int i = 0; i < count; i++ ) {
                elements[ i ].addFeatureListener( feature );
                app.model.ChangeTracker tracker = elements[ i ].getChangeTracker();
                if ( tracker != null ) {
                    app.model.ChangeRecord[] changes = null;
                    try {
                        changes = elements[ i ].getChangeRecords();
                        tracker.track( elements[ i ], false );
                        elements[ i ].setChangeTracker( tracker );
                    }
                    finally {
                        // Puts back the records saved before re-tracking, even when tracking
                        // threw.
                        if ( changes != null ) {
                            elements[ i ].clearChangeRecords();
                            for ( int j = 0; j < changes.length; j++ )
                                elements[ i ].addChangeRecord( changes[ j ] );
                        }
                    }
                }
            }
            voices.setOwner( this, UmlElement.VOICES, true );
        }
        else
            this.voicesNotifier = null;
        if ( fire ) {
            commitChange();
            fireChange( UmlElement.VOICES, old, voices );
            registerChange();
        }
    }

    protected app.model.VoiceList getOrCreateVoices( boolean create )
    {
        // A plain VoiceList is installed without firing; setVoices sets its owner.
        if ( create && this.voices == null )
            setVoices( new app.model.VoiceList(), false );
        return this.voices;
    }

    public void setReferences( app.model.ReferenceList references )
    {
        // Public form that always fires the change events.
        setReferences( references, true );
    }

    public app.model.ReferenceList getReferences()
    {
        // Creates an empty ReferenceList on first access without firing a change.
        return getOrCreateReferences( true );
    }

    /**
     * The same install sequence as setComments, applied to the reference list.
     */
    public void setReferences( app.model.ReferenceList references, boolean fire )
    {
        app.model.ReferenceList old = this.references;
        this.references = references;
        if ( old != null ) {
            app.model.FeatureListener feature = this.referencesNotifier;
            if ( feature != null ) {
                app.model.ModelObject[] elements = old.toArray();
                int count = elements == null ? 0 : elements.length;
                for ( int i = 0; i < count; i++ )
                    elements[ i ].removeFeatureListener( feature );
            }
            old.release();
        }
        if ( references != null ) {
            app.model.ModelObject[] elements = references.toArray();
            int count = elements == null ? 0 : elements.length;
            if ( count > 0 && this.referencesNotifier == null )
                this.referencesNotifier = getFeature( UmlElement.REFERENCES );
            app.model.FeatureListener feature = this.referencesNotifier;
            for ( int i = 0; i < count; i++ ) {
                elements[ i ].addFeatureListener( feature );
                app.model.ChangeTracker tracker = elements[ i ].getChangeTracker();
                if ( tracker != null ) {
                    app.model.ChangeRecord[] changes = null;
                    try {
                        changes = elements[ i ].getChangeRecords();
                        tracker.track( elements[ i ], false );
                        elements[ i ].setChangeTracker( tracker );
                    }
                    finally {
                        // Restores the saved change records in order after tracking, whether or
                        // not tracking succeeded.
                        if ( changes != null ) {
                            elements[ i ].clearChangeRecords();
                            for ( int j = 0; j < changes.length; j++ )
                                elements[ i ].addChangeRecord( changes[ j ] );
                        }
                    }
                }
            }
            references.setOwner( this, UmlElement.REFERENCES, true );
        }
        else
            this.referencesNotifier = null;
        if ( fire ) {
            commitChange();
            fireChange( UmlElement.REFERENCES, old, references );
            registerChange();
        }
    }

    protected app.model.ReferenceList getOrCreateReferences( boolean create )
    {
        // A plain ReferenceList is installed without firing; setReferences sets its owner.
        if ( create && this.references == null )
            setReferences( new app.model.ReferenceList(), false );
        return this.references;
    }

    public void setTransitFrom( String transitFrom )
    {
        // Null-safe string comparison, as in setQualityReason.
        if ( this.transitFrom != transitFrom && ( this.transitFrom == null || !this.transitFrom.equals( transitFrom ) ) ) {
            String old = this.transitFrom;
            this.transitFrom = transitFrom;
            commitChange();
            fireChange( UmlElement.TRANSIT_FROM, old, transitFrom );
            registerChange();
        }
    }

    public String getTransitFrom()
    {
        return this.transitFrom;
    }

    public void setTransitTo( String transitTo )
    {
        // Same comparison; only a real change reaches the event calls.
        if ( this.transitTo != transitTo && ( this.transitTo == null || !this.transitTo.equals( transitTo ) ) ) {
            String old = this.transitTo;
            this.transitTo = transitTo;
            commitChange();
            fireChange( UmlElement.TRANSIT_TO, old, transitTo );
            registerChange();
        }
    }

    public String getTransitTo()
    {
        return this.transitTo;
    }

    public void setPmStatus( app.model.PmStatus pmStatus )
    {
        // Compares by identity. The change events fire before the PmAdapter is moved from the old
        // object to the new one.
        if ( this.pmStatus != pmStatus ) {
            app.model.PmStatus old = this.pmStatus;
            this.pmStatus = pmStatus;
            commitChange();
            fireChange( UmlElement.PM_STATUS, old, pmStatus );
            registerChange();
            if ( old != null )
                old.removeFeatureListener( this.pmStatusNotifier );
            if ( pmStatus != null ) {
                // One adapter instance is reused across replacements and is discarded only when
                // the status is set to null.
                if ( this.pmStatusNotifier == null )
                    this.pmStatusNotifier = new app.model.PmAdapter( this, UmlElement.PM_STATUS );
                pmStatus.addFeatureListener( this.pmStatusNotifier );
            }
            else
                this.pmStatusNotifier = null;
        }
    }

    public app.model.PmStatus getPmStatus()
    {
        return this.pmStatus;
    }

    public void setPmDifficulty( app.model.PmDifficulty pmDifficulty )
    {
        // Follows setPmStatus: identity check, events, then the adapter moves to the new
        // difficulty object.
        if ( this.pmDifficulty != pmDifficulty ) {
            app.model.PmDifficulty old = this.pmDifficulty;
            this.pmDifficulty = pmDifficulty;
            commitChange();
            fireChange( UmlElement.PM_DIFFICULTY, old, pmDifficulty );
            registerChange();
            if ( old != null )
                old.removeFeatureListener( this.pmDifficultyNotifier );
            if ( pmDifficulty != null ) {
                if ( this.pmDifficultyNotifier == null )
                    this.pmDifficultyNotifier = new app.model.PmAdapter( this, UmlElement.PM_DIFFICULTY );
                pmDifficulty.addFeatureListener( this.pmDifficultyNotifier );
            }
            else
                this.pmDifficultyNotifier = null;
        }
    }

    public app.model.PmDifficulty getPmDifficulty()
    {
        return this.pmDifficulty;
    }

    public void setPmPriority( app.model.PmPriority pmPriority )
    {
        // Follows setPmStatus for the priority reference.
        if ( this.pmPriority != pmPriority ) {
            app.model.PmPriority old = this.pmPriority;
            this.pmPriority = pmPriority;
            commitChange();
            fireChange( UmlElement.PM_PRIORITY, old, pmPriority );
            registerChange();
            if ( old != null )
                old.removeFeatureListener( this.pmPriorityNotifier );
            if ( pmPriority != null ) {
                if ( this.pmPriorityNotifier == null )
                    this.pmPriorityNotifier = new app.model.PmAdapter( this, UmlElement.PM_PRIORITY );
                pmPriority.addFeatureListener( this.pmPriorityNotifier );
            }
            else
                this.pmPriorityNotifier = null;
        }
    }

    public app.model.PmPriority getPmPriority()
    {
        return this.pmPriority;
    }

    public void setPmVersion( app.model.PmVersion pmVersion )
    {
        // Follows setPmStatus for the version reference.
        if ( this.pmVersion != pmVersion ) {
            app.model.PmVersion old = this.pmVersion;
            this.pmVersion = pmVersion;
            commitChange();
            fireChange( UmlElement.PM_VERSION, old, pmVersion );
            registerChange();
            if ( old != null )
                old.removeFeatureListener( this.pmVersionNotifier );
            if ( pmVersion != null ) {
                if ( this.pmVersionNotifier == null )
                    this.pmVersionNotifier = new app.model.PmAdapter( this, UmlElement.PM_VERSION );
                pmVersion.addFeatureListener( this.pmVersionNotifier );
            }
            else
                this.pmVersionNotifier = null;
        }
    }

    public app.model.PmVersion getPmVersion()
    {
        return this.pmVersion;
    }

    public void setPmIteration( app.model.PmIteration pmIteration )
    {
        // Follows setPmStatus for the iteration reference.
        if ( this.pmIteration != pmIteration ) {
            app.model.PmIteration old = this.pmIteration;
            this.pmIteration = pmIteration;
            commitChange();
            fireChange( UmlElement.PM_ITERATION, old, pmIteration );
            registerChange();
            if ( old != null )
                old.removeFeatureListener( this.pmIterationNotifier );
            if ( pmIteration != null ) {
                if ( this.pmIterationNotifier == null )
                    this.pmIterationNotifier = new app.model.PmAdapter( this, UmlElement.PM_ITERATION );
                pmIteration.addFeatureListener( this.pmIterationNotifier );
            }
            else
                this.pmIterationNotifier = null;
        }
    }

    public app.model.PmIteration getPmIteration()
    {
        return this.pmIteration;
    }

    public void setPmPhase( app.model.PmPhase pmPhase )
    {
        // Follows setPmStatus for the phase reference.
        if ( this.pmPhase != pmPhase ) {
            app.model.PmPhase old = this.pmPhase;
            this.pmPhase = pmPhase;
            commitChange();
            fireChange( UmlElement.PM_PHASE, old, pmPhase );
            registerChange();
            if ( old != null )
                old.removeFeatureListener( this.pmPhaseNotifier );
            if ( pmPhase != null ) {
                if ( this.pmPhaseNotifier == null )
                    this.pmPhaseNotifier = new app.model.PmAdapter( this, UmlElement.PM_PHASE );
                pmPhase.addFeatureListener( this.pmPhaseNotifier );
            }
            else
                this.pmPhaseNotifier = null;
        }
    }

    public app.model.PmPhase getPmPhase()
    {
        return this.pmPhase;
    }

    public void setPmDiscipline( app.model.PmDiscipline pmDiscipline )
    {
        // Follows setPmStatus for the discipline reference.
        if ( this.pmDiscipline != pmDiscipline ) {
            app.model.PmDiscipline old = this.pmDiscipline;
            this.pmDiscipline = pmDiscipline;
            commitChange();
            fireChange( UmlElement.PM_DISCIPLINE, old, pmDiscipline );
            registerChange();
            if ( old != null )
                old.removeFeatureListener( this.pmDisciplineNotifier );
            if ( pmDiscipline != null ) {
                if ( this.pmDisciplineNotifier == null )
                    this.pmDisciplineNotifier = new app.model.PmAdapter( this, UmlElement.PM_DISCIPLINE );
                pmDiscipline.addFeatureListener( this.pmDisciplineNotifier );
            }
            else
                this.pmDisciplineNotifier = null;
        }
    }

    public app.model.PmDiscipline getPmDiscipline()
    {
        return this.pmDiscipline;
    }

    public void setPmAuthor( String pmAuthor )
    {
        // Null-safe string comparison. The field's starting value comes from Defaults at
        // construction.
        if ( this.pmAuthor != pmAuthor && ( this.pmAuthor == null || !this.pmAuthor.equals( pmAuthor ) ) ) {
            String old = this.pmAuthor;
            this.pmAuthor = pmAuthor;
            commitChange();
            fireChange( UmlElement.PM_AUTHOR, old, pmAuthor );
            registerChange();
        }
    }

    public String getPmAuthor()
    {
        return this.pmAuthor;
    }

    public void setPmCreateDateTime( String pmCreateDateTime )
    {
        // Null-safe string comparison. The starting value is the creation time taken from Defaults
        // at construction.
        if ( this.pmCreateDateTime != pmCreateDateTime && ( this.pmCreateDateTime == null || !this.pmCreateDateTime.equals( pmCreateDateTime ) ) ) {
            String old = this.pmCreateDateTime;
            this.pmCreateDateTime = pmCreateDateTime;
            commitChange();
            fireChange( UmlElement.PM_CREATE_DATE_TIME, old, pmCreateDateTime );
            registerChange();
        }
    }

    public String getPmCreateDateTime()
    {
        return this.pmCreateDateTime;
    }

    public void setPmLastModified( String pmLastModified )
    {
        // Null-safe string comparison, as in the other string setters.
        if ( this.pmLastModified != pmLastModified && ( this.pmLastModified == null || !this.pmLastModified.equals( pmLastModified ) ) ) {
            String old = this.pmLastModified;
            this.pmLastModified = pmLastModified;
            commitChange();
            fireChange( UmlElement.PM_LAST_MODIFIED, old, pmLastModified );
        }
    }

    public String getPmLastModified()
    {
        return this.pmLastModified;
    }

    public void setUserId( String userId )
    {
        // After the usual events, the element is also passed to EUID.getInstance().register. This
        // happens on every real change, including setting the ID to null.
        if ( this.userId != userId && ( this.userId == null || !this.userId.equals( userId ) ) ) {
            String old = this.userId;
            this.userId = userId;
            commitChange();
            fireChange( UmlElement.USER_ID, old, userId );
            registerChange();
            app.model.EUID.getInstance().register( this );
        }
    }

    public String getUserId()
    {
        return this.userId;
    }

    public void setUserIdLastNumericValue( int userIdLastNumericValue )
    {
        // The counter defaults to 0, the value that serialize leaves out. Only a real change fires
        // fireIntChange.
        if ( this.userIdLastNumericValue != userIdLastNumericValue ) {
            int old = this.userIdLastNumericValue;
            this.userIdLastNumericValue = userIdLastNumericValue;
            commitChange();
            fireIntChange( UmlElement.USER_ID_LAST_NUMERIC_VALUE, old, userIdLastNumericValue );
            registerChange();
        }
    }

    public int getUserIdLastNumericValue()
    {
        return this.userIdLastNumericValue;
    }

}
