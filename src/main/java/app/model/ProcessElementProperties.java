/*
 * Holds the editable properties of a process model element: a quality score and reason, three node
 * collections (comments, voices, references), documentation in rich and plain form, transit
 * endpoints, seven pm attributes, author and timestamps, a user ID and two shape IDs. Key-based
 * accessors such as getProperty, setStringProperty and getElementProperty dispatch on string
 * literals and hand unknown keys to the superclass. Most setters compare old with new, store the
 * value, then call commitChange, fireChange and registerChange in that order. The collections go
 * through bind methods that move a cached listener from the old nodes to the new ones, and each pm
 * attribute keeps its own PmListener. buildSaveStateInner writes values that differ from their
 * defaults to XML, and loadChildren and loadExtras read them back through the same setters, so
 * loading also fires change events.
 */
package app.model;

import java.io.IOException;
import java.util.Iterator;

public class ProcessElementProperties extends ModelElement35 {
    /**
     * The dispatch methods below compare against string literals and never read these constants,
     * so each constant must keep the same text as its literal; changing a constant alone changes
     * no dispatch.
     */
    public static final String qualityScoreKey = "qualityScore";
    public static final String qualityReasonKey = "qualityReason";
    public static final String commentsKey = "comments";
    public static final String documentationKey = "documentation";
    public static final String voicesKey = "voices";
    public static final String referencesKey = "references";
    public static final String transitFromKey = "transitFrom";
    public static final String transitToKey = "transitTo";
    public static final String pmStatusKey = "pmStatus";
    public static final String pmDifficultyKey = "pmDifficulty";
    public static final String pmPriorityKey = "pmPriority";
    public static final String pmVersionKey = "pmVersion";
    public static final String pmIterationKey = "pmIteration";
    public static final String pmPhaseKey = "pmPhase";
    public static final String pmDisciplineKey = "pmDiscipline";
    public static final String pmAuthorKey = "pmAuthor";
    public static final String pmCreateDateTimeKey = "pmCreateDateTime";
    public static final String pmLastModifiedKey = "pmLastModified";
    public static final String userIdKey = "userID";
    public static final String userIdLastNumericValueKey = "userIDLastNumericValue";
    public static final String decisionShapeIdKey = "decisionShapeId";
    public static final String outputShapeIdKey = "outputShapeId";
    /**
     * -1 is the default. buildSaveStateInner skips writing the score while it is -1, and
     * getProperty gives -1 as the last argument of its descriptor.
     */
    private int qualityScore = -1;
    private String qualityReason = null;
    /**
     * Stays null until setComments or ensureComments binds a list; getComments binds an empty list
     * on first use, so the getter never returns null.
     */
    private CommentList comments = null;
    /**
     * Cached listener registered on every node of comments. It is created by getReferenceProperty
     * and cleared when comments is set to null, so the next non-empty bind creates a new one.
     */
    private ChangeListener2 commentsListener;
    /**
     * Assigned only through onChange("comments", ...) and passed to the ElementCommand built in
     * getProperty, which gets null until onChange has run.
     */
    private ElementFactory5 commentsHolder;
    /**
     * Null means no rich form is stored; getDocumentationOrDefault then falls back to
     * documentationPlain.
     */
    private String documentation;
    /**
     * The default is the empty string. Save skips exactly "" but does write null, so a null plain
     * text is written to the file.
     */
    private String documentationPlain = "";
    private VoiceList voices = null;
    private ChangeListener2 voicesListener;
    private ElementFactory5 voicesHolder;
    private ReferenceList references = null;
    private ChangeListener2 referencesListener;
    private ElementFactory5 referencesHolder;
    private String transitFrom = null;
    private String transitTo = null;
    /**
     * Each pm attribute has a listener field that is non-null only while the attribute holds an
     * element, because the setter clears it when the value becomes null.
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
     * pmAuthor and pmCreateDateTime take their initial values from DefaultsProvider when the
     * object is built. They are written on every save, even when null, and loadChildren reads them
     * with a null default, so a file without these keys clears them.
     */
    private String pmAuthor = (DefaultsProvider.getInstance()).getDefaultAuthor();
    private String pmCreateDateTime = (DefaultsProvider.getInstance()).getCreateDateTime();
    private String pmLastModified = null;
    private String userId = null;
    /**
     * 0 is the default, and save omits the value while it is 0.
     */
    private int userIdLastNumericValue = 0;
    private String decisionShapeId = null;
    private String outputShapeId = null;

    /**
     * Passes the element type to ModelElement35; every property here starts at its field
     * initializer.
     */
    public ProcessElementProperties(ElementType elementType) {
        super(elementType);
    }

    /**
     * Setting the current value does nothing, so no events fire. Otherwise the old value is kept
     * for the event, and commitChange, fireChange and registerChange run in that order, as in the
     * other setters.
     */
    public void setQualityScore(int value) {
        if (this.qualityScore != value) {
            int oldValue = this.qualityScore;
            this.qualityScore = value;
            commitChange();
            fireChange("qualityScore", oldValue, value);
            registerChange();
        }

    }

    public int getQualityScore() {
        return this.qualityScore;
    }

