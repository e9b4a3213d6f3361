/*
 * Stores a model element's general properties (mapping, visibility, stereotypes, tagged values,
 * quality, comments, documentation, voices, references, transit values, project-management values,
 * user ID, template binding, code detail, code signature and a connect-to-code flag). It exposes
 * them through typed accessors and through a string-keyed generic property API. Setters update the
 * field and then, when they notify, call commitChange, a fire…Change event and usually
 * registerChange. Owned children and list members also get a listener linked through
 * addReferencedBy. Saving writes mostly non-default values into an XmlElement, and loadChildren
 * and loadExtras read them back through the setters.
 */
package app.model;

import java.io.IOException;
import java.util.Iterator;

/**
 * Each generic-property override below compares the incoming key with equals on a constant and
 * returns once it has handled that key. Any other key, including null, goes to the same method of
 * ModelElement35. A new property therefore needs a branch in every relevant override, plus save
 * and load code.
 */
public class ElementProperties5 extends ModelElement35 {

    /**
     * These strings serve as XML child names in buildSaveStateInner and the load methods, as
     * descriptor names in getProperty and as property names in change events. Changing one changes
     * the saved format as well as the event name.
     */
    public static final String MAPPING_KEY = "mapping";
    public static final String VISIBILITY_KEY = "visibility";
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
    public static final String TEMPLATE_TYPE_BIND_INFO_KEY = "templateTypeBindInfo";
    public static final String DOTNET_CODE_DETAIL_KEY = "dotnetCodeDetail";
    public static final String CODE_SIGNATURE_KEY = "codeSignature";
    public static final String CONNECT_TO_CODE_MODEL_KEY = "connectToCodeModel";

    /**
     * The field initializers are also the values that buildSaveStateInner leaves out: null strings
     * and objects, UNSPECIFIED visibility, qualityScore -1, empty plainDocumentation,
     * userIDLastNumericValue 0 and connectToCodeModel 1 are not written.
     */
    private String mapping = null;
    private Visibility visibility = Visibility.UNSPECIFIED;
    private StereotypeList stereotypes = null;
    /**
     * Each observer field pairs with the value beside it. It is a listener linked to that value,
     * or to its elements, through addReferencedBy, so they report back under the value's key. Each
     * is created lazily and set to null when its value is cleared.
     */
    private ChangeListener2 stereotypesObserver;
    private TaggedValueList taggedValues = null;
    private ChangeListener2 taggedValuesObserver;
    /**
     * -1 is the unset value: it is omitted when saving and is the int given to the descriptor
     * built in getProperty.
     */
    private int qualityScore = -1;
    private String qualityReason = null;
    private CommentList comments = null;
    private ChangeListener2 commentsObserver;
    /**
     * Element factories for comments, voices and references are stored by onChange and handed to
     * the ElementCommand descriptors that getProperty builds. Each stays null until onChange has
     * been called for its key.
     */
    private ElementFactory5 commentsSource;
    /**
     * Documentation has two forms. documentation holds the rich text and is null when none is set,
     * while plainDocumentation holds plain text and starts as an empty string. getDocumentation
     * returns the rich form whenever it is non-null.
     */
    private String documentation = null;
    private String plainDocumentation = "";
    private VoiceList voices = null;
    private ChangeListener2 voicesObserver;
    private ElementFactory5 voicesSource;
    private ReferenceList references = null;
    private ChangeListener2 referencesObserver;
    private ElementFactory5 referencesSource;
    private String transitFrom = null;
    private String transitTo = null;
    private PmStatus pmStatus = null;
    private ChangeListener2 pmStatusObserver;
    private PmDifficulty pmDifficulty = null;
    private ChangeListener2 pmDifficultyObserver;
    private PmPriority pmPriority = null;
    private ChangeListener2 pmPriorityObserver;
    private PmVersion pmVersion = null;
    private ChangeListener2 pmVersionObserver;
    private PmIteration pmIteration = null;
    private ChangeListener2 pmIterationObserver;
    private PmPhase pmPhase = null;
    private ChangeListener2 pmPhaseObserver;
    private PmDiscipline pmDiscipline = null;
    private ChangeListener2 pmDisciplineObserver;
    /**
     * Author and creation time are taken from DefaultsProvider when the element is constructed.
     * buildSaveStateInner writes both on every save, and loadChildren replaces them with the saved
     * values, or with null when the keys are absent.
     */
    private String pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();
    private String pmCreateDateTime = DefaultsProvider.getInstance().getCreateDateTime();
    private String pmLastModified = null;
    private String userID = null;
    private int userIDLastNumericValue = 0;
    private TemplateTypeBinding templateTypeBindInfo = null;
    private ChangeListener2 templateTypeBindInfoObserver;
    private ModelElement35 dotnetCodeDetail = null;
    private ChangeListener2 dotnetCodeDetailObserver;
    private String codeSignature = null;
    /**
     * Starts at 1. Only values other than 1 are written to the saved XML, and 1 is also the int
     * given to its descriptor in getProperty.
     */
    private int connectToCodeModel = 1;

    /**
     * Only passes the element type to ModelElement35. The field initializers run right after this
     * super call, so the DefaultsProvider lookups happen once per new instance.
     */
    public ElementProperties5(ElementType context) {
        super(context);
    }

    public void setMapping(String value) {
        // The identity test skips the work when both are the same reference or both null;
        // otherwise a null-guarded equals decides. Example: mapping "a" and a different String "a"
        // pass the first test but fail equals, so no event fires. A change from null to "a", or
        // from "a" to null, goes through.
        if (mapping != value && (mapping == null || !mapping.equals(value))) {
            String oldMapping = mapping;
            mapping = value;
            // The same order (commitChange, then the change event with old and new value, then
            // registerChange) is used by the other scalar setters in this class.
            commitChange();
            fireChange(MAPPING_KEY, oldMapping, value);
            registerChange();
        }
    }

    public String getMapping() {
        return mapping;
    }

