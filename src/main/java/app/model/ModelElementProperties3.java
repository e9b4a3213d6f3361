/*
 * Adds a block of extra properties to a model element: stereotypes, tagged values, a quality score
 * and reason, comments, documentation in HTML and plain form, voices, references, transit
 * endpoints, project-management attributes and a user ID. Each property can be reached through
 * typed getters and setters, or by string key through the generic dispatch methods, which hand
 * unknown keys to the superclass. The setters generally compare old and new values, store the new
 * one, then call commitChange, fireChange and registerChange. Collection and PM setters also move
 * a listener from the old value's items to the new one's. Saving writes only values that differ
 * from their defaults. Loading is split between loadChildren and loadExtras, and each calls super
 * first.
 */
package app.model;

import java.io.IOException;
import java.util.Iterator;

public class ModelElementProperties3 extends ModelElement35 {
    /**
     * Each key is used both as the property tag in the dispatch methods and as the XML name in
     * buildSaveStateInner and the load methods, so renaming one changes the saved format. The
     * plain documentation is the one stored value whose XML name, documentation_plain, has no
     * constant.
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
    public static final String userIdLastNumericKey = "userIDLastNumericValue";

    /**
     * Stays null until it is set or a getter creates it lazily, so code that reads the field
     * directly must handle null.
     */
    private StereotypeList stereotypes = null;
    /**
     * Each listener field holds one listener per property, shared by all items of that property.
     * It is created lazily and set back to null when the property is cleared, so removal always
     * uses the same instance that was added.
     */
    private ChangeListener2 stereotypesListener;
    private TaggedValueList taggedValues = null;
    private ChangeListener2 taggedValuesListener;
    /**
     * -1 is the "not set" value: buildSaveStateInner skips it, and the descriptor in getProperty
     * uses -1 as its default.
     */
    private int qualityScore = -1;
    private String qualityReason = null;
    private CommentList comments = null;
    private ChangeListener2 commentsListener;
    /**
     * Factories installed by onChange and handed to the ElementCommand descriptors in getProperty.
     * They stay null until onChange has been called for the matching key.
     */
    private ElementFactory5 commentsSource;
    /**
     * When null, getDocumentation falls back to documentationPlain, converting it to HTML if asked
     * to.
     */
    private String documentation;
    //fallback plain text version
    private String documentationPlain = "";
    private VoiceList voices = null;
    private ChangeListener2 voicesListener;
    private ElementFactory5 voicesSource;
    private ReferenceList references = null;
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
     * DefaultsProvider is read once per instance at construction, so each element keeps the author
     * and creation time that applied when it was built.
     */
    private String pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();
    private String pmCreateDateTime = DefaultsProvider.getInstance().getCreateDateTime();
    private String pmLastModified = null;
    private String userId = null;
    /**
     * 0 is the default here and is never written on save, just as -1 is for qualityScore.
     */
    private int userIdLastNumericValue = 0;

    public ModelElementProperties3(ElementType modelContext) {
        super(modelContext);
    }

    public void setStereotypes(StereotypeList list) {
        setStereotypes(list, true);
    }

    /**
     * Never returns null: a missing list is created empty with flag false, so the first read fires
     * no change event.
     */
    public StereotypeList getStereotypes() {
        return getOrCreateStereotypes(true);
    }

    /**
     * Swaps the stereotype list. The old list's items stop pointing at the listener and the list
     * is detached. The new list's items get the listener and the list is attached under
     * stereotypesKey. With flag false, which is how getOrCreateStereotypes calls it, no commit or
     * event is raised.
     */
    public void setStereotypes(StereotypeList list, boolean flag) {
        // The old list is captured before the field is overwritten, because it is needed both for
        // detaching and as the event's old value.
        StereotypeList stereotypeList1 = stereotypes;
        stereotypes = list;
        // Items of the old list are unhooked only when a listener exists. If no listener was ever
        // created, no item could have been hooked.
        if (stereotypeList1 != null) {
            if (stereotypesListener != null) {
                ModelNode2[] model2Array1 = stereotypeList1.getItems();
                int i = model2Array1 == null ? 0 : model2Array1.length;
                for (int idx = 0; idx < i; ++idx) {
                    model2Array1[idx].removeReferencedBy(stereotypesListener);
                }
            }
            stereotypeList1.detach();
        }
        if (list != null) {
            ModelNode2[] model2Array2 = list.getItems();
            int j = model2Array2 == null ? 0 : model2Array2.length;
            // A listener is created only when there is at least one item. An empty new list with
            // no prior listener leaves the field null, and the loop below then runs zero times.
            if (j > 0 && stereotypesListener == null) {
                stereotypesListener = getReferenceProperty(stereotypesKey);
            }
            for (int idx = 0; idx < j; ++idx) {
                model2Array2[idx].addReferencedBy(stereotypesListener);
            }
            // Stereotype lists are attached with attachTo and false, whereas comments, voices and
            // references use attach with true.
            list.attachTo(this, stereotypesKey, false);
        }
        else {
            // Clearing the list also drops the listener, so the next non-empty list gets a fresh
            // one from getReferenceProperty.
            stereotypesListener = null;
        }
        // The event carries the old and new list objects. Lazy creation passes false to avoid
        // reporting an edit that the user did not make.
        if (flag) {
            commitChange();
            fireChange(stereotypesKey, stereotypeList1, list);
            registerChange();
        }
    }

    /**
     * With flag false this is a plain read that may return null. With flag true it creates and
     * installs an empty list first.
     */
    protected StereotypeList getOrCreateStereotypes(boolean flag) {
        if (flag && stereotypes == null) {
            setStereotypes(new StereotypeListImpl(this), false);
        }
        return stereotypes;
    }

