/*
 * Models a generalization set as a model element whose properties can be reached two ways: through
 * typed getters and setters, and through string-keyed generic accessors that compare the key
 * against literals and either route to the typed method or fall back to the superclass. Setters
 * that change a value generally run commitChange, a fireChange variant and registerChange, in that
 * order. Where a property points at other elements, the setter also moves back-reference handlers
 * from the old element or list items to the new ones. List properties are created empty on first
 * read without any event. buildSaveStateInner writes only non-default values to XML, and
 * loadChildren and loadExtras read them back through the same setters, so loaded values that
 * differ from the current ones raise the same change events as edits do.
 */
package app.model;

import java.io.IOException;
import java.util.Iterator;

public class GeneralizationSet extends ModelElement {
    /**
     * The key constants hold the same strings that the dispatch, save and load methods compare or
     * write as literals. Those methods do not read the constants, so renaming a constant changes
     * neither dispatch nor the XML names. userIdKey is "userID", with a capital D, matching the
     * literal used everywhere else.
     */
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
    public static final String userIdKey = "userID";
    public static final String userIdLastNumericValueKey = "userIDLastNumericValue";
    public static final String generalizationsKey = "generalizations";
    public static final String coveringKey = "covering";
    public static final String disjointKey = "disjoint";
    public static final String powerTypeKey = "powerType";
    /**
     * Starts as UNSPECIFIED, and setVisibility turns null into UNSPECIFIED, so the field is not
     * null after any assignment made here. Saving omits the UNSPECIFIED value.
     */
    private Visibility visibility = Visibility.UNSPECIFIED;
    /**
     * Stays null until setStereotypes or the lazy ensureStereotypes fills it. While it is null,
     * nothing is written under "stereotypes" on save.
     */
    private StereotypeList stereotypes = null;
    /**
     * A single listener shared by every stereotype item. It is built lazily through
     * getReferenceProperty and reset to null when the list is set to null.
     */
    private ChangeListener2 stereotypesHandler;
    private TaggedValueList taggedValues = null;
    private ChangeListener2 taggedValuesHandler;
    /**
     * -1 marks an unset score. Saving skips it, and the property descriptor uses -1 as its
     * default.
     */
    private int qualityScore = -1;
    private String qualityReason = null;
    private CommentList comments = null;
    private ChangeListener2 commentsHandler;
    /**
     * Supplied through onChange("comments") and handed to the ElementCommand descriptor built by
     * getProperty. It stays null until onChange runs, so a descriptor built earlier receives null.
     * The voices and references models below work the same way.
     */
    private ElementFactory5 commentsListModel;
    /**
     * Holds the HTML documentation. While it is null, getDocumentation falls back to
     * documentationPlain.
     */
    private String documentation = null;
    /**
     * Holds the plain-text documentation. The empty-string default is what saving treats as
     * nothing to write.
     */
    private String documentationPlain = "";
    private VoiceList voices = null;
    private ChangeListener2 voicesHandler;
    private ElementFactory5 voicesListModel;
    private ReferenceList references = null;
    private ChangeListener2 referencesHandler;
    private ElementFactory5 referencesListModel;
    private String transitFrom = null;
    private String transitTo = null;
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
     * Both pm defaults are taken from DefaultsProvider when the object is constructed. Both are
     * written on save without any default check.
     */
    private String pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();
    private String pmCreateDateTime = DefaultsProvider.getInstance().getCreateDateTime();
    private String pmLastModified = null;
    private String userId = null;
    /**
     * Zero means unset, and saving skips it.
     */
    private int userIdLastNumericValue = 0;
    private GeneralizationList generalizations = null;
    private ChangeListener2 generalizationsHandler;
    /**
     * covering and disjoint are saved only when true, so false is the stored default.
     */
    private boolean covering = false;
    private boolean disjoint = false;
    /**
     * setPowerType limits this to null or one of the classifier type names it lists.
     */
    private ModelNode2 powerType = null;
    private ChangeListener2 powerTypeHandler;

    /**
     * Marks the new element with the meta value "Set", after the superclass constructor has run.
     */
    public GeneralizationSet(ElementType elementType) {
        super(elementType);
        this.setMetaValue("Set");
    }

    /**
     * Unlike the other setters, there is no equality check here. Assigning the current visibility
     * still commits, fires and registers a change. A null argument is stored as UNSPECIFIED, which
     * keeps oldVisibility non-null for the getName call below.
     */
    public void setVisibility(Visibility value) {
        if (value == null) {
            value = Visibility.UNSPECIFIED;
        }

        Visibility oldVisibility = this.visibility;
        this.visibility = value;
        this.commitChange();
        // The event carries the names returned by getName, not the enum values, so listeners
        // receive strings for both the old and new visibility.
        this.fireChange("visibility", (Object)oldVisibility.getName(), (Object)value.getName());
        this.registerChange();
    }

    public Visibility getVisibility() {
        return this.visibility;
    }

    /**
     * Builds a fresh descriptor on every call, chosen by the property string, and sends unknown
     * keys to the superclass. The defaults passed here mirror the field defaults: -1 for
     * qualityScore, 0 for userIDLastNumericValue, false for covering and disjoint, and
     * DefaultsProvider values for pmAuthor and pmCreateDateTime.
     */
    public PropertyDescriptor getProperty(String property) {
        if ("visibility".equals(property)) {
            // The option labels are display strings. A chosen label comes back through
            // setEnumProperty, which maps it with Visibility.fromName.
            return new EnumDescriptor(this, "visibility", "Visibility", false, "Unspecified", new String[]{"Unspecified", "private", "protected", "package", "protected internal", "internal", "public"}, false);
        } else if ("stereotypes".equals(property)) {
            // Because this calls ensureStereotypes(true), just asking for this descriptor creates
            // an empty stereotype list when none exists. No change event is raised, but from then
            // on the field is non-null and saving passes it to writeChild.
            return new ProxyValueHolder(this, "stereotypes", "Stereotypes", false, new String[]{"Stereotype"}, this.ensureStereotypes(true));
        } else if ("taggedValues".equals(property)) {
            return new TaggedValuesDescriptor(this, "taggedValues", "Tagged Values", true, new String[]{"TaggedValueContainer"}, false);
        } else if ("qualityScore".equals(property)) {
            return new IntPropertyDescriptor(this, "qualityScore", "Quality Score", true, -1);
        } else if ("qualityReason".equals(property)) {
            return new StringProperty(this, "qualityReason", "Quality Reason", true, (String)null);
        } else if ("comments".equals(property)) {
            // The list model is whatever onChange last stored for "comments", and it is null if
            // onChange has not run yet. The voices and references descriptors below get their
            // models the same way.
            return new ElementCommand(this, "comments", "Comments", true, new String[]{"Comment"}, this.commentsListModel);
        } else if ("documentation".equals(property)) {
            return new DocumentationProperty(this, "documentation", "Documentation", true, (String)null);
        } else if ("voices".equals(property)) {
            return new ElementCommand(this, "voices", "Voices", true, new String[]{"Voice"}, this.voicesListModel);
        } else if ("references".equals(property)) {
            return new ElementCommand(this, "references", "References", true, new String[]{"Reference"}, this.referencesListModel);
        } else if ("transitFrom".equals(property)) {
            return new StringProperty(this, "transitFrom", "Transit From", true, (String)null);
        } else if ("transitTo".equals(property)) {
            return new StringProperty(this, "transitTo", "Transit To", true, (String)null);
        } else if ("pmStatus".equals(property)) {
            return new EnumPropertyDescriptor(this, "pmStatus", "Pm Status", true, new String[]{"PMStatus"});
        } else if ("pmDifficulty".equals(property)) {
            return new EnumPropertyDescriptor(this, "pmDifficulty", "Pm Difficulty", true, new String[]{"PMDifficulty"});
        } else if ("pmPriority".equals(property)) {
            return new EnumPropertyDescriptor(this, "pmPriority", "Pm Priority", true, new String[]{"PMPriority"});
        } else if ("pmVersion".equals(property)) {
            return new EnumPropertyDescriptor(this, "pmVersion", "Pm Version", true, new String[]{"PMVersion"});
        } else if ("pmIteration".equals(property)) {
            return new EnumPropertyDescriptor(this, "pmIteration", "Pm Iteration", true, new String[]{"PMIteration"});
        } else if ("pmPhase".equals(property)) {
            return new EnumPropertyDescriptor(this, "pmPhase", "Pm Phase", true, new String[]{"PMPhase"});
        } else if ("pmDiscipline".equals(property)) {
            return new EnumPropertyDescriptor(this, "pmDiscipline", "Pm Discipline", true, new String[]{"PMDiscipline"});
        } else if ("pmAuthor".equals(property)) {
            // The default is fetched from DefaultsProvider again on each call rather than read
            // from the field. The pmCreateDateTime descriptor below does the same.
            return new StringProperty(this, "pmAuthor", "Pm Author", true, DefaultsProvider.getInstance().getDefaultAuthor());
        } else if ("pmCreateDateTime".equals(property)) {
            return new StringProperty(this, "pmCreateDateTime", "Pm Create Date Time", true, DefaultsProvider.getInstance().getCreateDateTime());
        } else if ("pmLastModified".equals(property)) {
            return new StringProperty(this, "pmLastModified", "Pm Last Modified", true, (String)null);
        } else if ("userID".equals(property)) {
            return new StringProperty(this, "userID", "User ID", true, (String)null);
        } else if ("userIDLastNumericValue".equals(property)) {
            return new IntPropertyDescriptor(this, "userIDLastNumericValue", "User IDLast Numeric Value", true, 0);
        } else if ("generalizations".equals(property)) {
            // Uses ClassifierFeature, whereas the stereotype entry uses ProxyValueHolder. Building
            // this descriptor does not create the generalization list.
            return new ClassifierFeature(this, "generalizations", "Generalizations", true, new String[]{"Generalization"});
        } else if ("covering".equals(property)) {
            return new BooleanPropertyDescriptor(this, "covering", "Covering", true, false);
        } else if ("disjoint".equals(property)) {
            return new BooleanPropertyDescriptor(this, "disjoint", "Disjoint", true, false);
        } else {
            // The power type choices are the same fourteen type names that setPowerType accepts.
            // When adding a type, keep both lists in step, or the editor will offer a value the
            // setter ignores.
            return "powerType".equals(property) ? new EnumPropertyDescriptor(this, "powerType", "Power Type", false, new String[]{"Actor", "DeploymentSpecification", "Artifact", "DataType", "Association", "Class", "AssociationClass", "UseCase", "Collaboration2", "StateMachine", "Interaction", "Activity", "Node", "Component"}) : super.getProperty(property);
        }
    }

