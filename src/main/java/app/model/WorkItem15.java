/*
 * Holds the quality, documentation, project-management, user-id and gate values of one model
 * element and connects them to ModelElement's key-based property access. Each value has a typed
 * setter that compares the new value, stores it, commits and fires a change event. The
 * string-keyed dispatchers (getProperty, the int, string, collection and element accessors) route
 * a KEY_ constant to those setters and getters and pass unknown keys to the superclass. The four
 * child lists (comments, voices, references, gates) and the eight single links (seven pm values
 * and the default gate) register this element on their nodes through listeners cached in the *Link
 * fields. buildSaveStateInner writes most values only when they differ from their field defaults.
 * loadChildren and loadExtras read them back through the same setters, so a loaded value that
 * differs from the current one fires the usual change events.
 */
package app.model;

import java.io.IOException;
import java.util.Iterator;

/**
 * Model element carrying quality, documentation, project management
 * and gate properties.
 */
public class WorkItem15 extends ModelElement {

    /**
     * Each key is both the name passed to the XML write and read calls and the id the string
     * dispatchers match, so renaming one changes the saved format as well as the generic
     * accessors.
     */
    public static final String KEY_QUALITY_SCORE = "qualityScore";
    public static final String KEY_QUALITY_REASON = "qualityReason";
    public static final String KEY_COMMENTS = "comments";
    public static final String KEY_DOCUMENTATION = "documentation";
    public static final String KEY_VOICES = "voices";
    public static final String KEY_REFERENCES = "references";
    public static final String KEY_TRANSIT_FROM = "transitFrom";
    public static final String KEY_TRANSIT_TO = "transitTo";
    public static final String KEY_PM_STATUS = "pmStatus";
    public static final String KEY_PM_DIFFICULTY = "pmDifficulty";
    public static final String KEY_PM_PRIORITY = "pmPriority";
    public static final String KEY_PM_VERSION = "pmVersion";
    public static final String KEY_PM_ITERATION = "pmIteration";
    public static final String KEY_PM_PHASE = "pmPhase";
    public static final String KEY_PM_DISCIPLINE = "pmDiscipline";
    public static final String KEY_PM_AUTHOR = "pmAuthor";
    public static final String KEY_PM_CREATE_DATE_TIME = "pmCreateDateTime";
    public static final String KEY_PM_LAST_MODIFIED = "pmLastModified";
    public static final String KEY_USER_ID = "userID";
    public static final String KEY_USER_ID_LAST_NUMERIC_VALUE = "userIDLastNumericValue";
    public static final String KEY_GATES = "gates";
    public static final String KEY_DEFAULT_GATE = "defaultGate";
    /**
     * -1 marks an unset score. buildSaveStateInner skips it, and the descriptor from getProperty
     * gives -1 as its default.
     */
    private int qualityScore = -1;
    private String qualityReason = null;
    /**
     * Each child list has two companions. One is a listener, created lazily and cached so the same
     * object can later be passed to removeReferencedBy. The other is a factory stored by onChange,
     * which getProperty hands to its ElementCommand. The list stays null until a setter or the
     * ensure method creates it.
     */
    private CommentList comments = null;
    private ChangeListener2 commentsLink;
    private ElementFactory5 commentsProvider;
    /**
     * HTML text, or null; while it is null, renderDocumentation falls back to documentationPlain.
     */
    private String documentation = null;
    /**
     * Starts as the empty string rather than null; buildSaveStateInner leaves it out only while it
     * equals the empty string.
     */
    private String documentationPlain = "";
    private VoiceList voices = null;
    private ChangeListener2 voicesLink;
    private ElementFactory5 voicesProvider;
    private ReferenceList references = null;
    private ChangeListener2 referencesLink;
    private ElementFactory5 referencesProvider;
    private String transitFrom = null;
    private String transitTo = null;
    /**
     * Each single link keeps its listener alongside. The listener is created on the first non-null
     * set and dropped when the link is set to null.
     */
    private PmStatus pmStatus = null;
    private ChangeListener2 pmStatusLink;
    private PmDifficulty pmDifficulty = null;
    private ChangeListener2 pmDifficultyLink;
    private PmPriority pmPriority = null;
    private ChangeListener2 pmPriorityLink;
    private PmVersion pmVersion = null;
    private ChangeListener2 pmVersionLink;
    private PmIteration pmIteration = null;
    private ChangeListener2 pmIterationLink;
    private PmPhase pmPhase = null;
    private ChangeListener2 pmPhaseLink;
    private PmDiscipline pmDiscipline = null;
    private ChangeListener2 pmDisciplineLink;
    /**
     * Filled from DefaultsProvider when the element is built. loadChildren replaces both with what
     * the file holds, or with null when the attribute is absent.
     */
    private String pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();
    private String pmCreateDateTime = DefaultsProvider.getInstance().getCreateDateTime();
    private String pmLastModified = null;
    private String userId = null;
    /**
     * 0 means unset. It is not saved, and it is the descriptor default in getProperty.
     */
    private int userIdLastNumericValue = 0;
    private GateList gates = null;
    private ChangeListener2 gatesLink;
    private ElementFactory5 gatesProvider;
    /**
     * Optional gate. Unlike the pm links, it uses a TaggedValueListener and is tracked in its own
     * repository when set.
     */
    private GateElement2 defaultGate = null;
    private ChangeListener2 defaultGateLink;

    /**
     * Create a new instance
     *
     * @param elementType  The runtime element type
     */
    public WorkItem15(ElementType elementType) {
        super(elementType);

        // Every instance gets this same meta value right after the superclass constructor, before
        // any property of this class is touched.
        setMetaValue("OR");
    }

    /**
     * Sets the property value
     *
     * @param script  The new value
     */
    public void setQualityScore(int script) {

        // Plain int comparison: setting the current value commits, fires and registers nothing.
        // The field is assigned before commitChange and the fire, so listeners that call
        // getQualityScore already see the new score.
        if (qualityScore != script) {
            int oldValue = qualityScore;
            qualityScore = script;
            commitChange();
            fireIntChange(KEY_QUALITY_SCORE, oldValue, script);
            registerChange();
        }
    }

    /**
     * Gets the property value
     *
     * @return The current value
     */

    public int getQualityScore() {
        return qualityScore;
    }