    /**
     * Builds a new descriptor on every call. Each descriptor's default value mirrors the field's
     * initial value: -1 for quality score, 0 for the last numeric ID, null for plain strings, and
     * the DefaultsProvider values for author and create time.
     */
    @Override
    public PropertyDescriptor getProperty(String pTag) {
        if (stereotypesKey.equals(pTag)) {
            // Unlike the other collection descriptors, this one is given the list itself, so
            // asking for the stereotypes descriptor creates an empty list if none exists.
            return new ProxyValueHolder(this, stereotypesKey, "Stereotypes", false, new String[] {"Stereotype"}, getOrCreateStereotypes(true));
        }
        else if (taggedValuesKey.equals(pTag)) {
            return new TaggedValuesDescriptor(this, taggedValuesKey, "Tagged Values", true, new String[] {"TaggedValueContainer"}, false);
        }
        else if (qualityScoreKey.equals(pTag)) {
            return new IntPropertyDescriptor(this, qualityScoreKey, "Quality Score", true, -1);
        }
        else if (qualityReasonKey.equals(pTag)) {
            return new StringProperty(this, qualityReasonKey, "Quality Reason", true, null);
        }
        else if (commentsKey.equals(pTag)) {
            // commentsSource is passed as it stands, so a descriptor built before onChange has set
            // the factory receives null.
            return new ElementCommand(this, commentsKey, "Comments", true, new String[] {"Comment"}, commentsSource);
        }
        else if (documentationKey.equals(pTag)) {
            return new DocumentationProperty(this, documentationKey, "Documentation", true, null);
        }
        else if (voicesKey.equals(pTag)) {
            return new ElementCommand(this, voicesKey, "Voices", true, new String[] {"Voice"}, voicesSource);
        }
        else if (referencesKey.equals(pTag)) {
            return new ElementCommand(this, referencesKey, "References", true, new String[] {"Reference"}, referencesSource);
        }
        else if (transitFromKey.equals(pTag)) {
            return new StringProperty(this, transitFromKey, "Transit From", true, null);
        }
        else if (transitToKey.equals(pTag)) {
            return new StringProperty(this, transitToKey, "Transit To", true, null);
        }
        else if (pmStatusKey.equals(pTag)) {
            return new EnumPropertyDescriptor(this, pmStatusKey, "Pm Status", true, new String[] {"PmStatus"});
        }
        else if (pmDifficultyKey.equals(pTag)) {
            return new EnumPropertyDescriptor(this, pmDifficultyKey, "Pm Difficulty", true, new String[] {"PmDifficulty"});
        }
        else if (pmPriorityKey.equals(pTag)) {
            return new EnumPropertyDescriptor(this, pmPriorityKey, "Pm Priority", true, new String[] {"PmPriority"});
        }
        else if (pmVersionKey.equals(pTag)) {
            return new EnumPropertyDescriptor(this, pmVersionKey, "Pm Version", true, new String[] {"PmVersion"});
        }
        else if (pmIterationKey.equals(pTag)) {
            return new EnumPropertyDescriptor(this, pmIterationKey, "Pm Iteration", true, new String[] {"PmIteration"});
        }
        else if (pmPhaseKey.equals(pTag)) {
            return new EnumPropertyDescriptor(this, pmPhaseKey, "Pm Phase", true, new String[] {"PmPhase"});
        }
        else if (pmDisciplineKey.equals(pTag)) {
            return new EnumPropertyDescriptor(this, pmDisciplineKey, "Pm Discipline", true, new String[] {"PmDiscipline"});
        }
        else if (pmAuthorKey.equals(pTag)) {
            // DefaultsProvider is queried again here, so the descriptor's default reflects the
            // current setting rather than the value this instance was built with.
            return new StringProperty(this, pmAuthorKey, "Pm Author", true, DefaultsProvider.getInstance().getDefaultAuthor());
        }
        else if (pmCreateDateTimeKey.equals(pTag)) {
            return new StringProperty(this, pmCreateDateTimeKey, "Pm Create Date Time", true, DefaultsProvider.getInstance().getCreateDateTime());
        }
        else if (pmLastModifiedKey.equals(pTag)) {
            return new StringProperty(this, pmLastModifiedKey, "Pm Last Modified", true, null);
        }
        else if (userIdKey.equals(pTag)) {
            return new StringProperty(this, userIdKey, "User ID", true, null);
        }
        else if (userIdLastNumericKey.equals(pTag)) {
            return new IntPropertyDescriptor(this, userIdLastNumericKey, "User IDLast Numeric Value", true, 0);
        }
        else {
            return super.getProperty(pTag);
        }
    }

    /**
     * Returns the listener cached for a collection key, creating it on first request so that every
     * later add and remove uses the same object. Stereotypes get a StereotypeListener and the
     * three lists get a CollectionListener. Tagged values and PM values build their own listeners
     * in their setters and fall through to super here.
     */
    @Override
    public ChangeListener2 getReferenceProperty(String pTag) {
        if (stereotypesKey.equals(pTag)) {
            if (stereotypesListener == null) {
                stereotypesListener = new StereotypeListener(this, stereotypesKey);
            }
            return stereotypesListener;
        }
        else if (commentsKey.equals(pTag)) {
            if (commentsListener == null) {
                commentsListener = new CollectionListener(this, commentsKey);
            }
            return commentsListener;
        }
        else if (voicesKey.equals(pTag)) {
            if (voicesListener == null) {
                voicesListener = new CollectionListener(this, voicesKey);
            }
            return voicesListener;
        }
        else if (referencesKey.equals(pTag)) {
            if (referencesListener == null) {
                referencesListener = new CollectionListener(this, referencesKey);
            }
            return referencesListener;
        }
        else {
            return super.getReferenceProperty(pTag);
        }
    }

