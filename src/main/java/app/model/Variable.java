/*
 * Holds the editable state of a Variable model element: a quality score and reason, rich and plain
 * documentation, three element lists (comments, voices, references), transit endpoints, seven
 * project-management nodes, author and timestamps, a user id with its numeric counter, and a
 * message type. Each property has a key constant, and the string-keyed generic getters and setters
 * dispatch on it, handing unknown keys to ModelElement. A setter that detects a real change runs
 * commitChange, fires a change event and, in most cases, registerChange. Saving writes mostly
 * values that differ from their defaults. Loading runs in two passes: loadChildren handles scalars
 * and lists, and loadExtras handles single referenced nodes. List and node properties keep
 * back-references on their targets in step through listener objects that are created only when
 * needed.
 */
package app.model;

import java.io.IOException;
import java.util.Iterator;

/**
 * Every property below can be reached through its typed getter and setter and also through the
 * string-keyed dispatch methods, and both routes use the same key constants.
 */
public class Variable extends ModelElement implements v.IBPELVariable {

    /**
     * Property ids, each also used as the XML entry name by buildSaveStateInner and the load
     * methods. Changing a value therefore stops entries saved under the old name from being read
     * back.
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
    /**
     * The constant name differs from its value: the message type is saved and dispatched under
     * "messageType".
     */
    public static final String TYPE_KEY = "messageType";

    /**
     * -1 marks an unset score. getProperty uses it as the descriptor default, and
     * buildSaveStateInner skips writing it.
     */
    private int qualityScore = -1;
    /**
     * Null means no reason given; it is saved only when non-null.
     */
    private String qualityReason = null;
    /**
     * Stays null until a list is set or getComments creates an empty one. The matching handler is
     * registered on each element of the list.
     */
    private CommentList commentList = null;
    /**
     * Created when first needed, by getReferenceProperty or setCommentList, and set back to null
     * when the list is cleared.
     */
    private ChangeListener2 commentsHandler;
    /**
     * Stored by onChange and passed to the Comments ElementCommand in getProperty. It stays null
     * until onChange is called for COMMENTS_KEY.
     */
    private ElementFactory5 commentsType;
    /**
     * Rich documentation. When non-null, renderDocumentation returns it instead of
     * documentationPlain.
     */
    private String documentation;
    /**
     * Plain-text documentation, starting empty rather than null. The generic string accessors read
     * and write this field for DOCUMENTATION_KEY.
     */
    private String documentationPlain = "";
    /**
     * Managed like commentList, through setVoiceList, ensureVoices, voicesHandler and voicesType.
     */
    private VoiceList voiceList = null;
    private ChangeListener2 voicesHandler;
    private ElementFactory5 voicesType;
    /**
     * Managed like commentList, through setReferenceList, ensureReferences, referencesHandler and
     * referencesType.
     */
    private ReferenceList referenceList = null;
    private ChangeListener2 referencesHandler;
    private ElementFactory5 referencesType;
    /**
     * Free-text endpoints, saved only when non-null.
     */
    private String transitFrom = null;
    private String transitTo = null;
    /**
     * Each Pm field pairs with a handler. The handler is registered on the current node as a
     * back-reference and is created again after the node has been cleared to null.
     */
    private PmStatus pmStatus = null;
    private ChangeListener2 pmStatusHandler;
    private PmDifficulty pmDifficulty = null;
    private ChangeListener2 pmDifficultyHandler;
    private PmPriority pmPriority = null;
    private ChangeListener2 pmPriorityHandler;
    private PmVersion pmVersion = null;
    private ChangeListener2 pmVersionHandler;
    private PmIteration pmIteration = null;
    private ChangeListener2 pmIterationHandler;
    private PmPhase pmPhase = null;
    private ChangeListener2 pmPhaseHandler;
    private PmDiscipline pmDiscipline = null;
    private ChangeListener2 pmDisciplineHandler;
    /**
     * Both are filled from DefaultsProvider when the object is built. loadChildren overwrites them
     * with what the file holds, which is null when the entry is absent.
     */
    private String pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();
    private String pmCreateDateTime = DefaultsProvider.getInstance().getCreateDateTime();
    /**
     * Written by setPmLastModified and saved only when non-null.
     */
    private String pmLastModified = null;
    private String userID = null;
    /**
     * 0 is the unset value. It matches the descriptor default and is skipped on save.
     */
    private int userIDLastNumericValue = 0;
    /**
     * Holds only null or a node whose model type is BPMessage or WSDLMessage, because
     * setMessageType rejects any other node.
     */
    private ModelNode2 messageType = null;
    private ChangeListener2 messageTypeHandler;

    /**
     * Field initializers run after ModelElement's constructor and before the meta value "Variable"
     * is set. No list, node or handler exists yet.
     */
    public Variable(final ElementType aType) {
        super(aType);
        setMetaValue("Variable");
    }

    // --- QUALITY_SCORE_KEY setter section begin ---
    public void setQualityScore(final int newValue) {
        // Notifies only on a real change, so setting -1 on a fresh object does nothing. The
        // sequence is commit, then the event with the old and new values, then register, the same
        // order most setters here follow.
        if (this.qualityScore != newValue) {
            final int oldValue = this.qualityScore;
            this.qualityScore = newValue;
            this.commitChange();
            this.fireIntChange(QUALITY_SCORE_KEY, oldValue, newValue);
            this.registerChange();
        }
    }
    // --- QUALITY_SCORE_KEY setter section end ---

    // --- QUALITY_SCORE_KEY getter section begin ---
    public int getQualityScore() {
        return this.qualityScore;
    }
    // --- QUALITY_SCORE_KEY getter section end ---

