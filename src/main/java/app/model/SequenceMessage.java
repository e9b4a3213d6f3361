/*
 * Holds the editable state of a sequence-diagram message: scalar fields, single referenced model
 * nodes and four node lists, all reachable by property name through generic dispatch methods or
 * through typed getters and setters. Every setter that finds a real change assigns the field, then
 * calls commitChange, fireChange and registerChange, and moves a back-reference listener from the
 * old node to the new one. The comment, voice, reference and stereotype lists are created lazily
 * by their getters without firing events. Saving writes only values that differ from their
 * constructor defaults, and loading is split between loadProperties and loadExtras. Any name not
 * matched here falls through to AbstractRelationshipEdge.
 */
package app.model;

import java.io.IOException;
import java.util.Iterator;

/**
 * Abstract, so it is only instantiated through subclasses; getFirst and getSecond, the two edge
 * endpoints consulted by isLocalOnly, come from AbstractRelationshipEdge.
 */
public abstract class SequenceMessage extends AbstractRelationshipEdge {
    /**
     * Each key constant holds the same text as the literal that the dispatch methods below compare
     * against, and those methods use the literals directly, so renaming a key means changing the
     * constant, every literal and the XML name written by buildSaveStateInner together.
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
    public static final String RETURN_MESSAGE = "returnMessage";
    public static final String BRANCH_PARENT_MESSAGE = "branchParentMessage";
    public static final String FROM_ACTIVATION = "fromActivation";
    public static final String TO_ACTIVATION = "toActivation";
    public static final String DURATION_HEIGHT = "durationHeight";
    public static final String TYPE = "type";
    /**
     * The KIND values run from 0 to 4 in steps of one; the type field defaults to 0, the same
     * value as KIND_NONE.
     */
    public static final int KIND_NONE = 0;
    public static final int KIND_FIRST = 1;
    public static final int KIND_SECOND = 2;
    public static final int KIND_THIRD = 3;
    public static final int KIND_FOURTH = 4;
    public static final String SEQUENCE_NUMBER = "sequenceNumber";
    public static final String ACTION_TYPE = "actionType";
    public static final String ASYNCHRONOUS = "asynchronous";
    public static final String RETURN_VALUE = "returnValue";
    /**
     * Null until first needed; getStereotypes, getCollectionProperty and the stereotypes
     * descriptor all create an empty list on demand, so only direct field reads such as those in
     * buildSaveStateInner can still see null.
     */
    private StereotypeList stereotypes;
    /**
     * Each adapter field holds the listener registered on referenced nodes through
     * addReferencedBy; it is created lazily and reset to null whenever the value or list it
     * belongs to is cleared.
     */
    private ChangeListener2 stereotypesAdapter;
    private TaggedValueList taggedValues;
    private ChangeListener2 taggedValuesAdapter;
    /**
     * -1 marks an unset score: the constructor, the descriptor default and the save check all use
     * -1, so a score of -1 is never written to XML.
     */
    private int qualityScore;
    private String qualityReason;
    private CommentList comments;
    private ChangeListener2 commentsAdapter;
    /**
     * Assigned only by onChange("comments", ...) and handed to the Comments ElementCommand in
     * getProperty; until onChange has run the descriptor receives null.
     */
    private ElementFactory5 commentsLink;
    /**
     * HTML form of the documentation, null until set through setDocumentation or
     * setStringPropertyB; while it is null, getHtmlDocumentationOrPlain falls back to
     * plainDocumentation.
     */
    private String documentation;
    /**
     * Starts as the empty string rather than null, and the empty string is the one value
     * buildSaveStateInner skips for it.
     */
    private String plainDocumentation;
    private VoiceList voices;
    private ChangeListener2 voicesAdapter;
    private ElementFactory5 voicesLink;
    private ReferenceList references;
    private ChangeListener2 referencesAdapter;
    private ElementFactory5 referencesLink;
    private String transitFrom;
    private String transitTo;
    private PmStatus pmStatus;
    private ChangeListener2 pmStatusAdapter;
    private PmDifficulty pmDifficulty;
    private ChangeListener2 pmDifficultyAdapter;
    private PmPriority  pmPriority;
    private ChangeListener2 pmPriorityAdapter;
    private PmVersion pmVersion;
    private ChangeListener2 pmVersionAdapter;
    private PmIteration pmIteration;
    private ChangeListener2 pmIterationAdapter;
    private PmPhase pmPhase;
    private ChangeListener2 pmPhaseAdapter;
    private PmDiscipline pmDiscipline;
    private ChangeListener2 pmDisciplineAdapter;
    private String pmAuthor;
    private String pmCreateDateTime;
    private String pmLastModified;
    private String userID;
    /**
     * Defaults to 0, and 0 is never saved, so a loaded message without this attribute keeps
     * whatever the field held before the read.
     */
    private int userIDLastNumericValue;
    /**
     * Typed as a generic ModelElement35; the getProperty descriptor restricts candidates to the
     * Message type, but setReturnMessage itself accepts any element.
     */
    private ModelElement35 returnMessage;
    private ChangeListener2 returnMessageAdapter;
    private ModelElement35 branchParentMessage;
    private ChangeListener2 branchParentMessageAdapter;
    private ActivationElement fromActivation;
    private ChangeListener2 fromActivationAdapter;
    private ActivationElement toActivation;
    private ChangeListener2 toActivationAdapter;
    /**
     * 30 is the default height; the constructor, the descriptor and the save check must agree on
     * it, otherwise a default-height message would be written or a saved 30 would read back
     * differently.
     */
    private int durationHeight;
    private int type;
    private String sequenceNumber;
    private ModelNode2 actionType;
    private ChangeListener2 actionTypeAdapter;
    private boolean asynchronous;
    private ModelElement35 returnValue;
    private ChangeListener2 returnValueAdapter;
    
    /**
     * The defaults assigned here (-1, the empty string, 30, 0, false and nulls) must match the
     * default arguments in getProperty and the skip conditions in buildSaveStateInner.
     */
    public SequenceMessage(ModelContext3 context) {
        super(context);
        this.stereotypes = null;
        this.taggedValues = null;
        this.qualityScore = -1;
        this.qualityReason = null;
        this.comments = null;
        this.plainDocumentation = "";
        this.voices = null;
        this.references = null;
        this.transitFrom = null;
        this.transitTo = null;
        this.pmStatus = null;
        this.pmDifficulty = null;
        this.pmPriority = null;
        this.pmVersion = null;
        this.pmIteration = null;
        this.pmPhase = null;
        this.pmDiscipline = null;
        // Author and creation time come from the DefaultsProvider singleton at construction, so
        // every new message carries them; loadProperties later overwrites both from the saved
        // attributes.
        this.pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();
        this.pmCreateDateTime = DefaultsProvider.getInstance().getCreateDateTime();
        this.pmLastModified = null;
        this.userID = null;
        this.userIDLastNumericValue = 0;
        this.returnMessage = null;
        this.branchParentMessage = null;
        this.fromActivation = null;
        this.toActivation = null;
        this.durationHeight = 30;
        this.type = 0;
        this.sequenceNumber = null;
        this.actionType = null;
        this.asynchronous = false;
        this.returnValue = null;
    }
    
