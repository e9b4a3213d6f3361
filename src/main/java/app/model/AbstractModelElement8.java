/*
 * Adds a set of extra properties to elements built on ModelElement35. These are stereotype,
 * tagged-value, comment, voice and reference collections; a quality score and reason; HTML and
 * plain documentation; seven PM enumeration references; author and time stamps; a user ID with a
 * numeric counter; and two flags plus an access type. Each property has a typed setter that
 * changes the field only when the value differs, then runs commitChange, a fire*Change event and
 * registerChange. The string-keyed dispatch methods map a property name onto those setters and
 * hand unknown names to the superclass. Collections and PM references are linked back to this
 * element through listener descriptors, which move from the old value to the new one on
 * replacement. buildSaveStateInner writes mostly non-default values, and loadChildren and
 * loadExtras read them back.
 */
package app.model;

import java.io.IOException;
import java.util.Iterator;

/**
 * Abstract base. Every overridden dispatch method checks its own property names first and
 * delegates everything else to ModelElement35, so subclasses can add further names the same way.
 */
public abstract class AbstractModelElement8 extends ModelElement35 {
    /**
     * Each name has three roles at once: key for the string dispatch methods, tag name in the
     * saved XML, and property name passed with change events. Renaming one therefore also changes
     * the saved format.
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
    public static final String UNDIRECTED = "undirected";
    public static final String READ_WRITE = "readWrite";
    public static final String ACCESS_TYPE = "accessType";
    public static final int KIND_0 = 0;
    public static final int KIND_1 = 1;
    public static final int KIND_2 = 2;
    public static final int KIND_3 = 3;
    public static final int KIND_4 = 4;
    /**
     * Collections start null and are created empty by the first getter call through the resolve*
     * methods. Each descriptor field holds the listener registered on the elements of the matching
     * collection, and is null while none has been needed.
     */
    private StereotypeList stereotypeSet = null;
    private ChangeListener2 stereotypesDescriptor;
    private TaggedValueList taggedValueSet = null;
    private ChangeListener2 taggedValuesDescriptor;
    /**
     * -1 means no score: buildSaveStateInner omits it and getProperty reports -1 as the default,
     * so an explicit score of -1 can't be told apart from an unset one.
     */
    private int qualityScore = -1;
    private String qualityReason = null;
    private CommentList commentSet = null;
    private ChangeListener2 commentsDescriptor;
    /**
     * Links handed in through onChange and passed to the ElementCommand descriptors built by
     * getProperty; they stay null until onChange supplies them.
     */
    private ElementFactory5 commentsLink;
    /**
     * documentation holds the HTML form and wins in getDocumentationText whenever it is non-null;
     * documentationPlain starts as the empty string and is saved only when it differs from it.
     */
    private String documentation;
    private String documentationPlain = "";
    private VoiceList voiceSet = null;
    private ChangeListener2 voicesDescriptor;
    private ElementFactory5 voicesLink;
    private ReferenceList referenceSet = null;
    private ChangeListener2 referencesDescriptor;
    private ElementFactory5 referencesLink;
    private String transitFrom = null;
    private String transitTo = null;
    private PmStatus pmStatus = null;
    private ChangeListener2 pmStatusDescriptor;
    private PmDifficulty pmDifficulty = null;
    private ChangeListener2 pmDifficultyDescriptor;
    private PmPriority pmPriority = null;
    private ChangeListener2 pmPriorityDescriptor;
    private PmVersion pmVersion = null;
    private ChangeListener2 pmVersionDescriptor;
    private PmIteration pmIteration = null;
    private ChangeListener2 pmIterationDescriptor;
    private PmPhase pmPhase = null;
    private ChangeListener2 pmPhaseDescriptor;
    private PmDiscipline pmDiscipline = null;
    private ChangeListener2 pmDisciplineDescriptor;
    /**
     * Author and creation time are fetched from DefaultsProvider when the element is constructed,
     * so each new element starts with the values current at that moment.
     */
    private String pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();
    private String pmCreateDateTime = DefaultsProvider.getInstance().getCreateDateTime();
    private String pmLastModified = null;
    private String userId = null;
    /**
     * These four defaults (0, false, false, 0) match the defaults reported by getProperty, and
     * buildSaveStateInner writes each field only when it differs from them.
     */
    private int userIdLastNumericValue = 0;
    private boolean undirected = false;
    private boolean readWrite = false;
    private int accessType = 0;

    public AbstractModelElement8(ElementType context) {
        super(context);
    }

    /**
     * The public one-argument form always notifies listeners.
     */
    public void setStereotypes(StereotypeList set) {
        setStereotypes(set, true);
    }

    /**
     * Never returns null: a missing list is created empty on first access without firing an event,
     * so even a plain read can attach a new collection to this element.
     */
    public StereotypeList getStereotypes() {
        return resolveStereotypes(true);
    }

    /**
     * Swaps the stereotype list in order: detach the listener from every element of the old list
     * and release it, register the listener on every element of the new list, attach the list to
     * this element, then fire the change when asked.
     */
    public void setStereotypes(StereotypeList set, boolean fire) {

        // Unregister any existing listener
        StereotypeList old = stereotypeSet;
        // The old list is kept in a local so it can be detached, released and still reported as
        // the old value in the change event.
        stereotypeSet = set;
        if (old != null) {
            // Removal only matters when a descriptor exists; one is created only after some list
            // held elements.
            if (stereotypesDescriptor != null) {
                ModelNode2[] nodes = old.getElements();
                // A null element array counts as zero elements, so the loop is skipped rather than
                // failing.
                int count = (nodes == null) ? 0 : nodes.length;
                for (int i = 0; i < count; i++)
                    nodes[i].removeReferencedBy(stereotypesDescriptor);
            }

            // The old list is released only after all its elements have been detached from the
            // listener.
            old.release();
        }

        // Register with any existing Elements in the specified collection
        if (set != null) {
            ModelNode2[] nodes = set.getElements();
            int count = (nodes == null) ? 0 : nodes.length;
            // The descriptor is created only for a non-empty list; for an empty list the loop
            // below doesn't run, so a null descriptor is never passed to addReferencedBy.
            if ((count > 0) && (stereotypesDescriptor == null))
                stereotypesDescriptor = getReferenceProperty(STEREOTYPES);
            for (int i = 0; i < count; i++)
                nodes[i].addReferencedBy(stereotypesDescriptor);
            // Stereotypes attach with false as the last argument, whereas comments, voices and
            // references pass true.
            set.attach(this, STEREOTYPES, false);
        } else {
            // Dropping the descriptor on null means the next non-empty list gets a fresh listener
            // from getReferenceProperty.
            stereotypesDescriptor = null;
        }

        // Inform listeners of new collection of Elements
        if (fire) {
            commitChange();
            fireChange(STEREOTYPES, old, set);
            registerChange();
        }
    }