    /**
     * Creates an attribute property descriptor
     *
     * @param key  The attribute name
     * @return The descriptor
     */
    @Override
    public PropertyDescriptor getProperty(String key) {

        // Each known key yields a new descriptor on every call. The defaults passed mirror the
        // field defaults (-1, null, the DefaultsProvider values, 0). The collection descriptors
        // take the factory onChange stored for their key, which is null until onChange has been
        // called for it.
        if (KEY_QUALITY_SCORE.equals(key))
            return new IntPropertyDescriptor(this, KEY_QUALITY_SCORE, "Quality Score", true, -1);
        if (KEY_QUALITY_REASON.equals(key))
            return new StringProperty(this, KEY_QUALITY_REASON, "Quality Reason", true, null);
        if (KEY_COMMENTS.equals(key))
            return new ElementCommand(this, KEY_COMMENTS, "Comments", true,
                    new String[] {"Comment"}, commentsProvider);
        if (KEY_DOCUMENTATION.equals(key))
            return new DocumentationProperty(this, KEY_DOCUMENTATION, "Documentation", true, null);
        if (KEY_VOICES.equals(key))
            return new ElementCommand(this, KEY_VOICES, "Voices", true,
                    new String[] {"Voice"}, voicesProvider);
        if (KEY_REFERENCES.equals(key))
            return new ElementCommand(this, KEY_REFERENCES, "References", true,
                    new String[] {"Reference"}, referencesProvider);
        if (KEY_TRANSIT_FROM.equals(key))
            return new StringProperty(this, KEY_TRANSIT_FROM, "Transit From", true, null);
        if (KEY_TRANSIT_TO.equals(key))
            return new StringProperty(this, KEY_TRANSIT_TO, "Transit To", true, null);
        // The seven pm properties are enum descriptors, each naming one element type in its array,
        // and are set through setElementProperty.
        if (KEY_PM_STATUS.equals(key))
            return new EnumPropertyDescriptor(this, KEY_PM_STATUS, "Pm Status", true,
                    new String[] {"PMStatus"});
        if (KEY_PM_DIFFICULTY.equals(key))
            return new EnumPropertyDescriptor(this, KEY_PM_DIFFICULTY, "Pm Difficulty", true,
                    new String[] {"PMDifficulty"});
        if (KEY_PM_PRIORITY.equals(key))
            return new EnumPropertyDescriptor(this, KEY_PM_PRIORITY, "Pm Priority", true,
                    new String[] {"PMPriority"});
        if (KEY_PM_VERSION.equals(key))
            return new EnumPropertyDescriptor(this, KEY_PM_VERSION, "Pm Version", true,
                    new String[] {"PMVersion"});
        if (KEY_PM_ITERATION.equals(key))
            return new EnumPropertyDescriptor(this, KEY_PM_ITERATION, "Pm Iteration", true,
                    new String[] {"PMIteration"});
        if (KEY_PM_PHASE.equals(key))
            return new EnumPropertyDescriptor(this, KEY_PM_PHASE, "Pm Phase", true,
                    new String[] {"PMPhase"});
        if (KEY_PM_DISCIPLINE.equals(key))
            return new EnumPropertyDescriptor(this, KEY_PM_DISCIPLINE, "Pm Discipline", true,
                    new String[] {"PMDiscipline"});
        if (KEY_PM_AUTHOR.equals(key))
            return new StringProperty(this, KEY_PM_AUTHOR, "Pm Author", true, DefaultsProvider.getInstance().getDefaultAuthor());
        if (KEY_PM_CREATE_DATE_TIME.equals(key))
            return new StringProperty(this, KEY_PM_CREATE_DATE_TIME, "Pm Create Date Time", true, DefaultsProvider.getInstance().getCreateDateTime());
        if (KEY_PM_LAST_MODIFIED.equals(key))
            return new StringProperty(this, KEY_PM_LAST_MODIFIED, "Pm Last Modified", true, null);
        if (KEY_USER_ID.equals(key))
            return new StringProperty(this, KEY_USER_ID, "User ID", true, null);
        if (KEY_USER_ID_LAST_NUMERIC_VALUE.equals(key))
            return new IntPropertyDescriptor(this, KEY_USER_ID_LAST_NUMERIC_VALUE, "User IDLast Numeric Value", true, 0);
        if (KEY_GATES.equals(key))
            return new ElementCommand(this, KEY_GATES, "Gates", true,
                    new String[] {"BPGate"}, gatesProvider);
        // The default gate names the same element type as the gates list, but is described as a
        // single tagged value.
        if (KEY_DEFAULT_GATE.equals(key))
            return new TaggedValuesDescriptor(this, KEY_DEFAULT_GATE, "Default Gate", false,
                    new String[] {"BPGate"}, true);

        // Keys not matched above fall through to the superclass, which then decides the
        // descriptor.
        return super.getProperty(key);
    }

    /**
     * Gets the collection change listener for an attribute
     *
     * @param key  The attribute name
     * @return The listener
     */
    @Override
    public ChangeListener2 getReferenceProperty(String key) {

        // Creates the collection listener on the first request and returns the cached one after
        // that, so setCommentsInternal removes the same listener it added. Only the four list keys
        // are served here; the pm and default-gate setters create their PmListener and
        // TaggedValueListener themselves.
        if (KEY_COMMENTS.equals(key)) {
            if (commentsLink == null)
                commentsLink = new CollectionListener(this, KEY_COMMENTS);
            return commentsLink;
        }

        if (KEY_VOICES.equals(key)) {
            if (voicesLink == null)
                voicesLink = new CollectionListener(this, KEY_VOICES);
            return voicesLink;
        }

        if (KEY_REFERENCES.equals(key)) {
            if (referencesLink == null)
                referencesLink = new CollectionListener(this, KEY_REFERENCES);
            return referencesLink;
        }

        if (KEY_GATES.equals(key)) {
            if (gatesLink == null)
                gatesLink = new CollectionListener(this, KEY_GATES);
            return gatesLink;
        }

        // Any other key, including the pm and default-gate keys, is answered by the superclass.
        return super.getReferenceProperty(key);
    }

    /**
     * Data serialization
     *
     * @param ctx  The update parameters 
     * @return The XML representation of the model state
     * @throws IOException Required by the API
     */
    @Override
    protected XmlElement buildSaveStateInner(WriteContext ctx) throws IOException {

        // The superclass builds the element first, and this class adds its own values to it.
        XmlElement elt = super.buildSaveStateInner(ctx);

        // Values equal to their field defaults are left out. On reload, loadChildren reads each of
        // these with the current field as its fallback, so a missing entry leaves the default in
        // place.
        if (qualityScore != -1)
            writeInt(elt, KEY_QUALITY_SCORE, qualityScore);
        if (qualityReason != null)
            writeString(elt, KEY_QUALITY_REASON, qualityReason);
        // Child lists are written with flag true, and loadChildren reads them with the same flag.
        if (comments != null)
            writeChild(elt, ctx, KEY_COMMENTS, comments, true);

        if (documentation != null)
            writeString(elt, KEY_DOCUMENTATION, documentation);

        // Skipped only when it equals the empty string it starts as; a null value still reaches
        // writeString.
        if (documentationPlain == null || !documentationPlain.equals(""))
            writeString(elt, "documentation_plain", documentationPlain);

        if (voices != null)
            writeChild(elt, ctx, KEY_VOICES, voices, true);
        if (references != null)
            writeChild(elt, ctx, KEY_REFERENCES, references, true);
        if (transitFrom != null)
            writeString(elt, KEY_TRANSIT_FROM, transitFrom);
        if (transitTo != null)
            writeString(elt, KEY_TRANSIT_TO, transitTo);

        // The pm links are written as children with flag false, the same flag loadExtras uses to
        // read them back.
        if (pmStatus != null)
            writeChild(elt, ctx, KEY_PM_STATUS, pmStatus, false);
        if (pmDifficulty != null)
            writeChild(elt, ctx, KEY_PM_DIFFICULTY, pmDifficulty, false);
        if (pmPriority != null)
            writeChild(elt, ctx, KEY_PM_PRIORITY, pmPriority, false);
        if (pmVersion != null)
            writeChild(elt, ctx, KEY_PM_VERSION, pmVersion, false);
        if (pmIteration != null)
            writeChild(elt, ctx, KEY_PM_ITERATION, pmIteration, false);
        if (pmPhase != null)
            writeChild(elt, ctx, KEY_PM_PHASE, pmPhase, false);
        if (pmDiscipline != null)
            writeChild(elt, ctx, KEY_PM_DISCIPLINE, pmDiscipline, false);

        // Always written, with no default test. loadChildren reads these two with a null fallback,
        // so the saved values, not the DefaultsProvider ones, are restored.
        writeString(elt, KEY_PM_AUTHOR, pmAuthor);
        writeString(elt, KEY_PM_CREATE_DATE_TIME, pmCreateDateTime);

        if (pmLastModified != null)
            writeString(elt, KEY_PM_LAST_MODIFIED, pmLastModified);

        if (userId != null)
            writeString(elt, KEY_USER_ID, userId);

        // 0 is the unset value and is skipped, just as -1 is for the quality score.
        if (userIdLastNumericValue != 0)
            writeInt(elt, KEY_USER_ID_LAST_NUMERIC_VALUE, userIdLastNumericValue);

        if (gates != null)
            writeChild(elt, ctx, KEY_GATES, gates, true);
        // Written with flag true, matching how loadChildren reads it back.
        if (defaultGate != null)
            writeChild(elt, ctx, KEY_DEFAULT_GATE, defaultGate, true);

        return elt;
    }

