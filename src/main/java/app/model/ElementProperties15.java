/*
 * Holds a model element's extra properties (stereotypes, tagged values, quality score and reason,
 * comments, documentation, voices, references, transit strings, a set of project-management values
 * and a user id) on top of ModelElement35. Each one can be reached through a typed setter and
 * getter or through the string-keyed generic accessors, which match the key constants and
 * otherwise fall through to the superclass. Setters store the value, move listener registrations
 * from the old nodes to the new ones, and on a real change call commitChange, fireChange and
 * registerChange in that order. buildSaveStateInner writes only non-default values to XML.
 * loadChildren and loadExtras read them back through the same setters, so a loaded value that
 * differs from the current one triggers the same change calls.
 */
package app.model;

import java.io.IOException;
import java.util.Iterator;

public class ElementProperties15 extends ModelElement35 {
    /**
     * Each key constant is both the XML child name used when saving and loading and the key that
     * the generic get/set methods below dispatch on, so renaming one changes the stored file
     * format.
     */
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
     * Null until it is set or first requested. stereotypesRef is the listener added to every
     * stereotype node, and it is dropped whenever the list becomes null.
     */
    private StereotypeList stereotypes = null;
    private ChangeListener2 stereotypesRef;

    private TaggedValueList taggedValueSet = null;
    private ChangeListener2 taggedValuesRef;

    /**
     * A score of -1 means unset: save skips it and the property descriptor reports -1 as its
     * default.
     */
    private int qualityScoreValue = -1;
    private String qualityReasonText = null;

    private CommentList commentList = null;
    private ChangeListener2 commentsRef;
    private ElementFactory5 commentsLink;
    /**
     * When non-null, documentationText takes priority over plainDocumentation in
     * getDocumentationText. plainDocumentation starts as "" and is saved under
     * "documentation_plain" unless it is exactly "".
     */
    private String documentationText;
    private String plainDocumentation = "";

    private VoiceList voiceList = null;
    private ChangeListener2 voicesRef;
    private ElementFactory5 voicesLink;

    private ReferenceList referenceList = null;
    private ChangeListener2 referencesRef;
    private ElementFactory5 referencesLink;

    private String transitFromText = null;
    private String transitToText = null;

    private PmStatus pmStatusValue = null;
    private ChangeListener2 pmStatusRef;

    private PmDifficulty pmDifficultyValue = null;
    private ChangeListener2 pmDifficultyRef;

    private PmPriority pmPriorityValue = null;
    private ChangeListener2 pmPriorityRef;

    private PmVersion pmVersionValue = null;
    private ChangeListener2 pmVersionRef;

    private PmIteration pmIterationValue = null;
    private ChangeListener2 pmIterationRef;

    private PmPhase pmPhaseValue = null;
    private ChangeListener2 pmPhaseRef;

    private PmDiscipline pmDisciplineValue = null;
    private ChangeListener2 pmDisciplineRef;
    /**
     * Filled from DefaultsProvider when each instance is built. Author and creation time are the
     * only properties that save always writes, null or not.
     */
    private String pmAuthorText = DefaultsProvider.getInstance().getDefaultAuthor();
    private String pmCreateDateTimeText = DefaultsProvider.getInstance().getCreateDateTime();
    private String pmLastModifiedText = null;
    private String userIdText = null;
    /**
     * Zero means unset: save omits the value and the descriptor reports 0 as its default.
     */
    private int userIdLastNumericValue = 0;

    public ElementProperties15( ElementType modelContext ){
        super( modelContext );
    }

    public void setStereotypes( StereotypeList stereotypes ){
        setStereotypes( stereotypes, true );
    }

    public StereotypeList getStereotypes(){
        return getStereotypesOrCreate( true );
    }

    /**
     * Swaps the list and moves listener registrations. Each element of the old list loses
     * stereotypesRef and the old list is released. Each item of the new list gains the listener,
     * and the list takes this element as its owner under the stereotypes key. For example,
     * replacing a two-stereotype list with a three-stereotype one gives two removeReferencedBy
     * calls, one release and three addReferencedBy calls. With notify false, no change calls are
     * made.
     */
    public void setStereotypes( StereotypeList stereotypes, boolean notify ){
        StereotypeList old = this.stereotypes;
        this.stereotypes = stereotypes;
        if( old != null ) {
            if( stereotypesRef != null ) {
                ModelNode2[] nodes = old.getElements();
                int count = nodes == null ? 0 : nodes.length;
                for( int index = 0; index < count; index++ ) {
                    nodes[ index ].removeReferencedBy( stereotypesRef );
                }
            }
            old.release();
        }
        if( stereotypes != null ) {
            ModelNode2[] nodes = stereotypes.getItems();
            int count = nodes == null ? 0 : nodes.length;
            // The listener is obtained only when there is at least one item. getReferenceProperty
            // also caches it in stereotypesRef, so the assignment here stores the same object. For
            // an empty list the field keeps whatever value it already had.
            if( count > 0 && stereotypesRef == null ) {
                stereotypesRef = getReferenceProperty( stereotypesKey );
            }
            for( int index = 0; index < count; index++ ) {
                nodes[ index ].addReferencedBy( stereotypesRef );
            }
            stereotypes.setOwner( this, stereotypesKey, false );
        }else{
            // A null list drops the listener, so the next non-empty list gets a new
            // StereotypeListener from getReferenceProperty.
            stereotypesRef = null;
        }
        if( notify ) {
            commitChange();
            fireChange( stereotypesKey, old, stereotypes );
            registerChange();
        }
    }

    /**
     * With create true and no list yet, installs an empty StereotypeListImpl with notify false, so
     * a plain getter call never fires a change.
     */
    protected StereotypeList getStereotypesOrCreate( boolean create ){
        if( create && stereotypes == null ) {
            setStereotypes( new StereotypeListImpl( this ), false );
        }
        return stereotypes;
    }

