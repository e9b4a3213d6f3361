/*
 * Adds to ModelElement a set of named properties: a stereotype list, a tagged-value list, three
 * node lists (comments, voices, references), seven single-node PM links, and several string and
 * int fields. Each property has a key constant, and generic string-keyed methods such as
 * getProperty, setElementProperty, setCollectionProperty and setStringProperty route that key to a
 * typed setter or getter; keys not handled here go to the superclass. Scalar and single-node
 * setters act only when the value differs, then call commitChange and fireChange, and in most
 * cases registerChange. Node and list setters also move a cached ChangeListener2 off the old
 * members with removeReferencedBy and onto the new ones with addReferencedBy. buildSaveStateInner
 * writes only values that differ from their defaults, while loadChildren and loadExtras read them
 * back through the same setters, so loaded values raise the same change events as edits.
 */
package app.model;

import java.io.IOException;
import java.util.Iterator;

public class ModelElement28 extends ModelElement {

    /**
     * These keys are used as property names in getProperty, as roles in the dispatch methods and
     * as the names passed to the write and read helpers, so a saved child and its reader must use
     * the same string.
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

    /**
     * Stays null until a setter or the create-on-read getter supplies a list; while it is null,
     * buildSaveStateInner writes no stereotypes entry.
     */
    private StereotypeList stereotypeSet = null;

    /**
     * The listener registered on each stereotype with addReferencedBy; it comes from
     * getReferenceProperty when the first non-empty list is set and is cleared when the list is
     * set to null.
     */
    private ChangeListener2 stereotypesRef;

    private TaggedValueList taggedValues = null;

    /**
     * Created by setTaggedValues the first time a non-null list is set, reused for later lists and
     * cleared when the list is set to null.
     */
    private ChangeListener2 taggedValuesRef;

    /**
     * -1 marks an unset score: buildSaveStateInner skips it, and getProperty builds the score
     * descriptor with the same -1.
     */
    private int qualityScore = -1;

    private String qualityReason = null;

    private CommentList comments = null;

    private ChangeListener2 commentsRef;

    /**
     * Supplied only through onChange and handed to the ElementCommand that getProperty builds for
     * comments; it stays null until onChange sets it.
     */
    private ElementFactory5 commentsDescriptor;

    /**
     * Holds the rich documentation text; while it is null, getDocumentation falls back to
     * documentationPlain.
     */
    private String documentation;

    /**
     * Starts empty, and buildSaveStateInner omits the empty string, so a fresh element saves no
     * plain documentation.
     */
    private String documentationPlain = "";

    private VoiceList voices = null;

    private ChangeListener2 voicesRef;

    private ElementFactory5 voicesDescriptor;

    private ReferenceList references = null;

    private ChangeListener2 referencesRef;

    private ElementFactory5 referencesDescriptor;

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
     * Read from DefaultsProvider when the object is built; it is written on every save even if
     * unchanged.
     */
    private String pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();

    /**
     * Also read from DefaultsProvider at construction and written on every save.
     */
    private String pmCreateDateTime = DefaultsProvider.getInstance().getCreateDateTime();

    private String pmLastModified = null;

    private String userId = null;

    /**
     * 0 is the default: save skips it, and getProperty builds its descriptor with 0.
     */
    private int userIdLastNumericValue = 0;

    /**
     * The superclass constructor runs before the field initializers, so author and create time are
     * taken from DefaultsProvider after super returns.
     */
    public ModelElement28(ElementType elementType) {
        super(elementType);
    }

    /**
     * Same as the two-argument form with changeNotify true, so the swap is committed, fired and
     * registered.
     */
    public void setStereotypes(StereotypeList stereotypes) {
        setStereotypes(stereotypes, true);
    }

    /**
     * Never returns null: on first use an empty StereotypeListImpl is created through the
     * non-notifying path, so reading alone fires no change event.
     */
    public StereotypeList getStereotypes() {
        return getOrCreateStereotypes(true);
    }

    /**
     * The field is assigned first, then the old members are unlinked and the old list detached,
     * then the new members are linked and the new list attached, and only then is the change
     * announced. Example: replacing a list of 2 stereotypes with one of 3 makes 2
     * removeReferencedBy calls and 3 addReferencedBy calls, then one fireChange with the old and
     * new lists.
     */
    public void setStereotypes(StereotypeList stereotypes, boolean changeNotify) {
        StereotypeList oldStereotypes = stereotypeSet;
        stereotypeSet = stereotypes;
        // Old members are unlinked only when a listener exists, because no listener was registered
        // on them otherwise.
        if (oldStereotypes != null) {
            if (stereotypesRef != null) {
                ModelNode2[] modelNodes = oldStereotypes.getElements();
                // A null array from getElements counts as zero elements, so the loop is skipped.
                int len = modelNodes == null ? 0 : modelNodes.length;
                for (int i = 0; i < len; i++) {
                    modelNodes[i].removeReferencedBy(stereotypesRef);
                }
            }
            oldStereotypes.detach();
        }
        if (stereotypes != null) {
            ModelNode2[] modelNodes = stereotypes.getElements();
            int len = modelNodes == null ? 0 : modelNodes.length;
            // The listener is fetched only when there is at least one member; an empty list leaves
            // stereotypesRef unchanged, and the loop below does not run.
            if (len > 0 && stereotypesRef == null) {
                stereotypesRef = getReferenceProperty("stereotypes");
            }
            for (int i = 0; i < len; i++) {
                modelNodes[i].addReferencedBy(stereotypesRef);
            }
            // The third argument is false here, while comments, voices and references pass true
            // when attaching their lists.
            stereotypes.attach(this, "stereotypes", false);
        } else {
            // Clearing the cached listener on null means the next non-empty list gets a new one
            // from getReferenceProperty.
            stereotypesRef = null;
        }
        // getOrCreateStereotypes passes false, so lazy creation skips commitChange, fireChange and
        // registerChange.
        if (changeNotify) {
            commitChange();
            fireChange("stereotypes", oldStereotypes, stereotypes);
            registerChange();
        }
    }

