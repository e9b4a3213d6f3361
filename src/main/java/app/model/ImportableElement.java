/*
 * Holds the shared attributes of an importable model element: import flag and location,
 * stereotypes, tagged values, quality data, comments, rich and plain documentation, voices,
 * references, project-management values, user and XSD identifiers, occurrence bounds and a ref
 * view. Most setters act only when the value really changes: they store it, call commitChange,
 * fire the change event, then call registerChange. String-keyed accessors send known keys to typed
 * setters and getters and pass all other keys to the superclass. buildSaveStateInner writes mostly
 * non-default values, and loadChildren and loadExtras read them back through the setters, so
 * loading fires change events.
 */
package app.model;

import java.io.IOException;
import java.util.Iterator;

public abstract class ImportableElement extends ModelElement {
    /**
     * Each constant equals the literal key used throughout the methods below. The methods compare
     * against those literals, not these constants, so changing a constant's value alone would not
     * change which key the class matches.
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

    public static final String XSD_ID_KEY = "xsdId";

    public static final String MAX_OCCURS_KEY = "maxOccurs";

    public static final String MIN_OCCURS_KEY = "minOccurs";

    public static final String REF_KEY = "ref";

    /**
     * False by default. buildSaveStateInner writes it only when true.
     */
    private boolean imported;

    private String importLocation;

    /**
     * Stays null until a list is assigned or getStereotypesOrCreate(true) creates an empty one.
     * buildSaveStateInner writes the stereotypes child whenever this is non-null, even if the list
     * is empty.
     */
    private StereotypeList stereotypes;

    /**
     * Created through getReferenceProperty("stereotypes") the first time a non-empty list is set.
     * It is dropped to null when the list is cleared, so the next assignment builds a fresh
     * listener.
     */
    private ChangeListener2 stereotypesListener;

    /**
     * Null until setTaggedValues installs a list. getTaggedValues returns the field as it is and
     * never creates a list.
     */
    private TaggedValueList taggedValues;

    private ChangeListener2 taggedValuesListener;

    /**
     * -1 means no score. That value is both the constructor default and the value
     * buildSaveStateInner skips.
     */
    private int qualityScore;

    private String qualityReason;

    private CommentList comments;

    private ChangeListener2 commentsListener;

    /**
     * Factory received through onChange("comments", ...) and handed to the comments ElementCommand
     * descriptor in getProperty. It stays null until onChange supplies one.
     */
    private ElementFactory5 commentsSource;

    /**
     * Rich documentation. When non-null, resolveDocumentation returns it in preference to
     * documentationPlain, whatever the resolve flag is.
     */
    private String documentation;

    /**
     * Plain documentation. It starts as the empty string rather than null, and that empty value is
     * the one buildSaveStateInner omits.
     */
    private String documentationPlain;

    private VoiceList voices;

    private ChangeListener2 voicesListener;

    private ElementFactory5 voicesSource;

    private ReferenceList references;

    private ChangeListener2 referencesListener;

    private ElementFactory5 referencesSource;

    private String transitFrom;

    private String transitTo;

    private PmStatus pmStatus;

    private ChangeListener2 pmStatusListener;

    private PmDifficulty pmDifficulty;

    private ChangeListener2 pmDifficultyListener;

    private PmPriority pmPriority;

    private ChangeListener2 pmPriorityListener;

    private PmVersion pmVersion;

    private ChangeListener2 pmVersionListener;

    private PmIteration pmIteration;

    private ChangeListener2 pmIterationListener;

    private PmPhase pmPhase;

    private ChangeListener2 pmPhaseListener;

    private PmDiscipline pmDiscipline;

    private ChangeListener2 pmDisciplineListener;

    private String pmAuthor;

    private String pmCreateDateTime;

    private String pmLastModified;

    private String userId;

    private int userIdLastNumericValue;

    private String xsdId;

    /**
     * Occurrence bounds default to 1 and are saved only when they differ from 1.
     */
    private int maxOccurs;

    private int minOccurs;

    /**
     * Referenced view whose listener is a PmListener registered under the key "ref" in setRef.
     */
    private ClassifierDiagramView ref;

    private ChangeListener2 refListener;

    /**
     * The defaults set here match the skip conditions in buildSaveStateInner. A freshly built
     * element therefore saves only pmAuthor and pmCreateDateTime from this class, because those
     * two are always written.
     */
    public ImportableElement(ElementType elementType) {
        super(elementType);
        this.imported = false;
        this.importLocation = null;
        this.stereotypes = null;
        this.taggedValues = null;
        this.qualityScore = -1;
        this.qualityReason = null;
        this.comments = null;
        this.documentation = null;
        this.documentationPlain = "";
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
        // Author and creation time are captured from the DefaultsProvider singleton once, when the
        // element is constructed, not when it is saved.
        this.pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();
        this.pmCreateDateTime = DefaultsProvider.getInstance().getCreateDateTime();
        this.pmLastModified = null;
        this.userId = null;
        this.userIdLastNumericValue = 0;
        this.xsdId = null;
        this.maxOccurs = 1;
        this.minOccurs = 1;
        this.ref = null;
    }

    /**
     * The change is stored before commitChange, and the event fires between commitChange and
     * registerChange. Setting the same value again does nothing and fires no event.
     */
    public void setImport(boolean value) {
        if (this.imported != value) {
            boolean oldValue = this.imported;
            this.imported = value;
            commitChange();
            fireBoolChange("import", oldValue, value);
            registerChange();
        }
    }

    public boolean isImport() {
        return this.imported;
    }

