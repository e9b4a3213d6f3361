/*
 * Holds the data of a model element whose meta value is "Instance": stereotypes, tagged values,
 * quality data, comments, documentation, voices, references, transition names, project-management
 * values, a user identifier and a node. Each attribute has a typed getter and setter. It is also
 * reachable through name-keyed dispatch methods, which match a name constant, call the typed
 * accessor and otherwise defer to ModelElement. Most setters that change a value call
 * commitChange, fireChange and registerChange in that order. Setters for referenced elements move
 * a per-attribute listener from the old referent to the new one. Saving writes only values that
 * differ from their defaults, and loading falls back to the current field value for most absent
 * entries.
 */
package app.model;

import java.io.IOException;
import java.util.Iterator;

/**
 * Each setter of a referenced value or list clears its listener field when given null, and creates
 * that listener lazily the first time it has something to register.
 */
public class ModelInstance extends ModelElement {

    /**
     * These strings serve as descriptor names, change-event names, dispatch keys and XML element
     * names for saving and loading. Changing one therefore changes both the saved format and the
     * names that listeners receive.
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
    public static final String NODE = "node";

    /**
     * The stereotype list is created on demand by ensureStereotypes. Its listener is registered on
     * every element of the list and is set to null when the list is set to null.
     */
    private StereotypeList stereotypeContainer = null;
    private ChangeListener2 stereotypesProperty;

    /**
     * The tagged-value list is held as a single element and has its own listener, which
     * setTaggedValues builds.
     */
    private TaggedValueList taggedValuesContainer = null;
    private ChangeListener2 taggedValuesListener;

    /**
     * -1 marks an unset score: getProperty reports -1 as the default and buildSaveStateInner
     * leaves it out.
     */
    private int qualityScore = -1;
    private String qualityReason = null;
    private CommentList comments = null;
    private ChangeListener2 commentsListener;
    /**
     * This factory is handed over by onChange and passed into the Comments property command. It
     * stays null until onChange has run for "comments".
     */
    private ElementFactory5 commentsCollection;

    /**
     * Rich documentation text. When it is null, getDocumentation falls back to documentationPlain.
     */
    private String documentation;

    /**
     * Plain-text documentation. The empty string is the default and is not written when saving.
     */
    private String documentationPlain = "";
    private VoiceList voices = null;
    private ChangeListener2 voicesListener;
    private ElementFactory5 voicesCollection;
    
    /**
     * Like comments and voices, references has a lazily created list, a listener shared with
     * getReferenceProperty, and a factory supplied through onChange.
     */
    private ReferenceList references = null;
    private ChangeListener2 referencesListener;
    private ElementFactory5 referencesCollection;
    
    private String transitFrom = null;
    private String transitTo = null;
    /**
     * Each project-management value is one referenced element paired with its own PmListener,
     * which its setter attaches and detaches.
     */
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
     * These initializers run once per new instance, so each instance takes the author and creation
     * time that DefaultsProvider returns at construction. loadChildren later replaces both with
     * the stored strings, or with null when the file has none.
     */
    private String pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();
    private String pmCreateDateTime = DefaultsProvider.getInstance().getCreateDateTime();
    private String pmLastModified = null;
    private String userId = null;
    /**
     * 0 marks an unset value, and buildSaveStateInner skips it.
     */
    private int userIdLastNumericValue = 0;
    /**
     * The node is held like the PM values and is also watched through a PmListener, keyed by NODE.
     */
    private ModelElement35 node = null;
    private ChangeListener2 nodeListener;

    /**
     * Every attribute starts at its field default. Only the meta value is set after the superclass
     * constructor runs.
     */
    public ModelInstance(ElementType type) {
        super(type);
        setMetaValue("Instance");
    }


    /**
     * This overload always notifies; it is the same as calling setStereotypes(value, true).
     */
    public void setStereotypes(StereotypeList value) {
        setStereotypes(value, true);
    }

    /**
     * Never returns null. A missing list is created silently, without a change event, because
     * ensureStereotypes installs it with notify set to false.
     */
    public
    StereotypeList getStereotypes() {
        return ensureStereotypes(true);
    }

    /**
     * Replaces the stereotype list and rewires the listener on the elements. Notification happens
     * only afterwards, and only when notify is true. There is no early return when value is the
     * current list.
     */
    public void setStereotypes(StereotypeList value, boolean notify) {
        StereotypeList oldValue = stereotypeContainer;
        this.stereotypeContainer = value;

        // Unhooks the listener from each old element before releasing the old list, so old
        // stereotypes stop reporting to this instance. If no listener exists, nothing was
        // registered and the release still happens.
        if (oldValue != null) {
            if (stereotypesProperty != null) {
                ModelNode2[] old = oldValue.getElements();
                // A null element array counts as empty, so nOld becomes 0 and the loop is skipped.
                int nOld = old == null ? 0 : old.length;
                for (int i = 0; i < nOld; i++) {
                    old[i].removeReferencedBy(stereotypesProperty);
                }
            }
            oldValue.release();
        }

        if (value != null) {
            ModelNode2[] values = value.getElements();
            int size = values == null ? 0 : values.length;
            // The listener is created only when at least one element needs it.
            // getReferenceProperty caches the listener in this same field. With an empty list and
            // no listener the loop below does not run, so null is never registered.
            if (size > 0 && stereotypesProperty == null) {
                stereotypesProperty = getReferenceProperty(STEREOTYPES);
            }
            for (int i = 0; i < size; i++) {
                values[i].addReferencedBy(stereotypesProperty);
            }
            // The stereotype list is attached with false as its last argument, while comments,
            // voices and references pass true.
            value.attach(this, "stereotypes", false);
        } else {
            stereotypesProperty = null;
        }

        // Events go in the order commitChange, fireChange with the old and new lists, then
        // registerChange. Lazy creation passes notify false and skips all three.
        if (notify) {
            commitChange();
            fireChange(STEREOTYPES, oldValue, value);
            registerChange();
        }
    }

    /**
     * With create false this only returns the current list, which may be null. With create true it
     * first installs an empty StereotypeListImpl owned by this instance.
     */
    protected StereotypeList ensureStereotypes(boolean create) {
        if (create) {
            StereotypeList value = stereotypeContainer;
            if (value == null) {
                setStereotypes(new StereotypeListImpl(this), false);
            }
        }
        return stereotypeContainer;
    }

