/*
 * Keeps the classifier-level state that concrete model elements share and exposes it three ways:
 * typed getters and setters, key-dispatched property accessors, and XML save and load hooks. The
 * state is three boolean flags, a tagged-value element, quality data, two forms of documentation,
 * four owned element lists plus a stereotype list, seven project-management references,
 * identification strings and visibility. Most scalar setters work in the same order: store the
 * field, call commitChange, fire a change event, then call registerChange. Each key-dispatched
 * override handles the keys declared here and hands any other key to the superclass. Saving leaves
 * out values that equal their defaults, and loading maps missing entries back to defaults or to
 * current values. For that reason the sentinel defaults in the fields, in the descriptors and in
 * the save tests have to agree.
 */
package app.model;

import java.io.IOException;
import java.util.Iterator;

/**
 * Base model element for classifiers: abstract/leaf/root flags, stereotypes,
 * tagged values, quality data, comments, documentation, voices, references,
 * project management properties, template parameters and visibility, together
 * with their property access and XML persistence.
 *
 * @see ModelElement
 */
public abstract class UmlClassifier extends ModelElement
{
    // =================================================================
    //  Instance fields
    // =================================================================

    private boolean abstractFlag = false;
    /**
     * These flags, together with abstractFlag above, start false and are written only when true.
     * When the attribute is missing, loading falls back to the flag's current value, which is
     * false on a newly built element.
     */
    private boolean leafFlag = false;
    private boolean rootFlag = false;

    /**
     * Stays null until a setter or ensureStereotypes fills it. getStereotypes and the stereotypes
     * descriptor both create an empty list on demand, so after either call this field is non-null
     * and the list gets saved.
     */
    private StereotypeList stereotypes = null;
    /**
     * Created lazily through getReferenceProperty and registered on each stereotype element. It is
     * reset to null whenever the stereotype list is set to null, so the next non-empty list gets a
     * fresh listener.
     */
    private ChangeListener2 stereotypesListener;

    /**
     * A single element rather than a list, replaced as a whole. Its listener is created inside
     * setTaggedValues, and while that setter is the only writer, the listener is non-null exactly
     * when this field is non-null.
     */
    private TaggedValueList taggedValues = null;
    private ChangeListener2 taggedValuesListener;

    /**
     * -1 means no score. A score of -1 is never written on save, and the descriptor reports the
     * same -1 as its default.
     */
    private int qualityScore = -1;
    private String qualityReason = null;

    /**
     * Owned comment elements. The factory is stored by onChange and handed to the comments
     * descriptor, so the descriptor gets a null factory until onChange has run for this key.
     */
    private CommentList comments = null;
    private ChangeListener2 commentsListener;
    private ElementFactory5 commentsFactory;

    /**
     * Rich documentation text. When it is non-null, getDocumentation returns it in preference to
     * the plain text.
     */
    private String documentationText = null;

    /**
     * Starts as an empty string rather than null. Saving skips exactly that empty value, so an
     * element with no plain documentation writes no documentation_plain attribute.
     */
    private String plainDocumentation = "";

    /**
     * Voices, and the references below, use the same list, lazy listener and stored factory
     * arrangement as comments.
     */
    private VoiceList voices = null;
    private ChangeListener2 voicesListener;
    private ElementFactory5 voicesFactory;

    private ReferenceList references = null;
    private ChangeListener2 referencesListener;
    private ElementFactory5 referencesFactory;

    /**
     * transitFrom and transitTo are plain optional strings, written only when non-null.
     */
    private String transitFrom = null;

    private String transitTo = null;

    /**
     * Each of the seven project-management references has its own listener. Its setter creates the
     * listener and registers it on the referenced element, and clears it when the value becomes
     * null.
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
     * Filled from DefaultsProvider when the object is built. Saving always writes it, and loading
     * replaces it with the stored value, or with null when the attribute is missing.
     */
    private String pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();

    /**
     * Filled from DefaultsProvider when the object is built. Like pmAuthor, it is always written
     * on save and set to null by a load that finds no attribute.
     */
    private String pmCreateDateTime = DefaultsProvider.getInstance().getCreateDateTime();

    private String pmLastModified = null;

    /**
     * Changing it also calls ElementIdManager.refreshElement, after the change events have been
     * fired.
     */
    private String userId = null;

    /**
     * Zero is the default. It is not written on save and is used as the descriptor default.
     */
    private int userIdLastNumericValue = 0;

    private TemplateParameterList templateParameters = null;
    private ChangeListener2 templateParametersListener;
    private ElementFactory5 templateParametersFactory;

    /**
     * Never null in practice: it starts as PUBLIC, and setVisibility turns null into PUBLIC.
     * setVisibility relies on this, because it calls getName on the old value.
     */
    private Visibility visibility = Visibility.PUBLIC;

    private String defaultDiagramId = null;

    private String xmlSchemaFilePath = null;

    private String codeSignature = null;

    /**
     * The default is 1. Only other values are written on save, and the descriptor reports 1 as its
     * default.
     */
    private int connectToCodeModel = 1;

    // =================================================================
    //  Constants
    // =================================================================

    /** Property key: "abstract" */
    public static final String ABSTRACT_KEY = "abstract";

    /** Property key: "leaf" */
    public static final String LEAF_KEY = "leaf";

    /** Property key: "root" */
    public static final String ROOT_KEY = "root";

    /** Collection property key: "stereotypes" */
    public static final String STEREOTYPES_KEY = "stereotypes";

    /** Property key: "taggedValues" */
    public static final String TAGGED_VALUES_KEY = "taggedValues";

    /** Property key: "qualityScore" */
    public static final String QUALITY_SCORE_KEY = "qualityScore";

    /** Property key: "qualityReason" */
    public static final String QUALITY_REASON_KEY = "qualityReason";

    /** Collection property key: "comments" */
    public static final String COMMENTS_KEY = "comments";

    /** Property key: "documentation" */
    public static final String DOCUMENTATION_KEY = "documentation";

    /** Collection property key: "voices" */
    public static final String VOICES_KEY = "voices";

    /** Collection property key: "references" */
    public static final String REFERENCES_KEY = "references";

    /** Property key: "transitFrom" */
    public static final String TRANSIT_FROM_KEY = "transitFrom";

    /** Property key: "transitTo" */
    public static final String TRANSIT_TO_KEY = "transitTo";

    /** Property key: "pmStatus" */
    public static final String PM_STATUS_KEY = "pmStatus";

    /** Property key: "pmDifficulty" */
    public static final String PM_DIFFICULTY_KEY = "pmDifficulty";

    /** Property key: "pmPriority" */
    public static final String PM_PRIORITY_KEY = "pmPriority";

    /** Property key: "pmVersion" */
    public static final String PM_VERSION_KEY = "pmVersion";

    /** Property key: "pmIteration" */
    public static final String PM_ITERATION_KEY = "pmIteration";

    /** Property key: "pmPhase" */
    public static final String PM_PHASE_KEY = "pmPhase";

    /** Property key: "pmDiscipline" */
    public static final String PM_DISCIPLINE_KEY = "pmDiscipline";

    /** Property key: "pmAuthor" */
    public static final String PM_AUTHOR_KEY = "pmAuthor";

    /** Property key: "pmCreateDateTime" */
    public static final String PM_CREATE_DATE_TIME_KEY = "pmCreateDateTime";

    /** Property key: "pmLastModified" */
    public static final String PM_LAST_MODIFIED_KEY = "pmLastModified";

    /** Property key: "userID" */
    public static final String USER_ID_KEY = "userID";

    /** Property key: "userIDLastNumericValue" */
    public static final String USER_ID_LAST_NUMERIC_VALUE_KEY = "userIDLastNumericValue";

    /** Collection property key: "templateParameters" */
    public static final String TEMPLATE_PARAMETERS_KEY = "templateParameters";

    /** Property key: "visibility" */
    public static final String VISIBILITY_KEY = "visibility";

    /** Property key: "defaultDiagramId" */
    public static final String DEFAULT_DIAGRAM_ID_KEY = "defaultDiagramId";

    /** Property key: "xmlSchemaFilePath" */
    public static final String XML_SCHEMA_FILE_PATH_KEY = "xmlSchemaFilePath";

    /** Property key: "codeSignature" */
    public static final String CODE_SIGNATURE_KEY = "codeSignature";

    /** Property key: "connectToCodeModel" */
    public static final String CONNECT_TO_CODE_MODEL_KEY = "connectToCodeModel";



    // =================================================================
    //  Constructor
    // =================================================================

    public UmlClassifier(ElementType elementType)
    {
        super(elementType);
        setMetaValue("Package");
    }

    /**
     * Does nothing when the flag already holds the value. Otherwise the field is updated before
     * commitChange and the event, so listeners that read isAbstract see the new value. setLeaf and
     * setRoot work the same way.
     */
    public void setAbstract(boolean value)
    {
        if (this.abstractFlag != value)
        {
            boolean oldValue = this.abstractFlag;
            this.abstractFlag = value;
            commitChange();
            fireBoolChange(ABSTRACT_KEY, oldValue, value);
            registerChange();
        }
    }

    public boolean isAbstract()
    {
        return this.abstractFlag;
    }

    // =================================================================
    //  Property descriptors
    // =================================================================

