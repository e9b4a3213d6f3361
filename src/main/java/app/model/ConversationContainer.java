/*
 * Abstract model element that holds a fixed set of optional properties (check list items,
 * stereotypes, tagged values, a quality score and reason, comments, two forms of documentation,
 * voices, references, transit endpoints, seven Pm-prefixed values, author, timestamps and a user
 * id with a numeric counter) and exposes each one through typed getters and setters and through
 * generic name-keyed accessors. Every setter that detects a change calls commitChange, then
 * fireChange or fireIntChange, then registerChange, with one exception for lastModified. Setters
 * for element values also move a reference listener from the old value to the new one.
 * buildSaveStateInner writes the fields as XML children. loadChildren and loadExtras read them
 * back through the same setters, so listeners and notifications are set up the same way as for
 * edits. The key constants tie getProperty, the generic accessors, save, load and change events
 * together.
 */
package app.model;

import java.io.IOException;
import java.util.Iterator;

/**
 * Java class for ConversationContainer
 */
public abstract class ConversationContainer extends ModelElement
{
    /**
     * Each key is used in several places: as the property name in getProperty and the generic
     * accessors, as the event name in fireChange, and as the XML element name in
     * buildSaveStateInner and the load methods. Renaming one changes the saved element name, so
     * files written under the old name would no longer supply that value on load.
     */
    public static final String checkListItemsKey = "checkListItems";
    public static final String stereotypesKey = "stereotypes";
    public static final String taggedValuesKey = "taggedValues";
    public static final String qualityScoreKey = "qualityScore";
    public static final String qualityReasonKey = "qualityReason";
    public static final String commentsKey = "comments";
    public static final String documentationKey = "documentation";
    public static final String voicesKey = "voices";
    public static final String referencesKey = "references";
    public static final String transitFromKey = "transitFrom";
    public static final String transitToKey = "transitTo";
    public static final String pmStatusKey = "pmStatus";
    public static final String pmDifficultyKey = "pmDifficulty";
    public static final String pmPriorityKey = "pmPriority";
    public static final String pmVersionKey = "pmVersion";
    public static final String pmIterationKey = "pmIteration";
    public static final String pmPhaseKey = "pmPhase";
    public static final String pmDisciplineKey = "pmDiscipline";
    public static final String pmAuthorKey = "pmAuthor";
    public static final String pmCreateDateTimeKey = "pmCreateDateTime";
    public static final String pmLastModifiedKey = "pmLastModified";
    public static final String userIdKey = "userID";
    public static final String userIdLastNumericValueKey = "userIDLastNumericValue";
    /**
     * Null means no container is set. While a container is set, checkListItemsListener is
     * registered on it through addReferencedBy.
     */
    private CheckListItemContainer checkListItems = null;
    private ChangeListener2 checkListItemsListener;
    private StereotypeList stereotypes = null;
    private ChangeListener2 stereotypesListener;
    private TaggedValueList taggedValues = null;
    private ChangeListener2 taggedValuesListener;
    /**
     * -1 is the unset marker. buildSaveStateInner omits the score when it is -1, and getProperty
     * advertises -1 as the default.
     */
    private int qualityScore = -1;
    private String qualityReason = null;
    private CommentList comments = null;
    private ChangeListener2 commentsListener;
    /**
     * Element factory recorded by onChange for the comments key and handed to the ElementCommand
     * built in getProperty. It stays null until onChange has delivered one.
     */
    private ElementFactory5 commentsType;
    /**
     * Rich documentation text. When it is null, getHtmlDocumentation falls back to
     * documentationPlain.
     */
    private String documentation;
    /**
     * Starts as the empty string, which buildSaveStateInner treats as "nothing to write". Null, by
     * contrast, still passes that check and is written.
     */
    private String documentationPlain = "";
    private VoiceList voices = null;
    private ChangeListener2 voicesListener;
    private ElementFactory5 voicesType;
    private ReferenceList references = null;
    private ChangeListener2 referencesListener;
    private ElementFactory5 referencesType;
    private String transitFrom = null;
    private String transitTo = null;
    /**
     * Each of the seven Pm-style fields below is paired with a listener that exists only while the
     * field is non-null. The setters create the listener on first use and null it when the value
     * is cleared.
     */
    private PmStatus pmStatus = null;
    private ChangeListener2 pmStatusListener;
    private PmDifficulty pmDifficulty = null;
    private ChangeListener2 pmDifficultyListener;
    private PmPriority pmPriority = null;
    private ChangeListener2 pmPriorityListener;
    private PmVersion pmVersion = null;
    private ChangeListener2 pmVersionListener;
    private PmIteration iteration = null;
    private ChangeListener2 iterationListener;
    private PmPhase phase = null;
    private ChangeListener2 phaseListener;
    private PmDiscipline discipline = null;
    private ChangeListener2 disciplineListener;
    /**
     * author and createDateTime take their initial values from DefaultsProvider at construction
     * time. Unlike most fields, they are written on every save.
     */
    private String author = DefaultsProvider.getInstance().getDefaultAuthor();
    private String createDateTime = DefaultsProvider.getInstance().getCreateDateTime();
    private String lastModified = null;
    private String userId = null;
    /**
     * 0 is the unset marker and is not written on save. getProperty reports 0 as the default.
     */
    private int userIdLastNumericValue = 0;

    public ConversationContainer(ElementType e)
    {
        super(e);

        // Runs after the superclass constructor, so any meta value set there is replaced by this
        // class name.
        setMetaValue("ConversationContainer");
    }

    /**
     * The comparison is by identity, so passing the instance already held does nothing. The events
     * fire before the listener is moved, so observers of fireChange already see the new field
     * value while the old container still carries the listener. The listener object is reused from
     * one container to the next and is dropped only when the value becomes null.
     */
    public void setCheckListItems(CheckListItemContainer value)
    {
        if (checkListItems != value)
        {
            CheckListItemContainer oldValue = checkListItems;
            checkListItems = value;
            commitChange();
            fireChange(checkListItemsKey, (Object) oldValue, (Object) value);
            registerChange();

            // Detaching uses the same listener instance that was attached when oldValue was set.
            // That holds because the listener field changes only when a value is cleared or first
            // attached.
            if (oldValue != null)
            {
                oldValue.removeReferencedBy(checkListItemsListener);
            }
            if (value != null)
            {
                if (checkListItemsListener == null)
                {
                    checkListItemsListener = new TaggedValueListener(this, checkListItemsKey);
                }
                value.addReferencedBy(checkListItemsListener);
                // If the new container already reports a direct repository, it is re-tracked there
                // with track(value, false) and given that repository explicitly. Without a
                // repository, the container is attached to the listener only.
                ChangeTracker repository = value.getDirectRepository();
                if (repository != null)
                {
                    repository.track(value, false);
                    value.setRepository(repository);
                }
            }
            else
            {
                checkListItemsListener = null;
            }
        }
    }

    public CheckListItemContainer getCheckListItems()
    {
        return checkListItems;
    }

