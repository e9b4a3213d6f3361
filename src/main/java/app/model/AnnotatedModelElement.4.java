/*
 * Holds the annotation state shared by model elements on top of ModelElement: an import flag and
 * location, stereotypes, tagged values, a quality score and reason, formatted and plain
 * documentation, comment, voice and reference lists, transit endpoints, seven project-management
 * enumerations, author and timestamp strings, and a user ID with a numeric counter. Each property
 * can be reached through a typed getter and setter, and also through string-keyed dispatch methods
 * that pass unknown keys up to the superclass. Most setters run only on a real change, assigning
 * the field and then calling commitChange, a fire*Change event and registerChange. The list
 * setters also move referenced-by listeners from the old items to the new ones.
 * buildSaveStateInner writes only fields that differ from their defaults, and loadChildren and
 * loadExtras read them back.
 */
package app.model;

import java.io.IOException;
import java.util.Iterator;

public abstract class AnnotatedModelElement extends ModelElement {
    /**
     * Several methods below compare keys against string literals such as "import",
     * "documentation", "userID" and "stereotypes" rather than these constants, so changing a
     * constant's value also means changing those literals. The keys "documentation_plain" and
     * "htmlDocumentation" exist only as literals.
     */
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
    public static final String USER_ID_LAST_NUMERIC_VALUE_KEY = "userIDLastNumericValue";
    /**
     * Defaults to false, and buildSaveStateInner writes it only when it is true.
     */
    private boolean imported;
    private String importLocation;
    private StereotypeList stereotypes;
    /**
     * Each listener field is created lazily by getReferenceProperty or by its setter, kept for
     * later values, and set back to null when its list or value is set to null.
     */
    private PropertyListener stereotypesListener;
    private TaggedValueList taggedValues;
    private PropertyListener taggedValuesListener;
    /**
     * -1 marks an unset score: the constructor starts it there, the descriptor reports -1 as its
     * default, and buildSaveStateInner skips writing it while it is -1.
     */
    private int qualityScore;
    private String qualityReason;
    private CommentList comments;
    private PropertyListener commentsListener;
    /**
     * Set only by onChange, and handed unchanged to the ElementCommand descriptor for "comments".
     * It stays null until onChange has been called for that key.
     */
    private ListHolder commentsSource;
    private String documentation;
    /**
     * Starts as the empty string, not null. Saving skips the empty string but does write null, so
     * a null here and an empty string here persist differently.
     */
    private String plainDocumentation;
    private VoiceList voices;
    private PropertyListener voicesListener;
    private ListHolder voicesSource;
    private ReferenceList references;
    private PropertyListener referencesListener;
    private ListHolder referencesSource;
    private String transitFrom;
    private String transitTo;
    private PmStatus pmStatus;
    private PropertyListener pmStatusListener;
    private PmDifficulty pmDifficulty;
    private PropertyListener pmDifficultyListener;
    private PmPriority pmPriority;
    private PropertyListener pmPriorityListener;
    private PmVersion pmVersion;
    private PropertyListener pmVersionListener;
    private PmIteration pmIteration;
    private PropertyListener pmIterationListener;
    private PmPhase pmPhase;
    private PropertyListener pmPhaseListener;
    private PmDiscipline pmDiscipline;
    private PropertyListener pmDisciplineListener;
    private String pmAuthor;
    private String pmCreateDateTime;
    private String pmLastModified;
    private String userID;
    /**
     * 0 is the unset value: buildSaveStateInner skips it and the descriptor's default is 0.
     */
    private int userIDLastNumericValue;

    /**
     * Every field starts at the value that buildSaveStateInner treats as absent, except pmAuthor
     * and pmCreateDateTime, so a fresh element saves little beyond those two strings and whatever
     * the superclass writes.
     */
    public AnnotatedModelElement(ElementType elementType) {
        super(elementType);
        this.imported = false;
        this.importLocation = null;
        this.stereotypes = null;
        this.taggedValues = null;
        this.qualityScore = -1;
        this.qualityReason = null;
        this.comments = null;
        this.documentation = null;
        this.plainDocumentation = "";
        this.voices = null;
        this.references = null;
        this.transitFrom = null;
        this.transitTo = null;
        this.pmStatus = null;
        this.pmDifficulty = null;
        this.pmPriority = null;
        this.pmVersion = null;
        this.pmIteration = null;
        this.pmPhase = null;
        this.pmDiscipline = null;
        // Both values are fetched from DefaultsProvider when the element is built, and
        // getPropertyDescriptor fetches them again as the descriptor defaults. Both are always
        // written on save, even when null.
        this.pmAuthor = DefaultsProvider.getProvider().getDefaultAuthor();
        this.pmCreateDateTime = DefaultsProvider.getProvider().getDefaultCreateDateTime();
        this.pmLastModified = null;
        this.userID = null;
        this.userIDLastNumericValue = 0;
    }

    /**
     * Follows the change protocol shared by most setters: it does nothing when the value is
     * unchanged, and otherwise assigns the field first so listeners reached through fireBoolChange
     * already see the new state, then calls registerChange.
     */
    public void setImported(boolean value) {
        if (this.imported != value) {
            boolean oldValue = this.imported;
            this.imported = value;
            commitChange();
            fireBoolChange("import", oldValue, value);
            registerChange();
        }
    }

    public boolean isImported() {
        return this.imported;
    }

    /**
     * The literal "import" has the same text as IMPORT_KEY. Every other boolean key goes to the
     * superclass.
     */
    @Override
    public boolean setBooleanProperty(String key, boolean value) {
        if ("import".equals(key)) {
            setImported(value);
            return true;
        }
        return super.setBooleanProperty(key, value);
    }

    /**
     * Returns the string form of the scalar properties only. Ints and the boolean go through
     * String.valueOf, so an unset quality score reads as "-1". List and enumeration properties are
     * not handled here and fall through to the superclass.
     */
    @Override
    public String getPropertyValue(String key) {
        if ("import".equals(key)) {
            return String.valueOf(isImported());
        }
        if (IMPORT_LOCATION_KEY.equals(key)) {
            return getImportLocation();
        }
        if (QUALITY_SCORE_KEY.equals(key)) {
            return String.valueOf(getQualityScore());
        }
        if (QUALITY_REASON_KEY.equals(key)) {
            return getQualityReason();
        }
        // The "documentation" key yields the plain text, never the formatted field. Formatted text
        // is read through getStringPropertyFlag.
        if ("documentation".equals(key)) {
            return getPlainDocumentation();
        }
        if (TRANSIT_FROM_KEY.equals(key)) {
            return getTransitFrom();
        }
        if (TRANSIT_TO_KEY.equals(key)) {
            return getTransitTo();
        }
        if (PM_AUTHOR_KEY.equals(key)) {
            return getPmAuthor();
        }
        if (PM_CREATE_DATE_TIME_KEY.equals(key)) {
            return getPmCreateDateTime();
        }
        if (PM_LAST_MODIFIED_KEY.equals(key)) {
            return getPmLastModified();
        }
        if ("userID".equals(key)) {
            return getUserID();
        }
        if (USER_ID_LAST_NUMERIC_VALUE_KEY.equals(key)) {
            return String.valueOf(getUserIDLastNumericValue());
        }
        return super.getPropertyValue(key);
    }

