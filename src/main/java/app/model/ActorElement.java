/*
 * Extends ModelElement with a fixed set of keyed properties: stereotype, comment, voice and
 * reference lists, a tagged value list, seven project-management child elements, and plain string
 * and int fields. Each property can be reached through typed getters and setters and through the
 * string-keyed generic accessors, which match the key against the constants and otherwise hand it
 * to the superclass. Setters store the new value, then call commitChange and fireChange and
 * usually registerChange, and they keep back-references from child elements to this element
 * through listener objects made on demand. buildSaveStateInner writes fields that differ from
 * their defaults into an XmlElement, and loadChildren and loadExtras read them back through the
 * same setters.
 */
package app.model;

import java.io.IOException;
import java.util.Iterator;

public class ActorElement extends app.model.ModelElement {
    /**
     * Each key serves as the property name matched by the generic accessors and as the element
     * name that buildSaveStateInner writes and the load methods read. The fireChange calls spell
     * these names as separate literals, so changing a constant's value does not change the event
     * names.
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

    /**
     * Stays null until a getter, a descriptor lookup or a load creates or installs a list;
     * buildSaveStateInner skips the stereotypes while it is null.
     */
    private StereotypeList f_stereotypes = null;
    /**
     * Listener that the stereotype children point back to. getReferenceProperty creates it on
     * first need, and setStereotypes clears it to null when the list is set to null.
     */
    private ChangeListener2 m_stereotypes_self;
    private TaggedValueList f_taggedValues = null;
    private ChangeListener2 m_taggedValues_self;
    /**
     * -1 marks an unset score: it matches the default in the quality score descriptor, and
     * buildSaveStateInner omits the value while it is -1.
     */
    private int f_qualityScore = -1;
    private String f_qualityReason = null;
    private CommentList f_comments = null;
    private ChangeListener2 m_comments_self;
    /**
     * Supplied through onChange and passed into the ElementCommand that getProperty builds for the
     * comments key; it is null until onChange has been called for that key.
     */
    private ElementFactory5 m_comments_source;
    /**
     * Rich documentation text. While it is null, getDocumentationText falls back to the plain text
     * in the next field.
     */
    private String f_documentation;
    /**
     * Starts as the empty string, which buildSaveStateInner treats as nothing to save; a null
     * value, by contrast, is written.
     */
    private String f_documentation_plain = "";
    private VoiceList f_voices = null;
    private ChangeListener2 m_voices_self;
    private ElementFactory5 m_voices_source;
    private ReferenceList f_references = null;
    private ChangeListener2 m_references_self;
    private ElementFactory5 m_references_source;
    private String f_transitFrom = null;
    private String f_transitTo = null;
    private PmStatus f_pmStatus = null;
    private ChangeListener2 m_pmStatus_self;
    private PmDifficulty f_pmDifficulty = null;
    private ChangeListener2 m_pmDifficulty_self;
    private PmPriority f_pmPriority = null;
    private ChangeListener2 m_pmPriority_self;
    private PmVersion f_pmVersion = null;
    private ChangeListener2 m_pmVersion_self;
    private PmIteration f_pmIteration = null;
    private ChangeListener2 m_pmIteration_self;
    private PmPhase f_pmPhase = null;
    private ChangeListener2 m_pmPhase_self;
    private PmDiscipline f_pmDiscipline = null;
    private ChangeListener2 m_pmDiscipline_self;
    /**
     * Both values are taken from the DefaultsProvider singleton once per instance, when the object
     * is built, and buildSaveStateInner always writes them.
     */
    private String f_pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();
    private String f_pmCreateDateTime = DefaultsProvider.getInstance().getCreateDateTime();
    /**
     * Null for the last-modified time and the user id, and 0 for the numeric counter below, mean
     * unset, so none of them is written on save.
     */
    private String f_pmLastModified = null;
    private String f_userId = null;
    private int f_userId_last_numeric_value = 0;

    public ActorElement(ElementType type) {
        super(type);
        // The superclass constructor runs first, so the meta value is set on an element that is
        // already initialised.
        setMetaValue("Actor");
    }


    public void setStereotypes(StereotypeList value) {
        setStereotypes(value, true);
    }

    public StereotypeList getStereotypes() {
        return obtainStereotypes(true);
    }

    /**
     * Replaces the whole stereotype list. The old list's children first drop their back-reference
     * to this element, and the old list is released; the new list's children then gain one. Change
     * events fire only when fireRoleChange is true. The method has no identity check, so each call
     * goes through the release and attach steps.
     */
    public void setStereotypes(StereotypeList value, boolean fireRoleChange) {
        StereotypeList oldValue = f_stereotypes;
        f_stereotypes = value;
        if (oldValue != null) {
            if (m_stereotypes_self != null) {
                ModelNode2[] children = oldValue.getElements();
                // getElements may return null; treating that as zero children lets the loop below
                // run zero times instead of failing.
                int childrenLength = children == null? 0 : children.length;
                for (int i = 0; i < childrenLength; i++) {
                    children[i].removeReferencedBy(m_stereotypes_self);
                }
            }
            oldValue.release();
        }
        if (value != null) {
            ModelNode2[] children = value.getElements();
            int childrenLength = children == null? 0 : children.length;
            // The back-reference listener is created only when at least one child needs it, so
            // installing an empty list leaves m_stereotypes_self untouched.
            if (childrenLength > 0 && m_stereotypes_self == null) {
                m_stereotypes_self = getReferenceProperty("stereotypes");
            }
            for (int i = 0; i < childrenLength; i++) {
                children[i].addReferencedBy(m_stereotypes_self);
            }
            // Stereotype lists are attached with false as the last argument, whereas the comment,
            // voice and reference lists pass true.
            value.attach(this, "stereotypes", false);
        }
        else {
            m_stereotypes_self = null;
        }
        // obtainStereotypes passes false here, so creating the default empty list on first read
        // sends no change notification.
        if (fireRoleChange) {
            commitChange();
            fireChange("stereotypes", oldValue, value);
            registerChange();
        }
    }

    /**
     * With create true, a missing list is replaced by an empty StereotypeListImpl owned by this
     * element, so the result is never null. With create false, the field is returned as it is,
     * which may be null.
     */
    protected StereotypeList obtainStereotypes(boolean create) {
        if (create && (f_stereotypes == null)) {
            setStereotypes(new StereotypeListImpl(this), false);
        }
        return f_stereotypes;
    }

