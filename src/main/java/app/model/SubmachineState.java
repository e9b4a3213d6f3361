/*
 * Holds the data of a submachine-state model element: single referenced nodes (deferrable events,
 * entry, exit and do-activity actions, tagged values, seven pm values), five lazily created
 * collections (stereotypes, comments, voices, references, internal transitions), and plain string
 * and int attributes. When a one-argument setter changes a value, it calls commitChange and then
 * fireChange. The setters that hold references also move a per-property listener from the old node
 * to the new one, so each node records who refers to it. Name-keyed accessors such as getProperty,
 * setElementProperty, setCollectionProperty and setStringProperty route a KEY_* string to the
 * typed setters and getters, and pass unknown names to ModelElement. buildSaveStateInner writes
 * non-default values into an XmlElement, and loadChildren and loadExtras read them back through
 * the same setters, so loading fires the same change events as editing.
 */
package app.model;

import java.io.IOException;
import java.util.Iterator;

/**
 * The class pairs each referenced node with a ChangeListener2 field. The listener is built lazily,
 * either in the setter or through getReferenceProperty. It is set back to null when the property
 * is cleared, so a later non-null value gets a fresh listener.
 */
public class SubmachineState extends ModelElement implements v.ISubmachineState
{

    /**
     * These keys serve three purposes: property names in every name-keyed accessor, event names
     * passed to fireChange, and child or attribute names in the saved XML. Renaming one changes
     * how existing saved files are read back.
     */
    public static final String KEY_DEFERRABLE_EVENTS = "deferrableEvents";
    public static final String KEY_ENTRY = "entry";
    public static final String KEY_EXIT = "exit";
    public static final String KEY_DO_ACTIVITY = "doActivity";
    public static final String KEY_STEREOTYPES = "stereotypes";
    public static final String KEY_TAGGED_VALUES = "taggedValues";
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
    public static final String KEY_INTERNAL_TRANSITIONS = "internalTransitions";

    /**
     * Stays null until set. The listener stays null until the first non-null node arrives. It is
     * then attached to that node and reused for later nodes until the property is cleared.
     */
    private EventElement deferrableEvents = null;
    private ChangeListener2 deferrableEventsListener;

    private ActionElement entryAction = null;
    private ChangeListener2 entryListener;

    private ActionElement exitAction = null;
    private ChangeListener2 exitListener;

    private ActionElement doActivityAction = null;
    private ChangeListener2 doActivityListener;

    private StereotypeList stereotypeContainer = null;
    private ChangeListener2 stereotypesListener;

    private TaggedValueList taggedValueContainer = null;
    private ChangeListener2 taggedValuesListener;

    /**
     * -1 serves as the unset value. buildSaveStateInner skips writing it, and getProperty reports
     * -1 as the descriptor default.
     */
    private int qualityScore = -1;
    private String qualityReason = null;

    /**
     * The factory is stored by onChange and handed to the ElementCommand that getProperty builds
     * for comments. It is null until onChange delivers one.
     */
    private CommentList commentList = null;
    private ChangeListener2 commentsListener;
    private ElementFactory5 commentsFactory;

    /**
     * documentation holds the HTML form and documentationPlain holds plain text.
     * getDocumentationHtml prefers the HTML form whenever it is not null. The plain form starts as
     * "", and only that empty value is left out when saving.
     */
    private String documentation = null;
    private String documentationPlain = "";

    private VoiceList voiceList = null;
    private ChangeListener2 voicesListener;
    private ElementFactory5 voicesProvider;

    private ReferenceList referenceList = null;
    private ChangeListener2 referencesListener;
    private ElementFactory5 referencesProvider;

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
     * Both values are taken from DefaultsProvider when the element is constructed.
     * buildSaveStateInner writes them without a null or default check.
     */
    private String pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();
    private String pmCreateDateTime = DefaultsProvider.getInstance().getCreateDateTime();
    private String pmLastModified = null;

    private String userID = null;
    /**
     * 0 counts as unset here, and buildSaveStateInner skips writing it.
     */
    private int userIDLastNumericValue = 0;

    /**
     * The provider field receives its value only through onChange, the same way as
     * commentsFactory, voicesProvider and referencesProvider.
     */
    private InternalTransitionList internalTransitionList = null;
    private ChangeListener2 internalTransitionsListener;
    private ElementFactory5 internalTransitionsProvider;

    /**
     * Passes the element type to ModelElement and then sets the meta value, so every instance
     * starts labelled the same way before any property is set.
     */
    public SubmachineState(ElementType entityType)
    {
        super(entityType);

        setMetaValue("Submachine");
    }

    /**
     * Replaces the deferrable-events node in a fixed order. First it swaps the field and announces
     * the change with commitChange, fireChange and registerChange. Then it moves the
     * back-reference listener from the old node to the new one. Finally it re-registers the new
     * node with its own change tracker. Listeners therefore see the new value before the nodes'
     * referenced-by sets are updated.
     */
    public void setDeferrableEvents(EventElement deferrableEvents)
    {
        // This compares references, not equals. Passing the instance already held does nothing and
        // fires no event.
        if (this.deferrableEvents != deferrableEvents)
        {
            EventElement oldDeferrableEvents = this.deferrableEvents;
            this.deferrableEvents = deferrableEvents;
            commitChange();
            fireChange(KEY_DEFERRABLE_EVENTS, oldDeferrableEvents, deferrableEvents);
            registerChange();

            // The old node loses this element's listener before the listener is reused for the new
            // node. Otherwise the old node would still list this element as a referrer.
            if (oldDeferrableEvents != null)
            {
                oldDeferrableEvents.removeReferencedBy(deferrableEventsListener);
            }

            if (deferrableEvents != null)
            {
                // The listener is created only on the first non-null value. The same instance
                // serves every later node, which lets removeReferencedBy find it again.
                if (deferrableEventsListener == null)
                {
                    deferrableEventsListener
                        = new TaggedValueListener(this, KEY_DEFERRABLE_EVENTS);
                }
                deferrableEvents.addReferencedBy(deferrableEventsListener);

                // When the incoming node already has a tracker, the node is tracked again and the
                // tracker is set back on it. This makes the tracker record the node in its new
                // place.
                ChangeTracker tracker = deferrableEvents.getChangeTracker();
                if (tracker != null)
                {
                    tracker.track(deferrableEvents, false);
                    deferrableEvents.setChangeTracker(tracker);
                }
            }
            else
            {
                // Dropping the listener when the property is cleared means the next assignment
                // builds a new one.
                deferrableEventsListener = null;
            }
        }
    }

    public EventElement getDeferrableEvents()
    {
        return this.deferrableEvents;
    }

