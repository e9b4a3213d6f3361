/*
 * Holds the data of a UML state: references to deferrable events and to entry, exit and
 * do-activity actions; lists of stereotypes, comments, voices, references and internal
 * transitions; and string, int and enum metadata. Each value is reached both through its own
 * getter and setter and through the string-keyed property methods, which handle their own keys and
 * pass any other key to ModelElement35. Most setters skip unchanged values, store the new one,
 * call commitChange, fireChange and registerChange, then move back-reference listeners from the
 * old value to the new one. buildSaveStateInner writes only non-default values, and loading is
 * split between loadChildren and loadExtras. Collection getters create an empty list on first use
 * without firing a change event.
 */
package app.model;

import java.io.IOException;
import java.util.Iterator;

/**
 * The string constants below serve as the property keys for the dispatch methods, as the tag names
 * passed to the XML read and write helpers, and as the names of fired change events, so renaming
 * one changes all three at once.
 */
public class UmlState extends ModelElement35 implements v.IStubState {
    public static final String DEFERRABLE_EVENTS = "deferrableEvents";
    public static final String ENTRY = "entry";
    public static final String EXIT = "exit";
    public static final String DO_ACTIVITY = "doActivity";
    public static final String STEREOTYPES = "stereotypes";
    public static final String TAGGED_VALUES = "taggedValues";
    public static final String QUALITY_SCORE = "qualityScore";
    public static final String QUALITY_REASON = "qualityReason";
    public static final String COMMENTS = "comments";
    public static final String DOCUMENTATION = "documentation";
    public static final String VOICES = "voices";
    public static final String REFERENCES = "references";
    public static final String TRANSIT_FROM = "transitFrom";
    public static final String TRANSIT_TO = "transitTo";
    public static final String PM_STATUS = "pmStatus";
    public static final String PM_DIFFICULTY = "pmDifficulty";
    public static final String PM_PRIORITY = "pmPriority";
    public static final String PM_VERSION = "pmVersion";
    public static final String PM_ITERATION = "pmIteration";
    public static final String PM_PHASE = "pmPhase";
    public static final String PM_DISCIPLINE = "pmDiscipline";
    public static final String PM_AUTHOR = "pmAuthor";
    public static final String PM_CREATE_DATE_TIME = "pmCreateDateTime";
    public static final String PM_LAST_MODIFIED = "pmLastModified";
    public static final String USER_ID = "userID";
    public static final String USER_ID_LAST_NUMERIC_VALUE = "userIDLastNumericValue";

    /**
     * Internal transitions are handled like comments, voices and references: a lazily created
     * list, a cached CollectionListener and a key object set through onChange.
     */
    public static final String INTERNAL_TRANSITIONS = "internalTransitions";

    /**
     * Single-valued reference; its listener is created by setDeferrableEvents the first time a
     * non-null value is set, and is dropped again when the value becomes null.
     */
    private EventElement deferrableEvents = null;
    private ChangeListener2 deferrableEventsListener;
    private ActionElement entry = null;
    private ChangeListener2 entryListener;
    private ActionElement exit = null;
    private ChangeListener2 exitListener;
    private ActionElement doActivity = null;
    private ChangeListener2 doActivityListener;
    private StereotypeList stereotypes = null;
    private ChangeListener2 stereotypesListener;
    private TaggedValueList taggedValues = null;
    private ChangeListener2 taggedValuesListener;
    /**
     * -1 marks an unset score: buildSaveStateInner skips it and the property descriptor uses -1 as
     * its default.
     */
    private int qualityScore = -1;
    private String qualityReason = null;
    private CommentList comments = null;
    private ChangeListener2 commentsListener;
    /**
     * Key object recorded by onChange and passed to the comments descriptor in getProperty; it
     * stays null until onChange has been called for COMMENTS.
     */
    private ElementFactory5 commentsKeys;
    /**
     * Rich documentation text; when non-null, getDocumentationOrPlain returns it in preference to
     * documentationPlain, whatever the asHtml flag.
     */
    private String documentation;
    /**
     * Plain documentation text; it starts as the empty string, which buildSaveStateInner treats as
     * the value not to write.
     */
    private String documentationPlain = "";
    private VoiceList voices = null;
    private ChangeListener2 voicesListener;
    private ElementFactory5 voicesKeys;
    private ReferenceList references = null;
    private ChangeListener2 referencesListener;
    private ElementFactory5 referencesKeys;
    private String transitFrom = null;
    private String transitTo = null;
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
     * Author and creation time are filled from DefaultsProvider when the object is built;
     * buildSaveStateInner writes both without a null check, but loadChildren reads them with a
     * null default.
     */
    private String pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();
    private String pmCreateDateTime = DefaultsProvider.getInstance().getCreateDateTime();
    private String pmLastModified = null;
    private String userID = null;
    /**
     * 0 is the unset value: it is not written on save and is the descriptor default.
     */
    private int userIDLastNumericValue = 0;

    private InternalTransitionList internalTransitions = null;
    private ChangeListener2 internalTransitionsListener;
    private ElementFactory5 internalTransitionsKeys;

    /**
     * Only the element type is passed up; every field keeps its declared default until a setter or
     * loader changes it.
     */
    public UmlState(ElementType et) {
        super(et);
    }


    /**
     * The value is compared by identity, so passing an equal but distinct object still counts as a
     * change. Events fire before the listener is moved, so observers of DEFERRABLE_EVENTS run
     * while the old value still holds the back-reference listener.
     */
    public void setDeferrableEvents(EventElement v) {
        if (deferrableEvents != v) {
            EventElement old = deferrableEvents;
            deferrableEvents = v;
            commitChange();
            fireChange(DEFERRABLE_EVENTS, old, v);
            registerChange();
            // The current listener is removed from the old value before any new listener is
            // created, so the old value never keeps a listener this element no longer tracks.
            if (old != null)
                old.removeReferencedBy(deferrableEventsListener);
            if (v != null) {
                // One listener instance is reused across successive non-null values; a new one is
                // only made after a null value has cleared it.
                if (deferrableEventsListener == null)
                    deferrableEventsListener = new TaggedValueListener(this, DEFERRABLE_EVENTS);
                v.addReferencedBy(deferrableEventsListener);
                // When the new value already carries a change tracker, the value is passed to that
                // tracker's track method and the same tracker is set on it again; values without a
                // tracker are left as they are.
                ChangeTracker t = v.getChangeTracker();
                if (t != null) {
                    t.track(v, false);
                    v.setChangeTracker(t);
                }
            } else {
                // Clearing the listener here means the next non-null value gets a freshly
                // constructed TaggedValueListener.
                deferrableEventsListener = null;
            }
        }
    }

    public EventElement getDeferrableEvents() {
        return deferrableEvents;
    }

