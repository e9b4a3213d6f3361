/*
 * Holds the editable properties of an activity model element on top of ModelElement: two flags,
 * visibility, stereotypes, tagged values, quality data, documentation in rich and plain form, four
 * child collections, seven project-management references, authoring strings and a user ID. Callers
 * reach them either through typed getters and setters or through string-keyed dispatch methods
 * (getProperty, the set/get*Property family, getReferenceProperty), which route known keys to
 * those accessors and hand any other key to the superclass. Most setters skip unchanged values and
 * otherwise store, call commitChange, fire a change event and call registerChange. Referenced
 * elements also get a per-property listener moved from the old value to the new one.
 * buildSaveStateInner writes mostly non-default values, and loadChildren and loadExtras read them
 * back through the same setters, so loaded values raise the same notifications as edits.
 */
package app.model;

import java.io.IOException;
import java.util.Iterator;

/**
 * The collection and reference fields stay null until a setter, a loader or a lazy getter fills
 * them, and the save code writes a collection only when its field is non-null.
 */
public class ActivityElement2 extends ModelElement {

    /**
     * The dispatch methods below compare keys against string literals with the same text as these
     * constants, not against the constants themselves, so renaming a key means changing both
     * places.
     */
    public static final String MUST_ISOLATE_KEY = "mustIsolate";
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
    public static final String VARIABLES_KEY = "variables";

    /**
     * Most defaults here are the values buildSaveStateInner leaves out: false flags, UNSPECIFIED
     * visibility, a quality score of -1, empty plain documentation and a zero numeric ID counter.
     * pmAuthor and pmCreateDateTime are written on every save whatever they hold.
     */
    private boolean mustIsolate = false;
    private boolean leaf = false;
    /**
     * Starts as UNSPECIFIED, and setVisibility turns null into UNSPECIFIED, so setVisibility can
     * always call getName on the old value.
     */
    private Visibility visibility = Visibility.UNSPECIFIED;
    private StereotypeList stereotypes = null;
    /**
     * Listener added to every stereotype element through addReferencedBy. getReferenceProperty
     * creates it on demand, and setStereotypes clears it when the list is set to null.
     */
    private ChangeListener2 stereotypesHandler;
    private TaggedValueList taggedValues = null;
    /**
     * Created inside setTaggedValues rather than through getReferenceProperty, and reset to null
     * when the tagged value list is removed.
     */
    private ChangeListener2 taggedValuesHandler;
    /**
     * -1 means no score. The save code skips -1, and the property descriptor declares -1 as its
     * default.
     */
    private int qualityScore = -1;
    private String qualityReason = null;
    private CommentList comments = null;
    private ChangeListener2 commentsHandler;
    /**
     * Factory supplied through onChange and passed to the comments ElementCommand that getProperty
     * builds. It stays null until onChange delivers one for the comments key.
     */
    private ElementFactory5 commentsSource;
    /**
     * Rich form of the documentation. While it is null, getDocumentation falls back on
     * plainDocumentation.
     */
    private String documentation;
    /**
     * Plain form of the documentation. The empty string is its default and the one value the save
     * code omits for it.
     */
    private String plainDocumentation = "";
    private VoiceList voices = null;
    private ChangeListener2 voicesHandler;
    private ElementFactory5 voicesSource;
    private ReferenceList references = null;
    private ChangeListener2 referencesHandler;
    private ElementFactory5 referencesSource;
    private String transitFrom = null;
    private String transitTo = null;
    private PmStatus pmStatus = null;
    /**
     * One listener field per project-management reference. Each setter creates a PmListener for
     * its own key when the first value arrives and drops it when the value becomes null.
     */
    private ChangeListener2 pmStatusHandler;
    private PmDifficulty pmDifficulty = null;
    private ChangeListener2 pmDifficultyHandler;
    private PmPriority pmPriority = null;
    private ChangeListener2 pmPriorityHandler;
    private PmVersion pmVersion = null;
    private ChangeListener2 pmVersionHandler;
    private PmIteration pmIteration = null;
    private ChangeListener2 pmIterationHandler;
    private PmPhase pmPhase = null;
    private ChangeListener2 pmPhaseHandler;
    private PmDiscipline pmDiscipline = null;
    private ChangeListener2 pmDisciplineHandler;
    /**
     * Both values are fetched from DefaultsProvider when the instance is built. loadChildren
     * overwrites them, with null when the file lacks the entry.
     */
    private String pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();
    private String pmCreateDateTime = DefaultsProvider.getInstance().getCreateDateTime();
    private String pmLastModified = null;
    private String userID = null;
    /**
     * Zero is the default and is omitted when saving. setIntProperty and the load path can change
     * it.
     */
    private int userIDLastNumericValue = 0;
    private VariableSet variables = null;
    private ChangeListener2 variablesHandler;
    private ElementFactory5 variablesSource;

    /**
     * Passes the element type to the superclass and then sets the meta value to Activity, whatever
     * ElementType was given.
     */
    public ActivityElement2(ElementType elementType) {
        super(elementType);
        setMetaValue("Activity");
    }

    /**
     * Returns without any event when the value is unchanged. Otherwise it stores the new value
     * before commitChange and fires a boolean event carrying the old and new value, then calls
     * registerChange.
     */
    public void setMustIsolate(boolean value) {
        if (mustIsolate != value) {
            boolean oldValue = mustIsolate;
            mustIsolate = value;
            commitChange();
            fireBoolChange("mustIsolate", oldValue, value);
            registerChange();
        }
    }

    public boolean isMustIsolate() {
        return mustIsolate;
    }

