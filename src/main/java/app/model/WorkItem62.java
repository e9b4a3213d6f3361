/*
 * Holds the editable attributes of one model element: a quality score and reason, two forms of
 * documentation text, three child lists (comments, voices, references), seven single-element
 * project-management references, author and time strings, and a user identifier with a numeric
 * counter. The same data is reachable two ways: through typed getters and setters, and through
 * string-keyed generic accessors that switch on the KEY_ constants and hand unknown keys to
 * ModelElement35. Setters that see a real change store the value, call commitChange and fire a
 * change event. The lists and references keep listener objects registered on the elements they
 * point to. Saving writes only fields that differ from their defaults, and loading is split
 * between loadChildren for plain values and lists and loadExtras for the element references.
 */
package app.model;

import java.io.IOException;
import java.util.Iterator;

public class WorkItem62 extends ModelElement35 {
    /**
     * Each KEY_ string is both the key the generic accessors switch on and the name under which
     * buildSaveStateInner writes the value, so changing one changes the saved format as well as
     * the property lookup.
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

    /**
     * -1 marks an unset score: buildSaveStateInner skips the value while it is -1, and getProperty
     * reports -1 as the default, so a score of -1 is never written.
     */
    private int qualityScore = -1;
    private String qualityReason = null;
    /**
     * Null until a list is set or getComments creates an empty one; buildSaveStateInner writes the
     * comments child only when this is non-null.
     */
    private CommentList comments = null;
    /**
     * Listener added to every element of the current comments list; obtained through
     * getReferenceProperty when a non-empty list is applied and set to null when the list itself
     * becomes null.
     */
    private ChangeListener2 commentsAdapter;
    /**
     * Element factory delivered through onChange for the comments key and handed to the Comments
     * descriptor in getProperty; null until onChange supplies one.
     */
    private ElementFactory5 commentsType;
    /**
     * Rich documentation text; when non-null it wins over documentationPlain in
     * renderDocumentation.
     */
    private String documentation;
    /**
     * Plain documentation text, empty by default; saving skips it only when it is exactly the
     * empty string, so a null value is still written.
     */
    private String documentationPlain = "";
    /**
     * Same lifecycle as comments, with its own listener and factory below.
     */
    private VoiceList voices = null;
    private ChangeListener2 voicesAdapter;
    private ElementFactory5 voicesType;
    /**
     * Same lifecycle as comments; isLocalOnly checks this list first.
     */
    private ReferenceList references = null;
    private ChangeListener2 referencesAdapter;
    private ElementFactory5 referencesType;
    private String transitFrom = null;
    private String transitTo = null;
    /**
     * Each Pm reference below has its own listener field, created by its setter when a non-null
     * element is stored and cleared when null is stored.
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
     * Author and creation time are fetched from DefaultsProvider once, when this object is
     * constructed, and buildSaveStateInner writes both on every save whatever they hold.
     */
    private String pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();
    private String pmCreateDateTime = DefaultsProvider.getInstance().getCreateDateTime();
    private String pmLastModified = null;
    private String userId = null;
    /**
     * 0 means unset: buildSaveStateInner skips it while 0, matching the default reported by
     * getProperty.
     */
    private int userIdLastNumericValue = 0;

    public WorkItem62(ElementType elementType) {
        super(elementType);
    }

    /**
     * An equal value returns at once with no event. Otherwise the new value is stored before
     * commitChange runs, then an int change carrying old and new values is fired and
     * registerChange is called. Setting 5 over -1 fires (-1, 5); setting 5 again fires nothing.
     */
    public void setQualityScore(int value) {
        if (qualityScore != value) {
            int oldValue = qualityScore;
            qualityScore = value;
            commitChange();
            fireIntChange(KEY_QUALITY_SCORE, oldValue, value);
            registerChange();
        }
    }

    public int getQualityScore() {
        return qualityScore;
    }