    /**
     * With create false this returns the field as it is, which may be null; with true it first
     * installs an empty list.
     */
    protected StereotypeList getOrCreateStereotypes(boolean create) {
        if (create && stereotypeSet == null) {
            setStereotypes(new StereotypeListImpl(this), false);
        }
        return stereotypeSet;
    }

    @Override
    public PropertyDescriptor getProperty(String key) {
        PropertyDescriptor propertyDescriptor;
        if (STEREOTYPES.equals(key)) {
            // Calling getOrCreateStereotypes(true) here means that asking for the stereotypes
            // descriptor creates an empty list if none exists, without a change event.
            propertyDescriptor = new ProxyValueHolder(this, STEREOTYPES, "Stereotypes", false, new String[]{"Stereotype"}, getOrCreateStereotypes(true));
        } else if (TAGGED_VALUES.equals(key)) {
            propertyDescriptor = new TaggedValuesDescriptor(this, TAGGED_VALUES, "Tagged Values", true, new String[]{"TaggedValueContainer"}, false);
        } else if (QUALITY_SCORE.equals(key)) {
            propertyDescriptor = new IntPropertyDescriptor(this, QUALITY_SCORE, "Quality Score", true, -1);
        } else if (QUALITY_REASON.equals(key)) {
            propertyDescriptor = new StringProperty(this, QUALITY_REASON, "Quality Reason", true, null);
        } else if (COMMENTS.equals(key)) {
            // commentsDescriptor is null until onChange has stored one, so an ElementCommand built
            // earlier receives null.
            propertyDescriptor = new ElementCommand(this, COMMENTS, "Comments", true, new String[]{"Comment"}, commentsDescriptor);
        } else if (DOCUMENTATION.equals(key)) {
            propertyDescriptor = new DocumentationProperty(this, DOCUMENTATION, "Documentation", true, null);
        } else if (VOICES.equals(key)) {
            propertyDescriptor = new ElementCommand(this, VOICES, "Voices", true, new String[]{"Voice"}, voicesDescriptor);
        } else if (REFERENCES.equals(key)) {
            propertyDescriptor = new ElementCommand(this, REFERENCES, "References", true, new String[]{"Reference"}, referencesDescriptor);
        } else if (TRANSIT_FROM.equals(key)) {
            propertyDescriptor = new StringProperty(this, TRANSIT_FROM, "Transit From", true, null);
        } else if (TRANSIT_TO.equals(key)) {
            propertyDescriptor = new StringProperty(this, TRANSIT_TO, "Transit To", true, null);
        } else if (PM_STATUS.equals(key)) {
            // The seven PM keys all build an EnumPropertyDescriptor whose type array names the
            // matching PM type.
            propertyDescriptor = new EnumPropertyDescriptor(this, PM_STATUS, "Pm Status", true, new String[]{"PMStatus"});
        } else if (PM_DIFFICULTY.equals(key)) {
            propertyDescriptor = new EnumPropertyDescriptor(this, PM_DIFFICULTY, "Pm Difficulty", true, new String[]{"PMDifficulty"});
        } else if (PM_PRIORITY.equals(key)) {
            propertyDescriptor = new EnumPropertyDescriptor(this, PM_PRIORITY, "Pm Priority", true, new String[]{"PMPriority"});
        } else if (PM_VERSION.equals(key)) {
            propertyDescriptor = new EnumPropertyDescriptor(this, PM_VERSION, "Pm Version", true, new String[]{"PMVersion"});
        } else if (PM_ITERATION.equals(key)) {
            propertyDescriptor = new EnumPropertyDescriptor(this, PM_ITERATION, "Pm Iteration", true, new String[]{"PMIteration"});
        } else if (PM_PHASE.equals(key)) {
            propertyDescriptor = new EnumPropertyDescriptor(this, PM_PHASE, "Pm Phase", true, new String[]{"PMPhase"});
        } else if (PM_DISCIPLINE.equals(key)) {
            propertyDescriptor = new EnumPropertyDescriptor(this, PM_DISCIPLINE, "Pm Discipline", true, new String[]{"PMDiscipline"});
        } else if (PM_AUTHOR.equals(key)) {
            propertyDescriptor = new StringProperty(this, PM_AUTHOR, "Pm Author", true, DefaultsProvider.getInstance().getDefaultAuthor());
        } else if (PM_CREATE_DATE_TIME.equals(key)) {
            propertyDescriptor = new StringProperty(this, PM_CREATE_DATE_TIME, "Pm Create Date Time", true, DefaultsProvider.getInstance().getCreateDateTime());
        } else if (PM_LAST_MODIFIED.equals(key)) {
            propertyDescriptor = new StringProperty(this, PM_LAST_MODIFIED, "Pm Last Modified", true, null);
        } else if (USER_ID.equals(key)) {
            propertyDescriptor = new StringProperty(this, USER_ID, "User ID", true, null);
        } else if (USER_ID_LAST_NUMERIC_VALUE.equals(key)) {
            propertyDescriptor = new IntPropertyDescriptor(this, USER_ID_LAST_NUMERIC_VALUE, "User IDLast Numeric Value", true, 0);
        } else {
            return super.getProperty(key);
        }
        return propertyDescriptor;
    }

    @Override
    public ChangeListener2 getReferenceProperty(String key) {
        if (STEREOTYPES.equals(key)) {
            if (stereotypesRef == null) {
                stereotypesRef = new StereotypeListener(this, STEREOTYPES);
            }
            return stereotypesRef;
        } else if (COMMENTS.equals(key)) {
            if (commentsRef == null) {
                commentsRef = new CollectionListener(this, COMMENTS);
            }
            return commentsRef;
        } else if (VOICES.equals(key)) {
            if (voicesRef == null) {
                voicesRef = new CollectionListener(this, VOICES);
            }
            return voicesRef;
        } else if (REFERENCES.equals(key)) {
            if (referencesRef == null) {
                referencesRef = new CollectionListener(this, REFERENCES);
            }
            return referencesRef;
        } else {
            return super.getReferenceProperty(key);
        }
    }