    @Override
    public PropertyDescriptor getProperty(String key)
    {
        // Builds a new descriptor on every call; nothing is cached. The defaults passed in match
        // the field initializers and the save-time skip tests: -1 for quality score, 0 for the
        // user ID counter and 1 for connect-to-code-model. Author and create time come from
        // DefaultsProvider. Any unknown key goes to the superclass, so a subclass can add its own
        // keys ahead of this method.
        if (ABSTRACT_KEY.equals(key))
        {
            return new BooleanPropertyDescriptor(this, ABSTRACT_KEY, "Abstract", true, false);
        }
        if (LEAF_KEY.equals(key))
        {
            return new BooleanPropertyDescriptor(this, LEAF_KEY, "Leaf", true, false);
        }
        if (ROOT_KEY.equals(key))
        {
            return new BooleanPropertyDescriptor(this, ROOT_KEY, "Root", true, false);
        }
        if (STEREOTYPES_KEY.equals(key))
        {
            // Calls ensureStereotypes(true), so just asking for this descriptor creates an empty
            // stereotype list when none exists. No change event is fired, because
            // ensureStereotypes passes fire=false, but the list is non-null from then on and is
            // included in the next save.
            return new ProxyValueHolder(this, STEREOTYPES_KEY, "Stereotypes", false, new String[] {"Stereotype"}, this.ensureStereotypes(true));
        }
        if (TAGGED_VALUES_KEY.equals(key))
        {
            return new TaggedValuesDescriptor(this, TAGGED_VALUES_KEY, "Tagged Values", true, new String[] {"TaggedValueContainer"}, false);
        }
        if (QUALITY_SCORE_KEY.equals(key))
        {
            return new IntPropertyDescriptor(this, QUALITY_SCORE_KEY, "Quality Score", true, -1);
        }
        if (QUALITY_REASON_KEY.equals(key))
        {
            return new StringProperty(this, QUALITY_REASON_KEY, "Quality Reason", true, null);
        }
        if (COMMENTS_KEY.equals(key))
        {
            // Passes commentsFactory as it stands at the time of the call. If onChange has not yet
            // supplied a factory for this key, the descriptor gets null. The voices, references
            // and template-parameter descriptors below behave the same way.
            return new ElementCommand(this, COMMENTS_KEY, "Comments", true, new String[] {"Comment"}, commentsFactory);
        }
        if (DOCUMENTATION_KEY.equals(key))
        {
            return new DocumentationProperty(this, DOCUMENTATION_KEY, "Documentation", true, null);
        }
        if (VOICES_KEY.equals(key))
        {
            return new ElementCommand(this, VOICES_KEY, "Voices", true, new String[] {"Voice"}, voicesFactory);
        }
        if (REFERENCES_KEY.equals(key))
        {
            return new ElementCommand(this, REFERENCES_KEY, "References", true, new String[] {"Reference"}, referencesFactory);
        }
        if (TRANSIT_FROM_KEY.equals(key))
        {
            return new StringProperty(this, TRANSIT_FROM_KEY, "Transit From", true, null);
        }
        if (TRANSIT_TO_KEY.equals(key))
        {
            return new StringProperty(this, TRANSIT_TO_KEY, "Transit To", true, null);
        }
        if (PM_STATUS_KEY.equals(key))
        {
            return new EnumPropertyDescriptor(this, PM_STATUS_KEY, "Pm Status", true, new String[] {"PMStatus"});
        }
        if (PM_DIFFICULTY_KEY.equals(key))
        {
            return new EnumPropertyDescriptor(this, PM_DIFFICULTY_KEY, "Pm Difficulty", true, new String[] {"PMDifficulty"});
        }
        if (PM_PRIORITY_KEY.equals(key))
        {
            return new EnumPropertyDescriptor(this, PM_PRIORITY_KEY, "Pm Priority", true, new String[] {"PMPriority"});
        }
        if (PM_VERSION_KEY.equals(key))
        {
            return new EnumPropertyDescriptor(this, PM_VERSION_KEY, "Pm Version", true, new String[] {"PMVersion"});
        }
        if (PM_ITERATION_KEY.equals(key))
        {
            return new EnumPropertyDescriptor(this, PM_ITERATION_KEY, "Pm Iteration", true, new String[] {"PMIteration"});
        }
        if (PM_PHASE_KEY.equals(key))
        {
            return new EnumPropertyDescriptor(this, PM_PHASE_KEY, "Pm Phase", true, new String[] {"PMPhase"});
        }
        if (PM_DISCIPLINE_KEY.equals(key))
        {
            return new EnumPropertyDescriptor(this, PM_DISCIPLINE_KEY, "Pm Discipline", true, new String[] {"PMDiscipline"});
        }
        if (PM_AUTHOR_KEY.equals(key))
        {
            // Reads the default from DefaultsProvider on each call, the same source used for the
            // field initializer, so the descriptor default and a new element's value come from one
            // place.
            return new StringProperty(this, PM_AUTHOR_KEY, "Pm Author", true, DefaultsProvider.getInstance().getDefaultAuthor());
        }
        if (PM_CREATE_DATE_TIME_KEY.equals(key))
        {
            return new StringProperty(this, PM_CREATE_DATE_TIME_KEY, "Pm Create Date Time", true, DefaultsProvider.getInstance().getCreateDateTime());
        }
        if (PM_LAST_MODIFIED_KEY.equals(key))
        {
            return new StringProperty(this, PM_LAST_MODIFIED_KEY, "Pm Last Modified", true, null);
        }
        if (USER_ID_KEY.equals(key))
        {
            return new StringProperty(this, USER_ID_KEY, "User ID", true, null);
        }
        if (USER_ID_LAST_NUMERIC_VALUE_KEY.equals(key))
        {
            return new IntPropertyDescriptor(this, USER_ID_LAST_NUMERIC_VALUE_KEY, "User IDLast Numeric Value", true, 0);
        }
        if (TEMPLATE_PARAMETERS_KEY.equals(key))
        {
            return new ElementCommand(this, TEMPLATE_PARAMETERS_KEY, "Template Parameters", false, new String[] {"TemplateParameter"}, templateParametersFactory);
        }
        if (VISIBILITY_KEY.equals(key))
        {
            // The default name "public" matches the PUBLIC field default and the save rule that
            // leaves out PUBLIC. The array lists the seven names offered for choice.
            return new EnumDescriptor(this, VISIBILITY_KEY, "Visibility", false, "public", new String[] {"Unspecified", "private", "protected", "package", "protected internal", "internal", "public"}, false);
        }
        if (DEFAULT_DIAGRAM_ID_KEY.equals(key))
        {
            return new StringProperty(this, DEFAULT_DIAGRAM_ID_KEY, "Default Diagram Id", true, null);
        }
        if (XML_SCHEMA_FILE_PATH_KEY.equals(key))
        {
            return new CodeSignatureDescriptor(this, XML_SCHEMA_FILE_PATH_KEY, "Xml Schema File Path", true);
        }
        if (CODE_SIGNATURE_KEY.equals(key))
        {
            return new CodeSignatureDescriptor(this, CODE_SIGNATURE_KEY, "Code Signature", true);
        }
        if (CONNECT_TO_CODE_MODEL_KEY.equals(key))
        {
            return new IntPropertyDescriptor(this, CONNECT_TO_CODE_MODEL_KEY, "Connect To Code Model", true, 1);
        }
        return super.getProperty(key);
    }

    @Override
    public ChangeListener2 getReferenceProperty(String key)
    {
        // Creates each listener on first request and caches it in its field, so later calls, and
        // the list setters that ask through here, get the same instance until the matching setter
        // resets the field to null. Stereotypes get a StereotypeListener; the four owned lists get
        // a CollectionListener. Tagged values and project-management keys are not handled here and
        // fall through to the superclass.
        if (STEREOTYPES_KEY.equals(key))
        {
            if (this.stereotypesListener == null)
            {
                this.stereotypesListener = new StereotypeListener(this, STEREOTYPES_KEY);
            }
            return this.stereotypesListener;
        }
        if (COMMENTS_KEY.equals(key))
        {
            if (this.commentsListener == null)
            {
                this.commentsListener = new CollectionListener(this, COMMENTS_KEY);
            }
            return this.commentsListener;
        }
        if (VOICES_KEY.equals(key))
        {
            if (this.voicesListener == null)
            {
                this.voicesListener = new CollectionListener(this, VOICES_KEY);
            }
            return this.voicesListener;
        }
        if (REFERENCES_KEY.equals(key))
        {
            if (this.referencesListener == null)
            {
                this.referencesListener = new CollectionListener(this, REFERENCES_KEY);
            }
            return this.referencesListener;
        }
        if (TEMPLATE_PARAMETERS_KEY.equals(key))
        {
            if (this.templateParametersListener == null)
            {
                this.templateParametersListener = new CollectionListener(this, TEMPLATE_PARAMETERS_KEY);
            }
            return this.templateParametersListener;
        }
        return super.getReferenceProperty(key);
    }

    // =================================================================
    //  XML serialization (save)
    // =================================================================