    // --- Property descriptor creator section begin ---
    @Override
    public PropertyDescriptor getProperty(final String id) {
        // Builds a new descriptor on each call. The last argument of a scalar descriptor is its
        // default and matches the field initializer, for example -1 for Quality Score and the
        // DefaultsProvider author for Pm Author.
        if (QUALITY_SCORE_KEY.equals(id)) {
            return new IntPropertyDescriptor(this, QUALITY_SCORE_KEY, "Quality Score", true, -1);
        } else if (QUALITY_REASON_KEY.equals(id)) {
            return new StringProperty(this, QUALITY_REASON_KEY, "Quality Reason", true, null);
        } else if (COMMENTS_KEY.equals(id)) {
            // List descriptors carry the element type names allowed in the list and the factory
            // last stored by onChange, which may still be null.
            return new ElementCommand(this, COMMENTS_KEY, "Comments", true, new String[]{"Comment"}, this.commentsType);
        } else if (DOCUMENTATION_KEY.equals(id)) {
            return new DocumentationProperty(this, DOCUMENTATION_KEY, "Documentation", true, null);
        } else if (VOICES_KEY.equals(id)) {
            return new ElementCommand(this, VOICES_KEY, "Voices", true, new String[]{"Voice"}, this.voicesType);
        } else if (REFERENCES_KEY.equals(id)) {
            return new ElementCommand(this, REFERENCES_KEY, "References", true, new String[]{"Reference"}, this.referencesType);
        } else if (TRANSIT_FROM_KEY.equals(id)) {
            return new StringProperty(this, TRANSIT_FROM_KEY, "Transit From", true, null);
        } else if (TRANSIT_TO_KEY.equals(id)) {
            return new StringProperty(this, TRANSIT_TO_KEY, "Transit To", true, null);
        } else if (PM_STATUS_KEY.equals(id)) {
            // Enum descriptors list the model types allowed for the referenced node. Message Type
            // below allows two, the same two that setMessageType checks.
            return new EnumPropertyDescriptor(this, PM_STATUS_KEY, "Pm Status", true, new String[]{"PMStatus"});
        } else if (PM_DIFFICULTY_KEY.equals(id)) {
            return new EnumPropertyDescriptor(this, PM_DIFFICULTY_KEY, "Pm Difficulty", true, new String[]{"PMDifficulty"});
        } else if (PM_PRIORITY_KEY.equals(id)) {
            return new EnumPropertyDescriptor(this, PM_PRIORITY_KEY, "Pm Priority", true, new String[]{"PMPriority"});
        } else if (PM_VERSION_KEY.equals(id)) {
            return new EnumPropertyDescriptor(this, PM_VERSION_KEY, "Pm Version", true, new String[]{"PMVersion"});
        } else if (PM_ITERATION_KEY.equals(id)) {
            return new EnumPropertyDescriptor(this, PM_ITERATION_KEY, "Pm Iteration", true, new String[]{"PMIteration"});
        } else if (PM_PHASE_KEY.equals(id)) {
            return new EnumPropertyDescriptor(this, PM_PHASE_KEY, "Pm Phase", true, new String[]{"PMPhase"});
        } else if (PM_DISCIPLINE_KEY.equals(id)) {
            return new EnumPropertyDescriptor(this, PM_DISCIPLINE_KEY, "Pm Discipline", true, new String[]{"PMDiscipline"});
        } else if (PM_AUTHOR_KEY.equals(id)) {
            return new StringProperty(this, PM_AUTHOR_KEY, "Pm Author", true, DefaultsProvider.getInstance().getDefaultAuthor());
        } else if (PM_CREATE_DATE_TIME_KEY.equals(id)) {
            return new StringProperty(this, PM_CREATE_DATE_TIME_KEY, "Pm Create Date Time", true, DefaultsProvider.getInstance().getCreateDateTime());
        } else if (PM_LAST_MODIFIED_KEY.equals(id)) {
            return new StringProperty(this, PM_LAST_MODIFIED_KEY, "Pm Last Modified", true, null);
        } else if (USER_ID_KEY.equals(id)) {
            return new StringProperty(this, USER_ID_KEY, "User ID", true, null);
        } else if (USER_ID_LAST_NUMERIC_VALUE_KEY.equals(id)) {
            return new IntPropertyDescriptor(this, USER_ID_LAST_NUMERIC_VALUE_KEY, "User IDLast Numeric Value", true, 0);
        } else if (TYPE_KEY.equals(id)) {
            return new EnumPropertyDescriptor(this, TYPE_KEY, "Message Type", true, new String[]{"BPMessage", "WSDLMessage"});
        } else {
            // An unknown id yields whatever ModelElement returns.
            return super.getProperty(id);
        }
    }
    // --- Property descriptor creator section end ---

    // --- Change listener fetcher section begin ---
    @Override
    public ChangeListener2 getReferenceProperty(final String aPropId) {
        // Returns the CollectionListener for a list key, creating it on the first request so that
        // later calls share one instance. The three list setters call back here for the handler
        // they register on each element.
        if (COMMENTS_KEY.equals(aPropId)) {
            if (this.commentsHandler == null) {
                this.commentsHandler = new CollectionListener(this, COMMENTS_KEY);
            }
            return this.commentsHandler;
        } else if (VOICES_KEY.equals(aPropId)) {
            if (this.voicesHandler == null) {
                this.voicesHandler = new CollectionListener(this, VOICES_KEY);
            }
            return this.voicesHandler;
        } else if (REFERENCES_KEY.equals(aPropId)) {
            if (this.referencesHandler == null) {
                this.referencesHandler = new CollectionListener(this, REFERENCES_KEY);
            }
            return this.referencesHandler;
        } else {
            return super.getReferenceProperty(aPropId);
        }
    }
    // --- Change listener fetcher section end ---

    // --- Serialization section begin ---
    @Override
    protected XmlElement buildSaveStateInner(final WriteContext context) throws IOException {
        // Starts from the element built by ModelElement and appends entries only where they differ
        // from their defaults. An untouched Variable therefore adds just author and create time.
        final XmlElement thisElement = super.buildSaveStateInner(context);
        if (this.qualityScore != -1) {
            this.writeInt(thisElement, QUALITY_SCORE_KEY, this.qualityScore);
        }
        if (this.qualityReason != null) {
            this.writeString(thisElement, QUALITY_REASON_KEY, this.qualityReason);
        }
        if (this.commentList != null) {
            // Lists are written whenever they exist, even when empty. Calling getComments on a
            // fresh element therefore puts an empty comments entry into the next save.
            this.writeChild(thisElement, context, COMMENTS_KEY, this.commentList, true);
        }
        if (this.documentation != null) {
            this.writeString(thisElement, DOCUMENTATION_KEY, this.documentation);
        }
        // Stored under the literal name documentation_plain, separate from DOCUMENTATION_KEY, and
        // skipped while it still holds its empty initial value.
        if (this.documentationPlain == null || !this.documentationPlain.equals("")) {
            this.writeString(thisElement, "documentation_plain", this.documentationPlain);
        }
        if (this.voiceList != null) {
            this.writeChild(thisElement, context, VOICES_KEY, this.voiceList, true);
        }
        if (this.referenceList != null) {
            this.writeChild(thisElement, context, REFERENCES_KEY, this.referenceList, true);
        }
        if (this.transitFrom != null) {
            this.writeString(thisElement, TRANSIT_FROM_KEY, this.transitFrom);
        }
        if (this.transitTo != null) {
            this.writeString(thisElement, TRANSIT_TO_KEY, this.transitTo);
        }
        if (this.pmStatus != null) {
            // Single referenced nodes are written with false as the last writeChild argument,
            // while lists pass true. loadExtras reads them back with the same flag.
            this.writeChild(thisElement, context, PM_STATUS_KEY, this.pmStatus, false);
        }
        if (this.pmDifficulty != null) {
            this.writeChild(thisElement, context, PM_DIFFICULTY_KEY, this.pmDifficulty, false);
        }
        if (this.pmPriority != null) {
            this.writeChild(thisElement, context, PM_PRIORITY_KEY, this.pmPriority, false);
        }
        if (this.pmVersion != null) {
            this.writeChild(thisElement, context, PM_VERSION_KEY, this.pmVersion, false);
        }
        if (this.pmIteration != null) {
            this.writeChild(thisElement, context, PM_ITERATION_KEY, this.pmIteration, false);
        }
        if (this.pmPhase != null) {
            this.writeChild(thisElement, context, PM_PHASE_KEY, this.pmPhase, false);
        }
        if (this.pmDiscipline != null) {
            this.writeChild(thisElement, context, PM_DISCIPLINE_KEY, this.pmDiscipline, false);
        }
        // Author and create time are written without a condition, so a reload restores them
        // exactly and does not fall back to DefaultsProvider.
        this.writeString(thisElement, PM_AUTHOR_KEY, this.pmAuthor);
        this.writeString(thisElement, PM_CREATE_DATE_TIME_KEY, this.pmCreateDateTime);
        if (this.pmLastModified != null) {
            this.writeString(thisElement, PM_LAST_MODIFIED_KEY, this.pmLastModified);
        }
        if (this.userID != null) {
            this.writeString(thisElement, USER_ID_KEY, this.userID);
        }
        if (this.userIDLastNumericValue != 0) {
            this.writeInt(thisElement, USER_ID_LAST_NUMERIC_VALUE_KEY, this.userIDLastNumericValue);
        }
        if (this.messageType != null) {
            this.writeChild(thisElement, context, TYPE_KEY, this.messageType, false);
        }
        return thisElement;
    }
    // --- Serialization section end ---

