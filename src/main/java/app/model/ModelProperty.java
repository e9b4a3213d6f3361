/*
 * Holds one property element of a model: a quality score and reason, documentation in a rich and a
 * plain form, three entry lists (comments, voices, references), transit endpoints, seven
 * project-management enumeration references, author and timestamps, user-id bookkeeping, a BPEL
 * type reference, a type string and a correlation flag. Nearly every setter follows one sequence:
 * return early when nothing changed, store the value, commitChange, fire a change event, then
 * registerChange. Key-based accessors dispatch on the *_KEY constants to those setters and hand
 * unknown keys to the superclass. buildSaveStateInner writes fields to XML and skips most default
 * values. loadChildren and loadExtras read them back through the same setters, so loading also
 * fires change events.
 */
package app.model;

import java.io.IOException;
import java.util.Iterator;

/**
 * A model element whose fields are reached either through typed getters and setters or through
 * string keys. Each key-based override handles only its own keys and passes any other key to
 * AbstractModelElement, so these overrides add keys on top of the superclass's keys.
 */
public class ModelProperty extends AbstractModelElement implements v.IBPProperty {
    /**
     * Each constant names a value in two places: the key-based accessors and the XML element that
     * the write and read helpers use. Renaming one therefore changes the saved format as well, and
     * files saved under the old name would then load that value with its default.
     */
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
    public static final String BPEL_TYPE_KEY = "bpelType";
    public static final String TYPE_KEY = "type";
    public static final String CORRELATION_KEY = "correlation";

    /**
     * -1 marks an unset score. The save code skips -1 and the descriptor reports -1 as the
     * default, so these three must stay in agreement.
     */
    private int qualityScore = -1;
    private String qualityReason = null;
    /**
     * Null means no list. getComments creates an empty list on first read. Once the list exists,
     * even empty, the save code writes it.
     */
    private CommentList comments = null;
    /**
     * Created by getReferenceProperty or by setComments, and registered on each entry through
     * addReferencedBy. Reset to null when the list is cleared.
     */
    private ChangeListener2 commentsListener;
    /**
     * Element factory recorded by onChange and passed to the comments descriptor in getProperty.
     * It stays null until onChange runs for this key.
     */
    private ElementFactory5 commentsType;
    /**
     * Rich documentation. When it is null, getDocumentationText falls back to documentationPlain.
     */
    private String documentation;
    /**
     * Plain documentation. It starts as "" so that a fresh element saves no documentation_plain
     * element.
     */
    private String documentationPlain = "";
    private VoiceList voices = null;
    private ChangeListener2 voicesListener;
    private ElementFactory5 voicesType;
    private ReferenceList references = null;
    private ChangeListener2 referencesListener;
    private ElementFactory5 referencesType;
    private String transitFrom = null;
    private String transitTo = null;
    /**
     * Each enumeration reference below is paired with its own listener. The listener is non-null
     * only while the reference is non-null, and the setter moves it between targets.
     */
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
     * Read from DefaultsProvider each time an instance is built. loadChildren overwrites it, even
     * with null when the saved file has no author.
     */
    private String pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();
    /**
     * Captured at construction in the same way as pmAuthor, and likewise replaced on load.
     */
    private String pmCreateDateTime = DefaultsProvider.getInstance().getCreateDateTime();
    private String pmLastModified = null;
    private String userID = null;
    /**
     * 0 is the default. The save code skips it and the descriptor reports 0.
     */
    private int userIDLastNumericValue = 0;
    /**
     * Only nodes whose kind is BPELTypeProperty or BPELElementProperty get in, because setBpelType
     * filters on kind.
     */
    private ModelNode2 bpelType = null;
    private ChangeListener2 bpelTypeListener;
    private String type = null;
    /**
     * Saved only when true, so a load that finds no element keeps false.
     */
    private boolean correlation = false;

    /**
     * Field initializers run after super(type) and before setMetaValue, so the default author and
     * creation time are already set when the meta value is written.
     */
    public ModelProperty(ElementType type) {
        super(type);
        setMetaValue("Property");
    }

    /**
     * A change from -1 to 5 fires a QUALITY_SCORE_KEY int event with old -1 and new 5. Calling it
     * again with 5 does nothing and marks nothing changed.
     */
    public void setQualityScore(int qualityScore) {
        if (this.qualityScore != qualityScore) {
            int old = this.qualityScore;
            this.qualityScore = qualityScore;
            commitChange();
            fireIntChange(QUALITY_SCORE_KEY, old, qualityScore);
            registerChange();
        }
    }

    public int getQualityScore() {
        return this.qualityScore;
    }