    @Override
    public PropertyDescriptor getProperty(String key) {
        if ("mustIsolate".equals(key)) {
            return new BooleanPropertyDescriptor(this, "mustIsolate", "Must Isolate", true, false);
        }
        if ("leaf".equals(key)) {
            return new BooleanPropertyDescriptor(this, "leaf", "Leaf", true, false);
        }
        if ("visibility".equals(key)) {
            // The descriptor lists the display names for visibility, with Unspecified as its
            // default, matching the UNSPECIFIED value the field starts with.
            return new EnumDescriptor(this, "visibility", "Visibility", false, "Unspecified", new String[] {"Unspecified", "private", "protected", "package", "protected internal", "internal", "public"}, false);
        }
        if ("stereotypes".equals(key)) {
            return new ProxyValueHolder(this, "stereotypes", "Stereotypes", false, new String[] {"Stereotype"}, getOrCreateStereotypes(true));
        }
        if ("taggedValues".equals(key)) {
            return new TaggedValuesDescriptor(this, "taggedValues", "Tagged Values", true, new String[] {"TaggedValueContainer"}, false);
        }
        if ("qualityScore".equals(key)) {
            return new IntPropertyDescriptor(this, "qualityScore", "Quality Score", true, -1);
        }
        if ("qualityReason".equals(key)) {
            return new StringProperty(this, "qualityReason", "Quality Reason", true, null);
        }
        if ("comments".equals(key)) {
            // commentsSource may still be null here if onChange has not yet delivered a factory
            // for comments. The same applies to the voices, references and variables descriptors.
            return new ElementCommand(this, "comments", "Comments", true, new String[] {"Comment"}, commentsSource);
        }
        if ("documentation".equals(key)) {
            return new DocumentationProperty(this, "documentation", "Documentation", true, null);
        }
        if ("voices".equals(key)) {
            return new ElementCommand(this, "voices", "Voices", true, new String[] {"Voice"}, voicesSource);
        }
        if ("references".equals(key)) {
            return new ElementCommand(this, "references", "References", true, new String[] {"Reference"}, referencesSource);
        }
        if ("transitFrom".equals(key)) {
            return new StringProperty(this, "transitFrom", "Transit From", true, null);
        }
        if ("transitTo".equals(key)) {
            return new StringProperty(this, "transitTo", "Transit To", true, null);
        }
        if ("pmStatus".equals(key)) {
            return new EnumPropertyDescriptor(this, "pmStatus", "Pm Status", true, new String[] {"PMStatus"});
        }
        if ("pmDifficulty".equals(key)) {
            return new EnumPropertyDescriptor(this, "pmDifficulty", "Pm Difficulty", true, new String[] {"PMDifficulty"});
        }
        if ("pmPriority".equals(key)) {
            return new EnumPropertyDescriptor(this, "pmPriority", "Pm Priority", true, new String[] {"PMPriority"});
        }
        if ("pmVersion".equals(key)) {
            return new EnumPropertyDescriptor(this, "pmVersion", "Pm Version", true, new String[] {"PMVersion"});
        }
        if ("pmIteration".equals(key)) {
            return new EnumPropertyDescriptor(this, "pmIteration", "Pm Iteration", true, new String[] {"PMIteration"});
        }
        if ("pmPhase".equals(key)) {
            return new EnumPropertyDescriptor(this, "pmPhase", "Pm Phase", true, new String[] {"PMPhase"});
        }
        if ("pmDiscipline".equals(key)) {
            return new EnumPropertyDescriptor(this, "pmDiscipline", "Pm Discipline", true, new String[] {"PMDiscipline"});
        }
        if ("pmAuthor".equals(key)) {
            // The default shown by the descriptor is fetched from DefaultsProvider on each call,
            // the same source the field initializer uses.
            return new StringProperty(this, "pmAuthor", "Pm Author", true, DefaultsProvider.getInstance().getDefaultAuthor());
        }
        if ("pmCreateDateTime".equals(key)) {
            return new StringProperty(this, "pmCreateDateTime", "Pm Create Date Time", true, DefaultsProvider.getInstance().getCreateDateTime());
        }
        if ("pmLastModified".equals(key)) {
            return new StringProperty(this, "pmLastModified", "Pm Last Modified", true, null);
        }
        if ("userID".equals(key)) {
            return new StringProperty(this, "userID", "User ID", true, null);
        }
        if ("userIDLastNumericValue".equals(key)) {
            return new IntPropertyDescriptor(this, "userIDLastNumericValue", "User IDLast Numeric Value", true, 0);
        }
        if ("variables".equals(key)) {
            return new ElementCommand(this, "variables", "Variables", true, new String[] {"Variable"}, variablesSource);
        }
        return super.getProperty(key);
    }

    @Override
    public ChangeListener2 getReferenceProperty(String key) {
        if ("stereotypes".equals(key)) {
            if (stereotypesHandler == null) {
                stereotypesHandler = new StereotypeListener(this, "stereotypes");
            }
            return stereotypesHandler;
        }
        if ("comments".equals(key)) {
            if (commentsHandler == null) {
                commentsHandler = new CollectionListener(this, "comments");
            }
            return commentsHandler;
        }
        if ("voices".equals(key)) {
            if (voicesHandler == null) {
                voicesHandler = new CollectionListener(this, "voices");
            }
            return voicesHandler;
        }
        if ("references".equals(key)) {
            if (referencesHandler == null) {
                referencesHandler = new CollectionListener(this, "references");
            }
            return referencesHandler;
        }
        if ("variables".equals(key)) {
            if (variablesHandler == null) {
                variablesHandler = new CollectionListener(this, "variables");
            }
            return variablesHandler;
        }
        return super.getReferenceProperty(key);
    }

    @Override
    protected XmlElement buildSaveStateInner(WriteContext context) throws IOException {
        XmlElement element = super.buildSaveStateInner(context);
        if (mustIsolate) {
            writeBoolean(element, "mustIsolate", mustIsolate);
        }
        if (leaf) {
            writeBoolean(element, "leaf", leaf);
        }
        // Visibility is stored as the integer of its code, with -1 for null. loadExtras maps -1
        // back to null, which setVisibility then turns into UNSPECIFIED.
        if (visibility == null || !visibility.equals(Visibility.UNSPECIFIED)) {
            writeInt(element, "visibility", visibility == null ? -1 : (int) visibility.code);
        }
        if (stereotypes != null) {
            // The final argument is false for stereotypes and the project-management references
            // and true for every other child. The load methods read each child back with the same
            // flag.
            writeChild(element, context, "stereotypes", stereotypes, false);
        }
        if (taggedValues != null) {
            writeChild(element, context, "taggedValues", taggedValues, true);
        }
        if (qualityScore != -1) {
            writeInt(element, "qualityScore", qualityScore);
        }
        if (qualityReason != null) {
            writeString(element, "qualityReason", qualityReason);
        }
        if (comments != null) {
            writeChild(element, context, "comments", comments, true);
        }
        if (documentation != null) {
            writeString(element, "documentation", documentation);
        }
        // The plain text goes under its own documentation_plain key, separate from the rich
        // documentation key, and is skipped only when it is the empty string.
        if (plainDocumentation == null || !plainDocumentation.equals("")) {
            writeString(element, "documentation_plain", plainDocumentation);
        }
        if (voices != null) {
            writeChild(element, context, "voices", voices, true);
        }
        if (references != null) {
            writeChild(element, context, "references", references, true);
        }
        if (transitFrom != null) {
            writeString(element, "transitFrom", transitFrom);
        }
        if (transitTo != null) {
            writeString(element, "transitTo", transitTo);
        }
        if (pmStatus != null) {
            writeChild(element, context, "pmStatus", pmStatus, false);
        }
        if (pmDifficulty != null) {
            writeChild(element, context, "pmDifficulty", pmDifficulty, false);
        }
        if (pmPriority != null) {
            writeChild(element, context, "pmPriority", pmPriority, false);
        }
        if (pmVersion != null) {
            writeChild(element, context, "pmVersion", pmVersion, false);
        }
        if (pmIteration != null) {
            writeChild(element, context, "pmIteration", pmIteration, false);
        }
        if (pmPhase != null) {
            writeChild(element, context, "pmPhase", pmPhase, false);
        }
        if (pmDiscipline != null) {
            writeChild(element, context, "pmDiscipline", pmDiscipline, false);
        }
        // These two are written unconditionally, so a null value is handed to writeString as is.
        writeString(element, "pmAuthor", pmAuthor);
        writeString(element, "pmCreateDateTime", pmCreateDateTime);
        if (pmLastModified != null) {
            writeString(element, "pmLastModified", pmLastModified);
        }
        if (userID != null) {
            writeString(element, "userID", userID);
        }
        if (userIDLastNumericValue != 0) {
            writeInt(element, "userIDLastNumericValue", userIDLastNumericValue);
        }
        if (variables != null) {
            writeChild(element, context, "variables", variables, true);
        }
        return element;
    }

