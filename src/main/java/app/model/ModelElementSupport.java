/*
 * Adds a fixed set of extra properties to a model element: stereotypes, tagged values, a quality
 * score and reason, comments, documentation in an HTML and a plain form, voices, references,
 * transit strings, project-management values, a user id with a counter, from/to nodes and a chart
 * code. Each property is reached by a string key through the generic get/set dispatch methods, and
 * any key not matched here falls through to ModelElementBase. The typed setters skip unchanged
 * values; on a change they call commitChange and a fire method, and most also call registerChange.
 * Held nodes get a ChangeListener2 through addReferencedBy, which is moved when the value is
 * replaced. buildSaveStateInner writes only non-default values, and loadChildren and loadExtras
 * read them back through the same setters, so loading also fires change events.
 */
package app.model;

import java.io.IOException;
import java.util.Iterator;

/**
 * Abstract base whose subclasses pass their ElementType to the constructor. It layers the extra
 * properties on top of what ModelElementBase stores.
 */
public abstract class ModelElementSupport extends ModelElementBase
{
    /**
     * The key constants serve as property ids for the dispatch methods, as names for fireChange,
     * and as names passed to the XML write and read helpers. Renaming one changes both the event
     * name and the stored form.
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
    /**
     * Null until a list is set or getStereotypes creates one. While it is null, no stereotypes
     * entry is written on save.
     */
    private StereotypeList stereotypeContainer = null;
    /**
     * One listener shared by every node in the current stereotype list. It is removed from the old
     * nodes before a list is replaced.
     */
    private ChangeListener2 stereotypesListener;
    public static final String fromModelKey = "fromModel";
    public static final String toModelKey = "toModel";
    public static final String fromKey = "from";
    public static final String toKey = "to";
    public static final String codeKey = "code";
    private TaggedValueList taggedValueContainer = null;
    private ChangeListener2 taggedValuesListener;
    /**
     * -1 means unset. buildSaveStateInner skips -1, and getProperty reports -1 as the default.
     */
    private int qualityScore = -1;
    private String qualityReason = null;
    private CommentList commentList = null;
    private ChangeListener2 commentsListener;
    /**
     * Factory handed in through onChange and passed to the Comments descriptor in getProperty. It
     * stays null until onChange supplies one.
     */
    private ElementFactory5 commentsSource;
    /**
     * The HTML form of the documentation. When it is null, resolveDocumentation falls back to
     * documentationPlain.
     */
    private String documentation;
    /**
     * Starts as the empty string, which buildSaveStateInner treats as nothing to write.
     */
    private String documentationPlain = "";
    private VoiceList voiceList = null;
    private ChangeListener2 voicesListener;
    private ElementFactory5 voicesSource;
    private ReferenceList referenceList = null;
    private ChangeListener2 referencesListener;
    private ElementFactory5 referencesSource;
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
     * Taken from DefaultsProvider when the object is built, so a new element starts with an author
     * and a creation time. Both are written on every save.
     */
    private String pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();
    private String pmCreateDateTime = DefaultsProvider.getInstance().getCreateDateTime();
    private String pmLastModified = null;
    private String userId = null;
    /**
     * Zero means unset, and buildSaveStateInner writes the value only when it is not zero.
     */
    private int userIdLastNumericValue = 0;
    /**
     * The from and to nodes each carry their own listener. That listener is created on the first
     * non-null value and dropped when the value is cleared.
     */
    private ModelNode2 fromModel = null;
    private ChangeListener2 fromListener;
    private ModelNode2 toModel = null;
    private ChangeListener2 toListener;
    private ChartCode codeValue = null;
    private ChangeListener2 codeListener;

    public ModelElementSupport(ElementType elementType)
    {
        super(elementType);
    }

    /**
     * Replaces the stereotype list and notifies listeners.
     */
    public void setStereotypes(StereotypeList stereotypes) {setStereotypes(stereotypes, true);}

    /**
     * Creates an empty list on first access without firing a change. After that, the list is
     * non-null and is written on save.
     */
    public StereotypeList getStereotypes() {return getOrCreateStereotypes(true);}

    /**
     * Swaps the list in a fixed order. It unhooks the listener from the old nodes, clears the old
     * list, hooks the listener onto the new nodes, and attaches the new list to this element under
     * stereotypesKey. The notify flag controls only whether the change is committed and announced.
     * Lazy creation passes false so that a getter does not emit an event.
     */
    public void setStereotypes(StereotypeList stereotypes, boolean notify) {
        StereotypeList oldStereotypes = stereotypeContainer;
        stereotypeContainer = stereotypes;
        if (oldStereotypes != null) {
            if (stereotypesListener != null) {
                ModelNode2[] children = oldStereotypes.getElements();
                // getElements may return null, which is treated as zero children.
                int count = children == null ? 0 : children.length;
                for (int index = 0; index < count; index++) {
                    children[index].removeReferencedBy(stereotypesListener);
                }
            }
            // The old stereotype list is emptied with clear, while the comment, voice and
            // reference setters call release on their old lists.
            oldStereotypes.clear();
        }
        if (stereotypes != null) {
            ModelNode2[] children = stereotypes.getElements();
            int count = children == null ? 0 : children.length;
            // The listener is created only when there are nodes to hook. It is fetched through
            // getReferenceProperty, so the field and the dispatch method share one instance.
            if (count > 0 && stereotypesListener == null) {
                stereotypesListener = getReferenceProperty(stereotypesKey);
            }
            for (int index = 0; index < count; index++) {
                children[index].addReferencedBy(stereotypesListener);
            }
            stereotypes.attach(this, stereotypesKey, false);
        }
        else {
            // Setting null drops the listener, so the next non-empty list gets a fresh one from
            // getReferenceProperty.
            stereotypesListener = null;
        }
        // Order is commitChange, then fireChange with the old and new lists, then registerChange.
        // Every notifying setter in this class follows that order.
        if (notify) {
            commitChange();
            fireChange(stereotypesKey, oldStereotypes, stereotypes);
            registerChange();
        }
    }

    /**
     * When create is true and no list exists, installs an empty StereotypeListImpl without
     * notifying, then returns the field. When create is false, it returns null if nothing was set.
     */
    protected StereotypeList getOrCreateStereotypes(boolean create) {
        if (create && stereotypeContainer == null) {
            setStereotypes(new StereotypeListImpl(this), false);
        }
        return stereotypeContainer;
    }