    @Override
    public PropertyDescriptor getProperty( String s ){
        if( stereotypesKey.equals( s ) ) {
            return new ProxyValueHolder( this, stereotypesKey, "Stereotypes", false, new String[]{ "Stereotype" }, getStereotypesOrCreate( true ) );
        }else if( taggedValuesKey.equals( s ) ) {
            return new TaggedValuesDescriptor( this, taggedValuesKey, "Tagged Values", true, new String[]{ "TaggedValueContainer" }, false );
        }else if( qualityScoreKey.equals( s ) ) {
            return new IntPropertyDescriptor( this, qualityScoreKey, "Quality Score", true, -1 );
        }else if( qualityReasonKey.equals( s ) ) {
            return new StringProperty( this, qualityReasonKey, "Quality Reason", true, null );
        }else if( commentsKey.equals( s ) ) {
            return new ElementCommand( this, commentsKey, "Comments", true, new String[]{ "Comment" }, commentsLink );
        }else if( documentationKey.equals( s ) ) {
            return new DocumentationProperty(this, documentationKey, "Documentation", true, null);
        }else if( voicesKey.equals( s ) ) {
            return new ElementCommand( this, voicesKey, "Voices", true, new String[]{ "Voice" }, voicesLink );
        }else if( referencesKey.equals( s ) ) {
            return new ElementCommand( this, referencesKey, "References", true, new String[]{ "Reference" }, referencesLink );
        }else if( transitFromKey.equals( s ) ) {
            return new StringProperty( this, transitFromKey, "Transit From", true, null );
        }else if( transitToKey.equals( s ) ) {
            return new StringProperty( this, transitToKey, "Transit To", true, null );
        }else if( pmStatusKey.equals( s ) ) {
            return new EnumPropertyDescriptor( this, pmStatusKey, "Pm Status", true, new String[]{ "PMStatus" } );
        }else if( pmDifficultyKey.equals( s ) ) {
            return new EnumPropertyDescriptor( this, pmDifficultyKey, "Pm Difficulty", true, new String[]{ "PMDifficulty" } );
        }else if( pmPriorityKey.equals( s ) ) {
            return new EnumPropertyDescriptor( this, pmPriorityKey, "Pm Priority", true, new String[]{ "PMPriority" } );
        }else if( pmVersionKey.equals( s ) ) {
            return new EnumPropertyDescriptor( this, pmVersionKey, "Pm Version", true, new String[]{ "PMVersion" } );
        }else if( pmIterationKey.equals( s ) ) {
            return new EnumPropertyDescriptor( this, pmIterationKey, "Pm Iteration", true, new String[]{ "PMIteration" } );
        }else if( pmPhaseKey.equals( s ) ) {
            return new EnumPropertyDescriptor( this, pmPhaseKey, "Pm Phase", true, new String[]{ "PMPhase" } );
        }else if( pmDisciplineKey.equals( s ) ) {
            return new EnumPropertyDescriptor( this, pmDisciplineKey, "Pm Discipline", true, new String[]{ "PMDiscipline" } );
        }else if( pmAuthorKey.equals( s ) ) {
            return new StringProperty( this, pmAuthorKey, "Pm Author", true, DefaultsProvider.getInstance().getDefaultAuthor() );
        }else if( pmCreateDateTimeKey.equals( s ) ) {
            return new StringProperty( this, pmCreateDateTimeKey, "Pm Create Date Time", true, DefaultsProvider.getInstance().getCreateDateTime() );
        }else if( pmLastModifiedKey.equals( s ) ) {
            return new StringProperty( this, pmLastModifiedKey, "Pm Last Modified", true, null );
        }else if( userIdKey.equals( s ) ) {
            return new StringProperty( this, userIdKey, "User ID", true, null );
        }else if( userIdLastNumericValueKey.equals( s ) ) {
            return new IntPropertyDescriptor( this, userIdLastNumericValueKey, "User IDLast Numeric Value", true, 0 );
        }
        return super.getProperty( s );
    }

    @Override
    public ChangeListener2 getReferenceProperty( String s ){
        if( stereotypesKey.equals( s ) ) {
            if( stereotypesRef == null ) {
                stereotypesRef = new StereotypeListener( this, stereotypesKey );
            }
            return stereotypesRef;
        }else if( commentsKey.equals( s ) ) {
            if( commentsRef == null ) {
                commentsRef = new CollectionListener( this, commentsKey );
            }
            return commentsRef;
        }else if( voicesKey.equals( s ) ) {
            if( voicesRef == null ) {
                voicesRef = new CollectionListener( this, voicesKey );
            }
            return voicesRef;
        }else if( referencesKey.equals( s ) ) {
            if( referencesRef == null ) {
                referencesRef = new CollectionListener( this, referencesKey );
            }
            return referencesRef;
        }
        return super.getReferenceProperty( s );
    }

