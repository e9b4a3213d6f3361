package app.model;

import java.io.IOException;
import java.util.Iterator;

/**
 * Each property is reachable both through its typed getter and setter and through the string-keyed
 * overrides below, which all funnel into the same setters, so change handling lives in one place
 * per property.
 */
public class EventElement extends ModelElement implements v.IArchiMateBusinessEvent, v.IDeferrableEventContainer {

    /**
     * These keys serve at once as XML entry names in buildSaveStateInner and the load methods, as
     * the property name passed to fireChange, and as the dispatch key of the generic accessors;
     * renaming one changes the saved format and the event name together.
     */
    public static final String STEREOTYPES = "stereotypes";
    public static final String TAGGED_VALUES = "taggedValues";
    public static final String QUALITY_SCORE = "qualityScore";
    public static final String QUALITY_REASON = "qualityReason";
    public static final String COMMENTS = "comments";
    public static final String DOCUMENTATION = "documentation";
    public static final String VOICES = "voices";
    public static final String REFERENCES = "references";
    public static final String TRANSIT_FROM = "transitFrom";
    public static final String TRANSIT_TO = "transitTo";
    public static final String PM_STATUS = "pmStatus";
    public static final String PM_DIFFICULTY = "pmDifficulty";
    public static final String PM_PRIORITY = "pmPriority";
    public static final String PM_VERSION = "pmVersion";
    public static final String PM_ITERATION = "pmIteration";
    public static final String PM_PHASE = "pmPhase";
    public static final String PM_DISCIPLINE = "pmDiscipline";
    public static final String PM_AUTHOR = "pmAuthor";
    public static final String PM_CREATE_DATE_TIME = "pmCreateDateTime";
    public static final String PM_LAST_MODIFIED = "pmLastModified";
    public static final String USER_ID = "userID";
    public static final String USER_ID_LAST_NUMERIC_VALUE = "userIDLastNumericValue";

    /**
     * The element type is handed to ModelElement first, and only then is the meta value fixed to
     * "Event", so the superclass constructor runs before any field of this class is used.
     */
    public EventElement(ElementType type) {

        super(type);
        setMetaValue("Event" );
    }

    /**
     * Null until getStereotypes(true), a load or a setter supplies a list; the adapter is the one
     * listener added to every child of the current list.
     */
    private StereotypeList stereotypes = null;
    private ChangeListener2 stereotypesAdapter;

    private TaggedValueList taggedValues = null;
    private ChangeListener2 taggedValuesAdapter;

    /**
     * -1 marks an unset score: buildSaveStateInner skips writing it, and getProperty offers -1 as
     * the descriptor default.
     */
    private int qualityScore = -1;
    private String qualityReason = null;

    private CommentList comments = null;
    private ChangeListener2 commentsAdapter;
    /**
     * Set only through onChange and passed to the ElementCommand built in getProperty, so it can
     * still be null when the descriptor is requested before onChange has run.
     */
    private ElementFactory5 commentsLink;

    /**
     * Returned as is by getDocumentation when non-null; while it is null, getDocumentation derives
     * its result from documentationPlain instead.
     */
    private String documentation;
    /**
     * Starts as the empty string, which buildSaveStateInner treats as the default and does not
     * write.
     */
    private String documentationPlain = "";

    /**
     * Voices follow the same list, adapter and link pattern as comments and references.
     */
    private VoiceList voices = null;
    private ChangeListener2 voicesAdapter;
    private ElementFactory5 voicesLink;

    private ReferenceList references = null;
    private ChangeListener2 referencesAdapter;
    private ElementFactory5 referencesLink;

    /**
     * Plain strings with no listener; null means unset and is not saved.
     */
    private String transitFrom = null;
    private String transitTo = null;

    /**
     * Each PM child keeps its own PmListener adapter, created in its setter and dropped when the
     * child is set to null.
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
     * Taken from DefaultsProvider when the object is built; unlike most fields it is written on
     * every save, and loadChildren overwrites it with whatever is read using a null fallback.
     */
    private String pmAuthor =
        DefaultsProvider.getInstance().getDefaultAuthor();

    /**
     * Initialised the same way as pmAuthor and also written on every save regardless of value.
     */
    private String pmCreateDateTime =
        DefaultsProvider.getInstance().getCreateDateTime();

    /**
     * Null means unset; buildSaveStateInner writes it only when non-null.
     */
    private String pmLastModified = null;
    private String userId = null;
    /**
     * 0 marks an unset counter: it is skipped on save and is the descriptor default in
     * getProperty.
     */
    private int userIdLastNumericValue = 0;

    /**
     * Public form always notifies; only the lazy creation in getStereotypes(boolean) uses the
     * silent path.
     */
    public void setStereotypes (StereotypeList value) {

        setStereotypes(value, true);
    }

    /**
     * Creates an empty list on first use, so this never returns null, and once called, the next
     * save writes a stereotypes entry even if the list stays empty.
     */
    public StereotypeList getStereotypes() {

        return getStereotypes(true);
    }

    /**
     * Swaps the list and moves the shared listener: children of the old list drop it, the old list
     * is released, children of the new list gain it, and the new list is attached to this element
     * under the STEREOTYPES key. There is no sameness check, so every call runs the full swap and,
     * with notify true, fires a change.
     */
    public void setStereotypes (StereotypeList value, boolean notify) {

        // The field is replaced before the old list is torn down, so any callback raised during
        // release already sees the new value.
        StereotypeList oldValue = stereotypes;
        stereotypes = value;
        // When the adapter is null no child of the old list can carry it, so the removal loop is
        // skipped and only release runs.
        if (oldValue != null) {
            if (stereotypesAdapter != null) {
                ModelNode2[] children = oldValue.getElements();
                int count = (children == null ? 0 : children.length);
                for (int i = 0; i < count; ++i) {
                    children[i].removeReferencedBy(stereotypesAdapter);
                }
            }

            // Release happens after the listeners are removed so the released list no longer
            // reports to this element.
            oldValue.release();
        }

        // getElements may return null; both that and an empty array are treated as zero children.
        if (value != null) {
            ModelNode2[] children = value.getElements();
            int count = (children == null ? 0 : children.length);
            // The adapter is created only when there is at least one child; getReferenceProperty
            // builds a StereotypeListener and caches it in the same field. For an empty list the
            // adapter may stay null and the loop below does nothing.
            if (count > 0 && stereotypesAdapter == null) {
                stereotypesAdapter = getReferenceProperty(EventElement.STEREOTYPES);
            }
            for (int i = 0; i < count; ++i) {
                children[i].addReferencedBy(stereotypesAdapter);
            }

            // Stereotypes are attached with false as the last argument, while comments, voices and
            // references pass true.
            value.attach(this, EventElement.STEREOTYPES, false);
        } else {
            // Clearing the adapter on a null list means the next non-empty list gets a freshly
            // built listener from getReferenceProperty.
            stereotypesAdapter = null;
        }

        // The same three-step order is used by every notifying setter in this class: commitChange,
        // then fireChange with old and new values, then registerChange.
        if (notify) {
            commitChange();
            fireChange(EventElement.STEREOTYPES, oldValue, value);
            registerChange();
        }
    }