    @Override
    public PropertyDescriptor getProperty(String key) {
        if (QUALITY_SCORE_KEY.equals(key)) {
            return new IntPropertyDescriptor(this, QUALITY_SCORE_KEY, "Quality Score", true, -1);
        } else if (QUALITY_REASON_KEY.equals(key)) {
            return new StringProperty(this, QUALITY_REASON_KEY, "Quality Reason", true, null);
        } else if (COMMENTS_KEY.equals(key)) {
            return new ElementCommand(this, COMMENTS_KEY, "Comments", true, new String[]{"Comment"}, this.commentsType);
        } else if (DOCUMENTATION_KEY.equals(key)) {
            return new DocumentationProperty(this, DOCUMENTATION_KEY, "Documentation", true, null);
        } else if (VOICES_KEY.equals(key)) {
            return new ElementCommand(this, VOICES_KEY, "Voices", true, new String[]{"Voice"}, this.voicesType);
        } else if (REFERENCES_KEY.equals(key)) {
            return new ElementCommand(this, REFERENCES_KEY, "References", true, new String[]{"Reference"}, this.referencesType);
        } else if (TRANSIT_FROM_KEY.equals(key)) {
            return new StringProperty(this, TRANSIT_FROM_KEY, "Transit From", true, null);
        } else if (TRANSIT_TO_KEY.equals(key)) {
            return new StringProperty(this, TRANSIT_TO_KEY, "Transit To", true, null);
        } else if (PM_STATUS_KEY.equals(key)) {
            return new EnumPropertyDescriptor(this, PM_STATUS_KEY, "Pm Status", true, new String[]{"PMStatus"});
        } else if (PM_DIFFICULTY_KEY.equals(key)) {
            return new EnumPropertyDescriptor(this, PM_DIFFICULTY_KEY, "Pm Difficulty", true, new String[]{"PMDifficulty"});
        } else if (PM_PRIORITY_KEY.equals(key)) {
            return new EnumPropertyDescriptor(this, PM_PRIORITY_KEY, "Pm Priority", true, new String[]{"PMPriority"});
        } else if (PM_VERSION_KEY.equals(key)) {
            return new EnumPropertyDescriptor(this, PM_VERSION_KEY, "Pm Version", true, new String[]{"PMVersion"});
        } else if (PM_ITERATION_KEY.equals(key)) {
            return new EnumPropertyDescriptor(this, PM_ITERATION_KEY, "Pm Iteration", true, new String[]{"PMIteration"});
        } else if (PM_PHASE_KEY.equals(key)) {
            return new EnumPropertyDescriptor(this, PM_PHASE_KEY, "Pm Phase", true, new String[]{"PMPhase"});
        } else if (PM_DISCIPLINE_KEY.equals(key)) {
            return new EnumPropertyDescriptor(this, PM_DISCIPLINE_KEY, "Pm Discipline", true, new String[]{"PMDiscipline"});
        } else if (PM_AUTHOR_KEY.equals(key)) {
            // The author and creation-time defaults are fetched again from DefaultsProvider on
            // each call instead of being read from the fields.
            return new StringProperty(this, PM_AUTHOR_KEY, "Pm Author", true, DefaultsProvider.getInstance().getDefaultAuthor());
        } else if (PM_CREATE_DATE_TIME_KEY.equals(key)) {
            return new StringProperty(this, PM_CREATE_DATE_TIME_KEY, "Pm Create Date Time", true, DefaultsProvider.getInstance().getCreateDateTime());
        } else if (PM_LAST_MODIFIED_KEY.equals(key)) {
            return new StringProperty(this, PM_LAST_MODIFIED_KEY, "Pm Last Modified", true, null);
        } else if (USER_ID_KEY.equals(key)) {
            return new StringProperty(this, USER_ID_KEY, "User ID", true, null);
        } else if (USER_ID_LAST_NUMERIC_VALUE_KEY.equals(key)) {
            return new IntPropertyDescriptor(this, USER_ID_LAST_NUMERIC_VALUE_KEY, "User IDLast Numeric Value", true, 0);
        } else if (BPEL_TYPE_KEY.equals(key)) {
            // Lists the same two kinds that setBpelType accepts, so editing one list without the
            // other would let the editor offer nodes the setter ignores.
            return new TaggedValuesDescriptor(this, BPEL_TYPE_KEY, "Bpel Type", true, new String[]{"BPELTypeProperty", "BPELElementProperty"}, true);
        } else if (TYPE_KEY.equals(key)) {
            return new StringProperty(this, TYPE_KEY, "Type", true, null);
        } else if (CORRELATION_KEY.equals(key)) {
            return new BooleanPropertyDescriptor(this, CORRELATION_KEY, "Correlation", true, false);
        }
        return super.getProperty(key);
    }

    @Override
    public ChangeListener2 getReferenceProperty(String key) {
        if (COMMENTS_KEY.equals(key)) {
            if (this.commentsListener == null) {
                this.commentsListener = new CollectionListener(this, COMMENTS_KEY);
            }
            return this.commentsListener;
        } else if (VOICES_KEY.equals(key)) {
            if (this.voicesListener == null) {
                this.voicesListener = new CollectionListener(this, VOICES_KEY);
            }
            return this.voicesListener;
        } else if (REFERENCES_KEY.equals(key)) {
            if (this.referencesListener == null) {
                this.referencesListener = new CollectionListener(this, REFERENCES_KEY);
            }
            return this.referencesListener;
        }
        return super.getReferenceProperty(key);
    }

    @Override
    protected XmlElement buildSaveStateInner(WriteContext context) throws IOException {
        XmlElement retval = super.buildSaveStateInner(context);
        if (this.qualityScore != -1) {
            writeInt(retval, QUALITY_SCORE_KEY, this.qualityScore);
        }
        if (this.qualityReason != null) {
            writeString(retval, QUALITY_REASON_KEY, this.qualityReason);
        }
        if (this.comments != null) {
            writeChild(retval, context, COMMENTS_KEY, this.comments, true);
        }
        if (this.documentation != null) {
            writeString(retval, DOCUMENTATION_KEY, this.documentation);
        }
        // Writes whenever the plain text is anything but "": a null value is written, a non-empty
        // value is written, and "" is skipped.
        if (this.documentationPlain == null || !this.documentationPlain.equals("")) {
            writeString(retval, "documentation_plain", this.documentationPlain);
        }
        if (this.voices != null) {
            writeChild(retval, context, VOICES_KEY, this.voices, true);
        }
        if (this.references != null) {
            writeChild(retval, context, REFERENCES_KEY, this.references, true);
        }
        if (this.transitFrom != null) {
            writeString(retval, TRANSIT_FROM_KEY, this.transitFrom);
        }
        if (this.transitTo != null) {
            writeString(retval, TRANSIT_TO_KEY, this.transitTo);
        }
        if (this.pmStatus != null) {
            writeChild(retval, context, PM_STATUS_KEY, this.pmStatus, false);
        }
        if (this.pmDifficulty != null) {
            writeChild(retval, context, PM_DIFFICULTY_KEY, this.pmDifficulty, false);
        }
        if (this.pmPriority != null) {
            writeChild(retval, context, PM_PRIORITY_KEY, this.pmPriority, false);
        }
        if (this.pmVersion != null) {
            writeChild(retval, context, PM_VERSION_KEY, this.pmVersion, false);
        }
        if (this.pmIteration != null) {
            writeChild(retval, context, PM_ITERATION_KEY, this.pmIteration, false);
        }
        if (this.pmPhase != null) {
            writeChild(retval, context, PM_PHASE_KEY, this.pmPhase, false);
        }
        if (this.pmDiscipline != null) {
            writeChild(retval, context, PM_DISCIPLINE_KEY, this.pmDiscipline, false);
        }
        // Written without a null check, unlike the fields around it.
        writeString(retval, PM_AUTHOR_KEY, this.pmAuthor);
        writeString(retval, PM_CREATE_DATE_TIME_KEY, this.pmCreateDateTime);
        if (this.pmLastModified != null) {
            writeString(retval, PM_LAST_MODIFIED_KEY, this.pmLastModified);
        }
        if (this.userID != null) {
            writeString(retval, USER_ID_KEY, this.userID);
        }
        if (this.userIDLastNumericValue != 0) {
            writeInt(retval, USER_ID_LAST_NUMERIC_VALUE_KEY, this.userIDLastNumericValue);
        }
        if (this.bpelType != null) {
            writeChild(retval, context, BPEL_TYPE_KEY, this.bpelType, true);
        }
        if (this.type != null) {
            writeString(retval, TYPE_KEY, this.type);
        }
        if (this.correlation) {
            writeBoolean(retval, CORRELATION_KEY, this.correlation);
        }
        return retval;
    }

