/*
 * Keeps the model data of a concurrent state: its single owned references (deferrable events,
 * entry, exit, do activity, tagged values), the project-management enumerations, the lists
 * (stereotypes, comments, voices, references, internal transitions) and plain string and int
 * values. Each value also has a string key, and generic accessors such as getProperty,
 * setStringProperty and getCollectionProperty dispatch on that key to the typed setters and
 * getters. Each setter swaps the value, reports the change through commitChange, fireChange and
 * registerChange, and moves a reference listener from the old value to the new one. The same keys
 * name the XML entries that buildSaveStateInner writes and that loadChildren and loadExtras read
 * back through those setters.
 */
package app.model;

import java.io.IOException;
import java.util.Iterator;

/**
 * Each override below checks its own keys first and hands any other name to ModelElement, so a key
 * that is not listed here still reaches the inherited handling.
 */
public class State2 extends ModelElement implements v.IConcurrentState {

    /**
     * The meta value "Concurrent" is set as soon as the element is built, before any property can
     * be read or changed.
     */
    public State2(ElementType elementType) {
        super(elementType);
        setMetaValue("Concurrent");
    }

    /**
     * Each key serves at once as the property name in the generic accessors, the XML entry name
     * when saving and loading, and the name passed to fireChange, so renaming one changes the
     * saved format.
     */
    public static final String DEFERRABLE_EVENTS_KEY = "deferrableEvents";
    public static final String ENTRY_KEY = "entry";
    public static final String EXIT_KEY = "exit";
    public static final String DO_ACTIVITY_KEY = "doActivity";
    public static final String STEREOTYPES_KEY = "stereotypes";
    public static final String TAGGED_VALUES_KEY = "taggedValues";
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
    public static final String INTERNAL_TRANSITIONS_KEY = "internalTransitions";
    /**
     * Each referenced value is paired with a listener field. A setter creates the listener when
     * the first non-null value arrives and sets it to null again when the value is cleared.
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
     * -1 is the unset score. buildSaveStateInner skips it, and getProperty gives the same -1 as
     * the descriptor's default.
     */
    private int qualityScore = -1;
    private String qualityReason = null;
    private CommentList comments = null;
    private ChangeListener2 commentsListener;
    /**
     * The container fields stay null until onChange hands over the holders, and getProperty passes
     * whatever they hold to its ElementCommand.
     */
    private ElementFactory5 commentsContainer;
    /**
     * documentation keeps the HTML form and starts null, while documentationPlain keeps the plain
     * form and starts as "". getDocumentation prefers the HTML form when it is set.
     */
    private String documentation;
    private String documentationPlain = "";
    private VoiceList voices = null;
    private ChangeListener2 voicesListener;
    private ElementFactory5 voicesContainer;
    private ReferenceList references = null;
    private ChangeListener2 referencesListener;
    private ElementFactory5 referencesContainer;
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
     * The author and the creation time are filled in from DefaultsProvider when the object is
     * built, so a new state has both even before any load.
     */
    private String pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();
    private String pmCreateDateTime = DefaultsProvider.getInstance().getCreateDateTime();
    private String pmLastModified = null;
    private String userID = null;
    /**
     * 0 is the unset value here; buildSaveStateInner writes it only when it is not 0.
     */
    private int userIDLastNumericValue = 0;
    private InternalTransitionList internalTransitions = null;
    private ChangeListener2 internalTransitionsListener;
    private ElementFactory5 internalTransitionsContainer;


    /**
     * Compares by reference, so passing the object already held does nothing and fires no event.
     */
    public void setDeferrableEvents( EventElement deferrableEvents ) {
        if (this.deferrableEvents != deferrableEvents) {
            EventElement oldValue = this.deferrableEvents;
            this.deferrableEvents = deferrableEvents;
            // The change is committed and announced while the old value is still wired to the
            // listener; the listener is moved only afterwards.
            commitChange();
            fireChange(DEFERRABLE_EVENTS_KEY, oldValue, deferrableEvents);
            registerChange();
            // Unhooks the old value, so it no longer reports back to this state under
            // DEFERRABLE_EVENTS_KEY.
            if (oldValue != null)
                oldValue.removeReferencedBy(deferrableEventsListener);
            if (deferrableEvents != null) {
                // The listener is created once and then reused for each later non-null value, as
                // long as the reference is not cleared in between.
                if (deferrableEventsListener == null)
                    deferrableEventsListener = new TaggedValueListener(this, DEFERRABLE_EVENTS_KEY);
                deferrableEvents.addReferencedBy(deferrableEventsListener);
                // Reads the tracker from the new value itself and, if one is present, re-registers
                // the value with it without a full track (false) and sets it back on the value.
                ChangeTracker tracker = deferrableEvents.getChangeTracker();
                if (tracker != null) {
                    tracker.track(deferrableEvents, false);
                    deferrableEvents.setChangeTracker(tracker);
                }
            }
            else
                deferrableEventsListener = null;
        }
    }

    public EventElement getDeferrableEvents(){
        return deferrableEvents;
    }

    /**
     * Builds a new descriptor on each call, typed by the kind of value: TaggedValuesDescriptor for
     * single owned references, ElementCommand for owned lists, EnumPropertyDescriptor for the
     * project-management values, and string or int descriptors for scalars.
     */
    @Override
    public PropertyDescriptor getProperty(String name) {
        if (DEFERRABLE_EVENTS_KEY.equals(name))
            return new TaggedValuesDescriptor(this,
                                              DEFERRABLE_EVENTS_KEY,
                                              "Deferrable Events",
                                              true,
                      new String[] { "DeferrableEventContainer" },
                      false);
        if (ENTRY_KEY.equals(name))
            return new TaggedValuesDescriptor(this,
                                              ENTRY_KEY,
                                              "Entry",
                                              true,
                      new String[] { "Action" },
                      false);
        if (EXIT_KEY.equals(name))
            return new TaggedValuesDescriptor(this,
                                              EXIT_KEY,
                                              "Exit",
                                              true,
                      new String[] { "Action" },
                      false);
        if (DO_ACTIVITY_KEY.equals(name))
            return new TaggedValuesDescriptor(this,
                                              DO_ACTIVITY_KEY,
                                              "Do Activity",
                                              true,
                      new String[] { "Action" },
                      false);
        // Reading this descriptor creates an empty stereotype list when none exists yet, because
        // getOrCreateStereotypes(true) is called.
        if (STEREOTYPES_KEY.equals(name))
            return new ProxyValueHolder(this,
                                        STEREOTYPES_KEY,
                                        "Stereotypes",
                                        false,
                      new String[] { "Stereotype" },
                      getOrCreateStereotypes(true));
        if (TAGGED_VALUES_KEY.equals(name))
            return new TaggedValuesDescriptor(this,
                                              TAGGED_VALUES_KEY,
                                              "Tagged Values",
                                              true,
                      new String[] { "TaggedValueContainer" },
                      false);
        // The default -1 matches both the field's start value and the value that saving skips.
        if (QUALITY_SCORE_KEY.equals(name))
            return new IntPropertyDescriptor(this,
                                             QUALITY_SCORE_KEY,
                                             "Quality Score",
                                             true,
                                             -1);
        if (QUALITY_REASON_KEY.equals(name))
            return new StringProperty(this,
                                      QUALITY_REASON_KEY,
                                      "Quality Reason",
                                      true,
              null);
        // Hands over commentsContainer as it stands, which is null until onChange has given this
        // state a holder for COMMENTS_KEY.
        if (COMMENTS_KEY.equals(name))
            return new ElementCommand(this,
                                      COMMENTS_KEY,
                                      "Comments",
                                      true,
                      new String[] { "Comment" },
                      commentsContainer);
        // The documentation descriptor has a null default, matching the HTML field's start value.
        if (DOCUMENTATION_KEY.equals(name))
            return new DocumentationProperty(this,
                                             DOCUMENTATION_KEY,
                                             "Documentation",
                                             true,
                                             null);
        if (VOICES_KEY.equals(name))
            return new ElementCommand(this,
                                      VOICES_KEY,
                                      "Voices",
                                      true,
                      new String[] { "Voice" },
                      voicesContainer);
        if (REFERENCES_KEY.equals(name))
            return new ElementCommand(this,
                                      REFERENCES_KEY,
                                      "References",
                                      true,
                      new String[] { "Reference" },
                      referencesContainer);
        if (TRANSIT_FROM_KEY.equals(name))
            return new StringProperty(this,
                                      TRANSIT_FROM_KEY,
                                      "Transit From",
                                      true,
              null);
        if (TRANSIT_TO_KEY.equals(name))
            return new StringProperty(this,
                                      TRANSIT_TO_KEY,
                                      "Transit To",
                                      true,
              null);
        // The string array names the enumeration type the value is chosen from, for example
        // "PMStatus" for the status.
        if (PM_STATUS_KEY.equals(name))
            return new EnumPropertyDescriptor(this,
                                              PM_STATUS_KEY,
                                              "Pm Status",
                                              true,
                      new String[] { "PMStatus" });
        if (PM_DIFFICULTY_KEY.equals(name))
            return new EnumPropertyDescriptor(this,
                                              PM_DIFFICULTY_KEY,
                                              "Pm Difficulty",
                                              true,
                      new String[] { "PMDifficulty" });
        if (PM_PRIORITY_KEY.equals(name))
            return new EnumPropertyDescriptor(this,
                                              PM_PRIORITY_KEY,
                                              "Pm Priority",
                                              true,
                      new String[] { "PMPriority" });
        if (PM_VERSION_KEY.equals(name))
            return new EnumPropertyDescriptor(this,
                                              PM_VERSION_KEY,
                                              "Pm Version",
                                              true,
                      new String[] { "PMVersion" });
        if (PM_ITERATION_KEY.equals(name))
            return new EnumPropertyDescriptor(this,
                                              PM_ITERATION_KEY,
                                              "Pm Iteration",
                                              true,
                      new String[] { "PMIteration" });
        if (PM_PHASE_KEY.equals(name))
            return new EnumPropertyDescriptor(this,
                                              PM_PHASE_KEY,
                                              "Pm Phase",
                                              true,
                      new String[] { "PMPhase" });
        if (PM_DISCIPLINE_KEY.equals(name))
            return new EnumPropertyDescriptor(this,
                                              PM_DISCIPLINE_KEY,
                                              "Pm Discipline",
                                              true,
                      new String[] { "PMDiscipline" });
        // Author and creation time take their defaults from DefaultsProvider each time the
        // descriptor is built, and that value may differ from the one stored when this state was
        // created.
        if (PM_AUTHOR_KEY.equals(name))
            return new StringProperty(this,
                                      PM_AUTHOR_KEY,
                                      "Pm Author",
                                      true,
                                      DefaultsProvider.getInstance().getDefaultAuthor());
        if (PM_CREATE_DATE_TIME_KEY.equals(name))
            return new StringProperty(this,
                                      PM_CREATE_DATE_TIME_KEY,
                                      "Pm Create Date Time",
                                      true,
                                      DefaultsProvider.getInstance().getCreateDateTime());
        if (PM_LAST_MODIFIED_KEY.equals(name))
            return new StringProperty(this,
                                      PM_LAST_MODIFIED_KEY,
                                      "Pm Last Modified",
                                      true,
              null);
        if (USER_ID_KEY.equals(name))
            return new StringProperty(this,
                                      USER_ID_KEY,
                                      "User ID",
                                      true,
              null);
        if (USER_ID_LAST_NUMERIC_VALUE_KEY.equals(name))
            return new IntPropertyDescriptor(this,
                                             USER_ID_LAST_NUMERIC_VALUE_KEY,
                                             "User IDLast Numeric Value",
                                             true,
                                             0);
        if (INTERNAL_TRANSITIONS_KEY.equals(name))
            return new ElementCommand(this,
                                      INTERNAL_TRANSITIONS_KEY,
                                      "Internal Transitions",
                                      true,
                      new String[] { "InternalTransition" },
                      internalTransitionsContainer);
        // Any key not matched above is handled by the superclass.
        return super.getProperty(name);
    }

