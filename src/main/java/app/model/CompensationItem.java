/*
 * Holds the data of one model element whose meta value is "Compensation": a quality score and
 * reason, documentation in a rich form and a plain form, three element lists (comments, voices,
 * references), seven project-management nodes, an author, timestamps, a user ID, a referenced
 * activity and a wait flag. Most setters ignore an unchanged value and otherwise assign, call
 * commitChange, fire a change event and call registerChange, in that order. The key-based
 * accessors let generic code read and write the same fields by string key, and they defer to
 * ModelElementBase for any key they do not handle. buildSaveStateInner writes only values that
 * differ from their defaults. loadChildren reads the scalars and lists, and loadExtras reads the
 * single node references. Nodes held in lists or single-reference fields are linked back to this
 * element through listener objects, using addReferencedBy and removeReferencedBy.
 */
package app.model;

import java.io.IOException;
import java.util.Iterator;

/**
 * Each field has a key string, and that key is used in four places: getProperty, the key-based
 * accessors, the XML tags and the change events. Some of these places use the KEY_ constants and
 * others repeat the same literal, so renaming a key means changing both forms.
 */
public class CompensationItem extends ModelElementBase {
    public static final String KEY_QUALITY_SCORE = "qualityScore";
    public static final String KEY_QUALITY_REASON = "qualityReason";
    public static final String KEY_COMMENTS = "comments";
    public static final String KEY_DOCUMENTATION = "documentation";
    public static final String KEY_VOICES = "voices";
    public static final String KEY_REFERENCES = "references";
    public static final String KEY_TRANSIT_FROM = "transitFrom";
    public static final String KEY_TRANSIT_TO = "transitTo";
    public static final String KEY_PM_STATUS = "pmStatus";
    public static final String KEY_PM_DIFFICULTY = "pmDifficulty";
    public static final String KEY_PM_PRIORITY = "pmPriority";
    public static final String KEY_PM_VERSION = "pmVersion";
    public static final String KEY_PM_ITERATION = "pmIteration";
    public static final String KEY_PM_PHASE = "pmPhase";
    public static final String KEY_PM_DISCIPLINE = "pmDiscipline";
    public static final String KEY_PM_AUTHOR = "pmAuthor";
    public static final String KEY_PM_CREATE_DATE_TIME = "pmCreateDateTime";
    public static final String KEY_PM_LAST_MODIFIED = "pmLastModified";
    public static final String KEY_USER_ID = "userID";
    /**
     * This key has no string getter or setter in setStringProperty, but getPropertyValue reports
     * it as a decimal string, and setIntProperty and getIntProperty handle it as an int.
     */
    public static final String KEY_USER_ID_LAST_NUMERIC_VALUE = "userIDLastNumericValue";
    public static final String KEY_ACTIVITY = "activity";
    public static final String KEY_WAIT_FOR_COMPLETION = "waitForCompletion";
    /**
     * -1 marks "no score". It is the default in the descriptor, and buildSaveStateInner skips
     * writing it, so an unscored item leaves no qualityScore tag.
     */
    private int qualityScore = -1;
    private String qualityReason = null;
    /**
     * Stays null until a setter installs a list, or until getComments creates an empty one
     * silently.
     */
    private CommentList comments = null;
    /**
     * Created on demand by getReferenceProperty and shared by every item of the comments list, so
     * the same instance can later be passed to removeReferencedBy. It is reset to null when the
     * list is set to null.
     */
    private ChangeListener2 commentsLink;
    /**
     * The factory given through onChange("comments", ...), which is handed to the ElementCommand
     * descriptor. It stays null until onChange is called.
     */
    private ElementFactory5 commentsBinding;
    /**
     * When non-null, getDocumentationText returns this value as it is and ignores
     * documentationPlain. It is saved under the "documentation" tag.
     */
    private String documentation;
    /**
     * The empty string is the default, and saving skips it. The property key "documentation" maps
     * to this field in getPropertyValue and setStringProperty, but it is persisted under
     * "documentation_plain".
     */
    private String documentationPlain = "";
    private VoiceList voices = null;
    private ChangeListener2 voicesLink;
    private ElementFactory5 voicesBinding;
    private ReferenceList references = null;
    private ChangeListener2 referencesLink;
    private ElementFactory5 referencesBinding;
    private String transitFrom = null;
    private String transitTo = null;
    /**
     * Each project-management node has a listener field next to it. The pair is kept in step by
     * its setter: the listener is non-null exactly when the node is non-null.
     */
    private PmStatus pmStatus = null;
    private ChangeListener2 pmStatusLink;
    private PmDifficulty pmDifficulty = null;
    private ChangeListener2 pmDifficultyLink;
    private PmPriority pmPriority = null;
    private ChangeListener2 pmPriorityLink;
    private PmVersion pmVersion = null;
    private ChangeListener2 pmVersionLink;
    private PmIteration pmIteration = null;
    private ChangeListener2 pmIterationLink;
    private PmPhase pmPhase = null;
    private ChangeListener2 pmPhaseLink;
    private PmDiscipline pmDiscipline = null;
    private ChangeListener2 pmDisciplineLink;
    /**
     * Taken from DefaultsProvider when the object is constructed. loadChildren reads this field
     * with a null default, so a file without a pmAuthor tag leaves it null instead of keeping this
     * value.
     */
    private String pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();
    /**
     * Handled like pmAuthor: set from DefaultsProvider at construction, always written on save,
     * and read back with a null default.
     */
    private String pmCreateDateTime = DefaultsProvider.getInstance().getCreateDateTime();
    private String pmLastModified = null;
    private String userId = null;
    /**
     * 0 means unset, so saving skips it.
     */
    private int userIdLastNumericValue = 0;
    /**
     * Only null or a node whose model type is "BPSubProcess" or "BPTask" is ever stored here,
     * because setActivity filters every assignment.
     */
    private ModelNode2 activity = null;
    private ChangeListener2 activityLink;
    /**
     * Defaults to true, so buildSaveStateInner writes the tag only when the value is false.
     */
    private boolean waitForCompletion = true;