    /**
     * Builds a new descriptor object on every call instead of caching one. Each KEY_* name maps to
     * a descriptor kind that fits its field: tagged-values descriptors for single nodes,
     * ElementCommand for collections, Enum/String/Int properties for scalars. Names not matched
     * here go to ModelElement.getProperty. For example, getProperty("qualityScore") yields an
     * IntProperty whose default is -1, which matches the field's unset value.
     */
    @Override
    public PropertyDescriptor getProperty(String propertyName)
    {
        if (KEY_DEFERRABLE_EVENTS.equals(propertyName))
        {
            return new TaggedValuesDescriptor(this, KEY_DEFERRABLE_EVENTS,
                "Deferrable Events", true,
                new String[] { "DeferrableEventContainer" }, false);
        }

        if (KEY_ENTRY.equals(propertyName))
        {
            return new TaggedValuesDescriptor(this, KEY_ENTRY, "Entry", true,
                new String[] { "Action" }, false);
        }

        if (KEY_EXIT.equals(propertyName))
        {
            return new TaggedValuesDescriptor(this, KEY_EXIT, "Exit", true,
                new String[] { "Action" }, false);
        }

        if (KEY_DO_ACTIVITY.equals(propertyName))
        {
            return new TaggedValuesDescriptor(this, KEY_DO_ACTIVITY,
                "Do Activity", true, new String[] { "Action" }, false);
        }

        // Stereotypes are the only case with a side effect. getStereotypesOrCreate(true) builds
        // and attaches an empty container if none exists, without firing a change event.
        if (KEY_STEREOTYPES.equals(propertyName))
        {
            return new ProxyValueHolder(this, KEY_STEREOTYPES,
                "Stereotypes", false, new String[] { "Stereotype" },
                getStereotypesOrCreate(true));
        }

        if (KEY_TAGGED_VALUES.equals(propertyName))
        {
            return new TaggedValuesDescriptor(this, KEY_TAGGED_VALUES,
                "Tagged Values", true, new String[] { "TaggedValueContainer" },
                false);
        }

        if (KEY_QUALITY_SCORE.equals(propertyName))
        {
            return new IntProperty(this, KEY_QUALITY_SCORE, "Quality Score",
                true, -1);
        }

        if (KEY_QUALITY_REASON.equals(propertyName))
        {
            return new StringProperty(this, KEY_QUALITY_REASON,
                "Quality Reason", true, null);
        }

        // The factory passed here is whatever onChange last stored for comments. It may still be
        // null if onChange has not yet run for that key.
        if (KEY_COMMENTS.equals(propertyName))
        {
            return new ElementCommand(this, KEY_COMMENTS, "Comments", true,
                new String[]{"Comment"}, commentsFactory);
        }

        if (KEY_DOCUMENTATION.equals(propertyName))
        {
            return new DocumentationProperty(this, KEY_DOCUMENTATION,
                "Documentation", true, null);
        }

        if (KEY_VOICES.equals(propertyName))
        {
            return new ElementCommand(this, KEY_VOICES, "Voices", true,
                new String[]{"Voice"}, voicesProvider);
        }

        if (KEY_REFERENCES.equals(propertyName))
        {
            return new ElementCommand(this, KEY_REFERENCES, "References", true,
                new String[]{"Reference"}, referencesProvider);
        }

        if (KEY_TRANSIT_FROM.equals(propertyName))
        {
            return new StringProperty(this, KEY_TRANSIT_FROM, "Transit From",
                true, null);
        }

        if (KEY_TRANSIT_TO.equals(propertyName))
        {
            return new StringProperty(this, KEY_TRANSIT_TO, "Transit To", true,
                null);
        }

        if (KEY_PM_STATUS.equals(propertyName))
        {
            return new EnumProperty(this, KEY_PM_STATUS, "Pm Status", true,
                new String[]{"PMStatus"});
        }

        if (KEY_PM_DIFFICULTY.equals(propertyName))
        {
            return new EnumProperty(this, KEY_PM_DIFFICULTY, "Pm Difficulty",
                true, new String[]{"PMDifficulty"});
        }

        if (KEY_PM_PRIORITY.equals(propertyName))
        {
            return new EnumProperty(this, KEY_PM_PRIORITY, "Pm Priority", true,
                new String[]{"PMPriority"});
        }

        if (KEY_PM_VERSION.equals(propertyName))
        {
            return new EnumProperty(this, KEY_PM_VERSION, "Pm Version", true,
                new String[]{"PMVersion"});
        }

        if (KEY_PM_ITERATION.equals(propertyName))
        {
            return new EnumProperty(this, KEY_PM_ITERATION, "Pm Iteration",
                true, new String[]{"PMIteration"});
        }

        if (KEY_PM_PHASE.equals(propertyName))
        {
            return new EnumProperty(this, KEY_PM_PHASE, "Pm Phase", true,
                new String[]{"PMPhase"});
        }

        if (KEY_PM_DISCIPLINE.equals(propertyName))
        {
            return new EnumProperty(this, KEY_PM_DISCIPLINE, "Pm Discipline",
                true, new String[]{"PMDiscipline"});
        }

        // The author default comes from the same DefaultsProvider call that initialises the
        // pmAuthor field, so descriptor and field agree on a new element.
        if (KEY_PM_AUTHOR.equals(propertyName))
        {
            return new StringProperty(this, KEY_PM_AUTHOR, "Pm Author", true,
                DefaultsProvider.getInstance().getDefaultAuthor());
        }

        // The create time is handled the same way: the descriptor default and the field
        // initialiser both come from DefaultsProvider.getCreateDateTime.
        if (KEY_PM_CREATE_DATE_TIME.equals(propertyName))
        {
            return new StringProperty(this, KEY_PM_CREATE_DATE_TIME,
                "Pm Create Date Time", true,
                DefaultsProvider.getInstance().getCreateDateTime());
        }

        if (KEY_PM_LAST_MODIFIED.equals(propertyName))
        {
            return new StringProperty(this, KEY_PM_LAST_MODIFIED,
                "Pm Last Modified", true, null);
        }

        if (KEY_USER_ID.equals(propertyName))
        {
            return new StringProperty(this, KEY_USER_ID, "User ID", true, null);
        }

        if (KEY_USER_ID_LAST_NUMERIC_VALUE.equals(propertyName))
        {
            return new IntProperty(this, KEY_USER_ID_LAST_NUMERIC_VALUE,
                "User IDLast Numeric Value", true, 0);
        }

        if (KEY_INTERNAL_TRANSITIONS.equals(propertyName))
        {
            return new ElementCommand(this, KEY_INTERNAL_TRANSITIONS,
                "Internal Transitions", true,
                new String[]{"InternalTransition"}, internalTransitionsProvider
            );
        }

        return super.getProperty(propertyName);
    }

    /**
     * Returns the listener for each collection key, creating and caching it on first request. The
     * collection setters call this when a non-empty container arrives. The same instance is later
     * used to remove the back-references, so the cached field must not be replaced while nodes
     * still hold it.
     */
    @Override
    public ChangeListener2 getReferenceProperty(String propertyName)
    {
        // Stereotypes use a StereotypeListener, while comments, voices, references and internal
        // transitions share the CollectionListener type, each instance bound to its own key.
        if (KEY_STEREOTYPES.equals(propertyName))
        {
            if (stereotypesListener == null)
            {
                stereotypesListener
                    = new StereotypeListener(this, KEY_STEREOTYPES);
            }
            return stereotypesListener;
        }

        if (KEY_COMMENTS.equals(propertyName))
        {
            if (commentsListener == null)
            {
                commentsListener = new CollectionListener(this, KEY_COMMENTS);
            }
            return commentsListener;
        }

        if (KEY_VOICES.equals(propertyName))
        {
            if (voicesListener == null)
            {
                voicesListener = new CollectionListener(this, KEY_VOICES);
            }
            return voicesListener;
        }

        if (KEY_REFERENCES.equals(propertyName))
        {
            if (referencesListener == null)
            {
                referencesListener = new CollectionListener(this, KEY_REFERENCES);
            }
            return referencesListener;
        }

        if (KEY_INTERNAL_TRANSITIONS.equals(propertyName))
        {
            if (internalTransitionsListener == null)
            {
                internalTransitionsListener
                    = new CollectionListener(this, KEY_INTERNAL_TRANSITIONS);
            }
            return internalTransitionsListener;
        }

        return super.getReferenceProperty(propertyName);
    }

    /**
     * Starts from the element built by ModelElement, then appends this class's values in a fixed
     * order. Nulls and the unset values (-1, 0, "") are skipped. The boolean passed to writeChild
     * matches the flag used when reading. Child nodes read in loadChildren are written with true.
     * Stereotypes and pm values, read in loadExtras, are written with false.
     */
    @Override
    protected XmlElement buildSaveStateInner(WriteContext context) throws IOException
    {
        XmlElement element = super.buildSaveStateInner(context);

        if (deferrableEvents != null)
        {
            writeChild(element, context, KEY_DEFERRABLE_EVENTS,
                deferrableEvents, true);
        }

        if (entryAction != null)
        {
            writeChild(element, context, KEY_ENTRY, entryAction, true);
        }

        if (exitAction != null)
        {
            writeChild(element, context, KEY_EXIT, exitAction, true);
        }

        if (doActivityAction != null)
        {
            writeChild(element, context, KEY_DO_ACTIVITY,
                doActivityAction, true);
        }

        if (stereotypeContainer != null)
        {
            writeChild(element, context, KEY_STEREOTYPES,
                stereotypeContainer, false);
        }

        if (taggedValueContainer != null)
        {
            writeChild(element, context, KEY_TAGGED_VALUES,
                taggedValueContainer, true);
        }

        // Only a score other than -1 is written. A stored -1 therefore loads back as the current
        // value via readInt's default.
        if (qualityScore != -1)
        {
            writeInt(element, KEY_QUALITY_SCORE, qualityScore);
        }

        if (qualityReason != null)
        {
            writeString(element, KEY_QUALITY_REASON, qualityReason);
        }

        if (commentList != null)
        {
            writeChild(element, context, KEY_COMMENTS, commentList, true);
        }

        if (documentation != null)
        {
            writeString(element, KEY_DOCUMENTATION, documentation);
        }

        // Only the default empty string is skipped. null and any non-empty text are written. For
        // example, "" is skipped, "abc" is written, and null reaches writeString.
        if (documentationPlain == null || !documentationPlain.equals(""))
        {
            writeString(element, "documentation_plain", documentationPlain);
        }

        if (voiceList != null)
        {
            writeChild(element, context, KEY_VOICES, voiceList, true);
        }

        if (referenceList != null)
        {
            writeChild(element, context, KEY_REFERENCES,
                referenceList, true);
        }

        if (transitFrom != null)
        {
            writeString(element, KEY_TRANSIT_FROM, transitFrom);
        }

        if (transitTo != null)
        {
            writeString(element, KEY_TRANSIT_TO, transitTo);
        }

        if (pmStatus != null)
        {
            writeChild(element, context, KEY_PM_STATUS, pmStatus, false);
        }

        if (pmDifficulty != null)
        {
            writeChild(element, context, KEY_PM_DIFFICULTY,
                pmDifficulty, false);
        }

        if (pmPriority != null)
        {
            writeChild(element, context, KEY_PM_PRIORITY, pmPriority, false);
        }

        if (pmVersion != null)
        {
            writeChild(element, context, KEY_PM_VERSION, pmVersion, false);
        }

        if (pmIteration != null)
        {
            writeChild(element, context, KEY_PM_ITERATION, pmIteration, false);
        }

        if (pmPhase != null)
        {
            writeChild(element, context, KEY_PM_PHASE, pmPhase, false);
        }

        if (pmDiscipline != null)
        {
            writeChild(element, context, KEY_PM_DISCIPLINE, pmDiscipline, false);
        }

        // pmAuthor and pmCreateDateTime are written on every save, even when they still hold the
        // constructor defaults.
        writeString(element, KEY_PM_AUTHOR, pmAuthor);

        writeString(element, KEY_PM_CREATE_DATE_TIME, pmCreateDateTime);

        if (pmLastModified != null)
        {
            writeString(element, KEY_PM_LAST_MODIFIED, pmLastModified);
        }

        if (userID != null)
        {
            writeString(element, KEY_USER_ID, userID);
        }

        // A value of 0 is the unset value and is not written.
        if (userIDLastNumericValue != 0)
        {
            writeInt(element, KEY_USER_ID_LAST_NUMERIC_VALUE,
                userIDLastNumericValue);
        }

        if (internalTransitionList != null)
        {
            writeChild(element, context, KEY_INTERNAL_TRANSITIONS,
                internalTransitionList, true);
        }

        return element;
    }