    /**
     * Builds a new descriptor on each call. For the int and string keys the last argument matches
     * the field's initial value, for example -1 for qualityScore, 0 for userIDLastNumericValue and
     * a fresh DefaultsProvider query for pmAuthor and pmCreateDateTime. Unknown keys go to the
     * superclass.
     */
    @Override
    public PropertyDescriptor getProperty(String key) {
        if ("qualityScore".equals(key)) {
            return new IntPropertyDescriptor(this, "qualityScore", "Quality Score", true, -1);
        } else if ("qualityReason".equals(key)) {
            return new StringProperty(this, "qualityReason", "Quality Reason", true, null);
        } else if ("comments".equals(key)) {
            // The collection descriptors get the element type name to offer and the holder that
            // onChange stored for the same key.
            return new ElementCommand(this, "comments", "Comments", true, new String[]{"Comment"}, this.commentsHolder);
        } else if ("documentation".equals(key)) {
            return new DocumentationProperty(this, "documentation", "Documentation", true, null);
        } else if ("voices".equals(key)) {
            return new ElementCommand(this, "voices", "Voices", true, new String[]{"Voice"}, this.voicesHolder);
        } else if ("references".equals(key)) {
            return new ElementCommand(this, "references", "References", true, new String[]{"Reference"}, this.referencesHolder);
        } else if ("transitFrom".equals(key)) {
            return new StringProperty(this, "transitFrom", "Transit From", true, null);
        } else if ("transitTo".equals(key)) {
            return new StringProperty(this, "transitTo", "Transit To", true, null);
        } else if ("pmStatus".equals(key)) {
            // Each pm key gets an EnumPropertyDescriptor with a single type name; these values are
            // read and written through getElementProperty and setElementProperty.
            return new EnumPropertyDescriptor(this, "pmStatus", "Pm Status", true, new String[]{"PMStatus"});
        } else if ("pmDifficulty".equals(key)) {
            return new EnumPropertyDescriptor(this, "pmDifficulty", "Pm Difficulty", true, new String[]{"PMDifficulty"});
        } else if ("pmPriority".equals(key)) {
            return new EnumPropertyDescriptor(this, "pmPriority", "Pm Priority", true, new String[]{"PMPriority"});
        } else if ("pmVersion".equals(key)) {
            return new EnumPropertyDescriptor(this, "pmVersion", "Pm Version", true, new String[]{"PMVersion"});
        } else if ("pmIteration".equals(key)) {
            return new EnumPropertyDescriptor(this, "pmIteration", "Pm Iteration", true, new String[]{"PMIteration"});
        } else if ("pmPhase".equals(key)) {
            return new EnumPropertyDescriptor(this, "pmPhase", "Pm Phase", true, new String[]{"PMPhase"});
        } else if ("pmDiscipline".equals(key)) {
            return new EnumPropertyDescriptor(this, "pmDiscipline", "Pm Discipline", true, new String[]{"PMDiscipline"});
        } else if ("pmAuthor".equals(key)) {
            return new StringProperty(this, "pmAuthor", "Pm Author", true, (DefaultsProvider.getInstance()).getDefaultAuthor());
        } else if ("pmCreateDateTime".equals(key)) {
            return new StringProperty(this, "pmCreateDateTime", "Pm Create Date Time", true, (DefaultsProvider.getInstance()).getCreateDateTime());
        } else if ("pmLastModified".equals(key)) {
            return new StringProperty(this, "pmLastModified", "Pm Last Modified", true, null);
        } else if ("userID".equals(key)) {
            return new StringProperty(this, "userID", "User ID", true, null);
        } else if ("userIDLastNumericValue".equals(key)) {
            return new IntPropertyDescriptor(this, "userIDLastNumericValue", "User IDLast Numeric Value", true, 0);
        } else if ("decisionShapeId".equals(key)) {
            return new StringProperty(this, "decisionShapeId", "Decision Shape Id", true, null);
        } else {
            return "outputShapeId".equals(key) ? new StringProperty(this, "outputShapeId", "Output Shape Id", true, null) : super.getProperty(key);
        }
    }

    /**
     * Creates one CollectionListener per collection key on the first call and caches it, so later
     * calls return the same instance. The bind methods depend on that identity to remove the
     * listener from old nodes.
     */
    @Override
    public ChangeListener2 getReferenceProperty(String key) {
        if ("comments".equals(key)) {
            if (this.commentsListener == null) {
                this.commentsListener = new CollectionListener(this, "comments");
            }

            return this.commentsListener;
        } else if ("voices".equals(key)) {
            if (this.voicesListener == null) {
                this.voicesListener = new CollectionListener(this, "voices");
            }

            return this.voicesListener;
        } else if ("references".equals(key)) {
            if (this.referencesListener == null) {
                this.referencesListener = new CollectionListener(this, "references");
            }

            return this.referencesListener;
        } else {
            return super.getReferenceProperty(key);
        }
    }

    /**
     * Appends this class's values to the element the superclass built. Each value is skipped while
     * it equals its default (null, -1, 0 or ""), except pmAuthor and pmCreateDateTime. Collections
     * are written with the flag true and pm elements with false.
     */
    @Override
    protected XmlElement buildSaveStateInner(WriteContext context) throws IOException {
        XmlElement element = super.buildSaveStateInner(context);
        if (this.qualityScore != -1) {
            this.writeInt(element, "qualityScore", this.qualityScore);
        }

        if (this.qualityReason != null) {
            this.writeString(element, "qualityReason", this.qualityReason);
        }

        if (this.comments != null) {
            this.writeChild(element, context, "comments", this.comments, true);
        }

        if (this.documentation != null) {
            this.writeString(element, "documentation", this.documentation);
        }

        // Written when null or non-empty, and skipped only for exactly ""; loadChildren reads it
        // back under the same key with the current value as default.
        if (this.documentationPlain == null || !this.documentationPlain.equals("")) {
            this.writeString(element, "documentation_plain", this.documentationPlain);
        }

        if (this.voices != null) {
            this.writeChild(element, context, "voices", this.voices, true);
        }

        if (this.references != null) {
            this.writeChild(element, context, "references", this.references, true);
        }

        if (this.transitFrom != null) {
            this.writeString(element, "transitFrom", this.transitFrom);
        }

        if (this.transitTo != null) {
            this.writeString(element, "transitTo", this.transitTo);
        }

        if (this.pmStatus != null) {
            this.writeChild(element, context, "pmStatus", this.pmStatus, false);
        }

        if (this.pmDifficulty != null) {
            this.writeChild(element, context, "pmDifficulty", this.pmDifficulty, false);
        }

        if (this.pmPriority != null) {
            this.writeChild(element, context, "pmPriority", this.pmPriority, false);
        }

        if (this.pmVersion != null) {
            this.writeChild(element, context, "pmVersion", this.pmVersion, false);
        }

        if (this.pmIteration != null) {
            this.writeChild(element, context, "pmIteration", this.pmIteration, false);
        }

        if (this.pmPhase != null) {
            this.writeChild(element, context, "pmPhase", this.pmPhase, false);
        }

        if (this.pmDiscipline != null) {
            this.writeChild(element, context, "pmDiscipline", this.pmDiscipline, false);
        }

        // Written without a null check, so these two keys are present in every saved element.
        this.writeString(element, "pmAuthor", this.pmAuthor);
        this.writeString(element, "pmCreateDateTime", this.pmCreateDateTime);
        if (this.pmLastModified != null) {
            this.writeString(element, "pmLastModified", this.pmLastModified);
        }

        if (this.userId != null) {
            this.writeString(element, "userID", this.userId);
        }

        if (this.userIdLastNumericValue != 0) {
            this.writeInt(element, "userIDLastNumericValue", this.userIdLastNumericValue);
        }

        if (this.decisionShapeId != null) {
            this.writeString(element, "decisionShapeId", this.decisionShapeId);
        }

        if (this.outputShapeId != null) {
            this.writeString(element, "outputShapeId", this.outputShapeId);
        }

        return element;
    }

