package app.model;

import java.io.IOException;
import java.util.Iterator;

/**
 * Abstract base element holding the shared process properties, each addressed by one of the key
 * constants above. The dispatch methods below compare against string literals rather than these
 * constants, so renaming a key means changing both. Keys not handled here fall through to the
 * superclass. The six collections (assignments, categories, stereotypes, comments, voices,
 * references) always end up with a non-null list when read through their getters. Every collection
 * except stereotypes is set with the owner flag true.
 */
public abstract class BusinessProcessElement
    extends ModelElement35
{
    /** 
     * Key used in property definitions for 'assignments'.
     */
    public static final String assignmentsKey = "assignments";
    /** 
     * Key used in property definitions for 'categories'.
     */
    public static final String categoriesKey = "categories";
    /** 
     * Key used in property definitions for 'checkListItems'.
     */
    public static final String checkListItemsKey = "checkListItems";
    /** 
     * Key used in property definitions for 'stereotypes'.
     */
    public static final String stereotypesKey = "stereotypes";
    /** 
     * Key used in property definitions for 'taggedValues'.
     */
    public static final String taggedValuesKey = "taggedValues";
    /** 
     * Key used in property definitions for 'qualityScore'.
     */
    public static final String qualityScoreKey = "qualityScore";
    /** 
     * Key used in property definitions for 'qualityReason'.
     */
    public static final String qualityReasonKey = "qualityReason";
    /** 
     * Key used in property definitions for 'comments'.
     */
    public static final String commentsKey = "comments";
    /** 
     * Key used in property definitions for 'documentation'.
     */
    public static final String documentationKey = "documentation";
    /** 
     * Key used in property definitions for 'voices'.
     */
    public static final String voicesKey = "voices";
    /** 
     * Key used in property definitions for 'references'.
     */
    public static final String referencesKey = "references";
    /** 
     * Key used in property definitions for 'transitFrom'.
     */
    public static final String transitFromKey = "transitFrom";
    /** 
     * Key used in property definitions for 'transitTo'.
     */
    public static final String transitToKey = "transitTo";
    /** 
     * Key used in property definitions for 'pmStatus'.
     */
    public static final String pmStatusKey = "pmStatus";
    /** 
     * Key used in property definitions for 'pmDifficulty'.
     */
    public static final String pmDifficultyKey = "pmDifficulty";
    /** 
     * Key used in property definitions for 'pmPriority'.
     */
    public static final String pmPriorityKey = "pmPriority";
    /** 
     * Key used in property definitions for 'pmVersion'.
     */
    public static final String pmVersionKey = "pmVersion";
    /** 
     * Key used in property definitions for 'pmIteration'.
     */
    public static final String pmIterationKey = "pmIteration";
    /** 
     * Key used in property definitions for 'pmPhase'.
     */
    public static final String pmPhaseKey = "pmPhase";
    /** 
     * Key used in property definitions for 'pmDiscipline'.
     */
    public static final String pmDisciplineKey = "pmDiscipline";
    /** 
     * Key used in property definitions for 'pmAuthor'.
     */
    public static final String pmAuthorKey = "pmAuthor";
    /** 
     * Key used in property definitions for 'pmCreateDateTime'.
     */
    public static final String pmCreateDateTimeKey = "pmCreateDateTime";
    /** 
     * Key used in property definitions for 'pmLastModified'.
     */
    public static final String pmLastModifiedKey = "pmLastModified";
    /** 
     * Key used in property definitions for 'userID'.
     */
    public static final String userIDKey = "userID";
    /** 
     * Key used in property definitions for 'userIDLastNumericValue'.
     */
    public static final String userIDLastNumericValueKey = "userIDLastNumericValue";
    /** 
     * Key used in property definitions for 'trigger'.
     */
    public static final String triggerKey = "trigger";

    /** 
     * The container for the assignments collection.
     */
    private AssignmentList assignmentsContainer = null;
    /** 
     * The change listener for the assignments collection.
     */
    private ChangeListener2 assignmentsAdapter;
    /** 
     * The provider property for the assignments collection.
     */
    private ElementFactory5 assignmentsProvider;
    /** 
     * The container for the categories collection.
     */
    private CategoryList categoriesContainer = null;
    /** 
     * The change listener for the categories collection.
     */
    private ChangeListener2 categoriesAdapter;
    /** 
     * The provider property for the categories collection.
     */
    private ElementFactory5 categoriesProvider;
    /** 
     * The container for the checkListItems collection.
     */
    private CheckListItemContainer checkListItemsContainer = null;
    /** 
     * The change listener for the checkListItems collection.
     */
    private ChangeListener2 checkListItemsAdapter;
    /** 
     * The container for the stereotypes collection.
     */
    private StereotypeList stereotypesContainer = null;
    /** 
     * The change listener for the stereotypes collection.
     */
    private ChangeListener2 stereotypesAdapter;
    /** 
     * The container for the taggedValues collection.
     */
    private TaggedValueList taggedValuesContainer = null;
    /** 
     * The change listener for the taggedValues collection.
     */
    private ChangeListener2 taggedValuesAdapter;
    /** 
     * The qualityScore.. Defaults to -1
     */
    private int qualityScore = -1;
    /** 
     * The qualityReason.. Defaults to null
     */
    private String qualityReason = null;
    /** 
     * The container for the comments collection.
     */
    private CommentList commentsContainer = null;
    /** 
     * The change listener for the comments collection.
     */
    private ChangeListener2 commentsAdapter;
    /** 
     * The provider property for the comments collection.
     */
    private ElementFactory5 commentsProvider;
    /** 
     * The documentation.. No default
     */
    private String documentation;
    /** 
     * The documentationPlain.. Defaults to ""
     */
    private String documentationPlain = "";
    /** 
     * The container for the voices collection.
     */
    private VoiceList voicesContainer = null;
    /** 
     * The change listener for the voices collection.
     */
    private ChangeListener2 voicesAdapter;
    /** 
     * The provider property for the voices collection.
     */
    private ElementFactory5 voicesProvider;
    /** 
     * The container for the references collection.
     */
    private ReferenceList referencesContainer = null;
    /** 
     * The change listener for the references collection.
     */
    private ChangeListener2 referencesAdapter;
    /** 
     * The provider property for the references collection.
     */
    private ElementFactory5 referencesProvider;
    /** 
     * The transitFrom.. Defaults to null
     */
    private String transitFrom = null;
    /** 
     * The transitTo.. Defaults to null
     */
    private String transitTo = null;
    /** 
     * The pmStatus.. No default
     */
    private PmStatus pmStatusValue = null;
    /** 
     * The change listener for the pmStatus reference.
     */
    private ChangeListener2 pmStatusAdapter;
    /** 
     * The pmDifficulty.. No default
     */
    private PmDifficulty pmDifficultyValue = null;
    /** 
     * The change listener for the pmDifficulty reference.
     */
    private ChangeListener2 pmDifficultyAdapter;
    /** 
     * The pmPriority.. No default
     */
    private PmPriority pmPriorityValue = null;
    /** 
     * The change listener for the pmPriority reference.
     */
    private ChangeListener2 pmPriorityAdapter;
    /** 
     * The pmVersion.. No default
     */
    private PmVersion pmVersionValue = null;
    /** 
     * The change listener for the pmVersion reference.
     */
    private ChangeListener2 pmVersionAdapter;
    /** 
     * The pmIteration.. No default
     */
    private PmIteration pmIterationValue = null;
    /** 
     * The change listener for the pmIteration reference.
     */
    private ChangeListener2 pmIterationAdapter;
    /** 
     * The pmPhase.. No default
     */
    private PmPhase pmPhaseValue = null;
    /** 
     * The change listener for the pmPhase reference.
     */
    private ChangeListener2 pmPhaseAdapter;
    /** 
     * The pmDiscipline.. No default
     */
    private PmDiscipline pmDisciplineValue = null;
    /** 
     * The change listener for the pmDiscipline reference.
     */
    private ChangeListener2 pmDisciplineAdapter;
    /** 
     * The pmAuthor.. Defaults to DefaultsProvider.getInstance().getDefaultAuthor()
     */
    private String pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();
    /** 
     * The pmCreateDateTime.. Defaults to DefaultsProvider.getInstance().getCreateDateTime()
     */
    private String pmCreateDateTime = DefaultsProvider.getInstance().getCreateDateTime();
    /** 
     * The pmLastModified.. No default
     */
    private String pmLastModified = null;
    /** 
     * The userID.. No default
     */
    private String userID = null;
    /** 
     * The userIDLastNumericValue.. Defaults to 0
     */
    private int userIDLastNumericValue = 0;
    /** 
     * The trigger.. No default
     */
    private ModelNode2 triggerValue = null;
    /** 
     * The change listener for the trigger reference.
     */
    private ChangeListener2 triggerAdapter;

    /** 
     * Constructor.
     * @param type The element type
     */
    public BusinessProcessElement(ElementType type)
    {
        // Field initializers, including the DefaultsProvider calls for pmAuthor and
        // pmCreateDateTime, run only after super(type) returns. Anything the superclass
        // constructor reaches through overridden methods sees null or 0 here, including
        // qualityScore as 0 rather than -1.
        super(type);
    }

    /** 
     * Updates the assignments collection, with notification.
     * @param assignments The assignments to set
     */
    public void setAssignments(AssignmentList assignments)
    {
        setAssignments(assignments, true);
    }

    /** 
     * Gets the assignments collection.
     * @return The assignments collection
     */
    public AssignmentList getAssignments()
    {
        // Never returns null: a missing list is created on first access, without notification.
        return getOrCreateAssignments(true);
    }

    /** 
     * Updates the assignments collection, using the given notification flag.
     * @param assignments The collection to set
     * @param fireNotification <code>true</code> if notification fired
     */
    public void setAssignments(
        AssignmentList assignments,
        boolean fireNotification)
    {
        // Replaces the assignments list. It detaches the old list (listeners off, owner cleared),
        // then attaches the new one (listener and change tracker on each element, owner set).
        // Finally, if requested, it fires notifyChanging, fireChange and fireChanged in that
        // order. Passing the current list again is not short-circuited: its elements are detached
        // and reattached, its owner is cleared and set again, and a change event still fires.
        AssignmentList oldAssignments = this.assignmentsContainer;
        this.assignmentsContainer = assignments;
        if (oldAssignments != null)
        {
            if (assignmentsAdapter != null)
            {
                ModelNode2[] withAdapters = oldAssignments
                    .getElements();
                int len = withAdapters == null ? 0
                    : withAdapters.length;
                for (int i = 0; i < len; i++)
                    withAdapters[i]
                        .removeReferencedBy(assignmentsAdapter);
            }
            // The old list is released only after its element listeners are removed. With a null
            // adapter no removal is needed, because this setter adds listeners only after it has
            // an adapter.
            oldAssignments.release();
        }
        if (assignments != null)
        {
            ModelNode2[] withAdapters = assignments.getElements();
            int len = withAdapters == null ? 0
                : withAdapters.length;
            // The adapter is created only when there is at least one element to attach it to. For
            // an empty list it stays as it was, which may be null.
            if (len > 0 &&
                assignmentsAdapter == null)
                assignmentsAdapter = getReferenceProperty(
                    "assignments");
            for (int i = 0; i < len; i++)
            {
                withAdapters[i]
                    .addReferencedBy(assignmentsAdapter);
                ChangeTracker tracker = withAdapters[i].getChangeTracker();
                if (tracker != null)
                {
                    Subscription[] subscriptions = null;
                    // The element's subscriptions are read before register and setChangeTracker.
                    // The finally block puts them back, so the element leaves this step with the
                    // same subscriptions it had before, even if either call throws.
                    try
                    {
                        subscriptions = withAdapters[i].getModelViewArray();
                        tracker.track(
                            withAdapters[i], false);
                        withAdapters[i].setChangeTracker(
                            tracker);
                    }
                    finally
                    {
                        // Restoring clears first and then re-adds in the saved order, so the
                        // result is exactly the saved array and is not merged with whatever
                        // registration left behind. A null array means getSubscriptions did not
                        // complete, and then nothing is touched.
                        if (subscriptions != null)
                        {
                            withAdapters[i].clearViewsNoCheck();
                            for (int j = 0; j < subscriptions.length; j++)
                                withAdapters[i].addModelView(subscriptions[j]);
                        }
                    }
                }
            }
            // The true flag marks the list as owned by this element. Stereotypes pass false, and
            // they are also written and read with false.
            assignments.attach(this,
                "assignments", true);
        }
        else
            this.assignmentsAdapter = null;
        // Events fire only after the new list is wired and owned, so handlers see a fully attached
        // collection. With false, as passed by getOrCreateAssignments, the swap is silent.
        if (fireNotification)
        {
            commitChange();
            fireChange("assignments",
                oldAssignments, assignments);
            registerChange();
        }
    }

    /** 
     * Gets the assignments collection, creating it if requested.
     * @param create <code>true</code> to create the collection if missing
     * @return The assignments collection (may be <code>null</code>)
     */
    protected AssignmentList getOrCreateAssignments(boolean create)
    {
        // Lazy creation passes false so that calling a getter never fires a change event.
        if (create && assignmentsContainer == null)
        {
            setAssignments(new AssignmentList(),
                false);
        }
        return assignmentsContainer;
    }

    /** 
     * Get the property descriptor for the given property key.
     * @param key The property key
     * @return The property descriptor
     */
    @Override
    public PropertyDescriptor getProperty(String key)
    {
        // A new descriptor is built on every call. The provider fields are read at that moment and
        // stay null until onChange sets them. The defaults given here must match the field
        // initializers and the skip tests in buildSaveStateInner: -1 for qualityScore, 0 for
        // userIDLastNumericValue, and the DefaultsProvider values for pmAuthor and
        // pmCreateDateTime. The trigger type list must match the names setTrigger accepts. Asking
        // for the "stereotypes" descriptor creates the stereotypes list as a side effect.
        if ("assignments".equals(key))
            return new ElementCommand(this,
                "assignments","Assignments",true,
                new String[] {"BPAssignment"},
                assignmentsProvider);
        else if ("categories".equals(key))
            return new ElementCommand(this,
                "categories","Categories",true,
                new String[] {"ValueSpecification"},
                categoriesProvider);
        else if ("checkListItems".equals(key))
            return new TaggedValuesDescriptor(this,
                "checkListItems","Check List Items",true,
                new String[] {"CheckListItemContainer"},
                false);
        else if ("stereotypes".equals(key))
            return new ProxyValueHolder(this,
                "stereotypes","Stereotypes",false,
                new String[] {"Stereotype"},
                getOrCreateStereotypes(true));
        else if ("taggedValues".equals(key))
            return new TaggedValuesDescriptor(this,
                "taggedValues","Tagged Values",true,
                new String[] {"TaggedValueContainer"},
                false);
        else if ("qualityScore".equals(key))
            return new IntPropertyDescriptor(this,
                "qualityScore","Quality Score",true,-1);
        else if ("qualityReason".equals(key))
            return new StringProperty(this,
                "qualityReason","Quality Reason",true,null);
        else if ("comments".equals(key))
            return new ElementCommand(this,
                "comments","Comments",true,
                new String[] {"Comment"},
                commentsProvider);
        else if ("documentation".equals(key))
            return new DocumentationProperty(this,
                "documentation","Documentation",true,null);
        else if ("voices".equals(key))
            return new ElementCommand(this,
                "voices","Voices",true,
                new String[] {"Voice"},
                voicesProvider);
        else if ("references".equals(key))
            return new ElementCommand(this,
                "references","References",true,
                new String[] {"Reference"},
                referencesProvider);
        else if ("transitFrom".equals(key))
            return new StringProperty(this,
                "transitFrom","Transit From",true,null);
        else if ("transitTo".equals(key))
            return new StringProperty(this,
                "transitTo","Transit To",true,null);
        else if ("pmStatus".equals(key))
            return new EnumPropertyDescriptor(this,
                "pmStatus","Pm Status",true,
                new String[] {"PMStatus"});
        else if ("pmDifficulty".equals(key))
            return new EnumPropertyDescriptor(this,
                "pmDifficulty","Pm Difficulty",true,
                new String[] {"PMDifficulty"});
        else if ("pmPriority".equals(key))
            return new EnumPropertyDescriptor(this,
                "pmPriority","Pm Priority",true,
                new String[] {"PMPriority"});
        else if ("pmVersion".equals(key))
            return new EnumPropertyDescriptor(this,
                "pmVersion","Pm Version",true,
                new String[] {"PMVersion"});
        else if ("pmIteration".equals(key))
            return new EnumPropertyDescriptor(this,
                "pmIteration","Pm Iteration",true,
                new String[] {"PMIteration"});
        else if ("pmPhase".equals(key))
            return new EnumPropertyDescriptor(this,
                "pmPhase","Pm Phase",true,
                new String[] {"PMPhase"});
        else if ("pmDiscipline".equals(key))
            return new EnumPropertyDescriptor(this,
                "pmDiscipline","Pm Discipline",true,
                new String[] {"PMDiscipline"});
        else if ("pmAuthor".equals(key))
            return new StringProperty(this,
                "pmAuthor","Pm Author",true,DefaultsProvider.getInstance().getDefaultAuthor());
        else if ("pmCreateDateTime".equals(key))
            return new StringProperty(this,
                "pmCreateDateTime","Pm Create Date Time",true,DefaultsProvider.getInstance().getCreateDateTime());
        else if ("pmLastModified".equals(key))
            return new StringProperty(this,
                "pmLastModified","Pm Last Modified",true,null);
        else if ("userID".equals(key))
            return new StringProperty(this,
                "userID","User ID",true,null);
        else if ("userIDLastNumericValue".equals(key))
            return new IntPropertyDescriptor(this,
                "userIDLastNumericValue","User IDLast Numeric Value",true,0);
        else if ("trigger".equals(key))
            return new TaggedValuesDescriptor(this,
                "trigger","Trigger",false,
                new String[] {"BPMessageTrigger","BPTimerTrigger","BPErrorTrigger","BPEscalationTrigger","BPCompensationTrigger","BPRuleTrigger","BPSignalTrigger","BPMultipleTrigger","BPParallelMultipleTrigger","BPLinkTrigger"},
                true);
        else
            return super.getProperty(key);
    }

    /** 
     * Get the listener to be attached to a reference property.
     * @param key The property key
     * @return The change listener
     */
    @Override
    public ChangeListener2 getReferenceProperty(
        String key)
    {
        // Each adapter is created once and cached in its field. The setters remove listeners using
        // that same instance, so an adapter replaced while elements still hold the old one would
        // leave those listeners attached. Only the six collection keys are handled here; the
        // single-valued properties create their listeners in their own setters.
        if ("assignments".equals(key))
        {
            if (assignmentsAdapter == null)
                assignmentsAdapter = new CollectionListener(this,
                    "assignments");
            return assignmentsAdapter;
        }
        if ("categories".equals(key))
        {
            if (categoriesAdapter == null)
                categoriesAdapter = new CollectionListener(this,
                    "categories");
            return categoriesAdapter;
        }
        if ("stereotypes".equals(key))
        {
            // Stereotypes get a StereotypeListener. The other collections each get a
            // CollectionListener bound to their own key.
            if (stereotypesAdapter == null)
                stereotypesAdapter = new StereotypeListener(this,
                    "stereotypes");
            return stereotypesAdapter;
        }
        if ("comments".equals(key))
        {
            if (commentsAdapter == null)
                commentsAdapter = new CollectionListener(this,
                    "comments");
            return commentsAdapter;
        }
        if ("voices".equals(key))
        {
            if (voicesAdapter == null)
                voicesAdapter = new CollectionListener(this,
                    "voices");
            return voicesAdapter;
        }
        if ("references".equals(key))
        {
            if (referencesAdapter == null)
                referencesAdapter = new CollectionListener(this,
                    "references");
            return referencesAdapter;
        }
        return super.getReferenceProperty(key);
    }

    /** 
     * Builds the saved state of the element.
     * @param ctxt The write context
     * @return The element state
     * @throws IOException if errors occur
     */
    @Override
    protected XmlElement buildSaveStateInner(
        WriteContext ctxt)
        throws IOException
    {
        // Each value is written only when it differs from its initial value (null, -1, 0, or the
        // empty-string default for documentationPlain). Those initial values and the fallbacks
        // used when loading must stay in step, or a value equal to its default will not survive a
        // save and reload.
        XmlElement child = super.buildSaveStateInner(ctxt);
        if (assignmentsContainer != null)
            writeChild(child,ctxt,"assignments",
                assignmentsContainer,
                true);
        if (categoriesContainer != null)
            writeChild(child,ctxt,"categories",
                categoriesContainer,
                true);
        if (checkListItemsContainer != null)
            writeChild(child,ctxt,"checkListItems",
                checkListItemsContainer,
                true);
        // The false flag here pairs with reading stereotypes in loadExtras, also with false. Items
        // written with true are read in loadChildren. Moving a property from one group to the
        // other requires changing both the write and the read.
        if (stereotypesContainer != null)
            writeChild(child,ctxt,"stereotypes",
                stereotypesContainer,
                false);
        if (taggedValuesContainer != null)
            writeChild(child,ctxt,"taggedValues",
                taggedValuesContainer,
                true);
        if (qualityScore != -1)
            writeInt(child,"qualityScore",qualityScore);
        if (qualityReason != null)
            writeString(child,"qualityReason",qualityReason);
        if (commentsContainer != null)
            writeChild(child,ctxt,"comments",
                commentsContainer,
                true);
        if (documentation != null)
            writeString(child,"documentation",documentation);
        // documentationPlain is saved under the name "documentation_plain", not under its property
        // key. It is skipped only when it equals the empty-string default, so a null value still
        // reaches writeAttribute.
        if (!"".equals(documentationPlain))
            writeString(child,"documentation_plain",documentationPlain);
        if (voicesContainer != null)
            writeChild(child,ctxt,"voices",
                voicesContainer,
                true);
        if (referencesContainer != null)
            writeChild(child,ctxt,"references",
                referencesContainer,
                true);
        if (transitFrom != null)
            writeString(child,"transitFrom",transitFrom);
        if (transitTo != null)
            writeString(child,"transitTo",transitTo);
        // The pm values are written with the false flag and read back in loadExtras, not
        // loadChildren.
        if (pmStatusValue != null)
            writeChild(child,ctxt,"pmStatus",pmStatusValue,false);
        if (pmDifficultyValue != null)
            writeChild(child,ctxt,"pmDifficulty",pmDifficultyValue,false);
        if (pmPriorityValue != null)
            writeChild(child,ctxt,"pmPriority",pmPriorityValue,false);
        if (pmVersionValue != null)
            writeChild(child,ctxt,"pmVersion",pmVersionValue,false);
        if (pmIterationValue != null)
            writeChild(child,ctxt,"pmIteration",pmIterationValue,false);
        if (pmPhaseValue != null)
            writeChild(child,ctxt,"pmPhase",pmPhaseValue,false);
        if (pmDisciplineValue != null)
            writeChild(child,ctxt,"pmDiscipline",pmDisciplineValue,false);
        // pmAuthor and pmCreateDateTime are always written, even when null. loadChildren reads
        // both with a null fallback, so skipping either here would turn it into null on reload.
        writeString(child,"pmAuthor",pmAuthor);
        writeString(child,"pmCreateDateTime",pmCreateDateTime);
        if (pmLastModified != null)
            writeString(child,"pmLastModified",pmLastModified);
        if (userID != null)
            writeString(child,"userID",userID);
        if (userIDLastNumericValue != 0)
            writeInt(child,"userIDLastNumericValue",userIDLastNumericValue);
        if (triggerValue != null)
            writeChild(child,ctxt,"trigger",
                triggerValue,true);
        return child;
    }

    /** 
     * Loads the children of the element.
     *
     * @param child The child to load
     * @param ctxt The context for loading
     * @param options Options for the load process
     * @throws IOException if errors occur
     * @throws ParseException if the content cannot be parsed
     */
    @Override
    protected void loadChildren(
        XmlElement child,
        ReadContext ctxt,
        ReadOptions options)
        throws IOException,ParseException
    {
        // Collections are read with a null fallback, so a collection absent from the element
        // becomes null and any current list is dropped. Scalar attributes pass their current value
        // as the fallback, so an absent attribute leaves them unchanged.
        super.loadChildren(child,ctxt,options);
        {
            ModelNode2[] elements = readChildren(child,ctxt,
                "assignments",(ModelNode2[])null,true,options);
            if (elements == null)
                setAssignments(null);
            else
            {
                int count = elements.length;
                // The list is attached empty, so setAssignments finds no elements to wire and only
                // fires its events. The loaded elements then go in through
                // assignmentsContainer.add.
                setAssignments(new AssignmentList());
                for (int i = 0; i < count; i++)
                    assignmentsContainer.add(elements[i]);
            }
        }
        {
            ModelNode2[] elements = readChildren(child,ctxt,
                "categories",(ModelNode2[])null,true,options);
            if (elements == null)
                setCategories(null);
            else
            {
                int count = elements.length;
                setCategories(new CategoryList());
                for (int i = 0; i < count; i++)
                    categoriesContainer.add(elements[i]);
            }
        }
        {
            // The current container is passed as the fallback. When readChild returns null, the
            // value is left in place, so loading never clears checkListItems.
            CheckListItemContainer value = (CheckListItemContainer)readChild(child,ctxt,"checkListItems",checkListItemsContainer,true,options);
            if (value != null)
                setCheckListItems(value);
        }
        {
            // Same as checkListItems: a null result keeps the current taggedValues.
            TaggedValueList value = (TaggedValueList)readChild(child,ctxt,"taggedValues",taggedValuesContainer,true,options);
            if (value != null)
                setTaggedValues(value);
        }
        setQualityScore(readInt(child,"qualityScore",qualityScore));
        setQualityReason(readString(child,"qualityReason",qualityReason));
        {
            ModelNode2[] elements = readChildren(child,ctxt,
                "comments",(ModelNode2[])null,true,options);
            if (elements == null)
                setComments(null);
            else
            {
                int count = elements.length;
                setComments(new CommentList());
                for (int i = 0; i < count; i++)
                    commentsContainer.add(elements[i]);
            }
        }
        // The rich documentation is read before the plain text, so two "documentation" events may
        // fire, one from each setter.
        setDocumentation(readString(child,"documentation",documentation));
        setDocumentationPlain(readString(child,"documentation_plain",documentationPlain));
        {
            ModelNode2[] elements = readChildren(child,ctxt,
                "voices",(ModelNode2[])null,true,options);
            if (elements == null)
                setVoices(null);
            else
            {
                int count = elements.length;
                setVoices(new VoiceList());
                for (int i = 0; i < count; i++)
                    voicesContainer.add(elements[i]);
            }
        }
        {
            ModelNode2[] elements = readChildren(child,ctxt,
                "references",(ModelNode2[])null,true,options);
            if (elements == null)
                setReferences(null);
            else
            {
                int count = elements.length;
                setReferences(new ReferenceList());
                for (int i = 0; i < count; i++)
                    referencesContainer.add(elements[i]);
            }
        }
        setTransitFrom(readString(child,"transitFrom",transitFrom));
        setTransitTo(readString(child,"transitTo",transitTo));
        // A null fallback, unlike the neighbouring reads. An absent attribute sets pmAuthor to
        // null rather than keeping the DefaultsProvider value.
        setPmAuthor(readString(child,"pmAuthor",(String)null));
        // Same null fallback as pmAuthor: an absent attribute replaces the constructor default
        // with null.
        setPmCreateDateTime(readString(child,"pmCreateDateTime",(String)null));
        setPmLastModified(readString(child,"pmLastModified",pmLastModified));
        setUserID(readString(child,"userID",userID));
        setUserIDLastNumericValue(readInt(child,"userIDLastNumericValue",userIDLastNumericValue));
        {
            // The loaded node goes through setTrigger, so a node whose type name is not one of the
            // trigger types is dropped without an event.
            ModelNode2 value = readChild(child,ctxt,"trigger",triggerValue,true,options);
            if (value != null)
                setTrigger(value);
        }
    }

    /** 
     * Loads the extra entities of the element.
     *
     * @param child The child to load
     * @param ctxt The context for loading
     * @param options Options for the load process
     * @throws IOException if errors occur
     * @throws ParseException if the content cannot be parsed
     */
    @Override
    protected void loadExtras(XmlElement child,
        ReadContext ctxt,ReadOptions options)
        throws IOException,ParseException
    {
        // Stereotypes and the pm values are loaded here, after super.loadExtras, matching the
        // false flag they were written with.
        super.loadExtras(child,ctxt,options);
        {
            ModelNode2[] elements = readChildren(child,ctxt,
                "stereotypes",(ModelNode2[])null,false,options);
            if (elements == null)
                setStereotypes(null);
            else
            {
                int count = elements.length;
                // The stereotypes list is created bound to this element, as in
                // getOrCreateStereotypes.
                setStereotypes(new StereotypeListImpl(this));
                for (int i = 0; i < count; i++)
                    stereotypesContainer.add(elements[i]);
            }
        }
        {
            // A null result keeps the current pmStatus; the other pm values below follow the same
            // rule.
            PmStatus value = (PmStatus)readChild(child,ctxt,"pmStatus",pmStatusValue,false,options);
            if (value != null)
                setPmStatus(value);
        }
        {
            PmDifficulty value = (PmDifficulty)readChild(child,ctxt,"pmDifficulty",pmDifficultyValue,false,options);
            if (value != null)
                setPmDifficulty(value);
        }
        {
            PmPriority value = (PmPriority)readChild(child,ctxt,"pmPriority",pmPriorityValue,false,options);
            if (value != null)
                setPmPriority(value);
        }
        {
            PmVersion value = (PmVersion)readChild(child,ctxt,"pmVersion",pmVersionValue,false,options);
            if (value != null)
                setPmVersion(value);
        }
        {
            PmIteration value = (PmIteration)readChild(child,ctxt,"pmIteration",pmIterationValue,false,options);
            if (value != null)
                setPmIteration(value);
        }
        {
            PmPhase value = (PmPhase)readChild(child,ctxt,"pmPhase",pmPhaseValue,false,options);
            if (value != null)
                setPmPhase(value);
        }
        {
            PmDiscipline value = (PmDiscipline)readChild(child,ctxt,"pmDiscipline",pmDisciplineValue,false,options);
            if (value != null)
                setPmDiscipline(value);
        }
    }

    /** 
     * Set the collection property for the given property key.
     * @param key The property key
     * @param value The value to set
     * @return <code>true</code> if the value was updated
     */
    @Override
    public boolean setCollectionProperty(
        String key,
        ElementReference value)
    {
        // Each branch wraps the given reference in a new list of the concrete type. The value must
        // be an ElementList3, or the cast throws ClassCastException. A null value clears the
        // collection.
        if ("assignments".equals(key))
        {
            setAssignments(
                value == null ? null : new AssignmentList((ElementList3)value));
            return true;
        }
        if ("categories".equals(key))
        {
            setCategories(
                value == null ? null : new CategoryList((ElementList3)value));
            return true;
        }
        if ("stereotypes".equals(key))
        {
            // Stereotypes have no null check: a null value is handed to the StereotypeListImpl
            // constructor, so this path always installs a list.
            setStereotypes(
                new StereotypeListImpl(this,(ElementList3)value));
            return true;
        }
        if ("comments".equals(key))
        {
            setComments(
                value == null ? null : new CommentList((ElementList3)value));
            return true;
        }
        if ("voices".equals(key))
        {
            setVoices(
                value == null ? null : new VoiceList((ElementList3)value));
            return true;
        }
        if ("references".equals(key))
        {
            setReferences(
                value == null ? null : new ReferenceList((ElementList3)value));
            return true;
        }
        // Returns true for every key handled above; any other key is answered by the superclass.
        return super.setCollectionProperty(key,value);
    }

    /** 
     * Get the collection property for the given property key.
     * @param key The property key
     * @return The value
     */
    @Override
    public ElementReference getCollectionProperty(String key)
    {
        // These branches go through the getters, which create missing lists, so none of these keys
        // returns null here.
        if ("assignments".equals(key))
        {
            return getAssignments();
        }
        if ("categories".equals(key))
        {
            return getCategories();
        }
        if ("stereotypes".equals(key))
        {
            return getStereotypes();
        }
        if ("comments".equals(key))
        {
            return getComments();
        }
        if ("voices".equals(key))
        {
            return getVoices();
        }
        if ("references".equals(key))
        {
            return getReferences();
        }
        return super.getCollectionProperty(key);
    }

    /** 
     * Sets the collection property for the given property key.
     * @param key The property key
     * @param value The collection to set
     * @return <code>true</code> if the value was updated
     */
    @Override
    public boolean addCollectionProperty(
        String key,
        ElementReference value)
    {
        // Each branch replaces the whole collection, exactly as setCollectionProperty does.
        // Stereotypes are not handled here and go to the superclass.
        if ("assignments".equals(key))
        {
            setAssignments(
                value == null ? null : new AssignmentList((ElementList3)value));
            return true;
        }
        if ("categories".equals(key))
        {
            setCategories(
                value == null ? null : new CategoryList((ElementList3)value));
            return true;
        }
        if ("comments".equals(key))
        {
            setComments(
                value == null ? null : new CommentList((ElementList3)value));
            return true;
        }
        if ("voices".equals(key))
        {
            setVoices(
                value == null ? null : new VoiceList((ElementList3)value));
            return true;
        }
        if ("references".equals(key))
        {
            setReferences(
                value == null ? null : new ReferenceList((ElementList3)value));
            return true;
        }
        return super.addCollectionProperty(key,value);
    }

    /** 
     * Get the list property for the given property key.
     * @param key The property key
     * @return The list
     */
    @Override
    public ElementReference getListProperty(String key)
    {
        // Unlike getCollectionProperty, stereotypes are not listed here, so "stereotypes" is
        // answered by the superclass.
        if ("assignments".equals(key))
        {
            return getAssignments();
        }
        if ("categories".equals(key))
        {
            return getCategories();
        }
        if ("comments".equals(key))
        {
            return getComments();
        }
        if ("voices".equals(key))
        {
            return getVoices();
        }
        if ("references".equals(key))
        {
            return getReferences();
        }
        return super.getListProperty(key);
    }

    /** 
     * Sets the property provider for the given property key.
     * @param key The property key
     * @param factory The property provider
     */
    @Override
    public void onChange(String key,
        ElementFactory5 factory)
    {
        // Stores the factory that getPropertyDescriptor later passes to ElementCommand. Only the
        // five collections that have a provider field are handled; stereotypes has none.
        if ("assignments".equals(key))
        {
            assignmentsProvider = factory;
            return;
        }
        if ("categories".equals(key))
        {
            categoriesProvider = factory;
            return;
        }
        if ("comments".equals(key))
        {
            commentsProvider = factory;
            return;
        }
        if ("voices".equals(key))
        {
            voicesProvider = factory;
            return;
        }
        if ("references".equals(key))
        {
            referencesProvider = factory;
            return;
        }
        super.onChange(key,factory);
    }

    /** 
     * Get the boolean indicating whether the element is local to the file,
     * checking the trigger and the contained elements first.
     * @return <code>true</code> if the element is local to the file
     */
    @Override
    protected boolean isLocalOnly()
    {
        // Returns true for the first part that reports isOwnedByDiagram. The order of the checks
        // affects only how much gets iterated, not the result. Stereotypes and the pm values are
        // not checked.
        if (triggerValue != null && triggerValue.isOwnedByDiagram())
            return true;
        if (referencesContainer != null) {
            Iterator it = referencesContainer.iterator();
            while (it.hasNext()) {
                // Every element in these lists must be a ModelElement35, or the cast throws
                // ClassCastException.
                ModelElement35 element = (ModelElement35)it.next();
                if (element.isOwnedByDiagram())
                    return true;
            }
        }
        if (voicesContainer != null) {
            Iterator it = voicesContainer.iterator();
            while (it.hasNext()) {
                ModelElement35 element = (ModelElement35)it.next();
                if (element.isOwnedByDiagram())
                    return true;
            }
        }
        if (commentsContainer != null) {
            Iterator it = commentsContainer.iterator();
            while (it.hasNext()) {
                ModelElement35 element = (ModelElement35)it.next();
                if (element.isOwnedByDiagram())
                    return true;
            }
        }
        // taggedValues and checkListItems are single elements, so they are checked directly rather
        // than iterated.
        if (taggedValuesContainer != null &&
            taggedValuesContainer.isOwnedByDiagram())
            return true;
        if (checkListItemsContainer != null &&
            checkListItemsContainer.isOwnedByDiagram())
            return true;
        if (categoriesContainer != null) {
            Iterator it = categoriesContainer.iterator();
            while (it.hasNext()) {
                ModelElement35 element = (ModelElement35)it.next();
                if (element.isOwnedByDiagram())
                    return true;
            }
        }
        if (assignmentsContainer != null) {
            Iterator it = assignmentsContainer.iterator();
            while (it.hasNext()) {
                ModelElement35 element = (ModelElement35)it.next();
                if (element.isOwnedByDiagram())
                    return true;
            }
        }
        return super.isLocalOnly();
    }

    /** 
     * Set the Element property for the given property key.
     * @param key The property key
     * @param value The value to set
     * @return <code>true</code> if the value has been updated
     */
    @Override
    public boolean setElementProperty(
        String key,
        ModelNode2 value)
    {
        // Each value is cast to the property's type, so a node of the wrong type throws
        // ClassCastException. A null value passes the cast and clears the property.
        if ("checkListItems".equals(key))
        {
            setCheckListItems((CheckListItemContainer)value);
            return true;
        }
        if ("taggedValues".equals(key))
        {
            setTaggedValues((TaggedValueList)value);
            return true;
        }
        if ("pmStatus".equals(key))
        {
            setPmStatus((PmStatus)value);
            return true;
        }
        if ("pmDifficulty".equals(key))
        {
            setPmDifficulty((PmDifficulty)value);
            return true;
        }
        if ("pmPriority".equals(key))
        {
            setPmPriority((PmPriority)value);
            return true;
        }
        if ("pmVersion".equals(key))
        {
            setPmVersion((PmVersion)value);
            return true;
        }
        if ("pmIteration".equals(key))
        {
            setPmIteration((PmIteration)value);
            return true;
        }
        if ("pmPhase".equals(key))
        {
            setPmPhase((PmPhase)value);
            return true;
        }
        if ("pmDiscipline".equals(key))
        {
            setPmDiscipline((PmDiscipline)value);
            return true;
        }
        if ("trigger".equals(key))
        {
            // setTrigger ignores nodes whose type name is not a trigger type, and this branch
            // returns true either way.
            setTrigger(value);
            return true;
        }
        return super.setElementProperty(key,value);
    }

    /** 
     * Get the Element property for the given property key.
     * @param key The property key
     * @return The element
     */
    @Override
    public ModelNode2 getElementProperty(String key)
    {
        if ("checkListItems".equals(key))
        {
            return getCheckListItems();
        }
        if ("taggedValues".equals(key))
        {
            return getTaggedValues();
        }
        if ("pmStatus".equals(key))
        {
            return getPmStatus();
        }
        if ("pmDifficulty".equals(key))
        {
            return getPmDifficulty();
        }
        if ("pmPriority".equals(key))
        {
            return getPmPriority();
        }
        if ("pmVersion".equals(key))
        {
            return getPmVersion();
        }
        if ("pmIteration".equals(key))
        {
            return getPmIteration();
        }
        if ("pmPhase".equals(key))
        {
            return getPmPhase();
        }
        if ("pmDiscipline".equals(key))
        {
            return getPmDiscipline();
        }
        if ("trigger".equals(key))
        {
            return getTrigger();
        }
        return super.getElementProperty(key);
    }

    /** 
     * Sets the owned Element property for the given property key.
     * @param key The property key
     * @param value The value to set
     * @return <code>true</code> if the value has been updated
     */
    @Override
    public boolean addElementProperty(
        String key,
        ModelNode2 value)
    {
        // Covers only the single-valued properties that are registered with a change tracker. The
        // pm values are set only through setElementProperty.
        if ("checkListItems".equals(key))
        {
            setCheckListItems((CheckListItemContainer)value);
            return true;
        }
        if ("taggedValues".equals(key))
        {
            setTaggedValues((TaggedValueList)value);
            return true;
        }
        if ("trigger".equals(key))
        {
            setTrigger(value);
            return true;
        }
        return super.addElementProperty(key,value);
    }

    /** 
     * Get the owned element property for the given property key.
     * @param key The property key
     * @return The element
     */
    @Override
    public ModelNode2 getElementRef(String key)
    {
        // Mirrors addElementProperty: the pm values are not returned here and go to the
        // superclass.
        if ("checkListItems".equals(key))
        {
            return getCheckListItems();
        }
        if ("taggedValues".equals(key))
        {
            return getTaggedValues();
        }
        if ("trigger".equals(key))
        {
            return getTrigger();
        }
        return super.getElementRef(key);
    }

    /** 
     * Set the integer property for the given key.
     * @param key The property key
     * @param value The value to set
     * @return <code>true</code> if the value has been updated
     */
    @Override
    public boolean setIntProperty(String key,
        int value)
    {
        if ("qualityScore".equals(key))
        {
            setQualityScore(value);
            return true;
        }
        if ("userIDLastNumericValue".equals(key))
        {
            setUserIDLastNumericValue(value);
            return true;
        }
        return super.setIntProperty(key,value);
    }

    /** 
     * Get the integer property for the given property key.
     * @param key The property key
     * @return The property value
     */
    @Override
    public int getIntProperty(String key)
    {
        if ("qualityScore".equals(key))
        {
            return getQualityScore();
        }
        if ("userIDLastNumericValue".equals(key))
        {
            return getUserIDLastNumericValue();
        }
        return super.getIntProperty(key);
    }

    /** 
     * Get the property value as a String for the given property key.
     * @param key The property key
     * @return The property value
     */
    @Override
    public String getPropertyValue(String key)
    {
        if ("qualityScore".equals(key))
        {
            // An unset score reads as "-1".
            return String.valueOf(getQualityScore());
        }
        if ("qualityReason".equals(key))
        {
            return getQualityReason();
        }
        if ("documentation".equals(key))
        {
            // Returns the plain text only, even when a rich documentation value is set.
            return getDocumentationPlain();
        }
        if ("transitFrom".equals(key))
        {
            return getTransitFrom();
        }
        if ("transitTo".equals(key))
        {
            return getTransitTo();
        }
        if ("pmAuthor".equals(key))
        {
            return getPmAuthor();
        }
        if ("pmCreateDateTime".equals(key))
        {
            return getPmCreateDateTime();
        }
        if ("pmLastModified".equals(key))
        {
            return getPmLastModified();
        }
        if ("userID".equals(key))
        {
            return getUserID();
        }
        if ("userIDLastNumericValue".equals(key))
        {
            return String.valueOf(getUserIDLastNumericValue());
        }
        return super.getPropertyValue(key);
    }

    /** 
     * Set the String property for the given key.
     * @param key The property key
     * @param value The value to set
     * @return <code>true</code> if the value has been updated
     */
    @Override
    public boolean setStringProperty(String key,
        String value)
    {
        if ("qualityReason".equals(key))
        {
            setQualityReason(value);
            return true;
        }
        if ("documentation".equals(key))
        {
            // Here the "documentation" key sets the plain text. The rich value is set through
            // setStringPropertyC instead.
            setDocumentationPlain(value);
            return true;
        }
        if ("transitFrom".equals(key))
        {
            setTransitFrom(value);
            return true;
        }
        if ("transitTo".equals(key))
        {
            setTransitTo(value);
            return true;
        }
        if ("pmAuthor".equals(key))
        {
            setPmAuthor(value);
            return true;
        }
        if ("pmCreateDateTime".equals(key))
        {
            setPmCreateDateTime(value);
            return true;
        }
        if ("pmLastModified".equals(key))
        {
            setPmLastModified(value);
            return true;
        }
        if ("userID".equals(key))
        {
            setUserID(value);
            return true;
        }
        return super.setStringProperty(key,value);
    }

    /** 
     * Set the String property for the given key.
     * @param key The property key
     * @param value The value to set
     * @return <code>true</code> if the value has been updated
     */
    @Override
    public boolean setStringPropertyB(String key,
        String value)
    {
        // Sets the rich documentation value. Once it is non-null, getDocumentationText returns it
        // in preference to the plain text.
        if ("documentation".equals(key))
        {
            setDocumentation(value);
            return true;
        }
        return super.setStringPropertyB(key,value);
    }

    /** 
     * Get the String property for the given key.
     * @param key The property key
     * @param show <code>true</code> for HTML output format
     * @return The property value
     */
    @Override
    public String getStringPropertyFlag(String key,
        boolean show)
    {
        if ("documentation".equals(key))
        {
            // show selects HTML output; see getDocumentationText for how each field is used.
            return getDocumentationText(show);
        }
        return super.getStringPropertyFlag(key,show);
    }

    /** 
     * Updates the categories collection, with notification.
     * @param categories The categories to set
     */
    public void setCategories(CategoryList categories)
    {
        setCategories(categories, true);
    }

    /** 
     * Gets the categories collection.
     * @return The categories collection
     */
    public CategoryList getCategories()
    {
        return getOrCreateCategories(true);
    }

    /** 
     * Updates the categories collection, using the given notification flag.
     * @param categories The collection to set
     * @param fireNotification <code>true</code> if notification fired
     */
    public void setCategories(
        CategoryList categories,
        boolean fireNotification)
    {
        // Same wiring as setAssignments, under the key "categories", including the subscription
        // restore around tracker registration.
        CategoryList oldCategories = this.categoriesContainer;
        this.categoriesContainer = categories;
        if (oldCategories != null)
        {
            if (categoriesAdapter != null)
            {
                ModelNode2[] withAdapters = oldCategories
                    .getElements();
                int len = withAdapters == null ? 0
                    : withAdapters.length;
                for (int i = 0; i < len; i++)
                    withAdapters[i]
                        .removeReferencedBy(categoriesAdapter);
            }
            oldCategories.release();
        }
        if (categories != null)
        {
            ModelNode2[] withAdapters = categories.getElements();
            int len = withAdapters == null ? 0
                : withAdapters.length;
            if (len > 0 &&
                categoriesAdapter == null)
                categoriesAdapter = getReferenceProperty(
                    "categories");
            for (int i = 0; i < len; i++)
            {
                withAdapters[i]
                    .addReferencedBy(categoriesAdapter);
                ChangeTracker tracker = withAdapters[i].getChangeTracker();
                if (tracker != null)
                {
                    Subscription[] subscriptions = null;
                    try
                    {
                        subscriptions = withAdapters[i].getModelViewArray();
                        tracker.track(
                            withAdapters[i], false);
                        withAdapters[i].setChangeTracker(
                            tracker);
                    }
                    finally
                    {
                        if (subscriptions != null)
                        {
                            withAdapters[i].clearViewsNoCheck();
                            for (int j = 0; j < subscriptions.length; j++)
                                withAdapters[i].addModelView(subscriptions[j]);
                        }
                    }
                }
            }
            categories.attach(this,
                "categories", true);
        }
        else
            this.categoriesAdapter = null;
        if (fireNotification)
        {
            commitChange();
            fireChange("categories",
                oldCategories, categories);
            registerChange();
        }
    }

    /** 
     * Gets the categories collection, creating it if requested.
     * @param create <code>true</code> to create the collection if missing
     * @return The categories collection (may be <code>null</code>)
     */
    protected CategoryList getOrCreateCategories(boolean create)
    {
        if (create && categoriesContainer == null)
        {
            setCategories(new CategoryList(),
                false);
        }
        return categoriesContainer;
    }

    /** 
     * Updates the checkListItems property.
     * @param item the checkListItems to set
     */
    public void setCheckListItems(CheckListItemContainer item)
    {
        // Identity comparison: an equal but distinct item still counts as a change.
        if (this.checkListItemsContainer != item)
        {
            CheckListItemContainer oldCheckListItems = this.checkListItemsContainer;
            this.checkListItemsContainer = item;
            // Events fire before the listener moves. Handlers therefore run while the old item
            // still carries the adapter and the new item does not yet have it.
            commitChange();
            fireChange("checkListItems", oldCheckListItems, item);
            registerChange();
            if (oldCheckListItems != null)
                oldCheckListItems.removeReferencedBy(checkListItemsAdapter);
            if (item != null)
            {
                if (checkListItemsAdapter == null)
                    checkListItemsAdapter =
                        new TaggedValueListener(this, "checkListItems");
                item.addReferencedBy(checkListItemsAdapter);
                // The item is registered with its own change tracker. Unlike in the collection
                // setters, its subscriptions are not saved and restored around register.
                ChangeTracker tracker = item.getChangeTracker();
                if (tracker != null)
                {
                    tracker.track(item, false);
                    item.setChangeTracker(tracker);
                }
            }
            else
                checkListItemsAdapter = null;
        }
    }

    /** 
     * Gets the checkListItems property.
     * @return the checkListItems
     */
    public CheckListItemContainer getCheckListItems()
    {
        return checkListItemsContainer;
    }

    /** 
     * Updates the stereotypes collection, with notification.
     * @param stereotypes The stereotypes to set
     */
    public void setStereotypes(StereotypeList stereotypes)
    {
        setStereotypes(stereotypes, true);
    }

    /** 
     * Gets the stereotypes collection.
     * @return The stereotypes collection
     */
    public StereotypeList getStereotypes()
    {
        return getOrCreateStereotypes(true);
    }

    /** 
     * Updates the stereotypes collection, using the given notification flag.
     * @param stereotypes The collection to set
     * @param fireNotification <code>true</code> if notification fired
     */
    public void setStereotypes(
        StereotypeList stereotypes,
        boolean fireNotification)
    {
        // Same detach and attach order as setAssignments, with two differences: elements get only
        // the listener, with no change-tracker step, and the list is set with owner flag false.
        StereotypeList oldStereotypes = this.stereotypesContainer;
        this.stereotypesContainer = stereotypes;
        if (oldStereotypes != null)
        {
            if (stereotypesAdapter != null)
            {
                ModelNode2[] withAdapters = oldStereotypes
                    .getElements();
                int len = withAdapters == null ? 0
                    : withAdapters.length;
                for (int i = 0; i < len; i++)
                    withAdapters[i]
                        .removeReferencedBy(stereotypesAdapter);
            }
            oldStereotypes.clearOwner();
        }
        if (stereotypes != null)
        {
            ModelNode2[] withAdapters = stereotypes.getElements();
            int len = withAdapters == null ? 0
                : withAdapters.length;
            if (len > 0 &&
                stereotypesAdapter == null)
                stereotypesAdapter = getReferenceProperty(
                    "stereotypes");
            for (int i = 0; i < len; i++)
                withAdapters[i]
                    .addReferencedBy(stereotypesAdapter);
            stereotypes.setOwner(this,
                "stereotypes", false);
        }
        else
            this.stereotypesAdapter = null;
        if (fireNotification)
        {
            commitChange();
            fireChange("stereotypes",
                oldStereotypes, stereotypes);
            registerChange();
        }
    }

    /** 
     * Gets the stereotypes collection, creating it if requested.
     * @param create <code>true</code> to create the collection if missing
     * @return The stereotypes collection (may be <code>null</code>)
     */
    protected StereotypeList getOrCreateStereotypes(boolean create)
    {
        if (create && stereotypesContainer == null)
        {
            // Created bound to this element and without notification.
            // getProperty("stereotypes") triggers this path too.
            setStereotypes(new StereotypeListImpl(this),
                false);
        }
        return stereotypesContainer;
    }

    /** 
     * Updates the taggedValues property.
     * @param item the taggedValues to set
     */
    public void setTaggedValues(TaggedValueList item)
    {
        // Same rules as setCheckListItems: identity comparison, events before the listener swap,
        // and registration with the item's own change tracker.
        if (this.taggedValuesContainer != item)
        {
            TaggedValueList oldTaggedValues = this.taggedValuesContainer;
            this.taggedValuesContainer = item;
            commitChange();
            fireChange("taggedValues", oldTaggedValues, item);
            registerChange();
            if (oldTaggedValues != null)
                oldTaggedValues.removeReferencedBy(taggedValuesAdapter);
            if (item != null)
            {
                if (taggedValuesAdapter == null)
                    taggedValuesAdapter =
                        new TaggedValueListener(this, "taggedValues");
                item.addReferencedBy(taggedValuesAdapter);
                ChangeTracker tracker = item.getChangeTracker();
                if (tracker != null)
                {
                    tracker.track(item, false);
                    item.setChangeTracker(tracker);
                }
            }
            else
                taggedValuesAdapter = null;
        }
    }

    /** 
     * Gets the taggedValues property.
     * @return the taggedValues
     */
    public TaggedValueList getTaggedValues()
    {
        return taggedValuesContainer;
    }

    /** 
     * Sets the qualityScore property.
     * @param score New qualityScore value
     */
    public void setQualityScore(int score)
    {
        // Reports both old and new int values. -1 is the initial value and is not saved.
        if (this.qualityScore != score)
        {
            int old = this.qualityScore;
            this.qualityScore = score;
            commitChange();
            fireIntChange("qualityScore", old, score);
            registerChange();
        }
    }

    /** 
     * Gets the qualityScore property.
     * @return the qualityScore
     */
    public int getQualityScore()
    {
        return qualityScore;
    }

    /** 
     * Sets the qualityReason property.
     * @param reason New qualityReason value (<code>null</code> if not set)
     */
    public void setQualityReason(String reason)
    {
        // Same null-safe change test as setDocumentation.
        if ((this.qualityReason != reason) &&
            (this.qualityReason == null || !this.qualityReason.equals(reason)))
        {
            String old = this.qualityReason;
            this.qualityReason = reason;
            commitChange();
            fireChange("qualityReason", (Object) old, (Object) reason);
            registerChange();
        }
    }

    /** 
     * Gets the qualityReason property.
     * @return qualityReason
     */
    public String getQualityReason()
    {
        return qualityReason;
    }

    /** 
     * Updates the comments collection, with notification.
     * @param comments The comments to set
     */
    public void setComments(CommentList comments)
    {
        setComments(comments, true);
    }

    /** 
     * Gets the comments collection.
     * @return The comments collection
     */
    public CommentList getComments()
    {
        return getOrCreateComments(true);
    }

    /** 
     * Updates the comments collection, using the given notification flag.
     * @param comments The collection to set
     * @param fireNotification <code>true</code> if notification fired
     */
    public void setComments(
        CommentList comments,
        boolean fireNotification)
    {
        // Same wiring as setAssignments, under the key "comments".
        CommentList oldComments = this.commentsContainer;
        this.commentsContainer = comments;
        if (oldComments != null)
        {
            if (commentsAdapter != null)
            {
                ModelNode2[] withAdapters = oldComments
                    .getElements();
                int len = withAdapters == null ? 0
                    : withAdapters.length;
                for (int i = 0; i < len; i++)
                    withAdapters[i]
                        .removeReferencedBy(commentsAdapter);
            }
            oldComments.release();
        }
        if (comments != null)
        {
            ModelNode2[] withAdapters = comments.getElements();
            int len = withAdapters == null ? 0
                : withAdapters.length;
            if (len > 0 &&
                commentsAdapter == null)
                commentsAdapter = getReferenceProperty(
                    "comments");
            for (int i = 0; i < len; i++)
            {
                withAdapters[i]
                    .addReferencedBy(commentsAdapter);
                ChangeTracker tracker = withAdapters[i].getChangeTracker();
                if (tracker != null)
                {
                    Subscription[] subscriptions = null;
                    try
                    {
                        subscriptions = withAdapters[i].getModelViewArray();
                        tracker.track(
                            withAdapters[i], false);
                        withAdapters[i].setChangeTracker(
                            tracker);
                    }
                    finally
                    {
                        if (subscriptions != null)
                        {
                            withAdapters[i].clearViewsNoCheck();
                            for (int j = 0; j < subscriptions.length; j++)
                                withAdapters[i].addModelView(subscriptions[j]);
                        }
                    }
                }
            }
            comments.attach(this,
                "comments", true);
        }
        else
            this.commentsAdapter = null;
        if (fireNotification)
        {
            commitChange();
            fireChange("comments",
                oldComments, comments);
            registerChange();
        }
    }

    /** 
     * Gets the comments collection, creating it if requested.
     * @param create <code>true</code> to create the collection if missing
     * @return The comments collection (may be <code>null</code>)
     */
    protected CommentList getOrCreateComments(boolean create)
    {
        if (create && commentsContainer == null)
        {
            setComments(new CommentList(),
                false);
        }
        return commentsContainer;
    }

    /** 
     * Sets the documentation property.
     * @param doc New documentation value
     */
    public void setDocumentation(String doc)
    {
        // A null-safe change test. Identical references, including both null, are skipped. Old
        // null with new non-null counts as a change. Old non-null with new null also counts, since
        // equals(null) is false. The other String setters use the same test.
        if ((this.documentation != doc) &&
            (this.documentation == null || !this.documentation.equals(doc)))
        {
            String old = this.documentation;
            this.documentation = doc;
            commitChange();
            // Fires under "documentation", the same key setDocumentationPlain uses, so a listener
            // cannot tell from the key which field changed.
            fireChange("documentation", (Object) old, (Object) doc);
            registerChange();

            // firing boolean change on computed value
            fireBoolChange("htmlDocumentation", false, true);
        }
    }

    /** 
     * Gets the documentation property.
     * @return The documentation in HTML format
     */
    public String getDocumentationHtml()
    {
        return getDocumentationText(true);
    }

    /** 
     * Gets the Documentation text in the required output format.
     * @param html <code>true</code> for HTML output format
     * @return The required documentation text
     */
    public String getDocumentationText(boolean html)
    {
        // A non-null documentation is returned as stored in both formats; only the plain text is
        // ever converted. For example, with documentation null and documentationPlain "a<b", html
        // true returns TextUtils.toHtml("a<b") and html false returns "a<b".
        if (documentation != null)
            return documentation;

        return html ? TextUtils.toHtml(documentationPlain)
            : documentationPlain;
    }

    /** 
     * Sets the documentation (plain) property.
     * @param doc New documentationPlain value
     */
    public void setDocumentationPlain(String doc)
    {
        if ((this.documentationPlain != doc) &&
            (this.documentationPlain == null || !this.documentationPlain.equals(doc)))
        {
            String old = this.documentationPlain;
            this.documentationPlain = doc;
            commitChange();
            // Reported under "documentation" rather than "documentationPlain", matching the key
            // used by setStringProperty and getPropertyValue.
            fireChange("documentation", (Object) old, (Object) doc);
            registerChange();

            // firing boolean change on computed value
            fireBoolChange("htmlDocumentation", false, true);
        }
    }

    /** 
     * Gets the documentationPlain property.
     * @return The documentationPlain
     */
    public String getDocumentationPlain()
    {
        return documentationPlain;
    }

    /** 
     * Updates the voices collection, with notification.
     * @param voices The voices to set
     */
    public void setVoices(VoiceList voices)
    {
        setVoices(voices, true);
    }

    /** 
     * Gets the voices collection.
     * @return The voices collection
     */
    public VoiceList getVoices()
    {
        return getOrCreateVoices(true);
    }

    /** 
     * Updates the voices collection, using the given notification flag.
     * @param voices The collection to set
     * @param fireNotification <code>true</code> if notification fired
     */
    public void setVoices(
        VoiceList voices,
        boolean fireNotification)
    {
        // Same wiring as setAssignments, under the key "voices".
        VoiceList oldVoices = this.voicesContainer;
        this.voicesContainer = voices;
        if (oldVoices != null)
        {
            if (voicesAdapter != null)
            {
                ModelNode2[] withAdapters = oldVoices
                    .getElements();
                int len = withAdapters == null ? 0
                    : withAdapters.length;
                for (int i = 0; i < len; i++)
                    withAdapters[i]
                        .removeReferencedBy(voicesAdapter);
            }
            oldVoices.release();
        }
        if (voices != null)
        {
            ModelNode2[] withAdapters = voices.getElements();
            int len = withAdapters == null ? 0
                : withAdapters.length;
            if (len > 0 &&
                voicesAdapter == null)
                voicesAdapter = getReferenceProperty(
                    "voices");
            for (int i = 0; i < len; i++)
            {
                withAdapters[i]
                    .addReferencedBy(voicesAdapter);
                ChangeTracker tracker = withAdapters[i].getChangeTracker();
                if (tracker != null)
                {
                    Subscription[] subscriptions = null;
                    try
                    {
                        subscriptions = withAdapters[i].getModelViewArray();
                        tracker.track(
                            withAdapters[i], false);
                        withAdapters[i].setChangeTracker(
                            tracker);
                    }
                    finally
                    {
                        if (subscriptions != null)
                        {
                            withAdapters[i].clearViewsNoCheck();
                            for (int j = 0; j < subscriptions.length; j++)
                                withAdapters[i].addModelView(subscriptions[j]);
                        }
                    }
                }
            }
            voices.attach(this,
                "voices", true);
        }
        else
            this.voicesAdapter = null;
        if (fireNotification)
        {
            commitChange();
            fireChange("voices",
                oldVoices, voices);
            registerChange();
        }
    }

    /** 
     * Gets the voices collection, creating it if requested.
     * @param create <code>true</code> to create the collection if missing
     * @return The voices collection (may be <code>null</code>)
     */
    protected VoiceList getOrCreateVoices(boolean create)
    {
        if (create && voicesContainer == null)
        {
            setVoices(new VoiceList(),
                false);
        }
        return voicesContainer;
    }

    /** 
     * Updates the references collection, with notification.
     * @param references The references to set
     */
    public void setReferences(ReferenceList references)
    {
        setReferences(references, true);
    }

    /** 
     * Gets the references collection.
     * @return The references collection
     */
    public ReferenceList getReferences()
    {
        return getOrCreateReferences(true);
    }

    /** 
     * Updates the references collection, using the given notification flag.
     * @param references The collection to set
     * @param fireNotification <code>true</code> if notification fired
     */
    public void setReferences(
        ReferenceList references,
        boolean fireNotification)
    {
        // Same wiring as setAssignments, under the key "references".
        ReferenceList oldReferences = this.referencesContainer;
        this.referencesContainer = references;
        if (oldReferences != null)
        {
            if (referencesAdapter != null)
            {
                ModelNode2[] withAdapters = oldReferences
                    .getElements();
                int len = withAdapters == null ? 0
                    : withAdapters.length;
                for (int i = 0; i < len; i++)
                    withAdapters[i]
                        .removeReferencedBy(referencesAdapter);
            }
            oldReferences.release();
        }
        if (references != null)
        {
            ModelNode2[] withAdapters = references.getElements();
            int len = withAdapters == null ? 0
                : withAdapters.length;
            if (len > 0 &&
                referencesAdapter == null)
                referencesAdapter = getReferenceProperty(
                    "references");
            for (int i = 0; i < len; i++)
            {
                withAdapters[i]
                    .addReferencedBy(referencesAdapter);
                ChangeTracker tracker = withAdapters[i].getChangeTracker();
                if (tracker != null)
                {
                    Subscription[] subscriptions = null;
                    try
                    {
                        subscriptions = withAdapters[i].getModelViewArray();
                        tracker.track(
                            withAdapters[i], false);
                        withAdapters[i].setChangeTracker(
                            tracker);
                    }
                    finally
                    {
                        if (subscriptions != null)
                        {
                            withAdapters[i].clearViewsNoCheck();
                            for (int j = 0; j < subscriptions.length; j++)
                                withAdapters[i].addModelView(subscriptions[j]);
                        }
                    }
                }
            }
            references.attach(this,
                "references", true);
        }
        else
            this.referencesAdapter = null;
        if (fireNotification)
        {
            commitChange();
            fireChange("references",
                oldReferences, references);
            registerChange();
        }
    }

    /** 
     * Gets the references collection, creating it if requested.
     * @param create <code>true</code> to create the collection if missing
     * @return The references collection (may be <code>null</code>)
     */
    protected ReferenceList getOrCreateReferences(boolean create)
    {
        if (create && referencesContainer == null)
        {
            setReferences(new ReferenceList(),
                false);
        }
        return referencesContainer;
    }

    /** 
     * Sets the transitFrom property.
     * @param transitFrom New transitFrom value (<code>null</code> if not set)
     */
    public void setTransitFrom(String transitFrom)
    {
        if ((this.transitFrom != transitFrom) &&
            (this.transitFrom == null || !this.transitFrom.equals(transitFrom)))
        {
            String old = this.transitFrom;
            this.transitFrom = transitFrom;
            commitChange();
            fireChange("transitFrom", (Object) old, (Object) transitFrom);
            registerChange();
        }
    }

    /** 
     * Gets the transitFrom property.
     * @return transitFrom
     */
    public String getTransitFrom()
    {
        return transitFrom;
    }

    /** 
     * Sets the transitTo property.
     * @param transitTo New transitTo value (<code>null</code> if not set)
     */
    public void setTransitTo(String transitTo)
    {
        if ((this.transitTo != transitTo) &&
            (this.transitTo == null || !this.transitTo.equals(transitTo)))
        {
            String old = this.transitTo;
            this.transitTo = transitTo;
            commitChange();
            fireChange("transitTo", (Object) old, (Object) transitTo);
            registerChange();
        }
    }

    /** 
     * Gets the transitTo property.
     * @return transitTo
     */
    public String getTransitTo()
    {
        return transitTo;
    }

    /** 
     * Updates the pmStatus property.
     * @param item the pmStatus to set
     */
    public void setPmStatus(PmStatus item)
    {
        // Identity comparison, with events fired before the listener swap. The pm values get a
        // PmListener but, unlike the owned items, are not registered with a change tracker. The
        // other pm setters follow the same pattern.
        if (this.pmStatusValue != item)
        {
            PmStatus oldPmStatus = this.pmStatusValue;
            this.pmStatusValue = item;
            commitChange();
            fireChange("pmStatus", oldPmStatus, item);
            registerChange();
            if (oldPmStatus != null)
                oldPmStatus.removeReferencedBy(pmStatusAdapter);
            if (item != null)
            {
                if (pmStatusAdapter == null)
                    pmStatusAdapter =
                        new PmListener(this, "pmStatus");
                item.addReferencedBy(pmStatusAdapter);
            }
            else
                pmStatusAdapter = null;
        }
    }

    /** 
     * Gets the pmStatus property.
     * @return the pmStatus
     */
    public PmStatus getPmStatus()
    {
        return pmStatusValue;
    }

    /** 
     * Updates the pmDifficulty property.
     * @param item the pmDifficulty to set
     */
    public void setPmDifficulty(PmDifficulty item)
    {
        if (this.pmDifficultyValue != item)
        {
            PmDifficulty oldPmDifficulty = this.pmDifficultyValue;
            this.pmDifficultyValue = item;
            commitChange();
            fireChange("pmDifficulty", oldPmDifficulty, item);
            registerChange();
            if (oldPmDifficulty != null)
                oldPmDifficulty.removeReferencedBy(pmDifficultyAdapter);
            if (item != null)
            {
                if (pmDifficultyAdapter == null)
                    pmDifficultyAdapter =
                        new PmListener(this, "pmDifficulty");
                item.addReferencedBy(pmDifficultyAdapter);
            }
            else
                pmDifficultyAdapter = null;
        }
    }

    /** 
     * Gets the pmDifficulty property.
     * @return the pmDifficulty
     */
    public PmDifficulty getPmDifficulty()
    {
        return pmDifficultyValue;
    }

    /** 
     * Updates the pmPriority property.
     * @param item the pmPriority to set
     */
    public void setPmPriority(PmPriority item)
    {
        if (this.pmPriorityValue != item)
        {
            PmPriority oldPmPriority = this.pmPriorityValue;
            this.pmPriorityValue = item;
            commitChange();
            fireChange("pmPriority", oldPmPriority, item);
            registerChange();
            if (oldPmPriority != null)
                oldPmPriority.removeReferencedBy(pmPriorityAdapter);
            if (item != null)
            {
                if (pmPriorityAdapter == null)
                    pmPriorityAdapter =
                        new PmListener(this, "pmPriority");
                item.addReferencedBy(pmPriorityAdapter);
            }
            else
                pmPriorityAdapter = null;
        }
    }

    /** 
     * Gets the pmPriority property.
     * @return the pmPriority
     */
    public PmPriority getPmPriority()
    {
        return pmPriorityValue;
    }

    /** 
     * Updates the pmVersion property.
     * @param item the pmVersion to set
     */
    public void setPmVersion(PmVersion item)
    {
        if (this.pmVersionValue != item)
        {
            PmVersion oldPmVersion = this.pmVersionValue;
            this.pmVersionValue = item;
            commitChange();
            fireChange("pmVersion", oldPmVersion, item);
            registerChange();
            if (oldPmVersion != null)
                oldPmVersion.removeReferencedBy(pmVersionAdapter);
            if (item != null)
            {
                if (pmVersionAdapter == null)
                    pmVersionAdapter =
                        new PmListener(this, "pmVersion");
                item.addReferencedBy(pmVersionAdapter);
            }
            else
                pmVersionAdapter = null;
        }
    }

    /** 
     * Gets the pmVersion property.
     * @return the pmVersion
     */
    public PmVersion getPmVersion()
    {
        return pmVersionValue;
    }

    /** 
     * Updates the pmIteration property.
     * @param item the pmIteration to set
     */
    public void setPmIteration(PmIteration item)
    {
        if (this.pmIterationValue != item)
        {
            PmIteration oldPmIteration = this.pmIterationValue;
            this.pmIterationValue = item;
            commitChange();
            fireChange("pmIteration", oldPmIteration, item);
            registerChange();
            if (oldPmIteration != null)
                oldPmIteration.removeReferencedBy(pmIterationAdapter);
            if (item != null)
            {
                if (pmIterationAdapter == null)
                    pmIterationAdapter =
                        new PmListener(this, "pmIteration");
                item.addReferencedBy(pmIterationAdapter);
            }
            else
                pmIterationAdapter = null;
        }
    }

    /** 
     * Gets the pmIteration property.
     * @return the pmIteration
     */
    public PmIteration getPmIteration()
    {
        return pmIterationValue;
    }

    /** 
     * Updates the pmPhase property.
     * @param item the pmPhase to set
     */
    public void setPmPhase(PmPhase item)
    {
        if (this.pmPhaseValue != item)
        {
            PmPhase oldPmPhase = this.pmPhaseValue;
            this.pmPhaseValue = item;
            commitChange();
            fireChange("pmPhase", oldPmPhase, item);
            registerChange();
            if (oldPmPhase != null)
                oldPmPhase.removeReferencedBy(pmPhaseAdapter);
            if (item != null)
            {
                if (pmPhaseAdapter == null)
                    pmPhaseAdapter =
                        new PmListener(this, "pmPhase");
                item.addReferencedBy(pmPhaseAdapter);
            }
            else
                pmPhaseAdapter = null;
        }
    }

    /** 
     * Gets the pmPhase property.
     * @return the pmPhase
     */
    public PmPhase getPmPhase()
    {
        return pmPhaseValue;
    }

    /** 
     * Updates the pmDiscipline property.
     * @param item the pmDiscipline to set
     */
    public void setPmDiscipline(PmDiscipline item)
    {
        if (this.pmDisciplineValue != item)
        {
            PmDiscipline oldPmDiscipline = this.pmDisciplineValue;
            this.pmDisciplineValue = item;
            commitChange();
            fireChange("pmDiscipline", oldPmDiscipline, item);
            registerChange();
            if (oldPmDiscipline != null)
                oldPmDiscipline.removeReferencedBy(pmDisciplineAdapter);
            if (item != null)
            {
                if (pmDisciplineAdapter == null)
                    pmDisciplineAdapter =
                        new PmListener(this, "pmDiscipline");
                item.addReferencedBy(pmDisciplineAdapter);
            }
            else
                pmDisciplineAdapter = null;
        }
    }

    /** 
     * Gets the pmDiscipline property.
     * @return the pmDiscipline
     */
    public PmDiscipline getPmDiscipline()
    {
        return pmDisciplineValue;
    }

    /** 
     * Sets the pmAuthor property.
     * @param author New pmAuthor value
     */
    public void setPmAuthor(String author)
    {
        if ((this.pmAuthor != author) &&
            (this.pmAuthor == null || !this.pmAuthor.equals(author)))
        {
            String old = this.pmAuthor;
            this.pmAuthor = author;
            commitChange();
            fireChange("pmAuthor", (Object) old, (Object) author);
            registerChange();
        }
    }

    /** 
     * Gets the pmAuthor property.
     * @return The pmAuthor
     */
    public String getPmAuthor()
    {
        return pmAuthor;
    }

    /** 
     * Sets the pmCreateDateTime property.
     * @param createDateTime New pmCreateDateTime value
     */
    public void setPmCreateDateTime(String createDateTime)
    {
        if ((this.pmCreateDateTime != createDateTime) &&
            (this.pmCreateDateTime == null || !this.pmCreateDateTime.equals(createDateTime)))
        {
            String old = this.pmCreateDateTime;
            this.pmCreateDateTime = createDateTime;
            commitChange();
            fireChange("pmCreateDateTime", (Object) old, (Object) createDateTime);
            registerChange();
        }
    }

    /** 
     * Gets the pmCreateDateTime property.
     * @return The pmCreateDateTime
     */
    public String getPmCreateDateTime()
    {
        return pmCreateDateTime;
    }

    /** 
     * Sets the pmLastModified property.
     * @param lastModified New pmLastModified value (<code>null</code> if not set)
     */
    public void setPmLastModified(String lastModified)
    {
        if ((this.pmLastModified != lastModified) &&
            (this.pmLastModified == null || !this.pmLastModified.equals(lastModified)))
        {
            String old = this.pmLastModified;
            this.pmLastModified = lastModified;
            commitChange();
            fireChange("pmLastModified", (Object) old, (Object) lastModified);
        }
    }

    /** 
     * Gets the pmLastModified property.
     * @return pmLastModified
     */
    public String getPmLastModified()
    {
        return pmLastModified;
    }

    /** 
     * Sets the userID property.
     * @param userID New userID value (<code>null</code> if not set)
     */
    public void setUserID(String userID)
    {
        if ((this.userID != userID) &&
            (this.userID == null || !this.userID.equals(userID)))
        {
            String old = this.userID;
            this.userID = userID;
            commitChange();
            fireChange("userID", (Object) old, (Object) userID);
            registerChange();
            // The id manager is told only after the change events, so it sees the new userID
            // already stored.
            ElementIdManager.getInstance().refreshElement(this);
        }
    }

    /** 
     * Gets the userID property.
     * @return userID
     */
    public String getUserID()
    {
        return userID;
    }

    /** 
     * Sets the userIDLastNumericValue property.
     * @param value New userIDLastNumericValue value
     */
    public void setUserIDLastNumericValue(int value)
    {
        // 0 is the initial value and is not saved; any other value is written on save.
        if (this.userIDLastNumericValue != value)
        {
            int old = this.userIDLastNumericValue;
            this.userIDLastNumericValue = value;
            commitChange();
            fireIntChange("userIDLastNumericValue", old, value);
            registerChange();
        }
    }

    /** 
     * Gets the userIDLastNumericValue property.
     * @return the userIDLastNumericValue
     */
    public int getUserIDLastNumericValue()
    {
        return userIDLastNumericValue;
    }

    /** 
     * Updates the trigger property; only trigger element types are accepted.
     * @param item the trigger to set
     */
    public void setTrigger(ModelNode2 item)
    {
        // Identity comparison: re-setting the current trigger does nothing, even when its type
        // would be rejected.
        if (this.triggerValue != item)
        {
            // Type is checked by getTypeName against the same ten names listed in
            // getPropertyDescriptor. Any other node is ignored without an event and the current
            // trigger stays. null always passes and clears the trigger.
            if (item==null ||
                "BPMessageTrigger".equals(item.getTypeName()) ||
                "BPTimerTrigger".equals(item.getTypeName()) ||
                "BPErrorTrigger".equals(item.getTypeName()) ||
                "BPEscalationTrigger".equals(item.getTypeName()) ||
                "BPCompensationTrigger".equals(item.getTypeName()) ||
                "BPRuleTrigger".equals(item.getTypeName()) ||
                "BPSignalTrigger".equals(item.getTypeName()) ||
                "BPMultipleTrigger".equals(item.getTypeName()) ||
                "BPParallelMultipleTrigger".equals(item.getTypeName()) ||
                "BPLinkTrigger".equals(item.getTypeName()))
            {
                ModelNode2 oldTrigger = this.triggerValue;
                this.triggerValue = item;
                commitChange();
                fireChange("trigger", oldTrigger, item);
                registerChange();
                if (oldTrigger != null)
                    oldTrigger.removeReferencedBy(triggerAdapter);
                if (item != null)
                {
                    if (triggerAdapter == null)
                        triggerAdapter =
                            new TaggedValueListener(this, "trigger");
                    item.addReferencedBy(triggerAdapter);
                    // Registered with its own change tracker, like checkListItems and
                    // taggedValues.
                    ChangeTracker tracker = item.getChangeTracker();
                    if (tracker != null)
                    {
                        tracker.track(item, false);
                        item.setChangeTracker(tracker);
                    }
                }
                else
                    triggerAdapter = null;
            }
        }
    }

    /** 
     * Gets the trigger property.
     * @return the trigger
     */
    public ModelNode2 getTrigger()
    {
        return triggerValue;
    }

}