    /**
     * Attribute values deserialization
     *
     * @param elt  The XML data for the element
     * @param ctx  The model read context
     * @param opts  The parsing options
     * @throws IOException Required by the API
     * @throws ParseException Thrown if the contents cannot be parsed
     */
    @Override
    protected void loadChildren(XmlElement elt, ReadContext ctx, ReadOptions opts)
                throws IOException, ParseException {

        // The superclass loads its values before this class reads its own.
        super.loadChildren(elt, ctx, opts);

        // The current field is the fallback, so an absent attribute yields the current value. The
        // setter then returns without committing or firing.
        setQualityScore(readInt(elt, KEY_QUALITY_SCORE, qualityScore));
        setQualityReason(readString(elt, KEY_QUALITY_REASON, qualityReason));

        // A null array clears the list, which fires a change event. Otherwise a fresh, empty list
        // is installed first, and the nodes are added to it through the field. Because the list is
        // empty when setComments runs, its per-node back-reference and repository loop sees no
        // nodes.
        ModelNode2[] commentsArray = readChildren(elt, ctx, KEY_COMMENTS, (ModelNode2[]) null, true, opts);
        if (commentsArray == null)
            setComments((CommentList)null);
        else {
            int count = commentsArray.length;
            setComments(new CommentList());
            for (int i = 0; i < count; i++)
                comments.add(commentsArray[i]);
        }

        setDocumentation(readString(elt, KEY_DOCUMENTATION, documentation));

        // Read under the literal name documentation_plain, which has no KEY_ constant. It must
        // stay equal to the name written in buildSaveStateInner.
        setDocumentationPlain(readString(elt, "documentation_plain", documentationPlain));

        // Same handling as comments: a null array clears the voices, and otherwise an empty list
        // is installed and then filled.
        ModelNode2[] voicesArray = readChildren(elt, ctx, KEY_VOICES, (ModelNode2[]) null, true, opts);
        if (voicesArray == null)
            setVoices((VoiceList)null);
        else {
            int count = voicesArray.length;
            setVoices(new VoiceList());
            for (int i = 0; i < count; i++)
                voices.add(voicesArray[i]);
        }

        // Same handling as comments, for the references list.
        ModelNode2[] referencesArray = readChildren(elt, ctx, KEY_REFERENCES, (ModelNode2[]) null, true, opts);
        if (referencesArray == null)
            setReferences((ReferenceList)null);
        else {
            int count = referencesArray.length;
            setReferences(new ReferenceList());
            for (int i = 0; i < count; i++)
                references.add(referencesArray[i]);
        }

        setTransitFrom(readString(elt, KEY_TRANSIT_FROM, transitFrom));
        setTransitTo(readString(elt, KEY_TRANSIT_TO, transitTo));

        // Unlike the other strings, these two fall back to null, not the current value. A file
        // without pmAuthor therefore leaves the author null instead of the DefaultsProvider author
        // set at construction.
        setPmAuthor(readString(elt, KEY_PM_AUTHOR, null));
        setPmCreateDateTime(readString(elt, KEY_PM_CREATE_DATE_TIME, null));
        setPmLastModified(readString(elt, KEY_PM_LAST_MODIFIED, pmLastModified));
        setUserId(readString(elt, KEY_USER_ID, userId));
        setUserIdLastNumericValue(readInt(elt, KEY_USER_ID_LAST_NUMERIC_VALUE, userIdLastNumericValue));

        // Same handling as comments, for the gates list.
        ModelNode2[] gatesArray = readChildren(elt, ctx, KEY_GATES, (ModelNode2[]) null, true, opts);
        if (gatesArray == null)
            setGates((GateList)null);
        else {
            int count = gatesArray.length;
            setGates(new GateList());
            for (int i = 0; i < count; i++)
                gates.add(gatesArray[i]);
        }
        // A null result keeps the current default gate, so loading never clears it; only a gate
        // found in the file replaces it.
        GateElement2 defaultGateArray = (GateElement2) readChild(elt, ctx, KEY_DEFAULT_GATE, defaultGate, true, opts);
        if (defaultGateArray != null)
            setDefaultGate(defaultGateArray);
    }

    /**
     * Link values deserialization
     *
     * @param elt  The XML data for the element
     * @param ctx  The model read context
     * @param opts  The parsing options
     * @throws IOException  Required by the API
     * @throws ParseException Thrown if the contents cannot be parsed
     */
    @Override
    protected void loadExtras(XmlElement elt, ReadContext ctx, ReadOptions opts)
                throws IOException, ParseException {

        // The pm links are read here, not in loadChildren. Each is set only when the read returns
        // non-null, so a link missing from the file keeps its current value.
        super.loadExtras(elt, ctx, opts);

        PmStatus pmStatusArray = (PmStatus) readChild(elt, ctx, KEY_PM_STATUS, pmStatus, false, opts);
        if (pmStatusArray != null)
            setPmStatus(pmStatusArray);
        PmDifficulty pmDifficultyArray = (PmDifficulty) readChild(elt, ctx, KEY_PM_DIFFICULTY, pmDifficulty, false, opts);
        if (pmDifficultyArray != null)
            setPmDifficulty(pmDifficultyArray);
        PmPriority pmPriorityArray = (PmPriority) readChild(elt, ctx, KEY_PM_PRIORITY, pmPriority, false, opts);
        if (pmPriorityArray != null)
            setPmPriority(pmPriorityArray);
        PmVersion pmVersionArray = (PmVersion) readChild(elt, ctx, KEY_PM_VERSION, pmVersion, false, opts);
        if (pmVersionArray != null)
            setPmVersion(pmVersionArray);
        PmIteration pmIterationArray = (PmIteration) readChild(elt, ctx, KEY_PM_ITERATION, pmIteration, false, opts);
        if (pmIterationArray != null)
            setPmIteration(pmIterationArray);
        PmPhase pmPhaseArray = (PmPhase) readChild(elt, ctx, KEY_PM_PHASE, pmPhase, false, opts);
        if (pmPhaseArray != null)
            setPmPhase(pmPhaseArray);
        PmDiscipline pmDisciplineArray = (PmDiscipline) readChild(elt, ctx, KEY_PM_DISCIPLINE, pmDiscipline, false, opts);
        if (pmDisciplineArray != null)
            setPmDiscipline(pmDisciplineArray);
    }

    /**
     * Setting element attribute integer values
     *
     * @param id  The attribute name
     * @param value  The new value
     * @return true if the attribute was found
     */
    @Override
    public boolean setIntProperty(String id, int value) {

        // Only the two int-valued keys are handled. String keys such as KEY_USER_ID fall through
        // to the superclass, and so does any other key.
        if (KEY_QUALITY_SCORE.equals(id)) {
            setQualityScore(value);
            return true;
        }
        if (KEY_USER_ID_LAST_NUMERIC_VALUE.equals(id)) {
            setUserIdLastNumericValue(value);
            return true;
        }

        return super.setIntProperty(id, value);
    }