    @Override
    public PropertyDescriptor getProperty(String propertyName) {
        if (MAPPING_KEY.equals(propertyName)) {
            return new StringProperty(this, MAPPING_KEY, "Mapping", true, null);
        }
        if (VISIBILITY_KEY.equals(propertyName)) {
            // The array lists the seven visibility names in the order shown. "Unspecified" is also
            // passed on its own ahead of it, matching the field's UNSPECIFIED initial value.
            // setEnumProperty turns a chosen name back into a Visibility with Visibility.fromName.
            return new EnumDescriptor(this, VISIBILITY_KEY, "Visibility", false, "Unspecified", new String[]{"Unspecified", "private", "protected", "package", "protected internal", "internal", "public"}, false);
        }
        if (STEREOTYPES_KEY.equals(propertyName)) {
            // getStereotypes(true) creates an empty StereotypeListImpl when none exists, so merely
            // asking for this descriptor installs a list. It does so with annotate false, so no
            // commit or change event happens.
            return new ProxyValueHolder(this, STEREOTYPES_KEY, "Stereotypes", false, new String[]{"Stereotype"}, getStereotypes(true));
        }
        if (TAGGED_VALUES_KEY.equals(propertyName)) {
            // The same TaggedValuesDescriptor class is reused below for the template binding and
            // the code detail, each with its own type name in the array.
            return new TaggedValuesDescriptor(this, TAGGED_VALUES_KEY, "Tagged Values", true, new String[]{"TaggedValueContainer"}, false);
        }
        if (QUALITY_SCORE_KEY.equals(propertyName)) {
            return new IntPropertyDescriptor(this, QUALITY_SCORE_KEY, "Quality Score", true, -1);
        }
        if (QUALITY_REASON_KEY.equals(propertyName)) {
            return new StringProperty(this, QUALITY_REASON_KEY, "Quality Reason", true, null);
        }
        if (COMMENTS_KEY.equals(propertyName)) {
            // commentsSource is whatever factory onChange last stored for this key and may still
            // be null; voices and references below work the same way with their own sources.
            return new ElementCommand(this, COMMENTS_KEY, "Comments", true, new String[]{"Comment"}, commentsSource);
        }
        if (DOCUMENTATION_KEY.equals(propertyName)) {
            return new DocumentationProperty(this, DOCUMENTATION_KEY, "Documentation", true, null);
        }
        if (VOICES_KEY.equals(propertyName)) {
            return new ElementCommand(this, VOICES_KEY, "Voices", true, new String[]{"Voice"}, voicesSource);
        }
        if (REFERENCES_KEY.equals(propertyName)) {
            return new ElementCommand(this, REFERENCES_KEY, "References", true, new String[]{"Reference"}, referencesSource);
        }
        if (TRANSIT_FROM_KEY.equals(propertyName)) {
            return new StringProperty(this, TRANSIT_FROM_KEY, "Transit From", true, null);
        }
        if (TRANSIT_TO_KEY.equals(propertyName)) {
            return new StringProperty(this, TRANSIT_TO_KEY, "Transit To", true, null);
        }
        if (PM_STATUS_KEY.equals(propertyName)) {
            return new EnumPropertyDescriptor(this, PM_STATUS_KEY, "Pm Status", true, new String[]{"PMStatus"});
        }
        if (PM_DIFFICULTY_KEY.equals(propertyName)) {
            return new EnumPropertyDescriptor(this, PM_DIFFICULTY_KEY, "Pm Difficulty", true, new String[]{"PMDifficulty"});
        }
        if (PM_PRIORITY_KEY.equals(propertyName)) {
            return new EnumPropertyDescriptor(this, PM_PRIORITY_KEY, "Pm Priority", true, new String[]{"PMPriority"});
        }
        if (PM_VERSION_KEY.equals(propertyName)) {
            return new EnumPropertyDescriptor(this, PM_VERSION_KEY, "Pm Version", true, new String[]{"PMVersion"});
        }
        if (PM_ITERATION_KEY.equals(propertyName)) {
            return new EnumPropertyDescriptor(this, PM_ITERATION_KEY, "Pm Iteration", true, new String[]{"PMIteration"});
        }
        if (PM_PHASE_KEY.equals(propertyName)) {
            return new EnumPropertyDescriptor(this, PM_PHASE_KEY, "Pm Phase", true, new String[]{"PMPhase"});
        }
        if (PM_DISCIPLINE_KEY.equals(propertyName)) {
            return new EnumPropertyDescriptor(this, PM_DISCIPLINE_KEY, "Pm Discipline", true, new String[]{"PMDiscipline"});
        }
        if (PM_AUTHOR_KEY.equals(propertyName)) {
            // The default author and creation time are fetched from DefaultsProvider at call time,
            // so they can differ from the values the fields received when this element was built.
            return new StringProperty(this, PM_AUTHOR_KEY, "Pm Author", true, DefaultsProvider.getInstance().getDefaultAuthor());
        }
        if (PM_CREATE_DATE_TIME_KEY.equals(propertyName)) {
            return new StringProperty(this, PM_CREATE_DATE_TIME_KEY, "Pm Create Date Time", true, DefaultsProvider.getInstance().getCreateDateTime());
        }
        if (PM_LAST_MODIFIED_KEY.equals(propertyName)) {
            return new StringProperty(this, PM_LAST_MODIFIED_KEY, "Pm Last Modified", true, null);
        }
        if (USER_ID_KEY.equals(propertyName)) {
            return new StringProperty(this, USER_ID_KEY, "User ID", true, null);
        }
        if (USER_ID_LAST_NUMERIC_VALUE_KEY.equals(propertyName)) {
            return new IntPropertyDescriptor(this, USER_ID_LAST_NUMERIC_VALUE_KEY, "User IDLast Numeric Value", true, 0);
        }
        if (TEMPLATE_TYPE_BIND_INFO_KEY.equals(propertyName)) {
            return new TaggedValuesDescriptor(this, TEMPLATE_TYPE_BIND_INFO_KEY, "Template Type Bind Info", true, new String[]{"TemplateTypeBindInfo"}, false);
        }
        if (DOTNET_CODE_DETAIL_KEY.equals(propertyName)) {
            return new TaggedValuesDescriptor(this, DOTNET_CODE_DETAIL_KEY, "Dotnet Code Detail", true, new String[]{"DotNetRealizationCodeDetail"}, false);
        }
        if (CODE_SIGNATURE_KEY.equals(propertyName)) {
            // Unlike the other string-valued keys, the code signature descriptor gets no default
            // argument.
            return new CodeSignatureDescriptor(this, CODE_SIGNATURE_KEY, "Code Signature", true);
        }
        if (CONNECT_TO_CODE_MODEL_KEY.equals(propertyName)) {
            return new IntPropertyDescriptor(this, CONNECT_TO_CODE_MODEL_KEY, "Connect To Code Model", true, 1);
        }
        return super.getProperty(propertyName);
    }

    @Override
    public ChangeListener2 getReferenceProperty(String propertyName) {
        if (STEREOTYPES_KEY.equals(propertyName)) {
            if (stereotypesObserver == null) {
                stereotypesObserver = new StereotypeListener(this, STEREOTYPES_KEY);
            }
            return stereotypesObserver;
        }
        if (COMMENTS_KEY.equals(propertyName)) {
            if (commentsObserver == null) {
                commentsObserver = new CollectionListener(this, COMMENTS_KEY);
            }
            return commentsObserver;
        }
        if (VOICES_KEY.equals(propertyName)) {
            if (voicesObserver == null) {
                voicesObserver = new CollectionListener(this, VOICES_KEY);
            }
            return voicesObserver;
        }
        if (REFERENCES_KEY.equals(propertyName)) {
            if (referencesObserver == null) {
                referencesObserver = new CollectionListener(this, REFERENCES_KEY);
            }
            return referencesObserver;
        }
        return super.getReferenceProperty(propertyName);
    }

    @Override
    protected XmlElement buildSaveStateInner(WriteContext context) throws IOException {
        // Takes the element built by the superclass and adds this class's values to it, each under
        // its key constant.
        XmlElement properties = super.buildSaveStateInner(context);
        if (mapping != null) {
            writeString(properties, MAPPING_KEY, mapping);
        }
        // Visibility is stored as its numeric code rather than its name and is left out when
        // UNSPECIFIED. A null would be stored as -1, which loadExtras turns back into UNSPECIFIED
        // through setVisibility(null).
        if (visibility == null || !visibility.equals(Visibility.UNSPECIFIED)) {
            writeInt(properties, VISIBILITY_KEY, visibility == null ? -1 : (int) visibility.code);
        }
        if (stereotypes != null) {
            // The final flag is false for stereotypes and the PM values and true for the other
            // children. It matches the flag passed for the same keys when reading: the false ones
            // are read in loadExtras and the true ones in loadChildren.
            writeChild(properties, context, STEREOTYPES_KEY, stereotypes, false);
        }
        if (taggedValues != null) {
            writeChild(properties, context, TAGGED_VALUES_KEY, taggedValues, true);
        }
        if (qualityScore != -1) {
            writeInt(properties, QUALITY_SCORE_KEY, qualityScore);
        }
        if (qualityReason != null) {
            writeString(properties, QUALITY_REASON_KEY, qualityReason);
        }
        if (comments != null) {
            writeChild(properties, context, COMMENTS_KEY, comments, true);
        }
        if (documentation != null) {
            writeString(properties, DOCUMENTATION_KEY, documentation);
        }
        // Plain documentation is saved under its own literal key "documentation_plain". It is left
        // out only when it equals the empty string it starts with; a null value is still written.
        if (plainDocumentation == null || !plainDocumentation.equals("")) {
            writeString(properties, "documentation_plain", plainDocumentation);
        }
        if (voices != null) {
            writeChild(properties, context, VOICES_KEY, voices, true);
        }
        if (references != null) {
            writeChild(properties, context, REFERENCES_KEY, references, true);
        }
        if (transitFrom != null) {
            writeString(properties, TRANSIT_FROM_KEY, transitFrom);
        }
        if (transitTo != null) {
            writeString(properties, TRANSIT_TO_KEY, transitTo);
        }
        if (pmStatus != null) {
            writeChild(properties, context, PM_STATUS_KEY, pmStatus, false);
        }
        if (pmDifficulty != null) {
            writeChild(properties, context, PM_DIFFICULTY_KEY, pmDifficulty, false);
        }
        if (pmPriority != null) {
            writeChild(properties, context, PM_PRIORITY_KEY, pmPriority, false);
        }
        if (pmVersion != null) {
            writeChild(properties, context, PM_VERSION_KEY, pmVersion, false);
        }
        if (pmIteration != null) {
            writeChild(properties, context, PM_ITERATION_KEY, pmIteration, false);
        }
        if (pmPhase != null) {
            writeChild(properties, context, PM_PHASE_KEY, pmPhase, false);
        }
        if (pmDiscipline != null) {
            writeChild(properties, context, PM_DISCIPLINE_KEY, pmDiscipline, false);
        }
        // Unlike the other fields, author and creation time are written without any check, even
        // after a setter has set them to null.
        writeString(properties, PM_AUTHOR_KEY, pmAuthor);
        writeString(properties, PM_CREATE_DATE_TIME_KEY, pmCreateDateTime);
        if (pmLastModified != null) {
            writeString(properties, PM_LAST_MODIFIED_KEY, pmLastModified);
        }
        if (userID != null) {
            writeString(properties, USER_ID_KEY, userID);
        }
        // Zero is both the initial value and the value left out. Loading data without this key
        // keeps the current value, because loadChildren passes it as the fallback.
        if (userIDLastNumericValue != 0) {
            writeInt(properties, USER_ID_LAST_NUMERIC_VALUE_KEY, userIDLastNumericValue);
        }
        if (templateTypeBindInfo != null) {
            writeChild(properties, context, TEMPLATE_TYPE_BIND_INFO_KEY, templateTypeBindInfo, true);
        }
        if (dotnetCodeDetail != null) {
            writeChild(properties, context, DOTNET_CODE_DETAIL_KEY, dotnetCodeDetail, true);
        }
        if (codeSignature != null) {
            writeString(properties, CODE_SIGNATURE_KEY, codeSignature);
        }
        if (connectToCodeModel != 1) {
            writeInt(properties, CONNECT_TO_CODE_MODEL_KEY, connectToCodeModel);
        }
        return properties;
    }