    @Override
    protected XmlElement buildSaveStateInner(WriteContext context) throws IOException {
        XmlElement content = super.buildSaveStateInner(context);
        if (stereotypeSet != null) {
            // The last argument is false for stereotypes and the PM links and true for tagged
            // values, comments, voices and references; the read calls in loadChildren and
            // loadExtras pass the same flags for the same keys.
            writeChild(content, context, STEREOTYPES, stereotypeSet, false);
        }
        if (taggedValues != null) {
            writeChild(content, context, TAGGED_VALUES, taggedValues, true);
        }
        if (qualityScore != -1) {
            writeInt(content, QUALITY_SCORE, qualityScore);
        }
        if (qualityReason != null) {
            writeString(content, QUALITY_REASON, qualityReason);
        }
        if (comments != null) {
            writeChild(content, context, COMMENTS, comments, true);
        }
        if (documentation != null) {
            writeString(content, DOCUMENTATION, documentation);
        }
        // The plain text is written when it is null or non-empty; the default empty string is left
        // out.
        if (documentationPlain == null || !documentationPlain.equals("")) {
            writeString(content, "documentation_plain", documentationPlain);
        }
        if (voices != null) {
            writeChild(content, context, VOICES, voices, true);
        }
        if (references != null) {
            writeChild(content, context, REFERENCES, references, true);
        }
        if (transitFrom != null) {
            writeString(content, TRANSIT_FROM, transitFrom);
        }
        if (transitTo != null) {
            writeString(content, TRANSIT_TO, transitTo);
        }
        if (pmStatus != null) {
            writeChild(content, context, PM_STATUS, pmStatus, false);
        }
        if (pmDifficulty != null) {
            writeChild(content, context, PM_DIFFICULTY, pmDifficulty, false);
        }
        if (pmPriority != null) {
            writeChild(content, context, PM_PRIORITY, pmPriority, false);
        }
        if (pmVersion != null) {
            writeChild(content, context, PM_VERSION, pmVersion, false);
        }
        if (pmIteration != null) {
            writeChild(content, context, PM_ITERATION, pmIteration, false);
        }
        if (pmPhase != null) {
            writeChild(content, context, PM_PHASE, pmPhase, false);
        }
        if (pmDiscipline != null) {
            writeChild(content, context, PM_DISCIPLINE, pmDiscipline, false);
        }
        // Unlike the other fields, author and create time are written without a guard.
        writeString(content, PM_AUTHOR, pmAuthor);
        writeString(content, PM_CREATE_DATE_TIME, pmCreateDateTime);
        if (pmLastModified != null) {
            writeString(content, PM_LAST_MODIFIED, pmLastModified);
        }
        if (userId != null) {
            writeString(content, USER_ID, userId);
        }
        if (userIdLastNumericValue != 0) {
            writeInt(content, USER_ID_LAST_NUMERIC_VALUE, userIdLastNumericValue);
        }
        return content;
    }

    @Override
    protected void loadChildren(XmlElement content, ReadContext context, ReadOptions options) throws IOException, ParseException {
        super.loadChildren(content, context, options);
        // A null result leaves the current tagged values in place; only a non-null list replaces
        // them.
        TaggedValueList newTaggedValues = (TaggedValueList) readChild(content, context, TAGGED_VALUES, this.taggedValues, true, options);
        if (newTaggedValues != null) {
            setTaggedValues(newTaggedValues);
        }
        setQualityScore(readInt(content, QUALITY_SCORE, this.qualityScore));
        setQualityReason(readString(content, QUALITY_REASON, this.qualityReason));
        // A null default means a missing comments entry returns null and clears the list through
        // setComments(null), which also unlinks and releases the old list.
        ModelNode2[] loadedModelNodes = readChildren(content, context, COMMENTS, (ModelNode2[]) null, true, options);
        if (loadedModelNodes == null) {
            setComments((CommentList) null);
        } else {
            int len = loadedModelNodes.length;
            // setComments receives an empty list here, so its per-element reference and tracker
            // loop does nothing; the loaded nodes are appended afterwards with comments.add.
            // Example: three loaded nodes give one setComments call and three add calls.
            setComments(new CommentList());
            for (int i = 0; i < len; i++) {
                comments.add(loadedModelNodes[i]);
            }
        }
        setDocumentation(readString(content, DOCUMENTATION, this.documentation));
        setDocumentationPlain(readString(content, "documentation_plain", this.documentationPlain));
        // Voices are loaded the same way as comments: a missing entry clears the list, and
        // otherwise an empty list is set and then filled.
        ModelNode2[] loadedModelNodes2 = readChildren(content, context, VOICES, (ModelNode2[]) null, true, options);
        if (loadedModelNodes2 == null) {
            setVoices((VoiceList) null);
        } else {
            int len2 = loadedModelNodes2.length;
            setVoices(new VoiceList());
            for (int i2 = 0; i2 < len2; i2++) {
                voices.add(loadedModelNodes2[i2]);
            }
        }
        // References follow the same pattern as comments and voices.
        ModelNode2[] loadedModelNodes3 = readChildren(content, context, REFERENCES, (ModelNode2[]) null, true, options);
        if (loadedModelNodes3 == null) {
            setReferences((ReferenceList) null);
        } else {
            int len3 = loadedModelNodes3.length;
            setReferences(new ReferenceList());
            for (int i3 = 0; i3 < len3; i3++) {
                references.add(loadedModelNodes3[i3]);
            }
        }
        setTransitFrom(readString(content, TRANSIT_FROM, this.transitFrom));
        setTransitTo(readString(content, TRANSIT_TO, this.transitTo));
        // Author and create time are read with a null default rather than the current value, so
        // data without these entries sets both to null and replaces the DefaultsProvider values
        // from construction.
        setPmAuthor(readString(content, PM_AUTHOR, (String) null));
        setPmCreateDateTime(readString(content, PM_CREATE_DATE_TIME, (String) null));
        setPmLastModified(readString(content, PM_LAST_MODIFIED, this.pmLastModified));
        setUserId(readString(content, USER_ID, this.userId));
        setUserIdLastNumericValue(readInt(content, USER_ID_LAST_NUMERIC_VALUE, this.userIdLastNumericValue));
    }

