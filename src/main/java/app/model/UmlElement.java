/*
 * Stores a UML model element's flags, stereotypes, tagged values, comments, voices, references,
 * documentation, project-management attributes, user id and visibility, and exposes each one both
 * through typed accessors and through string-keyed generic property methods. Those dispatchers
 * match a key constant, call the typed setter or getter, and otherwise defer to ModelElement. Most
 * setters return early when the value has not changed; otherwise they run commitChange, fire a
 * change event and then registerChange, and setVisibility runs the same steps without that check.
 * buildSaveStateInner writes mostly non-default values to XML, and loadChildren and loadExtras
 * read them back through the same setters, so loading also raises events. The observer fields are
 * the listeners this element registers on the nodes it references, and they are created, reused
 * and dropped as those references change.
 */
package app.model;

import java.io.IOException;
import java.util.Iterator;

/**
 * Adds UML and project-management properties to ModelElement, and overrides each generic accessor
 * it extends so that unknown keys still reach the superclass.
 */
public class UmlElement extends ModelElement {

    /**
     * Each key serves three roles: it is the property name matched by the string-keyed
     * dispatchers, the XML name used by save and load, and the event name passed to the fire
     * methods. The "documentation_plain" and "htmlDocumentation" names are written as literals
     * further down, not as constants.
     */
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
    public static final String VISIBILITY_KEY = "visibility";

    /**
     * These three flags start false, and buildSaveStateInner writes each one only when it is true.
     */
    private boolean abstractFlag = false;
    private boolean leafFlag = false;
    private boolean rootFlag = false;
    /**
     * Each list stays null until a setter assigns it or the matching ensure method creates an
     * empty one, and only a non-null list is written on save.
     */
    private StereotypeList stereotypeSet = null;
    /**
     * Every ChangeListener2 observer is handed to addReferencedBy on each node it watches, so
     * removeReferencedBy must receive the same instance later. For that reason each one is cached
     * in a field and not rebuilt.
     */
    private ChangeListener2 stereotypeObserver;
    private TaggedValueList taggedValueSet = null;
    private ChangeListener2 taggedValueObserver;
    /**
     * -1 means the element has no score. The save step skips -1, and the property descriptor
     * reports -1 as its default.
     */
    private int qualityScore = -1;
    private String qualityReason = null;
    private CommentList commentSet = null;
    private ChangeListener2 commentObserver;
    /**
     * These factories arrive only through onChange and are passed unchanged into the
     * ElementCommand descriptors that getProperty builds, so they stay null until onChange
     * supplies them.
     */
    private ElementFactory5 commentsListener;
    /**
     * The rich documentation text defaults to null while the plain text defaults to the empty
     * string, and resolveDocumentation prefers the rich text whenever it is non-null.
     */
    private String documentationText;
    private String documentationPlain = "";
    private VoiceList voiceSet = null;
    private ChangeListener2 voiceObserver;
    private ElementFactory5 voicesListener;
    private ReferenceList referenceSet = null;
    private ChangeListener2 referenceObserver;
    private ElementFactory5 referencesListener;
    private String transitFrom = null;
    private String transitTo = null;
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
     * The author and creation timestamp are taken from DefaultsProvider when the object is built,
     * and both are written on every save.
     */
    private String pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();
    private String pmCreateDateTime = DefaultsProvider.getInstance().getCreateDateTime();
    private String pmLastModified = null;
    private String userId = null;
    /**
     * Zero counts as unset, and save skips it.
     */
    private int userIdLastNumericValue = 0;
    private boolean active = false;
    /**
     * PUBLIC is both the starting value and the value setVisibility substitutes for null, and save
     * writes visibility only when it differs from PUBLIC.
     */
    private Visibility visibility = Visibility.PUBLIC;

    public UmlElement(ElementType type) {
        super(type);
    }

    /**
     * This setter shows the change protocol most setters here follow: it returns at once if the
     * value is unchanged, stores the value, then runs commitChange, fires the event with the old
     * and new values, and finally runs registerChange. Skipping the equality check would raise
     * events and record changes for no-op writes.
     */
    public void setAbstract(boolean value) {
        if (abstractFlag != value) {
            boolean oldValue = abstractFlag;
            abstractFlag = value;
            commitChange();
            fireBoolChange(ABSTRACT_KEY, oldValue, abstractFlag);
            registerChange();
        }
    }

    public boolean isAbstract() {
        return abstractFlag;
    }

