/*
 * An influencer element in the model: it holds a category reference, stereotypes, tagged values,
 * three element lists (comments, voices, references), a quality score and reason, documentation as
 * both rich and plain text, two transit strings, seven project-management values, and author,
 * creation time and user-id fields. Other code reaches these through string-keyed accessors such
 * as getProperty, setStringProperty and getCollectionProperty, which match a key constant and
 * otherwise defer to ModelElement. Each typed setter skips unchanged values, then calls
 * commitChange, fireChange and registerChange in that order, then moves the element's listener
 * from the old value to the new one. buildSaveStateInner writes only non-default values.
 * loadChildren and loadExtras read them back with matching keys and flags, always through the
 * setters.
 */
package app.model;

import java.io.IOException;
import java.util.Iterator;

public class Influencer extends ModelElement implements v.IBMMExternalInfluencer {

    /**
     * The same key strings serve as property-lookup keys, as child names in the saved XML and as
     * the key passed to fireChange. Renaming one changes all three, so files saved earlier would
     * stop loading into that field.
     */
    public static final String categoryKey = "category";
    public static final String stereotypesKey = "stereotypes";
    public static final String taggedValuesKey = "taggedValues";
    public static final String qualityScoreKey = "qualityScore";
    public static final String qualityReasonKey = "qualityReason";
    public static final String commentsKey = "comments";
    public static final String documentationKey = "documentation";
    public static final String voicesKey = "voices";
    public static final String referencesKey = "references";
    public static final String transitFromKey = "transitFrom";
    public static final String transitToKey = "transitTo";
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
    public static final String userIdKey = "userID";
    public static final String userIdLastNumericValueKey = "userIDLastNumericValue";

    /**
     * Each referenced value is paired with a listener that this element registers on the value
     * through addReferencedBy. The listener is non-null only while a value is held, and it is set
     * back to null when the value is cleared.
     */
    private ModelElement35 category = null;
    private ChangeListener2 categoryListener;
    private StereotypeList stereotypes = null;
    private ChangeListener2 stereotypesListener;
    private TaggedValueList taggedValues = null;
    private ChangeListener2 taggedValuesListener;
    /**
     * -1 means no score has been set. buildSaveStateInner skips the score when it is -1, and the
     * descriptor in getProperty also uses -1 as its default.
     */
    private int qualityScore = -1;
    private String qualityReason = null;
    private CommentList comments = null;
    private ChangeListener2 commentsListener;
    /**
     * Factories handed in through onChange, one per list key. getProperty passes them to the
     * ElementCommand descriptors, so they stay null until onChange has run for that key.
     */
    private ElementFactory5 commentsRef;
    /**
     * When documentation is non-null, resolveDocumentation returns it for both forms. Otherwise
     * documentationPlain is used, converted with TextUtils.toHtml when HTML is asked for. The
     * plain text starts as "" rather than null.
     */
    private String documentation = null;
    private String documentationPlain = "";
    private VoiceList voices = null;
    private ChangeListener2 voicesListener;
    private ElementFactory5 voicesRef;
    private ReferenceList references = null;
    private ChangeListener2 referencesListener;
    private ElementFactory5 referencesRef;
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
     * These two fields take their values from DefaultsProvider when the object is built.
     * buildSaveStateInner writes both of them on every save.
     */
    private String pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();
    private String pmCreateDateTime = DefaultsProvider.getInstance().getCreateDateTime();
    private String pmLastModified = null;
    private String userId = null;
    /**
     * 0 is the default, and a value of 0 is not written on save.
     */
    private int userIdLastNumericValue = 0;

    /**
     * The type goes to ModelElement, and the element starts with the name "Influencer".
     */
    public Influencer( ElementType type ) {
        super( type );
        setName( "Influencer" );
    }

    /** Sets the property named category to the supplied value. */
    public void setCategory( ModelElement35 value ) {
        // The values are compared by identity, so passing a distinct object that is otherwise
        // equal still counts as a change and fires an event.
        if (category != value) {
            ModelElement35 old = category;
            category = value;
            // The three notification steps run before the listener moves from the old target to
            // the new one. The same order holds in setTaggedValues and every setPm setter.
            commitChange();
            fireChange( categoryKey, old, value );
            registerChange();
            // The old target drops this element's listener before the new target receives it. One
            // PmListener is created the first time a value is set and reused across later non-null
            // values.
            if (old != null) old.removeReferencedBy( categoryListener );
            if (value != null) {
                if (categoryListener == null) categoryListener = new PmListener( this, categoryKey );
                value.addReferencedBy( categoryListener );
            } else {
                // Clearing the category drops the listener, so the next non-null value gets a new
                // one.
                categoryListener = null;
            }
        }
    }

    /** Gets the property named category. */
    public ModelElement35 getCategory() { return category; }

