/*
 * Model element for a property that stores plain values, links to other elements and owned lists,
 * and makes each change both observable and savable. Most setters follow one order: store the
 * value, commitChange, fireChange with the old and new values, then registerChange. Link setters
 * then move this property's listener from the old target to the new one. The generic by-name
 * accessors dispatch on the string feature ids, so callers can read or edit any feature by id, and
 * ids not listed here fall through to the superclass. On save, buildSaveStateInner writes mostly
 * non-default values; on load, loadChildren restores plain values and owned lists, while
 * loadExtras restores links and visibility.
 */
package app.model;

import java.io.IOException;
import java.util.Iterator;

/**
 * Fields come in groups: a value field, usually a ChangeListener2 that this property hangs on the
 * value, and a public String constant. The constant is the feature id used by every by-name
 * accessor and by the descriptors, and it is the key passed to the write and read helpers.
 */
public class Property extends ModelElement35 implements v.ISysMLBindingConnector  {

    /**
     * Linked Association; null means no type. Only setType assigns it. It is restored in
     * loadExtras and saved with the flag false, like the other links.
     */
    private Association type = null;
    
    /**
     * Registered on the current type through addReferencedBy. It is built on the first non-null
     * setType, reused for later values, and set back to null when the type is cleared.
     */
    private ChangeListener2 typeListener = null;
    public static final String TYPE = "type";
    /**
     * Passing the instance already held returns at once, so nothing fires. Otherwise the change is
     * fired while the old type still carries typeListener, and only afterwards is the listener
     * taken off the old value and put on the new one. Example: going from A to B fires (A, B);
     * then A loses the listener and B gains the same listener object. Setting null fires (A,
     * null), removes the listener from A and drops it.
     */
    public void setType( Association val )
    {
        if ( type == val ) return;
        Association oldVal = type;
        type = val;
        commitChange();
        fireChange( TYPE, oldVal, val );
        registerChange();
        if ( oldVal != null )
        {
            oldVal.removeReferencedBy( typeListener );
        }
        if ( val != null )
        {
            if ( typeListener == null )
            {
                typeListener = new PmListener( this, TYPE );
            }
            val.addReferencedBy( typeListener );
        }
        else typeListener = null;
    }
    public Association getType()
    {
        return type;
    }

    /**
     * Connectors this property redefines; null until set or first read. They are links rather than
     * owned elements, so they are saved with the flag false and read back in loadExtras.
     */
    private ConnectorList redefinedConnectors = null;
    /**
     * Obtained through getReferenceProperty, which builds a StereotypeListener for this id.
     */
    private ChangeListener2 redefinedConnectorsListener = null;
    public static final String REDEFINED_CONNECTORS = "redefinedConnectors";

    /**
     * Saved only when true. On load, the current value is the default, so an absent entry leaves
     * the flag unchanged.
     */
    private boolean isStatic = false;
    public static final String STATIC = "static";

    private boolean isLeaf = false;
    public static final String LEAF = "leaf";

    /**
     * Starts as UNSPECIFIED, and setVisibility turns null into UNSPECIFIED, so the assignments
     * shown keep it non-null. UNSPECIFIED is the one value that is not written on save.
     */
    private Visibility visibility = Visibility.UNSPECIFIED;
    public static final String VISIBILITY = "visibility";

    /**
     * Linked stereotype list, created empty on first access by ensureStereotypes, which
     * getProperty and getStereotypes both call.
     */
    private StereotypeList stereotypes = null;
    private ChangeListener2 stereotypesListener = null;
    public static final String STEREOTYPES = "stereotypes";

    /**
     * Owned tagged values held as one element, not as a list of separately tracked entries;
     * setTaggedValues swaps it as a whole.
     */
    private TaggedValueList taggedValues = null;
    private ChangeListener2 taggedValuesListener = null;
    public static final String TAGGED_VALUES = "taggedValues";

    /**
     * -1 marks "no score". It matches the descriptor default in getProperty and is the one value
     * skipped on save.
     */
    private int qualityScore = -1;
    public static final String QUALITY_SCORE = "qualityScore";

    private String qualityReason = null;
    public static final String QUALITY_REASON = "qualityReason";

    /**
     * Owned comments. Each element receives commentsListener and is re-registered with its own
     * change tracker when the list is installed.
     */
    private CommentList comments = null;
    private ChangeListener2 commentsListener = null;
    /**
     * Filled only by onChange(COMMENTS, ...). It is handed to the ElementCommand built in
     * getProperty and stays null until onChange runs.
     */
    private ElementFactory5 commentsAdapter = null;
    public static final String COMMENTS = "comments";

    /**
     * Rich text form. When non-null it wins over plainDocumentation in getDocumentation and is
     * saved under the "documentation" key.
     */
    private String documentation = null;
    /**
     * Plain text form, starting as the empty string. Writes made by id through
     * setStringProperty(DOCUMENTATION) land here, and it is saved under "documentation_plain"
     * unless it equals "".
     */
    private String plainDocumentation = "";
    public static final String DOCUMENTATION = "documentation";

    private VoiceList voices = null;
    private ChangeListener2 voicesListener = null;
    private ElementFactory5 voicesAdapter = null;
    public static final String VOICES = "voices";

    private ReferenceList references = null;
    private ChangeListener2 referencesListener = null;
    private ElementFactory5 referencesAdapter = null;
    public static final String REFERENCES = "references";

    /**
     * Free strings with no checks; both are saved only when non-null.
     */
    private String transitFrom = null;
    public static final String TRANSIT_FROM = "transitFrom";

    private String transitTo = null;
    public static final String TRANSIT_TO = "transitTo";

    /**
     * First of seven links (status, difficulty, priority, version, iteration, phase, discipline)
     * that share one pattern: a value, a PmListener built for the matching id, a setter shaped
     * like setType, a save as a child with the flag false and a restore in loadExtras.
     */
    private PmStatus pmStatus = null;
    
    private ChangeListener2 pmStatusListener = null;
    public static final String PM_STATUS = "pmStatus";
    /**
     * Same steps as setType: an identity check, the fire while the old value still holds
     * pmStatusListener, then the move of the listener to the new value, or dropping it on null.
     */
    public void setPmStatus( PmStatus val )
    {
        if ( pmStatus == val ) return;
        PmStatus oldVal = pmStatus;
        pmStatus = val;
        commitChange();
        fireChange( PM_STATUS, oldVal, val );
        registerChange();
        if ( oldVal != null )
        {
            oldVal.removeReferencedBy( pmStatusListener );
        }
        if ( val != null )
        {
            if ( pmStatusListener == null )
            {
                pmStatusListener = new PmListener( this, PM_STATUS );
            }
            val.addReferencedBy( pmStatusListener );
        }
        else pmStatusListener = null;
    }
    public PmStatus getPmStatus()
    {
        return pmStatus;
    }

    private PmDifficulty pmDifficulty = null;
    
    private ChangeListener2 pmDifficultyListener = null;
    public static final String PM_DIFFICULTY = "pmDifficulty";
    /**
     * Follows setPmStatus step for step, with pmDifficultyListener and the PM_DIFFICULTY id.
     */
    public void setPmDifficulty( PmDifficulty val )
    {
        if ( pmDifficulty == val ) return;
        PmDifficulty oldVal = pmDifficulty;
        pmDifficulty = val;
        commitChange();
        fireChange( PM_DIFFICULTY, oldVal, val );
        registerChange();
        if ( oldVal != null )
        {
            oldVal.removeReferencedBy( pmDifficultyListener );
        }
        if ( val != null )
        {
            if ( pmDifficultyListener == null )
            {
                pmDifficultyListener = new PmListener( this, PM_DIFFICULTY );
            }
            val.addReferencedBy( pmDifficultyListener );
        }
        else pmDifficultyListener = null;
    }
    public PmDifficulty getPmDifficulty()
    {
        return pmDifficulty;
    }

    private PmPriority pmPriority = null;
    
    private ChangeListener2 pmPriorityListener = null;
    public static final String PM_PRIORITY = "pmPriority";
    /**
     * Follows setPmStatus step for step, with pmPriorityListener and the PM_PRIORITY id.
     */
    public void setPmPriority( PmPriority val )
    {
        if ( pmPriority == val ) return;
        PmPriority oldVal = pmPriority;
        pmPriority = val;
        commitChange();
        fireChange( PM_PRIORITY, oldVal, val );
        registerChange();
        if ( oldVal != null )
        {
            oldVal.removeReferencedBy( pmPriorityListener );
        }
        if ( val != null )
        {
            if ( pmPriorityListener == null )
            {
                pmPriorityListener = new PmListener( this, PM_PRIORITY );
            }
            val.addReferencedBy( pmPriorityListener );
        }
        else pmPriorityListener = null;
    }
    public PmPriority getPmPriority()
    {
        return pmPriority;
    }