    /**
     * Builds a new descriptor on every call, choosing the descriptor class by property kind:
     * string, int, boolean, enum-like references, element commands for lists, and tagged-value
     * descriptors for contained children. Default values passed here repeat the constructor
     * defaults. Unmatched names go to the superclass.
     */
    @Override
    public PropertyDescriptor getProperty(final String s) {
        if ("stereotypes".equals(s)) {
            // Calling getOrCreateStereotypes(true) here means that merely asking for this
            // descriptor creates an empty stereotype list when none exists, without firing a
            // change event.
            return new ProxyValueHolder(this, "stereotypes", "Stereotypes", false, new String[] { "Stereotype" }, this.getOrCreateStereotypes(true));
        }
        if ("taggedValues".equals(s)) {
            return new TaggedValuesDescriptor(this, "taggedValues", "Tagged Values", true, new String[] { "TaggedValueContainer" }, false);
        }
        if ("qualityScore".equals(s)) {
            return new IntPropertyDescriptor(this, "qualityScore", "Quality Score", true, -1);
        }
        if ("qualityReason".equals(s)) {
            return new StringProperty(this, "qualityReason", "Quality Reason", true, null);
        }
        if ("comments".equals(s)) {
            // The link passed here is the one most recently recorded by onChange for comments, or
            // null if none has been recorded yet.
            return new ElementCommand(this, "comments", "Comments", true, new String[] { "Comment" }, this.commentsLink);
        }
        if ("documentation".equals(s)) {
            return new DocumentationProperty(this, "documentation", "Documentation", true, null);
        }
        if ("voices".equals(s)) {
            return new ElementCommand(this, "voices", "Voices", true, new String[] { "Voice" }, this.voicesLink);
        }
        if ("references".equals(s)) {
            return new ElementCommand(this, "references", "References", true, new String[] { "Reference" }, this.referencesLink);
        }
        if ("transitFrom".equals(s)) {
            return new StringProperty(this, "transitFrom", "Transit From", true, null);
        }
        if ("transitTo".equals(s)) {
            return new StringProperty(this, "transitTo", "Transit To", true, null);
        }
        if ("pmStatus".equals(s)) {
            return new EnumPropertyDescriptor(this, "pmStatus", "Pm Status", true, new String[] { "PMStatus" });
        }
        if ("pmDifficulty".equals(s)) {
            return new EnumPropertyDescriptor(this, "pmDifficulty", "Pm Difficulty", true, new String[] { "PMDifficulty" });
        }
        if ("pmPriority".equals(s)) {
            return new EnumPropertyDescriptor(this, "pmPriority", "Pm Priority", true, new String[] { "PMPriority" });
        }
        if ("pmVersion".equals(s)) {
            return new EnumPropertyDescriptor(this, "pmVersion", "Pm Version", true, new String[] { "PMVersion" });
        }
        if ("pmIteration".equals(s)) {
            return new EnumPropertyDescriptor(this, "pmIteration", "Pm Iteration", true, new String[] { "PMIteration" });
        }
        if ("pmPhase".equals(s)) {
            return new EnumPropertyDescriptor(this, "pmPhase", "Pm Phase", true, new String[] { "PMPhase" });
        }
        if ("pmDiscipline".equals(s)) {
            return new EnumPropertyDescriptor(this, "pmDiscipline", "Pm Discipline", true, new String[] { "PMDiscipline" });
        }
        if ("pmAuthor".equals(s)) {
            // The default author and creation time are read from DefaultsProvider at descriptor
            // creation time, matching what the constructor assigned.
            return new StringProperty(this, "pmAuthor", "Pm Author", true, DefaultsProvider.getInstance().getDefaultAuthor());
        }
        if ("pmCreateDateTime".equals(s)) {
            return new StringProperty(this, "pmCreateDateTime", "Pm Create Date Time", true, DefaultsProvider.getInstance().getCreateDateTime());
        }
        if ("pmLastModified".equals(s)) {
            return new StringProperty(this, "pmLastModified", "Pm Last Modified", true, null);
        }
        if ("userID".equals(s)) {
            return new StringProperty(this, "userID", "User ID", true, null);
        }
        if ("userIDLastNumericValue".equals(s)) {
            return new IntPropertyDescriptor(this, "userIDLastNumericValue", "User IDLast Numeric Value", true, 0);
        }
        if ("returnMessage".equals(s)) {
            // returnMessage and branchParentMessage are offered as choices among elements of the
            // Message type, and the two activations among Activation elements.
            return new EnumPropertyDescriptor(this, "returnMessage", "Return Message", true, new String[] { "Message" });
        }
        if ("branchParentMessage".equals(s)) {
            return new EnumPropertyDescriptor(this, "branchParentMessage", "Branch Parent Message", true, new String[] { "Message" });
        }
        if ("fromActivation".equals(s)) {
            return new EnumPropertyDescriptor(this, "fromActivation", "From Activation", true, new String[] { "Activation" });
        }
        if ("toActivation".equals(s)) {
            return new EnumPropertyDescriptor(this, "toActivation", "To Activation", true, new String[] { "Activation" });
        }
        if ("durationHeight".equals(s)) {
            return new IntPropertyDescriptor(this, "durationHeight", "Duration Height", false, 30);
        }
        if ("type".equals(s)) {
            return new IntPropertyDescriptor(this, "type", "Type", false, 0);
        }
        if ("sequenceNumber".equals(s)) {
            return new StringProperty(this, "sequenceNumber", "Sequence Number", true, null);
        }
        if ("actionType".equals(s)) {
            // This list of seven action type names is the same set that setActionType accepts; if
            // one list changes, the other must change too, or the editor would offer values the
            // setter silently ignores.
            return new TaggedValuesDescriptor(this, "actionType", "Action Type", false, new String[] { "ActionTypeCall", "ActionTypeUninterpreted", "ActionTypeSend", "ActionTypeReturn", "ActionTypeDestroy", "ActionTypeTerminate", "ActionTypeSequence" }, true);
        }
        if ("asynchronous".equals(s)) {
            return new BooleanPropertyDescriptor(this, "asynchronous", "Asynchronous", true, false);
        }
        if ("returnValue".equals(s)) {
            // Only the ActionTypeReturn type is offered here, but setReturnValue performs no type
            // check of its own.
            return new TaggedValuesDescriptor(this, "returnValue", "Return Value", false, new String[] { "ActionTypeReturn" }, true);
        }
        return super.getProperty(s);
    }
    
    /**
     * Creates and caches a listener for the four list properties on first request and returns the
     * same instance afterwards, until the matching replace method sets it back to null. Listeners
     * for taggedValues, pm values, messages, activations, actionType and returnValue are created
     * inside their own setters instead.
     */
    @Override
    public ChangeListener2 getReferenceProperty(final String s) {
        if ("stereotypes".equals(s)) {
            if (this.stereotypesAdapter == null) {
                // Stereotypes get a StereotypeListener while the other three lists share the
                // CollectionListener type, each bound to its own property name.
                this.stereotypesAdapter = new StereotypeListener(this, "stereotypes");
            }
            return this.stereotypesAdapter;
        }
        if ("comments".equals(s)) {
            if (this.commentsAdapter == null) {
                this.commentsAdapter = new CollectionListener(this, "comments");
            }
            return this.commentsAdapter;
        }
        if ("voices".equals(s)) {
            if (this.voicesAdapter == null) {
                this.voicesAdapter = new CollectionListener(this, "voices");
            }
            return this.voicesAdapter;
        }
        if ("references".equals(s)) {
            if (this.referencesAdapter == null) {
                this.referencesAdapter = new CollectionListener(this, "references");
            }
            return this.referencesAdapter;
        }
        return super.getReferenceProperty(s);
    }
    
    /**
     * Starts from the superclass element and appends only non-default values, so a freshly
     * constructed message adds just pmAuthor and pmCreateDateTime. Child elements are written with
     * a final flag of true for tagged values, comments, voices, references, actionType and
     * returnValue, and false for stereotypes, pm values, the two messages and the two activations;
     * loadProperties reads back the true group and loadExtras the false group.
     */
    @Override
    protected XmlElement buildSaveStateInner(final WriteContext writeContext) throws IOException {
        final XmlElement saveProperties = super.buildSaveStateInner(writeContext);
        if (this.stereotypes != null) {
            // Reads the field, not getStereotypes, so saving never creates a list; an empty list
            // created earlier by a getter is non-null and is still written.
            this.writeChild(saveProperties, writeContext, "stereotypes", this.stereotypes, false);
        }
        if (this.taggedValues != null) {
            this.writeChild(saveProperties, writeContext, "taggedValues", this.taggedValues, true);
        }
        // Example: a score of 7 writes the attribute with value 7, while the default -1 writes
        // nothing.
        if (this.qualityScore != -1) {
            writeInt(saveProperties, "qualityScore", this.qualityScore);
        }
        if (this.qualityReason != null) {
            writeString(saveProperties, "qualityReason", this.qualityReason);
        }
        if (this.comments != null) {
            this.writeChild(saveProperties, writeContext, "comments", this.comments, true);
        }
        if (this.documentation != null) {
            writeString(saveProperties, "documentation", this.documentation);
        }
        // Skips only the empty-string default; a non-empty value such as a note text is written,
        // and a null value is also handed to writeString.
        if (this.plainDocumentation == null || !this.plainDocumentation.equals("")) {
            writeString(saveProperties, "documentation_plain", this.plainDocumentation);
        }
        if (this.voices != null) {
            this.writeChild(saveProperties, writeContext, "voices", this.voices, true);
        }
        if (this.references != null) {
            this.writeChild(saveProperties, writeContext, "references", this.references, true);
        }
        if (this.transitFrom != null) {
            writeString(saveProperties, "transitFrom", this.transitFrom);
        }
        if (this.transitTo != null) {
            writeString(saveProperties, "transitTo", this.transitTo);
        }
        if (this.pmStatus != null) {
            this.writeChild(saveProperties, writeContext, "pmStatus", this.pmStatus, false);
        }
        if (this.pmDifficulty != null) {
            this.writeChild(saveProperties, writeContext, "pmDifficulty", this.pmDifficulty, false);
        }
        if (this.pmPriority != null) {
            this.writeChild(saveProperties, writeContext, "pmPriority", this.pmPriority, false);
        }
        if (this.pmVersion != null) {
            this.writeChild(saveProperties, writeContext, "pmVersion", this.pmVersion, false);
        }
        if (this.pmIteration != null) {
            this.writeChild(saveProperties, writeContext, "pmIteration", this.pmIteration, false);
        }
        if (this.pmPhase != null) {
            this.writeChild(saveProperties, writeContext, "pmPhase", this.pmPhase, false);
        }
        if (this.pmDiscipline != null) {
            this.writeChild(saveProperties, writeContext, "pmDiscipline", this.pmDiscipline, false);
        }
        // Written without a null check, unlike the other strings, because loadProperties reads
        // these two with a null fallback rather than the current value.
        writeString(saveProperties, "pmAuthor", this.pmAuthor);
        writeString(saveProperties, "pmCreateDateTime", this.pmCreateDateTime);
        if (this.pmLastModified != null) {
            writeString(saveProperties, "pmLastModified", this.pmLastModified);
        }
        if (this.userID != null) {
            writeString(saveProperties, "userID", this.userID);
        }
        if (this.userIDLastNumericValue != 0) {
            writeInt(saveProperties, "userIDLastNumericValue", this.userIDLastNumericValue);
        }
        if (this.returnMessage != null) {
            this.writeChild(saveProperties, writeContext, "returnMessage", this.returnMessage, false);
        }
        if (this.branchParentMessage != null) {
            this.writeChild(saveProperties, writeContext, "branchParentMessage", this.branchParentMessage, false);
        }
        if (this.fromActivation != null) {
            this.writeChild(saveProperties, writeContext, "fromActivation", this.fromActivation, false);
        }
        if (this.toActivation != null) {
            this.writeChild(saveProperties, writeContext, "toActivation", this.toActivation, false);
        }
        // Example: a height of 45 writes durationHeight with value 45; the default 30 is omitted
        // and reads back from the constructor value.
        if (this.durationHeight != 30) {
            writeInt(saveProperties, "durationHeight", this.durationHeight);
        }
        if (this.type != 0) {
            writeInt(saveProperties, "type", this.type);
        }
        if (this.sequenceNumber != null) {
            writeString(saveProperties, "sequenceNumber", this.sequenceNumber);
        }
        if (this.actionType != null) {
            this.writeChild(saveProperties, writeContext, "actionType", this.actionType, true);
        }
        // Only true is written; a false value leaves the attribute out and the load falls back to
        // the field's current value.
        if (this.asynchronous) {
            writeBoolean(saveProperties, "asynchronous", this.asynchronous);
        }
        if (this.returnValue != null) {
            this.writeChild(saveProperties, writeContext, "returnValue", this.returnValue, true);
        }
        return saveProperties;
    }
    