    /**
     * Returns the listener that a list setter registers on each item. It is created on first
     * request and cached in the matching field, so the same instance is used to add
     * back-references and later to remove them. Stereotypes and generalizations get a
     * StereotypeListener; comments, voices and references get a CollectionListener. The handlers
     * for taggedValues, the pm values and powerType are not served here; their setters build their
     * own.
     */
    public ChangeListener2 getReferenceProperty(String property) {
        if ("stereotypes".equals(property)) {
            if (this.stereotypesHandler == null) {
                this.stereotypesHandler = new StereotypeListener(this, "stereotypes");
            }

            return this.stereotypesHandler;
        } else if ("comments".equals(property)) {
            if (this.commentsHandler == null) {
                this.commentsHandler = new CollectionListener(this, "comments");
            }

            return this.commentsHandler;
        } else if ("voices".equals(property)) {
            if (this.voicesHandler == null) {
                this.voicesHandler = new CollectionListener(this, "voices");
            }

            return this.voicesHandler;
        } else if ("references".equals(property)) {
            if (this.referencesHandler == null) {
                this.referencesHandler = new CollectionListener(this, "references");
            }

            return this.referencesHandler;
        } else {
            // The generalizations handler is assigned inside the conditional expression, so the
            // first call stores it and later calls return the stored instance.
            return "generalizations".equals(property) ? (this.generalizationsHandler == null ? (this.generalizationsHandler = new StereotypeListener(this, "generalizations")) : this.generalizationsHandler) : super.getReferenceProperty(property);
        }
    }

    /**
     * Writes the superclass state first, then each field only when it differs from its default.
     * The last writeChild argument is true for taggedValues, comments, voices and references,
     * which loadChildren reads back with true. It is false for stereotypes, the pm values,
     * generalizations and powerType, which loadExtras reads with false. A new child property needs
     * a matching flag and loader.
     */
    protected XmlElement buildSaveStateInner(WriteContext context) throws IOException {
        XmlElement element = super.buildSaveStateInner(context);
        if (this.visibility == null || !this.visibility.equals(Visibility.UNSPECIFIED)) {
            // The null arm writes -1, the value loadExtras treats as absent, so it reloads as
            // UNSPECIFIED. Any other visibility is stored as its char code widened to int.
            this.writeInt(element, "visibility", this.visibility == null ? -1 : (int)this.visibility.code);
        }

        if (this.stereotypes != null) {
            this.writeChild(element, context, "stereotypes", this.stereotypes, false);
        }

        if (this.taggedValues != null) {
            this.writeChild(element, context, "taggedValues", this.taggedValues, true);
        }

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

        // Written under "documentation_plain", not under "documentation", which holds the HTML
        // text. An empty string is skipped, matching the field's default, while null takes the
        // write path.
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

        // These two are written unconditionally, unlike the other optional strings, which are
        // guarded by a null check.
        this.writeString(element, "pmAuthor", this.pmAuthor);
        this.writeString(element, "pmCreateDateTime", this.pmCreateDateTime);
        if (this.pmLastModified != null) {
            this.writeString(element, "pmLastModified", this.pmLastModified);
        }

        if (this.userId != null) {
            this.writeString(element, "userID", this.userId);
        }

        // Only a non-zero counter is saved. A missing entry reloads as the current value, which is
        // zero on a fresh element.
        if (this.userIdLastNumericValue != 0) {
            this.writeInt(element, "userIDLastNumericValue", this.userIdLastNumericValue);
        }

        if (this.generalizations != null) {
            this.writeChild(element, context, "generalizations", this.generalizations, false);
        }

        // Only true is written. On load the current value serves as the default, so a missing
        // entry leaves a fresh element at false; disjoint below works the same way.
        if (this.covering) {
            this.writeBoolean(element, "covering", this.covering);
        }

        if (this.disjoint) {
            this.writeBoolean(element, "disjoint", this.disjoint);
        }

        // The power type is written as a child. loadExtras restores it only when readChild returns
        // non-null, and then through the type filter in setPowerType.
        if (this.powerType != null) {
            this.writeChild(element, context, "powerType", this.powerType, false);
        }

        return element;
    }