    /**
     * Builds a new descriptor on every call for this class's own keys and falls back to
     * ModelElement35 for any other key. The boolean and default arguments match the field
     * defaults, e.g. -1 for qualityScore and 0 for userIDLastNumericValue.
     */
    @Override
    public PropertyDescriptor getProperty(String property) {
        if (DEFERRABLE_EVENTS.equals(property))
            return new TaggedValuesDescriptor(this, DEFERRABLE_EVENTS, "Deferrable Events", true, new String[]{"DeferrableEventContainer"}, false);
        if (ENTRY.equals(property))
            return new TaggedValuesDescriptor(this, ENTRY, "Entry", true, new String[]{"Action"}, false);
        if (EXIT.equals(property))
            return new TaggedValuesDescriptor(this, EXIT, "Exit", true, new String[]{"Action"}, false);
        if (DO_ACTIVITY.equals(property))
            return new TaggedValuesDescriptor(this, DO_ACTIVITY, "Do Activity", true, new String[]{"Action"}, false);
        // ensureStereotypes(true) runs as a side effect here, so asking for the stereotypes
        // descriptor creates an empty stereotype list if none exists, without firing a change
        // event.
        if (STEREOTYPES.equals(property))
            return new ProxyValueHolder(this, STEREOTYPES, "Stereotypes", false, new String[]{"Stereotype"}, ensureStereotypes(true));
        if (TAGGED_VALUES.equals(property))
            return new TaggedValuesDescriptor(this, TAGGED_VALUES, "Tagged Values", true, new String[]{"TaggedValueContainer"}, false);
        if (QUALITY_SCORE.equals(property))
            return new IntPropertyDescriptor(this, QUALITY_SCORE, "Quality Score", true, -1);
        if (QUALITY_REASON.equals(property))
            return new StringProperty(this, QUALITY_REASON, "Quality Reason", true, null);
        // commentsKeys is whatever onChange last stored, and is null if onChange was never called
        // for COMMENTS; the voices, references and internal-transitions descriptors below pass
        // their key objects the same way.
        if (COMMENTS.equals(property))
            return new ElementCommand(this, COMMENTS, "Comments", true, new String[]{"Comment"}, commentsKeys);
        if (DOCUMENTATION.equals(property))
            return new DocumentationProperty(this, DOCUMENTATION, "Documentation", true, null);
        if (VOICES.equals(property))
            return new ElementCommand(this, VOICES, "Voices", true, new String[]{"Voice"}, voicesKeys);
        if (REFERENCES.equals(property))
            return new ElementCommand(this, REFERENCES, "References", true, new String[]{"Reference"}, referencesKeys);
        if (TRANSIT_FROM.equals(property))
            return new StringProperty(this, TRANSIT_FROM, "Transit From", true, null);
        if (TRANSIT_TO.equals(property))
            return new StringProperty(this, TRANSIT_TO, "Transit To", true, null);
        if (PM_STATUS.equals(property))
            return new EnumPropertyDescriptor(this, PM_STATUS, "Pm Status", true, new String[]{"PMStatus"});
        if (PM_DIFFICULTY.equals(property))
            return new EnumPropertyDescriptor(this, PM_DIFFICULTY, "Pm Difficulty", true, new String[]{"PMDifficulty"});
        if (PM_PRIORITY.equals(property))
            return new EnumPropertyDescriptor(this, PM_PRIORITY, "Pm Priority", true, new String[]{"PMPriority"});
        if (PM_VERSION.equals(property))
            return new EnumPropertyDescriptor(this, PM_VERSION, "Pm Version", true, new String[]{"PMVersion"});
        if (PM_ITERATION.equals(property))
            return new EnumPropertyDescriptor(this, PM_ITERATION, "Pm Iteration", true, new String[]{"PMIteration"});
        if (PM_PHASE.equals(property))
            return new EnumPropertyDescriptor(this, PM_PHASE, "Pm Phase", true, new String[]{"PMPhase"});
        if (PM_DISCIPLINE.equals(property))
            return new EnumPropertyDescriptor(this, PM_DISCIPLINE, "Pm Discipline", true, new String[]{"PMDiscipline"});
        // The default shown by the descriptor is fetched from DefaultsProvider at call time, so it
        // can differ from the value the field received at construction.
        if (PM_AUTHOR.equals(property))
            return new StringProperty(this, PM_AUTHOR, "Pm Author", true, DefaultsProvider.getInstance().getDefaultAuthor());
        if (PM_CREATE_DATE_TIME.equals(property))
            return new StringProperty(this, PM_CREATE_DATE_TIME, "Pm Create Date Time", true, DefaultsProvider.getInstance().getCreateDateTime());
        if (PM_LAST_MODIFIED.equals(property))
            return new StringProperty(this, PM_LAST_MODIFIED, "Pm Last Modified", true, null);
        if (USER_ID.equals(property))
            return new StringProperty(this, USER_ID, "User ID", true, null);
        if (USER_ID_LAST_NUMERIC_VALUE.equals(property))
            return new IntPropertyDescriptor(this, USER_ID_LAST_NUMERIC_VALUE, "User IDLast Numeric Value", true, 0);
        if (INTERNAL_TRANSITIONS.equals(property))
            return new ElementCommand(this, INTERNAL_TRANSITIONS, "Internal Transitions", true, new String[]{"InternalTransition"}, internalTransitionsKeys);
        return super.getProperty(property);
    }

    /**
     * Returns the cached CollectionListener or StereotypeListener for the five collection keys,
     * creating it on first request; the setXxxWithEvent methods obtain their listener through here
     * when a non-empty list arrives. Other keys fall through to ModelElement35; the single-valued
     * references build their listeners directly in their setters.
     */
    @Override
    public ChangeListener2 getReferenceProperty(String property) {
        if (STEREOTYPES.equals(property)) {
            if (stereotypesListener == null)
                stereotypesListener = new StereotypeListener(this, STEREOTYPES);
            return stereotypesListener;
        }
        if (COMMENTS.equals(property)) {
            if (commentsListener == null)
                commentsListener = new CollectionListener(this, COMMENTS);
            return commentsListener;
        }
        if (VOICES.equals(property)) {
            if (voicesListener == null)
                voicesListener = new CollectionListener(this, VOICES);
            return voicesListener;
        }
        if (REFERENCES.equals(property)) {
            if (referencesListener == null)
                referencesListener = new CollectionListener(this, REFERENCES);
            return referencesListener;
        }
        if (INTERNAL_TRANSITIONS.equals(property)) {
            if (internalTransitionsListener == null)
                internalTransitionsListener = new CollectionListener(this, INTERNAL_TRANSITIONS);
            return internalTransitionsListener;
        }
        return super.getReferenceProperty(property);
    }

    /**
     * Appends this class's children to the element produced by ModelElement35, in a fixed order.
     * Each value is written only when it differs from its default (null, -1, 0 or the empty plain
     * documentation). Stereotypes and the PM enum values are written with the final flag false,
     * matching the false flag loadExtras uses when reading them back.
     */
    @Override
    protected XmlElement buildSaveStateInner(WriteContext context) throws IOException {
        XmlElement out = super.buildSaveStateInner(context);
        if (deferrableEvents != null) {
            writeChild(out, context, DEFERRABLE_EVENTS, deferrableEvents, true);
        }
        if (entry != null) {
            writeChild(out, context, ENTRY, entry, true);
        }
        if (exit != null) {
            writeChild(out, context, EXIT, exit, true);
        }
        if (doActivity != null) {
            writeChild(out, context, DO_ACTIVITY, doActivity, true);
        }
        if (stereotypes != null) {
            writeChild(out, context, STEREOTYPES, stereotypes, false);
        }
        if (taggedValues != null) {
            writeChild(out, context, TAGGED_VALUES, taggedValues, true);
        }
        // Example: a never-scored state keeps -1 and writes no qualityScore entry; a score of 0 is
        // written because only -1 is skipped.
        if (qualityScore != -1) {
            writeInt(out, QUALITY_SCORE, qualityScore);
        }
        if (qualityReason != null) {
            writeString(out, QUALITY_REASON, qualityReason);
        }
        if (comments != null) {
            writeChild(out, context, COMMENTS, comments, true);
        }
        if (documentation != null) {
            writeString(out, DOCUMENTATION, documentation);
        }
        // The plain documentation is written under "documentation_plain" when it is null or
        // non-empty; only the empty string, the initial value, is left out.
        if (documentationPlain == null || !documentationPlain.equals("")) {
            writeString(out, DOCUMENTATION + "_plain", documentationPlain);
        }
        if (voices != null) {
            writeChild(out, context, VOICES, voices, true);
        }
        if (references != null) {
            writeChild(out, context, REFERENCES, references, true);
        }
        if (transitFrom != null) {
            writeString(out, TRANSIT_FROM, transitFrom);
        }
        if (transitTo != null) {
            writeString(out, TRANSIT_TO, transitTo);
        }
        if (pmStatus != null) {
            writeChild(out, context, PM_STATUS, pmStatus, false);
        }
        if (pmDifficulty != null) {
            writeChild(out, context, PM_DIFFICULTY, pmDifficulty, false);
        }
        if (pmPriority != null) {
            writeChild(out, context, PM_PRIORITY, pmPriority, false);
        }
        if (pmVersion != null) {
            writeChild(out, context, PM_VERSION, pmVersion, false);
        }
        if (pmIteration != null) {
            writeChild(out, context, PM_ITERATION, pmIteration, false);
        }
        if (pmPhase != null) {
            writeChild(out, context, PM_PHASE, pmPhase, false);
        }
        if (pmDiscipline != null) {
            writeChild(out, context, PM_DISCIPLINE, pmDiscipline, false);
        }
        // Author and creation time are written unconditionally, unlike every other value in this
        // method.
        writeString(out, PM_AUTHOR, pmAuthor);
        writeString(out, PM_CREATE_DATE_TIME, pmCreateDateTime);
        if (pmLastModified != null) {
            writeString(out, PM_LAST_MODIFIED, pmLastModified);
        }
        if (userID != null) {
            writeString(out, USER_ID, userID);
        }
        // A value of 0 is skipped, which matches the readInt default used on load when the entry
        // is absent.
        if (userIDLastNumericValue != 0) {
            writeInt(out, USER_ID_LAST_NUMERIC_VALUE, userIDLastNumericValue);
        }
        if (internalTransitions != null) {
            writeChild(out, context, INTERNAL_TRANSITIONS, internalTransitions, true);
        }
        return out;
    }

