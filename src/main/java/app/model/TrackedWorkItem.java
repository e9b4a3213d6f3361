/*
 * Stores the extra properties of a model element: stereotypes, tagged values, quality score and
 * reason, comments, documentation in rich and plain form, voices, references, transit endpoints,
 * seven pm* elements, author, timestamps, a user ID and a signal. Each property is reachable
 * through typed getters and setters and through generic key-based accessors that match the key
 * constants and otherwise defer to ModelElementBase. Most setters that store a changed value call
 * commitChange, then fireChange or fireIntChange, then registerChange, so key-based and typed
 * writes take the same notification path. Element-valued properties add a ChangeListener2 to each
 * referenced node and remove it from nodes that are replaced. buildSaveStateInner writes most
 * values only when they differ from their defaults, and loadChildren and loadExtras read them back
 * through the same setters.
 */
package app.model;

/**
 * Every property is matched by string key, so a key constant must stay in step across getProperty,
 * the get/set dispatchers, save and load.
 */
public class TrackedWorkItem extends ModelElementBase {
    /**
     * These keys serve both as XML names in save and load and as the dispatch keys of the generic
     * accessors; documentationKey plus "_plain" gives the name "documentation_plain" for the plain
     * text.
     */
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
    public static final String signalKey = "signal";

    /**
     * Created lazily by ensureStereotypes; stereotypeLink is added to each stereotype node while
     * the list is held.
     */
    private StereotypeList stereotypeContainer = null;
    private ChangeListener2 stereotypeLink;
    private TaggedValueList taggedValueContainer = null;
    private ChangeListener2 taggedValueLink;
    /**
     * -1 means unset: buildSaveStateInner skips it, and the property descriptor also uses -1 as
     * its default.
     */
    private int qualityScore = -1;
    private String qualityReason = null;
    /**
     * The comment, voice and reference lists each pair a list, a listener from
     * getReferenceProperty and a factory that onChange supplies.
     */
    private CommentList commentList = null;
    private ChangeListener2 commentLink;
    /**
     * Stays null until onChange delivers a factory for commentsKey; getProperty passes it to the
     * comments descriptor as it stands.
     */
    private ElementFactory5 commentCollection;
    /**
     * Rich documentation text; when null, getDocumentationText falls back to documentationPlain.
     */
    private String documentation;
    /**
     * Starts as the empty string, which buildSaveStateInner treats as nothing to write.
     */
    private String documentationPlain = "";
    private VoiceList voiceList = null;
    private ChangeListener2 voiceLink;
    private ElementFactory5 voiceCollection;
    private ReferenceList referenceList = null;
    private ChangeListener2 referenceLink;
    private ElementFactory5 referenceCollection;
    /**
     * Transit endpoints are plain strings, and null means absent on save.
     */
    private String transitFrom = null;
    private String transitTo = null;
    /**
     * Each pm* value has its own listener, created the first time a non-null value is set and set
     * back to null when the value is cleared.
     */
    private PmStatus pmStatus = null;
    private ChangeListener2 pmStatusLink;
    private PmDifficulty pmDifficulty = null;
    private ChangeListener2 pmDifficultyLink;
    private PmPriority pmPriority = null;
    private ChangeListener2 pmPriorityLink;
    private PmVersion pmVersion = null;
    private ChangeListener2 pmVersionLink;
    private PmIteration pmIteration = null;
    private ChangeListener2 pmIterationLink;
    private PmPhase pmPhase = null;
    private ChangeListener2 pmPhaseLink;
    private PmDiscipline pmDiscipline = null;
    private ChangeListener2 pmDisciplineLink;
    /**
     * Author and creation time come from DefaultsProvider when the object is built, and
     * buildSaveStateInner always writes them.
     */
    private String pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();
    private String pmCreateDateTime = DefaultsProvider.getInstance().getCreateDateTime();
    /**
     * Null means never set, so nothing is written on save.
     */
    private String pmLastModified = null;
    private String userId = null;
    /**
     * 0 means unset and is not written on save; the descriptor default is also 0.
     */
    private int userIdLastNumericValue = 0;
    /**
     * The signal is linked through a PmListener, the same listener type that the pm* elements use.
     */
    private SignalElement signal = null;
    private ChangeListener2 signalLink;

    /**
     * Field initialisers run after this super call returns, so DefaultsProvider is asked for
     * author and creation time once per new item.
     */
    public TrackedWorkItem(ElementType elementType) {
        super(elementType);
    }

    /**
     * The public setter always fires change events; only ensureStereotypes uses the silent path.
     */
    public void setStereotypes(StereotypeList value) {
        setStereotypesAndNotify(value, true);
    }

    /**
     * Never returns null, because an empty list is created silently when none is held.
     */
    public StereotypeList getStereotypes() {
        return ensureStereotypes(true);
    }

    /**
     * Swaps the stereotype list: unhooks the listener from the old list's nodes and releases that
     * list, hooks the listener onto the new nodes and attaches the new list under stereotypesKey,
     * and then notifies only if fireEvent is true. No equality check is made, so setting the same
     * list again still releases and re-attaches it.
     */
    public void setStereotypesAndNotify(StereotypeList value, boolean fireEvent) {
        StereotypeList oldValue = stereotypeContainer;
        stereotypeContainer = value;
        // The old list is released even when it had no listener or no nodes.
        if (oldValue != null) {
            if (stereotypeLink != null) {
                ModelNode2[] nodes = oldValue.getElements();
                // A null result from getElements counts as zero nodes, so empty lists need no
                // special case.
                for (int i = 0, count = (nodes == null ? 0 : nodes.length); i < count; i++)
                    nodes[i].removeReferencedBy(stereotypeLink);
            }
            oldValue.release();
        }
        // Passing null also drops stereotypeLink, so the next non-empty list gets a listener
        // afresh through getReferenceProperty.
        if (value != null) {
            ModelNode2[] nodes = value.getElements();
            int count = (nodes == null ? 0 : nodes.length);
            // An empty new list creates no listener, but an existing one is kept and reused for
            // later lists.
            if (count > 0 && stereotypeLink == null)
                stereotypeLink = getReferenceProperty(stereotypesKey);
            for (int i = 0; i < count; i++)
                nodes[i].addReferencedBy(stereotypeLink);
            // Stereotypes attach with false, while the comment, voice and reference lists pass
            // true.
            value.attach(this, stereotypesKey, false);
        } else
            stereotypeLink = null;
        // commitChange runs before fireChange, and registerChange runs after it; the comment,
        // voice and reference setters keep the same order.
        if (fireEvent) {
            commitChange();
            fireChange(stereotypesKey, oldValue, value);
            registerChange();
        }
    }