    @Override
    protected XmlElement buildSaveStateInner(WriteContext context) throws IOException
    {
        // Starts from the superclass element and adds this class's entries to it. Each entry is
        // skipped when it holds its default. For example, a fresh element with only leafFlag set
        // to true and qualityScore set to 5 writes leaf and qualityScore, plus the author and
        // create time that are always written, and nothing else from this class.
        XmlElement el = super.buildSaveStateInner(context);
        if (this.abstractFlag)
        {
            writeBoolean(el, ABSTRACT_KEY, this.abstractFlag);
        }
        if (this.leafFlag)
        {
            writeBoolean(el, LEAF_KEY, this.leafFlag);
        }
        if (this.rootFlag)
        {
            writeBoolean(el, ROOT_KEY, this.rootFlag);
        }
        if (this.stereotypes != null)
        {
            // The last writeChild argument is false for stereotypes and for every
            // project-management reference, and true for tagged values and the four owned lists.
            // The loaders pass the same boolean for each key, so a change here must be matched on
            // the read side.
            this.writeChild(el, context, STEREOTYPES_KEY, this.stereotypes, false);
        }
        if (this.taggedValues != null)
        {
            this.writeChild(el, context, TAGGED_VALUES_KEY, this.taggedValues, true);
        }
        if (this.qualityScore != -1)
        {
            writeInt(el, QUALITY_SCORE_KEY, this.qualityScore);
        }
        if (this.qualityReason != null)
        {
            writeString(el, QUALITY_REASON_KEY, this.qualityReason);
        }
        if (this.comments != null)
        {
            this.writeChild(el, context, COMMENTS_KEY, this.comments, true);
        }
        if (this.documentationText != null)
        {
            writeString(el, DOCUMENTATION_KEY, this.documentationText);
        }
        // An empty string is skipped. Any other text is written, and so is null, which passes the
        // test and is handed to writeString. The attribute name is the same literal the loader
        // reads.
        if (this.plainDocumentation == null || !this.plainDocumentation.equals(""))
        {
            writeString(el, "documentation_plain", this.plainDocumentation);
        }
        if (this.voices != null)
        {
            this.writeChild(el, context, VOICES_KEY, this.voices, true);
        }
        if (this.references != null)
        {
            this.writeChild(el, context, REFERENCES_KEY, this.references, true);
        }
        if (this.transitFrom != null)
        {
            writeString(el, TRANSIT_FROM_KEY, this.transitFrom);
        }
        if (this.transitTo != null)
        {
            writeString(el, TRANSIT_TO_KEY, this.transitTo);
        }
        if (this.pmStatus != null)
        {
            this.writeChild(el, context, PM_STATUS_KEY, this.pmStatus, false);
        }
        if (this.pmDifficulty != null)
        {
            this.writeChild(el, context, PM_DIFFICULTY_KEY, this.pmDifficulty, false);
        }
        if (this.pmPriority != null)
        {
            this.writeChild(el, context, PM_PRIORITY_KEY, this.pmPriority, false);
        }
        if (this.pmVersion != null)
        {
            this.writeChild(el, context, PM_VERSION_KEY, this.pmVersion, false);
        }
        if (this.pmIteration != null)
        {
            this.writeChild(el, context, PM_ITERATION_KEY, this.pmIteration, false);
        }
        if (this.pmPhase != null)
        {
            this.writeChild(el, context, PM_PHASE_KEY, this.pmPhase, false);
        }
        if (this.pmDiscipline != null)
        {
            this.writeChild(el, context, PM_DISCIPLINE_KEY, this.pmDiscipline, false);
        }
        // Written unconditionally, unlike the fields around them, because the loader does not fall
        // back to the current value for these two keys.
        writeString(el, PM_AUTHOR_KEY, this.pmAuthor);
        writeString(el, PM_CREATE_DATE_TIME_KEY, this.pmCreateDateTime);
        if (this.pmLastModified != null)
        {
            writeString(el, PM_LAST_MODIFIED_KEY, this.pmLastModified);
        }
        if (this.userId != null)
        {
            writeString(el, USER_ID_KEY, this.userId);
        }
        if (this.userIdLastNumericValue != 0)
        {
            writeInt(el, USER_ID_LAST_NUMERIC_VALUE_KEY, this.userIdLastNumericValue);
        }
        if (this.templateParameters != null)
        {
            this.writeChild(el, context, TEMPLATE_PARAMETERS_KEY, this.templateParameters, true);
        }
        // PUBLIC is left out, any other value is written as its code, and a null field would be
        // written as -1. loadExtras reads -1 when the attribute is missing and turns it back into
        // PUBLIC, so left out and PUBLIC load the same way.
        if (this.visibility == null || !this.visibility.equals(Visibility.PUBLIC))
        {
            writeInt(el, VISIBILITY_KEY, this.visibility == null ? -1 : this.visibility.code);
        }
        if (this.defaultDiagramId != null)
        {
            writeString(el, DEFAULT_DIAGRAM_ID_KEY, this.defaultDiagramId);
        }
        if (this.xmlSchemaFilePath != null)
        {
            writeString(el, XML_SCHEMA_FILE_PATH_KEY, this.xmlSchemaFilePath);
        }
        if (this.codeSignature != null)
        {
            writeString(el, CODE_SIGNATURE_KEY, this.codeSignature);
        }
        // Only values other than 1 are written. A stored 0, for example, is saved and read back,
        // while 1 never appears in the file.
        if (this.connectToCodeModel != 1)
        {
            writeInt(el, CONNECT_TO_CODE_MODEL_KEY, this.connectToCodeModel);
        }
        return el;
    }

    // =================================================================
    //  XML deserialization (attributes and owned elements)
    // =================================================================

    @Override
    protected void loadChildren(XmlElement el, ReadContext context, ReadOptions options) throws IOException, ParseException
    {
        // Runs the superclass load first. Most scalar reads use the current field value as their
        // default, so a missing attribute leaves the field alone: the setter sees an equal value
        // and fires nothing. Stereotypes, project-management references and visibility are not
        // read here; loadExtras reads them.
        super.loadChildren(el, context, options);
        ModelNode2 child;
        ModelNode2[] children;

        this.setAbstract(readBoolean(el, ABSTRACT_KEY, this.abstractFlag));
        this.setLeaf(readBoolean(el, LEAF_KEY, this.leafFlag));
        this.setRoot(readBoolean(el, ROOT_KEY, this.rootFlag));
        // Tagged values are replaced only when a child is found. A missing child keeps whatever
        // list is already set, unlike the owned lists below, which are cleared.
        child = this.readChild(el, context, TAGGED_VALUES_KEY, this.taggedValues, true, options);
        if (child != null)
        {
            this.setTaggedValues((TaggedValueList)child);
        }
        this.setQualityScore(readInt(el, QUALITY_SCORE_KEY, this.qualityScore));
        this.setQualityReason(readString(el, QUALITY_REASON_KEY, this.qualityReason));
        // For each owned list, a missing child set leads to a null list. A present one leads to a
        // new empty list being set and attached first, after which each loaded element is added to
        // it. For example, three comment children give setComments(new CommentList()) followed by
        // three add calls on the attached list.
        children = this.readChildren(el, context, COMMENTS_KEY, (ModelNode2[]) null, true, options);
        if (children == null)
        {
            this.setComments((CommentList)null);
        }
        else
        {

            int size = children.length;
            // Calling the one-argument setter fires a change event for the list replacement
            // itself, separate from anything the later add calls may report.
            this.setComments(new CommentList());
            for (int i=0; i<size; i++)
            {
                this.comments.add(children[i]);
            }
        }
        // The rich and plain documentation are loaded one after the other, and both setters fire
        // under DOCUMENTATION_KEY, so loading both produces two events with the same key.
        this.setDocumentation(readString(el, DOCUMENTATION_KEY, this.documentationText));
        this.setDocumentationPlain(readString(el, "documentation_plain", this.plainDocumentation));
        children = this.readChildren(el, context, VOICES_KEY, (ModelNode2[]) null, true, options);
        if (children == null)
        {
            this.setVoices((VoiceList)null);
        }
        else
        {

            int size = children.length;
            this.setVoices(new VoiceList());
            for (int i=0; i<size; i++)
            {
                this.voices.add(children[i]);
            }
        }
        children = this.readChildren(el, context, REFERENCES_KEY, (ModelNode2[]) null, true, options);
        if (children == null)
        {
            this.setReferences((ReferenceList)null);
        }
        else
        {

            int size = children.length;
            this.setReferences(new ReferenceList());
            for (int i=0; i<size; i++)
            {
                this.references.add(children[i]);
            }
        }
        this.setTransitFrom(readString(el, TRANSIT_FROM_KEY, this.transitFrom));
        this.setTransitTo(readString(el, TRANSIT_TO_KEY, this.transitTo));
        // These two reads default to null, not to the current value, so a file without the
        // attribute replaces the DefaultsProvider value set at construction with null. Since
        // saving always writes these two keys, files produced by this class carry them.
        this.setPmAuthor(readString(el, PM_AUTHOR_KEY, (String)null));
        this.setPmCreateDateTime(readString(el, PM_CREATE_DATE_TIME_KEY, (String)null));
        this.setPmLastModified(readString(el, PM_LAST_MODIFIED_KEY, this.pmLastModified));
        this.setUserId(readString(el, USER_ID_KEY, this.userId));
        this.setUserIdLastNumericValue(readInt(el, USER_ID_LAST_NUMERIC_VALUE_KEY, this.userIdLastNumericValue));
        children = this.readChildren(el, context, TEMPLATE_PARAMETERS_KEY, (ModelNode2[]) null, true, options);
        if (children == null)
        {
            this.setTemplateParameters((TemplateParameterList)null);
        }
        else
        {

            int size = children.length;
            this.setTemplateParameters(new TemplateParameterList());
            for (int i=0; i<size; i++)
            {
                this.templateParameters.add(children[i]);
            }
        }
        this.setDefaultDiagramId(readString(el, DEFAULT_DIAGRAM_ID_KEY, this.defaultDiagramId));
        this.setXmlSchemaFilePath(readString(el, XML_SCHEMA_FILE_PATH_KEY, this.xmlSchemaFilePath));
        this.setCodeSignature(readString(el, CODE_SIGNATURE_KEY, this.codeSignature));
        this.setConnectToCodeModel(readInt(el, CONNECT_TO_CODE_MODEL_KEY, this.connectToCodeModel));
    }

    // =================================================================
    //  XML deserialization (stereotypes, project management data, visibility)
    // =================================================================