    @Override
    public PropertyDescriptor getProperty(String key) {
        // Every call builds a new descriptor. Asking for the stereotypes descriptor calls
        // obtainStereotypes(true) and so creates an empty list on an element that had none.
        if (STEREOTYPES_KEY.equals(key)) {
            return new ProxyValueHolder(this, STEREOTYPES_KEY, "Stereotypes", false, new String[] { "Stereotype" }, obtainStereotypes(true));
        }
        else if (TAGGED_VALUES_KEY.equals(key)) {
            return new TaggedValuesDescriptor(this, TAGGED_VALUES_KEY, "Tagged Values", true, new String[] { "TaggedValueContainer" }, false);
        }
        else if (QUALITY_SCORE_KEY.equals(key)) {
            // The -1 default given here matches the initial value of f_qualityScore and the value
            // that buildSaveStateInner skips.
            return new IntPropertyDescriptor(this, QUALITY_SCORE_KEY, "Quality Score", true, -1);
        }
        else if (QUALITY_REASON_KEY.equals(key)) {
            return new StringProperty(this, QUALITY_REASON_KEY, "Quality Reason", true, null);
        }
        else if (COMMENTS_KEY.equals(key)) {
            // The comment, voice and reference descriptors receive whatever source onChange last
            // stored for their key, which is null if onChange has not yet been called.
            return new ElementCommand(this, COMMENTS_KEY, "Comments", true, new String[] { "Comment" }, m_comments_source);
        }
        else if (DOCUMENTATION_KEY.equals(key)) {
            return new DocumentationProperty(this, DOCUMENTATION_KEY, "Documentation", true, null);
        }
        else if (VOICES_KEY.equals(key)) {
            return new ElementCommand(this, VOICES_KEY, "Voices", true, new String[] { "Voice" }, m_voices_source);
        }
        else if (REFERENCES_KEY.equals(key)) {
            return new ElementCommand(this, REFERENCES_KEY, "References", true, new String[] { "Reference" }, m_references_source);
        }
        else if (TRANSIT_FROM_KEY.equals(key)) {
            return new StringProperty(this, TRANSIT_FROM_KEY, "Transit From", true, null);
        }
        else if (TRANSIT_TO_KEY.equals(key)) {
            return new StringProperty(this, TRANSIT_TO_KEY, "Transit To", true, null);
        }
        else if (PM_STATUS_KEY.equals(key)) {
            return new EnumPropertyDescriptor(this, PM_STATUS_KEY, "Pm Status", true, new String[] { "PMStatus" });
        }
        else if (PM_DIFFICULTY_KEY.equals(key)) {
            return new EnumPropertyDescriptor(this, PM_DIFFICULTY_KEY, "Pm Difficulty", true, new String[] { "PMDifficulty" });
        }
        else if (PM_PRIORITY_KEY.equals(key)) {
            return new EnumPropertyDescriptor(this, PM_PRIORITY_KEY, "Pm Priority", true, new String[] { "PMPriority" });
        }
        else if (PM_VERSION_KEY.equals(key)) {
            return new EnumPropertyDescriptor(this, PM_VERSION_KEY, "Pm Version", true, new String[] { "PMVersion" });
        }
        else if (PM_ITERATION_KEY.equals(key)) {
            return new EnumPropertyDescriptor(this, PM_ITERATION_KEY, "Pm Iteration", true, new String[] { "PMIteration" });
        }
        else if (PM_PHASE_KEY.equals(key)) {
            return new EnumPropertyDescriptor(this, PM_PHASE_KEY, "Pm Phase", true, new String[] { "PMPhase" });
        }
        else if (PM_DISCIPLINE_KEY.equals(key)) {
            return new EnumPropertyDescriptor(this, PM_DISCIPLINE_KEY, "Pm Discipline", true, new String[] { "PMDiscipline" });
        }
        else if (PM_AUTHOR_KEY.equals(key)) {
            // The author and creation-time defaults are read from DefaultsProvider again on each
            // lookup, rather than taken from the values that were stored in this instance's
            // fields.
            return new StringProperty(this, PM_AUTHOR_KEY, "Pm Author", true, DefaultsProvider.getInstance().getDefaultAuthor());
        }
        else if (PM_CREATE_DATE_TIME_KEY.equals(key)) {
            return new StringProperty(this, PM_CREATE_DATE_TIME_KEY, "Pm Create Date Time", true, DefaultsProvider.getInstance().getCreateDateTime());
        }
        else if (PM_LAST_MODIFIED_KEY.equals(key)) {
            return new StringProperty(this, PM_LAST_MODIFIED_KEY, "Pm Last Modified", true, null);
        }
        else if (USER_ID_KEY.equals(key)) {
            return new StringProperty(this, USER_ID_KEY, "User ID", true, null);
        }
        else if (USER_ID_LAST_NUMERIC_VALUE_KEY.equals(key)) {
            // The 0 default matches the field's initial value and the value that
            // buildSaveStateInner skips on save.
            return new IntPropertyDescriptor(this, USER_ID_LAST_NUMERIC_VALUE_KEY, "User IDLast Numeric Value", true, 0);
        }
        else {
            // Any key not listed above is resolved by ModelElement, so new properties must be
            // added as a branch before this fallback.
            return super.getProperty(key);
        }
    }

    @Override
    public ChangeListener2 getReferenceProperty(String featureName) {
        // Creates each listener the first time it is asked for and returns the same instance after
        // that. Stereotypes get a StereotypeListener and the three collection keys get a
        // CollectionListener. The tagged-value and PM listeners are not created here; their
        // setters build them directly.
        if (STEREOTYPES_KEY.equals(featureName)) {
            if (m_stereotypes_self == null) {
                m_stereotypes_self = new StereotypeListener(this, STEREOTYPES_KEY);
            }
            return m_stereotypes_self;
        }
        else if (COMMENTS_KEY.equals(featureName)) {
            if (m_comments_self == null) {
                m_comments_self = new CollectionListener(this, COMMENTS_KEY);
            }
            return m_comments_self;
        }
        else if (VOICES_KEY.equals(featureName)) {
            if (m_voices_self == null) {
                m_voices_self = new CollectionListener(this, VOICES_KEY);
            }
            return m_voices_self;
        }
        else if (REFERENCES_KEY.equals(featureName)) {
            if (m_references_self == null) {
                m_references_self = new CollectionListener(this, REFERENCES_KEY);
            }
            return m_references_self;
        }
        else {
            return super.getReferenceProperty(featureName);
        }
    }

