/*
 * Holds the data of one state in a model: a pseudo kind, five single child nodes (deferrable
 * events, entry, exit, do activity, tagged values), four lists (stereotypes, comments, voices,
 * references), several project-management nodes and strings, quality fields and a user ID. Generic
 * string-keyed methods such as getProperty, setStringProperty, setElementProperty and
 * setCollectionProperty route each key to a typed setter or getter and pass unknown keys to the
 * superclass. Each setter that changes a value calls commitChange, fires a change event with old
 * and new values, then calls registerChange, and moves this element's listener from the old node
 * to the new one. buildSaveStateInner writes the non-default fields, and loadChildren and
 * loadExtras read them back through the same setters.
 */
package app.model;

import java.io.IOException;
import java.util.Iterator;

/**
 * This class represents a state element.
 */
public class StateElement extends ModelElement35 {
    
    public static final String pseudoKindKey = "pseudoKind";

	/**
	 * Each key string serves both as the property name matched by the dispatch methods and as the
	 * event name passed to fireChange. buildSaveStateInner and loadChildren spell the same strings
	 * as literals, so changing a key's value also means changing those literals or saved files
	 * stop matching.
	 */
	public static final String deferrableEventsKey = "deferrableEvents";
	public static final String entryKey = "entry";
	public static final String exitKey = "exit";
	public static final String doActivityKey = "doActivity";
	public static final String stereotypesKey = "stereotypes";
	public static final String taggedValuesKey = "taggedValues";

	/**
	 * The quality and documentation keys are plain value properties, except commentsKey, voicesKey
	 * and referencesKey, which name lists served through ElementCommand descriptors and
	 * CollectionListener instances.
	 */
	public static final String qualityScoreKey = "qualityScore";
	public static final String qualityReasonKey = "qualityReason";
	public static final String commentsKey = "comments";
	public static final String documentationKey = "documentation";
	public static final String voicesKey = "voices";
	public static final String referencesKey = "references";
	public static final String transitFromKey = "transitFrom";
	public static final String transitToKey = "transitTo";
	
	/**
	 * The pm node keys (status to discipline) map to nodes handled with PmListener, while
	 * pmAuthor, pmCreateDateTime and pmLastModified are plain strings.
	 */
	public static final String pmStatusKey = "pmStatus";
	public static final String pmDifficultyKey = "pmDifficulty";
	public static final String pmPriorityKey = "pmPriority";
	public static final String pmVersionKey = "pmVersion";
	public static final String pmIterationKey = "pmIteration";
	public static final String pmPhaseKey = "pmPhase";
	public static final String pmDisciplineKey = "pmDiscipline";
	public static final String pmAuthorKey = "pmAuthor";
	public static final String pmCreateDateTimeKey = "pmCreateDateTime";
	public static final String pmLastModifiedKey = "pmLastModified";
	/**
	 * The key value is "userID", with a capital D, which also matches the attribute name used on
	 * save and load.
	 */
	public static final String userIdKey = "userID";
	public static final String userIdLastNumericValueKey = "userIDLastNumericValue";

	/**
	 * Null means no pseudo kind; buildSaveStateInner then writes no attribute for it.
	 */
	private String pseudoKind = null;
	
	/**
	 * Each single child node is paired with the listener this element adds to it. The setter
	 * creates the listener on first use and sets it back to null when the node is cleared.
	 */
	private EventElement deferrableEvents = null;
	private ChangeListener2 deferrableEventsListener;
	private ActionElement entry = null;
	private ChangeListener2 entryListener;
	private ActionElement exit = null;
	private ChangeListener2 exitListener;
	private ActionElement doActivity = null;
	private ChangeListener2 doActivityListener;
	private StereotypeList stereotypes = null;
	private ChangeListener2 stereotypesListener;
	private TaggedValueList taggedValues = null;
	private ChangeListener2 taggedValuesListener;

	/**
	 * -1 is the unset value: buildSaveStateInner skips the attribute when the score is -1, and the
	 * IntProperty descriptor uses -1 as its default.
	 */
	private int qualityScore = -1;
	private String qualityReason = null;
	private CommentList comments = null;
	private ChangeListener2 commentsListener;
	/**
	 * Factories stay null until onChange is called for the matching key. getProperty hands them to
	 * ElementCommand as they are at that moment.
	 */
	private ElementFactory5 commentsFactory;
	/**
	 * When documentation is non-null, getHtmlDocumentation returns it in place of the plain text.
	 * When it is null, the plain text is used, converted through TextUtils.toHtml if asked.
	 */
	private String documentation;
	/**
	 * Starts as the empty string rather than null. buildSaveStateInner writes documentation_plain
	 * only when the value differs from "".
	 */
	private String documentationPlain = "";
	private VoiceList voices = null;
	private ChangeListener2 voicesListener;
	private ElementFactory5 voicesFactory;
	private ReferenceList references = null;
	private ChangeListener2 referencesListener;
	private ElementFactory5 referencesFactory;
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
	 * Author and creation time are filled from DefaultsProvider when the element is constructed,
	 * and both are written on every save without a null check.
	 */
	private String pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();
	private String pmCreateDateTime = DefaultsProvider.getInstance().getCreateDateTime();
	private String pmLastModified = null;
	private String userId = null;
	/**
	 * 0 is the unset value: buildSaveStateInner skips the attribute when it is 0, and the
	 * IntProperty descriptor uses 0 as its default.
	 */
	private int userIdLastNumericValue = 0;
	
    /** Construct a new StateElement. */
    public StateElement ( ElementType elementType ) {
        // The superclass is constructed first, so the name set on the next line overrides any name
        // it assigned.
        super( elementType );
        this.setName( "InitialState" );
    }

    /** Sets the pseudo kind of this state element. */
    public void setPseudoKind ( String realPseudoKind ) {
        // The first test catches the same reference, including both null. The second avoids
        // calling equals on a null field. Examples: old null and new "a" changes; old "a" and a
        // distinct new "a" is equal, so nothing fires; old "a" and new null changes.
        if ( this.pseudoKind != realPseudoKind && (this.pseudoKind == null || !this.pseudoKind.equals( realPseudoKind )) ) {
            String oldValue = this.pseudoKind;
            String newValue = realPseudoKind;
            this.pseudoKind = realPseudoKind;
            // The field is assigned before commitChange and fireChange, so any listener that reads
            // getPseudoKind during the event sees the new value. The same order is used by every
            // other setter here.
            this.commitChange();

            this.fireChange( StateElement.pseudoKindKey, (Object)oldValue, (Object)newValue );

            this.registerChange();
        }
    }

    /** Returns the pseudo kind of this state element. */
    public String getPseudoKind () {
        return this.pseudoKind;
    }