    @Override
    protected void loadChildren(XmlElement xml, ReadContext reader, ReadOptions options) throws IOException, ParseException {
        super.loadChildren(xml, reader, options);
        setQualityScore(readInt(xml, QUALITY_SCORE_KEY, this.qualityScore));
        setQualityReason(readString(xml, QUALITY_REASON_KEY, this.qualityReason));
        // Absent list element: readChildren returns null and the list is cleared. Present: an
        // empty list is installed first, which fires a change, and the nodes are then appended one
        // at a time.
        ModelNode2[] commentNodes = readChildren(xml, reader, COMMENTS_KEY, (ModelNode2[]) null, true, options);
        if (commentNodes == null) {
            setComments(null);
        } else {
            int commentCount = commentNodes.length;
            setComments(new CommentList());
            // this.comments here is the list that setComments just installed. Those entries arrive
            // after setComments ran, so its per-entry listener and tracker steps only ever saw an
            // empty list.
            for (int i = 0; i < commentCount; i++) {
                this.comments.add(commentNodes[i]);
            }
        }
        setDocumentation(readString(xml, DOCUMENTATION_KEY, this.documentation));
        setDocumentationPlain(readString(xml, "documentation_plain", this.documentationPlain));
        ModelNode2[] voiceNodes = readChildren(xml, reader, VOICES_KEY, (ModelNode2[]) null, true, options);
        if (voiceNodes == null) {
            setVoices(null);
        } else {
            int voiceCount = voiceNodes.length;
            setVoices(new VoiceList());
            for (int i2 = 0; i2 < voiceCount; i2++) {
                this.voices.add(voiceNodes[i2]);
            }
        }
        ModelNode2[] referenceNodes = readChildren(xml, reader, REFERENCES_KEY, (ModelNode2[]) null, true, options);
        if (referenceNodes == null) {
            setReferences(null);
        } else {
            int referenceCount = referenceNodes.length;
            setReferences(new ReferenceList());
            for (int i3 = 0; i3 < referenceCount; i3++) {
                this.references.add(referenceNodes[i3]);
            }
        }
        setTransitFrom(readString(xml, TRANSIT_FROM_KEY, this.transitFrom));
        setTransitTo(readString(xml, TRANSIT_TO_KEY, this.transitTo));
        // A null default means a file without an author element sets pmAuthor to null and replaces
        // the constructor default.
        setPmAuthor(readString(xml, PM_AUTHOR_KEY, (String) null));
        // Same as the author: a missing element clears the creation time.
        setPmCreateDateTime(readString(xml, PM_CREATE_DATE_TIME_KEY, (String) null));
        setPmLastModified(readString(xml, PM_LAST_MODIFIED_KEY, this.pmLastModified));
        setUserID(readString(xml, USER_ID_KEY, this.userID));
        setUserIDLastNumericValue(readInt(xml, USER_ID_LAST_NUMERIC_VALUE_KEY, this.userIDLastNumericValue));
        // Only a non-null result is applied, so the load never clears an existing BPEL type.
        // setBpelType may still reject the node because of its kind.
        ModelNode2 bpelTypeNode = readChild(xml, reader, BPEL_TYPE_KEY, this.bpelType, true, options);
        if (bpelTypeNode != null) {
            setBpelType(bpelTypeNode);
        }
        setType(readString(xml, TYPE_KEY, this.type));
        setCorrelation(readBoolean(xml, CORRELATION_KEY, this.correlation));
    }

    @Override
    protected void loadExtras(XmlElement xml, ReadContext reader, ReadOptions options) throws IOException, ParseException {
        super.loadExtras(xml, reader, options);
        PmStatus pmStatusNode = (PmStatus) readChild(xml, reader, PM_STATUS_KEY, this.pmStatus, false, options);
        if (pmStatusNode != null) {
            setPmStatus(pmStatusNode);
        }
        PmDifficulty pmDifficultyNode = (PmDifficulty) readChild(xml, reader, PM_DIFFICULTY_KEY, this.pmDifficulty, false, options);
        if (pmDifficultyNode != null) {
            setPmDifficulty(pmDifficultyNode);
        }
        PmPriority pmPriorityNode = (PmPriority) readChild(xml, reader, PM_PRIORITY_KEY, this.pmPriority, false, options);
        if (pmPriorityNode != null) {
            setPmPriority(pmPriorityNode);
        }
        PmVersion pmVersionNode = (PmVersion) readChild(xml, reader, PM_VERSION_KEY, this.pmVersion, false, options);
        if (pmVersionNode != null) {
            setPmVersion(pmVersionNode);
        }
        PmIteration pmIterationNode = (PmIteration) readChild(xml, reader, PM_ITERATION_KEY, this.pmIteration, false, options);
        if (pmIterationNode != null) {
            setPmIteration(pmIterationNode);
        }
        PmPhase pmPhaseNode = (PmPhase) readChild(xml, reader, PM_PHASE_KEY, this.pmPhase, false, options);
        if (pmPhaseNode != null) {
            setPmPhase(pmPhaseNode);
        }
        PmDiscipline pmDisciplineNode = (PmDiscipline) readChild(xml, reader, PM_DISCIPLINE_KEY, this.pmDiscipline, false, options);
        if (pmDisciplineNode != null) {
            setPmDiscipline(pmDisciplineNode);
        }
    }

