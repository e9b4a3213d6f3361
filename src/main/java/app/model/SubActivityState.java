/*
 * Stores the properties of a subactivity state model element. It exposes them through typed
 * getters and setters, and through string-keyed generic accessors that dispatch on the name
 * constants declared below. Most setters follow one sequence: store the new value, call
 * commitChange, fire a change event carrying the old and new values, then call registerChange.
 * Single-child setters also move a listener from the old child to the new one and re-register the
 * new child with its change tracker. buildSaveStateInner writes each non-default value into an
 * XmlElement, and loadChildren and loadExtras read them back through the same setters, so loading
 * raises the same change events as editing.
 */
package app.model;

import java.io.IOException;
import java.util.Iterator;

/**
 * A UML subactivity state.
 */
public class SubActivityState extends AbstractModelElement implements v.ISubActivity {
    /**
     * Each name constant serves three roles: the key the generic accessors dispatch on, the XML
     * child name used by writeChild, writeString, readChild and readString, and the property name
     * passed to fireChange. Renaming one changes the saved format and the events that listeners
     * see.
     */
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
    public static final String MULTIPLICITY_DETAIL = "multiplicityDetail";
    public static final String MULTIPLICITY = "multiplicity";
    public static final String ARGUMENTS = "arguments";
    public static final String DYNAMIC = "dynamic";

    /**
     * Single owned child; null means none. It is paired with deferrableEventsAdapter, the listener
     * registered on whichever child is current.
     */
    private EventElement deferrableEvents = null;

    /**
     * Created lazily on the first non-null set and reset to null when the child is cleared, so a
     * later non-null set builds a fresh listener.
     */
    private ChangeListener2 deferrableEventsAdapter;

    private ActionElement entry = null;

    private ChangeListener2 entryAdapter;

    private ActionElement exit = null;

    private ChangeListener2 exitAdapter;

    private ActionElement doActivity = null;

    private ChangeListener2 doActivityAdapter;

    /**
     * Stays null until something asks for the list. getStereotypes and getProperty(STEREOTYPES)
     * both create an empty one on demand.
     */
    private StereotypeList stereotypes = null;

    private ChangeListener2 stereotypesAdapter;

    private TaggedValueList taggedValues = null;

    private ChangeListener2 taggedValuesAdapter;

    /**
     * -1 is the unset value. The descriptor default is also -1, and buildSaveStateInner skips the
     * score while it is -1.
     */
    private int qualityScore = -1;

    private String qualityReason = null;

    private CommentList comments = null;

    private ChangeListener2 commentsAdapter;

    /**
     * Factory received through onChange(COMMENTS, ...) and handed to the COMMENTS descriptor in
     * getProperty. It is null until onChange supplies one.
     */
    private ElementFactory5 commentsType;

    /**
     * Rich form of the documentation. Null means it has not been set, in which case
     * resolveDocumentation falls back to documentationPlain.
     */
    private String documentation;

    /**
     * Plain-text form of the documentation, starting as the empty string. It is saved under its
     * own key, and only when it differs from "".
     */
    private String documentationPlain = "";

    private VoiceList voices = null;

    private ChangeListener2 voicesAdapter;

    private ElementFactory5 voicesType;

    private ReferenceList references = null;

    private ChangeListener2 referencesAdapter;

    private ElementFactory5 referencesType;

    private String transitFrom = null;

    private String transitTo = null;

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
     * Taken from DefaultsProvider once per instance, when the object is constructed. Both this
     * value and the creation time below are written on every save.
     */
    private String pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();

    private String pmCreateDateTime = DefaultsProvider.getInstance().getCreateDateTime();

    private String pmLastModified = null;

    private String userID = null;

    /**
     * 0 is treated as unset: save skips it, and the int descriptor default is 0.
     */
    private int userIDLastNumericValue = 0;

    private MultiplicityDetail multiplicityDetail = null;

    private ChangeListener2 multiplicityDetailAdapter;

    /**
     * "Unspecified" is the default and the first of the enum choices in getProperty. Save omits
     * the value only when it is exactly this string.
     */
    private String multiplicity = "Unspecified";

    private String arguments = null;

    /**
     * Saved only when true. A missing entry on load keeps the current value.
     */
    private boolean dynamic = false;

    /**
     * The superclass constructor runs first, then the meta value is fixed to "SubActivity" for
     * every instance.
     */
    public SubActivityState(ElementType elementType) {
        super(elementType);
        setMetaValue("SubActivity");
    }

    /**
     * The child is compared by reference, so a distinct but equal instance still counts as a
     * change. The field is assigned before commitChange and fireChange, so listeners reading
     * getDeferrableEvents already see the new child. Listener moves happen after registerChange.
     */
    public void setDeferrableEvents(EventElement value) {
        if (deferrableEvents != value) {
            EventElement oldValue = deferrableEvents;
            deferrableEvents = value;
            commitChange();
            fireChange(DEFERRABLE_EVENTS, oldValue, value);
            registerChange();
            // Detach from the old child so it no longer reports back to this element.
            if (oldValue != null) {
                oldValue.removeReferencedBy(deferrableEventsAdapter);
            }
            if (value != null) {
                if (deferrableEventsAdapter == null) {
                    deferrableEventsAdapter = new TaggedValueListener(this, DEFERRABLE_EVENTS);
                }
                value.addReferencedBy(deferrableEventsAdapter);
                // The new child's own tracker, if it has one, is asked to track it with false and
                // is then set back on the child. A child without a tracker is only linked by the
                // listener.
                ChangeTracker tracker = value.getChangeTracker();
                if (tracker != null) {
                    tracker.track(value, false);
                    value.setChangeTracker(tracker);
                }
            } else {
                // Clearing the child drops the adapter entirely. For example, set A, then null,
                // then B: B gets a new TaggedValueListener, not the one A had.
                deferrableEventsAdapter = null;
            }
        }
    }

    public EventElement getDeferrableEvents() {
        return deferrableEvents;
    }