    /**
     * Each string key maps to its typed setter, so the setter's equality check and events still
     * apply. The import flag and the int properties are not string keys here.
     */
    @Override
    public boolean setStringProperty(String key, String value) {
        if (IMPORT_LOCATION_KEY.equals(key)) {
            setImportLocation(value);
            return true;
        } else if (QUALITY_REASON_KEY.equals(key)) {
            setQualityReason(value);
            return true;
        } else if ("documentation".equals(key)) {
            setPlainDocumentation(value);
            return true;
        } else if (TRANSIT_FROM_KEY.equals(key)) {
            setTransitFrom(value);
            return true;
        } else if (TRANSIT_TO_KEY.equals(key)) {
            setTransitTo(value);
            return true;
        } else if (PM_AUTHOR_KEY.equals(key)) {
            setPmAuthor(value);
            return true;
        } else if (PM_CREATE_DATE_TIME_KEY.equals(key)) {
            setPmCreateDateTime(value);
            return true;
        } else if (PM_LAST_MODIFIED_KEY.equals(key)) {
            setPmLastModified(value);
            return true;
        } else if ("userID".equals(key)) {
            setUserID(value);
            return true;
        } else {
            return super.setStringProperty(key, value);
        }
    }

    /**
     * Builds a new descriptor on every call. The defaults passed in match the constructor's: -1
     * for the quality score, 0 for the numeric counter, and the DefaultsProvider values for author
     * and create date.
     */
    @Override
    public PropertyDescriptor getPropertyDescriptor(String key) {
        if ("import".equals(key)) {
            return new BooleanPropertyDescriptor(this, "import", "Import", true, false);
        }
        if (IMPORT_LOCATION_KEY.equals(key)) {
            return new StringProperty(this, IMPORT_LOCATION_KEY, "Import Location", true, null);
        }
        // obtainStereotypes(true) runs while the descriptor is built, so asking for this
        // descriptor creates an empty stereotype list if none exists. Because force is false on
        // that path, no change event is fired.
        if ("stereotypes".equals(key)) {
            return new ProxyValueHolder(this, "stereotypes", "Stereotypes", false, new String[]{"Stereotype"}, obtainStereotypes(true));
        }
        if ("taggedValues".equals(key)) {
            return new TaggedValuesDescriptor(this, "taggedValues", "Tagged Values", true, new String[]{"TaggedValueContainer"}, false);
        }
        if (QUALITY_SCORE_KEY.equals(key)) {
            return new IntPropertyDescriptor(this, QUALITY_SCORE_KEY, "Quality Score", true, -1);
        }
        if (QUALITY_REASON_KEY.equals(key)) {
            return new StringProperty(this, QUALITY_REASON_KEY, "Quality Reason", true, null);
        }
        // The comments, voices and references descriptors receive whatever ListHolder onChange
        // last recorded for their key, which may still be null.
        if ("comments".equals(key)) {
            return new ElementCommand(this, "comments", "Comments", true, new String[]{"Comment"}, this.commentsSource);
        }
        if ("documentation".equals(key)) {
            return new DocumentationProperty(this, "documentation", "Documentation", true, null);
        }
        if ("voices".equals(key)) {
            return new ElementCommand(this, "voices", "Voices", true, new String[]{"Voice"}, this.voicesSource);
        }
        if ("references".equals(key)) {
            return new ElementCommand(this, "references", "References", true, new String[]{"Reference"}, this.referencesSource);
        }
        if (TRANSIT_FROM_KEY.equals(key)) {
            return new StringProperty(this, TRANSIT_FROM_KEY, "Transit From", true, null);
        }
        if (TRANSIT_TO_KEY.equals(key)) {
            return new StringProperty(this, TRANSIT_TO_KEY, "Transit To", true, null);
        }
        if (PM_STATUS_KEY.equals(key)) {
            return new EnumPropertyDescriptor(this, PM_STATUS_KEY, "Pm Status", true, new String[]{"PMStatus"});
        }
        if (PM_DIFFICULTY_KEY.equals(key)) {
            return new EnumPropertyDescriptor(this, PM_DIFFICULTY_KEY, "Pm Difficulty", true, new String[]{"PMDifficulty"});
        }
        if (PM_PRIORITY_KEY.equals(key)) {
            return new EnumPropertyDescriptor(this, PM_PRIORITY_KEY, "Pm Priority", true, new String[]{"PMPriority"});
        }
        if (PM_VERSION_KEY.equals(key)) {
            return new EnumPropertyDescriptor(this, PM_VERSION_KEY, "Pm Version", true, new String[]{"PMVersion"});
        }
        if (PM_ITERATION_KEY.equals(key)) {
            return new EnumPropertyDescriptor(this, PM_ITERATION_KEY, "Pm Iteration", true, new String[]{"PMIteration"});
        }
        if (PM_PHASE_KEY.equals(key)) {
            return new EnumPropertyDescriptor(this, PM_PHASE_KEY, "Pm Phase", true, new String[]{"PMPhase"});
        }
        if (PM_DISCIPLINE_KEY.equals(key)) {
            return new EnumPropertyDescriptor(this, PM_DISCIPLINE_KEY, "Pm Discipline", true, new String[]{"PMDiscipline"});
        }
        if (PM_AUTHOR_KEY.equals(key)) {
            return new StringProperty(this, PM_AUTHOR_KEY, "Pm Author", true, DefaultsProvider.getProvider().getDefaultAuthor());
        }
        if (PM_CREATE_DATE_TIME_KEY.equals(key)) {
            return new StringProperty(this, PM_CREATE_DATE_TIME_KEY, "Pm Create Date Time", true, DefaultsProvider.getProvider().getDefaultCreateDateTime());
        }
        if (PM_LAST_MODIFIED_KEY.equals(key)) {
            return new StringProperty(this, PM_LAST_MODIFIED_KEY, "Pm Last Modified", true, null);
        }
        if ("userID".equals(key)) {
            return new StringProperty(this, "userID", "User ID", true, null);
        }
        if (USER_ID_LAST_NUMERIC_VALUE_KEY.equals(key)) {
            return new IntPropertyDescriptor(this, USER_ID_LAST_NUMERIC_VALUE_KEY, "User IDLast Numeric Value", true, 0);
        }
        return super.getPropertyDescriptor(key);
    }

    /**
     * Only "import" is answered here, from the current field value. Other keys go to the
     * superclass.
     */
    @Override
    public boolean isBooleanFlag(String key) {
        if ("import".equals(key)) {
            return isImported();
        }
        return super.isBooleanFlag(key);
    }