    @Override
    protected XmlElement buildSaveStateInner( WriteContext writeContext )throws IOException{
        XmlElement element = super.buildSaveStateInner( writeContext );
        if( stereotypes != null ) {
            writeChild( element, writeContext, stereotypesKey, stereotypes, false );
        }
        if( taggedValueSet != null ) {
            writeChild( element, writeContext, taggedValuesKey, taggedValueSet, true );
        }
        if( qualityScoreValue != -1 ) {
            writeInt( element, qualityScoreKey, qualityScoreValue );
        }
        if( qualityReasonText != null ) {
            writeString( element, qualityReasonKey, qualityReasonText );
        }
        if( commentList != null ) {
            writeChild( element, writeContext, commentsKey, commentList, true );
        }
        if( documentationText != null ) {
            writeString( element, documentationKey, documentationText );
        }
        // Only an exact "" is skipped. Null is written, and so is any other text: "" is omitted,
        // "abc" is written and null is written.
        if( plainDocumentation == null || !plainDocumentation.equals( "" ) ) {
            writeString( element, "documentation_plain", plainDocumentation );
        }
        if( voiceList != null ) {
            writeChild( element, writeContext, voicesKey, voiceList, true );
        }
        if( referenceList != null ) {
            writeChild( element, writeContext, referencesKey, referenceList, true );
        }
        if( transitFromText != null ) {
            writeString( element, transitFromKey, transitFromText );
        }
        if( transitToText != null ) {
            writeString( element, transitToKey, transitToText );
        }
        if( pmStatusValue != null ) {
            writeChild( element, writeContext, pmStatusKey, pmStatusValue, false );
        }
        if( pmDifficultyValue != null ) {
            writeChild( element, writeContext, pmDifficultyKey, pmDifficultyValue, false );
        }
        if( pmPriorityValue != null ) {
            writeChild( element, writeContext, pmPriorityKey, pmPriorityValue, false );
        }
        if( pmVersionValue != null ) {
            writeChild( element, writeContext, pmVersionKey, pmVersionValue, false );
        }
        if( pmIterationValue != null ) {
            writeChild( element, writeContext, pmIterationKey, pmIterationValue, false );
        }
        if( pmPhaseValue != null ) {
            writeChild( element, writeContext, pmPhaseKey, pmPhaseValue, false );
        }
        if( pmDisciplineValue != null ) {
            writeChild( element, writeContext, pmDisciplineKey, pmDisciplineValue, false );
        }
        writeString( element, pmAuthorKey, pmAuthorText );
        writeString( element, pmCreateDateTimeKey, pmCreateDateTimeText );
        if( pmLastModifiedText != null ) {
            writeString( element, pmLastModifiedKey, pmLastModifiedText );
        }
        if( userIdText != null ) {
            writeString( element, userIdKey, userIdText );
        }
        if( userIdLastNumericValue != 0 ) {
            writeInt( element, userIdLastNumericValueKey, userIdLastNumericValue );
        }
        return element;
    }

    @Override
    protected void loadChildren( XmlElement el, ReadContext readContext, ReadOptions readOptions )throws IOException, ParseException{
        super.loadChildren( el, readContext, readOptions );
        // A tagged-value list replaces the current one only when the read returns one. A null
        // result leaves the existing list in place.
        TaggedValueList taggedValues = (TaggedValueList)readChild( el, readContext, taggedValuesKey, taggedValueSet, true, readOptions );
        if( !( taggedValues == null ) ) {
            setTaggedValues( taggedValues );
        }
        setQualityScore( readInt( el, qualityScoreKey, qualityScoreValue ) );
        setQualityReason( readString( el, qualityReasonKey, qualityReasonText ) );
        // With no comment children, the list is cleared to null. Otherwise an empty CommentList is
        // installed first and then filled through commentList.add, so the per-node wiring loop in
        // setComments sees zero elements during a load.
        ModelNode2[] nodes = readChildren( el, readContext, commentsKey, (ModelNode2[])null, true, readOptions );
        if( nodes == null ) {
            setComments( (CommentList)null );
        }else{
            int count = nodes.length;
            setComments( new CommentList() );
            for( int index = 0; index < count; index++ ) {
                commentList.add( nodes[ index ] );
            }
        }
        setDocumentation( readString( el, documentationKey, documentationText ) );
        setPlainDocumentation( readString( el, "documentation_plain", plainDocumentation ) );
        // Voices follow the same pattern as comments: null clears the list, otherwise an empty
        // list is installed and then filled directly.
        ModelNode2[] nodes1 = readChildren( el, readContext, voicesKey, (ModelNode2[])null, true, readOptions );
        if( nodes1 == null ) {
            setVoices( (VoiceList)null );
        }else{
            int count = nodes1.length;
            setVoices( new VoiceList() );
            for( int index = 0; index < count; index++ ) {
                voiceList.add( nodes1[ index ] );
            }
        }
        // References follow the same pattern: null clears the list, otherwise an empty list is
        // installed and then filled directly.
        ModelNode2[] nodes2 = readChildren( el, readContext, referencesKey, (ModelNode2[])null, true, readOptions );
        if( nodes2 == null ) {
            setReferences( (ReferenceList)null );
        }else{
            int count = nodes2.length;
            setReferences( new ReferenceList() );
            for( int index = 0; index < count; index++ ) {
                referenceList.add( nodes2[ index ] );
            }
        }
        setTransitFrom( readString( el, transitFromKey, transitFromText ) );
        setTransitTo( readString( el, transitToKey, transitToText ) );
        // Unlike the neighbouring reads, author and creation time pass null as the default instead
        // of the current field, so the constructor's DefaultsProvider values are not used as the
        // fallback here.
        setPmAuthor( readString( el, pmAuthorKey, (String)null ) );
        setPmCreateDateTime( readString( el, pmCreateDateTimeKey, (String)null ) );
        setPmLastModified( readString( el, pmLastModifiedKey, pmLastModifiedText ) );
        setUserId( readString( el, userIdKey, userIdText ) );
        setUserIdLastNumericValue( readInt( el, userIdLastNumericValueKey, userIdLastNumericValue ) );
    }

    @Override
    protected void loadExtras( XmlElement el, ReadContext readContext, ReadOptions readOptions )throws IOException, ParseException{
        super.loadExtras( el, readContext, readOptions );
        ModelNode2[] nodes = readChildren( el, readContext, stereotypesKey, (ModelNode2[])null, false, readOptions );
        if( nodes == null ) {
            setStereotypes( (StereotypeList)null );
        }else{
            int count = nodes.length;
            setStereotypes( new StereotypeListImpl( this ) );
            for( int index = 0; index < count; index++ ) {
                stereotypes.add( nodes[ index ] );
            }
        }
        PmStatus status = (PmStatus)readChild( el, readContext, pmStatusKey, pmStatusValue, false, readOptions );
        if( !( status == null ) ) {
            setPmStatus( status );
        }
        PmDifficulty difficulty = (PmDifficulty)readChild( el, readContext, pmDifficultyKey, pmDifficultyValue, false, readOptions );
        if( !( difficulty == null ) ) {
            setPmDifficulty( difficulty );
        }
        PmPriority priority = (PmPriority)readChild( el, readContext, pmPriorityKey, pmPriorityValue, false, readOptions );
        if( !( priority == null ) ) {
            setPmPriority( priority );
        }
        PmVersion version = (PmVersion)readChild( el, readContext, pmVersionKey, pmVersionValue, false, readOptions );
        if( !( version == null ) ) {
            setPmVersion( version );
        }
        PmIteration iteration = (PmIteration)readChild( el, readContext, pmIterationKey, pmIterationValue, false, readOptions );
        if( !( iteration == null ) ) {
            setPmIteration( iteration );
        }
        PmPhase phase = (PmPhase)readChild( el, readContext, pmPhaseKey, pmPhaseValue, false, readOptions );
        if( !( phase == null ) ) {
            setPmPhase( phase );
        }
        PmDiscipline discipline = (PmDiscipline)readChild( el, readContext, pmDisciplineKey, pmDisciplineValue, false, readOptions );
        if( !( discipline == null ) ) {
            setPmDiscipline( discipline );
        }
    }

