/*
 * Holds the state of a variable element in the model: stereotypes, tagged values, quality fields,
 * comments, documentation in an HTML and a plain form, voices, references, transit strings,
 * project-management nodes and strings, a user ID, an int type and a default value. Most setters
 * compare old and new values and, on a change, call commitChange, fire a change event under one of
 * the public key strings, and call registerChange. Generic editors reach the same fields through
 * getProperty and the typed get/set dispatch methods, which match the key and otherwise fall back
 * to ModelElement35. buildSaveStateInner writes non-default fields to XML, and loadChildren and
 * loadExtras read them back through the same setters, so a load can raise change events. List- and
 * node-valued fields carry listeners that the held nodes are told about through addReferencedBy
 * and removeReferencedBy.
 */
package app.model;

import java.io.IOException;
import java.util.Iterator;

/**
 * A Variable element.
 */
public class VariableElement extends ModelElement35 implements v.IWorkflowmaticVariable
{
    /**
     * Key strings name each property in change events, in the dispatch methods and as the XML
     * names used on save and load, so renaming one changes the saved format and breaks events for
     * any listener matching on the old text.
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
    public static final String typeKey = "type";
    /**
     * Int codes for the type field; KIND_NONE is the starting value and buildSaveStateInner leaves
     * the type out of the XML when it still holds it.
     */
    public static final int KIND_NONE = 0;
    public static final int KIND_FIRST = 1;
    public static final int KIND_SECOND = 2;
    public static final String defaultValueKey = "defaultValue";
    /**
     * Null until first set or until getStereotypes creates an empty list; buildSaveStateInner only
     * writes the list when it is non-null.
     */
    private StereotypeList stereotypes = null;
    /**
     * Listener passed to every stereotype in the current list through addReferencedBy; it is
     * dropped when the list is set to null and created lazily only when a non-empty list arrives.
     */
    private ChangeListener2 stereotypesListener;
    private TaggedValueList taggedValues = null;
    private ChangeListener2 taggedValuesListener;
    /**
     * -1 marks the score as unset: the descriptor's default is -1 and buildSaveStateInner skips
     * the value while it is -1, so a score of 7 is saved but -1 is not.
     */
    private int qualityScore = -1;
    private String qualityReason = null;
    private CommentList comments = null;
    private ChangeListener2 commentsListener;
    /**
     * Sinks for comments, voices and references come in through onChange and are handed to the
     * ElementCommand descriptors built by getProperty; until onChange has run for a key, its sink
     * is null.
     */
    private ElementFactory5 commentsSink;
    /**
     * documentation holds the HTML text and documentationPlain the plain text;
     * getDocumentationText prefers documentation and falls back to the plain text when it is null.
     */
    private String documentation;
    /**
     * Starts empty, and an empty plain text is left out on save; only null or a non-empty string
     * is written.
     */
    private String documentationPlain = "";
    private VoiceList voices = null;
    private ChangeListener2 voicesListener;
    private ElementFactory5 voicesSink;
    private ReferenceList references = null;
    private ChangeListener2 referencesListener;
    private ElementFactory5 referencesSink;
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
     * Author and creation time are taken from DefaultsProvider when the element is built, so a new
     * element has them before any load, and save always writes both.
     */
    private String pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();
    private String pmCreateDateTime = DefaultsProvider.getInstance().getCreateDateTime();
    private String pmLastModified = null;
    private String userId = null;
    private int userIdLastNumericValue = 0;
    private int type = KIND_NONE;
    private String defaultValue = null;

    /**
     * Passes the element type up to ModelElement35 and then sets the meta value to "Variable", so
     * the meta value is in place before any property is touched.
     */
    public VariableElement( ElementType t )
    {
        super( t );
        setMetaValue( "Variable" );
    }

    /**
     * Sets the stereotype list and notifies listeners; same as calling the two-argument form with
     * notify true.
     */
    public void setStereotypes( StereotypeList newStereotypes )
    {
        setStereotypes( newStereotypes, true );
    }

    /**
     * Never returns null: when no list exists, an empty StereotypeListImpl owned by this element
     * is created without firing a change event.
     */
    public StereotypeList getStereotypes()
    {
        return getOrCreateStereotypes( true );
    }

    /**
     * Swaps the stereotype list: the old list's items lose the listener and the old list is
     * cleared, then each new item gets the listener and the new list is attached under
     * stereotypesKey. With notify false no event fires, which lets lazy creation stay silent.
     */
    public void setStereotypes( StereotypeList newStereotypes, boolean notify )
    {
        StereotypeList oldStereotypes = stereotypes;
        stereotypes = newStereotypes;
        // The old list is detached before any new item is registered, so one stereotype present in
        // both lists ends up referenced once by the listener, not removed after being added.
        if (oldStereotypes != null)
        {
            if (stereotypesListener != null)
            {
                ModelNode2[] items = oldStereotypes.getItems();
                // A null items array counts as an empty list, so the loops below do nothing
                // instead of throwing.
                int size = items == null ? 0 : items.length;
                for (int index = 0; index < size; index++)
                {
                    items[index].removeReferencedBy( stereotypesListener );
                }
            }
            oldStereotypes.clear();
        }
        if (newStereotypes != null)
        {
            ModelNode2[] items = newStereotypes.getItems();
            int size = items == null ? 0 : items.length;
            // The listener is created only when there is at least one item to register; a non-null
            // but empty list leaves it as it was, possibly null.
            if (size > 0 && stereotypesListener == null)
            {
                stereotypesListener = getReferenceProperty( stereotypesKey );
            }
            for (int index = 0; index < size; index++)
            {
                items[index].addReferencedBy( stereotypesListener );
            }
            // The false flag here differs from the comments, voices and references setters, which
            // attach with true.
            newStereotypes.attach( this, stereotypesKey, false );
        }
        else
        {
            stereotypesListener = null;
        }
        // commitChange runs before the event and registerChange after it, matching the order used
        // by every other notifying setter in this class.
        if (notify)
        {
            commitChange();
            fireChange( stereotypesKey, oldStereotypes, newStereotypes );
            registerChange();
        }
    }

    /**
     * With create false this is a plain read and may return null; with create true a missing list
     * is made and stored silently through the notify-false setter.
     */
    protected StereotypeList getOrCreateStereotypes( boolean create )
    {
        if (create && stereotypes == null)
        {
            setStereotypes( new StereotypeListImpl( this ), false );
        }
        return stereotypes;
    }

