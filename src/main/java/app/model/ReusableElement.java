/*
 * Defines a model element that adds quality, documentation, project-management, identifier and
 * process values and five element lists to its base class. It exposes them through a name-keyed
 * property protocol, where each accessor matches a property name and passes unknown names to the
 * superclass. Most scalar setters skip unchanged values, store the new one, then call
 * commitChange, fireChange with old and new values, and registerChange, in that order. Single
 * element references (the pm values and processRef) are tracked through a lazily created
 * PmListener each. Each list gets a lazily created CollectionListener and is attached to this
 * element. buildSaveStateInner writes values that are not at their defaults, and loadChildren and
 * loadExtras read them back through the public setters, so loading raises the same change calls as
 * editing.
 */
package app.model;

import java.io.IOException;
import java.util.Iterator;

/**
 * Element type whose extra values are kept in private fields and reached either through typed
 * getters and setters or through the string-named property methods, which map each name onto those
 * same accessors.
 */
public class ReusableElement extends ModelElementBase {
    /**
     * Property and XML names for this class's values. getProperty, the save and load code and the
     * name-based accessors below spell these names as string literals rather than using the
     * constants, so editing a constant alone changes nothing this class reads or writes.
     */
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

    /**
     * The public name keeps the capital-ID spelling "userID", while the field and accessors use
     * userId; name-based callers must pass "userID".
     */
    public static final String USER_ID_KEY = "userID";

    /**
     * Named "userIDLastNumericValue" in the property and XML layer, but held in the field
     * userIdLastNumericValue.
     */
    public static final String USER_ID_LAST_NUMERIC_VALUE_KEY = "userIDLastNumericValue";

    public static final String DIAGRAM_REF_ID_KEY = "diagramRefId";

    public static final String PROCESS_REF_KEY = "processRef";

    public static final String INPUT_PROPERTIES_KEY = "inputProperties";

    public static final String OUTPUT_PROPERTIES_KEY = "outputProperties";

    /**
     * -1 marks "no score": the save skips -1, and getProperty reports -1 as the descriptor
     * default.
     */
    private int qualityScore = -1;

    /**
     * Null means unset; a null reason is not written on save.
     */
    private String qualityReason = null;

    /**
     * Created empty on first call to getComments through ensureComments. A null list is not saved,
     * but an empty non-null list is written as an empty child.
     */
    private CommentList comments = null;

    /**
     * Listener that every element of comments is registered with through addReferencedBy; obtained
     * from getReferenceProperty on first need and set back to null when the list is cleared.
     */
    private ChangeListener2 commentsObserver;

    /**
     * Holder recorded by onChange for "comments" and handed to the ElementCommand descriptor; null
     * until onChange has been called for that name.
     */
    private ElementFactory5 commentsHolder;

    /**
     * HTML form of the documentation; whenever it is non-null, resolveDocumentation returns it in
     * preference to the plain text.
     */
    private String documentation;

    /**
     * Plain-text form, starting as the empty string; the save writes it only when it differs from
     * that empty string.
     */
    private String documentationPlain = "";

    /**
     * Lazily created list of voices, handled like comments with its own observer and holder.
     */
    private VoiceList voices = null;

    private ChangeListener2 voicesObserver;

    private ElementFactory5 voicesHolder;

    /**
     * Lazily created list of references, handled like comments with its own observer and holder.
     */
    private ReferenceList references = null;

    private ChangeListener2 referencesObserver;

    private ElementFactory5 referencesHolder;

    private String transitFrom = null;

    private String transitTo = null;

    /**
     * Single referenced element; while it is non-null, pmStatusObserver is registered on it
     * through addReferencedBy.
     */
    private PmStatus pmStatus = null;

    /**
     * PmListener created by setPmStatus on first non-null value and cleared when the status is set
     * to null.
     */
    private ChangeListener2 pmStatusObserver;

    private PmDifficulty pmDifficulty = null;

    private ChangeListener2 pmDifficultyObserver;

    private PmPriority pmPriority = null;

    private ChangeListener2 pmPriorityObserver;

    private PmVersion pmVersion = null;

    private ChangeListener2 pmVersionObserver;

    private PmIteration pmIteration = null;

    private ChangeListener2 pmIterationObserver;

    private PmPhase pmPhase = null;

    private ChangeListener2 pmPhaseObserver;

    private PmDiscipline pmDiscipline = null;

    private ChangeListener2 pmDisciplineObserver;

    /**
     * Filled from DefaultsProvider when the object is built, after the superclass constructor
     * runs; the save writes it with no null or default check.
     */
    private String pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();

    /**
     * Also taken from DefaultsProvider at construction and written on every save without a check.
     */
    private String pmCreateDateTime = DefaultsProvider.getInstance().getCreateDateTime();

    /**
     * Null means unset; saved only when non-null.
     */
    private String pmLastModified = null;

    private String userId = null;

    /**
     * 0 means unset, so it is saved only when non-zero.
     */
    private int userIdLastNumericValue = 0;

    private String diagramRefId = null;

    /**
     * Typed as BPSubProcess and offered by getProperty as an enum-style choice, tracked with a
     * PmListener like the pm values.
     */
    private BPSubProcess processRef = null;

    private ChangeListener2 processRefObserver;

    /**
     * List that getProperty describes as holding "ValueSpecification" elements, with its own
     * observer and holder.
     */
    private CategoryList inputProperties = null;

    private ChangeListener2 inputPropertiesObserver;

    private ElementFactory5 inputPropertiesHolder;

    /**
     * Second list of the same element type as inputProperties, kept and saved separately under
     * "outputProperties".
     */
    private CategoryList outputProperties = null;

    private ChangeListener2 outputPropertiesObserver;

    private ElementFactory5 outputPropertiesHolder;

    /**
     * Field initializers, including the two DefaultsProvider calls, have already run when
     * setMetaValue is called, since they execute right after super returns.
     */
    public ReusableElement(ElementType elementType) {
        super(elementType);
        setMetaValue("Reusable");
    }

