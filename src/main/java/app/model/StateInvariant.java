/*
 * Holds a state-invariant expression together with a common set of annotations: stereotypes,
 * tagged values, a quality score and reason, comment, voice and reference lists, plain and rich
 * documentation, transit markers, project-management enum values and user ID fields. String-keyed
 * accessors such as getProperty, setStringProperty and getCollectionProperty dispatch on the *_KEY
 * constants to the typed setters and getters, and pass unknown keys to ModelElementBase. Most
 * typed setters act only on a real change and then run commitChange, fireChange with the old and
 * new values, and registerChange, before moving any listener from the old value to the new one.
 * The lists are created lazily without an event. Persistence writes only fields that differ from
 * their unset state, and reading is split between loadChildren and loadExtras.
 */
package app.model;

import java.io.IOException;
import java.util.Iterator;

public class StateInvariant extends ModelElementBase {

    /**
     * Each key names its feature in descriptors, change events and the saved XML; the save and
     * load methods use the same constant, so renaming one changes the stored element name and
     * earlier saved data would no longer match.
     */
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

    public static final String INVARIANT_KEY = "invariant";

    /**
     * Stays null until getStereotypeContainer, getProperty for this key, loadExtras or a
     * collection set installs a list; buildSaveStateInner skips it while it is null.
     */
    private StereotypeList stereotypeContainer = null;

    /**
     * One listener for every node in the stereotype list; created lazily through
     * getReferenceProperty, kept while lists are swapped, and set to null when the container is
     * cleared.
     */
    private ChangeListener2 stereotypesObserver;

    /**
     * A single node rather than a node array: setTaggedValues attaches taggedValuesObserver to the
     * list object itself, not to each entry.
     */
    private TaggedValueList taggedValues = null;

    private ChangeListener2 taggedValuesObserver;

    /**
     * -1 is the unset value; it matches the descriptor default in getProperty, and
     * buildSaveStateInner does not write it.
     */
    private int qualityScore = -1;

    private String qualityReason = null;

    private CommentList comments = null;

    private ChangeListener2 commentsObserver;

    /**
     * Providers are stored by onChange and passed to the ElementCommand descriptors built in
     * getProperty; until onChange has run for a feature, its descriptor receives null.
     */
    private ElementFactory5 commentsProvider;

    /**
     * Rich form of the documentation; when non-null it takes precedence over documentationPlain in
     * getDocumentationText for either flag value.
     */
    private String documentation;

    /**
     * Plain form; it starts as the empty string and is saved only when it differs from that start
     * value, which includes when it is null.
     */
    private String documentationPlain = "";

    private VoiceList voices = null;

    private ChangeListener2 voicesObserver;

    private ElementFactory5 voicesProvider;

    private ReferenceList references = null;

    private ChangeListener2 referencesObserver;

    private ElementFactory5 referencesProvider;

    private String transitFrom = null;

    private String transitTo = null;

    /**
     * Each project-management enum field is paired with its own listener, created on the first
     * non-null assignment and dropped again when the field is set to null.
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
     * Filled from DefaultsProvider when the object is constructed, so a new element already has an
     * author and creation time before any load; both are always written on save.
     */
    private String pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();

    private String pmCreateDateTime = DefaultsProvider.getInstance().getCreateDateTime();

    private String pmLastModified = null;

    private String userId = null;

    /**
     * 0 is the unset value; it matches the descriptor default and is not written on save.
     */
    private int userIdLastNumericValue = 0;

    private String invariant = null;

    /**
     * Every instance gets the same fixed initial name, whatever ElementType is passed to the base
     * constructor.
     */
    public StateInvariant(ElementType elementType) {
        super(elementType);
        setName("StateInvariant");
    }

    /**
     * The one-argument form always notifies; the two-argument form with false is used only for
     * lazy creation, so that path fires no change event.
     */
    public void setStereotypeContainer(StereotypeList container) {
        setStereotypeContainer(container, true);
    }

    /**
     * Never returns null: the first call installs an empty StereotypeListImpl owned by this
     * element, and after that the container is non-null and is written on save.
     */
    public StereotypeList getStereotypeContainer() {
        return getOrCreateStereotypeContainer(true);
    }

    /**
     * There is no equality check, so each call detaches the previous list and, when notify is
     * true, fires a change even if the same list is passed again.
     */
    public void setStereotypeContainer(StereotypeList container, boolean notify) {
        // cache the old list
        StereotypeList old = stereotypeContainer;
        stereotypeContainer = container;
        if (old != null) {
            // remove observers
            {
                // Nothing is detached while no observer exists, which is the case when no
                // non-empty list has been installed and getReferenceProperty has not yet been
                // asked for this feature.
                if (stereotypesObserver != null) {
                    ModelNode2[] nodes = old.getElements();
                    // A null element array is treated as zero nodes, both here and when the new
                    // list is wired below.
                    int size = (nodes == null ? 0 : nodes.length);
                    for (int k = 0; k < size; k++) nodes[k].removeReferencedBy(stereotypesObserver);
                }
            }
            // The old list is released only after all its nodes have lost the observer.
            old.release();
        }
        if (container != null) {
            // set up observers
            {
                ModelNode2[] nodes = container.getElements();
                int size = (nodes == null ? 0 : nodes.length);
                // The observer is created only when there is at least one node to attach it to, so
                // an empty list leaves it null; getReferenceProperty caches into this same field,
                // so the assignment holds the same instance.
                if (size > 0 && stereotypesObserver == null) stereotypesObserver = getReferenceProperty("stereotypes");
                for (int k = 0; k < size; k++) {
                    nodes[k].addReferencedBy(stereotypesObserver);
                }
            }
            // attach links the list back to this element under the feature name; its last argument
            // is false here, while the comment, voice and reference lists pass true.
            container.attach(this, "stereotypes", false);
        } else stereotypesObserver = null;
        if (notify) {
            // Events go out in a fixed order: commitChange, then fireChange with the old and new
            // list, then registerChange; most setters in this class use the same sequence.
            commitChange();
            fireChange("stereotypes", old, container);
            registerChange();
        }
    }

    protected StereotypeList getOrCreateStereotypeContainer(boolean _create) {
        // notify is false, so creating the empty list on first read fires no change event.
        if (_create && stereotypeContainer == null) setStereotypeContainer(new StereotypeListImpl(this), false);
        return stereotypeContainer;
    }