    /**
     * Only the five lists are handled here. Each gets one cached listener that is created on the
     * first request, and setStereotypes, setComments and the other list setters also use this
     * method to get their listener.
     */
    @Override
    public ChangeListener2 getReferenceProperty(String propertyName) {
        if (STEREOTYPES_KEY.equals(propertyName))
            return stereotypesListener != null ?
                   stereotypesListener :
                   (stereotypesListener = new StereotypeListener(this, STEREOTYPES_KEY));
        if (COMMENTS_KEY.equals(propertyName))
            return commentsListener != null ?
                   commentsListener :
                   (commentsListener = new CollectionListener(this, COMMENTS_KEY));
        if (VOICES_KEY.equals(propertyName))
            return voicesListener != null ?
                   voicesListener :
                   (voicesListener = new CollectionListener(this, VOICES_KEY));
        if (REFERENCES_KEY.equals(propertyName))
            return referencesListener != null ?
                   referencesListener :
                   (referencesListener = new CollectionListener(this, REFERENCES_KEY));
        if (INTERNAL_TRANSITIONS_KEY.equals(propertyName))
            return internalTransitionsListener != null ?
                   internalTransitionsListener :
                   (internalTransitionsListener = new CollectionListener(this, INTERNAL_TRANSITIONS_KEY));
        // The single references do not go through here; their setters create TaggedValueListener
        // or PmListener themselves.
        return super.getReferenceProperty(propertyName);
    }

    /**
     * Adds this class's entries to the XML built by the superclass. Null references, empty lists
     * and default scalars are left out, so the loader's fallback values have to match these
     * defaults.
     */
    @Override
    protected XmlElement buildSaveStateInner(WriteContext context) throws IOException {
        XmlElement xml = super.buildSaveStateInner(context);
        if (deferrableEvents != null)
            writeChild(xml,  context, DEFERRABLE_EVENTS_KEY, deferrableEvents, true);
        if (entry != null)
            writeChild(xml,  context, ENTRY_KEY, entry, true);
        if (exit != null)
            writeChild(xml,  context, EXIT_KEY, exit, true);
        if (doActivity != null)
            writeChild(xml,  context, DO_ACTIVITY_KEY, doActivity, true);
        // Stereotypes and the project-management values are written with the flag false, while
        // owned values use true. The entries written with false are the ones loadExtras reads
        // rather than loadChildren.
        if (stereotypes != null)
            writeChild(xml,  context, STEREOTYPES_KEY, stereotypes, false);
        if (taggedValues != null)
            writeChild(xml,  context, TAGGED_VALUES_KEY, taggedValues, true);
        // A score of -1 is not written, so a reloaded state gets -1 back from readInt's fallback.
        if (qualityScore != -1)
            writeInt(xml,  QUALITY_SCORE_KEY, qualityScore);
        if (qualityReason != null)
            writeString(xml,  QUALITY_REASON_KEY, qualityReason);
        if (comments != null)
            writeChild(xml,  context, COMMENTS_KEY, comments, true);
        if (documentation != null)
            writeString(xml,  DOCUMENTATION_KEY, documentation);
        // The plain text is skipped only when it equals "", its starting value, so a null plain
        // text is still written.
        if (documentationPlain == null || !documentationPlain.equals(""))
            writeString(xml,  DOCUMENTATION_KEY + "_plain", documentationPlain);
        if (voices != null)
            writeChild(xml,  context, VOICES_KEY, voices, true);
        if (references != null)
            writeChild(xml,  context, REFERENCES_KEY, references, true);
        if (transitFrom != null)
            writeString(xml,  TRANSIT_FROM_KEY, transitFrom);
        if (transitTo != null)
            writeString(xml,  TRANSIT_TO_KEY, transitTo);
        if (pmStatus != null)
            writeChild(xml,  context, PM_STATUS_KEY, pmStatus, false);
        if (pmDifficulty != null)
            writeChild(xml,  context, PM_DIFFICULTY_KEY, pmDifficulty, false);
        if (pmPriority != null)
            writeChild(xml,  context, PM_PRIORITY_KEY, pmPriority, false);
        if (pmVersion != null)
            writeChild(xml,  context, PM_VERSION_KEY, pmVersion, false);
        if (pmIteration != null)
            writeChild(xml,  context, PM_ITERATION_KEY, pmIteration, false);
        if (pmPhase != null)
            writeChild(xml,  context, PM_PHASE_KEY, pmPhase, false);
        if (pmDiscipline != null)
            writeChild(xml,  context, PM_DISCIPLINE_KEY, pmDiscipline, false);
        // Author and creation time are written on every save, whatever their value.
        writeString(xml,  PM_AUTHOR_KEY, pmAuthor);
        writeString(xml,  PM_CREATE_DATE_TIME_KEY, pmCreateDateTime);
        if (pmLastModified != null)
            writeString(xml,  PM_LAST_MODIFIED_KEY, pmLastModified);
        if (userID != null)
            writeString(xml,  USER_ID_KEY, userID);
        // Written only when the counter is not 0; for example a counter of 7 becomes an int entry,
        // while 0 leaves no entry.
        if (userIDLastNumericValue != 0)
            writeInt(xml,  USER_ID_LAST_NUMERIC_VALUE_KEY, userIDLastNumericValue);
        if (internalTransitions != null)
            writeChild(xml,  context, INTERNAL_TRANSITIONS_KEY, internalTransitions, true);
        return xml;
    }