    /**
     * A new descriptor object is built on every call. Names not matched here fall through to the
     * superclass. The string arrays name the kind of element each property accepts.
     */
    @Override
    public PropertyDescriptor getProperty(String s) {
        if (DEFERRABLE_EVENTS.equals(s)) {
            return new TaggedValuesDescriptor(this, DEFERRABLE_EVENTS, "Deferrable Events",
                                              true,
                                              new String[] { "DeferrableEventContainer" }, false);
        }
        if (ENTRY.equals(s)) {
            return new TaggedValuesDescriptor(this, ENTRY, "Entry",
                                              true, new String[] { "Action" }, false);
        }
        if (EXIT.equals(s)) {
            return new TaggedValuesDescriptor(this, EXIT, "Exit",
                                              true, new String[] { "Action" }, false);
        }
        if (DO_ACTIVITY.equals(s)) {
            return new TaggedValuesDescriptor(this, DO_ACTIVITY, "Do Activity",
                                              true, new String[] { "Action" }, false);
        }
        if (STEREOTYPES.equals(s)) {
            // Asking for the STEREOTYPES descriptor calls getStereotypesOrCreate(true), which
            // creates an empty list without firing any change if none exists yet.
            return new ProxyValueHolder(this, STEREOTYPES, "Stereotypes", false,
                                          new String[] { "Stereotype" }, getStereotypesOrCreate(true));
        }
        if (TAGGED_VALUES.equals(s)) {
            return new TaggedValuesDescriptor(this, TAGGED_VALUES, "Tagged Values",
                                              true, new String[] { "TaggedValueContainer" }, false);
        }
        if (QUALITY_SCORE.equals(s)) {
            // Default -1 matches the field initializer and the skip condition used in save.
            return new IntPropertyDescriptor(this, QUALITY_SCORE, "Quality Score",
                                             true, -1);
        }
        if (QUALITY_REASON.equals(s)) {
            return new StringProperty(this, QUALITY_REASON, "Quality Reason",
                                      true, null);
        }
        if (COMMENTS.equals(s)) {
            // commentsType may still be null here if onChange has not yet supplied a factory.
            return new ElementCommand(this, COMMENTS, "Comments",
                                      true, new String[] { "Comment" }, commentsType);
        }
        if (DOCUMENTATION.equals(s)) {
            return new DocumentationProperty(this, DOCUMENTATION, "Documentation",
                                             true, null);
        }
        if (VOICES.equals(s)) {
            return new ElementCommand(this, VOICES, "Voices", true,
                                      new String[] { "Voice" }, voicesType);
        }
        if (REFERENCES.equals(s)) {
            return new ElementCommand(this, REFERENCES, "References", true,
                                      new String[] { "Reference" }, referencesType);
        }
        if (TRANSIT_FROM.equals(s)) {
            return new StringProperty(this, TRANSIT_FROM, "Transit From",
                                      true, null);
        }
        if (TRANSIT_TO.equals(s)) {
            return new StringProperty(this, TRANSIT_TO, "Transit To",
                                      true, null);
        }
        if (PM_STATUS.equals(s)) {
            return new EnumPropertyDescriptor(this, PM_STATUS, "Pm Status",
                                              true, new String[] { "PMStatus" });
        }
        if (PM_DIFFICULTY.equals(s)) {
            return new EnumPropertyDescriptor(this, PM_DIFFICULTY, "Pm Difficulty",
                                              true, new String[] { "PMDifficulty" });
        }
        if (PM_PRIORITY.equals(s)) {
            return new EnumPropertyDescriptor(this, PM_PRIORITY, "Pm Priority",
                                              true, new String[] { "PMPriority" });
        }
        if (PM_VERSION.equals(s)) {
            return new EnumPropertyDescriptor(this, PM_VERSION, "Pm Version",
                                              true, new String[] { "PMVersion" });
        }
        if (PM_ITERATION.equals(s)) {
            return new EnumPropertyDescriptor(this, PM_ITERATION, "Pm Iteration",
                                              true, new String[] { "PMIteration" });
        }
        if (PM_PHASE.equals(s)) {
            return new EnumPropertyDescriptor(this, PM_PHASE, "Pm Phase",
                                              true, new String[] { "PMPhase" });
        }
        if (PM_DISCIPLINE.equals(s)) {
            return new EnumPropertyDescriptor(this, PM_DISCIPLINE, "Pm Discipline",
                                              true, new String[] { "PMDiscipline" });
        }
        if (PM_AUTHOR.equals(s)) {
            // The default is read from DefaultsProvider at the moment the descriptor is built, not
            // taken from this element's stored author.
            return new StringProperty(this, PM_AUTHOR, "Pm Author",
                                      true, DefaultsProvider.getInstance().getDefaultAuthor());
        }
        if (PM_CREATE_DATE_TIME.equals(s)) {
            return new StringProperty(this, PM_CREATE_DATE_TIME, "Pm Create Date Time",
                                      true, DefaultsProvider.getInstance().getCreateDateTime());
        }
        if (PM_LAST_MODIFIED.equals(s)) {
            return new StringProperty(this, PM_LAST_MODIFIED, "Pm Last Modified",
                                      true, null);
        }
        if (USER_ID.equals(s)) {
            return new StringProperty(this, USER_ID, "User ID",
                                      true, null);
        }
        if (USER_ID_LAST_NUMERIC_VALUE.equals(s)) {
            return new IntPropertyDescriptor(this, USER_ID_LAST_NUMERIC_VALUE,
                                             "User IDLast Numeric Value", true, 0);
        }
        if (MULTIPLICITY_DETAIL.equals(s)) {
            return new TaggedValuesDescriptor(this, MULTIPLICITY_DETAIL, "Multiplicity Detail",
                                              true, new String[] { "Multiplicity" }, false);
        }
        if (MULTIPLICITY.equals(s)) {
            // The default and the allowed choices are fixed strings, and "Unspecified" appears in
            // both.
            return new EnumDescriptor(this, MULTIPLICITY, "Multiplicity",
                                             true, "Unspecified",
                                             new String[] { "Unspecified", "0", "0..1", "0..*", "1", "1..*", "*" },
                                             true);
        }
        if (ARGUMENTS.equals(s)) {
            return new StringProperty(this, ARGUMENTS, "Arguments",
                                      true, null);
        }
        if (DYNAMIC.equals(s)) {
            return new BooleanPropertyDescriptor(this, DYNAMIC, "Dynamic",
                                                 true, false);
        }
        // Unknown names are resolved by the superclass, which keeps inherited properties
        // reachable.
        return super.getProperty(s);
    }

    /**
     * Returns the listener for one of the four collection properties, creating and caching it on
     * first use. Later calls return the same instance until the matching list setter clears it.
     * The list setters call this method when they first need an adapter for a non-empty list.
     */
    @Override
    public ChangeListener2 getReferenceProperty(String s) {
        if (STEREOTYPES.equals(s)) {
            if (stereotypesAdapter == null) {
                // Stereotypes use a StereotypeListener. Comments, voices and references use a
                // CollectionListener.
                stereotypesAdapter = new StereotypeListener(this, STEREOTYPES);
            }
            return stereotypesAdapter;
        }
        if (COMMENTS.equals(s)) {
            if (commentsAdapter == null) {
                commentsAdapter = new CollectionListener(this, COMMENTS);
            }
            return commentsAdapter;
        }
        if (VOICES.equals(s)) {
            if (voicesAdapter == null) {
                voicesAdapter = new CollectionListener(this, VOICES);
            }
            return voicesAdapter;
        }
        if (REFERENCES.equals(s)) {
            if (referencesAdapter == null) {
                referencesAdapter = new CollectionListener(this, REFERENCES);
            }
            return referencesAdapter;
        }
        return super.getReferenceProperty(s);
    }

    /**
     * Starts from the superclass element and appends this class's properties in a fixed order,
     * mostly skipping null or default values. Stereotypes and the Pm values pass false as the last
     * writeChild argument. They are read back in loadExtras with the same false flag, while every
     * child written with true is read in loadChildren.
     */
    @Override
    protected XmlElement buildSaveStateInner(WriteContext context)
            throws IOException {
        XmlElement element = super.buildSaveStateInner(context);
        if (deferrableEvents != null) {
            writeChild(element, context, DEFERRABLE_EVENTS, deferrableEvents, true);
        }
        if (entry != null) {
            writeChild(element, context, ENTRY, entry, true);
        }
        if (exit != null) {
            writeChild(element, context, EXIT, exit, true);
        }
        if (doActivity != null) {
            writeChild(element, context, DO_ACTIVITY, doActivity, true);
        }
        if (stereotypes != null) {
            writeChild(element, context, STEREOTYPES, stereotypes, false);
        }
        if (taggedValues != null) {
            writeChild(element, context, TAGGED_VALUES, taggedValues, true);
        }
        if (qualityScore != -1) {
            writeInt(element, QUALITY_SCORE, qualityScore);
        }
        if (qualityReason != null) {
            writeString(element, QUALITY_REASON, qualityReason);
        }
        if (comments != null) {
            writeChild(element, context, COMMENTS, comments, true);
        }
        if (documentation != null) {
            writeString(element, DOCUMENTATION, documentation);
        }
        // Written under the key "documentation_plain", not DOCUMENTATION. For example, "" is
        // skipped, while "abc" or null is written.
        if ((documentationPlain == null) || !documentationPlain.equals("")) {
            writeString(element, "documentation_plain", documentationPlain);
        }
        if (voices != null) {
            writeChild(element, context, VOICES, voices, true);
        }
        if (references != null) {
            writeChild(element, context, REFERENCES, references, true);
        }
        if (transitFrom != null) {
            writeString(element, TRANSIT_FROM, transitFrom);
        }
        if (transitTo != null) {
            writeString(element, TRANSIT_TO, transitTo);
        }
        if (pmStatus != null) {
            writeChild(element, context, PM_STATUS, pmStatus, false);
        }
        if (pmDifficulty != null) {
            writeChild(element, context, PM_DIFFICULTY, pmDifficulty, false);
        }
        if (pmPriority != null) {
            writeChild(element, context, PM_PRIORITY, pmPriority, false);
        }
        if (pmVersion != null) {
            writeChild(element, context, PM_VERSION, pmVersion, false);
        }
        if (pmIteration != null) {
            writeChild(element, context, PM_ITERATION, pmIteration, false);
        }
        if (pmPhase != null) {
            writeChild(element, context, PM_PHASE, pmPhase, false);
        }
        if (pmDiscipline != null) {
            writeChild(element, context, PM_DISCIPLINE, pmDiscipline, false);
        }
        // Written without a null or default check. A default value is saved too.
        writeString(element, PM_AUTHOR, pmAuthor);
        writeString(element, PM_CREATE_DATE_TIME, pmCreateDateTime);
        if (pmLastModified != null) {
            writeString(element, PM_LAST_MODIFIED, pmLastModified);
        }
        if (userID != null) {
            writeString(element, USER_ID, userID);
        }
        if (userIDLastNumericValue != 0) {
            writeInt(element, USER_ID_LAST_NUMERIC_VALUE, userIDLastNumericValue);
        }
        if (multiplicityDetail != null) {
            writeChild(element, context, MULTIPLICITY_DETAIL, multiplicityDetail, true);
        }
        // Skipped only for the exact string "Unspecified". A null multiplicity is still written.
        if ((multiplicity == null) || !multiplicity.equals("Unspecified")) {
            writeString(element, MULTIPLICITY, multiplicity);
        }
        if (arguments != null) {
            writeString(element, ARGUMENTS, arguments);
        }
        // A false value is never written, so on load a missing entry leaves dynamic at its current
        // value.
        if (dynamic) {
            writeBoolean(element, DYNAMIC, dynamic);
        }
        return element;
    }

