/*
 * Keeps the common properties of a model element and exposes them both through typed getters and
 * setters and through generic accessors keyed by property name. The properties are an import flag
 * and location, stereotypes, tagged values, quality score and reason, comments, voices,
 * references, documentation in rich and plain form, transit markers, seven project-management
 * values, author and dates, user-id counters, an xsd id and a value item. Most setters run the
 * same order: compare, assign, commitChange, fire an event with the old and new value, then
 * registerChange. When a list or referenced element is swapped, it is unhooked from or hooked to a
 * per-property listener through removeReferencedBy and addReferencedBy. buildSaveStateInner writes
 * only values that differ from their defaults, and loadChildren and loadExtras read them back
 * through the same setters.
 */
package app.model;

import java.io.IOException;
import java.util.Iterator;

/**
 * Each generic accessor in this class first checks its own keys and hands any other name to the
 * ModelElement implementation. A subclass that adds properties has to do the same, calling super
 * for names it does not own.
 */
public abstract class ModelItemBase2 extends ModelElement {

    // Static property name constants

    public static final String IMPORT_KEY = "import";

    public static final String IMPORT_LOCATION_KEY = "importLocation";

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

    public static final String USER_ID_LAST_NUMERIC_KEY = "userIDLastNumericValue";

    public static final String FIXED_KEY = "fixed";

    public static final int INT_ZERO = 0;

    public static final int INT_ONE = 1;

    public static final int INT_TWO = 2;

    public static final String XSD_ID_KEY = "xsdId";

    public static final String VALUE_KEY = "value";

    /**
     * Defaults to false, and buildSaveStateInner writes it only when it is true.
     */
    private boolean imported = false;

    private String importLocation = null;

    /**
     * Stays null until getStereotypes, getProperty or a load supplies a list. The listener is
     * created only when a non-empty list is installed.
     */
    private StereotypeList stereotypes = null;
    private ChangeListener2 stereotypesListener;

    private TaggedValueList taggedValues = null;
    private ChangeListener2 taggedValuesListener;

    /**
     * -1 means not set. buildSaveStateInner skips it, and the property descriptor uses -1 as its
     * default.
     */
    private int qualityScore = -1;

    private String qualityReason = null;

    private CommentList comments = null;
    private ChangeListener2 commentsListener;
    /**
     * Stored only by onChange and handed to the comments ElementCommand built in getProperty.
     * Until onChange runs for the comments key it is null.
     */
    private ElementFactory5 commentsBinding;

    /**
     * Rich form of the documentation. When it is non-null, resolveDocumentation returns it and
     * ignores the plain form.
     */
    private String documentation;

    /**
     * Starts as the empty string, which buildSaveStateInner treats as the default and omits. A
     * null value, in contrast, is written.
     */
    private String documentationPlain = "";

    private VoiceList voices = null;
    private ChangeListener2 voicesListener;
    private ElementFactory5 voicesBinding;

    private ReferenceList references = null;
    private ChangeListener2 referencesListener;
    private ElementFactory5 referencesBinding;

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
     * Read from DefaultsProvider once, when each instance is created. loadChildren replaces it
     * with the saved value, or with null when the element has no entry for it.
     */
    private String pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();

    /**
     * Initialised from DefaultsProvider at construction. Like pmAuthor, it is overwritten by
     * loadChildren even when the entry is absent.
     */
    private String pmCreateDateTime = DefaultsProvider.getInstance().getCreateDateTime();

    private String pmLastModified = null;

    private String userId = null;

    /**
     * 0 is the default. It is omitted on save and is the descriptor's default too.
     */
    private int userIdLastNumericValue = 0;

    private int fixedValue = 0;

    private String xsdId = null;

    /**
     * Holds only null or a node whose model type is XSDSimpleType or ValueSpecification, because
     * setValueItem ignores any other node.
     */
    private ModelNode2 valueItem = null;
    private ChangeListener2 valueItemListener;

    public ModelItemBase2(ElementType elementType) {
        // The element type goes unchanged to ModelElement. All fields here keep their declared
        // defaults.
        super(elementType);
    }

    public void setImported(boolean imported) {
        // Passing the current value does nothing, so no event fires. Otherwise commitChange runs
        // before the event and registerChange after it, the same order used by most setters below.
        if (this.imported != imported) {
            boolean oldValue = this.imported;
            this.imported = imported;
            commitChange();
            fireBoolChange(ModelItemBase2.IMPORT_KEY, oldValue, imported);
            registerChange();
        }
    }

    public boolean isImported() {
        return imported;
    }