    /**
     * The meta value is set right after the superclass constructor, so every instance carries
     * "Compensation" from the start.
     */
    public CompensationItem(ElementType elementType) {
        super(elementType);
        setMetaValue("Compensation");
    }

    /**
     * The new value is stored before commitChange runs, and fireIntChange carries both the old and
     * the new value, so listeners see the field already updated.
     */
    public void setQualityScore(int value) {
        if (this.qualityScore != value) {
            int oldValue = this.qualityScore;
            this.qualityScore = value;
            commitChange();
            fireIntChange("qualityScore", oldValue, value);
            registerChange();
        }
    }

    public int getQualityScore() {
        return this.qualityScore;
    }

    @Override
    public PropertyDescriptor getProperty(String key) {
        if ("qualityScore".equals(key)) {
            return new IntPropertyDescriptor(this, "qualityScore", "Quality Score", true, -1);
        }
        if ("qualityReason".equals(key)) {
            return new StringProperty(this, "qualityReason", "Quality Reason", true, null);
        }
        if ("comments".equals(key)) {
            return new ElementCommand(this, "comments", "Comments", true, new String[]{"Comment"}, this.commentsBinding);
        }
        if ("documentation".equals(key)) {
            return new DocumentationProperty(this, "documentation", "Documentation", true, null);
        }
        if ("voices".equals(key)) {
            return new ElementCommand(this, "voices", "Voices", true, new String[]{"Voice"}, this.voicesBinding);
        }
        if ("references".equals(key)) {
            return new ElementCommand(this, "references", "References", true, new String[]{"Reference"}, this.referencesBinding);
        }
        if ("transitFrom".equals(key)) {
            return new StringProperty(this, "transitFrom", "Transit From", true, null);
        }
        if ("transitTo".equals(key)) {
            return new StringProperty(this, "transitTo", "Transit To", true, null);
        }
        if ("pmStatus".equals(key)) {
            return new EnumPropertyDescriptor(this, "pmStatus", "Pm Status", true, new String[]{"PMStatus"});
        }
        if ("pmDifficulty".equals(key)) {
            return new EnumPropertyDescriptor(this, "pmDifficulty", "Pm Difficulty", true, new String[]{"PMDifficulty"});
        }
        if ("pmPriority".equals(key)) {
            return new EnumPropertyDescriptor(this, "pmPriority", "Pm Priority", true, new String[]{"PMPriority"});
        }
        if ("pmVersion".equals(key)) {
            return new EnumPropertyDescriptor(this, "pmVersion", "Pm Version", true, new String[]{"PMVersion"});
        }
        if ("pmIteration".equals(key)) {
            return new EnumPropertyDescriptor(this, "pmIteration", "Pm Iteration", true, new String[]{"PMIteration"});
        }
        if ("pmPhase".equals(key)) {
            return new EnumPropertyDescriptor(this, "pmPhase", "Pm Phase", true, new String[]{"PMPhase"});
        }
        if ("pmDiscipline".equals(key)) {
            return new EnumPropertyDescriptor(this, "pmDiscipline", "Pm Discipline", true, new String[]{"PMDiscipline"});
        }
        if ("pmAuthor".equals(key)) {
            return new StringProperty(this, "pmAuthor", "Pm Author", true, DefaultsProvider.getInstance().getDefaultAuthor());
        }
        if ("pmCreateDateTime".equals(key)) {
            return new StringProperty(this, "pmCreateDateTime", "Pm Create Date Time", true, DefaultsProvider.getInstance().getCreateDateTime());
        }
        if ("pmLastModified".equals(key)) {
            return new StringProperty(this, "pmLastModified", "Pm Last Modified", true, null);
        }
        if ("userID".equals(key)) {
            return new StringProperty(this, "userID", "User ID", true, null);
        }
        if ("userIDLastNumericValue".equals(key)) {
            return new IntPropertyDescriptor(this, "userIDLastNumericValue", "User IDLast Numeric Value", true, 0);
        }
        if ("activity".equals(key)) {
            // These are the same two model types that setActivity accepts.
            return new EnumPropertyDescriptor(this, "activity", "Activity", true, new String[]{"BPSubProcess", "BPTask"});
        }
        if ("waitForCompletion".equals(key)) {
            return new BooleanPropertyDescriptor(this, "waitForCompletion", "Wait For Completion", true, true);
        }
        return super.getProperty(key);
    }

    @Override
    public ChangeListener2 getReferenceProperty(String key) {
        if ("comments".equals(key)) {
            if (this.commentsLink == null) {
                this.commentsLink = new CollectionListener(this, "comments");
            }
            return this.commentsLink;
        }
        if ("voices".equals(key)) {
            if (this.voicesLink == null) {
                this.voicesLink = new CollectionListener(this, "voices");
            }
            return this.voicesLink;
        }
        if (KEY_REFERENCES.equals(key)) {
            if (this.referencesLink == null) {
                this.referencesLink = new CollectionListener(this, KEY_REFERENCES);
            }
            return this.referencesLink;
        }
        return super.getReferenceProperty(key);
    }