    /**
     * The superclass children load first. Single children are applied only when readChild returns
     * non-null, so a missing entry leaves the current child in place. Scalars pass the current
     * field as the read fallback and then go through their setters, which fire only on a real
     * change.
     */
    @Override
    protected void loadChildren(XmlElement element, ReadContext reader, ReadOptions options)
            throws IOException, ParseException {
        super.loadChildren(element, reader, options);
        EventElement value0 = (EventElement) readChild(element, reader, DEFERRABLE_EVENTS, deferrableEvents, true, options);
        if (value0 != null) {
            setDeferrableEvents(value0);
        }
        ActionElement value1 = (ActionElement) readChild(element, reader, ENTRY, entry, true, options);
        if (value1 != null) {
            setEntry(value1);
        }
        ActionElement value2 = (ActionElement) readChild(element, reader, EXIT, exit, true, options);
        if (value2 != null) {
            setExit(value2);
        }
        ActionElement value3 = (ActionElement) readChild(element, reader, DO_ACTIVITY, doActivity, true, options);
        if (value3 != null) {
            setDoActivity(value3);
        }
        TaggedValueList value4 = (TaggedValueList) readChild(element, reader, TAGGED_VALUES, taggedValues, true, options);
        if (value4 != null) {
            setTaggedValues(value4);
        }
        setQualityScore(readInt(element, QUALITY_SCORE, qualityScore));
        setQualityReason(readString(element, QUALITY_REASON, qualityReason));
        // Collections pass a null fallback. A null result clears the list. Otherwise a fresh list
        // is attached first, with events, and then filled by add, so the elements go through the
        // list's own add logic.
        ModelNode2[] values10 = readChildren(element, reader, COMMENTS, (ModelNode2[]) null, true, options);
        if (values10 == null) {
            setComments((CommentList) null);
        } else {
            int len10 = values10.length;
            setComments(new CommentList());
            for (int index10 = 0; index10 < len10; index10++) {
                // comments here is the list that setComments attached on the line above.
                comments.add(values10[index10]);
            }
        }
        setDocumentation(readString(element, DOCUMENTATION, documentation));
        setDocumentationPlain(readString(element, "documentation_plain", documentationPlain));
        ModelNode2[] values12 = readChildren(element, reader, VOICES, (ModelNode2[]) null, true, options);
        if (values12 == null) {
            setVoices((VoiceList) null);
        } else {
            int len12 = values12.length;
            setVoices(new VoiceList());
            for (int index12 = 0; index12 < len12; index12++) {
                voices.add(values12[index12]);
            }
        }
        ModelNode2[] values13 = readChildren(element, reader, REFERENCES, (ModelNode2[]) null, true, options);
        if (values13 == null) {
            setReferences((ReferenceList) null);
        } else {
            int len13 = values13.length;
            setReferences(new ReferenceList());
            for (int index13 = 0; index13 < len13; index13++) {
                references.add(values13[index13]);
            }
        }
        setTransitFrom(readString(element, TRANSIT_FROM, transitFrom));
        setTransitTo(readString(element, TRANSIT_TO, transitTo));
        // Unlike the neighbouring reads, the fallback is null rather than the current value. If
        // readString returns its fallback for a missing entry, the DefaultsProvider author and
        // creation time are replaced by null.
        setPmAuthor(readString(element, PM_AUTHOR, (String) null));
        setPmCreateDateTime(readString(element, PM_CREATE_DATE_TIME, (String) null));
        setPmLastModified(readString(element, PM_LAST_MODIFIED, pmLastModified));
        setUserID(readString(element, USER_ID, userID));
        setUserIDLastNumericValue(readInt(element, USER_ID_LAST_NUMERIC_VALUE, userIDLastNumericValue));
        MultiplicityDetail value17 = (MultiplicityDetail) readChild(element, reader, MULTIPLICITY_DETAIL, multiplicityDetail, true, options);
        if (value17 != null) {
            setMultiplicityDetail(value17);
        }
        // setMultiplicity has no change check, so this line fires a MULTIPLICITY event on every
        // load.
        setMultiplicity(readString(element, MULTIPLICITY, multiplicity));
        setArguments(readString(element, ARGUMENTS, arguments));
        setDynamic(readBoolean(element, DYNAMIC, dynamic));
    }

    /**
     * Reads the properties saved with the false flag: the stereotype list and the seven Pm values.
     * It runs through the superclass loadExtras first.
     */
    @Override
    protected void loadExtras(XmlElement element, ReadContext reader, ReadOptions options)
            throws IOException, ParseException {
        super.loadExtras(element, reader, options);
        ModelNode2[] values0 = readChildren(element, reader, STEREOTYPES, (ModelNode2[]) null, false, options);
        if (values0 == null) {
            setStereotypes((StereotypeList) null);
        } else {
            int len0 = values0.length;
            // The stereotype list is built bound to this element, matching how
            // getStereotypesOrCreate creates it.
            setStereotypes(new StereotypeListImpl(this));
            for (int index0 = 0; index0 < len0; index0++) {
                stereotypes.add(values0[index0]);
            }
        }
        // Pm values follow the single-child rule: a missing entry keeps the current value rather
        // than clearing it.
        PmStatus value1 = (PmStatus) readChild(element, reader, PM_STATUS, pmStatus, false, options);
        if (value1 != null) {
            setPmStatus(value1);
        }
        PmDifficulty value2 = (PmDifficulty) readChild(element, reader, PM_DIFFICULTY, pmDifficulty, false, options);
        if (value2 != null) {
            setPmDifficulty(value2);
        }
        PmPriority value3 = (PmPriority) readChild(element, reader, PM_PRIORITY, pmPriority, false, options);
        if (value3 != null) {
            setPmPriority(value3);
        }
        PmVersion value4 = (PmVersion) readChild(element, reader, PM_VERSION, pmVersion, false, options);
        if (value4 != null) {
            setPmVersion(value4);
        }
        PmIteration value5 = (PmIteration) readChild(element, reader, PM_ITERATION, pmIteration, false, options);
        if (value5 != null) {
            setPmIteration(value5);
        }
        PmPhase value6 = (PmPhase) readChild(element, reader, PM_PHASE, pmPhase, false, options);
        if (value6 != null) {
            setPmPhase(value6);
        }
        PmDiscipline value7 = (PmDiscipline) readChild(element, reader, PM_DISCIPLINE, pmDiscipline, false, options);
        if (value7 != null) {
            setPmDiscipline(value7);
        }
    }