    @Override
    public boolean setIntProperty(String propertyName, int value) {
        if (QUALITY_SCORE_KEY.equals(propertyName)) {
            setQualityScore(value);
            return true;
        } else if (USER_ID_LAST_NUMERIC_VALUE_KEY.equals(propertyName)) {
            setUserIDLastNumericValue(value);
            return true;
        } else {
            return super.setIntProperty(propertyName, value);
        }
    }

    @Override
    public int getIntProperty(String key) {
        if (QUALITY_SCORE_KEY.equals(key)) {
            return getQualityScore();
        } else if (USER_ID_LAST_NUMERIC_VALUE_KEY.equals(key)) {
            return getUserIDLastNumericValue();
        } else {
            return super.getIntProperty(key);
        }
    }

    @Override
    public String getPropertyValue(String key) {
        if (QUALITY_SCORE_KEY.equals(key)) {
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
            return getUserID();
        } else if (USER_ID_LAST_NUMERIC_VALUE_KEY.equals(key)) {
            return String.valueOf(getUserIDLastNumericValue());
        } else if (TYPE_KEY.equals(key)) {
            return getType();
        } else if (CORRELATION_KEY.equals(key)) {
            return String.valueOf(isCorrelation());
        } else {
            return super.getPropertyValue(key);
        }
    }

    @Override
    public boolean setStringProperty(String propertyName, String newValue) {
        if (QUALITY_REASON_KEY.equals(propertyName)) {
            setQualityReason(newValue);
            return true;
        } else if (DOCUMENTATION_KEY.equals(propertyName)) {
            setDocumentationPlain(newValue);
            return true;
        } else if (TRANSIT_FROM_KEY.equals(propertyName)) {
            setTransitFrom(newValue);
            return true;
        } else if (TRANSIT_TO_KEY.equals(propertyName)) {
            setTransitTo(newValue);
            return true;
        } else if (PM_AUTHOR_KEY.equals(propertyName)) {
            setPmAuthor(newValue);
            return true;
        } else if (PM_CREATE_DATE_TIME_KEY.equals(propertyName)) {
            setPmCreateDateTime(newValue);
            return true;
        } else if (PM_LAST_MODIFIED_KEY.equals(propertyName)) {
            setPmLastModified(newValue);
            return true;
        } else if (USER_ID_KEY.equals(propertyName)) {
            setUserID(newValue);
            return true;
        } else if (TYPE_KEY.equals(propertyName)) {
            setType(newValue);
            return true;
        } else {
            return super.setStringProperty(propertyName, newValue);
        }
    }

    @Override
    public boolean setCollectionProperty(String propertyName, ElementReference newValue) {
        if (COMMENTS_KEY.equals(propertyName)) {
            // The value must be an ElementList3 or the cast throws ClassCastException. It is wrapped
            // in a new CommentList rather than installed as given. Null clears the collection.
            setComments(newValue == null ? null : new CommentList((ElementList3) newValue));
            return true;
        } else if (VOICES_KEY.equals(propertyName)) {
            setVoices(newValue == null ? null : new VoiceList((ElementList3) newValue));
            return true;
        } else if (REFERENCES_KEY.equals(propertyName)) {
            setReferences(newValue == null ? null : new ReferenceList((ElementList3) newValue));
            return true;
        } else {
            return super.setCollectionProperty(propertyName, newValue);
        }
    }

