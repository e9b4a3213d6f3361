/*
 * Holds a model element's quality score and reason, three owned child lists (comments, voices,
 * references), an HTML and a plain documentation text, seven project-management references, and
 * several author, date and identifier values. Most setters follow one pattern: return early when
 * the value is unchanged, store it, call commitChange, fire a change event, then call
 * registerChange. The key-based accessors (getProperty, the int, string, collection, list and
 * element property methods) map string keys to these typed setters and getters, and pass unknown
 * keys to the superclass. Saving writes most fields only when they differ from their defaults.
 * Loading reads plain values and child lists in loadChildren and the project-management references
 * in loadExtras.
 */
package app.model;

import java.io.IOException;
import java.util.Iterator;

/**
 * The public key constants hold the same strings that every dispatch method below compares as
 * literals. Renaming a key means changing the constant and each matching literal, or the save,
 * load and property paths stop agreeing.
 */
public class WorkItem26 extends ModelElement35 {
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
    public static final String INSTANCE_KEY = "instance";
    /**
     * -1 marks "no score". buildSaveStateInner skips the attribute at -1, and getProperty reports
     * -1 as the default.
     */
    private int qualityScore = -1;
    private String qualityReason = null;
    /**
     * Null means no list at all. getComments replaces null with an empty list through
     * ensureComments, so callers of the public getter never see null.
     */
    private CommentList commentList = null;
    /**
     * A single CollectionListener per list, built lazily by getReferenceProperty. It is registered
     * on every item of the current list through addReferencedBy, and it is reset to null whenever
     * the list itself is set to null.
     */
    private ChangeListener2 commentsAdapter;
    /**
     * Stored only by onChange and handed to the ElementCommand built in getProperty. It stays null
     * until onChange supplies a factory for the "comments" key.
     */
    private ElementFactory5 commentsSource;
    /**
     * HTML form of the documentation. While it is non-null, getDocumentationText returns it and
     * ignores documentationPlain.
     */
    private String documentation = null;
    /**
     * Plain form of the documentation, starting as an empty string. Save omits it only while it
     * equals "", so a null value is still written.
     */
    private String documentationPlain = "";
    private VoiceList voiceList = null;
    private ChangeListener2 voicesAdapter;
    private ElementFactory5 voicesSource;
    private ReferenceList referenceList = null;
    private ChangeListener2 referencesAdapter;
    private ElementFactory5 referencesSource;
    private String transitFrom = null;
    private String transitTo = null;
    private PmStatus pmStatus = null;
    /**
     * Each PM reference has its own PmListener field. It is created on the first non-null
     * assignment, reused for later values, and dropped when the reference is set to null.
     */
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
     * Evaluated once per instance at construction. Each new item therefore takes the
     * DefaultsProvider author and create time current at that moment, not at save time.
     */
    private String pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();
    private String pmCreateDateTime = DefaultsProvider.getInstance().getCreateDateTime();
    private String pmLastModified = null;
    private String userId = null;
    /**
     * 0 is the default; save omits the attribute while the value stays 0.
     */
    private int userIdLastNumericValue = 0;
    /**
     * 1 is the default; save omits the attribute while the value stays 1.
     */
    private int instance = 1;

    /**
     * Only the element type reaches the superclass. Every field here starts from its declared
     * initialiser, including the two DefaultsProvider lookups.
     */
    public WorkItem26(ElementType type) {
        super(type);
    }

    // Quality Score property
    public void setQualityScore(int qualityScore) {
        // Plain int comparison, so setting the same score fires nothing. The same order is used in
        // every setter that records a change: commitChange, then the event, then registerChange.
        if (this.qualityScore != qualityScore) {
            int oldQualityScore = this.qualityScore;
            this.qualityScore = qualityScore;
            commitChange();
            fireIntChange("qualityScore", oldQualityScore, qualityScore);
            registerChange();
        }
    }

    public int getQualityScore() {
        return qualityScore;
    }