    @Override
    public PropertyDescriptor getProperty(String id) {
        // Builds a fresh descriptor on each call for the ids handled here and hands every other id
        // to the superclass. For example, "qualityScore" yields an IntPropertyDescriptor with
        // default -1, matching the field's unset value.
        PropertyDescriptor property;
        if (stereotypesKey.equals(id)) {
            // Requesting this descriptor creates the stereotype list if it is missing, because
            // getOrCreateStereotypes(true) is passed in as the current value.
            property = new ProxyValueHolder(this, stereotypesKey, "Stereotypes", false, new String[]{"Stereotype"}, getOrCreateStereotypes(true));
        }
        else if (taggedValuesKey.equals(id)) {
            property = new TaggedValuesDescriptor(this, taggedValuesKey, "Tagged Values", true, new String[]{"TaggedValueContainer"}, false);
        }
        else if (qualityScoreKey.equals(id)) {
            property = new IntPropertyDescriptor(this, qualityScoreKey, "Quality Score", true, -1);
        }
        else if (qualityReasonKey.equals(id)) {
            property = new StringProperty(this, qualityReasonKey, "Quality Reason", true, null);
        }
        else if (commentsKey.equals(id)) {
            // Passes the factory stored by onChange. If onChange has not run for comments, the
            // descriptor receives null.
            property = new ElementCommand(this, commentsKey, "Comments", true, new String[]{"Comment"}, commentsSource);
        }
        else if (documentationKey.equals(id)) {
            // The documentation descriptor has a null default. Reads and writes by this key go to
            // the plain text through getPropertyValue and setStringProperty.
            property = new DocumentationProperty(this, documentationKey, "Documentation", true, null);
        }
        else if (voicesKey.equals(id)) {
            property = new ElementCommand(this, voicesKey, "Voices", true, new String[]{"Voice"}, voicesSource);
        }
        else if (referencesKey.equals(id)) {
            property = new ElementCommand(this, referencesKey, "References", true, new String[]{"Reference"}, referencesSource);
        }
        else if (transitFromKey.equals(id)) {
            property = new StringProperty(this, transitFromKey, "Transit From", true, null);
        }
        else if (transitToKey.equals(id)) {
            property = new StringProperty(this, transitToKey, "Transit To", true, null);
        }
        else if (pmStatusKey.equals(id)) {
            property = new EnumPropertyDescriptor(this, pmStatusKey, "Pm Status", true, new String[]{"PMStatus"});
        }
        else if (pmDifficultyKey.equals(id)) {
            property = new EnumPropertyDescriptor(this, pmDifficultyKey, "Pm Difficulty", true, new String[]{"PMDifficulty"});
        }
        else if (pmPriorityKey.equals(id)) {
            property = new EnumPropertyDescriptor(this, pmPriorityKey, "Pm Priority", true, new String[]{"PMPriority"});
        }
        else if (pmVersionKey.equals(id)) {
            property = new EnumPropertyDescriptor(this, pmVersionKey, "Pm Version", true, new String[]{"PMVersion"});
        }
        else if (pmIterationKey.equals(id)) {
            property = new EnumPropertyDescriptor(this, pmIterationKey, "Pm Iteration", true, new String[]{"PMIteration"});
        }
        else if (pmPhaseKey.equals(id)) {
            property = new EnumPropertyDescriptor(this, pmPhaseKey, "Pm Phase", true, new String[]{"PMPhase"});
        }
        else if (pmDisciplineKey.equals(id)) {
            property = new EnumPropertyDescriptor(this, pmDisciplineKey, "Pm Discipline", true, new String[]{"PMDiscipline"});
        }
        else if (pmAuthorKey.equals(id)) {
            // The default matches the field initializer, so a freshly built element shows its
            // author as the default value.
            property = new StringProperty(this, pmAuthorKey, "Pm Author", true, DefaultsProvider.getInstance().getDefaultAuthor());
        }
        else if (pmCreateDateTimeKey.equals(id)) {
            property = new StringProperty(this, pmCreateDateTimeKey, "Pm Create Date Time", true, DefaultsProvider.getInstance().getCreateDateTime());
        }
        else if (pmLastModifiedKey.equals(id)) {
            property = new StringProperty(this, pmLastModifiedKey, "Pm Last Modified", true, null);
        }
        else if (userIdKey.equals(id)) {
            property = new StringProperty(this, userIdKey, "User ID", true, null);
        }
        else if (userIdLastNumericValueKey.equals(id)) {
            property = new IntPropertyDescriptor(this, userIdLastNumericValueKey, "User IDLast Numeric Value", true, 0);
        }
        else if (fromKey.equals(id)) {
            // From and to get an empty type-name array, unlike the project-management enums, which
            // each name one type.
            property = new EnumPropertyDescriptor(this, fromKey, "From", true, new String[0]);
        }
        else if (toKey.equals(id)) {
            property = new EnumPropertyDescriptor(this, toKey, "To", true, new String[0]);
        }
        else if (codeKey.equals(id)) {
            property = new EnumPropertyDescriptor(this, codeKey, "Code", true, new String[]{"ChartCode"});
        }
        else {
            return super.getProperty(id);
        }
        return property;
    }

    @Override
    public ChangeListener2 getReferenceProperty(String member) {
        ChangeListener2 listener;
        if (stereotypesKey.equals(member)) {
            if (stereotypesListener == null) {
                stereotypesListener = new StereotypeListener(this, stereotypesKey);
            }
            listener = stereotypesListener;
        }
        else if (commentsKey.equals(member)) {
            if (commentsListener == null) {
                commentsListener = new CollectionListener(this, commentsKey);
            }
            listener = commentsListener;
        }
        else if (voicesKey.equals(member)) {
            if (voicesListener == null) {
                voicesListener = new CollectionListener(this, voicesKey);
            }
            listener = voicesListener;
        }
        else if (referencesKey.equals(member)) {
            if (referencesListener == null) {
                referencesListener = new CollectionListener(this, referencesKey);
            }
            listener = referencesListener;
        }
        else {
            return super.getReferenceProperty(member);
        }
        return listener;
    }

