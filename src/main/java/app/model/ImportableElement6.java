package app.model;

import java.io.IOException;
import java.util.Iterator;

public abstract class ImportableElement6 extends ModelElement {
    /**
     * These constants hold the same text as the string literals that the accessor, save and load
     * methods below compare against. Changing a constant alone leaves the keys those methods use
     * unchanged.
     */
    public static final String IMPORT = "import";
    public static final String IMPORT_LOCATION = "importLocation";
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
    public static final String XSD_ID = "xsdId";
    public static final String MAX_OCCURS = "maxOccurs";
    public static final String MIN_OCCURS = "minOccurs";
    public static final String NAMESPACE = "namespace";
    public static final String PROCESS_CONTENTS = "processContents";
    public static final int KIND_ZERO = 0;
    public static final int KIND_ONE = 1;
    public static final int KIND_TWO = 2;
    public static final int KIND_THREE = 3;
    /**
     * Starts false; buildSaveStateInner writes the "import" key only when this is true.
     */
    private boolean imported = false;
    private String importLocation = null;
    /**
     * Null until a load, a setter or a creating getter supplies a list; getStereotypes creates an
     * empty list on first use.
     */
    private StereotypeList stereotypeSet = null;
    /**
     * Listener registered on every stereotype element as the thing referencing it. It is created
     * lazily through getReferenceProperty and reset to null when the list is set to null.
     */
    private ChangeListener2 stereotypesAdapter;
    /**
     * A single child element, not a list; its listener is created directly in setTaggedValues.
     */
    private TaggedValueList taggedValueSet = null;
    private ChangeListener2 taggedValuesAdapter;
    /**
     * -1 is the initial value. Save skips -1, and getProperty reports -1 as the descriptor
     * default.
     */
    private int qualityScore = -1;
    private String qualityReason = null;
    private CommentList commentList = null;
    private ChangeListener2 commentsAdapter;
    /**
     * Set only through onChange and handed to the ElementCommand descriptor for "comments" in
     * getProperty; it stays null until onChange delivers a factory.
     */
    private ElementFactory5 commentsFactory;
    /**
     * Rich form of the documentation; when it is non-null, getDocumentationText returns it in
     * preference to the plain form.
     */
    private String documentation = null;
    /**
     * Plain form, starting as the empty string rather than null; save omits it only while it
     * equals the empty string.
     */
    private String documentationPlain = "";
    private VoiceList voiceList = null;
    private ChangeListener2 voicesAdapter;
    private ElementFactory5 voicesFactory;
    private ReferenceList referenceList = null;
    private ChangeListener2 referencesAdapter;
    private ElementFactory5 referencesFactory;
    private String transitFrom = null;
    private String transitTo = null;
    /**
     * Each project-management child has its own listener field. Its setter creates a PmListener
     * for it on first non-null value and drops it on null.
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
     * Both strings are taken from DefaultsProvider when the instance is constructed, and save
     * writes them with no null or default check.
     */
    private String pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();
    private String pmCreateDateTime = DefaultsProvider.getInstance().getCreateDateTime();
    private String pmLastModified = null;
    private String userId = null;
    /**
     * 0 is the default that save omits.
     */
    private int userIdLastNumericValue = 0;
    private String xsdId = null;
    /**
     * Both occurrence bounds start at 1, and save omits either bound while it is 1.
     */
    private int maxOccurs = 1;
    private int minOccurs = 1;
    private CategoryList namespaceValue = null;
    private ChangeListener2 namespaceAdapter;
    /**
     * 0 is the default; save writes processContents only when it is non-zero.
     */
    private int processContents = 0;

    /**
     * Passes the element type straight to ModelElement; every property field keeps the initial
     * value declared above.
     */
    public ImportableElement6(ElementType elementType) {
        super(elementType);
    }

    /**
     * Same pattern as the other scalar setters: equal values return at once, so no event fires. A
     * changed value is stored before commitChange, the boolean event and registerChange run, so
     * listeners already see the new value.
     */
    public void setImported(boolean value) {
        if (imported != value) {
            boolean oldValue = imported;
            imported = value;
            commitChange();
            fireBoolChange("import", oldValue, value);
            registerChange();
        }
    }

    public boolean isImported() {
        return imported;
    }

    /**
     * Builds a fresh descriptor on each call, passing this element, the key, a display label, a
     * flag and a default or a list of allowed type names. Keys not matched here fall through to
     * the superclass at the end.
     */
    @Override
    public PropertyDescriptor getProperty(String name) {
        if ("import".equals(name)) {
            return new BooleanPropertyDescriptor(this, "import", "Import", true, false);
        }
        if ("importLocation".equals(name)) {
            return new StringProperty(this, "importLocation", "Import Location", true, null);
        }
        if ("stereotypes".equals(name)) {
            // getStereotypesOrCreate(true) runs while the descriptor is built. Asking for this
            // descriptor can therefore create an empty stereotype list, which save then writes as
            // a "stereotypes" child because the field is no longer null.
            return new ProxyValueHolder(this, "stereotypes", "Stereotypes", false, new String[]{"Stereotype"}, getStereotypesOrCreate(true));
        }
        if ("taggedValues".equals(name)) {
            return new TaggedValuesDescriptor(this, "taggedValues", "Tagged Values", true, new String[]{"TaggedValueContainer"}, false);
        }
        if ("qualityScore".equals(name)) {
            return new IntProperty(this, "qualityScore", "Quality Score", true, -1);
        }
        if ("qualityReason".equals(name)) {
            return new StringProperty(this, "qualityReason", "Quality Reason", true, null);
        }
        if ("comments".equals(name)) {
            // commentsFactory is whatever onChange last stored for "comments", and is null if
            // onChange has not yet been called with that key; voices and references work the same
            // way.
            return new ElementCommand(this, "comments", "Comments", true, new String[]{"Comment"}, commentsFactory);
        }
        if ("documentation".equals(name)) {
            // Uses its own descriptor type, unlike the other string keys, because documentation is
            // held in two forms.
            return new DocumentationProperty(this, "documentation", "Documentation", true, null);
        }
        if ("voices".equals(name)) {
            return new ElementCommand(this, "voices", "Voices", true, new String[]{"Voice"}, voicesFactory);
        }
        if ("references".equals(name)) {
            return new ElementCommand(this, "references", "References", true, new String[]{"Reference"}, referencesFactory);
        }
        if ("transitFrom".equals(name)) {
            return new StringProperty(this, "transitFrom", "Transit From", true, null);
        }
        if ("transitTo".equals(name)) {
            return new StringProperty(this, "transitTo", "Transit To", true, null);
        }
        if ("pmStatus".equals(name)) {
            // Each project-management key gets an enum descriptor limited to the single type name
            // in its array.
            return new EnumPropertyDescriptor(this, "pmStatus", "Pm Status", true, new String[]{"PMStatus"});
        }
        if ("pmDifficulty".equals(name)) {
            return new EnumPropertyDescriptor(this, "pmDifficulty", "Pm Difficulty", true, new String[]{"PMDifficulty"});
        }
        if ("pmPriority".equals(name)) {
            return new EnumPropertyDescriptor(this, "pmPriority", "Pm Priority", true, new String[]{"PMPriority"});
        }
        if ("pmVersion".equals(name)) {
            return new EnumPropertyDescriptor(this, "pmVersion", "Pm Version", true, new String[]{"PMVersion"});
        }
        if ("pmIteration".equals(name)) {
            return new EnumPropertyDescriptor(this, "pmIteration", "Pm Iteration", true, new String[]{"PMIteration"});
        }
        if ("pmPhase".equals(name)) {
            return new EnumPropertyDescriptor(this, "pmPhase", "Pm Phase", true, new String[]{"PMPhase"});
        }
        if ("pmDiscipline".equals(name)) {
            return new EnumPropertyDescriptor(this, "pmDiscipline", "Pm Discipline", true, new String[]{"PMDiscipline"});
        }
        if ("pmAuthor".equals(name)) {
            // The default is fetched from DefaultsProvider at call time, the same source as the
            // field initializer.
            return new StringProperty(this, "pmAuthor", "Pm Author", true, DefaultsProvider.getInstance().getDefaultAuthor());
        }
        if ("pmCreateDateTime".equals(name)) {
            return new StringProperty(this, "pmCreateDateTime", "Pm Create Date Time", true, DefaultsProvider.getInstance().getCreateDateTime());
        }
        if ("pmLastModified".equals(name)) {
            return new StringProperty(this, "pmLastModified", "Pm Last Modified", true, null);
        }
        if ("userID".equals(name)) {
            return new StringProperty(this, "userID", "User ID", true, null);
        }
        if ("userIDLastNumericValue".equals(name)) {
            return new IntProperty(this, "userIDLastNumericValue", "User IDLast Numeric Value", true, 0);
        }
        if ("xsdId".equals(name)) {
            return new StringProperty(this, "xsdId", "Xsd Id", true, null);
        }
        if ("maxOccurs".equals(name)) {
            return new IntProperty(this, "maxOccurs", "Max Occurs", true, 1);
        }
        if ("minOccurs".equals(name)) {
            return new IntProperty(this, "minOccurs", "Min Occurs", true, 1);
        }
        if ("namespace".equals(name)) {
            // Namespace is described as a feature restricted to "ValueSpecification" elements,
            // although the field holds a CategoryList.
            return new ClassifierFeature(this, "namespace", "Namespace", true, new String[]{"ValueSpecification"});
        }
        if ("processContents".equals(name)) {
            return new IntProperty(this, "processContents", "Process Contents", true, 0);
        }
        return super.getProperty(name);
    }