    /**
     * Returns a cached listener per list key and creates it on first request. Stereotypes get a
     * StereotypeListener and the three other lists get a CollectionListener. The list setters call
     * this when a new list has items, so they share the same instance.
     */
    @Override
    public PropertyListener getReferenceProperty(String key) {
        if ("stereotypes".equals(key)) {
            if (this.stereotypesListener == null) {
                this.stereotypesListener = new StereotypeListener(this, "stereotypes");
            }
            return this.stereotypesListener;
        } else if ("comments".equals(key)) {
            if (this.commentsListener == null) {
                this.commentsListener = new CollectionListener(this, "comments");
            }
            return this.commentsListener;
        } else if ("voices".equals(key)) {
            if (this.voicesListener == null) {
                this.voicesListener = new CollectionListener(this, "voices");
            }
            return this.voicesListener;
        } else if ("references".equals(key)) {
            if (this.referencesListener == null) {
                this.referencesListener = new CollectionListener(this, "references");
            }
            return this.referencesListener;
        } else {
            return super.getReferenceProperty(key);
        }
    }

    /**
     * Calls the superclass first, then appends each field only when it differs from its
     * constructor default. The mandatory exceptions are pmAuthor and pmCreateDateTime.
     */
    @Override
    protected XmlElement buildSaveStateInner(WriteContext writer) throws IOException {
        XmlElement state = super.buildSaveStateInner(writer);
        if (this.imported) {
            writeBoolean(state, "import", this.imported);
        }
        if (this.importLocation != null) {
            writeString(state, IMPORT_LOCATION_KEY, this.importLocation);
        }
        if (this.stereotypes != null) {
            // The boolean passed to writeChild matches the flag used when reading back: false for
            // stereotypes and the enumerations, which loadExtras reads, and true for tagged values
            // and the three lists, which loadChildren reads.
            writeChild(state, writer, "stereotypes", this.stereotypes, false);
        }
        if (this.taggedValues != null) {
            writeChild(state, writer, "taggedValues", this.taggedValues, true);
        }
        // Skipped at the -1 sentinel. On load, a missing attribute leaves the current score in
        // place.
        if (this.qualityScore != -1) {
            writeInt(state, QUALITY_SCORE_KEY, this.qualityScore);
        }
        if (this.qualityReason != null) {
            writeString(state, QUALITY_REASON_KEY, this.qualityReason);
        }
        if (this.comments != null) {
            writeChild(state, writer, "comments", this.comments, true);
        }
        if (this.documentation != null) {
            writeString(state, "documentation", this.documentation);
        }
        // Writes when the plain text is null or non-empty. For example, "" is skipped, "abc" is
        // written, and null is passed to writeString as is.
        if (this.plainDocumentation == null || !this.plainDocumentation.equals("")) {
            writeString(state, "documentation_plain", this.plainDocumentation);
        }
        if (this.voices != null) {
            writeChild(state, writer, "voices", this.voices, true);
        }
        if (this.references != null) {
            writeChild(state, writer, "references", this.references, true);
        }
        if (this.transitFrom != null) {
            writeString(state, TRANSIT_FROM_KEY, this.transitFrom);
        }
        if (this.transitTo != null) {
            writeString(state, TRANSIT_TO_KEY, this.transitTo);
        }
        if (this.pmStatus != null) {
            writeChild(state, writer, PM_STATUS_KEY, this.pmStatus, false);
        }
        if (this.pmDifficulty != null) {
            writeChild(state, writer, PM_DIFFICULTY_KEY, this.pmDifficulty, false);
        }
        if (this.pmPriority != null) {
            writeChild(state, writer, PM_PRIORITY_KEY, this.pmPriority, false);
        }
        if (this.pmVersion != null) {
            writeChild(state, writer, PM_VERSION_KEY, this.pmVersion, false);
        }
        if (this.pmIteration != null) {
            writeChild(state, writer, PM_ITERATION_KEY, this.pmIteration, false);
        }
        if (this.pmPhase != null) {
            writeChild(state, writer, PM_PHASE_KEY, this.pmPhase, false);
        }
        if (this.pmDiscipline != null) {
            writeChild(state, writer, PM_DISCIPLINE_KEY, this.pmDiscipline, false);
        }
        // Written with no null check, unlike the neighbouring strings, matching the non-empty
        // defaults set in the constructor.
        writeString(state, PM_AUTHOR_KEY, this.pmAuthor);
        writeString(state, PM_CREATE_DATE_TIME_KEY, this.pmCreateDateTime);
        if (this.pmLastModified != null) {
            writeString(state, PM_LAST_MODIFIED_KEY, this.pmLastModified);
        }
        if (this.userID != null) {
            writeString(state, "userID", this.userID);
        }
        if (this.userIDLastNumericValue != 0) {
            writeInt(state, USER_ID_LAST_NUMERIC_VALUE_KEY, this.userIDLastNumericValue);
        }
        return state;
    }

    /**
     * Reads the superclass state first, then every property except stereotypes and the
     * enumerations. Each scalar read uses the current field as its fallback, so a missing
     * attribute leaves the field as it is, and the setter fires no event when the value read back
     * is equal.
     */
    @Override
    protected void loadChildren(XmlElement node, ReadContext reader, ReadOptions options) throws IOException, ParseException {
        super.loadChildren(node, reader, options);
        // Going through the setters rather than the fields means a load fires the usual change
        // events for each value that actually differs.
        setImported(readBoolean(node, "import", this.imported));
        setImportLocation(readString(node, IMPORT_LOCATION_KEY, this.importLocation));
        // A missing tagged-value child yields null, and in that case the existing list is kept
        // rather than cleared.
        TaggedValueList tv2 = (TaggedValueList) readChild(node, reader, "taggedValues", this.taggedValues, true, options);
        if (tv2 != null) {
            setTaggedValues(tv2);
        }
        setQualityScore(readInt(node, QUALITY_SCORE_KEY, this.qualityScore));
        setQualityReason(readString(node, QUALITY_REASON_KEY, this.qualityReason));
        // Unlike tagged values, a missing comments child clears the list to null. When children
        // are present, setComments sees a new empty list, so its per-item listener and re-tracking
        // loop runs over zero items and each item is then added through the list's own add.
        ModelItem[] list = readChildren(node, reader, "comments", (ModelItem[]) null, true, options);
        if (list == null) {
            setComments((CommentList) null);
        } else {
            int size = list.length;
            setComments(new CommentList());
            for (int i = 0; i < size; i++) {
                this.comments.add(list[i]);
            }
        }
        setDocumentation(readString(node, "documentation", this.documentation));
        setPlainDocumentation(readString(node, "documentation_plain", this.plainDocumentation));
        ModelItem[] list2 = readChildren(node, reader, "voices", (ModelItem[]) null, true, options);
        if (list2 == null) {
            setVoices((VoiceList) null);
        } else {
            int size2 = list2.length;
            setVoices(new VoiceList());
            for (int i2 = 0; i2 < size2; i2++) {
                this.voices.add(list2[i2]);
            }
        }
        ModelItem[] list3 = readChildren(node, reader, "references", (ModelItem[]) null, true, options);
        if (list3 == null) {
            setReferences((ReferenceList) null);
        } else {
            int size3 = list3.length;
            setReferences(new ReferenceList());
            for (int i3 = 0; i3 < size3; i3++) {
                this.references.add(list3[i3]);
            }
        }
        setTransitFrom(readString(node, TRANSIT_FROM_KEY, this.transitFrom));
        setTransitTo(readString(node, TRANSIT_TO_KEY, this.transitTo));
        // These two fall back to null rather than to the current value, so a node without them
        // replaces the constructor defaults with null.
        setPmAuthor(readString(node, PM_AUTHOR_KEY, (String) null));
        setPmCreateDateTime(readString(node, PM_CREATE_DATE_TIME_KEY, (String) null));
        setPmLastModified(readString(node, PM_LAST_MODIFIED_KEY, this.pmLastModified));
        setUserID(readString(node, "userID", this.userID));
        setUserIDLastNumericValue(readInt(node, USER_ID_LAST_NUMERIC_VALUE_KEY, this.userIDLastNumericValue));
    }

