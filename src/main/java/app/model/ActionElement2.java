/*
 * Models an action element with flags, visibility, stereotypes, tagged values, documentation,
 * project-management attributes, an action type and four owned lists: comments, voices, references
 * and parameter sets. Most setters store the value, call commitChange, fire a typed change event
 * and then call registerChange. Setters for node-valued fields also move a referenced-by listener
 * from the old value to the new one. String-keyed dispatch methods route generic reads and writes
 * to these setters. buildSaveStateInner writes only values that differ from their defaults, and
 * loadChildren and loadExtras read them back through the same setters, so loading fires change
 * events too.
 */
package app.model;

import java.io.IOException;
import java.util.Iterator;

/**
 * Each dispatch override checks its own property names first and passes any other name to the
 * superclass, so an unknown name is never lost here and the superclass result is returned
 * unchanged.
 */
public class ActionElement2 extends ModelElement {
    /**
     * The key constants hold the same strings that the dispatch, save and load methods compare
     * against as literals. A renamed key must change in both places, or lookups that use the
     * constant stop matching the stored attribute and the property handlers.
     */
    public static final String mustIsolateKey = "mustIsolate";
    public static final String leafKey = "leaf";
    public static final String visibilityKey = "visibility";
    public static final String stereotypesKey = "stereotypes";
    public static final String taggedValuesKey = "taggedValues";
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
    public static final String userIDKey = "userID";
    public static final String userIDLastNumericValueKey = "userIDLastNumericValue";
    public static final String actionTypeKey = "actionType";
    public static final String parameterSetsKey = "parameterSets";
    public static final String effectKey = "effect";
    /**
     * Both flags default to false, and buildSaveStateInner writes them only when true.
     * loadChildren reads them with the current field value as fallback, so a saved false is never
     * written and simply stays false on load.
     */
    private boolean mustIsolate = false;
    private boolean leaf = false;
    /**
     * Starts as UNSPECIFIED. setVisibility is the only writer and swaps null for UNSPECIFIED, so
     * this field never holds null in practice, and save skips the attribute while it equals
     * UNSPECIFIED.
     */
    private Visibility visibility = Visibility.UNSPECIFIED;
    /**
     * Stays null until a setter installs a list or getStereotypes or getProperty("stereotypes")
     * creates an empty one through ensureStereotypes without firing an event.
     */
    private StereotypeList stereotypes = null;
    /**
     * Each listener field is added to the current value, or to every member of a list, through
     * addReferencedBy, and removed from the old value when the value is replaced. The setters set
     * it back to null when the value is cleared, so the next value gets a fresh listener.
     */
    private ChangeListener2 stereotypesListener;
    private TaggedValueList taggedValues = null;
    private ChangeListener2 taggedValuesListener;
    /**
     * -1 means no score. Save skips it, and the getProperty descriptor offers -1 as its default,
     * so an unscored element round-trips without the attribute.
     */
    private int qualityScore = -1;
    private String qualityReason = null;
    private CommentList comments = null;
    private ChangeListener2 commentsListener;
    /**
     * The collection factories arrive only through onChange and are handed to the ElementCommand
     * descriptors that getProperty builds. Until onChange runs for a name, that descriptor
     * receives null.
     */
    private ElementFactory5 commentsRef;
    /**
     * Holds the rich documentation text. It has no initializer, and whenever it is non-null it
     * takes precedence over plainDocumentation in resolveDocumentation, whatever the compact flag
     * is.
     */
    private String documentation;
    /**
     * Starts as the empty string, which buildSaveStateInner treats as absent and so does not
     * write.
     */
    private String plainDocumentation = "";
    private VoiceList voices = null;
    private ChangeListener2 voicesListener;
    private ElementFactory5 voicesRef;
    private ReferenceList references = null;
    private ChangeListener2 referencesListener;
    private ElementFactory5 referencesRef;
    /**
     * Both transit strings use null as unset; their setters ignore equal text, and save omits them
     * while null.
     */
    private String transitFrom = null;
    private String transitTo = null;
    /**
     * Each project-management value is a node held by reference. It is saved as a child element
     * when non-null and read back in loadExtras, and its listener tells the node that this element
     * refers to it.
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
     * pmAuthor and pmCreateDateTime are filled from DefaultsProvider when the element is
     * constructed. Unlike the other strings, save passes them to writeString with no null check.
     */
    private String pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();
    private String pmCreateDateTime = DefaultsProvider.getInstance().getCreateDateTime();
    private String pmLastModified = null;
    /**
     * Changing userID also notifies ElementIdManager through setUserID.
     */
    private String userID = null;
    /**
     * 0 means no numeric value has been recorded, and save omits it.
     */
    private int userIDLastNumericValue = 0;
    /**
     * Only null or a node whose type name is CallBehaviorAction or CallOperationAction is ever
     * stored here, because setActionType ignores any other node.
     */
    private ModelNode2 actionType = null;
    private ChangeListener2 actionTypeListener;
    /**
     * The parameter-set list works like comments, voices and references. It is created lazily by
     * its getter and rewired member by member whenever it is replaced.
     */
    private ParameterSetList parameterSets = null;
    private ChangeListener2 parameterSetsListener;
    private ElementFactory5 parameterSetsRef;
    private String effect = null;

    /**
     * The meta value "Action" is set right after the superclass constructor, so it is in place
     * before any property is loaded or set on the new element.
     */
    public ActionElement2(ElementType elementType) {
        super(elementType);
        setMetaValue("Action");
    }

    /**
     * The guard skips equal values, so a no-op makes no commit, event or registerChange. Switching
     * from false to true fires ("mustIsolate", false, true) between the commit and the register
     * calls.
     */
    public void setMustIsolate(boolean value) {
        if (this.mustIsolate != value) {
            boolean previous = this.mustIsolate;
            this.mustIsolate = value;
            this.commitChange();
            this.fireBoolChange("mustIsolate", previous, value);
            this.registerChange();
        }
    }

    public boolean isMustIsolate() {
        return this.mustIsolate;
    }

    /**
     * A new descriptor is built on every call; none are cached. The trailing int and string
     * arguments mirror each field's default, such as -1 for qualityScore, 0 for
     * userIDLastNumericValue and null for the plain strings.
     */
    @Override
    public PropertyDescriptor getProperty(String name) {
        if ("mustIsolate".equals(name)) {
            return new BooleanPropertyDescriptor(this, "mustIsolate", "Must Isolate", true, false);
        }
        if ("leaf".equals(name)) {
            return new BooleanPropertyDescriptor(this, "leaf", "Leaf", true, false);
        }
        // Seven visibility names are offered, with "Unspecified" as the default. setEnumProperty
        // turns the chosen name back into a Visibility through Visibility.fromName.
        if ("visibility".equals(name)) {
            return new EnumDescriptor(this, "visibility", "Visibility", false, "Unspecified", new String[]{"Unspecified", "private", "protected", "package", "protected internal", "internal", "public"}, false);
        }
        // Asking for this descriptor calls ensureStereotypes(true), so a null stereotypes list is
        // quietly replaced by an empty one, and from then on save writes a stereotypes child.
        if ("stereotypes".equals(name)) {
            return new ProxyValueHolder(this, "stereotypes", "Stereotypes", false, new String[]{"Stereotype"}, this.ensureStereotypes(true));
        }
        if ("taggedValues".equals(name)) {
            return new TaggedValuesDescriptor(this, "taggedValues", "Tagged Values", true, new String[]{"TaggedValueContainer"}, false);
        }
        if ("qualityScore".equals(name)) {
            return new IntPropertyDescriptor(this, "qualityScore", "Quality Score", true, -1);
        }
        if ("qualityReason".equals(name)) {
            return new StringProperty(this, "qualityReason", "Quality Reason", true, null);
        }
        // commentsRef, like the voices, references and parameterSets factories, may still be null
        // here if onChange has not yet delivered a factory for this name.
        if ("comments".equals(name)) {
            return new ElementCommand(this, "comments", "Comments", true, new String[]{"Comment"}, this.commentsRef);
        }
        if ("documentation".equals(name)) {
            return new DocumentationProperty(this, "documentation", "Documentation", true, null);
        }
        if ("voices".equals(name)) {
            return new ElementCommand(this, "voices", "Voices", true, new String[]{"Voice"}, this.voicesRef);
        }
        if ("references".equals(name)) {
            return new ElementCommand(this, "references", "References", true, new String[]{"Reference"}, this.referencesRef);
        }
        if ("transitFrom".equals(name)) {
            return new StringProperty(this, "transitFrom", "Transit From", true, null);
        }
        if ("transitTo".equals(name)) {
            return new StringProperty(this, "transitTo", "Transit To", true, null);
        }
        if ("pmStatus".equals(name)) {
            return new EnumPropertyDescriptor(this, "pmStatus", "Pm Status", true, new String[]{"PMStatus"});
        }
        if ("pmDifficulty".equals(name)) {
            return new EnumPropertyDescriptor(this, "pmDifficulty", "Pm Difficulty", true, new String[]{"PMDifficulty"});
        }
        if ("pmPriority".equals(name)) {
            return new EnumPropertyDescriptor(this, "pmPriority", "Pm Priority", true, new String[]{"PMPriority"});
        }
        if ("pmVersion".equals(name)) {
            return new EnumPropertyDescriptor(this, "pmVersion", "Pm Version", true, new String[]{"PMVersion"});
        }
        if ("pmIteration".equals(name)) {
            return new EnumPropertyDescriptor(this, "pmIteration", "Pm Iteration", true, new String[]{"PMIteration"});
        }
        if ("pmPhase".equals(name)) {
            return new EnumPropertyDescriptor(this, "pmPhase", "Pm Phase", true, new String[]{"PMPhase"});
        }
        if ("pmDiscipline".equals(name)) {
            return new EnumPropertyDescriptor(this, "pmDiscipline", "Pm Discipline", true, new String[]{"PMDiscipline"});
        }
        // The default for pmAuthor and pmCreateDateTime is fetched from DefaultsProvider again at
        // call time, not read from the field that was filled at construction.
        if ("pmAuthor".equals(name)) {
            return new StringProperty(this, "pmAuthor", "Pm Author", true, DefaultsProvider.getInstance().getDefaultAuthor());
        }
        if ("pmCreateDateTime".equals(name)) {
            return new StringProperty(this, "pmCreateDateTime", "Pm Create Date Time", true, DefaultsProvider.getInstance().getCreateDateTime());
        }
        if ("pmLastModified".equals(name)) {
            return new StringProperty(this, "pmLastModified", "Pm Last Modified", true, null);
        }
        if ("userID".equals(name)) {
            return new StringProperty(this, "userID", "User ID", true, null);
        }
        if ("userIDLastNumericValue".equals(name)) {
            return new IntPropertyDescriptor(this, "userIDLastNumericValue", "User IDLast Numeric Value", true, 0);
        }
        // The two type names listed here are the only ones setActionType accepts, so the
        // descriptor and the setter agree on which nodes can become the action type.
        if ("actionType".equals(name)) {
            return new TaggedValuesDescriptor(this, "actionType", "Action Type", false, new String[]{"CallBehaviorAction", "CallOperationAction"}, true);
        }
        if ("parameterSets".equals(name)) {
            return new ElementCommand(this, "parameterSets", "Parameter Sets", true, new String[]{"ParameterSet"}, this.parameterSetsRef);
        }
        if ("effect".equals(name)) {
            return new StringProperty(this, "effect", "Effect", true, null);
        }
        return super.getProperty(name);
    }