    @Override
    protected void loadExtras(XmlElement content, ReadContext context, ReadOptions options) throws IOException, ParseException {
        super.loadExtras(content, context, options);
        ModelNode2[] loadedModelNodes = readChildren(content, context, STEREOTYPES, (ModelNode2[]) null, false, options);
        // A missing stereotypes entry calls setStereotypes(null), which unlinks and detaches the
        // current list.
        if (loadedModelNodes == null) {
            setStereotypes((StereotypeList) null);
        } else {
            int len = loadedModelNodes.length;
            // The new list is installed empty, with notification, and each loaded node is then
            // added with addElement.
            setStereotypes(new StereotypeListImpl(this));
            for (int i = 0; i < len; i++) {
                stereotypeSet.addElement(loadedModelNodes[i]);
            }
        }
        // Each PM read passes the current link as the default, and only a non-null result calls
        // the setter, so a missing entry keeps the current link.
        PmStatus newPmStatus = (PmStatus) readChild(content, context, PM_STATUS, this.pmStatus, false, options);
        if (newPmStatus != null) {
            setPmStatus(newPmStatus);
        }
        PmDifficulty newPmDifficulty = (PmDifficulty) readChild(content, context, PM_DIFFICULTY, this.pmDifficulty, false, options);
        if (newPmDifficulty != null) {
            setPmDifficulty(newPmDifficulty);
        }
        PmPriority newPmPriority = (PmPriority) readChild(content, context, PM_PRIORITY, this.pmPriority, false, options);
        if (newPmPriority != null) {
            setPmPriority(newPmPriority);
        }
        PmVersion newPmVersion = (PmVersion) readChild(content, context, PM_VERSION, this.pmVersion, false, options);
        if (newPmVersion != null) {
            setPmVersion(newPmVersion);
        }
        PmIteration newPmIteration = (PmIteration) readChild(content, context, PM_ITERATION, this.pmIteration, false, options);
        if (newPmIteration != null) {
            setPmIteration(newPmIteration);
        }
        PmPhase newPmPhase = (PmPhase) readChild(content, context, PM_PHASE, this.pmPhase, false, options);
        if (newPmPhase != null) {
            setPmPhase(newPmPhase);
        }
        PmDiscipline newPmDiscipline = (PmDiscipline) readChild(content, context, PM_DISCIPLINE, this.pmDiscipline, false, options);
        if (newPmDiscipline != null) {
            setPmDiscipline(newPmDiscipline);
        }
    }

    @Override
    public boolean setCollectionProperty(String role, ElementReference source) {
        if (STEREOTYPES.equals(role)) {
            setStereotypes(new StereotypeListImpl(this, (ElementList3) source));
        } else if (COMMENTS.equals(role)) {
            setComments(source == null ? null : new CommentList((ElementList3) source));
        } else if (VOICES.equals(role)) {
            setVoices(source == null ? null : new VoiceList((ElementList3) source));
        } else if (REFERENCES.equals(role)) {
            setReferences(source == null ? null : new ReferenceList((ElementList3) source));
        } else {
            return super.setCollectionProperty(role, source);
        }
        return true;
    }

    @Override
    public ElementReference getCollectionProperty(String role) {
        if (STEREOTYPES.equals(role)) {
            return getStereotypes();
        }
        if (COMMENTS.equals(role)) {
            return getComments();
        }
        if (VOICES.equals(role)) {
            return getVoices();
        }
        if (REFERENCES.equals(role)) {
            return getReferences();
        }
        return super.getCollectionProperty(role);
    }

    @Override
    public boolean setElementProperty(String role, ModelNode2 target) {
        if (TAGGED_VALUES.equals(role)) {
            setTaggedValues((TaggedValueList) target);
        } else if (PM_STATUS.equals(role)) {
            setPmStatus((PmStatus) target);
        } else if (PM_DIFFICULTY.equals(role)) {
            setPmDifficulty((PmDifficulty) target);
        } else if (PM_PRIORITY.equals(role)) {
            setPmPriority((PmPriority) target);
        } else if (PM_VERSION.equals(role)) {
            setPmVersion((PmVersion) target);
        } else if (PM_ITERATION.equals(role)) {
            setPmIteration((PmIteration) target);
        } else if (PM_PHASE.equals(role)) {
            setPmPhase((PmPhase) target);
        } else if (PM_DISCIPLINE.equals(role)) {
            setPmDiscipline((PmDiscipline) target);
        } else {
            return super.setElementProperty(role, target);
        }
        return true;
    }

    @Override
    public ModelNode2 getElementProperty(String role) {
        if (TAGGED_VALUES.equals(role)) {
            return getTaggedValues();
        }
        if (PM_STATUS.equals(role)) {
            return getPmStatus();
        }
        if (PM_DIFFICULTY.equals(role)) {
            return getPmDifficulty();
        }
        if (PM_PRIORITY.equals(role)) {
            return getPmPriority();
        }
        if (PM_VERSION.equals(role)) {
            return getPmVersion();
        }
        if (PM_ITERATION.equals(role)) {
            return getPmIteration();
        }
        if (PM_PHASE.equals(role)) {
            return getPmPhase();
        }
        if (PM_DISCIPLINE.equals(role)) {
            return getPmDiscipline();
        }
        return super.getElementProperty(role);
    }

    @Override
    public boolean addElementProperty(String role, ModelNode2 target) {
        if (TAGGED_VALUES.equals(role)) {
            setTaggedValues((TaggedValueList) target);
            return true;
        }
        return super.addElementProperty(role, target);
    }

    @Override
    public ModelNode2 getElementRef(String role) {
        if (TAGGED_VALUES.equals(role)) {
            return getTaggedValues();
        }
        return super.getElementRef(role);
    }

    @Override
    protected boolean isLocalOnly() {
        Iterator iter;
        ModelElement35 elem;
        if (this.references != null) {
            for (iter = this.references.iterator(); iter.hasNext(); ) {
                elem = (ModelElement35) iter.next();
                if (elem.isOwnedByDiagram()) {
                    return true;
                }
            }
        }
        if (this.voices != null) {
            for (iter = this.voices.iterator(); iter.hasNext(); ) {
                elem = (ModelElement35) iter.next();
                if (elem.isOwnedByDiagram()) {
                    return true;
                }
            }
        }
        if (this.comments != null) {
            for (iter = this.comments.iterator(); iter.hasNext(); ) {
                elem = (ModelElement35) iter.next();
                if (elem.isOwnedByDiagram()) {
                    return true;
                }
            }
        }
        if (this.taggedValues != null && this.taggedValues.isOwnedByDiagram()) {
            return true;
        }
        return super.isLocalOnly();
    }

