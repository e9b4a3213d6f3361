/*
 * Extends ModelElement35 with stereotypes, tagged values, quality data, comments, documentation,
 * voices, references, transit strings, project-management enums and strings, user-ID values and
 * visibility. Each property has a typed setter and is also reachable through name-keyed accessors
 * such as getProperty, setStringProperty and getElementProperty. Every public one-argument setter
 * that changes state runs commitChange, then fireChange, and in most cases registerChange.
 * Collection and node-valued properties are tied to their members through lazily created
 * ChangeListener2 objects, added on assignment and removed on replacement. buildSaveStateInner
 * writes only non-default values, and loadChildren and loadExtras read them back.
 */
package app.model;

import java.io.IOException;
import java.util.Iterator;

/**
 * Each extra property lives in its own field and is dispatched by the string constants below.
 * Adding a property means touching getProperty, the matching get/set dispatch method,
 * buildSaveStateInner and one of the two load methods.
 */
public class ModelElement54 extends ModelElement35 {
    /**
     * These keys are shared by the descriptors in getProperty, the XML element names used when
     * saving and loading, and the property names passed to fireChange, so renaming one changes the
     * saved format. The plain-text documentation is saved under a literal "documentation_plain"
     * rather than a constant.
     */
    public static final String STEREOTYPES = "stereotypes";
    public static final String TAGGED_VALUES = "taggedValues";
    public static final String QUALITY_SCORE = "qualityScore";
    public static final String QUALITY_REASON = "qualityReason";
    public static final String COMMENTS = "comments";
    public static final String DOCUMENTATION = "documentation";
    public static final String VOICES = "voices";
    public static final String REFERENCES = "references";
    public static final String TRANSIT_FROM = "transitFrom";
    public static final String TRANSIT_TO = "transitTo";
    public static final String PM_STATUS = "pmStatus";
    public static final String PM_DIFFICULTY = "pmDifficulty";
    public static final String PM_PRIORITY = "pmPriority";
    public static final String PM_VERSION = "pmVersion";
    public static final String PM_ITERATION = "pmIteration";
    public static final String PM_PHASE = "pmPhase";
    public static final String PM_DISCIPLINE = "pmDiscipline";
    public static final String PM_AUTHOR = "pmAuthor";
    public static final String PM_CREATE_DATE_TIME = "pmCreateDateTime";
    public static final String PM_LAST_MODIFIED = "pmLastModified";
    public static final String USER_ID = "userID";
    public static final String USER_ID_LAST_NUMERIC_VALUE = "userIDLastNumericValue";
    public static final String VISIBILITY = "visibility";


    /**
     * Null until it is assigned or lazily created by getStereotypes(true); buildSaveStateInner
     * skips it while it is null.
     */
    private StereotypeList stereotypeContainer = null;
    /**
     * Back-reference listener registered on each stereotype node. It is fetched through
     * getReferenceProperty the first time a non-empty list is assigned, and reset to null when the
     * list is set to null.
     */
    private ChangeListener2 stereotypesRef;
    private TaggedValueList taggedValueContainer = null;
    /**
     * One listener for the whole tagged-value container rather than one per entry; setTaggedValues
     * creates it.
     */
    private ChangeListener2 taggedValuesRef;
    /**
     * -1 marks "no score". The descriptor in getProperty uses -1, and buildSaveStateInner omits
     * the element while the value is -1.
     */
    private int qualityScore = -1;
    private String qualityReason = null;
    private CommentList commentList = null;
    private ChangeListener2 commentsRef;
    /**
     * Factory supplied through onChange and handed to the comments ElementCommand in getProperty;
     * it stays null until onChange delivers one. voicesStore and referencesStore work the same
     * way.
     */
    private ElementFactory5 commentsStore;
    /**
     * When non-null, documentation takes precedence in getDocumentation. documentationPlain, which
     * is empty when unset, is the fallback. Both fields fire under the same DOCUMENTATION event
     * name.
     */
    private String documentation;
    private String documentationPlain = "";
    private VoiceList voiceList = null;
    private ChangeListener2 voicesRef;
    private ElementFactory5 voicesStore;
    private ReferenceList referenceList = null;
    private ChangeListener2 referencesRef;
    private ElementFactory5 referencesStore;
    private String transitFrom = null;
    private String transitTo = null;
    private PmStatus pmStatus = null;
    private ChangeListener2 pmStatusRef;
    private PmDifficulty pmDifficulty = null;
    private ChangeListener2 pmDifficultyRef;
    private PmPriority pmPriority = null;
    private ChangeListener2 pmPriorityRef;
    private PmVersion pmVersion = null;
    private ChangeListener2 pmVersionRef;
    private PmIteration pmIteration = null;
    private ChangeListener2 pmIterationRef;
    private PmPhase pmPhase = null;
    private ChangeListener2 pmPhaseRef;
    private PmDiscipline pmDiscipline = null;
    private ChangeListener2 pmDisciplineRef;
    /**
     * Author and creation time are taken from DefaultsProvider when the element is constructed.
     * buildSaveStateInner passes both to writeString without a null check.
     */
    private String pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();
    private String pmCreateDateTime = DefaultsProvider.getInstance().getCreateDateTime();
    private String pmLastModified = null;
    private String userId = null;
    /**
     * 0 means unset and is not saved.
     */
    private int userIdLastNumericValue = 0;
    /**
     * Never null after construction, because setVisibility turns null into UNSPECIFIED.
     */
    private Visibility visibility = Visibility.UNSPECIFIED;

    public ModelElement54(ElementType context) {
        super(context);
    }

    public void setStereotypes(StereotypeList stereotypes) {
        setStereotypes(stereotypes, true);
    }

    public StereotypeList getStereotypes() {
        return getStereotypes(true);
    }

    /**
     * The field points at the new list before the old one is detached. Nodes of the old list lose
     * the back-reference and the list is cleared; nodes of the new list gain it and the list
     * records this element as owner. With fireEvents false nothing is committed or announced,
     * which keeps lazy creation in getStereotypes(true) silent.
     */
    public void setStereotypes(StereotypeList stereotypes, boolean fireEvents) {
        StereotypeList oldStereotypes = stereotypeContainer;
        stereotypeContainer = stereotypes;

        if (oldStereotypes != null) {
            if (stereotypesRef != null) {
                ModelNode2[] nodes = oldStereotypes.toArray();
                // A null array is treated as empty, so the loop runs zero times.
                for (int i = 0, count = (nodes == null ? 0 : nodes.length); i < count; i++)
                    nodes[i].removeReferencedBy(stereotypesRef);
            }
            oldStereotypes.clear();
        }

        if (stereotypes != null) {
            ModelNode2[] nodes = stereotypes.toArray();
            for (int i = 0, count = (nodes == null ? 0 : nodes.length); i < count; i++) {
                // The listener is fetched only on the first element, so an empty list leaves
                // stereotypesRef as it was. getReferenceProperty creates the listener and caches
                // it.
                if (i == 0 && stereotypesRef == null)
                    stereotypesRef = getReferenceProperty("stereotypes");
                nodes[i].addReferencedBy(stereotypesRef);
            }
            stereotypes.setOwner(this, STEREOTYPES, false);
        } else {
            // Dropping the listener means the next non-empty list gets a freshly created one.
            stereotypesRef = null;
        }

        // Commit, fire, then register: the same order every setter in this class uses.
        if (fireEvents) {
            commitChange();
            fireChange(STEREOTYPES, oldStereotypes, stereotypes);
            registerChange();
        }
    }