    /**
     * Each listener is created on first request and cached in its field, so later calls for the
     * same name return the same instance. The collection setters rely on this when the first
     * member needs a listener. taggedValues, actionType and the pm fields are not handled here,
     * and their setters create listeners directly.
     */
    @Override
    public ChangeListener2 getReferenceProperty(String name) {
        if ("stereotypes".equals(name)) {
            if (this.stereotypesListener == null) {
                this.stereotypesListener = new StereotypeListener(this, "stereotypes");
            }
            return this.stereotypesListener;
        }
        // Comments, voices, references and parameter sets share the CollectionListener type, each
        // keyed by its own property name so events report which list was involved.
        if ("comments".equals(name)) {
            if (this.commentsListener == null) {
                this.commentsListener = new CollectionListener(this, "comments");
            }
            return this.commentsListener;
        }
        if ("voices".equals(name)) {
            if (this.voicesListener == null) {
                this.voicesListener = new CollectionListener(this, "voices");
            }
            return this.voicesListener;
        }
        if ("references".equals(name)) {
            if (this.referencesListener == null) {
                this.referencesListener = new CollectionListener(this, "references");
            }
            return this.referencesListener;
        }
        if ("parameterSets".equals(name)) {
            if (this.parameterSetsListener == null) {
                this.parameterSetsListener = new CollectionListener(this, "parameterSets");
            }
            return this.parameterSetsListener;
        }
        return super.getReferenceProperty(name);
    }

    /**
     * Starts from the superclass element and appends only values that differ from their defaults.
     * A new element therefore adds only pmAuthor and pmCreateDateTime, plus any list that a getter
     * or descriptor has already created as an empty list.
     */
    @Override
    protected XmlElement buildSaveStateInner(WriteContext context) throws IOException {
        XmlElement elem = super.buildSaveStateInner(context);
        if (this.mustIsolate) {
            this.writeBoolean(elem, "mustIsolate", this.mustIsolate);
        }
        if (this.leaf) {
            this.writeBoolean(elem, "leaf", this.leaf);
        }
        // The visibility code char is widened to int for the attribute. loadExtras narrows it back
        // with a (char) cast before Visibility.fromCode, so the stored number is the char's
        // numeric value.
        if (this.visibility == null || !this.visibility.equals(Visibility.UNSPECIFIED)) {
            this.writeInt(elem, "visibility", this.visibility == null ? -1 : (int)this.visibility.code);
        }
        // A list created by a getter counts as set. Calling getStereotypes once therefore makes
        // this branch run and pass an empty list to writeChild on every later save.
        if (this.stereotypes != null) {
            this.writeChild(elem, context, "stereotypes", this.stereotypes, false);
        }
        if (this.taggedValues != null) {
            this.writeChild(elem, context, "taggedValues", this.taggedValues, true);
        }
        if (this.qualityScore != -1) {
            this.writeInt(elem, "qualityScore", this.qualityScore);
        }
        if (this.qualityReason != null) {
            this.writeString(elem, "qualityReason", this.qualityReason);
        }
        if (this.comments != null) {
            this.writeChild(elem, context, "comments", this.comments, true);
        }
        if (this.documentation != null) {
            this.writeString(elem, "documentation", this.documentation);
        }
        // The empty string is the default and is skipped. A null plainDocumentation is not equal
        // to "" and is still passed to writeString.
        if (this.plainDocumentation == null || !this.plainDocumentation.equals("")) {
            this.writeString(elem, "documentation_plain", this.plainDocumentation);
        }
        if (this.voices != null) {
            this.writeChild(elem, context, "voices", this.voices, true);
        }
        if (this.references != null) {
            this.writeChild(elem, context, "references", this.references, true);
        }
        if (this.transitFrom != null) {
            this.writeString(elem, "transitFrom", this.transitFrom);
        }
        if (this.transitTo != null) {
            this.writeString(elem, "transitTo", this.transitTo);
        }
        if (this.pmStatus != null) {
            this.writeChild(elem, context, "pmStatus", this.pmStatus, false);
        }
        if (this.pmDifficulty != null) {
            this.writeChild(elem, context, "pmDifficulty", this.pmDifficulty, false);
        }
        if (this.pmPriority != null) {
            this.writeChild(elem, context, "pmPriority", this.pmPriority, false);
        }
        if (this.pmVersion != null) {
            this.writeChild(elem, context, "pmVersion", this.pmVersion, false);
        }
        if (this.pmIteration != null) {
            this.writeChild(elem, context, "pmIteration", this.pmIteration, false);
        }
        if (this.pmPhase != null) {
            this.writeChild(elem, context, "pmPhase", this.pmPhase, false);
        }
        if (this.pmDiscipline != null) {
            this.writeChild(elem, context, "pmDiscipline", this.pmDiscipline, false);
        }
        // These two are passed to writeString on every save, even when a load has set them to
        // null.
        this.writeString(elem, "pmAuthor", this.pmAuthor);
        this.writeString(elem, "pmCreateDateTime", this.pmCreateDateTime);
        if (this.pmLastModified != null) {
            this.writeString(elem, "pmLastModified", this.pmLastModified);
        }
        if (this.userID != null) {
            this.writeString(elem, "userID", this.userID);
        }
        // A stored value of 0 means no numeric value yet, so it is omitted and loads back as the
        // field's current value.
        if (this.userIDLastNumericValue != 0) {
            this.writeInt(elem, "userIDLastNumericValue", this.userIDLastNumericValue);
        }
        // actionType is written as a child with the same true flag that loadChildren uses when
        // reading it back.
        if (this.actionType != null) {
            this.writeChild(elem, context, "actionType", this.actionType, true);
        }
        if (this.parameterSets != null) {
            this.writeChild(elem, context, "parameterSets", this.parameterSets, true);
        }
        if (this.effect != null) {
            this.writeString(elem, "effect", this.effect);
        }
        return elem;
    }