    /**
     * Runs after the superclass loads its children. Most values are read with the current field as
     * default, so a missing key keeps the present value, and each value goes through its setter,
     * so events fire during loading.
     */
    @Override
    protected void loadChildren(XmlElement element, ReadContext context, ReadOptions options) throws IOException, ParseException {
        super.loadChildren(element, context, options);
        this.setQualityScore(this.readInt(element, "qualityScore", this.qualityScore));
        this.setQualityReason(this.readString(element, "qualityReason", this.qualityReason));
        // readChildren returns null when no comments are stored, and the list is then set to null
        // rather than left as is.
        ModelNode2[] nodes = this.readChildren(element, context, "comments", (ModelNode2[])null, true, options);
        if (nodes == null) {
            this.setComments((CommentList)null);
        } else {
            int count = nodes.length;
            // The new list is bound first and the nodes are added to it afterwards with add, so
            // the node loop in bindComments never sees them.
            this.setComments(new CommentList());

            for(int index = 0; index < count; ++index) {
                this.comments.add(nodes[index]);
            }
        }

        this.setDocumentation(this.readString(element, "documentation", this.documentation));
        // Loaded after documentation, so when both are stored the rich form is set first and then
        // the plain one, each firing its own events.
        this.setDocumentationPlain(this.readString(element, "documentation_plain", this.documentationPlain));
        nodes = this.readChildren(element, context, "voices", (ModelNode2[])null, true, options);
        if (nodes == null) {
            this.setVoices((VoiceList)null);
        } else {
            int count = nodes.length;
            this.setVoices(new VoiceList());

            for(int index = 0; index < count; ++index) {
                this.voices.add(nodes[index]);
            }
        }

        nodes = this.readChildren(element, context, "references", (ModelNode2[])null, true, options);
        if (nodes == null) {
            this.setReferences((ReferenceList)null);
        } else {
            int count = nodes.length;
            this.setReferences(new ReferenceList());

            for(int index = 0; index < count; ++index) {
                this.references.add(nodes[index]);
            }
        }

        this.setTransitFrom(this.readString(element, "transitFrom", this.transitFrom));
        this.setTransitTo(this.readString(element, "transitTo", this.transitTo));
        // Unlike the other reads this one uses a null default: a file without pmAuthor or
        // pmCreateDateTime replaces the DefaultsProvider values with null.
        this.setPmAuthor(this.readString(element, "pmAuthor", (String)null));
        this.setPmCreateDateTime(this.readString(element, "pmCreateDateTime", (String)null));
        this.setPmLastModified(this.readString(element, "pmLastModified", this.pmLastModified));
        this.setUserId(this.readString(element, "userID", this.userId));
        this.setUserIdLastNumericValue(this.readInt(element, "userIDLastNumericValue", this.userIdLastNumericValue));
        this.setDecisionShapeId(this.readString(element, "decisionShapeId", this.decisionShapeId));
        this.setOutputShapeId(this.readString(element, "outputShapeId", this.outputShapeId));
    }

    /**
     * Reads the seven pm elements in a phase separate from loadChildren. A child that reads as
     * null is not applied, so an absent element keeps the current value instead of clearing it,
     * unlike the collections above.
     */
    @Override
    protected void loadExtras(XmlElement element, ReadContext context, ReadOptions options) throws IOException, ParseException {
        super.loadExtras(element, context, options);
        PmStatus status = (PmStatus)this.readChild(element, context, "pmStatus", this.pmStatus, false, options);
        if (status != null) {
            this.setPmStatus(status);
        }

        PmDifficulty difficulty = (PmDifficulty)this.readChild(element, context, "pmDifficulty", this.pmDifficulty, false, options);
        if (difficulty != null) {
            this.setPmDifficulty(difficulty);
        }

        PmPriority priority = (PmPriority)this.readChild(element, context, "pmPriority", this.pmPriority, false, options);
        if (priority != null) {
            this.setPmPriority(priority);
        }

        PmVersion version = (PmVersion)this.readChild(element, context, "pmVersion", this.pmVersion, false, options);
        if (version != null) {
            this.setPmVersion(version);
        }

        PmIteration iteration = (PmIteration)this.readChild(element, context, "pmIteration", this.pmIteration, false, options);
        if (iteration != null) {
            this.setPmIteration(iteration);
        }

        PmPhase phase = (PmPhase)this.readChild(element, context, "pmPhase", this.pmPhase, false, options);
        if (phase != null) {
            this.setPmPhase(phase);
        }

        PmDiscipline discipline = (PmDiscipline)this.readChild(element, context, "pmDiscipline", this.pmDiscipline, false, options);
        if (discipline != null) {
            this.setPmDiscipline(discipline);
        }

    }