    /**
     * With checkCache false the field is returned as it is and may be null; with true an empty
     * StereotypeListImpl is installed without events, so a plain read does not look like an edit.
     */
    protected StereotypeList ensureStereotypes(boolean checkCache) {
        if (checkCache && stereotypeContainer == null) {
            setStereotypesAndNotify(new StereotypeListImpl(this), false);
        }
        return stereotypeContainer;
    }

    /**
     * Builds a new descriptor on each call; asking for stereotypes forces creation of the list,
     * while the comment, voice and reference descriptors get whatever factory onChange has stored,
     * possibly null.
     */
    @Override
    public PropertyDescriptor getProperty(String key) {
        if (stereotypesKey.equals(key))
            return new ProxyValueHolder(this, stereotypesKey,
                    "Stereotypes", false, new String[]{"Stereotype"},
                    ensureStereotypes(true));
        else if (taggedValuesKey.equals(key))
            return new TaggedValuesDescriptor(this, taggedValuesKey,
                    "Tagged Values", true,
                    new String[]{"TaggedValueContainer"}, false);
        else if (qualityScoreKey.equals(key))
            return new IntPropertyDescriptor(this, qualityScoreKey,
                    "Quality Score", true, -1);
        else if (qualityReasonKey.equals(key))
            return new StringProperty(this, qualityReasonKey,
                    "Quality Reason", true, null);
        else if (commentsKey.equals(key))
            return new ElementCommand(this, commentsKey, "Comments", true,
                    new String[]{"Comment"}, commentCollection);
        else if (documentationKey.equals(key))
            return new DocumentationProperty(this, documentationKey,
                    "Documentation", true, null);
        else if (voicesKey.equals(key))
            return new ElementCommand(this, voicesKey, "Voices", true,
                    new String[]{"Voice"}, voiceCollection);
        else if (referencesKey.equals(key))
            return new ElementCommand(this, referencesKey, "References", true,
                    new String[]{"Reference"}, referenceCollection);
        else if (transitFromKey.equals(key))
            return new StringProperty(this, transitFromKey, "Transit From",
                    true, null);
        else if (transitToKey.equals(key))
            return new StringProperty(this, transitToKey, "Transit To", true,
                    null);
        else if (pmStatusKey.equals(key))
            return new EnumPropertyDescriptor(this, pmStatusKey, "Pm Status", true,
                    new String[]{"PMStatus"});
        else if (pmDifficultyKey.equals(key))
            return new EnumPropertyDescriptor(this, pmDifficultyKey,
                    "Pm Difficulty", true, new String[]{"PMDifficulty"});
        else if (pmPriorityKey.equals(key))
            return new EnumPropertyDescriptor(this, pmPriorityKey, "Pm Priority",
                    true, new String[]{"PMPriority"});
        else if (pmVersionKey.equals(key))
            return new EnumPropertyDescriptor(this, pmVersionKey, "Pm Version",
                    true, new String[]{"PMVersion"});
        else if (pmIterationKey.equals(key))
            return new EnumPropertyDescriptor(this, pmIterationKey,
                    "Pm Iteration", true, new String[]{"PMIteration"});
        else if (pmPhaseKey.equals(key))
            return new EnumPropertyDescriptor(this, pmPhaseKey, "Pm Phase", true,
                    new String[]{"PMPhase"});
        else if (pmDisciplineKey.equals(key))
            return new EnumPropertyDescriptor(this, pmDisciplineKey,
                    "Pm Discipline", true, new String[]{"PMDiscipline"});
        else if (pmAuthorKey.equals(key))
            return new StringProperty(this, pmAuthorKey, "Pm Author", true,
                    DefaultsProvider.getInstance().getDefaultAuthor());
        else if (pmCreateDateTimeKey.equals(key))
            return new StringProperty(this, pmCreateDateTimeKey,
                    "Pm Create Date Time", true,
                    DefaultsProvider.getInstance().getCreateDateTime());
        else if (pmLastModifiedKey.equals(key))
            return new StringProperty(this, pmLastModifiedKey,
                    "Pm Last Modified", true, null);
        else if (userIdKey.equals(key))
            return new StringProperty(this, userIdKey, "User ID", true, null);
        else if (userIdLastNumericValueKey.equals(key))
            return new IntPropertyDescriptor(this, userIdLastNumericValueKey,
                    "User IDLast Numeric Value", true, 0);
        else if (signalKey.equals(key))
            return new EnumPropertyDescriptor(this, signalKey, "Signal", true,
                    new String[]{"Signal"});

        else
            return super.getProperty(key);
    }

    /**
     * Creates one listener per collection key on first request and returns the same instance
     * afterwards. Tagged values and the pm* and signal elements are not handled here; their
     * setters create their own listener types.
     */
    @Override
    public ChangeListener2 getReferenceProperty(String key) {
        if (stereotypesKey.equals(key)) {
            if (stereotypeLink == null)
                stereotypeLink = new StereotypeListener(this, stereotypesKey);
            return stereotypeLink;
        } else if (commentsKey.equals(key)) {
            if (commentLink == null)
                commentLink = new CollectionListener(this, commentsKey);
            return commentLink;
        } else if (voicesKey.equals(key)) {
            if (voiceLink == null)
                voiceLink = new CollectionListener(this, voicesKey);
            return voiceLink;
        } else if (referencesKey.equals(key)) {
            if (referenceLink == null)
                referenceLink = new CollectionListener(this, referencesKey);
            return referenceLink;
        } else
            return super.getReferenceProperty(key);
    }

