/*
 * Holds the editable properties of an abstract model element whose meta value is set to
 * "Subsystem". These properties are flags, stereotypes, tagged values, comments, voices,
 * references, documentation, project-management choices, user identifiers and code-link settings.
 * Each property setter returns early when the value is unchanged; otherwise it stores the value,
 * calls commitChange, fires a change event and calls registerChange. List and element setters also
 * move a ChangeListener2 adapter from the old contents to the new. The name-keyed methods such as
 * getProperty, setStringProperty and getIntProperty route string keys to those setters and getters
 * and hand unknown keys to ModelElement. buildSaveStateInner writes most values only when they
 * differ from their field defaults, and loadChildren and loadExtras read them back through the
 * same setters.
 */
package app.model;

import java.io.IOException;
import java.util.Iterator;

public abstract class Subsystem extends ModelElement {
    /**
     * Property keys used as XML element names and as the name argument of the name-keyed
     * accessors. The methods in this class compare against equal string literals, not these
     * constants, so changing a constant's value alone does not change which names the methods
     * accept.
     */
    public static final String ABSTRACT_NAME = "abstract";
    public static final String LEAF_NAME = "leaf";
    public static final String ROOT_NAME = "root";
    public static final String STEREOTYPES_NAME = "stereotypes";
    public static final String TAGGED_VALUES_NAME = "taggedValues";
    public static final String QUALITY_SCORE_NAME = "qualityScore";
    public static final String QUALITY_REASON_NAME = "qualityReason";
    public static final String COMMENTS_NAME = "comments";
    public static final String DOCUMENTATION_NAME = "documentation";
    public static final String VOICES_NAME = "voices";
    public static final String REFERENCES_NAME = "references";
    public static final String TRANSIT_FROM_NAME = "transitFrom";
    public static final String TRANSIT_TO_NAME = "transitTo";
    public static final String PM_STATUS_NAME = "pmStatus";
    public static final String PM_DIFFICULTY_NAME = "pmDifficulty";
    public static final String PM_PRIORITY_NAME = "pmPriority";
    public static final String PM_VERSION_NAME = "pmVersion";
    public static final String PM_ITERATION_NAME = "pmIteration";
    public static final String PM_PHASE_NAME = "pmPhase";
    public static final String PM_DISCIPLINE_NAME = "pmDiscipline";
    public static final String PM_AUTHOR_NAME = "pmAuthor";
    public static final String PM_CREATE_DATE_TIME_NAME = "pmCreateDateTime";
    public static final String PM_LAST_MODIFIED_NAME = "pmLastModified";
    public static final String USER_ID_NAME = "userID";
    public static final String USER_ID_LAST_NUMERIC_VALUE_NAME = "userIDLastNumericValue";
    public static final String CODE_SIGNATURE_NAME = "codeSignature";
    public static final String INSTANTIABLE_NAME = "instantiable";
    public static final String CONNECT_TO_CODE_MODEL_NAME = "connectToCodeModel";

    /**
     * The three UML-style flags start false, and buildSaveStateInner writes each one only when it
     * is true, so a saved false and an absent element load the same way.
     */
    private boolean abstractFlag = false;
    private boolean leafFlag = false;
    private boolean rootFlag = false;
    /**
     * Stays null until ensureStereotypes, setStereotypes or a load fills it. The matching adapter
     * is created lazily and set back to null whenever the list is cleared.
     */
    private StereotypeList stereotypeContainer = null;
    private ChangeListener2 stereotypeFeatureRef;
    /**
     * Unlike the other lists, tagged values have no ensure method, so this field stays null until
     * setTaggedValues, setElementProperty, addElementProperty or loadChildren supplies a list.
     */
    private TaggedValueList taggedValueContainer = null;
    private ChangeListener2 taggedValueFeatureRef;
    /**
     * -1 is the default and the "not set" value. It is not written on save and matches the default
     * that getProperty passes to IntProperty, so a score of -1 cannot be persisted apart from the
     * default.
     */
    private int qualityScoreValue = -1;
    private String qualityReasonValue = null;
    private CommentList commentsContainer = null;
    private ChangeListener2 commentsFeatureRef;
    /**
     * Factory holders stored by onChange and handed to the ElementCommand descriptors in
     * getProperty. Each stays null until onChange has been called with its name.
     */
    private ElementFactory5 commentsFeature;
    /**
     * resolveDocumentation returns this value for both HTML and plain requests whenever it is
     * non-null. Only while it is null is the plain field used instead.
     */
    private String documentationValue;
    /**
     * Starts as the empty string, not null. Save skips it only when it equals "", so a null set
     * through setDocumentationPlain is still written.
     */
    private String documentationPlainValue = "";
    private VoiceList voicesContainer = null;
    private ChangeListener2 voicesFeatureRef;
    private ElementFactory5 voicesFeature;
    private ReferenceList referencesContainer = null;
    private ChangeListener2 referencesFeatureRef;
    private ElementFactory5 referencesFeature;
    private String transitFromValue = null;
    private String transitToValue = null;
    private PmStatus pmStatusValue = null;
    private ChangeListener2 pmStatusFeatureRef;
    private PmDifficulty pmDifficultyValue = null;
    private ChangeListener2 pmDifficultyFeatureRef;
    private PmPriority pmPriorityValue = null;
    private ChangeListener2 pmPriorityFeatureRef;
    private PmVersion pmVersionValue = null;
    private ChangeListener2 pmVersionFeatureRef;
    private PmIteration pmIterationValue = null;
    private ChangeListener2 pmIterationFeatureRef;
    private PmPhase pmPhaseValue = null;
    private ChangeListener2 pmPhaseFeatureRef;
    private PmDiscipline pmDisciplineValue = null;
    private ChangeListener2 pmDisciplineFeatureRef;
    /**
     * Taken from DefaultsProvider when the object is constructed. loadChildren replaces it with
     * the file value, or with null when the file has no pmAuthor element.
     */
    private String pmAuthorValue = DefaultsProvider.getInstance().getDefaultAuthor();
    private String pmCreateDateTimeValue = DefaultsProvider.getInstance().getCreateDateTime();
    private String pmLastModifiedValue = null;
    private String userIdValue = null;
    /**
     * 0 is the default and is not written on save, as with qualityScore's -1.
     */
    private int userIdLastNumericValue = 0;
    private String codeSignatureValue = null;
    private boolean instantiableFlag = false;
    /**
     * Defaults to 1, which is also the default given to the IntProperty descriptor. Only other
     * values are written on save.
     */
    private int connectToCodeModelValue = 1;

    /**
     * Calls setMetaValue("Subsystem") right after the ModelElement constructor, so every subclass
     * instance reports that meta value unless a subclass constructor sets another afterwards.
     */
    public Subsystem(ElementType type) {
        super(type);
        setMetaValue("Subsystem");
    }

    /**
     * If the new value equals the current one, nothing happens and no event fires. Otherwise the
     * order is store, commitChange, fireBoolChange with old and new, then registerChange. setLeaf,
     * setRoot and setInstantiable follow the same pattern.
     */
    public void setAbstract(boolean value) {
        if (this.abstractFlag != value) {
            boolean old = this.abstractFlag;
            this.abstractFlag = value;
            this.commitChange();
            this.fireBoolChange("abstract", old, value);
            this.registerChange();
        }
    }

    public boolean isAbstract() {
        return this.abstractFlag;
    }