    /**
     * Builds a new descriptor on every call for the matched key and hands unknown keys to
     * ModelElement35. The last argument of the string and int descriptors is the default value
     * shown to editors, which lines up with the field's initial value.
     */
    @Override
    public PropertyDescriptor getProperty( String key )
    {
        if (stereotypesKey.equals( key ))
        {
            // Asking for the stereotypes descriptor forces the stereotype list into existence,
            // because getOrCreateStereotypes is called with true.
            return new ProxyValueHolder( this, stereotypesKey, "Stereotypes", false, new String[]{"Stereotype"}, getOrCreateStereotypes( true ) );
        }
        else if (taggedValuesKey.equals( key ))
        {
            return new TaggedValuesDescriptor( this, taggedValuesKey, "Tagged Values", true, new String[]{"TaggedValueContainer"}, false );
        }
        else if (qualityScoreKey.equals( key ))
        {
            return new IntPropertyDescriptor( this, qualityScoreKey, "Quality Score", true, -1 );
        }
        else if (qualityReasonKey.equals( key ))
        {
            return new StringProperty( this, qualityReasonKey, "Quality Reason", true, null );
        }
        else if (commentsKey.equals( key ))
        {
            // The three ElementCommand descriptors get whichever sink onChange has stored so far,
            // so a descriptor made before onChange carries a null sink.
            return new ElementCommand( this, commentsKey, "Comments", true, new String[]{"Comment"}, commentsSink );
        }
        else if (documentationKey.equals( key ))
        {
            return new DocumentationProperty( this, documentationKey, "Documentation", true, null );
        }
        else if (voicesKey.equals( key ))
        {
            return new ElementCommand( this, voicesKey, "Voices", true, new String[]{"Voice"}, voicesSink );
        }
        else if (referencesKey.equals( key ))
        {
            return new ElementCommand( this, referencesKey, "References", true, new String[]{"Reference"}, referencesSink );
        }
        else if (transitFromKey.equals( key ))
        {
            return new StringProperty( this, transitFromKey, "Transit From", true, null );
        }
        else if (transitToKey.equals( key ))
        {
            return new StringProperty( this, transitToKey, "Transit To", true, null );
        }
        else if (pmStatusKey.equals( key ))
        {
            return new EnumPropertyDescriptor( this, pmStatusKey, "Pm Status", true, new String[]{"PMStatus"} );
        }
        else if (pmDifficultyKey.equals( key ))
        {
            return new EnumPropertyDescriptor( this, pmDifficultyKey, "Pm Difficulty", true, new String[]{"PMDifficulty"} );
        }
        else if (pmPriorityKey.equals( key ))
        {
            return new EnumPropertyDescriptor( this, pmPriorityKey, "Pm Priority", true, new String[]{"PMPriority"} );
        }
        else if (pmVersionKey.equals( key ))
        {
            return new EnumPropertyDescriptor( this, pmVersionKey, "Pm Version", true, new String[]{"PMVersion"} );
        }
        else if (pmIterationKey.equals( key ))
        {
            return new EnumPropertyDescriptor( this, pmIterationKey, "Pm Iteration", true, new String[]{"PMIteration"} );
        }
        else if (pmPhaseKey.equals( key ))
        {
            return new EnumPropertyDescriptor( this, pmPhaseKey, "Pm Phase", true, new String[]{"PMPhase"} );
        }
        else if (pmDisciplineKey.equals( key ))
        {
            return new EnumPropertyDescriptor( this, pmDisciplineKey, "Pm Discipline", true, new String[]{"PMDiscipline"} );
        }
        else if (pmAuthorKey.equals( key ))
        {
            // The author and creation-time defaults are read from DefaultsProvider again on each
            // call, not copied from this element's fields.
            return new StringProperty( this, pmAuthorKey, "Pm Author", true, DefaultsProvider.getInstance().getDefaultAuthor() );
        }
        else if (pmCreateDateTimeKey.equals( key ))
        {
            return new StringProperty( this, pmCreateDateTimeKey, "Pm Create Date Time", true, DefaultsProvider.getInstance().getCreateDateTime() );
        }
        else if (pmLastModifiedKey.equals( key ))
        {
            return new StringProperty( this, pmLastModifiedKey, "Pm Last Modified", true, null );
        }
        else if (userIdKey.equals( key ))
        {
            return new StringProperty( this, userIdKey, "User ID", true, null );
        }
        else if (userIdLastNumericValueKey.equals( key ))
        {
            return new IntPropertyDescriptor( this, userIdLastNumericValueKey, "User IDLast Numeric Value", true, 0 );
        }
        else if (typeKey.equals( key ))
        {
            return new IntPropertyDescriptor( this, typeKey, "Type", true, KIND_NONE );
        }
        else if (defaultValueKey.equals( key ))
        {
            return new StringProperty( this, defaultValueKey, "Default Value", true, null );
        }
        return super.getProperty( key );
    }

    /**
     * Gives back one cached listener per key for stereotypes, comments, voices and references,
     * creating it on first request. The setters call this so each list's items always share the
     * same listener object, which removeReferencedBy later needs to find.
     */
    @Override
    public ChangeListener2 getReferenceProperty( String key )
    {
        if (stereotypesKey.equals( key ))
        {
            if (stereotypesListener == null)
            {
                stereotypesListener = new StereotypeListener( this, stereotypesKey );
            }
            return stereotypesListener;
        }
        if (commentsKey.equals( key ))
        {
            if (commentsListener == null)
            {
                commentsListener = new CollectionListener( this, commentsKey );
            }
            return commentsListener;
        }
        if (voicesKey.equals( key ))
        {
            if (voicesListener == null)
            {
                voicesListener = new CollectionListener( this, voicesKey );
            }
            return voicesListener;
        }
        if (referencesKey.equals( key ))
        {
            if (referencesListener == null)
            {
                referencesListener = new CollectionListener( this, referencesKey );
            }
            return referencesListener;
        }
        return super.getReferenceProperty( key );
    }

    /**
     * Writes each field only when it differs from its default: null for objects, -1 for the
     * quality score, 0 for the last numeric user-ID value and KIND_NONE for the type. The parent
     * writes its own content first and this method adds children and values to that node.
     */
    @Override
    protected XmlElement buildSaveStateInner( WriteContext writer ) throws IOException
    {
        XmlElement node = super.buildSaveStateInner( writer );
        if (stereotypes != null)
        {
            // Stereotypes and the project-management nodes are written with false as the last
            // argument, while tagged values, comments, voices and references use true; loadExtras
            // and loadChildren read them back with the same flags.
            writeChild( node, writer, stereotypesKey, stereotypes, false );
        }
        if (taggedValues != null)
        {
            writeChild( node, writer, taggedValuesKey, taggedValues, true );
        }
        if (qualityScore != -1)
        {
            writeInt( node, qualityScoreKey, qualityScore );
        }
        if (qualityReason != null)
        {
            writeString( node, qualityReasonKey, qualityReason );
        }
        if (comments != null)
        {
            writeChild( node, writer, commentsKey, comments, true );
        }
        if (documentation != null)
        {
            writeString( node, documentationKey, documentation );
        }
        // The plain documentation is written under the literal name "documentation_plain", not
        // under documentationKey, which the HTML text already uses.
        if (documentationPlain == null || !documentationPlain.equals( "" ))
        {
            writeString( node, "documentation_plain", documentationPlain );
        }
        if (voices != null)
        {
            writeChild( node, writer, voicesKey, voices, true );
        }
        if (references != null)
        {
            writeChild( node, writer, referencesKey, references, true );
        }
        if (transitFrom != null)
        {
            writeString( node, transitFromKey, transitFrom );
        }
        if (transitTo != null)
        {
            writeString( node, transitToKey, transitTo );
        }
        if (pmStatus != null)
        {
            writeChild( node, writer, pmStatusKey, pmStatus, false );
        }
        if (pmDifficulty != null)
        {
            writeChild( node, writer, pmDifficultyKey, pmDifficulty, false );
        }
        if (pmPriority != null)
        {
            writeChild( node, writer, pmPriorityKey, pmPriority, false );
        }
        if (pmVersion != null)
        {
            writeChild( node, writer, pmVersionKey, pmVersion, false );
        }
        if (pmIteration != null)
        {
            writeChild( node, writer, pmIterationKey, pmIteration, false );
        }
        if (pmPhase != null)
        {
            writeChild( node, writer, pmPhaseKey, pmPhase, false );
        }
        if (pmDiscipline != null)
        {
            writeChild( node, writer, pmDisciplineKey, pmDiscipline, false );
        }
        // Author and creation time are written unconditionally, even when null, unlike every other
        // string field here.
        writeString( node, pmAuthorKey, pmAuthor );
        writeString( node, pmCreateDateTimeKey, pmCreateDateTime );
        if (pmLastModified != null)
        {
            writeString( node, pmLastModifiedKey, pmLastModified );
        }
        if (userId != null)
        {
            writeString( node, userIdKey, userId );
        }
        if (userIdLastNumericValue != 0)
        {
            writeInt( node, userIdLastNumericValueKey, userIdLastNumericValue );
        }
        if (type != KIND_NONE)
        {
            writeInt( node, typeKey, type );
        }
        if (defaultValue != null)
        {
            writeString( node, defaultValueKey, defaultValue );
        }
        return node;
    }