    /**
     * Reads the entries saved with the true flag, after the superclass has loaded its own. Scalar
     * reads pass the current value as the default, so a missing entry keeps that value and the
     * setter's equality check skips the event. The comment, voice and reference lists default to
     * null instead, so a missing entry clears any list already present.
     */
    protected void loadChildren(XmlElement element, ReadContext context, ReadOptions options) throws IOException, ParseException {
        super.loadChildren(element, context, options);
        // The current tagged values are passed as the default, and only a non-null result is
        // applied, so a missing entry leaves the list unchanged.
        TaggedValueList loadedTaggedValues = (TaggedValueList)this.readChild(element, context, "taggedValues", this.taggedValues, true, options);
        if (loadedTaggedValues != null) {
            this.setTaggedValues(loadedTaggedValues);
        }

        this.setQualityScore(this.readInt(element, "qualityScore", this.qualityScore));
        this.setQualityReason(this.readString(element, "qualityReason", this.qualityReason));
        ModelNode2[] commentItems = this.readChildren(element, context, "comments", (ModelNode2[])null, true, options);
        // count and index are shared by the comment, voice and reference loops below.
        int count;
        int index;
        if (commentItems == null) {
            this.setComments((CommentList)null);
        } else {
            count = commentItems.length;
            // setComments runs with a new, empty list, so its per-item registration and repository
            // loop has nothing to process. The loaded items are then appended one by one through
            // the list's add. For example, three saved comments produce one setComments call with
            // an empty CommentList, followed by three add calls.
            this.setComments(new CommentList());

            for(index = 0; index < count; ++index) {
                this.comments.add(commentItems[index]);
            }
        }

        this.setDocumentation(this.readString(element, "documentation", this.documentation));
        // The plain text is read from "documentation_plain", after the HTML text. Both setters
        // fire a "documentation" event when their value changes.
        this.setDocumentationPlain(this.readString(element, "documentation_plain", this.documentationPlain));
        ModelNode2[] voiceItems = this.readChildren(element, context, "voices", (ModelNode2[])null, true, options);
        if (voiceItems == null) {
            this.setVoices((VoiceList)null);
        } else {
            count = voiceItems.length;
            // Same fill-after-set pattern as the comments above, using a VoiceList.
            this.setVoices(new VoiceList());

            for(index = 0; index < count; ++index) {
                this.voices.add(voiceItems[index]);
            }
        }

        ModelNode2[] referenceItems = this.readChildren(element, context, "references", (ModelNode2[])null, true, options);
        if (referenceItems == null) {
            this.setReferences((ReferenceList)null);
        } else {
            count = referenceItems.length;
            // Same fill-after-set pattern, using a ReferenceList.
            this.setReferences(new ReferenceList());

            for(index = 0; index < count; ++index) {
                this.references.add(referenceItems[index]);
            }
        }

        // transitFrom, transitTo, pmLastModified and userID fall back to their current values when
        // absent.
        this.setTransitFrom(this.readString(element, "transitFrom", this.transitFrom));
        this.setTransitTo(this.readString(element, "transitTo", this.transitTo));
        // These two pass null as the default, so a file without pmAuthor or pmCreateDateTime sets
        // them to null, replacing the DefaultsProvider values set at construction.
        this.setPmAuthor(this.readString(element, "pmAuthor", (String)null));
        this.setPmCreateDateTime(this.readString(element, "pmCreateDateTime", (String)null));
        this.setPmLastModified(this.readString(element, "pmLastModified", this.pmLastModified));
        // A userID that differs from the current one also makes setUserId refresh this element in
        // ElementIdManager.
        this.setUserId(this.readString(element, "userID", this.userId));
        this.setUserIdLastNumericValue(this.readInt(element, "userIDLastNumericValue", this.userIdLastNumericValue));
        this.setCovering(this.readBoolean(element, "covering", this.covering));
        this.setDisjoint(this.readBoolean(element, "disjoint", this.disjoint));
    }

    /**
     * Reads the entries saved with the false flag: visibility, stereotypes, the pm values,
     * generalizations and powerType. The pm values and powerType are applied only when readChild
     * returns non-null, so a missing entry keeps the current value. A missing stereotype or
     * generalization list is set to null.
     */
    protected void loadExtras(XmlElement element, ReadContext context, ReadOptions options) throws IOException, ParseException {
        super.loadExtras(element, context, options);
        // -1 marks a missing entry. It becomes null, which setVisibility stores as UNSPECIFIED.
        int visibilityCode = this.readInt(element, "visibility", -1);
        if (visibilityCode == -1) {
            this.setVisibility((Visibility)null);
        } else {
            // The int read here is narrowed back to char, reversing the widening done on save.
            this.setVisibility(Visibility.fromCode((char)visibilityCode));
        }

        ModelNode2[] stereotypeItems = this.readChildren(element, context, "stereotypes", (ModelNode2[])null, false, options);
        int count;
        int index;
        if (stereotypeItems == null) {
            this.setStereotypes((StereotypeList)null);
        } else {
            count = stereotypeItems.length;
            // Uses a StereotypeListImpl bound to this element, as ensureStereotypes does. It is
            // filled after setStereotypes has already processed it while empty.
            this.setStereotypes(new StereotypeListImpl(this));

            for(index = 0; index < count; ++index) {
                this.stereotypes.add(stereotypeItems[index]);
            }
        }

        // Each pm value follows the same rule: readChild gets the current value as its default,
        // and only a non-null result reaches the setter. The setter's identity check then skips an
        // unchanged instance.
        PmStatus loadedStatus = (PmStatus)this.readChild(element, context, "pmStatus", this.pmStatus, false, options);
        if (loadedStatus != null) {
            this.setPmStatus(loadedStatus);
        }

        PmDifficulty loadedDifficulty = (PmDifficulty)this.readChild(element, context, "pmDifficulty", this.pmDifficulty, false, options);
        if (loadedDifficulty != null) {
            this.setPmDifficulty(loadedDifficulty);
        }

        PmPriority loadedPriority = (PmPriority)this.readChild(element, context, "pmPriority", this.pmPriority, false, options);
        if (loadedPriority != null) {
            this.setPmPriority(loadedPriority);
        }

        PmVersion loadedVersion = (PmVersion)this.readChild(element, context, "pmVersion", this.pmVersion, false, options);
        if (loadedVersion != null) {
            this.setPmVersion(loadedVersion);
        }

        PmIteration loadedIteration = (PmIteration)this.readChild(element, context, "pmIteration", this.pmIteration, false, options);
        if (loadedIteration != null) {
            this.setPmIteration(loadedIteration);
        }

        PmPhase loadedPhase = (PmPhase)this.readChild(element, context, "pmPhase", this.pmPhase, false, options);
        if (loadedPhase != null) {
            this.setPmPhase(loadedPhase);
        }

        PmDiscipline loadedDiscipline = (PmDiscipline)this.readChild(element, context, "pmDiscipline", this.pmDiscipline, false, options);
        if (loadedDiscipline != null) {
            this.setPmDiscipline(loadedDiscipline);
        }

        ModelNode2[] generalizationItems = this.readChildren(element, context, "generalizations", (ModelNode2[])null, false, options);
        if (generalizationItems == null) {
            this.setGeneralizations((GeneralizationList)null);
        } else {
            count = generalizationItems.length;
            // Same fill-after-set pattern as the stereotypes, using a GeneralizationList.
            this.setGeneralizations(new GeneralizationList());

            for(index = 0; index < count; ++index) {
                this.generalizations.add(generalizationItems[index]);
            }
        }

        // Goes through setPowerType, so a stored node whose type is not in the accepted list is
        // not applied.
        ModelNode2 loadedPowerType = this.readChild(element, context, "powerType", this.powerType, false, options);
        if (loadedPowerType != null) {
            this.setPowerType(loadedPowerType);
        }

    }

    /**
     * Visibility is the only enum handled here; the pm values are element properties handled by
     * setElementProperty. Whatever Visibility.fromName returns goes to setVisibility, where null
     * becomes UNSPECIFIED.
     */
    public boolean setEnumProperty(String property, String value) {
        if ("visibility".equals(property)) {
            this.setVisibility(Visibility.fromName(value));
            return true;
        } else {
            return super.setEnumProperty(property, value);
        }
    }

    /**
     * Returns the display name from getName, whereas getPropertyValue renders visibility with
     * String.valueOf.
     */
    public String getStringProperty(String property) {
        if ("visibility".equals(property)) {
            Visibility currentVisibility = this.getVisibility();
            return currentVisibility == null ? null : currentVisibility.getName();
        } else {
            return super.getStringProperty(property);
        }
    }

    /**
     * Returns text forms of the values. "documentation" yields the plain text, not the HTML that
     * getDocumentation may return. qualityScore yields "-1" when unset, and unset string
     * properties yield null.
     */
    public String getPropertyValue(String property) {
        if ("visibility".equals(property)) {
            return this.getVisibility() == null ? null : String.valueOf(this.getVisibility());
        } else if ("qualityScore".equals(property)) {
            return String.valueOf(this.getQualityScore());
        } else if ("qualityReason".equals(property)) {
            return this.getQualityReason();
        } else if ("documentation".equals(property)) {
            return this.getDocumentationPlain();
        } else if ("transitFrom".equals(property)) {
            return this.getTransitFrom();
        } else if ("transitTo".equals(property)) {
            return this.getTransitTo();
        } else if ("pmAuthor".equals(property)) {
            return this.getPmAuthor();
        } else if ("pmCreateDateTime".equals(property)) {
            return this.getPmCreateDateTime();
        } else if ("pmLastModified".equals(property)) {
            return this.getPmLastModified();
        } else if ("userID".equals(property)) {
            return this.getUserId();
        } else if ("userIDLastNumericValue".equals(property)) {
            return String.valueOf(this.getUserIdLastNumericValue());
        } else if ("covering".equals(property)) {
            return String.valueOf(this.isCovering());
        } else {
            return "disjoint".equals(property) ? String.valueOf(this.isDisjoint()) : super.getPropertyValue(property);
        }
    }

