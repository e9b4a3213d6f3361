/*
 * Holds the editable state of an actor-style model element: visibility and modifier flags,
 * stereotypes, tagged values, comments, voices, references, documentation, project-management
 * values, user-id data and a referenced actor. Each property is reached by a string key through
 * paired get/set dispatchers, which match the key and otherwise defer to the superclass, so
 * property sheets and loaders share one API. A setter that changes a value calls commitChange,
 * fires a change event with old and new values, and usually calls registerChange. Element and list
 * properties register observer listeners on the referenced elements. Loading replays stored values
 * through the same setters.
 */
package app.model;

import java.io.IOException;
import java.util.Iterator;

public abstract class AbstractActor extends ModelElement {
    /**
     * These keys name the properties in descriptors, in change events and in the saved XML, where
     * they are passed to the write and read helpers. Renaming one changes the stored format and
     * breaks loading of data written with the old name.
     */
    public static final String VISIBILITY_KEY = "visibility";
    public static final String ABSTRACT_KEY = "abstract";
    public static final String LEAF_KEY = "leaf";
    public static final String ROOT_KEY = "root";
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
    public static final String ACTIVE_KEY = "active";
    public static final String BUSINESS_MODEL_KEY = "businessModel";
    public static final String REFERENCED_ACTOR_KEY = "referencedActor";
    
    /**
     * After any setVisibility call this is never null, because null is mapped to UNSPECIFIED;
     * UNSPECIFIED is also the one value that save leaves out.
     */
    private Visibility visibility = Visibility.UNSPECIFIED;
    
    private boolean abstractFlag = false;
    
    private boolean leafFlag = false;
    
    private boolean rootFlag = false;
    
    /**
     * Created lazily by getStereotypesOrCreate; null means no list exists yet and nothing is
     * saved. The paired observer is the listener registered on each stereotype element, not on the
     * list.
     */
    private StereotypeList stereotypeSet = null;
    private ChangeListener2 stereotypeObserver;
    
    /**
     * A single list element rather than a collection of children; its observer is registered on
     * the list object itself by setTaggedValues.
     */
    private TaggedValueList taggedValueSet = null;
    private ChangeListener2 taggedValueObserver;
    
    /**
     * -1 means no score: it is the descriptor default, and save skips it so a reload reads -1 back
     * as the fallback.
     */
    private int qualityScore = -1;
    
    private String qualityReason = null;
    
    /**
     * The observer is registered on each comment element, while commentsListener is whatever
     * onChange last supplied for this key and is only handed to the Comments descriptor built in
     * getProperty.
     */
    private CommentList commentSet = null;
    private ChangeListener2 commentObserver;
    private ElementFactory5 commentsListener;
    
    /**
     * Formatted documentation. While non-null it takes precedence over documentationPlain in
     * resolveDocumentation, for both formatted and plain requests.
     */
    private String documentationText;
    
    /**
     * Plain-text documentation; the empty string is the default, and an empty value is not saved.
     */
    private String documentationPlain = "";
    
    /**
     * Voices and references follow the same pattern as comments: an optional list, an observer for
     * its elements and a listener from onChange.
     */
    private VoiceList voiceSet = null;
    private ChangeListener2 voiceObserver;
    private ElementFactory5 voicesListener;
    
    private ReferenceList referenceSet = null;
    private ChangeListener2 referenceObserver;
    private ElementFactory5 referencesListener;
    
    private String transitFrom = null;
    
    private String transitTo = null;
    
    /**
     * Each project-management value is a single referenced element with its own PmListener,
     * created by its setter on first use and dropped when the value becomes null.
     */
    private PmStatus pmStatus = null;
    private ChangeListener2 pmStatusObserver;
    
    private PmDifficulty pmDifficulty = null;
    private ChangeListener2 pmDifficultyObserver;
    
    private PmPriority pmPriority = null;
    private ChangeListener2 pmPriorityObserver;
    
    private PmVersion pmVersion = null;
    private ChangeListener2 pmVersionObserver;
    
    private PmIteration pmIteration = null;
    private ChangeListener2 pmIterationObserver;
    
    private PmPhase pmPhase = null;
    private ChangeListener2 pmPhaseObserver;
    
    private PmDiscipline pmDiscipline = null;
    private ChangeListener2 pmDisciplineObserver;
    
    /**
     * Both defaults are taken from DefaultsProvider when the instance is built, so each new
     * element gets the author and timestamp current at that moment. Save writes these two fields
     * unconditionally.
     */
    private String pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();
    
    private String pmCreateDateTime = DefaultsProvider.getInstance().getCreateDateTime();
    
    private String pmLastModified = null;
    
    private String userId = null;
    
    /**
     * 0 is the default and is not saved.
     */
    private int userIdLastNumericValue = 0;
    
    private boolean active = false;
    
    private boolean businessModel = false;
    
    /**
     * The referenced actor is watched with a PmListener, the same listener type the
     * project-management values use.
     */
    private EventBase referencedActor = null;
    private ChangeListener2 referencedActorObserver;
    
    /**
     * The superclass receives the element type, and the meta value is then set to "Actor" on every
     * instance, whatever the concrete subclass.
     */
    public AbstractActor (final ElementType elementType) {
        super(elementType);
        setMetaValue("Actor");
    }
    
    /**
     * Null is mapped to UNSPECIFIED, so the field never becomes null here. There is no equality
     * check, so setting the current value again still commits and fires. The event carries the
     * visibility names, not the enum objects.
     */
    public void setVisibility (Visibility visibility) {
        if (visibility == null) {
            visibility = Visibility.UNSPECIFIED;
        }
        Visibility prevValue = this.visibility;
        this.visibility = visibility;
        commitChange();
        fireChange(VISIBILITY_KEY, (Object) prevValue.getName(), (Object) visibility.getName());
        registerChange();
    }
    
    public Visibility getVisibility () {
        return visibility;
    }
    