    /**
     * Builds a new descriptor on every call, so callers should not rely on getting the same object
     * back. Each default passed here matches the field initializer used when saving decides what
     * to omit.
     */
    @Override
    public PropertyDescriptor getProperty(String name) {
        if (STEREOTYPES.equals(name)) {
            // Asking for the stereotypes descriptor creates the stereotype list if it is absent,
            // because ensureStereotypes(true) is passed in as the value.
            return new ProxyValueHolder(this, STEREOTYPES, "Stereotypes", false, new String[]{"Stereotype", }, ensureStereotypes(true));
        } else if (TAGGED_VALUES.equals(name)) {
            return new TaggedValuesDescriptor(this, TAGGED_VALUES, "Tagged Values", true, new String[]{"TaggedValueContainer", }, false);
        } else if (QUALITY_SCORE.equals(name)) {
            return new IntPropertyDescriptor(this, QUALITY_SCORE, "Quality Score", true, -1);
        } else if (QUALITY_REASON.equals(name)) {
            return new StringProperty(this, QUALITY_REASON, "Quality Reason", true, null);
        } else if (COMMENTS.equals(name)) {
            // commentsCollection is null until onChange has delivered a factory for "comments".
            // The same holds for the voices and references commands below.
            return new ElementCommand(this, COMMENTS, "Comments", true, new String[]{"Comment", }, commentsCollection);
        } else if (DOCUMENTATION.equals(name)) {
            return new DocumentationProperty(this, DOCUMENTATION, "Documentation", true, null);
        } else if (VOICES.equals(name)) {
            return new ElementCommand(this, VOICES, "Voices", true, new String[]{"Voice", }, voicesCollection);
        } else if (REFERENCES.equals(name)) {
            return new ElementCommand(this, REFERENCES, "References", true, new String[]{"Reference", }, referencesCollection);
        } else if (TRANSIT_FROM.equals(name)) {
            return new StringProperty(this, TRANSIT_FROM, "Transit From", true, null);
        } else if (TRANSIT_TO.equals(name)) {
            return new StringProperty(this, TRANSIT_TO, "Transit To", true, null);
        } else if (PM_STATUS.equals(name)) {
            return new EnumPropertyDescriptor(this, PM_STATUS, "Pm Status", true, new String[]{"PMStatus", });
        } else if (PM_DIFFICULTY.equals(name)) {
            return new EnumPropertyDescriptor(this, PM_DIFFICULTY, "Pm Difficulty", true, new String[]{"PMDifficulty", });
        } else if (PM_PRIORITY.equals(name)) {
            return new EnumPropertyDescriptor(this, PM_PRIORITY, "Pm Priority", true, new String[]{"PMPriority", });
        } else if (PM_VERSION.equals(name)) {
            return new EnumPropertyDescriptor(this, PM_VERSION, "Pm Version", true, new String[]{"PMVersion", });
        } else if (PM_ITERATION.equals(name)) {
            return new EnumPropertyDescriptor(this, PM_ITERATION, "Pm Iteration", true, new String[]{"PMIteration", });
        } else if (PM_PHASE.equals(name)) {
            return new EnumPropertyDescriptor(this, PM_PHASE, "Pm Phase", true, new String[]{"PMPhase", });
        } else if (PM_DISCIPLINE.equals(name)) {
            return new EnumPropertyDescriptor(this, PM_DISCIPLINE, "Pm Discipline", true, new String[]{"PMDiscipline", });
        } else if (PM_AUTHOR.equals(name)) {
            // The default author and creation time are asked from DefaultsProvider on each call,
            // not read from the fields.
            return new StringProperty(this, PM_AUTHOR, "Pm Author", true, DefaultsProvider.getInstance().getDefaultAuthor());
        } else if (PM_CREATE_DATE_TIME.equals(name)) {
            return new StringProperty(this, PM_CREATE_DATE_TIME, "Pm Create Date Time", true, DefaultsProvider.getInstance().getCreateDateTime());
        } else if (PM_LAST_MODIFIED.equals(name)) {
            return new StringProperty(this, PM_LAST_MODIFIED, "Pm Last Modified", true, null);
        } else if (USER_ID.equals(name)) {
            return new StringProperty(this, USER_ID, "User ID", true, null);
        } else if (USER_ID_LAST_NUMERIC_VALUE.equals(name)) {
            return new IntPropertyDescriptor(this, USER_ID_LAST_NUMERIC_VALUE, "User IDLast Numeric Value", true, 0);
        } else if (NODE.equals(name)) {
            return new EnumPropertyDescriptor(this, NODE, "Node", true, new String[]{"Node", });
        }
        // Names that no branch matches, including any the superclass defines, are answered by
        // ModelElement.
        return super.getProperty(name);
    }


    /**
     * Lazily creates one listener per list name and caches it in the field that the list setters
     * also use, so elements and callers share one listener object. Tagged values, PM values and
     * node are not handled here, because their setters build their own listeners.
     */
    @Override
    public ChangeListener2 getReferenceProperty(String name) {
        if (STEREOTYPES.equals(name)) {
            if (stereotypesProperty == null) {
                stereotypesProperty = new StereotypeListener(this, STEREOTYPES);
            }
            return stereotypesProperty;
        }
        if (COMMENTS.equals(name)) {
            if (commentsListener == null) {
                // The literal "comments" is the same string as COMMENTS. The voices and references
                // branches follow the same pattern.
                commentsListener = new CollectionListener(this, "comments");
            }
            return commentsListener;
        }
        if (VOICES.equals(name)) {
            if (voicesListener == null) {
                voicesListener = new CollectionListener(this, "voices");
            }
            return voicesListener;
        }
        if (REFERENCES.equals(name)) {
            if (referencesListener == null) {
                referencesListener = new CollectionListener(this, "references");
            }
            return referencesListener;
        }
        return super.getReferenceProperty(name);
    }

    /**
     * Adds to the superclass XML only the attributes that differ from their defaults. Example:
     * qualityScore -1 and userIdLastNumericValue 0 are left out, and on load readInt falls back to
     * the current field, so the values stay -1 and 0.
     */
    @Override
    protected
    