    private PmVersion pmVersion = null;
    
    private ChangeListener2 pmVersionListener = null;
    public static final String PM_VERSION = "pmVersion";
    /**
     * Follows setPmStatus step for step, with pmVersionListener and the PM_VERSION id.
     */
    public void setPmVersion( PmVersion val )
    {
        if ( pmVersion == val ) return;
        PmVersion oldVal = pmVersion;
        pmVersion = val;
        commitChange();
        fireChange( PM_VERSION, oldVal, val );
        registerChange();
        if ( oldVal != null )
        {
            oldVal.removeReferencedBy( pmVersionListener );
        }
        if ( val != null )
        {
            if ( pmVersionListener == null )
            {
                pmVersionListener = new PmListener( this, PM_VERSION );
            }
            val.addReferencedBy( pmVersionListener );
        }
        else pmVersionListener = null;
    }
    public PmVersion getPmVersion()
    {
        return pmVersion;
    }

    private PmIteration pmIteration = null;
    
    private ChangeListener2 pmIterationListener = null;
    public static final String PM_ITERATION = "pmIteration";
    /**
     * Follows setPmStatus step for step, with pmIterationListener and the PM_ITERATION id.
     */
    public void setPmIteration( PmIteration val )
    {
        if ( pmIteration == val ) return;
        PmIteration oldVal = pmIteration;
        pmIteration = val;
        commitChange();
        fireChange( PM_ITERATION, oldVal, val );
        registerChange();
        if ( oldVal != null )
        {
            oldVal.removeReferencedBy( pmIterationListener );
        }
        if ( val != null )
        {
            if ( pmIterationListener == null )
            {
                pmIterationListener = new PmListener( this, PM_ITERATION );
            }
            val.addReferencedBy( pmIterationListener );
        }
        else pmIterationListener = null;
    }
    public PmIteration getPmIteration()
    {
        return pmIteration;
    }

    private PmPhase pmPhase = null;
    
    private ChangeListener2 pmPhaseListener = null;
    public static final String PM_PHASE = "pmPhase";
    /**
     * Follows setPmStatus step for step, with pmPhaseListener and the PM_PHASE id.
     */
    public void setPmPhase( PmPhase val )
    {
        if ( pmPhase == val ) return;
        PmPhase oldVal = pmPhase;
        pmPhase = val;
        commitChange();
        fireChange( PM_PHASE, oldVal, val );
        registerChange();
        if ( oldVal != null )
        {
            oldVal.removeReferencedBy( pmPhaseListener );
        }
        if ( val != null )
        {
            if ( pmPhaseListener == null )
            {
                pmPhaseListener = new PmListener( this, PM_PHASE );
            }
            val.addReferencedBy( pmPhaseListener );
        }
        else pmPhaseListener = null;
    }
    public PmPhase getPmPhase()
    {
        return pmPhase;
    }

    private PmDiscipline pmDiscipline = null;
    
    private ChangeListener2 pmDisciplineListener = null;
    public static final String PM_DISCIPLINE = "pmDiscipline";
    /**
     * Follows setPmStatus step for step, with pmDisciplineListener and the PM_DISCIPLINE id.
     */
    public void setPmDiscipline( PmDiscipline val )
    {
        if ( pmDiscipline == val ) return;
        PmDiscipline oldVal = pmDiscipline;
        pmDiscipline = val;
        commitChange();
        fireChange( PM_DISCIPLINE, oldVal, val );
        registerChange();
        if ( oldVal != null )
        {
            oldVal.removeReferencedBy( pmDisciplineListener );
        }
        if ( val != null )
        {
            if ( pmDisciplineListener == null )
            {
                pmDisciplineListener = new PmListener( this, PM_DISCIPLINE );
            }
            val.addReferencedBy( pmDisciplineListener );
        }
        else pmDisciplineListener = null;
    }
    public PmDiscipline getPmDiscipline()
    {
        return pmDiscipline;
    }

    /**
     * Taken from DefaultsProvider when each instance is built, and not through setPmAuthor, so
     * building an element fires no change for it. loadChildren later replaces it with the saved
     * value, or with null if none is saved.
     */
    private String pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();
    public static final String PM_AUTHOR = "pmAuthor";

    /**
     * Same as pmAuthor: a construction-time default from DefaultsProvider that is written on every
     * save and overwritten on every load.
     */
    private String pmCreateDateTime = DefaultsProvider.getInstance().getCreateDateTime();
    public static final String PM_CREATE_DATE_TIME = "pmCreateDateTime";

    private String pmLastModified = null;
    public static final String PM_LAST_MODIFIED = "pmLastModified";

    private String userId = null;
    public static final String USER_ID = "userID";

    /**
     * 0 marks the unset state. It matches the descriptor default and is the value skipped on save.
     */
    private int userIdLastNumericValue = 0;
    public static final String USER_ID_LAST_NUMERIC_VALUE = "userIDLastNumericValue";


    /**
     * All fields keep their initial values here; lists stay null until first access or load.
     */
    public Property(ElementType context)
    {
        super(context);
    }

    /**
     * Returns the descriptor for the given feature
     */
    @Override
    public PropertyDescriptor getProperty(String id)
    {
        // Builds a fresh descriptor for each call and id, with defaults that match the field
        // initialisers, for example -1 for the quality score, 0 for the last numeric value and
        // "Unspecified" for visibility. The comments, voices and references descriptors receive
        // the adapter fields as they are at call time, which is null before onChange. Ids not
        // matched here are passed to the superclass.
        if (TYPE.equals(id))
            return new EnumPropertyDescriptor(this, TYPE, "Type",
                true, new String[] { "Association" });
        else if (REDEFINED_CONNECTORS.equals(id))
            return new ClassifierFeature(this, REDEFINED_CONNECTORS,
                "Redefined Connectors", true, new String[] { "Connector" });
        else if (STATIC.equals(id))
            return new BooleanPropertyDescriptor(this, STATIC, "Static", true,
                false);
        else if (LEAF.equals(id))
            return new BooleanPropertyDescriptor(this, LEAF, "Leaf", true, false);
        else if (VISIBILITY.equals(id))
            return new EnumDescriptor(this, VISIBILITY, "Visibility", false,
                "Unspecified", new String[] { "Unspecified", "private",
                "protected", "package", "protected internal", "internal",
                "public" }, false);
        else if (STEREOTYPES.equals(id))
            return new ProxyValueHolder(this, STEREOTYPES, "Stereotypes", false,
                new String[] { "Stereotype" }, this.ensureStereotypes(true));
        else if (TAGGED_VALUES.equals(id))
            return new TaggedValuesDescriptor(this, TAGGED_VALUES, "Tagged Values",
                true, new String[] { "TaggedValueContainer" }, false);
        else if (QUALITY_SCORE.equals(id))
            return new IntPropertyDescriptor(this, QUALITY_SCORE,
                "Quality Score", true, -1);
        else if (QUALITY_REASON.equals(id))
            return new StringProperty(this, QUALITY_REASON,
                "Quality Reason", true, null);
        else if (COMMENTS.equals(id))
            return new ElementCommand(this, COMMENTS, "Comments", true,
                new String[] { "Comment" }, commentsAdapter);
        else if (DOCUMENTATION.equals(id))
            return new DocumentationProperty(this, DOCUMENTATION,
                "Documentation", true, null);
        else if (VOICES.equals(id))
            return new ElementCommand(this, VOICES, "Voices", true,
                new String[] { "Voice" }, voicesAdapter);
        else if (REFERENCES.equals(id))
            return new ElementCommand(this, REFERENCES, "References", true,
                new String[] { "Reference" }, referencesAdapter);
        else if (TRANSIT_FROM.equals(id))
            return new StringProperty(this, TRANSIT_FROM, "Transit From", true,
                null);
        else if (TRANSIT_TO.equals(id))
            return new StringProperty(this, TRANSIT_TO, "Transit To", true,
                null);
        else if (PM_STATUS.equals(id))
            return new EnumPropertyDescriptor(this, PM_STATUS,
                "Pm Status", true, new String[] { "PMStatus" });
        else if (PM_DIFFICULTY.equals(id))
            return new EnumPropertyDescriptor(this, PM_DIFFICULTY,
                "Pm Difficulty", true, new String[] { "PMDifficulty" });
        else if (PM_PRIORITY.equals(id))
            return new EnumPropertyDescriptor(this, PM_PRIORITY,
                "Pm Priority", true, new String[] { "PMPriority" });
        else if (PM_VERSION.equals(id))
            return new EnumPropertyDescriptor(this, PM_VERSION,
                "Pm Version", true, new String[] { "PMVersion" });
        else if (PM_ITERATION.equals(id))
            return new EnumPropertyDescriptor(this, PM_ITERATION,
                "Pm Iteration", true, new String[] { "PMIteration" });
        else if (PM_PHASE.equals(id))
            return new EnumPropertyDescriptor(this, PM_PHASE,
                "Pm Phase", true, new String[] { "PMPhase" });
        else if (PM_DISCIPLINE.equals(id))
            return new EnumPropertyDescriptor(this, PM_DISCIPLINE,
                "Pm Discipline", true, new String[] { "PMDiscipline" });
        else if (PM_AUTHOR.equals(id))
            return new StringProperty(this, PM_AUTHOR,
                "Pm Author", true, DefaultsProvider.getInstance().getDefaultAuthor());
        else if (PM_CREATE_DATE_TIME.equals(id))
            return new StringProperty(this, PM_CREATE_DATE_TIME,
                "Pm Create Date Time", true, DefaultsProvider.getInstance().getCreateDateTime());
        else if (PM_LAST_MODIFIED.equals(id))
            return new StringProperty(this, PM_LAST_MODIFIED,
                "Pm Last Modified", true, null);
        else if (USER_ID.equals(id))
            return new StringProperty(this, USER_ID,
                "User ID", true, null);
        else if (USER_ID_LAST_NUMERIC_VALUE.equals(id))
            return new IntPropertyDescriptor(this, USER_ID_LAST_NUMERIC_VALUE,
                "User IDLast Numeric Value", true, 0);
        else return super.getProperty(id);
    }