    @Override
    public boolean setIntProperty(String property, int value) {
        if (QUALITY_SCORE.equals(property)) {
            setQualityScore(value);
            return true;
        } else if (USER_ID_LAST_NUMERIC_VALUE.equals(property)) {
            setUserIdLastNumericValue(value);
            return true;
        } else {
            return super.setIntProperty(property, value);
        }
    }

    @Override
    public int getIntProperty(String property) {
        if (QUALITY_SCORE.equals(property)) {
            return getQualityScore();
        }
        if (USER_ID_LAST_NUMERIC_VALUE.equals(property)) {
            return getUserIdLastNumericValue();
        }
        return super.getIntProperty(property);
    }

    @Override
    public String getPropertyValue(String property) {
        if (QUALITY_SCORE.equals(property)) {
            return String.valueOf(getQualityScore());
        }
        if (QUALITY_REASON.equals(property)) {
            return getQualityReason();
        }
        if (DOCUMENTATION.equals(property)) {
            return getDocumentationPlain();
        }
        if (TRANSIT_FROM.equals(property)) {
            return getTransitFrom();
        }
        if (TRANSIT_TO.equals(property)) {
            return getTransitTo();
        }
        if (PM_AUTHOR.equals(property)) {
            return getPmAuthor();
        }
        if (PM_CREATE_DATE_TIME.equals(property)) {
            return getPmCreateDateTime();
        }
        if (PM_LAST_MODIFIED.equals(property)) {
            return getPmLastModified();
        }
        if (USER_ID.equals(property)) {
            return getUserId();
        }
        if (USER_ID_LAST_NUMERIC_VALUE.equals(property)) {
            return String.valueOf(getUserIdLastNumericValue());
        }
        return super.getPropertyValue(property);
    }

    @Override
    public boolean setStringProperty(String property, String value) {
        if (QUALITY_REASON.equals(property)) {
            setQualityReason(value);
            return true;
        } else if (DOCUMENTATION.equals(property)) {
            setDocumentationPlain(value);
            return true;
        } else if (TRANSIT_FROM.equals(property)) {
            setTransitFrom(value);
            return true;
        } else if (TRANSIT_TO.equals(property)) {
            setTransitTo(value);
            return true;
        } else if (PM_AUTHOR.equals(property)) {
            setPmAuthor(value);
            return true;
        } else if (PM_CREATE_DATE_TIME.equals(property)) {
            setPmCreateDateTime(value);
            return true;
        } else if (PM_LAST_MODIFIED.equals(property)) {
            setPmLastModified(value);
            return true;
        } else if (USER_ID.equals(property)) {
            setUserId(value);
            return true;
        } else {
            return super.setStringProperty(property, value);
        }
    }

    @Override
    public boolean addCollectionProperty(String role, ElementReference source) {
        if (COMMENTS.equals(role)) {
            setComments(source == null ? null : new CommentList((ElementList3) source));
        } else if (VOICES.equals(role)) {
            setVoices(source == null ? null : new VoiceList((ElementList3) source));
        } else if (REFERENCES.equals(role)) {
            setReferences(source == null ? null : new ReferenceList((ElementList3) source));
        } else {
            return super.addCollectionProperty(role, source);
        }
        return true;
    }

    @Override
    public ElementReference getListProperty(String role) {
        if (COMMENTS.equals(role)) {
            return getComments();
        }
        if (VOICES.equals(role)) {
            return getVoices();
        }
        if (REFERENCES.equals(role)) {
            return getReferences();
        }
        return super.getListProperty(role);
    }

    @Override
    public void onChange(String key, ElementFactory5 descriptor) {
        if (COMMENTS.equals(key)) {
            this.commentsDescriptor = descriptor;
        } else if (VOICES.equals(key)) {
            this.voicesDescriptor = descriptor;
        } else if (REFERENCES.equals(key)) {
            this.referencesDescriptor = descriptor;
        } else {
            super.onChange(key, descriptor);
        }
    }

    @Override
    public boolean setStringPropertyB(String role, String value) {
        if (DOCUMENTATION.equals(role)) {
            setDocumentation(value);
            return true;
        }
        return super.setStringPropertyB(role, value);
    }

    @Override
    public String getStringPropertyFlag(String role, boolean includePlain) {
        if (DOCUMENTATION.equals(role)) {
            return getDocumentation(includePlain);
        }
        return super.getStringPropertyFlag(role, includePlain);
    }

    /**
     * Acts only when the reference changes. It announces the change first, then moves the
     * listener: the old list is unlinked with the cached listener, and a new list is linked with
     * the same listener, which is created on first use. The listener is cleared when null is set.
     */
    public void setTaggedValues(TaggedValueList value) {
        if (this.taggedValues != value) {
            TaggedValueList old = this.taggedValues;
            this.taggedValues = value;
            commitChange();
            fireChange(TAGGED_VALUES, old, value);
            registerChange();
            if (old != null) {
                old.removeReferencedBy(this.taggedValuesRef);
            }
            if (value != null) {
                if (this.taggedValuesRef == null) {
                    this.taggedValuesRef = new TaggedValueListener(this, TAGGED_VALUES);
                }
                value.addReferencedBy(this.taggedValuesRef);
                // If the incoming list already has a change tracker, that tracker is asked to
                // track the list again and is then set back on it.
                ChangeTracker tracker = value.getChangeTracker();
                if (tracker != null) {
                    tracker.track(value, false);
                    value.setChangeTracker(tracker);
                }
            } else {
                this.taggedValuesRef = null;
            }
        }
    }

    public TaggedValueList getTaggedValues() {
        return this.taggedValues;
    }

    public void setQualityScore(int value) {
        // Equal ints do nothing, so setting 5 when the score is already 5 raises no event.
        if (this.qualityScore != value) {
            int old = this.qualityScore;
            this.qualityScore = value;
            commitChange();
            fireIntChange(QUALITY_SCORE, old, value);
            registerChange();
        }
    }

