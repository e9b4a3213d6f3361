package app.model;

import java.io.IOException;

public class Partition
extends ModelElement35 {
    
    /**
    * Feature key for stereotypes.
    */
    public static final String stereotypesKey  = "stereotypes";
    
    /**
    * Feature key for tagged values.
    */
    public static final String taggedValuesKey  = "taggedValues";
    
    /**
    * Feature key for the quality score.
    */
    public static final String qualityScoreKey  = "qualityScore";
    
    /**
    * Feature key for the quality reason.
    */
    public static final String qualityReasonKey  = "qualityReason";
    
    /**
    * Feature key for comments.
    */
    public static final String commentsKey  = "comments";
    
    /**
    * Feature key for documentation.
    */
    public static final String documentationKey  = "documentation";
    
    /**
    * Feature key for voices.
    */
    public static final String voicesKey  = "voices";
    
    /**
    * Feature key for references.
    */
    public static final String referencesKey  = "references";
    
    /**
    * Feature key for transitFrom.
    */
    public static final String transitFromKey  = "transitFrom";
    
    /**
    * Feature key for transitTo.
    */
    public static final String transitToKey  = "transitTo";
    
    /**
    * Feature key for pmStatus.
    */
    public static final String pmStatusKey  = "pmStatus";
    
    /**
    * Feature key for pmDifficulty.
    */
    public static final String pmDifficultyKey  = "pmDifficulty";
    
    /**
    * Feature key for pmPriority.
    */
    public static final String pmPriorityKey  = "pmPriority";
    
    /**
    * Feature key for pmVersion.
    */
    public static final String pmVersionKey  = "pmVersion";
    
    /**
    * Feature key for pmIteration.
    */
    public static final String pmIterationKey  = "pmIteration";
    
    /**
    * Feature key for pmPhase.
    */
    public static final String pmPhaseKey  = "pmPhase";
    
    /**
    * Feature key for pmDiscipline.
    */
    public static final String pmDisciplineKey  = "pmDiscipline";
    
    /**
    * Feature key for pmAuthor.
    */
    public static final String pmAuthorKey  = "pmAuthor";
    
    /**
    * Feature key for pmCreateDateTime.
    */
    public static final String pmCreateDateTimeKey  = "pmCreateDateTime";
    
    /**
    * Feature key for pmLastModified.
    */
    public static final String pmLastModifiedKey  = "pmLastModified";
    
    /**
    * Feature key for userID.
    */
    public static final String userIdKey  = "userID";
    
    /**
    * Feature key for userIDLastNumericValue.
    */
    public static final String userIdLastNumericValueKey  = "userIDLastNumericValue";
    
    /**
    * Feature key for containedElements.
    */
    public static final String containedElementsKey  = "containedElements";
    
    /**
    * Feature key for represents.
    */
    public static final String representsKey  = "represents";
    
    /**
    * Internal attribute for feature 'stereotypes'.
    */
    private StereotypeList stereotypeContainer  = null;
    
    /**
    * Internal listener for feature 'stereotypes'.
    */
    private ChangeListener2 stereotypeLink;
    
    /**
    * Value for feature 'taggedValues'.
    */
    private TaggedValueList taggedValueSet  = null;
    
    /**
    * Internal listener for feature 'taggedValues'.
    */
    private ChangeListener2 taggedValueLink;
    
    /**
    * Internal attribute for feature 'qualityScore'.
    */
    private int qualityScore  = -1;
    
    /**
    * Internal attribute for feature 'qualityReason'.
    */
    private String qualityReason  = null;
    
    /**
    * Internal attribute for feature 'comments'.
    */
    private CommentList commentList  = null;
    
    /**
    * Internal listener for feature 'comments'.
    */
    private ChangeListener2 commentLink;
    
    /**
    * Internal attribute variable for feature 'comments'.
    */
    private ElementFactory5 commentAccessor;
    
    /**
    * Internal attribute for feature 'documentation'.
    */
    private String documentation;
    
    /**
    * Internal attribute for feature 'documentation', plain text.
    */
    private String documentationPlain  = "";
    
    /**
    * Internal attribute for feature 'voices'.
    */
    private VoiceList voiceList  = null;
    
    /**
    * Internal listener for feature 'voices'.
    */
    private ChangeListener2 voiceLink;
    
    /**
    * Internal attribute variable for feature 'voices'.
    */
    private ElementFactory5 voiceAccessor;
    
    /**
    * Internal attribute for feature 'references'.
    */
    private ReferenceList referenceList  = null;
    
    /**
    * Internal listener for feature 'references'.
    */
    private ChangeListener2 referenceLink;
    
    /**
    * Internal attribute variable for feature 'references'.
    */
    private ElementFactory5 referenceAccessor;
    
    /**
    * Internal attribute for feature 'transitFrom'.
    */
    private String transitFrom  = null;
    
    /**
    * Internal attribute for feature 'transitTo'.
    */
    private String transitTo  = null;
    
    /**
    * Value for feature 'pmStatus'.
    */
    private PmStatus pmStatus  = null;
    
    /**
    * Internal listener for feature 'pmStatus'.
    */
    private ChangeListener2 pmStatusLink;
    
    /**
    * Value for feature 'pmDifficulty'.
    */
    private PmDifficulty pmDifficulty  = null;
    
    /**
    * Internal listener for feature 'pmDifficulty'.
    */
    private ChangeListener2 pmDifficultyLink;
    
    /**
    * Value for feature 'pmPriority'.
    */
    private PmPriority pmPriority  = null;
    
    /**
    * Internal listener for feature 'pmPriority'.
    */
    private ChangeListener2 pmPriorityLink;
    
    /**
    * Value for feature 'pmVersion'.
    */
    private PmVersion pmVersion  = null;
    
    /**
    * Internal listener for feature 'pmVersion'.
    */
    private ChangeListener2 pmVersionLink;
    
    /**
    * Value for feature 'pmIteration'.
    */
    private PmIteration pmIteration  = null;
    
    /**
    * Internal listener for feature 'pmIteration'.
    */
    private ChangeListener2 pmIterationLink;
    
    /**
    * Value for feature 'pmPhase'.
    */
    private PmPhase pmPhase  = null;
    
    /**
    * Internal listener for feature 'pmPhase'.
    */
    private ChangeListener2 pmPhaseLink;
    
    /**
    * Value for feature 'pmDiscipline'.
    */
    private PmDiscipline pmDiscipline  = null;
    
    /**
    * Internal listener for feature 'pmDiscipline'.
    */
    private ChangeListener2 pmDisciplineLink;
    
    /**
    * Internal attribute for feature 'pmAuthor'.
    */
    private String pmAuthor  = DefaultsProvider.getInstance().getDefaultAuthor();
    
    /**
    * Internal attribute for feature 'pmCreateDateTime'.
    */
    private String pmCreateDateTime  = DefaultsProvider.getInstance().getCreateDateTime();
    
    /**
    * Internal attribute for feature 'pmLastModified'.
    */
    private String pmLastModified  = null;
    
    /**
    * Internal attribute for feature 'userID'.
    */
    private String userId  = null;
    
    /**
    * Internal attribute for feature 'userIDLastNumericValue'.
    */
    private int userIdLastNumericValue  = 0;
    
    /**
    * Internal attribute for feature 'containedElements'.
    */
    private ElementReference containedElements  = null;
    
    /**
    * Internal listener for feature 'containedElements'.
    */
    private ChangeListener2 containedElementsLink;
    
    /**
    * Value for feature 'represents'.
    */
    private ModelNode2 represents  = null;
    
    /**
    * Internal listener for feature 'represents'.
    */
    private ChangeListener2 representsLink;
    
    /**
    * Create a Partition.
    */
    public Partition(ElementType type_) {
        super(type_);
        setMetaValue("Partition");
    }
    
    /**
    * Property setter: stereotypes.
    * @param elements the new stereotype container.
    */
    public void setStereotypeContainer(StereotypeList elements) {
        setStereotypeContainer(elements, true);
    }
    
    /**
    * Get property stereotypes.
    * @return the stereotype container, created if missing.
    */
    public StereotypeList getStereotypeContainer() {
        return getStereotypeContainer(true);
    }
    
    /**
    * Property setter: stereotypes.
    * @param elements the new stereotype container.
    * @param notify true to fire change notifications.
    */
    public void setStereotypeContainer(StereotypeList elements, boolean notify) {
        // The field is replaced before the old container is detached and cleared. Because clear()
        // empties the old container, the argument must not be the instance already set. Otherwise
        // this element would keep a container that was just emptied.
        StereotypeList old8 = stereotypeContainer;
        stereotypeContainer = elements;
        if (old8 != null) {
            if (stereotypeLink != null) {
                ModelNode2[] items = old8.getElements();
                int size = items == null ? 0 : items.length;
                for ( int i = 0; i < size; i++ ) {
                    items[i].removeReferencedBy(stereotypeLink);
                }
            }
            old8.release();
        }
        if (elements != null) {
            ModelNode2[] items = elements.getElements();
            int size = items == null ? 0 : items.length;
            // The shared listener is fetched only when there is an item to attach it to. findLink
            // caches it per feature, so every item gets the same instance. That is why the removal
            // loop can detach items by identity.
            if (size > 0 && stereotypeLink == null) {
                stereotypeLink = getReferenceProperty(stereotypesKey);
            }
            for ( int i = 0; i < size; i++ ) {
                items[i].addReferencedBy(stereotypeLink);
            }
            // Stereotypes are attached with false. Comments, voices and references pass true.
            elements.attach(this, stereotypesKey, false);
        }
        else {
            // With no container, the cached listener is dropped. The next non-empty container gets
            // a fresh one from findLink.
            stereotypeLink = null;
        }
        // Notification runs commit, fire, register. The property setters in this class keep that
        // order. With notify false, as used by the lazy getter, no event is raised.
        if (notify) {
            commitChange();
            fireChange(stereotypesKey, old8, elements);
            registerChange();
        }
    }
    
    /**
    * Property getter: stereotypes.
    * @param create true if the container should be created when missing.
    */
    protected StereotypeList getStereotypeContainer(boolean create) {
        if (create && stereotypeContainer == null) {
            // Lazy creation passes false, so merely reading the property never produces a change
            // event.
            setStereotypeContainer(new StereotypeListImpl(this), false);
        }
        return stereotypeContainer;
    }
    
    /**
    * Find a PropertyDescriptor for the given feature name. Unknown names are passed to the superclass.
    *
    * @param name_ the feature name.
    */
    @Override
    public PropertyDescriptor getProperty(String name_) {
        if (stereotypesKey.equals(name_)) {
            // Each call builds a new descriptor. Asking for the stereotypes descriptor creates the
            // container if it is missing.
            return new ProxyValueHolder(this, stereotypesKey, "Stereotypes", false, new String[] { "Stereotype" }, getStereotypeContainer(true));
        }
        if (taggedValuesKey.equals(name_)) {
            return new TaggedValuesDescriptor(this, taggedValuesKey, "Tagged Values", true, new String[] { "TaggedValueContainer" }, false);
        }
        if (qualityScoreKey.equals(name_)) {
            return new IntPropertyDescriptor(this, qualityScoreKey, "Quality Score", true, -1);
        }
        if (qualityReasonKey.equals(name_)) {
            return new StringProperty(this, qualityReasonKey, "Quality Reason", true, null);
        }
        if (commentsKey.equals(name_)) {
            // The descriptor receives the comment accessor current at this call. A later
            // setListAccessor does not reach descriptors built earlier.
            return new ElementCommand(this, commentsKey, "Comments", true, new String[] { "Comment" }, commentAccessor);
        }
        if (documentationKey.equals(name_)) {
            return new DocumentationProperty(this, documentationKey, "Documentation", true, null);
        }
        if (voicesKey.equals(name_)) {
            return new ElementCommand(this, voicesKey, "Voices", true, new String[] { "Voice" }, voiceAccessor);
        }
        if (referencesKey.equals(name_)) {
            return new ElementCommand(this, referencesKey, "References", true, new String[] { "Reference" }, referenceAccessor);
        }
        if (transitFromKey.equals(name_)) {
            return new StringProperty(this, transitFromKey, "Transit From", true, null);
        }
        if (transitToKey.equals(name_)) {
            return new StringProperty(this, transitToKey, "Transit To", true, null);
        }
        if (pmStatusKey.equals(name_)) {
            return new EnumPropertyDescriptor(this, pmStatusKey, "Pm Status", true, new String[] { "PMStatus" });
        }
        if (pmDifficultyKey.equals(name_)) {
            return new EnumPropertyDescriptor(this, pmDifficultyKey, "Pm Difficulty", true, new String[] { "PMDifficulty" });
        }
        if (pmPriorityKey.equals(name_)) {
            return new EnumPropertyDescriptor(this, pmPriorityKey, "Pm Priority", true, new String[] { "PMPriority" });
        }
        if (pmVersionKey.equals(name_)) {
            return new EnumPropertyDescriptor(this, pmVersionKey, "Pm Version", true, new String[] { "PMVersion" });
        }
        if (pmIterationKey.equals(name_)) {
            return new EnumPropertyDescriptor(this, pmIterationKey, "Pm Iteration", true, new String[] { "PMIteration" });
        }
        if (pmPhaseKey.equals(name_)) {
            return new EnumPropertyDescriptor(this, pmPhaseKey, "Pm Phase", true, new String[] { "PMPhase" });
        }
        if (pmDisciplineKey.equals(name_)) {
            return new EnumPropertyDescriptor(this, pmDisciplineKey, "Pm Discipline", true, new String[] { "PMDiscipline" });
        }
        if (pmAuthorKey.equals(name_)) {
            // The default is read from DefaultsProvider on each call. It can therefore differ from
            // the value this instance received when its field was initialised.
            return new StringProperty(this, pmAuthorKey, "Pm Author", true, DefaultsProvider.getInstance().getDefaultAuthor());
        }
        if (pmCreateDateTimeKey.equals(name_)) {
            return new StringProperty(this, pmCreateDateTimeKey, "Pm Create Date Time", true, DefaultsProvider.getInstance().getCreateDateTime());
        }
        if (pmLastModifiedKey.equals(name_)) {
            return new StringProperty(this, pmLastModifiedKey, "Pm Last Modified", true, null);
        }
        if (userIdKey.equals(name_)) {
            return new StringProperty(this, userIdKey, "User ID", true, null);
        }
        if (userIdLastNumericValueKey.equals(name_)) {
            return new IntPropertyDescriptor(this, userIdLastNumericValueKey, "User IDLast Numeric Value", true, 0);
        }
        if (containedElementsKey.equals(name_)) {
            return new ClassifierFeature(this, containedElementsKey, "Contained Elements", true, new String[0]);
        }
        if (representsKey.equals(name_)) {
            return new EnumPropertyDescriptor(this, representsKey, "Represents", true, new String[0]);
        }
        return super.getProperty(name_);
    }
    
    /**
    * Find or create the ChangeListener2 for the given feature name. Unknown names are passed to the superclass.
    *
    * @param name_ the feature name.
    */
    @Override
    public ChangeListener2 getReferenceProperty(String name_) {
        // Each feature keeps one listener, created on first request and reused afterwards. The
        // same instance is added to and removed from every item of its list.
        if (stereotypesKey.equals(name_)) {
            if (stereotypeLink == null) {
                stereotypeLink = new StereotypeListener(this, name_);
            }
            return stereotypeLink;
        }
        if (commentsKey.equals(name_)) {
            if (commentLink == null) {
                commentLink = new CollectionListener(this, name_);
            }
            return commentLink;
        }
        if (voicesKey.equals(name_)) {
            if (voiceLink == null) {
                voiceLink = new CollectionListener(this, name_);
            }
            return voiceLink;
        }
        if (referencesKey.equals(name_)) {
            if (referenceLink == null) {
                referenceLink = new CollectionListener(this, name_);
            }
            return referenceLink;
        }
        if (containedElementsKey.equals(name_)) {
            if (containedElementsLink == null) {
                containedElementsLink = new StereotypeListener(this, name_);
            }
            return containedElementsLink;
        }
        return super.getReferenceProperty(name_);
    }
    
    /**
    * Common programming model: write nonitem properties into XML.
    *
    * @return properties <code>XmlElement</code>
    * @exception <code>IOException</code>
    */
    @Override
    protected XmlElement buildSaveStateInner(WriteContext context_) throws IOException {
        // Values equal to their field defaults are left out: null strings and elements, a quality
        // score of -1 and a last numeric value of 0. For example, a score of 7 is written as 7,
        // while -1 writes nothing. A fresh instance reading this output keeps its defaults for the
        // omitted entries.
        XmlElement props12 = super.buildSaveStateInner(context_);
        if (stereotypeContainer != null) {
            // The last argument matches the reading side. Entries written with false are read back
            // in readLinkedElements: stereotypes, the pm values, containedElements and represents.
            // Entries written with true are read in readProperties.
            writeChild(props12, context_, stereotypesKey, stereotypeContainer, false);
        }
        if (taggedValueSet != null) {
            writeChild(props12, context_, taggedValuesKey, taggedValueSet, true);
        }
        if (qualityScore != -1) {
            writeInt(props12, qualityScoreKey, qualityScore);
        }
        if (qualityReason != null) {
            writeString(props12, qualityReasonKey, qualityReason);
        }
        if (commentList != null) {
            writeChild(props12, context_, commentsKey, commentList, true);
        }
        if (documentation != null) {
            writeString(props12, documentationKey, documentation);
        }
        // The plain text is stored under the key "documentation_plain". It is written whenever it
        // is not the empty initial value, and that includes null.
        if (documentationPlain == null || !documentationPlain.equals("")) {
            writeString(props12, Partition.documentationKey + "_plain", documentationPlain);
        }
        if (voiceList != null) {
            writeChild(props12, context_, voicesKey, voiceList, true);
        }
        if (referenceList != null) {
            writeChild(props12, context_, referencesKey, referenceList, true);
        }
        if (transitFrom != null) {
            writeString(props12, transitFromKey, transitFrom);
        }
        if (transitTo != null) {
            writeString(props12, transitToKey, transitTo);
        }
        if (pmStatus != null) {
            writeChild(props12, context_, pmStatusKey, pmStatus, false);
        }
        if (pmDifficulty != null) {
            writeChild(props12, context_, pmDifficultyKey, pmDifficulty, false);
        }
        if (pmPriority != null) {
            writeChild(props12, context_, pmPriorityKey, pmPriority, false);
        }
        if (pmVersion != null) {
            writeChild(props12, context_, pmVersionKey, pmVersion, false);
        }
        if (pmIteration != null) {
            writeChild(props12, context_, pmIterationKey, pmIteration, false);
        }
        if (pmPhase != null) {
            writeChild(props12, context_, pmPhaseKey, pmPhase, false);
        }
        if (pmDiscipline != null) {
            writeChild(props12, context_, pmDisciplineKey, pmDiscipline, false);
        }
        // Author and creation time are always written, even when null. Output from this class
        // therefore always carries both keys.
        writeString(props12, pmAuthorKey, pmAuthor);
        writeString(props12, pmCreateDateTimeKey, pmCreateDateTime);
        if (pmLastModified != null) {
            writeString(props12, pmLastModifiedKey, pmLastModified);
        }
        if (userId != null) {
            writeString(props12, userIdKey, userId);
        }
        if (userIdLastNumericValue != 0) {
            writeInt(props12, userIdLastNumericValueKey, userIdLastNumericValue);
        }
        if (containedElements != null) {
            writeChild(props12, context_, containedElementsKey, containedElements, false);
        }
        if (represents != null) {
            writeChild(props12, context_, representsKey, represents, false);
        }
        return props12;
    }
    
    /**
    * Common programming model: read properties from XML.
    *
    * @exception <code>IOException</code>
    */
    @Override
    protected void loadChildren(XmlElement props13, ReadContext context_, ReadOptions options_) throws IOException, ParseException {
        // Most reads pass the current field value as the fallback for a missing entry, so a
        // missing entry leaves that value as it was.
        super.loadChildren(props13, context_, options_);
        // The tagged value set is replaced only when something was read. A null result keeps the
        // current set.
        TaggedValueList taggedValues = (TaggedValueList) readChild(props13, context_, taggedValuesKey, taggedValueSet, true, options_);
        if (taggedValues != null) {
            setTaggedValueSet(taggedValues);
        }
        setQualityScore(readInt(props13, qualityScoreKey, qualityScore));
        setQualityReason(readString(props13, qualityReasonKey, qualityReason));
        // Unlike tagged values, a missing comments entry clears the list to null. The next
        // getCommentList() then creates an empty one.
        ModelNode2[] ents7 = readChildren(props13, context_, commentsKey, (ModelNode2[]) null, true, options_);
        if (ents7 == null) {
            setCommentList((CommentList) null);
        }
        else {
            int size = ents7.length;
            // The new list is set while it is still empty. The setter therefore finds no items to
            // give the shared listener or to register with a repository. The items are added
            // afterwards through the list itself.
            setCommentList(new CommentList());
            for ( int i = 0; i < size; i++ ) {
                commentList.add(ents7[i]);
            }
        }
        setDocumentation(readString(props13, documentationKey, documentation));
        setDocumentationPlain(readString(props13, Partition.documentationKey + "_plain", documentationPlain));
        ModelNode2[] ents12 = readChildren(props13, context_, voicesKey, (ModelNode2[]) null, true, options_);
        if (ents12 == null) {
            setVoiceList((VoiceList) null);
        }
        else {
            int size = ents12.length;
            // As with comments, the list is set empty and filled afterwards, so the setter does no
            // per-item work.
            setVoiceList(new VoiceList());
            for ( int i = 0; i < size; i++ ) {
                voiceList.add(ents12[i]);
            }
        }
        ModelNode2[] ents13 = readChildren(props13, context_, referencesKey, (ModelNode2[]) null, true, options_);
        if (ents13 == null) {
            setReferenceList((ReferenceList) null);
        }
        else {
            int size = ents13.length;
            // As with comments, the list is set empty and filled afterwards, so the setter does no
            // per-item work.
            setReferenceList(new ReferenceList());
            for ( int i = 0; i < size; i++ ) {
                referenceList.add(ents13[i]);
            }
        }
        setTransitFrom(readString(props13, transitFromKey, transitFrom));
        setTransitTo(readString(props13, transitToKey, transitTo));
        // Author and creation time use null as the fallback, unlike the other strings read here,
        // which fall back to their current value.
        setPmAuthor(readString(props13, pmAuthorKey, null));
        setPmCreateDateTime(readString(props13, pmCreateDateTimeKey, null));
        setPmLastModified(readString(props13, pmLastModifiedKey, pmLastModified));
        setUserId(readString(props13, userIdKey, userId));
        setUserIdLastNumericValue(readInt(props13, userIdLastNumericValueKey, userIdLastNumericValue));
    }
    
    /**
    * Common programming model: read linked elements from XML.
    *
    * @exception <code>IOException</code>
    */
    @Override
    protected void loadExtras(XmlElement propsDoc, ReadContext context_, ReadOptions options_) throws IOException, ParseException {
        super.loadExtras(propsDoc, context_, options_);
        // This second pass reads exactly the entries that buildProperties writes with false.
        // Stereotypes, the pm values, containedElements and represents are read here, never in
        // readProperties.
        ModelNode2[] ents6 = readChildren(propsDoc, context_, stereotypesKey, (ModelNode2[]) null, false, options_);
        // A missing stereotypes entry sets null, and the next getStereotypeContainer() recreates
        // the container empty and without an event.
        if (ents6 == null) {
            setStereotypeContainer((StereotypeList) null);
        }
        else {
            int size = ents6.length;
            // The container is set empty and filled afterwards, so the setter attaches no item
            // listeners.
            setStereotypeContainer(new StereotypeListImpl(this));
            for ( int i = 0; i < size; i++ ) {
                stereotypeContainer.add(ents6[i]);
            }
        }
        PmStatus pmStatus = (PmStatus) readChild(propsDoc, context_, pmStatusKey, this.pmStatus, false, options_);
        // The pm values are replaced only when something was read. A missing entry never clears
        // them, unlike the lists in this method.
        if (pmStatus != null) {
            setPmStatus(pmStatus);
        }
        PmDifficulty pmDifficulty = (PmDifficulty) readChild(propsDoc, context_, pmDifficultyKey, this.pmDifficulty, false, options_);
        if (pmDifficulty != null) {
            setPmDifficulty(pmDifficulty);
        }
        PmPriority pmPriority = (PmPriority) readChild(propsDoc, context_, pmPriorityKey, this.pmPriority, false, options_);
        if (pmPriority != null) {
            setPmPriority(pmPriority);
        }
        PmVersion pmVersion = (PmVersion) readChild(propsDoc, context_, pmVersionKey, this.pmVersion, false, options_);
        if (pmVersion != null) {
            setPmVersion(pmVersion);
        }
        PmIteration pmIteration = (PmIteration) readChild(propsDoc, context_, pmIterationKey, this.pmIteration, false, options_);
        if (pmIteration != null) {
            setPmIteration(pmIteration);
        }
        PmPhase pmPhase = (PmPhase) readChild(propsDoc, context_, pmPhaseKey, this.pmPhase, false, options_);
        if (pmPhase != null) {
            setPmPhase(pmPhase);
        }
        PmDiscipline pmDiscipline = (PmDiscipline) readChild(propsDoc, context_, pmDisciplineKey, this.pmDiscipline, false, options_);
        if (pmDiscipline != null) {
            setPmDiscipline(pmDiscipline);
        }
        ModelNode2[] ents15 = readChildren(propsDoc, context_, containedElementsKey, (ModelNode2[]) null, false, options_);
        if (ents15 == null) {
            setContainedElements((ElementReference) null);
        }
        else {
            int size = ents15.length;
            // containedElements is rebuilt as a plain ElementList3, the same type the lazy getter
            // creates.
            setContainedElements(new ElementList3());
            for ( int i = 0; i < size; i++ ) {
                containedElements.add(ents15[i]);
            }
        }
        // represents is replaced only when something was read, like the pm values.
        ModelNode2 represents = readChild(propsDoc, context_, representsKey, this.represents, false, options_);
        if (represents != null) {
            setRepresents(represents);
        }
    }
    
    /**
    * Common programming model: set a named feature value.
    * @param feature_ the feature name
    * @param value_ <code>ElementReference</code> the new value
    * @return <code>true</code> if the feature exists, <code>false</code> otherwise.
    */
    @Override
    public boolean setCollectionProperty(String feature_, ElementReference value_) {
        // For the four list features, value_ must be an ElementList3, or the cast throws
        // ClassCastException. containedElements takes the reference as it is.
        if (stereotypesKey.equals(feature_)) {
            setStereotypeContainer(new StereotypeListImpl(this, (ElementList3) value_));
        }
        else if (commentsKey.equals(feature_)) {
            // A null value clears the list. Anything else is wrapped in a new typed list before it
            // is set.
            setCommentList(value_ == null ? null : new CommentList((ElementList3) value_));
        }
        else if (voicesKey.equals(feature_)) {
            setVoiceList(value_ == null ? null : new VoiceList((ElementList3) value_));
        }
        else if (referencesKey.equals(feature_)) {
            setReferenceList(value_ == null ? null : new ReferenceList((ElementList3) value_));
        }
        else if (containedElementsKey.equals(feature_)) {
            setContainedElements(value_);
        }
        else return super.setCollectionProperty(feature_, value_);
        // Features handled here always return true. Every other feature gets the superclass
        // result.
        return true;
    }
    
    /**
    * Common programming model: get a named feature value.
    * @param feature_ the feature name.
    * @return <code>ElementReference</code> the value
    */
    @Override
    public ElementReference getCollectionProperty(String feature_) {
        // This goes through the creating getters. A list that is null is created empty, without an
        // event, and returned, so the result is never null for these keys.
        if (stereotypesKey.equals(feature_)) {
            return getStereotypeContainer();
        }
        if (commentsKey.equals(feature_)) {
            return getComments();
        }
        if (voicesKey.equals(feature_)) {
            return getVoiceList();
        }
        if (referencesKey.equals(feature_)) {
            return getReferenceList();
        }
        if (containedElementsKey.equals(feature_)) {
            return getContainedElements();
        }
        return super.getCollectionProperty(feature_);
    }
    
    /**
    * Common programming model: set a named feature value.
    * @param feature_ <code>String</code> the feature name
    * @param value_ <code>ModelNode2</code> the new value
    * @return <code>true</code> if the feature exists, <code>false</code> otherwise.
    */
    @Override
    public boolean setElementProperty(String feature_, ModelNode2 value_) {
        // Each value is cast to the feature's type, so an element of another type throws
        // ClassCastException. represents accepts any ModelNode2.
        if (taggedValuesKey.equals(feature_)) {
            setTaggedValueSet((TaggedValueList) value_);
        }
        else if (pmStatusKey.equals(feature_)) {
            setPmStatus((PmStatus) value_);
        }
        else if (pmDifficultyKey.equals(feature_)) {
            setPmDifficulty((PmDifficulty) value_);
        }
        else if (pmPriorityKey.equals(feature_)) {
            setPmPriority((PmPriority) value_);
        }
        else if (pmVersionKey.equals(feature_)) {
            setPmVersion((PmVersion) value_);
        }
        else if (pmIterationKey.equals(feature_)) {
            setPmIteration((PmIteration) value_);
        }
        else if (pmPhaseKey.equals(feature_)) {
            setPmPhase((PmPhase) value_);
        }
        else if (pmDisciplineKey.equals(feature_)) {
            setPmDiscipline((PmDiscipline) value_);
        }
        else if (representsKey.equals(feature_)) {
            setRepresents(value_);
        }
        else return super.setElementProperty(feature_, value_);
        return true;
    }
    
    /**
    * Common programming model: get a named feature value.
    * @param feature_ <code>String</code> the feature name.
    * @return <code>ModelNode2</code> the value
    */
    @Override
    public ModelNode2 getElementProperty(String feature_) {
        // Unset links return null here; nothing is created.
        if (taggedValuesKey.equals(feature_)) {
            return getTaggedValueSet();
        }
        if (pmStatusKey.equals(feature_)) {
            return getPmStatus();
        }
        if (pmDifficultyKey.equals(feature_)) {
            return getPmDifficulty();
        }
        if (pmPriorityKey.equals(feature_)) {
            return getPmPriority();
        }
        if (pmVersionKey.equals(feature_)) {
            return getPmVersion();
        }
        if (pmIterationKey.equals(feature_)) {
            return getPmIteration();
        }
        if (pmPhaseKey.equals(feature_)) {
            return getPmPhase();
        }
        if (pmDisciplineKey.equals(feature_)) {
            return getPmDiscipline();
        }
        if (representsKey.equals(feature_)) {
            return getRepresents();
        }
        return super.getElementProperty(feature_);
    }
    
    /**
    * Common programming model: set a tagged value for a given feature name.
    * @param feature_ the feature name.
    * @param element_ <code>ModelNode2</code> the tag value element.
    */
    @Override
    public boolean addElementProperty(String feature_, ModelNode2 element_) {
        if (taggedValuesKey.equals(feature_)) {
            // The element is cast to TaggedValueList, so another type throws ClassCastException.
            setTaggedValueSet((TaggedValueList) element_);
            return true;
        }
        return super.addElementProperty(feature_, element_);
    }
    
    /**
    * Common programming model: get a tagged value for a given feature name.
    * @param feature_ the feature name.
    * @return  <code>ModelNode2</code> the tag value element.
    */
    @Override
    public ModelNode2 getElementRef(String feature_) {
        if (taggedValuesKey.equals(feature_)) {
            return getTaggedValueSet();
        }
        return super.getElementRef(feature_);
    }
    
    /**
    * Check the references, voices, comments and tagged values before asking the superclass.
    */
    @Override
    protected boolean isLocalOnly() {
        // A modification is reported as soon as any reference, voice or comment, or the tagged
        // value set, is owned by a diagram. Every element of the three lists must be a
        // ModelElement35, or the cast throws. The superclass is asked only when none of them is.
        if (referenceList != null) {
            java.util.Iterator iter = referenceList.iterator();
            while (iter.hasNext()) {
                if (((ModelElement35) iter.next()).isOwnedByDiagram()) return true;
            }
        }
        if (voiceList != null) {
            java.util.Iterator iter = voiceList.iterator();
            while (iter.hasNext()) {
                if (((ModelElement35) iter.next()).isOwnedByDiagram()) return true;
            }
        }
        if (commentList != null) {
            java.util.Iterator iter = commentList.iterator();
            while (iter.hasNext()) {
                if (((ModelElement35) iter.next()).isOwnedByDiagram()) return true;
            }
        }
        if (taggedValueSet != null && taggedValueSet.isOwnedByDiagram()) return true;
        return super.isLocalOnly();
    }
    
    /**
    * Common programming model: set a named int value.
    * @param feature_ the feature name
    * @param value_ <code>int</code> the new value
    * @return <code>true</code> if the feature exists, <code>false</code> otherwise.
    */
    @Override
    public boolean setIntProperty(String feature_, int value_) {
        // Both int features always return true. The string path has no setter for them.
        if (qualityScoreKey.equals(feature_)) {
            setQualityScore(value_);
        }
        else if (userIdLastNumericValueKey.equals(feature_)) {
            setUserIdLastNumericValue(value_);
        }
        else return super.setIntProperty(feature_, value_);
        return true;
    }
    
    /**
    * Common programming model: get a named int value.
    * @param feature_ the feature name.
    * @return <code>int</code> the value
    */
    @Override
    public int getIntProperty(String feature_) {
        if (qualityScoreKey.equals(feature_)) {
            return getQualityScore();
        }
        if (userIdLastNumericValueKey.equals(feature_)) {
            return getUserIdLastNumericValue();
        }
        return super.getIntProperty(feature_);
    }
    
    /**
    * Common programming model: get a string property.
    * @param feature_ the feature name.
    * @return <code>String</code> the property value.
    */
    @Override
    public String getPropertyValue(String feature_) {
        // The score is returned as decimal text. The unset value -1 comes back as "-1", never as
        // null.
        if (qualityScoreKey.equals(feature_)) {
            return String.valueOf(getQualityScore());
        }
        if (qualityReasonKey.equals(feature_)) {
            return getQualityReason();
        }
        // The string view of documentation is the plain text. The rich text comes from
        // getDocumentationText.
        if (documentationKey.equals(feature_)) {
            return getDocumentationPlain();
        }
        if (transitFromKey.equals(feature_)) {
            return getTransitFrom();
        }
        if (transitToKey.equals(feature_)) {
            return getTransitTo();
        }
        if (pmAuthorKey.equals(feature_)) {
            return getPmAuthor();
        }
        if (pmCreateDateTimeKey.equals(feature_)) {
            return getPmCreateDateTime();
        }
        if (pmLastModifiedKey.equals(feature_)) {
            return getPmLastModified();
        }
        if (userIdKey.equals(feature_)) {
            return getUserId();
        }
        if (userIdLastNumericValueKey.equals(feature_)) {
            // The value is returned as decimal text: 42 gives "42", and the initial 0 gives "0".
            return String.valueOf(getUserIdLastNumericValue());
        }
        return super.getPropertyValue(feature_);
    }
    
    /**
    * Common programming model: set a string property.
    * @param feature_ the feature name.
    * @param value_ <code>String</code> the new property value.
    */
    @Override
    public boolean setStringProperty(String feature_, String value_) {
        if (qualityReasonKey.equals(feature_)) {
            setQualityReason(value_);
        }
        else if (documentationKey.equals(feature_)) {
            // Writing documentation as a string sets only the plain text. The rich text is set
            // through setDocumentationText.
            setDocumentationPlain(value_);
        }
        else if (transitFromKey.equals(feature_)) {
            setTransitFrom(value_);
        }
        else if (transitToKey.equals(feature_)) {
            setTransitTo(value_);
        }
        else if (pmAuthorKey.equals(feature_)) {
            setPmAuthor(value_);
        }
        else if (pmCreateDateTimeKey.equals(feature_)) {
            setPmCreateDateTime(value_);
        }
        else if (pmLastModifiedKey.equals(feature_)) {
            setPmLastModified(value_);
        }
        else if (userIdKey.equals(feature_)) {
            setUserId(value_);
        }
        else return super.setStringProperty(feature_, value_);
        return true;
    }
    
    /**
    * Common programming model: set a collection feature value.
    * @param feature_ the feature name
    * @param value_ <code>ElementReference</code> the new value
    * @return <code>true</code> if the feature exists, <code>false</code> otherwise.
    */
    @Override
    public boolean addCollectionProperty(String feature_, ElementReference value_) {
        // Only the three owned lists are handled here. Stereotypes and containedElements go
        // through setCollection.
        if (commentsKey.equals(feature_)) {
            setCommentList(value_ == null ? null : new CommentList((ElementList3) value_));
        }
        else if (voicesKey.equals(feature_)) {
            setVoiceList(value_ == null ? null : new VoiceList((ElementList3) value_));
        }
        else if (referencesKey.equals(feature_)) {
            setReferenceList(value_ == null ? null : new ReferenceList((ElementList3) value_));
        }
        else return super.addCollectionProperty(feature_, value_);
        return true;
    }
    
    /**
    * Common programming model: get a named feature value.
    * @param feature_ the feature name.
    * @return <code>ElementReference</code> the value
    */
    @Override
    public ElementReference getListProperty(String feature_) {
        // Like getCollection, this creates a missing list, so the result for these keys is never
        // null.
        if (commentsKey.equals(feature_)) {
            return getComments();
        }
        if (voicesKey.equals(feature_)) {
            return getVoiceList();
        }
        if (referencesKey.equals(feature_)) {
            return getReferenceList();
        }
        return super.getListProperty(feature_);
    }
    
    /**
    * Common programming model: assign name list accessor.
    *
    * @param feature_ feature name
    * @param accessor_ list accessor
    */
    @Override
    public void onChange(String feature_, ElementFactory5 accessor_) {
        if (commentsKey.equals(feature_)) {
            // The accessor is stored for findFeature. ElementCommand descriptors built before this
            // call keep the accessor they were given.
            commentAccessor = accessor_;
        }
        else if (voicesKey.equals(feature_)) {
            voiceAccessor = accessor_;
        }
        else if (referencesKey.equals(feature_)) {
            referenceAccessor = accessor_;
        }
        else super.onChange(feature_, accessor_);
    }
    
    /**
    * Set the documentation for a given feature.
    * @param feature_ feature name
    * @param text_ <code>String</code> the new documentation text.
    */
    @Override
    public boolean setStringPropertyB(String feature_, String text_) {
        if (documentationKey.equals(feature_)) {
            // This sets the rich text. The plain text is left as it is.
            setDocumentation(text_);
            return true;
        }
        return super.setStringPropertyB(feature_, text_);
    }
    
    /**
    * Get the documentation for a given feature.
    * @param feature_ feature name
    * @return <code>String</code> the value
    */
    @Override
    public String getStringPropertyFlag(String feature_, boolean full_) {
        if (documentationKey.equals(feature_)) {
            // full_ is passed on as the resolve flag of getDocumentation.
            return getDocumentation(full_);
        }
        return super.getStringPropertyFlag(feature_, full_);
    }
    
    /**
    * Property setter: taggedValues.
    * @param value_ TaggedValueList to be inserted.
    */
    public void setTaggedValueSet(TaggedValueList value_) {
        // The sets are compared by identity, so an equal but distinct set still counts as a
        // change.
        if (taggedValueSet != value_) {
            TaggedValueList old9 = taggedValueSet;
            taggedValueSet = value_;
            // Listeners hear about the change before the tagged-value listener moves from the old
            // set to the new one.
            commitChange();
            fireChange(taggedValuesKey, old9, value_);
            registerChange();
            if (old9 != null) {
                old9.removeReferencedBy(taggedValueLink);
            }
            if (value_ != null) {
                if (taggedValueLink == null) {
                    taggedValueLink = new TaggedValueListener(this, taggedValuesKey);
                }
                value_.addReferencedBy(taggedValueLink);
                // The new set is registered with its own direct repository, if it has one, and
                // that repository is then set on it again. A set without a direct repository is
                // only given the listener.
                ChangeTracker tracker = value_.getDirectRepository();
                if (tracker != null) {
                    tracker.track(value_, false);
                    value_.setRepository(tracker);
                }
            }
            else {
                // The listener is dropped, so the next set gets a fresh TaggedValueListener.
                this.taggedValueLink = null;
            }
        }
    }
    
    /**
    * Property getter: taggedValues.
    * @return Current value. It may return null.
    */
    public TaggedValueList getTaggedValueSet() {
        return taggedValueSet;
    }
    
    /**
    * Property setter: qualityScore.
    * @param value_ int to be inserted.
    */
    public void setQualityScore(int value_) {
        // -1 is the initial value and the one buildProperties leaves out.
        if (qualityScore != value_) {
            int old10 = qualityScore;
            qualityScore = value_;
            commitChange();
            fireIntChange(qualityScoreKey, old10, value_);
            registerChange();
        }
    }
    
    /**
    * Property getter: qualityScore.
    * @return Current value.
    */
    public int getQualityScore() {
        return qualityScore;
    }
    
    /**
    * Property setter: qualityReason.
    * @param value_ String to be inserted.
    */
    public void setQualityReason(String value_) {
        if (qualityReason != value_) {
            // The identity test covers null to null and the same instance. The equals test
            // suppresses events for equal text. A change from null to text, or from text to null,
            // still fires.
            if (!(qualityReason != null && qualityReason.equals(value_))) {
                String old11 = qualityReason;
                qualityReason = value_;
                commitChange();
                fireChange(qualityReasonKey, old11, value_);
                registerChange();
            }
        }
    }
    
    /**
    * Property getter: qualityReason.
    */
    public String getQualityReason() {
        return qualityReason;
    }
    
    /**
    * Property setter: comments.
    * @param value_ the new CommentList to be set.
    */
    public void setCommentList(CommentList value_) {
        setCommentList(value_, true);
    }
    
    /**
    * Property getter: comments.
    * @return Current value, created if missing.
    */
    public CommentList getComments() {
        return getCommentList(true);
    }
    
    /**
    * Property setter: comments.
    * @param value_ the CommentList to be set.
    * @param rel_ true to fire change notifications.
    */
    public void setCommentList(CommentList value_, boolean rel_) {
        // The field is replaced first, then the old items lose the listener and the old list is
        // cleared. The argument must therefore differ from the list already set, or that list ends
        // up empty.
        CommentList old12 = commentList;
        commentList = value_;
        if (old12 != null) {
            if (commentLink != null) {
                ModelNode2[] items = old12.getElements();
                int size = items == null ? 0 : items.length;
                for ( int i = 0; i < size; i++ ) {
                    items[i].removeReferencedBy(commentLink);
                }
            }
            old12.release();
        }
        if (value_ != null) {
            ModelNode2[] items = value_.getElements();
            int size = items == null ? 0 : items.length;
            // The listener is fetched lazily and cached by findLink, so all comment items share
            // one instance.
            if (size > 0 && commentLink == null) {
                commentLink = getReferenceProperty(commentsKey);
            }
            for ( int i = 0; i < size; i++ ) {
                items[i].addReferencedBy(commentLink);
                ChangeTracker tracker = items[i].getDirectRepository();
                if (tracker != null) {
                    // The item's views are saved before it is handed to its repository, and
                    // restored in the finally block. This keeps them across trackElement and
                    // setRepository, even when one of those throws. Only a non-null snapshot is
                    // restored. Restoring first clears the item's current views without a check,
                    // so the snapshot replaces the views rather than adding to them.
                    Subscription[] subscriptions = null;
                    try {
                        subscriptions = items[i].getModelViewArray();
                        tracker.track(items[i], false);
                        items[i].setRepository(tracker);
                    }
                    finally {
                        if (subscriptions != null) {
                            items[i].clearViewsNoCheck();
                            for ( int j = 0; j < subscriptions.length; j++ ) {
                                items[i].addModelView(subscriptions[j]);
                            }
                        }
                    }
                }
            }
            // Owned lists are attached with true, while stereotypes and containedElements pass
            // false.
            value_.attach(this, commentsKey, true);
        }
        else {
            // The listener is dropped, so the next non-empty list gets a fresh one.
            commentLink = null;
        }
        if (rel_) {
            commitChange();
            fireChange(commentsKey, old12, value_);
            registerChange();
        }
    }
    
    /**
    * Property getter: comments.
    * @param touch_ <code>true</code> if attribute should be created, <code>false</code> else.
    */
    protected CommentList getCommentList(boolean touch_) {
        // The list is created without notification, so reading never fires an event.
        if (touch_ && commentList == null) {
            setCommentList(new CommentList(), false);
        }
        return commentList;
    }
    
    /**
    * Property setter: documentation.
    * @param text_ String to be inserted.
    */
    public void setDocumentation(String text_) {
        if (documentation != text_) {
            if (!(documentation != null && documentation.equals(text_))) {
                String old13 = documentation;
                documentation = text_;
                commitChange();
                fireChange(documentationKey, old13, text_);
                registerChange();
                // After the documentation event, a separate htmlDocumentation change from false to
                // true is fired.
                fireBoolChange("htmlDocumentation", false, true);
            }
        }
    }
    
    /**
    * Property getter: documentation.
    */
    public String getDocumentation() {
        // This returns the resolved form when only plain text is set.
        return getDocumentation(true);
    }
    
    /**
    * Return the documentation, or else the plain text, resolved if requested.
    * @return java.lang.String
    */
    public String getDocumentation(boolean resolve) {
        // Rich text wins whenever it is set. Otherwise the plain text is returned, passed through
        // TextUtils.resolveText when resolve is true.
        if (documentation != null) return documentation;
        else if (resolve) {
            return TextUtils.toHtml(documentationPlain);
        }
        else return documentationPlain;
    }
    
    /**
    * Property setter: documentationPlain.
    * @param text_ String to be inserted.
    */
    public void setDocumentationPlain(String text_) {
        if (documentationPlain != text_) {
            if (!(documentationPlain != null && documentationPlain.equals(text_))) {
                String old14 = documentationPlain;
                documentationPlain = text_;
                commitChange();
                // This also fires under the documentation key, so a listener cannot tell plain and
                // rich text changes apart by key alone.
                fireChange(documentationKey, old14, text_);
                registerChange();
                // The same htmlDocumentation event follows as for the rich text.
                fireBoolChange("htmlDocumentation", false, true);
            }
        }
    }
    
    /**
    * Property getter: documentationPlain.
    */
    public String getDocumentationPlain() {
        return documentationPlain;
    }
    
    /**
    * Property setter: voices.
    * @param value_ the new VoiceList to be set.
    */
    public void setVoiceList(VoiceList value_) {
        setVoiceList(value_, true);
    }
    
    /**
    * Property getter: voices.
    * @return Current value, created if missing.
    */
    public VoiceList getVoiceList() {
        return getVoiceList(true);
    }
    
    /**
    * Property setter: voices.
    * @param value_ the VoiceList to be set.
    * @param rel_ true to fire change notifications.
    */
    public void setVoiceList(VoiceList value_, boolean rel_) {
        // The order is field, detach, clear, as in setCommentList. Passing the list already set
        // would empty it.
        VoiceList old17 = voiceList;
        voiceList = value_;
        if (old17 != null) {
            if (voiceLink != null) {
                ModelNode2[] items = old17.getElements();
                int size = items == null ? 0 : items.length;
                for ( int i = 0; i < size; i++ ) {
                    items[i].removeReferencedBy(voiceLink);
                }
            }
            old17.release();
        }
        if (value_ != null) {
            ModelNode2[] items = value_.getElements();
            int size = items == null ? 0 : items.length;
            if (size > 0 && voiceLink == null) {
                voiceLink = getReferenceProperty(voicesKey);
            }
            for ( int i = 0; i < size; i++ ) {
                items[i].addReferencedBy(voiceLink);
                ChangeTracker tracker = items[i].getDirectRepository();
                if (tracker != null) {
                    // Voices use the same view-preserving registration as comments. Views are
                    // saved before tracking and put back in the finally block, whether
                    // registration succeeds or throws.
                    Subscription[] subscriptions = null;
                    try {
                        subscriptions = items[i].getModelViewArray();
                        tracker.track(items[i], false);
                        items[i].setRepository(tracker);
                    }
                    finally {
                        if (subscriptions != null) {
                            items[i].clearViewsNoCheck();
                            for ( int j = 0; j < subscriptions.length; j++ ) {
                                items[i].addModelView(subscriptions[j]);
                            }
                        }
                    }
                }
            }
            value_.attach(this, voicesKey, true);
        }
        else {
            voiceLink = null;
        }
        if (rel_) {
            commitChange();
            fireChange(voicesKey, old17, value_);
            registerChange();
        }
    }
    
    /**
    * Property getter: voices.
    * @param touch_ <code>true</code> if attribute should be created, <code>false</code> else.
    */
    protected VoiceList getVoiceList(boolean touch_) {
        if (touch_ && voiceList == null) {
            // The list is created without notification.
            setVoiceList(new VoiceList(), false);
        }
        return voiceList;
    }
    
    /**
    * Property setter: references.
    * @param value_ the new ReferenceList to be set.
    */
    public void setReferenceList(ReferenceList value_) {
        setReferenceList(value_, true);
    }
    
    /**
    * Property getter: references.
    * @return Current value, created if missing.
    */
    public ReferenceList getReferenceList() {
        return getReferenceList(true);
    }
    
    /**
    * Property setter: references.
    * @param value_ the ReferenceList to be set.
    * @param rel_ true to fire change notifications.
    */
    public void setReferenceList(ReferenceList value_, boolean rel_) {
        // The order is field, detach, clear, as in setCommentList. Passing the list already set
        // would empty it.
        ReferenceList old18 = referenceList;
        referenceList = value_;
        if (old18 != null) {
            if (referenceLink != null) {
                ModelNode2[] items = old18.getElements();
                int size = items == null ? 0 : items.length;
                for ( int i = 0; i < size; i++ ) {
                    items[i].removeReferencedBy(referenceLink);
                }
            }
            old18.release();
        }
        if (value_ != null) {
            ModelNode2[] items = value_.getElements();
            int size = items == null ? 0 : items.length;
            if (size > 0 && referenceLink == null) {
                referenceLink = getReferenceProperty(referencesKey);
            }
            for ( int i = 0; i < size; i++ ) {
                items[i].addReferencedBy(referenceLink);
                ChangeTracker tracker = items[i].getDirectRepository();
                if (tracker != null) {
                    // References use the same view-preserving registration as comments and voices.
                    // Views are saved before tracking and restored afterwards.
                    Subscription[] subscriptions = null;
                    try {
                        subscriptions = items[i].getModelViewArray();
                        tracker.track(items[i], false);
                        items[i].setRepository(tracker);
                    }
                    finally {
                        if (subscriptions != null) {
                            items[i].clearViewsNoCheck();
                            for ( int j = 0; j < subscriptions.length; j++ ) {
                                items[i].addModelView(subscriptions[j]);
                            }
                        }
                    }
                }
            }
            value_.attach(this, referencesKey, true);
        }
        else {
            referenceLink = null;
        }
        if (rel_) {
            commitChange();
            fireChange(referencesKey, old18, value_);
            registerChange();
        }
    }
    
    /**
    * Property getter: references.
    * @param touch_ <code>true</code> if attribute should be created, <code>false</code> else.
    */
    protected ReferenceList getReferenceList(boolean touch_) {
        if (touch_ && referenceList == null) {
            // The list is created without notification.
            setReferenceList(new ReferenceList(), false);
        }
        return referenceList;
    }
    
    /**
    * Property setter: transitFrom.
    * @param text_ String to be inserted.
    */
    public void setTransitFrom(String text_) {
        if (transitFrom != text_) {
            if (!(transitFrom != null && transitFrom.equals(text_))) {
                String old21 = transitFrom;
                transitFrom = text_;
                commitChange();
                fireChange(transitFromKey, old21, text_);
                registerChange();
            }
        }
    }
    
    /**
    * Property getter: transitFrom.
    */
    public String getTransitFrom() {
        return transitFrom;
    }
    
    /**
    * Property setter: transitTo.
    * @param text_ String to be inserted.
    */
    public void setTransitTo(String text_) {
        if (transitTo != text_) {
            if (!(transitTo != null && transitTo.equals(text_))) {
                String old22 = transitTo;
                transitTo = text_;
                commitChange();
                fireChange(transitToKey, old22, text_);
                registerChange();
            }
        }
    }
    
    /**
    * Property getter: transitTo.
    */
    public String getTransitTo() {
        return transitTo;
    }
    
    /**
    * Property setter: pmStatus.
    * @param value_ PmStatus to be inserted.
    */
    public void setPmStatus(PmStatus value_) {
        // All pm setters follow the same sequence. Compare by identity, fire, then move the shared
        // PmListener from the old value to the new one. When the value becomes null, the listener
        // is dropped so the next value gets a fresh one.
        if (pmStatus != value_) {
            PmStatus old23 = pmStatus;
            pmStatus = value_;
            commitChange();
            fireChange(pmStatusKey, old23, value_);
            registerChange();
            if (old23 != null) {
                old23.removeReferencedBy(pmStatusLink);
            }
            if (value_ != null) {
                if (pmStatusLink == null) {
                    pmStatusLink = new PmListener(this, pmStatusKey);
                }
                value_.addReferencedBy(pmStatusLink);
            }
            else {
                this.pmStatusLink = null;
            }
        }
    }
    
    /**
    * Property getter: pmStatus.
    * @return Current value. It may return null.
    */
    public PmStatus getPmStatus() {
        return pmStatus;
    }
    
    /**
    * Property setter: pmDifficulty.
    * @param value_ PmDifficulty to be inserted.
    */
    public void setPmDifficulty(PmDifficulty value_) {
        if (pmDifficulty != value_) {
            PmDifficulty old24 = pmDifficulty;
            pmDifficulty = value_;
            commitChange();
            fireChange(pmDifficultyKey, old24, value_);
            registerChange();
            if (old24 != null) {
                old24.removeReferencedBy(pmDifficultyLink);
            }
            if (value_ != null) {
                if (pmDifficultyLink == null) {
                    pmDifficultyLink = new PmListener(this, pmDifficultyKey);
                }
                value_.addReferencedBy(pmDifficultyLink);
            }
            else {
                this.pmDifficultyLink = null;
            }
        }
    }
    
    /**
    * Property getter: pmDifficulty.
    * @return Current value. It may return null.
    */
    public PmDifficulty getPmDifficulty() {
        return pmDifficulty;
    }
    
    /**
    * Property setter: pmPriority.
    * @param value_ PmPriority to be inserted.
    */
    public void setPmPriority(PmPriority value_) {
        if (pmPriority != value_) {
            PmPriority old25 = pmPriority;
            pmPriority = value_;
            commitChange();
            fireChange(pmPriorityKey, old25, value_);
            registerChange();
            if (old25 != null) {
                old25.removeReferencedBy(pmPriorityLink);
            }
            if (value_ != null) {
                if (pmPriorityLink == null) {
                    pmPriorityLink = new PmListener(this, pmPriorityKey);
                }
                value_.addReferencedBy(pmPriorityLink);
            }
            else {
                this.pmPriorityLink = null;
            }
        }
    }
    
    /**
    * Property getter: pmPriority.
    * @return Current value. It may return null.
    */
    public PmPriority getPmPriority() {
        return pmPriority;
    }
    
    /**
    * Property setter: pmVersion.
    * @param value_ PmVersion to be inserted.
    */
    public void setPmVersion(PmVersion value_) {
        if (pmVersion != value_) {
            PmVersion old26 = pmVersion;
            pmVersion = value_;
            commitChange();
            fireChange(pmVersionKey, old26, value_);
            registerChange();
            if (old26 != null) {
                old26.removeReferencedBy(pmVersionLink);
            }
            if (value_ != null) {
                if (pmVersionLink == null) {
                    pmVersionLink = new PmListener(this, pmVersionKey);
                }
                value_.addReferencedBy(pmVersionLink);
            }
            else {
                this.pmVersionLink = null;
            }
        }
    }
    
    /**
    * Property getter: pmVersion.
    * @return Current value. It may return null.
    */
    public PmVersion getPmVersion() {
        return pmVersion;
    }
    
    /**
    * Property setter: pmIteration.
    * @param value_ PmIteration to be inserted.
    */
    public void setPmIteration(PmIteration value_) {
        if (pmIteration != value_) {
            PmIteration old27 = pmIteration;
            pmIteration = value_;
            commitChange();
            fireChange(pmIterationKey, old27, value_);
            registerChange();
            if (old27 != null) {
                old27.removeReferencedBy(pmIterationLink);
            }
            if (value_ != null) {
                if (pmIterationLink == null) {
                    pmIterationLink = new PmListener(this, pmIterationKey);
                }
                value_.addReferencedBy(pmIterationLink);
            }
            else {
                this.pmIterationLink = null;
            }
        }
    }
    
    /**
    * Property getter: pmIteration.
    * @return Current value. It may return null.
    */
    public PmIteration getPmIteration() {
        return pmIteration;
    }
    
    /**
    * Property setter: pmPhase.
    * @param value_ PmPhase to be inserted.
    */
    public void setPmPhase(PmPhase value_) {
        if (pmPhase != value_) {
            PmPhase old28 = pmPhase;
            pmPhase = value_;
            commitChange();
            fireChange(pmPhaseKey, old28, value_);
            registerChange();
            if (old28 != null) {
                old28.removeReferencedBy(pmPhaseLink);
            }
            if (value_ != null) {
                if (pmPhaseLink == null) {
                    pmPhaseLink = new PmListener(this, pmPhaseKey);
                }
                value_.addReferencedBy(pmPhaseLink);
            }
            else {
                this.pmPhaseLink = null;
            }
        }
    }
    
    /**
    * Property getter: pmPhase.
    * @return Current value. It may return null.
    */
    public PmPhase getPmPhase() {
        return pmPhase;
    }
    
    /**
    * Property setter: pmDiscipline.
    * @param value_ PmDiscipline to be inserted.
    */
    public void setPmDiscipline(PmDiscipline value_) {
        if (pmDiscipline != value_) {
            PmDiscipline old29 = pmDiscipline;
            pmDiscipline = value_;
            commitChange();
            fireChange(pmDisciplineKey, old29, value_);
            registerChange();
            if (old29 != null) {
                old29.removeReferencedBy(pmDisciplineLink);
            }
            if (value_ != null) {
                if (pmDisciplineLink == null) {
                    pmDisciplineLink = new PmListener(this, pmDisciplineKey);
                }
                value_.addReferencedBy(pmDisciplineLink);
            }
            else {
                this.pmDisciplineLink = null;
            }
        }
    }
    
    /**
    * Property getter: pmDiscipline.
    * @return Current value. It may return null.
    */
    public PmDiscipline getPmDiscipline() {
        return pmDiscipline;
    }
    
    /**
    * Property setter: pmAuthor.
    * @param text_ String to be inserted.
    */
    public void setPmAuthor(String text_) {
        if (pmAuthor != text_) {
            if (!(pmAuthor != null && pmAuthor.equals(text_))) {
                String old30 = pmAuthor;
                pmAuthor = text_;
                commitChange();
                fireChange(pmAuthorKey, old30, text_);
                registerChange();
            }
        }
    }
    
    /**
    * Property getter: pmAuthor.
    */
    public String getPmAuthor() {
        return pmAuthor;
    }
    
    /**
    * Property setter: pmCreateDateTime.
    * @param text_ String to be inserted.
    */
    public void setPmCreateDateTime(String text_) {
        if (pmCreateDateTime != text_) {
            if (!(pmCreateDateTime != null && pmCreateDateTime.equals(text_))) {
                String old31 = pmCreateDateTime;
                pmCreateDateTime = text_;
                commitChange();
                fireChange(pmCreateDateTimeKey, old31, text_);
                registerChange();
            }
        }
    }
    
    /**
    * Property getter: pmCreateDateTime.
    */
    public String getPmCreateDateTime() {
        return pmCreateDateTime;
    }
    
    /**
    * Property setter: pmLastModified.
    * @param text_ String to be inserted.
    */
    public void setPmLastModified(String text_) {
        if (pmLastModified != text_) {
            if (!(pmLastModified != null && pmLastModified.equals(text_))) {
                String old32 = pmLastModified;
                pmLastModified = text_;
                commitChange();
                fireChange(pmLastModifiedKey, old32, text_);
            }
        }
    }
    
    /**
    * Property getter: pmLastModified.
    */
    public String getPmLastModified() {
        return pmLastModified;
    }
    
    /**
    * Property setter: userId.
    * @param text_ String to be inserted.
    */
    public void setUserId(String text_) {
        if (userId != text_) {
            if (!(userId != null && userId.equals(text_))) {
                String old33 = userId;
                userId = text_;
                commitChange();
                fireChange(userIdKey, old33, text_);
                registerChange();
                // The ID manager is told about this element after the change has been fired and
                // registered. Equal text triggers neither.
                ElementIdManager.getInstance().updateCurrentUserId(this);
            }
        }
    }
    
    /**
    * Property getter: userId.
    */
    public String getUserId() {
        return userId;
    }
    
    /**
    * Property setter: userIdLastNumericValue.
    * @param value_ int to be inserted.
    */
    public void setUserIdLastNumericValue(int value_) {
        // 0 is the initial value and the one buildProperties leaves out.
        if (userIdLastNumericValue != value_) {
            int old34 = userIdLastNumericValue;
            userIdLastNumericValue = value_;
            commitChange();
            fireIntChange(userIdLastNumericValueKey, old34, value_);
            registerChange();
        }
    }
    
    /**
    * Property getter: userIdLastNumericValue.
    * @return Current value.
    */
    public int getUserIdLastNumericValue() {
        return userIdLastNumericValue;
    }
    
    /**
    * Property setter: containedElements.
    * @param value_ the new ElementReference to be set.
    */
    public void setContainedElements(ElementReference value_) {
        setContainedElements(value_, true);
    }
    
    /**
    * Property getter: containedElements.
    * @return Current value, created if missing.
    */
    public ElementReference getContainedElements() {
        return getContainedElements(true);
    }
    
    /**
    * Property setter: containedElements.
    * @param value_ the ElementReference to be set.
    * @param rel_ true to fire change notifications.
    */
    public void setContainedElements(ElementReference value_, boolean rel_) {
        // This follows the same order as the stereotypes setter: field, detach, then clear the old
        // reference. The argument must not be the instance already set. Unlike the owned lists, no
        // repository registration happens here.
        ElementReference old35 = containedElements;
        containedElements = value_;
        if (old35 != null) {
            if (containedElementsLink != null) {
                ModelNode2[] items = old35.getElements();
                int size = items == null ? 0 : items.length;
                for ( int i = 0; i < size; i++ ) {
                    items[i].removeReferencedBy(containedElementsLink);
                }
            }
            old35.release();
        }
        if (value_ != null) {
            ModelNode2[] items = value_.getElements();
            int size = items == null ? 0 : items.length;
            if (size > 0 && containedElementsLink == null) {
                containedElementsLink = getReferenceProperty(containedElementsKey);
            }
            for ( int i = 0; i < size; i++ ) {
                items[i].addReferencedBy(containedElementsLink);
            }
            // The reference is attached with false, like stereotypes, and without repository
            // registration.
            value_.attach(this, containedElementsKey, false);
        }
        else {
            containedElementsLink = null;
        }
        if (rel_) {
            commitChange();
            fireChange(containedElementsKey, old35, value_);
            registerChange();
        }
    }
    
    /**
    * Property getter: containedElements.
    * @param touch_ <code>true</code> if attribute should be created, <code>false</code> else.
    */
    protected ElementReference getContainedElements(boolean touch_) {
        if (touch_ && containedElements == null) {
            // The reference is created without notification, as a plain ElementList3.
            setContainedElements(new ElementList3(), false);
        }
        return containedElements;
    }
    
    /**
    * Property setter: represents.
    * @param value_ ModelNode2 to be inserted.
    */
    public void setRepresents(ModelNode2 value_) {
        // The value is compared by identity, so an equal but distinct element still counts as a
        // change. The event fires before the listener moves from the old value to the new one.
        if (represents != value_) {
            ModelNode2 old36 = represents;
            represents = value_;
            commitChange();
            fireChange(representsKey, old36, value_);
            registerChange();
            if (old36 != null) {
                old36.removeReferencedBy(representsLink);
            }
            if (value_ != null) {
                if (representsLink == null) {
                    representsLink = new PmListener(this, representsKey);
                }
                value_.addReferencedBy(representsLink);
            }
            else {
                this.representsLink = null;
            }
        }
    }
    
    /**
    * Property getter: represents.
    * @return Current value. It may return null.
    */
    public ModelNode2 getRepresents() {
        return represents;
    }
}