    @Override
    public PropertyDescriptor getProperty(String propKey) {
        if (VISIBILITY_KEY.equals(propKey)) {
            // These labels are the visibility choices offered; a chosen label comes back through
            // setEnumProperty, which converts it with Visibility.fromName.
            return new EnumDescriptor(this, VISIBILITY_KEY, "Visibility", false, "public",
                new String[] {"Unspecified", "private", "protected", "package", "protected internal", "internal", "public"},
                false);
        }
        if (ABSTRACT_KEY.equals(propKey)) {
            return new BooleanPropertyDescriptor(this, ABSTRACT_KEY, "Abstract", true, false);
        }
        if (LEAF_KEY.equals(propKey)) {
            return new BooleanPropertyDescriptor(this, LEAF_KEY, "Leaf", true, false);
        }
        if (ROOT_KEY.equals(propKey)) {
            return new BooleanPropertyDescriptor(this, ROOT_KEY, "Root", true, false);
        }
        if (STEREOTYPES_KEY.equals(propKey)) {
            return new ProxyValueHolder(this, STEREOTYPES_KEY, "Stereotypes", false,
                new String[] {"Stereotype"}, getStereotypesOrCreate(true));
        }
        if (TAGGED_VALUES_KEY.equals(propKey)) {
            // Tagged values get their own descriptor type. They are stored as one element, so
            // setElementProperty and addElementProperty handle their edits, not the collection
            // methods.
            return new TaggedValuesDescriptor(this, TAGGED_VALUES_KEY, "Tagged Values", true, new String[] {"TaggedValueContainer"}, false);
        }
        if (QUALITY_SCORE_KEY.equals(propKey)) {
            return new IntPropertyDescriptor(this, QUALITY_SCORE_KEY, "Quality Score", true, -1);
        }
        if (QUALITY_REASON_KEY.equals(propKey)) {
            return new StringProperty(this, QUALITY_REASON_KEY, "Quality Reason", true, null);
        }
        if (COMMENTS_KEY.equals(propKey)) {
            // The listener passed here is a field snapshot. A later onChange call does not reach a
            // descriptor already built.
            return new ElementCommand(this, COMMENTS_KEY, "Comments", true,
                new String[] {"Comment"}, commentsListener);
        }
        if (DOCUMENTATION_KEY.equals(propKey)) {
            return new DocumentationProperty(this, DOCUMENTATION_KEY, "Documentation", true,
                null);
        }
        if (VOICES_KEY.equals(propKey)) {
            return new ElementCommand(this, VOICES_KEY, "Voices", true, new String[] {"Voice"},
                voicesListener);
        }
        if (REFERENCES_KEY.equals(propKey)) {
            return new ElementCommand(this, REFERENCES_KEY, "References", true,
                new String[] {"Reference"}, referencesListener);
        }
        if (TRANSIT_FROM_KEY.equals(propKey)) {
            return new StringProperty(this, TRANSIT_FROM_KEY, "Transit From", true, null);
        }
        if (TRANSIT_TO_KEY.equals(propKey)) {
            return new StringProperty(this, TRANSIT_TO_KEY, "Transit To", true, null);
        }
        if (PM_STATUS_KEY.equals(propKey)) {
            return new EnumPropertyDescriptor(this, PM_STATUS_KEY, "Pm Status", true, new String[] {"PMStatus"});
        }
        if (PM_DIFFICULTY_KEY.equals(propKey)) {
            return new EnumPropertyDescriptor(this, PM_DIFFICULTY_KEY, "Pm Difficulty", true, new String[] {"PMDifficulty"});
        }
        if (PM_PRIORITY_KEY.equals(propKey)) {
            return new EnumPropertyDescriptor(this, PM_PRIORITY_KEY, "Pm Priority", true, new String[] {
                    "PMPriority"});
        }
        if (PM_VERSION_KEY.equals(propKey)) {
            return new EnumPropertyDescriptor(this, PM_VERSION_KEY, "Pm Version", true, new String[] {"PMVersion"});
        }
        if (PM_ITERATION_KEY.equals(propKey)) {
            return new EnumPropertyDescriptor(this, PM_ITERATION_KEY, "Pm Iteration", true, new String[] {
                    "PMIteration"});
        }
        if (PM_PHASE_KEY.equals(propKey)) {
            return new EnumPropertyDescriptor(this, PM_PHASE_KEY, "Pm Phase", true, new String[] {"PMPhase"});
        }
        if (PM_DISCIPLINE_KEY.equals(propKey)) {
            return new EnumPropertyDescriptor(this, PM_DISCIPLINE_KEY, "Pm Discipline", true, new String[] {
                    "PMDiscipline"});
        }
        if (PM_AUTHOR_KEY.equals(propKey)) {
            // The descriptor default is read from DefaultsProvider at call time, so it may differ
            // from the value this instance captured at construction.
            return new StringProperty(this, PM_AUTHOR_KEY, "Pm Author", true,
                DefaultsProvider.getInstance().getDefaultAuthor());
        }
        if (PM_CREATE_DATE_TIME_KEY.equals(propKey)) {
            return new StringProperty(this, PM_CREATE_DATE_TIME_KEY, "Pm Create Date Time", true,
                DefaultsProvider.getInstance().getCreateDateTime());
        }
        if (PM_LAST_MODIFIED_KEY.equals(propKey)) {
            return new StringProperty(this, PM_LAST_MODIFIED_KEY, "Pm Last Modified", true, null);
        }
        if (USER_ID_KEY.equals(propKey)) {
            return new StringProperty(this, USER_ID_KEY, "User ID", true, null);
        }
        if (USER_ID_LAST_NUMERIC_VALUE_KEY.equals(propKey)) {
            return new IntPropertyDescriptor(this, USER_ID_LAST_NUMERIC_VALUE_KEY,
                "User IDLast Numeric Value", true, 0);
        }
        if (ACTIVE_KEY.equals(propKey)) {
            return new BooleanPropertyDescriptor(this, ACTIVE_KEY, "Active", true, false);
        }
        if (BUSINESS_MODEL_KEY.equals(propKey)) {
            return new BooleanPropertyDescriptor(this, BUSINESS_MODEL_KEY, "Business Model", true,
                false);
        }
        if (REFERENCED_ACTOR_KEY.equals(propKey)) {
            // Built with the type name "Actor"; the value is set through setElementProperty, which
            // casts it to EventBase.
            return new EnumPropertyDescriptor(this, REFERENCED_ACTOR_KEY, "Referenced Actor", false,
                new String[] {"Actor"});
        }
        return super.getProperty(propKey);
    }
    
    @Override
    public ChangeListener2 getReferenceProperty(String propName) {
        if (STEREOTYPES_KEY.equals(propName)) {
            if (stereotypeObserver == null) {
                stereotypeObserver = new StereotypeListener(this, STEREOTYPES_KEY);
            }
            return stereotypeObserver;
        }
        if (COMMENTS_KEY.equals(propName)) {
            if (commentObserver == null) {
                commentObserver = new CollectionListener(this, COMMENTS_KEY);
            }
            return commentObserver;
        }
        if (VOICES_KEY.equals(propName)) {
            if (voiceObserver == null) {
                voiceObserver = new CollectionListener(this, VOICES_KEY);
            }
            return voiceObserver;
        }
        if (REFERENCES_KEY.equals(propName)) {
            if (referenceObserver == null) {
                referenceObserver = new CollectionListener(this, REFERENCES_KEY);
            }
            return referenceObserver;
        }
        return super.getReferenceProperty(propName);
    }
    
    @Override
    protected XmlElement buildSaveStateInner (WriteContext state) throws IOException {
        XmlElement node = super.buildSaveStateInner(state);
        // Visibility is stored as its numeric code cast to int; -1 stands for null, the same
        // sentinel loadExtras tests for.
        if (visibility == null || !visibility.equals(Visibility.UNSPECIFIED)) {
            writeInt(node, VISIBILITY_KEY, (visibility == null ? -1 : (int) visibility.code));
        }
        if (abstractFlag) {
            writeBoolean(node, ABSTRACT_KEY, abstractFlag);
        }
        if (leafFlag) {
            writeBoolean(node, LEAF_KEY, leafFlag);
        }
        if (rootFlag) {
            writeBoolean(node, ROOT_KEY, rootFlag);
        }
        // Stereotypes, the project-management values and the referenced actor are written with the
        // last flag false, and the comment, voice, reference and tagged-value lists with true. The
        // loaders pass the same flag for each key, so keep the two sides in step when changing
        // either.
        if (stereotypeSet != null) {
            writeChild(node, state, STEREOTYPES_KEY, stereotypeSet, false);
        }
        if (taggedValueSet != null) {
            writeChild(node, state, TAGGED_VALUES_KEY, taggedValueSet, true);
        }
        if (qualityScore != -1) {
            writeInt(node, QUALITY_SCORE_KEY, qualityScore);
        }
        if (qualityReason != null) {
            writeString(node, QUALITY_REASON_KEY, qualityReason);
        }
        if (commentSet != null) {
            writeChild(node, state, COMMENTS_KEY, commentSet, true);
        }
        if (documentationText != null) {
            writeString(node, DOCUMENTATION_KEY, documentationText);
        }
        // Written when null or non-empty; only the empty string, the initial value, is omitted.
        if (documentationPlain == null || !documentationPlain.equals("")) {
            writeString(node, "documentation_plain", documentationPlain);
        }
        if (voiceSet != null) {
            writeChild(node, state, VOICES_KEY, voiceSet, true);
        }
        if (referenceSet != null) {
            writeChild(node, state, REFERENCES_KEY, referenceSet, true);
        }
        if (transitFrom != null) {
            writeString(node, TRANSIT_FROM_KEY, transitFrom);
        }
        if (transitTo != null) {
            writeString(node, TRANSIT_TO_KEY, transitTo);
        }
        if (pmStatus != null) {
            writeChild(node, state, PM_STATUS_KEY, pmStatus, false);
        }
        if (pmDifficulty != null) {
            writeChild(node, state, PM_DIFFICULTY_KEY, pmDifficulty, false);
        }
        if (pmPriority != null) {
            writeChild(node, state, PM_PRIORITY_KEY, pmPriority, false);
        }
        if (pmVersion != null) {
            writeChild(node, state, PM_VERSION_KEY, pmVersion, false);
        }
        if (pmIteration != null) {
            writeChild(node, state, PM_ITERATION_KEY, pmIteration, false);
        }
        if (pmPhase != null) {
            writeChild(node, state, PM_PHASE_KEY, pmPhase, false);
        }
        if (pmDiscipline != null) {
            writeChild(node, state, PM_DISCIPLINE_KEY, pmDiscipline, false);
        }
        // Always written, even when null, so a saved file keeps the author and creation time it
        // had instead of picking up new defaults on load.
        writeString(node, PM_AUTHOR_KEY, pmAuthor);
        writeString(node, PM_CREATE_DATE_TIME_KEY, pmCreateDateTime);
        if (pmLastModified != null) {
            writeString(node, PM_LAST_MODIFIED_KEY, pmLastModified);
        }
        if (userId != null) {
            writeString(node, USER_ID_KEY, userId);
        }
        if (userIdLastNumericValue != 0) {
            writeInt(node, USER_ID_LAST_NUMERIC_VALUE_KEY, userIdLastNumericValue);
        }
        if (active) {
            writeBoolean(node, ACTIVE_KEY, active);
        }
        if (businessModel) {
            writeBoolean(node, BUSINESS_MODEL_KEY, businessModel);
        }
        if (referencedActor != null) {
            writeChild(node, state, REFERENCED_ACTOR_KEY, referencedActor, false);
        }
        return node;
    }
    