    @Override
    protected void loadChildren(XmlElement node, ReadContext context, ReadOptions options) throws IOException, ParseException {
        super.loadChildren(node, context, options);
        setMapping(readString(node, MAPPING_KEY, mapping));
        // readChild receives the current list as its default, and only a non-null result is
        // applied. If it hands back the current instance, setTaggedValues sees the same reference
        // and does nothing.
        TaggedValueList taggedValuesTemp = (TaggedValueList) readChild(node, context, TAGGED_VALUES_KEY, taggedValues, true, options);
        if (taggedValuesTemp != null) {
            setTaggedValues(taggedValuesTemp);
        }
        setQualityScore(readInt(node, QUALITY_SCORE_KEY, qualityScore));
        setQualityReason(readString(node, QUALITY_REASON_KEY, qualityReason));
        // Unlike the single children, a missing comments entry (null from readChildren) clears the
        // list through setComments(null). Otherwise an empty CommentList is installed first and
        // then filled with comments.add. The observer and tracker loop inside setComments
        // therefore sees no elements, and the items reach the list only through its add.
        ModelNode2[] commentsRead = readChildren(node, context, COMMENTS_KEY, (ModelNode2[]) null, true, options);
        if (commentsRead == null) {
            setComments((CommentList) null);
        } else {
            int i = commentsRead.length;
            setComments(new CommentList());
            for (int n = 0; n < i; ++n) {
                comments.add(commentsRead[n]);
            }
        }
        setDocumentation(readString(node, DOCUMENTATION_KEY, documentation));
        setPlainDocumentation(readString(node, "documentation_plain", plainDocumentation));
        // Voices and references follow the same clear-or-rebuild steps as comments. For example,
        // three read voices produce an attached empty VoiceList that ends up holding those three
        // items in read order.
        ModelNode2[] voicesRead = readChildren(node, context, VOICES_KEY, (ModelNode2[]) null, true, options);
        if (voicesRead == null) {
            setVoices((VoiceList) null);
        } else {
            int i = voicesRead.length;
            setVoices(new VoiceList());
            for (int n = 0; n < i; ++n) {
                voices.add(voicesRead[n]);
            }
        }
        ModelNode2[] referencesRead = readChildren(node, context, REFERENCES_KEY, (ModelNode2[]) null, true, options);
        if (referencesRead == null) {
            setReferences((ReferenceList) null);
        } else {
            int i = referencesRead.length;
            setReferences(new ReferenceList());
            for (int n = 0; n < i; ++n) {
                references.add(referencesRead[n]);
            }
        }
        setTransitFrom(readString(node, TRANSIT_FROM_KEY, transitFrom));
        setTransitTo(readString(node, TRANSIT_TO_KEY, transitTo));
        // Author and creation time use null rather than the current value as fallback. Reading an
        // element without these keys therefore replaces the constructor defaults from
        // DefaultsProvider with null.
        setPmAuthor(readString(node, PM_AUTHOR_KEY, (String) null));
        setPmCreateDateTime(readString(node, PM_CREATE_DATE_TIME_KEY, (String) null));
        setPmLastModified(readString(node, PM_LAST_MODIFIED_KEY, pmLastModified));
        setUserID(readString(node, USER_ID_KEY, userID));
        setUserIDLastNumericValue(readInt(node, USER_ID_LAST_NUMERIC_VALUE_KEY, userIDLastNumericValue));
        // The template binding and code detail are applied only when non-null. An absent entry
        // keeps the current object instead of clearing it the way an absent list does.
        TemplateTypeBinding templateTypeBindInfoTemp = (TemplateTypeBinding) readChild(node, context, TEMPLATE_TYPE_BIND_INFO_KEY, templateTypeBindInfo, true, options);
        if (templateTypeBindInfoTemp != null) {
            setTemplateTypeBindInfo(templateTypeBindInfoTemp);
        }
        ModelElement35 dotnetCodeDetailTemp = (ModelElement35) readChild(node, context, DOTNET_CODE_DETAIL_KEY, dotnetCodeDetail, true, options);
        if (dotnetCodeDetailTemp != null) {
            setDotnetCodeDetail(dotnetCodeDetailTemp);
        }
        setCodeSignature(readString(node, CODE_SIGNATURE_KEY, codeSignature));
        setConnectToCodeModel(readInt(node, CONNECT_TO_CODE_MODEL_KEY, connectToCodeModel));
    }

    @Override
    protected void loadExtras(XmlElement node, ReadContext context, ReadOptions options) throws IOException, ParseException {
        super.loadExtras(node, context, options);
        // -1 marks an absent or null visibility and becomes UNSPECIFIED through
        // setVisibility(null); any other number is narrowed to char and mapped by
        // Visibility.fromCode. Both branches call setVisibility, which has no equality check, so a
        // visibility change event fires on every load.
        int visibilityTemp = readInt(node, VISIBILITY_KEY, -1);
        if (visibilityTemp == -1) {
            setVisibility((Visibility) null);
        } else {
            setVisibility(Visibility.fromCode((char) visibilityTemp));
        }
        ModelNode2[] stereotypesRead = readChildren(node, context, STEREOTYPES_KEY, (ModelNode2[]) null, false, options);
        if (stereotypesRead == null) {
            setStereotypes((StereotypeList) null);
        } else {
            int i = stereotypesRead.length;
            // Stereotypes get a StereotypeListImpl bound to this element and, like comments, are
            // filled only after the list is installed. A missing entry clears them.
            setStereotypes(new StereotypeListImpl(this));
            for (int n = 0; n < i; ++n) {
                stereotypes.add(stereotypesRead[n]);
            }
        }
        // Each PM value is applied only when readChild returns non-null, so a missing entry keeps
        // the current value. The same instance handed back is ignored by the setter's identity
        // test.
        PmStatus pmStatusTemp = (PmStatus) readChild(node, context, PM_STATUS_KEY, pmStatus, false, options);
        if (pmStatusTemp != null) {
            setPmStatus(pmStatusTemp);
        }
        PmDifficulty pmDifficultyTemp = (PmDifficulty) readChild(node, context, PM_DIFFICULTY_KEY, pmDifficulty, false, options);
        if (pmDifficultyTemp != null) {
            setPmDifficulty(pmDifficultyTemp);
        }
        PmPriority pmPriorityTemp = (PmPriority) readChild(node, context, PM_PRIORITY_KEY, pmPriority, false, options);
        if (pmPriorityTemp != null) {
            setPmPriority(pmPriorityTemp);
        }
        PmVersion pmVersionTemp = (PmVersion) readChild(node, context, PM_VERSION_KEY, pmVersion, false, options);
        if (pmVersionTemp != null) {
            setPmVersion(pmVersionTemp);
        }
        PmIteration pmIterationTemp = (PmIteration) readChild(node, context, PM_ITERATION_KEY, pmIteration, false, options);
        if (pmIterationTemp != null) {
            setPmIteration(pmIterationTemp);
        }
        PmPhase pmPhaseTemp = (PmPhase) readChild(node, context, PM_PHASE_KEY, pmPhase, false, options);
        if (pmPhaseTemp != null) {
            setPmPhase(pmPhaseTemp);
        }
        PmDiscipline pmDisciplineTemp = (PmDiscipline) readChild(node, context, PM_DISCIPLINE_KEY, pmDiscipline, false, options);
        if (pmDisciplineTemp != null) {
            setPmDiscipline(pmDisciplineTemp);
        }
    }

