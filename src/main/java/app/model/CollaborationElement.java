/*
 * Holds the state of one collaboration model element and exposes each property in two ways: typed
 * getters and setters, and key-based accessors that handle this class's own keys and pass any
 * other key to ModelElement. Most setters act only when the value differs. They then run
 * commitChange, fire a change event under the property's key, and call registerChange, in that
 * order. Saving writes only values that differ from their defaults. Loading is split between
 * loadChildren and loadExtras, and both go through the setters, so a loaded value raises the same
 * events as an edit. The comment, voice, reference and stereotype lists, the tagged values and the
 * Pm children are each tied back to this element through a lazily created ChangeListener2.
 * Comment, voice and reference nodes are also re-registered with their own repository when their
 * list is installed.
 */
package app.model;

import java.io.IOException;
import java.util.Iterator;

/**
 * Every new instance starts with the name "Collaboration", whatever element type the caller passes
 * to the constructor.
 */
public class CollaborationElement extends ModelElement {
	/**
	 * The key strings are the names passed to the XML read and write helpers, to the property
	 * descriptors and to the change events. Renaming a value therefore changes both the saved
	 * format and the event keys that listeners match on.
	 */
	public static final String LEAF_KEY = "leaf";
	public static final String VISIBILITY_KEY = "visibility";
	public static final String STEREOTYPES_KEY = "stereotypes";
	public static final String TAGGED_VALUES_KEY = "taggedValues";
	public static final String QUALITY_SCORE_KEY = "qualityScore";
	public static final String QUALITY_REASON_KEY = "qualityReason";
	public static final String COMMENTS_KEY = "comments";
	public static final String DOCUMENTATION_KEY = "documentation";
	public static final String VOICES_KEY = "voices";
	public static final String REFERENCES_KEY = "references";
	public static final String TRANSIT_FROM_KEY = "transitFrom";
	public static final String TRANSIT_TO_KEY = "transitTo";
	public static final String PM_STATUS_KEY = "pmStatus";
	public static final String PM_DIFFICULTY_KEY = "pmDifficulty";
	public static final String PM_PRIORITY_KEY = "pmPriority";
	public static final String PM_VERSION_KEY = "pmVersion";
	public static final String PM_ITERATION_KEY = "pmIteration";
	public static final String PM_PHASE_KEY = "pmPhase";
	public static final String PM_DISCIPLINE_KEY = "pmDiscipline";
	public static final String PM_AUTHOR_KEY = "pmAuthor";
	public static final String PM_CREATE_DATE_TIME_KEY = "pmCreateDateTime";
	public static final String PM_LAST_MODIFIED_KEY = "pmLastModified";
	public static final String USER_ID_KEY = "userID";
	public static final String USER_ID_LAST_NUMERIC_VALUE_KEY = "userIDLastNumericValue";

    /**
     * Defaults to false, and buildSaveStateInner writes it only when it is true.
     */
    private boolean leaf = false;
    /**
     * Starts as UNSPECIFIED. setVisibility turns null into UNSPECIFIED, so the setters never store
     * null here, and the save path writes nothing for UNSPECIFIED.
     */
    private Visibility visibility = Visibility.UNSPECIFIED;
    /**
     * Stays null until a list is set or getOrCreateStereotypes builds an empty one. Reading
     * through getStereotypes therefore never yields null.
     */
    private StereotypeList stereotypes = null;
    /**
     * Cached by getReferenceProperty and dropped to null when the stereotype list is set to null.
     */
    private ChangeListener2 stereotypesListener;
    private TaggedValueList taggedValues = null;
    private ChangeListener2 taggedValuesListener;
    /**
     * A value of -1 means no score. It is the default, the descriptor's default and the value that
     * save skips.
     */
    private int qualityScore = -1;
    private String qualityReason = null;
    private CommentList comments = null;
    private ChangeListener2 commentsListener;
    /**
     * Receives the factory that onChange is given under the comments key. getProperty hands it to
     * the comments command descriptor.
     */
    private ElementFactory5 voicesOwner;
    /**
     * Rich documentation. When it is non-null it takes priority over documentationPlain in
     * resolveDocumentation.
     */
    private String documentation;
    /**
     * Starts as the empty string. Save skips it only while it still equals that empty default.
     */
    private String documentationPlain = "";
    private VoiceList voices = null;
    private ChangeListener2 voicesListener;
    /**
     * Receives the factory that onChange is given under the voices key. getProperty passes it to
     * the voices command descriptor.
     */
    private ElementFactory5 referencesOwner;
    private ReferenceList references = null;
    private ChangeListener2 referencesListener;
    /**
     * Receives the factory that onChange is given under the references key. getProperty passes it
     * to the references command descriptor.
     */
    private ElementFactory5 referencesOwnerListener;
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
     * Both defaults come from DefaultsProvider when the object is created. Save always writes
     * these two fields, even when they are null.
     */
    private String pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();
    private String pmCreateDateTime = DefaultsProvider.getInstance().getCreateDateTime();
    private String pmLastModified = null;
    private String userId = null;
    /**
     * Zero is the default and is not saved. Any other value is written as an int.
     */
    private int userIdLastNumericValue = 0;

    public CollaborationElement(ElementType elementType) {
        super(elementType);
        setName("Collaboration");
    }

    /**
     * Returns without any event when the flag is unchanged. Otherwise it keeps the old value so
     * that the boolean change event can report both states.
     */
    public void setLeaf(boolean value) {
        if (leaf != value) {
            boolean oldValue = leaf;
            leaf = value;
            commitChange();
            fireBoolChange(LEAF_KEY, oldValue, value);
            registerChange();
        }
    }

    public boolean isLeaf() {
        return leaf;
    }