    /**
     * Reads the stereotype list and the seven project-management enumerations. A missing
     * stereotype child clears the list, while a missing enumeration leaves the current value in
     * place.
     */
    @Override
    protected void loadExtras(XmlElement node, ReadContext reader, ReadOptions options) throws IOException, ParseException {
        super.loadExtras(node, reader, options);
        ModelItem[] list = readChildren(node, reader, "stereotypes", (ModelItem[]) null, false, options);
        if (list == null) {
            setStereotypes((StereotypeList) null);
        } else {
            int size = list.length;
            // The list is built bound to this element before the items are added, so
            // setStereotypes sees it empty, as with comments in loadChildren.
            setStereotypes(new StereotypeListImpl(this));
            for (int i = 0; i < size; i++) {
                this.stereotypes.add(list[i]);
            }
        }
        // Each enumeration is read with the current value as its fallback and applied only when
        // non-null. The cast fails with ClassCastException if readChild returns another type.
        PmStatus ps = (PmStatus) readChild(node, reader, PM_STATUS_KEY, this.pmStatus, false, options);
        if (ps != null) {
            setPmStatus(ps);
        }
        PmDifficulty pd = (PmDifficulty) readChild(node, reader, PM_DIFFICULTY_KEY, this.pmDifficulty, false, options);
        if (pd != null) {
            setPmDifficulty(pd);
        }
        PmPriority pp = (PmPriority) readChild(node, reader, PM_PRIORITY_KEY, this.pmPriority, false, options);
        if (pp != null) {
            setPmPriority(pp);
        }
        PmVersion pv = (PmVersion) readChild(node, reader, PM_VERSION_KEY, this.pmVersion, false, options);
        if (pv != null) {
            setPmVersion(pv);
        }
        PmIteration pi = (PmIteration) readChild(node, reader, PM_ITERATION_KEY, this.pmIteration, false, options);
        if (pi != null) {
            setPmIteration(pi);
        }
        PmPhase phase = (PmPhase) readChild(node, reader, PM_PHASE_KEY, this.pmPhase, false, options);
        if (phase != null) {
            setPmPhase(phase);
        }
        PmDiscipline disc = (PmDiscipline) readChild(node, reader, PM_DISCIPLINE_KEY, this.pmDiscipline, false, options);
        if (disc != null) {
            setPmDiscipline(disc);
        }
    }

    /**
     * Each key wraps the incoming collection in a new list of its own type and goes through the
     * forcing setter, which fires a change event and clears the previous list. Stereotypes are
     * wrapped even when value is null, with no null check.
     */
    @Override
    public boolean setCollectionProperty(String key, ElementReference value) {
        if ("stereotypes".equals(key)) {
            setStereotypes(new StereotypeListImpl(this, (ElementCollection) value));
            return true;
        } else if ("comments".equals(key)) {
            setComments(value == null ? null : new CommentList((ElementCollection) value));
            return true;
        } else if ("voices".equals(key)) {
            setVoices(value == null ? null : new VoiceList((ElementCollection) value));
            return true;
        } else if ("references".equals(key)) {
            setReferences(value == null ? null : new ReferenceList((ElementCollection) value));
            return true;
        } else {
            return super.setCollectionProperty(key, value);
        }
    }