    @Override
    protected void loadChildren (final XmlElement node, ReadContext state, ReadOptions options)
            throws IOException, ParseException {
        super.loadChildren(node, state, options);
        setAbstract(readBoolean(node, ABSTRACT_KEY, abstractFlag));
        setLeaf(readBoolean(node, LEAF_KEY, leafFlag));
        setRoot(readBoolean(node, ROOT_KEY, rootFlag));
        // readChild receives the current list as its fallback; a null result leaves the current
        // tagged-value list in place.
        TaggedValueList taggedValueSet = (TaggedValueList) readChild(node, state, TAGGED_VALUES_KEY,
            this.taggedValueSet, true, options);
        if (taggedValueSet != null) {
            setTaggedValues(taggedValueSet);
        }
        setQualityScore(readInt(node, QUALITY_SCORE_KEY, qualityScore));
        setQualityReason(readString(node, QUALITY_REASON_KEY, qualityReason));
        // A missing comments entry clears the list through setComments(null). Otherwise an empty
        // CommentList is installed first and the loaded nodes are then added through the field, so
        // the per-element loop in setComments runs over the empty list, not over these nodes.
        ModelNode2[] nodes = readChildren(node, state, COMMENTS_KEY, (ModelNode2[]) null, true,
            options);
        if (nodes == null) {
            setComments((CommentList) null);
        }
        else {
            int count = nodes.length;
            setComments(new CommentList());
            for (int i = 0; i < count; i++) {
                commentSet.add(nodes[i]);
            }
        }
        // Both documentation forms are read separately. A stored formatted text wins in
        // resolveDocumentation even when a plain text was also stored.
        setDocumentation(readString(node, DOCUMENTATION_KEY, documentationText));
        setDocumentationPlain(readString(node, "documentation_plain", documentationPlain));
        // Voices and references are loaded the same way as comments: cleared when absent,
        // otherwise an empty list is installed and then filled.
        nodes = readChildren(node, state, VOICES_KEY, (ModelNode2[]) null, true, options);
        if (nodes == null) {
            setVoices((VoiceList) null);
        }
        else {
            int count = nodes.length;
            setVoices(new VoiceList());
            for (int i = 0; i < count; i++) {
                voiceSet.add(nodes[i]);
            }
        }
        nodes = readChildren(node, state, REFERENCES_KEY, (ModelNode2[]) null, true, options);
        if (nodes == null) {
            setReferences((ReferenceList) null);
        }
        else {
            int count = nodes.length;
            setReferences(new ReferenceList());
            for (int i = 0; i < count; i++) {
                referenceSet.add(nodes[i]);
            }
        }
        setTransitFrom(readString(node, TRANSIT_FROM_KEY, transitFrom));
        setTransitTo(readString(node, TRANSIT_TO_KEY, transitTo));
        // A null fallback here, unlike the other reads: a file without this entry leaves the
        // author null, not the default set at construction.
        setPmAuthor(readString(node, PM_AUTHOR_KEY, (String) null));
        setPmCreateDateTime(readString(node, PM_CREATE_DATE_TIME_KEY, (String) null));
        setPmLastModified(readString(node, PM_LAST_MODIFIED_KEY, pmLastModified));
        setUserId(readString(node, USER_ID_KEY, userId));
        setUserIdLastNumericValue(readInt(node, USER_ID_LAST_NUMERIC_VALUE_KEY,
            userIdLastNumericValue));
        setActive(readBoolean(node, ACTIVE_KEY, active));
        setBusinessModel(readBoolean(node, BUSINESS_MODEL_KEY, businessModel));
    }
    
    @Override
    protected void loadExtras (final XmlElement node, ReadContext state, ReadOptions options)
            throws IOException, ParseException {
        super.loadExtras(node, state, options);
        // -1 marks an absent entry, matching the sentinel written for a null visibility.
        int visibilityCode = readInt(node, VISIBILITY_KEY, -1);
        if (visibilityCode == -1) {
            setVisibility((Visibility) null);
        }
        else {
            // The int read back is narrowed to char for Visibility.fromCode, the reverse of the
            // (int) cast applied to visibility.code on save.
            setVisibility(Visibility.fromCode((char) visibilityCode));
        }
        // A missing stereotypes entry calls setStereotypes(null), which also drops the observer; a
        // later getStereotypes recreates an empty list silently.
        ModelNode2[] nodes = readChildren(node, state, STEREOTYPES_KEY, (ModelNode2[]) null, false,
            options);
        if (nodes == null) {
            setStereotypes((StereotypeList) null);
        }
        else {
            int count = nodes.length;
            // The list is bound to this element through its constructor, then filled after it is
            // installed, so the observer loop in setStereotypes sees no elements.
            setStereotypes(new StereotypeListImpl(this));
            for (int i = 0; i < count; i++) {
                stereotypeSet.add(nodes[i]);
            }
        }
        // Each project-management value uses the current value as its fallback and is set only
        // when the result is non-null, so a missing entry never clears an existing value.
        PmStatus pmStatus = (PmStatus) readChild(node, state, PM_STATUS_KEY, this.pmStatus, false,
            options);
        if (pmStatus != null) {
            setPmStatus(pmStatus);
        }
        PmDifficulty pmDifficulty = (PmDifficulty) readChild(node, state, PM_DIFFICULTY_KEY,
            this.pmDifficulty, false, options);
        if (pmDifficulty != null) {
            setPmDifficulty(pmDifficulty);
        }
        PmPriority pmPriority = (PmPriority) readChild(node, state, PM_PRIORITY_KEY, this.pmPriority,
            false, options);
        if (pmPriority != null) {
            setPmPriority(pmPriority);
        }
        PmVersion pmVersion = (PmVersion) readChild(node, state, PM_VERSION_KEY, this.pmVersion,
            false, options);
        if (pmVersion != null) {
            setPmVersion(pmVersion);
        }
        PmIteration pmIteration = (PmIteration) readChild(node, state, PM_ITERATION_KEY, this.pmIteration,
            false, options);
        if (pmIteration != null) {
            setPmIteration(pmIteration);
        }
        PmPhase pmPhase = (PmPhase) readChild(node, state, PM_PHASE_KEY, this.pmPhase, false, options);
        if (pmPhase != null) {
            setPmPhase(pmPhase);
        }
        PmDiscipline pmDiscipline = (PmDiscipline) readChild(node, state, PM_DISCIPLINE_KEY,
            this.pmDiscipline, false, options);
        if (pmDiscipline != null) {
            setPmDiscipline(pmDiscipline);
        }
        EventBase referencedActor = (EventBase) readChild(node, state, REFERENCED_ACTOR_KEY,
            this.referencedActor, false, options);
        if (referencedActor != null) {
            setReferencedActor(referencedActor);
        }
    }
    