    @Override
    protected XmlElement buildSaveStateInner(WriteContext writeContext) throws IOException {
        XmlElement element = super.buildSaveStateInner(writeContext);
        if (this.qualityScore != -1) {
            writeInt(element, "qualityScore", this.qualityScore);
        }
        if (this.qualityReason != null) {
            writeString(element, "qualityReason", this.qualityReason);
        }
        if (this.comments != null) {
            writeChild(element, writeContext, "comments", this.comments, true);
        }
        if (this.documentation != null) {
            writeString(element, "documentation", this.documentation);
        }
        // The condition writes the value when it is null or non-empty, and skips it only in the
        // default "" case.
        if (this.documentationPlain == null || !this.documentationPlain.equals("")) {
            writeString(element, "documentation_plain", this.documentationPlain);
        }
        if (this.voices != null) {
            writeChild(element, writeContext, "voices", this.voices, true);
        }
        if (this.references != null) {
            writeChild(element, writeContext, KEY_REFERENCES, this.references, true);
        }
        if (this.transitFrom != null) {
            writeString(element, "transitFrom", this.transitFrom);
        }
        if (this.transitTo != null) {
            writeString(element, "transitTo", this.transitTo);
        }
        if (this.pmStatus != null) {
            writeChild(element, writeContext, "pmStatus", this.pmStatus, false);
        }
        if (this.pmDifficulty != null) {
            writeChild(element, writeContext, "pmDifficulty", this.pmDifficulty, false);
        }
        if (this.pmPriority != null) {
            writeChild(element, writeContext, "pmPriority", this.pmPriority, false);
        }
        if (this.pmVersion != null) {
            writeChild(element, writeContext, "pmVersion", this.pmVersion, false);
        }
        if (this.pmIteration != null) {
            writeChild(element, writeContext, "pmIteration", this.pmIteration, false);
        }
        if (this.pmPhase != null) {
            writeChild(element, writeContext, "pmPhase", this.pmPhase, false);
        }
        if (this.pmDiscipline != null) {
            writeChild(element, writeContext, "pmDiscipline", this.pmDiscipline, false);
        }
        // These two are written without a check, because their defaults come from DefaultsProvider
        // and not from a fixed constant.
        writeString(element, "pmAuthor", this.pmAuthor);
        writeString(element, "pmCreateDateTime", this.pmCreateDateTime);
        if (this.pmLastModified != null) {
            writeString(element, "pmLastModified", this.pmLastModified);
        }
        if (this.userId != null) {
            writeString(element, "userID", this.userId);
        }
        if (this.userIdLastNumericValue != 0) {
            writeInt(element, "userIDLastNumericValue", this.userIdLastNumericValue);
        }
        if (this.activity != null) {
            writeChild(element, writeContext, KEY_ACTIVITY, this.activity, false);
        }
        // Only false is ever written. On load, a missing tag falls back to the current value,
        // which is true for a new element.
        if (!this.waitForCompletion) {
            writeBoolean(element, "waitForCompletion", this.waitForCompletion);
        }
        return element;
    }

    @Override
    protected void loadChildren(XmlElement xmlElement, ReadContext readContext, ReadOptions readOptions) throws IOException, ParseException {
        super.loadChildren(xmlElement, readContext, readOptions);
        setQualityScore(readInt(xmlElement, "qualityScore", this.qualityScore));
        setQualityReason(readString(xmlElement, "qualityReason", this.qualityReason));
        // If readChildren returns null, setComments(null) releases any existing list. Otherwise an
        // empty list is installed first and the nodes are appended to it afterwards. This means
        // the per-item reference and repository work in setCommentsAndNotify runs over zero items,
        // and whatever happens to the appended nodes is up to CommentList.add.
        ModelNode2[] commentNodes = readChildren(xmlElement, readContext, "comments", (ModelNode2[]) null, true, readOptions);
        if (commentNodes == null) {
            setComments((CommentList) null);
        } else {
            int length = commentNodes.length;
            setComments(new CommentList());
            for (int i = 0; i < length; i++) {
                this.comments.add(commentNodes[i]);
            }
        }
        setDocumentation(readString(xmlElement, "documentation", this.documentation));
        setDocumentationPlain(readString(xmlElement, "documentation_plain", this.documentationPlain));
        // Follows the same steps as the comments block.
        ModelNode2[] voiceNodes = readChildren(xmlElement, readContext, "voices", (ModelNode2[]) null, true, readOptions);
        if (voiceNodes == null) {
            setVoices((VoiceList) null);
        } else {
            int length = voiceNodes.length;
            setVoices(new VoiceList());
            for (int i = 0; i < length; i++) {
                this.voices.add(voiceNodes[i]);
            }
        }
        // Follows the same steps as the comments block, using the references key.
        ModelNode2[] referenceNodes = readChildren(xmlElement, readContext, KEY_REFERENCES, (ModelNode2[]) null, true, readOptions);
        if (referenceNodes == null) {
            setReferences((ReferenceList) null);
        } else {
            int length = referenceNodes.length;
            setReferences(new ReferenceList());
            for (int i = 0; i < length; i++) {
                this.references.add(referenceNodes[i]);
            }
        }
        setTransitFrom(readString(xmlElement, "transitFrom", this.transitFrom));
        setTransitTo(readString(xmlElement, "transitTo", this.transitTo));
        // Passing null here instead of the field means a file without these tags clears the
        // DefaultsProvider values set at construction.
        setPmAuthor(readString(xmlElement, "pmAuthor", (String) null));
        setPmCreateDateTime(readString(xmlElement, "pmCreateDateTime", (String) null));
        setPmLastModified(readString(xmlElement, "pmLastModified", this.pmLastModified));
        setUserId(readString(xmlElement, "userID", this.userId));
        setUserIdLastNumericValue(readInt(xmlElement, "userIDLastNumericValue", this.userIdLastNumericValue));
        setWaitForCompletion(readBoolean(xmlElement, "waitForCompletion", this.waitForCompletion));
    }

    @Override
    protected void loadExtras(XmlElement xmlElement, ReadContext readContext, ReadOptions readOptions) throws IOException, ParseException {
        super.loadExtras(xmlElement, readContext, readOptions);
        // The cast assumes readChild produces a PmStatus for this tag. Any other node type would
        // throw ClassCastException.
        ModelNode2 statusNode = readChild(xmlElement, readContext, "pmStatus", this.pmStatus, false, readOptions);
        if (statusNode != null) {
            setPmStatus((PmStatus) statusNode);
        }
        ModelNode2 difficultyNode = readChild(xmlElement, readContext, "pmDifficulty", this.pmDifficulty, false, readOptions);
        if (difficultyNode != null) {
            setPmDifficulty((PmDifficulty) difficultyNode);
        }
        ModelNode2 priorityNode = readChild(xmlElement, readContext, "pmPriority", this.pmPriority, false, readOptions);
        if (priorityNode != null) {
            setPmPriority((PmPriority) priorityNode);
        }
        ModelNode2 versionNode = readChild(xmlElement, readContext, "pmVersion", this.pmVersion, false, readOptions);
        if (versionNode != null) {
            setPmVersion((PmVersion) versionNode);
        }
        ModelNode2 iterationNode = readChild(xmlElement, readContext, "pmIteration", this.pmIteration, false, readOptions);
        if (iterationNode != null) {
            setPmIteration((PmIteration) iterationNode);
        }
        ModelNode2 phaseNode = readChild(xmlElement, readContext, "pmPhase", this.pmPhase, false, readOptions);
        if (phaseNode != null) {
            setPmPhase((PmPhase) phaseNode);
        }
        ModelNode2 disciplineNode = readChild(xmlElement, readContext, "pmDiscipline", this.pmDiscipline, false, readOptions);
        if (disciplineNode != null) {
            setPmDiscipline((PmDiscipline) disciplineNode);
        }
        // The node goes through setActivity, so a loaded node whose type is neither "BPSubProcess"
        // nor "BPTask" is dropped and the previous activity stays.
        ModelNode2 activityNode = readChild(xmlElement, readContext, KEY_ACTIVITY, this.activity, false, readOptions);
        if (activityNode != null) {
            setActivity(activityNode);
        }
    }