    @Override
    protected XmlElement buildSaveStateInner(WriteContext context) throws IOException {
        XmlElement element = super.buildSaveStateInner(context);
        if (stereotypeContainer != null) {
            // Stereotypes are written with the last flag false; tagged values, comments, voices
            // and references pass true.
            writeChild(element, context, stereotypesKey, stereotypeContainer, false);
        }
        if (taggedValueContainer != null) {
            writeChild(element, context, taggedValuesKey, taggedValueContainer, true);
        }
        // Matches the -1 default, so an unset score leaves no trace in the saved state.
        if (qualityScore != -1) {
            writeInt(element, qualityScoreKey, qualityScore);
        }
        if (qualityReason != null) {
            writeString(element, qualityReasonKey, qualityReason);
        }
        if (commentList != null) {
            writeChild(element, context, commentsKey, commentList, true);
        }
        if (documentation != null) {
            writeString(element, documentationKey, documentation);
        }
        // Skips only the empty string. A null value or any non-empty text is written.
        if (documentationPlain == null || !documentationPlain.equals("")) {
            // The plain text is stored under the documentation key with "_plain" appended, which
            // loadChildren reads back under the same name.
            writeString(element, documentationKey + "_plain", documentationPlain);
        }
        if (voiceList != null) {
            writeChild(element, context, voicesKey, voiceList, true);
        }
        if (referenceList != null) {
            writeChild(element, context, referencesKey, referenceList, true);
        }
        if (transitFrom != null) {
            writeString(element, transitFromKey, transitFrom);
        }
        if (transitTo != null) {
            writeString(element, transitToKey, transitTo);
        }
        if (pmStatus != null) {
            writeChild(element, context, pmStatusKey, pmStatus, false);
        }
        if (pmDifficulty != null) {
            writeChild(element, context, pmDifficultyKey, pmDifficulty, false);
        }
        if (pmPriority != null) {
            writeChild(element, context, pmPriorityKey, pmPriority, false);
        }
        if (pmVersion != null) {
            writeChild(element, context, pmVersionKey, pmVersion, false);
        }
        if (pmIteration != null) {
            writeChild(element, context, pmIterationKey, pmIteration, false);
        }
        if (pmPhase != null) {
            writeChild(element, context, pmPhaseKey, pmPhase, false);
        }
        if (pmDiscipline != null) {
            writeChild(element, context, pmDisciplineKey, pmDiscipline, false);
        }
        // Author and creation time have no null check and are written on every save.
        writeString(element, pmAuthorKey, pmAuthor);
        writeString(element, pmCreateDateTimeKey, pmCreateDateTime);
        if (pmLastModified != null) {
            writeString(element, pmLastModifiedKey, pmLastModified);
        }
        if (userId != null) {
            writeString(element, userIdKey, userId);
        }
        if (userIdLastNumericValue != 0) {
            writeInt(element, userIdLastNumericValueKey, userIdLastNumericValue);
        }
        if (fromModel != null) {
            writeChild(element, context, fromKey, fromModel, false);
        }
        if (toModel != null) {
            writeChild(element, context, toKey, toModel, false);
        }
        if (codeValue != null) {
            writeChild(element, context, codeKey, codeValue, false);
        }
        return element;
    }

    @Override
    protected void loadChildren(XmlElement element, ReadContext in, ReadOptions context) throws IOException, ParseException {
        super.loadChildren(element, in, context);
        // Tagged values are applied only when found, so an absent entry leaves the current
        // container in place.
        TaggedValueList taggedValues = (TaggedValueList)readChild(element, in, taggedValuesKey, taggedValueContainer, true, context);
        if (taggedValues != null) {
            setTaggedValues(taggedValues);
        }
        setQualityScore(readInt(element, qualityScoreKey, qualityScore));
        setQualityReason(readString(element, qualityReasonKey, qualityReason));
        // readChildren is given a null default, so an absent comments entry yields null and clears
        // the list.
        ModelNode2[] comments = readChildren(element, in, commentsKey, (ModelNode2[]) null, true, context);
        if (comments == null) {
            setComments((CommentList)null);
        }
        else {
            int count = comments.length;
            // The empty list is installed first and filled afterwards. setComments therefore sees
            // zero children, and the items enter through list.add on a list already attached to
            // this element.
            CommentList list = new CommentList();
            setComments(list);
            for (int index = 0; index < count; index++) {
                list.add(comments[index]);
            }
        }
        // Both documentation forms are read. Each setter fires its own change under
        // documentationKey.
        setDocumentation(readString(element, documentationKey, documentation));
        setDocumentationPlain(readString(element, documentationKey + "_plain", documentationPlain));
        ModelNode2[] voices = readChildren(element, in, voicesKey, (ModelNode2[]) null, true, context);
        if (voices == null) {
            setVoices((VoiceList)null);
        }
        else {
            int count = voices.length;
            VoiceList list = new VoiceList();
            setVoices(list);
            for (int index = 0; index < count; index++) {
                list.add(voices[index]);
            }
        }
        ModelNode2[] references = readChildren(element, in, referencesKey, (ModelNode2[]) null, true, context);
        if (references == null) {
            setReferences((ReferenceList)null);
        }
        else {
            int count = references.length;
            ReferenceList list = new ReferenceList();
            setReferences(list);
            for (int index = 0; index < count; index++) {
                list.add(references[index]);
            }
        }
        setTransitFrom(readString(element, transitFromKey, transitFrom));
        setTransitTo(readString(element, transitToKey, transitTo));
        // Author and creation time are read with a null default rather than the current value,
        // unlike the other strings here.
        setPmAuthor(readString(element, pmAuthorKey, (String)null));
        setPmCreateDateTime(readString(element, pmCreateDateTimeKey, (String)null));
        setPmLastModified(readString(element, pmLastModifiedKey, pmLastModified));
        setUserId(readString(element, userIdKey, userId));
        setUserIdLastNumericValue(readInt(element, userIdLastNumericValueKey, userIdLastNumericValue));
    }