    /**
     * Reads the plain fields, tagged values and the three child lists after the parent has loaded.
     * Each readString or readInt gets the current value as its fallback, so an absent entry keeps
     * what the element already held, except author and creation time, whose fallback is null.
     */
    @Override
    protected void loadChildren( XmlElement node, ReadContext reader, ReadOptions options ) throws IOException, ParseException
    {
        super.loadChildren( node, reader, options );
        TaggedValueList oldTaggedValues = taggedValues;
        // Tagged values are replaced only when something was read; a null result leaves the
        // current list untouched.
        TaggedValueList newTaggedValues = ((TaggedValueList) (readChild( node, reader, taggedValuesKey, oldTaggedValues, true, options )));
        if (newTaggedValues != null)
        {
            setTaggedValues( newTaggedValues );
        }
        int oldQualityScore = qualityScore;
        setQualityScore( readInt( node, qualityScoreKey, oldQualityScore ) );
        String oldQualityReason = qualityReason;
        setQualityReason( readString( node, qualityReasonKey, oldQualityReason ) );
        ModelNode2[] array;
        // An absent comments entry gives null and clears the current list, unlike tagged values,
        // which are kept when absent.
        array = readChildren( node, reader, commentsKey, (ModelNode2[]) null, true, options );
        if (array == null)
            setComments( (CommentList) null);
        else
        {
            int length = array.length;
            // setComments runs on a still-empty list, so its per-item listener loop does nothing
            // here; the loaded items are then added through the list's own add.
            setComments( new CommentList() );
            for (int i = 0; i < length; i++)
            {
                comments.add( array[i] );
            }
        }
        String oldDocumentation = documentation;
        setDocumentation( readString( node, documentationKey, oldDocumentation ) );
        String oldDocumentationPlain = documentationPlain;
        setDocumentationPlain( readString( node, "documentation_plain", oldDocumentationPlain ) );
        ModelNode2[] array1;
        array1 = readChildren( node, reader, voicesKey, (ModelNode2[]) null, true, options );
        if (array1 == null)
            setVoices( (VoiceList) null);
        else
        {
            int length = array1.length;
            setVoices( new VoiceList() );
            for (int i = 0; i < length; i++)
            {
                voices.add( array1[i] );
            }
        }
        ModelNode2[] array2;
        array2 = readChildren( node, reader, referencesKey, (ModelNode2[]) null, true, options );
        if (array2 == null)
            setReferences( (ReferenceList) null);
        else
        {
            int length = array2.length;
            setReferences( new ReferenceList() );
            for (int i = 0; i < length; i++)
            {
                references.add( array2[i] );
            }
        }
        String oldTransitFrom = transitFrom;
        setTransitFrom( readString( node, transitFromKey, oldTransitFrom ) );
        String oldTransitTo = transitTo;
        setTransitTo( readString( node, transitToKey, oldTransitTo ) );
        // With a null fallback, a file that lacks these entries sets the author and creation time
        // to null, replacing the defaults from construction.
        setPmAuthor( readString( node, pmAuthorKey, (String) null ) );
        setPmCreateDateTime( readString( node, pmCreateDateTimeKey, (String) null ) );
        String oldPmLastModified = pmLastModified;
        setPmLastModified( readString( node, pmLastModifiedKey, oldPmLastModified ) );
        String oldUserId = userId;
        setUserId( readString( node, userIdKey, oldUserId ) );
        int oldUserIdLastNumericValue = userIdLastNumericValue;
        setUserIdLastNumericValue( readInt( node, userIdLastNumericValueKey, oldUserIdLastNumericValue ) );
        int oldType = type;
        setType( readInt( node, typeKey, oldType ) );
        String oldDefaultValue = defaultValue;
        setDefaultValue( readString( node, defaultValueKey, oldDefaultValue ) );
    }

    /**
     * Reads the stereotypes and the seven project-management nodes, which are loaded separately
     * from loadChildren. Each node is set only when the read result is non-null, so a missing
     * entry keeps the current node, while a missing stereotypes entry sets the list to null.
     */
    @Override
    protected void loadExtras( XmlElement node, ReadContext reader, ReadOptions options ) throws IOException, ParseException
    {
        super.loadExtras( node, reader, options );
        ModelNode2[] array;
        // The stereotype list is read with false as the flag, matching how buildSaveStateInner
        // wrote it.
        array = readChildren( node, reader, stereotypesKey, (ModelNode2[]) null, false, options );
        if (array == null)
            setStereotypes( (StereotypeList) null);
        else
        {
            int length = array.length;
            setStereotypes( new StereotypeListImpl( this ) );
            for (int i = 0; i < length; i++)
            {
                stereotypes.add( array[i] );
            }
        }
        PmStatus oldPmStatus = pmStatus;
        // readChild gets the current node as its fallback and its result is cast straight to
        // PmStatus; the same holds for the six blocks below with their own types.
        PmStatus newPmStatus = (PmStatus) readChild( node, reader, pmStatusKey, oldPmStatus, false, options );
        if (newPmStatus != null)
        {
            setPmStatus( newPmStatus );
        }
        PmDifficulty oldPmDifficulty = pmDifficulty;
        PmDifficulty newPmDifficulty = (PmDifficulty) readChild( node, reader, pmDifficultyKey, oldPmDifficulty, false, options );
        if (newPmDifficulty != null)
        {
            setPmDifficulty( newPmDifficulty );
        }
        PmPriority oldPmPriority = pmPriority;
        PmPriority newPmPriority = (PmPriority) readChild( node, reader, pmPriorityKey, oldPmPriority, false, options );
        if (newPmPriority != null)
        {
            setPmPriority( newPmPriority );
        }
        PmVersion oldPmVersion = pmVersion;
        PmVersion newPmVersion = (PmVersion) readChild( node, reader, pmVersionKey, oldPmVersion, false, options );
        if (newPmVersion != null)
        {
            setPmVersion( newPmVersion );
        }
        PmIteration oldPmIteration = pmIteration;
        PmIteration newPmIteration = (PmIteration) readChild( node, reader, pmIterationKey, oldPmIteration, false, options );
        if (newPmIteration != null)
        {
            setPmIteration( newPmIteration );
        }
        PmPhase oldPmPhase = pmPhase;
        PmPhase newPmPhase = (PmPhase) readChild( node, reader, pmPhaseKey, oldPmPhase, false, options );
        if (newPmPhase != null)
        {
            setPmPhase( newPmPhase );
        }
        PmDiscipline oldPmDiscipline = pmDiscipline;
        PmDiscipline newPmDiscipline = (PmDiscipline) readChild( node, reader, pmDisciplineKey, oldPmDiscipline, false, options );
        if (newPmDiscipline != null)
        {
            setPmDiscipline( newPmDiscipline );
        }
    }