    /**
     * Runs after ModelElement35 has loaded its part. The single references are set only when
     * readChild returns non-null, so an absent entry keeps the current value. Strings and ints are
     * read with the current value as default, and each collection is replaced wholesale.
     * Stereotypes and the PM enums are not read here but in loadExtras.
     */
    @Override
    protected void loadChildren(XmlElement in, ReadContext context, ReadOptions options) throws IOException, ParseException {
        super.loadChildren(in, context, options);
        EventElement deferrableEventsValue = (EventElement)readChild(in, context, DEFERRABLE_EVENTS, deferrableEvents, true, options);
        if (deferrableEventsValue != null)
            setDeferrableEvents(deferrableEventsValue);
        ActionElement entryValue = (ActionElement)readChild(in, context, ENTRY, entry, true, options);
        if (entryValue != null)
            setEntry(entryValue);
        ActionElement exitValue = (ActionElement)readChild(in, context, EXIT, exit, true, options);
        if (exitValue != null)
            setExit(exitValue);
        ActionElement doActivityValue = (ActionElement)readChild(in, context, DO_ACTIVITY, doActivity, true, options);
        if (doActivityValue != null)
            setDoActivity(doActivityValue);
        TaggedValueList taggedValuesValue = (TaggedValueList)readChild(in, context, TAGGED_VALUES, taggedValues, true, options);
        if (taggedValuesValue != null)
            setTaggedValues(taggedValuesValue);
        setQualityScore(readInt(in, QUALITY_SCORE, qualityScore));
        setQualityReason(readString(in, QUALITY_REASON, qualityReason));
        // A null result from readChildren sets the comments list to null; otherwise an empty
        // CommentList is installed through the setter and each read node is appended in order. The
        // voices, references and internal-transitions blocks below follow the same steps.
        ModelNode2[] commentsValue = readChildren(in, context, COMMENTS, (ModelNode2[]) null, true, options);
        if (commentsValue == null)
            setComments((CommentList) null);
        else {
            int count = commentsValue.length;
            setComments(new CommentList());
            for (int i = 0; i < count; i++) comments.add(commentsValue[i]);
        }
        setDocumentation(readString(in, DOCUMENTATION, documentation));
        setDocumentationPlain(readString(in, DOCUMENTATION + "_plain", documentationPlain));
        ModelNode2[] voicesValue = readChildren(in, context, VOICES, (ModelNode2[]) null, true, options);
        if (voicesValue == null)
            setVoices((VoiceList) null);
        else {
            int count = voicesValue.length;
            setVoices(new VoiceList());
            for (int i = 0; i < count; i++) voices.add(voicesValue[i]);
        }
        ModelNode2[] referencesValue = readChildren(in, context, REFERENCES, (ModelNode2[]) null, true, options);
        if (referencesValue == null)
            setReferences((ReferenceList) null);
        else {
            int count = referencesValue.length;
            setReferences(new ReferenceList());
            for (int i = 0; i < count; i++) references.add(referencesValue[i]);
        }
        setTransitFrom(readString(in, TRANSIT_FROM, transitFrom));
        setTransitTo(readString(in, TRANSIT_TO, transitTo));
        // Author and creation time are read with a null default, so a saved element lacking these
        // entries ends up with null instead of the values from DefaultsProvider.
        setPmAuthor(readString(in, PM_AUTHOR, (String) null));
        setPmCreateDateTime(readString(in, PM_CREATE_DATE_TIME, (String) null));
        setPmLastModified(readString(in, PM_LAST_MODIFIED, pmLastModified));
        setUserID(readString(in, USER_ID, userID));
        setUserIDLastNumericValue(readInt(in, USER_ID_LAST_NUMERIC_VALUE, userIDLastNumericValue));
        ModelNode2[] internalTransitionsValue = readChildren(in, context, INTERNAL_TRANSITIONS, (ModelNode2[]) null, true, options);
        if (internalTransitionsValue == null)
            setInternalTransitions((InternalTransitionList) null);
        else {
            int count = internalTransitionsValue.length;
            setInternalTransitions(new InternalTransitionList());
            for (int i = 0; i < count; i++) internalTransitions.add(internalTransitionsValue[i]);
        }
    }

    /**
     * Reads the stereotypes and the PM enum values, with the same false flag used when saving
     * them. The stereotype list is built as a StereotypeListImpl owned by this element, and each
     * PM value is set only when one is found.
     */
    @Override
    protected void loadExtras(XmlElement in, ReadContext context, ReadOptions options) throws IOException, ParseException {
        super.loadExtras(in, context, options);
        ModelNode2[] stereotypesValue = readChildren(in, context, STEREOTYPES, (ModelNode2[]) null, false, options);
        if (stereotypesValue == null)
            setStereotypes((StereotypeList) null);
        else {
            int count = stereotypesValue.length;
            setStereotypes(new StereotypeListImpl(this));
            for (int i = 0; i < count; i++) stereotypes.add(stereotypesValue[i]);
        }
        PmStatus pmStatusValue = (PmStatus)readChild(in, context, PM_STATUS, pmStatus, false, options);
        if (pmStatusValue != null)
            setPmStatus(pmStatusValue);
        PmDifficulty pmDifficultyValue = (PmDifficulty)readChild(in, context, PM_DIFFICULTY, pmDifficulty, false, options);
        if (pmDifficultyValue != null)
            setPmDifficulty(pmDifficultyValue);
        PmPriority pmPriorityValue = (PmPriority)readChild(in, context, PM_PRIORITY, pmPriority, false, options);
        if (pmPriorityValue != null)
            setPmPriority(pmPriorityValue);
        PmVersion pmVersionValue = (PmVersion)readChild(in, context, PM_VERSION, pmVersion, false, options);
        if (pmVersionValue != null)
            setPmVersion(pmVersionValue);
        PmIteration pmIterationValue = (PmIteration)readChild(in, context, PM_ITERATION, pmIteration, false, options);
        if (pmIterationValue != null)
            setPmIteration(pmIterationValue);
        PmPhase pmPhaseValue = (PmPhase)readChild(in, context, PM_PHASE, pmPhase, false, options);
        if (pmPhaseValue != null)
            setPmPhase(pmPhaseValue);
        PmDiscipline pmDisciplineValue = (PmDiscipline)readChild(in, context, PM_DISCIPLINE, pmDiscipline, false, options);
        if (pmDisciplineValue != null)
            setPmDiscipline(pmDisciplineValue);
    }