    /**
     * Creates a property descriptor for the property with the given name.
     */
    @Override
    public PropertyDescriptor getProperty ( String property ) {
        // Compares the name against each key in turn and returns a newly built descriptor on the
        // first match, so every call yields a fresh object. Names not matched fall through to the
        // superclass.
        if ( StateElement.pseudoKindKey.equals( property ) )
            return new StringProperty( this, StateElement.pseudoKindKey, "Pseudo Kind", true, null );
        if ( StateElement.deferrableEventsKey.equals( property ) )
            return new TaggedValuesDescriptor( this, StateElement.deferrableEventsKey, "Deferrable Events", true, new String[] {"DeferrableEventContainer"}, false );
        if ( StateElement.entryKey.equals( property ) )
            return new TaggedValuesDescriptor( this, StateElement.entryKey, "Entry", true, new String[] {"Action"}, false );
        if ( StateElement.exitKey.equals( property ) )
            return new TaggedValuesDescriptor( this, StateElement.exitKey, "Exit", true, new String[] {"Action"}, false );
        if ( StateElement.doActivityKey.equals( property ) )
            return new TaggedValuesDescriptor( this, StateElement.doActivityKey, "Do Activity", true, new String[] {"Action"}, false );
        // Calls ensureStereotypes(true), so requesting this descriptor creates and attaches an
        // empty stereotype list when none exists. That creation passes false as the flag, so no
        // change event is fired for it.
        if ( StateElement.stereotypesKey.equals( property ) )
		    return new ProxyValueHolder(this, StateElement.stereotypesKey,
				"Stereotypes", false, new String[]{"Stereotype"}, ensureStereotypes( true ));
        if ( StateElement.taggedValuesKey.equals( property ) )
            return new TaggedValuesDescriptor( this, StateElement.taggedValuesKey, "Tagged Values", true, new String[] {"TaggedValueContainer"}, false );
        if ( StateElement.qualityScoreKey.equals( property ) )
            return new IntProperty( this, StateElement.qualityScoreKey, "Quality Score", true, -1 );
        if ( StateElement.qualityReasonKey.equals( property ) )
            return new StringProperty( this, StateElement.qualityReasonKey, "Quality Reason", true, null );
        // this.commentsFactory is whatever onChange last stored for commentsKey, and is null if it
        // was never called. The voices and references descriptors below follow the same rule.
        if ( StateElement.commentsKey.equals( property ) )
            return new ElementCommand( this, StateElement.commentsKey, "Comments", true, new String[] {"Comment"}, this.commentsFactory );
        if ( StateElement.documentationKey.equals( property ) )
            return new DocumentationProperty( this, StateElement.documentationKey, "Documentation", true, null );
        
        if ( StateElement.voicesKey.equals( property ) )
			return new ElementCommand( this, StateElement.voicesKey, "Voices", true, new String[] {"Voice"}, this.voicesFactory );
        if ( StateElement.referencesKey.equals( property ) )
			return new ElementCommand( this, StateElement.referencesKey, "References", true, new String[] {"Reference"}, this.referencesFactory );
        if ( StateElement.transitFromKey.equals( property ) )
            return new StringProperty( this, StateElement.transitFromKey, "Transit From", true, null );
        if ( StateElement.transitToKey.equals( property ) )
            return new StringProperty( this, StateElement.transitToKey, "Transit To", true, null );
        if ( StateElement.pmStatusKey.equals( property ) )
			return new EnumPropertyDescriptor( this,
				StateElement.pmStatusKey, "Pm Status", true, new String[]{"PMStatus"});
        
        if ( StateElement.pmDifficultyKey.equals( property ) )
			return new EnumPropertyDescriptor( this,
				StateElement.pmDifficultyKey, "Pm Difficulty", true, new String[]{"PMDifficulty"});
        
        if ( StateElement.pmPriorityKey.equals( property ) )
			return new EnumPropertyDescriptor( this,
				StateElement.pmPriorityKey, "Pm Priority", true, new String[]{"PMPriority"});
        
        if ( StateElement.pmVersionKey.equals( property ) )
			return new EnumPropertyDescriptor( this,
				StateElement.pmVersionKey, "Pm Version", true, new String[]{"PMVersion"});
        
        if ( StateElement.pmIterationKey.equals( property ) )
			return new EnumPropertyDescriptor( this,
				StateElement.pmIterationKey, "Pm Iteration", true, new String[]{"PMIteration"});
        
        if ( StateElement.pmPhaseKey.equals( property ) )
			return new EnumPropertyDescriptor( this,
				StateElement.pmPhaseKey, "Pm Phase", true, new String[]{"PMPhase"});
        
        if ( StateElement.pmDisciplineKey.equals( property ) )
			return new EnumPropertyDescriptor( this,
				StateElement.pmDisciplineKey, "Pm Discipline", true, new String[]{"PMDiscipline"});
        
        // The default author and creation time are fetched from DefaultsProvider at the time the
        // descriptor is built, not taken from this element's fields.
        if ( StateElement.pmAuthorKey.equals( property ) )
			return new StringProperty( this, StateElement.pmAuthorKey,
				"Pm Author", true, DefaultsProvider.getInstance().getDefaultAuthor() );
        
        if ( StateElement.pmCreateDateTimeKey.equals( property ) )
			return new StringProperty( this, StateElement.pmCreateDateTimeKey,
				"Pm Create Date Time", true, DefaultsProvider.getInstance().getCreateDateTime() );
        
        if ( StateElement.pmLastModifiedKey.equals( property ) )
			return new StringProperty( this, StateElement.pmLastModifiedKey,
				"Pm Last Modified", true, null );

        if ( StateElement.userIdKey.equals( property ) )
            return new StringProperty( this, StateElement.userIdKey, "User ID", true, null );

        if ( StateElement.userIdLastNumericValueKey.equals( property ) )
            return new IntProperty( this, StateElement.userIdLastNumericValueKey, "User IDLast Numeric Value", true, 0 );

        // Keys not handled here are passed to the superclass.
        return super.getProperty( property );
    }

    /**
	 * Returns ChangeListener2 (probably a CollectionListener or StereotypeListener) for
     * given property. This listener will be attached to every item in collection property.
     *
	 * @param key property key
	 * @return property listener
	 */
	@Override
	public ChangeListener2 getReferenceProperty( String key ) {
		// Creates one listener per list key on first request and caches it. Callers that later
		// remove the listener from an item (setStereotypesWithFlag and the other list setters)
		// rely on getting back the same instance they added.
		if ( StateElement.stereotypesKey.equals( key ) ) {
			if ( this.stereotypesListener == null )
				this.stereotypesListener = new StereotypeListener( this, StateElement.stereotypesKey );
			return this.stereotypesListener;
		}
        if ( StateElement.commentsKey.equals( key ) ) {
            if ( this.commentsListener == null )
                this.commentsListener = new CollectionListener( this, StateElement.commentsKey );
            return this.commentsListener;
        }
        if ( StateElement.voicesKey.equals( key ) ) {
            if ( this.voicesListener == null )
                this.voicesListener = new CollectionListener( this, StateElement.voicesKey );
            return this.voicesListener;
        }
        if ( StateElement.referencesKey.equals( key ) ) {
            if ( this.referencesListener == null )
                this.referencesListener = new CollectionListener( this, StateElement.referencesKey );
            return this.referencesListener;
        }
        return super.getReferenceProperty( key );
	}

    /**
     * Saves state of the element into a given state.
     * Implementation should write out (using setAttribute) all data which are important for the element.
     */
	@Override
    protected XmlElement buildSaveStateInner ( WriteContext _context ) throws IOException {
        // Starts from the element built by the superclass and adds this class's data to it. Each
        // field is written only when it differs from its unset value: null for references and
        // strings, -1 for qualityScore, 0 for userIdLastNumericValue.
        XmlElement _state = super.buildSaveStateInner(_context);

        if( this.pseudoKind != null ){
			writeString( _state, "pseudoKind",  pseudoKind );
		}
        if ( this.deferrableEvents !=null )
            writeChild( _state, _context, "deferrableEvents", this.deferrableEvents, true );
        if ( this.entry !=null )
            writeChild( _state, _context, "entry", this.entry, true );
        if ( this.exit !=null )
            writeChild( _state, _context, "exit", this.exit, true );
        if ( this.doActivity !=null )
            writeChild( _state, _context, "doActivity", this.doActivity, true );
        // Stereotypes and the pm nodes are written with false as the last argument, and loadExtras
        // reads them back with false. The other children are written with true and read in
        // loadChildren with true. Keep the two sides matched when adding a child.
        if ( this.stereotypes !=null )
            writeChild( _state, _context, "stereotypes", this.stereotypes, false );
        if ( this.taggedValues !=null )
            writeChild( _state, _context, "taggedValues", this.taggedValues, true );

        if (qualityScore != -1) {
            writeInt(_state, "qualityScore", qualityScore);
        }
        if( this.qualityReason != null ){
            writeString( _state, "qualityReason", qualityReason );
        }
        // The lists are tested only for null, so a list created empty by a getter or ensure method
        // is still written as an empty child.
        if ( this.comments !=null )
            writeChild( _state, _context, "comments", this.comments, true );
        if( this.documentation != null ){
            writeString( _state, "documentation",  documentation );
        }
        // Writes documentation_plain whenever the value is not "", so the default empty text adds
        // nothing to the saved state.
        if( this.documentationPlain == null || !this.documentationPlain.equals("") )
            writeString( _state, "documentation_plain", documentationPlain );
        if ( this.voices !=null )
            writeChild( _state, _context, "voices", this.voices, true );
        if ( this.references !=null )
            writeChild( _state, _context, "references", this.references, true );
        if( this.transitFrom != null ){
            writeString( _state, "transitFrom", transitFrom );
        }
        if( this.transitTo != null ){
            writeString( _state, "transitTo", transitTo );
        }
        if ( this.pmStatus !=null )
            writeChild( _state, _context, "pmStatus", pmStatus, false );

        if ( this.pmDifficulty !=null )
            writeChild( _state, _context, "pmDifficulty", pmDifficulty, false );

        if ( this.pmPriority !=null )
            writeChild( _state, _context, "pmPriority", pmPriority, false );

        if ( this.pmVersion !=null )
            writeChild( _state, _context, "pmVersion", pmVersion, false );

        if ( this.pmIteration !=null )
            writeChild( _state, _context, "pmIteration", pmIteration, false );

        if ( this.pmPhase !=null )
            writeChild( _state, _context, "pmPhase", pmPhase, false );

        if ( this.pmDiscipline !=null )
            writeChild( _state, _context, "pmDiscipline", pmDiscipline, false );

       // pmAuthor and pmCreateDateTime have no null guard and are written on every save, carrying
       // the defaults from construction if nothing else set them.
       writeString( _state, "pmAuthor",  pmAuthor );

       writeString( _state, "pmCreateDateTime",pmCreateDateTime );

        if( this.pmLastModified != null ){
            writeString( _state, "pmLastModified", pmLastModified );
        }
        if( this.userId != null ){
            writeString( _state, "userID", userId );
        }
        if (userIdLastNumericValue != 0) {
            writeInt(_state, "userIDLastNumericValue", userIdLastNumericValue);
        }

        // The returned element holds the superclass data followed by this class's attributes and
        // children.
        return _state;
    }