    /**
     * With create true a missing list is made silently (notify false), so a read does not record a
     * model change; with create false the field is returned as is, possibly null.
     */
    protected StereotypeList getStereotypes (boolean create) {

        if (create && stereotypes == null) {
            setStereotypes(new StereotypeListImpl(this), false);
        }
        return stereotypes;
    }

    /**
     * Builds a new descriptor object on every call; each known key gets a label, an editable flag
     * and a default or type hint, and anything else goes to ModelElement.
     */
    @Override
    public PropertyDescriptor getProperty(String name) {

        if (EventElement.STEREOTYPES.equals(name)) {
            // Passing getStereotypes(true) means merely asking for this descriptor creates the
            // stereotype list if it was missing.
            return new ProxyValueHolder(this, EventElement.STEREOTYPES,
                    "Stereotypes",
                    false, new String[] { "Stereotype" },
                    getStereotypes(true));
        } else if (EventElement.TAGGED_VALUES.equals(name)) {
            // Tagged values get a dedicated descriptor type; its trailing false argument is passed
            // straight through.
            return new TaggedValuesDescriptor(this, EventElement.TAGGED_VALUES,
                "Tagged Values",
                true, new String[] { "TaggedValueContainer" },
                false);
        } else if (EventElement.QUALITY_SCORE.equals(name)) {
            // The -1 default matches the unset marker that buildSaveStateInner skips.
            return new IntPropertyDescriptor(this, EventElement.QUALITY_SCORE,
                "Quality Score", true, -1);
        } else if (EventElement.QUALITY_REASON.equals(name)) {
            return new StringProperty(this, EventElement.QUALITY_REASON,
                "Quality Reason", true, null);
        } else if (EventElement.COMMENTS.equals(name)) {
            // commentsLink is read at call time, so the descriptor carries whatever link onChange
            // last stored, or null.
            return new ElementCommand(this, EventElement.COMMENTS,
                    "Comments", true, new String[] { "Comment" }, commentsLink);
        } else if (EventElement.DOCUMENTATION.equals(name)) {
            // Documentation gets its own descriptor type, with null as the default value.
            return new DocumentationProperty(this, EventElement.DOCUMENTATION,
                   "Documentation", true, null);
        } else if (EventElement.VOICES.equals(name)) {
            return new ElementCommand(this, EventElement.VOICES,
                    "Voices", true, new String[] { "Voice" }, voicesLink);
        } else if (EventElement.REFERENCES.equals(name)) {
            return new ElementCommand(this, EventElement.REFERENCES,
                    "References", true, new String[] { "Reference" },referencesLink);
        } else if (EventElement.TRANSIT_FROM.equals(name)) {
            return new StringProperty(this, EventElement.TRANSIT_FROM,
                "Transit From", true, null);
        } else if (EventElement.TRANSIT_TO.equals(name)) {
            return new StringProperty(this, EventElement.TRANSIT_TO,
                "Transit To", true, null);
        } else if (EventElement.PM_STATUS.equals(name)) {
            // The seven PM descriptors differ only in key, label and the single type name they are
            // given.
            return new EnumPropertyDescriptor(this, EventElement.PM_STATUS,
                "Pm Status", true, new String[] { "PMStatus" });
        } else if (EventElement.PM_DIFFICULTY.equals(name)) {
            return new EnumPropertyDescriptor(this, EventElement.PM_DIFFICULTY,
                "Pm Difficulty", true, new String[] { "PMDifficulty" });
        } else if (EventElement.PM_PRIORITY.equals(name)) {
            return new EnumPropertyDescriptor(this, EventElement.PM_PRIORITY,
                "Pm Priority", true, new String[] { "PMPriority" });
        } else if (EventElement.PM_VERSION.equals(name)) {
            return new EnumPropertyDescriptor(this, EventElement.PM_VERSION,
                "Pm Version", true, new String[] { "PMVersion" });
        } else if (EventElement.PM_ITERATION.equals(name)) {
            return new EnumPropertyDescriptor(this, EventElement.PM_ITERATION,
                "Pm Iteration", true, new String[] { "PMIteration" });
        } else if (EventElement.PM_PHASE.equals(name)) {
            return new EnumPropertyDescriptor(this, EventElement.PM_PHASE,
                "Pm Phase", true, new String[] { "PMPhase" });
        } else if (EventElement.PM_DISCIPLINE.equals(name)) {
            return new EnumPropertyDescriptor(this, EventElement.PM_DISCIPLINE,
                "Pm Discipline", true, new String[] { "PMDiscipline" });
        } else if (EventElement.PM_AUTHOR.equals(name)) {
            // The default is fetched from DefaultsProvider on each call, not copied from the value
            // captured when this element was built.
            return new StringProperty(this, EventElement.PM_AUTHOR,
                "Pm Author", true,
                DefaultsProvider.getInstance().getDefaultAuthor());
        } else if (EventElement.PM_CREATE_DATE_TIME.equals(name)) {
            return new StringProperty(this, EventElement.PM_CREATE_DATE_TIME,
                "Pm Create Date Time", true,
                DefaultsProvider.getInstance().getCreateDateTime());
        } else if (EventElement.PM_LAST_MODIFIED.equals(name)) {
            return new StringProperty(this, EventElement.PM_LAST_MODIFIED,
                "Pm Last Modified", true, null);
        } else if (EventElement.USER_ID.equals(name)) {
            return new StringProperty(this, EventElement.USER_ID,
                "User ID", true, null);
        } else if (EventElement.USER_ID_LAST_NUMERIC_VALUE.equals(name)) {
            // Default 0 mirrors the unset marker skipped on save.
            return new IntPropertyDescriptor(this, EventElement.USER_ID_LAST_NUMERIC_VALUE,
                "User IDLast Numeric Value", true, 0);
        }
        // Keys not matched above are answered by the superclass.
        return super.getProperty(name);
    }

    /**
     * Lazily creates and caches one listener per list property: a StereotypeListener for
     * stereotypes and a CollectionListener for comments, voices and references. Repeated calls
     * return the same instance until a setter clears the field. Tagged values and PM children are
     * not handled here; their setters build their own listeners.
     */
    @Override
    public ChangeListener2 getReferenceProperty (String name) {

        if (EventElement.STEREOTYPES.equals(name)) {
            if (stereotypesAdapter == null) {
                stereotypesAdapter = new StereotypeListener(this,
                        EventElement.STEREOTYPES);
            }
            return stereotypesAdapter;
        } else if (EventElement.COMMENTS.equals(name)) {
            if (commentsAdapter == null) {
                commentsAdapter = new CollectionListener(this,
                        EventElement.COMMENTS);
            }
            return commentsAdapter;
        } else if (EventElement.VOICES.equals(name)) {
            if (voicesAdapter == null) {
                voicesAdapter = new CollectionListener(this,
                        EventElement.VOICES);
            }
            return voicesAdapter;
        } else if (EventElement.REFERENCES.equals(name)) {
            if (referencesAdapter == null) {
                referencesAdapter = new CollectionListener(this,
                        EventElement.REFERENCES);
            }
            return referencesAdapter;
        }
        // Any other name, including the tagged-value and PM keys, is answered by the superclass.
        return super.getReferenceProperty(name);
    }