    /**
     * Builds a new descriptor on every call rather than caching one. Keys this class does not know
     * fall through to ModelElement.
     */
    @Override
    public PropertyDescriptor getProperty(final String key) {
        if (LEAF_KEY.equals(key)) {
            return new BooleanPropertyDescriptor(this, LEAF_KEY, "Leaf", true, false);
        } else if (VISIBILITY_KEY.equals(key)) {
            // Offers seven visibility names with "Unspecified" as the default, matching the
            // UNSPECIFIED starting value of the field.
            return new EnumDescriptor(this, VISIBILITY_KEY, "Visibility", false, "Unspecified", new String[]{
                    "Unspecified",
                    "private",
                    "protected",
                    "package",
                    "protected internal",
                    "internal",
                    "public"
            }, false);
        } else if (STEREOTYPES_KEY.equals(key)) {
            // Calls getOrCreateStereotypes(true), so asking for this descriptor creates an empty
            // stereotype list when none exists, without firing a change event.
            return new ProxyValueHolder(this, STEREOTYPES_KEY, "Stereotypes", false,
                    new String[]{"Stereotype"}, getOrCreateStereotypes(true));
        } else if (TAGGED_VALUES_KEY.equals(key)) {
            return new TaggedValuesDescriptor(this, TAGGED_VALUES_KEY, "Tagged Values", true, new String[]{
                    "TaggedValueContainer"
            }, false);
        } else if (QUALITY_SCORE_KEY.equals(key)) {
            // The descriptor default of -1 matches the field default and the value that save
            // skips.
            return new IntPropertyDescriptor(this, QUALITY_SCORE_KEY, "Quality Score", true, -1);
        } else if (QUALITY_REASON_KEY.equals(key)) {
            return new StringProperty(this, QUALITY_REASON_KEY, "Quality Reason", true, null);
        } else if (COMMENTS_KEY.equals(key)) {
            // The comments descriptor gets voicesOwner, the voices descriptor gets referencesOwner
            // and the references descriptor gets referencesOwnerListener. Each is whatever factory
            // onChange last stored for that key, or null if onChange has not yet been called for
            // it.
            return new ElementCommand(this, COMMENTS_KEY, "Comments", true, new String[]{"Comment"}, voicesOwner);
        } else if (DOCUMENTATION_KEY.equals(key)) {
            return new DocumentationProperty(this, DOCUMENTATION_KEY, "Documentation", true, null);
        } else if (VOICES_KEY.equals(key)) {
            return new ElementCommand(this, VOICES_KEY, "Voices", true, new String[]{"Voice"}, referencesOwner);
        } else if (REFERENCES_KEY.equals(key)) {
            return new ElementCommand(this, REFERENCES_KEY, "References", true, new String[]{"Reference"}, referencesOwnerListener);
        } else if (TRANSIT_FROM_KEY.equals(key)) {
            return new StringProperty(this, TRANSIT_FROM_KEY, "Transit From", true, null);
        } else if (TRANSIT_TO_KEY.equals(key)) {
            return new StringProperty(this, TRANSIT_TO_KEY, "Transit To", true, null);
        } else if (PM_STATUS_KEY.equals(key)) {
            return new EnumPropertyDescriptor(this, PM_STATUS_KEY, "Pm Status", true, new String[]{"PMStatus"});
        } else if (PM_DIFFICULTY_KEY.equals(key)) {
            return new EnumPropertyDescriptor(this, PM_DIFFICULTY_KEY, "Pm Difficulty", true, new String[]{"PMDifficulty"});
        } else if (PM_PRIORITY_KEY.equals(key)) {
            return new EnumPropertyDescriptor(this, PM_PRIORITY_KEY, "Pm Priority", true, new String[]{"PMPriority"});
        } else if (PM_VERSION_KEY.equals(key)) {
            return new EnumPropertyDescriptor(this, PM_VERSION_KEY, "Pm Version", true, new String[]{"PMVersion"});
        } else if (PM_ITERATION_KEY.equals(key)) {
            return new EnumPropertyDescriptor(this, PM_ITERATION_KEY, "Pm Iteration", true, new String[]{"PMIteration"});
        } else if (PM_PHASE_KEY.equals(key)) {
            return new EnumPropertyDescriptor(this, PM_PHASE_KEY, "Pm Phase", true, new String[]{"PMPhase"});
        } else if (PM_DISCIPLINE_KEY.equals(key)) {
            return new EnumPropertyDescriptor(this, PM_DISCIPLINE_KEY, "Pm Discipline", true, new String[]{"PMDiscipline"});
        } else if (PM_AUTHOR_KEY.equals(key)) {
            // The author and creation-time defaults are read from DefaultsProvider again on each
            // call, so they reflect the provider at the time of the call rather than at
            // construction.
            return new StringProperty(this, PM_AUTHOR_KEY, "Pm Author", true, DefaultsProvider.getInstance().getDefaultAuthor());
        } else if (PM_CREATE_DATE_TIME_KEY.equals(key)) {
            return new StringProperty(this, PM_CREATE_DATE_TIME_KEY, "Pm Create Date Time", true, DefaultsProvider.getInstance().getCreateDateTime());
        } else if (PM_LAST_MODIFIED_KEY.equals(key)) {
            return new StringProperty(this, PM_LAST_MODIFIED_KEY, "Pm Last Modified", true, null);
        } else if (USER_ID_KEY.equals(key)) {
            return new StringProperty(this, USER_ID_KEY, "User ID", true, null);
        } else if (USER_ID_LAST_NUMERIC_VALUE_KEY.equals(key)) {
            return new IntPropertyDescriptor(this, USER_ID_LAST_NUMERIC_VALUE_KEY, "User IDLast Numeric Value", true, 0);
        }
        return super.getProperty(key);
    }

    /**
     * Returns one cached listener per collection key and creates it on first use. The list setters
     * call this when they install a non-empty list and have no listener yet.
     */
    @Override
    public ChangeListener2 getReferenceProperty(String key) {
        if (STEREOTYPES_KEY.equals(key)) {
            if (stereotypesListener == null) {
                // Stereotypes use a StereotypeListener, while comments, voices and references each
                // get a CollectionListener bound to their own key.
                stereotypesListener = new StereotypeListener(this, STEREOTYPES_KEY);
            }
            return stereotypesListener;
        } else if (COMMENTS_KEY.equals(key)) {
            if (commentsListener == null) {
                commentsListener = new CollectionListener(this, COMMENTS_KEY);
            }
            return commentsListener;
        } else if (VOICES_KEY.equals(key)) {
            if (voicesListener == null) {
                voicesListener = new CollectionListener(this, VOICES_KEY);
            }
            return voicesListener;
        } else if (REFERENCES_KEY.equals(key)) {
            if (referencesListener == null) {
                referencesListener = new CollectionListener(this, REFERENCES_KEY);
            }
            return referencesListener;
        }
        return super.getReferenceProperty(key);
    }