    /**
     * Compares by int value, so setting the current score again fires nothing. On a change the
     * field is updated before commitChange, fireIntChange and registerChange, so listeners reading
     * the getter see the new score.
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
     * Builds a new descriptor on each call. Plain values get string or int descriptors with their
     * defaults: -1 for the score, 0 for the numeric counter, DefaultsProvider values for author
     * and creation time. The pm values and processRef get enum descriptors naming the element type
     * to choose from. The five lists get ElementCommand descriptors carrying the accepted element
     * type and the holder stored by onChange. Any other name goes to the superclass.
     */
    @Override
    public PropertyDescriptor getProperty(String propertyName) {
        if ("qualityScore".equals(propertyName)) {
            return new IntPropertyDescriptor(this, "qualityScore", "Quality Score", true, -1);
        } else if ("qualityReason".equals(propertyName)) {
            return new StringProperty(this, "qualityReason", "Quality Reason", true, null);
        } else if ("comments".equals(propertyName)) {
            // commentsHolder may still be null here if onChange has not yet been called for
            // "comments".
            return new ElementCommand(this, "comments", "Comments", true, new String[]{"Comment"}, commentsHolder);
        } else if ("documentation".equals(propertyName)) {
            return new DocumentationProperty(this, "documentation", "Documentation", true, null);
        } else if ("voices".equals(propertyName)) {
            return new ElementCommand(this, "voices", "Voices", true, new String[]{"Voice"}, voicesHolder);
        } else if ("references".equals(propertyName)) {
            return new ElementCommand(this, "references", "References", true, new String[]{"Reference"}, referencesHolder);
        } else if ("transitFrom".equals(propertyName)) {
            return new StringProperty(this, "transitFrom", "Transit From", true, null);
        } else if ("transitTo".equals(propertyName)) {
            return new StringProperty(this, "transitTo", "Transit To", true, null);
        } else if ("pmStatus".equals(propertyName)) {
            return new EnumPropertyDescriptor(this, "pmStatus", "Pm Status", true,  new String[] {"PMStatus"});
        } else if ("pmDifficulty".equals(propertyName)) {
            return new EnumPropertyDescriptor(this, "pmDifficulty", "Pm Difficulty", true,  new String[] {"PMDifficulty"});
        } else if ("pmPriority".equals(propertyName)) {
            return new EnumPropertyDescriptor(this, "pmPriority", "Pm Priority", true,  new String[] {"PMPriority"});
        } else if ("pmVersion".equals(propertyName)) {
            return new EnumPropertyDescriptor(this, "pmVersion", "Pm Version", true,  new String[] {"PMVersion"});
        } else if ("pmIteration".equals(propertyName)) {
            return new EnumPropertyDescriptor(this, "pmIteration", "Pm Iteration", true,  new String[] {"PMIteration"});
        } else if ("pmPhase".equals(propertyName)) {
            return new EnumPropertyDescriptor(this, "pmPhase", "Pm Phase", true,  new String[] {"PMPhase"});
        } else if ("pmDiscipline".equals(propertyName)) {
            return new EnumPropertyDescriptor(this, "pmDiscipline", "Pm Discipline", true,  new String[] {"PMDiscipline"});
        } else if ("pmAuthor".equals(propertyName)) {
            // The default is fetched from DefaultsProvider at the time of this call, so it can
            // differ from the value the field received at construction.
            return new StringProperty(this, "pmAuthor", "Pm Author", true, DefaultsProvider.getInstance().getDefaultAuthor());
        } else if ("pmCreateDateTime".equals(propertyName)) {
            // As with the author, the creation-time default is fetched anew on each call.
            return new StringProperty(this, "pmCreateDateTime", "Pm Create Date Time", true, DefaultsProvider.getInstance().getCreateDateTime());
        } else if ("pmLastModified".equals(propertyName)) {
            return new StringProperty(this, "pmLastModified", "Pm Last Modified", true, null);
        } else if ("userID".equals(propertyName)) {
            return new StringProperty(this, "userID", "User ID", true, null);
        } else if ("userIDLastNumericValue".equals(propertyName)) {
            return new IntPropertyDescriptor(this, "userIDLastNumericValue", "User IDLast Numeric Value", true, 0);
        } else if ("diagramRefId".equals(propertyName)) {
            return new StringProperty(this, "diagramRefId", "Diagram Ref Id", true, null);
        } else if ("processRef".equals(propertyName)) {
            // processRef is offered as a choice among elements of type "BPSubProcess", in the same
            // way as the pm values.
            return new EnumPropertyDescriptor(this, "processRef", "Process Ref", true,  new String[] {"BPSubProcess"});
        } else if ("inputProperties".equals(propertyName)) {
            // Both property lists accept "ValueSpecification" elements but carry separate holders,
            // so onChange must be called for each name.
            return new ElementCommand(this, "inputProperties", "Input Properties", true, new String[]{"ValueSpecification"}, inputPropertiesHolder);
        } else if ("outputProperties".equals(propertyName)) {
            return new ElementCommand(this, "outputProperties", "Output Properties", true, new String[]{"ValueSpecification"}, outputPropertiesHolder);
        } else {
            return super.getProperty(propertyName);
        }
    }

    /**
     * Creates each list's CollectionListener on first request and caches it in the matching field,
     * so repeated calls return the same listener. The collection setters call this when they first
     * meet a non-empty list. Only the five list names are handled; the pm and processRef listeners
     * are made directly in their setters, and other names go to the superclass.
     */
    @Override
    public ChangeListener2 getReferenceProperty(String name) {
        if ("comments".equals(name)) {
            if (commentsObserver == null) {
                commentsObserver = new CollectionListener(this, "comments");
            }
            return commentsObserver;
        } else if ("voices".equals(name)) {
            if (voicesObserver == null) {
                voicesObserver = new CollectionListener(this, "voices");
            }
            return voicesObserver;
        } else if ("references".equals(name)) {
            if (referencesObserver == null) {
                referencesObserver = new CollectionListener(this, "references");
            }
            return referencesObserver;
        } else if ("inputProperties".equals(name)) {
            if (inputPropertiesObserver == null) {
                inputPropertiesObserver = new CollectionListener(this, "inputProperties");
            }
            return inputPropertiesObserver;
        } else if ("outputProperties".equals(name)) {
            if (outputPropertiesObserver == null) {
                outputPropertiesObserver = new CollectionListener(this, "outputProperties");
            }
            return outputPropertiesObserver;
        } else {
            return super.getReferenceProperty(name);
        }
    }

    /**
     * Starts from the superclass's XML element and appends this class's values, skipping each one
     * still at its default (null, -1 for the score, 0 for the counter), so an attribute absent on
     * load means that default. Lists are written with the flag true and single element references
     * with false, matching the flags passed when reading them back. Example: after getVoices is
     * called once on a fresh element, voices is an empty non-null list, so an empty voices child
     * is written.
     */
    @Override
    protected XmlElement buildSaveStateInner(WriteContext context) throws IOException {
        XmlElement out = super.buildSaveStateInner(context);
        if (qualityScore != -1) {
            writeInt(out, "qualityScore", qualityScore);
        }
        if (qualityReason != null) {
            writeString(out, "qualityReason", qualityReason);
        }
        if (comments != null) {
            writeChild(out, context, "comments", comments, true);
        }
        if (documentation != null) {
            writeString(out, "documentation", documentation);
        }
        {
            // Skipped only when the text equals the empty string it starts as; a null value passes
            // this test and is handed to writeString.
            if (documentationPlain == null || !documentationPlain.equals("")) {
                writeString(out, "documentation_plain", documentationPlain);
            }
        }
        if (voices != null) {
            writeChild(out, context, "voices", voices, true);
        }
        if (references != null) {
            writeChild(out, context, "references", references, true);
        }
        if (transitFrom != null) {
            writeString(out, "transitFrom", transitFrom);
        }
        if (transitTo != null) {
            writeString(out, "transitTo", transitTo);
        }
        // The seven pm references are written in a fixed order, each only when non-null; on load
        // they are read in loadExtras, not loadChildren.
        if (pmStatus != null) {
            writeChild(out, context, "pmStatus", pmStatus, false);
        }
        if (pmDifficulty != null) {
            writeChild(out, context, "pmDifficulty", pmDifficulty, false);
        }
        if (pmPriority != null) {
            writeChild(out, context, "pmPriority", pmPriority, false);
        }
        if (pmVersion != null) {
            writeChild(out, context, "pmVersion", pmVersion, false);
        }
        if (pmIteration != null) {
            writeChild(out, context, "pmIteration", pmIteration, false);
        }
        if (pmPhase != null) {
            writeChild(out, context, "pmPhase", pmPhase, false);
        }
        if (pmDiscipline != null) {
            writeChild(out, context, "pmDiscipline", pmDiscipline, false);
        }
        // Author and creation time have no default check and are written on every save.
        writeString(out, "pmAuthor", pmAuthor);
        writeString(out, "pmCreateDateTime", pmCreateDateTime);
        if (pmLastModified != null) {
            writeString(out, "pmLastModified", pmLastModified);
        }
        if (userId != null) {
            writeString(out, "userID", userId);
        }
        // Written only when non-zero, matching the fallback used when it is read back.
        if (userIdLastNumericValue != 0) {
            writeInt(out, "userIDLastNumericValue", userIdLastNumericValue);
        }
        if (diagramRefId != null) {
            writeString(out, "diagramRefId", diagramRefId);
        }
        if (processRef != null) {
            writeChild(out, context, "processRef", processRef, false);
        }
        if (inputProperties != null) {
            writeChild(out, context, "inputProperties", inputProperties, true);
        }
        if (outputProperties != null) {
            writeChild(out, context, "outputProperties", outputProperties, true);
        }
        return (out);
    }