    /**
     * Reads the entries written with the true flag and passes each through its setter, so loading
     * fires the same change events and wires the same listeners as an edit. The superclass is read
     * first.
     */
    @Override
    protected void loadChildren(XmlElement node, ReadContext context, ReadOptions options)
            throws IOException, ParseException {
        super.loadChildren(node, context, options);
        // The current value is passed as the fallback, and a null result leaves the existing
        // reference alone rather than clearing it.
        EventElement deferrableEventsValue = (EventElement)
                                             readChild(node, context, DEFERRABLE_EVENTS_KEY, deferrableEvents, true, options);
        if (deferrableEventsValue != null)
            setDeferrableEvents(deferrableEventsValue);
        ActionElement entryValue = (ActionElement)
                                             readChild(node, context, ENTRY_KEY, entry, true, options);
        if (entryValue != null)
            setEntry(entryValue);
        ActionElement exitValue = (ActionElement)
                                             readChild(node, context, EXIT_KEY, exit, true, options);
        if (exitValue != null)
            setExit(exitValue);
        ActionElement doActivityValue = (ActionElement)
                                             readChild(node, context, DO_ACTIVITY_KEY, doActivity, true, options);
        if (doActivityValue != null)
            setDoActivity(doActivityValue);
        TaggedValueList taggedValuesValue = (TaggedValueList)
                                             readChild(node, context, TAGGED_VALUES_KEY, taggedValues, true, options);
        if (taggedValuesValue != null)
            setTaggedValues(taggedValuesValue);
        // Scalars fall back to their current value, so a missing entry keeps what the object
        // already holds.
        setQualityScore( readInt(node, QUALITY_SCORE_KEY, qualityScore) );
        setQualityReason( readString(node, QUALITY_REASON_KEY, qualityReason) );
        // Unlike a single reference, a missing list entry clears the list: a null result sets
        // comments to null, and any other result builds a new CommentList and adds each element
        // read through add.
        ModelNode2[] commentsValue = readChildren(node, context, COMMENTS_KEY, (ModelNode2[]) null, true, options);
        if (commentsValue == null)
            setComments((CommentList) null);
        else {
            int count = commentsValue.length;
            setComments(new CommentList());
            for (int i = 0; i < count; i++)
                comments.add(commentsValue[i]);
        }
        // Both documentation forms are read back, the HTML form under DOCUMENTATION_KEY and the
        // plain form under the same key with "_plain" added.
        setDocumentation( readString(node, DOCUMENTATION_KEY, documentation) );
        setDocumentationPlain( readString(node, DOCUMENTATION_KEY + "_plain", documentationPlain) );
        ModelNode2[] voicesValue = readChildren(node, context, VOICES_KEY, (ModelNode2[]) null, true, options);
        if (voicesValue == null)
            setVoices((VoiceList) null);
        else {
            int count = voicesValue.length;
            setVoices(new VoiceList());
            for (int i = 0; i < count; i++)
                voices.add(voicesValue[i]);
        }
        ModelNode2[] referencesValue = readChildren(node, context, REFERENCES_KEY, (ModelNode2[]) null, true, options);
        if (referencesValue == null)
            setReferences((ReferenceList) null);
        else {
            int count = referencesValue.length;
            setReferences(new ReferenceList());
            for (int i = 0; i < count; i++)
                references.add(referencesValue[i]);
        }
        setTransitFrom( readString(node, TRANSIT_FROM_KEY, transitFrom) );
        setTransitTo( readString(node, TRANSIT_TO_KEY, transitTo) );
        // Author and creation time fall back to null instead of the current value, so a file
        // without these entries leaves them null rather than keeping the defaults set at
        // construction.
        setPmAuthor( readString(node, PM_AUTHOR_KEY, (String) null) );
        setPmCreateDateTime( readString(node, PM_CREATE_DATE_TIME_KEY, (String) null) );
        setPmLastModified( readString(node, PM_LAST_MODIFIED_KEY, pmLastModified) );
        setUserID( readString(node, USER_ID_KEY, userID) );
        setUserIDLastNumericValue( readInt(node, USER_ID_LAST_NUMERIC_VALUE_KEY, userIDLastNumericValue) );
        ModelNode2[] internalTransitionsValue = readChildren(node, context, INTERNAL_TRANSITIONS_KEY, (ModelNode2[]) null, true, options);
        if (internalTransitionsValue == null)
            setInternalTransitions((InternalTransitionList) null);
        else {
            int count = internalTransitionsValue.length;
            setInternalTransitions(new InternalTransitionList());
            for (int i = 0; i < count; i++)
                internalTransitions.add(internalTransitionsValue[i]);
        }
    }

    /**
     * Reads the entries written with the false flag: the stereotype list and the
     * project-management values. It runs its superclass's part first.
     */
    @Override
    protected void loadExtras(XmlElement node, ReadContext context, ReadOptions options) throws IOException, ParseException {
        super.loadExtras(node, context, options);
        ModelNode2[] stereotypesValue = readChildren(node, context, STEREOTYPES_KEY, (ModelNode2[]) null, false, options);
        if (stereotypesValue == null)
            setStereotypes((StereotypeList) null);
        else {
            int count = stereotypesValue.length;
            // The stereotype list is built as a StereotypeListImpl owned by this state, and the
            // elements read are then added to it.
            setStereotypes( new StereotypeListImpl(this));
            for (int i = 0; i < count; i++)
                stereotypes.add(stereotypesValue[i]);
        }
        PmStatus pmStatusValue = (PmStatus)
                                             readChild(node, context, PM_STATUS_KEY, pmStatus, false, options);
        if (pmStatusValue != null)
            setPmStatus(pmStatusValue);
        PmDifficulty pmDifficultyValue = (PmDifficulty)
                                             readChild(node, context, PM_DIFFICULTY_KEY, pmDifficulty, false, options);
        if (pmDifficultyValue != null)
            setPmDifficulty(pmDifficultyValue);
        PmPriority pmPriorityValue = (PmPriority)
                                             readChild(node, context, PM_PRIORITY_KEY, pmPriority, false, options);
        if (pmPriorityValue != null)
            setPmPriority(pmPriorityValue);
        PmVersion pmVersionValue = (PmVersion)
                                             readChild(node, context, PM_VERSION_KEY, pmVersion, false, options);
        if (pmVersionValue != null)
            setPmVersion(pmVersionValue);
        PmIteration pmIterationValue = (PmIteration)
                                             readChild(node, context, PM_ITERATION_KEY, pmIteration, false, options);
        if (pmIterationValue != null)
            setPmIteration(pmIterationValue);
        PmPhase pmPhaseValue = (PmPhase)
                                             readChild(node, context, PM_PHASE_KEY, pmPhase, false, options);
        if (pmPhaseValue != null)
            setPmPhase(pmPhaseValue);
        PmDiscipline pmDisciplineValue = (PmDiscipline)
                                             readChild(node, context, PM_DISCIPLINE_KEY, pmDiscipline, false, options);
        if (pmDisciplineValue != null)
            setPmDiscipline(pmDisciplineValue);
    }

    /**
     * Sets a single reference by key. The cast follows from the key, so a child of the wrong type
     * for that key raises ClassCastException. true means the key was handled here.
     */
    @Override
    public boolean setElementProperty(String relationshipName, ModelNode2 child) {
        if (DEFERRABLE_EVENTS_KEY.equals(relationshipName)) {
            setDeferrableEvents((EventElement) child);
            return true;
        }
        if (ENTRY_KEY.equals(relationshipName)) {
            setEntry((ActionElement) child);
            return true;
        }
        if (EXIT_KEY.equals(relationshipName)) {
            setExit((ActionElement) child);
            return true;
        }
        if (DO_ACTIVITY_KEY.equals(relationshipName)) {
            setDoActivity((ActionElement) child);
            return true;
        }
        if (TAGGED_VALUES_KEY.equals(relationshipName)) {
            setTaggedValues((TaggedValueList) child);
            return true;
        }
        if (PM_STATUS_KEY.equals(relationshipName)) {
            setPmStatus((PmStatus) child);
            return true;
        }
        if (PM_DIFFICULTY_KEY.equals(relationshipName)) {
            setPmDifficulty((PmDifficulty) child);
            return true;
        }
        if (PM_PRIORITY_KEY.equals(relationshipName)) {
            setPmPriority((PmPriority) child);
            return true;
        }
        if (PM_VERSION_KEY.equals(relationshipName)) {
            setPmVersion((PmVersion) child);
            return true;
        }
        if (PM_ITERATION_KEY.equals(relationshipName)) {
            setPmIteration((PmIteration) child);
            return true;
        }
        if (PM_PHASE_KEY.equals(relationshipName)) {
            setPmPhase((PmPhase) child);
            return true;
        }
        if (PM_DISCIPLINE_KEY.equals(relationshipName)) {
            setPmDiscipline((PmDiscipline) child);
            return true;
        }
        return super.setElementProperty(relationshipName, child);
    }