    /**
     * Adds this class's fields to the element built by the superclass. Any field left at its
     * default is omitted, and the load methods then fall back to a default for it.
     */
    @Override
    protected XmlElement buildSaveStateInner(WriteContext context) throws IOException {
        XmlElement element = super.buildSaveStateInner(context);
        if (leaf) {
            writeBoolean(element, LEAF_KEY, leaf);
        }
        // Visibility is written as its code, or as -1 when null. Example: UNSPECIFIED writes
        // nothing, and on load the missing entry reads as -1, goes through setVisibility(null) and
        // comes back as UNSPECIFIED.
        if (visibility == null || !visibility.equals(Visibility.UNSPECIFIED)) {
            writeInt(element, VISIBILITY_KEY, visibility == null ? -1 : (int) visibility.code);
        }
        if (stereotypes != null) {
            writeChild(element, context, STEREOTYPES_KEY, stereotypes, false);
        }
        // The lists are written with the last argument true, while stereotypes and the Pm children
        // are written with false.
        if (taggedValues != null) {
            writeChild(element, context, TAGGED_VALUES_KEY, taggedValues, true);
        }
        if (qualityScore != -1) {
            writeInt(element, QUALITY_SCORE_KEY, qualityScore);
        }
        if (qualityReason != null) {
            writeString(element, QUALITY_REASON_KEY, qualityReason);
        }
        if (comments != null) {
            writeChild(element, context, COMMENTS_KEY, comments, true);
        }
        if (documentation != null) {
            writeString(element, DOCUMENTATION_KEY, documentation);
        }
        // Written under the literal tag "documentation_plain" rather than a key constant. It is
        // skipped only when it equals the empty default, so a null value is still written.
        if (documentationPlain == null || !documentationPlain.equals("")) {
            writeString(element, "documentation_plain", documentationPlain);
        }
        if (voices != null) {
            writeChild(element, context, VOICES_KEY, voices, true);
        }
        if (references != null) {
            writeChild(element, context, REFERENCES_KEY, references, true);
        }
        if (transitFrom != null) {
            writeString(element, TRANSIT_FROM_KEY, transitFrom);
        }
        if (transitTo != null) {
            writeString(element, TRANSIT_TO_KEY, transitTo);
        }
        // Each Pm child is saved only when it is set. On load a missing entry leaves the current
        // value in place instead of clearing it.
        if (pmStatus != null) {
            writeChild(element, context, PM_STATUS_KEY, pmStatus, false);
        }
        if (pmDifficulty != null) {
            writeChild(element, context, PM_DIFFICULTY_KEY, pmDifficulty, false);
        }
        if (pmPriority != null) {
            writeChild(element, context, PM_PRIORITY_KEY, pmPriority, false);
        }
        if (pmVersion != null) {
            writeChild(element, context, PM_VERSION_KEY, pmVersion, false);
        }
        if (pmIteration != null) {
            writeChild(element, context, PM_ITERATION_KEY, pmIteration, false);
        }
        if (pmPhase != null) {
            writeChild(element, context, PM_PHASE_KEY, pmPhase, false);
        }
        if (pmDiscipline != null) {
            writeChild(element, context, PM_DISCIPLINE_KEY, pmDiscipline, false);
        }
        // Written unconditionally, unlike the other optional strings. loadChildren reads both with
        // a null fallback.
        writeString(element, PM_AUTHOR_KEY, pmAuthor);
        writeString(element, PM_CREATE_DATE_TIME_KEY, pmCreateDateTime);
        if (pmLastModified != null) {
            writeString(element, PM_LAST_MODIFIED_KEY, pmLastModified);
        }
        if (userId != null) {
            writeString(element, USER_ID_KEY, userId);
        }
        // Zero is skipped because it is both the default and loadChildren's fallback.
        if (userIdLastNumericValue != 0) {
            writeInt(element, USER_ID_LAST_NUMERIC_VALUE_KEY, userIdLastNumericValue);
        }
        return element;
    }

    /**
     * Reads most fields with the current value as the fallback. An absent entry then goes to the
     * setter as an unchanged value, and the setter's equality check suppresses the event. The
     * author and creation time use a null fallback instead, so a missing entry sets them to null.
     */
    @Override
    protected void loadChildren(XmlElement element, ReadContext context, ReadOptions options) throws IOException, ParseException {
        super.loadChildren(element, context, options);
        setLeaf(readBoolean(element, LEAF_KEY, leaf));
        // Tagged values are replaced only when a list is actually read. A null result keeps the
        // current list.
        TaggedValueList taggedValueList = (TaggedValueList) readChild(element, context, TAGGED_VALUES_KEY, taggedValues, true, options);
        if (taggedValueList != null) {
            setTaggedValues(taggedValueList);
        }
        setQualityScore(readInt(element, QUALITY_SCORE_KEY, qualityScore));
        setQualityReason(readString(element, QUALITY_REASON_KEY, qualityReason));
        // No comment nodes leads to setComments(null), so a saved element without comments loads
        // with the field cleared.
        ModelNode2[] nodes = readChildren(element, context, COMMENTS_KEY, (ModelNode2[]) null, true, options);
        if (nodes == null) {
            setComments((CommentList) null);
        } else {
            int i = nodes.length;
            // The empty list is installed first and the nodes are added to it afterwards. The
            // per-node listener and repository loop inside setComments therefore runs over no
            // elements.
            setComments(new CommentList());
            for (int j = 0; j < i; j++) {
                comments.add(nodes[j]);
            }
        }
        setDocumentation(readString(element, DOCUMENTATION_KEY, documentation));
        // Uses the same literal tag that buildSaveStateInner writes.
        setDocumentationPlain(readString(element, "documentation_plain", documentationPlain));
        nodes = readChildren(element, context, VOICES_KEY, (ModelNode2[]) null, true, options);
        if (nodes == null) {
            setVoices((VoiceList) null);
        } else {
            int i = nodes.length;
            // Same order as for comments: an empty VoiceList is installed, and the nodes are then
            // added straight into the voices field.
            setVoices(new VoiceList());
            for (int j = 0; j < i; j++) {
                voices.add(nodes[j]);
            }
        }
        nodes = readChildren(element, context, REFERENCES_KEY, (ModelNode2[]) null, true, options);
        if (nodes == null) {
            setReferences((ReferenceList) null);
        } else {
            int i = nodes.length;
            // Same order again: an empty ReferenceList is installed, and the nodes are then added
            // directly to references.
            setReferences(new ReferenceList());
            for (int j = 0; j < i; j++) {
                references.add(nodes[j]);
            }
        }
        setTransitFrom(readString(element, TRANSIT_FROM_KEY, transitFrom));
        setTransitTo(readString(element, TRANSIT_TO_KEY, transitTo));
        // A null fallback here means an entry missing from the file replaces the constructor
        // default with null.
        setPmAuthor(readString(element, PM_AUTHOR_KEY, (String) null));
        setPmCreateDateTime(readString(element, PM_CREATE_DATE_TIME_KEY, (String) null));
        setPmLastModified(readString(element, PM_LAST_MODIFIED_KEY, pmLastModified));
        setUserId(readString(element, USER_ID_KEY, userId));
        setUserIdLastNumericValue(readInt(element, USER_ID_LAST_NUMERIC_VALUE_KEY, userIdLastNumericValue));
    }