    @Override
    protected void loadChildren(XmlElement element, ReadContext reader, ReadOptions options) throws IOException, ParseException {
        super.loadChildren(element, reader, options);
        setMustIsolate(readBoolean(element, "mustIsolate", mustIsolate));
        setLeaf(readBoolean(element, "leaf", leaf));
        // A null result keeps the current tagged value list. Only a list found in the element
        // replaces it.
        TaggedValueList taggedValueList = (TaggedValueList) readChild(element, reader, "taggedValues", taggedValues, true, options);
        if (taggedValueList != null) {
            setTaggedValues(taggedValueList);
        }
        setQualityScore(readInt(element, "qualityScore", qualityScore));
        setQualityReason(readString(element, "qualityReason", qualityReason));
        // A null array sets the comment list to null. Otherwise a fresh empty list is installed
        // first and then filled through add, so the per-element referencing loop in setComments
        // runs over zero elements here. Voices, references and variables below follow the same
        // steps.
        ModelNode2[] commentElements = readChildren(element,reader, "comments", (ModelNode2[]) null, true, options);
        if (commentElements == null) {
            setComments((CommentList) null);
        } else {
            int length = commentElements.length;
            setComments(new CommentList());
            for (int index = 0; index < length; index++) {
                comments.add(commentElements[index]);
            }
        }
        // Both documentation forms are read back through their setters, so each one that changes
        // fires a documentation event and an htmlDocumentation event.
        setDocumentation(readString(element,  "documentation", documentation));
        setPlainDocumentation(readString(element, "documentation_plain", plainDocumentation));
        ModelNode2[] voiceElements = readChildren(element, reader, "voices", (ModelNode2[]) null, true, options);
        if (voiceElements == null) {
            setVoices((VoiceList) null);
        } else {
            int length = voiceElements.length;
            setVoices(new VoiceList());
            for (int index = 0; index < length; index++) {
                voices.add(voiceElements[index]);
            }
        }
        ModelNode2[] referenceElements = readChildren(element, reader, "references", (ModelNode2[]) null, true, options);
        if (referenceElements == null) {
            setReferences((ReferenceList) null);
        } else {
            int length = referenceElements.length;
            setReferences(new ReferenceList());
            for (int index = 0; index < length; index++) {
                references.add(referenceElements[index]);
            }
        }
        setTransitFrom(readString(element, "transitFrom", transitFrom));
        setTransitTo(readString(element, "transitTo", transitTo));
        // The explicit null fallback means a missing entry sets the author to null rather than
        // keeping the value from DefaultsProvider.
        setPmAuthor(readString(element, "pmAuthor", (String) null));
        setPmCreateDateTime(readString(element,"pmCreateDateTime", (String) null));
        setPmLastModified(readString(element,"pmLastModified", pmLastModified));
        setUserID(readString(element, "userID", userID));
        setUserIDLastNumericValue(readInt(element,"userIDLastNumericValue", userIDLastNumericValue));
        ModelNode2[] variableElements = readChildren(element, reader,"variables", (ModelNode2[]) null, true, options);
        if (variableElements == null) {
            setVariables((VariableSet) null);
        } else {
            int length = variableElements.length;
            setVariables(new VariableSet());
            for (int index = 0; index < length; index++) {
                variables.add(variableElements[index]);
            }
        }
    }

    @Override
    protected void loadExtras(XmlElement element, ReadContext reader, ReadOptions options) throws IOException, ParseException {
        super.loadExtras(element, reader, options);
        int visibilityValue = readInt(element,"visibility", -1);
        if (visibilityValue == -1) {
            setVisibility((Visibility) null);
        } else {
            // The stored integer is narrowed to a char before lookup, matching the char code that
            // buildSaveStateInner widened to an int.
            setVisibility(Visibility.fromCode((char) visibilityValue));
        }
        // A missing entry sets the stereotype list to null. Found elements are added to a new
        // StereotypeListImpl owned by this element after it has been installed.
        ModelNode2[] stereotypeElements = readChildren(element, reader, "stereotypes", (ModelNode2[]) null, false, options);
        if (stereotypeElements == null) {
            setStereotypes((StereotypeList) null);
        } else {
            int length = stereotypeElements.length;
            setStereotypes(new StereotypeListImpl(this));
            for (int index = 0; index < length; index++) {
                stereotypes.add(stereotypeElements[index]);
            }
        }
        // Each project-management reference is replaced only when the element holds one. A missing
        // entry keeps the current value instead of clearing it.
        PmStatus pmStatusValue = (PmStatus) readChild(element, reader, "pmStatus", pmStatus, false, options);
        if (pmStatusValue != null) {
            setPmStatus(pmStatusValue);
        }
        PmDifficulty pmDifficultyValue = (PmDifficulty) readChild(element, reader, "pmDifficulty", pmDifficulty, false, options);
        if (pmDifficultyValue != null) {
            setPmDifficulty(pmDifficultyValue);
        }
        PmPriority pmPriorityValue = (PmPriority) readChild(element, reader, "pmPriority", pmPriority, false, options);
        if (pmPriorityValue != null) {
            setPmPriority(pmPriorityValue);
        }
        PmVersion pmVersionValue = (PmVersion) readChild(element, reader, "pmVersion", pmVersion, false, options);
        if (pmVersionValue != null) {
            setPmVersion(pmVersionValue);
        }
        PmIteration pmIterationValue = (PmIteration) readChild(element, reader, "pmIteration", pmIteration, false, options);
        if (pmIterationValue != null) {
            setPmIteration(pmIterationValue);
        }
        PmPhase pmPhaseValue = (PmPhase) readChild(element,  reader, "pmPhase", pmPhase, false, options);
        if (pmPhaseValue != null) {
            setPmPhase(pmPhaseValue);
        }
        PmDiscipline pmDisciplineValue = (PmDiscipline) readChild(element,  reader, "pmDiscipline", pmDiscipline, false, options);
        if (pmDisciplineValue != null) {
            setPmDiscipline(pmDisciplineValue);
        }
    }

    @Override
    public boolean setBooleanProperty(String key, boolean value) {
        if ("mustIsolate".equals(key)) {
            setMustIsolate(value);
            return true;
        }
        if ("leaf".equals(key)) {
            setLeaf(value);
            return true;
        }
        return super.setBooleanProperty(key, value);
    }

    @Override
    public boolean isBooleanFlag(String key) {
        if ("mustIsolate".equals(key)) {
            return isMustIsolate();
        }
        if ("leaf".equals(key)) {
            return isLeaf();
        }
        return super.isBooleanFlag(key);
    }