    @Override
    public PropertyDescriptor getProperty( String key ) {
        // A new descriptor is built on each call, holding a display label and, for reference or
        // list keys, the allowed type names. Any key not matched here falls through to
        // ModelElement.
        if (categoryKey.equals( key )) return new EnumPropertyDescriptor( this, categoryKey, "Category", true, new String[] { "BMMInfluencerCategory" } );
        // Asking for this descriptor calls getOrCreateStereotypes(true). An element with no
        // stereotypes therefore gets an empty list as a side effect, with no change event because
        // propagate is false.
        if (stereotypesKey.equals( key )) return new ProxyValueHolder( this, stereotypesKey, "Stereotypes", false, new String[] { "Stereotype" }, getOrCreateStereotypes( true ) );
        if (taggedValuesKey.equals( key )) return new TaggedValuesDescriptor( this, taggedValuesKey, "Tagged Values", true, new String[] { "TaggedValueContainer" }, false );
        if (qualityScoreKey.equals( key )) return new IntPropertyDescriptor( this, qualityScoreKey, "Quality Score", true, -1 );
        if (qualityReasonKey.equals( key )) return new StringProperty( this, qualityReasonKey, "Quality Reason", true, null );
        // The ElementCommand receives commentsRef as it stands at this moment, which is null until
        // onChange has supplied it.
        if (commentsKey.equals( key )) return new ElementCommand( this, commentsKey, "Comments", true, new String[] { "Comment" }, commentsRef );
        if (documentationKey.equals( key )) return new DocumentationProperty( this, documentationKey, "Documentation", true, null );
        if (voicesKey.equals( key )) return new ElementCommand( this, voicesKey, "Voices", true, new String[] { "Voice" }, voicesRef );
        if (referencesKey.equals( key )) return new ElementCommand( this, referencesKey, "References", true, new String[] { "Reference" }, referencesRef );
        if (transitFromKey.equals( key )) return new StringProperty( this, transitFromKey, "Transit From", true, null );
        if (transitToKey.equals( key )) return new StringProperty( this, transitToKey, "Transit To", true, null );
        if (pmStatusKey.equals( key )) return new EnumPropertyDescriptor( this, pmStatusKey, "Pm Status", true, new String[] { "PMStatus" } );
        if (pmDifficultyKey.equals( key )) return new EnumPropertyDescriptor( this, pmDifficultyKey, "Pm Difficulty", true, new String[] { "PMDifficulty" } );
        if (pmPriorityKey.equals( key )) return new EnumPropertyDescriptor( this, pmPriorityKey, "Pm Priority", true, new String[] { "PMPriority" } );
        if (pmVersionKey.equals( key )) return new EnumPropertyDescriptor( this, pmVersionKey, "Pm Version", true, new String[] { "PMVersion" } );
        if (pmIterationKey.equals( key )) return new EnumPropertyDescriptor( this, pmIterationKey, "Pm Iteration", true, new String[] { "PMIteration" } );
        if (pmPhaseKey.equals( key )) return new EnumPropertyDescriptor( this, pmPhaseKey, "Pm Phase", true, new String[] { "PMPhase" } );
        if (pmDisciplineKey.equals( key )) return new EnumPropertyDescriptor( this, pmDisciplineKey, "Pm Discipline", true, new String[] { "PMDiscipline" } );
        // The default is fetched from DefaultsProvider again on each call, so it reflects the
        // provider now rather than the value the field took at construction.
        if (pmAuthorKey.equals( key )) return new StringProperty( this, pmAuthorKey, "Pm Author", true, DefaultsProvider.getInstance().getDefaultAuthor() );
        if (pmCreateDateTimeKey.equals( key )) return new StringProperty( this, pmCreateDateTimeKey, "Pm Create Date Time", true, DefaultsProvider.getInstance().getCreateDateTime() );
        if (pmLastModifiedKey.equals( key )) return new StringProperty( this, pmLastModifiedKey, "Pm Last Modified", true, null );
        if (userIdKey.equals( key )) return new StringProperty( this, userIdKey, "User ID", true, null );
        // The label here is built as given, "User IDLast Numeric Value".
        if (userIdLastNumericValueKey.equals( key )) return new IntPropertyDescriptor( this, userIdLastNumericValueKey, "User IDLast Numeric Value", true, 0 );
        return super.getProperty( key );
    }

    @Override
    public ChangeListener2 getReferenceProperty( String key ) {
        // Listeners for the four list keys are created lazily and cached in their fields.
        // Stereotypes get a StereotypeListener and the other three get a CollectionListener. The
        // single-value listeners are created in their own setters instead.
        if (stereotypesKey.equals( key )) {
            if (stereotypesListener == null) stereotypesListener = new StereotypeListener( this, stereotypesKey );
            return stereotypesListener; }
        if (commentsKey.equals( key )) {
            if (commentsListener == null) commentsListener = new CollectionListener( this, commentsKey );
            return commentsListener; }
        if (voicesKey.equals( key )) {
            if (voicesListener == null) voicesListener = new CollectionListener( this, voicesKey );
            return voicesListener; }
        if (referencesKey.equals( key )) {
            if (referencesListener == null) referencesListener = new CollectionListener( this, referencesKey );
            return referencesListener; }
        return super.getReferenceProperty( key );
    }

	@Override
	protected XmlElement buildSaveStateInner( WriteContext context ) throws IOException {
		// ModelElement writes its own content first, and then each property is added to the same
		// element. Most properties are skipped while they still hold their unset value.
		XmlElement element = super.buildSaveStateInner( context );
        if (category != null) writeChild( element, context, categoryKey, category, false );
		if (stereotypes != null) writeChild( element, context, stereotypesKey, stereotypes, false );
		// Tagged values, comments, voices and references are written with the flag true, while
		// category, stereotypes and the Pm values use false. The readers use the same flag for
		// each key, so the two sides must be kept in step.
		if (taggedValues != null) writeChild( element, context, taggedValuesKey, taggedValues, true );
        if (qualityScore != -1) writeInt( element, qualityScoreKey, qualityScore );
        if (qualityReason != null) writeString( element, qualityReasonKey, qualityReason );
		if (comments != null) writeChild( element, context, commentsKey, comments, true );
        if (documentation != null) writeString( element, documentationKey, documentation );
		// The plain text is saved under the literal name "documentation_plain", not a key
		// constant. It is skipped only when it equals ""; null and any non-empty text are written.
		if (documentationPlain == null || !documentationPlain.equals( "" )) writeString( element, "documentation_plain", documentationPlain );
		if (voices != null) writeChild( element, context, voicesKey, voices, true );
		if (references != null) writeChild( element, context, referencesKey, references, true );
        if (transitFrom != null) writeString( element, transitFromKey, transitFrom );
        if (transitTo != null) writeString( element, transitToKey, transitTo );
		if (pmStatus != null) writeChild( element, context, pmStatusKey, pmStatus, false );
		if (pmDifficulty != null) writeChild( element, context, pmDifficultyKey, pmDifficulty, false );
		if (pmPriority != null) writeChild( element, context, pmPriorityKey, pmPriority, false );
		if (pmVersion != null) writeChild( element, context, pmVersionKey, pmVersion, false );
		if (pmIteration != null) writeChild( element, context, pmIterationKey, pmIteration, false );
		if (pmPhase != null) writeChild( element, context, pmPhaseKey, pmPhase, false );
		if (pmDiscipline != null) writeChild( element, context, pmDisciplineKey, pmDiscipline, false );
		// Author and creation time have no default check and are written on every save.
		writeString( element, pmAuthorKey, pmAuthor );
		writeString( element, pmCreateDateTimeKey, pmCreateDateTime );
		if (pmLastModified != null) writeString( element, pmLastModifiedKey, pmLastModified );
		if (userId != null) writeString( element, userIdKey, userId );
        if (userIdLastNumericValue != 0) writeInt( element, userIdLastNumericValueKey, userIdLastNumericValue );
		return element;
	}

