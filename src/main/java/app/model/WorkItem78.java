/*
 * Holds one model element's quality score, rich and plain documentation, three element lists
 * (comments, voices, references), two transit strings, seven project-management references, a set
 * reference and user-ID data. Each string key constant is used in three places: the generic
 * get/set dispatch methods, the XML save and load methods, and getProperty's descriptors. The
 * scalar and single-reference setters act only when the value differs, then call commitChange,
 * fire an event keyed by the constant and, in most cases, call registerChange. The list setters
 * move a cached CollectionListener from the old list's elements to the new list's elements, and
 * the reference setters move a PmListener from the old target to the new one. Loading reads
 * scalars and lists in loadChildren and reads the references in loadExtras.
 */
package app.model;

import java.io.IOException;
import java.util.Iterator;

/**
 * A work item with quality, documentation and project management properties.
 */
public class WorkItem78 extends ModelElement35 {

    /**
     * Score of quality of specification or implementation
     */
    public static final java.lang.String QUALITY_SCORE = "qualityScore";

    /**
     * Reason or explanation of the score assigned through qualityScore
     */
    public static final java.lang.String QUALITY_REASON = "qualityReason";

    /**
     * Optional list of comment elements
     */
    public static final java.lang.String COMMENTS = "comments";

    /**
     * Optional documentation text
     */
    public static final java.lang.String DOCUMENTATION = "documentation";

    /**
     * Optional list of voice elements
     */
    public static final java.lang.String VOICES = "voices";

    /**
     * Optional list of reference elements
     */
    public static final java.lang.String REFERENCES = "references";

    /**
     * Transit source of this work item
     */
    public static final java.lang.String TRANSIT_FROM = "transitFrom";

    /**
     * Transit target of this work item
     */
    public static final java.lang.String TRANSIT_TO = "transitTo";

    /**
     * Project management status of the work
     */
    public static final java.lang.String PM_STATUS = "pmStatus";

    /**
     * Project management difficulty of the work
     */
    public static final java.lang.String PM_DIFFICULTY = "pmDifficulty";

    /**
     * Project management priority of the work
     */
    public static final java.lang.String PM_PRIORITY = "pmPriority";

    /**
     * Project management version of the work
     */
    public static final java.lang.String PM_VERSION = "pmVersion";

    /**
     * Project management iteration of the work
     */
    public static final java.lang.String PM_ITERATION = "pmIteration";

    /**
     * Project management phase of the work
     */
    public static final java.lang.String PM_PHASE = "pmPhase";

    /**
     * Project management discipline of the work
     */
    public static final java.lang.String PM_DISCIPLINE = "pmDiscipline";

    /**
     * Author of the work item
     */
    public static final java.lang.String PM_AUTHOR = "pmAuthor";

    /**
     * Date and time when the work item was created
     */
    public static final java.lang.String PM_CREATE_DATE_TIME = "pmCreateDateTime";

    /**
     * Date and time when the work item was last modified
     */
    public static final java.lang.String PM_LAST_MODIFIED = "pmLastModified";

    /**
     * Optional user ID of the work item
     */
    public static final java.lang.String USER_ID = "userID";

    /**
     * Last numeric value used for the user ID
     */
    public static final java.lang.String USER_ID_LAST_NUMERIC_VALUE = "userIDLastNumericValue";

    /**
     * Pattern index of the work item
     */
    public static final java.lang.String PATTERN = "pattern";

    /**
     * Whether this element initiates its set
     */
    public static final java.lang.String INITIATE = "initiate";

    /**
     * The set referenced by this element
     */
    public static final java.lang.String SET = "set";

    public static final int OPTION_NONE = 0;
    public static final int OPTION_FIRST = 1;
    public static final int OPTION_SECOND = 2;

    /**
     * Score of quality of specification or implementation
     */
    private int qualityScore = -1;
    /**
     * Reason or explanation of the score assigned through qualityScore
     */
    private String qualityReason = null;
    /**
     * Optional list of comment elements
     */
    private CommentList comments = null;
    /**
     * Cached CollectionListener for the comments list. getReferenceProperty creates it on demand,
     * setComments registers it on each element of the current list, and it is reset to null when
     * the list is set to null.
     */
    private ChangeListener2 commentsAdapter;
    /**
     * Factory stored by onChange for COMMENTS. getProperty passes it to the ElementCommand it
     * builds, so it is null until onChange has been called with that key.
     */
    private ElementFactory5 commentsDescriptor;
    /**
     * Optional documentation text
     */
    private String documentation;
    /**
     * Plain documentation text, used when no documentation is set
     */
    private String documentationPlain = "";
    /**
     * Optional list of voice elements
     */
    private VoiceList voices = null;
    /**
     * Same role as commentsAdapter, for the voices list.
     */
    private ChangeListener2 voicesAdapter;
    /**
     * Factory stored by onChange for VOICES and passed on by getProperty.
     */
    private ElementFactory5 voicesDescriptor;
    /**
     * Optional list of reference elements
     */
    private ReferenceList references = null;
    /**
     * Same role as commentsAdapter, for the references list.
     */
    private ChangeListener2 referencesAdapter;
    /**
     * Factory stored by onChange for REFERENCES and passed on by getProperty.
     */
    private ElementFactory5 referencesDescriptor;
    /**
     * Transit source of this work item
     */
    private String transitFrom = null;
    /**
     * Transit target of this work item
     */
    private String transitTo = null;
    /**
     * Project management status of the work
     */
    private PmStatus pmStatus = null;
    /**
     * PmListener registered on the current pmStatus. It is created when a non-null status is first
     * set, reused for later statuses, and cleared when the status becomes null.
     */
    private ChangeListener2 pmStatusAdapter;
    /**
     * Project management difficulty of the work
     */
    private PmDifficulty pmDifficulty = null;
    /**
     * PmListener for pmDifficulty, managed the same way as pmStatusAdapter.
     */
    private ChangeListener2 pmDifficultyAdapter;
    /**
     * Project management priority of the work
     */
    private PmPriority pmPriority = null;
    /**
     * PmListener for pmPriority, managed the same way as pmStatusAdapter.
     */
    private ChangeListener2 pmPriorityAdapter;
    /**
     * Project management version of the work
     */
    private PmVersion pmVersion = null;
    /**
     * PmListener for pmVersion, managed the same way as pmStatusAdapter.
     */
    private ChangeListener2 pmVersionAdapter;
    /**
     * Project management iteration of the work
     */
    private PmIteration pmIteration = null;
    /**
     * PmListener for pmIteration, managed the same way as pmStatusAdapter.
     */
    private ChangeListener2 pmIterationAdapter;
    /**
     * Project management phase of the work
     */
    private PmPhase pmPhase = null;
    /**
     * PmListener for pmPhase, managed the same way as pmStatusAdapter.
     */
    private ChangeListener2 pmPhaseAdapter;
    /**
     * Project management discipline of the work
     */
    private PmDiscipline pmDiscipline = null;
    /**
     * PmListener for pmDiscipline, managed the same way as pmStatusAdapter.
     */
    private ChangeListener2 pmDisciplineAdapter;
    /**
     * Author of the work item
     */
    private String pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();
    /**
     * Date and time when the work item was created
     */
    private String pmCreateDateTime = DefaultsProvider.getInstance().getCreateDateTime();
    /**
     * Date and time when the work item was last modified
     */
    private String pmLastModified = null;
    /**
     * Optional user ID of the work item
     */
    private String userID = null;
    /**
     * Last numeric value used for the user ID
     */
    private int userIDLastNumericValue = 0;
    /**
     * Pattern index of the work item
     */
    private int pattern = 0;
    /**
     * Whether this element initiates its set
     */
    private boolean initiate = false;
    /**
     * The set referenced by this element
     */
    private QualityIssue set = null;
    /**
     * PmListener for the set reference. setSet creates it lazily and drops it when the set becomes
     * null.
     */
    private ChangeListener2 setAdapter;