    /**
     * Builds a new descriptor on every call by exact match on the key, and defers to the
     * superclass for any other key. The stereotypes branch calls ensureStereotypes(true), so
     * asking for this descriptor creates an empty stereotype list if none exists, without firing
     * events. The comments, voices and references descriptors carry whatever factory onChange has
     * stored, which may still be null.
     */
    @Override
    public PropertyDescriptor getProperty(String key)
    {
        if (checkListItemsKey.equals(key))
        {
            return new TaggedValuesDescriptor(this, checkListItemsKey, "Check List Items", true, new String[]{"CheckListItemContainer"}, false);
        }
        if (stereotypesKey.equals(key))
        {
            return new ProxyValueHolder(this, stereotypesKey, "Stereotypes", false, new String[]{"Stereotype"}, ensureStereotypes(true));
        }
        if (taggedValuesKey.equals(key))
        {
            return new TaggedValuesDescriptor(this, taggedValuesKey, "Tagged Values", true, new String[]{"TaggedValueContainer"}, false);
        }
        // The -1 default here must agree with the -1 field initialiser and the -1 check in
        // buildSaveStateInner. If they disagreed, an unset score would be saved, or a set one
        // shown as default.
        if (qualityScoreKey.equals(key))
        {
            return new IntPropertyDescriptor(this, qualityScoreKey, "Quality Score", true, -1);
        }
        if (qualityReasonKey.equals(key))
        {
            return new StringProperty(this, qualityReasonKey, "Quality Reason", true, null);
        }
        if (commentsKey.equals(key))
        {
            return new ElementCommand(this, commentsKey, "Comments", true, new String[]{"Comment"}, commentsType);
        }
        if (documentationKey.equals(key))
        {
            return new DocumentationProperty(this, documentationKey, "Documentation", true, null);
        }
        if (voicesKey.equals(key))
        {
            return new ElementCommand(this, voicesKey, "Voices", true, new String[]{"Voice"}, voicesType);
        }
        if (referencesKey.equals(key))
        {
            return new ElementCommand(this, referencesKey, "References", true, new String[]{"Reference"}, referencesType);
        }
        if (transitFromKey.equals(key))
        {
            return new StringProperty(this, transitFromKey, "Transit From", true, null);
        }
        if (transitToKey.equals(key))
        {
            return new StringProperty(this, transitToKey, "Transit To", true, null);
        }
        if (pmStatusKey.equals(key))
        {
            return new EnumPropertyDescriptor(this, pmStatusKey, "Pm Status", true, new String[]{"PMStatus"});
        }
        if (pmDifficultyKey.equals(key))
        {
            return new EnumPropertyDescriptor(this, pmDifficultyKey, "Pm Difficulty", true, new String[]{"PMDifficulty"});
        }
        if (pmPriorityKey.equals(key))
        {
            return new EnumPropertyDescriptor(this, pmPriorityKey, "Pm Priority", true, new String[]{"PMPriority"});
        }
        if (pmVersionKey.equals(key))
        {
            return new EnumPropertyDescriptor(this, pmVersionKey, "Pm Version", true, new String[]{"PMVersion"});
        }
        if (pmIterationKey.equals(key))
        {
            return new EnumPropertyDescriptor(this, pmIterationKey, "Pm Iteration", true, new String[]{"PMIteration"});
        }
        if (pmPhaseKey.equals(key))
        {
            return new EnumPropertyDescriptor(this, pmPhaseKey, "Pm Phase", true, new String[]{"PMPhase"});
        }
        if (pmDisciplineKey.equals(key))
        {
            return new EnumPropertyDescriptor(this, pmDisciplineKey, "Pm Discipline", true, new String[]{"PMDiscipline"});
        }
        // The author and create-time defaults are fetched from DefaultsProvider each time this is
        // called. They can therefore differ from the values the fields received when this object
        // was constructed.
        if (pmAuthorKey.equals(key))
        {
            return new StringProperty(this, pmAuthorKey, "Pm Author", true, DefaultsProvider.getInstance().getDefaultAuthor());
        }
        if (pmCreateDateTimeKey.equals(key))
        {
            return new StringProperty(this, pmCreateDateTimeKey, "Pm Create Date Time", true, DefaultsProvider.getInstance().getCreateDateTime());
        }
        if (pmLastModifiedKey.equals(key))
        {
            return new StringProperty(this, pmLastModifiedKey, "Pm Last Modified", true, null);
        }
        if (userIdKey.equals(key))
        {
            return new StringProperty(this, userIdKey, "User ID", true, null);
        }
        if (userIdLastNumericValueKey.equals(key))
        {
            return new IntPropertyDescriptor(this, userIdLastNumericValueKey, "User IDLast Numeric Value", true, 0);
        }

        // Keys not matched above, such as any name from a superclass, are resolved by
        // ModelElement.
        return super.getProperty(key);
    }

    /**
     * Lazily creates and caches one listener per collection key: a StereotypeListener for
     * stereotypes and a CollectionListener for the other three. The collection setters call this
     * whenever they have children but no listener yet, so every child in a list shares the cached
     * instance until the setter clears it on null.
     */
    @Override
    public ChangeListener2 getReferenceProperty(String key)
    {
        if (stereotypesKey.equals(key))
        {
            if (stereotypesListener == null)
            {
                stereotypesListener = new StereotypeListener(this, stereotypesKey);
            }
            return stereotypesListener;
        }
        if (commentsKey.equals(key))
        {
            if (commentsListener == null)
            {
                commentsListener = new CollectionListener(this, commentsKey);
            }
            return commentsListener;
        }
        if (voicesKey.equals(key))
        {
            if (voicesListener == null)
            {
                voicesListener = new CollectionListener(this, voicesKey);
            }
            return voicesListener;
        }
        if (referencesKey.equals(key))
        {
            if (referencesListener == null)
            {
                referencesListener = new CollectionListener(this, referencesKey);
            }
            return referencesListener;
        }

        return super.getReferenceProperty(key);
    }