    /**
     * Handles the single-valued element properties; the value is cast to the type the key expects,
     * so a node of the wrong type raises ClassCastException. Returns true when the key belongs to
     * this class, otherwise defers to ModelElement35.
     */
    @Override
    public boolean setElementProperty(String property, ModelNode2 value) {
        if (DEFERRABLE_EVENTS.equals(property)) {
            setDeferrableEvents((EventElement)value);
            return true;
        }
        if (ENTRY.equals(property)) {
            setEntry((ActionElement)value);
            return true;
        }
        if (EXIT.equals(property)) {
            setExit((ActionElement)value);
            return true;
        }
        if (DO_ACTIVITY.equals(property)) {
            setDoActivity((ActionElement)value);
            return true;
        }
        if (TAGGED_VALUES.equals(property)) {
            setTaggedValues((TaggedValueList)value);
            return true;
        }
        if (PM_STATUS.equals(property)) {
            setPmStatus((PmStatus)value);
            return true;
        }
        if (PM_DIFFICULTY.equals(property)) {
            setPmDifficulty((PmDifficulty)value);
            return true;
        }
        if (PM_PRIORITY.equals(property)) {
            setPmPriority((PmPriority)value);
            return true;
        }
        if (PM_VERSION.equals(property)) {
            setPmVersion((PmVersion)value);
            return true;
        }
        if (PM_ITERATION.equals(property)) {
            setPmIteration((PmIteration)value);
            return true;
        }
        if (PM_PHASE.equals(property)) {
            setPmPhase((PmPhase)value);
            return true;
        }
        if (PM_DISCIPLINE.equals(property)) {
            setPmDiscipline((PmDiscipline)value);
            return true;
        }
        return super.setElementProperty(property, value);
    }

    /**
     * Mirror of setElementProperty: the same twelve keys map to their getters, and any other key
     * goes to ModelElement35.
     */
    @Override
    public ModelNode2 getElementProperty(String property) {
        if (DEFERRABLE_EVENTS.equals(property))
            return getDeferrableEvents();
        if (ENTRY.equals(property))
            return getEntry();
        if (EXIT.equals(property))
            return getExit();
        if (DO_ACTIVITY.equals(property))
            return getDoActivity();
        if (TAGGED_VALUES.equals(property))
            return getTaggedValues();
        if (PM_STATUS.equals(property))
            return getPmStatus();
        if (PM_DIFFICULTY.equals(property))
            return getPmDifficulty();
        if (PM_PRIORITY.equals(property))
            return getPmPriority();
        if (PM_VERSION.equals(property))
            return getPmVersion();
        if (PM_ITERATION.equals(property))
            return getPmIteration();
        if (PM_PHASE.equals(property))
            return getPmPhase();
        if (PM_DISCIPLINE.equals(property))
            return getPmDiscipline();
        return super.getElementProperty(property);
    }

    /**
     * For these five single-valued references an add is simply a replace through the setter; the
     * PM enum keys are not handled here and go to ModelElement35.
     */
    @Override
    public boolean addElementProperty(String property, ModelNode2 value) {
        if (DEFERRABLE_EVENTS.equals(property)) {
            setDeferrableEvents((EventElement)value);
            return true;
        }
        if (ENTRY.equals(property)) {
            setEntry((ActionElement)value);
            return true;
        }
        if (EXIT.equals(property)) {
            setExit((ActionElement)value);
            return true;
        }
        if (DO_ACTIVITY.equals(property)) {
            setDoActivity((ActionElement)value);
            return true;
        }
        if (TAGGED_VALUES.equals(property)) {
            setTaggedValues((TaggedValueList)value);
            return true;
        }
        return super.addElementProperty(property, value);
    }

    /**
     * Only the five owned references are exposed as element refs; the PM enum values are left to
     * ModelElement35.
     */
    @Override
    public ModelNode2 getElementRef(String property) {
        if (DEFERRABLE_EVENTS.equals(property))
            return getDeferrableEvents();
        if (ENTRY.equals(property))
            return getEntry();
        if (EXIT.equals(property))
            return getExit();
        if (DO_ACTIVITY.equals(property))
            return getDoActivity();
        if (TAGGED_VALUES.equals(property))
            return getTaggedValues();
        return super.getElementRef(property);
    }

    /**
     * Returns true as soon as any member of the internal-transitions, references, voices or
     * comments list, or any of the five owned single references, reports isOwnedByDiagram;
     * otherwise the answer comes from ModelElement35. The fields are read directly, so no empty
     * list is created by this check. Stereotypes and PM values are not inspected, and list members
     * are cast to ModelElement35.
     */
    @Override
    protected boolean isLocalOnly() {
        if (internalTransitions != null) {
            Iterator i = internalTransitions.iterator();
            while (i.hasNext()) {
                if (((ModelElement35)i.next()).isOwnedByDiagram())
                    return true;
            }
        }
        if (references != null) {
            Iterator i = references.iterator();
            while (i.hasNext()) {
                if (((ModelElement35)i.next()).isOwnedByDiagram())
                    return true;
            }
        }
        if (voices != null) {
            Iterator i = voices.iterator();
            while (i.hasNext()) {
                if (((ModelElement35)i.next()).isOwnedByDiagram())
                    return true;
            }
        }
        if (comments != null) {
            Iterator i = comments.iterator();
            while (i.hasNext()) {
                if (((ModelElement35)i.next()).isOwnedByDiagram())
                    return true;
            }
        }
        if ((taggedValues != null) && taggedValues.isOwnedByDiagram())
            return true;
        if ((doActivity != null) && doActivity.isOwnedByDiagram())
            return true;
        if ((exit != null) && exit.isOwnedByDiagram())
            return true;
        if ((entry != null) && entry.isOwnedByDiagram())
            return true;
        if ((deferrableEvents != null) && deferrableEvents.isOwnedByDiagram())
            return true;
        return super.isLocalOnly();
    }

    /**
     * Wraps the incoming ElementList3 in the typed list and installs it through the notifying
     * setter. For the four list keys a null value clears the list; for stereotypes the value is
     * always passed to a new StereotypeListImpl, null included.
     */
    @Override
    public boolean setCollectionProperty(String property, ElementReference value) {
        if (STEREOTYPES.equals(property)) {
            setStereotypes(new StereotypeListImpl(this, (ElementList3)value));
            return true;
        }
        if (COMMENTS.equals(property)) {
            setComments(value == null ? null : new CommentList((ElementList3)value));
            return true;
        }
        if (VOICES.equals(property)) {
            setVoices(value == null ? null : new VoiceList((ElementList3)value));
            return true;
        }
        if (REFERENCES.equals(property)) {
            setReferences(value == null ? null : new ReferenceList((ElementList3)value));
            return true;
        }
        if (INTERNAL_TRANSITIONS.equals(property)) {
            setInternalTransitions(value == null ? null : new InternalTransitionList((ElementList3)value));
            return true;
        }
        return super.setCollectionProperty(property, value);
    }

    /**
     * Goes through the public getters, so reading any of these keys creates an empty list if none
     * exists yet.
     */
    @Override
    public ElementReference getCollectionProperty(String property) {
        if (STEREOTYPES.equals(property))
            return getStereotypes();
        if (COMMENTS.equals(property))
            return getComments();
        if (VOICES.equals(property))
            return getVoices();
        if (REFERENCES.equals(property))
            return getReferences();
        if (INTERNAL_TRANSITIONS.equals(property))
            return getInternalTransitions();
        return super.getCollectionProperty(property);
    }