	@Override
	protected void loadChildren( XmlElement element, ReadContext context, ReadOptions options ) throws IOException, ParseException {
		// This method reads tagged values, the scalar and string fields and the three element
		// lists. Category, stereotypes and the Pm values are read separately in loadExtras.
		super.loadChildren( element, context, options );
		// The current tagged values are passed as the fallback. Only a non-null result is
		// installed, so a file without this child leaves the field as it was.
		TaggedValueList childtaggedValues = (TaggedValueList)readChild( element, context, taggedValuesKey, taggedValues, true, options );
		if (childtaggedValues != null) setTaggedValues( childtaggedValues );
        // Each scalar is read with its current value as the fallback and stored through its
        // setter. The setter fires only when the value read differs from the one held.
        setQualityScore( readInt( element, qualityScoreKey, qualityScore ) );
        setQualityReason( readString( element, qualityReasonKey, qualityReason ) );
		// A null result clears the comments. Otherwise an empty CommentList is installed first, so
		// setComments runs its per-element loop over nothing, and the children are then added to
		// the list that is already attached.
		ModelNode2[] children = readChildren( element, context, commentsKey, (ModelNode2[])null, true, options );
		if (children == null) setComments( null ); else {
			int count = children.length;
			setComments( new CommentList() );
			for (int i = 0; i < count; i++) comments.add( children[i] );
		}
        setDocumentation( readString( element, documentationKey, documentation ) );
		// Both documentation forms are read, each with its own setter. Either setter fires
		// htmlDocumentation when its value changes.
		setDocumentationPlain( readString( element, "documentation_plain", documentationPlain ) );
		// Voices use the same pattern as comments: null clears the list, otherwise an empty
		// VoiceList is installed and then filled in file order.
		children = readChildren( element, context, voicesKey, (ModelNode2[])null, true, options );
		if (children == null) setVoices( null ); else {
			int count = children.length;
			setVoices( new VoiceList() );
			for (int i = 0; i < count; i++) voices.add( children[i] );
		}
		// References follow the same install-then-add pattern, so the list is already attached
		// when its elements are added.
		children = readChildren( element, context, referencesKey, (ModelNode2[])null, true, options );
		if (children == null) setReferences( null ); else {
			int count = children.length;
			setReferences( new ReferenceList() );
			for (int i = 0; i < count; i++) references.add( children[i] );
		}
        setTransitFrom( readString( element, transitFromKey, transitFrom ) );
        setTransitTo( readString( element, transitToKey, transitTo ) );
        // Author and creation time pass null as the fallback, not the current field. That means
        // they do not fall back to the construction defaults the way the other strings fall back
        // to their current values.
        setPmAuthor( readString( element, pmAuthorKey, null ) );
        setPmCreateDateTime( readString( element, pmCreateDateTimeKey, null ) );
        setPmLastModified( readString( element, pmLastModifiedKey, pmLastModified ) );
        setUserId( readString( element, userIdKey, userId ) );
        setUserIdLastNumericValue( readInt( element, userIdLastNumericValueKey, userIdLastNumericValue ) );
    }

	@Override
	protected void loadExtras( XmlElement element, ReadContext context, ReadOptions options ) throws IOException, ParseException {
		super.loadExtras( element, context, options );
		// Category uses the same rule as tagged values: only a non-null result replaces the
		// current reference.
		ModelElement35 childcategory = (ModelElement35)readChild( element, context, categoryKey, category, false, options );
		if (childcategory != null) setCategory( childcategory );
		// Stereotypes are read with the flag false, matching the save side. A null result clears
		// them; otherwise a new StereotypeListImpl owned by this element is installed and then
		// filled.
		ModelNode2[] children = readChildren( element, context, stereotypesKey, (ModelNode2[])null, false, options );
		if (children == null) setStereotypes( null ); else {
			int count = children.length;
			setStereotypes( new StereotypeListImpl( this ) );
			for (int i = 0; i < count; i++) stereotypes.add( children[i] );
		}
		// Each Pm value is replaced only when the file yields a non-null child. A missing child
		// keeps the value already held.
		PmStatus childpmStatus = (PmStatus)readChild( element, context, pmStatusKey, pmStatus, false, options );
		if (childpmStatus != null) setPmStatus( childpmStatus );
		PmDifficulty childpmDifficulty = (PmDifficulty)readChild( element, context, pmDifficultyKey, pmDifficulty, false, options );
		if (childpmDifficulty != null) setPmDifficulty( childpmDifficulty );
		PmPriority childpmPriority = (PmPriority)readChild( element, context, pmPriorityKey, pmPriority, false, options );
		if (childpmPriority != null) setPmPriority( childpmPriority );
		PmVersion childpmVersion = (PmVersion)readChild( element, context, pmVersionKey, pmVersion, false, options );
		if (childpmVersion != null) setPmVersion( childpmVersion );
		PmIteration childpmIteration = (PmIteration)readChild( element, context, pmIterationKey, pmIteration, false, options );
		if (childpmIteration != null) setPmIteration( childpmIteration );
		PmPhase childpmPhase = (PmPhase)readChild( element, context, pmPhaseKey, pmPhase, false, options );
		if (childpmPhase != null) setPmPhase( childpmPhase );
		PmDiscipline childpmDiscipline = (PmDiscipline)readChild( element, context, pmDisciplineKey, pmDiscipline, false, options );
		if (childpmDiscipline != null) setPmDiscipline( childpmDiscipline );
	}