    /**
     * Runs after ModelElement has loaded its own children. Single nodes are read with the current
     * field as the default, and the setter is called only for a non-null result, so an absent
     * child keeps the value already held. Collections are read with a null default. A null result
     * clears the container. Otherwise a fresh list is installed first and then filled item by
     * item, so add works on the attached list.
     */
    @Override
    protected void loadChildren(XmlElement element, ReadContext context,
        ReadOptions options) throws IOException, ParseException
    {
        super.loadChildren(element, context, options);

        EventElement deferrableEvents
            = (EventElement)readChild(element, context, KEY_DEFERRABLE_EVENTS,
                this.deferrableEvents, true, options);
        if (deferrableEvents != null)
        {
            setDeferrableEvents(deferrableEvents);
        }

        ActionElement entry = (ActionElement)readChild(element,
            context, KEY_ENTRY, entryAction, true, options);
        if (entry != null)
        {
            setEntry(entry);
        }

        ActionElement exit = (ActionElement)readChild(element,
            context, KEY_EXIT, exitAction, true, options);
        if (exit != null)
        {
            setExit(exit);
        }

        ActionElement doActivity = (ActionElement)readChild(element,
            context, KEY_DO_ACTIVITY, doActivityAction, true, options);
        if (doActivity != null)
        {
            setDoActivity(doActivity);
        }

        TaggedValueList taggedValues = (TaggedValueList)readChild(element,
            context, KEY_TAGGED_VALUES, taggedValueContainer, true, options);
        if (taggedValues != null)
        {
            setTaggedValues(taggedValues);
        }

        // readInt gets the current score as its default. An absent attribute therefore passes the
        // same value back, and setQualityScore returns without firing.
        setQualityScore(readInt(element, KEY_QUALITY_SCORE, qualityScore));

        setQualityReason(readString(element, KEY_QUALITY_REASON, qualityReason));

        ModelNode2[] commentsData = readChildren(element, context, KEY_COMMENTS,
            (ModelNode2[])null, true, options);
        // readChildren was given a null default, so null here means no comments child was found,
        // and the existing list is released.
        if (commentsData == null)
        {
            setComments((CommentList)null);
        }
        else
        {
            // setComments runs before the loop. commentList is then the new, attached container
            // that receives each loaded node.
            int count = commentsData.length;
            setComments(new CommentList());

            for (int i = 0; i < count; i++)
            {
                commentList.add(commentsData[i]);
            }
        }

        setDocumentation(readString(element, KEY_DOCUMENTATION, documentation));

        // The plain form is read under the "documentation_plain" attribute, which is the same name
        // buildSaveStateInner writes it under.
        setDocumentationPlain(readString(element, "documentation_plain", documentationPlain));

        ModelNode2[] voicesData = readChildren(element, context, KEY_VOICES,
            (ModelNode2[])null, true, options);
        if (voicesData == null)
        {
            setVoices((VoiceList)null);
        }
        else
        {
            int count = voicesData.length;
            setVoices(new VoiceList());

            for (int i = 0; i < count; i++)
            {
                voiceList.add(voicesData[i]);
            }
        }

        ModelNode2[] referencesData = readChildren(element, context, KEY_REFERENCES,
            (ModelNode2[])null, true, options);
        if (referencesData == null)
        {
            setReferences((ReferenceList)null);
        }
        else
        {
            int count = referencesData.length;
            setReferences(new ReferenceList());

            for (int i = 0; i < count; i++)
            {
                referenceList.add(referencesData[i]);
            }
        }

        setTransitFrom(readString(element, KEY_TRANSIT_FROM, transitFrom));

        setTransitTo(readString(element, KEY_TRANSIT_TO, transitTo));

        // Unlike the other string fields, author and create time are read with a null default.
        // When the attribute is absent, they become null instead of keeping the constructor
        // defaults.
        setPmAuthor(readString(element, KEY_PM_AUTHOR, (String)null));

        setPmCreateDateTime(readString(element, KEY_PM_CREATE_DATE_TIME, (String)null));

        // The remaining strings and the int use the current value as default, so an absent
        // attribute leaves them unchanged and fires nothing.
        setPmLastModified(readString(element, KEY_PM_LAST_MODIFIED, pmLastModified));

        setUserID(readString(element, KEY_USER_ID, userID));

        setUserIDLastNumericValue(readInt(element, KEY_USER_ID_LAST_NUMERIC_VALUE,
            userIDLastNumericValue));

        // Internal transitions follow the same null-clears, otherwise-rebuild pattern as comments,
        // voices and references above.
        ModelNode2[] internalTransitionsData = readChildren(element, context,
            KEY_INTERNAL_TRANSITIONS, (ModelNode2[])null, true, options);
        if (internalTransitionsData == null)
        {
            setInternalTransitions((InternalTransitionList)null);
        }
        else
        {
            int count = internalTransitionsData.length;
            setInternalTransitions(new InternalTransitionList());

            for (int i = 0; i < count; i++)
            {
                internalTransitionList.add(internalTransitionsData[i]);
            }
        }
    }

    /**
     * Reads what buildSaveStateInner wrote with the false flag: stereotypes and the seven pm
     * values. They are read here rather than in loadChildren, and each is passed to its setter
     * only when non-null, so an absent pm child keeps the current value.
     */
    @Override
    protected void loadExtras(XmlElement element, ReadContext context,
        ReadOptions options) throws IOException, ParseException
    {
        super.loadExtras(element, context, options);

        ModelNode2[] stereotypesData = readChildren(element, context, KEY_STEREOTYPES,
            (ModelNode2[])null, false, options);
        if (stereotypesData == null)
        {
            setStereotypes((StereotypeList)null);
        }
        else
        {
            int count = stereotypesData.length;
            // The stereotype list is created with this element as its owner, unlike the comment,
            // voice and reference lists, which are constructed without arguments.
            setStereotypes(new StereotypeListImpl(this));

            for (int i = 0; i < count; i++)
            {
                stereotypeContainer.add(stereotypesData[i]);
            }
        }

        PmStatus pmStatus = (PmStatus)readChild(element, context, KEY_PM_STATUS,
            this.pmStatus, false, options);
        if (pmStatus != null)
        {
            setPmStatus(pmStatus);
        }

        PmDifficulty pmDifficulty = (PmDifficulty)readChild(element, context, KEY_PM_DIFFICULTY,
            this.pmDifficulty, false, options);
        if (pmDifficulty != null)
        {
            setPmDifficulty(pmDifficulty);
        }

        PmPriority pmPriority = (PmPriority)readChild(element, context, KEY_PM_PRIORITY,
            this.pmPriority, false, options);
        if (pmPriority != null)
        {
            setPmPriority(pmPriority);
        }

        PmVersion pmVersion = (PmVersion)readChild(element, context, KEY_PM_VERSION,
            this.pmVersion, false, options);
        if (pmVersion != null)
        {
            setPmVersion(pmVersion);
        }

        PmIteration pmIteration = (PmIteration)readChild(element, context, KEY_PM_ITERATION,
            this.pmIteration, false, options);
        if (pmIteration != null)
        {
            setPmIteration(pmIteration);
        }

        PmPhase pmPhase = (PmPhase)readChild(element, context, KEY_PM_PHASE,
            this.pmPhase, false, options);
        if (pmPhase != null)
        {
            setPmPhase(pmPhase);
        }

        PmDiscipline pmDiscipline = (PmDiscipline)readChild(element, context, KEY_PM_DISCIPLINE,
            this.pmDiscipline, false, options);
        if (pmDiscipline != null)
        {
            setPmDiscipline(pmDiscipline);
        }
    }

    /**
     * Routes a single-node assignment to the matching typed setter and returns true when the key
     * was handled. The cast fails with ClassCastException if the item is of another type. A null
     * item clears the property through the setter. Unmatched keys go to ModelElement.
     */
    @Override
    public boolean setElementProperty(String propertyName, ModelNode2 item)
    {
        if (KEY_DEFERRABLE_EVENTS.equals(propertyName))
        {
            setDeferrableEvents((EventElement)item);
            return true;
        }

        if (KEY_ENTRY.equals(propertyName))
        {
            setEntry((ActionElement)item);
            return true;
        }

        if (KEY_EXIT.equals(propertyName))
        {
            setExit((ActionElement)item);
            return true;
        }

        if (KEY_DO_ACTIVITY.equals(propertyName))
        {
            setDoActivity((ActionElement)item);
            return true;
        }

        if (KEY_TAGGED_VALUES.equals(propertyName))
        {
            setTaggedValues((TaggedValueList)item);
            return true;
        }

        if (KEY_PM_STATUS.equals(propertyName))
        {
            setPmStatus((PmStatus)item);
            return true;
        }

        if (KEY_PM_DIFFICULTY.equals(propertyName))
        {
            setPmDifficulty((PmDifficulty)item);
            return true;
        }

        if (KEY_PM_PRIORITY.equals(propertyName))
        {
            setPmPriority((PmPriority)item);
            return true;
        }

        if (KEY_PM_VERSION.equals(propertyName))
        {
            setPmVersion((PmVersion)item);
            return true;
        }

        if (KEY_PM_ITERATION.equals(propertyName))
        {
            setPmIteration((PmIteration)item);
            return true;
        }

        if (KEY_PM_PHASE.equals(propertyName))
        {
            setPmPhase((PmPhase)item);
            return true;
        }

        if (KEY_PM_DISCIPLINE.equals(propertyName))
        {
            setPmDiscipline((PmDiscipline)item);
            return true;
        }

        return super.setElementProperty(propertyName, item);
    }