    /**
     * Loads state of the element from given state.
     */
	@Override
    protected void loadChildren ( XmlElement _state, ReadContext _context, ReadOptions options ) throws IOException, ParseException {
        // The superclass loads first, so its fields are in place before this class's setters fire
        // their change events.
        super.loadChildren(_state, _context, options);

        // Each scalar is read with its current value as the fallback and passed through its
        // setter. Because setters compare before acting, a value equal to the current one fires no
        // event.
        setPseudoKind(
			readString( _state, "pseudoKind", this.pseudoKind )
            );

        // A single child node is replaced only when readChild returns non-null. A missing child
        // leaves the node already held in place rather than clearing it.
        EventElement newDeferrableEvents = (EventElement)readChild( _state, _context, "deferrableEvents", this.deferrableEvents, true, options );
        if ( newDeferrableEvents !=null )
            setDeferrableEvents(newDeferrableEvents);

        ActionElement newEntry = (ActionElement)readChild( _state, _context, "entry", this.entry, true, options );
        if ( newEntry !=null )
            setEntry(newEntry);

        ActionElement newExit = (ActionElement)readChild( _state, _context, "exit", this.exit, true, options );
        if ( newExit !=null )
            setExit(newExit);

        ActionElement newDoActivity = (ActionElement)readChild( _state, _context, "doActivity", this.doActivity, true, options );
        if ( newDoActivity !=null )
            setDoActivity(newDoActivity);

        TaggedValueList newTaggedValues = (TaggedValueList)readChild( _state, _context, "taggedValues", this.taggedValues, true, options );
        if ( newTaggedValues !=null )
            setTaggedValues(newTaggedValues);

        setQualityScore(
                readInt( _state, "qualityScore", this.qualityScore )
        );
        setQualityReason(
			readString( _state, "qualityReason", this.qualityReason )
            );
        // Unlike single nodes, a null result here clears the list through setComments(null), which
        // fires a change. A non-null result replaces the list with a new one holding the read
        // nodes in order.
        ModelNode2[] newComments = readChildren( _state, _context, "comments", (ModelNode2[])null, true, options );
        if ( newComments == null )
            setComments((CommentList)null);
        else {
            int commentCount = newComments.length;
            // The empty list is installed first and items are added afterwards. The per-item loop
            // in setCommentsWithFlag therefore runs over zero items and does not itself attach
            // commentsListener to these nodes. Voices and references below follow the same order.
            this.setComments(  new CommentList() );
            for(int i = 0; i < commentCount; ++i )
                this.comments.add( newComments[i] );
        }
        setDocumentation(
			readString( _state, "documentation", this.documentation )
            );
        setDocumentationPlain(
			readString( _state, "documentation_plain", this.documentationPlain )
            );
        ModelNode2[] newVoices = readChildren( _state, _context, "voices", (ModelNode2[])null, true, options );
        if ( newVoices == null )
            setVoices((VoiceList)null);
        else {
            int voiceCount = newVoices.length;
            this.setVoices(  new VoiceList() );
            for(int i = 0; i < voiceCount; ++i )
                this.voices.add( newVoices[i] );
        }
        ModelNode2[] newReferences = readChildren( _state, _context, "references", (ModelNode2[])null, true, options );
        if ( newReferences == null )
            setReferences((ReferenceList)null);
        else {
            int referenceCount = newReferences.length;
            this.setReferences(  new ReferenceList() );
            for(int i = 0; i < referenceCount; ++i )
                this.references.add( newReferences[i] );
        }
        setTransitFrom(
			readString( _state, "transitFrom", this.transitFrom )
            );
        setTransitTo(
			readString( _state, "transitTo", this.transitTo )
            );
       // Author and creation time use null as the fallback, not the current value. This differs
       // from the other strings read here.
       setPmAuthor(
			readString( _state, "pmAuthor", (String)null)
           );
        setPmCreateDateTime(
			readString( _state, "pmCreateDateTime", (String)null)
            );

       setPmLastModified(
			readString( _state, "pmLastModified", this.pmLastModified )
            );

        setUserId(
                readString( _state, "userID", this.userId )
        );

        // Read with the current value as fallback; an unchanged value fires no event because the
        // setter compares first.
        setUserIdLastNumericValue(
                readInt( _state, "userIDLastNumericValue", this.userIdLastNumericValue )
        );
    }
    
	@Override
    protected void loadExtras( XmlElement _state, ReadContext _context, ReadOptions options ) throws IOException, ParseException{
        // Stereotypes and the pm nodes are read here rather than in loadChildren, matching the
        // false flag used when they were written.
        super.loadExtras(_state, _context, options);

		// A null result clears the stereotype list with a change event. Otherwise a new
		// StereotypeListImpl is installed and each read node is added after installation, in read
		// order.
		ModelNode2[] readStereotypes =  readChildren(_state, _context, StateElement.stereotypesKey, (ModelNode2[])null , false, options);
		if( readStereotypes == null )
			setStereotypes( (StereotypeList)null );
		else{
			int len = readStereotypes.length;
			setStereotypes( new StereotypeListImpl( this) );
			for( int i = 0; i < len; ++i)
				stereotypes.add( readStereotypes[i] );
		}
        // Each pm node follows the single-node rule: replaced only when a non-null node is read,
        // otherwise the current one stays.
        PmStatus newStatus = (PmStatus)readChild( _state, _context, "pmStatus", this.pmStatus, false, options );
        if ( newStatus !=null )
            setPmStatus(newStatus);

        PmDifficulty newDifficulty = (PmDifficulty)readChild( _state, _context, "pmDifficulty", this.pmDifficulty, false, options );
        if ( newDifficulty !=null )
            setPmDifficulty(newDifficulty);

        PmPriority newPriority = (PmPriority)readChild( _state, _context, "pmPriority", this.pmPriority, false, options );
        if ( newPriority !=null )
            setPmPriority(newPriority);

        PmVersion newVersion = (PmVersion)readChild( _state, _context, "pmVersion", this.pmVersion, false, options );
        if ( newVersion !=null )
            setPmVersion(newVersion);

        PmIteration newIteration = (PmIteration)readChild( _state, _context, "pmIteration", this.pmIteration, false, options );
        if ( newIteration !=null )
            setPmIteration(newIteration);

        PmPhase newPhase = (PmPhase)readChild( _state, _context, "pmPhase", this.pmPhase, false, options );
        if ( newPhase !=null )
            setPmPhase(newPhase);

        PmDiscipline newDiscipline = (PmDiscipline)readChild( _state, _context, "pmDiscipline", this.pmDiscipline, false, options );
        if ( newDiscipline !=null )
            setPmDiscipline(newDiscipline);
    }

    /**
     * Sets property on this element by the name of property.
     */
    @Override
    public boolean setStringProperty ( String property, String value ) {
        // Returns true when the key was handled here. The int properties qualityScore and
        // userIdLastNumericValue are not matched here; they go through setIntProperty.
        if( StateElement.pseudoKindKey.equals( property ) ){
            setPseudoKind( value );
            return true;
        }
        if( StateElement.qualityReasonKey.equals( property ) ){
            setQualityReason( value );
            return true;
        }
        // The documentation key sets the plain text only. Formatted documentation is set through
        // setStringPropertyB, which calls setDocumentation.
        if( StateElement.documentationKey.equals( property ) ){
            setDocumentationPlain( value );
            return true;
        }
        
        if( StateElement.transitFromKey.equals( property ) ){
            setTransitFrom( value );
            return true;
        }
        if( StateElement.transitToKey.equals( property ) ){
            setTransitTo( value );
            return true;
        }
        
        if( StateElement.pmAuthorKey.equals( property ) ){
            setPmAuthor( value );
            return true;
        }
        if( StateElement.pmCreateDateTimeKey.equals( property ) ){
            setPmCreateDateTime( value );
            return true;
        }
        if( StateElement.pmLastModifiedKey.equals( property ) ){
            setPmLastModified( value );
            return true;
        }

        if (StateElement.userIdKey.equals(property)) {
            setUserId(value);
            return true;
        }

        // Unmatched keys go to the superclass, whose result is returned unchanged.
        return super.setStringProperty( property, value );
    }
    
    /**
     * Returns property from this element by the name of property.
     */
    @Override
    public String getPropertyValue ( String property ) {
        // Converts every value to a string. Int fields go through String.valueOf, so an unset
        // quality score returns "-1".
        if( StateElement.pseudoKindKey.equals( property ) )
            return getPseudoKind();
        if( StateElement.qualityScoreKey.equals( property ) )
            return String.valueOf(getQualityScore());
        if( StateElement.qualityReasonKey.equals( property ) )
            return getQualityReason();
        // Returns the plain documentation, not the formatted form that getStringPropertyFlag
        // returns for the same key.
        if( StateElement.documentationKey.equals( property ) )
            return getDocumentationPlain();
        if( StateElement.transitFromKey.equals( property ) )
            return getTransitFrom();
        if( StateElement.transitToKey.equals( property ) )
            return getTransitTo();

        if( StateElement.pmAuthorKey.equals( property ) )
            return getPmAuthor();
        if( StateElement.pmCreateDateTimeKey.equals( property ) )
            return getPmCreateDateTime();
        if( StateElement.pmLastModifiedKey.equals( property ) )
			return getPmLastModified();

        if (StateElement.userIdKey.equals(property)) {
            return getUserId();
        }
        if (StateElement.userIdLastNumericValueKey.equals(property)) {
            return String.valueOf(getUserIdLastNumericValue());
        }
        return super.getPropertyValue( property );
    }
    