    /**
     * Each call builds a new descriptor. Asking for the "stereotypes" descriptor calls
     * getStereotypesOrCreate(true), which silently creates an empty list if none exists. After
     * that, buildSaveStateInner writes a stereotypes child because the field is no longer null.
     */
    @Override
    public PropertyDescriptor getProperty(String name) {
        if ("import".equals(name))
            return (PropertyDescriptor)new BooleanPropertyDescriptor(this, "import", "Import", true, false);
        if ("importLocation".equals(name))
            return (PropertyDescriptor)new StringProperty(this, "importLocation", "Import Location", true, null);
        if ("stereotypes".equals(name))
            return (PropertyDescriptor)new ProxyValueHolder(this, "stereotypes", "Stereotypes", false, new String[] { "Stereotype" }, getStereotypesOrCreate(true));
        if ("taggedValues".equals(name))
            return (PropertyDescriptor)new TaggedValuesDescriptor(this, "taggedValues", "Tagged Values", true, new String[] { "TaggedValueContainer" }, false);
        if ("qualityScore".equals(name))
            return (PropertyDescriptor)new IntPropertyDescriptor(this, "qualityScore", "Quality Score", true, -1);
        if ("qualityReason".equals(name))
            return (PropertyDescriptor)new StringProperty(this, "qualityReason", "Quality Reason", true, null);
        // Passes the factory that onChange stored, which may still be null if onChange was never
        // called for "comments". The voices and references descriptors below follow the same rule
        // with their own factories.
        if ("comments".equals(name))
            return (PropertyDescriptor)new ElementCommand(this, "comments", "Comments", true, new String[] { "Comment" }, this.commentsSource);
        if ("documentation".equals(name))
            return (PropertyDescriptor)new DocumentationProperty(this, "documentation", "Documentation", true, null);
        if ("voices".equals(name))
            return (PropertyDescriptor)new ElementCommand(this, "voices", "Voices", true, new String[] { "Voice" }, this.voicesSource);
        if ("references".equals(name))
            return (PropertyDescriptor)new ElementCommand(this, "references", "References", true, new String[] { "Reference" }, this.referencesSource);
        if ("transitFrom".equals(name))
            return (PropertyDescriptor)new StringProperty(this, "transitFrom", "Transit From", true, null);
        if ("transitTo".equals(name))
            return (PropertyDescriptor)new StringProperty(this, "transitTo", "Transit To", true, null);
        if ("pmStatus".equals(name))
            return (PropertyDescriptor)new EnumPropertyDescriptor(this, "pmStatus", "Pm Status", true, new String[] { "PMStatus" });
        if ("pmDifficulty".equals(name))
            return (PropertyDescriptor)new EnumPropertyDescriptor(this, "pmDifficulty", "Pm Difficulty", true, new String[] { "PMDifficulty" });
        if ("pmPriority".equals(name))
            return (PropertyDescriptor)new EnumPropertyDescriptor(this, "pmPriority", "Pm Priority", true, new String[] { "PMPriority" });
        if ("pmVersion".equals(name))
            return (PropertyDescriptor)new EnumPropertyDescriptor(this, "pmVersion", "Pm Version", true, new String[] { "PMVersion" });
        if ("pmIteration".equals(name))
            return (PropertyDescriptor)new EnumPropertyDescriptor(this, "pmIteration", "Pm Iteration", true, new String[] { "PMIteration" });
        if ("pmPhase".equals(name))
            return (PropertyDescriptor)new EnumPropertyDescriptor(this, "pmPhase", "Pm Phase", true, new String[] { "PMPhase" });
        if ("pmDiscipline".equals(name))
            return (PropertyDescriptor)new EnumPropertyDescriptor(this, "pmDiscipline", "Pm Discipline", true, new String[] { "PMDiscipline" });
        // The default shown by this descriptor is read again from DefaultsProvider on every call,
        // so it can differ from the value captured in the constructor.
        if ("pmAuthor".equals(name))
            return (PropertyDescriptor)new StringProperty(this, "pmAuthor", "Pm Author", true, DefaultsProvider.getInstance().getDefaultAuthor());
        if ("pmCreateDateTime".equals(name))
            return (PropertyDescriptor)new StringProperty(this, "pmCreateDateTime", "Pm Create Date Time", true, DefaultsProvider.getInstance().getCreateDateTime());
        if ("pmLastModified".equals(name))
            return (PropertyDescriptor)new StringProperty(this, "pmLastModified", "Pm Last Modified", true, null);
        if ("userID".equals(name))
            return (PropertyDescriptor)new StringProperty(this, "userID", "User ID", true, null);
        if ("userIDLastNumericValue".equals(name))
            return (PropertyDescriptor)new IntPropertyDescriptor(this, "userIDLastNumericValue", "User IDLast Numeric Value", true, 0);
        if ("xsdId".equals(name))
            return (PropertyDescriptor)new StringProperty(this, "xsdId", "Xsd Id", true, null);
        if ("maxOccurs".equals(name))
            return (PropertyDescriptor)new IntPropertyDescriptor(this, "maxOccurs", "Max Occurs", true, 1);
        if ("minOccurs".equals(name))
            return (PropertyDescriptor)new IntPropertyDescriptor(this, "minOccurs", "Min Occurs", true, 1);
        if ("ref".equals(name))
            return (PropertyDescriptor)new EnumPropertyDescriptor(this, "ref", "Ref", true, new String[] { "XSDGroup" });
        return super.getProperty(name);
    }

    /**
     * Builds at most one listener per key and caches it in the matching field, so repeated calls
     * return the same object. The list setters obtain their listeners through this method, while
     * the tagged-value, pm and ref setters create their listeners directly. Overriding this method
     * therefore affects only stereotypes, comments, voices and references.
     */
    @Override
    public ChangeListener2 getReferenceProperty(String key) {
        if ("stereotypes".equals(key)) {
            if (this.stereotypesListener == null)
                this.stereotypesListener = (ChangeListener2)new StereotypeListener(this, "stereotypes");
            return this.stereotypesListener;
        }
        if ("comments".equals(key)) {
            if (this.commentsListener == null)
                this.commentsListener = (ChangeListener2)new CollectionListener(this, "comments");
            return this.commentsListener;
        }
        if ("voices".equals(key)) {
            if (this.voicesListener == null)
                this.voicesListener = (ChangeListener2)new CollectionListener(this, "voices");
            return this.voicesListener;
        }
        if ("references".equals(key)) {
            if (this.referencesListener == null)
                this.referencesListener = (ChangeListener2)new CollectionListener(this, "references");
            return this.referencesListener;
        }
        return super.getReferenceProperty(key);
    }

    /**
     * Superclass content is written first and this class's entries are appended to the same
     * XmlElement. For example, an element with maxOccurs 3 and every other field at its default
     * gains maxOccurs, pmAuthor and pmCreateDateTime entries, and nothing else from this class.
     */
    @Override
    protected XmlElement buildSaveStateInner(WriteContext context) throws IOException {
        XmlElement xmlElement = super.buildSaveStateInner(context);
        if (this.imported)
            writeBoolean(xmlElement, "import", this.imported);
        if (this.importLocation != null)
            writeString(xmlElement, "importLocation", this.importLocation);
        // The boolean passed to writeChild is false for stereotypes and for the single-valued pm
        // and ref children, and true for the three lists and tagged values. loadChildren and
        // loadExtras pass the same pairing when reading.
        if (this.stereotypes != null)
            writeChild(xmlElement, context, "stereotypes", this.stereotypes, false);
        if (this.taggedValues != null)
            writeChild(xmlElement, context, "taggedValues", this.taggedValues, true);
        // The -1 sentinel is skipped. Any other score, including 0, is written.
        if (this.qualityScore != -1)
            writeInt(xmlElement, "qualityScore", this.qualityScore);
        if (this.qualityReason != null)
            writeString(xmlElement, "qualityReason", this.qualityReason);
        if (this.comments != null)
            writeChild(xmlElement, context, "comments", this.comments, true);
        if (this.documentation != null)
            writeString(xmlElement, "documentation", this.documentation);
        // Writes when the plain text is non-empty or null, so null is passed on to writeString.
        // Only the empty-string default is omitted. The entry key "documentation_plain" differs
        // from the "documentation" key used for events.
        if (this.documentationPlain == null || !this.documentationPlain.equals(""))
            writeString(xmlElement, "documentation_plain", this.documentationPlain);
        if (this.voices != null)
            writeChild(xmlElement, context, "voices", this.voices, true);
        if (this.references != null)
            writeChild(xmlElement, context, "references", this.references, true);
        if (this.transitFrom != null)
            writeString(xmlElement, "transitFrom", this.transitFrom);
        if (this.transitTo != null)
            writeString(xmlElement, "transitTo", this.transitTo);
        if (this.pmStatus != null)
            writeChild(xmlElement, context, "pmStatus", (ModelNode2)this.pmStatus, false);
        if (this.pmDifficulty != null)
            writeChild(xmlElement, context, "pmDifficulty", (ModelNode2)this.pmDifficulty, false);
        if (this.pmPriority != null)
            writeChild(xmlElement, context, "pmPriority", (ModelNode2)this.pmPriority, false);
        if (this.pmVersion != null)
            writeChild(xmlElement, context, "pmVersion", (ModelNode2)this.pmVersion, false);
        if (this.pmIteration != null)
            writeChild(xmlElement, context, "pmIteration", (ModelNode2)this.pmIteration, false);
        if (this.pmPhase != null)
            writeChild(xmlElement, context, "pmPhase", (ModelNode2)this.pmPhase, false);
        if (this.pmDiscipline != null)
            writeChild(xmlElement, context, "pmDiscipline", (ModelNode2)this.pmDiscipline, false);
        // These two entries are written unconditionally, even when the values are null.
        writeString(xmlElement, "pmAuthor", this.pmAuthor);
        writeString(xmlElement, "pmCreateDateTime", this.pmCreateDateTime);
        if (this.pmLastModified != null)
            writeString(xmlElement, "pmLastModified", this.pmLastModified);
        if (this.userId != null)
            writeString(xmlElement, "userID", this.userId);
        if (this.userIdLastNumericValue != 0)
            writeInt(xmlElement, "userIDLastNumericValue", this.userIdLastNumericValue);
        if (this.xsdId != null)
            writeString(xmlElement, "xsdId", this.xsdId);
        // A value of 1 is omitted. On load, readInt then falls back to the field's current value,
        // which is 1 on a freshly constructed element.
        if (this.maxOccurs != 1)
            writeInt(xmlElement, "maxOccurs", this.maxOccurs);
        if (this.minOccurs != 1)
            writeInt(xmlElement, "minOccurs", this.minOccurs);
        if (this.ref != null)
            writeChild(xmlElement, context, "ref", (ModelNode2)this.ref, false);
        return xmlElement;
    }