    @Override
    public boolean setCollectionProperty( String s, ElementReference value ){
        if( stereotypesKey.equals( s ) ) {
            setStereotypes( new StereotypeListImpl( this, (ElementList3)value ) );
            return true;
        }else if( commentsKey.equals( s ) ) {
            setComments( ( value == null ? null : new CommentList( (ElementList3)value ) ) );
            return true;
        }else if( voicesKey.equals( s ) ) {
            setVoices( ( value == null ? null : new VoiceList( (ElementList3)value ) ) );
            return true;
        }else if( referencesKey.equals( s ) ) {
            setReferences( ( value == null ? null : new ReferenceList( (ElementList3)value ) ) );
            return true;
        }
        return super.setCollectionProperty( s, value );
    }

    @Override
    public ElementReference getCollectionProperty( String s ){
        if( stereotypesKey.equals( s ) ) {
            return getStereotypes();
        }else if( commentsKey.equals( s ) ) {
            return getComments();
        }else if( voicesKey.equals( s ) ) {
            return getVoices();
        }else if( referencesKey.equals( s ) ) {
            return getReferences();
        }
        return super.getCollectionProperty( s );
    }

    @Override
    public boolean setElementProperty( String s, ModelNode2 value ){
        if( taggedValuesKey.equals( s ) ) {
            setTaggedValues( (TaggedValueList)value );
            return true;
        }else if( pmStatusKey.equals( s ) ) {
            setPmStatus( (PmStatus)value );
            return true;
        }else if( pmDifficultyKey.equals( s ) ) {
            setPmDifficulty( (PmDifficulty)value );
            return true;
        }else if( pmPriorityKey.equals( s ) ) {
            setPmPriority( (PmPriority)value );
            return true;
        }else if( pmVersionKey.equals( s ) ) {
            setPmVersion( (PmVersion)value );
            return true;
        }else if( pmIterationKey.equals( s ) ) {
            setPmIteration( (PmIteration)value );
            return true;
        }else if( pmPhaseKey.equals( s ) ) {
            setPmPhase( (PmPhase)value );
            return true;
        }else if( pmDisciplineKey.equals( s ) ) {
            setPmDiscipline( (PmDiscipline)value );
            return true;
        }
        return super.setElementProperty( s, value );
    }

    @Override
    public ModelNode2 getElementProperty( String s ){
        if( taggedValuesKey.equals( s ) ) {
            return getTaggedValues();
        }else if( pmStatusKey.equals( s ) ) {
            return getPmStatus();
        }else if( pmDifficultyKey.equals( s ) ) {
            return getPmDifficulty();
        }else if( pmPriorityKey.equals( s ) ) {
            return getPmPriority();
        }else if( pmVersionKey.equals( s ) ) {
            return getPmVersion();
        }else if( pmIterationKey.equals( s ) ) {
            return getPmIteration();
        }else if( pmPhaseKey.equals( s ) ) {
            return getPmPhase();
        }else if( pmDisciplineKey.equals( s ) ) {
            return getPmDiscipline();
        }
        return super.getElementProperty( s );
    }

    @Override
    public boolean addElementProperty( String s, ModelNode2 value ){
        if( taggedValuesKey.equals( s ) ) {
            setTaggedValues( (TaggedValueList)value );
            return true;
        }
        return super.addElementProperty( s, value );
    }

    @Override
    public ModelNode2 getElementRef( String s ){
        if( taggedValuesKey.equals( s ) ) {
            return getTaggedValues();
        }
        return super.getElementRef( s );
    }

    @Override
    protected boolean isLocalOnly(){
        if( referenceList != null ) {
            Iterator it = referenceList.iterator();
            while( it.hasNext() ) {
                if( ( (ModelElement35)it.next() ).isOwnedByDiagram() ) {
                    return true;
                }
            }
        }
        if( voiceList != null ) {
            Iterator it = voiceList.iterator();
            while( it.hasNext() ) {
                if( ( (ModelElement35)it.next() ).isOwnedByDiagram() ) {
                    return true;
                }
            }
        }
        if( commentList != null ) {
            Iterator it = commentList.iterator();
            while( it.hasNext() ) {
                if( ( (ModelElement35)it.next() ).isOwnedByDiagram() ) {
                    return true;
                }
            }
        }
        if( taggedValueSet != null && taggedValueSet.isOwnedByDiagram() ) {
            return true;
        }
        return super.isLocalOnly();
    }

    @Override
    public boolean setIntProperty( String s, int value ){
        if( qualityScoreKey.equals( s ) ) {
            setQualityScore( value );
            return true;
        }else if( userIdLastNumericValueKey.equals( s ) ) {
            setUserIdLastNumericValue( value );
            return true;
        }
        return super.setIntProperty( s, value );
    }

    @Override
    public int getIntProperty( String s ){
        if( qualityScoreKey.equals( s ) ) {
            return getQualityScore();
        }else if( userIdLastNumericValueKey.equals( s ) ) {
            return getUserIdLastNumericValue();
        }
        return super.getIntProperty( s );
    }