    @Override
    public PropertyDescriptor getProperty(String key) {
        if (KEY_QUALITY_SCORE.equals(key)) {
            return new IntPropertyDescriptor(this, KEY_QUALITY_SCORE, "Quality Score", true, -1);
        } else if (KEY_QUALITY_REASON.equals(key)) {
            return new StringProperty(this, KEY_QUALITY_REASON, "Quality Reason", true, null);
        } else if (KEY_COMMENTS.equals(key)) {
            return new ElementCommand(this, KEY_COMMENTS, "Comments", true, new String[]{"Comment"}, commentsType);
        } else if (KEY_DOCUMENTATION.equals(key)) {
            return new DocumentationProperty(this, KEY_DOCUMENTATION, "Documentation", true, null);
        } else if (KEY_VOICES.equals(key)) {
            return new ElementCommand(this, KEY_VOICES, "Voices", true, new String[]{"Voice"}, voicesType);
        } else if (KEY_REFERENCES.equals(key)) {
            return new ElementCommand(this, KEY_REFERENCES, "References", true, new String[]{"Reference"}, referencesType);
        } else if (KEY_TRANSIT_FROM.equals(key)) {
            return new StringProperty(this, KEY_TRANSIT_FROM, "Transit From", true, null);
        } else if (KEY_TRANSIT_TO.equals(key)) {
            return new StringProperty(this, KEY_TRANSIT_TO, "Transit To", true, null);
        } else if (KEY_PM_STATUS.equals(key)) {
            return new EnumPropertyDescriptor(this, KEY_PM_STATUS, "Pm Status", true, new String[]{"PMStatus"});
        } else if (KEY_PM_DIFFICULTY.equals(key)) {
            return new EnumPropertyDescriptor(this, KEY_PM_DIFFICULTY, "Pm Difficulty", true, new String[]{"PMDifficulty"});
        } else if (KEY_PM_PRIORITY.equals(key)) {
            return new EnumPropertyDescriptor(this, KEY_PM_PRIORITY, "Pm Priority", true, new String[]{"PMPriority"});
        } else if (KEY_PM_VERSION.equals(key)) {
            return new EnumPropertyDescriptor(this, KEY_PM_VERSION, "Pm Version", true, new String[]{"PMVersion"});
        } else if (KEY_PM_ITERATION.equals(key)) {
            return new EnumPropertyDescriptor(this, KEY_PM_ITERATION, "Pm Iteration", true, new String[]{"PMIteration"});
        } else if (KEY_PM_PHASE.equals(key)) {
            return new EnumPropertyDescriptor(this, KEY_PM_PHASE, "Pm Phase", true, new String[]{"PMPhase"});
        } else if (KEY_PM_DISCIPLINE.equals(key)) {
            return new EnumPropertyDescriptor(this, KEY_PM_DISCIPLINE, "Pm Discipline", true, new String[]{"PMDiscipline"});
        } else if (KEY_PM_AUTHOR.equals(key)) {
            // These two defaults are read from DefaultsProvider at call time, so they may differ
            // from the values this instance captured when it was constructed.
            return new StringProperty(this, KEY_PM_AUTHOR, "Pm Author", true, DefaultsProvider.getInstance().getDefaultAuthor());
        } else if (KEY_PM_CREATE_DATE_TIME.equals(key)) {
            return new StringProperty(this, KEY_PM_CREATE_DATE_TIME, "Pm Create Date Time", true, DefaultsProvider.getInstance().getCreateDateTime());
        } else if (KEY_PM_LAST_MODIFIED.equals(key)) {
            return new StringProperty(this, KEY_PM_LAST_MODIFIED, "Pm Last Modified", true, null);
        } else if (KEY_USER_ID.equals(key)) {
            return new StringProperty(this, KEY_USER_ID, "User ID", true, null);
        } else if (KEY_USER_ID_LAST_NUMERIC_VALUE.equals(key)) {
            return new IntPropertyDescriptor(this, KEY_USER_ID_LAST_NUMERIC_VALUE, "User IDLast Numeric Value", true, 0);
        } else {
            return super.getProperty(key);
        }
    }

    @Override
    public ChangeListener2 getReferenceProperty(String key) {
        if (KEY_COMMENTS.equals(key)) {
            if (commentsAdapter == null) {
                commentsAdapter = new CollectionListener(this, KEY_COMMENTS);
            }
            return commentsAdapter;
        } else if (KEY_VOICES.equals(key)) {
            if (voicesAdapter == null) {
                voicesAdapter = new CollectionListener(this, KEY_VOICES);
            }
            return voicesAdapter;
        } else if (KEY_REFERENCES.equals(key)) {
            if (referencesAdapter == null) {
                referencesAdapter = new CollectionListener(this, KEY_REFERENCES);
            }
            return referencesAdapter;
        } else {
            return super.getReferenceProperty(key);
        }
    }

    @Override
    protected XmlElement buildSaveStateInner(WriteContext context) throws IOException {
        XmlElement saveState = super.buildSaveStateInner(context);
        if (qualityScore != -1) {
            writeInt(saveState, KEY_QUALITY_SCORE, qualityScore);
        }
        if (qualityReason != null) {
            writeString(saveState, KEY_QUALITY_REASON, qualityReason);
        }
        if (comments != null) {
            writeChild(saveState, context, KEY_COMMENTS, comments, true);
        }
        if (documentation != null) {
            writeString(saveState, KEY_DOCUMENTATION, documentation);
        }
        // Skipped only for the exact empty string, which is the initial value; null and any
        // non-empty text are written under the literal name documentation_plain rather than a KEY_
        // constant.
        if (documentationPlain == null || !documentationPlain.equals("")) {
            writeString(saveState, "documentation_plain", documentationPlain);
        }
        if (voices != null) {
            writeChild(saveState, context, KEY_VOICES, voices, true);
        }
        if (references != null) {
            writeChild(saveState, context, KEY_REFERENCES, references, true);
        }
        if (transitFrom != null) {
            writeString(saveState, KEY_TRANSIT_FROM, transitFrom);
        }
        if (transitTo != null) {
            writeString(saveState, KEY_TRANSIT_TO, transitTo);
        }
        if (pmStatus != null) {
            writeChild(saveState, context, KEY_PM_STATUS, pmStatus, false);
        }
        if (pmDifficulty != null) {
            writeChild(saveState, context, KEY_PM_DIFFICULTY, pmDifficulty, false);
        }
        if (pmPriority != null) {
            writeChild(saveState, context, KEY_PM_PRIORITY, pmPriority, false);
        }
        if (pmVersion != null) {
            writeChild(saveState, context, KEY_PM_VERSION, pmVersion, false);
        }
        if (pmIteration != null) {
            writeChild(saveState, context, KEY_PM_ITERATION, pmIteration, false);
        }
        if (pmPhase != null) {
            writeChild(saveState, context, KEY_PM_PHASE, pmPhase, false);
        }
        if (pmDiscipline != null) {
            writeChild(saveState, context, KEY_PM_DISCIPLINE, pmDiscipline, false);
        }
        // Written unconditionally, unlike every neighboring field, so these two entries appear in
        // every save.
        writeString(saveState, KEY_PM_AUTHOR, pmAuthor);
        writeString(saveState, KEY_PM_CREATE_DATE_TIME, pmCreateDateTime);
        if (pmLastModified != null) {
            writeString(saveState, KEY_PM_LAST_MODIFIED, pmLastModified);
        }
        if (userId != null) {
            writeString(saveState, KEY_USER_ID, userId);
        }
        if (userIdLastNumericValue != 0) {
            writeInt(saveState, KEY_USER_ID_LAST_NUMERIC_VALUE, userIdLastNumericValue);
        }
        return saveState;
    }