    @Override
    protected void loadExtras(XmlElement element, ReadContext in, ReadOptions context) throws IOException, ParseException {
        super.loadExtras(element, in, context);
        ModelNode2[] stereotypes = readChildren(element, in, stereotypesKey, (ModelNode2[]) null, false, context);
        if (stereotypes == null) {
            setStereotypes((StereotypeList)null);
        }
        else {
            int count = stereotypes.length;
            // The list is set empty and then filled, the same as in loadChildren.
            StereotypeList list = new StereotypeListImpl(this);
            setStereotypes(list);
            for (int index = 0; index < count; index++) {
                list.add(stereotypes[index]);
            }
        }
        PmStatus status = (PmStatus)readChild(element, in, pmStatusKey, pmStatus, false, context);
        if (status != null) {
            setPmStatus(status);
        }
        PmDifficulty deff = (PmDifficulty)readChild(element, in, pmDifficultyKey, pmDifficulty, false, context);
        if (deff != null) {
            setPmDifficulty(deff);
        }
        PmPriority prio = (PmPriority)readChild(element, in, pmPriorityKey, pmPriority, false, context);
        if (prio != null) {
            setPmPriority(prio);
        }
        PmVersion vers = (PmVersion)readChild(element, in, pmVersionKey, pmVersion, false, context);
        if (vers != null) {
            setPmVersion(vers);
        }
        PmIteration iter = (PmIteration)readChild(element, in, pmIterationKey, pmIteration, false, context);
        if (iter != null) {
            setPmIteration(iter);
        }
        PmPhase phas = (PmPhase)readChild(element, in, pmPhaseKey, pmPhase, false, context);
        if (phas != null) {
            setPmPhase(phas);
        }
        PmDiscipline disc = (PmDiscipline)readChild(element, in, pmDisciplineKey, pmDiscipline, false, context);
        if (disc != null) {
            setPmDiscipline(disc);
        }
        // The from and to nodes are read as plain ModelNode2 with no cast, because setFrom and
        // setTo take that type.
        ModelNode2 fro = readChild(element, in, fromKey, fromModel, false, context);
        if (fro != null) {
            setFrom(fro);
        }
        ModelNode2 t = readChild(element, in, toKey, toModel, false, context);
        if (t != null) {
            setTo(t);
        }
        // A chart code read from XML goes through setCode, so it gets a listener and fires a
        // change like any other assignment.
        ChartCode code = (ChartCode)readChild(element, in, codeKey, codeValue, false, context);
        if (code != null) {
            setCode(code);
        }
    }

    @Override
    public boolean setCollectionProperty(String member, ElementReference value) {
        ElementReference list;
        if (stereotypesKey.equals(member)) {
            list = value;
            setStereotypes(new StereotypeListImpl(this, (ElementList3)list));
        }
        else if (commentsKey.equals(member)) {
            setComments(value == null ? null : new CommentList((ElementList3)value));
        }
        else if (voicesKey.equals(member)) {
            setVoices(value == null ? null : new VoiceList((ElementList3)value));
        }
        else if (referencesKey.equals(member)) {
            setReferences(value == null ? null : new ReferenceList((ElementList3)value));
        }
        else {
            return super.setCollectionProperty(member, value);
        }
        return true;
    }

    @Override
    public ElementReference getCollectionProperty(String member) {
        ElementReference value;
        if (stereotypesKey.equals(member)) {
            value = getStereotypes();
        }
        else if (commentsKey.equals(member)) {
            value = getComments();
        }
        else if (voicesKey.equals(member)) {
            value = getVoices();
        }
        else if (referencesKey.equals(member)) {
            value = getReferences();
        }
        else {
            return super.getCollectionProperty(member);
        }
        return value;
    }

    @Override
    public boolean setElementProperty(String role, ModelNode2 value) {
        if (taggedValuesKey.equals(role)) {
            setTaggedValues((TaggedValueList)value);
        }
        else if (pmStatusKey.equals(role)) {
            setPmStatus((PmStatus)value);
        }
        else if (pmDifficultyKey.equals(role)) {
            setPmDifficulty((PmDifficulty)value);
        }
        else if (pmPriorityKey.equals(role)) {
            setPmPriority((PmPriority)value);
        }
        else if (pmVersionKey.equals(role)) {
            setPmVersion((PmVersion)value);
        }
        else if (pmIterationKey.equals(role)) {
            setPmIteration((PmIteration)value);
        }
        else if (pmPhaseKey.equals(role)) {
            setPmPhase((PmPhase)value);
        }
        else if (pmDisciplineKey.equals(role)) {
            setPmDiscipline((PmDiscipline)value);
        }
        else if (fromKey.equals(role)) {
            setFrom(value);
        }
        else if (toKey.equals(role)) {
            setTo(value);
        }
        else if (codeKey.equals(role)) {
            setCode((ChartCode)value);
        }
        else {
            return super.setElementProperty(role, value);
        }
        return true;
    }

    @Override
    public ModelNode2 getElementProperty(String role) {
        ModelNode2 value;
        if (taggedValuesKey.equals(role)) {
            value = getTaggedValues();
        }
        else if (pmStatusKey.equals(role)) {
            value = getPmStatus();
        }
        else if (pmDifficultyKey.equals(role)) {
            value = getPmDifficulty();
        }
        else if (pmPriorityKey.equals(role)) {
            value = getPmPriority();
        }
        else if (pmVersionKey.equals(role)) {
            value = getPmVersion();
        }
        else if (pmIterationKey.equals(role)) {
            value = getPmIteration();
        }
        else if (pmPhaseKey.equals(role)) {
            value = getPmPhase();
        }
        else if (pmDisciplineKey.equals(role)) {
            value = getPmDiscipline();
        }
        else if (fromKey.equals(role)) {
            value = getFrom();
        }
        else if (toKey.equals(role)) {
            value = getTo();
        }
        else if (codeKey.equals(role)) {
            value = getCode();
        }
        else {
            return super.getElementProperty(role);
        }
        return value;
    }

    @Override
    public boolean addElementProperty(String name, ModelNode2 element) {
        if (taggedValuesKey.equals(name)) {
            setTaggedValues((TaggedValueList)element);
        }
        else {
            return super.addElementProperty(name, element);
        }
        return true;
    }

    @Override
    public ModelNode2 getElementRef(String name) {
        ModelNode2 container;
        if (taggedValuesKey.equals(name)) {
            container = getTaggedValues();
        }
        else {
            return super.getElementRef(name);
        }
        return container;
    }

    @Override
    protected boolean isLocalOnly() {
        if (referenceList != null) {
            Iterator it = referenceList.iterator();
            while (it.hasNext()) {

                ModelElement35 item = (ModelElement35)it.next();
                if (item.isOwnedByDiagram()) {
                    return true;
                }
            }
        }
        if (voiceList != null) {
            Iterator it = voiceList.iterator();
            while (it.hasNext()) {

                ModelElement35 item = (ModelElement35)it.next();
                if (item.isOwnedByDiagram()) {
                    return true;
                }
            }
        }
        if (commentList != null) {
            Iterator it = commentList.iterator();
            while (it.hasNext()) {

                ModelElement35 item = (ModelElement35)it.next();
                if (item.isOwnedByDiagram()) {
                    return true;
                }
            }
        }
        if (taggedValueContainer != null && taggedValueContainer.isOwnedByDiagram()) {
            return true;
        }
        return super.isLocalOnly();
    }