    /**
     * Getting element attribute integer value
     *
     * @param id  The attribute name
     * @return The attribute value
     */
    @Override
    public int getIntProperty(String id) {

        // Same two int keys; any other id is answered by the superclass.
        if (KEY_QUALITY_SCORE.equals(id))
            return getQualityScore();
        if (KEY_USER_ID_LAST_NUMERIC_VALUE.equals(id))
            return getUserIdLastNumericValue();

        return super.getIntProperty(id);
    }

    /**
     * Getting element attribute string value
     *
     * @param id  The attribute name
     * @return The attribute value
     */
    @Override
    public String getPropertyValue(String id) {

        // The ints are turned into text here, so an unset score reads as "-1". The documentation
        // key returns the plain text; the HTML form is read through getStringPropertyFlag. The
        // collection and link keys fall through to the superclass.
        if (KEY_QUALITY_SCORE.equals(id))
            return String.valueOf(getQualityScore());
        if (KEY_QUALITY_REASON.equals(id))
            return getQualityReason();
        if (KEY_DOCUMENTATION.equals(id))
            return getDocumentationPlain();
        if (KEY_TRANSIT_FROM.equals(id))
            return getTransitFrom();
        if (KEY_TRANSIT_TO.equals(id))
            return getTransitTo();
        if (KEY_PM_AUTHOR.equals(id))
            return getPmAuthor();
        if (KEY_PM_CREATE_DATE_TIME.equals(id))
            return getPmCreateDateTime();
        if (KEY_PM_LAST_MODIFIED.equals(id))
            return getPmLastModified();
        if (KEY_USER_ID.equals(id))
            return getUserId();
        if (KEY_USER_ID_LAST_NUMERIC_VALUE.equals(id))
            return String.valueOf(getUserIdLastNumericValue());

        return super.getPropertyValue(id);
    }

    /**
     * Setting element attribute string value
     *
     * @param id  The attribute name
     * @param value  The new value
     * @return true if the attribute was found
     */
    @Override
    public boolean setStringProperty(String id, String value) {

        // Documentation set here replaces the plain text; setStringPropertyB sets the HTML form
        // under the same key. The two int keys are not accepted here and go to the superclass.
        if (KEY_QUALITY_REASON.equals(id)) {
            setQualityReason(value);
            return true;
        }
        if (KEY_DOCUMENTATION.equals(id)) {
            setDocumentationPlain(value);
            return true;
        }
        if (KEY_TRANSIT_FROM.equals(id)) {
            setTransitFrom(value);
            return true;
        }
        if (KEY_TRANSIT_TO.equals(id)) {
            setTransitTo(value);
            return true;
        }
        if (KEY_PM_AUTHOR.equals(id)) {
            setPmAuthor(value);
            return true;
        }
        if (KEY_PM_CREATE_DATE_TIME.equals(id)) {
            setPmCreateDateTime(value);
            return true;
        }
        if (KEY_PM_LAST_MODIFIED.equals(id)) {
            setPmLastModified(value);
            return true;
        }
        if (KEY_USER_ID.equals(id)) {
            setUserId(value);
            return true;
        }

        return super.setStringProperty(id, value);
    }

    /**
     * Setting element related one-to-many collection
     *
     * @param id  The collection name
     * @param value  The new collection
     * @return true if the attribute was found
     */
    @Override
    public boolean setCollectionProperty(String id, ElementReference value) {

        // A non-null value is cast to ElementList3 and wrapped in a new typed list built from it.
        // A value of another ElementReference type therefore throws ClassCastException, and null
        // clears the list.
        if (KEY_COMMENTS.equals(id)) {
            setComments(value == null ? null : new CommentList((ElementList3)value));
            return true;
        }
        if (KEY_VOICES.equals(id)) {
            setVoices(value == null ? null : new VoiceList((ElementList3)value));
            return true;
        }
        if (KEY_REFERENCES.equals(id)) {
            setReferences(value == null ? null : new ReferenceList((ElementList3)value));
            return true;
        }
        if (KEY_GATES.equals(id)) {
            setGates(value == null ? null : new GateList((ElementList3)value));
            return true;
        }
        return super.setCollectionProperty(id, value);
    }

    /**
     * Getting element related one-to-many collection
     *
     * @param id  The collection name
     * @return The collection
     */
    @Override
    public ElementReference getCollectionProperty(String id) {

        // The getters create an empty list when none exists, so these keys never yield null, and
        // that creation fires no change event.
        if (KEY_COMMENTS.equals(id))
            return getComments();
        if (KEY_VOICES.equals(id))
            return getVoices();
        if (KEY_REFERENCES.equals(id))
            return getReferences();
        if (KEY_GATES.equals(id))
            return getGates();
        return super.getCollectionProperty(id);
    }

    /**
     * Setting element related one-to-many collection
     *
     * @param id  The collection name
     * @param value  The new collection
     * @return true if the attribute was found
     */
    @Override
    public boolean addCollectionProperty(String id, ElementReference value) {

        // Identical to setCollectionProperty: the whole list is replaced by one built from the
        // value, never appended to.
        if (KEY_COMMENTS.equals(id)) {
            setComments(value == null ? null : new CommentList((ElementList3)value));
            return true;
        }
        if (KEY_VOICES.equals(id)) {
            setVoices(value == null ? null : new VoiceList((ElementList3)value));
            return true;
        }
        if (KEY_REFERENCES.equals(id)) {
            setReferences(value == null ? null : new ReferenceList((ElementList3)value));
            return true;
        }
        if (KEY_GATES.equals(id)) {
            setGates(value == null ? null : new GateList((ElementList3)value));
            return true;
        }
        return super.addCollectionProperty(id, value);
    }

    /**
     * Getting element related one-to-many collection
     *
     * @param id  The collection name
     * @return The collection
     */
    @Override
    public ElementReference getListProperty(String id) {

        // Same lookups as getCollectionProperty, so these keys also never yield null.
        if (KEY_COMMENTS.equals(id))
            return getComments();
        if (KEY_VOICES.equals(id))
            return getVoices();
        if (KEY_REFERENCES.equals(id))
            return getReferences();
        if (KEY_GATES.equals(id))
            return getGates();
        return super.getListProperty(id);
    }

    /**
     * Sets element default factory construction
     *
     * @param id The property name
     * @param value The factory
     */
    @Override
    public void onChange(String id, ElementFactory5 value) {

        // Stores the factory that the ElementCommand descriptors of getProperty receive for the
        // four list keys; any other key goes to the superclass.
        if (KEY_COMMENTS.equals(id)) {
            commentsProvider = value;
            return;
        }
        if (KEY_VOICES.equals(id)) {
            voicesProvider = value;
            return;
        }
        if (KEY_REFERENCES.equals(id)) {
            referencesProvider = value;
            return;
        }
        if (KEY_GATES.equals(id)) {
            gatesProvider = value;
            return;
        }
        super.onChange(id, value);
    }