    /**
     * Gives the single reference for a key, including the project-management values; lists are
     * served by getCollectionProperty instead.
     */
    @Override
    public ModelNode2 getElementProperty(String relationshipName) {
        if (DEFERRABLE_EVENTS_KEY.equals(relationshipName))
            return getDeferrableEvents();
        if (ENTRY_KEY.equals(relationshipName))
            return getEntry();
        if (EXIT_KEY.equals(relationshipName))
            return getExit();
        if (DO_ACTIVITY_KEY.equals(relationshipName))
            return getDoActivity();
        if (TAGGED_VALUES_KEY.equals(relationshipName))
            return getTaggedValues();
        if (PM_STATUS_KEY.equals(relationshipName))
            return getPmStatus();
        if (PM_DIFFICULTY_KEY.equals(relationshipName))
            return getPmDifficulty();
        if (PM_PRIORITY_KEY.equals(relationshipName))
            return getPmPriority();
        if (PM_VERSION_KEY.equals(relationshipName))
            return getPmVersion();
        if (PM_ITERATION_KEY.equals(relationshipName))
            return getPmIteration();
        if (PM_PHASE_KEY.equals(relationshipName))
            return getPmPhase();
        if (PM_DISCIPLINE_KEY.equals(relationshipName))
            return getPmDiscipline();
        return super.getElementProperty(relationshipName);
    }

    /**
     * Accepts only the five owned references; the project-management keys fall through to the
     * superclass here, unlike in setElementProperty.
     */
    @Override
    public boolean addElementProperty(String relationshipName, ModelNode2 associatedElement) {
        if (DEFERRABLE_EVENTS_KEY.equals(relationshipName)) {
            setDeferrableEvents((EventElement) associatedElement);
            return true;
        }
        if (ENTRY_KEY.equals(relationshipName)) {
            setEntry((ActionElement) associatedElement);
            return true;
        }
        if (EXIT_KEY.equals(relationshipName)) {
            setExit((ActionElement) associatedElement);
            return true;
        }
        if (DO_ACTIVITY_KEY.equals(relationshipName)) {
            setDoActivity((ActionElement) associatedElement);
            return true;
        }
        if (TAGGED_VALUES_KEY.equals(relationshipName)) {
            setTaggedValues((TaggedValueList) associatedElement);
            return true;
        }
        return super.addElementProperty(relationshipName, associatedElement);
    }

    /**
     * Covers the same five owned references as addElementProperty and leaves the
     * project-management values to the superclass.
     */
    @Override
    public ModelNode2 getElementRef(String relationshipName) {
        if (DEFERRABLE_EVENTS_KEY.equals(relationshipName))
            return getDeferrableEvents();
        if (ENTRY_KEY.equals(relationshipName))
            return getEntry();
        if (EXIT_KEY.equals(relationshipName))
            return getExit();
        if (DO_ACTIVITY_KEY.equals(relationshipName))
            return getDoActivity();
        if (TAGGED_VALUES_KEY.equals(relationshipName))
            return getTaggedValues();
        return super.getElementRef(relationshipName);
    }

    /**
     * Returns true as soon as any owned element is owned by a diagram: a child of internal
     * transitions, references, voices or comments, or one of the five single references. The order
     * of the checks does not change the result, only how soon it is known.
     */
    @Override
    protected boolean isLocalOnly() {
        if (internalTransitions != null) {
            Iterator<ModelElement35> iterator = internalTransitions.iterator();
            while (iterator.hasNext()) {
                ModelElement35 child = iterator.next();
                if (child.isOwnedByDiagram())
                    return true;
            }
        }
        if (references != null) {
            Iterator<ModelElement35> iterator = references.iterator();
            while (iterator.hasNext()) {
                ModelElement35 child = iterator.next();
                if (child.isOwnedByDiagram())
                    return true;
            }
        }
        if (voices != null) {
            Iterator<ModelElement35> iterator = voices.iterator();
            while (iterator.hasNext()) {
                ModelElement35 child = iterator.next();
                if (child.isOwnedByDiagram())
                    return true;
            }
        }
        if (comments != null) {
            Iterator<ModelElement35> iterator = comments.iterator();
            while (iterator.hasNext()) {
                ModelElement35 child = iterator.next();
                if (child.isOwnedByDiagram())
                    return true;
            }
        }
        // Stereotypes and the project-management values are not checked here, so they never make
        // this method return true on their own.
        if (taggedValues != null && taggedValues.isOwnedByDiagram())
            return true;
        if (doActivity != null && doActivity.isOwnedByDiagram())
            return true;
        if (exit != null && exit.isOwnedByDiagram())
            return true;
        if (entry != null && entry.isOwnedByDiagram())
            return true;
        if (deferrableEvents != null && deferrableEvents.isOwnedByDiagram())
            return true;
        // If none of this state's owned elements is owned by a diagram, the superclass decides.
        return super.isLocalOnly();
    }

    /**
     * Replaces a whole list from a generic collection by wrapping it in the matching list type.
     * The cast to ElementList3 means a collection of any other kind throws.
     */
    @Override
    public boolean setCollectionProperty(String relationshipName, ElementReference collection) {
        if (STEREOTYPES_KEY.equals(relationshipName)) {
            // Unlike the other lists, the stereotype collection is wrapped without a null check,
            // so a StereotypeListImpl is built even for a null collection.
            setStereotypes(new StereotypeListImpl(this, (ElementList3) collection));
            return true;
        }
        if (COMMENTS_KEY.equals(relationshipName)) {
            setComments(collection == null ? null : new CommentList((ElementList3) collection));
            return true;
        }
        if (VOICES_KEY.equals(relationshipName)) {
            setVoices(collection == null ? null : new VoiceList((ElementList3) collection));
            return true;
        }
        if (REFERENCES_KEY.equals(relationshipName)) {
            setReferences(collection == null ? null : new ReferenceList((ElementList3) collection));
            return true;
        }
        if (INTERNAL_TRANSITIONS_KEY.equals(relationshipName)) {
            setInternalTransitions(collection == null ? null : new InternalTransitionList((ElementList3) collection));
            return true;
        }
        return super.setCollectionProperty(relationshipName, collection);
    }

    /**
     * Each getter used here goes through getOrCreate with true, so asking for a missing list
     * creates an empty one as a side effect.
     */
    @Override
    public ElementReference getCollectionProperty(String relationshipName) {
        if (STEREOTYPES_KEY.equals(relationshipName))
            return getStereotypes();
        if (COMMENTS_KEY.equals(relationshipName))
            return getComments();
        if (VOICES_KEY.equals(relationshipName))
            return getVoices();
        if (REFERENCES_KEY.equals(relationshipName))
            return getReferences();
        if (INTERNAL_TRANSITIONS_KEY.equals(relationshipName))
            return getInternalTransitions();
        return super.getCollectionProperty(relationshipName);
    }

    /**
     * Sets the two int values by key and returns true when the key is one of them.
     */
    @Override
    public boolean setIntProperty(String propertyName, int value) {
        if (QUALITY_SCORE_KEY.equals(propertyName)) {
            setQualityScore(value);
            return true;
        }
        if (USER_ID_LAST_NUMERIC_VALUE_KEY.equals(propertyName)) {
            setUserIDLastNumericValue(value);
            return true;
        }
        return super.setIntProperty(propertyName, value);
    }

    /**
     * Returns the int value for QUALITY_SCORE_KEY or USER_ID_LAST_NUMERIC_VALUE_KEY; other keys go
     * to the superclass.
     */
    @Override
    public int getIntProperty(String propertyName) {
        if (QUALITY_SCORE_KEY.equals(propertyName))
            return getQualityScore();
        if (USER_ID_LAST_NUMERIC_VALUE_KEY.equals(propertyName))
            return getUserIDLastNumericValue();
        return super.getIntProperty(propertyName);
    }

