/*
 * Holds the editable state of one work item in a model: strings, two flags, two ints, three
 * element lists (comments, voices, references) and seven project-management references (status,
 * difficulty, priority, version, iteration, phase, discipline). Every setter follows one pattern:
 * it compares the old and new values, stores the new one, then calls commitChange, fireChange (or
 * its bool or int form) and registerChange, so listeners and change tracking see each edit.
 * Generic key-based methods such as setStringProperty, getPropertyValue and setElementProperty
 * dispatch on the key constants to those setters and getters, and hand unknown keys to the base
 * class. Saving writes only non-default values into an XmlElement. Loading restores plain values
 * and lists in loadChildren and the project-management references in loadExtras, and in both cases
 * goes through the setters, so loading fires change events.
 */
package app.model;

import java.io.IOException;
import java.util.Iterator;

/**
 * Work item
 **/
public class WorkItem27 extends ModelElement35 {

    /**
     * Each key serves as the property name in descriptors, as the XML tag name when saving and
     * loading, and as the event name passed to fireChange, so changing a value changes the saved
     * format as well as the events.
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
    public static final String TARGET_KEY = "target";

    /**
     * Null is the "unset" state: buildSaveStateInner skips null strings, so an unset condition
     * leaves no tag in saved output.
     */
    private String recurrenceCondition = null;

    private String script = null;

    private boolean iteration = false;

    private boolean asynchronous = false;

    // The quality metric
    private int qualityScore = -1;

    // The comment on quality score
    private String qualityReason = null;

    /**
     * Stays null until getComments, a load or setComments fills it; the listener is registered on
     * each element of the list, and the factory arrives through onChange and is passed to the
     * Comments descriptor.
     */
    private CommentList comments = null;
    private ChangeListener2 commentsListener;
    private ElementFactory5 commentsFactory;

    // The documentation of the element
    private String documentation;

    /**
     * Starts as the empty string rather than null; the save step skips it only when it is empty,
     * so a null value is still written.
     */
    private String plainDocumentation = "";

    /**
     * Same lifecycle as comments: lazily created, with a per-element listener and a factory
     * supplied by onChange.
     */
    private VoiceList voices = null;
    private ChangeListener2 voicesListener;
    private ElementFactory5 voicesFactory;

    /**
     * Same lifecycle as comments and voices; isLocalOnly checks this list first.
     */
    private ReferenceList references = null;
    private ChangeListener2 referencesListener;
    private ElementFactory5 referencesFactory;

    private String transitFrom = null;

    private String transitTo = null;

    /**
     * Each project-management reference has its own listener, created when a non-null value is
     * first set and dropped when the value is set to null.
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
     * Filled from DefaultsProvider when the object is constructed, so each new item starts with
     * the current default author; loadChildren overwrites it, with null if the saved state has no
     * author tag.
     */
    private String pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();

    /**
     * Taken from DefaultsProvider at construction time; like pmAuthor it is always written on save
     * and replaced on load.
     */
    private String pmCreateDateTime = DefaultsProvider.getInstance().getCreateDateTime();

    private String pmLastModified = null;

    private String userID = null;

    /**
     * 0 is the default and is not saved; any other value is written under its key.
     */
    private int userIDLastNumericValue = 0;

    private String target = null;

    ///////////////////////////////////////////////////////////////

    public WorkItem27(ElementType mtype) {
        // The base constructor runs first, so setMetaValue acts on an already initialised element.
        super(mtype);
        // Every new instance gets the literal meta value "Return".
        setMetaValue("Return");
    }

    ///////////////////////////////////////////////////////////////

    public void setRecurrenceCondition(String value) {
        // The identity test catches both-null and same-object cases, and equals catches equal text
        // in distinct objects; for example "a" replacing an equal "a" fires nothing, while "a"
        // replacing null, or null replacing "a", fires one event carrying the old and new values.
        if (recurrenceCondition != value && (recurrenceCondition == null || !recurrenceCondition.equals(value))) {
            String old = recurrenceCondition;
            recurrenceCondition = value;
            commitChange();
            fireChange(RECURRENCE_CONDITION_KEY, old, value);
            registerChange();
        }
    }

    public String getRecurrenceCondition() {
        return recurrenceCondition;
    }

    /////////////////////////////////////////////////////////////