    /**
     * Handles the fields loaded after the children: visibility, stereotypes and the seven Pm
     * children.
     */
    @Override
    protected void loadExtras(XmlElement element, ReadContext context, ReadOptions options) throws IOException, ParseException {
        super.loadExtras(element, context, options);
        // -1 is the marker written for a null visibility. It becomes null here and then
        // UNSPECIFIED inside setVisibility. Any other int is narrowed to a char before the code
        // lookup.
        int i = readInt(element, VISIBILITY_KEY, -1);
        if (i == -1) {
            setVisibility((Visibility) null);
        } else {
            setVisibility(Visibility.fromCode((char) i));
        }
        // Stereotype nodes are read with the flag false, matching how they were written. A missing
        // entry clears the list to null, and a present one is rebuilt as a StereotypeListImpl
        // owned by this element, with the nodes added after installation.
        ModelNode2[] nodes = readChildren(element, context, STEREOTYPES_KEY, (ModelNode2[]) null, false, options);
        if (nodes == null) {
            setStereotypes((StereotypeList) null);
        } else {
            int j = nodes.length;
            setStereotypes(new StereotypeListImpl(this));
            for (int k = 0; k < j; k++) {
                stereotypes.add(nodes[k]);
            }
        }
        // The current pmStatus is passed as the fallback, and the setter is called only when the
        // read returns non-null, so an absent entry keeps the existing value.
        PmStatus newPmStatus = (PmStatus) readChild(element, context, PM_STATUS_KEY, pmStatus, false, options);
        if (newPmStatus != null) {
            setPmStatus(newPmStatus);
        }
        // Each remaining Pm child repeats this rule: the setter runs only for a non-null read
        // result, and otherwise the field stays as it was.
        PmDifficulty newPmDifficulty = (PmDifficulty) readChild(element, context, PM_DIFFICULTY_KEY, pmDifficulty, false, options);
        if (newPmDifficulty != null) {
            setPmDifficulty(newPmDifficulty);
        }
        PmPriority newPmPriority = (PmPriority) readChild(element, context, PM_PRIORITY_KEY, pmPriority, false, options);
        if (newPmPriority != null) {
            setPmPriority(newPmPriority);
        }
        PmVersion newPmVersion = (PmVersion) readChild(element, context, PM_VERSION_KEY, pmVersion, false, options);
        if (newPmVersion != null) {
            setPmVersion(newPmVersion);
        }
        PmIteration newPmIteration = (PmIteration) readChild(element, context, PM_ITERATION_KEY, pmIteration, false, options);
        if (newPmIteration != null) {
            setPmIteration(newPmIteration);
        }
        PmPhase newPmPhase = (PmPhase) readChild(element, context, PM_PHASE_KEY, pmPhase, false, options);
        if (newPmPhase != null) {
            setPmPhase(newPmPhase);
        }
        PmDiscipline newPmDiscipline = (PmDiscipline) readChild(element, context, PM_DISCIPLINE_KEY, pmDiscipline, false, options);
        if (newPmDiscipline != null) {
            setPmDiscipline(newPmDiscipline);
        }
    }

    /**
     * Returns true when the key belongs to this class, so callers can tell a handled key apart
     * from one the superclass rejected.
     */
    @Override
    public boolean setBooleanProperty(String key, boolean value) {
        if (LEAF_KEY.equals(key)) {
            setLeaf(value);
            return true;
        }
        return super.setBooleanProperty(key, value);
    }

    @Override
    public boolean isBooleanFlag(String key) {
        if (LEAF_KEY.equals(key)) {
            return isLeaf();
        }
        return super.isBooleanFlag(key);
    }

    /**
     * Turns each scalar property into text. Example: a quality score of -1 returns "-1", and
     * userIdLastNumericValue 0 returns "0".
     */
    @Override
    public String getPropertyValue(String key) {
        if (LEAF_KEY.equals(key)) {
            return String.valueOf(isLeaf());
        } else if (VISIBILITY_KEY.equals(key)) {
            // Uses String.valueOf on the enum value itself, whereas getStringProperty returns
            // visibility.getName(). The two can differ in text.
            return getVisibility() == null ? null : String.valueOf(getVisibility());
        } else if (QUALITY_SCORE_KEY.equals(key)) {
            return String.valueOf(getQualityScore());
        } else if (QUALITY_REASON_KEY.equals(key)) {
            return getQualityReason();
        } else if (DOCUMENTATION_KEY.equals(key)) {
            // Returns the plain text for the documentation key, not the rich documentation or the
            // resolved value.
            return getDocumentationPlain();
        } else if (TRANSIT_FROM_KEY.equals(key)) {
            return getTransitFrom();
        } else if (TRANSIT_TO_KEY.equals(key)) {
            return getTransitTo();
        } else if (PM_AUTHOR_KEY.equals(key)) {
            return getPmAuthor();
        } else if (PM_CREATE_DATE_TIME_KEY.equals(key)) {
            return getPmCreateDateTime();
        } else if (PM_LAST_MODIFIED_KEY.equals(key)) {
            return getPmLastModified();
        } else if (USER_ID_KEY.equals(key)) {
            return getUserId();
        } else if (USER_ID_LAST_NUMERIC_VALUE_KEY.equals(key)) {
            return String.valueOf(getUserIdLastNumericValue());
        }
        return super.getPropertyValue(key);
    }

    /**
     * Converts the name to a Visibility with fromName. Because setVisibility maps null to
     * UNSPECIFIED, a null from fromName ends as UNSPECIFIED.
     */
    @Override
    public boolean setEnumProperty(String name, String value) {
        if (VISIBILITY_KEY.equals(name)) {
            setVisibility(Visibility.fromName(value));
            return true;
        }
        return super.setEnumProperty(name, value);
    }

    @Override
    public String getStringProperty(String name) {
        if (VISIBILITY_KEY.equals(name)) {
            Visibility visibility = getVisibility();
            return visibility == null ? null : visibility.getName();
        }
        return super.getStringProperty(name);
    }

    /**
     * Wraps the incoming reference in a new list of the right type, so the value passed in is
     * never installed as it stands. For comments, voices and references a null value clears the
     * list, while stereotypes always get a new StereotypeListImpl.
     */
    @Override
    public boolean setCollectionProperty(String name, ElementReference value) {
        if (STEREOTYPES_KEY.equals(name)) {
            setStereotypes(new StereotypeListImpl(this, (ElementList3) value));
            return true;
        } else if (COMMENTS_KEY.equals(name)) {
            setComments(value == null ? null : new CommentList((ElementList3) value));
            return true;
        } else if (VOICES_KEY.equals(name)) {
            setVoices(value == null ? null : new VoiceList((ElementList3) value));
            return true;
        } else if (REFERENCES_KEY.equals(name)) {
            setReferences(value == null ? null : new ReferenceList((ElementList3) value));
            return true;
        }
        return super.setCollectionProperty(name, value);
    }

    /**
     * Goes through the lazy getters, so these four keys never return null. An empty list is
     * created silently when the field is null.
     */
    @Override
    public ElementReference getCollectionProperty(String key) {
        if (STEREOTYPES_KEY.equals(key)) {
            return getStereotypes();
        } else if (COMMENTS_KEY.equals(key)) {
            return getComments();
        } else if (VOICES_KEY.equals(key)) {
            return getVoices();
        } else if (REFERENCES_KEY.equals(key)) {
            return getReferences();
        }
        return super.getCollectionProperty(key);
    }

    /**
     * Casts the node to the type expected for the key. A node of another type throws
     * ClassCastException before anything changes.
     */
    @Override
    public boolean setElementProperty(String key, ModelNode2 value) {
        if (TAGGED_VALUES_KEY.equals(key)) {
            setTaggedValues((TaggedValueList) value);
            return true;
        } else if (PM_STATUS_KEY.equals(key)) {
            setPmStatus((PmStatus) value);
            return true;
        } else if (PM_DIFFICULTY_KEY.equals(key)) {
            setPmDifficulty((PmDifficulty) value);
            return true;
        } else if (PM_PRIORITY_KEY.equals(key)) {
            setPmPriority((PmPriority) value);
            return true;
        } else if (PM_VERSION_KEY.equals(key)) {
            setPmVersion((PmVersion) value);
            return true;
        } else if (PM_ITERATION_KEY.equals(key)) {
            setPmIteration((PmIteration) value);
            return true;
        } else if (PM_PHASE_KEY.equals(key)) {
            setPmPhase((PmPhase) value);
            return true;
        } else if (PM_DISCIPLINE_KEY.equals(key)) {
            setPmDiscipline((PmDiscipline) value);
            return true;
        }
        return super.setElementProperty(key, value);
    }