    /**
     * With create true, a missing list is made empty and installed without events, so reading the
     * property never produces a change notification. With create false the field is returned as
     * is, possibly null.
     */
    protected StereotypeList getStereotypes(boolean create) {
        if (create) {
            if (stereotypeContainer == null) {
                setStereotypes(new StereotypeListImpl(this), false);
            }
        }
        return stereotypeContainer;
    }

    /**
     * Builds a new descriptor on each call. The trailing -1 and 0 for the two int properties match
     * the field defaults that buildSaveStateInner skips.
     */
    @Override
    public PropertyDescriptor getProperty(String propName) {
        if (STEREOTYPES.equals(propName)) {
            // Calls getStereotypes(true), so describing this property creates an empty stereotype
            // list if none exists yet.
            return new ProxyValueHolder(this, STEREOTYPES, "Stereotypes", false,
                    new String[]{"Stereotype"}, getStereotypes(true));
        } else if (TAGGED_VALUES.equals(propName)) {
            return new TaggedValuesDescriptor(this, TAGGED_VALUES, "Tagged Values", true,
                    new String[]{"TaggedValueContainer"}, false);
        } else if (QUALITY_SCORE.equals(propName)) {
            return new IntPropertyDescriptor(this, QUALITY_SCORE, "Quality Score", true, -1);
        } else if (QUALITY_REASON.equals(propName)) {
            return new StringProperty(this, QUALITY_REASON, "Quality Reason", true, null);
        } else if (COMMENTS.equals(propName)) {
            // commentsStore, voicesStore and referencesStore are whatever onChange last delivered,
            // and may be null here.
            return new ElementCommand(this, COMMENTS, "Comments", true, new String[]{"Comment"}, commentsStore);
        } else if (DOCUMENTATION.equals(propName)) {
            return new DocumentationProperty(this, DOCUMENTATION, "Documentation", true, null);
        } else if (VOICES.equals(propName)) {
            return new ElementCommand(this, VOICES, "Voices", true, new String[]{"Voice"}, voicesStore);
        } else if (REFERENCES.equals(propName)) {
            return new ElementCommand(this, REFERENCES, "References", true, new String[]{"Reference"}, referencesStore);
        } else if (TRANSIT_FROM.equals(propName)) {
            return new StringProperty(this, TRANSIT_FROM, "Transit From", true, null);
        } else if (TRANSIT_TO.equals(propName)) {
            return new StringProperty(this, TRANSIT_TO, "Transit To", true, null);
        } else if (PM_STATUS.equals(propName)) {
            return new EnumPropertyDescriptor(this, PM_STATUS, "Pm Status", true, new String[]{"PMStatus"});
        } else if (PM_DIFFICULTY.equals(propName)) {
            return new EnumPropertyDescriptor(this, PM_DIFFICULTY, "Pm Difficulty", true, new String[]{"PMDifficulty"});
        } else if (PM_PRIORITY.equals(propName)) {
            return new EnumPropertyDescriptor(this, PM_PRIORITY, "Pm Priority", true, new String[]{"PMPriority"});
        } else if (PM_VERSION.equals(propName)) {
            return new EnumPropertyDescriptor(this, PM_VERSION, "Pm Version", true, new String[]{"PMVersion"});
        } else if (PM_ITERATION.equals(propName)) {
            return new EnumPropertyDescriptor(this, PM_ITERATION, "Pm Iteration", true, new String[]{"PMIteration"});
        } else if (PM_PHASE.equals(propName)) {
            return new EnumPropertyDescriptor(this, PM_PHASE, "Pm Phase", true, new String[]{"PMPhase"});
        } else if (PM_DISCIPLINE.equals(propName)) {
            return new EnumPropertyDescriptor(this, PM_DISCIPLINE, "Pm Discipline", true, new String[]{"PMDiscipline"});
        } else if (PM_AUTHOR.equals(propName)) {
            // The author and creation-time descriptors re-read DefaultsProvider on each call
            // instead of using the field values.
            return new StringProperty(this, PM_AUTHOR, "Pm Author", true, DefaultsProvider.getInstance().getDefaultAuthor());
        } else if (PM_CREATE_DATE_TIME.equals(propName)) {
            return new StringProperty(this, PM_CREATE_DATE_TIME, "Pm Create Date Time", true, DefaultsProvider.getInstance().getCreateDateTime());
        } else if (PM_LAST_MODIFIED.equals(propName)) {
            return new StringProperty(this, PM_LAST_MODIFIED, "Pm Last Modified", true, null);
        } else if (USER_ID.equals(propName)) {
            return new StringProperty(this, USER_ID, "User ID", true, null);
        } else if (USER_ID_LAST_NUMERIC_VALUE.equals(propName)) {
            return new IntPropertyDescriptor(this, USER_ID_LAST_NUMERIC_VALUE, "User IDLast Numeric Value", true, 0);
        } else if (VISIBILITY.equals(propName)) {
            // The visibility choices are listed by display name, with "Unspecified" as the
            // default.
            return new EnumDescriptor(this, VISIBILITY, "Visibility", false, "Unspecified",
                    new String[]{"Unspecified", "private", "protected", "package", "protected internal", "internal", "public"}, false);
        } else
            return super.getProperty(propName);
    }

    /**
     * Creates each listener once and returns the cached instance afterwards. The collection
     * setters call this for their first node and null the field when the collection is set to
     * null, so the next call builds a new one. Stereotypes get a StereotypeListener; comments,
     * voices and references get a CollectionListener.
     */
    @Override
    public ChangeListener2 getReferenceProperty(String name) {
        if (STEREOTYPES.equals(name)) {
            if (stereotypesRef == null)
                stereotypesRef = new StereotypeListener(this, STEREOTYPES);
            return stereotypesRef;
        } else if (COMMENTS.equals(name)) {
            if (commentsRef == null)
                commentsRef = new CollectionListener(this, COMMENTS);
            return commentsRef;
        } else if (VOICES.equals(name)) {
            if (voicesRef == null)
                voicesRef = new CollectionListener(this, VOICES);
            return voicesRef;
        } else if (REFERENCES.equals(name)) {
            if (referencesRef == null)
                referencesRef = new CollectionListener(this, REFERENCES);
            return referencesRef;
        } else
            return super.getReferenceProperty(name);
    }