    @Override
    public boolean setIntProperty(String key, int value) {
        if ("qualityScore".equals(key)) {
            setQualityScore(value);
            return true;
        }
        if ("userIDLastNumericValue".equals(key)) {
            setUserIdLastNumericValue(value);
            return true;
        }
        return super.setIntProperty(key, value);
    }

    @Override
    public int getIntProperty(String key) {
        if ("qualityScore".equals(key)) {
            return getQualityScore();
        }
        if ("userIDLastNumericValue".equals(key)) {
            return getUserIdLastNumericValue();
        }
        return super.getIntProperty(key);
    }

    @Override
    public String getPropertyValue(String key) {
        if ("qualityScore".equals(key)) {
            return String.valueOf(getQualityScore());
        }
        if ("qualityReason".equals(key)) {
            return getQualityReason();
        }
        if ("documentation".equals(key)) {
            return getDocumentationPlain();
        }
        if ("transitFrom".equals(key)) {
            return getTransitFrom();
        }
        if ("transitTo".equals(key)) {
            return getTransitTo();
        }
        if ("pmAuthor".equals(key)) {
            return getPmAuthor();
        }
        if ("pmCreateDateTime".equals(key)) {
            return getPmCreateDateTime();
        }
        if ("pmLastModified".equals(key)) {
            return getPmLastModified();
        }
        if ("userID".equals(key)) {
            return getUserId();
        }
        if ("userIDLastNumericValue".equals(key)) {
            return String.valueOf(getUserIdLastNumericValue());
        }
        if ("waitForCompletion".equals(key)) {
            return String.valueOf(isWaitForCompletion());
        }
        return super.getPropertyValue(key);
    }

    @Override
    public boolean setStringProperty(String key, String value) {
        if ("qualityReason".equals(key)) {
            setQualityReason(value);
            return true;
        }
        if ("documentation".equals(key)) {
            setDocumentationPlain(value);
            return true;
        }
        if ("transitFrom".equals(key)) {
            setTransitFrom(value);
            return true;
        }
        if ("transitTo".equals(key)) {
            setTransitTo(value);
            return true;
        }
        if ("pmAuthor".equals(key)) {
            setPmAuthor(value);
            return true;
        }
        if ("pmCreateDateTime".equals(key)) {
            setPmCreateDateTime(value);
            return true;
        }
        if ("pmLastModified".equals(key)) {
            setPmLastModified(value);
            return true;
        }
        if ("userID".equals(key)) {
            setUserId(value);
            return true;
        }
        return super.setStringProperty(key, value);
    }

    @Override
    public boolean addCollectionProperty(String key, ElementReference elementReference) {
        if ("comments".equals(key)) {
            setComments(elementReference == null ? null : new CommentList((ElementList3) elementReference));
            return true;
        }
        if ("voices".equals(key)) {
            setVoices(elementReference == null ? null : new VoiceList((ElementList3) elementReference));
            return true;
        }
        if (KEY_REFERENCES.equals(key)) {
            setReferences(elementReference == null ? null : new ReferenceList((ElementList3) elementReference));
            return true;
        }
        return super.addCollectionProperty(key, elementReference);
    }

    @Override
    public ElementReference getListProperty(String key) {
        if ("comments".equals(key)) {
            return getComments();
        }
        if ("voices".equals(key)) {
            return getVoices();
        }
        if (KEY_REFERENCES.equals(key)) {
            return getReferences();
        }
        return super.getListProperty(key);
    }

    @Override
    public boolean setCollectionProperty(String key, ElementReference elementReference) {
        if ("comments".equals(key)) {
            setComments(elementReference == null ? null : new CommentList((ElementList3) elementReference));
            return true;
        }
        if ("voices".equals(key)) {
            setVoices(elementReference == null ? null : new VoiceList((ElementList3) elementReference));
            return true;
        }
        if (KEY_REFERENCES.equals(key)) {
            setReferences(elementReference == null ? null : new ReferenceList((ElementList3) elementReference));
            return true;
        }
        return super.setCollectionProperty(key, elementReference);
    }

    @Override
    public ElementReference getCollectionProperty(String key) {
        if ("comments".equals(key)) {
            return getComments();
        }
        if ("voices".equals(key)) {
            return getVoices();
        }
        if (KEY_REFERENCES.equals(key)) {
            return getReferences();
        }
        return super.getCollectionProperty(key);
    }

    @Override
    public void onChange(String key, ElementFactory5 elementFactory) {
        if ("comments".equals(key)) {
            this.commentsBinding = elementFactory;
            return;
        }
        if ("voices".equals(key)) {
            this.voicesBinding = elementFactory;
        } else if (KEY_REFERENCES.equals(key)) {
            this.referencesBinding = elementFactory;
        } else {
            super.onChange(key, elementFactory);
        }
    }