    /**
     * Lets ModelElement build the node first, then appends this class's entries in a fixed order.
     * Most entries are written only when the field differs from its unset marker (null, -1, 0 or
     * the empty string). The pair of flags used for each writeChild call matches the flag its
     * loader passes to readChild or readChildren.
     */
    @Override
    protected XmlElement buildSaveStateInner (WriteContext output) throws IOException {

        XmlElement node = super.buildSaveStateInner(output);
        // Stereotypes are written with false, matching the false flag loadExtras uses when reading
        // them back; tagged values, comments, voices and references use true on both sides.
        if (stereotypes != null) {
            writeChild(node, output, EventElement.STEREOTYPES, stereotypes, false);
        }
        if (taggedValues != null) {
            writeChild(node, output, EventElement.TAGGED_VALUES, taggedValues, true);
        }
        // A score of -1 leaves no entry, so a load keeps whatever score the element already had.
        if (qualityScore != -1) {
            writeInt(node, EventElement.QUALITY_SCORE, qualityScore);
        }
        if (qualityReason != null) {
            writeString(node, EventElement.QUALITY_REASON, qualityReason);
        }
        if (comments != null) {
            writeChild(node, output, EventElement.COMMENTS, comments, true);
        }
        // The stored documentation is saved only when set; the plain form below is handled
        // separately.
        if (documentation != null) {
            writeString(node, EventElement.DOCUMENTATION, documentation);
        }
        // Only the default empty string is skipped: "" writes nothing, "abc" writes "abc", and
        // null is also passed to writeString. The entry name is the literal "documentation_plain",
        // not one of the class constants.
        if (documentationPlain == null || !documentationPlain.equals("")) {
             writeString(node, "documentation_plain", documentationPlain);
        }
        if (voices != null) {
            writeChild(node, output, EventElement.VOICES, voices, true);
        }
        if (references != null) {
            writeChild(node, output, EventElement.REFERENCES, references, true);
        }
        if (transitFrom != null) {
            writeString(node, EventElement.TRANSIT_FROM, transitFrom);
        }
        if (transitTo != null) {
            writeString(node, EventElement.TRANSIT_TO, transitTo);
        }
        // PM children are written with false, the same flag loadExtras passes when reading them.
        if (pmStatus != null) {
            writeChild(node, output, EventElement.PM_STATUS, pmStatus, false);
        }
        if (pmDifficulty != null) {
            writeChild(node, output, EventElement.PM_DIFFICULTY, pmDifficulty, false);
        }
        if (pmPriority != null) {
            writeChild(node, output, EventElement.PM_PRIORITY, pmPriority, false);
        }
        if (pmVersion != null) {
            writeChild(node, output, EventElement.PM_VERSION, pmVersion, false);
        }
        if (pmIteration != null) {
            writeChild(node, output, EventElement.PM_ITERATION, pmIteration, false);
        }
        if (pmPhase != null) {
            writeChild(node, output, EventElement.PM_PHASE, pmPhase, false);
        }
        if (pmDiscipline != null) {
            writeChild(node, output, EventElement.PM_DISCIPLINE, pmDiscipline, false);
        }
        // Author and creation time have no guard and are written on every save, whatever their
        // value.
        writeString(node, EventElement.PM_AUTHOR, pmAuthor);
        writeString(node, EventElement.PM_CREATE_DATE_TIME, pmCreateDateTime);
        if (pmLastModified != null) {
            writeString(node, EventElement.PM_LAST_MODIFIED, pmLastModified);
        }

        // The user ID and its numeric counter are skipped when unset, null and 0 respectively.
        if (userId != null) {
            writeString(node,EventElement. USER_ID, userId);
        }
        if (userIdLastNumericValue != 0) {
            writeInt(node, EventElement.USER_ID_LAST_NUMERIC_VALUE, userIdLastNumericValue);
        }
        return node;
    }

    /**
     * Reads the entries written by buildSaveStateInner, except stereotypes and PM children, which
     * loadExtras reads. Each value goes through its public setter, so values that differ from the
     * current ones fire changes. The current field is passed as the fallback for most reads;
     * author and creation time pass null instead.
     */
    @Override
    protected void loadChildren (XmlElement node, ReadContext context, ReadOptions options)
            throws IOException, ParseException {

        // The superclass loads its own entries first, so this element's inherited state is in
        // place before its own properties are set.
        super.loadChildren(node, context, options);

        // The current list is passed to readChild, and only a non-null result replaces it, so an
        // absent entry leaves the tagged values unchanged.
        TaggedValueList tempTaggedValues = (TaggedValueList) readChild(node, context,
                EventElement.TAGGED_VALUES, this.taggedValues, true, options);
        if (tempTaggedValues != null) {
            setTaggedValues(tempTaggedValues);
        }
        // The current score is the fallback, so a file without a score entry keeps the existing
        // value, -1 on a fresh element.
        setQualityScore(readInt(node, EventElement.QUALITY_SCORE, qualityScore));
        setQualityReason(readString(node, EventElement.QUALITY_REASON, qualityReason));
        // A null result clears the comments; otherwise a new empty CommentList is installed
        // through setComments and the children are added to it afterwards. The listener and
        // tracker loop inside setComments therefore runs over the empty new list, not over these
        // children.
        ModelNode2[] tempComments = readChildren(node, context,
                EventElement.COMMENTS, (ModelNode2[])null, true, options);
        if (tempComments == null) {
            setComments((CommentList)null);
        } else {
            int count = tempComments.length;
            setComments(new CommentList());
            for (int i = 0; i < count; ++i) {
                this.comments.add(tempComments[i]);
            }
        }
        // Both documentation forms are loaded, and each setter fires its own DOCUMENTATION change
        // when its value differs.
        setDocumentation(readString(node, EventElement.DOCUMENTATION, documentation));
        setDocumentationPlain((readString(node, "documentation_plain", documentationPlain)));
        // Voices and references are loaded with the same clear-or-rebuild pattern as comments.
        ModelNode2[] tempVoices = readChildren(node, context,
                EventElement.VOICES, (ModelNode2[])null, true, options);
        if (tempVoices == null) {
            setVoices((VoiceList)null);
        } else {
            int count = tempVoices.length;
            setVoices(new VoiceList());
            for (int i = 0; i < count; ++i) {
                this.voices.add(tempVoices[i]);
            }
        }
        ModelNode2[] tempReferences = readChildren(node, context,
                EventElement.REFERENCES, (ModelNode2[])null, true, options);
        if (tempReferences == null) {
            setReferences((ReferenceList)null);
        } else {
            int count = tempReferences.length;
            setReferences(new ReferenceList());
            for (int i = 0; i < count; ++i) {
                this.references.add(tempReferences[i]);
            }
        }
        // Transit strings fall back to their current values, so missing entries leave them
        // unchanged.
        setTransitFrom(readString(node, EventElement.TRANSIT_FROM, transitFrom));
        setTransitTo(readString(node, EventElement.TRANSIT_TO, transitTo));
        // A null fallback is passed here instead of the current field, so what readString yields
        // for a missing entry replaces the defaults set at construction.
        setPmAuthor(readString(node, EventElement.PM_AUTHOR, (String)null));
        setPmCreateDateTime(readString(node, EventElement.PM_CREATE_DATE_TIME, (String)null));
        // The modification time, user ID and counter fall back to their current values.
        setPmLastModified(readString(node, EventElement.PM_LAST_MODIFIED, pmLastModified));
        setUserId(readString(node, EventElement.USER_ID, userId));
        setUserIdLastNumericValue(readInt(node, EventElement.USER_ID_LAST_NUMERIC_VALUE, userIdLastNumericValue));
        return;
    }