    /**
     * Runs the superclass loader first, then reads each value with the current field as fallback
     * and passes it through the public setter. A loaded value that differs from the field
     * therefore fires the same events an edit would. Visibility, stereotypes and the pm nodes are
     * read in loadExtras instead.
     */
    @Override
    protected void loadChildren(XmlElement elem, ReadContext context, ReadOptions options) throws IOException, ParseException {
        super.loadChildren(elem, context, options);
        this.setMustIsolate(this.readBoolean(elem, "mustIsolate", this.mustIsolate));
        this.setLeaf(this.readBoolean(elem, "leaf", this.leaf));
        // A missing taggedValues child leaves the current list in place, because only a non-null
        // result reaches setTaggedValues.
        TaggedValueList taggedValuesLoaded = (TaggedValueList)this.readChild(elem, context, "taggedValues", this.taggedValues, true, options);
        if (taggedValuesLoaded != null) {
            this.setTaggedValues(taggedValuesLoaded);
        }
        this.setQualityScore(this.readInt(elem, "qualityScore", this.qualityScore));
        this.setQualityReason(this.readString(elem, "qualityReason", this.qualityReason));
        // The owned lists are rebuilt, not merged. A null result from readChildren clears the
        // list; otherwise a new empty list is installed and filled in read order. For example,
        // three comment nodes produce a three-entry CommentList.
        ModelNode2[] nodes = this.readChildren(elem, context, "comments", (ModelNode2[])null, true, options);
        if (nodes == null) {
            this.setComments((CommentList)null);
        } else {
            int count = nodes.length;
            // The empty list is installed through setComments before the loop. The change event
            // fires once, for the empty list, and the nodes are then appended one by one through
            // this.comments, which is non-null from this point on.
            this.setComments(new CommentList());
            for (int i = 0; i < count; ++i) {
                this.comments.add(nodes[i]);
            }
        }
        this.setDocumentation(this.readString(elem, "documentation", this.documentation));
        this.setPlainDocumentation(this.readString(elem, "documentation_plain", this.plainDocumentation));
        // Voices are rebuilt the same way as comments: null clears the list, and otherwise a fresh
        // VoiceList is installed and filled in read order.
        nodes = this.readChildren(elem, context, "voices", (ModelNode2[])null, true, options);
        if (nodes == null) {
            this.setVoices((VoiceList)null);
        } else {
            int count = nodes.length;
            this.setVoices(new VoiceList());
            for (int i = 0; i < count; ++i) {
                this.voices.add(nodes[i]);
            }
        }
        // References follow the same rebuild pattern, into a fresh ReferenceList.
        nodes = this.readChildren(elem, context, "references", (ModelNode2[])null, true, options);
        if (nodes == null) {
            this.setReferences((ReferenceList)null);
        } else {
            int count = nodes.length;
            this.setReferences(new ReferenceList());
            for (int i = 0; i < count; ++i) {
                this.references.add(nodes[i]);
            }
        }
        this.setTransitFrom(this.readString(elem, "transitFrom", this.transitFrom));
        this.setTransitTo(this.readString(elem, "transitTo", this.transitTo));
        // pmAuthor and pmCreateDateTime pass null as the fallback rather than the current field,
        // unlike the reads around them, so the constructor defaults are not used as fallback here.
        this.setPmAuthor(this.readString(elem, "pmAuthor", null));
        this.setPmCreateDateTime(this.readString(elem, "pmCreateDateTime", null));
        this.setPmLastModified(this.readString(elem, "pmLastModified", this.pmLastModified));
        this.setUserID(this.readString(elem, "userID", this.userID));
        this.setUserIDLastNumericValue(this.readInt(elem, "userIDLastNumericValue", this.userIDLastNumericValue));
        // A missing actionType child keeps the current value. A loaded node whose type name is not
        // one of the two accepted names is dropped by setActionType's type check.
        ModelNode2 node = this.readChild(elem, context, "actionType", this.actionType, true, options);
        if (node != null) {
            this.setActionType(node);
        }
        // Parameter sets follow the same rebuild pattern, into a fresh ParameterSetList.
        nodes = this.readChildren(elem, context, "parameterSets", (ModelNode2[])null, true, options);
        if (nodes == null) {
            this.setParameterSets((ParameterSetList)null);
        } else {
            int count = nodes.length;
            this.setParameterSets(new ParameterSetList());
            for (int i = 0; i < count; ++i) {
                this.parameterSets.add(nodes[i]);
            }
        }
        this.setEffect(this.readString(elem, "effect", this.effect));
    }

    /**
     * Reads what loadChildren leaves out: visibility, stereotypes and the seven pm nodes. These
     * reads pass false where loadChildren passes true, matching the flags buildSaveStateInner used
     * when writing them.
     */
    @Override
    protected void loadExtras(XmlElement elem, ReadContext context, ReadOptions options) throws IOException, ParseException {
        super.loadExtras(elem, context, options);
        // -1 stands for a missing attribute. setVisibility(null) then stores UNSPECIFIED, so a
        // file without visibility loads as UNSPECIFIED and does not keep the current value.
        int visibilityVal = this.readInt(elem, "visibility", -1);
        if (visibilityVal == -1) {
            this.setVisibility((Visibility)null);
        } else {
            this.setVisibility(Visibility.fromCode((char)visibilityVal));
        }
        // Stereotypes are rebuilt like the owned lists, but the fresh StereotypeListImpl is bound
        // to this element, and a null result clears the list entirely.
        ModelNode2[] nodes = this.readChildren(elem, context, "stereotypes", (ModelNode2[])null, false, options);
        if (nodes == null) {
            this.setStereotypes((StereotypeList)null);
        } else {
            int count = nodes.length;
            this.setStereotypes(new StereotypeListImpl(this));
            for (int i = 0; i < count; ++i) {
                this.stereotypes.add(nodes[i]);
            }
        }
        // Each pm node is replaced only when a child was actually read. An absent child leaves the
        // current reference and its listener untouched.
        PmStatus pmStatusLoaded = (PmStatus)this.readChild(elem, context, "pmStatus", this.pmStatus, false, options);
        if (pmStatusLoaded != null) {
            this.setPmStatus(pmStatusLoaded);
        }
        PmDifficulty pmDifficultyLoaded = (PmDifficulty)this.readChild(elem, context, "pmDifficulty", this.pmDifficulty, false, options);
        if (pmDifficultyLoaded != null) {
            this.setPmDifficulty(pmDifficultyLoaded);
        }
        PmPriority pmPriorityLoaded = (PmPriority)this.readChild(elem, context, "pmPriority", this.pmPriority, false, options);
        if (pmPriorityLoaded != null) {
            this.setPmPriority(pmPriorityLoaded);
        }
        PmVersion pmVersionLoaded = (PmVersion)this.readChild(elem, context, "pmVersion", this.pmVersion, false, options);
        if (pmVersionLoaded != null) {
            this.setPmVersion(pmVersionLoaded);
        }
        PmIteration pmIterationLoaded = (PmIteration)this.readChild(elem, context, "pmIteration", this.pmIteration, false, options);
        if (pmIterationLoaded != null) {
            this.setPmIteration(pmIterationLoaded);
        }
        PmPhase pmPhaseLoaded = (PmPhase)this.readChild(elem, context, "pmPhase", this.pmPhase, false, options);
        if (pmPhaseLoaded != null) {
            this.setPmPhase(pmPhaseLoaded);
        }
        PmDiscipline pmDisciplineLoaded = (PmDiscipline)this.readChild(elem, context, "pmDiscipline", this.pmDiscipline, false, options);
        if (pmDisciplineLoaded != null) {
            this.setPmDiscipline(pmDisciplineLoaded);
        }
    }

    /**
     * Returns true for the two flags handled here. Any other name gets the superclass result.
     */
    @Override
    public boolean setBooleanProperty(String propertyName, boolean value) {
        if ("mustIsolate".equals(propertyName)) {
            this.setMustIsolate(value);
            return true;
        }
        if ("leaf".equals(propertyName)) {
            this.setLeaf(value);
            return true;
        }
        return super.setBooleanProperty(propertyName, value);
    }

    /**
     * Reports the current flag through the public getters, so it matches what isMustIsolate and
     * isLeaf return.
     */
    @Override
    public boolean isBooleanFlag(String name) {
        if ("mustIsolate".equals(name)) {
            return this.isMustIsolate();
        }
        if ("leaf".equals(name)) {
            return this.isLeaf();
        }
        return super.isBooleanFlag(name);
    }