    @Override
    protected XmlElement buildSaveStateInner(WriteContext context) throws IOException {
        // The superclass content is built first, and this class's fields are then written into the
        // same result element.
        XmlElement result = super.buildSaveStateInner(context);
        if (f_stereotypes != null) {
            // Child lists are written only when they exist. The stereotypes and PM elements pass
            // false as the last argument to writeChild, while the tagged values and the comment,
            // voice and reference lists pass true.
            writeChild(result, context, STEREOTYPES_KEY, f_stereotypes, false);
        }
        if (f_taggedValues != null) {
            writeChild(result, context, TAGGED_VALUES_KEY, f_taggedValues, true);
        }
        // Each scalar is written only when it differs from its initial value. For example, a
        // quality score of -1 or a numeric id counter of 0 produces no entry.
        if (f_qualityScore != -1) {
            writeInt(result, QUALITY_SCORE_KEY, f_qualityScore);
        }
        if (f_qualityReason != null) {
            writeString(result, QUALITY_REASON_KEY, f_qualityReason);
        }
        if (f_comments != null) {
            writeChild(result, context, COMMENTS_KEY, f_comments, true);
        }
        if (f_documentation != null) {
            writeString(result, DOCUMENTATION_KEY, f_documentation);
        }
        // Uses a literal key instead of a constant. The plain text is written when it is null or
        // non-empty, and skipped only when it equals "". For example, "" is omitted, while "notes"
        // and null are both written.
        if ((f_documentation_plain == null) || !f_documentation_plain.equals("")) {
            writeString(result, "documentation_plain", f_documentation_plain);
        }
        if (f_voices != null) {
            writeChild(result, context, VOICES_KEY, f_voices, true);
        }
        if (f_references != null) {
            writeChild(result, context, REFERENCES_KEY, f_references, true);
        }
        if (f_transitFrom != null) {
            writeString(result, TRANSIT_FROM_KEY, f_transitFrom);
        }
        if (f_transitTo != null) {
            writeString(result, TRANSIT_TO_KEY, f_transitTo);
        }
        if (f_pmStatus != null) {
            writeChild(result, context, PM_STATUS_KEY, f_pmStatus, false);
        }
        if (f_pmDifficulty != null) {
            writeChild(result, context, PM_DIFFICULTY_KEY, f_pmDifficulty, false);
        }
        if (f_pmPriority != null) {
            writeChild(result, context, PM_PRIORITY_KEY, f_pmPriority, false);
        }
        if (f_pmVersion != null) {
            writeChild(result, context, PM_VERSION_KEY, f_pmVersion, false);
        }
        if (f_pmIteration != null) {
            writeChild(result, context, PM_ITERATION_KEY, f_pmIteration, false);
        }
        if (f_pmPhase != null) {
            writeChild(result, context, PM_PHASE_KEY, f_pmPhase, false);
        }
        if (f_pmDiscipline != null) {
            writeChild(result, context, PM_DISCIPLINE_KEY, f_pmDiscipline, false);
        }
        // Unlike the other fields, the author and creation time have no default check and are
        // written on every save.
        writeString(result, PM_AUTHOR_KEY, f_pmAuthor);
        writeString(result, PM_CREATE_DATE_TIME_KEY, f_pmCreateDateTime);
        if (f_pmLastModified != null) {
            writeString(result, PM_LAST_MODIFIED_KEY, f_pmLastModified);
        }
        if (f_userId != null) {
            writeString(result, USER_ID_KEY, f_userId);
        }
        if (f_userId_last_numeric_value != 0) {
            writeInt(result, USER_ID_LAST_NUMERIC_VALUE_KEY, f_userId_last_numeric_value);
        }
        return result;
    }


    @Override
    protected void loadChildren(XmlElement xml, ReadContext context, ReadOptions options) throws IOException, ParseException {
        // Reads tagged values, scalars, documentation and the comment, voice and reference lists.
        // The stereotypes and PM elements are read separately in loadExtras.
        super.loadChildren(xml, context, options);
        TaggedValueList _taggedValues;
        // The current tagged value list is passed to readChild, and the field is replaced only
        // when a non-null result comes back.
        if ((_taggedValues = (TaggedValueList) readChild(xml, context, TAGGED_VALUES_KEY, f_taggedValues, true, options)) != null) {
            setTaggedValues(_taggedValues);
        }
        // Each scalar goes through its public setter with the current field as the fallback
        // argument, so a value equal to the current one is skipped by the setter's equality check
        // and fires no events.
        setQualityScore(readInt(xml, QUALITY_SCORE_KEY, f_qualityScore));
        setQualityReason(readString(xml, QUALITY_REASON_KEY, f_qualityReason));
        // A null result clears the list. Otherwise an empty CommentList is installed through
        // setComments, which fires a change, and each loaded node is then appended to it with
        // f_comments.add.
        ModelNode2[] _comments = readChildren(xml, context, COMMENTS_KEY, (ModelNode2[]) null, true, options);
        if (_comments == null) {
            setComments((CommentList) null);
        }
        else {
            int _comments_size = _comments.length;
            setComments(new CommentList());
            for (int i = 0; i < _comments_size; i++) {
                f_comments.add(_comments[i]);
            }
        }
        setDocumentation(readString(xml, DOCUMENTATION_KEY, f_documentation));
        setPlainDocumentation(readString(xml, "documentation_plain", f_documentation_plain));
        // Voices and references are loaded in the same way as comments: a null result clears the
        // list, and otherwise a fresh list is installed and then filled.
        ModelNode2[] _voices = readChildren(xml, context, VOICES_KEY, (ModelNode2[]) null, true, options);
        if (_voices == null) {
            setVoices((VoiceList) null);
        }
        else {
            int _voices_size = _voices.length;
            setVoices(new VoiceList());
            for (int i = 0; i < _voices_size; i++) {
                f_voices.add(_voices[i]);
            }
        }
        ModelNode2[] _references = readChildren(xml, context, REFERENCES_KEY, (ModelNode2[]) null, true, options);
        if (_references == null) {
            setReferences((ReferenceList) null);
        }
        else {
            int _references_size = _references.length;
            setReferences(new ReferenceList());
            for (int i = 0; i < _references_size; i++) {
                f_references.add(_references[i]);
            }
        }
        setTransitFrom(readString(xml, TRANSIT_FROM_KEY, f_transitFrom));
        setTransitTo(readString(xml, TRANSIT_TO_KEY, f_transitTo));
        // The author and creation time pass null as the fallback, unlike the neighbouring reads,
        // which pass the current field value.
        setPmAuthor(readString(xml, PM_AUTHOR_KEY, (String) null));
        setPmCreateDateTime(readString(xml, PM_CREATE_DATE_TIME_KEY, (String) null));
        setPmLastModified(readString(xml, PM_LAST_MODIFIED_KEY, f_pmLastModified));
        setUserId(readString(xml, USER_ID_KEY, f_userId));
        setUserIdLastNumericValue(readInt(xml, USER_ID_LAST_NUMERIC_VALUE_KEY, f_userId_last_numeric_value));
    }


