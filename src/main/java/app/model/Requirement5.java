/*
 * Holds one ranked model element's own data: a quality score and reason, three contained lists
 * (comments, voices, references), documentation kept as both a rich and a plain string, transit
 * strings, seven project-management element references, author and timestamp strings, and a user
 * ID with its last numeric value. Every scalar setter follows the same sequence: compare, store,
 * commitChange, fire a change event, then usually registerChange. The string-keyed generic
 * accessors test this class's key constants first and hand any other key to the superclass.
 * buildSaveStateInner writes only non-default values, loadChildren reads scalars and lists back,
 * and loadExtras reads the project-management references afterwards.
 */
package app.model;

import java.io.IOException;
import java.util.Iterator;

/**
 * The constructor tags each instance with the meta value "Rank". All other behaviour comes from
 * the fields and overrides below, layered on ModelElement35.
 */
public class Requirement5 extends ModelElement35 implements UseCaseRank {

    /**
     * These key strings are used in three ways: as generic property keys, as event names passed to
     * fire*Change, and as XML names in buildSaveStateInner and loadChildren. Renaming one
     * therefore changes the stored format as well as the property API. loadExtras spells the pm
     * names as literals that match these constants.
     */
    public static final String qualityScoreKey =  "qualityScore";
    public static final String qualityReasonKey =  "qualityReason";
    public static final String commentsKey =  "comments";
    public static final String documentationKey =  "documentation";
    public static final String voicesKey =  "voices";
    public static final String referencesKey =  "references";
    public static final String transitFromKey =  "transitFrom";
    public static final String transitToKey =  "transitTo";
    public static final String pmStatusKey =  "pmStatus";
    public static final String pmDifficultyKey =  "pmDifficulty";
    public static final String pmPriorityKey =  "pmPriority";
    public static final String pmVersionKey =  "pmVersion";
    public static final String pmIterationKey =  "pmIteration";
    public static final String pmPhaseKey =  "pmPhase";
    public static final String pmDisciplineKey =  "pmDiscipline";
    public static final String pmAuthorKey =  "pmAuthor";
    public static final String pmCreateDateTimeKey =  "pmCreateDateTime";
    public static final String pmLastModifiedKey =  "pmLastModified";
    public static final String userIDKey =  "userID";
    public static final String userIDLastNumericValueKey =  "userIDLastNumericValue";

    /**
     * -1 means no score. The save step skips it, and getProperty uses -1 as the descriptor
     * default, so an unscored element writes nothing for this key.
     */
    private int qualityScore = -1;
    private String qualityReason;
    /**
     * The list, its listener and its binding make up one group; voices and references repeat the
     * pattern. The listener is created lazily through getReferenceProperty and is dropped when the
     * list is set to null. The binding is null until onChange supplies a factory.
     */
    private CommentList comments;
    private ChangeListener2 commentsListener;
    private ElementFactory5 commentsBinding;
    private String documentation;
    /**
     * Starts as "" rather than null. The save step treats "" as absent, so a new element writes no
     * documentation_plain entry.
     */
    private String  documentationPlain = "";
    private VoiceList voices;
    private ChangeListener2 voicesListener;
    private ElementFactory5 voicesBinding;
    private ReferenceList references;
    private ChangeListener2 referencesListener;
    private ElementFactory5 referencesBinding;
    private String transitFrom;
    private String transitTo;
    /**
     * Each pm reference has a PmListener. It is created the first time a non-null value is set and
     * is discarded when the value is set back to null.
     */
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
    /**
     * The author and create time are captured from DefaultsProvider once, when the instance is
     * constructed. Later changes to the defaults do not affect existing elements.
     */
    private String pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();
    private String pmCreateDateTime = DefaultsProvider.getInstance().getCreateDateTime();
    private String pmLastModified;
    /**
     * null and 0 are the unset values. The save step omits userIDLastNumericValue only while it
     * equals 0.
     */
    private String userID = null;
    private int userIDLastNumericValue = 0;

    public Requirement5(ElementType type) {
        super(type);
        setMetaValue("Rank");
    }

    /**
     * Does nothing when the value is unchanged; setting 5 over 5 fires no event. Otherwise the
     * order is commitChange, fireIntChange with the old and new value, then registerChange.
     */
    public void setQualityScore(int value) {
        if (qualityScore != value) {
            int old = qualityScore;
            qualityScore = value;
            commitChange();
            fireIntChange(qualityScoreKey, old, value);
            registerChange();
        }
    }

    public int getQualityScore() {
        return qualityScore;
    }