    @Override
    public PropertyDescriptor getProperty(String key) {
        if (ABSTRACT_KEY.equals(key)) {
            return new BooleanPropertyDescriptor(this, ABSTRACT_KEY, "Abstract", true, false);
        }
        if (LEAF_KEY.equals(key)) {
            return new BooleanPropertyDescriptor(this, LEAF_KEY, "Leaf", true, false);
        }
        if (ROOT_KEY.equals(key)) {
            return new BooleanPropertyDescriptor(this, ROOT_KEY, "Root", true, false);
        }
        if (STEREOTYPES_KEY.equals(key)) {
            // Asking for the stereotypes descriptor creates an empty stereotype list if none
            // exists, without firing an event, and from then on the list is non-null and is
            // written on save.
            return new ProxyValueHolder(this, STEREOTYPES_KEY, "Stereotypes", false, new String[] { "Stereotype" }, ensureStereotypes(true));
        }
        if (TAGGED_VALUES_KEY.equals(key)) {
            return new TaggedValuesDescriptor(this, TAGGED_VALUES_KEY, "Tagged Values", true, new String[] { "TaggedValueContainer" }, false);
        }
        if (QUALITY_SCORE_KEY.equals(key)) {
            return new IntPropertyDescriptor(this, QUALITY_SCORE_KEY, "Quality Score", true, -1);
        }
        if (QUALITY_REASON_KEY.equals(key)) {
            return new StringProperty(this, QUALITY_REASON_KEY, "Quality Reason", true, null);
        }
        if (COMMENTS_KEY.equals(key)) {
            // commentsListener, like the voices and references listeners below, stays null until
            // onChange has supplied it.
            return new ElementCommand(this, COMMENTS_KEY, "Comments", true, new String[] { "Comment" }, commentsListener);
        }
        if (DOCUMENTATION_KEY.equals(key)) {
            return new DocumentationProperty(this, DOCUMENTATION_KEY, "Documentation", true, null);
        }
        if (VOICES_KEY.equals(key)) {
            return new ElementCommand(this, VOICES_KEY, "Voices", true, new String[] { "Voice" }, voicesListener);
        }
        if (REFERENCES_KEY.equals(key)) {
            return new ElementCommand(this, REFERENCES_KEY, "References", true, new String[] { "Reference" }, referencesListener);
        }
        if (TRANSIT_FROM_KEY.equals(key)) {
            return new StringProperty(this, TRANSIT_FROM_KEY, "Transit From", true, null);
        }
        if (TRANSIT_TO_KEY.equals(key)) {
            return new StringProperty(this, TRANSIT_TO_KEY, "Transit To", true, null);
        }
        if (PM_STATUS_KEY.equals(key)) {
            return new EnumPropertyDescriptor(this, PM_STATUS_KEY, "Pm Status", true, new String[] { "PMStatus" });
        }
        if (PM_DIFFICULTY_KEY.equals(key)) {
            return new EnumPropertyDescriptor(this, PM_DIFFICULTY_KEY, "Pm Difficulty", true, new String[] { "PMDifficulty" });
        }
        if (PM_PRIORITY_KEY.equals(key)) {
            return new EnumPropertyDescriptor(this, PM_PRIORITY_KEY, "Pm Priority", true, new String[] { "PMPriority" });
        }
        if (PM_VERSION_KEY.equals(key)) {
            return new EnumPropertyDescriptor(this, PM_VERSION_KEY, "Pm Version", true, new String[] { "PMVersion" });
        }
        if (PM_ITERATION_KEY.equals(key)) {
            return new EnumPropertyDescriptor(this, PM_ITERATION_KEY, "Pm Iteration", true, new String[] { "PMIteration" });
        }
        if (PM_PHASE_KEY.equals(key)) {
            return new EnumPropertyDescriptor(this, PM_PHASE_KEY, "Pm Phase", true, new String[] { "PMPhase" });
        }
        if (PM_DISCIPLINE_KEY.equals(key)) {
            return new EnumPropertyDescriptor(this, PM_DISCIPLINE_KEY, "Pm Discipline", true, new String[] { "PMDiscipline" });
        }
        if (PM_AUTHOR_KEY.equals(key)) {
            return new StringProperty(this, PM_AUTHOR_KEY, "Pm Author", true, DefaultsProvider.getInstance().getDefaultAuthor());
        }
        if (PM_CREATE_DATE_TIME_KEY.equals(key)) {
            return new StringProperty(this, PM_CREATE_DATE_TIME_KEY, "Pm Create Date Time", true, DefaultsProvider.getInstance().getCreateDateTime());
        }
        if (PM_LAST_MODIFIED_KEY.equals(key)) {
            return new StringProperty(this, PM_LAST_MODIFIED_KEY, "Pm Last Modified", true, null);
        }
        if (USER_ID_KEY.equals(key)) {
            return new StringProperty(this, USER_ID_KEY, "User ID", true, null);
        }
        if (USER_ID_LAST_NUMERIC_VALUE_KEY.equals(key)) {
            return new IntPropertyDescriptor(this, USER_ID_LAST_NUMERIC_VALUE_KEY, "User IDLast Numeric Value", true, 0);
        }
        if (ACTIVE_KEY.equals(key)) {
            return new BooleanPropertyDescriptor(this, ACTIVE_KEY, "Active", true, false);
        }
        if (VISIBILITY_KEY.equals(key)) {
            // The descriptor lists the visibility names with "public" as its default, which
            // matches the field's starting value and the value setVisibility uses for null.
            return new EnumDescriptor(this, VISIBILITY_KEY, "Visibility", false, "public", new String[] { "Unspecified", "private", "protected", "package", "protected internal", "internal", "public" }, false);
        }
        return super.getProperty(key);
    }

    @Override
    public ChangeListener2 getReferenceProperty(String key) {
        if (STEREOTYPES_KEY.equals(key)) {
            if (stereotypeObserver == null) {
                stereotypeObserver = new StereotypeListener(this, STEREOTYPES_KEY);
            }
            return stereotypeObserver;
        } else if (COMMENTS_KEY.equals(key)) {
            if (commentObserver == null) {
                commentObserver = new CollectionListener(this, COMMENTS_KEY);
            }
            return commentObserver;
        } else if (VOICES_KEY.equals(key)) {
            if (voiceObserver == null) {
                voiceObserver = new CollectionListener(this, VOICES_KEY);
            }
            return voiceObserver;
        } else if (REFERENCES_KEY.equals(key)) {
            if (referenceObserver == null) {
                referenceObserver = new CollectionListener(this, REFERENCES_KEY);
            }
            return referenceObserver;
        }
        return super.getReferenceProperty(key);
    }

    @Override
    protected XmlElement buildSaveStateInner(WriteContext context) throws IOException {
        XmlElement xmlElement = super.buildSaveStateInner(context);
        if (abstractFlag) {
            writeBoolean(xmlElement, ABSTRACT_KEY, abstractFlag);
        }
        if (leafFlag) {
            writeBoolean(xmlElement, LEAF_KEY, leafFlag);
        }
        if (rootFlag) {
            writeBoolean(xmlElement, ROOT_KEY, rootFlag);
        }
        if (stereotypeSet != null) {
            writeChild(xmlElement, context, STEREOTYPES_KEY, stereotypeSet, false);
        }
        if (taggedValueSet != null) {
            writeChild(xmlElement, context, TAGGED_VALUES_KEY, taggedValueSet, true);
        }
        if (qualityScore != -1) {
            writeInt(xmlElement, QUALITY_SCORE_KEY, qualityScore);
        }
        if (qualityReason != null) {
            writeString(xmlElement, QUALITY_REASON_KEY, qualityReason);
        }
        if (commentSet != null) {
            writeChild(xmlElement, context, COMMENTS_KEY, commentSet, true);
        }
        if (documentationText != null) {
            writeString(xmlElement, DOCUMENTATION_KEY, documentationText);
        }
        // The plain text is written when it is null or non-empty, so only the starting empty
        // string is left out.
        if (documentationPlain == null || !documentationPlain.equals("")) {
            writeString(xmlElement, "documentation_plain", documentationPlain);
        }
        if (voiceSet != null) {
            writeChild(xmlElement, context, VOICES_KEY, voiceSet, true);
        }
        if (referenceSet != null) {
            writeChild(xmlElement, context, REFERENCES_KEY, referenceSet, true);
        }
        if (transitFrom != null) {
            writeString(xmlElement, TRANSIT_FROM_KEY, transitFrom);
        }
        if (transitTo != null) {
            writeString(xmlElement, TRANSIT_TO_KEY, transitTo);
        }
        if (pmStatus != null) {
            writeChild(xmlElement, context, PM_STATUS_KEY, pmStatus, false);
        }
        if (pmDifficulty != null) {
            writeChild(xmlElement, context, PM_DIFFICULTY_KEY, pmDifficulty, false);
        }
        if (pmPriority != null) {
            writeChild(xmlElement, context, PM_PRIORITY_KEY, pmPriority, false);
        }
        if (pmVersion != null) {
            writeChild(xmlElement, context, PM_VERSION_KEY, pmVersion, false);
        }
        if (pmIteration != null) {
            writeChild(xmlElement, context, PM_ITERATION_KEY, pmIteration, false);
        }
        if (pmPhase != null) {
            writeChild(xmlElement, context, PM_PHASE_KEY, pmPhase, false);
        }
        if (pmDiscipline != null) {
            writeChild(xmlElement, context, PM_DISCIPLINE_KEY, pmDiscipline, false);
        }
        // The author and creation time are written without a null or default check, unlike the
        // fields around them.
        writeString(xmlElement, PM_AUTHOR_KEY, pmAuthor);
        writeString(xmlElement, PM_CREATE_DATE_TIME_KEY, pmCreateDateTime);
        if (pmLastModified != null) {
            writeString(xmlElement, PM_LAST_MODIFIED_KEY, pmLastModified);
        }
        if (userId != null) {
            writeString(xmlElement, USER_ID_KEY, userId);
        }
        if (userIdLastNumericValue != 0) {
            writeInt(xmlElement, USER_ID_LAST_NUMERIC_VALUE_KEY, userIdLastNumericValue);
        }
        if (active) {
            writeBoolean(xmlElement, ACTIVE_KEY, active);
        }
        // Visibility is stored as its numeric code, and null is written as -1. loadExtras reads -1
        // back as null, which setVisibility turns into PUBLIC.
        if (visibility == null || !visibility.equals(Visibility.PUBLIC)) {
            writeInt(xmlElement, VISIBILITY_KEY, visibility == null ? -1 : visibility.code);
        }
        return xmlElement;
    }