    /**
     * Returns the held node for each single-node key without creating anything. It may return null
     * when the property was never set.
     */
    @Override
    public ModelNode2 getElementProperty(String propertyName)
    {
        if (KEY_DEFERRABLE_EVENTS.equals(propertyName))
        {
            return getDeferrableEvents();
        }

        if (KEY_ENTRY.equals(propertyName))
        {
            return getEntry();
        }

        if (KEY_EXIT.equals(propertyName))
        {
            return getExit();
        }

        if (KEY_DO_ACTIVITY.equals(propertyName))
        {
            return getDoActivity();
        }

        if (KEY_TAGGED_VALUES.equals(propertyName))
        {
            return getTaggedValues();
        }

        if (KEY_PM_STATUS.equals(propertyName))
        {
            return getPmStatus();
        }

        if (KEY_PM_DIFFICULTY.equals(propertyName))
        {
            return getPmDifficulty();
        }

        if (KEY_PM_PRIORITY.equals(propertyName))
        {
            return getPmPriority();
        }

        if (KEY_PM_VERSION.equals(propertyName))
        {
            return getPmVersion();
        }

        if (KEY_PM_ITERATION.equals(propertyName))
        {
            return getPmIteration();
        }

        if (KEY_PM_PHASE.equals(propertyName))
        {
            return getPmPhase();
        }

        if (KEY_PM_DISCIPLINE.equals(propertyName))
        {
            return getPmDiscipline();
        }

        return super.getElementProperty(propertyName);
    }

    /**
     * For single-node properties, adding means replacing, so each key calls the same setter as
     * setElementProperty. Only deferrable events, entry, exit, do-activity and tagged values are
     * handled here. The pm keys fall through to ModelElement.
     */
    @Override
    public boolean addElementProperty(String propertyName, ModelNode2 item)
    {
        if (KEY_DEFERRABLE_EVENTS.equals(propertyName))
        {
            setDeferrableEvents((EventElement)item);
            return true;
        }

        if (KEY_ENTRY.equals(propertyName))
        {
            setEntry((ActionElement)item);
            return true;
        }

        if (KEY_EXIT.equals(propertyName))
        {
            setExit((ActionElement)item);
            return true;
        }

        if (KEY_DO_ACTIVITY.equals(propertyName))
        {
            setDoActivity((ActionElement)item);
            return true;
        }

        if (KEY_TAGGED_VALUES.equals(propertyName))
        {
            setTaggedValues((TaggedValueList)item);
            return true;
        }

        return super.addElementProperty(propertyName, item);
    }

    /**
     * Covers the same five keys as addElementProperty and returns the held node directly, or null
     * if none is set.
     */
    @Override
    public ModelNode2 getElementRef(String propertyName)
    {
        if (KEY_DEFERRABLE_EVENTS.equals(propertyName))
        {
            return getDeferrableEvents();
        }

        if (KEY_ENTRY.equals(propertyName))
        {
            return getEntry();
        }

        if (KEY_EXIT.equals(propertyName))
        {
            return getExit();
        }

        if (KEY_DO_ACTIVITY.equals(propertyName))
        {
            return getDoActivity();
        }

        if (KEY_TAGGED_VALUES.equals(propertyName))
        {
            return getTaggedValues();
        }

        return super.getElementRef(propertyName);
    }

    /**
     * Returns true as soon as any held child reports isOwnedByDiagram. It checks the items of
     * internal transitions, references, voices and comments, then tagged values, do-activity,
     * exit, entry and deferrable events. Stereotypes and pm values are not inspected. If none
     * match, ModelElement decides. Each collection item is cast to ModelElement35, so every item
     * must be of that type.
     */
    @Override
    protected boolean isLocalOnly()
    {
        // The field is read directly rather than through getInternalTransitions, so this check
        // never creates an empty list as a side effect.
        if (internalTransitionList != null)
        {
            Iterator iter = internalTransitionList.iterator();
            while (iter.hasNext())
            {
                if (((ModelElement35)iter.next()).isOwnedByDiagram())
                {
                    return true;
                }
            }
        }

        if (referenceList != null)
        {
            Iterator iter = referenceList.iterator();
            while (iter.hasNext())
            {
                if (((ModelElement35)iter.next()).isOwnedByDiagram())
                {
                    return true;
                }
            }
        }

        if (voiceList != null)
        {
            Iterator iter = voiceList.iterator();
            while (iter.hasNext())
            {
                if (((ModelElement35)iter.next()).isOwnedByDiagram())
                {
                    return true;
                }
            }
        }

        if (commentList != null)
        {
            Iterator iter = commentList.iterator();
            while (iter.hasNext())
            {
                if (((ModelElement35)iter.next()).isOwnedByDiagram())
                {
                    return true;
                }
            }
        }

        if (taggedValueContainer != null && taggedValueContainer.isOwnedByDiagram())
        {
            return true;
        }

        if (doActivityAction != null && doActivityAction.isOwnedByDiagram())
        {
            return true;
        }

        if (exitAction != null && exitAction.isOwnedByDiagram())
        {
            return true;
        }

        if (entryAction != null && entryAction.isOwnedByDiagram())
        {
            return true;
        }

        if (deferrableEvents != null && deferrableEvents.isOwnedByDiagram())
        {
            return true;
        }

        return super.isLocalOnly();
    }

    /**
     * Replaces a whole collection from an ElementReference. For comments, voices, references and
     * internal transitions, a null reference clears the collection, and otherwise the reference is
     * wrapped in a new typed list. Stereotypes always get a new StereotypeListImpl owned by this
     * element and wrapping the given reference. Each branch returns true.
     */
    @Override
    public boolean setCollectionProperty(String propertyName, ElementReference elemRef)
    {
        if (KEY_STEREOTYPES.equals(propertyName))
        {
            setStereotypes(new StereotypeListImpl(this, (ElementList3)elemRef));
            return true;
        }

        if (KEY_COMMENTS.equals(propertyName))
        {
            setComments(elemRef == null ? (CommentList)null
                : new CommentList((ElementList3)elemRef));
            return true;
        }

        if (KEY_VOICES.equals(propertyName))
        {
            setVoices(elemRef == null ? (VoiceList)null
                : new VoiceList((ElementList3)elemRef));
            return true;
        }

        if (KEY_REFERENCES.equals(propertyName))
        {
            setReferences(elemRef == null ? (ReferenceList)null
                : new ReferenceList((ElementList3)elemRef));
            return true;
        }

        if (KEY_INTERNAL_TRANSITIONS.equals(propertyName))
        {
            setInternalTransitions(elemRef == null ? (InternalTransitionList)null
                : new InternalTransitionList((ElementList3)elemRef));
            return true;
        }

        return super.setCollectionProperty(propertyName, elemRef);
    }

    /**
     * Goes through the public getters. Those create an empty container if none exists, so for
     * these five keys the result is never null.
     */
    @Override
    public ElementReference getCollectionProperty(String propertyName)
    {
        if (KEY_STEREOTYPES.equals(propertyName))
        {
            return getStereotypes();
        }

        if (KEY_COMMENTS.equals(propertyName))
        {
            return getComments();
        }

        if (KEY_VOICES.equals(propertyName))
        {
            return getVoices();
        }

        if (KEY_REFERENCES.equals(propertyName))
        {
            return getReferences();
        }

        if (KEY_INTERNAL_TRANSITIONS.equals(propertyName))
        {
            return getInternalTransitions();
        }

        return super.getCollectionProperty(propertyName);
    }

    /**
     * Only quality score and the numeric user-ID counter are int properties here. Other names go
     * to ModelElement.
     */
    @Override
    public boolean setIntProperty(String propertyName, int value)
    {
        if (KEY_QUALITY_SCORE.equals(propertyName))
        {
            setQualityScore(value);
            return true;
        }

        if (KEY_USER_ID_LAST_NUMERIC_VALUE.equals(propertyName))
        {
            setUserIDLastNumericValue(value);
            return true;
        }

        return super.setIntProperty(propertyName, value);
    }

    @Override
    public int getIntProperty(String propertyName)
    {
        if (KEY_QUALITY_SCORE.equals(propertyName))
        {
            return getQualityScore();
        }

        if (KEY_USER_ID_LAST_NUMERIC_VALUE.equals(propertyName))
        {
            return getUserIDLastNumericValue();
        }

        return super.getIntProperty(propertyName);
    }