    /**
     * Builds a new descriptor on every call; nothing is cached. The final argument is the default
     * value, and it matches each field's initial value: -1 for the quality score, 0 for the
     * numeric value, null for most strings.
     */
    @Override
    public PropertyDescriptor getProperty(String key) {
        PropertyDescriptor ret = null;
        if (qualityScoreKey.equals(key)) {
            ret = new IntPropertyDescriptor(this, qualityScoreKey, "Quality Score", true, -1);
        }
        else if (qualityReasonKey.equals(key)) {
            ret = new StringProperty(this, qualityReasonKey, "Quality Reason", true, null);
        }
        else if (commentsKey.equals(key)) {
            // The current commentsBinding is passed at call time. A descriptor built before
            // onChange sets the binding holds null, and one built earlier keeps its factory after
            // onChange replaces it.
            ret = new ElementCommand(this, commentsKey, "Comments", true, new String[] {"Comment"}, commentsBinding);
        }
        else if (documentationKey.equals(key)) {
            ret = new DocumentationProperty(this, documentationKey, "Documentation", true, null);
        }
        else if (voicesKey.equals(key)) {
            ret = new ElementCommand(this, voicesKey, "Voices", true, new String[] {"Voice"}, voicesBinding);
        }
        else if (referencesKey.equals(key)) {
            ret = new ElementCommand(this, referencesKey, "References", true, new String[] {"Reference"}, referencesBinding);
        }
        else if (transitFromKey.equals(key)) {
            ret = new StringProperty(this, transitFromKey, "Transit From", true, null);
        }
        else if (transitToKey.equals(key)) {
            ret = new StringProperty(this, transitToKey, "Transit To", true, null);
        }
        else if (pmStatusKey.equals(key)) {
            ret = new EnumPropertyDescriptor(this, pmStatusKey, "Pm Status", true, new String[] {"PMStatus"});
        }
        else if (pmDifficultyKey.equals(key)) {
            ret = new EnumPropertyDescriptor(this, pmDifficultyKey, "Pm Difficulty", true, new String[] {"PMDifficulty"});
        }
        else if (pmPriorityKey.equals(key)) {
            ret = new EnumPropertyDescriptor(this, pmPriorityKey, "Pm Priority", true, new String[] {"PMPriority"});
        }
        else if (pmVersionKey.equals(key)) {
            ret = new EnumPropertyDescriptor(this, pmVersionKey, "Pm Version", true, new String[] {"PMVersion"});
        }
        else if (pmIterationKey.equals(key)) {
            ret = new EnumPropertyDescriptor(this, pmIterationKey, "Pm Iteration", true, new String[] {"PMIteration"});
        }
        else if (pmPhaseKey.equals(key)) {
            ret = new EnumPropertyDescriptor(this, pmPhaseKey, "Pm Phase", true, new String[] {"PMPhase"});
        }
        else if (pmDisciplineKey.equals(key)) {
            ret = new EnumPropertyDescriptor(this, pmDisciplineKey, "Pm Discipline", true, new String[] {"PMDiscipline"});
        }
        else if (pmAuthorKey.equals(key)) {
            // The default author and create time are read again from DefaultsProvider on each
            // call, not taken from the fields set at construction.
            ret = new StringProperty(this, pmAuthorKey, "Pm Author", true, DefaultsProvider.getInstance().getDefaultAuthor());
        }
        else if (pmCreateDateTimeKey.equals(key)) {
            ret = new StringProperty(this, pmCreateDateTimeKey, "Pm Create Date Time", true, DefaultsProvider.getInstance().getCreateDateTime());
        }
        else if (pmLastModifiedKey.equals(key)) {
            ret = new StringProperty(this, pmLastModifiedKey, "Pm Last Modified", true, null);
        }
        else if (userIDKey.equals(key)) {
            ret = new StringProperty(this, userIDKey, "User ID", true, null);
        }
        else if (userIDLastNumericValueKey.equals(key)) {
            ret = new IntPropertyDescriptor(this, userIDLastNumericValueKey, "User IDLast Numeric Value", true, 0);
        }
        else {
            // Any key this class does not recognise, including every superclass key, is resolved
            // by ModelElement35.
            ret = super.getProperty(key);
        }
        return ret;
    }

    @Override
    public ChangeListener2 getReferenceProperty(String key) {
        ChangeListener2 ret = null;
        if (commentsKey.equals(key)) {
            if (commentsListener == null) {
                commentsListener = new CollectionListener(this, commentsKey);
            }
            ret = commentsListener;
        }
        else if (voicesKey.equals(key)) {
            if (voicesListener == null) {
                voicesListener = new CollectionListener(this, voicesKey);
            }
            ret = voicesListener;
        }
        else if (referencesKey.equals(key)) {
            if (referencesListener == null) {
                referencesListener = new CollectionListener(this, referencesKey);
            }
            ret = referencesListener;
        }
        else {
            ret = super.getReferenceProperty(key);
        }
        return ret;
    }