    @Override
    public boolean setStringProperty(String qualifiedName, String value) {
        if (MAPPING_KEY.equals(qualifiedName)) {
            setMapping(value);
            return true;
        }
        if (QUALITY_REASON_KEY.equals(qualifiedName)) {
            setQualityReason(value);
            return true;
        }
        if (DOCUMENTATION_KEY.equals(qualifiedName)) {
            setPlainDocumentation(value);
            return true;
        }
        if (TRANSIT_FROM_KEY.equals(qualifiedName)) {
            setTransitFrom(value);
            return true;
        }
        if (TRANSIT_TO_KEY.equals(qualifiedName)) {
            setTransitTo(value);
            return true;
        }
        if (PM_AUTHOR_KEY.equals(qualifiedName)) {
            setPmAuthor(value);
            return true;
        }
        if (PM_CREATE_DATE_TIME_KEY.equals(qualifiedName)) {
            setPmCreateDateTime(value);
            return true;
        }
        if (PM_LAST_MODIFIED_KEY.equals(qualifiedName)) {
            setPmLastModified(value);
            return true;
        }
        if (USER_ID_KEY.equals(qualifiedName)) {
            setUserID(value);
            return true;
        }
        if (CODE_SIGNATURE_KEY.equals(qualifiedName)) {
            setCodeSignature(value);
            return true;
        }
        return super.setStringProperty(qualifiedName, value);
    }

    @Override
    public String getPropertyValue(String qualifiedName) {
        if (MAPPING_KEY.equals(qualifiedName)) {
            return getMapping();
        }
        if (VISIBILITY_KEY.equals(qualifiedName)) {
            return getVisibility() == null ? null : String.valueOf(getVisibility());
        }
        if (QUALITY_SCORE_KEY.equals(qualifiedName)) {
            return String.valueOf(getQualityScore());
        }
        if (QUALITY_REASON_KEY.equals(qualifiedName)) {
            return getQualityReason();
        }
        if (DOCUMENTATION_KEY.equals(qualifiedName)) {
            return getPlainDocumentation();
        }
        if (TRANSIT_FROM_KEY.equals(qualifiedName)) {
            return getTransitFrom();
        }
        if (TRANSIT_TO_KEY.equals(qualifiedName)) {
            return getTransitTo();
        }
        if (PM_AUTHOR_KEY.equals(qualifiedName)) {
            return getPmAuthor();
        }
        if (PM_CREATE_DATE_TIME_KEY.equals(qualifiedName)) {
            return getPmCreateDateTime();
        }
        if (PM_LAST_MODIFIED_KEY.equals(qualifiedName)) {
            return getPmLastModified();
        }
        if (USER_ID_KEY.equals(qualifiedName)) {
            return getUserID();
        }
        if (USER_ID_LAST_NUMERIC_VALUE_KEY.equals(qualifiedName)) {
            return String.valueOf(getUserIDLastNumericValue());
        }
        if (CODE_SIGNATURE_KEY.equals(qualifiedName)) {
            return getCodeSignature();
        }
        if (CONNECT_TO_CODE_MODEL_KEY.equals(qualifiedName)) {
            return String.valueOf(getConnectToCodeModel());
        }
        return super.getPropertyValue(qualifiedName);
    }

    @Override
    public boolean setEnumProperty(String qualifiedName, String qualifiedEnumLiteral) {
        if (VISIBILITY_KEY.equals(qualifiedName)) {
            setVisibility(Visibility.fromName(qualifiedEnumLiteral));
            return true;
        }
        return super.setEnumProperty(qualifiedName, qualifiedEnumLiteral);
    }

    @Override
    public String getStringProperty(String qualifiedName) {
        if (VISIBILITY_KEY.equals(qualifiedName)) {
            Visibility visibility = getVisibility();
            return visibility == null ? null : visibility.getName();
        }
        return super.getStringProperty(qualifiedName);
    }

    @Override
    public boolean setCollectionProperty(String qualifiedName, ElementReference elements) {
        if (STEREOTYPES_KEY.equals(qualifiedName)) {
            setStereotypes(new StereotypeListImpl(this, (ElementList3) elements));
            return true;
        }
        if (COMMENTS_KEY.equals(qualifiedName)) {
            setComments(elements == null ? null : new CommentList((ElementList3) elements));
            return true;
        }
        if (VOICES_KEY.equals(qualifiedName)) {
            setVoices(elements == null ? null : new VoiceList((ElementList3) elements));
            return true;
        }
        if (REFERENCES_KEY.equals(qualifiedName)) {
            setReferences(elements == null ? null : new ReferenceList((ElementList3) elements));
            return true;
        }
        return super.setCollectionProperty(qualifiedName, elements);
    }

    @Override
    public ElementReference getCollectionProperty(String qualifiedName) {
        if (STEREOTYPES_KEY.equals(qualifiedName)) {
            return getStereotypes();
        }
        if (COMMENTS_KEY.equals(qualifiedName)) {
            return getComments();
        }
        if (VOICES_KEY.equals(qualifiedName)) {
            return getVoices();
        }
        if (REFERENCES_KEY.equals(qualifiedName)) {
            return getReferences();
        }
        return super.getCollectionProperty(qualifiedName);
    }

    @Override
    public boolean setElementProperty(String qualifiedName, ModelNode2 element) {
        if (TAGGED_VALUES_KEY.equals(qualifiedName)) {
            setTaggedValues((TaggedValueList) element);
            return true;
        }
        if (PM_STATUS_KEY.equals(qualifiedName)) {
            setPmStatus((PmStatus) element);
            return true;
        }
        if (PM_DIFFICULTY_KEY.equals(qualifiedName)) {
            setPmDifficulty((PmDifficulty) element);
            return true;
        }
        if (PM_PRIORITY_KEY.equals(qualifiedName)) {
            setPmPriority((PmPriority) element);
            return true;
        }
        if (PM_VERSION_KEY.equals(qualifiedName)) {
            setPmVersion((PmVersion) element);
            return true;
        }
        if (PM_ITERATION_KEY.equals(qualifiedName)) {
            setPmIteration((PmIteration) element);
            return true;
        }
        if (PM_PHASE_KEY.equals(qualifiedName)) {
            setPmPhase((PmPhase) element);
            return true;
        }
        if (PM_DISCIPLINE_KEY.equals(qualifiedName)) {
            setPmDiscipline((PmDiscipline) element);
            return true;
        }
        if (TEMPLATE_TYPE_BIND_INFO_KEY.equals(qualifiedName)) {
            setTemplateTypeBindInfo((TemplateTypeBinding) element);
            return true;
        }
        if (DOTNET_CODE_DETAIL_KEY.equals(qualifiedName)) {
            setDotnetCodeDetail((ModelElement35) element);
            return true;
        }
        return super.setElementProperty(qualifiedName, element);
    }

    @Override
    public ModelNode2 getElementProperty(String qualifiedName) {
        if (TAGGED_VALUES_KEY.equals(qualifiedName)) {
            return getTaggedValues();
        }
        if (PM_STATUS_KEY.equals(qualifiedName)) {
            return getPmStatus();
        }
        if (PM_DIFFICULTY_KEY.equals(qualifiedName)) {
            return getPmDifficulty();
        }
        if (PM_PRIORITY_KEY.equals(qualifiedName)) {
            return getPmPriority();
        }
        if (PM_VERSION_KEY.equals(qualifiedName)) {
            return getPmVersion();
        }
        if (PM_ITERATION_KEY.equals(qualifiedName)) {
            return getPmIteration();
        }
        if (PM_PHASE_KEY.equals(qualifiedName)) {
            return getPmPhase();
        }
        if (PM_DISCIPLINE_KEY.equals(qualifiedName)) {
            return getPmDiscipline();
        }
        if (TEMPLATE_TYPE_BIND_INFO_KEY.equals(qualifiedName)) {
            return getTemplateTypeBindInfo();
        }
        if (DOTNET_CODE_DETAIL_KEY.equals(qualifiedName)) {
            return getDotnetCodeDetail();
        }
        return super.getElementProperty(qualifiedName);
    }