    @Override
    protected boolean isLocalOnly() {
        if (this.references != null) {
            Iterator iterator = this.references.iterator();
            while (iterator.hasNext()) {
                if (((ModelElement35) iterator.next()).isOwnedByDiagram()) {
                    return true;
                }
            }
        }
        if (this.voices != null) {
            Iterator iterator = this.voices.iterator();
            while (iterator.hasNext()) {
                if (((ModelElement35) iterator.next()).isOwnedByDiagram()) {
                    return true;
                }
            }
        }
        if (this.comments != null) {
            Iterator iterator = this.comments.iterator();
            while (iterator.hasNext()) {
                if (((ModelElement35) iterator.next()).isOwnedByDiagram()) {
                    return true;
                }
            }
        }
        return super.isLocalOnly();
    }

    @Override
    public boolean setStringPropertyB(String key, String value) {
        if ("documentation".equals(key)) {
            setDocumentation(value);
            return true;
        }
        return super.setStringPropertyB(key, value);
    }

    @Override
    public String getStringPropertyFlag(String key, boolean asHtml) {
        if ("documentation".equals(key)) {
            return getDocumentationText(asHtml);
        }
        return super.getStringPropertyFlag(key, asHtml);
    }

    @Override
    public boolean setElementProperty(String key, ModelNode2 node) {
        if ("pmStatus".equals(key)) {
            setPmStatus((PmStatus) node);
            return true;
        }
        if ("pmDifficulty".equals(key)) {
            setPmDifficulty((PmDifficulty) node);
            return true;
        }
        if ("pmPriority".equals(key)) {
            setPmPriority((PmPriority) node);
            return true;
        }
        if ("pmVersion".equals(key)) {
            setPmVersion((PmVersion) node);
            return true;
        }
        if ("pmIteration".equals(key)) {
            setPmIteration((PmIteration) node);
            return true;
        }
        if ("pmPhase".equals(key)) {
            setPmPhase((PmPhase) node);
            return true;
        }
        if ("pmDiscipline".equals(key)) {
            setPmDiscipline((PmDiscipline) node);
            return true;
        }
        if (KEY_ACTIVITY.equals(key)) {
            setActivity(node);
            return true;
        }
        return super.setElementProperty(key, node);
    }

    @Override
    public ModelNode2 getElementProperty(String key) {
        if ("pmStatus".equals(key)) {
            return getPmStatus();
        }
        if ("pmDifficulty".equals(key)) {
            return getPmDifficulty();
        }
        if ("pmPriority".equals(key)) {
            return getPmPriority();
        }
        if ("pmVersion".equals(key)) {
            return getPmVersion();
        }
        if ("pmIteration".equals(key)) {
            return getPmIteration();
        }
        if ("pmPhase".equals(key)) {
            return getPmPhase();
        }
        if ("pmDiscipline".equals(key)) {
            return getPmDiscipline();
        }
        if (KEY_ACTIVITY.equals(key)) {
            return getActivity();
        }
        return super.getElementProperty(key);
    }

    @Override
    public boolean setBooleanProperty(String key, boolean value) {
        if ("waitForCompletion".equals(key)) {
            setWaitForCompletion(value);
            return true;
        }
        return super.setBooleanProperty(key, value);
    }

    @Override
    public boolean isBooleanFlag(String key) {
        if ("waitForCompletion".equals(key)) {
            return isWaitForCompletion();
        }
        return super.isBooleanFlag(key);
    }

    public void setQualityReason(String value) {
        // The identity test covers the case where both values are null. For example, old null and
        // new null skips the update, while old "a" and new null proceeds, because "a".equals(null)
        // is false.
        if (this.qualityReason != value && (this.qualityReason == null || !this.qualityReason.equals(value))) {
            String oldValue = this.qualityReason;
            this.qualityReason = value;
            commitChange();
            fireChange("qualityReason", oldValue, value);
            registerChange();
        }
    }

    public String getQualityReason() {
        return this.qualityReason;
    }

    public void setComments(CommentList commentList) {
        // Always notifies. Use setCommentsAndNotify directly to replace the list without firing
        // events.
        setCommentsAndNotify(commentList, true);
    }

    public CommentList getComments() {
        // Never returns null: a missing list is created, attached and installed silently on the
        // first call.
        return getCommentsOrCreate(true);
    }

    /**
     * Replaces the comments list and moves all bookkeeping to the new one. Each old item loses its
     * back-reference, provided a link exists, and the old list is released. Each new item gains a
     * back-reference through the shared link. Any item that has a direct repository is tracked
     * again with its views preserved. Finally the new list is attached to this element under the
     * "comments" key. When notify is false, none of commitChange, fireChange or registerChange
     * runs.
     */
    public void setCommentsAndNotify(CommentList commentList, boolean notify) {
        CommentList oldList = this.comments;
        this.comments = commentList;
        if (oldList != null) {
            if (this.commentsLink != null) {
                ModelNode2[] oldItems = oldList.getElements();
                // getElements may return null, and that is treated as zero items.
                int oldCount = oldItems == null ? 0 : oldItems.length;
                for (int i = 0; i < oldCount; i++) {
                    oldItems[i].removeReferencedBy(this.commentsLink);
                }
            }
            oldList.release();
        }
        if (commentList != null) {
            ModelNode2[] items = commentList.getElements();
            int count = items == null ? 0 : items.length;
            // The link is created only when there is at least one item. An empty list leaves
            // commentsLink as it was, which may still be null.
            if (count > 0 && this.commentsLink == null) {
                this.commentsLink = getReferenceProperty("comments");
            }
            for (int i = 0; i < count; i++) {
                items[i].addReferencedBy(this.commentsLink);
                // Items without a direct repository are only linked. The tracking and view
                // handling are skipped for them.
                ChangeTracker repository = items[i].getDirectRepository();
                if (repository != null) {
                    Subscription[] views = null;
                    try {
                        // The views are copied before track and setRepository run, so they can be
                        // put back afterwards whatever those calls do to the item's views.
                        views = items[i].getModelViewArray();
                        repository.track(items[i], false);
                        items[i].setRepository(repository);
                        // restore the element's views after re-tracking
                        if (views != null) {
                            items[i].clearViewsNoCheck();
                            for (int j = 0; j < views.length; j++) {
                                items[i].addModelView(views[j]);
                            }
                        }
                    } catch (Throwable error) {
                        // If tracking or view restoration throws, the saved views are reapplied
                        // before the error is rethrown. Items earlier in the array keep their new
                        // links and tracking, and the list has already been swapped in.
                        if (views != null) {
                            items[i].clearViewsNoCheck();
                            for (int j = 0; j < views.length; j++) {
                                items[i].addModelView(views[j]);
                            }
                        }
                        throw error;
                    }
                }
            }
            commentList.attach(this, "comments", true);
        } else {
            // Dropping the link here means the next non-empty list gets a fresh listener from
            // getReferenceProperty.
            this.commentsLink = null;
        }
        if (notify) {
            commitChange();
            fireChange("comments", oldList, commentList);
            registerChange();
        }
    }