    /**
     * With includeDefaults false this returns the raw field, which may be null; with true a
     * missing field is filled with an empty StereotypeListImpl owned by this element.
     */
    protected StereotypeList resolveStereotypes(boolean includeDefaults) {
        if (includeDefaults && (stereotypeSet == null)) {
            // Populate with defaults
            setStereotypes(new StereotypeListImpl(this), false);
        }
        return stereotypeSet;
    }

    // Returns the descriptor for the specified property
    @Override
    public PropertyDescriptor getProperty(String propertyName) {

        // Each call builds a fresh descriptor; names are compared in turn and anything unmatched
        // goes to the superclass. The defaults given (-1, null, 0, false) match the field
        // initialisers, except author and creation time, which are read from DefaultsProvider when
        // this is called rather than at construction.
        if (STEREOTYPES.equals(propertyName)) {
            // Asking for the stereotypes descriptor creates the stereotype list if it is missing,
            // because resolveStereotypes(true) is passed in.
            return new ProxyValueHolder(this, STEREOTYPES, "Stereotypes", false, new String[]{"Stereotype"}, resolveStereotypes(true));
        } else if (TAGGED_VALUES.equals(propertyName)) {
            return new TaggedValuesDescriptor(this, TAGGED_VALUES, "Tagged Values", true, new String[]{"TaggedValueContainer"}, false);
        } else if (QUALITY_SCORE.equals(propertyName)) {
            return new IntPropertyDescriptor(this, QUALITY_SCORE, "Quality Score", true, -1);
        } else if (QUALITY_REASON.equals(propertyName)) {
            return new StringProperty(this, QUALITY_REASON, "Quality Reason", true, null);
        } else if (COMMENTS.equals(propertyName)) {
            // commentsLink, voicesLink and referencesLink are null until onChange has supplied
            // them; the descriptor gets whatever value is current at this call.
            return new ElementCommand(this, COMMENTS, "Comments", true, new String[]{"Comment"}, commentsLink);
        } else if (DOCUMENTATION.equals(propertyName)) {
            return new DocumentationProperty(this, DOCUMENTATION, "Documentation", true, null);
        } else if (VOICES.equals(propertyName)) {
            return new ElementCommand(this, VOICES, "Voices", true, new String[]{"Voice"}, voicesLink);
        } else if (REFERENCES.equals(propertyName)) {
            return new ElementCommand(this, REFERENCES, "References", true, new String[]{"Reference"}, referencesLink);
        } else if (TRANSIT_FROM.equals(propertyName)) {
            return new StringProperty(this, TRANSIT_FROM, "Transit From", true, null);
        } else if (TRANSIT_TO.equals(propertyName)) {
            return new StringProperty(this, TRANSIT_TO, "Transit To", true, null);
        } else if (PM_STATUS.equals(propertyName)) {
            return new EnumPropertyDescriptor(this, PM_STATUS, "Pm Status", true, new String[]{"PMStatus"});
        } else if (PM_DIFFICULTY.equals(propertyName)) {
            return new EnumPropertyDescriptor(this, PM_DIFFICULTY, "Pm Difficulty", true, new String[]{"PMDifficulty"});
        } else if (PM_PRIORITY.equals(propertyName)) {
            return new EnumPropertyDescriptor(this, PM_PRIORITY, "Pm Priority", true, new String[]{"PMPriority"});
        } else if (PM_VERSION.equals(propertyName)) {
            return new EnumPropertyDescriptor(this, PM_VERSION, "Pm Version", true, new String[]{"PMVersion"});
        } else if (PM_ITERATION.equals(propertyName)) {
            return new EnumPropertyDescriptor(this, PM_ITERATION, "Pm Iteration", true, new String[]{"PMIteration"});
        } else if (PM_PHASE.equals(propertyName)) {
            return new EnumPropertyDescriptor(this, PM_PHASE, "Pm Phase", true, new String[]{"PMPhase"});
        } else if (PM_DISCIPLINE.equals(propertyName)) {
            return new EnumPropertyDescriptor(this, PM_DISCIPLINE, "Pm Discipline", true, new String[]{"PMDiscipline"});
        } else if (PM_AUTHOR.equals(propertyName)) {
            return new StringProperty(this, PM_AUTHOR, "Pm Author", true, DefaultsProvider.getInstance().getDefaultAuthor());
        } else if (PM_CREATE_DATE_TIME.equals(propertyName)) {
            return new StringProperty(this, PM_CREATE_DATE_TIME, "Pm Create Date Time", true, DefaultsProvider.getInstance().getCreateDateTime());
        } else if (PM_LAST_MODIFIED.equals(propertyName)) {
            return new StringProperty(this, PM_LAST_MODIFIED, "Pm Last Modified", true, null);
        } else if (USER_ID.equals(propertyName)) {
            return new StringProperty(this, USER_ID, "User ID", true, null);
        } else if (USER_ID_LAST_NUMERIC_VALUE.equals(propertyName)) {
            return new IntPropertyDescriptor(this, USER_ID_LAST_NUMERIC_VALUE, "User IDLast Numeric Value", true, 0);
        } else if (UNDIRECTED.equals(propertyName)) {
            return new BooleanPropertyDescriptor(this, UNDIRECTED, "Undirected", true, false);
        } else if (READ_WRITE.equals(propertyName)) {
            return new BooleanPropertyDescriptor(this, READ_WRITE, "Read Write", true, false);
        } else if (ACCESS_TYPE.equals(propertyName)) {
            return new IntPropertyDescriptor(this, ACCESS_TYPE, "Access Type", true, 0);
        } else {
            return super.getProperty(propertyName);
        }
    }

    // Returns a listener used for tracking element changes
    @Override
    public ChangeListener2 getReferenceProperty(String propertyName) {

        // Listeners are created once per property and cached, so repeated calls return the same
        // object that was registered on the elements. Tagged values and PM references aren't
        // served here; their setters create their own listeners.
        if (STEREOTYPES.equals(propertyName)) {
            if (stereotypesDescriptor == null)
                stereotypesDescriptor = new StereotypeListener(this, STEREOTYPES);
            return stereotypesDescriptor;
        } else if (COMMENTS.equals(propertyName)) {
            if (commentsDescriptor == null)
                commentsDescriptor = new CollectionListener(this, COMMENTS);
            return commentsDescriptor;
        } else if (VOICES.equals(propertyName)) {
            if (voicesDescriptor == null)
                voicesDescriptor = new CollectionListener(this, VOICES);
            return voicesDescriptor;
        } else if (REFERENCES.equals(propertyName)) {
            if (referencesDescriptor == null)
                referencesDescriptor = new CollectionListener(this, REFERENCES);
            return referencesDescriptor;
        } else {
            return super.getReferenceProperty(propertyName);
        }
    }

