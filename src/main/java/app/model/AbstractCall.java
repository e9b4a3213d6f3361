/*
 * Holds the stored state of a "Call" model element: plain string, boolean and int properties, four
 * owned child lists (comments, voices, references, arguments), and single links to other elements
 * (the seven pm* elements, operation, accessed attribute, text reference). Nearly every typed
 * setter follows one sequence when the value really changes: store it, commitChange, fire a change
 * event, then registerChange. The generic string-keyed accessors (setStringProperty,
 * getElementProperty and the rest) route a key to the matching typed setter or getter and pass any
 * other key to the superclass. buildSaveStateInner writes only values that differ from their field
 * defaults. Loading is split in two: loadChildren reads scalars and lists, and loadExtras reads
 * the linked single elements. The text reference is held either as an Operation or as a plain
 * string, and the two setters keep at most one of them non-null.
 */
package app.model;

import java.beans.PropertyChangeListener;
import java.io.IOException;
import java.util.Iterator;

/**
 * Each property has its own field plus a matching typed setter and getter. List and link
 * properties also keep a listener field, which the setters attach to the held elements through
 * addReferencedBy and detach again when the value is replaced.
 */
public abstract class AbstractCall extends ModelElement35 {
    /**
     * These keys are used by the generic accessors and by change events. The save and load code
     * writes most of the same strings as literals, so renaming a constant alone does not change
     * the stored format. The extra stored keys "documentation_plain" and "textReference_string"
     * have no constant.
     */
    public static final String RECURRENCE_CONDITION_KEY = "recurrenceCondition";
    public static final String SCRIPT_KEY = "script";
    public static final String ITERATION_KEY = "iteration";
    public static final String ASYNCHRONOUS_KEY = "asynchronous";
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
    public static final String TEXT_REFERENCE_KEY = "textReference";
    public static final String TARGET_KEY = "target";
    public static final String ARGUMENTS_KEY = "arguments";
    public static final String OPERATION_KEY = "operation";
    public static final String ACCESSED_ATTRIBUTE_KEY = "accessedAttribute";
    public static final String OPERATION_TYPE_KEY = "operationType";
    public static final int KIND_0 = 0;
    public static final int KIND_1 = 1;
    public static final int KIND_2 = 2;
    /**
     * Each scalar starts at the value buildSaveStateInner treats as "not set" (null, false, -1 or
     * 0), so a freshly built call writes none of these properties.
     */
    private String recurrenceCondition = null;
    private String script = null;
    private boolean iteration = false;
    private boolean asynchronous = false;
    /**
     * -1 is the unset marker for the score: save skips it and the descriptor in getProperty
     * reports -1 as the default, so 0 counts as a real score and is written.
     */
    private int qualityScore = -1;
    private String qualityReason = null;
    /**
     * The list stays null until it is assigned or until getComments creates an empty one. Once it
     * is non-null, even if empty, buildSaveStateInner writes a "comments" child.
     */
    private CommentList comments = null;
    /**
     * Created lazily by getReferenceProperty and shared by every element in the list through
     * addReferencedBy. setComments sets it back to null when the list is cleared.
     */
    private ChangeListener2 commentsListener;
    /**
     * Factory passed to the list descriptor in getProperty. Only onChange assigns it, so it stays
     * null until onChange runs for this key.
     */
    private ElementFactory5 commentsType;
    /**
     * Rich-text documentation. When non-null it takes precedence over documentationPlain in
     * resolveDocumentation.
     */
    private String documentation;
    /**
     * Plain documentation defaults to the empty string, not null. Save skips only the exact empty
     * string, so a null value is still written.
     */
    private String documentationPlain = "";
    private VoiceList voices = null;
    private ChangeListener2 voicesListener;
    private ElementFactory5 voicesType;
    private ReferenceList references = null;
    private ChangeListener2 referencesListener;
    private ElementFactory5 referencesType;
    private String transitFrom = null;
    private String transitTo = null;
    /**
     * Each pm* link is paired with its own listener field. The setter creates the listener when a
     * value is first set and drops it when the value is cleared.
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
     * Author and creation time are taken from DefaultsProvider once, when the object is built.
     * Save writes both every time, but loadChildren overwrites them with null when the stored
     * element lacks them.
     */
    private String pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();
    private String pmCreateDateTime = DefaultsProvider.getInstance().getCreateDateTime();
    private String pmLastModified = null;
    private String userId = null;
    /**
     * 0 means unset here: save skips 0, and the int descriptor reports 0 as its default.
     */
    private int userIdLastNumericValue = 0;
    /**
     * Only setTextReference and setTextReferenceString assign textReference and
     * textReferenceString, and each one nulls the other field. So at most one of the two is ever
     * non-null.
     */
    private Operation textReference;
    private String textReferenceString = null;
    /**
     * Unlike the other listeners, the two text-reference listeners are created eagerly and kept
     * for the object's lifetime. setTextReference adds them to each new Operation and removes them
     * from the old one.
     */
    private ChangeListener2 textReferenceListener = new AttributeBinding(this, "textReference");
    private PropertyChangeListener textReferencePropertyListener = new ArgumentsChangeListener(this, "PROP_TEXT_REFERENCE");
    private String target = null;
    private CategoryList arguments = null;
    private ChangeListener2 argumentsListener;
    private ElementFactory5 argumentsType;
    /**
     * Typed as ModelNode2 because setOperation accepts elements of type name "Operation" or
     * "Attribute". loadExtras therefore reads it without a cast.
     */
    private ModelNode2 operation = null;
    private ChangeListener2 operationListener;
    private UmlAttribute accessedAttribute = null;
    private ChangeListener2 accessedAttributeListener;
    /**
     * 0 is the default that save skips. The descriptor in getProperty passes false as its fourth
     * argument here, as it does for textReference.
     */
    private int operationType = 0;

    /**
     * The meta value "Call" is set right after the superclass is built, before any property is
     * assigned.
     */
    public AbstractCall(ElementType elementType) {
        super(elementType);
        setMetaValue("Call");
    }

    /**
     * Two-step change test: the identity check skips the common same-instance case, and the
     * null-safe equals skips equal strings held in different instances. Example: current "x", new
     * null gives "x".equals(null) false, so the change goes through. Current null, new null stops
     * at the identity check with no event. The same test is used in every String setter here.
     */
    public void setRecurrenceCondition(String value) {
        if (this.recurrenceCondition != value) {
            if (this.recurrenceCondition == null || !this.recurrenceCondition.equals(value)) {
                String oldValue = this.recurrenceCondition;
                this.recurrenceCondition = value;
                // commitChange runs before the event and registerChange after it. Every notifying
                // setter in this class keeps this order except setPmLastModified, which has no
                // registerChange call.
                commitChange();
                fireChange("recurrenceCondition", (Object) oldValue, (Object) value);
                registerChange();
            }
        }
    }

    public String getRecurrenceCondition() {
        return this.recurrenceCondition;
    }