    @Override
    public PropertyDescriptor getProperty(String name) {
        // Asking for the stereotypes descriptor creates the container if it is absent, because the
        // descriptor is built around the live list.
        if (STEREOTYPES_KEY.equals(name)) {
            return new ProxyValueHolder(this, STEREOTYPES_KEY, "Stereotypes", false, new String[] { "Stereotype" }, getOrCreateStereotypeContainer(true));
        }
        // Each key maps to a new descriptor of the matching kind. Defaults here agree with the
        // field defaults and the save checks, for example -1 for the quality score, 0 for the
        // numeric user ID counter and DefaultsProvider values for author and creation time. The
        // comment, voice and reference commands receive whatever provider onChange last stored,
        // which may be null. The invariant is the only StringProperty built with false as its
        // fourth argument.
        if (TAGGED_VALUES_KEY.equals(name)) return new TaggedValuesDescriptor(this, TAGGED_VALUES_KEY, "Tagged Values", true, new String[] { "TaggedValueContainer" }, false); else if (QUALITY_SCORE_KEY.equals(name)) return new IntPropertyDescriptor(this, QUALITY_SCORE_KEY, "Quality Score", true, -1); else if (QUALITY_REASON_KEY.equals(name)) return new StringProperty(this, QUALITY_REASON_KEY, "Quality Reason", true, null); else if (COMMENTS_KEY.equals(name)) return new ElementCommand(this, COMMENTS_KEY, "Comments", true, new String[] { "Comment" }, commentsProvider); else if (DOCUMENTATION_KEY.equals(name)) return new DocumentationProperty(this, DOCUMENTATION_KEY, "Documentation", true, null); else if (VOICES_KEY.equals(name)) return new ElementCommand(this, VOICES_KEY, "Voices", true, new String[] { "Voice" }, voicesProvider); else if (REFERENCES_KEY.equals(name)) return new ElementCommand(this, REFERENCES_KEY, "References", true, new String[] { "Reference" }, referencesProvider); else if (TRANSIT_FROM_KEY.equals(name)) return new StringProperty(this, TRANSIT_FROM_KEY, "Transit From", true, null); else if (TRANSIT_TO_KEY.equals(name)) return new StringProperty(this, TRANSIT_TO_KEY, "Transit To", true, null); else if (PM_STATUS_KEY.equals(name)) return new EnumPropertyDescriptor(this, PM_STATUS_KEY, "Pm Status", true, new String[] { "PMStatus" }); else if (PM_DIFFICULTY_KEY.equals(name)) return new EnumPropertyDescriptor(this, PM_DIFFICULTY_KEY, "Pm Difficulty", true, new String[] { "PMDifficulty" }); else if (PM_PRIORITY_KEY.equals(name)) return new EnumPropertyDescriptor(this, PM_PRIORITY_KEY, "Pm Priority", true, new String[] { "PMPriority" }); else if (PM_VERSION_KEY.equals(name)) return new EnumPropertyDescriptor(this, PM_VERSION_KEY, "Pm Version", true, new String[] { "PMVersion" }); else if (PM_ITERATION_KEY.equals(name)) return new EnumPropertyDescriptor(this, PM_ITERATION_KEY, "Pm Iteration", true, new String[] { "PMIteration" }); else if (PM_PHASE_KEY.equals(name)) return new EnumPropertyDescriptor(this, PM_PHASE_KEY, "Pm Phase", true, new String[] { "PMPhase" }); else if (PM_DISCIPLINE_KEY.equals(name)) return new EnumPropertyDescriptor(this, PM_DISCIPLINE_KEY, "Pm Discipline", true, new String[] { "PMDiscipline" }); else if (PM_AUTHOR_KEY.equals(name)) return new StringProperty(this, PM_AUTHOR_KEY, "Pm Author", true, DefaultsProvider.getInstance().getDefaultAuthor()); else if (PM_CREATE_DATE_TIME_KEY.equals(name)) return new StringProperty(this, PM_CREATE_DATE_TIME_KEY, "Pm Create Date Time", true, DefaultsProvider.getInstance().getCreateDateTime()); else if (PM_LAST_MODIFIED_KEY.equals(name)) return new StringProperty(this, PM_LAST_MODIFIED_KEY, "Pm Last Modified", true, null); else if (USER_ID_KEY.equals(name)) return new StringProperty(this, USER_ID_KEY, "User ID", true, null); else if (USER_ID_LAST_NUMERIC_VALUE_KEY.equals(name)) return new IntPropertyDescriptor(this, USER_ID_LAST_NUMERIC_VALUE_KEY, "User ID" + "Last Numeric Value", true, 0); else if (INVARIANT_KEY.equals(name)) return new StringProperty(this, INVARIANT_KEY, "Invariant", false, null);
        // Keys not matched above, including inherited features, are resolved by ModelElementBase.
        return super.getProperty(name);
    }

    @Override
    public ChangeListener2 getReferenceProperty(String feature) {
        // Listeners are created once per feature and cached in the matching field, so repeated
        // calls and the list setters share one instance; stereotypes use StereotypeListener and
        // the three lists use CollectionListener.
        if (STEREOTYPES_KEY.equals(feature)) {
            if (stereotypesObserver == null) stereotypesObserver = new StereotypeListener(this, STEREOTYPES_KEY);
            return stereotypesObserver;
        }
        if (COMMENTS_KEY.equals(feature)) {
            if (commentsObserver == null) commentsObserver = new CollectionListener(this, COMMENTS_KEY);
            return commentsObserver;
        }
        if (VOICES_KEY.equals(feature)) {
            if (voicesObserver == null) voicesObserver = new CollectionListener(this, VOICES_KEY);
            return voicesObserver;
        }
        if (REFERENCES_KEY.equals(feature)) {
            if (referencesObserver == null) referencesObserver = new CollectionListener(this, REFERENCES_KEY);
            return referencesObserver;
        }
        // Tagged values and the enum features are not handled here; their setters create
        // TaggedValueListener and PmListener instances directly.
        return super.getReferenceProperty(feature);
    }