    @Override
    protected XmlElement buildSaveStateInner(WriteContext context) throws IOException {

        // The superclass writes its content first and this method appends to the same element.
        // Most values are written only when they differ from their default, e.g. qualityScore -1
        // or accessType 0 produce no tag; on load a missing tag then leaves the field as it is.
        XmlElement element = super.buildSaveStateInner(context);

        // Stereotypes and PM references are written with false as the last argument; tagged
        // values, comments, voices and references with true.
        if (stereotypeSet != null)
            writeChild(element, context, STEREOTYPES, stereotypeSet, false);
        if (taggedValueSet != null)
            writeChild(element, context, TAGGED_VALUES, taggedValueSet, true);

        if (qualityScore != -1)
            writeInt(element, QUALITY_SCORE, qualityScore);
        if (qualityReason != null)
            writeString(element, QUALITY_REASON, qualityReason);
        if (commentSet != null)
            writeChild(element, context, COMMENTS, commentSet, true);

        if (documentation != null)
            writeString(element, DOCUMENTATION, documentation);
        // The plain text is skipped only when it equals the empty string; null is still written.
        // E.g. "" gives no tag, while "abc" or null produce a documentation_plain tag.
        if ((documentationPlain == null) || !documentationPlain.equals(""))
            writeString(element, "documentation_plain", documentationPlain);
        if (voiceSet != null)
            writeChild(element, context, VOICES, voiceSet, true);
        if (referenceSet != null)
            writeChild(element, context, REFERENCES, referenceSet, true);

        if (transitFrom != null)
            writeString(element, TRANSIT_FROM, transitFrom);
        if (transitTo != null)
            writeString(element, TRANSIT_TO, transitTo);
        if (pmStatus != null)
            writeChild(element, context, PM_STATUS, pmStatus, false);
        if (pmDifficulty != null)
            writeChild(element, context, PM_DIFFICULTY, pmDifficulty, false);
        if (pmPriority != null)
            writeChild(element, context, PM_PRIORITY, pmPriority, false);
        if (pmVersion != null)
            writeChild(element, context, PM_VERSION, pmVersion, false);
        if (pmIteration != null)
            writeChild(element, context, PM_ITERATION, pmIteration, false);
        if (pmPhase != null)
            writeChild(element, context, PM_PHASE, pmPhase, false);
        if (pmDiscipline != null)
            writeChild(element, context, PM_DISCIPLINE, pmDiscipline, false);

        // Author and creation time have no null check and are written for every element.
        writeString(element, PM_AUTHOR, pmAuthor);
        writeString(element, PM_CREATE_DATE_TIME, pmCreateDateTime);
        if (pmLastModified != null)
            writeString(element, PM_LAST_MODIFIED, pmLastModified);

        if (userId != null)
            writeString(element, USER_ID, userId);
        if (userIdLastNumericValue != 0)
            writeInt(element, USER_ID_LAST_NUMERIC_VALUE, userIdLastNumericValue);

        // ignore defaults
        if (undirected)
            writeBoolean(element, UNDIRECTED, undirected);
        if (readWrite)
            writeBoolean(element, READ_WRITE, readWrite);

        if (accessType != 0)
            writeInt(element, ACCESS_TYPE, accessType);

        return element;
    }

    // Get the properties for the Element and set them
    @Override
    protected void loadChildren(XmlElement element, ReadContext context, ReadOptions options) throws IOException,
            ParseException {

        // Most fields are read with their current value as the fallback, so a missing tag leaves
        // the field unchanged and, since setters skip equal values, fires no event.
        super.loadChildren(element, context, options);

        // tagged values
        TaggedValueList loadedTaggedValues = (TaggedValueList) readChild(element, context, TAGGED_VALUES,
                taggedValueSet, true, options);
        // Tagged values are replaced only when the tag is present; otherwise the current list
        // stays.
        if (loadedTaggedValues != null)
            setTaggedValues(loadedTaggedValues);

        // quality score
        setQualityScore(readInt(element, QUALITY_SCORE, qualityScore));

        // quality reason
        setQualityReason(readString(element, QUALITY_REASON, qualityReason));

        // comment set
        ModelNode2[] commentNodes = readChildren(element, context, COMMENTS, (ModelNode2[]) null, true, options);
        // Unlike tagged values, a missing comments tag yields null and clears the comment
        // collection. When present, an empty CommentList is set first and the nodes are added
        // afterwards, so the per-element loop in setComments sees zero elements and doesn't create
        // commentsDescriptor.
        if (commentNodes == null)
            setComments((CommentList) null);
        else {
            int count = commentNodes.length;
            setComments(new CommentList());
            for (int i = 0; i < count; i++)
                commentSet.add(commentNodes[i]);
        }

        // documentation
        setDocumentation(readString(element, DOCUMENTATION, documentation));
        // The plain text is read under the same documentation_plain tag name that
        // buildSaveStateInner writes.
        setDocumentationPlain(readString(element, "documentation_plain", documentationPlain));

        // voice set
        ModelNode2[] voiceNodes = readChildren(element, context, VOICES, (ModelNode2[]) null, true, options);
        // Voices follow the comments pattern: a missing tag clears the collection, otherwise an
        // empty list is set and then filled.
        if (voiceNodes == null)
            setVoices((VoiceList) null);
        else {
            int count = voiceNodes.length;
            setVoices(new VoiceList());
            for (int i = 0; i < count; i++)
                voiceSet.add(voiceNodes[i]);
        }

        // reference set
        ModelNode2[] referenceNodes = readChildren(element, context, REFERENCES, (ModelNode2[]) null, true, options);
        // References follow the same pattern as comments and voices.
        if (referenceNodes == null)
            setReferences((ReferenceList) null);
        else {
            int count = referenceNodes.length;
            setReferences(new ReferenceList());
            for (int i = 0; i < count; i++)
                referenceSet.add(referenceNodes[i]);
        }

        // transit from
        setTransitFrom(readString(element, TRANSIT_FROM, transitFrom));

        // transit to
        setTransitTo(readString(element, TRANSIT_TO, transitTo));

        // Author and creation time fall back to null, not to the current value: a file without
        // these tags sets both to null, replacing the DefaultsProvider values set at construction.
        setPmAuthor(readString(element, PM_AUTHOR, (String) null));
        setPmCreateDateTime(readString(element, PM_CREATE_DATE_TIME, (String) null));
        // Last modified, like the fields below it, keeps its current value when the tag is absent.
        setPmLastModified(readString(element, PM_LAST_MODIFIED, pmLastModified));

        setUserId(readString(element, USER_ID, userId));
        setUserIdLastNumericValue(readInt(element, USER_ID_LAST_NUMERIC_VALUE, userIdLastNumericValue));

        setUndirected(readBoolean(element, UNDIRECTED, undirected));
        setReadWrite(readBoolean(element, READ_WRITE, readWrite));

        setAccessType(readInt(element, ACCESS_TYPE, accessType));
    }