    /**
     * Appends this class's fields to the node built by the superclass, in a fixed order. Each
     * field is skipped when it holds its unset marker: null for objects, -1 for qualityScore, 0
     * for userIdLastNumericValue, and the empty string for documentationPlain.
     */
    @Override
    protected XmlElement buildSaveStateInner(WriteContext context) throws IOException
    {
        XmlElement node = super.buildSaveStateInner(context);

        // The final writeChild flag is true for check list items, tagged values, comments, voices
        // and references, and false for stereotypes and the Pm values. Reading uses the same flag
        // per key, and the true-flag keys are read in loadChildren while the false-flag keys are
        // read in loadExtras, so a change here must be mirrored there.
        if (checkListItems != null)
        {
            writeChild(node, context, checkListItemsKey, checkListItems, true);
        }
        if (stereotypes != null)
        {
            writeChild(node, context, stereotypesKey, stereotypes, false);
        }
        if (taggedValues != null)
        {
            writeChild(node, context, taggedValuesKey, taggedValues, true);
        }
        // For example, a score of 0 is written, because only -1 means unset.
        if (qualityScore != -1)
        {
            writeInt(node, qualityScoreKey, qualityScore);
        }
        if (qualityReason != null)
        {
            writeString(node, qualityReasonKey, qualityReason);
        }
        if (comments != null)
        {
            writeChild(node, context, commentsKey, comments, true);
        }
        if (documentation != null)
        {
            writeString(node, documentationKey, documentation);
        }
        // The condition is true for null or any non-empty text. For example, "" is skipped, "abc"
        // is written and null is written. The element name is a literal rather than a key
        // constant, and loadChildren reads the same literal.
        if (documentationPlain == null || !documentationPlain.equals(""))
        {
            writeString(node, "documentation_plain", documentationPlain);
        }
        if (voices != null)
        {
            writeChild(node, context, voicesKey, voices, true);
        }
        if (references != null)
        {
            writeChild(node, context, referencesKey, references, true);
        }
        if (transitFrom != null)
        {
            writeString(node, transitFromKey, transitFrom);
        }
        if (transitTo != null)
        {
            writeString(node, transitToKey, transitTo);
        }
        if (pmStatus != null)
        {
            writeChild(node, context, pmStatusKey, pmStatus, false);
        }
        if (pmDifficulty != null)
        {
            writeChild(node, context, pmDifficultyKey, pmDifficulty, false);
        }
        if (pmPriority != null)
        {
            writeChild(node, context, pmPriorityKey, pmPriority, false);
        }
        if (pmVersion != null)
        {
            writeChild(node, context, pmVersionKey, pmVersion, false);
        }
        if (iteration != null)
        {
            writeChild(node, context, pmIterationKey, iteration, false);
        }
        if (phase != null)
        {
            writeChild(node, context, pmPhaseKey, phase, false);
        }
        if (discipline != null)
        {
            writeChild(node, context, pmDisciplineKey, discipline, false);
        }
        // Written with no null check, so both values appear in every save even when one has been
        // set to null.
        writeString(node, pmAuthorKey, author);
        writeString(node, pmCreateDateTimeKey, createDateTime);
        if (lastModified != null)
        {
            writeString(node, pmLastModifiedKey, lastModified);
        }
        if (userId != null)
        {
            writeString(node, userIdKey, userId);
        }
        // A counter of 0 is indistinguishable from unset, so it is not written and simply stays 0
        // on load.
        if (userIdLastNumericValue != 0)
        {
            writeInt(node, userIdLastNumericValueKey, userIdLastNumericValue);
        }

        return node;
    }

    /**
     * Reads the children written by buildSaveStateInner whose flag is true, plus the scalar
     * values, always through the public setters. Loaded values therefore fire the same change
     * events and attach the same listeners as interactive edits.
     */
    @Override
    protected void loadChildren(XmlElement node, ReadContext context, ReadOptions options) throws IOException, ParseException
    {
        super.loadChildren(node, context, options);


        // The current field value is passed as the default. A missing element therefore yields the
        // existing container or null, and null is ignored, so the field is left as it was.
        CheckListItemContainer checkListItemsNode = (CheckListItemContainer) readChild(node, context, checkListItemsKey, checkListItems, true, options);
        if (checkListItemsNode != null)
        {
            setCheckListItems(checkListItemsNode);
        }
        TaggedValueList taggedValuesNode = (TaggedValueList) readChild(node, context, taggedValuesKey, taggedValues, true, options);
        if (taggedValuesNode != null)
        {
            setTaggedValues(taggedValuesNode);
        }
        // Scalars use the current field value as the fallback, so an absent element reapplies the
        // same value. The setter's equality check then makes that a no-op.
        setQualityScore(readInt(node, qualityScoreKey, qualityScore));
        setQualityReason(readString(node, qualityReasonKey, qualityReason));
        // Lists behave differently from single children. When readChildren returns null, the list
        // is replaced with null, clearing any list already present. Otherwise a new list is
        // installed and then filled.
        ModelNode2[] commentsNodes = readChildren(node, context, commentsKey, (ModelNode2[]) null, true, options);
        if (commentsNodes == null)
        {
            setComments((CommentList) null);
        }
        else
        {
            int count = commentsNodes.length;
            // setComments receives an empty list, so its per-child loop does nothing at this
            // point. The loaded nodes are placed with the list's own add afterwards.
            setComments(new CommentList());
            for (int i = 0; i < count; i++)
            {
                comments.add(commentsNodes[i]);
            }
        }
        setDocumentation(readString(node, documentationKey, documentation));
        setDocumentationPlain(readString(node, "documentation_plain", documentationPlain));
        ModelNode2[] voicesNodes = readChildren(node, context, voicesKey, (ModelNode2[]) null, true, options);
        if (voicesNodes == null)
        {
            setVoices((VoiceList) null);
        }
        else
        {
            int count = voicesNodes.length;
            setVoices(new VoiceList());
            for (int i = 0; i < count; i++)
            {
                voices.add(voicesNodes[i]);
            }
        }
        ModelNode2[] referencesNodes = readChildren(node, context, referencesKey, (ModelNode2[]) null, true, options);
        if (referencesNodes == null)
        {
            setReferences((ReferenceList) null);
        }
        else
        {
            int count = referencesNodes.length;
            setReferences(new ReferenceList());
            for (int i = 0; i < count; i++)
            {
                references.add(referencesNodes[i]);
            }
        }
        setTransitFrom(readString(node, transitFromKey, transitFrom));
        setTransitTo(readString(node, transitToKey, transitTo));
        // Unlike the other strings, author and create time pass null as the fallback rather than
        // the current field, so the constructor defaults do not serve as the fallback here.
        setPmAuthor(readString(node, pmAuthorKey, (String) null));
        setCreateDateTime(readString(node, pmCreateDateTimeKey, (String) null));
        setLastModified(readString(node, pmLastModifiedKey, lastModified));
        setUserId(readString(node, userIdKey, userId));
        setUserIdLastNumericValue(readInt(node, userIdLastNumericValueKey, userIdLastNumericValue));
    }

    /**
     * Reads the elements written with the false flag: stereotypes and the seven Pm values. It uses
     * the same setter path as loadChildren.
     */
    @Override
    protected void loadExtras(XmlElement node, ReadContext context, ReadOptions options) throws IOException, ParseException
    {
        super.loadExtras(node, context, options);


        // Absence sets the stereotype list to null, which also drops stereotypesListener. Presence
        // builds a StereotypeListImpl bound to this element and then adds the nodes one by one.
        ModelNode2[] stereotypesNodes = readChildren(node, context, stereotypesKey, (ModelNode2[]) null, false, options);
        if (stereotypesNodes == null)
        {
            setStereotypes((StereotypeList) null);
        }
        else
        {
            int count = stereotypesNodes.length;
            setStereotypes(new StereotypeListImpl(this));
            for (int i = 0; i < count; i++)
            {
                stereotypes.add(stereotypesNodes[i]);
            }
        }
        // Each Pm value is replaced only when an element is found. A missing one keeps whatever
        // value is already set.
        PmStatus pmStatusNode = (PmStatus) readChild(node, context, pmStatusKey, pmStatus, false, options);
        if (pmStatusNode != null)
        {
            setPmStatus(pmStatusNode);
        }
        PmDifficulty pmDifficultyNode = (PmDifficulty) readChild(node, context, pmDifficultyKey, pmDifficulty, false, options);
        if (pmDifficultyNode != null)
        {
            setPmDifficulty(pmDifficultyNode);
        }
        PmPriority pmPriorityNode = (PmPriority) readChild(node, context, pmPriorityKey, pmPriority, false, options);
        if (pmPriorityNode != null)
        {
            setPmPriority(pmPriorityNode);
        }
        PmVersion pmVersionNode = (PmVersion) readChild(node, context, pmVersionKey, pmVersion, false, options);
        if (pmVersionNode != null)
        {
            setPmVersion(pmVersionNode);
        }
        PmIteration iterationNode = (PmIteration) readChild(node, context, pmIterationKey, iteration, false, options);
        if (iterationNode != null)
        {
            setIteration(iterationNode);
        }
        PmPhase phaseNode = (PmPhase) readChild(node, context, pmPhaseKey, phase, false, options);
        if (phaseNode != null)
        {
            setPhase(phaseNode);
        }
        PmDiscipline disciplineNode = (PmDiscipline) readChild(node, context, pmDisciplineKey, discipline, false, options);
        if (disciplineNode != null)
        {
            setDiscipline(disciplineNode);
        }
    }