    /**
     * Builds a new descriptor object on every call, keyed by property name; unknown names fall
     * through to ModelElement. The defaults given to the descriptors match the field defaults, for
     * example -1 for qualityScore, 0 for userIDLastNumericValue and 1 for connectToCodeModel.
     */
    @Override
    public PropertyDescriptor getProperty(String name) {
        if ("abstract".equals(name)) {
            return new BooleanPropertyDescriptor(this, "abstract", "Abstract", true, false);
        } else if ("leaf".equals(name)) {
            return new BooleanPropertyDescriptor(this, "leaf", "Leaf", true, false);
        } else if ("root".equals(name)) {
            return new BooleanPropertyDescriptor(this, "root", "Root", true, false);
        } else if ("stereotypes".equals(name)) {
            // Calls ensureStereotypes(true), so asking for this descriptor creates an empty
            // stereotype list if none exists. It does so without firing a change event.
            return new ProxyValueHolder(this, "stereotypes", "Stereotypes", false, new String[]{"Stereotype"}, this.ensureStereotypes(true));
        } else if ("taggedValues".equals(name)) {
            return new TaggedValuesDescriptor(this, "taggedValues", "Tagged Values", true, new String[]{"TaggedValueContainer"}, false);
        } else if ("qualityScore".equals(name)) {
            return new IntProperty(this, "qualityScore", "Quality Score", true, -1);
        } else if ("qualityReason".equals(name)) {
            return new StringProperty(this, "qualityReason", "Quality Reason", true, null);
        } else if ("comments".equals(name)) {
            // Passes whatever commentsFeature holds, which is null unless onChange was called with
            // "comments". The voices and references branches behave the same way with their own
            // fields.
            return new ElementCommand(this, "comments", "Comments", true, new String[]{"Comment"}, this.commentsFeature);
        } else if ("documentation".equals(name)) {
            return new DocumentationProperty(this, "documentation", "Documentation", true, null);
        } else if ("voices".equals(name)) {
            return new ElementCommand(this, "voices", "Voices", true, new String[]{"Voice"}, this.voicesFeature);
        } else if ("references".equals(name)) {
            return new ElementCommand(this, "references", "References", true, new String[]{"Reference"}, this.referencesFeature);
        } else if ("transitFrom".equals(name)) {
            return new StringProperty(this, "transitFrom", "Transit From", true, null);
        } else if ("transitTo".equals(name)) {
            return new StringProperty(this, "transitTo", "Transit To", true, null);
        } else if ("pmStatus".equals(name)) {
            return new EnumProperty(this, "pmStatus", "Pm Status", true, new String[]{"PMStatus"});
        } else if ("pmDifficulty".equals(name)) {
            return new EnumProperty(this, "pmDifficulty", "Pm Difficulty", true, new String[]{"PMDifficulty"});
        } else if ("pmPriority".equals(name)) {
            return new EnumProperty(this, "pmPriority", "Pm Priority", true, new String[]{"PMPriority"});
        } else if ("pmVersion".equals(name)) {
            return new EnumProperty(this, "pmVersion", "Pm Version", true, new String[]{"PMVersion"});
        } else if ("pmIteration".equals(name)) {
            return new EnumProperty(this, "pmIteration", "Pm Iteration", true, new String[]{"PMIteration"});
        } else if ("pmPhase".equals(name)) {
            return new EnumProperty(this, "pmPhase", "Pm Phase", true, new String[]{"PMPhase"});
        } else if ("pmDiscipline".equals(name)) {
            return new EnumProperty(this, "pmDiscipline", "Pm Discipline", true, new String[]{"PMDiscipline"});
        } else if ("pmAuthor".equals(name)) {
            // Asks DefaultsProvider again on each call instead of reusing the value stored in
            // pmAuthorValue at construction. pmCreateDateTime below does the same.
            return new StringProperty(this, "pmAuthor", "Pm Author", true, DefaultsProvider.getInstance().getDefaultAuthor());
        } else if ("pmCreateDateTime".equals(name)) {
            return new StringProperty(this, "pmCreateDateTime", "Pm Create Date Time", true, DefaultsProvider.getInstance().getCreateDateTime());
        } else if ("pmLastModified".equals(name)) {
            return new StringProperty(this, "pmLastModified", "Pm Last Modified", true, null);
        } else if ("userID".equals(name)) {
            return new StringProperty(this, "userID", "User ID", true, null);
        } else if ("userIDLastNumericValue".equals(name)) {
            return new IntProperty(this, "userIDLastNumericValue", "User IDLast Numeric Value", true, 0);
        } else if ("codeSignature".equals(name)) {
            return new CodeSignatureDescriptor(this, "codeSignature", "Code Signature", true);
        } else if ("instantiable".equals(name)) {
            return new BooleanPropertyDescriptor(this, "instantiable", "Instantiable", true, false);
        } else {
            return "connectToCodeModel".equals(name) ? new IntProperty(this, "connectToCodeModel", "Connect To Code Model", true, 1) : super.getProperty(name);
        }
    }

    /**
     * Returns one cached adapter per list property, creating it on first request; unknown names go
     * to ModelElement. Tagged values and the project-management values are not served here: their
     * setters create their own TaggedValueListener and PmListener adapters.
     */
    @Override
    public ChangeListener2 getReferenceProperty(String name) {
        if ("stereotypes".equals(name)) {
            if (this.stereotypeFeatureRef == null) {
                this.stereotypeFeatureRef = new StereotypeListener(this, "stereotypes");
            }

            return this.stereotypeFeatureRef;
        } else if ("comments".equals(name)) {
            if (this.commentsFeatureRef == null) {
                this.commentsFeatureRef = new CollectionListener(this, "comments");
            }

            return this.commentsFeatureRef;
        } else if ("voices".equals(name)) {
            if (this.voicesFeatureRef == null) {
                this.voicesFeatureRef = new CollectionListener(this, "voices");
            }

            return this.voicesFeatureRef;
        } else if ("references".equals(name)) {
            if (this.referencesFeatureRef == null) {
                this.referencesFeatureRef = new CollectionListener(this, "references");
            }

            return this.referencesFeatureRef;
        } else {
            return super.getReferenceProperty(name);
        }
    }

    /**
     * Lets ModelElement build the element first, then appends this class's values. Values equal to
     * their defaults are skipped. pmAuthor and pmCreateDateTime are the exceptions and are written
     * every time.
     */
    @Override
    protected XmlElement buildSaveStateInner(WriteContext context) throws IOException {
        XmlElement element = super.buildSaveStateInner(context);
        if (this.abstractFlag) {
            this.writeBoolean(element, "abstract", this.abstractFlag);
        }

        if (this.leafFlag) {
            this.writeBoolean(element, "leaf", this.leafFlag);
        }

        if (this.rootFlag) {
            this.writeBoolean(element, "root", this.rootFlag);
        }

        if (this.stereotypeContainer != null) {
            // The last writeChild argument is false for stereotypes and the project-management
            // values and true for tagged values, comments, voices and references. That split
            // matches which values loadExtras reads (false) and which loadChildren reads (true).
            this.writeChild(element, context, "stereotypes", this.stereotypeContainer, false);
        }

        if (this.taggedValueContainer != null) {
            this.writeChild(element, context, "taggedValues", this.taggedValueContainer, true);
        }

        // Skips the -1 default. Example: a score of 0 is written, but -1 produces no qualityScore
        // element, and a later load keeps whatever value the field held.
        if (this.qualityScoreValue != -1) {
            this.writeInt(element, "qualityScore", this.qualityScoreValue);
        }

        if (this.qualityReasonValue != null) {
            this.writeString(element, "qualityReason", this.qualityReasonValue);
        }

        if (this.commentsContainer != null) {
            this.writeChild(element, context, "comments", this.commentsContainer, true);
        }

        if (this.documentationValue != null) {
            this.writeString(element, "documentation", this.documentationValue);
        }

        // Writes when the plain text is null or non-empty. Example: "" is skipped, "notes" is
        // written, and null is passed to writeString as null.
        if (this.documentationPlainValue == null || !this.documentationPlainValue.equals("")) {
            this.writeString(element, "documentation_plain", this.documentationPlainValue);
        }

        if (this.voicesContainer != null) {
            this.writeChild(element, context, "voices", this.voicesContainer, true);
        }

        if (this.referencesContainer != null) {
            this.writeChild(element, context, "references", this.referencesContainer, true);
        }

        if (this.transitFromValue != null) {
            this.writeString(element, "transitFrom", this.transitFromValue);
        }

        if (this.transitToValue != null) {
            this.writeString(element, "transitTo", this.transitToValue);
        }

        if (this.pmStatusValue != null) {
            this.writeChild(element, context, "pmStatus", this.pmStatusValue, false);
        }

        if (this.pmDifficultyValue != null) {
            this.writeChild(element, context, "pmDifficulty", this.pmDifficultyValue, false);
        }

        if (this.pmPriorityValue != null) {
            this.writeChild(element, context, "pmPriority", this.pmPriorityValue, false);
        }

        if (this.pmVersionValue != null) {
            this.writeChild(element, context, "pmVersion", this.pmVersionValue, false);
        }

        if (this.pmIterationValue != null) {
            this.writeChild(element, context, "pmIteration", this.pmIterationValue, false);
        }

        if (this.pmPhaseValue != null) {
            this.writeChild(element, context, "pmPhase", this.pmPhaseValue, false);
        }

        if (this.pmDisciplineValue != null) {
            this.writeChild(element, context, "pmDiscipline", this.pmDisciplineValue, false);
        }

        // Written even when null, because these two are not guarded like the other strings.
        // loadChildren reads them with a null default, so a file without them clears the
        // constructor defaults.
        this.writeString(element, "pmAuthor", this.pmAuthorValue);
        this.writeString(element, "pmCreateDateTime", this.pmCreateDateTimeValue);
        if (this.pmLastModifiedValue != null) {
            this.writeString(element, "pmLastModified", this.pmLastModifiedValue);
        }

        if (this.userIdValue != null) {
            this.writeString(element, "userID", this.userIdValue);
        }

        if (this.userIdLastNumericValue != 0) {
            this.writeInt(element, "userIDLastNumericValue", this.userIdLastNumericValue);
        }

        if (this.codeSignatureValue != null) {
            this.writeString(element, "codeSignature", this.codeSignatureValue);
        }

        if (this.instantiableFlag) {
            this.writeBoolean(element, "instantiable", this.instantiableFlag);
        }

        if (this.connectToCodeModelValue != 1) {
            this.writeInt(element, "connectToCodeModel", this.connectToCodeModelValue);
        }

        return element;
    }