    /**
     * Returns true when this class handled the key; otherwise the result comes from the
     * superclass.
     */
    @Override
    public boolean setIntProperty(String key, int value) {
        if ("qualityScore".equals(key)) {
            this.setQualityScore(value);
            return true;
        } else if ("userIDLastNumericValue".equals(key)) {
            this.setUserIdLastNumericValue(value);
            return true;
        } else {
            return super.setIntProperty(key, value);
        }
    }

    @Override
    public int getIntProperty(String key) {
        if ("qualityScore".equals(key)) {
            return this.getQualityScore();
        } else {
            return "userIDLastNumericValue".equals(key) ? this.getUserIdLastNumericValue() : super.getIntProperty(key);
        }
    }

    /**
     * Returns strings for the scalar keys. Ints go through String.valueOf, so a default score
     * reads as "-1". The "documentation" key returns the plain form, not the rich one. Collection
     * and pm keys are not handled here and go to the superclass.
     */
    @Override
    public String getPropertyValue(String key) {
        if ("qualityScore".equals(key)) {
            return String.valueOf(this.getQualityScore());
        } else if ("qualityReason".equals(key)) {
            return this.getQualityReason();
        } else if ("documentation".equals(key)) {
            return this.getDocumentationPlain();
        } else if ("transitFrom".equals(key)) {
            return this.getTransitFrom();
        } else if ("transitTo".equals(key)) {
            return this.getTransitTo();
        } else if ("pmAuthor".equals(key)) {
            return this.getPmAuthor();
        } else if ("pmCreateDateTime".equals(key)) {
            return this.getPmCreateDateTime();
        } else if ("pmLastModified".equals(key)) {
            return this.getPmLastModified();
        } else if ("userID".equals(key)) {
            return this.getUserId();
        } else if ("userIDLastNumericValue".equals(key)) {
            return String.valueOf(this.getUserIdLastNumericValue());
        } else if ("decisionShapeId".equals(key)) {
            return this.getDecisionShapeId();
        } else {
            return "outputShapeId".equals(key) ? this.getOutputShapeId() : super.getPropertyValue(key);
        }
    }

    /**
     * "documentation" here sets the plain form through setDocumentationPlain; setStringPropertyB
     * is the entry point that sets the rich form.
     */
    @Override
    public boolean setStringProperty(String key, String value) {
        if ("qualityReason".equals(key)) {
            this.setQualityReason(value);
            return true;
        } else if ("documentation".equals(key)) {
            this.setDocumentationPlain(value);
            return true;
        } else if ("transitFrom".equals(key)) {
            this.setTransitFrom(value);
            return true;
        } else if ("transitTo".equals(key)) {
            this.setTransitTo(value);
            return true;
        } else if ("pmAuthor".equals(key)) {
            this.setPmAuthor(value);
            return true;
        } else if ("pmCreateDateTime".equals(key)) {
            this.setPmCreateDateTime(value);
            return true;
        } else if ("pmLastModified".equals(key)) {
            this.setPmLastModified(value);
            return true;
        } else if ("userID".equals(key)) {
            this.setUserId(value);
            return true;
        } else if ("decisionShapeId".equals(key)) {
            this.setDecisionShapeId(value);
            return true;
        } else if ("outputShapeId".equals(key)) {
            this.setOutputShapeId(value);
            return true;
        } else {
            return super.setStringProperty(key, value);
        }
    }

    /**
     * Wraps the given reference in a new list of the matching type built from it as an
     * ElementList3, so any other reference type fails the cast. A null value unbinds the
     * collection.
     */
    @Override
    public boolean setCollectionProperty(String key, ElementReference value) {
        if ("comments".equals(key)) {
            this.setComments(value == null ? null : new CommentList((ElementList3)value));
            return true;
        } else if ("voices".equals(key)) {
            this.setVoices(value == null ? null : new VoiceList((ElementList3)value));
            return true;
        } else if ("references".equals(key)) {
            this.setReferences(value == null ? null : new ReferenceList((ElementList3)value));
            return true;
        } else {
            return super.setCollectionProperty(key, value);
        }
    }

    /**
     * Goes through the getters, which bind an empty list when none exists, so these three keys
     * never yield null here.
     */
    @Override
    public ElementReference getCollectionProperty(String key) {
        if ("comments".equals(key)) {
            return this.getComments();
        } else if ("voices".equals(key)) {
            return this.getVoices();
        } else {
            return "references".equals(key) ? this.getReferences() : super.getCollectionProperty(key);
        }
    }

    /**
     * Behaves exactly like setCollectionProperty: the whole collection is replaced by a list built
     * from value, and nothing is appended to the existing one.
     */
    @Override
    public boolean addCollectionProperty(String key, ElementReference value) {
        if ("comments".equals(key)) {
            this.setComments(value == null ? null : new CommentList((ElementList3)value));
            return true;
        } else if ("voices".equals(key)) {
            this.setVoices(value == null ? null : new VoiceList((ElementList3)value));
            return true;
        } else if ("references".equals(key)) {
            this.setReferences(value == null ? null : new ReferenceList((ElementList3)value));
            return true;
        } else {
            return super.addCollectionProperty(key, value);
        }
    }

    @Override
    public ElementReference getListProperty(String key) {
        if ("comments".equals(key)) {
            return this.getComments();
        } else if ("voices".equals(key)) {
            return this.getVoices();
        } else {
            return "references".equals(key) ? this.getReferences() : super.getListProperty(key);
        }
    }

    /**
     * Stores the holder passed for each collection key; getProperty later hands it to the matching
     * ElementCommand.
     */
    @Override
    public void onChange(String key, ElementFactory5 holder) {
        if ("comments".equals(key)) {
            this.commentsHolder = holder;
        } else if ("voices".equals(key)) {
            this.voicesHolder = holder;
        } else if ("references".equals(key)) {
            this.referencesHolder = holder;
        } else {
            super.onChange(key, holder);
        }
    }