    @Override
    public boolean setEnumProperty(final String key, final String value) {
        if (VISIBILITY_KEY.equals(key)) {
            setVisibility(Visibility.fromName(value));
            return true;
        }
        return super.setEnumProperty(key, value);
    }
    
    @Override
    public String getStringProperty (final String key) {
        if (VISIBILITY_KEY.equals(key)) {
            Visibility visibility = getVisibility();
            return visibility == null ? null : visibility.getName();
        }
        return super.getStringProperty(key);
    }
    
    @Override
    public String getPropertyValue (String key) {
        if (VISIBILITY_KEY.equals(key)) {
            return getVisibility() == null ? null : String.valueOf(getVisibility());
        }
        if (ABSTRACT_KEY.equals(key)) {
            return String.valueOf(isAbstract());
        }
        if (LEAF_KEY.equals(key)) {
            return String.valueOf(isLeaf());
        }
        if (ROOT_KEY.equals(key)) {
            return String.valueOf(isRoot());
        }
        if (QUALITY_SCORE_KEY.equals(key)) {
            return String.valueOf(getQualityScore());
        }
        if (QUALITY_REASON_KEY.equals(key)) {
            return getQualityReason();
        }
        if (DOCUMENTATION_KEY.equals(key)) {
            return getDocumentationPlain();
        }
        if (TRANSIT_FROM_KEY.equals(key)) {
            return getTransitFrom();
        }
        if (TRANSIT_TO_KEY.equals(key)) {
            return getTransitTo();
        }
        if (PM_AUTHOR_KEY.equals(key)) {
            return getPmAuthor();
        }
        if (PM_CREATE_DATE_TIME_KEY.equals(key)) {
            return getPmCreateDateTime();
        }
        if (PM_LAST_MODIFIED_KEY.equals(key)) {
            return getPmLastModified();
        }
        if (USER_ID_KEY.equals(key)) {
            return getUserId();
        }
        if (USER_ID_LAST_NUMERIC_VALUE_KEY.equals(key)) {
            return String.valueOf(getUserIdLastNumericValue());
        }
        if (ACTIVE_KEY.equals(key)) {
            return String.valueOf(isActive());
        }
        if (BUSINESS_MODEL_KEY.equals(key)) {
            return String.valueOf(isBusinessModel());
        }
        return super.getPropertyValue(key);
    }
    
    @Override
    public boolean setBooleanProperty (final String key, final boolean value) {
        if (ABSTRACT_KEY.equals(key)) {
            setAbstract(value);
            return true;
        }
        if (LEAF_KEY.equals(key)) {
            setLeaf(value);
            return true;
        }
        if (ROOT_KEY.equals(key)) {
            setRoot(value);
            return true;
        }
        if (ACTIVE_KEY.equals(key)) {
            setActive(value);
            return true;
        }
        if (BUSINESS_MODEL_KEY.equals(key)) {
            setBusinessModel(value);
            return true;
        }
        return super.setBooleanProperty(key, value);
    }
    
    @Override
    public boolean isBooleanFlag (final String key) {
        if (ABSTRACT_KEY.equals(key)) {
            return isAbstract();
        }
        if (LEAF_KEY.equals(key)) {
            return isLeaf();
        }
        if (ROOT_KEY.equals(key)) {
            return isRoot();
        }
        if (ACTIVE_KEY.equals(key)) {
            return isActive();
        }
        if (BUSINESS_MODEL_KEY.equals(key)) {
            return isBusinessModel();
        }
        return super.isBooleanFlag(key);
    }
    
    @Override
    public boolean setCollectionProperty (final String propKey, final ElementReference children) {
        if (STEREOTYPES_KEY.equals(propKey)) {
            this.setStereotypes(new StereotypeListImpl(this, (ElementList3) children));
            return true;
        }
        if (COMMENTS_KEY.equals(propKey)) {
            this.setComments(children == null ? null : new CommentList((ElementList3) children));
            return true;
        }
        if (VOICES_KEY.equals(propKey)) {
            this.setVoices(children == null ? null : new VoiceList((ElementList3) children));
            return true;
        }
        if (REFERENCES_KEY.equals(propKey)) {
            this.setReferences(children == null ? null : new ReferenceList((ElementList3) children));
            return true;
        }
        return super.setCollectionProperty(propKey, children);
    }
    
    @Override
    public ElementReference getCollectionProperty (final String propKey) {
        if (STEREOTYPES_KEY.equals(propKey)) {
            return this.getStereotypes();
        }
        if (COMMENTS_KEY.equals(propKey)) {
            return this.getComments();
        }
        if (VOICES_KEY.equals(propKey)) {
            return this.getVoices();
        }
        if (REFERENCES_KEY.equals(propKey)) {
            return this.getReferences();
        }
        return super.getCollectionProperty(propKey);
    }
    
    @Override
    public boolean setElementProperty (final String propKey, final ModelNode2 value) {
        if (TAGGED_VALUES_KEY.equals(propKey)) {
            this.setTaggedValues((TaggedValueList) value);
            return true;
        }
        if (PM_STATUS_KEY.equals(propKey)) {
            this.setPmStatus((PmStatus) value);
            return true;
        }
        if (PM_DIFFICULTY_KEY.equals(propKey)) {
            this.setPmDifficulty((PmDifficulty) value);
            return true;
        }
        if (PM_PRIORITY_KEY.equals(propKey)) {
            this.setPmPriority((PmPriority) value);
            return true;
        }
        if (PM_VERSION_KEY.equals(propKey)) {
            this.setPmVersion((PmVersion) value);
            return true;
        }
        if (PM_ITERATION_KEY.equals(propKey)) {
            this.setPmIteration((PmIteration) value);
            return true;
        }
        if (PM_PHASE_KEY.equals(propKey)) {
            this.setPmPhase((PmPhase) value);
            return true;
        }
        if (PM_DISCIPLINE_KEY.equals(propKey)) {
            this.setPmDiscipline((PmDiscipline) value);
            return true;
        }
        if (REFERENCED_ACTOR_KEY.equals(propKey)) {
            this.setReferencedActor((EventBase) value);
            return true;
        }
        return super.setElementProperty(propKey, value);
    }
    
    @Override
    public ModelNode2 getElementProperty (final String propKey) {
        if (TAGGED_VALUES_KEY.equals(propKey)) {
            return this.getTaggedValues();
        }
        if (PM_STATUS_KEY.equals(propKey)) {
            return this.getPmStatus();
        }
        if (PM_DIFFICULTY_KEY.equals(propKey)) {
            return this.getPmDifficulty();
        }
        if (PM_PRIORITY_KEY.equals(propKey)) {
            return this.getPmPriority();
        }
        if (PM_VERSION_KEY.equals(propKey)) {
            return this.getPmVersion();
        }
        if (PM_ITERATION_KEY.equals(propKey)) {
            return this.getPmIteration();
        }
        if (PM_PHASE_KEY.equals(propKey)) {
            return this.getPmPhase();
        }
        if (PM_DISCIPLINE_KEY.equals(propKey)) {
            return this.getPmDiscipline();
        }
        if (REFERENCED_ACTOR_KEY.equals(propKey)) {
            return this.getReferencedActor();
        }
        return super.getElementProperty(propKey);
    }
    