    @Override
    protected void loadExtras(XmlElement el, ReadContext context, ReadOptions options) throws IOException, ParseException
    {
        // Runs after the superclass hook and reads stereotypes, the project-management references
        // and visibility. Stereotypes are read with the flag false to match writeChild, and they
        // are collected into a StereotypeListImpl bound to this classifier rather than a plain
        // list.
        super.loadExtras(el, context, options);
        ModelNode2 child;
        ModelNode2[] children;

        children = this.readChildren(el, context, STEREOTYPES_KEY, (ModelNode2[]) null, false, options);
        if (children == null)
        {
            this.setStereotypes((StereotypeList)null);
        }
        else
        {

            int size = children.length;
            this.setStereotypes(new StereotypeListImpl(this));
            for (int i=0; i<size; i++)
            {
                this.stereotypes.add(children[i]);
            }
        }
        // Each project-management reference is applied only when a child is found. A missing one
        // keeps the current value instead of being cleared.
        child = this.readChild(el, context, PM_STATUS_KEY, this.pmStatus, false, options);
        if (child != null)
        {
            this.setPmStatus((PmStatus)child);
        }
        child = this.readChild(el, context, PM_DIFFICULTY_KEY, this.pmDifficulty, false, options);
        if (child != null)
        {
            this.setPmDifficulty((PmDifficulty)child);
        }
        child = this.readChild(el, context, PM_PRIORITY_KEY, this.pmPriority, false, options);
        if (child != null)
        {
            this.setPmPriority((PmPriority)child);
        }
        child = this.readChild(el, context, PM_VERSION_KEY, this.pmVersion, false, options);
        if (child != null)
        {
            this.setPmVersion((PmVersion)child);
        }
        child = this.readChild(el, context, PM_ITERATION_KEY, this.pmIteration, false, options);
        if (child != null)
        {
            this.setPmIteration((PmIteration)child);
        }
        child = this.readChild(el, context, PM_PHASE_KEY, this.pmPhase, false, options);
        if (child != null)
        {
            this.setPmPhase((PmPhase)child);
        }
        child = this.readChild(el, context, PM_DISCIPLINE_KEY, this.pmDiscipline, false, options);
        if (child != null)
        {
            this.setPmDiscipline((PmDiscipline)child);
        }
        // -1 means the attribute is missing and goes through setVisibility(null), which stores
        // PUBLIC. Any other integer is narrowed to char before Visibility.fromCode looks it up.
        int enumCode = readInt(el, VISIBILITY_KEY, -1);
        if (enumCode == -1)
        {
            this.setVisibility((Visibility)null);
        }
        else
        {

            this.setVisibility(Visibility.fromCode((char)enumCode));
        }
    }

    // =================================================================
    //  Property setters (inherited cascade)
    // =================================================================

    @Override
    public boolean setBooleanProperty(String key, boolean value)
    {
        // Returns true for the three flag keys this class owns. For other keys the result comes
        // from the superclass.
        if (ABSTRACT_KEY.equals(key))
        {
            this.setAbstract(value);
            return true;
        }
        if (LEAF_KEY.equals(key))
        {
            this.setLeaf(value);
            return true;
        }
        if (ROOT_KEY.equals(key))
        {
            this.setRoot(value);
            return true;
        }
        return super.setBooleanProperty(key, value);
    }

    @Override
    public boolean isBooleanFlag(String key)
    {
        // Reads the three flags through their getters and hands any other key to the superclass.
        if (ABSTRACT_KEY.equals(key))
        {
            return this.isAbstract();
        }
        if (LEAF_KEY.equals(key))
        {
            return this.isLeaf();
        }
        if (ROOT_KEY.equals(key))
        {
            return this.isRoot();
        }
        return super.isBooleanFlag(key);
    }

    @Override
    public String getPropertyValue(String key)
    {
        // Numbers and flags come back in string form. For example, an unset quality score gives
        // "-1" and a default connect value gives "1". The documentation key returns the plain
        // text, not the rich text. Visibility goes through String.valueOf, whereas
        // getStringProperty uses getName, so the two accessors can return different strings for
        // the same value.
        if (ABSTRACT_KEY.equals(key))
        {
            return String.valueOf(this.isAbstract());
        }
        if (LEAF_KEY.equals(key))
        {
            return String.valueOf(this.isLeaf());
        }
        if (ROOT_KEY.equals(key))
        {
            return String.valueOf(this.isRoot());
        }
        if (QUALITY_SCORE_KEY.equals(key))
        {
            return String.valueOf(this.getQualityScore());
        }
        if (QUALITY_REASON_KEY.equals(key))
        {
            return this.getQualityReason();
        }
        if (DOCUMENTATION_KEY.equals(key))
        {
            return this.getPlainDocumentation();
        }
        if (TRANSIT_FROM_KEY.equals(key))
        {
            return this.getTransitFrom();
        }
        if (TRANSIT_TO_KEY.equals(key))
        {
            return this.getTransitTo();
        }
        if (PM_AUTHOR_KEY.equals(key))
        {
            return this.getPmAuthor();
        }
        if (PM_CREATE_DATE_TIME_KEY.equals(key))
        {
            return this.getPmCreateDateTime();
        }
        if (PM_LAST_MODIFIED_KEY.equals(key))
        {
            return this.getPmLastModified();
        }
        if (USER_ID_KEY.equals(key))
        {
            return this.getUserId();
        }
        if (USER_ID_LAST_NUMERIC_VALUE_KEY.equals(key))
        {
            return String.valueOf(this.getUserIdLastNumericValue());
        }
        if (VISIBILITY_KEY.equals(key))
        {
            return (this.getVisibility() == null ? null : String.valueOf(this.getVisibility()));
        }
        if (DEFAULT_DIAGRAM_ID_KEY.equals(key))
        {
            return this.getDefaultDiagramId();
        }
        if (XML_SCHEMA_FILE_PATH_KEY.equals(key))
        {
            return this.getXmlSchemaFilePath();
        }
        if (CODE_SIGNATURE_KEY.equals(key))
        {
            return this.getCodeSignature();
        }
        if (CONNECT_TO_CODE_MODEL_KEY.equals(key))
        {
            return String.valueOf(this.getConnectToCodeModel());
        }
        return super.getPropertyValue(key);
    }

    @Override
    public boolean setCollectionProperty(String key, ElementReference value)
    {
        // The four owned lists accept null and are otherwise wrapped in a new list built from the
        // value, cast to ElementList3; any other type causes a ClassCastException. Stereotypes are
        // always wrapped in a new StereotypeListImpl bound to this classifier, whatever the value,
        // so this path never stores a null stereotype list.
        if (STEREOTYPES_KEY.equals(key))
        {
            this.setStereotypes(new StereotypeListImpl(this, (ElementList3)value));
            return true;
        }
        if (COMMENTS_KEY.equals(key))
        {
            this.setComments(value == null ? null : new CommentList((ElementList3)value));
            return true;
        }
        if (VOICES_KEY.equals(key))
        {
            this.setVoices(value == null ? null : new VoiceList((ElementList3)value));
            return true;
        }
        if (REFERENCES_KEY.equals(key))
        {
            this.setReferences(value == null ? null : new ReferenceList((ElementList3)value));
            return true;
        }
        if (TEMPLATE_PARAMETERS_KEY.equals(key))
        {
            this.setTemplateParameters(value == null ? null : new TemplateParameterList((ElementList3)value));
            return true;
        }
        return super.setCollectionProperty(key, value);
    }

    @Override
    public ElementReference getCollectionProperty(String key)
    {
        // Goes through the public getters, which create empty lists on demand. Querying a list key
        // therefore leaves a non-null empty list behind, and that list is written on the next
        // save.
        if (STEREOTYPES_KEY.equals(key))
        {
            return this.getStereotypes();
        }
        if (COMMENTS_KEY.equals(key))
        {
            return this.getComments();
        }
        if (VOICES_KEY.equals(key))
        {
            return this.getVoices();
        }
        if (REFERENCES_KEY.equals(key))
        {
            return this.getReferences();
        }
        if (TEMPLATE_PARAMETERS_KEY.equals(key))
        {
            return this.getTemplateParameters();
        }
        return super.getCollectionProperty(key);
    }

    @Override
    public boolean setElementProperty(String key, ModelNode2 value)
    {
        // Each value is cast to the type its key expects, so passing the wrong element type causes
        // a ClassCastException rather than a false return.
        if (TAGGED_VALUES_KEY.equals(key))
        {
            this.setTaggedValues((TaggedValueList)value);
            return true;
        }
        if (PM_STATUS_KEY.equals(key))
        {
            this.setPmStatus((PmStatus)value);
            return true;
        }
        if (PM_DIFFICULTY_KEY.equals(key))
        {
            this.setPmDifficulty((PmDifficulty)value);
            return true;
        }
        if (PM_PRIORITY_KEY.equals(key))
        {
            this.setPmPriority((PmPriority)value);
            return true;
        }
        if (PM_VERSION_KEY.equals(key))
        {
            this.setPmVersion((PmVersion)value);
            return true;
        }
        if (PM_ITERATION_KEY.equals(key))
        {
            this.setPmIteration((PmIteration)value);
            return true;
        }
        if (PM_PHASE_KEY.equals(key))
        {
            this.setPmPhase((PmPhase)value);
            return true;
        }
        if (PM_DISCIPLINE_KEY.equals(key))
        {
            this.setPmDiscipline((PmDiscipline)value);
            return true;
        }
        return super.setElementProperty(key, value);
    }

    @Override
    public ModelNode2 getElementProperty(String key)
    {
        if (TAGGED_VALUES_KEY.equals(key))
        {
            return this.getTaggedValues();
        }
        if (PM_STATUS_KEY.equals(key))
        {
            return this.getPmStatus();
        }
        if (PM_DIFFICULTY_KEY.equals(key))
        {
            return this.getPmDifficulty();
        }
        if (PM_PRIORITY_KEY.equals(key))
        {
            return this.getPmPriority();
        }
        if (PM_VERSION_KEY.equals(key))
        {
            return this.getPmVersion();
        }
        if (PM_ITERATION_KEY.equals(key))
        {
            return this.getPmIteration();
        }
        if (PM_PHASE_KEY.equals(key))
        {
            return this.getPmPhase();
        }
        if (PM_DISCIPLINE_KEY.equals(key))
        {
            return this.getPmDiscipline();
        }
        return super.getElementProperty(key);
    }