    @Override
    public PropertyDescriptor getProperty(String key) {
        // A new descriptor is built on every call, so its defaults and factory reflect the state
        // at that moment; for the three list keys the factory field may still be null if onChange
        // has not supplied one yet.
        if (RECURRENCE_CONDITION_KEY.equals(key)) {
            return new StringProperty(this, RECURRENCE_CONDITION_KEY, "Recurrence Condition", true, null);
        } else if (SCRIPT_KEY.equals(key)) {
            return new StringProperty(this, SCRIPT_KEY, "Script", true, null);
        } else if (ITERATION_KEY.equals(key)) {
            return new BooleanPropertyDescriptor(this, ITERATION_KEY, "Iteration", true, false);
        } else if (ASYNCHRONOUS_KEY.equals(key)) {
            return new BooleanPropertyDescriptor(this, ASYNCHRONOUS_KEY, "Asynchronous", true, false);
        } else if (QUALITY_SCORE_KEY.equals(key)) {
            return new IntPropertyDescriptor(this, QUALITY_SCORE_KEY, "Quality Score", true, -1);
        } else if (QUALITY_REASON_KEY.equals(key)) {
            return new StringProperty(this, QUALITY_REASON_KEY, "Quality Reason", true, null);
        } else if (COMMENTS_KEY.equals(key)) {
            return new ElementCommand(this, COMMENTS_KEY, "Comments", true, new String[] {"Comment"}, commentsFactory);
        } else if (DOCUMENTATION_KEY.equals(key)) {
            // Documentation gets its own descriptor type instead of a StringProperty, matching its
            // split storage in a plain and a rich field.
            return new DocumentationProperty(this, DOCUMENTATION_KEY, "Documentation", true, null);
        } else if (VOICES_KEY.equals(key)) {
            return new ElementCommand(this, VOICES_KEY, "Voices", true, new String[] {"Voice"}, voicesFactory);
        } else if (REFERENCES_KEY.equals(key)) {
            return new ElementCommand(this, REFERENCES_KEY, "References", true, new String[] {"Reference"}, referencesFactory);
        } else if (TRANSIT_FROM_KEY.equals(key)) {
            return new StringProperty(this, TRANSIT_FROM_KEY, "Transit From", true, null);
        } else if (TRANSIT_TO_KEY.equals(key)) {
            return new StringProperty(this, TRANSIT_TO_KEY, "Transit To", true, null);
        } else if (PM_STATUS_KEY.equals(key)) {
            // Each project-management key is described by the single type name in its array, which
            // the enum descriptor receives together with this element.
            return new EnumPropertyDescriptor(this, PM_STATUS_KEY, "Pm Status", true, new String[] {"PMStatus"});
        } else if (PM_DIFFICULTY_KEY.equals(key)) {
            return new EnumPropertyDescriptor(this, PM_DIFFICULTY_KEY, "Pm Difficulty", true, new String[] {"PMDifficulty"});
        } else if (PM_PRIORITY_KEY.equals(key)) {
            return new EnumPropertyDescriptor(this, PM_PRIORITY_KEY, "Pm Priority", true, new String[] {"PMPriority"});
        } else if (PM_VERSION_KEY.equals(key)) {
            return new EnumPropertyDescriptor(this, PM_VERSION_KEY, "Pm Version", true, new String[] {"PMVersion"});
        } else if (PM_ITERATION_KEY.equals(key)) {
            return new EnumPropertyDescriptor(this, PM_ITERATION_KEY, "Pm Iteration", true, new String[] {"PMIteration"});
        } else if (PM_PHASE_KEY.equals(key)) {
            return new EnumPropertyDescriptor(this, PM_PHASE_KEY, "Pm Phase", true, new String[] {"PMPhase"});
        } else if (PM_DISCIPLINE_KEY.equals(key)) {
            return new EnumPropertyDescriptor(this, PM_DISCIPLINE_KEY, "Pm Discipline", true, new String[] {"PMDiscipline"});
        } else if (PM_AUTHOR_KEY.equals(key)) {
            // The default is read from DefaultsProvider at call time, so it may differ from the
            // value this item got when it was built.
            return new StringProperty(this, PM_AUTHOR_KEY, "Pm Author", true, DefaultsProvider.getInstance().getDefaultAuthor());
        } else if (PM_CREATE_DATE_TIME_KEY.equals(key)) {
            return new StringProperty(this, PM_CREATE_DATE_TIME_KEY, "Pm Create Date Time", true, DefaultsProvider.getInstance().getCreateDateTime());
        } else if (PM_LAST_MODIFIED_KEY.equals(key)) {
            return new StringProperty(this, PM_LAST_MODIFIED_KEY, "Pm Last Modified", true, null);
        } else if (USER_ID_KEY.equals(key)) {
            return new StringProperty(this, USER_ID_KEY, "User ID", true, null);
        } else if (USER_ID_LAST_NUMERIC_VALUE_KEY.equals(key)) {
            return new IntPropertyDescriptor(this, USER_ID_LAST_NUMERIC_VALUE_KEY, "User IDLast Numeric Value", true, 0);
        } else if (TARGET_KEY.equals(key)) {
            return new StringProperty(this, TARGET_KEY, "Target", true, null);
        } else {
            return super.getProperty(key);
        }
    }

    /**
     * Each of the three list listeners is created on first request and then cached, so later calls
     * return the same instance that the list setters pass to addReferencedBy and
     * removeReferencedBy.
     */
    @Override
    public ChangeListener2 getReferenceProperty(String key) {
        if (COMMENTS_KEY.equals(key)) {
            if (commentsListener == null) {
                commentsListener = new CollectionListener(this, COMMENTS_KEY);
            }
            return commentsListener;
        } else if (VOICES_KEY.equals(key)) {
            if (voicesListener == null) {
                voicesListener = new CollectionListener(this, VOICES_KEY);
            }
            return voicesListener;
        } else if (REFERENCES_KEY.equals(key)) {
            if (referencesListener == null) {
                referencesListener = new CollectionListener(this, REFERENCES_KEY);
            }
            return referencesListener;
        } else {
            return super.getReferenceProperty(key);
        }
    }

    @Override
    protected XmlElement buildSaveStateInner(WriteContext context) throws IOException {
        // The base class writes its state first and this method appends to the same element,
        // writing only fields that differ from their defaults; flags are written only when true,
        // and the score only when not -1.
        XmlElement state = super.buildSaveStateInner(context);

        if (recurrenceCondition != null) {
            writeString(state, RECURRENCE_CONDITION_KEY, recurrenceCondition);
        }
        if (script != null) {
            writeString(state, SCRIPT_KEY, script);
        }
        if (iteration) {
            writeBoolean(state, ITERATION_KEY, iteration);
        }
        if (asynchronous) {
            writeBoolean(state, ASYNCHRONOUS_KEY, asynchronous);
        }
        if (qualityScore != -1) {
            writeInt(state, QUALITY_SCORE_KEY, qualityScore);
        }
        if (qualityReason != null) {
            writeString(state, QUALITY_REASON_KEY, qualityReason);
        }
        // Lists are written through writeChild with true as the last argument, and the
        // project-management references further down with false.
        if (comments != null) {
            writeChild(state, context, COMMENTS_KEY, comments, true);
        }
        if (documentation != null) {
            writeString(state, DOCUMENTATION_KEY, documentation);
        }
        // Written when null or non-empty; the empty default "" is the only value skipped, under
        // the tag "documentation_plain" rather than a key constant.
        if ((plainDocumentation == null) || !plainDocumentation.equals("")) {
            writeString(state, "documentation_plain", plainDocumentation);
        }
        if (voices != null) {
            writeChild(state, context, VOICES_KEY, voices, true);
        }
        if (references != null) {
            writeChild(state, context, REFERENCES_KEY, references, true);
        }
        if (transitFrom != null) {
            writeString(state, TRANSIT_FROM_KEY, transitFrom);
        }
        if (transitTo != null) {
            writeString(state, TRANSIT_TO_KEY, transitTo);
        }
        if (pmStatus != null) {
            writeChild(state, context, PM_STATUS_KEY, pmStatus, false);
        }
        if (pmDifficulty != null) {
            writeChild(state, context, PM_DIFFICULTY_KEY, pmDifficulty, false);
        }
        if (pmPriority != null) {
            writeChild(state, context, PM_PRIORITY_KEY, pmPriority, false);
        }
        if (pmVersion != null) {
            writeChild(state, context, PM_VERSION_KEY, pmVersion, false);
        }
        if (pmIteration != null) {
            writeChild(state, context, PM_ITERATION_KEY, pmIteration, false);
        }
        if (pmPhase != null) {
            writeChild(state, context, PM_PHASE_KEY, pmPhase, false);
        }
        if (pmDiscipline != null) {
            writeChild(state, context, PM_DISCIPLINE_KEY, pmDiscipline, false);
        }
        // Author and creation time are written without any check, unlike every other string field
        // here.
        writeString(state, PM_AUTHOR_KEY, pmAuthor);
        writeString(state, PM_CREATE_DATE_TIME_KEY, pmCreateDateTime);
        if (pmLastModified != null) {
            writeString(state, PM_LAST_MODIFIED_KEY, pmLastModified);
        }
        if (userID != null) {
            writeString(state, USER_ID_KEY, userID);
        }
        // Zero is the default and is skipped; for example a value of 7 is written as an int under
        // its key.
        if (userIDLastNumericValue != 0) {
            writeInt(state, USER_ID_LAST_NUMERIC_VALUE_KEY, userIDLastNumericValue);
        }

        if (target != null) {
            writeString(state, TARGET_KEY, target);
        }

        return state;
    }