    // --- Deserialization section begin ---
    @Override
    protected void loadChildren(final XmlElement anElement, final ReadContext readContext, final ReadOptions readOptions) throws IOException, ParseException {
        // Each scalar is read with its current field as the default. An absent entry therefore
        // leaves the field unchanged, and the setter sees no change and fires nothing.
        super.loadChildren(anElement, readContext, readOptions);
        this.setQualityScore(this.readInt(anElement, QUALITY_SCORE_KEY, this.qualityScore));
        this.setQualityReason(this.readString(anElement, QUALITY_REASON_KEY, this.qualityReason));
        {
            // A null result means there is no comments entry. The list is then cleared through
            // setComments, which releases any list already present.
            final ModelNode2[] values = this.readChildren(anElement, readContext, COMMENTS_KEY, (ModelNode2[]) null, true, readOptions);
            if (values == null) {
                this.setComments((CommentList)null);
            } else {
                final int length = values.length;
                // The new list is installed while still empty, so the per-element registration
                // loop in setCommentList has nothing to process. The loaded values are then
                // appended to the installed list one by one.
                this.setComments(new CommentList());
                for (int i = 0; i < length; ++i) {
                    this.commentList.add(values[i]);
                }
            }
        }
        this.setDocumentation(this.readString(anElement, DOCUMENTATION_KEY, this.documentation));
        // Reads the literal documentation_plain name written by buildSaveStateInner.
        this.setDocumentationPlain(this.readString(anElement, "documentation_plain", this.documentationPlain));
        {
            // Same null-or-rebuild pattern as comments, applied to voices.
            final ModelNode2[] values = this.readChildren(anElement, readContext, VOICES_KEY, (ModelNode2[]) null, true, readOptions);
            if (values == null) {
                this.setVoices((VoiceList)null);
            } else {
                final int length = values.length;
                this.setVoices(new VoiceList());
                for (int i = 0; i < length; ++i) {
                    this.voiceList.add(values[i]);
                }
            }
        }
        {
            // Same pattern again, applied to references.
            final ModelNode2[] values = this.readChildren(anElement, readContext, REFERENCES_KEY, (ModelNode2[]) null, true, readOptions);
            if (values == null) {
                this.setReferences((ReferenceList)null);
            } else {
                final int length = values.length;
                this.setReferences(new ReferenceList());
                for (int i = 0; i < length; ++i) {
                    this.referenceList.add(values[i]);
                }
            }
        }
        this.setTransitFrom(this.readString(anElement, TRANSIT_FROM_KEY, this.transitFrom));
        this.setTransitTo(this.readString(anElement, TRANSIT_TO_KEY, this.transitTo));
        // Unlike the other strings, author and create time are read with null as the default. A
        // file without these entries leaves them null instead of keeping the DefaultsProvider
        // values.
        this.setPmAuthor(this.readString(anElement, PM_AUTHOR_KEY, (String)null));
        this.setPmCreateDateTime(this.readString(anElement, PM_CREATE_DATE_TIME_KEY, (String)null));
        this.setPmLastModified(this.readString(anElement, PM_LAST_MODIFIED_KEY, this.pmLastModified));
        this.setUserID(this.readString(anElement, USER_ID_KEY, this.userID));
        // An absent entry keeps the current counter, 0 on a fresh element.
        this.setUserIDLastNumericValue(this.readInt(anElement, USER_ID_LAST_NUMERIC_VALUE_KEY, this.userIDLastNumericValue));
    }

    @Override
    protected void loadExtras(final XmlElement anElement, final ReadContext readContext, final ReadOptions readOptions) throws IOException, ParseException {
        // Runs as a pass separate from loadChildren. Each single node is applied only when
        // readChild returns non-null, so a missing entry keeps the current node and never clears
        // it.
        super.loadExtras(anElement, readContext, readOptions);
        {
            // The cast requires readChild to yield a PmStatus for this key; any other node type
            // throws ClassCastException before the field is touched.
            final PmStatus value = (PmStatus)this.readChild(anElement, readContext, PM_STATUS_KEY, this.pmStatus, false, readOptions);
            if (value != null) {
                this.setPmStatus(value);
            }
        }
        {
            final PmDifficulty value = (PmDifficulty)this.readChild(anElement, readContext, PM_DIFFICULTY_KEY, this.pmDifficulty, false, readOptions);
            if (value != null) {
                this.setPmDifficulty(value);
            }
        }
        {
            final PmPriority value = (PmPriority)this.readChild(anElement, readContext, PM_PRIORITY_KEY, this.pmPriority, false, readOptions);
            if (value != null) {
                this.setPmPriority(value);
            }
        }
        {
            final PmVersion value = (PmVersion)this.readChild(anElement, readContext, PM_VERSION_KEY, this.pmVersion, false, readOptions);
            if (value != null) {
                this.setPmVersion(value);
            }
        }
        {
            final PmIteration value = (PmIteration)this.readChild(anElement, readContext, PM_ITERATION_KEY, this.pmIteration, false, readOptions);
            if (value != null) {
                this.setPmIteration(value);
            }
        }
        {
            final PmPhase value = (PmPhase)this.readChild(anElement, readContext, PM_PHASE_KEY, this.pmPhase, false, readOptions);
            if (value != null) {
                this.setPmPhase(value);
            }
        }
        {
            final PmDiscipline value = (PmDiscipline)this.readChild(anElement, readContext, PM_DISCIPLINE_KEY, this.pmDiscipline, false, readOptions);
            if (value != null) {
                this.setPmDiscipline(value);
            }
        }
        {
            // Goes through setMessageType, so a node whose model type is neither BPMessage nor
            // WSDLMessage is read but not stored.
            final ModelNode2 value = this.readChild(anElement, readContext, TYPE_KEY, this.messageType, false, readOptions);
            if (value != null) {
                this.setMessageType(value);
            }
        }
    }
    // --- Deserialization section end ---

    // --- Generic value setting section begin ---
    /** Generic int setter. */
    @Override
    public boolean setIntProperty(final String propId, final int value) {
        // Returns true when this class handled the key. Other keys go to ModelElement, and its
        // result is returned unchanged.
        if (QUALITY_SCORE_KEY.equals(propId)) {
            this.setQualityScore(value);
            return true;
        } else if (USER_ID_LAST_NUMERIC_VALUE_KEY.equals(propId)) {
            this.setUserIDLastNumericValue(value);
            return true;
        } else {
            return super.setIntProperty(propId, value);
        }
    }

    /** Generic integer getter. */
    @Override
    public int getIntProperty(final String propId) {
        // Only the two int-valued keys are answered here. QUALITY_SCORE_KEY returns -1 while the
        // score is unset.
        if (QUALITY_SCORE_KEY.equals(propId)) {
            return this.getQualityScore();
        } else if (USER_ID_LAST_NUMERIC_VALUE_KEY.equals(propId)) {
            return this.getUserIDLastNumericValue();
        } else {
            return super.getIntProperty(propId);
        }
    }

    /** Generic string getter. */
    @Override
    public String getPropertyValue(final String propId) {
        // Int values are returned as text, so an unset score gives "-1". DOCUMENTATION_KEY returns
        // the plain text only, not the rich documentation, which getStringPropertyFlag provides.
        if (QUALITY_SCORE_KEY.equals(propId)) {
            return String.valueOf(this.getQualityScore());
        } else if (QUALITY_REASON_KEY.equals(propId)) {
            return this.getQualityReason();
        } else if (DOCUMENTATION_KEY.equals(propId)) {
            return this.getDocumentationPlain();
        } else if (TRANSIT_FROM_KEY.equals(propId)) {
            return this.getTransitFrom();
        } else if (TRANSIT_TO_KEY.equals(propId)) {
            return this.getTransitTo();
        } else if (PM_AUTHOR_KEY.equals(propId)) {
            return this.getPmAuthor();
        } else if (PM_CREATE_DATE_TIME_KEY.equals(propId)) {
            return this.getPmCreateDateTime();
        } else if (PM_LAST_MODIFIED_KEY.equals(propId)) {
            return this.getPmLastModified();
        } else if (USER_ID_KEY.equals(propId)) {
            return this.getUserID();
        } else if (USER_ID_LAST_NUMERIC_VALUE_KEY.equals(propId)) {
            return String.valueOf(this.getUserIDLastNumericValue());
        } else {
            return super.getPropertyValue(propId);
        }
    }