    /**
     * Adds this class's children and attributes to the element built by the superclass. Most
     * entries are skipped at their default, so a fresh item writes only author, creation time and
     * the superclass content.
     */
    @Override
    protected XmlElement buildSaveStateInner(WriteContext context)
            throws java.io.IOException {
        XmlElement e = super.buildSaveStateInner(context);
        if (stereotypeContainer != null)
            writeChild(e, context, stereotypesKey, stereotypeContainer, false);
        if (taggedValueContainer != null)
            writeChild(e, context, taggedValuesKey, taggedValueContainer, true);
        // Example: a score of -1 writes nothing, and 0 or 7 is written as given.
        if (qualityScore != -1)
            writeInt(e, qualityScoreKey, qualityScore);
        if (qualityReason != null)
            writeString(e, qualityReasonKey, qualityReason);
        if (commentList != null)
            writeChild(e, context, commentsKey, commentList, true);
        if (documentation != null)
            writeString(e, documentationKey, documentation);
        // Writes documentation_plain when the plain text is null or non-empty; "" is skipped,
        // while null or "abc" is written.
        if (documentationPlain == null || !documentationPlain.equals(""))
            writeString(e, documentationKey + "_plain", documentationPlain);
        if (voiceList != null)
            writeChild(e, context, voicesKey, voiceList, true);
        if (referenceList != null)
            writeChild(e, context, referencesKey, referenceList, true);
        if (transitFrom != null)
            writeString(e, transitFromKey, transitFrom);
        if (transitTo != null)
            writeString(e, transitToKey, transitTo);
        // The pm* and signal children are written with false, as stereotypes are; tagged values
        // and the three lists use true.
        if (pmStatus != null)
            writeChild(e, context, pmStatusKey, pmStatus, false);
        if (pmDifficulty != null)
            writeChild(e, context, pmDifficultyKey, pmDifficulty, false);
        if (pmPriority != null)
            writeChild(e, context, pmPriorityKey, pmPriority, false);
        if (pmVersion != null)
            writeChild(e, context, pmVersionKey, pmVersion, false);
        if (pmIteration != null)
            writeChild(e, context, pmIterationKey, pmIteration, false);
        if (pmPhase != null)
            writeChild(e, context, pmPhaseKey, pmPhase, false);
        if (pmDiscipline != null)
            writeChild(e, context, pmDisciplineKey, pmDiscipline, false);
        // Written with no null check, unlike the other strings, so these two always appear in the
        // output.
        writeString(e, pmAuthorKey, pmAuthor);
        writeString(e, pmCreateDateTimeKey, pmCreateDateTime);
        if (pmLastModified != null)
            writeString(e, pmLastModifiedKey, pmLastModified);
        if (userId != null)
            writeString(e, userIdKey, userId);
        // Example: 0 is omitted and 12 is written; a missing entry reads back as the current
        // field, which is 0 on a fresh item.
        if (userIdLastNumericValue != 0)
            writeInt(e, userIdLastNumericValueKey, userIdLastNumericValue);
        if (signal != null)
            writeChild(e, context, signalKey, signal, false);
        return e;
    }

    /**
     * Reads the attributes and owned children after the superclass has loaded its own;
     * stereotypes, pm* elements and the signal are read later in loadExtras.
     */
    @Override
    protected void loadChildren(XmlElement e, ReadContext context,
                                  ReadOptions options) throws java.io.IOException,
            ParseException {
        super.loadChildren(e, context, options);
        // Tagged values are replaced only when a child is found, so an absent entry leaves the
        // current container in place.
        TaggedValueList tvList = (TaggedValueList) readChild(e, context,
                taggedValuesKey, taggedValueContainer, true, options);
        if (tvList != null)
            setTaggedValues(tvList);
        // Each scalar read passes the current field as its fallback, so a missing attribute keeps
        // the value already held.
        setQualityScore(readInt(e, qualityScoreKey, qualityScore));
        setQualityReason(readString(e, qualityReasonKey, qualityReason));
        // A null array clears the comments; otherwise an empty CommentList is installed first and
        // then filled through commentList, so the per-node loop in setCommentsAndNotify runs over
        // the still-empty list.
        ModelNode2[] array = readChildren(e, context, commentsKey, (ModelNode2[]) null, true, options);
        if (array == null)
            setComments((CommentList) null);
        else {
            int cnt = array.length;
            setComments(new CommentList());
            for (int i = 0; i < cnt; i++)
                commentList.add(array[i]);
        }
        setDocumentation(readString(e, documentationKey, documentation));
        setDocumentationPlain(readString(e, documentationKey + "_plain", documentationPlain));
        // Voices and references follow the same clear-or-rebuild pattern as comments.
        array = readChildren(e, context, voicesKey, (ModelNode2[]) null, true, options);
        if (array == null)
            setVoices((VoiceList) null);
        else {
            int cnt = array.length;
            setVoices(new VoiceList());
            for (int i = 0; i < cnt; i++)
                voiceList.add(array[i]);
        }
        array = readChildren(e, context, referencesKey, (ModelNode2[]) null, true, options);
        if (array == null)
            setReferences((ReferenceList) null);
        else {
            int cnt = array.length;
            setReferences(new ReferenceList());
            for (int i = 0; i < cnt; i++)
                referenceList.add(array[i]);
        }
        setTransitFrom(readString(e, transitFromKey, transitFrom));
        setTransitTo(readString(e, transitToKey, transitTo));
        // Author and creation time are read with null as the fallback instead of the current
        // field, unlike the neighbouring reads.
        setPmAuthor(readString(e, pmAuthorKey, (String) null));
        setPmCreateDateTime(readString(e, pmCreateDateTimeKey,
                (String) null));
        setPmLastModified(readString(e, pmLastModifiedKey, pmLastModified));
        setUserId(readString(e, userIdKey, userId));
        setUserIdLastNumericValue(readInt(e, userIdLastNumericValueKey,
                userIdLastNumericValue));
    }

    /**
     * Reads the entries that loadChildren leaves out, after the superclass has loaded its own
     * extras.
     */
    @Override
    protected void loadExtras(XmlElement e, ReadContext context,
                                ReadOptions options) throws java.io.IOException,
            ParseException {
        super.loadExtras(e, context, options);
        // Stereotypes are read with false, matching how buildSaveStateInner writes them, and are
        // rebuilt the same way as comments: clear on null, otherwise install an empty list and add
        // each node.
        ModelNode2[] array = readChildren(e, context, stereotypesKey, (ModelNode2[]) null, false, options);
        if (array == null)
            setStereotypes((StereotypeList) null);
        else {
            int cnt = array.length;
            setStereotypes(new StereotypeListImpl(this));
            for (int i = 0; i < cnt; i++)
                stereotypeContainer.add(array[i]);
        }
        // A missing pm element leaves the current value, because each setter is called only for a
        // non-null result; loading cannot clear these properties.
        PmStatus tmpPmStatus = (PmStatus) readChild(e,
                context, pmStatusKey, pmStatus, false, options);
        if (tmpPmStatus != null)
            setPmStatus(tmpPmStatus);
        PmDifficulty tmpPmDifficulty = (PmDifficulty) readChild(e, context,
                pmDifficultyKey, pmDifficulty, false, options);
        if (tmpPmDifficulty != null)
            setPmDifficulty(tmpPmDifficulty);
        PmPriority tmpPmPriority = (PmPriority) readChild(e, context,
                pmPriorityKey, pmPriority, false, options);
        if (tmpPmPriority != null)
            setPmPriority(tmpPmPriority);
        PmVersion tmpPmVersion = (PmVersion) readChild(e, context, pmVersionKey,
                pmVersion, false, options);
        if (tmpPmVersion != null)
            setPmVersion(tmpPmVersion);
        PmIteration tmpPmIteration = (PmIteration) readChild(e, context,
                pmIterationKey, pmIteration, false, options);
        if (tmpPmIteration != null)
            setPmIteration(tmpPmIteration);
        PmPhase tmpPmPhase = (PmPhase) readChild(e, context, pmPhaseKey,
                pmPhase, false, options);
        if (tmpPmPhase != null)
            setPmPhase(tmpPmPhase);
        PmDiscipline tmpPmDiscipline = (PmDiscipline) readChild(e,
                context, pmDisciplineKey, pmDiscipline, false, options);
        if (tmpPmDiscipline != null)
            setPmDiscipline(tmpPmDiscipline);
        SignalElement tmpSignal = (SignalElement) readChild(e, context,
                signalKey, signal, false, options);
        if (tmpSignal != null)
            setSignal(tmpSignal);
    }