    /**
     * Creates the element with the default name "Correlation".
     */
    public WorkItem78(ElementType type) {
        // The field initializers run once this call returns and before setName. They include the
        // per-instance DefaultsProvider lookups for author and creation time.
        super(type);
        // Every instance gets the same starting name, whatever type is passed in.
        this.setName("Correlation");

    }

    /**
     * Score of quality of specification or implementation
     */
    public void setQualityScore(int value) {

        // Plain int comparison, so setting the current value fires nothing. Example: from the
        // initial -1, setQualityScore(7) fires QUALITY_SCORE with old -1 and new 7. Calling
        // setQualityScore(7) again does nothing.
        if (this.qualityScore != value) {
            int old = this.qualityScore;
            this.qualityScore = value;
            // commitChange runs before the event and registerChange after it. Most setters in this
            // class keep that order.
            commitChange();
            fireIntChange(QUALITY_SCORE, old, value);
            registerChange();
        }
    }

    /**
     * Score of quality of specification or implementation
     */
    public int getQualityScore() {
        return qualityScore;
    }

    /**
     * Builds a new descriptor on every call, with no caching. For the scalar descriptors, the last
     * argument mirrors the field's initial value: -1 for the quality score, 0 for the user-ID
     * counter and pattern, false for initiate, null for the optional strings.
     */
    @Override
    public PropertyDescriptor getProperty(String key) {
        if (QUALITY_SCORE.equals(key)) {
            return new IntProperty(this, QUALITY_SCORE, "Quality Score", true, -1);
        } else if (QUALITY_REASON.equals(key)) {
            return new StringProperty(this, QUALITY_REASON, "Quality Reason", true, null);
        } else if (COMMENTS.equals(key)) {
            // The list descriptors receive whatever factory onChange last stored for that key,
            // which is null if onChange has not run.
            return new ElementCommand(this, COMMENTS, "Comments", true, new String[]{"Comment"}, commentsDescriptor);
        } else if (DOCUMENTATION.equals(key)) {
            // Documentation gets its own descriptor type instead of a plain StringProperty.
            return new DocumentationProperty(this, DOCUMENTATION, "Documentation", true, null);
        } else if (VOICES.equals(key)) {
            return new ElementCommand(this, VOICES, "Voices", true, new String[]{"Voice"}, voicesDescriptor);
        } else if (REFERENCES.equals(key)) {
            return new ElementCommand(this, REFERENCES, "References", true, new String[]{"Reference"}, referencesDescriptor);
        } else if (TRANSIT_FROM.equals(key)) {
            return new StringProperty(this, TRANSIT_FROM, "Transit From", true, null);
        } else if (TRANSIT_TO.equals(key)) {
            return new StringProperty(this, TRANSIT_TO, "Transit To", true, null);
        } else if (PM_STATUS.equals(key)) {
            // The seven PM keys are each described as an enum-style reference, with a single type
            // name passed in the array.
            return new EnumPropertyDescriptor(this, PM_STATUS, "Pm Status", true, new String[]{"PMStatus"});
        } else if (PM_DIFFICULTY.equals(key)) {
            return new EnumPropertyDescriptor(this, PM_DIFFICULTY, "Pm Difficulty", true, new String[]{"PMDifficulty"});
        } else if (PM_PRIORITY.equals(key)) {
            return new EnumPropertyDescriptor(this, PM_PRIORITY, "Pm Priority", true, new String[]{"PMPriority"});
        } else if (PM_VERSION.equals(key)) {
            return new EnumPropertyDescriptor(this, PM_VERSION, "Pm Version", true, new String[]{"PMVersion"});
        } else if (PM_ITERATION.equals(key)) {
            return new EnumPropertyDescriptor(this, PM_ITERATION, "Pm Iteration", true, new String[]{"PMIteration"});
        } else if (PM_PHASE.equals(key)) {
            return new EnumPropertyDescriptor(this, PM_PHASE, "Pm Phase", true, new String[]{"PMPhase"});
        } else if (PM_DISCIPLINE.equals(key)) {
            return new EnumPropertyDescriptor(this, PM_DISCIPLINE, "Pm Discipline", true, new String[]{"PMDiscipline"});
        } else if (PM_AUTHOR.equals(key)) {
            // The default is read from DefaultsProvider at call time, the same source the pmAuthor
            // field initializer uses.
            return new StringProperty(this, PM_AUTHOR, "Pm Author", true, DefaultsProvider.getInstance().getDefaultAuthor());
        } else if (PM_CREATE_DATE_TIME.equals(key)) {
            // The creation-time default also comes from DefaultsProvider, matching the
            // pmCreateDateTime initializer.
            return new StringProperty(this, PM_CREATE_DATE_TIME, "Pm Create Date Time", true, DefaultsProvider.getInstance().getCreateDateTime());
        } else if (PM_LAST_MODIFIED.equals(key)) {
            return new StringProperty(this, PM_LAST_MODIFIED, "Pm Last Modified", true, null);
        } else if (USER_ID.equals(key)) {
            return new StringProperty(this, USER_ID, "User ID", true, null);
        } else if (USER_ID_LAST_NUMERIC_VALUE.equals(key)) {
            return new IntProperty(this, USER_ID_LAST_NUMERIC_VALUE, "User IDLast Numeric Value", true, 0);
        } else if (PATTERN.equals(key)) {
            return new IntProperty(this, PATTERN, "Pattern", true, 0);
        } else if (INITIATE.equals(key)) {
            return new BooleanPropertyDescriptor(this, INITIATE, "Initiate", true, false);
        } else if (SET.equals(key)) {
            // SET is described like the PM references, with its own type name.
            return new EnumPropertyDescriptor(this, SET, "Set", true, new String[]{"BPELCorrelationSet"});
        }
        // Any key not handled above falls through to the superclass.
        return super.getProperty(key);
    }