    public int getQualityScore() {
        return this.qualityScore;
    }

    public void setQualityReason(String value) {
        // Same reference or equal text does nothing. Null to null and "a" to "a" are skipped; null
        // to "a" and "a" to null both fire, because the null checks are done before equals is
        // called.
        if (this.qualityReason != value && (this.qualityReason == null || !this.qualityReason.equals(value))) {
            String old = this.qualityReason;
            this.qualityReason = value;
            commitChange();
            fireChange(QUALITY_REASON, (Object) old, (Object) value);
            registerChange();
        }
    }

    public String getQualityReason() {
        return this.qualityReason;
    }

    public void setComments(CommentList list) {
        setComments(list, true);
    }

    public CommentList getComments() {
        return getComments(true);
    }

    /**
     * Swaps the list in the same order as setStereotypes, but releases the old list. It also
     * re-tracks each member that has a change tracker while keeping that member's subscriptions.
     * Example: two members, one with a tracker, give two addReferencedBy calls and one track call.
     */
    public void setComments(CommentList list, boolean changeNotify) {
        int len;
        CommentList oldList = this.comments;
        this.comments = list;
        if (oldList != null) {
            if (this.commentsRef != null) {
                ModelNode2[] modelNodes = oldList.getElements();
                len = modelNodes == null ? 0 : modelNodes.length;
                for (int i = 0; i < len; i++) {
                    modelNodes[i].removeReferencedBy(this.commentsRef);
                }
            }
            oldList.release();
        }
        if (list != null) {
            ModelNode2[] modelNodes2 = list.getElements();
            len = modelNodes2 == null ? 0 : modelNodes2.length;
            if (len > 0 && this.commentsRef == null) {
                this.commentsRef = getReferenceProperty("comments");
            }
            for (int i = 0; i < len; i++) {
                modelNodes2[i].addReferencedBy(this.commentsRef);
                ChangeTracker tracker = modelNodes2[i].getChangeTracker();
                if (tracker != null) {
                    Subscription[] listeners = null;
                    try {
                        // The subscriptions are captured before tracking, so the snapshot holds
                        // what the node had before track ran.
                        listeners = modelNodes2[i].getModelViewArray();
                        tracker.track(modelNodes2[i], false);
                        modelNodes2[i].setChangeTracker(tracker);
                    } finally {
                        // restore the subscriptions held before re-tracking
                        if (listeners != null) {
                            // Runs in finally, so the subscriptions are restored even if track or
                            // setChangeTracker throws; the views are cleared and each saved
                            // subscription is added back in its original order. If
                            // getModelViewArray throws, listeners is still null and nothing is
                            // restored.
                            modelNodes2[i].clearViewsNoCheck();
                            for (int j = 0; j < listeners.length; j++) {
                                modelNodes2[i].addModelView(listeners[j]);
                            }
                        }
                    }
                }
            }
            // Attached only after every member has been linked and re-tracked.
            list.attach(this, "comments", true);
        } else {
            this.commentsRef = null;
        }
        if (changeNotify) {
            commitChange();
            fireChange("comments", oldList, list);
            registerChange();
        }
    }

    /**
     * With create false this may return null; the create path installs an empty list without
     * notification.
     */
    protected CommentList getComments(boolean create) {
        if (create && this.comments == null) {
            setComments(new CommentList(), false);
        }
        return this.comments;
    }

    public void setDocumentation(String value) {
        // Besides the documentation change, it fires an htmlDocumentation flag change from false
        // to true.
        if (this.documentation != value && (this.documentation == null || !this.documentation.equals(value))) {
            String old = this.documentation;
            this.documentation = value;
            commitChange();
            fireChange(DOCUMENTATION, (Object) old, (Object) value);
            registerChange();
            fireBoolChange("htmlDocumentation", false, true);
        }
    }

    public String getDocumentation() {
        return getDocumentation(true);
    }

    /**
     * Rich text wins whenever it is set. Otherwise, with includePlain true the plain text goes
     * through TextUtils.toHtml, and with false it is returned as is. Example: documentation null,
     * plain "notes": true gives TextUtils.toHtml("notes"), false gives "notes".
     */
    public String getDocumentation(boolean includePlain) {
        if (this.documentation != null) {
            return this.documentation;
        }
        if (includePlain) {
            return TextUtils.toHtml(this.documentationPlain);
        }
        return this.documentationPlain;
    }

    public void setDocumentationPlain(String value) {
        // Fires under the same DOCUMENTATION key as the rich setter, so listeners cannot tell from
        // the key which form changed; the htmlDocumentation flag event follows as well.
        if (this.documentationPlain != value && (this.documentationPlain == null || !this.documentationPlain.equals(value))) {
            String old = this.documentationPlain;
            this.documentationPlain = value;
            commitChange();
            fireChange(DOCUMENTATION, (Object) old, (Object) value);
            registerChange();
            fireBoolChange("htmlDocumentation", false, true);
        }
    }

    public String getDocumentationPlain() {
        return this.documentationPlain;
    }

    public void setVoices(VoiceList list) {
        setVoices(list, true);
    }

    public VoiceList getVoices() {
        return getVoices(true);
    }