    /**
     * Returns the listener for the specified collection id, creating it on first use
     */
    @Override
    public ChangeListener2 getReferenceProperty(String id)
    {
        // Builds each collection listener lazily and caches it in its field, so repeated calls
        // return the same object. The replace methods call this to get a listener before they
        // register list elements. Redefined connectors and stereotypes get a StereotypeListener;
        // comments, voices and references get a CollectionListener.
        if (REDEFINED_CONNECTORS.equals(id))
        {
            if (redefinedConnectorsListener == null)
                redefinedConnectorsListener = new StereotypeListener(this,
                    REDEFINED_CONNECTORS);
            return redefinedConnectorsListener;
        }
        else if (STEREOTYPES.equals(id))
        {
            if (stereotypesListener == null)
                stereotypesListener = new StereotypeListener(this,
                    STEREOTYPES);
            return stereotypesListener;
        }
        else if (COMMENTS.equals(id))
        {
            if (commentsListener == null)
                commentsListener = new CollectionListener(this,
                    COMMENTS);
            return commentsListener;
        }
        else if (VOICES.equals(id))
        {
            if (voicesListener == null)
                voicesListener = new CollectionListener(this,
                    VOICES);
            return voicesListener;
        }
        else if (REFERENCES.equals(id))
        {
            if (referencesListener == null)
                referencesListener = new CollectionListener(this,
                    REFERENCES);
            return referencesListener;
        }
        else
            return super.getReferenceProperty(id);
    }

    /**
     * Writes out the features
     */
    @Override
    protected XmlElement buildSaveStateInner(WriteContext context) throws IOException
    {
        // The superclass output comes first, and this class then adds its features in a fixed
        // order. Links and lists are written with writeChild; the last flag is true for owned
        // content (tagged values, comments, voices, references) and false for links.
        XmlElement result = super.buildSaveStateInner(context);

        // Null links are omitted entirely. On load, an absent link leaves the current value in
        // place, because readChild gets the current value as its default.
        if (type != null)
        {
            writeChild(result, context, TYPE, type,
                false);
        }

        if (redefinedConnectors != null)
        {
            writeChild(result, context, REDEFINED_CONNECTORS, redefinedConnectors,
                false);
        }

        // Booleans are written only when true. Together with reading that uses the current value
        // as default, a fresh element loads false for any flag that was false at save time.
        if (isStatic)
        {
            writeBoolean(result, STATIC, isStatic);
        }

        if (isLeaf)
        {
            writeBoolean(result, LEAF, isLeaf);
        }

        // Stores the visibility code as an int and omits UNSPECIFIED. loadExtras reads a missing
        // entry as -1 and maps it back to UNSPECIFIED, so UNSPECIFIED round-trips without being
        // written.
        if (visibility == null || !visibility.equals(Visibility.UNSPECIFIED))
        {
            writeInt(result, VISIBILITY,
                visibility == null ? -1 : visibility.code);
        }

        if (stereotypes != null)
        {
            writeChild(result, context, STEREOTYPES, stereotypes,
                false);
        }

        if (taggedValues != null)
        {
            writeChild(result, context, TAGGED_VALUES, taggedValues, true);
        }

        if (qualityScore != -1)
        {
            writeInt(result, QUALITY_SCORE, qualityScore);
        }

        if (qualityReason != null)
        {
            writeString(result, QUALITY_REASON, qualityReason);
        }

        if (comments != null)
        {
            writeChild(result, context, COMMENTS, comments, true);
        }

        if (documentation != null)
        {
            writeString(result, DOCUMENTATION, documentation);
        }

        // The empty string is the default and is omitted. Any other value, including null, is
        // written under "documentation_plain".
        if (plainDocumentation == null || !plainDocumentation.equals(""))
        {
            writeString(result, "documentation_plain",
                plainDocumentation);
        }

        if (voices != null)
        {
            writeChild(result, context, VOICES, voices, true);
        }

        if (references != null)
        {
            writeChild(result, context, REFERENCES, references, true);
        }

        if (transitFrom != null)
        {
            writeString(result, TRANSIT_FROM, transitFrom);
        }

        if (transitTo != null)
        {
            writeString(result, TRANSIT_TO, transitTo);
        }

        if (pmStatus != null)
        {
            writeChild(result, context, PM_STATUS, pmStatus,
                false);
        }

        if (pmDifficulty != null)
        {
            writeChild(result, context, PM_DIFFICULTY, pmDifficulty,
                false);
        }

        if (pmPriority != null)
        {
            writeChild(result, context, PM_PRIORITY, pmPriority,
                false);
        }

        if (pmVersion != null)
        {
            writeChild(result, context, PM_VERSION, pmVersion,
                false);
        }

        if (pmIteration != null)
        {
            writeChild(result, context, PM_ITERATION, pmIteration,
                false);
        }

        if (pmPhase != null)
        {
            writeChild(result, context, PM_PHASE, pmPhase,
                false);
        }

        if (pmDiscipline != null)
        {
            writeChild(result, context, PM_DISCIPLINE, pmDiscipline,
                false);
        }

            // Unlike the other strings, author and creation time are written on every save without
            // a null check, so the values set at construction are always persisted.
            writeString(result, PM_AUTHOR, pmAuthor);

            writeString(result, PM_CREATE_DATE_TIME, pmCreateDateTime);

        if (pmLastModified != null)
        {
            writeString(result, PM_LAST_MODIFIED, pmLastModified);
        }

        if (userId != null)
        {
            writeString(result, USER_ID, userId);
        }

        // 0 is omitted, matching the field default and the default used when reading.
        if (userIdLastNumericValue != 0)
        {
            writeInt(result, USER_ID_LAST_NUMERIC_VALUE, userIdLastNumericValue);
        }


        return result;
    }