	/**
	 * Sets models node property on this element by the name of property.
	 * 
	 * @param property property name
	 * @param node node to be set
	 */
    @Override
    public boolean setElementProperty ( String property, ModelNode2 node ) {
        // Casts the node to the type the field needs; a node of another type throws
        // ClassCastException. A null node passes the cast and clears the field through its setter.
        if ( StateElement.deferrableEventsKey.equals( property ) ) {
            setDeferrableEvents( (EventElement)node);
            return true;
        }
        if ( StateElement.entryKey.equals( property ) ) {
            setEntry( (ActionElement)node);
            return true;
        }
        if ( StateElement.exitKey.equals( property ) ) {
            setExit( (ActionElement)node);
            return true;
        }
        if ( StateElement.doActivityKey.equals( property ) ) {
            setDoActivity( (ActionElement)node);
            return true;
        }
        if ( StateElement.taggedValuesKey.equals( property ) ) {
            setTaggedValues( (TaggedValueList)node);
            return true;
        }
        
		if ( StateElement.pmStatusKey.equals( property ) ){
			setPmStatus( (PmStatus)node);
			return true;
		}
		
		if ( StateElement.pmDifficultyKey.equals( property ) ){
			setPmDifficulty( (PmDifficulty)node);
			return true;
		}
		
		if ( StateElement.pmPriorityKey.equals( property ) ){
			setPmPriority( (PmPriority)node);
			return true;
		}
		
		if ( StateElement.pmVersionKey.equals( property ) ){
			setPmVersion( (PmVersion)node);
			return true;
		}
		
		if ( StateElement.pmIterationKey.equals( property ) ){
			setPmIteration( (PmIteration)node);
			return true;
		}
		
		if ( StateElement.pmPhaseKey.equals( property ) ){
			setPmPhase( (PmPhase)node);
			return true;
		}
		
		if ( StateElement.pmDisciplineKey.equals( property ) ){
			setPmDiscipline( (PmDiscipline)node);
			return true;
		}
		
		// Keys not matched, including the list keys, are passed to the superclass.
		return super.setElementProperty( property, node );
    }
    
	/**
	 * Returns model node property from this element by the name of property.
	 * 
	 * @param property property name
	 * @return property node
	 */
    @Override
    public ModelNode2 getElementProperty ( String property ) {
        // Returns the field through its getter. These getters never create a value, so the result
        // may be null.
        if ( StateElement.deferrableEventsKey.equals( property ) )
            return getDeferrableEvents();
        if ( StateElement.entryKey.equals( property ) )
            return getEntry();
        if ( StateElement.exitKey.equals( property ) )
            return getExit();
        if ( StateElement.doActivityKey.equals( property ) )
            return getDoActivity();
        if ( StateElement.taggedValuesKey.equals( property ) )
            return getTaggedValues();
        if ( StateElement.pmStatusKey.equals( property ) )
			return getPmStatus();
		
        if ( StateElement.pmDifficultyKey.equals( property ) )
			return getPmDifficulty();
		
        if ( StateElement.pmPriorityKey.equals( property ) )
			return getPmPriority();
		
        if ( StateElement.pmVersionKey.equals( property ) )
			return getPmVersion();
		
        if ( StateElement.pmIterationKey.equals( property ) )
			return getPmIteration();
		
        if ( StateElement.pmPhaseKey.equals( property ) )
			return getPmPhase();
		
        if ( StateElement.pmDisciplineKey.equals( property ) )
			return getPmDiscipline();
		
		return super.getElementProperty( property );
    }
    
    @Override
    public boolean addElementProperty ( String property, ModelNode2 e) {
        // For these single-valued keys, adding behaves like setting: a second add replaces the
        // current node rather than keeping both.
        if ( StateElement.deferrableEventsKey.equals( property ) ) {
            setDeferrableEvents((EventElement)e);
            return true;
        }
        if ( StateElement.entryKey.equals( property ) ) {
            setEntry((ActionElement)e);
            return true;
        }
        if ( StateElement.exitKey.equals( property ) ) {
            setExit((ActionElement)e);
            return true;
        }
        if ( StateElement.doActivityKey.equals( property ) ) {
            setDoActivity((ActionElement)e);
            return true;
        }
        if ( StateElement.taggedValuesKey.equals( property ) ) {
            setTaggedValues((TaggedValueList)e);
            return true;
        }
        return super.addElementProperty( property, e );
    }
    
    @Override
    public ModelNode2 getElementRef ( String property ) {
        // Covers only the five non-pm single nodes; the pm keys fall through to the superclass
        // here, unlike in getElementProperty.
        if ( StateElement.deferrableEventsKey.equals( property ) )
            return getDeferrableEvents();
        if ( StateElement.entryKey.equals( property ) )
            return getEntry();
        if ( StateElement.exitKey.equals( property ) )
            return getExit();
        if ( StateElement.doActivityKey.equals( property ) )
            return getDoActivity();
        if ( StateElement.taggedValuesKey.equals( property ) )
            return getTaggedValues();
        return super.getElementRef( property );
    }
    
    /**
     * Returns true as soon as any list item or single child reports isOwnedByDiagram, checking in
     * this order: references, voices, comments, tagged values, do activity, exit, entry,
     * deferrable events. If none does, it returns the superclass result. Fields are read directly,
     * so no empty lists are created.
     */
    @Override
    protected boolean isLocalOnly(){
	    	// Check if some references are local only
	    	if( references != null ){
				Iterator i = references.iterator();
				while( i.hasNext() ){
					// Each list item is cast to ModelElement35, so every item in these three lists
					// must be one, or the cast throws.
					ModelElement35 element = (ModelElement35)i.next();
					if( element.isOwnedByDiagram() )
						return true;
				}
			}
	    	// Check if some voices are local only
	    	if( voices != null ){
				Iterator i = voices.iterator();
				while( i.hasNext() ){
					ModelElement35 element = (ModelElement35)i.next();
					if( element.isOwnedByDiagram() )
						return true;
				}
			}
		// Check if some comments are local only
			if(comments != null){
				Iterator i = comments.iterator();
				while( i.hasNext()){
					ModelElement35 element = (ModelElement35)i.next();
					if( element.isOwnedByDiagram())
						return true;
				}					
			}
			if( taggedValues != null )
				if( taggedValues.isOwnedByDiagram() )
					return true;
	    	
	    	if( doActivity != null )
				if( doActivity.isOwnedByDiagram() )
					return true;
	    	
	    	if( exit != null )
				if( exit.isOwnedByDiagram() )
					return true;
	    	
	    	if( entry != null )
				if( entry.isOwnedByDiagram() )
					return true;
	    	
	    	if( deferrableEvents != null )
				if( deferrableEvents.isOwnedByDiagram() )
					return true;
			
	    	return super.isLocalOnly();
	    }
    
    /**
     * Sets items collection property by the name.
     */
    @Override
    public boolean setCollectionProperty( String property, ElementReference c2 ){
        // Stereotypes are always wrapped in a new StereotypeListImpl. The other three lists use
        // null for a null argument, and otherwise wrap the argument, cast to ElementList3, in
        // their own list type.
        if( StateElement.stereotypesKey.equals( property ) ){
		    		setStereotypes( new StereotypeListImpl( this, (ElementList3)c2 )  );
		    		return true;
        }
        if( StateElement.commentsKey.equals( property ) ) {
            setComments( c2 == null ? (CommentList)null : new CommentList( (ElementList3)c2 ) );
            return true;
        }
        if( StateElement.voicesKey.equals( property ) ) {
            setVoices( c2 == null ? (VoiceList)null : new VoiceList( (ElementList3)c2 ) );
            return true;
        }
        if( StateElement.referencesKey.equals( property ) ){
			setReferences( c2 == null ? (ReferenceList)null : new ReferenceList( (ElementList3)c2 ) );
			return true;
		}
        return super.setCollectionProperty( property, c2 );
    }
    
    /**
     * Returns items collection property by the name.
     */
    @Override
    public ElementReference getCollectionProperty( String property ){
        // Goes through the getters, which call the ensure methods, so asking for a list that is
        // null creates and attaches an empty one without a change event.
        if( StateElement.stereotypesKey.equals( property ) )
            return getStereotypes();
        if( StateElement.commentsKey.equals( property ) )
            return getComments();
        if( StateElement.voicesKey.equals( property ) )
            return getVoices();
        if( StateElement.referencesKey.equals( property ) )
            return getReferences();
        return super.getCollectionProperty( property );
    }

	/**
	 * Sets int property on this element by the name of property.
	 * 
	 * @param property property name
	 * @param value int value
	 */
	@Override
	public boolean setIntProperty ( String property, int value ) {
		// Returns true for the two int keys handled here; all others go to the superclass.
		if( StateElement.qualityScoreKey.equals( property ) ){
			setQualityScore( value );
			return true;
		}

        if (StateElement.userIdLastNumericValueKey.equals(property)) {
            setUserIdLastNumericValue(value);
            return true;
        }
		return super.setIntProperty( property, value );
	}

	/**
	 * Returns int property from this element by the name of property.
	 * 
	 * @param property property name
	 * @return int value
	 */
	@Override
	public int getIntProperty ( String property ) {
		// Returns the stored value, so an unset quality score reads as -1 and an unset
		// userIdLastNumericValue as 0.
		if( StateElement.qualityScoreKey.equals( property ) )
			return getQualityScore();
        if (StateElement.userIdLastNumericValueKey.equals(property)) {
            return getUserIdLastNumericValue();
        }
		return super.getIntProperty( property );
	}
    