    @Override
    public PropertyDescriptor getProperty(String propertyKey) {
        // Each call builds a fresh descriptor. For the simple properties, the final argument
        // repeats the field's initial value (-1 for qualityScore, null for the strings), so it
        // matches the save-side defaults.
        if ("qualityScore".equals(propertyKey)) {
            return new IntPropertyDescriptor(this, "qualityScore", "Quality Score", true, -1);
        }
        if ("qualityReason".equals(propertyKey)) {
            return new StringProperty(this, "qualityReason", "Quality Reason", true, null);
        }
        if ("comments".equals(propertyKey)) {
            // Passes the current commentsSource, which is null until onChange has stored a factory
            // for "comments".
            return new ElementCommand(this, "comments", "Comments", true, new String[]{"Comment"}, commentsSource);
        }
        if ("documentation".equals(propertyKey)) {
            return new DocumentationProperty(this, "documentation", "Documentation", true, null);
        }
        if ("voices".equals(propertyKey)) {
            return new ElementCommand(this, "voices", "Voices", true, new String[]{"Voice"}, voicesSource);
        }
        if ("references".equals(propertyKey)) {
            return new ElementCommand(this, "references", "References", true, new String[]{"Reference"}, referencesSource);
        }
        if ("transitFrom".equals(propertyKey)) {
            return new StringProperty(this, "transitFrom", "Transit From", true, null);
        }
        if ("transitTo".equals(propertyKey)) {
            return new StringProperty(this, "transitTo", "Transit To", true, null);
        }
        if ("pmStatus".equals(propertyKey)) {
            // The seven PM keys build EnumPropertyDescriptor entries, each tagged with the PM type
            // name as a one-element array.
            return new EnumPropertyDescriptor(this, "pmStatus", "Pm Status", true, new String[]{"PMStatus"});
        }
        if ("pmDifficulty".equals(propertyKey)) {
            return new EnumPropertyDescriptor(this, "pmDifficulty", "Pm Difficulty", true, new String[]{"PMDifficulty"});
        }
        if ("pmPriority".equals(propertyKey)) {
            return new EnumPropertyDescriptor(this, "pmPriority", "Pm Priority", true, new String[]{"PMPriority"});
        }
        if ("pmVersion".equals(propertyKey)) {
            return new EnumPropertyDescriptor(this, "pmVersion", "Pm Version", true, new String[]{"PMVersion"});
        }
        if ("pmIteration".equals(propertyKey)) {
            return new EnumPropertyDescriptor(this, "pmIteration", "Pm Iteration", true, new String[]{"PMIteration"});
        }
        if ("pmPhase".equals(propertyKey)) {
            return new EnumPropertyDescriptor(this, "pmPhase", "Pm Phase", true, new String[]{"PMPhase"});
        }
        if ("pmDiscipline".equals(propertyKey)) {
            return new EnumPropertyDescriptor(this, "pmDiscipline", "Pm Discipline", true, new String[]{"PMDiscipline"});
        }
        if ("pmAuthor".equals(propertyKey)) {
            // The default author is read from DefaultsProvider on each call, so it can differ from
            // the value captured in the field at construction.
            return new StringProperty(this, "pmAuthor", "Pm Author", true, DefaultsProvider.getInstance().getDefaultAuthor());
        }
        if ("pmCreateDateTime".equals(propertyKey)) {
            return new StringProperty(this, "pmCreateDateTime", "Pm Create Date Time", true, DefaultsProvider.getInstance().getCreateDateTime());
        }
        if ("pmLastModified".equals(propertyKey)) {
            return new StringProperty(this, "pmLastModified", "Pm Last Modified", true, null);
        }
        if ("userID".equals(propertyKey)) {
            return new StringProperty(this, "userID", "User ID", true, null);
        }
        if ("userIDLastNumericValue".equals(propertyKey)) {
            return new IntPropertyDescriptor(this, "userIDLastNumericValue", "User IDLast Numeric Value", true, 0);
        }
        if ("instance".equals(propertyKey)) {
            return new IntPropertyDescriptor(this, "instance", "Instance", true, 1);
        }
        return super.getProperty(propertyKey);
    }

    @Override
    public ChangeListener2 getReferenceProperty(String propertyKey) {
        // Lazily builds one listener per list and returns the same instance on every later call.
        // This lets setComments remove exactly the object it added on earlier items.
        if ("comments".equals(propertyKey)) {
            if (commentsAdapter == null) {
                commentsAdapter = new CollectionListener(this, "comments");
            }
            return commentsAdapter;
        }
        if ("voices".equals(propertyKey)) {
            if (voicesAdapter == null) {
                voicesAdapter = new CollectionListener(this, "voices");
            }
            return voicesAdapter;
        }
        if ("references".equals(propertyKey)) {
            if (referencesAdapter == null) {
                referencesAdapter = new CollectionListener(this, "references");
            }
            return referencesAdapter;
        }
        // Keys other than the three lists are handled by the superclass.
        return super.getReferenceProperty(propertyKey);
    }

    // Serialization
    @Override
    protected XmlElement buildSaveStateInner(WriteContext context) throws IOException {
        // Superclass content is written first; this class then appends its fields in a fixed order
        // to the same element.
        XmlElement save = super.buildSaveStateInner(context);
        // The -1 sentinel keeps an unscored item free of a qualityScore attribute.
        if (qualityScore != -1) {
            writeInt(save, "qualityScore", qualityScore);
        }
        if (qualityReason != null) {
            writeString(save, "qualityReason", qualityReason);
        }
        if (commentList != null) {
            // Lists are written with true as the last writeChild argument, and the PM references
            // below with false. The load methods pass the same flags to readChildren and
            // readChild.
            writeChild(save, context, "comments", commentList, true);
        }
        if (documentation != null) {
            writeString(save, "documentation", documentation);
        }
        // Writes the plain text unless it is exactly "". For example, "" is skipped, "notes" is
        // written, and null is also written because the null test comes first.
        if (documentationPlain == null || !documentationPlain.equals("")) {
            writeString(save, "documentation_plain", documentationPlain);
        }
        if (voiceList != null) {
            writeChild(save, context, "voices", voiceList, true);
        }
        if (referenceList != null) {
            writeChild(save, context, "references", referenceList, true);
        }
        if (transitFrom != null) {
            writeString(save, "transitFrom", transitFrom);
        }
        if (transitTo != null) {
            writeString(save, "transitTo", transitTo);
        }
        if (pmStatus != null) {
            writeChild(save, context, "pmStatus", pmStatus, false);
        }
        if (pmDifficulty != null) {
            writeChild(save, context, "pmDifficulty", pmDifficulty, false);
        }
        if (pmPriority != null) {
            writeChild(save, context, "pmPriority", pmPriority, false);
        }
        if (pmVersion != null) {
            writeChild(save, context, "pmVersion", pmVersion, false);
        }
        if (pmIteration != null) {
            writeChild(save, context, "pmIteration", pmIteration, false);
        }
        if (pmPhase != null) {
            writeChild(save, context, "pmPhase", pmPhase, false);
        }
        if (pmDiscipline != null) {
            writeChild(save, context, "pmDiscipline", pmDiscipline, false);
        }
        // Author and create time have no default check and are always passed to writeString.
        writeString(save, "pmAuthor", pmAuthor);
        writeString(save, "pmCreateDateTime", pmCreateDateTime);
        if (pmLastModified != null) {
            writeString(save, "pmLastModified", pmLastModified);
        }
        if (userId != null) {
            writeString(save, "userID", userId);
        }
        if (userIdLastNumericValue != 0) {
            writeInt(save, "userIDLastNumericValue", userIdLastNumericValue);
        }
        if (instance != 1) {
            writeInt(save, "instance", instance);
        }
        return save;
    }