    @Override
    public String getPropertyValue( String s ){
        if( qualityScoreKey.equals( s ) ) {
            return String.valueOf( getQualityScore() );
        }else if( qualityReasonKey.equals( s ) ) {
            return getQualityReason();
        }else if( documentationKey.equals( s ) ) {
            return getPlainDocumentation();
        }else if( transitFromKey.equals( s ) ) {
            return getTransitFrom();
        }else if( transitToKey.equals( s ) ) {
            return getTransitTo();
        }else if( pmAuthorKey.equals( s ) ) {
            return getPmAuthor();
        }else if( pmCreateDateTimeKey.equals( s ) ) {
            return getPmCreateDateTime();
        }else if( pmLastModifiedKey.equals( s ) ) {
            return getPmLastModified();
        }else if( userIdKey.equals( s ) ) {
            return getUserId();
        }else if( userIdLastNumericValueKey.equals( s ) ) {
            return String.valueOf( getUserIdLastNumericValue() );
        }
        return super.getPropertyValue( s );
    }

    @Override
    public boolean setStringProperty( String s, String value ){
        if( qualityReasonKey.equals( s ) ) {
            setQualityReason( value );
            return true;
        }else if( documentationKey.equals( s ) ) {
            setPlainDocumentation( value );
            return true;
        }else if( transitFromKey.equals( s ) ) {
            setTransitFrom( value );
            return true;
        }else if( transitToKey.equals( s ) ) {
            setTransitTo( value );
            return true;
        }else if( pmAuthorKey.equals( s ) ) {
            setPmAuthor( value );
            return true;
        }else if( pmCreateDateTimeKey.equals( s ) ) {
            setPmCreateDateTime( value );
            return true;
        }else if( pmLastModifiedKey.equals( s ) ) {
            setPmLastModified( value );
            return true;
        }else if( userIdKey.equals( s ) ) {
            setUserId( value );
            return true;
        }
        return super.setStringProperty( s, value );
    }

    @Override
    public boolean addCollectionProperty( String s, ElementReference value ){
        if( commentsKey.equals( s ) ) {
            setComments( ( value == null ? null : new CommentList( (ElementList3)value ) ) );
            return true;
        }else if( voicesKey.equals( s ) ) {
            setVoices( ( value == null ? null : new VoiceList( (ElementList3)value ) ) );
            return true;
        }else if( referencesKey.equals( s ) ) {
            setReferences( ( value == null ? null : new ReferenceList( (ElementList3)value ) ) );
            return true;
        }
        return super.addCollectionProperty( s, value );
    }

    @Override
    public ElementReference getListProperty( String s ){
        if( commentsKey.equals( s ) ) {
            return getComments();
        }else if( voicesKey.equals( s ) ) {
            return getVoices();
        }else if( referencesKey.equals( s ) ) {
            return getReferences();
        }
        return super.getListProperty( s );
    }

    @Override
    public void onChange( String s, ElementFactory5 factory ){
        if( commentsKey.equals( s ) ) {
            commentsLink = factory;
        }else if( voicesKey.equals( s ) ) {
            voicesLink = factory;
        }else if( referencesKey.equals( s ) ) {
            referencesLink = factory;
        }else{
            super.onChange( s, factory );
        }
    }

    @Override
    public boolean setStringPropertyB( String s, String value ){
        if( documentationKey.equals( s ) ) {
            setDocumentation( value );
            return true;
        }
        return super.setStringPropertyB( s, value );
    }

    @Override
    public String getStringPropertyFlag( String s, boolean convert ){
        if( documentationKey.equals( s ) ) {
            return getDocumentationText( convert );
        }
        return super.getStringPropertyFlag( s, convert );
    }

    /**
     * Acts only when a different object (by identity) is passed. The change calls happen before
     * the listener is moved, so listeners see the new value while the old list still carries
     * taggedValuesRef. One TaggedValueListener is reused across replacements until the value
     * becomes null. When the new list reports a repository, that tracker tracks the list and is
     * set as its change tracker.
     */
    public void setTaggedValues( TaggedValueList taggedValueList ){
        if( taggedValueSet != taggedValueList ) {
            TaggedValueList old = taggedValueSet;
            taggedValueSet = taggedValueList;
            commitChange();
            fireChange( taggedValuesKey, old, taggedValueList );
            registerChange();
            if( old != null ) {
                old.removeReferencedBy( taggedValuesRef );
            }
            if( taggedValueList != null ) {
                if( taggedValuesRef == null ) {
                    taggedValuesRef = new TaggedValueListener( this, taggedValuesKey );
                }
                taggedValueList.addReferencedBy( taggedValuesRef );
                ChangeTracker tracker = taggedValueList.getDirectRepository();
                if( tracker != null ) {
                    tracker.track( taggedValueList, false );
                    taggedValueList.setChangeTracker( tracker );
                }
            }else{
                taggedValuesRef = null;
            }
        }
    }

    public TaggedValueList getTaggedValues(){
        return taggedValueSet;
    }

    /**
     * An equal value causes no change calls. -1 marks the score as unset for save and display.
     */
    public void setQualityScore( int value ){
        if( qualityScoreValue != value ) {
            int old = qualityScoreValue;
            qualityScoreValue = value;
            commitChange();
            fireChange( qualityScoreKey, old, value );
            registerChange();
        }
    }

    public int getQualityScore(){
        return qualityScoreValue;
    }

    /**
     * Compares by reference first, then with equals. Setting null over null, or an equal string
     * over an equal string, does nothing. Going from null to "a" or from "a" to "b" commits, fires
     * with the old and new values, and registers the change.
     */
    public void setQualityReason( String value ){
        if( qualityReasonText != value &&
            ( qualityReasonText == null || !qualityReasonText.equals( value ) ) ) {
            String old = qualityReasonText;
            qualityReasonText = value;
            commitChange();
            fireChange( qualityReasonKey, (Object)old, (Object)value );
            registerChange();
        }
    }

    public String getQualityReason(){
        return qualityReasonText;
    }