    /**
     * writes this instance's data into an xml element
     * @param context - writing context helper object
     */
    @Override
    protected XmlElement buildSaveStateInner(WriteContext context) throws IOException {
        // Calls the superclass first, then adds this class's entries. Each optional value is
        // written only when it differs from its initial value: a score of -1, a null string, or a
        // userIDLastNumericValue of 0 produces no entry. Lists are written with the flag true and
        // pm references with false.
        XmlElement elem = super.buildSaveStateInner(context);
        if (qualityScore != -1) {
            writeInt(elem, qualityScoreKey, qualityScore);
        }
        if (qualityReason != null) {
            writeString(elem, qualityReasonKey, qualityReason);
        }
        if (comments != null) {
            writeChild(elem, context, commentsKey, comments, true);
        }
        // The if has no braces, so it guards only the writeString directly under it; the
        // documentation_plain check is separate.
        if (documentation != null)
        writeString(elem, documentationKey, documentation);
        // Writes when the plain text is null or non-empty. An empty string, the initial value,
        // writes nothing, so "" → no entry and "abc" → documentation_plain="abc".
        if (documentationPlain == null || !documentationPlain.equals("")) {
            writeString(elem, "documentation_plain", documentationPlain);
        }
        if (voices != null) {
            writeChild(elem, context, voicesKey, voices, true);
        }
        if (references != null) {
            writeChild(elem, context, referencesKey, references, true);
        }
        if (transitFrom != null) {
            writeString(elem, transitFromKey, transitFrom);
        }
        if (transitTo != null) {
            writeString(elem, transitToKey, transitTo);
        }
        if (pmStatus != null) {
            writeChild(elem, context, pmStatusKey, pmStatus, false);
        }
        if (pmDifficulty != null) {
            writeChild(elem, context, pmDifficultyKey, pmDifficulty, false);
        }
        if (pmPriority != null) {
            writeChild(elem, context, pmPriorityKey, pmPriority, false);
        }
        if (pmVersion != null) {
            writeChild(elem, context, pmVersionKey, pmVersion, false);
        }
        if (pmIteration != null) {
            writeChild(elem, context, pmIterationKey, pmIteration, false);
        }
        if (pmPhase != null) {
            writeChild(elem, context, pmPhaseKey, pmPhase, false);
        }
        if (pmDiscipline != null) {
            writeChild(elem, context, pmDisciplineKey, pmDiscipline, false);
        }
        // The author and create time are written with no null check, unlike the optional entries
        // around them.
        writeString(elem, pmAuthorKey, pmAuthor);
        writeString(elem, pmCreateDateTimeKey, pmCreateDateTime);
        if (pmLastModified != null) {
            writeString(elem, pmLastModifiedKey, pmLastModified);
        }
        if (userID != null) {
            writeString(elem, userIDKey, userID);
        }
        if (userIDLastNumericValue != 0) {
            writeInt(elem, userIDLastNumericValueKey, userIDLastNumericValue);
        }
        return elem;
    }

    /**
     * parse persisted data, extract special properties and apply generic parsing
     * @param elem - element to be parsed
     * @param context - parse context
     * @param options - parsing parameters
     */
    @Override
    protected void loadChildren(XmlElement elem, ReadContext context, ReadOptions options) throws IOException, ParseException {
        // The superclass loads first. Most reads pass the current field as the third argument, so
        // for those keys the setter receives the field's own value and does nothing.
        super.loadChildren(elem, context, options);
        setQualityScore(readInt(elem, qualityScoreKey, this.qualityScore));
        setQualityReason(readString(elem, qualityReasonKey, this.qualityReason));
        // A null result clears the list and its listener through setComments(null). Otherwise
        // setComments installs an empty CommentList, so its per-item loop has nothing to wire, and
        // the parsed items are then added one at a time through add.
        ModelNode2[] commentElements = readChildren(elem, context, commentsKey, (ModelNode2[])null, true, options);
        if (commentElements == null) {
            setComments(null);
        }
        else {
            int l = commentElements.length;
            setComments(new CommentList());
            for (int i = 0; i < l; i++) {
                comments.add(commentElements[i]);
            }
        }
        setDocumentation(readString(elem, documentationKey, this.documentation));
        String documentationPlainValue = null;
        // The read key is the literal "documentation_plain", which matches the name the save step
        // writes.
        documentationPlainValue = readString(elem, "documentation_plain", documentationPlain);
        setDocumentationPlain(documentationPlainValue);
        ModelNode2[] voiceElements = readChildren(elem, context, voicesKey, (ModelNode2[])null, true, options);
        if (voiceElements == null) {
            setVoices(null);
        }
        else {
            int l = voiceElements.length;
            setVoices(new VoiceList());
            for (int i = 0; i < l; i++) {
                voices.add(voiceElements[i]);
            }
        }
        ModelNode2[] referenceElements = readChildren(elem, context, referencesKey, (ModelNode2[])null, true, options);
        if (referenceElements == null) {
            setReferences(null);
        }
        else {
            int l = referenceElements.length;
            setReferences(new ReferenceList());
            for (int i = 0; i < l; i++) {
                references.add(referenceElements[i]);
            }
        }
        setTransitFrom(readString(elem, transitFromKey, this.transitFrom));
        setTransitTo(readString(elem, transitToKey, this.transitTo));
        // The author and create-time reads pass null as the third argument instead of the current
        // field. Whatever readString returns for a missing entry therefore replaces the
        // constructor defaults.
        setPmAuthor(readString(elem, pmAuthorKey, (String)null));
        setPmCreateDateTime(readString(elem, pmCreateDateTimeKey, (String)null));
        setPmLastModified(readString(elem, pmLastModifiedKey, this.pmLastModified));
        setUserID(readString(elem, userIDKey, this.userID));
        setUserIDLastNumericValue(readInt(elem, userIDLastNumericValueKey, this.userIDLastNumericValue));
    }

    @Override
    protected void loadExtras(XmlElement elem, ReadContext context,
                              ReadOptions options) throws IOException, ParseException {
        // Reads the pm references after the children and after the superclass extras. A null
        // result is skipped, so loading can set a reference but can never clear one that is
        // already set.
        super.loadExtras(elem, context, options);
        PmStatus pmStatus = (PmStatus)readChild(elem, context, "pmStatus", this.pmStatus, false, options);
        if (pmStatus != null) {
            setPmStatus(pmStatus);
        }
        PmDifficulty pmDifficulty = (PmDifficulty)readChild(elem, context, "pmDifficulty", this.pmDifficulty, false, options);
        if (pmDifficulty != null) {
            setPmDifficulty(pmDifficulty);
        }
        PmPriority pmPriority = (PmPriority)readChild(elem, context, "pmPriority", this.pmPriority, false, options);
        if (pmPriority != null) {
            setPmPriority(pmPriority);
        }
        PmVersion pmVersion = (PmVersion)readChild(elem, context, "pmVersion", this.pmVersion, false, options);
        if (pmVersion != null) {
            setPmVersion(pmVersion);
        }
        PmIteration pmIteration = (PmIteration)readChild(elem, context, "pmIteration", this.pmIteration, false, options);
        if (pmIteration != null) {
            setPmIteration(pmIteration);
        }
        PmPhase pmPhase = (PmPhase)readChild(elem, context, "pmPhase", this.pmPhase, false, options);
        if (pmPhase != null) {
            setPmPhase(pmPhase);
        }
        PmDiscipline pmDiscipline = (PmDiscipline)readChild(elem, context, "pmDiscipline", this.pmDiscipline, false, options);
        if (pmDiscipline != null) {
            setPmDiscipline(pmDiscipline);
        }
    }