    @Override
    protected XmlElement buildSaveStateInner(WriteContext writer) throws IOException {
        // Base-class state is written first, and each feature below is appended to the same root
        // element.
        XmlElement root = super.buildSaveStateInner(writer);
        // Optional features are written only when they differ from their unset state (null, -1 or
        // 0), so an element with nothing set adds little beyond the author and creation time.
        if (stereotypeContainer != null) {
            // The last argument is false for the stereotype list and the enum values and true for
            // the tagged values and the three owned lists, the same as the flags used when reading
            // them.
            writeChild(root, writer, STEREOTYPES_KEY, stereotypeContainer, false);
        }
        if (taggedValues != null) {
            writeChild(root, writer, TAGGED_VALUES_KEY, taggedValues, true);
        }
        if (qualityScore != -1) {
            writeInt(root, QUALITY_SCORE_KEY, qualityScore);
        }
        if (qualityReason != null) {
            writeString(root, QUALITY_REASON_KEY, qualityReason);
        }
        if (comments != null) {
            writeChild(root, writer, COMMENTS_KEY, comments, true);
        }
        if (documentation != null) {
            writeString(root, DOCUMENTATION_KEY, documentation);
        }
        // The empty starting value is skipped, but a null value passes the first test and is
        // written; the element name is the documentation key with a _plain suffix.
        if (documentationPlain == null || !documentationPlain.equals("")) {
            writeString(root, DOCUMENTATION_KEY + "_plain", documentationPlain);
        }
        if (voices != null) {
            writeChild(root, writer, VOICES_KEY, voices, true);
        }
        if (references != null) {
            writeChild(root, writer, REFERENCES_KEY, references, true);
        }
        if (transitFrom != null) {
            writeString(root, TRANSIT_FROM_KEY, transitFrom);
        }
        if (transitTo != null) {
            writeString(root, TRANSIT_TO_KEY, transitTo);
        }
        if (pmStatus != null) {
            writeChild(root, writer, PM_STATUS_KEY, pmStatus, false);
        }
        if (pmDifficulty != null) {
            writeChild(root, writer, PM_DIFFICULTY_KEY, pmDifficulty, false);
        }
        if (pmPriority != null) {
            writeChild(root, writer, PM_PRIORITY_KEY, pmPriority, false);
        }
        if (pmVersion != null) {
            writeChild(root, writer, PM_VERSION_KEY, pmVersion, false);
        }
        if (pmIteration != null) {
            writeChild(root, writer, PM_ITERATION_KEY, pmIteration, false);
        }
        if (pmPhase != null) {
            writeChild(root, writer, PM_PHASE_KEY, pmPhase, false);
        }
        if (pmDiscipline != null) {
            writeChild(root, writer, PM_DISCIPLINE_KEY, pmDiscipline, false);
        }
        // Author and creation time have no unset value to skip and are written even when null.
        writeString(root, PM_AUTHOR_KEY, pmAuthor);
        writeString(root, PM_CREATE_DATE_TIME_KEY, pmCreateDateTime);
        if (pmLastModified != null) {
            writeString(root, PM_LAST_MODIFIED_KEY, pmLastModified);
        }
        if (userId != null) {
            writeString(root, USER_ID_KEY, userId);
        }
        if (userIdLastNumericValue != 0) {
            writeInt(root, USER_ID_LAST_NUMERIC_VALUE_KEY, userIdLastNumericValue);
        }
        if (invariant != null) {
            writeString(root, INVARIANT_KEY, invariant);
        }
        return root;
    }

    @Override
    protected void loadChildren(XmlElement self, ReadContext reader, ReadOptions options) throws IOException, ParseException {
        // This pass reads the scalar values, the tagged values and the three owned lists; the
        // stereotype list and the enum values are read in loadExtras.
        super.loadChildren(self, reader, options);
        // The current tagged value list is passed as the default, and a null result leaves the
        // field as it is rather than clearing it.
        TaggedValueList taggedValues = (TaggedValueList) readChild(self, reader, TAGGED_VALUES_KEY, this.taggedValues, true, options);
        if (taggedValues != null) {
            setTaggedValues(taggedValues);
        }
        // The current value is the fallback, so when readInt returns it the setter finds no change
        // and fires nothing; the following scalar reads work the same way.
        setQualityScore(readInt(self, QUALITY_SCORE_KEY, qualityScore));
        setQualityReason(readString(self, QUALITY_REASON_KEY, qualityReason));
        {
            // A null array clears the comment list. Otherwise a new empty list is installed first,
            // so setComments wires only what the list holds at that moment, and the read nodes are
            // then appended through the list's own add.
            ModelNode2[] array = readChildren(self, reader, COMMENTS_KEY, (ModelNode2[]) null, true, options);
            if (array == null) setComments((CommentList) null); else {
                int total = array.length;
                setComments(new CommentList());
                for (int i = 0; i < total; ++i) comments.add(array[i]);
            }
        }
        // Rich and plain documentation are read independently; each setter fires a documentation
        // change and an htmlDocumentation notice when its value differs.
        setDocumentation(readString(self, DOCUMENTATION_KEY, documentation));
        setDocumentationPlain(readString(self, DOCUMENTATION_KEY + "_plain", documentationPlain));
        {
            // Same pattern as the comments above: a null array clears the voices, otherwise a new
            // list is installed and then filled.
            ModelNode2[] array = readChildren(self, reader, VOICES_KEY, (ModelNode2[]) null, true, options);
            if (array == null) setVoices((VoiceList) null); else {
                int total = array.length;
                setVoices(new VoiceList());
                for (int i = 0; i < total; ++i) voices.add(array[i]);
            }
        }
        {
            // References follow the comment and voice pattern, so all three lists behave alike on
            // load.
            ModelNode2[] array = readChildren(self, reader, REFERENCES_KEY, (ModelNode2[]) null, true, options);
            if (array == null) setReferences((ReferenceList) null); else {
                int total = array.length;
                setReferences(new ReferenceList());
                for (int i = 0; i < total; ++i) references.add(array[i]);
            }
        }
        setTransitFrom(readString(self, TRANSIT_FROM_KEY, transitFrom));
        setTransitTo(readString(self, TRANSIT_TO_KEY, transitTo));
        // Unlike the surrounding reads, the fallback is null rather than the current field, so an
        // absent entry replaces the DefaultsProvider author and creation time set at construction.
        setPmAuthor(readString(self, PM_AUTHOR_KEY, (String) null));
        setPmCreateDateTime(readString(self, PM_CREATE_DATE_TIME_KEY, (String) null));
        setPmLastModified(readString(self, PM_LAST_MODIFIED_KEY, pmLastModified));
        setUserId(readString(self, USER_ID_KEY, userId));
        setUserIdLastNumericValue(readInt(self, USER_ID_LAST_NUMERIC_VALUE_KEY, userIdLastNumericValue));
        setInvariant(readString(self, INVARIANT_KEY, invariant));
    }