    /**
     * Each read passes the current field value as its fallback, so a missing entry leaves that
     * value unchanged. Every value goes through its public setter, which fires change events when
     * the loaded value differs. Stereotypes, the pm values and ref are not read here; loadExtras
     * reads them.
     */
    @Override
    protected void loadChildren(XmlElement element, ReadContext context, ReadOptions options) throws IOException, ParseException {
        super.loadChildren(element, context, options);
        setImport(readBoolean(element, "import", this.imported));
        setImportLocation(readString(element, "importLocation", this.importLocation));
        // Replaces the tagged values only when a child was found. A missing entry keeps the
        // existing list rather than clearing it.
        TaggedValueList taggedValueList = (TaggedValueList)readChild(element, context, "taggedValues", (ModelNode2)this.taggedValues, true, options);
        if (taggedValueList != null)
            setTaggedValues(taggedValueList);
        setQualityScore(readInt(element, "qualityScore", this.qualityScore));
        setQualityReason(readString(element, "qualityReason", this.qualityReason));
        // A missing comments entry clears the list. When entries exist, an empty CommentList is
        // installed first and the nodes are added afterwards. setComments therefore runs its
        // per-node hooking loop on zero nodes, and the nodes enter the list only through add.
        ModelNode2[] commentNodes = readChildren(element, context, "comments", (ModelNode2[])null, true, options);
        if (commentNodes == null) {
            setComments((CommentList)null);
        } else {
            int i = commentNodes.length;
            setComments(new CommentList());
            for (byte b = 0; b < i; b++)
                this.comments.add(commentNodes[b]);
        }
        // Rich documentation is read before the plain text. Each of the two setters fires its own
        // "documentation" event if its value changes.
        setDocumentation(readString(element, "documentation", this.documentation));
        setDocumentationPlain(readString(element, "documentation_plain", this.documentationPlain));
        // Same handling as comments: a missing entry clears the voices list, and a present entry
        // installs a new empty list and then adds each node.
        ModelNode2[] voiceNodes = readChildren(element, context, "voices", (ModelNode2[])null, true, options);
        if (voiceNodes == null) {
            setVoices((VoiceList)null);
        } else {
            int i = voiceNodes.length;
            setVoices(new VoiceList());
            for (byte b = 0; b < i; b++)
                this.voices.add(voiceNodes[b]);
        }
        // Same handling as comments and voices, for the references list.
        ModelNode2[] referenceNodes = readChildren(element, context, "references", (ModelNode2[])null, true, options);
        if (referenceNodes == null) {
            setReferences((ReferenceList)null);
        } else {
            int i = referenceNodes.length;
            setReferences(new ReferenceList());
            for (byte b = 0; b < i; b++)
                this.references.add(referenceNodes[b]);
        }
        setTransitFrom(readString(element, "transitFrom", this.transitFrom));
        setTransitTo(readString(element, "transitTo", this.transitTo));
        // Unlike the other reads, these two fall back to null instead of the current field. A
        // saved state without them clears the author and creation time set in the constructor.
        setPmAuthor(readString(element, "pmAuthor", (String)null));
        setPmCreateDateTime(readString(element, "pmCreateDateTime", (String)null));
        setPmLastModified(readString(element, "pmLastModified", this.pmLastModified));
        setUserId(readString(element, "userID", this.userId));
        setUserIdLastNumericValue(readInt(element, "userIDLastNumericValue", this.userIdLastNumericValue));
        setXsdId(readString(element, "xsdId", this.xsdId));
        setMaxOccurs(readInt(element, "maxOccurs", this.maxOccurs));
        setMinOccurs(readInt(element, "minOccurs", this.minOccurs));
    }

    /**
     * A missing stereotypes entry clears the stereotype list. For the pm values and ref, a missing
     * child leaves the current value in place, because each setter runs only when readChild
     * returns non-null.
     */
    @Override
    protected void loadExtras(XmlElement element, ReadContext context, ReadOptions options) throws IOException, ParseException {
        super.loadExtras(element, context, options);
        ModelNode2[] nodes = readChildren(element, context, "stereotypes", (ModelNode2[])null, false, options);
        if (nodes == null) {
            setStereotypes((StereotypeList)null);
        } else {
            int i = nodes.length;
            // The new list is installed empty, so setStereotypes registers no references during
            // this step; the nodes are appended to it afterwards.
            setStereotypes(new StereotypeListImpl(this));
            for (byte b = 0; b < i; b++)
                this.stereotypes.add(nodes[b]);
        }
        PmStatus pmStatus1 = (PmStatus)readChild(element, context, "pmStatus", (ModelNode2)this.pmStatus, false, options);
        if (pmStatus1 != null)
            setPmStatus(pmStatus1);
        PmDifficulty pmDifficulty1 = (PmDifficulty)readChild(element, context, "pmDifficulty", (ModelNode2)this.pmDifficulty, false, options);
        if (pmDifficulty1 != null)
            setPmDifficulty(pmDifficulty1);
        PmPriority pmPriority1 = (PmPriority)readChild(element, context, "pmPriority", (ModelNode2)this.pmPriority, false, options);
        if (pmPriority1 != null)
            setPmPriority(pmPriority1);
        PmVersion pmVersion1 = (PmVersion)readChild(element, context, "pmVersion", (ModelNode2)this.pmVersion, false, options);
        if (pmVersion1 != null)
            setPmVersion(pmVersion1);
        PmIteration pmIteration1 = (PmIteration)readChild(element, context, "pmIteration", (ModelNode2)this.pmIteration, false, options);
        if (pmIteration1 != null)
            setPmIteration(pmIteration1);
        PmPhase pmPhase1 = (PmPhase)readChild(element, context, "pmPhase", (ModelNode2)this.pmPhase, false, options);
        if (pmPhase1 != null)
            setPmPhase(pmPhase1);
        PmDiscipline pmDiscipline1 = (PmDiscipline)readChild(element, context, "pmDiscipline", (ModelNode2)this.pmDiscipline, false, options);
        if (pmDiscipline1 != null)
            setPmDiscipline(pmDiscipline1);
        ClassifierDiagramView classifierDiagramView = (ClassifierDiagramView)readChild(element, context, "ref", (ModelNode2)this.ref, false, options);
        if (classifierDiagramView != null)
            setRef(classifierDiagramView);
    }