    /**
     * Reads each scalar with the current field as the fallback, so an absent attribute leaves the
     * field unchanged, and passes every value through its public setter, so loading triggers the
     * same commit and change calls as an edit. The single element references are read in
     * loadExtras instead.
     */
    @Override
    protected void loadChildren(XmlElement source, ReadContext context, ReadOptions options) throws IOException, ParseException {
        super.loadChildren(source, context, options);
        setQualityScore(readInt(source, "qualityScore", qualityScore));
        setQualityReason(readString(source, "qualityReason", qualityReason));
        {
            // Reading with a null default means a missing child clears the list. Otherwise a new
            // empty list is set first and the saved elements are then added one by one through the
            // list's add. Because the list is empty when passed to setComments, its per-element
            // loop runs zero times and no observer is made there.
            ModelNode2[] saved = readChildren(source, context, "comments", (ModelNode2[]) null, true, options);
            if (saved == null) {
                setComments((CommentList) null);
            } else {
                int n = saved.length;
                setComments(new CommentList());
                for (int i = 0; i < n; i++) {
                    comments.add(saved[i]);
                }
            }
        }
        // The HTML form and the plain form are read separately; the plain form is stored under
        // "documentation_plain", which has no constant above.
        setDocumentation(readString(source, "documentation", documentation));
        setDocumentationPlain(readString(source, "documentation_plain", documentationPlain));
        {
            ModelNode2[] saved = readChildren(source, context, "voices", (ModelNode2[]) null, true, options);
            if (saved == null) {
                setVoices((VoiceList) null);
            } else {
                int n = saved.length;
                setVoices(new VoiceList());
                for (int i = 0; i < n; i++) {
                    voices.add(saved[i]);
                }
            }
        }
        {
            ModelNode2[] saved = readChildren(source, context, "references", (ModelNode2[]) null, true, options);
            if (saved == null) {
                setReferences((ReferenceList) null);
            } else {
                int n = saved.length;
                setReferences(new ReferenceList());
                for (int i = 0; i < n; i++) {
                    references.add(saved[i]);
                }
            }
        }
        setTransitFrom(readString(source, "transitFrom", transitFrom));
        setTransitTo(readString(source, "transitTo", transitTo));
        // These two pass null as the fallback, not the current field, so the construction-time
        // DefaultsProvider values are not what readString falls back to here.
        setPmAuthor(readString(source, "pmAuthor", (String) null));
        setPmCreateDateTime(readString(source, "pmCreateDateTime", (String) null));
        setPmLastModified(readString(source, "pmLastModified", pmLastModified));
        setUserId(readString(source, "userID", userId));
        setUserIdLastNumericValue(readInt(source, "userIDLastNumericValue", userIdLastNumericValue));
        setDiagramRefId(readString(source, "diagramRefId", diagramRefId));
        {
            // Same pattern as comments: null clears the list, otherwise an empty list is set and
            // then filled through add.
            ModelNode2[] saved = readChildren(source, context, "inputProperties", (ModelNode2[]) null, true, options);
            if (saved == null) {
                setInputProperties((CategoryList) null);
            } else {
                int n = saved.length;
                setInputProperties(new CategoryList());
                for (int i = 0; i < n; i++) {
                    inputProperties.add(saved[i]);
                }
            }
        }
        {
            ModelNode2[] saved = readChildren(source, context, "outputProperties", (ModelNode2[]) null, true, options);
            if (saved == null) {
                setOutputProperties((CategoryList) null);
            } else {
                int n = saved.length;
                setOutputProperties(new CategoryList());
                for (int i = 0; i < n; i++) {
                    outputProperties.add(saved[i]);
                }
            }
        }
    }

    /**
     * Reads each single element reference with the current value as fallback and calls the setter
     * only when the result is non-null, so a file lacking a reference never clears an existing
     * one. Each setter call then moves its PmListener from the old element to the new one.
     */
    @Override
    protected void loadExtras(XmlElement source, ReadContext context, ReadOptions options) throws IOException, ParseException {
        super.loadExtras(source, context, options);
        {
            PmStatus pmStatusVal = (PmStatus) readChild(source, context, "pmStatus", pmStatus, false, options);
            if (pmStatusVal != null) {
                setPmStatus(pmStatusVal);
            }
        }
        {
            PmDifficulty pmDifficultyVal = (PmDifficulty) readChild(source, context, "pmDifficulty", pmDifficulty, false, options);
            if (pmDifficultyVal != null) {
                setPmDifficulty(pmDifficultyVal);
            }
        }
        {
            PmPriority pmPriorityVal = (PmPriority) readChild(source, context, "pmPriority", pmPriority, false, options);
            if (pmPriorityVal != null) {
                setPmPriority(pmPriorityVal);
            }
        }
        {
            PmVersion pmVersionVal = (PmVersion) readChild(source, context, "pmVersion", pmVersion, false, options);
            if (pmVersionVal != null) {
                setPmVersion(pmVersionVal);
            }
        }
        {
            PmIteration pmIterationVal = (PmIteration) readChild(source, context, "pmIteration", pmIteration, false, options);
            if (pmIterationVal != null) {
                setPmIteration(pmIterationVal);
            }
        }
        {
            PmPhase pmPhaseVal = (PmPhase) readChild(source, context, "pmPhase", pmPhase, false, options);
            if (pmPhaseVal != null) {
                setPmPhase(pmPhaseVal);
            }
        }
        {
            PmDiscipline pmDisciplineVal = (PmDiscipline) readChild(source, context, "pmDiscipline", pmDiscipline, false, options);
            if (pmDisciplineVal != null) {
                setPmDiscipline(pmDisciplineVal);
            }
        }
        {
            BPSubProcess processRefVal = (BPSubProcess) readChild(source, context, "processRef", processRef, false, options);
            if (processRefVal != null) {
                setProcessRef(processRefVal);
            }
        }
    }

    /**
     * Handles the two int values and returns true for them; other names go to the superclass and
     * its result is returned.
     */
    @Override
    public boolean setIntProperty(String propertyName, int value) {
        if ("qualityScore".equals(propertyName)) {
            setQualityScore(value);
            return (true);
        }
        if ("userIDLastNumericValue".equals(propertyName)) {
            setUserIdLastNumericValue(value);
            return (true);
        }
        return (super.setIntProperty(propertyName, value));
    }