    @Override
    protected void loadExtras(XmlElement self, ReadContext reader, ReadOptions options) throws IOException, ParseException {
        // The stereotype list and the project-management values are restored here, after the
        // base-class extras.
        super.loadExtras(self, reader, options);
        {
            // A null array clears the container; otherwise a new StereotypeListImpl owned by this
            // element is installed with notification, and the nodes are added with addNode.
            ModelNode2[] array = readChildren(self, reader, STEREOTYPES_KEY, (ModelNode2[]) null, false, options);
            if (array == null) setStereotypeContainer((StereotypeList) null); else {
                int total = array.length;
                setStereotypeContainer(new StereotypeListImpl(this));
                for (int i = 0; i < total; ++i) stereotypeContainer.addNode(array[i]);
            }
        }
        // Each enum value is read with the current value as fallback and applied only when
        // non-null, so a missing entry never clears an existing value.
        PmStatus pmStatus = (PmStatus) readChild(self, reader, PM_STATUS_KEY, this.pmStatus, false, options);
        if (pmStatus != null) {
            setPmStatus(pmStatus);
        }
        PmDifficulty pmDifficulty = (PmDifficulty) readChild(self, reader, PM_DIFFICULTY_KEY, this.pmDifficulty, false, options);
        if (pmDifficulty != null) {
            setPmDifficulty(pmDifficulty);
        }
        PmPriority pmPriority = (PmPriority) readChild(self, reader, PM_PRIORITY_KEY, this.pmPriority, false, options);
        if (pmPriority != null) {
            setPmPriority(pmPriority);
        }
        PmVersion pmVersion = (PmVersion) readChild(self, reader, PM_VERSION_KEY, this.pmVersion, false, options);
        if (pmVersion != null) {
            setPmVersion(pmVersion);
        }
        PmIteration pmIteration = (PmIteration) readChild(self, reader, PM_ITERATION_KEY, this.pmIteration, false, options);
        if (pmIteration != null) {
            setPmIteration(pmIteration);
        }
        PmPhase pmPhase = (PmPhase) readChild(self, reader, PM_PHASE_KEY, this.pmPhase, false, options);
        if (pmPhase != null) {
            setPmPhase(pmPhase);
        }
        PmDiscipline pmDiscipline = (PmDiscipline) readChild(self, reader, PM_DISCIPLINE_KEY, this.pmDiscipline, false, options);
        if (pmDiscipline != null) {
            setPmDiscipline(pmDiscipline);
        }
    }

    @Override
    public boolean setCollectionProperty(String name, ElementReference value) {
        // Each collection key wraps the incoming ElementList3 in the typed list and installs it
        // through the notifying setter, which releases the previous list; stereotypes always get a
        // new StereotypeListImpl built from the value.
        if (STEREOTYPES_KEY.equals(name)) {
            setStereotypeContainer(new StereotypeListImpl(this, (ElementList3) value));
            return true;
        }
        if (COMMENTS_KEY.equals(name)) {
            // A null value clears the comments rather than installing an empty list; voices and
            // references below do the same.
            setComments(value == null ? null : new CommentList((ElementList3) value));
            return true;
        }
        if (VOICES_KEY.equals(name)) {
            setVoices(value == null ? null : new VoiceList((ElementList3) value));
            return true;
        }
        if (REFERENCES_KEY.equals(name)) {
            setReferences(value == null ? null : new ReferenceList((ElementList3) value));
            return true;
        }
        return super.setCollectionProperty(name, value);
    }

    @Override
    public ElementReference getCollectionProperty(String name) {
        // All four getters create an empty list on demand, so a read through here never returns
        // null for these keys and leaves behind a list that will then be saved.
        if (STEREOTYPES_KEY.equals(name)) return getStereotypeContainer();
        if (COMMENTS_KEY.equals(name)) return getComments();
        if (VOICES_KEY.equals(name)) return getVoices();
        if (REFERENCES_KEY.equals(name)) return getReferencesList();
        return super.getCollectionProperty(name);
    }

    @Override
    public boolean setElementProperty(String name, ModelNode2 value) {
        // Values are cast to the feature's type, so a node of a different class raises
        // ClassCastException.
        if (TAGGED_VALUES_KEY.equals(name)) {
            setTaggedValues((TaggedValueList) value);
            return true;
        }
        if (PM_STATUS_KEY.equals(name)) {
            setPmStatus((PmStatus) value);
            return true;
        }
        if (PM_DIFFICULTY_KEY.equals(name)) {
            setPmDifficulty((PmDifficulty) value);
            return true;
        }
        if (PM_PRIORITY_KEY.equals(name)) {
            setPmPriority((PmPriority) value);
            return true;
        }
        if (PM_VERSION_KEY.equals(name)) {
            setPmVersion((PmVersion) value);
            return true;
        }
        if (PM_ITERATION_KEY.equals(name)) {
            setPmIteration((PmIteration) value);
            return true;
        }
        if (PM_PHASE_KEY.equals(name)) {
            setPmPhase((PmPhase) value);
            return true;
        }
        if (PM_DISCIPLINE_KEY.equals(name)) {
            setPmDiscipline((PmDiscipline) value);
            return true;
        }
        return super.setElementProperty(name, value);
    }

    @Override
    public ModelNode2 getElementProperty(String name) {
        // These getters do no lazy creation and may return null.
        if (TAGGED_VALUES_KEY.equals(name)) return getTaggedValues();
        if (PM_STATUS_KEY.equals(name)) return getPmStatus();
        if (PM_DIFFICULTY_KEY.equals(name)) return getPmDifficulty();
        if (PM_PRIORITY_KEY.equals(name)) return getPmPriority();
        if (PM_VERSION_KEY.equals(name)) return getPmVersion();
        if (PM_ITERATION_KEY.equals(name)) return getPmIteration();
        if (PM_PHASE_KEY.equals(name)) return getPmPhase();
        if (PM_DISCIPLINE_KEY.equals(name)) return getPmDiscipline();
        return super.getElementProperty(name);
    }

    @Override
    public boolean addElementProperty(String name, ModelNode2 value) {
        // Adding tagged values replaces the whole list, the same as setElementProperty.
        if (TAGGED_VALUES_KEY.equals(name)) {
            setTaggedValues((TaggedValueList) value);
            return true;
        }
        return super.addElementProperty(name, value);
    }

    @Override
    public ModelNode2 getElementRef(String name) {
        if (TAGGED_VALUES_KEY.equals(name)) return getTaggedValues();
        return super.getElementRef(name);
    }

    @Override
    protected boolean isLocalOnly() {
        if (references != null) {
            // The fields are read directly, so unlike getReferencesList this check never creates a
            // list; each element is cast to ModelElement35.
            Iterator iter = references.iterator();
            while (iter.hasNext()) {
                if (((ModelElement35) iter.next()).isOwnedByDiagram()) return true;
            }
        }
        if (voices != null) {
            Iterator iter = voices.iterator();
            while (iter.hasNext()) {
                if (((ModelElement35) iter.next()).isOwnedByDiagram()) return true;
            }
        }
        if (comments != null) {
            Iterator iter = comments.iterator();
            while (iter.hasNext()) {
                if (((ModelElement35) iter.next()).isOwnedByDiagram()) return true;
            }
        }
        if (taggedValues != null) {
            if (taggedValues.isOwnedByDiagram()) return true;
        }
        return super.isLocalOnly();
    }