    /**
     * Replaces the whole list for a collection key with a list that wraps the given target,
     * returning true when the key was handled here. For comments, voices and references a null
     * target clears the list.
     */
    @Override
    public boolean setCollectionProperty(String key, ElementReference target) {
        if (stereotypesKey.equals(key)) {
            setStereotypes(new StereotypeListImpl(this,
                    (ElementList3) target));
            return true;
        } else if (commentsKey.equals(key)) {
            setComments(target == null ? null
                    : new CommentList((ElementList3) target));
            return true;
        } else if (voicesKey.equals(key)) {
            setVoices(target == null ? null : new VoiceList(
                    (ElementList3) target));
            return true;
        } else if (referencesKey.equals(key)) {
            setReferences(target == null ? null : new ReferenceList(
                    (ElementList3) target));
            return true;
        } else
            return super.setCollectionProperty(key, target);
    }

    /**
     * Lists come from the typed getters, so reading any of these four keys creates an empty list
     * if none is held.
     */
    @Override
    public ElementReference getCollectionProperty(String key) {
        if (stereotypesKey.equals(key))
            return getStereotypes();
        else if (commentsKey.equals(key))
            return getComments();
        else if (voicesKey.equals(key))
            return getVoices();
        else if (referencesKey.equals(key))
            return getReferences();
        else
            return super.getCollectionProperty(key);
    }

    /**
     * Casts the target to the type of the key, so a node of the wrong type raises
     * ClassCastException; null clears the property. Returns true when the key belongs here.
     */
    @Override
    public boolean setElementProperty(String key, ModelNode2 target) {
        if (taggedValuesKey.equals(key)) {
            setTaggedValues(target == null ? null : (TaggedValueList) target);
            return true;
        } else if (pmStatusKey.equals(key)) {
            setPmStatus(target == null ? null : (PmStatus) target);
            return true;
        } else if (pmDifficultyKey.equals(key)) {
            setPmDifficulty(target == null ? null : (PmDifficulty) target);
            return true;
        } else if (pmPriorityKey.equals(key)) {
            setPmPriority(target == null ? null : (PmPriority) target);
            return true;
        } else if (pmVersionKey.equals(key)) {
            setPmVersion(target == null ? null : (PmVersion) target);
            return true;
        } else if (pmIterationKey.equals(key)) {
            setPmIteration(target == null ? null : (PmIteration) target);
            return true;
        } else if (pmPhaseKey.equals(key)) {
            setPmPhase(target == null ? null : (PmPhase) target);
            return true;
        } else if (pmDisciplineKey.equals(key)) {
            setPmDiscipline(target == null ? null : (PmDiscipline) target);
            return true;
        } else if (signalKey.equals(key)) {
            setSignal(target == null ? null : (SignalElement) target);
            return true;
        } else
            return super.setElementProperty(key, target);
    }

    /**
     * Returns the held element for an element key, which may be null, and defers any other key to
     * the superclass.
     */
    @Override
    public ModelNode2 getElementProperty(String key) {
        if (taggedValuesKey.equals(key))
            return getTaggedValues();
        else if (pmStatusKey.equals(key))
            return getPmStatus();
        else if (pmDifficultyKey.equals(key))
            return getPmDifficulty();
        else if (pmPriorityKey.equals(key))
            return getPmPriority();
        else if (pmVersionKey.equals(key))
            return getPmVersion();
        else if (pmIterationKey.equals(key))
            return getPmIteration();
        else if (pmPhaseKey.equals(key))
            return getPmPhase();
        else if (pmDisciplineKey.equals(key))
            return getPmDiscipline();
        else if (signalKey.equals(key))
            return getSignal();
        else
            return super.getElementProperty(key);
    }

    /**
     * For tagged values, adding means replacing the single container, just as setElementProperty
     * does.
     */
    @Override
    public boolean addElementProperty(String key, ModelNode2 target) {
        if (taggedValuesKey.equals(key)) {
            setTaggedValues(target == null ? null : (TaggedValueList) target);
            return true;
        } else
            return super.addElementProperty(key, target);
    }

    /**
     * Only tagged values are reachable as element references here.
     */
    @Override
    public ModelNode2 getElementRef(String key) {
        if (taggedValuesKey.equals(key))
            return getTaggedValues();
        else
            return super.getElementRef(key);
    }

    /**
     * Returns true as soon as any reference, voice or comment child, or the tagged value
     * container, reports isOwnedByDiagram; otherwise the superclass decides. Children are cast to
     * ModelElement35, so every list entry must be of that type.
     */
    @Override
    protected boolean isLocalOnly() {
        // The fields are read directly, not through the getters, so checking this flag never
        // creates empty lists.
        if (referenceList != null) {
            java.util.Iterator iter = referenceList.iterator();
            while (iter.hasNext()) {
                ModelElement35 nextChild = (ModelElement35) iter.next();
                if (nextChild.isOwnedByDiagram())
                    return true;
            }
        }
        if (voiceList != null) {
            java.util.Iterator iter = voiceList.iterator();
            while (iter.hasNext()) {
                ModelElement35 nextChild = (ModelElement35) iter.next();
                if (nextChild.isOwnedByDiagram())
                    return true;
            }
        }
        if (commentList != null) {
            java.util.Iterator iter = commentList.iterator();
            while (iter.hasNext()) {
                ModelElement35 nextChild = (ModelElement35) iter.next();
                if (nextChild.isOwnedByDiagram())
                    return true;
            }
        }
        if (taggedValueContainer != null && taggedValueContainer.isOwnedByDiagram())
            return true;
        return super.isLocalOnly();
    }