    /**
     * Returns true as soon as any node in references, voices or comments, checked in that order,
     * is owned by a diagram; otherwise the superclass decides. It reads the fields directly, so it
     * never creates empty lists, and each entry must be a ModelElement35 for the cast to succeed.
     */
    @Override
    protected boolean isLocalOnly() {
        Iterator iterator;
        if (this.references != null) {
            for(iterator = this.references.iterator(); iterator.hasNext(); ) {
                if (((ModelElement35)iterator.next()).isOwnedByDiagram()) {
                    return true;
                }
            }
        }

        if (this.voices != null) {
            for(iterator = this.voices.iterator(); iterator.hasNext(); ) {
                if (((ModelElement35)iterator.next()).isOwnedByDiagram()) {
                    return true;
                }
            }
        }

        if (this.comments != null) {
            for(iterator = this.comments.iterator(); iterator.hasNext(); ) {
                if (((ModelElement35)iterator.next()).isOwnedByDiagram()) {
                    return true;
                }
            }
        }

        return super.isLocalOnly();
    }

    /**
     * Counterpart of setStringProperty for the rich documentation: the same key sets documentation
     * here and documentationPlain there.
     */
    @Override
    public boolean setStringPropertyB(String key, String value) {
        if ("documentation".equals(key)) {
            this.setDocumentation(value);
            return true;
        } else {
            return super.setStringPropertyB(key, value);
        }
    }

    /**
     * For "documentation" the result comes from getDocumentationOrDefault: the rich text when set,
     * otherwise the plain text, converted to HTML when asHtml is true.
     */
    @Override
    public String getStringPropertyFlag(String key, boolean asHtml) {
        if ("documentation".equals(key)) {
            return this.getDocumentationOrDefault(asHtml);
        } else {
            return super.getStringPropertyFlag(key, asHtml);
        }
    }

    /**
     * Casts value to the type of the named pm attribute, so passing a node of another type throws
     * ClassCastException; null clears the attribute.
     */
    @Override
    public boolean setElementProperty(String key, ModelNode2 value) {
        if ("pmStatus".equals(key)) {
            this.setPmStatus((PmStatus)value);
            return true;
        } else if ("pmDifficulty".equals(key)) {
            this.setPmDifficulty((PmDifficulty)value);
            return true;
        } else if ("pmPriority".equals(key)) {
            this.setPmPriority((PmPriority)value);
            return true;
        } else if ("pmVersion".equals(key)) {
            this.setPmVersion((PmVersion)value);
            return true;
        } else if ("pmIteration".equals(key)) {
            this.setPmIteration((PmIteration)value);
            return true;
        } else if ("pmPhase".equals(key)) {
            this.setPmPhase((PmPhase)value);
            return true;
        } else if ("pmDiscipline".equals(key)) {
            this.setPmDiscipline((PmDiscipline)value);
            return true;
        } else {
            return super.setElementProperty(key, value);
        }
    }

    @Override
    public ModelNode2 getElementProperty(String key) {
        if ("pmStatus".equals(key)) {
            return this.getPmStatus();
        } else if ("pmDifficulty".equals(key)) {
            return this.getPmDifficulty();
        } else if ("pmPriority".equals(key)) {
            return this.getPmPriority();
        } else if ("pmVersion".equals(key)) {
            return this.getPmVersion();
        } else if ("pmIteration".equals(key)) {
            return this.getPmIteration();
        } else if ("pmPhase".equals(key)) {
            return this.getPmPhase();
        } else {
            return "pmDiscipline".equals(key) ? this.getPmDiscipline() : super.getElementProperty(key);
        }
    }

    /**
     * Null-safe comparison. Identical references, including both null, skip the update. A null old
     * value with a non-null new one proceeds. Otherwise equals decides, so "a" replacing an equal
     * "a" fires nothing.
     */
    public void setQualityReason(String value) {
        if (this.qualityReason != value && (this.qualityReason == null || !this.qualityReason.equals(value))) {
            String oldValue = this.qualityReason;
            this.qualityReason = value;
            commitChange();
            fireChange("qualityReason", (Object)oldValue, (Object)value);
            registerChange();
        }

    }

    public String getQualityReason() {
        return this.qualityReason;
    }

    /**
     * Always notifies, even when the same list is passed again.
     */
    public void setComments(CommentList value) {
        this.bindComments(value, true);
    }

    public CommentList getComments() {
        return this.ensureComments(true);
    }

    /**
     * Swaps the comments list in two phases. First the old nodes lose the cached listener, only if
     * one exists, and the old list is released. Then each new node gains the listener and is
     * re-tracked, and the list is attached to this element under "comments". When notify is false
     * no events fire, which ensureComments relies on when it creates the empty list on first use.
     */
    public void bindComments(CommentList newComments, boolean notify) {
        CommentList oldComments = this.comments;
        this.comments = newComments;
        if (oldComments != null) {
            if (this.commentsListener != null) {
                ModelNode2[] oldNodes = oldComments.getElements();
                // getElements may return null, which is treated as zero nodes.
                int oldCount = oldNodes == null ? 0 : oldNodes.length;

                for(int index = 0; index < oldCount; ++index) {
                    oldNodes[index].removeReferencedBy(this.commentsListener);
                }
            }

            oldComments.release();
        }

        if (newComments != null) {
            ModelNode2[] nodes = newComments.getElements();
            int count = nodes == null ? 0 : nodes.length;
            if (count > 0) {
                if (this.commentsListener == null) {
                    // Uses getReferenceProperty so the cached instance is stored here as well. An
                    // empty new list skips this step, but then the loop below does not run either,
                    // so a null listener is never added.
                    this.commentsListener = this.getReferenceProperty("comments");
                }
            }

            for(int index = 0; index < count; ++index) {
                nodes[index].addReferencedBy(this.commentsListener);
                ChangeTracker tracker = nodes[index].getChangeTracker();
                if (tracker != null) {
                    // re-register the node with its tracker, keeping its existing subscriptions
                    Subscription[] subscriptions = null;

                    // The subscriptions are captured before track runs. The finally block clears
                    // the node's views and re-adds the captured ones, even when track throws, so
                    // the node ends with the views it had before; if the capture returned null,
                    // nothing is restored.
                    try {
                        subscriptions = nodes[index].getModelViewArray();
                        tracker.track(nodes[index], false);
                        nodes[index].setChangeTracker(tracker);
                    } finally {
                        if (subscriptions != null) {
                            nodes[index].clearViewsNoCheck();

                            for(int i = 0; i < subscriptions.length; ++i) {
                                nodes[index].addModelView(subscriptions[i]);
                            }
                        }

                    }
                }
            }

            // Attached after all nodes are registered, with the same key used for events and
            // lookups.
            newComments.attach(this, "comments", true);
        } else {
            // Dropping the listener makes the next non-empty bind create a new one through
            // getReferenceProperty.
            this.commentsListener = null;
        }

        if (notify) {
            commitChange();
            fireChange("comments", oldComments, newComments);
            registerChange();
        }

    }