    @Override
    protected void loadChildren(XmlElement node, ReadContext context, ReadOptions options) throws IOException, ParseException {
        // Superclass state loads before these fields, mirroring the save order.
        super.loadChildren(node, context, options);
        // Each read passes the field's current value as the third argument, and the result always
        // goes through the setter, so change events fire for any difference.
        setQualityScore(readInt(node, "qualityScore", qualityScore));
        setQualityReason(readString(node, "qualityReason", qualityReason));
        // A missing comments child clears the list through setComments(null), which releases the
        // old list and drops its adapter.
        ModelNode2[] comments = readChildren(node, context, "comments", (ModelNode2[]) null, true, options);
        if (comments == null) {
            setComments((CommentList) null);
        } else {
            int count = comments.length;
            // The list is installed while still empty, so the per-item loop in setComments runs
            // over zero items. The items are then appended directly with add.
            setComments(new CommentList());
            for (int i = 0; i < count; i++) {
                commentList.add(comments[i]);
            }
        }
        setDocumentation(readString(node, "documentation", documentation));
        // The plain text uses the key "documentation_plain", unlike the "documentation" key that
        // getProperty and the string accessors use for both forms.
        setDocumentationPlain(readString(node, "documentation_plain", documentationPlain));
        ModelNode2[] voices = readChildren(node, context, "voices", (ModelNode2[]) null, true, options);
        if (voices == null) {
            setVoices((VoiceList) null);
        } else {
            int count = voices.length;
            setVoices(new VoiceList());
            for (int i = 0; i < count; i++) {
                voiceList.add(voices[i]);
            }
        }
        ModelNode2[] references = readChildren(node, context, "references", (ModelNode2[]) null, true, options);
        if (references == null) {
            setReferences((ReferenceList) null);
        } else {
            int count = references.length;
            setReferences(new ReferenceList());
            for (int i = 0; i < count; i++) {
                referenceList.add(references[i]);
            }
        }
        setTransitFrom(readString(node, "transitFrom", transitFrom));
        setTransitTo(readString(node, "transitTo", transitTo));
        // Author and create time pass null, not the current value, as the third argument. This
        // differs from the neighbouring reads, which pass the field itself.
        setPmAuthor(readString(node, "pmAuthor", (String) null));
        setPmCreateDateTime(readString(node, "pmCreateDateTime", (String) null));
        setPmLastModified(readString(node, "pmLastModified", pmLastModified));
        setUserId(readString(node, "userID", userId));
        setUserIdLastNumericValue(readInt(node, "userIDLastNumericValue", userIdLastNumericValue));
        // The int fields go through their setters, so loading a stored instance of 1 or a stored
        // number of 0 fires nothing.
        setInstance(readInt(node, "instance", instance));
    }

    @Override
    protected void loadExtras(XmlElement node, ReadContext context, ReadOptions options) throws IOException, ParseException {
        super.loadExtras(node, context, options);
        // A null result leaves the current reference in place. The lists in loadChildren behave
        // differently: they are cleared when absent.
        PmStatus pmStatus = (PmStatus) readChild(node, context, "pmStatus", this.pmStatus, false, options);
        if (pmStatus != null) {
            setPmStatus(pmStatus);
        }
        PmDifficulty pmDifficulty = (PmDifficulty) readChild(node, context, "pmDifficulty", this.pmDifficulty, false, options);
        if (pmDifficulty != null) {
            setPmDifficulty(pmDifficulty);
        }
        PmPriority pmPriority = (PmPriority) readChild(node, context, "pmPriority", this.pmPriority, false, options);
        if (pmPriority != null) {
            setPmPriority(pmPriority);
        }
        PmVersion pmVersion = (PmVersion) readChild(node, context, "pmVersion", this.pmVersion, false, options);
        if (pmVersion != null) {
            setPmVersion(pmVersion);
        }
        PmIteration pmIteration = (PmIteration) readChild(node, context, "pmIteration", this.pmIteration, false, options);
        if (pmIteration != null) {
            setPmIteration(pmIteration);
        }
        PmPhase pmPhase = (PmPhase) readChild(node, context, "pmPhase", this.pmPhase, false, options);
        if (pmPhase != null) {
            setPmPhase(pmPhase);
        }
        PmDiscipline pmDiscipline = (PmDiscipline) readChild(node, context, "pmDiscipline", this.pmDiscipline, false, options);
        if (pmDiscipline != null) {
            setPmDiscipline(pmDiscipline);
        }
    }

    @Override
    public boolean setIntProperty(String propertyKey, int value) {
        // Returns true for the three int keys this class owns; anything else is decided by the
        // superclass.
        if ("qualityScore".equals(propertyKey)) {
            setQualityScore(value);
            return true;
        }
        if ("userIDLastNumericValue".equals(propertyKey)) {
            setUserIdLastNumericValue(value);
            return true;
        }
        if ("instance".equals(propertyKey)) {
            setInstance(value);
            return true;
        }
        return super.setIntProperty(propertyKey, value);
    }

    @Override
    public int getIntProperty(String propertyKey) {
        // Only qualityScore, userIDLastNumericValue and instance are served here; other keys go to
        // the superclass.
        if ("qualityScore".equals(propertyKey)) {
            return getQualityScore();
        }
        if ("userIDLastNumericValue".equals(propertyKey)) {
            return getUserIdLastNumericValue();
        }
        if ("instance".equals(propertyKey)) {
            return getInstance();
        }
        return super.getIntProperty(propertyKey);
    }