    /**
     * Returns true when this class handled the key and otherwise defers to the superclass. The
     * other string-keyed setters below use the same contract.
     */
    @Override
    public boolean setBooleanProperty(String key, boolean value) {
        if ("import".equals(key)) {
            setImport(value);
            return true;
        }
        return super.setBooleanProperty(key, value);
    }

    @Override
    public boolean isBooleanFlag(String key) {
        if ("import".equals(key))
            return isImport();
        return super.isBooleanFlag(key);
    }

    /**
     * Integer values come back as decimal text, so an unset quality score reads as "-1" and a
     * default maxOccurs as "1". The "documentation" key returns the plain text, never the rich
     * form.
     */
    @Override
    public String getPropertyValue(String key) {
        if ("import".equals(key))
            return String.valueOf(isImport());
        if ("importLocation".equals(key))
            return getImportLocation();
        if ("qualityScore".equals(key))
            return String.valueOf(getQualityScore());
        if ("qualityReason".equals(key))
            return getQualityReason();
        if ("documentation".equals(key))
            return getDocumentationPlain();
        if ("transitFrom".equals(key))
            return getTransitFrom();
        if ("transitTo".equals(key))
            return getTransitTo();
        if ("pmAuthor".equals(key))
            return getPmAuthor();
        if ("pmCreateDateTime".equals(key))
            return getPmCreateDateTime();
        if ("pmLastModified".equals(key))
            return getPmLastModified();
        if ("userID".equals(key))
            return getUserId();
        if ("userIDLastNumericValue".equals(key))
            return String.valueOf(getUserIdLastNumericValue());
        if ("xsdId".equals(key))
            return getXsdId();
        if ("maxOccurs".equals(key))
            return String.valueOf(getMaxOccurs());
        if ("minOccurs".equals(key))
            return String.valueOf(getMinOccurs());
        return super.getPropertyValue(key);
    }

    /**
     * The "documentation" key writes the plain text. Rich documentation is set through
     * setStringPropertyB. Keys that hold integers, lists or elements are not handled here and go
     * to the superclass.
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
     * Stereotypes are wrapped in a new StereotypeListImpl without a null check. For comments,
     * voices and references, a null value clears the list, and any other value is wrapped in a new
     * list built from it. The value is cast to ElementList3, so any other ElementReference type
     * throws ClassCastException.
     */
    @Override
    public boolean setCollectionProperty(String key, ElementReference value) {
        if ("stereotypes".equals(key)) {
            setStereotypes((StereotypeList)new StereotypeListImpl(this, (ElementList3)value));
            return true;
        }
        if ("comments".equals(key)) {
            setComments((value == null) ? null : new CommentList((ElementList3)value));
            return true;
        }
        if ("voices".equals(key)) {
            setVoices((value == null) ? null : new VoiceList((ElementList3)value));
            return true;
        }
        if ("references".equals(key)) {
            setReferences((value == null) ? null : new ReferenceList((ElementList3)value));
            return true;
        }
        return super.setCollectionProperty(key, value);
    }

    /**
     * These getters create an empty list silently when none exists. A read through this method can
     * therefore make the collection non-null, and it will then be saved.
     */
    @Override
    public ElementReference getCollectionProperty(String key) {
        if ("stereotypes".equals(key))
            return (ElementReference)getStereotypes();
        if ("comments".equals(key))
            return (ElementReference)getComments();
        if ("voices".equals(key))
            return (ElementReference)getVoices();
        if ("references".equals(key))
            return (ElementReference)getReferences();
        return super.getCollectionProperty(key);
    }

    /**
     * Each value is cast to the field's type, so passing a node of another type throws
     * ClassCastException before any state changes.
     */
    @Override
    public boolean setElementProperty(String key, ModelNode2 value) {
        if ("taggedValues".equals(key)) {
            setTaggedValues((TaggedValueList)value);
            return true;
        }
        if ("pmStatus".equals(key)) {
            setPmStatus((PmStatus)value);
            return true;
        }
        if ("pmDifficulty".equals(key)) {
            setPmDifficulty((PmDifficulty)value);
            return true;
        }
        if ("pmPriority".equals(key)) {
            setPmPriority((PmPriority)value);
            return true;
        }
        if ("pmVersion".equals(key)) {
            setPmVersion((PmVersion)value);
            return true;
        }
        if ("pmIteration".equals(key)) {
            setPmIteration((PmIteration)value);
            return true;
        }
        if ("pmPhase".equals(key)) {
            setPmPhase((PmPhase)value);
            return true;
        }
        if ("pmDiscipline".equals(key)) {
            setPmDiscipline((PmDiscipline)value);
            return true;
        }
        if ("ref".equals(key)) {
            setRef((ClassifierDiagramView)value);
            return true;
        }
        return super.setElementProperty(key, value);
    }

    @Override
    public ModelNode2 getElementProperty(String key) {
        if ("taggedValues".equals(key))
            return getTaggedValues();
        if ("pmStatus".equals(key))
            return getPmStatus();
        if ("pmDifficulty".equals(key))
            return getPmDifficulty();
        if ("pmPriority".equals(key))
            return getPmPriority();
        if ("pmVersion".equals(key))
            return getPmVersion();
        if ("pmIteration".equals(key))
            return getPmIteration();
        if ("pmPhase".equals(key))
            return getPmPhase();
        if ("pmDiscipline".equals(key))
            return getPmDiscipline();
        if ("ref".equals(key))
            return getRef();
        return super.getElementProperty(key);
    }

    /**
     * For tagged values, adding replaces the whole list instead of appending to it.
     */
    @Override
    public boolean addElementProperty(String name, ModelNode2 value) {
        if ("taggedValues".equals(name)) {
            setTaggedValues((TaggedValueList)value);
            return true;
        }
        return super.addElementProperty(name, value);
    }

    @Override
    public ModelNode2 getElementRef(String name) {
        if ("taggedValues".equals(name))
            return getTaggedValues();
        return super.getElementRef(name);
    }