    XmlElement buildSaveStateInner(WriteContext context) throws IOException {
        XmlElement xml = super.buildSaveStateInner(context);
        if (stereotypeContainer != null) {
            // Stereotypes are written with false as the last flag, while tagged values and the
            // three lists pass true.
            writeChild(xml, context, STEREOTYPES, stereotypeContainer, false);
        }
        if (taggedValuesContainer != null) {
            writeChild(xml, context, TAGGED_VALUES, taggedValuesContainer, true);
        }
        if (qualityScore != -1) {
            writeInt(xml, QUALITY_SCORE, qualityScore);
        }
        if (qualityReason != null) {
            writeString(xml, QUALITY_REASON, qualityReason);
        }
        if (comments != null) {
            writeChild(xml, context, COMMENTS, comments, true);
        }
        if (documentation != null) {
            writeString(xml, DOCUMENTATION, documentation);
        }
        // Written when the plain text is null or non-empty; only the empty-string default is
        // skipped. The key is a literal and must match the one loadChildren reads.
        if (documentationPlain == null || !documentationPlain.equals("")) {
            writeString(xml, "documentation_plain", documentationPlain);
        }
        if (voices != null) {
            writeChild(xml, context, VOICES, voices, true);
        }
        if (references != null) {
            writeChild(xml, context, REFERENCES, references, true);
        }
        if (transitFrom != null) {
            writeString(xml, TRANSIT_FROM, transitFrom);
        }
        if (transitTo != null) {
            writeString(xml, TRANSIT_TO, transitTo);
        }
        // Each PM value and the node are written as child elements only when set. loadExtras reads
        // them back, not loadChildren.
        if (pmStatus != null) {
            writeChild(xml, context, PM_STATUS, pmStatus, false);
        }
        if (pmDifficulty != null) {
            writeChild(xml, context, PM_DIFFICULTY, pmDifficulty, false);
        }
        if (pmPriority != null) {
            writeChild(xml, context, PM_PRIORITY, pmPriority, false);
        }
        if (pmVersion != null) {
            writeChild(xml, context, PM_VERSION, pmVersion, false);
        }
        if (pmIteration != null) {
            writeChild(xml, context, PM_ITERATION, pmIteration, false);
        }
        if (pmPhase != null) {
            writeChild(xml, context, PM_PHASE, pmPhase, false);
        }
        if (pmDiscipline != null) {
            writeChild(xml, context, PM_DISCIPLINE, pmDiscipline, false);
        }
        // Author and creation time are written unconditionally, even when null.
        writeString(xml, PM_AUTHOR, pmAuthor);
        writeString(xml, PM_CREATE_DATE_TIME, pmCreateDateTime);
        if (pmLastModified != null) {
            writeString(xml, PM_LAST_MODIFIED, pmLastModified);
        }
        if (userId != null) {
            writeString(xml, USER_ID, userId);
        }
        if (userIdLastNumericValue != 0) {
            writeInt(xml, USER_ID_LAST_NUMERIC_VALUE, userIdLastNumericValue);
        }
        if (node != null) {
            writeChild(xml, context, NODE, node, false);
        }
        return xml;
    }

    /**
     * Reads the tagged values, scalar strings and ints, and the comment, voice and reference
     * lists. Stereotypes, PM values and node are handled in loadExtras. Every step goes through
     * the public setters, so each actual change fires the usual events.
     */
    @Override
    protected
    
    void loadChildren(XmlElement xml, ReadContext context, ReadOptions options) throws IOException, ParseException {
        super.loadChildren(xml, context, options);
        // The current list is passed as the fallback. A null result leaves the tagged values as
        // they are rather than clearing them.
        TaggedValueList taggedValues = (TaggedValueList) readChild(xml, context, TAGGED_VALUES, taggedValuesContainer, true, options);
        if (taggedValues != null) {
            setTaggedValues(taggedValues);
        }
        // Each scalar read passes the current field as its fallback. A missing element therefore
        // yields the same value, and the setter returns without firing anything.
        setQualityScore(readInt(xml, QUALITY_SCORE, qualityScore));
        setQualityReason(readString(xml, QUALITY_REASON, qualityReason));
        // A missing comments element clears the list to null. Otherwise an empty list is installed
        // first, so setComments finds no elements to wire. The loaded comments then enter through
        // the list's own add method.
        ModelNode2[] commentValues = readChildren(xml, context, COMMENTS, (ModelNode2[]) null, true, options);
        if (commentValues == null) {
            setComments((CommentList) null);
        } else {
            int size = commentValues.length;
            CommentList newComments = new CommentList();
            setComments(newComments);
            for (int i = 0; i < size; i++) {
                comments.add(commentValues[i]);
            }
        }
        // Rich text is set before plain text, and each setter fires its own DOCUMENTATION event
        // when the value changes.
        setDocumentation(readString(xml, DOCUMENTATION, documentation));
        setDocumentationPlain(readString(xml, "documentation_plain", documentationPlain));
        ModelNode2[] voiceValues = readChildren(xml, context, VOICES, (ModelNode2[]) null, true, options);
        if (voiceValues == null) {
            setVoices((VoiceList) null);
        } else {
            int size = voiceValues.length;
            setVoices(new VoiceList());
            for (int i = 0; i < size; i++) {
                voices.add(voiceValues[i]);
            }
        }
        ModelNode2[] referenceValues = readChildren(xml, context, REFERENCES, (ModelNode2[]) null, true, options);
        if (referenceValues == null) {
            setReferences((ReferenceList) null);
        } else {
            int size = referenceValues.length;
            setReferences(new ReferenceList());
            for (int i = 0; i < size; i++) {
                references.add(referenceValues[i]);
            }
        }
        setTransitFrom(readString(xml, TRANSIT_FROM, transitFrom));
        setTransitTo(readString(xml, TRANSIT_TO, transitTo));
        // Unlike the other strings, author and creation time fall back to null. A file without
        // these elements therefore replaces the construction-time defaults with null.
        setPmAuthor(readString(xml, PM_AUTHOR, (String) null));
        setPmCreateDateTime(readString(xml, PM_CREATE_DATE_TIME, (String) null));
        setPmLastModified(readString(xml, PM_LAST_MODIFIED, pmLastModified));
        setUserId(readString(xml, USER_ID, userId));
        setUserIdLastNumericValue(readInt(xml, USER_ID_LAST_NUMERIC_VALUE, userIdLastNumericValue));
    }

    /**
     * Reads the values that refer to other elements. Single-valued ones are set only when present,
     * so an absent element keeps the current value. An absent stereotypes element, by contrast,
     * clears the stereotype list to null.
     */
    @Override
    protected
    
    void loadExtras(XmlElement xml, ReadContext context, ReadOptions options) throws IOException, ParseException {
        super.loadExtras(xml, context, options);
        // Stereotypes are read with false as the flag, while comments, voices and references use
        // true.
        ModelNode2[] stereotypeValues = readChildren(xml, context, STEREOTYPES, (ModelNode2[]) null, false, options);
        if (stereotypeValues == null) {
            setStereotypes((StereotypeList) null);
        } else {
            int size = stereotypeValues.length;
            // As with comments, the list is installed empty and then filled through its own add
            // method.
            StereotypeListImpl newStereotypes = new StereotypeListImpl(this);
            setStereotypes(newStereotypes);
            for (int i = 0; i < size; i++) {
                stereotypeContainer.add(stereotypeValues[i]);
            }
        }
        // The current value is passed as the fallback. Each setter compares by identity, so
        // getting the same object back changes nothing.
        PmStatus status = (PmStatus) readChild(xml, context, PM_STATUS, pmStatus, false, options);
        if (status != null) {
            setPmStatus(status);
        }
        PmDifficulty difficulty = (PmDifficulty) readChild(xml, context, PM_DIFFICULTY, pmDifficulty, false, options);
        if (difficulty != null) {
            setPmDifficulty(difficulty);
        }
        PmPriority priority = (PmPriority) readChild(xml, context, PM_PRIORITY, pmPriority, false, options);
        if (priority != null) {
            setPmPriority(priority);
        }
        PmVersion version = (PmVersion) readChild(xml, context, PM_VERSION, pmVersion, false, options);
        if (version != null) {
            setPmVersion(version);
        }
        PmIteration iteration = (PmIteration) readChild(xml, context, PM_ITERATION, pmIteration, false, options);
        if (iteration != null) {
            setPmIteration(iteration);
        }
        PmPhase phase = (PmPhase) readChild(xml, context, PM_PHASE, pmPhase, false, options);
        if (phase != null) {
            setPmPhase(phase);
        }
        PmDiscipline discipline = (PmDiscipline) readChild(xml, context, PM_DISCIPLINE, pmDiscipline, false, options);
        if (discipline != null) {
            setPmDiscipline(discipline);
        }
        ModelElement35 nodeValue = (ModelElement35) readChild(xml, context, NODE, node, false, options);
        if (nodeValue != null) {
            setNode(nodeValue);
        }
    }