    /**
     * The getters create empty lists on demand, so these four keys return a non-null list and may
     * create one silently.
     */
    @Override
    public ElementReference getCollectionProperty(String key) {
        if ("stereotypes".equals(key)) {
            return getStereotypes();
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
        return super.getCollectionProperty(key);
    }

    /**
     * Casts to the type expected for each key. A null value passes the cast and clears the
     * property, and a value of the wrong type throws ClassCastException.
     */
    @Override
    public boolean setElementProperty(String key, ModelItem value) {
        if ("taggedValues".equals(key)) {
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
        } else {
            return super.setElementProperty(key, value);
        }
    }

    @Override
    public ModelItem getElementProperty(String key) {
        if ("taggedValues".equals(key)) {
            return getTaggedValues();
        }
        if (PM_STATUS_KEY.equals(key)) {
            return getPmStatus();
        }
        if (PM_DIFFICULTY_KEY.equals(key)) {
            return getPmDifficulty();
        }
        if (PM_PRIORITY_KEY.equals(key)) {
            return getPmPriority();
        }
        if (PM_VERSION_KEY.equals(key)) {
            return getPmVersion();
        }
        if (PM_ITERATION_KEY.equals(key)) {
            return getPmIteration();
        }
        if (PM_PHASE_KEY.equals(key)) {
            return getPmPhase();
        }
        if (PM_DISCIPLINE_KEY.equals(key)) {
            return getPmDiscipline();
        }
        return super.getElementProperty(key);
    }

    /**
     * For tagged values, adding replaces the whole list, exactly as setElementProperty does.
     */
    @Override
    public boolean addElementProperty(String key, ModelItem value) {
        if ("taggedValues".equals(key)) {
            setTaggedValues((TaggedValueList) value);
            return true;
        }
        return super.addElementProperty(key, value);
    }

    /**
     * Reads the tagged-value list directly, without creating one, so the result may be null.
     */
    @Override
    public ModelItem getElementRef(String key) {
        if ("taggedValues".equals(key)) {
            return getTaggedValues();
        }
        return super.getElementRef(key);
    }

    /**
     * Returns true as soon as any reference, voice or comment item, or the tagged-value list,
     * reports isOwnedByDiagram, checked in that order. Otherwise it defers to the superclass. Each
     * list item is cast to ContainedElement.
     */
    @Override
    protected boolean isLocalOnly() {
        if (this.references != null) {
            Iterator it = this.references.iterator();
            while (it.hasNext()) {
                if (((ContainedElement) it.next()).isOwnedByDiagram()) {
                    return true;
                }
            }
        }
        if (this.voices != null) {
            Iterator it2 = this.voices.iterator();
            while (it2.hasNext()) {
                if (((ContainedElement) it2.next()).isOwnedByDiagram()) {
                    return true;
                }
            }
        }
        if (this.comments != null) {
            Iterator it3 = this.comments.iterator();
            while (it3.hasNext()) {
                if (((ContainedElement) it3.next()).isOwnedByDiagram()) {
                    return true;
                }
            }
        }
        // Read as: when the tagged values are absent or not diagram-owned, the answer comes from
        // the superclass, and only a diagram-owned tagged-value list returns true here.
        if (this.taggedValues == null || !this.taggedValues.isOwnedByDiagram()) {
            return super.isLocalOnly();
        }
        return true;
    }

    /**
     * Only the quality score and the numeric counter are int keys. Both go through their setters,
     * so the change check and events apply.
     */
    @Override
    public boolean setIntProperty(String key, int value) {
        if (QUALITY_SCORE_KEY.equals(key)) {
            setQualityScore(value);
            return true;
        } else if (USER_ID_LAST_NUMERIC_VALUE_KEY.equals(key)) {
            setUserIDLastNumericValue(value);
            return true;
        } else {
            return super.setIntProperty(key, value);
        }
    }

    @Override
    public int getIntProperty(String key) {
        if (QUALITY_SCORE_KEY.equals(key)) {
            return getQualityScore();
        }
        if (USER_ID_LAST_NUMERIC_VALUE_KEY.equals(key)) {
            return getUserIDLastNumericValue();
        }
        return super.getIntProperty(key);
    }

    /**
     * Same handling as setCollectionProperty for the three list keys, including replacement of the
     * whole list. Stereotypes are not handled here and fall to the superclass.
     */
    @Override
    public boolean addCollectionProperty(String key, ElementReference value) {
        if ("comments".equals(key)) {
            setComments(value == null ? null : new CommentList((ElementCollection) value));
            return true;
        } else if ("voices".equals(key)) {
            setVoices(value == null ? null : new VoiceList((ElementCollection) value));
            return true;
        } else if ("references".equals(key)) {
            setReferences(value == null ? null : new ReferenceList((ElementCollection) value));
            return true;
        } else {
            return super.addCollectionProperty(key, value);
        }
    }

    /**
     * Covers only the three plain lists. Each getter creates an empty list on demand when none
     * exists.
     */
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
        return super.getListProperty(key);
    }

    /**
     * Records the ListHolder for each list key so that getPropertyDescriptor can pass it to the
     * matching ElementCommand. A later call for the same key replaces the earlier source.
     */
    @Override
    public void onChange(String key, ListHolder source) {
        if ("comments".equals(key)) {
            this.commentsSource = source;
        } else if ("voices".equals(key)) {
            this.voicesSource = source;
        } else if ("references".equals(key)) {
            this.referencesSource = source;
        } else {
            super.onChange(key, source);
        }
    }

    /**
     * Formatted text for "documentation" goes to the documentation field, leaving the plain text
     * untouched.
     */
    @Override
    public boolean setFormattedStringProperty(String key, String value) {
        if ("documentation".equals(key)) {
            setDocumentation(value);
            return true;
        }
        return super.setFormattedStringProperty(key, value);
    }

    /**
     * The edit flag decides whether plain text is formatted before it is returned. See
     * resolveDocumentation.
     */
    @Override
    public String getStringPropertyFlag(String key, boolean edit) {
        if ("documentation".equals(key)) {
            return resolveDocumentation(edit);
        }
        return super.getStringPropertyFlag(key, edit);
    }

    /**
     * Skipped when the value is the same reference or an equal string. For example, null→null and
     * "a"→"a" do nothing, while null→"a" and "a"→null both go on to fire a change.
     */
    public void setImportLocation(String value) {
        if (this.importLocation != value && (this.importLocation == null || !this.importLocation.equals(value))) {
            String oldValue = this.importLocation;
            this.importLocation = value;
            commitChange();
            fireChange(IMPORT_LOCATION_KEY, oldValue, value);
            registerChange();
        }
    }

    public String getImportLocation() {
        return this.importLocation;
    }

    /**
     * This public setter always fires change events, because it passes force as true.
     */
    public void setStereotypes(StereotypeList value) {
        setStereotypes(value, true);
    }

    /**
     * Never returns null: a missing list is created empty without firing any event.
     */
    public StereotypeList getStereotypes() {
        return obtainStereotypes(true);
    }

    /**
     * No equality check is made, so every call swaps the list. The old items lose the shared
     * listener and the old list is cleared, then the new items gain the listener and the list is
     * attached to this element. force decides whether change events follow.
     */
    public void setStereotypes(StereotypeList value, boolean force) {
        StereotypeList oldValue = this.stereotypes;
        this.stereotypes = value;
        if (oldValue != null) {
            if (this.stereotypesListener != null) {
                // The old items are copied out before the clear below, because removing the
                // listener needs the items and clearing the list first would lose them. A null
                // array counts as zero items.
                ModelItem[] oldA = oldValue.toArray();
                int oldS = oldA == null ? 0 : oldA.length;
                for (int j = 0; j < oldS; j++) {
                    oldA[j].removeReferencedBy(this.stereotypesListener);
                }
            }
            oldValue.clear();
        }
        if (value != null) {
            ModelItem[] newA = value.toArray();
            int newS = newA == null ? 0 : newA.length;
            // The listener is fetched only when there are items to register it on. An empty new
            // list leaves any existing listener field unchanged.
            if (newS > 0 && this.stereotypesListener == null) {
                this.stereotypesListener = getReferenceProperty("stereotypes");
            }
            for (int j2 = 0; j2 < newS; j2++) {
                newA[j2].addReferencedBy(this.stereotypesListener);
            }
            // Stereotype lists are attached with false, while comment, voice and reference lists
            // are attached with true.
            value.attach(this, "stereotypes", false);
        } else {
            // Setting the list to null drops the cached listener, so getReferenceProperty creates
            // a fresh one next time.
            this.stereotypesListener = null;
        }
        if (force) {
            commitChange();
            fireChange("stereotypes", oldValue, value);
            registerChange();
        }
    }

    /**
     * With create false this may return null. With create true a missing list is installed through
     * the non-forcing setter, so no change event is fired.
     */
    protected StereotypeList obtainStereotypes(boolean create) {
        if (create && this.stereotypes == null) {
            setStereotypes(new StereotypeListImpl(this), false);
        }
        return this.stereotypes;
    }