    @Override
    public ElementReference getCollectionProperty(String key) {
        if (COMMENTS_KEY.equals(key)) {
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
    public boolean addCollectionProperty(String propertyName, ElementReference newValue) {
        if (COMMENTS_KEY.equals(propertyName)) {
            setComments(newValue == null ? null : new CommentList((ElementList3) newValue));
            return true;
        } else if (VOICES_KEY.equals(propertyName)) {
            setVoices(newValue == null ? null : new VoiceList((ElementList3) newValue));
            return true;
        } else if (REFERENCES_KEY.equals(propertyName)) {
            setReferences(newValue == null ? null : new ReferenceList((ElementList3) newValue));
            return true;
        } else {
            return super.addCollectionProperty(propertyName, newValue);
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
    public void onChange(String key, ElementFactory5 type) {
        if (COMMENTS_KEY.equals(key)) {
            this.commentsType = type;
        } else if (VOICES_KEY.equals(key)) {
            this.voicesType = type;
        } else if (REFERENCES_KEY.equals(key)) {
            this.referencesType = type;
        } else {
            super.onChange(key, type);
        }
    }

    @Override
    protected boolean isLocalOnly() {
        // Reports a nested change when the BPEL type, or any entry of the three collections, is
        // owned by a diagram. Every entry is cast to ModelElement35, so an entry of another type
        // throws ClassCastException.
        if (this.bpelType != null && ((ModelElement35) this.bpelType).isOwnedByDiagram()) {
            return true;
        }
        if (this.references != null) {
            // The fields are read directly, so no list gets created here. The check order is
            // bpelType, then references, voices and comments, and the first diagram-owned entry
            // ends the search.
            Iterator iterator = this.references.iterator();
            while (iterator.hasNext()) {
                if (((ModelElement35) iterator.next()).isOwnedByDiagram()) {
                    return true;
                }
            }
        }
        if (this.voices != null) {
            Iterator iterator2 = this.voices.iterator();
            while (iterator2.hasNext()) {
                if (((ModelElement35) iterator2.next()).isOwnedByDiagram()) {
                    return true;
                }
            }
        }
        if (this.comments != null) {
            Iterator iterator3 = this.comments.iterator();
            while (iterator3.hasNext()) {
                if (((ModelElement35) iterator3.next()).isOwnedByDiagram()) {
                    return true;
                }
            }
        }
        return super.isLocalOnly();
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
    public String getStringPropertyFlag(String key, boolean flag) {
        if (DOCUMENTATION_KEY.equals(key)) {
            return getDocumentationText(flag);
        } else {
            return super.getStringPropertyFlag(key, flag);
        }
    }

    @Override
    public boolean setElementProperty(String key, ModelNode2 value) {
        if (PM_STATUS_KEY.equals(key)) {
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
        }
        else if (PM_DISCIPLINE_KEY.equals(key)) {
            setPmDiscipline((PmDiscipline) value);
            return true;
        }
        else if (BPEL_TYPE_KEY.equals(key)) {
            setBpelType(value);
            return true;
        } else {
            return super.setElementProperty(key, value);
        }
    }

    @Override
    public ModelNode2 getElementProperty(String key) {
        if (PM_STATUS_KEY.equals(key)) {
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
        else if (BPEL_TYPE_KEY.equals(key)) {
            return getBpelType();
        } else {
            return super.getElementProperty(key);
        }
    }

    @Override
    public boolean addElementProperty(String key, ModelNode2 value) {
        if (BPEL_TYPE_KEY.equals(key)) {
            setBpelType(value);
            return true;
        } else {
            return super.addElementProperty(key, value);
        }
    }

    @Override
    public ModelNode2 getElementRef(String key) {
        if (BPEL_TYPE_KEY.equals(key)) {
            return getBpelType();
        } else {
            return super.getElementRef(key);
        }
    }

    @Override
    public boolean setBooleanProperty(String key, boolean value) {
        if (CORRELATION_KEY.equals(key)) {
            setCorrelation(value);
            return true;
        } else {
            return super.setBooleanProperty(key, value);
        }
    }

    @Override
    public boolean isBooleanFlag(String key) {
        if (CORRELATION_KEY.equals(key)) {
            return isCorrelation();
        } else {
            return super.isBooleanFlag(key);
        }
    }

    public void setQualityReason(String qualityReason) {
        // The reference test covers two nulls, and equals covers equal strings held in different
        // objects. Setting "x" when "x" is already stored fires nothing. A change from null to "x"
        // fires, and so does a change from "x" to null.
        if (this.qualityReason != qualityReason && (this.qualityReason == null || !this.qualityReason.equals(qualityReason))) {
            String old = this.qualityReason;
            this.qualityReason = qualityReason;
            commitChange();
            fireChange(QUALITY_REASON_KEY, old, qualityReason);
            registerChange();
        }
    }

    public String getQualityReason() {
        return this.qualityReason;
    }

    public void setComments(CommentList comments) {
        // The public form always fires a change event.
        setComments(comments, true);
    }

    public CommentList getComments() {
        // A first read installs an empty list through the silent path, so reading alone never
        // marks the element changed.
        return getCommentsOrCreate(true);
    }

    public void setComments(CommentList comments, boolean updateOwner) {
        // The field is replaced first. The listener is then removed from each old entry and the
        // old list is released. For the new list, the listener is added to each entry, each
        // entry's tracker is re-applied, and the list is attached to this owner under the key. A
        // null list drops the listener.
        CommentList old = this.comments;
        this.comments = comments;
        if (old != null) {
            if (this.commentsListener != null) {
                ModelNode2[] entries = old.getElements();
                // getElements may return null, which is handled as an empty array.
                int len = entries == null ? 0 : entries.length;
                for (int i = 0; i < len; i++) {
                    entries[i].removeReferencedBy(this.commentsListener);
                }
            }
            old.release();
        }
        if (comments != null) {
            ModelNode2[] entries2 = comments.getElements();
            int len2 = entries2 == null ? 0 : entries2.length;
            // The listener is created only when there is at least one entry. An empty list leaves
            // it null.
            if (len2 > 0 && this.commentsListener == null) {
                this.commentsListener = getReferenceProperty(COMMENTS_KEY);
            }
            for (int i2 = 0; i2 < len2; i2++) {
                entries2[i2].addReferencedBy(this.commentsListener);
                ChangeTracker tracker = entries2[i2].getChangeTracker();
                Subscription[] changes = null;
                if (tracker != null) {
                    // pending changes are restored after the tracker is re-attached
                    try {
                        // The entry's model views are saved before the tracker is re-applied. The
                        // finally block clears the views and re-adds the saved ones even when
                        // track or setChangeTracker throws. If getModelViewArray itself throws,
                        // nothing is restored.
                        changes = entries2[i2].getModelViewArray();
                        tracker.track(entries2[i2], false);
                        entries2[i2].setChangeTracker(tracker);
                    } finally {
                        if (changes != null) {
                            entries2[i2].clearViewsNoCheck();
                            for (int i3 = 0; i3 < changes.length; i3++) {
                                entries2[i2].addModelView(changes[i3]);
                            }
                        }
                    }
                }
            }
            // Attaches the list after every entry has been wired.
            comments.attach(this, COMMENTS_KEY, true);
        } else {
            // Cleared together with the list so that a later list builds a fresh listener.
            this.commentsListener = null;
        }
        // false is the path used by the lazy getter, which installs a list without firing or
        // marking anything.
        if (updateOwner) {
            commitChange();
            fireChange(COMMENTS_KEY, old, comments);
            registerChange();
        }
    }

    /**
     * With create false this can return null. With true it installs an empty list silently.
     */
    protected CommentList getCommentsOrCreate(boolean create) {
        if (create && this.comments == null) {
            setComments(new CommentList(), false);
        }
        return this.comments;
    }

    /**
     * Besides the documentation event, it always fires an htmlDocumentation event going from false
     * to true, whatever the previous content was.
     */
    public void setDocumentation(String documentation) {
        if (this.documentation != documentation && (this.documentation == null || !this.documentation.equals(documentation))) {
            String old = this.documentation;
            this.documentation = documentation;
            commitChange();
            fireChange(DOCUMENTATION_KEY, old, documentation);
            registerChange();
            fireBoolChange("htmlDocumentation", false, true);
        }
    }

    public String getDocumentationText() {
        return getDocumentationText(true);
    }

    /**
     * The rich text wins whenever it is non-null. Otherwise the plain text is returned, converted
     * by TextUtils.toHtml when strip is true and raw when it is false.
     */
    public String getDocumentationText(boolean strip) {
        if (this.documentation != null) {
            return this.documentation;
        } else if (strip) {
            return TextUtils.toHtml(this.documentationPlain);
        } else {
            return this.documentationPlain;
        }
    }

    /**
     * Fires under DOCUMENTATION_KEY, the key the rich setter uses, so listeners cannot tell from
     * the key which form changed. It also fires the htmlDocumentation event.
     */
    public void setDocumentationPlain(String text) {
        if (this.documentationPlain != text && (this.documentationPlain == null || !this.documentationPlain.equals(text))) {
            String old = this.documentationPlain;
            this.documentationPlain = text;
            commitChange();
            fireChange(DOCUMENTATION_KEY, old, text);
            registerChange();
            fireBoolChange("htmlDocumentation", false, true);
        }
    }

    public String getDocumentationPlain() {
        return this.documentationPlain;
    }

    public void setVoices(VoiceList voices) {
        // Fires a change; it is the public form of the two-argument setter.
        setVoices(voices, true);
    }

    public VoiceList getVoices() {
        // Creates an empty VoiceList silently on first read.
        return getVoicesOrCreate(true);
    }

    public void setVoices(VoiceList voices, boolean updateOwner) {
        // Follows the same detach, release, wire, track and attach steps as the comments setter,
        // using voicesListener and VOICES_KEY.
        VoiceList old = this.voices;
        this.voices = voices;
        if (old != null) {
            if (this.voicesListener != null) {
                ModelNode2[] entries = old.getElements();
                int len = entries == null ? 0 : entries.length;
                for (int i = 0; i < len; i++) {
                    entries[i].removeReferencedBy(this.voicesListener);
                }
            }
            old.release();
        }
        if (voices != null) {
            ModelNode2[] entries2 = voices.getElements();
            int len2 = entries2 == null ? 0 : entries2.length;
            if (len2 > 0 && this.voicesListener == null) {
                this.voicesListener = getReferenceProperty(VOICES_KEY);
            }
            for (int i2 = 0; i2 < len2; i2++) {
                entries2[i2].addReferencedBy(this.voicesListener);
                ChangeTracker tracker = entries2[i2].getChangeTracker();
                Subscription[] changes = null;
                if (tracker != null) {
                    // pending changes are restored after the tracker is re-attached
                    try {
                        // As with comments, model views are saved before tracking and restored in
                        // the finally block.
                        changes = entries2[i2].getModelViewArray();
                        tracker.track(entries2[i2], false);
                        entries2[i2].setChangeTracker(tracker);
                    } finally {
                        if (changes != null) {
                            entries2[i2].clearViewsNoCheck();
                            for (int i3 = 0; i3 < changes.length; i3++) {
                                entries2[i2].addModelView(changes[i3]);
                            }
                        }
                    }
                }
            }
            voices.attach(this, VOICES_KEY, true);
        } else {
            this.voicesListener = null;
        }
        if (updateOwner) {
            commitChange();
            fireChange(VOICES_KEY, old, voices);
            registerChange();
        }
    }

    /**
     * With create false this may return null.
     */
    protected VoiceList getVoicesOrCreate(boolean create) {
        if (create && this.voices == null) {
            setVoices(new VoiceList(), false);
        }
        return this.voices;
    }

    public void setReferences(ReferenceList references) {
        // Fires a change for the new references list.
        setReferences(references, true);
    }

    public ReferenceList getReferences() {
        // Creates an empty ReferenceList silently when none exists.
        return getReferencesOrCreate(true);
    }

    public void setReferences(ReferenceList references, boolean updateOwner) {
        // Follows the same steps as the comments and voices setters, with referencesListener and
        // REFERENCES_KEY.
        ReferenceList old = this.references;
        this.references = references;
        if (old != null) {
            if (this.referencesListener != null) {
                ModelNode2[] entries = old.getElements();
                int len = entries == null ? 0 : entries.length;
                for (int i = 0; i < len; i++) {
                    entries[i].removeReferencedBy(this.referencesListener);
                }
            }
            old.release();
        }
        if (references != null) {
            ModelNode2[] entries2 = references.getElements();
            int len2 = entries2 == null ? 0 : entries2.length;
            if (len2 > 0 && this.referencesListener == null) {
                this.referencesListener = getReferenceProperty(REFERENCES_KEY);
            }
            for (int i2 = 0; i2 < len2; i2++) {
                entries2[i2].addReferencedBy(this.referencesListener);
                ChangeTracker tracker = entries2[i2].getChangeTracker();
                Subscription[] changes = null;
                if (tracker != null) {
                    // pending changes are restored after the tracker is re-attached
                    try {
                        // Views are saved before tracking and put back afterwards, as in the other
                        // two list setters.
                        changes = entries2[i2].getModelViewArray();
                        tracker.track(entries2[i2], false);
                        entries2[i2].setChangeTracker(tracker);
                    } finally {
                        if (changes != null) {
                            entries2[i2].clearViewsNoCheck();
                            for (int i3 = 0; i3 < changes.length; i3++) {
                                entries2[i2].addModelView(changes[i3]);
                            }
                        }
                    }
                }
            }
            references.attach(this, REFERENCES_KEY, true);
        } else {
            this.referencesListener = null;
        }
        if (updateOwner) {
            commitChange();
            fireChange(REFERENCES_KEY, old, references);
            registerChange();
        }
    }

    /**
     * With create false this returns the current list, possibly null.
     */
    protected ReferenceList getReferencesOrCreate(boolean create) {
        if (create && this.references == null) {
            setReferences(new ReferenceList(), false);
        }
        return this.references;
    }

    public void setTransitFrom(String transitFrom) {
        // Null-aware change test, as in setQualityReason.
        if (this.transitFrom != transitFrom && (this.transitFrom == null || !this.transitFrom.equals(transitFrom))) {
            String old = this.transitFrom;
            this.transitFrom = transitFrom;
            commitChange();
            fireChange(TRANSIT_FROM_KEY, old, transitFrom);
            registerChange();
        }
    }

    public String getTransitFrom() {
        return this.transitFrom;
    }

    public void setTransitTo(String transitTo) {
        // Follows the same change test and event order as setTransitFrom.
        if (this.transitTo != transitTo && (this.transitTo == null || !this.transitTo.equals(transitTo))) {
            String old = this.transitTo;
            this.transitTo = transitTo;
            commitChange();
            fireChange(TRANSIT_TO_KEY, old, transitTo);
            registerChange();
        }
    }

    public String getTransitTo() {
        return this.transitTo;
    }

    public void setPmStatus(PmStatus pmStatusNode) {
        // Tests by reference only, so only a different node instance counts as a change. The field
        // is stored and the events fired before the listener moves: it is removed from the old
        // node, then added to the new node, or it is dropped when the new value is null. The
        // return skips that drop. The listener instance is reused across replacements.
        PmStatus old;
        if (this.pmStatus != pmStatusNode) {
            old = this.pmStatus;
            this.pmStatus = pmStatusNode;
            commitChange();
            fireChange(PM_STATUS_KEY, old, this.pmStatus);
            registerChange();
            if (old != null) {
                old.removeReferencedBy(this.pmStatusListener);
            }
            if (this.pmStatus != null) {
                if (this.pmStatusListener == null) {
                    this.pmStatusListener = new PmListener(this, PM_STATUS_KEY);
                }
                this.pmStatus.addReferencedBy(this.pmStatusListener);
                return;
            }
            this.pmStatusListener = null;
        }
    }

    public PmStatus getPmStatus() {
        return this.pmStatus;
    }

    public void setPmDifficulty(PmDifficulty pmDifficultyNode) {
        // Follows the same sequence as setPmStatus, with its own listener and key.
        PmDifficulty old;
        if (this.pmDifficulty != pmDifficultyNode) {
            old = this.pmDifficulty;
            this.pmDifficulty = pmDifficultyNode;
            commitChange();
            fireChange(PM_DIFFICULTY_KEY, old, this.pmDifficulty);
            registerChange();
            if (old != null) {
                old.removeReferencedBy(this.pmDifficultyListener);
            }
            if (this.pmDifficulty != null) {
                if (this.pmDifficultyListener == null) {
                    this.pmDifficultyListener = new PmListener(this, PM_DIFFICULTY_KEY);
                }
                this.pmDifficulty.addReferencedBy(this.pmDifficultyListener);
                return;
            }
            this.pmDifficultyListener = null;
        }
    }

    public PmDifficulty getPmDifficulty() {
        return this.pmDifficulty;
    }

    public void setPmPriority(PmPriority pmPriorityNode) {
        // Follows the same reference-only test and listener hand-over as setPmStatus.
        PmPriority old;
        if (this.pmPriority != pmPriorityNode) {
            old = this.pmPriority;
            this.pmPriority = pmPriorityNode;
            commitChange();
            fireChange(PM_PRIORITY_KEY, old, this.pmPriority);
            registerChange();
            if (old != null) {
                old.removeReferencedBy(this.pmPriorityListener);
            }
            if (this.pmPriority != null) {
                if (this.pmPriorityListener == null) {
                    this.pmPriorityListener = new PmListener(this, PM_PRIORITY_KEY);
                }
                this.pmPriority.addReferencedBy(this.pmPriorityListener);
                return;
            }
            this.pmPriorityListener = null;
        }
    }

    public PmPriority getPmPriority() {
        return this.pmPriority;
    }

    public void setPmVersion(PmVersion pmVersionNode) {
        // The version reference is swapped like the other enumeration references, and its listener
        // moves with it.
        PmVersion old;
        if (this.pmVersion != pmVersionNode) {
            old = this.pmVersion;
            this.pmVersion = pmVersionNode;
            commitChange();
            fireChange(PM_VERSION_KEY, old, this.pmVersion);
            registerChange();
            if (old != null) {
                old.removeReferencedBy(this.pmVersionListener);
            }
            if (this.pmVersion != null) {
                if (this.pmVersionListener == null) {
                    this.pmVersionListener = new PmListener(this, PM_VERSION_KEY);
                }
                this.pmVersion.addReferencedBy(this.pmVersionListener);
                return;
            }
            this.pmVersionListener = null;
        }
    }

    public PmVersion getPmVersion() {
        return this.pmVersion;
    }

    public void setPmIteration(PmIteration pmIterationNode) {
        // Follows the same pattern: the events fire first, then the listener is detached from the
        // old node and attached to the new one.
        PmIteration old;
        if (this.pmIteration != pmIterationNode) {
            old = this.pmIteration;
            this.pmIteration = pmIterationNode;
            commitChange();
            fireChange(PM_ITERATION_KEY, old, this.pmIteration);
            registerChange();
            if (old != null) {
                old.removeReferencedBy(this.pmIterationListener);
            }
            if (this.pmIteration != null) {
                if (this.pmIterationListener == null) {
                    this.pmIterationListener = new PmListener(this, PM_ITERATION_KEY);
                }
                this.pmIteration.addReferencedBy(this.pmIterationListener);
                return;
            }
            this.pmIterationListener = null;
        }
    }

    public PmIteration getPmIteration() {
        return this.pmIteration;
    }

    public void setPmPhase(PmPhase pmPhaseNode) {
        // Follows the same pattern as the other enumeration setters for the phase reference.
        PmPhase old;
        if (this.pmPhase != pmPhaseNode) {
            old = this.pmPhase;
            this.pmPhase = pmPhaseNode;
            commitChange();
            fireChange(PM_PHASE_KEY, old, this.pmPhase);
            registerChange();
            if (old != null) {
                old.removeReferencedBy(this.pmPhaseListener);
            }
            if (this.pmPhase != null) {
                if (this.pmPhaseListener == null) {
                    this.pmPhaseListener = new PmListener(this, PM_PHASE_KEY);
                }
                this.pmPhase.addReferencedBy(this.pmPhaseListener);
                return;
            }
            this.pmPhaseListener = null;
        }
    }

    public PmPhase getPmPhase() {
        return this.pmPhase;
    }

    public void setPmDiscipline(PmDiscipline pmDisciplineNode) {
        // This is the last of the seven enumeration setters and follows the same pattern.
        PmDiscipline old;
        if (this.pmDiscipline != pmDisciplineNode) {
            old = this.pmDiscipline;
            this.pmDiscipline = pmDisciplineNode;
            commitChange();
            fireChange(PM_DISCIPLINE_KEY, old, this.pmDiscipline);
            registerChange();
            if (old != null) {
                old.removeReferencedBy(this.pmDisciplineListener);
            }
            if (this.pmDiscipline != null) {
                if (this.pmDisciplineListener == null) {
                    this.pmDisciplineListener = new PmListener(this, PM_DISCIPLINE_KEY);
                }
                this.pmDiscipline.addReferencedBy(this.pmDisciplineListener);
                return;
            }
            this.pmDisciplineListener = null;
        }
    }

    public PmDiscipline getPmDiscipline() {
        return this.pmDiscipline;
    }

    public void setPmAuthor(String pmAuthor) {
        // Null-aware change test; a null author is accepted and stored.
        if (this.pmAuthor != pmAuthor && (this.pmAuthor == null || !this.pmAuthor.equals(pmAuthor))) {
            String old = this.pmAuthor;
            this.pmAuthor = pmAuthor;
            commitChange();
            fireChange(PM_AUTHOR_KEY, old, pmAuthor);
            registerChange();
        }
    }

    public String getPmAuthor() {
        return this.pmAuthor;
    }

    public void setPmCreateDateTime(String pmCreateDateTime) {
        // The same test applies, and loadChildren can set this field to null.
        if (this.pmCreateDateTime != pmCreateDateTime && (this.pmCreateDateTime == null || !this.pmCreateDateTime.equals(pmCreateDateTime))) {
            String old = this.pmCreateDateTime;
            this.pmCreateDateTime = pmCreateDateTime;
            commitChange();
            fireChange(PM_CREATE_DATE_TIME_KEY, old, pmCreateDateTime);
            registerChange();
        }
    }

    public String getPmCreateDateTime() {
        return this.pmCreateDateTime;
    }

    public void setPmLastModified(String pmLastModified) {
        // Uses the null-aware change test, then commits the change and fires an event.
        if (this.pmLastModified != pmLastModified && (this.pmLastModified == null || !this.pmLastModified.equals(pmLastModified))) {
            String old = this.pmLastModified;
            this.pmLastModified = pmLastModified;
            commitChange();
            fireChange(PM_LAST_MODIFIED_KEY, old, pmLastModified);
        }
    }

    public String getPmLastModified() {
        return this.pmLastModified;
    }

    public void setUserID(String userID) {
        // After the events, ElementIdManager is given this element so it can update its current
        // user id from the new value.
        if (this.userID != userID && (this.userID == null || !this.userID.equals(userID))) {
            String old = this.userID;
            this.userID = userID;
            commitChange();
            fireChange(USER_ID_KEY, old, userID);
            registerChange();
            ElementIdManager.getInstance().updateCurrentUserId(this);
        }
    }

    public String getUserID() {
        return this.userID;
    }

    public void setUserIDLastNumericValue(int userIDLastNumericValue) {
        // A change from 0 to 7 fires an int event with old 0 and new 7.
        if (this.userIDLastNumericValue != userIDLastNumericValue) {
            int old = this.userIDLastNumericValue;
            this.userIDLastNumericValue = userIDLastNumericValue;
            commitChange();
            fireIntChange(USER_ID_LAST_NUMERIC_VALUE_KEY, old, userIDLastNumericValue);
            registerChange();
        }
    }

    public int getUserIDLastNumericValue() {
        return this.userIDLastNumericValue;
    }

    public void setBpelType(ModelNode2 node) {
        // A node of any other kind is ignored silently and no event fires; null is always accepted
        // and clears the type. An accepted node gets the listener and, if it has a change tracker,
        // is tracked again. Unlike in the list setters, its model views are not saved and restored
        // around the tracking.
        ModelNode2 old;
        // only BPEL type or element properties are accepted
        if (this.bpelType != node && (node == null || ("BPELTypeProperty".equals(node.getKind()) || "BPELElementProperty".equals(node.getKind())))) {
            old = this.bpelType;
            this.bpelType = node;
            commitChange();
            fireChange(BPEL_TYPE_KEY, old, node);
            registerChange();
            if (old != null) {
                old.removeReferencedBy(this.bpelTypeListener);
            }
            if (node != null) {
                if (this.bpelTypeListener == null) {
                    this.bpelTypeListener = new TaggedValueListener(this, BPEL_TYPE_KEY);
                }
                node.addReferencedBy(this.bpelTypeListener);
                ChangeTracker tracker = node.getChangeTracker();
                if (tracker != null) {
                    tracker.track(node, false);
                    node.setChangeTracker(tracker);
                    return;
                }
                return;
            }
            this.bpelTypeListener = null;
        }
    }

    public ModelNode2 getBpelType() {
        return this.bpelType;
    }

    public void setType(String type) {
        // Null-aware change test, as with the other string setters.
        if (this.type != type && (this.type == null || !this.type.equals(type))) {
            String old = this.type;
            this.type = type;
            commitChange();
            fireChange(TYPE_KEY, old, type);
            registerChange();
        }
    }

    public String getType() {
        return this.type;
    }

    public void setCorrelation(boolean correlation) {
        // The flag is saved only when true, so setting it back to false removes it from the next
        // save.
        if (this.correlation != correlation) {
            boolean old = this.correlation;
            this.correlation = correlation;
            commitChange();
            fireBoolChange(CORRELATION_KEY, old, correlation);
            registerChange();
        }
    }

    public boolean isCorrelation() {
        return this.correlation;
    }

    // The documentation as a template fills it: the template is appended in append mode, else it
    // replaces the text. Nothing in the code turns append mode on.
    private boolean appendMode;

    /**
     * Only reports the flag; the text methods below do not consult it.
     */
    public boolean isAppendMode() {
        return appendMode;
    }

    /**
     * Reads the documentation without HTML conversion, which gives the rich text or else the raw
     * plain text. It stores the concatenation as the rich text. Example: rich null, plain "abc",
     * append "d" gives rich "abcd". The result is just text only when both forms are null.
     */
    public void appendText(String text) {
        String old = getDocumentationText(false);
        setDocumentation(old == null ? text : old + text);
    }

    /**
     * Sets only the rich text. The plain text is kept but hidden, because getDocumentationText
     * prefers the rich form.
     */
    public void replaceText(String text) {
        setDocumentation(text);
    }
}