    /**
     * Returns string forms for display or lookup. Int fields go through String.valueOf, so an
     * unset score gives "-1". The documentation key returns the plain-text form, not the HTML
     * field.
     */
    @Override
    public String getPropertyValue(String propertyName)
    {
        if (KEY_QUALITY_SCORE.equals(propertyName))
        {
            return String.valueOf(getQualityScore());
        }

        if (KEY_QUALITY_REASON.equals(propertyName))
        {
            return getQualityReason();
        }

        if (KEY_DOCUMENTATION.equals(propertyName))
        {
            return getDocumentationPlain();
        }

        if (KEY_TRANSIT_FROM.equals(propertyName))
        {
            return getTransitFrom();
        }

        if (KEY_TRANSIT_TO.equals(propertyName))
        {
            return getTransitTo();
        }

        if (KEY_PM_AUTHOR.equals(propertyName))
        {
            return getPmAuthor();
        }

        if (KEY_PM_CREATE_DATE_TIME.equals(propertyName))
        {
            return getPmCreateDateTime();
        }

        if (KEY_PM_LAST_MODIFIED.equals(propertyName))
        {
            return getPmLastModified();
        }

        if (KEY_USER_ID.equals(propertyName))
        {
            return getUserID();
        }

        if (KEY_USER_ID_LAST_NUMERIC_VALUE.equals(propertyName))
        {
            return String.valueOf(getUserIDLastNumericValue());
        }

        return super.getPropertyValue(propertyName);
    }

    /**
     * The documentation key writes the plain-text form here. The HTML form is written only through
     * setStringPropertyB.
     */
    @Override
    public boolean setStringProperty(String propertyName, String value)
    {
        if (KEY_QUALITY_REASON.equals(propertyName))
        {
            setQualityReason(value);
            return true;
        }

        if (KEY_DOCUMENTATION.equals(propertyName))
        {
            setDocumentationPlain(value);
            return true;
        }

        if (KEY_TRANSIT_FROM.equals(propertyName))
        {
            setTransitFrom(value);
            return true;
        }

        if (KEY_TRANSIT_TO.equals(propertyName))
        {
            setTransitTo(value);
            return true;
        }

        if (KEY_PM_AUTHOR.equals(propertyName))
        {
            setPmAuthor(value);
            return true;
        }

        if (KEY_PM_CREATE_DATE_TIME.equals(propertyName))
        {
            setPmCreateDateTime(value);
            return true;
        }

        if (KEY_PM_LAST_MODIFIED.equals(propertyName))
        {
            setPmLastModified(value);
            return true;
        }

        if (KEY_USER_ID.equals(propertyName))
        {
            setUserID(value);
            return true;
        }

        return super.setStringProperty(propertyName, value);
    }

    /**
     * Mirrors setCollectionProperty for four collections. Stereotypes are not handled here and go
     * to ModelElement.
     */
    @Override
    public boolean addCollectionProperty(String propertyName, ElementReference elemRef)
    {
        if (KEY_COMMENTS.equals(propertyName))
        {
            setComments(elemRef == null ? (CommentList)null
                : new CommentList((ElementList3)elemRef));
            return true;
        }

        if (KEY_VOICES.equals(propertyName))
        {
            setVoices(elemRef == null ? (VoiceList)null
                : new VoiceList((ElementList3)elemRef));
            return true;
        }

        if (KEY_REFERENCES.equals(propertyName))
        {
            setReferences(elemRef == null ? (ReferenceList)null
                : new ReferenceList((ElementList3)elemRef));
            return true;
        }

        if (KEY_INTERNAL_TRANSITIONS.equals(propertyName))
        {
            setInternalTransitions(elemRef == null ? (InternalTransitionList)null
                : new InternalTransitionList((ElementList3)elemRef));
            return true;
        }

        return super.addCollectionProperty(propertyName, elemRef);
    }

    /**
     * Uses the same creating getters as getCollectionProperty, so the result for these four keys
     * is never null. Stereotypes are excluded.
     */
    @Override
    public ElementReference getListProperty(String propertyName)
    {
        if (KEY_COMMENTS.equals(propertyName))
        {
            return getComments();
        }

        if (KEY_VOICES.equals(propertyName))
        {
            return getVoices();
        }

        if (KEY_REFERENCES.equals(propertyName))
        {
            return getReferences();
        }

        if (KEY_INTERNAL_TRANSITIONS.equals(propertyName))
        {
            return getInternalTransitions();
        }

        return super.getListProperty(propertyName);
    }

    /**
     * Stores the factory that getProperty later hands to the ElementCommand for that collection.
     * Keys other than the four collections are passed to ModelElement.
     */
    @Override
    public void onChange(String propertyName, ElementFactory5 provider)
    {
        if (KEY_COMMENTS.equals(propertyName))
        {
            commentsFactory = provider;
        }
        else
        if (KEY_VOICES.equals(propertyName))
        {
            voicesProvider = provider;
        }
        else
        if (KEY_REFERENCES.equals(propertyName))
        {
            referencesProvider = provider;
        }
        else
        if (KEY_INTERNAL_TRANSITIONS.equals(propertyName))
        {
            internalTransitionsProvider = provider;
        }
        else
        {
            super.onChange(propertyName, provider);
        }
    }

    /**
     * This is the entry point for the HTML form of documentation, in contrast to
     * setStringProperty, which sets the plain form.
     */
    @Override
    public boolean setStringPropertyB(String propertyName, String value)
    {
        if (KEY_DOCUMENTATION.equals(propertyName))
        {
            setDocumentation(value);
            return true;
        }

        return super.setStringPropertyB(propertyName, value);
    }

    /**
     * For documentation it returns getDocumentationHtml(keepHtml). The HTML field wins when set,
     * and otherwise the plain text is returned, converted only if keepHtml is true.
     */
    @Override
    public String getStringPropertyFlag(String propertyName, boolean keepHtml)
    {
        if (KEY_DOCUMENTATION.equals(propertyName))
        {
            return getDocumentationHtml(keepHtml);
        }
        return super.getStringPropertyFlag(propertyName, keepHtml);
    }

    /**
     * Follows the same order as setDeferrableEvents: announce the change first, then move the
     * back-reference listener, then re-register the new action with its tracker.
     */
    public void setEntry(ActionElement entry)
    {
        if (entryAction != entry)
        {
            ActionElement oldEntry = entryAction;
            entryAction = entry;
            commitChange();
            fireChange(KEY_ENTRY, oldEntry, entry);
            registerChange();

            if (oldEntry != null)
            {
                oldEntry.removeReferencedBy(entryListener);
            }

            if (entry != null)
            {
                if (entryListener == null)
                {
                    entryListener = new TaggedValueListener(this, KEY_ENTRY);
                }
                entry.addReferencedBy(entryListener);

                ChangeTracker tracker = entry.getChangeTracker();
                if (tracker != null)
                {
                    tracker.track(entry, false);
                    entry.setChangeTracker(tracker);
                }
            }
            else
            {
                entryListener = null;
            }
        }
    }

    public ActionElement getEntry() { return entryAction; }

    /**
     * Same pattern for the exit action, with its own listener so entry and exit back-references
     * stay separate even if they point to one node.
     */
    public void setExit(ActionElement exit)
    {
        if (exitAction != exit)
        {
            ActionElement oldExit = exitAction;
            exitAction = exit;
            commitChange();
            fireChange(KEY_EXIT, oldExit, exit);
            registerChange();

            if (oldExit != null)
            {
                oldExit.removeReferencedBy(exitListener);
            }

            if (exit != null)
            {
                if (exitListener == null)
                {
                    exitListener = new TaggedValueListener(this, KEY_EXIT);
                }
                exit.addReferencedBy(exitListener);

                ChangeTracker tracker = exit.getChangeTracker();
                if (tracker != null)
                {
                    tracker.track(exit, false);
                    exit.setChangeTracker(tracker);
                }
            }
            else
            {
                exitListener = null;
            }
        }
    }

    public ActionElement getExit() { return exitAction; }

    /**
     * Same pattern for the do-activity action, using doActivityListener bound to KEY_DO_ACTIVITY.
     */
    public void setDoActivity(ActionElement doActivity)
    {
        if (doActivityAction != doActivity)
        {
            ActionElement oldDoActivity = doActivityAction;
            doActivityAction = doActivity;
            commitChange();
            fireChange(KEY_DO_ACTIVITY, oldDoActivity, doActivity);
            registerChange();

            if (oldDoActivity != null)
            {
                oldDoActivity.removeReferencedBy(doActivityListener);
            }

            if (doActivity != null)
            {
                if (doActivityListener == null)
                {
                    doActivityListener
                        = new TaggedValueListener(this, KEY_DO_ACTIVITY);
                }
                doActivity.addReferencedBy(doActivityListener);

                ChangeTracker tracker = doActivity.getChangeTracker();
                if (tracker != null)
                {
                    tracker.track(doActivity, false);
                    doActivity.setChangeTracker(tracker);
                }
            }
            else
            {
                doActivityListener = null;
            }
        }
    }

    public ActionElement getDoActivity() { return doActivityAction; }