	@Override
	public boolean addCollectionProperty( String property, ElementReference c2 ){
		// Same effect as setCollectionProperty for these keys: the whole list is replaced, not
		// appended to. Stereotypes are not matched here and go to the superclass.
		if( StateElement.commentsKey.equals( property ) ) {
			setComments( c2 == null ? (CommentList)null : new CommentList( (ElementList3)c2 ) );
			return true;
		}
		if( StateElement.voicesKey.equals( property ) ) {
			setVoices( c2 == null ? (VoiceList)null : new VoiceList( (ElementList3)c2 ) );
			return true;
		}
		if( StateElement.referencesKey.equals( property ) ){
			setReferences( c2 == null ? (ReferenceList)null : new ReferenceList( (ElementList3)c2 ) );
			return true;
		}
		return super.addCollectionProperty( property, c2 );
	}
    
	@Override
	public ElementReference getListProperty( String property ){
		// Like getCollectionProperty without the stereotypes key, and also creates empty lists
		// through the getters.
		if( StateElement.commentsKey.equals( property ) )
			return getComments();
		if( StateElement.voicesKey.equals( property ) )
			return getVoices();
		if( StateElement.referencesKey.equals( property ) )
			return getReferences();
		return super.getListProperty( property );
	}
    /** Registers an element factory for property key. */
    @Override
    public void onChange ( String key, ElementFactory5 f ) {
        // Stores the factory for the three list keys and returns without calling the superclass.
        // Any other key is passed on to the superclass.
        if ( StateElement.commentsKey.equals( key ) ) {
            this.commentsFactory = f;
            return;
        }
       
        if ( StateElement.voicesKey.equals( key ) ) {
			this.voicesFactory = f;
			return;
		}
        if ( StateElement.referencesKey.equals( key ) ) {
			this.referencesFactory = f;
			return;
		}
        super.onChange( key, f );
    }
    
   /** 
	* Sets the formatted variant of a string property.
	* @param key property key
	* @param flag property value
	* @see setDocumentation
	*/
    @Override
	public boolean setStringPropertyB(String key, String flag){
		// Sets the formatted documentation, which getHtmlDocumentation then returns in place of
		// the plain text.
		if( StateElement.documentationKey.equals( key )){
			setDocumentation( flag );
			return true;
		}
		return super.setStringPropertyB( key, flag );
	}

	/** 
	 * Returns the formatted variant of a string property.
	 * @param key property key
	 * @param convertToDash true if plain text is converted
	 * @return property value
	 */
	@Override
	public String getStringPropertyFlag( String key, boolean convertToDash){
		// With convertToDash true and no formatted value, the plain text is returned after
		// TextUtils.toHtml; with false, it is returned as stored.
		if( StateElement.documentationKey.equals( key ))
			return getHtmlDocumentation( convertToDash );
		return super.getStringPropertyFlag( key, convertToDash );
	}

    /** Sets deferrableEvents of this state element. */
    public void setDeferrableEvents ( EventElement deferrableEvents ) {
        // Compares by reference only, so passing the node already held does nothing. On a change
        // the field is updated and the events fire before the listener is moved from the old node
        // to the new one.
        if ( this.deferrableEvents != deferrableEvents ) {
            ModelNode2 oldValue = this.deferrableEvents;
            ModelNode2 newValue = deferrableEvents;
            this.deferrableEvents = deferrableEvents;
            this.commitChange();
            
            this.fireChange( StateElement.deferrableEventsKey, oldValue, newValue );
            
            this.registerChange();
            // The old node is detached using the listener field as it stands. That field is only
            // nulled further down when the new value is null, so the removal still sees the
            // listener that was added.
            if ( oldValue!=null )
                oldValue.removeReferencedBy( this.deferrableEventsListener );
            if ( newValue!=null ) {
                if ( this.deferrableEventsListener==null )
                    this.deferrableEventsListener = new TaggedValueListener( this, StateElement.deferrableEventsKey );
                newValue.addReferencedBy( this.deferrableEventsListener );
			// After attaching the listener, the new node's own change tracker, if it has one, is
			// asked to track it and is set back on it. The same steps appear in the other
			// single-node setters that use TaggedValueListener.
			ChangeTracker activeTracker = newValue.getChangeTracker();
			if( activeTracker != null ){
				activeTracker.track( newValue, false );
				newValue.setChangeTracker( activeTracker );
			}
		}
		else
			this.deferrableEventsListener = null;
        }
    }
    
    /** Returns deferrableEvents of this state element. */
    public EventElement getDeferrableEvents () {
        return this.deferrableEvents;
    }
    
    /** Sets entry of this state element. */
    public void setEntry ( ActionElement entry ) {
        // Same steps as setDeferrableEvents: reference compare, assign, commit, fire, register,
        // then move entryListener and re-track the new node.
        if ( this.entry != entry ) {
            ModelNode2 oldValue = this.entry;
            ModelNode2 newValue = entry;
            this.entry = entry;
            this.commitChange();
            
            this.fireChange( StateElement.entryKey, oldValue, newValue );
            
            this.registerChange();
            if ( oldValue!=null )
                oldValue.removeReferencedBy( this.entryListener );
            if ( newValue!=null ) {
                if ( this.entryListener==null )
                    this.entryListener = new TaggedValueListener( this, StateElement.entryKey );
                newValue.addReferencedBy( this.entryListener );
			ChangeTracker activeTracker = newValue.getChangeTracker();
			if( activeTracker != null ){
				activeTracker.track( newValue, false );
				newValue.setChangeTracker( activeTracker );
			}
		}
		else
			this.entryListener = null;
        }
    }
    
    /** Returns entry of this state element. */
    public ActionElement getEntry () {
        return this.entry;
    }
    
    /** Sets exit of this state element. */
    public void setExit ( ActionElement exit ) {
        // Same steps as setDeferrableEvents, applied to the exit node and exitListener.
        if ( this.exit != exit ) {
            ModelNode2 oldValue = this.exit;
            ModelNode2 newValue = exit;
            this.exit = exit;
            this.commitChange();
            
            this.fireChange( StateElement.exitKey, oldValue, newValue );
            
            this.registerChange();
            if ( oldValue!=null )
                oldValue.removeReferencedBy( this.exitListener );
            if ( newValue!=null ) {
                if ( this.exitListener==null )
                    this.exitListener = new TaggedValueListener( this, StateElement.exitKey );
                newValue.addReferencedBy( this.exitListener );
			ChangeTracker activeTracker = newValue.getChangeTracker();
			if( activeTracker != null ){
				activeTracker.track( newValue, false );
				newValue.setChangeTracker( activeTracker );
			}
		}
		else
			this.exitListener = null;
        }
    }
    
    /** Returns exit of this state element. */
    public ActionElement getExit () {
        return this.exit;
    }
    
    /** Sets doActivity of this state element. */
    public void setDoActivity ( ActionElement doActivity ) {
        // Same steps as setDeferrableEvents, applied to the do-activity node and
        // doActivityListener.
        if ( this.doActivity != doActivity ) {
            ModelNode2 oldValue = this.doActivity;
            ModelNode2 newValue = doActivity;
            this.doActivity = doActivity;
            this.commitChange();
            
            this.fireChange( StateElement.doActivityKey, oldValue, newValue );
            
            this.registerChange();
            if ( oldValue!=null )
                oldValue.removeReferencedBy( this.doActivityListener );
            if ( newValue!=null ) {
                if ( this.doActivityListener==null )
                    this.doActivityListener = new TaggedValueListener( this, StateElement.doActivityKey );
                newValue.addReferencedBy( this.doActivityListener );
			ChangeTracker activeTracker = newValue.getChangeTracker();
			if( activeTracker != null ){
				activeTracker.track( newValue, false );
				newValue.setChangeTracker( activeTracker );
			}
		}
		else
			this.doActivityListener = null;
        }
    }
    
    /** Returns doActivity of this state element. */
    public ActionElement getDoActivity () {
        return this.doActivity;
    }
    
	/**
	 * Sets stereotypes for this element.
	 * 
     * @param value the StereotypeList
     */
	public void setStereotypes( StereotypeList value ){
		// Always passes true, so a public set fires a change event even when the list is empty.
		setStereotypesWithFlag( value, true );
    }

	/**
	 * Returns stereotypes for this element.
	 * 
     * @return List of stereotypes.
     */
	public StereotypeList getStereotypes(){
		// Never returns null: a missing list is created empty and attached with no change event.
		return ensureStereotypes( true );
    }
    