    @Override
    public boolean addElementProperty(String key, ModelNode2 value)
    {
        // Adding a tagged-value element replaces the current one through setTaggedValues; nothing
        // is appended.
        if (TAGGED_VALUES_KEY.equals(key))
        {
            this.setTaggedValues((TaggedValueList)value);
            return true;
        }
        return super.addElementProperty(key, value);
    }

    @Override
    public ModelNode2 getElementRef(String key)
    {
        // Returns the tagged-value element itself, which may be null; no list is created on demand
        // here.
        if (TAGGED_VALUES_KEY.equals(key))
        {
            return this.getTaggedValues();
        }
        return super.getElementRef(key);
    }

    // =================================================================
    //  Local-only ownership
    // =================================================================

    @Override
    protected boolean isLocalOnly()
    {
        // Reads the fields directly rather than through the lazy getters, so the check never
        // creates empty lists. It returns true as soon as any owned template parameter, reference,
        // voice, comment or the tagged-value element reports isOwnedByDiagram, checked in that
        // order. Each list element is cast to ModelElement35. If none matches, the superclass
        // decides.
        if (this.templateParameters != null)
        {
            Iterator iterator = this.templateParameters.iterator();
            while (iterator.hasNext())
            {
                if (((ModelElement35)iterator.next()).isOwnedByDiagram())
                {
                    return true;
                }
            }
        }
        if (this.references != null)
        {
            Iterator iterator = this.references.iterator();
            while (iterator.hasNext())
            {
                if (((ModelElement35)iterator.next()).isOwnedByDiagram())
                {
                    return true;
                }
            }
        }
        if (this.voices != null)
        {
            Iterator iterator = this.voices.iterator();
            while (iterator.hasNext())
            {
                if (((ModelElement35)iterator.next()).isOwnedByDiagram())
                {
                    return true;
                }
            }
        }
        if (this.comments != null)
        {
            Iterator iterator = this.comments.iterator();
            while (iterator.hasNext())
            {
                if (((ModelElement35)iterator.next()).isOwnedByDiagram())
                {
                    return true;
                }
            }
        }
        if (this.taggedValues != null && this.taggedValues.isOwnedByDiagram())
        {
            return true;
        }
        return super.isLocalOnly();
    }

    // =================================================================
    //  Property setters (inherited cascade)
    // =================================================================

    @Override
    public boolean setIntProperty(String key, int value)
    {
        // Handles the three integer keys through their setters, so the equality test and change
        // events apply.
        if (QUALITY_SCORE_KEY.equals(key))
        {
            this.setQualityScore(value);
            return true;
        }
        if (USER_ID_LAST_NUMERIC_VALUE_KEY.equals(key))
        {
            this.setUserIdLastNumericValue(value);
            return true;
        }
        if (CONNECT_TO_CODE_MODEL_KEY.equals(key))
        {
            this.setConnectToCodeModel(value);
            return true;
        }
        return super.setIntProperty(key, value);
    }

    @Override
    public int getIntProperty(String key)
    {
        if (QUALITY_SCORE_KEY.equals(key))
        {
            return this.getQualityScore();
        }
        if (USER_ID_LAST_NUMERIC_VALUE_KEY.equals(key))
        {
            return this.getUserIdLastNumericValue();
        }
        if (CONNECT_TO_CODE_MODEL_KEY.equals(key))
        {
            return this.getConnectToCodeModel();
        }
        return super.getIntProperty(key);
    }

    @Override
    public boolean setStringProperty(String key, String value)
    {
        // The documentation key sets the plain text here. setStringPropertyB is the path that sets
        // the rich text under the same key.
        if (QUALITY_REASON_KEY.equals(key))
        {
            this.setQualityReason(value);
            return true;
        }
        if (DOCUMENTATION_KEY.equals(key))
        {
            this.setDocumentationPlain(value);
            return true;
        }
        if (TRANSIT_FROM_KEY.equals(key))
        {
            this.setTransitFrom(value);
            return true;
        }
        if (TRANSIT_TO_KEY.equals(key))
        {
            this.setTransitTo(value);
            return true;
        }
        if (PM_AUTHOR_KEY.equals(key))
        {
            this.setPmAuthor(value);
            return true;
        }
        if (PM_CREATE_DATE_TIME_KEY.equals(key))
        {
            this.setPmCreateDateTime(value);
            return true;
        }
        if (PM_LAST_MODIFIED_KEY.equals(key))
        {
            this.setPmLastModified(value);
            return true;
        }
        if (USER_ID_KEY.equals(key))
        {
            this.setUserId(value);
            return true;
        }
        if (DEFAULT_DIAGRAM_ID_KEY.equals(key))
        {
            this.setDefaultDiagramId(value);
            return true;
        }
        if (XML_SCHEMA_FILE_PATH_KEY.equals(key))
        {
            this.setXmlSchemaFilePath(value);
            return true;
        }
        if (CODE_SIGNATURE_KEY.equals(key))
        {
            this.setCodeSignature(value);
            return true;
        }
        return super.setStringProperty(key, value);
    }

    @Override
    public boolean addCollectionProperty(String key, ElementReference value)
    {
        // Matches setCollectionProperty for the four owned lists but has no stereotype case. The
        // given collection replaces the current list rather than being appended to it.
        if (COMMENTS_KEY.equals(key))
        {
            this.setComments(value == null ? null : new CommentList((ElementList3)value));
            return true;
        }
        if (VOICES_KEY.equals(key))
        {
            this.setVoices(value == null ? null : new VoiceList((ElementList3)value));
            return true;
        }
        if (REFERENCES_KEY.equals(key))
        {
            this.setReferences(value == null ? null : new ReferenceList((ElementList3)value));
            return true;
        }
        if (TEMPLATE_PARAMETERS_KEY.equals(key))
        {
            this.setTemplateParameters(value == null ? null : new TemplateParameterList((ElementList3)value));
            return true;
        }
        return super.addCollectionProperty(key, value);
    }

    @Override
    public ElementReference getListProperty(String key)
    {
        // Uses the lazy getters, so, as in getCollectionProperty, asking for a list creates an
        // empty one when none exists.
        if (COMMENTS_KEY.equals(key))
        {
            return this.getComments();
        }
        if (VOICES_KEY.equals(key))
        {
            return this.getVoices();
        }
        if (REFERENCES_KEY.equals(key))
        {
            return this.getReferences();
        }
        if (TEMPLATE_PARAMETERS_KEY.equals(key))
        {
            return this.getTemplateParameters();
        }
        return super.getListProperty(key);
    }

    @Override
    public void onChange(String key, ElementFactory5 factory)
    {
        // Stores the factory that later getProperty calls hand to the matching descriptor. A
        // stored factory stays in place when the list itself is replaced or set to null.
        if (COMMENTS_KEY.equals(key))
        {
            this.commentsFactory = factory;
            return;
        }
        if (VOICES_KEY.equals(key))
        {
            this.voicesFactory = factory;
            return;
        }
        if (REFERENCES_KEY.equals(key))
        {
            this.referencesFactory = factory;
            return;
        }
        if (TEMPLATE_PARAMETERS_KEY.equals(key))
        {
            this.templateParametersFactory = factory;
            return;
        }
        super.onChange(key, factory);
    }

    @Override
    public boolean setStringPropertyB(String key, String value)
    {
        // Sets the rich documentation, in contrast to setStringProperty, which sets the plain text
        // under the same key.
        if (DOCUMENTATION_KEY.equals(key))
        {
            this.setDocumentation(value);
            return true;
        }
        return super.setStringPropertyB(key, value);
    }

    @Override
    public String getStringPropertyFlag(String key, boolean flag)
    {
        // Delegates to getDocumentation(flag), so true yields the rich text or the plain text
        // converted to HTML, and false yields the rich text or the raw plain text.
        if (DOCUMENTATION_KEY.equals(key))
        {
            return this.getDocumentation(flag);
        }
        return super.getStringPropertyFlag(key, flag);
    }

    @Override
    public boolean setEnumProperty(String key, String value)
    {
        // Looks the name up with Visibility.fromName. If the lookup returns null, setVisibility
        // stores PUBLIC.
        if (VISIBILITY_KEY.equals(key))
        {
            this.setVisibility(Visibility.fromName(value));
            return true;
        }
        return super.setEnumProperty(key, value);
    }

    @Override
    public String getStringProperty(String key)
    {
        // Returns the enum's name, or null when there is no value.
        if (VISIBILITY_KEY.equals(key))
        {
            Visibility enumValue = this.getVisibility();
            return (enumValue == null ? null : enumValue.getName());
        }
        return super.getStringProperty(key);
    }

    /**
     * Same change-only update and event order as setAbstract, under LEAF_KEY.
     */
    public void setLeaf(boolean value)
    {
        if (this.leafFlag != value)
        {
            boolean oldValue = this.leafFlag;
            this.leafFlag = value;
            commitChange();
            fireBoolChange(LEAF_KEY, oldValue, value);
            registerChange();
        }
    }

    public boolean isLeaf()
    {
        return this.leafFlag;
    }

    /**
     * Same change-only update and event order as setAbstract, under ROOT_KEY.
     */
    public void setRoot(boolean value)
    {
        if (this.rootFlag != value)
        {
            boolean oldValue = this.rootFlag;
            this.rootFlag = value;
            commitChange();
            fireBoolChange(ROOT_KEY, oldValue, value);
            registerChange();
        }
    }

    public boolean isRoot()
    {
        return this.rootFlag;
    }

