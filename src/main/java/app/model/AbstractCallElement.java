package app.model;

import java.io.IOException;
import java.util.Iterator;

/**
 * Subclasses pass in their element type. Everything else lives here: each reference-valued field
 * is paired with a listener field, and a setter keeps that pair consistent whenever it swaps the
 * value.
 */
public abstract class AbstractCallElement
extends ModelElementBase
{
    /* Property names */
    public static final String CHECK_LIST_ITEMS_NAME = "checkListItems";
    public static final String STEREOTYPES_NAME = "stereotypes";
    public static final String TAGGED_VALUES_NAME = "taggedValues";
    public static final String QUALITY_SCORE_NAME = "qualityScore";
    public static final String QUALITY_REASON_NAME = "qualityReason";
    public static final String COMMENTS_NAME = "comments";
    public static final String DOCUMENTATION_NAME = "documentation";
    public static final String VOICES_NAME = "voices";
    public static final String REFERENCES_NAME = "references";
    public static final String TRANSIT_FROM_NAME = "transitFrom";
    public static final String TRANSIT_TO_NAME = "transitTo";
    public static final String PM_STATUS_NAME = "pmStatus";
    public static final String PM_DIFFICULTY_NAME = "pmDifficulty";
    public static final String PM_PRIORITY_NAME = "pmPriority";
    public static final String PM_VERSION_NAME = "pmVersion";
    public static final String PM_ITERATION_NAME = "pmIteration";
    public static final String PM_PHASE_NAME = "pmPhase";
    public static final String PM_DISCIPLINE_NAME = "pmDiscipline";
    public static final String PM_AUTHOR_NAME = "pmAuthor";
    public static final String PM_CREATE_DATE_TIME_NAME = "pmCreateDateTime";
    public static final String PM_LAST_MODIFIED_NAME = "pmLastModified";
    public static final String USER_ID_NAME = "userID";
    public static final String USER_ID_LAST_NUMERIC_VALUE_NAME = "userIDLastNumericValue";
    public static final String CALLED_ELEMENT_NAME = "calledElement";
    /**
     * Each listener field is built lazily the first time a non-null value is set and reset to null
     * when the value is cleared. The same listener instance is therefore detached from the old
     * value and attached to the new one across replacements.
     */
    private CheckListItemContainer checkListItems = null;
    private ChangeListener2 checkListItemsListener;
    private StereotypeList stereotypes = null;
    private ChangeListener2 stereotypesListener;
    private TaggedValueList taggedValues = null;
    private ChangeListener2 taggedValuesListener;
    /**
     * -1 stands for "no score". buildSaveStateInner omits the score at -1, and the property
     * descriptor also reports -1 as its default.
     */
    private int qualityScore = -1;
    private String qualityReason = null;
    private CommentList comments = null;
    private ChangeListener2 commentsListener;
    /**
     * The three adapter fields stay null until onChange delivers an adapter for "comments",
     * "voices" or "references". getProperty then passes the stored adapter into the ElementCommand
     * it builds.
     */
    private ElementFactory5 commentsAdapter;
    /**
     * Documentation is kept in two forms. The rich form starts as null and the plain form as the
     * empty string. When the rich form is non-null, getDocumentationOrDefault returns it;
     * otherwise the plain text is used, optionally converted to HTML.
     */
    private String documentation = null;
    private String documentationPlain = "";
    private VoiceList voices = null;
    private ChangeListener2 voicesListener;
    private ElementFactory5 voicesAdapter;
    private ReferenceList references = null;
    private ChangeListener2 referencesListener;
    private ElementFactory5 referencesAdapter;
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
     * Author and creation stamp are taken from DefaultsProvider once, when the object is
     * constructed. buildSaveStateInner writes these two strings with no null or default check.
     */
    private String pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();
    private String pmCreateDateTime = DefaultsProvider.getInstance().getCreateDateTime();
    private String pmLastModified = null;
    private String userID = null;
    /**
     * 0 stands for "not set". The value is skipped on save when it is 0, and its descriptor
     * default is also 0.
     */
    private int userIDLastNumericValue = 0;
    private ModelNode2 calledElement = null;
    private ChangeListener2 calledElementListener;

    /**
     * The element type goes to the superclass first; the meta value "Call" is set once that
     * constructor has finished.
     */
    public AbstractCallElement(final ElementType type)
    {
        super(type);
        setMetaValue("Call");
    }

    public void setCheckListItems(final CheckListItemContainer newCheckListItems)
    {
        // The comparison is by reference, so passing the instance already held does nothing and
        // fires no event.
        if (this.checkListItems != newCheckListItems)
        {
            final CheckListItemContainer oldCheckListItems = this.checkListItems;
            this.checkListItems = newCheckListItems;
            // The change event fires before the listener is moved, so at that moment the old value
            // still holds this element's listener.
            commitChange();
            fireChange(CHECK_LIST_ITEMS_NAME, oldCheckListItems, newCheckListItems);
            registerChange();
            // Detaching the shared listener stops the old container from reporting back to this
            // element after it has been replaced.
            if (oldCheckListItems != null)
            {
                oldCheckListItems.removeReferencedBy(checkListItemsListener);
            }

            if (newCheckListItems != null)
            {
                if (checkListItemsListener == null)
                {
                    // The listener is created once and reused for every later non-null container
                    // until the property is cleared.
                    checkListItemsListener = new TaggedValueListener(this, CHECK_LIST_ITEMS_NAME);
                }
                newCheckListItems.addReferencedBy(checkListItemsListener);
                // If the new container already has a change tracker, it is tracked again by that
                // same tracker and the tracker is set back on it. A container without a tracker
                // skips this step.
                ChangeTracker ownerTracker = null;
                ownerTracker = newCheckListItems.getChangeTracker();
                if (ownerTracker != null)
                {
                    ownerTracker.track(newCheckListItems, false);
                    newCheckListItems.setChangeTracker(ownerTracker);
                }
            }
            else
            {
                // Dropping the listener means the next non-null value gets a freshly built one.
                checkListItemsListener = null;
            }
        }
    }

    public CheckListItemContainer getCheckListItems()
    {
        return checkListItems;
    }

    @Override
    public PropertyDescriptor getProperty(final String propertyName)
    {
        if (CHECK_LIST_ITEMS_NAME.equals(propertyName))
            return new TaggedValuesDescriptor(this, CHECK_LIST_ITEMS_NAME,
                    "Check List Items", true, new String[]
                    { "CheckListItemContainer" }, false);
        if (STEREOTYPES_NAME.equals(propertyName))
            return new ProxyValueHolder(this, STEREOTYPES_NAME, "Stereotypes",
                    false, new String[]
                    { "Stereotype" }, getStereotypesOrCreate(true));
        if (TAGGED_VALUES_NAME.equals(propertyName))
            return new TaggedValuesDescriptor(this, TAGGED_VALUES_NAME,
                    "Tagged Values", true, new String[]
                    { "TaggedValueContainer" }, false);
        if (QUALITY_SCORE_NAME.equals(propertyName))
            return new IntPropertyDescriptor(this, QUALITY_SCORE_NAME,
                    "Quality Score", true, -1);
        if (QUALITY_REASON_NAME.equals(propertyName))
            return new StringProperty(this, QUALITY_REASON_NAME,
                    "Quality Reason", true, null);
        if (COMMENTS_NAME.equals(propertyName))
            return new ElementCommand(this, COMMENTS_NAME, "Comments", true,
                    new String[]
                    { "Comment" }, commentsAdapter);
        if (DOCUMENTATION_NAME.equals(propertyName))
            return new DocumentationProperty(this, DOCUMENTATION_NAME,
                    "Documentation", true, null);
        if (VOICES_NAME.equals(propertyName))
            return new ElementCommand(this, VOICES_NAME, "Voices", true,
                    new String[]
                    { "Voice" }, voicesAdapter);
        if (REFERENCES_NAME.equals(propertyName))
            return new ElementCommand(this, REFERENCES_NAME, "References", true,
                    new String[]
                    { "Reference" }, referencesAdapter);
        if (TRANSIT_FROM_NAME.equals(propertyName))
            return new StringProperty(this, TRANSIT_FROM_NAME, "Transit From",
                    true, null);
        if (TRANSIT_TO_NAME.equals(propertyName))
            return new StringProperty(this, TRANSIT_TO_NAME, "Transit To",
                    true, null);
        if (PM_STATUS_NAME.equals(propertyName))
            return new EnumPropertyDescriptor(this, PM_STATUS_NAME,
                    "Pm Status", true, new String[]
                    { "PMStatus" });
        if (PM_DIFFICULTY_NAME.equals(propertyName))
            return new EnumPropertyDescriptor(this, PM_DIFFICULTY_NAME,
                    "Pm Difficulty", true, new String[]
                    { "PMDifficulty" });
        if (PM_PRIORITY_NAME.equals(propertyName))
            return new EnumPropertyDescriptor(this, PM_PRIORITY_NAME,
                    "Pm Priority", true, new String[]
                    { "PMPriority" });
        if (PM_VERSION_NAME.equals(propertyName))
            return new EnumPropertyDescriptor(this, PM_VERSION_NAME,
                    "Pm Version", true, new String[]
                    { "PMVersion" });
        if (PM_ITERATION_NAME.equals(propertyName))
            return new EnumPropertyDescriptor(this, PM_ITERATION_NAME,
                    "Pm Iteration", true, new String[]
                    { "PMIteration" });
        if (PM_PHASE_NAME.equals(propertyName))
            return new EnumPropertyDescriptor(this, PM_PHASE_NAME, "Pm Phase",
                    true, new String[]
                    { "PMPhase" });
        if (PM_DISCIPLINE_NAME.equals(propertyName))
            return new EnumPropertyDescriptor(this, PM_DISCIPLINE_NAME,
                    "Pm Discipline", true, new String[]
                    { "PMDiscipline" });
        if (PM_AUTHOR_NAME.equals(propertyName))
            return new StringProperty(this, PM_AUTHOR_NAME, "Pm Author", true,
                    DefaultsProvider.getInstance().getDefaultAuthor());
        if (PM_CREATE_DATE_TIME_NAME.equals(propertyName))
            return new StringProperty(this, PM_CREATE_DATE_TIME_NAME,
                    "Pm Create Date Time", true, DefaultsProvider.getInstance().getCreateDateTime());
        if (PM_LAST_MODIFIED_NAME.equals(propertyName))
            return new StringProperty(this, PM_LAST_MODIFIED_NAME,
                    "Pm Last Modified", true, null);
        if (USER_ID_NAME.equals(propertyName))
            return new StringProperty(this, USER_ID_NAME, "User ID", true, null);
        if (USER_ID_LAST_NUMERIC_VALUE_NAME.equals(propertyName))
            return new IntPropertyDescriptor(this,
                    USER_ID_LAST_NUMERIC_VALUE_NAME, "User IDLast Numeric Value",
                    true, 0);
        if (CALLED_ELEMENT_NAME.equals(propertyName))
            return new EnumPropertyDescriptor(this, CALLED_ELEMENT_NAME,
                    "Called Element", false, new String[]
                    { "BPChoreographyTask", "BPChoreographySubProcess" });
        return super.getProperty(propertyName);
    }

    @Override
    public ChangeListener2 getReferenceProperty(final String propertyName)
    {
        if (STEREOTYPES_NAME.equals(propertyName))
        {
            if (stereotypesListener == null)
            {
                stereotypesListener = new StereotypeListener(this,
                        STEREOTYPES_NAME);
            }
            return stereotypesListener;
        }
        if (COMMENTS_NAME.equals(propertyName))
        {
            if (commentsListener == null)
            {
                commentsListener = new CollectionListener(this, COMMENTS_NAME);
            }
            return commentsListener;
        }
        if (VOICES_NAME.equals(propertyName))
        {
            if (voicesListener == null)
            {
                voicesListener = new CollectionListener(this, VOICES_NAME);
            }
            return voicesListener;
        }
        if (REFERENCES_NAME.equals(propertyName))
        {
            if (referencesListener == null)
            {
                referencesListener = new CollectionListener(this,
                        REFERENCES_NAME);
            }
            return referencesListener;
        }
        return super.getReferenceProperty(propertyName);
    }

    @Override
    protected XmlElement buildSaveStateInner(final WriteContext context)
            throws IOException
    {
        // Each optional value is written only when it is not at its default. For example, a
        // quality score of 7 is written but -1 is not, and a null list produces no element. The
        // last writeChild argument is true for check-list items, tagged values, comments, voices
        // and references; these are read back in loadProperties. It is false for stereotypes, the
        // PM elements and the called element; these are read in loadExtras with the same false
        // flag.
        final XmlElement root = super.buildSaveStateInner(context);
        if (checkListItems != null)
        {
            writeChild(root, context, CHECK_LIST_ITEMS_NAME,
                    checkListItems, true);
        }
        if (stereotypes != null)
        {
            writeChild(root, context, STEREOTYPES_NAME, stereotypes,
                    false);
        }
        if (taggedValues != null)
        {
            writeChild(root, context, TAGGED_VALUES_NAME, taggedValues,
                    true);
        }
        if (qualityScore != -1)
        {
            writeInt(root, QUALITY_SCORE_NAME, qualityScore);
        }
        if (qualityReason != null)
        {
            writeString(root, QUALITY_REASON_NAME, qualityReason);
        }
        if (comments != null)
        {
            writeChild(root, context, COMMENTS_NAME, comments,
                    true);
        }
        if (documentation != null)
        {
            writeString(root, DOCUMENTATION_NAME, documentation);
        }
        // The plain text is written when it is null or non-empty. The empty string, which is its
        // initial value, is left out, so an element that was never documented stores nothing here.
        if ((documentationPlain == null)
                || (!documentationPlain.equals("")))
        {
            writeString(root, "documentation_plain", documentationPlain);
        }
        if (voices != null)
        {
            writeChild(root, context, VOICES_NAME, voices, true);
        }
        if (references != null)
        {
            writeChild(root, context, REFERENCES_NAME, references,
                    true);
        }
        if (transitFrom != null)
        {
            writeString(root, TRANSIT_FROM_NAME, transitFrom);
        }
        if (transitTo != null)
        {
            writeString(root, TRANSIT_TO_NAME, transitTo);
        }
        if (pmStatus != null)
        {
            writeChild(root, context, PM_STATUS_NAME, pmStatus,
                    false);
        }
        if (pmDifficulty != null)
        {
            writeChild(root, context, PM_DIFFICULTY_NAME,
                    pmDifficulty, false);
        }
        if (pmPriority != null)
        {
            writeChild(root, context, PM_PRIORITY_NAME, pmPriority,
                    false);
        }
        if (pmVersion != null)
        {
            writeChild(root, context, PM_VERSION_NAME, pmVersion,
                    false);
        }
        if (pmIteration != null)
        {
            writeChild(root, context, PM_ITERATION_NAME,
                    pmIteration, false);
        }
        if (pmPhase != null)
        {
            writeChild(root, context, PM_PHASE_NAME, pmPhase, false);
        }
        if (pmDiscipline != null)
        {
            writeChild(root, context, PM_DISCIPLINE_NAME,
                    pmDiscipline, false);
        }
        // Author and creation stamp are written unconditionally, unlike every other scalar in this
        // method.
        writeString(root, PM_AUTHOR_NAME, pmAuthor);
        writeString(root, PM_CREATE_DATE_TIME_NAME, pmCreateDateTime);
        if (pmLastModified != null)
        {
            writeString(root, PM_LAST_MODIFIED_NAME, pmLastModified);
        }
        if (userID != null)
        {
            writeString(root, USER_ID_NAME, userID);
        }
        if (userIDLastNumericValue != 0)
        {
            writeInt(root, USER_ID_LAST_NUMERIC_VALUE_NAME,
                    userIDLastNumericValue);
        }
        // The called element is written with the false flag, matching readChild in loadExtras.
        if (calledElement != null)
        {
            writeChild(root, context, CALLED_ELEMENT_NAME,
                    calledElement, false);
        }
        return root;
    }

    @Override
    protected void loadProperties(final XmlElement root,
            final ReadContext context, final ReadOptions options)
            throws IOException, ParseException
    {
        // Most reads pass the current field as the fallback, so a value missing from the XML
        // leaves that field as it is. Every value goes through its public setter, so loading fires
        // the normal change events.
        super.loadProperties(root, context, options);
        // The container is replaced only when one was read; if it is absent, the current
        // check-list items stay.
        final CheckListItemContainer checkListItems1 = (CheckListItemContainer) readChild(root, context,
                CHECK_LIST_ITEMS_NAME, checkListItems, true,
                options);
        if (checkListItems1 != null)
            setCheckListItems(checkListItems1);
        final TaggedValueList taggedValues1 = (TaggedValueList) readChild(root,
                context, TAGGED_VALUES_NAME, taggedValues, true,
                options);
        if (taggedValues1 != null)
            setTaggedValues(taggedValues1);
        // A missing score keeps the current score, and the setter fires nothing if the value is
        // unchanged.
        setQualityScore(readInt(root, QUALITY_SCORE_NAME,
                qualityScore));
        setQualityReason(readString(root, QUALITY_REASON_NAME,
                qualityReason));
        // readChildren returns null when the element is absent, and that clears the comment list
        // entirely. Otherwise an empty CommentList is installed first, so setCommentsInternal
        // finds no children to hook, and then the nodes are appended. For example, 3 nodes give
        // one set call followed by 3 add calls on the field.
        final ModelNode2[] commentsNodes = readChildren(root, context, COMMENTS_NAME,
                (ModelNode2[]) null, true, options);
        if (commentsNodes == null)
        {
            setComments((CommentList) null);
        }
        else
        {
            final int count = commentsNodes.length;
            setComments(new CommentList());
            for (int j = 0; j < count; ++j)
                comments.add(commentsNodes[j]);
        }
        setDocumentation(readString(root, DOCUMENTATION_NAME,
                documentation));
        // The plain documentation is loaded independently of the rich form; either one can be
        // present without the other.
        setDocumentationPlain(readString(root, "documentation_plain",
                documentationPlain));
        // Same empty-list-then-append pattern as comments. An absent element sets voices to null.
        final ModelNode2[] voicesNodes = readChildren(root, context, VOICES_NAME,
                (ModelNode2[]) null, true, options);
        if (voicesNodes == null)
        {
            setVoices((VoiceList) null);
        }
        else
        {
            final int count = voicesNodes.length;
            setVoices(new VoiceList());
            for (int j = 0; j < count; ++j)
                voices.add(voicesNodes[j]);
        }
        // Same pattern again for references. An absent element clears the list.
        final ModelNode2[] referencesNodes = readChildren(root, context,
                REFERENCES_NAME, (ModelNode2[]) null, true, options);
        if (referencesNodes == null)
        {
            setReferences((ReferenceList) null);
        }
        else
        {
            final int count = referencesNodes.length;
            setReferences(new ReferenceList());
            for (int j = 0; j < count; ++j)
                references.add(referencesNodes[j]);
        }
        setTransitFrom(readString(root, TRANSIT_FROM_NAME,
                transitFrom));
        setTransitTo(readString(root, TRANSIT_TO_NAME, transitTo));
        // Unlike the other strings, author and creation stamp fall back to null rather than to the
        // current field. A file without these elements therefore replaces the constructor defaults
        // with null.
        setPmAuthor(readString(root, PM_AUTHOR_NAME, (String) null));
        setPmCreateDateTime(readString(root, PM_CREATE_DATE_TIME_NAME,
                (String) null));
        // The last-modified stamp, user ID and its numeric counter keep their current values when
        // the XML lacks them.
        setPmLastModified(readString(root, PM_LAST_MODIFIED_NAME,
                pmLastModified));
        setUserID(readString(root, USER_ID_NAME, userID));
        setUserIDLastNumericValue(readInt(root,
                USER_ID_LAST_NUMERIC_VALUE_NAME, userIDLastNumericValue));
    }

    @Override
    protected void loadExtras(final XmlElement root,
            final ReadContext context, final ReadOptions options)
            throws IOException, ParseException
    {
        // Holds the values saved with the false flag. Stereotypes follow the same clear-or-rebuild
        // pattern as the lists in loadProperties, but items are added with addElement to a
        // StereotypeListImpl owned by this element.
        super.loadExtras(root, context, options);
        final ModelNode2[] stereotypesNodes = readChildren(root, context,
                STEREOTYPES_NAME, (ModelNode2[]) null, false, options);
        if (stereotypesNodes == null)
        {
            setStereotypes((StereotypeList) null);
        }
        else
        {
            final int count = stereotypesNodes.length;
            setStereotypes(new StereotypeListImpl(this));
            for (int j = 0; j < count; ++j)
                stereotypes.addElement(stereotypesNodes[j]);
        }
        // Each PM element is replaced only when one was read. An absent element keeps whatever
        // value is already set.
        final PmStatus pmStatus1 = (PmStatus) readChild(root, context, PM_STATUS_NAME,
                pmStatus, false, options);
        if (pmStatus1 != null)
            setPmStatus(pmStatus1);
        final PmDifficulty pmDifficulty1 = (PmDifficulty) readChild(root, context,
                PM_DIFFICULTY_NAME, pmDifficulty, false, options);
        if (pmDifficulty1 != null)
            setPmDifficulty(pmDifficulty1);
        final PmPriority pmPriority1 = (PmPriority) readChild(root, context,
                PM_PRIORITY_NAME, pmPriority, false, options);
        if (pmPriority1 != null)
            setPmPriority(pmPriority1);
        final PmVersion pmVersion1 = (PmVersion) readChild(root, context,
                PM_VERSION_NAME, pmVersion, false, options);
        if (pmVersion1 != null)
            setPmVersion(pmVersion1);
        final PmIteration pmIteration1 = (PmIteration) readChild(root, context,
                PM_ITERATION_NAME, pmIteration, false, options);
        if (pmIteration1 != null)
            setPmIteration(pmIteration1);
        final PmPhase pmPhase1 = (PmPhase) readChild(root, context, PM_PHASE_NAME,
                pmPhase, false, options);
        if (pmPhase1 != null)
            setPmPhase(pmPhase1);
        final PmDiscipline pmDiscipline1 = (PmDiscipline) readChild(root, context,
                PM_DISCIPLINE_NAME, pmDiscipline, false, options);
        if (pmDiscipline1 != null)
            setPmDiscipline(pmDiscipline1);
        // The called element goes through setCalledElement, so a loaded node whose type name is
        // neither allowed name is dropped without any event.
        final ModelNode2 calledElement1 = readChild(root, context,
                CALLED_ELEMENT_NAME, calledElement, false, options);
        if (calledElement1 != null)
            setCalledElement(calledElement1);
    }

    @Override
    public boolean setElementProperty(final String propertyName,
            final ModelNode2 value)
    {
        // Returns true once a name is handled here; any other name goes to the superclass. The
        // casts follow the Java language rules, so a value of the wrong type throws
        // ClassCastException. Null is passed through to the setter, which clears the property.
        if (CHECK_LIST_ITEMS_NAME.equals(propertyName))
        {
            setCheckListItems((CheckListItemContainer) value);
            return true;
        }
        if (TAGGED_VALUES_NAME.equals(propertyName))
        {
            setTaggedValues((TaggedValueList) value);
            return true;
        }
        if (PM_STATUS_NAME.equals(propertyName))
        {
            setPmStatus((PmStatus) value);
            return true;
        }
        if (PM_DIFFICULTY_NAME.equals(propertyName))
        {
            setPmDifficulty((PmDifficulty) value);
            return true;
        }
        if (PM_PRIORITY_NAME.equals(propertyName))
        {
            setPmPriority((PmPriority) value);
            return true;
        }
        if (PM_VERSION_NAME.equals(propertyName))
        {
            setPmVersion((PmVersion) value);
            return true;
        }
        if (PM_ITERATION_NAME.equals(propertyName))
        {
            setPmIteration((PmIteration) value);
            return true;
        }
        if (PM_PHASE_NAME.equals(propertyName))
        {
            setPmPhase((PmPhase) value);
            return true;
        }
        if (PM_DISCIPLINE_NAME.equals(propertyName))
        {
            setPmDiscipline((PmDiscipline) value);
            return true;
        }
        if (CALLED_ELEMENT_NAME.equals(propertyName))
        {
            setCalledElement(value);
            return true;
        }
        return super.setElementProperty(propertyName, value);
    }

    @Override
    public ModelNode2 getElementProperty(final String propertyName)
    {
        // Returns the fields directly through plain getters, so any of these may be null.
        if (CHECK_LIST_ITEMS_NAME.equals(propertyName))
            return getCheckListItems();
        if (TAGGED_VALUES_NAME.equals(propertyName))
            return getTaggedValues();
        if (PM_STATUS_NAME.equals(propertyName))
            return getPmStatus();
        if (PM_DIFFICULTY_NAME.equals(propertyName))
            return getPmDifficulty();
        if (PM_PRIORITY_NAME.equals(propertyName))
            return getPmPriority();
        if (PM_VERSION_NAME.equals(propertyName))
            return getPmVersion();
        if (PM_ITERATION_NAME.equals(propertyName))
            return getPmIteration();
        if (PM_PHASE_NAME.equals(propertyName))
            return getPmPhase();
        if (PM_DISCIPLINE_NAME.equals(propertyName))
            return getPmDiscipline();
        if (CALLED_ELEMENT_NAME.equals(propertyName))
            return getCalledElement();
        return super.getElementProperty(propertyName);
    }

    @Override
    public boolean addElementProperty(final String propertyName,
            final ModelNode2 value)
    {
        // For these two names, adding works exactly like setting: the whole container is replaced,
        // not appended to.
        if (CHECK_LIST_ITEMS_NAME.equals(propertyName))
        {
            setCheckListItems((CheckListItemContainer) value);
            return true;
        }
        if (TAGGED_VALUES_NAME.equals(propertyName))
        {
            setTaggedValues((TaggedValueList) value);
            return true;
        }
        return super.addElementProperty(propertyName, value);
    }

    @Override
    public ModelNode2 getElementRef(final String propertyName)
    {
        // Only check-list items and tagged values are answered here; every other name is left to
        // the superclass.
        if (CHECK_LIST_ITEMS_NAME.equals(propertyName))
            return getCheckListItems();
        if (TAGGED_VALUES_NAME.equals(propertyName))
            return getTaggedValues();
        return super.getElementRef(propertyName);
    }

    @Override
    protected boolean isLocalOnly()
    {
        if (references != null)
        {
            final Iterator it = references.iterator();
            while (it.hasNext())
            {
                if (((ModelElement35) it.next())
                        .isOwnedByDiagram())
                    return true;
            }
        }
        if (voices != null)
        {
            final Iterator it = voices.iterator();
            while (it.hasNext())
            {
                if (((ModelElement35) it.next())
                        .isOwnedByDiagram())
                    return true;
            }
        }
        if (comments != null)
        {
            final Iterator it = comments.iterator();
            while (it.hasNext())
            {
                if (((ModelElement35) it.next())
                        .isOwnedByDiagram())
                    return true;
            }
        }
        if ((taggedValues != null) && (taggedValues.isOwnedByDiagram()))
            return true;
        if ((checkListItems != null) && (checkListItems.isOwnedByDiagram()))
            return true;
        return super.isLocalOnly();
    }

    @Override
    public boolean setCollectionProperty(final String propertyName,
            final ElementReference value)
    {
        // Stereotypes are wrapped in a new StereotypeListImpl owned by this element. For the other
        // three names, a null value becomes a null list, which clears the property; any other
        // value is wrapped in a new list of the matching type.
        if (STEREOTYPES_NAME.equals(propertyName))
        {
            setStereotypes(new StereotypeListImpl(this,
                    (ElementList3) value));
            return true;
        }
        if (COMMENTS_NAME.equals(propertyName))
        {
            setComments((value == null) ? null
                    : new CommentList(
                            (ElementList3) value));
            return true;
        }
        if (VOICES_NAME.equals(propertyName))
        {
            setVoices((value == null) ? null : new VoiceList(
                    (ElementList3) value));
            return true;
        }
        if (REFERENCES_NAME.equals(propertyName))
        {
            setReferences((value == null) ? null
                    : new ReferenceList(
                            (ElementList3) value));
            return true;
        }
        return super.setCollectionProperty(propertyName, value);
    }

    @Override
    public ElementReference getCollectionProperty(final String propertyName)
    {
        // These go through the getters, so asking for any of the four lists creates it empty if
        // absent; the result is never null for these names.
        if (STEREOTYPES_NAME.equals(propertyName))
            return getStereotypes();
        if (COMMENTS_NAME.equals(propertyName))
            return getComments();
        if (VOICES_NAME.equals(propertyName))
            return getVoices();
        if (REFERENCES_NAME.equals(propertyName))
            return getReferences();
        return super.getCollectionProperty(propertyName);
    }

    @Override
    public boolean setIntProperty(final String propertyName,
            final int newValue)
    {
        // Both int properties go through their setters, so an unchanged value fires no event.
        if (QUALITY_SCORE_NAME.equals(propertyName))
        {
            setQualityScore(newValue);
            return true;
        }
        if (USER_ID_LAST_NUMERIC_VALUE_NAME.equals(propertyName))
        {
            setUserIDLastNumericValue(newValue);
            return true;
        }
        return super.setIntProperty(propertyName, newValue);
    }

    @Override
    public int getIntProperty(final String propertyName)
    {
        if (QUALITY_SCORE_NAME.equals(propertyName))
            return getQualityScore();
        if (USER_ID_LAST_NUMERIC_VALUE_NAME.equals(propertyName))
            return getUserIDLastNumericValue();
        return super.getIntProperty(propertyName);
    }

    @Override
    public String getPropertyValue(final String propertyName)
    {
        // Numbers are rendered with String.valueOf, so an unset score comes back as "-1". The
        // documentation name returns the plain form, not the rich form.
        if (QUALITY_SCORE_NAME.equals(propertyName))
            return String.valueOf(getQualityScore());
        if (QUALITY_REASON_NAME.equals(propertyName))
            return getQualityReason();
        if (DOCUMENTATION_NAME.equals(propertyName))
            return getDocumentationPlain();
        if (TRANSIT_FROM_NAME.equals(propertyName))
            return getTransitFrom();
        if (TRANSIT_TO_NAME.equals(propertyName))
            return getTransitTo();
        if (PM_AUTHOR_NAME.equals(propertyName))
            return getPmAuthor();
        if (PM_CREATE_DATE_TIME_NAME.equals(propertyName))
            return getPmCreateDateTime();
        if (PM_LAST_MODIFIED_NAME.equals(propertyName))
            return getPmLastModified();
        if (USER_ID_NAME.equals(propertyName))
            return getUserID();
        if (USER_ID_LAST_NUMERIC_VALUE_NAME.equals(propertyName))
            return String.valueOf(getUserIDLastNumericValue());
        return super.getPropertyValue(propertyName);
    }

    @Override
    public boolean setStringProperty(final String propertyName,
            final String newValue)
    {
        // Writing the documentation name here changes only the plain text. The rich form is
        // written through setStringPropertyB.
        if (QUALITY_REASON_NAME.equals(propertyName))
        {
            setQualityReason(newValue);
            return true;
        }
        if (DOCUMENTATION_NAME.equals(propertyName))
        {
            setDocumentationPlain(newValue);
            return true;
        }
        if (TRANSIT_FROM_NAME.equals(propertyName))
        {
            setTransitFrom(newValue);
            return true;
        }
        if (TRANSIT_TO_NAME.equals(propertyName))
        {
            setTransitTo(newValue);
            return true;
        }
        if (PM_AUTHOR_NAME.equals(propertyName))
        {
            setPmAuthor(newValue);
            return true;
        }
        if (PM_CREATE_DATE_TIME_NAME.equals(propertyName))
        {
            setPmCreateDateTime(newValue);
            return true;
        }
        if (PM_LAST_MODIFIED_NAME.equals(propertyName))
        {
            setPmLastModified(newValue);
            return true;
        }
        if (USER_ID_NAME.equals(propertyName))
        {
            setUserID(newValue);
            return true;
        }
        return super.setStringProperty(propertyName, newValue);
    }

    @Override
    public boolean addCollectionProperty(final String propertyName,
            final ElementReference value)
    {
        // Same as setCollectionProperty for these three names: the list is replaced, not extended.
        // Stereotypes are not handled here.
        if (COMMENTS_NAME.equals(propertyName))
        {
            setComments((value == null) ? null
                    : new CommentList(
                            (ElementList3) value));
            return true;
        }
        if (VOICES_NAME.equals(propertyName))
        {
            setVoices((value == null) ? null : new VoiceList(
                    (ElementList3) value));
            return true;
        }
        if (REFERENCES_NAME.equals(propertyName))
        {
            setReferences((value == null) ? null
                    : new ReferenceList(
                            (ElementList3) value));
            return true;
        }
        return super.addCollectionProperty(propertyName, value);
    }

    @Override
    public ElementReference getListProperty(final String propertyName)
    {
        // Like getCollectionProperty, but without stereotypes. The getters create an empty list if
        // none exists.
        if (COMMENTS_NAME.equals(propertyName))
            return getComments();
        if (VOICES_NAME.equals(propertyName))
            return getVoices();
        if (REFERENCES_NAME.equals(propertyName))
            return getReferences();
        return super.getListProperty(propertyName);
    }

    @Override
    public void onChange(final String propertyName,
            final ElementFactory5 adapter)
    {
        // The adapter is only stored; it takes effect the next time getProperty builds the
        // ElementCommand for that list.
        if (COMMENTS_NAME.equals(propertyName))
        {
            commentsAdapter = adapter;
            return;
        }
        if (VOICES_NAME.equals(propertyName))
        {
            voicesAdapter = adapter;
            return;
        }
        if (REFERENCES_NAME.equals(propertyName))
        {
            referencesAdapter = adapter;
            return;
        }
        super.onChange(propertyName, adapter);
    }

    @Override
    public boolean setStringPropertyB(final String propertyName,
            final String newValue)
    {
        // Writes the rich documentation, the counterpart to setStringProperty, which writes the
        // plain text.
        if (DOCUMENTATION_NAME.equals(propertyName))
        {
            setDocumentation(newValue);
            return true;
        }
        return super.setStringPropertyB(propertyName, newValue);
    }

    @Override
    public String getStringPropertyFlag(final String propertyName,
            final boolean original)
    {
        // The original flag is passed on as allowDefaults. True gives the rich form or HTML
        // derived from the plain text; false gives the rich form or the raw plain text.
        if (DOCUMENTATION_NAME.equals(propertyName))
            return getDocumentationOrDefault(original);
        return super.getStringPropertyFlag(propertyName, original);
    }

    public void setStereotypes(final StereotypeList newStereotypes)
    {
        // The public setter always notifies. Only lazy creation uses the silent path.
        setStereotypesInternal(newStereotypes, true);
    }

    public StereotypeList getStereotypes()
    {
        // Never returns null, because a missing list is created empty, without an event.
        return getStereotypesOrCreate(true);
    }

    public void setStereotypesInternal(final StereotypeList newStereotypes,
            final boolean notify)
    {
        // There is no equality check, so every call runs the full swap. The listener is detached
        // from each old child before the old list is released. The new list's children are then
        // hooked, the list is owned by this element under the stereotypes name, and an event
        // follows if notify is set.
        final StereotypeList oldStereotypes = stereotypes;
        stereotypes = newStereotypes;
        if (oldStereotypes != null)
        {
            if (stereotypesListener != null)
            {
                final ModelNode2[] oldChildren = oldStereotypes
                        .getElements();
                // getElements may return null, which is treated as zero children.
                final int oldChildCount = (oldChildren == null) ? 0
                        : oldChildren.length;
                for (int i = 0; i < oldChildCount; ++i)
                    oldChildren[i].removeReferencedBy(stereotypesListener);
            }
            oldStereotypes.release();
        }
        if (newStereotypes != null)
        {
            final ModelNode2[] newChildren = newStereotypes
                    .getElements();
            final int newChildCount = (newChildren == null) ? 0
                    : newChildren.length;
            // The listener is only fetched when there is at least one child to hook.
            // getReferenceProperty caches it, so the same instance is reused.
            if ((newChildCount > 0) && (stereotypesListener == null))
            {
                stereotypesListener = getReferenceProperty(STEREOTYPES_NAME);
            }
            for (int j = 0; j < newChildCount; ++j)
            {
                newChildren[j].addReferencedBy(stereotypesListener);
            }
            newStereotypes.setOwner(this, STEREOTYPES_NAME, false);
        }
        else
        {
            // A null list drops the listener, so the next non-empty list fetches a new one.
            stereotypesListener = null;
        }
        // With notify false, as used by getStereotypesOrCreate, the swap happens without
        // commitChange, fireChange or registerChange.
        if (notify)
        {
            commitChange();
            fireChange(STEREOTYPES_NAME, oldStereotypes,
                    newStereotypes);
            registerChange();
        }
    }

    protected StereotypeList getStereotypesOrCreate(final boolean create)
    {
        // Passing false returns the field as it is, which may be null. Passing true creates an
        // empty list silently when none exists.
        if ((create) && (stereotypes == null))
        {
            setStereotypesInternal(new StereotypeListImpl(this),
                    false);
        }
        return stereotypes;
    }

    public void setTaggedValues(final TaggedValueList newTaggedValues)
    {
        // Same sequence as setCheckListItems: reference check, event, move the listener, then
        // re-track the new list with its own change tracker if it has one.
        if (taggedValues != newTaggedValues)
        {
            final TaggedValueList oldTaggedValues = taggedValues;
            taggedValues = newTaggedValues;
            commitChange();
            fireChange(TAGGED_VALUES_NAME, oldTaggedValues,
                    newTaggedValues);
            registerChange();
            if (oldTaggedValues != null)
            {
                oldTaggedValues.removeReferencedBy(taggedValuesListener);
            }
            if (newTaggedValues != null)
            {
                if (taggedValuesListener == null)
                {
                    taggedValuesListener = new TaggedValueListener(this,
                            TAGGED_VALUES_NAME);
                }
                newTaggedValues.addReferencedBy(taggedValuesListener);
                ChangeTracker ownerTracker = null;
                ownerTracker = newTaggedValues
                        .getChangeTracker();
                if (ownerTracker != null)
                {
                    ownerTracker.track(newTaggedValues, false);
                    newTaggedValues.setChangeTracker(ownerTracker);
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
        return taggedValues;
    }

    public void setQualityScore(final int newQualityScore)
    {
        // Ints are compared by value, so setting the current score again fires nothing. The old
        // and new values are reported in the event.
        if (qualityScore != newQualityScore)
        {
            final int oldQualityScore = qualityScore;
            qualityScore = newQualityScore;
            commitChange();
            fireChange(QUALITY_SCORE_NAME, oldQualityScore,
                    newQualityScore);
            registerChange();
        }
    }

    public int getQualityScore()
    {
        return qualityScore;
    }

    public void setQualityReason(final String newQualityReason)
    {
        // The reference check skips the common identical case, and equals then catches equal
        // strings held as different instances. Example: "a" to an equal "a" makes no change; "a"
        // to null makes a change, because "a".equals(null) is false; null to anything non-null
        // always makes a change.
        if (qualityReason != newQualityReason)
        {
            if ((qualityReason == null)
                    || (!qualityReason.equals(newQualityReason)))
            {
                final String oldQualityReason = qualityReason;
                qualityReason = newQualityReason;
                commitChange();
                fireChange(QUALITY_REASON_NAME, (Object) oldQualityReason,
                        (Object) newQualityReason);
                registerChange();
            }
        }
    }

    public String getQualityReason()
    {
        return qualityReason;
    }

    public void setComments(final CommentList commentList)
    {
        setCommentsInternal(commentList, true);
    }

    public CommentList getComments()
    {
        return getCommentsOrCreate(true);
    }

    public void setCommentsInternal(final CommentList newComments,
            final boolean notify)
    {
        // Mirrors setStereotypesInternal, with two differences. Each new child is also tracked
        // again by its own change tracker. The list is hooked with attach(this, COMMENTS_NAME,
        // true) rather than setOwner.
        final CommentList oldComments = comments;
        comments = newComments;
        if (oldComments != null)
        {
            if (commentsListener != null)
            {
                final ModelNode2[] oldChildren = oldComments
                        .getElements();
                final int oldChildCount = (oldChildren == null) ? 0
                        : oldChildren.length;
                for (int i = 0; i < oldChildCount; ++i)
                    oldChildren[i].removeReferencedBy(commentsListener);
            }
            oldComments.release();
        }
        if (newComments != null)
        {
            final ModelNode2[] newChildren = newComments
                    .getElements();
            final int newChildCount = (newChildren == null) ? 0
                    : newChildren.length;
            if ((newChildCount > 0) && (commentsListener == null))
            {
                commentsListener = getReferenceProperty(COMMENTS_NAME);
            }
            for (int j = 0; j < newChildCount; ++j)
            {
                newChildren[j].addReferencedBy(commentsListener);
                // Children without a change tracker skip the re-tracking step and only receive the
                // listener.
                ChangeTracker ownerTracker = null;
                ownerTracker = newChildren[j]
                        .getChangeTracker();
                if (ownerTracker != null)
                {
                    // keep the child's subscriptions across re-registration with its tracker
                    Subscription[] backup = null;
                    try
                    {
                        backup = newChildren[j].getModelViewArray();
                        ownerTracker.track(newChildren[j],
                                false);
                        newChildren[j].setChangeTracker(ownerTracker);
                    }
                    finally
                    {
                        // This block runs even if track or setChangeTracker throws. It clears
                        // whatever subscriptions the child then holds and adds back the saved ones
                        // in their original order.
                        if (backup != null)
                        {
                            newChildren[j].clearViewsNoCheck();
                            for (int k = 0; k < backup.length; ++k)
                            {
                                newChildren[j].addModelView(backup[k]);
                            }
                        }
                    }
                }
            }
            // The list is attached only after every child has its listener.
            newComments.attach(this, COMMENTS_NAME, true);
        }
        else
        {
            commentsListener = null;
        }
        if (notify)
        {
            commitChange();
            fireChange(COMMENTS_NAME, oldComments, newComments);
            registerChange();
        }
    }

    /**
     * Lazily installs an empty CommentList through the silent path, so reading comments never
     * fires a change event.
     */
    protected CommentList getCommentsOrCreate(final boolean create)
    {
        if ((create) && (comments == null))
        {
            setCommentsInternal(new CommentList(), false);
        }
        return comments;
    }

    public void setDocumentation(final String newDocumentation)
    {
        // After the usual event, a second "htmlDocumentation" event is fired with false and true
        // as its values, rather than the old and new text.
        if (documentation != newDocumentation)
        {
            if ((documentation == null)
                    || (!documentation.equals(newDocumentation)))
            {
                final String oldDocumentation = documentation;
                documentation = newDocumentation;
                commitChange();
                fireChange(DOCUMENTATION_NAME, (Object) oldDocumentation,
                        (Object) newDocumentation);
                registerChange();
                fireChange("htmlDocumentation", false, true);
            }
        }
    }

    public String getDocumentation()
    {
        // Always allows the HTML fallback, so this returns the stored rich text or HTML built from
        // the plain text.
        return getDocumentationOrDefault(true);
    }

    /**
     * A stored rich text always wins. Example: with documentation null and plain text "Hello",
     * allowDefaults true yields TextUtils.toHtml("Hello") and false yields "Hello".
     */
    public String getDocumentationOrDefault(final boolean allowDefaults)
    {
        final String s = documentation;
        if (s != null)
            return s;
        else if (allowDefaults)
        {
            // no stored rich documentation: derive it from the plain text
            return TextUtils.toHtml(documentationPlain);
        }
        else
        {
            return documentationPlain;
        }
    }

    public void setDocumentationPlain(final String newDocumentationPlain)
    {
        // The plain text is reported under the same DOCUMENTATION_NAME as the rich text, followed
        // by the same "htmlDocumentation" event, so listeners cannot tell from the name alone
        // which form changed.
        if (documentationPlain != newDocumentationPlain)
        {
            if ((documentationPlain == null)
                    || (!documentationPlain.equals(newDocumentationPlain)))
            {
                final String oldDocumentationPlain = documentationPlain;
                documentationPlain = newDocumentationPlain;
                commitChange();
                fireChange(DOCUMENTATION_NAME, (Object) oldDocumentationPlain,
                        (Object) newDocumentationPlain);
                registerChange();
                fireChange("htmlDocumentation", false, true);
            }
        }
    }

    public String getDocumentationPlain()
    {
        return documentationPlain;
    }

    public void setVoices(final VoiceList voiceList)
    {
        setVoicesInternal(voiceList, true);
    }

    public VoiceList getVoices()
    {
        return getVoicesOrCreate(true);
    }

    /**
     * Same steps as setCommentsInternal, applied to voices: unhook the old children, release the
     * old list, hook and re-track the new children, attach the list, then notify if requested.
     */
    public void setVoicesInternal(final VoiceList newVoices,
            final boolean notify)
    {
        final VoiceList oldVoices = voices;
        voices = newVoices;
        if (oldVoices != null)
        {
            if (voicesListener != null)
            {
                final ModelNode2[] oldChildren = oldVoices.getElements();
                final int oldChildCount = (oldChildren == null) ? 0
                        : oldChildren.length;
                for (int i = 0; i < oldChildCount; ++i)
                    oldChildren[i].removeReferencedBy(voicesListener);
            }
            oldVoices.release();
        }
        if (newVoices != null)
        {
            final ModelNode2[] newChildren = newVoices.getElements();
            final int newChildCount = (newChildren == null) ? 0
                    : newChildren.length;
            if ((newChildCount > 0) && (voicesListener == null))
            {
                voicesListener = getReferenceProperty(VOICES_NAME);
            }
            for (int j = 0; j < newChildCount; ++j)
            {
                newChildren[j].addReferencedBy(voicesListener);
                ChangeTracker ownerTracker = null;
                ownerTracker = newChildren[j]
                        .getChangeTracker();
                if (ownerTracker != null)
                {
                    // keep the child's subscriptions across re-registration with its tracker
                    Subscription[] backup = null;
                    try
                    {
                        backup = newChildren[j].getModelViewArray();
                        ownerTracker.track(newChildren[j],
                                false);
                        newChildren[j].setChangeTracker(ownerTracker);
                    }
                    finally
                    {
                        if (backup != null)
                        {
                            newChildren[j].clearViewsNoCheck();
                            for (int k = 0; k < backup.length; ++k)
                            {
                                newChildren[j].addModelView(backup[k]);
                            }
                        }
                    }
                }
            }
            newVoices.attach(this, VOICES_NAME, true);
        }
        else
        {
            voicesListener = null;
        }
        if (notify)
        {
            commitChange();
            fireChange(VOICES_NAME, oldVoices, newVoices);
            registerChange();
        }
    }

    /**
     * Empty VoiceList created silently on first access.
     */
    protected VoiceList getVoicesOrCreate(final boolean create)
    {
        if ((create) && (voices == null))
        {
            setVoicesInternal(new VoiceList(), false);
        }
        return voices;
    }

    public void setReferences(final ReferenceList referenceList)
    {
        setReferencesInternal(referenceList, true);
    }

    public ReferenceList getReferences()
    {
        return getReferencesOrCreate(true);
    }

    /**
     * Same steps as setCommentsInternal, applied to references. The listener comes from
     * getReferenceProperty only when the new list has at least one child.
     */
    public void setReferencesInternal(final ReferenceList newReferences,
            final boolean notify)
    {
        final ReferenceList oldReferences = references;
        references = newReferences;
        if (oldReferences != null)
        {
            if (referencesListener != null)
            {
                final ModelNode2[] oldChildren = oldReferences
                        .getElements();
                final int oldChildCount = (oldChildren == null) ? 0
                        : oldChildren.length;
                for (int i = 0; i < oldChildCount; ++i)
                    oldChildren[i].removeReferencedBy(referencesListener);
            }
            oldReferences.release();
        }
        if (newReferences != null)
        {
            final ModelNode2[] newChildren = newReferences
                    .getElements();
            final int newChildCount = (newChildren == null) ? 0
                    : newChildren.length;
            if ((newChildCount > 0) && (referencesListener == null))
            {
                referencesListener = getReferenceProperty(REFERENCES_NAME);
            }
            for (int j = 0; j < newChildCount; ++j)
            {
                newChildren[j].addReferencedBy(referencesListener);
                ChangeTracker ownerTracker = null;
                ownerTracker = newChildren[j]
                        .getChangeTracker();
                if (ownerTracker != null)
                {
                    // keep the child's subscriptions across re-registration with its tracker
                    Subscription[] backup = null;
                    try
                    {
                        backup = newChildren[j].getModelViewArray();
                        ownerTracker.track(newChildren[j],
                                false);
                        newChildren[j].setChangeTracker(ownerTracker);
                    }
                    finally
                    {
                        if (backup != null)
                        {
                            newChildren[j].clearViewsNoCheck();
                            for (int k = 0; k < backup.length; ++k)
                            {
                                newChildren[j].addModelView(backup[k]);
                            }
                        }
                    }
                }
            }
            newReferences.attach(this, REFERENCES_NAME, true);
        }
        else
        {
            referencesListener = null;
        }
        if (notify)
        {
            commitChange();
            fireChange(REFERENCES_NAME, oldReferences,
                    newReferences);
            registerChange();
        }
    }

    /**
     * Empty ReferenceList created silently on first access.
     */
    protected ReferenceList getReferencesOrCreate(final boolean create)
    {
        if ((create) && (references == null))
        {
            setReferencesInternal(new ReferenceList(), false);
        }
        return references;
    }

    public void setTransitFrom(final String newTransitFrom)
    {
        // Same null-aware string comparison as the other string setters.
        if (transitFrom != newTransitFrom)
        {
            if ((transitFrom == null)
                    || (!transitFrom.equals(newTransitFrom)))
            {
                final String oldTransitFrom = transitFrom;
                transitFrom = newTransitFrom;
                commitChange();
                fireChange(TRANSIT_FROM_NAME, (Object) oldTransitFrom,
                        (Object) newTransitFrom);
                registerChange();
            }
        }
    }

    public String getTransitFrom()
    {
        return transitFrom;
    }

    public void setTransitTo(final String newTransitTo)
    {
        // Same null-aware string comparison; events fire only on a real change.
        if (transitTo != newTransitTo)
        {
            if ((transitTo == null)
                    || (!transitTo.equals(newTransitTo)))
            {
                final String oldTransitTo = transitTo;
                transitTo = newTransitTo;
                commitChange();
                fireChange(TRANSIT_TO_NAME, (Object) oldTransitTo, (Object) newTransitTo);
                registerChange();
            }
        }
    }

    public String getTransitTo()
    {
        return transitTo;
    }

    public void setPmStatus(final PmStatus newPmStatus)
    {
        // Compared by reference. As with the containers, the event fires before the PmListener
        // moves. Unlike the containers, there is no change-tracker step.
        if (pmStatus != newPmStatus)
        {
            final PmStatus oldPmStatus = pmStatus;
            pmStatus = newPmStatus;
            commitChange();
            fireChange(PM_STATUS_NAME, oldPmStatus, newPmStatus);
            registerChange();
            if (oldPmStatus != null)
            {
                oldPmStatus.removeReferencedBy(pmStatusListener);
            }
            if (newPmStatus != null)
            {
                if (pmStatusListener == null)
                {
                    pmStatusListener = new PmListener(this,
                            PM_STATUS_NAME);
                }
                newPmStatus.addReferencedBy(pmStatusListener);
            }
            else
            {
                pmStatusListener = null;
            }
        }
    }

    public PmStatus getPmStatus()
    {
        return pmStatus;
    }

    public void setPmDifficulty(final PmDifficulty newPmDifficulty)
    {
        // Same pattern as setPmStatus, with its own PmListener.
        if (pmDifficulty != newPmDifficulty)
        {
            final PmDifficulty oldPmDifficulty = pmDifficulty;
            pmDifficulty = newPmDifficulty;
            commitChange();
            fireChange(PM_DIFFICULTY_NAME, oldPmDifficulty,
                    newPmDifficulty);
            registerChange();
            if (oldPmDifficulty != null)
            {
                oldPmDifficulty.removeReferencedBy(pmDifficultyListener);
            }
            if (newPmDifficulty != null)
            {
                if (pmDifficultyListener == null)
                {
                    pmDifficultyListener = new PmListener(this,
                            PM_DIFFICULTY_NAME);
                }
                newPmDifficulty.addReferencedBy(pmDifficultyListener);
            }
            else
            {
                pmDifficultyListener = null;
            }
        }
    }

    public PmDifficulty getPmDifficulty()
    {
        return pmDifficulty;
    }

    public void setPmPriority(final PmPriority newPmPriority)
    {
        // Same pattern as setPmStatus, with its own PmListener.
        if (pmPriority != newPmPriority)
        {
            final PmPriority oldPmPriority = pmPriority;
            pmPriority = newPmPriority;
            commitChange();
            fireChange(PM_PRIORITY_NAME, oldPmPriority, newPmPriority);
            registerChange();
            if (oldPmPriority != null)
            {
                oldPmPriority.removeReferencedBy(pmPriorityListener);
            }
            if (newPmPriority != null)
            {
                if (pmPriorityListener == null)
                {
                    pmPriorityListener = new PmListener(this,
                            PM_PRIORITY_NAME);
                }
                newPmPriority.addReferencedBy(pmPriorityListener);
            }
            else
            {
                pmPriorityListener = null;
            }
        }
    }

    public PmPriority getPmPriority()
    {
        return pmPriority;
    }

    public void setPmVersion(final PmVersion newPmVersion)
    {
        // Same pattern as setPmStatus, with its own PmListener.
        if (pmVersion != newPmVersion)
        {
            final PmVersion oldPmVersion = pmVersion;
            pmVersion = newPmVersion;
            commitChange();
            fireChange(PM_VERSION_NAME, oldPmVersion, newPmVersion);
            registerChange();
            if (oldPmVersion != null)
            {
                oldPmVersion.removeReferencedBy(pmVersionListener);
            }
            if (newPmVersion != null)
            {
                if (pmVersionListener == null)
                {
                    pmVersionListener = new PmListener(this,
                            PM_VERSION_NAME);
                }
                newPmVersion.addReferencedBy(pmVersionListener);
            }
            else
            {
                pmVersionListener = null;
            }
        }
    }

    public PmVersion getPmVersion()
    {
        return pmVersion;
    }

    public void setPmIteration(final PmIteration newPmIteration)
    {
        // Same pattern as setPmStatus, with its own PmListener.
        if (pmIteration != newPmIteration)
        {
            final PmIteration oldPmIteration = pmIteration;
            pmIteration = newPmIteration;
            commitChange();
            fireChange(PM_ITERATION_NAME, oldPmIteration,
                    newPmIteration);
            registerChange();
            if (oldPmIteration != null)
            {
                oldPmIteration.removeReferencedBy(pmIterationListener);
            }
            if (newPmIteration != null)
            {
                if (pmIterationListener == null)
                {
                    pmIterationListener = new PmListener(this,
                            PM_ITERATION_NAME);
                }
                newPmIteration.addReferencedBy(pmIterationListener);
            }
            else
            {
                pmIterationListener = null;
            }
        }
    }

    public PmIteration getPmIteration()
    {
        return pmIteration;
    }

    public void setPmPhase(final PmPhase newPmPhase)
    {
        // Same pattern as setPmStatus, with its own PmListener.
        if (pmPhase != newPmPhase)
        {
            final PmPhase oldPmPhase = pmPhase;
            pmPhase = newPmPhase;
            commitChange();
            fireChange(PM_PHASE_NAME, oldPmPhase, newPmPhase);
            registerChange();
            if (oldPmPhase != null)
            {
                oldPmPhase.removeReferencedBy(pmPhaseListener);
            }
            if (newPmPhase != null)
            {
                if (pmPhaseListener == null)
                {
                    pmPhaseListener = new PmListener(this,
                            PM_PHASE_NAME);
                }
                newPmPhase.addReferencedBy(pmPhaseListener);
            }
            else
            {
                pmPhaseListener = null;
            }
        }
    }

    public PmPhase getPmPhase()
    {
        return pmPhase;
    }

    public void setPmDiscipline(final PmDiscipline newPmDiscipline)
    {
        // Same pattern as setPmStatus, with its own PmListener.
        if (pmDiscipline != newPmDiscipline)
        {
            final PmDiscipline oldPmDiscipline = pmDiscipline;
            pmDiscipline = newPmDiscipline;
            commitChange();
            fireChange(PM_DISCIPLINE_NAME, oldPmDiscipline,
                    newPmDiscipline);
            registerChange();
            if (oldPmDiscipline != null)
            {
                oldPmDiscipline.removeReferencedBy(pmDisciplineListener);
            }
            if (newPmDiscipline != null)
            {
                if (pmDisciplineListener == null)
                {
                    pmDisciplineListener = new PmListener(this,
                            PM_DISCIPLINE_NAME);
                }
                newPmDiscipline.addReferencedBy(pmDisciplineListener);
            }
            else
            {
                pmDisciplineListener = null;
            }
        }
    }

    public PmDiscipline getPmDiscipline()
    {
        return pmDiscipline;
    }

    public void setPmAuthor(final String newPmAuthor)
    {
        // Null-aware comparison. A load that finds no author element sets this to null through
        // this setter.
        if (pmAuthor != newPmAuthor)
        {
            if ((pmAuthor == null)
                    || (!pmAuthor.equals(newPmAuthor)))
            {
                final String oldPmAuthor = pmAuthor;
                pmAuthor = newPmAuthor;
                commitChange();
                fireChange(PM_AUTHOR_NAME, (Object) oldPmAuthor, (Object) newPmAuthor);
                registerChange();
            }
        }
    }

    public String getPmAuthor()
    {
        return pmAuthor;
    }

    public void setPmCreateDateTime(final String newPmCreateDateTime)
    {
        // Null-aware comparison. Like the author, this can be set to null by a load.
        if (pmCreateDateTime != newPmCreateDateTime)
        {
            if ((pmCreateDateTime == null)
                    || (!pmCreateDateTime.equals(newPmCreateDateTime)))
            {
                final String oldPmCreateDateTime = pmCreateDateTime;
                pmCreateDateTime = newPmCreateDateTime;
                commitChange();
                fireChange(PM_CREATE_DATE_TIME_NAME, (Object) oldPmCreateDateTime,
                        (Object) newPmCreateDateTime);
                registerChange();
            }
        }
    }

    public String getPmCreateDateTime()
    {
        return pmCreateDateTime;
    }

    public void setPmLastModified(final String newPmLastModified)
    {
        // Uses the same compare-then-assign steps as the other string setters.
        if (pmLastModified != newPmLastModified)
        {
            if ((pmLastModified == null)
                    || (!pmLastModified.equals(newPmLastModified)))
            {
                final String oldPmLastModified = pmLastModified;
                pmLastModified = newPmLastModified;
                commitChange();
                // no registerChange() here, unlike the other setters
                fireChange(PM_LAST_MODIFIED_NAME, (Object) oldPmLastModified,
                        (Object) newPmLastModified);
            }
        }
    }

    public String getPmLastModified()
    {
        return pmLastModified;
    }

    public void setUserID(final String newUserID)
    {
        // Only a real change reaches ElementIdManager. Its refreshElement call runs after the
        // change event, so it sees the new ID.
        if (userID != newUserID)
        {
            if ((userID == null) || (!userID.equals(newUserID)))
            {
                final String oldUserID = userID;
                userID = newUserID;
                commitChange();
                fireChange(USER_ID_NAME, (Object) oldUserID, (Object) newUserID);
                registerChange();
                ElementIdManager.getInstance().refreshElement(this);
            }
        }
    }

    public String getUserID()
    {
        return userID;
    }

    public void setUserIDLastNumericValue(final int newUserIDLastNumericValue)
    {
        // Compared by value; 0 is the unset value that buildSaveStateInner omits.
        if (userIDLastNumericValue != newUserIDLastNumericValue)
        {
            final int oldUserIDLastNumericValue = userIDLastNumericValue;
            userIDLastNumericValue = newUserIDLastNumericValue;
            commitChange();
            fireChange(USER_ID_LAST_NUMERIC_VALUE_NAME,
                    oldUserIDLastNumericValue,
                    newUserIDLastNumericValue);
            registerChange();
        }
    }

    public int getUserIDLastNumericValue()
    {
        return userIDLastNumericValue;
    }

    public void setCalledElement(final ModelNode2 newCalledElement)
    {
        // only choreography tasks and sub-processes may be called
        if ((calledElement != newCalledElement)
                && ((newCalledElement == null)
                        || ("BPChoreographyTask".equals(newCalledElement
                                .getTypeName())
                                || "BPChoreographySubProcess"
                                        .equals(newCalledElement.getTypeName()))))
        {
            // Reached only for a different node that is null or has an allowed type name. Example:
            // a node whose getTypeName returns "BPChoreographySubProcess" is stored; any other
            // type name leaves the field unchanged and fires no event.
            final ModelNode2 oldCalledElement = calledElement;
            calledElement = newCalledElement;
            commitChange();
            fireChange(CALLED_ELEMENT_NAME, oldCalledElement,
                    newCalledElement);
            registerChange();
            if (oldCalledElement != null)
            {
                oldCalledElement.removeReferencedBy(calledElementListener);
            }
            if (newCalledElement != null)
            {
                if (calledElementListener == null)
                {
                    // The called element shares the PmListener class with the PM elements, and the
                    // listener is cleared again when the value is set to null.
                    calledElementListener = new PmListener(this,
                            CALLED_ELEMENT_NAME);
                }
                newCalledElement.addReferencedBy(calledElementListener);
            }
            else
            {
                calledElementListener = null;
            }
        }
    }

    public ModelNode2 getCalledElement()
    {
        return calledElement;
    }
}