    @Override
    public String getPropertyValue(String propertyKey) {
        if ("qualityScore".equals(propertyKey)) {
            // Ints are rendered with String.valueOf, so an unscored item yields "-1".
            return String.valueOf(getQualityScore());
        }
        if ("qualityReason".equals(propertyKey)) {
            return getQualityReason();
        }
        if ("documentation".equals(propertyKey)) {
            // The "documentation" key returns the plain form only. The HTML form is reached
            // through getStringPropertyFlag or getDocumentationHtml.
            return getDocumentationPlain();
        }
        if ("transitFrom".equals(propertyKey)) {
            return getTransitFrom();
        }
        if ("transitTo".equals(propertyKey)) {
            return getTransitTo();
        }
        if ("pmAuthor".equals(propertyKey)) {
            return getPmAuthor();
        }
        if ("pmCreateDateTime".equals(propertyKey)) {
            return getPmCreateDateTime();
        }
        if ("pmLastModified".equals(propertyKey)) {
            return getPmLastModified();
        }
        if ("userID".equals(propertyKey)) {
            return getUserId();
        }
        if ("userIDLastNumericValue".equals(propertyKey)) {
            return String.valueOf(getUserIdLastNumericValue());
        }
        if ("instance".equals(propertyKey)) {
            return String.valueOf(getInstance());
        }
        return super.getPropertyValue(propertyKey);
    }

    @Override
    public boolean setStringProperty(String propertyKey, String value) {
        if ("qualityReason".equals(propertyKey)) {
            setQualityReason(value);
            return true;
        }
        // Writing "documentation" here sets the plain form. setStringPropertyB writes the HTML
        // form under the same key.
        if ("documentation".equals(propertyKey)) {
            setDocumentationPlain(value);
            return true;
        }
        if ("transitFrom".equals(propertyKey)) {
            setTransitFrom(value);
            return true;
        }
        if ("transitTo".equals(propertyKey)) {
            setTransitTo(value);
            return true;
        }
        if ("pmAuthor".equals(propertyKey)) {
            setPmAuthor(value);
            return true;
        }
        if ("pmCreateDateTime".equals(propertyKey)) {
            setPmCreateDateTime(value);
            return true;
        }
        if ("pmLastModified".equals(propertyKey)) {
            setPmLastModified(value);
            return true;
        }
        if ("userID".equals(propertyKey)) {
            setUserId(value);
            return true;
        }
        // The int keys have no branch here; they are set through setIntProperty instead.
        return super.setStringProperty(propertyKey, value);
    }

    @Override
    public boolean setCollectionProperty(String propertyKey, ElementReference value) {
        if ("comments".equals(propertyKey)) {
            // A non-null value is cast to ElementList3 and wrapped in a new CommentList, so a
            // reference of another type throws ClassCastException. Null clears the list.
            setComments(value == null ? null : new CommentList((ElementList3) value));
            return true;
        }
        if ("voices".equals(propertyKey)) {
            setVoices(value == null ? null : new VoiceList((ElementList3) value));
            return true;
        }
        if ("references".equals(propertyKey)) {
            setReferences(value == null ? null : new ReferenceList((ElementList3) value));
            return true;
        }
        // Keys other than the three lists go to the superclass.
        return super.setCollectionProperty(propertyKey, value);
    }

    @Override
    public ElementReference getCollectionProperty(String propertyKey) {
        // Goes through getComments, so reading this key when no list exists installs an empty one
        // with no event.
        if ("comments".equals(propertyKey)) {
            return getComments();
        }
        if ("voices".equals(propertyKey)) {
            return getVoices();
        }
        if ("references".equals(propertyKey)) {
            return getReferences();
        }
        return super.getCollectionProperty(propertyKey);
    }

    @Override
    public boolean addCollectionProperty(String propertyKey, ElementReference value) {
        // Behaves exactly like setCollectionProperty: the whole list is replaced by a new wrapper
        // around value, and nothing is appended to the existing list.
        if ("comments".equals(propertyKey)) {
            setComments(value == null ? null : new CommentList((ElementList3) value));
            return true;
        }
        if ("voices".equals(propertyKey)) {
            setVoices(value == null ? null : new VoiceList((ElementList3) value));
            return true;
        }
        if ("references".equals(propertyKey)) {
            setReferences(value == null ? null : new ReferenceList((ElementList3) value));
            return true;
        }
        return super.addCollectionProperty(propertyKey, value);
    }

    @Override
    public ElementReference getListProperty(String propertyKey) {
        // Same lookup as getCollectionProperty; both create an empty list on first access.
        if ("comments".equals(propertyKey)) {
            return getComments();
        }
        if ("voices".equals(propertyKey)) {
            return getVoices();
        }
        if ("references".equals(propertyKey)) {
            return getReferences();
        }
        return super.getListProperty(propertyKey);
    }

    @Override
    public void onChange(String propertyKey, ElementFactory5 value) {
        // Stores the factory that getProperty later hands to the matching ElementCommand. Each
        // list key has its own field, and other keys reach the superclass.
        if ("comments".equals(propertyKey)) {
            commentsSource = value;
            return;
        }
        if ("voices".equals(propertyKey)) {
            voicesSource = value;
            return;
        }
        if ("references".equals(propertyKey)) {
            referencesSource = value;
            return;
        }
        super.onChange(propertyKey, value);
    }