    /**
     * Writes superclass state first, then each property only when it differs from its unset value.
     * For a freshly constructed element, nothing beyond the superclass is added except author and
     * creation time.
     */
    @Override
    protected XmlElement buildSaveStateInner(WriteContext wc) throws IOException {
        XmlElement xml = super.buildSaveStateInner(wc);

        // A list is written whenever it exists, even if empty. The no-argument getters create
        // empty lists on demand, so merely reading one causes it to be saved.
        if (stereotypeContainer != null)
            writeChild(xml, wc, STEREOTYPES, stereotypeContainer, false);
        if (taggedValueContainer != null)
            writeChild(xml, wc, TAGGED_VALUES, taggedValueContainer, true);
        if (qualityScore != -1)
            writeInt(xml, QUALITY_SCORE, qualityScore);
        if (qualityReason != null)
            writeString(xml, QUALITY_REASON, qualityReason);
        if (commentList != null)
            writeChild(xml, wc, COMMENTS, commentList, true);
        if (documentation != null)
            writeString(xml, DOCUMENTATION, documentation);
        // documentationPlain defaults to the empty string, so it is written when null or
        // non-empty. For example, "" is skipped and "Note" is written.
        if (documentationPlain == null || !documentationPlain.equals(""))
            writeString(xml, "documentation_plain", documentationPlain);
        if (voiceList != null)
            writeChild(xml, wc, VOICES, voiceList, true);
        if (referenceList != null)
            writeChild(xml, wc, REFERENCES, referenceList, true);
        if (transitFrom != null)
            writeString(xml, TRANSIT_FROM, transitFrom);
        if (transitTo != null)
            writeString(xml, TRANSIT_TO, transitTo);
        if (pmStatus != null)
            writeChild(xml, wc, PM_STATUS, pmStatus, false);
        if (pmDifficulty != null)
            writeChild(xml, wc, PM_DIFFICULTY, pmDifficulty, false);
        if (pmPriority != null)
            writeChild(xml, wc, PM_PRIORITY, pmPriority, false);
        if (pmVersion != null)
            writeChild(xml, wc, PM_VERSION, pmVersion, false);
        if (pmIteration != null)
            writeChild(xml, wc, PM_ITERATION, pmIteration, false);
        if (pmPhase != null)
            writeChild(xml, wc, PM_PHASE, pmPhase, false);
        if (pmDiscipline != null)
            writeChild(xml, wc, PM_DISCIPLINE, pmDiscipline, false);
        // Written unconditionally, unlike every other property here.
        writeString(xml, PM_AUTHOR, pmAuthor);
        writeString(xml, PM_CREATE_DATE_TIME, pmCreateDateTime);
        if (pmLastModified != null)
            writeString(xml, PM_LAST_MODIFIED, pmLastModified);
        if (userId != null)
            writeString(xml, USER_ID, userId);
        if (userIdLastNumericValue != 0)
            writeInt(xml, USER_ID_LAST_NUMERIC_VALUE, userIdLastNumericValue);
        // Visibility is saved as its numeric code. UNSPECIFIED, the default, is omitted, and null
        // would be stored as -1.
        if (visibility == null || !visibility.equals(Visibility.UNSPECIFIED))
            writeInt(xml, VISIBILITY, visibility == null ? -1 : visibility.code);

        return xml;
    }

    /**
     * Reads the properties handled in this phase, mostly passing the current field value as the
     * default so a missing element leaves the field unchanged. Comments, voices and references
     * instead become null when absent. Author and creation time become null rather than reverting
     * to DefaultsProvider values.
     */
    @Override
    protected void loadChildren(XmlElement xml, ReadContext rc, ReadOptions opt) throws IOException, ParseException {
        super.loadChildren(xml, rc, opt);

        // A missing tagged-value element yields null and setTaggedValues is skipped, so the
        // current container is kept.
        TaggedValueList taggedValues = (TaggedValueList) readChild(xml, rc, TAGGED_VALUES, taggedValueContainer, true, opt);
        if (taggedValues != null)
            setTaggedValues(taggedValues);
        setQualityScore(readInt(xml, QUALITY_SCORE, qualityScore));
        setQualityReason(readString(xml, QUALITY_REASON, qualityReason));
        ModelNode2[] nodes = readChildren(xml, rc, COMMENTS, (ModelNode2[]) null, true, opt);
        if (nodes == null) {
            setComments((CommentList) null);
        } else {
            // The list is installed first and the loaded nodes are appended afterwards through
            // commentList.add. They therefore do not pass through the per-node loop in
            // setComments. The same order is used for voices and references below.
            setComments(new CommentList());
            for (int i = 0, count = nodes.length; i < count; i++) {
                commentList.add(nodes[i]);
            }
        }
        setDocumentation(readString(xml, DOCUMENTATION, documentation));
        // Defaults to the current value, which is the empty string on a fresh element.
        setDocumentationPlain(readString(xml, "documentation_plain", documentationPlain));
        nodes = readChildren(xml, rc, VOICES, (ModelNode2[]) null, true, opt);
        if (nodes == null) {
            setVoices((VoiceList) null);
        } else {
            setVoices(new VoiceList());
            for (int i = 0, count = nodes.length; i < count; i++) {
                voiceList.add(nodes[i]);
            }
        }
        nodes = readChildren(xml, rc, REFERENCES, (ModelNode2[]) null, true, opt);
        if (nodes == null) {
            setReferences((ReferenceList) null);
        } else {
            setReferences(new ReferenceList());
            for (int i = 0, count = nodes.length; i < count; i++) {
                referenceList.add(nodes[i]);
            }
        }
        setTransitFrom(readString(xml, TRANSIT_FROM, transitFrom));
        setTransitTo(readString(xml, TRANSIT_TO, transitTo));
        // Defaults are null here. A file without these elements leaves author and creation time
        // null, not the DefaultsProvider values set at construction.
        setPmAuthor(readString(xml, PM_AUTHOR, (String) null));
        setPmCreateDateTime(readString(xml, PM_CREATE_DATE_TIME, (String) null));
        setPmLastModified(readString(xml, PM_LAST_MODIFIED, pmLastModified));
        setUserId(readString(xml, USER_ID, userId));
        setUserIdLastNumericValue(readInt(xml, USER_ID_LAST_NUMERIC_VALUE, userIdLastNumericValue));
    }