    @Override
    public ModelNode2 getElementProperty(String key) {
        if (TAGGED_VALUES_KEY.equals(key)) {
            return getTaggedValues();
        } else if (PM_STATUS_KEY.equals(key)) {
            return getPmStatus();
        } else if (PM_DIFFICULTY_KEY.equals(key)) {
            return getPmDifficulty();
        } else if (PM_PRIORITY_KEY.equals(key)) {
            return getPmPriority();
        } else if (PM_VERSION_KEY.equals(key)) {
            return getPmVersion();
        } else if (PM_ITERATION_KEY.equals(key)) {
            return getPmIteration();
        } else if (PM_PHASE_KEY.equals(key)) {
            return getPmPhase();
        } else if (PM_DISCIPLINE_KEY.equals(key)) {
            return getPmDiscipline();
        }
        return super.getElementProperty(key);
    }

    /**
     * For tagged values, adding is the same as setting: the whole list is replaced.
     */
    @Override
    public boolean addElementProperty(String name, ModelNode2 value) {
        if (TAGGED_VALUES_KEY.equals(name)) {
            setTaggedValues((TaggedValueList) value);
            return true;
        }
        return super.addElementProperty(name, value);
    }

    @Override
    public ModelNode2 getElementRef(String name) {
        if (TAGGED_VALUES_KEY.equals(name)) {
            return getTaggedValues();
        }
        return super.getElementRef(name);
    }

    /**
     * Reports true as soon as any single item in references, voices or comments, or the tagged
     * value list itself, is owned by a diagram. It checks in that order and stops at the first
     * match. It reads the fields directly instead of using the getters, so it never creates empty
     * lists.
     */
    @Override
    protected boolean isLocalOnly() {
        if (references != null) {
            Iterator iterator = references.iterator();
            while (iterator.hasNext()) {
                // Every item must be a ModelElement35 or the cast throws.
                ModelElement35 element = (ModelElement35) iterator.next();
                if (element.isOwnedByDiagram()) {
                    return true;
                }
            }
        }
        if (voices != null) {
            Iterator iterator = voices.iterator();
            while (iterator.hasNext()) {
                // The voice and comment loops rely on the same cast as the reference loop above.
                ModelElement35 element = (ModelElement35) iterator.next();
                if (element.isOwnedByDiagram()) {
                    return true;
                }
            }
        }
        if (comments != null) {
            Iterator iterator = comments.iterator();
            while (iterator.hasNext()) {
                ModelElement35 element = (ModelElement35) iterator.next();
                if (element.isOwnedByDiagram()) {
                    return true;
                }
            }
        }
        // For tagged values the ownership check applies to the list object, not to its entries.
        if (taggedValues != null && taggedValues.isOwnedByDiagram()) {
            return true;
        }
        return super.isLocalOnly();
    }

    /**
     * Only the quality score and the user id counter are int properties here. Every other name
     * goes to the superclass.
     */
    @Override
    public boolean setIntProperty(String name, int value) {
        if (QUALITY_SCORE_KEY.equals(name)) {
            setQualityScore(value);
            return true;
        } else if (USER_ID_LAST_NUMERIC_VALUE_KEY.equals(name)) {
            setUserIdLastNumericValue(value);
            return true;
        }
        return super.setIntProperty(name, value);
    }

    @Override
    public int getIntProperty(String key) {
        if (QUALITY_SCORE_KEY.equals(key)) {
            return getQualityScore();
        } else if (USER_ID_LAST_NUMERIC_VALUE_KEY.equals(key)) {
            return getUserIdLastNumericValue();
        }
        return super.getIntProperty(key);
    }

    /**
     * The documentation key goes to the plain text here. Rich documentation is set only through
     * setStringPropertyB.
     */
    @Override
    public boolean setStringProperty(String name, String value) {
        if (QUALITY_REASON_KEY.equals(name)) {
            setQualityReason(value);
            return true;
        } else if (DOCUMENTATION_KEY.equals(name)) {
            setDocumentationPlain(value);
            return true;
        } else if (TRANSIT_FROM_KEY.equals(name)) {
            setTransitFrom(value);
            return true;
        } else if (TRANSIT_TO_KEY.equals(name)) {
            setTransitTo(value);
            return true;
        } else if (PM_AUTHOR_KEY.equals(name)) {
            setPmAuthor(value);
            return true;
        } else if (PM_CREATE_DATE_TIME_KEY.equals(name)) {
            setPmCreateDateTime(value);
            return true;
        } else if (PM_LAST_MODIFIED_KEY.equals(name)) {
            setPmLastModified(value);
            return true;
        } else if (USER_ID_KEY.equals(name)) {
            setUserId(value);
            return true;
        }
        return super.setStringProperty(name, value);
    }

    /**
     * Replaces the whole list rather than appending to it. There is no stereotypes branch, so that
     * key goes to the superclass.
     */
    @Override
    public boolean addCollectionProperty(String name, ElementReference value) {
        if (COMMENTS_KEY.equals(name)) {
            setComments(value == null ? null : new CommentList((ElementList3) value));
            return true;
        } else if (VOICES_KEY.equals(name)) {
            setVoices(value == null ? null : new VoiceList((ElementList3) value));
            return true;
        } else if (REFERENCES_KEY.equals(name)) {
            setReferences(value == null ? null : new ReferenceList((ElementList3) value));
            return true;
        }
        return super.addCollectionProperty(name, value);
    }

    /**
     * Like getCollectionProperty, this creates an empty list on demand, but it covers only
     * comments, voices and references.
     */
    @Override
    public ElementReference getListProperty(String key) {
        if (COMMENTS_KEY.equals(key)) {
            return getComments();
        } else if (VOICES_KEY.equals(key)) {
            return getVoices();
        } else if (REFERENCES_KEY.equals(key)) {
            return getReferences();
        }
        return super.getListProperty(key);
    }

    /**
     * Stores the factory in the field paired with the key: comments to voicesOwner, voices to
     * referencesOwner and references to referencesOwnerListener. getProperty reads these fields
     * when it builds the command descriptors.
     */
    @Override
    public void onChange(String key, ElementFactory5 factory) {
        if (COMMENTS_KEY.equals(key)) {
            voicesOwner = factory;
        } else if (VOICES_KEY.equals(key)) {
            referencesOwner = factory;
        } else if (REFERENCES_KEY.equals(key)) {
            referencesOwnerListener = factory;
        } else {
            super.onChange(key, factory);
        }
    }

    /**
     * This path writes the rich documentation field, while setStringProperty with the same key
     * writes the plain text.
     */
    @Override
    public boolean setStringPropertyB(String name, String value) {
        if (DOCUMENTATION_KEY.equals(name)) {
            setDocumentation(value);
            return true;
        }
        return super.setStringPropertyB(name, value);
    }

    /**
     * Passes the flag to resolveDocumentation. Example: documentation null, plain "x" and flag
     * false returns "x" unchanged.
     */
    @Override
    public String getStringPropertyFlag(String key, boolean flag) {
        if (DOCUMENTATION_KEY.equals(key)) {
            return resolveDocumentation(flag);
        }
        return super.getStringPropertyFlag(key, flag);
    }