    /**
	 * Sets stereotypes for this element.
	 * Register/deregister changeListener to stereotypes.
	 * Optionally fire change event.
	 * 
	 * @param value list of stereotypes
	 * @param flag true if this function notifies about change
	 */
	public void setStereotypesWithFlag( StereotypeList value, boolean flag ){
		// The field is replaced first. Then the listener is removed from each item of the old list
		// and the old list is cleared. Next the listener is added to each item of the new list and
		// the list is attached to this element. Events fire last, only when flag is true.
		StereotypeList oldStereotypes = stereotypes;
		stereotypes = value;
		if ( oldStereotypes != null ){
			if ( this.stereotypesListener != null ){
				ModelNode2[] items = oldStereotypes.getItems();
                int itemCount = (items == null) ? 0 : items.length;
                for(int i = 0; i < itemCount; i++ ){
					ModelNode2 item = items[i];
					item.removeReferencedBy( this.stereotypesListener );
				}
			}
			// The old list is cleared even when no listener was ever created, so it holds no items
			// once it is replaced.
			oldStereotypes.clear();
		}
		if ( value != null ){
			ModelNode2[] items = value.getElements();
			int itemCount = ( items == null) ? 0 : items.length;
			// The listener is fetched only when the new list has items. It comes from
			// getReferenceProperty, which caches it, so this is the same instance the removal loop
			// uses next time.
			if ( itemCount > 0 && this.stereotypesListener == null )
                this.stereotypesListener = this.getReferenceProperty( StateElement.stereotypesKey );
            
            for(int i = 0; i < itemCount; ++i){
				ModelNode2 item = items[i];
				item.addReferencedBy( this.stereotypesListener );
			}

            // Attached with false as the third argument, whereas comments, voices and references
            // attach with true.
            value.attach(this, StateElement.stereotypesKey, false );
        } else {
			stereotypesListener = null;
        }
        
        // ensureStereotypes passes false, so creating a list on demand changes the field without
        // commitChange, fireChange or registerChange.
        if( flag ){
            commitChange();
			fireChange( StateElement.stereotypesKey, oldStereotypes, value );
			registerChange();
        }
    }

    /**
     * Ensures that this element has stereotypes.
     * If parameter is true and element does not have stereotypes, empty list of stereotypes is created
	 * 
	 * @param flag true if this function ensures stereotypes
	 * @return stereotype list
     */
	protected StereotypeList ensureStereotypes( boolean flag ){
		// With flag false this returns the field as is, which may be null.
		if ( flag && stereotypes == null ){
			setStereotypesWithFlag( new StereotypeListImpl( this) , false);
        }
        return stereotypes;
    }

    /** Sets taggedValues of this state element. */
    public void setTaggedValues ( TaggedValueList taggedValues ) {
        // Same steps as setDeferrableEvents, applied to the tagged value list and
        // taggedValuesListener.
        if ( this.taggedValues != taggedValues ) {
            ModelNode2 oldValue = this.taggedValues;
            ModelNode2 newValue = taggedValues;
            this.taggedValues = taggedValues;
            this.commitChange();
            
            this.fireChange( StateElement.taggedValuesKey, oldValue, newValue );
            
            this.registerChange();
            if ( oldValue!=null )
                oldValue.removeReferencedBy( this.taggedValuesListener );
            if ( newValue!=null ) {
                if ( this.taggedValuesListener==null )
                    this.taggedValuesListener = new TaggedValueListener( this, StateElement.taggedValuesKey );
                newValue.addReferencedBy( this.taggedValuesListener );
			ChangeTracker activeTracker = newValue.getChangeTracker();
			if( activeTracker != null ){
				activeTracker.track( newValue, false );
				newValue.setChangeTracker( activeTracker );
			}
		}
		else
			this.taggedValuesListener = null;
        }
    }
    
    /** Returns taggedValues of this state element. */
    public TaggedValueList getTaggedValues () {
        return this.taggedValues;
    }
	
	/** Sets qualityScore of this state element. */
	public void setQualityScore ( int qualityScore ) {
		// Compares ints directly and fires through fireIntChange, so no boxing or equals check is
		// involved.
		if ( this.qualityScore != qualityScore ) {
			int oldValue = this.qualityScore;
			int newValue = qualityScore;
			this.qualityScore = qualityScore;
			this.commitChange();

			this.fireIntChange( StateElement.qualityScoreKey, oldValue, newValue );

			this.registerChange();
		}
	}

	/** Returns qualityScore of this state element. */
	public int getQualityScore () {
		return this.qualityScore;
	}

	/** Sets qualityReason of this state element. */
	public void setQualityReason ( String qualityReason ) {
		// Same null-tolerant comparison as setPseudoKind, so equal text in a different String
		// instance fires nothing.
		if ( this.qualityReason != qualityReason && (this.qualityReason == null || !this.qualityReason.equals( qualityReason )) ) {
			String oldValue = this.qualityReason;
			String newValue = qualityReason;
			this.qualityReason = qualityReason;
			this.commitChange();

			this.fireChange( StateElement.qualityReasonKey, (Object)oldValue, (Object)newValue );

			this.registerChange();
		}
	}

	/** Returns qualityReason of this state element. */
	public String getQualityReason () {
		return this.qualityReason;
	}

	/**
	 * Sets comments for this element.
	 * 
	 * @param value the CommentList
     */
	public void setComments( CommentList value ){
		// Always notifies. Use setCommentsWithFlag with false to replace the list silently.
		setCommentsWithFlag( value, true );
    }

	/**
	 * Returns comments for this element.
	 * 
     * @return List of comments.
     */
	public CommentList getComments(){
		// Creates an empty comment list on first access without firing a change.
		return ensureComments( true );
    }
    
    /**
	 * Sets comments for this element.
	 * Register/deregister changeListener to comments.
	 * Optionally fire change event.
	 * 
	 * @param value list of comments
	 * @param flag true if this function notifies about change
	 */
	public void setCommentsWithFlag( CommentList value, boolean flag ){
		// Same sequence as setStereotypesWithFlag, except that the old list is released rather
		// than cleared and each new item is re-registered with its own change tracker.
		CommentList oldComments = comments;
		comments = value;
		if ( oldComments != null ){
			if ( this.commentsListener != null ){
				ModelNode2[] items = oldComments.getElements();
                int itemCount = (items == null) ? 0 : items.length;
                for(int i = 0; i < itemCount; i++ ){
					ModelNode2 item = items[i];
					item.removeReferencedBy( this.commentsListener );
				}
			}
			oldComments.release();
		}
		if ( value != null ){
			ModelNode2[] items = value.getElements();
			int itemCount = ( items == null) ? 0 : items.length;
			// Fetched through getReferenceProperty, so it is the cached CollectionListener for
			// commentsKey.
			if ( itemCount > 0 && this.commentsListener == null )
				this.commentsListener = this.getReferenceProperty( StateElement.commentsKey );
				
			for(int i = 0; i < itemCount; ++i){
				ModelNode2 item = items[i];
				item.addReferencedBy( this.commentsListener );
			
				// When an item has a tracker, its model views are copied before track and
				// setChangeTracker are called. The finally block then clears the item's views and
				// adds the copies back, so the item ends with the same subscriptions even if
				// tracking throws. If getModelViewArray itself throws, st stays null and nothing
				// is restored.
				ChangeTracker activeTracker = item.getChangeTracker();
				if( activeTracker != null ){
					Subscription[] st = null;
					try{
						st = item.getModelViewArray();
						activeTracker.track( item, false );
						item.setChangeTracker( activeTracker );
					}finally{
						if( st != null){
							item.clearViewsNoCheck();
							for( int j=0; j < st.length; j++ ){
								item.addModelView( st[j] );
							}
						}
					}
				}
			}
			
			// Attached with true, as are voices and references.
			value.attach(this, StateElement.commentsKey, true );
		}else {
			commentsListener = null;
		}
        
        if( flag ){
            commitChange();
			fireChange( StateElement.commentsKey, oldComments, value );
			registerChange();
        }
    }

    /**
     * Ensures that this element has comments.
     * If parameter is true and element does not have comments, empty list of comments is created
	 * 
	 * @param flag true if this function ensures comments
	 * @return comment list
     */
	protected CommentList ensureComments( boolean flag ){
		// Replaces a null list with an empty CommentList and fires no event.
		if ( flag && comments == null ){
			setCommentsWithFlag( new CommentList(), false );
        }
        return comments;
    }
	
	/** Sets documentation of this element. */
	public void setDocumentation ( String documentation ) {
		// Uses the same null-tolerant comparison as the other string setters. After the usual
		// three steps, it also fires a boolean htmlDocumentation change from false to true.
		if ( this.documentation != documentation && (this.documentation == null || !this.documentation.equals( documentation )) ) {
			String oldValue = this.documentation;
			String newValue = documentation;
			this.documentation = documentation;
			this.commitChange();

			this.fireChange( StateElement.documentationKey, (Object)oldValue, (Object)newValue );

			this.registerChange();
			// Both documentation setters fire under documentationKey, so a listener cannot tell
			// from the key alone whether the formatted or the plain text changed.
			this.fireBoolChange( "htmlDocumentation", false, true );
		}
	}

    /** Returns documentation of this element. */
    public String getDocumentation () {
        // Always converts: with no formatted text and plain "a", the result is
        // TextUtils.toHtml("a").
        return getHtmlDocumentation( true );
    }
     
    /**
	 * Returns documentation of this element.
	 * 
     * @param convertToDash true if plain documentation is converted before it is returned
     */
    public String getHtmlDocumentation( boolean convertToDash ){
        // Formatted text wins whenever it is non-null, even when it is empty.
        if(documentation != null)
            return this.documentation;
        else
            return convertToDash ? TextUtils.toHtml( documentationPlain ) : documentationPlain;
    }