    @Override
    public String getPropertyValue(String key) {
        if ("mustIsolate".equals(key)) {
            return String.valueOf(isMustIsolate());
        }
        if ("leaf".equals(key)) {
            return String.valueOf(isLeaf());
        }
        if ("visibility".equals(key)) {
            return getVisibility() == null ? null : String.valueOf(getVisibility());
        }
        if ("qualityScore".equals(key)) {
            return String.valueOf(getQualityScore());
        }
        if ("qualityReason".equals(key)) {
            return getQualityReason();
        }
        if ("documentation".equals(key)) {
            return getPlainDocumentation();
        }
        if ("transitFrom".equals(key)) {
            return getTransitFrom();
        }
        if ("transitTo".equals(key)) {
            return getTransitTo();
        }
        if ("pmAuthor".equals(key)) {
            return getPmAuthor();
        }
        if ("pmCreateDateTime".equals(key)) {
            return getPmCreateDateTime();
        }
        if ("pmLastModified".equals(key)) {
            return getPmLastModified();
        }
        if ("userID".equals(key)) {
            return getUserID();
        }
        if ("userIDLastNumericValue".equals(key)) {
            return String.valueOf(getUserIDLastNumericValue());
        }
        return super.getPropertyValue(key);
    }

    @Override
    public boolean setEnumProperty(String key, String value) {
        if ("visibility".equals(key)) {
            setVisibility(Visibility.fromName(value));
            return true;
        }
        return super.setEnumProperty(key, value);
    }

    @Override
    public String getStringProperty(String key) {
        if ("visibility".equals(key)) {
            Visibility visibility1 = getVisibility();
            return visibility1 == null ? null : visibility1.getName();
        }
        return super.getStringProperty(key);
    }

    @Override
    public boolean setCollectionProperty(String key, ElementReference reference) {
        if ("stereotypes".equals(key)) {
            setStereotypes(new StereotypeListImpl(this, (ElementList3) reference));
            return true;
        }
        if ("comments".equals(key)) {
            setComments(reference == null ? null : new CommentList((ElementList3) reference));
            return true;
        }
        if ("voices".equals(key)) {
            setVoices(reference == null ? null : new VoiceList((ElementList3) reference));
            return true;
        }
        if ("references".equals(key)) {
            setReferences(reference == null ? null : new ReferenceList((ElementList3) reference));
            return true;
        }
        if ("variables".equals(key)) {
            setVariables(reference == null ? null : new VariableSet((ElementList3) reference));
            return true;
        }
        return super.setCollectionProperty(key, reference);
    }

    @Override
    public ElementReference getCollectionProperty(String key) {
        if ("stereotypes".equals(key)) {
            return getOrCreateStereotypes(true);
        }
        if ("comments".equals(key)) {
            return getComments();
        }
        if ("voices".equals(key)) {
            return getVoices();
        }
        if ("references".equals(key)) {
            return getReferences();
        }
        if ("variables".equals(key)) {
            return getVariables();
        }
        return super.getCollectionProperty(key);
    }

    @Override
    public boolean setElementProperty(String key, ModelNode2 element) {
        if ("taggedValues".equals(key)) {
            setTaggedValues((TaggedValueList) element);
            return true;
        }
        if ("pmStatus".equals(key)) {
            setPmStatus((PmStatus) element);
            return true;
        }
        if ("pmDifficulty".equals(key)) {
            setPmDifficulty((PmDifficulty) element);
            return true;
        }
        if ("pmPriority".equals(key)) {
            setPmPriority((PmPriority) element);
            return true;
        }
        if ("pmVersion".equals(key)) {
            setPmVersion((PmVersion) element);
            return true;
        }
        if ("pmIteration".equals(key)) {
            setPmIteration((PmIteration) element);
            return true;
        }
        if ("pmPhase".equals(key)) {
            setPmPhase((PmPhase) element);
            return true;
        }
        if ("pmDiscipline".equals(key)) {
            setPmDiscipline((PmDiscipline) element);
            return true;
        }
        return super.setElementProperty(key, element);
    }

    @Override
    public ModelNode2 getElementProperty(String key) {
        if ("taggedValues".equals(key)) {
            return getTaggedValues();
        }
        if ("pmStatus".equals(key)) {
            return getPmStatus();
        }
        if ("pmDifficulty".equals(key)) {
            return getPmDifficulty();
        }
        if ("pmPriority".equals(key)) {
            return getPmPriority();
        }
        if ("pmVersion".equals(key)) {
            return getPmVersion();
        }
        if ("pmIteration".equals(key)) {
            return getPmIteration();
        }
        if ("pmPhase".equals(key)) {
            return getPmPhase();
        }
        if ("pmDiscipline".equals(key)) {
            return getPmDiscipline();
        }
        return super.getElementProperty(key);
    }

    @Override
    public boolean addElementProperty(String key, ModelNode2 element) {
        if ("taggedValues".equals(key)) {
            setTaggedValues((TaggedValueList) element);
            return true;
        }
        return super.addElementProperty(key, element);
    }

    @Override
    public ModelNode2 getElementRef(String key) {
        if ("taggedValues".equals(key)) {
            return getTaggedValues();
        }
        return super.getElementRef(key);
    }

    @Override
    protected boolean isLocalOnly() {
        if (variables != null) {
            Iterator iterator = variables.iterator();
            while (iterator.hasNext()) {
                if (((ModelElement35) iterator.next()).isOwnedByDiagram()) {
                    return true;
                }
            }
        }
        if (references != null) {
            Iterator iterator = references.iterator();
            while (iterator.hasNext()) {
                if (((ModelElement35) iterator.next()).isOwnedByDiagram()) {
                    return true;
                }
            }
        }
        if (voices != null) {
            Iterator iterator = voices.iterator();
            while (iterator.hasNext()) {
                if (((ModelElement35) iterator.next()).isOwnedByDiagram()) {
                    return true;
                }
            }
        }
        if (comments != null) {
            Iterator iterator = comments.iterator();
            while (iterator.hasNext()) {
                if (((ModelElement35) iterator.next()).isOwnedByDiagram()) {
                    return true;
                }
            }
        }
        if (taggedValues != null && taggedValues.isOwnedByDiagram()) {
            return true;
        }
        return super.isLocalOnly();
    }

    @Override
    public boolean setIntProperty(String key, int value) {
        if ("qualityScore".equals(key)) {
            setQualityScore(value);
            return true;
        }
        if ("userIDLastNumericValue".equals(key)) {
            setUserIDLastNumericValue(value);
            return true;
        }
        return super.setIntProperty(key, value);
    }

    @Override
    public int getIntProperty(String key) {
        if ("qualityScore".equals(key)) {
            return getQualityScore();
        }
        if ("userIDLastNumericValue".equals(key)) {
            return getUserIDLastNumericValue();
        }
        return super.getIntProperty(key);
    }