	@Override
	public boolean setElementProperty( String key, ModelNode2 value ) {
        // The value is cast to the type the field expects, so a node of another type throws
        // ClassCastException. The method returns true when the key was handled here, and otherwise
        // defers to ModelElement.
        if (categoryKey.equals( key )) { setCategory( (ModelElement35)value ); return true; }
        if (taggedValuesKey.equals( key )) { setTaggedValues( (TaggedValueList)value ); return true; }
        if (pmStatusKey.equals( key )) { setPmStatus( (PmStatus)value ); return true; }
        if (pmDifficultyKey.equals( key )) { setPmDifficulty( (PmDifficulty)value ); return true; }
        if (pmPriorityKey.equals( key )) { setPmPriority( (PmPriority)value ); return true; }
        if (pmVersionKey.equals( key )) { setPmVersion( (PmVersion)value ); return true; }
        if (pmIterationKey.equals( key )) { setPmIteration( (PmIteration)value ); return true; }
        if (pmPhaseKey.equals( key )) { setPmPhase( (PmPhase)value ); return true; }
        if (pmDisciplineKey.equals( key )) { setPmDiscipline( (PmDiscipline)value ); return true; }
        return super.setElementProperty( key, value );
    }

	@Override
	public ModelNode2 getElementProperty( String key ) {
        if (categoryKey.equals( key )) return getCategory();
        // The field is returned directly, so the result is null when no tagged values are set.
        if (taggedValuesKey.equals( key )) return getTaggedValues();
        if (pmStatusKey.equals( key )) return getPmStatus();
        if (pmDifficultyKey.equals( key )) return getPmDifficulty();
        if (pmPriorityKey.equals( key )) return getPmPriority();
        if (pmVersionKey.equals( key )) return getPmVersion();
        if (pmIterationKey.equals( key )) return getPmIteration();
        if (pmPhaseKey.equals( key )) return getPmPhase();
        if (pmDisciplineKey.equals( key )) return getPmDiscipline();
        return super.getElementProperty( key );
    }

    @Override
    public boolean setCollectionProperty( String key, ElementReference value ) {
        // For stereotypes a new StereotypeListImpl is always built around the given value. The
        // other three keys turn a null value into a null list, which clears the field.
        if (stereotypesKey.equals( key )) { setStereotypes( new StereotypeListImpl( this, (ElementList3)value ) ); return true; }
        if (commentsKey.equals( key )) { setComments( value == null ? (CommentList)null : new CommentList( (ElementList3)value ) ); return true; }
        if (voicesKey.equals( key )) { setVoices( value == null ? (VoiceList)null : new VoiceList( (ElementList3)value ) ); return true; }
        if (referencesKey.equals( key )) { setReferences( value == null ? (ReferenceList)null : new ReferenceList( (ElementList3)value ) ); return true; }
        return super.setCollectionProperty( key, value );
    }

    @Override
    public ElementReference getCollectionProperty( String key ) {
        // These getters create an empty list when none exists, so reading a collection through
        // this method never returns null for these four keys.
        if (stereotypesKey.equals( key )) return getStereotypes();
        if (commentsKey.equals( key )) return getComments();
        if (voicesKey.equals( key )) return getVoices();
        if (referencesKey.equals( key )) return getReferences();
        return super.getCollectionProperty( key );
    }

	@Override
	public boolean addElementProperty( String key, ModelNode2 value ) {
		// For tagged values, add does the same as set: it replaces the whole list rather than
		// merging into it.
		if (taggedValuesKey.equals( key )) { setTaggedValues( (TaggedValueList)value ); return true; }
		return super.addElementProperty( key, value );
	}

	@Override
	public ModelNode2 getElementRef( String key ) {
		// This returns the same field as getElementProperty does for this key.
		if (taggedValuesKey.equals( key )) return getTaggedValues();
		return super.getElementRef( key );
	}

	@Override
	protected boolean isLocalOnly() {
		// Fields are read directly rather than through the getters, which would create empty lists
		// as a side effect. Every entry must be an ModelElement35 or the cast throws. A single
		// diagram-owned entry is enough to return true.
		if (references != null) {
			Iterator iterator = references.iterator();
			while (iterator.hasNext()) if (((ModelElement35)iterator.next()).isOwnedByDiagram()) return true;
		}
		if (voices != null) {
			Iterator iterator = voices.iterator();
			while (iterator.hasNext()) if (((ModelElement35)iterator.next()).isOwnedByDiagram()) return true;
		}
		if (comments != null) {
			Iterator iterator = comments.iterator();
			while (iterator.hasNext()) if (((ModelElement35)iterator.next()).isOwnedByDiagram()) return true;
		}
		// Tagged values are tested as one object, not entry by entry like the three lists above.
		if (taggedValues != null && taggedValues.isOwnedByDiagram()) return true;
		return super.isLocalOnly();
	}

    @Override
    public boolean setIntProperty( String key, int value ) {
        // Only these two integer keys are handled here. Any other key goes to ModelElement.
        if (qualityScoreKey.equals( key )) { setQualityScore( value ); return true; }
        if (userIdLastNumericValueKey.equals( key )) { setUserIdLastNumericValue( value ); return true; }
        return super.setIntProperty( key, value );
    }

    @Override
    public int getIntProperty( String key ) {
        if (qualityScoreKey.equals( key )) return getQualityScore();
        if (userIdLastNumericValueKey.equals( key )) return getUserIdLastNumericValue();
        return super.getIntProperty( key );
    }