    @Override
    protected void loadExtras(XmlElement xml, ReadContext context, ReadOptions options) throws IOException, ParseException {
        // Runs after the superclass extras and reads the stereotypes and the seven PM child
        // elements.
        super.loadExtras(xml, context, options);
        // Stereotypes are read with false as the flag, while the comment, voice and reference
        // lists in loadChildren are read with true.
        ModelNode2[] _stereotypes = readChildren(xml, context, STEREOTYPES_KEY, (ModelNode2[]) null, false, options);
        if (_stereotypes == null) {
            setStereotypes((StereotypeList) null);
        }
        else {
            int _stereotypes_size = _stereotypes.length;
            // An empty StereotypeListImpl owned by this element is installed first, firing a
            // change, and the loaded nodes are then appended directly to the field.
            setStereotypes(new StereotypeListImpl(this));
            for (int i = 0; i < _stereotypes_size; i++) {
                f_stereotypes.add(_stereotypes[i]);
            }
        }
        PmStatus _pmStatus;
        // Each PM element is replaced only when readChild returns non-null, so a value that is
        // absent from the result keeps the element's current setting.
        if ((_pmStatus = (PmStatus) readChild(xml, context, PM_STATUS_KEY, f_pmStatus, false, options)) != null) {
            setPmStatus(_pmStatus);
        }
        PmDifficulty _pmDifficulty;
        if ((_pmDifficulty = (PmDifficulty) readChild(xml, context, PM_DIFFICULTY_KEY, f_pmDifficulty, false, options)) != null) {
            setPmDifficulty(_pmDifficulty);
        }
        PmPriority _pmPriority;
        if ((_pmPriority = (PmPriority) readChild(xml, context, PM_PRIORITY_KEY, f_pmPriority, false, options)) != null) {
            setPmPriority(_pmPriority);
        }
        PmVersion _pmVersion;
        if ((_pmVersion = (PmVersion) readChild(xml, context, PM_VERSION_KEY, f_pmVersion, false, options)) != null) {
            setPmVersion(_pmVersion);
        }
        PmIteration _pmIteration;
        if ((_pmIteration = (PmIteration) readChild(xml, context, PM_ITERATION_KEY, f_pmIteration, false, options)) != null) {
            setPmIteration(_pmIteration);
        }
        PmPhase _pmPhase;
        if ((_pmPhase = (PmPhase) readChild(xml, context, PM_PHASE_KEY, f_pmPhase, false, options)) != null) {
            setPmPhase(_pmPhase);
        }
        PmDiscipline _pmDiscipline;
        if ((_pmDiscipline = (PmDiscipline) readChild(xml, context, PM_DISCIPLINE_KEY, f_pmDiscipline, false, options)) != null) {
            setPmDiscipline(_pmDiscipline);
        }
    }

    @Override
    public boolean setCollectionProperty(String key, ElementReference value) {
        // Reports true when the key belongs to this class and the list was replaced, and otherwise
        // returns the superclass's answer. The stereotype value is wrapped in a new
        // StereotypeListImpl owned by this element.
        if (STEREOTYPES_KEY.equals(key)) {
            setStereotypes(new StereotypeListImpl(this, (ElementList3) value));
            return true;
        }
        else if (COMMENTS_KEY.equals(key)) {
            // A null value clears the list. Any other value is cast to ElementList3, so passing a
            // value of another type throws ClassCastException.
            setComments((value == null)? null : new CommentList((ElementList3) value));
            return true;
        }
        else if (VOICES_KEY.equals(key)) {
            setVoices((value == null)? null : new VoiceList((ElementList3) value));
            return true;
        }
        else if (REFERENCES_KEY.equals(key)) {
            setReferences((value == null)? null : new ReferenceList((ElementList3) value));
            return true;
        }
        else {
            return super.setCollectionProperty(key, value);
        }
    }

    @Override
    public ElementReference getCollectionProperty(String key) {
        // Going through the getters means a missing list is created empty instead of null being
        // returned.
        if (STEREOTYPES_KEY.equals(key)) {
            return getStereotypes();
        }
        else if (COMMENTS_KEY.equals(key)) {
            return getComments();
        }
        else if (VOICES_KEY.equals(key)) {
            return getVoices();
        }
        else if (REFERENCES_KEY.equals(key)) {
            return getReferences();
        }
        else {
            return super.getCollectionProperty(key);
        }
    }

    @Override
    public boolean setElementProperty(String key, ModelNode2 value) {
        // Each branch casts the value to the field's type, so passing the wrong node type for a
        // key throws ClassCastException before any state changes.
        if (TAGGED_VALUES_KEY.equals(key)) {
            setTaggedValues((TaggedValueList) value);
            return true;
        }
        else if (PM_STATUS_KEY.equals(key)) {
            setPmStatus((PmStatus) value);
            return true;
        }
        else if (PM_DIFFICULTY_KEY.equals(key)) {
            setPmDifficulty((PmDifficulty) value);
            return true;
        }
        else if (PM_PRIORITY_KEY.equals(key)) {
            setPmPriority((PmPriority) value);
            return true;
        }
        else if (PM_VERSION_KEY.equals(key)) {
            setPmVersion((PmVersion) value);
            return true;
        }
        else if (PM_ITERATION_KEY.equals(key)) {
            setPmIteration((PmIteration) value);
            return true;
        }
        else if (PM_PHASE_KEY.equals(key)) {
            setPmPhase((PmPhase) value);
            return true;
        }
        else if (PM_DISCIPLINE_KEY.equals(key)) {
            setPmDiscipline((PmDiscipline) value);
            return true;
        }
        else {
            return super.setElementProperty(key, value);
        }
    }

    @Override
    public ModelNode2 getElementProperty(String key) {
        if (TAGGED_VALUES_KEY.equals(key)) {
            return getTaggedValues();
        }
        else if (PM_STATUS_KEY.equals(key)) {
            return getPmStatus();
        }
        else if (PM_DIFFICULTY_KEY.equals(key)) {
            return getPmDifficulty();
        }
        else if (PM_PRIORITY_KEY.equals(key)) {
            return getPmPriority();
        }
        else if (PM_VERSION_KEY.equals(key)) {
            return getPmVersion();
        }
        else if (PM_ITERATION_KEY.equals(key)) {
            return getPmIteration();
        }
        else if (PM_PHASE_KEY.equals(key)) {
            return getPmPhase();
        }
        else if (PM_DISCIPLINE_KEY.equals(key)) {
            return getPmDiscipline();
        }
        else {
            return super.getElementProperty(key);
        }
    }

    @Override
    public boolean addElementProperty(String key, ModelNode2 value) {
        // Adding tagged values does not merge them: it replaces the whole tagged value list,
        // exactly as setElementProperty does.
        if (TAGGED_VALUES_KEY.equals(key)) {
            setTaggedValues((TaggedValueList) value);
            return true;
        }
        else {
            return super.addElementProperty(key, value);
        }
    }

    @Override
    public ModelNode2 getElementRef(String key) {
        if (TAGGED_VALUES_KEY.equals(key)) {
            return getTaggedValues();
        }
        else {
            return super.getElementRef(key);
        }
    }