    /**
     * Runs ModelElement's loading first, then reads each value with its current field as the
     * fallback. An absent element therefore normally leaves the field as it was, and only changed
     * values fire events through the setters. pmAuthor and pmCreateDateTime, and the three lists,
     * instead fall back to null.
     */
    @Override
    protected void loadChildren(XmlElement element, ReadContext reader, ReadOptions options) throws IOException, ParseException {
        super.loadChildren(element, reader, options);
        this.setAbstract(this.readBoolean(element, "abstract", this.abstractFlag));
        this.setLeaf(this.readBoolean(element, "leaf", this.leafFlag));
        this.setRoot(this.readBoolean(element, "root", this.rootFlag));
        // Applied only when a list was read, so a file without taggedValues keeps the existing
        // list rather than clearing it.
        TaggedValueList taggedValues = (TaggedValueList)this.readChild(element, reader, "taggedValues", this.taggedValueContainer, true, options);
        if (taggedValues != null) {
            this.setTaggedValues(taggedValues);
        }

        this.setQualityScore(this.readInt(element, "qualityScore", this.qualityScoreValue));
        this.setQualityReason(this.readString(element, "qualityReason", this.qualityReasonValue));
        // Passes null as the fallback, so a file without comments calls setComments(null) and
        // drops any list already present.
        ModelNode2[] children = this.readChildren(element, reader, "comments", (ModelNode2[]) null, true, options);
        // count and index are shared by the comments, voices and references loops below.
        int count;
        int index;
        if (children == null) {
            this.setComments((CommentList)null);
        } else {
            count = children.length;
            // The new list is installed while still empty, so the per-element adapter and tracker
            // wiring in setCommentsWithNotify runs over zero elements. The children are then added
            // directly through add on the stored container.
            this.setComments(new CommentList());

            for(index = 0; index < count; ++index) {
                this.commentsContainer.add(children[index]);
            }
        }

        // Both documentation forms are read, HTML first and then plain. Each setter fires a
        // "documentation" event on change, so loading can fire two events with that name.
        this.setDocumentation(this.readString(element, "documentation", this.documentationValue));
        this.setDocumentationPlain(this.readString(element, "documentation_plain", this.documentationPlainValue));
        children = this.readChildren(element, reader, "voices", (ModelNode2[]) null, true, options);
        if (children == null) {
            this.setVoices((VoiceList)null);
        } else {
            count = children.length;
            this.setVoices(new VoiceList());

            for(index = 0; index < count; ++index) {
                this.voicesContainer.add(children[index]);
            }
        }

        children = this.readChildren(element, reader, "references", (ModelNode2[]) null, true, options);
        if (children == null) {
            this.setReferences((ReferenceList)null);
        } else {
            count = children.length;
            this.setReferences(new ReferenceList());

            for(index = 0; index < count; ++index) {
                this.referencesContainer.add(children[index]);
            }
        }

        this.setTransitFrom(this.readString(element, "transitFrom", this.transitFromValue));
        this.setTransitTo(this.readString(element, "transitTo", this.transitToValue));
        // The fallback is null, not the field. Example: a file without pmAuthor sets the author to
        // null even though the constructor filled it from DefaultsProvider.
        this.setPmAuthor(this.readString(element, "pmAuthor", (String)null));
        this.setPmCreateDateTime(this.readString(element, "pmCreateDateTime", (String)null));
        this.setPmLastModified(this.readString(element, "pmLastModified", this.pmLastModifiedValue));
        this.setUserId(this.readString(element, "userID", this.userIdValue));
        this.setUserIdLastNumericValue(this.readInt(element, "userIDLastNumericValue", this.userIdLastNumericValue));
        this.setCodeSignature(this.readString(element, "codeSignature", this.codeSignatureValue));
        this.setInstantiable(this.readBoolean(element, "instantiable", this.instantiableFlag));
        this.setConnectToCodeModel(this.readInt(element, "connectToCodeModel", this.connectToCodeModelValue));
    }

    /**
     * Runs after ModelElement's extras and handles the values saved with the false flag:
     * stereotypes and the seven project-management choices.
     */
    @Override
    protected void loadExtras(XmlElement element, ReadContext reader, ReadOptions options) throws IOException, ParseException {
        super.loadExtras(element, reader, options);
        // As with comments, a missing stereotypes element clears the list through
        // setStereotypes(null), which also drops the stereotype adapter. Otherwise a fresh
        // StereotypeListImpl owned by this element is installed empty and then filled with add.
        ModelNode2[] children = this.readChildren(element, reader, "stereotypes", (ModelNode2[]) null, false, options);
        int count;
        int index;
        if (children == null) {
            this.setStereotypes((StereotypeList)null);
        } else {
            count = children.length;
            this.setStereotypes(new StereotypeListImpl(this));

            for(index = 0; index < count; ++index) {
                this.stereotypeContainer.add(children[index]);
            }
        }

        // Reads with the current value as the fallback and calls the setter only for a non-null
        // result, so a missing element keeps the current status. The six blocks after it repeat
        // this for the other project-management values.
        PmStatus status = (PmStatus)this.readChild(element, reader, "pmStatus", this.pmStatusValue, false, options);
        if (status != null) {
            this.setPmStatus(status);
        }

        PmDifficulty difficulty = (PmDifficulty)this.readChild(element, reader, "pmDifficulty", this.pmDifficultyValue, false, options);
        if (difficulty != null) {
            this.setPmDifficulty(difficulty);
        }

        PmPriority priority = (PmPriority)this.readChild(element, reader, "pmPriority", this.pmPriorityValue, false, options);
        if (priority != null) {
            this.setPmPriority(priority);
        }

        PmVersion version = (PmVersion)this.readChild(element, reader, "pmVersion", this.pmVersionValue, false, options);
        if (version != null) {
            this.setPmVersion(version);
        }

        PmIteration iteration = (PmIteration)this.readChild(element, reader, "pmIteration", this.pmIterationValue, false, options);
        if (iteration != null) {
            this.setPmIteration(iteration);
        }

        PmPhase phase = (PmPhase)this.readChild(element, reader, "pmPhase", this.pmPhaseValue, false, options);
        if (phase != null) {
            this.setPmPhase(phase);
        }

        PmDiscipline discipline = (PmDiscipline)this.readChild(element, reader, "pmDiscipline", this.pmDisciplineValue, false, options);
        if (discipline != null) {
            this.setPmDiscipline(discipline);
        }
    }