    @Override
    protected boolean isLocalOnly() {
        // Returns true as soon as any child in references, then voices, then comments reports
        // isOwnedByDiagram. The superclass is consulted only when no child in the three lists
        // does.
        if (referenceList != null) {
            Iterator iterator = referenceList.iterator();
            while (iterator.hasNext()) {
                // The raw Iterator yields Object, so each element is cast to ModelNode2.
                ModelNode2 child = (ModelNode2) iterator.next();
                if (child.isOwnedByDiagram()) {
                    return true;
                }
            }
        }
        if (voiceList != null) {
            Iterator iterator = voiceList.iterator();
            while (iterator.hasNext()) {
                ModelNode2 child = (ModelNode2) iterator.next();
                if (child.isOwnedByDiagram()) {
                    return true;
                }
            }
        }
        if (commentList != null) {
            Iterator iterator = commentList.iterator();
            while (iterator.hasNext()) {
                ModelNode2 child = (ModelNode2) iterator.next();
                if (child.isOwnedByDiagram()) {
                    return true;
                }
            }
        }
        return super.isLocalOnly();
    }

    @Override
    public boolean setStringPropertyB(String propertyKey, String value) {
        // Only "documentation" is handled; it sets the HTML form, in contrast to
        // setStringProperty, which sets the plain form.
        if ("documentation".equals(propertyKey)) {
            setDocumentation(value);
            return true;
        }
        return super.setStringPropertyB(propertyKey, value);
    }

    @Override
    public String getStringPropertyFlag(String propertyKey, boolean hasHtml) {
        if ("documentation".equals(propertyKey)) {
            // Delegates to getDocumentationText, so the hasHtml flag picks between the stored
            // HTML, the converted plain text and the plain text.
            return getDocumentationText(hasHtml);
        }
        return super.getStringPropertyFlag(propertyKey, hasHtml);
    }

    @Override
    public boolean setElementProperty(String propertyKey, ModelNode2 value) {
        if ("pmStatus".equals(propertyKey)) {
            // Each value is cast to the PM type named by the key, so a node of another type throws
            // ClassCastException. Null clears the reference.
            setPmStatus((PmStatus) value);
            return true;
        }
        if ("pmDifficulty".equals(propertyKey)) {
            setPmDifficulty((PmDifficulty) value);
            return true;
        }
        if ("pmPriority".equals(propertyKey)) {
            setPmPriority((PmPriority) value);
            return true;
        }
        if ("pmVersion".equals(propertyKey)) {
            setPmVersion((PmVersion) value);
            return true;
        }
        if ("pmIteration".equals(propertyKey)) {
            setPmIteration((PmIteration) value);
            return true;
        }
        if ("pmPhase".equals(propertyKey)) {
            setPmPhase((PmPhase) value);
            return true;
        }
        if ("pmDiscipline".equals(propertyKey)) {
            setPmDiscipline((PmDiscipline) value);
            return true;
        }
        return super.setElementProperty(propertyKey, value);
    }

    @Override
    public ModelNode2 getElementProperty(String propertyKey) {
        // Returns the stored reference as is, possibly null; there is no lazy creation as there is
        // for the lists.
        if ("pmStatus".equals(propertyKey)) {
            return getPmStatus();
        }
        if ("pmDifficulty".equals(propertyKey)) {
            return getPmDifficulty();
        }
        if ("pmPriority".equals(propertyKey)) {
            return getPmPriority();
        }
        if ("pmVersion".equals(propertyKey)) {
            return getPmVersion();
        }
        if ("pmIteration".equals(propertyKey)) {
            return getPmIteration();
        }
        if ("pmPhase".equals(propertyKey)) {
            return getPmPhase();
        }
        if ("pmDiscipline".equals(propertyKey)) {
            return getPmDiscipline();
        }
        return super.getElementProperty(propertyKey);
    }

    // Quality Reason property
    public void setQualityReason(String qualityReason) {
        // The identity test short-circuits same-instance and null-to-null calls. The equals test
        // then catches equal strings held in different instances. For example, "a" replaced by a
        // new "a" fires nothing, while null replaced by "a" fires.
        if (this.qualityReason != qualityReason) {
            if (this.qualityReason == null || !this.qualityReason.equals(qualityReason)) {
                String oldQualityReason = this.qualityReason;
                this.qualityReason = qualityReason;
                commitChange();
                fireChange("qualityReason", oldQualityReason, qualityReason);
                registerChange();
            }
        }
    }

    public String getQualityReason() {
        return qualityReason;
    }

    // Comments property
    public void setComments(CommentList comments) {
        // Shortcut for callers that want the change events; lazy creation uses the two-argument
        // form with fire false.
        setComments(comments, true);
    }

    public CommentList getComments() {
        // Never returns null: when no list exists, one is created silently by ensureComments.
        return ensureComments(true);
    }

    public void setComments(CommentList comments, boolean fire) {
        // The field is swapped before the old list is detached, so code running during
        // removeReferencedBy or release already sees the new list.
        CommentList oldComments = commentList;
        commentList = comments;
        if (oldComments != null) {
            // The old items are unhooked only if an adapter exists; the old list is released
            // either way.
            if (commentsAdapter != null) {
                ModelNode2[] items = oldComments.getElements();
                int count = items == null ? 0 : items.length;
                for (int i = 0; i < count; i++) {
                    items[i].removeReferencedBy(commentsAdapter);
                }
            }
            oldComments.release();
        }
        if (comments != null) {
            ModelNode2[] items = comments.getElements();
            int count = items == null ? 0 : items.length;
            // The adapter is created only when the new list has items. An empty list keeps
            // whatever adapter was present, which may be null.
            if (count > 0 && commentsAdapter == null) {
                commentsAdapter = getReferenceProperty("comments");
            }
            for (int i = 0; i < count; i++) {
                items[i].addReferencedBy(commentsAdapter);
                // For items that already have a direct repository, the model views are
                // snapshotted, the item is tracked with false, and its repository is set. The
                // finally block clears the views and re-adds the snapshot, so they are restored
                // even if track or setRepository throws.
                ChangeTracker tracker = items[i].getDirectRepository();
                if (tracker != null) {
                    Subscription[] observers = null;
                    try {
                        observers = items[i].getModelViewArray();
                        tracker.track(items[i], false);
                        items[i].setRepository(tracker);
                    } finally {
                        if (observers != null) {
                            items[i].clearViewsNoCheck();
                            for (int j = 0; j < observers.length; j++) {
                                items[i].addModelView(observers[j]);
                            }
                        }
                    }
                }
            }
            // The list is attached only after each item has been wired to the adapter and
            // repository.
            comments.attach(this, "comments", true);
        } else {
            // Clearing the list drops the adapter, so the next non-empty list gets a new
            // CollectionListener from getReferenceProperty.
            commentsAdapter = null;
        }
        // With fire false, no commit, event or registration happens; ensureComments relies on this
        // for silent creation.
        if (fire) {
            commitChange();
            fireChange("comments", oldComments, comments);
            registerChange();
        }
    }