    /**
     * Restores scalars and the children saved with flag true, after the superclass has loaded its
     * own part. Most reads pass the current field as the fallback argument, and every value goes
     * through its setter, so loading fires the same change events as a user edit and a value equal
     * to the current one fires nothing.
     */
    @Override
    protected void loadProperties(final XmlElement xmlElement, final ReadContext readContext, final ReadOptions readOptions) throws IOException, ParseException {
        super.loadProperties(xmlElement, readContext, readOptions);
        // The existing list is passed to readChild, and the setter is only called on a non-null
        // result, so an absent element keeps the tagged values the message already has.
        final TaggedValueList taggedValueList = (TaggedValueList)this.readChild(xmlElement, readContext, "taggedValues", this.taggedValues, true, readOptions);
        if (taggedValueList != null) {
            this.setTaggedValues(taggedValueList);
        }
        this.setQualityScore(readInt(xmlElement, "qualityScore", this.qualityScore));
        this.setQualityReason(readString(xmlElement, "qualityReason", this.qualityReason));
        // Unlike single children, an absent comments element clears the list: setComments(null)
        // releases the old list and fires a change.
        final ModelNode2[] commentNodes = this.readChildren(xmlElement, readContext, "comments", (ModelNode2[])null, true, readOptions);
        if (commentNodes == null) {
            this.setComments((CommentList)null);
        }
        else {
            final int length = commentNodes.length;
            // The fresh list is installed empty and filled afterwards through the field, so the
            // per-node bookkeeping in replaceComments runs over zero nodes during loading.
            this.setComments(new CommentList());
            for (int i = 0; i < length; ++i) {
                this.comments.add(commentNodes[i]);
            }
        }
        this.setDocumentation(readString(xmlElement, "documentation", this.documentation));
        this.setPlainDocumentation(readString(xmlElement, "documentation_plain", this.plainDocumentation));
        // Same clear-or-rebuild pattern as comments, for voices.
        final ModelNode2[] voiceNodes = this.readChildren(xmlElement, readContext, "voices", (ModelNode2[])null, true, readOptions);
        if (voiceNodes == null) {
            this.setVoices((VoiceList)null);
        }
        else {
            final int length2 = voiceNodes.length;
            this.setVoices(new VoiceList());
            for (int j = 0; j < length2; ++j) {
                this.voices.add(voiceNodes[j]);
            }
        }
        // Same clear-or-rebuild pattern again, for references.
        final ModelNode2[] referenceNodes = this.readChildren(xmlElement, readContext, "references", (ModelNode2[])null, true, readOptions);
        if (referenceNodes == null) {
            this.setReferences((ReferenceList)null);
        }
        else {
            final int length3 = referenceNodes.length;
            this.setReferences(new ReferenceList());
            for (int k = 0; k < length3; ++k) {
                this.references.add(referenceNodes[k]);
            }
        }
        this.setTransitFrom(readString(xmlElement, "transitFrom", this.transitFrom));
        this.setTransitTo(readString(xmlElement, "transitTo", this.transitTo));
        // pmAuthor and pmCreateDateTime use null as the fallback instead of the current value,
        // paired with buildSaveStateInner always writing both.
        this.setPmAuthor(readString(xmlElement, "pmAuthor", (String)null));
        this.setPmCreateDateTime(readString(xmlElement, "pmCreateDateTime", (String)null));
        this.setPmLastModified(readString(xmlElement, "pmLastModified", this.pmLastModified));
        this.setUserID(readString(xmlElement, "userID", this.userID));
        this.setUserIDLastNumericValue(readInt(xmlElement, "userIDLastNumericValue", this.userIDLastNumericValue));
        // durationHeight and type fall back to the current field, so a value omitted because it
        // equalled its default keeps the constructor default of 30 or 0.
        this.setDurationHeight(readInt(xmlElement, "durationHeight", this.durationHeight));
        this.setType(readInt(xmlElement, "type", this.type));
        this.setSequenceNumber(readString(xmlElement, "sequenceNumber", this.sequenceNumber));
        // Routed through setActionType, so a stored child whose type name is not among the
        // accepted action types is dropped without error.
        final ModelNode2 actionTypeNode = this.readChild(xmlElement, readContext, "actionType", this.actionType, true, readOptions);
        if (actionTypeNode != null) {
            this.setActionType(actionTypeNode);
        }
        this.setAsynchronous(readBoolean(xmlElement, "asynchronous", this.asynchronous));
        // The cast runs before the null check; a stored child that is not a ModelElement35 would
        // throw ClassCastException here.
        final ModelElement35 returnValueElement = (ModelElement35)this.readChild(xmlElement, readContext, "returnValue", this.returnValue, true, readOptions);
        if (returnValueElement != null) {
            this.setReturnValue(returnValueElement);
        }
    }
    
    /**
     * Reads the children that buildSaveStateInner wrote with flag false: stereotypes, the seven pm
     * values, returnMessage, branchParentMessage and the two activations. Each single value is
     * only assigned when the read returns non-null, while the stereotype list is cleared when
     * absent.
     */
    @Override
    protected void loadExtras(final XmlElement xmlElement, final ReadContext readContext, final ReadOptions readOptions) throws IOException, ParseException {
        super.loadExtras(xmlElement, readContext, readOptions);
        final ModelNode2[] stereotypeNodes = this.readChildren(xmlElement, readContext, "stereotypes", (ModelNode2[])null, false, readOptions);
        if (stereotypeNodes == null) {
            this.setStereotypes((StereotypeList)null);
        }
        else {
            final int length = stereotypeNodes.length;
            // The new list is bound to this message through its constructor and filled with
            // addElement after it has been installed by setStereotypes.
            this.setStereotypes(new StereotypeListImpl(this));
            for (int i = 0; i < length; ++i) {
                this.stereotypes.addElement(stereotypeNodes[i]);
            }
        }
        // Each pm value passes its current field to readChild and is assigned only when non-null,
        // so an absent element leaves the previous value in place.
        final PmStatus pmStatus = (PmStatus)this.readChild(xmlElement, readContext, "pmStatus", this.pmStatus, false, readOptions);
        if (pmStatus != null) {
            this.setPmStatus(pmStatus);
        }
        final PmDifficulty pmDifficulty = (PmDifficulty)this.readChild(xmlElement, readContext, "pmDifficulty", this.pmDifficulty, false, readOptions);
        if (pmDifficulty != null) {
            this.setPmDifficulty(pmDifficulty);
        }
        final PmPriority pmPriority = (PmPriority)this.readChild(xmlElement, readContext, "pmPriority", this.pmPriority, false, readOptions);
        if (pmPriority != null) {
            this.setPmPriority(pmPriority);
        }
        final PmVersion pmVersion = (PmVersion)this.readChild(xmlElement, readContext, "pmVersion", this.pmVersion, false, readOptions);
        if (pmVersion != null) {
            this.setPmVersion(pmVersion);
        }
        final PmIteration pmIteration = (PmIteration)this.readChild(xmlElement, readContext, "pmIteration", this.pmIteration, false, readOptions);
        if (pmIteration != null) {
            this.setPmIteration(pmIteration);
        }
        final PmPhase pmPhase = (PmPhase)this.readChild(xmlElement, readContext, "pmPhase", this.pmPhase, false, readOptions);
        if (pmPhase != null) {
            this.setPmPhase(pmPhase);
        }
        final PmDiscipline pmDiscipline = (PmDiscipline)this.readChild(xmlElement, readContext, "pmDiscipline", this.pmDiscipline, false, readOptions);
        if (pmDiscipline != null) {
            this.setPmDiscipline(pmDiscipline);
        }
        // The two message references and the two activations follow the same
        // read-then-assign-if-present pattern as the pm values.
        final ModelElement35 message = (ModelElement35)this.readChild(xmlElement, readContext, "returnMessage", this.returnMessage, false, readOptions);
        if (message != null) {
            this.setReturnMessage(message);
        }
        final ModelElement35 message2 = (ModelElement35)this.readChild(xmlElement, readContext, "branchParentMessage", this.branchParentMessage, false, readOptions);
        if (message2 != null) {
            this.setBranchParentMessage(message2);
        }
        final ActivationElement activationElement = (ActivationElement)this.readChild(xmlElement, readContext, "fromActivation", this.fromActivation, false, readOptions);
        if (activationElement != null) {
            this.setFromActivation(activationElement);
        }
        final ActivationElement activationElement2 = (ActivationElement)this.readChild(xmlElement, readContext, "toActivation", this.toActivation, false, readOptions);
        if (activationElement2 != null) {
            this.setToActivation(activationElement2);
        }
    }
    