    @Override
    public PropertyDescriptor getProperty(String property) {
        if ("recurrenceCondition".equals(property)) {
            return new StringProperty(this, "recurrenceCondition", "Recurrence Condition", true, null);
        }
        if ("script".equals(property)) {
            return new StringProperty(this, "script", "Script", true, null);
        }
        if ("iteration".equals(property)) {
            return new BooleanPropertyDescriptor(this, "iteration", "Iteration", true, false);
        }
        if ("asynchronous".equals(property)) {
            return new BooleanPropertyDescriptor(this, "asynchronous", "Asynchronous", true, false);
        }
        if ("qualityScore".equals(property)) {
            return new IntPropertyDescriptor(this, "qualityScore", "Quality Score", true, -1);
        }
        if ("qualityReason".equals(property)) {
            return new StringProperty(this, "qualityReason", "Quality Reason", true, null);
        }
        if ("comments".equals(property)) {
            // The list descriptors receive the factory stored by onChange, which may still be null
            // at this point.
            return new ElementCommand(this, "comments", "Comments", true, new String[]{"Comment"}, this.commentsType);
        }
        if ("documentation".equals(property)) {
            return new DocumentationProperty(this, "documentation", "Documentation", true, null);
        }
        if ("voices".equals(property)) {
            return new ElementCommand(this, "voices", "Voices", true, new String[]{"Voice"}, this.voicesType);
        }
        if ("references".equals(property)) {
            return new ElementCommand(this, "references", "References", true, new String[]{"Reference"}, this.referencesType);
        }
        if ("transitFrom".equals(property)) {
            return new StringProperty(this, "transitFrom", "Transit From", true, null);
        }
        if ("transitTo".equals(property)) {
            return new StringProperty(this, "transitTo", "Transit To", true, null);
        }
        if ("pmStatus".equals(property)) {
            return new EnumPropertyDescriptor(this, "pmStatus", "Pm Status", true, new String[]{"PMStatus"});
        }
        if ("pmDifficulty".equals(property)) {
            return new EnumPropertyDescriptor(this, "pmDifficulty", "Pm Difficulty", true, new String[]{"PMDifficulty"});
        }
        if ("pmPriority".equals(property)) {
            return new EnumPropertyDescriptor(this, "pmPriority", "Pm Priority", true, new String[]{"PMPriority"});
        }
        if ("pmVersion".equals(property)) {
            return new EnumPropertyDescriptor(this, "pmVersion", "Pm Version", true, new String[]{"PMVersion"});
        }
        if ("pmIteration".equals(property)) {
            return new EnumPropertyDescriptor(this, "pmIteration", "Pm Iteration", true, new String[]{"PMIteration"});
        }
        if ("pmPhase".equals(property)) {
            return new EnumPropertyDescriptor(this, "pmPhase", "Pm Phase", true, new String[]{"PMPhase"});
        }
        if ("pmDiscipline".equals(property)) {
            return new EnumPropertyDescriptor(this, "pmDiscipline", "Pm Discipline", true, new String[]{"PMDiscipline"});
        }
        if ("pmAuthor".equals(property)) {
            return new StringProperty(this, "pmAuthor", "Pm Author", true, DefaultsProvider.getInstance().getDefaultAuthor());
        }
        if ("pmCreateDateTime".equals(property)) {
            return new StringProperty(this, "pmCreateDateTime", "Pm Create Date Time", true, DefaultsProvider.getInstance().getCreateDateTime());
        }
        if ("pmLastModified".equals(property)) {
            return new StringProperty(this, "pmLastModified", "Pm Last Modified", true, null);
        }
        if ("userID".equals(property)) {
            return new StringProperty(this, "userID", "User ID", true, null);
        }
        if ("userIDLastNumericValue".equals(property)) {
            return new IntPropertyDescriptor(this, "userIDLastNumericValue", "User IDLast Numeric Value", true, 0);
        }
        if ("textReference".equals(property)) {
            return new ValueAttribute(this, "textReference", "Text Reference", false, new String[]{"Operation"}, false);
        }
        if ("target".equals(property)) {
            return new StringProperty(this, "target", "Target", true, null);
        }
        if ("arguments".equals(property)) {
            return new ElementCommand(this, "arguments", "Arguments", true, new String[]{"ValueSpecification"}, this.argumentsType);
        }
        if ("operation".equals(property)) {
            // The operation descriptor lists both "Operation" and "Attribute", matching the type
            // names that setOperation accepts.
            return new EnumPropertyDescriptor(this, "operation", "Operation", true, new String[]{"Operation", "Attribute"});
        }
        if ("accessedAttribute".equals(property)) {
            return new EnumPropertyDescriptor(this, "accessedAttribute", "Accessed Attribute", true, new String[]{"Attribute"});
        }
        if ("operationType".equals(property)) {
            return new IntPropertyDescriptor(this, "operationType", "Operation Type", false, 0);
        }
        return super.getProperty(property);
    }

    @Override
    public ChangeListener2 getReferenceProperty(String key) {
        if ("comments".equals(key)) {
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
        } else if ("arguments".equals(key)) {
            if (this.argumentsListener == null) {
                this.argumentsListener = new CollectionListener(this, "arguments");
            }
            return this.argumentsListener;
        } else {
            return super.getReferenceProperty(key);
        }
    }

    @Override
    protected XmlElement buildSaveStateInner(WriteContext writeContext) throws IOException {
        XmlElement element = super.buildSaveStateInner(writeContext);
        if (this.recurrenceCondition != null) {
            writeString(element, "recurrenceCondition", this.recurrenceCondition);
        }
        if (this.script != null) {
            writeString(element, "script", this.script);
        }
        if (this.iteration) {
            writeBoolean(element, "iteration", this.iteration);
        }
        if (this.asynchronous) {
            writeBoolean(element, "asynchronous", this.asynchronous);
        }
        if (this.qualityScore != -1) {
            writeInt(element, "qualityScore", this.qualityScore);
        }
        if (this.qualityReason != null) {
            writeString(element, "qualityReason", this.qualityReason);
        }
        if (this.comments != null) {
            writeChild(element, writeContext, "comments", this.comments, true);
        }
        if (this.documentation != null) {
            writeString(element, "documentation", this.documentation);
        }
        // The condition is true for null and for any non-empty string, so only the default "" is
        // skipped.
        if (this.documentationPlain == null || !this.documentationPlain.equals("")) {
            writeString(element, "documentation_plain", this.documentationPlain);
        }
        if (this.voices != null) {
            writeChild(element, writeContext, "voices", this.voices, true);
        }
        if (this.references != null) {
            writeChild(element, writeContext, "references", this.references, true);
        }
        if (this.transitFrom != null) {
            writeString(element, "transitFrom", this.transitFrom);
        }
        if (this.transitTo != null) {
            writeString(element, "transitTo", this.transitTo);
        }
        if (this.pmStatus != null) {
            writeChild(element, writeContext, "pmStatus", this.pmStatus, false);
        }
        if (this.pmDifficulty != null) {
            writeChild(element, writeContext, "pmDifficulty", this.pmDifficulty, false);
        }
        if (this.pmPriority != null) {
            writeChild(element, writeContext, "pmPriority", this.pmPriority, false);
        }
        if (this.pmVersion != null) {
            writeChild(element, writeContext, "pmVersion", this.pmVersion, false);
        }
        if (this.pmIteration != null) {
            writeChild(element, writeContext, "pmIteration", this.pmIteration, false);
        }
        if (this.pmPhase != null) {
            writeChild(element, writeContext, "pmPhase", this.pmPhase, false);
        }
        if (this.pmDiscipline != null) {
            writeChild(element, writeContext, "pmDiscipline", this.pmDiscipline, false);
        }
        // Author and creation time are written unconditionally, whatever their value.
        writeString(element, "pmAuthor", this.pmAuthor);
        writeString(element, "pmCreateDateTime", this.pmCreateDateTime);
        if (this.pmLastModified != null) {
            writeString(element, "pmLastModified", this.pmLastModified);
        }
        if (this.userId != null) {
            writeString(element, "userID", this.userId);
        }
        if (this.userIdLastNumericValue != 0) {
            writeInt(element, "userIDLastNumericValue", this.userIdLastNumericValue);
        }
        // The setters keep at most one of textReferenceString and textReference non-null, so at
        // most one of these two blocks writes.
        if (this.textReferenceString != null) {
            writeString(element, "textReference_string", this.textReferenceString);
        }
        if (this.textReference != null) {
            writeChild(element, writeContext, "textReference", this.textReference, false);
        }
        if (this.target != null) {
            writeString(element, "target", this.target);
        }
        if (this.arguments != null) {
            writeChild(element, writeContext, "arguments", this.arguments, true);
        }
        if (this.operation != null) {
            writeChild(element, writeContext, "operation", this.operation, false);
        }
        if (this.accessedAttribute != null) {
            writeChild(element, writeContext, "accessedAttribute", this.accessedAttribute, false);
        }
        if (this.operationType != 0) {
            writeInt(element, "operationType", this.operationType);
        }
        return element;
    }