    /**
     * Assigns a single-element property by name and returns true when the name belongs to this
     * class. The element is cast to the field's type, so a node of the wrong class raises
     * ClassCastException. The Pm iteration, phase and discipline keys route to setIteration,
     * setPhase and setDiscipline.
     */
    @Override
    public boolean setElementProperty(String name, ModelNode2 element)
    {
        if (checkListItemsKey.equals(name))
        {
            setCheckListItems((CheckListItemContainer) element);
            return true;
        }
        if (taggedValuesKey.equals(name))
        {
            setTaggedValues((TaggedValueList) element);
            return true;
        }
        if (pmStatusKey.equals(name))
        {
            setPmStatus((PmStatus) element);
            return true;
        }
        if (pmDifficultyKey.equals(name))
        {
            setPmDifficulty((PmDifficulty) element);
            return true;
        }
        if (pmPriorityKey.equals(name))
        {
            setPmPriority((PmPriority) element);
            return true;
        }
        if (pmVersionKey.equals(name))
        {
            setPmVersion((PmVersion) element);
            return true;
        }
        if (pmIterationKey.equals(name))
        {
            setIteration((PmIteration) element);
            return true;
        }
        if (pmPhaseKey.equals(name))
        {
            setPhase((PmPhase) element);
            return true;
        }
        if (pmDisciplineKey.equals(name))
        {
            setDiscipline((PmDiscipline) element);
            return true;
        }

        return super.setElementProperty(name, element);
    }

    /**
     * Mirror of setElementProperty. It returns the stored element, or null when the property is
     * unset.
     */
    @Override
    public ModelNode2 getElementProperty(String name)
    {
        if (checkListItemsKey.equals(name))
        {
            return getCheckListItems();
        }
        if (taggedValuesKey.equals(name))
        {
            return getTaggedValues();
        }
        if (pmStatusKey.equals(name))
        {
            return getPmStatus();
        }
        if (pmDifficultyKey.equals(name))
        {
            return getPmDifficulty();
        }
        if (pmPriorityKey.equals(name))
        {
            return getPmPriority();
        }
        if (pmVersionKey.equals(name))
        {
            return getPmVersion();
        }
        if (pmIterationKey.equals(name))
        {
            return getIteration();
        }
        if (pmPhaseKey.equals(name))
        {
            return getPhase();
        }
        if (pmDisciplineKey.equals(name))
        {
            return getDiscipline();
        }

        return super.getElementProperty(name);
    }

    /**
     * For these single-valued properties, adding replaces any existing value, the same as
     * setElementProperty. Other single-element keys, including the Pm values, go to the
     * superclass.
     */
    @Override
    public boolean addElementProperty(String name, ModelNode2 element)
    {
        if (checkListItemsKey.equals(name))
        {
            setCheckListItems((CheckListItemContainer) element);
            return true;
        }
        if (taggedValuesKey.equals(name))
        {
            setTaggedValues((TaggedValueList) element);
            return true;
        }

        return super.addElementProperty(name, element);
    }

    /**
     * Only check list items and tagged values are resolvable as references here. Everything else
     * is left to the superclass.
     */
    @Override
    public ModelNode2 getElementRef(String name)
    {
        if (checkListItemsKey.equals(name))
        {
            return getCheckListItems();
        }
        if (taggedValuesKey.equals(name))
        {
            return getTaggedValues();
        }

        return super.getElementRef(name);
    }


    /**
     * Returns true as soon as any held child reports isOwnedByDiagram. It checks items of
     * references, voices and comments first, then the tagged value and check list containers, and
     * otherwise defers to the superclass. Stereotypes and the Pm values are not consulted.
     */
    @Override
    protected boolean isLocalOnly()
    {
        // The fields are read directly instead of through the getters, so this check never creates
        // empty lists as a side effect. Each list item is cast to ModelElement35.
        if (references != null)
        {
            Iterator it = references.iterator();
            while (it.hasNext())
                if (((ModelElement35) it.next()).isOwnedByDiagram())
                {
                    return true;
                }
        }
        if (voices != null)
        {
            Iterator it = voices.iterator();
            while (it.hasNext())
                if (((ModelElement35) it.next()).isOwnedByDiagram())
                {
                    return true;
                }
        }
        if (comments != null)
        {
            Iterator it = comments.iterator();
            while (it.hasNext())
                if (((ModelElement35) it.next()).isOwnedByDiagram())
                {
                    return true;
                }
        }
        if (taggedValues != null && taggedValues.isOwnedByDiagram())
        {
            return true;
        }
        if (checkListItems != null && checkListItems.isOwnedByDiagram())
        {
            return true;
        }

        return super.isLocalOnly();
    }

    /**
     * Replaces a whole collection by name and returns true when the key is handled here. The value
     * must be an ElementList3, or null for comments, voices and references, which is passed
     * through as null.
     */
    @Override
    public boolean setCollectionProperty(String name, ElementReference value)
    {
        if (stereotypesKey.equals(name))
        {
            // Stereotypes are always wrapped in a new StereotypeListImpl, with no null branch like
            // the other three keys.
            setStereotypes(new StereotypeListImpl(this, (ElementList3) value));
            return true;
        }
        if (commentsKey.equals(name))
        {
            setComments(value == null ? null : new CommentList((ElementList3) value));
            return true;
        }
        if (voicesKey.equals(name))
        {
            setVoices(value == null ? null : new VoiceList((ElementList3) value));
            return true;
        }
        if (referencesKey.equals(name))
        {
            setReferences(value == null ? null : new ReferenceList((ElementList3) value));
            return true;
        }

        return super.setCollectionProperty(name, value);
    }