    /**
     * Returns true as soon as any contained child — returnValue, actionType, any reference, voice
     * or comment, or the tagged values — or either endpoint reports isOwnedByDiagram. Fields are
     * read directly, so the check never creates an empty list. The order of checks does not affect
     * the result because every branch returns true.
     */
    @Override
    protected boolean isLocalOnly() {
        if (this.returnValue != null && this.returnValue.isOwnedByDiagram()) {
            return true;
        }
        if (this.actionType != null && this.actionType.isOwnedByDiagram()) {
            return true;
        }
        if (this.references != null) {
            // The raw iterator's elements are cast to ModelElement35; an element of another type
            // in the list would throw ClassCastException.
            final Iterator iterator = this.references.iterator();
            while (iterator.hasNext()) {
                if (((ModelElement35)iterator.next()).isOwnedByDiagram()) {
                    return true;
                }
            }
        }
        if (this.voices != null) {
            final Iterator iterator2 = this.voices.iterator();
            while (iterator2.hasNext()) {
                if (((ModelElement35)iterator2.next()).isOwnedByDiagram()) {
                    return true;
                }
            }
        }
        if (this.comments != null) {
            final Iterator iterator3 = this.comments.iterator();
            while (iterator3.hasNext()) {
                if (((ModelElement35)iterator3.next()).isOwnedByDiagram()) {
                    return true;
                }
            }
        }
        if (this.taggedValues != null && this.taggedValues.isOwnedByDiagram()) {
            return true;
        }
        // Only when neither endpoint is diagram-owned does the superclass decide; a null endpoint
        // counts as not owned.
        if ((this.getFirst() == null || !this.getFirst().isOwnedByDiagram()) && (this.getSecond() == null || !this.getSecond().isOwnedByDiagram())) {
            return super.isLocalOnly();
        }
        return true;
    }
    
    /**
     * Wraps the incoming reference in a fresh typed list, casting it to ElementList3, and installs
     * it through the firing setter, so the old list is released and listeners are notified. For
     * comments, voices and references a null argument clears the list; stereotypes always receive
     * a new StereotypeListImpl bound to this message.
     */
    @Override
    public boolean setCollectionProperty(final String s, final ElementReference list) {
        if ("stereotypes".equals(s)) {
            this.setStereotypes(new StereotypeListImpl(this, (ElementList3)list));
            return true;
        }
        if ("comments".equals(s)) {
            this.setComments((list == null) ? null : new CommentList((ElementList3)list));
            return true;
        }
        if ("voices".equals(s)) {
            this.setVoices((list == null) ? null : new VoiceList((ElementList3)list));
            return true;
        }
        if ("references".equals(s)) {
            this.setReferences((list == null) ? null : new ReferenceList((ElementList3)list));
            return true;
        }
        return super.setCollectionProperty(s, list);
    }
    
    /**
     * Goes through the public getters, which create empty lists on demand, so these four keys
     * never yield null and a first call can create a list without firing a change.
     */
    @Override
    public ElementReference getCollectionProperty(final String s) {
        if ("stereotypes".equals(s)) {
            return this.getStereotypes();
        }
        if ("comments".equals(s)) {
            return this.getComments();
        }
        if ("voices".equals(s)) {
            return this.getVoices();
        }
        if ("references".equals(s)) {
            return this.getReferences();
        }
        return super.getCollectionProperty(s);
    }
    
    /**
     * Each key casts to its field type, so a non-null value of the wrong type throws
     * ClassCastException before any state changes. actionType takes any ModelNode2 and is
     * filtered by type name in setActionType.
     */
    @Override
    public boolean setElementProperty(final String s, final ModelNode2 taggedValueList) {
        if ("taggedValues".equals(s)) {
            this.setTaggedValues((TaggedValueList)taggedValueList);
            return true;
        }
        if ("pmStatus".equals(s)) {
            this.setPmStatus((PmStatus)taggedValueList);
            return true;
        }
        if ("pmDifficulty".equals(s)) {
            this.setPmDifficulty((PmDifficulty)taggedValueList);
            return true;
        }
        if ("pmPriority".equals(s)) {
            this.setPmPriority((PmPriority)taggedValueList);
            return true;
        }
        if ("pmVersion".equals(s)) {
            this.setPmVersion((PmVersion)taggedValueList);
            return true;
        }
        if ("pmIteration".equals(s)) {
            this.setPmIteration((PmIteration)taggedValueList);
            return true;
        }
        if ("pmPhase".equals(s)) {
            this.setPmPhase((PmPhase)taggedValueList);
            return true;
        }
        if ("pmDiscipline".equals(s)) {
            this.setPmDiscipline((PmDiscipline)taggedValueList);
            return true;
        }
        if ("returnMessage".equals(s)) {
            this.setReturnMessage((ModelElement35)taggedValueList);
            return true;
        }
        if ("branchParentMessage".equals(s)) {
            this.setBranchParentMessage((ModelElement35)taggedValueList);
            return true;
        }
        if ("fromActivation".equals(s)) {
            this.setFromActivation((ActivationElement)taggedValueList);
            return true;
        }
        if ("toActivation".equals(s)) {
            this.setToActivation((ActivationElement)taggedValueList);
            return true;
        }
        // actionType is passed through without a cast, so any node type reaches setActionType and
        // its type-name filter decides whether the value is taken.
        if ("actionType".equals(s)) {
            this.setActionType(taggedValueList);
            return true;
        }
        if ("returnValue".equals(s)) {
            this.setReturnValue((ModelElement35)taggedValueList);
            return true;
        }
        return super.setElementProperty(s, taggedValueList);
    }
    
    /**
     * Returns the fields directly through their getters; unlike the list getters none of these
     * creates a value, so null is a normal result.
     */
    @Override
    public ModelNode2 getElementProperty(final String s) {
        if ("taggedValues".equals(s)) {
            return this.getTaggedValues();
        }
        if ("pmStatus".equals(s)) {
            return this.getPmStatus();
        }
        if ("pmDifficulty".equals(s)) {
            return this.getPmDifficulty();
        }
        if ("pmPriority".equals(s)) {
            return this.getPmPriority();
        }
        if ("pmVersion".equals(s)) {
            return this.getPmVersion();
        }
        if ("pmIteration".equals(s)) {
            return this.getPmIteration();
        }
        if ("pmPhase".equals(s)) {
            return this.getPmPhase();
        }
        if ("pmDiscipline".equals(s)) {
            return this.getPmDiscipline();
        }
        if ("returnMessage".equals(s)) {
            return this.getReturnMessage();
        }
        if ("branchParentMessage".equals(s)) {
            return this.getBranchParentMessage();
        }
        if ("fromActivation".equals(s)) {
            return this.getFromActivation();
        }
        if ("toActivation".equals(s)) {
            return this.getToActivation();
        }
        if ("actionType".equals(s)) {
            return this.getActionType();
        }
        if ("returnValue".equals(s)) {
            return this.getReturnValue();
        }
        return super.getElementProperty(s);
    }
    
    /**
     * Only the three contained children are handled here, each by replacing the current value
     * rather than adding to it; every other name, including the pm values, goes to the superclass.
     */
    @Override
    public boolean addElementProperty(final String s, final ModelNode2 taggedValueList) {
        if ("taggedValues".equals(s)) {
            this.setTaggedValues((TaggedValueList)taggedValueList);
            return true;
        }
        if ("actionType".equals(s)) {
            this.setActionType(taggedValueList);
            return true;
        }
        if ("returnValue".equals(s)) {
            this.setReturnValue((ModelElement35)taggedValueList);
            return true;
        }
        return super.addElementProperty(s, taggedValueList);
    }
    
    /**
     * Exposes the same three contained children as addElementProperty; references held only by
     * back-reference, such as the pm values, are not listed.
     */
    @Override
    public ModelNode2 getElementRef(final String s) {
        if ("taggedValues".equals(s)) {
            return this.getTaggedValues();
        }
        if ("actionType".equals(s)) {
            return this.getActionType();
        }
        if ("returnValue".equals(s)) {
            return this.getReturnValue();
        }
        return super.getElementRef(s);
    }
    
    /**
     * Handles the four int-valued keys and returns true even when the value is unchanged, in which
     * case the setter fires nothing.
     */
    @Override
    public boolean setIntProperty(final String s, final int n) {
        if ("qualityScore".equals(s)) {
            this.setQualityScore(n);
            return true;
        }
        if ("userIDLastNumericValue".equals(s)) {
            this.setUserIDLastNumericValue(n);
            return true;
        }
        if ("durationHeight".equals(s)) {
            this.setDurationHeight(n);
            return true;
        }
        if ("type".equals(s)) {
            this.setType(n);
            return true;
        }
        return super.setIntProperty(s, n);
    }
    
    /**
     * Mirror of setIntProperty for the same four keys.
     */
    @Override
    public int getIntProperty(final String s) {
        if ("qualityScore".equals(s)) {
            return this.getQualityScore();
        }
        if ("userIDLastNumericValue".equals(s)) {
            return this.getUserIDLastNumericValue();
        }
        if ("durationHeight".equals(s)) {
            return this.getDurationHeight();
        }
        if ("type".equals(s)) {
            return this.getType();
        }
        return super.getIntProperty(s);
    }
    
    /**
     * Converts ints and the boolean with String.valueOf, so an unset score reads as "-1" and
     * asynchronous as "true" or "false". The documentation key returns the plain text, never the
     * HTML form.
     */
    @Override
    public String getPropertyValue(final String s) {
        if ("qualityScore".equals(s)) {
            return String.valueOf(this.getQualityScore());
        }
        if ("qualityReason".equals(s)) {
            return this.getQualityReason();
        }
        if ("documentation".equals(s)) {
            return this.getPlainDocumentation();
        }
        if ("transitFrom".equals(s)) {
            return this.getTransitFrom();
        }
        if ("transitTo".equals(s)) {
            return this.getTransitTo();
        }
        if ("pmAuthor".equals(s)) {
            return this.getPmAuthor();
        }
        if ("pmCreateDateTime".equals(s)) {
            return this.getPmCreateDateTime();
        }
        if ("pmLastModified".equals(s)) {
            return this.getPmLastModified();
        }
        if ("userID".equals(s)) {
            return this.getUserID();
        }
        if ("userIDLastNumericValue".equals(s)) {
            return String.valueOf(this.getUserIDLastNumericValue());
        }
        if ("durationHeight".equals(s)) {
            return String.valueOf(this.getDurationHeight());
        }
        if ("type".equals(s)) {
            return String.valueOf(this.getType());
        }
        if ("sequenceNumber".equals(s)) {
            return this.getSequenceNumber();
        }
        if ("asynchronous".equals(s)) {
            return String.valueOf(this.isAsynchronous());
        }
        return super.getPropertyValue(s);
    }
    