    @Override
    public boolean addElementProperty (final String propKey, final ModelNode2 value) {
        if (TAGGED_VALUES_KEY.equals(propKey)) {
            this.setTaggedValues((TaggedValueList) value);
            return true;
        }
        return super.addElementProperty(propKey, value);
    }
    
    @Override
    public ModelNode2 getElementRef (final String propKey) {
        if (TAGGED_VALUES_KEY.equals(propKey)) {
            return this.getTaggedValues();
        }
        return super.getElementRef(propKey);
    }
    
    @Override
    protected boolean isLocalOnly () {
        if (referenceSet != null) {
            Iterator iterator = referenceSet.iterator();
            while (iterator.hasNext()) {
                if (((ModelElement35) iterator.next()).isOwnedByDiagram()) {
                    return true;
                }
            }
        }
        if (voiceSet != null) {
            Iterator iterator = voiceSet.iterator();
            while (iterator.hasNext()) {
                if (((ModelElement35) iterator.next()).isOwnedByDiagram()) {
                    return true;
                }
            }
        }
        if (commentSet != null) {
            Iterator iterator = commentSet.iterator();
            while (iterator.hasNext()) {
                if (((ModelElement35) iterator.next()).isOwnedByDiagram()) {
                    return true;
                }
            }
        }
        if (taggedValueSet != null && taggedValueSet.isOwnedByDiagram()) {
            return true;
        }
        return super.isLocalOnly();
    }
    
    @Override
    public boolean setIntProperty (final String key, final int value) {
        if (QUALITY_SCORE_KEY.equals(key)) {
            setQualityScore(value);
            return true;
        }
        if (USER_ID_LAST_NUMERIC_VALUE_KEY.equals(key)) {
            setUserIdLastNumericValue(value);
            return true;
        }
        return super.setIntProperty(key, value);
    }
    
    @Override
    public int getIntProperty (final String key) {
        if (QUALITY_SCORE_KEY.equals(key)) {
            return getQualityScore();
        }
        if (USER_ID_LAST_NUMERIC_VALUE_KEY.equals(key)) {
            return getUserIdLastNumericValue();
        }
        return super.getIntProperty(key);
    }
    
    @Override
    public boolean setStringProperty (final String key, final String value) {
        if (QUALITY_REASON_KEY.equals(key)) {
            setQualityReason(value);
            return true;
        }
        if (DOCUMENTATION_KEY.equals(key)) {
            setDocumentationPlain(value);
            return true;
        }
        if (TRANSIT_FROM_KEY.equals(key)) {
            setTransitFrom(value);
            return true;
        }
        if (TRANSIT_TO_KEY.equals(key)) {
            setTransitTo(value);
            return true;
        }
        if (PM_AUTHOR_KEY.equals(key)) {
            setPmAuthor(value);
            return true;
        }
        if (PM_CREATE_DATE_TIME_KEY.equals(key)) {
            setPmCreateDateTime(value);
            return true;
        }
        if (PM_LAST_MODIFIED_KEY.equals(key)) {
            setPmLastModified(value);
            return true;
        }
        if (USER_ID_KEY.equals(key)) {
            setUserId(value);
            return true;
        }
        return super.setStringProperty(key, value);
    }
    
    @Override
    public boolean addCollectionProperty (final String propKey, final ElementReference children) {
        if (COMMENTS_KEY.equals(propKey)) {
            this.setComments(children == null ? null : new CommentList((ElementList3) children));
            return true;
        }
        if (VOICES_KEY.equals(propKey)) {
            this.setVoices(children == null ? null : new VoiceList((ElementList3) children));
            return true;
        }
        if (REFERENCES_KEY.equals(propKey)) {
            this.setReferences(children == null ? null : new ReferenceList((ElementList3) children));
            return true;
        }
        return super.addCollectionProperty(propKey, children);
    }
    
    @Override
    public ElementReference getListProperty (final String propKey) {
        if (COMMENTS_KEY.equals(propKey)) {
            return this.getComments();
        }
        if (VOICES_KEY.equals(propKey)) {
            return this.getVoices();
        }
        if (REFERENCES_KEY.equals(propKey)) {
            return this.getReferences();
        }
        return super.getListProperty(propKey);
    }
    
    @Override
    public void onChange (final String propKey, final ElementFactory5 lh) {
        if (COMMENTS_KEY.equals(propKey)) {
            commentsListener = lh;
        }
        else if (VOICES_KEY.equals(propKey)) {
            voicesListener = lh;
        }
        else if (REFERENCES_KEY.equals(propKey)) {
            referencesListener = lh;
        }
        else {
            super.onChange(propKey, lh);
        }
    }
    
    @Override
    public boolean setStringPropertyB(final String key, final String value) {
        if (DOCUMENTATION_KEY.equals(key)) {
            setDocumentation(value);
            return true;
        }
        return super.setStringPropertyB(key, value);
    }
    
    @Override
    public String getStringPropertyFlag (final String key, final boolean formatted) {
        if (DOCUMENTATION_KEY.equals(key)) {
            return resolveDocumentation(formatted);
        }
        return super.getStringPropertyFlag(key, formatted);
    }
    
    /**
     * The early return keeps loaders, which pass the current value as fallback, from firing events
     * for unchanged flags. When the value changes, each setter runs commitChange, then the event,
     * then registerChange.
     */
    public void setAbstract (final boolean value) {
        if (abstractFlag == value) {
            return;
        }
        boolean oldValue = abstractFlag;
        abstractFlag = value;
        commitChange();
        fireBoolChange(ABSTRACT_KEY, oldValue, value);
        registerChange();
    }
    
    public boolean isAbstract () {
        return abstractFlag;
    }
    
    public void setLeaf (final boolean value) {
        if (leafFlag == value) {
            return;
        }
        boolean oldValue = leafFlag;
        leafFlag = value;
        commitChange();
        fireBoolChange(LEAF_KEY, oldValue, value);
        registerChange();
    }
    
    public boolean isLeaf () {
        return leafFlag;
    }
    
    public void setRoot (final boolean value) {
        if (rootFlag == value) {
            return;
        }
        boolean oldValue = rootFlag;
        rootFlag = value;
        commitChange();
        fireBoolChange(ROOT_KEY, oldValue, value);
        registerChange();
    }
    
    public boolean isRoot () {
        return rootFlag;
    }
    
    /**
     * The public entry always fires; the two-argument form with false is used only for silent lazy
     * creation.
     */
    public void setStereotypes (final StereotypeList list) {
        setStereotypes(list, true);
    }
    
    /**
     * Never returns null: a missing list is created empty without an event.
     */
    public StereotypeList getStereotypes () {
        return getStereotypesOrCreate(true);
    }
    
    /**
     * Assigns the field first, then unhooks the observer from each old element and releases the
     * old list. Next it hooks the observer onto each new element, creating the observer only when
     * the new list has at least one element. Example: an empty new list and a null observer leave
     * the observer null; a null list always drops it. With fireEvent false, as in lazy creation,
     * no change is committed or fired.
     */
    public void setStereotypes (final StereotypeList list, final boolean fireEvent) {
        StereotypeList oldSet = stereotypeSet;
        stereotypeSet = list;
        if (oldSet != null) {
            if (stereotypeObserver != null) {
                ModelNode2[] children = oldSet.getElements();
                int cnt = children == null ? 0 : children.length;
                for (int i = 0; i < cnt; i++) {
                    children[i].removeReferencedBy(stereotypeObserver);
                }
            }
            oldSet.release();
        }
        if (list != null) {
            ModelNode2[] children = list.getElements();
            int cnt = children == null ? 0 : children.length;
            if (cnt > 0 && stereotypeObserver == null) {
                stereotypeObserver = this.getReferenceProperty(STEREOTYPES_KEY);
            }
            for (int i = 0; i < cnt; i++) {
                children[i].addReferencedBy(stereotypeObserver);
            }
            // Stereotype lists are attached with false, while comment, voice and reference lists
            // use true.
            list.attach(this, STEREOTYPES_KEY, false);
        }
        else {
            stereotypeObserver = null;
        }
        if (fireEvent) {
            commitChange();
            fireChange(STEREOTYPES_KEY, oldSet, list);
            registerChange();
        }
    }
    