    /**
     * Creates at most one listener per collection key and caches it in the matching field. The
     * collection setters use this same instance both to add and to remove back-references, so
     * removal matches what was added. Stereotypes and namespace get a StereotypeListener;
     * comments, voices and references get a CollectionListener.
     */
    @Override
    public ChangeListener2 getReferenceProperty(String name) {
        if ("stereotypes".equals(name)) {
            if (stereotypesAdapter == null) {
                stereotypesAdapter = new StereotypeListener(this, "stereotypes");
            }
            return stereotypesAdapter;
        }
        if ("comments".equals(name)) {
            if (commentsAdapter == null) {
                commentsAdapter = new CollectionListener(this, "comments");
            }
            return commentsAdapter;
        }
        if ("voices".equals(name)) {
            if (voicesAdapter == null) {
                voicesAdapter = new CollectionListener(this, "voices");
            }
            return voicesAdapter;
        }
        if ("references".equals(name)) {
            if (referencesAdapter == null) {
                referencesAdapter = new CollectionListener(this, "references");
            }
            return referencesAdapter;
        }
        if ("namespace".equals(name)) {
            if (namespaceAdapter == null) {
                namespaceAdapter = new StereotypeListener(this, "namespace");
            }
            return namespaceAdapter;
        }
        return super.getReferenceProperty(name);
    }