    @Override
    public PropertyDescriptor getProperty(String name) {
        if (ModelItemBase2.IMPORT_KEY.equals(name)) {
            return new BooleanPropertyDescriptor(this, ModelItemBase2.IMPORT_KEY, "Import", true, false);
        }
        if (ModelItemBase2.IMPORT_LOCATION_KEY.equals(name)) {
            return new StringProperty(this, ModelItemBase2.IMPORT_LOCATION_KEY, "Import Location", true, null);
        }
        if (ModelItemBase2.STEREOTYPES_KEY.equals(name)) {
            // ensureStereotypes(true) creates and attaches an empty list if none exists. It does
            // this without firing a change event, and the list becomes non-null, so it will be
            // saved.
            return new ProxyValueHolder(this, ModelItemBase2.STEREOTYPES_KEY, "Stereotypes", false, new String[] { "Stereotype" }, ensureStereotypes(true));
        }
        if (ModelItemBase2.TAGGED_VALUES_KEY.equals(name)) {
            return new TaggedValuesDescriptor(this, ModelItemBase2.TAGGED_VALUES_KEY, "Tagged Values", true, new String[] { "TaggedValueContainer" }, false);
        }
        if (ModelItemBase2.QUALITY_SCORE_KEY.equals(name)) {
            return new IntPropertyDescriptor(this, ModelItemBase2.QUALITY_SCORE_KEY, "Quality Score", true, -1);
        }
        if (ModelItemBase2.QUALITY_REASON_KEY.equals(name)) {
            return new StringProperty(this, ModelItemBase2.QUALITY_REASON_KEY, "Quality Reason", true, null);
        }
        if (ModelItemBase2.COMMENTS_KEY.equals(name)) {
            // commentsBinding may still be null here if onChange has not yet been called for the
            // comments key. The same holds for the voices and references commands.
            return new ElementCommand(this, ModelItemBase2.COMMENTS_KEY, "Comments", true, new String[] { "Comment" }, commentsBinding);
        }
        if (ModelItemBase2.DOCUMENTATION_KEY.equals(name)) {
            return new DocumentationProperty(this, ModelItemBase2.DOCUMENTATION_KEY, "Documentation", true, null);
        }
        if (ModelItemBase2.VOICES_KEY.equals(name)) {
            return new ElementCommand(this, ModelItemBase2.VOICES_KEY, "Voices", true, new String[] { "Voice" }, voicesBinding);
        }
        if (ModelItemBase2.REFERENCES_KEY.equals(name)) {
            return new ElementCommand(this, ModelItemBase2.REFERENCES_KEY, "References", true, new String[] { "Reference" }, referencesBinding);
        }
        if (ModelItemBase2.TRANSIT_FROM_KEY.equals(name)) {
            return new StringProperty(this, ModelItemBase2.TRANSIT_FROM_KEY, "Transit From", true, null);
        }
        if (ModelItemBase2.TRANSIT_TO_KEY.equals(name)) {
            return new StringProperty(this, ModelItemBase2.TRANSIT_TO_KEY, "Transit To", true, null);
        }
        if (ModelItemBase2.PM_STATUS_KEY.equals(name)) {
            return new EnumPropertyDescriptor(this, ModelItemBase2.PM_STATUS_KEY, "Pm Status", true, new String[] { "PMStatus" });
        }
        if (ModelItemBase2.PM_DIFFICULTY_KEY.equals(name)) {
            return new EnumPropertyDescriptor(this, ModelItemBase2.PM_DIFFICULTY_KEY, "Pm Difficulty", true, new String[] { "PMDifficulty" });
        }
        if (ModelItemBase2.PM_PRIORITY_KEY.equals(name)) {
            return new EnumPropertyDescriptor(this, ModelItemBase2.PM_PRIORITY_KEY, "Pm Priority", true, new String[] { "PMPriority" });
        }
        if (ModelItemBase2.PM_VERSION_KEY.equals(name)) {
            return new EnumPropertyDescriptor(this, ModelItemBase2.PM_VERSION_KEY, "Pm Version", true, new String[] { "PMVersion" });
        }
        if (ModelItemBase2.PM_ITERATION_KEY.equals(name)) {
            return new EnumPropertyDescriptor(this, ModelItemBase2.PM_ITERATION_KEY, "Pm Iteration", true, new String[] { "PMIteration" });
        }
        if (ModelItemBase2.PM_PHASE_KEY.equals(name)) {
            return new EnumPropertyDescriptor(this, ModelItemBase2.PM_PHASE_KEY, "Pm Phase", true, new String[] { "PMPhase" });
        }
        if (ModelItemBase2.PM_DISCIPLINE_KEY.equals(name)) {
            return new EnumPropertyDescriptor(this, ModelItemBase2.PM_DISCIPLINE_KEY, "Pm Discipline", true, new String[] { "PMDiscipline" });
        }
        if (ModelItemBase2.PM_AUTHOR_KEY.equals(name)) {
            // The default is asked of DefaultsProvider again on each call rather than taken from
            // the pmAuthor field.
            return new StringProperty(this, ModelItemBase2.PM_AUTHOR_KEY, "Pm Author", true, DefaultsProvider.getInstance().getDefaultAuthor());
        }
        if (ModelItemBase2.PM_CREATE_DATE_TIME_KEY.equals(name)) {
            return new StringProperty(this, ModelItemBase2.PM_CREATE_DATE_TIME_KEY, "Pm Create Date Time", true, DefaultsProvider.getInstance().getCreateDateTime());
        }
        if (ModelItemBase2.PM_LAST_MODIFIED_KEY.equals(name)) {
            return new StringProperty(this, ModelItemBase2.PM_LAST_MODIFIED_KEY, "Pm Last Modified", true, null);
        }
        if (ModelItemBase2.USER_ID_KEY.equals(name)) {
            return new StringProperty(this, ModelItemBase2.USER_ID_KEY, "User ID", true, null);
        }
        if (ModelItemBase2.USER_ID_LAST_NUMERIC_KEY.equals(name)) {
            return new IntPropertyDescriptor(this, ModelItemBase2.USER_ID_LAST_NUMERIC_KEY, "User IDLast Numeric Value", true, 0);
        }
        if (ModelItemBase2.FIXED_KEY.equals(name)) {
            return new IntPropertyDescriptor(this, ModelItemBase2.FIXED_KEY, "Fixed", true, 0);
        }
        if (ModelItemBase2.XSD_ID_KEY.equals(name)) {
            return new StringProperty(this, ModelItemBase2.XSD_ID_KEY, "Xsd Id", true, null);
        }
        if (ModelItemBase2.VALUE_KEY.equals(name)) {
            // The two allowed type names are the same ones setValueItem accepts. If either list
            // changes, the other must change with it.
            return new EnumPropertyDescriptor(this, ModelItemBase2.VALUE_KEY, "Value", true, new String[] { "XSDSimpleType", "ValueSpecification" });
        }
        return super.getProperty(name);
    }

    @Override
    public ChangeListener2 getReferenceProperty(String type) {
        if (ModelItemBase2.STEREOTYPES_KEY.equals(type)) {
            if (stereotypesListener == null) {
                // Stereotypes get a StereotypeListener, while comments, voices and references
                // share the CollectionListener type, each instance bound to its own key.
                stereotypesListener = new StereotypeListener(this, ModelItemBase2.STEREOTYPES_KEY);
            }
            return stereotypesListener;
        } else if (ModelItemBase2.COMMENTS_KEY.equals(type)) {
            if (commentsListener == null) {
                commentsListener = new CollectionListener(this, ModelItemBase2.COMMENTS_KEY);
            }
            return commentsListener;
        } else if (ModelItemBase2.VOICES_KEY.equals(type)) {
            if (voicesListener == null) {
                voicesListener = new CollectionListener(this, ModelItemBase2.VOICES_KEY);
            }
            return voicesListener;
        } else if (ModelItemBase2.REFERENCES_KEY.equals(type)) {
            if (referencesListener == null) {
                referencesListener = new CollectionListener(this, ModelItemBase2.REFERENCES_KEY);
            }
            return referencesListener;
        }
        return super.getReferenceProperty(type);
    }

    @Override
    protected XmlElement buildSaveStateInner(WriteContext context) throws IOException {
        XmlElement element = super.buildSaveStateInner(context);
        if (imported) {
            writeBoolean(element, ModelItemBase2.IMPORT_KEY, imported);
        }
        if (importLocation != null) {
            writeString(element, ModelItemBase2.IMPORT_LOCATION_KEY, importLocation);
        }
        if (stereotypes != null) {
            // Stereotypes and the pm values are written with the last flag false, while tagged
            // values, comments, voices and references use true. loadChildren and loadExtras pass
            // the matching flags when reading.
            writeChild(element, context, ModelItemBase2.STEREOTYPES_KEY, stereotypes, false);
        }
        if (taggedValues != null) {
            writeChild(element, context, ModelItemBase2.TAGGED_VALUES_KEY, taggedValues, true);
        }
        // An unset score of -1 is skipped. A score of 0 is written, because only -1 counts as
        // unset.
        if (qualityScore != -1) {
            writeInt(element, ModelItemBase2.QUALITY_SCORE_KEY, qualityScore);
        }
        if (qualityReason != null) {
            writeString(element, ModelItemBase2.QUALITY_REASON_KEY, qualityReason);
        }
        if (comments != null) {
            writeChild(element, context, ModelItemBase2.COMMENTS_KEY, comments, true);
        }
        if (documentation != null) {
            writeString(element, ModelItemBase2.DOCUMENTATION_KEY, documentation);
        }
        // Writes a null value or any non-empty text. Only the empty-string default is skipped. The
        // name is a literal here and must match the literal read back in loadChildren.
        if (documentationPlain == null || !documentationPlain.equals("")) {
            writeString(element, "documentation_plain", documentationPlain);
        }
        if (voices != null) {
            writeChild(element, context, ModelItemBase2.VOICES_KEY, voices, true);
        }
        if (references != null) {
            writeChild(element, context, ModelItemBase2.REFERENCES_KEY, references, true);
        }
        if (transitFrom != null) {
            writeString(element, ModelItemBase2.TRANSIT_FROM_KEY, transitFrom);
        }
        if (transitTo != null) {
            writeString(element, ModelItemBase2.TRANSIT_TO_KEY, transitTo);
        }
        if (pmStatus != null) {
            writeChild(element, context, ModelItemBase2.PM_STATUS_KEY, pmStatus, false);
        }
        if (pmDifficulty != null) {
            writeChild(element, context, ModelItemBase2.PM_DIFFICULTY_KEY, pmDifficulty, false);
        }
        if (pmPriority != null) {
            writeChild(element, context, ModelItemBase2.PM_PRIORITY_KEY, pmPriority, false);
        }
        if (pmVersion != null) {
            writeChild(element, context, ModelItemBase2.PM_VERSION_KEY, pmVersion, false);
        }
        if (pmIteration != null) {
            writeChild(element, context, ModelItemBase2.PM_ITERATION_KEY, pmIteration, false);
        }
        if (pmPhase != null) {
            writeChild(element, context, ModelItemBase2.PM_PHASE_KEY, pmPhase, false);
        }
        if (pmDiscipline != null) {
            writeChild(element, context, ModelItemBase2.PM_DISCIPLINE_KEY, pmDiscipline, false);
        }
        // Author and create time are written unconditionally, unlike the other strings in this
        // method.
        writeString(element, ModelItemBase2.PM_AUTHOR_KEY, pmAuthor);
        writeString(element, ModelItemBase2.PM_CREATE_DATE_TIME_KEY, pmCreateDateTime);
        if (pmLastModified != null) {
            writeString(element, ModelItemBase2.PM_LAST_MODIFIED_KEY, pmLastModified);
        }
        if (userId != null) {
            writeString(element, ModelItemBase2.USER_ID_KEY, userId);
        }
        if (userIdLastNumericValue != 0) {
            writeInt(element, ModelItemBase2.USER_ID_LAST_NUMERIC_KEY, userIdLastNumericValue);
        }
        if (fixedValue != 0) {
            writeInt(element, ModelItemBase2.FIXED_KEY, fixedValue);
        }
        if (xsdId != null) {
            writeString(element, ModelItemBase2.XSD_ID_KEY, xsdId);
        }
        // The value item is written as a child, with the same flag as the pm values.
        if (valueItem != null) {
            writeChild(element, context, ModelItemBase2.VALUE_KEY, valueItem, false);
        }
        return element;
    }