    @Override
    public ChangeListener2 getReferenceProperty(String key) {
        // Creates one CollectionListener per list key on first request and caches it. The list
        // setters reuse that instance for both addReferencedBy and removeReferencedBy. Replacing
        // it while elements are registered would leave those elements registered with the old
        // instance.
        if (COMMENTS.equals(key)) {
            if (commentsAdapter == null)
                commentsAdapter = new CollectionListener(this, COMMENTS);
            return commentsAdapter;

        } else if (VOICES.equals(key)) {
            if (voicesAdapter == null)
                voicesAdapter = new CollectionListener(this, VOICES);
            return voicesAdapter;

        } else if (REFERENCES.equals(key)) {
            if (referencesAdapter == null)
                referencesAdapter = new CollectionListener(this, REFERENCES);
            return referencesAdapter;

        }
        // Keys other than the three list keys are resolved by the superclass.
        return super.getReferenceProperty(key);
    }

    @Override
    protected XmlElement buildSaveStateInner(WriteContext context) throws IOException {
        // Superclass content is written first, then this class's fields are appended to the same
        // element.
        XmlElement xml = super.buildSaveStateInner(context);
        // -1 is the initial score, so an unscored item writes no qualityScore entry. On load, the
        // missing entry falls back to the element's current score.
        if (qualityScore != -1) {
            writeInt(xml, QUALITY_SCORE, qualityScore);
        }
        if (qualityReason != null) {
            writeString(xml, QUALITY_REASON, qualityReason);
        }
        if (comments != null) {
            // The lists pass true as the last writeChild argument, and the single references
            // further down pass false.
            writeChild(xml, context, COMMENTS, comments, true);
        }
        if (documentation != null) {
            writeString(xml, DOCUMENTATION, documentation);
        }
        // The plain text goes under the separate key DOCUMENTATION + "_plain". It is skipped only
        // when it equals the empty initial value, so a null plain text is still written.
        if (documentationPlain == null || !documentationPlain.equals(""))
            writeString(xml, DOCUMENTATION + "_plain", documentationPlain);
        if (voices != null) {
            writeChild(xml, context, VOICES, voices, true);
        }
        if (references != null) {
            writeChild(xml, context, REFERENCES, references, true);
        }
        if (transitFrom != null) {
            writeString(xml, TRANSIT_FROM, transitFrom);
        }
        if (transitTo != null) {
            writeString(xml, TRANSIT_TO, transitTo);
        }
        // Each PM reference is written only when set. A null reference leaves no entry, and
        // loadExtras then keeps the current value.
        if (pmStatus != null) {
            writeChild(xml, context, PM_STATUS, pmStatus, false);
        }
        if (pmDifficulty != null) {
            writeChild(xml, context, PM_DIFFICULTY, pmDifficulty, false);
        }
        if (pmPriority != null) {
            writeChild(xml, context, PM_PRIORITY, pmPriority, false);
        }
        if (pmVersion != null) {
            writeChild(xml, context, PM_VERSION, pmVersion, false);
        }
        if (pmIteration != null) {
            writeChild(xml, context, PM_ITERATION, pmIteration, false);
        }
        if (pmPhase != null) {
            writeChild(xml, context, PM_PHASE, pmPhase, false);
        }
        if (pmDiscipline != null) {
            writeChild(xml, context, PM_DISCIPLINE, pmDiscipline, false);
        }
        // Author and creation time are written with no null check, unlike the optional fields
        // around them.
        writeString(xml, PM_AUTHOR, pmAuthor);
        writeString(xml, PM_CREATE_DATE_TIME, pmCreateDateTime);
        if (pmLastModified != null) {
            writeString(xml, PM_LAST_MODIFIED, pmLastModified);
        }
        if (userID != null) {
            writeString(xml, USER_ID, userID);
        }
        // A zero counter, a zero pattern and a false initiate flag match the initial values and
        // are left out. Loading then keeps whatever the element holds.
        if (userIDLastNumericValue != 0) {
            writeInt(xml, USER_ID_LAST_NUMERIC_VALUE, userIDLastNumericValue);
        }
        if (pattern != 0) {
            writeInt(xml, PATTERN, pattern);
        }
        if (initiate) {
            writeBoolean(xml, INITIATE, initiate);
        }
        // The set reference is written last, as a single child like the PM references.
        if (set != null) {
            writeChild(xml, context, SET, set, false);
        }
        return xml;
    }

    @Override
    protected void loadChildren(XmlElement xml, ReadContext context, ReadOptions options) throws IOException, ParseException {
        // Superclass children are loaded before this class's own fields.
        super.loadChildren(xml, context, options);
        // Each read passes the current field value as the fallback. A missing entry leaves the
        // value unchanged, while a present one goes through the setter and fires its event.
        setQualityScore(readInt(xml, QUALITY_SCORE, qualityScore));
        setQualityReason(readString(xml, QUALITY_REASON, qualityReason));
        // A null array means the COMMENTS child was absent. That case sets the list to null rather
        // than leaving an empty list.
        ModelNode2[] comments1 = readChildren(xml, context, COMMENTS, (ModelNode2[]) null, true, options);
        if (comments1 == null)
            setComments((CommentList) null);
        else {
            int size = comments1.length;
            // An empty list is installed first through the notifying setter, and the loaded
            // elements are then added straight into that list. This means setComments' per-element
            // registration loop never sees them, and no adapter is created at that point.
            setComments(new CommentList());
            for (int i = 0; i < size; i++) {
                comments.add(comments1[i]);
            }
        }
        // Rich and plain documentation are read under their own keys, and each keeps its current
        // value when its key is absent.
        setDocumentation(readString(xml, DOCUMENTATION, documentation));
        setDocumentationPlain(readString(xml, DOCUMENTATION + "_plain", documentationPlain));
        // Voices follow the same absent-means-null, then install-then-add sequence as comments.
        ModelNode2[] voices1 = readChildren(xml, context, VOICES, (ModelNode2[]) null, true, options);
        if (voices1 == null)
            setVoices((VoiceList) null);
        else {
            int size = voices1.length;
            setVoices(new VoiceList());
            for (int i = 0; i < size; i++) {
                voices.add(voices1[i]);
            }
        }
        // References follow the same sequence as comments and voices.
        ModelNode2[] references1 = readChildren(xml, context, REFERENCES, (ModelNode2[]) null, true, options);
        if (references1 == null)
            setReferences((ReferenceList) null);
        else {
            int size = references1.length;
            setReferences(new ReferenceList());
            for (int i = 0; i < size; i++) {
                references.add(references1[i]);
            }
        }
        setTransitFrom(readString(xml, TRANSIT_FROM, transitFrom));
        setTransitTo(readString(xml, TRANSIT_TO, transitTo));
        // Author and creation time fall back to null, not to the current value. A file that lacks
        // them therefore leaves both null instead of keeping the DefaultsProvider defaults.
        setPmAuthor(readString(xml, PM_AUTHOR, (String) null));
        setPmCreateDateTime(readString(xml, PM_CREATE_DATE_TIME, (String) null));
        setPmLastModified(readString(xml, PM_LAST_MODIFIED, pmLastModified));
        setUserID(readString(xml, USER_ID, userID));
        setUserIDLastNumericValue(readInt(xml, USER_ID_LAST_NUMERIC_VALUE, userIDLastNumericValue));
        setPattern(readInt(xml, PATTERN, pattern));
        // The PM references and the set are not read here; loadExtras reads them.
        setInitiate(readBoolean(xml, INITIATE, initiate));
    }