    /**
     * Reads in the plain values and the owned collections
     */
    @Override
    protected void loadChildren(XmlElement data, ReadContext context,
        ReadOptions options) throws IOException, ParseException
    {
        // Reads plain values and owned contents. Links are left to loadExtras. Each plain value is
        // read with the current field as its default and goes through its setter, so a value that
        // differs from the current one fires a change.
        super.loadChildren(data, context, options);

        this.setStatic(readBoolean(data, STATIC, isStatic));

        this.setLeaf(readBoolean(data, LEAF, isLeaf));

        // The current list is the default, and a null result keeps the existing list instead of
        // clearing it.
        TaggedValueList taggedValuesVal = (TaggedValueList) readChild(data, context,
            TAGGED_VALUES, taggedValues, true, options);
        if (taggedValuesVal != null)
            this.setTaggedValues(taggedValuesVal);

        this.setQualityScore(readInt(data, QUALITY_SCORE, qualityScore));

        this.setQualityReason(readString(data, QUALITY_REASON,qualityReason));

        // Unlike tagged values, a missing comments entry clears the list to null. When entries are
        // present, an empty CommentList is installed first, so the per-element loop in setComments
        // sees nothing, and the elements are then appended through the list's own add.
        ModelNode2[] commentsVal = readChildren(data, context,
            COMMENTS, (ModelNode2[]) null, true, options);
        if (commentsVal == null)
        {
            this.setComments((CommentList) null);
        }
        else
        {
            int n = commentsVal.length;
            this.setComments(new CommentList());
            for (int i = 0; i < n; i++) this.comments.add(commentsVal[i]);
        }

        this.setDocumentation(readString(data, DOCUMENTATION,documentation));

        this.setPlainDocumentation(readString(data, "documentation_plain",plainDocumentation));

        // Voices follow the same rebuild as comments: null clears, otherwise an empty list is
        // installed and then filled.
        ModelNode2[] voicesVal = readChildren(data, context,
            VOICES, (ModelNode2[]) null, true, options);
        if (voicesVal == null)
        {
            this.setVoices((VoiceList) null);
        }
        else
        {
            int n = voicesVal.length;
            this.setVoices(new VoiceList());
            for (int i = 0; i < n; i++) this.voices.add(voicesVal[i]);
        }

        // References follow the same rebuild as comments and voices.
        ModelNode2[] referencesVal = readChildren(data, context,
            REFERENCES, (ModelNode2[]) null, true, options);
        if (referencesVal == null)
        {
            this.setReferences((ReferenceList) null);
        }
        else
        {
            int n = referencesVal.length;
            this.setReferences(new ReferenceList());
            for (int i = 0; i < n; i++) this.references.add(referencesVal[i]);
        }

        this.setTransitFrom(readString(data, TRANSIT_FROM,transitFrom));

        this.setTransitTo(readString(data, TRANSIT_TO,transitTo));

        // The default here is null, not the current value. A file with no author therefore
        // replaces the constructor default with null, and so does a file with no creation time on
        // the next line.
        this.setPmAuthor(readString(data, PM_AUTHOR,(String) null));

        this.setPmCreateDateTime(readString(data, PM_CREATE_DATE_TIME,(String) null));

        this.setPmLastModified(readString(data, PM_LAST_MODIFIED,pmLastModified));

        this.setUserId(readString(data, USER_ID,userId));

        this.setUserIdLastNumericValue(readInt(data,USER_ID_LAST_NUMERIC_VALUE,userIdLastNumericValue));

    }

    /**
     * Reads in the links to other elements
     */
    @Override
    protected void loadExtras(XmlElement data, ReadContext context,
        ReadOptions options) throws IOException, ParseException
    {
        // Reads links and visibility after the superclass. Each single link is set only when
        // readChild returns non-null, while redefined connectors and stereotypes are cleared to
        // null when absent.
        super.loadExtras(data, context, options);

        Association  typeVal = (Association ) readChild(data,
            context, TYPE, type, false, options);
        if (typeVal != null)
            this.setType(typeVal);

        // The flag false matches the save side for links. The rebuild mirrors the comments case:
        // an empty ConnectorList is installed, then filled.
        ModelNode2[] redefinedConnectorsVal = readChildren(data, context,
            REDEFINED_CONNECTORS, (ModelNode2[]) null, false, options);
        if (redefinedConnectorsVal == null)
        {
            this.setRedefinedConnectors((ConnectorList) null);
        }
        else
        {
            int n = redefinedConnectorsVal.length;
            this.setRedefinedConnectors(new ConnectorList());
            for (int i = 0; i < n; i++)
                this.redefinedConnectors.add(redefinedConnectorsVal[i]);
        }

        // -1 is both the read default and the code for "absent". Any other int is narrowed to char
        // before Visibility.fromCode.
        int visibilityVal = readInt(data, VISIBILITY, -1);
        if (visibilityVal == -1)
        {
            this.setVisibility((Visibility) null);
        }
        else
        {
            this.setVisibility(Visibility.fromCode((char) visibilityVal));
        }

        ModelNode2[] stereotypesVal = readChildren(data, context,
            STEREOTYPES, (ModelNode2[]) null, false, options);
        if (stereotypesVal == null)
        {
            this.setStereotypes((StereotypeList) null);
        }
        else
        {
            int n = stereotypesVal.length;
            // Unlike the other lists, the stereotype list is built with this element as its
            // constructor argument.
            this.setStereotypes(new StereotypeListImpl(this));
            for (int i = 0; i < n; i++)
                this.stereotypes.add(stereotypesVal[i]);
        }

        // Each pm link keeps its current value when it is absent from the data, because only a
        // non-null result calls the setter.
        PmStatus  pmStatusVal = (PmStatus ) readChild(data,
            context, PM_STATUS, pmStatus, false, options);
        if (pmStatusVal != null)
            this.setPmStatus(pmStatusVal);

        PmDifficulty  pmDifficultyVal = (PmDifficulty ) readChild(data,
            context, PM_DIFFICULTY, pmDifficulty, false, options);
        if (pmDifficultyVal != null)
            this.setPmDifficulty(pmDifficultyVal);

        PmPriority  pmPriorityVal = (PmPriority ) readChild(data,
            context, PM_PRIORITY, pmPriority, false, options);
        if (pmPriorityVal != null)
            this.setPmPriority(pmPriorityVal);

        PmVersion  pmVersionVal = (PmVersion ) readChild(data,
            context, PM_VERSION, pmVersion, false, options);
        if (pmVersionVal != null)
            this.setPmVersion(pmVersionVal);

        PmIteration  pmIterationVal = (PmIteration ) readChild(data,
            context, PM_ITERATION, pmIteration, false, options);
        if (pmIterationVal != null)
            this.setPmIteration(pmIterationVal);

        PmPhase  pmPhaseVal = (PmPhase ) readChild(data,
            context, PM_PHASE, pmPhase, false, options);
        if (pmPhaseVal != null)
            this.setPmPhase(pmPhaseVal);

        PmDiscipline  pmDisciplineVal = (PmDiscipline ) readChild(data,
            context, PM_DISCIPLINE, pmDiscipline, false, options);
        if (pmDisciplineVal != null)
            this.setPmDiscipline(pmDisciplineVal);

    }

    /**
     * Sets individual reference values
     */
    @Override
    public boolean setElementProperty(String id, ModelNode2 value)
    {
        // Casts the value to the type of the matched feature without checking it. Every matched id
        // returns true, and unmatched ids return whatever the superclass returns.
        if ( TYPE.equals( id ) ) setType((Association ) value);
        else if ( TAGGED_VALUES.equals( id ) ) setTaggedValues((TaggedValueList) value);
        else if ( PM_STATUS.equals( id ) ) setPmStatus((PmStatus ) value);
        else if ( PM_DIFFICULTY.equals( id ) ) setPmDifficulty((PmDifficulty ) value);
        else if ( PM_PRIORITY.equals( id ) ) setPmPriority((PmPriority ) value);
        else if ( PM_VERSION.equals( id ) ) setPmVersion((PmVersion ) value);
        else if ( PM_ITERATION.equals( id ) ) setPmIteration((PmIteration ) value);
        else if ( PM_PHASE.equals( id ) ) setPmPhase((PmPhase ) value);
        else if ( PM_DISCIPLINE.equals( id ) ) setPmDiscipline((PmDiscipline ) value);
        else return super.setElementProperty(id, value);
        return true;
    }