    // Get the properties for the Element and set them
    @Override
    protected void loadExtras(XmlElement element, ReadContext context, ReadOptions options) throws IOException,
            ParseException {

        // Stereotypes and PM references are read here rather than in loadChildren, with false as
        // the readChild/readChildren flag, matching how they were written.
        super.loadExtras(element, context, options);

        // stereotype set
        ModelNode2[] stereotypeNodes = readChildren(element, context, STEREOTYPES, (ModelNode2[]) null, false, options);
        // A missing stereotypes tag sets the list to null; the next getStereotypes call then
        // creates an empty one.
        if (stereotypeNodes == null)
            setStereotypes((StereotypeList) null);
        else {
            int count = stereotypeNodes.length;
            // The new list is owned by this element and set while still empty, so the nodes are
            // added afterwards through add.
            setStereotypes(new StereotypeListImpl(this));
            for (int i = 0; i < count; i++)
                stereotypeSet.add(stereotypeNodes[i]);
        }

        // ref pmStatus
        PmStatus status = (PmStatus) readChild(element, context, PM_STATUS, pmStatus, false, options);
        // Each PM reference is assigned only when one was read; an absent tag keeps the current
        // value instead of clearing it.
        if (status != null)
            setPmStatus(status);

        // ref pmDifficulty
        PmDifficulty difficulty = (PmDifficulty) readChild(element, context, PM_DIFFICULTY, pmDifficulty, false, options);
        if (difficulty != null)
            setPmDifficulty(difficulty);

        // ref pmPriority
        PmPriority priority = (PmPriority) readChild(element, context, PM_PRIORITY, pmPriority, false, options);
        if (priority != null)
            setPmPriority(priority);

        // ref pmVersion
        PmVersion version = (PmVersion) readChild(element, context, PM_VERSION, pmVersion, false, options);
        if (version != null)
            setPmVersion(version);

        // ref pmIteration
        PmIteration iteration = (PmIteration) readChild(element, context, PM_ITERATION, pmIteration, false, options);
        if (iteration != null)
            setPmIteration(iteration);

        // ref pmPhase
        PmPhase phase = (PmPhase) readChild(element, context, PM_PHASE, pmPhase, false, options);
        if (phase != null)
            setPmPhase(phase);

        // ref pmDiscipline
        PmDiscipline discipline = (PmDiscipline) readChild(element, context, PM_DISCIPLINE, pmDiscipline, false, options);
        if (discipline != null)
            setPmDiscipline(discipline);
    }

    @Override
    public boolean setCollectionProperty(String propertyName, ElementReference containerRef) {
        // Stereotypes always receive a new StereotypeListImpl wrapping containerRef, even a null
        // one, while comments, voices and references turn a null containerRef into a null
        // collection. The ElementList3 casts throw ClassCastException for any other reference
        // type.
        if (STEREOTYPES.equals(propertyName)) {
            setStereotypes(new StereotypeListImpl(this, (ElementList3) containerRef));
            return true;
        }

        if (COMMENTS.equals(propertyName)) {
            setComments((containerRef == null) ? null : new CommentList(
                    (ElementList3) containerRef));
            return true;
        }

        if (VOICES.equals(propertyName)) {
            setVoices((containerRef == null) ? null : new VoiceList(
                    (ElementList3) containerRef));
            return true;
        }

        if (REFERENCES.equals(propertyName)) {
            setReferences((containerRef == null) ? null : new ReferenceList(
                    (ElementList3) containerRef));
            return true;
        }

        return super.setCollectionProperty(propertyName, containerRef);
    }

    @Override
    public ElementReference getCollectionProperty(String propertyName) {
        // These go through the public getters, which create a missing collection, so the four
        // names here never yield null.
        if (STEREOTYPES.equals(propertyName))
            return getStereotypes();
        if (COMMENTS.equals(propertyName))
            return getComments();
        if (VOICES.equals(propertyName))
            return getVoices();
        if (REFERENCES.equals(propertyName))
            return getReferences();

        return super.getCollectionProperty(propertyName);
    }

    @Override
    public boolean setElementProperty(String propertyName, ModelNode2 value) {
        // Each value is cast to the property's type, so a node of the wrong type raises
        // ClassCastException instead of returning false.
        if (TAGGED_VALUES.equals(propertyName)) {
            setTaggedValues((TaggedValueList) value);
            return true;
        }
        if (PM_STATUS.equals(propertyName)) {
            setPmStatus((PmStatus) value);
            return true;
        }
        if (PM_DIFFICULTY.equals(propertyName)) {
            setPmDifficulty((PmDifficulty) value);
            return true;
        }
        if (PM_PRIORITY.equals(propertyName)) {
            setPmPriority((PmPriority) value);
            return true;
        }
        if (PM_VERSION.equals(propertyName)) {
            setPmVersion((PmVersion) value);
            return true;
        }
        if (PM_ITERATION.equals(propertyName)) {
            setPmIteration((PmIteration) value);
            return true;
        }
        if (PM_PHASE.equals(propertyName)) {
            setPmPhase((PmPhase) value);
            return true;
        }
        if (PM_DISCIPLINE.equals(propertyName)) {
            setPmDiscipline((PmDiscipline) value);
            return true;
        }

        return super.setElementProperty(propertyName, value);
    }

    @Override
    public ModelNode2 getElementProperty(String propertyName) {
        // Tagged values and PM references are returned as stored and may be null; no default is
        // created.
        if (TAGGED_VALUES.equals(propertyName))
            return getTaggedValues();
        if (PM_STATUS.equals(propertyName))
            return getPmStatus();
        if (PM_DIFFICULTY.equals(propertyName))
            return getPmDifficulty();
        if (PM_PRIORITY.equals(propertyName))
            return getPmPriority();
        if (PM_VERSION.equals(propertyName))
            return getPmVersion();
        if (PM_ITERATION.equals(propertyName))
            return getPmIteration();
        if (PM_PHASE.equals(propertyName))
            return getPmPhase();
        if (PM_DISCIPLINE.equals(propertyName))
            return getPmDiscipline();

        return super.getElementProperty(propertyName);
    }

    @Override
    public boolean addElementProperty(String propertyName, ModelNode2 element) {

        // For tagged values adding replaces the whole list; nothing is merged.
        if (TAGGED_VALUES.equals(propertyName)) {
            setTaggedValues((TaggedValueList) element);
            return true;
        }

        return super.addElementProperty(propertyName, element);
    }

    @Override
    public ModelNode2 getElementRef(String propertyName) {

        if (TAGGED_VALUES.equals(propertyName)) {
            return getTaggedValues();
        }

        return super.getElementRef(propertyName);
    }

    @Override
    protected boolean isLocalOnly() {

        // Returns true as soon as any reference, voice or comment, or the tagged value list
        // itself, is owned by a diagram. The fields are read directly, so null collections are
        // skipped and none are created; each element is cast to ModelElement35.
        if (referenceSet != null) {
            Iterator iter = referenceSet.iterator();
            while (iter.hasNext())
                if (((ModelElement35) iter.next()).isOwnedByDiagram())
                    return true;
        }

        if (voiceSet != null) {
            Iterator iter = voiceSet.iterator();
            while (iter.hasNext())
                if (((ModelElement35) iter.next()).isOwnedByDiagram())
                    return true;
        }

        if (commentSet != null) {
            Iterator iter = commentSet.iterator();
            while (iter.hasNext())
                if (((ModelElement35) iter.next()).isOwnedByDiagram())
                    return true;
        }

        if ((taggedValueSet != null) && taggedValueSet.isOwnedByDiagram())
            return true;

        return super.isLocalOnly();
    }