    /**
     * Has no equality check, so setting the same visibility still commits and fires. The event
     * carries the names rather than the enum values. oldValue is never null here because the field
     * starts as UNSPECIFIED and this method never stores null.
     */
    public void setVisibility(Visibility value) {
        if (value == null) {
            value = Visibility.UNSPECIFIED;
        }
        Visibility oldValue = visibility;
        visibility = value;
        commitChange();
        fireChange(VISIBILITY_KEY, (Object) oldValue.getName(), (Object) value.getName());
        registerChange();
    }

    public Visibility getVisibility() {
        return visibility;
    }

    /**
     * The one-argument form always notifies. The two-argument form with false is used for lazy
     * creation, so building an empty list raises no event.
     */
    public void setStereotypes(StereotypeList value) {
        setStereotypes(value, true);
    }

    public StereotypeList getStereotypes() {
        return getOrCreateStereotypes(true);
    }

    /**
     * Replaces the field first and then detaches the old list's nodes from the cached listener
     * before clearing that list. clear() empties the old list in place, so anyone holding the old
     * list afterwards sees it empty.
     */
    public void setStereotypes(StereotypeList value, boolean notify) {
        StereotypeList oldValue = stereotypes;
        stereotypes = value;
        if (oldValue != null) {
            if (stereotypesListener != null) {
                ModelNode2[] nodes = oldValue.getElements();
                int i = nodes == null ? 0 : nodes.length;
                for (int j = 0; j < i; j++) {
                    nodes[j].removeReferencedBy(stereotypesListener);
                }
            }
            oldValue.clear();
        }
        if (value != null) {
            ModelNode2[] nodes = value.getElements();
            int i = nodes == null ? 0 : nodes.length;
            // The listener is fetched only when the new list has at least one node. An empty list
            // leaves it null, and the loop below then does nothing.
            if (i > 0 && stereotypesListener == null) {
                stereotypesListener = getReferenceProperty("stereotypes");
            }
            for (int j = 0; j < i; j++) {
                nodes[j].addReferencedBy(stereotypesListener);
            }
            // Attaches the list to this element under the stereotypes key with false, whereas the
            // comment, voice and reference lists are attached with true.
            value.attach(this, "stereotypes", false);
        } else {
            // Installing null drops the cached listener, so a later non-empty list obtains a fresh
            // one from getReferenceProperty.
            stereotypesListener = null;
        }
        if (notify) {
            commitChange();
            fireChange(STEREOTYPES_KEY, oldValue, value);
            registerChange();
        }
    }

    /**
     * Creating the empty list passes notify false, so a read through getStereotypes never fires a
     * change event.
     */
    protected StereotypeList getOrCreateStereotypes(boolean create) {
        if (create && stereotypes == null) {
            setStereotypes(new StereotypeListImpl(this), false);
        }
        return stereotypes;
    }

    /**
     * Compares by identity, so a different list with the same contents still counts as a change.
     * The change event fires before the listener is moved from the old list to the new one.
     */
    public void setTaggedValues(TaggedValueList value) {
        if (taggedValues != value) {
            TaggedValueList oldValue = taggedValues;
            taggedValues = value;
            commitChange();
            fireChange(TAGGED_VALUES_KEY, oldValue, value);
            registerChange();
            if (oldValue != null) {
                oldValue.removeReferencedBy(taggedValuesListener);
            }
            if (value != null) {
                if (taggedValuesListener == null) {
                    // One TaggedValueListener is reused for every list installed here until the
                    // list is set to null.
                    taggedValuesListener = new TaggedValueListener(this, TAGGED_VALUES_KEY);
                }
                value.addReferencedBy(taggedValuesListener);
                // re-register the list with the repository it already knows
                ChangeTracker tracker = value.getDirectRepository();
                // The list is re-tracked and handed back its repository only when it already
                // reports one. A list with no repository is left alone.
                if (tracker != null) {
                    tracker.track(value, false);
                    value.setRepository(tracker);
                }
            } else {
                taggedValuesListener = null;
            }
        }
    }

    public TaggedValueList getTaggedValues() {
        return taggedValues;
    }

    /**
     * The old value is kept in i only so that the int change event can report both values.
     */
    public void setQualityScore(int value) {
        if (qualityScore != value) {
            int i = qualityScore;
            qualityScore = value;
            commitChange();
            fireIntChange(QUALITY_SCORE_KEY, i, value);
            registerChange();
        }
    }

    public int getQualityScore() {
        return qualityScore;
    }

    /**
     * A reference check first, then equals, which handles null on either side. Example: old null
     * and new "a" changes; old "a" and new null also changes, since "a".equals(null) is false; "a"
     * and an equal new "a" does nothing.
     */
    public void setQualityReason(String value) {
        if (qualityReason != value && (qualityReason == null || !qualityReason.equals(value))) {
            String oldValue = qualityReason;
            qualityReason = value;
            commitChange();
            fireChange(QUALITY_REASON_KEY, (Object) oldValue, (Object) value);
            registerChange();
        }
    }

    public String getQualityReason() {
        return qualityReason;
    }

    public void setComments(CommentList value) {
        setComments(value, true);
    }

    public CommentList getComments() {
        return getOrCreateComments(true);
    }

    /**
     * Follows the same pattern as setStereotypes, except that the old list is released instead of
     * cleared, and each new node is also re-registered with its own repository.
     */
    public void setComments(CommentList value, boolean notify) {
        CommentList oldValue = comments;
        comments = value;
        if (oldValue != null) {
            if (commentsListener != null) {
                ModelNode2[] nodes = oldValue.getElements();
                int i = nodes == null ? 0 : nodes.length;
                for (int j = 0; j < i; j++) {
                    nodes[j].removeReferencedBy(commentsListener);
                }
            }
            oldValue.release();
        }
        if (value != null) {
            ModelNode2[] nodes = value.getElements();
            int i = nodes == null ? 0 : nodes.length;
            // The listener is created only when the new list has nodes, as for stereotypes.
            if (i > 0 && commentsListener == null) {
                commentsListener = getReferenceProperty("comments");
            }
            for (int j = 0; j < i; j++) {
                nodes[j].addReferencedBy(commentsListener);
                // re-register the node with its repository, keeping its views
                ChangeTracker tracker = nodes[j].getDirectRepository();
                if (tracker != null) {
                    // The node's views are captured before re-tracking. The finally block clears
                    // the views and adds the saved ones back even if track or setRepository
                    // throws. If getModelViewArray itself throws, subscriptions stays null and
                    // nothing is restored.
                    Subscription[] subscriptions = null;
                    try {
                        subscriptions = nodes[j].getModelViewArray();
                        tracker.track(nodes[j], false);
                        nodes[j].setRepository(tracker);
                    } finally {
                        if (subscriptions != null) {
                            nodes[j].clearViewsNoCheck();
                            for (int k = 0; k < subscriptions.length; k++) {
                                nodes[j].addModelView(subscriptions[k]);
                            }
                        }
                    }
                }
            }
            // Attached with true, unlike the stereotype list.
            value.attach(this, "comments", true);
        } else {
            // Installing null drops the cached comments listener.
            commentsListener = null;
        }
        if (notify) {
            commitChange();
            fireChange(COMMENTS_KEY, oldValue, value);
            registerChange();
        }
    }