    @Override
    protected void loadChildren(XmlElement elem, ReadContext context, ReadOptions options)
            throws IOException, ParseException {
        super.loadChildren(elem, context, options);
        setRecurrenceCondition(readString(elem, "recurrenceCondition", this.recurrenceCondition));
        setScript(readString(elem, "script", this.script));
        setIteration(readBoolean(elem, "iteration", this.iteration));
        setAsynchronous(readBoolean(elem, "asynchronous", this.asynchronous));
        setQualityScore(readInt(elem, "qualityScore", this.qualityScore));
        setQualityReason(readString(elem, "qualityReason", this.qualityReason));
        // A missing "comments" child yields null and clears the list. A present one builds a new
        // list, whose setComments call attaches it to this element before the nodes are added one
        // by one through this.comments.
        ModelNode2[] commentsNodes = readChildren(elem, context, "comments", (ModelNode2[]) null, true, options);
        if (commentsNodes == null) {
            setComments((CommentList) null);
        } else {
            int count = commentsNodes.length;
            setComments(new CommentList());
            for (int i = 0; i < count; i++) {
                this.comments.add(commentsNodes[i]);
            }
        }
        setDocumentation(readString(elem, "documentation", this.documentation));
        setDocumentationPlain(readString(elem, "documentation_plain", this.documentationPlain));
        ModelNode2[] voicesNodes = readChildren(elem, context, "voices", (ModelNode2[]) null, true, options);
        if (voicesNodes == null) {
            setVoices((VoiceList) null);
        } else {
            int count = voicesNodes.length;
            setVoices(new VoiceList());
            for (int i = 0; i < count; i++) {
                this.voices.add(voicesNodes[i]);
            }
        }
        ModelNode2[] referencesNodes = readChildren(elem, context, "references", (ModelNode2[]) null, true, options);
        if (referencesNodes == null) {
            setReferences((ReferenceList) null);
        } else {
            int count = referencesNodes.length;
            setReferences(new ReferenceList());
            for (int i = 0; i < count; i++) {
                this.references.add(referencesNodes[i]);
            }
        }
        setTransitFrom(readString(elem, "transitFrom", this.transitFrom));
        setTransitTo(readString(elem, "transitTo", this.transitTo));
        // The fallback is null, not the field, so a stored call without pmAuthor loses the default
        // author set at construction. pmCreateDateTime on the next line behaves the same way.
        String pmAuthor = readString(elem, "pmAuthor", (String) null);
        setPmAuthor(pmAuthor);
        setPmCreateDateTime(readString(elem, "pmCreateDateTime", (String) null));
        setPmLastModified(readString(elem, "pmLastModified", this.pmLastModified));
        setUserId(readString(elem, "userID", this.userId));
        setUserIdLastNumericValue(readInt(elem, "userIDLastNumericValue", this.userIdLastNumericValue));
        // The string form is read here, before loadExtras. If loadExtras later finds a
        // textReference element, setTextReference clears this string again.
        setTextReferenceString(readString(elem, "textReference_string", this.textReferenceString));
        setTarget(readString(elem, "target", this.target));
        ModelNode2[] argumentsNodes = readChildren(elem, context, "arguments", (ModelNode2[]) null, true, options);
        if (argumentsNodes == null) {
            setArguments((CategoryList) null);
        } else {
            int count = argumentsNodes.length;
            setArguments(new CategoryList());
            for (int i = 0; i < count; i++) {
                this.arguments.add(argumentsNodes[i]);
            }
        }
        // Read last, after the arguments list has been rebuilt.
        setOperationType(readInt(elem, "operationType", this.operationType));
    }

    @Override
    protected void loadExtras(XmlElement xmlElement, ReadContext readContext, ReadOptions readOptions)
            throws IOException, ParseException {
        super.loadExtras(xmlElement, readContext, readOptions);
        PmStatus pmStatus = (PmStatus) readChild(xmlElement, readContext, "pmStatus", this.pmStatus, false,
                readOptions);
        if (pmStatus != null) {
            setPmStatus(pmStatus);
        }
        PmDifficulty pmDifficulty = (PmDifficulty) readChild(xmlElement, readContext, "pmDifficulty",
                this.pmDifficulty, false, readOptions);
        if (pmDifficulty != null) {
            setPmDifficulty(pmDifficulty);
        }
        PmPriority pmPriority = (PmPriority) readChild(xmlElement, readContext, "pmPriority", this.pmPriority,
                false, readOptions);
        if (pmPriority != null) {
            setPmPriority(pmPriority);
        }
        PmVersion pmVersion = (PmVersion) readChild(xmlElement, readContext, "pmVersion", this.pmVersion, false,
                readOptions);
        if (pmVersion != null) {
            setPmVersion(pmVersion);
        }
        PmIteration pmIteration = (PmIteration) readChild(xmlElement, readContext, "pmIteration", this.pmIteration,
                false, readOptions);
        if (pmIteration != null) {
            setPmIteration(pmIteration);
        }
        PmPhase pmPhase = (PmPhase) readChild(xmlElement, readContext, "pmPhase", this.pmPhase, false,
                readOptions);
        if (pmPhase != null) {
            setPmPhase(pmPhase);
        }
        PmDiscipline pmDiscipline = (PmDiscipline) readChild(xmlElement, readContext, "pmDiscipline",
                this.pmDiscipline, false, readOptions);
        if (pmDiscipline != null) {
            setPmDiscipline(pmDiscipline);
        }
        Operation textReference = (Operation) readChild(xmlElement, readContext, "textReference",
                this.textReference, false, readOptions);
        if (textReference != null) {
            setTextReference(textReference);
        }
        // The operation node is not cast, because setOperation itself filters by type name and
        // silently ignores other types.
        ModelNode2 operation = readChild(xmlElement, readContext, "operation", this.operation, false,
                readOptions);
        if (operation != null) {
            setOperation(operation);
        }
        UmlAttribute accessedAttribute = (UmlAttribute) readChild(xmlElement, readContext,
                "accessedAttribute", this.accessedAttribute, false, readOptions);
        if (accessedAttribute != null) {
            setAccessedAttribute(accessedAttribute);
        }
    }

    @Override
    public boolean setStringProperty(String property, String value) {
        if (RECURRENCE_CONDITION_KEY.equals(property)) {
            setRecurrenceCondition(value);
            return true;
        } else if (SCRIPT_KEY.equals(property)) {
            setScript(value);
            return true;
        } else if (QUALITY_REASON_KEY.equals(property)) {
            setQualityReason(value);
            return true;
        } else if (DOCUMENTATION_KEY.equals(property)) {
            setDocumentationPlain(value);
            return true;
        } else if (TRANSIT_FROM_KEY.equals(property)) {
            setTransitFrom(value);
            return true;
        } else if (TRANSIT_TO_KEY.equals(property)) {
            setTransitTo(value);
            return true;
        } else if (PM_AUTHOR_KEY.equals(property)) {
            setPmAuthor(value);
            return true;
        } else if (PM_CREATE_DATE_TIME_KEY.equals(property)) {
            setPmCreateDateTime(value);
            return true;
        } else if (PM_LAST_MODIFIED_KEY.equals(property)) {
            setPmLastModified(value);
            return true;
        } else if (USER_ID_KEY.equals(property)) {
            setUserId(value);
            return true;
        } else if (TEXT_REFERENCE_KEY.equals(property)) {
            setTextReferenceString(value);
            return true;
        } else if (TARGET_KEY.equals(property)) {
            setTarget(value);
            return true;
        } else {
            return super.setStringProperty(property, value);
        }
    }

    @Override
    public String getPropertyValue(String property) {
        if (RECURRENCE_CONDITION_KEY.equals(property)) {
            return getRecurrenceCondition();
        } else if (SCRIPT_KEY.equals(property)) {
            return getScript();
        } else if (ITERATION_KEY.equals(property)) {
            return String.valueOf(isIteration());
        } else if (ASYNCHRONOUS_KEY.equals(property)) {
            return String.valueOf(isAsynchronous());
        } else if (QUALITY_SCORE_KEY.equals(property)) {
            return String.valueOf(getQualityScore());
        } else if (QUALITY_REASON_KEY.equals(property)) {
            return getQualityReason();
        } else if (DOCUMENTATION_KEY.equals(property)) {
            return getDocumentationPlain();
        } else if (TRANSIT_FROM_KEY.equals(property)) {
            return getTransitFrom();
        } else if (TRANSIT_TO_KEY.equals(property)) {
            return getTransitTo();
        } else if (PM_AUTHOR_KEY.equals(property)) {
            return getPmAuthor();
        } else if (PM_CREATE_DATE_TIME_KEY.equals(property)) {
            return getPmCreateDateTime();
        } else if (PM_LAST_MODIFIED_KEY.equals(property)) {
            return getPmLastModified();
        } else if (USER_ID_KEY.equals(property)) {
            return getUserId();
        } else if (USER_ID_LAST_NUMERIC_VALUE_KEY.equals(property)) {
            return String.valueOf(getUserIdLastNumericValue());
        } else if (TEXT_REFERENCE_KEY.equals(property)) {
            return getTextReferenceString();
        } else if (TARGET_KEY.equals(property)) {
            return getTarget();
        } else if (OPERATION_TYPE_KEY.equals(property)) {
            return String.valueOf(getOperationType());
        } else {
            return super.getPropertyValue(property);
        }
    }

    @Override
    public boolean setBooleanProperty(String property, boolean value) {
        if (ITERATION_KEY.equals(property)) {
            setIteration(value);
            return true;
        } else if (ASYNCHRONOUS_KEY.equals(property)) {
            setAsynchronous(value);
            return true;
        } else {
            return super.setBooleanProperty(property, value);
        }
    }