    /**
     * Gives each scalar as text, with ints turned into strings: for example a score of -1 comes
     * back as "-1".
     */
    @Override
    public String getPropertyValue(String propertyName) {
        if (QUALITY_SCORE_KEY.equals(propertyName))
            return String.valueOf(getQualityScore());
        if (QUALITY_REASON_KEY.equals(propertyName))
            return getQualityReason();
        // For DOCUMENTATION_KEY this returns the plain form, not the HTML that getDocumentation
        // prefers.
        if (DOCUMENTATION_KEY.equals(propertyName))
            return getDocumentationPlain();
        if (TRANSIT_FROM_KEY.equals(propertyName))
            return getTransitFrom();
        if (TRANSIT_TO_KEY.equals(propertyName))
            return getTransitTo();
        if (PM_AUTHOR_KEY.equals(propertyName))
            return getPmAuthor();
        if (PM_CREATE_DATE_TIME_KEY.equals(propertyName))
            return getPmCreateDateTime();
        if (PM_LAST_MODIFIED_KEY.equals(propertyName))
            return getPmLastModified();
        if (USER_ID_KEY.equals(propertyName))
            return getUserID();
        if (USER_ID_LAST_NUMERIC_VALUE_KEY.equals(propertyName))
            return String.valueOf(getUserIDLastNumericValue());
        return super.getPropertyValue(propertyName);
    }

    /**
     * String writes by key. DOCUMENTATION_KEY sets the plain form here, while setStringPropertyB
     * sets the HTML form.
     */
    @Override
    public boolean setStringProperty(String propertyName, String value) {
        if (QUALITY_REASON_KEY.equals(propertyName)) {
            setQualityReason(value);
            return true;
        }
        // Writing documentation through this path updates only the plain text. If an HTML form is
        // also set, getDocumentation keeps returning that HTML.
        if (DOCUMENTATION_KEY.equals(propertyName)) {
            setDocumentationPlain(value);
            return true;
        }
        if (TRANSIT_FROM_KEY.equals(propertyName)) {
            setTransitFrom(value);
            return true;
        }
        if (TRANSIT_TO_KEY.equals(propertyName)) {
            setTransitTo(value);
            return true;
        }
        if (PM_AUTHOR_KEY.equals(propertyName)) {
            setPmAuthor(value);
            return true;
        }
        if (PM_CREATE_DATE_TIME_KEY.equals(propertyName)) {
            setPmCreateDateTime(value);
            return true;
        }
        if (PM_LAST_MODIFIED_KEY.equals(propertyName)) {
            setPmLastModified(value);
            return true;
        }
        if (USER_ID_KEY.equals(propertyName)) {
            setUserID(value);
            return true;
        }
        return super.setStringProperty(propertyName, value);
    }

    /**
     * The same as setCollectionProperty but without stereotypes, which fall through to the
     * superclass on this path.
     */
    @Override
    public boolean addCollectionProperty(String relationshipName, ElementReference collection) {
        if (COMMENTS_KEY.equals(relationshipName)) {
            setComments(collection == null ? null : new CommentList((ElementList3) collection));
            return true;
        }
        if (VOICES_KEY.equals(relationshipName)) {
            setVoices(collection == null ? null : new VoiceList((ElementList3) collection));
            return true;
        }
        if (REFERENCES_KEY.equals(relationshipName)) {
            setReferences(collection == null ? null : new ReferenceList((ElementList3) collection));
            return true;
        }
        if (INTERNAL_TRANSITIONS_KEY.equals(relationshipName)) {
            setInternalTransitions(collection == null ? null : new InternalTransitionList((ElementList3) collection));
            return true;
        }
        return super.addCollectionProperty(relationshipName, collection);
    }

    /**
     * Serves the four owned lists and leaves stereotypes to the superclass; each getter creates an
     * empty list when none exists.
     */
    @Override
    public ElementReference getListProperty(String relationshipName) {
        if (COMMENTS_KEY.equals(relationshipName))
            return getComments();
        if (VOICES_KEY.equals(relationshipName))
            return getVoices();
        if (REFERENCES_KEY.equals(relationshipName))
            return getReferences();
        if (INTERNAL_TRANSITIONS_KEY.equals(relationshipName))
            return getInternalTransitions();
        return super.getListProperty(relationshipName);
    }

    /**
     * Stores the holder for each owned list, so that getProperty can pass it to the ElementCommand
     * it builds. The method returns as soon as one key has matched.
     */
    @Override
    public void onChange(String relationshipName, ElementFactory5 collectionHolder) {
        if (COMMENTS_KEY.equals(relationshipName)) {
            commentsContainer = collectionHolder;
            return;
        }
        if (VOICES_KEY.equals(relationshipName)) {
            voicesContainer = collectionHolder;
            return;
        }
        if (REFERENCES_KEY.equals(relationshipName)) {
            referencesContainer = collectionHolder;
            return;
        }
        if (INTERNAL_TRANSITIONS_KEY.equals(relationshipName)) {
            internalTransitionsContainer = collectionHolder;
            return;
        }
        super.onChange(relationshipName, collectionHolder);
    }

    /**
     * Sets the HTML documentation form for DOCUMENTATION_KEY; other keys go to the superclass.
     */
    @Override
    public boolean setStringPropertyB(String propertyName, String documentation) {
        if (DOCUMENTATION_KEY.equals(propertyName)) {
            setDocumentation(documentation);
            return true;
        }
        return super.setStringPropertyB(propertyName, documentation);
    }

    /**
     * The resolve flag is passed to getDocumentation, which controls whether plain text is turned
     * into HTML when no HTML form is set.
     */
    @Override
    public String getStringPropertyFlag(String propertyName, boolean resolve) {
        if (DOCUMENTATION_KEY.equals(propertyName))
            return getDocumentation(resolve);
        return super.getStringPropertyFlag(propertyName, resolve);
    }

    /**
     * Follows the same steps as setDeferrableEvents, using entryListener and ENTRY_KEY.
     */
    public void setEntry( ActionElement entry ) {
        if (this.entry != entry) {
            ActionElement oldValue = this.entry;
            this.entry = entry;
            commitChange();
            fireChange(ENTRY_KEY, oldValue, entry);
            registerChange();
            if (oldValue != null)
                oldValue.removeReferencedBy(entryListener);
            if (entry != null) {
                if (entryListener == null)
                    entryListener = new TaggedValueListener(this, ENTRY_KEY);
                entry.addReferencedBy(entryListener);
                ChangeTracker tracker = entry.getChangeTracker();
                if (tracker != null) {
                    tracker.track(entry, false);
                    entry.setChangeTracker(tracker);
                }
            }
            else
                entryListener = null;
        }
    }

    public ActionElement getEntry(){
        return entry;
    }

    /**
     * Follows the same steps as setDeferrableEvents, using exitListener and EXIT_KEY.
     */
    public void setExit( ActionElement exit ) {
        if (this.exit != exit) {
            ActionElement oldValue = this.exit;
            this.exit = exit;
            commitChange();
            fireChange(EXIT_KEY, oldValue, exit);
            registerChange();
            if (oldValue != null)
                oldValue.removeReferencedBy(exitListener);
            if (exit != null) {
                if (exitListener == null)
                    exitListener = new TaggedValueListener(this, EXIT_KEY);
                exit.addReferencedBy(exitListener);
                ChangeTracker tracker = exit.getChangeTracker();
                if (tracker != null) {
                    tracker.track(exit, false);
                    exit.setChangeTracker(tracker);
                }
            }
            else
                exitListener = null;
        }
    }

    public ActionElement getExit(){
        return exit;
    }

    /**
     * Follows the same steps as setDeferrableEvents, using doActivityListener and DO_ACTIVITY_KEY.
     */
    public void setDoActivity( ActionElement doActivity ) {
        if (this.doActivity != doActivity) {
            ActionElement oldValue = this.doActivity;
            this.doActivity = doActivity;
            commitChange();
            fireChange(DO_ACTIVITY_KEY, oldValue, doActivity);
            registerChange();
            if (oldValue != null)
                oldValue.removeReferencedBy(doActivityListener);
            if (doActivity != null) {
                if (doActivityListener == null)
                    doActivityListener = new TaggedValueListener(this, DO_ACTIVITY_KEY);
                doActivity.addReferencedBy(doActivityListener);
                ChangeTracker tracker = doActivity.getChangeTracker();
                if (tracker != null) {
                    tracker.track(doActivity, false);
                    doActivity.setChangeTracker(tracker);
                }
            }
            else
                doActivityListener = null;
        }
    }

    public ActionElement getDoActivity(){
        return doActivity;
    }

    /**
     * Replaces the stereotype list and fires the change events.
     */
    public void setStereotypes( StereotypeList stereotypes ) {
        setStereotypes(stereotypes, true);
    }