    /**
     * Returns true for the four flags handled here. For any other name it returns ModelElement's
     * result, which callers can use to tell whether the name was recognized.
     */
    @Override
    public boolean setBooleanProperty(String name, boolean value) {
        if ("abstract".equals(name)) {
            this.setAbstract(value);
            return true;
        } else if ("leaf".equals(name)) {
            this.setLeaf(value);
            return true;
        } else if ("root".equals(name)) {
            this.setRoot(value);
            return true;
        } else if ("instantiable".equals(name)) {
            this.setInstantiable(value);
            return true;
        } else {
            return super.setBooleanProperty(name, value);
        }
    }

    @Override
    public boolean isBooleanFlag(String name) {
        if ("abstract".equals(name)) {
            return this.isAbstract();
        } else if ("leaf".equals(name)) {
            return this.isLeaf();
        } else if ("root".equals(name)) {
            return this.isRoot();
        } else {
            return "instantiable".equals(name) ? this.isInstantiable() : super.isBooleanFlag(name);
        }
    }

    /**
     * Returns the text form of a property. Booleans and ints go through String.valueOf, so a
     * quality score of -1 gives "-1", while string properties may return null. For "documentation"
     * it returns the plain text, not the HTML form.
     */
    @Override
    public String getPropertyValue(String name) {
        if ("abstract".equals(name)) {
            return String.valueOf(this.isAbstract());
        } else if ("leaf".equals(name)) {
            return String.valueOf(this.isLeaf());
        } else if ("root".equals(name)) {
            return String.valueOf(this.isRoot());
        } else if ("qualityScore".equals(name)) {
            return String.valueOf(this.getQualityScore());
        } else if ("qualityReason".equals(name)) {
            return this.getQualityReason();
        } else if ("documentation".equals(name)) {
            return this.getDocumentationPlain();
        } else if ("transitFrom".equals(name)) {
            return this.getTransitFrom();
        } else if ("transitTo".equals(name)) {
            return this.getTransitTo();
        } else if ("pmAuthor".equals(name)) {
            return this.getPmAuthor();
        } else if ("pmCreateDateTime".equals(name)) {
            return this.getPmCreateDateTime();
        } else if ("pmLastModified".equals(name)) {
            return this.getPmLastModified();
        } else if ("userID".equals(name)) {
            return this.getUserId();
        } else if ("userIDLastNumericValue".equals(name)) {
            return String.valueOf(this.getUserIdLastNumericValue());
        } else if ("codeSignature".equals(name)) {
            return this.getCodeSignature();
        } else if ("instantiable".equals(name)) {
            return String.valueOf(this.isInstantiable());
        } else {
            return "connectToCodeModel".equals(name) ? String.valueOf(this.getConnectToCodeModel()) : super.getPropertyValue(name);
        }
    }

    /**
     * Each branch wraps the argument in a new list object of its own type instead of storing the
     * argument itself. Comments, voices and references map a null argument to null, which clears
     * the property. Stereotypes passes the cast argument to a new StereotypeListImpl in every
     * case.
     */
    @Override
    public boolean setCollectionProperty(String name, ElementReference list) {
        if ("stereotypes".equals(name)) {
            this.setStereotypes(new StereotypeListImpl(this, (ElementList3)list));
            return true;
        } else if ("comments".equals(name)) {
            this.setComments(list == null ? null : new CommentList((ElementList3)list));
            return true;
        } else if ("voices".equals(name)) {
            this.setVoices(list == null ? null : new VoiceList((ElementList3)list));
            return true;
        } else if ("references".equals(name)) {
            this.setReferences(list == null ? null : new ReferenceList((ElementList3)list));
            return true;
        } else {
            return super.setCollectionProperty(name, list);
        }
    }

    /**
     * Goes through the public getters, which call the ensure methods with create set to true, so
     * reading a list property that was never set creates and stores an empty list without firing
     * an event.
     */
    @Override
    public ElementReference getCollectionProperty(String name) {
        if ("stereotypes".equals(name)) {
            return this.getStereotypes();
        } else if ("comments".equals(name)) {
            return this.getComments();
        } else if ("voices".equals(name)) {
            return this.getVoices();
        } else {
            return "references".equals(name) ? this.getReferences() : super.getCollectionProperty(name);
        }
    }

    /**
     * Casts the child to the type of the named property, so passing a node of another type throws
     * ClassCastException. Passing null clears the value and drops its adapter.
     */
    @Override
    public boolean setElementProperty(String name, ModelNode2 child) {
        if ("taggedValues".equals(name)) {
            this.setTaggedValues((TaggedValueList)child);
            return true;
        } else if ("pmStatus".equals(name)) {
            this.setPmStatus((PmStatus)child);
            return true;
        } else if ("pmDifficulty".equals(name)) {
            this.setPmDifficulty((PmDifficulty)child);
            return true;
        } else if ("pmPriority".equals(name)) {
            this.setPmPriority((PmPriority)child);
            return true;
        } else if ("pmVersion".equals(name)) {
            this.setPmVersion((PmVersion)child);
            return true;
        } else if ("pmIteration".equals(name)) {
            this.setPmIteration((PmIteration)child);
            return true;
        } else if ("pmPhase".equals(name)) {
            this.setPmPhase((PmPhase)child);
            return true;
        } else if ("pmDiscipline".equals(name)) {
            this.setPmDiscipline((PmDiscipline)child);
            return true;
        } else {
            return super.setElementProperty(name, child);
        }
    }

    @Override
    public ModelNode2 getElementProperty(String name) {
        if ("taggedValues".equals(name)) {
            return this.getTaggedValues();
        } else if ("pmStatus".equals(name)) {
            return this.getPmStatus();
        } else if ("pmDifficulty".equals(name)) {
            return this.getPmDifficulty();
        } else if ("pmPriority".equals(name)) {
            return this.getPmPriority();
        } else if ("pmVersion".equals(name)) {
            return this.getPmVersion();
        } else if ("pmIteration".equals(name)) {
            return this.getPmIteration();
        } else if ("pmPhase".equals(name)) {
            return this.getPmPhase();
        } else {
            return "pmDiscipline".equals(name) ? this.getPmDiscipline() : super.getElementProperty(name);
        }
    }

    /**
     * For taggedValues this replaces the whole list through setTaggedValues, exactly as
     * setElementProperty does; nothing is merged into the existing list.
     */
    @Override
    public boolean addElementProperty(String name, ModelNode2 child) {
        if ("taggedValues".equals(name)) {
            this.setTaggedValues((TaggedValueList)child);
            return true;
        } else {
            return super.addElementProperty(name, child);
        }
    }

    @Override
    public ModelNode2 getElementRef(String name) {
        if ("taggedValues".equals(name)) {
            return this.getTaggedValues();
        } else {
            return super.getElementRef(name);
        }
    }

    /**
     * Returns true as soon as one element of references, voices or comments, checked in that
     * order, reports isOwnedByDiagram, or when the tagged value list itself does. Each element is
     * cast to ModelElement35. Reading the fields directly, rather than through the getters, avoids
     * creating empty lists. ModelElement decides when nothing here matches.
     */
    @Override
    protected boolean isLocalOnly() {
        Iterator iterator;
        if (this.referencesContainer != null) {
            iterator = this.referencesContainer.iterator();

            while(iterator.hasNext()) {
                if (((ModelElement35) iterator.next()).isOwnedByDiagram()) {
                    return true;
                }
            }
        }

        if (this.voicesContainer != null) {
            iterator = this.voicesContainer.iterator();

            while(iterator.hasNext()) {
                if (((ModelElement35) iterator.next()).isOwnedByDiagram()) {
                    return true;
                }
            }
        }

        if (this.commentsContainer != null) {
            iterator = this.commentsContainer.iterator();

            while(iterator.hasNext()) {
                if (((ModelElement35) iterator.next()).isOwnedByDiagram()) {
                    return true;
                }
            }
        }

        if (this.taggedValueContainer != null && this.taggedValueContainer.isOwnedByDiagram()) {
            return true;
        } else {
            return super.isLocalOnly();
        }
    }