    @Override
    public boolean isBooleanFlag(String property) {
        if (ITERATION_KEY.equals(property)) {
            return isIteration();
        } else if (ASYNCHRONOUS_KEY.equals(property)) {
            return isAsynchronous();
        } else {
            return super.isBooleanFlag(property);
        }
    }

    @Override
    public boolean setIntProperty(String property, int value) {
        if (QUALITY_SCORE_KEY.equals(property)) {
            setQualityScore(value);
            return true;
        } else if (USER_ID_LAST_NUMERIC_VALUE_KEY.equals(property)) {
            setUserIdLastNumericValue(value);
            return true;
        } else if (OPERATION_TYPE_KEY.equals(property)) {
            setOperationType(value);
            return true;
        } else {
            return super.setIntProperty(property, value);
        }
    }

    @Override
    public int getIntProperty(String property) {
        if (QUALITY_SCORE_KEY.equals(property)) {
            return getQualityScore();
        } else if (USER_ID_LAST_NUMERIC_VALUE_KEY.equals(property)) {
            return getUserIdLastNumericValue();
        } else if (OPERATION_TYPE_KEY.equals(property)) {
            return getOperationType();
        } else {
            return super.getIntProperty(property);
        }
    }

    @Override
    public boolean setCollectionProperty(String property, ElementReference value) {
        if (COMMENTS_KEY.equals(property)) {
            setComments(value == null ? null : new CommentList((ElementList3) value));
            return true;
        } else if (VOICES_KEY.equals(property)) {
            setVoices(value == null ? null : new VoiceList((ElementList3) value));
            return true;
        } else if (REFERENCES_KEY.equals(property)) {
            setReferences(value == null ? null : new ReferenceList((ElementList3) value));
            return true;
        } else if (ARGUMENTS_KEY.equals(property)) {
            setArguments(value == null ? null : new CategoryList((ElementList3) value));
            return true;
        } else {
            return super.setCollectionProperty(property, value);
        }
    }

    @Override
    public ElementReference getCollectionProperty(String property) {
        if (COMMENTS_KEY.equals(property)) {
            return getComments();
        } else if (VOICES_KEY.equals(property)) {
            return getVoices();
        } else if (REFERENCES_KEY.equals(property)) {
            return getReferences();
        } else if (ARGUMENTS_KEY.equals(property)) {
            return getArguments();
        } else {
            return super.getCollectionProperty(property);
        }
    }

    @Override
    public boolean addCollectionProperty(String property, ElementReference value) {
        if (COMMENTS_KEY.equals(property)) {
            setComments(value == null ? null : new CommentList((ElementList3) value));
            return true;
        } else if (VOICES_KEY.equals(property)) {
            setVoices(value == null ? null : new VoiceList((ElementList3) value));
            return true;
        } else if (REFERENCES_KEY.equals(property)) {
            setReferences(value == null ? null : new ReferenceList((ElementList3) value));
            return true;
        } else if (ARGUMENTS_KEY.equals(property)) {
            setArguments(value == null ? null : new CategoryList((ElementList3) value));
            return true;
        } else {
            return super.addCollectionProperty(property, value);
        }
    }

    @Override
    public ElementReference getListProperty(String property) {
        if (COMMENTS_KEY.equals(property)) {
            return getComments();
        } else if (VOICES_KEY.equals(property)) {
            return getVoices();
        } else if (REFERENCES_KEY.equals(property)) {
            return getReferences();
        } else if (ARGUMENTS_KEY.equals(property)) {
            return getArguments();
        } else {
            return super.getListProperty(property);
        }
    }

    @Override
    public void onChange(String propertyName, ElementFactory5 elementFactory) {
        if (COMMENTS_KEY.equals(propertyName)) {
            this.commentsType = elementFactory;
        } else if (VOICES_KEY.equals(propertyName)) {
            this.voicesType = elementFactory;
        } else if (REFERENCES_KEY.equals(propertyName)) {
            this.referencesType = elementFactory;
        } else if (ARGUMENTS_KEY.equals(propertyName)) {
            this.argumentsType = elementFactory;
        } else {
            super.onChange(propertyName, elementFactory);
        }
    }

    @Override
    protected boolean isLocalOnly() {
        if (this.arguments != null) {
            Iterator childIterator = this.arguments.iterator();
            while (childIterator.hasNext()) {
                if (((ModelElement35) childIterator.next()).isOwnedByDiagram()) {
                    return true;
                }
            }
        }
        if (this.references != null) {
            Iterator childIterator = this.references.iterator();
            while (childIterator.hasNext()) {
                if (((ModelElement35) childIterator.next()).isOwnedByDiagram()) {
                    return true;
                }
            }
        }
        if (this.voices != null) {
            Iterator childIterator = this.voices.iterator();
            while (childIterator.hasNext()) {
                if (((ModelElement35) childIterator.next()).isOwnedByDiagram()) {
                    return true;
                }
            }
        }
        if (this.comments != null) {
            Iterator childIterator = this.comments.iterator();
            while (childIterator.hasNext()) {
                if (((ModelElement35) childIterator.next()).isOwnedByDiagram()) {
                    return true;
                }
            }
        }
        return super.isLocalOnly();
    }

    @Override
    public boolean setStringPropertyB(String property, String value) {
        if (DOCUMENTATION_KEY.equals(property)) {
            setDocumentation(value);
            return true;
        } else {
            return super.setStringPropertyB(property, value);
        }
    }

    @Override
    public String getStringPropertyFlag(String property, boolean resolve) {
        if (DOCUMENTATION_KEY.equals(property)) {
            return resolveDocumentation(resolve);
        } else {
            return super.getStringPropertyFlag(property, resolve);
        }
    }

    @Override
    public boolean setElementProperty(String property, ModelNode2 value) {
        if (PM_STATUS_KEY.equals(property)) {
            setPmStatus((PmStatus) value);
            return true;
        } else if (PM_DIFFICULTY_KEY.equals(property)) {
            setPmDifficulty((PmDifficulty) value);
            return true;
        } else if (PM_PRIORITY_KEY.equals(property)) {
            setPmPriority((PmPriority) value);
            return true;
        } else if (PM_VERSION_KEY.equals(property)) {
            setPmVersion((PmVersion) value);
            return true;
        } else if (PM_ITERATION_KEY.equals(property)) {
            setPmIteration((PmIteration) value);
            return true;
        } else if (PM_PHASE_KEY.equals(property)) {
            setPmPhase((PmPhase) value);
            return true;
        } else if (PM_DISCIPLINE_KEY.equals(property)) {
            setPmDiscipline((PmDiscipline) value);
            return true;
        } else if (TEXT_REFERENCE_KEY.equals(property)) {
            setTextReference((Operation) value);
            return true;
        } else if (OPERATION_KEY.equals(property)) {
            setOperation(value);
            return true;
        } else if (ACCESSED_ATTRIBUTE_KEY.equals(property)) {
            setAccessedAttribute((UmlAttribute) value);
            return true;
        } else {
            return super.setElementProperty(property, value);
        }
    }

    @Override
    public ModelNode2 getElementProperty(String property) {
        if (PM_STATUS_KEY.equals(property)) {
            return getPmStatus();
        } else if (PM_DIFFICULTY_KEY.equals(property)) {
            return getPmDifficulty();
        } else if (PM_PRIORITY_KEY.equals(property)) {
            return getPmPriority();
        } else if (PM_VERSION_KEY.equals(property)) {
            return getPmVersion();
        } else if (PM_ITERATION_KEY.equals(property)) {
            return getPmIteration();
        } else if (PM_PHASE_KEY.equals(property)) {
            return getPmPhase();
        } else if (PM_DISCIPLINE_KEY.equals(property)) {
            return getPmDiscipline();
        } else if (TEXT_REFERENCE_KEY.equals(property)) {
            return getTextReference();
        } else if (OPERATION_KEY.equals(property)) {
            return getOperation();
        } else if (ACCESSED_ATTRIBUTE_KEY.equals(property)) {
            return getAccessedAttribute();
        } else {
            return super.getElementProperty(property);
        }
    }

    @Override
    public boolean addElementProperty(String property, ModelNode2 value) {
        if (TEXT_REFERENCE_KEY.equals(property)) {
            setTextReference((Operation) value);
            return true;
        } else {
            return super.addElementProperty(property, value);
        }
    }