    protected CommentList getCommentsOrCreate(boolean create) {
        if (create && this.comments == null) {
            // notify is false, so creating the list lazily never fires a "comments" event or calls
            // commitChange.
            setCommentsAndNotify(new CommentList(), false);
        }
        return this.comments;
    }

    public void setDocumentation(String value) {
        // Besides the "documentation" event, this also fires a boolean "htmlDocumentation" change
        // from false to true.
        if (this.documentation != value && (this.documentation == null || !this.documentation.equals(value))) {
            String oldValue = this.documentation;
            this.documentation = value;
            commitChange();
            fireChange("documentation", oldValue, value);
            registerChange();
            fireBoolChange("htmlDocumentation", false, true);
        }
    }

    public String getDocumentationText() {
        return getDocumentationText(true);
    }

    /**
     * When a rich form is present it is returned unchanged. Otherwise the plain form is returned,
     * converted through TextUtils.toHtml when asHtml is true. With documentation null and
     * documentationPlain "abc", asHtml true gives TextUtils.toHtml("abc") and asHtml false gives
     * "abc".
     */
    public String getDocumentationText(boolean asHtml) {
        if (this.documentation != null) {
            return this.documentation;
        }
        if (asHtml) {
            return TextUtils.toHtml(this.documentationPlain);
        }
        return this.documentationPlain;
    }

    public void setDocumentationPlain(String value) {
        // Fires under the "documentation" key, the same key that setDocumentation uses, so
        // listeners cannot tell the two forms apart by event name.
        if (this.documentationPlain != value && (this.documentationPlain == null || !this.documentationPlain.equals(value))) {
            String oldValue = this.documentationPlain;
            this.documentationPlain = value;
            commitChange();
            fireChange("documentation", oldValue, value);
            registerChange();
            fireBoolChange("htmlDocumentation", false, true);
        }
    }

    public String getDocumentationPlain() {
        return this.documentationPlain;
    }

    public void setVoices(VoiceList voiceList) {
        setVoicesAndNotify(voiceList, true);
    }

    public VoiceList getVoices() {
        // Creates an empty list on first access, just as getComments does.
        return getVoicesOrCreate(true);
    }

    /**
     * Follows the same steps as setCommentsAndNotify, with voicesLink and the "voices" key.
     */
    public void setVoicesAndNotify(VoiceList voiceList, boolean notify) {
        VoiceList oldList = this.voices;
        this.voices = voiceList;
        if (oldList != null) {
            if (this.voicesLink != null) {
                ModelNode2[] oldItems = oldList.getElements();
                int oldCount = oldItems == null ? 0 : oldItems.length;
                for (int i = 0; i < oldCount; i++) {
                    oldItems[i].removeReferencedBy(this.voicesLink);
                }
            }
            oldList.release();
        }
        if (voiceList != null) {
            ModelNode2[] items = voiceList.getElements();
            int count = items == null ? 0 : items.length;
            if (count > 0 && this.voicesLink == null) {
                this.voicesLink = getReferenceProperty("voices");
            }
            for (int i = 0; i < count; i++) {
                items[i].addReferencedBy(this.voicesLink);
                ChangeTracker repository = items[i].getDirectRepository();
                if (repository != null) {
                    Subscription[] views = null;
                    try {
                        views = items[i].getModelViewArray();
                        repository.track(items[i], false);
                        items[i].setRepository(repository);
                        // restore the element's views after re-tracking
                        if (views != null) {
                            items[i].clearViewsNoCheck();
                            for (int j = 0; j < views.length; j++) {
                                items[i].addModelView(views[j]);
                            }
                        }
                    } catch (Throwable error) {
                        if (views != null) {
                            items[i].clearViewsNoCheck();
                            for (int j = 0; j < views.length; j++) {
                                items[i].addModelView(views[j]);
                            }
                        }
                        throw error;
                    }
                }
            }
            voiceList.attach(this, "voices", true);
        } else {
            this.voicesLink = null;
        }
        if (notify) {
            commitChange();
            fireChange("voices", oldList, voiceList);
            registerChange();
        }
    }

    protected VoiceList getVoicesOrCreate(boolean create) {
        // notify is false, so the lazily created list arrives without events.
        if (create && this.voices == null) {
            setVoicesAndNotify(new VoiceList(), false);
        }
        return this.voices;
    }

    public void setReferences(ReferenceList referenceList) {
        setReferencesAndNotify(referenceList, true);
    }

    public ReferenceList getReferences() {
        // Creates an empty list on first access.
        return getReferencesOrCreate(true);
    }