    /**
     * Appends this level's properties to the element the superclass built. Null collections and PM
     * values, a quality score of -1 and a last numeric ID of 0 are left out, so a reload keeps
     * whatever the fallback in the read calls supplies.
     */
    @Override
    protected XmlElement buildSaveStateInner(WriteContext writeContext) throws IOException {
        XmlElement x = super.buildSaveStateInner(writeContext);
        if (stereotypes != null) {
            writeChild(x, writeContext, stereotypesKey, stereotypes, false);
        }
        if (taggedValues != null) {
            // The boolean passed to writeChild is false for stereotypes and PM values and true for
            // tagged values and the three lists. Their load counterparts pass the same flag, so
            // the two sides must be changed together.
            writeChild(x, writeContext, taggedValuesKey, taggedValues, true);
        }
        if (qualityScore != -1) {
            writeInt(x, qualityScoreKey, qualityScore);
        }
        if (qualityReason != null) {
            writeString(x, qualityReasonKey, qualityReason);
        }
        if (comments != null) {
            writeChild(x, writeContext, commentsKey, comments, true);
        }
        if (documentation != null) {
            writeString(x, documentationKey, documentation);
        }
        // The plain text is skipped only when it equals the empty string, its initial value. A
        // null value still reaches writeString.
        if (documentationPlain == null || !documentationPlain.equals("")) {
            writeString(x, "documentation_plain", documentationPlain);
        }
        if (voices != null) {
            writeChild(x, writeContext, voicesKey, voices, true);
        }
        if (references != null) {
            writeChild(x, writeContext, referencesKey, references, true);
        }
        if (transitFrom != null) {
            writeString(x, transitFromKey, transitFrom);
        }
        if (transitTo != null) {
            writeString(x, transitToKey, transitTo);
        }
        if (pmStatus != null) {
            writeChild(x, writeContext, pmStatusKey, pmStatus, false);
        }
        if (pmDifficulty != null) {
            writeChild(x, writeContext, pmDifficultyKey, pmDifficulty, false);
        }
        if (pmPriority != null) {
            writeChild(x, writeContext, pmPriorityKey, pmPriority, false);
        }
        if (pmVersion != null) {
            writeChild(x, writeContext, pmVersionKey, pmVersion, false);
        }
        if (pmIteration != null) {
            writeChild(x, writeContext, pmIterationKey, pmIteration, false);
        }
        if (pmPhase != null) {
            writeChild(x, writeContext, pmPhaseKey, pmPhase, false);
        }
        if (pmDiscipline != null) {
            writeChild(x, writeContext, pmDisciplineKey, pmDiscipline, false);
        }
        // Author and create time are written without a null check, unlike every other string here.
        writeString(x, pmAuthorKey, pmAuthor);
        writeString(x, pmCreateDateTimeKey, pmCreateDateTime);
        if (pmLastModified != null) {
            writeString(x, pmLastModifiedKey, pmLastModified);
        }
        if (userId != null) {
            writeString(x, userIdKey, userId);
        }
        if (userIdLastNumericValue != 0) {
            writeInt(x, userIdLastNumericKey, userIdLastNumericValue);
        }
        return x;
    }

    /**
     * Restores tagged values, scalars, documentation and the three element lists from XML.
     * Stereotypes and PM values are restored separately in loadExtras. Each scalar read falls back
     * to the field's current value, so a missing attribute leaves the field unchanged.
     */
    @Override
    protected void loadChildren(XmlElement elem, ReadContext context, ReadOptions options) throws IOException, ParseException {
        super.loadChildren(elem, context, options);

        // The current taggedValues is passed to readChild, and setTaggedValues is called only on a
        // non-null result, so an absent element never clears existing tagged values.
        TaggedValueList taggedValueList = (TaggedValueList)readChild(elem, context, taggedValuesKey, taggedValues, true, options);
        if (taggedValueList != null) {
            setTaggedValues(taggedValueList);
        }
        int i = qualityScore;
        i = readInt(elem, qualityScoreKey, i);
        setQualityScore(i);
        String s = qualityReason;
        s = readString(elem, qualityReasonKey, s);
        setQualityReason(s);
        // An absent comments element does clear the list: readChildren falls back to null here,
        // and null is passed on to setComments.
        ModelNode2[] commentNodes = readChildren(elem, context, commentsKey, (ModelNode2[])null, true, options);
        if (commentNodes == null) {
            setComments((CommentList)null);
        }
        else {
            int length = commentNodes.length;
            // The list is installed while still empty, so the per-item listener and tracker loop
            // in setComments runs over zero items. The nodes are then appended through add, and
            // each setter call fires its own change event.
            setComments(new CommentList());
            for (int idx = 0; idx < length; ++idx) {
                comments.add(commentNodes[idx]);
            }
        }
        s = documentation;
        s = readString(elem, documentationKey, s);
        setDocumentation(s);
        s = documentationPlain;
        s = readString(elem, "documentation_plain", s);
        setDocumentationPlain(s);
        ModelNode2[] voiceNodes = readChildren(elem, context, voicesKey, (ModelNode2[])null, true, options);
        if (voiceNodes == null) {
            setVoices((VoiceList)null);
        }
        else {
            int length2 = voiceNodes.length;
            setVoices(new VoiceList());
            for (int idx2 = 0; idx2 < length2; ++idx2) {
                voices.add(voiceNodes[idx2]);
            }
        }
        ModelNode2[] referenceNodes = readChildren(elem, context, referencesKey, (ModelNode2[])null, true, options);
        if (referenceNodes == null) {
            setReferences((ReferenceList)null);
        }
        else {
            int length3 = referenceNodes.length;
            setReferences(new ReferenceList());
            for (int idx3 = 0; idx3 < length3; ++idx3) {
                references.add(referenceNodes[idx3]);
            }
        }
        s = transitFrom;
        s = readString(elem, transitFromKey, s);
        setTransitFrom(s);
        s = transitTo;
        s = readString(elem, transitToKey, s);
        setTransitTo(s);
        // Author and create time fall back to null rather than to the current value, which differs
        // from the other string fields in this method.
        s = readString(elem, pmAuthorKey, (String)null);
        setPmAuthor(s);
        s = readString(elem, pmCreateDateTimeKey, (String)null);
        setPmCreateDateTime(s);
        s = pmLastModified;
        s = readString(elem, pmLastModifiedKey, s);
        setPmLastModified(s);
        s = userId;
        s = readString(elem, userIdKey, s);
        setUserId(s);
        int k = userIdLastNumericValue;
        k = readInt(elem, userIdLastNumericKey, k);
        setUserIdLastNumericValue(k);
    }

    /**
     * Restores stereotypes and the seven PM values after the superclass's extras. An absent
     * stereotypes element clears the list, while an absent PM element leaves the current value in
     * place.
     */
    @Override
    protected void loadExtras(XmlElement elem, ReadContext context, ReadOptions options) throws IOException, ParseException {
        super.loadExtras(elem, context, options);
        ModelNode2[] stereotypes1;
        stereotypes1 = readChildren(elem, context, stereotypesKey, (ModelNode2[])null, false, options);

        if (stereotypes1 == null) {
            setStereotypes((StereotypeList)null);
        }
        else {
            int l = stereotypes1.length;
            // The same install-empty-then-add order as for comments: the new list is created with
            // this element as owner, then filled item by item.
            setStereotypes(new StereotypeListImpl(this));
            for (int idx = 0; idx < l; ++idx) {
                stereotypes.add(stereotypes1[idx]);
            }
        }
        PmStatus status = (PmStatus)readChild(elem, context, pmStatusKey, pmStatus, false, options);
        if (status != null) {
            setPmStatus(status);
        }
        PmDifficulty difficulty = (PmDifficulty)readChild(elem, context, pmDifficultyKey, pmDifficulty, false, options);
        if (difficulty != null) {
            setPmDifficulty(difficulty);
        }
        PmPriority priority = (PmPriority)readChild(elem, context, pmPriorityKey, pmPriority, false, options);
        if (priority != null) {
            setPmPriority(priority);
        }
        PmVersion version = (PmVersion)readChild(elem, context, pmVersionKey, pmVersion, false, options);
        if (version != null) {
            setPmVersion(version);
        }
        PmIteration iteration = (PmIteration)readChild(elem, context, pmIterationKey, pmIteration, false, options);
        if (iteration != null) {
            setPmIteration(iteration);
        }
        PmPhase phase = (PmPhase)readChild(elem, context, pmPhaseKey, pmPhase, false, options);
        if (phase != null) {
            setPmPhase(phase);
        }
        PmDiscipline discipline = (PmDiscipline)readChild(elem, context, pmDisciplineKey, pmDiscipline, false, options);
        if (discipline != null) {
            setPmDiscipline(discipline);
        }
    }