    /**
     * Compares by identity only. Unlike the list setters, the change event fires before the
     * listener moves from the old list to the new one.
     */
    public void setTaggedValues(TaggedValueList value) {
        if (this.taggedValues != value) {
            TaggedValueList oldValue = this.taggedValues;
            this.taggedValues = value;
            commitChange();
            fireChange("taggedValues", oldValue, value);
            registerChange();
            // The same TaggedValueListener instance is reused across successive lists: it is
            // removed from the old list before being added to the new one.
            if (oldValue != null) {
                oldValue.removeListener(this.taggedValuesListener);
            }
            if (value != null) {
                if (this.taggedValuesListener == null) {
                    this.taggedValuesListener = new TaggedValueListener(this, "taggedValues");
                }
                value.addListener(this.taggedValuesListener);
                // When the new list already carries a direct repository, it is tracked there and
                // assigned that repository. Both branches then return, skipping the listener reset
                // below.
                ChangeTracker repository = value.getDirectRepository();
                if (repository != null) {
                    repository.track(value, false);
                    value.setRepository(repository);
                    return;
                }
                return;
            }
            // Reached only when the new value is null, so clearing tagged values also discards the
            // cached listener.
            this.taggedValuesListener = null;
        }
    }

    public TaggedValueList getTaggedValues() {
        return this.taggedValues;
    }

    /**
     * Int compare against the current value. Setting -1 restores the unset state that
     * buildSaveStateInner does not write.
     */
    public void setQualityScore(int value) {
        if (this.qualityScore != value) {
            int oldValue = this.qualityScore;
            this.qualityScore = value;
            commitChange();
            fireIntChange(QUALITY_SCORE_KEY, oldValue, value);
            registerChange();
        }
    }

    public int getQualityScore() {
        return this.qualityScore;
    }

    /**
     * Uses the same null-safe string comparison as setImportLocation.
     */
    public void setQualityReason(String value) {
        if (this.qualityReason != value && (this.qualityReason == null || !this.qualityReason.equals(value))) {
            String oldValue = this.qualityReason;
            this.qualityReason = value;
            commitChange();
            fireChange(QUALITY_REASON_KEY, oldValue, value);
            registerChange();
        }
    }

    public String getQualityReason() {
        return this.qualityReason;
    }

    /**
     * Forces change events. obtainComments uses the two-argument form with false to create a list
     * silently.
     */
    public void setComments(CommentList value) {
        setComments(value, true);
    }

    /**
     * Never returns null, because a missing list is created empty and installed without events.
     */
    public CommentList getComments() {
        return obtainComments(true);
    }

    /**
     * Does everything setStereotypes does, and for each new item that has a direct repository it
     * re-tracks the item there and resets its repository, preserving the item's model views across
     * that step.
     */
    public void setComments(CommentList value, boolean force) {
        CommentList oldValue = this.comments;
        this.comments = value;
        if (oldValue != null) {
            if (this.commentsListener != null) {
                ModelItem[] oldA = oldValue.toArray();
                int oldS = oldA == null ? 0 : oldA.length;
                for (int j = 0; j < oldS; j++) {
                    oldA[j].removeReferencedBy(this.commentsListener);
                }
            }
            oldValue.clear();
        }
        if (value != null) {
            ModelItem[] newA = value.toArray();
            int newS = newA == null ? 0 : newA.length;
            if (newS > 0 && this.commentsListener == null) {
                this.commentsListener = getReferenceProperty("comments");
            }
            for (int j2 = 0; j2 < newS; j2++) {
                newA[j2].addReferencedBy(this.commentsListener);
                // Items with no direct repository only receive the listener and are not
                // re-tracked.
                ChangeTracker repository = newA[j2].getDirectRepository();
                if (repository != null) {
                    // views stays null if getModelViewArray throws, so the finally block skips the
                    // restore and the exception propagates.
                    Subscription[] views = null;
                    try {
                        views = newA[j2].getModelViewArray();
                        repository.track(newA[j2], false);
                        newA[j2].setRepository(repository);
                    } finally {
                        // Re-attach the views that were registered before re-tracking
                        if (views != null) {
                            newA[j2].clearViewsNoCheck();
                            for (int k = 0; k < views.length; k++) {
                                newA[j2].addModelView(views[k]);
                            }
                        }
                    }
                }
            }
            // Attached after all items are wired, with true as the final flag.
            value.attach(this, "comments", true);
        } else {
            this.commentsListener = null;
        }
        if (force) {
            commitChange();
            fireChange("comments", oldValue, value);
            registerChange();
        }
    }

    /**
     * Same lazy pattern as obtainStereotypes: silent creation when create is true, and a possible
     * null when it is false.
     */
    protected CommentList obtainComments(boolean create) {
        if (create && this.comments == null) {
            setComments(new CommentList(), false);
        }
        return this.comments;
    }

    /**
     * Fires under "documentation", the same key setPlainDocumentation uses, so one listener hears
     * changes to either form.
     */
    public void setDocumentation(String value) {
        if (this.documentation != value && (this.documentation == null || !this.documentation.equals(value))) {
            String oldValue = this.documentation;
            this.documentation = value;
            commitChange();
            fireChange("documentation", oldValue, value);
            registerChange();
            // Fired on every real change as false→true, whatever the previous contents were.
            fireBoolChange("htmlDocumentation", false, true);
        }
    }

    /**
     * Calls resolveDocumentation with edit true, so plain text comes back formatted when no
     * formatted documentation is set.
     */
    public String getDocumentation() {
        return resolveDocumentation(true);
    }

    /**
     * Formatted documentation takes precedence. For example, with documentation null and plain
     * "abc", edit true returns TextUtils.format("abc") and edit false returns "abc". With
     * documentation "<p>x</p>", both return that string.
     */
    public String resolveDocumentation(boolean edit) {
        if (this.documentation != null) {
            return this.documentation;
        }
        if (edit) {
            // Only the edit path passes the plain text through TextUtils.format. The field itself
            // keeps the unformatted text.
            return TextUtils.format(this.plainDocumentation);
        }
        return this.plainDocumentation;
    }

    /**
     * Same event pair as setDocumentation, including the "htmlDocumentation" flag, but it updates
     * the plain field, whose default is "".
     */
    public void setPlainDocumentation(String value) {
        if (this.plainDocumentation != value && (this.plainDocumentation == null || !this.plainDocumentation.equals(value))) {
            String oldValue = this.plainDocumentation;
            this.plainDocumentation = value;
            commitChange();
            fireChange("documentation", oldValue, value);
            registerChange();
            fireBoolChange("htmlDocumentation", false, true);
        }
    }

    public String getPlainDocumentation() {
        return this.plainDocumentation;
    }

    /**
     * Forces change events. The two-argument form with false is what obtainVoices uses.
     */
    public void setVoices(VoiceList value) {
        setVoices(value, true);
    }