    /**
     * Replaces a whole list by name and returns true for the four names handled here. The value
     * must be an ElementList3, or the cast throws ClassCastException.
     */
    @Override
    public
    boolean setCollectionProperty(String name, ElementReference value) {
        if (STEREOTYPES.equals(name)) {
            // The stereotypes branch always wraps the value in a new StereotypeListImpl owned by
            // this instance. The other three branches turn a null value into a null list.
            setStereotypes(new StereotypeListImpl(this, (ElementList3) value));
            return true;
        } else if (COMMENTS.equals(name)) {
            setComments((value == null) ? null : new CommentList((ElementList3) value));
            return true;
        } else if (VOICES.equals(name)) {
            setVoices((value == null) ? null : new VoiceList((ElementList3) value));
            return true;
        } else if (REFERENCES.equals(name)) {
            setReferences((value == null) ? null : new ReferenceList((ElementList3) value));
            return true;
        }
        return super.setCollectionProperty(name, value);
    }

    /**
     * Never returns null for the four names handled here, because each getter creates an empty
     * list when none exists.
     */
    @Override
    public
    ElementReference getCollectionProperty(String name) {
        if (STEREOTYPES.equals(name)) {
            return getStereotypes();
        } else if (COMMENTS.equals(name)) {
            return getComments();
        } else if (VOICES.equals(name)) {
            return getVoices();
        } else if (REFERENCES.equals(name)) {
            return getReferences();
        }
        return super.getCollectionProperty(name);
    }

    /**
     * Routes a single-element value to its typed setter and returns true when the name was
     * handled. A value of the wrong type makes the cast throw ClassCastException.
     */
    @Override
    public boolean setElementProperty(String name, ModelNode2 value) {
        if (TAGGED_VALUES.equals(name)) {
            setTaggedValues((TaggedValueList) value);
            return true;
        } else if (PM_STATUS.equals(name)) {
            setPmStatus((PmStatus) value);
            return true;
        } else if (PM_DIFFICULTY.equals(name)) {
            setPmDifficulty((PmDifficulty) value);
            return true;
        } else if (PM_PRIORITY.equals(name)) {
            setPmPriority((PmPriority) value);
            return true;
        } else if (PM_VERSION.equals(name)) {
            setPmVersion((PmVersion) value);
            return true;
        } else if (PM_ITERATION.equals(name)) {
            setPmIteration((PmIteration) value);
            return true;
        } else if (PM_PHASE.equals(name)) {
            setPmPhase((PmPhase) value);
            return true;
        } else if (PM_DISCIPLINE.equals(name)) {
            setPmDiscipline((PmDiscipline) value);
            return true;
        } else if (NODE.equals(name)) {
            setNode((ModelElement35) value);
            return true;
        }
        return super.setElementProperty(name, value);
    }

    /**
     * Returns the stored element as is, which may be null. Unlike the list getters, no value is
     * created here.
     */
    @Override
    public ModelNode2 getElementProperty(String name) {
        if (TAGGED_VALUES.equals(name)) {
            return getTaggedValues();
        } else if (PM_STATUS.equals(name)) {
            return getPmStatus();
        } else if (PM_DIFFICULTY.equals(name)) {
            return getPmDifficulty();
        } else if (PM_PRIORITY.equals(name)) {
            return getPmPriority();
        } else if (PM_VERSION.equals(name)) {
            return getPmVersion();
        } else if (PM_ITERATION.equals(name)) {
            return getPmIteration();
        } else if (PM_PHASE.equals(name)) {
            return getPmPhase();
        } else if (PM_DISCIPLINE.equals(name)) {
            return getPmDiscipline();
        } else if (NODE.equals(name)) {
            return getNode();
        }
        return super.getElementProperty(name);
    }

    /**
     * Adding tagged values replaces the current list; it does not merge into it.
     */
    @Override
    public boolean addElementProperty(String name, ModelNode2 value) {
        if (TAGGED_VALUES.equals(name)) {
            setTaggedValues((TaggedValueList) value);
            return true;
        }
        return super.addElementProperty(name, value);
    }

    /**
     * For tagged values, the element reference is the stored list itself.
     */
    @Override
    public ModelNode2 getElementRef(String name) {
        if (TAGGED_VALUES.equals(name)) {
            return getTaggedValues();
        }
        return super.getElementRef(name);
    }

    /**
     * Returns true as soon as any reference, voice or comment element, checked in that order, or
     * the tagged-value list is owned by a diagram. Only then, or when none is, does it defer to
     * the superclass. Stereotypes are not examined.
     */
    @Override
    protected boolean isLocalOnly() {
        if (references != null) {
            Iterator iter = references.iterator();
            while (iter.hasNext()) {
                // Every element is cast to ModelElement35, so an element of another type makes the
                // cast throw ClassCastException.
                if (((ModelElement35) iter.next()).isOwnedByDiagram()) {
                    return true;
                }
            }
        }
        if (voices != null) {
            Iterator iter = voices.iterator();
            while (iter.hasNext()) {
                if (((ModelElement35) iter.next()).isOwnedByDiagram()) {
                    return true;
                }
            }
        }
        if (comments != null) {
            Iterator iter = comments.iterator();
            while (iter.hasNext()) {
                if (((ModelElement35) iter.next()).isOwnedByDiagram()) {
                    return true;
                }
            }
        }
        if (taggedValuesContainer != null && taggedValuesContainer.isOwnedByDiagram()) {
            return true;
        }
        return super.isLocalOnly();
    }