    /**
     * Lazy creation passes notify false, so getComments on an element without comments fires no
     * event.
     */
    protected CommentList getOrCreateComments(boolean create) {
        if (create && comments == null) {
            setComments(new CommentList(), false);
        }
        return comments;
    }

    /**
     * Fires two events on a real change: the documentation key with the old and new text, then an
     * "htmlDocumentation" boolean event that always reports false to true.
     */
    public void setDocumentation(String value) {
        if (documentation != value && (documentation == null || !documentation.equals(value))) {
            String oldValue = documentation;
            documentation = value;
            commitChange();
            fireChange(DOCUMENTATION_KEY, (Object) oldValue, (Object) value);
            registerChange();
            fireBoolChange("htmlDocumentation", false, true);
        }
    }

    /**
     * Always resolves with true, so when no rich documentation is set the plain text comes back
     * converted by TextUtils.toHtml.
     */
    public String getDocumentation() {
        return resolveDocumentation(true);
    }

    /**
     * Rich documentation wins when set. Otherwise the plain text is returned, localized when the
     * flag is true: with documentation null and plain "x", true gives TextUtils.toHtml("x") and
     * false gives "x".
     */
    public String resolveDocumentation(boolean resolve) {
        if (documentation != null) {
            return documentation;
        } else if (resolve) {
            return TextUtils.toHtml(documentationPlain);
        }
        return documentationPlain;
    }

    /**
     * Fires under DOCUMENTATION_KEY, the same key as setDocumentation, so a listener cannot tell
     * from the key alone which of the two fields changed. It also fires the same
     * "htmlDocumentation" event.
     */
    public void setDocumentationPlain(String value) {
        if (documentationPlain != value && (documentationPlain == null || !documentationPlain.equals(value))) {
            String oldValue = documentationPlain;
            documentationPlain = value;
            commitChange();
            fireChange(DOCUMENTATION_KEY, (Object) oldValue, (Object) value);
            registerChange();
            fireBoolChange("htmlDocumentation", false, true);
        }
    }

    public String getDocumentationPlain() {
        return documentationPlain;
    }

    public void setVoices(VoiceList value) {
        setVoices(value, true);
    }

    public VoiceList getVoices() {
        return getOrCreateVoices(true);
    }