    /**
     * The documentation key writes the plain text field; the HTML form is set only through
     * setStringPropertyB. Returns true for every handled key whether or not the value changed.
     */
    @Override
    public boolean setStringProperty(final String s, final String s2) {
        if ("qualityReason".equals(s)) {
            this.setQualityReason(s2);
            return true;
        }
        if ("documentation".equals(s)) {
            this.setPlainDocumentation(s2);
            return true;
        }
        if ("transitFrom".equals(s)) {
            this.setTransitFrom(s2);
            return true;
        }
        if ("transitTo".equals(s)) {
            this.setTransitTo(s2);
            return true;
        }
        if ("pmAuthor".equals(s)) {
            this.setPmAuthor(s2);
            return true;
        }
        if ("pmCreateDateTime".equals(s)) {
            this.setPmCreateDateTime(s2);
            return true;
        }
        if ("pmLastModified".equals(s)) {
            this.setPmLastModified(s2);
            return true;
        }
        if ("userID".equals(s)) {
            this.setUserID(s2);
            return true;
        }
        if ("sequenceNumber".equals(s)) {
            this.setSequenceNumber(s2);
            return true;
        }
        return super.setStringProperty(s, s2);
    }
    
    /**
     * Same wrapping as setCollectionProperty for comments, voices and references; stereotypes are
     * not accepted here and fall through to the superclass.
     */
    @Override
    public boolean addCollectionProperty(final String s, final ElementReference list) {
        if ("comments".equals(s)) {
            this.setComments((list == null) ? null : new CommentList((ElementList3)list));
            return true;
        }
        if ("voices".equals(s)) {
            this.setVoices((list == null) ? null : new VoiceList((ElementList3)list));
            return true;
        }
        if ("references".equals(s)) {
            this.setReferences((list == null) ? null : new ReferenceList((ElementList3)list));
            return true;
        }
        return super.addCollectionProperty(s, list);
    }
    
    /**
     * Uses the creating getters, so the three lists are never null when requested through this
     * method.
     */
    @Override
    public ElementReference getListProperty(final String s) {
        if ("comments".equals(s)) {
            return this.getComments();
        }
        if ("voices".equals(s)) {
            return this.getVoices();
        }
        if ("references".equals(s)) {
            return this.getReferences();
        }
        return super.getListProperty(s);
    }
    
    /**
     * Records the element factory for the three lists, which getProperty later hands to each
     * ElementCommand descriptor; no change event is fired and no other state changes.
     */
    @Override
    public void onChange(final String s, final ElementFactory5 link) {
        if ("comments".equals(s)) {
            this.commentsLink = link;
            return;
        }
        if ("voices".equals(s)) {
            this.voicesLink = link;
            return;
        }
        if ("references".equals(s)) {
            this.referencesLink = link;
            return;
        }
        super.onChange(s, link);
    }
    
    /**
     * The only string setter that writes the HTML documentation field.
     */
    @Override
    public boolean setStringPropertyB(final String s, final String documentation) {
        if ("documentation".equals(s)) {
            this.setDocumentation(documentation);
            return true;
        }
        return super.setStringPropertyB(s, documentation);
    }
    
    /**
     * The flag is passed straight to getHtmlDocumentationOrPlain, choosing whether plain text is
     * converted to HTML when no HTML documentation exists.
     */
    @Override
    public String getStringPropertyFlag(final String s, final boolean b) {
        if ("documentation".equals(s)) {
            return this.getHtmlDocumentationOrPlain(b);
        }
        return super.getStringPropertyFlag(s, b);
    }
    
    /**
     * Handles the single boolean key and returns true even if the value did not change.
     */
    @Override
    public boolean setBooleanProperty(final String s, final boolean asynchronous) {
        if ("asynchronous".equals(s)) {
            this.setAsynchronous(asynchronous);
            return true;
        }
        return super.setBooleanProperty(s, asynchronous);
    }
    
    @Override
    public boolean isBooleanFlag(final String s) {
        if ("asynchronous".equals(s)) {
            return this.isAsynchronous();
        }
        return super.isBooleanFlag(s);
    }
    
    /**
     * Firing variant; internal lazy creation calls replaceStereotypes with false instead so no
     * event is produced.
     */
    public void setStereotypes(final StereotypeList list) {
        this.replaceStereotypes(list, true);
    }
    
    /**
     * Never returns null: a missing list is created and attached before it is returned.
     */
    public StereotypeList getStereotypes() {
        return this.getOrCreateStereotypes(true);
    }
    
    /**
     * Swaps the field first, then drops the back-references of the old list's nodes and detaches
     * it, registers the adapter on every node of the new list and attaches it, and finally fires a
     * change only when the flag is true.
     */
    public void replaceStereotypes(final StereotypeList stereotypes, final boolean b) {
        final StereotypeList stereotypes2 = this.stereotypes;
        this.stereotypes = stereotypes;
        if (stereotypes2 != null) {
            if (this.stereotypesAdapter != null) {
                final ModelNode2[] oldNodes = stereotypes2.getElements();
                // A null element array is treated as an empty list.
                final int n = (oldNodes == null) ? 0 : oldNodes.length;
                for (int i = 0; i < n; ++i) {
                    oldNodes[i].removeReferencedBy(this.stereotypesAdapter);
                }
            }
            // The stereotype list is detached, while the comment, voice and reference lists are
            // released instead.
            stereotypes2.detach();
        }
        if (stereotypes != null) {
            final ModelNode2[] newNodes = stereotypes.getElements();
            final int n2 = (newNodes == null) ? 0 : newNodes.length;
            // The adapter is created only when there is a node to register on; replacing with an
            // empty list keeps an existing adapter or leaves it null.
            if (n2 > 0 && this.stereotypesAdapter == null) {
                this.stereotypesAdapter = this.getReferenceProperty("stereotypes");
            }
            for (int j = 0; j < n2; ++j) {
                newNodes[j].addReferencedBy(this.stereotypesAdapter);
            }
            // Stereotypes attach with false as the last argument, whereas the other three lists
            // attach with true.
            stereotypes.attach(this, "stereotypes", false);
        }
        else {
            // Clearing the list drops the adapter, so the next non-empty list gets a fresh one
            // from getReferenceProperty.
            this.stereotypesAdapter = null;
        }
        // With b false, as in getOrCreateStereotypes, the swap happens silently: no commit, change
        // event or registration.
        if (b) {
            this.commitChange();
            this.fireChange("stereotypes", stereotypes2, stereotypes);
            this.registerChange();
        }
    }
    
    /**
     * With b false this only returns the field, which may be null; with b true a missing list is
     * created through the non-firing replace path.
     */
    protected StereotypeList getOrCreateStereotypes(final boolean b) {
        if (b && this.stereotypes == null) {
            this.replaceStereotypes(new StereotypeListImpl(this), false);
        }
        return this.stereotypes;
    }
    
    /**
     * Compares by identity, so installing an equal but different list still counts as a change.
     * Listeners are notified before the back-reference moves from the old list to the new one.
     */
    public void setTaggedValues(final TaggedValueList list) {
        if (this.taggedValues != list) {
            final TaggedValueList taggedValues = this.taggedValues;
            this.taggedValues = list;
            this.commitChange();
            this.fireChange("taggedValues", taggedValues, list);
            this.registerChange();
            if (taggedValues != null) {
                taggedValues.removeReferencedBy(this.taggedValuesAdapter);
            }
            if (list != null) {
                if (this.taggedValuesAdapter == null) {
                    this.taggedValuesAdapter = new TaggedValueListener(this, "taggedValues");
                }
                list.addReferencedBy(this.taggedValuesAdapter);
                // The list's own change tracker, if any, re-tracks the list and is assigned back
                // to it.
                final ChangeTracker tracker = list.getChangeTracker();
                if (tracker != null) {
                    tracker.track(list, false);
                    list.setChangeTracker(tracker);
                }
            }
            else {
                // Clearing the value drops the adapter so a later list gets a new
                // TaggedValueListener.
                this.taggedValuesAdapter = null;
            }
        }
    }
    
    public TaggedValueList getTaggedValues() {
        return this.taggedValues;
    }
    
    /**
     * Fires an int change only when the value differs; any int is accepted, including values below
     * -1.
     */
    public void setQualityScore(final int qualityScore) {
        if (this.qualityScore != qualityScore) {
            final int qualityScore2 = this.qualityScore;
            this.qualityScore = qualityScore;
            this.commitChange();
            this.fireIntChange("qualityScore", qualityScore2, qualityScore);
            this.registerChange();
        }
    }
    
    public int getQualityScore() {
        return this.qualityScore;
    }
    
    public void setQualityReason(final String qualityReason) {
        // Null-safe equality: the update runs unless both are the same reference or the old value
        // equals the new one. Example: old "low" and a new "low" string skip the update; old null
        // and new "low" take it; old "low" and new null take it as well.
        if (this.qualityReason != qualityReason && (this.qualityReason == null || !this.qualityReason.equals(qualityReason))) {
            final String qualityReason2 = this.qualityReason;
            this.qualityReason = qualityReason;
            this.commitChange();
            this.fireChange("qualityReason", (Object)qualityReason2, (Object)qualityReason);
            this.registerChange();
        }
    }
    
    public String getQualityReason() {
        return this.qualityReason;
    }
    
    /**
     * Firing variant; getOrCreateComments uses the non-firing path.
     */
    public void setComments(final CommentList list) {
        this.replaceComments(list, true);
    }
    
    /**
     * Never returns null; a missing list is created empty before being returned.
     */
    public CommentList getComments() {
        return this.getOrCreateComments(true);
    }
    