    /** Generic string setter. */
    @Override
    public boolean setStringProperty(String propId, String value) {
        // DOCUMENTATION_KEY writes the plain text here, and setStringPropertyB writes the rich
        // documentation. Quality score and the node-valued keys are not handled here and fall
        // through to ModelElement.
        if (QUALITY_REASON_KEY.equals(propId)) {
            this.setQualityReason(value);
            return true;
        } else if (DOCUMENTATION_KEY.equals(propId)) {
            this.setDocumentationPlain(value);
            return true;
        } else if (TRANSIT_FROM_KEY.equals(propId)) {
            this.setTransitFrom(value);
            return true;
        } else if (TRANSIT_TO_KEY.equals(propId)) {
            this.setTransitTo(value);
            return true;
        } else if (PM_AUTHOR_KEY.equals(propId)) {
            this.setPmAuthor(value);
            return true;
        } else if (PM_CREATE_DATE_TIME_KEY.equals(propId)) {
            this.setPmCreateDateTime(value);
            return true;
        } else if (PM_LAST_MODIFIED_KEY.equals(propId)) {
            this.setPmLastModified(value);
            return true;
        } else if (USER_ID_KEY.equals(propId)) {
            this.setUserID(value);
            return true;
        } else {
            return super.setStringProperty(propId, value);
        }
    }

    @Override
    public boolean addCollectionProperty(final String aPropId, final ElementReference value) {
        // Replaces the whole list rather than appending to it. The reference is wrapped in a new
        // typed list and passed to the notifying setter, and null clears the list. A non-null
        // value must be an ElementList3, otherwise the cast throws.
        if (COMMENTS_KEY.equals(aPropId)) {
            this.setComments(value == null ? null : new CommentList((ElementList3)value));
            return true;
        } else if (VOICES_KEY.equals(aPropId)) {
            this.setVoices(value == null ? null : new VoiceList((ElementList3)value));
            return true;
        } else if (REFERENCES_KEY.equals(aPropId)) {
            this.setReferences(value == null ? null : new ReferenceList((ElementList3)value));
            return true;
        } else {
            return super.addCollectionProperty(aPropId, value);
        }
    }

    @Override
    public ElementReference getListProperty(final String aPropId) {
        // Uses the auto-creating getters, so these keys never yield null, and the first call
        // installs an empty list without firing a change.
        if (COMMENTS_KEY.equals(aPropId)) {
            return this.getComments();
        } else if (VOICES_KEY.equals(aPropId)) {
            return this.getVoices();
        } else if (REFERENCES_KEY.equals(aPropId)) {
            return this.getReferences();
        } else {
            return super.getListProperty(aPropId);
        }
    }

    @Override
    public boolean setCollectionProperty(String aPropId, ElementReference value) {
        // Behaves the same as addCollectionProperty for these three keys.
        if (COMMENTS_KEY.equals(aPropId)) {
            this.setComments(value == null ? null : new CommentList((ElementList3)value));
            return true;
        } else if (VOICES_KEY.equals(aPropId)) {
            this.setVoices(value == null ? null : new VoiceList((ElementList3)value));
            return true;
        } else if (REFERENCES_KEY.equals(aPropId)) {
            this.setReferences(value == null ? null : new ReferenceList((ElementList3)value));
            return true;
        } else {
            return super.setCollectionProperty(aPropId, value);
        }
    }

    @Override
    public ElementReference getCollectionProperty(String aPropId) {
        // Same as getListProperty: lists are created on demand, so the result is never null for
        // these keys.
        if (COMMENTS_KEY.equals(aPropId)) {
            return this.getComments();
        } else if (VOICES_KEY.equals(aPropId)) {
            return this.getVoices();
        } else if (REFERENCES_KEY.equals(aPropId)) {
            return this.getReferences();
        } else {
            return super.getCollectionProperty(aPropId);
        }
    }

    @Override
    public void onChange(String aPropId, ElementFactory5 newType) {
        // Stores the element factory for a list key, and getProperty passes it to the matching
        // ElementCommand on later calls. Other keys go to ModelElement.
        if (COMMENTS_KEY.equals(aPropId)) {
            this.commentsType = newType;
        } else if (VOICES_KEY.equals(aPropId)) {
            this.voicesType = newType;
        } else if (REFERENCES_KEY.equals(aPropId)) {
            this.referencesType = newType;
        } else {
            super.onChange(aPropId, newType);
        }
    }
    // --- Generic value setting section end ---

    @Override
    protected boolean isLocalOnly() {
        // Returns true as soon as any element in references, voices or comments, checked in that
        // order, reports isOwnedByDiagram. ModelElement is asked only when none does. The fields
        // are read directly, so a missing list is skipped and not created. Every entry is cast to
        // ModelElement35.
        if (this.referenceList != null) {
            final Iterator iter = this.referenceList.iterator();
            while (iter.hasNext()) {
                if (((ModelElement35)iter.next()).isOwnedByDiagram()) {
                    return true;
                }
            }
        }
        if (this.voiceList != null) {
            final Iterator iter = this.voiceList.iterator();
            while (iter.hasNext()) {
                if (((ModelElement35)iter.next()).isOwnedByDiagram()) {
                    return true;
                }
            }
        }
        if (this.commentList != null) {
            final Iterator iter = this.commentList.iterator();
            while (iter.hasNext()) {
                if (((ModelElement35)iter.next()).isOwnedByDiagram()) {
                    return true;
                }
            }
        }
        return super.isLocalOnly();
    }

    @Override
    public boolean setStringPropertyB(final String propid, final String newvalue) {
        // "documentation" is the same text as DOCUMENTATION_KEY, but this path sets the rich
        // documentation, whereas setStringProperty sets the plain text.
        if ("documentation".equals(propid)) {
            this.setDocumentation(newvalue);
            return true;
        } else {
            return super.setStringPropertyB(propid, newvalue);
        }
    }

    @Override
    public String getStringPropertyFlag(final String propid, final boolean forHtmlView) {
        // Returns the rich documentation if it is set, otherwise the plain text, converted for
        // HTML when forHtmlView is true.
        if ("documentation".equals(propid)) {
            return this.renderDocumentation(forHtmlView);
        } else {
            return super.getStringPropertyFlag(propid, forHtmlView);
        }
    }

    /** Generic ModelNode setter. */
    @Override
    public boolean setElementProperty(String propId, ModelNode2 value) {
        // Each cast requires the node to match its key. A node of the wrong type throws
        // ClassCastException before any state changes. The message type is passed without a cast
        // because setMessageType checks the model type itself.
        if (PM_STATUS_KEY.equals(propId)) {
            this.setPmStatus((PmStatus)value);
            return true;
        } else if (PM_DIFFICULTY_KEY.equals(propId)) {
            this.setPmDifficulty((PmDifficulty)value);
            return true;
        } else if (PM_PRIORITY_KEY.equals(propId)) {
            this.setPmPriority((PmPriority)value);
            return true;
        } else if (PM_VERSION_KEY.equals(propId)) {
            this.setPmVersion((PmVersion)value);
            return true;
        } else if (PM_ITERATION_KEY.equals(propId)) {
            this.setPmIteration((PmIteration)value);
            return true;
        } else if (PM_PHASE_KEY.equals(propId)) {
            this.setPmPhase((PmPhase)value);
            return true;
        } else if (PM_DISCIPLINE_KEY.equals(propId)) {
            this.setPmDiscipline((PmDiscipline)value);
            return true;
        } else if (TYPE_KEY.equals(propId)) {
            this.setMessageType(value);
            return true;
        } else {
            return super.setElementProperty(propId, value);
        }
    }