    /**
     * Follows the same steps as setCommentsAndNotify, with referencesLink and KEY_REFERENCES.
     */
    public void setReferencesAndNotify(ReferenceList referenceList, boolean notify) {
        ReferenceList oldList = this.references;
        this.references = referenceList;
        if (oldList != null) {
            if (this.referencesLink != null) {
                ModelNode2[] oldItems = oldList.getElements();
                int oldCount = oldItems == null ? 0 : oldItems.length;
                for (int i = 0; i < oldCount; i++) {
                    oldItems[i].removeReferencedBy(this.referencesLink);
                }
            }
            oldList.release();
        }
        if (referenceList != null) {
            ModelNode2[] items = referenceList.getElements();
            int count = items == null ? 0 : items.length;
            if (count > 0 && this.referencesLink == null) {
                this.referencesLink = getReferenceProperty(KEY_REFERENCES);
            }
            for (int i = 0; i < count; i++) {
                items[i].addReferencedBy(this.referencesLink);
                ChangeTracker repository = items[i].getDirectRepository();
                if (repository != null) {
                    Subscription[] views = null;
                    try {
                        views = items[i].getModelViewArray();
                        repository.track(items[i], false);
                        items[i].setRepository(repository);
                        // restore the element's views after re-tracking
                        if (views != null) {
                            items[i].clearViewsNoCheck();
                            for (int j = 0; j < views.length; j++) {
                                items[i].addModelView(views[j]);
                            }
                        }
                    } catch (Throwable error) {
                        if (views != null) {
                            items[i].clearViewsNoCheck();
                            for (int j = 0; j < views.length; j++) {
                                items[i].addModelView(views[j]);
                            }
                        }
                        throw error;
                    }
                }
            }
            referenceList.attach(this, KEY_REFERENCES, true);
        } else {
            this.referencesLink = null;
        }
        if (notify) {
            commitChange();
            fireChange(KEY_REFERENCES, oldList, referenceList);
            registerChange();
        }
    }

    protected ReferenceList getReferencesOrCreate(boolean create) {
        // notify is false, so the lazily created list arrives without events.
        if (create && this.references == null) {
            setReferencesAndNotify(new ReferenceList(), false);
        }
        return this.references;
    }

    public void setTransitFrom(String value) {
        // Uses the same null-safe equality check as setQualityReason.
        if (this.transitFrom != value && (this.transitFrom == null || !this.transitFrom.equals(value))) {
            String oldValue = this.transitFrom;
            this.transitFrom = value;
            commitChange();
            fireChange(KEY_TRANSIT_FROM, oldValue, value);
            registerChange();
        }
    }

    public String getTransitFrom() {
        return this.transitFrom;
    }

    public void setTransitTo(String value) {
        // Uses the same null-safe equality check as setQualityReason.
        if (this.transitTo != value && (this.transitTo == null || !this.transitTo.equals(value))) {
            String oldValue = this.transitTo;
            this.transitTo = value;
            commitChange();
            fireChange(KEY_TRANSIT_TO, oldValue, value);
            registerChange();
        }
    }

    public String getTransitTo() {
        return this.transitTo;
    }

    public void setPmStatus(PmStatus status) {
        // Compares by identity, not equals. The change events fire before the back-references
        // move. The old node is unlinked with the current listener, and then the new node is
        // linked, with the listener created if needed. Setting null drops the listener, so
        // pmStatusLink is non-null exactly when pmStatus is non-null.
        if (this.pmStatus != status) {
            PmStatus oldStatus = this.pmStatus;
            this.pmStatus = status;
            commitChange();
            fireChange("pmStatus", oldStatus, status);
            registerChange();
            if (oldStatus != null) {
                oldStatus.removeReferencedBy(this.pmStatusLink);
            }
            if (status != null) {
                if (this.pmStatusLink == null) {
                    this.pmStatusLink = new PmListener(this, "pmStatus");
                }
                status.addReferencedBy(this.pmStatusLink);
                return;
            }
            this.pmStatusLink = null;
        }
    }

    public PmStatus getPmStatus() {
        return this.pmStatus;
    }

    public void setPmDifficulty(PmDifficulty difficulty) {
        // Follows the same steps as setPmStatus, with pmDifficultyLink.
        if (this.pmDifficulty != difficulty) {
            PmDifficulty oldDifficulty = this.pmDifficulty;
            this.pmDifficulty = difficulty;
            commitChange();
            fireChange("pmDifficulty", oldDifficulty, difficulty);
            registerChange();
            if (oldDifficulty != null) {
                oldDifficulty.removeReferencedBy(this.pmDifficultyLink);
            }
            if (difficulty != null) {
                if (this.pmDifficultyLink == null) {
                    this.pmDifficultyLink = new PmListener(this, "pmDifficulty");
                }
                difficulty.addReferencedBy(this.pmDifficultyLink);
                return;
            }
            this.pmDifficultyLink = null;
        }
    }

    public PmDifficulty getPmDifficulty() {
        return this.pmDifficulty;
    }

    public void setPmPriority(PmPriority priority) {
        // Follows the same steps as setPmStatus, with pmPriorityLink.
        if (this.pmPriority != priority) {
            PmPriority oldPriority = this.pmPriority;
            this.pmPriority = priority;
            commitChange();
            fireChange("pmPriority", oldPriority, priority);
            registerChange();
            if (oldPriority != null) {
                oldPriority.removeReferencedBy(this.pmPriorityLink);
            }
            if (priority != null) {
                if (this.pmPriorityLink == null) {
                    this.pmPriorityLink = new PmListener(this, "pmPriority");
                }
                priority.addReferencedBy(this.pmPriorityLink);
                return;
            }
            this.pmPriorityLink = null;
        }
    }

    public PmPriority getPmPriority() {
        return this.pmPriority;
    }

    public void setPmVersion(PmVersion version) {
        // Follows the same steps as setPmStatus, with pmVersionLink.
        if (this.pmVersion != version) {
            PmVersion oldVersion = this.pmVersion;
            this.pmVersion = version;
            commitChange();
            fireChange(KEY_PM_VERSION, oldVersion, version);
            registerChange();
            if (oldVersion != null) {
                oldVersion.removeReferencedBy(this.pmVersionLink);
            }
            if (version != null) {
                if (this.pmVersionLink == null) {
                    this.pmVersionLink = new PmListener(this, KEY_PM_VERSION);
                }
                version.addReferencedBy(this.pmVersionLink);
                return;
            }
            this.pmVersionLink = null;
        }
    }

    public PmVersion getPmVersion() {
        return this.pmVersion;
    }

    public void setPmIteration(PmIteration iteration) {
        // Follows the same steps as setPmStatus, with pmIterationLink.
        if (this.pmIteration != iteration) {
            PmIteration oldIteration = this.pmIteration;
            this.pmIteration = iteration;
            commitChange();
            fireChange(KEY_PM_ITERATION, oldIteration, iteration);
            registerChange();
            if (oldIteration != null) {
                oldIteration.removeReferencedBy(this.pmIterationLink);
            }
            if (iteration != null) {
                if (this.pmIterationLink == null) {
                    this.pmIterationLink = new PmListener(this, KEY_PM_ITERATION);
                }
                iteration.addReferencedBy(this.pmIterationLink);
                return;
            }
            this.pmIterationLink = null;
        }
    }