    // Property setter for integer properties
    @Override
    public boolean setIntProperty(String propertyName, int propertyValue) {
        // Three int names are handled here; every other name, including this class's string and
        // boolean names, goes to the superclass.
        if (QUALITY_SCORE.equals(propertyName)) {
            setQualityScore(propertyValue);
            return true;
        }

        if (USER_ID_LAST_NUMERIC_VALUE.equals(propertyName)) {
            setUserIdLastNumericValue(propertyValue);
            return true;
        }

        if (ACCESS_TYPE.equals(propertyName)) {
            setAccessType(propertyValue);
            return true;
        }

        return super.setIntProperty(propertyName, propertyValue);
    }

    // Property getter for integer properties
    @Override
    public int getIntProperty(String propertyName) {

        if (QUALITY_SCORE.equals(propertyName))
            return getQualityScore();
        if (USER_ID_LAST_NUMERIC_VALUE.equals(propertyName))
            return getUserIdLastNumericValue();
        if (ACCESS_TYPE.equals(propertyName))
            return getAccessType();

        return super.getIntProperty(propertyName);
    }

    // Property getter returning property values as strings
    @Override
    public String getPropertyValue(String propertyName) {
        // Numbers and flags come back as String.valueOf text, e.g. qualityScore -1 gives "-1" and
        // undirected false gives "false". Documentation returns the plain form, never the HTML.
        if (QUALITY_SCORE.equals(propertyName))
            return String.valueOf(getQualityScore());
        if (QUALITY_REASON.equals(propertyName))
            return getQualityReason();
        if (DOCUMENTATION.equals(propertyName))
            return getDocumentationPlain();
        if (TRANSIT_FROM.equals(propertyName))
            return getTransitFrom();
        if (TRANSIT_TO.equals(propertyName))
            return getTransitTo();
        if (PM_AUTHOR.equals(propertyName))
            return getPmAuthor();
        if (PM_CREATE_DATE_TIME.equals(propertyName))
            return getPmCreateDateTime();
        if (PM_LAST_MODIFIED.equals(propertyName))
            return getPmLastModified();
        if (USER_ID.equals(propertyName))
            return getUserId();
        if (USER_ID_LAST_NUMERIC_VALUE.equals(propertyName))
            return String.valueOf(getUserIdLastNumericValue());
        if (UNDIRECTED.equals(propertyName))
            return String.valueOf(isUndirected());
        if (READ_WRITE.equals(propertyName))
            return String.valueOf(isReadWrite());
        if (ACCESS_TYPE.equals(propertyName))
            return String.valueOf(getAccessType());

        return super.getPropertyValue(propertyName);
    }

    // Property setter for string properties
    @Override
    public boolean setStringProperty(String propertyName, String propertyValue) {
        if (QUALITY_REASON.equals(propertyName)) {
            setQualityReason(propertyValue);
            return true;
        }
        // Documentation through this method updates only the plain text; the HTML form goes
        // through setStringPropertyB.
        if (DOCUMENTATION.equals(propertyName)) {
            setDocumentationPlain(propertyValue);
            return true;
        }
        if (TRANSIT_FROM.equals(propertyName)) {
            setTransitFrom(propertyValue);
            return true;
        }
        if (TRANSIT_TO.equals(propertyName)) {
            setTransitTo(propertyValue);
            return true;
        }
        if (PM_AUTHOR.equals(propertyName)) {
            setPmAuthor(propertyValue);
            return true;
        }
        if (PM_CREATE_DATE_TIME.equals(propertyName)) {
            setPmCreateDateTime(propertyValue);
            return true;
        }
        if (PM_LAST_MODIFIED.equals(propertyName)) {
            setPmLastModified(propertyValue);
            return true;
        }
        if (USER_ID.equals(propertyName)) {
            setUserId(propertyValue);
            return true;
        }

        return super.setStringProperty(propertyName, propertyValue);
    }

    // Property setter for container properties
    @Override
    public boolean addCollectionProperty(String propertyName, ElementReference element) {
        // Same mapping as setCollectionProperty for these three names, with null clearing the
        // collection; stereotypes are not handled here.
        if (COMMENTS.equals(propertyName)) {
            setComments((element == null) ? null : new CommentList(
                    (ElementList3) element));
            return true;
        }
        if (VOICES.equals(propertyName)) {
            setVoices((element == null) ? null : new VoiceList(
                    (ElementList3) element));
            return true;
        }
        if (REFERENCES.equals(propertyName)) {
            setReferences((element == null) ? null : new ReferenceList(
                    (ElementList3) element));
            return true;
        }

        return super.addCollectionProperty(propertyName, element);
    }

    @Override
    public ElementReference getListProperty(String propertyName) {
        // Covers only comments, voices and references, through the defaulting getters.
        if (COMMENTS.equals(propertyName))
            return getComments();
        if (VOICES.equals(propertyName))
            return getVoices();
        if (REFERENCES.equals(propertyName))
            return getReferences();

        return super.getListProperty(propertyName);
    }

    @Override
    public void onChange(String propertyName, ElementFactory5 property) {

        // The links are only stored; getProperty reads them when it builds the matching
        // ElementCommand. Each name returns early, so the superclass never sees these three.
        if (COMMENTS.equals(propertyName)) {
            commentsLink = property;
            return;
        }

        if (VOICES.equals(propertyName)) {
            voicesLink = property;
            return;
        }

        if (REFERENCES.equals(propertyName)) {
            referencesLink = property;
            return;
        }

        super.onChange(propertyName, property);
    }

    // Property setter for html property
    @Override
    public boolean setStringPropertyB(String propertyName, String propertyValue) {
        // Writes the HTML field, which takes priority over the plain text in getDocumentationText
        // for as long as it is non-null.
        if (DOCUMENTATION.equals(propertyName)) {
            setDocumentation(propertyValue);
            return true;
        }

        return super.setStringPropertyB(propertyName, propertyValue);
    }

    // Property getter for html properties
    @Override
    public String getStringPropertyFlag(String propertyName, boolean textFormat) {
        // Goes through getDocumentationText, so the HTML form wins whenever it is present.
        if (DOCUMENTATION.equals(propertyName))
            return getDocumentationText(textFormat);

        return super.getStringPropertyFlag(propertyName, textFormat);
    }

    // Property setter for boolean properties
    @Override
    public boolean setBooleanProperty(String propertyName, boolean propertyValue) {
        // Only the two flags are handled; other names go to the superclass.
        if (UNDIRECTED.equals(propertyName)) {
            setUndirected(propertyValue);
            return true;
        }

        if (READ_WRITE.equals(propertyName)) {
            setReadWrite(propertyValue);
            return true;
        }

        return super.setBooleanProperty(propertyName, propertyValue);
    }