    @Override
    protected void loadChildren(XmlElement element, ReadContext reader, ReadOptions options) throws IOException, ParseException {
        super.loadChildren(element, reader, options);
        setAbstract(readBoolean(element, ABSTRACT_KEY, abstractFlag));
        setLeaf(readBoolean(element, LEAF_KEY, leafFlag));
        setRoot(readBoolean(element, ROOT_KEY, rootFlag));
        // The current tagged-value list is passed to readChild, and the field is replaced only
        // when the result is non-null.
        TaggedValueList _taggedValues = (TaggedValueList) readChild(element, reader, TAGGED_VALUES_KEY, this.taggedValueSet, true, options);
        if (_taggedValues != null) {
            setTaggedValues(_taggedValues);
        }
        setQualityScore(readInt(element, QUALITY_SCORE_KEY, qualityScore));
        setQualityReason(readString(element, QUALITY_REASON_KEY, qualityReason));
        // A null result clears the comments. Otherwise setComments installs an empty list first,
        // so its per-node linking loop runs over no nodes, and the loaded nodes are then appended
        // through the list's own add.
        ModelNode2[] _comments = readChildren(element, reader, COMMENTS_KEY, (ModelNode2[]) null, true, options);
        if (_comments == null) {
            setComments((CommentList) null);
        } else {
            int count = _comments.length;
            setComments(new CommentList());
            int i = 0;
            while (i < count) {
                this.commentSet.add(_comments[i]);
                i++;
            }
        }
        setDocumentation(readString(element, DOCUMENTATION_KEY, documentationText));
        setDocumentationPlain(readString(element, "documentation_plain", documentationPlain));
        ModelNode2[] _voices = readChildren(element, reader, VOICES_KEY, (ModelNode2[]) null, true, options);
        if (_voices == null) {
            setVoices((VoiceList) null);
        } else {
            int count = _voices.length;
            setVoices(new VoiceList());
            int i = 0;
            while (i < count) {
                this.voiceSet.add(_voices[i]);
                i++;
            }
        }
        ModelNode2[] _references = readChildren(element, reader, REFERENCES_KEY, (ModelNode2[]) null, true, options);
        if (_references == null) {
            setReferences((ReferenceList) null);
        } else {
            int count = _references.length;
            setReferences(new ReferenceList());
            int i = 0;
            while (i < count) {
                this.referenceSet.add(_references[i]);
                i++;
            }
        }
        setTransitFrom(readString(element, TRANSIT_FROM_KEY, transitFrom));
        setTransitTo(readString(element, TRANSIT_TO_KEY, transitTo));
        // Author and creation time fall back to null rather than to the current field, so whatever
        // readString returns for an absent entry replaces the value taken from DefaultsProvider at
        // construction.
        setPmAuthor(readString(element, PM_AUTHOR_KEY, (String) null));
        setPmCreateDateTime(readString(element, PM_CREATE_DATE_TIME_KEY, (String) null));
        setPmLastModified(readString(element, PM_LAST_MODIFIED_KEY, pmLastModified));
        setUserId(readString(element, USER_ID_KEY, userId));
        setUserIdLastNumericValue(readInt(element, USER_ID_LAST_NUMERIC_VALUE_KEY, userIdLastNumericValue));
        setActive(readBoolean(element, ACTIVE_KEY, active));
    }

    @Override
    protected void loadExtras(XmlElement element, ReadContext reader, ReadOptions options) throws IOException, ParseException {
        super.loadExtras(element, reader, options);
        // Stereotypes follow the comments pattern, except that the new list is a
        // StereotypeListImpl bound to this element.
        ModelNode2[] _stereotypes = readChildren(element, reader, STEREOTYPES_KEY, (ModelNode2[]) null, false, options);
        if (_stereotypes == null) {
            setStereotypes((StereotypeList) null);
        } else {
            int count = _stereotypes.length;
            setStereotypes(new StereotypeListImpl(this));
            int i = 0;
            while (i < count) {
                this.stereotypeSet.add(_stereotypes[i]);
                i++;
            }
        }
        // Each project-management child replaces the field only when readChild returns non-null,
        // so an absent child leaves the current value in place.
        PmStatus _pmStatus = (PmStatus) readChild(element, reader, PM_STATUS_KEY, this.pmStatus, false, options);
        if (_pmStatus != null) {
            setPmStatus(_pmStatus);
        }
        PmDifficulty _pmDifficulty = (PmDifficulty) readChild(element, reader, PM_DIFFICULTY_KEY, this.pmDifficulty, false, options);
        if (_pmDifficulty != null) {
            setPmDifficulty(_pmDifficulty);
        }
        PmPriority _pmPriority = (PmPriority) readChild(element, reader, PM_PRIORITY_KEY, this.pmPriority, false, options);
        if (_pmPriority != null) {
            setPmPriority(_pmPriority);
        }
        PmVersion _pmVersion = (PmVersion) readChild(element, reader, PM_VERSION_KEY, this.pmVersion, false, options);
        if (_pmVersion != null) {
            setPmVersion(_pmVersion);
        }
        PmIteration _pmIteration = (PmIteration) readChild(element, reader, PM_ITERATION_KEY, this.pmIteration, false, options);
        if (_pmIteration != null) {
            setPmIteration(_pmIteration);
        }
        PmPhase _pmPhase = (PmPhase) readChild(element, reader, PM_PHASE_KEY, this.pmPhase, false, options);
        if (_pmPhase != null) {
            setPmPhase(_pmPhase);
        }
        PmDiscipline _pmDiscipline = (PmDiscipline) readChild(element, reader, PM_DISCIPLINE_KEY, this.pmDiscipline, false, options);
        if (_pmDiscipline != null) {
            setPmDiscipline(_pmDiscipline);
        }
        // The -1 fallback matches the -1 that save writes for null. A missing entry therefore
        // becomes setVisibility(null) and ends as PUBLIC, while any other stored number is cast
        // back to a char code for Visibility.fromCode.
        int _visibility = readInt(element, VISIBILITY_KEY, -1);
        if (_visibility == -1) {
            setVisibility((Visibility) null);
        } else {
            setVisibility(Visibility.fromCode((char) _visibility));
        }
    }

    @Override
    public boolean setBooleanProperty(String key, boolean value) {
        if (ABSTRACT_KEY.equals(key)) {
            setAbstract(value);
            return true;
        } else if (LEAF_KEY.equals(key)) {
            setLeaf(value);
            return true;
        } else if (ROOT_KEY.equals(key)) {
            setRoot(value);
            return true;
        } else if (ACTIVE_KEY.equals(key)) {
            setActive(value);
            return true;
        } else {
            return super.setBooleanProperty(key, value);
        }
    }