    /**
     * Converts each value to text. Null strings come back as null and ints as decimal text, so an
     * unscored element yields "-1" for qualityScore. "documentation" maps to the plain text, not
     * to the rich documentation field.
     */
    @Override
    public String getPropertyValue(String name) {
        if ("mustIsolate".equals(name)) {
            return String.valueOf(this.isMustIsolate());
        }
        if ("leaf".equals(name)) {
            return String.valueOf(this.isLeaf());
        }
        // Visibility is rendered through String.valueOf here, while getStringProperty uses getName
        // for the same value.
        if ("visibility".equals(name)) {
            return this.getVisibility() == null ? null : String.valueOf(this.getVisibility());
        }
        if ("qualityScore".equals(name)) {
            return String.valueOf(this.getQualityScore());
        }
        if ("qualityReason".equals(name)) {
            return this.getQualityReason();
        }
        if ("documentation".equals(name)) {
            return this.getPlainDocumentation();
        }
        if ("transitFrom".equals(name)) {
            return this.getTransitFrom();
        }
        if ("transitTo".equals(name)) {
            return this.getTransitTo();
        }
        if ("pmAuthor".equals(name)) {
            return this.getPmAuthor();
        }
        if ("pmCreateDateTime".equals(name)) {
            return this.getPmCreateDateTime();
        }
        if ("pmLastModified".equals(name)) {
            return this.getPmLastModified();
        }
        if ("userID".equals(name)) {
            return this.getUserID();
        }
        if ("userIDLastNumericValue".equals(name)) {
            return String.valueOf(this.getUserIDLastNumericValue());
        }
        if ("effect".equals(name)) {
            return this.getEffect();
        }
        return super.getPropertyValue(name);
    }

    /**
     * Only visibility is handled; Visibility.fromName does the lookup, and its result goes through
     * setVisibility, which turns null into UNSPECIFIED.
     */
    @Override
    public boolean setEnumProperty(String propertyName, String value) {
        if ("visibility".equals(propertyName)) {
            this.setVisibility(Visibility.fromName(value));
            return true;
        }
        return super.setEnumProperty(propertyName, value);
    }

    /**
     * Returns the visibility's display name, the same form that setEnumProperty accepts.
     */
    @Override
    public String getStringProperty(String name) {
        if ("visibility".equals(name)) {
            Visibility visibilityValue = this.getVisibility();
            return visibilityValue == null ? null : visibilityValue.getName();
        }
        return super.getStringProperty(name);
    }

    /**
     * Replaces the whole list with a new typed wrapper around the given reference, so the setter
     * unhooks the previous members and hooks up the new ones. For the four owned lists, a null ref
     * clears the list.
     */
    @Override
    public boolean setCollectionProperty(String propertyName, ElementReference ref) {
        if ("stereotypes".equals(propertyName)) {
            this.setStereotypes(new StereotypeListImpl(this, (ElementList3)ref));
            return true;
        }
        if ("comments".equals(propertyName)) {
            this.setComments(ref == null ? null : new CommentList((ElementList3)ref));
            return true;
        }
        if ("voices".equals(propertyName)) {
            this.setVoices(ref == null ? null : new VoiceList((ElementList3)ref));
            return true;
        }
        if ("references".equals(propertyName)) {
            this.setReferences(ref == null ? null : new ReferenceList((ElementList3)ref));
            return true;
        }
        if ("parameterSets".equals(propertyName)) {
            this.setParameterSets(ref == null ? null : new ParameterSetList((ElementList3)ref));
            return true;
        }
        return super.setCollectionProperty(propertyName, ref);
    }

    /**
     * Goes through the getters, so asking for a list that is still null installs an empty one as a
     * side effect, which later saves then write.
     */
    @Override
    public ElementReference getCollectionProperty(String name) {
        if ("stereotypes".equals(name)) {
            return this.getStereotypes();
        }
        if ("comments".equals(name)) {
            return this.getComments();
        }
        if ("voices".equals(name)) {
            return this.getVoices();
        }
        if ("references".equals(name)) {
            return this.getReferences();
        }
        if ("parameterSets".equals(name)) {
            return this.getParameterSets();
        }
        return super.getCollectionProperty(name);
    }

    /**
     * Casts value to the field's type, so a node of the wrong class throws ClassCastException
     * before any state changes. actionType takes any ModelNode2 and filters by type name instead.
     */
    @Override
    public boolean setElementProperty(String name, ModelNode2 value) {
        if ("taggedValues".equals(name)) {
            this.setTaggedValues((TaggedValueList)value);
            return true;
        }
        if ("pmStatus".equals(name)) {
            this.setPmStatus((PmStatus)value);
            return true;
        }
        if ("pmDifficulty".equals(name)) {
            this.setPmDifficulty((PmDifficulty)value);
            return true;
        }
        if ("pmPriority".equals(name)) {
            this.setPmPriority((PmPriority)value);
            return true;
        }
        if ("pmVersion".equals(name)) {
            this.setPmVersion((PmVersion)value);
            return true;
        }
        if ("pmIteration".equals(name)) {
            this.setPmIteration((PmIteration)value);
            return true;
        }
        if ("pmPhase".equals(name)) {
            this.setPmPhase((PmPhase)value);
            return true;
        }
        if ("pmDiscipline".equals(name)) {
            this.setPmDiscipline((PmDiscipline)value);
            return true;
        }
        if ("actionType".equals(name)) {
            this.setActionType(value);
            return true;
        }
        return super.setElementProperty(name, value);
    }

    @Override
    public ModelNode2 getElementProperty(String name) {
        if ("taggedValues".equals(name)) {
            return this.getTaggedValues();
        }
        if ("pmStatus".equals(name)) {
            return this.getPmStatus();
        }
        if ("pmDifficulty".equals(name)) {
            return this.getPmDifficulty();
        }
        if ("pmPriority".equals(name)) {
            return this.getPmPriority();
        }
        if ("pmVersion".equals(name)) {
            return this.getPmVersion();
        }
        if ("pmIteration".equals(name)) {
            return this.getPmIteration();
        }
        if ("pmPhase".equals(name)) {
            return this.getPmPhase();
        }
        if ("pmDiscipline".equals(name)) {
            return this.getPmDiscipline();
        }
        if ("actionType".equals(name)) {
            return this.getActionType();
        }
        return super.getElementProperty(name);
    }

    /**
     * Handles only taggedValues and actionType, and replaces the value just as setElementProperty
     * does rather than adding to it.
     */
    @Override
    public boolean addElementProperty(String name, ModelNode2 value) {
        if ("taggedValues".equals(name)) {
            this.setTaggedValues((TaggedValueList)value);
            return true;
        }
        if ("actionType".equals(name)) {
            this.setActionType(value);
            return true;
        }
        return super.addElementProperty(name, value);
    }

    /**
     * Returns the same single-valued references that addElementProperty can set, read directly
     * from the fields, so nothing is created.
     */
    @Override
    public ModelNode2 getElementRef(String name) {
        if ("taggedValues".equals(name)) {
            return this.getTaggedValues();
        }
        if ("actionType".equals(name)) {
            return this.getActionType();
        }
        return super.getElementRef(name);
    }

    /**
     * Returns true as soon as one owned part reports isOwnedByDiagram, checking parameter sets,
     * action type, references, voices, comments and tagged values in that order, then defers to
     * the superclass. Stereotypes and the pm nodes are not examined. Each collection member is
     * cast to ModelElement35, so a member of another class makes the scan throw.
     */
    @Override
    protected boolean isLocalOnly() {
        // Reads the fields directly instead of the getters, so running this check never creates
        // empty lists as a side effect.
        if (this.parameterSets != null) {
            Iterator iter = this.parameterSets.iterator();
            while (iter.hasNext()) {
                if (!((ModelElement35)iter.next()).isOwnedByDiagram()) continue;
                return true;
            }
        }
        if (this.actionType != null && this.actionType.isOwnedByDiagram()) {
            return true;
        }
        if (this.references != null) {
            Iterator iter = this.references.iterator();
            while (iter.hasNext()) {
                if (!((ModelElement35)iter.next()).isOwnedByDiagram()) continue;
                return true;
            }
        }
        if (this.voices != null) {
            Iterator iter = this.voices.iterator();
            while (iter.hasNext()) {
                if (!((ModelElement35)iter.next()).isOwnedByDiagram()) continue;
                return true;
            }
        }
        if (this.comments != null) {
            Iterator iter = this.comments.iterator();
            while (iter.hasNext()) {
                if (!((ModelElement35)iter.next()).isOwnedByDiagram()) continue;
                return true;
            }
        }
        if (this.taggedValues != null && this.taggedValues.isOwnedByDiagram()) {
            return true;
        }
        return super.isLocalOnly();
    }

    /**
     * Routes the two int properties to their setters, which ignore unchanged values.
     */
    @Override
    public boolean setIntProperty(String propertyName, int value) {
        if ("qualityScore".equals(propertyName)) {
            this.setQualityScore(value);
            return true;
        }
        if ("userIDLastNumericValue".equals(propertyName)) {
            this.setUserIDLastNumericValue(value);
            return true;
        }
        return super.setIntProperty(propertyName, value);
    }

    /**
     * Returns the raw ints, so -1 and 0 come back for unset qualityScore and
     * userIDLastNumericValue.
     */
    @Override
    public int getIntProperty(String name) {
        if ("qualityScore".equals(name)) {
            return this.getQualityScore();
        }
        if ("userIDLastNumericValue".equals(name)) {
            return this.getUserIDLastNumericValue();
        }
        return super.getIntProperty(name);
    }