    @Override
    public boolean setIntProperty(String member, int num) {
        if (qualityScoreKey.equals(member)) {
            setQualityScore(num);
        }
        else if (userIdLastNumericValueKey.equals(member)) {
            setUserIdLastNumericValue(num);
        }
        else {
            return super.setIntProperty(member, num);
        }
        return true;
    }

    @Override
    public int getIntProperty(String member) {
        int value;
        if (qualityScoreKey.equals(member)) {
            value = getQualityScore();
        }
        else if (userIdLastNumericValueKey.equals(member)) {
            value = getUserIdLastNumericValue();
        }
        else {
            return super.getIntProperty(member);
        }
        return value;
    }

    @Override
    public String getPropertyValue(String member) {
        String value;
        if (qualityScoreKey.equals(member)) {
            value = String.valueOf(getQualityScore());
        }
        else if (qualityReasonKey.equals(member)) {
            value = getQualityReason();
        }
        else if (documentationKey.equals(member)) {
            value = getDocumentationPlain();
        }
        else if (transitFromKey.equals(member)) {
            value = getTransitFrom();
        }
        else if (transitToKey.equals(member)) {
            value = getTransitTo();
        }
        else if (pmAuthorKey.equals(member)) {
            value = getPmAuthor();
        }
        else if (pmCreateDateTimeKey.equals(member)) {
            value = getPmCreateDateTime();
        }
        else if (pmLastModifiedKey.equals(member)) {
            value = getPmLastModified();
        }
        else if (userIdKey.equals(member)) {
            value = getUserId();
        }
        else if (userIdLastNumericValueKey.equals(member)) {
            value = String.valueOf(getUserIdLastNumericValue());
        }
        else {
            return super.getPropertyValue(member);
        }
        return value;
    }

    @Override
    public boolean setStringProperty(String member, String value) {
        if (qualityReasonKey.equals(member)) {
            setQualityReason(value);
        }
        else if (documentationKey.equals(member)) {
            setDocumentationPlain(value);
        }
        else if (transitFromKey.equals(member)) {
            setTransitFrom(value);
        }
        else if (transitToKey.equals(member)) {
            setTransitTo(value);
        }
        else if (pmAuthorKey.equals(member)) {
            setPmAuthor(value);
        }
        else if (pmCreateDateTimeKey.equals(member)) {
            setPmCreateDateTime(value);
        }
        else if (pmLastModifiedKey.equals(member)) {
            setPmLastModified(value);
        }
        else if (userIdKey.equals(member)) {
            setUserId(value);
        }
        else {
            return super.setStringProperty(member, value);
        }
        return true;
    }

    @Override
    public boolean addCollectionProperty(String member, ElementReference value) {
        ElementReference list;
        if (commentsKey.equals(member)) {
            list = value;
            setComments(value == null ? null : new CommentList((ElementList3)list));
        }
        else if (voicesKey.equals(member)) {
            list = value;
            setVoices(value == null ? null : new VoiceList((ElementList3)list));
        }
        else if (referencesKey.equals(member)) {
            list = value;
            setReferences(value == null ? null : new ReferenceList((ElementList3)list));
        }
        else {
            return super.addCollectionProperty(member, value);
        }
        return true;
    }

    @Override
    public ElementReference getListProperty(String member) {
        ElementReference value;
        if (commentsKey.equals(member)) {
            value = getComments();
        }
        else if (voicesKey.equals(member)) {
            value = getVoices();
        }
        else if (referencesKey.equals(member)) {
            value = getReferences();
        }
        else {
            return super.getListProperty(member);
        }
        return value;
    }

    @Override
    public void onChange(String role, ElementFactory5 source) {
        if (commentsKey.equals(role)) {
            commentsSource = source;
        }
        else if (voicesKey.equals(role)) {
            voicesSource = source;
        }
        else if (referencesKey.equals(role)) {
            referencesSource = source;
        }
        else {
            super.onChange(role, source);
        }
    }

    @Override
    public boolean setStringPropertyB(String role, String value) {
        if (documentationKey.equals(role)) {
            setDocumentation(value);
        }
        else {
            return super.setStringPropertyB(role, value);
        }
        return true;
    }

    @Override
    public String getStringPropertyFlag(String role, boolean html) {
        String value;
        if (documentationKey.equals(role)) {
            value = resolveDocumentation(html);
        }
        else {
            return super.getStringPropertyFlag(role, html);
        }
        return value;
    }

    /**
     * Compares by identity, then commits and fires before moving the listener from the old
     * container to the new one. A non-null container that reports a direct repository is tracked
     * by that repository and given it with setRepository.
     */
    public void setTaggedValues(TaggedValueList value) {
        if (taggedValueContainer != value) {
            TaggedValueList oldContainer = taggedValueContainer;
            taggedValueContainer = value;
            commitChange();
            fireChange(taggedValuesKey, oldContainer, value);
            registerChange();
            if (oldContainer != null) {
                oldContainer.removeReferencedBy(taggedValuesListener);
            }
            if (value != null) {
                if (taggedValuesListener == null) {
                    taggedValuesListener = new TaggedValueListener(this, taggedValuesKey);
                }
                value.addReferencedBy(taggedValuesListener);
                ChangeTracker tracker = value.getDirectRepository();
                if (tracker != null) {
                    tracker.track(value, false);
                    value.setRepository(tracker);
                }
            }
            else {
                // A new TaggedValueListener is created the next time a non-null list is set.
                taggedValuesListener = null;
            }
        }
    }

    public TaggedValueList getTaggedValues() {
        return taggedValueContainer;
    }

    /**
     * Changes are reported with fireIntChange, carrying the old and new ints, for example -1 then
     * 7.
     */
    public void setQualityScore(int value) {
        if (qualityScore != value) {
            int temp = qualityScore;
            qualityScore = value;
            commitChange();
            fireIntChange(qualityScoreKey, temp, value);
            registerChange();
        }
    }

    public int getQualityScore() {
        return qualityScore;
    }

    /**
     * Fires only when the strings differ by null-aware equality. For example, null to "low" fires,
     * "low" to "low" in a different String object does not, and "low" to null fires.
     */
    public void setQualityReason(String value) {
        if (qualityReason != value && (qualityReason == null || !qualityReason.equals(value))) {
            String temp = qualityReason;
            qualityReason = value;
            commitChange();
            fireChange(qualityReasonKey, (Object) temp, (Object) value);
            registerChange();
        }
    }

    public String getQualityReason() {
        return qualityReason;
    }

    public void setComments(CommentList list) {setComments(list, true);}

    public CommentList getComments() {return getOrCreateComments(true);}