    @Override
    public boolean setStringProperty(String key, String value) {
        if ("qualityReason".equals(key)) {
            setQualityReason(value);
            return true;
        }
        if ("documentation".equals(key)) {
            setPlainDocumentation(value);
            return true;
        }
        if ("transitFrom".equals(key)) {
            setTransitFrom(value);
            return true;
        }
        if ("transitTo".equals(key)) {
            setTransitTo(value);
            return true;
        }
        if ("pmAuthor".equals(key)) {
            setPmAuthor(value);
            return true;
        }
        if ("pmCreateDateTime".equals(key)) {
            setPmCreateDateTime(value);
            return true;
        }
        if ("pmLastModified".equals(key)) {
            setPmLastModified(value);
            return true;
        }
        if ("userID".equals(key)) {
            setUserID(value);
            return true;
        }
        return super.setStringProperty(key, value);
    }

    @Override
    public boolean addCollectionProperty(String key, ElementReference reference) {
        if ("comments".equals(key)) {
            setComments(reference == null ? null : new CommentList((ElementList3) reference));
            return true;
        }
        if ("voices".equals(key)) {
            setVoices(reference == null ? null : new VoiceList((ElementList3) reference));
            return true;
        }
        if ("references".equals(key)) {
            setReferences(reference == null ? null : new ReferenceList((ElementList3) reference));
            return true;
        }
        if ("variables".equals(key)) {
            setVariables(reference == null ? null : new VariableSet((ElementList3) reference));
            return true;
        }
        return super.addCollectionProperty(key, reference);
    }

    @Override
    public ElementReference getListProperty(String key) {
        if ("comments".equals(key)) {
            return getComments();
        }
        if ("voices".equals(key)) {
            return getVoices();
        }
        if ("references".equals(key)) {
            return getReferences();
        }
        if ("variables".equals(key)) {
            return getVariables();
        }
        return super.getListProperty(key);
    }

    @Override
    public void onChange(String key, ElementFactory5 value) {
        if ("comments".equals(key)) {
            commentsSource = value;
            return;
        }
        if ("voices".equals(key)) {
            voicesSource = value;
            return;
        }
        if ("references".equals(key)) {
            referencesSource = value;
            return;
        }
        if ("variables".equals(key)) {
            variablesSource = value;
            return;
        }
        super.onChange(key, value);
    }

    @Override
    public boolean setStringPropertyB(String key, String value) {
        if ("documentation".equals(key)) {
            setDocumentation(value);
            return true;
        }
        return super.setStringPropertyB(key, value);
    }

    @Override
    public String getStringPropertyFlag(String key, boolean resolve) {
        if ("documentation".equals(key)) {
            return getDocumentation(resolve);
        }
        return super.getStringPropertyFlag(key, resolve);
    }

    /**
     * Same guard and notification order as setMustIsolate, with the event under the leaf key.
     */
    public void setLeaf(boolean value) {
        if (leaf != value) {
            boolean oldValue = leaf;
            leaf = value;
            commitChange();
            fireBoolChange("leaf", oldValue, value);
            registerChange();
        }
    }

    public boolean isLeaf() {
        return leaf;
    }

    /**
     * Has no equality guard, so every call fires an event and records a change, even for the
     * current value. The event carries visibility names rather than the enum values.
     */
    public void setVisibility(Visibility value) {
        if (value == null) {
            value = Visibility.UNSPECIFIED;
        }
        Visibility oldValue = visibility;
        visibility = value;
        commitChange();
        fireChange("visibility", (Object) oldValue.getName(), (Object) value.getName());
        registerChange();
    }

    public Visibility getVisibility() {
        return visibility;
    }

    /**
     * Public entry point that always notifies listeners of the replacement.
     */
    public void setStereotypes(StereotypeList value) {
        setStereotypes(value, true);
    }

    /**
     * Creates and installs an empty list on first call, so it never returns null.
     */
    public StereotypeList getStereotypes() {
        return getOrCreateStereotypes(true);
    }

    /**
     * Stores the new list first, then detaches the old one by removing the handler from each of
     * its elements and releasing it, then hooks each new element to the handler and attaches the
     * list with a false flag. For example, replacing two stereotypes with three makes two
     * removeReferencedBy calls, one release, three addReferencedBy calls and, when notify is true,
     * one change event.
     */
    public void setStereotypes(StereotypeList value, boolean notify) {
        StereotypeList oldValue = stereotypes;
        stereotypes = value;
        if (oldValue != null) {
            if (stereotypesHandler != null) {
                ModelNode2[] elements = oldValue.getElements();
                int count = elements == null ? 0 : elements.length;
                for (int index = 0; index < count; index++) {
                    elements[index].removeReferencedBy(stereotypesHandler);
                }
            }
            oldValue.release();
        }
        if (value != null) {
            ModelNode2[] elements = value.getElements();
            int count = elements == null ? 0 : elements.length;
            // The handler is fetched only when there are elements to hook. An empty list with no
            // handler leaves it null, and the loop below runs zero times.
            if (count > 0 && stereotypesHandler == null) {
                stereotypesHandler = getReferenceProperty("stereotypes");
            }
            for (int index = 0; index < count; index++) {
                elements[index].addReferencedBy(stereotypesHandler);
            }
            value.attach(this, "stereotypes", false);
        } else {
            // Dropping the handler with the list means the next non-empty list gets a listener
            // through getReferenceProperty again.
            stereotypesHandler = null;
        }
        if (notify) {
            commitChange();
            fireChange("stereotypes", oldValue, value);
            registerChange();
        }
    }

    /**
     * With create false it may return null. The creating path passes notify false, so lazy
     * creation fires no change event and records no change.
     */
    protected StereotypeList getOrCreateStereotypes(boolean create) {
        if (create && stereotypes == null) {
            setStereotypes(new StereotypeListImpl(this), false);
        }
        return stereotypes;
    }

    /**
     * Compares by identity, so an equal but distinct list still counts as a change. Unlike the
     * collection setters, it fires the event before moving the listener from the old list to the
     * new one.
     */
    public void setTaggedValues(TaggedValueList value) {
        if (taggedValues != value) {
            TaggedValueList oldValue = taggedValues;
            taggedValues = value;
            commitChange();
            fireChange("taggedValues", oldValue, value);
            registerChange();
            if (oldValue != null) {
                oldValue.removeReferencedBy(taggedValuesHandler);
            }
            if (value != null) {
                if (taggedValuesHandler == null) {
                    taggedValuesHandler = new TaggedValueListener(this, "taggedValues");
                }
                value.addReferencedBy(taggedValuesHandler);
                // When the new list already has a change tracker, it is tracked again and set back
                // on the list.
                ChangeTracker tracker = value.getChangeTracker();
                if (tracker != null) {
                    tracker.track(value, false);
                    value.setChangeTracker(tracker);
                }
            } else {
                taggedValuesHandler = null;
            }
        }
    }

    public TaggedValueList getTaggedValues() {
        return taggedValues;
    }