    @Override
    protected boolean isLocalOnly() {
        // Reports true as soon as any reference, voice or comment child, or the tagged value list
        // itself, reports isOwnedByDiagram. The checks run in that order and stop at the first
        // hit. Only when none is found does the superclass decide.
        if (f_references != null) {
            Iterator i_references = f_references.iterator();
            while (i_references.hasNext()) {
                // Each child is cast to ModelElement35, so a list holding any other node type
                // would throw ClassCastException here.
                ModelElement35 child = (ModelElement35) i_references.next();
                if (child.isOwnedByDiagram()) {
                    return true;
                }
            }
        }
        if (f_voices != null) {
            Iterator i_voices = f_voices.iterator();
            while (i_voices.hasNext()) {
                ModelElement35 child = (ModelElement35) i_voices.next();
                if (child.isOwnedByDiagram()) {
                    return true;
                }
            }
        }
        if (f_comments != null) {
            Iterator i_comments = f_comments.iterator();
            while (i_comments.hasNext()) {
                ModelElement35 child = (ModelElement35) i_comments.next();
                if (child.isOwnedByDiagram()) {
                    return true;
                }
            }
        }
        // For tagged values the flag is read from the list object itself, not from the entries
        // inside it.
        if ((f_taggedValues != null) && f_taggedValues.isOwnedByDiagram()) {
            return true;
        }
        return super.isLocalOnly();
    }

    @Override
    public boolean setIntProperty(String key, int value) {
        // Reports true when the key was handled here, and otherwise returns whatever the
        // superclass reports.
        if (QUALITY_SCORE_KEY.equals(key)) {
            setQualityScore(value);
            return true;
        }
        else if (USER_ID_LAST_NUMERIC_VALUE_KEY.equals(key)) {
            setUserIdLastNumericValue(value);
            return true;
        }
        else {
            return super.setIntProperty(key, value);
        }
    }

    @Override
    public int getIntProperty(String key) {
        if (QUALITY_SCORE_KEY.equals(key)) {
            return getQualityScore();
        }
        else if (USER_ID_LAST_NUMERIC_VALUE_KEY.equals(key)) {
            return getUserIdLastNumericValue();
        }
        else {
            return super.getIntProperty(key);
        }
    }

    @Override
    public String getPropertyValue(String key) {
        // Int values are turned into text with String.valueOf. For example, an unset quality score
        // comes back as "-1" and an unset numeric id counter as "0".
        if (QUALITY_SCORE_KEY.equals(key)) {
            return String.valueOf(getQualityScore());
        }
        else if (QUALITY_REASON_KEY.equals(key)) {
            return getQualityReason();
        }
        else if (DOCUMENTATION_KEY.equals(key)) {
            // The documentation key returns only the plain text, never the rich field. Use
            // getStringPropertyFlag or getDocumentationText to get the rich value.
            return getPlainDocumentation();
        }
        else if (TRANSIT_FROM_KEY.equals(key)) {
            return getTransitFrom();
        }
        else if (TRANSIT_TO_KEY.equals(key)) {
            return getTransitTo();
        }
        else if (PM_AUTHOR_KEY.equals(key)) {
            return getPmAuthor();
        }
        else if (PM_CREATE_DATE_TIME_KEY.equals(key)) {
            return getPmCreateDateTime();
        }
        else if (PM_LAST_MODIFIED_KEY.equals(key)) {
            return getPmLastModified();
        }
        else if (USER_ID_KEY.equals(key)) {
            return getUserId();
        }
        else if (USER_ID_LAST_NUMERIC_VALUE_KEY.equals(key)) {
            return String.valueOf(getUserIdLastNumericValue());
        }
        else {
            return super.getPropertyValue(key);
        }
    }

    @Override
    public boolean setStringProperty(String key, String value) {
        if (QUALITY_REASON_KEY.equals(key)) {
            setQualityReason(value);
            return true;
        }
        else if (DOCUMENTATION_KEY.equals(key)) {
            // Writing through this generic string path changes the plain documentation.
            // setStringPropertyB is the path that changes the rich field.
            setPlainDocumentation(value);
            return true;
        }
        else if (TRANSIT_FROM_KEY.equals(key)) {
            setTransitFrom(value);
            return true;
        }
        else if (TRANSIT_TO_KEY.equals(key)) {
            setTransitTo(value);
            return true;
        }
        else if (PM_AUTHOR_KEY.equals(key)) {
            setPmAuthor(value);
            return true;
        }
        else if (PM_CREATE_DATE_TIME_KEY.equals(key)) {
            setPmCreateDateTime(value);
            return true;
        }
        else if (PM_LAST_MODIFIED_KEY.equals(key)) {
            setPmLastModified(value);
            return true;
        }
        else if (USER_ID_KEY.equals(key)) {
            setUserId(value);
            return true;
        }
        else {
            return super.setStringProperty(key, value);
        }
    }

    @Override
    public boolean addCollectionProperty(String key, ElementReference value) {
        // Mirrors setCollectionProperty for comments, voices and references, but replaces the list
        // rather than appending to it. Stereotypes have no branch here, so that key goes to the
        // superclass.
        if (COMMENTS_KEY.equals(key)) {
            setComments((value == null)? null : new CommentList((ElementList3) value));
            return true;
        }
        else if (VOICES_KEY.equals(key)) {
            setVoices((value == null)? null : new VoiceList((ElementList3) value));
            return true;
        }
        else if (REFERENCES_KEY.equals(key)) {
            setReferences((value == null)? null : new ReferenceList((ElementList3) value));
            return true;
        }
        else {
            return super.addCollectionProperty(key, value);
        }
    }

    @Override
    public ElementReference getListProperty(String key) {
        // Like the typed getters, this creates an empty list when none exists, so the three keys
        // handled here never return null.
        if (COMMENTS_KEY.equals(key)) {
            return getComments();
        }
        else if (VOICES_KEY.equals(key)) {
            return getVoices();
        }
        else if (REFERENCES_KEY.equals(key)) {
            return getReferences();
        }
        else {
            return super.getListProperty(key);
        }
    }

    @Override
    public void onChange(String key, ElementFactory5 source) {
        // Stores the source per collection key so that getProperty can pass it to the matching
        // ElementCommand. A later call for the same key replaces the earlier source.
        if (COMMENTS_KEY.equals(key)) {
            m_comments_source = source;
        }
        else if (VOICES_KEY.equals(key)) {
            m_voices_source = source;
        }
        else if (REFERENCES_KEY.equals(key)) {
            m_references_source = source;
        }
        else {
            super.onChange(key, source);
        }
    }

    @Override
    public boolean setStringPropertyB(String key, String value) {
        // Sets the rich documentation field, which getDocumentationText prefers over the plain
        // text.
        if (DOCUMENTATION_KEY.equals(key)) {
            setDocumentation(value);
            return true;
        }
        else {
            return super.setStringPropertyB(key, value);
        }
    }