    /**
     * Returns the two int values directly; other names go to the superclass.
     */
    @Override
    public int getIntProperty(String propertyName) {
        if ("qualityScore".equals(propertyName)) {
            return (getQualityScore());
        }
        if ("userIDLastNumericValue".equals(propertyName)) {
            return (getUserIdLastNumericValue());
        }
        return (super.getIntProperty(propertyName));
    }

    /**
     * Gives a string view of scalar values. The ints go through String.valueOf, so an unset score
     * reads as "-1". "documentation" returns the plain-text form, not the HTML one. Lists, pm
     * values and processRef are not handled here and go to the superclass.
     */
    @Override
    public String getPropertyValue(String propertyName) {
        if ("qualityScore".equals(propertyName)) {
            return (String.valueOf(getQualityScore()));
        }
        if ("qualityReason".equals(propertyName)) {
            return (getQualityReason());
        }
        if ("documentation".equals(propertyName)) {
            return (getDocumentationPlain());
        }
        if ("transitFrom".equals(propertyName)) {
            return (getTransitFrom());
        }
        if ("transitTo".equals(propertyName)) {
            return (getTransitTo());
        }
        if ("pmAuthor".equals(propertyName)) {
            return (getPmAuthor());
        }
        if ("pmCreateDateTime".equals(propertyName)) {
            return (getPmCreateDateTime());
        }
        if ("pmLastModified".equals(propertyName)) {
            return (getPmLastModified());
        }
        if ("userID".equals(propertyName)) {
            return (getUserId());
        }
        if ("userIDLastNumericValue".equals(propertyName)) {
            return (String.valueOf(getUserIdLastNumericValue()));
        }
        if ("diagramRefId".equals(propertyName)) {
            return (getDiagramRefId());
        }
        return (super.getPropertyValue(propertyName));
    }

    /**
     * Maps string names to their setters and returns true for them. "documentation" goes to the
     * plain-text setter; the HTML form is set only through setStringPropertyB.
     */
    @Override
    public boolean setStringProperty(String propertyName, String value) {
        if ("qualityReason".equals(propertyName)) {
            setQualityReason(value);
            return (true);
        }
        if ("documentation".equals(propertyName)) {
            setDocumentationPlain(value);
            return (true);
        }
        if ("transitFrom".equals(propertyName)) {
            setTransitFrom(value);
            return (true);
        }
        if ("transitTo".equals(propertyName)) {
            setTransitTo(value);
            return (true);
        }
        if ("pmAuthor".equals(propertyName)) {
            setPmAuthor(value);
            return (true);
        }
        if ("pmCreateDateTime".equals(propertyName)) {
            setPmCreateDateTime(value);
            return (true);
        }
        if ("pmLastModified".equals(propertyName)) {
            setPmLastModified(value);
            return (true);
        }
        if ("userID".equals(propertyName)) {
            setUserId(value);
            return (true);
        }
        if ("diagramRefId".equals(propertyName)) {
            setDiagramRefId(value);
            return (true);
        }
        return (super.setStringProperty(propertyName, value));
    }

    /**
     * Wraps the incoming reference in a new typed list after casting it to ElementList3, so any
     * other ElementReference type throws ClassCastException. Null clears the list. The old list is
     * unhooked and released inside the setter.
     */
    @Override
    public boolean setCollectionProperty(String propertyName, ElementReference newElements) {
        if ("comments".equals(propertyName)) {
            setComments((newElements == null) ? null : new CommentList((ElementList3) newElements));
            return (true);
        }
        if ("voices".equals(propertyName)) {
            setVoices((newElements == null) ? null : new VoiceList((ElementList3) newElements));
            return (true);
        }
        if ("references".equals(propertyName)) {
            setReferences((newElements == null) ? null : new ReferenceList((ElementList3) newElements));
            return (true);
        }
        if ("inputProperties".equals(propertyName)) {
            setInputProperties((newElements == null) ? null : new CategoryList((ElementList3) newElements));
            return (true);
        }
        if ("outputProperties".equals(propertyName)) {
            setOutputProperties((newElements == null) ? null : new CategoryList((ElementList3) newElements));
            return (true);
        }
        return (super.setCollectionProperty(propertyName, newElements));
    }

    /**
     * Goes through the public getters, so asking for a list that is null creates an empty one
     * without a change event, and that list is then written on the next save.
     */
    @Override
    public ElementReference getCollectionProperty(String propertyName) {
        if ("comments".equals(propertyName)) {
            return (getComments());
        }
        if ("voices".equals(propertyName)) {
            return (getVoices());
        }
        if ("references".equals(propertyName)) {
            return (getReferences());
        }
        if ("inputProperties".equals(propertyName)) {
            return (getInputProperties());
        }
        if ("outputProperties".equals(propertyName)) {
            return (getOutputProperties());
        }
        return (super.getCollectionProperty(propertyName));
    }

    /**
     * Does exactly what setCollectionProperty does: the given elements replace the current list
     * rather than being appended to it.
     */
    @Override
    public boolean addCollectionProperty(String propertyName, ElementReference newElements) {
        if ("comments".equals(propertyName)) {
            setComments((newElements == null) ? null : new CommentList((ElementList3) newElements));
            return (true);
        }
        if ("voices".equals(propertyName)) {
            setVoices((newElements == null) ? null : new VoiceList((ElementList3) newElements));
            return (true);
        }
        if ("references".equals(propertyName)) {
            setReferences((newElements == null) ? null : new ReferenceList((ElementList3) newElements));
            return (true);
        }
        if ("inputProperties".equals(propertyName)) {
            setInputProperties((newElements == null) ? null : new CategoryList((ElementList3) newElements));
            return (true);
        }
        if ("outputProperties".equals(propertyName)) {
            setOutputProperties((newElements == null) ? null : new CategoryList((ElementList3) newElements));
            return (true);
        }
        return (super.addCollectionProperty(propertyName, newElements));
    }

    /**
     * Returns the same lists as getCollectionProperty, also through the getters, so it too creates
     * a missing list.
     */
    @Override
    public ElementReference getListProperty(String propertyName) {
        if ("comments".equals(propertyName)) {
            return (getComments());
        }
        if ("voices".equals(propertyName)) {
            return (getVoices());
        }
        if ("references".equals(propertyName)) {
            return (getReferences());
        }
        if ("inputProperties".equals(propertyName)) {
            return (getInputProperties());
        }
        if ("outputProperties".equals(propertyName)) {
            return (getOutputProperties());
        }
        return (super.getListProperty(propertyName));
    }

    /**
     * Stores the holder for the named list so that later getProperty calls can pass it to
     * ElementCommand. It only records the holder and returns, with no change event; other names go
     * to the superclass.
     */
    @Override
    public void onChange(String propertyName, ElementFactory5 holder) {
        if ("comments".equals(propertyName)) {
            commentsHolder = holder;
            return;
        }
        if ("voices".equals(propertyName)) {
            voicesHolder = holder;
            return;
        }
        if ("references".equals(propertyName)) {
            referencesHolder = holder;
            return;
        }
        if ("inputProperties".equals(propertyName)) {
            inputPropertiesHolder = holder;
            return;
        }
        if ("outputProperties".equals(propertyName)) {
            outputPropertiesHolder = holder;
            return;
        }
        super.onChange(propertyName, holder);
    }