    /**
     * Public replacement always notifies. Only the lazy-creation path calls the two-argument form
     * with notify false.
     */
    public void setStereotypes(StereotypeList container)
    {
        setStereotypes(container, true);
    }
    /**
     * Never returns null. A missing container is created silently on the first call.
     */
    public StereotypeList getStereotypes()
    {
        return getStereotypesOrCreate(true);
    }
    /**
     * Swaps the container without an identity check. It first removes the listener from each node
     * of the old container, but only if a listener exists, and releases the old container. Then it
     * adds the listener to each node of the new one and attaches it. The listener is fetched
     * through getReferenceProperty only when the new container has at least one node. With zero
     * nodes, the loop does not run, so a null listener is never handed to addReferencedBy.
     */
    public void setStereotypes(StereotypeList container, boolean notify)
    {
        StereotypeList oldContainer = stereotypeContainer;
        stereotypeContainer = container;
        if (oldContainer != null)
        {
            if (stereotypesListener != null)
            {
                ModelNode2[] nodes = oldContainer.getElements();
                int count = nodes == null ? 0 : nodes.length;
                for (int i = 0; i < count; i++)
                {
                    nodes[i].removeReferencedBy(stereotypesListener);
                }
            }
            oldContainer.release();
        }

        if (container != null)
        {
            ModelNode2[] nodes = container.getElements();
            int count = nodes == null ? 0 : nodes.length;
            if (count > 0 && stereotypesListener == null)
            {
                stereotypesListener = getReferenceProperty(KEY_STEREOTYPES);
            }
            for (int i = 0; i < count; i++)
            {
                nodes[i].addReferencedBy(stereotypesListener);
            }
            // Stereotypes are attached with false, whereas comments, voices, references and
            // internal transitions pass true. Unlike those collections, the nodes here are not
            // re-registered with their change trackers.
            container.attach(this, KEY_STEREOTYPES, false);
        }
        else
        {
            stereotypesListener = null;
        }

        if (notify)
        {
            commitChange();
            fireChange(KEY_STEREOTYPES, oldContainer, container);
            registerChange();
        }
    }
    /**
     * Creating with notify false means the first read of a fresh element installs an empty
     * StereotypeListImpl without committing, firing or registering a change. For example,
     * getStereotypes() on a new element returns that empty list and no event is seen.
     */
    protected StereotypeList getStereotypesOrCreate(boolean create)
    {
        if (create && stereotypeContainer == null)
        {
            setStereotypes(new StereotypeListImpl(this), false);
        }
        return stereotypeContainer;
    }

    /**
     * Same swap-and-rewire pattern as the single action setters. It is guarded by reference
     * identity, so reassigning the current list does nothing.
     */
    public void setTaggedValues(TaggedValueList taggedValueContainer)
    {
        if (this.taggedValueContainer != taggedValueContainer)
        {
            TaggedValueList oldTaggedValueContainer = this.taggedValueContainer;
            this.taggedValueContainer = taggedValueContainer;
            commitChange();
            fireChange(KEY_TAGGED_VALUES, oldTaggedValueContainer, taggedValueContainer);
            registerChange();

            if (oldTaggedValueContainer != null)
            {
                oldTaggedValueContainer.removeReferencedBy(taggedValuesListener);
            }

            if (taggedValueContainer != null)
            {
                if (taggedValuesListener == null)
                {
                    taggedValuesListener
                        = new TaggedValueListener(this, KEY_TAGGED_VALUES);
                }
                taggedValueContainer.addReferencedBy(taggedValuesListener);

                ChangeTracker tracker = taggedValueContainer.getChangeTracker();
                if (tracker != null)
                {
                    tracker.track(taggedValueContainer, false);
                    taggedValueContainer.setChangeTracker(tracker);
                }
            }
            else
            {
                taggedValuesListener = null;
            }
        }
    }

    public TaggedValueList getTaggedValues()
    {
        return this.taggedValueContainer;
    }

    /**
     * Plain int comparison, so setting the same number is a no-op. The event carries both old and
     * new values, for example -1 then 7 on the first set.
     */
    public void setQualityScore(int qualityScore)
    {
        if (this.qualityScore != qualityScore)
        {
            int oldQualityScore = this.qualityScore;
            this.qualityScore = qualityScore;
            commitChange();
            fireChange(KEY_QUALITY_SCORE, oldQualityScore, qualityScore);
            registerChange();
        }
    }

    public int getQualityScore()
    {
        return this.qualityScore;
    }

    /**
     * Two checks avoid calling equals on null. Identity rules out the same reference, including
     * null to null. Then either the old value is null, or equals reports a difference. For
     * example, null to "x" passes the first branch, and "x" to null passes because
     * "x".equals(null) is false.
     */
    public void setQualityReason(String qualityReason)
    {
        if (this.qualityReason != qualityReason)
        {
            if (this.qualityReason == null
                || !this.qualityReason.equals(qualityReason))
            {
                String oldQualityReason = this.qualityReason;
                this.qualityReason = qualityReason;
                commitChange();
                fireChange(KEY_QUALITY_REASON, (Object)oldQualityReason, (Object)qualityReason);
                registerChange();
            }
        }
    }

    public String getQualityReason()
    {
        return this.qualityReason;
    }

    public void setComments(CommentList container)
    {
        setComments(container, true);
    }
    public CommentList getComments()
    {
        return getCommentsOrCreate(true);
    }
    /**
     * Works like the stereotypes version, with one addition. Each incoming node that already has a
     * change tracker is tracked again while its view subscriptions are preserved. Old nodes lose
     * the listener only if one exists. The new container is attached with true, and notify decides
     * whether a change event is fired.
     */
    public void setComments(CommentList container, boolean notify)
    {
        CommentList oldContainer = commentList;
        commentList = container;
        if (oldContainer != null)
        {
            if (commentsListener != null)
            {
                ModelNode2[] nodes = oldContainer.getElements();
                int count = nodes == null ? 0 : nodes.length;
                for (int i = 0; i < count; i++)
                {
                    nodes[i].removeReferencedBy(commentsListener);
                }
            }
            oldContainer.release();
        }

        if (container != null)
        {
            ModelNode2[] nodes = container.getElements();
            int count = nodes == null ? 0 : nodes.length;
            // With zero nodes no listener is requested. The listener is created later by
            // getReferenceProperty once a non-empty container is installed.
            if (count > 0 && commentsListener == null)
            {
                commentsListener = getReferenceProperty(KEY_COMMENTS);
            }
            for (int i = 0; i < count; i++)
            {
                nodes[i].addReferencedBy(commentsListener);

                ChangeTracker tracker = nodes[i].getChangeTracker();
                if (tracker != null)
                {
                    // the node's subscriptions are restored after it is re-attached to the tracker
                    Subscription[] subscriptions = null;
                    // The finally block runs even if track or setChangeTracker throws.
                    // subscriptions stays null only if getModelViewArray itself failed or returned
                    // null, and in that case the node's views are left untouched.
                    try
                    {
                        subscriptions = nodes[i].getModelViewArray();

                        tracker.track(nodes[i], false);
                        nodes[i].setChangeTracker(tracker);
                    }
                    finally
                    {
                        if (subscriptions != null)
                        {
                            // Clearing before re-adding puts the saved subscriptions back exactly
                            // once, whatever views the tracking step may have left on the node.
                            nodes[i].clearViewsNoCheck();
                            for (int n = 0; n < subscriptions.length; n++)
                            {
                                nodes[i].addModelView(subscriptions[n]);
                            }
                        }
                    }
                }
            }
            container.attach(this, KEY_COMMENTS, true);
        }
        else
        {
            commentsListener = null;
        }

        if (notify)
        {
            commitChange();
            fireChange(KEY_COMMENTS, oldContainer, container);
            registerChange();
        }
    }
    /**
     * Called by getComments with true. Creation uses notify false, so a lazily made empty list
     * does not register as an edit.
     */
    protected CommentList getCommentsOrCreate(boolean create)
    {
        if (create && commentList == null)
        {
            setComments(new CommentList(), false);
        }
        return commentList;
    }

    /**
     * Updates the HTML form using the same null-safe comparison as setQualityReason. It fires
     * under KEY_DOCUMENTATION and then fires "htmlDocumentation" with false and true as old and
     * new values, which signals that the derived HTML may differ. setDocumentationPlain fires the
     * same two events.
     */
    public void setDocumentation(String documentation)
    {
        if (this.documentation != documentation)
        {
            if (this.documentation == null
                || !this.documentation.equals(documentation))
            {
                String oldDocumentation = this.documentation;
                this.documentation = documentation;
                commitChange();
                fireChange(KEY_DOCUMENTATION, (Object)oldDocumentation, (Object)documentation);
                registerChange();
                fireChange("htmlDocumentation", false, true);
            }
        }
    }

    public String getDocumentationHtml()
    {
        return getDocumentationHtml(true);
    }

    /**
     * The HTML field, when not null, is returned unchanged regardless of keepHtml. Otherwise the
     * plain text is used: with keepHtml true it is passed through TextUtils.toHtml, and with false
     * it is returned as stored. For example, with documentation null and documentationPlain "",
     * the result is toHtml("") or "".
     */
    public String getDocumentationHtml(boolean keepHtml)
    {
        if (documentation != null)
        {
            return documentation;
        }

        return keepHtml ? TextUtils.toHtml(documentationPlain)
            : documentationPlain;
    }

    /**
     * Shares KEY_DOCUMENTATION with setDocumentation, so a listener on that key cannot tell from
     * the name alone which form changed.
     */
    public void setDocumentationPlain(String documentationPlain)
    {
        if (this.documentationPlain != documentationPlain)
        {
            if (this.documentationPlain == null
                || !this.documentationPlain.equals(documentationPlain))
            {
                String oldDocumentationPlain = this.documentationPlain;
                this.documentationPlain = documentationPlain;
                commitChange();
                fireChange(KEY_DOCUMENTATION, (Object)oldDocumentationPlain, (Object)documentationPlain);
                registerChange();
                fireChange("htmlDocumentation", false, true);
            }
        }
    }