    /**
     * Routes single-child property names to their typed setters and returns true once handled. The
     * cast to the expected type throws ClassCastException for a value of the wrong kind, and a
     * null value clears the child. Names that do not match are passed to the superclass.
     */
    @Override
    public boolean setElementProperty(String name, ModelNode2 value) {
        if (DEFERRABLE_EVENTS.equals(name)) {
            setDeferrableEvents((EventElement) value);
            return true;
        }
        if (ENTRY.equals(name)) {
            setEntry((ActionElement) value);
            return true;
        }
        if (EXIT.equals(name)) {
            setExit((ActionElement) value);
            return true;
        }
        if (DO_ACTIVITY.equals(name)) {
            setDoActivity((ActionElement) value);
            return true;
        }
        if (TAGGED_VALUES.equals(name)) {
            setTaggedValues((TaggedValueList) value);
            return true;
        }
        if (PM_STATUS.equals(name)) {
            setPmStatus((PmStatus) value);
            return true;
        }
        if (PM_DIFFICULTY.equals(name)) {
            setPmDifficulty((PmDifficulty) value);
            return true;
        }
        if (PM_PRIORITY.equals(name)) {
            setPmPriority((PmPriority) value);
            return true;
        }
        if (PM_VERSION.equals(name)) {
            setPmVersion((PmVersion) value);
            return true;
        }
        if (PM_ITERATION.equals(name)) {
            setPmIteration((PmIteration) value);
            return true;
        }
        if (PM_PHASE.equals(name)) {
            setPmPhase((PmPhase) value);
            return true;
        }
        if (PM_DISCIPLINE.equals(name)) {
            setPmDiscipline((PmDiscipline) value);
            return true;
        }
        if (MULTIPLICITY_DETAIL.equals(name)) {
            setMultiplicityDetail((MultiplicityDetail) value);
            return true;
        }
        return super.setElementProperty(name, value);
    }

    /**
     * Covers the same names as setElementProperty, including the Pm values, and returns the stored
     * child or null.
     */
    @Override
    public ModelNode2 getElementProperty(String s) {
        if (DEFERRABLE_EVENTS.equals(s)) {
            return getDeferrableEvents();
        }
        if (ENTRY.equals(s)) {
            return getEntry();
        }
        if (EXIT.equals(s)) {
            return getExit();
        }
        if (DO_ACTIVITY.equals(s)) {
            return getDoActivity();
        }
        if (TAGGED_VALUES.equals(s)) {
            return getTaggedValues();
        }
        if (PM_STATUS.equals(s)) {
            return getPmStatus();
        }
        if (PM_DIFFICULTY.equals(s)) {
            return getPmDifficulty();
        }
        if (PM_PRIORITY.equals(s)) {
            return getPmPriority();
        }
        if (PM_VERSION.equals(s)) {
            return getPmVersion();
        }
        if (PM_ITERATION.equals(s)) {
            return getPmIteration();
        }
        if (PM_PHASE.equals(s)) {
            return getPmPhase();
        }
        if (PM_DISCIPLINE.equals(s)) {
            return getPmDiscipline();
        }
        if (MULTIPLICITY_DETAIL.equals(s)) {
            return getMultiplicityDetail();
        }
        return super.getElementProperty(s);
    }

    /**
     * Applies the same setters as setElementProperty, but only for the owned children. Pm names
     * are not matched here and fall through to the superclass.
     */
    @Override
    public boolean addElementProperty(String name, ModelNode2 value) {
        if (DEFERRABLE_EVENTS.equals(name)) {
            setDeferrableEvents((EventElement) value);
            return true;
        }
        if (ENTRY.equals(name)) {
            setEntry((ActionElement) value);
            return true;
        }
        if (EXIT.equals(name)) {
            setExit((ActionElement) value);
            return true;
        }
        if (DO_ACTIVITY.equals(name)) {
            setDoActivity((ActionElement) value);
            return true;
        }
        if (TAGGED_VALUES.equals(name)) {
            setTaggedValues((TaggedValueList) value);
            return true;
        }
        if (MULTIPLICITY_DETAIL.equals(name)) {
            setMultiplicityDetail((MultiplicityDetail) value);
            return true;
        }
        return super.addElementProperty(name, value);
    }

    /**
     * Answers for the same names addElementProperty accepts. Pm values go to the superclass.
     */
    @Override
    public ModelNode2 getElementRef(String s) {
        if (DEFERRABLE_EVENTS.equals(s)) {
            return getDeferrableEvents();
        }
        if (ENTRY.equals(s)) {
            return getEntry();
        }
        if (EXIT.equals(s)) {
            return getExit();
        }
        if (DO_ACTIVITY.equals(s)) {
            return getDoActivity();
        }
        if (TAGGED_VALUES.equals(s)) {
            return getTaggedValues();
        }
        if (MULTIPLICITY_DETAIL.equals(s)) {
            return getMultiplicityDetail();
        }
        return super.getElementRef(s);
    }

    /**
     * Returns true as soon as any owned single child, or any element of the references, voices or
     * comments lists, reports isOwnedByDiagram. Otherwise it defers to the superclass. The order
     * of checks cannot change the result, only how early it returns.
     */
    @Override
    protected boolean isLocalOnly() {
        if ((multiplicityDetail != null) && multiplicityDetail.isOwnedByDiagram()) {
            return true;
        }
        if (references != null) {
            // Elements are cast to ModelElement35 to reach isOwnedByDiagram, so each list element
            // must be of that type.
            Iterator iterator = references.iterator();
            while (iterator.hasNext()) {
                ModelElement35 element = (ModelElement35) iterator.next();
                if (element.isOwnedByDiagram()) {
                    return true;
                }
            }
        }
        if (voices != null) {
            Iterator iterator = voices.iterator();
            while (iterator.hasNext()) {
                ModelElement35 element = (ModelElement35) iterator.next();
                if (element.isOwnedByDiagram()) {
                    return true;
                }
            }
        }
        if (comments != null) {
            Iterator iterator = comments.iterator();
            while (iterator.hasNext()) {
                ModelElement35 element = (ModelElement35) iterator.next();
                if (element.isOwnedByDiagram()) {
                    return true;
                }
            }
        }
        if ((taggedValues != null) && taggedValues.isOwnedByDiagram()) {
            return true;
        }
        if ((doActivity != null) && doActivity.isOwnedByDiagram()) {
            return true;
        }
        if ((exit != null) && exit.isOwnedByDiagram()) {
            return true;
        }
        if ((entry != null) && entry.isOwnedByDiagram()) {
            return true;
        }
        if ((deferrableEvents != null) && deferrableEvents.isOwnedByDiagram()) {
            return true;
        }
        return super.isLocalOnly();
    }

    /**
     * The incoming reference is wrapped in a new list of the property's own type rather than
     * stored as is. For comments, voices and references a null value clears the list. For
     * STEREOTYPES a new StereotypeListImpl is always built, so this route never leaves the field
     * null.
     */
    @Override
    public boolean setCollectionProperty(String name, ElementReference value) {
        if (STEREOTYPES.equals(name)) {
            setStereotypes(new StereotypeListImpl(this, (ElementList3) value));
            return true;
        }
        if (COMMENTS.equals(name)) {
            setComments((value == null) ? null : new CommentList((ElementList3) value));
            return true;
        }
        if (VOICES.equals(name)) {
            setVoices((value == null) ? null : new VoiceList((ElementList3) value));
            return true;
        }
        if (REFERENCES.equals(name)) {
            setReferences((value == null) ? null : new ReferenceList((ElementList3) value));
            return true;
        }
        return super.setCollectionProperty(name, value);
    }

    /**
     * Goes through the getters, which create empty lists on demand, so these four names never
     * yield null here.
     */
    @Override
    public ElementReference getCollectionProperty(String s) {
        if (STEREOTYPES.equals(s)) {
            return getStereotypes();
        }
        if (COMMENTS.equals(s)) {
            return getComments();
        }
        if (VOICES.equals(s)) {
            return getVoices();
        }
        if (REFERENCES.equals(s)) {
            return getReferences();
        }
        return super.getCollectionProperty(s);
    }