    @Override
    protected void loadChildren(XmlElement element, ReadContext reader, ReadOptions options) throws IOException, ParseException {
        super.loadChildren(element, reader, options);
        setImported(readBoolean(element, ModelItemBase2.IMPORT_KEY, imported));
        setImportLocation(readString(element, ModelItemBase2.IMPORT_LOCATION_KEY, importLocation));

        // An absent tagged-values entry leaves the current list in place rather than clearing it.
        TaggedValueList taggedValueList = (TaggedValueList) readChild(element, reader, ModelItemBase2.TAGGED_VALUES_KEY, taggedValues, true, options);
        if (taggedValueList != null) {
            setTaggedValues(taggedValueList);
        }
        setQualityScore(readInt(element, ModelItemBase2.QUALITY_SCORE_KEY, qualityScore));
        setQualityReason(readString(element, ModelItemBase2.QUALITY_REASON_KEY, qualityReason));
        ModelNode2[] array = null;
        array = readChildren(element, reader, ModelItemBase2.COMMENTS_KEY, array, true, options);
        // Comments behave unlike tagged values. When no comments entry is found the list is set to
        // null, replacing any comments already held.
        if (array == null) {
            setComments((CommentList) null);
        } else {
            int length = array.length;
            // The empty list is installed first, so the per-item listener loop in replaceComments
            // has nothing to visit. The loaded items then go in through comments.add on the newly
            // attached list.
            setComments(new CommentList());
            for (int i = 0; i < length; ++i) {
                comments.add(array[i]);
            }
        }
        setDocumentation(readString(element, ModelItemBase2.DOCUMENTATION_KEY, documentation));
        // Uses the same literal name that buildSaveStateInner writes, so the two must stay in
        // step.
        setDocumentationPlain(readString(element, "documentation_plain", documentationPlain));
        // array is reset before each readChildren call because it is passed into that call.
        // Without the reset, the comments result would be handed to the voices read.
        array = null;
        array = readChildren(element, reader, ModelItemBase2.VOICES_KEY, array, true, options);
        if (array == null) {
            setVoices((VoiceList) null);
        } else {
            int length2 = array.length;
            setVoices(new VoiceList());
            for (int i2 = 0; i2 < length2; ++i2) {
                voices.add(array[i2]);
            }
        }
        array = null;
        array = readChildren(element, reader, ModelItemBase2.REFERENCES_KEY, array, true, options);
        if (array == null) {
            setReferences((ReferenceList) null);
        } else {
            int length3 = array.length;
            setReferences(new ReferenceList());
            for (int i3 = 0; i3 < length3; ++i3) {
                references.add(array[i3]);
            }
        }
        setTransitFrom(readString(element, ModelItemBase2.TRANSIT_FROM_KEY, transitFrom));
        setTransitTo(readString(element, ModelItemBase2.TRANSIT_TO_KEY, transitTo));
        // Unlike the other reads, author and create time fall back to null rather than the current
        // value. So an element with no pmAuthor entry ends up with a null author instead of the
        // DefaultsProvider default set at construction.
        setPmAuthor(readString(element, ModelItemBase2.PM_AUTHOR_KEY, (String) null));
        setPmCreateDateTime(readString(element, ModelItemBase2.PM_CREATE_DATE_TIME_KEY, (String) null));
        setPmLastModified(readString(element, ModelItemBase2.PM_LAST_MODIFIED_KEY, pmLastModified));
        setUserId(readString(element, ModelItemBase2.USER_ID_KEY, userId));
        setUserIdLastNumericValue(readInt(element, ModelItemBase2.USER_ID_LAST_NUMERIC_KEY, userIdLastNumericValue));
        setFixedValue(readInt(element, ModelItemBase2.FIXED_KEY, fixedValue));
        setXsdId(readString(element, ModelItemBase2.XSD_ID_KEY, xsdId));
    }

    @Override
    protected void loadExtras(XmlElement element, ReadContext reader, ReadOptions options) throws IOException, ParseException {
        super.loadExtras(element, reader, options);
        ModelNode2[] array = null;
        // Stereotypes are read with the flag false, matching how buildSaveStateInner writes them.
        array = readChildren(element, reader, ModelItemBase2.STEREOTYPES_KEY, array, false, options);
        if (array == null) {
            setStereotypes((StereotypeList) null);
        } else {
            int length = array.length;
            // The new list is built for this element, installed with an event, and then filled
            // through stereotypes.add. The listener loop in replaceStereotypes therefore sees an
            // empty list.
            setStereotypes(new StereotypeListImpl(this));
            for (int i = 0; i < length; ++i) {
                stereotypes.add(array[i]);
            }
        }
        PmStatus pmStatusTemp = (PmStatus) readChild(element, reader, ModelItemBase2.PM_STATUS_KEY, pmStatus, false, options);
        if (pmStatusTemp != null) {
            setPmStatus(pmStatusTemp);
        }
        PmDifficulty pmDifficultyTemp = (PmDifficulty) readChild(element, reader, ModelItemBase2.PM_DIFFICULTY_KEY, pmDifficulty, false, options);
        if (pmDifficultyTemp != null) {
            setPmDifficulty(pmDifficultyTemp);
        }
        PmPriority pmPriorityTemp = (PmPriority) readChild(element, reader, ModelItemBase2.PM_PRIORITY_KEY, pmPriority, false, options);
        if (pmPriorityTemp != null) {
            setPmPriority(pmPriorityTemp);
        }
        PmVersion pmVersionTemp = (PmVersion) readChild(element, reader, ModelItemBase2.PM_VERSION_KEY, pmVersion, false, options);
        if (pmVersionTemp != null) {
            setPmVersion(pmVersionTemp);
        }
        PmIteration pmIterationTemp = (PmIteration) readChild(element, reader, ModelItemBase2.PM_ITERATION_KEY, pmIteration, false, options);
        if (pmIterationTemp != null) {
            setPmIteration(pmIterationTemp);
        }
        PmPhase pmPhaseTemp = (PmPhase) readChild(element, reader, ModelItemBase2.PM_PHASE_KEY, pmPhase, false, options);
        if (pmPhaseTemp != null) {
            setPmPhase(pmPhaseTemp);
        }
        PmDiscipline pmDisciplineTemp = (PmDiscipline) readChild(element, reader, ModelItemBase2.PM_DISCIPLINE_KEY, pmDiscipline, false, options);
        if (pmDisciplineTemp != null) {
            setPmDiscipline(pmDisciplineTemp);
        }
        // The value item goes through setValueItem, so a loaded node of a type other than
        // XSDSimpleType or ValueSpecification is dropped without an event.
        ModelNode2 valueTemp = readChild(element, reader, ModelItemBase2.VALUE_KEY, valueItem, false, options);
        if (valueTemp != null) {
            setValueItem(valueTemp);
        }
    }