    /**
     * Each branch wraps the passed list in a new list object of the field's type and hands it to
     * the notifying setter. The old list's items are unregistered and the new ones registered. For
     * comments, voices, references and generalizations, a null value clears the property. The
     * stereotype branch always builds a StereotypeListImpl bound to this element.
     */
    public boolean setCollectionProperty(String property, ElementReference value) {
        if ("stereotypes".equals(property)) {
            this.setStereotypes(new StereotypeListImpl(this, (ElementList3)value));
            return true;
        } else if ("comments".equals(property)) {
            this.setComments(value == null ? null : new CommentList((ElementList3)value));
            return true;
        } else if ("voices".equals(property)) {
            this.setVoices(value == null ? null : new VoiceList((ElementList3)value));
            return true;
        } else if ("references".equals(property)) {
            this.setReferences(value == null ? null : new ReferenceList((ElementList3)value));
            return true;
        } else if ("generalizations".equals(property)) {
            this.setGeneralizations(value == null ? null : new GeneralizationList((ElementList3)value));
            return true;
        } else {
            return super.setCollectionProperty(property, value);
        }
    }

    /**
     * The typed getters create an empty list when the field is null, so none of these five keys
     * yields null. Reading one can therefore create a list that saving will then write.
     */
    public ElementReference getCollectionProperty(String property) {
        if ("stereotypes".equals(property)) {
            return this.getStereotypes();
        } else if ("comments".equals(property)) {
            return this.getComments();
        } else if ("voices".equals(property)) {
            return this.getVoices();
        } else if ("references".equals(property)) {
            return this.getReferences();
        } else {
            return "generalizations".equals(property) ? this.getGeneralizations() : super.getCollectionProperty(property);
        }
    }

    /**
     * Each branch casts to the field's type, so a node of another type throws ClassCastException.
     * powerType is passed uncast to setPowerType, whose type filter ignores nodes of unlisted
     * types.
     */
    public boolean setElementProperty(String property, ModelNode2 value) {
        if ("taggedValues".equals(property)) {
            this.setTaggedValues((TaggedValueList)value);
            return true;
        } else if ("pmStatus".equals(property)) {
            this.setPmStatus((PmStatus)value);
            return true;
        } else if ("pmDifficulty".equals(property)) {
            this.setPmDifficulty((PmDifficulty)value);
            return true;
        } else if ("pmPriority".equals(property)) {
            this.setPmPriority((PmPriority)value);
            return true;
        } else if ("pmVersion".equals(property)) {
            this.setPmVersion((PmVersion)value);
            return true;
        } else if ("pmIteration".equals(property)) {
            this.setPmIteration((PmIteration)value);
            return true;
        } else if ("pmPhase".equals(property)) {
            this.setPmPhase((PmPhase)value);
            return true;
        } else if ("pmDiscipline".equals(property)) {
            this.setPmDiscipline((PmDiscipline)value);
            return true;
        } else if ("powerType".equals(property)) {
            this.setPowerType(value);
            return true;
        } else {
            return super.setElementProperty(property, value);
        }
    }

    public ModelNode2 getElementProperty(String property) {
        if ("taggedValues".equals(property)) {
            return this.getTaggedValues();
        } else if ("pmStatus".equals(property)) {
            return this.getPmStatus();
        } else if ("pmDifficulty".equals(property)) {
            return this.getPmDifficulty();
        } else if ("pmPriority".equals(property)) {
            return this.getPmPriority();
        } else if ("pmVersion".equals(property)) {
            return this.getPmVersion();
        } else if ("pmIteration".equals(property)) {
            return this.getPmIteration();
        } else if ("pmPhase".equals(property)) {
            return this.getPmPhase();
        } else if ("pmDiscipline".equals(property)) {
            return this.getPmDiscipline();
        } else {
            return "powerType".equals(property) ? this.getPowerType() : super.getElementProperty(property);
        }
    }

    /**
     * For taggedValues, this replaces the whole list through setTaggedValues rather than appending
     * to it.
     */
    public boolean addElementProperty(String property, ModelNode2 value) {
        if ("taggedValues".equals(property)) {
            this.setTaggedValues((TaggedValueList)value);
            return true;
        } else {
            return super.addElementProperty(property, value);
        }
    }

    /**
     * Returns the tagged value list itself, which is null when none is set; unlike the collection
     * getters, nothing is created here.
     */
    public ModelNode2 getElementRef(String property) {
        if ("taggedValues".equals(property)) {
            return this.getTaggedValues();
        } else {
            return super.getElementRef(property);
        }
    }

    /**
     * Returns true when any reference, voice or comment, or the tagged value list, is owned by a
     * diagram; the first hit returns. The fields are read directly, so no empty lists are created
     * here. Every item is cast to ModelElement35, so an item of another type throws
     * ClassCastException. Stereotypes, generalizations, the pm values and powerType are not
     * consulted.
     */
    protected boolean isLocalOnly() {
        Iterator iterator;
        if (this.references != null) {
            for(iterator = this.references.iterator(); iterator.hasNext(); ) {
                ModelElement35 reference = (ModelElement35)iterator.next();
                if (reference.isOwnedByDiagram()) {
                    return true;
                }
            }
        }

        if (this.voices != null) {
            for(iterator = this.voices.iterator(); iterator.hasNext(); ) {
                ModelElement35 voice = (ModelElement35)iterator.next();
                if (voice.isOwnedByDiagram()) {
                    return true;
                }
            }
        }

        if (this.comments != null) {
            for(iterator = this.comments.iterator(); iterator.hasNext(); ) {
                ModelElement35 comment = (ModelElement35)iterator.next();
                if (comment.isOwnedByDiagram()) {
                    return true;
                }
            }
        }

        if (this.taggedValues != null && this.taggedValues.isOwnedByDiagram()) {
            return true;
        } else {
            // The inherited check decides only when none of the local checks has returned true.
            return super.isLocalOnly();
        }
    }

    /**
     * Both int setters skip unchanged values, so writing the current number raises no event.
     */
    public boolean setIntProperty(String property, int value) {
        if ("qualityScore".equals(property)) {
            this.setQualityScore(value);
            return true;
        } else if ("userIDLastNumericValue".equals(property)) {
            this.setUserIdLastNumericValue(value);
            return true;
        } else {
            return super.setIntProperty(property, value);
        }
    }

    public int getIntProperty(String property) {
        if ("qualityScore".equals(property)) {
            return this.getQualityScore();
        } else {
            return "userIDLastNumericValue".equals(property) ? this.getUserIdLastNumericValue() : super.getIntProperty(property);
        }
    }

    /**
     * Here "documentation" sets the plain text. The HTML text is set through setStringPropertyB
     * under the same key.
     */
    public boolean setStringProperty(String property, String value) {
        if ("qualityReason".equals(property)) {
            this.setQualityReason(value);
            return true;
        } else if ("documentation".equals(property)) {
            this.setDocumentationPlain(value);
            return true;
        } else if ("transitFrom".equals(property)) {
            this.setTransitFrom(value);
            return true;
        } else if ("transitTo".equals(property)) {
            this.setTransitTo(value);
            return true;
        } else if ("pmAuthor".equals(property)) {
            this.setPmAuthor(value);
            return true;
        } else if ("pmCreateDateTime".equals(property)) {
            this.setPmCreateDateTime(value);
            return true;
        } else if ("pmLastModified".equals(property)) {
            this.setPmLastModified(value);
            return true;
        } else if ("userID".equals(property)) {
            this.setUserId(value);
            return true;
        } else {
            return super.setStringProperty(property, value);
        }
    }