    /**
     * Both int properties go through their setters, so an unchanged value fires nothing.
     */
    @Override
    public boolean setIntProperty(String key, int target) {
        if (qualityScoreKey.equals(key)) {
            setQualityScore(target);
            return true;
        } else if (userIdLastNumericValueKey.equals(key)) {
            setUserIdLastNumericValue(target);
            return true;
        } else
            return super.setIntProperty(key, target);
    }

    /**
     * Any other key is left to the superclass.
     */
    @Override
    public int getIntProperty(String key) {
        if (qualityScoreKey.equals(key))
            return getQualityScore();
        else if (userIdLastNumericValueKey.equals(key))
            return getUserIdLastNumericValue();
        else
            return super.getIntProperty(key);
    }

    /**
     * Converts int properties to text, for example a score of -1 to "-1". The documentation key
     * returns the plain text, not the rich form.
     */
    @Override
    public String getPropertyValue(String key) {
        if (qualityScoreKey.equals(key))
            return String.valueOf(getQualityScore());
        else if (qualityReasonKey.equals(key))
            return getQualityReason();
        else if (documentationKey.equals(key))
            return getDocumentationPlain();
        else if (transitFromKey.equals(key))
            return getTransitFrom();
        else if (transitToKey.equals(key))
            return getTransitTo();
        else if (pmAuthorKey.equals(key))
            return getPmAuthor();
        else if (pmCreateDateTimeKey.equals(key))
            return getPmCreateDateTime();
        else if (pmLastModifiedKey.equals(key))
            return getPmLastModified();
        else if (userIdKey.equals(key))
            return getUserId();
        else if (userIdLastNumericValueKey.equals(key))
            return String.valueOf(getUserIdLastNumericValue());
        else
            return super.getPropertyValue(key);
    }

    /**
     * The documentation key writes the plain text here; setStringPropertyB writes the rich form.
     */
    @Override
    public boolean setStringProperty(String key, String target) {
        if (qualityReasonKey.equals(key)) {
            setQualityReason(target);
            return true;
        } else if (documentationKey.equals(key)) {
            setDocumentationPlain(target);
            return true;
        } else if (transitFromKey.equals(key)) {
            setTransitFrom(target);
            return true;
        } else if (transitToKey.equals(key)) {
            setTransitTo(target);
            return true;
        } else if (pmAuthorKey.equals(key)) {
            setPmAuthor(target);
            return true;
        } else if (pmCreateDateTimeKey.equals(key)) {
            setPmCreateDateTime(target);
            return true;
        } else if (pmLastModifiedKey.equals(key)) {
            setPmLastModified(target);
            return true;
        } else if (userIdKey.equals(key)) {
            setUserId(target);
            return true;
        } else
            return super.setStringProperty(key, target);
    }

    /**
     * Replaces the list rather than appending to it; stereotypes are not handled here and fall
     * through to the superclass.
     */
    @Override
    public boolean addCollectionProperty(String key, ElementReference target) {
        if (commentsKey.equals(key)) {
            setComments(target == null ? null
                    : new CommentList((ElementList3) target));
            return true;
        } else if (voicesKey.equals(key)) {
            setVoices(target == null ? null : new VoiceList((ElementList3) target));
            return true;
        } else if (referencesKey.equals(key)) {
            setReferences(target == null ? null : new ReferenceList((ElementList3) target));
            return true;
        } else
            return super.addCollectionProperty(key, target);
    }

    /**
     * Same lookup as getCollectionProperty but without stereotypes, so lists are created on
     * demand.
     */
    @Override
    public ElementReference getListProperty(String key) {
        if (commentsKey.equals(key))
            return getComments();
        else if (voicesKey.equals(key))
            return getVoices();
        else if (referencesKey.equals(key))
            return getReferences();
        else
            return super.getListProperty(key);
    }

    /**
     * Stores the factory that getProperty later hands to the matching descriptor; a new call
     * replaces the factory held for that key.
     */
    @Override
    public void onChange(String key, ElementFactory5 target) {
        if (commentsKey.equals(key))
            commentCollection = target;
        else if (voicesKey.equals(key))
            voiceCollection = target;
        else if (referencesKey.equals(key))
            referenceCollection = target;
        else
            super.onChange(key, target);
    }

    /**
     * Only the documentation key is handled, and it sets the rich text.
     */
    @Override
    public boolean setStringPropertyB(String key, String target) {
        if (documentationKey.equals(key)) {
            setDocumentation(target);
            return true;
        } else
            return super.setStringPropertyB(key, target);
    }

    /**
     * Example: with documentation null and plain text "abc", true returns TextUtils.toHtml("abc")
     * and false returns "abc".
     */
    @Override
    public String getStringPropertyFlag(String key, boolean convertPlain) {
        if (documentationKey.equals(key))
            return getDocumentationText(convertPlain);
        else
            return super.getStringPropertyFlag(key, convertPlain);
    }

    /**
     * Compares by identity, so an equal but distinct container is still swapped in. Events fire
     * before the listener is moved from the old container to the new one.
     */
    public void setTaggedValues(TaggedValueList newTaggedValueContainer) {
        if (taggedValueContainer != newTaggedValueContainer) {
            TaggedValueList oldTaggedValueContainer = taggedValueContainer;
            taggedValueContainer = newTaggedValueContainer;
            commitChange();
            fireChange(taggedValuesKey, oldTaggedValueContainer,
                    newTaggedValueContainer);
            registerChange();
            if (oldTaggedValueContainer != null)
                oldTaggedValueContainer.removeReferencedBy(taggedValueLink);
            if (newTaggedValueContainer != null) {
                // The listener is created once and reused across containers until the property is
                // cleared.
                if (taggedValueLink == null)
                    taggedValueLink = new TaggedValueListener(this,
                            taggedValuesKey);
                newTaggedValueContainer.addReferencedBy(taggedValueLink);
                // The new container is tracked again by its own tracker, and setChangeTracker then
                // stores that tracker back on it.
                app.model.ChangeTracker tracker = newTaggedValueContainer.getChangeTracker();
                if (tracker != null) {
                    tracker.track(newTaggedValueContainer,
                            false);
                    newTaggedValueContainer.setChangeTracker(tracker);
                }
            } else
                taggedValueLink = null;
        }
    }

    public TaggedValueList getTaggedValues() {
        return taggedValueContainer;
    }

    /**
     * A value equal to the current one returns without firing anything.
     */
    public void setQualityScore(int qualityScore) {
        if (this.qualityScore != qualityScore) {
            int oldValue = this.qualityScore;
            this.qualityScore = qualityScore;
            commitChange();
            fireIntChange(qualityScoreKey, oldValue, qualityScore);
            registerChange();
        }
    }

    public int getQualityScore() {
        return qualityScore;
    }