    /**
     * Replaces a whole list from an ElementReference and returns true when the key is one handled
     * here. Stereotypes always get a fresh StereotypeListImpl wrapping the reference, while the
     * other three keys turn a null reference into a null list.
     */
    @Override
    public boolean setCollectionProperty( String key, ElementReference ref )
    {
        if (stereotypesKey.equals( key ))
        {
            setStereotypes( new StereotypeListImpl( this, (ElementList3) ref ) );
            return true;
        }
        if (commentsKey.equals( key ))
        {
            setComments( ref == null ? null : new CommentList( (ElementList3) ref ) );
            return true;
        }
        if (voicesKey.equals( key ))
        {
            setVoices( ref == null ? null : new VoiceList( (ElementList3) ref ) );
            return true;
        }
        if (referencesKey.equals( key ))
        {
            setReferences( ref == null ? null : new ReferenceList( (ElementList3) ref ) );
            return true;
        }
        return super.setCollectionProperty( key, ref );
    }

    /**
     * Goes through the public getters, so asking for any of these four keys creates an empty list
     * when none exists.
     */
    @Override
    public ElementReference getCollectionProperty( String key )
    {
        if (stereotypesKey.equals( key ))
            return getStereotypes();
        if (commentsKey.equals( key ))
            return getComments();
        if (voicesKey.equals( key ))
            return getVoices();
        if (referencesKey.equals( key ))
            return getReferences();
        return super.getCollectionProperty( key );
    }

    /**
     * Casts the node to the type tied to the key and hands it to the matching setter, which does
     * the listener bookkeeping; a node of the wrong type fails with ClassCastException.
     */
    @Override
    public boolean setElementProperty( String key, ModelNode2 node )
    {
        if (taggedValuesKey.equals( key ))
        {
            setTaggedValues( (TaggedValueList) node );
            return true;
        }
        if (pmStatusKey.equals( key ))
        {
            setPmStatus( (PmStatus) node );
            return true;
        }
        if (pmDifficultyKey.equals( key ))
        {
            setPmDifficulty( (PmDifficulty) node );
            return true;
        }
        if (pmPriorityKey.equals( key ))
        {
            setPmPriority( (PmPriority) node );
            return true;
        }
        if (pmVersionKey.equals( key ))
        {
            setPmVersion( (PmVersion) node );
            return true;
        }
        if (pmIterationKey.equals( key ))
        {
            setPmIteration( (PmIteration) node );
            return true;
        }
        if (pmPhaseKey.equals( key ))
        {
            setPmPhase( (PmPhase) node );
            return true;
        }
        if (pmDisciplineKey.equals( key ))
        {
            setPmDiscipline( (PmDiscipline) node );
            return true;
        }
        return super.setElementProperty( key, node );
    }

    @Override
    public ModelNode2 getElementProperty( String key )
    {
        if (taggedValuesKey.equals( key ))
            return getTaggedValues();
        if (pmStatusKey.equals( key ))
            return getPmStatus();
        if (pmDifficultyKey.equals( key ))
            return getPmDifficulty();
        if (pmPriorityKey.equals( key ))
            return getPmPriority();
        if (pmVersionKey.equals( key ))
            return getPmVersion();
        if (pmIterationKey.equals( key ))
            return getPmIteration();
        if (pmPhaseKey.equals( key ))
            return getPmPhase();
        if (pmDisciplineKey.equals( key ))
            return getPmDiscipline();
        return super.getElementProperty( key );
    }

    /**
     * Keys other than quality score, last numeric user-ID value and type go to ModelElement35;
     * setters fire events only when the value changes.
     */
    @Override
    public boolean setIntProperty( String key, int value )
    {
        if (qualityScoreKey.equals( key ))
        {
            setQualityScore( value );
            return true;
        }
        if (userIdLastNumericValueKey.equals( key ))
        {
            setUserIdLastNumericValue( value );
            return true;
        }
        if (typeKey.equals( key ))
        {
            setType( value );
            return true;
        }
        return super.setIntProperty( key, value );
    }

    @Override
    public int getIntProperty( String key )
    {
        if (qualityScoreKey.equals( key ))
            return getQualityScore();
        if (userIdLastNumericValueKey.equals( key ))
            return getUserIdLastNumericValue();
        if (typeKey.equals( key ))
            return getType();
        return super.getIntProperty( key );
    }

    /**
     * Returns each value as a string for generic display; int fields go through String.valueOf, so
     * an unset quality score comes out as "-1".
     */
    @Override
    public String getPropertyValue( String key )
    {
        if (qualityScoreKey.equals( key ))
            return String.valueOf( getQualityScore() );
        if (qualityReasonKey.equals( key ))
            return getQualityReason();
        // For documentationKey this gives the plain text, not the HTML that getDocumentation
        // returns.
        if (documentationKey.equals( key ))
            return getDocumentationPlain();
        if (transitFromKey.equals( key ))
            return getTransitFrom();
        if (transitToKey.equals( key ))
            return getTransitTo();
        if (pmAuthorKey.equals( key ))
            return getPmAuthor();
        if (pmCreateDateTimeKey.equals( key ))
            return getPmCreateDateTime();
        if (pmLastModifiedKey.equals( key ))
            return getPmLastModified();
        if (userIdKey.equals( key ))
            return getUserId();
        if (userIdLastNumericValueKey.equals( key ))
            return String.valueOf( getUserIdLastNumericValue() );
        if (typeKey.equals( key ))
            return String.valueOf( getType() );
        if (defaultValueKey.equals( key ))
            return getDefaultValue();
        return super.getPropertyValue( key );
    }

