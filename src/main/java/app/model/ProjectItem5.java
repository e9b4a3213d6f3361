/*
 * Holds one project item's data: a quality score and reason, three member lists (comments, voices
 * and references), documentation kept both as stored markup and as plain text, transit strings,
 * seven linked PM elements, and author, timestamp and user-ID fields. Callers reach these mostly
 * through generic key-based accessors, which match the key constants and fall through to
 * ModelElement35 for any other key. Setters act only when the value changes, then call
 * commitChange, fire a change event and call registerChange. buildSaveStateInner writes the
 * non-default values to an XmlElement. loadChildren reads scalars and lists back, while loadExtras
 * reads the PM elements.
 */
package app.model;

import java.io.IOException;
import java.util.Iterator;

/**
 * Each override below handles only its own keys and hands any other key to the superclass, so the
 * superclass's properties still work through the same generic calls.
 */
public class ProjectItem5
        extends ModelElement35 {
    /**
     * Each key serves three roles: it is the generic property name, the change-event name, and the
     * XML child name that save and load use.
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
    public static final String USER_ID_KEY = "userID";
    public static final String USER_ID_LAST_NUMERIC_VALUE_KEY = "userIDLastNumericValue";

    /**
     * -1 marks an unset score; the save step skips it and the property descriptor reports it as
     * the default.
     */
    private int qualityScore = -1;
    private String qualityReason = null;
    /**
     * Stays null until a setter, a load or getComments supplies a list; getComments replaces null
     * with an empty list.
     */
    private CommentList comments = null;
    /**
     * Created lazily through getReferenceProperty and registered on every member of the current
     * comments list, so members know this item refers to them.
     */
    private ChangeListener2 commentsListener;
    /**
     * Factory stored by onChange and passed into the Comments descriptor built by getProperty; it
     * is null until onChange runs for this key.
     */
    private ElementFactory5 commentsBinding;
    /**
     * When non-null, this markup is returned by renderDocumentation in place of the plain text,
     * whether or not HTML is requested.
     */
    private String documentation;
    /**
     * Starts as the empty string, which the save step treats as "nothing to write".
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

    /**
     * Each PM field has a listener that is created when a non-null value is first set and dropped
     * when the field is set back to null.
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
     * The author and the creation time are taken from DefaultsProvider when the item is
     * constructed, so a new item has them before any load.
     */
    private String pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();
    private String pmCreateDateTime =
            DefaultsProvider.getInstance().getCreateDateTime();
    private String pmLastModified = null;
    private String userID = null;
    /**
     * 0 means no numeric value has been recorded; the save step omits it.
     */
    private int userIDLastNumericValue = 0;


    /* Standard Constructor */
    public ProjectItem5(ElementType type) {
        super(type);
    }

    /**
     * An int comparison decides whether anything changed, so setting the same score again fires no
     * event.
     */
    public void setQualityScore(int in) {
        if (qualityScore != in) {
            int old = qualityScore;
            qualityScore = in;
            commitChange();
            fireIntChange(QUALITY_SCORE_KEY, old, in);
            registerChange();
        }
    }

    public int getQualityScore() {
        return qualityScore;
    }

    /**
     * Builds a new descriptor on every call. For example, "pmStatus" yields an
     * EnumPropertyDescriptor that names the type "PMStatus", and an unknown key goes to the
     * superclass.
     */
    public PropertyDescriptor getProperty(String key) {
        if (QUALITY_SCORE_KEY.equals(key))
            return new IntPropertyDescriptor(
                    this, QUALITY_SCORE_KEY, "Quality Score", true, -1);
        if (QUALITY_REASON_KEY.equals(key))
            return new StringProperty(
                    this, QUALITY_REASON_KEY, "Quality Reason", true, null);
        // List descriptors carry the factory last stored by onChange for the same key, which may
        // still be null.
        if (COMMENTS_KEY.equals(key))
            return new ElementCommand(
                    this, COMMENTS_KEY, "Comments", true,
                    new String[]{"Comment"}, commentsBinding);
        if (DOCUMENTATION_KEY.equals(key))
            return new DocumentationProperty(
                    this, DOCUMENTATION_KEY, "Documentation", true, null);
        if (VOICES_KEY.equals(key))
            return new ElementCommand(
                    this, VOICES_KEY, "Voices", true,
                    new String[]{"Voice"}, voicesBinding);
        if (REFERENCES_KEY.equals(key))
            return new ElementCommand(
                    this, REFERENCES_KEY, "References", true,
                    new String[]{"Reference"}, referencesBinding);
        if (TRANSIT_FROM_KEY.equals(key))
            return new StringProperty(
                    this, TRANSIT_FROM_KEY, "Transit From", true, null);
        if (TRANSIT_TO_KEY.equals(key))
            return new StringProperty(
                    this, TRANSIT_TO_KEY, "Transit To", true, null);
        if (PM_STATUS_KEY.equals(key))
            return new EnumPropertyDescriptor(
                    this, PM_STATUS_KEY, "Pm Status", true,
                    new String[]{"PMStatus"});
        if (PM_DIFFICULTY_KEY.equals(key))
            return new EnumPropertyDescriptor(
                    this, PM_DIFFICULTY_KEY, "Pm Difficulty", true,
                    new String[]{"PMDifficulty"});
        if (PM_PRIORITY_KEY.equals(key))
            return new EnumPropertyDescriptor(
                    this, PM_PRIORITY_KEY, "Pm Priority", true,
                    new String[]{"PMPriority"});
        if (PM_VERSION_KEY.equals(key))
            return new EnumPropertyDescriptor(
                    this, PM_VERSION_KEY, "Pm Version", true,
                    new String[]{"PMVersion"});
        if (PM_ITERATION_KEY.equals(key))
            return new EnumPropertyDescriptor(
                    this, PM_ITERATION_KEY, "Pm Iteration", true,
                    new String[]{"PMIteration"});
        if (PM_PHASE_KEY.equals(key))
            return new EnumPropertyDescriptor(
                    this, PM_PHASE_KEY, "Pm Phase", true,
                    new String[]{"PMPhase"});
        if (PM_DISCIPLINE_KEY.equals(key))
            return new EnumPropertyDescriptor(
                    this, PM_DISCIPLINE_KEY, "Pm Discipline", true,
                    new String[]{"PMDiscipline"});
        // The default shown for the author is read from DefaultsProvider when the descriptor is
        // built, not when the item was constructed.
        if (PM_AUTHOR_KEY.equals(key))
            return new StringProperty(
                    this, PM_AUTHOR_KEY, "Pm Author", true,
                    DefaultsProvider.getInstance().getDefaultAuthor());
        if (PM_CREATE_DATE_TIME_KEY.equals(key))
            return new StringProperty(
                    this, PM_CREATE_DATE_TIME_KEY, "Pm Create Date Time", true,
                    DefaultsProvider.getInstance().getCreateDateTime());
        if (PM_LAST_MODIFIED_KEY.equals(key))
            return new StringProperty(
                    this, PM_LAST_MODIFIED_KEY, "Pm Last Modified", true, null);
        if (USER_ID_KEY.equals(key))
            return new StringProperty(
                    this, USER_ID_KEY, "User ID", true, null);
        if (USER_ID_LAST_NUMERIC_VALUE_KEY.equals(key))
            return new IntPropertyDescriptor(
                    this, USER_ID_LAST_NUMERIC_VALUE_KEY,
                    "User IDLast Numeric Value", true, 0);
        return super.getProperty(key);
    }

    /**
     * Returns the same cached listener for each list key, creating it on first request; the list
     * setters call this to get the listener they register on members.
     */
    public ChangeListener2 getReferenceProperty(String key) {
        if (COMMENTS_KEY.equals(key)) {
            if (commentsListener == null)
                commentsListener =
                        new CollectionListener(this, COMMENTS_KEY);
            return commentsListener;
        }
        if (VOICES_KEY.equals(key)) {
            if (voicesListener == null)
                voicesListener =
                        new CollectionListener(this, VOICES_KEY);
            return voicesListener;
        }
        if (REFERENCES_KEY.equals(key)) {
            if (referencesListener == null)
                referencesListener =
                        new CollectionListener(this, REFERENCES_KEY);
            return referencesListener;
        }
        return super.getReferenceProperty(key);
    }

    /**
     * Starts from the superclass's element and appends this class's values. Most values are
     * written only when they differ from their unset form, so a fresh item adds little beyond
     * author and creation time.
     */
    protected XmlElement buildSaveStateInner(WriteContext cxt)
            throws IOException {
        XmlElement result = super.buildSaveStateInner(cxt);
        if (qualityScore != -1) {
            writeInt(result, QUALITY_SCORE_KEY, qualityScore);
        }
        if (qualityReason != null) {
            writeString(result, QUALITY_REASON_KEY, qualityReason);
        }
        if (comments != null) {
            writeChild(result, cxt, COMMENTS_KEY, comments, true);
        }
        if (documentation != null) {
            writeString(result, DOCUMENTATION_KEY, documentation);
        }
        // Skipped only when the plain text equals the empty string, its starting value; a null
        // value does not satisfy the equals test and goes on to writeString.
        if (documentationPlain == null || !documentationPlain.equals("")) {
            writeString(
                    result, "documentation_plain", documentationPlain);
        }
        if (voices != null) {
            writeChild(result, cxt, VOICES_KEY, voices, true);
        }
        if (references != null) {
            writeChild(result, cxt, REFERENCES_KEY, references, true);
        }
        if (transitFrom != null) {
            writeString(result, TRANSIT_FROM_KEY, transitFrom);
        }
        if (transitTo != null) {
            writeString(result, TRANSIT_TO_KEY, transitTo);
        }
        // PM elements go through writeChild with the last argument false, whereas the three lists
        // pass true.
        if (pmStatus != null) {
            writeChild(result, cxt, PM_STATUS_KEY, pmStatus, false);
        }
        if (pmDifficulty != null) {
            writeChild(result, cxt, PM_DIFFICULTY_KEY, pmDifficulty, false);
        }
        if (pmPriority != null) {
            writeChild(result, cxt, PM_PRIORITY_KEY, pmPriority, false);
        }
        if (pmVersion != null) {
            writeChild(result, cxt, PM_VERSION_KEY, pmVersion, false);
        }
        if (pmIteration != null) {
            writeChild(result, cxt, PM_ITERATION_KEY, pmIteration, false);
        }
        if (pmPhase != null) {
            writeChild(result, cxt, PM_PHASE_KEY, pmPhase, false);
        }
        if (pmDiscipline != null) {
            writeChild(result, cxt, PM_DISCIPLINE_KEY, pmDiscipline, false);
        }
        // Author and creation time are written on every save with no null check, unlike the fields
        // above.
        writeString(result, PM_AUTHOR_KEY, pmAuthor);
        writeString(result, PM_CREATE_DATE_TIME_KEY, pmCreateDateTime);
        if (pmLastModified != null) {
            writeString(result, PM_LAST_MODIFIED_KEY, pmLastModified);
        }
        if (userID != null) {
            writeString(result, USER_ID_KEY, userID);
        }
        if (userIDLastNumericValue != 0) {
            writeInt(result, USER_ID_LAST_NUMERIC_VALUE_KEY, userIDLastNumericValue);
        }
        return result;
    }

    /**
     * Superclass children load first. Most reads pass the current field as the default, so a
     * missing XML child leaves the value unchanged and the setter then fires nothing.
     */
    protected void loadChildren(
            XmlElement in, ReadContext cxt, ReadOptions ro)
            throws IOException, ParseException {
        super.loadChildren(in, cxt, ro);

        setQualityScore(readInt(in, QUALITY_SCORE_KEY, qualityScore));
        setQualityReason(readString(in, QUALITY_REASON_KEY, qualityReason));
        // A null result clears the list through setComments(null), which releases the old list.
        // Otherwise an empty list is installed first and each read node is then added directly to
        // it, so setComments's per-member listener and tracker step sees no members at that point.
        ModelNode2[] commentsNodes =
                readChildren(in, cxt, COMMENTS_KEY, (ModelNode2[]) null, true, ro);
        if (commentsNodes == null)
            setComments((CommentList) null);
        else {
            int len = commentsNodes.length;
            setComments(new CommentList());
            for (int i = 0; i < len; i++)
                comments.add(commentsNodes[i]);
        }
        // Stored markup is restored before plain text; each setter fires its own DOCUMENTATION_KEY
        // event if the value changed.
        setDocumentation(readString(in, DOCUMENTATION_KEY, documentation));
        setDocumentationPlain(readString(
                in, "documentation_plain", documentationPlain));

        ModelNode2[] voicesNodes =
                readChildren(in, cxt, VOICES_KEY, (ModelNode2[]) null, true, ro);
        if (voicesNodes == null)
            setVoices((VoiceList) null);
        else {
            int len = voicesNodes.length;
            setVoices(new VoiceList());
            for (int i = 0; i < len; i++)
                voices.add(voicesNodes[i]);
        }
        ModelNode2[] referencesNodes =
                readChildren(in, cxt, REFERENCES_KEY, (ModelNode2[]) null, true, ro);
        if (referencesNodes == null)
            setReferences((ReferenceList) null);
        else {
            int len = referencesNodes.length;
            setReferences(new ReferenceList());
            for (int i = 0; i < len; i++)
                references.add(referencesNodes[i]);
        }
        setTransitFrom(readString(in, TRANSIT_FROM_KEY, transitFrom));
        setTransitTo(readString(in, TRANSIT_TO_KEY, transitTo));
        // Unlike most reads here, author and creation time use null as the default. A save without
        // these children therefore sets both fields to null, replacing the DefaultsProvider values
        // assigned at construction.
        setPmAuthor(readString(
                in, PM_AUTHOR_KEY, (String) null));
        setPmCreateDateTime(readString(
                in, PM_CREATE_DATE_TIME_KEY, (String) null));
        setPmLastModified(readString(
                in, PM_LAST_MODIFIED_KEY, pmLastModified));
        setUserID(readString(in, USER_ID_KEY, userID));
        setUserIDLastNumericValue(readInt(in, USER_ID_LAST_NUMERIC_VALUE_KEY, userIDLastNumericValue));
    }

    /**
     * PM elements load in their own pass after the superclass's extras. Only a non-null result is
     * applied, so a missing child keeps the current PM value.
     */
    protected void loadExtras(
            XmlElement in, ReadContext cxt, ReadOptions ro)
            throws IOException, ParseException {
        super.loadExtras(in, cxt, ro);

        // readChild receives the current value as its default, and the result is cast to the
        // concrete PM type.
        PmStatus pmStatusNode = (PmStatus)
                readChild(in, cxt, PM_STATUS_KEY, pmStatus, false, ro);
        if (pmStatusNode != null)
            setPmStatus(pmStatusNode);
        PmDifficulty pmDifficultyNode = (PmDifficulty)
                readChild(in, cxt, PM_DIFFICULTY_KEY, pmDifficulty, false, ro);
        if (pmDifficultyNode != null)
            setPmDifficulty(pmDifficultyNode);
        PmPriority pmPriorityNode = (PmPriority)
                readChild(in, cxt, PM_PRIORITY_KEY, pmPriority, false, ro);
        if (pmPriorityNode != null)
            setPmPriority(pmPriorityNode);
        PmVersion pmVersionNode = (PmVersion)
                readChild(in, cxt, PM_VERSION_KEY, pmVersion, false, ro);
        if (pmVersionNode != null)
            setPmVersion(pmVersionNode);
        PmIteration pmIterationNode = (PmIteration)
                readChild(in, cxt, PM_ITERATION_KEY, pmIteration, false, ro);
        if (pmIterationNode != null)
            setPmIteration(pmIterationNode);
        PmPhase pmPhaseNode = (PmPhase)
                readChild(in, cxt, PM_PHASE_KEY, pmPhase, false, ro);
        if (pmPhaseNode != null)
            setPmPhase(pmPhaseNode);
        PmDiscipline pmDisciplineNode = (PmDiscipline)
                readChild(in, cxt, PM_DISCIPLINE_KEY, pmDiscipline, false, ro);
        if (pmDisciplineNode != null)
            setPmDiscipline(pmDisciplineNode);
    }

    /**
     * Returns true when the key belongs to one of the two int properties here; any other key's
     * result comes from the superclass.
     */
    public boolean setIntProperty(String key, int in) {
        if (QUALITY_SCORE_KEY.equals(key)) {
            setQualityScore(in);
            return true;
        }
        if (USER_ID_LAST_NUMERIC_VALUE_KEY.equals(key)) {
            setUserIDLastNumericValue(in);
            return true;
        }
        return super.setIntProperty(key, in);
    }

    public int getIntProperty(String key) {
        if (QUALITY_SCORE_KEY.equals(key))
            return getQualityScore();
        if (USER_ID_LAST_NUMERIC_VALUE_KEY.equals(key))
            return getUserIDLastNumericValue();
        return super.getIntProperty(key);
    }

    /**
     * @see #setStringProperty
     */
    public String getPropertyValue(String key) {
        // Int values come back as text, so an unset score reads "-1". The documentation key
        // returns the plain text, not the stored markup.
        if (QUALITY_SCORE_KEY.equals(key))
            return String.valueOf(getQualityScore());
        if (QUALITY_REASON_KEY.equals(key))
            return getQualityReason();
        if (DOCUMENTATION_KEY.equals(key))
            return getDocumentationPlain();
        if (TRANSIT_FROM_KEY.equals(key))
            return getTransitFrom();
        if (TRANSIT_TO_KEY.equals(key))
            return getTransitTo();
        if (PM_AUTHOR_KEY.equals(key))
            return getPmAuthor();
        if (PM_CREATE_DATE_TIME_KEY.equals(key))
            return getPmCreateDateTime();
        if (PM_LAST_MODIFIED_KEY.equals(key))
            return getPmLastModified();
        if (USER_ID_KEY.equals(key))
            return getUserID();
        if (USER_ID_LAST_NUMERIC_VALUE_KEY.equals(key))
            return String.valueOf(getUserIDLastNumericValue());
        return super.getPropertyValue(key);
    }

    /**
     * @see #getPropertyValue
     */
    public boolean setStringProperty(String key, String in) {
        // The documentation key writes the plain-text form here, while setStringPropertyB writes
        // the markup form. So setStringProperty("documentation", "x") leaves any existing markup
        // in place.
        if (QUALITY_REASON_KEY.equals(key)) {
            setQualityReason(in);
            return true;
        }
        if (DOCUMENTATION_KEY.equals(key)) {
            setDocumentationPlain(in);
            return true;
        }
        if (TRANSIT_FROM_KEY.equals(key)) {
            setTransitFrom(in);
            return true;
        }
        if (TRANSIT_TO_KEY.equals(key)) {
            setTransitTo(in);
            return true;
        }
        if (PM_AUTHOR_KEY.equals(key)) {
            setPmAuthor(in);
            return true;
        }
        if (PM_CREATE_DATE_TIME_KEY.equals(key)) {
            setPmCreateDateTime(in);
            return true;
        }
        if (PM_LAST_MODIFIED_KEY.equals(key)) {
            setPmLastModified(in);
            return true;
        }
        if (USER_ID_KEY.equals(key)) {
            setUserID(in);
            return true;
        }
        return super.setStringProperty(key, in);
    }

    /**
     * A non-null col is cast to ElementList3 and wrapped in a new typed list, so an argument of
     * another type throws ClassCastException. A null col clears the list.
     */
    public boolean setCollectionProperty(String key, ElementReference col) {
        if (COMMENTS_KEY.equals(key)) {
            setComments(
                    col == null
                            ? null : new CommentList(
                            (ElementList3) col));
            return true;
        }
        if (VOICES_KEY.equals(key)) {
            setVoices(
                    col == null
                            ? null : new VoiceList(
                            (ElementList3) col));
            return true;
        }
        if (REFERENCES_KEY.equals(key)) {
            setReferences(
                    col == null
                            ? null : new ReferenceList(
                            (ElementList3) col));
            return true;
        }
        return super.setCollectionProperty(key, col);
    }

    /**
     * The getters used here create an empty list when none exists, so for these three keys the
     * result is never null.
     */
    public ElementReference getCollectionProperty(String key) {
        if (COMMENTS_KEY.equals(key))
            return getComments();
        if (VOICES_KEY.equals(key))
            return getVoices();
        if (REFERENCES_KEY.equals(key))
            return getReferences();
        return super.getCollectionProperty(key);
    }

    /**
     * Works like setCollectionProperty: the whole list is replaced by a new wrapper around col,
     * and the existing members are not kept.
     */
    public boolean addCollectionProperty(String key, ElementReference col) {
        if (COMMENTS_KEY.equals(key)) {
            setComments(
                    col == null
                            ? null : new CommentList(
                            (ElementList3) col));
            return true;
        }
        if (VOICES_KEY.equals(key)) {
            setVoices(
                    col == null
                            ? null : new VoiceList(
                            (ElementList3) col));
            return true;
        }
        if (REFERENCES_KEY.equals(key)) {
            setReferences(
                    col == null
                            ? null : new ReferenceList(
                            (ElementList3) col));
            return true;
        }
        return super.addCollectionProperty(key, col);
    }

    public ElementReference getListProperty(String key) {
        if (COMMENTS_KEY.equals(key))
            return getComments();
        if (VOICES_KEY.equals(key))
            return getVoices();
        if (REFERENCES_KEY.equals(key))
            return getReferences();
        return super.getListProperty(key);
    }

    /**
     * Stores the element factory used for the given collection property.
     */
    public void onChange(String key, ElementFactory5 in) {
        if (COMMENTS_KEY.equals(key)) {
            commentsBinding = in;
            return;
        }
        if (VOICES_KEY.equals(key)) {
            voicesBinding = in;
            return;
        }
        if (REFERENCES_KEY.equals(key)) {
            referencesBinding = in;
            return;
        }
        super.onChange(key, in);
    }

    /**
     * Returns true as soon as any member of references, voices or comments, checked in that order,
     * is owned by a diagram; otherwise the superclass decides. It reads the fields directly, so it
     * never creates empty lists.
     */
    protected boolean isLocalOnly() {
        {
            if (references != null) {
                Iterator iter = references.iterator();
                while (iter.hasNext()) {
                    // Members are cast to ModelElement35, so a member of another type throws
                    // ClassCastException.
                    ModelElement35 each = (ModelElement35) iter.next();
                    if (each.isOwnedByDiagram())
                        return true;
                }
            }
        }
        {
            if (voices != null) {
                for (Iterator iter = voices.iterator();
                     iter.hasNext();) {
                    ModelElement35 each = (ModelElement35) iter.next();
                    if (each.isOwnedByDiagram())
                        return true;
                }
            }
        }
        {
            if (comments != null) {
                for (Iterator iter = comments.iterator();
                     iter.hasNext();) {
                    ModelElement35 each = (ModelElement35) iter.next();
                    if (each.isOwnedByDiagram())
                        return true;
                }
            }
        }
        return super.isLocalOnly();
    }

    /**
     * Only the documentation key is handled here, and it sets the stored markup rather than the
     * plain text.
     */
    public boolean setStringPropertyB(String key, String in) {
        if (DOCUMENTATION_KEY.equals(key)) {
            setDocumentation(in);
            return true;
        }
        return super.setStringPropertyB(key, in);
    }

    /**
     * For documentation, the flag chooses between HTML-converted and raw plain text, unless stored
     * markup exists, in which case that markup is returned either way.
     */
    public String getStringPropertyFlag(String key, boolean flag) {
        if (DOCUMENTATION_KEY.equals(key))
            return renderDocumentation(flag);
        return super.getStringPropertyFlag(key, flag);
    }

    /**
     * The node is cast to the PM type that matches the key, so a node of the wrong type throws
     * ClassCastException.
     */
    public boolean setElementProperty(String key, ModelNode2 in) {
        if (PM_STATUS_KEY.equals(key)) {
            setPmStatus((PmStatus) in);
            return true;
        }
        if (PM_DIFFICULTY_KEY.equals(key)) {
            setPmDifficulty((PmDifficulty) in);
            return true;
        }
        if (PM_PRIORITY_KEY.equals(key)) {
            setPmPriority((PmPriority) in);
            return true;
        }
        if (PM_VERSION_KEY.equals(key)) {
            setPmVersion((PmVersion) in);
            return true;
        }
        if (PM_ITERATION_KEY.equals(key)) {
            setPmIteration((PmIteration) in);
            return true;
        }
        if (PM_PHASE_KEY.equals(key)) {
            setPmPhase((PmPhase) in);
            return true;
        }
        if (PM_DISCIPLINE_KEY.equals(key)) {
            setPmDiscipline((PmDiscipline) in);
            return true;
        }
        return super.setElementProperty(key, in);
    }

    public ModelNode2 getElementProperty(String key) {
        if (PM_STATUS_KEY.equals(key))
            return getPmStatus();
        if (PM_DIFFICULTY_KEY.equals(key))
            return getPmDifficulty();
        if (PM_PRIORITY_KEY.equals(key))
            return getPmPriority();
        if (PM_VERSION_KEY.equals(key))
            return getPmVersion();
        if (PM_ITERATION_KEY.equals(key))
            return getPmIteration();
        if (PM_PHASE_KEY.equals(key))
            return getPmPhase();
        if (PM_DISCIPLINE_KEY.equals(key))
            return getPmDiscipline();
        return super.getElementProperty(key);
    }

    /**
     * The null-safe test skips equal values. Null to null and "a" to a distinct "a" fire nothing,
     * while null to "a" and "a" to null both update and fire.
     */
    public void setQualityReason(String in) {
        if (qualityReason != in
                && (qualityReason == null || !qualityReason.equals(in))) {
            String old = qualityReason;
            qualityReason = in;
            commitChange();
            fireChange(QUALITY_REASON_KEY, old, in);
            registerChange();
        }
    }

    public String getQualityReason() {
        return qualityReason;
    }

    public void setComments(CommentList in) {
        setComments(in, true);
    }

    /**
     * Asking for the list never returns null: a missing list is replaced by an empty one without
     * firing a change event.
     */
    public CommentList getComments() {
        return ensureComments(true);
    }

    /**
     * No test for an unchanged value, so every call runs the full swap. The listener is detached
     * from the old members and the old list released; the listener is then added to each new
     * member, each member is re-tracked by its own repository, and the new list is attached.
     * Events fire only when fireEvent is true.
     */
    public void setComments(CommentList in, boolean fireEvent) {
        CommentList old = comments;
        comments = in;
        if (old != null) {
            if (commentsListener != null) {
                ModelNode2[] oldNodes = old.getElements();
                // A null element array is treated as a list with no members.
                int oldLen = oldNodes == null ? 0 : oldNodes.length;
                for (int i = 0;
                     i < oldLen;
                     ++i)
                    oldNodes[i].removeReferencedBy(commentsListener);
            }
            old.release();
        }
        if (in != null) {
            ModelNode2[] array = in.getElements();
            int len = array == null ? 0 : array.length;
            // The listener is obtained only when the list has members, so an empty list leaves the
            // field as it was.
            if (len > 0 && commentsListener == null)
                commentsListener =
                        getReferenceProperty(COMMENTS_KEY);
            for (int i = 0;
                 i < len;
                 ++i) {
                array[i].addReferencedBy(commentsListener);
                ChangeTracker tracker =
                        array[i].getDirectRepository();
                if (tracker != null) {
                    // Each member's views are captured before tracking. The finally block then
                    // clears and re-adds them, so they are restored even if track or setRepository
                    // throws.
                    Subscription[] subs = null;
                    {
                        try {
                            subs = array[i].getModelViewArray();
                            tracker.track(array[i], false);
                            array[i].setRepository(tracker);
                        } finally {
                            if (subs != null) {
                                array[i].clearViewsNoCheck();
                                for (int j = 0;
                                     j < subs.length;
                                     ++j)
                                    array[i].addModelView(subs[j]);
                            }
                        }
                    }
                }
            }
            // The list is attached only after every member has been given the listener and
            // re-tracked.
            in.attach(this, COMMENTS_KEY, true);
        } else
            commentsListener = null;
        if (fireEvent) {
            commitChange();
            fireChange(COMMENTS_KEY, old, in);
            registerChange();
        }
    }

    /**
     * With fireEvent false the field is returned as is and may be null. With true, a missing list
     * is replaced by an empty one, silently, because setComments is called with fireEvent false.
     */
    protected CommentList ensureComments(boolean fireEvent) {
        if (fireEvent && comments == null)
            setComments(new CommentList(), false);
        return comments;
    }

    /**
     * After the DOCUMENTATION_KEY event, a boolean "htmlDocumentation" change from false to true
     * is fired as well.
     */
    public void setDocumentation(String in) {
        if (documentation != in
                && (documentation == null || !documentation.equals(in))) {
            String old = documentation;
            documentation = in;
            commitChange();
            fireChange(DOCUMENTATION_KEY, old, in);
            registerChange();
            fireBoolChange("htmlDocumentation", false, true);
        }
    }

    public String getDocumentation() {
        return renderDocumentation(true);
    }

    /**
     * Stored markup always wins when present. Otherwise, with plain text "a<b", html true returns
     * TextUtils.toHtml("a<b") and html false returns "a<b" unchanged.
     */
    public String renderDocumentation(boolean html) {
        if (documentation != null)
            return documentation;
        return html ? TextUtils.toHtml(documentationPlain) : documentationPlain;
    }

    /**
     * Fires the same DOCUMENTATION_KEY event as setDocumentation, so listeners cannot tell from
     * the key alone which form changed.
     */
    public void setDocumentationPlain(String in) {
        if (documentationPlain != in
                && (documentationPlain == null || !documentationPlain.equals(in))) {
            String old = documentationPlain;
            documentationPlain = in;
            commitChange();
            fireChange(DOCUMENTATION_KEY, old, in);
            registerChange();
            fireBoolChange("htmlDocumentation", false, true);

        }
    }

    public String getDocumentationPlain() {
        return documentationPlain;
    }

    public void setVoices(VoiceList in) {
        setVoices(in, true);
    }

    /**
     * Same lazy creation as getComments: a missing voices list is replaced by an empty one without
     * firing an event.
     */
    public VoiceList getVoices() {
        return ensureVoices(true);
    }

    /**
     * Same swap as setComments(CommentList, boolean), applied to the voices list and
     * voicesListener.
     */
    public void setVoices(VoiceList in, boolean fireEvent) {
        VoiceList old = voices;
        voices = in;
        if (old != null) {
            if (voicesListener != null) {
                ModelNode2[] oldNodes = old.getElements();
                int oldLen = oldNodes == null ? 0 : oldNodes.length;
                for (int i = 0;
                     i < oldLen;
                     ++i)
                    oldNodes[i].removeReferencedBy(voicesListener);
            }
            old.release();
        }
        if (in != null) {
            ModelNode2[] array = in.getElements();
            int len = array == null ? 0 : array.length;
            if (len > 0 && voicesListener == null)
                voicesListener =
                        getReferenceProperty(VOICES_KEY);
            for (int i = 0;
                 i < len;
                 ++i) {
                array[i].addReferencedBy(voicesListener);
                ChangeTracker tracker =
                        array[i].getDirectRepository();
                if (tracker != null) {
                    Subscription[] subs = null;
                    {
                        try {
                            subs = array[i].getModelViewArray();
                            tracker.track(array[i], false);
                            array[i].setRepository(tracker);
                        } finally {
                            if (subs != null) {
                                array[i].clearViewsNoCheck();
                                for (int j = 0;
                                     j < subs.length;
                                     ++j)
                                    array[i].addModelView(subs[j]);
                            }
                        }
                    }
                }
            }
            in.attach(this, VOICES_KEY, true);
        } else
            voicesListener = null;
        if (fireEvent) {
            commitChange();
            fireChange(VOICES_KEY, old, in);
            registerChange();
        }
    }

    /**
     * As ensureComments: a missing list is created only when fireEvent is true, and silently.
     */
    protected VoiceList ensureVoices(boolean fireEvent) {
        if (fireEvent && voices == null)
            setVoices(new VoiceList(), false);
        return voices;
    }

    public void setReferences(ReferenceList in) {
        setReferences(in, true);
    }

    /**
     * Same lazy creation as getComments, for the references list.
     */
    public ReferenceList getReferences() {
        return ensureReferences(true);
    }

    /**
     * Same swap as setComments(CommentList, boolean), applied to the references list and
     * referencesListener.
     */
    public void setReferences(ReferenceList in, boolean fireEvent) {
        ReferenceList old = references;
        references = in;
        if (old != null) {
            if (referencesListener != null) {
                ModelNode2[] oldNodes = old.getElements();
                int oldLen = oldNodes == null ? 0 : oldNodes.length;
                for (int i = 0;
                     i < oldLen;
                     ++i)
                    oldNodes[i].removeReferencedBy(referencesListener);
            }
            old.release();
        }
        if (in != null) {
            ModelNode2[] array = in.getElements();
            int len = array == null ? 0 : array.length;
            if (len > 0 && referencesListener == null)
                referencesListener =
                        getReferenceProperty(REFERENCES_KEY);
            for (int i = 0;
                 i < len;
                 ++i) {
                array[i].addReferencedBy(referencesListener);
                ChangeTracker tracker =
                        array[i].getDirectRepository();
                if (tracker != null) {
                    Subscription[] subs = null;
                    {
                        try {
                            subs = array[i].getModelViewArray();
                            tracker.track(array[i], false);
                            array[i].setRepository(tracker);
                        } finally {
                            if (subs != null) {
                                array[i].clearViewsNoCheck();
                                for (int j = 0;
                                     j < subs.length;
                                     ++j)
                                    array[i].addModelView(subs[j]);
                            }
                        }
                    }
                }
            }
            in.attach(this, REFERENCES_KEY, true);
        } else
            referencesListener = null;
        if (fireEvent) {
            commitChange();
            fireChange(REFERENCES_KEY, old, in);
            registerChange();
        }
    }

    /**
     * As ensureComments: a missing list is created only when fireEvent is true, and silently.
     */
    protected ReferenceList ensureReferences(boolean fireEvent) {
        if (fireEvent && references == null)
            setReferences(new ReferenceList(), false);
        return references;
    }

    /**
     * Null-safe change test as in setQualityReason.
     */
    public void setTransitFrom(String in) {
        if (transitFrom != in
                && (transitFrom == null || !transitFrom.equals(in))) {
            String old = transitFrom;
            transitFrom = in;
            commitChange();
            fireChange(TRANSIT_FROM_KEY, old, in);
            registerChange();
        }
    }

    public String getTransitFrom() {
        return transitFrom;
    }

    public void setTransitTo(String in) {
        if (transitTo != in
                && (transitTo == null || !transitTo.equals(in))) {
            String old = transitTo;
            transitTo = in;
            commitChange();
            fireChange(TRANSIT_TO_KEY, old, in);
            registerChange();
        }
    }

    public String getTransitTo() {
        return transitTo;
    }

    /**
     * The test compares references, not equals, so only a different object counts as a change.
     * Events fire first; then the listener moves from the old value to the new one, and it is
     * dropped when the new value is null.
     */
    public void setPmStatus(PmStatus in) {
        if (pmStatus != in) {
            PmStatus old = pmStatus;
            pmStatus = in;
            commitChange();
            fireChange(PM_STATUS_KEY, old, in);
            registerChange();
            if (old != null)
                old.removeReferencedBy(pmStatusListener);
            if (in != null) {
                // A single PmListener per field is reused across successive non-null values and
                // recreated only after the field has been cleared.
                if (pmStatusListener == null)
                    pmStatusListener =
                            new PmListener(this, PM_STATUS_KEY);
                in.addReferencedBy(pmStatusListener);
            } else
                pmStatusListener = null;
        }
    }

    public PmStatus getPmStatus() {
        return pmStatus;
    }

    /**
     * Same identity test and listener hand-over as setPmStatus.
     */
    public void setPmDifficulty(PmDifficulty in) {
        if (pmDifficulty != in) {
            PmDifficulty old = pmDifficulty;
            pmDifficulty = in;
            commitChange();
            fireChange(PM_DIFFICULTY_KEY, old, in);
            registerChange();
            if (old != null)
                old.removeReferencedBy(pmDifficultyListener);
            if (in != null) {
                if (pmDifficultyListener == null)
                    pmDifficultyListener =
                            new PmListener(this, PM_DIFFICULTY_KEY);
                in.addReferencedBy(pmDifficultyListener);
            } else
                pmDifficultyListener = null;
        }
    }

    public PmDifficulty getPmDifficulty() {
        return pmDifficulty;
    }

    /**
     * Same identity test and listener hand-over as setPmStatus.
     */
    public void setPmPriority(PmPriority in) {
        if (pmPriority != in) {
            PmPriority old = pmPriority;
            pmPriority = in;
            commitChange();
            fireChange(PM_PRIORITY_KEY, old, in);
            registerChange();
            if (old != null)
                old.removeReferencedBy(pmPriorityListener);
            if (in != null) {
                if (pmPriorityListener == null)
                    pmPriorityListener =
                            new PmListener(this, PM_PRIORITY_KEY);
                in.addReferencedBy(pmPriorityListener);
            } else
                pmPriorityListener = null;
        }
    }

    public PmPriority getPmPriority() {
        return pmPriority;
    }

    /**
     * Same identity test and listener hand-over as setPmStatus.
     */
    public void setPmVersion(PmVersion in) {
        if (pmVersion != in) {
            PmVersion old = pmVersion;
            pmVersion = in;
            commitChange();
            fireChange(PM_VERSION_KEY, old, in);
            registerChange();
            if (old != null)
                old.removeReferencedBy(pmVersionListener);
            if (in != null) {
                if (pmVersionListener == null)
                    pmVersionListener =
                            new PmListener(this, PM_VERSION_KEY);
                in.addReferencedBy(pmVersionListener);
            } else
                pmVersionListener = null;
        }
    }

    public PmVersion getPmVersion() {
        return pmVersion;
    }

    /**
     * Same identity test and listener hand-over as setPmStatus.
     */
    public void setPmIteration(PmIteration in) {
        if (pmIteration != in) {
            PmIteration old = pmIteration;
            pmIteration = in;
            commitChange();
            fireChange(PM_ITERATION_KEY, old, in);
            registerChange();
            if (old != null)
                old.removeReferencedBy(pmIterationListener);
            if (in != null) {
                if (pmIterationListener == null)
                    pmIterationListener =
                            new PmListener(this, PM_ITERATION_KEY);
                in.addReferencedBy(pmIterationListener);
            } else
                pmIterationListener = null;
        }
    }

    public PmIteration getPmIteration() {
        return pmIteration;
    }

    /**
     * Same identity test and listener hand-over as setPmStatus.
     */
    public void setPmPhase(PmPhase in) {
        if (pmPhase != in) {
            PmPhase old = pmPhase;
            pmPhase = in;
            commitChange();
            fireChange(PM_PHASE_KEY, old, in);
            registerChange();
            if (old != null)
                old.removeReferencedBy(pmPhaseListener);
            if (in != null) {
                if (pmPhaseListener == null)
                    pmPhaseListener =
                            new PmListener(this, PM_PHASE_KEY);
                in.addReferencedBy(pmPhaseListener);
            } else
                pmPhaseListener = null;
        }
    }

    public PmPhase getPmPhase() {
        return pmPhase;
    }

    /**
     * Same identity test and listener hand-over as setPmStatus.
     */
    public void setPmDiscipline(PmDiscipline in) {
        if (pmDiscipline != in) {
            PmDiscipline old = pmDiscipline;
            pmDiscipline = in;
            commitChange();
            fireChange(PM_DISCIPLINE_KEY, old, in);
            registerChange();
            if (old != null)
                old.removeReferencedBy(pmDisciplineListener);
            if (in != null) {
                if (pmDisciplineListener == null)
                    pmDisciplineListener =
                            new PmListener(this, PM_DISCIPLINE_KEY);
                in.addReferencedBy(pmDisciplineListener);
            } else
                pmDisciplineListener = null;
        }
    }

    public PmDiscipline getPmDiscipline() {
        return pmDiscipline;
    }

    /**
     * Accepts null, which loadChildren passes when the saved data has no author child.
     */
    public void setPmAuthor(String in) {
        if (pmAuthor != in && (pmAuthor == null || !pmAuthor.equals(in))) {
            String old = pmAuthor;
            pmAuthor = in;
            commitChange();
            fireChange(PM_AUTHOR_KEY, old, in);
            registerChange();
        }
    }

    public String getPmAuthor() {
        return pmAuthor;
    }

    /**
     * Accepts null in the same way as setPmAuthor, through the same load path.
     */
    public void setPmCreateDateTime(String in) {
        if (pmCreateDateTime != in
                && (pmCreateDateTime == null || !pmCreateDateTime.equals(in))) {
            String old = pmCreateDateTime;
            pmCreateDateTime = in;
            commitChange();
            fireChange(PM_CREATE_DATE_TIME_KEY, old, in);
            registerChange();
        }
    }

    public String getPmCreateDateTime() {
        return pmCreateDateTime;
    }

    /**
     * Null-safe change test as in setQualityReason; an unchanged value fires nothing.
     */
    public void setPmLastModified(String in) {
        if (pmLastModified != in
                && (pmLastModified == null || !pmLastModified.equals(in))) {
            String old = pmLastModified;
            pmLastModified = in;
            commitChange();
            fireChange(PM_LAST_MODIFIED_KEY, old, in);
        }
    }

    public String getPmLastModified() {
        return pmLastModified;
    }

    /**
     * Only on an actual change, and after the change event, ElementIdManager is told to update the
     * current user ID from this item. A load that reads a different ID triggers this as well.
     */
    public void setUserID(String in) {
        if (userID != in && (userID == null || !userID.equals(in))) {
            String old = userID;
            userID = in;
            commitChange();
            fireChange(USER_ID_KEY, old, in);
            registerChange();
            ElementIdManager.getInstance().updateCurrentUserId(this);
        }
    }

    public String getUserID() {
        return userID;
    }

    /**
     * Plain int comparison; an unchanged value fires no event, and a value of 0 will be omitted on
     * the next save.
     */
    public void setUserIDLastNumericValue(int in) {
        if (userIDLastNumericValue != in) {
            int old = userIDLastNumericValue;
            userIDLastNumericValue = in;
            commitChange();
            fireIntChange(USER_ID_LAST_NUMERIC_VALUE_KEY, old, in);
            registerChange();
        }
    }

    public int getUserIDLastNumericValue() {
        return userIDLastNumericValue;
    }
}