    public void setComments( CommentList commentList ){
        setComments( commentList, true );
    }

    public CommentList getComments(){
        return getCommentsOrCreate( true );
    }

    /**
     * Follows the same list swap as setStereotypes. In addition, each new node with a repository
     * is tracked by it and given it as change tracker. The node's model views are captured before
     * tracking, and in the finally block they are reset with clearViewsNoCheck and the captured
     * subscriptions re-added. The node therefore ends with the same views even if tracking throws.
     */
    public void setComments( CommentList commentList, boolean notify ){
        CommentList old = this.commentList;
        this.commentList = commentList;
        if( old != null ) {
            if( commentsRef != null ) {
                ModelNode2[] nodes = old.getElements();
                int count = nodes == null ? 0 : nodes.length;
                for( int index = 0; index < count; index++ ) {
                    nodes[ index ].removeReferencedBy( commentsRef );
                }
            }
            old.release();
        }
        if( commentList != null ) {
            ModelNode2[] nodes = commentList.getElements();
            int count = nodes == null ? 0 : nodes.length;
            if( count > 0 && commentsRef == null ) {
                commentsRef = getReferenceProperty( commentsKey );
            }
            for( int index = 0; index < count; index++ ) {
                nodes[ index ].addReferencedBy( commentsRef );
                ChangeTracker changeTracker = nodes[ index ].getDirectRepository();
                if( changeTracker != null ) {
                    Subscription[] subscriptionArr = null;
                    try {
                        subscriptionArr = nodes[ index ].getModelViewArray();
                        changeTracker.track( nodes[ index ], false );
                        nodes[ index ].setChangeTracker( changeTracker );
                    }
                    finally {
                        if( subscriptionArr != null ) {
                            nodes[ index ].clearViewsNoCheck();
                            for( int j = 0; j < subscriptionArr.length; j++ ) {
                                nodes[ index ].addModelView( subscriptionArr[ j ] );
                            }
                        }
                    }
                }
            }
            // Attaches the list to this element under the comments key once every node has been
            // wired.
            commentList.attach( this, commentsKey, true );
        }else{
            commentsRef = null;
        }
        if( notify ) {
            commitChange();
            fireChange( commentsKey, old, commentList );
            registerChange();
        }
    }

    /**
     * With create true and no list yet, installs an empty CommentList with notify false, so
     * reading comments fires no change.
     */
    protected CommentList getCommentsOrCreate( boolean create ){
        if( create && commentList == null ) {
            setComments( new CommentList(), false );
        }
        return commentList;
    }

    /**
     * Uses the same null-aware comparison as the other string setters. After the usual change
     * calls, it also fires "htmlDocumentation" with false to true, so listeners of the derived
     * HTML form are notified.
     */
    public void setDocumentation( String value ){
        if( documentationText != value && (documentationText == null || !documentationText.equals( value ) ) ) {
            String old = documentationText;
            documentationText = value;
            commitChange();
            fireChange( documentationKey, (Object)old, (Object)value );
            registerChange();
            fireChange( "htmlDocumentation", false, true );
        }
    }

    public String getDocumentation(){
        return getDocumentationText( true );
    }

    /**
     * documentationText wins whenever it is non-null. Otherwise the plain text is returned,
     * converted with TextUtils.toHtml when convert is true. For example, with documentationText
     * null and plain "abc", convert false returns "abc" and convert true returns
     * TextUtils.toHtml("abc").
     */
    public String getDocumentationText( boolean convert ){
        if( documentationText != null ) {
            return documentationText;
        }
        return convert ? TextUtils.toHtml( plainDocumentation ) : plainDocumentation;
    }

    /**
     * Fires under the same documentation key as setDocumentation and also fires the
     * "htmlDocumentation" event, so listeners cannot tell from the key which of the two texts
     * changed.
     */
    public void setPlainDocumentation( String value ){
        if( plainDocumentation != value && (plainDocumentation == null || !plainDocumentation.equals( value ) ) ) {
            String old = plainDocumentation;
            plainDocumentation = value;
            commitChange();
            fireChange( documentationKey, (Object)old, (Object)value );
            registerChange();
            fireChange( "htmlDocumentation", false, true );
        }
    }

    public String getPlainDocumentation(){
        return plainDocumentation;
    }

    public void setVoices( VoiceList voiceList ){
        setVoices( voiceList, true );
    }

    public VoiceList getVoices(){
        return getVoicesOrCreate( true );
    }

    /**
     * Same swap, listener and tracking steps as setComments, applied to voices with voicesRef and
     * the voices key.
     */
    public void setVoices( VoiceList voiceList, boolean notify ){
        VoiceList old = this.voiceList;
        this.voiceList = voiceList;
        if( old != null ) {
            if( voicesRef != null ) {
                ModelNode2[] nodes = old.getElements();
                int count = nodes == null ? 0 : nodes.length;
                for( int index = 0; index < count; index++ ) {
                    nodes[ index ].removeReferencedBy( voicesRef );
                }
            }
            old.release();
        }
        if( voiceList != null ) {
            ModelNode2[] nodes = voiceList.getElements();
            int count = nodes == null ? 0 : nodes.length;
            if( count > 0 && voicesRef == null ) {
                voicesRef = getReferenceProperty( voicesKey );
            }
            for( int index = 0; index < count; index++ ) {
                nodes[ index ].addReferencedBy( voicesRef );
                ChangeTracker changeTracker = nodes[ index ].getDirectRepository();
                if( changeTracker != null ) {
                    Subscription[] subscriptionArr = null;
                    try {
                        subscriptionArr = nodes[ index ].getModelViewArray();
                        changeTracker.track( nodes[ index ], false );
                        nodes[ index ].setChangeTracker( changeTracker );
                    }
                    finally {
                        if( subscriptionArr != null ) {
                            nodes[ index ].clearViewsNoCheck();
                            for( int j = 0; j < subscriptionArr.length; j++ ) {
                                nodes[ index ].addModelView( subscriptionArr[ j ] );
                            }
                        }
                    }
                }
            }
            voiceList.attach( this, voicesKey, true );
        }else{
            voicesRef = null;
        }
        if( notify ) {
            commitChange();
            fireChange( voicesKey, old, voiceList );
            registerChange();
        }
    }