    /**
     * Public entry point that always fires change events.
     */
    public void setStereotypes(StereotypeList value)
    {
        this.setStereotypes(value, true);
    }

    /**
     * Creates an empty list on first access without firing an event, so callers never receive
     * null.
     */
    public StereotypeList getStereotypes()
    {
        return this.ensureStereotypes(true);
    }

    /**
     * Replaces the stereotype list in three steps: unhook the old elements and release the old
     * list, hook the new elements to the listener and attach the list to this classifier under the
     * key, then optionally fire. Unlike the scalar setters, it does not first check whether the
     * value changed.
     */
    public void setStereotypes(StereotypeList value, boolean fire)
    {
        StereotypeList oldValue = this.stereotypes;
        this.stereotypes = value;
        if (oldValue != null)
        {
            // Old elements are unhooked only when a listener exists. The old list is released
            // either way.
            if (this.stereotypesListener != null)
            {
                ModelNode2[] oldArray = oldValue.getElements();
                int len = oldArray == null ? 0 : oldArray.length;
                for (int i=0; i<len; i++)
                {
                    oldArray[i].removeReferencedBy(this.stereotypesListener);
                }
            }
            oldValue.release();
        }
        if (value != null)
        {
            ModelNode2[] valueArray = value.getElements();
            int len = valueArray == null ? 0 : valueArray.length;
            // The listener is fetched only when the new list has elements. An empty list leaves a
            // null listener null, and the loop below then does not run.
            if (len > 0 && this.stereotypesListener == null)
            {
                this.stereotypesListener = this.getReferenceProperty(STEREOTYPES_KEY);
            }
            for (int i=0; i<len; i++)
            {
                valueArray[i].addReferencedBy(this.stereotypesListener);
            }
            // Stereotypes are attached with false; the four owned lists pass true.
            value.attach(this, STEREOTYPES_KEY, false);
        }
        else
        {

            // Clearing the listener with the list means the next non-empty list gets a fresh
            // listener from getReferenceProperty.
            this.stereotypesListener = null;
        }
        // ensureStereotypes passes false, so lazy creation changes the field without an event; the
        // public setter passes true.
        if (fire == true)
        {

            this.commitChange();
            this.fireChange(STEREOTYPES_KEY, oldValue, value);
            this.registerChange();
        }
    }

    /**
     * With create false, returns the current value, which may be null. With true, fills a missing
     * list first.
     */
    protected StereotypeList ensureStereotypes(boolean create)
    {
        if (create == true && this.stereotypes == null)
        {

            this.setStereotypes(new StereotypeListImpl(this), false);
        }
        return this.stereotypes;
    }

    /**
     * Does nothing when the same instance is passed. Otherwise events fire before the listener is
     * moved, the reverse of the list setters, which rewire first and fire last.
     */
    public void setTaggedValues(TaggedValueList value)
    {
        if (this.taggedValues != value)
        {
            TaggedValueList oldValue = this.taggedValues;
            this.taggedValues = value;
            commitChange();
            fireChange(TAGGED_VALUES_KEY, oldValue, value);
            registerChange();
            if (oldValue != null)
            {
                oldValue.removeReferencedBy(this.taggedValuesListener);
            }
            if (value != null)
            {
                if (this.taggedValuesListener == null)
                {
                    // Created directly rather than through getReferenceProperty, which has no
                    // tagged-values case.
                    this.taggedValuesListener = new TaggedValueListener(this, TAGGED_VALUES_KEY);
                }
                value.addReferencedBy(this.taggedValuesListener);
                // When the new element has a direct repository, it is tracked there again and that
                // repository is assigned to it.
                ChangeTracker tracker = value.getDirectRepository();
                if (tracker != null)
                {
                    tracker.track(value, false);
                    value.setRepository(tracker);
                }
            }
            else
            {

                this.taggedValuesListener = null;
            }
        }
    }

    public TaggedValueList getTaggedValues()
    {
        return this.taggedValues;
    }

    /**
     * Any int is accepted. Setting -1 returns to the unset state, which the next save leaves out.
     */
    public void setQualityScore(int value)
    {
        if (this.qualityScore != value)
        {
            int oldValue = this.qualityScore;
            this.qualityScore = value;
            commitChange();
            fireIntChange(QUALITY_SCORE_KEY, oldValue, value);
            registerChange();
        }
    }

    public int getQualityScore()
    {
        return this.qualityScore;
    }

    public void setQualityReason(String value)
    {
        // Skips both the same reference and an equal string. For example, null to null and "a" to
        // "a" do nothing, while null to "a" and "a" to null both proceed, because "a".equals(null)
        // is false. Every string setter in this class uses the same test.
        if ((this.qualityReason != value) && (this.qualityReason == null || !this.qualityReason.equals(value)))
        {
            String oldValue = this.qualityReason;
            this.qualityReason = value;
            commitChange();
            fireChange(QUALITY_REASON_KEY, (Object)oldValue, (Object)value);
            registerChange();
        }
    }

    public String getQualityReason()
    {
        return this.qualityReason;
    }

    /**
     * Public entry point that always fires change events.
     */
    public void setComments(CommentList value)
    {
        this.setComments(value, true);
    }

    /**
     * Creates an empty list on first access without firing an event.
     */
    public CommentList getComments()
    {
        return this.ensureComments(true);
    }

    /**
     * Follows the same steps as setStereotypes, plus a repository step for each element, and
     * attaches the list with true.
     */
    public void setComments(CommentList value, boolean fire)
    {
        CommentList oldValue = this.comments;
        this.comments = value;
        if (oldValue != null)
        {
            if (this.commentsListener != null)
            {
                ModelNode2[] oldArray = oldValue.getElements();
                int len = oldArray == null ? 0 : oldArray.length;
                for (int i=0; i<len; i++)
                {
                    oldArray[i].removeReferencedBy(this.commentsListener);
                }
            }
            oldValue.release();
        }
        if (value != null)
        {
            ModelNode2[] valueArray = value.getElements();
            int len = valueArray == null ? 0 : valueArray.length;
            if (len > 0 && this.commentsListener == null)
            {
                this.commentsListener = this.getReferenceProperty(COMMENTS_KEY);
            }
            for (int i=0; i<len; i++)
            {
                valueArray[i].addReferencedBy(this.commentsListener);
                // For each new element that has a direct repository, the element is tracked there
                // again and the repository assigned to it, while its model views are saved
                // beforehand.
                ChangeTracker tracker = valueArray[i].getDirectRepository();
                if (tracker != null)
                {
                    Subscription[] views = null;
                    try
                    {
                        views = valueArray[i].getModelViewArray();
                        tracker.track(valueArray[i], false);
                        valueArray[i].setRepository(tracker);
                    }
                    finally
                    {
                        // Runs even if tracking throws. It clears the views and adds back the ones
                        // captured before tracking, so the element ends with its original views.
                        // If capturing the views failed, views is null and nothing is restored.
                        if (views != null)
                        {
                            valueArray[i].clearViewsNoCheck();
                            for (int j=0; j<views.length; j++)
                            {
                                valueArray[i].addModelView(views[j]);
                            }
                        }
                    }
                }
            }
            value.attach(this, COMMENTS_KEY, true);
        }
        else
        {

            this.commentsListener = null;
        }
        if (fire == true)
        {

            this.commitChange();
            this.fireChange(COMMENTS_KEY, oldValue, value);
            this.registerChange();
        }
    }

    /**
     * With create false, returns the current list or null. With true, fills a missing list with
     * fire=false.
     */
    protected CommentList ensureComments(boolean create)
    {
        if (create == true && this.comments == null)
        {

            this.setComments(new CommentList(), false);
        }
        return this.comments;
    }

    /**
     * After the usual events, also fires htmlDocumentation from false to true on every real
     * change, whatever the previous state.
     */
    public void setDocumentation(String value)
    {
        if ((this.documentationText != value) && (this.documentationText == null || !this.documentationText.equals(value)))
        {
            String oldValue = this.documentationText;
            this.documentationText = value;
            commitChange();
            fireChange(DOCUMENTATION_KEY, (Object)oldValue, (Object)value);
            registerChange();
            fireBoolChange("htmlDocumentation", false, true);
        }
    }

    public String getDocumentationOrDefault()
    {
        return this.getDocumentation(true);
    }

    /**
     * The rich text wins when present. Otherwise the plain text is returned as HTML when inherit
     * is true, or raw when false. For example, with no rich text and plain text "a<b", true gives
     * TextUtils.toHtml("a<b") and false gives "a<b".
     */
    public String getDocumentation(boolean inherit)
    {
        if (this.documentationText != null)
        {
            return this.documentationText;
        }
        if (inherit == true)
        {
            return TextUtils.toHtml(this.plainDocumentation);
        }
        return this.plainDocumentation;
    }

    /**
     * Fires under DOCUMENTATION_KEY, the same key as setDocumentation, plus htmlDocumentation, so
     * listeners cannot tell from the key which form changed.
     */
    public void setDocumentationPlain(String value)
    {
        if ((this.plainDocumentation != value) && (this.plainDocumentation == null || !this.plainDocumentation.equals(value)))
        {
            String oldValue = this.plainDocumentation;
            this.plainDocumentation = value;
            commitChange();
            fireChange(DOCUMENTATION_KEY, (Object)oldValue, (Object)value);
            registerChange();
            fireBoolChange("htmlDocumentation", false, true);
        }
    }

    public String getPlainDocumentation()
    {
        return this.plainDocumentation;
    }

    /**
     * Public entry point that always fires change events.
     */
    public void setVoices(VoiceList value)
    {
        this.setVoices(value, true);
    }

    /**
     * Creates an empty list on first access without firing an event.
     */
    public VoiceList getVoices()
    {
        return this.ensureVoices(true);
    }