    // Property getter for boolean properties
    @Override
    public boolean isBooleanFlag(String propertyName) {
        if (UNDIRECTED.equals(propertyName))
            return isUndirected();
        if (READ_WRITE.equals(propertyName))
            return isReadWrite();

        return super.isBooleanFlag(propertyName);
    }

    public void setTaggedValues(TaggedValueList set) {
        // Unlike the collection setters, this does nothing when the same list is passed again,
        // fires the event before moving the listener, and registers the listener on the list
        // itself rather than on each element.
        if (taggedValueSet != set) {
            TaggedValueList old = taggedValueSet;
            taggedValueSet = set;

            // Inform listeners of new collection of Elements
            commitChange();
            fireChange(TAGGED_VALUES, old, set);
            registerChange();

            // Move the listener from the old collection to the new one
            if (old != null)
                old.removeReferencedBy(taggedValuesDescriptor);
            if (set != null) {
                if (taggedValuesDescriptor == null)
                    taggedValuesDescriptor = new TaggedValueListener(this, TAGGED_VALUES);
                set.addReferencedBy(taggedValuesDescriptor);

                // When the new list already carries a tracker, the list is tracked by it and the
                // tracker is then set on the list again.
                ChangeTracker tracker = set.getChangeTracker();
                if (tracker != null) {
                    tracker.track(set, false);
                    set.setChangeTracker(tracker);
                }
            } else
                taggedValuesDescriptor = null;
        }
    }

    public TaggedValueList getTaggedValues() {
        return taggedValueSet;
    }

    public void setQualityScore(int value) {
        // Equal values return at once, so no commit or event occurs; setting 5 twice fires only
        // once.
        if (qualityScore != value) {
            // Inform listeners
            int old = qualityScore;
            qualityScore = value;
            commitChange();
            fireIntChange(QUALITY_SCORE, old, value);
            registerChange();

        }
    }

    public int getQualityScore() {
        return qualityScore;
    }

    public void setQualityReason(String value) {
        // The reference test covers both-null and identical strings, and equals covers equal
        // content: null to "a" fires, "a" to null fires because equals(null) is false, and "a" to
        // another "a" does nothing.
        if ((qualityReason != value) && ((qualityReason == null) || !qualityReason.equals(value))) {
            // Inform listeners
            String old = qualityReason;
            qualityReason = value;
            commitChange();
            fireChange(QUALITY_REASON, old, value);
            registerChange();

        }
    }

    public String getQualityReason() {
        return qualityReason;
    }

    public void setComments(CommentList set) {
        setComments(set, true);
    }

    /**
     * Never null; a missing list is created by resolveComments.
     */
    public CommentList getComments() {
        return resolveComments(true);
    }

    /**
     * Follows the setStereotypes steps and also re-tracks each new element that already has a
     * change tracker.
     */
    public void setComments(CommentList set, boolean fire) {

        // Unregister any existing listener
        CommentList old = commentSet;
        commentSet = set;
        if (old != null) {
            if (commentsDescriptor != null) {
                ModelNode2[] nodes = old.getElements();
                int count = (nodes == null) ? 0 : nodes.length;
                for (int i = 0; i < count; i++)
                    nodes[i].removeReferencedBy(commentsDescriptor);
            }

            old.release();
        }

        // Register with any existing Elements in the specified collection
        if (set != null) {
            ModelNode2[] nodes = set.getElements();
            int count = (nodes == null) ? 0 : nodes.length;
            if ((count > 0) && (commentsDescriptor == null))
                commentsDescriptor = getReferenceProperty(COMMENTS);
            for (int i = 0; i < count; i++) {
                nodes[i].addReferencedBy(commentsDescriptor);

                // For a tracked element its view subscriptions are copied before track and
                // setChangeTracker run; the finally block then clears the views and re-adds the
                // copies, so the element ends with the same subscriptions even if tracking throws.
                ChangeTracker tracker = nodes[i].getChangeTracker();
                if (tracker != null) {
                    Subscription[] subscriptions = null;
                    try {
                        subscriptions = nodes[i].getModelViewArray();
                        tracker.track(nodes[i], false);
                        nodes[i].setChangeTracker(tracker);
                    } finally {
                        // subscriptions stays null if getModelViewArray returned null or threw,
                        // and then nothing is cleared or restored.
                        if (subscriptions != null) {
                            nodes[i].clearViewsNoCheck();
                            for (int j = 0; j < subscriptions.length; j++)
                                nodes[i].addModelView(subscriptions[j]);
                        }
                    }
                }
            }
            // Comments attach with true, unlike stereotypes.
            set.attach(this, COMMENTS, true);
        } else {
            commentsDescriptor = null;
        }

        // Inform listeners of new collection of Elements
        if (fire) {
            commitChange();
            fireChange(COMMENTS, old, set);
            registerChange();
        }
    }

    /**
     * The default comment list is built without an owner argument, unlike the stereotype default.
     */
    protected CommentList resolveComments(boolean includeDefaults) {
        if (includeDefaults && (commentSet == null)) {
            // Populate with defaults
            setComments(new CommentList(), false);
        }
        return commentSet;
    }

    public void setDocumentation(String value) {
        // Besides the DOCUMENTATION event, each real change also fires htmlDocumentation as false
        // to true, whatever the old and new values were.
        if ((documentation != value) && ((documentation == null) || !documentation.equals(value))) {
            // Inform listeners
            String old = documentation;
            documentation = value;
            commitChange();
            fireChange(DOCUMENTATION, old, value);
            registerChange();

            fireBoolChange("htmlDocumentation", false, true);
        }
    }

    public String getDocumentation() {
        return getDocumentationText(true);
    }

    public String getDocumentationText(boolean textFormat) {
        // HTML wins whenever it is non-null. Otherwise textFormat true passes the plain text
        // through TextUtils.toHtml and false returns it unchanged; e.g. documentation null, plain
        // "a", textFormat false returns "a".
        String html = documentation;
        if (html != null)
            return html;

        if (textFormat)
            return TextUtils.toHtml(documentationPlain);

        return documentationPlain;
    }

    public void setDocumentationPlain(String value) {
        // Fires under the DOCUMENTATION name like the HTML setter and leaves the HTML field alone,
        // so while documentation is non-null getDocumentationText keeps returning it.
        if ((documentationPlain != value) && ((documentationPlain == null) || !documentationPlain.equals(value))) {
            // Inform listeners
            String old = documentationPlain;
            documentationPlain = value;
            commitChange();
            fireChange(DOCUMENTATION, old, value);
            registerChange();

            fireBoolChange("htmlDocumentation", false, true);
        }
    }

    public String getDocumentationPlain() {
        return documentationPlain;
    }

    public void setVoices(VoiceList set) {
        setVoices(set, true);
    }

    public VoiceList getVoices() {
        return resolveVoices(true);
    }