    @Override
    protected void loadChildren(XmlElement saveState, ReadContext context, ReadOptions options) throws IOException, ParseException {
        super.loadChildren(saveState, context, options);
        setQualityScore(readInt(saveState, KEY_QUALITY_SCORE, qualityScore));
        setQualityReason(readString(saveState, KEY_QUALITY_REASON, qualityReason));
        // A null array means no comments child was read, which clears the list. Otherwise an empty
        // CommentList is installed and attached first, and the loaded nodes are then appended to
        // it in order.
        ModelNode2[] loadComments = readChildren(saveState, context, KEY_COMMENTS, (ModelNode2[]) null, true, options);
        if (loadComments == null) {
            setComments((CommentList) null);
        } else {
            int length = loadComments.length;
            setComments(new CommentList());
            for (int i = 0; i < length; i++) {
                comments.add(loadComments[i]);
            }
        }
        setDocumentation(readString(saveState, KEY_DOCUMENTATION, documentation));
        // Read under the same literal name documentation_plain that buildSaveStateInner writes.
        setDocumentationPlain(readString(saveState, "documentation_plain", documentationPlain));
        ModelNode2[] loadVoices = readChildren(saveState, context, KEY_VOICES, (ModelNode2[]) null, true, options);
        if (loadVoices == null) {
            setVoices((VoiceList) null);
        } else {
            int length = loadVoices.length;
            setVoices(new VoiceList());
            for (int i = 0; i < length; i++) {
                voices.add(loadVoices[i]);
            }
        }
        ModelNode2[] loadReferences = readChildren(saveState, context, KEY_REFERENCES, (ModelNode2[]) null, true, options);
        if (loadReferences == null) {
            setReferences((ReferenceList) null);
        } else {
            int length = loadReferences.length;
            setReferences(new ReferenceList());
            for (int i = 0; i < length; i++) {
                references.add(loadReferences[i]);
            }
        }
        setTransitFrom(readString(saveState, KEY_TRANSIT_FROM, transitFrom));
        setTransitTo(readString(saveState, KEY_TRANSIT_TO, transitTo));
        // Unlike the reads around them, these pass null as the third argument instead of the
        // current field, so the constructor defaults are not offered here.
        setPmAuthor(readString(saveState, KEY_PM_AUTHOR, (String) null));
        setPmCreateDateTime(readString(saveState, KEY_PM_CREATE_DATE_TIME, (String) null));
        setPmLastModified(readString(saveState, KEY_PM_LAST_MODIFIED, pmLastModified));
        setUserId(readString(saveState, KEY_USER_ID, userId));
        setUserIdLastNumericValue(readInt(saveState, KEY_USER_ID_LAST_NUMERIC_VALUE, userIdLastNumericValue));
    }

    @Override
    protected void loadExtras(XmlElement saveState, ReadContext context, ReadOptions options) throws IOException, ParseException {
        super.loadExtras(saveState, context, options);
        PmStatus loadPmStatus = (PmStatus) readChild(saveState, context, KEY_PM_STATUS, pmStatus, false, options);
        if (loadPmStatus != null) {
            setPmStatus(loadPmStatus);
        }
        PmDifficulty loadPmDifficulty = (PmDifficulty) readChild(saveState, context, KEY_PM_DIFFICULTY, pmDifficulty, false, options);
        if (loadPmDifficulty != null) {
            setPmDifficulty(loadPmDifficulty);
        }
        PmPriority loadPmPriority = (PmPriority) readChild(saveState, context, KEY_PM_PRIORITY, pmPriority, false, options);
        if (loadPmPriority != null) {
            setPmPriority(loadPmPriority);
        }
        PmVersion loadPmVersion = (PmVersion) readChild(saveState, context, KEY_PM_VERSION, pmVersion, false, options);
        if (loadPmVersion != null) {
            setPmVersion(loadPmVersion);
        }
        PmIteration loadPmIteration = (PmIteration) readChild(saveState, context, KEY_PM_ITERATION, pmIteration, false, options);
        if (loadPmIteration != null) {
            setPmIteration(loadPmIteration);
        }
        PmPhase loadPmPhase = (PmPhase) readChild(saveState, context, KEY_PM_PHASE, pmPhase, false, options);
        if (loadPmPhase != null) {
            setPmPhase(loadPmPhase);
        }
        PmDiscipline loadPmDiscipline = (PmDiscipline) readChild(saveState, context, KEY_PM_DISCIPLINE, pmDiscipline, false, options);
        if (loadPmDiscipline != null) {
            setPmDiscipline(loadPmDiscipline);
        }
    }

    @Override
    public boolean setIntProperty(String key, int v) {
        if (KEY_QUALITY_SCORE.equals(key)) {
            setQualityScore(v);
            return true;
        } else if (KEY_USER_ID_LAST_NUMERIC_VALUE.equals(key)) {
            setUserIdLastNumericValue(v);
            return true;
        } else {
            return super.setIntProperty(key, v);
        }
    }

    @Override
    public int getIntProperty(String key) {
        if (KEY_QUALITY_SCORE.equals(key)) {
            return getQualityScore();
        } else if (KEY_USER_ID_LAST_NUMERIC_VALUE.equals(key)) {
            return getUserIdLastNumericValue();
        } else {
            return super.getIntProperty(key);
        }
    }