    @Override
    public boolean isBooleanFlag(String key) {
        if (ABSTRACT_KEY.equals(key)) {
            return isAbstract();
        } else if (LEAF_KEY.equals(key)) {
            return isLeaf();
        } else if (ROOT_KEY.equals(key)) {
            return isRoot();
        } else if (ACTIVE_KEY.equals(key)) {
            return isActive();
        } else {
            return super.isBooleanFlag(key);
        }
    }

    @Override
    public String getPropertyValue(String key) {
        if (ABSTRACT_KEY.equals(key)) {
            return String.valueOf(isAbstract());
        } else if (LEAF_KEY.equals(key)) {
            return String.valueOf(isLeaf());
        } else if (ROOT_KEY.equals(key)) {
            return String.valueOf(isRoot());
        } else if (QUALITY_SCORE_KEY.equals(key)) {
            return String.valueOf(getQualityScore());
        } else if (QUALITY_REASON_KEY.equals(key)) {
            return getQualityReason();
        } else if (DOCUMENTATION_KEY.equals(key)) {
            return getDocumentationPlain();
        } else if (TRANSIT_FROM_KEY.equals(key)) {
            return getTransitFrom();
        } else if (TRANSIT_TO_KEY.equals(key)) {
            return getTransitTo();
        } else if (PM_AUTHOR_KEY.equals(key)) {
            return getPmAuthor();
        } else if (PM_CREATE_DATE_TIME_KEY.equals(key)) {
            return getPmCreateDateTime();
        } else if (PM_LAST_MODIFIED_KEY.equals(key)) {
            return getPmLastModified();
        } else if (USER_ID_KEY.equals(key)) {
            return getUserId();
        } else if (USER_ID_LAST_NUMERIC_VALUE_KEY.equals(key)) {
            return String.valueOf(getUserIdLastNumericValue());
        } else if (ACTIVE_KEY.equals(key)) {
            return String.valueOf(isActive());
        } else if (VISIBILITY_KEY.equals(key)) {
            return getVisibility() == null ? null : String.valueOf(getVisibility());
        } else {
            return super.getPropertyValue(key);
        }
    }

    @Override
    public boolean setCollectionProperty(String key, ElementReference value) {
        if (STEREOTYPES_KEY.equals(key)) {
            setStereotypes(new StereotypeListImpl(this, (ElementList3) value));
            return true;
        } else if (COMMENTS_KEY.equals(key)) {
            setComments(value == null ? null : new CommentList((ElementList3) value));
            return true;
        } else if (VOICES_KEY.equals(key)) {
            setVoices(value == null ? null : new VoiceList((ElementList3) value));
            return true;
        } else if (REFERENCES_KEY.equals(key)) {
            setReferences(value == null ? null : new ReferenceList((ElementList3) value));
            return true;
        } else {
            return super.setCollectionProperty(key, value);
        }
    }

    @Override
    public ElementReference getCollectionProperty(String key) {
        if (STEREOTYPES_KEY.equals(key)) {
            return getStereotypes();
        } else if (COMMENTS_KEY.equals(key)) {
            return getComments();
        } else if (VOICES_KEY.equals(key)) {
            return getVoices();
        } else if (REFERENCES_KEY.equals(key)) {
            return getReferences();
        } else {
            return super.getCollectionProperty(key);
        }
    }

    @Override
    public boolean setElementProperty(String key, ModelNode2 value) {
        if (TAGGED_VALUES_KEY.equals(key)) {
            setTaggedValues((TaggedValueList)value);
            return true;
        } else if (PM_STATUS_KEY.equals(key)) {
            setPmStatus((PmStatus) value);
            return true;
        } else if (PM_DIFFICULTY_KEY.equals(key)) {
            setPmDifficulty((PmDifficulty) value);
            return true;
        } else if (PM_PRIORITY_KEY.equals(key)) {
            setPmPriority((PmPriority) value);
            return true;
        } else if (PM_VERSION_KEY.equals(key)) {
            setPmVersion((PmVersion) value);
            return true;
        } else if (PM_ITERATION_KEY.equals(key)) {
            setPmIteration((PmIteration) value);
            return true;
        } else if (PM_PHASE_KEY.equals(key)) {
            setPmPhase((PmPhase) value);
            return true;
        } else if (PM_DISCIPLINE_KEY.equals(key)) {
            setPmDiscipline((PmDiscipline) value);
            return true;
        } else {
            return super.setElementProperty(key, value);
        }
    }

    @Override
    public ModelNode2 getElementProperty(String key) {
        if (TAGGED_VALUES_KEY.equals(key)) {
            return getTaggedValues();
        } else if (PM_STATUS_KEY.equals(key)) {
            return getPmStatus();
        } else if (PM_DIFFICULTY_KEY.equals(key)) {
            return getPmDifficulty();
        } else if (PM_PRIORITY_KEY.equals(key)) {
            return getPmPriority();
        } else if (PM_VERSION_KEY.equals(key)) {
            return getPmVersion();
        } else if (PM_ITERATION_KEY.equals(key)) {
            return getPmIteration();
        } else if (PM_PHASE_KEY.equals(key)) {
            return getPmPhase();
        } else if (PM_DISCIPLINE_KEY.equals(key)) {
            return getPmDiscipline();
        } else {
            return super.getElementProperty(key);
        }
    }

    @Override
    public boolean addElementProperty(String key, ModelNode2 value) {
        if (TAGGED_VALUES_KEY.equals(key)) {
            setTaggedValues((TaggedValueList) value);
            return true;
        } else {
            return super.addElementProperty(key, value);
        }
    }

    @Override
    public ModelNode2 getElementRef(String key) {
        // The literal is the same string as TAGGED_VALUES_KEY.
        if ("taggedValues".equals(key)) {
            return getTaggedValues();
        } else {
            return super.getElementRef(key);
        }
    }

    @Override
    protected boolean isLocalOnly() {
        if (referenceSet != null) {
            Iterator it = referenceSet.iterator();
            while (it.hasNext()) {
                if (((ModelElement35) it.next()).isOwnedByDiagram()) {
                    return true;
                }
            }
        }
        if (voiceSet != null) {
            Iterator it = voiceSet.iterator();
            while (it.hasNext()) {
                if (((ModelElement35) it.next()).isOwnedByDiagram()) {
                    return true;
                }
            }
        }
        if (commentSet != null) {
            Iterator it = commentSet.iterator();
            while (it.hasNext()) {
                if (((ModelElement35) it.next()).isOwnedByDiagram()) {
                    return true;
                }
            }
        }
        // A null tagged-value list, or one not owned by a diagram, falls through to the superclass
        // check.
        if (taggedValueSet == null || !taggedValueSet.isOwnedByDiagram()) {
            return super.isLocalOnly();
        }
        return true;
    }

    @Override
    public boolean setIntProperty(String key, int value) {
        if (QUALITY_SCORE_KEY.equals(key)) {
            setQualityScore(value);
            return true;
        } else if (USER_ID_LAST_NUMERIC_VALUE_KEY.equals(key)) {
            setUserIdLastNumericValue(value);
            return true;
        } else {
            return super.setIntProperty(key, value);
        }
    }