    @Override
    public ModelNode2 getElementProperty(String id)
    {
        if ( TYPE.equals( id ) ) return getType();
        else if ( TAGGED_VALUES.equals( id ) ) return getTaggedValues();
        else if ( PM_STATUS.equals( id ) ) return getPmStatus();
        else if ( PM_DIFFICULTY.equals( id ) ) return getPmDifficulty();
        else if ( PM_PRIORITY.equals( id ) ) return getPmPriority();
        else if ( PM_VERSION.equals( id ) ) return getPmVersion();
        else if ( PM_ITERATION.equals( id ) ) return getPmIteration();
        else if ( PM_PHASE.equals( id ) ) return getPmPhase();
        else if ( PM_DISCIPLINE.equals( id ) ) return getPmDiscipline();
        else return super.getElementProperty(id);
    }

    @Override
    public boolean setCollectionProperty(String id, ElementReference list)
    {
        // Wraps the incoming ElementList3 in a new typed list before replacing. Comments, voices,
        // references and connectors map null to null, while stereotypes always passes the list to
        // a new StereotypeListImpl.
        if ( REDEFINED_CONNECTORS.equals( id ) ) setRedefinedConnectors(list == null ? null : new ConnectorList((ElementList3) list));
        else if ( STEREOTYPES.equals( id ) ) setStereotypes(new StereotypeListImpl(this, (ElementList3) list));
        else if ( COMMENTS.equals( id ) ) setComments(list == null ? null : new CommentList((ElementList3) list));
        else if ( VOICES.equals( id ) ) setVoices(list == null ? null : new VoiceList((ElementList3) list));
        else if ( REFERENCES.equals( id ) ) setReferences(list == null ? null : new ReferenceList((ElementList3) list));
        else return super.setCollectionProperty(id, list);
        return true;
    }

    @Override
    public ElementReference getCollectionProperty(String id)
    {
        // Each of these getters goes through its ensure method with init true, so reading by id
        // creates an empty list instead of returning null.
        if ( REDEFINED_CONNECTORS.equals( id ) ) return getRedefinedConnectors();
        else if ( STEREOTYPES.equals( id ) ) return getStereotypes();
        else if ( COMMENTS.equals( id ) ) return getComments();
        else if ( VOICES.equals( id ) ) return getVoices();
        else if ( REFERENCES.equals( id ) ) return getReferences();
        else return super.getCollectionProperty(id);
    }

    @Override
    public boolean setBooleanProperty(String id, boolean val)
    {
        // Only static and leaf are handled here; other ids go to the superclass.
        if ( STATIC.equals( id ) ) setStatic(val);
        else if ( LEAF.equals( id ) ) setLeaf(val);
        else return super.setBooleanProperty(id, val);
        return true;
    }

    @Override
    public boolean isBooleanFlag(String id)
    {
        if ( STATIC.equals( id ) ) return isStatic();
        else if ( LEAF.equals( id ) ) return isLeaf();
        else return super.isBooleanFlag(id);
    }

    @Override
    public String getPropertyValue(String id)
    {
        // Gives text for display. DOCUMENTATION returns the plain form, not the rich form. Int
        // features are turned into strings even at their sentinels, so an unset quality score
        // reads as "-1".
        if ( STATIC.equals( id ) ) return String.valueOf( isStatic() );
        else if ( LEAF.equals( id ) ) return String.valueOf( isLeaf() );
        else if ( VISIBILITY.equals( id ) )
        {
            Visibility val = getVisibility();
            // Uses String.valueOf on the enum, while getStringProperty below uses getName, so the
            // two accessors can give different text for the same value.
            return val == null ? null : String.valueOf( val );
        }
        else if ( QUALITY_SCORE.equals( id ) ) return String.valueOf( getQualityScore() );
        else if ( QUALITY_REASON.equals( id ) ) return getQualityReason();
        else if ( DOCUMENTATION.equals( id ) ) return getPlainDocumentation();
        else if ( TRANSIT_FROM.equals( id ) ) return getTransitFrom();
        else if ( TRANSIT_TO.equals( id ) ) return getTransitTo();
        else if ( PM_AUTHOR.equals( id ) ) return getPmAuthor();
        else if ( PM_CREATE_DATE_TIME.equals( id ) ) return getPmCreateDateTime();
        else if ( PM_LAST_MODIFIED.equals( id ) ) return getPmLastModified();
        else if ( USER_ID.equals( id ) ) return getUserId();
        else if ( USER_ID_LAST_NUMERIC_VALUE.equals( id ) ) return String.valueOf( getUserIdLastNumericValue() );
        else return super.getPropertyValue(id);
    }

    @Override
    public boolean setEnumProperty(String id, String literal)
    {
        // The literal is passed to Visibility.fromName, and the result goes through setVisibility,
        // which turns null into UNSPECIFIED.
        if ( VISIBILITY.equals( id ) ) setVisibility(Visibility.fromName(
            literal));
        else return super.setEnumProperty(id, literal);
        return true;
    }

    @Override
    public String getStringProperty(String id)
    {
        if ( VISIBILITY.equals( id ) )
        {
            Visibility val = getVisibility();
            return val == null ? null : val.getName();
        }
        else return super.getStringProperty(id);
    }

    @Override
    public boolean addElementProperty(String id, ModelNode2 value)
    {
        // For tagged values, adding by id has the same effect as setting: the given value replaces
        // the whole tagged value element.
        if ( TAGGED_VALUES.equals( id ) ) setTaggedValues((TaggedValueList) value);
        else return super.addElementProperty(id, value);
        return true;
    }

    @Override
    public ModelNode2 getElementRef(String id)
    {
        if ( TAGGED_VALUES.equals( id ) ) return getTaggedValues();
        else return super.getElementRef(id);
    }

    /** Returns true if there are any dirty children */
    @Override
    protected boolean isLocalOnly()
    {
        // Only the owned contents are checked. Elements of references, voices and comments are
        // checked one by one and must be ModelElement35, or the cast fails. taggedValues is
        // checked as a whole. Linked elements such as type or stereotypes are not consulted. The
        // search stops at the first dirty element found.
        ModelElement35 e;
        Iterator c;

        if ( references != null )
        {
            c = references.iterator();
            while ( c.hasNext() )
            {
                e = (ModelElement35) c.next();
                if ( e.isOwnedByDiagram()) return true;
            }
        }
        if ( voices != null )
        {
            c = voices.iterator();
            while ( c.hasNext() )
            {
                e = (ModelElement35) c.next();
                if ( e.isOwnedByDiagram()) return true;
            }
        }
        if ( comments != null )
        {
            c = comments.iterator();
            while ( c.hasNext() )
            {
                e = (ModelElement35) c.next();
                if ( e.isOwnedByDiagram()) return true;
            }
        }
        if ( taggedValues != null )
        {
            if (taggedValues.isOwnedByDiagram()) return true;
        }
        // Reached only when none of the owned contents returned true; the superclass then decides.
        return super.isLocalOnly();
    }

    @Override
    public boolean setIntProperty(String id, int val)
    {
        // Both int features route to their guarded setters, which fire only when the value
        // changes.
        if ( QUALITY_SCORE.equals( id ) ) setQualityScore(val);
        else if ( USER_ID_LAST_NUMERIC_VALUE.equals( id ) ) setUserIdLastNumericValue(val);
        else return super.setIntProperty(id, val);
        return true;
    }

    @Override
    public int getIntProperty(String id)
    {
        if ( QUALITY_SCORE.equals( id ) ) return getQualityScore();
        else if ( USER_ID_LAST_NUMERIC_VALUE.equals( id ) ) return getUserIdLastNumericValue();
        else return super.getIntProperty(id);
    }

    @Override
    public boolean setStringProperty(String id, String val)
    {
        // DOCUMENTATION written by id updates the plain form. The rich form has its own route
        // through setStringPropertyB.
        if ( QUALITY_REASON.equals( id ) ) setQualityReason(val);
        else if ( DOCUMENTATION.equals( id ) ) setPlainDocumentation(val);
        else if ( TRANSIT_FROM.equals( id ) ) setTransitFrom(val);
        else if ( TRANSIT_TO.equals( id ) ) setTransitTo(val);
        else if ( PM_AUTHOR.equals( id ) ) setPmAuthor(val);
        else if ( PM_CREATE_DATE_TIME.equals( id ) ) setPmCreateDateTime(val);
        else if ( PM_LAST_MODIFIED.equals( id ) ) setPmLastModified(val);
        else if ( USER_ID.equals( id ) ) setUserId(val);
        else return super.setStringProperty(id, val);
        return true;
    }