    /**
     * Routes the two int-valued keys to their setters; any other key goes to ModelElement35.
     */
    @Override
    public boolean setIntProperty(String property, int i) {
        if (QUALITY_SCORE.equals(property)) {
            setQualityScore(i);
            return true;
        }
        if (USER_ID_LAST_NUMERIC_VALUE.equals(property)) {
            setUserIDLastNumericValue(i);
            return true;
        }
        return super.setIntProperty(property, i);
    }

    /**
     * Returns the raw fields, so an unset quality score reads back as -1.
     */
    @Override
    public int getIntProperty(String property) {
        if (QUALITY_SCORE.equals(property))
            return getQualityScore();
        if (USER_ID_LAST_NUMERIC_VALUE.equals(property))
            return getUserIDLastNumericValue();
        return super.getIntProperty(property);
    }

    /**
     * Ints are turned into text with String.valueOf, e.g. an unset score gives "-1". DOCUMENTATION
     * returns the plain text field, not the rich text.
     */
    @Override
    public String getPropertyValue(String property) {
        if (QUALITY_SCORE.equals(property))
            return String.valueOf(getQualityScore());
        if (QUALITY_REASON.equals(property))
            return getQualityReason();
        if (DOCUMENTATION.equals(property))
            return getDocumentationPlain();
        if (TRANSIT_FROM.equals(property))
            return getTransitFrom();
        if (TRANSIT_TO.equals(property))
            return getTransitTo();
        if (PM_AUTHOR.equals(property))
            return getPmAuthor();
        if (PM_CREATE_DATE_TIME.equals(property))
            return getPmCreateDateTime();
        if (PM_LAST_MODIFIED.equals(property))
            return getPmLastModified();
        if (USER_ID.equals(property))
            return getUserID();
        if (USER_ID_LAST_NUMERIC_VALUE.equals(property))
            return String.valueOf(getUserIDLastNumericValue());
        return super.getPropertyValue(property);
    }

    /**
     * DOCUMENTATION here writes the plain text field; setStringPropertyB is the path that writes
     * the rich documentation field.
     */
    @Override
    public boolean setStringProperty(String property, String value) {
        if (QUALITY_REASON.equals(property)) {
            setQualityReason(value);
            return true;
        }
        if (DOCUMENTATION.equals(property)) {
            setDocumentationPlain(value);
            return true;
        }
        if (TRANSIT_FROM.equals(property)) {
            setTransitFrom(value);
            return true;
        }
        if (TRANSIT_TO.equals(property)) {
            setTransitTo(value);
            return true;
        }
        if (PM_AUTHOR.equals(property)) {
            setPmAuthor(value);
            return true;
        }
        if (PM_CREATE_DATE_TIME.equals(property)) {
            setPmCreateDateTime(value);
            return true;
        }
        if (PM_LAST_MODIFIED.equals(property)) {
            setPmLastModified(value);
            return true;
        }
        if (USER_ID.equals(property)) {
            setUserID(value);
            return true;
        }
        return super.setStringProperty(property, value);
    }

    /**
     * Adding a collection replaces the whole list rather than merging; stereotypes are not handled
     * here and go to ModelElement35.
     */
    @Override
    public boolean addCollectionProperty(String property, ElementReference value) {
        if (COMMENTS.equals(property)) {
            setComments(value == null ? null : new CommentList((ElementList3)value));
            return true;
        }
        if (VOICES.equals(property)) {
            setVoices(value == null ? null : new VoiceList((ElementList3)value));
            return true;
        }
        if (REFERENCES.equals(property)) {
            setReferences(value == null ? null : new ReferenceList((ElementList3)value));
            return true;
        }
        if (INTERNAL_TRANSITIONS.equals(property)) {
            setInternalTransitions(value == null ? null : new InternalTransitionList((ElementList3)value));
            return true;
        }
        return super.addCollectionProperty(property, value);
    }

    /**
     * Same lookup as getCollectionProperty minus stereotypes; the getters create empty lists on
     * demand.
     */
    @Override
    public ElementReference getListProperty(String property) {
        if (COMMENTS.equals(property))
            return getComments();
        if (VOICES.equals(property))
            return getVoices();
        if (REFERENCES.equals(property))
            return getReferences();
        if (INTERNAL_TRANSITIONS.equals(property))
            return getInternalTransitions();
        return super.getListProperty(property);
    }

    /**
     * Records the key object for one of the four list properties; getProperty passes it into the
     * matching descriptor. Each matching branch returns at once, so ModelElement35 is only told
     * about keys this class does not own.
     */
    @Override
    public void onChange(String property, ElementFactory5 keyObject) {
        if (COMMENTS.equals(property)) {
            commentsKeys = keyObject;
            return;
        }
        if (VOICES.equals(property)) {
            voicesKeys = keyObject;
            return;
        }
        if (REFERENCES.equals(property)) {
            referencesKeys = keyObject;
            return;
        }
        if (INTERNAL_TRANSITIONS.equals(property)) {
            internalTransitionsKeys = keyObject;
            return;
        }
        super.onChange(property, keyObject);
    }

    /**
     * Routes DOCUMENTATION to the rich text field, the counterpart of setStringProperty, which
     * fills the plain text field.
     */
    @Override
    public boolean setStringPropertyB(String property, String text) {
        if (DOCUMENTATION.equals(property)) {
            setDocumentation(text);
            return true;
        }
        return super.setStringPropertyB(property, text);
    }

    /**
     * For DOCUMENTATION the rich text wins when present; otherwise the plain text is returned,
     * converted to HTML when asHtml is true.
     */
    @Override
    public String getStringPropertyFlag(String property, boolean asHtml) {
        if (DOCUMENTATION.equals(property))
            return getDocumentationOrPlain(asHtml);
        return super.getStringPropertyFlag(property, asHtml);
    }

    /**
     * Same steps as setDeferrableEvents: identity check, change events, listener moved from the
     * old action to the new one, and re-tracking when the new action carries a tracker.
     */
    public void setEntry(ActionElement v) {
        if (entry != v) {
            ActionElement old = entry;
            entry = v;
            commitChange();
            fireChange(ENTRY, old, v);
            registerChange();
            if (old != null)
                old.removeReferencedBy(entryListener);
            if (v != null) {
                if (entryListener == null)
                    entryListener = new TaggedValueListener(this, ENTRY);
                v.addReferencedBy(entryListener);
                ChangeTracker t = v.getChangeTracker();
                if (t != null) {
                    t.track(v, false);
                    v.setChangeTracker(t);
                }
            } else {
                entryListener = null;
            }
        }
    }

    public ActionElement getEntry() {
        return entry;
    }

    /**
     * Same steps as setEntry, using a listener tagged with EXIT.
     */
    public void setExit(ActionElement v) {
        if (exit != v) {
            ActionElement old = exit;
            exit = v;
            commitChange();
            fireChange(EXIT, old, v);
            registerChange();
            if (old != null)
                old.removeReferencedBy(exitListener);
            if (v != null) {
                if (exitListener == null)
                    exitListener = new TaggedValueListener(this, EXIT);
                v.addReferencedBy(exitListener);
                ChangeTracker t = v.getChangeTracker();
                if (t != null) {
                    t.track(v, false);
                    v.setChangeTracker(t);
                }
            } else {
                exitListener = null;
            }
        }
    }

    public ActionElement getExit() {
        return exit;
    }

    /**
     * Same steps as setEntry, using a listener tagged with DO_ACTIVITY.
     */
    public void setDoActivity(ActionElement v) {
        if (doActivity != v) {
            ActionElement old = doActivity;
            doActivity = v;
            commitChange();
            fireChange(DO_ACTIVITY, old, v);
            registerChange();
            if (old != null)
                old.removeReferencedBy(doActivityListener);
            if (v != null) {
                if (doActivityListener == null)
                    doActivityListener = new TaggedValueListener(this, DO_ACTIVITY);
                v.addReferencedBy(doActivityListener);
                ChangeTracker t = v.getChangeTracker();
                if (t != null) {
                    t.track(v, false);
                    v.setChangeTracker(t);
                }
            } else {
                doActivityListener = null;
            }
        }
    }