    /**
     * Reads stereotypes and the seven PM children after the superclass extras, with false as the
     * readChildren and readChild flag, matching how they were written.
     */
    @Override
    protected void loadExtras (XmlElement node, ReadContext context, ReadOptions options)
            throws IOException, ParseException {

        super.loadExtras(node, context, options);

        // Unlike tagged values, stereotypes are cleared when the read yields null, so a file with
        // no stereotype entry leaves this element with none.
        ModelNode2[] tempStereotypes = readChildren(node, context,
                EventElement.STEREOTYPES, (ModelNode2[])null, false, options);
        if (tempStereotypes == null) {
            setStereotypes((StereotypeList)null);
        } else {
            int count = tempStereotypes.length;
            // The new list is installed first, firing a change with an empty list, and the read
            // children are added to it one by one.
            setStereotypes(new StereotypeListImpl(this));
            for (int i = 0; i < count; ++i) {
                this.stereotypes.add(tempStereotypes[i]);
            }
        }
        // Each PM child is replaced only when the read yields a non-null value; an absent entry
        // keeps the current child.
        PmStatus tempPmStatus = (PmStatus) readChild(node, context,
                EventElement.PM_STATUS, this.pmStatus, false, options);
        if (tempPmStatus != null) {
            setPmStatus(tempPmStatus);
        }
        PmDifficulty tempPmDifficulty = (PmDifficulty) readChild(node, context,
                EventElement.PM_DIFFICULTY, this.pmDifficulty, false, options);
        if (tempPmDifficulty != null) {
            setPmDifficulty(tempPmDifficulty);
        }
        PmPriority tempPmPriority = (PmPriority) readChild(node, context,
                EventElement.PM_PRIORITY, this.pmPriority, false, options);
        if (tempPmPriority != null) {
            setPmPriority(tempPmPriority);
        }
        PmVersion tempPmVersion = (PmVersion) readChild(node, context,
                EventElement.PM_VERSION, this.pmVersion, false, options);
        if (tempPmVersion != null) {
            setPmVersion(tempPmVersion);
        }
        PmIteration tempPmIteration = (PmIteration) readChild(node, context,
                EventElement.PM_ITERATION, this.pmIteration, false, options);
        if (tempPmIteration != null) {
            setPmIteration(tempPmIteration);
        }
        PmPhase tempPmPhase = (PmPhase) readChild(node, context,
                EventElement.PM_PHASE, this.pmPhase, false, options);
        if (tempPmPhase != null) {
            setPmPhase(tempPmPhase);
        }
        PmDiscipline tempPmDiscipline = (PmDiscipline) readChild(node, context,
                EventElement.PM_DISCIPLINE, this.pmDiscipline, false, options);
        if (tempPmDiscipline != null) {
            setPmDiscipline(tempPmDiscipline);
        }
        return;
    }

    /**
     * Replaces a whole list from a generic reference; the value must be an ElementList3 or the
     * cast throws ClassCastException. Returns true for handled keys and defers the rest to the
     * superclass.
     */
    @Override
    public boolean setCollectionProperty (String property, ElementReference value) {

        if (EventElement.STEREOTYPES.equals(property)) {
            // Here the value is wrapped with no null check, so a null value passes null into the
            // StereotypeListImpl constructor rather than mapping to a null list as the three
            // branches below do.
            this.setStereotypes(new StereotypeListImpl(this, (ElementList3) value));
            return true;
        } else if (EventElement.COMMENTS.equals(property)) {
            this.setComments(value == null ? null : new CommentList((ElementList3) value));
            return true;
        } else if (EventElement.VOICES.equals(property)) {
            this.setVoices(value == null ? null : new VoiceList((ElementList3) value));
            return true;
        } else if (EventElement.REFERENCES.equals(property)) {
            this.setReferences(value == null ? null : new ReferenceList((ElementList3) value));
            return true;
        }
        return super.setCollectionProperty(property, value);
    }

    /**
     * Goes through the public getters, which create missing lists, so the four handled keys never
     * yield null here and a query can install an empty list.
     */
    @Override
    public ElementReference getCollectionProperty (String property) {

        if (EventElement.STEREOTYPES.equals(property)) {
            return this.getStereotypes();
        } else if (EventElement.COMMENTS.equals(property)) {
            return this.getComments();
        } else if (EventElement.VOICES.equals(property)) {
            return this.getVoices();
        } else if (EventElement.REFERENCES.equals(property)) {
            return this.getReferences();
        }
        return super.getCollectionProperty(property);
    }

    /**
     * The child is cast to the property's type, so a child of the wrong class throws
     * ClassCastException before anything changes.
     */
    @Override
    public boolean setElementProperty (String property, ModelNode2 child) {

        if (EventElement.TAGGED_VALUES.equals(property)) {
            setTaggedValues((TaggedValueList) child);
            return true;
        } else if (EventElement.PM_STATUS.equals(property)) {
            setPmStatus((PmStatus) child);
            return true;
        } else if (EventElement.PM_DIFFICULTY.equals(property)) {
            setPmDifficulty((PmDifficulty) child);
            return true;
        } else if (EventElement.PM_PRIORITY.equals(property)) {
            setPmPriority((PmPriority) child);
            return true;
        } else  if (EventElement.PM_VERSION.equals(property)) {
            setPmVersion((PmVersion) child);
            return true;
        } else if (EventElement.PM_ITERATION.equals(property)) {
            setPmIteration((PmIteration) child);
            return true;
        } else if (EventElement.PM_PHASE.equals(property)) {
            setPmPhase((PmPhase) child);
            return true;
        } else if (EventElement.PM_DISCIPLINE.equals(property)) {
            setPmDiscipline((PmDiscipline) child);
            return true;
        }
        return super.setElementProperty(property, child);
    }

    @Override
    public ModelNode2 getElementProperty (String property) {

        if (EventElement.TAGGED_VALUES.equals(property)) {
            return this.getTaggedValues();
        } else if (EventElement.PM_STATUS.equals(property)) {
            return this.getPmStatus();
        } else if (EventElement.PM_DIFFICULTY.equals(property)) {
            return this.getPmDifficulty();
        } else if (EventElement.PM_PRIORITY.equals(property)) {
            return this.getPmPriority();
        } else  if (EventElement.PM_VERSION.equals(property)) {
            return this.getPmVersion();
        } else if (EventElement.PM_ITERATION.equals(property)) {
            return this.getPmIteration();
        } else if (EventElement.PM_PHASE.equals(property)) {
            return this.getPmPhase();
        } else if (EventElement.PM_DISCIPLINE.equals(property)) {
            return this.getPmDiscipline();
        }
        return super.getElementProperty(property);
    }

    /**
     * For tagged values "add" replaces the whole list through setTaggedValues rather than merging.
     */
    @Override
    public boolean addElementProperty (String property, ModelNode2 value) {

        if (EventElement.TAGGED_VALUES.equals(property)) {
            this.setTaggedValues((TaggedValueList) value);
            return true;
        }
        return super.addElementProperty(property, value);
    }