    /**
     * With create false this returns the current list, which may be null; with true it installs an
     * empty list bound to this element, without an event.
     */
    protected StereotypeList getStereotypesOrCreate (final boolean create) {
        if (create && stereotypeSet == null) {
            this.setStereotypes(new StereotypeListImpl(this), false);
        }
        return stereotypeSet;
    }
    
    /**
     * Uses an identity check, so an equal but distinct list still counts as a change. The event
     * fires before the observer is moved from the old list to the new one, the reverse of the list
     * setters, where rewiring comes first. A null list also drops the observer.
     */
    public void setTaggedValues (final TaggedValueList taggedValueList) {
        if (this.taggedValueSet == taggedValueList) {
            return;
        }
        TaggedValueList oldValue = this.taggedValueSet;
        this.taggedValueSet = taggedValueList;
        this.commitChange();
        fireChange(TAGGED_VALUES_KEY, oldValue, taggedValueList);
        registerChange();
        if (oldValue != null) {
            oldValue.removeReferencedBy(taggedValueObserver);
        }
        if (taggedValueList != null) {
            if (taggedValueObserver == null) {
                taggedValueObserver = new TaggedValueListener(this, TAGGED_VALUES_KEY);
            }
            taggedValueList.addReferencedBy(taggedValueObserver);
            // When the new list already has a change tracker, the list is tracked again and the
            // tracker set back on it; lists without a tracker are left alone.
            ChangeTracker cl = taggedValueList.getChangeTracker();
            if (cl != null) {
                cl.track(taggedValueList, false);
                taggedValueList.setChangeTracker(cl);
            }
        }
        else {
            taggedValueObserver = null;
        }
    }
    
    public TaggedValueList getTaggedValues () {
        return taggedValueSet;
    }
    
    /**
     * No range check; -1 is the unset marker, and any other value, including other negatives, is
     * stored and saved.
     */
    public void setQualityScore (final int value) {
        if (qualityScore == value) {
            return;
        }
        int oldValue = qualityScore;
        qualityScore = value;
        commitChange();
        fireIntChange(QUALITY_SCORE_KEY, oldValue, value);
        registerChange();
    }
    
    public int getQualityScore () {
        return qualityScore;
    }
    
    /**
     * Two checks cover every case: the reference check catches null-to-null and the same instance,
     * and equals catches equal text in distinct strings. Example: current "a", new String("a")
     * returns at the second check; current null, value "a" passes both and fires.
     */
    public void setQualityReason (final String value) {
        if (qualityReason == value) {
            return;
        }
        if (qualityReason != null && qualityReason.equals(value)) {
            return;
        }
        String oldValue = qualityReason;
        qualityReason = value;
        commitChange();
        fireChange(QUALITY_REASON_KEY, (Object) oldValue, value);
        registerChange();
    }
    
    public String getQualityReason () {
        return qualityReason;
    }
    
    public void setComments (final CommentList list) {
        setComments(list, true);
    }
    
    /**
     * Never returns null: a missing list is created empty without an event.
     */
    public CommentList getComments () {
        return ensureComments(true);
    }
    
    /**
     * Rewires observers like setStereotypes, and also re-tracks each new element that already has
     * a change tracker. The element's model-view subscriptions are copied first, and after
     * tracking, the finally block clears its views and re-adds the copy in the same order. Once
     * the copy is taken, the views are restored whether or not tracking throws. If reading the
     * views fails, subs stays null and nothing is restored.
     */
    public void setComments (final CommentList list, final boolean fireEvent) {
        CommentList oldSet = commentSet;
        commentSet = list;
        if (oldSet != null) {
            if (commentObserver != null) {
                ModelNode2[] children = oldSet.getElements();
                int cnt = children == null ? 0 : children.length;
                for (int i = 0; i < cnt; i++) {
                    children[i].removeReferencedBy(commentObserver);
                }
            }
            oldSet.release();
        }
        if (list != null) {
            ModelNode2[] children = list.getElements();
            int cnt = children == null ? 0 : children.length;
            if (cnt > 0 && commentObserver == null) {
                commentObserver = this.getReferenceProperty(COMMENTS_KEY);
            }
            for (int i = 0; i < cnt; i++) {
                children[i].addReferencedBy(commentObserver);
                ChangeTracker cl = children[i].getChangeTracker();
                if (cl != null) {
                    Subscription[] subs = null;
                    try {
                        subs = children[i].getModelViewArray();
                        cl.track(children[i], false);
                        children[i].setChangeTracker(cl);
                    }
                    finally {
                        if (subs != null) {
                            children[i].clearViewsNoCheck();
                            for (int j = 0; j < subs.length; j++) {
                                children[i].addModelView(subs[j]);
                            }
                        }
                    }
                }
            }
            // Attached with true, unlike stereotype lists.
            list.attach(this, COMMENTS_KEY, true);
        }
        else {
            commentObserver = null;
        }
        if (fireEvent) {
            commitChange();
            fireChange(COMMENTS_KEY, oldSet, list);
            registerChange();
        }
    }
    
    /**
     * With create false this may return null; with true it installs an empty list silently.
     */
    protected CommentList ensureComments (final boolean create) {
        if (create && commentSet == null) {
            this.setComments(new CommentList(), false);
        }
        return commentSet;
    }
    
    /**
     * Same equality checks as setQualityReason. A real change also fires a separate
     * "htmlDocumentation" boolean event from false to true after registerChange.
     */
    public void setDocumentation (final String value) {
        if (documentationText == value) {
            return;
        }
        if (documentationText != null && documentationText.equals(value)) {
            return;
        }
        String oldValue = documentationText;
        documentationText = value;
        commitChange();
        fireChange(DOCUMENTATION_KEY, (Object) oldValue, value);
        registerChange();
        fireBoolChange("htmlDocumentation", false, true);
    }
    
    /**
     * Always asks for the formatted form, so a plain-only element yields its text converted by
     * TextUtils.toHtml.
     */
    public String getDocumentation () {
        return resolveDocumentation(true);
    }
    
    /**
     * A stored formatted text wins regardless of the flag. Otherwise the plain text is returned
     * as-is, or passed through TextUtils.toHtml when formatted output is requested. Example:
     * formatted null, plain "note": true returns TextUtils.toHtml("note"), false returns "note".
     */
    public String resolveDocumentation (final boolean formattedDoc) {
        if (documentationText != null) {
            return documentationText;
        }
        if (formattedDoc) {
            return TextUtils.toHtml(documentationPlain);
        }
        return documentationPlain;
    }
    
    /**
     * Fires under DOCUMENTATION_KEY, the same key setDocumentation uses, so a listener cannot tell
     * from the key which form changed. The extra "htmlDocumentation" event follows here too.
     */
    public void setDocumentationPlain (final String value) {
        if (documentationPlain == value) {
            return;
        }
        if (documentationPlain != null && documentationPlain.equals(value)) {
            return;
        }
        String oldValue = documentationPlain;
        documentationPlain = value;
        commitChange();
        fireChange(DOCUMENTATION_KEY, (Object) oldValue, value);
        registerChange();
        fireBoolChange("htmlDocumentation", false, true);
    }
    
    public String getDocumentationPlain () {
        return documentationPlain;
    }
    