    @Override
    protected void loadChildren(XmlElement state, ReadContext context, ReadOptions options) throws IOException, ParseException {
        // Each read passes the current field as its fallback, so a missing tag leaves the value as
        // it was; every value goes through its setter and therefore fires change events when it
        // differs.
        super.loadChildren(state, context, options);
        setRecurrenceCondition(readString(state, RECURRENCE_CONDITION_KEY, recurrenceCondition));
        setScript(readString(state, SCRIPT_KEY, script));
        setIteration(readBoolean(state, ITERATION_KEY, iteration));
        setAsynchronous(readBoolean(state, ASYNCHRONOUS_KEY, asynchronous));
        setQualityScore(readInt(state, QUALITY_SCORE_KEY, qualityScore));
        setQualityReason(readString(state, QUALITY_REASON_KEY, qualityReason));
        // A null result means the tag is absent, and the list is then cleared to null; otherwise a
        // fresh list is installed through setComments and filled element by element with add.
        ModelNode2[] ttl = readChildren(state, context, COMMENTS_KEY, (ModelNode2[]) null, true, options);
        if (ttl == null) {
            setComments((CommentList) null);
        } else {
            int cnt = ttl.length;
            setComments(new CommentList());
            for (int i = 0; i < cnt; i++) {
                comments.add(ttl[i]);
            }
        }
        setDocumentation(readString(state, DOCUMENTATION_KEY, documentation));
        setPlainDocumentation(readString(state, "documentation_plain", plainDocumentation));
        // The same array variable is reused for voices and references, with the same
        // null-or-rebuild handling as comments.
        ttl = readChildren(state, context, VOICES_KEY, (ModelNode2[]) null, true, options);
        if (ttl == null) {
            setVoices((VoiceList) null);
        } else {
            int cnt = ttl.length;
            setVoices(new VoiceList());
            for (int i = 0; i < cnt; i++) {
                voices.add(ttl[i]);
            }
        }
        ttl = readChildren(state, context, REFERENCES_KEY, (ModelNode2[]) null, true, options);
        if (ttl == null) {
            setReferences((ReferenceList) null);
        } else {
            int cnt = ttl.length;
            setReferences(new ReferenceList());
            for (int i = 0; i < cnt; i++) {
                references.add(ttl[i]);
            }
        }
        setTransitFrom(readString(state, TRANSIT_FROM_KEY, transitFrom));
        setTransitTo(readString(state, TRANSIT_TO_KEY, transitTo));
        // Unlike the other fields, the fallback here is null, not the current value, so a saved
        // state without these tags clears the constructor defaults.
        setPmAuthor(readString(state, PM_AUTHOR_KEY, (String) null));
        setPmCreateDateTime(readString(state, PM_CREATE_DATE_TIME_KEY, (String) null));
        setPmLastModified(readString(state, PM_LAST_MODIFIED_KEY, pmLastModified));
        setUserID(readString(state, USER_ID_KEY, userID));
        setUserIDLastNumericValue(readInt(state, USER_ID_LAST_NUMERIC_VALUE_KEY, userIDLastNumericValue));

        setTarget(readString(state, TARGET_KEY, target));
    }

    @Override
    protected void loadExtras(XmlElement state, ReadContext context, ReadOptions options) throws IOException, ParseException {
        // The base extras load first; each project-management reference is applied only when the
        // read returns non-null, so a missing tag keeps the current reference instead of clearing
        // it.
        super.loadExtras(state, context, options);
        PmStatus tempPmStatus = (PmStatus) readChild(state, context, PM_STATUS_KEY, pmStatus, false, options);
        if (tempPmStatus != null) {
            setPmStatus(tempPmStatus);
        }
        PmDifficulty tempPmDifficulty = (PmDifficulty) readChild(state, context, PM_DIFFICULTY_KEY, pmDifficulty, false, options);
        if (tempPmDifficulty != null) {
            setPmDifficulty(tempPmDifficulty);
        }
        PmPriority tempPmPriority = (PmPriority) readChild(state, context, PM_PRIORITY_KEY, pmPriority, false, options);
        if (tempPmPriority != null) {
            setPmPriority(tempPmPriority);
        }
        PmVersion tempPmVersion = (PmVersion) readChild(state, context, PM_VERSION_KEY, pmVersion, false, options);
        if (tempPmVersion != null) {
            setPmVersion(tempPmVersion);
        }
        PmIteration tempPmIteration = (PmIteration) readChild(state, context, PM_ITERATION_KEY, pmIteration, false, options);
        if (tempPmIteration != null) {
            setPmIteration(tempPmIteration);
        }
        PmPhase tempPmPhase = (PmPhase) readChild(state, context, PM_PHASE_KEY, pmPhase, false, options);
        if (tempPmPhase != null) {
            setPmPhase(tempPmPhase);
        }
        PmDiscipline tempPmDiscipline = (PmDiscipline) readChild(state, context, PM_DISCIPLINE_KEY, pmDiscipline, false, options);
        if (tempPmDiscipline != null) {
            setPmDiscipline(tempPmDiscipline);
        }
    }