    /**
     * Only QUALITY_SCORE and USER_ID_LAST_NUMERIC_VALUE are int properties here; other names go to
     * the superclass.
     */
    @Override
    public boolean setIntProperty(String name, int value) {
        if (QUALITY_SCORE.equals(name)) {
            setQualityScore(value);
            return true;
        } else if (USER_ID_LAST_NUMERIC_VALUE.equals(name)) {
            setUserIdLastNumericValue(value);
            return true;
        }
        return super.setIntProperty(name, value);
    }

    @Override
    public int getIntProperty(String name) {
        if (QUALITY_SCORE.equals(name)) {
            return getQualityScore();
        } else if (USER_ID_LAST_NUMERIC_VALUE.equals(name)) {
            return getUserIdLastNumericValue();
        }
        return super.getIntProperty(name);
    }

    /**
     * Int values are turned into strings, so an unset quality score yields "-1". DOCUMENTATION
     * returns the plain text, not the rich field.
     */
    @Override
    public String getPropertyValue(String name) {
        if (QUALITY_SCORE.equals(name)) {
            return String.valueOf(getQualityScore());
        } else if (QUALITY_REASON.equals(name)) {
            return getQualityReason();
        } else if (DOCUMENTATION.equals(name)) {
            return getDocumentationPlain();
        } else if (TRANSIT_FROM.equals(name)) {
            return getTransitFrom();
        } else if (TRANSIT_TO.equals(name)) {
            return getTransitTo();
        } else if (PM_AUTHOR.equals(name)) {
            return getPmAuthor();
        } else if (PM_CREATE_DATE_TIME.equals(name)) {
            return getPmCreateDateTime();
        } else if (PM_LAST_MODIFIED.equals(name)) {
            return getPmLastModified();
        } else if (USER_ID.equals(name)) {
            return getUserId();
        } else if (USER_ID_LAST_NUMERIC_VALUE.equals(name)) {
            return String.valueOf(getUserIdLastNumericValue());
        }
        return super.getPropertyValue(name);
    }

    /**
     * DOCUMENTATION here writes the plain-text field. setStringPropertyB is the route that writes
     * the rich one.
     */
    @Override
    public boolean setStringProperty(String name, String value) {
        if (QUALITY_REASON.equals(name)) {
            setQualityReason(value);
            return true;
        } else if (DOCUMENTATION.equals(name)) {
            setDocumentationPlain(value);
            return true;
        } else if (TRANSIT_FROM.equals(name)) {
            setTransitFrom(value);
            return true;
        } else if (TRANSIT_TO.equals(name)) {
            setTransitTo(value);
            return true;
        } else if (PM_AUTHOR.equals(name)) {
            setPmAuthor(value);
            return true;
        } else if (PM_CREATE_DATE_TIME.equals(name)) {
            setPmCreateDateTime(value);
            return true;
        } else if (PM_LAST_MODIFIED.equals(name)) {
            setPmLastModified(value);
            return true;
        } else if (USER_ID.equals(name)) {
            setUserId(value);
            return true;
        }
        return super.setStringProperty(name, value);
    }

    /**
     * Replaces the named list rather than appending to it. Stereotypes have no case here and fall
     * through to the superclass.
     */
    @Override
    public boolean addCollectionProperty(String name, ElementReference value) {
        if (COMMENTS.equals(name)) {
            setComments((value == null) ? null : new CommentList((ElementList3) value));
            return true;
        } else if (VOICES.equals(name)) {
            setVoices((value == null) ? null : new VoiceList((ElementList3) value));
            return true;
        } else if (REFERENCES.equals(name)) {
            setReferences((value == null) ? null : new ReferenceList((ElementList3) value));
            return true;
        }
        return super.addCollectionProperty(name, value);
    }

    @Override
    public ElementReference getListProperty(String name) {
        if (COMMENTS.equals(name)) {
            return getComments();
        } else if (VOICES.equals(name)) {
            return getVoices();
        } else if (REFERENCES.equals(name)) {
            return getReferences();
        }
        return super.getListProperty(name);
    }

    /**
     * Stores the factory for the named list so that later getProperty calls can hand it to
     * ElementCommand. Names not handled here are passed on.
     */
    @Override
    public
    void onChange(String name, ElementFactory5 list) {
        if (COMMENTS.equals(name)) {
            commentsCollection = list;
            return;
        }
        if (VOICES.equals(name)) {
            voicesCollection = list;
            return;
        }
        if (REFERENCES.equals(name)) {
            referencesCollection = list;
            return;
        }
        super.onChange(name, list);
    }

    /**
     * DOCUMENTATION here sets the rich field, which getDocumentation prefers over the plain text.
     */
    @Override
    public boolean setStringPropertyB(String name, String value) {
        if (DOCUMENTATION.equals(name)) {
            setDocumentation(value);
            return true;
        }
        return super.setStringPropertyB(name, value);
    }

    /**
     * Returns rich documentation if it is set. Otherwise it returns plain text, converted to HTML
     * when styleIfNeeded is true.
     */
    @Override
    public String getStringPropertyFlag(String name, boolean styleIfNeeded) {
        if (DOCUMENTATION.equals(name)) {
            return getDocumentation(styleIfNeeded);
        }
        return super.getStringPropertyFlag(name, styleIfNeeded);
    }

    /**
     * A list of tagged value containers. Each container contains one or
     * more tagged values belonging to the instance.
     *
     * @pre All the elements of the list must be <code>TaggedValueContainer</code>
     * elements.
     */
    public void setTaggedValues(TaggedValueList value) {
        // Compares by reference, so passing the current list does nothing and fires no event.
        if (taggedValuesContainer != value) {
            TaggedValueList oldValue = taggedValuesContainer;
            taggedValuesContainer = value;
            // Events fire before the listener is moved, the reverse of the list setters, which
            // wire elements first and notify last.
            commitChange();
            fireChange(TAGGED_VALUES, oldValue, value);
            registerChange();

            if (oldValue != null) {
                // The old list is unhooked with the listener that is still in the field, so it
                // stops reporting to this instance.
                oldValue.removeReferencedBy(taggedValuesListener);
            }
            if (value != null) {
                if (taggedValuesListener == null) {
                    taggedValuesListener = new TaggedValueListener(this, TAGGED_VALUES);
                }
                value.addReferencedBy(taggedValuesListener);
                // The new list is registered with its own change tracker, which is then set back
                // on it. Both steps are skipped when the list has no tracker.
                ChangeTracker tracker = value.getChangeTracker();
                if (tracker != null) {
                    tracker.track(value, false);
                    value.setChangeTracker(tracker);
                }
            } else {
                taggedValuesListener = null;
            }
        }
    }

    public TaggedValueList getTaggedValues() {
        return taggedValuesContainer;
    }

    /**
     * A value indicating how good the quality of the instance is.
     */
    public void setQualityScore(int value) {
        // Changes fire only when the value really differs. For example, setting 5 over -1 fires
        // QUALITY_SCORE with old value -1 and new value 5.
        if (qualityScore != value) {
            int oldValue = qualityScore;
            qualityScore = value;
            commitChange();
            fireChange(QUALITY_SCORE, oldValue, value);
            registerChange();
        }
    }