    /**
     * "documentation" here sets the plain text. The rich field is written only through
     * setStringPropertyB.
     */
    @Override
    public boolean setStringProperty(String propertyName, String value) {
        if ("qualityReason".equals(propertyName)) {
            this.setQualityReason(value);
            return true;
        }
        if ("documentation".equals(propertyName)) {
            this.setPlainDocumentation(value);
            return true;
        }
        if ("transitFrom".equals(propertyName)) {
            this.setTransitFrom(value);
            return true;
        }
        if ("transitTo".equals(propertyName)) {
            this.setTransitTo(value);
            return true;
        }
        if ("pmAuthor".equals(propertyName)) {
            this.setPmAuthor(value);
            return true;
        }
        if ("pmCreateDateTime".equals(propertyName)) {
            this.setPmCreateDateTime(value);
            return true;
        }
        if ("pmLastModified".equals(propertyName)) {
            this.setPmLastModified(value);
            return true;
        }
        if ("userID".equals(propertyName)) {
            this.setUserID(value);
            return true;
        }
        if ("effect".equals(propertyName)) {
            this.setEffect(value);
            return true;
        }
        return super.setStringProperty(propertyName, value);
    }

    /**
     * Same replacement as setCollectionProperty for the four owned lists, but stereotypes are not
     * handled here and go to the superclass.
     */
    @Override
    public boolean addCollectionProperty(String propertyName, ElementReference ref) {
        if ("comments".equals(propertyName)) {
            this.setComments(ref == null ? null : new CommentList((ElementList3)ref));
            return true;
        }
        if ("voices".equals(propertyName)) {
            this.setVoices(ref == null ? null : new VoiceList((ElementList3)ref));
            return true;
        }
        if ("references".equals(propertyName)) {
            this.setReferences(ref == null ? null : new ReferenceList((ElementList3)ref));
            return true;
        }
        if ("parameterSets".equals(propertyName)) {
            this.setParameterSets(ref == null ? null : new ParameterSetList((ElementList3)ref));
            return true;
        }
        return super.addCollectionProperty(propertyName, ref);
    }

    /**
     * Uses the getters, so a null list is replaced by an empty one as a side effect of this read.
     */
    @Override
    public ElementReference getListProperty(String name) {
        if ("comments".equals(name)) {
            return this.getComments();
        }
        if ("voices".equals(name)) {
            return this.getVoices();
        }
        if ("references".equals(name)) {
            return this.getReferences();
        }
        if ("parameterSets".equals(name)) {
            return this.getParameterSets();
        }
        return super.getListProperty(name);
    }

    /**
     * Only stores the factory, which getProperty passes to the ElementCommand descriptors it
     * builds later. The early returns keep a matched name from also reaching the superclass.
     */
    @Override
    public void onChange(String name, ElementFactory5 factory) {
        if ("comments".equals(name)) {
            this.commentsRef = factory;
            return;
        }
        if ("voices".equals(name)) {
            this.voicesRef = factory;
            return;
        }
        if ("references".equals(name)) {
            this.referencesRef = factory;
            return;
        }
        if ("parameterSets".equals(name)) {
            this.parameterSetsRef = factory;
        } else {
            super.onChange(name, factory);
        }
    }

    /**
     * The B variant writes the rich documentation field, where setStringProperty writes the plain
     * one.
     */
    @Override
    public boolean setStringPropertyB(String name, String text) {
        if ("documentation".equals(name)) {
            this.setDocumentation(text);
            return true;
        }
        return super.setStringPropertyB(name, text);
    }

    /**
     * compact is passed straight to resolveDocumentation, which converts the plain text with
     * TextUtils.toHtml only when compact is true and no rich text is set.
     */
    @Override
    public String getStringPropertyFlag(String name, boolean compact) {
        if ("documentation".equals(name)) {
            return this.resolveDocumentation(compact);
        }
        return super.getStringPropertyFlag(name, compact);
    }

    /**
     * Same guarded sequence as setMustIsolate. Switching from true to false fires ("leaf", true,
     * false).
     */
    public void setLeaf(boolean newLeaf) {
        if (this.leaf != newLeaf) {
            boolean oldLeaf = this.leaf;
            this.leaf = newLeaf;
            this.commitChange();
            this.fireBoolChange("leaf", oldLeaf, newLeaf);
            this.registerChange();
        }
    }

    public boolean isLeaf() {
        return this.leaf;
    }

    /**
     * There is no equality guard, so every call commits, fires with the names of the old and new
     * values, and registers a change, even when the value is unchanged.
     * oldVisibilityValue.getName() cannot meet null because the field starts as UNSPECIFIED and
     * this method substitutes UNSPECIFIED for null.
     */
    public void setVisibility(Visibility visibilityValue) {
        if (visibilityValue == null) {
            visibilityValue = Visibility.UNSPECIFIED;
        }
        Visibility oldVisibilityValue = this.visibility;
        this.visibility = visibilityValue;
        this.commitChange();
        this.fireChange("visibility", (Object)oldVisibilityValue.getName(), (Object)visibilityValue.getName());
        this.registerChange();
    }

    public Visibility getVisibility() {
        return this.visibility;
    }

    /**
     * Public entry point; notify is always true, so callers get commit, event and register.
     */
    public void setStereotypes(StereotypeList newValue) {
        this.setStereotypes(newValue, true);
    }

    /**
     * Never returns null, because ensureStereotypes(true) installs an empty list first.
     */
    public StereotypeList getStereotypes() {
        return this.ensureStereotypes(true);
    }

    /**
     * The field is switched first. Members of the old list then drop the listener and the old list
     * is detached, while members of the new list get the listener and the list is attached under
     * "stereotypes". With notify false, as ensureStereotypes uses it, nothing is committed, fired
     * or registered.
     */
    public void setStereotypes(StereotypeList newValue, boolean notify) {
        StereotypeList stereotypesOldValue = this.stereotypes;
        this.stereotypes = newValue;
        if (stereotypesOldValue != null) {
            if (this.stereotypesListener != null) {
                ModelNode2[] children = stereotypesOldValue.getElements();
                // getElements may return null, which is treated as zero members so the loop is
                // skipped.
                int size = children == null ? 0 : children.length;
                for (int i = 0; i < size; ++i) {
                    children[i].removeReferencedBy(this.stereotypesListener);
                }
            }
            stereotypesOldValue.detach();
        }
        if (newValue != null) {
            ModelNode2[] children = newValue.getElements();
            int size = children == null ? 0 : children.length;
            // The listener is created only when there is a member to add it to. An empty list with
            // no listener yet leaves the field null, and the loop below does nothing.
            if (size > 0 && this.stereotypesListener == null) {
                this.stereotypesListener = this.getReferenceProperty("stereotypes");
            }
            for (int i = 0; i < size; ++i) {
                children[i].addReferencedBy(this.stereotypesListener);
            }
            newValue.attach(this, "stereotypes", false);
        } else {
            // Clearing the list also drops the listener, so the next non-empty list gets a fresh
            // one from getReferenceProperty.
            this.stereotypesListener = null;
        }
        if (notify) {
            this.commitChange();
            this.fireChange("stereotypes", stereotypesOldValue, newValue);
            this.registerChange();
        }
    }

    /**
     * With create false this is a plain read that may return null. With create true the empty list
     * is installed without notification.
     */
    protected StereotypeList ensureStereotypes(boolean create) {
        if (create && this.stereotypes == null) {
            this.setStereotypes(new StereotypeListImpl(this), false);
        }
        return this.stereotypes;
    }

    /**
     * Only the reference is compared. Events fire before the listener and tracker are rewired, so
     * handlers already see the new field while the old node still holds this element's listener.
     */
    public void setTaggedValues(TaggedValueList newValue) {
        if (this.taggedValues != newValue) {
            TaggedValueList taggedValuesOldValue = this.taggedValues;
            this.taggedValues = newValue;
            this.commitChange();
            this.fireChange("taggedValues", taggedValuesOldValue, newValue);
            this.registerChange();
            if (taggedValuesOldValue != null) {
                taggedValuesOldValue.removeReferencedBy(this.taggedValuesListener);
            }
            if (newValue != null) {
                if (this.taggedValuesListener == null) {
                    this.taggedValuesListener = new TaggedValueListener(this, "taggedValues");
                }
                newValue.addReferencedBy(this.taggedValuesListener);
                // The node's own tracker, if it has one, re-tracks it and is set on it again. A
                // node without a tracker is left as it is.
                ChangeTracker tracker = newValue.getChangeTracker();
                if (tracker != null) {
                    tracker.track(newValue, false);
                    newValue.setChangeTracker(tracker);
                }
            } else {
                this.taggedValuesListener = null;
            }
        }
    }

    public TaggedValueList getTaggedValues() {
        return this.taggedValues;
    }