    @Override
    public boolean addElementProperty(String qualifiedName, ModelNode2 element) {
        if (TAGGED_VALUES_KEY.equals(qualifiedName)) {
            setTaggedValues((TaggedValueList) element);
            return true;
        }
        if (TEMPLATE_TYPE_BIND_INFO_KEY.equals(qualifiedName)) {
            setTemplateTypeBindInfo((TemplateTypeBinding) element);
            return true;
        }
        if (DOTNET_CODE_DETAIL_KEY.equals(qualifiedName)) {
            setDotnetCodeDetail((ModelElement35) element);
            return true;
        }
        return super.addElementProperty(qualifiedName, element);
    }

    @Override
    public ModelNode2 getElementRef(String qualifiedName) {
        if (TAGGED_VALUES_KEY.equals(qualifiedName)) {
            return getTaggedValues();
        }
        if (TEMPLATE_TYPE_BIND_INFO_KEY.equals(qualifiedName)) {
            return getTemplateTypeBindInfo();
        }
        if (DOTNET_CODE_DETAIL_KEY.equals(qualifiedName)) {
            return getDotnetCodeDetail();
        }
        return super.getElementRef(qualifiedName);
    }

    @Override
    protected boolean isLocalOnly() {
        if (dotnetCodeDetail != null && dotnetCodeDetail.isOwnedByDiagram()) {
            return true;
        }
        if (templateTypeBindInfo != null && templateTypeBindInfo.isOwnedByDiagram()) {
            return true;
        }
        if (references != null) {
            Iterator iterator = references.iterator();
            while (iterator.hasNext()) {
                ModelElement35 modelElement35 = (ModelElement35) iterator.next();
                if (modelElement35.isOwnedByDiagram()) {
                    return true;
                }
            }
        }
        if (voices != null) {
            Iterator iterator = voices.iterator();
            while (iterator.hasNext()) {
                ModelElement35 modelElement35 = (ModelElement35) iterator.next();
                if (modelElement35.isOwnedByDiagram()) {
                    return true;
                }
            }
        }
        if (comments != null) {
            Iterator iterator = comments.iterator();
            while (iterator.hasNext()) {
                ModelElement35 modelElement35 = (ModelElement35) iterator.next();
                if (modelElement35.isOwnedByDiagram()) {
                    return true;
                }
            }
        }
        if (taggedValues != null && taggedValues.isOwnedByDiagram()) {
            return true;
        }
        return super.isLocalOnly();
    }

    @Override
    public boolean setIntProperty(String qualifiedName, int value) {
        if (QUALITY_SCORE_KEY.equals(qualifiedName)) {
            setQualityScore(value);
            return true;
        }
        if (USER_ID_LAST_NUMERIC_VALUE_KEY.equals(qualifiedName)) {
            setUserIDLastNumericValue(value);
            return true;
        }
        if (CONNECT_TO_CODE_MODEL_KEY.equals(qualifiedName)) {
            setConnectToCodeModel(value);
            return true;
        }
        return super.setIntProperty(qualifiedName, value);
    }

    @Override
    public int getIntProperty(String qualifiedName) {
        if (QUALITY_SCORE_KEY.equals(qualifiedName)) {
            return getQualityScore();
        }
        if (USER_ID_LAST_NUMERIC_VALUE_KEY.equals(qualifiedName)) {
            return getUserIDLastNumericValue();
        }
        if (CONNECT_TO_CODE_MODEL_KEY.equals(qualifiedName)) {
            return getConnectToCodeModel();
        }
        return super.getIntProperty(qualifiedName);
    }

    @Override
    public boolean addCollectionProperty(String qualifiedName, ElementReference elements) {
        if (COMMENTS_KEY.equals(qualifiedName)) {
            setComments(elements == null ? null : new CommentList((ElementList3) elements));
            return true;
        }
        if (VOICES_KEY.equals(qualifiedName)) {
            setVoices(elements == null ? null : new VoiceList((ElementList3) elements));
            return true;
        }
        if (REFERENCES_KEY.equals(qualifiedName)) {
            setReferences(elements == null ? null : new ReferenceList((ElementList3) elements));
            return true;
        }
        return super.addCollectionProperty(qualifiedName, elements);
    }

    @Override
    public ElementReference getListProperty(String qualifiedName) {
        if (COMMENTS_KEY.equals(qualifiedName)) {
            return getComments();
        }
        if (VOICES_KEY.equals(qualifiedName)) {
            return getVoices();
        }
        if (REFERENCES_KEY.equals(qualifiedName)) {
            return getReferences();
        }
        return super.getListProperty(qualifiedName);
    }

    @Override
    public void onChange(String qualifiedName, ElementFactory5 elements) {
        if (COMMENTS_KEY.equals(qualifiedName)) {
            commentsSource = elements;
            return;
        }
        if (VOICES_KEY.equals(qualifiedName)) {
            voicesSource = elements;
            return;
        }
        if (REFERENCES_KEY.equals(qualifiedName)) {
            referencesSource = elements;
            return;
        }
        super.onChange(qualifiedName, elements);
    }

    @Override
    public boolean setStringPropertyB(String qualifiedName, String value) {
        if (DOCUMENTATION_KEY.equals(qualifiedName)) {
            setDocumentation(value);
            return true;
        }
        return super.setStringPropertyB(qualifiedName, value);
    }

    @Override
    public String getStringPropertyFlag(String qualifiedName, boolean xmiDocumentation) {
        if (DOCUMENTATION_KEY.equals(qualifiedName)) {
            return getDocumentation(xmiDocumentation);
        }
        return super.getStringPropertyFlag(qualifiedName, xmiDocumentation);
    }

    public void setVisibility(Visibility newVisibility) {
        // Null becomes UNSPECIFIED. Since only this setter assigns the field after construction,
        // the old value passed to getName is not null. There is no equality check, so setting the
        // same visibility still commits and fires a change.
        if (newVisibility == null) {
            newVisibility = Visibility.UNSPECIFIED;
        }
        Visibility oldVisibility = visibility;
        visibility = newVisibility;
        commitChange();
        fireChange(VISIBILITY_KEY, oldVisibility.getName(), newVisibility.getName());
        registerChange();
    }

    public Visibility getVisibility() {
        return visibility;
    }

    public void setStereotypes(StereotypeList value) {
        // Notifying form: delegates with annotate true.
        setStereotypes(value, true);
    }

    public StereotypeList getStereotypes() {
        // Lazily creating form, so the result is non-null.
        return getStereotypes(true);
    }

    public void setStereotypes(StereotypeList value, boolean annotate) {
        // No identity check is made, so passing the current list unlinks and detaches it and then
        // links and attaches it again. The old list's elements are unlinked from
        // stereotypesObserver before detach, and only when an observer exists.
        StereotypeList oldStereotypes = stereotypes;
        stereotypes = value;
        if (oldStereotypes != null) {
            if (stereotypesObserver != null) {
                ModelNode2[] subelem = oldStereotypes.getElements();
                int count = subelem == null ? 0 : subelem.length;
                for (int index = 0; index < count; ++index) {
                    subelem[index].removeReferencedBy(stereotypesObserver);
                }
            }
            oldStereotypes.detach();
        }
        if (value != null) {
            ModelNode2[] subelem = value.getElements();
            int count = subelem == null ? 0 : subelem.length;
            // The observer is fetched from getReferenceProperty only when there is at least one
            // element to link. With zero elements it may stay null, and the link loop does
            // nothing.
            if (count > 0 && stereotypesObserver == null) {
                stereotypesObserver = getReferenceProperty(STEREOTYPES_KEY);
            }
            for (int index = 0; index < count; ++index) {
                subelem[index].addReferencedBy(stereotypesObserver);
            }
            // Stereotypes are attached with false, while comments, voices and references pass
            // true.
            value.attach(this, STEREOTYPES_KEY, false);
        } else {
            // Clearing the list drops the observer, so the next non-empty list gets a new one from
            // getReferenceProperty.
            stereotypesObserver = null;
        }
        // With annotate false, as in the lazy getter, the swap happens silently: no commit, change
        // event or registerChange.
        if (annotate) {
            commitChange();
            fireChange(STEREOTYPES_KEY, oldStereotypes, value);
            registerChange();
        }
    }

    protected StereotypeList getStereotypes(boolean createLazy) {
        // Installs an empty list silently the first time a caller asks with createLazy true. With
        // false the result can be null.
        if (createLazy && stereotypes == null) {
            setStereotypes(new StereotypeListImpl(this), false);
        }
        return stereotypes;
    }