    /**
     * Returns true for each key handled here and otherwise returns whatever the base class
     * returns; the documentation key writes the plain form, while the rich form goes through
     * setStringPropertyB.
     */
    @Override
    public boolean setStringProperty(String key, String val) {
        if (RECURRENCE_CONDITION_KEY.equals(key)) {
            setRecurrenceCondition(val);
            return true;
        } else if (SCRIPT_KEY.equals(key)) {
            setScript(val);
            return true;
        } else if (QUALITY_REASON_KEY.equals(key)) {
            setQualityReason(val);
            return true;
        } else if (DOCUMENTATION_KEY.equals(key)) {
            setPlainDocumentation(val);
            return true;
        } else if (TRANSIT_FROM_KEY.equals(key)) {
            setTransitFrom(val);
            return true;
        } else if (TRANSIT_TO_KEY.equals(key)) {
            setTransitTo(val);
            return true;
        } else if (PM_AUTHOR_KEY.equals(key)) {
            setPmAuthor(val);
            return true;
        } else if (PM_CREATE_DATE_TIME_KEY.equals(key)) {
            setPmCreateDateTime(val);
            return true;
        } else if (PM_LAST_MODIFIED_KEY.equals(key)) {
            setPmLastModified(val);
            return true;
        } else if (USER_ID_KEY.equals(key)) {
            setUserID(val);
            return true;
        } else if (TARGET_KEY.equals(key)) {
            setTarget(val);
            return true;
        } else {
            return super.setStringProperty(key, val);
        }
    }

    @Override
    public String getPropertyValue(String key) {
        // Flags and ints are turned into text with String.valueOf, so an unset score reads as "-1"
        // and flags read as "true" or "false"; the documentation key returns the plain form.
        if (RECURRENCE_CONDITION_KEY.equals(key)) {
            return getRecurrenceCondition();
        } else if (SCRIPT_KEY.equals(key)) {
            return getScript();
        } else if (ITERATION_KEY.equals(key)) {
            return String.valueOf(isIteration());
        } else if (ASYNCHRONOUS_KEY.equals(key)) {
            return String.valueOf(isAsynchronous());
        } else if (QUALITY_SCORE_KEY.equals(key)) {
            return String.valueOf(getQualityScore());
        } else if (QUALITY_REASON_KEY.equals(key)) {
            return getQualityReason();
        } else if (DOCUMENTATION_KEY.equals(key)) {
            return getPlainDocumentation();
        } else if (TRANSIT_FROM_KEY.equals(key)) {
            return getTransitFrom();
        } else if (TRANSIT_TO_KEY.equals(key)) {
            return getTransitTo();
        } else if (PM_AUTHOR_KEY.equals(key)) {
            return getPmAuthor();
        } else if (PM_CREATE_DATE_TIME_KEY.equals(key)) {
            return getPmCreateDateTime();
        } else if (PM_LAST_MODIFIED_KEY.equals(key)) {
            return getPmLastModified();
        } else if (USER_ID_KEY.equals(key)) {
            return getUserID();
        } else if (USER_ID_LAST_NUMERIC_VALUE_KEY.equals(key)) {
            return String.valueOf(getUserIDLastNumericValue());
        } else if (TARGET_KEY.equals(key)) {
            return getTarget();
        } else {
            return super.getPropertyValue(key);
        }
    }

    @Override
    public boolean setBooleanProperty(String key, boolean val) {
        // Only the two flags are handled here; other keys go to the base class, whose result is
        // returned.
        if (ITERATION_KEY.equals(key)) {
            setIteration(val);
            return true;
        } else if (ASYNCHRONOUS_KEY.equals(key)) {
            setAsynchronous(val);
            return true;
        } else {
            return super.setBooleanProperty(key, val);
        }
    }

    @Override
    public boolean isBooleanFlag(String key) {
        // Reports the two local flags by key and asks the base class for any other key.
        if (ITERATION_KEY.equals(key)) {
            return isIteration();
        } else if (ASYNCHRONOUS_KEY.equals(key)) {
            return isAsynchronous();
        } else {
            return super.isBooleanFlag(key);
        }
    }

    @Override
    public boolean setIntProperty(String key, int val) {
        // Both int keys go through their setters, so equal values fire no event.
        if (QUALITY_SCORE_KEY.equals(key)) {
            setQualityScore(val);
            return true;
        } else if (USER_ID_LAST_NUMERIC_VALUE_KEY.equals(key)) {
            setUserIDLastNumericValue(val);
            return true;
        } else {
            return super.setIntProperty(key, val);
        }
    }

    @Override
    public int getIntProperty(String key) {
        // Unknown keys are answered by the base class.
        if (QUALITY_SCORE_KEY.equals(key)) {
            return getQualityScore();
        } else if (USER_ID_LAST_NUMERIC_VALUE_KEY.equals(key)) {
            return getUserIDLastNumericValue();
        } else {
            return super.getIntProperty(key);
        }
    }

    @Override
    public boolean setCollectionProperty(String key, ElementReference val) {
        // The incoming reference must be an ElementList3, since it is cast before being wrapped in
        // a new typed list; null clears the list to null and goes through the bubbling setter.
        if (COMMENTS_KEY.equals(key)) {
            setComments(val == null ? null : new CommentList((ElementList3) val));
            return true;
        } else if (VOICES_KEY.equals(key)) {
            setVoices(val == null ? null : new VoiceList((ElementList3) val));
            return true;
        } else if (REFERENCES_KEY.equals(key)) {
            setReferences(val == null ? null : new ReferenceList((ElementList3) val));
            return true;
        } else {
            return super.setCollectionProperty(key, val);
        }
    }

    @Override
    public ElementReference getCollectionProperty(String key) {
        // Goes through the lazy getters, so for these three keys the result is never null: a
        // missing list is created silently, without change events.
        if (COMMENTS_KEY.equals(key)) {
            return getComments();
        } else if (VOICES_KEY.equals(key)) {
            return getVoices();
        } else if (REFERENCES_KEY.equals(key)) {
            return getReferences();
        } else {
            return super.getCollectionProperty(key);
        }
    }