    /**
     * Guarded by value equality. Changing -1 to 7 fires ("qualityScore", -1, 7); setting 7 again
     * does nothing.
     */
    public void setQualityScore(int newValue) {
        if (this.qualityScore != newValue) {
            int qualityScoreOldValue = this.qualityScore;
            this.qualityScore = newValue;
            this.commitChange();
            this.fireIntChange("qualityScore", qualityScoreOldValue, newValue);
            this.registerChange();
        }
    }

    public int getQualityScore() {
        return this.qualityScore;
    }

    /**
     * The two-part test skips both the same reference and equal text. null to null and "ok" to
     * another "ok" instance do nothing, while null to "ok" or "ok" to null fire.
     */
    public void setQualityReason(String qualityReasonValue) {
        if (this.qualityReason != qualityReasonValue && (this.qualityReason == null || !this.qualityReason.equals(qualityReasonValue))) {
            String qualityReasonOldValue = this.qualityReason;
            this.qualityReason = qualityReasonValue;
            this.commitChange();
            this.fireChange("qualityReason", (Object)qualityReasonOldValue, (Object)qualityReasonValue);
            this.registerChange();
        }
    }

    public String getQualityReason() {
        return this.qualityReason;
    }

    /**
     * Public entry point with notify true; the empty list from ensureComments is installed with
     * notify false.
     */
    public void setComments(CommentList newValue) {
        this.setComments(newValue, true);
    }

    /**
     * Never returns null. On a fresh element the first call installs an empty CommentList, which
     * later saves then write.
     */
    public CommentList getComments() {
        return this.ensureComments(true);
    }

    /**
     * Same order as setStereotypes, but the old list is released rather than detached, each new
     * member is also re-registered with its own change tracker, and the list is attached with
     * true.
     */
    public void setComments(CommentList newValue, boolean notify) {
        CommentList commentsOldValue = this.comments;
        this.comments = newValue;
        if (commentsOldValue != null) {
            if (this.commentsListener != null) {
                ModelNode2[] children = commentsOldValue.getElements();
                int size = children == null ? 0 : children.length;
                for (int i = 0; i < size; ++i) {
                    children[i].removeReferencedBy(this.commentsListener);
                }
            }
            commentsOldValue.release();
        }
        if (newValue != null) {
            ModelNode2[] children = newValue.getElements();
            int size = children == null ? 0 : children.length;
            if (size > 0 && this.commentsListener == null) {
                this.commentsListener = this.getReferenceProperty("comments");
            }
            for (int i = 0; i < size; ++i) {
                children[i].addReferencedBy(this.commentsListener);
                // Only members that already carry a tracker are re-tracked; the others just
                // receive the listener.
                ChangeTracker tracker = children[i].getChangeTracker();
                if (tracker != null) {
                    // re-registering with the tracker must not lose the child's subscriptions
                    Subscription[] subs = null;
                    // The finally block restores subscriptions even when track or setChangeTracker
                    // throws. If getModelViewArray itself throws, subs is still null and nothing
                    // is restored.
                    try {
                        subs = children[i].getModelViewArray();
                        tracker.track(children[i], false);
                        children[i].setChangeTracker(tracker);
                    }
                    finally {
                        if (subs != null) {
                            // The saved array is added back in its original order after
                            // clearViewsNoCheck, so the final views come from the copy taken
                            // before track ran.
                            children[i].clearViewsNoCheck();
                            for (int j = 0; j < subs.length; ++j) {
                                children[i].addModelView(subs[j]);
                            }
                        }
                    }
                }
            }
            // Attaching happens after every member is wired, so the list joins this element under
            // "comments" with all listeners already in place.
            newValue.attach(this, "comments", true);
        } else {
            this.commentsListener = null;
        }
        if (notify) {
            this.commitChange();
            this.fireChange("comments", commentsOldValue, newValue);
            this.registerChange();
        }
    }

    /**
     * Lazily creates an empty CommentList, without events, when create is true and the field is
     * null.
     */
    protected CommentList ensureComments(boolean create) {
        if (create && this.comments == null) {
            this.setComments(new CommentList(), false);
        }
        return this.comments;
    }

    /**
     * Uses the same equality test as the other string setters. Both documentation setters fire
     * under the name "documentation", so a handler cannot tell from the name alone which of the
     * two fields changed.
     */
    public void setDocumentation(String documentationValue) {
        if (this.documentation != documentationValue && (this.documentation == null || !this.documentation.equals(documentationValue))) {
            String documentationOldValue = this.documentation;
            this.documentation = documentationValue;
            this.commitChange();
            this.fireChange("documentation", (Object)documentationOldValue, (Object)documentationValue);
            this.registerChange();
            // Every accepted change also fires a boolean "htmlDocumentation" event going from
            // false to true, whatever the previous state was.
            this.fireBoolChange("htmlDocumentation", false, true);
        }
    }

    /**
     * Always asks for the compact form, so with no rich text the caller gets TextUtils.toHtml of
     * the plain text.
     */
    public String getDocumentation() {
        return this.resolveDocumentation(true);
    }

    /**
     * If documentation is null and the plain text is "Hello", compact true returns
     * TextUtils.toHtml("Hello") and compact false returns "Hello". Once documentation holds any
     * non-null text, both return that text unchanged.
     */
    public String resolveDocumentation(boolean compact) {
        if (this.documentation != null) {
            return this.documentation;
        }
        if (compact) {
            return TextUtils.toHtml(this.plainDocumentation);
        }
        return this.plainDocumentation;
    }

    /**
     * Fires the same "documentation" and "htmlDocumentation" events as setDocumentation. Setting
     * "" returns the field to its default, which save then omits.
     */
    public void setPlainDocumentation(String documentationValue) {
        if (this.plainDocumentation != documentationValue && (this.plainDocumentation == null || !this.plainDocumentation.equals(documentationValue))) {
            String documentationOldValue = this.plainDocumentation;
            this.plainDocumentation = documentationValue;
            this.commitChange();
            this.fireChange("documentation", (Object)documentationOldValue, (Object)documentationValue);
            this.registerChange();
            this.fireBoolChange("htmlDocumentation", false, true);
        }
    }

    public String getPlainDocumentation() {
        return this.plainDocumentation;
    }

    /**
     * Public entry point with notify true.
     */
    public void setVoices(VoiceList newValue) {
        this.setVoices(newValue, true);
    }

    /**
     * Never returns null; the first call installs an empty VoiceList without firing an event.
     */
    public VoiceList getVoices() {
        return this.ensureVoices(true);
    }

    /**
     * Same rewiring as setComments: listener moved member by member, old list released, trackers
     * re-registered with subscriptions preserved, and the new list attached as "voices".
     */
    public void setVoices(VoiceList newValue, boolean notify) {
        VoiceList voicesOldValue = this.voices;
        this.voices = newValue;
        if (voicesOldValue != null) {
            if (this.voicesListener != null) {
                ModelNode2[] children = voicesOldValue.getElements();
                int size = children == null ? 0 : children.length;
                for (int i = 0; i < size; ++i) {
                    children[i].removeReferencedBy(this.voicesListener);
                }
            }
            voicesOldValue.release();
        }
        if (newValue != null) {
            ModelNode2[] children = newValue.getElements();
            int size = children == null ? 0 : children.length;
            if (size > 0 && this.voicesListener == null) {
                this.voicesListener = this.getReferenceProperty("voices");
            }
            for (int i = 0; i < size; ++i) {
                // The listener here may still be null if the list was empty when the check above
                // ran; with members present it was just fetched from getReferenceProperty.
                children[i].addReferencedBy(this.voicesListener);
                ChangeTracker tracker = children[i].getChangeTracker();
                if (tracker != null) {
                    // re-registering with the tracker must not lose the child's subscriptions
                    Subscription[] subs = null;
                    try {
                        subs = children[i].getModelViewArray();
                        tracker.track(children[i], false);
                        children[i].setChangeTracker(tracker);
                    }
                    finally {
                        if (subs != null) {
                            children[i].clearViewsNoCheck();
                            for (int j = 0; j < subs.length; ++j) {
                                children[i].addModelView(subs[j]);
                            }
                        }
                    }
                }
            }
            newValue.attach(this, "voices", true);
        } else {
            this.voicesListener = null;
        }
        if (notify) {
            this.commitChange();
            this.fireChange("voices", voicesOldValue, newValue);
            this.registerChange();
        }
    }

    /**
     * Lazily installs an empty VoiceList without events when create is true.
     */
    protected VoiceList ensureVoices(boolean create) {
        if (create && this.voices == null) {
            this.setVoices(new VoiceList(), false);
        }
        return this.voices;
    }

    /**
     * Public entry point with notify true.
     */
    public void setReferences(ReferenceList newValue) {
        this.setReferences(newValue, true);
    }

    /**
     * Never returns null; it creates an empty ReferenceList on first use.
     */
    public ReferenceList getReferences() {
        return this.ensureReferences(true);
    }