    /**
     * Same flow as setStereotypes, with two differences. The old list is released instead of
     * cleared, and each new child that has a direct repository is tracked by it again. The list is
     * attached with the flag true.
     */
    public void setComments(CommentList list, boolean notify) {
        CommentList oldList = commentList;
        commentList = list;
        if (oldList != null) {
            if (commentsListener != null) {
                ModelNode2[] children = oldList.getElements();
                int count = children == null ? 0 : children.length;
                for (int index = 0; index < count; index++) {
                    children[index].removeReferencedBy(commentsListener);
                }
            }
            oldList.release();
        }
        if (list != null) {
            ModelNode2[] children = list.getElements();
            int count = children == null ? 0 : children.length;
            if (count > 0 && commentsListener == null) {
                commentsListener = getReferenceProperty(commentsKey);
            }
            for (int index = 0; index < count; index++) {
                children[index].addReferencedBy(commentsListener);
                ChangeTracker tracker = children[index].getDirectRepository();
                if (tracker != null) {
                    // re-registering with the repository drops the views, so they are restored afterwards
                    Subscription[] subscriptions = null;
                    try {
                        // The child's views are captured before track runs, so they can be put
                        // back afterwards.
                        subscriptions = children[index].getModelViewArray();
                        tracker.track(children[index], false);
                        children[index].setRepository(tracker);
                    }
                    finally {
                        // Runs even if track or setRepository throws. It restores the captured
                        // views only when the capture itself succeeded and returned an array.
                        if (subscriptions != null) {
                            children[index].clearViewsNoCheck();
                            for (int item = 0; item < subscriptions.length; item++) {
                                children[index].addModelView(subscriptions[item]);
                            }
                        }
                    }
                }
            }
            // Attaching comes after the children are wired, so the list joins this element with
            // every child already referencing the listener.
            list.attach(this, commentsKey, true);
        }
        else {
            commentsListener = null;
        }
        if (notify) {
            commitChange();
            fireChange(commentsKey, oldList, list);
            registerChange();
        }
    }

    /**
     * With lazy true and no list, installs an empty CommentList without notifying. With lazy
     * false, it returns the field, which may be null.
     */
    protected CommentList getOrCreateComments(boolean lazy) {
        if (lazy && commentList == null) {
            setComments(new CommentList(), false);
        }
        return commentList;
    }

    /**
     * On a real change, fires the documentation change, then a boolean "htmlDocumentation" change
     * from false to true.
     */
    public void setDocumentation(String value) {
        if (documentation != value && (documentation == null || !documentation.equals(value))) {
            String temp = documentation;
            documentation = value;
            commitChange();
            fireChange(documentationKey, (Object) temp, (Object) value);
            registerChange();
            fireBoolChange("htmlDocumentation", false, true);
        }
    }

    /**
     * Equivalent to resolveDocumentation(true), so the result is HTML whenever only plain text is
     * held.
     */
    public String getResolvedDocumentation() {
        return resolveDocumentation(true);
    }

    /**
     * The HTML field wins if non-null. Otherwise, the plain text is returned, converted with
     * TextUtils.toHtml when expand is true. For example, with documentation null and plain "a<b",
     * expand true gives TextUtils.toHtml("a<b") and expand false gives "a<b".
     */
    public String resolveDocumentation(boolean expand) {
        String value;
        if (documentation != null) {
            value = documentation;
        }
        else if (expand) {
            value = TextUtils.toHtml(documentationPlain);
        }
        else {
            value = documentationPlain;
        }
        return value;
    }

    /**
     * Fires under documentationKey, the same name the HTML setter uses, and then fires the
     * "htmlDocumentation" event. Listeners cannot tell the two forms apart by key alone.
     */
    public void setDocumentationPlain(String value) {
        if (documentationPlain != value && (documentationPlain == null || !documentationPlain.equals(value))) {
            String temp = documentationPlain;
            documentationPlain = value;
            commitChange();
            fireChange(documentationKey, (Object) temp, (Object) value);
            registerChange();
            fireBoolChange("htmlDocumentation", false, true);
        }
    }

    public String getDocumentationPlain() {
        return documentationPlain;
    }

    /**
     * Replaces the voice list and notifies listeners.
     */
    public void setVoices(VoiceList list) {
        setVoices(list, true);
    }

    /**
     * Creates an empty voice list on first access without firing a change.
     */
    public VoiceList getVoices() {
        return getOrCreateVoices(true);
    }

    /**
     * Same flow as setComments, using the voices listener and attaching under voicesKey.
     */
    public void setVoices(VoiceList list, boolean notify) {
        VoiceList oldList = voiceList;
        voiceList = list;
        if (oldList != null) {
            if (voicesListener != null) {
                ModelNode2[] children = oldList.getElements();
                int count = children == null ? 0 : children.length;
                for (int index = 0; index < count; index++) {
                    children[index].removeReferencedBy(voicesListener);
                }
            }
            oldList.release();
        }
        if (list != null) {
            ModelNode2[] children = list.getElements();
            int count = children == null ? 0 : children.length;
            if (count > 0 && voicesListener == null) {
                voicesListener = getReferenceProperty(voicesKey);
            }
            for (int index = 0; index < count; index++) {
                children[index].addReferencedBy(voicesListener);
                ChangeTracker tracker = children[index].getDirectRepository();
                if (tracker != null) {
                    Subscription[] subscriptions = null;
                    try {
                        subscriptions = children[index].getModelViewArray();
                        tracker.track(children[index], false);
                        children[index].setRepository(tracker);
                    }
                    finally {
                        if (subscriptions != null) {
                            children[index].clearViewsNoCheck();
                            for (int item = 0; item < subscriptions.length; item++) {
                                children[index].addModelView(subscriptions[item]);
                            }
                        }
                    }
                }
            }
            list.attach(this, voicesKey, true);
        }
        else {
            voicesListener = null;
        }
        if (notify) {
            commitChange();
            fireChange(voicesKey, oldList, list);
            registerChange();
        }
    }

    /**
     * With lazy true and no list, installs an empty VoiceList silently; with lazy false, it may
     * return null.
     */
    protected VoiceList getOrCreateVoices(boolean lazy) {
        if (lazy && voiceList == null) {
            setVoices(new VoiceList(), false);
        }
        return voiceList;
    }

    /**
     * Replaces the reference list and notifies listeners.
     */
    public void setReferences(ReferenceList list) {
        setReferences(list, true);
    }

    /**
     * Creates an empty reference list on first access without firing a change.
     */
    public ReferenceList getReferences() {
        return getOrCreateReferences(true);
    }