    /**
     * Only the two int-valued properties are handled here. Other names go to the superclass.
     */
    @Override
    public boolean setIntProperty(String name, int value) {
        if (QUALITY_SCORE.equals(name)) {
            setQualityScore(value);
            return true;
        }
        if (USER_ID_LAST_NUMERIC_VALUE.equals(name)) {
            setUserIDLastNumericValue(value);
            return true;
        }
        return super.setIntProperty(name, value);
    }

    @Override
    public int getIntProperty(String s) {
        if (QUALITY_SCORE.equals(s)) {
            return getQualityScore();
        }
        if (USER_ID_LAST_NUMERIC_VALUE.equals(s)) {
            return getUserIDLastNumericValue();
        }
        return super.getIntProperty(s);
    }

    /**
     * Int and boolean values come back as text: an unset quality score gives "-1", and dynamic
     * gives "true" or "false".
     */
    @Override
    public String getPropertyValue(String s) {
        if (QUALITY_SCORE.equals(s)) {
            return String.valueOf(getQualityScore());
        }
        if (QUALITY_REASON.equals(s)) {
            return getQualityReason();
        }
        // The string form of DOCUMENTATION is the plain text. The rich text is reached only
        // through getRichTextProperty and setHtmlStringProperty.
        if (DOCUMENTATION.equals(s)) {
            return getDocumentationPlain();
        }
        if (TRANSIT_FROM.equals(s)) {
            return getTransitFrom();
        }
        if (TRANSIT_TO.equals(s)) {
            return getTransitTo();
        }
        if (PM_AUTHOR.equals(s)) {
            return getPmAuthor();
        }
        if (PM_CREATE_DATE_TIME.equals(s)) {
            return getPmCreateDateTime();
        }
        if (PM_LAST_MODIFIED.equals(s)) {
            return getPmLastModified();
        }
        if (USER_ID.equals(s)) {
            return getUserID();
        }
        if (USER_ID_LAST_NUMERIC_VALUE.equals(s)) {
            return String.valueOf(getUserIDLastNumericValue());
        }
        // Multiplicity is readable here as a plain string, but it is written through
        // setEnumProperty, not setStringProperty.
        if (MULTIPLICITY.equals(s)) {
            return getMultiplicity();
        }
        if (ARGUMENTS.equals(s)) {
            return getArguments();
        }
        if (DYNAMIC.equals(s)) {
            return String.valueOf(isDynamic());
        }
        return super.getPropertyValue(s);
    }

    /**
     * Handles the string-valued properties. DOCUMENTATION writes the plain form, so it pairs with
     * the plain-text value that getPropertyValue returns.
     */
    @Override
    public boolean setStringProperty(String name, String value) {
        if (QUALITY_REASON.equals(name)) {
            setQualityReason(value);
            return true;
        }
        if (DOCUMENTATION.equals(name)) {
            setDocumentationPlain(value);
            return true;
        }
        if (TRANSIT_FROM.equals(name)) {
            setTransitFrom(value);
            return true;
        }
        if (TRANSIT_TO.equals(name)) {
            setTransitTo(value);
            return true;
        }
        if (PM_AUTHOR.equals(name)) {
            setPmAuthor(value);
            return true;
        }
        if (PM_CREATE_DATE_TIME.equals(name)) {
            setPmCreateDateTime(value);
            return true;
        }
        if (PM_LAST_MODIFIED.equals(name)) {
            setPmLastModified(value);
            return true;
        }
        if (USER_ID.equals(name)) {
            setUserID(value);
            return true;
        }
        if (ARGUMENTS.equals(name)) {
            setArguments(value);
            return true;
        }
        return super.setStringProperty(name, value);
    }

    /**
     * Same wrapping rule as setCollectionProperty, without the stereotypes case, which falls to
     * the superclass.
     */
    @Override
    public boolean addCollectionProperty(String name, ElementReference value) {
        if (COMMENTS.equals(name)) {
            setComments((value == null) ? null : new CommentList((ElementList3) value));
            return true;
        }
        if (VOICES.equals(name)) {
            setVoices((value == null) ? null : new VoiceList((ElementList3) value));
            return true;
        }
        if (REFERENCES.equals(name)) {
            setReferences((value == null) ? null : new ReferenceList((ElementList3) value));
            return true;
        }
        return super.addCollectionProperty(name, value);
    }

    /**
     * Same lazy creation as getCollectionProperty, limited to the three list properties.
     */
    @Override
    public ElementReference getListProperty(String s) {
        if (COMMENTS.equals(s)) {
            return getComments();
        }
        if (VOICES.equals(s)) {
            return getVoices();
        }
        if (REFERENCES.equals(s)) {
            return getReferences();
        }
        return super.getListProperty(s);
    }

    /**
     * Stores the element factory for a list property. getProperty later passes it to that list's
     * ElementCommand descriptor. Any other name is handled by the superclass.
     */
    @Override
    public void onChange(String name, ElementFactory5 value) {
        if (COMMENTS.equals(name)) {
            commentsType = value;
        } else if (VOICES.equals(name)) {
            voicesType = value;
        } else if (REFERENCES.equals(name)) {
            referencesType = value;
        } else {
            super.onChange(name, value);
        }
    }

    /**
     * Sets the rich form of the documentation. Plain text arrives through setStringProperty
     * instead.
     */
    @Override
    public boolean setStringPropertyB(String name, String value) {
        if (DOCUMENTATION.equals(name)) {
            setDocumentation(value);
            return true;
        }
        return super.setStringPropertyB(name, value);
    }

    /**
     * resolve selects whether a missing rich form is replaced by the HTML conversion of the plain
     * text or returned as plain text.
     */
    @Override
    public String getStringPropertyFlag(String name, boolean resolve) {
        if (DOCUMENTATION.equals(name)) {
            return resolveDocumentation(resolve);
        }
        return super.getStringPropertyFlag(name, resolve);
    }

    /**
     * Only MULTIPLICITY is an enum property here. The value is stored as given, without a check
     * against the choices listed in getProperty.
     */
    @Override
    public boolean setEnumProperty(String name, String value) {
        if (MULTIPLICITY.equals(name)) {
            setMultiplicity(value);
            return true;
        }
        return super.setEnumProperty(name, value);
    }

    @Override
    public String getStringProperty(String s) {
        if (MULTIPLICITY.equals(s)) {
            return getMultiplicity();
        }
        return super.getStringProperty(s);
    }

    /**
     * DYNAMIC is the only boolean property at this level.
     */
    @Override
    public boolean setBooleanProperty(String name, boolean value) {
        if (DYNAMIC.equals(name)) {
            setDynamic(value);
            return true;
        }
        return super.setBooleanProperty(name, value);
    }

    @Override
    public boolean isBooleanFlag(String s) {
        if (DYNAMIC.equals(s)) {
            return isDynamic();
        }
        return super.isBooleanFlag(s);
    }

    /**
     * Same sequence as setDeferrableEvents: compare by reference, assign, commit, fire ENTRY,
     * register, then move entryAdapter from the old action to the new one and re-register the new
     * one with its tracker.
     */
    public void setEntry(ActionElement value) {
        if (entry != value) {
            ActionElement oldValue = entry;
            entry = value;
            commitChange();
            fireChange(ENTRY, oldValue, value);
            registerChange();
            if (oldValue != null) {
                oldValue.removeReferencedBy(entryAdapter);
            }
            if (value != null) {
                if (entryAdapter == null) {
                    entryAdapter = new TaggedValueListener(this, ENTRY);
                }
                value.addReferencedBy(entryAdapter);
                ChangeTracker tracker = value.getChangeTracker();
                if (tracker != null) {
                    tracker.track(value, false);
                    value.setChangeTracker(tracker);
                }
            } else {
                // Clearing entry discards the listener, so the next action gets a new
                // TaggedValueListener.
                entryAdapter = null;
            }
        }
    }

    public ActionElement getEntry() {
        return entry;
    }

    /**
     * Same sequence as setEntry, applied to the exit action and keyed by EXIT.
     */
    public void setExit(ActionElement value) {
        if (exit != value) {
            ActionElement oldValue = exit;
            exit = value;
            commitChange();
            fireChange(EXIT, oldValue, value);
            registerChange();
            if (oldValue != null) {
                oldValue.removeReferencedBy(exitAdapter);
            }
            if (value != null) {
                if (exitAdapter == null) {
                    exitAdapter = new TaggedValueListener(this, EXIT);
                }
                value.addReferencedBy(exitAdapter);
                ChangeTracker tracker = value.getChangeTracker();
                if (tracker != null) {
                    tracker.track(value, false);
                    value.setChangeTracker(tracker);
                }
            } else {
                exitAdapter = null;
            }
        }
    }