    /**
     * Reads stereotypes, the seven project-management enums and visibility, separately from the
     * properties in loadChildren.
     */
    @Override
    protected void loadExtras(XmlElement xml, ReadContext rc, ReadOptions opt) throws IOException, ParseException {
        super.loadExtras(xml, rc, opt);

        // Absent stereotypes clear the list. Present ones are added to a fresh StereotypeListImpl
        // after it is installed, so the per-node loop in setStereotypes does not see them.
        ModelNode2[] nodes = readChildren(xml, rc, STEREOTYPES, (ModelNode2[]) null, false, opt);
        if (nodes == null) {
            setStereotypes((StereotypeList) null);
        } else {
            setStereotypes(new StereotypeListImpl(this));
            for (int i = 0, count = nodes.length; i < count; i++) {
                stereotypeContainer.add(nodes[i]);
            }
        }
        // Each enum is read with the current value as default and assigned only when non-null, so
        // a missing element never clears an existing value.
        PmStatus pmStatus = (PmStatus) readChild(xml, rc, PM_STATUS, this.pmStatus, false, opt);
        if (pmStatus != null)
            setPmStatus(pmStatus);
        PmDifficulty pmDifficulty = (PmDifficulty) readChild(xml, rc, PM_DIFFICULTY, this.pmDifficulty, false, opt);
        if (pmDifficulty != null)
            setPmDifficulty(pmDifficulty);
        PmPriority pmPriority = (PmPriority) readChild(xml, rc, PM_PRIORITY, this.pmPriority, false, opt);
        if (pmPriority != null)
            setPmPriority(pmPriority);
        PmVersion pmVersion = (PmVersion) readChild(xml, rc, PM_VERSION, this.pmVersion, false, opt);
        if (pmVersion != null)
            setPmVersion(pmVersion);
        PmIteration pmIteration = (PmIteration) readChild(xml, rc, PM_ITERATION, this.pmIteration, false, opt);
        if (pmIteration != null)
            setPmIteration(pmIteration);
        PmPhase pmPhase = (PmPhase) readChild(xml, rc, PM_PHASE, this.pmPhase, false, opt);
        if (pmPhase != null)
            setPmPhase(pmPhase);
        PmDiscipline pmDiscipline = (PmDiscipline) readChild(xml, rc, PM_DISCIPLINE, this.pmDiscipline, false, opt);
        if (pmDiscipline != null)
            setPmDiscipline(pmDiscipline);

        // -1 means absent. For example, a file without a visibility element reads -1,
        // setVisibility(null) runs, and the field becomes UNSPECIFIED. Any other value is narrowed
        // to char before the lookup.
        int visibilityCode = readInt(xml, VISIBILITY, -1);
        if (visibilityCode == -1)
            setVisibility(null);
        else
            setVisibility(Visibility.fromCode((char) visibilityCode));
    }

    /**
     * Replaces the whole collection with a new list wrapping the given ElementList3; a value of
     * another ElementReference type makes the cast throw ClassCastException. For comments, voices
     * and references a null value clears the collection. Stereotypes always build a
     * StereotypeListImpl from the value.
     */
    @Override
    public boolean setCollectionProperty(String name, ElementReference value) {
        if (STEREOTYPES.equals(name)) {
            setStereotypes(new StereotypeListImpl(this, (ElementList3) value));
            return true;
        } else if (COMMENTS.equals(name)) {
            setComments(value == null ? null : new CommentList((ElementList3) value));
            return true;
        } else if (VOICES.equals(name)) {
            setVoices(value == null ? null : new VoiceList((ElementList3) value));
            return true;
        } else if (REFERENCES.equals(name)) {
            setReferences(value == null ? null : new ReferenceList((ElementList3) value));
            return true;
        } else
            return super.setCollectionProperty(name, value);
    }

    /**
     * Uses the creating getters, so asking for any of these four names installs an empty list when
     * none exists.
     */
    @Override
    public ElementReference getCollectionProperty(String name) {
        if (STEREOTYPES.equals(name))
            return getStereotypes();
        else if (COMMENTS.equals(name))
            return getComments();
        else if (VOICES.equals(name))
            return getVoices();
        else if (REFERENCES.equals(name))
            return getReferences();
        else
            return super.getCollectionProperty(name);
    }

    /**
     * Casts the value to the property's own type, so a node of the wrong class throws
     * ClassCastException. Each matched branch returns true without consulting the superclass.
     */
    @Override
    public boolean setElementProperty(String name, ModelNode2 value) {
        if (TAGGED_VALUES.equals(name)) {
            setTaggedValues((TaggedValueList) value);
            return true;
        } else if (PM_STATUS.equals(name)) {
            setPmStatus((PmStatus) value);
            return true;
        } else if (PM_DIFFICULTY.equals(name)) {
            setPmDifficulty((PmDifficulty) value);
            return true;
        } else if (PM_PRIORITY.equals(name)) {
            setPmPriority((PmPriority) value);
            return true;
        } else if (PM_VERSION.equals(name)) {
            setPmVersion((PmVersion) value);
            return true;
        } else if (PM_ITERATION.equals(name)) {
            setPmIteration((PmIteration) value);
            return true;
        } else if (PM_PHASE.equals(name)) {
            setPmPhase((PmPhase) value);
            return true;
        } else if (PM_DISCIPLINE.equals(name)) {
            setPmDiscipline((PmDiscipline) value);
            return true;
        } else
            return super.setElementProperty(name, value);
    }

    @Override
    public ModelNode2 getElementProperty(String name) {
        if (TAGGED_VALUES.equals(name))
            return getTaggedValues();
        else if (PM_STATUS.equals(name))
            return getPmStatus();
        else if (PM_DIFFICULTY.equals(name))
            return getPmDifficulty();
        else if (PM_PRIORITY.equals(name))
            return getPmPriority();
        else if (PM_VERSION.equals(name))
            return getPmVersion();
        else if (PM_ITERATION.equals(name))
            return getPmIteration();
        else if (PM_PHASE.equals(name))
            return getPmPhase();
        else if (PM_DISCIPLINE.equals(name))
            return getPmDiscipline();
        else
            return super.getElementProperty(name);
    }

    /**
     * For tagged values, "adding" replaces the whole container, the same as setElementProperty.
     */
    @Override
    public boolean addElementProperty(String name, ModelNode2 value) {
        if (TAGGED_VALUES.equals(name)) {
            setTaggedValues((TaggedValueList) value);
            return true;
        } else
            return super.addElementProperty(name, value);
    }