    @Override
    public boolean addCollectionProperty(String key, ElementReference val) {
        // Behaves exactly like setCollectionProperty: the existing list is replaced by a copy
        // built from val, not extended.
        if (COMMENTS_KEY.equals(key)) {
            setComments(val == null ? null : new CommentList((ElementList3) val));
            return true;
        } else if (VOICES_KEY.equals(key)) {
            setVoices(val == null ? null : new VoiceList((ElementList3) val));
            return true;
        } else if (REFERENCES_KEY.equals(key)) {
            setReferences(val == null ? null : new ReferenceList((ElementList3) val));
            return true;
        } else {
            return super.addCollectionProperty(key, val);
        }
    }

    @Override
    public ElementReference getListProperty(String key) {
        // Same lazy lookup as getCollectionProperty, so asking for a list creates an empty one
        // when none exists.
        if (COMMENTS_KEY.equals(key)) {
            return getComments();
        } else if (VOICES_KEY.equals(key)) {
            return getVoices();
        } else if (REFERENCES_KEY.equals(key)) {
            return getReferences();
        } else {
            return super.getListProperty(key);
        }
    }

    @Override
    public void onChange(String key, ElementFactory5 value) {
        // Stores the factory for one list key; getProperty passes it to the matching
        // ElementCommand descriptor on its next call.
        if (COMMENTS_KEY.equals(key)) {
            commentsFactory = value;
        } else if (VOICES_KEY.equals(key)) {
            voicesFactory = value;
        } else if (REFERENCES_KEY.equals(key)) {
            referencesFactory = value;
        } else {
            super.onChange(key, value);
        }
    }

    @Override
    protected boolean isLocalOnly() {
        // Returns true as soon as any element of references, voices or comments, checked in that
        // order, reports isOwnedByDiagram; the fields are read directly, so no empty list is
        // created. Each element is cast to ModelElement35, and only if none matches does the base
        // class decide.
        if (references != null) {
            Iterator iter = references.iterator();
            while (iter.hasNext()) {
                ModelElement35 elt = (ModelElement35) iter.next();
                if (elt.isOwnedByDiagram()) {
                    return true;
                }
            }
        }
        if (voices != null) {
            Iterator iter = voices.iterator();
            while (iter.hasNext()) {
                ModelElement35 elt = (ModelElement35) iter.next();
                if (elt.isOwnedByDiagram()) {
                    return true;
                }
            }
        }
        if (comments != null) {
            Iterator iter = comments.iterator();
            while (iter.hasNext()) {
                ModelElement35 elt = (ModelElement35) iter.next();
                if (elt.isOwnedByDiagram()) {
                    return true;
                }
            }
        }
        return super.isLocalOnly();
    }

    @Override
    public boolean setStringPropertyB(String key, String val) {
        // Only the documentation key goes to the rich setter here; setStringProperty sends the
        // same key to the plain setter.
        if (DOCUMENTATION_KEY.equals(key)) {
            setDocumentation(val);
            return true;
        } else {
            return super.setStringPropertyB(key, val);
        }
    }

    @Override
    public String getStringPropertyFlag(String key, boolean flag) {
        // The flag is passed on as the bold argument of getRenderedDocumentation, which picks the
        // rich, HTML-converted or plain text.
        if (DOCUMENTATION_KEY.equals(key)) {
            return getRenderedDocumentation(flag);
        } else {
            return super.getStringPropertyFlag(key, flag);
        }
    }

    @Override
    public boolean setElementProperty(String key, ModelNode2 val) {
        // Each value is cast to the type expected for its key, so passing a node of another type
        // for one of these keys raises ClassCastException.
        if (PM_STATUS_KEY.equals(key)) {
            setPmStatus((PmStatus) val);
            return true;
        } else if (PM_DIFFICULTY_KEY.equals(key)) {
            setPmDifficulty((PmDifficulty) val);
            return true;
        } else if (PM_PRIORITY_KEY.equals(key)) {
            setPmPriority((PmPriority) val);
            return true;
        } else if (PM_VERSION_KEY.equals(key)) {
            setPmVersion((PmVersion) val);
            return true;
        } else if (PM_ITERATION_KEY.equals(key)) {
            setPmIteration((PmIteration) val);
            return true;
        } else if (PM_PHASE_KEY.equals(key)) {
            setPmPhase((PmPhase) val);
            return true;
        } else if (PM_DISCIPLINE_KEY.equals(key)) {
            setPmDiscipline((PmDiscipline) val);
            return true;
        } else {
            return super.setElementProperty(key, val);
        }
    }

    @Override
    public ModelNode2 getElementProperty(String key) {
        // Returns the stored reference as is, which is null when unset, unlike the list getters.
        if (PM_STATUS_KEY.equals(key)) {
            return getPmStatus();
        } else if (PM_DIFFICULTY_KEY.equals(key)) {
            return getPmDifficulty();
        } else if (PM_PRIORITY_KEY.equals(key)) {
            return getPmPriority();
        } else if (PM_VERSION_KEY.equals(key)) {
            return getPmVersion();
        } else if (PM_ITERATION_KEY.equals(key)) {
            return getPmIteration();
        } else if (PM_PHASE_KEY.equals(key)) {
            return getPmPhase();
        } else if (PM_DISCIPLINE_KEY.equals(key)) {
            return getPmDiscipline();
        } else {
            return super.getElementProperty(key);
        }
    }

    ///////////////////////////////////////////////////////////////

    public void setScript(String value) {
        // Same null-safe change guard as the other string setters: no event when the value is
        // equal text or both are null.
        if (script != value && (script == null || !script.equals(value))) {
            String old = script;
            script = value;
            commitChange();
            fireChange(SCRIPT_KEY, old, value);
            registerChange();
        }
    }

    public String getScript() {
        return script;
    }

    public void setIteration(boolean value) {
        // Flags need only a plain comparison and report through fireBoolChange with the old and
        // new values.
        if (iteration != value) {
            boolean old = iteration;
            iteration = value;
            commitChange();
            fireBoolChange(ITERATION_KEY, old, value);
            registerChange();
        }
    }

    public boolean isIteration() {
        return iteration;
    }

    public void setAsynchronous(boolean value) {
        // Same pattern as setIteration; loadChildren calls it with the current value as fallback,
        // so a missing tag causes no event.
        if (asynchronous != value) {
            boolean old = asynchronous;
            asynchronous = value;
            commitChange();
            fireBoolChange(ASYNCHRONOUS_KEY, old, value);
            registerChange();
        }
    }