    /** Generic ModelNode getter. */
    @Override
    public ModelNode2 getElementProperty(String propId) {
        // Returns null for any of these keys whose node has not been set.
        if (PM_STATUS_KEY.equals(propId)) {
            return this.getPmStatus();
        } else if (PM_DIFFICULTY_KEY.equals(propId)) {
            return this.getPmDifficulty();
        } else if (PM_PRIORITY_KEY.equals(propId)) {
            return this.getPmPriority();
        } else if (PM_VERSION_KEY.equals(propId)) {
            return this.getPmVersion();
        } else if (PM_ITERATION_KEY.equals(propId)) {
            return this.getPmIteration();
        } else if (PM_PHASE_KEY.equals(propId)) {
            return this.getPmPhase();
        } else if (PM_DISCIPLINE_KEY.equals(propId)) {
            return this.getPmDiscipline();
        } else if (TYPE_KEY.equals(propId)) {
            return this.getMessageType();
        } else {
            return super.getElementProperty(propId);
        }
    }


    // --- QUALITY_REASON_KEY setter section begin ---
    public void setQualityReason(final String newValue) {
        // The identity check catches the same object and two nulls, and the equals check then
        // skips equal strings held in different objects. For example, old "a" and new null gives
        // equals false, so the field is cleared and a change fires. Old null and new "a" passes
        // through the null test.
        if (this.qualityReason != newValue) {
            if (this.qualityReason == null || !this.qualityReason.equals(newValue)) {
                final String oldValue = this.qualityReason;
                this.qualityReason = newValue;
                this.commitChange();
                this.fireChange(QUALITY_REASON_KEY, oldValue, newValue);
                this.registerChange();
            }
        }
    }
    // --- QUALITY_REASON_KEY setter section end ---

    // --- QUALITY_REASON_KEY getter section begin ---
    public String getQualityReason() {
        return this.qualityReason;
    }
    // --- QUALITY_REASON_KEY getter section end ---

    // --- COMMENTS_KEY setter section begin ---
    public void setComments(final CommentList aCommentList) {
        // This is the notifying entry point. setCommentList with false installs a list without any
        // event.
        this.setCommentList(aCommentList, true);
    }
    // --- COMMENTS_KEY setter section end ---

    // --- COMMENTS_KEY getter section begin ---
    public CommentList getComments() {
        // Never returns null: a missing list is created empty without firing a change.
        return this.ensureComments(true);
    }
    // --- COMMENTS_KEY getter section end ---

    // --- COMMENTS_KEY low-level section begin ---
    public void setCommentList(final CommentList aCommentList, final boolean notify) {
        // Handles the old list before the new one and reports both to listeners when notify is
        // true.
        final CommentList oldValue = this.commentList;
        this.commentList = aCommentList;
        if (oldValue != null) {
            // Back-references are added only through this handler, so when there is no handler
            // nothing is removed from the old elements. The old list is released in either case.
            if (this.commentsHandler != null) {
                final ModelNode2[] targets = oldValue.getElements();
                for (int j = 0, count = targets == null ? 0 : targets.length; j < count; ++j) {
                    targets[j].removeReferencedBy(this.commentsHandler);
                }
            }
            oldValue.release();
        }
        if (aCommentList != null) {
            // getElements may return null, which is treated as an empty list.
            final ModelNode2[] targets = aCommentList.getElements();
            for (int j = 0, count = targets == null ? 0 : targets.length; j < count; ++j) {
                // The handler is fetched only when there is at least one element, so an empty list
                // leaves it null until an element appears.
                if (count > 0 && this.commentsHandler == null) {
                    this.commentsHandler = this.getReferenceProperty(COMMENTS_KEY);
                }
                // Registers this Variable's listener on the element as a back-reference through
                // the comments list.
                targets[j].addReferencedBy(this.commentsHandler);
                // When the element has its own direct repository, the repository tracks the
                // element and the element is bound to it. The element's model views are saved
                // first and restored in finally, so they survive these calls even when tracking
                // throws.
                final ChangeTracker directRepository = targets[j].getDirectRepository();
                if (directRepository != null) {
                    Subscription[] savedSubscriptions = null;
                    try {
                        savedSubscriptions = targets[j].getModelViewArray();
                        directRepository.track(targets[j], false);
                        targets[j].setRepository(directRepository);
                    } finally {
                        if (savedSubscriptions != null) {
                            // Clears whatever views are present and re-adds the saved ones,
                            // leaving the same set of subscriptions as before the repository
                            // calls.
                            targets[j].clearViewsNoCheck();
                            for (int k = 0; k < savedSubscriptions.length; ++k) {
                                targets[j].addModelView(savedSubscriptions[k]);
                            }
                        }
                    }
                }
            }
            // Attaches the list to this owner under COMMENTS_KEY after all its elements have been
            // registered.
            aCommentList.attach(this, COMMENTS_KEY, true);
        } else {
            // With no list, the handler is dropped, so a later list gets a new CollectionListener
            // from getReferenceProperty.
            this.commentsHandler = null;
        }
        // ensureComments passes false, so creating a list from inside a getter fires no change.
        if (notify) {
            this.commitChange();
            this.fireChange(COMMENTS_KEY, oldValue, aCommentList);
            this.registerChange();
        }
    }

    protected CommentList ensureComments(boolean autocreate) {
        // Creates and installs an empty list only when autocreate is true and no list exists. With
        // autocreate false, the result may be null.
        if (autocreate && this.commentList == null) {
            this.setCommentList(new CommentList(), false);
        }
        return this.commentList;
    }
    // --- COMMENTS_KEY low-level section end ---

    // --- DOCUMENTATION_KEY setter section begin ---
    public void setDocumentation(final String newValue) {
        // Uses the same null-aware comparison as setQualityReason. After the usual event under
        // DOCUMENTATION_KEY and registerChange, a boolean htmlDocumentation change from false to
        // true is also fired.
        if (this.documentation != newValue) {
            if (this.documentation == null || !this.documentation.equals(newValue)) {
                final String oldValue = this.documentation;
                this.documentation = newValue;
                this.commitChange();
                this.fireChange(DOCUMENTATION_KEY, oldValue, newValue);
                this.registerChange();
                this.fireBoolChange("htmlDocumentation", false, true);
            }
        }
    }
    // --- DOCUMENTATION_KEY setter section end ---

    // --- DOCUMENTATION_KEY getter section begin ---
    public String getDocumentationHtml() {
        // Always returns the HTML form: the rich documentation if it is set, otherwise the plain
        // text passed through TextUtils.toHtml.
        return this.renderDocumentation(true);
    }

    /**
     * Rich documentation is returned unchanged for both views. For example, with documentation
     * null and plain text set, false returns the plain text as is and true returns
     * TextUtils.toHtml of it.
     */
    public String renderDocumentation(final boolean forHtmlView) {
        if (this.documentation != null) {
            return this.documentation;
        } else if (forHtmlView) {
            return TextUtils.toHtml(this.documentationPlain);
        } else {
            return this.documentationPlain;
        }
    }
    // --- DOCUMENTATION_KEY getter section end ---