    /**
     * Never returns null: a missing list is created empty first, with no events fired.
     */
    public StereotypeList getStereotypes(){
        return getOrCreateStereotypes(true);
    }

    /**
     * There is no sameness check, so passing the list already held still releases it and wires it
     * again. The events come last and only when fireEvents is true.
     */
    public void setStereotypes( StereotypeList stereotypes, boolean fireEvents ) {
        StereotypeList oldValue = this.stereotypes;
        this.stereotypes = stereotypes;
        // The old list's elements are unhooked only if a listener exists; after that the old list
        // is released whether or not it had one.
        if (oldValue != null) {
            if (stereotypesListener != null) {
                ModelNode2[] children = oldValue.getElements();
                int childCount = children == null ? 0 : children.length;
                for (int i = 0; i < childCount; i++)
                    children[i].removeReferencedBy(stereotypesListener);
            }
            // release is called on the old list even when it was emptied, so it must not be reused
            // after being replaced.
            oldValue.release();
        }
        if (stereotypes != null) {
            ModelNode2[] children = stereotypes.getElements();
            int childCount = children == null ? 0 : children.length;
            // The listener is created through getReferenceProperty only when the new list has
            // elements; an empty list attached while the listener is null leaves it null.
            if (childCount > 0 && stereotypesListener == null)
                stereotypesListener = getReferenceProperty(STEREOTYPES_KEY);
            for (int i = 0; i < childCount; i++)
                children[i].addReferencedBy(stereotypesListener);
            // Stereotypes are attached with false, while the owned lists below use true, the same
            // split as the save flag.
            stereotypes.attach(this, STEREOTYPES_KEY, false);
        }
        else
            stereotypesListener = null;
        // Events are fired only after the whole list is wired, unlike the single-reference
        // setters, which fire before re-wiring.
        if (fireEvents) {
            commitChange();
            fireChange(STEREOTYPES_KEY, oldValue, stereotypes);
            registerChange();
        }
    }

    /**
     * With fireEvents false, a missing list is not created and null is returned. With true, an
     * empty StereotypeListImpl is installed silently, without events.
     */
    protected StereotypeList getOrCreateStereotypes(boolean fireEvents){
        if (fireEvents && stereotypes == null)
            setStereotypes(new StereotypeListImpl(this), false);
        return stereotypes;
    }

    /**
     * Follows the same steps as setDeferrableEvents, using taggedValuesListener and
     * TAGGED_VALUES_KEY.
     */
    public void setTaggedValues( TaggedValueList taggedValues ) {
        if (this.taggedValues != taggedValues) {
            TaggedValueList oldValue = this.taggedValues;
            this.taggedValues = taggedValues;
            commitChange();
            fireChange(TAGGED_VALUES_KEY, oldValue, taggedValues);
            registerChange();
            if (oldValue != null)
                oldValue.removeReferencedBy(taggedValuesListener);
            if (taggedValues != null) {
                if (taggedValuesListener == null)
                    taggedValuesListener = new TaggedValueListener(this, TAGGED_VALUES_KEY);
                taggedValues.addReferencedBy(taggedValuesListener);
                ChangeTracker tracker = taggedValues.getChangeTracker();
                if (tracker != null) {
                    tracker.track(taggedValues, false);
                    taggedValues.setChangeTracker(tracker);
                }
            }
            else
                taggedValuesListener = null;
        }
    }

    public TaggedValueList getTaggedValues(){
        return taggedValues;
    }

    /**
     * Fires only when the value really changes; for example setting 5 over 5 does nothing.
     */
    public void setQualityScore( int qualityScore ) {
        if (this.qualityScore != qualityScore) {
            int oldValue = this.qualityScore;
            this.qualityScore = qualityScore;
            commitChange();
            fireChange(QUALITY_SCORE_KEY, oldValue, qualityScore);
            registerChange();
        }
    }

    public int getQualityScore(){
        return qualityScore;
    }

    public void setQualityReason( String qualityReason ) {
        // Skips both the same reference and an equal string, so replacing "a" with another "a"
        // fires nothing. A change from null to a value, or from a value to null, goes through.
        if (this.qualityReason != qualityReason && (this.qualityReason == null || !this.qualityReason.equals(qualityReason))) {
            String oldValue = this.qualityReason;
            this.qualityReason = qualityReason;
            commitChange();
            fireChange(QUALITY_REASON_KEY, (Object) oldValue, (Object) qualityReason);
            registerChange();
        }
    }

    public String getQualityReason(){
        return qualityReason;
    }

    public void setComments( CommentList comments ) {
        setComments(comments, true);
    }

    public CommentList getComments(){
        return getOrCreateComments(true);
    }

    /**
     * Same wiring as setStereotypes, with one more step: each element's change tracker is
     * reattached while its model views are kept.
     */
    public void setComments( CommentList comments, boolean fireEvents ) {
        CommentList oldValue = this.comments;
        this.comments = comments;
        if (oldValue != null) {
            // If no listener was ever created, the old elements were never hooked, so there is
            // nothing to unhook.
            if (commentsListener != null) {
                ModelNode2[] children = oldValue.getElements();
                int childCount = children == null ? 0 : children.length;
                for (int i = 0; i < childCount; i++)
                    children[i].removeReferencedBy(commentsListener);
            }
            oldValue.release();
        }
        if (comments != null) {
            ModelNode2[] children = comments.getElements();
            int childCount = children == null ? 0 : children.length;
            // The listener comes from getReferenceProperty, so it is the same cached
            // CollectionListener that getReferenceProperty gives to other callers.
            if (childCount > 0 && commentsListener == null)
                commentsListener = getReferenceProperty(COMMENTS_KEY);
            for (int i = 0; i < childCount; i++) {
                children[i].addReferencedBy(commentsListener);
                // Only elements that already carry a tracker are re-registered; an element with
                // none is just hooked to the listener.
                ChangeTracker tracker = children[i].getChangeTracker();
                if (tracker != null) {
                    // the child's subscriptions are restored after the tracker is attached
                    Subscription[] subscriptions = null;
                    try {
                        // The views are read before tracking, so the finally block can clear them
                        // and add them back even if track or setChangeTracker throws.
                        subscriptions = children[i].getModelViewArray();
                        tracker.track(children[i], false);
                        children[i].setChangeTracker(tracker);
                    }
                    finally {
                        // If getModelViewArray itself threw or returned null, subscriptions stays
                        // null and the element's views are left as they are.
                        if (subscriptions != null) {
                            children[i].clearViewsNoCheck();
                            for (int j = 0; j < subscriptions.length; j++)
                                children[i].addModelView(subscriptions[j]);
                        }
                    }
                }
            }
            // The list is attached with true, the flag used for owned lists.
            comments.attach(this, COMMENTS_KEY, true);
        }
        else
            commentsListener = null;
        // Same order as setStereotypes: the whole list is wired first, and the events follow only
        // when fireEvents is true.
        if (fireEvents) {
            commitChange();
            fireChange(COMMENTS_KEY, oldValue, comments);
            registerChange();
        }
    }

    /**
     * With fireEvents true and no list yet, an empty CommentList is installed without events; with
     * false, null may be returned.
     */
    protected CommentList getOrCreateComments(boolean fireEvents){
        if (fireEvents && comments == null)
            setComments(new CommentList(), false);
        return comments;
    }

      /**
       * The HTML form. Each real change also fires "htmlDocumentation" as a change from false to
       * true, whether the new value is null or not.
       */
      public void setDocumentation( String documentation ) {
          if (this.documentation != documentation &&
              (this.documentation == null || !this.documentation.equals(documentation))) {
              String oldValue = this.documentation;
              this.documentation = documentation;
              commitChange();
              fireChange(DOCUMENTATION_KEY, (Object) oldValue, (Object) documentation);
              registerChange();
              // The flag event is sent after the documentation change has been registered.
              fireBoolChange("htmlDocumentation", false, true);
          }
      }

      public String getDocumentation(){
        return getDocumentation(true);
      }

      /**
       * Prefers the HTML form. When it is null, gives the plain form, turned into HTML by
       * TextUtils.toHtml when resolve is true and returned as it is when resolve is false.
       */
      public String getDocumentation(boolean resolve) {
          if (documentation != null)
              return documentation;
          return resolve ?
                 TextUtils.toHtml(documentationPlain) :
            documentationPlain;
      }