    @Override
    public boolean addCollectionProperty(String id, ElementReference list)
    {
        // Same wrapping as setCollectionProperty for the three owned lists, replacing the current
        // list rather than appending to it.
        if ( COMMENTS.equals( id ) ) setComments(list == null ? null : new CommentList((ElementList3) list));
        else if ( VOICES.equals( id ) ) setVoices(list == null ? null : new VoiceList((ElementList3) list));
        else if ( REFERENCES.equals( id ) ) setReferences(list == null ? null : new ReferenceList((ElementList3) list));
        else return super.addCollectionProperty(id, list);
        return true;
    }

    @Override
    public ElementReference getListProperty(String id)
    {
        if ( COMMENTS.equals( id ) ) return getComments();
        else if ( VOICES.equals( id ) ) return getVoices();
        else if ( REFERENCES.equals( id ) ) return getReferences();
        else return super.getListProperty(id);
    }

    @Override
    public void onChange(String id, ElementFactory5 adapter)
    {
        // Stores the adapter for later getProperty calls; it does not touch any existing
        // descriptor.
        if ( COMMENTS.equals( id ) )
        {
            commentsAdapter = adapter;
        }
        else if ( VOICES.equals( id ) )
        {
            voicesAdapter = adapter;
        }
        else if ( REFERENCES.equals( id ) )
        {
            referencesAdapter = adapter;
        }
        else super.onChange(id, adapter);
    }

    @Override
    public boolean setStringPropertyB(String id, String val)
    {
        // Writes the rich documentation form, which then takes precedence in getDocumentation.
        if ( DOCUMENTATION.equals( id ) ) setDocumentation(val);
        else return super.setStringPropertyB(id, val);
        return true;
    }

    @Override
    public String getStringPropertyFlag(String id, boolean resolve)
    {
        // The resolve flag becomes getDocumentation's isHtml: true converts plain text when no
        // rich text exists.
        if ( DOCUMENTATION.equals( id ) ) return getDocumentation(resolve);
        else return super.getStringPropertyFlag(id, resolve);
    }

    /**
     * Sets the "redefinedConnectors" list property
     */
    public void setRedefinedConnectors(ConnectorList element)
    {
        // Always fires, even when the same list is passed again, because
        // replaceRedefinedConnectors has no identity check.
        replaceRedefinedConnectors(element, true);
    }

    /**
     * Returns the "redefinedConnectors" list property
     */
    public ConnectorList getRedefinedConnectors()
    {
        return ensureRedefinedConnectors(true);
    }

    /**
     * @param newElement a new list to replace the old one
     */
    public void replaceRedefinedConnectors(ConnectorList newElement,
        boolean doFire)
    {
        // The field is switched before any listener work, so code called back from release or
        // attach already sees the new list. The old elements lose the listener and the old list is
        // released; the new elements gain the listener, and the list is attached with the flag
        // false.
        ConnectorList oldElement = this.redefinedConnectors;
        this.redefinedConnectors = newElement;
        ModelNode2[]  list;
        int n;
        if ( oldElement != null )
        {
            if ( this.redefinedConnectorsListener != null )
            {
                list = oldElement.getElements();
                // getElements may return null, which is treated as zero elements.
                n = list == null ? 0 : list.length;
                for ( int i = 0; i < n; i++)
                {
                    list[i].removeReferencedBy( this.redefinedConnectorsListener );
                }
            }
            oldElement.release();
        }
        if ( newElement != null )
        {
            list = newElement.getElements();
            n = list == null ? 0 : list.length;
            // The listener is created only when there is at least one element to register. An
            // empty list installed with no listener leaves the field null until a later
            // replacement brings elements.
            if ( n > 0 && this.redefinedConnectorsListener == null )
            {
                this.redefinedConnectorsListener = getReferenceProperty(REDEFINED_CONNECTORS);
            }
            for ( int i = 0; i < n; i++)
            {
                list[i].addReferencedBy(this.redefinedConnectorsListener);
            }
            newElement.attach(this, REDEFINED_CONNECTORS, false);
        }
        else
        {
            // Clearing the list also drops the listener, so the next non-empty list gets a fresh
            // one from getReferenceProperty.
            this.redefinedConnectorsListener = null;
        }
        // doFire false is used by ensureRedefinedConnectors, so lazily creating the empty list
        // fires no change and is not recorded.
        if ( doFire )
        {
            commitChange();
            fireChange(REDEFINED_CONNECTORS, oldElement, newElement);
            registerChange();
        }
    }

    /**
     * Returns the list, optionally initializing it if it is null
     * @return the list or null if it is not initialized and init is false
     */
    protected ConnectorList ensureRedefinedConnectors(boolean init)
    {
        // With init false this is a plain read that may return null; with init true a missing list
        // is created silently.
        if ( init && this.redefinedConnectors == null )
        {
            replaceRedefinedConnectors(new ConnectorList(), false);
        }
        return redefinedConnectors;
    }

    /**
     * Sets the "static" property.
     */
    public void setStatic( boolean val )
    {
        // The guard means that setting the current value fires nothing; loadChildren relies on
        // this when the read value equals the field.
        if ( isStatic != val )
        {
            boolean oldVal = isStatic;
            isStatic = val;
            commitChange();
            fireChange( STATIC, oldVal, val );
            registerChange();
        }
    }
    /**
     * @return the "static" property value
     */
    public boolean isStatic()
    {
        return isStatic;
    }

    /**
     * Sets the "leaf" property.
     */
    public void setLeaf( boolean val )
    {
        if ( isLeaf != val )
        {
            boolean oldVal = isLeaf;
            isLeaf = val;
            commitChange();
            fireChange( LEAF, oldVal, val );
            registerChange();
        }
    }
    /**
     * @return the "leaf" property value
     */
    public boolean isLeaf()
    {
        return isLeaf;
    }

    /**
     * Sets the "visibility" property; null means unspecified.
     */
    public void setVisibility( Visibility val )
    {
        // There is no equality check, so every call fires, even with an unchanged value. The
        // change event carries the names of the old and new values, not the enum objects.
        if ( val == null ) val = Visibility.UNSPECIFIED;
        Visibility oldVal = visibility;
        visibility = val;
        commitChange();
        fireChange( VISIBILITY, (Object) oldVal.getName(), (Object) val.getName() );
        registerChange();
    }
    /**
     * @return the "visibility" property value
     */
    public Visibility getVisibility()
    {
        return visibility;
    }

    /**
     * Sets the "stereotypes" list property
     */
    public void setStereotypes(StereotypeList element)
    {
        replaceStereotypes(element, true);
    }

    /**
     * Returns the "stereotypes" list property
     */
    public StereotypeList getStereotypes()
    {
        // Never returns null. A missing list is created empty without firing.
        // getProperty(STEREOTYPES) goes through the same path, so describing the feature also
        // creates the list.
        return ensureStereotypes(true);
    }

    /**
     * @param newElement a new list to replace the old one
     */
    public void replaceStereotypes(StereotypeList newElement,
        boolean doFire)
    {
        // Same steps as replaceRedefinedConnectors, using stereotypesListener and attaching with
        // the flag false.
        StereotypeList oldElement = this.stereotypes;
        this.stereotypes = newElement;
        ModelNode2[]  list;
        int n;
        if ( oldElement != null )
        {
            if ( this.stereotypesListener != null )
            {
                list = oldElement.getElements();
                n = list == null ? 0 : list.length;
                for ( int i = 0; i < n; i++)
                {
                    list[i].removeReferencedBy( this.stereotypesListener );
                }
            }
            oldElement.release();
        }
        if ( newElement != null )
        {
            list = newElement.getElements();
            n = list == null ? 0 : list.length;
            if ( n > 0 && this.stereotypesListener == null )
            {
                this.stereotypesListener = getReferenceProperty(STEREOTYPES);
            }
            for ( int i = 0; i < n; i++)
            {
                list[i].addReferencedBy(this.stereotypesListener);
            }
            newElement.attach(this, STEREOTYPES, false);
        }
        else
        {
            this.stereotypesListener = null;
        }
        if ( doFire )
        {
            commitChange();
            fireChange(STEREOTYPES, oldElement, newElement);
            registerChange();
        }
    }

    /**
     * Returns the list, optionally initializing it if it is null
     * @return the list or null if it is not initialized and init is false
     */
    protected StereotypeList ensureStereotypes(boolean init)
    {
        if ( init && this.stereotypes == null )
        {
            // The empty list is built with this element as its constructor argument, matching
            // loadExtras and setCollectionProperty.
            replaceStereotypes(new StereotypeListImpl(this), false);
        }
        return stereotypes;
    }