    public ActionElement getDoActivity() {
        return doActivity;
    }

    /**
     * Always notifies; use setStereotypesWithEvent with false to replace the list silently.
     */
    public void setStereotypes(StereotypeList v) {
        setStereotypesWithEvent(v, true);
    }

    /**
     * Never returns null: the first call creates an empty list through ensureStereotypes, without
     * firing a change event.
     */
    public StereotypeList getStereotypes() {
        return ensureStereotypes(true);
    }

    /**
     * The field is replaced before any listener work. The old list's nodes lose the listener only
     * when one exists, and the old list is then released. The new list's nodes all get the
     * listener, and the list is attached with the final flag false, where the other lists pass
     * true. Events fire only when notify is true. No equality check is made, so every call runs
     * these steps.
     */
    public void setStereotypesWithEvent(StereotypeList v, boolean notify) {
        StereotypeList old = stereotypes;
        stereotypes = v;
        if (old != null) {
            if (stereotypesListener != null) {
                ModelNode2[] nodes = old.getElements();
                int length = nodes == null ? 0 : nodes.length;
                for (int i = 0; i < length; ++i)
                    nodes[i].removeReferencedBy(stereotypesListener);
            }
            old.release();
        }
        if (v != null) {
            ModelNode2[] nodes = v.getElements();
            int length = nodes == null ? 0 : nodes.length;
            // The listener is fetched only for a non-empty list. Example: an empty new list while
            // the listener is null leaves the listener null and the loop runs zero times.
            if ((length > 0) && (stereotypesListener == null))
                stereotypesListener = getReferenceProperty(STEREOTYPES);
            for (int i = 0; i < length; ++i)
                nodes[i].addReferencedBy(stereotypesListener);
            v.attach(this, STEREOTYPES, false);
        } else {
            // A null list clears the listener, so the next non-empty list obtains it again through
            // getReferenceProperty.
            stereotypesListener = null;
        }
        if (notify) {
            commitChange();
            fireChange(STEREOTYPES, old, v);
            registerChange();
        }
    }

    /**
     * Creates the list with notify false, so lazy creation fires no change event and calls neither
     * commitChange nor registerChange. With create false the current value, possibly null, is
     * returned.
     */
    protected StereotypeList ensureStereotypes(boolean create) {
        if ((create) && (stereotypes == null)) {
            setStereotypesWithEvent(new StereotypeListImpl(this), false);
        }
        return stereotypes;
    }

    /**
     * Same steps as setEntry, applied to the tagged value list as a single reference.
     */
    public void setTaggedValues(TaggedValueList v) {
        if (taggedValues != v) {
            TaggedValueList old = taggedValues;
            taggedValues = v;
            commitChange();
            fireChange(TAGGED_VALUES, old, v);
            registerChange();
            if (old != null)
                old.removeReferencedBy(taggedValuesListener);
            if (v != null) {
                if (taggedValuesListener == null)
                    taggedValuesListener = new TaggedValueListener(this, TAGGED_VALUES);
                v.addReferencedBy(taggedValuesListener);
                ChangeTracker t = v.getChangeTracker();
                if (t != null) {
                    t.track(v, false);
                    v.setChangeTracker(t);
                }
            } else {
                taggedValuesListener = null;
            }
        }
    }

    public TaggedValueList getTaggedValues() {
        return taggedValues;
    }

    /**
     * Plain int comparison, so setting the same score again fires nothing.
     */
    public void setQualityScore(int v) {
        if (qualityScore != v) {
            int old = qualityScore;
            qualityScore = v;
            commitChange();
            fireChange(QUALITY_SCORE, old, v);
            registerChange();
        }
    }

    public int getQualityScore() {
        return qualityScore;
    }

    public void setQualityReason(String v) {
        // Change test for strings: null to null and equal strings do nothing. Example: "a" to null
        // counts as a change because "a".equals(null) is false, and null to "a" counts because the
        // old value is null.
        if ((qualityReason != v) && ((qualityReason == null) || !qualityReason.equals(v))) {
            String old = qualityReason;
            qualityReason = v;
            commitChange();
            fireChange(QUALITY_REASON, (Object) old, (Object) v);
            registerChange();
        }
    }

    public String getQualityReason() {
        return qualityReason;
    }

    public void setComments(CommentList v) {
        setCommentsWithEvent(v, true);
    }

    public CommentList getComments() {
        return ensureComments(true);
    }

    /**
     * Follows the steps of setStereotypesWithEvent, and in addition passes each new node that
     * already has a change tracker to that tracker's track method and sets the same tracker back
     * on it.
     */
    public void setCommentsWithEvent(CommentList v, boolean notify) {
        CommentList old = comments;
        comments = v;
        if (old != null) {
            if (commentsListener != null) {
                ModelNode2[] nodes = old.getElements();
                int length = nodes == null ? 0 : nodes.length;
                for (int i = 0; i < length; ++i)
                    nodes[i].removeReferencedBy(commentsListener);
            }
            old.release();
        }
        if (v != null) {
            ModelNode2[] nodes = v.getElements();
            int length = nodes == null ? 0 : nodes.length;
            if ((length > 0) && (commentsListener == null))
                commentsListener = getReferenceProperty(COMMENTS);
            for (int i = 0; i < length; ++i) {
                nodes[i].addReferencedBy(commentsListener);
                ChangeTracker t = nodes[i].getChangeTracker();
                if (t != null) {
                    // the node's subscriptions are put back after it is re-attached to the tracker
                    Subscription[] subscriptions = null;
                    // The finally block restores subscriptions even when track or setChangeTracker
                    // throws; if getModelViewArray itself throws, subscriptions stays null and
                    // nothing is restored.
                    try {
                        subscriptions = nodes[i].getModelViewArray();
                        t.track(nodes[i], false);
                        nodes[i].setChangeTracker(t);
                    } finally {
                        if (subscriptions != null) {
                            // The views are cleared before the saved array is added back, so each
                            // saved subscription is added once after tracking.
                            nodes[i].clearViewsNoCheck();
                            for (int j = 0; j < subscriptions.length; ++j)
                                nodes[i].addModelView(subscriptions[j]);
                        }
                    }
                }
            }
            // Attached with the final flag true, unlike the stereotype list, which passes false.
            v.attach(this, COMMENTS, true);
        } else {
            commentsListener = null;
        }
        if (notify) {
            commitChange();
            fireChange(COMMENTS, old, v);
            registerChange();
        }
    }

    /**
     * Same lazy creation as ensureStereotypes: no events, and a null result is possible only when
     * create is false.
     */
    protected CommentList ensureComments(boolean create) {
        if ((create) && (comments == null)) {
            setCommentsWithEvent(new CommentList(), false);
        }
        return comments;
    }

    /**
     * Besides the DOCUMENTATION event, a second "htmlDocumentation" event fires with the booleans
     * false and true after registerChange.
     */
    public void setDocumentation(String v) {
        if ((documentation != v) && ((documentation == null) || !documentation.equals(v))) {
            String old = documentation;
            documentation = v;
            commitChange();
            fireChange(DOCUMENTATION, (Object) old, (Object) v);
            registerChange();
            fireChange("htmlDocumentation", false, true);
        }
    }

    /**
     * Always asks for the HTML form: the rich text if set, otherwise the plain text run through
     * TextUtils.toHtml.
     */
    public String getDocumentation() {
        return getDocumentationOrPlain(true);
    }