    @Override
    public boolean setBooleanProperty(String name, boolean value) {
        if (ModelItemBase2.IMPORT_KEY.equals(name)) {
            setImported(value);
            return true;
        }
        return super.setBooleanProperty(name, value);
    }

    @Override
    public boolean isBooleanFlag(String name) {
        if (ModelItemBase2.IMPORT_KEY.equals(name)) {
            return isImported();
        }
        return super.isBooleanFlag(name);
    }

    @Override
    public String getPropertyValue(String name) {
        if (ModelItemBase2.IMPORT_KEY.equals(name)) {
            return String.valueOf(isImported());
        }
        if (ModelItemBase2.IMPORT_LOCATION_KEY.equals(name)) {
            return getImportLocation();
        }
        if (ModelItemBase2.QUALITY_SCORE_KEY.equals(name)) {
            return String.valueOf(getQualityScore());
        }
        if (ModelItemBase2.QUALITY_REASON_KEY.equals(name)) {
            return getQualityReason();
        }
        if (ModelItemBase2.DOCUMENTATION_KEY.equals(name)) {
            return getDocumentationPlain();
        }
        if (ModelItemBase2.TRANSIT_FROM_KEY.equals(name)) {
            return getTransitFrom();
        }
        if (ModelItemBase2.TRANSIT_TO_KEY.equals(name)) {
            return getTransitTo();
        }
        if (ModelItemBase2.PM_AUTHOR_KEY.equals(name)) {
            return getPmAuthor();
        }
        if (ModelItemBase2.PM_CREATE_DATE_TIME_KEY.equals(name)) {
            return getPmCreateDateTime();
        }
        if (ModelItemBase2.PM_LAST_MODIFIED_KEY.equals(name)) {
            return getPmLastModified();
        }
        if (ModelItemBase2.USER_ID_KEY.equals(name)) {
            return getUserId();
        }
        if (ModelItemBase2.USER_ID_LAST_NUMERIC_KEY.equals(name)) {
            return String.valueOf(getUserIdLastNumericValue());
        }
        if (ModelItemBase2.FIXED_KEY.equals(name)) {
            return String.valueOf(getFixedValue());
        }
        if (ModelItemBase2.XSD_ID_KEY.equals(name)) {
            return getXsdId();
        }
        return super.getPropertyValue(name);
    }

    @Override
    public boolean setStringProperty(String name, String value) {
        if (ModelItemBase2.IMPORT_LOCATION_KEY.equals(name)) {
            setImportLocation(value);
            return true;
        }
        if (ModelItemBase2.QUALITY_REASON_KEY.equals(name)) {
            setQualityReason(value);
            return true;
        }
        if (ModelItemBase2.DOCUMENTATION_KEY.equals(name)) {
            setDocumentationPlain(value);
            return true;
        }
        if (ModelItemBase2.TRANSIT_FROM_KEY.equals(name)) {
            setTransitFrom(value);
            return true;
        }
        if (ModelItemBase2.TRANSIT_TO_KEY.equals(name)) {
            setTransitTo(value);
            return true;
        }
        if (ModelItemBase2.PM_AUTHOR_KEY.equals(name)) {
            setPmAuthor(value);
            return true;
        }
        if (ModelItemBase2.PM_CREATE_DATE_TIME_KEY.equals(name)) {
            setPmCreateDateTime(value);
            return true;
        }
        if (ModelItemBase2.PM_LAST_MODIFIED_KEY.equals(name)) {
            setPmLastModified(value);
            return true;
        }
        if (ModelItemBase2.USER_ID_KEY.equals(name)) {
            setUserId(value);
            return true;
        }
        if (ModelItemBase2.XSD_ID_KEY.equals(name)) {
            setXsdId(value);
            return true;
        }
        return super.setStringProperty(name, value);
    }

    @Override
    public boolean setCollectionProperty(String name, ElementReference value) {
        if (ModelItemBase2.STEREOTYPES_KEY.equals(name)) {
            setStereotypes(new StereotypeListImpl(this, (ElementList3) value));
            return true;
        }
        if (ModelItemBase2.COMMENTS_KEY.equals(name)) {
            setComments((value == null) ? null : new CommentList((ElementList3) value));
            return true;
        }
        if (ModelItemBase2.VOICES_KEY.equals(name)) {
            setVoices((value == null) ? null : new VoiceList((ElementList3) value));
            return true;
        }
        if (ModelItemBase2.REFERENCES_KEY.equals(name)) {
            setReferences((value == null) ? null : new ReferenceList((ElementList3) value));
            return true;
        }
        return super.setCollectionProperty(name, value);
    }

    @Override
    public ElementReference getCollectionProperty(String name) {
        if (ModelItemBase2.STEREOTYPES_KEY.equals(name)) {
            return getStereotypes();
        }
        if (ModelItemBase2.COMMENTS_KEY.equals(name)) {
            return getComments();
        }
        if (ModelItemBase2.VOICES_KEY.equals(name)) {
            return getVoices();
        }
        if (ModelItemBase2.REFERENCES_KEY.equals(name)) {
            return getReferences();
        }
        return super.getCollectionProperty(name);
    }

    @Override
    public boolean setElementProperty(String name, ModelNode2 value) {
        if (ModelItemBase2.TAGGED_VALUES_KEY.equals(name)) {
            setTaggedValues((TaggedValueList) value);
            return true;
        }
        if (ModelItemBase2.PM_STATUS_KEY.equals(name)) {
            setPmStatus((PmStatus) value);
            return true;
        }
        if (ModelItemBase2.PM_DIFFICULTY_KEY.equals(name)) {
            setPmDifficulty((PmDifficulty) value);
            return true;
        }
        if (ModelItemBase2.PM_PRIORITY_KEY.equals(name)) {
            setPmPriority((PmPriority) value);
            return true;
        }
        if (ModelItemBase2.PM_VERSION_KEY.equals(name)) {
            setPmVersion((PmVersion) value);
            return true;
        }
        if (ModelItemBase2.PM_ITERATION_KEY.equals(name)) {
            setPmIteration((PmIteration) value);
            return true;
        }
        if (ModelItemBase2.PM_PHASE_KEY.equals(name)) {
            setPmPhase((PmPhase) value);
            return true;
        }
        if (ModelItemBase2.PM_DISCIPLINE_KEY.equals(name)) {
            setPmDiscipline((PmDiscipline) value);
            return true;
        }
        if (ModelItemBase2.VALUE_KEY.equals(name)) {
            setValueItem(value);
            return true;
        }
        return super.setElementProperty(name, value);
    }

    @Override
    public ModelNode2 getElementProperty(String name) {
        if (ModelItemBase2.TAGGED_VALUES_KEY.equals(name)) {
            return getTaggedValues();
        }
        if (ModelItemBase2.PM_STATUS_KEY.equals(name)) {
            return getPmStatus();
        }
        if (ModelItemBase2.PM_DIFFICULTY_KEY.equals(name)) {
            return getPmDifficulty();
        }
        if (ModelItemBase2.PM_PRIORITY_KEY.equals(name)) {
            return getPmPriority();
        }
        if (ModelItemBase2.PM_VERSION_KEY.equals(name)) {
            return getPmVersion();
        }
        if (ModelItemBase2.PM_ITERATION_KEY.equals(name)) {
            return getPmIteration();
        }
        if (ModelItemBase2.PM_PHASE_KEY.equals(name)) {
            return getPmPhase();
        }
        if (ModelItemBase2.PM_DISCIPLINE_KEY.equals(name)) {
            return getPmDiscipline();
        }
        if (ModelItemBase2.VALUE_KEY.equals(name)) {
            return getValueItem();
        }
        return super.getElementProperty(name);
    }

    @Override
    public boolean addElementProperty(String name, ModelNode2 value) {
        if (ModelItemBase2.TAGGED_VALUES_KEY.equals(name)) {
            setTaggedValues((TaggedValueList) value);
            return true;
        }
        return super.addElementProperty(name, value);
    }