    /** Sets documentationPlain of this element. */
    public void setDocumentationPlain (String documentationPlain ) {
        // Same comparison and event order as setDocumentation, including the extra
        // htmlDocumentation event.
        if ( this.documentationPlain != documentationPlain && (this.documentationPlain == null || !this.documentationPlain.equals( documentationPlain )) ) {
            String oldValue = this.documentationPlain;
            String newValue = documentationPlain;
            this.documentationPlain = documentationPlain;
            this.commitChange();

            this.fireChange( StateElement.documentationKey, oldValue, newValue );

            this.registerChange();
            this.fireBoolChange("htmlDocumentation", false, true);
        }
    }

    /** Returns documentationPlain of this element. */
    public String getDocumentationPlain () {
        return this.documentationPlain;
    }

    /**
	 * Sets voices for this element.
	 * 
	 * @param value the VoiceList
     */
	public void setVoices( VoiceList value ){
		// Always notifies; setVoicesWithFlag with false replaces the list silently.
		setVoicesWithFlag( value, true );
    }

	/**
	 * Returns voices for this element.
	 * 
     * @return List of voices.
     */
	public VoiceList getVoices(){
		return ensureVoices( true );
    }
    
    /**
	 * Sets voices for this element.
	 * Register/deregister changeListener to voices.
	 * Optionally fire change event.
	 * 
	 * @param value list of voices
	 * @param flag true if this function notifies about change
	 */
	public void setVoicesWithFlag( VoiceList value, boolean flag ){
		// Same sequence as setCommentsWithFlag, applied to voices and voicesListener: the old list
		// is released, and the new items get the listener, are re-tracked with their views
		// restored, and the list is attached with true.
		VoiceList oldVoices = voices;
		voices = value;
		if ( oldVoices != null ){
			if ( this.voicesListener != null ){
				ModelNode2[] items = oldVoices.getElements();
                int itemCount = (items == null) ? 0 : items.length;
                for(int i = 0; i < itemCount; i++ ){
					ModelNode2 item = items[i];
					item.removeReferencedBy( this.voicesListener );
				}
			}
			oldVoices.release();
		}
		if ( value != null ){
			ModelNode2[] items = value.getElements();
			int itemCount = ( items == null) ? 0 : items.length;
			if ( itemCount > 0 && this.voicesListener == null )
				this.voicesListener = this.getReferenceProperty( StateElement.voicesKey );
				
			for(int i = 0; i < itemCount; ++i){
				ModelNode2 item = items[i];
				item.addReferencedBy( this.voicesListener );
			
				ChangeTracker activeTracker = item.getChangeTracker();
				if( activeTracker != null ){
					Subscription[] st = null;
					try{
						st = item.getModelViewArray();
						activeTracker.track( item, false );
						item.setChangeTracker( activeTracker );
					}finally{
						if( st != null){
							item.clearViewsNoCheck();
							for( int j=0; j < st.length; j++ ){
								item.addModelView( st[j] );
							}
						}
					}
				}
			}
			
			value.attach(this, StateElement.voicesKey, true );
		}else {
			voicesListener = null;
		}
        
        if( flag ){
            commitChange();
			fireChange( StateElement.voicesKey, oldVoices, value );
			registerChange();
        }
    }

    /**
     * Ensures that this element has voices.
     * If parameter is true and element does not have voices, empty list of voices is created
	 * 
	 * @param flag true if this function ensures voices
	 * @return voice list
     */
	protected VoiceList ensureVoices( boolean flag ){
		// Replaces a null list with an empty VoiceList and fires no event.
		if ( flag && voices == null ){
			setVoicesWithFlag( new VoiceList(), false );
        }
        return voices;
    }

    /**
	 * Sets references for this element.
	 * 
	 * @param value the ReferenceList
     */
	public void setReferences( ReferenceList value ){
		setReferencesWithFlag( value, true );
    }

	/**
	 * Returns references for this element.
	 * 
     * @return List of references.
     */
	public ReferenceList getReferences(){
		return ensureReferences( true );
    }
    
    /**
	 * Sets references for this element.
	 * Register/deregister changeListener to references.
	 * Optionally fire change event.
	 * 
	 * @param value list of references
	 * @param flag true if this function notifies about change
	 */
	public void setReferencesWithFlag( ReferenceList value, boolean flag ){
		// Same sequence as setCommentsWithFlag, applied to references and referencesListener.
		ReferenceList oldReferences = references;
		references = value;
		if ( oldReferences != null ){
			if ( this.referencesListener != null ){
				ModelNode2[] items = oldReferences.getElements();
                int itemCount = (items == null) ? 0 : items.length;
                for(int i = 0; i < itemCount; i++ ){
					ModelNode2 item = items[i];
					item.removeReferencedBy( this.referencesListener );
				}
			}
			oldReferences.release();
		}
		if ( value != null ){
			ModelNode2[] items = value.getElements();
			int itemCount = ( items == null) ? 0 : items.length;
			if ( itemCount > 0 && this.referencesListener == null )
				this.referencesListener = this.getReferenceProperty( StateElement.referencesKey );
				
			for(int i = 0; i < itemCount; ++i){
				ModelNode2 item = items[i];
				item.addReferencedBy( this.referencesListener );
			
				ChangeTracker activeTracker = item.getChangeTracker();
				if( activeTracker != null ){
					Subscription[] st = null;
					try{
						st = item.getModelViewArray();
						activeTracker.track( item, false );
						item.setChangeTracker( activeTracker );
					}finally{
						if( st != null){
							item.clearViewsNoCheck();
							for( int j=0; j < st.length; j++ ){
								item.addModelView( st[j] );
							}
						}
					}
				}
			}
			
			value.attach(this, StateElement.referencesKey, true );
		}else {
			referencesListener = null;
		}
        
        if( flag ){
            commitChange();
			fireChange( StateElement.referencesKey, oldReferences, value );
			registerChange();
        }
    }

    /**
     * Ensures that this element has references.
     * If parameter is true and element does not have references, empty list of references is created
	 * 
	 * @param flag true if this function ensures references
	 * @return reference list
     */
	protected ReferenceList ensureReferences( boolean flag ){
		// Replaces a null list with an empty ReferenceList and fires no event.
		if ( flag && references == null ){
			setReferencesWithFlag( new ReferenceList(), false );
        }
        return references;
    }

	/** Sets transitFrom of this state element. */
	public void setTransitFrom ( String transitFrom ) {
		// Null-tolerant comparison as in setPseudoKind; only a real change fires.
		if ( this.transitFrom != transitFrom && (this.transitFrom == null || !this.transitFrom.equals( transitFrom )) ) {
			String oldValue = this.transitFrom;
			String newValue = transitFrom;
			this.transitFrom = transitFrom;
			this.commitChange();

			this.fireChange( StateElement.transitFromKey, (Object)oldValue, (Object)newValue );

			this.registerChange();
		}
	}

	/** Returns transitFrom of this state element. */
	public String getTransitFrom () {
		return this.transitFrom;
	}

	/** Sets transitTo of this state element. */
	public void setTransitTo ( String transitTo ) {
		// Same comparison and event order as setTransitFrom.
		if ( this.transitTo != transitTo && (this.transitTo == null || !this.transitTo.equals( transitTo )) ) {
			String oldValue = this.transitTo;
			String newValue = transitTo;
			this.transitTo = transitTo;
			this.commitChange();

			this.fireChange( StateElement.transitToKey, (Object)oldValue, (Object)newValue );

			this.registerChange();
		}
	}

	/** Returns transitTo of this state element. */
	public String getTransitTo () {
		return this.transitTo;
	}
    
	/** Sets pmStatus of this state element. */
		public void setPmStatus ( PmStatus pmStatus ) {
		// Follows the single-node steps with a PmListener, but does not touch the new node's
		// change tracker. The other pm node setters below behave the same way.
		if ( this.pmStatus != pmStatus ) {
			ModelNode2 oldValue = this.pmStatus;
			ModelNode2 newValue = pmStatus;
			this.pmStatus = pmStatus;
			this.commitChange();
			
			this.fireChange( StateElement.pmStatusKey, oldValue, newValue );
			
			this.registerChange();
			// Removal uses the listener field before it may be nulled in the else branch, so the
			// listener that was added is the one removed.
			if ( oldValue!=null )
				oldValue.removeReferencedBy( this.pmStatusListener );
			if ( newValue!=null ){
				if ( this.pmStatusListener==null )
					this.pmStatusListener = new PmListener( this, StateElement.pmStatusKey );
				newValue.addReferencedBy( this.pmStatusListener );
			}else {
				pmStatusListener = null;
			}
		}
	}
	/** Returns pmStatus of this state element. */
		public PmStatus getPmStatus () {
		return this.pmStatus;
	}
	
	/** Sets pmDifficulty of this state element. */
		public void setPmDifficulty ( PmDifficulty pmDifficulty ) {
		// Same steps as setPmStatus, applied to pmDifficulty and pmDifficultyListener.
		if ( this.pmDifficulty != pmDifficulty ) {
			ModelNode2 oldValue = this.pmDifficulty;
			ModelNode2 newValue = pmDifficulty;
			this.pmDifficulty = pmDifficulty;
			this.commitChange();
			
			this.fireChange( StateElement.pmDifficultyKey, oldValue, newValue );
			
			this.registerChange();
			if ( oldValue!=null )
				oldValue.removeReferencedBy( this.pmDifficultyListener );
			if ( newValue!=null ){
				if ( this.pmDifficultyListener==null )
					this.pmDifficultyListener = new PmListener( this, StateElement.pmDifficultyKey );
				newValue.addReferencedBy( this.pmDifficultyListener );
			}else {
				pmDifficultyListener = null;
			}
		}
	}
	/** Returns pmDifficulty of this state element. */
		public PmDifficulty getPmDifficulty () {
		return this.pmDifficulty;
	}
	