    @Override
    public boolean hasStringProperty(String property, String value) {
        if (TEXT_REFERENCE_KEY.equals(property)) {
            setTextReferenceString(value);
            return true;
        } else {
            return super.hasStringProperty(property, value);
        }
    }

    /**
     * Same change test and event order as setRecurrenceCondition.
     */
    public void setScript(String value) {
        if (this.script != value) {
            if (this.script == null || !this.script.equals(value)) {
                String oldValue = this.script;
                this.script = value;
                commitChange();
                fireChange("script", (Object) oldValue, (Object) value);
                registerChange();
            }
        }
    }

    public String getScript() {
        return this.script;
    }

    /**
     * A plain != is enough for a primitive. The event goes out through fireBoolChange with the old
     * and new flags.
     */
    public void setIteration(boolean value) {
        if (this.iteration != value) {
            boolean oldValue = this.iteration;
            this.iteration = value;
            commitChange();
            fireBoolChange("iteration", oldValue, value);
            registerChange();
        }
    }

    public boolean isIteration() {
        return this.iteration;
    }

    public void setAsynchronous(boolean value) {
        if (this.asynchronous != value) {
            boolean oldValue = this.asynchronous;
            this.asynchronous = value;
            commitChange();
            fireBoolChange("asynchronous", oldValue, value);
            registerChange();
        }
    }

    public boolean isAsynchronous() {
        return this.asynchronous;
    }

    /**
     * Any int is accepted. -1 restores the unset state, which save then omits.
     */
    public void setQualityScore(int value) {
        if (this.qualityScore != value) {
            int oldValue = this.qualityScore;
            this.qualityScore = value;
            commitChange();
            fireIntChange("qualityScore", oldValue, value);
            registerChange();
        }
    }

    public int getQualityScore() {
        return this.qualityScore;
    }

    public void setQualityReason(String value) {
        if (this.qualityReason != value) {
            if (this.qualityReason == null || !this.qualityReason.equals(value)) {
                String oldValue = this.qualityReason;
                this.qualityReason = value;
                commitChange();
                fireChange("qualityReason", (Object) oldValue, (Object) value);
                registerChange();
            }
        }
    }

    public String getQualityReason() {
        return this.qualityReason;
    }

    /**
     * Public form of the list setter, which always fires the change event.
     */
    public void setComments(CommentList comments) {
        setComments(comments, true);
    }

    /**
     * Never returns null: if no list exists yet, an empty one is created and stored without firing
     * a change event. After this call the element saves an empty "comments" child.
     */
    public CommentList getComments() {
        return getCommentsOrCreate(true);
    }

    /**
     * Swaps the list in several steps. First, each element of the old list is detached from the
     * shared listener and the old list is released. Next, each element of the new list is attached
     * to the listener and its change tracker is refreshed. Then the new list is attached to this
     * owner under its key. The event, when notify is true, carries the old and new list objects.
     */
    public void setComments(CommentList comments, boolean notify) {
        CommentList oldComments = this.comments;
        this.comments = comments;
        if (oldComments != null) {
            if (this.commentsListener != null) {
                ModelNode2[] elements = oldComments.getElements();
                int count = elements == null ? 0 : elements.length;
                for (int i = 0; i < count; i++) {
                    elements[i].removeReferencedBy(this.commentsListener);
                }
            }
            oldComments.release();
        }
        if (comments != null) {
            ModelNode2[] elements = comments.getElements();
            int count = elements == null ? 0 : elements.length;
            // The listener is fetched only when the new list has elements. An empty, non-null list
            // keeps whatever listener is already there, possibly null.
            if (count > 0 && this.commentsListener == null) {
                this.commentsListener = getReferenceProperty(COMMENTS_KEY);
            }
            for (int i = 0; i < count; i++) {
                elements[i].addReferencedBy(this.commentsListener);
                // The element's view subscriptions are snapshotted before it is unregistered and
                // the same tracker is set back on it. The finally block clears the views and
                // re-adds the snapshot even when unregister or setChangeTracker throws, so the
                // element keeps its views.
                ChangeTracker tracker = elements[i].getChangeTracker();
                if (tracker != null) {
                    Subscription[] subscriptions = null;
                    try {
                        subscriptions = elements[i].getModelViewArray();
                        tracker.unregister(elements[i], false);
                        elements[i].setChangeTracker(tracker);
                    } finally {
                        if (subscriptions != null) {
                            elements[i].clearViewsNoCheck();
                            for (int j = 0; j < subscriptions.length; j++) {
                                elements[i].addModelView(subscriptions[j]);
                            }
                        }
                    }
                }
            }
            // Attachment happens after every element is linked, so the list is bound to this owner
            // under "comments" with all listeners in place.
            comments.attach(this, COMMENTS_KEY, true);
        } else {
            // Clearing the listener lets the next non-empty list get one again through
            // getReferenceProperty.
            this.commentsListener = null;
        }
        // getCommentsOrCreate passes false, so the lazy creation of an empty list fires no event
        // and does not register a change.
        if (notify) {
            commitChange();
            fireChange(COMMENTS_KEY, oldComments, comments);
            registerChange();
        }
    }

    /**
     * With send false this just returns the field, which may be null. With send true it creates
     * and stores an empty list first.
     */
    protected CommentList getCommentsOrCreate(boolean send) {
        if (send && this.comments == null) {
            CommentList comments2 = new CommentList();
            setComments(comments2, false);
            return comments2;
        }
        return this.comments;
    }

    /**
     * After the usual "documentation" event, an extra "htmlDocumentation" boolean event (false to
     * true) is fired on every real change.
     */
    public void setDocumentation(String value) {
        if (this.documentation != value) {
            if (this.documentation == null || !this.documentation.equals(value)) {
                String oldValue = this.documentation;
                this.documentation = value;
                commitChange();
                fireChange("documentation", (Object) oldValue, (Object) value);
                registerChange();
                fireBoolChange("htmlDocumentation", false, true);
            }
        }
    }

    public String getDocumentation() {
        // Unlike getDocumentationPlain, this always yields rich text. With no rich field set, the
        // plain text is converted through TextUtils.toHtml.
        return resolveDocumentation(true);
    }

    /**
     * The rich field wins whenever it is non-null. Otherwise the plain field is returned,
     * converted only when richText is true. Example: documentation null and documentationPlain
     * "notes": richText true gives TextUtils.toHtml("notes"), false gives "notes".
     */
    public String resolveDocumentation(boolean richText) {
        if (this.documentation != null) {
            return this.documentation;
        }
        return richText ? TextUtils.toHtml(this.documentationPlain) : this.documentationPlain;
    }

    /**
     * Fires under the same "documentation" key as setDocumentation, plus the htmlDocumentation
     * event. It does not clear the rich field, so while documentation is non-null, readers of
     * getDocumentation still see the rich text.
     */
    public void setDocumentationPlain(String value) {
        if (this.documentationPlain != value) {
            if (this.documentationPlain == null || !this.documentationPlain.equals(value)) {
                String oldValue = this.documentationPlain;
                this.documentationPlain = value;
                commitChange();
                fireChange("documentation", (Object) oldValue, (Object) value);
                registerChange();
                fireBoolChange("htmlDocumentation", false, true);
            }
        }
    }

    public String getDocumentationPlain() {
        return this.documentationPlain;
    }

    /**
     * Fires the change event; the same steps as the comments setters are applied to the voices
     * list.
     */
    public void setVoices(VoiceList list) {
        setVoices(list, true);
    }

    /**
     * Creates an empty voices list without an event when none exists, so the next save writes a
     * "voices" child.
     */
    public VoiceList getVoices() {
        return getVoicesOrCreate(true);
    }