    /**
     * Same rewiring as setComments, keyed "references", with the old list released before the new
     * members are hooked up.
     */
    public void setReferences(ReferenceList newValue, boolean notify) {
        ReferenceList referencesOldValue = this.references;
        this.references = newValue;
        if (referencesOldValue != null) {
            if (this.referencesListener != null) {
                ModelNode2[] children = referencesOldValue.getElements();
                int size = children == null ? 0 : children.length;
                for (int i = 0; i < size; ++i) {
                    children[i].removeReferencedBy(this.referencesListener);
                }
            }
            referencesOldValue.release();
        }
        if (newValue != null) {
            ModelNode2[] children = newValue.getElements();
            int size = children == null ? 0 : children.length;
            if (size > 0 && this.referencesListener == null) {
                this.referencesListener = this.getReferenceProperty("references");
            }
            for (int i = 0; i < size; ++i) {
                children[i].addReferencedBy(this.referencesListener);
                ChangeTracker tracker = children[i].getChangeTracker();
                if (tracker != null) {
                    // re-registering with the tracker must not lose the child's subscriptions
                    Subscription[] subs = null;
                    try {
                        subs = children[i].getModelViewArray();
                        tracker.track(children[i], false);
                        children[i].setChangeTracker(tracker);
                    }
                    finally {
                        if (subs != null) {
                            children[i].clearViewsNoCheck();
                            for (int j = 0; j < subs.length; ++j) {
                                children[i].addModelView(subs[j]);
                            }
                        }
                    }
                }
            }
            newValue.attach(this, "references", true);
        } else {
            this.referencesListener = null;
        }
        if (notify) {
            this.commitChange();
            this.fireChange("references", referencesOldValue, newValue);
            this.registerChange();
        }
    }

    /**
     * Lazily installs an empty ReferenceList without events when create is true.
     */
    protected ReferenceList ensureReferences(boolean create) {
        if (create && this.references == null) {
            this.setReferences(new ReferenceList(), false);
        }
        return this.references;
    }

    /**
     * null clears the value, and equal text is ignored, so no event fires for it.
     */
    public void setTransitFrom(String transitFromValue) {
        if (this.transitFrom != transitFromValue && (this.transitFrom == null || !this.transitFrom.equals(transitFromValue))) {
            String transitFromOldValue = this.transitFrom;
            this.transitFrom = transitFromValue;
            this.commitChange();
            this.fireChange("transitFrom", (Object)transitFromOldValue, (Object)transitFromValue);
            this.registerChange();
        }
    }

    public String getTransitFrom() {
        return this.transitFrom;
    }

    /**
     * Same guarded string sequence as setTransitFrom, for the transitTo value.
     */
    public void setTransitTo(String transitToValue) {
        if (this.transitTo != transitToValue && (this.transitTo == null || !this.transitTo.equals(transitToValue))) {
            String transitToOldValue = this.transitTo;
            this.transitTo = transitToValue;
            this.commitChange();
            this.fireChange("transitTo", (Object)transitToOldValue, (Object)transitToValue);
            this.registerChange();
        }
    }

    public String getTransitTo() {
        return this.transitTo;
    }

    /**
     * Only the reference is compared. The listener moves after the events fire: a fresh PmListener
     * is made when none exists, and clearing drops it. Unlike tagged values, there is no tracker
     * step.
     */
    public void setPmStatus(PmStatus newValue) {
        if (this.pmStatus != newValue) {
            PmStatus pmStatusOldValue = this.pmStatus;
            this.pmStatus = newValue;
            this.commitChange();
            this.fireChange("pmStatus", pmStatusOldValue, newValue);
            this.registerChange();
            if (pmStatusOldValue != null) {
                pmStatusOldValue.removeReferencedBy(this.pmStatusListener);
            }
            if (newValue != null) {
                if (this.pmStatusListener == null) {
                    this.pmStatusListener = new PmListener(this, "pmStatus");
                }
                newValue.addReferencedBy(this.pmStatusListener);
            } else {
                this.pmStatusListener = null;
            }
        }
    }

    public PmStatus getPmStatus() {
        return this.pmStatus;
    }

    /**
     * Same sequence as setPmStatus, for the difficulty node.
     */
    public void setPmDifficulty(PmDifficulty newValue) {
        if (this.pmDifficulty != newValue) {
            PmDifficulty pmDifficultyOldValue = this.pmDifficulty;
            this.pmDifficulty = newValue;
            this.commitChange();
            this.fireChange("pmDifficulty", pmDifficultyOldValue, newValue);
            this.registerChange();
            if (pmDifficultyOldValue != null) {
                pmDifficultyOldValue.removeReferencedBy(this.pmDifficultyListener);
            }
            if (newValue != null) {
                if (this.pmDifficultyListener == null) {
                    this.pmDifficultyListener = new PmListener(this, "pmDifficulty");
                }
                newValue.addReferencedBy(this.pmDifficultyListener);
            } else {
                this.pmDifficultyListener = null;
            }
        }
    }

    public PmDifficulty getPmDifficulty() {
        return this.pmDifficulty;
    }

    /**
     * Same sequence as setPmStatus, for the priority node.
     */
    public void setPmPriority(PmPriority newValue) {
        if (this.pmPriority != newValue) {
            PmPriority pmPriorityOldValue = this.pmPriority;
            this.pmPriority = newValue;
            this.commitChange();
            this.fireChange("pmPriority", pmPriorityOldValue, newValue);
            this.registerChange();
            if (pmPriorityOldValue != null) {
                pmPriorityOldValue.removeReferencedBy(this.pmPriorityListener);
            }
            if (newValue != null) {
                if (this.pmPriorityListener == null) {
                    this.pmPriorityListener = new PmListener(this, "pmPriority");
                }
                newValue.addReferencedBy(this.pmPriorityListener);
            } else {
                this.pmPriorityListener = null;
            }
        }
    }

    public PmPriority getPmPriority() {
        return this.pmPriority;
    }

    /**
     * Same sequence as setPmStatus, for the version node.
     */
    public void setPmVersion(PmVersion newValue) {
        if (this.pmVersion != newValue) {
            PmVersion pmVersionOldValue = this.pmVersion;
            this.pmVersion = newValue;
            this.commitChange();
            this.fireChange("pmVersion", pmVersionOldValue, newValue);
            this.registerChange();
            if (pmVersionOldValue != null) {
                pmVersionOldValue.removeReferencedBy(this.pmVersionListener);
            }
            if (newValue != null) {
                if (this.pmVersionListener == null) {
                    this.pmVersionListener = new PmListener(this, "pmVersion");
                }
                newValue.addReferencedBy(this.pmVersionListener);
            } else {
                this.pmVersionListener = null;
            }
        }
    }

    public PmVersion getPmVersion() {
        return this.pmVersion;
    }

    /**
     * Same sequence as setPmStatus, for the iteration node.
     */
    public void setPmIteration(PmIteration newValue) {
        if (this.pmIteration != newValue) {
            PmIteration pmIterationOldValue = this.pmIteration;
            this.pmIteration = newValue;
            this.commitChange();
            this.fireChange("pmIteration", pmIterationOldValue, newValue);
            this.registerChange();
            if (pmIterationOldValue != null) {
                pmIterationOldValue.removeReferencedBy(this.pmIterationListener);
            }
            if (newValue != null) {
                if (this.pmIterationListener == null) {
                    this.pmIterationListener = new PmListener(this, "pmIteration");
                }
                newValue.addReferencedBy(this.pmIterationListener);
            } else {
                this.pmIterationListener = null;
            }
        }
    }

    public PmIteration getPmIteration() {
        return this.pmIteration;
    }

    /**
     * Same sequence as setPmStatus, for the phase node.
     */
    public void setPmPhase(PmPhase newValue) {
        if (this.pmPhase != newValue) {
            PmPhase pmPhaseOldValue = this.pmPhase;
            this.pmPhase = newValue;
            this.commitChange();
            this.fireChange("pmPhase", pmPhaseOldValue, newValue);
            this.registerChange();
            if (pmPhaseOldValue != null) {
                pmPhaseOldValue.removeReferencedBy(this.pmPhaseListener);
            }
            if (newValue != null) {
                if (this.pmPhaseListener == null) {
                    this.pmPhaseListener = new PmListener(this, "pmPhase");
                }
                newValue.addReferencedBy(this.pmPhaseListener);
            } else {
                this.pmPhaseListener = null;
            }
        }
    }

    public PmPhase getPmPhase() {
        return this.pmPhase;
    }