    /**
     * Returns true as soon as any reference, voice or comment element, or the tagged value list
     * itself, reports that it is owned by a diagram. Otherwise the superclass decides. The fields
     * are read directly, so this check never creates empty lists. Stereotypes, pm values and ref
     * are not examined.
     */
    @Override
    protected boolean isLocalOnly() {
        if (this.references != null) {
            Iterator<ModelElement35> iterator = this.references.iterator();
            while (iterator.hasNext()) {
                if (iterator.next().isOwnedByDiagram())
                    return true;
            }
        }
        if (this.voices != null) {
            Iterator<ModelElement35> iterator = this.voices.iterator();
            while (iterator.hasNext()) {
                if (iterator.next().isOwnedByDiagram())
                    return true;
            }
        }
        if (this.comments != null) {
            Iterator<ModelElement35> iterator = this.comments.iterator();
            while (iterator.hasNext()) {
                if (iterator.next().isOwnedByDiagram())
                    return true;
            }
        }
        if (this.taggedValues != null && this.taggedValues.isOwnedByDiagram())
            return true;
        return super.isLocalOnly();
    }

    /**
     * Integer keys map to their typed setters. Unknown keys return whatever the superclass
     * decides.
     */
    @Override
    public boolean setIntProperty(String key, int value) {
        if ("qualityScore".equals(key)) {
            setQualityScore(value);
            return true;
        }
        if ("userIDLastNumericValue".equals(key)) {
            setUserIdLastNumericValue(value);
            return true;
        }
        if ("maxOccurs".equals(key)) {
            setMaxOccurs(value);
            return true;
        }
        if ("minOccurs".equals(key)) {
            setMinOccurs(value);
            return true;
        }
        return super.setIntProperty(key, value);
    }

    @Override
    public int getIntProperty(String key) {
        if ("qualityScore".equals(key))
            return getQualityScore();
        if ("userIDLastNumericValue".equals(key))
            return getUserIdLastNumericValue();
        if ("maxOccurs".equals(key))
            return getMaxOccurs();
        if ("minOccurs".equals(key))
            return getMinOccurs();
        return super.getIntProperty(key);
    }

    /**
     * Behaves like setCollectionProperty for the three lists: the given list replaces the current
     * one rather than being merged into it. The stereotypes key is not handled here and falls
     * through to the superclass.
     */
    @Override
    public boolean addCollectionProperty(String name, ElementReference value) {
        if ("comments".equals(name)) {
            setComments((value == null) ? null : new CommentList((ElementList3)value));
            return true;
        }
        if ("voices".equals(name)) {
            setVoices((value == null) ? null : new VoiceList((ElementList3)value));
            return true;
        }
        if ("references".equals(name)) {
            setReferences((value == null) ? null : new ReferenceList((ElementList3)value));
            return true;
        }
        return super.addCollectionProperty(name, value);
    }

    @Override
    public ElementReference getListProperty(String key) {
        if ("comments".equals(key))
            return (ElementReference)getComments();
        if ("voices".equals(key))
            return (ElementReference)getVoices();
        if ("references".equals(key))
            return (ElementReference)getReferences();
        return super.getListProperty(key);
    }

    /**
     * Stores the factory for the three list keys and returns without calling the superclass. Only
     * keys this class does not handle reach super.onChange.
     */
    @Override
    public void onChange(String key, ElementFactory5 factory) {
        if ("comments".equals(key)) {
            this.commentsSource = factory;
            return;
        }
        if ("voices".equals(key)) {
            this.voicesSource = factory;
            return;
        }
        if ("references".equals(key)) {
            this.referencesSource = factory;
            return;
        }
        super.onChange(key, factory);
    }

    /**
     * The "documentation" key here sets the rich form, while setStringProperty sets the plain
     * form.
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
     * The flag is passed straight to resolveDocumentation. True converts plain text to HTML when
     * no rich documentation exists, and false returns the plain text unchanged.
     */
    @Override
    public String getStringPropertyFlag(String key, boolean flag) {
        if ("documentation".equals(key))
            return resolveDocumentation(flag);
        return super.getStringPropertyFlag(key, flag);
    }

    /**
     * The identity test followed by equals handles null on both sides: null to null changes
     * nothing, while null to "x" and "x" to null both count as changes.
     */
    public void setImportLocation(String value) {
        if (this.importLocation != value && (this.importLocation == null || !this.importLocation.equals(value))) {
            String oldValue = this.importLocation;
            this.importLocation = value;
            commitChange();
            fireChange("importLocation", oldValue, value);
            registerChange();
        }
    }

    public String getImportLocation() {
        return this.importLocation;
    }

    public void setStereotypes(StereotypeList value) {
        setStereotypes(value, true);
    }

    /**
     * Never returns null for a live element, because a missing list is created silently on first
     * access.
     */
    public StereotypeList getStereotypes() {
        return getStereotypesOrCreate(true);
    }

    /**
     * The field is reassigned before the old list is unhooked, so listeners reached during cleanup
     * already see the new list. The old list loses this element's listener from every node and is
     * then cleared, so anyone still holding it sees it empty.
     */
    public void setStereotypes(StereotypeList value, boolean notify) {
        StereotypeList stereotypeList = this.stereotypes;
        this.stereotypes = value;
        if (stereotypeList != null) {
            if (this.stereotypesListener != null) {
                ModelNode2[] nodes = stereotypeList.toArray();
                // A null array from toArray is treated as zero nodes, and the loop is skipped.
                int i = (nodes == null) ? 0 : nodes.length;
                for (byte b = 0; b < i; b++)
                    nodes[b].removeReferencedBy(this.stereotypesListener);
            }
            stereotypeList.clear();
        }
        if (value != null) {
            ModelNode2[] nodes = value.toArray();
            int i = (nodes == null) ? 0 : nodes.length;
            // The listener is created only when at least one node needs it. Assigning an empty
            // list leaves a null listener null.
            if (i > 0 && this.stereotypesListener == null)
                this.stereotypesListener = getReferenceProperty("stereotypes");
            for (byte b = 0; b < i; b++)
                nodes[b].addReferencedBy(this.stereotypesListener);
            value.attachTo(this, "stereotypes", false);
        } else {
            // Clearing the list also drops the listener, so a later non-empty assignment creates a
            // fresh one.
            this.stereotypesListener = null;
        }
        // With notify false, the swap fires no event and records no change. getStereotypesOrCreate
        // relies on this for its lazy creation.
        if (notify) {
            commitChange();
            fireChange("stereotypes", stereotypeList, value);
            registerChange();
        }
    }

    /**
     * With create false this may return null. With create true it installs an empty
     * StereotypeListImpl silently before returning it.
     */
    protected StereotypeList getStereotypesOrCreate(boolean create) {
        if (create && this.stereotypes == null)
            setStereotypes((StereotypeList)new StereotypeListImpl(this), false);
        return this.stereotypes;
    }

    /**
     * Unlike the list setters, this rewires listeners after the change events have fired. The
     * listener is attached to the list itself, not to each entry. The same listener object moves
     * from the old list to the new one and is dropped only when the value becomes null.
     */
    public void setTaggedValues(TaggedValueList value) {
        if (this.taggedValues != value) {
            TaggedValueList taggedValueList = this.taggedValues;
            this.taggedValues = value;
            commitChange();
            fireChange("taggedValues", taggedValueList, value);
            registerChange();
            if (taggedValueList != null)
                taggedValueList.removeReferencedBy(this.taggedValuesListener);
            if (value != null) {
                if (this.taggedValuesListener == null)
                    this.taggedValuesListener = (ChangeListener2)new TaggedValueListener(this, "taggedValues");
                value.addReferencedBy(this.taggedValuesListener);
                // If the new list already belongs to a repository, it is tracked again and its
                // repository is set to the same tracker.
                ChangeTracker changeTracker = value.getDirectRepository();
                if (changeTracker != null) {
                    changeTracker.track(value, false);
                    value.setRepository(changeTracker);
                }
            } else {
                this.taggedValuesListener = null;
            }
        }
    }