    /**
     * Mirrors setComments for the voices list: nodes are detached from the old listener, the old
     * list is released, and new nodes are wired up and re-tracked with their views kept.
     */
    public void setVoices(VoiceList value, boolean notify) {
        VoiceList oldValue = voices;
        voices = value;
        if (oldValue != null) {
            if (voicesListener != null) {
                ModelNode2[] nodes = oldValue.getElements();
                int i = nodes == null ? 0 : nodes.length;
                for (int j = 0; j < i; j++) {
                    nodes[j].removeReferencedBy(voicesListener);
                }
            }
            oldValue.release();
        }
        if (value != null) {
            ModelNode2[] nodes = value.getElements();
            int i = nodes == null ? 0 : nodes.length;
            if (i > 0 && voicesListener == null) {
                voicesListener = getReferenceProperty("voices");
            }
            for (int j = 0; j < i; j++) {
                nodes[j].addReferencedBy(voicesListener);
                // re-register the node with its repository, keeping its views
                ChangeTracker tracker = nodes[j].getDirectRepository();
                if (tracker != null) {
                    // As with comments, the views are captured before track and restored in
                    // finally.
                    Subscription[] subscriptions = null;
                    try {
                        subscriptions = nodes[j].getModelViewArray();
                        tracker.track(nodes[j], false);
                        nodes[j].setRepository(tracker);
                    } finally {
                        if (subscriptions != null) {
                            nodes[j].clearViewsNoCheck();
                            for (int k = 0; k < subscriptions.length; k++) {
                                nodes[j].addModelView(subscriptions[k]);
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
            fireChange(VOICES_KEY, oldValue, value);
            registerChange();
        }
    }

    /**
     * Creates the empty voice list without an event. getVoices therefore always returns a list.
     */
    protected VoiceList getOrCreateVoices(boolean create) {
        if (create && voices == null) {
            setVoices(new VoiceList(), false);
        }
        return voices;
    }

    public void setReferences(ReferenceList value) {
        setReferences(value, true);
    }

    public ReferenceList getReferences() {
        return getOrCreateReferences(true);
    }

    /**
     * Mirrors setComments for the reference list, using referencesListener.
     */
    public void setReferences(ReferenceList value, boolean notify) {
        ReferenceList oldValue = references;
        references = value;
        if (oldValue != null) {
            if (referencesListener != null) {
                ModelNode2[] nodes = oldValue.getElements();
                int i = nodes == null ? 0 : nodes.length;
                for (int j = 0; j < i; j++) {
                    nodes[j].removeReferencedBy(referencesListener);
                }
            }
            oldValue.release();
        }
        if (value != null) {
            ModelNode2[] nodes = value.getElements();
            int i = nodes == null ? 0 : nodes.length;
            if (i > 0 && referencesListener == null) {
                referencesListener = getReferenceProperty("references");
            }
            for (int j = 0; j < i; j++) {
                nodes[j].addReferencedBy(referencesListener);
                // re-register the node with its repository, keeping its views
                ChangeTracker tracker = nodes[j].getDirectRepository();
                if (tracker != null) {
                    // As with comments, the views are captured before track and restored in
                    // finally.
                    Subscription[] subscriptions = null;
                    try {
                        subscriptions = nodes[j].getModelViewArray();
                        tracker.track(nodes[j], false);
                        nodes[j].setRepository(tracker);
                    } finally {
                        if (subscriptions != null) {
                            nodes[j].clearViewsNoCheck();
                            for (int k = 0; k < subscriptions.length; k++) {
                                nodes[j].addModelView(subscriptions[k]);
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
            fireChange(REFERENCES_KEY, oldValue, value);
            registerChange();
        }
    }

    /**
     * Creates the empty reference list without an event. getReferences therefore never returns
     * null.
     */
    protected ReferenceList getOrCreateReferences(boolean create) {
        if (create && references == null) {
            setReferences(new ReferenceList(), false);
        }
        return references;
    }

    /**
     * Null-safe string comparison as in setQualityReason. Only a real change is committed and
     * announced.
     */
    public void setTransitFrom(String value) {
        if (transitFrom != value && (transitFrom == null || !transitFrom.equals(value))) {
            String oldValue = transitFrom;
            transitFrom = value;
            commitChange();
            fireChange(TRANSIT_FROM_KEY, (Object) oldValue, (Object) value);
            registerChange();
        }
    }

    public String getTransitFrom() {
        return transitFrom;
    }

    /**
     * Same comparison and event sequence as setTransitFrom, under the transitTo key.
     */
    public void setTransitTo(String value) {
        if (transitTo != value && (transitTo == null || !transitTo.equals(value))) {
            String oldValue = transitTo;
            transitTo = value;
            commitChange();
            fireChange(TRANSIT_TO_KEY, (Object) oldValue, (Object) value);
            registerChange();
        }
    }

    public String getTransitTo() {
        return transitTo;
    }

    /**
     * Compares by identity, fires the change, and then moves the PmListener from the old value to
     * the new one. The listener is created once, reused for later values, and dropped when the
     * value becomes null.
     */
    public void setPmStatus(PmStatus value) {
        if (pmStatus != value) {
            PmStatus oldValue = pmStatus;
            pmStatus = value;
            commitChange();
            fireChange(PM_STATUS_KEY, oldValue, value);
            registerChange();
            if (oldValue != null) {
                oldValue.removeReferencedBy(pmStatusListener);
            }
            if (value != null) {
                if (pmStatusListener == null) {
                    pmStatusListener = new PmListener(this, PM_STATUS_KEY);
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
     * Same identity check and listener handling as setPmStatus, with its own PmListener under the
     * difficulty key.
     */
    public void setPmDifficulty(PmDifficulty value) {
        if (pmDifficulty != value) {
            PmDifficulty oldValue = pmDifficulty;
            pmDifficulty = value;
            commitChange();
            fireChange(PM_DIFFICULTY_KEY, oldValue, value);
            registerChange();
            if (oldValue != null) {
                oldValue.removeReferencedBy(pmDifficultyListener);
            }
            if (value != null) {
                if (pmDifficultyListener == null) {
                    pmDifficultyListener = new PmListener(this, PM_DIFFICULTY_KEY);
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
     * Same pattern as setPmStatus, under the priority key.
     */
    public void setPmPriority(PmPriority value) {
        if (pmPriority != value) {
            PmPriority oldValue = pmPriority;
            pmPriority = value;
            commitChange();
            fireChange(PM_PRIORITY_KEY, oldValue, value);
            registerChange();
            if (oldValue != null) {
                oldValue.removeReferencedBy(pmPriorityListener);
            }
            if (value != null) {
                if (pmPriorityListener == null) {
                    pmPriorityListener = new PmListener(this, PM_PRIORITY_KEY);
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
     * Same pattern as setPmStatus, under the version key.
     */
    public void setPmVersion(PmVersion value) {
        if (pmVersion != value) {
            PmVersion oldValue = pmVersion;
            pmVersion = value;
            commitChange();
            fireChange(PM_VERSION_KEY, oldValue, value);
            registerChange();
            if (oldValue != null) {
                oldValue.removeReferencedBy(pmVersionListener);
            }
            if (value != null) {
                if (pmVersionListener == null) {
                    pmVersionListener = new PmListener(this, PM_VERSION_KEY);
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
     * Same pattern as setPmStatus, under the iteration key.
     */
    public void setPmIteration(PmIteration value) {
        if (pmIteration != value) {
            PmIteration oldValue = pmIteration;
            pmIteration = value;
            commitChange();
            fireChange(PM_ITERATION_KEY, oldValue, value);
            registerChange();
            if (oldValue != null) {
                oldValue.removeReferencedBy(pmIterationListener);
            }
            if (value != null) {
                if (pmIterationListener == null) {
                    pmIterationListener = new PmListener(this, PM_ITERATION_KEY);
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
     * Same pattern as setPmStatus, under the phase key.
     */
    public void setPmPhase(PmPhase value) {
        if (pmPhase != value) {
            PmPhase oldValue = pmPhase;
            pmPhase = value;
            commitChange();
            fireChange(PM_PHASE_KEY, oldValue, value);
            registerChange();
            if (oldValue != null) {
                oldValue.removeReferencedBy(pmPhaseListener);
            }
            if (value != null) {
                if (pmPhaseListener == null) {
                    pmPhaseListener = new PmListener(this, PM_PHASE_KEY);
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
     * Same pattern as setPmStatus, under the discipline key.
     */
    public void setPmDiscipline(PmDiscipline value) {
        if (pmDiscipline != value) {
            PmDiscipline oldValue = pmDiscipline;
            pmDiscipline = value;
            commitChange();
            fireChange(PM_DISCIPLINE_KEY, oldValue, value);
            registerChange();
            if (oldValue != null) {
                oldValue.removeReferencedBy(pmDisciplineListener);
            }
            if (value != null) {
                if (pmDisciplineListener == null) {
                    pmDisciplineListener = new PmListener(this, PM_DISCIPLINE_KEY);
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
     * Uses the null-safe comparison. Setting null is allowed, and save then passes null to
     * writeString, because the author is written unconditionally.
     */
    public void setPmAuthor(String value) {
        if (pmAuthor != value && (pmAuthor == null || !pmAuthor.equals(value))) {
            String oldValue = pmAuthor;
            pmAuthor = value;
            commitChange();
            fireChange(PM_AUTHOR_KEY, (Object) oldValue, (Object) value);
            registerChange();
        }
    }

    public String getPmAuthor() {
        return pmAuthor;
    }

    /**
     * Same comparison as setPmAuthor. loadChildren can set this to null when the file has no
     * creation-time entry.
     */
    public void setPmCreateDateTime(String value) {
        if (pmCreateDateTime != value && (pmCreateDateTime == null || !pmCreateDateTime.equals(value))) {
            String oldValue = pmCreateDateTime;
            pmCreateDateTime = value;
            commitChange();
            fireChange(PM_CREATE_DATE_TIME_KEY, (Object) oldValue, (Object) value);
            registerChange();
        }
    }

    public String getPmCreateDateTime() {
        return pmCreateDateTime;
    }

    /**
     * Commits and fires the change, but unlike the neighbouring string setters it does not call
     * registerChange afterwards.
     */
    public void setPmLastModified(String value) {
        if (pmLastModified != value && (pmLastModified == null || !pmLastModified.equals(value))) {
            String oldValue = pmLastModified;
            pmLastModified = value;
            commitChange();
            fireChange(PM_LAST_MODIFIED_KEY, (Object) oldValue, (Object) value);
        }
    }

    public String getPmLastModified() {
        return pmLastModified;
    }

    /**
     * After the usual sequence, it asks ElementIdManager to refresh this element, so the manager
     * sees the new id only after the change events have fired.
     */
    public void setUserId(String value) {
        if (userId != value && (userId == null || !userId.equals(value))) {
            String oldValue = userId;
            userId = value;
            commitChange();
            fireChange(USER_ID_KEY, (Object) oldValue, (Object) value);
            registerChange();
            ElementIdManager.getInstance().refreshElement(this);
        }
    }

    public String getUserId() {
        return userId;
    }

    /**
     * Uses a plain int comparison. Zero is the default, is not saved, and is the loadChildren
     * fallback, so a file without the entry leaves the current value unchanged.
     */
    public void setUserIdLastNumericValue(int value) {
        if (userIdLastNumericValue != value) {
            int i = userIdLastNumericValue;
            userIdLastNumericValue = value;
            commitChange();
            fireIntChange(USER_ID_LAST_NUMERIC_VALUE_KEY, i, value);
            registerChange();
        }
    }

    public int getUserIdLastNumericValue() {
        return userIdLastNumericValue;
    }
}