    /**
     * Returns the field as is, which may be null, since getTaggedValues has no lazy creation.
     */
    @Override
    public ModelNode2 getElementRef (String property) {

        if (EventElement.TAGGED_VALUES.equals(property)) {
            return this.getTaggedValues();
        }
        return super.getElementRef(property);
    }

    /**
     * Returns true as soon as any reference, voice or comment, or the tagged-value list itself,
     * reports isOwnedByDiagram; otherwise the superclass decides. Fields are read directly, so
     * unlike the public getters this never creates a missing list.
     */
    @Override
    protected boolean isLocalOnly() {

        // Every list element is cast to ModelElement35, so a list holding another kind of node
        // throws ClassCastException here.
        if (references != null) {
            for (Iterator iter = references.iterator(); iter.hasNext(); ) {
                ModelElement35 element = (ModelElement35) iter.next();
                if (element.isOwnedByDiagram()) {
                    return true;
                }
            }
        }

        if (voices != null) {
            for (Iterator iter = voices.iterator(); iter.hasNext(); ) {
                ModelElement35 element = (ModelElement35) iter.next();
                if (element.isOwnedByDiagram()) {
                    return true;
                }
            }
        }

        if (comments != null) {
            for (Iterator iter = comments.iterator(); iter.hasNext(); ) {
                ModelElement35 element = (ModelElement35) iter.next();
                if (element.isOwnedByDiagram()) {
                    return true;
                }
            }
        }
        // The tagged-value list is tested as a whole, not per entry.
        if (taggedValues != null && taggedValues.isOwnedByDiagram()) {
            return true;
        }
        return super.isLocalOnly();
    }

    /**
     * Only the quality score and the user-ID counter are integer properties here; other keys fall
     * through to the superclass.
     */
    @Override
    public boolean setIntProperty (String property, int value) {

        if (EventElement.QUALITY_SCORE.equals(property)) {
            this.setQualityScore(value);
            return true;
        } else if (EventElement.USER_ID_LAST_NUMERIC_VALUE.equals(property)) {
            this.setUserIdLastNumericValue(value);
            return true;
        }
        return super.setIntProperty(property, value);
    }

    @Override
    public int getIntProperty (String property) {

        if (EventElement.QUALITY_SCORE.equals(property)) {
            return this.getQualityScore();
        } else if (EventElement.USER_ID_LAST_NUMERIC_VALUE.equals(property)) {
            return this.getUserIdLastNumericValue();
        }
        return super.getIntProperty(property);
    }

    /**
     * Returns values as strings; integers go through String.valueOf, so an unset score reads as
     * "-1" and an unset counter as "0".
     */
    @Override
    public String getPropertyValue (String property) {

        if (EventElement.QUALITY_SCORE.equals(property)) {
            return String.valueOf(getQualityScore());
        } else if (EventElement.QUALITY_REASON.equals(property)) {
            return this.getQualityReason();
        } else if (EventElement.DOCUMENTATION.equals(property)) {
            // Documentation is reported in its plain form, not the stored form returned by
            // getDocumentation.
            return this.getDocumentationPlain();
        } else if (EventElement.TRANSIT_FROM.equals(property)) {
            return this.getTransitFrom();
        } else if (EventElement.TRANSIT_TO.equals(property)) {
            return this.getTransitTo();
        } else if (EventElement.PM_AUTHOR.equals(property)) {
            return this.getPmAuthor();
        } else if (EventElement.PM_CREATE_DATE_TIME.equals(property)) {
            return this.getPmCreateDateTime();
        } else if (EventElement.PM_LAST_MODIFIED.equals(property)) {
            return this.getPmLastModified();
        } else if (EventElement.USER_ID.equals(property)) {
            return this.getUserId();
        } else if (EventElement.USER_ID_LAST_NUMERIC_VALUE.equals(property)) {
            return String.valueOf(getUserIdLastNumericValue());
        }
        return super.getPropertyValue(property);
    }

    /**
     * Sets string properties by key and returns true when handled. USER_ID_LAST_NUMERIC_VALUE is
     * not accepted here; it is set through setIntProperty.
     */
    @Override
    public boolean setStringProperty (String property, String value) {

        if (EventElement.QUALITY_REASON.equals(property)) {
            this.setQualityReason(value);
            return true;
        } else if (EventElement.DOCUMENTATION.equals(property)) {
            // The DOCUMENTATION key here writes the plain form; the stored form is written by
            // setStringPropertyB.
            this.setDocumentationPlain(value);
            return true;
        } else if (EventElement.TRANSIT_FROM.equals(property)) {
            this.setTransitFrom(value);
            return true;
        } else if (EventElement.TRANSIT_TO.equals(property)) {
            this.setTransitTo(value);
            return true;
        } else if (EventElement.PM_AUTHOR.equals(property)) {
            this.setPmAuthor(value);
            return true;
        } else if (EventElement.PM_CREATE_DATE_TIME.equals(property)) {
            this.setPmCreateDateTime(value);
            return true;
        } else if (EventElement.PM_LAST_MODIFIED.equals(property)) {
            this.setPmLastModified(value);
            return true;
        } else if (EventElement.USER_ID.equals(property)) {
            this.setUserId(value);
            return true;
        }
        return super.setStringProperty(property, value);
    }

    /**
     * Stereotypes are not handled here and go to the superclass; for the other three lists, add
     * replaces the list exactly as setCollectionProperty does.
     */
    @Override
    public boolean addCollectionProperty (String property, ElementReference value) {

        if (EventElement.COMMENTS.equals(property)) {
            this.setComments(value == null ? null : new CommentList((ElementList3) value));
            return true;
        } else if (EventElement.VOICES.equals(property)) {
            this.setVoices(value == null ? null : new VoiceList((ElementList3) value));
            return true;
        } else if (EventElement.REFERENCES.equals(property)) {
            this.setReferences(value == null ? null : new ReferenceList((ElementList3) value));
            return true;
        }
        return super.addCollectionProperty(property, value);
    }

    /**
     * Uses the creating getters, so the returned list for comments, voices and references is never
     * null; stereotypes are left to the superclass.
     */
    @Override
    public ElementReference getListProperty (String property) {

        if (EventElement.COMMENTS.equals(property)) {
            return this.getComments();
        } else if (EventElement.VOICES.equals(property)) {
            return this.getVoices();
        } else if (EventElement.REFERENCES.equals(property)) {
            return this.getReferences();
        }
        return super.getListProperty(property);
    }

    /**
     * Stores the ElementFactory5 link for comments, voices or references and returns early, so the
     * superclass is not told about these three keys.
     */
    @Override
    public void onChange (String property, ElementFactory5 link) {

        if (EventElement.COMMENTS.equals(property)) {
            this.commentsLink = link;
            return;
        } else if (EventElement.VOICES.equals(property)) {
            this.voicesLink = link;
            return;
        } else if (EventElement.REFERENCES.equals(property)) {
            this.referencesLink = link;
            return;
        }
        super.onChange(property, link);
    }

    /**
     * Writes the stored documentation field, while setStringProperty with the same key writes the
     * plain form.
     */
    @Override
    public boolean setStringPropertyB(String property, String value) {

        if (EventElement.DOCUMENTATION.equals(property)) {
            this.setDocumentation(value);
            return true;
        }
        return super.setStringPropertyB(property, value);
    }