    /**
     * Matches setComments step for step, using the voices listener and key, including the view
     * save and restore around tracking.
     */
    public void setVoices(VoiceList value, boolean fire)
    {
        VoiceList oldValue = this.voices;
        this.voices = value;
        if (oldValue != null)
        {
            if (this.voicesListener != null)
            {
                ModelNode2[] oldArray = oldValue.getElements();
                int len = oldArray == null ? 0 : oldArray.length;
                for (int i=0; i<len; i++)
                {
                    oldArray[i].removeReferencedBy(this.voicesListener);
                }
            }
            oldValue.release();
        }
        if (value != null)
        {
            ModelNode2[] valueArray = value.getElements();
            int len = valueArray == null ? 0 : valueArray.length;
            if (len > 0 && this.voicesListener == null)
            {
                this.voicesListener = this.getReferenceProperty(VOICES_KEY);
            }
            for (int i=0; i<len; i++)
            {
                valueArray[i].addReferencedBy(this.voicesListener);
                ChangeTracker tracker = valueArray[i].getDirectRepository();
                if (tracker != null)
                {
                    Subscription[] views = null;
                    try
                    {
                        views = valueArray[i].getModelViewArray();
                        tracker.track(valueArray[i], false);
                        valueArray[i].setRepository(tracker);
                    }
                    finally
                    {
                        if (views != null)
                        {
                            valueArray[i].clearViewsNoCheck();
                            for (int j=0; j<views.length; j++)
                            {
                                valueArray[i].addModelView(views[j]);
                            }
                        }
                    }
                }
            }
            value.attach(this, VOICES_KEY, true);
        }
        else
        {

            this.voicesListener = null;
        }
        if (fire == true)
        {

            this.commitChange();
            this.fireChange(VOICES_KEY, oldValue, value);
            this.registerChange();
        }
    }

    /**
     * With create false, returns the current list or null. With true, fills a missing list with
     * fire=false.
     */
    protected VoiceList ensureVoices(boolean create)
    {
        if (create == true && this.voices == null)
        {

            this.setVoices(new VoiceList(), false);
        }
        return this.voices;
    }

    /**
     * Public entry point that always fires change events.
     */
    public void setReferences(ReferenceList value)
    {
        this.setReferences(value, true);
    }

    /**
     * Creates an empty list on first access without firing an event.
     */
    public ReferenceList getReferences()
    {
        return this.ensureReferences(true);
    }

    /**
     * Matches setComments step for step, using the references listener and key.
     */
    public void setReferences(ReferenceList value, boolean fire)
    {
        ReferenceList oldValue = this.references;
        this.references = value;
        if (oldValue != null)
        {
            if (this.referencesListener != null)
            {
                ModelNode2[] oldArray = oldValue.getElements();
                int len = oldArray == null ? 0 : oldArray.length;
                for (int i=0; i<len; i++)
                {
                    oldArray[i].removeReferencedBy(this.referencesListener);
                }
            }
            oldValue.release();
        }
        if (value != null)
        {
            ModelNode2[] valueArray = value.getElements();
            int len = valueArray == null ? 0 : valueArray.length;
            if (len > 0 && this.referencesListener == null)
            {
                this.referencesListener = this.getReferenceProperty(REFERENCES_KEY);
            }
            for (int i=0; i<len; i++)
            {
                valueArray[i].addReferencedBy(this.referencesListener);
                ChangeTracker tracker = valueArray[i].getDirectRepository();
                if (tracker != null)
                {
                    Subscription[] views = null;
                    try
                    {
                        views = valueArray[i].getModelViewArray();
                        tracker.track(valueArray[i], false);
                        valueArray[i].setRepository(tracker);
                    }
                    finally
                    {
                        if (views != null)
                        {
                            valueArray[i].clearViewsNoCheck();
                            for (int j=0; j<views.length; j++)
                            {
                                valueArray[i].addModelView(views[j]);
                            }
                        }
                    }
                }
            }
            value.attach(this, REFERENCES_KEY, true);
        }
        else
        {

            this.referencesListener = null;
        }
        if (fire == true)
        {

            this.commitChange();
            this.fireChange(REFERENCES_KEY, oldValue, value);
            this.registerChange();
        }
    }

    /**
     * With create false, returns the current list or null. With true, fills a missing list with
     * fire=false.
     */
    protected ReferenceList ensureReferences(boolean create)
    {
        if (create == true && this.references == null)
        {

            this.setReferences(new ReferenceList(), false);
        }
        return this.references;
    }

    /**
     * Uses the null-aware string equality test shown in setQualityReason.
     */
    public void setTransitFrom(String value)
    {
        if ((this.transitFrom != value) && (this.transitFrom == null || !this.transitFrom.equals(value)))
        {
            String oldValue = this.transitFrom;
            this.transitFrom = value;
            commitChange();
            fireChange(TRANSIT_FROM_KEY, (Object)oldValue, (Object)value);
            registerChange();
        }
    }

    public String getTransitFrom()
    {
        return this.transitFrom;
    }

    public void setTransitTo(String value)
    {
        if ((this.transitTo != value) && (this.transitTo == null || !this.transitTo.equals(value)))
        {
            String oldValue = this.transitTo;
            this.transitTo = value;
            commitChange();
            fireChange(TRANSIT_TO_KEY, (Object)oldValue, (Object)value);
            registerChange();
        }
    }

    public String getTransitTo()
    {
        return this.transitTo;
    }

    /**
     * Same order as setTaggedValues: the identity test, then events, then moving the PmListener.
     * setPmDifficulty, setPmPriority, setPmVersion, setPmIteration, setPmPhase and setPmDiscipline
     * follow the same pattern with their own fields and keys.
     */
    public void setPmStatus(PmStatus value)
    {
        if (this.pmStatus != value)
        {
            PmStatus oldValue = this.pmStatus;
            this.pmStatus = value;
            commitChange();
            fireChange(PM_STATUS_KEY, oldValue, value);
            registerChange();
            if (oldValue != null)
            {
                // When oldValue is non-null, the listener is non-null too, because the listener is
                // set whenever a non-null value is stored and cleared only together with the
                // value.
                oldValue.removeReferencedBy(this.pmStatusListener);
            }
            if (value != null)
            {
                if (this.pmStatusListener == null)
                {
                    this.pmStatusListener = new PmListener(this, PM_STATUS_KEY);
                }
                value.addReferencedBy(this.pmStatusListener);
            }
            else
            {

                this.pmStatusListener = null;
            }
        }
    }

    public PmStatus getPmStatus()
    {
        return this.pmStatus;
    }

    public void setPmDifficulty(PmDifficulty value)
    {
        if (this.pmDifficulty != value)
        {
            PmDifficulty oldValue = this.pmDifficulty;
            this.pmDifficulty = value;
            commitChange();
            fireChange(PM_DIFFICULTY_KEY, oldValue, value);
            registerChange();
            if (oldValue != null)
            {
                oldValue.removeReferencedBy(this.pmDifficultyListener);
            }
            if (value != null)
            {
                if (this.pmDifficultyListener == null)
                {
                    this.pmDifficultyListener = new PmListener(this, PM_DIFFICULTY_KEY);
                }
                value.addReferencedBy(this.pmDifficultyListener);
            }
            else
            {

                this.pmDifficultyListener = null;
            }
        }
    }

    public PmDifficulty getPmDifficulty()
    {
        return this.pmDifficulty;
    }

    public void setPmPriority(PmPriority value)
    {
        if (this.pmPriority != value)
        {
            PmPriority oldValue = this.pmPriority;
            this.pmPriority = value;
            commitChange();
            fireChange(PM_PRIORITY_KEY, oldValue, value);
            registerChange();
            if (oldValue != null)
            {
                oldValue.removeReferencedBy(this.pmPriorityListener);
            }
            if (value != null)
            {
                if (this.pmPriorityListener == null)
                {
                    this.pmPriorityListener = new PmListener(this, PM_PRIORITY_KEY);
                }
                value.addReferencedBy(this.pmPriorityListener);
            }
            else
            {

                this.pmPriorityListener = null;
            }
        }
    }

    public PmPriority getPmPriority()
    {
        return this.pmPriority;
    }

    public void setPmVersion(PmVersion value)
    {
        if (this.pmVersion != value)
        {
            PmVersion oldValue = this.pmVersion;
            this.pmVersion = value;
            commitChange();
            fireChange(PM_VERSION_KEY, oldValue, value);
            registerChange();
            if (oldValue != null)
            {
                oldValue.removeReferencedBy(this.pmVersionListener);
            }
            if (value != null)
            {
                if (this.pmVersionListener == null)
                {
                    this.pmVersionListener = new PmListener(this, PM_VERSION_KEY);
                }
                value.addReferencedBy(this.pmVersionListener);
            }
            else
            {

                this.pmVersionListener = null;
            }
        }
    }

    public PmVersion getPmVersion()
    {
        return this.pmVersion;
    }

    public void setPmIteration(PmIteration value)
    {
        if (this.pmIteration != value)
        {
            PmIteration oldValue = this.pmIteration;
            this.pmIteration = value;
            commitChange();
            fireChange(PM_ITERATION_KEY, oldValue, value);
            registerChange();
            if (oldValue != null)
            {
                oldValue.removeReferencedBy(this.pmIterationListener);
            }
            if (value != null)
            {
                if (this.pmIterationListener == null)
                {
                    this.pmIterationListener = new PmListener(this, PM_ITERATION_KEY);
                }
                value.addReferencedBy(this.pmIterationListener);
            }
            else
            {

                this.pmIterationListener = null;
            }
        }
    }

    public PmIteration getPmIteration()
    {
        return this.pmIteration;
    }