    /**
     * Same sequence as setComments(CommentList, boolean): detach and release the old list, link
     * and re-register the tracker of each new element, attach under "voices", then notify when
     * asked.
     */
    public void setVoices(VoiceList list, boolean notify) {
        VoiceList oldVoices = this.voices;
        this.voices = list;
        if (oldVoices != null) {
            if (this.voicesListener != null) {
                ModelNode2[] elements = oldVoices.getElements();
                int count = elements == null ? 0 : elements.length;
                for (int i = 0; i < count; i++) {
                    elements[i].removeReferencedBy(this.voicesListener);
                }
            }
            oldVoices.release();
        }
        if (list != null) {
            ModelNode2[] elements = list.getElements();
            int count = elements == null ? 0 : elements.length;
            if (count > 0 && this.voicesListener == null) {
                this.voicesListener = getReferenceProperty(VOICES_KEY);
            }
            for (int i = 0; i < count; i++) {
                elements[i].addReferencedBy(this.voicesListener);
                ChangeTracker tracker = elements[i].getChangeTracker();
                if (tracker != null) {
                    Subscription[] subscriptions = null;
                    try {
                        subscriptions = elements[i].getModelViewArray();
                        tracker.unregister(elements[i], false);
                        elements[i].setChangeTracker(tracker);
                    } finally {
                        if (subscriptions != null) {
                            elements[i].clearViewsNoCheck();
                            for (int j = 0; j < subscriptions.length; j++) {
                                elements[i].addModelView(subscriptions[j]);
                            }
                        }
                    }
                }
            }
            list.attach(this, VOICES_KEY, true);
        } else {
            this.voicesListener = null;
        }
        if (notify) {
            commitChange();
            fireChange(VOICES_KEY, oldVoices, list);
            registerChange();
        }
    }

    /**
     * send false returns the possibly null field; send true fills it with a silent empty list
     * first.
     */
    protected VoiceList getVoicesOrCreate(boolean send) {
        if (send && this.voices == null) {
            VoiceList voices2 = new VoiceList();
            setVoices(voices2, false);
            return voices2;
        }
        return this.voices;
    }

    /**
     * Notifying form of the references setter.
     */
    public void setReferences(ReferenceList list) {
        setReferences(list, true);
    }

    /**
     * Never returns null, and may create an empty references list without an event.
     */
    public ReferenceList getReferences() {
        return getReferencesOrCreate(true);
    }

    /**
     * Same steps as the other list setters, keyed on "references", with referencesListener as the
     * shared listener.
     */
    public void setReferences(ReferenceList list, boolean notify) {
        ReferenceList oldReferences = this.references;
        this.references = list;
        if (oldReferences != null) {
            if (this.referencesListener != null) {
                ModelNode2[] elements = oldReferences.getElements();
                int count = elements == null ? 0 : elements.length;
                for (int i = 0; i < count; i++) {
                    elements[i].removeReferencedBy(this.referencesListener);
                }
            }
            oldReferences.release();
        }
        if (list != null) {
            ModelNode2[] elements = list.getElements();
            int count = elements == null ? 0 : elements.length;
            if (count > 0 && this.referencesListener == null) {
                this.referencesListener = getReferenceProperty(REFERENCES_KEY);
            }
            for (int i = 0; i < count; i++) {
                elements[i].addReferencedBy(this.referencesListener);
                ChangeTracker tracker = elements[i].getChangeTracker();
                if (tracker != null) {
                    Subscription[] subscriptions = null;
                    try {
                        subscriptions = elements[i].getModelViewArray();
                        tracker.unregister(elements[i], false);
                        elements[i].setChangeTracker(tracker);
                    } finally {
                        if (subscriptions != null) {
                            elements[i].clearViewsNoCheck();
                            for (int j = 0; j < subscriptions.length; j++) {
                                elements[i].addModelView(subscriptions[j]);
                            }
                        }
                    }
                }
            }
            list.attach(this, REFERENCES_KEY, true);
        } else {
            this.referencesListener = null;
        }
        if (notify) {
            commitChange();
            fireChange(REFERENCES_KEY, oldReferences, list);
            registerChange();
        }
    }

    /**
     * Lazy creation of the references list, with no event because notify is false.
     */
    protected ReferenceList getReferencesOrCreate(boolean send) {
        if (send && this.references == null) {
            ReferenceList references2 = new ReferenceList();
            setReferences(references2, false);
            return references2;
        }
        return this.references;
    }

    /**
     * Same change test and event order as the other String setters, keyed on TRANSIT_FROM_KEY.
     */
    public void setTransitFrom(String value) {
        if (this.transitFrom != value) {
            if (this.transitFrom == null || !this.transitFrom.equals(value)) {
                String oldValue = this.transitFrom;
                this.transitFrom = value;
                commitChange();
                fireChange(TRANSIT_FROM_KEY, (Object) oldValue, (Object) value);
                registerChange();
            }
        }
    }

    public String getTransitFrom() {
        return this.transitFrom;
    }

    public void setTransitTo(String value) {
        if (this.transitTo != value) {
            if (this.transitTo == null || !this.transitTo.equals(value)) {
                String oldValue = this.transitTo;
                this.transitTo = value;
                commitChange();
                fireChange(TRANSIT_TO_KEY, (Object) oldValue, (Object) value);
                registerChange();
            }
        }
    }

    public String getTransitTo() {
        return this.transitTo;
    }

    /**
     * Compares by identity only, so an equal but distinct PmStatus still counts as a change.
     * Events fire before the referenced-by links are updated: the old value is unlinked from the
     * listener and the new one is linked. The listener is created on first use and dropped when
     * the status is cleared to null.
     */
    public void setPmStatus(PmStatus value) {
        if (this.pmStatus != value) {
            PmStatus oldValue = this.pmStatus;
            this.pmStatus = value;
            commitChange();
            fireChange(PM_STATUS_KEY, oldValue, value);
            registerChange();
            if (oldValue != null) {
                oldValue.removeReferencedBy(this.pmStatusListener);
            }
            if (value != null) {
                if (this.pmStatusListener == null) {
                    this.pmStatusListener = new PmListener(this, PM_STATUS_KEY);
                }
                value.addReferencedBy(this.pmStatusListener);
                // Returning here keeps the listener. Only the null branch below discards it.
                return;
            }
            this.pmStatusListener = null;
        }
    }

    public PmStatus getPmStatus() {
        return this.pmStatus;
    }

    /**
     * Same pattern as setPmStatus, with its own PmListener under PM_DIFFICULTY_KEY.
     */
    public void setPmDifficulty(PmDifficulty value) {
        if (this.pmDifficulty != value) {
            PmDifficulty oldValue = this.pmDifficulty;
            this.pmDifficulty = value;
            commitChange();
            fireChange(PM_DIFFICULTY_KEY, oldValue, value);
            registerChange();
            if (oldValue != null) {
                oldValue.removeReferencedBy(this.pmDifficultyListener);
            }
            if (value != null) {
                if (this.pmDifficultyListener == null) {
                    this.pmDifficultyListener = new PmListener(this, PM_DIFFICULTY_KEY);
                }
                value.addReferencedBy(this.pmDifficultyListener);
                return;
            }
            this.pmDifficultyListener = null;
        }
    }

    public PmDifficulty getPmDifficulty() {
        return this.pmDifficulty;
    }

    /**
     * Same pattern as setPmStatus, with its own PmListener under PM_PRIORITY_KEY.
     */
    public void setPmPriority(PmPriority value) {
        if (this.pmPriority != value) {
            PmPriority oldValue = this.pmPriority;
            this.pmPriority = value;
            commitChange();
            fireChange(PM_PRIORITY_KEY, oldValue, value);
            registerChange();
            if (oldValue != null) {
                oldValue.removeReferencedBy(this.pmPriorityListener);
            }
            if (value != null) {
                if (this.pmPriorityListener == null) {
                    this.pmPriorityListener = new PmListener(this, PM_PRIORITY_KEY);
                }
                value.addReferencedBy(this.pmPriorityListener);
                return;
            }
            this.pmPriorityListener = null;
        }
    }

    public PmPriority getPmPriority() {
        return this.pmPriority;
    }

    /**
     * Same pattern as setPmStatus, with its own PmListener under PM_VERSION_KEY.
     */
    public void setPmVersion(PmVersion value) {
        if (this.pmVersion != value) {
            PmVersion oldValue = this.pmVersion;
            this.pmVersion = value;
            commitChange();
            fireChange(PM_VERSION_KEY, oldValue, value);
            registerChange();
            if (oldValue != null) {
                oldValue.removeReferencedBy(this.pmVersionListener);
            }
            if (value != null) {
                if (this.pmVersionListener == null) {
                    this.pmVersionListener = new PmListener(this, PM_VERSION_KEY);
                }
                value.addReferencedBy(this.pmVersionListener);
                return;
            }
            this.pmVersionListener = null;
        }
    }

    public PmVersion getPmVersion() {
        return this.pmVersion;
    }

    /**
     * Same pattern as setPmStatus, with its own PmListener under PM_ITERATION_KEY.
     */
    public void setPmIteration(PmIteration value) {
        if (this.pmIteration != value) {
            PmIteration oldValue = this.pmIteration;
            this.pmIteration = value;
            commitChange();
            fireChange(PM_ITERATION_KEY, oldValue, value);
            registerChange();
            if (oldValue != null) {
                oldValue.removeReferencedBy(this.pmIterationListener);
            }
            if (value != null) {
                if (this.pmIterationListener == null) {
                    this.pmIterationListener = new PmListener(this, PM_ITERATION_KEY);
                }
                value.addReferencedBy(this.pmIterationListener);
                return;
            }
            this.pmIterationListener = null;
        }
    }