      /**
       * Fires under DOCUMENTATION_KEY, the same name as the HTML setter, so a listener on that key
       * cannot tell the two forms apart by name alone. It also fires "htmlDocumentation".
       */
      public void setDocumentationPlain( String documentationPlain ) {
          if (this.documentationPlain != documentationPlain &&
              (this.documentationPlain == null || !this.documentationPlain.equals(documentationPlain))) {
              String oldValue = this.documentationPlain;
              this.documentationPlain = documentationPlain;
              commitChange();
              fireChange(DOCUMENTATION_KEY, (Object) oldValue, (Object) documentationPlain);
              registerChange();
              fireBoolChange("htmlDocumentation", false, true);
          }
      }

      public String getDocumentationPlain(){
        return documentationPlain;
      }

      /**
       * Replaces the voice list and fires the change events.
       */
      public void setVoices( VoiceList voices ) {
        setVoices(voices, true);
    }

    public VoiceList getVoices(){
        return getOrCreateVoices(true);
    }

    /**
     * Follows the same steps as setComments, using voicesListener, VOICES_KEY and attach with
     * true.
     */
    public void setVoices( VoiceList voices, boolean fireEvents ) {
        VoiceList oldValue = this.voices;
        this.voices = voices;
        if (oldValue != null) {
            if (voicesListener != null) {
                ModelNode2[] children = oldValue.getElements();
                int childCount = children == null ? 0 : children.length;
                for (int i = 0; i < childCount; i++)
                    children[i].removeReferencedBy(voicesListener);
            }
            oldValue.release();
        }
        if (voices != null) {
            ModelNode2[] children = voices.getElements();
            int childCount = children == null ? 0 : children.length;
            if (childCount > 0 && voicesListener == null)
                voicesListener = getReferenceProperty(VOICES_KEY);
            for (int i = 0; i < childCount; i++) {
                children[i].addReferencedBy(voicesListener);
                ChangeTracker tracker = children[i].getChangeTracker();
                if (tracker != null) {
                    // the child's subscriptions are restored after the tracker is attached
                    Subscription[] subscriptions = null;
                    try {
                        subscriptions = children[i].getModelViewArray();
                        tracker.track(children[i], false);
                        children[i].setChangeTracker(tracker);
                    }
                    finally {
                        if (subscriptions != null) {
                            children[i].clearViewsNoCheck();
                            for (int j = 0; j < subscriptions.length; j++)
                                children[i].addModelView(subscriptions[j]);
                        }
                    }
                }
            }
            voices.attach(this, VOICES_KEY, true);
        }
        else
            voicesListener = null;
        if (fireEvents) {
            commitChange();
            fireChange(VOICES_KEY, oldValue, voices);
            registerChange();
        }
    }

    /**
     * Installs an empty VoiceList without events when fireEvents is true and none exists;
     * otherwise returns the current list, which may be null.
     */
    protected VoiceList getOrCreateVoices(boolean fireEvents){
        if (fireEvents && voices == null)
            setVoices(new VoiceList(), false);
        return voices;
    }

    /**
     * Replaces the reference list and fires the change events.
     */
    public void setReferences( ReferenceList references ) {
        setReferences(references, true);
    }

    public ReferenceList getReferences(){
        return getOrCreateReferences(true);
    }

    /**
     * Follows the same steps as setComments, using referencesListener and REFERENCES_KEY.
     */
    public void setReferences( ReferenceList references, boolean fireEvents ) {
        ReferenceList oldValue = this.references;
        this.references = references;
        if (oldValue != null) {
            if (referencesListener != null) {
                ModelNode2[] children = oldValue.getElements();
                int childCount = children == null ? 0 : children.length;
                for (int i = 0; i < childCount; i++)
                    children[i].removeReferencedBy(referencesListener);
            }
            oldValue.release();
        }
        if (references != null) {
            ModelNode2[] children = references.getElements();
            int childCount = children == null ? 0 : children.length;
            if (childCount > 0 && referencesListener == null)
                referencesListener = getReferenceProperty(REFERENCES_KEY);
            for (int i = 0; i < childCount; i++) {
                children[i].addReferencedBy(referencesListener);
                ChangeTracker tracker = children[i].getChangeTracker();
                if (tracker != null) {
                    // the child's subscriptions are restored after the tracker is attached
                    Subscription[] subscriptions = null;
                    try {
                        subscriptions = children[i].getModelViewArray();
                        tracker.track(children[i], false);
                        children[i].setChangeTracker(tracker);
                    }
                    finally {
                        if (subscriptions != null) {
                            children[i].clearViewsNoCheck();
                            for (int j = 0; j < subscriptions.length; j++)
                                children[i].addModelView(subscriptions[j]);
                        }
                    }
                }
            }
            references.attach(this, REFERENCES_KEY, true);
        }
        else
            referencesListener = null;
        if (fireEvents) {
            commitChange();
            fireChange(REFERENCES_KEY, oldValue, references);
            registerChange();
        }
    }

    protected ReferenceList getOrCreateReferences(boolean fireEvents){
        if (fireEvents && references == null)
            setReferences(new ReferenceList(), false);
        return references;
    }

    /**
     * Uses the same equality rule as setQualityReason: the same or an equal string is skipped, and
     * any change involving null goes through.
     */
    public void setTransitFrom( String transitFrom ) {
        if (this.transitFrom != transitFrom && (this.transitFrom == null || !this.transitFrom.equals(transitFrom))) {
            String oldValue = this.transitFrom;
            this.transitFrom = transitFrom;
            commitChange();
            fireChange(TRANSIT_FROM_KEY, (Object) oldValue, (Object) transitFrom);
            registerChange();
        }
    }

    public String getTransitFrom(){
        return transitFrom;
    }

    public void setTransitTo( String transitTo ) {
        if (this.transitTo != transitTo && (this.transitTo == null || !this.transitTo.equals(transitTo))) {
            String oldValue = this.transitTo;
            this.transitTo = transitTo;
            commitChange();
            fireChange(TRANSIT_TO_KEY, (Object) oldValue, (Object) transitTo);
            registerChange();
        }
    }

    public String getTransitTo(){
        return transitTo;
    }

    /**
     * The project-management setters follow the single-reference pattern but use PmListener and do
     * no tracker handling, because these values are picked from enumerations rather than owned.
     */
    public void setPmStatus( PmStatus pmStatus ) {
        if (this.pmStatus != pmStatus) {
            PmStatus oldValue = this.pmStatus;
            this.pmStatus = pmStatus;
            commitChange();
            fireChange(PM_STATUS_KEY, oldValue, pmStatus);
            registerChange();
            if (oldValue != null)
                oldValue.removeReferencedBy(pmStatusListener);
            if (pmStatus != null) {
                if (pmStatusListener == null)
                    pmStatusListener = new PmListener(this, PM_STATUS_KEY);
                pmStatus.addReferencedBy(pmStatusListener);
            }
            else
                pmStatusListener = null;
        }
    }

    public PmStatus getPmStatus(){
        return pmStatus;
    }

    public void setPmDifficulty( PmDifficulty pmDifficulty ) {
        if (this.pmDifficulty != pmDifficulty) {
            PmDifficulty oldValue = this.pmDifficulty;
            this.pmDifficulty = pmDifficulty;
            commitChange();
            fireChange(PM_DIFFICULTY_KEY, oldValue, pmDifficulty);
            registerChange();
            if (oldValue != null)
                oldValue.removeReferencedBy(pmDifficultyListener);
            if (pmDifficulty != null) {
                if (pmDifficultyListener == null)
                    pmDifficultyListener = new PmListener(this, PM_DIFFICULTY_KEY);
                pmDifficulty.addReferencedBy(pmDifficultyListener);
            }
            else
                pmDifficultyListener = null;
        }
    }

    public PmDifficulty getPmDifficulty(){
        return pmDifficulty;
    }

    public void setPmPriority( PmPriority pmPriority ) {
        if (this.pmPriority != pmPriority) {
            PmPriority oldValue = this.pmPriority;
            this.pmPriority = pmPriority;
            commitChange();
            fireChange(PM_PRIORITY_KEY, oldValue, pmPriority);
            registerChange();
            if (oldValue != null)
                oldValue.removeReferencedBy(pmPriorityListener);
            if (pmPriority != null) {
                if (pmPriorityListener == null)
                    pmPriorityListener = new PmListener(this, PM_PRIORITY_KEY);
                pmPriority.addReferencedBy(pmPriorityListener);
            }
            else
                pmPriorityListener = null;
        }
    }

    public PmPriority getPmPriority(){
        return pmPriority;
    }