    @Override
    protected void loadExtras(XmlElement xml, ReadContext context, ReadOptions options) throws IOException, ParseException {
        // References are read in this separate pass, and each read passes the current reference as
        // the fallback.
        super.loadExtras(xml, context, options);
        PmStatus pmStatus1 = (PmStatus) readChild(xml, context, PM_STATUS, pmStatus, false, options);
        // A null result leaves the current status in place, so unlike the lists, an absent
        // reference is never cleared on load.
        if (pmStatus1 != null)
            setPmStatus(pmStatus1);

        // Difficulty follows the same keep-if-absent rule as status.
        PmDifficulty pmDifficulty1 = (PmDifficulty) readChild(xml, context, PM_DIFFICULTY, pmDifficulty, false, options);
        if (pmDifficulty1 != null)
            setPmDifficulty(pmDifficulty1);

        PmPriority pmPriority1 = (PmPriority) readChild(xml, context, PM_PRIORITY, pmPriority, false, options);
        if (pmPriority1 != null)
            setPmPriority(pmPriority1);

        PmVersion pmVersion1 = (PmVersion) readChild(xml, context, PM_VERSION, pmVersion, false, options);
        if (pmVersion1 != null)
            setPmVersion(pmVersion1);

        // Iteration, phase and discipline below use the same keep-if-absent rule.
        PmIteration pmIteration1 = (PmIteration) readChild(xml, context, PM_ITERATION, pmIteration, false, options);
        if (pmIteration1 != null)
            setPmIteration(pmIteration1);

        PmPhase pmPhase1 = (PmPhase) readChild(xml, context, PM_PHASE, pmPhase, false, options);
        if (pmPhase1 != null)
            setPmPhase(pmPhase1);

        PmDiscipline pmDiscipline1 = (PmDiscipline) readChild(xml, context, PM_DISCIPLINE, pmDiscipline, false, options);
        if (pmDiscipline1 != null)
            setPmDiscipline(pmDiscipline1);

        // The set reference is loaded with the same keep-if-absent rule as the PM references.
        QualityIssue set1 = (QualityIssue) readChild(xml, context, SET, set, false, options);
        if (set1 != null)
            setSet(set1);

    }

    @Override
    public boolean setIntProperty(String flag, int value) {
        if (QUALITY_SCORE.equals(flag)) {
            setQualityScore(value);
            return true;
        } else if (USER_ID_LAST_NUMERIC_VALUE.equals(flag)) {
            setUserIDLastNumericValue(value);
            return true;
        } else if (PATTERN.equals(flag)) {
            setPattern(value);
            return true;
        }
        return super.setIntProperty(flag, value);
    }

    @Override
    public int getIntProperty(String flag) {
        // Int getter dispatch for the same three keys as setIntProperty. Other keys are resolved
        // by the superclass.
        if (QUALITY_SCORE.equals(flag)) {
            return getQualityScore();
        } else if (USER_ID_LAST_NUMERIC_VALUE.equals(flag)) {
            return getUserIDLastNumericValue();
        } else if (PATTERN.equals(flag)) {
            return getPattern();
        }
        return super.getIntProperty(flag);
    }

    @Override
    public String getPropertyValue(String key) {
        // String view of each scalar: ints and the boolean go through String.valueOf, so an
        // unscored item reports "-1" and initiate reports "true" or "false".
        if (QUALITY_SCORE.equals(key)) {
            return String.valueOf(getQualityScore());
        } else if (QUALITY_REASON.equals(key)) {
            return getQualityReason();
        } else if (DOCUMENTATION.equals(key)) {
            return getDocumentationPlain();
        } else if (TRANSIT_FROM.equals(key)) {
            return getTransitFrom();
        } else if (TRANSIT_TO.equals(key)) {
            return getTransitTo();
        } else if (PM_AUTHOR.equals(key)) {
            return getPmAuthor();
        } else if (PM_CREATE_DATE_TIME.equals(key)) {
            return getPmCreateDateTime();
        } else if (PM_LAST_MODIFIED.equals(key)) {
            return getPmLastModified();
        } else if (USER_ID.equals(key)) {
            return getUserID();
        } else if (USER_ID_LAST_NUMERIC_VALUE.equals(key)) {
            return String.valueOf(getUserIDLastNumericValue());
        } else if (PATTERN.equals(key)) {
            return String.valueOf(getPattern());
        } else if (INITIATE.equals(key)) {
            return String.valueOf(isInitiate());
        }
        return super.getPropertyValue(key);
    }

    @Override
    public boolean setStringProperty(String key, String value) {
        // Returns true for handled keys. USER_ID goes through setUserID, so it also triggers the
        // ElementIdManager refresh.
        if (QUALITY_REASON.equals(key)) {
            setQualityReason(value);
            return true;
        } else if (DOCUMENTATION.equals(key)) {
            setDocumentationPlain(value);
            return true;
        } else if (TRANSIT_FROM.equals(key)) {
            setTransitFrom(value);
            return true;
        } else if (TRANSIT_TO.equals(key)) {
            setTransitTo(value);
            return true;
        } else if (PM_AUTHOR.equals(key)) {
            setPmAuthor(value);
            return true;
        } else if (PM_CREATE_DATE_TIME.equals(key)) {
            setPmCreateDateTime(value);
            return true;
        } else if (PM_LAST_MODIFIED.equals(key)) {
            setPmLastModified(value);
            return true;
        } else if (USER_ID.equals(key)) {
            setUserID(value);
            return true;
        }
        return super.setStringProperty(key, value);
    }

    @Override
    public boolean setCollectionProperty(String key, ElementReference value) {
        // The value is cast to ElementList3 and wrapped in a new list of the matching type, so a
        // value of another class throws ClassCastException. A null value clears the list.
        if (COMMENTS.equals(key)) {
            setComments(value == null ? null : new CommentList((ElementList3) value));
            return true;
        } else if (VOICES.equals(key)) {
            setVoices(value == null ? null : new VoiceList((ElementList3) value));
            return true;
        } else if (REFERENCES.equals(key)) {
            setReferences(value == null ? null : new ReferenceList((ElementList3) value));
            return true;
        }
        return super.setCollectionProperty(key, value);
    }

    @Override
    public ElementReference getCollectionProperty(String key) {
        // Goes through the public getters, so requesting a list that is null installs an empty one
        // without firing a change.
        if (COMMENTS.equals(key)) {
            return getComments();
        } else if (VOICES.equals(key)) {
            return getVoices();
        } else if (REFERENCES.equals(key)) {
            return getReferences();
        }
        return super.getCollectionProperty(key);
    }