    // --- DOCUMENTATION_PLAIN_KEY setter section begin ---
    public void setDocumentationPlain(final String newValue) {
        // Fires under DOCUMENTATION_KEY, the key setDocumentation also uses, and then the
        // htmlDocumentation flag. A listener on that key therefore sees edits to either text.
        if (this.documentationPlain != newValue) {
            if (this.documentationPlain == null || !this.documentationPlain.equals(newValue)) {
                final String oldValue = this.documentationPlain;
                this.documentationPlain = newValue;
                this.commitChange();
                this.fireChange(DOCUMENTATION_KEY, oldValue, newValue);
                this.registerChange();
                this.fireBoolChange("htmlDocumentation", false, true);
            }
        }
    }
    // --- DOCUMENTATION_PLAIN_KEY setter section end ---

    // --- DOCUMENTATION_PLAIN_KEY getter section begin ---
    public String getDocumentationPlain() {
        return this.documentationPlain;
    }
    // --- DOCUMENTATION_PLAIN_KEY getter section end ---

    // --- VOICES_KEY setter section begin ---
    public void setVoices(final VoiceList aVoiceList) {
        // Notifying entry point; setVoiceList with false skips the event.
        this.setVoiceList(aVoiceList, true);
    }
    // --- VOICES_KEY setter section end ---

    // --- VOICES_KEY getter section begin ---
    public VoiceList getVoices() {
        // Never returns null: a missing voice list is created empty without an event.
        return this.ensureVoices(true);
    }
    // --- VOICES_KEY getter section end ---

    // --- VOICES_KEY low-level section begin ---
    public void setVoiceList(final VoiceList aVoiceList, final boolean notify) {
        // Follows the same steps as setCommentList, using voicesHandler and VOICES_KEY: release
        // the old list, register each new element, rebind elements that have a direct repository,
        // then attach.
        final VoiceList oldValue = this.voiceList;
        this.voiceList = aVoiceList;
        if (oldValue != null) {
            if (this.voicesHandler != null) {
                final ModelNode2[] targets = oldValue.getElements();
                for (int j = 0, count = targets == null ? 0 : targets.length; j < count; ++j) {
                    targets[j].removeReferencedBy(this.voicesHandler);
                }
            }
            oldValue.release();
        }
        if (aVoiceList != null) {
            final ModelNode2[] targets = aVoiceList.getElements();
            for (int j = 0, count = targets == null ? 0 : targets.length; j < count; ++j) {
                // The handler is fetched only once the list has elements; getReferenceProperty
                // creates it under VOICES_KEY.
                if (count > 0 && this.voicesHandler == null) {
                    this.voicesHandler = this.getReferenceProperty(VOICES_KEY);
                }
                targets[j].addReferencedBy(this.voicesHandler);
                // Views are saved and restored around the repository calls, as in setCommentList.
                final ChangeTracker directRepository = targets[j].getDirectRepository();
                if (directRepository != null) {
                    Subscription[] savedSubscriptions = null;
                    try {
                        savedSubscriptions = targets[j].getModelViewArray();
                        directRepository.track(targets[j], false);
                        targets[j].setRepository(directRepository);
                    } finally {
                        if (savedSubscriptions != null) {
                            targets[j].clearViewsNoCheck();
                            for (int k = 0; k < savedSubscriptions.length; ++k) {
                                targets[j].addModelView(savedSubscriptions[k]);
                            }
                        }
                    }
                }
            }
            aVoiceList.attach(this, VOICES_KEY, true);
        } else {
            // Dropping the handler makes a later list obtain a new CollectionListener.
            this.voicesHandler = null;
        }
        if (notify) {
            this.commitChange();
            this.fireChange(VOICES_KEY, oldValue, aVoiceList);
            this.registerChange();
        }
    }

    protected VoiceList ensureVoices(boolean autocreate) {
        // With autocreate false, the result may be null.
        if (autocreate && this.voiceList == null) {
            this.setVoiceList(new VoiceList(), false);
        }
        return this.voiceList;
    }
    // --- VOICES_KEY low-level section end ---

    // --- REFERENCES_KEY setter section begin ---
    public void setReferences(final ReferenceList aReferenceList) {
        // Notifying entry point; setReferenceList with false skips the event.
        this.setReferenceList(aReferenceList, true);
    }
    // --- REFERENCES_KEY setter section end ---

    // --- REFERENCES_KEY getter section begin ---
    public ReferenceList getReferences() {
        // Never returns null: a missing reference list is created empty without an event.
        return this.ensureReferences(true);
    }
    // --- REFERENCES_KEY getter section end ---

    // --- REFERENCES_KEY low-level section begin ---
    public void setReferenceList(final ReferenceList aReferenceList, final boolean notify) {
        // Follows the same steps as setCommentList, using referencesHandler and REFERENCES_KEY.
        // isLocalOnly later walks this list first.
        final ReferenceList oldValue = this.referenceList;
        this.referenceList = aReferenceList;
        if (oldValue != null) {
            if (this.referencesHandler != null) {
                final ModelNode2[] targets = oldValue.getElements();
                for (int j = 0, count = targets == null ? 0 : targets.length; j < count; ++j) {
                    targets[j].removeReferencedBy(this.referencesHandler);
                }
            }
            oldValue.release();
        }
        if (aReferenceList != null) {
            final ModelNode2[] targets = aReferenceList.getElements();
            for (int j = 0, count = targets == null ? 0 : targets.length; j < count; ++j) {
                // The handler is fetched only once the list has elements; getReferenceProperty
                // creates it under REFERENCES_KEY.
                if (count > 0 && this.referencesHandler == null) {
                    this.referencesHandler = this.getReferenceProperty(REFERENCES_KEY);
                }
                targets[j].addReferencedBy(this.referencesHandler);
                // Views are saved and restored around the repository calls, as in setCommentList.
                final ChangeTracker directRepository = targets[j].getDirectRepository();
                if (directRepository != null) {
                    Subscription[] savedSubscriptions = null;
                    try {
                        savedSubscriptions = targets[j].getModelViewArray();
                        directRepository.track(targets[j], false);
                        targets[j].setRepository(directRepository);
                    } finally {
                        if (savedSubscriptions != null) {
                            targets[j].clearViewsNoCheck();
                            for (int k = 0; k < savedSubscriptions.length; ++k) {
                                targets[j].addModelView(savedSubscriptions[k]);
                            }
                        }
                    }
                }
            }
            aReferenceList.attach(this, REFERENCES_KEY, true);
        } else {
            // Dropping the handler makes a later list obtain a new CollectionListener.
            this.referencesHandler = null;
        }
        if (notify) {
            this.commitChange();
            this.fireChange(REFERENCES_KEY, oldValue, aReferenceList);
            this.registerChange();
        }
    }

    protected ReferenceList ensureReferences(boolean autocreate) {
        // With autocreate false, the result may be null.
        if (autocreate && this.referenceList == null) {
            this.setReferenceList(new ReferenceList(), false);
        }
        return this.referenceList;
    }
    // --- REFERENCES_KEY low-level section end ---

    // --- TRANSIT_FROM_KEY setter section begin ---
    public void setTransitFrom(final String newValue) {
        // Uses the same null-aware comparison as setQualityReason, so equal text in a new String
        // object fires nothing.
        if (this.transitFrom != newValue) {
            if (this.transitFrom == null || !this.transitFrom.equals(newValue)) {
                final String oldValue = this.transitFrom;
                this.transitFrom = newValue;
                this.commitChange();
                this.fireChange(TRANSIT_FROM_KEY, oldValue, newValue);
                this.registerChange();
            }
        }
    }
    // --- TRANSIT_FROM_KEY setter section end ---