    public VoiceList getVoices() {
        return obtainVoices(true);
    }

    /**
     * Same structure as setComments: listener hand-over, optional re-tracking of each item with
     * its views preserved, attaching, then events when force is true.
     */
    public void setVoices(VoiceList value, boolean force) {
        VoiceList oldValue = this.voices;
        this.voices = value;
        if (oldValue != null) {
            if (this.voicesListener != null) {
                ModelItem[] oldA = oldValue.toArray();
                int oldS = oldA == null ? 0 : oldA.length;
                for (int j = 0; j < oldS; j++) {
                    oldA[j].removeReferencedBy(this.voicesListener);
                }
            }
            oldValue.clear();
        }
        if (value != null) {
            ModelItem[] newA = value.toArray();
            int newS = newA == null ? 0 : newA.length;
            if (newS > 0 && this.voicesListener == null) {
                this.voicesListener = getReferenceProperty("voices");
            }
            // Each voice item receives the shared listener before any re-tracking, so an item
            // stays registered even if tracking throws.
            for (int j2 = 0; j2 < newS; j2++) {
                newA[j2].addReferencedBy(this.voicesListener);
                ChangeTracker repository = newA[j2].getDirectRepository();
                if (repository != null) {
                    Subscription[] views = null;
                    try {
                        views = newA[j2].getModelViewArray();
                        repository.track(newA[j2], false);
                        newA[j2].setRepository(repository);
                    } finally {
                        if (views != null) {
                            newA[j2].clearViewsNoCheck();
                            for (int k = 0; k < views.length; k++) {
                                newA[j2].addModelView(views[k]);
                            }
                        }
                    }
                }
            }
            value.attach(this, "voices", true);
        } else {
            this.voicesListener = null;
        }
        if (force) {
            commitChange();
            fireChange("voices", oldValue, value);
            registerChange();
        }
    }

    protected VoiceList obtainVoices(boolean create) {
        if (create && this.voices == null) {
            setVoices(new VoiceList(), false);
        }
        return this.voices;
    }

    /**
     * Forces change events. A null value clears the list and discards its cached listener.
     */
    public void setReferences(ReferenceList value) {
        setReferences(value, true);
    }

    public ReferenceList getReferences() {
        return obtainReferences(true);
    }

    /**
     * Same structure as setComments, under the "references" key and with the references listener.
     * isLocalOnly scans these items first.
     */
    public void setReferences(ReferenceList value, boolean force) {
        ReferenceList oldValue = this.references;
        this.references = value;
        if (oldValue != null) {
            if (this.referencesListener != null) {
                ModelItem[] oldA = oldValue.toArray();
                int oldS = oldA == null ? 0 : oldA.length;
                for (int j = 0; j < oldS; j++) {
                    oldA[j].removeReferencedBy(this.referencesListener);
                }
            }
            oldValue.clear();
        }
        if (value != null) {
            ModelItem[] newA = value.toArray();
            int newS = newA == null ? 0 : newA.length;
            if (newS > 0 && this.referencesListener == null) {
                this.referencesListener = getReferenceProperty("references");
            }
            for (int j2 = 0; j2 < newS; j2++) {
                newA[j2].addReferencedBy(this.referencesListener);
                ChangeTracker repository = newA[j2].getDirectRepository();
                if (repository != null) {
                    Subscription[] views = null;
                    try {
                        views = newA[j2].getModelViewArray();
                        repository.track(newA[j2], false);
                        newA[j2].setRepository(repository);
                    } finally {
                        if (views != null) {
                            newA[j2].clearViewsNoCheck();
                            for (int k = 0; k < views.length; k++) {
                                newA[j2].addModelView(views[k]);
                            }
                        }
                    }
                }
            }
            value.attach(this, "references", true);
        } else {
            this.referencesListener = null;
        }
        if (force) {
            commitChange();
            fireChange("references", oldValue, value);
            registerChange();
        }
    }

    /**
     * Same lazy creation as obtainComments. getReferences always calls it with create true.
     */
    protected ReferenceList obtainReferences(boolean create) {
        if (create && this.references == null) {
            setReferences(new ReferenceList(), false);
        }
        return this.references;
    }

    /**
     * Same null-safe comparison and event order as the other plain string setters.
     */
    public void setTransitFrom(String value) {
        if (this.transitFrom != value && (this.transitFrom == null || !this.transitFrom.equals(value))) {
            String oldValue = this.transitFrom;
            this.transitFrom = value;
            commitChange();
            fireChange(TRANSIT_FROM_KEY, oldValue, value);
            registerChange();
        }
    }

    public String getTransitFrom() {
        return this.transitFrom;
    }

    /**
     * Mirrors setTransitFrom for the other endpoint.
     */
    public void setTransitTo(String value) {
        if (this.transitTo != value && (this.transitTo == null || !this.transitTo.equals(value))) {
            String oldValue = this.transitTo;
            this.transitTo = value;
            commitChange();
            fireChange(TRANSIT_TO_KEY, oldValue, value);
            registerChange();
        }
    }

    public String getTransitTo() {
        return this.transitTo;
    }

    /**
     * Compares by identity. The change event fires before the PmListener moves, and one listener
     * instance is reused across successive values until the value becomes null.
     */
    public void setPmStatus(PmStatus value) {
        if (this.pmStatus != value) {
            PmStatus oldValue = this.pmStatus;
            this.pmStatus = value;
            commitChange();
            fireChange(PM_STATUS_KEY, oldValue, value);
            registerChange();
            // The cached listener is removed from the outgoing value after the event has fired.
            if (oldValue != null) {
                oldValue.removeListener(this.pmStatusListener);
            }
            if (value != null) {
                if (this.pmStatusListener == null) {
                    this.pmStatusListener = new PmListener(this, PM_STATUS_KEY);
                }
                value.addListener(this.pmStatusListener);
                return;
            }
            // Reached only for a null value. The early return above keeps the listener when a new
            // value is set.
            this.pmStatusListener = null;
        }
    }

    public PmStatus getPmStatus() {
        return this.pmStatus;
    }

    /**
     * Same identity check and listener hand-over as setPmStatus, keyed by PM_DIFFICULTY_KEY.
     */
    public void setPmDifficulty(PmDifficulty value) {
        if (this.pmDifficulty != value) {
            PmDifficulty oldValue = this.pmDifficulty;
            this.pmDifficulty = value;
            commitChange();
            fireChange(PM_DIFFICULTY_KEY, oldValue, value);
            registerChange();
            if (oldValue != null) {
                oldValue.removeListener(this.pmDifficultyListener);
            }
            if (value != null) {
                if (this.pmDifficultyListener == null) {
                    this.pmDifficultyListener = new PmListener(this, PM_DIFFICULTY_KEY);
                }
                value.addListener(this.pmDifficultyListener);
                return;
            }
            this.pmDifficultyListener = null;
        }
    }