    @Override
    public boolean setIntProperty(String feature, int value) {
        // Only the two int features are handled here; any other feature goes to the base class.
        if (QUALITY_SCORE_KEY.equals(feature)) {
            setQualityScore(value);
            return true;
        }
        if (USER_ID_LAST_NUMERIC_VALUE_KEY.equals(feature)) {
            setUserIdLastNumericValue(value);
            return true;
        }
        return super.setIntProperty(feature, value);
    }

    @Override
    public int getIntProperty(String feature) {
        if (QUALITY_SCORE_KEY.equals(feature)) return getQualityScore();
        if (USER_ID_LAST_NUMERIC_VALUE_KEY.equals(feature)) return getUserIdLastNumericValue();
        return super.getIntProperty(feature);
    }

    @Override
    public String getPropertyValue(String feature) {
        // Int features are reported as decimal strings; for example an unset quality score gives
        // "-1".
        if (QUALITY_SCORE_KEY.equals(feature)) return String.valueOf(getQualityScore());
        if (QUALITY_REASON_KEY.equals(feature)) return getQualityReason();
        // This key reads and writes the plain form; the rich form goes through setStringPropertyB
        // and getStringPropertyFlag.
        if (DOCUMENTATION_KEY.equals(feature)) return getDocumentationPlain();
        if (TRANSIT_FROM_KEY.equals(feature)) return getTransitFrom();
        if (TRANSIT_TO_KEY.equals(feature)) return getTransitTo();
        if (PM_AUTHOR_KEY.equals(feature)) return getPmAuthor();
        if (PM_CREATE_DATE_TIME_KEY.equals(feature)) return getPmCreateDateTime();
        if (PM_LAST_MODIFIED_KEY.equals(feature)) return getPmLastModified();
        if (USER_ID_KEY.equals(feature)) return getUserId();
        if (USER_ID_LAST_NUMERIC_VALUE_KEY.equals(feature)) return String.valueOf(getUserIdLastNumericValue());
        if (INVARIANT_KEY.equals(feature)) return getInvariant();
        return super.getPropertyValue(feature);
    }

    @Override
    public boolean setStringProperty(String feature, String value) {
        if (QUALITY_REASON_KEY.equals(feature)) {
            setQualityReason(value);
            return true;
        }
        if (DOCUMENTATION_KEY.equals(feature)) {
            // Written as plain text, so an existing rich documentation value still wins in
            // getDocumentationText.
            setDocumentationPlain(value);
            return true;
        }
        if (TRANSIT_FROM_KEY.equals(feature)) {
            setTransitFrom(value);
            return true;
        }
        if (TRANSIT_TO_KEY.equals(feature)) {
            setTransitTo(value);
            return true;
        }
        if (PM_AUTHOR_KEY.equals(feature)) {
            setPmAuthor(value);
            return true;
        }
        if (PM_CREATE_DATE_TIME_KEY.equals(feature)) {
            setPmCreateDateTime(value);
            return true;
        }
        if (PM_LAST_MODIFIED_KEY.equals(feature)) {
            setPmLastModified(value);
            return true;
        }
        if (USER_ID_KEY.equals(feature)) {
            setUserId(value);
            return true;
        }
        if (INVARIANT_KEY.equals(feature)) {
            setInvariant(value);
            return true;
        }
        return super.setStringProperty(feature, value);
    }

    @Override
    public boolean addCollectionProperty(String name, ElementReference value) {
        // Same replacement as setCollectionProperty for the three lists; stereotypes are not
        // handled here and pass to the base class.
        if (COMMENTS_KEY.equals(name)) {
            setComments(value == null ? null : new CommentList((ElementList3) value));
            return true;
        }
        if (VOICES_KEY.equals(name)) {
            setVoices(value == null ? null : new VoiceList((ElementList3) value));
            return true;
        }
        if (REFERENCES_KEY.equals(name)) {
            setReferences(value == null ? null : new ReferenceList((ElementList3) value));
            return true;
        }
        return super.addCollectionProperty(name, value);
    }

    @Override
    public ElementReference getListProperty(String name) {
        // Like getCollectionProperty, these getters create the list on demand, but stereotypes are
        // not served here.
        if (COMMENTS_KEY.equals(name)) return getComments();
        if (VOICES_KEY.equals(name)) return getVoices();
        if (REFERENCES_KEY.equals(name)) return getReferencesList();
        return super.getListProperty(name);
    }

    @Override
    public void onChange(String feature, ElementFactory5 provider) {
        // The provider is stored for the matching list feature, and the method returns without
        // calling the base class; other features go to ModelElementBase.
        if (COMMENTS_KEY.equals(feature)) {
            this.commentsProvider = provider;
            return;
        }
        if (VOICES_KEY.equals(feature)) {
            this.voicesProvider = provider;
            return;
        }
        if (REFERENCES_KEY.equals(feature)) {
            this.referencesProvider = provider;
            return;
        }
        super.onChange(feature, provider);
    }

    @Override
    public boolean setStringPropertyB(String name, String value) {
        // Sets the rich form; setStringProperty with the same key sets the plain form.
        if (DOCUMENTATION_KEY.equals(name)) {
            setDocumentation(value);
            return true;
        }
        return super.setStringPropertyB(name, value);
    }

    @Override
    public String getStringPropertyFlag(String name, boolean _default) {
        // With _default true and no rich text, the plain text is converted with TextUtils.toHtml;
        // with false it is returned unchanged.
        if (DOCUMENTATION_KEY.equals(name)) return getDocumentationText(_default);
        return super.getStringPropertyFlag(name, _default);
    }

    public void setTaggedValues(TaggedValueList taggedValues) {
        // Unlike the list setters, this one does nothing when given the list instance it already
        // holds.
        if (this.taggedValues != taggedValues) {
            TaggedValueList old = this.taggedValues;
            this.taggedValues = taggedValues;
            // The change events fire before the listener moves from the old list to the new one.
            commitChange();
            fireChange(TAGGED_VALUES_KEY, old, taggedValues);
            registerChange();
            {
                if (old != null) {
                    // The existing listener is removed from the old list and reused for the new
                    // one below, unless the new value is null.
                    old.removeReferencedBy(taggedValuesObserver);
                }
                if (taggedValues != null) {
                    if (taggedValuesObserver == null) taggedValuesObserver = new TaggedValueListener(this, TAGGED_VALUES_KEY);
                    taggedValues.addReferencedBy(taggedValuesObserver);
                    // init the model change tracker (if necessary)
                    ChangeTracker newTracker = taggedValues.getChangeTracker();
                    // A tracker already carried by the new list is asked to track that list and is
                    // then set back on it.
                    if (newTracker != null) {
                        newTracker.track(taggedValues, false);
                        taggedValues.setChangeTracker(newTracker);
                    }
                } else {
                    // The listener is dropped, so the next non-null list gets a new
                    // TaggedValueListener.
                    taggedValuesObserver = null;
                }
            }
        }
    }