    /**
     * Only qualityScore, userIDLastNumericValue and connectToCodeModel are handled here. The
     * values are stored without any range check.
     */
    @Override
    public boolean setIntProperty(String name, int value) {
        if ("qualityScore".equals(name)) {
            this.setQualityScore(value);
            return true;
        } else if ("userIDLastNumericValue".equals(name)) {
            this.setUserIdLastNumericValue(value);
            return true;
        } else if ("connectToCodeModel".equals(name)) {
            this.setConnectToCodeModel(value);
            return true;
        } else {
            return super.setIntProperty(name, value);
        }
    }

    @Override
    public int getIntProperty(String name) {
        if ("qualityScore".equals(name)) {
            return this.getQualityScore();
        } else if ("userIDLastNumericValue".equals(name)) {
            return this.getUserIdLastNumericValue();
        } else {
            return "connectToCodeModel".equals(name) ? this.getConnectToCodeModel() : super.getIntProperty(name);
        }
    }

    /**
     * "documentation" here sets the plain form. setStringPropertyB is the path that sets the HTML
     * form under the same name.
     */
    @Override
    public boolean setStringProperty(String name, String value) {
        if ("qualityReason".equals(name)) {
            this.setQualityReason(value);
            return true;
        } else if ("documentation".equals(name)) {
            this.setDocumentationPlain(value);
            return true;
        } else if ("transitFrom".equals(name)) {
            this.setTransitFrom(value);
            return true;
        } else if ("transitTo".equals(name)) {
            this.setTransitTo(value);
            return true;
        } else if ("pmAuthor".equals(name)) {
            this.setPmAuthor(value);
            return true;
        } else if ("pmCreateDateTime".equals(name)) {
            this.setPmCreateDateTime(value);
            return true;
        } else if ("pmLastModified".equals(name)) {
            this.setPmLastModified(value);
            return true;
        } else if ("userID".equals(name)) {
            this.setUserId(value);
            return true;
        } else if ("codeSignature".equals(name)) {
            this.setCodeSignature(value);
            return true;
        } else {
            return super.setStringProperty(name, value);
        }
    }

    /**
     * Same mapping as setCollectionProperty for comments, voices and references, with the list
     * replaced rather than appended to. Stereotypes is not handled here and goes to ModelElement.
     */
    @Override
    public boolean addCollectionProperty(String name, ElementReference list) {
        if ("comments".equals(name)) {
            this.setComments(list == null ? null : new CommentList((ElementList3)list));
            return true;
        } else if ("voices".equals(name)) {
            this.setVoices(list == null ? null : new VoiceList((ElementList3)list));
            return true;
        } else if ("references".equals(name)) {
            this.setReferences(list == null ? null : new ReferenceList((ElementList3)list));
            return true;
        } else {
            return super.addCollectionProperty(name, list);
        }
    }

    /**
     * Covers the same three lists as addCollectionProperty. Like getCollectionProperty, it creates
     * an empty list on first read.
     */
    @Override
    public ElementReference getListProperty(String name) {
        if ("comments".equals(name)) {
            return this.getComments();
        } else if ("voices".equals(name)) {
            return this.getVoices();
        } else {
            return "references".equals(name) ? this.getReferences() : super.getListProperty(name);
        }
    }

    /**
     * Stores the factory holder for comments, voices or references so that later getProperty calls
     * can pass it to ElementCommand. Any other name is handed to ModelElement.
     */
    @Override
    public void onChange(String name, ElementFactory5 holder) {
        if ("comments".equals(name)) {
            this.commentsFeature = holder;
        } else if ("voices".equals(name)) {
            this.voicesFeature = holder;
        } else if ("references".equals(name)) {
            this.referencesFeature = holder;
        } else {
            super.onChange(name, holder);
        }
    }

    @Override
    public boolean setStringPropertyB(String name, String value) {
        if ("documentation".equals(name)) {
            this.setDocumentation(value);
            return true;
        } else {
            return super.setStringPropertyB(name, value);
        }
    }

    /**
     * For "documentation", html true returns the stored HTML or the plain text converted by
     * TextUtils.toHtml, and html false returns the stored HTML if present, else the raw plain
     * text.
     */
    @Override
    public String getStringPropertyFlag(String name, boolean html) {
        return "documentation".equals(name) ? this.resolveDocumentation(html) : super.getStringPropertyFlag(name, html);
    }

    /**
     * Same change-detection and event order as setAbstract, under the name "leaf".
     */
    public void setLeaf(boolean value) {
        if (this.leafFlag != value) {
            boolean old = this.leafFlag;
            this.leafFlag = value;
            this.commitChange();
            this.fireBoolChange("leaf", old, value);
            this.registerChange();
        }
    }

    public boolean isLeaf() {
        return this.leafFlag;
    }

    public void setRoot(boolean value) {
        if (this.rootFlag != value) {
            boolean old = this.rootFlag;
            this.rootFlag = value;
            this.commitChange();
            this.fireBoolChange("root", old, value);
            this.registerChange();
        }
    }

    public boolean isRoot() {
        return this.rootFlag;
    }

    /**
     * Public path that always notifies. ensureStereotypes uses the non-notifying variant so that
     * lazy creation is not reported as an edit.
     */
    public void setStereotypes(StereotypeList stereotypes) {
        this.setStereotypesWithNotify(stereotypes, true);
    }

    /**
     * Never returns null: if no list exists, an empty StereotypeListImpl is created and stored
     * silently.
     */
    public StereotypeList getStereotypes() {
        return this.ensureStereotypes(true);
    }

    /**
     * There is no equality check, so every call runs the full detach and attach and, when notify
     * is true, fires an event. The field is replaced first. The old list's elements are unhooked
     * from the adapter only if an adapter exists, and then the old list is released. Each new
     * element is hooked to the adapter, and the list gets this element as its owner.
     */
    public void setStereotypesWithNotify(StereotypeList stereotypes, boolean notify) {
        StereotypeList old = this.stereotypeContainer;
        this.stereotypeContainer = stereotypes;
        int count;
        if (old != null) {
            if (this.stereotypeFeatureRef != null) {
                ModelNode2[] oldElements = old.getElements();
                // A null element array counts as zero, so the loop is skipped rather than
                // throwing.
                count = oldElements == null ? 0 : oldElements.length;

                for(int index = 0; index < count; ++index) {
                    oldElements[index].removeReferencedBy(this.stereotypeFeatureRef);
                }
            }

            old.release();
        }

        if (stereotypes != null) {
            ModelNode2[] newElements = stereotypes.getElements();
            count = newElements == null ? 0 : newElements.length;
            // The adapter is created only when there is something to hook. Example: an empty new
            // list with no adapter gives count 0, so the adapter stays null and the loop does
            // nothing. A list of two stereotypes makes getReferenceProperty create and cache a
            // StereotypeListener, which both elements then receive.
            if (count > 0 && this.stereotypeFeatureRef == null) {
                this.stereotypeFeatureRef = this.getReferenceProperty("stereotypes");
            }

            for(int index = 0; index < count; ++index) {
                newElements[index].addReferencedBy(this.stereotypeFeatureRef);
            }

            stereotypes.setOwner(this, "stereotypes", false);
        } else {
            // Clearing the list also drops the adapter, so a later non-empty list gets a fresh
            // StereotypeListener from getReferenceProperty.
            this.stereotypeFeatureRef = null;
        }

        if (notify) {
            this.commitChange();
            this.fireChange("stereotypes", old, stereotypes);
            this.registerChange();
        }

    }