    public void setTaggedValues(TaggedValueList value) {
        // Only a different instance is applied. Events fire before the observer is moved, unlike
        // the list setters, which link elements first and fire last. The new list is linked to a
        // TaggedValueListener kept across changes. If the list already has a ChangeTracker, that
        // same tracker tracks it again and is set back on it.
        if (taggedValues != value) {
            TaggedValueList oldTaggedValues = taggedValues;
            taggedValues = value;
            commitChange();
            fireChange(TAGGED_VALUES_KEY, oldTaggedValues, value);
            registerChange();
            if (oldTaggedValues != null) {
                // Unlinks the old list using the observer it was linked with, before the new list
                // is linked.
                oldTaggedValues.removeReferencedBy(taggedValuesObserver);
            }
            if (value != null) {
                if (taggedValuesObserver == null) {
                    taggedValuesObserver = new TaggedValueListener(this, TAGGED_VALUES_KEY);
                }
                value.addReferencedBy(taggedValuesObserver);
                ChangeTracker changeTracker = value.getChangeTracker();
                if (changeTracker != null) {
                    changeTracker.track(value, false);
                    value.setChangeTracker(changeTracker);
                }
            } else {
                taggedValuesObserver = null;
            }
        }
    }

    public TaggedValueList getTaggedValues() {
        return taggedValues;
    }

    public void setQualityScore(int value) {
        // A plain comparison decides for an int, and int changes are reported through
        // fireIntChange instead of fireChange.
        if (qualityScore != value) {
            int oldQualityScore = qualityScore;
            qualityScore = value;
            commitChange();
            fireIntChange(QUALITY_SCORE_KEY, oldQualityScore, value);
            registerChange();
        }
    }

    public int getQualityScore() {
        return qualityScore;
    }

    public void setQualityReason(String value) {
        // Same null-safe equality test as setMapping.
        if (qualityReason != value && (qualityReason == null || !qualityReason.equals(value))) {
            String oldQualityReason = qualityReason;
            qualityReason = value;
            commitChange();
            fireChange(QUALITY_REASON_KEY, oldQualityReason, value);
            registerChange();
        }
    }

    public String getQualityReason() {
        return qualityReason;
    }

    /**
     * Sets the comments collection of this element and notifies listeners.
     *
     * @param value new comments list (may be <code>null</code>)
     */
    public void setComments(CommentList value) {
        // Passing null releases the old list and drops commentsObserver.
        setComments(value, true);
    }

    /**
     * Returns the comments collection of this element, creating an empty one if there is none.
     *
     * @return comments collection (not <tt>null</tt>)
     */
    public CommentList getComments() {
        // Delegates with createLazy true; a newly created list is installed without a change
        // event.
        return getComments(true);
    }

    /**
     * Sets the comments collection of this element. Notifies listeners if <code>annotate</code> is true.
     *
     * @param value         new comments list (may be <code>null</code>)
     * @param annotate flag specifying if notification is necessary
     */
    public void setComments(CommentList value, boolean annotate) {
        // No identity check is made, so re-setting the same list unlinks, releases and re-attaches
        // it. Old elements are unlinked only when an observer exists, and the old list is released
        // rather than detached as stereotypes are. Each new element is linked to commentsObserver
        // and, if it has a ChangeTracker, tracked by it again. The list is then attached with
        // true.
        CommentList oldComments = comments;
        comments = value;
        if (oldComments != null) {
            if (commentsObserver != null) {
                ModelNode2[] subelem = oldComments.getElements();
                int count = subelem == null ? 0 : subelem.length;
                for (int index = 0; index < count; ++index) {
                    subelem[index].removeReferencedBy(commentsObserver);
                }
            }
            oldComments.release();
        }
        if (value != null) {
            ModelNode2[] subelem = value.getElements();
            int count = subelem == null ? 0 : subelem.length;
            // The observer is fetched only when there is an element to link, so an empty list
            // keeps whatever observer there was, possibly null.
            if (count > 0 && commentsObserver == null) {
                commentsObserver = getReferenceProperty(COMMENTS_KEY);
            }
            for (int index = 0; index < count; ++index) {
                subelem[index].addReferencedBy(commentsObserver);
                ChangeTracker changeTracker = subelem[index].getChangeTracker();
                if (changeTracker != null) {
                    // re-register with the tracker, restoring the element's subscriptions afterwards
                    Subscription[] subscriptions = null;
                    // The subscriptions are captured before track runs. The finally block clears
                    // the element's views and re-adds the captured ones in their original order,
                    // so they return even if track or setChangeTracker throws. If
                    // getModelViewArray throws or returns null, nothing is restored.
                    try {
                        subscriptions = subelem[index].getModelViewArray();
                        changeTracker.track(subelem[index], false);
                        subelem[index].setChangeTracker(changeTracker);
                    } finally {
                        if (subscriptions != null) {
                            subelem[index].clearViewsNoCheck();
                            for (int k = 0; k < subscriptions.length; k++) {
                                subelem[index].addModelView(subscriptions[k]);
                            }
                        }
                    }
                }
            }
            value.attach(this, COMMENTS_KEY, true);
        } else {
            commentsObserver = null;
        }
        // Events fire last, after the new elements are linked and the list is attached.
        if (annotate) {
            commitChange();
            fireChange(COMMENTS_KEY, oldComments, value);
            registerChange();
        }
    }

    protected CommentList getComments(boolean createLazy) {
        // Installs an empty CommentList silently. With createLazy false the result can be null.
        if (createLazy && comments == null) {
            setComments(new CommentList(), false);
        }
        return comments;
    }

    public void setDocumentation(String value) {
        // Besides the documentation change, an htmlDocumentation boolean change from false to true
        // fires on every effective update, whatever the new text is.
        if (documentation != value && (documentation == null || !documentation.equals(value))) {
            String oldDocumentation = documentation;
            documentation = value;
            commitChange();
            fireChange(DOCUMENTATION_KEY, oldDocumentation, value);
            registerChange();
            fireBoolChange("htmlDocumentation", false, true);
        }
    }

    public String getDocumentation() {
        // Defaults to shouldResolveUrls true, so with no rich text the caller receives the
        // TextUtils.toHtml form of the plain text.
        return getDocumentation(true);
    }

    public String getDocumentation(boolean shouldResolveUrls) {
        // Rich text wins whenever it is non-null, even if plain text was set later. Example: with
        // documentation null and plainDocumentation "x", true yields TextUtils.toHtml("x") and
        // false yields "x".
        if (documentation != null) {
            return documentation;
        }
        if (shouldResolveUrls) {
            return TextUtils.toHtml(plainDocumentation);
        }
        return plainDocumentation;
    }

    public void setPlainDocumentation(String plainDocumentation) {
        // The parameter shadows the field, hence the this. prefix. The event is fired under
        // DOCUMENTATION_KEY, the same name the rich setter uses, together with the same
        // htmlDocumentation change, so listeners cannot tell the two forms apart by property name
        // alone.
        if (this.plainDocumentation != plainDocumentation && (this.plainDocumentation == null || !this.plainDocumentation.equals(plainDocumentation))) {
            String oldPlainDocumentation = this.plainDocumentation;
            this.plainDocumentation = plainDocumentation;
            commitChange();
            fireChange(DOCUMENTATION_KEY, oldPlainDocumentation, plainDocumentation);
            registerChange();
            fireBoolChange("htmlDocumentation", false, true);
        }
    }

    public String getPlainDocumentation() {
        return plainDocumentation;
    }

    /**
     * Sets the voices collection of this element and notifies listeners.
     *
     * @param value new voices list (may be <code>null</code>)
     */
    public void setVoices(VoiceList value) {
        // Passing null releases the old list and drops voicesObserver.
        setVoices(value, true);
    }

    /**
     * Returns the voices collection of this element, creating an empty one if there is none.
     *
     * @return voices collection (not <tt>null</tt>)
     */
    public VoiceList getVoices() {
        // Delegates with createLazy true; a newly created list is installed without a change
        // event.
        return getVoices(true);
    }