    public TaggedValueList getTaggedValues() {
        return taggedValues;
    }

    public void setQualityScore(int qualityScore) {
        // Compared by value, so setting the same score fires nothing.
        if (this.qualityScore != qualityScore) {
            int old = this.qualityScore;
            this.qualityScore = qualityScore;
            commitChange();
            fireChange(QUALITY_SCORE_KEY, old, qualityScore);
            registerChange();
        }
    }

    public int getQualityScore() {
        return qualityScore;
    }

    public void setQualityReason(String qualityReason) {
        // Skips both the same reference and an equal string; null to null is caught by the
        // reference test, while null to non-null, or the reverse, goes ahead and fires.
        if (this.qualityReason != qualityReason && (this.qualityReason == null || !this.qualityReason.equals(qualityReason))) {
            String old = this.qualityReason;
            this.qualityReason = qualityReason;
            commitChange();
            fireChange(QUALITY_REASON_KEY, (Object) old, (Object) qualityReason);
            registerChange();
        }
    }

    public String getQualityReason() {
        return qualityReason;
    }

    public void setComments(CommentList comments) {
        setComments(comments, true);
    }

    public CommentList getComments() {
        // Never returns null; the first call installs an empty CommentList without an event.
        return getOrCreateComments(true);
    }

    /**
     * Same detach, release, wire and notify sequence as setStereotypeContainer, with no equality
     * check, plus change-tracker handling for each new node.
     */
    public void setComments(CommentList comments, boolean notify) {
        // cache the old list
        CommentList old = this.comments;
        this.comments = comments;
        if (old != null) {
            // remove observers
            {
                if (commentsObserver != null) {
                    ModelNode2[] nodes = old.getElements();
                    int size = (nodes == null ? 0 : nodes.length);
                    for (int k = 0; k < size; k++) nodes[k].removeReferencedBy(commentsObserver);
                }
            }
            old.release();
        }
        if (comments != null) {
            // set up observers
            {
                ModelNode2[] nodes = comments.getElements();
                int size = (nodes == null ? 0 : nodes.length);
                // The observer is created only when the new list has nodes; an empty list leaves
                // it null until a later non-empty list arrives.
                if (size > 0 && commentsObserver == null) commentsObserver = getReferenceProperty("comments");
                for (int k = 0; k < size; k++) {
                    nodes[k].addReferencedBy(commentsObserver);
                    // Nodes that already carry a change tracker are tracked again. Their model
                    // views are captured before track and put back in finally, so a node ends with
                    // the same views even if track or setChangeTracker throws; if
                    // getModelViewArray itself throws, views stays null and nothing is put back.
                    ChangeTracker newTracker = nodes[k].getChangeTracker();
                    if (newTracker != null) {
                        Subscription views[] = null;
                        try {
                            views = nodes[k].getModelViewArray();
                            newTracker.track(nodes[k], false);
                            nodes[k].setChangeTracker(newTracker);
                        } finally {
                            // restore the views the node had before
                            if (views != null) {
                                nodes[k].clearViewsNoCheck();
                                for (int l = 0; l < views.length; ++l) nodes[k].addModelView(views[l]);
                            }
                        }
                    }
                }
            }
            // Unlike the stereotype container, the comment list is attached with true.
            comments.attach(this, "comments", true);
        } else commentsObserver = null;
        if (notify) {
            commitChange();
            fireChange("comments", old, comments);
            registerChange();
        }
    }

    protected CommentList getOrCreateComments(boolean _create) {
        // notify is false, so creating the list on first read fires no change event.
        if (_create && this.comments == null) setComments(new CommentList(), false);
        return this.comments;
    }

    public void setDocumentation(String documentation) {
        // Fires a documentation change with the old and new text, then a separate
        // htmlDocumentation notice that carries false and true rather than texts.
        if (this.documentation != documentation && (this.documentation == null || !this.documentation.equals(documentation))) {
            String old = this.documentation;
            this.documentation = documentation;
            commitChange();
            fireChange(DOCUMENTATION_KEY, (Object) old, (Object) documentation);
            registerChange();
            fireChange("htmlDocumentation", false, true);
        }
    }

    public String getDocumentationText() {
        return getDocumentationText(true);
    }

    public String getDocumentationText(boolean _default) {
        // Example: with documentation null and documentationPlain set, getDocumentationText(true)
        // returns TextUtils.toHtml of the plain text and getDocumentationText(false) returns the
        // plain text; once rich text is set, both return it.
        if (documentation != null) return documentation; else return _default ? TextUtils.toHtml(documentationPlain) : documentationPlain;
    }

    public void setDocumentationPlain(String documentationPlain) {
        // Fires under the same DOCUMENTATION_KEY as setDocumentation, so listeners can tell which
        // form changed only from the values they receive.
        if (this.documentationPlain != documentationPlain && (this.documentationPlain == null || !this.documentationPlain.equals(documentationPlain))) {
            String old = this.documentationPlain;
            this.documentationPlain = documentationPlain;
            commitChange();
            fireChange(DOCUMENTATION_KEY, (Object) old, (Object) documentationPlain);
            registerChange();
            fireChange("htmlDocumentation", false, true);
        }
    }

    public String getDocumentationPlain() {
        return documentationPlain;
    }

    public void setVoices(VoiceList voices) {
        setVoices(voices, true);
    }

    public VoiceList getVoices() {
        // Never returns null; the first call installs an empty VoiceList without an event.
        return getOrCreateVoices(true);
    }

    /**
     * Same replacement sequence as setComments, with the voice observer and feature name; all
     * three list setters behave alike, so a change to one usually belongs in the others.
     */
    public void setVoices(VoiceList voices, boolean notify) {
        // cache the old list
        VoiceList old = this.voices;
        this.voices = voices;
        if (old != null) {
            // remove observers
            {
                if (voicesObserver != null) {
                    ModelNode2[] nodes = old.getElements();
                    int size = (nodes == null ? 0 : nodes.length);
                    for (int k = 0; k < size; k++) nodes[k].removeReferencedBy(voicesObserver);
                }
            }
            old.release();
        }
        if (voices != null) {
            // set up observers
            {
                ModelNode2[] nodes = voices.getElements();
                int size = (nodes == null ? 0 : nodes.length);
                // Lazily fetches the shared CollectionListener, only when there is a node to
                // attach it to.
                if (size > 0 && voicesObserver == null) voicesObserver = getReferenceProperty("voices");
                for (int k = 0; k < size; k++) {
                    nodes[k].addReferencedBy(voicesObserver);
                    ChangeTracker newTracker = nodes[k].getChangeTracker();
                    if (newTracker != null) {
                        Subscription views[] = null;
                        try {
                            // Views are captured and put back around tracking, as in setComments.
                            views = nodes[k].getModelViewArray();
                            newTracker.track(nodes[k], false);
                            nodes[k].setChangeTracker(newTracker);
                        } finally {
                            // restore the views the node had before
                            if (views != null) {
                                nodes[k].clearViewsNoCheck();
                                for (int l = 0; l < views.length; ++l) nodes[k].addModelView(views[l]);
                            }
                        }
                    }
                }
            }
            // Attached with true, like the comment and reference lists.
            voices.attach(this, "voices", true);
        } else voicesObserver = null;
        if (notify) {
            commitChange();
            fireChange("voices", old, voices);
            registerChange();
        }
    }