    /**
     * True if the default gate or any gate, reference, voice or comment
     * reports isOwnedByDiagram(), otherwise defers to the parent.
     */
    @Override
    protected boolean isLocalOnly() {
        
        boolean changes;

        // Checks the default gate, then gates, references, voices and comments, and returns true
        // on the first node that reports isOwnedByDiagram. The fields are read directly, not
        // through the getters, so a null list is skipped instead of being created as a side
        // effect.
        changes = (defaultGate != null) && defaultGate.isOwnedByDiagram();
        if (changes)
            return true;
        
        if (gates != null)
            for (Iterator iter = gates.iterator(); iter.hasNext();) {
                changes = ((ModelNode2)iter.next()).isOwnedByDiagram();
                if (changes)
                    return true;
            }

        
        if (references != null)
            for (Iterator iter = references.iterator(); iter.hasNext();) {
                changes = ((ModelNode2)iter.next()).isOwnedByDiagram();
                if (changes)
                    return true;
            }

        
        if (voices != null)
            for (Iterator iter = voices.iterator(); iter.hasNext();) {
                changes = ((ModelNode2)iter.next()).isOwnedByDiagram();
                if (changes)
                    return true;
            }

        
        if (comments != null)
            for (Iterator iter = comments.iterator(); iter.hasNext();) {
                changes = ((ModelNode2)iter.next()).isOwnedByDiagram();
                if (changes)
                    return true;
            }
        
        // Reached only when no node here reports it; the superclass then decides.
        return super.isLocalOnly();
    }

    /**
     * Setting element attribute HTML content value
     *
     * @param id  The attribute name
     * @param value  The new value
     * @return true if the attribute was found
     */
    @Override
    public boolean setStringPropertyB(String id, String value) {

        // Sets the HTML form; setStringProperty with the same key sets the plain form.
        if (KEY_DOCUMENTATION.equals(id)) {
            setDocumentation(value);
            return true;
        }

        return super.setStringPropertyB(id, value);
    }

    /**
     * Getting element attribute HTML content value
     *
     * @param id  The attribute name
     * @param full If false the content may be shortened
     * @return The attribute value
     */
    @Override
    public String getStringPropertyFlag(String id, boolean full) {

        // full goes to renderDocumentation: the HTML text when present, otherwise the plain text,
        // converted to HTML only when full is true.
        if (KEY_DOCUMENTATION.equals(id))
            return renderDocumentation(full);

        return super.getStringPropertyFlag(id, full);
    }

    /**
     * Setting the element related models
     * @param id  The name of the related model
     * @param value The related model
     * @return true if the related model was found
     */
    @Override
    public boolean setElementProperty(String id, ModelNode2 value) {

        // Each value is cast to the type of its link, so a node of another type throws
        // ClassCastException. Null clears the link and drops its listener.
        if (KEY_PM_STATUS.equals(id)) {
            setPmStatus((PmStatus) value);
            return true;
        }
        if (KEY_PM_DIFFICULTY.equals(id)) {
            setPmDifficulty((PmDifficulty) value);
            return true;
        }
        if (KEY_PM_PRIORITY.equals(id)) {
            setPmPriority((PmPriority) value);
            return true;
        }
        if (KEY_PM_VERSION.equals(id)) {
            setPmVersion((PmVersion) value);
            return true;
        }
        if (KEY_PM_ITERATION.equals(id)) {
            setPmIteration((PmIteration) value);
            return true;
        }
        if (KEY_PM_PHASE.equals(id)) {
            setPmPhase((PmPhase) value);
            return true;
        }
        if (KEY_PM_DISCIPLINE.equals(id)) {
            setPmDiscipline((PmDiscipline) value);
            return true;
        }
        // The default gate is also settable here, as well as through addElementProperty.
        if (KEY_DEFAULT_GATE.equals(id)) {
            setDefaultGate((GateElement2) value);
            return true;
        }
        return super.setElementProperty(id, value);
    }

    /**
     * Getting the element related models
     * @param id  The name of the related model
     * @return The related model
     */
    @Override
    public ModelNode2 getElementProperty(String id) {

        if (KEY_PM_STATUS.equals(id))
            return getPmStatus();
        if (KEY_PM_DIFFICULTY.equals(id))
            return getPmDifficulty();
        if (KEY_PM_PRIORITY.equals(id))
            return getPmPriority();
        if (KEY_PM_VERSION.equals(id))
            return getPmVersion();
        if (KEY_PM_ITERATION.equals(id))
            return getPmIteration();
        if (KEY_PM_PHASE.equals(id))
            return getPmPhase();
        if (KEY_PM_DISCIPLINE.equals(id))
            return getPmDiscipline();
        if (KEY_DEFAULT_GATE.equals(id))
            return getDefaultGate();
        return super.getElementProperty(id);
    }

    /**
     * Setting the element optional related model
     *
     * @param id  The name of the related model
     * @param value The related model
     * @return true if the related model was found
     */
    @Override
    public boolean addElementProperty(String id, ModelNode2 value) {

        // Only the default gate counts as an optional link; the pm links are set only through
        // setElementProperty.
        if (KEY_DEFAULT_GATE.equals(id)) {
            setDefaultGate((GateElement2) value);
            return true;
        }

        return super.addElementProperty(id, value);
    }

    /**
     * Getting the element optional related model
     *
     * @param id  The name of the related model
     * @return The related model
     */
    @Override
    public ModelNode2 getElementRef(String id) {

        // Only the default gate is served; any other key goes to the superclass.
        if (KEY_DEFAULT_GATE.equals(id))
                return getDefaultGate();
        return super.getElementRef(id);
    }


    /**
     * Sets the property value
     *
     * @param script  The new value
     */
    public void setQualityReason(String script) {

        // The identity test also covers both values being null. The equals test catches equal but
        // distinct strings, so setting the same text does nothing.
        if (qualityReason == script)
            return;
        if (qualityReason != null && qualityReason.equals(script))
            return;
        String oldValue = qualityReason;
        qualityReason = script;
        commitChange();
        fireChange(KEY_QUALITY_REASON, oldValue, script);
        registerChange();
    }

    /**
     * Gets the property value
     *
     * @return The current value
     */

    public String getQualityReason() {
        return qualityReason;
    }

    /**
     * Sets the collection of related models
     *
     * @param script  The new collection
     */
    public void setComments(CommentList script) {
        // Always fires, unlike the lazy creation in ensureComments, which calls the internal form
        // with fire false.
        setCommentsInternal(script, true);
    }

    /**
     * Gets the collection of related models
     *
     * @return The collection
     */

    public CommentList getComments() {
        // Never returns null: a missing list is created empty, without commit, event or
        // registration.
        return ensureComments(true);
    }

    /**
     * Sets the collection of related models
     *
     * @param script  The new collection
     */
    public void setCommentsInternal(CommentList script, boolean fire) {

        // The back-references move before any event fires. The old list's nodes drop this
        // element's listener and the old list is released; then the new list's nodes gain the
        // listener.
        CommentList oldValue = comments;
        comments = script;
        if (oldValue != null) {
            // The old nodes can hold the listener only if it exists; with no listener there is
            // nothing to remove.
            if (commentsLink != null) {
                ModelNode2[] array = oldValue.getElements();
                int count = array == null? 0 : array.length;
                for (int i = 0; i < count; i++) {
                    array[i].removeReferencedBy(commentsLink);
                }
            }
            oldValue.release();
        }
        if (script != null) {
            ModelNode2[] array = script.getElements();
            int count = array == null? 0 : array.length;
            // The listener is created only when there are nodes to register it on.
            // getReferenceProperty also stores it in the field, so the assignment here only
            // repeats that.
            if (count > 0) {
                if (commentsLink == null)
                    commentsLink = getReferenceProperty(KEY_COMMENTS);
            }
            for (int i = 0; i < count; i++) {
                array[i].addReferencedBy(commentsLink);

                // A node with a direct repository is tracked again in it and given it as its
                // repository. Its model views are captured first and, in finally, cleared and
                // re-added in their original order. The node thus ends with the subscriptions it
                // had, even if track or setRepository throws.
                ChangeTracker repository = array[i].getDirectRepository();
                if (repository != null) {
                    Subscription[] subscriptions = null;
                    try {
                        subscriptions = array[i].getModelViewArray();
                        repository.track(array[i], false);
                        array[i].setRepository(repository);
                    } finally {
                        if (subscriptions != null) {
                            array[i].clearViewsNoCheck();
                            for (int count2 = 0; count2 < subscriptions.length; count2++)
                                array[i].addModelView(subscriptions[count2]);
                        }
                    }
                }
            }

            // The new list is attached to this element under its key, whether or not it has nodes.
            script.attach(this, KEY_COMMENTS, true);
        } else {
            // Setting null drops the listener; the next non-empty list gets a new one from
            // getReferenceProperty.
            commentsLink = null;
        }

        // fire is false only for lazy creation. There the field changes with no commit, no event
        // and no registration.
        if (fire) {
            commitChange();
            fireChange(KEY_COMMENTS, oldValue, script);
            registerChange();
        }
    }