	/** Sets pmPriority of this state element. */
		public void setPmPriority ( PmPriority pmPriority ) {
		if ( this.pmPriority != pmPriority ) {
			ModelNode2 oldValue = this.pmPriority;
			ModelNode2 newValue = pmPriority;
			this.pmPriority = pmPriority;
			this.commitChange();
			
			this.fireChange( StateElement.pmPriorityKey, oldValue, newValue );
			
			this.registerChange();
			if ( oldValue!=null )
				oldValue.removeReferencedBy( this.pmPriorityListener );
			if ( newValue!=null ){
				if ( this.pmPriorityListener==null )
					this.pmPriorityListener = new PmListener( this, StateElement.pmPriorityKey );
				newValue.addReferencedBy( this.pmPriorityListener );
			}else {
				pmPriorityListener = null;
			}
		}
	}
	/** Returns pmPriority of this state element. */
		public PmPriority getPmPriority () {
		return this.pmPriority;
	}
	
	/** Sets pmVersion of this state element. */
		public void setPmVersion ( PmVersion pmVersion ) {
		if ( this.pmVersion != pmVersion ) {
			ModelNode2 oldValue = this.pmVersion;
			ModelNode2 newValue = pmVersion;
			this.pmVersion = pmVersion;
			this.commitChange();
			
			this.fireChange( StateElement.pmVersionKey, oldValue, newValue );
			
			this.registerChange();
			if ( oldValue!=null )
				oldValue.removeReferencedBy( this.pmVersionListener );
			if ( newValue!=null ){
				if ( this.pmVersionListener==null )
					this.pmVersionListener = new PmListener( this, StateElement.pmVersionKey );
				newValue.addReferencedBy( this.pmVersionListener );
			}else {
				pmVersionListener = null;
			}
		}
	}
	/** Returns pmVersion of this state element. */
		public PmVersion getPmVersion () {
		return this.pmVersion;
	}
	
	/** Sets pmIteration of this state element. */
		public void setPmIteration ( PmIteration pmIteration ) {
		if ( this.pmIteration != pmIteration ) {
			ModelNode2 oldValue = this.pmIteration;
			ModelNode2 newValue = pmIteration;
			this.pmIteration = pmIteration;
			this.commitChange();
			
			this.fireChange( StateElement.pmIterationKey, oldValue, newValue );
			
			this.registerChange();
			if ( oldValue!=null )
				oldValue.removeReferencedBy( this.pmIterationListener );
			if ( newValue!=null ){
				if ( this.pmIterationListener==null )
					this.pmIterationListener = new PmListener( this, StateElement.pmIterationKey );
				newValue.addReferencedBy( this.pmIterationListener );
			}else {
				pmIterationListener = null;
			}
		}
	}
	/** Returns pmIteration of this state element. */
		public PmIteration getPmIteration () {
		return this.pmIteration;
	}
	
	/** Sets pmPhase of this state element. */
		public void setPmPhase ( PmPhase pmPhase ) {
		if ( this.pmPhase != pmPhase ) {
			ModelNode2 oldValue = this.pmPhase;
			ModelNode2 newValue = pmPhase;
			this.pmPhase = pmPhase;
			this.commitChange();
			
			this.fireChange( StateElement.pmPhaseKey, oldValue, newValue );
			
			this.registerChange();
			if ( oldValue!=null )
				oldValue.removeReferencedBy( this.pmPhaseListener );
			if ( newValue!=null ){
				if ( this.pmPhaseListener==null )
					this.pmPhaseListener = new PmListener( this, StateElement.pmPhaseKey );
				newValue.addReferencedBy( this.pmPhaseListener );
			}else {
				pmPhaseListener = null;
			}
		}
	}
	/** Returns pmPhase of this state element. */
		public PmPhase getPmPhase () {
		return this.pmPhase;
	}
	
	/** Sets pmDiscipline of this state element. */
		public void setPmDiscipline ( PmDiscipline pmDiscipline ) {
		if ( this.pmDiscipline != pmDiscipline ) {
			ModelNode2 oldValue = this.pmDiscipline;
			ModelNode2 newValue = pmDiscipline;
			this.pmDiscipline = pmDiscipline;
			this.commitChange();
			
			this.fireChange( StateElement.pmDisciplineKey, oldValue, newValue );
			
			this.registerChange();
			if ( oldValue!=null )
				oldValue.removeReferencedBy( this.pmDisciplineListener );
			if ( newValue!=null ){
				if ( this.pmDisciplineListener==null )
					this.pmDisciplineListener = new PmListener( this, StateElement.pmDisciplineKey );
				newValue.addReferencedBy( this.pmDisciplineListener );
			}else {
				pmDisciplineListener = null;
			}
		}
	}
	/** Returns pmDiscipline of this state element. */
		public PmDiscipline getPmDiscipline () {
		return this.pmDiscipline;
	}
	
	/** Sets pmAuthor of this state element. */
		public void setPmAuthor ( String pmAuthor ) {
		// Setting null is allowed and compares as a change against a non-null author. loadChildren
		// does this when the saved state has no pmAuthor and readString returns its null fallback.
		if ( this.pmAuthor != pmAuthor && (this.pmAuthor == null || !this.pmAuthor.equals( pmAuthor )) ) {
			String oldValue = this.pmAuthor;
			String newValue = pmAuthor;
			this.pmAuthor = pmAuthor;
			this.commitChange();
			
			this.fireChange( StateElement.pmAuthorKey, (Object)oldValue, (Object)newValue );
			
			this.registerChange();
		}
	}
	/** Returns pmAuthor of this state element. */
		public String getPmAuthor () {
		return this.pmAuthor;
	}
	
	/** Sets pmCreateDateTime of this state element. */
		public void setPmCreateDateTime ( String pmCreateDateTime ) {
		// Same comparison and event order as setPmAuthor.
		if ( this.pmCreateDateTime != pmCreateDateTime && (this.pmCreateDateTime == null || !this.pmCreateDateTime.equals( pmCreateDateTime )) ) {
			String oldValue = this.pmCreateDateTime;
			String newValue = pmCreateDateTime;
			this.pmCreateDateTime = pmCreateDateTime;
			this.commitChange();
			
			this.fireChange( StateElement.pmCreateDateTimeKey, (Object)oldValue, (Object)newValue );
			
			this.registerChange();
		}
	}
	/** Returns pmCreateDateTime of this state element. */
		public String getPmCreateDateTime () {
		return this.pmCreateDateTime;
	}

	/** Sets pmLastModified of this state element. */
		public void setPmLastModified ( String pmLastModified ) {
		// Same null-tolerant comparison as the other string setters, applied to pmLastModified.
		if ( this.pmLastModified != pmLastModified && (this.pmLastModified == null || !this.pmLastModified.equals( pmLastModified )) ) {
			String oldValue = this.pmLastModified;
			String newValue = pmLastModified;
			this.pmLastModified = pmLastModified;
			this.commitChange();
			
			this.fireChange( StateElement.pmLastModifiedKey, (Object)oldValue, (Object)newValue );
			
		}
	}
	/** Returns pmLastModified of this state element. */
		public String getPmLastModified () {
		return this.pmLastModified;
	}

    /** Sets userId of this state element. */
    public void setUserId ( String userId ) {
        // Only a real change reaches the steps below, including the ElementIdManager refresh.
        if ( this.userId != userId && (this.userId == null || !this.userId.equals( userId )) ) {
            String oldValue = this.userId;
            String newValue = userId;
            this.userId = userId;
            this.commitChange();

            this.fireChange( StateElement.userIdKey, (Object)oldValue, (Object)newValue );

            this.registerChange();

            // After the change events, the element is handed to the shared ElementIdManager. This
            // runs on every real change, including one made while loading.
            ElementIdManager idManager = ElementIdManager.getInstance();
            idManager.refreshElement(this);
        }
    }
    /** Returns userId of this state element. */
    public String getUserId () {
        return this.userId;
    }

    /** Sets userIdLastNumericValue of this state element. */
    public void setUserIdLastNumericValue ( int userIdLastNumericValue ) {
        // Int compare, then the usual commit, fireIntChange and register steps; 0 is the unset
        // value that buildSaveStateInner skips.
        if ( this.userIdLastNumericValue != userIdLastNumericValue ) {
            int oldValue = this.userIdLastNumericValue;
            int newValue = userIdLastNumericValue;
            this.userIdLastNumericValue = userIdLastNumericValue;
            this.commitChange();

            this.fireIntChange( StateElement.userIdLastNumericValueKey, oldValue, newValue );

            this.registerChange();
        }
    }
    /** Returns userIdLastNumericValue of this state element. */
    public int getUserIdLastNumericValue () {
        return this.userIdLastNumericValue;
    }

}