    /**
     * Skips equal values. Otherwise it fires an integer event with the old and new score, for
     * example from -1 to 7.
     */
    public void setQualityScore(int value) {
        if (qualityScore != value) {
            int oldValue = qualityScore;
            qualityScore = value;
            commitChange();
            fireIntChange("qualityScore", oldValue, value);
            registerChange();
        }
    }

    public int getQualityScore() {
        return qualityScore;
    }

    /**
     * The guard treats nulls safely: same reference or equal text means no change. For example,
     * old null and new "x" proceeds, and so does old "x" and new null, because "x".equals(null) is
     * false.
     */
    public void setQualityReason(String value) {
        if (qualityReason != value && (qualityReason == null || !qualityReason.equals(value))) {
            String oldValue = qualityReason;
            qualityReason = value;
            commitChange();
            fireChange("qualityReason", (Object) oldValue, (Object) value);
            registerChange();
        }
    }

    public String getQualityReason() {
        return qualityReason;
    }

    /**
     * Public entry point that always notifies listeners.
     */
    public void setComments(CommentList value) {
        setComments(value, true);
    }

    /**
     * Lazily installs an empty comment list, so callers never get null.
     */
    public CommentList getComments() {
        return getOrCreateComments(true);
    }

    /**
     * Follows the same detach, hook and notify order as setStereotypes, with two differences. Each
     * new element that has a change tracker is tracked again, and the list is attached with a true
     * flag.
     */
    public void setComments(CommentList value, boolean notify) {
        CommentList oldValue = comments;
        comments = value;
        if (oldValue != null) {
            if (commentsHandler != null) {
                ModelNode2[] elements = oldValue.getElements();
                int count = elements == null ? 0 : elements.length;
                for (int index = 0; index < count; index++) {
                    elements[index].removeReferencedBy(commentsHandler);
                }
            }
            oldValue.release();
        }
        if (value != null) {
            ModelNode2[] elements = value.getElements();
            int count = elements == null ? 0 : elements.length;
            if (count > 0 && commentsHandler == null) {
                commentsHandler = getReferenceProperty("comments");
            }
            for (int index = 0; index < count; index++) {
                elements[index].addReferencedBy(commentsHandler);
                ChangeTracker tracker = elements[index].getChangeTracker();
                // Only elements that already carry a tracker take this path. Untracked elements
                // are just hooked to the handler.
                if (tracker != null) {
                    // re-register with the tracker while keeping the element's subscriptions
                    Subscription[] savedViews = null;
                    try {
                        savedViews =  elements[index].getModelViewArray();
                        tracker.track(elements[index], false);
                        elements[index].setChangeTracker(tracker);
                    } finally {
                        if (savedViews != null) {
                            elements[index].clearViewsNoCheck();
                            for (int viewIndex = 0; viewIndex < savedViews.length; viewIndex++) {
                                elements[index].addModelView(savedViews[viewIndex]);
                            }
                        }
                    }
                }
            }
            // Attachment happens after every element has been hooked, and before the change event
            // when notify is true.
            value.attach(this, "comments", true);
        } else {
            commentsHandler = null;
        }
        if (notify) {
            commitChange();
            fireChange("comments", oldValue, value);
            registerChange();
        }
    }

    /**
     * With create false it returns the field as is, possibly null. Creation passes notify false,
     * so it is silent.
     */
    protected CommentList getOrCreateComments(boolean create) {
        if (create && comments == null) {
            setComments(new CommentList(), false);
        }
        return comments;
    }

    /**
     * Uses a null-safe equality guard. On a change it fires the documentation event and also a
     * boolean htmlDocumentation event that always goes from false to true.
     */
    public void setDocumentation(String value) {
        if (documentation != value && (documentation == null || !documentation.equals(value))) {
            String oldValue = documentation;
            documentation = value;
            commitChange();
            fireChange("documentation", (Object) oldValue, (Object) value);
            registerChange();
            fireBoolChange("htmlDocumentation", false, true);
        }
    }

    public String getDocumentation() {
        return getDocumentation(true);
    }

    /**
     * The rich form wins whenever it is non-null. Without it, resolve true returns the plain text
     * converted by TextUtils.toHtml, and resolve false returns the plain text unchanged. For
     * example, with no rich form and plain text "Step one", resolve false gives "Step one".
     */
    public String getDocumentation(boolean resolve) {
        if (documentation != null) {
            return documentation;
        } else if (resolve) {
            return TextUtils.toHtml(plainDocumentation);
        } else {
            return plainDocumentation;
        }
    }

    /**
     * Fires under the same documentation key as setDocumentation, so a listener cannot tell from
     * the key which form changed. Setting the plain form does not clear the rich form, so
     * getDocumentation keeps returning the rich text while it is non-null.
     */
    public void setPlainDocumentation(String value) {
        if (plainDocumentation != value && (plainDocumentation == null || !plainDocumentation.equals(value))) {
            String oldValue = plainDocumentation;
            plainDocumentation = value;
            commitChange();
            fireChange("documentation", (Object) oldValue, (Object) value);
            registerChange();
            fireBoolChange("htmlDocumentation", false, true);
        }
    }

    public String getPlainDocumentation() {
        return plainDocumentation;
    }

    /**
     * Public entry point that always notifies listeners.
     */
    public void setVoices(VoiceList value) {
        setVoices(value, true);
    }

    /**
     * Lazily installs an empty voice list, so callers never get null.
     */
    public VoiceList getVoices() {
        return getOrCreateVoices(true);
    }

    /**
     * Same steps as setComments: detach and release the old list, hook and re-track each new
     * element, attach with a true flag, and notify last when asked.
     */
    public void setVoices(VoiceList value, boolean notify) {
        VoiceList oldValue = voices;
        voices = value;
        if (oldValue != null) {
            if (voicesHandler != null) {
                ModelNode2[] elements = oldValue.getElements();
                int count = elements == null ? 0 : elements.length;
                for (int index = 0; index < count; index++) {
                    elements[index].removeReferencedBy(voicesHandler);
                }
            }
            oldValue.release();
        }
        if (value != null) {
            ModelNode2[] elements = value.getElements();
            int count = elements == null ? 0 : elements.length;
            if (count > 0 && voicesHandler == null) {
                voicesHandler = getReferenceProperty("voices");
            }
            for (int index = 0; index < count; index++) {
                elements[index].addReferencedBy(voicesHandler);
                ChangeTracker tracker = elements[index].getChangeTracker();
                if (tracker != null) {
                    // re-register with the tracker while keeping the element's subscriptions
                    Subscription[] savedViews = null;
                    try {
                        savedViews = elements[index].getModelViewArray();
                        tracker.track(elements[index], false);
                        elements[index].setChangeTracker(tracker);
                    } finally {
                        if (savedViews != null) {
                            elements[index].clearViewsNoCheck();
                            for (int viewIndex = 0; viewIndex < savedViews.length; viewIndex++) {
                                elements[index].addModelView(savedViews[viewIndex]);
                            }
                        }
                    }
                }
            }
            value.attach(this, "voices", true);
        } else {
            voicesHandler = null;
        }
        if (notify) {
            commitChange();
            fireChange("voices", oldValue, value);
            registerChange();
        }
    }