    /**
     * String setter dispatch by key. The documentation key goes to the plain text here;
     * setStringPropertyB is the path to the HTML text.
     */
    @Override
    public boolean setStringProperty( String key, String value )
    {
        if (qualityReasonKey.equals( key ))
        {
            setQualityReason( value );
            return true;
        }
        if (documentationKey.equals( key ))
        {
            setDocumentationPlain( value );
            return true;
        }
        if (transitFromKey.equals( key ))
        {
            setTransitFrom( value );
            return true;
        }
        if (transitToKey.equals( key ))
        {
            setTransitTo( value );
            return true;
        }
        if (pmAuthorKey.equals( key ))
        {
            setPmAuthor( value );
            return true;
        }
        if (pmCreateDateTimeKey.equals( key ))
        {
            setPmCreateDateTime( value );
            return true;
        }
        if (pmLastModifiedKey.equals( key ))
        {
            setPmLastModified( value );
            return true;
        }
        if (userIdKey.equals( key ))
        {
            setUserId( value );
            return true;
        }
        if (defaultValueKey.equals( key ))
        {
            setDefaultValue( value );
            return true;
        }
        return super.setStringProperty( key, value );
    }

    /**
     * Does the same as setCollectionProperty for comments, voices and references: the whole list
     * is replaced by a new wrapper, not extended.
     */
    @Override
    public boolean addCollectionProperty( String key, ElementReference ref )
    {
        if (commentsKey.equals( key ))
        {
            setComments( ref == null ? null : new CommentList( (ElementList3) ref ) );
            return true;
        }
        if (voicesKey.equals( key ))
        {
            setVoices( ref == null ? null : new VoiceList( (ElementList3) ref ) );
            return true;
        }
        if (referencesKey.equals( key ))
        {
            setReferences( ref == null ? null : new ReferenceList( (ElementList3) ref ) );
            return true;
        }
        return super.addCollectionProperty( key, ref );
    }

    /**
     * Same lookups as getCollectionProperty without stereotypes; the getters create empty lists on
     * demand.
     */
    @Override
    public ElementReference getListProperty( String key )
    {
        if (commentsKey.equals( key ))
            return getComments();
        if (voicesKey.equals( key ))
            return getVoices();
        if (referencesKey.equals( key ))
            return getReferences();
        return super.getListProperty( key );
    }

    /**
     * Stores the sink for one of the three command-backed lists so later getProperty calls can
     * pass it on; any other key goes to ModelElement35.
     */
    @Override
    public void onChange( String key, ElementFactory5 sink )
    {
        if (commentsKey.equals( key ))
        {
            commentsSink = sink;
        }
        else if (voicesKey.equals( key ))
        {
            voicesSink = sink;
        }
        else if (referencesKey.equals( key ))
        {
            referencesSink = sink;
        }
        else
        {
            super.onChange( key, sink );
        }
    }

    /**
     * Sets the HTML documentation for documentationKey, while setStringProperty with the same key
     * sets the plain text.
     */
    @Override
    public boolean setStringPropertyB( String key, String doc )
    {
        if (documentationKey.equals( key ))
        {
            setDocumentation( doc );
            return true;
        }
        return super.setStringPropertyB( key, doc );
    }

    /**
     * expandMacros only matters when no HTML documentation is stored: true converts the plain text
     * to HTML, false returns it as is.
     */
    @Override
    public String getStringPropertyFlag( String key, boolean expandMacros )
    {
        if (documentationKey.equals( key ))
        {
            return getDocumentationText( expandMacros );
        }
        return super.getStringPropertyFlag( key, expandMacros );
    }

    /**
     * Same effect as setElementProperty for tagged values: the current list is replaced through
     * setTaggedValues.
     */
    @Override
    public boolean addElementProperty( String key, ModelNode2 node )
    {
        if (taggedValuesKey.equals( key ))
        {
            setTaggedValues( (TaggedValueList) node );
            return true;
        }
        return super.addElementProperty( key, node );
    }

    @Override
    public ModelNode2 getElementRef( String key )
    {
        if (taggedValuesKey.equals( key ))
            return getTaggedValues();
        return super.getElementRef( key );
    }

    /**
     * Returns true as soon as any item in references, then voices, then comments, or the tagged
     * value list, reports isOwnedByDiagram; otherwise the parent decides. The fields are read
     * directly, so this check never creates empty lists.
     */
    @Override
    protected boolean isLocalOnly()
    {
        if (references != null)
        {
            Iterator iterator = references.iterator();
            while (iterator.hasNext())
            {
                // Each list item is cast to ModelElement35, so the check depends on every stored
                // item being of that type.
                if (((ModelElement35) iterator.next()).isOwnedByDiagram())
                    return true;
            }
        }
        if (voices != null)
        {
            Iterator iterator = voices.iterator();
            while (iterator.hasNext())
            {
                if (((ModelElement35) iterator.next()).isOwnedByDiagram())
                    return true;
            }
        }
        if (comments != null)
        {
            Iterator iterator = comments.iterator();
            while (iterator.hasNext())
            {
                if (((ModelElement35) iterator.next()).isOwnedByDiagram())
                    return true;
            }
        }
        if (taggedValues != null && taggedValues.isOwnedByDiagram())
            return true;
        return super.isLocalOnly();
    }

    /**
     * Does nothing when the same list object is passed again. The change event fires before the
     * listener is moved from the old list to the new one, so handlers of that event run while the
     * old list still has the listener.
     */
    public void setTaggedValues( TaggedValueList newTaggedValues )
    {
        if (taggedValues != newTaggedValues)
        {
            TaggedValueList oldTaggedValues = taggedValues;
            taggedValues = newTaggedValues;
            commitChange();
            fireChange( taggedValuesKey, oldTaggedValues, newTaggedValues );
            registerChange();
            if (oldTaggedValues != null)
            {
                oldTaggedValues.removeReferencedBy( taggedValuesListener );
            }
            if (newTaggedValues != null)
            {
                if (taggedValuesListener == null)
                {
                    taggedValuesListener = new TaggedValueListener( this, taggedValuesKey );
                }
                newTaggedValues.addReferencedBy( taggedValuesListener );
                // When the new list has a repository, that repository tracks the list and is set
                // as its change tracker; a list without one is kept as given.
                ChangeTracker repository = newTaggedValues.getRepository();
                if (repository != null)
                {
                    repository.track( newTaggedValues, false );
                    newTaggedValues.setChangeTracker( repository );
                }
            }
            else
            {
                // Dropping the listener on null means the next non-null list gets a freshly
                // created TaggedValueListener.
                taggedValuesListener = null;
            }
        }
    }

    public TaggedValueList getTaggedValues()
    {
        return taggedValues;
    }

    /**
     * Fires an int change only when the score actually changes; setting -1 makes the score count
     * as unset again on save.
     */
    public void setQualityScore( int newQualityScore )
    {
        if (qualityScore != newQualityScore)
        {
            int oldQualityScore = qualityScore;
            qualityScore = newQualityScore;
            commitChange();
            fireIntChange( qualityScoreKey, oldQualityScore, newQualityScore );
            registerChange();
        }
    }

    public int getQualityScore()
    {
        return qualityScore;
    }

    /**
     * Checks identity first, then equals, so two equal strings in different objects raise no
     * event. For example old "a" and new "a" skip; old null and new null skip on identity; old "a"
     * and new null fire because "a".equals(null) is false.
     */
    public void setQualityReason( String newQualityReason )
    {
        if (qualityReason != newQualityReason && (qualityReason == null || !qualityReason.equals( newQualityReason )))
        {
            String oldQualityReason = qualityReason;
            qualityReason = newQualityReason;
            commitChange();
            fireChange( qualityReasonKey, (Object) oldQualityReason, (Object) newQualityReason );
            registerChange();
        }
    }