    /**
     * Same steps as setComments, under the voices role and listener.
     */
    public void setVoices(VoiceList list, boolean changeNotify) {
        int len;
        VoiceList oldList = this.voices;
        this.voices = list;
        if (oldList != null) {
            if (this.voicesRef != null) {
                ModelNode2[] modelNodes = oldList.getElements();
                len = modelNodes == null ? 0 : modelNodes.length;
                for (int i = 0; i < len; i++) {
                    modelNodes[i].removeReferencedBy(this.voicesRef);
                }
            }
            oldList.release();
        }
        if (list != null) {
            ModelNode2[] modelNodes2 = list.getElements();
            len = modelNodes2 == null ? 0 : modelNodes2.length;
            if (len > 0 && this.voicesRef == null) {
                this.voicesRef = getReferenceProperty(VOICES);
            }
            for (int i = 0; i < len; i++) {
                modelNodes2[i].addReferencedBy(this.voicesRef);
                ChangeTracker tracker = modelNodes2[i].getChangeTracker();
                if (tracker != null) {
                    Subscription[] listeners = null;
                    try {
                        listeners = modelNodes2[i].getModelViewArray();
                        tracker.track(modelNodes2[i], false);
                        modelNodes2[i].setChangeTracker(tracker);
                    } finally {
                        if (listeners != null) {
                            modelNodes2[i].clearViewsNoCheck();
                            for (int j = 0; j < listeners.length; j++) {
                                modelNodes2[i].addModelView(listeners[j]);
                            }
                        }
                    }
                }
            }
            list.attach(this, VOICES, true);
        } else {
            this.voicesRef = null;
        }
        if (changeNotify) {
            commitChange();
            fireChange(VOICES, oldList, list);
            registerChange();
        }
    }

    /**
     * Returns the field as it is when create is false; otherwise installs an empty list without
     * notification.
     */
    protected VoiceList getVoices(boolean create) {
        if (create && this.voices == null) {
            setVoices(new VoiceList(), false);
        }
        return this.voices;
    }

    public void setReferences(ReferenceList list) {
        setReferences(list, true);
    }

    public ReferenceList getReferences() {
        return getReferences(true);
    }

    /**
     * Same steps as setComments, under the references role and listener.
     */
    public void setReferences(ReferenceList list, boolean changeNotify) {
        int len;
        ReferenceList oldList = this.references;
        this.references = list;
        if (oldList != null) {
            if (this.referencesRef != null) {
                ModelNode2[] modelNodes = oldList.getElements();
                len = modelNodes == null ? 0 : modelNodes.length;
                for (int i = 0; i < len; i++) {
                    modelNodes[i].removeReferencedBy(this.referencesRef);
                }
            }
            oldList.release();
        }
        if (list != null) {
            ModelNode2[] modelNodes2 = list.getElements();
            len = modelNodes2 == null ? 0 : modelNodes2.length;
            if (len > 0 && this.referencesRef == null) {
                this.referencesRef = getReferenceProperty(REFERENCES);
            }
            for (int i = 0; i < len; i++) {
                modelNodes2[i].addReferencedBy(this.referencesRef);
                ChangeTracker tracker = modelNodes2[i].getChangeTracker();
                if (tracker != null) {
                    Subscription[] listeners = null;
                    try {
                        listeners = modelNodes2[i].getModelViewArray();
                        tracker.track(modelNodes2[i], false);
                        modelNodes2[i].setChangeTracker(tracker);
                    } finally {
                        if (listeners != null) {
                            modelNodes2[i].clearViewsNoCheck();
                            for (int j = 0; j < listeners.length; j++) {
                                modelNodes2[i].addModelView(listeners[j]);
                            }
                        }
                    }
                }
            }
            list.attach(this, REFERENCES, true);
        } else {
            this.referencesRef = null;
        }
        if (changeNotify) {
            commitChange();
            fireChange(REFERENCES, oldList, list);
            registerChange();
        }
    }

    protected ReferenceList getReferences(boolean create) {
        if (create && this.references == null) {
            setReferences(new ReferenceList(), false);
        }
        return this.references;
    }

    public void setTransitFrom(String value) {
        // Same change test as setQualityReason: null-safe, and skipped when the reference or the
        // text is unchanged.
        if (this.transitFrom != value && (this.transitFrom == null || !this.transitFrom.equals(value))) {
            String old = this.transitFrom;
            this.transitFrom = value;
            commitChange();
            fireChange(TRANSIT_FROM, (Object) old, (Object) value);
            registerChange();
        }
    }

    public String getTransitFrom() {
        return this.transitFrom;
    }

    public void setTransitTo(String value) {
        if (this.transitTo != value && (this.transitTo == null || !this.transitTo.equals(value))) {
            String old = this.transitTo;
            this.transitTo = value;
            commitChange();
            fireChange(TRANSIT_TO, (Object) old, (Object) value);
            registerChange();
        }
    }

    public String getTransitTo() {
        return this.transitTo;
    }

    /**
     * Acts only when the reference changes and announces the change before moving the listener.
     * When the new value is non-null, it is linked with the cached PmListener, created on first
     * use, and the method returns early. The other six PM setters use the same steps.
     */
    public void setPmStatus(PmStatus pmStatus) {
        if (this.pmStatus != pmStatus) {
            PmStatus old = this.pmStatus;
            this.pmStatus = pmStatus;
            commitChange();
            fireChange(PM_STATUS, old, pmStatus);
            registerChange();
            if (old != null) {
                old.removeReferencedBy(this.pmStatusRef);
            }
            if (pmStatus != null) {
                if (this.pmStatusRef == null) {
                    this.pmStatusRef = new PmListener(this, PM_STATUS);
                }
                pmStatus.addReferencedBy(this.pmStatusRef);
                return;
            }
            // Reached only when the new value is null, so the cached listener is dropped and the
            // next non-null value gets a new one.
            this.pmStatusRef = null;
        }
    }

    public PmStatus getPmStatus() {
        return this.pmStatus;
    }

    public void setPmDifficulty(PmDifficulty pmDifficulty) {
        if (this.pmDifficulty != pmDifficulty) {
            PmDifficulty old = this.pmDifficulty;
            this.pmDifficulty = pmDifficulty;
            commitChange();
            fireChange(PM_DIFFICULTY, old, pmDifficulty);
            registerChange();
            if (old != null) {
                old.removeReferencedBy(this.pmDifficultyRef);
            }
            if (pmDifficulty != null) {
                if (this.pmDifficultyRef == null) {
                    this.pmDifficultyRef = new PmListener(this, PM_DIFFICULTY);
                }
                pmDifficulty.addReferencedBy(this.pmDifficultyRef);
                return;
            }
            this.pmDifficultyRef = null;
        }
    }

    public PmDifficulty getPmDifficulty() {
        return this.pmDifficulty;
    }