    @Override
    public boolean addCollectionProperty(String key, ElementReference value) {
        // Behaves the same as setCollectionProperty: the whole list is replaced by the wrapped
        // value rather than appended to.
        if (COMMENTS.equals(key)) {
            setComments(value == null ? null : new CommentList((ElementList3) value));
            return true;
        } else if (VOICES.equals(key)) {
            setVoices(value == null ? null : new VoiceList((ElementList3) value));
            return true;
        } else if (REFERENCES.equals(key)) {
            setReferences(value == null ? null : new ReferenceList((ElementList3) value));
            return true;
        }
        return super.addCollectionProperty(key, value);
    }

    @Override
    public ElementReference getListProperty(String key) {
        // Same result as getCollectionProperty, including the silent creation of an empty list
        // when none exists.
        if (COMMENTS.equals(key)) {
            return getComments();
        } else if (VOICES.equals(key)) {
            return getVoices();
        } else if (REFERENCES.equals(key)) {
            return getReferences();
        }
        return super.getListProperty(key);
    }

    @Override
    public void onChange(String propertyName, ElementFactory5 factory) {
        // Only records the factory for the named list and updates nothing else. A descriptor
        // already returned by getProperty keeps the reference it was built with.
        if (COMMENTS.equals(propertyName)) {
            commentsDescriptor = factory;
            return;
        } else if (VOICES.equals(propertyName)) {
            voicesDescriptor = factory;
            return;
        } else if (REFERENCES.equals(propertyName)) {
            referencesDescriptor = factory;
            return;
        }
        super.onChange(propertyName, factory);
    }

    @Override
    protected boolean isLocalOnly() {
        // Reads the fields directly rather than calling the getters, so the check never creates
        // empty lists. It returns true as soon as any element of references, voices or comments
        // reports isOwnedByDiagram. Each element is cast to ModelElement35.
        if (references != null) {
            Iterator iter = references.iterator();
            while (iter.hasNext()) {
                if (((ModelElement35) iter.next()).isOwnedByDiagram()) {
                    return true;
                }
            }
        }
        if (voices != null) {
            Iterator iter = voices.iterator();
            while (iter.hasNext()) {
                if (((ModelElement35) iter.next()).isOwnedByDiagram()) {
                    return true;
                }
            }
        }
        if (comments != null) {
            Iterator iter = comments.iterator();
            while (iter.hasNext()) {
                if (((ModelElement35) iter.next()).isOwnedByDiagram()) {
                    return true;
                }
            }
        }
        // The superclass is consulted only when no listed element is owned by a diagram, including
        // when all three lists are null.
        return super.isLocalOnly();
    }

    @Override
    public boolean setStringPropertyB(String key, String value) {
        // This is the setter for the rich documentation field. The plain variant is reached
        // through setStringProperty.
        if (DOCUMENTATION.equals(key)) {
            setDocumentation(value);
            return true;
        }
        return super.setStringPropertyB(key, value);
    }

    @Override
    public String getStringPropertyFlag(String key, boolean translated) {
        // The flag is passed to renderDocumentation, so it only matters when no rich documentation
        // is set.
        if (DOCUMENTATION.equals(key)) {
            return renderDocumentation(translated);
        }
        return super.getStringPropertyFlag(key, translated);
    }

    @Override
    public boolean setElementProperty(String key, ModelNode2 value) {
        // Each value is cast to the type of its target field, so a mismatched node throws
        // ClassCastException. Each branch goes through the typed setter so the listener
        // bookkeeping runs.
        if (PM_STATUS.equals(key)) {
            setPmStatus((PmStatus) value);
            return true;
        } else if (PM_DIFFICULTY.equals(key)) {
            setPmDifficulty((PmDifficulty) value);
            return true;
        } else if (PM_PRIORITY.equals(key)) {
            setPmPriority((PmPriority) value);
            return true;
        } else if (PM_VERSION.equals(key)) {
            setPmVersion((PmVersion) value);
            return true;
        } else if (PM_ITERATION.equals(key)) {
            setPmIteration((PmIteration) value);
            return true;
        } else if (PM_PHASE.equals(key)) {
            setPmPhase((PmPhase) value);
            return true;
        } else if (PM_DISCIPLINE.equals(key)) {
            setPmDiscipline((PmDiscipline) value);
            return true;
        } else if (SET.equals(key)) {
            setSet((QualityIssue) value);
            return true;
        }
        return super.setElementProperty(key, value);
    }

    @Override
    public ModelNode2 getElementProperty(String key) {
        // Returns the fields as they are, so any of them may be null.
        if (PM_STATUS.equals(key)) {
            return getPmStatus();
        } else if (PM_DIFFICULTY.equals(key)) {
            return getPmDifficulty();
        } else if (PM_PRIORITY.equals(key)) {
            return getPmPriority();
        } else if (PM_VERSION.equals(key)) {
            return getPmVersion();
        } else if (PM_ITERATION.equals(key)) {
            return getPmIteration();
        } else if (PM_PHASE.equals(key)) {
            return getPmPhase();
        } else if (PM_DISCIPLINE.equals(key)) {
            return getPmDiscipline();
        } else if (SET.equals(key)) {
            return getSet();
        }
        return super.getElementProperty(key);
    }

    @Override
    public boolean setBooleanProperty(String key, boolean value) {
        // Only INITIATE is handled here; other boolean keys go to the superclass.
        if (INITIATE.equals(key)) {
            setInitiate(value);
            return true;
        }
        return super.setBooleanProperty(key, value);
    }

    @Override
    public boolean isBooleanFlag(String flag) {
        // Boolean read dispatch matching setBooleanProperty.
        if (INITIATE.equals(flag)) {
            return isInitiate();
        }
        return super.isBooleanFlag(flag);
    }
    /**
     * Reason or explanation of the score assigned through qualityScore
     */
    public void setQualityReason(String value) {

        // The identity check comes first, then equals. The null test keeps equals from being
        // called on a null field. Setting null over null, or an equal string, does nothing.
        if (qualityReason != value && (qualityReason == null || !qualityReason.equals(value))) {
            String old = qualityReason;
            qualityReason = value;
            commitChange();
            fireChange(QUALITY_REASON, old, value);
            registerChange();
        }
    }

    /**
     * Reason or explanation of the score assigned through qualityScore
     */
    public String getQualityReason() {
        return qualityReason;
    }

    /**
     * Optional list of comment elements
     */
    public void setComments(CommentList value) {
        // Notifying form: always fires COMMENTS, even when the same list is passed again.
        setComments(value, true);
    }

    /**
     * Optional list of comment elements
     */
    public CommentList getComments() {
        // Never returns null. A null list is replaced by a new empty CommentList installed with
        // notify false, so no change event marks its creation.
        return getOrCreateComments(true);
    }