    @Override
    public int getIntProperty(String key) {
        if (QUALITY_SCORE_KEY.equals(key)) {
            return getQualityScore();
        } else if (USER_ID_LAST_NUMERIC_VALUE_KEY.equals(key)) {
            return getUserIdLastNumericValue();
        } else {
            return super.getIntProperty(key);
        }
    }

    @Override
    public boolean setStringProperty(String key, String value) {
        if (QUALITY_REASON_KEY.equals(key)) {
            setQualityReason(value);
            return true;
        } else if (DOCUMENTATION_KEY.equals(key)) {
            setDocumentationPlain(value);
            return true;
        } else if (TRANSIT_FROM_KEY.equals(key)) {
            setTransitFrom(value);
            return true;
        } else if (TRANSIT_TO_KEY.equals(key)) {
            setTransitTo(value);
            return true;
        } else if (PM_AUTHOR_KEY.equals(key)) {
            setPmAuthor(value);
            return true;
        } else if (PM_CREATE_DATE_TIME_KEY.equals(key)) {
            setPmCreateDateTime(value);
            return true;
        } else if (PM_LAST_MODIFIED_KEY.equals(key)) {
            setPmLastModified(value);
            return true;
        } else if (USER_ID_KEY.equals(key)) {
            setUserId(value);
            return true;
        } else {
            return super.setStringProperty(key, value);
        }
    }

    @Override
    public boolean addCollectionProperty(String key, ElementReference value) {
        if (COMMENTS_KEY.equals(key)) {
            setComments(value == null ? null : new CommentList((ElementList3) value));
            return true;
        } else if (VOICES_KEY.equals(key)) {
            setVoices(value == null ? null : new VoiceList((ElementList3) value));
            return true;
        } else if (REFERENCES_KEY.equals(key)) {
            setReferences(value == null ? null : new ReferenceList((ElementList3) value));
            return true;
        } else {
            return super.addCollectionProperty(key, value);
        }
    }

    @Override
    public ElementReference getListProperty(String key) {
        if (COMMENTS_KEY.equals(key)) {
            return getComments();
        } else if (VOICES_KEY.equals(key)) {
            return getVoices();
        } else if (REFERENCES_KEY.equals(key)) {
            return getReferences();
        } else {
            return super.getListProperty(key);
        }
    }

    @Override
    public void onChange(String key, ElementFactory5 value) {
        if (COMMENTS_KEY.equals(key)) {
            commentsListener = value;
        } else if (VOICES_KEY.equals(key)) {
            voicesListener = value;
        } else if (REFERENCES_KEY.equals(key)) {
            referencesListener = value;
        } else {
            super.onChange(key, value);
        }
    }

    @Override
    public boolean setStringPropertyB(String key, String value) {
        if (DOCUMENTATION_KEY.equals(key)) {
            setDocumentation(value);
            return true;
        } else {
            return super.setStringPropertyB(key, value);
        }
    }

    @Override
    public String getStringPropertyFlag(String key, boolean b) {
        if (DOCUMENTATION_KEY.equals(key)) {
            return resolveDocumentation(b);
        } else {
            return super.getStringPropertyFlag(key, b);
        }
    }

    @Override
    public boolean setEnumProperty(String key, String value) {
        if (VISIBILITY_KEY.equals(key)) {
            setVisibility(Visibility.fromName(value));
            return true;
        } else {
            return super.setEnumProperty(key, value);
        }
    }

    @Override
    public String getStringProperty(String key) {
        if (VISIBILITY_KEY.equals(key)) {
            Visibility _visibility = getVisibility();
            return _visibility == null ? null : _visibility.getName();
        } else {
            return super.getStringProperty(key);
        }
    }

    /**
     * Uses the same change protocol as setAbstract.
     */
    public void setLeaf(boolean value) {
        if (leafFlag != value) {
            boolean oldValue = leafFlag;
            leafFlag = value;
            commitChange();
            fireBoolChange(LEAF_KEY, oldValue, leafFlag);
            registerChange();
        }
    }

    public boolean isLeaf() {
        return leafFlag;
    }

    public void setRoot(boolean value) {
        if (rootFlag != value) {
            boolean oldValue = rootFlag;
            rootFlag = value;
            commitChange();
            fireBoolChange(ROOT_KEY, oldValue, rootFlag);
            registerChange();
        }
    }

    public boolean isRoot() {
        return rootFlag;
    }

    /**
     * The one-argument form always notifies listeners.
     */
    public void setStereotypes(StereotypeList value) {
        setStereotypes(value, true);
    }

    /**
     * Never returns null: a missing list is created first, and that creation raises no event.
     */
    public StereotypeList getStereotypes() {
        return ensureStereotypes(true);
    }

    /**
     * Replaces the list in three stages: unlink the observer from the old nodes and release the
     * old list, link the observer to the new nodes and attach the list, then notify if asked. The
     * field is assigned first, so any callbacks during release or attach already see the new list.
     */
    public void setStereotypes(StereotypeList stereotypeList, boolean isNotified) {
        StereotypeList oldValue = this.stereotypeSet;
        this.stereotypeSet = stereotypeList;
        // Old nodes are unlinked only if an observer exists; without one, none was registered on
        // them.
        if (oldValue != null) {
            if (this.stereotypeObserver != null) {
                ModelNode2[] nodes = oldValue.getElements();
                int count = nodes == null ? 0 : nodes.length;
                int i = 0;
                while (i < count) {
                    nodes[i].removeReferencedBy(this.stereotypeObserver);
                    i++;
                }
            }
            oldValue.release();
        }
        if (stereotypeList != null) {
            ModelNode2[] nodes2 = stereotypeList.getNodes();
            int count2 = nodes2 == null ? 0 : nodes2.length;
            // The observer is created only when the new list has nodes. An empty list with no
            // observer passes null to the (then empty) loop, and no listener is created.
            if (count2 > 0 && this.stereotypeObserver == null) {
                this.stereotypeObserver = getReferenceProperty(STEREOTYPES_KEY);
            }
            int i2 = 0;
            while (i2 < count2) {
                nodes2[i2].addReferencedBy(this.stereotypeObserver);
                i2++;
            }
            // Stereotype lists are attached with false, whereas comments, voices and references
            // pass true. Stereotype nodes are not re-tracked in a repository here either.
            stereotypeList.attach(this, STEREOTYPES_KEY, false);
        } else {
            // A null list also drops the observer, so the next non-empty list gets a fresh one
            // from getReferenceProperty.
            this.stereotypeObserver = null;
        }
        // ensureStereotypes passes false, so lazily creating an empty list raises no event and
        // records no change.
        if (isNotified) {
            commitChange();
            fireChange(STEREOTYPES_KEY, oldValue, this.stereotypeSet);
            registerChange();
        }
    }

    /**
     * With false this only returns the current list, which may be null. With true a missing list
     * is created silently.
     */
    protected StereotypeList ensureStereotypes(boolean isNodeSetAdded) {
        if (isNodeSetAdded && this.stereotypeSet == null) {
            setStereotypes(new StereotypeListImpl(this), false);
        }
        return this.stereotypeSet;
    }