    @Override
    public String getPropertyValue( String key ) {
        // Integers are turned into text with String.valueOf, so an unset quality score reads as
        // "-1".
        if (qualityScoreKey.equals( key )) return String.valueOf( getQualityScore() );
        if (qualityReasonKey.equals( key )) return getQualityReason();
        // The documentation key returns the plain text here. The rich form is reached through
        // getStringPropertyFlag.
        if (documentationKey.equals( key )) return getDocumentationPlain();
        if (transitFromKey.equals( key )) return getTransitFrom();
        if (transitToKey.equals( key )) return getTransitTo();
        if (pmAuthorKey.equals( key )) return getPmAuthor();
        if (pmCreateDateTimeKey.equals( key )) return getPmCreateDateTime();
        if (pmLastModifiedKey.equals( key )) return getPmLastModified();
        if (userIdKey.equals( key )) return getUserId();
        if (userIdLastNumericValueKey.equals( key )) return String.valueOf( getUserIdLastNumericValue() );
        return super.getPropertyValue( key );
    }

    @Override
    public boolean setStringProperty( String key, String value ) {
        if (qualityReasonKey.equals( key )) { setQualityReason( value ); return true; }
        // Through this path the documentation key writes the plain text. setStringPropertyB writes
        // the rich form under the same key.
        if (documentationKey.equals( key )) { setDocumentationPlain( value ); return true; }
        if (transitFromKey.equals( key )) { setTransitFrom( value ); return true; }
        if (transitToKey.equals( key )) { setTransitTo( value ); return true; }
        // Author and creation time are handled here but have no integer counterpart. Setting them
        // to null is allowed.
        if (pmAuthorKey.equals( key )) { setPmAuthor( value ); return true; }
        if (pmCreateDateTimeKey.equals( key )) { setPmCreateDateTime( value ); return true; }
        if (pmLastModifiedKey.equals( key )) { setPmLastModified( value ); return true; }
        if (userIdKey.equals( key )) { setUserId( value ); return true; }
        return super.setStringProperty( key, value );
    }

    @Override
    public boolean addCollectionProperty( String key, ElementReference value ) {
        // Each of the three list keys replaces its whole list with a new wrapper around the value,
        // and a null value clears the list.
        if (commentsKey.equals( key )) { setComments( value == null ? (CommentList)null : new CommentList( (ElementList3)value ) ); return true; }
        if (voicesKey.equals( key )) { setVoices( value == null ? (VoiceList)null : new VoiceList( (ElementList3)value ) ); return true; }
        if (referencesKey.equals( key )) { setReferences( value == null ? (ReferenceList)null : new ReferenceList( (ElementList3)value ) ); return true; }
        return super.addCollectionProperty( key, value );
    }

    @Override
    public ElementReference getListProperty( String key ) {
        // Like getCollectionProperty, these calls go through the lazy getters, so an empty list is
        // created if none exists.
        if (commentsKey.equals( key )) return getComments();
        if (voicesKey.equals( key )) return getVoices();
        if (referencesKey.equals( key )) return getReferences();
        return super.getListProperty( key );
    }

    @Override
    public void onChange( String key, ElementFactory5 value ) {
        // The factory is stored for later use by getProperty. Nothing is notified when it is
        // replaced.
        if (commentsKey.equals( key )) { commentsRef = value; return; }
        if (voicesKey.equals( key )) { voicesRef = value; return; }
        if (referencesKey.equals( key )) { referencesRef = value; return; }
        super.onChange( key, value );
    }

	@Override
	public boolean setStringPropertyB( String key, String value ) {
		// This is the only way through the keyed accessors to set the rich documentation.
		if (documentationKey.equals( key )) { setDocumentation( value ); return true; }
		return super.setStringPropertyB( key, value );
	}

	@Override
	public String getStringPropertyFlag( String key, boolean flag ) {
		// The flag is passed on as the html argument of resolveDocumentation.
		if (documentationKey.equals( key )) return resolveDocumentation( flag );
		return super.getStringPropertyFlag( key, flag );
	}

    /**
     * The one-argument form always propagates, so it fires a change event.
     */
    public void setStereotypes( StereotypeList value ) { setStereotypes( value, true ); }

    /**
     * This never returns null: a missing list is created empty and without an event.
     */
    public StereotypeList getStereotypes() { return getOrCreateStereotypes( true ); }

    /**
     * There is no identity check, so each call tears down the old list and attaches the new one,
     * even when both are the same object. The change is fired only when propagate is true.
     */
    public void setStereotypes( StereotypeList value, boolean propagate ) {
        StereotypeList old = stereotypes;
        stereotypes = value;
        if (old != null) {
            // Listeners are removed from the old elements only if a listener was ever created. The
            // old list is released in every case.
            if (stereotypesListener != null) {
                ModelNode2[] list = old.getElements();
                int count = list == null ? 0 : list.length;
                for (int i = 0; i < count; i++)
                    list[i].removeReferencedBy( stereotypesListener );
            }
            old.release();
        }
        if (value != null) {
            ModelNode2[] list = value.getElements();
            int count = list == null ? 0 : list.length;
            // The listener is fetched through getReferenceProperty only when the new list has at
            // least one element. An empty list is attached while the listener stays as it was.
            if (count > 0 && stereotypesListener == null) stereotypesListener = getReferenceProperty( stereotypesKey );
            for (int i = 0; i < count; i++)
                list[i].addReferencedBy( stereotypesListener );
            // Stereotypes are attached with the flag false. Comments, voices and references pass
            // true.
            value.attach( this, stereotypesKey, false );
        } else stereotypesListener = null;
        // getOrCreateStereotypes passes false here so that creating an empty list while reading
        // does not commit or fire a change.
        if (propagate) {
            commitChange();
            fireChange( stereotypesKey, old, value );
            registerChange();
        }
    }