    /**
     * Returns true as soon as any element in any of the five lists reports isOwnedByDiagram,
     * checking from output properties back to comments. It reads the fields directly, so it never
     * creates lists. Each element is cast to ModelElement35, so an element of another type throws
     * ClassCastException. If no element matches, the superclass decides.
     */
    @Override
    protected boolean isLocalOnly() {
        if (outputProperties != null) {
            Iterator iter = outputProperties.iterator();
            while (iter.hasNext()) {
                if (((ModelElement35) iter.next()).isOwnedByDiagram())
                    return (true);
            }
        }
        if (inputProperties != null) {
            Iterator iter = inputProperties.iterator();
            while (iter.hasNext()) {
                if (((ModelElement35) iter.next()).isOwnedByDiagram())
                    return (true);
            }
        }
        if (references != null) {
            Iterator iter = references.iterator();
            while (iter.hasNext()) {
                if (((ModelElement35) iter.next()).isOwnedByDiagram())
                    return (true);
            }
        }
        if (voices != null) {
            Iterator iter = voices.iterator();
            while (iter.hasNext()) {
                if (((ModelElement35) iter.next()).isOwnedByDiagram())
                    return (true);
            }
        }
        if (comments != null) {
            Iterator iter = comments.iterator();
            while (iter.hasNext()) {
                if (((ModelElement35) iter.next()).isOwnedByDiagram())
                    return (true);
            }
        }
        return (super.isLocalOnly());
    }

    /**
     * Sets the HTML form of the documentation, whereas setStringProperty with the same name sets
     * the plain-text form.
     */
    @Override
    public boolean setStringPropertyB(String propertyName, String value) {
        if ("documentation".equals(propertyName)) {
            setDocumentation(value);
            return (true);
        }
        return (super.setStringPropertyB(propertyName, value));
    }

    /**
     * For "documentation", returns the HTML form if stored, else the plain text, converted to HTML
     * only when copy is true.
     */
    @Override
    public String getStringPropertyFlag(String propertyName, boolean copy) {
        if ("documentation".equals(propertyName)) {
            return (resolveDocumentation(copy));
        }
        return (super.getStringPropertyFlag(propertyName, copy));
    }

    /**
     * Casts the value to the type of the named reference, so a wrong type throws
     * ClassCastException; null passes the cast and clears the reference.
     */
    @Override
    public boolean setElementProperty(String propertyName, ModelNode2 value) {
        if ("pmStatus".equals(propertyName)) {
            setPmStatus((PmStatus) value);
            return (true);
        }
        if ("pmDifficulty".equals(propertyName)) {
            setPmDifficulty((PmDifficulty) value);
            return (true);
        }
        if ("pmPriority".equals(propertyName)) {
            setPmPriority((PmPriority) value);
            return (true);
        }
        if ("pmVersion".equals(propertyName)) {
            setPmVersion((PmVersion) value);
            return (true);
        }
        if ("pmIteration".equals(propertyName)) {
            setPmIteration((PmIteration) value);
            return (true);
        }
        if ("pmPhase".equals(propertyName)) {
            setPmPhase((PmPhase) value);
            return (true);
        }
        if ("pmDiscipline".equals(propertyName)) {
            setPmDiscipline((PmDiscipline) value);
            return (true);
        }
        if ("processRef".equals(propertyName)) {
            setProcessRef((BPSubProcess) value);
            return (true);
        }
        return (super.setElementProperty(propertyName, value));
    }

    /**
     * Returns the stored references as they are, with no lazy creation; other names go to the
     * superclass.
     */
    @Override
    public ModelNode2 getElementProperty(String propertyName) {
        if ("pmStatus".equals(propertyName)) {
            return (getPmStatus());
        }
        if ("pmDifficulty".equals(propertyName)) {
            return (getPmDifficulty());
        }
        if ("pmPriority".equals(propertyName)) {
            return (getPmPriority());
        }
        if ("pmVersion".equals(propertyName)) {
            return (getPmVersion());
        }
        if ("pmIteration".equals(propertyName)) {
            return (getPmIteration());
        }
        if ("pmPhase".equals(propertyName)) {
            return (getPmPhase());
        }
        if ("pmDiscipline".equals(propertyName)) {
            return (getPmDiscipline());
        }
        if ("processRef".equals(propertyName)) {
            return (getProcessRef());
        }
        return (super.getElementProperty(propertyName));
    }

    /**
     * The reference check skips the case where both are null or the same object; the equals check
     * then skips equal strings held in different objects. If the old value is null, any non-null
     * value goes through; if the new value is null, equals returns false and the change goes
     * through as well.
     */
    public void setQualityReason(String value) {
        if (qualityReason != value) {
            if (qualityReason == null || !qualityReason.equals(value)) {
                String oldValue = qualityReason;
                qualityReason = value;
                commitChange();
                fireChange("qualityReason", oldValue, value);
                registerChange();
            }
        }
    }

    public String getQualityReason() {
        return (qualityReason);
    }

    /**
     * Commits and fires a change, unlike the internal lazy creation in ensureComments.
     */
    public void setComments(CommentList c) {
        setComments(c, true);
    }

    /**
     * Never returns null: a missing list is created empty with doCommit false, so no change is
     * committed or fired for it.
     */
    public CommentList getComments() {
        return (ensureComments(true));
    }

    /**
     * Swaps the field first, then unhooks the old list: its elements drop the observer only if one
     * exists, and the old list is released. For a non-null new list, each element is registered
     * with the observer and re-tracked if it has a change tracker, then the list is attached to
     * this element under "comments". A null list drops the observer. With doCommit true,
     * commitChange, fireChange with old and new lists, and registerChange follow.
     */
    public void setComments(CommentList c, boolean doCommit) {
        CommentList old = comments;
        comments = c;
        if (old != null) {
            if (commentsObserver != null) {
                ModelNode2[] saved = old.getElements();
                // getElements may return null, which is treated as zero elements.
                int n = (saved == null) ? 0 : saved.length;
                for (int i = 0; i < n; i++) {
                    saved[i].removeReferencedBy(commentsObserver);
                }
            }
            old.release();
        }
        if (c != null) {
            ModelNode2[] saved = c.getElements();
            int n = (saved == null) ? 0 : saved.length;
            // An empty list creates no observer, and an observer left from an earlier list is
            // kept.
            if (n > 0 && commentsObserver == null) {
                commentsObserver = getReferenceProperty("comments");
            }
            for (int i = 0; i < n; i++) {
                saved[i].addReferencedBy(commentsObserver);
                ChangeTracker tracker = saved[i].getChangeTracker();
                if (tracker != null) {
                    // re-attach the node to its tracker, restoring its subscriptions afterwards
                    Subscription[] saved2 = null;
                    // The view array is read before track, and the finally block clears and
                    // re-adds those same views even if track or setChangeTracker throws. If
                    // getModelViewArray itself throws, saved2 stays null and the views are left
                    // alone.
                    try {
                        saved2 = saved[i].getModelViewArray();
                        tracker.track(saved[i], false);
                        saved[i].setChangeTracker(tracker);
                    } finally {
                        if (saved2 != null) {
                            saved[i].clearViewsNoCheck();
                            for (int j = 0; j < saved2.length; j++) {
                                saved[i].addModelView(saved2[j]);
                            }
                        }
                    }
                }
            }
            // Attaching comes after every element has been registered and re-tracked.
            c.attach(this, "comments", true);
        } else {
            // With the observer cleared, the next non-empty list gets a fresh one from
            // getReferenceProperty.
            commentsObserver = null;
        }
        if (doCommit) {
            commitChange();
            fireChange("comments", old, c);
            registerChange();
        }
    }