    public String getQualityReason()
    {
        return qualityReason;
    }

    /**
     * Sets the comment list and notifies listeners; same as the two-argument form with notify
     * true.
     */
    public void setComments( CommentList newComments )
    {
        setComments( newComments, true );
    }

    /**
     * Never returns null: a missing list is replaced by an empty CommentList without a change
     * event.
     */
    public CommentList getComments()
    {
        return getOrCreateComments( true );
    }

    /**
     * Swaps the comment list: the old list's items lose the listener and the old list is released;
     * each new item gets the listener and, when it has a repository, is tracked by it; finally the
     * list is attached under commentsKey. With notify false no event fires.
     */
    public void setComments( CommentList newComments, boolean notify )
    {
        CommentList oldComments = comments;
        comments = newComments;
        if (oldComments != null)
        {
            if (commentsListener != null)
            {
                ModelNode2[] items = oldComments.getElements();
                int size = items == null ? 0 : items.length;
                for (int index = 0; index < size; index++)
                {
                    items[index].removeReferencedBy( commentsListener );
                }
            }
            // The old list is released here, whereas the stereotype setter clears its old list
            // instead.
            oldComments.release();
        }
        if (newComments != null)
        {
            ModelNode2[] items = newComments.getElements();
            int size = items == null ? 0 : items.length;
            // As with stereotypes, the listener is created only when the new list has at least one
            // item.
            if (size > 0 && commentsListener == null)
            {
                commentsListener = getReferenceProperty( commentsKey );
            }
            for (int i = 0; i < size; i++)
            {
                items[i].addReferencedBy( commentsListener );
                // Items without a repository skip the tracking step but still keep the listener
                // added above.
                ChangeTracker repository = items[i].getRepository();
                if (repository != null)
                {
                    // The item's model views are captured before track and setChangeTracker run;
                    // the finally block clears the views and adds the captured ones back, so the
                    // item ends with the same views even if tracking throws.
                    Subscription[] subscriptions = null;
                    try
                    {
                        subscriptions = items[i].getModelViewArray();
                        repository.track( items[i], false );
                        items[i].setChangeTracker( repository );
                    }
                    finally
                    {
                        // Restoring happens only when getModelViewArray returned an array; if that
                        // call itself threw, subscriptions stays null and the views are left as
                        // they are.
                        if (subscriptions != null)
                        {
                            items[i].clearViewsNoCheck();
                            for (int j = 0; j < subscriptions.length; j++)
                            {
                                items[i].addModelView( subscriptions[j] );
                            }
                        }
                    }
                }
            }
            newComments.attach( this, commentsKey, true );
        }
        else
        {
            commentsListener = null;
        }
        // Lazy creation through getOrCreateComments passes false, so only explicit sets raise a
        // comments change event.
        if (notify)
        {
            commitChange();
            fireChange( commentsKey, oldComments, newComments );
            registerChange();
        }
    }

    /**
     * With create false this may return null; with create true a missing list is made and stored
     * silently.
     */
    protected CommentList getOrCreateComments( boolean create )
    {
        if (create && comments == null)
        {
            setComments( new CommentList(), false );
        }
        return comments;
    }

    /**
     * Sets the HTML documentation with the identity-then-equals check and fires under
     * documentationKey. The extra htmlDocumentation event always reports false to true, whatever
     * the old or new text.
     */
    public void setDocumentation( String newDocumentation )
    {
        if (documentation != newDocumentation && (documentation == null || !documentation.equals( newDocumentation )))
        {
            String oldDocumentation = documentation;
            documentation = newDocumentation;
            commitChange();
            fireChange( documentationKey, (Object) oldDocumentation, (Object) newDocumentation );
            registerChange();
            fireBoolChange( "htmlDocumentation", false, true );
        }
    }

    /**
     * Always asks for expanded text, so callers get HTML even when only the plain text is set.
     */
    public String getDocumentation()
    {
        return getDocumentationText( true );
    }

    /**
     * Picks its source in order: stored HTML if non-null; otherwise the plain text, converted by
     * TextUtils.toHtml when expandTokens is true. For example, with documentation null and plain
     * "x", true gives the converted "x" and false gives "x".
     */
    public String getDocumentationText( boolean expandTokens )
    {
        if (documentation != null)
        {
            return documentation;
        }
        else if (expandTokens)
        {
            return TextUtils.toHtml( documentationPlain );
        }
        else
        {
            return documentationPlain;
        }
    }

    /**
     * Fires under documentationKey, the same key as the HTML setter, so listeners on that key see
     * both kinds of change with no way to tell them apart by key alone.
     */
    public void setDocumentationPlain( String newDocumentationPlain )
    {
        if (documentationPlain != newDocumentationPlain && (documentationPlain == null || !documentationPlain.equals( newDocumentationPlain )))
        {
            String oldDocumentationPlain = documentationPlain;
            documentationPlain = newDocumentationPlain;
            commitChange();
            fireChange( documentationKey, (Object) oldDocumentationPlain, (Object) newDocumentationPlain );
            registerChange();
            fireBoolChange( "htmlDocumentation", false, true );
        }
    }

    public String getDocumentationPlain()
    {
        return documentationPlain;
    }

    /**
     * Sets the voice list and notifies listeners; same as the two-argument form with notify true.
     */
    public void setVoices( VoiceList newVoices )
    {
        setVoices( newVoices, true );
    }

    public VoiceList getVoices()
    {
        return getOrCreateVoices( true );
    }

    /**
     * Same steps as the comments setter, applied to voices: unregister and release the old list,
     * register and track each new item while keeping its views, attach under voicesKey, then
     * notify if asked.
     */
    public void setVoices( VoiceList newVoices, boolean notify )
    {
        VoiceList oldVoices = voices;
        voices = newVoices;
        if (oldVoices != null)
        {
            if (voicesListener != null)
            {
                ModelNode2[] items = oldVoices.getElements();
                int size = items == null ? 0 : items.length;
                for (int index = 0; index < size; index++)
                {
                    items[index].removeReferencedBy( voicesListener );
                }
            }
            oldVoices.release();
        }
        if (newVoices != null)
        {
            ModelNode2[] items = newVoices.getElements();
            int size = items == null ? 0 : items.length;
            if (size > 0 && voicesListener == null)
            {
                voicesListener = getReferenceProperty( voicesKey );
            }
            for (int i = 0; i < size; i++)
            {
                items[i].addReferencedBy( voicesListener );
                ChangeTracker repository = items[i].getRepository();
                if (repository != null)
                {
                    Subscription[] subscriptions = null;
                    try
                    {
                        subscriptions = items[i].getModelViewArray();
                        repository.track( items[i], false );
                        items[i].setChangeTracker( repository );
                    }
                    finally
                    {
                        if (subscriptions != null)
                        {
                            items[i].clearViewsNoCheck();
                            for (int j = 0; j < subscriptions.length; j++)
                            {
                                items[i].addModelView( subscriptions[j] );
                            }
                        }
                    }
                }
            }
            newVoices.attach( this, voicesKey, true );
        }
        else
        {
            voicesListener = null;
        }
        if (notify)
        {
            commitChange();
            fireChange( voicesKey, oldVoices, newVoices );
            registerChange();
        }
    }