    public ActionElement getExit() {
        return exit;
    }

    /**
     * Same sequence as setEntry, applied to the do-activity action and keyed by DO_ACTIVITY.
     */
    public void setDoActivity(ActionElement value) {
        if (doActivity != value) {
            ActionElement oldValue = doActivity;
            doActivity = value;
            commitChange();
            fireChange(DO_ACTIVITY, oldValue, value);
            registerChange();
            if (oldValue != null) {
                oldValue.removeReferencedBy(doActivityAdapter);
            }
            if (value != null) {
                if (doActivityAdapter == null) {
                    doActivityAdapter = new TaggedValueListener(this, DO_ACTIVITY);
                }
                value.addReferencedBy(doActivityAdapter);
                ChangeTracker tracker = value.getChangeTracker();
                if (tracker != null) {
                    tracker.track(value, false);
                    value.setChangeTracker(tracker);
                }
            } else {
                doActivityAdapter = null;
            }
        }
    }

    public ActionElement getDoActivity() {
        return doActivity;
    }

    /**
     * Public setters always notify. The silent form is used only for lazy creation.
     */
    public void setStereotypes(StereotypeList value) {
        setStereotypes(value, true);
    }

    /**
     * Never returns null: the first call creates and attaches an empty list without firing a
     * change.
     */
    public StereotypeList getStereotypes() {
        return getStereotypesOrCreate(true);
    }

    /**
     * Swaps the whole stereotype list. Each element of the old list is unlinked from the adapter
     * and the old list is released. Each element of the new list is linked, and the new list is
     * attached to this element with false. Events fire only when notify is true.
     */
    public void setStereotypes(StereotypeList value, boolean notify) {
        StereotypeList oldValue = stereotypes;
        stereotypes = value;
        if (oldValue != null) {
            // If no adapter exists, the old list's elements were never linked, so there is nothing
            // to unlink.
            if (stereotypesAdapter != null) {
                ModelNode2[] values = oldValue.getElements();
                // getElements may return null, which is treated as an empty list.
                int count = (values == null) ? 0 : values.length;
                for (int index = 0; index < count; index++) {
                    values[index].removeReferencedBy(stereotypesAdapter);
                }
            }
            oldValue.release();
        }
        if (value != null) {
            ModelNode2[] values = value.getElements();
            int count = (values == null) ? 0 : values.length;
            // The adapter is created only when the new list has elements. With an empty list
            // nothing is linked, but the list is still attached.
            if ((count > 0) && (stereotypesAdapter == null)) {
                stereotypesAdapter = getReferenceProperty(STEREOTYPES);
            }
            for (int index = 0; index < count; index++) {
                values[index].addReferencedBy(stereotypesAdapter);
            }
            value.attach(this, STEREOTYPES, false);
        } else {
            // Setting null drops the adapter, so getReferenceProperty builds a new one next time.
            stereotypesAdapter = null;
        }
        if (notify) {
            commitChange();
            fireChange(STEREOTYPES, oldValue, value);
            registerChange();
        }
    }

    /**
     * Lazy creation passes notify false, so reading a never-set list does not commit or fire a
     * change.
     */
    protected StereotypeList getStereotypesOrCreate(boolean create) {
        if (create && (stereotypes == null)) {
            setStereotypes(new StereotypeListImpl(this), false);
        }
        return stereotypes;
    }

    /**
     * Same sequence as setDeferrableEvents for the tagged-value list, keyed by TAGGED_VALUES, with
     * its own TaggedValueListener.
     */
    public void setTaggedValues(TaggedValueList value) {
        if (taggedValues != value) {
            TaggedValueList oldValue = taggedValues;
            taggedValues = value;
            commitChange();
            fireChange(TAGGED_VALUES, oldValue, value);
            registerChange();
            if (oldValue != null) {
                oldValue.removeReferencedBy(taggedValuesAdapter);
            }
            if (value != null) {
                if (taggedValuesAdapter == null) {
                    taggedValuesAdapter = new TaggedValueListener(this, TAGGED_VALUES);
                }
                value.addReferencedBy(taggedValuesAdapter);
                ChangeTracker tracker = value.getChangeTracker();
                if (tracker != null) {
                    tracker.track(value, false);
                    value.setChangeTracker(tracker);
                }
            } else {
                taggedValuesAdapter = null;
            }
        }
    }

    public TaggedValueList getTaggedValues() {
        return taggedValues;
    }

    /**
     * Fires only when the int actually changes. Setting -1 restores the unset state that save
     * skips.
     */
    public void setQualityScore(int value) {
        if (qualityScore != value) {
            int oldValue = qualityScore;
            qualityScore = value;
            commitChange();
            fireChange(QUALITY_SCORE, oldValue, value);
            registerChange();
        }
    }

    public int getQualityScore() {
        return qualityScore;
    }

    /**
     * The test is null-safe. For example, old "a" and a new, distinct "a" are equal, so nothing
     * fires; null and null share a reference, so nothing fires; old "a" and new null differ,
     * because "a".equals(null) is false, so an event fires.
     */
    public void setQualityReason(String value) {
        if ((qualityReason != value) && ((qualityReason == null) || !qualityReason.equals(value))) {
            String oldValue = qualityReason;
            qualityReason = value;
            commitChange();
            fireChange(QUALITY_REASON, (Object) oldValue, (Object) value);
            registerChange();
        }
    }

    public String getQualityReason() {
        return qualityReason;
    }

    /**
     * Public setter with notify true. getComments uses the silent form to create the list on
     * demand.
     */
    public void setComments(CommentList value) {
        setComments(value, true);
    }

    public CommentList getComments() {
        return getCommentsOrCreate(true);
    }

    /**
     * Follows the stereotype list swap, but also re-registers each new element with its own change
     * tracker and attaches the list with true rather than false.
     */
    public void setComments(CommentList value, boolean notify) {
        CommentList oldValue = comments;
        comments = value;
        if (oldValue != null) {
            if (commentsAdapter != null) {
                ModelNode2[] values = oldValue.getElements();
                int count = (values == null) ? 0 : values.length;
                for (int index = 0; index < count; index++) {
                    values[index].removeReferencedBy(commentsAdapter);
                }
            }
            oldValue.release();
        }
        if (value != null) {
            ModelNode2[] values = value.getElements();
            int count = (values == null) ? 0 : values.length;
            if ((count > 0) && (commentsAdapter == null)) {
                commentsAdapter = getReferenceProperty(COMMENTS);
            }
            for (int index = 0; index < count; index++) {
                values[index].addReferencedBy(commentsAdapter);
                ChangeTracker tracker = values[index].getChangeTracker();
                if (tracker != null) {
                    // Re-register with the tracker, then restore the element's previous subscriptions.
                    Subscription[] records = null;
                    // The finally block restores the saved subscriptions even if track or
                    // setChangeTracker throws. If getModelViewArray itself throws, records stays
                    // null and the views are left untouched.
                    try {
                        records = values[index].getModelViewArray();
                        tracker.track(values[index], false);
                        values[index].setChangeTracker(tracker);
                    } finally {
                        if (records != null) {
                            // The views are cleared before the saved records are added back, so
                            // the element ends with exactly the set it had before re-tracking.
                            values[index].clearViewsNoCheck();
                            for (int k = 0; k < records.length; k++) {
                                values[index].addModelView(records[k]);
                            }
                        }
                    }
                }
            }
            value.attach(this, COMMENTS, true);
        } else {
            commentsAdapter = null;
        }
        if (notify) {
            commitChange();
            fireChange(COMMENTS, oldValue, value);
            registerChange();
        }
    }

    /**
     * Creates an empty CommentList silently on first access, as getStereotypesOrCreate does.
     */
    protected CommentList getCommentsOrCreate(boolean create) {
        if (create && (comments == null)) {
            setComments(new CommentList(), false);
        }
        return comments;
    }