    /**
     * Same steps as setComments: listener moved from old elements to new ones, tracked elements
     * re-tracked with their views restored, list attached with true, event fired when fire is
     * true.
     */
    public void setVoices(VoiceList set, boolean fire) {

        // Unregister any existing listener
        VoiceList old = voiceSet;
        voiceSet = set;
        if (old != null) {
            if (voicesDescriptor != null) {
                ModelNode2[] nodes = old.getElements();
                int count = (nodes == null) ? 0 : nodes.length;
                for (int i = 0; i < count; i++)
                    nodes[i].removeReferencedBy(voicesDescriptor);
            }

            old.release();
        }

        // Register with any existing Elements in the specified collection
        if (set != null) {
            ModelNode2[] nodes = set.getElements();
            int count = (nodes == null) ? 0 : nodes.length;
            if ((count > 0) && (voicesDescriptor == null))
                voicesDescriptor = getReferenceProperty(VOICES);
            for (int i = 0; i < count; i++) {
                nodes[i].addReferencedBy(voicesDescriptor);

                ChangeTracker tracker = nodes[i].getChangeTracker();
                if (tracker != null) {
                    Subscription[] subscriptions = null;
                    try {
                        subscriptions = nodes[i].getModelViewArray();
                        tracker.track(nodes[i], false);
                        nodes[i].setChangeTracker(tracker);
                    } finally {
                        if (subscriptions != null) {
                            nodes[i].clearViewsNoCheck();
                            for (int j = 0; j < subscriptions.length; j++)
                                nodes[i].addModelView(subscriptions[j]);
                        }
                    }
                }
            }
            set.attach(this, VOICES, true);
        } else {
            voicesDescriptor = null;
        }

        // Inform listeners of new collection of Elements
        if (fire) {
            commitChange();
            fireChange(VOICES, old, set);
            registerChange();
        }
    }

    /**
     * A missing voice list is created empty and without an event.
     */
    protected VoiceList resolveVoices(boolean includeDefaults) {
        if (includeDefaults && (voiceSet == null)) {
            // Populate with defaults
            setVoices(new VoiceList(), false);
        }
        return voiceSet;
    }

    public void setReferences(ReferenceList set) {
        setReferences(set, true);
    }

    public ReferenceList getReferences() {
        return resolveReferences(true);
    }

    /**
     * Same steps as setComments and setVoices, keyed by REFERENCES.
     */
    public void setReferences(ReferenceList set, boolean fire) {

        // Unregister any existing listener
        ReferenceList old = referenceSet;
        referenceSet = set;
        if (old != null) {
            if (referencesDescriptor != null) {
                ModelNode2[] nodes = old.getElements();
                int count = (nodes == null) ? 0 : nodes.length;
                for (int i = 0; i < count; i++)
                    nodes[i].removeReferencedBy(referencesDescriptor);
            }

            old.release();
        }

        // Register with any existing Elements in the specified collection
        if (set != null) {
            ModelNode2[] nodes = set.getElements();
            int count = (nodes == null) ? 0 : nodes.length;
            if ((count > 0) && (referencesDescriptor == null))
                referencesDescriptor = getReferenceProperty(REFERENCES);
            for (int i = 0; i < count; i++) {
                nodes[i].addReferencedBy(referencesDescriptor);

                ChangeTracker tracker = nodes[i].getChangeTracker();
                if (tracker != null) {
                    Subscription[] subscriptions = null;
                    try {
                        subscriptions = nodes[i].getModelViewArray();
                        tracker.track(nodes[i], false);
                        nodes[i].setChangeTracker(tracker);
                    } finally {
                        if (subscriptions != null) {
                            nodes[i].clearViewsNoCheck();
                            for (int j = 0; j < subscriptions.length; j++)
                                nodes[i].addModelView(subscriptions[j]);
                        }
                    }
                }
            }
            set.attach(this, REFERENCES, true);
        } else {
            referencesDescriptor = null;
        }

        // Inform listeners of new collection of Elements
        if (fire) {
            commitChange();
            fireChange(REFERENCES, old, set);
            registerChange();
        }
    }

    /**
     * A missing reference list is created empty and without an event.
     */
    protected ReferenceList resolveReferences(boolean includeDefaults) {
        if (includeDefaults && (referenceSet == null)) {
            // Populate with defaults
            setReferences(new ReferenceList(), false);
        }
        return referenceSet;
    }

    public void setTransitFrom(String value) {
        // Same null-safe comparison as setQualityReason.
        if ((transitFrom != value) && ((transitFrom == null) || !transitFrom.equals(value))) {
            // Inform listeners
            String old = transitFrom;
            transitFrom = value;
            commitChange();
            fireChange(TRANSIT_FROM, old, value);
            registerChange();

        }
    }

    public String getTransitFrom() {
        return transitFrom;
    }

    public void setTransitTo(String value) {
        if ((transitTo != value) && ((transitTo == null) || !transitTo.equals(value))) {
            // Inform listeners
            String old = transitTo;
            transitTo = value;
            commitChange();
            fireChange(TRANSIT_TO, old, value);
            registerChange();

        }
    }

    public String getTransitTo() {
        return transitTo;
    }

    public void setPmStatus(PmStatus value) {
        // PM references compare by identity only. The event fires before the listener moves from
        // the old value to the new one; a PmListener is created on first use and dropped when the
        // value becomes null.
        if (pmStatus != value) {
            // Inform listeners
            PmStatus old = pmStatus;
            pmStatus = value;
            commitChange();
            fireChange(PM_STATUS, old, value);
            registerChange();

            // Unregister from any old value
            if (old != null)
                old.removeReferencedBy(pmStatusDescriptor);
            if (value != null) {
                if (pmStatusDescriptor == null)
                    pmStatusDescriptor = new PmListener(this, PM_STATUS);
                value.addReferencedBy(pmStatusDescriptor);
            } else
                pmStatusDescriptor = null;
        }
    }

    public PmStatus getPmStatus() {
        return pmStatus;
    }

    public void setPmDifficulty(PmDifficulty value) {
        // Same pattern as setPmStatus, keyed by PM_DIFFICULTY.
        if (pmDifficulty != value) {
            // Inform listeners
            PmDifficulty old = pmDifficulty;
            pmDifficulty = value;
            commitChange();
            fireChange(PM_DIFFICULTY, old, value);
            registerChange();

            // Unregister from any old value
            if (old != null)
                old.removeReferencedBy(pmDifficultyDescriptor);
            if (value != null) {
                if (pmDifficultyDescriptor == null)
                    pmDifficultyDescriptor = new PmListener(this, PM_DIFFICULTY);
                value.addReferencedBy(pmDifficultyDescriptor);
            } else
                pmDifficultyDescriptor = null;
        }
    }

    public PmDifficulty getPmDifficulty() {
        return pmDifficulty;
    }

    public void setPmPriority(PmPriority value) {
        // Same pattern as setPmStatus, keyed by PM_PRIORITY.
        if (pmPriority != value) {
            // Inform listeners
            PmPriority old = pmPriority;
            pmPriority = value;
            commitChange();
            fireChange(PM_PRIORITY, old, value);
            registerChange();

            // Unregister from any old value
            if (old != null)
                old.removeReferencedBy(pmPriorityDescriptor);
            if (value != null) {
                if (pmPriorityDescriptor == null)
                    pmPriorityDescriptor = new PmListener(this, PM_PRIORITY);
                value.addReferencedBy(pmPriorityDescriptor);
            } else
                pmPriorityDescriptor = null;
        }
    }