    public String getDocumentationPlain()
    {
        return this.documentationPlain;
    }

    public void setVoices(VoiceList container)
    {
        setVoices(container, true);
    }
    public VoiceList getVoices()
    {
        return getVoicesOrCreate(true);
    }
    /**
     * Identical in structure to setComments, bound to KEY_VOICES and voicesListener. Old voices
     * are released, and new ones are re-tracked with their subscriptions restored.
     */
    public void setVoices(VoiceList container, boolean notify)
    {
        VoiceList oldContainer = voiceList;
        voiceList = container;
        if (oldContainer != null)
        {
            if (voicesListener != null)
            {
                ModelNode2[] nodes = oldContainer.getElements();
                int count = nodes == null ? 0 : nodes.length;
                for (int i = 0; i < count; i++)
                {
                    nodes[i].removeReferencedBy(voicesListener);
                }
            }
            oldContainer.release();
        }

        if (container != null)
        {
            ModelNode2[] nodes = container.getElements();
            int count = nodes == null ? 0 : nodes.length;
            // As with comments, an empty incoming list leaves voicesListener unset until a
            // container with nodes arrives.
            if (count > 0 && voicesListener == null)
            {
                voicesListener = getReferenceProperty(KEY_VOICES);
            }
            for (int i = 0; i < count; i++)
            {
                nodes[i].addReferencedBy(voicesListener);

                ChangeTracker tracker = nodes[i].getChangeTracker();
                if (tracker != null)
                {
                    // the node's subscriptions are restored after it is re-attached to the tracker
                    Subscription[] subscriptions = null;
                    try
                    {
                        subscriptions = nodes[i].getModelViewArray();

                        tracker.track(nodes[i], false);
                        nodes[i].setChangeTracker(tracker);
                    }
                    finally
                    {
                        if (subscriptions != null)
                        {
                            nodes[i].clearViewsNoCheck();
                            for (int n = 0; n < subscriptions.length; n++)
                            {
                                nodes[i].addModelView(subscriptions[n]);
                            }
                        }
                    }
                }
            }
            container.attach(this, KEY_VOICES, true);
        }
        else
        {
            voicesListener = null;
        }

        if (notify)
        {
            commitChange();
            fireChange(KEY_VOICES, oldContainer, container);
            registerChange();
        }
    }
    protected VoiceList getVoicesOrCreate(boolean create)
    {
        if (create && voiceList == null)
        {
            setVoices(new VoiceList(), false);
        }
        return voiceList;
    }

    public void setReferences(ReferenceList container)
    {
        setReferences(container, true);
    }
    public ReferenceList getReferences()
    {
        return getReferencesOrCreate(true);
    }
    /**
     * Identical in structure to setComments, bound to KEY_REFERENCES and referencesListener.
     */
    public void setReferences(ReferenceList container, boolean notify)
    {
        ReferenceList oldContainer = referenceList;
        referenceList = container;
        if (oldContainer != null)
        {
            if (referencesListener != null)
            {
                ModelNode2[] nodes = oldContainer.getElements();
                int count = nodes == null ? 0 : nodes.length;
                for (int i = 0; i < count; i++)
                {
                    nodes[i].removeReferencedBy(referencesListener);
                }
            }
            oldContainer.release();
        }

        if (container != null)
        {
            ModelNode2[] nodes = container.getElements();
            int count = nodes == null ? 0 : nodes.length;
            if (count > 0 && referencesListener == null)
            {
                referencesListener = getReferenceProperty(KEY_REFERENCES);
            }
            for (int i = 0; i < count; i++)
            {
                nodes[i].addReferencedBy(referencesListener);

                ChangeTracker tracker = nodes[i].getChangeTracker();
                if (tracker != null)
                {
                    // the node's subscriptions are restored after it is re-attached to the tracker
                    Subscription[] subscriptions = null;
                    try
                    {
                        subscriptions = nodes[i].getModelViewArray();

                        tracker.track(nodes[i], false);
                        nodes[i].setChangeTracker(tracker);
                    }
                    finally
                    {
                        if (subscriptions != null)
                        {
                            nodes[i].clearViewsNoCheck();
                            for (int n = 0; n < subscriptions.length; n++)
                            {
                                nodes[i].addModelView(subscriptions[n]);
                            }
                        }
                    }
                }
            }
            container.attach(this, KEY_REFERENCES, true);
        }
        else
        {
            referencesListener = null;
        }

        if (notify)
        {
            commitChange();
            fireChange(KEY_REFERENCES, oldContainer, container);
            registerChange();
        }
    }
    protected ReferenceList getReferencesOrCreate(boolean create)
    {
        if (create && referenceList == null)
        {
            setReferences(new ReferenceList(), false);
        }
        return referenceList;
    }

    /**
     * Uses the same identity-then-equals check as the other string setters, so an equal but
     * distinct string fires no event.
     */
    public void setTransitFrom(String transitFrom)
    {
        if (this.transitFrom != transitFrom)
        {
            if (this.transitFrom == null
                || !this.transitFrom.equals(transitFrom))
            {
                String oldTransitFrom = this.transitFrom;
                this.transitFrom = transitFrom;
                commitChange();
                fireChange(KEY_TRANSIT_FROM, (Object)oldTransitFrom, (Object)transitFrom);
                registerChange();
            }
        }
    }

    public String getTransitFrom()
    {
        return this.transitFrom;
    }

    public void setTransitTo(String transitTo)
    {
        if (this.transitTo != transitTo)
        {
            if (this.transitTo == null
                || !this.transitTo.equals(transitTo))
            {
                String oldTransitTo = this.transitTo;
                this.transitTo = transitTo;
                commitChange();
                fireChange(KEY_TRANSIT_TO, (Object)oldTransitTo, (Object)transitTo);
                registerChange();
            }
        }
    }

    public String getTransitTo()
    {
        return this.transitTo;
    }

    /**
     * Same announce-then-rewire pattern as the action setters, but with a PmListener. The pm node
     * is not re-registered with a change tracker.
     */
    public void setPmStatus(PmStatus pmStatus)
    {
        if (this.pmStatus != pmStatus)
        {
            PmStatus oldPmStatus = this.pmStatus;
            this.pmStatus = pmStatus;
            commitChange();
            fireChange(KEY_PM_STATUS, oldPmStatus, pmStatus);
            registerChange();

            if (oldPmStatus != null)
            {
                oldPmStatus.removeReferencedBy(pmStatusListener);
            }

            if (pmStatus != null)
            {
                if (pmStatusListener == null)
                {
                    pmStatusListener = new PmListener(this, KEY_PM_STATUS);
                }
                pmStatus.addReferencedBy(pmStatusListener);
            }
            else
            {
                pmStatusListener = null;
            }
        }
    }

    public PmStatus getPmStatus()
    {
        return this.pmStatus;
    }

    /**
     * Same PmListener pattern for difficulty, with its own listener field.
     */
    public void setPmDifficulty(PmDifficulty pmDifficulty)
    {
        if (this.pmDifficulty != pmDifficulty)
        {
            PmDifficulty oldPmDifficulty = this.pmDifficulty;
            this.pmDifficulty = pmDifficulty;
            commitChange();
            fireChange(KEY_PM_DIFFICULTY, oldPmDifficulty, pmDifficulty);
            registerChange();

            if (oldPmDifficulty != null)
            {
                oldPmDifficulty.removeReferencedBy(pmDifficultyListener);
            }

            if (pmDifficulty != null)
            {
                if (pmDifficultyListener == null)
                {
                    pmDifficultyListener
                        = new PmListener(this, KEY_PM_DIFFICULTY);
                }
                pmDifficulty.addReferencedBy(pmDifficultyListener);
            }
            else
            {
                pmDifficultyListener = null;
            }
        }
    }

    public PmDifficulty getPmDifficulty()
    {
        return this.pmDifficulty;
    }

    /**
     * Same PmListener pattern for priority.
     */
    public void setPmPriority(PmPriority pmPriority)
    {
        if (this.pmPriority != pmPriority)
        {
            PmPriority oldPmPriority = this.pmPriority;
            this.pmPriority = pmPriority;
            commitChange();
            fireChange(KEY_PM_PRIORITY, oldPmPriority, pmPriority);
            registerChange();

            if (oldPmPriority != null)
            {
                oldPmPriority.removeReferencedBy(pmPriorityListener);
            }

            if (pmPriority != null)
            {
                if (pmPriorityListener == null)
                {
                    pmPriorityListener
                        = new PmListener(this, KEY_PM_PRIORITY);
                }
                pmPriority.addReferencedBy(pmPriorityListener);
            }
            else
            {
                pmPriorityListener = null;
            }
        }
    }

    public PmPriority getPmPriority()
    {
        return this.pmPriority;
    }

    /**
     * Same PmListener pattern for the pm version value.
     */
    public void setPmVersion(PmVersion pmVersion)
    {
        if (this.pmVersion != pmVersion)
        {
            PmVersion oldPmVersion = this.pmVersion;
            this.pmVersion = pmVersion;
            commitChange();
            fireChange(KEY_PM_VERSION, oldPmVersion, pmVersion);
            registerChange();

            if (oldPmVersion != null)
            {
                oldPmVersion.removeReferencedBy(pmVersionListener);
            }

            if (pmVersion != null)
            {
                if (pmVersionListener == null)
                {
                    pmVersionListener = new PmListener(this, KEY_PM_VERSION);
                }
                pmVersion.addReferencedBy(pmVersionListener);
            }
            else
            {
                pmVersionListener = null;
            }
        }
    }