    /**
     * With create false it may return null; with create true it installs an empty list without
     * committing.
     */
    protected CommentList ensureComments(boolean create) {
        if (create && comments == null) {
            setComments(new CommentList(), false);
        }
        return (comments);
    }

    /**
     * Besides the "documentation" change, fires a boolean change for "htmlDocumentation" from
     * false to true on every real change, including a change to null.
     */
    public void setDocumentation(String value) {
        if (documentation != value) {
            if (documentation == null || !documentation.equals(value)) {
                String oldValue = documentation;
                documentation = value;
                commitChange();
                fireChange("documentation", oldValue, value);
                registerChange();
                fireBoolChange("htmlDocumentation", false, true);
            }
        }
    }

    /**
     * Equivalent to resolveDocumentation(true), so stored plain text comes back converted to HTML
     * when no HTML form exists.
     */
    public String getResolvedDocumentation() {
        return (resolveDocumentation(true));
    }

    /**
     * The HTML form wins whenever it is non-null, whatever copy is. Otherwise copy chooses between
     * TextUtils.toHtml of the plain text and the plain text itself. Example: with documentation
     * null and plain text "Notes", copy true gives toHtml("Notes") and copy false gives "Notes".
     */
    public String resolveDocumentation(boolean copy) {
        if (documentation != null) {
            return (documentation);
        }
        if (copy) {
            return (TextUtils.toHtml(documentationPlain));
        }
        return (documentationPlain);
    }

    /**
     * Fires its change under the name "documentation", the same name setDocumentation uses, plus
     * the same htmlDocumentation change, so listeners cannot tell the two forms apart by the event
     * name.
     */
    public void setDocumentationPlain(String value) {
        if (documentationPlain != value) {
            if (documentationPlain == null || !documentationPlain.equals(value)) {
                String oldValue = documentationPlain;
                documentationPlain = value;
                commitChange();
                fireChange("documentation", oldValue, value);
                registerChange();
                fireBoolChange("htmlDocumentation", false, true);
            }
        }
    }

    public String getDocumentationPlain() {
        return (documentationPlain);
    }

    /**
     * Commits and fires, unlike the lazy creation done by getVoices.
     */
    public void setVoices(VoiceList v) {
        setVoices(v, true);
    }

    public VoiceList getVoices() {
        return (ensureVoices(true));
    }

    /**
     * Same steps and order as setComments(CommentList, boolean), applied to voices and
     * voicesObserver: unhook and release the old list, register and re-track the new list's
     * elements, attach, then commit only when doCommit is true.
     */
    public void setVoices(VoiceList v, boolean doCommit) {
        VoiceList old = voices;
        voices = v;
        if (old != null) {
            if (voicesObserver != null) {
                ModelNode2[] saved = old.getElements();
                int n = (saved == null) ? 0 : saved.length;
                for (int i = 0; i < n; i++) {
                    saved[i].removeReferencedBy(voicesObserver);
                }
            }
            old.release();
        }
        if (v != null) {
            ModelNode2[] saved = v.getElements();
            int n = (saved == null) ? 0 : saved.length;
            // As with comments, an empty list leaves the observer unchanged.
            if (n > 0 && voicesObserver == null) {
                voicesObserver = getReferenceProperty("voices");
            }
            for (int i = 0; i < n; i++) {
                saved[i].addReferencedBy(voicesObserver);
                ChangeTracker tracker = saved[i].getChangeTracker();
                if (tracker != null) {
                    // re-attach the node to its tracker, restoring its subscriptions afterwards
                    Subscription[] saved2 = null;
                    try {
                        saved2 = saved[i].getModelViewArray();
                        tracker.track(saved[i], false);
                        saved[i].setChangeTracker(tracker);
                    } finally {
                        if (saved2 != null) {
                            saved[i].clearViewsNoCheck();
                            for (int j = 0; j < saved2.length; j++) {
                                saved[i].addModelView(saved2[j]);
                            }
                        }
                    }
                }
            }
            v.attach(this, "voices", true);
        } else {
            voicesObserver = null;
        }
        if (doCommit) {
            commitChange();
            fireChange("voices", old, v);
            registerChange();
        }
    }

    /**
     * Returns null when create is false and no list exists; otherwise installs an empty list
     * without committing.
     */
    protected VoiceList ensureVoices(boolean create) {
        if (create && voices == null) {
            setVoices(new VoiceList(), false);
        }
        return (voices);
    }

    public void setReferences(ReferenceList r) {
        setReferences(r, true);
    }

    public ReferenceList getReferences() {
        return (ensureReferences(true));
    }

    /**
     * Same steps as setComments(CommentList, boolean) for references and referencesObserver,
     * including the restoring of each element's views around the tracker call.
     */
    public void setReferences(ReferenceList r, boolean doCommit) {
        ReferenceList old = references;
        references = r;
        if (old != null) {
            if (referencesObserver != null) {
                ModelNode2[] saved = old.getElements();
                int n = (saved == null) ? 0 : saved.length;
                for (int i = 0; i < n; i++) {
                    saved[i].removeReferencedBy(referencesObserver);
                }
            }
            old.release();
        }
        if (r != null) {
            ModelNode2[] saved = r.getElements();
            int n = (saved == null) ? 0 : saved.length;
            if (n > 0 && referencesObserver == null) {
                referencesObserver = getReferenceProperty("references");
            }
            for (int i = 0; i < n; i++) {
                saved[i].addReferencedBy(referencesObserver);
                ChangeTracker tracker = saved[i].getChangeTracker();
                if (tracker != null) {
                    // re-attach the node to its tracker, restoring its subscriptions afterwards
                    Subscription[] saved2 = null;
                    try {
                        saved2 = saved[i].getModelViewArray();
                        tracker.track(saved[i], false);
                        saved[i].setChangeTracker(tracker);
                    } finally {
                        if (saved2 != null) {
                            saved[i].clearViewsNoCheck();
                            for (int j = 0; j < saved2.length; j++) {
                                saved[i].addModelView(saved2[j]);
                            }
                        }
                    }
                }
            }
            r.attach(this, "references", true);
        } else {
            referencesObserver = null;
        }
        if (doCommit) {
            commitChange();
            fireChange("references", old, r);
            registerChange();
        }
    }

    /**
     * Creates an empty list without a commit when asked; otherwise may return null.
     */
    protected ReferenceList ensureReferences(boolean create) {
        if (create && references == null) {
            setReferences(new ReferenceList(), false);
        }
        return (references);
    }

    /**
     * Same null-tolerant comparison as setQualityReason; a real change runs commit, fire and
     * register in order.
     */
    public void setTransitFrom(String value) {
        if (transitFrom != value) {
            if (transitFrom == null || !transitFrom.equals(value)) {
                String oldValue = transitFrom;
                transitFrom = value;
                commitChange();
                fireChange("transitFrom", oldValue, value);
                registerChange();
            }
        }
    }

    public String getTransitFrom() {
        return (transitFrom);
    }

    public void setTransitTo(String value) {
        if (transitTo != value) {
            if (transitTo == null || !transitTo.equals(value)) {
                String oldValue = transitTo;
                transitTo = value;
                commitChange();
                fireChange("transitTo", oldValue, value);
                registerChange();
            }
        }
    }