    // --- TRANSIT_FROM_KEY getter section begin ---
    public String getTransitFrom() {
        return this.transitFrom;
    }
    // --- TRANSIT_FROM_KEY getter section end ---

    // --- TRANSIT_TO_KEY setter section begin ---
    public void setTransitTo(final String newValue) {
        // Uses the same null-aware comparison as setTransitFrom.
        if (this.transitTo != newValue) {
            if (this.transitTo == null || !this.transitTo.equals(newValue)) {
                final String oldValue = this.transitTo;
                this.transitTo = newValue;
                this.commitChange();
                this.fireChange(TRANSIT_TO_KEY, oldValue, newValue);
                this.registerChange();
            }
        }
    }
    // --- TRANSIT_TO_KEY setter section end ---

    // --- TRANSIT_TO_KEY getter section begin ---
    public String getTransitTo() {
        return this.transitTo;
    }
    // --- TRANSIT_TO_KEY getter section end ---

    // --- PM_STATUS_KEY setter section begin ---
    public void setPmStatus(final PmStatus newValue) {
        // Nodes are compared by identity only. The change event fires before the back-reference
        // bookkeeping: the old node drops the handler, and the new node receives it, created when
        // first needed as a PmListener keyed by PM_STATUS_KEY.
        if (this.pmStatus != newValue) {
            final PmStatus oldValue = this.pmStatus;
            this.pmStatus = newValue;
            this.commitChange();
            this.fireChange(PM_STATUS_KEY, oldValue, newValue);
            this.registerChange();
            // The handler is cleared only when the value becomes null, so a non-null old value is
            // always paired with the handler it was registered with.
            if (oldValue != null) {
                oldValue.removeReferencedBy(this.pmStatusHandler);
            }
            if (newValue != null) {
                if (this.pmStatusHandler == null) {
                    this.pmStatusHandler = new PmListener(this, PM_STATUS_KEY);
                }
                newValue.addReferencedBy(this.pmStatusHandler);
            } else {
                // Dropping the handler means a later non-null value gets a new PmListener.
                this.pmStatusHandler = null;
            }
        }
    }
    // --- PM_STATUS_KEY setter section end ---

    // --- PM_STATUS_KEY getter section begin ---
    public PmStatus getPmStatus() {
        return this.pmStatus;
    }
    // --- PM_STATUS_KEY getter section end ---

    // --- PM_DIFFICULTY_KEY setter section begin ---
    public void setPmDifficulty(final PmDifficulty newValue) {
        // Follows the same steps as setPmStatus, using the difficulty node and a PmListener keyed
        // by PM_DIFFICULTY_KEY.
        if (this.pmDifficulty != newValue) {
            final PmDifficulty oldValue = this.pmDifficulty;
            this.pmDifficulty = newValue;
            this.commitChange();
            this.fireChange(PM_DIFFICULTY_KEY, oldValue, newValue);
            this.registerChange();
            if (oldValue != null) {
                oldValue.removeReferencedBy(this.pmDifficultyHandler);
            }
            if (newValue != null) {
                if (this.pmDifficultyHandler == null) {
                    this.pmDifficultyHandler = new PmListener(this, PM_DIFFICULTY_KEY);
                }
                newValue.addReferencedBy(this.pmDifficultyHandler);
            } else {
                this.pmDifficultyHandler = null;
            }
        }
    }
    // --- PM_DIFFICULTY_KEY setter section end ---

    // --- PM_DIFFICULTY_KEY getter section begin ---
    public PmDifficulty getPmDifficulty() {
        return this.pmDifficulty;
    }
    // --- PM_DIFFICULTY_KEY getter section end ---

    // --- PM_PRIORITY_KEY setter section begin ---
    public void setPmPriority(final PmPriority newValue) {
        // Follows the same steps as setPmStatus, using the priority node and a PmListener keyed by
        // PM_PRIORITY_KEY.
        if (this.pmPriority != newValue) {
            final PmPriority oldValue = this.pmPriority;
            this.pmPriority = newValue;
            this.commitChange();
            this.fireChange(PM_PRIORITY_KEY, oldValue, newValue);
            this.registerChange();
            if (oldValue != null) {
                oldValue.removeReferencedBy(this.pmPriorityHandler);
            }
            if (newValue != null) {
                if (this.pmPriorityHandler == null) {
                    this.pmPriorityHandler = new PmListener(this, PM_PRIORITY_KEY);
                }
                newValue.addReferencedBy(this.pmPriorityHandler);
            } else {
                this.pmPriorityHandler = null;
            }
        }
    }
    // --- PM_PRIORITY_KEY setter section end ---

    // --- PM_PRIORITY_KEY getter section begin ---
    public PmPriority getPmPriority() {
        return this.pmPriority;
    }
    // --- PM_PRIORITY_KEY getter section end ---

    // --- PM_VERSION_KEY setter section begin ---
    public void setPmVersion(final PmVersion newValue) {
        // Follows the same steps as setPmStatus, using the version node and a PmListener keyed by
        // PM_VERSION_KEY.
        if (this.pmVersion != newValue) {
            final PmVersion oldValue = this.pmVersion;
            this.pmVersion = newValue;
            this.commitChange();
            this.fireChange(PM_VERSION_KEY, oldValue, newValue);
            this.registerChange();
            if (oldValue != null) {
                oldValue.removeReferencedBy(this.pmVersionHandler);
            }
            if (newValue != null) {
                if (this.pmVersionHandler == null) {
                    this.pmVersionHandler = new PmListener(this, PM_VERSION_KEY);
                }
                newValue.addReferencedBy(this.pmVersionHandler);
            } else {
                this.pmVersionHandler = null;
            }
        }
    }
    // --- PM_VERSION_KEY setter section end ---

    // --- PM_VERSION_KEY getter section begin ---
    public PmVersion getPmVersion() {
        return this.pmVersion;
    }
    // --- PM_VERSION_KEY getter section end ---

    // --- PM_ITERATION_KEY setter section begin ---
    public void setPmIteration(final PmIteration newValue) {
        // Follows the same steps as setPmStatus, using the iteration node and a PmListener keyed
        // by PM_ITERATION_KEY.
        if (this.pmIteration != newValue) {
            final PmIteration oldValue = this.pmIteration;
            this.pmIteration = newValue;
            this.commitChange();
            this.fireChange(PM_ITERATION_KEY, oldValue, newValue);
            this.registerChange();
            if (oldValue != null) {
                oldValue.removeReferencedBy(this.pmIterationHandler);
            }
            if (newValue != null) {
                if (this.pmIterationHandler == null) {
                    this.pmIterationHandler = new PmListener(this, PM_ITERATION_KEY);
                }
                newValue.addReferencedBy(this.pmIterationHandler);
            } else {
                this.pmIterationHandler = null;
            }
        }
    }
    // --- PM_ITERATION_KEY setter section end ---

    // --- PM_ITERATION_KEY getter section begin ---
    public PmIteration getPmIteration() {
        return this.pmIteration;
    }
    // --- PM_ITERATION_KEY getter section end ---

    // --- PM_PHASE_KEY setter section begin ---
    public void setPmPhase(final PmPhase newValue) {
        // Follows the same steps as setPmStatus, using the phase node and a PmListener keyed by
        // PM_PHASE_KEY.
        if (this.pmPhase != newValue) {
            final PmPhase oldValue = this.pmPhase;
            this.pmPhase = newValue;
            this.commitChange();
            this.fireChange(PM_PHASE_KEY, oldValue, newValue);
            this.registerChange();
            if (oldValue != null) {
                oldValue.removeReferencedBy(this.pmPhaseHandler);
            }
            if (newValue != null) {
                if (this.pmPhaseHandler == null) {
                    this.pmPhaseHandler = new PmListener(this, PM_PHASE_KEY);
                }
                newValue.addReferencedBy(this.pmPhaseHandler);
            } else {
                this.pmPhaseHandler = null;
            }
        }
    }
    // --- PM_PHASE_KEY setter section end ---