    /**
     * Goes through the getters, which lazily create empty lists. For these four keys the result is
     * a list even when none was set.
     */
    @Override
    public ElementReference getCollectionProperty(String name)
    {
        if (stereotypesKey.equals(name))
        {
            return getStereotypes();
        }
        if (commentsKey.equals(name))
        {
            return getComments();
        }
        if (voicesKey.equals(name))
        {
            return getVoices();
        }
        if (referencesKey.equals(name))
        {
            return getReferences();
        }

        return super.getCollectionProperty(name);
    }

    /**
     * Only the two int-valued keys are handled. Values go through the normal setters, so change
     * events fire.
     */
    @Override
    public boolean setIntProperty(String name, int value)
    {
        if (qualityScoreKey.equals(name))
        {
            setQualityScore(value);
            return true;
        }
        if (userIdLastNumericValueKey.equals(name))
        {
            setUserIdLastNumericValue(value);
            return true;
        }

        return super.setIntProperty(name, value);
    }

    @Override
    public int getIntProperty(String name)
    {
        if (qualityScoreKey.equals(name))
        {
            return getQualityScore();
        }
        if (userIdLastNumericValueKey.equals(name))
        {
            return getUserIdLastNumericValue();
        }

        return super.getIntProperty(name);
    }

    /**
     * Returns a string form of the named value. The documentation key yields the plain form, not
     * the rich one. Ints are converted with String.valueOf, so an unset quality score reads as
     * "-1".
     */
    @Override
    public String getPropertyValue(String name)
    {
        if (qualityScoreKey.equals(name))
        {
            return String.valueOf(getQualityScore());
        }
        if (qualityReasonKey.equals(name))
        {
            return getQualityReason();
        }
        if (documentationKey.equals(name))
        {
            return getDocumentationPlain();
        }
        if (transitFromKey.equals(name))
        {
            return getTransitFrom();
        }
        if (transitToKey.equals(name))
        {
            return getTransitTo();
        }
        if (pmAuthorKey.equals(name))
        {
            return getPmAuthor();
        }
        if (pmCreateDateTimeKey.equals(name))
        {
            return getCreateDateTime();
        }
        if (pmLastModifiedKey.equals(name))
        {
            return getLastModified();
        }
        if (userIdKey.equals(name))
        {
            return getUserId();
        }
        if (userIdLastNumericValueKey.equals(name))
        {
            return String.valueOf(getUserIdLastNumericValue());
        }

        return super.getPropertyValue(name);
    }

    /**
     * String keys handled here map to the ordinary setters. The Pm element keys and the int keys
     * are not strings and fall through to the superclass.
     */
    @Override
    public boolean setStringProperty(String name, String value)
    {
        if (qualityReasonKey.equals(name))
        {
            setQualityReason(value);
            return true;
        }
        if (documentationKey.equals(name))
        {
            // This generic path writes the plain documentation. Rich text is set through
            // setStringPropertyB instead.
            setDocumentationPlain(value);
            return true;
        }
        if (transitFromKey.equals(name))
        {
            setTransitFrom(value);
            return true;
        }
        if (transitToKey.equals(name))
        {
            setTransitTo(value);
            return true;
        }
        if (pmAuthorKey.equals(name))
        {
            setPmAuthor(value);
            return true;
        }
        if (pmCreateDateTimeKey.equals(name))
        {
            setCreateDateTime(value);
            return true;
        }
        if (pmLastModifiedKey.equals(name))
        {
            setLastModified(value);
            return true;
        }
        if (userIdKey.equals(name))
        {
            setUserId(value);
            return true;
        }

        return super.setStringProperty(name, value);
    }

    /**
     * Stereotypes are missing here, so adding under that key falls through to the superclass. For
     * the other three keys, "add" replaces the whole list exactly as setCollectionProperty does.
     */
    @Override
    public boolean addCollectionProperty(String name, ElementReference value)
    {
        if (commentsKey.equals(name))
        {
            setComments(value == null ? null : new CommentList((ElementList3) value));
            return true;
        }
        if (voicesKey.equals(name))
        {
            setVoices(value == null ? null : new VoiceList((ElementList3) value));
            return true;
        }
        if (referencesKey.equals(name))
        {
            setReferences(value == null ? null : new ReferenceList((ElementList3) value));
            return true;
        }

        return super.addCollectionProperty(name, value);
    }

    /**
     * Same lookups as getCollectionProperty minus stereotypes. Because of the lazy getters, none
     * of these returns null.
     */
    @Override
    public ElementReference getListProperty(String name)
    {
        if (commentsKey.equals(name))
        {
            return getComments();
        }
        if (voicesKey.equals(name))
        {
            return getVoices();
        }
        if (referencesKey.equals(name))
        {
            return getReferences();
        }

        return super.getListProperty(name);
    }

    /**
     * Only records the factory; nothing is rebuilt. Descriptors obtained earlier from getProperty
     * keep the factory they were built with.
     */
    @Override
    public void onChange(String name, ElementFactory5 proxy)
    {
        if (commentsKey.equals(name))
        {
            commentsType = proxy;
            return;
        }
        if (voicesKey.equals(name))
        {
            voicesType = proxy;
            return;
        }
        if (referencesKey.equals(name))
        {
            referencesType = proxy;
            return;
        }

        super.onChange(name, proxy);
    }

    /**
     * The B variant sets the rich documentation. Any other name is passed to the superclass.
     */
    @Override
    public boolean setStringPropertyB(String name, String value)
    {
        if (documentationKey.equals(name))
        {
            setDocumentation(value);
            return true;
        }

        return super.setStringPropertyB(name, value);
    }

    /**
     * Delegates to getHtmlDocumentation, so rich=false can return raw plain text when no rich text
     * is stored.
     */
    @Override
    public String getStringPropertyFlag(String name, boolean rich)
    {
        if (documentationKey.equals(name))
        {
            return getHtmlDocumentation(rich);
        }

        return super.getStringPropertyFlag(name, rich);
    }

    /**
     * Public entry point that always notifies observers.
     */
    public void setStereotypes(StereotypeList value)
    {
        setStereotypes(value, true);
    }

    /**
     * Never returns null: a missing list is created silently on first read.
     */
    public StereotypeList getStereotypes()
    {
        return ensureStereotypes(true);
    }

    /**
     * The field is assigned before any cleanup, and there is no identity check, so every call runs
     * the full detach and attach sequence. Events fire last, and only when maybeNotify is true,
     * which lets ensureStereotypes create a list without notifying.
     */
    public void setStereotypes(StereotypeList value, boolean maybeNotify)
    {
        StereotypeList oldValue = stereotypes;
        stereotypes = value;
        // The listener is removed from each old child and the old list is released before the new
        // list is wired. A null or empty element array counts as zero children.
        if (oldValue != null)
        {
            if (stereotypesListener != null)
            {
                ModelNode2[] oldChildren = oldValue.getElements();
                int count = oldChildren == null ? 0 : oldChildren.length;
                for (int i = 0; i < count; i++)
                    oldChildren[i].removeReferencedBy(stereotypesListener);
            }
            oldValue.release();
        }
        if (value != null)
        {
            ModelNode2[] children = value.getElements();
            int count = children == null ? 0 : children.length;
            // A listener is obtained only when there is at least one child. For an empty list,
            // stereotypesListener may stay null, but the loop below does not run.
            if (count > 0)
            {
                if (stereotypesListener == null)
                {
                    stereotypesListener = getReferenceProperty(stereotypesKey);
                }
            }
            for (int i = 0; i < count; i++)
                children[i].addReferencedBy(stereotypesListener);
            // Stereotypes are attached with false and get no per-child repository tracking, unlike
            // the comment, voice and reference lists, which pass true.
            value.attach(this, stereotypesKey, false);
        }
        else
        {
            // Clearing the list drops the listener, so the next non-empty list obtains one from
            // getReferenceProperty again.
            stereotypesListener = null;
        }
        // The three notification calls keep the same order as in the scalar setters.
        if (maybeNotify)
        {
            commitChange();
            fireChange(stereotypesKey, (Object) oldValue, (Object) value);
            registerChange();
        }
    }