    /**
     * Skips when both references are the same, including null to null, or when the strings are
     * equal. Example: "a" to "a" does nothing, null to "a" fires, and "a" to null fires because
     * equals(null) is false.
     */
    public void setQualityReason(String qualityReason) {
        if (this.qualityReason != qualityReason
                && (this.qualityReason == null || !this.qualityReason.equals(qualityReason))) {
            String oldValue = this.qualityReason;
            this.qualityReason = qualityReason;
            commitChange();
            fireChange(qualityReasonKey, oldValue, qualityReason);
            registerChange();
        }
    }

    public String getQualityReason() {
        return qualityReason;
    }

    /**
     * Always notifies; like the stereotype setter, it does not compare against the current list.
     */
    public void setComments(CommentList newCommentList) {
        setCommentsAndNotify(newCommentList, true);
    }

    /**
     * Never returns null; creates an empty list silently when none is held.
     */
    public CommentList getComments() {
        return ensureComments(true);
    }

    /**
     * Same swap as setStereotypesAndNotify, and in addition each new node that has a change
     * tracker is tracked again while keeping its model views.
     */
    public void setCommentsAndNotify(CommentList newCommentList,
                                     boolean fireEvent) {
        CommentList oldValue = commentList;
        commentList = newCommentList;
        if (oldValue != null) {
            if (commentLink != null) {
                ModelNode2[] nodes = oldValue.getElements();
                // The old nodes are unhooked only if a listener exists, and the old list is
                // released in every case.
                for (int i = 0, count = (nodes == null ? 0 : nodes.length); i < count; i++)
                    nodes[i].removeReferencedBy(commentLink);
            }
            oldValue.release();
        }
        if (newCommentList != null) {
            ModelNode2[] newNodes = newCommentList.getElements();
            int newCount = (newNodes == null ? 0 : newNodes.length);
            if (newCount > 0 && commentLink == null)
                commentLink = getReferenceProperty(commentsKey);
            // Each new node gets the shared listener before its tracker is refreshed.
            for (int i = 0; i < newCount; i++) {
                newNodes[i].addReferencedBy(commentLink);
                ChangeTracker lt = newNodes[i].getChangeTracker();
                if (lt != null) {
                    Subscription[] s = null;
                    try {
                        // The views are captured before track is called, so they can be put back
                        // even if tracking throws.
                        s = newNodes[i].getModelViewArray();
                        lt.track(newNodes[i], false);
                        newNodes[i].setChangeTracker(lt);
                    } finally {
                        // restore the subscriptions that were in place before re-tracking
                        if (s != null) {
                            newNodes[i].clearViewsNoCheck();
                            for (int j = 0; j < s.length; j++)
                                newNodes[i].addModelView(s[j]);
                        }
                    }
                }
            }
            // Attached only after every node is linked, so the list joins this item fully wired.
            newCommentList.attach(this, commentsKey, true);
        } else
            commentLink = null;

        // With fireEvent false, the path ensureComments uses, nothing is announced.
        if (fireEvent) {
            commitChange();
            fireChange(commentsKey, oldValue, newCommentList);
            registerChange();
        }
    }

    /**
     * With checkCache false the field may come back null.
     */
    protected CommentList ensureComments(boolean checkCache) {
        if (checkCache && commentList == null) {
            setCommentsAndNotify(new CommentList(), false);
        }
        return commentList;
    }

    /**
     * Uses the same null-aware string comparison as setQualityReason, then also fires an
     * htmlDocumentation change from false to true.
     */
    public void setDocumentation(String documentation) {
        if (this.documentation != documentation
                && (this.documentation == null || !this.documentation.equals(documentation))) {
            String oldValue = this.documentation;
            this.documentation = documentation;
            commitChange();
            fireChange(documentationKey, oldValue, documentation);
            registerChange();
            fireBoolChange("htmlDocumentation", false, true);
        }
    }

    public String getDocumentation() {
        return getDocumentationText(true);
    }

    /**
     * The rich text wins whenever it is non-null, so plain text is reached only while
     * documentation is null.
     */
    public String getDocumentationText(boolean convertPlain) {
        return (documentation != null ? documentation
                : (convertPlain ? TextUtils.toHtml(documentationPlain)
                : documentationPlain));
    }

    /**
     * Fires under documentationKey, the same key as the rich text, so listeners cannot tell the
     * two apart by key.
     */
    public void setDocumentationPlain(String documentationPlain) {
        if (this.documentationPlain != documentationPlain
                && (this.documentationPlain == null || !this.documentationPlain
                .equals(documentationPlain))) {
            String oldValue = this.documentationPlain;
            this.documentationPlain = documentationPlain;
            commitChange();
            fireChange(documentationKey, oldValue, documentationPlain);
            registerChange();
            fireBoolChange("htmlDocumentation", false, true);
        }
    }

    public String getDocumentationPlain() {
        return documentationPlain;
    }

    /**
     * Voices follow the same always-notify pattern as comments.
     */
    public void setVoices(VoiceList newVoiceList) {
        setVoicesAndNotify(newVoiceList, true);
    }

    public VoiceList getVoices() {
        return ensureVoices(true);
    }

    /**
     * Mirrors setCommentsAndNotify: unhook and release the old list, link and re-track each new
     * node while keeping its views, attach with true, then notify if asked.
     */
    public void setVoicesAndNotify(VoiceList newVoiceList, boolean fireEvent) {
        VoiceList oldValue = voiceList;
        voiceList = newVoiceList;
        if (oldValue != null) {
            if (voiceLink != null) {
                ModelNode2[] nodes = oldValue.getElements();
                for (int i = 0, count = (nodes == null ? 0 : nodes.length); i < count; i++)
                    nodes[i].removeReferencedBy(voiceLink);
            }
            oldValue.release();
        }
        if (newVoiceList != null) {
            ModelNode2[] newNodes = newVoiceList.getElements();
            int newCount = (newNodes == null ? 0 : newNodes.length);
            if (newCount > 0 && voiceLink == null)
                voiceLink = getReferenceProperty(voicesKey);
            for (int i = 0; i < newCount; i++) {
                newNodes[i].addReferencedBy(voiceLink);
                ChangeTracker lt = newNodes[i].getChangeTracker();
                if (lt != null) {
                    Subscription[] s = null;
                    try {
                        s = newNodes[i].getModelViewArray();
                        lt.track(newNodes[i], false);
                        newNodes[i].setChangeTracker(lt);
                    } finally {
                        // The views captured before tracking are put back even when track throws.
                        if (s != null) {
                            newNodes[i].clearViewsNoCheck();
                            for (int j = 0; j < s.length; j++)
                                newNodes[i].addModelView(s[j]);
                        }
                    }
                }
            }
            newVoiceList.attach(this, voicesKey, true);
        } else
            voiceLink = null;

        if (fireEvent) {
            commitChange();
            fireChange(voicesKey, oldValue, newVoiceList);
            registerChange();
        }
    }