    /**
     * Same sequence as setPmStatus, for the discipline node.
     */
    public void setPmDiscipline(PmDiscipline newValue) {
        if (this.pmDiscipline != newValue) {
            PmDiscipline pmDisciplineOldValue = this.pmDiscipline;
            this.pmDiscipline = newValue;
            this.commitChange();
            this.fireChange("pmDiscipline", pmDisciplineOldValue, newValue);
            this.registerChange();
            if (pmDisciplineOldValue != null) {
                pmDisciplineOldValue.removeReferencedBy(this.pmDisciplineListener);
            }
            if (newValue != null) {
                if (this.pmDisciplineListener == null) {
                    this.pmDisciplineListener = new PmListener(this, "pmDiscipline");
                }
                newValue.addReferencedBy(this.pmDisciplineListener);
            } else {
                this.pmDisciplineListener = null;
            }
        }
    }

    public PmDiscipline getPmDiscipline() {
        return this.pmDiscipline;
    }

    /**
     * Equal text is ignored. Loading a file without pmAuthor passes null here, replacing the
     * constructor default.
     */
    public void setPmAuthor(String pmAuthorValue) {
        if (this.pmAuthor != pmAuthorValue && (this.pmAuthor == null || !this.pmAuthor.equals(pmAuthorValue))) {
            String pmAuthorOldValue = this.pmAuthor;
            this.pmAuthor = pmAuthorValue;
            this.commitChange();
            this.fireChange("pmAuthor", (Object)pmAuthorOldValue, (Object)pmAuthorValue);
            this.registerChange();
        }
    }

    public String getPmAuthor() {
        return this.pmAuthor;
    }

    /**
     * Same as setPmAuthor; a load without the attribute passes null and overwrites the default
     * taken at construction.
     */
    public void setPmCreateDateTime(String pmCreateDateTimeValue) {
        if (this.pmCreateDateTime != pmCreateDateTimeValue && (this.pmCreateDateTime == null || !this.pmCreateDateTime.equals(pmCreateDateTimeValue))) {
            String pmCreateDateTimeOldValue = this.pmCreateDateTime;
            this.pmCreateDateTime = pmCreateDateTimeValue;
            this.commitChange();
            this.fireChange("pmCreateDateTime", (Object)pmCreateDateTimeOldValue, (Object)pmCreateDateTimeValue);
            this.registerChange();
        }
    }

    public String getPmCreateDateTime() {
        return this.pmCreateDateTime;
    }

    /**
     * null clears the value, and equal text is ignored without any event.
     */
    public void setPmLastModified(String pmLastModifiedValue) {
        if (this.pmLastModified != pmLastModifiedValue && (this.pmLastModified == null || !this.pmLastModified.equals(pmLastModifiedValue))) {
            String pmLastModifiedOldValue = this.pmLastModified;
            this.pmLastModified = pmLastModifiedValue;
            this.commitChange();
            this.fireChange("pmLastModified", (Object)pmLastModifiedOldValue, (Object)pmLastModifiedValue);
        }
    }

    public String getPmLastModified() {
        return this.pmLastModified;
    }

    /**
     * ElementIdManager.updateCurrentUserId is called after the change is registered, so an ID set
     * during loadChildren also reaches it.
     */
    public void setUserID(String userIDValue) {
        if (this.userID != userIDValue && (this.userID == null || !this.userID.equals(userIDValue))) {
            String userIDOldValue = this.userID;
            this.userID = userIDValue;
            this.commitChange();
            this.fireChange("userID", (Object)userIDOldValue, (Object)userIDValue);
            this.registerChange();
            ElementIdManager.getInstance().updateCurrentUserId(this);
        }
    }

    public String getUserID() {
        return this.userID;
    }

    /**
     * Guarded by value equality; changing 0 to 5 fires ("userIDLastNumericValue", 0, 5).
     */
    public void setUserIDLastNumericValue(int userIDLastNumericValueValue) {
        if (this.userIDLastNumericValue != userIDLastNumericValueValue) {
            int userIDLastNumericValueOldValue = this.userIDLastNumericValue;
            this.userIDLastNumericValue = userIDLastNumericValueValue;
            this.commitChange();
            this.fireIntChange("userIDLastNumericValue", userIDLastNumericValueOldValue, userIDLastNumericValueValue);
            this.registerChange();
        }
    }

    public int getUserIDLastNumericValue() {
        return this.userIDLastNumericValue;
    }

    /**
     * A node whose getTypeName is "CallOperationAction" or "CallBehaviorAction" is stored. A node
     * of any other type name is ignored without an event, leaving the old value in place, and
     * passing the current node again is also a no-op.
     */
    public void setActionType(ModelNode2 newValue) {
        // A null check comes first in the type test, so null is always accepted and clears the
        // action type.
        if (this.actionType != newValue && (newValue == null || "CallBehaviorAction".equals(newValue.getTypeName()) || "CallOperationAction".equals(newValue.getTypeName()))) {
            ModelNode2 actionTypeOldValue = this.actionType;
            this.actionType = newValue;
            this.commitChange();
            this.fireChange("actionType", actionTypeOldValue, newValue);
            this.registerChange();
            if (actionTypeOldValue != null) {
                actionTypeOldValue.removeReferencedBy(this.actionTypeListener);
            }
            if (newValue != null) {
                if (this.actionTypeListener == null) {
                    // The action type reuses the TaggedValueListener type, keyed "actionType", and
                    // gets the same tracker re-registration as tagged values.
                    this.actionTypeListener = new TaggedValueListener(this, "actionType");
                }
                newValue.addReferencedBy(this.actionTypeListener);
                ChangeTracker tracker = newValue.getChangeTracker();
                if (tracker != null) {
                    tracker.track(newValue, false);
                    newValue.setChangeTracker(tracker);
                }
            } else {
                this.actionTypeListener = null;
            }
        }
    }

    public ModelNode2 getActionType() {
        return this.actionType;
    }

    /**
     * Public entry point with notify true.
     */
    public void setParameterSets(ParameterSetList newValue) {
        this.setParameterSets(newValue, true);
    }

    /**
     * Never returns null; it creates an empty ParameterSetList on first use.
     */
    public ParameterSetList getParameterSets() {
        return this.ensureParameterSets(true);
    }

    /**
     * The action's input, output and value pins: its children of those types, in child order.
     */
    public ElementList6 getPins() {
        return this.getChildListOfTypes(new String[] { ModelElementTypes.inputPin,
                ModelElementTypes.outputPin, ModelElementTypes.valuePin });
    }

    /**
     * Same rewiring as setComments, keyed "parameterSets". isLocalOnly later scans these members,
     * so they must be ModelElement35 instances.
     */
    public void setParameterSets(ParameterSetList newValue, boolean notify) {
        ParameterSetList parameterSetsOldValue = this.parameterSets;
        this.parameterSets = newValue;
        if (parameterSetsOldValue != null) {
            if (this.parameterSetsListener != null) {
                ModelNode2[] children = parameterSetsOldValue.getElements();
                int size = children == null ? 0 : children.length;
                for (int i = 0; i < size; ++i) {
                    children[i].removeReferencedBy(this.parameterSetsListener);
                }
            }
            parameterSetsOldValue.release();
        }
        if (newValue != null) {
            ModelNode2[] children = newValue.getElements();
            int size = children == null ? 0 : children.length;
            if (size > 0 && this.parameterSetsListener == null) {
                this.parameterSetsListener = this.getReferenceProperty("parameterSets");
            }
            for (int i = 0; i < size; ++i) {
                children[i].addReferencedBy(this.parameterSetsListener);
                ChangeTracker tracker = children[i].getChangeTracker();
                if (tracker != null) {
                    // re-registering with the tracker must not lose the child's subscriptions
                    Subscription[] subs = null;
                    try {
                        subs = children[i].getModelViewArray();
                        tracker.track(children[i], false);
                        children[i].setChangeTracker(tracker);
                    }
                    finally {
                        if (subs != null) {
                            children[i].clearViewsNoCheck();
                            for (int j = 0; j < subs.length; ++j) {
                                children[i].addModelView(subs[j]);
                            }
                        }
                    }
                }
            }
            newValue.attach(this, "parameterSets", true);
        } else {
            this.parameterSetsListener = null;
        }
        if (notify) {
            this.commitChange();
            this.fireChange("parameterSets", parameterSetsOldValue, newValue);
            this.registerChange();
        }
    }

    /**
     * Lazily installs an empty ParameterSetList without events when create is true.
     */
    protected ParameterSetList ensureParameterSets(boolean create) {
        if (create && this.parameterSets == null) {
            this.setParameterSets(new ParameterSetList(), false);
        }
        return this.parameterSets;
    }

    /**
     * Same guarded string sequence as setTransitFrom.
     */
    public void setEffect(String effectValue) {
        if (this.effect != effectValue && (this.effect == null || !this.effect.equals(effectValue))) {
            String effectOldValue = this.effect;
            this.effect = effectValue;
            this.commitChange();
            this.fireChange("effect", (Object)effectOldValue, (Object)effectValue);
            this.registerChange();
        }
    }

    public String getEffect() {
        return this.effect;
    }

    /**
     * The repository returned by getRepository serves as this element's change tracker.
     */
    public ChangeTracker getTracker() { return getRepository(); }
}