    public String getTransitTo() {
        return (transitTo);
    }

    /**
     * Compares by reference only. The change calls run before the listener moves: the old element
     * stops being referenced by pmStatusObserver, and the new one is registered with it, creating
     * the PmListener on first need. Setting null drops the listener, so the next non-null value
     * gets a new one.
     */
    public void setPmStatus(PmStatus value) {
        if (pmStatus != value) {
            PmStatus oldValue = pmStatus;
            pmStatus = value;
            commitChange();
            fireChange("pmStatus", oldValue, value);
            registerChange();
            // Within this class the listener is set whenever a non-null status is stored, so a
            // non-null oldValue has one to remove.
            if (oldValue != null) {
                oldValue.removeReferencedBy(pmStatusObserver);
            }
            if (value != null) {
                if (pmStatusObserver == null) {
                    pmStatusObserver = new PmListener(this, "pmStatus");
                }
                value.addReferencedBy(pmStatusObserver);
            } else {
                pmStatusObserver = null;
            }
        }
    }

    public PmStatus getPmStatus() {
        return (pmStatus);
    }

    /**
     * Same pattern as setPmStatus, using pmDifficultyObserver for the difficulty reference.
     */
    public void setPmDifficulty(PmDifficulty value) {
        if (pmDifficulty != value) {
            PmDifficulty oldValue = pmDifficulty;
            pmDifficulty = value;
            commitChange();
            fireChange("pmDifficulty", oldValue, value);
            registerChange();
            if (oldValue != null) {
                oldValue.removeReferencedBy(pmDifficultyObserver);
            }
            if (value != null) {
                if (pmDifficultyObserver == null) {
                    pmDifficultyObserver = new PmListener(this, "pmDifficulty");
                }
                value.addReferencedBy(pmDifficultyObserver);
            } else {
                pmDifficultyObserver = null;
            }
        }
    }

    public PmDifficulty getPmDifficulty() {
        return (pmDifficulty);
    }

    /**
     * Same pattern as setPmStatus, using pmPriorityObserver.
     */
    public void setPmPriority(PmPriority value) {
        if (pmPriority != value) {
            PmPriority oldValue = pmPriority;
            pmPriority = value;
            commitChange();
            fireChange("pmPriority", oldValue, value);
            registerChange();
            if (oldValue != null) {
                oldValue.removeReferencedBy(pmPriorityObserver);
            }
            if (value != null) {
                if (pmPriorityObserver == null) {
                    pmPriorityObserver = new PmListener(this, "pmPriority");
                }
                value.addReferencedBy(pmPriorityObserver);
            } else {
                pmPriorityObserver = null;
            }
        }
    }

    public PmPriority getPmPriority() {
        return (pmPriority);
    }

    /**
     * Same pattern as setPmStatus, using pmVersionObserver.
     */
    public void setPmVersion(PmVersion value) {
        if (pmVersion != value) {
            PmVersion oldValue = pmVersion;
            pmVersion = value;
            commitChange();
            fireChange("pmVersion", oldValue, value);
            registerChange();
            if (oldValue != null) {
                oldValue.removeReferencedBy(pmVersionObserver);
            }
            if (value != null) {
                if (pmVersionObserver == null) {
                    pmVersionObserver = new PmListener(this, "pmVersion");
                }
                value.addReferencedBy(pmVersionObserver);
            } else {
                pmVersionObserver = null;
            }
        }
    }

    public PmVersion getPmVersion() {
        return (pmVersion);
    }

    /**
     * Same pattern as setPmStatus, using pmIterationObserver.
     */
    public void setPmIteration(PmIteration value) {
        if (pmIteration != value) {
            PmIteration oldValue = pmIteration;
            pmIteration = value;
            commitChange();
            fireChange("pmIteration", oldValue, value);
            registerChange();
            if (oldValue != null) {
                oldValue.removeReferencedBy(pmIterationObserver);
            }
            if (value != null) {
                if (pmIterationObserver == null) {
                    pmIterationObserver = new PmListener(this, "pmIteration");
                }
                value.addReferencedBy(pmIterationObserver);
            } else {
                pmIterationObserver = null;
            }
        }
    }

    public PmIteration getPmIteration() {
        return (pmIteration);
    }

    /**
     * Same pattern as setPmStatus, using pmPhaseObserver.
     */
    public void setPmPhase(PmPhase value) {
        if (pmPhase != value) {
            PmPhase oldValue = pmPhase;
            pmPhase = value;
            commitChange();
            fireChange("pmPhase", oldValue, value);
            registerChange();
            if (oldValue != null) {
                oldValue.removeReferencedBy(pmPhaseObserver);
            }
            if (value != null) {
                if (pmPhaseObserver == null) {
                    pmPhaseObserver = new PmListener(this, "pmPhase");
                }
                value.addReferencedBy(pmPhaseObserver);
            } else {
                pmPhaseObserver = null;
            }
        }
    }

    public PmPhase getPmPhase() {
        return (pmPhase);
    }

    /**
     * Same pattern as setPmStatus, using pmDisciplineObserver.
     */
    public void setPmDiscipline(PmDiscipline value) {
        if (pmDiscipline != value) {
            PmDiscipline oldValue = pmDiscipline;
            pmDiscipline = value;
            commitChange();
            fireChange("pmDiscipline", oldValue, value);
            registerChange();
            if (oldValue != null) {
                oldValue.removeReferencedBy(pmDisciplineObserver);
            }
            if (value != null) {
                if (pmDisciplineObserver == null) {
                    pmDisciplineObserver = new PmListener(this, "pmDiscipline");
                }
                value.addReferencedBy(pmDisciplineObserver);
            } else {
                pmDisciplineObserver = null;
            }
        }
    }

    public PmDiscipline getPmDiscipline() {
        return (pmDiscipline);
    }

    /**
     * Null-tolerant comparison; loading can set null here because loadChildren reads the author
     * with a null fallback.
     */
    public void setPmAuthor(String value) {
        if (pmAuthor != value) {
            if (pmAuthor == null || !pmAuthor.equals(value)) {
                String oldValue = pmAuthor;
                pmAuthor = value;
                commitChange();
                fireChange("pmAuthor", oldValue, value);
                registerChange();
            }
        }
    }

    public String getPmAuthor() {
        return (pmAuthor);
    }

    /**
     * Null-tolerant comparison, as for the author; loadChildren also reads this with a null
     * fallback.
     */
    public void setPmCreateDateTime(String value) {
        if (pmCreateDateTime != value) {
            if (pmCreateDateTime == null || !pmCreateDateTime.equals(value)) {
                String oldValue = pmCreateDateTime;
                pmCreateDateTime = value;
                commitChange();
                fireChange("pmCreateDateTime", oldValue, value);
                registerChange();
            }
        }
    }

    public String getPmCreateDateTime() {
        return (pmCreateDateTime);
    }

    /**
     * Unlike the other string setters, stops after fireChange and does not call registerChange.
     */
    public void setPmLastModified(String value) {
        if (pmLastModified != value) {
            if (pmLastModified == null || !pmLastModified.equals(value)) {
                String oldValue = pmLastModified;
                pmLastModified = value;
                commitChange();
                fireChange("pmLastModified", oldValue, value);
            }
        }
    }