    public boolean isAsynchronous() {
        return asynchronous;
    }

    public void setQualityScore(int value) {
        // Any int is accepted, including the -1 "no score" value, which is then dropped from saved
        // output.
        if (qualityScore != value) {
            int old = qualityScore;
            qualityScore = value;
            commitChange();
            fireIntChange(QUALITY_SCORE_KEY, old, value);
            registerChange();
        }
    }

    public int getQualityScore() {
        return qualityScore;
    }

    public void setQualityReason(String value) {
        // Same null-safe guard as the other string setters.
        if (qualityReason != value && (qualityReason == null || !qualityReason.equals(value))) {
            String old = qualityReason;
            qualityReason = value;
            commitChange();
            fireChange(QUALITY_REASON_KEY, old, value);
            registerChange();
        }
    }

    public String getQualityReason() {
        return qualityReason;
    }

    public void setComments(CommentList value) {
        // The public setter always bubbles, so listeners are notified and the change is committed
        // and registered.
        setComments(value, true);
    }

    public CommentList getComments() {
        // Creates and installs an empty list on first call through the non-bubbling path, so a
        // getter call never fires events.
        return getCommentsLazy(true);
    }

    /**
     * Detaches the old list first: each of its elements loses the listener when one exists, then
     * the old list is released. The new list's elements gain the listener, created through
     * getReferenceProperty when the list is non-empty and none exists yet. Elements with a direct
     * repository are re-tracked, and the list is attached to this item under its key. Setting null
     * drops the listener. Change events are fired only when bubbling is true.
     */
    public void setComments(CommentList value, boolean bubbling) {
        CommentList old = comments;
        comments = value;
        if (old != null) {
            if (commentsListener != null) {
                ModelNode2[] arr = old.getElements();
                // getElements may return null, which is handled as an empty list of length zero.
                int len = arr == null ? 0 : arr.length;
                for (int i = 0; i < len; i++) {
                    arr[i].removeReferencedBy(commentsListener);
                }
            }
            old.release();
        }
        if (value != null) {
            ModelNode2[] arr = value.getElements();
            int len = arr == null ? 0 : arr.length;
            // An empty list never forces creation of the listener, so it can stay null after
            // attaching a list with no elements.
            if (len > 0 && commentsListener == null) {
                commentsListener = getReferenceProperty(COMMENTS_KEY);
            }
            for (int i = 0; i < len; i++) {
                arr[i].addReferencedBy(commentsListener);
                ChangeTracker vp = arr[i].getDirectRepository();
                if (vp != null) {
                    // The element's view subscriptions are captured before track and
                    // setRepository, and in the finally block are cleared and re-added one by one,
                    // so the element keeps the same views even if tracking throws; nothing is
                    // restored when getModelViewArray returned null.
                    Subscription[] views = null;
                    try {
                        views = arr[i].getModelViewArray();
                        vp.track(arr[i], false);
                        arr[i].setRepository(vp);
                    } finally {
                        if (views != null) {
                            arr[i].clearViewsNoCheck();
                            for (int j = 0; j < views.length; j++) {
                                arr[i].addModelView(views[j]);
                            }
                        }
                    }
                }
            }
            // Attaching happens after all elements are wired, whether or not the list is empty.
            value.attach(this, COMMENTS_KEY, true);
        } else {
            commentsListener = null;
        }
        if (bubbling) {
            commitChange();
            fireChange(COMMENTS_KEY, old, value);
            registerChange();
        }
    }

    protected CommentList getCommentsLazy(boolean create) {
        if (create && comments == null) {
            // The non-bubbling call installs the empty list without commitChange, fireChange or
            // registerChange.
            setComments(new CommentList(), false);
        }
        return comments;
    }

    /**
     * After the usual change event it also fires a boolean "htmlDocumentation" event from false to
     * true on every real change.
     */
    public void setDocumentation(String value) {
        if (documentation != value && (documentation == null || !documentation.equals(value))) {
            String old = documentation;
            documentation = value;
            commitChange();
            fireChange(DOCUMENTATION_KEY, old, value);
            registerChange();
            fireBoolChange("htmlDocumentation", false, true);
        }
    }

    public String getRenderedDocumentation() {
        return getRenderedDocumentation(true);
    }

    /**
     * The rich field wins when non-null; otherwise the plain text is returned, converted by
     * TextUtils.toHtml when bold is true. For example, with no rich text and plain text "x", false
     * returns "x" and true returns toHtml("x").
     */
    public String getRenderedDocumentation(boolean bold) {
        if (documentation != null) {
            return documentation;
        } else if (bold) {
            return TextUtils.toHtml(plainDocumentation);
        } else {
            return plainDocumentation;
        }
    }

    /**
     * Fires under DOCUMENTATION_KEY, the same key as the rich setter, followed by the same
     * "htmlDocumentation" event, so listeners cannot tell the two sources apart by key.
     */
    public void setPlainDocumentation(String value) {
        if (plainDocumentation != value && (plainDocumentation == null || !plainDocumentation.equals(value))) {
            String old = plainDocumentation;
            plainDocumentation = value;
            commitChange();
            fireChange(DOCUMENTATION_KEY, old, value);
            registerChange();
            fireBoolChange("htmlDocumentation", false, true);
        }
    }

    public String getPlainDocumentation() {
        return plainDocumentation;
    }

    public void setVoices(VoiceList value) {
        // Always bubbles, like setComments(value).
        setVoices(value, true);
    }

    public VoiceList getVoices() {
        // Lazily creates an empty voice list without events, so the result is never null.
        return getVoicesLazy(true);
    }