    /**
     * Uses the same null-safe comparison as setQualityReason. After the DOCUMENTATION event it
     * fires "htmlDocumentation" with the fixed values false and true, not the text, as a signal
     * that the rendered form is stale.
     */
    public void setDocumentation(String value) {
        if ((documentation != value) && ((documentation == null) || !documentation.equals(value))) {
            String oldValue = documentation;
            documentation = value;
            commitChange();
            fireChange(DOCUMENTATION, (Object) oldValue, (Object) value);
            registerChange();
            fireChange("htmlDocumentation", false, true);
        }
    }

    public String getResolvedDocumentation() {
        return resolveDocumentation(true);
    }

    /**
     * A non-null rich form always wins. Otherwise the plain text is returned, converted with
     * TextUtils.toHtml when resolve is true. For example, with documentation null and
     * documentationPlain "x", false returns "x" and true returns TextUtils.toHtml("x").
     */
    public String resolveDocumentation(boolean resolve) {
        if (documentation != null) {
            return documentation;
        }
        if (resolve) {
            return TextUtils.toHtml(documentationPlain);
        }
        return documentationPlain;
    }

    /**
     * Fires under the same DOCUMENTATION name as setDocumentation, so a listener cannot tell from
     * the name which form changed. It also fires the "htmlDocumentation" signal.
     */
    public void setDocumentationPlain(String value) {
        if ((documentationPlain != value) && ((documentationPlain == null) || !documentationPlain.equals(value))) {
            String oldValue = documentationPlain;
            documentationPlain = value;
            commitChange();
            fireChange(DOCUMENTATION, (Object) oldValue, (Object) value);
            registerChange();
            fireChange("htmlDocumentation", false, true);
        }
    }

    public String getDocumentationPlain() {
        return documentationPlain;
    }

    /**
     * Public setter with notify true. getVoices creates the list silently when it is first needed.
     */
    public void setVoices(VoiceList value) {
        setVoices(value, true);
    }

    public VoiceList getVoices() {
        return getVoicesOrCreate(true);
    }

    /**
     * Same steps as setComments: unlink and release the old list; link and re-track each new
     * element while keeping its subscriptions; attach with true; notify last.
     */
    public void setVoices(VoiceList value, boolean notify) {
        VoiceList oldValue = voices;
        voices = value;
        if (oldValue != null) {
            if (voicesAdapter != null) {
                ModelNode2[] values = oldValue.getElements();
                int count = (values == null) ? 0 : values.length;
                for (int index = 0; index < count; index++) {
                    values[index].removeReferencedBy(voicesAdapter);
                }
            }
            oldValue.release();
        }
        if (value != null) {
            ModelNode2[] values = value.getElements();
            int count = (values == null) ? 0 : values.length;
            if ((count > 0) && (voicesAdapter == null)) {
                voicesAdapter = getReferenceProperty(VOICES);
            }
            for (int index = 0; index < count; index++) {
                values[index].addReferencedBy(voicesAdapter);
                ChangeTracker tracker = values[index].getChangeTracker();
                if (tracker != null) {
                    Subscription[] records = null;
                    try {
                        records = values[index].getModelViewArray();
                        tracker.track(values[index], false);
                        values[index].setChangeTracker(tracker);
                    } finally {
                        if (records != null) {
                            values[index].clearViewsNoCheck();
                            for (int k = 0; k < records.length; k++) {
                                values[index].addModelView(records[k]);
                            }
                        }
                    }
                }
            }
            value.attach(this, VOICES, true);
        } else {
            voicesAdapter = null;
        }
        if (notify) {
            commitChange();
            fireChange(VOICES, oldValue, value);
            registerChange();
        }
    }

    /**
     * Creates an empty VoiceList without events on first access.
     */
    protected VoiceList getVoicesOrCreate(boolean create) {
        if (create && (voices == null)) {
            setVoices(new VoiceList(), false);
        }
        return voices;
    }

    /**
     * Public setter with notify true. getReferences creates the list silently when it is first
     * needed.
     */
    public void setReferences(ReferenceList value) {
        setReferences(value, true);
    }

    public ReferenceList getReferences() {
        return getReferencesOrCreate(true);
    }

    /**
     * Same steps as setComments for the reference list, keyed by REFERENCES.
     */
    public void setReferences(ReferenceList value, boolean notify) {
        ReferenceList oldValue = references;
        references = value;
        if (oldValue != null) {
            if (referencesAdapter != null) {
                ModelNode2[] values = oldValue.getElements();
                int count = (values == null) ? 0 : values.length;
                for (int index = 0; index < count; index++) {
                    values[index].removeReferencedBy(referencesAdapter);
                }
            }
            oldValue.release();
        }
        if (value != null) {
            ModelNode2[] values = value.getElements();
            int count = (values == null) ? 0 : values.length;
            if ((count > 0) && (referencesAdapter == null)) {
                referencesAdapter = getReferenceProperty(REFERENCES);
            }
            for (int index = 0; index < count; index++) {
                values[index].addReferencedBy(referencesAdapter);
                ChangeTracker tracker = values[index].getChangeTracker();
                if (tracker != null) {
                    Subscription[] records = null;
                    try {
                        records = values[index].getModelViewArray();
                        tracker.track(values[index], false);
                        values[index].setChangeTracker(tracker);
                    } finally {
                        if (records != null) {
                            values[index].clearViewsNoCheck();
                            for (int k = 0; k < records.length; k++) {
                                values[index].addModelView(records[k]);
                            }
                        }
                    }
                }
            }
            value.attach(this, REFERENCES, true);
        } else {
            referencesAdapter = null;
        }
        if (notify) {
            commitChange();
            fireChange(REFERENCES, oldValue, value);
            registerChange();
        }
    }

    /**
     * Creates an empty ReferenceList without events on first access.
     */
    protected ReferenceList getReferencesOrCreate(boolean create) {
        if (create && (references == null)) {
            setReferences(new ReferenceList(), false);
        }
        return references;
    }

    /**
     * Same null-safe string comparison as setQualityReason, keyed by TRANSIT_FROM.
     */
    public void setTransitFrom(String value) {
        if ((transitFrom != value) && ((transitFrom == null) || !transitFrom.equals(value))) {
            String oldValue = transitFrom;
            transitFrom = value;
            commitChange();
            fireChange(TRANSIT_FROM, (Object) oldValue, (Object) value);
            registerChange();
        }
    }

    public String getTransitFrom() {
        return transitFrom;
    }

    /**
     * Same null-safe string comparison as setQualityReason, keyed by TRANSIT_TO.
     */
    public void setTransitTo(String value) {
        if ((transitTo != value) && ((transitTo == null) || !transitTo.equals(value))) {
            String oldValue = transitTo;
            transitTo = value;
            commitChange();
            fireChange(TRANSIT_TO, (Object) oldValue, (Object) value);
            registerChange();
        }
    }

    public String getTransitTo() {
        return transitTo;
    }

    /**
     * Like the single-child setters, but it uses a PmListener and does no tracker registration. Pm
     * values are also absent from the owned-element accessors and from isLocalOnly.
     */
    public void setPmStatus(PmStatus value) {
        if (pmStatus != value) {
            PmStatus oldValue = pmStatus;
            pmStatus = value;
            commitChange();
            fireChange(PM_STATUS, oldValue, value);
            registerChange();
            if (oldValue != null) {
                oldValue.removeReferencedBy(pmStatusAdapter);
            }
            if (value != null) {
                if (pmStatusAdapter == null) {
                    pmStatusAdapter = new PmListener(this, PM_STATUS);
                }
                value.addReferencedBy(pmStatusAdapter);
            } else {
                // As with the other single children, clearing the value drops the adapter, so the
                // next value gets a new PmListener.
                pmStatusAdapter = null;
            }
        }
    }

    public PmStatus getPmStatus() {
        return pmStatus;
    }