    /**
     * With create false it returns the field as is, which may be null; with create true it binds
     * an empty list silently first.
     */
    protected CommentList ensureComments(boolean create) {
        if (create && this.comments == null) {
            this.bindComments(new CommentList(), false);
        }

        return this.comments;
    }

    /**
     * Besides the change under "documentation" it fires "htmlDocumentation" with the fixed values
     * false and true rather than old and new text, so listeners to that key only learn that the
     * HTML may differ.
     */
    public void setDocumentation(String value) {
        if (this.documentation != value && (this.documentation == null || !this.documentation.equals(value))) {
            String oldValue = this.documentation;
            this.documentation = value;
            commitChange();
            fireChange("documentation", (Object)oldValue, (Object)value);
            registerChange();
            this.fireChange("htmlDocumentation", false, true);
        }

    }

    /**
     * Always asks for the HTML form, so the plain text is converted when no rich documentation is
     * stored.
     */
    public String getDocumentationText() {
        return this.getDocumentationOrDefault(true);
    }

    /**
     * Rich documentation wins whenever it is non-null, even if it is empty. For example, with
     * documentation null and plain text set, asHtml true returns TextUtils.toHtml of the plain
     * text and false returns it unchanged.
     */
    public String getDocumentationOrDefault(boolean asHtml) {
        if (this.documentation != null) {
            return this.documentation;
        } else {
            return asHtml ? TextUtils.toHtml(this.documentationPlain) : this.documentationPlain;
        }
    }

    /**
     * Fires under the same "documentation" key as setDocumentation, so listeners can tell the two
     * forms apart only by the values passed. It also fires "htmlDocumentation", since the HTML
     * fallback depends on this text.
     */
    public void setDocumentationPlain(String value) {
        if (this.documentationPlain != value && (this.documentationPlain == null || !this.documentationPlain.equals(value))) {
            String oldValue = this.documentationPlain;
            this.documentationPlain = value;
            commitChange();
            fireChange("documentation", (Object)oldValue, (Object)value);
            registerChange();
            this.fireChange("htmlDocumentation", false, true);
        }

    }

    public String getDocumentationPlain() {
        return this.documentationPlain;
    }

    public void setVoices(VoiceList value) {
        this.bindVoices(value, true);
    }

    /**
     * Binds an empty VoiceList silently on first use, so the getter never returns null.
     */
    public VoiceList getVoices() {
        return this.ensureVoices(true);
    }

    /**
     * Same swap sequence as bindComments, for the voices key and its own listener.
     */
    public void bindVoices(VoiceList newVoices, boolean notify) {
        VoiceList oldVoices = this.voices;
        this.voices = newVoices;
        if (oldVoices != null) {
            if (this.voicesListener != null) {
                ModelNode2[] oldNodes = oldVoices.getElements();
                int oldCount = oldNodes == null ? 0 : oldNodes.length;

                for(int index = 0; index < oldCount; ++index) {
                    oldNodes[index].removeReferencedBy(this.voicesListener);
                }
            }

            oldVoices.release();
        }

        if (newVoices != null) {
            ModelNode2[] nodes = newVoices.getElements();
            int count = nodes == null ? 0 : nodes.length;
            // The listener comes from getReferenceProperty so it is the cached instance that later
            // removal will look for.
            if (count > 0) {
                if (this.voicesListener == null) {
                    this.voicesListener = this.getReferenceProperty("voices");
                }
            }

            for(int index = 0; index < count; ++index) {
                nodes[index].addReferencedBy(this.voicesListener);
                ChangeTracker tracker = nodes[index].getChangeTracker();
                if (tracker != null) {
                    // re-register the node with its tracker, keeping its existing subscriptions
                    Subscription[] subscriptions = null;

                    // The views captured before track are put back in the finally block, even if
                    // track throws.
                    try {
                        subscriptions = nodes[index].getModelViewArray();
                        tracker.track(nodes[index], false);
                        nodes[index].setChangeTracker(tracker);
                    } finally {
                        if (subscriptions != null) {
                            nodes[index].clearViewsNoCheck();

                            for(int i = 0; i < subscriptions.length; ++i) {
                                nodes[index].addModelView(subscriptions[i]);
                            }
                        }

                    }
                }
            }

            newVoices.attach(this, "voices", true);
        } else {
            this.voicesListener = null;
        }

        if (notify) {
            commitChange();
            fireChange("voices", oldVoices, newVoices);
            registerChange();
        }

    }

    /**
     * With create false the result may be null.
     */
    protected VoiceList ensureVoices(boolean create) {
        if (create && this.voices == null) {
            this.bindVoices(new VoiceList(), false);
        }

        return this.voices;
    }

    public void setReferences(ReferenceList value) {
        this.bindReferences(value, true);
    }

    public ReferenceList getReferences() {
        return this.ensureReferences(true);
    }