    /**
     * Lazily installs an empty VoiceList without notification, so getVoices never returns null.
     */
    protected VoiceList getVoicesOrCreate( boolean create ){
        if( create && voiceList == null ) {
            setVoices( new VoiceList(), false );
        }
        return voiceList;
    }

    public void setReferences( ReferenceList referenceList ){
        setReferences( referenceList, true );
    }

    public ReferenceList getReferences(){
        return getReferencesOrCreate( true );
    }

    /**
     * Same swap, listener and tracking steps as setComments, applied to references with
     * referencesRef and the references key.
     */
    public void setReferences( ReferenceList referenceList, boolean notify ){
        ReferenceList old = this.referenceList;
        this.referenceList = referenceList;
        if( old != null ) {
            if( referencesRef != null ) {
                ModelNode2[] nodes = old.getElements();
                int count = nodes == null ? 0 : nodes.length;
                for( int index = 0; index < count; index++ ) {
                    nodes[ index ].removeReferencedBy( referencesRef );
                }
            }
            old.release();
        }
        if( referenceList != null ) {
            ModelNode2[] nodes = referenceList.getElements();
            int count = nodes == null ? 0 : nodes.length;
            if( count > 0 && referencesRef == null ) {
                referencesRef = getReferenceProperty( referencesKey );
            }
            for( int index = 0; index < count; index++ ) {
                nodes[ index ].addReferencedBy( referencesRef );
                ChangeTracker changeTracker = nodes[ index ].getDirectRepository();
                if( changeTracker != null ) {
                    Subscription[] subscriptionArr = null;
                    try {
                        subscriptionArr = nodes[ index ].getModelViewArray();
                        changeTracker.track( nodes[ index ], false );
                        nodes[ index ].setChangeTracker( changeTracker );
                    }
                    finally {
                        if( subscriptionArr != null ) {
                            nodes[ index ].clearViewsNoCheck();
                            for( int j = 0; j < subscriptionArr.length; j++ ) {
                                nodes[ index ].addModelView( subscriptionArr[ j ] );
                            }
                        }
                    }
                }
            }
            referenceList.attach( this, referencesKey, true );
        }else{
            referencesRef = null;
        }
        if( notify ) {
            commitChange();
            fireChange( referencesKey, old, referenceList );
            registerChange();
        }
    }

    /**
     * Lazily installs an empty ReferenceList without notification, so getReferences never returns
     * null.
     */
    protected ReferenceList getReferencesOrCreate( boolean create ){
        if( create && referenceList == null ) {
            setReferences( new ReferenceList(), false );
        }
        return referenceList;
    }

    /**
     * Uses the same null-aware comparison and change calls as setQualityReason.
     */
    public void setTransitFrom( String value ){
        if( transitFromText != value &&
            ( transitFromText == null || !transitFromText.equals( value ) ) ) {
            String old = transitFromText;
            transitFromText = value;
            commitChange();
            fireChange( transitFromKey, (Object)old, (Object)value );
            registerChange();
        }
    }

    public String getTransitFrom(){
        return transitFromText;
    }

    /**
     * Uses the same null-aware comparison and change calls as setQualityReason.
     */
    public void setTransitTo( String value ){
        if( transitToText != value &&
            ( transitToText == null || !transitToText.equals( value ) ) ) {
            String old = transitToText;
            transitToText = value;
            commitChange();
            fireChange( transitToKey, (Object)old, (Object)value );
            registerChange();
        }
    }

    public String getTransitTo(){
        return transitToText;
    }

    /**
     * Acts only on a different object by identity. It fires the change first, then moves the
     * PmListener from the old value to the new one. Clearing to null drops the listener, so the
     * next value gets a new PmListener. The following six project-management setters repeat this
     * pattern, each with its own key and listener field.
     */
    public void setPmStatus( PmStatus pmStatus ){
        if( pmStatusValue != pmStatus ) {
            PmStatus old = pmStatusValue;
            pmStatusValue = pmStatus;
            commitChange();
            fireChange( pmStatusKey, old, pmStatus );
            registerChange();
            if( old != null ) {
                old.removeReferencedBy( pmStatusRef );
            }
            if( pmStatus != null ) {
                if( pmStatusRef == null ) {
                    pmStatusRef = new PmListener( this, pmStatusKey );
                }
                pmStatus.addReferencedBy( pmStatusRef );
            }else{
                pmStatusRef = null;
            }
        }
    }

    public PmStatus getPmStatus(){
        return pmStatusValue;
    }

    public void setPmDifficulty( PmDifficulty pmDifficulty ){
        if( pmDifficultyValue != pmDifficulty ) {
            PmDifficulty old = pmDifficultyValue;
            pmDifficultyValue = pmDifficulty;
            commitChange();
            fireChange( pmDifficultyKey, old, pmDifficulty );
            registerChange();
            if( old != null ) {
                old.removeReferencedBy( pmDifficultyRef );
            }
            if( pmDifficulty != null ) {
                if( pmDifficultyRef == null ) {
                    pmDifficultyRef = new PmListener( this, pmDifficultyKey );
                }
                pmDifficulty.addReferencedBy( pmDifficultyRef );
            }else{
                pmDifficultyRef = null;
            }
        }
    }

    public PmDifficulty getPmDifficulty(){
        return pmDifficultyValue;
    }

    public void setPmPriority( PmPriority pmPriority ){
        if( pmPriorityValue != pmPriority ) {
            PmPriority old = pmPriorityValue;
            pmPriorityValue = pmPriority;
            commitChange();
            fireChange( pmPriorityKey, old, pmPriority );
            registerChange();
            if( old != null ) {
                old.removeReferencedBy( pmPriorityRef );
            }
            if( pmPriority != null ) {
                if( pmPriorityRef == null ) {
                    pmPriorityRef = new PmListener( this, pmPriorityKey );
                }
                pmPriority.addReferencedBy( pmPriorityRef );
            }else{
                pmPriorityRef = null;
            }
        }
    }