    public TaggedValueList getTaggedValues() {
        return this.taggedValues;
    }

    /**
     * Uses fireIntChange, so listeners receive the old and new ints, for example -1 and 7 when a
     * first score is set.
     */
    public void setQualityScore(int value) {
        if (this.qualityScore != value) {
            int i = this.qualityScore;
            this.qualityScore = value;
            commitChange();
            fireIntChange("qualityScore", i, value);
            registerChange();
        }
    }

    public int getQualityScore() {
        return this.qualityScore;
    }

    public void setQualityReason(String value) {
        if (this.qualityReason != value && (this.qualityReason == null || !this.qualityReason.equals(value))) {
            String oldValue = this.qualityReason;
            this.qualityReason = value;
            commitChange();
            fireChange("qualityReason", oldValue, value);
            registerChange();
        }
    }

    public String getQualityReason() {
        return this.qualityReason;
    }

    public void setComments(CommentList value) {
        setComments(value, true);
    }

    public CommentList getComments() {
        return getCommentsOrCreate(true);
    }

    /**
     * Replaces the comment list and moves this element's back-references from the old members to
     * the new ones. With notify false the swap is silent: no commitChange, no change event,
     * no registerChange. getCommentsOrCreate depends on this when it creates the list lazily.
     */
    public void setComments(CommentList value, boolean notify) {
        CommentList commentList = this.comments;
        this.comments = value;
        if (commentList != null) {
            if (this.commentsListener != null) {
                // getElements may return null, which counts as zero nodes, just as toArray does
                // for stereotypes.
                ModelNode2[] nodes = commentList.getElements();
                int i = (nodes == null) ? 0 : nodes.length;
                for (byte b = 0; b < i; b++)
                    nodes[b].removeReferencedBy(this.commentsListener);
            }
            // The old list is released only after its nodes have been unhooked, so the removal
            // loop still sees its elements.
            commentList.release();
        }
        if (value != null) {
            ModelNode2[] nodes = value.getElements();
            int i = (nodes == null) ? 0 : nodes.length;
            // The listener comes from getReferenceProperty, so a subclass override of that method
            // decides what is attached here.
            if (i > 0 && this.commentsListener == null)
                this.commentsListener = getReferenceProperty("comments");
            for (byte b = 0; b < i; b++) {
                nodes[b].addReferencedBy(this.commentsListener);
                // Only nodes already in a repository are tracked again. A node without one is
                // hooked as a reference and left otherwise unchanged.
                ChangeTracker changeTracker = nodes[b].getDirectRepository();
                if (changeTracker != null) {
                    // Re-attach to the repository, keeping the element's existing model views
                    Subscription[] subscriptions = null;
                    try {
                        subscriptions = nodes[b].getModelViewArray();
                        changeTracker.track(nodes[b], false);
                        nodes[b].setRepository(changeTracker);
                    } finally {
                        // The views are restored even if track or setRepository throws. If
                        // getModelViewArray itself throws, subscriptions stays null and the node's
                        // views are left untouched.
                        if (subscriptions != null) {
                            nodes[b].clearViewsNoCheck();
                            for (byte b1 = 0; b1 < subscriptions.length; b1++)
                                nodes[b].addModelView(subscriptions[b1]);
                        }
                    }
                }
            }
            // Comments are attached with true, while stereotypes are attached through attachTo
            // with false.
            value.attach(this, "comments", true);
        } else {
            this.commentsListener = null;
        }
        if (notify) {
            commitChange();
            fireChange("comments", commentList, value);
            registerChange();
        }
    }

    /**
     * Creates an empty CommentList silently when create is true and the field is null. With create
     * false it may return null.
     */
    protected CommentList getCommentsOrCreate(boolean create) {
        if (create && this.comments == null)
            setComments(new CommentList(), false);
        return this.comments;
    }

    /**
     * Besides the "documentation" change, a boolean "htmlDocumentation" event always fires from
     * false to true, even when the new value is null.
     */
    public void setDocumentation(String value) {
        if (this.documentation != value && (this.documentation == null || !this.documentation.equals(value))) {
            String oldValue = this.documentation;
            this.documentation = value;
            commitChange();
            fireChange("documentation", oldValue, value);
            registerChange();
            fireBoolChange("htmlDocumentation", false, true);
        }
    }

    /**
     * Always resolves, so plain text is converted to HTML when no rich documentation is set.
     */
    public String getDocumentationText() {
        return resolveDocumentation(true);
    }

    /**
     * Rich documentation wins whenever it is non-null. For example, with documentation null and
     * plain text "Notes", true returns TextUtils.toHtml("Notes") and false returns "Notes" as it
     * is.
     */
    public String resolveDocumentation(boolean resolve) {
        if (this.documentation != null)
            return this.documentation;
        if (resolve)
            return TextUtils.toHtml(this.documentationPlain);
        return this.documentationPlain;
    }

    /**
     * Fires under the same "documentation" key as setDocumentation, so the key alone does not tell
     * listeners which form changed. It also raises the same htmlDocumentation event.
     */
    public void setDocumentationPlain(String value) {
        if (this.documentationPlain != value && (this.documentationPlain == null || !this.documentationPlain.equals(value))) {
            String oldValue = this.documentationPlain;
            this.documentationPlain = value;
            commitChange();
            fireChange("documentation", oldValue, value);
            registerChange();
            fireBoolChange("htmlDocumentation", false, true);
        }
    }

    public String getDocumentationPlain() {
        return this.documentationPlain;
    }

    public void setVoices(VoiceList value) {
        setVoices(value, true);
    }

    public VoiceList getVoices() {
        return getVoicesOrCreate(true);
    }

    /**
     * Same rules as setComments: the field is swapped first, the old list is unhooked and emptied,
     * new members are hooked and re-attached with their views kept, and events fire only when
     * notify is true.
     */
    public void setVoices(VoiceList value, boolean notify) {
        VoiceList voiceList = this.voices;
        this.voices = value;
        if (voiceList != null) {
            if (this.voicesListener != null) {
                ModelNode2[] nodes = voiceList.getElements();
                int i = (nodes == null) ? 0 : nodes.length;
                for (byte b = 0; b < i; b++)
                    nodes[b].removeReferencedBy(this.voicesListener);
            }
            // The old list is released after its members lose this element's listener.
            voiceList.release();
        }
        if (value != null) {
            ModelNode2[] nodes = value.getElements();
            int i = (nodes == null) ? 0 : nodes.length;
            // The voices listener is created only when the new list has members, and it comes from
            // getReferenceProperty.
            if (i > 0 && this.voicesListener == null)
                this.voicesListener = getReferenceProperty("voices");
            for (byte b = 0; b < i; b++) {
                nodes[b].addReferencedBy(this.voicesListener);
                ChangeTracker changeTracker = nodes[b].getDirectRepository();
                if (changeTracker != null) {
                    // Re-attach to the repository, keeping the element's existing model views
                    Subscription[] subscriptions = null;
                    try {
                        subscriptions = nodes[b].getModelViewArray();
                        changeTracker.track(nodes[b], false);
                        nodes[b].setRepository(changeTracker);
                    } finally {
                        if (subscriptions != null) {
                            nodes[b].clearViewsNoCheck();
                            for (byte b1 = 0; b1 < subscriptions.length; b1++)
                                nodes[b].addModelView(subscriptions[b1]);
                        }
                    }
                }
            }
            // Voices are attached with true, as comments and references are.
            value.attach(this, "voices", true);
        } else {
            this.voicesListener = null;
        }
        if (notify) {
            commitChange();
            fireChange("voices", voiceList, value);
            registerChange();
        }
    }