    /**
     * With create false, this returns the field as it is, possibly null. With create true, it
     * installs an empty list with notify false, so no change event is fired and registerChange is
     * not called.
     */
    protected StereotypeList ensureStereotypes(boolean create) {
        if (create && this.stereotypeContainer == null) {
            this.setStereotypesWithNotify(new StereotypeListImpl(this), false);
        }

        return this.stereotypeContainer;
    }

    /**
     * Lists are compared by identity, so passing the same instance again does nothing. The change
     * event fires and registerChange runs before the adapter moves from the old list to the new
     * one. A listener reacting to the event therefore still sees the old list hooked to the
     * adapter.
     */
    public void setTaggedValues(TaggedValueList taggedValues) {
        if (this.taggedValueContainer != taggedValues) {
            TaggedValueList old = this.taggedValueContainer;
            this.taggedValueContainer = taggedValues;
            this.commitChange();
            this.fireChange("taggedValues", old, taggedValues);
            this.registerChange();
            if (old != null) {
                old.removeReferencedBy(this.taggedValueFeatureRef);
            }

            if (taggedValues != null) {
                if (this.taggedValueFeatureRef == null) {
                    this.taggedValueFeatureRef = new TaggedValueListener(this, "taggedValues");
                }

                taggedValues.addReferencedBy(this.taggedValueFeatureRef);
                // If the new list already has a ChangeTracker, the list is tracked again and the
                // same tracker is set back on it. A list without a tracker is left as it is.
                ChangeTracker tracker = taggedValues.getChangeTracker();
                if (tracker != null) {
                    tracker.track(taggedValues, false);
                    taggedValues.setChangeTracker(tracker);
                }
            } else {
                // The adapter is dropped, so the next non-null list gets a new TaggedValueListener.
                this.taggedValueFeatureRef = null;
            }
        }

    }

    public TaggedValueList getTaggedValues() {
        return this.taggedValueContainer;
    }

    /**
     * No range check: any int is stored. -1 restores the default, which save then omits.
     */
    public void setQualityScore(int value) {
        if (this.qualityScoreValue != value) {
            int old = this.qualityScoreValue;
            this.qualityScoreValue = value;
            this.commitChange();
            this.fireIntChange("qualityScore", old, value);
            this.registerChange();
        }
    }

    public int getQualityScore() {
        return this.qualityScoreValue;
    }

    public void setQualityReason(String value) {
        // The identity test handles two nulls and the same instance, and equals handles distinct
        // equal strings. Examples: null to null does nothing; "a" to null and null to "a" both
        // fire; "a" to a new "a" does nothing. The other String setters use the same test.
        if (this.qualityReasonValue != value && (this.qualityReasonValue == null || !this.qualityReasonValue.equals(value))) {
            String old = this.qualityReasonValue;
            this.qualityReasonValue = value;
            this.commitChange();
            this.fireChange("qualityReason", (Object)old, (Object)value);
            this.registerChange();
        }
    }

    public String getQualityReason() {
        return this.qualityReasonValue;
    }

    public void setComments(CommentList comments) {
        this.setCommentsWithNotify(comments, true);
    }

    /**
     * Creates and stores an empty CommentList on first call without firing an event, so the result
     * is never null.
     */
    public CommentList getComments() {
        return this.ensureComments(true);
    }

    /**
     * Follows the same detach, release and attach steps as setStereotypesWithNotify, with an extra
     * per-element step. Each new element that already has a ChangeTracker is tracked again, and
     * its change tracker is set back. The list is attached with attach rather than setOwner.
     */
    public void setCommentsWithNotify(CommentList comments, boolean notify) {
        CommentList old = this.commentsContainer;
        this.commentsContainer = comments;
        int count;
        if (old != null) {
            if (this.commentsFeatureRef != null) {
                ModelNode2[] oldElements = old.getElements();
                count = oldElements == null ? 0 : oldElements.length;

                for(int index = 0; index < count; ++index) {
                    oldElements[index].removeReferencedBy(this.commentsFeatureRef);
                }
            }

            old.release();
        }

        if (comments != null) {
            ModelNode2[] newElements = comments.getElements();
            count = newElements == null ? 0 : newElements.length;
            if (count > 0 && this.commentsFeatureRef == null) {
                this.commentsFeatureRef = this.getReferenceProperty("comments");
            }

            for(int index = 0; index < count; ++index) {
                newElements[index].addReferencedBy(this.commentsFeatureRef);
                ChangeTracker tracker = newElements[index].getChangeTracker();
                if (tracker != null) {
                    Subscription[] records = null;

                    // re-attach to the tracker, then restore the element's pending change records
                    try {
                        // The views are captured before track runs. The finally block clears the
                        // element's views and re-adds the captured ones in their original order
                        // even if track or setChangeTracker throws. If getModelViewArray itself
                        // throws, records is still null and the views are left untouched.
                        records = newElements[index].getModelViewArray();
                        tracker.track(newElements[index], false);
                        newElements[index].setChangeTracker(tracker);
                    } finally {
                        if (records != null) {
                            newElements[index].clearViewsNoCheck();

                            for(int recordIndex = 0; recordIndex < records.length; ++recordIndex) {
                                newElements[index].addModelView(records[recordIndex]);
                            }
                        }

                    }
                }
            }

            // Attach runs after every element is hooked, so the list is owned by this element
            // under "comments" only once its contents are wired.
            comments.attach(this, "comments", true);
        } else {
            this.commentsFeatureRef = null;
        }

        if (notify) {
            this.commitChange();
            this.fireChange("comments", old, comments);
            this.registerChange();
        }

    }

    /**
     * Lazy creation for comments, matching ensureStereotypes: there is no event, and a null result
     * is possible only when create is false.
     */
    protected CommentList ensureComments(boolean create) {
        if (create && this.commentsContainer == null) {
            this.setCommentsWithNotify(new CommentList(), false);
        }

        return this.commentsContainer;
    }

    /**
     * Fires "documentation" with the old and new HTML value. It then fires "htmlDocumentation" as
     * false to true on every change, regardless of the actual values.
     */
    public void setDocumentation(String value) {
        if (this.documentationValue != value && (this.documentationValue == null || !this.documentationValue.equals(value))) {
            String old = this.documentationValue;
            this.documentationValue = value;
            this.commitChange();
            this.fireChange("documentation", (Object)old, (Object)value);
            this.registerChange();
            this.fireBoolChange("htmlDocumentation", false, true);
        }
    }

    public String getDocumentation() {
        return this.resolveDocumentation(true);
    }

    /**
     * A stored HTML value wins for both requests. Only when it is null is the plain text used,
     * converted through TextUtils.toHtml when html is true. Example: with no HTML value and plain
     * text "a<b", html false returns "a<b" and html true returns whatever TextUtils.toHtml makes
     * of it.
     */
    public String resolveDocumentation(boolean html) {
        if (this.documentationValue != null) {
            return this.documentationValue;
        } else {
            return html ? TextUtils.toHtml(this.documentationPlainValue) : this.documentationPlainValue;
        }
    }

    /**
     * Fires under the same event name, "documentation", as setDocumentation, plus the same
     * htmlDocumentation event. A listener cannot tell from the name which form changed, only from
     * the old and new values.
     */
    public void setDocumentationPlain(String value) {
        if (this.documentationPlainValue != value && (this.documentationPlainValue == null || !this.documentationPlainValue.equals(value))) {
            String old = this.documentationPlainValue;
            this.documentationPlainValue = value;
            this.commitChange();
            this.fireChange("documentation", (Object)old, (Object)value);
            this.registerChange();
            this.fireBoolChange("htmlDocumentation", false, true);
        }
    }

    public String getDocumentationPlain() {
        return this.documentationPlainValue;
    }

    public void setVoices(VoiceList voices) {
        this.setVoicesWithNotify(voices, true);
    }

    /**
     * Like getComments, this creates and stores an empty VoiceList on first call without an event.
     */
    public VoiceList getVoices() {
        return this.ensureVoices(true);
    }