    public PmVersion getPmVersion()
    {
        return this.pmVersion;
    }

    /**
     * Same PmListener pattern for iteration.
     */
    public void setPmIteration(PmIteration pmIteration)
    {
        if (this.pmIteration != pmIteration)
        {
            PmIteration oldPmIteration = this.pmIteration;
            this.pmIteration = pmIteration;
            commitChange();
            fireChange(KEY_PM_ITERATION, oldPmIteration, pmIteration);
            registerChange();

            if (oldPmIteration != null)
            {
                oldPmIteration.removeReferencedBy(pmIterationListener);
            }

            if (pmIteration != null)
            {
                if (pmIterationListener == null)
                {
                    pmIterationListener
                        = new PmListener(this, KEY_PM_ITERATION);
                }
                pmIteration.addReferencedBy(pmIterationListener);
            }
            else
            {
                pmIterationListener = null;
            }
        }
    }

    public PmIteration getPmIteration()
    {
        return this.pmIteration;
    }

    /**
     * Same PmListener pattern for phase.
     */
    public void setPmPhase(PmPhase pmPhase)
    {
        if (this.pmPhase != pmPhase)
        {
            PmPhase oldPmPhase = this.pmPhase;
            this.pmPhase = pmPhase;
            commitChange();
            fireChange(KEY_PM_PHASE, oldPmPhase, pmPhase);
            registerChange();

            if (oldPmPhase != null)
            {
                oldPmPhase.removeReferencedBy(pmPhaseListener);
            }

            if (pmPhase != null)
            {
                if (pmPhaseListener == null)
                {
                    pmPhaseListener = new PmListener(this, KEY_PM_PHASE);
                }
                pmPhase.addReferencedBy(pmPhaseListener);
            }
            else
            {
                pmPhaseListener = null;
            }
        }
    }

    public PmPhase getPmPhase()
    {
        return this.pmPhase;
    }

    /**
     * Same PmListener pattern for discipline.
     */
    public void setPmDiscipline(PmDiscipline pmDiscipline)
    {
        if (this.pmDiscipline != pmDiscipline)
        {
            PmDiscipline oldPmDiscipline = this.pmDiscipline;
            this.pmDiscipline = pmDiscipline;
            commitChange();
            fireChange(KEY_PM_DISCIPLINE, oldPmDiscipline, pmDiscipline);
            registerChange();

            if (oldPmDiscipline != null)
            {
                oldPmDiscipline.removeReferencedBy(pmDisciplineListener);
            }

            if (pmDiscipline != null)
            {
                if (pmDisciplineListener == null)
                {
                    pmDisciplineListener
                        = new PmListener(this, KEY_PM_DISCIPLINE);
                }
                pmDiscipline.addReferencedBy(pmDisciplineListener);
            }
            else
            {
                pmDisciplineListener = null;
            }
        }
    }

    public PmDiscipline getPmDiscipline()
    {
        return this.pmDiscipline;
    }

    /**
     * Can set the author to null. loadChildren does so when the attribute is absent, and
     * buildSaveStateInner then still passes that null to writeString.
     */
    public void setPmAuthor(String pmAuthor)
    {
        if (this.pmAuthor != pmAuthor)
        {
            if (this.pmAuthor == null
                || !this.pmAuthor.equals(pmAuthor))
            {
                String oldPmAuthor = this.pmAuthor;
                this.pmAuthor = pmAuthor;
                commitChange();
                fireChange(KEY_PM_AUTHOR, (Object)oldPmAuthor, (Object)pmAuthor);
                registerChange();
            }
        }
    }

    public String getPmAuthor()
    {
        return this.pmAuthor;
    }

    /**
     * Same null-safe comparison. Like the author, it may become null on load.
     */
    public void setPmCreateDateTime(String pmCreateDateTime)
    {
        if (this.pmCreateDateTime != pmCreateDateTime)
        {
            if (this.pmCreateDateTime == null
                || !this.pmCreateDateTime.equals(pmCreateDateTime))
            {
                String oldPmCreateDateTime = this.pmCreateDateTime;
                this.pmCreateDateTime = pmCreateDateTime;
                commitChange();
                fireChange(KEY_PM_CREATE_DATE_TIME, (Object)oldPmCreateDateTime, (Object)pmCreateDateTime);
                registerChange();
            }
        }
    }

    public String getPmCreateDateTime()
    {
        return this.pmCreateDateTime;
    }

    /**
     * Uses the null-safe comparison. After the change it calls only commitChange and fireChange.
     */
    public void setPmLastModified(String pmLastModified)
    {
        if (this.pmLastModified != pmLastModified)
        {
            if (this.pmLastModified == null
                || !this.pmLastModified.equals(pmLastModified))
            {
                String oldPmLastModified = this.pmLastModified;
                this.pmLastModified = pmLastModified;
                commitChange();
                fireChange(KEY_PM_LAST_MODIFIED, (Object)oldPmLastModified, (Object)pmLastModified);
            }
        }
    }

    public String getPmLastModified()
    {
        return this.pmLastModified;
    }

    /**
     * After the new ID is stored and the change fired, ElementIdManager.hasValidName receives this
     * element, so it sees the updated value. Its boolean result is not used here.
     */
    public void setUserID(String userID)
    {
        if (this.userID != userID)
        {
            if (this.userID == null
                || !this.userID.equals(userID))
            {
                String oldUserID = this.userID;
                this.userID = userID;
                commitChange();
                fireChange(KEY_USER_ID, (Object)oldUserID, (Object)userID);
                registerChange();

                ElementIdManager.getInstance().hasValidName(this);
            }
        }
    }

    public String getUserID()
    {
        return this.userID;
    }

    /**
     * The numeric counter behind user IDs. 0 means unset and is skipped on save. The value is
     * stored as given, with no range check.
     */
    public void setUserIDLastNumericValue(int userIDLastNumericValue)
    {
        if (this.userIDLastNumericValue != userIDLastNumericValue)
        {
            int oldUserIDLastNumericValue = this.userIDLastNumericValue;
            this.userIDLastNumericValue = userIDLastNumericValue;
            commitChange();
            fireChange(KEY_USER_ID_LAST_NUMERIC_VALUE, oldUserIDLastNumericValue, userIDLastNumericValue);
            registerChange();
        }
    }

    public int getUserIDLastNumericValue()
    {
        return this.userIDLastNumericValue;
    }

    public void setInternalTransitions(InternalTransitionList container)
    {
        setInternalTransitions(container, true);
    }
    public InternalTransitionList getInternalTransitions()
    {
        return getInternalTransitionsOrCreate(true);
    }
    /**
     * Identical in structure to setComments, bound to KEY_INTERNAL_TRANSITIONS. isLocalOnly reads
     * the internalTransitionList field this method sets.
     */
    public void setInternalTransitions(InternalTransitionList container, boolean notify)
    {
        InternalTransitionList oldContainer = internalTransitionList;
        this.internalTransitionList = container;
        if (oldContainer != null)
        {
            if (internalTransitionsListener != null)
            {
                ModelNode2[] nodes = oldContainer.getElements();
                int count = nodes == null ? 0 : nodes.length;
                for (int i = 0; i < count; i++)
                {
                    nodes[i].removeReferencedBy(internalTransitionsListener);
                }
            }
            oldContainer.release();
        }

        if (container != null)
        {
            ModelNode2[] nodes = container.getElements();
            int count = nodes == null ? 0 : nodes.length;
            if (count > 0 && internalTransitionsListener == null)
            {
                internalTransitionsListener = getReferenceProperty(KEY_INTERNAL_TRANSITIONS);
            }
            for (int i = 0; i < count; i++)
            {
                nodes[i].addReferencedBy(internalTransitionsListener);

                ChangeTracker tracker = nodes[i].getChangeTracker();
                if (tracker != null)
                {
                    // the node's subscriptions are restored after it is re-attached to the tracker
                    Subscription[] subscriptions = null;
                    try
                    {
                        subscriptions = nodes[i].getModelViewArray();

                        tracker.track(nodes[i], false);
                        nodes[i].setChangeTracker(tracker);
                    }
                    finally
                    {
                        if (subscriptions != null)
                        {
                            nodes[i].clearViewsNoCheck();
                            for (int n = 0; n < subscriptions.length; n++)
                            {
                                nodes[i].addModelView(subscriptions[n]);
                            }
                        }
                    }
                }
            }
            container.attach(this, KEY_INTERNAL_TRANSITIONS, true);
        }
        else
        {
            internalTransitionsListener = null;
        }

        if (notify)
        {
            commitChange();
            fireChange(KEY_INTERNAL_TRANSITIONS, oldContainer, container);
            registerChange();
        }
    }
    /**
     * Lazy creation with notify false, used by getInternalTransitions, getCollectionProperty and
     * getListProperty.
     */
    protected InternalTransitionList getInternalTransitionsOrCreate(boolean create)
    {
        if (create && internalTransitionList == null)
        {
            setInternalTransitions(new InternalTransitionList(), false);
        }
        return internalTransitionList;
    }

    /**
     * Stereotype lists owned by this element are given the repository as their change-tracking
     * owner, taken from ModelElement.getRepository.
     */
    public ChangeTracker getStereotypeOwner() { return getRepository(); }
}