    /**
     * Follows the same order as replaceStereotypes, and additionally re-tracks each new node that
     * has a change tracker. Old nodes lose the back-reference only when an adapter exists.
     */
    public void replaceComments(final CommentList comments, final boolean b) {
        final CommentList comments2 = this.comments;
        this.comments = comments;
        if (comments2 != null) {
            if (this.commentsAdapter != null) {
                final ModelNode2[] oldNodes = comments2.getElements();
                final int n = (oldNodes == null) ? 0 : oldNodes.length;
                for (int i = 0; i < n; ++i) {
                    oldNodes[i].removeReferencedBy(this.commentsAdapter);
                }
            }
            // The old comment list is released after its nodes have lost the back-reference.
            comments2.release();
        }
        if (comments != null) {
            final ModelNode2[] newNodes = comments.getElements();
            final int n2 = (newNodes == null) ? 0 : newNodes.length;
            if (n2 > 0 && this.commentsAdapter == null) {
                this.commentsAdapter = this.getReferenceProperty("comments");
            }
            for (int j = 0; j < n2; ++j) {
                newNodes[j].addReferencedBy(this.commentsAdapter);
                // Nodes without a change tracker are only registered for back-references and skip
                // the re-tracking block.
                final ChangeTracker tracker = newNodes[j].getChangeTracker();
                if (tracker != null) {
                    Subscription[] subscriptions = null;
                    try {
                        // The snapshot is taken before track runs, and the finally block restores
                        // it even when track or setChangeTracker throws.
                        subscriptions = newNodes[j].getModelViewArray();
                        tracker.track(newNodes[j], false);
                        newNodes[j].setChangeTracker(tracker);
                    }
                    finally {
                        // restore the subscriptions that were present before re-tracking
                        if (subscriptions != null) {
                            newNodes[j].clearViewsNoCheck();
                            for (int k = 0; k < subscriptions.length; ++k) {
                                newNodes[j].addModelView(subscriptions[k]);
                            }
                        }
                    }
                }
            }
            // The list is attached only after every node has been registered and re-tracked.
            comments.attach(this, "comments", true);
        }
        else {
            // Clearing the list drops the adapter; a later non-empty list gets a new one through
            // getReferenceProperty.
            this.commentsAdapter = null;
        }
        if (b) {
            this.commitChange();
            this.fireChange("comments", comments2, comments);
            this.registerChange();
        }
    }
    
    /**
     * Passes false so lazy creation is not recorded as an edit; the list still gets attached.
     */
    protected CommentList getOrCreateComments(final boolean b) {
        if (b && this.comments == null) {
            this.replaceComments(new CommentList(), false);
        }
        return this.comments;
    }
    
    /**
     * Fires "documentation" and then an htmlDocumentation boolean change with the fixed values
     * false and true, regardless of the old or new text.
     */
    public void setDocumentation(final String documentation) {
        if (this.documentation != documentation && (this.documentation == null || !this.documentation.equals(documentation))) {
            final String documentation2 = this.documentation;
            this.documentation = documentation;
            this.commitChange();
            this.fireChange("documentation", (Object)documentation2, (Object)documentation);
            this.registerChange();
            this.fireBoolChange("htmlDocumentation", false, true);
        }
    }
    
    /**
     * Always prefers HTML: the stored HTML form if present, otherwise the plain text converted by
     * TextUtils.toHtml.
     */
    public String getHtmlDocumentation() {
        return this.getHtmlDocumentationOrPlain(true);
    }
    
    /**
     * The HTML field wins whenever it is non-null; otherwise the flag picks converted or raw plain
     * text. Example: with documentation null and plain text "Notes", true returns
     * TextUtils.toHtml("Notes") and false returns "Notes".
     */
    public String getHtmlDocumentationOrPlain(final boolean b) {
        if (this.documentation != null) {
            return this.documentation;
        }
        if (b) {
            return TextUtils.toHtml(this.plainDocumentation);
        }
        return this.plainDocumentation;
    }
    
    /**
     * Fires under the same "documentation" name as the HTML setter, so listeners cannot tell from
     * the name which form changed; it also emits the fixed htmlDocumentation change.
     */
    public void setPlainDocumentation(final String plainDocumentation) {
        if (this.plainDocumentation != plainDocumentation && (this.plainDocumentation == null || !this.plainDocumentation.equals(plainDocumentation))) {
            final String plainDocumentation2 = this.plainDocumentation;
            this.plainDocumentation = plainDocumentation;
            this.commitChange();
            this.fireChange("documentation", (Object)plainDocumentation2, (Object)plainDocumentation);
            this.registerChange();
            this.fireBoolChange("htmlDocumentation", false, true);
        }
    }
    
    public String getPlainDocumentation() {
        return this.plainDocumentation;
    }
    
    /**
     * Firing variant; getOrCreateVoices uses the non-firing path.
     */
    public void setVoices(final VoiceList list) {
        this.replaceVoices(list, true);
    }
    
    public VoiceList getVoices() {
        return this.getOrCreateVoices(true);
    }
    
    /**
     * Same steps as replaceComments: remove back-references from old nodes, release the old list,
     * register and re-track new nodes, attach, then notify only when b is true.
     */
    public void replaceVoices(final VoiceList voices, final boolean b) {
        final VoiceList voices2 = this.voices;
        this.voices = voices;
        if (voices2 != null) {
            if (this.voicesAdapter != null) {
                final ModelNode2[] oldNodes = voices2.getElements();
                final int n = (oldNodes == null) ? 0 : oldNodes.length;
                for (int i = 0; i < n; ++i) {
                    oldNodes[i].removeReferencedBy(this.voicesAdapter);
                }
            }
            voices2.release();
        }
        if (voices != null) {
            final ModelNode2[] newNodes = voices.getElements();
            final int n2 = (newNodes == null) ? 0 : newNodes.length;
            if (n2 > 0 && this.voicesAdapter == null) {
                this.voicesAdapter = this.getReferenceProperty("voices");
            }
            for (int j = 0; j < n2; ++j) {
                newNodes[j].addReferencedBy(this.voicesAdapter);
                final ChangeTracker tracker = newNodes[j].getChangeTracker();
                if (tracker != null) {
                    Subscription[] subscriptions = null;
                    try {
                        // Views are captured before re-tracking so the finally block below can put
                        // back the ones present beforehand.
                        subscriptions = newNodes[j].getModelViewArray();
                        tracker.track(newNodes[j], false);
                        newNodes[j].setChangeTracker(tracker);
                    }
                    finally {
                        // restore the subscriptions that were present before re-tracking
                        if (subscriptions != null) {
                            newNodes[j].clearViewsNoCheck();
                            for (int k = 0; k < subscriptions.length; ++k) {
                                newNodes[j].addModelView(subscriptions[k]);
                            }
                        }
                    }
                }
            }
            voices.attach(this, "voices", true);
        }
        else {
            this.voicesAdapter = null;
        }
        if (b) {
            this.commitChange();
            this.fireChange("voices", voices2, voices);
            this.registerChange();
        }
    }
    
    /**
     * Lazy creation through the non-firing replace path; b false returns the field unchanged,
     * possibly null.
     */
    protected VoiceList getOrCreateVoices(final boolean b) {
        if (b && this.voices == null) {
            this.replaceVoices(new VoiceList(), false);
        }
        return this.voices;
    }
    
    /**
     * Firing variant; getOrCreateReferences uses the non-firing path.
     */
    public void setReferences(final ReferenceList list) {
        this.replaceReferences(list, true);
    }
    
    public ReferenceList getReferences() {
        return this.getOrCreateReferences(true);
    }
    
    /**
     * Same sequence as replaceComments and replaceVoices, for the references list.
     */
    public void replaceReferences(final ReferenceList references, final boolean b) {
        final ReferenceList references2 = this.references;
        this.references = references;
        if (references2 != null) {
            if (this.referencesAdapter != null) {
                final ModelNode2[] oldNodes = references2.getElements();
                final int n = (oldNodes == null) ? 0 : oldNodes.length;
                for (int i = 0; i < n; ++i) {
                    oldNodes[i].removeReferencedBy(this.referencesAdapter);
                }
            }
            references2.release();
        }
        if (references != null) {
            final ModelNode2[] newNodes = references.getElements();
            final int n2 = (newNodes == null) ? 0 : newNodes.length;
            if (n2 > 0 && this.referencesAdapter == null) {
                this.referencesAdapter = this.getReferenceProperty("references");
            }
            for (int j = 0; j < n2; ++j) {
                newNodes[j].addReferencedBy(this.referencesAdapter);
                final ChangeTracker tracker = newNodes[j].getChangeTracker();
                if (tracker != null) {
                    Subscription[] subscriptions = null;
                    try {
                        // Same snapshot-and-restore pattern as for comments and voices, guarded by
                        // the finally block below.
                        subscriptions = newNodes[j].getModelViewArray();
                        tracker.track(newNodes[j], false);
                        newNodes[j].setChangeTracker(tracker);
                    }
                    finally {
                        // restore the subscriptions that were present before re-tracking
                        if (subscriptions != null) {
                            newNodes[j].clearViewsNoCheck();
                            for (int k = 0; k < subscriptions.length; ++k) {
                                newNodes[j].addModelView(subscriptions[k]);
                            }
                        }
                    }
                }
            }
            references.attach(this, "references", true);
        }
        else {
            this.referencesAdapter = null;
        }
        if (b) {
            this.commitChange();
            this.fireChange("references", references2, references);
            this.registerChange();
        }
    }
    
    /**
     * Creates an empty list only when b is true and none exists, without firing a change.
     */
    protected ReferenceList getOrCreateReferences(final boolean b) {
        if (b && this.references == null) {
            this.replaceReferences(new ReferenceList(), false);
        }
        return this.references;
    }
    