    public PmIteration getPmIteration() {
        return this.pmIteration;
    }

    /**
     * Same pattern as setPmStatus, with its own PmListener under PM_PHASE_KEY.
     */
    public void setPmPhase(PmPhase value) {
        if (this.pmPhase != value) {
            PmPhase oldValue = this.pmPhase;
            this.pmPhase = value;
            commitChange();
            fireChange(PM_PHASE_KEY, oldValue, value);
            registerChange();
            if (oldValue != null) {
                oldValue.removeReferencedBy(this.pmPhaseListener);
            }
            if (value != null) {
                if (this.pmPhaseListener == null) {
                    this.pmPhaseListener = new PmListener(this, PM_PHASE_KEY);
                }
                value.addReferencedBy(this.pmPhaseListener);
                return;
            }
            this.pmPhaseListener = null;
        }
    }

    public PmPhase getPmPhase() {
        return this.pmPhase;
    }

    /**
     * Same pattern as setPmStatus, with its own PmListener under PM_DISCIPLINE_KEY.
     */
    public void setPmDiscipline(PmDiscipline value) {
        if (this.pmDiscipline != value) {
            PmDiscipline oldValue = this.pmDiscipline;
            this.pmDiscipline = value;
            commitChange();
            fireChange(PM_DISCIPLINE_KEY, oldValue, value);
            registerChange();
            if (oldValue != null) {
                oldValue.removeReferencedBy(this.pmDisciplineListener);
            }
            if (value != null) {
                if (this.pmDisciplineListener == null) {
                    this.pmDisciplineListener = new PmListener(this, PM_DISCIPLINE_KEY);
                }
                value.addReferencedBy(this.pmDisciplineListener);
                return;
            }
            this.pmDisciplineListener = null;
        }
    }

    public PmDiscipline getPmDiscipline() {
        return this.pmDiscipline;
    }

    /**
     * The identity check and the null-safe equals are folded into one condition, with the same
     * effect as the nested form used elsewhere.
     */
    public void setPmAuthor(String value) {
        if (this.pmAuthor != value && (this.pmAuthor == null || !this.pmAuthor.equals(value))) {
            String oldValue = this.pmAuthor;
            this.pmAuthor = value;
            commitChange();
            fireChange(PM_AUTHOR_KEY, (Object) oldValue, (Object) value);
            registerChange();
        }
    }

    public String getPmAuthor() {
        return this.pmAuthor;
    }

    public void setPmCreateDateTime(String value) {
        if (this.pmCreateDateTime != value) {
            if (this.pmCreateDateTime == null || !this.pmCreateDateTime.equals(value)) {
                String oldValue = this.pmCreateDateTime;
                this.pmCreateDateTime = value;
                commitChange();
                fireChange(PM_CREATE_DATE_TIME_KEY, (Object) oldValue, (Object) value);
                registerChange();
            }
        }
    }

    public String getPmCreateDateTime() {
        return this.pmCreateDateTime;
    }

    /**
     * Fires the event after commitChange but, unlike the other setters here, makes no
     * registerChange call.
     */
    public void setPmLastModified(String value) {
        if (this.pmLastModified != value) {
            if (this.pmLastModified == null || !this.pmLastModified.equals(value)) {
                String oldValue = this.pmLastModified;
                this.pmLastModified = value;
                commitChange();
                fireChange(PM_LAST_MODIFIED_KEY, (Object) oldValue, (Object) value);
            }
        }
    }

    public String getPmLastModified() {
        return this.pmLastModified;
    }

    /**
     * Uses the same change test as the other String setters. ElementIdManager.refreshElement runs
     * after registerChange, so it sees the new userId. It is skipped entirely when the id did not
     * change.
     */
    public void setUserId(String userId) {
        if (this.userId != userId && (this.userId == null || !this.userId.equals(userId))) {
            String oldValue = this.userId;
            this.userId = userId;
            commitChange();
            fireChange(USER_ID_KEY, (Object) oldValue, (Object) userId);
            registerChange();
            ElementIdManager.getInstance().refreshElement(this);
        }
    }

    public String getUserId() {
        return this.userId;
    }

    /**
     * 0 is the saved default, so setting 0 makes save omit the property.
     */
    public void setUserIdLastNumericValue(int value) {
        if (this.userIdLastNumericValue != value) {
            int oldValue = this.userIdLastNumericValue;
            this.userIdLastNumericValue = value;
            commitChange();
            fireIntChange(USER_ID_LAST_NUMERIC_VALUE_KEY, oldValue, value);
            registerChange();
        }
    }

    public int getUserIdLastNumericValue() {
        return this.userIdLastNumericValue;
    }

    /**
     * A change is detected in three cases. Null counts as a change when either form is held, so
     * clearing a string-only reference still fires. Any non-null value counts when no Operation is
     * held, even if a string is. Otherwise equals decides. Example: string "run" held and value
     * null gives an event from "run" to null, with both fields then null.
     */
    public void setTextReference(Operation value) {
        boolean changed;
        if (value == null) {
            changed = this.textReference != null || this.textReferenceString != null;
        } else if (this.textReference == null) {
            changed = true;
        } else {
            changed = !value.equals(this.textReference);
        }
        if (changed) {
            if (this.textReference != null) {
                this.textReference.removeReferencedBy(this.textReferenceListener);
                this.textReference.removeChangeListener(this.textReferencePropertyListener);
            }
            // The reported old value is whichever form was held, the Operation or the string, so
            // listeners may receive either type.
            Object currentValue = this.textReference != null ? this.textReference : this.textReferenceString;
            this.textReference = value;
            // Clearing the string keeps the two forms exclusive.
            this.textReferenceString = null;
            if (value != null) {
                // Both the referenced-by listener and the property listener go onto the new
                // Operation, mirroring the two removals above.
                value.addReferencedBy(this.textReferenceListener);
                value.addChangeListener(this.textReferencePropertyListener);
            }
            commitChange();
            fireChange(TEXT_REFERENCE_KEY, currentValue, value);
            registerChange();
        }
    }

    public Operation getTextReference() {
        return this.textReference;
    }

    /**
     * Mirrors setTextReference. The old Operation is always unhooked on a change, and nothing is
     * hooked afterwards because a string has no listeners. Example: Operation named "run" held and
     * value "run" counts as a change, since the string field is null, so the link is dropped.
     */
    public void setTextReferenceString(String value) {
        boolean changed;
        if (value == null) {
            changed = this.textReferenceString != null || this.textReference != null;
        } else if (this.textReferenceString == null) {
            changed = true;
        } else {
            changed = !value.equals(this.textReferenceString);
        }
        if (changed) {
            if (this.textReference != null) {
                this.textReference.removeReferencedBy(this.textReferenceListener);
                this.textReference.removeChangeListener(this.textReferencePropertyListener);
            }
            Object currentValue = this.textReferenceString != null ? this.textReferenceString : this.textReference;
            this.textReferenceString = value;
            this.textReference = null;
            commitChange();
            fireChange(TEXT_REFERENCE_KEY, currentValue, value);
            registerChange();
        }
    }

    /**
     * Returns the stored string when present. Otherwise it returns the linked Operation's name, or
     * null when neither is set. Example: string null and an Operation named "run" gives "run".
     */
    public String getTextReferenceString() {
        return (this.textReferenceString != null || this.textReference == null) ? this.textReferenceString : this.textReference.getName();
    }