    public void setPmVersion( PmVersion pmVersion ) {
        if (this.pmVersion != pmVersion) {
            PmVersion oldValue = this.pmVersion;
            this.pmVersion = pmVersion;
            commitChange();
            fireChange(PM_VERSION_KEY, oldValue, pmVersion);
            registerChange();
            if (oldValue != null)
                oldValue.removeReferencedBy(pmVersionListener);
            if (pmVersion != null) {
                if (pmVersionListener == null)
                    pmVersionListener = new PmListener(this, PM_VERSION_KEY);
                pmVersion.addReferencedBy(pmVersionListener);
            }
            else
                pmVersionListener = null;
        }
    }

    public PmVersion getPmVersion(){
        return pmVersion;
    }

    public void setPmIteration( PmIteration pmIteration ) {
        if (this.pmIteration != pmIteration) {
            PmIteration oldValue = this.pmIteration;
            this.pmIteration = pmIteration;
            commitChange();
            fireChange(PM_ITERATION_KEY, oldValue, pmIteration);
            registerChange();
            if (oldValue != null)
                oldValue.removeReferencedBy(pmIterationListener);
            if (pmIteration != null) {
                if (pmIterationListener == null)
                    pmIterationListener = new PmListener(this, PM_ITERATION_KEY);
                pmIteration.addReferencedBy(pmIterationListener);
            }
            else
                pmIterationListener = null;
        }
    }

    public PmIteration getPmIteration(){
        return pmIteration;
    }

    public void setPmPhase( PmPhase pmPhase ) {
        if (this.pmPhase != pmPhase) {
            PmPhase oldValue = this.pmPhase;
            this.pmPhase = pmPhase;
            commitChange();
            fireChange(PM_PHASE_KEY, oldValue, pmPhase);
            registerChange();
            if (oldValue != null)
                oldValue.removeReferencedBy(pmPhaseListener);
            if (pmPhase != null) {
                if (pmPhaseListener == null)
                    pmPhaseListener = new PmListener(this, PM_PHASE_KEY);
                pmPhase.addReferencedBy(pmPhaseListener);
            }
            else
                pmPhaseListener = null;
        }
    }

    public PmPhase getPmPhase(){
        return pmPhase;
    }

    public void setPmDiscipline( PmDiscipline pmDiscipline ) {
        if (this.pmDiscipline != pmDiscipline) {
            PmDiscipline oldValue = this.pmDiscipline;
            this.pmDiscipline = pmDiscipline;
            commitChange();
            fireChange(PM_DISCIPLINE_KEY, oldValue, pmDiscipline);
            registerChange();
            if (oldValue != null)
                oldValue.removeReferencedBy(pmDisciplineListener);
            if (pmDiscipline != null) {
                if (pmDisciplineListener == null)
                    pmDisciplineListener = new PmListener(this, PM_DISCIPLINE_KEY);
                pmDiscipline.addReferencedBy(pmDisciplineListener);
            }
            else
                pmDisciplineListener = null;
        }
    }

    public PmDiscipline getPmDiscipline(){
        return pmDiscipline;
    }

    /**
     * Null is accepted. Loading a file with no author entry sets it to null through this setter.
     */
    public void setPmAuthor( String pmAuthor ) {
        if (this.pmAuthor != pmAuthor && (this.pmAuthor == null || !this.pmAuthor.equals(pmAuthor))) {
            String oldValue = this.pmAuthor;
            this.pmAuthor = pmAuthor;
            commitChange();
            fireChange(PM_AUTHOR_KEY, (Object) oldValue, (Object) pmAuthor);
            registerChange();
        }
    }

    public String getPmAuthor(){
        return pmAuthor;
    }

    /**
     * Follows the same rules as setPmAuthor; loading a file without this entry clears the creation
     * time to null.
     */
    public void setPmCreateDateTime( String pmCreateDateTime ) {
        if (this.pmCreateDateTime != pmCreateDateTime && (this.pmCreateDateTime == null || !this.pmCreateDateTime.equals(pmCreateDateTime))) {
            String oldValue = this.pmCreateDateTime;
            this.pmCreateDateTime = pmCreateDateTime;
            commitChange();
            fireChange(PM_CREATE_DATE_TIME_KEY, (Object) oldValue, (Object) pmCreateDateTime);
            registerChange();
        }
    }

    public String getPmCreateDateTime(){
        return pmCreateDateTime;
    }

    /**
     * Calls commitChange and fireChange but not registerChange, unlike the other setters here.
     */
    public void setPmLastModified( String pmLastModified ) {
        if (this.pmLastModified != pmLastModified && (this.pmLastModified == null || !this.pmLastModified.equals(pmLastModified))) {
            String oldValue = this.pmLastModified;
            this.pmLastModified = pmLastModified;
            commitChange();
            fireChange(PM_LAST_MODIFIED_KEY, (Object) oldValue, (Object) pmLastModified);
        }
    }

    public String getPmLastModified(){
        return pmLastModified;
    }

    /**
     * After the usual events, ElementIdManager is told to refresh this element, so it can pick up
     * the new user id.
     */
    public void setUserID( String userID ) {
        if (this.userID != userID && (this.userID == null || !this.userID.equals(userID))) {
            String oldValue = this.userID;
            this.userID = userID;
            commitChange();
            fireChange(USER_ID_KEY, (Object) oldValue, (Object) userID);
            registerChange();
            // Runs only on a real change, because it sits inside the equality check.
            ElementIdManager.getInstance().refreshElement(this);
        }
    }

    public String getUserID(){
        return userID;
    }

    /**
     * Uses the same change-only rule as setQualityScore. The value is saved only when it is not 0.
     */
    public void setUserIDLastNumericValue( int userIDLastNumericValue ) {
        if (this.userIDLastNumericValue != userIDLastNumericValue) {
            int oldValue = this.userIDLastNumericValue;
            this.userIDLastNumericValue = userIDLastNumericValue;
            commitChange();
            fireChange(USER_ID_LAST_NUMERIC_VALUE_KEY, oldValue, userIDLastNumericValue);
            registerChange();
        }
    }

    public int getUserIDLastNumericValue(){
        return userIDLastNumericValue;
    }

    public void setInternalTransitions( InternalTransitionList internalTransitions ) {
        setInternalTransitions(internalTransitions, true);
    }

    public InternalTransitionList getInternalTransitions(){
        return getOrCreateInternalTransitions(true);
    }

    /**
     * Follows the same steps as setComments, using internalTransitionsListener and
     * INTERNAL_TRANSITIONS_KEY.
     */
    public void setInternalTransitions( InternalTransitionList internalTransitions, boolean fireEvents ) {
        InternalTransitionList oldValue = this.internalTransitions;
        this.internalTransitions = internalTransitions;
        if (oldValue != null) {
            if (internalTransitionsListener != null) {
                ModelNode2[] children = oldValue.getElements();
                int childCount = children == null ? 0 : children.length;
                for (int i = 0; i < childCount; i++)
                    children[i].removeReferencedBy(internalTransitionsListener);
            }
            oldValue.release();
        }
        if (internalTransitions != null) {
            ModelNode2[] children = internalTransitions.getElements();
            int childCount = children == null ? 0 : children.length;
            if (childCount > 0 && internalTransitionsListener == null)
                internalTransitionsListener = getReferenceProperty(INTERNAL_TRANSITIONS_KEY);
            for (int i = 0; i < childCount; i++) {
                children[i].addReferencedBy(internalTransitionsListener);
                ChangeTracker tracker = children[i].getChangeTracker();
                if (tracker != null) {
                    // the child's subscriptions are restored after the tracker is attached
                    Subscription[] subscriptions = null;
                    try {
                        subscriptions = children[i].getModelViewArray();
                        tracker.track(children[i], false);
                        children[i].setChangeTracker(tracker);
                    }
                    finally {
                        if (subscriptions != null) {
                            children[i].clearViewsNoCheck();
                            for (int j = 0; j < subscriptions.length; j++)
                                children[i].addModelView(subscriptions[j]);
                        }
                    }
                }
            }
            internalTransitions.attach(this, INTERNAL_TRANSITIONS_KEY, true);
        }
        else
            internalTransitionsListener = null;
        if (fireEvents) {
            commitChange();
            fireChange(INTERNAL_TRANSITIONS_KEY, oldValue, internalTransitions);
            registerChange();
        }
    }

    /**
     * Installs an empty InternalTransitionList without events when fireEvents is true and none
     * exists; otherwise returns the current list, which may be null.
     */
    protected InternalTransitionList getOrCreateInternalTransitions(boolean fireEvents){
        if (fireEvents && internalTransitions == null)
            setInternalTransitions(new InternalTransitionList(), false);
        return internalTransitions;
    }

    /**
     * The repository is returned here as this element's change tracker.
     */
    public ChangeTracker getDefaultValue() { return getRepository(); }
}