    /**
     * Extends the superclass element with this class's keys. Each value is written only when it
     * differs from its field initializer, so an untouched element adds almost nothing. For
     * example, maxOccurs 1 is omitted while maxOccurs 3 is written. The last argument of
     * writeChild is false for stereotypes, the project-management children and namespace, which
     * loadChildren reads, and true for tagged values, comments, voices and references, which
     * loadExtras reads with the same flag.
     */
    @Override
    protected XmlElement buildSaveStateInner(WriteContext context) throws IOException {
        XmlElement element = super.buildSaveStateInner(context);
        if (imported) {
            writeBoolean(element, "import", imported);
        }
        if (importLocation != null) {
            writeString(element, "importLocation", importLocation);
        }
        if (stereotypeSet != null) {
            // A non-null but empty list is still written, so a creating getter called before save
            // leaves an empty child in the output.
            writeChild(element, context, "stereotypes", stereotypeSet, false);
        }
        if (taggedValueSet != null) {
            writeChild(element, context, "taggedValues", taggedValueSet, true);
        }
        if (qualityScore != -1) {
            writeInt(element, "qualityScore", qualityScore);
        }
        if (qualityReason != null) {
            writeString(element, "qualityReason", qualityReason);
        }
        if (commentList != null) {
            writeChild(element, context, "comments", commentList, true);
        }
        if (documentation != null) {
            writeString(element, "documentation", documentation);
        }
        // The empty string is the field's initial value, so that is the only value skipped here.
        if (documentationPlain == null || !documentationPlain.equals("")) {
            writeString(element, "documentation_plain", documentationPlain);
        }
        if (voiceList != null) {
            writeChild(element, context, "voices", voiceList, true);
        }
        if (referenceList != null) {
            writeChild(element, context, "references", referenceList, true);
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
        // These two keys are written on every save, with no guard, unlike all the other scalars.
        writeString(element, "pmAuthor", pmAuthor);
        writeString(element, "pmCreateDateTime", pmCreateDateTime);
        if (pmLastModified != null) {
            writeString(element, "pmLastModified", pmLastModified);
        }
        if (userId != null) {
            writeString(element, "userID", userId);
        }
        if (userIdLastNumericValue != 0) {
            writeInt(element, "userIDLastNumericValue", userIdLastNumericValue);
        }
        if (xsdId != null) {
            writeString(element, "xsdId", xsdId);
        }
        if (maxOccurs != 1) {
            writeInt(element, "maxOccurs", maxOccurs);
        }
        if (minOccurs != 1) {
            writeInt(element, "minOccurs", minOccurs);
        }
        if (namespaceValue != null) {
            writeChild(element, context, "namespace", namespaceValue, false);
        }
        if (processContents != 0) {
            writeInt(element, "processContents", processContents);
        }
        return element;
    }

    /**
     * Restores the scalar values and the tagged-value, comment, voice and reference children
     * written by buildSaveStateInner. Most reads pass the current field as the fallback, so a
     * missing key leaves the value unchanged and, because the setters ignore equal values, fires
     * no event.
     */
    @Override
    protected void loadExtras(XmlElement element, ReadContext context, ReadOptions options) throws IOException, ParseException {
        super.loadExtras(element, context, options);
        setImported(readBoolean(element, "import", imported));
        setImportLocation(readString(element, "importLocation", importLocation));
        // The tagged-value list is replaced only when readChild returns a non-null element, so a
        // missing key keeps the current list.
        TaggedValueList taggedValues = (TaggedValueList) readChild(element, context, "taggedValues", taggedValueSet, true, options);
        if (taggedValues != null) {
            setTaggedValues(taggedValues);
        }
        setQualityScore(readInt(element, "qualityScore", qualityScore));
        setQualityReason(readString(element, "qualityReason", qualityReason));
        // A null result clears the comment list. A non-null array builds a new list, which is set
        // while still empty and then filled with the nodes, so setComments runs its per-element
        // loop over zero elements and the nodes reach the list only through add.
        ModelNode2[] nodes = readChildren(element, context, "comments", (ModelNode2[]) null, true, options);
        if (nodes == null) {
            setComments((CommentList) null);
        } else {
            int length = nodes.length;
            setComments(new CommentList());
            for (int j = 0; j < length; j++) {
                commentList.add(nodes[j]);
            }
        }
        // Both documentation forms are read independently; each keeps its current value when its
        // key is missing.
        setDocumentation(readString(element, "documentation", documentation));
        setDocumentationPlain(readString(element, "documentation_plain", documentationPlain));
        // Voices and references follow the same null-clears, otherwise set-empty-then-add sequence
        // as comments.
        ModelNode2[] nodes1 = readChildren(element, context, "voices", (ModelNode2[]) null, true, options);
        if (nodes1 == null) {
            setVoices((VoiceList) null);
        } else {
            int length = nodes1.length;
            setVoices(new VoiceList());
            for (int j = 0; j < length; j++) {
                voiceList.add(nodes1[j]);
            }
        }
        ModelNode2[] nodes2 = readChildren(element, context, "references", (ModelNode2[]) null, true, options);
        if (nodes2 == null) {
            setReferences((ReferenceList) null);
        } else {
            int length = nodes2.length;
            setReferences(new ReferenceList());
            for (int j = 0; j < length; j++) {
                referenceList.add(nodes2[j]);
            }
        }
        setTransitFrom(readString(element, "transitFrom", transitFrom));
        setTransitTo(readString(element, "transitTo", transitTo));
        // These two reads fall back to null, not to the current value. A file without the key
        // therefore sets the constructor defaults from DefaultsProvider to null, and fires a
        // change event if they were non-null.
        setPmAuthor(readString(element, "pmAuthor", (String) null));
        setPmCreateDateTime(readString(element, "pmCreateDateTime", (String) null));
        setPmLastModified(readString(element, "pmLastModified", pmLastModified));
        setUserId(readString(element, "userID", userId));
        setUserIdLastNumericValue(readInt(element, "userIDLastNumericValue", userIdLastNumericValue));
        setXsdId(readString(element, "xsdId", xsdId));
        setMaxOccurs(readInt(element, "maxOccurs", maxOccurs));
        setMinOccurs(readInt(element, "minOccurs", minOccurs));
        setProcessContents(readInt(element, "processContents", processContents));
    }

    /**
     * Reads the children that save writes with the false flag: stereotypes, the project-management
     * elements and namespace, after the superclass children.
     */
    @Override
    protected void loadChildren(XmlElement element, ReadContext context, ReadOptions options) throws IOException, ParseException {
        super.loadChildren(element, context, options);
        // A missing stereotypes key sets the list to null. Otherwise a new StereotypeListImpl
        // owned by this element is set while still empty, and each node is added with addItem.
        ModelNode2[] nodes = readChildren(element, context, "stereotypes", (ModelNode2[]) null, false, options);
        if (nodes == null) {
            setStereotypes((StereotypeList) null);
        } else {
            int length = nodes.length;
            setStereotypes(new StereotypeListImpl(this));
            for (int j = 0; j < length; j++) {
                stereotypeSet.addItem(nodes[j]);
            }
        }
        // Each project-management child is replaced only when one is present, so a missing key
        // keeps the current element.
        PmStatus pmStatus1 = (PmStatus) readChild(element, context, "pmStatus", pmStatus, false, options);
        if (pmStatus1 != null) {
            setPmStatus(pmStatus1);
        }
        PmDifficulty pmDifficulty1 = (PmDifficulty) readChild(element, context, "pmDifficulty", pmDifficulty, false, options);
        if (pmDifficulty1 != null) {
            setPmDifficulty(pmDifficulty1);
        }
        PmPriority pmPriority1 = (PmPriority) readChild(element, context, "pmPriority", pmPriority, false, options);
        if (pmPriority1 != null) {
            setPmPriority(pmPriority1);
        }
        PmVersion pmVersion1 = (PmVersion) readChild(element, context, "pmVersion", pmVersion, false, options);
        if (pmVersion1 != null) {
            setPmVersion(pmVersion1);
        }
        PmIteration pmIteration1 = (PmIteration) readChild(element, context, "pmIteration", pmIteration, false, options);
        if (pmIteration1 != null) {
            setPmIteration(pmIteration1);
        }
        PmPhase pmPhase1 = (PmPhase) readChild(element, context, "pmPhase", pmPhase, false, options);
        if (pmPhase1 != null) {
            setPmPhase(pmPhase1);
        }
        PmDiscipline pmDiscipline1 = (PmDiscipline) readChild(element, context, "pmDiscipline", pmDiscipline, false, options);
        if (pmDiscipline1 != null) {
            setPmDiscipline(pmDiscipline1);
        }
        // Namespace uses the same null-clears, otherwise set-empty-then-add sequence as
        // stereotypes, with a plain CategoryList.
        ModelNode2[] nodes1 = readChildren(element, context, "namespace", (ModelNode2[]) null, false, options);
        if (nodes1 == null) {
            setNamespace((CategoryList) null);
        } else {
            int length = nodes1.length;
            setNamespace(new CategoryList());
            for (int j = 0; j < length; j++) {
                namespaceValue.add(nodes1[j]);
            }
        }
    }

    /**
     * Returns true when the key belongs to this class and was applied; other keys go to the
     * superclass.
     */
    @Override
    public boolean setBooleanProperty(String name, boolean value) {
        if ("import".equals(name)) {
            setImported(value);
            return true;
        }
        return super.setBooleanProperty(name, value);
    }

    @Override
    public boolean isBooleanFlag(String name) {
        if ("import".equals(name)) {
            return isImported();
        }
        return super.isBooleanFlag(name);
    }

    /**
     * Returns every value as a string; ints pass through String.valueOf, so an unset quality score
     * reads as "-1". The "documentation" key gives the plain form, not the rich form.
     */
    @Override
    public String getPropertyValue(String name) {
        if ("import".equals(name)) {
            return String.valueOf(isImported());
        }
        if ("importLocation".equals(name)) {
            return getImportLocation();
        }
        if ("qualityScore".equals(name)) {
            return String.valueOf(getQualityScore());
        }
        if ("qualityReason".equals(name)) {
            return getQualityReason();
        }
        if ("documentation".equals(name)) {
            return getDocumentationPlain();
        }
        if ("transitFrom".equals(name)) {
            return getTransitFrom();
        }
        if ("transitTo".equals(name)) {
            return getTransitTo();
        }
        if ("pmAuthor".equals(name)) {
            return getPmAuthor();
        }
        if ("pmCreateDateTime".equals(name)) {
            return getPmCreateDateTime();
        }
        if ("pmLastModified".equals(name)) {
            return getPmLastModified();
        }
        if ("userID".equals(name)) {
            return getUserId();
        }
        if ("userIDLastNumericValue".equals(name)) {
            return String.valueOf(getUserIdLastNumericValue());
        }
        if ("xsdId".equals(name)) {
            return getXsdId();
        }
        if ("maxOccurs".equals(name)) {
            return String.valueOf(getMaxOccurs());
        }
        if ("minOccurs".equals(name)) {
            return String.valueOf(getMinOccurs());
        }
        if ("processContents".equals(name)) {
            return String.valueOf(getProcessContents());
        }
        return super.getPropertyValue(name);
    }

    /**
     * The "documentation" key writes the plain form here, and setStringPropertyB writes the rich
     * form. Int-valued keys are not handled here; they go through setIntProperty.
     */
    @Override
    public boolean setStringProperty(String name, String value) {
        if ("importLocation".equals(name)) {
            setImportLocation(value);
            return true;
        }
        if ("qualityReason".equals(name)) {
            setQualityReason(value);
            return true;
        }
        if ("documentation".equals(name)) {
            setDocumentationPlain(value);
            return true;
        }
        if ("transitFrom".equals(name)) {
            setTransitFrom(value);
            return true;
        }
        if ("transitTo".equals(name)) {
            setTransitTo(value);
            return true;
        }
        if ("pmAuthor".equals(name)) {
            setPmAuthor(value);
            return true;
        }
        if ("pmCreateDateTime".equals(name)) {
            setPmCreateDateTime(value);
            return true;
        }
        if ("pmLastModified".equals(name)) {
            setPmLastModified(value);
            return true;
        }
        if ("userID".equals(name)) {
            setUserId(value);
            return true;
        }
        if ("xsdId".equals(name)) {
            setXsdId(value);
            return true;
        }
        return super.setStringProperty(name, value);
    }

    /**
     * Wraps the given reference in a new typed list and installs it with the event-firing setter.
     * For comments, voices, references and namespace, a null reference clears the list.
     * Stereotypes are wrapped in a new StereotypeListImpl with no null check.
     */
    @Override
    public boolean setCollectionProperty(String name, ElementReference reference) {
        if ("stereotypes".equals(name)) {
            setStereotypes(new StereotypeListImpl(this, (ElementList3) reference));
            return true;
        }
        if ("comments".equals(name)) {
            setComments(reference == null ? null : new CommentList((ElementList3) reference));
            return true;
        }
        if ("voices".equals(name)) {
            setVoices(reference == null ? null : new VoiceList((ElementList3) reference));
            return true;
        }
        if ("references".equals(name)) {
            setReferences(reference == null ? null : new ReferenceList((ElementList3) reference));
            return true;
        }
        if ("namespace".equals(name)) {
            setNamespace(reference == null ? null : new CategoryList((ElementList3) reference));
            return true;
        }
        return super.setCollectionProperty(name, reference);
    }

    /**
     * Uses the creating getters, so reading any of these keys creates and stores an empty list if
     * none exists.
     */
    @Override
    public ElementReference getCollectionProperty(String name) {
        if ("stereotypes".equals(name)) {
            return getStereotypes();
        }
        if ("comments".equals(name)) {
            return getComments();
        }
        if ("voices".equals(name)) {
            return getVoices();
        }
        if ("references".equals(name)) {
            return getReferences();
        }
        if ("namespace".equals(name)) {
            return getNamespace();
        }
        return super.getCollectionProperty(name);
    }

    /**
     * Casts the node to the type each key expects, so a node of another type raises
     * ClassCastException before any state changes.
     */
    @Override
    public boolean setElementProperty(String name, ModelNode2 node) {
        if ("taggedValues".equals(name)) {
            setTaggedValues((TaggedValueList) node);
            return true;
        }
        if ("pmStatus".equals(name)) {
            setPmStatus((PmStatus) node);
            return true;
        }
        if ("pmDifficulty".equals(name)) {
            setPmDifficulty((PmDifficulty) node);
            return true;
        }
        if ("pmPriority".equals(name)) {
            setPmPriority((PmPriority) node);
            return true;
        }
        if ("pmVersion".equals(name)) {
            setPmVersion((PmVersion) node);
            return true;
        }
        if ("pmIteration".equals(name)) {
            setPmIteration((PmIteration) node);
            return true;
        }
        if ("pmPhase".equals(name)) {
            setPmPhase((PmPhase) node);
            return true;
        }
        if ("pmDiscipline".equals(name)) {
            setPmDiscipline((PmDiscipline) node);
            return true;
        }
        return super.setElementProperty(name, node);
    }

    @Override
    public ModelNode2 getElementProperty(String name) {
        if ("taggedValues".equals(name)) {
            return getTaggedValues();
        }
        if ("pmStatus".equals(name)) {
            return getPmStatus();
        }
        if ("pmDifficulty".equals(name)) {
            return getPmDifficulty();
        }
        if ("pmPriority".equals(name)) {
            return getPmPriority();
        }
        if ("pmVersion".equals(name)) {
            return getPmVersion();
        }
        if ("pmIteration".equals(name)) {
            return getPmIteration();
        }
        if ("pmPhase".equals(name)) {
            return getPmPhase();
        }
        if ("pmDiscipline".equals(name)) {
            return getPmDiscipline();
        }
        return super.getElementProperty(name);
    }

    /**
     * For tagged values, "add" replaces the whole child element, exactly like setElementProperty.
     */
    @Override
    public boolean addElementProperty(String name, ModelNode2 node) {
        if ("taggedValues".equals(name)) {
            setTaggedValues((TaggedValueList) node);
            return true;
        }
        return super.addElementProperty(name, node);
    }

    @Override
    public ModelNode2 getElementRef(String name) {
        if ("taggedValues".equals(name)) {
            return getTaggedValues();
        }
        return super.getElementRef(name);
    }

    /**
     * Returns true as soon as any element in the reference list, the voice list or the comment
     * list, or the tagged-value element itself, reports isOwnedByDiagram. Stereotypes, namespace
     * and the project-management children are not examined; if nothing here matches, the
     * superclass decides.
     */
    @Override
    protected boolean isLocalOnly() {
        if (referenceList != null) {
            Iterator iterator = referenceList.iterator();
            while (iterator.hasNext()) {
                // Elements are cast to ModelElement35, so an element of another type in these
                // lists raises ClassCastException.
                if (((ModelElement35) iterator.next()).isOwnedByDiagram()) {
                    return true;
                }
            }
        }
        if (voiceList != null) {
            Iterator iterator = voiceList.iterator();
            while (iterator.hasNext()) {
                if (((ModelElement35) iterator.next()).isOwnedByDiagram()) {
                    return true;
                }
            }
        }
        if (commentList != null) {
            Iterator iterator = commentList.iterator();
            while (iterator.hasNext()) {
                if (((ModelElement35) iterator.next()).isOwnedByDiagram()) {
                    return true;
                }
            }
        }
        if (taggedValueSet != null && taggedValueSet.isOwnedByDiagram()) {
            return true;
        }
        return super.isLocalOnly();
    }

    /**
     * Int keys mirror getIntProperty below. The setters store any int, with no range check; for
     * example, maxOccurs can end up below minOccurs.
     */
    @Override
    public boolean setIntProperty(String name, int value) {
        if ("qualityScore".equals(name)) {
            setQualityScore(value);
            return true;
        }
        if ("userIDLastNumericValue".equals(name)) {
            setUserIdLastNumericValue(value);
            return true;
        }
        if ("maxOccurs".equals(name)) {
            setMaxOccurs(value);
            return true;
        }
        if ("minOccurs".equals(name)) {
            setMinOccurs(value);
            return true;
        }
        if ("processContents".equals(name)) {
            setProcessContents(value);
            return true;
        }
        return super.setIntProperty(name, value);
    }

    @Override
    public int getIntProperty(String name) {
        if ("qualityScore".equals(name)) {
            return getQualityScore();
        }
        if ("userIDLastNumericValue".equals(name)) {
            return getUserIdLastNumericValue();
        }
        if ("maxOccurs".equals(name)) {
            return getMaxOccurs();
        }
        if ("minOccurs".equals(name)) {
            return getMinOccurs();
        }
        if ("processContents".equals(name)) {
            return getProcessContents();
        }
        return super.getIntProperty(name);
    }

    /**
     * Replaces the whole list rather than appending, in the same way as setCollectionProperty.
     * Stereotypes and namespace are not handled here and go to the superclass.
     */
    @Override
    public boolean addCollectionProperty(String name, ElementReference reference) {
        if ("comments".equals(name)) {
            setComments(reference == null ? null : new CommentList((ElementList3) reference));
            return true;
        }
        if ("voices".equals(name)) {
            setVoices(reference == null ? null : new VoiceList((ElementList3) reference));
            return true;
        }
        if ("references".equals(name)) {
            setReferences(reference == null ? null : new ReferenceList((ElementList3) reference));
            return true;
        }
        return super.addCollectionProperty(name, reference);
    }

    /**
     * Like getCollectionProperty, these getters create an empty list on first access.
     */
    @Override
    public ElementReference getListProperty(String name) {
        if ("comments".equals(name)) {
            return getComments();
        }
        if ("voices".equals(name)) {
            return getVoices();
        }
        if ("references".equals(name)) {
            return getReferences();
        }
        return super.getListProperty(name);
    }

    /**
     * Stores the factory for later use by getProperty; descriptors already built keep whatever
     * factory they were given.
     */
    @Override
    public void onChange(String name, ElementFactory5 factory) {
        if ("comments".equals(name)) {
            commentsFactory = factory;
            return;
        }
        if ("voices".equals(name)) {
            voicesFactory = factory;
            return;
        }
        if ("references".equals(name)) {
            referencesFactory = factory;
            return;
        }
        super.onChange(name, factory);
    }

    /**
     * The "documentation" key writes the rich form here; setStringProperty writes the plain form.
     */
    @Override
    public boolean setStringPropertyB(String name, String value) {
        if ("documentation".equals(name)) {
            setDocumentation(value);
            return true;
        }
        return super.setStringPropertyB(name, value);
    }

    /**
     * The flag is passed to getDocumentationText and picks whether the plain text is converted to
     * HTML when no rich text exists.
     */
    @Override
    public String getStringPropertyFlag(String name, boolean flag) {
        if ("documentation".equals(name)) {
            return getDocumentationText(flag);
        }
        return super.getStringPropertyFlag(name, flag);
    }

    /**
     * The test treats identical references as unchanged first, then uses equals. Old "a" and a
     * new, separate "a" fire nothing; old null and new null fire nothing; old null and new "x"
     * fire a change.
     */
    public void setImportLocation(String value) {
        if (importLocation != value && (importLocation == null || !importLocation.equals(value))) {
            String oldValue = importLocation;
            importLocation = value;
            commitChange();
            fireChange("importLocation", (Object) oldValue, (Object) value);
            registerChange();
        }
    }

    public String getImportLocation() {
        return importLocation;
    }

    /**
     * Public form, which always fires a change event; the lazy creators call the two-argument form
     * with false instead.
     */
    public void setStereotypes(StereotypeList value) {
        setStereotypes(value, true);
    }

    public StereotypeList getStereotypes() {
        return getStereotypesOrCreate(true);
    }

    /**
     * The field is swapped first. The old elements then lose their back-reference to the cached
     * listener and the old list is cleared, which happens before fireChange receives it. Each new
     * element gains the listener, which is created only when the new list has at least one
     * element. The list is then attached to this element under "stereotypes". The flag decides
     * whether commitChange, the event and registerChange run.
     */
    public void setStereotypes(StereotypeList value, boolean flag) {
        StereotypeList oldStereotypes = stereotypeSet;
        stereotypeSet = value;
        if (oldStereotypes != null) {
            if (stereotypesAdapter != null) {
                // Old elements come from toArray, while the new list is read with getElements.
                ModelNode2[] nodes = oldStereotypes.toArray();
                int count = nodes == null ? 0 : nodes.length;
                for (int j = 0; j < count; j++) {
                    nodes[j].removeReferencedBy(stereotypesAdapter);
                }
            }
            oldStereotypes.clear();
        }
        if (value != null) {
            ModelNode2[] nodes = value.getElements();
            int count = nodes == null ? 0 : nodes.length;
            if (count > 0 && stereotypesAdapter == null) {
                stereotypesAdapter = getReferenceProperty("stereotypes");
            }
            for (int j = 0; j < count; j++) {
                nodes[j].addReferencedBy(stereotypesAdapter);
            }
            value.attach(this, "stereotypes", false);
        } else {
            // Setting null drops the cached listener, so the next non-empty list gets a fresh one
            // from getReferenceProperty.
            stereotypesAdapter = null;
        }
        if (flag) {
            commitChange();
            fireChange("stereotypes", oldStereotypes, value);
            registerChange();
        }
    }

    /**
     * Creates the empty list with the non-firing form, so lazy creation changes state without an
     * event.
     */
    protected StereotypeList getStereotypesOrCreate(boolean flag) {
        if (flag && stereotypeSet == null) {
            setStereotypes(new StereotypeListImpl(this), false);
        }
        return stereotypeSet;
    }

    /**
     * Acts only when a different reference is given. Unlike the list setters, the event fires
     * before the back-reference moves from the old element to the new one. The listener is created
     * directly, not through getReferenceProperty.
     */
    public void setTaggedValues(TaggedValueList value) {
        if (taggedValueSet != value) {
            TaggedValueList oldTaggedValues = taggedValueSet;
            taggedValueSet = value;
            commitChange();
            fireChange("taggedValues", oldTaggedValues, value);
            registerChange();
            if (oldTaggedValues != null) {
                oldTaggedValues.removeReferencedBy(taggedValuesAdapter);
            }
            if (value != null) {
                if (taggedValuesAdapter == null) {
                    taggedValuesAdapter = new TaggedValueListener(this, "taggedValues");
                }
                value.addReferencedBy(taggedValuesAdapter);
                // The new element's own change tracker is asked to track it and is then set back
                // on the element; an element without a tracker skips this step.
                ChangeTracker tracker = value.getChangeTracker();
                if (tracker != null) {
                    tracker.track(value, false);
                    value.setChangeTracker(tracker);
                }
            } else {
                taggedValuesAdapter = null;
            }
        }
    }

    public TaggedValueList getTaggedValues() {
        return taggedValueSet;
    }

    /**
     * Any int is accepted, including -1, which returns the score to the value save omits.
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
     * Same reference-then-equals change test as setImportLocation.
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

    public void setComments(CommentList value) {
        setComments(value, true);
    }

    /**
     * Creates an empty comment list on first call, so a later save writes a "comments" child.
     */
    public CommentList getComments() {
        return getCommentsOrCreate(true);
    }

    /**
     * Works like setStereotypes, with three differences. The old list is released instead of
     * cleared. Each new element with a change tracker is re-tracked. The list is attached with
     * true instead of false.
     */
    public void setComments(CommentList value, boolean flag) {
        CommentList oldComments = commentList;
        commentList = value;
        if (oldComments != null) {
            if (commentsAdapter != null) {
                ModelNode2[] nodes = oldComments.getElements();
                int count = nodes == null ? 0 : nodes.length;
                for (int j = 0; j < count; j++) {
                    nodes[j].removeReferencedBy(commentsAdapter);
                }
            }
            oldComments.release();
        }
        if (value != null) {
            ModelNode2[] nodes = value.getElements();
            int count = nodes == null ? 0 : nodes.length;
            if (count > 0 && commentsAdapter == null) {
                commentsAdapter = getReferenceProperty("comments");
            }
            for (int j = 0; j < count; j++) {
                nodes[j].addReferencedBy(commentsAdapter);
                ChangeTracker tracker = nodes[j].getChangeTracker();
                if (tracker != null) {
                    // re-track the node, then restore the views it had before
                    Subscription[] subscriptions = null;
                    try {
                        // The views are captured before track runs. The finally block then clears
                        // the node's views and adds back each captured subscription, even when
                        // track or setChangeTracker throws. When getModelViewArray returns null,
                        // the views are left untouched.
                        subscriptions = nodes[j].getModelViewArray();
                        tracker.track(nodes[j], false);
                        nodes[j].setChangeTracker(tracker);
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
            value.attach(this, "comments", true);
        } else {
            commentsAdapter = null;
        }
        if (flag) {
            commitChange();
            fireChange("comments", oldComments, value);
            registerChange();
        }
    }

    /**
     * Uses the non-firing form, like the other lazy creators.
     */
    protected CommentList getCommentsOrCreate(boolean flag) {
        if (flag && commentList == null) {
            setComments(new CommentList(), false);
        }
        return commentList;
    }

    /**
     * After the usual sequence, this also fires a boolean "htmlDocumentation" event from false to
     * true on every change. setDocumentationPlain does the same, and both fire under the key
     * "documentation".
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

    /**
     * Defaults to converting plain text to HTML.
     */
    public String getDocumentationText() {
        return getDocumentationText(true);
    }

    /**
     * Rich text wins whenever it is non-null. Otherwise the plain text is returned through
     * TextUtils.toHtml when the flag is true, or as is when it is false. For example, with rich
     * text null and plain text "a", a false flag returns "a".
     */
    public String getDocumentationText(boolean flag) {
        if (documentation != null) {
            return documentation;
        }
        if (flag) {
            return TextUtils.toHtml(documentationPlain);
        }
        return documentationPlain;
    }

    /**
     * Fires under "documentation", the same key as the rich-text setter, so a listener cannot tell
     * the two forms apart by key.
     */
    public void setDocumentationPlain(String value) {
        if (documentationPlain != value && (documentationPlain == null || !documentationPlain.equals(value))) {
            String oldValue = documentationPlain;
            documentationPlain = value;
            commitChange();
            fireChange("documentation", (Object) oldValue, (Object) value);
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

    /**
     * Creates an empty voice list on first call, like getComments.
     */
    public VoiceList getVoices() {
        return getVoicesOrCreate(true);
    }

    /**
     * Same sequence as setComments, applied to the voice list with the "voices" key and listener.
     */
    public void setVoices(VoiceList value, boolean flag) {
        VoiceList oldVoices = voiceList;
        voiceList = value;
        if (oldVoices != null) {
            if (voicesAdapter != null) {
                ModelNode2[] nodes = oldVoices.getElements();
                int count = nodes == null ? 0 : nodes.length;
                for (int j = 0; j < count; j++) {
                    nodes[j].removeReferencedBy(voicesAdapter);
                }
            }
            oldVoices.release();
        }
        if (value != null) {
            ModelNode2[] nodes = value.getElements();
            int count = nodes == null ? 0 : nodes.length;
            if (count > 0 && voicesAdapter == null) {
                voicesAdapter = getReferenceProperty("voices");
            }
            for (int j = 0; j < count; j++) {
                nodes[j].addReferencedBy(voicesAdapter);
                ChangeTracker tracker = nodes[j].getChangeTracker();
                if (tracker != null) {
                    // re-track the node, then restore the views it had before
                    Subscription[] subscriptions = null;
                    try {
                        subscriptions = nodes[j].getModelViewArray();
                        tracker.track(nodes[j], false);
                        nodes[j].setChangeTracker(tracker);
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
            voicesAdapter = null;
        }
        if (flag) {
            commitChange();
            fireChange("voices", oldVoices, value);
            registerChange();
        }
    }

    /**
     * Uses the non-firing form, so the first getVoices call produces no event.
     */
    protected VoiceList getVoicesOrCreate(boolean flag) {
        if (flag && voiceList == null) {
            setVoices(new VoiceList(), false);
        }
        return voiceList;
    }

    public void setReferences(ReferenceList value) {
        setReferences(value, true);
    }

    /**
     * Creates an empty reference list on first call, which isLocalOnly then iterates.
     */
    public ReferenceList getReferences() {
        return getReferencesOrCreate(true);
    }

    /**
     * Same sequence as setComments, applied to the reference list with the "references" key and
     * listener.
     */
    public void setReferences(ReferenceList value, boolean flag) {
        ReferenceList oldReferences = referenceList;
        referenceList = value;
        if (oldReferences != null) {
            if (referencesAdapter != null) {
                ModelNode2[] nodes = oldReferences.getElements();
                int count = nodes == null ? 0 : nodes.length;
                for (int j = 0; j < count; j++) {
                    nodes[j].removeReferencedBy(referencesAdapter);
                }
            }
            oldReferences.release();
        }
        if (value != null) {
            ModelNode2[] nodes = value.getElements();
            int count = nodes == null ? 0 : nodes.length;
            if (count > 0 && referencesAdapter == null) {
                referencesAdapter = getReferenceProperty("references");
            }
            for (int j = 0; j < count; j++) {
                nodes[j].addReferencedBy(referencesAdapter);
                ChangeTracker tracker = nodes[j].getChangeTracker();
                if (tracker != null) {
                    // re-track the node, then restore the views it had before
                    Subscription[] subscriptions = null;
                    try {
                        subscriptions = nodes[j].getModelViewArray();
                        tracker.track(nodes[j], false);
                        nodes[j].setChangeTracker(tracker);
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
            referencesAdapter = null;
        }
        if (flag) {
            commitChange();
            fireChange("references", oldReferences, value);
            registerChange();
        }
    }

    /**
     * Uses the non-firing form, like the other lazy creators.
     */
    protected ReferenceList getReferencesOrCreate(boolean flag) {
        if (flag && referenceList == null) {
            setReferences(new ReferenceList(), false);
        }
        return referenceList;
    }

    /**
     * Same reference-then-equals change test as the other string setters; transitTo works the same
     * way.
     */
    public void setTransitFrom(String value) {
        if (this.transitFrom != value && (this.transitFrom == null || !this.transitFrom.equals(value))) {
            String oldValue = this.transitFrom;
            this.transitFrom = value;
            commitChange();
            fireChange("transitFrom", (Object) oldValue, (Object) value);
            registerChange();
        }
    }

    public String getTransitFrom() {
        return transitFrom;
    }

    public void setTransitTo(String value) {
        if (this.transitTo != value && (this.transitTo == null || !this.transitTo.equals(value))) {
            String oldValue = this.transitTo;
            this.transitTo = value;
            commitChange();
            fireChange("transitTo", (Object) oldValue, (Object) value);
            registerChange();
        }
    }

    public String getTransitTo() {
        return transitTo;
    }

    /**
     * Same order as setTaggedValues: the event fires first, then the back-reference moves from the
     * old element to the new one. The PmListener is created on the first non-null value and
     * dropped when null is set.
     */
    public void setPmStatus(PmStatus value) {
        if (this.pmStatus != value) {
            PmStatus oldValue = this.pmStatus;
            this.pmStatus = value;
            commitChange();
            fireChange("pmStatus", oldValue, value);
            registerChange();
            if (oldValue != null) {
                oldValue.removeReferencedBy(pmStatusAdapter);
            }
            if (value != null) {
                if (pmStatusAdapter == null) {
                    pmStatusAdapter = new PmListener(this, "pmStatus");
                }
                value.addReferencedBy(pmStatusAdapter);
            } else {
                pmStatusAdapter = null;
            }
        }
    }

    public PmStatus getPmStatus() {
        return pmStatus;
    }

    /**
     * Same sequence as setPmStatus, for the difficulty element and its own listener.
     */
    public void setPmDifficulty(PmDifficulty value) {
        if (this.pmDifficulty != value) {
            PmDifficulty oldValue = this.pmDifficulty;
            this.pmDifficulty = value;
            commitChange();
            fireChange("pmDifficulty", oldValue, value);
            registerChange();
            if (oldValue != null) {
                oldValue.removeReferencedBy(pmDifficultyAdapter);
            }
            if (value != null) {
                if (pmDifficultyAdapter == null) {
                    pmDifficultyAdapter = new PmListener(this, "pmDifficulty");
                }
                value.addReferencedBy(pmDifficultyAdapter);
            } else {
                pmDifficultyAdapter = null;
            }
        }
    }

    public PmDifficulty getPmDifficulty() {
        return pmDifficulty;
    }

    /**
     * Same sequence as setPmStatus, for the priority element and its own listener.
     */
    public void setPmPriority(PmPriority value) {
        if (this.pmPriority != value) {
            PmPriority oldValue = this.pmPriority;
            this.pmPriority = value;
            commitChange();
            fireChange("pmPriority", oldValue, value);
            registerChange();
            if (oldValue != null) {
                oldValue.removeReferencedBy(pmPriorityAdapter);
            }
            if (value != null) {
                if (pmPriorityAdapter == null) {
                    pmPriorityAdapter = new PmListener(this, "pmPriority");
                }
                value.addReferencedBy(pmPriorityAdapter);
            } else {
                pmPriorityAdapter = null;
            }
        }
    }

    public PmPriority getPmPriority() {
        return pmPriority;
    }

    /**
     * Same sequence as setPmStatus, for the version element and its own listener.
     */
    public void setPmVersion(PmVersion value) {
        if (this.pmVersion != value) {
            PmVersion oldValue = this.pmVersion;
            this.pmVersion = value;
            commitChange();
            fireChange("pmVersion", oldValue, value);
            registerChange();
            if (oldValue != null) {
                oldValue.removeReferencedBy(pmVersionAdapter);
            }
            if (value != null) {
                if (pmVersionAdapter == null) {
                    pmVersionAdapter = new PmListener(this, "pmVersion");
                }
                value.addReferencedBy(pmVersionAdapter);
            } else {
                pmVersionAdapter = null;
            }
        }
    }

    public PmVersion getPmVersion() {
        return pmVersion;
    }

    /**
     * Same sequence as setPmStatus, for the iteration element and its own listener.
     */
    public void setPmIteration(PmIteration value) {
        if (this.pmIteration != value) {
            PmIteration oldValue = this.pmIteration;
            this.pmIteration = value;
            commitChange();
            fireChange("pmIteration", oldValue, value);
            registerChange();
            if (oldValue != null) {
                oldValue.removeReferencedBy(pmIterationAdapter);
            }
            if (value != null) {
                if (pmIterationAdapter == null) {
                    pmIterationAdapter = new PmListener(this, "pmIteration");
                }
                value.addReferencedBy(pmIterationAdapter);
            } else {
                pmIterationAdapter = null;
            }
        }
    }

    public PmIteration getPmIteration() {
        return pmIteration;
    }

    /**
     * Same sequence as setPmStatus, for the phase element and its own listener.
     */
    public void setPmPhase(PmPhase value) {
        if (this.pmPhase != value) {
            PmPhase oldValue = this.pmPhase;
            this.pmPhase = value;
            commitChange();
            fireChange("pmPhase", oldValue, value);
            registerChange();
            if (oldValue != null) {
                oldValue.removeReferencedBy(pmPhaseAdapter);
            }
            if (value != null) {
                if (pmPhaseAdapter == null) {
                    pmPhaseAdapter = new PmListener(this, "pmPhase");
                }
                value.addReferencedBy(pmPhaseAdapter);
            } else {
                pmPhaseAdapter = null;
            }
        }
    }

    public PmPhase getPmPhase() {
        return pmPhase;
    }

    /**
     * Same sequence as setPmStatus, for the discipline element and its own listener.
     */
    public void setPmDiscipline(PmDiscipline value) {
        if (this.pmDiscipline != value) {
            PmDiscipline oldValue = this.pmDiscipline;
            this.pmDiscipline = value;
            commitChange();
            fireChange("pmDiscipline", oldValue, value);
            registerChange();
            if (oldValue != null) {
                oldValue.removeReferencedBy(pmDisciplineAdapter);
            }
            if (value != null) {
                if (pmDisciplineAdapter == null) {
                    pmDisciplineAdapter = new PmListener(this, "pmDiscipline");
                }
                value.addReferencedBy(pmDisciplineAdapter);
            } else {
                pmDisciplineAdapter = null;
            }
        }
    }

    public PmDiscipline getPmDiscipline() {
        return pmDiscipline;
    }

    /**
     * Accepts null, which loadExtras passes when the file has no "pmAuthor" key.
     */
    public void setPmAuthor(String value) {
        if (this.pmAuthor != value && (this.pmAuthor == null || !this.pmAuthor.equals(value))) {
            String oldValue = this.pmAuthor;
            this.pmAuthor = value;
            commitChange();
            fireChange("pmAuthor", (Object) oldValue, (Object) value);
            registerChange();
        }
    }

    public String getPmAuthor() {
        return pmAuthor;
    }

    /**
     * Accepts null in the same way as setPmAuthor when the file lacks "pmCreateDateTime".
     */
    public void setPmCreateDateTime(String value) {
        if (this.pmCreateDateTime != value && (this.pmCreateDateTime == null || !this.pmCreateDateTime.equals(value))) {
            String oldValue = this.pmCreateDateTime;
            this.pmCreateDateTime = value;
            commitChange();
            fireChange("pmCreateDateTime", (Object) oldValue, (Object) value);
            registerChange();
        }
    }

    public String getPmCreateDateTime() {
        return pmCreateDateTime;
    }

    public void setPmLastModified(String value) {
        if (this.pmLastModified != value && (this.pmLastModified == null || !this.pmLastModified.equals(value))) {
            String oldValue = this.pmLastModified;
            this.pmLastModified = value;
            commitChange();
            fireChange("pmLastModified", (Object) oldValue, (Object) value);
        }
    }

    public String getPmLastModified() {
        return pmLastModified;
    }

    /**
     * After the change is registered, ElementIdManager.hasValidName is called with this element,
     * so the new id is already stored when it is checked.
     */
    public void setUserId(String value) {
        if (this.userId != value && (this.userId == null || !this.userId.equals(value))) {
            String oldValue = this.userId;
            this.userId = value;
            commitChange();
            fireChange("userID", (Object) oldValue, (Object) value);
            registerChange();
            ElementIdManager.getInstance().hasValidName(this);
        }
    }

    public String getUserId() {
        return userId;
    }

    /**
     * 0 is the default that save omits; any other int is stored and written.
     */
    public void setUserIdLastNumericValue(int value) {
        if (this.userIdLastNumericValue != value) {
            int oldValue = this.userIdLastNumericValue;
            this.userIdLastNumericValue = value;
            commitChange();
            fireIntChange("userIDLastNumericValue", oldValue, value);
            registerChange();
        }
    }

    public int getUserIdLastNumericValue() {
        return userIdLastNumericValue;
    }

    /**
     * Same reference-then-equals change test as the other string setters.
     */
    public void setXsdId(String value) {
        if (this.xsdId != value && (this.xsdId == null || !this.xsdId.equals(value))) {
            String oldValue = this.xsdId;
            this.xsdId = value;
            commitChange();
            fireChange("xsdId", (Object) oldValue, (Object) value);
            registerChange();
        }
    }

    public String getXsdId() {
        return xsdId;
    }

    /**
     * Stored as given, with no check against minOccurs; a value of 1 is omitted on save.
     */
    public void setMaxOccurs(int value) {
        if (this.maxOccurs != value) {
            int oldValue = this.maxOccurs;
            this.maxOccurs = value;
            commitChange();
            fireIntChange("maxOccurs", oldValue, value);
            registerChange();
        }
    }

    public int getMaxOccurs() {
        return maxOccurs;
    }

    /**
     * Stored as given, with no check against maxOccurs; a value of 1 is omitted on save.
     */
    public void setMinOccurs(int value) {
        if (this.minOccurs != value) {
            int oldValue = this.minOccurs;
            this.minOccurs = value;
            commitChange();
            fireIntChange("minOccurs", oldValue, value);
            registerChange();
        }
    }

    public int getMinOccurs() {
        return minOccurs;
    }

    public void setNamespace(CategoryList value) {
        setNamespace(value, true);
    }

    /**
     * Creates an empty CategoryList on first call, so a later save writes a "namespace" child.
     */
    public CategoryList getNamespace() {
        return getNamespaceOrCreate(true);
    }

    /**
     * Same steps as setStereotypes, except that the old list is released rather than cleared.
     * Elements are not re-tracked, and the list is attached under "namespace" with false.
     */
    public void setNamespace(CategoryList value, boolean flag) {
        CategoryList oldNamespaceValue = this.namespaceValue;
        this.namespaceValue = value;
        if (oldNamespaceValue != null) {
            if (namespaceAdapter != null) {
                ModelNode2[] nodes = oldNamespaceValue.getElements();
                int count = nodes == null ? 0 : nodes.length;
                for (int j = 0; j < count; j++) {
                    nodes[j].removeReferencedBy(namespaceAdapter);
                }
            }
            oldNamespaceValue.release();
        }
        if (value != null) {
            ModelNode2[] nodes = value.getElements();
            int count = nodes == null ? 0 : nodes.length;
            if (count > 0 && namespaceAdapter == null) {
                namespaceAdapter = getReferenceProperty("namespace");
            }
            for (int j = 0; j < count; j++) {
                nodes[j].addReferencedBy(namespaceAdapter);
            }
            value.attach(this, "namespace", false);
        } else {
            namespaceAdapter = null;
        }
        if (flag) {
            commitChange();
            fireChange("namespace", oldNamespaceValue, value);
            registerChange();
        }
    }

    /**
     * Uses the non-firing form, like the other lazy creators.
     */
    protected CategoryList getNamespaceOrCreate(boolean flag) {
        if (flag && namespaceValue == null) {
            setNamespace(new CategoryList(), false);
        }
        return namespaceValue;
    }

    /**
     * Any int is stored; save writes it only when it is non-zero.
     */
    public void setProcessContents(int value) {
        if (this.processContents != value) {
            int oldValue = this.processContents;
            this.processContents = value;
            commitChange();
            fireIntChange("processContents", oldValue, value);
            registerChange();
        }
    }

    public int getProcessContents() {
        return processContents;
    }
}