    /**
     * Gets the collection of related models, creating an empty one
     * when required
     *
     * @return The collection
     */

    protected CommentList ensureComments(boolean required) {
        // With required false this only returns the field, which may be null.
        if (required) {
            if (comments == null)
                setCommentsInternal(new CommentList(), false);
        }
        return comments;
    }

    /*
     * Sets the property value
     *
     * @param script  The new value
     */
    public void setDocumentation(String script) {

        // Same identity-then-equals test as the other string setters; an unchanged value fires
        // nothing.
        if (documentation == script)
            return;
        if (documentation != null && documentation.equals(script))
            return;
        String oldValue = documentation;
        documentation = script;
        commitChange();
        // The event uses KEY_DOCUMENTATION, the same key setDocumentationPlain fires, so listeners
        // cannot tell the two forms apart by key.
        fireChange(KEY_DOCUMENTATION, oldValue, script);
        registerChange();

        // Fired after every real change, always as false to true, whatever the old and new texts
        // are.
        fireBoolChange("htmlDocumentation", false, true);

    }

    /**
     * Gets the property value
     *
     * @return The current value
     */

    public String getDocumentationHtml() {
        return renderDocumentation(true);
    }

    /**
     * Example: with documentation null and documentationPlain "Hi", full true returns
     * TextUtils.toHtml("Hi") and full false returns "Hi". Once documentation holds HTML, that HTML
     * is returned for both.
     */
    public String renderDocumentation(boolean full) {
        if (documentation != null)
            return documentation;

        if (full)
            return TextUtils.toHtml(documentationPlain);
        return documentationPlain;
    }

    public void setDocumentationPlain(String script) {

        // Null is accepted and stored, replacing the empty-string default; buildSaveStateInner
        // then still passes it to writeString.
        if (documentationPlain == script)
            return;
        if (documentationPlain != null && documentationPlain.equals(script))
            return;
        String oldValue = documentationPlain;
        documentationPlain = script;
        commitChange();
        fireChange(KEY_DOCUMENTATION, oldValue, script);
        registerChange();

        // Also fires the htmlDocumentation change as false to true, so listeners of the HTML form
        // hear about plain-text edits too.
        fireBoolChange("htmlDocumentation", false, true);

    }

    /**
     * Gets the property value
     *
     * @return The current value
     */

    public String getDocumentationPlain() {
        return documentationPlain;
    }

    /**
     * Sets the collection of related models
     *
     * @param script  The new collection
     */
    public void setVoices(VoiceList script) {
        // Always fires; ensureVoices uses the internal form with fire false.
        setVoicesInternal(script, true);
    }

    /**
     * Gets the collection of related models
     *
     * @return The collection
     */

    public VoiceList getVoices() {
        // Never returns null: a missing list is created empty without an event.
        return ensureVoices(true);
    }

    /**
     * Sets the collection of related models
     *
     * @param script  The new collection
     */
    public void setVoicesInternal(VoiceList script, boolean fire) {

        // Same steps as setCommentsInternal, applied to the voices list and its listener.
        VoiceList oldValue = voices;
        voices = script;
        if (oldValue != null) {
            if (voicesLink != null) {
                ModelNode2[] array = oldValue.getElements();
                int count = array == null? 0 : array.length;
                for (int i = 0; i < count; i++) {
                    array[i].removeReferencedBy(voicesLink);
                }
            }
            oldValue.release();
        }
        // The voice nodes get the same back-reference and repository handling as the comment
        // nodes, with their model views kept.
        if (script != null) {
            ModelNode2[] array = script.getElements();
            int count = array == null? 0 : array.length;
            if (count > 0) {
                if (voicesLink == null)
                    voicesLink = getReferenceProperty(KEY_VOICES);
            }
            for (int i = 0; i < count; i++) {
                array[i].addReferencedBy(voicesLink);

                ChangeTracker repository = array[i].getDirectRepository();
                if (repository != null) {
                    Subscription[] subscriptions = null;
                    try {
                        subscriptions = array[i].getModelViewArray();
                        repository.track(array[i], false);
                        array[i].setRepository(repository);
                    } finally {
                        if (subscriptions != null) {
                            array[i].clearViewsNoCheck();
                            for (int count2 = 0; count2 < subscriptions.length; count2++)
                                array[i].addModelView(subscriptions[count2]);
                        }
                    }
                }
            }

            script.attach(this, KEY_VOICES, true);
        } else {
            voicesLink = null;
        }

        // As for comments, only lazy creation passes fire false.
        if (fire) {
            commitChange();
            fireChange(KEY_VOICES, oldValue, script);
            registerChange();
        }
    }

    /**
     * Gets the collection of related models, creating an empty one
     * when required
     *
     * @return The collection
     */

    protected VoiceList ensureVoices(boolean required) {
        // With required false this only returns the field, which may be null.
        if (required) {
            if (voices == null)
                setVoicesInternal(new VoiceList(), false);
        }
        return voices;
    }

    /**
     * Sets the collection of related models
     *
     * @param script  The new collection
     */
    public void setReferences(ReferenceList script) {
        // Always fires; ensureReferences uses the internal form with fire false.
        setReferencesInternal(script, true);
    }

    /**
     * Gets the collection of related models
     *
     * @return The collection
     */

    public ReferenceList getReferences() {
        // Never returns null: a missing list is created empty without an event.
        return ensureReferences(true);
    }

    /**
     * Sets the collection of related models
     *
     * @param script  The new collection
     */
    public void setReferencesInternal(ReferenceList script, boolean fire) {

        // Same steps as setCommentsInternal, applied to the references list and its listener.
        ReferenceList oldValue = references;
        references = script;
        if (oldValue != null) {
            if (referencesLink != null) {
                ModelNode2[] array = oldValue.getElements();
                int count = array == null? 0 : array.length;
                for (int i = 0; i < count; i++) {
                    array[i].removeReferencedBy(referencesLink);
                }
            }
            oldValue.release();
        }
        // The reference nodes get the same back-reference and repository handling as the comment
        // nodes, with their model views kept.
        if (script != null) {
            ModelNode2[] array = script.getElements();
            int count = array == null? 0 : array.length;
            if (count > 0) {
                if (referencesLink == null)
                    referencesLink = getReferenceProperty(KEY_REFERENCES);
            }
            for (int i = 0; i < count; i++) {
                array[i].addReferencedBy(referencesLink);

                ChangeTracker repository = array[i].getDirectRepository();
                if (repository != null) {
                    Subscription[] subscriptions = null;
                    try {
                        subscriptions = array[i].getModelViewArray();
                        repository.track(array[i], false);
                        array[i].setRepository(repository);
                    } finally {
                        if (subscriptions != null) {
                            array[i].clearViewsNoCheck();
                            for (int count2 = 0; count2 < subscriptions.length; count2++)
                                array[i].addModelView(subscriptions[count2]);
                        }
                    }
                }
            }

            script.attach(this, KEY_REFERENCES, true);
        } else {
            referencesLink = null;
        }

        if (fire) {
            commitChange();
            fireChange(KEY_REFERENCES, oldValue, script);
            registerChange();
        }
    }