    /**
     * Sets the "taggedValues" property.
     */
    public void setTaggedValues( TaggedValueList val )
    {
        // Swaps the tagged value element as a whole: an identity check, a fire, then the listener
        // moves from the old element to the new one. A TaggedValueListener is created on first
        // use.
        if ( taggedValues == val ) return;
        TaggedValueList oldVal = taggedValues;
        taggedValues = val;
        commitChange();
        fireChange( TAGGED_VALUES, oldVal, val );
        registerChange();
        if ( oldVal != null )
        {
            oldVal.removeReferencedBy( taggedValuesListener );
        }
        if ( val != null )
        {
            if ( taggedValuesListener == null )
            {
                taggedValuesListener = new TaggedValueListener( this, TAGGED_VALUES );
            }
            val.addReferencedBy( taggedValuesListener );
            // When the new element already has a change tracker, it is tracked again and assigned
            // back to the element. No subscriptions are saved here, unlike the per-element
            // handling in setComments.
            ChangeTracker tracker = val.getChangeTracker();
            if ( tracker != null )
            {
                tracker.track(val, false);
                val.setChangeTracker( tracker );
            }
        }
        else taggedValuesListener = null;
    }
    /**
     * @return the "taggedValues" property value
     */
    public TaggedValueList getTaggedValues()
    {
        return taggedValues;
    }

    /**
     * Sets the "qualityScore" property.
     */
    public void setQualityScore( int val )
    {
        // Fires only on an actual change; for example, going from -1 to 80 fires (-1, 80), and a
        // second 80 fires nothing.
        if ( qualityScore != val )
        {
            int oldVal = qualityScore;
            qualityScore = val;
            commitChange();
            fireChange( QUALITY_SCORE, oldVal, val );
            registerChange();
        }
    }
    /**
     * @return the "qualityScore" property value
     */
    public int getQualityScore()
    {
        return qualityScore;
    }

    /**
     * Sets the "qualityReason" property.
     */
    public void setQualityReason( String val )
    {
        // Null-safe equality: two nulls, or equal strings, return early. Going from null to "x"
        // passes the check, because the equals call is skipped when the old value is null.
        if ( qualityReason == val || qualityReason != null && qualityReason.equals( val ) ) return;
        String oldVal = qualityReason;
        qualityReason = val;
        commitChange();
        fireChange( QUALITY_REASON, (Object) oldVal, (Object) val );
        registerChange();
    }
    /**
     * @return the "qualityReason" property value
     */
    public String getQualityReason()
    {
        return qualityReason;
    }

    /**
     * Sets the "comments" list property
     */
    public void setComments(CommentList element)
    {
        // Delegates with doFire true. Like the other list setters, it fires even when the same
        // list is passed again.
        setComments(element, true);
    }

    /**
     * Returns the "comments" list property
     */
    public CommentList getComments()
    {
        return ensureComments(true);
    }

    /**
     * @param newElement a new list to replace the old one
     */
    public void setComments(CommentList newElement, boolean doFire)
    {
        // Same listener handover as replaceRedefinedConnectors, plus a tracker pass for each new
        // element. The list is attached with the flag true, as for the other owned lists.
        CommentList oldElement = this.comments;
        this.comments = newElement;
        ModelNode2[]  list;
        int n;
        if ( oldElement != null )
        {
            if ( this.commentsListener != null )
            {
                list = oldElement.getElements();
                n = list == null ? 0 : list.length;
                for ( int i = 0; i < n; i++)
                {
                    list[i].removeReferencedBy( this.commentsListener );
                }
            }
            oldElement.release();
        }
        if ( newElement != null )
        {
            list = newElement.getElements();
            n = list == null ? 0 : list.length;
            if ( n > 0 && this.commentsListener == null )
            {
                this.commentsListener = getReferenceProperty(COMMENTS);
            }
            for ( int i = 0; i < n; i++)
            {
                list[i].addReferencedBy(this.commentsListener);
                // Only elements that already carry a change tracker are re-tracked; the others
                // just get the listener.
                ChangeTracker tracker = list[i].getChangeTracker();
                if ( tracker != null )
                {
                    // re-register with the tracker, keeping the element's subscriptions
                    Subscription[] subs = null;
                try
                {
                    // The subscriptions are captured before track runs. The finally block then
                    // clears the element's views and re-adds exactly the captured ones, even if
                    // track or setChangeTracker throws.
                    subs = list[i].getModelViewArray();
                    tracker.track(list[i], false);
                    list[i].setChangeTracker( tracker );
                }
                finally
                {
                    // A null array from getModelViewArray leaves the views as they are after
                    // tracking, with no clear and no re-add.
                    if ( subs != null )
                    {
                        list[i].clearViewsNoCheck();
                        for ( int j = 0; j < subs.length; j++ )
                        {
                            list[i].addModelView(subs[j]);
                        }
                    }
                }
                }
            }
            newElement.attach(this, COMMENTS, true);
        }
        else
        {
            this.commentsListener = null;
        }
        if ( doFire )
        {
            commitChange();
            fireChange(COMMENTS, oldElement, newElement);
            registerChange();
        }
    }

    /**
     * Returns the list, optionally initializing it if it is null
     * @return the list or null if it is not initialized and init is false
     */
    protected CommentList ensureComments(boolean init)
    {
        if ( init && this.comments == null )
        {
            // Lazily installing the empty list does not fire; getComments and getProperty reach
            // this path.
            setComments(new CommentList(), false);
        }
        return comments;
    }

    /**
     * Sets the "documentation" property.
     */
    public void setDocumentation( String val )
    {
        // Null-safe equality as in setQualityReason. After the documentation event, a second
        // "htmlDocumentation" event with false and true tells listeners that the rendered form may
        // have changed.
        if ( documentation == val || documentation != null && documentation.equals( val ) ) return;
        String oldVal = documentation;
        documentation = val;
        commitChange();
        fireChange( DOCUMENTATION, (Object) oldVal, (Object) val );
        registerChange();
        fireChange("htmlDocumentation", false, true);
    }
    /**
     * @return the documentation, converted to HTML if only plain text is set
     */
    public String getDocumentationText()
    {
        return getDocumentation( true );
    }

    public String getDocumentation(boolean isHtml)
    {
        // A non-null rich form is returned as is, whatever isHtml says. Otherwise isHtml selects
        // TextUtils.toHtml of the plain text or the plain text itself; with both fields at their
        // defaults this gives the converted form of "", or "".
        return documentation != null
            ? documentation
            : isHtml ? TextUtils.toHtml(plainDocumentation) : plainDocumentation;
    }

    /**
     * Sets the "documentation_plain" property.
     */
    public void setPlainDocumentation( String val )
    {
        // Fires under the same DOCUMENTATION id as setDocumentation, so listeners cannot tell from
        // the id which form changed; it then sends the same "htmlDocumentation" event.
        if ( plainDocumentation == val || plainDocumentation != null && plainDocumentation.equals( val ) ) return;
        String oldVal = plainDocumentation;
        plainDocumentation = val;
        commitChange();
        fireChange( DOCUMENTATION, (Object) oldVal, (Object) val );
        registerChange();
        fireChange("htmlDocumentation", false, true);
    }
    /**
     * @return the "documentation_plain" property value
     */
    public String getPlainDocumentation()
    {
        return plainDocumentation;
    }

    /**
     * Sets the "voices" list property
     */
    public void setVoices(VoiceList element)
    {
        // Delegates with doFire true, so every call fires.
        replaceVoices(element, true);
    }

    /**
     * Returns the "voices" list property
     */
    public VoiceList getVoices()
    {
        return ensureVoices(true);
    }