    /**
     * Same flow as setComments, using the references listener and attaching under referencesKey.
     */
    public void setReferences(ReferenceList list, boolean notify) {
        ReferenceList oldList = referenceList;
        referenceList = list;
        if (oldList != null) {
            if (referencesListener != null) {
                ModelNode2[] children = oldList.getElements();
                int count = children == null ? 0 : children.length;
                for (int index = 0; index < count; index++) {
                    children[index].removeReferencedBy(referencesListener);
                }
            }
            oldList.release();
        }
        if (list != null) {
            ModelNode2[] children = list.getElements();
            int count = children == null ? 0 : children.length;
            if (count > 0 && referencesListener == null) {
                referencesListener = getReferenceProperty(referencesKey);
            }
            for (int index = 0; index < count; index++) {
                children[index].addReferencedBy(referencesListener);
                ChangeTracker tracker = children[index].getDirectRepository();
                if (tracker != null) {
                    Subscription[] subscriptions = null;
                    try {
                        subscriptions = children[index].getModelViewArray();
                        tracker.track(children[index], false);
                        children[index].setRepository(tracker);
                    }
                    finally {
                        if (subscriptions != null) {
                            children[index].clearViewsNoCheck();
                            for (int item = 0; item < subscriptions.length; item++) {
                                children[index].addModelView(subscriptions[item]);
                            }
                        }
                    }
                }
            }
            list.attach(this, referencesKey, true);
        }
        else {
            referencesListener = null;
        }
        if (notify) {
            commitChange();
            fireChange(referencesKey, oldList, list);
            registerChange();
        }
    }

    /**
     * With lazy true and no list, installs an empty ReferenceList silently; with lazy false, it
     * may return null.
     */
    protected ReferenceList getOrCreateReferences(boolean lazy) {
        if (lazy && referenceList == null) {
            setReferences(new ReferenceList(), false);
        }
        return referenceList;
    }

    /**
     * Uses the same null-aware string comparison as setQualityReason, so an equal string in a
     * different object fires nothing.
     */
    public void setTransitFrom(String value) {
        if (transitFrom != value && (transitFrom == null || !transitFrom.equals(value))) {
            String temp = transitFrom;
            transitFrom = value;
            commitChange();
            fireChange(transitFromKey, (Object) temp, (Object) value);
            registerChange();
        }
    }

    public String getTransitFrom() {
        return transitFrom;
    }

    /**
     * Same comparison and notification as setTransitFrom, under transitToKey.
     */
    public void setTransitTo(String value) {
        if (transitTo != value && (transitTo == null || !transitTo.equals(value))) {
            String temp = transitTo;
            transitTo = value;
            commitChange();
            fireChange(transitToKey, (Object) temp, (Object) value);
            registerChange();
        }
    }

    public String getTransitTo() {
        return transitTo;
    }

    /**
     * The comparison is by identity, so a different but equal status object still counts as a
     * change. Notification comes first, and then the PmListener moves from the old value to the new
     * one. Clearing to null drops the adapter, so the next value gets a new one.
     */
    public void setPmStatus(PmStatus value) {
        if (pmStatus != value) {
            PmStatus oldValue = pmStatus;
            pmStatus = value;
            commitChange();
            fireChange(pmStatusKey, oldValue, value);
            registerChange();
            if (oldValue != null) {
                oldValue.removeReferencedBy(pmStatusListener);
            }
            if (value != null) {
                if (pmStatusListener == null) {
                    pmStatusListener = new PmListener(this, pmStatusKey);
                }
                value.addReferencedBy(pmStatusListener);
            }
            else {
                pmStatusListener = null;
            }
        }
    }

    public PmStatus getPmStatus() {
        return pmStatus;
    }

    /**
     * Same identity check and listener handling as setPmStatus, using its own
     * pmDifficultyListener.
     */
    public void setPmDifficulty(PmDifficulty value) {
        if (pmDifficulty != value) {
            PmDifficulty oldValue = pmDifficulty;
            pmDifficulty = value;
            commitChange();
            fireChange(pmDifficultyKey, oldValue, value);
            registerChange();
            if (oldValue != null) {
                oldValue.removeReferencedBy(pmDifficultyListener);
            }
            if (value != null) {
                if (pmDifficultyListener == null) {
                    pmDifficultyListener = new PmListener(this, pmDifficultyKey);
                }
                value.addReferencedBy(pmDifficultyListener);
            }
            else {
                pmDifficultyListener = null;
            }
        }
    }

    public PmDifficulty getPmDifficulty() {
        return pmDifficulty;
    }

    /**
     * Same pattern as setPmStatus, using pmPriorityListener.
     */
    public void setPmPriority(PmPriority value) {
        if (pmPriority != value) {
            PmPriority oldValue = pmPriority;
            pmPriority = value;
            commitChange();
            fireChange(pmPriorityKey, oldValue, value);
            registerChange();
            if (oldValue != null) {
                oldValue.removeReferencedBy(pmPriorityListener);
            }
            if (value != null) {
                if (pmPriorityListener == null) {
                    pmPriorityListener = new PmListener(this, pmPriorityKey);
                }
                value.addReferencedBy(pmPriorityListener);
            }
            else {
                pmPriorityListener = null;
            }
        }
    }

    public PmPriority getPmPriority() {
        return pmPriority;
    }

    /**
     * Same pattern as setPmStatus, using pmVersionListener.
     */
    public void setPmVersion(PmVersion value) {
        if (pmVersion != value) {
            PmVersion oldValue = pmVersion;
            pmVersion = value;
            commitChange();
            fireChange(pmVersionKey, oldValue, value);
            registerChange();
            if (oldValue != null) {
                oldValue.removeReferencedBy(pmVersionListener);
            }
            if (value != null) {
                if (pmVersionListener == null) {
                    pmVersionListener = new PmListener(this, pmVersionKey);
                }
                value.addReferencedBy(pmVersionListener);
            }
            else {
                pmVersionListener = null;
            }
        }
    }

    public PmVersion getPmVersion() {
        return pmVersion;
    }

    /**
     * Same pattern as setPmStatus, using pmIterationListener.
     */
    public void setPmIteration(PmIteration value) {
        if (pmIteration != value) {
            PmIteration oldValue = pmIteration;
            pmIteration = value;
            commitChange();
            fireChange(pmIterationKey, oldValue, value);
            registerChange();
            if (oldValue != null) {
                oldValue.removeReferencedBy(pmIterationListener);
            }
            if (value != null) {
                if (pmIterationListener == null) {
                    pmIterationListener = new PmListener(this, pmIterationKey);
                }
                value.addReferencedBy(pmIterationListener);
            }
            else {
                pmIterationListener = null;
            }
        }
    }