    public int getQualityScore() {
        return qualityScore;
    }

    /**
     * A value indicating why the quality is good or bad.
     */
    public void setQualityReason(String value) {
        // A null-safe equality check: it returns early on the same reference, including both
        // values null, or when equals holds. So "a" replacing an equal "a" fires nothing.
        if (qualityReason == value || (qualityReason != null && qualityReason.equals(value))) {
            return;
        }
        String oldValue = qualityReason;
        qualityReason = value;
        commitChange();
        fireChange(QUALITY_REASON, (Object) oldValue, (Object) value);
        registerChange();
    }

    public String getQualityReason() {
        return qualityReason;
    }

    /**
     * A list of comments containing any remarks concerning the instance.
     *
     * @pre All the elements of the list must be <code>Comment</code> elements.
     */
    public void setComments(CommentList value) {
        // Same as setComments(value, true).
        setComments(value, true);
    }

    /**
     * Never returns null; a missing list is created without an event.
     */
    public
    CommentList getComments() {
        return ensureComments(true);
    }

    /**
     * Follows the same steps as setStereotypes, and also registers each new element with its own
     * change tracker.
     */
    public void setComments(CommentList value, boolean notify) {
        CommentList oldValue = comments;
        this.comments = value;

        if (oldValue != null) {
            if (commentsListener != null) {
                ModelNode2[] old = oldValue.getElements();
                int nOld = old == null ? 0 : old.length;
                for (int i = 0; i < nOld; i++) {
                    old[i].removeReferencedBy(commentsListener);
                }
            }
            oldValue.release();
        }

        if (value != null) {
            ModelNode2[] values = value.getElements();
            int size = values == null ? 0 : values.length;
            if (size > 0 && commentsListener == null) {
                commentsListener = getReferenceProperty(COMMENTS);
            }
            for (int i = 0; i < size; i++) {
                values[i].addReferencedBy(commentsListener);
                // Elements without a tracker get only the listener, with no tracking and no view
                // handling.
                ChangeTracker tracker = values[i].getChangeTracker();
                if (tracker != null) {
                    Subscription[] subscriptions = null;
                    // Subscriptions are read before track runs. The finally block puts them back
                    // even if track or setChangeTracker throws. If getModelViewArray itself
                    // throws, subscriptions stays null and the views are left untouched.
                    try {
                        subscriptions = values[i].getModelViewArray();
                        tracker.track(values[i], false);
                        values[i].setChangeTracker(tracker);
                    } finally {
                        // restore the subscriptions the element had before tracking
                        if (subscriptions != null) {
                            values[i].clearViewsNoCheck();
                            for (int j = 0; j < subscriptions.length; j++) {
                                values[i].addModelView(subscriptions[j]);
                            }
                        }
                    }
                }
            }
            // The list is attached to this instance under the "comments" name, with true as the
            // last argument.
            value.attach(this, "comments", true);
        } else {
            commentsListener = null;
        }

        // Notification comes after all wiring, so listeners see the new list already connected.
        if (notify) {
            commitChange();
            fireChange(COMMENTS, oldValue, value);
            registerChange();
        }
    }

    /**
     * With create false this may return null. With create true an empty list is installed
     * silently.
     */
    protected CommentList ensureComments(boolean create) {
        if (create) {
            CommentList value = comments;
            if (value == null) {
                setComments(new CommentList(), false);
            }
        }
        return comments;
    }


    /**
     * The documentation for the instance.
     */
    public void setDocumentation(String value) {
        // Uses the same null-safe equality check as the other string setters, so setting an equal
        // string fires nothing.
        if (documentation == value || (documentation != null && documentation.equals(value))) {
            return;
        }
        String oldValue = documentation;
        documentation = value;
        commitChange();
        fireChange(DOCUMENTATION, (Object) oldValue, (Object) value);
        registerChange();
        // A second event named "htmlDocumentation", carrying false then true, follows each actual
        // change.
        fireChange("htmlDocumentation", false, true);
    }

    public String getDocumentation() {
        return getDocumentation(true);
    }

    /**
     * Example: with documentation null and plain text "abc", passing true returns
     * TextUtils.toHtml("abc") and passing false returns "abc". A non-null rich value is returned
     * in both cases.
     */
    public String getDocumentation(boolean styleIfNeeded) {
        if (documentation != null) {
            return documentation;
        } else if (styleIfNeeded) {
            return TextUtils.toHtml(documentationPlain);
        } else {
            return documentationPlain;
        }
    }


    /**
     * The plain-text documentation for the instance.
     */
    public void setDocumentationPlain(String value) {
        // This fires under the DOCUMENTATION name too, with plain strings as the old and new
        // values, followed by the same "htmlDocumentation" event.
        if (documentationPlain == value || (documentationPlain != null && documentationPlain.equals(value))) {
            return;
        }
        String oldValue = documentationPlain;
        documentationPlain = value;
        commitChange();
        fireChange(DOCUMENTATION, (Object) oldValue, (Object) value);
        registerChange();
        fireChange("htmlDocumentation", false, true);
    }

    public String getDocumentationPlain() {
        return documentationPlain;
    }

    /**
     * A list of voices containing opinions concerning the instance.
     *
     * @pre All the elements of the list must be <code>Voice</code> elements.
     */
    public void setVoices(VoiceList value) {
        // Same as setVoices(value, true).
        setVoices(value, true);
    }

    public
    VoiceList getVoices() {
        // Never returns null; a missing voice list is created without an event.
        return ensureVoices(true);
    }

    /**
     * Same steps as setComments: unhook and release the old list, register the listener and
     * tracker on the new elements while restoring their views, attach under "voices", then notify
     * if asked.
     */
    public void setVoices(VoiceList value, boolean notify) {
        VoiceList oldValue = voices;
        this.voices = value;

        if (oldValue != null) {
            if (voicesListener != null) {
                ModelNode2[] old = oldValue.getElements();
                int nOld = old == null ? 0 : old.length;
                for (int i = 0; i < nOld; i++) {
                    old[i].removeReferencedBy(voicesListener);
                }
            }
            oldValue.release();
        }

        if (value != null) {
            ModelNode2[] values = value.getElements();
            int size = values == null ? 0 : values.length;
            if (size > 0 && voicesListener == null) {
                voicesListener = getReferenceProperty(VOICES);
            }
            for (int i = 0; i < size; i++) {
                values[i].addReferencedBy(voicesListener);
                // As with comments, the element's subscriptions are saved before tracking and
                // restored in the finally block.
                ChangeTracker tracker = values[i].getChangeTracker();
                if (tracker != null) {
                    Subscription[] subscriptions = null;
                    try {
                        subscriptions = values[i].getModelViewArray();
                        tracker.track(values[i], false);
                        values[i].setChangeTracker(tracker);
                    } finally {
                        if (subscriptions != null) {
                            values[i].clearViewsNoCheck();
                            for (int j = 0; j < subscriptions.length; j++) {
                                values[i].addModelView(subscriptions[j]);
                            }
                        }
                    }
                }
            }
            value.attach(this, "voices", true);
        } else {
            voicesListener = null;
        }

        if (notify) {
            commitChange();
            fireChange(VOICES, oldValue, value);
            registerChange();
        }
    }