    // --- PM_PHASE_KEY getter section begin ---
    public PmPhase getPmPhase() {
        return this.pmPhase;
    }
    // --- PM_PHASE_KEY getter section end ---

    // --- PM_DISCIPLINE_KEY setter section begin ---
    public void setPmDiscipline(final PmDiscipline newValue) {
        // Follows the same steps as setPmStatus, using the discipline node and a PmListener keyed
        // by PM_DISCIPLINE_KEY.
        if (this.pmDiscipline != newValue) {
            final PmDiscipline oldValue = this.pmDiscipline;
            this.pmDiscipline = newValue;
            this.commitChange();
            this.fireChange(PM_DISCIPLINE_KEY, oldValue, newValue);
            this.registerChange();
            if (oldValue != null) {
                oldValue.removeReferencedBy(this.pmDisciplineHandler);
            }
            if (newValue != null) {
                if (this.pmDisciplineHandler == null) {
                    this.pmDisciplineHandler = new PmListener(this, PM_DISCIPLINE_KEY);
                }
                newValue.addReferencedBy(this.pmDisciplineHandler);
            } else {
                this.pmDisciplineHandler = null;
            }
        }
    }
    // --- PM_DISCIPLINE_KEY setter section end ---

    // --- PM_DISCIPLINE_KEY getter section begin ---
    public PmDiscipline getPmDiscipline() {
        return this.pmDiscipline;
    }
    // --- PM_DISCIPLINE_KEY getter section end ---

    // --- PM_AUTHOR_KEY setter section begin ---
    public void setPmAuthor(final String newValue) {
        // Accepts null, for example from loadChildren when the file has no author entry.
        // buildSaveStateInner still writes the field without a condition.
        if (this.pmAuthor != newValue) {
            if (this.pmAuthor == null || !this.pmAuthor.equals(newValue)) {
                final String oldValue = this.pmAuthor;
                this.pmAuthor = newValue;
                this.commitChange();
                this.fireChange(PM_AUTHOR_KEY, oldValue, newValue);
                this.registerChange();
            }
        }
    }
    // --- PM_AUTHOR_KEY setter section end ---

    // --- PM_AUTHOR_KEY getter section begin ---
    public String getPmAuthor() {
        return this.pmAuthor;
    }
    // --- PM_AUTHOR_KEY getter section end ---

    // --- PM_CREATE_DATE_TIME_KEY setter section begin ---
    public void setPmCreateDateTime(final String newValue) {
        // Also accepts null from loadChildren. The DefaultsProvider value applies only until the
        // first load or set.
        if (this.pmCreateDateTime != newValue) {
            if (this.pmCreateDateTime == null || !this.pmCreateDateTime.equals(newValue)) {
                final String oldValue = this.pmCreateDateTime;
                this.pmCreateDateTime = newValue;
                this.commitChange();
                this.fireChange(PM_CREATE_DATE_TIME_KEY, oldValue, newValue);
                this.registerChange();
            }
        }
    }
    // --- PM_CREATE_DATE_TIME_KEY setter section end ---

    // --- PM_CREATE_DATE_TIME_KEY getter section begin ---
    public String getPmCreateDateTime() {
        return this.pmCreateDateTime;
    }
    // --- PM_CREATE_DATE_TIME_KEY getter section end ---

    // --- PM_LAST_MODIFIED_KEY setter section begin ---
    public void setPmLastModified(final String newValue) {
        // Uses the same null-aware comparison as the other string setters. The value is saved only
        // when non-null.
        if (this.pmLastModified != newValue) {
            if (this.pmLastModified == null || !this.pmLastModified.equals(newValue)) {
                final String oldValue = this.pmLastModified;
                this.pmLastModified = newValue;
                this.commitChange();
                this.fireChange(PM_LAST_MODIFIED_KEY, oldValue, newValue);
            }
        }
    }
    // --- PM_LAST_MODIFIED_KEY setter section end ---

    // --- PM_LAST_MODIFIED_KEY getter section begin ---
    public String getPmLastModified() {
        return this.pmLastModified;
    }
    // --- PM_LAST_MODIFIED_KEY getter section end ---

    // --- USER_ID_KEY setter section begin ---
    public void setUserID(final String newValue) {
        // Uses the same null-aware comparison. Only when the id really changes does it go on to
        // the refresh below.
        if (this.userID != newValue) {
            if (this.userID == null || !this.userID.equals(newValue)) {
                final String oldValue = this.userID;
                this.userID = newValue;
                this.commitChange();
                this.fireChange(USER_ID_KEY, oldValue, newValue);
                this.registerChange();
                // After the event, asks the ElementIdManager singleton to refresh this element.
                ElementIdManager.getInstance().refreshElement(this);
            }
        }
    }
    // --- USER_ID_KEY setter section end ---

    // --- USER_ID_KEY getter section begin ---
    public String getUserID() {
        return this.userID;
    }
    // --- USER_ID_KEY getter section end ---

    // --- USER_ID_LAST_NUMERIC_VALUE_KEY setter section begin ---
    public void setUserIDLastNumericValue(final int newValue) {
        // Plain int comparison. 0 is the unset value that buildSaveStateInner skips and the
        // descriptor reports as default.
        if (this.userIDLastNumericValue != newValue) {
            final int oldValue = this.userIDLastNumericValue;
            this.userIDLastNumericValue = newValue;
            this.commitChange();
            this.fireIntChange(USER_ID_LAST_NUMERIC_VALUE_KEY, oldValue, newValue);
            this.registerChange();
        }
    }
    // --- USER_ID_LAST_NUMERIC_VALUE_KEY setter section end ---

    // --- USER_ID_LAST_NUMERIC_VALUE_KEY getter section begin ---
    public int getUserIDLastNumericValue() {
        return this.userIDLastNumericValue;
    }
    // --- USER_ID_LAST_NUMERIC_VALUE_KEY getter section end ---

    // --- TYPE_KEY setter section begin ---
    public void setMessageType(final ModelNode2 newValue) {
        if (this.messageType != newValue) {
            // Accepts null or a node whose getModelType is BPMessage or WSDLMessage. Any other
            // node is ignored: no event fires and the old value is kept. For example, a node of
            // another model type leaves messageType unchanged even through setElementProperty,
            // which still returns true.
            if (newValue == null
                    || ("BPMessage".equals(newValue.getModelType()) || "WSDLMessage".equals(newValue.getModelType()))) {
                final ModelNode2 oldValue = this.messageType;
                this.messageType = newValue;
                this.commitChange();
                this.fireChange(TYPE_KEY, oldValue, newValue);
                this.registerChange();
                // The back-reference bookkeeping follows the event, as in the Pm setters, with a
                // PmListener keyed by TYPE_KEY.
                if (oldValue != null) {
                    oldValue.removeReferencedBy(this.messageTypeHandler);
                }
                if (newValue != null) {
                    if (this.messageTypeHandler == null) {
                        this.messageTypeHandler = new PmListener(this, TYPE_KEY);
                    }
                    newValue.addReferencedBy(this.messageTypeHandler);
                } else {
                    this.messageTypeHandler = null;
                }
            }
        }
    }
    // --- TYPE_KEY setter section end ---

    // --- TYPE_KEY getter section begin ---
    public ModelNode2 getMessageType() {
        return this.messageType;
    }
    // --- TYPE_KEY getter section end ---

}