    /**
     * As in setCollectionProperty, the value replaces the entire list instead of being appended.
     * Only comments, voices and references are handled; stereotypes and generalizations go to the
     * superclass.
     */
    public boolean addCollectionProperty(String property, ElementReference value) {
        if ("comments".equals(property)) {
            this.setComments(value == null ? null : new CommentList((ElementList3)value));
            return true;
        } else if ("voices".equals(property)) {
            this.setVoices(value == null ? null : new VoiceList((ElementList3)value));
            return true;
        } else if ("references".equals(property)) {
            this.setReferences(value == null ? null : new ReferenceList((ElementList3)value));
            return true;
        } else {
            return super.addCollectionProperty(property, value);
        }
    }

    /**
     * Same behaviour as getCollectionProperty for the three lists, including lazy creation of an
     * empty list.
     */
    public ElementReference getListProperty(String property) {
        if ("comments".equals(property)) {
            return this.getComments();
        } else if ("voices".equals(property)) {
            return this.getVoices();
        } else {
            return "references".equals(property) ? this.getReferences() : super.getListProperty(property);
        }
    }

    /**
     * Stores the list models that getProperty later passes to the ElementCommand descriptors.
     * Other keys go to the superclass.
     */
    public void onChange(String property, ElementFactory5 value) {
        if ("comments".equals(property)) {
            this.commentsListModel = value;
        } else if ("voices".equals(property)) {
            this.voicesListModel = value;
        } else if ("references".equals(property)) {
            this.referencesListModel = value;
        } else {
            super.onChange(property, value);
        }
    }

    /**
     * Sets the HTML documentation. While non-null, it takes precedence over the plain text in
     * getDocumentation.
     */
    public boolean setStringPropertyB(String property, String value) {
        if ("documentation".equals(property)) {
            this.setDocumentation(value);
            return true;
        } else {
            return super.setStringPropertyB(property, value);
        }
    }

    public String getStringPropertyFlag(String property, boolean flag) {
        // flag is passed straight to getDocumentation(boolean), so it only matters while no HTML
        // documentation is set.
        return "documentation".equals(property) ? this.getDocumentation(flag) : super.getStringPropertyFlag(property, flag);
    }

    /**
     * Both boolean setters skip unchanged values and report changes with fireBoolChange.
     */
    public boolean setBooleanProperty(String property, boolean value) {
        if ("covering".equals(property)) {
            this.setCovering(value);
            return true;
        } else if ("disjoint".equals(property)) {
            this.setDisjoint(value);
            return true;
        } else {
            return super.setBooleanProperty(property, value);
        }
    }

    public boolean isBooleanFlag(String property) {
        if ("covering".equals(property)) {
            return this.isCovering();
        } else {
            return "disjoint".equals(property) ? this.isDisjoint() : super.isBooleanFlag(property);
        }
    }

    /**
     * The one-argument setters always notify. The two-argument form exists so the ensure methods
     * can create a list without events.
     */
    public void setStereotypes(StereotypeList newStereotypes) {
        this.setStereotypes(newStereotypes, true);
    }

    /**
     * Never returns null: a missing list is created and stored without an event.
     */
    public StereotypeList getStereotypes() {
        return this.ensureStereotypes(true);
    }

    /**
     * Swaps the field first, then moves back-references. Each old item is unregistered from the
     * shared handler and the old list is emptied through clearItems. Each new item is then
     * registered, and the new list is attached to this element under "stereotypes". Events come
     * last, and only when notify is set. For example, replacing [A, B] with [C] unregisters A and
     * B, clears the old list, and registers C.
     */
    public void setStereotypes(StereotypeList newStereotypes, boolean notify) {
        StereotypeList oldStereotypes = this.stereotypes;
        this.stereotypes = newStereotypes;
        if (oldStereotypes != null) {
            int oldIndex;
            if (this.stereotypesHandler != null) {
                ModelNode2[] oldItems = oldStereotypes.getElements();
                int oldCount = oldItems == null ? 0 : oldItems.length;

                for(oldIndex = 0; oldIndex < oldCount; ++oldIndex) {
                    oldItems[oldIndex].removeReferencedBy(this.stereotypesHandler);
                }
            }

            // The old list is emptied whether or not a handler existed to unregister its items.
            oldStereotypes.clearItems();
        }

        if (newStereotypes != null) {
            ModelNode2[] newItems = newStereotypes.getElements();
            int newCount = newItems == null ? 0 : newItems.length;
            // The handler is created only when the new list has items, so an empty list leaves a
            // null handler null.
            if (newCount > 0 && this.stereotypesHandler == null) {
                this.stereotypesHandler = this.getReferenceProperty("stereotypes");
            }

            for(int i = 0; i < newCount; ++i) {
                newItems[i].addReferencedBy(this.stereotypesHandler);
            }

            // attachTo is passed false here. The other list setters call attach, with true for
            // comments, voices and references and false for generalizations.
            newStereotypes.attachTo(this, "stereotypes", false);
        } else {
            // Dropping the handler when the list becomes null means the next non-empty list gets a
            // fresh one through getReferenceProperty.
            this.stereotypesHandler = null;
        }

        // Runs commitChange, fireChange and registerChange in the same order as the other setters,
        // with the old and new list objects as the event values.
        if (notify) {
            this.commitChange();
            this.fireChange("stereotypes", oldStereotypes, newStereotypes);
            this.registerChange();
        }

    }

    /**
     * Passes notify false, so lazily creating the list raises no change event and registers no
     * change.
     */
    protected StereotypeList ensureStereotypes(boolean create) {
        if (create && this.stereotypes == null) {
            this.setStereotypes(new StereotypeListImpl(this), false);
        }

        return this.stereotypes;
    }

    /**
     * Uses an identity comparison: setting the same list instance again does nothing, while a
     * different list object is always processed. Unlike the list setters, the change event fires
     * before the handler moves from the old list to the new one.
     */
    public void setTaggedValues(TaggedValueList newTaggedValues) {
        if (this.taggedValues != newTaggedValues) {
            TaggedValueList oldTaggedValues = this.taggedValues;
            this.taggedValues = newTaggedValues;
            this.commitChange();
            this.fireChange("taggedValues", oldTaggedValues, newTaggedValues);
            this.registerChange();
            if (oldTaggedValues != null) {
                oldTaggedValues.removeReferencedBy(this.taggedValuesHandler);
            }

            if (newTaggedValues != null) {
                if (this.taggedValuesHandler == null) {
                    // The TaggedValueListener is built here directly, not through
                    // getReferenceProperty.
                    this.taggedValuesHandler = new TaggedValueListener(this, "taggedValues");
                }

                newTaggedValues.addReferencedBy(this.taggedValuesHandler);
                // If the new list already has a direct repository, it is tracked there with false
                // and given that repository again. A list without one is left as it is.
                ChangeTracker repository = newTaggedValues.getDirectRepository();
                if (repository != null) {
                    repository.track(newTaggedValues, false);
                    newTaggedValues.setRepository(repository);
                }
            } else {
                this.taggedValuesHandler = null;
            }

        }
    }

    public TaggedValueList getTaggedValues() {
        return this.taggedValues;
    }

    /**
     * Skips unchanged values, so loading an equal score raises no event, and reports changes
     * through fireIntChange.
     */
    public void setQualityScore(int value) {
        if (this.qualityScore != value) {
            int oldScore = this.qualityScore;
            this.qualityScore = value;
            this.commitChange();
            this.fireIntChange("qualityScore", oldScore, value);
            this.registerChange();
        }
    }

    public int getQualityScore() {
        return this.qualityScore;
    }

    public void setQualityReason(String reason) {
        // Changes only when the strings differ by content. For example, old "a" and a distinct new
        // "a" compare equal and are skipped; old null and new "x" fires; old "x" and new null
        // fires, because equals(null) is false. The other string setters use the same test.
        if (this.qualityReason != reason && (this.qualityReason == null || !this.qualityReason.equals(reason))) {
            String oldReason = this.qualityReason;
            this.qualityReason = reason;
            this.commitChange();
            this.fireChange("qualityReason", oldReason, reason);
            this.registerChange();
        }
    }

    public String getQualityReason() {
        return this.qualityReason;
    }