    /**
     * Replaces one of the four collection properties from a generic reference, casting it to
     * ElementList3. Comments, voices and references map null to null. The stereotype branch always
     * builds a new StereotypeListImpl, so it never leaves the field null.
     */
    @Override
    public boolean setCollectionProperty(String pTag, ElementReference elementRef) {
        if (stereotypesKey.equals(pTag)) {
            setStereotypes(new StereotypeListImpl(this, (ElementList3)elementRef));
            return true;
        }
        else if (commentsKey.equals(pTag)) {
            setComments(elementRef == null ? (CommentList)null : new CommentList((ElementList3)elementRef));
            return true;
        }
        else if (voicesKey.equals(pTag)) {
            setVoices(elementRef == null ? (VoiceList)null : new VoiceList((ElementList3)elementRef));
            return true;
        }
        else if (referencesKey.equals(pTag)) {
            setReferences(elementRef == null ? (ReferenceList)null : new ReferenceList((ElementList3)elementRef));
            return true;
        }
        else {
            return super.setCollectionProperty(pTag, elementRef);
        }
    }

    /**
     * Uses the lazy getters, so asking for any of these collections creates an empty one without a
     * change event.
     */
    @Override
    public ElementReference getCollectionProperty(String pTag) {
        if (stereotypesKey.equals(pTag)) {
            return getStereotypes();
        }
        else if (commentsKey.equals(pTag)) {
            return getComments();
        }
        else if (voicesKey.equals(pTag)) {
            return getVoices();
        }
        else if (referencesKey.equals(pTag)) {
            return getReferences();
        }
        else {
            return super.getCollectionProperty(pTag);
        }
    }

    /**
     * Casts the node to the type for the key, so a node of the wrong type throws
     * ClassCastException before any state changes.
     */
    @Override
    public boolean setElementProperty(String pTag, ModelNode2 modelNode) {
        if (taggedValuesKey.equals(pTag)) {
            setTaggedValues((TaggedValueList)modelNode);
            return true;
        }
        else if (pmStatusKey.equals(pTag)) {
            setPmStatus((PmStatus)modelNode);
            return true;
        }
        else if (pmDifficultyKey.equals(pTag)) {
            setPmDifficulty((PmDifficulty)modelNode);
            return true;
        }
        else if (pmPriorityKey.equals(pTag)) {
            setPmPriority((PmPriority)modelNode);
            return true;
        }
        else if (pmVersionKey.equals(pTag)) {
            setPmVersion((PmVersion)modelNode);
            return true;
        }
        else if (pmIterationKey.equals(pTag)) {
            setPmIteration((PmIteration)modelNode);
            return true;
        }
        else if (pmPhaseKey.equals(pTag)) {
            setPmPhase((PmPhase)modelNode);
            return true;
        }
        else if (pmDisciplineKey.equals(pTag)) {
            setPmDiscipline((PmDiscipline)modelNode);
            return true;
        }
        else {
            return super.setElementProperty(pTag, modelNode);
        }
    }

    @Override
    public ModelNode2 getElementProperty(String pTag) {
        if (taggedValuesKey.equals(pTag)) {
            return getTaggedValues();
        }
        else if (pmStatusKey.equals(pTag)) {
            return getPmStatus();
        }
        else if (pmDifficultyKey.equals(pTag)) {
            return getPmDifficulty();
        }
        else if (pmPriorityKey.equals(pTag)) {
            return getPmPriority();
        }
        else if (pmVersionKey.equals(pTag)) {
            return getPmVersion();
        }
        else if (pmIterationKey.equals(pTag)) {
            return getPmIteration();
        }
        else if (pmPhaseKey.equals(pTag)) {
            return getPmPhase();
        }
        else if (pmDisciplineKey.equals(pTag)) {
            return getPmDiscipline();
        }
        else {
            return super.getElementProperty(pTag);
        }
    }

    /**
     * Tagged values are replaced here rather than merged, so this behaves the same as
     * setElementProperty for that key.
     */
    @Override
    public boolean addElementProperty(String pTag, ModelNode2 node2) {
        if (taggedValuesKey.equals(pTag)) {
            setTaggedValues((TaggedValueList)node2);
            return true;
        }
        else {
            return super.addElementProperty(pTag, node2);
        }
    }

    @Override
    public ModelNode2 getElementRef(String pTag) {
        if (taggedValuesKey.equals(pTag)) {
            return getTaggedValues();
        }
        else {
            return super.getElementRef(pTag);
        }
    }

    /**
     * Reports true as soon as one reference, voice or comment is owned by a diagram, checking in
     * that order, or when the tagged-value list is. Otherwise the superclass decides. Every item
     * is cast to ModelElement35. Null lists are skipped, so this check never creates a list
     * lazily.
     */
    @Override
    protected boolean isLocalOnly() {
        if (references != null) {
            for (Iterator iterator1 = references.iterator(); iterator1.hasNext();) {
                ModelElement35 element35 = (ModelElement35)iterator1.next();
                if (element35.isOwnedByDiagram()) {
                    return true;
                }
            }

        }
        if (voices != null) {
            for (Iterator iterator2 = voices.iterator(); iterator2.hasNext();) {
                ModelElement35 element352 = (ModelElement35)iterator2.next();
                if (element352.isOwnedByDiagram()) {
                    return true;
                }
            }

        }
        if (comments != null) {
            for (Iterator iterator3 = comments.iterator(); iterator3.hasNext();) {
                ModelElement35 element353 = (ModelElement35)iterator3.next();
                if (element353.isOwnedByDiagram()) {
                    return true;
                }
            }

        }
        if (taggedValues != null && taggedValues.isOwnedByDiagram()) {
            return true;
        }
        else {
            return super.isLocalOnly();
        }
    }