    @Override
    protected void addDiagramExtras(XmlElement parent, ReferenceInfo record, ChangeContext context) {
        super.addDiagramExtras(parent, record, context);
        if (parent == null) {
            if (this.textReferenceString != null) {
                ChangeEntry entry = new ChangeEntry('a', "textReference_string");
                entry.setNewValue(this.textReferenceString);
                record.addEntry(entry);
            }
        } else {
            PropertyValue value = parent.getProperty("textReference_string");
            // The parent holds no string: an entry is added only if one exists now, carrying just
            // the new value.
            if (value == null || value.getValue() == null) {
                if (this.textReferenceString != null) {
                    ChangeEntry entry = new ChangeEntry('u', "textReference_string");
                    entry.setNewValue(this.textReferenceString);
                    record.addEntry(entry);
                }
            } else {
                String str = value.stringValue();
                // The parent holds a string: any difference, including the current string being
                // null, adds an entry with both old and new values.
                if (this.textReferenceString == null || !this.textReferenceString.equals(str)) {
                    ChangeEntry entry = new ChangeEntry('u', "textReference_string");
                    entry.setNewValue(this.textReferenceString);
                    entry.setOldValue(str);
                    record.addEntry(entry);
                }
            }
        }
        if (parent == null) {
            if (this.textReference != null) {
                ChangeEntry entry = new ChangeEntry('a', TEXT_REFERENCE_KEY);
                // The context turns the Operation into a ReferenceInfo. The null argument means
                // there is no saved reference to compare against.
                ReferenceInfo value = context.getReference(this.textReference, null);
                entry.setNewValue(value);
                record.addEntry(entry);
            }
        } else {
            PropertyValue value = parent.getProperty(TEXT_REFERENCE_KEY);
            Operation oldElem = this.textReference;
            // The parent holds no link: an entry is recorded only when a current Operation exists
            // and the context can resolve it.
            if (value == null || value.getValue() == null) {
                if (oldElem != null) {
                    ReferenceInfo value1 = context.getReference(oldElem, null);
                    if (value1 != null) {
                        ChangeEntry entry = new ChangeEntry('u', TEXT_REFERENCE_KEY);
                        entry.setNewValue(value1);
                        record.addEntry(entry);
                    }
                }
            } else {
                TypeRef oldRef = value.getReference();
                // The context resolves the current Operation against the saved reference oldRef. A
                // null result adds no entry at all.
                ReferenceInfo value1 = context.getReference(oldElem, oldRef);
                if (value1 != null) {
                    // When the context reports kind 'd', only the old side is recorded, with no
                    // new value.
                    if (value1.getKind() == 'd') {
                        ChangeEntry entry = new ChangeEntry('d', TEXT_REFERENCE_KEY);
                        entry.setOldValue(value1);
                        record.addEntry(entry);
                    } else {
                        ChangeEntry entry = new ChangeEntry('u', TEXT_REFERENCE_KEY);
                        entry.setNewValue(value1);
                        // One-element arrays receive extra results from the model lookup.
                        // strArr[0] and iArr[0] are copied into the old-value reference below.
                        String[] strArr = new String[1];
                        int[] iArr = new int[1];
                        // look the old target up by id first, then by path
                        XmlElement refFile = context.getSavedModel().findByPath(oldRef.getPath(), strArr, iArr);
                        if (refFile == null) {
                            String[] strArr2 = new String[1];
                            refFile = context.getSavedModel().findById(oldRef.getElementId(), strArr, iArr, strArr2);
                        }
                        // If neither lookup finds the saved target, the update entry is still
                        // recorded, but without an old value.
                        if (refFile != null) {
                            // The old value is rebuilt from the saved element's id, type and name,
                            // plus the two lookup outputs, and marked as resolved.
                            ReferenceInfo value2 = new ReferenceInfo('n', ReferenceInfo.DEFAULT_KIND, refFile.getId(), strArr[0], refFile.getType(), iArr[0]);
                            value2.setName(refFile.getName());
                            value2.setResolved(true);
                            entry.setOldValue(value2);
                        }
                        record.addEntry(entry);
                    }
                }
            }
        }
    }

    /**
     * Same change test and event order as the other String setters, keyed on "target".
     */
    public void setTarget(String value) {
        if (this.target != value) {
            if (this.target == null || !this.target.equals(value)) {
                String oldValue = this.target;
                this.target = value;
                commitChange();
                fireChange("target", (Object) oldValue, (Object) value);
                registerChange();
            }
        }
    }

    public String getTarget() {
        return this.target;
    }

    /**
     * Notifying form of the arguments setter.
     */
    public void setArguments(CategoryList list) {
        setArguments(list, true);
    }

    /**
     * Never returns null, and may create an empty arguments list without an event.
     */
    public CategoryList getArguments() {
        return getArgumentsOrCreate(true);
    }

    /**
     * Same steps as the other list setters, keyed on "arguments", with argumentsListener as the
     * shared listener.
     */
    public void setArguments(CategoryList list, boolean notify) {
        CategoryList oldArguments = this.arguments;
        this.arguments = list;
        if (oldArguments != null) {
            if (this.argumentsListener != null) {
                ModelNode2[] elements = oldArguments.getElements();
                int count = elements == null ? 0 : elements.length;
                for (int i = 0; i < count; i++) {
                    elements[i].removeReferencedBy(this.argumentsListener);
                }
            }
            oldArguments.release();
        }
        if (list != null) {
            ModelNode2[] elements = list.getElements();
            int count = elements == null ? 0 : elements.length;
            if (count > 0 && this.argumentsListener == null) {
                this.argumentsListener = getReferenceProperty(ARGUMENTS_KEY);
            }
            for (int i = 0; i < count; i++) {
                elements[i].addReferencedBy(this.argumentsListener);
                ChangeTracker tracker = elements[i].getChangeTracker();
                if (tracker != null) {
                    Subscription[] subscriptions = null;
                    try {
                        subscriptions = elements[i].getModelViewArray();
                        tracker.unregister(elements[i], false);
                        elements[i].setChangeTracker(tracker);
                    } finally {
                        if (subscriptions != null) {
                            elements[i].clearViewsNoCheck();
                            for (int j = 0; j < subscriptions.length; j++) {
                                elements[i].addModelView(subscriptions[j]);
                            }
                        }
                    }
                }
            }
            list.attach(this, ARGUMENTS_KEY, true);
        } else {
            this.argumentsListener = null;
        }
        if (notify) {
            commitChange();
            fireChange(ARGUMENTS_KEY, oldArguments, list);
            registerChange();
        }
    }

    /**
     * Lazy creation of the arguments list, with no event because notify is false.
     */
    protected CategoryList getArgumentsOrCreate(boolean send) {
        if (send && this.arguments == null) {
            CategoryList arguments2 = new CategoryList();
            setArguments(arguments2, false);
            return arguments2;
        }
        return this.arguments;
    }

    public void setOperation(ModelNode2 value) {
        // Only null or a node whose type name is "Operation" or "Attribute" is accepted. Anything
        // else is silently ignored, with no event. Example: a node of type name "Class" leaves the
        // operation unchanged. After that, linking follows the pm* setters, with a PmListener
        // under OPERATION_KEY.
        if (this.operation != value && (value == null || "Operation".equals(value.getTypeName()) || "Attribute".equals(value.getTypeName()))) {
            ModelNode2 oldValue = this.operation;
            this.operation = value;
            commitChange();
            fireChange(OPERATION_KEY, oldValue, value);
            registerChange();
            if (oldValue != null) {
                oldValue.removeReferencedBy(this.operationListener);
            }
            if (value != null) {
                if (this.operationListener == null) {
                    this.operationListener = new PmListener(this, OPERATION_KEY);
                }
                value.addReferencedBy(this.operationListener);
                return;
            }
            this.operationListener = null;
        }
    }

    public ModelNode2 getOperation() {
        return this.operation;
    }

    /**
     * Same identity test and link handling as setPmStatus, with a PmListener under
     * ACCESSED_ATTRIBUTE_KEY.
     */
    public void setAccessedAttribute(UmlAttribute modelElement4) {
        if (this.accessedAttribute != modelElement4) {
            UmlAttribute oldValue = this.accessedAttribute;
            this.accessedAttribute = modelElement4;
            commitChange();
            fireChange(ACCESSED_ATTRIBUTE_KEY, oldValue, modelElement4);
            registerChange();
            if (oldValue != null) {
                oldValue.removeReferencedBy(this.accessedAttributeListener);
            }
            if (modelElement4 != null) {
                if (this.accessedAttributeListener == null) {
                    this.accessedAttributeListener = new PmListener(this, ACCESSED_ATTRIBUTE_KEY);
                }
                modelElement4.addReferencedBy(this.accessedAttributeListener);
                return;
            }
            this.accessedAttributeListener = null;
        }
    }

    public UmlAttribute getAccessedAttribute() {
        return this.accessedAttribute;
    }

    /**
     * No range check: any int is stored, and only 0 is omitted on save.
     */
    public void setOperationType(int value) {
        if (this.operationType != value) {
            int oldValue = this.operationType;
            this.operationType = value;
            commitChange();
            fireIntChange(OPERATION_TYPE_KEY, oldValue, value);
            registerChange();
        }
    }

    public int getOperationType() {
        return this.operationType;
    }
}