    protected VoiceList getOrCreateVoices(boolean _create) {
        // Lazy creation with notify false, so no event fires.
        if (_create && voices == null) setVoices(new VoiceList(), false);
        return voices;
    }

    public void setReferences(ReferenceList references) {
        setReferences(references, true);
    }

    /**
     * getCollectionProperty and getListProperty route the references key here, so reading it
     * through them also creates the list if it is absent.
     */
    public ReferenceList getReferencesList() {
        return getOrCreateReferences(true);
    }

    /**
     * Same replacement sequence as setComments and setVoices, using the references observer and
     * feature name.
     */
    public void setReferences(ReferenceList references, boolean notify) {
        // cache the old list
        ReferenceList old = this.references;
        this.references = references;
        if (old != null) {
            // remove observers
            {
                if (referencesObserver != null) {
                    ModelNode2[] nodes = old.getElements();
                    int size = (nodes == null ? 0 : nodes.length);
                    for (int k = 0; k < size; k++) nodes[k].removeReferencedBy(referencesObserver);
                }
            }
            old.release();
        }
        if (references != null) {
            // set up observers
            {
                ModelNode2[] nodes = references.getElements();
                int size = (nodes == null ? 0 : nodes.length);
                // Fetches the shared CollectionListener only when there is a node to attach it to.
                if (size > 0 && referencesObserver == null) referencesObserver = getReferenceProperty("references");
                for (int k = 0; k < size; k++) {
                    nodes[k].addReferencedBy(referencesObserver);
                    ChangeTracker newTracker = nodes[k].getChangeTracker();
                    if (newTracker != null) {
                        Subscription views[] = null;
                        try {
                            // Model views are captured and put back around tracking, as in the
                            // other list setters.
                            views = nodes[k].getModelViewArray();
                            newTracker.track(nodes[k], false);
                            nodes[k].setChangeTracker(newTracker);
                        } finally {
                            // restore the views the node had before
                            if (views != null) {
                                nodes[k].clearViewsNoCheck();
                                for (int l = 0; l < views.length; ++l) nodes[k].addModelView(views[l]);
                            }
                        }
                    }
                }
            }
            references.attach(this, "references", true);
        } else referencesObserver = null;
        if (notify) {
            commitChange();
            fireChange("references", old, references);
            registerChange();
        }
    }

    protected ReferenceList getOrCreateReferences(boolean _create) {
        // Lazy creation with notify false, so no event fires.
        if (_create && references == null) setReferences(new ReferenceList(), false);
        return references;
    }

    public void setTransitFrom(String transitFrom) {
        // Null-safe equality guard, the same as the other string setters.
        if (this.transitFrom != transitFrom && (this.transitFrom == null || !this.transitFrom.equals(transitFrom))) {
            String old = this.transitFrom;
            this.transitFrom = transitFrom;
            commitChange();
            fireChange(TRANSIT_FROM_KEY, (Object) old, (Object) transitFrom);
            registerChange();
        }
    }

    public String getTransitFrom() {
        return transitFrom;
    }

    public void setTransitTo(String transitTo) {
        if (this.transitTo != transitTo && (this.transitTo == null || !this.transitTo.equals(transitTo))) {
            String old = this.transitTo;
            this.transitTo = transitTo;
            commitChange();
            fireChange(TRANSIT_TO_KEY, (Object) old, (Object) transitTo);
            registerChange();
        }
    }

    public String getTransitTo() {
        return transitTo;
    }

    public void setPmStatus(PmStatus pmStatus) {
        // Identity comparison: a different instance with the same content still counts as a
        // change.
        if (this.pmStatus != pmStatus) {
            PmStatus old = this.pmStatus;
            this.pmStatus = pmStatus;
            commitChange();
            fireChange(PM_STATUS_KEY, old, pmStatus);
            registerChange();
            // The listener moves after the events fire; setting null discards it, so the next
            // value gets a new PmListener. The other enum setters below follow this same pattern.
            if (old != null) {
                old.removeReferencedBy(pmStatusObserver);
            }
            if (pmStatus != null) {
                if (pmStatusObserver == null) pmStatusObserver = new PmListener(this, PM_STATUS_KEY);
                pmStatus.addReferencedBy(pmStatusObserver);
            } else {
                pmStatusObserver = null;
            }
        }
    }

    public PmStatus getPmStatus() {
        return pmStatus;
    }

    public void setPmDifficulty(PmDifficulty pmDifficulty) {
        // Same identity check and listener move as setPmStatus, using the difficulty listener.
        if (this.pmDifficulty != pmDifficulty) {
            PmDifficulty old = this.pmDifficulty;
            this.pmDifficulty = pmDifficulty;
            commitChange();
            fireChange(PM_DIFFICULTY_KEY, old, pmDifficulty);
            registerChange();
            if (old != null) {
                old.removeReferencedBy(pmDifficultyObserver);
            }
            if (pmDifficulty != null) {
                if (pmDifficultyObserver == null) pmDifficultyObserver = new PmListener(this, PM_DIFFICULTY_KEY);
                pmDifficulty.addReferencedBy(pmDifficultyObserver);
            } else {
                pmDifficultyObserver = null;
            }
        }
    }

    public PmDifficulty getPmDifficulty() {
        return pmDifficulty;
    }

    public void setPmPriority(PmPriority pmPriority) {
        // Same identity check and listener move as setPmStatus, using the priority listener.
        if (this.pmPriority != pmPriority) {
            PmPriority old = this.pmPriority;
            this.pmPriority = pmPriority;
            commitChange();
            fireChange(PM_PRIORITY_KEY, old, pmPriority);
            registerChange();
            if (old != null) {
                old.removeReferencedBy(pmPriorityObserver);
            }
            if (pmPriority != null) {
                if (pmPriorityObserver == null) pmPriorityObserver = new PmListener(this, PM_PRIORITY_KEY);
                pmPriority.addReferencedBy(pmPriorityObserver);
            } else {
                pmPriorityObserver = null;
            }
        }
    }