    /**
     * With create false this is a plain read and may return null.
     */
    protected StereotypeList getOrCreateStereotypes( boolean create ) {
        if (create && stereotypes == null) setStereotypes( new StereotypeListImpl( this ), false );
        return stereotypes;
    }

    public void setTaggedValues( TaggedValueList value ) {
        // The lists above have no identity check, but tagged values do, so setting the same list
        // again does nothing.
        if (taggedValues != value) {
            TaggedValueList old = taggedValues;
            taggedValues = value;
            commitChange();
            fireChange( taggedValuesKey, old, value );
            registerChange();
            if (old != null) old.removeReferencedBy( taggedValuesListener );
            if (value != null) {
                if (taggedValuesListener == null) taggedValuesListener = new TaggedValueListener( this, taggedValuesKey );
                value.addReferencedBy( taggedValuesListener );
                // If the list reports a direct repository, it is tracked there again and its
                // repository is reassigned to that same tracker. A list with no direct repository
                // is left alone.
                ChangeTracker tracker = value.getDirectRepository();
                if (tracker != null) {
                    tracker.track( value, false );
                    value.setRepository( tracker );
                }
            } else taggedValuesListener = null;
        }
    }

    public TaggedValueList getTaggedValues() { return taggedValues; }

    /**
     * Compared with !=, so assigning the score it already holds fires nothing.
     */
    public void setQualityScore( int value ) {
        if (qualityScore != value) {
            int old = qualityScore;
            qualityScore = value;
            commitChange();
            fireIntChange( qualityScoreKey, old, value );
            registerChange();
        }
    }

    public int getQualityScore() { return qualityScore; }

    public void setQualityReason( String value ) {
        // The change test treats the same reference and equal text as no change. For example, "a"
        // to another "a" is skipped, while "a" to null passes because "a".equals(null) is false.
        // The same test appears in every string setter below.
        if (qualityReason != value && (qualityReason == null || !qualityReason.equals( value ))) {
            String old = qualityReason;
            qualityReason = value;
            commitChange();
            fireChange( qualityReasonKey, old, value );
            registerChange();
        }
    }

    public String getQualityReason() { return qualityReason; }

    public void setComments( CommentList value ) { setComments( value, true ); }

    public CommentList getComments() { return getOrCreateComments( true ); }

    /**
     * This does the same detach, release and attach steps as setStereotypes. In addition, each
     * incoming element that has a direct repository is tracked again there.
     */
    public void setComments( CommentList value, boolean propagate ) {
        CommentList old = comments;
        comments = value;
        if (old != null) {
            if (commentsListener != null) {
                ModelNode2[] list = old.getElements();
                int count = list == null ? 0 : list.length;
                for (int i = 0; i < count; i++)
                    list[i].removeReferencedBy( commentsListener );
            }
            old.release();
        }
        if (value != null) {
            ModelNode2[] list = value.getElements();
            int count = list == null ? 0 : list.length;
            if (count > 0 && commentsListener == null) commentsListener = getReferenceProperty( commentsKey );
            for (int i = 0; i < count; i++) {
                list[i].addReferencedBy( commentsListener );
                ChangeTracker tracker = list[i].getDirectRepository();
                if (tracker != null) {
                    // re-register with the repository while keeping the element's existing model views
                    Subscription[] subscriptions = null;
                    try {
                        // The views are captured before track and setRepository. The finally block
                        // restores them even if either call throws. If getModelViewArray itself
                        // throws, subscriptions stays null and the views are left untouched.
                        subscriptions = list[i].getModelViewArray();
                        tracker.track( list[i], false );
                        list[i].setRepository( tracker );
                    } finally {
                        if (subscriptions != null) {
                            list[i].clearViewsNoCheck();
                            for (int j = 0; j < subscriptions.length; j++)
                                list[i].addModelView( subscriptions[j] );
                        }
                    }
                }
            }
            // The list is attached only after every element has been registered and tracked again.
            value.attach( this, commentsKey, true );
        } else commentsListener = null;
        if (propagate) {
            commitChange();
            fireChange( commentsKey, old, value );
            registerChange();
        }
    }

    protected CommentList getOrCreateComments( boolean create ) {
        // An empty list created here fires no event, because propagate is false.
        if (create && comments == null) setComments( new CommentList(), false );
        return comments;
    }

    /**
     * Setting the rich documentation also fires htmlDocumentation as a false-to-true boolean
     * change, after the regular documentation event.
     */
    public void setDocumentation( String value ) {
        if (documentation != value && (documentation == null || !documentation.equals( value ))) {
            String old = documentation;
            documentation = value;
            commitChange();
            fireChange( documentationKey, old, value );
            registerChange();
            fireBoolChange( "htmlDocumentation", false, true );
        }
    }

    /**
     * This always asks for the HTML form. When no rich text is set, the result is the plain text
     * converted by TextUtils.toHtml.
     */
    public String getHtmlDocumentation() { return resolveDocumentation( true ); }

    public String resolveDocumentation( boolean html ) {
        // Any non-null rich text wins for both forms. For example, with documentation "x" both
        // flags return "x". With documentation null and plain text "p", a flag of false returns
        // "p" and true returns TextUtils.toHtml("p").
        if (documentation != null) return documentation;
        return html ? TextUtils.toHtml( documentationPlain ) : documentationPlain;
    }

    /**
     * The plain-text setter fires under documentationKey, the same key as the rich setter, and
     * then fires htmlDocumentation.
     */
    public void setDocumentationPlain( String value ) {
        if (documentationPlain != value && (documentationPlain == null || !documentationPlain.equals( value ))) {
            String old = documentationPlain;
            documentationPlain = value;
            commitChange();
            fireChange( documentationKey, old, value );
            registerChange();
            fireBoolChange( "htmlDocumentation", false, true );
        }
    }

    public String getDocumentationPlain() { return documentationPlain; }

    public void setVoices( VoiceList value ) { setVoices( value, true ); }