    /**
     * Optional list of comment elements
     */
    public void setComments(CommentList value, boolean notify) {
        // The field is replaced before the old list is detached, so the field never refers to the
        // released list.
        CommentList old = comments;
        comments = value;
        if (old != null) {
            // Removal is skipped when no adapter exists, which is the case when this setter never
            // had elements to register.
            if (commentsAdapter != null) {
                ModelNode2[] array = old.getElements();
                int len = array == null ? 0 : array.length;
                for (int i = 0; i < len; i++) {
                    array[i].removeReferencedBy(commentsAdapter);
                }
            }
            // The old list is released only after its elements have been unregistered.
            old.release();
        }
        if (value != null) {
            ModelNode2[] list = value.getElements();
            int count = list == null ? 0 : list.length;
            // The adapter is created only when there is at least one element. Example:
            // setComments(new CommentList()) on a fresh item registers nothing and leaves
            // commentsAdapter null.
            if (count > 0 && commentsAdapter == null) {
                commentsAdapter = getReferenceProperty(COMMENTS);
            }
            ChangeTracker t2;
            for (int i = 0; i < count; i++) {
                // Each element records this list's adapter as a referrer, which is what the
                // removal loop undoes on the next replacement.
                list[i].addReferencedBy(commentsAdapter);
                t2 = list[i].getChangeTracker();
                if (t2 != null) {
                    // re-register with the tracker while keeping the element's recorded changes
                    Subscription[] r2 = null;
                    try {
                        // The element's model views are captured before track is called. In the
                        // finally block they are cleared and re-added in their original order, so
                        // they survive the call even if track throws. If capturing yields null or
                        // throws, nothing is restored.
                        r2 = list[i].getModelViewArray();
                        t2.track(list[i], false);
                        list[i].setChangeTracker(t2);
                    } finally {
                        if (r2 != null) {
                            list[i].clearViewsNoCheck();
                            for (int j = 0; j < r2.length; j++) {
                                list[i].addModelView(r2[j]);
                            }
                        }
                    }
                }
            }
            // The list is attached to this element under COMMENTS only after all its elements are
            // registered.
            value.attach(this, COMMENTS, true);

        } else {
            // Setting null also drops the cached adapter, and getReferenceProperty makes a new one
            // later.
            commentsAdapter = null;
        }
        // With notify false, as used by getOrCreateComments, the swap happens without
        // commitChange, an event or registerChange.
        if (notify) {
            commitChange();
            fireChange(COMMENTS, old, value);
            registerChange();
        }
    }

    /**
     * Optional list of comment elements
     */
    protected CommentList getOrCreateComments(boolean create) {
        // With create false, this returns the field as it is, which may be null.
        if (create && comments == null) {
            setComments(new CommentList(), false);

        }
        return comments;
    }

    /**
     * Optional documentation text
     */
    public void setDocumentation(String value) {

        // Besides the DOCUMENTATION event, each change also fires an htmlDocumentation flag event
        // with old false and new true.
        if (documentation != value && (documentation == null || !documentation.equals(value))) {
            String old = documentation;
            documentation = value;
            commitChange();
            fireChange(DOCUMENTATION, old, value);
            registerChange();
            fireBoolChange("htmlDocumentation", false, true);
        }
    }

    /**
     * Optional documentation text
     */
    public String getDocumentationHtml() {
        // Always the translated rendering: the rich text if set, otherwise the plain text through
        // TextUtils.toHtml.
        return renderDocumentation(true);
    }

    /**
     * The rich documentation wins whenever it is non-null, whatever the flag. Example: with
     * documentation null and plain text "x", passing true returns TextUtils.toHtml("x") and
     * passing false returns "x". Setting the rich text back to null restores this fallback.
     */
    public String renderDocumentation(boolean translated) {

        if (documentation != null) {
            return documentation;

        } else if (translated) {
            return TextUtils.toHtml(documentationPlain);

        } else {
            return documentationPlain;
        }
    }

    /**
     * Plain documentation text, used when no documentation is set
     */
    public void setDocumentationPlain(String value) {

        // This fires under the DOCUMENTATION key, the same as setDocumentation, so a listener
        // cannot tell from the key alone which of the two texts changed.
        if (documentationPlain != value && (documentationPlain == null || !documentationPlain.equals(value))) {
            String old = documentationPlain;
            documentationPlain = value;
            commitChange();
            fireChange(DOCUMENTATION, old, value);
            registerChange();
            // The htmlDocumentation flag event fires here too, as it does in setDocumentation.
            fireBoolChange("htmlDocumentation", false, true);
        }
    }

    /**
     * Plain documentation text, used when no documentation is set
     */
    public String getDocumentationPlain() {
        return documentationPlain;
    }

    /**
     * Optional list of voice elements
     */
    public void setVoices(VoiceList value) {
        // Notifying form of setVoices: always fires VOICES.
        setVoices(value, true);
    }

    /**
     * Optional list of voice elements
     */
    public VoiceList getVoices() {
        // Never returns null; a missing list is created silently through getOrCreateVoices.
        return getOrCreateVoices(true);
    }

    /**
     * Optional list of voice elements
     */
    public void setVoices(VoiceList value, boolean notify) {
        // Same detach, release and attach sequence as setComments, keyed by VOICES with
        // voicesAdapter.
        VoiceList old = voices;
        voices = value;
        if (old != null) {
            if (voicesAdapter != null) {
                ModelNode2[] array = old.getElements();
                int len = array == null ? 0 : array.length;
                for (int i = 0; i < len; i++) {
                    array[i].removeReferencedBy(voicesAdapter);
                }
            }
            old.release();
        }
        if (value != null) {
            ModelNode2[] list = value.getElements();
            int count = list == null ? 0 : list.length;
            // No adapter is created for an empty list, the same as for comments.
            if (count > 0 && voicesAdapter == null) {
                voicesAdapter = getReferenceProperty(VOICES);
            }
            ChangeTracker t2;
            for (int i = 0; i < count; i++) {
                list[i].addReferencedBy(voicesAdapter);
                t2 = list[i].getChangeTracker();
                if (t2 != null) {
                    // re-register with the tracker while keeping the element's recorded changes
                    Subscription[] r2 = null;
                    try {
                        // Views are preserved around the tracker re-registration, as in
                        // setComments.
                        r2 = list[i].getModelViewArray();
                        t2.track(list[i], false);
                        list[i].setChangeTracker(t2);
                    } finally {
                        if (r2 != null) {
                            list[i].clearViewsNoCheck();
                            for (int j = 0; j < r2.length; j++) {
                                list[i].addModelView(r2[j]);
                            }
                        }
                    }
                }
            }
            // Attached under VOICES after every element is registered.
            value.attach(this, VOICES, true);

        } else {
            // A null list drops the cached adapter.
            voicesAdapter = null;
        }
        if (notify) {
            commitChange();
            fireChange(VOICES, old, value);
            registerChange();
        }
    }

    /**
     * Optional list of voice elements
     */
    protected VoiceList getOrCreateVoices(boolean create) {
        // With create false, returns voices unchanged, possibly null.
        if (create && voices == null) {
            setVoices(new VoiceList(), false);

        }
        return voices;
    }

    /**
     * Optional list of reference elements
     */
    public void setReferences(ReferenceList value) {
        // Notifying form of setReferences: always fires REFERENCES.
        setReferences(value, true);
    }

    /**
     * Optional list of reference elements
     */
    public ReferenceList getReferences() {
        // Never returns null; a missing list is created silently through getOrCreateReferences.
        return getOrCreateReferences(true);
    }