    /**
     * Same null-safe comparison as setQualityReason before notifying.
     */
    public void setTransitFrom(final String transitFrom) {
        if (this.transitFrom != transitFrom && (this.transitFrom == null || !this.transitFrom.equals(transitFrom))) {
            final String transitFrom2 = this.transitFrom;
            this.transitFrom = transitFrom;
            this.commitChange();
            this.fireChange("transitFrom", (Object)transitFrom2, (Object)transitFrom);
            this.registerChange();
        }
    }
    
    public String getTransitFrom() {
        return this.transitFrom;
    }
    
    /**
     * Same null-safe comparison and notification order as setTransitFrom.
     */
    public void setTransitTo(final String transitTo) {
        if (this.transitTo != transitTo && (this.transitTo == null || !this.transitTo.equals(transitTo))) {
            final String transitTo2 = this.transitTo;
            this.transitTo = transitTo;
            this.commitChange();
            this.fireChange("transitTo", (Object)transitTo2, (Object)transitTo);
            this.registerChange();
        }
    }
    
    public String getTransitTo() {
        return this.transitTo;
    }
    
    /**
     * Identity comparison, then assign and notify, then move the PmListener back-reference from
     * the old status node to the new one; listeners therefore run while the old node still carries
     * the back-reference.
     */
    public void setPmStatus(final PmStatus pmStatus) {
        if (this.pmStatus != pmStatus) {
            final PmStatus pmStatus2 = this.pmStatus;
            this.pmStatus = pmStatus;
            this.commitChange();
            this.fireChange("pmStatus", pmStatus2, pmStatus);
            this.registerChange();
            if (pmStatus2 != null) {
                pmStatus2.removeReferencedBy(this.pmStatusAdapter);
            }
            if (pmStatus != null) {
                if (this.pmStatusAdapter == null) {
                    this.pmStatusAdapter = new PmListener(this, "pmStatus");
                }
                pmStatus.addReferencedBy(this.pmStatusAdapter);
            }
            else {
                // A null status drops the adapter; the next non-null status creates a new
                // PmListener.
                this.pmStatusAdapter = null;
            }
        }
    }
    
    public PmStatus getPmStatus() {
        return this.pmStatus;
    }
    
    /**
     * Same pattern as setPmStatus: identity check, notify, then move the PmListener
     * back-reference.
     */
    public void setPmDifficulty(final PmDifficulty pmDifficulty) {
        if (this.pmDifficulty != pmDifficulty) {
            final PmDifficulty pmDifficulty2 = this.pmDifficulty;
            this.pmDifficulty = pmDifficulty;
            this.commitChange();
            this.fireChange("pmDifficulty", pmDifficulty2, pmDifficulty);
            this.registerChange();
            if (pmDifficulty2 != null) {
                pmDifficulty2.removeReferencedBy(this.pmDifficultyAdapter);
            }
            if (pmDifficulty != null) {
                if (this.pmDifficultyAdapter == null) {
                    this.pmDifficultyAdapter = new PmListener(this, "pmDifficulty");
                }
                pmDifficulty.addReferencedBy(this.pmDifficultyAdapter);
            }
            else {
                this.pmDifficultyAdapter = null;
            }
        }
    }
    
    public PmDifficulty getPmDifficulty() {
        return this.pmDifficulty;
    }
    
    /**
     * Same pattern as setPmStatus, for priority.
     */
    public void setPmPriority(final PmPriority  pmPriority) {
        if (this.pmPriority != pmPriority) {
            final PmPriority  pmPriority2 = this.pmPriority;
            this.pmPriority = pmPriority;
            this.commitChange();
            this.fireChange("pmPriority", pmPriority2, pmPriority);
            this.registerChange();
            if (pmPriority2 != null) {
                pmPriority2.removeReferencedBy(this.pmPriorityAdapter);
            }
            if (pmPriority != null) {
                if (this.pmPriorityAdapter == null) {
                    this.pmPriorityAdapter = new PmListener(this, "pmPriority");
                }
                pmPriority.addReferencedBy(this.pmPriorityAdapter);
            }
            else {
                this.pmPriorityAdapter = null;
            }
        }
    }
    
    public PmPriority  getPmPriority() {
        return this.pmPriority;
    }
    
    /**
     * Same pattern as setPmStatus, for version.
     */
    public void setPmVersion(final PmVersion pmVersion) {
        if (this.pmVersion != pmVersion) {
            final PmVersion pmVersion2 = this.pmVersion;
            this.pmVersion = pmVersion;
            this.commitChange();
            this.fireChange("pmVersion", pmVersion2, pmVersion);
            this.registerChange();
            if (pmVersion2 != null) {
                pmVersion2.removeReferencedBy(this.pmVersionAdapter);
            }
            if (pmVersion != null) {
                if (this.pmVersionAdapter == null) {
                    this.pmVersionAdapter = new PmListener(this, "pmVersion");
                }
                pmVersion.addReferencedBy(this.pmVersionAdapter);
            }
            else {
                this.pmVersionAdapter = null;
            }
        }
    }
    
    public PmVersion getPmVersion() {
        return this.pmVersion;
    }
    
    /**
     * Same pattern as setPmStatus, for iteration.
     */
    public void setPmIteration(final PmIteration pmIteration) {
        if (this.pmIteration != pmIteration) {
            final PmIteration pmIteration2 = this.pmIteration;
            this.pmIteration = pmIteration;
            this.commitChange();
            this.fireChange("pmIteration", pmIteration2, pmIteration);
            this.registerChange();
            if (pmIteration2 != null) {
                pmIteration2.removeReferencedBy(this.pmIterationAdapter);
            }
            if (pmIteration != null) {
                if (this.pmIterationAdapter == null) {
                    this.pmIterationAdapter = new PmListener(this, "pmIteration");
                }
                pmIteration.addReferencedBy(this.pmIterationAdapter);
            }
            else {
                this.pmIterationAdapter = null;
            }
        }
    }
    
    public PmIteration getPmIteration() {
        return this.pmIteration;
    }
    
    /**
     * Same pattern as setPmStatus, for phase.
     */
    public void setPmPhase(final PmPhase pmPhase) {
        if (this.pmPhase != pmPhase) {
            final PmPhase pmPhase2 = this.pmPhase;
            this.pmPhase = pmPhase;
            this.commitChange();
            this.fireChange("pmPhase", pmPhase2, pmPhase);
            this.registerChange();
            if (pmPhase2 != null) {
                pmPhase2.removeReferencedBy(this.pmPhaseAdapter);
            }
            if (pmPhase != null) {
                if (this.pmPhaseAdapter == null) {
                    this.pmPhaseAdapter = new PmListener(this, "pmPhase");
                }
                pmPhase.addReferencedBy(this.pmPhaseAdapter);
            }
            else {
                this.pmPhaseAdapter = null;
            }
        }
    }
    
    public PmPhase getPmPhase() {
        return this.pmPhase;
    }
    
    /**
     * Same pattern as setPmStatus, for discipline.
     */
    public void setPmDiscipline(final PmDiscipline pmDiscipline) {
        if (this.pmDiscipline != pmDiscipline) {
            final PmDiscipline pmDiscipline2 = this.pmDiscipline;
            this.pmDiscipline = pmDiscipline;
            this.commitChange();
            this.fireChange("pmDiscipline", pmDiscipline2, pmDiscipline);
            this.registerChange();
            if (pmDiscipline2 != null) {
                pmDiscipline2.removeReferencedBy(this.pmDisciplineAdapter);
            }
            if (pmDiscipline != null) {
                if (this.pmDisciplineAdapter == null) {
                    this.pmDisciplineAdapter = new PmListener(this, "pmDiscipline");
                }
                pmDiscipline.addReferencedBy(this.pmDisciplineAdapter);
            }
            else {
                this.pmDisciplineAdapter = null;
            }
        }
    }
    
    public PmDiscipline getPmDiscipline() {
        return this.pmDiscipline;
    }
    
    /**
     * Null-safe comparison; null is accepted, and loadProperties may assign it through its null
     * fallback.
     */
    public void setPmAuthor(final String pmAuthor) {
        if (this.pmAuthor != pmAuthor && (this.pmAuthor == null || !this.pmAuthor.equals(pmAuthor))) {
            final String pmAuthor2 = this.pmAuthor;
            this.pmAuthor = pmAuthor;
            this.commitChange();
            this.fireChange("pmAuthor", (Object)pmAuthor2, (Object)pmAuthor);
            this.registerChange();
        }
    }
    
    public String getPmAuthor() {
        return this.pmAuthor;
    }
    
    /**
     * Stored as a string with no format check; loadProperties reads it with a null fallback like
     * pmAuthor.
     */
    public void setPmCreateDateTime(final String pmCreateDateTime) {
        if (this.pmCreateDateTime != pmCreateDateTime && (this.pmCreateDateTime == null || !this.pmCreateDateTime.equals(pmCreateDateTime))) {
            final String pmCreateDateTime2 = this.pmCreateDateTime;
            this.pmCreateDateTime = pmCreateDateTime;
            this.commitChange();
            this.fireChange("pmCreateDateTime", (Object)pmCreateDateTime2, (Object)pmCreateDateTime);
            this.registerChange();
        }
    }
    
    public String getPmCreateDateTime() {
        return this.pmCreateDateTime;
    }
    
    /**
     * Null-safe comparison; this setter commits the change and fires the event.
     */
    public void setPmLastModified(final String pmLastModified) {
        if (this.pmLastModified != pmLastModified && (this.pmLastModified == null || !this.pmLastModified.equals(pmLastModified))) {
            final String pmLastModified2 = this.pmLastModified;
            this.pmLastModified = pmLastModified;
            this.commitChange();
            this.fireChange("pmLastModified", (Object)pmLastModified2, (Object)pmLastModified);
        }
    }
    
    public String getPmLastModified() {
        return this.pmLastModified;
    }
    