    @Override
    public String getPropertyValue(String key) {
        if (KEY_QUALITY_SCORE.equals(key)) {
            return String.valueOf(getQualityScore());
        } else if (KEY_QUALITY_REASON.equals(key)) {
            return getQualityReason();
        } else if (KEY_DOCUMENTATION.equals(key)) {
            return getDocumentationPlain();
        } else if (KEY_TRANSIT_FROM.equals(key)) {
            return getTransitFrom();
        } else if (KEY_TRANSIT_TO.equals(key)) {
            return getTransitTo();
        } else if (KEY_PM_AUTHOR.equals(key)) {
            return getPmAuthor();
        } else if (KEY_PM_CREATE_DATE_TIME.equals(key)) {
            return getPmCreateDateTime();
        } else if (KEY_PM_LAST_MODIFIED.equals(key)) {
            return getPmLastModified();
        } else if (KEY_USER_ID.equals(key)) {
            return getUserId();
        } else if (KEY_USER_ID_LAST_NUMERIC_VALUE.equals(key)) {
            return String.valueOf(getUserIdLastNumericValue());
        } else {
            return super.getPropertyValue(key);
        }
    }

    @Override
    public boolean setStringProperty(String key, String v) {
        if (KEY_QUALITY_REASON.equals(key)) {
            setQualityReason(v);
            return true;
        } else if (KEY_DOCUMENTATION.equals(key)) {
            setDocumentationPlain(v);
            return true;
        } else if (KEY_TRANSIT_FROM.equals(key)) {
            setTransitFrom(v);
            return true;
        } else if (KEY_TRANSIT_TO.equals(key)) {
            setTransitTo(v);
            return true;
        } else if (KEY_PM_AUTHOR.equals(key)) {
            setPmAuthor(v);
            return true;
        } else if (KEY_PM_CREATE_DATE_TIME.equals(key)) {
            setPmCreateDateTime(v);
            return true;
        } else if (KEY_PM_LAST_MODIFIED.equals(key)) {
            setPmLastModified(v);
            return true;
        } else if (KEY_USER_ID.equals(key)) {
            setUserId(v);
            return true;
        } else {
            return super.setStringProperty(key, v);
        }
    }

    @Override
    public boolean setCollectionProperty(String key, ElementReference v) {
        if (KEY_COMMENTS.equals(key)) {
            setComments(v == null ? null : new CommentList((ElementList3) v));
            return true;
        } else if (KEY_VOICES.equals(key)) {
            setVoices(v == null ? null : new VoiceList((ElementList3) v));
            return true;
        } else if (KEY_REFERENCES.equals(key)) {
            setReferences(v == null ? null : new ReferenceList((ElementList3) v));
            return true;
        } else {
            return super.setCollectionProperty(key, v);
        }
    }

    @Override
    public ElementReference getCollectionProperty(String key) {
        if (KEY_COMMENTS.equals(key)) {
            return getComments();
        } else if (KEY_VOICES.equals(key)) {
            return getVoices();
        } else if (KEY_REFERENCES.equals(key)) {
            return getReferences();
        } else {
            return super.getCollectionProperty(key);
        }
    }

    @Override
    public boolean addCollectionProperty(String key, ElementReference v) {
        if (KEY_COMMENTS.equals(key)) {
            setComments(v == null ? null : new CommentList((ElementList3) v));
            return true;
        } else if (KEY_VOICES.equals(key)) {
            setVoices(v == null ? null : new VoiceList((ElementList3) v));
            return true;
        } else if (KEY_REFERENCES.equals(key)) {
            setReferences(v == null ? null : new ReferenceList((ElementList3) v));
            return true;
        } else {
            return super.addCollectionProperty(key, v);
        }
    }

    @Override
    public ElementReference getListProperty(String key) {
        if (KEY_COMMENTS.equals(key)) {
            return getComments();
        } else if (KEY_VOICES.equals(key)) {
            return getVoices();
        } else if (KEY_REFERENCES.equals(key)) {
            return getReferences();
        }
        return super.getListProperty(key);
    }

    @Override
    public void onChange(String key, ElementFactory5 type) {
        if (KEY_COMMENTS.equals(key)) {
            commentsType = type;
        } else if (KEY_VOICES.equals(key)) {
            voicesType = type;
        } else if (KEY_REFERENCES.equals(key)) {
            referencesType = type;
        } else {
            super.onChange(key, type);
        }
    }

    @Override
    protected boolean isLocalOnly() {
        if (references != null) {
            Iterator it = references.iterator();
            while (it.hasNext()) {
                ModelElement35 element = (ModelElement35) it.next();
                if (element.isOwnedByDiagram()) {
                    return true;
                }
            }
        }
        if (voices != null) {
            Iterator it = voices.iterator();
            while (it.hasNext()) {
                ModelElement35 element = (ModelElement35) it.next();
                if (element.isOwnedByDiagram()) {
                    return true;
                }
            }
        }
        if (comments != null) {
            Iterator it = comments.iterator();
            while (it.hasNext()) {
                ModelElement35 element = (ModelElement35) it.next();
                if (element.isOwnedByDiagram()) {
                    return true;
                }
            }
        }
        return super.isLocalOnly();
    }

    @Override
    public boolean setStringPropertyB(String key, String v) {
        if (KEY_DOCUMENTATION.equals(key)) {
            setDocumentation(v);
            return true;
        } else {
            return super.setStringPropertyB(key, v);
        }
    }

    @Override
    public String getStringPropertyFlag(String key, boolean html) {
        if (KEY_DOCUMENTATION.equals(key)) {
            return renderDocumentation(html);
        } else {
            return super.getStringPropertyFlag(key, html);
        }
    }