    protected CommentList ensureComments(boolean create) {
        // With create false, this just returns the current list, which may be null.
        if (create && commentList == null) {
            setComments(new CommentList(), false);
        }
        return commentList;
    }

    // Documentation property
    public void setDocumentation(String documentation) {
        // Same null-safe equality check as setQualityReason. After registerChange, a separate
        // boolean "htmlDocumentation" event from false to true is also fired.
        if (this.documentation != documentation) {
            if (this.documentation == null || !this.documentation.equals(documentation)) {
                String oldDocumentation = this.documentation;
                this.documentation = documentation;
                commitChange();
                fireChange("documentation", oldDocumentation, documentation);
                registerChange();
                fireBoolChange("htmlDocumentation", false, true);
            }
        }
    }

    public String getDocumentationHtml() {
        // Always asks for the HTML form, so plain text is converted when no HTML has been set.
        return getDocumentationText(true);
    }

    public String getDocumentationText(boolean hasHtml) {
        // Stored HTML wins whenever it is non-null, regardless of hasHtml. Otherwise the plain
        // text is returned, converted by TextUtils.toHtml when hasHtml is true. For example, with
        // documentation null, plain "x" and hasHtml false, the result is "x".
        if (documentation != null) {
            return documentation;
        }
        if (hasHtml) {
            return TextUtils.toHtml(documentationPlain);
        }
        return documentationPlain;
    }

    public void setDocumentationPlain(String documentationPlain) {
        // Fires under the same "documentation" name as setDocumentation, plus the
        // "htmlDocumentation" event, so listeners cannot tell the two forms apart by property
        // name.
        if (this.documentationPlain != documentationPlain) {
            if (this.documentationPlain == null || !this.documentationPlain.equals(documentationPlain)) {
                String oldDoc = this.documentationPlain;
                this.documentationPlain = documentationPlain;
                commitChange();
                fireChange("documentation", oldDoc, documentationPlain);
                registerChange();
                fireBoolChange("htmlDocumentation", false, true);
            }
        }
    }

    public String getDocumentationPlain() {
        return documentationPlain;
    }

    // Voices property
    public void setVoices(VoiceList voices) {
        setVoices(voices, true);
    }

    /**
     * Like getComments, creates an empty voice list without firing when none exists.
     */
    public VoiceList getVoices() {
        return ensureVoices(true);
    }

    /**
     * Same sequence as setComments: swap the field, unhook and release the old list, wire each new
     * item to the adapter and repository, attach, then fire only if asked.
     */
    public void setVoices(VoiceList voices, boolean fire) {
        VoiceList oldVoices = voiceList;
        voiceList = voices;
        if (oldVoices != null) {
            if (voicesAdapter != null) {
                ModelNode2[] items = oldVoices.getElements();
                int count = items == null ? 0 : items.length;
                for (int i = 0; i < count; i++) {
                    items[i].removeReferencedBy(voicesAdapter);
                }
            }
            // Release runs whether or not an adapter existed for the old items.
            oldVoices.release();
        }
        if (voices != null) {
            ModelNode2[] items = voices.getElements();
            int count = items == null ? 0 : items.length;
            // As with comments, the adapter is created only when the incoming list has items.
            if (count > 0 && voicesAdapter == null) {
                voicesAdapter = getReferenceProperty("voices");
            }
            for (int i = 0; i < count; i++) {
                items[i].addReferencedBy(voicesAdapter);
                ChangeTracker tracker = items[i].getDirectRepository();
                if (tracker != null) {
                    Subscription[] observers = null;
                    try {
                        observers = items[i].getModelViewArray();
                        tracker.track(items[i], false);
                        items[i].setRepository(tracker);
                    } finally {
                        if (observers != null) {
                            items[i].clearViewsNoCheck();
                            for (int j = 0; j < observers.length; j++) {
                                items[i].addModelView(observers[j]);
                            }
                        }
                    }
                }
            }
            voices.attach(this, "voices", true);
        } else {
            // A null list drops the voices adapter so that a fresh one is built later.
            voicesAdapter = null;
        }
        if (fire) {
            commitChange();
            fireChange("voices", oldVoices, voices);
            registerChange();
        }
    }

    /**
     * Called with true by getVoices; installs an empty list with fire false.
     */
    protected VoiceList ensureVoices(boolean create) {
        if (create && voiceList == null) {
            setVoices(new VoiceList(), false);
        }
        return voiceList;
    }

    // References property
    public void setReferences(ReferenceList references) {
        setReferences(references, true);
    }

    public ReferenceList getReferences() {
        // Never returns null for the same reason as getComments.
        return ensureReferences(true);
    }