    @Override
    public boolean setIntProperty(String key, int value) {
        boolean ret = false;
        if (qualityScoreKey.equals(key)) {
            setQualityScore(value);
            ret = true;
        }
        else if (userIDLastNumericValueKey.equals(key)) {
            setUserIDLastNumericValue(value);
            ret = true;
        }
        else {
            ret = super.setIntProperty(key, value);
        }
        return ret;
    }

    @Override
    public int getIntProperty(String key) {
        int ret = 0;
        if (qualityScoreKey.equals(key)) {
            ret = getQualityScore();
        }
        else if (userIDLastNumericValueKey.equals(key)) {
            ret = getUserIDLastNumericValue();
        }
        else {
            ret = super.getIntProperty(key);
        }
        return ret;
    }

    @Override
    public String getPropertyValue(String key) {
        String ret = null;
        if (qualityScoreKey.equals(key)) {
            ret = String.valueOf(getQualityScore());
        }
        else if (qualityReasonKey.equals(key)) {
            ret = getQualityReason();
        }
        else if (documentationKey.equals(key)) {
            ret = getDocumentationPlain();
        }
        else if (transitFromKey.equals(key)) {
            ret = getTransitFrom();
        }
        else if (transitToKey.equals(key)) {
            ret = getTransitTo();
        }
        else if (pmAuthorKey.equals(key)) {
            ret = getPmAuthor();
        }
        else if (pmCreateDateTimeKey.equals(key)) {
            ret = getPmCreateDateTime();
        }
        else if (pmLastModifiedKey.equals(key)) {
            ret = getPmLastModified();
        }
        else if (userIDKey.equals(key)) {
            ret = getUserID();
        }
        else if (userIDLastNumericValueKey.equals(key)) {
            ret = String.valueOf(getUserIDLastNumericValue());
        }
        else {
            ret = super.getPropertyValue(key);
        }
        return ret;
    }

    @Override
    public boolean setStringProperty(String key, String value) {
        boolean ret = false;
        if (qualityReasonKey.equals(key)) {
            setQualityReason(value);
            ret = true;
        }
        else if (documentationKey.equals(key)) {
            setDocumentationPlain(value);
            ret = true;
        }
        else if (transitFromKey.equals(key)) {
            setTransitFrom(value);
            ret = true;
        }
        else if (transitToKey.equals(key)) {
            setTransitTo(value);
            ret = true;
        }
        else if (pmAuthorKey.equals(key)) {
            setPmAuthor(value);
            ret = true;
        }
        else if (pmCreateDateTimeKey.equals(key)) {
            setPmCreateDateTime(value);
            ret = true;
        }
        else if (pmLastModifiedKey.equals(key)) {
            setPmLastModified(value);
            ret = true;
        }
        else if (userIDKey.equals(key)) {
            setUserID(value);
            ret = true;
        }
        else {
            ret = super.setStringProperty(key, value);
        }
        return ret;
    }

    @Override
    public boolean setCollectionProperty(String key, ElementReference collection) {
        boolean ret = false;
        if (commentsKey.equals(key)) {
            setComments(collection == null ? null :new CommentList((ElementList3)collection));
            ret = true;
        }
        else if (voicesKey.equals(key)) {
            setVoices(collection == null ? null :new VoiceList((ElementList3)collection));
            ret = true;
        }
        else if (referencesKey.equals(key)) {
            setReferences(collection == null ? null :new ReferenceList((ElementList3)collection));
            ret = true;
        }
        else {
            ret = super.setCollectionProperty(key, collection);
        }
        return ret;
    }

    @Override
    public ElementReference getCollectionProperty(String key) {
        ElementReference ret = null;
        if (commentsKey.equals(key)) {
            ret = getComments();
        }
        else if (voicesKey.equals(key)) {
            ret = getVoices();
        }
        else if (referencesKey.equals(key)) {
            ret = getReferences();
        }
        else {
            ret = super.getCollectionProperty(key);
        }
        return ret;
    }

    @Override
    public boolean addCollectionProperty(String key, ElementReference list) {
        boolean ret = false;
        if (commentsKey.equals(key)) {
            setComments(list == null ? null :new CommentList((ElementList3)list));
            ret = true;
        }
        else if (voicesKey.equals(key)) {
            setVoices(list == null ? null :new VoiceList((ElementList3)list));
            ret = true;
        }
        else if (referencesKey.equals(key)) {
            setReferences(list == null ? null :new ReferenceList((ElementList3)list));
            ret = true;
        }
        else {
            ret = super.addCollectionProperty(key, list);
        }
        return ret;
    }