    public void setVoices (final VoiceList list) {
        setVoices(list, true);
    }
    
    /**
     * Never returns null: a missing list is created empty without an event.
     */
    public VoiceList getVoices () {
        return ensureVoices(true);
    }
    
    /**
     * Same observer rewiring, re-tracking and view restoring as setComments, applied to voice
     * elements.
     */
    public void setVoices (final VoiceList list, final boolean fireEvent) {
        VoiceList oldSet = voiceSet;
        voiceSet = list;
        if (oldSet != null) {
            if (voiceObserver != null) {
                ModelNode2[] children = oldSet.getElements();
                int cnt = children == null ? 0 : children.length;
                for (int i = 0; i < cnt; i++) {
                    children[i].removeReferencedBy(voiceObserver);
                }
            }
            oldSet.release();
        }
        if (list != null) {
            ModelNode2[] children = list.getElements();
            int cnt = children == null ? 0 : children.length;
            if (cnt > 0 && voiceObserver == null) {
                voiceObserver = this.getReferenceProperty(VOICES_KEY);
            }
            for (int i = 0; i < cnt; i++) {
                children[i].addReferencedBy(voiceObserver);
                ChangeTracker cl = children[i].getChangeTracker();
                if (cl != null) {
                    Subscription[] subs = null;
                    try {
                        subs = children[i].getModelViewArray();
                        cl.track(children[i], false);
                        children[i].setChangeTracker(cl);
                    }
                    finally {
                        if (subs != null) {
                            children[i].clearViewsNoCheck();
                            for (int j = 0; j < subs.length; j++) {
                                children[i].addModelView(subs[j]);
                            }
                        }
                    }
                }
            }
            list.attach(this, VOICES_KEY, true);
        }
        else {
            voiceObserver = null;
        }
        if (fireEvent) {
            commitChange();
            fireChange(VOICES_KEY, oldSet, list);
            registerChange();
        }
    }
    
    /**
     * With create false this may return null; with true it installs an empty VoiceList silently.
     */
    protected VoiceList ensureVoices (final boolean create) {
        if (create && voiceSet == null) {
            this.setVoices(new VoiceList(), false);
        }
        return voiceSet;
    }
    
    public void setReferences (final ReferenceList list) {
        setReferences(list, true);
    }
    
    /**
     * Never returns null: a missing list is created empty without an event.
     */
    public ReferenceList getReferences () {
        return ensureReferences(true);
    }
    
    /**
     * Same pattern as setComments and setVoices, applied to reference elements and their observer.
     */
    public void setReferences (final ReferenceList list, final boolean fireEvent) {
        ReferenceList oldSet = referenceSet;
        referenceSet = list;
        if (oldSet != null) {
            if (referenceObserver != null) {
                ModelNode2[] children = oldSet.getElements();
                int cnt = children == null ? 0 : children.length;
                for (int i = 0; i < cnt; i++) {
                    children[i].removeReferencedBy(referenceObserver);
                }
            }
            oldSet.release();
        }
        if (list != null) {
            ModelNode2[] children = list.getElements();
            int cnt = children == null ? 0 : children.length;
            if (cnt > 0 && referenceObserver == null) {
                referenceObserver = this.getReferenceProperty(REFERENCES_KEY);
            }
            for (int i = 0; i < cnt; i++) {
                children[i].addReferencedBy(referenceObserver);
                ChangeTracker cl = children[i].getChangeTracker();
                if (cl != null) {
                    Subscription[] subs = null;
                    try {
                        subs = children[i].getModelViewArray();
                        cl.track(children[i], false);
                        children[i].setChangeTracker(cl);
                    }
                    finally {
                        if (subs != null) {
                            children[i].clearViewsNoCheck();
                            for (int j = 0; j < subs.length; j++) {
                                children[i].addModelView(subs[j]);
                            }
                        }
                    }
                }
            }
            list.attach(this, REFERENCES_KEY, true);
        }
        else {
            referenceObserver = null;
        }
        if (fireEvent) {
            commitChange();
            fireChange(REFERENCES_KEY, oldSet, list);
            registerChange();
        }
    }
    
    /**
     * With create false this may return null; with true it installs an empty ReferenceList
     * silently.
     */
    protected ReferenceList ensureReferences (final boolean create) {
        if (create && referenceSet == null) {
            this.setReferences(new ReferenceList(), false);
        }
        return referenceSet;
    }
    
    /**
     * Both transit setters use the same null-safe equality checks as setQualityReason before
     * committing and firing.
     */
    public void setTransitFrom (final String value) {
        if (transitFrom == value) {
            return;
        }
        if (transitFrom != null && transitFrom.equals(value)) {
            return;
        }
        String oldValue = transitFrom;
        transitFrom = value;
        commitChange();
        fireChange(TRANSIT_FROM_KEY, (Object) oldValue, value);
        registerChange();
    }
    
    public String getTransitFrom () {
        return transitFrom;
    }
    
    public void setTransitTo (final String value) {
        if (transitTo == value) {
            return;
        }
        if (transitTo != null && transitTo.equals(value)) {
            return;
        }
        String oldValue = transitTo;
        transitTo = value;
        commitChange();
        fireChange(TRANSIT_TO_KEY, (Object) oldValue, value);
        registerChange();
    }
    
    public String getTransitTo () {
        return transitTo;
    }
    
    /**
     * Compares by identity only. The event fires before the listener moves from the old value to
     * the new one; one PmListener is created on first use and reused across values until a null
     * value drops it.
     */
    public void setPmStatus (final PmStatus value) {
        if (pmStatus == value) {
            return;
        }
        PmStatus oldValue = pmStatus;
        pmStatus = value;
        commitChange();
        fireChange(PM_STATUS_KEY, oldValue, value);
        registerChange();
        if (oldValue != null) {
            oldValue.removeReferencedBy(pmStatusObserver);
        }
        if (value != null) {
            if (pmStatusObserver == null) {
                pmStatusObserver = new PmListener(this, PM_STATUS_KEY);
            }
            value.addReferencedBy(pmStatusObserver);
        }
        else {
            pmStatusObserver = null;
        }
    }
    
    public PmStatus getPmStatus () {
        return pmStatus;
    }
    
    /**
     * Same pattern as setPmStatus for the difficulty value and its listener.
     */
    public void setPmDifficulty (final PmDifficulty value) {
        if (pmDifficulty == value) {
            return;
        }
        PmDifficulty oldValue = pmDifficulty;
        pmDifficulty = value;
        commitChange();
        fireChange(PM_DIFFICULTY_KEY, oldValue, value);
        registerChange();
        if (oldValue != null) {
            oldValue.removeReferencedBy(pmDifficultyObserver);
        }
        if (value != null) {
            if (pmDifficultyObserver == null) {
                pmDifficultyObserver = new PmListener(this, PM_DIFFICULTY_KEY);
            }
            value.addReferencedBy(pmDifficultyObserver);
        }
        else {
            pmDifficultyObserver = null;
        }
    }
    
    public PmDifficulty getPmDifficulty () {
        return pmDifficulty;
    }
    
    /**
     * Same pattern as setPmStatus for the priority value and its listener.
     */
    public void setPmPriority (final PmPriority value) {
        if (pmPriority == value) {
            return;
        }
        PmPriority oldValue = pmPriority;
        pmPriority = value;
        commitChange();
        fireChange(PM_PRIORITY_KEY, oldValue, value);
        registerChange();
        if (oldValue != null) {
            oldValue.removeReferencedBy(pmPriorityObserver);
        }
        if (value != null) {
            if (pmPriorityObserver == null) {
                pmPriorityObserver = new PmListener(this, PM_PRIORITY_KEY);
            }
            value.addReferencedBy(pmPriorityObserver);
        }
        else {
            pmPriorityObserver = null;
        }
    }
    