    /**
     * Same sequence as setComments and setVoices, using referencesAdapter and the "references"
     * key.
     */
    public void setReferences(ReferenceList references, boolean fire) {
        ReferenceList oldReferences = referenceList;
        referenceList = references;
        if (oldReferences != null) {
            if (referencesAdapter != null) {
                ModelNode2[] items = oldReferences.getElements();
                int count = items == null ? 0 : items.length;
                for (int i = 0; i < count; i++) {
                    items[i].removeReferencedBy(referencesAdapter);
                }
            }
            // The old list is released after its items lose the adapter, if one exists.
            oldReferences.release();
        }
        if (references != null) {
            ModelNode2[] items = references.getElements();
            int count = items == null ? 0 : items.length;
            if (count > 0 && referencesAdapter == null) {
                referencesAdapter = getReferenceProperty("references");
            }
            for (int i = 0; i < count; i++) {
                items[i].addReferencedBy(referencesAdapter);
                ChangeTracker tracker = items[i].getDirectRepository();
                if (tracker != null) {
                    Subscription[] observers = null;
                    try {
                        observers = items[i].getModelViewArray();
                        tracker.track(items[i], false);
                        items[i].setRepository(tracker);
                    } finally {
                        if (observers != null) {
                            items[i].clearViewsNoCheck();
                            for (int j = 0; j < observers.length; j++) {
                                items[i].addModelView(observers[j]);
                            }
                        }
                    }
                }
            }
            // Attaching happens after every item has been wired, matching the other two lists.
            references.attach(this, "references", true);
        } else {
            referencesAdapter = null;
        }
        if (fire) {
            commitChange();
            fireChange("references", oldReferences, references);
            registerChange();
        }
    }

    /**
     * Creates an empty ReferenceList silently when create is true and none exists.
     */
    protected ReferenceList ensureReferences(boolean create) {
        if (create && referenceList == null) {
            setReferences(new ReferenceList(), false);
        }
        return referenceList;
    }

    // Transit From property
    public void setTransitFrom(String transitFrom) {
        // Null-safe string comparison as in setQualityReason; an equal string in another instance
        // fires nothing.
        if (this.transitFrom != transitFrom) {
            if (this.transitFrom == null || !this.transitFrom.equals(transitFrom)) {
                String oldTransitFrom = this.transitFrom;
                this.transitFrom = transitFrom;
                commitChange();
                fireChange("transitFrom", oldTransitFrom, transitFrom);
                registerChange();
            }
        }
    }

    public String getTransitFrom() {
        return transitFrom;
    }

    // Transit To property
    public void setTransitTo(String transitTo) {
        // Same null-safe comparison and event order as setTransitFrom.
        if (this.transitTo != transitTo) {
            if (this.transitTo == null || !this.transitTo.equals(transitTo)) {
                String oldTransitTo = this.transitTo;
                this.transitTo = transitTo;
                commitChange();
                fireChange("transitTo", oldTransitTo, transitTo);
                registerChange();
            }
        }
    }

    public String getTransitTo() {
        return transitTo;
    }

    // PM Status property
    public void setPmStatus(PmStatus pmStatus) {
        // Compared by identity only; there is no equals fallback. The event is fired before the
        // listener moves from the old reference to the new one.
        if (this.pmStatus != pmStatus) {
            PmStatus oldPmStatus = this.pmStatus;
            this.pmStatus = pmStatus;
            commitChange();
            fireChange("pmStatus", oldPmStatus, pmStatus);
            registerChange();
            if (oldPmStatus != null) {
                // The old reference was non-null, so the listener was created when it was
                // assigned; the same instance is removed here.
                oldPmStatus.removeReferencedBy(pmStatusListener);
            }
            if (pmStatus != null) {
                if (pmStatusListener == null) {
                    pmStatusListener = new PmListener(this, "pmStatus");
                }
                pmStatus.addReferencedBy(pmStatusListener);
            } else {
                // Dropping the listener on null means the next non-null status gets a new
                // PmListener.
                pmStatusListener = null;
            }
        }
    }

    public PmStatus getPmStatus() {
        return pmStatus;
    }