    /**
     * After notifying, asks the ElementIdManager singleton to refresh this element, so a changed
     * user ID is propagated beyond this object's own listeners.
     */
    public void setUserID(final String userID) {
        if (this.userID != userID && (this.userID == null || !this.userID.equals(userID))) {
            final String userID2 = this.userID;
            this.userID = userID;
            this.commitChange();
            this.fireChange("userID", (Object)userID2, (Object)userID);
            this.registerChange();
            ElementIdManager.getInstance().refreshElement(this);
        }
    }
    
    public String getUserID() {
        return this.userID;
    }
    
    /**
     * Plain int setter; the value is saved only when non-zero.
     */
    public void setUserIDLastNumericValue(final int userIDLastNumericValue) {
        if (this.userIDLastNumericValue != userIDLastNumericValue) {
            final int userIDLastNumericValue2 = this.userIDLastNumericValue;
            this.userIDLastNumericValue = userIDLastNumericValue;
            this.commitChange();
            this.fireIntChange("userIDLastNumericValue", userIDLastNumericValue2, userIDLastNumericValue);
            this.registerChange();
        }
    }
    
    public int getUserIDLastNumericValue() {
        return this.userIDLastNumericValue;
    }
    
    /**
     * Identity comparison; the referenced message gets a PmListener keyed "returnMessage", moved
     * from the old value to the new one after notification.
     */
    public void setReturnMessage(final ModelElement35 returnMessage) {
        if (this.returnMessage != returnMessage) {
            final ModelElement35 returnMessage2 = this.returnMessage;
            this.returnMessage = returnMessage;
            this.commitChange();
            this.fireChange("returnMessage", returnMessage2, returnMessage);
            this.registerChange();
            if (returnMessage2 != null) {
                returnMessage2.removeReferencedBy(this.returnMessageAdapter);
            }
            if (returnMessage != null) {
                if (this.returnMessageAdapter == null) {
                    this.returnMessageAdapter = new PmListener(this, "returnMessage");
                }
                returnMessage.addReferencedBy(this.returnMessageAdapter);
            }
            else {
                this.returnMessageAdapter = null;
            }
        }
    }
    
    public ModelElement35 getReturnMessage() {
        return this.returnMessage;
    }
    
    /**
     * Same pattern as setReturnMessage, with the listener keyed "branchParentMessage".
     */
    public void setBranchParentMessage(final ModelElement35 branchParentMessage) {
        if (this.branchParentMessage != branchParentMessage) {
            final ModelElement35 branchParentMessage2 = this.branchParentMessage;
            this.branchParentMessage = branchParentMessage;
            this.commitChange();
            this.fireChange("branchParentMessage", branchParentMessage2, branchParentMessage);
            this.registerChange();
            if (branchParentMessage2 != null) {
                branchParentMessage2.removeReferencedBy(this.branchParentMessageAdapter);
            }
            if (branchParentMessage != null) {
                if (this.branchParentMessageAdapter == null) {
                    this.branchParentMessageAdapter = new PmListener(this, "branchParentMessage");
                }
                branchParentMessage.addReferencedBy(this.branchParentMessageAdapter);
            }
            else {
                this.branchParentMessageAdapter = null;
            }
        }
    }
    
    public ModelElement35 getBranchParentMessage() {
        return this.branchParentMessage;
    }
    
    /**
     * Same assign-notify-rebind pattern, registering a PmListener on the activation the message
     * starts from.
     */
    public void setFromActivation(final ActivationElement fromActivation) {
        if (this.fromActivation != fromActivation) {
            final ActivationElement fromActivation2 = this.fromActivation;
            this.fromActivation = fromActivation;
            this.commitChange();
            this.fireChange("fromActivation", fromActivation2, fromActivation);
            this.registerChange();
            if (fromActivation2 != null) {
                fromActivation2.removeReferencedBy(this.fromActivationAdapter);
            }
            if (fromActivation != null) {
                if (this.fromActivationAdapter == null) {
                    this.fromActivationAdapter = new PmListener(this, "fromActivation");
                }
                fromActivation.addReferencedBy(this.fromActivationAdapter);
            }
            else {
                this.fromActivationAdapter = null;
            }
        }
    }
    
    public ActivationElement getFromActivation() {
        return this.fromActivation;
    }
    
    /**
     * Same pattern as setFromActivation, for the activation the message arrives at.
     */
    public void setToActivation(final ActivationElement toActivation) {
        if (this.toActivation != toActivation) {
            final ActivationElement toActivation2 = this.toActivation;
            this.toActivation = toActivation;
            this.commitChange();
            this.fireChange("toActivation", toActivation2, toActivation);
            this.registerChange();
            if (toActivation2 != null) {
                toActivation2.removeReferencedBy(this.toActivationAdapter);
            }
            if (toActivation != null) {
                if (this.toActivationAdapter == null) {
                    this.toActivationAdapter = new PmListener(this, "toActivation");
                }
                toActivation.addReferencedBy(this.toActivationAdapter);
            }
            else {
                this.toActivationAdapter = null;
            }
        }
    }
    
    public ActivationElement getToActivation() {
        return this.toActivation;
    }
    
    /**
     * No range check: zero or negative heights are accepted, and any value other than 30 is saved.
     */
    public void setDurationHeight(final int durationHeight) {
        if (this.durationHeight != durationHeight) {
            final int durationHeight2 = this.durationHeight;
            this.durationHeight = durationHeight;
            this.commitChange();
            this.fireIntChange("durationHeight", durationHeight2, durationHeight);
            this.registerChange();
        }
    }
    
    public int getDurationHeight() {
        return this.durationHeight;
    }
    
    /**
     * Any int is accepted; only non-zero values are written on save.
     */
    public void setType(final int type) {
        if (this.type != type) {
            final int type2 = this.type;
            this.type = type;
            this.commitChange();
            this.fireIntChange("type", type2, type);
            this.registerChange();
        }
    }
    
    public int getType() {
        return this.type;
    }
    
    /**
     * Null-safe comparison; the value is free text with no format check.
     */
    public void setSequenceNumber(final String sequenceNumber) {
        if (this.sequenceNumber != sequenceNumber && (this.sequenceNumber == null || !this.sequenceNumber.equals(sequenceNumber))) {
            final String sequenceNumber2 = this.sequenceNumber;
            this.sequenceNumber = sequenceNumber;
            this.commitChange();
            this.fireChange("sequenceNumber", (Object)sequenceNumber2, (Object)sequenceNumber);
            this.registerChange();
        }
    }
    
    public String getSequenceNumber() {
        return this.sequenceNumber;
    }
    
    /**
     * Identity comparison plus a type-name filter; a node of any other type is ignored with no
     * exception and no event. Example: a node whose type name is ActionTypeSend is stored, while a
     * node of another type leaves the old action type in place.
     */
    public void setActionType(final ModelNode2 actionType) {
        // only action type elements (or null) are accepted
        if (this.actionType != actionType && (actionType == null || "ActionTypeCall".equals(actionType.getTypeName()) || "ActionTypeUninterpreted".equals(actionType.getTypeName()) || "ActionTypeSend".equals(actionType.getTypeName()) || "ActionTypeReturn".equals(actionType.getTypeName()) || "ActionTypeDestroy".equals(actionType.getTypeName()) || "ActionTypeTerminate".equals(actionType.getTypeName()) || "ActionTypeSequence".equals(actionType.getTypeName()))) {
            final ModelNode2 actionType2 = this.actionType;
            this.actionType = actionType;
            this.commitChange();
            this.fireChange("actionType", actionType2, actionType);
            this.registerChange();
            if (actionType2 != null) {
                actionType2.removeReferencedBy(this.actionTypeAdapter);
            }
            if (actionType != null) {
                if (this.actionTypeAdapter == null) {
                    this.actionTypeAdapter = new TaggedValueListener(this, "actionType");
                }
                actionType.addReferencedBy(this.actionTypeAdapter);
                // As with tagged values, the node's own change tracker re-tracks it and is
                // assigned back.
                final ChangeTracker tracker = actionType.getChangeTracker();
                if (tracker != null) {
                    tracker.track(actionType, false);
                    actionType.setChangeTracker(tracker);
                }
            }
            else {
                // Clearing the action type drops its TaggedValueListener.
                this.actionTypeAdapter = null;
            }
        }
    }
    
    public ModelNode2 getActionType() {
        return this.actionType;
    }
    
    /**
     * Fires a boolean change only when the flag actually flips.
     */
    public void setAsynchronous(final boolean asynchronous) {
        if (this.asynchronous != asynchronous) {
            final boolean asynchronous2 = this.asynchronous;
            this.asynchronous = asynchronous;
            this.commitChange();
            this.fireBoolChange("asynchronous", asynchronous2, asynchronous);
            this.registerChange();
        }
    }
    
    public boolean isAsynchronous() {
        return this.asynchronous;
    }
    
    /**
     * Identity comparison only, with no type filter; the node gets a TaggedValueListener and is
     * re-tracked by its own change tracker, like setActionType.
     */
    public void setReturnValue(final ModelElement35 returnValue) {
        if (this.returnValue != returnValue) {
            final ModelElement35 returnValue2 = this.returnValue;
            this.returnValue = returnValue;
            this.commitChange();
            this.fireChange("returnValue", returnValue2, returnValue);
            this.registerChange();
            if (returnValue2 != null) {
                returnValue2.removeReferencedBy(this.returnValueAdapter);
            }
            if (returnValue != null) {
                if (this.returnValueAdapter == null) {
                    this.returnValueAdapter = new TaggedValueListener(this, "returnValue");
                }
                returnValue.addReferencedBy(this.returnValueAdapter);
                final ChangeTracker tracker = returnValue.getChangeTracker();
                if (tracker != null) {
                    tracker.track(returnValue, false);
                    returnValue.setChangeTracker(tracker);
                }
            }
            else {
                this.returnValueAdapter = null;
            }
        }
    }
    
    public ModelElement35 getReturnValue() {
        return this.returnValue;
    }
}