    /**
     * With create false this may return null. With create true an empty VoiceList is installed
     * silently.
     */
    protected VoiceList ensureVoices(boolean create) {
        if (create) {
            VoiceList value = voices;
            if (value == null) {
                setVoices(new VoiceList(), false);
            }
        }
        return voices;
    }


    /**
     * A list of references associated with the instance.
     *
     * @pre All the elements of the list must be <code>Reference</code> elements.
     */
    public void setReferences(ReferenceList value) {
        // Same as setReferences(value, true).
        setReferences(value, true);
    }

    public
    ReferenceList getReferences() {
        // Never returns null; a missing reference list is created without an event.
        return ensureReferences(true);
    }

    /**
     * Same steps as setComments, applied to the reference list under the "references" name.
     */
    public void setReferences(ReferenceList value, boolean notify) {
        ReferenceList oldValue = references;
        this.references = value;

        if (oldValue != null) {
            if (referencesListener != null) {
                ModelNode2[] old = oldValue.getElements();
                int nOld = old == null ? 0 : old.length;
                for (int i = 0; i < nOld; i++) {
                    old[i].removeReferencedBy(referencesListener);
                }
            }
            oldValue.release();
        }

        if (value != null) {
            ModelNode2[] values = value.getElements();
            int size = values == null ? 0 : values.length;
            if (size > 0 && referencesListener == null) {
                referencesListener = getReferenceProperty(REFERENCES);
            }
            for (int i = 0; i < size; i++) {
                values[i].addReferencedBy(referencesListener);
                // Only elements that have a change tracker are tracked, with their subscriptions
                // restored afterwards.
                ChangeTracker tracker = values[i].getChangeTracker();
                if (tracker != null) {
                    Subscription[] subscriptions = null;
                    try {
                        subscriptions = values[i].getModelViewArray();
                        tracker.track(values[i], false);
                        values[i].setChangeTracker(tracker);
                    } finally {
                        if (subscriptions != null) {
                            values[i].clearViewsNoCheck();
                            for (int j = 0; j < subscriptions.length; j++) {
                                values[i].addModelView(subscriptions[j]);
                            }
                        }
                    }
                }
            }
            value.attach(this, "references", true);
        } else {
            referencesListener = null;
        }

        if (notify) {
            commitChange();
            fireChange(REFERENCES, oldValue, value);
            registerChange();
        }
    }

    /**
     * With create false this may return null. With create true an empty ReferenceList is installed
     * silently.
     */
    protected ReferenceList ensureReferences(boolean create) {
        if (create) {
            ReferenceList value = references;
            if (value == null) {
                setReferences(new ReferenceList(), false);
            }
        }
        return references;
    }


    /**
     * The name of the state this instance transits from.
     */
    public void setTransitFrom(String value) {
        // An equal or same string returns early, so no event fires.
        if (transitFrom == value || (transitFrom != null && transitFrom.equals(value))) {
            return;
        }
        String oldValue = transitFrom;
        transitFrom = value;
        commitChange();
        fireChange(TRANSIT_FROM, (Object) oldValue, (Object) value);
        registerChange();
    }

    public String getTransitFrom() {
        return transitFrom;
    }


    /**
     * The name of the state this instance transits to.
     */
    public void setTransitTo(String value) {
        // Uses the same null-safe check as setTransitFrom.
        if (transitTo == value || (transitTo != null && transitTo.equals(value))) {
            return;
        }
        String oldValue = transitTo;
        transitTo = value;
        commitChange();
        fireChange(TRANSIT_TO, (Object) oldValue, (Object) value);
        registerChange();
    }

    public String getTransitTo() {
        return transitTo;
    }


    /**
     * The current status of the instance.
     */
    public void setPmStatus(PmStatus value) {
        // Compares by identity, so setting the same element again does nothing.
        if (pmStatus != value) {
            PmStatus oldValue = pmStatus;
            pmStatus = value;
            commitChange();
            fireChange(PM_STATUS, oldValue, value);
            registerChange();

            // The old value is unhooked after the events fire, using the listener that was added
            // to it.
            if (oldValue != null) {
                oldValue.removeReferencedBy(pmStatusListener);
            }
            if (value != null) {
                if (pmStatusListener == null) {
                    // The listener is created once and reused for later values. It is reset to
                    // null only when the status is cleared.
                    pmStatusListener = new PmListener(this, PM_STATUS);
                }
                value.addReferencedBy(pmStatusListener);
            } else {
                pmStatusListener = null;
            }
        }
    }

    public PmStatus getPmStatus() {
        return pmStatus;
    }


    /**
     * The current difficulty of the instance.
     */
    public void setPmDifficulty(PmDifficulty value) {
        // Same pattern as setPmStatus: identity check, events, then the listener moves from the
        // old difficulty to the new one.
        if (pmDifficulty != value) {
            PmDifficulty oldValue = pmDifficulty;
            pmDifficulty = value;
            commitChange();
            fireChange(PM_DIFFICULTY, oldValue, value);
            registerChange();

            if (oldValue != null) {
                oldValue.removeReferencedBy(pmDifficultyListener);
            }
            if (value != null) {
                if (pmDifficultyListener == null) {
                    pmDifficultyListener = new PmListener(this, PM_DIFFICULTY);
                }
                value.addReferencedBy(pmDifficultyListener);
            } else {
                pmDifficultyListener = null;
            }
        }
    }

    public PmDifficulty getPmDifficulty() {
        return pmDifficulty;
    }


    /**
     * The current priority of the instance.
     */
    public void setPmPriority(PmPriority value) {
        // Same pattern as setPmStatus, applied to priority.
        if (pmPriority != value) {
            PmPriority oldValue = pmPriority;
            pmPriority = value;
            commitChange();
            fireChange(PM_PRIORITY, oldValue, value);
            registerChange();

            if (oldValue != null) {
                oldValue.removeReferencedBy(pmPriorityListener);
            }
            if (value != null) {
                if (pmPriorityListener == null) {
                    pmPriorityListener = new PmListener(this, PM_PRIORITY);
                }
                value.addReferencedBy(pmPriorityListener);
            } else {
                pmPriorityListener = null;
            }
        }
    }

    public PmPriority getPmPriority() {
        return pmPriority;
    }