    public void setComments(CommentList newComments) {
        this.setComments(newComments, true);
    }

    public CommentList getComments() {
        return this.ensureComments(true);
    }

    /**
     * Follows the setStereotypes sequence with three differences: the old list is released rather
     * than cleared, each new item that already has a repository is tracked there again, and the
     * list is attached with true. For example, replacing [A] with [B, C] unregisters A, releases
     * the old list, then registers B and C and re-tracks each one that has a repository.
     */
    public void setComments(CommentList newComments, boolean notify) {
        CommentList oldComments = this.comments;
        this.comments = newComments;
        if (oldComments != null) {
            int oldIndex;
            if (this.commentsHandler != null) {
                ModelNode2[] oldItems = oldComments.getElements();
                int oldCount = oldItems == null ? 0 : oldItems.length;

                for(oldIndex = 0; oldIndex < oldCount; ++oldIndex) {
                    oldItems[oldIndex].removeReferencedBy(this.commentsHandler);
                }
            }

            oldComments.release();
        }

        if (newComments != null) {
            ModelNode2[] newItems = newComments.getElements();
            int newCount = newItems == null ? 0 : newItems.length;
            if (newCount > 0 && this.commentsHandler == null) {
                this.commentsHandler = this.getReferenceProperty("comments");
            }

            for(int i = 0; i < newCount; ++i) {
                newItems[i].addReferencedBy(this.commentsHandler);
                // An item with no direct repository is only registered with the handler.
                ChangeTracker repository = newItems[i].getDirectRepository();
                if (repository != null) {
                    Subscription[] views = null;

                    try {
                        // The item's views are captured before tracking. The finally block then
                        // clears and re-adds them, even when track or setRepository throws. If
                        // capturing the views itself fails, views stays null and nothing is
                        // re-added.
                        views = newItems[i].getModelViewArray();
                        repository.track(newItems[i], false);
                        newItems[i].setRepository(repository);
                    } finally {
                        // re-attach the views that were registered before the repository change
                        if (views != null) {
                            newItems[i].clearViewsNoCheck();

                            for(int viewIndex = 0; viewIndex < views.length; ++viewIndex) {
                                newItems[i].addModelView(views[viewIndex]);
                            }
                        }

                    }
                }
            }

            newComments.attach(this, "comments", true);
        } else {
            this.commentsHandler = null;
        }

        if (notify) {
            this.commitChange();
            this.fireChange("comments", oldComments, newComments);
            this.registerChange();
        }

    }

    /**
     * Same lazy creation as ensureStereotypes, using a plain CommentList.
     */
    protected CommentList ensureComments(boolean create) {
        if (create && this.comments == null) {
            this.setComments(new CommentList(), false);
        }

        return this.comments;
    }

    /**
     * Fires "documentation" with the old and new HTML text. After registerChange it also fires a
     * separate "htmlDocumentation" boolean event, always reported as going from false to true.
     */
    public void setDocumentation(String documentation) {
        if (this.documentation != documentation && (this.documentation == null || !this.documentation.equals(documentation))) {
            String historyLabel = this.documentation;
            this.documentation = documentation;
            this.commitChange();
            this.fireChange("documentation", historyLabel, documentation);
            this.registerChange();
            this.fireBoolChange("htmlDocumentation", false, true);
        }
    }

    public String getDocumentation() {
        return this.getDocumentation(true);
    }

    /**
     * The HTML text wins whenever it is set, whatever posType is. Otherwise the plain text is
     * returned, converted through TextUtils.toHtml when posType is true. For example, with
     * documentation null and plain text "a<b", true returns TextUtils.toHtml("a<b") and false
     * returns "a<b".
     */
    public String getDocumentation(boolean posType) {
        if (this.documentation != null) {
            return this.documentation;
        } else {
            return posType ? TextUtils.toHtml(this.documentationPlain) : this.documentationPlain;
        }
    }

    /**
     * Fires under the same "documentation" name as setDocumentation, with plain strings as values,
     * followed by the same "htmlDocumentation" event. Listeners cannot tell the two sources apart
     * by event name.
     */
    public void setDocumentationPlain(String documentationPlain) {
        if (this.documentationPlain != documentationPlain && (this.documentationPlain == null || !this.documentationPlain.equals(documentationPlain))) {
            String historyLabel = this.documentationPlain;
            this.documentationPlain = documentationPlain;
            this.commitChange();
            this.fireChange("documentation", historyLabel, documentationPlain);
            this.registerChange();
            this.fireBoolChange("htmlDocumentation", false, true);
        }
    }

    public String getDocumentationPlain() {
        return this.documentationPlain;
    }

    public void setVoices(VoiceList newVoices) {
        this.setVoices(newVoices, true);
    }

    /**
     * Never returns null, for the same reason as getComments.
     */
    public VoiceList getVoices() {
        return this.ensureVoices(true);
    }

    /**
     * Same steps as setComments, using the voices handler, list and key.
     */
    public void setVoices(VoiceList newVoices, boolean notify) {
        VoiceList oldVoices = this.voices;
        this.voices = newVoices;
        if (oldVoices != null) {
            int oldIndex;
            if (this.voicesHandler != null) {
                ModelNode2[] oldItems = oldVoices.getElements();
                int oldCount = oldItems == null ? 0 : oldItems.length;

                for(oldIndex = 0; oldIndex < oldCount; ++oldIndex) {
                    oldItems[oldIndex].removeReferencedBy(this.voicesHandler);
                }
            }

            oldVoices.release();
        }

        if (newVoices != null) {
            ModelNode2[] newItems = newVoices.getElements();
            int newCount = newItems == null ? 0 : newItems.length;
            if (newCount > 0 && this.voicesHandler == null) {
                this.voicesHandler = this.getReferenceProperty("voices");
            }

            for(int i = 0; i < newCount; ++i) {
                newItems[i].addReferencedBy(this.voicesHandler);
                ChangeTracker repository = newItems[i].getDirectRepository();
                if (repository != null) {
                    Subscription[] views = null;

                    try {
                        views = newItems[i].getModelViewArray();
                        repository.track(newItems[i], false);
                        newItems[i].setRepository(repository);
                    } finally {
                        if (views != null) {
                            newItems[i].clearViewsNoCheck();

                            for(int viewIndex = 0; viewIndex < views.length; ++viewIndex) {
                                newItems[i].addModelView(views[viewIndex]);
                            }
                        }

                    }
                }
            }

            newVoices.attach(this, "voices", true);
        } else {
            this.voicesHandler = null;
        }

        if (notify) {
            this.commitChange();
            this.fireChange("voices", oldVoices, newVoices);
            this.registerChange();
        }

    }

    /**
     * Same lazy creation as ensureComments, using a VoiceList.
     */
    protected VoiceList ensureVoices(boolean create) {
        if (create && this.voices == null) {
            this.setVoices(new VoiceList(), false);
        }

        return this.voices;
    }

    public void setReferences(ReferenceList newReferences) {
        this.setReferences(newReferences, true);
    }

    /**
     * Never returns null; a missing list is created without an event.
     */
    public ReferenceList getReferences() {
        return this.ensureReferences(true);
    }

    /**
     * Same steps as setComments, using the references handler, list and key.
     */
    public void setReferences(ReferenceList newReferences, boolean notify) {
        ReferenceList oldReferences = this.references;
        this.references = newReferences;
        if (oldReferences != null) {
            int oldIndex;
            if (this.referencesHandler != null) {
                ModelNode2[] oldItems = oldReferences.getElements();
                int oldCount = oldItems == null ? 0 : oldItems.length;

                for(oldIndex = 0; oldIndex < oldCount; ++oldIndex) {
                    oldItems[oldIndex].removeReferencedBy(this.referencesHandler);
                }
            }

            oldReferences.release();
        }

        if (newReferences != null) {
            ModelNode2[] newItems = newReferences.getElements();
            int newCount = newItems == null ? 0 : newItems.length;
            if (newCount > 0 && this.referencesHandler == null) {
                this.referencesHandler = this.getReferenceProperty("references");
            }

            for(int i = 0; i < newCount; ++i) {
                newItems[i].addReferencedBy(this.referencesHandler);
                ChangeTracker repository = newItems[i].getDirectRepository();
                if (repository != null) {
                    Subscription[] views = null;

                    try {
                        views = newItems[i].getModelViewArray();
                        repository.track(newItems[i], false);
                        newItems[i].setRepository(repository);
                    } finally {
                        if (views != null) {
                            newItems[i].clearViewsNoCheck();

                            for(int viewIndex = 0; viewIndex < views.length; ++viewIndex) {
                                newItems[i].addModelView(views[viewIndex]);
                            }
                        }

                    }
                }
            }

            newReferences.attach(this, "references", true);
        } else {
            this.referencesHandler = null;
        }

        if (notify) {
            this.commitChange();
            this.fireChange("references", oldReferences, newReferences);
            this.registerChange();
        }

    }