    /**
     * Routes the two int keys to their setters, which fire events only on a real change. For
     * example, setting qualityScore to its current value returns true but does nothing else.
     */
    @Override
    public boolean setIntProperty(String pTag, int i) {
        if (qualityScoreKey.equals(pTag)) {
            setQualityScore(i);

            return true;
        }
        else if (userIdLastNumericKey.equals(pTag)) {
            setUserIdLastNumericValue(i);

            return true;
        }
        else {
            return super.setIntProperty(pTag, i);
        }
    }

    @Override
    public int getIntProperty(String pTag) {
        if (qualityScoreKey.equals(pTag)) {
            return getQualityScore();
        }
        else if (userIdLastNumericKey.equals(pTag)) {
            return getUserIdLastNumericValue();
        }
        else {
            return super.getIntProperty(pTag);
        }
    }

    /**
     * Converts ints with String.valueOf, so an unset quality score reads as "-1". The
     * documentation key returns the plain text, not the HTML, which pairs with setStringProperty
     * below.
     */
    @Override
    public String getPropertyValue(String pTag) {
        if (qualityScoreKey.equals(pTag)) {
            return String.valueOf(getQualityScore());
        }
        else if (qualityReasonKey.equals(pTag)) {
            return getQualityReason();
        }
        else if (documentationKey.equals(pTag)) {
            return getDocumentationPlain();
        }
        else if (transitFromKey.equals(pTag)) {
            return getTransitFrom();
        }
        else if (transitToKey.equals(pTag)) {
            return getTransitTo();
        }
        else if (pmAuthorKey.equals(pTag)) {
            return getPmAuthor();
        }
        else if (pmCreateDateTimeKey.equals(pTag)) {
            return getPmCreateDateTime();
        }
        else if (pmLastModifiedKey.equals(pTag)) {
            return getPmLastModified();
        }
        else if (userIdKey.equals(pTag)) {
            return getUserId();
        }
        else if (userIdLastNumericKey.equals(pTag)) {
            return String.valueOf(getUserIdLastNumericValue());
        }
        else {
            return super.getPropertyValue(pTag);
        }
    }

    /**
     * The documentation key writes the plain-text field here. The HTML field is reached through
     * setStringPropertyB instead.
     */
    @Override
    public boolean setStringProperty(String pTag, String s) {
        if (qualityReasonKey.equals(pTag)) {
            setQualityReason(s);

            return true;
        }
        else if (documentationKey.equals(pTag)) {
            setDocumentationPlain(s);

            return true;
        }
        else if (transitFromKey.equals(pTag)) {
            setTransitFrom(s);

            return true;
        }
        else if (transitToKey.equals(pTag)) {
            setTransitTo(s);

            return true;
        }
        else if (pmAuthorKey.equals(pTag)) {
            setPmAuthor(s);

            return true;
        }
        else if (pmCreateDateTimeKey.equals(pTag)) {
            setPmCreateDateTime(s);

            return true;
        }
        else if (pmLastModifiedKey.equals(pTag)) {
            setPmLastModified(s);

            return true;
        }
        else if (userIdKey.equals(pTag)) {
            setUserId(s);

            return true;
        }
        else {
            return super.setStringProperty(pTag, s);
        }
    }

    /**
     * Matches setCollectionProperty for the three lists but has no stereotype branch, so that key
     * goes to the superclass.
     */
    @Override
    public boolean addCollectionProperty(String pTag, ElementReference elementRef) {
        if (commentsKey.equals(pTag)) {
            setComments(elementRef == null ? (CommentList)null : new CommentList((ElementList3)elementRef));
            return true;
        }
        else if (voicesKey.equals(pTag)) {
            setVoices(elementRef == null ? (VoiceList)null : new VoiceList((ElementList3)elementRef));
            return true;
        }
        else if (referencesKey.equals(pTag)) {
            setReferences(elementRef == null ? (ReferenceList)null : new ReferenceList((ElementList3)elementRef));
            return true;
        }
        else {
            boolean res = super.addCollectionProperty(pTag, elementRef);
            return res;
        }
    }

    /**
     * Same lazy getters as getCollectionProperty, but without stereotypes.
     */
    @Override
    public ElementReference getListProperty(String pTag) {
        if (commentsKey.equals(pTag)) {
            return getComments();
        }
        else if (voicesKey.equals(pTag)) {
            return getVoices();
        }
        else if (referencesKey.equals(pTag)) {
            return getReferences();
        }
        else {
            ElementReference listRef = super.getListProperty(pTag);
            return listRef;
        }
    }

    /**
     * Stores the element factory that getProperty later gives to the ElementCommand descriptor for
     * the same key. Keys other than these three are handled by the superclass.
     */
    @Override
    public void onChange(String pTag, ElementFactory5 fct) {
        if (commentsKey.equals(pTag)) {
            commentsSource = fct;
        }
        else if (voicesKey.equals(pTag)) {
            voicesSource = fct;
        }
        else if (referencesKey.equals(pTag)) {
            referencesSource = fct;
        }
        else {
            super.onChange(pTag, fct);
        }
    }

    /**
     * Writes the HTML documentation field, while setStringProperty with the same key writes the
     * plain one.
     */
    @Override
    public boolean setStringPropertyB(String pTag, String docString) {
        if (documentationKey.equals(pTag)) {
            setDocumentation(docString);
            return true;
        }
        else {
            return super.setStringPropertyB(pTag, docString);
        }
    }

    /**
     * With plainText true an HTML result is always produced, by converting the plain text if no
     * HTML is stored. With false, a stored HTML value is still returned as it is.
     */
    @Override
    public String getStringPropertyFlag(String pTag, boolean plainText) {
        if (documentationKey.equals(pTag)) {
            return getDocumentation(plainText);
        }
        else {
            return super.getStringPropertyFlag(pTag, plainText);
        }
    }