    @Override
    public String getStringPropertyFlag(String key, boolean useHtml) {
        // With useHtml true, an element that has only plain documentation returns that text
        // converted by TextUtils.toHtml; with useHtml false it returns the plain text as stored.
        if (DOCUMENTATION_KEY.equals(key)) {
            return getDocumentationText(useHtml);
        }
        else {
            return super.getStringPropertyFlag(key, useHtml);
        }
    }

    /**
     * Does nothing when the same instance is passed again. The change events fire before the old
     * list loses its back-reference and before the new one gains it.
     */
    public void setTaggedValues(TaggedValueList value) {
        if (f_taggedValues != value) {
            TaggedValueList oldValue = f_taggedValues;
            f_taggedValues = value;
            commitChange();
            fireChange("taggedValues", oldValue, value);
            registerChange();
            if (oldValue != null) {
                // The old list is detached from the current listener before the listener is reused
                // for the new list or cleared.
                oldValue.removeReferencedBy(m_taggedValues_self);
            }
            if (value != null) {
                if (m_taggedValues_self == null) {
                    // A TaggedValueListener is made only on first need; it is kept across later
                    // replacements and cleared only when the list is set to null.
                    m_taggedValues_self = new TaggedValueListener(this, TAGGED_VALUES_KEY);
                }
                value.addReferencedBy(m_taggedValues_self);
                ChangeTracker newRepo;
                // If the new list already has a repository, it is tracked again and the repository
                // is assigned back to it.
                if ((newRepo = value.getRepository()) != null) {
                    newRepo.track(value, false);
                    value.setRepository(newRepo);
                }
            }
            else {
                m_taggedValues_self = null;
            }
        }
    }


    public TaggedValueList getTaggedValues() {
        return f_taggedValues;
    }


    public void setQualityScore(int value) {
        // A plain int comparison, so setting the current score again fires no events.
        if (f_qualityScore != value) {
            int oldValue = f_qualityScore;
            f_qualityScore = value;
            commitChange();
            fireChange("qualityScore", oldValue, value);
            registerChange();
        }
    }


    public int getQualityScore() {
        return f_qualityScore;
    }


    public void setQualityReason(String value) {
        // Skips the update when the new value is the same reference or an equal string. For
        // example, null to null and "a" to "a" both do nothing, while null to "a" and "a" to null
        // both fire a change.
        if ((f_qualityReason != value) && ((f_qualityReason == null) || !f_qualityReason.equals(value))) {
            String oldValue = f_qualityReason;
            f_qualityReason = value;
            commitChange();
            fireChange("qualityReason", (Object) oldValue, (Object) value);
            registerChange();
        }
    }


    public String getQualityReason() {
        return f_qualityReason;
    }


    /**
     * Replaces the list and fires change events; obtainComments uses the two-argument form with
     * false to avoid them.
     */
    public void setComments(CommentList value) {
        setComments(value, true);
    }

    public CommentList getComments() {
        return obtainComments(true);
    }

    /**
     * Follows the same steps as setStereotypes, and also registers each new child with the
     * repository it already reports, keeping its subscriptions across that step.
     */
    public void setComments(CommentList value, boolean fireRoleChange) {
        CommentList oldValue = f_comments;
        f_comments = value;
        if (oldValue != null) {
            if (m_comments_self != null) {
                ModelNode2[] children = oldValue.getElements();
                int childrenLength = children == null? 0 : children.length;
                for (int i = 0; i < childrenLength; i++) {
                    children[i].removeReferencedBy(m_comments_self);
                }
            }
            oldValue.release();
        }
        if (value != null) {
            ModelNode2[] children = value.getElements();
            int childrenLength = children == null? 0 : children.length;
            if (childrenLength > 0 && m_comments_self == null) {
                m_comments_self = getReferenceProperty("comments");
            }
            for (int i = 0; i < childrenLength; i++) {
                children[i].addReferencedBy(m_comments_self);
                ChangeTracker newRepo;
                if ((newRepo = children[i].getRepository()) != null) {
                    // re-registering with the repository drops subscriptions, so restore them afterwards
                    Subscription[] subs = null;
                    try {
                        // The subscriptions are captured before track is called. The finally block
                        // restores them even if track or setRepository throws, and it does nothing
                        // when capturing them failed.
                        subs = children[i].getModelViewArray();
                        newRepo.track(children[i], false);
                        children[i].setRepository(newRepo);
                    }
                    finally {
                        if (subs != null) {
                            // Clears the views first so that restoring them does not add each
                            // subscription a second time.
                            children[i].clearViewsNoCheck();
                            for (int j = 0; j < subs.length; j++) {
                                children[i].addModelView(subs[j]);
                            }
                        }
                    }
                }
            }
            // Attached with true, unlike the stereotype list.
            value.attach(this, "comments", true);
        }
        else {
            m_comments_self = null;
        }
        if (fireRoleChange) {
            commitChange();
            fireChange("comments", oldValue, value);
            registerChange();
        }
    }

    /**
     * Same lazy creation as obtainStereotypes, but with a plain CommentList, and no change events
     * are fired.
     */
    protected CommentList obtainComments(boolean create) {
        if (create && (f_comments == null)) {
            setComments(new CommentList(), false);
        }
        return f_comments;
    }

    /**
     * Fires the "documentation" event, the same name the plain-text setter uses, and then a
     * boolean "htmlDocumentation" change from false to true.
     */
    public void setDocumentation(String value) {
        if ((f_documentation != value) && ((f_documentation == null) || !f_documentation.equals(value))) {
            String oldValue = f_documentation;
            f_documentation = value;
            commitChange();
            fireChange("documentation", (Object) oldValue, (Object) value);
            registerChange();
            fireBoolChange("htmlDocumentation", false, true);
        }
    }


    /**
     * Always asks for the HTML form, so a plain-only element returns its converted text rather
     * than the raw string.
     */
    public String getDocumentation() {
        return getDocumentationText(true);
    }

    /**
     * The rich field wins whenever it is non-null, even if it is empty. Only when it is null does
     * the plain text decide the result, converted with TextUtils.toHtml when useHtml is true.
     */
    public String getDocumentationText(boolean useHtml) {
        if (f_documentation != null) {
            return f_documentation;
        }
        else if (useHtml) {
            return TextUtils.toHtml(f_documentation_plain);
        }
        else {
            return f_documentation_plain;
        }
    }


    /**
     * Fires under the same "documentation" name as setDocumentation, so listeners cannot tell from
     * the event name which of the two fields changed.
     */
    public void setPlainDocumentation(String value) {
        if ((f_documentation_plain != value) && ((f_documentation_plain == null) || !f_documentation_plain.equals(value))) {
            String oldValue = f_documentation_plain;
            f_documentation_plain = value;
            commitChange();
            fireChange("documentation", (Object) oldValue, (Object) value);
            registerChange();
            fireBoolChange("htmlDocumentation", false, true);
        }
    }