    public PmPriority getPmPriority() {
        return pmPriority;
    }

    public void setPmVersion(PmVersion pmVersion) {
        // Same identity check and listener move as setPmStatus, using the version listener.
        if (this.pmVersion != pmVersion) {
            PmVersion old = this.pmVersion;
            this.pmVersion = pmVersion;
            commitChange();
            fireChange(PM_VERSION_KEY, old, pmVersion);
            registerChange();
            if (old != null) {
                old.removeReferencedBy(pmVersionObserver);
            }
            if (pmVersion != null) {
                if (pmVersionObserver == null) pmVersionObserver = new PmListener(this, PM_VERSION_KEY);
                pmVersion.addReferencedBy(pmVersionObserver);
            } else {
                pmVersionObserver = null;
            }
        }
    }

    public PmVersion getPmVersion() {
        return pmVersion;
    }

    public void setPmIteration(PmIteration pmIteration) {
        // Same identity check and listener move as setPmStatus, using the iteration listener.
        if (this.pmIteration != pmIteration) {
            PmIteration old = this.pmIteration;
            this.pmIteration = pmIteration;
            commitChange();
            fireChange(PM_ITERATION_KEY, old, pmIteration);
            registerChange();
            if (old != null) {
                old.removeReferencedBy(pmIterationObserver);
            }
            if (pmIteration != null) {
                if (pmIterationObserver == null) pmIterationObserver = new PmListener(this, PM_ITERATION_KEY);
                pmIteration.addReferencedBy(pmIterationObserver);
            } else {
                pmIterationObserver = null;
            }
        }
    }

    public PmIteration getPmIteration() {
        return pmIteration;
    }

    public void setPmPhase(PmPhase pmPhase) {
        // Same identity check and listener move as setPmStatus, using the phase listener.
        if (this.pmPhase != pmPhase) {
            PmPhase old = this.pmPhase;
            this.pmPhase = pmPhase;
            commitChange();
            fireChange(PM_PHASE_KEY, old, pmPhase);
            registerChange();
            if (old != null) {
                old.removeReferencedBy(pmPhaseObserver);
            }
            if (pmPhase != null) {
                if (pmPhaseObserver == null) pmPhaseObserver = new PmListener(this, PM_PHASE_KEY);
                pmPhase.addReferencedBy(pmPhaseObserver);
            } else {
                pmPhaseObserver = null;
            }
        }
    }

    public PmPhase getPmPhase() {
        return pmPhase;
    }

    public void setPmDiscipline(PmDiscipline pmDiscipline) {
        // Same identity check and listener move as setPmStatus, using the discipline listener.
        if (this.pmDiscipline != pmDiscipline) {
            PmDiscipline old = this.pmDiscipline;
            this.pmDiscipline = pmDiscipline;
            commitChange();
            fireChange(PM_DISCIPLINE_KEY, old, pmDiscipline);
            registerChange();
            if (old != null) {
                old.removeReferencedBy(pmDisciplineObserver);
            }
            if (pmDiscipline != null) {
                if (pmDisciplineObserver == null) pmDisciplineObserver = new PmListener(this, PM_DISCIPLINE_KEY);
                pmDiscipline.addReferencedBy(pmDisciplineObserver);
            } else {
                pmDisciplineObserver = null;
            }
        }
    }

    public PmDiscipline getPmDiscipline() {
        return pmDiscipline;
    }

    public void setPmAuthor(String pmAuthor) {
        // Null-safe equality guard; loadChildren may pass null here when the saved entry is
        // absent.
        if (this.pmAuthor != pmAuthor && (this.pmAuthor == null || !this.pmAuthor.equals(pmAuthor))) {
            String old = this.pmAuthor;
            this.pmAuthor = pmAuthor;
            commitChange();
            fireChange(PM_AUTHOR_KEY, (Object) old, (Object) pmAuthor);
            registerChange();
        }
    }

    public String getPmAuthor() {
        return pmAuthor;
    }

    public void setPmCreateDateTime(String pmCreateDateTime) {
        // Same guard as setPmAuthor; loadChildren also uses null as the fallback for this value.
        if (this.pmCreateDateTime != pmCreateDateTime && (this.pmCreateDateTime == null || !this.pmCreateDateTime.equals(pmCreateDateTime))) {
            String old = this.pmCreateDateTime;
            this.pmCreateDateTime = pmCreateDateTime;
            commitChange();
            fireChange(PM_CREATE_DATE_TIME_KEY, (Object) old, (Object) pmCreateDateTime);
            registerChange();
        }
    }

    public String getPmCreateDateTime() {
        return pmCreateDateTime;
    }

    public void setPmLastModified(String pmLastModified) {
        // This setter runs commitChange and fireChange but does not call registerChange.
        if (this.pmLastModified != pmLastModified && (this.pmLastModified == null || !this.pmLastModified.equals(pmLastModified))) {
            String old = this.pmLastModified;
            this.pmLastModified = pmLastModified;
            commitChange();
            fireChange(PM_LAST_MODIFIED_KEY, (Object) old, (Object) pmLastModified);
        }
    }

    public String getPmLastModified() {
        return pmLastModified;
    }

    public void setUserId(String userId) {
        // Runs only when the ID actually changes, by reference and by string equality.
        if (this.userId != userId && (this.userId == null || !this.userId.equals(userId))) {
            String old = this.userId;
            this.userId = userId;
            commitChange();
            fireChange(USER_ID_KEY, (Object) old, (Object) userId);
            registerChange();
            // After the change events, the element is handed to the shared ElementIdManager.
            ElementIdManager.getInstance().asElement(this);
        }
    }

    public String getUserId() {
        return userId;
    }

    public void setUserIdLastNumericValue(int userIdLastNumericValue) {
        // Compared by value; 0 is the unset value, which the save skips.
        if (this.userIdLastNumericValue != userIdLastNumericValue) {
            int old = this.userIdLastNumericValue;
            this.userIdLastNumericValue = userIdLastNumericValue;
            commitChange();
            fireChange(USER_ID_LAST_NUMERIC_VALUE_KEY, old, userIdLastNumericValue);
            registerChange();
        }
    }

    public int getUserIdLastNumericValue() {
        return userIdLastNumericValue;
    }

    public void setInvariant(String invariant) {
        // The invariant is held as a plain string behind the same null-safe equality guard as the
        // other string setters.
        if (this.invariant != invariant && (this.invariant == null || !this.invariant.equals(invariant))) {
            String old = this.invariant;
            this.invariant = invariant;
            commitChange();
            fireChange(INVARIANT_KEY, (Object) old, (Object) invariant);
            registerChange();
        }
    }

    public String getInvariant() {
        return invariant;
    }
}