    /**
     * Same as setCommentsWithNotify, step for step, but for voices and their own cached adapter.
     * This includes the tracker re-registration and the restoring of views in the finally block.
     */
    public void setVoicesWithNotify(VoiceList voices, boolean notify) {
        VoiceList old = this.voicesContainer;
        this.voicesContainer = voices;
        int count;
        if (old != null) {
            if (this.voicesFeatureRef != null) {
                ModelNode2[] oldElements = old.getElements();
                count = oldElements == null ? 0 : oldElements.length;

                for(int index = 0; index < count; ++index) {
                    oldElements[index].removeReferencedBy(this.voicesFeatureRef);
                }
            }

            old.release();
        }

        if (voices != null) {
            ModelNode2[] newElements = voices.getElements();
            count = newElements == null ? 0 : newElements.length;
            if (count > 0 && this.voicesFeatureRef == null) {
                this.voicesFeatureRef = this.getReferenceProperty("voices");
            }

            for(int index = 0; index < count; ++index) {
                newElements[index].addReferencedBy(this.voicesFeatureRef);
                ChangeTracker tracker = newElements[index].getChangeTracker();
                if (tracker != null) {
                    Subscription[] records = null;

                    // re-attach to the tracker, then restore the element's pending change records
                    try {
                        // Same capture and restore of views as in setCommentsWithNotify. The
                        // finally block restores them in their original order even if tracking
                        // fails.
                        records = newElements[index].getModelViewArray();
                        tracker.track(newElements[index], false);
                        newElements[index].setChangeTracker(tracker);
                    } finally {
                        if (records != null) {
                            newElements[index].clearViewsNoCheck();

                            for(int recordIndex = 0; recordIndex < records.length; ++recordIndex) {
                                newElements[index].addModelView(records[recordIndex]);
                            }
                        }

                    }
                }
            }

            voices.attach(this, "voices", true);
        } else {
            this.voicesFeatureRef = null;
        }

        if (notify) {
            this.commitChange();
            this.fireChange("voices", old, voices);
            this.registerChange();
        }

    }

    /**
     * Creates an empty VoiceList only when create is true and no list exists, again without
     * notifying.
     */
    protected VoiceList ensureVoices(boolean create) {
        if (create && this.voicesContainer == null) {
            this.setVoicesWithNotify(new VoiceList(), false);
        }

        return this.voicesContainer;
    }

    public void setReferences(ReferenceList references) {
        this.setReferencesWithNotify(references, true);
    }

    /**
     * Never returns null; it creates and stores an empty ReferenceList on first call, silently.
     */
    public ReferenceList getReferences() {
        return this.ensureReferences(true);
    }

    /**
     * Same steps as setCommentsWithNotify for references. isLocalOnly scans this list first, so
     * which elements are hooked here also affects that check.
     */
    public void setReferencesWithNotify(ReferenceList references, boolean notify) {
        ReferenceList old = this.referencesContainer;
        this.referencesContainer = references;
        int count;
        if (old != null) {
            if (this.referencesFeatureRef != null) {
                ModelNode2[] oldElements = old.getElements();
                count = oldElements == null ? 0 : oldElements.length;

                for(int index = 0; index < count; ++index) {
                    oldElements[index].removeReferencedBy(this.referencesFeatureRef);
                }
            }

            old.release();
        }

        if (references != null) {
            ModelNode2[] newElements = references.getElements();
            count = newElements == null ? 0 : newElements.length;
            if (count > 0 && this.referencesFeatureRef == null) {
                this.referencesFeatureRef = this.getReferenceProperty("references");
            }

            for(int index = 0; index < count; ++index) {
                newElements[index].addReferencedBy(this.referencesFeatureRef);
                ChangeTracker tracker = newElements[index].getChangeTracker();
                if (tracker != null) {
                    Subscription[] records = null;

                    // re-attach to the tracker, then restore the element's pending change records
                    try {
                        // Same capture and restore of views as for comments and voices, kept in a
                        // finally block so that the views are put back even if track throws.
                        records = newElements[index].getModelViewArray();
                        tracker.track(newElements[index], false);
                        newElements[index].setChangeTracker(tracker);
                    } finally {
                        if (records != null) {
                            newElements[index].clearViewsNoCheck();

                            for(int recordIndex = 0; recordIndex < records.length; ++recordIndex) {
                                newElements[index].addModelView(records[recordIndex]);
                            }
                        }

                    }
                }
            }

            references.attach(this, "references", true);
        } else {
            this.referencesFeatureRef = null;
        }

        if (notify) {
            this.commitChange();
            this.fireChange("references", old, references);
            this.registerChange();
        }

    }

    /**
     * Lazy, silent creation of the references list, matching the other ensure methods.
     */
    protected ReferenceList ensureReferences(boolean create) {
        if (create && this.referencesContainer == null) {
            this.setReferencesWithNotify(new ReferenceList(), false);
        }

        return this.referencesContainer;
    }

    /**
     * Uses the same null-aware change test as setQualityReason. An unchanged value fires nothing.
     */
    public void setTransitFrom(String value) {
        if (this.transitFromValue != value && (this.transitFromValue == null || !this.transitFromValue.equals(value))) {
            String old = this.transitFromValue;
            this.transitFromValue = value;
            this.commitChange();
            this.fireChange("transitFrom", (Object)old, (Object)value);
            this.registerChange();
        }
    }

    public String getTransitFrom() {
        return this.transitFromValue;
    }

    public void setTransitTo(String value) {
        if (this.transitToValue != value && (this.transitToValue == null || !this.transitToValue.equals(value))) {
            String old = this.transitToValue;
            this.transitToValue = value;
            this.commitChange();
            this.fireChange("transitTo", (Object)old, (Object)value);
            this.registerChange();
        }
    }

    public String getTransitTo() {
        return this.transitToValue;
    }

    /**
     * Compared by identity only, not equals. The event fires and the element is marked modified
     * before the PmListener moves from the old value to the new. A null value drops the adapter, so
     * the next value gets a new one.
     */
    public void setPmStatus(PmStatus value) {
        if (this.pmStatusValue != value) {
            PmStatus old = this.pmStatusValue;
            this.pmStatusValue = value;
            this.commitChange();
            this.fireChange("pmStatus", old, value);
            this.registerChange();
            if (old != null) {
                // The same adapter instance is reused across values of this property. It is
                // removed from the old value here and added to the new one below, and it is
                // created only when none exists yet.
                old.removeReferencedBy(this.pmStatusFeatureRef);
            }

            if (value != null) {
                if (this.pmStatusFeatureRef == null) {
                    this.pmStatusFeatureRef = new PmListener(this, "pmStatus");
                }

                value.addReferencedBy(this.pmStatusFeatureRef);
            } else {
                this.pmStatusFeatureRef = null;
            }
        }

    }

    public PmStatus getPmStatus() {
        return this.pmStatusValue;
    }

    /**
     * Same identity test, event order and PmListener handoff as setPmStatus, under the name
     * "pmDifficulty". setPmPriority, setPmVersion, setPmIteration, setPmPhase and setPmDiscipline
     * below repeat this pattern with their own adapter fields.
     */
    public void setPmDifficulty(PmDifficulty value) {
        if (this.pmDifficultyValue != value) {
            PmDifficulty old = this.pmDifficultyValue;
            this.pmDifficultyValue = value;
            this.commitChange();
            this.fireChange("pmDifficulty", old, value);
            this.registerChange();
            if (old != null) {
                old.removeReferencedBy(this.pmDifficultyFeatureRef);
            }

            if (value != null) {
                if (this.pmDifficultyFeatureRef == null) {
                    this.pmDifficultyFeatureRef = new PmListener(this, "pmDifficulty");
                }

                value.addReferencedBy(this.pmDifficultyFeatureRef);
            } else {
                this.pmDifficultyFeatureRef = null;
            }
        }

    }

    public PmDifficulty getPmDifficulty() {
        return this.pmDifficultyValue;
    }