    @Override
    public boolean setElementProperty(String key, ModelNode2 e) {
        if (KEY_PM_STATUS.equals(key)) {
            setPmStatus((PmStatus) e);
            return true;
        } else if (KEY_PM_DIFFICULTY.equals(key)) {
            setPmDifficulty((PmDifficulty) e);
            return true;
        } else if (KEY_PM_PRIORITY.equals(key)) {
            setPmPriority((PmPriority) e);
            return true;
        } else if (KEY_PM_VERSION.equals(key)) {
            setPmVersion((PmVersion) e);
            return true;
        } else if (KEY_PM_ITERATION.equals(key)) {
            setPmIteration((PmIteration) e);
            return true;
        } else if (KEY_PM_PHASE.equals(key)) {
            setPmPhase((PmPhase) e);
            return true;
        } else if (KEY_PM_DISCIPLINE.equals(key)) {
            setPmDiscipline((PmDiscipline) e);
            return true;
        } else {
            return super.setElementProperty(key, e);
        }
    }

    @Override
    public ModelNode2 getElementProperty(String key) {
        if (KEY_PM_STATUS.equals(key)) {
            return getPmStatus();
        } else if (KEY_PM_DIFFICULTY.equals(key)) {
            return getPmDifficulty();
        } else if (KEY_PM_PRIORITY.equals(key)) {
            return getPmPriority();
        } else if (KEY_PM_VERSION.equals(key)) {
            return getPmVersion();
        } else if (KEY_PM_ITERATION.equals(key)) {
            return getPmIteration();
        } else if (KEY_PM_PHASE.equals(key)) {
            return getPmPhase();
        } else if (KEY_PM_DISCIPLINE.equals(key)) {
            return getPmDiscipline();
        } else {
            return super.getElementProperty(key);
        }
    }

    /**
     * Null-aware change test used by every String setter below: the identity check catches the
     * same object and both-null, and equals catches equal content. Null to "x" fires; "x" to null
     * fires because equals(null) is false; null to null, or "x" to an equal "x", fires nothing.
     */
    public void setQualityReason(String qualityReason) {
        if (this.qualityReason != qualityReason && (this.qualityReason == null || !this.qualityReason.equals(qualityReason))) {
            String oldValue = this.qualityReason;
            this.qualityReason = qualityReason;
            commitChange();
            fireChange(KEY_QUALITY_REASON, oldValue, qualityReason);
            registerChange();
        }
    }

    public String getQualityReason() {
        return qualityReason;
    }

    /**
     * Always fires a change, even when the same list object is passed again, because applyComments
     * does no equality check.
     */
    public void setComments(CommentList comments) {
        applyComments(comments, true);
    }

    /**
     * Never returns null: a missing list is created empty without firing a change, and from then
     * on buildSaveStateInner writes a comments child.
     */
    public CommentList getComments() {
        return ensureComments(true);
    }

    /**
     * Swaps in the new list and keeps listener registrations in line with it. The old list's
     * elements lose the comments listener, if one exists, and the old list is released. For a
     * non-empty new list the listener is fetched or created and added to every element; an empty
     * new list leaves the listener as it was, and a null list drops it. fireChange false lets
     * ensureComments install a list silently.
     */
    public void applyComments(CommentList comments, boolean fireChange) {
        CommentList oldValue = this.comments;
        this.comments = comments;
        if (oldValue != null) {
            if (commentsAdapter != null) {
                ModelNode2[] elements = oldValue.getElements();
                int length = elements == null ? 0 : elements.length;
                for (int i = 0; i < length; i++) {
                    elements[i].removeReferencedBy(commentsAdapter);
                }
            }
            oldValue.release();
        }
        if (comments != null) {
            ModelNode2[] elements = comments.getElements();
            int length = elements == null ? 0 : elements.length;
            if (length > 0 && commentsAdapter == null) {
                commentsAdapter = getReferenceProperty(KEY_COMMENTS);
            }
            for (int i = 0; i < length; i++) {
                elements[i].addReferencedBy(commentsAdapter);
                // Elements already belonging to a repository are tracked again and bound to it.
                // Their view subscriptions are captured first and, in the finally block, cleared
                // and added back, so each element ends with the same views even when track or
                // setRepository throws.
                ChangeTracker repository = elements[i].getDirectRepository();
                if (repository != null) {
                    Subscription[] views = null;
                    try {
                        views = elements[i].getModelViewArray();
                        repository.track(elements[i], false);
                        elements[i].setRepository(repository);
                    } finally {
                        if (views != null) {
                            elements[i].clearViewsNoCheck();
                            for (int j = 0; j < views.length; j++) {
                                elements[i].addModelView(views[j]);
                            }
                        }
                    }
                }
            }
            // Attached only after every element has been registered with the listener.
            comments.attach(this, KEY_COMMENTS, true);
        } else {
            commentsAdapter = null;
        }
        // Commit, fire, register, the order the scalar setters use; the event carries the old list
        // object, which has already been released at this point.
        if (fireChange) {
            commitChange();
            fireChange(KEY_COMMENTS, oldValue, comments);
            registerChange();
        }
    }

    /**
     * With create false this just returns the field, possibly null; with create true a missing
     * list is installed through applyComments without firing a change event.
     */
    protected CommentList ensureComments(boolean create) {
        if (create && comments == null) {
            applyComments(new CommentList(), false);
        }
        return comments;
    }