    /**
     * The format flag is passed as getDocumentation's fill argument, deciding whether plain text
     * is converted with TextUtils.toHtml when no stored documentation exists.
     */
    @Override
    public String getStringPropertyFlag (String property, boolean format) {

        if (EventElement.DOCUMENTATION.equals(property)) {
            return this.getDocumentation(format);
        }
        return super.getStringPropertyFlag(property, format);
    }

    /**
     * Replaces the tagged-value list only when the reference differs. The change is fired before
     * the listener moves, so listeners reacting to the event see the new list while the old one
     * still carries the adapter. A single TaggedValueListener is added to the list object itself,
     * not to its entries.
     */
    public void setTaggedValues (TaggedValueList value) {

        if (this.taggedValues != value) {
            TaggedValueList oldValue = this.taggedValues;
            this.taggedValues = value;
            commitChange();
            fireChange(EventElement.TAGGED_VALUES, oldValue, value);
            registerChange();

            // removeReferencedBy is called with the current adapter, which is null if it was never
            // created.
            if (oldValue != null) {
                oldValue.removeReferencedBy(taggedValuesAdapter);
            }
            if (value != null) {
                if (taggedValuesAdapter == null) {
                    taggedValuesAdapter = new TaggedValueListener(this,
                        EventElement.TAGGED_VALUES);
                }
                 value.addReferencedBy(taggedValuesAdapter);
                 // When the new list has a direct repository, it is tracked there and the
                 // repository is set on the list, so later edits to it are recorded by that
                 // tracker.
                 ChangeTracker tracker = value.getDirectRepository();
                 if (tracker != null) {
                     tracker.track(value, false);
                     value.setRepository(tracker);
                 }
            } else {
            // Dropping the adapter with the list means a later non-null list gets a new
            // TaggedValueListener.
            taggedValuesAdapter = null;
            }
        }
    }

    public TaggedValueList getTaggedValues() {

        return this.taggedValues;
    }

    /**
     * No event is fired when the value is unchanged; setting 5 over 5 does nothing, 5 over -1
     * fires with old -1 and new 5.
     */
    public void setQualityScore (int value) {

        if (this.qualityScore != value) {
            int oldValue = this.qualityScore;
            this.qualityScore = value;
            commitChange();
            fireChange(EventElement.QUALITY_SCORE, oldValue, value);
            registerChange();
        }
    }

    public int getQualityScore() {

        return this.qualityScore;
    }

    /**
     * Fires only when the value really changes: the same reference or equal text skips, null to
     * "a" fires, and "a" to null fires because equals(null) is false.
     */
    public void setQualityReason (String value) {

        if (this.qualityReason != value
            && (this.qualityReason == null || !this.qualityReason.equals(value)))
        {
            String oldValue = this.qualityReason;
            this.qualityReason = value;
            commitChange();
            fireChange(EventElement.QUALITY_REASON, (Object) oldValue, (Object) value);
            registerChange();
        }
    }

    public String getQualityReason() {

        return this.qualityReason;
    }

    /**
     * Public form always notifies; the silent path is used only by lazy creation in
     * getComments(boolean).
     */
    public void setComments (CommentList value) {

        setComments(value, true);
    }

    public CommentList getComments() {

        return getComments(true);
    }

    /**
     * Same swap as setStereotypes, with one more step per new child: if the child has a direct
     * repository it is tracked and bound to it. The list is attached with true, and no sameness
     * check means every call does the full swap.
     */
    public void setComments (CommentList value, boolean notify) {

        CommentList oldValue = this.comments;
        this.comments = value;
        if (oldValue != null) {
            if (commentsAdapter != null) {
                ModelNode2[] children = oldValue.getElements();
                int count = (children == null ? 0 : children.length);
                for (int i = 0; i < count; ++i) {
                    children[i].removeReferencedBy(commentsAdapter);
                }
            }

            oldValue.release();
        }

        if (value != null) {
            ModelNode2[] children = value.getElements();
            int count = (children == null ? 0 : children.length);
            // The CollectionListener is created only for a non-empty list; an empty list leaves
            // the adapter as it was, possibly null.
            if (count > 0 && commentsAdapter == null) {
                commentsAdapter = getReferenceProperty(EventElement.COMMENTS);
            }
            for (int i = 0; i < count; ++i) {
                children[i].addReferencedBy(commentsAdapter);
                // Children without a direct repository skip tracking and keep only the listener.
                ChangeTracker tracker = children[i].getDirectRepository();
                if (tracker != null) {
                    // The child's model views are captured before tracking and, in the finally
                    // block, cleared and re-added, so the child ends with the same views even if
                    // track or setRepository throws. If capturing itself throws, subscriptions is
                    // still null and nothing is restored.
                    Subscription[] subscriptions = null;
                    try {
                        subscriptions = children[i].getModelViewArray();
                        tracker.track(children[i], false);
                        children[i].setRepository(tracker);
                    }
                    finally {
                        if (subscriptions != null) {
                            children[i].clearViewsNoCheck();
                            for (int j = 0; j < subscriptions.length; ++j) {
                                children[i].addModelView(subscriptions[j]);
                            }
                        }
                    }
                }
            }

            // Attachment happens after every child has its listener and tracker binding.
            value.attach(this, EventElement.COMMENTS, true);
        } else {
            commentsAdapter = null;
        }

        if (notify) {
            commitChange();
            fireChange(EventElement.COMMENTS, oldValue, value);
            registerChange();
        }
    }

    /**
     * With create true a missing list is made without notifying; with false the field may be
     * returned as null.
     */
    protected CommentList getComments (boolean create) {

        if (create && comments == null) {
            setComments(new CommentList(), false);
        }
        return comments;
    }

    /**
     * Besides the DOCUMENTATION change it fires an htmlDocumentation boolean change from false to
     * true whenever the stored text changes, including when it is set back to null.
     */
    public void setDocumentation (String value) {

        if (this.documentation != value
            && (this.documentation == null || !this.documentation.equals(value)))
        {
            String oldValue = this.documentation;
            this.documentation = value;
            commitChange();
            fireChange(EventElement.DOCUMENTATION, (Object) oldValue, (Object) value);
            registerChange();
            fireBoolChange("htmlDocumentation", false, true);
        }
    }

    public String getDocumentation() {

        return getDocumentation(true);
    }

    /**
     * Returns the stored documentation when non-null; otherwise returns documentationPlain,
     * converted with TextUtils.toHtml when fill is true and unchanged when fill is false. On a
     * fresh element with fill false this yields the empty string.
     */
    public String getDocumentation (boolean fill) {

        if (this.documentation != null) {
            return this.documentation;
        }
        if (fill) {
            return TextUtils.toHtml(documentationPlain);
        } else {
            return documentationPlain;
        }
    }

    /**
     * Uses the same DOCUMENTATION key and htmlDocumentation event as setDocumentation, so
     * listeners cannot tell the two forms apart by name, only by the old and new values passed.
     */
    public void setDocumentationPlain (String value) {

        if (this.documentationPlain != value
            && (this.documentationPlain == null || !this.documentationPlain.equals(value)))
        {
            String oldValue = this.documentationPlain;
            this.documentationPlain = value;
            commitChange();
            fireChange(EventElement.DOCUMENTATION, (Object) oldValue, (Object) value);
            registerChange();
            fireBoolChange("htmlDocumentation", false, true);
        }
    }