    /**
     * With create false this may return null; with create true an empty VoiceList is stored
     * without an event.
     */
    protected VoiceList getOrCreateVoices( boolean create )
    {
        if (create && voices == null)
        {
            setVoices( new VoiceList(), false );
        }
        return voices;
    }

    /**
     * Sets the reference list and notifies listeners; same as the two-argument form with notify
     * true.
     */
    public void setReferences( ReferenceList newReferences )
    {
        setReferences( newReferences, true );
    }

    public ReferenceList getReferences()
    {
        return getOrCreateReferences( true );
    }

    /**
     * Same steps as the comments setter, applied to references, with referencesListener and
     * referencesKey.
     */
    public void setReferences( ReferenceList newReferences, boolean notify )
    {
        ReferenceList oldReferences = references;
        references = newReferences;
        if (oldReferences != null)
        {
            if (referencesListener != null)
            {
                ModelNode2[] items = oldReferences.getElements();
                int size = items == null ? 0 : items.length;
                for (int index = 0; index < size; index++)
                {
                    items[index].removeReferencedBy( referencesListener );
                }
            }
            oldReferences.release();
        }
        if (newReferences != null)
        {
            ModelNode2[] items = newReferences.getElements();
            int size = items == null ? 0 : items.length;
            if (size > 0 && referencesListener == null)
            {
                referencesListener = getReferenceProperty( referencesKey );
            }
            for (int i = 0; i < size; i++)
            {
                items[i].addReferencedBy( referencesListener );
                ChangeTracker repository = items[i].getRepository();
                if (repository != null)
                {
                    Subscription[] subscriptions = null;
                    try
                    {
                        subscriptions = items[i].getModelViewArray();
                        repository.track( items[i], false );
                        items[i].setChangeTracker( repository );
                    }
                    finally
                    {
                        if (subscriptions != null)
                        {
                            items[i].clearViewsNoCheck();
                            for (int j = 0; j < subscriptions.length; j++)
                            {
                                items[i].addModelView( subscriptions[j] );
                            }
                        }
                    }
                }
            }
            newReferences.attach( this, referencesKey, true );
        }
        else
        {
            referencesListener = null;
        }
        if (notify)
        {
            commitChange();
            fireChange( referencesKey, oldReferences, newReferences );
            registerChange();
        }
    }

    /**
     * With create false this may return null; with create true an empty ReferenceList is stored
     * without an event.
     */
    protected ReferenceList getOrCreateReferences( boolean create )
    {
        if (create && references == null)
        {
            setReferences( new ReferenceList(), false );
        }
        return references;
    }

    /**
     * Uses the same identity-then-equals check as the other string setters, so only a real change
     * raises an event.
     */
    public void setTransitFrom( String newTransitFrom )
    {
        if (transitFrom != newTransitFrom && (transitFrom == null || !transitFrom.equals( newTransitFrom )))
        {
            String oldTransitFrom = transitFrom;
            transitFrom = newTransitFrom;
            commitChange();
            fireChange( transitFromKey, (Object) oldTransitFrom, (Object) newTransitFrom );
            registerChange();
        }
    }

    public String getTransitFrom()
    {
        return transitFrom;
    }

    public void setTransitTo( String newTransitTo )
    {
        if (transitTo != newTransitTo && (transitTo == null || !transitTo.equals( newTransitTo )))
        {
            String oldTransitTo = transitTo;
            transitTo = newTransitTo;
            commitChange();
            fireChange( transitToKey, (Object) oldTransitTo, (Object) newTransitTo );
            registerChange();
        }
    }

    public String getTransitTo()
    {
        return transitTo;
    }

    /**
     * Replaces the status node when a different object is given. The change event fires first,
     * then the shared PmListener moves from the old node to the new one; setting null drops the
     * listener, so a later node gets a new one. The six setters below follow the same steps for
     * their own node and listener.
     */
    public void setPmStatus( PmStatus newPmStatus )
    {
        if (pmStatus != newPmStatus)
        {
            PmStatus oldPmStatus = pmStatus;
            pmStatus = newPmStatus;
            commitChange();
            fireChange( pmStatusKey, oldPmStatus, newPmStatus );
            registerChange();
            if (oldPmStatus != null)
            {
                oldPmStatus.removeReferencedBy( pmStatusListener );
            }
            if (newPmStatus != null)
            {
                if (pmStatusListener == null)
                {
                    pmStatusListener = new PmListener( this, pmStatusKey );
                }
                newPmStatus.addReferencedBy( pmStatusListener );
            }
            else
            {
                pmStatusListener = null;
            }
        }
    }

    public PmStatus getPmStatus()
    {
        return pmStatus;
    }

    public void setPmDifficulty( PmDifficulty newPmDifficulty )
    {
        if (pmDifficulty != newPmDifficulty)
        {
            PmDifficulty oldPmDifficulty = pmDifficulty;
            pmDifficulty = newPmDifficulty;
            commitChange();
            fireChange( pmDifficultyKey, oldPmDifficulty, newPmDifficulty );
            registerChange();
            if (oldPmDifficulty != null)
            {
                oldPmDifficulty.removeReferencedBy( pmDifficultyListener );
            }
            if (newPmDifficulty != null)
            {
                if (pmDifficultyListener == null)
                {
                    pmDifficultyListener = new PmListener( this, pmDifficultyKey );
                }
                newPmDifficulty.addReferencedBy( pmDifficultyListener );
            }
            else
            {
                pmDifficultyListener = null;
            }
        }
    }

    public PmDifficulty getPmDifficulty()
    {
        return pmDifficulty;
    }

    public void setPmPriority( PmPriority newPmPriority )
    {
        if (pmPriority != newPmPriority)
        {
            PmPriority oldPmPriority = pmPriority;
            pmPriority = newPmPriority;
            commitChange();
            fireChange( pmPriorityKey, oldPmPriority, newPmPriority );
            registerChange();
            if (oldPmPriority != null)
            {
                oldPmPriority.removeReferencedBy( pmPriorityListener );
            }
            if (newPmPriority != null)
            {
                if (pmPriorityListener == null)
                {
                    pmPriorityListener = new PmListener( this, pmPriorityKey );
                }
                newPmPriority.addReferencedBy( pmPriorityListener );
            }
            else
            {
                pmPriorityListener = null;
            }
        }
    }

    public PmPriority getPmPriority()
    {
        return pmPriority;
    }

    public void setPmVersion( PmVersion newPmVersion )
    {
        if (pmVersion != newPmVersion)
        {
            PmVersion oldPmVersion = pmVersion;
            pmVersion = newPmVersion;
            commitChange();
            fireChange( pmVersionKey, oldPmVersion, newPmVersion );
            registerChange();
            if (oldPmVersion != null)
            {
                oldPmVersion.removeReferencedBy( pmVersionListener );
            }
            if (newPmVersion != null)
            {
                if (pmVersionListener == null)
                {
                    pmVersionListener = new PmListener( this, pmVersionKey );
                }
                newPmVersion.addReferencedBy( pmVersionListener );
            }
            else
            {
                pmVersionListener = null;
            }
        }
    }