    /**
     * Optional list of reference elements
     */
    public void setReferences(ReferenceList value, boolean notify) {
        // Same sequence as setComments, keyed by REFERENCES with referencesAdapter.
        ReferenceList old = references;
        references = value;
        if (old != null) {
            if (referencesAdapter != null) {
                ModelNode2[] array = old.getElements();
                int len = array == null ? 0 : array.length;
                for (int i = 0; i < len; i++) {
                    array[i].removeReferencedBy(referencesAdapter);
                }
            }
            old.release();
        }
        if (value != null) {
            ModelNode2[] list = value.getElements();
            int count = list == null ? 0 : list.length;
            // No adapter is created for an empty list, so later elements added straight to the
            // list are not registered here.
            if (count > 0 && referencesAdapter == null) {
                referencesAdapter = getReferenceProperty(REFERENCES);
            }
            ChangeTracker t2;
            for (int i = 0; i < count; i++) {
                list[i].addReferencedBy(referencesAdapter);
                t2 = list[i].getChangeTracker();
                if (t2 != null) {
                    // re-register with the tracker while keeping the element's recorded changes
                    Subscription[] r2 = null;
                    try {
                        // Views are preserved around the tracker re-registration, as in
                        // setComments.
                        r2 = list[i].getModelViewArray();
                        t2.track(list[i], false);
                        list[i].setChangeTracker(t2);
                    } finally {
                        if (r2 != null) {
                            list[i].clearViewsNoCheck();
                            for (int j = 0; j < r2.length; j++) {
                                list[i].addModelView(r2[j]);
                            }
                        }
                    }
                }
            }
            // Attached under REFERENCES after every element is registered.
            value.attach(this, REFERENCES, true);

        } else {
            // A null list drops the cached adapter.
            referencesAdapter = null;
        }
        if (notify) {
            commitChange();
            fireChange(REFERENCES, old, value);
            registerChange();
        }
    }

    /**
     * Optional list of reference elements
     */
    protected ReferenceList getOrCreateReferences(boolean create) {
        // With create false, returns references unchanged, possibly null.
        if (create && references == null) {
            setReferences(new ReferenceList(), false);

        }
        return references;
    }

    /**
     * Transit source of this work item
     */
    public void setTransitFrom(String value) {

        // Null-tolerant string comparison, as in setQualityReason; an equal value fires nothing.
        if (transitFrom != value && (transitFrom == null || !transitFrom.equals(value))) {
            String old = transitFrom;
            transitFrom = value;
            commitChange();
            fireChange(TRANSIT_FROM, old, value);
            registerChange();
        }
    }

    /**
     * Transit source of this work item
     */
    public String getTransitFrom() {
        return transitFrom;
    }

    /**
     * Transit target of this work item
     */
    public void setTransitTo(String value) {

        // Same null-tolerant comparison as setTransitFrom.
        if (transitTo != value && (transitTo == null || !transitTo.equals(value))) {
            String old = transitTo;
            transitTo = value;
            commitChange();
            fireChange(TRANSIT_TO, old, value);
            registerChange();
        }
    }

    /**
     * Transit target of this work item
     */
    public String getTransitTo() {
        return transitTo;
    }

    /**
     * Project management status of the work
     */
    public void setPmStatus(PmStatus value) {

        // Identity comparison only, so an equal but distinct object counts as a change.
        if (pmStatus != value) {
            PmStatus old = pmStatus;
            pmStatus = value;
            commitChange();
            fireChange(PM_STATUS, old, value);
            registerChange();
            // Listener bookkeeping happens after the event has fired. The old target is
            // unregistered before the new one is registered.
            if (old != null) {
                old.removeReferencedBy(pmStatusAdapter);
            }
            if (value != null) {
                if (pmStatusAdapter == null) {
                    // The adapter is created once and reused for later non-null values. Setting
                    // null drops it, and the next non-null value gets a new instance.
                    pmStatusAdapter = new PmListener(this, PM_STATUS);
                }
                value.addReferencedBy(pmStatusAdapter);
            } else {
                pmStatusAdapter = null;
            }
        }
    }

    /**
     * Project management status of the work
     */
    public PmStatus getPmStatus() {
        return pmStatus;
    }

    /**
     * Project management difficulty of the work
     */
    public void setPmDifficulty(PmDifficulty value) {

        // Same identity check and listener handover as setPmStatus, using pmDifficultyAdapter.
        if (pmDifficulty != value) {
            PmDifficulty old = pmDifficulty;
            pmDifficulty = value;
            commitChange();
            fireChange(PM_DIFFICULTY, old, value);
            registerChange();
            if (old != null) {
                old.removeReferencedBy(pmDifficultyAdapter);
            }
            if (value != null) {
                if (pmDifficultyAdapter == null) {
                    pmDifficultyAdapter = new PmListener(this, PM_DIFFICULTY);
                }
                value.addReferencedBy(pmDifficultyAdapter);
            } else {
                pmDifficultyAdapter = null;
            }
        }
    }

    /**
     * Project management difficulty of the work
     */
    public PmDifficulty getPmDifficulty() {
        return pmDifficulty;
    }

    /**
     * Project management priority of the work
     */
    public void setPmPriority(PmPriority value) {

        // Same identity check and listener handover as setPmStatus, using pmPriorityAdapter.
        if (pmPriority != value) {
            PmPriority old = pmPriority;
            pmPriority = value;
            commitChange();
            fireChange(PM_PRIORITY, old, value);
            registerChange();
            if (old != null) {
                old.removeReferencedBy(pmPriorityAdapter);
            }
            if (value != null) {
                if (pmPriorityAdapter == null) {
                    pmPriorityAdapter = new PmListener(this, PM_PRIORITY);
                }
                value.addReferencedBy(pmPriorityAdapter);
            } else {
                pmPriorityAdapter = null;
            }
        }
    }

    /**
     * Project management priority of the work
     */
    public PmPriority getPmPriority() {
        return pmPriority;
    }

    /**
     * Project management version of the work
     */
    public void setPmVersion(PmVersion value) {

        // Same identity check and listener handover as setPmStatus, using pmVersionAdapter.
        if (pmVersion != value) {
            PmVersion old = pmVersion;
            pmVersion = value;
            commitChange();
            fireChange(PM_VERSION, old, value);
            registerChange();
            if (old != null) {
                old.removeReferencedBy(pmVersionAdapter);
            }
            if (value != null) {
                if (pmVersionAdapter == null) {
                    pmVersionAdapter = new PmListener(this, PM_VERSION);
                }
                value.addReferencedBy(pmVersionAdapter);
            } else {
                pmVersionAdapter = null;
            }
        }
    }

    /**
     * Project management version of the work
     */
    public PmVersion getPmVersion() {
        return pmVersion;
    }

    /**
     * Project management iteration of the work
     */
    public void setPmIteration(PmIteration value) {

        // Same identity check and listener handover as setPmStatus, using pmIterationAdapter.
        if (pmIteration != value) {
            PmIteration old = pmIteration;
            pmIteration = value;
            commitChange();
            fireChange(PM_ITERATION, old, value);
            registerChange();
            if (old != null) {
                old.removeReferencedBy(pmIterationAdapter);
            }
            if (value != null) {
                if (pmIterationAdapter == null) {
                    pmIterationAdapter = new PmListener(this, PM_ITERATION);
                }
                value.addReferencedBy(pmIterationAdapter);
            } else {
                pmIterationAdapter = null;
            }
        }
    }