    /**
     * Same lazy creation, using a ReferenceList.
     */
    protected ReferenceList ensureReferences(boolean create) {
        if (create && this.references == null) {
            this.setReferences(new ReferenceList(), false);
        }

        return this.references;
    }

    /**
     * Same content-based equality test as setQualityReason. setTransitTo below uses it too.
     */
    public void setTransitFrom(String transferenceFrom) {
        if (this.transitFrom != transferenceFrom && (this.transitFrom == null || !this.transitFrom.equals(transferenceFrom))) {
            String oldTransitFrom = this.transitFrom;
            this.transitFrom = transferenceFrom;
            this.commitChange();
            this.fireChange("transitFrom", oldTransitFrom, transferenceFrom);
            this.registerChange();
        }
    }

    public String getTransitFrom() {
        return this.transitFrom;
    }

    public void setTransitTo(String transferenceTo) {
        if (this.transitTo != transferenceTo && (this.transitTo == null || !this.transitTo.equals(transferenceTo))) {
            String oldTransitTo = this.transitTo;
            this.transitTo = transferenceTo;
            this.commitChange();
            this.fireChange("transitTo", oldTransitTo, transferenceTo);
            this.registerChange();
        }
    }

    public String getTransitTo() {
        return this.transitTo;
    }

    /**
     * Uses an identity test, fires the event, then moves the PmListener from the old status to the
     * new one. Each pm setter keeps its own handler, created on the first non-null value and
     * dropped when the value becomes null.
     */
    public void setPmStatus(PmStatus status) {
        if (this.pmStatus != status) {
            PmStatus oldStatus = this.pmStatus;
            this.pmStatus = status;
            this.commitChange();
            this.fireChange("pmStatus", oldStatus, status);
            this.registerChange();
            // The old status is unregistered with the current handler before any new handler is
            // built.
            if (oldStatus != null) {
                oldStatus.removeReferencedBy(this.pmStatusHandler);
            }

            if (status != null) {
                if (this.pmStatusHandler == null) {
                    this.pmStatusHandler = new PmListener(this, "pmStatus");
                }

                status.addReferencedBy(this.pmStatusHandler);
            } else {
                this.pmStatusHandler = null;
            }

        }
    }

    public PmStatus getPmStatus() {
        return this.pmStatus;
    }

    /**
     * Same identity test and handler handover as setPmStatus, applied to the difficulty.
     */
    public void setPmDifficulty(PmDifficulty difficulty) {
        if (this.pmDifficulty != difficulty) {
            PmDifficulty oldDifficulty = this.pmDifficulty;
            this.pmDifficulty = difficulty;
            this.commitChange();
            this.fireChange("pmDifficulty", oldDifficulty, difficulty);
            this.registerChange();
            if (oldDifficulty != null) {
                oldDifficulty.removeReferencedBy(this.pmDifficultyHandler);
            }

            if (difficulty != null) {
                if (this.pmDifficultyHandler == null) {
                    this.pmDifficultyHandler = new PmListener(this, "pmDifficulty");
                }

                difficulty.addReferencedBy(this.pmDifficultyHandler);
            } else {
                this.pmDifficultyHandler = null;
            }

        }
    }

    public PmDifficulty getPmDifficulty() {
        return this.pmDifficulty;
    }

    /**
     * Same pattern as setPmStatus, applied to the priority.
     */
    public void setPmPriority(PmPriority priority) {
        if (this.pmPriority != priority) {
            PmPriority oldPriority = this.pmPriority;
            this.pmPriority = priority;
            this.commitChange();
            this.fireChange("pmPriority", oldPriority, priority);
            this.registerChange();
            if (oldPriority != null) {
                oldPriority.removeReferencedBy(this.pmPriorityHandler);
            }

            if (priority != null) {
                if (this.pmPriorityHandler == null) {
                    this.pmPriorityHandler = new PmListener(this, "pmPriority");
                }

                priority.addReferencedBy(this.pmPriorityHandler);
            } else {
                this.pmPriorityHandler = null;
            }

        }
    }

    public PmPriority getPmPriority() {
        return this.pmPriority;
    }

    /**
     * Same pattern as setPmStatus, applied to the version.
     */
    public void setPmVersion(PmVersion version) {
        if (this.pmVersion != version) {
            PmVersion oldVersion = this.pmVersion;
            this.pmVersion = version;
            this.commitChange();
            this.fireChange("pmVersion", oldVersion, version);
            this.registerChange();
            if (oldVersion != null) {
                oldVersion.removeReferencedBy(this.pmVersionHandler);
            }

            if (version != null) {
                if (this.pmVersionHandler == null) {
                    this.pmVersionHandler = new PmListener(this, "pmVersion");
                }

                version.addReferencedBy(this.pmVersionHandler);
            } else {
                this.pmVersionHandler = null;
            }

        }
    }

    public PmVersion getPmVersion() {
        return this.pmVersion;
    }

    /**
     * Same pattern as setPmStatus, applied to the iteration.
     */
    public void setPmIteration(PmIteration work) {
        if (this.pmIteration != work) {
            PmIteration oldWork = this.pmIteration;
            this.pmIteration = work;
            this.commitChange();
            this.fireChange("pmIteration", oldWork, work);
            this.registerChange();
            if (oldWork != null) {
                oldWork.removeReferencedBy(this.pmIterationHandler);
            }

            if (work != null) {
                if (this.pmIterationHandler == null) {
                    this.pmIterationHandler = new PmListener(this, "pmIteration");
                }

                work.addReferencedBy(this.pmIterationHandler);
            } else {
                this.pmIterationHandler = null;
            }

        }
    }

    public PmIteration getPmIteration() {
        return this.pmIteration;
    }

    /**
     * Same pattern as setPmStatus, applied to the phase.
     */
    public void setPmPhase(PmPhase phase) {
        if (this.pmPhase != phase) {
            PmPhase oldPhase = this.pmPhase;
            this.pmPhase = phase;
            this.commitChange();
            this.fireChange("pmPhase", oldPhase, phase);
            this.registerChange();
            if (oldPhase != null) {
                oldPhase.removeReferencedBy(this.pmPhaseHandler);
            }

            if (phase != null) {
                if (this.pmPhaseHandler == null) {
                    this.pmPhaseHandler = new PmListener(this, "pmPhase");
                }

                phase.addReferencedBy(this.pmPhaseHandler);
            } else {
                this.pmPhaseHandler = null;
            }

        }
    }

    public PmPhase getPmPhase() {
        return this.pmPhase;
    }

    /**
     * Same pattern as setPmStatus, applied to the discipline.
     */
    public void setPmDiscipline(PmDiscipline discipline) {
        if (this.pmDiscipline != discipline) {
            PmDiscipline oldDiscipline = this.pmDiscipline;
            this.pmDiscipline = discipline;
            this.commitChange();
            this.fireChange("pmDiscipline", oldDiscipline, discipline);
            this.registerChange();
            if (oldDiscipline != null) {
                oldDiscipline.removeReferencedBy(this.pmDisciplineHandler);
            }

            if (discipline != null) {
                if (this.pmDisciplineHandler == null) {
                    this.pmDisciplineHandler = new PmListener(this, "pmDiscipline");
                }

                discipline.addReferencedBy(this.pmDisciplineHandler);
            } else {
                this.pmDisciplineHandler = null;
            }

        }
    }