    public VoiceList getVoices() { return getOrCreateVoices( true ); }

    /**
     * This follows the setComments steps for the voices field, its listener and voicesKey.
     */
    public void setVoices( VoiceList value, boolean propagate ) {
        VoiceList old = voices;
        voices = value;
        if (old != null) {
            if (voicesListener != null) {
                ModelNode2[] list = old.getElements();
                int count = list == null ? 0 : list.length;
                for (int i = 0; i < count; i++)
                    list[i].removeReferencedBy( voicesListener );
            }
            old.release();
        }
        if (value != null) {
            ModelNode2[] list = value.getElements();
            int count = list == null ? 0 : list.length;
            // The listener is fetched only when the list is non-empty, exactly as for comments.
            if (count > 0 && voicesListener == null) voicesListener = getReferenceProperty( voicesKey );
            for (int i = 0; i < count; i++) {
                list[i].addReferencedBy( voicesListener );
                ChangeTracker tracker = list[i].getDirectRepository();
                if (tracker != null) {
                    // re-register with the repository while keeping the element's existing model views
                    Subscription[] subscriptions = null;
                    try {
                        subscriptions = list[i].getModelViewArray();
                        tracker.track( list[i], false );
                        list[i].setRepository( tracker );
                    } finally {
                        if (subscriptions != null) {
                            list[i].clearViewsNoCheck();
                            for (int j = 0; j < subscriptions.length; j++)
                                list[i].addModelView( subscriptions[j] );
                        }
                    }
                }
            }
            value.attach( this, voicesKey, true );
        } else voicesListener = null;
        if (propagate) {
            commitChange();
            fireChange( voicesKey, old, value );
            registerChange();
        }
    }

    /**
     * As with the other lists, propagate is false so that lazy creation stays silent.
     */
    protected VoiceList getOrCreateVoices( boolean create ) {
        if (create && voices == null) setVoices( new VoiceList(), false );
        return voices;
    }

    public void setReferences( ReferenceList value ) { setReferences( value, true ); }

    public ReferenceList getReferences() { return getOrCreateReferences( true ); }

    /**
     * This follows the setComments steps for the references field, its listener and referencesKey.
     */
    public void setReferences( ReferenceList value, boolean propagate ) {
        ReferenceList old = references;
        references = value;
        if (old != null) {
            if (referencesListener != null) {
                ModelNode2[] list = old.getElements();
                int count = list == null ? 0 : list.length;
                for (int i = 0; i < count; i++)
                    list[i].removeReferencedBy( referencesListener );
            }
            old.release();
        }
        if (value != null) {
            ModelNode2[] list = value.getElements();
            int count = list == null ? 0 : list.length;
            // The listener is fetched only when the list is non-empty. Its elements are then
            // registered and tracked again one by one.
            if (count > 0 && referencesListener == null) referencesListener = getReferenceProperty( referencesKey );
            for (int i = 0; i < count; i++) {
                list[i].addReferencedBy( referencesListener );
                ChangeTracker tracker = list[i].getDirectRepository();
                if (tracker != null) {
                    // re-register with the repository while keeping the element's existing model views
                    Subscription[] subscriptions = null;
                    try {
                        subscriptions = list[i].getModelViewArray();
                        tracker.track( list[i], false );
                        list[i].setRepository( tracker );
                    } finally {
                        if (subscriptions != null) {
                            list[i].clearViewsNoCheck();
                            for (int j = 0; j < subscriptions.length; j++)
                                list[i].addModelView( subscriptions[j] );
                        }
                    }
                }
            }
            value.attach( this, referencesKey, true );
        } else referencesListener = null;
        if (propagate) {
            commitChange();
            fireChange( referencesKey, old, value );
            registerChange();
        }
    }

    /**
     * A missing list is created silently so that callers of getReferences never receive null.
     */
    protected ReferenceList getOrCreateReferences( boolean create ) {
        if (create && references == null) setReferences( new ReferenceList(), false );
        return references;
    }

    /**
     * Both transit strings are plain text with the usual string change test and no listener.
     */
    public void setTransitFrom( String value ) {
        if (transitFrom != value && (transitFrom == null || !transitFrom.equals( value ))) {
            String old = transitFrom;
            transitFrom = value;
            commitChange();
            fireChange( transitFromKey, old, value );
            registerChange();
        }
    }

    public String getTransitFrom() { return transitFrom; }

    public void setTransitTo( String value ) {
        if (transitTo != value && (transitTo == null || !transitTo.equals( value ))) {
            String old = transitTo;
            transitTo = value;
            commitChange();
            fireChange( transitToKey, old, value );
            registerChange();
        }
    }

    public String getTransitTo() { return transitTo; }

    /**
     * Each Pm setter follows the setCategory pattern: an identity check, the three notification
     * steps, then the move of a PmListener built with its own key.
     */
    public void setPmStatus( PmStatus value ) {
        if (pmStatus != value) {
            PmStatus old = pmStatus;
            pmStatus = value;
            commitChange();
            fireChange( pmStatusKey, old, value );
            registerChange();
            if (old != null) old.removeReferencedBy( pmStatusListener );
            if (value != null) {
                if (pmStatusListener == null) pmStatusListener = new PmListener( this, pmStatusKey );
                value.addReferencedBy( pmStatusListener );
            } else pmStatusListener = null;
        }
    }

    public PmStatus getPmStatus() { return pmStatus; }

    /**
     * The same pattern applies, with the listener keyed by pmDifficultyKey.
     */
    public void setPmDifficulty( PmDifficulty value ) {
        if (pmDifficulty != value) {
            PmDifficulty old = pmDifficulty;
            pmDifficulty = value;
            commitChange();
            fireChange( pmDifficultyKey, old, value );
            registerChange();
            if (old != null) old.removeReferencedBy( pmDifficultyListener );
            if (value != null) {
                if (pmDifficultyListener == null) pmDifficultyListener = new PmListener( this, pmDifficultyKey );
                value.addReferencedBy( pmDifficultyListener );
            } else pmDifficultyListener = null;
        }
    }