    public PmDifficulty getPmDifficulty() {
        return this.pmDifficulty;
    }

    /**
     * Same pattern as setPmStatus, with its own cached PmListener for priority.
     */
    public void setPmPriority(PmPriority value) {
        if (this.pmPriority != value) {
            PmPriority oldValue = this.pmPriority;
            this.pmPriority = value;
            commitChange();
            fireChange(PM_PRIORITY_KEY, oldValue, value);
            registerChange();
            if (oldValue != null) {
                oldValue.removeListener(this.pmPriorityListener);
            }
            if (value != null) {
                if (this.pmPriorityListener == null) {
                    this.pmPriorityListener = new PmListener(this, PM_PRIORITY_KEY);
                }
                value.addListener(this.pmPriorityListener);
                return;
            }
            this.pmPriorityListener = null;
        }
    }

    public PmPriority getPmPriority() {
        return this.pmPriority;
    }

    /**
     * Same pattern as setPmStatus. A null value clears both the field and its listener.
     */
    public void setPmVersion(PmVersion value) {
        if (this.pmVersion != value) {
            PmVersion oldValue = this.pmVersion;
            this.pmVersion = value;
            commitChange();
            fireChange(PM_VERSION_KEY, oldValue, value);
            registerChange();
            if (oldValue != null) {
                oldValue.removeListener(this.pmVersionListener);
            }
            if (value != null) {
                if (this.pmVersionListener == null) {
                    this.pmVersionListener = new PmListener(this, PM_VERSION_KEY);
                }
                value.addListener(this.pmVersionListener);
                return;
            }
            this.pmVersionListener = null;
        }
    }

    public PmVersion getPmVersion() {
        return this.pmVersion;
    }

    /**
     * Same pattern as setPmStatus, keyed by PM_ITERATION_KEY.
     */
    public void setPmIteration(PmIteration value) {
        if (this.pmIteration != value) {
            PmIteration oldValue = this.pmIteration;
            this.pmIteration = value;
            commitChange();
            fireChange(PM_ITERATION_KEY, oldValue, value);
            registerChange();
            if (oldValue != null) {
                oldValue.removeListener(this.pmIterationListener);
            }
            if (value != null) {
                if (this.pmIterationListener == null) {
                    this.pmIterationListener = new PmListener(this, PM_ITERATION_KEY);
                }
                value.addListener(this.pmIterationListener);
                return;
            }
            this.pmIterationListener = null;
        }
    }

    public PmIteration getPmIteration() {
        return this.pmIteration;
    }

    /**
     * Same pattern as setPmStatus, with a dedicated phase listener.
     */
    public void setPmPhase(PmPhase value) {
        if (this.pmPhase != value) {
            PmPhase oldValue = this.pmPhase;
            this.pmPhase = value;
            commitChange();
            fireChange(PM_PHASE_KEY, oldValue, value);
            registerChange();
            if (oldValue != null) {
                oldValue.removeListener(this.pmPhaseListener);
            }
            if (value != null) {
                if (this.pmPhaseListener == null) {
                    this.pmPhaseListener = new PmListener(this, PM_PHASE_KEY);
                }
                value.addListener(this.pmPhaseListener);
                return;
            }
            this.pmPhaseListener = null;
        }
    }

    public PmPhase getPmPhase() {
        return this.pmPhase;
    }

    /**
     * Same pattern as setPmStatus, keyed by PM_DISCIPLINE_KEY.
     */
    public void setPmDiscipline(PmDiscipline value) {
        if (this.pmDiscipline != value) {
            PmDiscipline oldValue = this.pmDiscipline;
            this.pmDiscipline = value;
            commitChange();
            fireChange(PM_DISCIPLINE_KEY, oldValue, value);
            registerChange();
            if (oldValue != null) {
                oldValue.removeListener(this.pmDisciplineListener);
            }
            if (value != null) {
                if (this.pmDisciplineListener == null) {
                    this.pmDisciplineListener = new PmListener(this, PM_DISCIPLINE_KEY);
                }
                value.addListener(this.pmDisciplineListener);
                return;
            }
            this.pmDisciplineListener = null;
        }
    }

    public PmDiscipline getPmDiscipline() {
        return this.pmDiscipline;
    }

    /**
     * Null-safe string setter. A load that finds no author attribute passes null here, replacing
     * the default author.
     */
    public void setPmAuthor(String value) {
        if (this.pmAuthor != value && (this.pmAuthor == null || !this.pmAuthor.equals(value))) {
            String oldValue = this.pmAuthor;
            this.pmAuthor = value;
            commitChange();
            fireChange(PM_AUTHOR_KEY, oldValue, value);
            registerChange();
        }
    }

    public String getPmAuthor() {
        return this.pmAuthor;
    }

    /**
     * Same as setPmAuthor: it starts from DefaultsProvider and can be set to null by a load.
     */
    public void setPmCreateDateTime(String value) {
        if (this.pmCreateDateTime != value && (this.pmCreateDateTime == null || !this.pmCreateDateTime.equals(value))) {
            String oldValue = this.pmCreateDateTime;
            this.pmCreateDateTime = value;
            commitChange();
            fireChange(PM_CREATE_DATE_TIME_KEY, oldValue, value);
            registerChange();
        }
    }

    public String getPmCreateDateTime() {
        return this.pmCreateDateTime;
    }

    /**
     * Uses the same null-safe comparison as the other string setters before firing its change.
     */
    public void setPmLastModified(String value) {
        if (this.pmLastModified != value && (this.pmLastModified == null || !this.pmLastModified.equals(value))) {
            String oldValue = this.pmLastModified;
            this.pmLastModified = value;
            commitChange();
            fireChange(PM_LAST_MODIFIED_KEY, oldValue, value);
        }
    }

    public String getPmLastModified() {
        return this.pmLastModified;
    }

    /**
     * Uses the null-safe comparison, then fires the change like the other string setters.
     */
    public void setUserID(String value) {
        if (this.userID != value && (this.userID == null || !this.userID.equals(value))) {
            String oldValue = this.userID;
            this.userID = value;
            commitChange();
            fireChange("userID", oldValue, value);
            registerChange();
            // ElementIdManager is refreshed only after a real change has been committed, fired and
            // registered, so it observes the new ID.
            ElementIdManager.getInstance().refreshElement(this);
        }
    }

    public String getUserID() {
        return this.userID;
    }

    /**
     * A plain int compare. The value 0 counts as unset and is not written on save.
     */
    public void setUserIDLastNumericValue(int value) {
        if (this.userIDLastNumericValue != value) {
            int oldValue = this.userIDLastNumericValue;
            this.userIDLastNumericValue = value;
            commitChange();
            fireIntChange(USER_ID_LAST_NUMERIC_VALUE_KEY, oldValue, value);
            registerChange();
        }
    }

    public int getUserIDLastNumericValue() {
        return this.userIDLastNumericValue;
    }
}