    public String getDocumentationPlain() {

        return this.documentationPlain;
    }

    /**
     * Voices mirror comments: the public setter notifies, and the getter creates an empty list on
     * first use.
     */
    public void setVoices (VoiceList value) {

        setVoices(value, true);
    }

    public VoiceList getVoices() {

        return getVoices(true);
    }

    /**
     * Same swap, tracker binding and view restoring as setComments, using voicesAdapter and the
     * VOICES key.
     */
    public void setVoices (VoiceList value, boolean notify) {

        VoiceList oldValue = this.voices;
        this.voices = value;
        if (oldValue != null) {
            if (voicesAdapter != null) {
                ModelNode2[] children = oldValue.getElements();
                int count = (children == null ? 0 : children.length);
                for (int i = 0; i < count; ++i) {
                    children[i].removeReferencedBy(voicesAdapter);
                }
            }

            oldValue.release();
        }

        if (value != null) {
            ModelNode2[] children = value.getElements();
            int count = (children == null ? 0 : children.length);
            if (count > 0 && voicesAdapter == null) {
                voicesAdapter = getReferenceProperty(EventElement.VOICES);
            }
            for (int i = 0; i < count; ++i) {
                children[i].addReferencedBy(voicesAdapter);
                ChangeTracker tracker = children[i].getDirectRepository();
                if (tracker != null) {
                    Subscription[] subscriptions = null;
                    try {
                        subscriptions = children[i].getModelViewArray();
                        tracker.track(children[i], false);
                        children[i].setRepository(tracker);
                    }
                    finally {
                        if (subscriptions != null) {
                            children[i].clearViewsNoCheck();
                            for (int j = 0; j < subscriptions.length; ++j) {
                                children[i].addModelView(subscriptions[j]);
                            }
                        }
                    }
                }
            }

            // Attached with true, as comments and references are.
            value.attach(this, EventElement.VOICES, true);
        } else {
            voicesAdapter = null;
        }

        if (notify) {
            commitChange();
            fireChange(EventElement.VOICES, oldValue, value);
            registerChange();
        }
    }

    /**
     * Silent lazy creation, so reading voices does not record a model change.
     */
    protected VoiceList getVoices (boolean create) {

        if (create && voices == null) {
            setVoices(new VoiceList(), false);
        }
        return voices;
    }

    /**
     * References mirror comments and voices, with the REFERENCES key.
     */
    public void setReferences (ReferenceList value) {

        setReferences(value, true);
    }

    public ReferenceList getReferences() {

        return getReferences(true);
    }

    /**
     * Same sequence as setComments: detach and release the old list, add the listener and tracker
     * binding to each new child while keeping its model views, attach, then notify if asked.
     */
    public void setReferences (ReferenceList value, boolean notify) {

        ReferenceList oldValue = this.references;
        this.references = value;
        if (oldValue != null) {
            if (referencesAdapter != null) {
                ModelNode2[] children = oldValue.getElements();
                int count = (children == null ? 0 : children.length);
                for (int i = 0; i < count; ++i) {
                    children[i].removeReferencedBy(referencesAdapter);
                }
            }

            oldValue.release();
        }

        if (value != null) {
            ModelNode2[] children = value.getElements();
            int count = (children == null ? 0 : children.length);
            if (count > 0 && referencesAdapter == null) {
                referencesAdapter = getReferenceProperty(EventElement.REFERENCES);
            }
            for (int i = 0; i < count; ++i) {
                children[i].addReferencedBy(referencesAdapter);
                ChangeTracker tracker = children[i].getDirectRepository();
                if (tracker != null) {
                    Subscription[] subscriptions = null;
                    try {
                        subscriptions = children[i].getModelViewArray();
                        tracker.track(children[i], false);
                        children[i].setRepository(tracker);
                    }
                    finally {
                        if (subscriptions != null) {
                            children[i].clearViewsNoCheck();
                            for (int j = 0; j < subscriptions.length; ++j) {
                                children[i].addModelView(subscriptions[j]);
                            }
                        }
                    }
                }
            }

            // Attachment comes after the per-child loop, matching the other two list setters.
            value.attach(this, EventElement.REFERENCES, true);
        } else {
            referencesAdapter = null;
        }

        if (notify) {
            commitChange();
            fireChange(EventElement.REFERENCES, oldValue, value);
            registerChange();
        }
    }

    /**
     * A missing list is created without a change event when create is true.
     */
    protected ReferenceList getReferences (boolean create) {

        if (create && references == null) {
            setReferences(new ReferenceList(), false);
        }
        return references;
    }

    /**
     * Uses the same null-aware comparison as setQualityReason, so only a real change of text
     * fires.
     */
    public void setTransitFrom (String value) {

        if (this.transitFrom != value && (this.transitFrom == null || !this.transitFrom.equals(value))) {

            String oldValue = this.transitFrom;
            this.transitFrom = value;
            commitChange();
            fireChange(EventElement.TRANSIT_FROM, (Object) oldValue, (Object) value);
            registerChange();
        }
    }

    public String getTransitFrom() {

        return this.transitFrom;
    }

    /**
     * Same comparison and notification as setTransitFrom, under the TRANSIT_TO key.
     */
    public void setTransitTo (String value) {

        if (this.transitTo != value && (this.transitTo == null || !this.transitTo.equals(value))) {

            String oldValue = this.transitTo;
            this.transitTo = value;
            commitChange();
            fireChange(EventElement.TRANSIT_TO, (Object) oldValue, (Object) value);
            registerChange();
        }
    }

    public String getTransitTo() {

        return this.transitTo;
    }

    /**
     * Replaces the status child only when the reference differs, notifies first, then moves its
     * PmListener from the old child to the new one. A null value drops the adapter so the next
     * child gets a new listener; the six PM setters below follow the same order.
     */
    public void setPmStatus (PmStatus value) {

        if (this.pmStatus != value) {
            PmStatus oldValue = pmStatus;
            this.pmStatus = value;
            commitChange();
            fireChange(EventElement.PM_STATUS, oldValue, value);
            registerChange();

            if (oldValue != null) {
                oldValue.removeReferencedBy(pmStatusAdapter);
            }
            if (value != null) {
                if (pmStatusAdapter == null) {
                    pmStatusAdapter = new PmListener(this, EventElement.PM_STATUS);
                }
                value.addReferencedBy(pmStatusAdapter);
            } else {
                pmStatusAdapter = null;
            }
        }
    }

    public PmStatus getPmStatus() {

        return this.pmStatus;
    }

    /**
     * Same pattern as setPmStatus, keyed by PM_DIFFICULTY with its own adapter.
     */
    public void setPmDifficulty (PmDifficulty value) {

        if (this.pmDifficulty != value) {
            PmDifficulty oldValue = pmDifficulty;
            this.pmDifficulty = value;
            commitChange();
            fireChange(EventElement.PM_DIFFICULTY, oldValue, value);
            registerChange();

            if (oldValue != null) {
                oldValue.removeReferencedBy(pmDifficultyAdapter);
            }
            if (value != null) {
                if (pmDifficultyAdapter == null) {
                    pmDifficultyAdapter = new PmListener(this, EventElement.PM_DIFFICULTY);
                }
                value.addReferencedBy(pmDifficultyAdapter);
            } else {
                pmDifficultyAdapter = null;
            }
        }
    }