    /**
     * Only tagged values are resolved here; every other name, including the project-management
     * enums, goes to the superclass.
     */
    @Override
    public ModelNode2 getElementRef(String name) {
        if (TAGGED_VALUES.equals(name))
            return getTaggedValues();
        else
            return super.getElementRef(name);
    }

    /**
     * Returns true as soon as any reference, voice or comment, or the tagged-value container, is
     * owned by a diagram; only when none is does the superclass decide. Each list item is cast to
     * ModelElement35, so these lists must hold only such elements.
     */
    @Override
    protected boolean isLocalOnly() {
        if (referenceList != null) {
            Iterator iterator = referenceList.iterator();
            while (iterator.hasNext()) {
                if (((ModelElement35) iterator.next()).isOwnedByDiagram())
                    return true;
            }
        }
        if (voiceList != null) {
            Iterator iterator = voiceList.iterator();
            while (iterator.hasNext()) {
                if (((ModelElement35) iterator.next()).isOwnedByDiagram())
                    return true;
            }
        }
        if (commentList != null) {
            Iterator iterator = commentList.iterator();
            while (iterator.hasNext()) {
                if (((ModelElement35) iterator.next()).isOwnedByDiagram())
                    return true;
            }
        }
        if (taggedValueContainer != null && taggedValueContainer.isOwnedByDiagram())
            return true;
        return super.isLocalOnly();
    }

    /**
     * Routes the two int properties to their setters, which fire only on an actual change.
     */
    @Override
    public boolean setIntProperty(String name, int value) {
        if (QUALITY_SCORE.equals(name)) {
            setQualityScore(value);
            return true;
        } else if (USER_ID_LAST_NUMERIC_VALUE.equals(name)) {
            setUserIdLastNumericValue(value);
            return true;
        } else
            return super.setIntProperty(name, value);
    }

    @Override
    public int getIntProperty(String name) {
        if (QUALITY_SCORE.equals(name))
            return getQualityScore();
        else if (USER_ID_LAST_NUMERIC_VALUE.equals(name))
            return getUserIdLastNumericValue();
        else
            return super.getIntProperty(name);
    }

    /**
     * Returns display strings. Int values go through String.valueOf, DOCUMENTATION returns the
     * plain-text field rather than documentation, and visibility uses the enum's toString, whereas
     * getStringProperty uses getName.
     */
    @Override
    public String getPropertyValue(String name) {
        if (QUALITY_SCORE.equals(name))
            return String.valueOf(getQualityScore());
        else if (QUALITY_REASON.equals(name))
            return getQualityReason();
        else if (DOCUMENTATION.equals(name))
            return getDocumentationPlain();
        else if (TRANSIT_FROM.equals(name))
            return getTransitFrom();
        else if (TRANSIT_TO.equals(name))
            return getTransitTo();
        else if (PM_AUTHOR.equals(name))
            return getPmAuthor();
        else if (PM_CREATE_DATE_TIME.equals(name))
            return getPmCreateDateTime();
        else if (PM_LAST_MODIFIED.equals(name))
            return getPmLastModified();
        else if (USER_ID.equals(name))
            return getUserId();
        else if (USER_ID_LAST_NUMERIC_VALUE.equals(name))
            return String.valueOf(getUserIdLastNumericValue());
        else if (VISIBILITY.equals(name))
            return getVisibility() == null ? null : String.valueOf(getVisibility());
        else
            return super.getPropertyValue(name);
    }

    /**
     * DOCUMENTATION here writes documentationPlain; setStringPropertyB is the path that writes the
     * documentation field. Visibility is not handled here and is set through setEnumProperty.
     */
    @Override
    public boolean setStringProperty(String name, String value) {
        if (QUALITY_REASON.equals(name)) {
            setQualityReason(value);
            return true;
        } else if (DOCUMENTATION.equals(name)) {
            setDocumentationPlain(value);
            return true;
        } else if (TRANSIT_FROM.equals(name)) {
            setTransitFrom(value);
            return true;
        } else if (TRANSIT_TO.equals(name)) {
            setTransitTo(value);
            return true;
        } else if (PM_AUTHOR.equals(name)) {
            setPmAuthor(value);
            return true;
        } else if (PM_CREATE_DATE_TIME.equals(name)) {
            setPmCreateDateTime(value);
            return true;
        } else if (PM_LAST_MODIFIED.equals(name)) {
            setPmLastModified(value);
            return true;
        } else if (USER_ID.equals(name)) {
            setUserId(value);
            return true;
        } else
            return super.setStringProperty(name, value);
    }

    /**
     * Replaces the whole list for comments, voices and references, exactly as
     * setCollectionProperty does. Stereotypes are not matched and fall through to the superclass.
     */
    @Override
    public boolean addCollectionProperty(String name, ElementReference value) {
        if (COMMENTS.equals(name)) {
            setComments(value == null ? null : new CommentList((ElementList3) value));
            return true;
        } else if (VOICES.equals(name)) {
            setVoices(value == null ? null : new VoiceList((ElementList3) value));
            return true;
        } else if (REFERENCES.equals(name)) {
            setReferences(value == null ? null : new ReferenceList((ElementList3) value));
            return true;
        } else
            return super.addCollectionProperty(name, value);
    }

    /**
     * Same creating getters as getCollectionProperty, without stereotypes.
     */
    @Override
    public ElementReference getListProperty(String name) {
        if (COMMENTS.equals(name))
            return getComments();
        else if (VOICES.equals(name))
            return getVoices();
        else if (REFERENCES.equals(name))
            return getReferences();
        else
            return super.getListProperty(name);
    }

    /**
     * Stores the factory that getProperty later passes to the matching ElementCommand, overwriting
     * any previous one.
     */
    @Override
    public void onChange(String name, ElementFactory5 value) {
        if (COMMENTS.equals(name))
            commentsStore = value;
        else if (VOICES.equals(name))
            voicesStore = value;
        else if (REFERENCES.equals(name))
            referencesStore = value;
        else
            super.onChange(name, value);
    }

    /**
     * Sets the documentation field, which getDocumentation returns in preference to
     * documentationPlain.
     */
    @Override
    public boolean setStringPropertyB(String name, String value) {
        if (DOCUMENTATION.equals(name)) {
            setDocumentation(value);
            return true;
        } else
            return super.setStringPropertyB(name, value);
    }

    /**
     * plainText picks the branch inside getDocumentation; it matters only while documentation is
     * null.
     */
    @Override
    public String getStringPropertyFlag(String name, boolean plainText) {
        if (DOCUMENTATION.equals(name))
            return getDocumentation(plainText);
        else
            return super.getStringPropertyFlag(name, plainText);
    }