    /**
     * Same sequence as the two-argument setComments: unhook and release the old list, hook each
     * new element, re-track elements with a repository while keeping their views, attach the list,
     * then notify if bubbling.
     */
    public void setVoices(VoiceList value, boolean bubbling) {
        VoiceList old = voices;
        voices = value;
        if (old != null) {
            if (voicesListener != null) {
                ModelNode2[] arr = old.getElements();
                int len = arr == null ? 0 : arr.length;
                for (int i = 0; i < len; i++) {
                    arr[i].removeReferencedBy(voicesListener);
                }
            }
            old.release();
        }
        if (value != null) {
            ModelNode2[] arr = value.getElements();
            int len = arr == null ? 0 : arr.length;
            // The listener is created only when there is at least one element to register it on.
            if (len > 0 && voicesListener == null) {
                voicesListener = getReferenceProperty(VOICES_KEY);
            }
            for (int i = 0; i < len; i++) {
                arr[i].addReferencedBy(voicesListener);
                ChangeTracker vp = arr[i].getDirectRepository();
                if (vp != null) {
                    // Views are saved and restored around re-tracking, exactly as for comments.
                    Subscription[] views = null;
                    try {
                        views = arr[i].getModelViewArray();
                        vp.track(arr[i], false);
                        arr[i].setRepository(vp);
                    } finally {
                        if (views != null) {
                            arr[i].clearViewsNoCheck();
                            for (int j = 0; j < views.length; j++) {
                                arr[i].addModelView(views[j]);
                            }
                        }
                    }
                }
            }
            value.attach(this, VOICES_KEY, true);
        } else {
            voicesListener = null;
        }
        if (bubbling) {
            commitChange();
            fireChange(VOICES_KEY, old, value);
            registerChange();
        }
    }

    protected VoiceList getVoicesLazy(boolean create) {
        if (create && voices == null) {
            // Non-bubbling, so lazy creation leaves no trace in change tracking.
            setVoices(new VoiceList(), false);
        }
        return voices;
    }

    public void setReferences(ReferenceList value) {
        // Public entry point; it always notifies listeners.
        setReferences(value, true);
    }

    public ReferenceList getReferences() {
        // Never returns null, because a missing list is created on the spot.
        return getReferencesLazy(true);
    }

    /**
     * Same wiring as the comment and voice setters, using referencesListener and REFERENCES_KEY.
     */
    public void setReferences(ReferenceList value, boolean bubbling) {
        ReferenceList old = references;
        references = value;
        if (old != null) {
            if (referencesListener != null) {
                ModelNode2[] arr = old.getElements();
                int len = arr == null ? 0 : arr.length;
                for (int i = 0; i < len; i++) {
                    arr[i].removeReferencedBy(referencesListener);
                }
            }
            old.release();
        }
        if (value != null) {
            ModelNode2[] arr = value.getElements();
            int len = arr == null ? 0 : arr.length;
            // An empty or null-element list leaves the listener unset.
            if (len > 0 && referencesListener == null) {
                referencesListener = getReferenceProperty(REFERENCES_KEY);
            }
            for (int i = 0; i < len; i++) {
                arr[i].addReferencedBy(referencesListener);
                ChangeTracker vp = arr[i].getDirectRepository();
                if (vp != null) {
                    // Views captured here are put back in the finally block after tracking.
                    Subscription[] views = null;
                    try {
                        views = arr[i].getModelViewArray();
                        vp.track(arr[i], false);
                        arr[i].setRepository(vp);
                    } finally {
                        if (views != null) {
                            arr[i].clearViewsNoCheck();
                            for (int j = 0; j < views.length; j++) {
                                arr[i].addModelView(views[j]);
                            }
                        }
                    }
                }
            }
            value.attach(this, REFERENCES_KEY, true);
        } else {
            referencesListener = null;
        }
        if (bubbling) {
            commitChange();
            fireChange(REFERENCES_KEY, old, value);
            registerChange();
        }
    }

    protected ReferenceList getReferencesLazy(boolean create) {
        if (create && references == null) {
            // Creates the list without firing events, unlike setReferences(value).
            setReferences(new ReferenceList(), false);
        }
        return references;
    }

    public void setTransitFrom(String value) {
        // Null-safe guard: equal text or both null means no event.
        if (transitFrom != value && (transitFrom == null || !transitFrom.equals(value))) {
            String old = transitFrom;
            transitFrom = value;
            commitChange();
            fireChange(TRANSIT_FROM_KEY, old, value);
            registerChange();
        }
    }

    public String getTransitFrom() {
        return transitFrom;
    }

    public void setTransitTo(String value) {
        // Same guard and notification order as setTransitFrom.
        if (transitTo != value && (transitTo == null || !transitTo.equals(value))) {
            String old = transitTo;
            transitTo = value;
            commitChange();
            fireChange(TRANSIT_TO_KEY, old, value);
            registerChange();
        }
    }

    public String getTransitTo() {
        return transitTo;
    }

    /**
     * Compares by identity only, so a distinct but equal object still counts as a change. Events
     * fire first; then the old value loses the current listener and the new value gets it,
     * creating a PmListener on first use; setting null discards the listener.
     */
    public void setPmStatus(PmStatus value) {
        if (pmStatus != value) {
            PmStatus old = pmStatus;
            pmStatus = value;
            commitChange();
            fireChange(PM_STATUS_KEY, old, value);
            registerChange();
            if (old != null) {
                old.removeReferencedBy(pmStatusListener);
            }
            if (value != null) {
                if (pmStatusListener == null) {
                    pmStatusListener = new PmListener(this, PM_STATUS_KEY);
                }
                value.addReferencedBy(pmStatusListener);
            } else {
                pmStatusListener = null;
            }
        }
    }

    public PmStatus getPmStatus() {
        return pmStatus;
    }

    /**
     * Same pattern as setPmStatus, with its own listener registered under the difficulty key.
     */
    public void setPmDifficulty(PmDifficulty value) {
        if (pmDifficulty != value) {
            PmDifficulty old = pmDifficulty;
            pmDifficulty = value;
            commitChange();
            fireChange(PM_DIFFICULTY_KEY, old, value);
            registerChange();
            if (old != null) {
                old.removeReferencedBy(pmDifficultyListener);
            }
            if (value != null) {
                if (pmDifficultyListener == null) {
                    pmDifficultyListener = new PmListener(this, PM_DIFFICULTY_KEY);
                }
                value.addReferencedBy(pmDifficultyListener);
            } else {
                pmDifficultyListener = null;
            }
        }
    }

    public PmDifficulty getPmDifficulty() {
        return pmDifficulty;
    }