    /**
     * Example: with documentation null and documentationPlain "notes", asHtml true returns
     * TextUtils.toHtml("notes") and asHtml false returns "notes"; once documentation is non-null
     * it is returned for either flag.
     */
    public String getDocumentationOrPlain(boolean asHtml) {
        if (documentation != null)
            return documentation;
        if (asHtml)
            return TextUtils.toHtml(documentationPlain);
        return documentationPlain;
    }

    /**
     * Fires under the same DOCUMENTATION name as setDocumentation, plus the "htmlDocumentation"
     * event, so listeners cannot tell from the name which of the two fields changed.
     */
    public void setDocumentationPlain(String v) {
        if ((documentationPlain != v) && ((documentationPlain == null) || !documentationPlain.equals(v))) {
            String old = documentationPlain;
            documentationPlain = v;
            commitChange();
            fireChange(DOCUMENTATION, (Object) old, (Object) v);
            registerChange();
            fireChange("htmlDocumentation", false, true);
        }
    }

    public String getDocumentationPlain() {
        return documentationPlain;
    }

    public void setVoices(VoiceList v) {
        setVoicesWithEvent(v, true);
    }

    public VoiceList getVoices() {
        return ensureVoices(true);
    }

    /**
     * Same steps as setCommentsWithEvent, applied to the voice list and its listener.
     */
    public void setVoicesWithEvent(VoiceList v, boolean notify) {
        VoiceList old = voices;
        voices = v;
        if (old != null) {
            if (voicesListener != null) {
                ModelNode2[] nodes = old.getElements();
                int length = nodes == null ? 0 : nodes.length;
                for (int i = 0; i < length; ++i)
                    nodes[i].removeReferencedBy(voicesListener);
            }
            old.release();
        }
        if (v != null) {
            ModelNode2[] nodes = v.getElements();
            int length = nodes == null ? 0 : nodes.length;
            if ((length > 0) && (voicesListener == null))
                voicesListener = getReferenceProperty(VOICES);
            for (int i = 0; i < length; ++i) {
                nodes[i].addReferencedBy(voicesListener);
                ChangeTracker t = nodes[i].getChangeTracker();
                if (t != null) {
                    // the node's subscriptions are put back after it is re-attached to the tracker
                    Subscription[] subscriptions = null;
                    try {
                        subscriptions = nodes[i].getModelViewArray();
                        t.track(nodes[i], false);
                        nodes[i].setChangeTracker(t);
                    } finally {
                        if (subscriptions != null) {
                            nodes[i].clearViewsNoCheck();
                            for (int j = 0; j < subscriptions.length; ++j)
                                nodes[i].addModelView(subscriptions[j]);
                        }
                    }
                }
            }
            v.attach(this, VOICES, true);
        } else {
            voicesListener = null;
        }
        if (notify) {
            commitChange();
            fireChange(VOICES, old, v);
            registerChange();
        }
    }

    /**
     * Lazy creation without events, as in ensureComments.
     */
    protected VoiceList ensureVoices(boolean create) {
        if ((create) && (voices == null)) {
            setVoicesWithEvent(new VoiceList(), false);
        }
        return voices;
    }

    public void setReferences(ReferenceList v) {
        setReferencesWithEvent(v, true);
    }

    public ReferenceList getReferences() {
        return ensureReferences(true);
    }

    /**
     * Same steps as setCommentsWithEvent, applied to the reference list and its listener.
     */
    public void setReferencesWithEvent(ReferenceList v, boolean notify) {
        ReferenceList old = references;
        references = v;
        if (old != null) {
            if (referencesListener != null) {
                ModelNode2[] nodes = old.getElements();
                int length = nodes == null ? 0 : nodes.length;
                for (int i = 0; i < length; ++i)
                    nodes[i].removeReferencedBy(referencesListener);
            }
            old.release();
        }
        if (v != null) {
            ModelNode2[] nodes = v.getElements();
            int length = nodes == null ? 0 : nodes.length;
            if ((length > 0) && (referencesListener == null))
                referencesListener = getReferenceProperty(REFERENCES);
            for (int i = 0; i < length; ++i) {
                nodes[i].addReferencedBy(referencesListener);
                ChangeTracker t = nodes[i].getChangeTracker();
                if (t != null) {
                    // the node's subscriptions are put back after it is re-attached to the tracker
                    Subscription[] subscriptions = null;
                    try {
                        subscriptions = nodes[i].getModelViewArray();
                        t.track(nodes[i], false);
                        nodes[i].setChangeTracker(t);
                    } finally {
                        if (subscriptions != null) {
                            nodes[i].clearViewsNoCheck();
                            for (int j = 0; j < subscriptions.length; ++j)
                                nodes[i].addModelView(subscriptions[j]);
                        }
                    }
                }
            }
            v.attach(this, REFERENCES, true);
        } else {
            referencesListener = null;
        }
        if (notify) {
            commitChange();
            fireChange(REFERENCES, old, v);
            registerChange();
        }
    }

    /**
     * Lazy creation without events, as in ensureComments.
     */
    protected ReferenceList ensureReferences(boolean create) {
        if ((create) && (references == null)) {
            setReferencesWithEvent(new ReferenceList(), false);
        }
        return references;
    }

    /**
     * Uses the same null-aware string change test as setQualityReason.
     */
    public void setTransitFrom(String v) {
        if ((transitFrom != v) && ((transitFrom == null) || !transitFrom.equals(v))) {
            String old = transitFrom;
            transitFrom = v;
            commitChange();
            fireChange(TRANSIT_FROM, (Object) old, (Object) v);
            registerChange();
        }
    }

    public String getTransitFrom() {
        return transitFrom;
    }

    /**
     * Uses the same null-aware string change test as setQualityReason.
     */
    public void setTransitTo(String v) {
        if ((transitTo != v) && ((transitTo == null) || !transitTo.equals(v))) {
            String old = transitTo;
            transitTo = v;
            commitChange();
            fireChange(TRANSIT_TO, (Object) old, (Object) v);
            registerChange();
        }
    }

    public String getTransitTo() {
        return transitTo;
    }

    /**
     * Same identity check and listener move as setEntry, but with a PmListener and no
     * change-tracker step. setPmDifficulty, setPmPriority, setPmVersion, setPmIteration,
     * setPmPhase and setPmDiscipline below repeat this pattern for their own keys.
     */
    public void setPmStatus(PmStatus v) {
        if (pmStatus != v) {
            PmStatus old = pmStatus;
            pmStatus = v;
            commitChange();
            fireChange(PM_STATUS, old, v);
            registerChange();
            if (old != null)
                old.removeReferencedBy(pmStatusListener);
            if (v != null) {
                if (pmStatusListener == null)
                    pmStatusListener = new PmListener(this, PM_STATUS);
                v.addReferencedBy(pmStatusListener);
            } else {
                pmStatusListener = null;
            }
        }
    }

    public PmStatus getPmStatus() {
        return pmStatus;
    }

    public void setPmDifficulty(PmDifficulty v) {
        if (pmDifficulty != v) {
            PmDifficulty old = pmDifficulty;
            pmDifficulty = v;
            commitChange();
            fireChange(PM_DIFFICULTY, old, v);
            registerChange();
            if (old != null)
                old.removeReferencedBy(pmDifficultyListener);
            if (v != null) {
                if (pmDifficultyListener == null)
                    pmDifficultyListener = new PmListener(this, PM_DIFFICULTY);
                v.addReferencedBy(pmDifficultyListener);
            } else {
                pmDifficultyListener = null;
            }
        }
    }

    public PmDifficulty getPmDifficulty() {
        return pmDifficulty;
    }