    /**
     * If Visibility.fromName returns null, setVisibility stores UNSPECIFIED.
     */
    @Override
    public boolean setEnumProperty(String name, String value) {
        if (VISIBILITY.equals(name)) {
            setVisibility(Visibility.fromName(value));
            return true;
        } else
            return super.setEnumProperty(name, value);
    }

    /**
     * Returns the getName form, the counterpart of fromName in setEnumProperty.
     */
    @Override
    public String getStringProperty(String name) {
        if (VISIBILITY.equals(name)) {
            Visibility v = getVisibility();
            return v == null ? null : v.getName();
        } else
            return super.getStringProperty(name);
    }

    /**
     * Compares by identity and does nothing when the same container is passed again. Events fire
     * before the listener moves from the old container to the new one. When the new container
     * reports a direct repository, it is tracked there and given that repository.
     */
    public void setTaggedValues(TaggedValueList taggedValues) {
        if (taggedValueContainer != taggedValues) {
            TaggedValueList oldTaggedValues = taggedValueContainer;
            taggedValueContainer = taggedValues;
            commitChange();
            fireChange(TAGGED_VALUES, oldTaggedValues, taggedValues);
            registerChange();

            if (oldTaggedValues != null)
                oldTaggedValues.removeReferencedBy(taggedValuesRef);
            if (taggedValues != null) {
                if (taggedValuesRef == null)
                    taggedValuesRef = new TaggedValueListener(this, TAGGED_VALUES);
                taggedValues.addReferencedBy(taggedValuesRef);

                ChangeTracker repo = taggedValues.getDirectRepository();
                if (repo != null) {
                    repo.track(taggedValues, false);
                    taggedValues.setRepository(repo);
                }
            } else {
                // Clearing the container drops the listener, so a later container gets a new
                // TaggedValueListener.
                taggedValuesRef = null;
            }
        }
    }

    public TaggedValueList getTaggedValues() {
        return taggedValueContainer;
    }

    /**
     * Fires only when the value differs; for example, setting 5 and then 5 again raises one event.
     */
    public void setQualityScore(int newValue) {
        if (qualityScore != newValue) {
            int oldValue = qualityScore;
            qualityScore = newValue;
            commitChange();
            fireChange(QUALITY_SCORE, oldValue, newValue);
            registerChange();
        }
    }

    public int getQualityScore() {
        return qualityScore;
    }