    public PmDiscipline getPmDiscipline() {
        return this.pmDiscipline;
    }

    /**
     * Same content-based test as the other strings. loadChildren can pass null here when the saved
     * entry is missing.
     */
    public void setPmAuthor(String author) {
        if (this.pmAuthor != author && (this.pmAuthor == null || !this.pmAuthor.equals(author))) {
            String oldAuthor = this.pmAuthor;
            this.pmAuthor = author;
            this.commitChange();
            this.fireChange("pmAuthor", oldAuthor, author);
            this.registerChange();
        }
    }

    public String getPmAuthor() {
        return this.pmAuthor;
    }

    /**
     * Same content-based test. loadChildren also passes null here when the entry is missing.
     */
    public void setPmCreateDateTime(String createDateTime) {
        if (this.pmCreateDateTime != createDateTime && (this.pmCreateDateTime == null || !this.pmCreateDateTime.equals(createDateTime))) {
            String oldCreateDateTime = this.pmCreateDateTime;
            this.pmCreateDateTime = createDateTime;
            this.commitChange();
            this.fireChange("pmCreateDateTime", oldCreateDateTime, createDateTime);
            this.registerChange();
        }
    }

    public String getPmCreateDateTime() {
        return this.pmCreateDateTime;
    }

    /**
     * Uses the same content-based equality test as the other string setters.
     */
    public void setPmLastModified(String lastModified) {
        if (this.pmLastModified != lastModified && (this.pmLastModified == null || !this.pmLastModified.equals(lastModified))) {
            String oldLastModified = this.pmLastModified;
            this.pmLastModified = lastModified;
            this.commitChange();
            this.fireChange("pmLastModified", oldLastModified, lastModified);
        }
    }

    public String getPmLastModified() {
        return this.pmLastModified;
    }

    /**
     * Once the change is registered, ElementIdManager is asked to refresh this element. That call
     * happens only when the id actually changes by content.
     */
    public void setUserId(String userId) {
        if (this.userId != userId && (this.userId == null || !this.userId.equals(userId))) {
            String oldId = this.userId;
            this.userId = userId;
            this.commitChange();
            this.fireChange("userID", oldId, userId);
            this.registerChange();
            ElementIdManager.getInstance().refreshElement(this);
        }
    }

    public String getUserId() {
        return this.userId;
    }

    /**
     * Skips unchanged values and reports changes through fireIntChange, like setQualityScore.
     */
    public void setUserIdLastNumericValue(int value) {
        if (this.userIdLastNumericValue != value) {
            int oldValue = this.userIdLastNumericValue;
            this.userIdLastNumericValue = value;
            this.commitChange();
            this.fireIntChange("userIDLastNumericValue", oldValue, value);
            this.registerChange();
        }
    }

    public int getUserIdLastNumericValue() {
        return this.userIdLastNumericValue;
    }

    public void setGeneralizations(GeneralizationList newGeneralizations) {
        this.setGeneralizations(newGeneralizations, true);
    }

    /**
     * Never returns null; a missing list is created and stored without an event.
     */
    public GeneralizationList getGeneralizations() {
        return this.ensureGeneralizations(true);
    }

    /**
     * Same replace sequence as setStereotypes: no repository re-tracking, and attachTo with false.
     * The handler here is the StereotypeListener cached by getReferenceProperty("generalizations").
     */
    public void setGeneralizations(GeneralizationList newGeneralizations, boolean notify) {
        GeneralizationList oldGeneralizations = this.generalizations;
        this.generalizations = newGeneralizations;
        if (oldGeneralizations != null) {
            int oldIndex;
            if (this.generalizationsHandler != null) {
                ModelNode2[] oldItems = oldGeneralizations.getElements();
                int oldCount = oldItems == null ? 0 : oldItems.length;

                for(oldIndex = 0; oldIndex < oldCount; ++oldIndex) {
                    oldItems[oldIndex].removeReferencedBy(this.generalizationsHandler);
                }
            }

            // The old list is released here, whereas setStereotypes calls clearItems instead.
            oldGeneralizations.release();
        }

        if (newGeneralizations != null) {
            ModelNode2[] newItems = newGeneralizations.getElements();
            int newCount = newItems == null ? 0 : newItems.length;
            if (newCount > 0 && this.generalizationsHandler == null) {
                this.generalizationsHandler = this.getReferenceProperty("generalizations");
            }

            for(int i = 0; i < newCount; ++i) {
                newItems[i].addReferencedBy(this.generalizationsHandler);
            }

            // Attached with false, unlike comments, voices and references, which pass true.
            newGeneralizations.attach(this, "generalizations", false);
        } else {
            this.generalizationsHandler = null;
        }

        if (notify) {
            this.commitChange();
            this.fireChange("generalizations", oldGeneralizations, newGeneralizations);
            this.registerChange();
        }

    }

    /**
     * Same lazy creation as the other ensure methods, using a GeneralizationList.
     */
    protected GeneralizationList ensureGeneralizations(boolean create) {
        if (create && this.generalizations == null) {
            this.setGeneralizations(new GeneralizationList(), false);
        }

        return this.generalizations;
    }

    /**
     * Skips unchanged values and reports changes through fireBoolChange; setDisjoint below does
     * the same.
     */
    public void setCovering(boolean value) {
        if (this.covering != value) {
            boolean oldValue = this.covering;
            this.covering = value;
            this.commitChange();
            this.fireBoolChange("covering", oldValue, value);
            this.registerChange();
        }
    }

    public boolean isCovering() {
        return this.covering;
    }

    public void setDisjoint(boolean value) {
        if (this.disjoint != value) {
            boolean oldValue = this.disjoint;
            this.disjoint = value;
            this.commitChange();
            this.fireBoolChange("disjoint", oldValue, value);
            this.registerChange();
        }
    }

    public boolean isDisjoint() {
        return this.disjoint;
    }

    /**
     * Combines an identity test with the type filter. A non-null node whose getModelType2 is not
     * one of the listed names is ignored, with no event and no error. Any non-null node is cast to
     * ModelElement35, so a node of another class throws ClassCastException. Setting the same
     * instance again is a no-op.
     */
    public void setPowerType(ModelNode2 newPowerType) {
        // only null or one of the classifier types listed in the property descriptor is accepted
        if (this.powerType != newPowerType && (newPowerType == null || "Actor".equals(((ModelElement35) newPowerType).getModelType2()) || "DeploymentSpecification".equals(((ModelElement35) newPowerType).getModelType2()) || "Artifact".equals(((ModelElement35) newPowerType).getModelType2()) || "DataType".equals(((ModelElement35) newPowerType).getModelType2()) || "Association".equals(((ModelElement35) newPowerType).getModelType2()) || "Class".equals(((ModelElement35) newPowerType).getModelType2()) || "AssociationClass".equals(((ModelElement35) newPowerType).getModelType2()) || "UseCase".equals(((ModelElement35) newPowerType).getModelType2()) || "Collaboration2".equals(((ModelElement35) newPowerType).getModelType2()) || "StateMachine".equals(((ModelElement35) newPowerType).getModelType2()) || "Interaction".equals(((ModelElement35) newPowerType).getModelType2()) || "Activity".equals(((ModelElement35) newPowerType).getModelType2()) || "Node".equals(((ModelElement35) newPowerType).getModelType2()) || "Component".equals(((ModelElement35) newPowerType).getModelType2()))) {
            ModelNode2 oldPowerType = this.powerType;
            this.powerType = newPowerType;
            this.commitChange();
            this.fireChange("powerType", oldPowerType, newPowerType);
            this.registerChange();
            // The power type uses a PmListener as its back-reference handler, built on the first
            // non-null value and dropped when the value is set to null.
            if (oldPowerType != null) {
                oldPowerType.removeReferencedBy(this.powerTypeHandler);
            }

            if (newPowerType != null) {
                if (this.powerTypeHandler == null) {
                    this.powerTypeHandler = new PmListener(this, "powerType");
                }

                newPowerType.addReferencedBy(this.powerTypeHandler);
            } else {
                this.powerTypeHandler = null;
            }

        }
    }

    public ModelNode2 getPowerType() {
        return this.powerType;
    }
}