    @Override
    public ElementReference getListProperty(String key) {
        ElementReference ret = null;
        if (commentsKey.equals(key)) {
            ret = getComments();
        }
        else if (voicesKey.equals(key)) {
            ret = getVoices();
        }
        else if (referencesKey.equals(key)) {
            ret = getReferences();
        }
        else {
            ret = super.getListProperty(key);
        }
        return ret;
    }

    @Override
    public void onChange(String key, ElementFactory5 factory) {
        if (commentsKey.equals(key)) {
            commentsBinding = factory;
        }
        else if (voicesKey.equals(key)) {
            voicesBinding = factory;
        }
        else if (referencesKey.equals(key)) {
            referencesBinding = factory;
        }
        else {
            super.onChange(key, factory);
        }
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
        return super.isLocalOnly();
    }

    @Override
    public boolean setStringPropertyB(String key, String value) {
        boolean consumed = true;
        if (documentationKey.equals(key)) {
            setDocumentation(value);
        }
        else {
            consumed = super.setStringPropertyB(key, value);
        }
        return consumed;
    }

    @Override
    public String getStringPropertyFlag(String key, boolean simple) {
        String ret = null;
        if (documentationKey.equals(key)) {
            ret = resolveDocumentation(simple);
        }
        else {
            ret = super.getStringPropertyFlag(key, simple);
        }
        return ret;
    }

    @Override
    public boolean setElementProperty(String key, ModelNode2 value) {
        boolean ret = false;
        if (pmStatusKey.equals(key)) {
            setPmStatus((PmStatus)value);
            ret = true;
        }
        else if (pmDifficultyKey.equals(key)) {
            setPmDifficulty((PmDifficulty)value);
            ret = true;
        }
        else if (pmPriorityKey.equals(key)) {
            setPmPriority((PmPriority)value);
            ret = true;
        }
        else if (pmVersionKey.equals(key)) {
            setPmVersion((PmVersion)value);
            ret = true;
        }
        else if (pmIterationKey.equals(key)) {
            setPmIteration((PmIteration)value);
            ret = true;
        }
        else if (pmPhaseKey.equals(key)) {
            setPmPhase((PmPhase)value);
            ret = true;
        }
        else if (pmDisciplineKey.equals(key)) {
            setPmDiscipline((PmDiscipline)value);
            ret = true;
        }
        else {
            ret = super.setElementProperty(key, value);
        }
        return ret;
    }

    @Override
    public ModelNode2 getElementProperty(String key) {
        ModelNode2 ret = null;
        if (pmStatusKey.equals(key)) {
            ret = getPmStatus();
        }
        else if (pmDifficultyKey.equals(key)) {
            ret = getPmDifficulty();
        }
        else if (pmPriorityKey.equals(key)) {
            ret = getPmPriority();
        }
        else if (pmVersionKey.equals(key)) {
            ret = getPmVersion();
        }
        else if (pmIterationKey.equals(key)) {
            ret = getPmIteration();
        }
        else if (pmPhaseKey.equals(key)) {
            ret = getPmPhase();
        }
        else if (pmDisciplineKey.equals(key)) {
            ret = getPmDiscipline();
        }
        else {
            ret = super.getElementProperty(key);
        }
        return ret;
    }

    public void setQualityReason(String value) {
        // Null-safe change test. For null → null the identity check fails and nothing fires. For
        // null → "x" or "x" → null the condition holds, because "x".equals(null) is false.
        if (qualityReason != value && (qualityReason == null || !qualityReason.equals(value))) {
            String old = qualityReason;
            qualityReason = value;
            commitChange();
            fireChange(qualityReasonKey, old, value);
            registerChange();
        }
    }

    public String getQualityReason() {
        return qualityReason;
    }

    /**
     * set value as Requirement containment value
     * @param value
     */
    public void setComments(CommentList value) {
        setCommentsInternal(value, true);
    }

    /**
     * Access point for Requirement containment value
     * @return the list, created empty if none is set
     */
    public CommentList getComments() {
        return ensureComments(true);
    }

    /**
     * Assigns the field first, then unwires the old list. Items are detached from commentsListener
     * only if a listener exists, and then the old list is released. The new list's items are each
     * wired to the listener and re-tracked, the list is attached to this owner under commentsKey,
     * and events fire only when bubble is true.
     */
    public void setCommentsInternal(CommentList value, boolean bubble) {
        CommentList old = comments;
        comments = value;
        if (old != null) {
    	    if (commentsListener != null) {
    	        ModelNode2[] items = old.getElements();
    	        int l = items == null ? 0 : items.length;
                for (int i = 0; i < l; i++) {
            	    items[i].removeReferencedBy(commentsListener);
    	        }
            }
            old.release();
        }
        if (comments != null) {
    	    ModelNode2[] items = value.getElements();
    	    int l = items == null ? 0 : items.length;
    	    // The listener is requested only when the new list has items. An empty list, for
    	    // example the one from ensureComments, leaves commentsListener null until a non-empty
    	    // list arrives.
    	    if (l > 0 && commentsListener == null) {
    	        commentsListener = getReferenceProperty(commentsKey);
    	    }
            for (int i = 0; i < l; i++) {
        		items[i].addReferencedBy(commentsListener);
                ChangeTracker tr = items[i].getDirectRepository();
                if (tr != null) {
                    // re-attach the repository while keeping the item's views
                    Subscription[] views = null;
                    // The finally block restores the saved views even if track or setRepository
                    // throws. views stays null, and nothing is restored, when getModelViewArray
                    // returned null or failed before assigning.
                    try {
                        views = items[i].getModelViewArray();
                        tr.track(items[i], false);
                        items[i].setRepository(tr);
                    }
                    finally {
                        if (views != null) {
                            items[i].clearViewsNoCheck();
                            for (int j = 0; j < views.length; j++) {
                                items[i].addModelView(views[j]);
                            }
                        }
                    }
                }
    	     }
    	     // Attach runs after every item has been wired, and it runs for empty lists too.
    	     comments.attach(this, commentsKey, true);
        }
        else {
            // The listener is dropped with the list. The next non-empty list gets a new one from
            // getReferenceProperty.
            commentsListener = null;
        }
        if (bubble) {
            commitChange();
            fireChange(commentsKey, old, value);
            registerChange();
        }
    }