    /**
     * With create false this may return null. With create true it installs an empty VoiceList
     * without firing events.
     */
    protected VoiceList getVoicesOrCreate(boolean create) {
        if (create && this.voices == null)
            setVoices(new VoiceList(), false);
        return this.voices;
    }

    public void setReferences(ReferenceList value) {
        setReferences(value, true);
    }

    public ReferenceList getReferences() {
        return getReferencesOrCreate(true);
    }

    /**
     * Follows the same order as setComments: the field is swapped first, the old members are
     * unhooked and the old list released, the new members are hooked and tracked again with their
     * views kept, and events fire only when notify is true.
     */
    public void setReferences(ReferenceList value, boolean notify) {
        ReferenceList referenceList = this.references;
        this.references = value;
        if (referenceList != null) {
            if (this.referencesListener != null) {
                ModelNode2[] nodes = referenceList.getElements();
                int i = (nodes == null) ? 0 : nodes.length;
                for (byte b = 0; b < i; b++)
                    nodes[b].removeReferencedBy(this.referencesListener);
            }
            referenceList.release();
        }
        if (value != null) {
            ModelNode2[] nodes = value.getElements();
            int i = (nodes == null) ? 0 : nodes.length;
            // As with the other lists, no listener is created for an empty ReferenceList.
            if (i > 0 && this.referencesListener == null)
                this.referencesListener = getReferenceProperty("references");
            for (byte b = 0; b < i; b++) {
                nodes[b].addReferencedBy(this.referencesListener);
                ChangeTracker changeTracker = nodes[b].getDirectRepository();
                if (changeTracker != null) {
                    // Re-attach to the repository, keeping the element's existing model views
                    Subscription[] subscriptions = null;
                    try {
                        subscriptions = nodes[b].getModelViewArray();
                        changeTracker.track(nodes[b], false);
                        nodes[b].setRepository(changeTracker);
                    } finally {
                        if (subscriptions != null) {
                            nodes[b].clearViewsNoCheck();
                            for (byte b1 = 0; b1 < subscriptions.length; b1++)
                                nodes[b].addModelView(subscriptions[b1]);
                        }
                    }
                }
            }
            // References are attached with true under the "references" key.
            value.attach(this, "references", true);
        } else {
            this.referencesListener = null;
        }
        if (notify) {
            commitChange();
            fireChange("references", referenceList, value);
            registerChange();
        }
    }

    /**
     * With create false this may return null. With create true it installs an empty ReferenceList
     * silently.
     */
    protected ReferenceList getReferencesOrCreate(boolean create) {
        if (create && this.references == null)
            setReferences(new ReferenceList(), false);
        return this.references;
    }

    /**
     * Uses the null-aware comparison described for setImportLocation, as do the other string
     * setters below.
     */
    public void setTransitFrom(String value) {
        if (this.transitFrom != value && (this.transitFrom == null || !this.transitFrom.equals(value))) {
            String oldValue = this.transitFrom;
            this.transitFrom = value;
            commitChange();
            fireChange("transitFrom", oldValue, value);
            registerChange();
        }
    }

    public String getTransitFrom() {
        return this.transitFrom;
    }

    public void setTransitTo(String value) {
        if (this.transitTo != value && (this.transitTo == null || !this.transitTo.equals(value))) {
            String oldValue = this.transitTo;
            this.transitTo = value;
            commitChange();
            fireChange("transitTo", oldValue, value);
            registerChange();
        }
    }

    public String getTransitTo() {
        return this.transitTo;
    }

    /**
     * Events fire before the reference rewiring. A PmListener is created here directly, not
     * through getReferenceProperty, and the same listener object moves from the old status to the
     * new one. Setting null removes the hook and drops the listener.
     */
    public void setPmStatus(PmStatus value) {
        if (this.pmStatus != value) {
            PmStatus pmStatus1 = this.pmStatus;
            this.pmStatus = value;
            commitChange();
            fireChange("pmStatus", (ModelNode2)pmStatus1, (ModelNode2)value);
            registerChange();
            if (pmStatus1 != null)
                pmStatus1.removeReferencedBy(this.pmStatusListener);
            if (value != null) {
                if (this.pmStatusListener == null)
                    this.pmStatusListener = new PmListener(this, "pmStatus");
                value.addReferencedBy(this.pmStatusListener);
            } else {
                this.pmStatusListener = null;
            }
        }
    }

    public PmStatus getPmStatus() {
        return this.pmStatus;
    }

    /**
     * Same pattern as setPmStatus, under the key "pmDifficulty".
     */
    public void setPmDifficulty(PmDifficulty value) {
        if (this.pmDifficulty != value) {
            PmDifficulty pmDifficulty1 = this.pmDifficulty;
            this.pmDifficulty = value;
            commitChange();
            fireChange("pmDifficulty", (ModelNode2)pmDifficulty1, (ModelNode2)value);
            registerChange();
            if (pmDifficulty1 != null)
                pmDifficulty1.removeReferencedBy(this.pmDifficultyListener);
            if (value != null) {
                if (this.pmDifficultyListener == null)
                    this.pmDifficultyListener = new PmListener(this, "pmDifficulty");
                value.addReferencedBy(this.pmDifficultyListener);
            } else {
                this.pmDifficultyListener = null;
            }
        }
    }

    public PmDifficulty getPmDifficulty() {
        return this.pmDifficulty;
    }

    /**
     * Same pattern as setPmStatus, under the key "pmPriority".
     */
    public void setPmPriority(PmPriority value) {
        if (this.pmPriority != value) {
            PmPriority pmPriority1 = this.pmPriority;
            this.pmPriority = value;
            commitChange();
            fireChange("pmPriority", (ModelNode2)pmPriority1, (ModelNode2)value);
            registerChange();
            if (pmPriority1 != null)
                pmPriority1.removeReferencedBy(this.pmPriorityListener);
            if (value != null) {
                if (this.pmPriorityListener == null)
                    this.pmPriorityListener = new PmListener(this, "pmPriority");
                value.addReferencedBy(this.pmPriorityListener);
            } else {
                this.pmPriorityListener = null;
            }
        }
    }

    public PmPriority getPmPriority() {
        return this.pmPriority;
    }

    /**
     * Same pattern as setPmStatus, under the key "pmVersion".
     */
    public void setPmVersion(PmVersion value) {
        if (this.pmVersion != value) {
            PmVersion pmVersion1 = this.pmVersion;
            this.pmVersion = value;
            commitChange();
            fireChange("pmVersion", (ModelNode2)pmVersion1, (ModelNode2)value);
            registerChange();
            if (pmVersion1 != null)
                pmVersion1.removeReferencedBy(this.pmVersionListener);
            if (value != null) {
                if (this.pmVersionListener == null)
                    this.pmVersionListener = new PmListener(this, "pmVersion");
                value.addReferencedBy(this.pmVersionListener);
            } else {
                this.pmVersionListener = null;
            }
        }
    }