    /**
     * Sets the voices collection of this element. Notifies listeners if <code>annotate</code> is true.
     *
     * @param value         new voices list (may be <code>null</code>)
     * @param annotate flag specifying if notification is necessary
     */
    public void setVoices(VoiceList value, boolean annotate) {
        // Same steps as setComments(CommentList, boolean): unlink and release the old list, link
        // and re-track each new voice, attach with true, then notify when annotate is set.
        VoiceList oldVoices = voices;
        voices = value;
        if (oldVoices != null) {
            if (voicesObserver != null) {
                ModelNode2[] subelem = oldVoices.getElements();
                int count = subelem == null ? 0 : subelem.length;
                for (int index = 0; index < count; ++index) {
                    subelem[index].removeReferencedBy(voicesObserver);
                }
            }
            oldVoices.release();
        }
        if (value != null) {
            ModelNode2[] subelem = value.getElements();
            int count = subelem == null ? 0 : subelem.length;
            // As with comments, an empty VoiceList does not create voicesObserver.
            if (count > 0 && voicesObserver == null) {
                voicesObserver = getReferenceProperty(VOICES_KEY);
            }
            for (int index = 0; index < count; ++index) {
                subelem[index].addReferencedBy(voicesObserver);
                ChangeTracker changeTracker = subelem[index].getChangeTracker();
                if (changeTracker != null) {
                    // re-register with the tracker, restoring the element's subscriptions afterwards
                    Subscription[] subscriptions = null;
                    try {
                        subscriptions = subelem[index].getModelViewArray();
                        changeTracker.track(subelem[index], false);
                        subelem[index].setChangeTracker(changeTracker);
                    } finally {
                        if (subscriptions != null) {
                            subelem[index].clearViewsNoCheck();
                            for (int k = 0; k < subscriptions.length; k++) {
                                subelem[index].addModelView(subscriptions[k]);
                            }
                        }
                    }
                }
            }
            value.attach(this, VOICES_KEY, true);
        } else {
            voicesObserver = null;
        }
        if (annotate) {
            commitChange();
            fireChange(VOICES_KEY, oldVoices, value);
            registerChange();
        }
    }

    protected VoiceList getVoices(boolean createLazy) {
        // Installs an empty VoiceList silently. With createLazy false the result can be null.
        if (createLazy && voices == null) {
            setVoices(new VoiceList(), false);
        }
        return voices;
    }

    /**
     * Sets the references collection of this element and notifies listeners.
     *
     * @param value new references list (may be <code>null</code>)
     */
    public void setReferences(ReferenceList value) {
        // Passing null releases the old list and drops referencesObserver.
        setReferences(value, true);
    }

    /**
     * Returns the references collection of this element, creating an empty one if there is none.
     *
     * @return references collection (not <tt>null</tt>)
     */
    public ReferenceList getReferences() {
        return getReferences(true);
    }

    /**
     * Sets the references collection of this element. Notifies listeners if <code>annotate</code> is true.
     *
     * @param value         new references list (may be <code>null</code>)
     * @param annotate flag specifying if notification is necessary
     */
    public void setReferences(ReferenceList value, boolean annotate) {
        // Same steps as setComments(CommentList, boolean), using referencesObserver and attaching
        // under REFERENCES_KEY with true.
        ReferenceList oldReferences = references;
        references = value;
        if (oldReferences != null) {
            if (referencesObserver != null) {
                ModelNode2[] subelem = oldReferences.getElements();
                int count = subelem == null ? 0 : subelem.length;
                for (int index = 0; index < count; ++index) {
                    subelem[index].removeReferencedBy(referencesObserver);
                }
            }
            oldReferences.release();
        }
        if (value != null) {
            ModelNode2[] subelem = value.getElements();
            int count = subelem == null ? 0 : subelem.length;
            // As with comments, an empty ReferenceList does not create referencesObserver.
            if (count > 0 && referencesObserver == null) {
                referencesObserver = getReferenceProperty(REFERENCES_KEY);
            }
            for (int index = 0; index < count; ++index) {
                subelem[index].addReferencedBy(referencesObserver);
                ChangeTracker changeTracker = subelem[index].getChangeTracker();
                if (changeTracker != null) {
                    // re-register with the tracker, restoring the element's subscriptions afterwards
                    Subscription[] subscriptions = null;
                    try {
                        subscriptions = subelem[index].getModelViewArray();
                        changeTracker.track(subelem[index], false);
                        subelem[index].setChangeTracker(changeTracker);
                    } finally {
                        if (subscriptions != null) {
                            subelem[index].clearViewsNoCheck();
                            for (int k = 0; k < subscriptions.length; k++) {
                                subelem[index].addModelView(subscriptions[k]);
                            }
                        }
                    }
                }
            }
            value.attach(this, REFERENCES_KEY, true);
        } else {
            referencesObserver = null;
        }
        if (annotate) {
            commitChange();
            fireChange(REFERENCES_KEY, oldReferences, value);
            registerChange();
        }
    }

    protected ReferenceList getReferences(boolean createLazy) {
        // Installs an empty ReferenceList silently. With createLazy false the result can be null.
        if (createLazy && references == null) {
            setReferences(new ReferenceList(), false);
        }
        return references;
    }

    public void setTransitFrom(String value) {
        // Same null-safe equality test as setMapping; setTransitTo below works the same way.
        if (transitFrom != value && (transitFrom == null || !transitFrom.equals(value))) {
            String oldTransitFrom = transitFrom;
            transitFrom = value;
            commitChange();
            fireChange(TRANSIT_FROM_KEY, oldTransitFrom, value);
            registerChange();
        }
    }

    public String getTransitFrom() {
        return transitFrom;
    }

    public void setTransitTo(String value) {
        if (transitTo != value && (transitTo == null || !transitTo.equals(value))) {
            String oldTransitTo = transitTo;
            transitTo = value;
            commitChange();
            fireChange(TRANSIT_TO_KEY, oldTransitTo, value);
            registerChange();
        }
    }

    public String getTransitTo() {
        return transitTo;
    }

    public void setPmStatus(PmStatus value) {
        // Applied only for a different instance. After the events, the old status is unlinked from
        // pmStatusObserver and the new one is linked to a PmListener that is kept for later
        // values. Setting null drops the listener. The other six PM setters below repeat this with
        // their own observer and key.
        if (pmStatus != value) {
            PmStatus oldPmStatus = pmStatus;
            pmStatus = value;
            commitChange();
            fireChange(PM_STATUS_KEY, oldPmStatus, value);
            registerChange();
            if (oldPmStatus != null) {
                oldPmStatus.removeReferencedBy(pmStatusObserver);
            }
            if (value != null) {
                if (pmStatusObserver == null) {
                    pmStatusObserver = new PmListener(this, PM_STATUS_KEY);
                }
                value.addReferencedBy(pmStatusObserver);
            } else {
                pmStatusObserver = null;
            }
        }
    }

    public PmStatus getPmStatus() {
        return pmStatus;
    }

    public void setPmDifficulty(PmDifficulty value) {
        if (pmDifficulty != value) {
            PmDifficulty oldPmDifficulty = pmDifficulty;
            pmDifficulty = value;
            commitChange();
            fireChange(PM_DIFFICULTY_KEY, oldPmDifficulty, value);
            registerChange();
            if (oldPmDifficulty != null) {
                oldPmDifficulty.removeReferencedBy(pmDifficultyObserver);
            }
            if (value != null) {
                if (pmDifficultyObserver == null) {
                    pmDifficultyObserver = new PmListener(this, PM_DIFFICULTY_KEY);
                }
                value.addReferencedBy(pmDifficultyObserver);
            } else {
                pmDifficultyObserver = null;
            }
        }
    }

    public PmDifficulty getPmDifficulty() {
        return pmDifficulty;
    }

    public void setPmPriority(PmPriority value) {
        if (pmPriority != value) {
            PmPriority oldPmPriority = pmPriority;
            pmPriority = value;
            commitChange();
            fireChange(PM_PRIORITY_KEY, oldPmPriority, value);
            registerChange();
            if (oldPmPriority != null) {
                oldPmPriority.removeReferencedBy(pmPriorityObserver);
            }
            if (value != null) {
                if (pmPriorityObserver == null) {
                    pmPriorityObserver = new PmListener(this, PM_PRIORITY_KEY);
                }
                value.addReferencedBy(pmPriorityObserver);
            } else {
                pmPriorityObserver = null;
            }
        }
    }

    public PmPriority getPmPriority() {
        return pmPriority;
    }

    public void setPmVersion(PmVersion value) {
        if (pmVersion != value) {
            PmVersion oldPmVersion = pmVersion;
            pmVersion = value;
            commitChange();
            fireChange(PM_VERSION_KEY, oldPmVersion, value);
            registerChange();
            if (oldPmVersion != null) {
                oldPmVersion.removeReferencedBy(pmVersionObserver);
            }
            if (value != null) {
                if (pmVersionObserver == null) {
                    pmVersionObserver = new PmListener(this, PM_VERSION_KEY);
                }
                value.addReferencedBy(pmVersionObserver);
            } else {
                pmVersionObserver = null;
            }
        }
    }