    public PmIteration getPmIteration() {
        return pmIteration;
    }

    /**
     * Same pattern as setPmStatus, using pmPhaseListener.
     */
    public void setPmPhase(PmPhase value) {
        if (pmPhase != value) {
            PmPhase oldValue = pmPhase;
            pmPhase = value;
            commitChange();
            fireChange(pmPhaseKey, oldValue, value);
            registerChange();
            if (oldValue != null) {
                oldValue.removeReferencedBy(pmPhaseListener);
            }
            if (value != null) {
                if (pmPhaseListener == null) {
                    pmPhaseListener = new PmListener(this, pmPhaseKey);
                }
                value.addReferencedBy(pmPhaseListener);
            }
            else {
                pmPhaseListener = null;
            }
        }
    }

    public PmPhase getPmPhase() {
        return pmPhase;
    }

    /**
     * Same pattern as setPmStatus, using pmDisciplineListener.
     */
    public void setPmDiscipline(PmDiscipline value) {
        if (pmDiscipline != value) {
            PmDiscipline oldValue = pmDiscipline;
            pmDiscipline = value;
            commitChange();
            fireChange(pmDisciplineKey, oldValue, value);
            registerChange();
            if (oldValue != null) {
                oldValue.removeReferencedBy(pmDisciplineListener);
            }
            if (value != null) {
                if (pmDisciplineListener == null) {
                    pmDisciplineListener = new PmListener(this, pmDisciplineKey);
                }
                value.addReferencedBy(pmDisciplineListener);
            }
            else {
                pmDisciplineListener = null;
            }
        }
    }

    public PmDiscipline getPmDiscipline() {
        return pmDiscipline;
    }

    /**
     * Null-aware string comparison. Setting null is allowed, but save still writes the author
     * entry.
     */
    public void setPmAuthor(String value) {
        if (pmAuthor != value && (pmAuthor == null || !pmAuthor.equals(value))) {
            String temp = pmAuthor;
            pmAuthor = value;
            commitChange();
            fireChange(pmAuthorKey, (Object) temp, (Object) value);
            registerChange();
        }
    }

    public String getPmAuthor() {
        return pmAuthor;
    }

    /**
     * Same comparison as setPmAuthor. The stored text is saved on every write, whatever its form.
     */
    public void setPmCreateDateTime(String value) {
        if (pmCreateDateTime != value && (pmCreateDateTime == null || !pmCreateDateTime.equals(value))) {
            String temp = pmCreateDateTime;
            pmCreateDateTime = value;
            commitChange();
            fireChange(pmCreateDateTimeKey, (Object) temp, (Object) value);
            registerChange();
        }
    }

    public String getPmCreateDateTime() {
        return pmCreateDateTime;
    }

    /**
     * Null-aware string comparison; on a change it calls commitChange and fireChange with the old
     * and new text.
     */
    public void setPmLastModified(String value) {
        if (pmLastModified != value && (pmLastModified == null || !pmLastModified.equals(value))) {
            String temp = pmLastModified;
            pmLastModified = value;
            commitChange();
            fireChange(pmLastModifiedKey, (Object) temp, (Object) value);
        }
    }

    public String getPmLastModified() {
        return pmLastModified;
    }

    /**
     * After the change is announced, ElementIdManager.updateCurrentUserId is told about this
     * element. That happens only when the id actually differs.
     */
    public void setUserId(String value) {
        if (userId != value && (userId == null || !userId.equals(value))) {
            String temp = userId;
            userId = value;
            commitChange();
            fireChange(userIdKey, (Object) temp, (Object) value);
            registerChange();
            ElementIdManager.getInstance().updateCurrentUserId(this);
        }
    }

    public String getUserId() {
        return userId;
    }

    /**
     * Fires through fireIntChange. A value of 0 is not written on save, so setting 0 leaves the
     * counter out of the stored form.
     */
    public void setUserIdLastNumericValue(int value) {
        if (userIdLastNumericValue != value) {
            int temp = userIdLastNumericValue;
            userIdLastNumericValue = value;
            commitChange();
            fireIntChange(userIdLastNumericValueKey, temp, value);
            registerChange();
        }
    }

    public int getUserIdLastNumericValue() {
        return userIdLastNumericValue;
    }

    /**
     * From, to and code follow the same pattern as the project-management setters and also use
     * PmListener.
     */
    public void setFrom(ModelNode2 value) {
        if (fromModel != value) {
            ModelNode2 oldValue = fromModel;
            fromModel = value;
            commitChange();
            fireChange(fromKey, oldValue, value);
            registerChange();
            if (oldValue != null) {
                oldValue.removeReferencedBy(fromListener);
            }
            if (value != null) {
                if (fromListener == null) {
                    fromListener = new PmListener(this, fromKey);
                }
                value.addReferencedBy(fromListener);
            }
            else {
                fromListener = null;
            }
        }
    }

    public ModelNode2 getFrom() {
        return fromModel;
    }

    /**
     * Same as setFrom, with toListener and toKey.
     */
    public void setTo(ModelNode2 value) {
        if (toModel != value) {
            ModelNode2 oldValue = toModel;
            toModel = value;
            commitChange();
            fireChange(toKey, oldValue, value);
            registerChange();
            if (oldValue != null) {
                oldValue.removeReferencedBy(toListener);
            }
            if (value != null) {
                if (toListener == null) {
                    toListener = new PmListener(this, toKey);
                }
                value.addReferencedBy(toListener);
            }
            else {
                toListener = null;
            }
        }
    }

    public ModelNode2 getTo() {
        return toModel;
    }

    /**
     * Same identity check and listener handling as setFrom, with codeListener created as a
     * PmListener under codeKey.
     */
    public void setCode(ChartCode value) {
        if (codeValue != value) {
            ChartCode oldValue = codeValue;
            codeValue = value;
            commitChange();
            fireChange(codeKey, oldValue, value);
            registerChange();
            if (oldValue != null) {
                oldValue.removeReferencedBy(codeListener);
            }
            if (value != null) {
                if (codeListener == null) {
                    codeListener = new PmListener(this, codeKey);
                }
                value.addReferencedBy(codeListener);
            }
            else {
                codeListener = null;
            }
        }
    }

    public ChartCode getCode() {
        return codeValue;
    }
}