    /**
     * Replaces the tagged-value list only when it is a different object. Unlike the collection
     * setters, this one fires the change event first and then moves the listener from the old list
     * to the new one. It registers the new list with its direct repository when it has one.
     */
    public void setTaggedValues(TaggedValueList list) {
        if (taggedValues != list) {
            TaggedValueList taggedValueList1 = taggedValues;
            taggedValues = list;
            commitChange();
            fireChange(taggedValuesKey, taggedValueList1, list);
            registerChange();
            // The old list as a whole, not each item, is unhooked. This relies on the listener
            // field still holding the instance that was added.
            if (taggedValueList1 != null) {
                taggedValueList1.removeReferencedBy(taggedValuesListener);
            }
            if (list != null) {
                if (taggedValuesListener == null) {
                    taggedValuesListener = new TaggedValueListener(this, taggedValuesKey);
                }
                list.addReferencedBy(taggedValuesListener);
                // When the list has a direct repository, it is tracked and its repository is set
                // to that same tracker. A list with no repository is left as it is.
                ChangeTracker trackerRoot = list.getDirectRepository();
                if (trackerRoot != null) {
                    trackerRoot.track(list, false);
                    list.setRepository(trackerRoot);
                }
            }
            else {
                taggedValuesListener = null;
            }
        }
    }

    public TaggedValueList getTaggedValues() {
        return taggedValues;
    }

    /**
     * The comparison is numeric, so for example going from -1 to 80 fires an event carrying old -1
     * and new 80, while setting 80 again is a no-op.
     */
    public void setQualityScore(int i) {
        if (qualityScore != i) {
            int j = qualityScore;
            qualityScore = i;
            commitChange();
            fireChange(qualityScoreKey, j, i);
            registerChange();
        }
    }

    public int getQualityScore() {
        return qualityScore;
    }

    /**
     * The identity test covers null-to-null, and the equals test covers equal but distinct
     * strings. For example, null to "x" fires, "x" to null fires because "x".equals(null) is
     * false, and "x" to another "x" does not fire.
     */
    public void setQualityReason(String s) {
        if (qualityReason != s && (qualityReason == null || !qualityReason.equals(s))) {
            String s1 = qualityReason;
            qualityReason = s;
            commitChange();
            fireChange(qualityReasonKey, (Object)s1, (Object)s);
            registerChange();
        }
    }

    public String getQualityReason() {
        return qualityReason;
    }

    public void setComments(CommentList list) {
        setComments(list, true);
    }

    public CommentList getComments() {
        return getOrCreateComments(true);
    }

    /**
     * Same contract as setStereotypes, but for comments. The old list's elements are unhooked and
     * it is released. Then each new item gets the shared listener and is re-registered with its
     * direct repository, and the list is attached with true.
     */
    public void setComments(CommentList list, boolean flag) {
        CommentList model2Array1 = comments;
        comments = list;
        if (model2Array1 != null) {
            if (commentsListener != null) {
                // Old items are taken from getElements while new items come from getItems, the
                // same split used in setVoices and setReferences.
                ModelNode2[] model2Array2 = model2Array1.getElements();
                int i = model2Array2 == null ? 0 : model2Array2.length;
                for (int idx = 0; idx < i; ++idx) {
                    model2Array2[idx].removeReferencedBy(commentsListener);
                }
            }
            model2Array1.release();
        }
        if (list != null) {
            // A null item array counts as zero items, so a new empty list skips both listener
            // creation and tracking.
            ModelNode2[] model2Array2 = list.getItems();
            int j = model2Array2 == null ? 0 : model2Array2.length;
            if (j > 0 && commentsListener == null) {
                commentsListener = getReferenceProperty(commentsKey);
            }
            for (int idx = 0; idx < j; ++idx) {
                model2Array2[idx].addReferencedBy(commentsListener);
                // Only items that already have a direct repository are re-tracked. The item's
                // views are captured before track and setRepository run, because the finally block
                // rebuilds them afterwards even if either call throws.
                ChangeTracker trackerRoot = model2Array2[idx].getDirectRepository();
                if (trackerRoot != null) {
                    Subscription[] rel = null;
                    try {
                        rel = model2Array2[idx].getModelViewArray();
                        trackerRoot.track(model2Array2[idx], false);
                        model2Array2[idx].setRepository(trackerRoot);
                    }
                    finally {
                        // restore the views that were attached before re-registering
                        if (rel != null) {
                            model2Array2[idx].clearViewsNoCheck();
                            for (int i1 = 0; i1 < rel.length; ++i1) {
                                model2Array2[idx].addModelView(rel[i1]);
                            }
                        }
                    }
                }
            }
            // Attach runs after every item is hooked, so once the list is attached all its items
            // already point at commentsListener.
            list.attach(this, commentsKey, true);
        }
        else {
            commentsListener = null;
        }
        if (flag) {
            commitChange();
            fireChange(commentsKey, model2Array1, list);
            registerChange();
        }
    }

    /**
     * Mirrors getOrCreateStereotypes: with flag true a missing list is created empty with no
     * change event, and with flag false the result may be null.
     */
    protected CommentList getOrCreateComments(boolean flag) {
        if (flag && comments == null) {
            setComments(new CommentList(), false);
        }
        return comments;
    }

    /**
     * Stores HTML documentation and fires two events: one under the documentation key with the old
     * and new strings, and a separate htmlDocumentation event whose values are false and true.
     */
    public void setDocumentation(String s) {
        if (documentation != s && (documentation == null || !documentation.equals(s))) {
            String s1 = documentation;
            documentation = s;
            commitChange();
            fireChange(documentationKey, (Object)s1, (Object)s);
            registerChange();
            fireChange("htmlDocumentation", false, true);
        }
    }

    public String getDocumentation() {
        return getDocumentation(true);
    }

    /**
     * A stored HTML value always wins. Only when it is null does flag decide between converting
     * the plain text with TextUtils.toHtml and returning it as it is.
     */
    public String getDocumentation(boolean flag) {
        if (documentation != null) {
            return documentation;
        }
        else if (flag) {
            return TextUtils.toHtml(documentationPlain);
        }
        else {
            return documentationPlain;
        }
    }

    /**
     * Reports under the same documentation key as setDocumentation, so a listener on that key
     * cannot tell from the key alone which of the two fields changed. The htmlDocumentation event
     * follows as well.
     */
    public void setDocumentationPlain(String s) {
        if (documentationPlain != s && (documentationPlain == null || !documentationPlain.equals(s))) {
            String s1 = documentationPlain;
            documentationPlain = s;
            commitChange();
            fireChange(documentationKey, (Object)s1, (Object)s);
            registerChange();
            fireChange("htmlDocumentation", false, true);
        }
    }