    /**
     * With maybeCreate false, this returns the current field, possibly null. With true, a missing
     * list is created through setStereotypes(..., false), so the creation fires no change and
     * registers nothing.
     */
    protected StereotypeList ensureStereotypes(boolean maybeCreate)
    {
        if (maybeCreate)
        {
            if (stereotypes == null)
            {
                setStereotypes(new StereotypeListImpl(this), false);
            }
        }
        return stereotypes;
    }

    /**
     * Same flow as setCheckListItems: identity check, notify, move the TaggedValueListener from
     * the old to the new value, and re-track the new value in its direct repository if it has one.
     */
    public void setTaggedValues(TaggedValueList value)
    {
        if (taggedValues != value)
        {
            TaggedValueList oldValue = taggedValues;
            taggedValues = value;
            commitChange();
            fireChange(taggedValuesKey, (Object) oldValue, (Object) value);
            registerChange();

            if (oldValue != null)
            {
                oldValue.removeReferencedBy(taggedValuesListener);
            }
            if (value != null)
            {
                if (taggedValuesListener == null)
                {
                    taggedValuesListener = new TaggedValueListener(this, taggedValuesKey);
                }
                value.addReferencedBy(taggedValuesListener);
                ChangeTracker repository = value.getDirectRepository();
                if (repository != null)
                {
                    repository.track(value, false);
                    value.setRepository(repository);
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

    /**
     * Exact int comparison. Setting the current value does nothing, including -1 on an unset
     * score.
     */
    public void setQualityScore(int value)
    {
        if (qualityScore != value)
        {
            int oldValue = qualityScore;
            qualityScore = value;
            commitChange();
            fireIntChange(qualityScoreKey, oldValue, value);
            registerChange();
        }
    }

    public int getQualityScore()
    {
        return qualityScore;
    }

    /**
     * The guard treats equal strings as unchanged. For example, with old "a" and new "a" from a
     * different instance, equals is true and nothing fires. Old null and new null are the same
     * reference, so nothing fires. Old null and new "x" proceeds.
     */
    public void setQualityReason(String value)
    {
        if (qualityReason != value && (qualityReason == null || !qualityReason.equals(value)))
        {
            String oldValue = qualityReason;
            qualityReason = value;
            commitChange();
            fireChange(qualityReasonKey, (Object) oldValue, (Object) value);
            registerChange();
        }
    }

    public String getQualityReason()
    {
        return qualityReason;
    }

    /**
     * Public entry point that always notifies observers.
     */
    public void setComments(CommentList value)
    {
        setComments(value, true);
    }

    /**
     * Never returns null, since it creates an empty CommentList silently if needed.
     */
    public CommentList getComments()
    {
        return ensureComments(true);
    }

    /**
     * Same structure as the two-argument setStereotypes. In addition, each child of the new list
     * is tracked in its own direct repository, and the list is attached with true.
     */
    public void setComments(CommentList value, boolean maybeNotify)
    {
        CommentList oldValue = comments;
        comments = value;
        if (oldValue != null)
        {
            if (commentsListener != null)
            {
                ModelNode2[] oldChildren = oldValue.getElements();
                int count = oldChildren == null ? 0 : oldChildren.length;
                for (int i = 0; i < count; i++)
                    oldChildren[i].removeReferencedBy(commentsListener);
            }
            oldValue.release();
        }
        if (value != null)
        {
            ModelNode2[] children = value.getElements();
            int count = children == null ? 0 : children.length;
            if (count > 0)
            {
                if (commentsListener == null)
                {
                    commentsListener = getReferenceProperty(commentsKey);
                }
            }
            // Each child gets the shared listener first. Repository work is done only for children
            // that report a direct repository.
            for (int i = 0; i < count; i++)
            {
                children[i].addReferencedBy(commentsListener);
                ChangeTracker repository = children[i].getDirectRepository();
                if (repository != null)
                {
                    // The child's model views are snapshotted before track and setRepository. In
                    // the finally block they are cleared and re-added, so the child ends with the
                    // views it had before, even if track or setRepository throws.
                    Subscription[] views = null;
                    try
                    {
                        // If getModelViewArray itself throws, views stays null and the finally
                        // block restores nothing.
                        views = children[i].getModelViewArray();
                        repository.track(children[i], false);
                        children[i].setRepository(repository);
                    }
                    finally
                    {
                        if (views != null)
                        {
                            children[i].clearViewsNoCheck();
                            for (int j = 0; j < views.length; j++)
                                children[i].addModelView(views[j]);
                        }
                    }
                }
            }
            // Attaching after the loop means the list is bound to this element under commentsKey
            // only once every child already carries the listener.
            value.attach(this, commentsKey, true);
        }
        else
        {
            commentsListener = null;
        }
        if (maybeNotify)
        {
            commitChange();
            fireChange(commentsKey, (Object) oldValue, (Object) value);
            registerChange();
        }
    }

    /**
     * Same contract as ensureStereotypes: silent creation when maybeCreate is true, and the raw
     * field, possibly null, otherwise.
     */
    protected CommentList ensureComments(boolean maybeCreate)
    {
        if (maybeCreate)
        {
            if (comments == null)
            {
                setComments(new CommentList(), false);
            }
        }
        return comments;
    }

    /**
     * Fires under documentationKey, the same key setDocumentationPlain uses, so observers cannot
     * tell from the key alone which form changed.
     */
    public void setDocumentation(String value)
    {
        if (documentation != value && (documentation == null || !documentation.equals(value)))
        {
            String oldValue = documentation;
            documentation = value;
            commitChange();
            fireChange(documentationKey, (Object) oldValue, (Object) value);
            registerChange();
            // An extra boolean event with false to true is sent so that anything showing the
            // rendered HTML refreshes after either documentation form changes.
            fireBoolChange("htmlDocumentation", false, true);
        }
    }

    public String getHtmlDocumentation()
    {
        return getHtmlDocumentation(true);
    }

    /**
     * Stored rich text wins and is returned unchanged for either flag. Without it, the plain text
     * is converted by TextUtils.toHtml when rich is true. For example, with documentation null and
     * plain "a<b", rich=true returns the toHtml result, while rich=false returns "a<b" as is.
     */
    public String getHtmlDocumentation(boolean rich)
    {
        if (documentation != null)
        {
            return documentation;
        }
        else
        {
            if (rich)
            {
                return TextUtils.toHtml(documentationPlain);
            }
            else
            {
                return documentationPlain;
            }
        }
    }

    /**
     * Same equality guard and event sequence as setDocumentation, including the htmlDocumentation
     * event. The default "" compared with a new "" does nothing.
     */
    public void setDocumentationPlain(String value)
    {
        if (documentationPlain != value && (documentationPlain == null || !documentationPlain.equals(value)))
        {
            String oldValue = documentationPlain;
            documentationPlain = value;
            commitChange();
            fireChange(documentationKey, (Object) oldValue, (Object) value);
            registerChange();
            fireBoolChange("htmlDocumentation", false, true);
        }
    }

    public String getDocumentationPlain()
    {
        return documentationPlain;
    }

    /**
     * Public entry point that always notifies observers.
     */
    public void setVoices(VoiceList value)
    {
        setVoices(value, true);
    }

    /**
     * Never returns null, since it creates an empty VoiceList silently if needed.
     */
    public VoiceList getVoices()
    {
        return ensureVoices(true);
    }

    /**
     * Identical in structure to setComments: release the old list, attach the listener to each new
     * child, re-track children with a direct repository while preserving their views, then attach
     * with true.
     */
    public void setVoices(VoiceList value, boolean maybeNotify)
    {
        VoiceList oldValue = voices;
        voices = value;
        if (oldValue != null)
        {
            if (voicesListener != null)
            {
                ModelNode2[] oldChildren = oldValue.getElements();
                int count = oldChildren == null ? 0 : oldChildren.length;
                for (int i = 0; i < count; i++)
                    oldChildren[i].removeReferencedBy(voicesListener);
            }
            oldValue.release();
        }
        if (value != null)
        {
            ModelNode2[] children = value.getElements();
            int count = children == null ? 0 : children.length;
            if (count > 0)
            {
                if (voicesListener == null)
                {
                    voicesListener = getReferenceProperty(voicesKey);
                }
            }
            // Same view snapshot-and-restore around track and setRepository as in setComments, for
            // the same reason.
            for (int i = 0; i < count; i++)
            {
                children[i].addReferencedBy(voicesListener);
                ChangeTracker repository = children[i].getDirectRepository();
                if (repository != null)
                {
                    Subscription[] views = null;
                    try
                    {
                        views = children[i].getModelViewArray();
                        repository.track(children[i], false);
                        children[i].setRepository(repository);
                    }
                    finally
                    {
                        if (views != null)
                        {
                            children[i].clearViewsNoCheck();
                            for (int j = 0; j < views.length; j++)
                                children[i].addModelView(views[j]);
                        }
                    }
                }
            }
            // The list is attached only after every child has been wired.
            value.attach(this, voicesKey, true);
        }
        else
        {
            voicesListener = null;
        }
        if (maybeNotify)
        {
            commitChange();
            fireChange(voicesKey, (Object) oldValue, (Object) value);
            registerChange();
        }
    }

    /**
     * Silent lazy creation, matching ensureComments.
     */
    protected VoiceList ensureVoices(boolean maybeCreate)
    {
        if (maybeCreate)
        {
            if (voices == null)
            {
                setVoices(new VoiceList(), false);
            }
        }
        return voices;
    }

    /**
     * Public entry point that always notifies observers.
     */
    public void setReferences(ReferenceList value)
    {
        setReferences(value, true);
    }

    public ReferenceList getReferences()
    {
        return ensureReferences(true);
    }

    /**
     * Same sequence as setComments and setVoices, under referencesKey.
     */
    public void setReferences(ReferenceList value, boolean maybeNotify)
    {
        ReferenceList oldValue = references;
        references = value;
        if (oldValue != null)
        {
            if (referencesListener != null)
            {
                ModelNode2[] oldChildren = oldValue.getElements();
                int count = oldChildren == null ? 0 : oldChildren.length;
                for (int i = 0; i < count; i++)
                    oldChildren[i].removeReferencedBy(referencesListener);
            }
            oldValue.release();
        }
        if (value != null)
        {
            ModelNode2[] children = value.getElements();
            int count = children == null ? 0 : children.length;
            if (count > 0)
            {
                if (referencesListener == null)
                {
                    referencesListener = getReferenceProperty(referencesKey);
                }
            }
            for (int i = 0; i < count; i++)
            {
                children[i].addReferencedBy(referencesListener);
                ChangeTracker repository = children[i].getDirectRepository();
                if (repository != null)
                {
                    Subscription[] views = null;
                    try
                    {
                        views = children[i].getModelViewArray();
                        repository.track(children[i], false);
                        children[i].setRepository(repository);
                    }
                    finally
                    {
                        if (views != null)
                        {
                            children[i].clearViewsNoCheck();
                            for (int j = 0; j < views.length; j++)
                                children[i].addModelView(views[j]);
                        }
                    }
                }
            }
            // The attach flag is true here, as for comments and voices.
            value.attach(this, referencesKey, true);
        }
        else
        {
            referencesListener = null;
        }
        if (maybeNotify)
        {
            commitChange();
            fireChange(referencesKey, (Object) oldValue, (Object) value);
            registerChange();
        }
    }

    /**
     * Silent lazy creation, matching the other ensure methods.
     */
    protected ReferenceList ensureReferences(boolean maybeCreate)
    {
        if (maybeCreate)
        {
            if (references == null)
            {
                setReferences(new ReferenceList(), false);
            }
        }
        return references;
    }

    /**
     * Equality-guarded string setter with the usual commit, fire and register order.
     */
    public void setTransitFrom(String value)
    {
        if (transitFrom != value && (transitFrom == null || !transitFrom.equals(value)))
        {
            String oldValue = transitFrom;
            transitFrom = value;
            commitChange();
            fireChange(transitFromKey, (Object) oldValue, (Object) value);
            registerChange();
        }
    }

    public String getTransitFrom()
    {
        return transitFrom;
    }

    /**
     * Same contract as setTransitFrom, for the other endpoint.
     */
    public void setTransitTo(String value)
    {
        if (transitTo != value && (transitTo == null || !transitTo.equals(value)))
        {
            String oldValue = transitTo;
            transitTo = value;
            commitChange();
            fireChange(transitToKey, (Object) oldValue, (Object) value);
            registerChange();
        }
    }

    public String getTransitTo()
    {
        return transitTo;
    }

    /**
     * Like setTaggedValues but with a PmListener and no repository tracking. Identity decides
     * whether anything happens, and observers are notified before the listener moves to the new
     * value.
     */
    public void setPmStatus(PmStatus value)
    {
        if (pmStatus != value)
        {
            PmStatus oldValue = pmStatus;
            pmStatus = value;
            commitChange();
            fireChange(pmStatusKey, (Object) oldValue, (Object) value);
            registerChange();

            // The listener being removed is the one created when the first non-null value was set.
            if (oldValue != null)
            {
                oldValue.removeReferencedBy(pmStatusListener);
            }
            // Setting null discards the listener. The next non-null value gets a fresh PmListener.
            if (value != null)
            {
                if (pmStatusListener == null)
                {
                    pmStatusListener = new PmListener(this, pmStatusKey);
                }
                value.addReferencedBy(pmStatusListener);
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

    /**
     * Same pattern as setPmStatus, keyed by pmDifficultyKey.
     */
    public void setPmDifficulty(PmDifficulty value)
    {
        if (pmDifficulty != value)
        {
            PmDifficulty oldValue = pmDifficulty;
            pmDifficulty = value;
            commitChange();
            fireChange(pmDifficultyKey, (Object) oldValue, (Object) value);
            registerChange();

            if (oldValue != null)
            {
                oldValue.removeReferencedBy(pmDifficultyListener);
            }
            if (value != null)
            {
                if (pmDifficultyListener == null)
                {
                    pmDifficultyListener = new PmListener(this, pmDifficultyKey);
                }
                value.addReferencedBy(pmDifficultyListener);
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

    /**
     * Same pattern as setPmStatus, keyed by pmPriorityKey.
     */
    public void setPmPriority(PmPriority value)
    {
        if (pmPriority != value)
        {
            PmPriority oldValue = pmPriority;
            pmPriority = value;
            commitChange();
            fireChange(pmPriorityKey, (Object) oldValue, (Object) value);
            registerChange();

            if (oldValue != null)
            {
                oldValue.removeReferencedBy(pmPriorityListener);
            }
            if (value != null)
            {
                if (pmPriorityListener == null)
                {
                    pmPriorityListener = new PmListener(this, pmPriorityKey);
                }
                value.addReferencedBy(pmPriorityListener);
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

    /**
     * Same pattern as setPmStatus, keyed by pmVersionKey.
     */
    public void setPmVersion(PmVersion value)
    {
        if (pmVersion != value)
        {
            PmVersion oldValue = pmVersion;
            pmVersion = value;
            commitChange();
            fireChange(pmVersionKey, (Object) oldValue, (Object) value);
            registerChange();

            if (oldValue != null)
            {
                oldValue.removeReferencedBy(pmVersionListener);
            }
            if (value != null)
            {
                if (pmVersionListener == null)
                {
                    pmVersionListener = new PmListener(this, pmVersionKey);
                }
                value.addReferencedBy(pmVersionListener);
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

    /**
     * The field and method are named iteration, but events, listener and save all use
     * pmIterationKey.
     */
    public void setIteration(PmIteration value)
    {
        if (iteration != value)
        {
            PmIteration oldValue = iteration;
            iteration = value;
            commitChange();
            fireChange(pmIterationKey, (Object) oldValue, (Object) value);
            registerChange();

            if (oldValue != null)
            {
                oldValue.removeReferencedBy(iterationListener);
            }
            if (value != null)
            {
                if (iterationListener == null)
                {
                    iterationListener = new PmListener(this, pmIterationKey);
                }
                value.addReferencedBy(iterationListener);
            }
            else
            {
                iterationListener = null;
            }
        }
    }

    public PmIteration getIteration()
    {
        return iteration;
    }

    /**
     * Follows setPmStatus under pmPhaseKey, with the field named phase.
     */
    public void setPhase(PmPhase value)
    {
        if (phase != value)
        {
            PmPhase oldValue = phase;
            phase = value;
            commitChange();
            fireChange(pmPhaseKey, (Object) oldValue, (Object) value);
            registerChange();

            if (oldValue != null)
            {
                oldValue.removeReferencedBy(phaseListener);
            }
            if (value != null)
            {
                if (phaseListener == null)
                {
                    phaseListener = new PmListener(this, pmPhaseKey);
                }
                value.addReferencedBy(phaseListener);
            }
            else
            {
                phaseListener = null;
            }
        }
    }

    public PmPhase getPhase()
    {
        return phase;
    }

    /**
     * Follows setPmStatus under pmDisciplineKey, with the field named discipline.
     */
    public void setDiscipline(PmDiscipline value)
    {
        if (discipline != value)
        {
            PmDiscipline oldValue = discipline;
            discipline = value;
            commitChange();
            fireChange(pmDisciplineKey, (Object) oldValue, (Object) value);
            registerChange();

            if (oldValue != null)
            {
                oldValue.removeReferencedBy(disciplineListener);
            }
            if (value != null)
            {
                if (disciplineListener == null)
                {
                    disciplineListener = new PmListener(this, pmDisciplineKey);
                }
                value.addReferencedBy(disciplineListener);
            }
            else
            {
                disciplineListener = null;
            }
        }
    }

    public PmDiscipline getDiscipline()
    {
        return discipline;
    }

    /**
     * Writes the author field. Null is accepted and will then be saved as null, because save has
     * no null check for this field.
     */
    public void setPmAuthor(String value)
    {
        if (author != value && (author == null || !author.equals(value)))
        {
            String oldValue = author;
            author = value;
            commitChange();
            fireChange(pmAuthorKey, (Object) oldValue, (Object) value);
            registerChange();
        }
    }

    public String getPmAuthor()
    {
        return author;
    }

    /**
     * Same contract as setPmAuthor, for the creation stamp.
     */
    public void setCreateDateTime(String value)
    {
        if (createDateTime != value && (createDateTime == null || !createDateTime.equals(value)))
        {
            String oldValue = createDateTime;
            createDateTime = value;
            commitChange();
            fireChange(pmCreateDateTimeKey, (Object) oldValue, (Object) value);
            registerChange();
        }
    }

    public String getCreateDateTime()
    {
        return createDateTime;
    }

    /**
     * Equality-guarded like the other string setters.
     */
    public void setLastModified(String value)
    {
        if (lastModified != value && (lastModified == null || !lastModified.equals(value)))
        {
            String oldValue = lastModified;
            lastModified = value;
            commitChange();
            // Unlike the other setters, this one ends after fireChange without calling
            // registerChange.
            fireChange(pmLastModifiedKey, (Object) oldValue, (Object) value);
        }
    }

    public String getLastModified()
    {
        return lastModified;
    }

    /**
     * Equality-guarded. On a real change, including a change to null, the id manager is told
     * afterwards.
     */
    public void setUserId(String value)
    {
        if (userId != value && (userId == null || !userId.equals(value)))
        {
            String oldValue = userId;
            userId = value;
            commitChange();
            fireChange(userIdKey, (Object) oldValue, (Object) value);
            registerChange();
            // Runs after the events, so ElementIdManager sees the new userId when it refreshes
            // this element.
            ElementIdManager.getInstance().refreshElement(this);
        }
    }

    public String getUserId()
    {
        return userId;
    }

    /**
     * Exact int comparison. A change fires fireIntChange under userIdLastNumericValueKey.
     */
    public void setUserIdLastNumericValue(int value)
    {
        if (userIdLastNumericValue != value)
        {
            int oldValue = userIdLastNumericValue;
            userIdLastNumericValue = value;
            commitChange();
            fireIntChange(userIdLastNumericValueKey, oldValue, value);
            registerChange();
        }
    }

    /**
     * Returns 0 when never set or when loaded from a file that omitted it.
     */
    public int getUserIdLastNumericValue()
    {
        return userIdLastNumericValue;
    }

}