    public PmPriority getPmPriority(){
        return pmPriorityValue;
    }

    public void setPmVersion( PmVersion pmVersion ){
        if( pmVersionValue != pmVersion ) {
            PmVersion old = pmVersionValue;
            pmVersionValue = pmVersion;
            commitChange();
            fireChange( pmVersionKey, old, pmVersion );
            registerChange();
            if( old != null ) {
                old.removeReferencedBy( pmVersionRef );
            }
            if( pmVersion != null ) {
                if( pmVersionRef == null ) {
                    pmVersionRef = new PmListener( this, pmVersionKey );
                }
                pmVersion.addReferencedBy( pmVersionRef );
            }else{
                pmVersionRef = null;
            }
        }
    }

    public PmVersion getPmVersion(){
        return pmVersionValue;
    }

    public void setPmIteration( PmIteration pmIteration ){
        if( pmIterationValue != pmIteration ) {
            PmIteration old = pmIterationValue;
            pmIterationValue = pmIteration;
            commitChange();
            fireChange( pmIterationKey, old, pmIteration );
            registerChange();
            if( old != null ) {
                old.removeReferencedBy( pmIterationRef );
            }
            if( pmIteration != null ) {
                if( pmIterationRef == null ) {
                    pmIterationRef = new PmListener( this, pmIterationKey );
                }
                pmIteration.addReferencedBy( pmIterationRef );
            }else{
                pmIterationRef = null;
            }
        }
    }

    public PmIteration getPmIteration(){
        return pmIterationValue;
    }

    public void setPmPhase( PmPhase pmPhase ){
        if( pmPhaseValue != pmPhase ) {
            PmPhase old = pmPhaseValue;
            pmPhaseValue = pmPhase;
            commitChange();
            fireChange( pmPhaseKey, old, pmPhase );
            registerChange();
            if( old != null ) {
                old.removeReferencedBy( pmPhaseRef );
            }
            if( pmPhase != null ) {
                if( pmPhaseRef == null ) {
                    pmPhaseRef = new PmListener( this, pmPhaseKey );
                }
                pmPhase.addReferencedBy( pmPhaseRef );
            }else{
                pmPhaseRef = null;
            }
        }
    }

    public PmPhase getPmPhase(){
        return pmPhaseValue;
    }

    public void setPmDiscipline( PmDiscipline pmDiscipline ){
        if( pmDisciplineValue != pmDiscipline ) {
            PmDiscipline old = pmDisciplineValue;
            pmDisciplineValue = pmDiscipline;
            commitChange();
            fireChange( pmDisciplineKey, old, pmDiscipline );
            registerChange();
            if( old != null ) {
                old.removeReferencedBy( pmDisciplineRef );
            }
            if( pmDiscipline != null ) {
                if( pmDisciplineRef == null ) {
                    pmDisciplineRef = new PmListener( this, pmDisciplineKey );
                }
                pmDiscipline.addReferencedBy( pmDisciplineRef );
            }else{
                pmDisciplineRef = null;
            }
        }
    }

    public PmDiscipline getPmDiscipline(){
        return pmDisciplineValue;
    }

    /**
     * An explicit null is stored and saved as such, and the DefaultsProvider author is not
     * restored.
     */
    public void setPmAuthor( String value ){
        if( pmAuthorText != value &&
            ( pmAuthorText == null || !pmAuthorText.equals( value ) ) ) {
            String old = pmAuthorText;
            pmAuthorText = value;
            commitChange();
            fireChange( pmAuthorKey, (Object)old, (Object)value );
            registerChange();
        }
    }

    public String getPmAuthor(){
        return pmAuthorText;
    }

    /**
     * An explicit null replaces the DefaultsProvider creation time set at construction.
     */
    public void setPmCreateDateTime( String value ){
        if( pmCreateDateTimeText != value &&
            ( pmCreateDateTimeText == null || !pmCreateDateTimeText.equals( value ) ) ) {
            String old = pmCreateDateTimeText;
            pmCreateDateTimeText = value;
            commitChange();
            fireChange( pmCreateDateTimeKey, (Object)old, (Object)value );
            registerChange();
        }
    }

    public String getPmCreateDateTime(){
        return pmCreateDateTimeText;
    }

    /**
     * Commits and fires a change when the text differs, with the same null-aware comparison as the
     * other string setters.
     */
    public void setPmLastModified( String value ){
        if( pmLastModifiedText != value &&
            ( pmLastModifiedText == null || !pmLastModifiedText.equals( value ) ) ) {
            String old = pmLastModifiedText;
            pmLastModifiedText = value;
            commitChange();
            fireChange( pmLastModifiedKey, (Object)old, (Object)value );
        }
    }

    public String getPmLastModified(){
        return pmLastModifiedText;
    }

    /**
     * After a real change and the usual change calls, passes this element to
     * ElementIdManager.hasValidName. Equal or same-reference values skip that call.
     */
    public void setUserId( String value ){
        if( userIdText != value &&
            ( userIdText == null || !userIdText.equals( value ) ) ) {
            String old = userIdText;
            userIdText = value;
            commitChange();
            fireChange( userIdKey, (Object)old, (Object)value );
            registerChange();
            ElementIdManager.getInstance().hasValidName( this );
        }
    }

    public String getUserId(){
        return userIdText;
    }

    /**
     * An equal value makes no calls. Zero means unset, so save omits it.
     */
    public void setUserIdLastNumericValue( int value ){
        if( userIdLastNumericValue != value ) {
            int old = userIdLastNumericValue;
            userIdLastNumericValue = value;
            commitChange();
            fireChange( userIdLastNumericValueKey, old, value );
            registerChange();
        }
    }

    public int getUserIdLastNumericValue(){
        return userIdLastNumericValue;
    }
}