    public PmDifficulty getPmDifficulty() { return pmDifficulty; }

    /**
     * The same pattern applies, with the listener keyed by pmPriorityKey.
     */
    public void setPmPriority( PmPriority value ) {
        if (pmPriority != value) {
            PmPriority old = pmPriority;
            pmPriority = value;
            commitChange();
            fireChange( pmPriorityKey, old, value );
            registerChange();
            if (old != null) old.removeReferencedBy( pmPriorityListener );
            if (value != null) {
                if (pmPriorityListener == null) pmPriorityListener = new PmListener( this, pmPriorityKey );
                value.addReferencedBy( pmPriorityListener );
            } else pmPriorityListener = null;
        }
    }

    public PmPriority getPmPriority() { return pmPriority; }

    /**
     * The same pattern applies, with the listener keyed by pmVersionKey.
     */
    public void setPmVersion( PmVersion value ) {
        if (pmVersion != value) {
            PmVersion old = pmVersion;
            pmVersion = value;
            commitChange();
            fireChange( pmVersionKey, old, value );
            registerChange();
            if (old != null) old.removeReferencedBy( pmVersionListener );
            if (value != null) {
                if (pmVersionListener == null) pmVersionListener = new PmListener( this, pmVersionKey );
                value.addReferencedBy( pmVersionListener );
            } else pmVersionListener = null;
        }
    }

    public PmVersion getPmVersion() { return pmVersion; }

    /**
     * The same pattern applies, with the listener keyed by pmIterationKey.
     */
    public void setPmIteration( PmIteration value ) {
        if (pmIteration != value) {
            PmIteration old = pmIteration;
            pmIteration = value;
            commitChange();
            fireChange( pmIterationKey, old, value );
            registerChange();
            if (old != null) old.removeReferencedBy( pmIterationListener );
            if (value != null) {
                if (pmIterationListener == null) pmIterationListener = new PmListener( this, pmIterationKey );
                value.addReferencedBy( pmIterationListener );
            } else pmIterationListener = null;
        }
    }

    public PmIteration getPmIteration() { return pmIteration; }

    /**
     * The same pattern applies, with the listener keyed by pmPhaseKey.
     */
    public void setPmPhase( PmPhase value ) {
        if (pmPhase != value) {
            PmPhase old = pmPhase;
            pmPhase = value;
            commitChange();
            fireChange( pmPhaseKey, old, value );
            registerChange();
            if (old != null) old.removeReferencedBy( pmPhaseListener );
            if (value != null) {
                if (pmPhaseListener == null) pmPhaseListener = new PmListener( this, pmPhaseKey );
                value.addReferencedBy( pmPhaseListener );
            } else pmPhaseListener = null;
        }
    }

    public PmPhase getPmPhase() { return pmPhase; }

    /**
     * The same pattern applies, with the listener keyed by pmDisciplineKey.
     */
    public void setPmDiscipline( PmDiscipline value ) {
        if (pmDiscipline != value) {
            PmDiscipline old = pmDiscipline;
            pmDiscipline = value;
            commitChange();
            fireChange( pmDisciplineKey, old, value );
            registerChange();
            if (old != null) old.removeReferencedBy( pmDisciplineListener );
            if (value != null) {
                if (pmDisciplineListener == null) pmDisciplineListener = new PmListener( this, pmDisciplineKey );
                value.addReferencedBy( pmDisciplineListener );
            } else pmDisciplineListener = null;
        }
    }

    public PmDiscipline getPmDiscipline() { return pmDiscipline; }

    /**
     * This setter also accepts null, which is what loadChildren passes when the file has no
     * author.
     */
    public void setPmAuthor( String value ) {
        if (pmAuthor != value && (pmAuthor == null || !pmAuthor.equals( value ))) {
            String old = pmAuthor;
            pmAuthor = value;
            commitChange();
            fireChange( pmAuthorKey, old, value );
            registerChange();
        }
    }

    public String getPmAuthor() { return pmAuthor; }

    /**
     * Like the author, this field can become null through loadChildren when the saved child is
     * absent.
     */
    public void setPmCreateDateTime( String value ) {
        if (pmCreateDateTime != value && (pmCreateDateTime == null || !pmCreateDateTime.equals( value ))) {
            String old = pmCreateDateTime;
            pmCreateDateTime = value;
            commitChange();
            fireChange( pmCreateDateTimeKey, old, value );
            registerChange();
        }
    }

    public String getPmCreateDateTime() { return pmCreateDateTime; }

    /**
     * This uses the same equality test as the other string setters. The steps that follow are
     * commitChange and fireChange.
     */
    public void setPmLastModified( String value ) {
        if (pmLastModified != value && (pmLastModified == null || !pmLastModified.equals( value ))) {
            String old = pmLastModified;
            pmLastModified = value;
            commitChange();
            fireChange( pmLastModifiedKey, old, value );
        }
    }

    public String getPmLastModified() { return pmLastModified; }

    public void setUserId( String value ) {
        if (userId != value && (userId == null || !userId.equals( value ))) {
            String old = userId;
            userId = value;
            commitChange();
            fireChange( userIdKey, old, value );
            registerChange();
            // ElementIdManager is asked to refresh this element only after the id has actually
            // changed and been announced.
            ElementIdManager.getInstance().refreshElement( this );
        }
    }

    public String getUserId() { return userId; }

    /**
     * This uses an identity comparison on the int, so only a different number commits and fires an
     * event.
     */
    public void setUserIdLastNumericValue( int value ) {
        if (userIdLastNumericValue != value) {
            int old = userIdLastNumericValue;
            userIdLastNumericValue = value;
            commitChange();
            fireIntChange( userIdLastNumericValueKey, old, value );
            registerChange();
        }
    }

    public int getUserIdLastNumericValue() { return userIdLastNumericValue; }
}