    /**
     * Silent lazy creation, because notify is false here.
     */
    protected VoiceList getOrCreateVoices(boolean create) {
        if (create && voices == null) {
            setVoices(new VoiceList(), false);
        }
        return voices;
    }

    /**
     * Public entry point that always notifies listeners.
     */
    public void setReferences(ReferenceList value) {
        setReferences(value, true);
    }

    /**
     * Lazily installs an empty reference list, so callers never get null.
     */
    public ReferenceList getReferences() {
        return getOrCreateReferences(true);
    }

    /**
     * Mirrors setComments for the references key, including tracker re-registration and the true
     * attach flag.
     */
    public void setReferences(ReferenceList value, boolean notify) {
        ReferenceList oldValue = references;
        references = value;
        if (oldValue != null) {
            if (referencesHandler != null) {
                ModelNode2[] elements = oldValue.getElements();
                int count = elements == null ? 0 : elements.length;
                for (int index = 0; index < count; index++) {
                    elements[index].removeReferencedBy(referencesHandler);
                }
            }
            oldValue.release();
        }
        if (value != null) {
            ModelNode2[] elements = value.getElements();
            int count = elements == null ? 0 : elements.length;
            if (count > 0 && referencesHandler == null) {
                referencesHandler = getReferenceProperty("references");
            }
            for (int index = 0; index < count; index++) {
                elements[index].addReferencedBy(referencesHandler);
                ChangeTracker tracker = elements[index].getChangeTracker();
                if (tracker != null) {
                    // re-register with the tracker while keeping the element's subscriptions
                    Subscription[] savedViews = null;
                    try {
                        savedViews = elements[index].getModelViewArray();
                        tracker.track(elements[index], false);
                        elements[index].setChangeTracker(tracker);
                    } finally {
                        if (savedViews != null) {
                            elements[index].clearViewsNoCheck();
                            for (int viewIndex = 0; viewIndex < savedViews.length; viewIndex++) {
                                elements[index].addModelView(savedViews[viewIndex]);
                            }
                        }
                    }
                }
            }
            value.attach(this, "references", true);
        } else {
            referencesHandler = null;
        }
        if (notify) {
            commitChange();
            fireChange("references", oldValue, value);
            registerChange();
        }
    }

    /**
     * With create false it may return null. Creation is silent.
     */
    protected ReferenceList getOrCreateReferences(boolean create) {
        if (create && references == null) {
            setReferences(new ReferenceList(), false);
        }
        return references;
    }

    /**
     * Same null-safe guard as setQualityReason. A change fires the transitFrom event and records
     * the change.
     */
    public void setTransitFrom(String value) {
        if (transitFrom != value && (transitFrom == null || !transitFrom.equals(value))) {
            String oldValue = transitFrom;
            transitFrom = value;
            commitChange();
            fireChange("transitFrom", (Object) oldValue, (Object) value);
            registerChange();
        }
    }

    public String getTransitFrom() {
        return transitFrom;
    }

    /**
     * Mirrors setTransitFrom for the transitTo key.
     */
    public void setTransitTo(String value) {
        if (transitTo != value && (transitTo == null || !transitTo.equals(value))) {
            String oldValue = transitTo;
            transitTo = value;
            commitChange();
            fireChange("transitTo", (Object) oldValue, (Object) value);
            registerChange();
        }
    }

    public String getTransitTo() {
        return transitTo;
    }

    /**
     * Compares by identity. On a change it fires and records first, then removes the listener from
     * the old status and adds a PmListener for pmStatus to the new one. Setting null drops the
     * listener, so the next non-null status gets a fresh one. The other project-management setters
     * below repeat this pattern under their own keys.
     */
    public void setPmStatus(PmStatus value) {
        if (pmStatus != value) {
            PmStatus oldValue = pmStatus;
            pmStatus = value;
            commitChange();
            fireChange("pmStatus", oldValue, value);
            registerChange();
            if (oldValue != null) {
                oldValue.removeReferencedBy(pmStatusHandler);
            }
            if (value != null) {
                if (pmStatusHandler == null) {
                    pmStatusHandler = new PmListener(this, "pmStatus");
                }
                value.addReferencedBy(pmStatusHandler);
            } else {
                pmStatusHandler = null;
            }
        }
    }

    public PmStatus getPmStatus() {
        return pmStatus;
    }

    /**
     * Same identity guard and listener handover as setPmStatus, under the pmDifficulty key.
     */
    public void setPmDifficulty(PmDifficulty value) {
        if (pmDifficulty != value) {
            PmDifficulty oldValue = pmDifficulty;
            pmDifficulty = value;
            commitChange();
            fireChange("pmDifficulty", oldValue, value);
            registerChange();
            if (oldValue != null) {
                oldValue.removeReferencedBy(pmDifficultyHandler);
            }
            if (value != null) {
                if (pmDifficultyHandler == null) {
                    pmDifficultyHandler = new PmListener(this, "pmDifficulty");
                }
                value.addReferencedBy(pmDifficultyHandler);
            } else {
                pmDifficultyHandler = null;
            }
        }
    }

    public PmDifficulty getPmDifficulty() {
        return pmDifficulty;
    }

    /**
     * Same listener handover as setPmStatus, under the pmPriority key.
     */
    public void setPmPriority(PmPriority value) {
        if (pmPriority != value) {
            PmPriority oldValue = pmPriority;
            pmPriority = value;
            commitChange();
            fireChange("pmPriority", oldValue, value);
            registerChange();
            if (oldValue != null) {
                oldValue.removeReferencedBy(pmPriorityHandler);
            }
            if (value != null) {
                if (pmPriorityHandler == null) {
                    pmPriorityHandler = new PmListener(this, "pmPriority");
                }
                value.addReferencedBy(pmPriorityHandler);
            } else {
                pmPriorityHandler = null;
            }
        }
    }

    public PmPriority getPmPriority() {
        return pmPriority;
    }

    /**
     * Same listener handover as setPmStatus, under the pmVersion key.
     */
    public void setPmVersion(PmVersion value) {
        if (pmVersion != value) {
            PmVersion oldValue = pmVersion;
            pmVersion = value;
            commitChange();
            fireChange("pmVersion", oldValue, value);
            registerChange();
            if (oldValue != null) {
                oldValue.removeReferencedBy(pmVersionHandler);
            }
            if (value != null) {
                if (pmVersionHandler == null) {
                    pmVersionHandler = new PmListener(this, "pmVersion");
                }
                value.addReferencedBy(pmVersionHandler);
            } else {
                pmVersionHandler = null;
            }
        }
    }

    public PmVersion getPmVersion() {
        return pmVersion;
    }