    /**
     * Creates an empty VoiceList silently only when checkCache is true.
     */
    protected VoiceList ensureVoices(boolean checkCache) {
        if (checkCache && voiceList == null) {
            setVoicesAndNotify(new VoiceList(), false);
        }
        return voiceList;
    }

    /**
     * References follow the same always-notify pattern as comments.
     */
    public void setReferences(ReferenceList newReferenceList) {
        setReferencesAndNotify(newReferenceList, true);
    }

    public ReferenceList getReferences() {
        return ensureReferences(true);
    }

    /**
     * Mirrors setCommentsAndNotify for references, with the listener taken from
     * getReferenceProperty under referencesKey.
     */
    public void setReferencesAndNotify(ReferenceList newReferenceList,
                                       boolean fireEvent) {
        ReferenceList oldValue = referenceList;
        referenceList = newReferenceList;
        if (oldValue != null) {
            if (referenceLink != null) {
                ModelNode2[] nodes = oldValue.getElements();
                for (int i = 0, count = (nodes == null ? 0 : nodes.length); i < count; i++)
                    nodes[i].removeReferencedBy(referenceLink);
            }
            oldValue.release();
        }
        if (newReferenceList != null) {
            ModelNode2[] newNodes = newReferenceList.getElements();
            int newCount = (newNodes == null ? 0 : newNodes.length);
            if (newCount > 0 && referenceLink == null)
                referenceLink = getReferenceProperty(referencesKey);
            for (int i = 0; i < newCount; i++) {
                newNodes[i].addReferencedBy(referenceLink);
                ChangeTracker lt = newNodes[i].getChangeTracker();
                if (lt != null) {
                    Subscription[] s = null;
                    try {
                        s = newNodes[i].getModelViewArray();
                        lt.track(newNodes[i], false);
                        newNodes[i].setChangeTracker(lt);
                    } finally {
                        if (s != null) {
                            newNodes[i].clearViewsNoCheck();
                            for (int j = 0; j < s.length; j++)
                                newNodes[i].addModelView(s[j]);
                        }
                    }
                }
            }
            newReferenceList.attach(this, referencesKey,
                    true);
        } else
            referenceLink = null;
        if (fireEvent) {
            commitChange();
            fireChange(referencesKey, oldValue, newReferenceList);
            registerChange();
        }
    }

    /**
     * Creates an empty ReferenceList silently only when checkCache is true.
     */
    protected ReferenceList ensureReferences(boolean checkCache) {
        if (checkCache && referenceList == null) {
            setReferencesAndNotify(new ReferenceList(), false);
        }
        return referenceList;
    }

    /**
     * Null-aware comparison as in setQualityReason; an equal string fires nothing.
     */
    public void setTransitFrom(String transitFrom) {
        if (this.transitFrom != transitFrom
                && (this.transitFrom == null || !this.transitFrom.equals(transitFrom))) {
            String oldValue = this.transitFrom;
            this.transitFrom = transitFrom;
            commitChange();
            fireChange(transitFromKey, oldValue, transitFrom);
            registerChange();
        }
    }

    public String getTransitFrom() {
        return transitFrom;
    }

    /**
     * Same comparison and notification steps as setTransitFrom.
     */
    public void setTransitTo(String transitTo) {
        if (this.transitTo != transitTo
                && (this.transitTo == null || !this.transitTo.equals(transitTo))) {
            String oldValue = this.transitTo;
            this.transitTo = transitTo;
            commitChange();
            fireChange(transitToKey, oldValue, transitTo);
            registerChange();
        }
    }

    public String getTransitTo() {
        return transitTo;
    }

    /**
     * Identity comparison; events fire before the listener moves from the old status element to
     * the new one. Setting null drops the listener, so a later value gets a new PmListener.
     */
    public void setPmStatus(PmStatus newPmStatus) {
        if (pmStatus != newPmStatus) {
            PmStatus oldValue = pmStatus;
            pmStatus = newPmStatus;
            commitChange();
            fireChange(pmStatusKey, oldValue, newPmStatus);
            registerChange();
            if (oldValue != null)
                oldValue.removeReferencedBy(pmStatusLink);
            if (newPmStatus != null) {
                if (pmStatusLink == null)
                    pmStatusLink = new PmListener(this, pmStatusKey);
                newPmStatus.addReferencedBy(pmStatusLink);
            } else
                pmStatusLink = null;
        }
    }

    public PmStatus getPmStatus() {
        return pmStatus;
    }

    /**
     * Same pattern as setPmStatus, with its own listener under pmDifficultyKey.
     */
    public void setPmDifficulty(PmDifficulty newPmDifficulty) {
        if (pmDifficulty != newPmDifficulty) {
            PmDifficulty oldValue = pmDifficulty;
            pmDifficulty = newPmDifficulty;
            commitChange();
            fireChange(pmDifficultyKey, oldValue, newPmDifficulty);
            registerChange();
            if (oldValue != null)
                oldValue.removeReferencedBy(pmDifficultyLink);
            if (newPmDifficulty != null) {
                if (pmDifficultyLink == null)
                    pmDifficultyLink = new PmListener(this,
                            pmDifficultyKey);
                newPmDifficulty.addReferencedBy(pmDifficultyLink);
            } else
                pmDifficultyLink = null;
        }
    }

    public PmDifficulty getPmDifficulty() {
        return pmDifficulty;
    }

    /**
     * Same pattern as setPmStatus, with its own listener under pmPriorityKey.
     */
    public void setPmPriority(PmPriority newPmPriority) {
        if (pmPriority != newPmPriority) {
            PmPriority oldValue = pmPriority;
            pmPriority = newPmPriority;
            commitChange();
            fireChange(pmPriorityKey, oldValue, newPmPriority);
            registerChange();
            if (oldValue != null)
                oldValue.removeReferencedBy(pmPriorityLink);
            if (newPmPriority != null) {
                if (pmPriorityLink == null)
                    pmPriorityLink = new PmListener(this, pmPriorityKey);
                newPmPriority.addReferencedBy(pmPriorityLink);
            } else
                pmPriorityLink = null;
        }
    }

    public PmPriority getPmPriority() {
        return pmPriority;
    }