    public void setPmPriority(PmPriority v) {
        if (pmPriority != v) {
            PmPriority old = pmPriority;
            pmPriority = v;
            commitChange();
            fireChange(PM_PRIORITY, old, v);
            registerChange();
            if (old != null)
                old.removeReferencedBy(pmPriorityListener);
            if (v != null) {
                if (pmPriorityListener == null)
                    pmPriorityListener = new PmListener(this, PM_PRIORITY);
                v.addReferencedBy(pmPriorityListener);
            } else {
                pmPriorityListener = null;
            }
        }
    }

    public PmPriority getPmPriority() {
        return pmPriority;
    }

    public void setPmVersion(PmVersion v) {
        if (pmVersion != v) {
            PmVersion old = pmVersion;
            pmVersion = v;
            commitChange();
            fireChange(PM_VERSION, old, v);
            registerChange();
            if (old != null)
                old.removeReferencedBy(pmVersionListener);
            if (v != null) {
                if (pmVersionListener == null)
                    pmVersionListener = new PmListener(this, PM_VERSION);
                v.addReferencedBy(pmVersionListener);
            } else {
                pmVersionListener = null;
            }
        }
    }

    public PmVersion getPmVersion() {
        return pmVersion;
    }

    public void setPmIteration(PmIteration v) {
        if (pmIteration != v) {
            PmIteration old = pmIteration;
            pmIteration = v;
            commitChange();
            fireChange(PM_ITERATION, old, v);
            registerChange();
            if (old != null)
                old.removeReferencedBy(pmIterationListener);
            if (v != null) {
                if (pmIterationListener == null)
                    pmIterationListener = new PmListener(this, PM_ITERATION);
                v.addReferencedBy(pmIterationListener);
            } else {
                pmIterationListener = null;
            }
        }
    }

    public PmIteration getPmIteration() {
        return pmIteration;
    }

    public void setPmPhase(PmPhase v) {
        if (pmPhase != v) {
            PmPhase old = pmPhase;
            pmPhase = v;
            commitChange();
            fireChange(PM_PHASE, old, v);
            registerChange();
            if (old != null)
                old.removeReferencedBy(pmPhaseListener);
            if (v != null) {
                if (pmPhaseListener == null)
                    pmPhaseListener = new PmListener(this, PM_PHASE);
                v.addReferencedBy(pmPhaseListener);
            } else {
                pmPhaseListener = null;
            }
        }
    }

    public PmPhase getPmPhase() {
        return pmPhase;
    }

    public void setPmDiscipline(PmDiscipline v) {
        if (pmDiscipline != v) {
            PmDiscipline old = pmDiscipline;
            pmDiscipline = v;
            commitChange();
            fireChange(PM_DISCIPLINE, old, v);
            registerChange();
            if (old != null)
                old.removeReferencedBy(pmDisciplineListener);
            if (v != null) {
                if (pmDisciplineListener == null)
                    pmDisciplineListener = new PmListener(this, PM_DISCIPLINE);
                v.addReferencedBy(pmDisciplineListener);
            } else {
                pmDisciplineListener = null;
            }
        }
    }

    public PmDiscipline getPmDiscipline() {
        return pmDiscipline;
    }

    /**
     * Same null-aware string change test; loading can set this to null when the saved data has no
     * author entry.
     */
    public void setPmAuthor(String v) {
        if ((pmAuthor != v) && ((pmAuthor == null) || !pmAuthor.equals(v))) {
            String old = pmAuthor;
            pmAuthor = v;
            commitChange();
            fireChange(PM_AUTHOR, (Object) old, (Object) v);
            registerChange();
        }
    }

    public String getPmAuthor() {
        return pmAuthor;
    }

    public void setPmCreateDateTime(String v) {
        if ((pmCreateDateTime != v) && ((pmCreateDateTime == null) || !pmCreateDateTime.equals(v))) {
            String old = pmCreateDateTime;
            pmCreateDateTime = v;
            commitChange();
            fireChange(PM_CREATE_DATE_TIME, (Object) old, (Object) v);
            registerChange();
        }
    }

    public String getPmCreateDateTime() {
        return pmCreateDateTime;
    }

    /**
     * Same null-aware string change test as the other string setters.
     */
    public void setPmLastModified(String v) {
        if ((pmLastModified != v) && ((pmLastModified == null) || !pmLastModified.equals(v))) {
            String old = pmLastModified;
            pmLastModified = v;
            commitChange();
            fireChange(PM_LAST_MODIFIED, (Object) old, (Object) v);
        }
    }

    public String getPmLastModified() {
        return pmLastModified;
    }

    /**
     * After the change events, ElementIdManager.refreshElement is called so the manager sees the
     * new ID; an unchanged ID skips that call.
     */
    public void setUserID(String v) {
        if ((userID != v) && ((userID == null) || !userID.equals(v))) {
            String old = userID;
            userID = v;
            commitChange();
            fireChange(USER_ID, (Object) old, (Object) v);
            registerChange();
            ElementIdManager.getInstance().refreshElement(this);
        }
    }

    public String getUserID() {
        return userID;
    }

    /**
     * Plain int comparison; the value 0 is also the unsaved default.
     */
    public void setUserIDLastNumericValue(int v) {
        if (userIDLastNumericValue != v) {
            int old = userIDLastNumericValue;
            userIDLastNumericValue = v;
            commitChange();
            fireChange(USER_ID_LAST_NUMERIC_VALUE, old, v);
            registerChange();
        }
    }

    public int getUserIDLastNumericValue() {
        return userIDLastNumericValue;
    }

    /**
     * Always notifies; setInternalTransitionsWithEvent with false replaces the list silently.
     */
    public void setInternalTransitions(InternalTransitionList v) {
        setInternalTransitionsWithEvent(v, true);
    }

    public InternalTransitionList getInternalTransitions() {
        return ensureInternalTransitions(true);
    }

    /**
     * Same steps as setCommentsWithEvent, applied to the internal-transition list and its
     * listener.
     */
    public void setInternalTransitionsWithEvent(InternalTransitionList v, boolean notify) {
        InternalTransitionList old = internalTransitions;
        internalTransitions = v;
        if (old != null) {
            if (internalTransitionsListener != null) {
                ModelNode2[] nodes = old.getElements();
                int length = nodes == null ? 0 : nodes.length;
                for (int i = 0; i < length; ++i)
                    nodes[i].removeReferencedBy(internalTransitionsListener);
            }
            old.release();
        }
        if (v != null) {
            ModelNode2[] nodes = v.getElements();
            int length = nodes == null ? 0 : nodes.length;
            if ((length > 0) && (internalTransitionsListener == null))
                internalTransitionsListener = getReferenceProperty(INTERNAL_TRANSITIONS);
            for (int i = 0; i < length; ++i) {
                nodes[i].addReferencedBy(internalTransitionsListener);
                ChangeTracker t = nodes[i].getChangeTracker();
                if (t != null) {
                    // the node's subscriptions are put back after it is re-attached to the tracker
                    Subscription[] subscriptions = null;
                    try {
                        subscriptions = nodes[i].getModelViewArray();
                        t.track(nodes[i], false);
                        nodes[i].setChangeTracker(t);
                    } finally {
                        if (subscriptions != null) {
                            nodes[i].clearViewsNoCheck();
                            for (int j = 0; j < subscriptions.length; ++j)
                                nodes[i].addModelView(subscriptions[j]);
                        }
                    }
                }
            }
            v.attach(this, INTERNAL_TRANSITIONS, true);
        } else {
            internalTransitionsListener = null;
        }
        if (notify) {
            commitChange();
            fireChange(INTERNAL_TRANSITIONS, old, v);
            registerChange();
        }
    }

    /**
     * Lazy creation without events; getInternalTransitions relies on this so that it never returns
     * null.
     */
    protected InternalTransitionList ensureInternalTransitions(boolean create) {
        if ((create) && (internalTransitions == null)) {
            setInternalTransitionsWithEvent(new InternalTransitionList(), false);
        }
        return internalTransitions;
    }
}