    public PmVersion getPmVersion() {
        return this.pmVersion;
    }

    /**
     * Same pattern as setPmStatus, under the key "pmIteration".
     */
    public void setPmIteration(PmIteration value) {
        if (this.pmIteration != value) {
            PmIteration pmIteration1 = this.pmIteration;
            this.pmIteration = value;
            commitChange();
            fireChange("pmIteration", (ModelNode2)pmIteration1, (ModelNode2)value);
            registerChange();
            if (pmIteration1 != null)
                pmIteration1.removeReferencedBy(this.pmIterationListener);
            if (value != null) {
                if (this.pmIterationListener == null)
                    this.pmIterationListener = new PmListener(this, "pmIteration");
                value.addReferencedBy(this.pmIterationListener);
            } else {
                this.pmIterationListener = null;
            }
        }
    }

    public PmIteration getPmIteration() {
        return this.pmIteration;
    }

    /**
     * Same pattern as setPmStatus, under the key "pmPhase".
     */
    public void setPmPhase(PmPhase value) {
        if (this.pmPhase != value) {
            PmPhase pmPhase1 = this.pmPhase;
            this.pmPhase = value;
            commitChange();
            fireChange("pmPhase", (ModelNode2)pmPhase1, (ModelNode2)value);
            registerChange();
            if (pmPhase1 != null)
                pmPhase1.removeReferencedBy(this.pmPhaseListener);
            if (value != null) {
                if (this.pmPhaseListener == null)
                    this.pmPhaseListener = new PmListener(this, "pmPhase");
                value.addReferencedBy(this.pmPhaseListener);
            } else {
                this.pmPhaseListener = null;
            }
        }
    }

    public PmPhase getPmPhase() {
        return this.pmPhase;
    }

    /**
     * Same pattern as setPmStatus, under the key "pmDiscipline".
     */
    public void setPmDiscipline(PmDiscipline value) {
        if (this.pmDiscipline != value) {
            PmDiscipline pmDiscipline1 = this.pmDiscipline;
            this.pmDiscipline = value;
            commitChange();
            fireChange("pmDiscipline", (ModelNode2)pmDiscipline1, (ModelNode2)value);
            registerChange();
            if (pmDiscipline1 != null)
                pmDiscipline1.removeReferencedBy(this.pmDisciplineListener);
            if (value != null) {
                if (this.pmDisciplineListener == null)
                    this.pmDisciplineListener = new PmListener(this, "pmDiscipline");
                value.addReferencedBy(this.pmDisciplineListener);
            } else {
                this.pmDisciplineListener = null;
            }
        }
    }

    public PmDiscipline getPmDiscipline() {
        return this.pmDiscipline;
    }

    /**
     * Null is accepted. Because buildSaveStateInner always writes the author, a null value is
     * passed on to writeString.
     */
    public void setPmAuthor(String value) {
        if (this.pmAuthor != value && (this.pmAuthor == null || !this.pmAuthor.equals(value))) {
            String oldValue = this.pmAuthor;
            this.pmAuthor = value;
            commitChange();
            fireChange("pmAuthor", oldValue, value);
            registerChange();
        }
    }

    public String getPmAuthor() {
        return this.pmAuthor;
    }

    /**
     * Stored as text, not parsed or checked as a date. Like the author, it is always written on
     * save.
     */
    public void setPmCreateDateTime(String value) {
        if (this.pmCreateDateTime != value && (this.pmCreateDateTime == null || !this.pmCreateDateTime.equals(value))) {
            String oldValue = this.pmCreateDateTime;
            this.pmCreateDateTime = value;
            commitChange();
            fireChange("pmCreateDateTime", oldValue, value);
            registerChange();
        }
    }

    public String getPmCreateDateTime() {
        return this.pmCreateDateTime;
    }

    /**
     * Fires the change event but, unlike the other setters here, does not call registerChange
     * afterwards.
     */
    public void setPmLastModified(String value) {
        if (this.pmLastModified != value && (this.pmLastModified == null || !this.pmLastModified.equals(value))) {
            String oldValue = this.pmLastModified;
            this.pmLastModified = value;
            commitChange();
            fireChange("pmLastModified", oldValue, value);
        }
    }

    public String getPmLastModified() {
        return this.pmLastModified;
    }

    /**
     * After the change is registered, ElementIdManager is asked to check this element's name. This
     * happens only when the ID actually changed.
     */
    public void setUserId(String value) {
        if (this.userId != value && (this.userId == null || !this.userId.equals(value))) {
            String oldValue = this.userId;
            this.userId = value;
            commitChange();
            fireChange("userID", oldValue, value);
            registerChange();
            ElementIdManager.getInstance().hasValidName(this);
        }
    }

    public String getUserId() {
        return this.userId;
    }

    /**
     * Uses fireIntChange. A value of 0 is the default and is not saved.
     */
    public void setUserIdLastNumericValue(int value) {
        if (this.userIdLastNumericValue != value) {
            int i = this.userIdLastNumericValue;
            this.userIdLastNumericValue = value;
            commitChange();
            fireIntChange("userIDLastNumericValue", i, value);
            registerChange();
        }
    }

    public int getUserIdLastNumericValue() {
        return this.userIdLastNumericValue;
    }

    public void setXsdId(String value) {
        if (this.xsdId != value && (this.xsdId == null || !this.xsdId.equals(value))) {
            String oldValue = this.xsdId;
            this.xsdId = value;
            commitChange();
            fireChange("xsdId", oldValue, value);
            registerChange();
        }
    }

    public String getXsdId() {
        return this.xsdId;
    }

    /**
     * The bounds are stored independently, and neither setter compares maxOccurs with minOccurs.
     */
    public void setMaxOccurs(int value) {
        if (this.maxOccurs != value) {
            int i = this.maxOccurs;
            this.maxOccurs = value;
            commitChange();
            fireIntChange("maxOccurs", i, value);
            registerChange();
        }
    }

    public int getMaxOccurs() {
        return this.maxOccurs;
    }

    public void setMinOccurs(int value) {
        if (this.minOccurs != value) {
            int i = this.minOccurs;
            this.minOccurs = value;
            commitChange();
            fireIntChange("minOccurs", i, value);
            registerChange();
        }
    }

    public int getMinOccurs() {
        return this.minOccurs;
    }

    /**
     * Same pattern as setPmStatus: events fire first, and then a PmListener registered under "ref"
     * is moved from the old view to the new one, or dropped when the value is null.
     */
    public void setRef(ClassifierDiagramView value) {
        if (this.ref != value) {
            ClassifierDiagramView classifierDiagramView = this.ref;
            this.ref = value;
            commitChange();
            fireChange("ref", (ModelNode2)classifierDiagramView, (ModelNode2)value);
            registerChange();
            if (classifierDiagramView != null)
                classifierDiagramView.removeReferencedBy(this.refListener);
            if (value != null) {
                if (this.refListener == null)
                    this.refListener = new PmListener(this, "ref");
                value.addReferencedBy(this.refListener);
            } else {
                this.refListener = null;
            }
        }
    }

    public ClassifierDiagramView getRef() {
        return this.ref;
    }
}