    public String getPlainDocumentation() {
        return f_documentation_plain;
    }


    public void setVoices(VoiceList value) {
        setVoices(value, true);
    }

    /**
     * Never returns null, because obtainVoices(true) installs an empty VoiceList when there is
     * none.
     */
    public VoiceList getVoices() {
        return obtainVoices(true);
    }

    /**
     * Same replacement, repository and subscription handling as setComments, applied to the voices
     * key and its listener.
     */
    public void setVoices(VoiceList value, boolean fireRoleChange) {
        VoiceList oldValue = f_voices;
        f_voices = value;
        if (oldValue != null) {
            if (m_voices_self != null) {
                ModelNode2[] children = oldValue.getElements();
                int childrenLength = children == null? 0 : children.length;
                for (int i = 0; i < childrenLength; i++) {
                    children[i].removeReferencedBy(m_voices_self);
                }
            }
            oldValue.release();
        }
        if (value != null) {
            ModelNode2[] children = value.getElements();
            int childrenLength = children == null? 0 : children.length;
            if (childrenLength > 0 && m_voices_self == null) {
                m_voices_self = getReferenceProperty("voices");
            }
            for (int i = 0; i < childrenLength; i++) {
                children[i].addReferencedBy(m_voices_self);
                ChangeTracker newRepo;
                if ((newRepo = children[i].getRepository()) != null) {
                    // re-registering with the repository drops subscriptions, so restore them afterwards
                    Subscription[] subs = null;
                    try {
                        subs = children[i].getModelViewArray();
                        newRepo.track(children[i], false);
                        children[i].setRepository(newRepo);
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
            value.attach(this, "voices", true);
        }
        else {
            m_voices_self = null;
        }
        if (fireRoleChange) {
            commitChange();
            fireChange("voices", oldValue, value);
            registerChange();
        }
    }

    protected VoiceList obtainVoices(boolean create) {
        if (create && (f_voices == null)) {
            setVoices(new VoiceList(), false);
        }
        return f_voices;
    }

    public void setReferences(ReferenceList value) {
        setReferences(value, true);
    }

    public ReferenceList getReferences() {
        return obtainReferences(true);
    }

    /**
     * Same replacement, repository and subscription handling as setComments, applied to the
     * references key and its listener.
     */
    public void setReferences(ReferenceList value, boolean fireRoleChange) {
        ReferenceList oldValue = f_references;
        f_references = value;
        if (oldValue != null) {
            if (m_references_self != null) {
                ModelNode2[] children = oldValue.getElements();
                int childrenLength = children == null? 0 : children.length;
                for (int i = 0; i < childrenLength; i++) {
                    children[i].removeReferencedBy(m_references_self);
                }
            }
            oldValue.release();
        }
        if (value != null) {
            ModelNode2[] children = value.getElements();
            int childrenLength = children == null? 0 : children.length;
            if (childrenLength > 0 && m_references_self == null) {
                m_references_self = getReferenceProperty("references");
            }
            for (int i = 0; i < childrenLength; i++) {
                children[i].addReferencedBy(m_references_self);
                ChangeTracker newRepo;
                if ((newRepo = children[i].getRepository()) != null) {
                    // re-registering with the repository drops subscriptions, so restore them afterwards
                    Subscription[] subs = null;
                    try {
                        subs = children[i].getModelViewArray();
                        newRepo.track(children[i], false);
                        children[i].setRepository(newRepo);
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
            value.attach(this, "references", true);
        }
        else {
            m_references_self = null;
        }
        if (fireRoleChange) {
            commitChange();
            fireChange("references", oldValue, value);
            registerChange();
        }
    }

    /**
     * Creates an empty ReferenceList without firing events, so the first read of the references
     * does not count as a change.
     */
    protected ReferenceList obtainReferences(boolean create) {
        if (create && (f_references == null)) {
            setReferences(new ReferenceList(), false);
        }
        return f_references;
    }

    public void setTransitFrom(String value) {
        // Same null-safe equality guard as setQualityReason: equal strings, or null replaced by
        // null, fire nothing.
        if ((f_transitFrom != value) && ((f_transitFrom == null) || !f_transitFrom.equals(value))) {
            String oldValue = f_transitFrom;
            f_transitFrom = value;
            commitChange();
            fireChange("transitFrom", (Object) oldValue, (Object) value);
            registerChange();
        }
    }


    public String getTransitFrom() {
        return f_transitFrom;
    }


    public void setTransitTo(String value) {
        if ((f_transitTo != value) && ((f_transitTo == null) || !f_transitTo.equals(value))) {
            String oldValue = f_transitTo;
            f_transitTo = value;
            commitChange();
            fireChange("transitTo", (Object) oldValue, (Object) value);
            registerChange();
        }
    }


    public String getTransitTo() {
        return f_transitTo;
    }


    /**
     * Guarded by reference identity, not equals. The events fire first, and then the old value
     * drops its back-reference while the new value gains one through a PmListener made on first
     * need.
     */
    public void setPmStatus(PmStatus value) {
        if (f_pmStatus != value) {
            PmStatus oldValue = f_pmStatus;
            f_pmStatus = value;
            commitChange();
            fireChange("pmStatus", oldValue, value);
            registerChange();
            if (oldValue != null) {
                oldValue.removeReferencedBy(m_pmStatus_self);
            }
            if (value != null) {
                if (m_pmStatus_self == null) {
                    m_pmStatus_self = new PmListener(this, PM_STATUS_KEY);
                }
                value.addReferencedBy(m_pmStatus_self);
            }
            else {
                // Clearing the listener when the value is set to null means the next non-null
                // value gets a fresh PmListener.
                m_pmStatus_self = null;
            }
        }
    }


    public PmStatus getPmStatus() {
        return f_pmStatus;
    }


    /**
     * Same sequence as setPmStatus, under the difficulty key and with its own listener field.
     */
    public void setPmDifficulty(PmDifficulty value) {
        if (f_pmDifficulty != value) {
            PmDifficulty oldValue = f_pmDifficulty;
            f_pmDifficulty = value;
            commitChange();
            fireChange("pmDifficulty", oldValue, value);
            registerChange();
            if (oldValue != null) {
                oldValue.removeReferencedBy(m_pmDifficulty_self);
            }
            if (value != null) {
                if (m_pmDifficulty_self == null) {
                    m_pmDifficulty_self = new PmListener(this, PM_DIFFICULTY_KEY);
                }
                value.addReferencedBy(m_pmDifficulty_self);
            }
            else {
                m_pmDifficulty_self = null;
            }
        }
    }


    public PmDifficulty getPmDifficulty() {
        return f_pmDifficulty;
    }


    /**
     * Same sequence as setPmStatus, under the priority key and with its own listener field.
     */
    public void setPmPriority(PmPriority value) {
        if (f_pmPriority != value) {
            PmPriority oldValue = f_pmPriority;
            f_pmPriority = value;
            commitChange();
            fireChange("pmPriority", oldValue, value);
            registerChange();
            if (oldValue != null) {
                oldValue.removeReferencedBy(m_pmPriority_self);
            }
            if (value != null) {
                if (m_pmPriority_self == null) {
                    m_pmPriority_self = new PmListener(this, PM_PRIORITY_KEY);
                }
                value.addReferencedBy(m_pmPriority_self);
            }
            else {
                m_pmPriority_self = null;
            }
        }
    }


    public PmPriority getPmPriority() {
        return f_pmPriority;
    }


    /**
     * Same sequence as setPmStatus, under the version key and with its own listener field.
     */
    public void setPmVersion(PmVersion value) {
        if (f_pmVersion != value) {
            PmVersion oldValue = f_pmVersion;
            f_pmVersion = value;
            commitChange();
            fireChange("pmVersion", oldValue, value);
            registerChange();
            if (oldValue != null) {
                oldValue.removeReferencedBy(m_pmVersion_self);
            }
            if (value != null) {
                if (m_pmVersion_self == null) {
                    m_pmVersion_self = new PmListener(this, PM_VERSION_KEY);
                }
                value.addReferencedBy(m_pmVersion_self);
            }
            else {
                m_pmVersion_self = null;
            }
        }
    }


    public PmVersion getPmVersion() {
        return f_pmVersion;
    }


    /**
     * Same sequence as setPmStatus, under the iteration key and with its own listener field.
     */
    public void setPmIteration(PmIteration value) {
        if (f_pmIteration != value) {
            PmIteration oldValue = f_pmIteration;
            f_pmIteration = value;
            commitChange();
            fireChange("pmIteration", oldValue, value);
            registerChange();
            if (oldValue != null) {
                oldValue.removeReferencedBy(m_pmIteration_self);
            }
            if (value != null) {
                if (m_pmIteration_self == null) {
                    m_pmIteration_self = new PmListener(this, PM_ITERATION_KEY);
                }
                value.addReferencedBy(m_pmIteration_self);
            }
            else {
                m_pmIteration_self = null;
            }
        }
    }


    public PmIteration getPmIteration() {
        return f_pmIteration;
    }


    /**
     * Same sequence as setPmStatus, under the phase key and with its own listener field.
     */
    public void setPmPhase(PmPhase value) {
        if (f_pmPhase != value) {
            PmPhase oldValue = f_pmPhase;
            f_pmPhase = value;
            commitChange();
            fireChange("pmPhase", oldValue, value);
            registerChange();
            if (oldValue != null) {
                oldValue.removeReferencedBy(m_pmPhase_self);
            }
            if (value != null) {
                if (m_pmPhase_self == null) {
                    m_pmPhase_self = new PmListener(this, PM_PHASE_KEY);
                }
                value.addReferencedBy(m_pmPhase_self);
            }
            else {
                m_pmPhase_self = null;
            }
        }
    }


    public PmPhase getPmPhase() {
        return f_pmPhase;
    }


    /**
     * Same sequence as setPmStatus, under the discipline key and with its own listener field.
     */
    public void setPmDiscipline(PmDiscipline value) {
        if (f_pmDiscipline != value) {
            PmDiscipline oldValue = f_pmDiscipline;
            f_pmDiscipline = value;
            commitChange();
            fireChange("pmDiscipline", oldValue, value);
            registerChange();
            if (oldValue != null) {
                oldValue.removeReferencedBy(m_pmDiscipline_self);
            }
            if (value != null) {
                if (m_pmDiscipline_self == null) {
                    m_pmDiscipline_self = new PmListener(this, PM_DISCIPLINE_KEY);
                }
                value.addReferencedBy(m_pmDiscipline_self);
            }
            else {
                m_pmDiscipline_self = null;
            }
        }
    }


    public PmDiscipline getPmDiscipline() {
        return f_pmDiscipline;
    }


    /**
     * Accepts null, which loadChildren passes when its read of the author yields null;
     * buildSaveStateInner still writes the author on every save.
     */
    public void setPmAuthor(String value) {
        if ((f_pmAuthor != value) && ((f_pmAuthor == null) || !f_pmAuthor.equals(value))) {
            String oldValue = f_pmAuthor;
            f_pmAuthor = value;
            commitChange();
            fireChange("pmAuthor", (Object) oldValue, (Object) value);
            registerChange();
        }
    }


    public String getPmAuthor() {
        return f_pmAuthor;
    }


    /**
     * Uses the same equality guard as the other string setters; the value is kept as an opaque
     * string and is not parsed here.
     */
    public void setPmCreateDateTime(String value) {
        if ((f_pmCreateDateTime != value) && ((f_pmCreateDateTime == null) || !f_pmCreateDateTime.equals(value))) {
            String oldValue = f_pmCreateDateTime;
            f_pmCreateDateTime = value;
            commitChange();
            fireChange("pmCreateDateTime", (Object) oldValue, (Object) value);
            registerChange();
        }
    }


    public String getPmCreateDateTime() {
        return f_pmCreateDateTime;
    }


    /**
     * Stores the new time and calls commitChange and fireChange under the "pmLastModified" name.
     */
    public void setPmLastModified(String value) {
        if ((f_pmLastModified != value) && ((f_pmLastModified == null) || !f_pmLastModified.equals(value))) {
            String oldValue = f_pmLastModified;
            f_pmLastModified = value;
            commitChange();
            fireChange("pmLastModified", (Object) oldValue, (Object) value);
        }
    }


    public String getPmLastModified() {
        return f_pmLastModified;
    }


    public void setUserId(String value) {
        // Once the new id is stored and the events have fired, the method calls hasValidName on
        // the ElementIdManager singleton with this element; the call's result is not kept.
        if ((f_userId != value) && ((f_userId == null) || !f_userId.equals(value))) {
            String oldValue = f_userId;
            f_userId = value;
            commitChange();
            fireChange("userID", (Object) oldValue, (Object) value);
            registerChange();
            ElementIdManager.getInstance().hasValidName(this);
        }
    }


    public String getUserId() {
        return f_userId;
    }


    public void setUserIdLastNumericValue(int value) {
        // A plain int comparison, so writing the same counter value again fires nothing; a value
        // of 0 is left out on save.
        if (f_userId_last_numeric_value != value) {
            int oldValue = f_userId_last_numeric_value;
            f_userId_last_numeric_value = value;
            commitChange();
            fireChange("userIDLastNumericValue", oldValue, value);
            registerChange();
        }
    }


    public int getUserIdLastNumericValue() {
        return f_userId_last_numeric_value;
    }
}