    public PmVersion getPmVersion()
    {
        return pmVersion;
    }

    public void setPmIteration( PmIteration newPmIteration )
    {
        if (pmIteration != newPmIteration)
        {
            PmIteration oldPmIteration = pmIteration;
            pmIteration = newPmIteration;
            commitChange();
            fireChange( pmIterationKey, oldPmIteration, newPmIteration );
            registerChange();
            if (oldPmIteration != null)
            {
                oldPmIteration.removeReferencedBy( pmIterationListener );
            }
            if (newPmIteration != null)
            {
                if (pmIterationListener == null)
                {
                    pmIterationListener = new PmListener( this, pmIterationKey );
                }
                newPmIteration.addReferencedBy( pmIterationListener );
            }
            else
            {
                pmIterationListener = null;
            }
        }
    }

    public PmIteration getPmIteration()
    {
        return pmIteration;
    }

    public void setPmPhase( PmPhase newPmPhase )
    {
        if (pmPhase != newPmPhase)
        {
            PmPhase oldPmPhase = pmPhase;
            pmPhase = newPmPhase;
            commitChange();
            fireChange( pmPhaseKey, oldPmPhase, newPmPhase );
            registerChange();
            if (oldPmPhase != null)
            {
                oldPmPhase.removeReferencedBy( pmPhaseListener );
            }
            if (newPmPhase != null)
            {
                if (pmPhaseListener == null)
                {
                    pmPhaseListener = new PmListener( this, pmPhaseKey );
                }
                newPmPhase.addReferencedBy( pmPhaseListener );
            }
            else
            {
                pmPhaseListener = null;
            }
        }
    }

    public PmPhase getPmPhase()
    {
        return pmPhase;
    }

    public void setPmDiscipline( PmDiscipline newPmDiscipline )
    {
        if (pmDiscipline != newPmDiscipline)
        {
            PmDiscipline oldPmDiscipline = pmDiscipline;
            pmDiscipline = newPmDiscipline;
            commitChange();
            fireChange( pmDisciplineKey, oldPmDiscipline, newPmDiscipline );
            registerChange();
            if (oldPmDiscipline != null)
            {
                oldPmDiscipline.removeReferencedBy( pmDisciplineListener );
            }
            if (newPmDiscipline != null)
            {
                if (pmDisciplineListener == null)
                {
                    pmDisciplineListener = new PmListener( this, pmDisciplineKey );
                }
                newPmDiscipline.addReferencedBy( pmDisciplineListener );
            }
            else
            {
                pmDisciplineListener = null;
            }
        }
    }

    public PmDiscipline getPmDiscipline()
    {
        return pmDiscipline;
    }

    /**
     * Passing null clears the author set at construction, and buildSaveStateInner will still write
     * the key because author is saved unconditionally.
     */
    public void setPmAuthor( String newPmAuthor )
    {
        if (pmAuthor != newPmAuthor && (pmAuthor == null || !pmAuthor.equals( newPmAuthor )))
        {
            String oldPmAuthor = pmAuthor;
            pmAuthor = newPmAuthor;
            commitChange();
            fireChange( pmAuthorKey, (Object) oldPmAuthor, (Object) newPmAuthor );
            registerChange();
        }
    }

    public String getPmAuthor()
    {
        return pmAuthor;
    }

    /**
     * As with the author, a null value replaces the construction default and the key is still
     * written on save.
     */
    public void setPmCreateDateTime( String newPmCreateDateTime )
    {
        if (pmCreateDateTime != newPmCreateDateTime && (pmCreateDateTime == null || !pmCreateDateTime.equals( newPmCreateDateTime )))
        {
            String oldPmCreateDateTime = pmCreateDateTime;
            pmCreateDateTime = newPmCreateDateTime;
            commitChange();
            fireChange( pmCreateDateTimeKey, (Object) oldPmCreateDateTime, (Object) newPmCreateDateTime );
            registerChange();
        }
    }

    public String getPmCreateDateTime()
    {
        return pmCreateDateTime;
    }

    /**
     * Uses the same identity-then-equals check as the other string setters before committing and
     * firing the change.
     */
    public void setPmLastModified( String newPmLastModified )
    {
        if (pmLastModified != newPmLastModified && (pmLastModified == null || !pmLastModified.equals( newPmLastModified )))
        {
            String oldPmLastModified = pmLastModified;
            pmLastModified = newPmLastModified;
            commitChange();
            fireChange( pmLastModifiedKey, (Object) oldPmLastModified, (Object) newPmLastModified );
        }
    }

    public String getPmLastModified()
    {
        return pmLastModified;
    }

    /**
     * Once the new ID is stored and the change announced, ElementIdManager is asked about this
     * element's name; the boolean it returns is not used here.
     */
    public void setUserId( String newUserId )
    {
        if (userId != newUserId && (userId == null || !userId.equals( newUserId )))
        {
            String oldUserId = userId;
            userId = newUserId;
            commitChange();
            fireChange( userIdKey, (Object) oldUserId, (Object) newUserId );
            registerChange();
            ElementIdManager.getInstance().hasValidName( this );
        }
    }

    public String getUserId()
    {
        return userId;
    }

    /**
     * Zero is the starting value and is left out on save, so setting 0 makes the value disappear
     * from the next saved file.
     */
    public void setUserIdLastNumericValue( int newUserIdLastNumericValue )
    {
        if (userIdLastNumericValue != newUserIdLastNumericValue)
        {
            int oldUserIdLastNumericValue = userIdLastNumericValue;
            userIdLastNumericValue = newUserIdLastNumericValue;
            commitChange();
            fireIntChange( userIdLastNumericValueKey, oldUserIdLastNumericValue, newUserIdLastNumericValue );
            registerChange();
        }
    }

    public int getUserIdLastNumericValue()
    {
        return userIdLastNumericValue;
    }

    /**
     * Any int is accepted, not only the KIND constants; KIND_NONE is the value skipped on save.
     */
    public void setType( int newType )
    {
        if (type != newType)
        {
            int oldType = type;
            type = newType;
            commitChange();
            fireIntChange( typeKey, oldType, newType );
            registerChange();
        }
    }

    public int getType()
    {
        return type;
    }

    /**
     * A null default value is not saved, and on load a missing entry keeps the current value
     * because loadChildren passes it as the fallback.
     */
    public void setDefaultValue( String newDefaultValue )
    {
        if (defaultValue != newDefaultValue && (defaultValue == null || !defaultValue.equals( newDefaultValue )))
        {
            String oldDefaultValue = defaultValue;
            defaultValue = newDefaultValue;
            commitChange();
            fireChange( defaultValueKey, (Object) oldDefaultValue, (Object) newDefaultValue );
            registerChange();
        }
    }

    public String getDefaultValue()
    {
        return defaultValue;
    }
}