    /**
     * Identity comparison, events first, then the listener is moved from the old value to the new
     * one.
     */
    public void setPmPriority(PmPriority value) {
        if (pmPriority != value) {
            PmPriority old = pmPriority;
            pmPriority = value;
            commitChange();
            fireChange(PM_PRIORITY_KEY, old, value);
            registerChange();
            if (old != null) {
                old.removeReferencedBy(pmPriorityListener);
            }
            if (value != null) {
                if (pmPriorityListener == null) {
                    pmPriorityListener = new PmListener(this, PM_PRIORITY_KEY);
                }
                value.addReferencedBy(pmPriorityListener);
            } else {
                pmPriorityListener = null;
            }
        }
    }

    public PmPriority getPmPriority() {
        return pmPriority;
    }

    /**
     * Follows the setPmStatus pattern; a null value drops pmVersionListener.
     */
    public void setPmVersion(PmVersion value) {
        if (pmVersion != value) {
            PmVersion old = pmVersion;
            pmVersion = value;
            commitChange();
            fireChange(PM_VERSION_KEY, old, value);
            registerChange();
            if (old != null) {
                old.removeReferencedBy(pmVersionListener);
            }
            if (value != null) {
                if (pmVersionListener == null) {
                    pmVersionListener = new PmListener(this, PM_VERSION_KEY);
                }
                value.addReferencedBy(pmVersionListener);
            } else {
                pmVersionListener = null;
            }
        }
    }

    public PmVersion getPmVersion() {
        return pmVersion;
    }

    /**
     * Same pattern, keyed by PM_ITERATION_KEY rather than the ITERATION_KEY flag.
     */
    public void setPmIteration(PmIteration value) {
        if (pmIteration != value) {
            PmIteration old = pmIteration;
            pmIteration = value;
            commitChange();
            fireChange(PM_ITERATION_KEY, old, value);
            registerChange();
            if (old != null) {
                old.removeReferencedBy(pmIterationListener);
            }
            if (value != null) {
                if (pmIterationListener == null) {
                    pmIterationListener = new PmListener(this, PM_ITERATION_KEY);
                }
                value.addReferencedBy(pmIterationListener);
            } else {
                pmIterationListener = null;
            }
        }
    }

    public PmIteration getPmIteration() {
        return pmIteration;
    }

    /**
     * Same pattern; the listener is created lazily on the first non-null phase.
     */
    public void setPmPhase(PmPhase value) {
        if (pmPhase != value) {
            PmPhase old = pmPhase;
            pmPhase = value;
            commitChange();
            fireChange(PM_PHASE_KEY, old, value);
            registerChange();
            if (old != null) {
                old.removeReferencedBy(pmPhaseListener);
            }
            if (value != null) {
                if (pmPhaseListener == null) {
                    pmPhaseListener = new PmListener(this, PM_PHASE_KEY);
                }
                value.addReferencedBy(pmPhaseListener);
            } else {
                pmPhaseListener = null;
            }
        }
    }

    public PmPhase getPmPhase() {
        return pmPhase;
    }

    /**
     * Same pattern as the other project-management setters.
     */
    public void setPmDiscipline(PmDiscipline value) {
        if (pmDiscipline != value) {
            PmDiscipline old = pmDiscipline;
            pmDiscipline = value;
            commitChange();
            fireChange(PM_DISCIPLINE_KEY, old, value);
            registerChange();
            if (old != null) {
                old.removeReferencedBy(pmDisciplineListener);
            }
            if (value != null) {
                if (pmDisciplineListener == null) {
                    pmDisciplineListener = new PmListener(this, PM_DISCIPLINE_KEY);
                }
                value.addReferencedBy(pmDisciplineListener);
            } else {
                pmDisciplineListener = null;
            }
        }
    }

    public PmDiscipline getPmDiscipline() {
        return pmDiscipline;
    }

    /**
     * Null-safe guard; loadChildren may pass null here when the saved state has no author tag.
     */
    public void setPmAuthor(String value) {
        if (pmAuthor != value && (pmAuthor == null || !pmAuthor.equals(value))) {
            String old = pmAuthor;
            pmAuthor = value;
            commitChange();
            fireChange(PM_AUTHOR_KEY, old, value);
            registerChange();
        }
    }

    public String getPmAuthor() {
        return pmAuthor;
    }

    /**
     * Null-safe guard; like the author, it is written on save whether or not it was changed.
     */
    public void setPmCreateDateTime(String value) {
        if (pmCreateDateTime != value && (pmCreateDateTime == null || !pmCreateDateTime.equals(value))) {
            String old = pmCreateDateTime;
            pmCreateDateTime = value;
            commitChange();
            fireChange(PM_CREATE_DATE_TIME_KEY, old, value);
            registerChange();
        }
    }

    public String getPmCreateDateTime() {
        return pmCreateDateTime;
    }

    /**
     * Commits and fires the change, but unlike the other setters makes no registerChange call.
     */
    public void setPmLastModified(String value) {
        if (pmLastModified != value && (pmLastModified == null || !pmLastModified.equals(value))) {
            String old = pmLastModified;
            pmLastModified = value;
            commitChange();
            fireChange(PM_LAST_MODIFIED_KEY, old, value);
        }
    }

    public String getPmLastModified() {
        return pmLastModified;
    }

    /**
     * After the usual events, ElementIdManager is asked to refresh this element, so every real
     * change of the ID, including one made during loading, triggers that refresh.
     */
    public void setUserID(String value) {
        if (userID != value && (userID == null || !userID.equals(value))) {
            String old = userID;
            userID = value;
            commitChange();
            fireChange(USER_ID_KEY, old, value);
            registerChange();

            ElementIdManager.getInstance().refreshElement(this);
        }
    }

    public String getUserID() {
        return userID;
    }

    /**
     * Any int is stored; 0 counts as the default and is left out of saved output.
     */
    public void setUserIDLastNumericValue(int value) {
        if (userIDLastNumericValue != value) {
            int old = userIDLastNumericValue;
            userIDLastNumericValue = value;
            commitChange();
            fireIntChange(USER_ID_LAST_NUMERIC_VALUE_KEY, old, value);
            registerChange();
        }
    }

    public int getUserIDLastNumericValue() {
        return userIDLastNumericValue;
    }

    /**
     * Same null-safe guard and commit, fire, register order as the other string setters.
     */
    public void setTarget(String value) {
        if (target != value && (target == null || !target.equals(value))) {
            String old = target;
            target = value;
            commitChange();
            fireChange(TARGET_KEY, old, value);
            registerChange();
        }
    }

    public String getTarget() {
        return target;
    }

}