    /**
     * Uses bubble=false, so lazy creation triggers no commitChange, fireChange or registerChange.
     * With create=false it returns the field as it is, possibly null.
     */
    protected CommentList ensureComments(boolean create) {
        if (create && comments == null) {
            setCommentsInternal(new CommentList(), false);
        }
        return comments;
    }
    /**
     * After the usual sequence, it also fires a boolean "htmlDocumentation" change from false to
     * true whenever the rich text changes.
     */
    public void setDocumentation(String value) {
        if (documentation != value && (documentation == null || !documentation.equals(value))) {
            String old = documentation;
            documentation = value;
            commitChange();
            fireChange(documentationKey, old, value);
            registerChange();
            fireBoolChange("htmlDocumentation", false, true);
        }
    }

    public String getDocumentationText() {
        // Same as resolveDocumentation(true): the rich text if set, otherwise the plain text
        // converted to HTML.
        return resolveDocumentation(true);
    }

    /**
     * The rich documentation takes priority whenever it is non-null. Example: documentation null
     * and plain "a" gives TextUtils.toHtml("a") when res is true, and "a" itself when res is
     * false.
     */
    public String resolveDocumentation(boolean res) {
        if (documentation != null) {
            return documentation;
        }
        return res ? TextUtils.toHtml(documentationPlain) : documentationPlain;
    }

    /**
     * Fires under documentationKey, the same key the rich setter uses, so a listener cannot tell
     * the two fields apart by key alone. It then also signals "htmlDocumentation".
     */
    public void setDocumentationPlain(String value) {
        if (documentationPlain != value && (documentationPlain == null || !documentationPlain.equals(value))) {
            String old = documentationPlain;
            documentationPlain = value;
            commitChange();
            fireChange(documentationKey, old, value);
            registerChange();
            fireBoolChange("htmlDocumentation", false, true);
        }
    }

    public String getDocumentationPlain() {
        return documentationPlain;
    }

    /**
     * set value as Requirement containment value
     * @param value
     */
    public void setVoices(VoiceList value) {
        // Same as setComments, for voices and voicesListener.
        setVoicesInternal(value, true);
    }

    /**
     * Access point for Requirement containment value
     * @return the list, created empty if none is set
     */
    public VoiceList getVoices() {
        return ensureVoices(true);
    }

    /**
     * Same steps as setCommentsInternal, applied to voices and voicesListener: unwire and release
     * the old list, wire and re-track each new item, attach, and fire events only when bubble is
     * true.
     */
    public void setVoicesInternal(VoiceList value, boolean bubble) {
        VoiceList old = voices;
        voices = value;
        if (old != null) {
    	    if (voicesListener != null) {
    	        ModelNode2[] items = old.getElements();
    	        int l = items == null ? 0 : items.length;
                for (int i = 0; i < l; i++) {
            	    items[i].removeReferencedBy(voicesListener);
    	        }
            }
            old.release();
        }
        if (voices != null) {
    	    ModelNode2[] items = value.getElements();
    	    int l = items == null ? 0 : items.length;
    	    // As with comments, a voice list with no items leaves voicesListener null.
    	    if (l > 0 && voicesListener == null) {
    	        voicesListener = getReferenceProperty(voicesKey);
    	    }
            for (int i = 0; i < l; i++) {
        		items[i].addReferencedBy(voicesListener);
                ChangeTracker tr = items[i].getDirectRepository();
                if (tr != null) {
                    // re-attach the repository while keeping the item's views
                    Subscription[] views = null;
                    try {
                        views = items[i].getModelViewArray();
                        tr.track(items[i], false);
                        items[i].setRepository(tr);
                    }
                    finally {
                        if (views != null) {
                            items[i].clearViewsNoCheck();
                            for (int j = 0; j < views.length; j++) {
                                items[i].addModelView(views[j]);
                            }
                        }
                    }
                }
    	     }
    	     voices.attach(this, voicesKey, true);
        }
        else {
            voicesListener = null;
        }
        if (bubble) {
            commitChange();
            fireChange(voicesKey, old, value);
            registerChange();
        }
    }

    /**
     * bubble=false keeps lazy creation silent.
     */
    protected VoiceList ensureVoices(boolean create) {
        if (create && voices == null) {
            setVoicesInternal(new VoiceList(), false);
        }
        return voices;
    }
    /**
     * set value as Requirement containment value
     * @param value
     */
    public void setReferences(ReferenceList value) {
        // Same as setComments, for references and referencesListener.
        setReferencesInternal(value, true);
    }