    public PmPriority getPmPriority() {
        return pmPriority;
    }

    public void setPmVersion(PmVersion value) {
        // Same pattern as setPmStatus, keyed by PM_VERSION.
        if (pmVersion != value) {
            // Inform listeners
            PmVersion old = pmVersion;
            pmVersion = value;
            commitChange();
            fireChange(PM_VERSION, old, value);
            registerChange();

            // Unregister from any old value
            if (old != null)
                old.removeReferencedBy(pmVersionDescriptor);
            if (value != null) {
                if (pmVersionDescriptor == null)
                    pmVersionDescriptor = new PmListener(this, PM_VERSION);
                value.addReferencedBy(pmVersionDescriptor);
            } else
                pmVersionDescriptor = null;
        }
    }

    public PmVersion getPmVersion() {
        return pmVersion;
    }

    public void setPmIteration(PmIteration value) {
        // Same pattern as setPmStatus, keyed by PM_ITERATION.
        if (pmIteration != value) {
            // Inform listeners
            PmIteration old = pmIteration;
            pmIteration = value;
            commitChange();
            fireChange(PM_ITERATION, old, value);
            registerChange();

            // Unregister from any old value
            if (old != null)
                old.removeReferencedBy(pmIterationDescriptor);
            if (value != null) {
                if (pmIterationDescriptor == null)
                    pmIterationDescriptor = new PmListener(this, PM_ITERATION);
                value.addReferencedBy(pmIterationDescriptor);
            } else
                pmIterationDescriptor = null;
        }
    }

    public PmIteration getPmIteration() {
        return pmIteration;
    }

    public void setPmPhase(PmPhase value) {
        // Same pattern as setPmStatus, keyed by PM_PHASE.
        if (pmPhase != value) {
            // Inform listeners
            PmPhase old = pmPhase;
            pmPhase = value;
            commitChange();
            fireChange(PM_PHASE, old, value);
            registerChange();

            // Unregister from any old value
            if (old != null)
                old.removeReferencedBy(pmPhaseDescriptor);
            if (value != null) {
                if (pmPhaseDescriptor == null)
                    pmPhaseDescriptor = new PmListener(this, PM_PHASE);
                value.addReferencedBy(pmPhaseDescriptor);
            } else
                pmPhaseDescriptor = null;
        }
    }

    public PmPhase getPmPhase() {
        return pmPhase;
    }

    public void setPmDiscipline(PmDiscipline value) {
        // Same pattern as setPmStatus, keyed by PM_DISCIPLINE.
        if (pmDiscipline != value) {
            // Inform listeners
            PmDiscipline old = pmDiscipline;
            pmDiscipline = value;
            commitChange();
            fireChange(PM_DISCIPLINE, old, value);
            registerChange();

            // Unregister from any old value
            if (old != null)
                old.removeReferencedBy(pmDisciplineDescriptor);
            if (value != null) {
                if (pmDisciplineDescriptor == null)
                    pmDisciplineDescriptor = new PmListener(this, PM_DISCIPLINE);
                value.addReferencedBy(pmDisciplineDescriptor);
            } else
                pmDisciplineDescriptor = null;
        }
    }

    public PmDiscipline getPmDiscipline() {
        return pmDiscipline;
    }

    public void setPmAuthor(String value) {
        // Null is accepted here, and buildSaveStateInner still writes this field without a null
        // check.
        if ((pmAuthor != value) && ((pmAuthor == null) || !pmAuthor.equals(value))) {
            // Inform listeners
            String old = pmAuthor;
            pmAuthor = value;
            commitChange();
            fireChange(PM_AUTHOR, old, value);
            registerChange();

        }
    }

    public String getPmAuthor() {
        return pmAuthor;
    }

    public void setPmCreateDateTime(String value) {
        if ((pmCreateDateTime != value) && ((pmCreateDateTime == null) || !pmCreateDateTime.equals(value))) {
            // Inform listeners
            String old = pmCreateDateTime;
            pmCreateDateTime = value;
            commitChange();
            fireChange(PM_CREATE_DATE_TIME, old, value);
            registerChange();

        }
    }

    public String getPmCreateDateTime() {
        return pmCreateDateTime;
    }

    public void setPmLastModified(String value) {
        // Unlike the other setters, this one calls commitChange and fires the event but doesn't
        // call registerChange.
        if ((pmLastModified != value) && ((pmLastModified == null) || !pmLastModified.equals(value))) {
            // Inform listeners
            String old = pmLastModified;
            pmLastModified = value;
            commitChange();
            fireChange(PM_LAST_MODIFIED, old, value);
        }
    }

    public String getPmLastModified() {
        return pmLastModified;
    }

    public void setUserId(String value) {
        if ((userId != value) && ((userId == null) || !userId.equals(value))) {
            // Inform listeners
            String old = userId;
            userId = value;
            commitChange();
            fireChange(USER_ID, old, value);
            registerChange();

            // After the event, ElementIdManager.hasValidName is called with this element; its
            // result isn't used here.
            ElementIdManager.getInstance().hasValidName(this);
        }
    }

    public String getUserId() {
        return userId;
    }

    public void setUserIdLastNumericValue(int value) {
        // Equal values are ignored; a real change is reported through fireIntChange, and only
        // non-zero values are saved.
        if (userIdLastNumericValue != value) {
            // Inform listeners
            int old = userIdLastNumericValue;
            userIdLastNumericValue = value;
            commitChange();
            fireIntChange(USER_ID_LAST_NUMERIC_VALUE, old, value);
            registerChange();

        }
    }

    public int getUserIdLastNumericValue() {
        return userIdLastNumericValue;
    }

    public void setUndirected(boolean value) {
        // Reported through fireBoolChange; only true is saved, so false is restored from the field
        // default on load.
        if (undirected != value) {
            // Inform listeners
            boolean old = undirected;
            undirected = value;
            commitChange();
            fireBoolChange(UNDIRECTED, old, value);
            registerChange();

        }
    }

    public boolean isUndirected() {
        return undirected;
    }

    public void setReadWrite(boolean value) {
        if (readWrite != value) {
            // Inform listeners
            boolean old = readWrite;
            readWrite = value;
            commitChange();
            fireBoolChange(READ_WRITE, old, value);
            registerChange();

        }
    }

    public boolean isReadWrite() {
        return readWrite;
    }

    public void setAccessType(int value) {
        // Only a non-zero access type is saved.
        if (accessType != value) {
            // Inform listeners
            int old = accessType;
            accessType = value;
            commitChange();
            fireIntChange(ACCESS_TYPE, old, value);
            registerChange();

        }
    }

    public int getAccessType() {
        return accessType;
    }

}