    public PmIteration getPmIteration() {
        return this.pmIteration;
    }

    public void setPmPhase(PmPhase phase) {
        // Follows the same steps as setPmStatus, with pmPhaseLink.
        if (this.pmPhase != phase) {
            PmPhase oldPhase = this.pmPhase;
            this.pmPhase = phase;
            commitChange();
            fireChange(KEY_PM_PHASE, oldPhase, phase);
            registerChange();
            if (oldPhase != null) {
                oldPhase.removeReferencedBy(this.pmPhaseLink);
            }
            if (phase != null) {
                if (this.pmPhaseLink == null) {
                    this.pmPhaseLink = new PmListener(this, KEY_PM_PHASE);
                }
                phase.addReferencedBy(this.pmPhaseLink);
                return;
            }
            this.pmPhaseLink = null;
        }
    }

    public PmPhase getPmPhase() {
        return this.pmPhase;
    }

    public void setPmDiscipline(PmDiscipline discipline) {
        // Follows the same steps as setPmStatus, with pmDisciplineLink.
        if (this.pmDiscipline != discipline) {
            PmDiscipline oldDiscipline = this.pmDiscipline;
            this.pmDiscipline = discipline;
            commitChange();
            fireChange(KEY_PM_DISCIPLINE, oldDiscipline, discipline);
            registerChange();
            if (oldDiscipline != null) {
                oldDiscipline.removeReferencedBy(this.pmDisciplineLink);
            }
            if (discipline != null) {
                if (this.pmDisciplineLink == null) {
                    this.pmDisciplineLink = new PmListener(this, KEY_PM_DISCIPLINE);
                }
                discipline.addReferencedBy(this.pmDisciplineLink);
                return;
            }
            this.pmDisciplineLink = null;
        }
    }

    public PmDiscipline getPmDiscipline() {
        return this.pmDiscipline;
    }

    public void setPmAuthor(String value) {
        // A null value is allowed and is stored.
        if (this.pmAuthor != value && (this.pmAuthor == null || !this.pmAuthor.equals(value))) {
            String oldValue = this.pmAuthor;
            this.pmAuthor = value;
            commitChange();
            fireChange(KEY_PM_AUTHOR, oldValue, value);
            registerChange();
        }
    }

    public String getPmAuthor() {
        return this.pmAuthor;
    }

    public void setPmCreateDateTime(String value) {
        // The value is stored as an opaque string and is not parsed.
        if (this.pmCreateDateTime != value && (this.pmCreateDateTime == null || !this.pmCreateDateTime.equals(value))) {
            String oldValue = this.pmCreateDateTime;
            this.pmCreateDateTime = value;
            commitChange();
            fireChange(KEY_PM_CREATE_DATE_TIME, oldValue, value);
            registerChange();
        }
    }

    public String getPmCreateDateTime() {
        return this.pmCreateDateTime;
    }

    public void setPmLastModified(String value) {
        // commitChange runs and the event fires, but registerChange is not called here.
        if (this.pmLastModified != value && (this.pmLastModified == null || !this.pmLastModified.equals(value))) {
            String oldValue = this.pmLastModified;
            this.pmLastModified = value;
            commitChange();
            fireChange(KEY_PM_LAST_MODIFIED, oldValue, value);
        }
    }

    public String getPmLastModified() {
        return this.pmLastModified;
    }

    public void setUserId(String value) {
        // ElementIdManager refreshes this element after the events, so its view of the element
        // sees the new ID.
        if (this.userId != value && (this.userId == null || !this.userId.equals(value))) {
            String oldValue = this.userId;
            this.userId = value;
            commitChange();
            fireChange("userID", oldValue, value);
            registerChange();
            ElementIdManager.getInstance().refreshElement(this);
        }
    }

    public String getUserId() {
        return this.userId;
    }

    public void setUserIdLastNumericValue(int value) {
        // Compares ints directly, so 0 to 0 is a no-op and any other change fires fireIntChange.
        if (this.userIdLastNumericValue != value) {
            int oldValue = this.userIdLastNumericValue;
            this.userIdLastNumericValue = value;
            commitChange();
            fireIntChange("userIDLastNumericValue", oldValue, value);
            registerChange();
        }
    }

    public int getUserIdLastNumericValue() {
        return this.userIdLastNumericValue;
    }

    /**
     * A node of any other type, for example one whose getModelType2 returns something other than
     * "BPTask" or "BPSubProcess", is ignored silently: no exception is thrown and no event fires.
     * Otherwise this follows the setPmStatus steps, with a PmListener held in activityLink.
     */
    public void setActivity(ModelNode2 node) {
        // only sub-processes and tasks can be the compensated activity
        if (this.activity != node && (node == null || "BPSubProcess".equals(node.getModelType2()) || "BPTask".equals(node.getModelType2()))) {
            ModelNode2 oldActivity = this.activity;
            this.activity = node;
            commitChange();
            fireChange(KEY_ACTIVITY, oldActivity, node);
            registerChange();
            if (oldActivity != null) {
                oldActivity.removeReferencedBy(this.activityLink);
            }
            if (node != null) {
                if (this.activityLink == null) {
                    this.activityLink = new PmListener(this, KEY_ACTIVITY);
                }
                node.addReferencedBy(this.activityLink);
                return;
            }
            this.activityLink = null;
        }
    }

    public ModelNode2 getActivity() {
        return this.activity;
    }

    public void setWaitForCompletion(boolean value) {
        // Fires fireBoolChange with the old and new values only when the flag actually flips.
        if (this.waitForCompletion != value) {
            boolean oldValue = this.waitForCompletion;
            this.waitForCompletion = value;
            commitChange();
            fireBoolChange("waitForCompletion", oldValue, value);
            registerChange();
        }
    }

    public boolean isWaitForCompletion() {
        return this.waitForCompletion;
    }
}