    /**
     * Lists are compared by identity, so assigning a different but equal list still counts as a
     * change. The event fires before the observer moves from the old list to the new one.
     */
    public void setTaggedValues(TaggedValueList value) {
        if (taggedValueSet != value) {
            TaggedValueList oldValue = taggedValueSet;
            taggedValueSet = value;
            commitChange();
            fireChange(TAGGED_VALUES_KEY, oldValue, taggedValueSet);
            registerChange();
            if (oldValue != null) {
                oldValue.removeReferencedBy(taggedValueObserver);
            }
            if (value != null) {
                if (taggedValueObserver == null) {
                    // The observer is kept across replacements and created only when first needed.
                    taggedValueObserver = new TaggedValueListener(this, TAGGED_VALUES_KEY);
                }
                value.addReferencedBy(taggedValueObserver);
                // When the new list reports a direct repository, it is tracked there and that
                // repository is set on it.
                ChangeTracker repo = value.getDirectRepository();
                if (repo != null) {
                    repo.track(value, false);
                    value.setRepository(repo);
                }
            } else {
                taggedValueObserver = null;
            }
        }
    }

    public TaggedValueList getTaggedValues() {
        return taggedValueSet;
    }

    /**
     * The same protocol as the boolean setters, but the event is fired through fireIntChange.
     */
    public void setQualityScore(int value) {
        if (qualityScore != value) {
            int oldValue = qualityScore;
            qualityScore = value;
            commitChange();
            fireIntChange(QUALITY_SCORE_KEY, oldValue, qualityScore);
            registerChange();
        }
    }

    public int getQualityScore() {
        return qualityScore;
    }

    public void setQualityReason(String value) {
        // Skips when both refer to the same object or are equal. For example, null to null is
        // skipped, "a" to a separate equal "a" is skipped, and null to "a" fires. Checking the old
        // value for null first keeps equals from being called on null.
        if (qualityReason != value && (qualityReason == null || !qualityReason.equals(value))) {
            String oldValue = qualityReason;
            qualityReason = value;
            commitChange();
            fireChange(QUALITY_REASON_KEY, (Object) oldValue, (Object) qualityReason);
            registerChange();
        }
    }

    public String getQualityReason() {
        return qualityReason;
    }

    /**
     * The one-argument form always notifies.
     */
    public void setComments(CommentList value) {
        setComments(value, true);
    }

    public CommentList getComments() {
        // Creates an empty list on first access without an event, so afterwards commentSet is
        // non-null and a save writes it.
        return ensureComments(true);
    }

    /**
     * Works like setStereotypes, except that each new node also has its repository tracking
     * refreshed, and the list is attached with true.
     */
    public void setComments(CommentList commentList, boolean isNotified) {
        CommentList oldValue = this.commentSet;
        this.commentSet = commentList;
        if (oldValue != null) {
            if (this.commentObserver != null) {
                ModelNode2[] nodes = oldValue.getElements();
                int count = nodes == null ? 0 : nodes.length;
                int i = 0;
                while (i < count) {
                    nodes[i].removeReferencedBy(this.commentObserver);
                    i++;
                }
            }
            oldValue.release();
        }
        if (commentList != null) {
            ModelNode2[] nodes2 = commentList.getElements();
            int count2 = nodes2 == null ? 0 : nodes2.length;
            if (count2 > 0 && this.commentObserver == null) {
                this.commentObserver = getReferenceProperty(COMMENTS_KEY);
            }
            int i2 = 0;
            while (i2 < count2) {
                nodes2[i2].addReferencedBy(this.commentObserver);
                // Nodes with a direct repository are tracked again and given that repository.
                // Their model views are captured first and, in the finally block, cleared and
                // re-added, so the view list ends up as captured even if tracking throws.
                ChangeTracker tracker = nodes2[i2].getDirectRepository();
                if (tracker != null) {
                    Subscription[] removed = null;
                    try {
                        removed = nodes2[i2].getModelViewArray();
                        tracker.track(nodes2[i2], false);
                        nodes2[i2].setRepository(tracker);
                    } finally {
                        // restore the views captured before re-attaching the node
                        if (removed != null) {
                            nodes2[i2].clearViewsNoCheck();
                            int j = 0;
                            while (j < removed.length) {
                                nodes2[i2].addModelView(removed[j]);
                                j++;
                            }
                        }
                    }
                }
                i2++;
            }
            commentList.attach(this, COMMENTS_KEY, true);
        } else {
            this.commentObserver = null;
        }
        // ensureComments passes false here, so creating the empty list is silent.
        if (isNotified) {
            commitChange();
            fireChange(COMMENTS_KEY, oldValue, commentList);
            registerChange();
        }
    }

    /**
     * With false this only returns the current list, which may be null. With true a missing list
     * is created without notifying.
     */
    protected CommentList ensureComments(boolean isNodeSetAdded) {
        if (isNodeSetAdded && this.commentSet == null) {
            setComments(new CommentList(), false);
        }
        return this.commentSet;
    }

    /**
     * Changes the rich text. Besides the documentation event, it also signals "htmlDocumentation"
     * going from false to true.
     */
    public void setDocumentation(String value) {
        if (documentationText != value && (documentationText == null || !documentationText.equals(value))) {
            String oldValue = documentationText;
            documentationText = value;
            commitChange();
            fireChange(DOCUMENTATION_KEY, (Object) oldValue, (Object) documentationText);
            registerChange();
            // setDocumentationPlain raises the same false-to-true signal, so both documentation
            // setters announce an HTML refresh the same way.
            fireBoolChange("htmlDocumentation", false, true);
        }
    }

    public String getDocumentation() {
        // Uses the UML2 form, so plain text is returned converted to HTML when no rich text is
        // set.
        return resolveDocumentation(true);
    }

    /**
     * Rich text wins whenever it is non-null. With rich text null and plain text "Note", true
     * returns TextUtils.toHtml("Note") and false returns "Note" unchanged.
     */
    public String resolveDocumentation(boolean isUML2) {
        if (documentationText != null) {
            return documentationText;
        }
        if (isUML2) {
            return TextUtils.toHtml(documentationPlain);
        }
        return documentationPlain;
    }

    /**
     * Fires under DOCUMENTATION_KEY, the same event name as the rich-text setter, so listeners on
     * that key see changes to either field.
     */
    public void setDocumentationPlain(String value) {
        if (documentationPlain != value && (documentationPlain == null || !documentationPlain.equals(value))) {
            String oldValue = documentationPlain;
            documentationPlain = value;
            commitChange();
            fireChange(DOCUMENTATION_KEY, (Object) oldValue, (Object) documentationPlain);
            registerChange();
            fireBoolChange("htmlDocumentation", false, true);
        }
    }

    public String getDocumentationPlain() {
        return documentationPlain;
    }

    /**
     * The one-argument form always notifies.
     */
    public void setVoices(VoiceList value) {
        setVoices(value, true);
    }

    public VoiceList getVoices() {
        return ensureVoices(true);
    }