    /**
     * Gets the collection of related models, creating an empty one
     * when required
     *
     * @return The collection
     */

    protected ReferenceList ensureReferences(boolean required) {
        // With required false this only returns the field, which may be null.
        if (required) {
            if (references == null)
                setReferencesInternal(new ReferenceList(), false);
        }
        return references;
    }

    /**
     * Sets the property value
     *
     * @param script  The new value
     */
    public void setTransitFrom(String script) {

        // Same identity-then-equals test as the other string setters.
        if (transitFrom == script)
            return;
        if (transitFrom != null && transitFrom.equals(script))
            return;
        String oldValue = transitFrom;
        transitFrom = script;
        commitChange();
        fireChange(KEY_TRANSIT_FROM, oldValue, script);
        registerChange();
    }

    /**
     * Gets the property value
     *
     * @return The current value
     */

    public String getTransitFrom() {
        return transitFrom;
    }

    /**
     * Sets the property value
     *
     * @param script  The new value
     */
    public void setTransitTo(String script) {

        // Same identity-then-equals test as the other string setters.
        if (transitTo == script)
            return;
        if (transitTo != null && transitTo.equals(script))
            return;
        String oldValue = transitTo;
        transitTo = script;
        commitChange();
        fireChange(KEY_TRANSIT_TO, oldValue, script);
        registerChange();
    }

    /**
     * Gets the property value
     *
     * @return The current value
     */

    public String getTransitTo() {
        return transitTo;
    }

    /**
     * Sets the related model
     *
     * @param script  The new value
     */
    public void setPmStatus(PmStatus script) {

        // Only identity is compared. The change is committed, fired and registered before the
        // back-references move, so listeners run while the old element still holds this element's
        // PmListener.
        if (pmStatus == script)
            return;

        PmStatus oldValue = pmStatus;

        pmStatus = script;

        commitChange();
        fireChange(KEY_PM_STATUS, oldValue, script);
        registerChange();

        // The listener removed is the one added by the earlier set. It is non-null whenever
        // oldValue is, because setting null drops both together.
        if (oldValue != null)
            oldValue.removeReferencedBy(pmStatusLink);

        if (script != null) {
            // A PmListener for this key is created on the first non-null value and kept while the
            // link stays non-null.
            if (pmStatusLink == null)
                pmStatusLink = new PmListener(this, KEY_PM_STATUS);
            script.addReferencedBy(pmStatusLink);
        } else {
            pmStatusLink = null;
        }
    }

    /**
     * Gets the related model
     *
     * @return The current value
     */

    public PmStatus getPmStatus() {
        return pmStatus;
    }


    /**
     * Sets the related model
     *
     * @param script  The new value
     */
    public void setPmDifficulty(PmDifficulty script) {

        // Same steps as setPmStatus: identity check, event, then the back-references move.
        if (pmDifficulty == script)
            return;

        PmDifficulty oldValue = pmDifficulty;

        pmDifficulty = script;

        commitChange();
        fireChange(KEY_PM_DIFFICULTY, oldValue, script);
        registerChange();

        if (oldValue != null)
            oldValue.removeReferencedBy(pmDifficultyLink);

        if (script != null) {
            if (pmDifficultyLink == null)
                pmDifficultyLink = new PmListener(this, KEY_PM_DIFFICULTY);
            script.addReferencedBy(pmDifficultyLink);
        } else {
            pmDifficultyLink = null;
        }
    }

    /**
     * Gets the related model
     *
     * @return The current value
     */

    public PmDifficulty getPmDifficulty() {
        return pmDifficulty;
    }


    /**
     * Sets the related model
     *
     * @param script  The new value
     */
    public void setPmPriority(PmPriority script) {

        // Same steps as setPmStatus, for the priority link.
        if (pmPriority == script)
            return;

        PmPriority oldValue = pmPriority;

        pmPriority = script;

        commitChange();
        fireChange(KEY_PM_PRIORITY, oldValue, script);
        registerChange();

        if (oldValue != null)
            oldValue.removeReferencedBy(pmPriorityLink);

        if (script != null) {
            if (pmPriorityLink == null)
                pmPriorityLink = new PmListener(this, KEY_PM_PRIORITY);
            script.addReferencedBy(pmPriorityLink);
        } else {
            pmPriorityLink = null;
        }
    }

    /**
     * Gets the related model
     *
     * @return The current value
     */

    public PmPriority getPmPriority() {
        return pmPriority;
    }


    /**
     * Sets the related model
     *
     * @param script  The new value
     */
    public void setPmVersion(PmVersion script) {

        // Same steps as setPmStatus, for the version link.
        if (pmVersion == script)
            return;

        PmVersion oldValue = pmVersion;

        pmVersion = script;

        commitChange();
        fireChange(KEY_PM_VERSION, oldValue, script);
        registerChange();

        if (oldValue != null)
            oldValue.removeReferencedBy(pmVersionLink);

        if (script != null) {
            if (pmVersionLink == null)
                pmVersionLink = new PmListener(this, KEY_PM_VERSION);
            script.addReferencedBy(pmVersionLink);
        } else {
            pmVersionLink = null;
        }
    }

    /**
     * Gets the related model
     *
     * @return The current value
     */

    public PmVersion getPmVersion() {
        return pmVersion;
    }


    /**
     * Sets the related model
     *
     * @param script  The new value
     */
    public void setPmIteration(PmIteration script) {

        // Same steps as setPmStatus, for the iteration link.
        if (pmIteration == script)
            return;

        PmIteration oldValue = pmIteration;

        pmIteration = script;

        commitChange();
        fireChange(KEY_PM_ITERATION, oldValue, script);
        registerChange();

        if (oldValue != null)
            oldValue.removeReferencedBy(pmIterationLink);

        if (script != null) {
            if (pmIterationLink == null)
                pmIterationLink = new PmListener(this, KEY_PM_ITERATION);
            script.addReferencedBy(pmIterationLink);
        } else {
            pmIterationLink = null;
        }
    }

    /**
     * Gets the related model
     *
     * @return The current value
     */

    public PmIteration getPmIteration() {
        return pmIteration;
    }


    /**
     * Sets the related model
     *
     * @param script  The new value
     */
    public void setPmPhase(PmPhase script) {

        // Same steps as setPmStatus, for the phase link.
        if (pmPhase == script)
            return;

        PmPhase oldValue = pmPhase;

        pmPhase = script;

        commitChange();
        fireChange(KEY_PM_PHASE, oldValue, script);
        registerChange();

        if (oldValue != null)
            oldValue.removeReferencedBy(pmPhaseLink);

        if (script != null) {
            if (pmPhaseLink == null)
                pmPhaseLink = new PmListener(this, KEY_PM_PHASE);
            script.addReferencedBy(pmPhaseLink);
        } else {
            pmPhaseLink = null;
        }
    }

    /**
     * Gets the related model
     *
     * @return The current value
     */

    public PmPhase getPmPhase() {
        return pmPhase;
    }