    public PmVersion getPmVersion() {
        return pmVersion;
    }

    public void setPmIteration(PmIteration value) {
        if (pmIteration != value) {
            PmIteration oldPmIteration = pmIteration;
            pmIteration = value;
            commitChange();
            fireChange(PM_ITERATION_KEY, oldPmIteration, value);
            registerChange();
            if (oldPmIteration != null) {
                oldPmIteration.removeReferencedBy(pmIterationObserver);
            }
            if (value != null) {
                if (pmIterationObserver == null) {
                    pmIterationObserver = new PmListener(this, PM_ITERATION_KEY);
                }
                value.addReferencedBy(pmIterationObserver);
            } else {
                pmIterationObserver = null;
            }
        }
    }

    public PmIteration getPmIteration() {
        return pmIteration;
    }

    public void setPmPhase(PmPhase value) {
        if (pmPhase != value) {
            PmPhase oldPmPhase = pmPhase;
            pmPhase = value;
            commitChange();
            fireChange(PM_PHASE_KEY, oldPmPhase, value);
            registerChange();
            if (oldPmPhase != null) {
                oldPmPhase.removeReferencedBy(pmPhaseObserver);
            }
            if (value != null) {
                if (pmPhaseObserver == null) {
                    pmPhaseObserver = new PmListener(this, PM_PHASE_KEY);
                }
                value.addReferencedBy(pmPhaseObserver);
            } else {
                pmPhaseObserver = null;
            }
        }
    }

    public PmPhase getPmPhase() {
        return pmPhase;
    }

    public void setPmDiscipline(PmDiscipline value) {
        if (pmDiscipline != value) {
            PmDiscipline oldPmDiscipline = pmDiscipline;
            pmDiscipline = value;
            commitChange();
            fireChange(PM_DISCIPLINE_KEY, oldPmDiscipline, value);
            registerChange();
            if (oldPmDiscipline != null) {
                oldPmDiscipline.removeReferencedBy(pmDisciplineObserver);
            }
            if (value != null) {
                if (pmDisciplineObserver == null) {
                    pmDisciplineObserver = new PmListener(this, PM_DISCIPLINE_KEY);
                }
                value.addReferencedBy(pmDisciplineObserver);
            } else {
                pmDisciplineObserver = null;
            }
        }
    }

    public PmDiscipline getPmDiscipline() {
        return pmDiscipline;
    }

    public void setPmAuthor(String value) {
        // Null is accepted here, yet buildSaveStateInner still writes the author key;
        // setPmCreateDateTime below behaves the same way.
        if (pmAuthor != value && (pmAuthor == null || !pmAuthor.equals(value))) {
            String oldPmAuthor = pmAuthor;
            pmAuthor = value;
            commitChange();
            fireChange(PM_AUTHOR_KEY, oldPmAuthor, value);
            registerChange();
        }
    }

    public String getPmAuthor() {
        return pmAuthor;
    }

    public void setPmCreateDateTime(String value) {
        if (pmCreateDateTime != value && (pmCreateDateTime == null || !pmCreateDateTime.equals(value))) {
            String oldPmCreateDateTime = pmCreateDateTime;
            pmCreateDateTime = value;
            commitChange();
            fireChange(PM_CREATE_DATE_TIME_KEY, oldPmCreateDateTime, value);
            registerChange();
        }
    }

    public String getPmCreateDateTime() {
        return pmCreateDateTime;
    }

    public void setPmLastModified(String value) {
        // Unlike the other string setters, this one calls commitChange and fireChange but not
        // registerChange.
        if (pmLastModified != value && (pmLastModified == null || !pmLastModified.equals(value))) {
            String oldPmLastModified = pmLastModified;
            pmLastModified = value;
            commitChange();
            fireChange(PM_LAST_MODIFIED_KEY, oldPmLastModified, value);
        }
    }

    public String getPmLastModified() {
        return pmLastModified;
    }

    public void setUserID(String value) {
        // After the usual notifications, this element is passed to
        // ElementIdManager.refreshElement. That call happens only when the user ID actually
        // changes.
        if (userID != value && (userID == null || !userID.equals(value))) {
            String oldUserID = userID;
            userID = value;
            commitChange();
            fireChange(USER_ID_KEY, oldUserID, value);
            registerChange();
            ElementIdManager.getInstance().refreshElement(this);
        }
    }

    public String getUserID() {
        return userID;
    }

    public void setUserIDLastNumericValue(int value) {
        // The value is saved only when it differs from 0.
        if (userIDLastNumericValue != value) {
            int oldUserIDLastNumericValue = userIDLastNumericValue;
            userIDLastNumericValue = value;
            commitChange();
            fireIntChange(USER_ID_LAST_NUMERIC_VALUE_KEY, oldUserIDLastNumericValue, value);
            registerChange();
        }
    }

    public int getUserIDLastNumericValue() {
        return userIDLastNumericValue;
    }

    public void setTemplateTypeBindInfo(TemplateTypeBinding value) {
        // Same sequence as setTaggedValues: events first, then the old binding is unlinked, and
        // the new one is linked to a lazily created TaggedValueListener under this key and
        // re-tracked by its own ChangeTracker if it has one.
        if (templateTypeBindInfo != value) {
            TemplateTypeBinding oldTemplateTypeBindInfo = templateTypeBindInfo;
            templateTypeBindInfo = value;
            commitChange();
            fireChange(TEMPLATE_TYPE_BIND_INFO_KEY, oldTemplateTypeBindInfo, value);
            registerChange();
            if (oldTemplateTypeBindInfo != null) {
                oldTemplateTypeBindInfo.removeReferencedBy(templateTypeBindInfoObserver);
            }
            if (value != null) {
                if (templateTypeBindInfoObserver == null) {
                    templateTypeBindInfoObserver = new TaggedValueListener(this, TEMPLATE_TYPE_BIND_INFO_KEY);
                }
                value.addReferencedBy(templateTypeBindInfoObserver);
                ChangeTracker changeTracker = value.getChangeTracker();
                if (changeTracker != null) {
                    changeTracker.track(value, false);
                    value.setChangeTracker(changeTracker);
                }
            } else {
                templateTypeBindInfoObserver = null;
            }
        }
    }

    public TemplateTypeBinding getTemplateTypeBindInfo() {
        return templateTypeBindInfo;
    }

    public void setDotnetCodeDetail(ModelElement35 value) {
        // Same sequence as setTemplateTypeBindInfo, with the value typed only as ModelElement35
        // and linked under DOTNET_CODE_DETAIL_KEY.
        if (dotnetCodeDetail != value) {
            ModelElement35 oldDotnetCodeDetail = dotnetCodeDetail;
            dotnetCodeDetail = value;
            commitChange();
            fireChange(DOTNET_CODE_DETAIL_KEY, oldDotnetCodeDetail, value);
            registerChange();
            if (oldDotnetCodeDetail != null) {
                oldDotnetCodeDetail.removeReferencedBy(dotnetCodeDetailObserver);
            }
            if (value != null) {
                if (dotnetCodeDetailObserver == null) {
                    dotnetCodeDetailObserver = new TaggedValueListener(this, DOTNET_CODE_DETAIL_KEY);
                }
                value.addReferencedBy(dotnetCodeDetailObserver);
                ChangeTracker changeTracker = value.getChangeTracker();
                if (changeTracker != null) {
                    changeTracker.track(value, false);
                    value.setChangeTracker(changeTracker);
                }
            } else {
                dotnetCodeDetailObserver = null;
            }
        }
    }

    public ModelElement35 getDotnetCodeDetail() {
        return dotnetCodeDetail;
    }

    public void setCodeSignature(String value) {
        // Same null-safe equality test as setMapping; a null signature is left out when saving.
        if (codeSignature != value && (codeSignature == null || !codeSignature.equals(value))) {
            String oldCodeSignature = codeSignature;
            codeSignature = value;
            commitChange();
            fireChange(CODE_SIGNATURE_KEY, oldCodeSignature, value);
            registerChange();
        }
    }

    public String getCodeSignature() {
        return codeSignature;
    }

    public void setConnectToCodeModel(int value) {
        // Any int is accepted, and only values other than 1 are written when saving.
        if (connectToCodeModel != value) {
            int oldConnectToCodeModel = connectToCodeModel;
            connectToCodeModel = value;
            commitChange();
            fireIntChange(CONNECT_TO_CODE_MODEL_KEY, oldConnectToCodeModel, value);
            registerChange();
        }
    }

    public int getConnectToCodeModel() {
        return connectToCodeModel;
    }
}