    /**
     * Same steps as setComments, including the per-node repository tracking and the restoring of
     * views.
     */
    public void setVoices(VoiceList voiceList, boolean isNotified) {
        VoiceList oldValue = this.voiceSet;
        this.voiceSet = voiceList;
        if (oldValue != null) {
            if (this.voiceObserver != null) {
                ModelNode2[] nodes = oldValue.getElements();
                int count = nodes == null ? 0 : nodes.length;
                int i = 0;
                while (i < count) {
                    nodes[i].removeReferencedBy(this.voiceObserver);
                    i++;
                }
            }
            oldValue.release();
        }
        if (voiceList != null) {
            ModelNode2[] nodes2 = voiceList.getElements();
            int count2 = nodes2 == null ? 0 : nodes2.length;
            if (count2 > 0 && this.voiceObserver == null) {
                this.voiceObserver = getReferenceProperty(VOICES_KEY);
            }
            int i2 = 0;
            while (i2 < count2) {
                nodes2[i2].addReferencedBy(this.voiceObserver);
                ChangeTracker tracker = nodes2[i2].getDirectRepository();
                if (tracker != null) {
                    Subscription[] removed = null;
                    try {
                        removed = nodes2[i2].getModelViewArray();
                        tracker.track(nodes2[i2], false);
                        nodes2[i2].setRepository(tracker);
                    } finally {
                        if (removed != null) {
                            nodes2[i2].clearViewsNoCheck();
                            int j = 0;
                            while (j < removed.length) {
                                nodes2[i2].addModelView(removed[j]);
                                j++;
                            }
                        }
                    }
                }
                i2++;
            }
            voiceList.attach(this, VOICES_KEY, true);
        } else {
            this.voiceObserver = null;
        }
        if (isNotified) {
            commitChange();
            fireChange(VOICES_KEY, oldValue, voiceList);
            registerChange();
        }
    }

    /**
     * With true a missing list is created without notifying. With false the current list, possibly
     * null, is returned.
     */
    protected VoiceList ensureVoices(boolean isNodeSetAdded) {
        if (isNodeSetAdded && this.voiceSet == null) {
            setVoices(new VoiceList(), false);
        }
        return this.voiceSet;
    }

    /**
     * The one-argument form always notifies.
     */
    public void setReferences(ReferenceList value) {
        setReferences(value, true);
    }

    public ReferenceList getReferences() {
        return ensureReferences(true);
    }

    /**
     * Same steps as setComments, including the per-node repository tracking and the restoring of
     * views.
     */
    public void setReferences(ReferenceList referenceList, boolean isNotified) {
        ReferenceList oldValue = this.referenceSet;
        this.referenceSet = referenceList;
        if (oldValue != null) {
            if (this.referenceObserver != null) {
                ModelNode2[] nodes = oldValue.getElements();
                int count = nodes == null ? 0 : nodes.length;
                int i = 0;
                while (i < count) {
                    nodes[i].removeReferencedBy(this.referenceObserver);
                    i++;
                }
            }
            oldValue.release();
        }
        if (referenceList != null) {
            ModelNode2[] nodes2 = referenceList.getElements();
            int count2 = nodes2 == null ? 0 : nodes2.length;
            if (count2 > 0 && this.referenceObserver == null) {
                this.referenceObserver = getReferenceProperty(REFERENCES_KEY);
            }
            int i2 = 0;
            while (i2 < count2) {
                nodes2[i2].addReferencedBy(this.referenceObserver);
                ChangeTracker tracker = nodes2[i2].getDirectRepository();
                if (tracker != null) {
                    Subscription[] removed = null;
                    try {
                        removed = nodes2[i2].getModelViewArray();
                        tracker.track(nodes2[i2], false);
                        nodes2[i2].setRepository(tracker);
                    } finally {
                        if (removed != null) {
                            nodes2[i2].clearViewsNoCheck();
                            int j = 0;
                            while (j < removed.length) {
                                nodes2[i2].addModelView(removed[j]);
                                j++;
                            }
                        }
                    }
                }
                i2++;
            }
            referenceList.attach(this, REFERENCES_KEY, true);
        } else {
            this.referenceObserver = null;
        }
        if (isNotified) {
            commitChange();
            fireChange(REFERENCES_KEY, oldValue, referenceList);
            registerChange();
        }
    }

    /**
     * With true a missing list is created without notifying. With false the current list, possibly
     * null, is returned.
     */
    protected ReferenceList ensureReferences(boolean isNodeSetAdded) {
        if (isNodeSetAdded && this.referenceSet == null) {
            setReferences(new ReferenceList(), false);
        }
        return this.referenceSet;
    }

    /**
     * Uses the same null-aware equality check as setQualityReason.
     */
    public void setTransitFrom(String value) {
        if (transitFrom != value && (transitFrom == null || !transitFrom.equals(value))) {
            String oldValue = transitFrom;
            transitFrom = value;
            commitChange();
            fireChange(TRANSIT_FROM_KEY, (Object) oldValue, (Object) transitFrom);
            registerChange();
        }
    }

    public String getTransitFrom() {
        return transitFrom;
    }

    public void setTransitTo(String value) {
        if (transitTo != value && (transitTo == null || !transitTo.equals(value))) {
            String oldValue = transitTo;
            transitTo = value;
            commitChange();
            fireChange(TRANSIT_TO_KEY, (Object) oldValue, (Object) transitTo);
            registerChange();
        }
    }

    public String getTransitTo() {
        return transitTo;
    }

    /**
     * Compared by identity. After notifying, the observer moves from the old value to the new one.
     * It is created on first use, reused for later values and dropped when the value becomes null.
     */
    public void setPmStatus(PmStatus value) {
        if (pmStatus != value) {
            PmStatus oldValue = pmStatus;
            pmStatus = value;
            commitChange();
            fireChange(PM_STATUS_KEY, oldValue, pmStatus);
            registerChange();
            if (oldValue != null) {
                oldValue.removeReferencedBy(pmStatusObserver);
            }
            if (value != null) {
                if (pmStatusObserver == null) {
                    pmStatusObserver = new PmListener(this, PM_STATUS_KEY);
                }
                value.addReferencedBy(pmStatusObserver);
            } else {
                pmStatusObserver = null;
            }
        }
    }

    public PmStatus getPmStatus() {
        return pmStatus;
    }

    /**
     * Same pattern as setPmStatus.
     */
    public void setPmDifficulty(PmDifficulty value) {
        if (pmDifficulty != value) {
            PmDifficulty oldValue = pmDifficulty;
            pmDifficulty = value;
            commitChange();
            fireChange(PM_DIFFICULTY_KEY, oldValue, pmDifficulty);
            registerChange();
            if (oldValue != null) {
                oldValue.removeReferencedBy(pmDifficultyObserver);
            }
            if (value != null) {
                if (pmDifficultyObserver == null) {
                    pmDifficultyObserver = new PmListener(this, PM_DIFFICULTY_KEY);
                }
                value.addReferencedBy(pmDifficultyObserver);
            } else {
                pmDifficultyObserver = null;
            }
        }
    }

    public PmDifficulty getPmDifficulty() {
        return pmDifficulty;
    }