    /**
     * @param newElement a new list to replace the old one
     */
    public void replaceVoices(VoiceList newElement,
        boolean doFire)
    {
        // Same steps as setComments, using voicesListener and the VOICES id, including the tracker
        // pass that keeps subscriptions.
        VoiceList oldElement = this.voices;
        this.voices = newElement;
        ModelNode2[]  list;
        int n;
        if ( oldElement != null )
        {
            if ( this.voicesListener != null )
            {
                list = oldElement.getElements();
                n = list == null ? 0 : list.length;
                for ( int i = 0; i < n; i++)
                {
                    list[i].removeReferencedBy( this.voicesListener );
                }
            }
            oldElement.release();
        }
        if ( newElement != null )
        {
            list = newElement.getElements();
            n = list == null ? 0 : list.length;
            if ( n > 0 && this.voicesListener == null )
            {
                this.voicesListener = getReferenceProperty(VOICES);
            }
            for ( int i = 0; i < n; i++)
            {
                list[i].addReferencedBy(this.voicesListener);
                ChangeTracker tracker = list[i].getChangeTracker();
                if ( tracker != null )
                {
                    // re-register with the tracker, keeping the element's subscriptions
                    Subscription[] subs = null;
                try
                {
                    subs = list[i].getModelViewArray();
                    tracker.track(list[i], false);
                    list[i].setChangeTracker( tracker );
                }
                finally
                {
                    if ( subs != null )
                    {
                        list[i].clearViewsNoCheck();
                        for ( int j = 0; j < subs.length; j++ )
                        {
                            list[i].addModelView(subs[j]);
                        }
                    }
                }
                }
            }
            newElement.attach(this, VOICES, true);
        }
        else
        {
            this.voicesListener = null;
        }
        if ( doFire )
        {
            commitChange();
            fireChange(VOICES, oldElement, newElement);
            registerChange();
        }
    }

    /**
     * Returns the list, optionally initializing it if it is null
     * @return the list or null if it is not initialized and init is false
     */
    protected VoiceList ensureVoices(boolean init)
    {
        if ( init && this.voices == null )
        {
            // Lazily installing the empty voices list does not fire.
            replaceVoices(new VoiceList(), false);
        }
        return voices;
    }

    /**
     * Sets the "references" list property
     */
    public void setReferences(ReferenceList element)
    {
        // Delegates with doFire true, so every call fires.
        replaceReferences(element, true);
    }

    /**
     * Returns the "references" list property
     */
    public ReferenceList getReferences()
    {
        return ensureReferences(true);
    }

    /**
     * @param newElement a new list to replace the old one
     */
    public void replaceReferences(ReferenceList newElement,
        boolean doFire)
    {
        // Same steps as setComments, using referencesListener and the REFERENCES id, including the
        // tracker pass that keeps subscriptions.
        ReferenceList oldElement = this.references;
        this.references = newElement;
        ModelNode2[]  list;
        int n;
        if ( oldElement != null )
        {
            if ( this.referencesListener != null )
            {
                list = oldElement.getElements();
                n = list == null ? 0 : list.length;
                for ( int i = 0; i < n; i++)
                {
                    list[i].removeReferencedBy( this.referencesListener );
                }
            }
            oldElement.release();
        }
        if ( newElement != null )
        {
            list = newElement.getElements();
            n = list == null ? 0 : list.length;
            if ( n > 0 && this.referencesListener == null )
            {
                this.referencesListener = getReferenceProperty(REFERENCES);
            }
            for ( int i = 0; i < n; i++)
            {
                list[i].addReferencedBy(this.referencesListener);
                ChangeTracker tracker = list[i].getChangeTracker();
                if ( tracker != null )
                {
                    // re-register with the tracker, keeping the element's subscriptions
                    Subscription[] subs = null;
                try
                {
                    subs = list[i].getModelViewArray();
                    tracker.track(list[i], false);
                    list[i].setChangeTracker( tracker );
                }
                finally
                {
                    if ( subs != null )
                    {
                        list[i].clearViewsNoCheck();
                        for ( int j = 0; j < subs.length; j++ )
                        {
                            list[i].addModelView(subs[j]);
                        }
                    }
                }
                }
            }
            newElement.attach(this, REFERENCES, true);
        }
        else
        {
            this.referencesListener = null;
        }
        if ( doFire )
        {
            commitChange();
            fireChange(REFERENCES, oldElement, newElement);
            registerChange();
        }
    }

    /**
     * Returns the list, optionally initializing it if it is null
     * @return the list or null if it is not initialized and init is false
     */
    protected ReferenceList ensureReferences(boolean init)
    {
        if ( init && this.references == null )
        {
            // Lazily installing the empty references list does not fire.
            replaceReferences(new ReferenceList(), false);
        }
        return references;
    }

    /**
     * Sets the "transitFrom" property.
     */
    public void setTransitFrom( String val )
    {
        // Null-safe equality: an unchanged value, or null to null, returns early without firing.
        if ( transitFrom == val || transitFrom != null && transitFrom.equals( val ) ) return;
        String oldVal = transitFrom;
        transitFrom = val;
        commitChange();
        fireChange( TRANSIT_FROM, (Object) oldVal, (Object) val );
        registerChange();
    }
    /**
     * @return the "transitFrom" property value
     */
    public String getTransitFrom()
    {
        return transitFrom;
    }

    /**
     * Sets the "transitTo" property.
     */
    public void setTransitTo( String val )
    {
        // Same guard and fire order as setTransitFrom.
        if ( transitTo == val || transitTo != null && transitTo.equals( val ) ) return;
        String oldVal = transitTo;
        transitTo = val;
        commitChange();
        fireChange( TRANSIT_TO, (Object) oldVal, (Object) val );
        registerChange();
    }
    /**
     * @return the "transitTo" property value
     */
    public String getTransitTo()
    {
        return transitTo;
    }

    /**
     * Sets the "pmAuthor" property.
     */
    public void setPmAuthor( String val )
    {
        // Same guard as the other string setters. Note that loadChildren calls this with null when
        // no author is saved, and that does fire when a default author was set.
        if ( pmAuthor == val || pmAuthor != null && pmAuthor.equals( val ) ) return;
        String oldVal = pmAuthor;
        pmAuthor = val;
        commitChange();
        fireChange( PM_AUTHOR, (Object) oldVal, (Object) val );
        registerChange();
    }
    /**
     * @return the "pmAuthor" property value
     */
    public String getPmAuthor()
    {
        return pmAuthor;
    }

    /**
     * Sets the "pmCreateDateTime" property.
     */
    public void setPmCreateDateTime( String val )
    {
        // Same behaviour as setPmAuthor, including being set to null on load when no value is
        // saved.
        if ( pmCreateDateTime == val || pmCreateDateTime != null && pmCreateDateTime.equals( val ) ) return;
        String oldVal = pmCreateDateTime;
        pmCreateDateTime = val;
        commitChange();
        fireChange( PM_CREATE_DATE_TIME, (Object) oldVal, (Object) val );
        registerChange();
    }
    /**
     * @return the "pmCreateDateTime" property value
     */
    public String getPmCreateDateTime()
    {
        return pmCreateDateTime;
    }

    /**
     * Sets the "pmLastModified" property.
     */
    public void setPmLastModified( String val )
    {
        // Uses the same null-safe guard and fires PM_LAST_MODIFIED on a change.
        if ( pmLastModified == val || pmLastModified != null && pmLastModified.equals( val ) ) return;
        String oldVal = pmLastModified;
        pmLastModified = val;
        commitChange();
        fireChange( PM_LAST_MODIFIED, (Object) oldVal, (Object) val );
    }
    /**
     * @return the "pmLastModified" property value
     */
    public String getPmLastModified()
    {
        return pmLastModified;
    }

    /**
     * Sets the "userID" property.
     */
    public void setUserId( String val )
    {
        // Null-safe guard; an unchanged id returns before anything else runs.
        if ( userId == val || userId != null && userId.equals( val ) ) return;
        String oldVal = userId;
        userId = val;
        commitChange();
        fireChange( USER_ID, (Object) oldVal, (Object) val );
        registerChange();
        // Runs only after an actual change has been fired, so ElementIdManager refreshes this
        // element once per changed id.
        ElementIdManager.getInstance().refreshElement(this);
    }
    /**
     * @return the "userID" property value
     */
    public String getUserId()
    {
        return userId;
    }

    /**
     * Sets the "userIDLastNumericValue" property.
     */
    public void setUserIdLastNumericValue( int val )
    {
        // Fires only on a change; for example, going from 0 to 7 fires (0, 7), and a later save
        // writes 7 because it is no longer 0.
        if ( userIdLastNumericValue != val )
        {
            int oldVal = userIdLastNumericValue;
            userIdLastNumericValue = val;
            commitChange();
            fireChange( USER_ID_LAST_NUMERIC_VALUE, oldVal, val );
            registerChange();
        }
    }
    /**
     * @return the "userIDLastNumericValue" property value
     */
    public int getUserIdLastNumericValue()
    {
        return userIdLastNumericValue;
    }

}