    /**
     * Besides the documentation event, fires a boolean htmlDocumentation change from false to true
     * on every real change, so listeners of the rendered text are told to refresh too.
     */
    public void setDocumentation(String documentation) {
        if (this.documentation != documentation && (this.documentation == null || !this.documentation.equals(documentation))) {
            String oldValue = this.documentation;
            this.documentation = documentation;
            commitChange();
            fireChange(KEY_DOCUMENTATION, oldValue, documentation);
            registerChange();
            fireBoolChange("htmlDocumentation", false, true);
        }
    }

    /**
     * Same result as renderDocumentation(true).
     */
    public String getHtmlDocumentation() {
        return renderDocumentation(true);
    }

    /**
     * The rich documentation wins whenever it is non-null and is returned unchanged whatever html
     * says. Otherwise documentationPlain is used, passed through TextUtils.toHtml when html is
     * true. With documentation null and plain text "notes", html false returns "notes".
     */
    public String renderDocumentation(boolean html) {
        String doc;
        if (documentation != null) {
            doc = documentation;
        } else {
            if (html) {
                doc = TextUtils.toHtml(documentationPlain);
            } else {
                doc = documentationPlain;
            }
        }
        return doc;
    }

    /**
     * Fires under KEY_DOCUMENTATION, the same key setDocumentation uses, so listeners cannot tell
     * the two fields apart by key alone; the old and new values in the event are the plain
     * strings.
     */
    public void setDocumentationPlain(String documentationPlain) {
        if (this.documentationPlain != documentationPlain && (this.documentationPlain == null || !this.documentationPlain.equals(documentationPlain))) {
            String oldValue = this.documentationPlain;
            this.documentationPlain = documentationPlain;
            commitChange();
            fireChange(KEY_DOCUMENTATION, oldValue, documentationPlain);
            registerChange();
            fireBoolChange("htmlDocumentation", false, true);
        }
    }

    public String getDocumentationPlain() {
        return documentationPlain;
    }

    /**
     * Always fires a change, as setComments does.
     */
    public void setVoices(VoiceList voices) {
        applyVoices(voices, true);
    }

    /**
     * Never returns null; creates and attaches an empty list silently when needed.
     */
    public VoiceList getVoices() {
        return ensureVoices(true);
    }

    /**
     * Same procedure as applyComments, using the voices listener and KEY_VOICES.
     */
    public void applyVoices(VoiceList voices, boolean fireChange) {
        VoiceList oldValue = this.voices;
        this.voices = voices;
        if (oldValue != null) {
            if (voicesAdapter != null) {
                ModelNode2[] elements = oldValue.getElements();
                int length = elements == null ? 0 : elements.length;
                for (int i = 0; i < length; i++) {
                    elements[i].removeReferencedBy(voicesAdapter);
                }
            }
            oldValue.release();
        }
        if (voices != null) {
            ModelNode2[] elements = voices.getElements();
            int length = elements == null ? 0 : elements.length;
            if (length > 0 && voicesAdapter == null) {
                voicesAdapter = getReferenceProperty(KEY_VOICES);
            }
            for (int i = 0; i < length; i++) {
                elements[i].addReferencedBy(voicesAdapter);
                ChangeTracker repository = elements[i].getDirectRepository();
                if (repository != null) {
                    Subscription[] views = null;
                    try {
                        views = elements[i].getModelViewArray();
                        repository.track(elements[i], false);
                        elements[i].setRepository(repository);
                    } finally {
                        if (views != null) {
                            elements[i].clearViewsNoCheck();
                            for (int j = 0; j < views.length; j++) {
                                elements[i].addModelView(views[j]);
                            }
                        }
                    }
                }
            }
            voices.attach(this, KEY_VOICES, true);
        } else {
            voicesAdapter = null;
        }
        if (fireChange) {
            commitChange();
            fireChange(KEY_VOICES, oldValue, voices);
            registerChange();
        }
    }

    /**
     * Same contract as ensureComments.
     */
    protected VoiceList ensureVoices(boolean create) {
        if (create && voices == null) {
            applyVoices(new VoiceList(), false);
        }
        return voices;
    }

    /**
     * Always fires a change, as setComments does.
     */
    public void setReferences(ReferenceList references) {
        applyReferences(references, true);
    }

    /**
     * Never returns null; creates and attaches an empty list silently when needed.
     */
    public ReferenceList getReferences() {
        return ensureReferences(true);
    }

    /**
     * Same procedure as applyComments, using the references listener and KEY_REFERENCES.
     */
    public void applyReferences(ReferenceList references, boolean fireChange) {
        ReferenceList oldValue = this.references;
        this.references = references;
        if (oldValue != null) {
            if (referencesAdapter != null) {
                ModelNode2[] elements = oldValue.getElements();
                int length = elements == null ? 0 : elements.length;
                for (int i = 0; i < length; i++) {
                    elements[i].removeReferencedBy(referencesAdapter);
                }
            }
            oldValue.release();
        }
        if (references != null) {
            ModelNode2[] elements = references.getElements();
            int length = elements == null ? 0 : elements.length;
            if (length > 0 && referencesAdapter == null) {
                referencesAdapter = getReferenceProperty(KEY_REFERENCES);
            }
            for (int i = 0; i < length; i++) {
                elements[i].addReferencedBy(referencesAdapter);
                ChangeTracker repository = elements[i].getDirectRepository();
                if (repository != null) {
                    Subscription[] views = null;
                    try {
                        views = elements[i].getModelViewArray();
                        repository.track(elements[i], false);
                        elements[i].setRepository(repository);
                    } finally {
                        if (views != null) {
                            elements[i].clearViewsNoCheck();
                            for (int j = 0; j < views.length; j++) {
                                elements[i].addModelView(views[j]);
                            }
                        }
                    }
                }
            }
            references.attach(this, KEY_REFERENCES, true);
        } else {
            referencesAdapter = null;
        }
        if (fireChange) {
            commitChange();
            fireChange(KEY_REFERENCES, oldValue, references);
            registerChange();
        }
    }