    public void setPmPhase(PmPhase value)
    {
        if (this.pmPhase != value)
        {
            PmPhase oldValue = this.pmPhase;
            this.pmPhase = value;
            commitChange();
            fireChange(PM_PHASE_KEY, oldValue, value);
            registerChange();
            if (oldValue != null)
            {
                oldValue.removeReferencedBy(this.pmPhaseListener);
            }
            if (value != null)
            {
                if (this.pmPhaseListener == null)
                {
                    this.pmPhaseListener = new PmListener(this, PM_PHASE_KEY);
                }
                value.addReferencedBy(this.pmPhaseListener);
            }
            else
            {

                this.pmPhaseListener = null;
            }
        }
    }

    public PmPhase getPmPhase()
    {
        return this.pmPhase;
    }

    public void setPmDiscipline(PmDiscipline value)
    {
        if (this.pmDiscipline != value)
        {
            PmDiscipline oldValue = this.pmDiscipline;
            this.pmDiscipline = value;
            commitChange();
            fireChange(PM_DISCIPLINE_KEY, oldValue, value);
            registerChange();
            if (oldValue != null)
            {
                oldValue.removeReferencedBy(this.pmDisciplineListener);
            }
            if (value != null)
            {
                if (this.pmDisciplineListener == null)
                {
                    this.pmDisciplineListener = new PmListener(this, PM_DISCIPLINE_KEY);
                }
                value.addReferencedBy(this.pmDisciplineListener);
            }
            else
            {

                this.pmDisciplineListener = null;
            }
        }
    }

    public PmDiscipline getPmDiscipline()
    {
        return this.pmDiscipline;
    }

    /**
     * Accepts null. The save code writes this attribute unconditionally and passes null on to
     * writeString.
     */
    public void setPmAuthor(String value)
    {
        if ((this.pmAuthor != value) && (this.pmAuthor == null || !this.pmAuthor.equals(value)))
        {
            String oldValue = this.pmAuthor;
            this.pmAuthor = value;
            commitChange();
            fireChange(PM_AUTHOR_KEY, (Object)oldValue, (Object)value);
            registerChange();
        }
    }

    public String getPmAuthor()
    {
        return this.pmAuthor;
    }

    /**
     * Accepts null, as loadChildren stores when the create time is missing. Saving writes it
     * unconditionally.
     */
    public void setPmCreateDateTime(String value)
    {
        if ((this.pmCreateDateTime != value) && (this.pmCreateDateTime == null || !this.pmCreateDateTime.equals(value)))
        {
            String oldValue = this.pmCreateDateTime;
            this.pmCreateDateTime = value;
            commitChange();
            fireChange(PM_CREATE_DATE_TIME_KEY, (Object)oldValue, (Object)value);
            registerChange();
        }
    }

    public String getPmCreateDateTime()
    {
        return this.pmCreateDateTime;
    }

    public void setPmLastModified(String value)
    {
        if ((this.pmLastModified != value) && (this.pmLastModified == null || !this.pmLastModified.equals(value)))
        {
            String oldValue = this.pmLastModified;
            this.pmLastModified = value;
            commitChange();
            fireChange(PM_LAST_MODIFIED_KEY, (Object)oldValue, (Object)value);
        }
    }

    public String getPmLastModified()
    {
        return this.pmLastModified;
    }

    /**
     * ElementIdManager.refreshElement is called after the events, so it sees the new identifier
     * already stored in the field.
     */
    public void setUserId(String value)
    {
        if ((this.userId != value) && (this.userId == null || !this.userId.equals(value)))
        {
            String oldValue = this.userId;
            this.userId = value;
            commitChange();
            fireChange(USER_ID_KEY, (Object)oldValue, (Object)value);
            registerChange();
            ElementIdManager.getInstance().refreshElement(this);
        }
    }

    public String getUserId()
    {
        return this.userId;
    }

    /**
     * Zero returns the counter to its default, which the next save leaves out.
     */
    public void setUserIdLastNumericValue(int value)
    {
        if (this.userIdLastNumericValue != value)
        {
            int oldValue = this.userIdLastNumericValue;
            this.userIdLastNumericValue = value;
            commitChange();
            fireIntChange(USER_ID_LAST_NUMERIC_VALUE_KEY, oldValue, value);
            registerChange();
        }
    }

    public int getUserIdLastNumericValue()
    {
        return this.userIdLastNumericValue;
    }

    /**
     * Public entry point that always fires change events.
     */
    public void setTemplateParameters(TemplateParameterList value)
    {
        this.setTemplateParameters(value, true);
    }

    /**
     * Creates an empty list on first access without firing an event.
     */
    public TemplateParameterList getTemplateParameters()
    {
        return this.ensureTemplateParameters(true);
    }

    /**
     * Matches setComments step for step, using the template-parameter listener and key.
     */
    public void setTemplateParameters(TemplateParameterList value, boolean fire)
    {
        TemplateParameterList oldValue = this.templateParameters;
        this.templateParameters = value;
        if (oldValue != null)
        {
            if (this.templateParametersListener != null)
            {
                ModelNode2[] oldArray = oldValue.getElements();
                int len = oldArray == null ? 0 : oldArray.length;
                for (int i=0; i<len; i++)
                {
                    oldArray[i].removeReferencedBy(this.templateParametersListener);
                }
            }
            oldValue.release();
        }
        if (value != null)
        {
            ModelNode2[] valueArray = value.getElements();
            int len = valueArray == null ? 0 : valueArray.length;
            if (len > 0 && this.templateParametersListener == null)
            {
                this.templateParametersListener = this.getReferenceProperty(TEMPLATE_PARAMETERS_KEY);
            }
            for (int i=0; i<len; i++)
            {
                valueArray[i].addReferencedBy(this.templateParametersListener);
                ChangeTracker tracker = valueArray[i].getDirectRepository();
                if (tracker != null)
                {
                    Subscription[] views = null;
                    try
                    {
                        views = valueArray[i].getModelViewArray();
                        tracker.track(valueArray[i], false);
                        valueArray[i].setRepository(tracker);
                    }
                    finally
                    {
                        if (views != null)
                        {
                            valueArray[i].clearViewsNoCheck();
                            for (int j=0; j<views.length; j++)
                            {
                                valueArray[i].addModelView(views[j]);
                            }
                        }
                    }
                }
            }
            value.attach(this, TEMPLATE_PARAMETERS_KEY, true);
        }
        else
        {

            this.templateParametersListener = null;
        }
        if (fire == true)
        {

            this.commitChange();
            this.fireChange(TEMPLATE_PARAMETERS_KEY, oldValue, value);
            this.registerChange();
        }
    }

    /**
     * With create false, returns the current list or null. With true, fills a missing list with
     * fire=false.
     */
    protected TemplateParameterList ensureTemplateParameters(boolean create)
    {
        if (create == true && this.templateParameters == null)
        {

            this.setTemplateParameters(new TemplateParameterList(), false);
        }
        return this.templateParameters;
    }

    /**
     * Turns null into PUBLIC and has no equality test, so every call fires. For example,
     * setVisibility(null) on a PUBLIC element still fires an event whose old and new names are the
     * same. The event carries names from getName, not the enum values.
     */
    public void setVisibility(Visibility value)
    {
        if (value == null)
        {
            value = Visibility.PUBLIC;
        }
        Visibility oldValue = this.visibility;
        this.visibility = value;
        commitChange();
        fireChange(VISIBILITY_KEY, (Object)oldValue.getName(), (Object)value.getName());
        registerChange();
    }

    public Visibility getVisibility()
    {
        return this.visibility;
    }

    /**
     * Uses the null-aware string equality test. Only non-null identifiers are saved.
     */
    public void setDefaultDiagramId(String value)
    {
        if ((this.defaultDiagramId != value) && (this.defaultDiagramId == null || !this.defaultDiagramId.equals(value)))
        {
            String oldValue = this.defaultDiagramId;
            this.defaultDiagramId = value;
            commitChange();
            fireChange(DEFAULT_DIAGRAM_ID_KEY, (Object)oldValue, (Object)value);
            registerChange();
        }
    }

    public String getDefaultDiagramId()
    {
        return this.defaultDiagramId;
    }

    /**
     * Uses the null-aware string equality test. Only non-null paths are saved.
     */
    public void setXmlSchemaFilePath(String value)
    {
        if ((this.xmlSchemaFilePath != value) && (this.xmlSchemaFilePath == null || !this.xmlSchemaFilePath.equals(value)))
        {
            String oldValue = this.xmlSchemaFilePath;
            this.xmlSchemaFilePath = value;
            commitChange();
            fireChange(XML_SCHEMA_FILE_PATH_KEY, (Object)oldValue, (Object)value);
            registerChange();
        }
    }

    public String getXmlSchemaFilePath()
    {
        return this.xmlSchemaFilePath;
    }

    /**
     * Uses the null-aware string equality test. Only non-null signatures are saved.
     */
    public void setCodeSignature(String value)
    {
        if ((this.codeSignature != value) && (this.codeSignature == null || !this.codeSignature.equals(value)))
        {
            String oldValue = this.codeSignature;
            this.codeSignature = value;
            commitChange();
            fireChange(CODE_SIGNATURE_KEY, (Object)oldValue, (Object)value);
            registerChange();
        }
    }

    public String getCodeSignature()
    {
        return this.codeSignature;
    }

    /**
     * Any int is accepted. Only values other than 1 reach the saved XML.
     */
    public void setConnectToCodeModel(int value)
    {
        if (this.connectToCodeModel != value)
        {
            int oldValue = this.connectToCodeModel;
            this.connectToCodeModel = value;
            commitChange();
            fireIntChange(CONNECT_TO_CODE_MODEL_KEY, oldValue, value);
            registerChange();
        }
    }

    public int getConnectToCodeModel()
    {
        return this.connectToCodeModel;
    }



}