    public PmPriority getPmPriority () {
        return pmPriority;
    }
    
    /**
     * Same pattern as setPmStatus for the version value and its listener.
     */
    public void setPmVersion (final PmVersion value) {
        if (pmVersion == value) {
            return;
        }
        PmVersion oldValue = pmVersion;
        pmVersion = value;
        commitChange();
        fireChange(PM_VERSION_KEY, oldValue, value);
        registerChange();
        if (oldValue != null) {
            oldValue.removeReferencedBy(pmVersionObserver);
        }
        if (value != null) {
            if (pmVersionObserver == null) {
                pmVersionObserver = new PmListener(this, PM_VERSION_KEY);
            }
            value.addReferencedBy(pmVersionObserver);
        }
        else {
            pmVersionObserver = null;
        }
    }
    
    public PmVersion getPmVersion () {
        return pmVersion;
    }
    
    /**
     * Same pattern as setPmStatus for the iteration value and its listener.
     */
    public void setPmIteration (final PmIteration value) {
        if (pmIteration == value) {
            return;
        }
        PmIteration oldValue = pmIteration;
        pmIteration = value;
        commitChange();
        fireChange(PM_ITERATION_KEY, oldValue, value);
        registerChange();
        if (oldValue != null) {
            oldValue.removeReferencedBy(pmIterationObserver);
        }
        if (value != null) {
            if (pmIterationObserver == null) {
                pmIterationObserver = new PmListener(this, PM_ITERATION_KEY);
            }
            value.addReferencedBy(pmIterationObserver);
        }
        else {
            pmIterationObserver = null;
        }
    }
    
    public PmIteration getPmIteration () {
        return pmIteration;
    }
    
    /**
     * Same pattern as setPmStatus for the phase value and its listener.
     */
    public void setPmPhase (final PmPhase value) {
        if (pmPhase == value) {
            return;
        }
        PmPhase oldValue = pmPhase;
        pmPhase = value;
        commitChange();
        fireChange(PM_PHASE_KEY, oldValue, value);
        registerChange();
        if (oldValue != null) {
            oldValue.removeReferencedBy(pmPhaseObserver);
        }
        if (value != null) {
            if (pmPhaseObserver == null) {
                pmPhaseObserver = new PmListener(this, PM_PHASE_KEY);
            }
            value.addReferencedBy(pmPhaseObserver);
        }
        else {
            pmPhaseObserver = null;
        }
    }
    
    public PmPhase getPmPhase () {
        return pmPhase;
    }
    
    /**
     * Same pattern as setPmStatus for the discipline value and its listener.
     */
    public void setPmDiscipline (final PmDiscipline value) {
        if (pmDiscipline == value) {
            return;
        }
        PmDiscipline oldValue = pmDiscipline;
        pmDiscipline = value;
        commitChange();
        fireChange(PM_DISCIPLINE_KEY, oldValue, value);
        registerChange();
        if (oldValue != null) {
            oldValue.removeReferencedBy(pmDisciplineObserver);
        }
        if (value != null) {
            if (pmDisciplineObserver == null) {
                pmDisciplineObserver = new PmListener(this, PM_DISCIPLINE_KEY);
            }
            value.addReferencedBy(pmDisciplineObserver);
        }
        else {
            pmDisciplineObserver = null;
        }
    }
    
    public PmDiscipline getPmDiscipline () {
        return pmDiscipline;
    }
    
    /**
     * Null-safe equality checks as in setQualityReason; null is accepted, and loading stores it
     * when the entry is missing.
     */
    public void setPmAuthor (final String value) {
        if (pmAuthor == value) {
            return;
        }
        if (pmAuthor != null && pmAuthor.equals(value)) {
            return;
        }
        String oldValue = pmAuthor;
        pmAuthor = value;
        commitChange();
        fireChange(PM_AUTHOR_KEY, (Object) oldValue, value);
        registerChange();
    }
    
    public String getPmAuthor () {
        return pmAuthor;
    }
    
    /**
     * Same checks as setPmAuthor; loading also sets this to null when the saved entry is missing.
     */
    public void setPmCreateDateTime (final String value) {
        if (pmCreateDateTime == value) {
            return;
        }
        if (pmCreateDateTime != null && pmCreateDateTime.equals(value)) {
            return;
        }
        String oldValue = pmCreateDateTime;
        pmCreateDateTime = value;
        commitChange();
        fireChange(PM_CREATE_DATE_TIME_KEY, (Object) oldValue, value);
        registerChange();
    }
    
    public String getPmCreateDateTime () {
        return pmCreateDateTime;
    }
    
    /**
     * Same null-safe equality checks; a real change is committed and then fired under
     * PM_LAST_MODIFIED_KEY.
     */
    public void setPmLastModified (final String value) {
        if (pmLastModified == value) {
            return;
        }
        if (pmLastModified != null && pmLastModified.equals(value)) {
            return;
        }
        String oldValue = pmLastModified;
        pmLastModified = value;
        commitChange();
        fireChange(PM_LAST_MODIFIED_KEY, (Object) oldValue, value);
    }
    
    public String getPmLastModified () {
        return pmLastModified;
    }
    
    /**
     * After a real change has been committed, fired and registered, the ElementIdManager singleton
     * is told through updateCurrentUserId; an unchanged value skips that call too.
     */
    public void setUserId (final String value) {
        if (userId == value) {
            return;
        }
        if (userId != null && userId.equals(value)) {
            return;
        }
        String oldValue = userId;
        userId = value;
        commitChange();
        fireChange(USER_ID_KEY, (Object) oldValue, value);
        registerChange();
        ElementIdManager.getInstance().updateCurrentUserId(this);
    }
    
    public String getUserId () {
        return userId;
    }
    
    /**
     * 0 is the default, and save skips it.
     */
    public void setUserIdLastNumericValue (final int value) {
        if (userIdLastNumericValue == value) {
            return;
        }
        int oldValue = userIdLastNumericValue;
        userIdLastNumericValue = value;
        commitChange();
        fireIntChange(USER_ID_LAST_NUMERIC_VALUE_KEY, oldValue, value);
        registerChange();
    }
    
    public int getUserIdLastNumericValue () {
        return userIdLastNumericValue;
    }
    
    /**
     * Same equality check and commit, fire and register order as the other boolean setters.
     */
    public void setActive (final boolean value) {
        if (active == value) {
            return;
        }
        boolean oldValue = active;
        active = value;
        commitChange();
        fireBoolChange(ACTIVE_KEY, oldValue, value);
        registerChange();
    }
    
    public boolean isActive () {
        return active;
    }
    
    /**
     * Same pattern as setActive for the business-model flag.
     */
    public void setBusinessModel (final boolean value) {
        if (businessModel == value) {
            return;
        }
        boolean oldValue = businessModel;
        businessModel = value;
        commitChange();
        fireBoolChange(BUSINESS_MODEL_KEY, oldValue, value);
        registerChange();
    }
    
    public boolean isBusinessModel () {
        return businessModel;
    }
    
    /**
     * Identity check, then commit, fire and register, then the PmListener is moved to the new
     * actor or dropped on null, as in setPmStatus.
     */
    public void setReferencedActor (final EventBase value) {
        if (referencedActor == value) {
            return;
        }
        EventBase oldValue = referencedActor;
        referencedActor = value;
        commitChange();
        fireChange(REFERENCED_ACTOR_KEY, oldValue, value);
        registerChange();
        if (oldValue != null) {
            oldValue.removeReferencedBy(referencedActorObserver);
        }
        if (value != null) {
            if (referencedActorObserver == null) {
                referencedActorObserver = new PmListener(this, REFERENCED_ACTOR_KEY);
            }
            value.addReferencedBy(referencedActorObserver);
        }
        else {
            referencedActorObserver = null;
        }
    }
    
    public EventBase getReferencedActor () {
        return referencedActor;
    }
    
}