    public void setPmPriority(PmPriority pmPriority) {
        if (this.pmPriority != pmPriority) {
            PmPriority old = this.pmPriority;
            this.pmPriority = pmPriority;
            commitChange();
            fireChange(PM_PRIORITY, old, pmPriority);
            registerChange();
            if (old != null) {
                old.removeReferencedBy(this.pmPriorityRef);
            }
            if (pmPriority != null) {
                if (this.pmPriorityRef == null) {
                    this.pmPriorityRef = new PmListener(this, PM_PRIORITY);
                }
                pmPriority.addReferencedBy(this.pmPriorityRef);
                return;
            }
            this.pmPriorityRef = null;
        }
    }

    public PmPriority getPmPriority() {
        return this.pmPriority;
    }

    public void setPmVersion(PmVersion pmVersion) {
        if (this.pmVersion != pmVersion) {
            PmVersion old = this.pmVersion;
            this.pmVersion = pmVersion;
            commitChange();
            fireChange(PM_VERSION, old, pmVersion);
            registerChange();
            if (old != null) {
                old.removeReferencedBy(this.pmVersionRef);
            }
            if (pmVersion != null) {
                if (this.pmVersionRef == null) {
                    this.pmVersionRef = new PmListener(this, PM_VERSION);
                }
                pmVersion.addReferencedBy(this.pmVersionRef);
                return;
            }
            this.pmVersionRef = null;
        }
    }

    public PmVersion getPmVersion() {
        return this.pmVersion;
    }

    public void setPmIteration(PmIteration pmIteration) {
        if (this.pmIteration != pmIteration) {
            PmIteration old = this.pmIteration;
            this.pmIteration = pmIteration;
            commitChange();
            fireChange(PM_ITERATION, old, pmIteration);
            registerChange();
            if (old != null) {
                old.removeReferencedBy(this.pmIterationRef);
            }
            if (pmIteration != null) {
                if (this.pmIterationRef == null) {
                    this.pmIterationRef = new PmListener(this, PM_ITERATION);
                }
                pmIteration.addReferencedBy(this.pmIterationRef);
                return;
            }
            this.pmIterationRef = null;
        }
    }

    public PmIteration getPmIteration() {
        return this.pmIteration;
    }

    public void setPmPhase(PmPhase pmPhase) {
        if (this.pmPhase != pmPhase) {
            PmPhase old = this.pmPhase;
            this.pmPhase = pmPhase;
            commitChange();
            fireChange(PM_PHASE, old, pmPhase);
            registerChange();
            if (old != null) {
                old.removeReferencedBy(this.pmPhaseRef);
            }
            if (pmPhase != null) {
                if (this.pmPhaseRef == null) {
                    this.pmPhaseRef = new PmListener(this, PM_PHASE);
                }
                pmPhase.addReferencedBy(this.pmPhaseRef);
                return;
            }
            this.pmPhaseRef = null;
        }
    }

    public PmPhase getPmPhase() {
        return this.pmPhase;
    }

    public void setPmDiscipline(PmDiscipline pmDiscipline) {
        if (this.pmDiscipline != pmDiscipline) {
            PmDiscipline old = this.pmDiscipline;
            this.pmDiscipline = pmDiscipline;
            commitChange();
            fireChange(PM_DISCIPLINE, old, pmDiscipline);
            registerChange();
            if (old != null) {
                old.removeReferencedBy(this.pmDisciplineRef);
            }
            if (pmDiscipline != null) {
                if (this.pmDisciplineRef == null) {
                    this.pmDisciplineRef = new PmListener(this, PM_DISCIPLINE);
                }
                pmDiscipline.addReferencedBy(this.pmDisciplineRef);
                return;
            }
            this.pmDisciplineRef = null;
        }
    }

    public PmDiscipline getPmDiscipline() {
        return this.pmDiscipline;
    }

    public void setPmAuthor(String value) {
        // Null-safe change test as in the other string setters; a load that sets null after the
        // DefaultsProvider default still counts as a change and fires.
        if (this.pmAuthor != value && (this.pmAuthor == null || !this.pmAuthor.equals(value))) {
            String old = this.pmAuthor;
            this.pmAuthor = value;
            commitChange();
            fireChange(PM_AUTHOR, (Object) old, (Object) value);
            registerChange();
        }
    }

    public String getPmAuthor() {
        return this.pmAuthor;
    }

    public void setPmCreateDateTime(String value) {
        if (this.pmCreateDateTime != value && (this.pmCreateDateTime == null || !this.pmCreateDateTime.equals(value))) {
            String old = this.pmCreateDateTime;
            this.pmCreateDateTime = value;
            commitChange();
            fireChange(PM_CREATE_DATE_TIME, (Object) old, (Object) value);
            registerChange();
        }
    }

    public String getPmCreateDateTime() {
        return this.pmCreateDateTime;
    }

    public void setPmLastModified(String value) {
        // Uses the same null-safe change test, then calls commitChange and fires the change.
        if (this.pmLastModified != value && (this.pmLastModified == null || !this.pmLastModified.equals(value))) {
            String old = this.pmLastModified;
            this.pmLastModified = value;
            commitChange();
            fireChange(PM_LAST_MODIFIED, (Object) old, (Object) value);
        }
    }

    public String getPmLastModified() {
        return this.pmLastModified;
    }

    public void setUserId(String value) {
        // After notification, the element is handed to ElementIdManager.refreshElement; this
        // happens only when the ID actually changes.
        if (this.userId != value && (this.userId == null || !this.userId.equals(value))) {
            String old = this.userId;
            this.userId = value;
            commitChange();
            fireChange(USER_ID, (Object) old, (Object) value);
            registerChange();
            ElementIdManager.getInstance().refreshElement(this);
        }
    }

    public String getUserId() {
        return this.userId;
    }

    public void setUserIdLastNumericValue(int value) {
        // Equal ints do nothing; 0 is the value that buildSaveStateInner leaves out of the saved
        // data.
        if (this.userIdLastNumericValue != value) {
            int old = this.userIdLastNumericValue;
            this.userIdLastNumericValue = value;
            commitChange();
            fireIntChange(USER_ID_LAST_NUMERIC_VALUE, old, value);
            registerChange();
        }
    }

    public int getUserIdLastNumericValue() {
        return this.userIdLastNumericValue;
    }
}