    /**
     * Same contract as ensureComments.
     */
    protected ReferenceList ensureReferences(boolean create) {
        if (create && references == null) {
            applyReferences(new ReferenceList(), false);
        }
        return references;
    }

    /**
     * Uses the same null-aware test as setQualityReason; no listener bookkeeping is involved.
     */
    public void setTransitFrom(String transitFrom) {
        if (this.transitFrom != transitFrom && (this.transitFrom == null || !this.transitFrom.equals(transitFrom))) {
            String oldValue = this.transitFrom;
            this.transitFrom = transitFrom;
            commitChange();
            fireChange(KEY_TRANSIT_FROM, oldValue, transitFrom);
            registerChange();
        }
    }

    public String getTransitFrom() {
        return transitFrom;
    }

    public void setTransitTo(String transitTo) {
        if (this.transitTo != transitTo && (this.transitTo == null || !this.transitTo.equals(transitTo))) {
            String oldValue = this.transitTo;
            this.transitTo = transitTo;
            commitChange();
            fireChange(KEY_TRANSIT_TO, oldValue, transitTo);
            registerChange();
        }
    }

    public String getTransitTo() {
        return transitTo;
    }

    /**
     * Compares by identity only, so a different object counts as a change even if it is equal.
     * Listeners are notified before the reference bookkeeping: the old element loses the adapter,
     * the new one gets it, created on first use as a PmListener, and storing null discards the
     * adapter so the next non-null value gets a fresh one.
     */
    public void setPmStatus(PmStatus pmStatus) {
        if (this.pmStatus != pmStatus) {
            PmStatus oldValue = this.pmStatus;
            this.pmStatus = pmStatus;
            commitChange();
            fireChange(KEY_PM_STATUS, oldValue, pmStatus);
            registerChange();
            // The adapter removed here is the one added when this old element was stored, since
            // the field is only replaced on the null path below.
            if (oldValue != null) {
                oldValue.removeReferencedBy(pmStatusAdapter);
            }
            if (pmStatus != null) {
                if (pmStatusAdapter == null) {
                    pmStatusAdapter = new PmListener(this, KEY_PM_STATUS);
                }
                pmStatus.addReferencedBy(pmStatusAdapter);
            } else {
                pmStatusAdapter = null;
            }
        }
    }

    public PmStatus getPmStatus() {
        return pmStatus;
    }

    /**
     * Same identity test and listener steps as setPmStatus, with the difficulty adapter.
     */
    public void setPmDifficulty(PmDifficulty pmDifficulty) {
        if (this.pmDifficulty != pmDifficulty) {
            PmDifficulty oldValue = this.pmDifficulty;
            this.pmDifficulty = pmDifficulty;
            commitChange();
            fireChange(KEY_PM_DIFFICULTY, oldValue, pmDifficulty);
            registerChange();
            if (oldValue != null) {
                oldValue.removeReferencedBy(pmDifficultyAdapter);
            }
            if (pmDifficulty != null) {
                if (pmDifficultyAdapter == null) {
                    pmDifficultyAdapter = new PmListener(this, KEY_PM_DIFFICULTY);
                }
                pmDifficulty.addReferencedBy(pmDifficultyAdapter);
            } else {
                pmDifficultyAdapter = null;
            }
        }
    }

    public PmDifficulty getPmDifficulty() {
        return pmDifficulty;
    }

    /**
     * Same identity test and listener steps as setPmStatus, with the priority adapter.
     */
    public void setPmPriority(PmPriority pmPriority) {
        if (this.pmPriority != pmPriority) {
            PmPriority oldValue = this.pmPriority;
            this.pmPriority = pmPriority;
            commitChange();
            fireChange(KEY_PM_PRIORITY, oldValue, pmPriority);
            registerChange();
            if (oldValue != null) {
                oldValue.removeReferencedBy(pmPriorityAdapter);
            }
            if (pmPriority != null) {
                if (pmPriorityAdapter == null) {
                    pmPriorityAdapter = new PmListener(this, KEY_PM_PRIORITY);
                }
                pmPriority.addReferencedBy(pmPriorityAdapter);
            } else {
                pmPriorityAdapter = null;
            }
        }
    }

    public PmPriority getPmPriority() {
        return pmPriority;
    }

    /**
     * Same identity test and listener steps as setPmStatus, with the version adapter.
     */
    public void setPmVersion(PmVersion pmVersion) {
        if (this.pmVersion != pmVersion) {
            PmVersion oldValue = this.pmVersion;
            this.pmVersion = pmVersion;
            commitChange();
            fireChange(KEY_PM_VERSION, oldValue, pmVersion);
            registerChange();
            if (oldValue != null) {
                oldValue.removeReferencedBy(pmVersionAdapter);
            }
            if (pmVersion != null) {
                if (pmVersionAdapter == null) {
                    pmVersionAdapter = new PmListener(this, KEY_PM_VERSION);
                }
                pmVersion.addReferencedBy(pmVersionAdapter);
            } else {
                pmVersionAdapter = null;
            }
        }
    }

    public PmVersion getPmVersion() {
        return pmVersion;
    }