    /**
     * The != test covers the same instance and null-to-null; equals covers distinct but equal
     * strings. For example, old "a" and new new String("a") pass != but equals is true, so nothing
     * fires, while old null and new "x" fires. The other string setters use the same test.
     */
    public void setQualityReason(String newValue) {
        if (qualityReason != newValue && (qualityReason == null || !qualityReason.equals(newValue))) {
            String oldValue = qualityReason;
            qualityReason = newValue;
            commitChange();
            fireChange(QUALITY_REASON, (Object) oldValue, (Object) newValue);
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
        return getComments(true);
    }

    /**
     * There is no equality check, so every call runs the full detach and attach and, with fire
     * true, fires an event. The field is reassigned before the old list is detached and released.
     */
    public void setComments(CommentList list, boolean fire) {
        CommentList oldList = commentList;
        commentList = list;

        if (oldList != null) {
            if (commentsRef != null) {
                ModelNode2[] nodes = oldList.getElements();
                for (int i = 0, count = (nodes == null ? 0 : nodes.length); i < count; i++)
                    nodes[i].removeReferencedBy(commentsRef);
            }
            oldList.release();
        }

        if (list != null) {
            ModelNode2[] nodes = list.getElements();
            for (int i = 0, count = (nodes == null ? 0 : nodes.length); i < count; i++) {
                // As with stereotypes, the listener is fetched only for the first node, so an
                // empty list leaves commentsRef unchanged.
                if (i == 0 && commentsRef == null)
                    commentsRef = getReferenceProperty(COMMENTS);
                nodes[i].addReferencedBy(commentsRef);

                // Nodes that report a direct repository are tracked there. Their model views are
                // snapshotted first; the finally block clears the views and re-adds the snapshot,
                // so views present before tracking survive even if track or setRepository throws.
                // If getModelViewArray returns null or throws, nothing is restored.
                ChangeTracker repo = nodes[i].getDirectRepository();
                if (repo != null) {
                    Subscription[] sb = null;
                    try {
                        sb = nodes[i].getModelViewArray();
                        repo.track(nodes[i], false);
                        nodes[i].setRepository(repo);
                    } finally {
                        if (sb != null) {
                            nodes[i].clearViewsNoCheck();
                            for (int j = 0; j < sb.length; j++)
                                nodes[i].addModelView(sb[j]);
                        }
                    }
                }
            }
            // The list is attached to this element under COMMENTS only after all its nodes are
            // linked.
            list.attach(this, COMMENTS, true);
        } else {
            commentsRef = null;
        }

        if (fire) {
            commitChange();
            fireChange(COMMENTS, oldList, list);
            registerChange();
        }
    }

    /**
     * create false returns the field as is; create true installs an empty list silently, with fire
     * false.
     */
    protected CommentList getComments(boolean create) {
        if (create) {
            if (commentList == null) {
                setComments(new CommentList(), false);
            }
        }
        return commentList;
    }

    /**
     * After the normal change event, also fires an htmlDocumentation boolean change from false to
     * true on every real change of the text.
     */
    public void setDocumentation(String documentation) {
        if (this.documentation != documentation && (this.documentation == null || !this.documentation.equals(documentation))) {
            String oldValue = this.documentation;
            this.documentation = documentation;
            commitChange();
            fireChange(DOCUMENTATION, (Object) oldValue, (Object) documentation);
            registerChange();

            fireBoolChange("htmlDocumentation", false, true);
        }
    }

    public String getDocumentation() {
        return getDocumentation(true);
    }

    /**
     * documentation wins whenever it is non-null. Otherwise documentationPlain is returned, passed
     * through TextUtils.toHtml when plainText is true and unchanged when false. For example, with
     * documentation null and documentationPlain "x", false gives "x" and true gives
     * TextUtils.toHtml("x").
     */
    public String getDocumentation(boolean plainText) {
        if (documentation != null) {
            return documentation;
        } else {
            if (plainText) {
                return TextUtils.toHtml(documentationPlain);
            } else {
                return documentationPlain;
            }
        }
    }

    /**
     * Fires under DOCUMENTATION, the same name setDocumentation uses, plus the same
     * htmlDocumentation change. Listeners can only tell the two fields apart by the old and new
     * values.
     */
    public void setDocumentationPlain(String documentationPlain) {
        if (this.documentationPlain != documentationPlain && (this.documentationPlain == null || !this.documentationPlain.equals(documentationPlain))) {
            String oldValue = this.documentationPlain;
            this.documentationPlain = documentationPlain;
            commitChange();
            fireChange(DOCUMENTATION, (Object) oldValue, (Object) documentationPlain);
            registerChange();
            fireBoolChange("htmlDocumentation", false, true);
        }
    }

    public String getDocumentationPlain() {
        return documentationPlain;
    }

    public void setVoices(VoiceList list) {
        setVoices(list, true);
    }

    public VoiceList getVoices() {
        return getVoices(true);
    }

    /**
     * Same flow as setComments for the voice list: detach and release the old list, link and track
     * each new node while keeping its views, attach under VOICES, then fire when asked.
     */
    public void setVoices(VoiceList list, boolean fire) {
        VoiceList oldList = voiceList;
        voiceList = list;

        if (oldList != null) {
            if (voicesRef != null) {
                ModelNode2[] nodes = oldList.getElements();
                for (int i = 0, count = (nodes == null ? 0 : nodes.length); i < count; i++)
                    nodes[i].removeReferencedBy(voicesRef);
            }
            oldList.release();
        }

        if (list != null) {
            ModelNode2[] nodes = list.getElements();
            for (int i = 0, count = (nodes == null ? 0 : nodes.length); i < count; i++) {
                if (i == 0 && voicesRef == null)
                    voicesRef = getReferenceProperty(VOICES);
                nodes[i].addReferencedBy(voicesRef);

                ChangeTracker repo = nodes[i].getDirectRepository();
                if (repo != null) {
                    Subscription[] sb = null;
                    try {
                        sb = nodes[i].getModelViewArray();
                        repo.track(nodes[i], false);
                        nodes[i].setRepository(repo);
                    } finally {
                        if (sb != null) {
                            nodes[i].clearViewsNoCheck();
                            for (int j = 0; j < sb.length; j++)
                                nodes[i].addModelView(sb[j]);
                        }
                    }
                }
            }
            list.attach(this, VOICES, true);
        } else {
            voicesRef = null;
        }

        if (fire) {
            commitChange();
            fireChange(VOICES, oldList, list);
            registerChange();
        }
    }

    /**
     * Creates an empty VoiceList silently when create is true and none exists.
     */
    protected VoiceList getVoices(boolean create) {
        if (create) {
            if (voiceList == null) {
                setVoices(new VoiceList(), false);
            }
        }
        return voiceList;
    }

    public void setReferences(ReferenceList list) {
        setReferences(list, true);
    }

    public ReferenceList getReferences() {
        return getReferences(true);
    }

    /**
     * Same flow as setComments for the reference list, attaching under REFERENCES and firing the
     * REFERENCES event.
     */
    public void setReferences(ReferenceList list, boolean fire) {
        ReferenceList oldList = referenceList;
        referenceList = list;

        if (oldList != null) {
            if (referencesRef != null) {
                ModelNode2[] nodes = oldList.getElements();
                for (int i = 0, count = (nodes == null ? 0 : nodes.length); i < count; i++)
                    nodes[i].removeReferencedBy(referencesRef);
            }
            oldList.release();
        }

        if (list != null) {
            ModelNode2[] nodes = list.getElements();
            for (int i = 0, count = (nodes == null ? 0 : nodes.length); i < count; i++) {
                if (i == 0 && referencesRef == null)
                    referencesRef = getReferenceProperty(REFERENCES);
                nodes[i].addReferencedBy(referencesRef);

                ChangeTracker repo = nodes[i].getDirectRepository();
                if (repo != null) {
                    Subscription[] sb = null;
                    try {
                        sb = nodes[i].getModelViewArray();
                        repo.track(nodes[i], false);
                        nodes[i].setRepository(repo);
                    } finally {
                        if (sb != null) {
                            nodes[i].clearViewsNoCheck();
                            for (int j = 0; j < sb.length; j++)
                                nodes[i].addModelView(sb[j]);
                        }
                    }
                }
            }
            list.attach(this, REFERENCES, true);
        } else {
            referencesRef = null;
        }

        if (fire) {
            commitChange();
            fireChange(REFERENCES, oldList, list);
            registerChange();
        }
    }

    /**
     * Creates an empty ReferenceList silently when create is true and none exists.
     */
    protected ReferenceList getReferences(boolean create) {
        if (create) {
            if (referenceList == null) {
                setReferences(new ReferenceList(), false);
            }
        }
        return referenceList;
    }

    /**
     * Same null-safe change test as setQualityReason; null is a valid value and is simply not
     * saved.
     */
    public void setTransitFrom(String newValue) {
        if (transitFrom != newValue && (transitFrom == null || !transitFrom.equals(newValue))) {
            String oldValue = transitFrom;
            transitFrom = newValue;
            commitChange();
            fireChange(TRANSIT_FROM, (Object) oldValue, (Object) newValue);
            registerChange();
        }
    }

    public String getTransitFrom() {
        return transitFrom;
    }

    public void setTransitTo(String newValue) {
        if (transitTo != newValue && (transitTo == null || !transitTo.equals(newValue))) {
            String oldValue = transitTo;
            transitTo = newValue;
            commitChange();
            fireChange(TRANSIT_TO, (Object) oldValue, (Object) newValue);
            registerChange();
        }
    }

    public String getTransitTo() {
        return transitTo;
    }

    /**
     * Compares by identity only. After the event, the PmListener moves from the old value to the
     * new one and is created on first use. Setting null drops the listener, so the next non-null
     * value gets a fresh PmListener. The other six project-management setters follow this exact
     * pattern with their own listener fields.
     */
    public void setPmStatus(PmStatus newValue) {
        if (pmStatus != newValue) {
            PmStatus oldValue = pmStatus;
            pmStatus = newValue;
            commitChange();
            fireChange(PM_STATUS, oldValue, newValue);
            registerChange();

            if (oldValue != null)
                oldValue.removeReferencedBy(pmStatusRef);
            if (newValue != null) {
                if (pmStatusRef == null)
                    pmStatusRef = new PmListener(this, PM_STATUS);
                newValue.addReferencedBy(pmStatusRef);
            } else {
                pmStatusRef = null;
            }
        }
    }

    public PmStatus getPmStatus() {
        return pmStatus;
    }

    public void setPmDifficulty(PmDifficulty newValue) {
        if (pmDifficulty != newValue) {
            PmDifficulty oldValue = pmDifficulty;
            pmDifficulty = newValue;
            commitChange();
            fireChange(PM_DIFFICULTY, oldValue, newValue);
            registerChange();

            if (oldValue != null)
                oldValue.removeReferencedBy(pmDifficultyRef);
            if (newValue != null) {
                if (pmDifficultyRef == null)
                    pmDifficultyRef = new PmListener(this, PM_DIFFICULTY);
                newValue.addReferencedBy(pmDifficultyRef);
            } else {
                pmDifficultyRef = null;
            }
        }
    }

    public PmDifficulty getPmDifficulty() {
        return pmDifficulty;
    }

    public void setPmPriority(PmPriority newValue) {
        if (pmPriority != newValue) {
            PmPriority oldValue = pmPriority;
            pmPriority = newValue;
            commitChange();
            fireChange(PM_PRIORITY, oldValue, newValue);
            registerChange();

            if (oldValue != null)
                oldValue.removeReferencedBy(pmPriorityRef);
            if (newValue != null) {
                if (pmPriorityRef == null)
                    pmPriorityRef = new PmListener(this, PM_PRIORITY);
                newValue.addReferencedBy(pmPriorityRef);
            } else {
                pmPriorityRef = null;
            }
        }
    }

    public PmPriority getPmPriority() {
        return pmPriority;
    }

    public void setPmVersion(PmVersion newValue) {
        if (pmVersion != newValue) {
            PmVersion oldValue = pmVersion;
            pmVersion = newValue;
            commitChange();
            fireChange(PM_VERSION, oldValue, newValue);
            registerChange();

            if (oldValue != null)
                oldValue.removeReferencedBy(pmVersionRef);
            if (newValue != null) {
                if (pmVersionRef == null)
                    pmVersionRef = new PmListener(this, PM_VERSION);
                newValue.addReferencedBy(pmVersionRef);
            } else {
                pmVersionRef = null;
            }
        }
    }

    public PmVersion getPmVersion() {
        return pmVersion;
    }

    public void setPmIteration(PmIteration newValue) {
        if (pmIteration != newValue) {
            PmIteration oldValue = pmIteration;
            pmIteration = newValue;
            commitChange();
            fireChange(PM_ITERATION, oldValue, newValue);
            registerChange();

            if (oldValue != null)
                oldValue.removeReferencedBy(pmIterationRef);
            if (newValue != null) {
                if (pmIterationRef == null)
                    pmIterationRef = new PmListener(this, PM_ITERATION);
                newValue.addReferencedBy(pmIterationRef);
            } else {
                pmIterationRef = null;
            }
        }
    }

    public PmIteration getPmIteration() {
        return pmIteration;
    }

    public void setPmPhase(PmPhase newValue) {
        if (pmPhase != newValue) {
            PmPhase oldValue = pmPhase;
            pmPhase = newValue;
            commitChange();
            fireChange(PM_PHASE, oldValue, newValue);
            registerChange();

            if (oldValue != null)
                oldValue.removeReferencedBy(pmPhaseRef);
            if (newValue != null) {
                if (pmPhaseRef == null)
                    pmPhaseRef = new PmListener(this, PM_PHASE);
                newValue.addReferencedBy(pmPhaseRef);
            } else {
                pmPhaseRef = null;
            }
        }
    }

    public PmPhase getPmPhase() {
        return pmPhase;
    }

    public void setPmDiscipline(PmDiscipline newValue) {
        if (pmDiscipline != newValue) {
            PmDiscipline oldValue = pmDiscipline;
            pmDiscipline = newValue;
            commitChange();
            fireChange(PM_DISCIPLINE, oldValue, newValue);
            registerChange();

            if (oldValue != null)
                oldValue.removeReferencedBy(pmDisciplineRef);
            if (newValue != null) {
                if (pmDisciplineRef == null)
                    pmDisciplineRef = new PmListener(this, PM_DISCIPLINE);
                newValue.addReferencedBy(pmDisciplineRef);
            } else {
                pmDisciplineRef = null;
            }
        }
    }

    public PmDiscipline getPmDiscipline() {
        return pmDiscipline;
    }

    /**
     * Accepts null, although buildSaveStateInner writes the author without checking it.
     */
    public void setPmAuthor(String newValue) {
        if (pmAuthor != newValue && (pmAuthor == null || !pmAuthor.equals(newValue))) {
            String oldValue = pmAuthor;
            pmAuthor = newValue;
            commitChange();
            fireChange(PM_AUTHOR, (Object) oldValue, (Object) newValue);
            registerChange();
        }
    }

    public String getPmAuthor() {
        return pmAuthor;
    }

    public void setPmCreateDateTime(String newValue) {
        if (pmCreateDateTime != newValue && (pmCreateDateTime == null || !pmCreateDateTime.equals(newValue))) {
            String oldValue = pmCreateDateTime;
            pmCreateDateTime = newValue;
            commitChange();
            fireChange(PM_CREATE_DATE_TIME, (Object) oldValue, (Object) newValue);
            registerChange();
        }
    }

    public String getPmCreateDateTime() {
        return pmCreateDateTime;
    }

    public void setPmLastModified(String newValue) {
        if (pmLastModified != newValue && (pmLastModified == null || !pmLastModified.equals(newValue))) {
            String oldValue = pmLastModified;
            pmLastModified = newValue;
            commitChange();
            fireChange(PM_LAST_MODIFIED, (Object) oldValue, (Object) newValue);
        }
    }

    public String getPmLastModified() {
        return pmLastModified;
    }

    /**
     * After firing, asks ElementIdManager to update its current user ID from this element. This
     * happens only when the ID actually changed.
     */
    public void setUserId(String newValue) {
        if (userId != newValue && (userId == null || !userId.equals(newValue))) {
            String oldValue = userId;
            userId = newValue;
            commitChange();
            fireChange(USER_ID, (Object) oldValue, (Object) newValue);
            registerChange();

            ElementIdManager.getInstance().updateCurrentUserId(this);
        }
    }

    public String getUserId() {
        return userId;
    }

    /**
     * 0 is the unset value that buildSaveStateInner omits.
     */
    public void setUserIdLastNumericValue(int newValue) {
        if (userIdLastNumericValue != newValue) {
            int oldValue = userIdLastNumericValue;
            userIdLastNumericValue = newValue;
            commitChange();
            fireChange(USER_ID_LAST_NUMERIC_VALUE, oldValue, newValue);
            registerChange();
        }
    }

    public int getUserIdLastNumericValue() {
        return userIdLastNumericValue;
    }

    /**
     * null becomes UNSPECIFIED, which keeps the field non-null. There is no equality check, so
     * every call commits, fires and registers, passing the old and new values as names rather than
     * enum constants.
     */
    public void setVisibility(Visibility newValue) {
        if (newValue == null)
            newValue = Visibility.UNSPECIFIED;

        Visibility oldValue = visibility;
        visibility = newValue;

        commitChange();
        fireChange(VISIBILITY, (Object) oldValue.getName(), (Object) newValue.getName());
        registerChange();
    }

    public Visibility getVisibility() {
        return visibility;
    }
}