    /**
     * Same steps as setPmStatus, keyed by PM_DIFFICULTY.
     */
    public void setPmDifficulty(PmDifficulty value) {
        if (pmDifficulty != value) {
            PmDifficulty oldValue = pmDifficulty;
            pmDifficulty = value;
            commitChange();
            fireChange(PM_DIFFICULTY, oldValue, value);
            registerChange();
            if (oldValue != null) {
                oldValue.removeReferencedBy(pmDifficultyAdapter);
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

    public PmDifficulty getPmDifficulty() {
        return pmDifficulty;
    }

    /**
     * Same steps as setPmStatus, keyed by PM_PRIORITY.
     */
    public void setPmPriority(PmPriority value) {
        if (pmPriority != value) {
            PmPriority oldValue = pmPriority;
            pmPriority = value;
            commitChange();
            fireChange(PM_PRIORITY, oldValue, value);
            registerChange();
            if (oldValue != null) {
                oldValue.removeReferencedBy(pmPriorityAdapter);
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

    public PmPriority getPmPriority() {
        return pmPriority;
    }

    /**
     * Same steps as setPmStatus, keyed by PM_VERSION.
     */
    public void setPmVersion(PmVersion value) {
        if (pmVersion != value) {
            PmVersion oldValue = pmVersion;
            pmVersion = value;
            commitChange();
            fireChange(PM_VERSION, oldValue, value);
            registerChange();
            if (oldValue != null) {
                oldValue.removeReferencedBy(pmVersionAdapter);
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

    public PmVersion getPmVersion() {
        return pmVersion;
    }

    /**
     * Same steps as setPmStatus, keyed by PM_ITERATION.
     */
    public void setPmIteration(PmIteration value) {
        if (pmIteration != value) {
            PmIteration oldValue = pmIteration;
            pmIteration = value;
            commitChange();
            fireChange(PM_ITERATION, oldValue, value);
            registerChange();
            if (oldValue != null) {
                oldValue.removeReferencedBy(pmIterationAdapter);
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

    public PmIteration getPmIteration() {
        return pmIteration;
    }

    /**
     * Same steps as setPmStatus, keyed by PM_PHASE.
     */
    public void setPmPhase(PmPhase value) {
        if (pmPhase != value) {
            PmPhase oldValue = pmPhase;
            pmPhase = value;
            commitChange();
            fireChange(PM_PHASE, oldValue, value);
            registerChange();
            if (oldValue != null) {
                oldValue.removeReferencedBy(pmPhaseAdapter);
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

    public PmPhase getPmPhase() {
        return pmPhase;
    }

    /**
     * Same steps as setPmStatus, keyed by PM_DISCIPLINE.
     */
    public void setPmDiscipline(PmDiscipline value) {
        if (pmDiscipline != value) {
            PmDiscipline oldValue = pmDiscipline;
            pmDiscipline = value;
            commitChange();
            fireChange(PM_DISCIPLINE, oldValue, value);
            registerChange();
            if (oldValue != null) {
                oldValue.removeReferencedBy(pmDisciplineAdapter);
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

    public PmDiscipline getPmDiscipline() {
        return pmDiscipline;
    }

    /**
     * Null-safe comparison. Loading passes the read result straight in, which may be null.
     */
    public void setPmAuthor(String value) {
        if ((pmAuthor != value) && ((pmAuthor == null) || !pmAuthor.equals(value))) {
            String oldValue = pmAuthor;
            pmAuthor = value;
            commitChange();
            fireChange(PM_AUTHOR, (Object) oldValue, (Object) value);
            registerChange();
        }
    }

    public String getPmAuthor() {
        return pmAuthor;
    }

    /**
     * Same comparison as setPmAuthor. The initial value comes from DefaultsProvider at
     * construction.
     */
    public void setPmCreateDateTime(String value) {
        if ((pmCreateDateTime != value)
                && ((pmCreateDateTime == null) || !pmCreateDateTime.equals(value))) {
            String oldValue = pmCreateDateTime;
            pmCreateDateTime = value;
            commitChange();
            fireChange(PM_CREATE_DATE_TIME, (Object) oldValue, (Object) value);
            registerChange();
        }
    }

    public String getPmCreateDateTime() {
        return pmCreateDateTime;
    }

    /**
     * Same null-safe comparison as the other string setters. A real change is committed and
     * announced under PM_LAST_MODIFIED.
     */
    public void setPmLastModified(String value) {
        if ((pmLastModified != value) && ((pmLastModified == null) || !pmLastModified.equals(value))) {
            String oldValue = pmLastModified;
            pmLastModified = value;
            commitChange();
            fireChange(PM_LAST_MODIFIED, (Object) oldValue, (Object) value);
        }
    }

    public String getPmLastModified() {
        return pmLastModified;
    }

    /**
     * Only on a real change does it also call ElementIdManager.refreshElement(this), after the
     * event and registration, so the manager sees the new ID.
     */
    public void setUserID(String value) {
        if ((userID != value) && ((userID == null) || !userID.equals(value))) {
            String oldValue = userID;
            userID = value;
            commitChange();
            fireChange(USER_ID, (Object) oldValue, (Object) value);
            registerChange();
            ElementIdManager.getInstance().refreshElement(this);
        }
    }

    public String getUserID() {
        return userID;
    }

    /**
     * Fires only when the value changes. 0 is the unset value that save skips.
     */
    public void setUserIDLastNumericValue(int value) {
        if (userIDLastNumericValue != value) {
            int oldValue = userIDLastNumericValue;
            userIDLastNumericValue = value;
            commitChange();
            fireChange(USER_ID_LAST_NUMERIC_VALUE, oldValue, value);
            registerChange();
        }
    }

    public int getUserIDLastNumericValue() {
        return userIDLastNumericValue;
    }

    /**
     * Same sequence as setDeferrableEvents for the multiplicity detail, keyed by
     * MULTIPLICITY_DETAIL. isLocalOnly also consults this child.
     */
    public void setMultiplicityDetail(MultiplicityDetail value) {
        if (multiplicityDetail != value) {
            MultiplicityDetail oldValue = multiplicityDetail;
            multiplicityDetail = value;
            commitChange();
            fireChange(MULTIPLICITY_DETAIL, oldValue, value);
            registerChange();
            if (oldValue != null) {
                oldValue.removeReferencedBy(multiplicityDetailAdapter);
            }
            if (value != null) {
                if (multiplicityDetailAdapter == null) {
                    multiplicityDetailAdapter = new TaggedValueListener(this, MULTIPLICITY_DETAIL);
                }
                value.addReferencedBy(multiplicityDetailAdapter);
                ChangeTracker tracker = value.getChangeTracker();
                if (tracker != null) {
                    tracker.track(value, false);
                    value.setChangeTracker(tracker);
                }
            } else {
                multiplicityDetailAdapter = null;
            }
        }
    }

    public MultiplicityDetail getMultiplicityDetail() {
        return multiplicityDetail;
    }

    /**
     * There is no equality check, so every call commits, fires and registers, even when the value
     * is unchanged. Null is stored as given.
     */
    public void setMultiplicity(String value) {
        String oldValue = multiplicity;
        multiplicity = value;
        commitChange();
        fireChange(MULTIPLICITY, (Object) oldValue, (Object) value);
        registerChange();
    }

    public String getMultiplicity() {
        return multiplicity;
    }

    /**
     * Same null-safe string comparison as setQualityReason, keyed by ARGUMENTS.
     */
    public void setArguments(String value) {
        if ((arguments != value) && ((arguments == null) || !arguments.equals(value))) {
            String oldValue = arguments;
            arguments = value;
            commitChange();
            fireChange(ARGUMENTS, (Object) oldValue, (Object) value);
            registerChange();
        }
    }

    public String getArguments() {
        return arguments;
    }

    /**
     * Fires only on an actual flip of the flag.
     */
    public void setDynamic(boolean value) {
        if (dynamic != value) {
            boolean oldValue = dynamic;
            dynamic = value;
            commitChange();
            fireChange(DYNAMIC, oldValue, value);
            registerChange();
        }
    }

    public boolean isDynamic() {
        return dynamic;
    }

    /**
     * Returns whatever getRepository returns, typed as a ChangeTracker. It neither reads nor
     * creates multiplicityDetailAdapter.
     */
    public ChangeTracker getMultiplicityDetailAdapter() { return getRepository(); }
}