    /**
     * Same identity test and listener steps as setPmStatus, with the iteration adapter.
     */
    public void setPmIteration(PmIteration pmIteration) {
        if (this.pmIteration != pmIteration) {
            PmIteration oldValue = this.pmIteration;
            this.pmIteration = pmIteration;
            commitChange();
            fireChange(KEY_PM_ITERATION, oldValue, pmIteration);
            registerChange();
            if (oldValue != null) {
                oldValue.removeReferencedBy(pmIterationAdapter);
            }
            if (pmIteration != null) {
                if (pmIterationAdapter == null) {
                    pmIterationAdapter = new PmListener(this, KEY_PM_ITERATION);
                }
                pmIteration.addReferencedBy(pmIterationAdapter);
            } else {
                pmIterationAdapter = null;
            }
        }
    }

    public PmIteration getPmIteration() {
        return pmIteration;
    }

    /**
     * Same identity test and listener steps as setPmStatus, with the phase adapter.
     */
    public void setPmPhase(PmPhase pmPhase) {
        if (this.pmPhase != pmPhase) {
            PmPhase oldValue = this.pmPhase;
            this.pmPhase = pmPhase;
            commitChange();
            fireChange(KEY_PM_PHASE, oldValue, pmPhase);
            registerChange();
            if (oldValue != null) {
                oldValue.removeReferencedBy(pmPhaseAdapter);
            }
            if (pmPhase != null) {
                if (pmPhaseAdapter == null) {
                    pmPhaseAdapter = new PmListener(this, KEY_PM_PHASE);
                }
                pmPhase.addReferencedBy(pmPhaseAdapter);
            } else {
                pmPhaseAdapter = null;
            }
        }
    }

    public PmPhase getPmPhase() {
        return pmPhase;
    }

    /**
     * Same identity test and listener steps as setPmStatus, with the discipline adapter.
     */
    public void setPmDiscipline(PmDiscipline pmDiscipline) {
        if (this.pmDiscipline != pmDiscipline) {
            PmDiscipline oldValue = this.pmDiscipline;
            this.pmDiscipline = pmDiscipline;
            commitChange();
            fireChange(KEY_PM_DISCIPLINE, oldValue, pmDiscipline);
            registerChange();
            if (oldValue != null) {
                oldValue.removeReferencedBy(pmDisciplineAdapter);
            }
            if (pmDiscipline != null) {
                if (pmDisciplineAdapter == null) {
                    pmDisciplineAdapter = new PmListener(this, KEY_PM_DISCIPLINE);
                }
                pmDiscipline.addReferencedBy(pmDisciplineAdapter);
            } else {
                pmDisciplineAdapter = null;
            }
        }
    }

    public PmDiscipline getPmDiscipline() {
        return pmDiscipline;
    }

    /**
     * loadChildren calls this with the value read using null as the third argument, not the
     * constructor default.
     */
    public void setPmAuthor(String pmAuthor) {
        if (this.pmAuthor != pmAuthor && (this.pmAuthor == null || !this.pmAuthor.equals(pmAuthor))) {
            String oldValue = this.pmAuthor;
            this.pmAuthor = pmAuthor;
            commitChange();
            fireChange(KEY_PM_AUTHOR, oldValue, pmAuthor);
            registerChange();
        }
    }

    public String getPmAuthor() {
        return pmAuthor;
    }

    /**
     * Loaded the same way as the author, with null as the third argument of the read.
     */
    public void setPmCreateDateTime(String pmCreateDateTime) {
        if (this.pmCreateDateTime != pmCreateDateTime && (this.pmCreateDateTime == null || !this.pmCreateDateTime.equals(pmCreateDateTime))) {
            String oldValue = this.pmCreateDateTime;
            this.pmCreateDateTime = pmCreateDateTime;
            commitChange();
            fireChange(KEY_PM_CREATE_DATE_TIME, oldValue, pmCreateDateTime);
            registerChange();
        }
    }

    public String getPmCreateDateTime() {
        return pmCreateDateTime;
    }

    /**
     * Commits the change and fires the event; null and equal values are handled by the same test
     * as the other String setters.
     */
    public void setPmLastModified(String pmLastModified) {
        if (this.pmLastModified != pmLastModified && (this.pmLastModified == null || !this.pmLastModified.equals(pmLastModified))) {
            String oldValue = this.pmLastModified;
            this.pmLastModified = pmLastModified;
            commitChange();
            fireChange(KEY_PM_LAST_MODIFIED, oldValue, pmLastModified);
        }
    }

    public String getPmLastModified() {
        return pmLastModified;
    }

    /**
     * After the change is fired and registered, passes this element to
     * ElementIdManager.refreshElement; an unchanged value skips that call along with everything
     * else.
     */
    public void setUserId(String userId) {
        if (this.userId != userId && (this.userId == null || !this.userId.equals(userId))) {
            String oldValue = this.userId;
            this.userId = userId;
            commitChange();
            fireChange(KEY_USER_ID, oldValue, userId);
            registerChange();
            ElementIdManager.getInstance().refreshElement(this);
        }
    }

    public String getUserId() {
        return userId;
    }

    /**
     * Same pattern as setQualityScore. Setting 0 over a non-zero value fires a change and also
     * drops the value from the next save, since buildSaveStateInner skips 0.
     */
    public void setUserIdLastNumericValue(int userIdLastNumericValue) {
        if (this.userIdLastNumericValue != userIdLastNumericValue) {
            int oldValue = this.userIdLastNumericValue;
            this.userIdLastNumericValue = userIdLastNumericValue;
            commitChange();
            fireIntChange(KEY_USER_ID_LAST_NUMERIC_VALUE, oldValue, userIdLastNumericValue);
            registerChange();
        }
    }

    public int getUserIdLastNumericValue() {
        return userIdLastNumericValue;
    }

}