    /**
     * Same listener handover as setPmStatus, under the pmIteration key.
     */
    public void setPmIteration(PmIteration value) {
        if (pmIteration != value) {
            PmIteration oldValue = pmIteration;
            pmIteration = value;
            commitChange();
            fireChange("pmIteration", oldValue, value);
            registerChange();
            if (oldValue != null) {
                oldValue.removeReferencedBy(pmIterationHandler);
            }
            if (value != null) {
                if (pmIterationHandler == null) {
                    pmIterationHandler = new PmListener(this, "pmIteration");
                }
                value.addReferencedBy(pmIterationHandler);
            } else {
                pmIterationHandler = null;
            }
        }
    }

    public PmIteration getPmIteration() {
        return pmIteration;
    }

    /**
     * Same listener handover as setPmStatus, under the pmPhase key.
     */
    public void setPmPhase(PmPhase value) {
        if (pmPhase != value) {
            PmPhase oldValue = pmPhase;
            pmPhase = value;
            commitChange();
            fireChange("pmPhase", oldValue, value);
            registerChange();
            if (oldValue != null) {
                oldValue.removeReferencedBy(pmPhaseHandler);
            }
            if (value != null) {
                if (pmPhaseHandler == null) {
                    pmPhaseHandler = new PmListener(this, "pmPhase");
                }
                value.addReferencedBy(pmPhaseHandler);
            } else {
                pmPhaseHandler = null;
            }
        }
    }

    public PmPhase getPmPhase() {
        return pmPhase;
    }

    /**
     * Same listener handover as setPmStatus, under the pmDiscipline key.
     */
    public void setPmDiscipline(PmDiscipline value) {
        if (pmDiscipline != value) {
            PmDiscipline oldValue = pmDiscipline;
            pmDiscipline = value;
            commitChange();
            fireChange("pmDiscipline", oldValue, value);
            registerChange();
            if (oldValue != null) {
                oldValue.removeReferencedBy(pmDisciplineHandler);
            }
            if (value != null) {
                if (pmDisciplineHandler == null) {
                    pmDisciplineHandler = new PmListener(this, "pmDiscipline");
                }
                value.addReferencedBy(pmDisciplineHandler);
            } else {
                pmDisciplineHandler = null;
            }
        }
    }

    public PmDiscipline getPmDiscipline() {
        return pmDiscipline;
    }

    /**
     * Null-safe text guard. A null value is accepted and is later written as is by
     * buildSaveStateInner.
     */
    public void setPmAuthor(String value) {
        if (pmAuthor != value && (pmAuthor == null || !pmAuthor.equals(value))) {
            String oldValue = pmAuthor;
            pmAuthor = value;
            commitChange();
            fireChange("pmAuthor", (Object) oldValue, (Object) value);
            registerChange();
        }
    }

    public String getPmAuthor() {
        return pmAuthor;
    }

    /**
     * Null-safe text guard, as in setPmAuthor. The value is stored as given without any parsing.
     */
    public void setPmCreateDateTime(String value) {
        if (pmCreateDateTime != value && (pmCreateDateTime == null || !pmCreateDateTime.equals(value))) {
            String oldValue = pmCreateDateTime;
            pmCreateDateTime = value;
            commitChange();
            fireChange("pmCreateDateTime", (Object) oldValue, (Object) value);
            registerChange();
        }
    }

    public String getPmCreateDateTime() {
        return pmCreateDateTime;
    }

    /**
     * Null-safe text guard. On a change it calls commitChange and fires the pmLastModified event.
     */
    public void setPmLastModified(String value) {
        if (pmLastModified != value && (pmLastModified == null || !pmLastModified.equals(value))) {
            String oldValue = pmLastModified;
            pmLastModified = value;
            commitChange();
            fireChange("pmLastModified", (Object) oldValue, (Object) value);
        }
    }

    public String getPmLastModified() {
        return pmLastModified;
    }

    /**
     * After notifying, it asks ElementIdManager to refresh this element, and only when the ID
     * actually changed, so setting the same ID twice triggers one refresh at most.
     */
    public void setUserID(String value) {
        if (userID != value && (userID == null || !userID.equals(value))) {
            String oldValue =  userID;
            userID = value;
            commitChange();
            fireChange("userID", (Object) oldValue, (Object) value);
            registerChange();
            ElementIdManager.getInstance().refreshElement(this);
        }
    }

    public String getUserID() {
        return userID;
    }

    /**
     * Plain integer guard. A change fires an integer event with the old and new counter.
     */
    public void setUserIDLastNumericValue(int value) {
        if (userIDLastNumericValue != value) {
            int oldValue = userIDLastNumericValue;
            userIDLastNumericValue = value;
            commitChange();
            fireIntChange("userIDLastNumericValue", oldValue, value);
            registerChange();
        }
    }

    public int getUserIDLastNumericValue() {
        return userIDLastNumericValue;
    }

    /**
     * Public entry point that always notifies listeners.
     */
    public void setVariables(VariableSet value) {
        setVariables(value, true);
    }

    /**
     * Lazily installs an empty variable set, so callers never get null.
     */
    public VariableSet getVariables() {
        return getOrCreateVariables(true);
    }

    /**
     * Mirrors setComments for the variables key: old elements are unhooked and released, new ones
     * are hooked and re-tracked, and the set is attached with a true flag.
     */
    public void setVariables(VariableSet value, boolean notify) {
        VariableSet oldValue = variables;
        variables = value;
        if (oldValue != null) {
            if (variablesHandler != null) {
                ModelNode2[] elements = oldValue.getElements();
                int count = elements == null ? 0 : elements.length;
                for (int index = 0; index < count; index++) {
                    elements[index].removeReferencedBy(variablesHandler);
                }
            }
            oldValue.release();
        }
        if (value != null) {
            ModelNode2[] elements = value.getElements();
            int count = elements == null ? 0 : elements.length;
            if (count > 0 && variablesHandler == null) {
                variablesHandler = getReferenceProperty("variables");
            }
            for (int index = 0; index < count; index++) {
                elements[index].addReferencedBy(variablesHandler);
                ChangeTracker tracker = elements[index].getChangeTracker();
                if (tracker != null) {
                    // re-register with the tracker while keeping the element's subscriptions
                    Subscription[] savedViews = null;
                    try {
                        savedViews = elements[index].getModelViewArray();
                        tracker.track(elements[index], false);
                        elements[index].setChangeTracker(tracker);
                    } finally {
                        if (savedViews != null) {
                            elements[index].clearViewsNoCheck();
                            for (int viewIndex = 0; viewIndex < savedViews.length; viewIndex++) {
                                elements[index].addModelView(savedViews[viewIndex]);
                            }
                        }
                    }
                }
            }
            value.attach(this, "variables", true);
        } else {
            variablesHandler = null;
        }
        if (notify) {
            commitChange();
            fireChange("variables", oldValue, value);
            registerChange();
        }
    }

    /**
     * With create false it may return null. Creation passes notify false and fires nothing.
     */
    protected VariableSet getOrCreateVariables(boolean create) {
        if (create && variables == null) {
            setVariables(new VariableSet(), false);
        }
        return variables;
    }

    /**
     * Returns the repository obtained from getRepository, typed as a ChangeTracker.
     */
    public ChangeTracker getProject() { return getRepository(); }
}