    // PM Difficulty property
    public void setPmDifficulty(PmDifficulty pmDifficulty) {
        // Same pattern as setPmStatus: identity check, event, then the listener moves from the old
        // difficulty to the new one.
        if (this.pmDifficulty != pmDifficulty) {
            PmDifficulty oldPmDifficulty = this.pmDifficulty;
            this.pmDifficulty = pmDifficulty;
            commitChange();
            fireChange("pmDifficulty", oldPmDifficulty, pmDifficulty);
            registerChange();
            if (oldPmDifficulty != null) {
                oldPmDifficulty.removeReferencedBy(pmDifficultyListener);
            }
            if (pmDifficulty != null) {
                if (pmDifficultyListener == null) {
                    pmDifficultyListener = new PmListener(this, "pmDifficulty");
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

    // PM Priority property
    public void setPmPriority(PmPriority pmPriority) {
        // Same pattern as setPmStatus, using pmPriorityListener.
        if (this.pmPriority != pmPriority) {
            PmPriority oldPmPriority = this.pmPriority;
            this.pmPriority = pmPriority;
            commitChange();
            fireChange("pmPriority", oldPmPriority, pmPriority);
            registerChange();
            if (oldPmPriority != null) {
                oldPmPriority.removeReferencedBy(pmPriorityListener);
            }
            if (pmPriority != null) {
                if (pmPriorityListener == null) {
                    pmPriorityListener = new PmListener(this, "pmPriority");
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

    // PM Version property
    public void setPmVersion(PmVersion pmVersion) {
        // Same pattern as setPmStatus, using pmVersionListener.
        if (this.pmVersion != pmVersion) {
            PmVersion oldPmVersion = this.pmVersion;
            this.pmVersion = pmVersion;
            commitChange();
            fireChange("pmVersion", oldPmVersion, pmVersion);
            registerChange();
            if (oldPmVersion != null) {
                oldPmVersion.removeReferencedBy(pmVersionListener);
            }
            if (pmVersion != null) {
                if (pmVersionListener == null) {
                    pmVersionListener = new PmListener(this, "pmVersion");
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

    // PM Iteration property
    public void setPmIteration(PmIteration pmIteration) {
        // Same pattern as setPmStatus, using pmIterationListener.
        if (this.pmIteration != pmIteration) {
            PmIteration oldPmIteration = this.pmIteration;
            this.pmIteration = pmIteration;
            commitChange();
            fireChange("pmIteration", oldPmIteration, pmIteration);
            registerChange();
            if (oldPmIteration != null) {
                oldPmIteration.removeReferencedBy(pmIterationListener);
            }
            if (pmIteration != null) {
                if (pmIterationListener == null) {
                    pmIterationListener = new PmListener(this, "pmIteration");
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

    // PM Phase property
    public void setPmPhase(PmPhase pmPhase) {
        // Same pattern as setPmStatus, using pmPhaseListener.
        if (this.pmPhase != pmPhase) {
            PmPhase oldPmPhase = this.pmPhase;
            this.pmPhase = pmPhase;
            commitChange();
            fireChange("pmPhase", oldPmPhase, pmPhase);
            registerChange();
            if (oldPmPhase != null) {
                oldPmPhase.removeReferencedBy(pmPhaseListener);
            }
            if (pmPhase != null) {
                if (pmPhaseListener == null) {
                    pmPhaseListener = new PmListener(this, "pmPhase");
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

    // PM Discipline property
    public void setPmDiscipline(PmDiscipline pmDiscipline) {
        // Same pattern as setPmStatus, using pmDisciplineListener.
        if (this.pmDiscipline != pmDiscipline) {
            PmDiscipline oldPmDiscipline = this.pmDiscipline;
            this.pmDiscipline = pmDiscipline;
            commitChange();
            fireChange("pmDiscipline", oldPmDiscipline, pmDiscipline);
            registerChange();
            if (oldPmDiscipline != null) {
                oldPmDiscipline.removeReferencedBy(pmDisciplineListener);
            }
            if (pmDiscipline != null) {
                if (pmDisciplineListener == null) {
                    pmDisciplineListener = new PmListener(this, "pmDiscipline");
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

    // PM Author property
    public void setPmAuthor(String pmAuthor) {
        // Null-safe comparison; a stored null author is replaced by any non-null value, and
        // null-to-null fires nothing.
        if (this.pmAuthor != pmAuthor) {
            if (this.pmAuthor == null || !this.pmAuthor.equals(pmAuthor)) {
                String oldPmAuthor = this.pmAuthor;
                this.pmAuthor = pmAuthor;
                commitChange();
                fireChange("pmAuthor", oldPmAuthor, pmAuthor);
                registerChange();
            }
        }
    }

    public String getPmAuthor() {
        return pmAuthor;
    }

    // PM Create Date Time property
    public void setPmCreateDateTime(String pmCreateDateTime) {
        // Same null-safe comparison as setPmAuthor.
        if (this.pmCreateDateTime != pmCreateDateTime) {
            if (this.pmCreateDateTime == null || !this.pmCreateDateTime.equals(pmCreateDateTime)) {
                String oldPmCreateDateTime = this.pmCreateDateTime;
                this.pmCreateDateTime = pmCreateDateTime;
                commitChange();
                fireChange("pmCreateDateTime", oldPmCreateDateTime, pmCreateDateTime);
                registerChange();
            }
        }
    }

    public String getPmCreateDateTime() {
        return pmCreateDateTime;
    }

    // PM Last Modified property
    public void setPmLastModified(String pmLastModified) {
        // Null-safe comparison; it calls commitChange and fires "pmLastModified".
        if (this.pmLastModified != pmLastModified) {
            if (this.pmLastModified == null || !this.pmLastModified.equals(pmLastModified)) {
                String oldPmLastModified = this.pmLastModified;
                this.pmLastModified = pmLastModified;
                commitChange();
                fireChange("pmLastModified", oldPmLastModified, pmLastModified);
            }
        }
    }

    public String getPmLastModified() {
        return pmLastModified;
    }

    // User ID property
    public void setUserId(String userId) {
        // The event uses the key "userID", matching the save and property keys rather than the
        // field name.
        if (this.userId != userId) {
            if (this.userId == null || !this.userId.equals(userId)) {
                String oldUserId = this.userId;
                this.userId = userId;
                commitChange();
                fireChange("userID", oldUserId, userId);
                registerChange();
                // After the event, the element itself is passed to the ElementIdManager
                // singleton's hasValidName.
                ElementIdManager.getInstance().hasValidName(this);
            }
        }
    }

    public String getUserId() {
        return userId;
    }

    // User ID Last Numeric Value property
    public void setUserIdLastNumericValue(int userIdLastNumericValue) {
        // Plain int comparison; 0 is the default that save omits.
        if (this.userIdLastNumericValue != userIdLastNumericValue) {
            int oldUserIdLastNumericValue = this.userIdLastNumericValue;
            this.userIdLastNumericValue = userIdLastNumericValue;
            commitChange();
            fireIntChange("userIDLastNumericValue", oldUserIdLastNumericValue, userIdLastNumericValue);
            registerChange();
        }
    }

    /**
     * Returns 0 until a value has been set or loaded.
     */
    public int getUserIdLastNumericValue() {
        return userIdLastNumericValue;
    }

    // Instance property
    public void setInstance(int instance) {
        // Plain int comparison; the default of 1 is omitted on save, so setting 1 again fires
        // nothing.
        if (this.instance != instance) {
            int oldInstance = this.instance;
            this.instance = instance;
            commitChange();
            fireIntChange("instance", oldInstance, instance);
            registerChange();
        }
    }

    /**
     * Returns 1 for an element whose instance value has never been changed.
     */
    public int getInstance() {
        return instance;
    }

}