    public String getDocumentationPlain() {
        return documentationPlain;
    }

    public void setVoices(VoiceList list) {
        setVoices(list, true);
    }

    public VoiceList getVoices() {
        return getOrCreateVoices(true);
    }

    /**
     * Follows the same steps as setComments, using voicesListener and voicesKey: unhook and
     * release the old list, then hook, re-track and restore views for each new item before
     * attaching the list.
     */
    public void setVoices(VoiceList list, boolean flag) {
        VoiceList model2Array1 = voices;
        voices = list;
        if (model2Array1 != null) {
            if (voicesListener != null) {
                ModelNode2[] model2Array2 = model2Array1.getElements();
                int i = model2Array2 == null ? 0 : model2Array2.length;
                for (int idx = 0; idx < i; ++idx) {
                    model2Array2[idx].removeReferencedBy(voicesListener);
                }
            }
            model2Array1.release();
        }
        if (list != null) {
            ModelNode2[] model2Array2 = list.getItems();
            int j = model2Array2 == null ? 0 : model2Array2.length;
            if (j > 0 && voicesListener == null) {
                voicesListener = getReferenceProperty(voicesKey);
            }
            for (int idx = 0; idx < j; ++idx) {
                model2Array2[idx].addReferencedBy(voicesListener);
                ChangeTracker trackerRoot = model2Array2[idx].getDirectRepository();
                if (trackerRoot != null) {
                    Subscription[] rel = null;
                    try {
                        rel = model2Array2[idx].getModelViewArray();
                        trackerRoot.track(model2Array2[idx], false);
                        model2Array2[idx].setRepository(trackerRoot);
                    }
                    finally {
                        if (rel != null) {
                            model2Array2[idx].clearViewsNoCheck();
                            for (int i1 = 0; i1 < rel.length; ++i1) {
                                model2Array2[idx].addModelView(rel[i1]);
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
        if (flag) {
            commitChange();
            fireChange(voicesKey, model2Array1, list);
            registerChange();
        }
    }

    /**
     * Lazy creation with no change event, as with comments.
     */
    protected VoiceList getOrCreateVoices(boolean flag) {
        if (flag && voices == null) {
            setVoices(new VoiceList(), false);
        }
        return voices;
    }

    public void setReferences(ReferenceList list) {
        setReferences(list, true);
    }

    public ReferenceList getReferences() {
        return getOrCreateReferences(true);
    }

    /**
     * Follows the same steps as setComments, using referencesListener and referencesKey.
     */
    public void setReferences(ReferenceList list, boolean flag) {
        ReferenceList model2Array1 = references;
        references = list;
        if (model2Array1 != null) {
            if (referencesListener != null) {
                ModelNode2[] model2Array2 = model2Array1.getElements();
                int i = model2Array2 == null ? 0 : model2Array2.length;
                for (int idx = 0; idx < i; ++idx) {
                    model2Array2[idx].removeReferencedBy(referencesListener);
                }
            }
            model2Array1.release();
        }
        if (list != null) {
            ModelNode2[] model2Array2 = list.getItems();
            int j = model2Array2 == null ? 0 : model2Array2.length;
            if (j > 0 && referencesListener == null) {
                referencesListener = getReferenceProperty(referencesKey);
            }
            for (int idx = 0; idx < j; ++idx) {
                model2Array2[idx].addReferencedBy(referencesListener);
                ChangeTracker trackerRoot = model2Array2[idx].getDirectRepository();
                if (trackerRoot != null) {
                    Subscription[] rel = null;
                    try {
                        rel = model2Array2[idx].getModelViewArray();
                        trackerRoot.track(model2Array2[idx], false);
                        model2Array2[idx].setRepository(trackerRoot);
                    }
                    finally {
                        if (rel != null) {
                            model2Array2[idx].clearViewsNoCheck();
                            for (int i1 = 0; i1 < rel.length; ++i1) {
                                model2Array2[idx].addModelView(rel[i1]);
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
        if (flag) {
            commitChange();
            fireChange(referencesKey, model2Array1, list);
            registerChange();
        }
    }

    protected ReferenceList getOrCreateReferences(boolean flag) {
        if (flag && references == null) {
            setReferences(new ReferenceList(), false);
        }
        return references;
    }

    /**
     * Uses the same null-safe change test as setQualityReason.
     */
    public void setTransitFrom(String s) {
        if (transitFrom != s && (transitFrom == null || !transitFrom.equals(s))) {
            String s1 = transitFrom;
            transitFrom = s;
            commitChange();
            fireChange(transitFromKey, (Object)s1, (Object)s);
            registerChange();
        }
    }

    public String getTransitFrom() {
        return transitFrom;
    }

    public void setTransitTo(String s) {
        if (transitTo != s && (transitTo == null || !transitTo.equals(s))) {
            String s1 = transitTo;
            transitTo = s;
            commitChange();
            fireChange(transitToKey, (Object)s1, (Object)s);
            registerChange();
        }
    }

    public String getTransitTo() {
        return transitTo;
    }

    /**
     * PM setters compare by identity only, so two distinct but equal PmStatus objects still count
     * as a change. The event is fired before the listener is moved from the old value to the new
     * one.
     */
    public void setPmStatus(PmStatus statusStar) {
        if (pmStatus != statusStar) {
            PmStatus modelData1 = pmStatus;
            pmStatus = statusStar;
            commitChange();
            fireChange(pmStatusKey, modelData1, statusStar);
            registerChange();
            if (modelData1 != null) {
                modelData1.removeReferencedBy(pmStatusListener);
            }
            if (statusStar != null) {
                // The listener is created once and reused across replacements, and it is dropped
                // only when the value is set to null.
                if (pmStatusListener == null) {
                    pmStatusListener = new PmListener(this, pmStatusKey);
                }
                statusStar.addReferencedBy(pmStatusListener);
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
     * Same steps as setPmStatus, using pmDifficultyListener.
     */
    public void setPmDifficulty(PmDifficulty difficultyStar) {
        if (pmDifficulty != difficultyStar) {
            PmDifficulty modelData1 = pmDifficulty;
            pmDifficulty = difficultyStar;
            commitChange();
            fireChange(pmDifficultyKey, modelData1, difficultyStar);
            registerChange();
            if (modelData1 != null) {
                modelData1.removeReferencedBy(pmDifficultyListener);
            }
            if (difficultyStar != null) {
                if (pmDifficultyListener == null) {
                    pmDifficultyListener = new PmListener(this, pmDifficultyKey);
                }
                difficultyStar.addReferencedBy(pmDifficultyListener);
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
     * Same steps as setPmStatus, using pmPriorityListener.
     */
    public void setPmPriority(PmPriority priorityStar) {
        if (pmPriority != priorityStar) {
            PmPriority modelData1 = pmPriority;
            pmPriority = priorityStar;
            commitChange();
            fireChange(pmPriorityKey, modelData1, priorityStar);
            registerChange();
            if (modelData1 != null) {
                modelData1.removeReferencedBy(pmPriorityListener);
            }
            if (priorityStar != null) {
                if (pmPriorityListener == null) {
                    pmPriorityListener = new PmListener(this, pmPriorityKey);
                }
                priorityStar.addReferencedBy(pmPriorityListener);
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
     * Same steps as setPmStatus, using pmVersionListener.
     */
    public void setPmVersion(PmVersion versionStar) {
        if (pmVersion != versionStar) {
            PmVersion modelData1 = pmVersion;
            pmVersion = versionStar;
            commitChange();
            fireChange(pmVersionKey, modelData1, versionStar);
            registerChange();
            if (modelData1 != null) {
                modelData1.removeReferencedBy(pmVersionListener);
            }
            if (versionStar != null) {
                if (pmVersionListener == null) {
                    pmVersionListener = new PmListener(this, pmVersionKey);
                }
                versionStar.addReferencedBy(pmVersionListener);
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
     * Same steps as setPmStatus, using pmIterationListener.
     */
    public void setPmIteration(PmIteration iterationStar) {
        if (pmIteration != iterationStar) {
            PmIteration modelData1 = pmIteration;
            pmIteration = iterationStar;
            commitChange();
            fireChange(pmIterationKey, modelData1, iterationStar);
            registerChange();
            if (modelData1 != null) {
                modelData1.removeReferencedBy(pmIterationListener);
            }
            if (iterationStar != null) {
                if (pmIterationListener == null) {
                    pmIterationListener = new PmListener(this, pmIterationKey);
                }
                iterationStar.addReferencedBy(pmIterationListener);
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
     * Same steps as setPmStatus, using pmPhaseListener.
     */
    public void setPmPhase(PmPhase phaseStar) {
        if (pmPhase != phaseStar) {
            PmPhase modelData1 = pmPhase;
            pmPhase = phaseStar;
            commitChange();
            fireChange(pmPhaseKey, modelData1, phaseStar);
            registerChange();
            if (modelData1 != null) {
                modelData1.removeReferencedBy(pmPhaseListener);
            }
            if (phaseStar != null) {
                if (pmPhaseListener == null) {
                    pmPhaseListener = new PmListener(this, pmPhaseKey);
                }
                phaseStar.addReferencedBy(pmPhaseListener);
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
     * Same steps as setPmStatus, using pmDisciplineListener.
     */
    public void setPmDiscipline(PmDiscipline disciplineStar) {
        if (pmDiscipline != disciplineStar) {
            PmDiscipline modelData1 = pmDiscipline;
            pmDiscipline = disciplineStar;
            commitChange();
            fireChange(pmDisciplineKey, modelData1, disciplineStar);
            registerChange();
            if (modelData1 != null) {
                modelData1.removeReferencedBy(pmDisciplineListener);
            }
            if (disciplineStar != null) {
                if (pmDisciplineListener == null) {
                    pmDisciplineListener = new PmListener(this, pmDisciplineKey);
                }
                disciplineStar.addReferencedBy(pmDisciplineListener);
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
     * The parameter shadows the field, so every field access uses this. A null is accepted, and
     * loadChildren passes one when the author attribute yields null.
     */
    public void setPmAuthor(String pmAuthor) {
        if (this.pmAuthor != pmAuthor && (this.pmAuthor == null || !this.pmAuthor.equals(pmAuthor))) {
            String s1 = this.pmAuthor;
            this.pmAuthor = pmAuthor;
            commitChange();
            fireChange(pmAuthorKey, (Object)s1, (Object)pmAuthor);
            registerChange();
        }
    }

    public String getPmAuthor() {
        return pmAuthor;
    }

    /**
     * Uses the same null-safe comparison as the other string setters. loadChildren can pass null
     * here too.
     */
    public void setPmCreateDateTime(String dateTime) {
        if (pmCreateDateTime != dateTime && (pmCreateDateTime == null || !pmCreateDateTime.equals(dateTime))) {
            String s1 = pmCreateDateTime;
            pmCreateDateTime = dateTime;
            commitChange();
            fireChange(pmCreateDateTimeKey, (Object)s1, (Object)dateTime);
            registerChange();
        }
    }

    public String getPmCreateDateTime() {
        return pmCreateDateTime;
    }

    /**
     * Fires a change event only when the string really differs, using the same null-safe test.
     */
    public void setPmLastModified(String dateTime) {
        if (pmLastModified != dateTime && (pmLastModified == null || !pmLastModified.equals(dateTime))) {
            String s1 = pmLastModified;
            pmLastModified = dateTime;
            commitChange();
            fireChange(pmLastModifiedKey, (Object)s1, (Object)dateTime);
        }
    }

    public String getPmLastModified() {
        return pmLastModified;
    }

    /**
     * After the usual commit and event, ElementIdManager is asked to refresh this element, so that
     * manager sees the new ID as soon as the change has been announced.
     */
    public void setUserId(String id) {
        if (userId != id && (userId == null || !userId.equals(id))) {
            String s1 = userId;
            userId = id;
            commitChange();
            fireChange(userIdKey, (Object)s1, (Object)id);
            registerChange();
            ElementIdManager.getInstance().refreshElement(this);
        }
    }

    public String getUserId() {
        return userId;
    }

    /**
     * Numeric comparison as in setQualityScore. 0 is the default that buildSaveStateInner leaves
     * out.
     */
    public void setUserIdLastNumericValue(int number) {
        if (userIdLastNumericValue != number) {
            int j = userIdLastNumericValue;
            userIdLastNumericValue = number;
            commitChange();
            fireChange(userIdLastNumericKey, j, number);
            registerChange();
        }
    }

    public int getUserIdLastNumericValue() {
        return userIdLastNumericValue;
    }
}