    /**
     * Same pattern as setPmStatus.
     */
    public void setPmPriority(PmPriority value) {
        if (pmPriority != value) {
            PmPriority oldValue = pmPriority;
            pmPriority = value;
            commitChange();
            fireChange(PM_PRIORITY_KEY, oldValue, pmPriority);
            registerChange();
            if (oldValue != null) {
                oldValue.removeReferencedBy(pmPriorityObserver);
            }
            if (value != null) {
                if (pmPriorityObserver == null) {
                    pmPriorityObserver = new PmListener(this, PM_PRIORITY_KEY);
                }
                value.addReferencedBy(pmPriorityObserver);
            } else {
                pmPriorityObserver = null;
            }
        }
    }

    public PmPriority getPmPriority() {
        return pmPriority;
    }

    /**
     * Same pattern as setPmStatus.
     */
    public void setPmVersion(PmVersion value) {
        if (pmVersion != value) {
            PmVersion oldValue = pmVersion;
            pmVersion = value;
            commitChange();
            fireChange(PM_VERSION_KEY, oldValue, pmVersion);
            registerChange();
            if (oldValue != null) {
                oldValue.removeReferencedBy(pmVersionObserver);
            }
            if (value != null) {
                if (pmVersionObserver == null) {
                    pmVersionObserver = new PmListener(this, PM_VERSION_KEY);
                }
                value.addReferencedBy(pmVersionObserver);
            } else {
                pmVersionObserver = null;
            }
        }
    }

    public PmVersion getPmVersion() {
        return pmVersion;
    }

    /**
     * Same pattern as setPmStatus.
     */
    public void setPmIteration(PmIteration value) {
        if (pmIteration != value) {
            PmIteration oldValue = pmIteration;
            pmIteration = value;
            commitChange();
            fireChange(PM_ITERATION_KEY, oldValue, pmIteration);
            registerChange();
            if (oldValue != null) {
                oldValue.removeReferencedBy(pmIterationObserver);
            }
            if (value != null) {
                if (pmIterationObserver == null) {
                    pmIterationObserver = new PmListener(this, PM_ITERATION_KEY);
                }
                value.addReferencedBy(pmIterationObserver);
            } else {
                pmIterationObserver = null;
            }
        }
    }

    public PmIteration getPmIteration() {
        return pmIteration;
    }

    /**
     * Same pattern as setPmStatus.
     */
    public void setPmPhase(PmPhase value) {
        if (pmPhase != value) {
            PmPhase oldValue = pmPhase;
            pmPhase = value;
            commitChange();
            fireChange(PM_PHASE_KEY, oldValue, pmPhase);
            registerChange();
            if (oldValue != null) {
                oldValue.removeReferencedBy(pmPhaseObserver);
            }
            if (value != null) {
                if (pmPhaseObserver == null) {
                    pmPhaseObserver = new PmListener(this, PM_PHASE_KEY);
                }
                value.addReferencedBy(this.pmPhaseObserver);
            } else {
                pmPhaseObserver = null;
            }
        }
    }

    public PmPhase getPmPhase() {
        return pmPhase;
    }

    /**
     * Same pattern as setPmStatus.
     */
    public void setPmDiscipline(PmDiscipline value) {
        if (pmDiscipline != value) {
            PmDiscipline oldValue = pmDiscipline;
            pmDiscipline = value;
            commitChange();
            fireChange(PM_DISCIPLINE_KEY, oldValue, pmDiscipline);
            registerChange();
            if (oldValue != null) {
                oldValue.removeReferencedBy(pmDisciplineObserver);
            }
            if (value != null) {
                if (pmDisciplineObserver == null) {
                    pmDisciplineObserver = new PmListener(this, PM_DISCIPLINE_KEY);
                }
                value.addReferencedBy(pmDisciplineObserver);
            } else {
                pmDisciplineObserver = null;
            }
        }
    }

    public PmDiscipline getPmDiscipline() {
        return pmDiscipline;
    }

    /**
     * Uses the null-aware equality check, so loading a null author over the default counts as a
     * change and fires.
     */
    public void setPmAuthor(String value) {
        if (pmAuthor != value && (pmAuthor == null || !pmAuthor.equals(value))) {
            String oldValue = pmAuthor;
            pmAuthor = value;
            commitChange();
            fireChange(PM_AUTHOR_KEY, (Object) oldValue, (Object) pmAuthor);
            registerChange();
        }
    }

    public String getPmAuthor() {
        return pmAuthor;
    }

    /**
     * Uses the same check as setPmAuthor, so loading a null over the constructor default fires an
     * event.
     */
    public void setPmCreateDateTime(String value) {
        if (pmCreateDateTime != value && (pmCreateDateTime == null || !pmCreateDateTime.equals(value))) {
            String oldValue = pmCreateDateTime;
            pmCreateDateTime = value;
            commitChange();
            fireChange(PM_CREATE_DATE_TIME_KEY, (Object) oldValue, (Object) pmCreateDateTime);
            registerChange();
        }
    }

    public String getPmCreateDateTime() {
        return pmCreateDateTime;
    }

    /**
     * Commits and fires under the last-modified key after the null-aware equality check.
     */
    public void setPmLastModified(String value) {
        if (pmLastModified != value && (pmLastModified == null || !pmLastModified.equals(value))) {
            String oldValue = pmLastModified;
            pmLastModified = value;
            commitChange();
            fireChange(PM_LAST_MODIFIED_KEY, (Object) oldValue, (Object) pmLastModified);
        }
    }

    public String getPmLastModified() {
        return pmLastModified;
    }

    /**
     * After the usual notification, ElementIdManager is asked to refresh this element, so it sees
     * the new id.
     */
    public void setUserId(String value) {
        if (userId != value && (userId == null || !userId.equals(value))) {
            String oldValue = userId;
            userId = value;
            commitChange();
            fireChange(USER_ID_KEY, (Object) oldValue, (Object) userId);
            registerChange();
            ElementIdManager.getInstance().refreshElement(this);
        }
    }

    public String getUserId() {
        return userId;
    }

    /**
     * Zero is the unset value that save skips.
     */
    public void setUserIdLastNumericValue(int value) {
        if (userIdLastNumericValue != value) {
            int oldValue = userIdLastNumericValue;
            userIdLastNumericValue = value;
            commitChange();
            fireIntChange(USER_ID_LAST_NUMERIC_VALUE_KEY, oldValue, userIdLastNumericValue);
            registerChange();
        }
    }

    public int getUserIdLastNumericValue() {
        return userIdLastNumericValue;
    }

    /**
     * Same protocol as the other boolean flags.
     */
    public void setActive(boolean value) {
        if (active != value) {
            boolean oldValue = active;
            active = value;
            commitChange();
            fireBoolChange(ACTIVE_KEY, oldValue, active);
            registerChange();
        }
    }

    public boolean isActive() {
        return active;
    }

    /**
     * null is replaced with PUBLIC. There is no equality check, so every call commits, fires and
     * registers, even when the value is unchanged. The event carries visibility names, not enum
     * values.
     */
    public void setVisibility(Visibility value) {
        if (value == null) {
            value = Visibility.PUBLIC;
        }
        Visibility oldValue = visibility;
        visibility = value;
        commitChange();
        fireChange(VISIBILITY_KEY, (Object) oldValue.getName(), (Object) visibility.getName());
        registerChange();
    }

    public Visibility getVisibility() {
        return visibility;
    }

    /**
     * Returns the repository from getRepository.
     */
    public ChangeTracker getStereotypeContext() { return getRepository(); }
}