    /**
     * Access point for Requirement containment value
     * @return the list, created empty if none is set
     */
    public ReferenceList getReferences() {
        return ensureReferences(true);
    }

    /**
     * Same steps as setCommentsInternal, applied to references and referencesListener. isLocalOnly
     * later iterates whatever list this installs.
     */
    public void setReferencesInternal(ReferenceList value, boolean bubble) {
        ReferenceList old = references;
        references = value;
        if (old != null) {
    	    if (referencesListener != null) {
    	        ModelNode2[] items = old.getElements();
    	        int l = items == null ? 0 : items.length;
                for (int i = 0; i < l; i++) {
            	    items[i].removeReferencedBy(referencesListener);
    	        }
            }
            old.release();
        }
        if (references != null) {
    	    ModelNode2[] items = value.getElements();
    	    int l = items == null ? 0 : items.length;
    	    // As with comments, an empty reference list leaves referencesListener null.
    	    if (l > 0 && referencesListener == null) {
    	        referencesListener = getReferenceProperty(referencesKey);
    	    }
            for (int i = 0; i < l; i++) {
        		items[i].addReferencedBy(referencesListener);
                ChangeTracker tr = items[i].getDirectRepository();
                if (tr != null) {
                    // re-attach the repository while keeping the item's views
                    Subscription[] views = null;
                    try {
                        views = items[i].getModelViewArray();
                        tr.track(items[i], false);
                        items[i].setRepository(tr);
                    }
                    finally {
                        if (views != null) {
                            items[i].clearViewsNoCheck();
                            for (int j = 0; j < views.length; j++) {
                                items[i].addModelView(views[j]);
                            }
                        }
                    }
                }
    	     }
    	     references.attach(this, referencesKey, true);
        }
        else {
            referencesListener = null;
        }
        if (bubble) {
            commitChange();
            fireChange(referencesKey, old, value);
            registerChange();
        }
    }

    /**
     * bubble=false keeps lazy creation silent.
     */
    protected ReferenceList ensureReferences(boolean create) {
        if (create && references == null) {
            setReferencesInternal(new ReferenceList(), false);
        }
        return references;
    }
    public void setTransitFrom(String value) {
        // Same null-safe comparison as setQualityReason; an unchanged value fires nothing.
        if (transitFrom != value && (transitFrom == null || !transitFrom.equals(value))) {
            String old = transitFrom;
            transitFrom = value;
            commitChange();
            fireChange(transitFromKey, old, value);
            registerChange();
        }
    }

    public String getTransitFrom() {
        return transitFrom;
    }

    public void setTransitTo(String value) {
        // Same null-safe comparison; an unchanged value fires nothing.
        if (transitTo != value && (transitTo == null || !transitTo.equals(value))) {
            String old = transitTo;
            transitTo = value;
            commitChange();
            fireChange(transitToKey, old, value);
            registerChange();
        }
    }

    public String getTransitTo() {
        return transitTo;
    }

    /**
     * Compares by identity only, so an equal but distinct PmStatus still counts as a change.
     * Events fire before rewiring: the old value is detached from the listener and the new one
     * attached. Switching from A to B keeps the same listener instance, while setting null
     * discards it.
     */
    public void setPmStatus(PmStatus newValue) {
        if (pmStatus != newValue) {
            PmStatus oldValue = pmStatus;
            pmStatus = newValue;
            commitChange();
            fireChange(pmStatusKey, oldValue, newValue);
            registerChange();
            if (oldValue != null) {
                oldValue.removeReferencedBy(pmStatusListener);
            }
            if (newValue != null) {
                if (pmStatusListener == null) {
                	pmStatusListener = new PmListener(this, pmStatusKey);
                }
                newValue.addReferencedBy(pmStatusListener);
            }
            else {
                pmStatusListener = null;
            }
        }
    }

    public PmStatus getPmStatus() {
        return pmStatus;
    }
    /**
     * Same sequence as setPmStatus, for difficulty.
     */
    public void setPmDifficulty(PmDifficulty newValue) {
        if (pmDifficulty != newValue) {
            PmDifficulty oldValue = pmDifficulty;
            pmDifficulty = newValue;
            commitChange();
            fireChange(pmDifficultyKey, oldValue, newValue);
            registerChange();
            if (oldValue != null) {
                oldValue.removeReferencedBy(pmDifficultyListener);
            }
            if (newValue != null) {
                if (pmDifficultyListener == null) {
                	pmDifficultyListener = new PmListener(this, pmDifficultyKey);
                }
                newValue.addReferencedBy(pmDifficultyListener);
            }
            else {
                pmDifficultyListener = null;
            }
        }
    }

    public PmDifficulty getPmDifficulty() {
        return pmDifficulty;
    }
    /**
     * Same sequence as setPmStatus, for priority.
     */
    public void setPmPriority(PmPriority newValue) {
        if (pmPriority != newValue) {
            PmPriority oldValue = pmPriority;
            pmPriority = newValue;
            commitChange();
            fireChange(pmPriorityKey, oldValue, newValue);
            registerChange();
            if (oldValue != null) {
                oldValue.removeReferencedBy(pmPriorityListener);
            }
            if (newValue != null) {
                if (pmPriorityListener == null) {
                	pmPriorityListener = new PmListener(this, pmPriorityKey);
                }
                newValue.addReferencedBy(pmPriorityListener);
            }
            else {
                pmPriorityListener = null;
            }
        }
    }