    /**
     * Same pattern as setPmStatus, with its own listener under pmVersionKey.
     */
    public void setPmVersion(PmVersion newPmVersion) {
        if (pmVersion != newPmVersion) {
            PmVersion oldValue = pmVersion;
            pmVersion = newPmVersion;
            commitChange();
            fireChange(pmVersionKey, oldValue, newPmVersion);
            registerChange();
            if (oldValue != null)
                oldValue.removeReferencedBy(pmVersionLink);
            if (newPmVersion != null) {
                if (pmVersionLink == null)
                    pmVersionLink = new PmListener(this, pmVersionKey);
                newPmVersion.addReferencedBy(pmVersionLink);
            } else
                pmVersionLink = null;
        }
    }

    public PmVersion getPmVersion() {
        return pmVersion;
    }

    /**
     * Same pattern as setPmStatus, with its own listener under pmIterationKey.
     */
    public void setPmIteration(PmIteration newPmIteration) {
        if (pmIteration != newPmIteration) {
            PmIteration oldValue = pmIteration;
            pmIteration = newPmIteration;
            commitChange();
            fireChange(pmIterationKey, oldValue, newPmIteration);
            registerChange();
            if (oldValue != null)
                oldValue.removeReferencedBy(pmIterationLink);
            if (newPmIteration != null) {
                if (pmIterationLink == null)
                    pmIterationLink = new PmListener(this,
                            pmIterationKey);
                newPmIteration.addReferencedBy(pmIterationLink);
            } else
                pmIterationLink = null;
        }
    }

    public PmIteration getPmIteration() {
        return pmIteration;
    }

    /**
     * Same pattern as setPmStatus, with its own listener under pmPhaseKey.
     */
    public void setPmPhase(PmPhase newPmPhase) {
        if (pmPhase != newPmPhase) {
            PmPhase oldValue = pmPhase;
            pmPhase = newPmPhase;
            commitChange();
            fireChange(pmPhaseKey, oldValue, newPmPhase);
            registerChange();
            if (oldValue != null)
                oldValue.removeReferencedBy(pmPhaseLink);
            if (newPmPhase != null) {
                if (pmPhaseLink == null)
                    pmPhaseLink = new PmListener(this, pmPhaseKey);
                newPmPhase.addReferencedBy(pmPhaseLink);
            } else
                pmPhaseLink = null;
        }
    }

    public PmPhase getPmPhase() {
        return pmPhase;
    }

    /**
     * Same pattern as setPmStatus, with its own listener under pmDisciplineKey.
     */
    public void setPmDiscipline(PmDiscipline newPmDiscipline) {
        if (pmDiscipline != newPmDiscipline) {
            PmDiscipline oldValue = pmDiscipline;
            pmDiscipline = newPmDiscipline;
            commitChange();
            fireChange(pmDisciplineKey, oldValue, newPmDiscipline);
            registerChange();
            if (oldValue != null)
                oldValue.removeReferencedBy(pmDisciplineLink);
            if (newPmDiscipline != null) {
                if (pmDisciplineLink == null)
                    pmDisciplineLink = new PmListener(this,
                            pmDisciplineKey);
                newPmDiscipline.addReferencedBy(pmDisciplineLink);
            } else
                pmDisciplineLink = null;
        }
    }

    public PmDiscipline getPmDiscipline() {
        return pmDiscipline;
    }

    /**
     * Null-aware comparison; setting null is allowed and later reads return null.
     */
    public void setPmAuthor(String pmAuthor) {
        if (this.pmAuthor != pmAuthor
                && (this.pmAuthor == null || !this.pmAuthor.equals(pmAuthor))) {
            String oldValue = this.pmAuthor;
            this.pmAuthor = pmAuthor;
            commitChange();
            fireChange(pmAuthorKey, oldValue, pmAuthor);
            registerChange();
        }
    }

    public String getPmAuthor() {
        return pmAuthor;
    }

    /**
     * Same comparison and notification steps as setPmAuthor.
     */
    public void setPmCreateDateTime(String pmCreateDateTime) {
        if (this.pmCreateDateTime != pmCreateDateTime
                && (this.pmCreateDateTime == null || !this.pmCreateDateTime.equals(pmCreateDateTime))) {
            String oldValue = this.pmCreateDateTime;
            this.pmCreateDateTime = pmCreateDateTime;
            commitChange();
            fireChange(pmCreateDateTimeKey, oldValue, pmCreateDateTime);
            registerChange();
        }
    }

    public String getPmCreateDateTime() {
        return pmCreateDateTime;
    }

    /**
     * Uses the same null-aware comparison as the other string setters.
     */
    public void setPmLastModified(String pmLastModified) {
        if (this.pmLastModified != pmLastModified
                && (this.pmLastModified == null || !this.pmLastModified.equals(pmLastModified))) {
            String oldValue = this.pmLastModified;
            this.pmLastModified = pmLastModified;
            commitChange();
            fireChange(pmLastModifiedKey, oldValue, pmLastModified);
        }
    }

    public String getPmLastModified() {
        return pmLastModified;
    }

    /**
     * After the events fire, ElementIdManager is asked to refresh this element, so it sees the new
     * ID.
     */
    public void setUserId(String userId) {
        if (this.userId != userId
                && (this.userId == null || !this.userId.equals(userId))) {
            String oldValue = this.userId;
            this.userId = userId;
            commitChange();
            fireChange(userIdKey, oldValue, userId);
            registerChange();
            app.model.ElementIdManager.getInstance().refreshElement(
                    this);
        }
    }

    public String getUserId() {
        return userId;
    }

    /**
     * Equal values fire nothing; 0 returns the property to its unsaved default.
     */
    public void setUserIdLastNumericValue(int userIdLastNumericValue) {
        if (this.userIdLastNumericValue != userIdLastNumericValue) {
            int oldValue = this.userIdLastNumericValue;
            this.userIdLastNumericValue = userIdLastNumericValue;
            commitChange();
            fireIntChange(userIdLastNumericValueKey, oldValue,
                    userIdLastNumericValue);
            registerChange();
        }
    }

    public int getUserIdLastNumericValue() {
        return userIdLastNumericValue;
    }

    /**
     * Same identity-compare and relink steps as setPmStatus, using a PmListener under signalKey.
     */
    public void setSignal(SignalElement newSignal) {
        if (signal != newSignal) {
            SignalElement oldValue = signal;
            signal = newSignal;
            commitChange();
            fireChange(signalKey, oldValue, newSignal);
            registerChange();
            if (oldValue != null)
                oldValue.removeReferencedBy(signalLink);
            if (newSignal != null) {
                if (signalLink == null)
                    signalLink = new PmListener(this, signalKey);
                newSignal.addReferencedBy(signalLink);
            } else
                signalLink = null;
        }
    }

    public SignalElement getSignal() {
        return signal;
    }

}