    public void setPmPriority(PmPriority value) {
        if (this.pmPriorityValue != value) {
            PmPriority old = this.pmPriorityValue;
            this.pmPriorityValue = value;
            this.commitChange();
            this.fireChange("pmPriority", old, value);
            this.registerChange();
            if (old != null) {
                old.removeReferencedBy(this.pmPriorityFeatureRef);
            }

            if (value != null) {
                if (this.pmPriorityFeatureRef == null) {
                    this.pmPriorityFeatureRef = new PmListener(this, "pmPriority");
                }

                value.addReferencedBy(this.pmPriorityFeatureRef);
            } else {
                this.pmPriorityFeatureRef = null;
            }
        }

    }

    public PmPriority getPmPriority() {
        return this.pmPriorityValue;
    }

    public void setPmVersion(PmVersion value) {
        if (this.pmVersionValue != value) {
            PmVersion old = this.pmVersionValue;
            this.pmVersionValue = value;
            this.commitChange();
            this.fireChange("pmVersion", old, value);
            this.registerChange();
            if (old != null) {
                old.removeReferencedBy(this.pmVersionFeatureRef);
            }

            if (value != null) {
                if (this.pmVersionFeatureRef == null) {
                    this.pmVersionFeatureRef = new PmListener(this, "pmVersion");
                }

                value.addReferencedBy(this.pmVersionFeatureRef);
            } else {
                this.pmVersionFeatureRef = null;
            }
        }

    }

    public PmVersion getPmVersion() {
        return this.pmVersionValue;
    }

    public void setPmIteration(PmIteration value) {
        if (this.pmIterationValue != value) {
            PmIteration old = this.pmIterationValue;
            this.pmIterationValue = value;
            this.commitChange();
            this.fireChange("pmIteration", old, value);
            this.registerChange();
            if (old != null) {
                old.removeReferencedBy(this.pmIterationFeatureRef);
            }

            if (value != null) {
                if (this.pmIterationFeatureRef == null) {
                    this.pmIterationFeatureRef = new PmListener(this, "pmIteration");
                }

                value.addReferencedBy(this.pmIterationFeatureRef);
            } else {
                this.pmIterationFeatureRef = null;
            }
        }

    }

    public PmIteration getPmIteration() {
        return this.pmIterationValue;
    }

    public void setPmPhase(PmPhase value) {
        if (this.pmPhaseValue != value) {
            PmPhase old = this.pmPhaseValue;
            this.pmPhaseValue = value;
            this.commitChange();
            this.fireChange("pmPhase", old, value);
            this.registerChange();
            if (old != null) {
                old.removeReferencedBy(this.pmPhaseFeatureRef);
            }

            if (value != null) {
                if (this.pmPhaseFeatureRef == null) {
                    this.pmPhaseFeatureRef = new PmListener(this, "pmPhase");
                }

                value.addReferencedBy(this.pmPhaseFeatureRef);
            } else {
                this.pmPhaseFeatureRef = null;
            }
        }

    }

    public PmPhase getPmPhase() {
        return this.pmPhaseValue;
    }

    public void setPmDiscipline(PmDiscipline value) {
        if (this.pmDisciplineValue != value) {
            PmDiscipline old = this.pmDisciplineValue;
            this.pmDisciplineValue = value;
            this.commitChange();
            this.fireChange("pmDiscipline", old, value);
            this.registerChange();
            if (old != null) {
                old.removeReferencedBy(this.pmDisciplineFeatureRef);
            }

            if (value != null) {
                if (this.pmDisciplineFeatureRef == null) {
                    this.pmDisciplineFeatureRef = new PmListener(this, "pmDiscipline");
                }

                value.addReferencedBy(this.pmDisciplineFeatureRef);
            } else {
                this.pmDisciplineFeatureRef = null;
            }
        }

    }

    public PmDiscipline getPmDiscipline() {
        return this.pmDisciplineValue;
    }

    /**
     * Accepts null. Because save writes pmAuthor unconditionally, a null author is still passed to
     * writeString.
     */
    public void setPmAuthor(String value) {
        if (this.pmAuthorValue != value && (this.pmAuthorValue == null || !this.pmAuthorValue.equals(value))) {
            String old = this.pmAuthorValue;
            this.pmAuthorValue = value;
            this.commitChange();
            this.fireChange("pmAuthor", (Object)old, (Object)value);
            this.registerChange();
        }
    }

    public String getPmAuthor() {
        return this.pmAuthorValue;
    }

    /**
     * Same null-aware test and event order as the other String setters. Like pmAuthor, this value
     * is written on every save.
     */
    public void setPmCreateDateTime(String value) {
        if (this.pmCreateDateTimeValue != value && (this.pmCreateDateTimeValue == null || !this.pmCreateDateTimeValue.equals(value))) {
            String old = this.pmCreateDateTimeValue;
            this.pmCreateDateTimeValue = value;
            this.commitChange();
            this.fireChange("pmCreateDateTime", (Object)old, (Object)value);
            this.registerChange();
        }
    }

    public String getPmCreateDateTime() {
        return this.pmCreateDateTimeValue;
    }

    // unlike the other setters, this one does not call registerChange()
    public void setPmLastModified(String value) {
        // Still calls commitChange and fires the pmLastModified event; only registerChange is left
        // out.
        if (this.pmLastModifiedValue != value && (this.pmLastModifiedValue == null || !this.pmLastModifiedValue.equals(value))) {
            String old = this.pmLastModifiedValue;
            this.pmLastModifiedValue = value;
            this.commitChange();
            this.fireChange("pmLastModified", (Object)old, (Object)value);
        }
    }

    public String getPmLastModified() {
        return this.pmLastModifiedValue;
    }

    /**
     * After the usual store, commitChange, event and registerChange steps, it asks
     * ElementIdManager to refresh this element. It does so only when the value actually changed.
     */
    public void setUserId(String value) {
        if (this.userIdValue != value && (this.userIdValue == null || !this.userIdValue.equals(value))) {
            String old = this.userIdValue;
            this.userIdValue = value;
            this.commitChange();
            this.fireChange("userID", (Object)old, (Object)value);
            this.registerChange();
            ElementIdManager.getInstance().refreshElement(this);
        }
    }

    public String getUserId() {
        return this.userIdValue;
    }

    /**
     * Accepts any int without a range check. 0 is the default and is not saved.
     */
    public void setUserIdLastNumericValue(int value) {
        if (this.userIdLastNumericValue != value) {
            int old = this.userIdLastNumericValue;
            this.userIdLastNumericValue = value;
            this.commitChange();
            this.fireIntChange("userIDLastNumericValue", old, value);
            this.registerChange();
        }
    }

    public int getUserIdLastNumericValue() {
        return this.userIdLastNumericValue;
    }

    /**
     * Same null-aware change test as the other String setters; null is stored and simply omitted
     * on save.
     */
    public void setCodeSignature(String value) {
        if (this.codeSignatureValue != value && (this.codeSignatureValue == null || !this.codeSignatureValue.equals(value))) {
            String old = this.codeSignatureValue;
            this.codeSignatureValue = value;
            this.commitChange();
            this.fireChange("codeSignature", (Object)old, (Object)value);
            this.registerChange();
        }
    }

    public String getCodeSignature() {
        return this.codeSignatureValue;
    }

    /**
     * Same pattern as setAbstract, under "instantiable". Only a true value is written on save.
     */
    public void setInstantiable(boolean value) {
        if (this.instantiableFlag != value) {
            boolean old = this.instantiableFlag;
            this.instantiableFlag = value;
            this.commitChange();
            this.fireBoolChange("instantiable", old, value);
            this.registerChange();
        }
    }

    public boolean isInstantiable() {
        return this.instantiableFlag;
    }

    /**
     * Stores any int without a range check. The default 1 is omitted on save, so only values other
     * than 1 survive a round trip as an explicit element.
     */
    public void setConnectToCodeModel(int value) {
        if (this.connectToCodeModelValue != value) {
            int old = this.connectToCodeModelValue;
            this.connectToCodeModelValue = value;
            this.commitChange();
            this.fireIntChange("connectToCodeModel", old, value);
            this.registerChange();
        }
    }

    public int getConnectToCodeModel() {
        return this.connectToCodeModelValue;
    }
}