    /**
     * Project management iteration of the work
     */
    public PmIteration getPmIteration() {
        return pmIteration;
    }

    /**
     * Project management phase of the work
     */
    public void setPmPhase(PmPhase value) {

        // Same identity check and listener handover as setPmStatus, using pmPhaseAdapter.
        if (pmPhase != value) {
            PmPhase old = pmPhase;
            pmPhase = value;
            commitChange();
            fireChange(PM_PHASE, old, value);
            registerChange();
            if (old != null) {
                old.removeReferencedBy(pmPhaseAdapter);
            }
            if (value != null) {
                if (pmPhaseAdapter == null) {
                    pmPhaseAdapter = new PmListener(this, PM_PHASE);
                }
                value.addReferencedBy(pmPhaseAdapter);
            } else {
                pmPhaseAdapter = null;
            }
        }
    }

    /**
     * Project management phase of the work
     */
    public PmPhase getPmPhase() {
        return pmPhase;
    }

    /**
     * Project management discipline of the work
     */
    public void setPmDiscipline(PmDiscipline value) {

        // Same identity check and listener handover as setPmStatus, using pmDisciplineAdapter.
        if (pmDiscipline != value) {
            PmDiscipline old = pmDiscipline;
            pmDiscipline = value;
            commitChange();
            fireChange(PM_DISCIPLINE, old, value);
            registerChange();
            if (old != null) {
                old.removeReferencedBy(pmDisciplineAdapter);
            }
            if (value != null) {
                if (pmDisciplineAdapter == null) {
                    pmDisciplineAdapter = new PmListener(this, PM_DISCIPLINE);
                }
                value.addReferencedBy(pmDisciplineAdapter);
            } else {
                pmDisciplineAdapter = null;
            }
        }
    }

    /**
     * Project management discipline of the work
     */
    public PmDiscipline getPmDiscipline() {
        return pmDiscipline;
    }

    /**
     * Author of the work item
     */
    public void setPmAuthor(String value) {

        // Null-tolerant comparison. Loading may pass null here when the author entry is missing.
        if (pmAuthor != value && (pmAuthor == null || !pmAuthor.equals(value))) {
            String old = pmAuthor;
            pmAuthor = value;
            commitChange();
            fireChange(PM_AUTHOR, old, value);
            registerChange();
        }
    }

    /**
     * Author of the work item
     */
    public String getPmAuthor() {
        return pmAuthor;
    }

    /**
     * Date and time when the work item was created
     */
    public void setPmCreateDateTime(String value) {

        // Null-tolerant comparison. Loading may pass null here when the creation-time entry is
        // missing.
        if (pmCreateDateTime != value && (pmCreateDateTime == null || !pmCreateDateTime.equals(value))) {
            String old = pmCreateDateTime;
            pmCreateDateTime = value;
            commitChange();
            fireChange(PM_CREATE_DATE_TIME, old, value);
            registerChange();
        }
    }

    /**
     * Date and time when the work item was created
     */
    public String getPmCreateDateTime() {
        return pmCreateDateTime;
    }

    /**
     * Date and time when the work item was last modified
     */
    public void setPmLastModified(String value) {

        // Null-tolerant comparison; an unchanged value fires no PM_LAST_MODIFIED event.
        if (pmLastModified != value && (pmLastModified == null || !pmLastModified.equals(value))) {
            String old = pmLastModified;
            pmLastModified = value;
            commitChange();
            fireChange(PM_LAST_MODIFIED, old, value);
        }
    }

    /**
     * Date and time when the work item was last modified
     */
    public String getPmLastModified() {
        return pmLastModified;
    }

    /**
     * Optional user ID of the work item
     */
    public void setUserID(String value) {

        // Null-tolerant comparison; the ID manager refresh below runs only when the ID actually
        // changes.
        if (userID != value && (userID == null || !userID.equals(value))) {
            String old = userID;
            userID = value;
            commitChange();
            fireChange(USER_ID, old, value);
            registerChange();
            // After the event and registerChange, the singleton ElementIdManager is asked to
            // refresh this element.
            ElementIdManager idmanager = ElementIdManager.getInstance();
            idmanager.refreshElement(this);
        }
    }

    /**
     * Optional user ID of the work item
     */
    public String getUserID() {
        return userID;
    }

    /**
     * Last numeric value used for the user ID
     */
    public void setUserIDLastNumericValue(int value) {

        // Plain int comparison. Example: from 0, setting 5 fires old 0 and new 5, and the value is
        // then saved because it is non-zero.
        if (userIDLastNumericValue != value) {
            int old = userIDLastNumericValue;
            userIDLastNumericValue = value;
            commitChange();
            fireIntChange(USER_ID_LAST_NUMERIC_VALUE, old, value);
            registerChange();
        }
    }

    /**
     * Last numeric value used for the user ID
     */
    public int getUserIDLastNumericValue() {
        return userIDLastNumericValue;
    }

    /**
     * Pattern index of the work item
     */
    public void setPattern(int value) {

        // Plain int comparison. Zero, the initial value, is not saved.
        if (pattern != value) {
            int old = pattern;
            pattern = value;
            commitChange();
            fireIntChange(PATTERN, old, value);
            registerChange();
        }
    }

    /**
     * Pattern index of the work item
     */
    public int getPattern() {
        return pattern;
    }

    /**
     * Whether this element initiates its set
     */
    public void setInitiate(boolean value) {

        // Fires only on a real flip. Only a true value is written on save.
        if (initiate != value) {
            boolean old = initiate;
            initiate = value;
            commitChange();
            fireBoolChange(INITIATE, old, value);
            registerChange();
        }
    }

    /**
     * Whether this element initiates its set
     */
    public boolean isInitiate() {
        return initiate;
    }

    /**
     * The set referenced by this element
     */
    public void setSet(QualityIssue value) {

        // Mirrors the PM reference setters: identity check, event, then moving setAdapter from the
        // old set to the new one.
        if (set != value) {
            QualityIssue old = set;
            set = value;
            commitChange();
            fireChange(SET, old, value);
            registerChange();
            if (old != null) {
                old.removeReferencedBy(setAdapter);
            }
            if (value != null) {
                if (setAdapter == null) {
                    // The set is followed with the same PmListener kind as the PM references, keyed
                    // by SET.
                    setAdapter = new PmListener(this, SET);
                }
                // The new set records setAdapter as a referrer; the old one was unregistered just
                // above.
                value.addReferencedBy(setAdapter);
            } else {
                setAdapter = null;
            }
        }
    }

    /**
     * The set referenced by this element
     */
    public QualityIssue getSet() {
        // Returns the field directly, with no lazy creation unlike the list getters, so it may be
        // null.
        return set;
    }
}