    public PmPriority getPmPriority() {
        return pmPriority;
    }
    /**
     * Same sequence as setPmStatus, for version.
     */
    public void setPmVersion(PmVersion newValue) {
        if (pmVersion != newValue) {
            PmVersion oldValue = pmVersion;
            pmVersion = newValue;
            commitChange();
            fireChange(pmVersionKey, oldValue, newValue);
            registerChange();
            if (oldValue != null) {
                oldValue.removeReferencedBy(pmVersionListener);
            }
            if (newValue != null) {
                if (pmVersionListener == null) {
                	pmVersionListener = new PmListener(this, pmVersionKey);
                }
                newValue.addReferencedBy(pmVersionListener);
            }
            else {
                pmVersionListener = null;
            }
        }
    }

    public PmVersion getPmVersion() {
        return pmVersion;
    }
    /**
     * Same sequence as setPmStatus, for iteration.
     */
    public void setPmIteration(PmIteration newValue) {
        if (pmIteration != newValue) {
            PmIteration oldValue = pmIteration;
            pmIteration = newValue;
            commitChange();
            fireChange(pmIterationKey, oldValue, newValue);
            registerChange();
            if (oldValue != null) {
                oldValue.removeReferencedBy(pmIterationListener);
            }
            if (newValue != null) {
                if (pmIterationListener == null) {
                	pmIterationListener = new PmListener(this, pmIterationKey);
                }
                newValue.addReferencedBy(pmIterationListener);
            }
            else {
                pmIterationListener = null;
            }
        }
    }

    public PmIteration getPmIteration() {
        return pmIteration;
    }
    /**
     * Same sequence as setPmStatus, for phase.
     */
    public void setPmPhase(PmPhase newValue) {
        if (pmPhase != newValue) {
            PmPhase oldValue = pmPhase;
            pmPhase = newValue;
            commitChange();
            fireChange(pmPhaseKey, oldValue, newValue);
            registerChange();
            if (oldValue != null) {
                oldValue.removeReferencedBy(pmPhaseListener);
            }
            if (newValue != null) {
                if (pmPhaseListener == null) {
                	pmPhaseListener = new PmListener(this, pmPhaseKey);
                }
                newValue.addReferencedBy(pmPhaseListener);
            }
            else {
                pmPhaseListener = null;
            }
        }
    }

    public PmPhase getPmPhase() {
        return pmPhase;
    }
    /**
     * Same sequence as setPmStatus, for discipline.
     */
    public void setPmDiscipline(PmDiscipline newValue) {
        if (pmDiscipline != newValue) {
            PmDiscipline oldValue = pmDiscipline;
            pmDiscipline = newValue;
            commitChange();
            fireChange(pmDisciplineKey, oldValue, newValue);
            registerChange();
            if (oldValue != null) {
                oldValue.removeReferencedBy(pmDisciplineListener);
            }
            if (newValue != null) {
                if (pmDisciplineListener == null) {
                	pmDisciplineListener = new PmListener(this, pmDisciplineKey);
                }
                newValue.addReferencedBy(pmDisciplineListener);
            }
            else {
                pmDisciplineListener = null;
            }
        }
    }

    public PmDiscipline getPmDiscipline() {
        return pmDiscipline;
    }
    public void setPmAuthor(String value) {
        // A null author is stored as given. The save step later writes this field with no null
        // check.
        if (pmAuthor != value && (pmAuthor == null || !pmAuthor.equals(value))) {
            String old = pmAuthor;
            pmAuthor = value;
            commitChange();
            fireChange(pmAuthorKey, old, value);
            registerChange();
        }
    }

    public String getPmAuthor() {
        return pmAuthor;
    }

    public void setPmCreateDateTime(String value) {
        // Same null-safe comparison as the other string setters.
        if (pmCreateDateTime != value && (pmCreateDateTime == null || !pmCreateDateTime.equals(value))) {
            String old = pmCreateDateTime;
            pmCreateDateTime = value;
            commitChange();
            fireChange(pmCreateDateTimeKey, old, value);
            registerChange();
        }
    }

    public String getPmCreateDateTime() {
        return pmCreateDateTime;
    }

    public void setPmLastModified(String value) {
        // Still calls commitChange and fires the change event. Only the registerChange step found
        // in the other scalar setters is left out.
        if (pmLastModified != value && (pmLastModified == null || !pmLastModified.equals(value))) {
            String old = pmLastModified;
            pmLastModified = value;
            commitChange();
            fireChange(pmLastModifiedKey, old, value);
            /* do not register change */
        }
    }

    public String getPmLastModified() {
        return pmLastModified;
    }

    public void setUserID(String value) {
        // After the events, ElementIdManager is asked to refresh this element, so it sees the new
        // ID. This happens only when the ID actually changes.
        if (userID != value && (userID == null || !userID.equals(value))) {
            String old = userID;
            userID = value;
            commitChange();
            fireChange(userIDKey, old, value);
            registerChange();
            ElementIdManager.getInstance().refreshElement(this);
        }
    }

    public String getUserID() {
        return userID;
    }

    public void setUserIDLastNumericValue(int value) {
        // Plain int comparison. Returning to 0 makes the save step omit this entry again.
        if (userIDLastNumericValue != value) {
            int old = userIDLastNumericValue;
            userIDLastNumericValue = value;
            commitChange();
            fireIntChange(userIDLastNumericValueKey, old, value);
            registerChange();
        }
    }

    public int getUserIDLastNumericValue() {
        return userIDLastNumericValue;
    }
}