    /**
     * The current version of the instance.
     */
    public void setPmVersion(PmVersion value) {
        // Same pattern as setPmStatus, applied to version.
        if (pmVersion != value) {
            PmVersion oldValue = pmVersion;
            pmVersion = value;
            commitChange();
            fireChange(PM_VERSION, oldValue, value);
            registerChange();

            if (oldValue != null) {
                oldValue.removeReferencedBy(pmVersionListener);
            }
            if (value != null) {
                if (pmVersionListener == null) {
                    pmVersionListener = new PmListener(this, PM_VERSION);
                }
                value.addReferencedBy(pmVersionListener);
            } else {
                pmVersionListener = null;
            }
        }
    }

    public PmVersion getPmVersion() {
        return pmVersion;
    }


    /**
     * The current iteration of the instance.
     */
    public void setPmIteration(PmIteration value) {
        // Same pattern as setPmStatus, applied to iteration.
        if (pmIteration != value) {
            PmIteration oldValue = pmIteration;
            pmIteration = value;
            commitChange();
            fireChange(PM_ITERATION, oldValue, value);
            registerChange();

            if (oldValue != null) {
                oldValue.removeReferencedBy(pmIterationListener);
            }
            if (value != null) {
                if (pmIterationListener == null) {
                    pmIterationListener = new PmListener(this, PM_ITERATION);
                }
                value.addReferencedBy(pmIterationListener);
            } else {
                pmIterationListener = null;
            }
        }
    }

    public PmIteration getPmIteration() {
        return pmIteration;
    }


    /**
     * The current phase of the instance.
     */
    public void setPmPhase(PmPhase value) {
        // Same pattern as setPmStatus, applied to phase.
        if (pmPhase != value) {
            PmPhase oldValue = pmPhase;
            pmPhase = value;
            commitChange();
            fireChange(PM_PHASE, oldValue, value);
            registerChange();

            if (oldValue != null) {
                oldValue.removeReferencedBy(pmPhaseListener);
            }
            if (value != null) {
                if (pmPhaseListener == null) {
                    pmPhaseListener = new PmListener(this, PM_PHASE);
                }
                value.addReferencedBy(pmPhaseListener);
            } else {
                pmPhaseListener = null;
            }
        }
    }

    public PmPhase getPmPhase() {
        return pmPhase;
    }


    /**
     * The current discipline of the instance.
     */
    public void setPmDiscipline(PmDiscipline value) {
        // Same pattern as setPmStatus, applied to discipline.
        if (pmDiscipline != value) {
            PmDiscipline oldValue = pmDiscipline;
            pmDiscipline = value;
            commitChange();
            fireChange(PM_DISCIPLINE, oldValue, value);
            registerChange();

            if (oldValue != null) {
                oldValue.removeReferencedBy(pmDisciplineListener);
            }
            if (value != null) {
                if (pmDisciplineListener == null) {
                    pmDisciplineListener = new PmListener(this, PM_DISCIPLINE);
                }
                value.addReferencedBy(pmDisciplineListener);
            } else {
                pmDisciplineListener = null;
            }
        }
    }

    public PmDiscipline getPmDiscipline() {
        return pmDiscipline;
    }


    /**
     * The author of the instance.
     */
    public void setPmAuthor(String value) {
        // Setting null over the construction-time default counts as a change and fires PM_AUTHOR.
        if (pmAuthor == value || (pmAuthor != null && pmAuthor.equals(value))) {
            return;
        }
        String oldValue = pmAuthor;
        pmAuthor = value;
        commitChange();
        fireChange(PM_AUTHOR, (Object) oldValue, (Object) value);
        registerChange();
    }

    public String getPmAuthor() {
        return pmAuthor;
    }


    /**
     * The date and time the instance was created.
     */
    public void setPmCreateDateTime(String value) {
        // As with the author, loadChildren can set this to null when the file has no creation-time
        // element.
        if (pmCreateDateTime == value || (pmCreateDateTime != null && pmCreateDateTime.equals(value))) {
            return;
        }
        String oldValue = pmCreateDateTime;
        pmCreateDateTime = value;
        commitChange();
        fireChange(PM_CREATE_DATE_TIME, (Object) oldValue, (Object) value);
        registerChange();
    }

    public String getPmCreateDateTime() {
        return pmCreateDateTime;
    }


    /**
     * The date and time the instance was last modified.
     */
    public void setPmLastModified(String value) {
        // Returns early on an equal value, so repeated identical strings fire nothing.
        if (pmLastModified == value || (pmLastModified != null && pmLastModified.equals(value))) {
            return;
        }
        String oldValue = pmLastModified;
        pmLastModified = value;
        commitChange();
        fireChange(PM_LAST_MODIFIED, (Object) oldValue, (Object) value);
    }

    public String getPmLastModified() {
        return pmLastModified;
    }


    /**
     * The user-visible identifier of the instance.
     */
    public void setUserId(String value) {
        // Returns early when the identifier is unchanged, so the manager below is refreshed only
        // on a real change.
        if (userId == value || (userId != null && userId.equals(value))) {
            return;
        }
        String oldValue = userId;
        userId = value;
        commitChange();
        fireChange(USER_ID, (Object) oldValue, (Object) value);
        registerChange();
        // After the events, the shared ElementIdManager refreshes this element.
        ElementIdManager.getInstance().refreshElement(this);
    }

    public String getUserId() {
        return userId;
    }


    /**
     * The last numeric value contained in the UserID string.
     */
    public void setUserIdLastNumericValue(int value) {
        // 0 is the default, so setting 0 over a stored value fires the change, and saving then
        // omits the value.
        if (userIdLastNumericValue != value) {
            int oldValue = userIdLastNumericValue;
            userIdLastNumericValue = value;
            commitChange();
            fireChange(USER_ID_LAST_NUMERIC_VALUE, oldValue, value);
            registerChange();
        }
    }

    public int getUserIdLastNumericValue() {
        return userIdLastNumericValue;
    }


    /**
     * Follows the PM setter pattern, but the listener it attaches is keyed by NODE.
     */
    public void setNode(ModelElement35 value) {
        if (node != value) {
            ModelElement35 oldValue = node;
            node = value;
            commitChange();
            fireChange(NODE, oldValue, value);
            registerChange();

            if (oldValue != null) {
                oldValue.removeReferencedBy(nodeListener);
            }
            if (value != null) {
                if (nodeListener == null) {
                    nodeListener = new PmListener(this, NODE);
                }
                value.addReferencedBy(nodeListener);
            } else {
                nodeListener = null;
            }
        }
    }

    public ModelElement35 getNode() {
        return node;
    }

    /**
     * The repository this instance belongs to serves as the change tracker for stereotypes.
     */
    public ChangeTracker getStereotypeContext() { return getRepository(); }
}