    /**
     * Sets the related model
     *
     * @param script  The new value
     */
    public void setPmDiscipline(PmDiscipline script) {

        // Same steps as setPmStatus, for the discipline link.
        if (pmDiscipline == script)
            return;

        PmDiscipline oldValue = pmDiscipline;

        pmDiscipline = script;

        commitChange();
        fireChange(KEY_PM_DISCIPLINE, oldValue, script);
        registerChange();

        if (oldValue != null)
            oldValue.removeReferencedBy(pmDisciplineLink);

        if (script != null) {
            if (pmDisciplineLink == null)
                pmDisciplineLink = new PmListener(this, KEY_PM_DISCIPLINE);
            script.addReferencedBy(pmDisciplineLink);
        } else {
            pmDisciplineLink = null;
        }
    }

    /**
     * Gets the related model
     *
     * @return The current value
     */

    public PmDiscipline getPmDiscipline() {
        return pmDiscipline;
    }

    /**
     * Sets the property value
     *
     * @param script  The new value
     */
    public void setPmAuthor(String script) {

        // A null set is accepted. loadChildren produces one when the file has no pmAuthor
        // attribute.
        if (pmAuthor == script)
            return;
        if (pmAuthor != null && pmAuthor.equals(script))
            return;
        String oldValue = pmAuthor;
        pmAuthor = script;
        commitChange();
        fireChange(KEY_PM_AUTHOR, oldValue, script);
        registerChange();
    }

    /**
     * Gets the property value
     *
     * @return The current value
     */

    public String getPmAuthor() {
        return pmAuthor;
    }

    /**
     * Sets the property value
     *
     * @param script  The new value
     */
    public void setPmCreateDateTime(String script) {

        // As with the author, loadChildren passes null when the attribute is absent.
        if (pmCreateDateTime == script)
            return;
        if (pmCreateDateTime != null && pmCreateDateTime.equals(script))
            return;
        String oldValue = pmCreateDateTime;
        pmCreateDateTime = script;
        commitChange();
        fireChange(KEY_PM_CREATE_DATE_TIME, oldValue, script);
        registerChange();
    }

    /**
     * Gets the property value
     *
     * @return The current value
     */

    public String getPmCreateDateTime() {
        return pmCreateDateTime;
    }

    /**
     * Sets the property value
     *
     * @param script  The new value
     */
    public void setPmLastModified(String script) {

        if (pmLastModified == script)
            return;
        if (pmLastModified != null && pmLastModified.equals(script))
            return;
        String oldValue = pmLastModified;
        pmLastModified = script;
        commitChange();
        fireChange(KEY_PM_LAST_MODIFIED, oldValue, script);
    }

    /**
     * Gets the property value
     *
     * @return The current value
     */

    public String getPmLastModified() {
        return pmLastModified;
    }

    /**
     * Sets the property value
     *
     * @param script  The new value
     */
    public void setUserId(String script) {

        // Only a real change gets past these tests, so setting the same id does not refresh the id
        // manager.
        if (userId == script)
            return;
        if (userId != null && userId.equals(script))
            return;
        String oldValue = userId;
        userId = script;
        commitChange();
        fireChange(KEY_USER_ID, oldValue, script);
        registerChange();
        // notify the id manager of the changed user id
        ElementIdManager.getInstance().refreshElement(this);
    }

    /**
     * Gets the property value
     *
     * @return The current value
     */

    public String getUserId() {
        return userId;
    }

    /**
     * Sets the property value
     *
     * @param script  The new value
     */
    public void setUserIdLastNumericValue(int script) {

        // Plain int comparison, as for the quality score; 0 is the unset value.
        if (userIdLastNumericValue != script) {
            int oldValue = userIdLastNumericValue;
            userIdLastNumericValue = script;
            commitChange();
            fireIntChange(KEY_USER_ID_LAST_NUMERIC_VALUE, oldValue, script);
            registerChange();
        }
    }

    /**
     * Gets the property value
     *
     * @return The current value
     */

    public int getUserIdLastNumericValue() {
        return userIdLastNumericValue;
    }

    /**
     * Sets the collection of related models
     *
     * @param script  The new collection
     */
    public void setGates(GateList script) {
        // Always fires; ensureGates uses the internal form with fire false.
        setGatesInternal(script, true);
    }

    /**
     * Gets the collection of related models
     *
     * @return The collection
     */

    public GateList getGates() {
        // Never returns null: a missing list is created empty without an event.
        return ensureGates(true);
    }

    /**
     * Sets the collection of related models
     *
     * @param script  The new collection
     */
    public void setGatesInternal(GateList script, boolean fire) {

        // Same steps as setCommentsInternal, applied to the gates list and its listener.
        GateList oldValue = gates;
        gates = script;
        if (oldValue != null) {
            if (gatesLink != null) {
                ModelNode2[] array = oldValue.getElements();
                int count = array == null? 0 : array.length;
                for (int i = 0; i < count; i++) {
                    array[i].removeReferencedBy(gatesLink);
                }
            }
            oldValue.release();
        }
        // The gate nodes get the same back-reference and repository handling as the comment nodes,
        // with their model views kept.
        if (script != null) {
            ModelNode2[] array = script.getElements();
            int count = array == null? 0 : array.length;
            if (count > 0) {
                if (gatesLink == null)
                    gatesLink = getReferenceProperty(KEY_GATES);
            }
            for (int i = 0; i < count; i++) {
                array[i].addReferencedBy(gatesLink);

                ChangeTracker repository = array[i].getDirectRepository();
                if (repository != null) {
                    Subscription[] subscriptions = null;
                    try {
                        subscriptions = array[i].getModelViewArray();
                        repository.track(array[i], false);
                        array[i].setRepository(repository);
                    } finally {
                        if (subscriptions != null) {
                            array[i].clearViewsNoCheck();
                            for (int count2 = 0; count2 < subscriptions.length; count2++)
                                array[i].addModelView(subscriptions[count2]);
                        }
                    }
                }
            }

            script.attach(this, KEY_GATES, true);
        } else {
            gatesLink = null;
        }

        if (fire) {
            commitChange();
            fireChange(KEY_GATES, oldValue, script);
            registerChange();
        }
    }

    /**
     * Gets the collection of related models, creating an empty one
     * when required
     *
     * @return The collection
     */

    protected GateList ensureGates(boolean required) {
        // With required false this only returns the field, which may be null.
        if (required) {
            if (gates == null)
                setGatesInternal(new GateList(), false);
        }
        return gates;
    }

    /**
     * Sets the related optional model
     *
     * @param script  The new value
     */
    public void setDefaultGate(GateElement2 script) {

        // Identity check only, as for the pm links.
        if (defaultGate == script)
            return;

        GateElement2 oldValue = defaultGate;

        defaultGate = script;

        commitChange();
        fireChange(KEY_DEFAULT_GATE, oldValue, script);
        registerChange();

        // The old gate loses the listener before the new one gains it. The TaggedValueListener is
        // created on the first non-null gate and dropped when the gate is set to null.
        if (oldValue != null)
            oldValue.removeReferencedBy(defaultGateLink);

        if (script != null) {
            if (defaultGateLink == null)
                defaultGateLink = new TaggedValueListener(this, KEY_DEFAULT_GATE);
            script.addReferencedBy(defaultGateLink);

            // Unlike the collection setters, the gate is tracked in its direct repository and
            // given that repository without saving and restoring its model views.
            ChangeTracker repository = script.getDirectRepository();
            if (repository != null) {
                repository.track(script, false);
                script.setRepository(repository);
            }
        } else {
            defaultGateLink = null;
        }
    }

    /**
     * Gets the related optional model
     *
     * @return The current value
     */

    public GateElement2 getDefaultGate() {
        return defaultGate;
    }

}