    /**
     * Same swap sequence as bindComments, for the references key and its own listener.
     */
    public void bindReferences(ReferenceList newReferences, boolean notify) {
        ReferenceList oldReferences = this.references;
        this.references = newReferences;
        if (oldReferences != null) {
            if (this.referencesListener != null) {
                ModelNode2[] oldNodes = oldReferences.getElements();
                int oldCount = oldNodes == null ? 0 : oldNodes.length;

                for(int index = 0; index < oldCount; ++index) {
                    oldNodes[index].removeReferencedBy(this.referencesListener);
                }
            }

            oldReferences.release();
        }

        if (newReferences != null) {
            ModelNode2[] nodes = newReferences.getElements();
            int count = nodes == null ? 0 : nodes.length;
            // The listener is obtained only when there are nodes to register it on.
            if (count > 0) {
                if (this.referencesListener == null) {
                    this.referencesListener = this.getReferenceProperty("references");
                }
            }

            for(int index = 0; index < count; ++index) {
                nodes[index].addReferencedBy(this.referencesListener);
                ChangeTracker tracker = nodes[index].getChangeTracker();
                if (tracker != null) {
                    // re-register the node with its tracker, keeping its existing subscriptions
                    Subscription[] subscriptions = null;

                    // As in the other bind methods, the views captured before track are restored
                    // in the finally block.
                    try {
                        subscriptions = nodes[index].getModelViewArray();
                        tracker.track(nodes[index], false);
                        nodes[index].setChangeTracker(tracker);
                    } finally {
                        if (subscriptions != null) {
                            nodes[index].clearViewsNoCheck();

                            for(int i = 0; i < subscriptions.length; ++i) {
                                nodes[index].addModelView(subscriptions[i]);
                            }
                        }

                    }
                }
            }

            newReferences.attach(this, "references", true);
        } else {
            this.referencesListener = null;
        }

        if (notify) {
            commitChange();
            fireChange("references", oldReferences, newReferences);
            registerChange();
        }

    }

    /**
     * With create false the result may be null.
     */
    protected ReferenceList ensureReferences(boolean create) {
        if (create && this.references == null) {
            this.bindReferences(new ReferenceList(), false);
        }

        return this.references;
    }

    /**
     * Null-safe comparison as in setQualityReason.
     */
    public void setTransitFrom(String value) {
        if (this.transitFrom != value && (this.transitFrom == null || !this.transitFrom.equals(value))) {
            String oldValue = this.transitFrom;
            this.transitFrom = value;
            commitChange();
            fireChange("transitFrom", (Object)oldValue, (Object)value);
            registerChange();
        }

    }

    public String getTransitFrom() {
        return this.transitFrom;
    }

    /**
     * Null-safe comparison as in setQualityReason.
     */
    public void setTransitTo(String value) {
        if (this.transitTo != value && (this.transitTo == null || !this.transitTo.equals(value))) {
            String oldValue = this.transitTo;
            this.transitTo = value;
            commitChange();
            fireChange("transitTo", (Object)oldValue, (Object)value);
            registerChange();
        }

    }

    public String getTransitTo() {
        return this.transitTo;
    }

    /**
     * Compares by identity only, so an equal but distinct element still counts as a change. Events
     * fire before the listener moves. For example, switching from A to B removes the listener from
     * A and adds the same instance to B; setting null drops it, and a later value gets a new
     * PmListener.
     */
    public void setPmStatus(PmStatus value) {
        if (this.pmStatus != value) {
            PmStatus oldValue = this.pmStatus;
            this.pmStatus = value;
            commitChange();
            fireChange("pmStatus", oldValue, value);
            registerChange();
            if (oldValue != null) {
                oldValue.removeReferencedBy(this.pmStatusListener);
            }

            if (value != null) {
                if (this.pmStatusListener == null) {
                    this.pmStatusListener = new PmListener(this, "pmStatus");
                }

                value.addReferencedBy(this.pmStatusListener);
            } else {
                this.pmStatusListener = null;
            }
        }

    }

    public PmStatus getPmStatus() {
        return this.pmStatus;
    }

    /**
     * Same identity check and listener handling as setPmStatus.
     */
    public void setPmDifficulty(PmDifficulty value) {
        if (this.pmDifficulty != value) {
            PmDifficulty oldValue = this.pmDifficulty;
            this.pmDifficulty = value;
            commitChange();
            fireChange("pmDifficulty", oldValue, value);
            registerChange();
            if (oldValue != null) {
                oldValue.removeReferencedBy(this.pmDifficultyListener);
            }

            if (value != null) {
                if (this.pmDifficultyListener == null) {
                    this.pmDifficultyListener = new PmListener(this, "pmDifficulty");
                }

                value.addReferencedBy(this.pmDifficultyListener);
            } else {
                this.pmDifficultyListener = null;
            }
        }

    }

    public PmDifficulty getPmDifficulty() {
        return this.pmDifficulty;
    }

    /**
     * Same identity check and listener handling as setPmStatus.
     */
    public void setPmPriority(PmPriority value) {
        if (this.pmPriority != value) {
            PmPriority oldValue = this.pmPriority;
            this.pmPriority = value;
            commitChange();
            fireChange("pmPriority", oldValue, value);
            registerChange();
            if (oldValue != null) {
                oldValue.removeReferencedBy(this.pmPriorityListener);
            }

            if (value != null) {
                if (this.pmPriorityListener == null) {
                    this.pmPriorityListener = new PmListener(this, "pmPriority");
                }

                value.addReferencedBy(this.pmPriorityListener);
            } else {
                this.pmPriorityListener = null;
            }
        }

    }

    public PmPriority getPmPriority() {
        return this.pmPriority;
    }

    /**
     * Same identity check and listener handling as setPmStatus.
     */
    public void setPmVersion(PmVersion value) {
        if (this.pmVersion != value) {
            PmVersion oldValue = this.pmVersion;
            this.pmVersion = value;
            commitChange();
            fireChange("pmVersion", oldValue, value);
            registerChange();
            if (oldValue != null) {
                oldValue.removeReferencedBy(this.pmVersionListener);
            }

            if (value != null) {
                if (this.pmVersionListener == null) {
                    this.pmVersionListener = new PmListener(this, "pmVersion");
                }

                value.addReferencedBy(this.pmVersionListener);
            } else {
                this.pmVersionListener = null;
            }
        }

    }