    public PmDifficulty getPmDifficulty() {

        return this.pmDifficulty;
    }

    /**
     * Same pattern as setPmStatus, keyed by PM_PRIORITY.
     */
    public void setPmPriority (PmPriority value) {

        if (this.pmPriority != value) {
            PmPriority oldValue = pmPriority;
            this.pmPriority = value;
            commitChange();
            fireChange(EventElement.PM_PRIORITY, oldValue, value);
            registerChange();

            if (oldValue != null) {
                oldValue.removeReferencedBy(pmPriorityAdapter);
            }
            if (value != null) {
                if (pmPriorityAdapter == null) {
                    pmPriorityAdapter = new PmListener(this, EventElement.PM_PRIORITY);
                }
                value.addReferencedBy(pmPriorityAdapter);
            } else {
                pmPriorityAdapter = null;
            }
        }
    }

    public PmPriority getPmPriority() {

        return this.pmPriority;
    }

    /**
     * Same pattern as setPmStatus, keyed by PM_VERSION.
     */
    public void setPmVersion (PmVersion value) {

        if (this.pmVersion != value) {
            PmVersion oldValue = pmVersion;
            this.pmVersion = value;
            commitChange();
            fireChange(EventElement.PM_VERSION, oldValue, value);
            registerChange();

            if (oldValue != null) {
                oldValue.removeReferencedBy(pmVersionAdapter);
            }
            if (value != null) {
                if (pmVersionAdapter == null) {
                    pmVersionAdapter = new PmListener(this, EventElement.PM_VERSION);
                }
                value.addReferencedBy(pmVersionAdapter);
            } else {
                pmVersionAdapter = null;
            }
        }
    }

    public PmVersion getPmVersion() {

        return this.pmVersion;
    }

    /**
     * Same pattern as setPmStatus, keyed by PM_ITERATION.
     */
    public void setPmIteration (PmIteration value) {

        if (this.pmIteration != value) {
            PmIteration oldValue = pmIteration;
            this.pmIteration = value;
            commitChange();
            fireChange(EventElement.PM_ITERATION, oldValue, value);
            registerChange();

            if (oldValue != null) {
                oldValue.removeReferencedBy(pmIterationAdapter);
            }
            if (value != null) {
                if (pmIterationAdapter == null) {
                    pmIterationAdapter = new PmListener(this, EventElement.PM_ITERATION);
                }
                value.addReferencedBy(pmIterationAdapter);
            } else {
                pmIterationAdapter = null;
            }
        }
    }

    public PmIteration getPmIteration() {

        return this.pmIteration;
    }

    /**
     * Same pattern as setPmStatus, keyed by PM_PHASE.
     */
    public void setPmPhase (PmPhase value) {

        if (this.pmPhase != value) {
            PmPhase oldValue = pmPhase;
            this.pmPhase = value;
            commitChange();
            fireChange(EventElement.PM_PHASE, oldValue, value);
            registerChange();

            if (oldValue != null) {
                oldValue.removeReferencedBy(pmPhaseAdapter);
            }
            if (value != null) {
                if (pmPhaseAdapter == null) {
                    pmPhaseAdapter = new PmListener(this, EventElement.PM_PHASE);
                }
                value.addReferencedBy(pmPhaseAdapter);
            } else {
                pmPhaseAdapter = null;
            }
        }
    }

    public PmPhase getPmPhase() {

        return this.pmPhase;
    }

    /**
     * Same pattern as setPmStatus, keyed by PM_DISCIPLINE.
     */
    public void setPmDiscipline (PmDiscipline value) {

        if (this.pmDiscipline != value) {
            PmDiscipline oldValue = pmDiscipline;
            this.pmDiscipline = value;
            commitChange();
            fireChange(EventElement.PM_DISCIPLINE, oldValue, value);
            registerChange();

            if (oldValue != null) {
                oldValue.removeReferencedBy(pmDisciplineAdapter);
            }
            if (value != null) {
                if (pmDisciplineAdapter == null) {
                    pmDisciplineAdapter = new PmListener(this, EventElement.PM_DISCIPLINE);
                }
                value.addReferencedBy(pmDisciplineAdapter);
            } else {
                pmDisciplineAdapter = null;
            }
        }
    }

    public PmDiscipline getPmDiscipline() {

        return this.pmDiscipline;
    }

    /**
     * Text comparison as in the other string setters; a null read during load replaces the
     * constructor default and fires a change.
     */
    public void setPmAuthor (String value) {

        if (this.pmAuthor != value && (this.pmAuthor == null || !this.pmAuthor.equals(value))) {

            String oldValue = this.pmAuthor;
            this.pmAuthor = value;
            commitChange();
            fireChange(EventElement.PM_AUTHOR, (Object) oldValue, (Object) value);
            registerChange();
        }
    }

    public String getPmAuthor() {

        return this.pmAuthor;
    }

    /**
     * Same comparison and notification sequence as setPmAuthor.
     */
    public void setPmCreateDateTime (String value) {

        if (this.pmCreateDateTime != value && (this.pmCreateDateTime == null
            || !this.pmCreateDateTime.equals(value)))
        {
            String oldValue = this.pmCreateDateTime;
            this.pmCreateDateTime = value;
            commitChange();
            fireChange(EventElement.PM_CREATE_DATE_TIME, (Object) oldValue, (Object) value);
            registerChange();
        }
    }

    public String getPmCreateDateTime() {

        return this.pmCreateDateTime;
    }

    /**
     * Unlike the other setters, this one calls commitChange and fireChange but not registerChange.
     */
    public void setPmLastModified (String value) {

        if (this.pmLastModified != value && (this.pmLastModified == null
            || !this.pmLastModified.equals(value)))
        {
            String oldValue = this.pmLastModified;
            this.pmLastModified = value;
            commitChange();
            fireChange(EventElement.PM_LAST_MODIFIED, (Object) oldValue, (Object) value);
        }
    }

    public String getPmLastModified() {

        return this.pmLastModified;
    }

    /**
     * After the usual notification, the ElementIdManager singleton is asked to check this
     * element's name through hasValidName; its return value is not used here.
     */
    public void setUserId (String value) {

        if (this.userId != value && (this.userId == null || !this.userId.equals(value))) {

            String oldValue = this.userId;
            this.userId = value;
            commitChange();
            fireChange(EventElement.USER_ID, (Object) oldValue, (Object) value);
            registerChange();
            ElementIdManager elementIdManager = ElementIdManager.getInstance();
            elementIdManager.hasValidName(this);
        }
    }

    public String getUserId() {

        return this.userId;
    }

    /**
     * Only a real change of the counter fires; setting 0 on a fresh element does nothing.
     */
    public void setUserIdLastNumericValue (int value) {

        if (this.userIdLastNumericValue != value) {
            int oldValue = this.userIdLastNumericValue;
            this.userIdLastNumericValue = value;
            commitChange();
            fireChange(EventElement.USER_ID_LAST_NUMERIC_VALUE, oldValue, value);
            registerChange();
        }
    }

    /**
     * Returns 0 until a value is set or loaded.
     */
    public int getUserIdLastNumericValue() {

        return this.userIdLastNumericValue;
    }

}