    public String getPmLastModified() {
        return (pmLastModified);
    }

    /**
     * After the usual change calls, passes this element to ElementIdManager's refreshElement; that
     * call happens only on a real change.
     */
    public void setUserId(String value) {
        if (userId != value) {
            if (userId == null || !userId.equals(value)) {
                String oldValue = userId;
                userId = value;
                commitChange();
                fireChange("userID", oldValue, value);
                registerChange();
                ElementIdManager.getInstance().refreshElement(this);
            }
        }
    }

    public String getUserId() {
        return (userId);
    }

    /**
     * Compares by int value and reports the change through fireIntChange under the name
     * "userIDLastNumericValue".
     */
    public void setUserIdLastNumericValue(int value) {
        if (userIdLastNumericValue != value) {
            int oldValue = userIdLastNumericValue;
            userIdLastNumericValue = value;
            commitChange();
            fireIntChange("userIDLastNumericValue", oldValue, value);
            registerChange();
        }
    }

    public int getUserIdLastNumericValue() {
        return (userIdLastNumericValue);
    }

    /**
     * Null-tolerant comparison; a real change runs commit, fire and register in order.
     */
    public void setDiagramRefId(String value) {
        if (diagramRefId != value) {
            if (diagramRefId == null || !diagramRefId.equals(value)) {
                String oldValue = diagramRefId;
                diagramRefId = value;
                commitChange();
                fireChange("diagramRefId", oldValue, value);
                registerChange();
            }
        }
    }

    public String getDiagramRefId() {
        return (diagramRefId);
    }

    /**
     * Same reference-and-listener pattern as setPmStatus, using processRefObserver, which is also
     * a PmListener.
     */
    public void setProcessRef(BPSubProcess value) {
        if (processRef != value) {
            BPSubProcess oldValue = processRef;
            processRef = value;
            commitChange();
            fireChange("processRef", oldValue, value);
            registerChange();
            if (oldValue != null) {
                oldValue.removeReferencedBy(processRefObserver);
            }
            if (value != null) {
                if (processRefObserver == null) {
                    processRefObserver = new PmListener(this, "processRef");
                }
                value.addReferencedBy(processRefObserver);
            } else {
                processRefObserver = null;
            }
        }
    }

    public BPSubProcess getProcessRef() {
        return (processRef);
    }

    /**
     * Commits and fires, unlike the lazy creation done by getInputProperties.
     */
    public void setInputProperties(CategoryList p) {
        setInputProperties(p, true);
    }

    /**
     * Never returns null; a missing list is created empty without a change event.
     */
    public CategoryList getInputProperties() {
        return (ensureInputProperties(true));
    }

    /**
     * Same steps as setComments(CommentList, boolean) for inputProperties and
     * inputPropertiesObserver: unhook and release the old list, register and re-track the new
     * elements, attach under "inputProperties", then commit if asked.
     */
    public void setInputProperties(CategoryList p, boolean doCommit) {
        CategoryList old = inputProperties;
        inputProperties = p;
        if (old != null) {
            if (inputPropertiesObserver != null) {
                ModelNode2[] saved = old.getElements();
                int n = (saved == null) ? 0 : saved.length;
                for (int i = 0; i < n; i++) {
                    saved[i].removeReferencedBy(inputPropertiesObserver);
                }
            }
            old.release();
        }
        if (p != null) {
            ModelNode2[] saved = p.getElements();
            int n = (saved == null) ? 0 : saved.length;
            // An empty list creates no observer, and an existing one is kept.
            if (n > 0 && inputPropertiesObserver == null) {
                inputPropertiesObserver = getReferenceProperty("inputProperties");
            }
            for (int i = 0; i < n; i++) {
                saved[i].addReferencedBy(inputPropertiesObserver);
                ChangeTracker tracker = saved[i].getChangeTracker();
                if (tracker != null) {
                    // re-attach the node to its tracker, restoring its subscriptions afterwards
                    Subscription[] saved2 = null;
                    try {
                        saved2 = saved[i].getModelViewArray();
                        tracker.track(saved[i], false);
                        saved[i].setChangeTracker(tracker);
                    } finally {
                        if (saved2 != null) {
                            saved[i].clearViewsNoCheck();
                            for (int j = 0; j < saved2.length; j++) {
                                saved[i].addModelView(saved2[j]);
                            }
                        }
                    }
                }
            }
            p.attach(this, "inputProperties", true);
        } else {
            inputPropertiesObserver = null;
        }
        if (doCommit) {
            commitChange();
            fireChange("inputProperties", old, p);
            registerChange();
        }
    }

    /**
     * Returns null when create is false and no list exists; otherwise installs an empty list with
     * doCommit false.
     */
    protected CategoryList ensureInputProperties(boolean create) {
        if (create && inputProperties == null) {
            setInputProperties(new CategoryList(), false);
        }
        return (inputProperties);
    }

    /**
     * Commits and fires, unlike the lazy creation done by getOutputProperties.
     */
    public void setOutputProperties(CategoryList p) {
        setOutputProperties(p, true);
    }

    /**
     * Never returns null; a missing list is created empty without a change event, and is then
     * written on save.
     */
    public CategoryList getOutputProperties() {
        return (ensureOutputProperties(true));
    }

    /**
     * Same steps as setComments(CommentList, boolean) for outputProperties and
     * outputPropertiesObserver, attaching the new list under "outputProperties".
     */
    public void setOutputProperties(CategoryList p, boolean doCommit) {
        CategoryList old = outputProperties;
        outputProperties = p;
        if (old != null) {
            if (outputPropertiesObserver != null) {
                ModelNode2[] saved = old.getElements();
                int n = (saved == null) ? 0 : saved.length;
                for (int i = 0; i < n; i++) {
                    saved[i].removeReferencedBy(outputPropertiesObserver);
                }
            }
            old.release();
        }
        if (p != null) {
            ModelNode2[] saved = p.getElements();
            int n = (saved == null) ? 0 : saved.length;
            // As in the other list setters, only a non-empty list triggers creation of the
            // observer.
            if (n > 0 && outputPropertiesObserver == null) {
                outputPropertiesObserver = getReferenceProperty("outputProperties");
            }
            for (int i = 0; i < n; i++) {
                saved[i].addReferencedBy(outputPropertiesObserver);
                ChangeTracker tracker = saved[i].getChangeTracker();
                if (tracker != null) {
                    // re-attach the node to its tracker, restoring its subscriptions afterwards
                    Subscription[] saved2 = null;
                    try {
                        saved2 = saved[i].getModelViewArray();
                        tracker.track(saved[i], false);
                        saved[i].setChangeTracker(tracker);
                    } finally {
                        if (saved2 != null) {
                            saved[i].clearViewsNoCheck();
                            for (int j = 0; j < saved2.length; j++) {
                                saved[i].addModelView(saved2[j]);
                            }
                        }
                    }
                }
            }
            p.attach(this, "outputProperties", true);
        } else {
            outputPropertiesObserver = null;
        }
        if (doCommit) {
            commitChange();
            fireChange("outputProperties", old, p);
            registerChange();
        }
    }

    /**
     * Returns null when create is false and no list exists; otherwise installs an empty list
     * without committing.
     */
    protected CategoryList ensureOutputProperties(boolean create) {
        if (create && outputProperties == null) {
            setOutputProperties(new CategoryList(), false);
        }
        return (outputProperties);
    }
}