    @Override
    public ModelNode2 getElementRef(String name) {
        if (ModelItemBase2.TAGGED_VALUES_KEY.equals(name)) {
            return getTaggedValues();
        }
        return super.getElementRef(name);
    }

    @Override
    protected boolean isLocalOnly() {
        if (references != null) {
            Iterator iterator = references.iterator();
            while (iterator.hasNext()) {
                if (((ModelElement35) iterator.next()).isOwnedByDiagram()) {
                    return true;
                }
            }
        }
        if (voices != null) {
            Iterator iterator2 = voices.iterator();
            while (iterator2.hasNext()) {
                if (((ModelElement35) iterator2.next()).isOwnedByDiagram()) {
                    return true;
                }
            }
        }
        if (comments != null) {
            Iterator iterator3 = comments.iterator();
            while (iterator3.hasNext()) {
                if (((ModelElement35) iterator3.next()).isOwnedByDiagram()) {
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
    public boolean setIntProperty(String name, int value) {
        if (ModelItemBase2.QUALITY_SCORE_KEY.equals(name)) {
            setQualityScore(value);
            return true;
        }
        if (ModelItemBase2.USER_ID_LAST_NUMERIC_KEY.equals(name)) {
            setUserIdLastNumericValue(value);
            return true;
        }
        if (ModelItemBase2.FIXED_KEY.equals(name)) {
            setFixedValue(value);
            return true;
        }
        return super.setIntProperty(name, value);
    }

    @Override
    public int getIntProperty(String name) {
        if (ModelItemBase2.QUALITY_SCORE_KEY.equals(name)) {
            return getQualityScore();
        }
        if (ModelItemBase2.USER_ID_LAST_NUMERIC_KEY.equals(name)) {
            return getUserIdLastNumericValue();
        }
        if (ModelItemBase2.FIXED_KEY.equals(name)) {
            return getFixedValue();
        }
        return super.getIntProperty(name);
    }

    @Override
    public boolean addCollectionProperty(String name, ElementReference value) {
        if (ModelItemBase2.COMMENTS_KEY.equals(name)) {
            setComments((value == null) ? null : new CommentList((ElementList3) value));
            return true;
        }
        if (ModelItemBase2.VOICES_KEY.equals(name)) {
            setVoices((value == null) ? null : new VoiceList((ElementList3) value));
            return true;
        }
        if (ModelItemBase2.REFERENCES_KEY.equals(name)) {
            setReferences((value == null) ? null : new ReferenceList((ElementList3) value));
            return true;
        }
        return super.addCollectionProperty(name, value);
    }

    @Override
    public ElementReference getListProperty(String name) {
        if (ModelItemBase2.COMMENTS_KEY.equals(name)) {
            return getComments();
        }
        if (ModelItemBase2.VOICES_KEY.equals(name)) {
            return getVoices();
        }
        if (ModelItemBase2.REFERENCES_KEY.equals(name)) {
            return getReferences();
        }
        return super.getListProperty(name);
    }

    @Override
    public void onChange(String name, ElementFactory5 binding) {
        if (ModelItemBase2.COMMENTS_KEY.equals(name)) {
            this.commentsBinding = binding;
        } else if (ModelItemBase2.VOICES_KEY.equals(name)) {
            this.voicesBinding = binding;
        } else if (ModelItemBase2.REFERENCES_KEY.equals(name)) {
            this.referencesBinding = binding;
        } else {
            super.onChange(name, binding);
        }
    }

    @Override
    public boolean setStringPropertyB(String key, String documentation) {
        if (ModelItemBase2.DOCUMENTATION_KEY.equals(key)) {
            setDocumentation(documentation);
            return true;
        }
        return super.setStringPropertyB(key, documentation);
    }

    @Override
    public String getStringPropertyFlag(String key, boolean preferHtml) {
        if (ModelItemBase2.DOCUMENTATION_KEY.equals(key)) {
            return resolveDocumentation(preferHtml);
        }
        return super.getStringPropertyFlag(key, preferHtml);
    }

    public void setImportLocation(String importLocation) {
        // The identity test catches the same object and the both-null case. The equals test
        // catches equal text. For example, null to "a" differs and fires, and "a" to null also
        // fires because "a".equals(null) is false.
        if (this.importLocation != importLocation && (this.importLocation == null || !this.importLocation.equals(importLocation))) {
            String oldImportLocation = this.importLocation;
            this.importLocation = importLocation;
            commitChange();
            fireChange(ModelItemBase2.IMPORT_LOCATION_KEY, oldImportLocation, importLocation);
            registerChange();
        }
    }

    public String getImportLocation() {
        return importLocation;
    }

    public void setStereotypes(StereotypeList stereotypes) {
        // Always notifies, even when the same list object is passed again.
        replaceStereotypes(stereotypes, true);
    }

    public StereotypeList getStereotypes() {
        // The first call creates and attaches an empty list without an event. After that the field
        // is non-null, so the list is written on the next save.
        return ensureStereotypes(true);
    }

    /**
     * The field is set first, then the old list's items are unhooked from the listener and the old
     * list is cleared, then the new items are hooked and the new list attached. When notify is
     * true, events follow last. ensureStereotypes passes false so that lazy creation stays silent.
     */
    public void replaceStereotypes(StereotypeList stereotypes, boolean notify) {
        StereotypeList oldStereotypes = this.stereotypes;
        this.stereotypes = stereotypes;
        if (oldStereotypes != null) {
            if (stereotypesListener != null) {
                // oldList may be null; the count then becomes 0 and the loop is skipped.
                ModelNode2[] oldList = oldStereotypes.toArray();
                int oldCount = (oldList == null) ? 0 : oldList.length;
                for (int j = 0; j < oldCount; ++j) {
                    oldList[j].removeReferencedBy(stereotypesListener);
                }
            }
            // The old stereotypes list is cleared. The comment, voice and reference lists are
            // released instead.
            oldStereotypes.clear();
        }
        if (stereotypes != null) {
            ModelNode2[] items = stereotypes.toArray();
            int length = (items == null) ? 0 : items.length;
            // A listener is obtained only when there are items to hook. An empty list installed
            // while no listener exists leaves the listener null.
            if (length > 0 && stereotypesListener == null) {
                stereotypesListener = getReferenceProperty(ModelItemBase2.STEREOTYPES_KEY);
            }
            for (int i = 0; i < length; ++i) {
                items[i].addReferencedBy(stereotypesListener);
            }
            // Attached with false, whereas comments, voices and references are attached with true.
            stereotypes.attach(this, ModelItemBase2.STEREOTYPES_KEY, false);
        } else {
            // Dropping the listener means the next non-empty list gets a new one from
            // getReferenceProperty.
            stereotypesListener = null;
        }
        if (notify) {
            commitChange();
            fireChange(ModelItemBase2.STEREOTYPES_KEY, oldStereotypes, stereotypes);
            registerChange();
        }
    }

    /**
     * With create false this only returns the field, which may be null, and has no side effects.
     */
    protected StereotypeList ensureStereotypes(boolean create) {
        if (create && stereotypes == null) {
            replaceStereotypes(new StereotypeListImpl(this), false);
        }
        return stereotypes;
    }

    /**
     * Compares by identity only, so an equal but distinct list still counts as a change. Unlike
     * the replace* methods, the event fires before the listener is moved from the old list to the
     * new one.
     */
    public void setTaggedValues(TaggedValueList taggedValues) {
        if (this.taggedValues != taggedValues) {
            TaggedValueList oldTaggedValues = this.taggedValues;
            this.taggedValues = taggedValues;
            commitChange();
            fireChange(ModelItemBase2.TAGGED_VALUES_KEY, oldTaggedValues, taggedValues);
            registerChange();
            if (oldTaggedValues != null) {
                oldTaggedValues.removeReferencedBy(taggedValuesListener);
            }
            if (taggedValues != null) {
                if (taggedValuesListener == null) {
                    // Built directly here rather than through getReferenceProperty, which has no
                    // case for tagged values.
                    taggedValuesListener = new TaggedValueListener(this, ModelItemBase2.TAGGED_VALUES_KEY);
                }
                taggedValues.addReferencedBy(taggedValuesListener);
                // The tracker comes from the new list itself. The list is tracked, then the same
                // tracker is set on it again. With no tracker, this step is skipped.
                ChangeTracker tracker = taggedValues.getChangeTracker();
                if (tracker != null) {
                    tracker.track(taggedValues, false);
                    taggedValues.setChangeTracker(tracker);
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
     * Compares ints directly. Setting -1 marks the score unset again, so it is dropped on save.
     */
    public void setQualityScore(int qualityScore) {
        if (this.qualityScore != qualityScore) {
            int oldQualityScore = this.qualityScore;
            this.qualityScore = qualityScore;
            commitChange();
            fireIntChange(ModelItemBase2.QUALITY_SCORE_KEY, oldQualityScore, qualityScore);
            registerChange();
        }
    }

    public int getQualityScore() {
        return qualityScore;
    }

    public void setQualityReason(String qualityReason) {
        // Uses the same null-safe comparison as setImportLocation.
        if (this.qualityReason != qualityReason && (this.qualityReason == null || !this.qualityReason.equals(qualityReason))) {
            String oldQualityReason = this.qualityReason;
            this.qualityReason = qualityReason;
            commitChange();
            fireChange(ModelItemBase2.QUALITY_REASON_KEY, oldQualityReason, qualityReason);
            registerChange();
        }
    }

    public String getQualityReason() {
        return qualityReason;
    }

    public void setComments(CommentList comments) {
        // Always runs replaceComments with notify true, even for the list already held.
        replaceComments(comments, true);
    }

    public CommentList getComments() {
        // Creates and attaches an empty list on first use, silently, so the return value is never
        // null.
        return ensureComments(true);
    }

    /**
     * Follows the same steps as replaceStereotypes, except that the old list is released rather
     * than cleared and that each new item with a change tracker is re-tracked.
     */
    public void replaceComments(CommentList comments, boolean notify) {
        CommentList oldComments = this.comments;
        this.comments = comments;
        if (oldComments != null) {
            if (commentsListener != null) {
                ModelNode2[] oldList = oldComments.getElements();
                int oldCount = (oldList == null) ? 0 : oldList.length;
                for (int j = 0; j < oldCount; ++j) {
                    oldList[j].removeReferencedBy(commentsListener);
                }
            }
            oldComments.release();
        }
        if (comments != null) {
            ModelNode2[] items = comments.getElements();
            int length = (items == null) ? 0 : items.length;
            if (length > 0 && commentsListener == null) {
                commentsListener = getReferenceProperty(ModelItemBase2.COMMENTS_KEY);
            }
            for (int i = 0; i < length; ++i) {
                items[i].addReferencedBy(commentsListener);
                // Items without a tracker skip the re-tracking and only get the listener.
                ChangeTracker changeTracker = items[i].getChangeTracker();
                if (changeTracker != null) {
                    Subscription[] subscriptions = null;
                    try {
                        // The item's model views are captured before tracking. The finally block
                        // clears the views and re-adds the captured set even if track or
                        // setChangeTracker throws. If getModelViewArray itself throws or returns
                        // null, nothing is restored.
                        subscriptions = items[i].getModelViewArray();
                        changeTracker.track(items[i], false);
                        items[i].setChangeTracker(changeTracker);
                    } finally {
                        if (subscriptions != null) {
                            items[i].clearViewsNoCheck();
                            for (int k = 0; k < subscriptions.length; ++k) {
                                items[i].addModelView(subscriptions[k]);
                            }
                        }
                    }
                }
            }
            // Attached with true, like voices and references, after all items are hooked.
            comments.attach(this, ModelItemBase2.COMMENTS_KEY, true);
        } else {
            commentsListener = null;
        }
        if (notify) {
            commitChange();
            fireChange(ModelItemBase2.COMMENTS_KEY, oldComments, comments);
            registerChange();
        }
    }

    /**
     * Called with true by getComments, and only then does it create a list, with notify false.
     */
    protected CommentList ensureComments(boolean create) {
        if (create && comments == null) {
            replaceComments(new CommentList(), false);
        }
        return comments;
    }

    public void setDocumentation(String documentation) {
        // Fires under the documentation key, then a fixed htmlDocumentation event from false to
        // true whatever the text is. Both events fire only when the text actually changes.
        if (this.documentation != documentation && (this.documentation == null || !this.documentation.equals(documentation))) {
            String oldDocumentation = this.documentation;
            this.documentation = documentation;
            commitChange();
            fireChange(ModelItemBase2.DOCUMENTATION_KEY, oldDocumentation, documentation);
            registerChange();
            fireBoolChange("htmlDocumentation", false, true);
        }
    }

    public String getResolvedDocumentation() {
        // Always asks for HTML, so plain text is returned converted when no rich form is set.
        return resolveDocumentation(true);
    }

    /**
     * The rich form wins whenever it is non-null. For example, with documentation null and plain
     * "a b", preferHtml true returns TextUtils.toHtml("a b") and false returns "a b" unchanged.
     */
    public String resolveDocumentation(boolean preferHtml) {
        if (documentation != null) {
            return documentation;
        }
        if (preferHtml) {
            return TextUtils.toHtml(documentationPlain);
        }
        return documentationPlain;
    }

    public void setDocumentationPlain(String documentationPlain) {
        // Fires under the same documentation key as setDocumentation, so a listener cannot tell
        // from the name which form changed. The htmlDocumentation event follows here too.
        if (this.documentationPlain != documentationPlain && (this.documentationPlain == null || !this.documentationPlain.equals(documentationPlain))) {
            String oldDocumentationPlain = this.documentationPlain;
            this.documentationPlain = documentationPlain;
            commitChange();
            fireChange(ModelItemBase2.DOCUMENTATION_KEY, oldDocumentationPlain, documentationPlain);
            registerChange();
            fireBoolChange("htmlDocumentation", false, true);
        }
    }

    public String getDocumentationPlain() {
        return documentationPlain;
    }

    public void setVoices(VoiceList voices) {
        // Always notifies, even for the list already held.
        replaceVoices(voices, true);
    }

    public VoiceList getVoices() {
        // Creates an empty list on first call, so it never returns null.
        return ensureVoices(true);
    }

    /**
     * Same sequence as replaceComments, using the voices listener, the voices key and release on
     * the old list.
     */
    public void replaceVoices(VoiceList voices, boolean notify) {
        VoiceList oldVoices = this.voices;
        this.voices = voices;
        if (oldVoices != null) {
            if (voicesListener != null) {
                ModelNode2[] oldList = oldVoices.getElements();
                int oldCount = (oldList == null) ? 0 : oldList.length;
                for (int j = 0; j < oldCount; ++j) {
                    oldList[j].removeReferencedBy(voicesListener);
                }
            }
            oldVoices.release();
        }
        if (voices != null) {
            ModelNode2[] items = voices.getElements();
            int length = (items == null) ? 0 : items.length;
            if (length > 0 && voicesListener == null) {
                voicesListener = getReferenceProperty(ModelItemBase2.VOICES_KEY);
            }
            for (int i = 0; i < length; ++i) {
                items[i].addReferencedBy(voicesListener);
                // The tracker and view-restoring step matches the one in replaceComments.
                ChangeTracker changeTracker = items[i].getChangeTracker();
                if (changeTracker != null) {
                    Subscription[] subscriptions = null;
                    try {
                        subscriptions = items[i].getModelViewArray();
                        changeTracker.track(items[i], false);
                        items[i].setChangeTracker(changeTracker);
                    } finally {
                        if (subscriptions != null) {
                            items[i].clearViewsNoCheck();
                            for (int k = 0; k < subscriptions.length; ++k) {
                                items[i].addModelView(subscriptions[k]);
                            }
                        }
                    }
                }
            }
            voices.attach(this, ModelItemBase2.VOICES_KEY, true);
        } else {
            voicesListener = null;
        }
        if (notify) {
            commitChange();
            fireChange(ModelItemBase2.VOICES_KEY, oldVoices, voices);
            registerChange();
        }
    }

    /**
     * Only getVoices passes true, which installs an empty list without an event.
     */
    protected VoiceList ensureVoices(boolean create) {
        if (create && voices == null) {
            replaceVoices(new VoiceList(), false);
        }
        return voices;
    }

    public void setReferences(ReferenceList references) {
        // Always notifies, even for the list already held.
        replaceReferences(references, true);
    }

    public ReferenceList getReferences() {
        // Creates an empty list on first call, so it never returns null.
        return ensureReferences(true);
    }

    /**
     * Same sequence as replaceComments, using the references listener and key. The references it
     * holds are among those isLocalOnly checks.
     */
    public void replaceReferences(ReferenceList references, boolean notify) {
        ReferenceList oldReferences = this.references;
        this.references = references;
        if (oldReferences != null) {
            if (referencesListener != null) {
                ModelNode2[] oldList = oldReferences.getElements();
                int oldCount = (oldList == null) ? 0 : oldList.length;
                for (int j = 0; j < oldCount; ++j) {
                    oldList[j].removeReferencedBy(referencesListener);
                }
            }
            oldReferences.release();
        }
        if (references != null) {
            ModelNode2[] items = references.getElements();
            int length = (items == null) ? 0 : items.length;
            if (length > 0 && referencesListener == null) {
                referencesListener = getReferenceProperty(ModelItemBase2.REFERENCES_KEY);
            }
            for (int i = 0; i < length; ++i) {
                items[i].addReferencedBy(referencesListener);
                // The views are captured before tracking and restored in finally, as in
                // replaceComments.
                ChangeTracker changeTracker = items[i].getChangeTracker();
                if (changeTracker != null) {
                    Subscription[] subscriptions = null;
                    try {
                        subscriptions = items[i].getModelViewArray();
                        changeTracker.track(items[i], false);
                        items[i].setChangeTracker(changeTracker);
                    } finally {
                        if (subscriptions != null) {
                            items[i].clearViewsNoCheck();
                            for (int k = 0; k < subscriptions.length; ++k) {
                                items[i].addModelView(subscriptions[k]);
                            }
                        }
                    }
                }
            }
            references.attach(this, ModelItemBase2.REFERENCES_KEY, true);
        } else {
            referencesListener = null;
        }
        if (notify) {
            commitChange();
            fireChange(ModelItemBase2.REFERENCES_KEY, oldReferences, references);
            registerChange();
        }
    }

    /**
     * Creates the list only when asked. isLocalOnly reads the field directly so that it does not
     * create a list.
     */
    protected ReferenceList ensureReferences(boolean create) {
        if (create && references == null) {
            replaceReferences(new ReferenceList(), false);
        }
        return references;
    }

    public void setTransitFrom(String transitFrom) {
        // Null-safe comparison, as in setImportLocation.
        if (this.transitFrom != transitFrom && (this.transitFrom == null || !this.transitFrom.equals(transitFrom))) {
            String oldTransitFrom = this.transitFrom;
            this.transitFrom = transitFrom;
            commitChange();
            fireChange(ModelItemBase2.TRANSIT_FROM_KEY, oldTransitFrom, transitFrom);
            registerChange();
        }
    }

    public String getTransitFrom() {
        return transitFrom;
    }

    public void setTransitTo(String transitTo) {
        // Null-safe comparison, as in setImportLocation.
        if (this.transitTo != transitTo && (this.transitTo == null || !this.transitTo.equals(transitTo))) {
            String oldTransitTo = this.transitTo;
            this.transitTo = transitTo;
            commitChange();
            fireChange(ModelItemBase2.TRANSIT_TO_KEY, oldTransitTo, transitTo);
            registerChange();
        }
    }

    public String getTransitTo() {
        return transitTo;
    }

    public void setPmStatus(PmStatus pmStatus) {
        // Compares by identity. The event fires first. Then the old value is unhooked from
        // pmStatusListener and the new one hooked, with the listener created on first need.
        // Setting null discards the listener, so the next value gets a new PmListener.
        if (this.pmStatus != pmStatus) {
            PmStatus oldPmStatus = this.pmStatus;
            this.pmStatus = pmStatus;
            commitChange();
            fireChange(ModelItemBase2.PM_STATUS_KEY, oldPmStatus, pmStatus);
            registerChange();
            if (oldPmStatus != null) {
                oldPmStatus.removeReferencedBy(pmStatusListener);
            }
            if (pmStatus != null) {
                if (pmStatusListener == null) {
                    pmStatusListener = new PmListener(this, ModelItemBase2.PM_STATUS_KEY);
                }
                pmStatus.addReferencedBy(pmStatusListener);
            } else {
                pmStatusListener = null;
            }
        }
    }

    public PmStatus getPmStatus() {
        return pmStatus;
    }

    public void setPmDifficulty(PmDifficulty pmDifficulty) {
        // Same identity check, event and listener swap as setPmStatus, for the difficulty key.
        if (this.pmDifficulty != pmDifficulty) {
            PmDifficulty oldPmDifficulty = this.pmDifficulty;
            this.pmDifficulty = pmDifficulty;
            commitChange();
            fireChange(ModelItemBase2.PM_DIFFICULTY_KEY, oldPmDifficulty, pmDifficulty);
            registerChange();
            if (oldPmDifficulty != null) {
                oldPmDifficulty.removeReferencedBy(pmDifficultyListener);
            }
            if (pmDifficulty != null) {
                if (pmDifficultyListener == null) {
                    pmDifficultyListener = new PmListener(this, ModelItemBase2.PM_DIFFICULTY_KEY);
                }
                pmDifficulty.addReferencedBy(pmDifficultyListener);
            } else {
                pmDifficultyListener = null;
            }
        }
    }

    public PmDifficulty getPmDifficulty() {
        return pmDifficulty;
    }

    public void setPmPriority(PmPriority pmPriority) {
        // Same identity check, event and listener swap as setPmStatus, for the priority key.
        if (this.pmPriority != pmPriority) {
            PmPriority oldPmPriority = this.pmPriority;
            this.pmPriority = pmPriority;
            commitChange();
            fireChange(ModelItemBase2.PM_PRIORITY_KEY, oldPmPriority, pmPriority);
            registerChange();
            if (oldPmPriority != null) {
                oldPmPriority.removeReferencedBy(pmPriorityListener);
            }
            if (pmPriority != null) {
                if (pmPriorityListener == null) {
                    pmPriorityListener = new PmListener(this, ModelItemBase2.PM_PRIORITY_KEY);
                }
                pmPriority.addReferencedBy(pmPriorityListener);
            } else {
                pmPriorityListener = null;
            }
        }
    }

    public PmPriority getPmPriority() {
        return pmPriority;
    }

    public void setPmVersion(PmVersion pmVersion) {
        // Same identity check, event and listener swap as setPmStatus, for the version key.
        if (this.pmVersion != pmVersion) {
            PmVersion oldPmVersion = this.pmVersion;
            this.pmVersion = pmVersion;
            commitChange();
            fireChange(ModelItemBase2.PM_VERSION_KEY, oldPmVersion, pmVersion);
            registerChange();
            if (oldPmVersion != null) {
                oldPmVersion.removeReferencedBy(pmVersionListener);
            }
            if (pmVersion != null) {
                if (pmVersionListener == null) {
                    pmVersionListener = new PmListener(this, ModelItemBase2.PM_VERSION_KEY);
                }
                pmVersion.addReferencedBy(pmVersionListener);
            } else {
                pmVersionListener = null;
            }
        }
    }

    public PmVersion getPmVersion() {
        return pmVersion;
    }

    public void setPmIteration(PmIteration pmIteration) {
        // Same identity check, event and listener swap as setPmStatus, for the iteration key.
        if (this.pmIteration != pmIteration) {
            PmIteration oldPmIteration = this.pmIteration;
            this.pmIteration = pmIteration;
            commitChange();
            fireChange(ModelItemBase2.PM_ITERATION_KEY, oldPmIteration, pmIteration);
            registerChange();
            if (oldPmIteration != null) {
                oldPmIteration.removeReferencedBy(pmIterationListener);
            }
            if (pmIteration != null) {
                if (pmIterationListener == null) {
                    pmIterationListener = new PmListener(this, ModelItemBase2.PM_ITERATION_KEY);
                }
                pmIteration.addReferencedBy(pmIterationListener);
            } else {
                pmIterationListener = null;
            }
        }
    }

    public PmIteration getPmIteration() {
        return pmIteration;
    }

    public void setPmPhase(PmPhase pmPhase) {
        // Same identity check, event and listener swap as setPmStatus, for the phase key.
        if (this.pmPhase != pmPhase) {
            PmPhase oldPmPhase = this.pmPhase;
            this.pmPhase = pmPhase;
            commitChange();
            fireChange(ModelItemBase2.PM_PHASE_KEY, oldPmPhase, pmPhase);
            registerChange();
            if (oldPmPhase != null) {
                oldPmPhase.removeReferencedBy(pmPhaseListener);
            }
            if (pmPhase != null) {
                if (pmPhaseListener == null) {
                    pmPhaseListener = new PmListener(this, ModelItemBase2.PM_PHASE_KEY);
                }
                pmPhase.addReferencedBy(pmPhaseListener);
            } else {
                pmPhaseListener = null;
            }
        }
    }

    public PmPhase getPmPhase() {
        return pmPhase;
    }

    public void setPmDiscipline(PmDiscipline pmDiscipline) {
        // Same identity check, event and listener swap as setPmStatus, for the discipline key.
        if (this.pmDiscipline != pmDiscipline) {
            PmDiscipline oldPmDiscipline = this.pmDiscipline;
            this.pmDiscipline = pmDiscipline;
            commitChange();
            fireChange(ModelItemBase2.PM_DISCIPLINE_KEY, oldPmDiscipline, pmDiscipline);
            registerChange();
            if (oldPmDiscipline != null) {
                oldPmDiscipline.removeReferencedBy(pmDisciplineListener);
            }
            if (pmDiscipline != null) {
                if (pmDisciplineListener == null) {
                    pmDisciplineListener = new PmListener(this, ModelItemBase2.PM_DISCIPLINE_KEY);
                }
                pmDiscipline.addReferencedBy(pmDisciplineListener);
            } else {
                pmDisciplineListener = null;
            }
        }
    }

    public PmDiscipline getPmDiscipline() {
        return pmDiscipline;
    }

    public void setPmAuthor(String pmAuthor) {
        // Null-safe comparison. Null is accepted, and loadChildren passes null when the entry is
        // missing.
        if (this.pmAuthor != pmAuthor && (this.pmAuthor == null || !this.pmAuthor.equals(pmAuthor))) {
            String oldPmAuthor = this.pmAuthor;
            this.pmAuthor = pmAuthor;
            commitChange();
            fireChange(ModelItemBase2.PM_AUTHOR_KEY, oldPmAuthor, pmAuthor);
            registerChange();
        }
    }

    public String getPmAuthor() {
        return pmAuthor;
    }

    public void setPmCreateDateTime(String pmCreateDateTime) {
        // Null-safe comparison. As with the author, a load without this entry sets it to null.
        if (this.pmCreateDateTime != pmCreateDateTime && (this.pmCreateDateTime == null || !this.pmCreateDateTime.equals(pmCreateDateTime))) {
            String oldPmCreateDateTime = this.pmCreateDateTime;
            this.pmCreateDateTime = pmCreateDateTime;
            commitChange();
            fireChange(ModelItemBase2.PM_CREATE_DATE_TIME_KEY, oldPmCreateDateTime, pmCreateDateTime);
            registerChange();
        }
    }

    public String getPmCreateDateTime() {
        return pmCreateDateTime;
    }

    public void setPmLastModified(String pmLastModified) {
        // Null-safe comparison. It is saved only when non-null.
        if (this.pmLastModified != pmLastModified && (this.pmLastModified == null || !this.pmLastModified.equals(pmLastModified))) {
            String oldPmLastModified = this.pmLastModified;
            this.pmLastModified = pmLastModified;
            commitChange();
            fireChange(ModelItemBase2.PM_LAST_MODIFIED_KEY, oldPmLastModified, pmLastModified);
        }
    }

    public String getPmLastModified() {
        return pmLastModified;
    }

    public void setUserId(String userId) {
        // After the usual commit, event and register steps, ElementIdManager.refreshElement is
        // called with this element. It runs only when the id actually changed.
        if (this.userId != userId && (this.userId == null || !this.userId.equals(userId))) {
            String oldUserId = this.userId;
            this.userId = userId;
            commitChange();
            fireChange(ModelItemBase2.USER_ID_KEY, oldUserId, userId);
            registerChange();
            ElementIdManager.getInstance().refreshElement(this);
        }
    }

    public String getUserId() {
        return userId;
    }

    public void setUserIdLastNumericValue(int userIdLastNumericValue) {
        // Plain int comparison. The value 0 is the default and is omitted on save.
        if (this.userIdLastNumericValue != userIdLastNumericValue) {
            int oldUserIdLastNumericValue = this.userIdLastNumericValue;
            this.userIdLastNumericValue = userIdLastNumericValue;
            commitChange();
            fireIntChange(ModelItemBase2.USER_ID_LAST_NUMERIC_KEY, oldUserIdLastNumericValue, userIdLastNumericValue);
            registerChange();
        }
    }

    public int getUserIdLastNumericValue() {
        return userIdLastNumericValue;
    }

    public void setFixedValue(int fixed) {
        // Plain int comparison. The value 0 is the default and is omitted on save.
        if (this.fixedValue != fixed) {
            int oldFixed = this.fixedValue;
            this.fixedValue = fixed;
            commitChange();
            fireIntChange(ModelItemBase2.FIXED_KEY, oldFixed, fixed);
            registerChange();
        }
    }

    public int getFixedValue() {
        return fixedValue;
    }

    public void setXsdId(String xsdId) {
        // Null-safe comparison, as in setImportLocation.
        if (this.xsdId != xsdId && (this.xsdId == null || !this.xsdId.equals(xsdId))) {
            String oldXsdId = this.xsdId;
            this.xsdId = xsdId;
            commitChange();
            fireChange(ModelItemBase2.XSD_ID_KEY, oldXsdId, xsdId);
            registerChange();
        }
    }

    public String getXsdId() {
        return xsdId;
    }

    public void setValueItem(ModelNode2 valueItem) {
        // Accepts null or a node whose getModelType2 is XSDSimpleType or ValueSpecification. Any
        // other node is ignored with no event and no error. For example, a node of type "Class"
        // leaves valueItem unchanged. When the value is accepted, the listener is swapped the same
        // way as for the pm values, using a PmListener under the value key.
        if (this.valueItem != valueItem && (valueItem == null || "XSDSimpleType".equals(valueItem.getModelType2()) || "ValueSpecification".equals(valueItem.getModelType2()))) {
            ModelNode2 oldValueItem = this.valueItem;
            this.valueItem = valueItem;
            commitChange();
            fireChange(ModelItemBase2.VALUE_KEY, oldValueItem, valueItem);
            registerChange();
            if (oldValueItem != null) {
                oldValueItem.removeReferencedBy(valueItemListener);
            }
            if (valueItem != null) {
                if (valueItemListener == null) {
                    valueItemListener = new PmListener(this, ModelItemBase2.VALUE_KEY);
                }
                valueItem.addReferencedBy(valueItemListener);
            } else {
                valueItemListener = null;
            }
        }
    }

    public ModelNode2 getValueItem() {
        return valueItem;
    }
}