    public PmVersion getPmVersion() {
        return this.pmVersion;
    }

    /**
     * Same identity check and listener handling as setPmStatus.
     */
    public void setPmIteration(PmIteration value) {
        if (this.pmIteration != value) {
            PmIteration oldValue = this.pmIteration;
            this.pmIteration = value;
            commitChange();
            fireChange("pmIteration", oldValue, value);
            registerChange();
            if (oldValue != null) {
                oldValue.removeReferencedBy(this.pmIterationListener);
            }

            if (value != null) {
                if (this.pmIterationListener == null) {
                    this.pmIterationListener = new PmListener(this, "pmIteration");
                }

                value.addReferencedBy(this.pmIterationListener);
            } else {
                this.pmIterationListener = null;
            }
        }

    }

    public PmIteration getPmIteration() {
        return this.pmIteration;
    }

    /**
     * Same identity check and listener handling as setPmStatus.
     */
    public void setPmPhase(PmPhase value) {
        if (this.pmPhase != value) {
            PmPhase oldValue = this.pmPhase;
            this.pmPhase = value;
            commitChange();
            fireChange("pmPhase", oldValue, value);
            registerChange();
            if (oldValue != null) {
                oldValue.removeReferencedBy(this.pmPhaseListener);
            }

            if (value != null) {
                if (this.pmPhaseListener == null) {
                    this.pmPhaseListener = new PmListener(this, "pmPhase");
                }

                value.addReferencedBy(this.pmPhaseListener);
            } else {
                this.pmPhaseListener = null;
            }
        }

    }

    public PmPhase getPmPhase() {
        return this.pmPhase;
    }

    /**
     * Same identity check and listener handling as setPmStatus.
     */
    public void setPmDiscipline(PmDiscipline value) {
        if (this.pmDiscipline != value) {
            PmDiscipline oldValue = this.pmDiscipline;
            this.pmDiscipline = value;
            commitChange();
            fireChange("pmDiscipline", oldValue, value);
            registerChange();
            if (oldValue != null) {
                oldValue.removeReferencedBy(this.pmDisciplineListener);
            }

            if (value != null) {
                if (this.pmDisciplineListener == null) {
                    this.pmDisciplineListener = new PmListener(this, "pmDiscipline");
                }

                value.addReferencedBy(this.pmDisciplineListener);
            } else {
                this.pmDisciplineListener = null;
            }
        }

    }

    public PmDiscipline getPmDiscipline() {
        return this.pmDiscipline;
    }

    /**
     * Null-safe comparison as in setQualityReason; a null author is still written on save.
     */
    public void setPmAuthor(String value) {
        if (this.pmAuthor != value && (this.pmAuthor == null || !this.pmAuthor.equals(value))) {
            String oldValue = this.pmAuthor;
            this.pmAuthor = value;
            commitChange();
            fireChange("pmAuthor", (Object)oldValue, (Object)value);
            registerChange();
        }

    }

    public String getPmAuthor() {
        return this.pmAuthor;
    }

    /**
     * Null-safe comparison as in setQualityReason.
     */
    public void setPmCreateDateTime(String value) {
        if (this.pmCreateDateTime != value && (this.pmCreateDateTime == null || !this.pmCreateDateTime.equals(value))) {
            String oldValue = this.pmCreateDateTime;
            this.pmCreateDateTime = value;
            commitChange();
            fireChange("pmCreateDateTime", (Object)oldValue, (Object)value);
            registerChange();
        }

    }

    public String getPmCreateDateTime() {
        return this.pmCreateDateTime;
    }

    /**
     * Unlike the other setters, this one calls registerChange before fireChange and does not call
     * commitChange.
     */
    public void setPmLastModified(String value) {
        if (this.pmLastModified != value && (this.pmLastModified == null || !this.pmLastModified.equals(value))) {
            String oldValue = this.pmLastModified;
            this.pmLastModified = value;
            this.registerChange();
            this.fireChange("pmLastModified", (Object)oldValue, (Object)value);
        }

    }

    public String getPmLastModified() {
        return this.pmLastModified;
    }

    /**
     * After the events, asks ElementIdManager to check this element, so the check sees the new ID.
     */
    public void setUserId(String value) {
        if (this.userId != value && (this.userId == null || !this.userId.equals(value))) {
            String oldValue = this.userId;
            this.userId = value;
            commitChange();
            fireChange("userID", (Object)oldValue, (Object)value);
            registerChange();
            ElementIdManager.getInstance().hasValidName(this);
        }

    }

    public String getUserId() {
        return this.userId;
    }

    /**
     * Plain int comparison; 0 is the default that save omits.
     */
    public void setUserIdLastNumericValue(int value) {
        if (this.userIdLastNumericValue != value) {
            int oldValue = this.userIdLastNumericValue;
            this.userIdLastNumericValue = value;
            commitChange();
            fireChange("userIDLastNumericValue", oldValue, value);
            registerChange();
        }

    }

    public int getUserIdLastNumericValue() {
        return this.userIdLastNumericValue;
    }

    /**
     * Null-safe comparison as in setQualityReason.
     */
    public void setDecisionShapeId(String value) {
        if (this.decisionShapeId != value && (this.decisionShapeId == null || !this.decisionShapeId.equals(value))) {
            String oldValue = this.decisionShapeId;
            this.decisionShapeId = value;
            commitChange();
            fireChange("decisionShapeId", (Object)oldValue, (Object)value);
            registerChange();
        }

    }

    public String getDecisionShapeId() {
        return this.decisionShapeId;
    }

    /**
     * Null-safe comparison as in setQualityReason.
     */
    public void setOutputShapeId(String value) {
        if (this.outputShapeId != value && (this.outputShapeId == null || !this.outputShapeId.equals(value))) {
            String oldValue = this.outputShapeId;
            this.outputShapeId = value;
            commitChange();
            fireChange("outputShapeId", (Object)oldValue, (Object)value);
            registerChange();
        }

    }

    public String getOutputShapeId() {
        return this.outputShapeId;
    }
}
