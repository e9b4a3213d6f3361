/*
 * Implements the common state of a UML attribute model element as fields, each with a typed
 * setter. When the value changes, the setter calls commitChange, fires a change event and calls
 * registerChange, in that order. By-name accessors such as getProperty, setStringProperty,
 * setElementProperty and setBooleanProperty map literal keys to those typed setters and pass
 * unknown names to the superclass. buildSaveStateInner writes only values that differ from their
 * defaults. loadChildren and loadExtras read them back through the same setters, so loaded values
 * go through the same change notification as edits. Owned children and lists are linked back to
 * this element through lazily created listener adapters and are registered with the child's change
 * tracker. The initialValue and type references can each be a resolved element, a plain string, or
 * a deferred proxy that is resolved on first read or when onProxyModelLoaded receives the target
 * element.
 */
package app.model;

import java.beans.PropertyChangeListener;
import java.io.IOException;
import java.util.Iterator;

// SUMMARY: attribute in uml
public abstract class UmlAttribute extends ModelElement implements ModelPropertyOwner {
    /**
     * Each key constant repeats the literal property name that the by-name accessors, getProperty
     * and the save and load code compare against directly. Those methods use the literals, not
     * these constants, so changing a constant's value does not rename the property anywhere in
     * this class. A few XML keys differ from the property names: "documentation_plain",
     * "initialValue_string" and "type_string" appear only as literals in the save and load code.
     */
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
    public static final String INITIAL_VALUES_KEY = "_initialValues";
    public static final String TEMPLATE_TYPE_BIND_INFO_KEY = "templateTypeBindInfo";
    public static final String CONNECT_TO_CODE_MODEL_KEY = "connectToCodeModel";
    public static final String CLASSIFIER_KEY = "classifier";
    public static final String INITIAL_VALUE_KEY = "initialValue";
    public static final String CODE_SIGNATURE_KEY = "codeSignature";
    public static final String TYPE_MODIFIER_KEY = "typeModifier";
    public static final String TYPE_KEY = "type";
    public static final String ALLOW_EMPTY_NAME_KEY = "allowEmptyName";
    public static final String HAS_SETTER_KEY = "hasSetter";
    public static final String HAS_GETTER_KEY = "hasGetter";
    public static final String ABSTRACT_KEY = "abstract";
    public static final String DERIVED_KEY = "derived";
    public static final String VISIBILITY_KEY = "visibility";
    public static final String MULTIPLICITY_DETAIL_KEY = "multiplicityDetail";
    public static final String MULTIPLICITY_KEY = "multiplicity";
    public static final String SCOPE_KEY = "scope";
    public static final String ORM_DETAIL_KEY = "ormDetail";
    public static final String JAVA_DETAIL_KEY = "javaDetail";
    public static final String EJB_CODE_DETAIL_KEY = "ejbCodeDetail";
    public static final String DOTNET_CODE_DETAIL_KEY = "dotnetCodeDetail";
    public static final String ACTION_SCRIPT_CODE_DETAIL_KEY = "actionScriptCodeDetail";
    public static final String XS_DETAIL_KEY = "xsDetail";
    public static final String CPP_DETAIL_KEY = "cppDetail";
    public static final String VISIBLE_KEY = "visible";
    public static final String AGGREGATION_KEY = "aggregation";
    /**
     * DEFAULT_KIND is the initial aggregation value and the one that buildSaveStateInner leaves
     * out of the saved element. The "aggregation" descriptor also receives DEFAULT_KIND as its
     * default. setAggregation stores any int without checking it against these constants.
     */
    public static final int DEFAULT_KIND = 0;
    public static final int KIND_ONE = 1;
    public static final int KIND_TWO = 2;
    public static final String DERIVED_UNION_KEY = "derivedUnion";
    public static final String READ_ONLY_KEY = "readOnly";
    public static final String LEAF_KEY = "leaf";
    /**
     * Stays null until getStereotypes, getProperty("stereotypes"), setCollectionProperty or
     * loadExtras installs a list. The matching adapter is created only when a non-empty list is
     * installed, and it is dropped when the list is set to null.
     */
    private StereotypeList stereotypes = null;
    private ChangeListener2 stereotypesAdapter;
    private TaggedValueList taggedValues = null;
    private ChangeListener2 taggedValuesAdapter;
    /**
     * -1 marks "no score". buildSaveStateInner skips the key while the score is -1, and the
     * "qualityScore" descriptor uses -1 as its default, so an unscored attribute adds nothing to
     * the saved element.
     */
    private int qualityScore = -1;
    private String qualityReason = null;
    /**
     * Each list property (comments, voices, references, initial values) has three fields: the
     * list, the adapter that its elements are linked to, and an ElementFactory5. The factory is
     * stored only by onChange and is handed to the ElementCommand built by getProperty.
     */
    private CommentList comments = null;
    private ChangeListener2 commentsAdapter;
    private ElementFactory5 commentsCollection;
    /**
     * documentation and plainDocumentation are two forms of the same text. A non-null
     * documentation takes precedence in resolveDocumentation; otherwise plainDocumentation is
     * returned, converted through TextUtils.toHtml when formatting is requested.
     * plainDocumentation starts as the empty string and is saved only when it is something else.
     */
    private String documentation = null;
    private String plainDocumentation = "";
    private VoiceList voices = null;
    private ChangeListener2 voicesAdapter;
    private ElementFactory5 voicesCollection;
    private ReferenceList references = null;
    private ChangeListener2 referencesAdapter;
    private ElementFactory5 referencesCollection;
    private String transitFrom = null;
    private String transitTo = null;
    private PmStatus pmStatus = null;
    private ChangeListener2 pmStatusAdapter;
    private PmDifficulty pmDifficulty = null;
    private ChangeListener2 pmDifficultyAdapter;
    private PmPriority pmPriority = null;
    private ChangeListener2 pmPriorityAdapter;
    private PmVersion pmVersion = null;
    private ChangeListener2 pmVersionAdapter;
    private PmIteration pmIteration = null;
    private ChangeListener2 pmIterationAdapter;
    private PmPhase pmPhase = null;
    private ChangeListener2 pmPhaseAdapter;
    private PmDiscipline pmDiscipline = null;
    private ChangeListener2 pmDisciplineAdapter;
    /**
     * Filled from DefaultsProvider when the instance is constructed, not at save time.
     * buildSaveStateInner writes both keys unconditionally, and loadChildren reads them with a
     * null fallback rather than the current field value.
     */
    private String pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();
    private String pmCreateDateTime = DefaultsProvider.getInstance().getCreateDateTime();
    private String pmLastModified = null;
    private String userID = null;
    /**
     * Starts at 0 and is saved only when non-zero. loadChildren passes the current value as the
     * fallback, so a saved element without the key leaves it as it is.
     */
    private int userIDLastNumericValue = 0;
    private ValueSlot initialValues = null;
    private ChangeListener2 initialValuesAdapter;
    private ElementFactory5 initialValuesCollection;
    private TemplateTypeBinding templateTypeBindInfo = null;
    private ChangeListener2 templateTypeBindInfoAdapter;
    /**
     * Defaults to 1, which is also the default in the "connectToCodeModel" descriptor. Only values
     * other than 1 are written to the saved element.
     */
    private int connectToCodeModel = 1;
    private EventBase classifier = null;
    private ChangeListener2 classifierAdapter;
    /**
     * initialValue, initialValueProxy and initialValueString describe the same property in three
     * forms. attachInitialValueRef keeps only the element, and setInitialValueString keeps only
     * the string; both clear the proxy. loadExtras can set the proxy while a string loaded earlier
     * by loadChildren is still present. getInitialValueString prefers the string, then the
     * element's name, then the proxy element's name.
     */
    private ModelNode2 initialValue;
    private ElementFactory2 initialValueProxy = null;
    private String initialValueString = null;
    /**
     * Built once per instance and bound to the property names "initialValue" and
     * "PROP_INITIAL_VALUE". The setters add them to whichever element becomes the initial value
     * and remove them from the element being replaced, so one pair of listener objects serves
     * every value this attribute holds over its life.
     */
    private ChangeListener2 initialValueListener = new AttributeBinding(this, "initialValue");
    private PropertyChangeListener initialValuePropertyListener = new ArgumentsChangeListener(this, "PROP_INITIAL_VALUE");
    private String codeSignature = null;
    /**
     * The empty string is the default. getProperty offers "", "&", "*" and "[]", but
     * setTypeModifier accepts any string. The key is saved whenever the value is null or not
     * empty.
     */
    private String typeModifier = "";
    /**
     * The type property uses the same three fields as initialValue (element, proxy, string) with
     * the same rules, driven by setType, setTypeString, getType and getTypeString and its own pair
     * of listeners.
     */
    private ModelNode2 type;
    private ElementFactory2 typeProxy = null;
    private String typeString = null;
    private ChangeListener2 typeListener = new AttributeBinding(this, "type");
    private PropertyChangeListener typePropertyListener = new ArgumentsChangeListener(this, "PROP_TYPE");
    private boolean allowEmptyName = false;
    private boolean hasSetter = false;
    private boolean hasGetter = false;
    private boolean abstractFlag = false;
    private boolean derivedFlag = false;
    /**
     * Starts as UNSPECIFIED. setVisibility replaces null with UNSPECIFIED, so the field is not
     * null after construction and setVisibility can read the old value's name without a check.
     */
    private Visibility visibility = Visibility.UNSPECIFIED;
    private MultiplicityDetail multiplicityDetail = null;
    private ChangeListener2 multiplicityDetailAdapter;
    /**
     * Kept as free text. The "multiplicity" descriptor lists "Unspecified", "0", "0..1", "0..*",
     * "1", "1..*" and "*", but setMultiplicity stores whatever string it receives, including null.
     */
    private String multiplicity = "Unspecified";
    /**
     * Starts as INSTANCE, and setScope replaces null with INSTANCE. buildSaveStateInner omits the
     * key for INSTANCE, and loadExtras maps a missing key back to INSTANCE.
     */
    private Identifier scope = Identifier.INSTANCE;
    private OrmDetail ormDetail = null;
    private ChangeListener2 ormDetailAdapter;
    private JavaDetail javaDetail = null;
    private ChangeListener2 javaDetailAdapter;
    private EjbCodeDetail ejbCodeDetail = null;
    private ChangeListener2 ejbCodeDetailAdapter;
    private DotnetCodeDetail dotnetCodeDetail = null;
    private ChangeListener2 dotnetCodeDetailAdapter;
    private MetadataTagElement actionScriptCodeDetail = null;
    private ChangeListener2 actionScriptCodeDetailAdapter;
    private XsAttributeDetail xsDetail = null;
    private ChangeListener2 xsDetailAdapter;
    private CppDetail cppDetail = null;
    private ChangeListener2 cppDetailAdapter;
    /**
     * The one boolean here that defaults to true, so buildSaveStateInner writes it only when it is
     * false.
     */
    private boolean visibleFlag = true;
    private int aggregation = DEFAULT_KIND;
    private boolean derivedUnionFlag = false;
    private boolean readOnlyFlag = false;
    private boolean leafFlag = false;

    public UmlAttribute(ElementType type) {
        // Sets the meta value to "attribute" for every concrete subclass, right after the
        // superclass has been built with the supplied element type.
        super(type);
        setMetaValue("attribute");
    }

    // SUMMARY: set stereotypes
    public void setStereotypes(StereotypeList stereotypes) {
        // Notifying form, so commitChange, fireChange and registerChange all run.
        // getOrCreateStereotypes calls the two-argument form with notify false, so lazily creating
        // an empty list raises no event.
        setStereotypes(stereotypes, true);
    }

    // SUMMARY: get stereotypes
    public StereotypeList getStereotypes() {
        // Does not return null in practice: a missing list is first created empty, attached to
        // this element under "stereotypes", and only then returned.
        return getOrCreateStereotypes(true);
    }

    // SUMMARY: set stereotypes
    public void setStereotypes(StereotypeList stereotypes, boolean notify) {
        // The field is replaced before the old list is detached, so listeners reached through the
        // old elements already see the new list. Each old element is unlinked from
        // stereotypesAdapter, and then the old list is cleared. After that, the new list's
        // elements are linked, and the list is attached to this element.
        StereotypeList oldStereotypes = this.stereotypes;
        this.stereotypes = stereotypes;
        if (oldStereotypes != null) {
            if (stereotypesAdapter != null) {
                ModelNode2[] oldElements = oldStereotypes.toArray();
                // toArray may return null; that case is treated as an empty list, so the loop runs
                // zero times.
                int oldCount = (oldElements == null ? 0 : oldElements.length);
                for (int i = 0; i < oldCount; i++) {
                    oldElements[i].removeReferencedBy(stereotypesAdapter);
                }
            }
            // The old list is emptied after its elements have been unlinked, and this happens even
            // when no adapter existed and the unlink loop was skipped.
            oldStereotypes.clear();
        }
        if (stereotypes != null) {
            ModelNode2[] newElements = stereotypes.toArray();
            int newCount = (newElements == null ? 0 : newElements.length);
            // getReferenceProperty creates the StereotypeListener on first use. Asking only when
            // the new list has elements means an empty list never creates one. With an empty list
            // and no adapter, the loop below does nothing.
            if (newCount > 0 && stereotypesAdapter == null) {
                stereotypesAdapter = getReferenceProperty("stereotypes");
            }
            for (int i = 0; i < newCount; i++) {
                newElements[i].addReferencedBy(stereotypesAdapter);
            }
            // stereotypes is attached with false as the last argument, while comments, voices,
            // references and initial values are attached with true through attach.
            stereotypes.attachTo(this, "stereotypes", false);
        } else {
            // Clearing the adapter here means that installing a later non-empty list goes through
            // getReferenceProperty, which creates a fresh StereotypeListener because the cached
            // one is now null.
            stereotypesAdapter = null;
        }
        // The event carries the old and new list objects. When called from getOrCreateStereotypes,
        // notify is false, so none of the three calls run and the lazy creation stays silent.
        if (notify) {
            commitChange();
            fireChange("stereotypes", oldStereotypes, stereotypes);
            registerChange();
        }
    }

    protected StereotypeList getOrCreateStereotypes(boolean create) {
        // With create false this only reads the field and can return null. With create true, a
        // StereotypeListImpl owned by this element is installed silently on first access.
        if (create && stereotypes == null) {
            setStereotypes(new StereotypeListImpl(this), false);
        }
        return stereotypes;
    }

    @Override
    public PropertyDescriptor getProperty(String name) {
        // Builds a new descriptor on every call, chosen by an exact, case-sensitive key match; any
        // other name goes to the superclass. The defaults passed in match the field initialisers:
        // -1 for qualityScore, 0 for userIDLastNumericValue, 1 for connectToCodeModel,
        // "Unspecified" for multiplicity and DEFAULT_KIND for aggregation.
        if ("stereotypes".equals(name)) {
            // Unlike the other list descriptors, this one receives the list itself and so forces
            // the stereotype list to exist as a side effect of merely asking for the descriptor.
            return new ProxyValueHolder(this, "stereotypes", "Stereotypes", false, new String[]{"Stereotype"}, getOrCreateStereotypes(true));
        } else if ("taggedValues".equals(name)) {
            return new TaggedValuesDescriptor(this, "taggedValues", "Tagged Values", true, new String[]{"TaggedValueContainer"}, false);
        } else if ("qualityScore".equals(name)) {
            return new IntPropertyDescriptor(this, "qualityScore", "Quality Score", true, -1);
        } else if ("qualityReason".equals(name)) {
            return new StringProperty(this, "qualityReason", "Quality Reason", true, null);
        } else if ("comments".equals(name)) {
            // Passes the factory that onChange stored under "comments". Until onChange has been
            // called for that name, the field is null and the descriptor receives null. The
            // voices, references and initial-values descriptors below work the same way.
            return new ElementCommand(this, "comments", "Comments", true, new String[]{"Comment"}, commentsCollection);
        } else if ("documentation".equals(name)) {
            return new DocumentationProperty(this, "documentation", "Documentation", true, null);
        } else if ("voices".equals(name)) {
            return new ElementCommand(this, "voices", "Voices", true, new String[]{"Voice"}, voicesCollection);
        } else if ("references".equals(name)) {
            return new ElementCommand(this, "references", "References", true, new String[]{"Reference"}, referencesCollection);
        } else if ("transitFrom".equals(name)) {
            return new StringProperty(this, "transitFrom", "Transit From", true, null);
        } else if ("transitTo".equals(name)) {
            return new StringProperty(this, "transitTo", "Transit To", true, null);
        } else if ("pmStatus".equals(name)) {
            return new EnumPropertyDescriptor(this, "pmStatus", "Pm Status", true, new String[]{"PMStatus"});
        } else if ("pmDifficulty".equals(name)) {
            return new EnumPropertyDescriptor(this, "pmDifficulty", "Pm Difficulty", true, new String[]{"PMDifficulty"});
        } else if ("pmPriority".equals(name)) {
            return new EnumPropertyDescriptor(this, "pmPriority", "Pm Priority", true, new String[]{"PMPriority"});
        } else if ("pmVersion".equals(name)) {
            return new EnumPropertyDescriptor(this, "pmVersion", "Pm Version", true, new String[]{"PMVersion"});
        } else if ("pmIteration".equals(name)) {
            return new EnumPropertyDescriptor(this, "pmIteration", "Pm Iteration", true, new String[]{"PMIteration"});
        } else if ("pmPhase".equals(name)) {
            return new EnumPropertyDescriptor(this, "pmPhase", "Pm Phase", true, new String[]{"PMPhase"});
        } else if ("pmDiscipline".equals(name)) {
            return new EnumPropertyDescriptor(this, "pmDiscipline", "Pm Discipline", true, new String[]{"PMDiscipline"});
        } else if ("pmAuthor".equals(name)) {
            // The default for pmAuthor and pmCreateDateTime is fetched from DefaultsProvider on
            // every call, so it can differ from the value captured in the field when this instance
            // was built.
            return new StringProperty(this, "pmAuthor", "Pm Author", true, DefaultsProvider.getInstance().getDefaultAuthor());
        } else if ("pmCreateDateTime".equals(name)) {
            return new StringProperty(this, "pmCreateDateTime", "Pm Create Date Time", true, DefaultsProvider.getInstance().getCreateDateTime());
        } else if ("pmLastModified".equals(name)) {
            return new StringProperty(this, "pmLastModified", "Pm Last Modified", true, null);
        } else if ("userID".equals(name)) {
            return new StringProperty(this, "userID", "User ID", true, null);
        } else if ("userIDLastNumericValue".equals(name)) {
            return new IntPropertyDescriptor(this, "userIDLastNumericValue", "User IDLast Numeric Value", true, 0);
        } else if ("_initialValues".equals(name)) {
            return new ElementCommand(this, "_initialValues", "Initial Values", true, new String[]{"SysMLInitialValue"}, initialValuesCollection);
        } else if ("templateTypeBindInfo".equals(name)) {
            return new TaggedValuesDescriptor(this, "templateTypeBindInfo", "Template Type Bind Info", true, new String[]{"TemplateTypeBindInfo"}, false);
        } else if ("connectToCodeModel".equals(name)) {
            return new IntPropertyDescriptor(this, "connectToCodeModel", "Connect To Code Model", true, 1);
        } else if ("classifier".equals(name)) {
            return new EnumPropertyDescriptor(this, "classifier", "Classifier", false, new String[]{"Actor"});
        } else if ("initialValue".equals(name)) {
            // The initial value may point at elements of type Attribute, Operation or
            // InstanceSpecification. The type descriptor below accepts Class, SysMLActivityBlock,
            // SysMLBlock, SysMLValueType or DataType.
            return new ValueAttribute(this, "initialValue", "Initial Value", true, new String[]{"Attribute", "Operation", "InstanceSpecification"}, false);
        } else if ("codeSignature".equals(name)) {
            return new CodeSignatureDescriptor(this, "codeSignature", "Code Signature", true);
        } else if ("typeModifier".equals(name)) {
            // The choices are "", "&", "*" and "[]", with "" as the default, matching the field
            // initialiser. setEnumProperty hands the chosen string to setTypeModifier unchanged.
            return new EnumDescriptor(this, "typeModifier", "Type Modifier", true, "", new String[]{"", "&", "*", "[]"}, true);
        } else if ("type".equals(name)) {
            return new ValueAttribute(this, "type", "Type", false, new String[]{"Class", "SysMLActivityBlock", "SysMLBlock", "SysMLValueType", "DataType"}, false);
        } else if ("allowEmptyName".equals(name)) {
            return new BooleanPropertyDescriptor(this, "allowEmptyName", "Allow Empty Name", true, false);
        } else if ("hasSetter".equals(name)) {
            return new BooleanPropertyDescriptor(this, "hasSetter", "Has Setter", true, false);
        } else if ("hasGetter".equals(name)) {
            return new BooleanPropertyDescriptor(this, "hasGetter", "Has Getter", true, false);
        } else if ("abstract".equals(name)) {
            return new BooleanPropertyDescriptor(this, "abstract", "Abstract", false, false);
        } else if ("derived".equals(name)) {
            return new BooleanPropertyDescriptor(this, "derived", "Derived", true, false);
        } else if ("visibility".equals(name)) {
            // Offers the names "Unspecified", "private", "protected", "package", "public" and
            // "internal". A chosen name comes back through setEnumProperty, which turns it into a
            // Visibility with Visibility.fromName.
            return new EnumDescriptor(this, "visibility", "Visibility", false, "private", new String[]{"Unspecified", "private", "protected", "package", "public", "internal"}, false);
        } else if ("multiplicityDetail".equals(name)) {
            return new TaggedValuesDescriptor(this, "multiplicityDetail", "Multiplicity Detail", true, new String[]{"Multiplicity"}, false);
        } else if ("multiplicity".equals(name)) {
            return new EnumDescriptor(this, "multiplicity", "Multiplicity", true, "Unspecified", new String[]{"Unspecified", "0", "0..1", "0..*", "1", "1..*", "*"}, true);
        } else if ("scope".equals(name)) {
            // The scope choices "classifier" and "instance" return through setEnumProperty, which
            // converts them with Identifier.fromName.
            return new EnumDescriptor(this, "scope", "Scope", false, "instance", new String[]{"classifier", "instance"}, false);
        } else if ("ormDetail".equals(name)) {
            return new TaggedValuesDescriptor(this, "ormDetail", "Orm Detail", true, new String[]{"ORMAttributeDetail"}, false);
        } else if ("javaDetail".equals(name)) {
            return new TaggedValuesDescriptor(this, "javaDetail", "Java Detail", true, new String[]{"JavaAttributeCodeDetail"}, false);
        } else if ("ejbCodeDetail".equals(name)) {
            return new TaggedValuesDescriptor(this, "ejbCodeDetail", "Ejb Code Detail", true, new String[]{"EJBAttributeCodeDetail"}, false);
        } else if ("dotnetCodeDetail".equals(name)) {
            return new TaggedValuesDescriptor(this, "dotnetCodeDetail", "Dotnet Code Detail", true, new String[]{"DotNetAttributeCodeDetail"}, false);
        } else if ("actionScriptCodeDetail".equals(name)) {
            return new TaggedValuesDescriptor(this, "actionScriptCodeDetail", "Action Script Code Detail", true, new String[]{"ActionScriptAttributeCodeDetail"}, false);
        } else if ("xsDetail".equals(name)) {
            return new TaggedValuesDescriptor(this, "xsDetail", "Xs Detail", true, new String[]{"XSAttributeDetail"}, false);
        } else if ("cppDetail".equals(name)) {
            return new TaggedValuesDescriptor(this, "cppDetail", "Cpp Detail", true, new String[]{"CPPAttributeCodeDetail"}, false);
        } else if ("visible".equals(name)) {
            return new BooleanPropertyDescriptor(this, "visible", "Visible", true, true);
        } else if ("aggregation".equals(name)) {
            return new IntPropertyDescriptor(this, "aggregation", "Aggregation", false, DEFAULT_KIND);
        } else if ("derivedUnion".equals(name)) {
            return new BooleanPropertyDescriptor(this, "derivedUnion", "Derived Union", true, false);
        } else if ("readOnly".equals(name)) {
            return new BooleanPropertyDescriptor(this, "readOnly", "Read Only", true, false);
        } else if ("leaf".equals(name)) {
            return new BooleanPropertyDescriptor(this, "leaf", "Leaf", true, false);
        }
        // Names not matched above, including keys from the superclass, are resolved by the
        // superclass.
        return super.getProperty(name);
    }

    // SUMMARY: get or create the listener adapter for a collection property
    @Override
    public ChangeListener2 getReferenceProperty(String property) {
        // Creates each adapter on first request and caches it in its field, so later calls for the
        // same name return the same object. Stereotypes get a StereotypeListener; the four other
        // list properties get CollectionListener instances bound to their own names. The list
        // setters call this only when a non-empty list is installed and the field is still null.
        if ("stereotypes".equals(property)) {
            if (stereotypesAdapter == null) {
                stereotypesAdapter = new StereotypeListener(this, "stereotypes");
            }
            return stereotypesAdapter;
        } else if ("comments".equals(property)) {
            if (commentsAdapter == null) {
                commentsAdapter = new CollectionListener(this, "comments");
            }
            return commentsAdapter;
        } else if ("voices".equals(property)) {
            if (voicesAdapter == null) {
                voicesAdapter = new CollectionListener(this, "voices");
            }
            return voicesAdapter;
        } else if ("references".equals(property)) {
            if (referencesAdapter == null) {
                referencesAdapter = new CollectionListener(this, "references");
            }
            return referencesAdapter;
        } else if ("_initialValues".equals(property)) {
            if (initialValuesAdapter == null) {
                initialValuesAdapter = new CollectionListener(this, "_initialValues");
            }
            return initialValuesAdapter;
        }
        // Tagged values, the PM fields and the detail objects are not handled here; their setters
        // create their adapters directly.
        return super.getReferenceProperty(property);
    }

    // SUMMARY: build inner save state
    @Override
    protected XmlElement buildSaveStateInner(WriteContext context) throws IOException {
        // Starts from the superclass element and appends this class's properties, skipping each
        // one that still holds its default so that the saved element lists only real settings.
        // Children written with false as the last argument (stereotypes, the PM values,
        // classifier, initialValue, type) are the ones loadExtras reads back with false. The rest
        // are read by loadChildren with true.
        XmlElement element = super.buildSaveStateInner(context);
        if (stereotypes != null) {
            writeChild(element, context, "stereotypes", stereotypes, false);
        }
        if (taggedValues != null) {
            writeChild(element, context, "taggedValues", taggedValues, true);
        }
        // For example, a score of -1 writes nothing, while a score of 5 writes qualityScore = 5.
        // Loading a saved element without the key therefore keeps the constructor's -1.
        if (qualityScore != -1) {
            writeInt(element, "qualityScore", qualityScore);
        }
        if (qualityReason != null) {
            writeString(element, "qualityReason", qualityReason);
        }
        if (comments != null) {
            writeChild(element, context, "comments", comments, true);
        }
        if (documentation != null) {
            writeString(element, "documentation", documentation);
        }
        // Written when the plain text is null or non-empty; the empty default is left out. For
        // example, "" is skipped, "Notes" is written under "documentation_plain", and null is also
        // written.
        if (plainDocumentation == null || !plainDocumentation.equals("")) {
            writeString(element, "documentation_plain", plainDocumentation);
        }
        if (voices != null) {
            writeChild(element, context, "voices", voices, true);
        }
        if (references != null) {
            writeChild(element, context, "references", references, true);
        }
        if (transitFrom != null) {
            writeString(element, "transitFrom", transitFrom);
        }
        if (transitTo != null) {
            writeString(element, "transitTo", transitTo);
        }
        if (pmStatus != null) {
            writeChild(element, context, "pmStatus", pmStatus, false);
        }
        if (pmDifficulty != null) {
            writeChild(element, context, "pmDifficulty", pmDifficulty, false);
        }
        if (pmPriority != null) {
            writeChild(element, context, "pmPriority", pmPriority, false);
        }
        if (pmVersion != null) {
            writeChild(element, context, "pmVersion", pmVersion, false);
        }
        if (pmIteration != null) {
            writeChild(element, context, "pmIteration", pmIteration, false);
        }
        if (pmPhase != null) {
            writeChild(element, context, "pmPhase", pmPhase, false);
        }
        if (pmDiscipline != null) {
            writeChild(element, context, "pmDiscipline", pmDiscipline, false);
        }
        // These two are written even when unchanged, because their defaults come from
        // DefaultsProvider at construction time, not from a constant.
        writeString(element, "pmAuthor", pmAuthor);
        writeString(element, "pmCreateDateTime", pmCreateDateTime);
        if (pmLastModified != null) {
            writeString(element, "pmLastModified", pmLastModified);
        }
        if (userID != null) {
            writeString(element, "userID", userID);
        }
        if (userIDLastNumericValue != 0) {
            writeInt(element, "userIDLastNumericValue", userIDLastNumericValue);
        }
        if (initialValues != null) {
            writeChild(element, context, "_initialValues", initialValues, true);
        }
        if (templateTypeBindInfo != null) {
            writeChild(element, context, "templateTypeBindInfo", templateTypeBindInfo, true);
        }
        if (connectToCodeModel != 1) {
            writeInt(element, "connectToCodeModel", connectToCodeModel);
        }
        if (classifier != null) {
            writeChild(element, context, "classifier", classifier, false);
        }
        // The string form is written before the element form. If loadExtras left both a string and
        // a proxy in place, both keys can be written.
        if (initialValueString != null) {
            writeString(element, "initialValue_string", initialValueString);
        }
        // resolves a pending proxy before writing
        getInitialValue();
        // The element is written only after the call above has had a chance to turn a pending
        // proxy into a real element. An unresolved proxy whose read yields null writes no
        // "initialValue" child.
        if (initialValue != null) {
            writeChild(element, context, "initialValue", initialValue, false);
        }
        if (codeSignature != null) {
            writeString(element, "codeSignature", codeSignature);
        }
        // Saved whenever the modifier is null or differs from "", so "&" is written and the
        // default "" is not.
        if (typeModifier == null || !typeModifier.equals("")) {
            writeString(element, "typeModifier", typeModifier);
        }
        if (typeString != null) {
            writeString(element, "type_string", typeString);
        }
        // Same resolution step as for the initial value: getType replays the deferred read for a
        // pending type proxy, so the resolved element can be written below.
        getType();
        if (type != null) {
            writeChild(element, context, "type", type, false);
        }
        if (allowEmptyName) {
            writeBoolean(element, "allowEmptyName", allowEmptyName);
        }
        if (hasSetter) {
            writeBoolean(element, "hasSetter", hasSetter);
        }
        if (hasGetter) {
            writeBoolean(element, "hasGetter", hasGetter);
        }
        if (abstractFlag) {
            writeBoolean(element, "abstract", abstractFlag);
        }
        if (derivedFlag) {
            writeBoolean(element, "derived", derivedFlag);
        }
        // Stored as the integer value of the enum's code character, with -1 for null. UNSPECIFIED
        // is not written, and loadExtras reads a missing key as -1, which setVisibility(null)
        // turns back into UNSPECIFIED. That round trip restores the default.
        if (visibility == null || !visibility.equals(Visibility.UNSPECIFIED)) {
            writeInt(element, "visibility", visibility == null ? -1 : (int) visibility.code);
        }
        if (multiplicityDetail != null) {
            writeChild(element, context, "multiplicityDetail", multiplicityDetail, true);
        }
        // "Unspecified" is left out. Any other string, and null, is written as text; for example
        // "0..*" is saved as that exact string.
        if (multiplicity == null || !multiplicity.equals("Unspecified")) {
            writeString(element, "multiplicity", multiplicity);
        }
        // INSTANCE is left out. Any other scope is written as its integer code, which loadExtras
        // turns back with Identifier.fromCode.
        if (scope == null || !scope.equals(Identifier.INSTANCE)) {
            writeInt(element, "scope", scope == null ? -1 : (int) scope.code);
        }
        if (ormDetail != null) {
            writeChild(element, context, "ormDetail", ormDetail, true);
        }
        if (javaDetail != null) {
            writeChild(element, context, "javaDetail", javaDetail, true);
        }
        if (ejbCodeDetail != null) {
            writeChild(element, context, "ejbCodeDetail", ejbCodeDetail, true);
        }
        if (dotnetCodeDetail != null) {
            writeChild(element, context, "dotnetCodeDetail", dotnetCodeDetail, true);
        }
        if (actionScriptCodeDetail != null) {
            writeChild(element, context, "actionScriptCodeDetail", actionScriptCodeDetail, true);
        }
        if (xsDetail != null) {
            writeChild(element, context, "xsDetail", xsDetail, true);
        }
        if (cppDetail != null) {
            writeChild(element, context, "cppDetail", cppDetail, true);
        }
        // Only the non-default false is written, since visible starts as true.
        if (!visibleFlag) {
            writeBoolean(element, "visible", visibleFlag);
        }
        // Aggregation is written only when it differs from DEFAULT_KIND (0); for example, KIND_TWO
        // writes aggregation = 2.
        if (aggregation != DEFAULT_KIND) {
            writeInt(element, "aggregation", aggregation);
        }
        if (derivedUnionFlag) {
            writeBoolean(element, "derivedUnion", derivedUnionFlag);
        }
        if (readOnlyFlag) {
            writeBoolean(element, "readOnly", readOnlyFlag);
        }
        if (leafFlag) {
            writeBoolean(element, "leaf", leafFlag);
        }
        return element;
    }

    // SUMMARY: load children
    @Override
    protected void loadChildren(XmlElement element, ReadContext context, ReadOptions options) throws IOException, ParseException {
        // Restores the properties that buildSaveStateInner wrote with the flag true, plus the
        // scalar values. Most scalar reads pass the current field value as the fallback, and each
        // value goes through its public setter, which fires an event only when the value actually
        // changes.
        super.loadChildren(element, context, options);
        // Each single owned child is replaced only when the saved element yields one; a null
        // result leaves the current tagged values in place instead of clearing them.
        TaggedValueList taggedValueList = (TaggedValueList) readChild(element, context, "taggedValues", taggedValues, true, options);
        if (taggedValueList != null) {
            setTaggedValues(taggedValueList);
        }
        setQualityScore(readInt(element, "qualityScore", qualityScore));
        setQualityReason(readString(element, "qualityReason", qualityReason));
        // The comment list is rebuilt from scratch. A null array clears the property, and
        // otherwise a new empty list is installed and filled element by element.
        ModelNode2[] commentElements = readChildren(element, context, "comments", (ModelNode2[]) null, true, options);
        if (commentElements == null) {
            setComments((CommentList) null);
        } else {
            int count = commentElements.length;
            // The list is installed while still empty, so setComments links and tracks nothing
            // here. The elements are added afterwards through the list's own add method.
            setComments(new CommentList());
            for (int i = 0; i < count; i++) {
                comments.add(commentElements[i]);
            }
        }
        setDocumentation(readString(element, "documentation", documentation));
        setPlainDocumentation(readString(element, "documentation_plain", plainDocumentation));
        ModelNode2[] voiceElements = readChildren(element, context, "voices", (ModelNode2[]) null, true, options);
        if (voiceElements == null) {
            setVoices((VoiceList) null);
        } else {
            int count = voiceElements.length;
            setVoices(new VoiceList());
            for (int i = 0; i < count; i++) {
                voices.add(voiceElements[i]);
            }
        }
        ModelNode2[] referenceElements = readChildren(element, context, "references", (ModelNode2[]) null, true, options);
        if (referenceElements == null) {
            setReferences((ReferenceList) null);
        } else {
            int count = referenceElements.length;
            setReferences(new ReferenceList());
            for (int i = 0; i < count; i++) {
                references.add(referenceElements[i]);
            }
        }
        setTransitFrom(readString(element, "transitFrom", transitFrom));
        setTransitTo(readString(element, "transitTo", transitTo));
        // These two read with a null fallback instead of the field, unlike the neighbouring reads,
        // so the result passed to the setter does not depend on the constructor defaults.
        setPmAuthor(readString(element, "pmAuthor", (String) null));
        setPmCreateDateTime(readString(element, "pmCreateDateTime", (String) null));
        setPmLastModified(readString(element, "pmLastModified", pmLastModified));
        setUserID(readString(element, "userID", userID));
        setUserIDLastNumericValue(readInt(element, "userIDLastNumericValue", userIDLastNumericValue));
        ModelNode2[] initialValueElements = readChildren(element, context, "_initialValues", (ModelNode2[]) null, true, options);
        if (initialValueElements == null) {
            setInitialValues((ValueSlot) null);
        } else {
            int count = initialValueElements.length;
            setInitialValues(new ValueSlot());
            for (int i = 0; i < count; i++) {
                initialValues.add(initialValueElements[i]);
            }
        }
        TemplateTypeBinding templateBinding = (TemplateTypeBinding) readChild(element, context, "templateTypeBindInfo", templateTypeBindInfo, true, options);
        if (templateBinding != null) {
            setTemplateTypeBindInfo(templateBinding);
        }
        setConnectToCodeModel(readInt(element, "connectToCodeModel", connectToCodeModel));
        // The string form of initialValue is set here, before loadExtras reads the element form.
        // When loadExtras later resolves a reference through attachInitialValueRef, that call
        // clears the string again.
        setInitialValueString(readString(element, "initialValue_string", initialValueString));
        setCodeSignature(readString(element, "codeSignature", codeSignature));
        setTypeModifier(readString(element, "typeModifier", typeModifier));
        // type_string is loaded in the same place and in the same order relative to loadExtras as
        // the initial value string above.
        setTypeString(readString(element, "type_string", typeString));
        setAllowEmptyName(readBoolean(element, "allowEmptyName", allowEmptyName));
        setHasSetter(readBoolean(element, "hasSetter", hasSetter));
        setHasGetter(readBoolean(element, "hasGetter", hasGetter));
        setAbstract(readBoolean(element, "abstract", abstractFlag));
        setDerived(readBoolean(element, "derived", derivedFlag));
        // This local variable shadows the field of the same name; this.multiplicityDetail is the
        // current value, passed as the read fallback.
        MultiplicityDetail multiplicityDetail = (MultiplicityDetail) readChild(element, context, "multiplicityDetail", this.multiplicityDetail, true, options);
        if (multiplicityDetail != null) {
            setMultiplicityDetail(multiplicityDetail);
        }
        // Read with the current multiplicity as the fallback; setMultiplicity then commits and
        // fires even when the value read equals the stored one.
        setMultiplicity(readString(element, "multiplicity", multiplicity));
        OrmDetail ormNode = (OrmDetail) readChild(element, context, "ormDetail", ormDetail, true, options);
        if (ormNode != null) {
            setOrmDetail(ormNode);
        }
        JavaDetail javaNode = (JavaDetail) readChild(element, context, "javaDetail", javaDetail, true, options);
        if (javaNode != null) {
            setJavaDetail(javaNode);
        }
        EjbCodeDetail ejbNode = (EjbCodeDetail) readChild(element, context, "ejbCodeDetail", ejbCodeDetail, true, options);
        if (ejbNode != null) {
            setEjbCodeDetail(ejbNode);
        }
        DotnetCodeDetail dotnetNode = (DotnetCodeDetail) readChild(element, context, "dotnetCodeDetail", dotnetCodeDetail, true, options);
        if (dotnetNode != null) {
            setDotnetCodeDetail(dotnetNode);
        }
        MetadataTagElement actionScriptNode = (MetadataTagElement) readChild(element, context, "actionScriptCodeDetail", actionScriptCodeDetail, true, options);
        if (actionScriptNode != null) {
            setActionScriptCodeDetail(actionScriptNode);
        }
        XsAttributeDetail xsNode = (XsAttributeDetail) readChild(element, context, "xsDetail", xsDetail, true, options);
        if (xsNode != null) {
            setXsDetail(xsNode);
        }
        CppDetail cppNode = (CppDetail) readChild(element, context, "cppDetail", cppDetail, true, options);
        if (cppNode != null) {
            setCppDetail(cppNode);
        }
        // The remaining flags are read with their current values as fallbacks, so keys missing
        // from the saved element keep the in-memory values.
        setVisible(readBoolean(element, "visible", visibleFlag));
        setAggregation(readInt(element, "aggregation", aggregation));
        setDerivedUnion(readBoolean(element, "derivedUnion", derivedUnionFlag));
        setReadOnly(readBoolean(element, "readOnly", readOnlyFlag));
        setLeaf(readBoolean(element, "leaf", leafFlag));
    }

    // SUMMARY: load extras
    @Override
    protected void loadExtras(XmlElement element, ReadContext context, ReadOptions options) throws IOException, ParseException {
        // Reads the children that buildSaveStateInner wrote with the flag false, and then the two
        // enum-coded values. The initialValue and type references may point outside the loaded
        // part of the model, so they can end up as proxies instead of elements.
        super.loadExtras(element, context, options);
        // An absent stereotypes child clears the property. Otherwise a new owned list is installed
        // empty through setStereotypes, and the loaded elements are then appended to it.
        ModelNode2[] stereotypeElements = readChildren(element, context, "stereotypes", (ModelNode2[]) null, false, options);
        if (stereotypeElements == null) {
            setStereotypes((StereotypeList) null);
        } else {
            int count = stereotypeElements.length;
            setStereotypes(new StereotypeListImpl(this));
            for (int i = 0; i < count; i++) {
                stereotypes.add(stereotypeElements[i]);
            }
        }
        // The PM values and classifier are replaced only when the saved element contains them;
        // absent entries keep the current value.
        PmStatus pmStatusNode = (PmStatus) readChild(element, context, "pmStatus", pmStatus, false, options);
        if (pmStatusNode != null) {
            setPmStatus(pmStatusNode);
        }
        PmDifficulty pmDifficultyNode = (PmDifficulty) readChild(element, context, "pmDifficulty", pmDifficulty, false, options);
        if (pmDifficultyNode != null) {
            setPmDifficulty(pmDifficultyNode);
        }
        PmPriority pmPriorityNode = (PmPriority) readChild(element, context, "pmPriority", pmPriority, false, options);
        if (pmPriorityNode != null) {
            setPmPriority(pmPriorityNode);
        }
        PmVersion pmVersionNode = (PmVersion) readChild(element, context, "pmVersion", pmVersion, false, options);
        if (pmVersionNode != null) {
            setPmVersion(pmVersionNode);
        }
        PmIteration pmIterationNode = (PmIteration) readChild(element, context, "pmIteration", pmIteration, false, options);
        if (pmIterationNode != null) {
            setPmIteration(pmIterationNode);
        }
        PmPhase pmPhaseNode = (PmPhase) readChild(element, context, "pmPhase", pmPhase, false, options);
        if (pmPhaseNode != null) {
            setPmPhase(pmPhaseNode);
        }
        PmDiscipline pmDisciplineNode = (PmDiscipline) readChild(element, context, "pmDiscipline", pmDiscipline, false, options);
        if (pmDisciplineNode != null) {
            setPmDiscipline(pmDisciplineNode);
        }
        EventBase classifierNode = (EventBase) readChild(element, context, "classifier", classifier, false, options);
        if (classifierNode != null) {
            setClassifier(classifierNode);
        }
        // A saved initialValue with a non-null value is handled in one of three ways: a reference
        // that is not yet resolved becomes a proxy, a resolved one is read and attached, and a
        // value with no reference clears the field.
        PropertyValue initialValueValue = element.getProperty("initialValue");
        ModelNode2 initialValueNode;
        if (initialValueValue != null && initialValueValue.getValue() != null) {
            TypeRef ref = initialValueValue.getReference();
            if (ref != null) {
                // unresolvable references are kept as a proxy until the model is loaded
                if (!isResolved(context, ref)) {
                    // The proxy keeps the XML element, read context, key, fallback, options and
                    // change tracker, so getInitialValue can replay the same readChild call later.
                    // A proxy whose placeholder element is null is discarded; otherwise the
                    // placeholder is registered with the tracker.
                    initialValueProxy = new ElementFactory2(this, this, element, context, "initialValue", initialValue, false, options, getChangeTracker());
                    if (initialValueProxy.getElement() == null) {
                        initialValueProxy = null;
                    } else if (initialValueProxy.getElement() instanceof ModelNode2) {
                        getChangeTracker().register(initialValueProxy.getElement());
                    }
                } else {
                    // The target is already loaded, so it is read immediately and installed with
                    // attachInitialValueRef. That call also clears any initialValue_string set by
                    // loadChildren and fires an "initialValue" event.
                    initialValueNode = readChild(element, context, "initialValue", initialValue, false, options);
                    if (initialValueNode != null) {
                        attachInitialValueRef(initialValueNode);
                    }
                }
            } else {
                // The field is assigned directly, so no change event fires and no listeners are
                // removed from a previous element.
                initialValue = null;
            }
        }
        // The type reference follows exactly the same three-way handling as initialValue above,
        // using typeProxy and setType.
        PropertyValue typeValue = element.getProperty("type");
        ModelNode2 typeNode;
        if (typeValue != null && typeValue.getValue() != null) {
            TypeRef ref = typeValue.getReference();
            if (ref != null) {
                if (!isResolved(context, ref)) {
                    typeProxy = new ElementFactory2(this, this, element, context, "type", type, false, options, getChangeTracker());
                    if (typeProxy.getElement() == null) {
                        typeProxy = null;
                    } else if (typeProxy.getElement() instanceof ModelNode2) {
                        getChangeTracker().register(typeProxy.getElement());
                    }
                } else {
                    typeNode = readChild(element, context, "type", type, false, options);
                    if (typeNode != null) {
                        setType(typeNode);
                    }
                }
            } else {
                type = null;
            }
        }
        // -1 means the key was missing and becomes UNSPECIFIED through setVisibility(null). Any
        // other integer is cast to char and decoded by Visibility.fromCode, which reverses the
        // (int) visibility.code cast used when saving.
        int visibilityCode = readInt(element, "visibility", -1);
        if (visibilityCode == -1) {
            setVisibility((Visibility) null);
        } else {
            setVisibility(Visibility.fromCode((char) visibilityCode));
        }
        // Scope is decoded the same way, with -1 mapping to INSTANCE through setScope(null).
        int scopeCode = readInt(element, "scope", -1);
        if (scopeCode == -1) {
            setScope((Identifier) null);
        } else {
            setScope(Identifier.fromCode((char) scopeCode));
        }
    }

    // SUMMARY: set collection property
    @Override
    public boolean setCollectionProperty(String name, ElementReference reference) {
        // Wraps the incoming reference in a list of the right type and installs it through the
        // notifying setter, returning true to report that the name was handled. For comments,
        // voices, references and initial values, a null reference clears the property. Stereotypes
        // always get a new StereotypeListImpl built from the reference.
        if ("stereotypes".equals(name)) {
            setStereotypes(new StereotypeListImpl(this, (ElementList3) reference));
            return true;
        } else if ("comments".equals(name)) {
            setComments(reference == null ? null : new CommentList((ElementList3) reference));
            return true;
        } else if ("voices".equals(name)) {
            setVoices(reference == null ? null : new VoiceList((ElementList3) reference));
            return true;
        } else if ("references".equals(name)) {
            setReferences(reference == null ? null : new ReferenceList((ElementList3) reference));
            return true;
        } else if ("_initialValues".equals(name)) {
            setInitialValues(reference == null ? null : new ValueSlot((ElementList3) reference));
            return true;
        }
        return super.setCollectionProperty(name, reference);
    }

    // SUMMARY: get collection property
    @Override
    public ElementReference getCollectionProperty(String name) {
        // Each getter creates an empty list on first access, so for these five names the result is
        // not null even on a fresh attribute.
        if ("stereotypes".equals(name)) {
            return getStereotypes();
        } else if ("comments".equals(name)) {
            return getComments();
        } else if ("voices".equals(name)) {
            return getVoices();
        } else if ("references".equals(name)) {
            return getReferences();
        } else if ("_initialValues".equals(name)) {
            return getInitialValues();
        }
        return super.getCollectionProperty(name);
    }

    // SUMMARY: set element property
    @Override
    public boolean setElementProperty(String name, ModelNode2 element) {
        // Each name casts the element to the property's type and calls the matching setter. A
        // mismatched element type fails at the cast. initialValue and type go through
        // attachInitialValueRef and setType, which also discard any string form.
        if ("taggedValues".equals(name)) {
            setTaggedValues((TaggedValueList) element);
            return true;
        } else if ("pmStatus".equals(name)) {
            setPmStatus((PmStatus) element);
            return true;
        } else if ("pmDifficulty".equals(name)) {
            setPmDifficulty((PmDifficulty) element);
            return true;
        } else if ("pmPriority".equals(name)) {
            setPmPriority((PmPriority) element);
            return true;
        } else if ("pmVersion".equals(name)) {
            setPmVersion((PmVersion) element);
            return true;
        } else if ("pmIteration".equals(name)) {
            setPmIteration((PmIteration) element);
            return true;
        } else if ("pmPhase".equals(name)) {
            setPmPhase((PmPhase) element);
            return true;
        } else if ("pmDiscipline".equals(name)) {
            setPmDiscipline((PmDiscipline) element);
            return true;
        } else if ("templateTypeBindInfo".equals(name)) {
            setTemplateTypeBindInfo((TemplateTypeBinding) element);
            return true;
        } else if ("classifier".equals(name)) {
            setClassifier((EventBase) element);
            return true;
        } else if ("initialValue".equals(name)) {
            // Passing an element here replaces the string form; passing null clears the element
            // and any string.
            attachInitialValueRef(element);
            return true;
        } else if ("type".equals(name)) {
            setType(element);
            return true;
        } else if ("multiplicityDetail".equals(name)) {
            setMultiplicityDetail((MultiplicityDetail) element);
            return true;
        } else if ("ormDetail".equals(name)) {
            setOrmDetail((OrmDetail) element);
            return true;
        } else if ("javaDetail".equals(name)) {
            setJavaDetail((JavaDetail) element);
            return true;
        } else if ("ejbCodeDetail".equals(name)) {
            setEjbCodeDetail((EjbCodeDetail) element);
            return true;
        } else if ("dotnetCodeDetail".equals(name)) {
            setDotnetCodeDetail((DotnetCodeDetail) element);
            return true;
        } else if ("actionScriptCodeDetail".equals(name)) {
            setActionScriptCodeDetail((MetadataTagElement) element);
            return true;
        } else if ("xsDetail".equals(name)) {
            setXsDetail((XsAttributeDetail) element);
            return true;
        } else if ("cppDetail".equals(name)) {
            setCppDetail((CppDetail) element);
            return true;
        }
        return super.setElementProperty(name, element);
    }

    // SUMMARY: get element property
    @Override
    public ModelNode2 getElementProperty(String name) {
        if ("taggedValues".equals(name)) {
            return getTaggedValues();
        } else if ("pmStatus".equals(name)) {
            return getPmStatus();
        } else if ("pmDifficulty".equals(name)) {
            return getPmDifficulty();
        } else if ("pmPriority".equals(name)) {
            return getPmPriority();
        } else if ("pmVersion".equals(name)) {
            return getPmVersion();
        } else if ("pmIteration".equals(name)) {
            return getPmIteration();
        } else if ("pmPhase".equals(name)) {
            return getPmPhase();
        } else if ("pmDiscipline".equals(name)) {
            return getPmDiscipline();
        } else if ("templateTypeBindInfo".equals(name)) {
            return getTemplateTypeBindInfo();
        } else if ("classifier".equals(name)) {
            return getClassifier();
        } else if ("initialValue".equals(name)) {
            return getInitialValue();
        } else if ("type".equals(name)) {
            return getType();
        } else if ("multiplicityDetail".equals(name)) {
            return getMultiplicityDetail();
        } else if ("ormDetail".equals(name)) {
            return getOrmDetail();
        } else if ("javaDetail".equals(name)) {
            return getJavaDetail();
        } else if ("ejbCodeDetail".equals(name)) {
            return getEjbCodeDetail();
        } else if ("dotnetCodeDetail".equals(name)) {
            return getDotnetCodeDetail();
        } else if ("actionScriptCodeDetail".equals(name)) {
            return getActionScriptCodeDetail();
        } else if ("xsDetail".equals(name)) {
            return getXsDetail();
        } else if ("cppDetail".equals(name)) {
            return getCppDetail();
        }
        return super.getElementProperty(name);
    }

    // SUMMARY: add element property
    @Override
    public boolean addElementProperty(String name, ModelNode2 element) {
        // Handles only the single owned children, not the PM values, classifier or references.
        // Each is set through the same replacing setter as setElementProperty, so "add" replaces
        // rather than accumulates.
        if ("taggedValues".equals(name)) {
            setTaggedValues((TaggedValueList) element);
            return true;
        } else if ("templateTypeBindInfo".equals(name)) {
            setTemplateTypeBindInfo((TemplateTypeBinding) element);
            return true;
        } else if ("multiplicityDetail".equals(name)) {
            setMultiplicityDetail((MultiplicityDetail) element);
            return true;
        } else if ("ormDetail".equals(name)) {
            setOrmDetail((OrmDetail) element);
            return true;
        } else if ("javaDetail".equals(name)) {
            setJavaDetail((JavaDetail) element);
            return true;
        } else if ("ejbCodeDetail".equals(name)) {
            setEjbCodeDetail((EjbCodeDetail) element);
            return true;
        } else if ("dotnetCodeDetail".equals(name)) {
            setDotnetCodeDetail((DotnetCodeDetail) element);
            return true;
        } else if ("actionScriptCodeDetail".equals(name)) {
            setActionScriptCodeDetail((MetadataTagElement) element);
            return true;
        } else if ("xsDetail".equals(name)) {
            setXsDetail((XsAttributeDetail) element);
            return true;
        } else if ("cppDetail".equals(name)) {
            setCppDetail((CppDetail) element);
            return true;
        }
        return super.addElementProperty(name, element);
    }

    // SUMMARY: get element ref
    @Override
    public ModelNode2 getElementRef(String name) {
        // Returns the stored detail objects directly, without the proxy resolution that
        // getInitialValue and getType perform.
        if ("taggedValues".equals(name)) {
            return getTaggedValues();
        } else if ("templateTypeBindInfo".equals(name)) {
            return getTemplateTypeBindInfo();
        } else if ("multiplicityDetail".equals(name)) {
            return getMultiplicityDetail();
        } else if ("ormDetail".equals(name)) {
            return getOrmDetail();
        } else if ("javaDetail".equals(name)) {
            return getJavaDetail();
        } else if ("ejbCodeDetail".equals(name)) {
            return getEjbCodeDetail();
        } else if ("dotnetCodeDetail".equals(name)) {
            return getDotnetCodeDetail();
        } else if ("actionScriptCodeDetail".equals(name)) {
            return getActionScriptCodeDetail();
        } else if ("xsDetail".equals(name)) {
            return getXsDetail();
        } else if ("cppDetail".equals(name)) {
            return getCppDetail();
        }
        return super.getElementRef(name);
    }

    // SUMMARY: is local only
    @Override
    protected boolean isLocalOnly() {
        // Returns true as soon as any owned part reports isOwnedByDiagram: first the single detail
        // objects, then each element of the initial values, references, voices and comments, and
        // finally the tagged values. Only when none does is the superclass consulted.
        if (cppDetail != null && cppDetail.isOwnedByDiagram()) {
            return true;
        }
        if (xsDetail != null && xsDetail.isOwnedByDiagram()) {
            return true;
        }
        if (actionScriptCodeDetail != null && actionScriptCodeDetail.isOwnedByDiagram()) {
            return true;
        }
        if (dotnetCodeDetail != null && dotnetCodeDetail.isOwnedByDiagram()) {
            return true;
        }
        if (ejbCodeDetail != null && ejbCodeDetail.isOwnedByDiagram()) {
            return true;
        }
        if (javaDetail != null && javaDetail.isOwnedByDiagram()) {
            return true;
        }
        if (ormDetail != null && ormDetail.isOwnedByDiagram()) {
            return true;
        }
        if (multiplicityDetail != null && multiplicityDetail.isOwnedByDiagram()) {
            return true;
        }
        if (templateTypeBindInfo != null && templateTypeBindInfo.isOwnedByDiagram()) {
            return true;
        }
        // Every list element is cast to ModelElement35 before the check, so these lists are
        // expected to hold only that type. The loop stops at the first diagram-owned element.
        if (initialValues != null) {
            Iterator iterator = initialValues.iterator();
            while (iterator.hasNext()) {
                ModelElement35 element = (ModelElement35) iterator.next();
                if (element.isOwnedByDiagram()) {
                    return true;
                }
            }
        }
        if (references != null) {
            Iterator iterator = references.iterator();
            while (iterator.hasNext()) {
                ModelElement35 element = (ModelElement35) iterator.next();
                if (element.isOwnedByDiagram()) {
                    return true;
                }
            }
        }
        if (voices != null) {
            Iterator iterator = voices.iterator();
            while (iterator.hasNext()) {
                ModelElement35 element = (ModelElement35) iterator.next();
                if (element.isOwnedByDiagram()) {
                    return true;
                }
            }
        }
        if (comments != null) {
            Iterator iterator = comments.iterator();
            while (iterator.hasNext()) {
                ModelElement35 element = (ModelElement35) iterator.next();
                if (element.isOwnedByDiagram()) {
                    return true;
                }
            }
        }
        if (taggedValues != null && taggedValues.isOwnedByDiagram()) {
            return true;
        }
        return super.isLocalOnly();
    }

    // SUMMARY: set int property
    @Override
    public boolean setIntProperty(String name, int value) {
        // Routes the four int-valued names to their setters and returns true; other names fall
        // through to the superclass.
        if ("qualityScore".equals(name)) {
            setQualityScore(value);
            return true;
        } else if ("userIDLastNumericValue".equals(name)) {
            setUserIDLastNumericValue(value);
            return true;
        } else if ("connectToCodeModel".equals(name)) {
            setConnectToCodeModel(value);
            return true;
        } else if ("aggregation".equals(name)) {
            setAggregation(value);
            return true;
        }
        return super.setIntProperty(name, value);
    }

    // SUMMARY: get int property
    @Override
    public int getIntProperty(String name) {
        if ("qualityScore".equals(name)) {
            return getQualityScore();
        } else if ("userIDLastNumericValue".equals(name)) {
            return getUserIDLastNumericValue();
        } else if ("connectToCodeModel".equals(name)) {
            return getConnectToCodeModel();
        } else if ("aggregation".equals(name)) {
            return getAggregation();
        }
        return super.getIntProperty(name);
    }

    // SUMMARY: get property value
    @Override
    public String getPropertyValue(String name) {
        // Gives a text form of each property. Numbers and booleans go through String.valueOf, so a
        // missing score reads as "-1". "documentation" returns the plain text, not the HTML form,
        // and "initialValue" and "type" return the string form or the linked element's name.
        if ("qualityScore".equals(name)) {
            return String.valueOf(getQualityScore());
        } else if ("qualityReason".equals(name)) {
            return getQualityReason();
        } else if ("documentation".equals(name)) {
            return getPlainDocumentation();
        } else if ("transitFrom".equals(name)) {
            return getTransitFrom();
        } else if ("transitTo".equals(name)) {
            return getTransitTo();
        } else if ("pmAuthor".equals(name)) {
            return getPmAuthor();
        } else if ("pmCreateDateTime".equals(name)) {
            return getPmCreateDateTime();
        } else if ("pmLastModified".equals(name)) {
            return getPmLastModified();
        } else if ("userID".equals(name)) {
            return getUserID();
        } else if ("userIDLastNumericValue".equals(name)) {
            return String.valueOf(getUserIDLastNumericValue());
        } else if ("connectToCodeModel".equals(name)) {
            return String.valueOf(getConnectToCodeModel());
        } else if ("initialValue".equals(name)) {
            return getInitialValueString();
        } else if ("codeSignature".equals(name)) {
            return getCodeSignature();
        } else if ("typeModifier".equals(name)) {
            return getTypeModifier();
        } else if ("type".equals(name)) {
            return getTypeString();
        } else if ("allowEmptyName".equals(name)) {
            return String.valueOf(getAllowEmptyName());
        } else if ("hasSetter".equals(name)) {
            return String.valueOf(getHasSetter());
        } else if ("hasGetter".equals(name)) {
            return String.valueOf(getHasGetter());
        } else if ("abstract".equals(name)) {
            return String.valueOf(isAbstract());
        } else if ("derived".equals(name)) {
            return String.valueOf(isDerived());
        } else if ("visibility".equals(name)) {
            // Uses String.valueOf on the enum object itself, while getStringProperty returns
            // getName() for the same value, so the two lookups can give different text for one
            // visibility.
            return getVisibility() == null ? null : String.valueOf(getVisibility());
        } else if ("multiplicity".equals(name)) {
            return getMultiplicity();
        } else if ("scope".equals(name)) {
            return getScopeValue() == null ? null : String.valueOf(getScopeValue());
        } else if ("visible".equals(name)) {
            return String.valueOf(isVisible());
        } else if ("aggregation".equals(name)) {
            return String.valueOf(getAggregation());
        } else if ("derivedUnion".equals(name)) {
            return String.valueOf(isDerivedUnion());
        } else if ("readOnly".equals(name)) {
            return String.valueOf(isReadOnly());
        } else if ("leaf".equals(name)) {
            return String.valueOf(isLeaf());
        }
        return super.getPropertyValue(name);
    }

    // SUMMARY: set string property
    @Override
    public boolean setStringProperty(String name, String value) {
        // "documentation" is written to the plain-text field here, while setStringPropertyB writes
        // the same name to the rich documentation field.
        if ("qualityReason".equals(name)) {
            setQualityReason(value);
            return true;
        } else if ("documentation".equals(name)) {
            setPlainDocumentation(value);
            return true;
        } else if ("transitFrom".equals(name)) {
            setTransitFrom(value);
            return true;
        } else if ("transitTo".equals(name)) {
            setTransitTo(value);
            return true;
        } else if ("pmAuthor".equals(name)) {
            setPmAuthor(value);
            return true;
        } else if ("pmCreateDateTime".equals(name)) {
            setPmCreateDateTime(value);
            return true;
        } else if ("pmLastModified".equals(name)) {
            setPmLastModified(value);
            return true;
        } else if ("userID".equals(name)) {
            setUserID(value);
            return true;
        } else if ("initialValue".equals(name)) {
            // Setting "initialValue" or "type" as text clears any linked element and pending proxy
            // for that property.
            setInitialValueString(value);
            return true;
        } else if ("codeSignature".equals(name)) {
            setCodeSignature(value);
            return true;
        } else if ("type".equals(name)) {
            setTypeString(value);
            return true;
        }
        return super.setStringProperty(name, value);
    }

    // SUMMARY: add collection property
    @Override
    public boolean addCollectionProperty(String name, ElementReference reference) {
        // Same wrapping as setCollectionProperty for the four list properties, including clearing
        // on a null reference. Stereotypes are not handled here and go to the superclass.
        if ("comments".equals(name)) {
            setComments(reference == null ? null : new CommentList((ElementList3) reference));
            return true;
        } else if ("voices".equals(name)) {
            setVoices(reference == null ? null : new VoiceList((ElementList3) reference));
            return true;
        } else if ("references".equals(name)) {
            setReferences(reference == null ? null : new ReferenceList((ElementList3) reference));
            return true;
        } else if ("_initialValues".equals(name)) {
            setInitialValues(reference == null ? null : new ValueSlot((ElementList3) reference));
            return true;
        }
        return super.addCollectionProperty(name, reference);
    }

    // SUMMARY: get list property
    @Override
    public ElementReference getListProperty(String name) {
        // Returns the same lazily created lists as getCollectionProperty, minus stereotypes.
        if ("comments".equals(name)) {
            return getComments();
        } else if ("voices".equals(name)) {
            return getVoices();
        } else if ("references".equals(name)) {
            return getReferences();
        } else if ("_initialValues".equals(name)) {
            return getInitialValues();
        }
        return super.getListProperty(name);
    }

    // SUMMARY: store the collection factory of a collection property
    @Override
    public void onChange(String name, ElementFactory5 collection) {
        // Stores the collection factory for one list property. getProperty later passes it to that
        // property's ElementCommand; until this runs, that descriptor receives null.
        if ("comments".equals(name)) {
            this.commentsCollection = collection;
            return;
        } else if ("voices".equals(name)) {
            this.voicesCollection = collection;
            return;
        } else if ("references".equals(name)) {
            this.referencesCollection = collection;
            return;
        } else if ("_initialValues".equals(name)) {
            this.initialValuesCollection = collection;
            return;
        }
        super.onChange(name, collection);
    }

    // SUMMARY: set string property C
    @Override
    public boolean setStringPropertyB(String name, String value) {
        // The only name handled here is "documentation", routed to the rich field. Plain text goes
        // through setStringProperty.
        if ("documentation".equals(name)) {
            setDocumentation(value);
            return true;
        }
        return super.setStringPropertyB(name, value);
    }

    // SUMMARY: get string property flag
    @Override
    public String getStringPropertyFlag(String name, boolean value) {
        if ("documentation".equals(name)) {
            // The flag is passed on as resolveDocumentation's format argument: true asks for HTML
            // when only plain text exists.
            return resolveDocumentation(value);
        }
        return super.getStringPropertyFlag(name, value);
    }

    // SUMMARY: set element property B
    @Override
    public boolean setElementPropertyB(String name, ModelNode2 element) {
        // Equivalent to the initialValue and type cases of setElementProperty, with the same
        // replacement of any string form.
        if ("initialValue".equals(name)) {
            attachInitialValueRef(element);
            return true;
        } else if ("type".equals(name)) {
            setType(element);
            return true;
        }
        return super.setElementPropertyB(name, element);
    }

    // SUMMARY: set the string form of a reference property
    @Override
    public boolean hasStringProperty(String name, String value) {
        // Despite its name, this stores the value as the string form of initialValue or type and
        // returns true. Doing so drops any linked element and proxy.
        if ("initialValue".equals(name)) {
            setInitialValueString(value);
            return true;
        } else if ("type".equals(name)) {
            setTypeString(value);
            return true;
        }
        return super.hasStringProperty(name, value);
    }

    // SUMMARY: proxy model loaded
    public void onProxyModelLoaded(ModelNode2 element) {
        // Called when an element is loaded. It matches the element's id against the proxies'
        // target ids, checking the initial value first, so only one proxy is resolved per call.
        // The proxy-loaded event carries the proxy itself as its new value and fires before the
        // element is attached.
        if (initialValueProxy != null && element.getElementId().equals(initialValueProxy.getTargetId())) {
            fireChange("modelPropertyProxyModelLoaded", null, initialValueProxy);
            // attachInitialValue installs the element and its listeners without committing or
            // firing an "initialValue" change. Clearing the proxy afterwards stops getInitialValue
            // from replaying the deferred read.
            attachInitialValue(element);
            initialValueProxy = null;
        } else if (typeProxy != null && element.getElementId().equals(typeProxy.getTargetId())) {
            fireChange("modelPropertyProxyModelLoaded", null, typeProxy);
            attachType(element);
            typeProxy = null;
        }
    }

    // SUMMARY: get initial value model
    public ModelItem3 getInitialValueModel() {
        // While a proxy is pending, this returns the proxy's placeholder element instead of the
        // unresolved field, so callers always get something to show.
        return initialValueProxy == null ? initialValue : initialValueProxy.getElement();
    }

    // SUMMARY: attach initial value
    protected void attachInitialValue(ModelNode2 value) {
        // Used for proxy resolution. It sets the field and adds both listeners, with no change
        // event and no listener removal from a previously held element.
        initialValue = value;
        if (initialValue != null) {
            initialValue.addReferencedBy(initialValueListener);
            initialValue.addChangeListener(initialValuePropertyListener);
        }
    }

    // SUMMARY: set property value
    @Override
    public boolean setEnumProperty(String name, String value) {
        // visibility and scope names are converted with Visibility.fromName and
        // Identifier.fromName before the setter runs. typeModifier and multiplicity strings are
        // stored as given.
        if ("typeModifier".equals(name)) {
            setTypeModifier(value);
            return true;
        } else if ("visibility".equals(name)) {
            setVisibility(Visibility.fromName(value));
            return true;
        } else if ("multiplicity".equals(name)) {
            setMultiplicity(value);
            return true;
        } else if ("scope".equals(name)) {
            setScope(Identifier.fromName(value));
            return true;
        }
        return super.setEnumProperty(name, value);
    }

    // SUMMARY: get string property
    @Override
    public String getStringProperty(String name) {
        // Returns enum names through getName(), null-checked, so a value set with setEnumProperty
        // comes back with the same name.
        if ("typeModifier".equals(name)) {
            return getTypeModifier();
        } else if ("visibility".equals(name)) {
            Visibility value = getVisibility();
            return value == null ? null : value.getName();
        } else if ("multiplicity".equals(name)) {
            return getMultiplicity();
        } else if ("scope".equals(name)) {
            Identifier value = getScopeValue();
            return value == null ? null : value.getName();
        }
        return super.getStringProperty(name);
    }

    // SUMMARY: get type model
    public ModelItem3 getTypeModel() {
        // Like getInitialValueModel, it returns the proxy placeholder while a type reference is
        // still unresolved.
        return typeProxy == null ? type : typeProxy.getElement();
    }

    // SUMMARY: attach type
    protected void attachType(ModelNode2 value) {
        // Mirrors attachInitialValue for the type: no events and no removal of listeners from an
        // earlier type element.
        type = value;
        if (type != null) {
            type.addReferencedBy(typeListener);
            type.addChangeListener(typePropertyListener);
        }
    }

    // SUMMARY: set boolean property
    @Override
    public boolean setBooleanProperty(String name, boolean value) {
        // Maps each boolean name to its setter. abstract, derived, visible, derivedUnion, readOnly
        // and leaf use their property names, not the field names such as abstractFlag.
        if ("allowEmptyName".equals(name)) {
            setAllowEmptyName(value);
            return true;
        } else if ("hasSetter".equals(name)) {
            setHasSetter(value);
            return true;
        } else if ("hasGetter".equals(name)) {
            setHasGetter(value);
            return true;
        } else if ("abstract".equals(name)) {
            setAbstract(value);
            return true;
        } else if ("derived".equals(name)) {
            setDerived(value);
            return true;
        } else if ("visible".equals(name)) {
            setVisible(value);
            return true;
        } else if ("derivedUnion".equals(name)) {
            setDerivedUnion(value);
            return true;
        } else if ("readOnly".equals(name)) {
            setReadOnly(value);
            return true;
        } else if ("leaf".equals(name)) {
            setLeaf(value);
            return true;
        }
        return super.setBooleanProperty(name, value);
    }

    // SUMMARY: is boolean flag
    @Override
    public boolean isBooleanFlag(String name) {
        // Reads back the same nine flags; anything else is answered by the superclass.
        if ("allowEmptyName".equals(name)) {
            return getAllowEmptyName();
        } else if ("hasSetter".equals(name)) {
            return getHasSetter();
        } else if ("hasGetter".equals(name)) {
            return getHasGetter();
        } else if ("abstract".equals(name)) {
            return isAbstract();
        } else if ("derived".equals(name)) {
            return isDerived();
        } else if ("visible".equals(name)) {
            return isVisible();
        } else if ("derivedUnion".equals(name)) {
            return isDerivedUnion();
        } else if ("readOnly".equals(name)) {
            return isReadOnly();
        } else if ("leaf".equals(name)) {
            return isLeaf();
        }
        return super.isBooleanFlag(name);
    }

    // SUMMARY: set tagged values
    public void setTaggedValues(TaggedValueList newTaggedValues) {
        // Compared by identity, so setting the same list object again does nothing. The events are
        // raised before the adapter is moved, so listeners run while the old list may still hold
        // the adapter. The old list is then unlinked, and the new one is linked to a
        // TaggedValueListener, created once and reused.
        if (taggedValues != newTaggedValues) {
            TaggedValueList oldTaggedValues = taggedValues;
            taggedValues = newTaggedValues;
            commitChange();
            fireChange("taggedValues", oldTaggedValues, newTaggedValues);
            registerChange();
            if (oldTaggedValues != null) {
                oldTaggedValues.removeReferencedBy(taggedValuesAdapter);
            }
            if (taggedValues != null) {
                if (taggedValuesAdapter == null) {
                    taggedValuesAdapter = new TaggedValueListener(this, "taggedValues");
                }
                taggedValues.addReferencedBy(taggedValuesAdapter);
                // When the new list has a change tracker, it is tracked with false as the second
                // argument and given the tracker as its repository. With no tracker, both steps
                // are skipped.
                ChangeTracker tracker = taggedValues.getChangeTracker();
                if (tracker != null) {
                    tracker.track(taggedValues, false);
                    taggedValues.setRepository(tracker);
                }
            } else {
                taggedValuesAdapter = null;
            }
        }
    }

    // SUMMARY: get tagged values
    public TaggedValueList getTaggedValues() {
        return taggedValues;
    }

    // SUMMARY: set quality score
    public void setQualityScore(int newQualityScore) {
        // Plain int comparison; setting -1 goes back to the "no score" state that
        // buildSaveStateInner omits.
        if (qualityScore != newQualityScore) {
            int oldQualityScore = qualityScore;
            qualityScore = newQualityScore;
            commitChange();
            fireIntChange("qualityScore", oldQualityScore, newQualityScore);
            registerChange();
        }
    }

    // SUMMARY: get quality score
    public int getQualityScore() {
        return qualityScore;
    }

    // SUMMARY: set quality reason
    public void setQualityReason(String newQualityReason) {
        // The identity test catches the same object and two nulls. The equals test catches equal
        // text in different objects. For example, a current null and a new "low" fire, while a
        // current "low" and a new "low" do not. This guard recurs in every string setter below.
        if (qualityReason != newQualityReason && (qualityReason == null || !qualityReason.equals(newQualityReason))) {
            String oldQualityReason = qualityReason;
            qualityReason = newQualityReason;
            commitChange();
            fireChange("qualityReason", (Object) oldQualityReason, (Object) newQualityReason);
            registerChange();
        }
    }

    // SUMMARY: get quality reason
    public String getQualityReason() {
        return qualityReason;
    }

    // SUMMARY: set comments
    public void setComments(CommentList newComments) {
        // Notifying form. getOrCreateComments uses notify false so that lazy creation stays
        // silent.
        setComments(newComments, true);
    }

    // SUMMARY: get comments
    public CommentList getComments() {
        return getOrCreateComments(true);
    }

    // SUMMARY: set comments
    public void setComments(CommentList newComments, boolean notify) {
        // Same flow as setStereotypes, with two differences: the old list is released instead of
        // cleared, and each new element is also brought under its own change tracker, with its
        // view subscriptions saved and restored around that step.
        CommentList oldComments = comments;
        comments = newComments;
        if (oldComments != null) {
            if (commentsAdapter != null) {
                ModelNode2[] oldElements = oldComments.getElements();
                int oldCount = (oldElements == null ? 0 : oldElements.length);
                for (int i = 0; i < oldCount; i++) {
                    oldElements[i].removeReferencedBy(commentsAdapter);
                }
            }
            oldComments.release();
        }
        if (comments != null) {
            ModelNode2[] newElements = comments.getElements();
            int newCount = (newElements == null ? 0 : newElements.length);
            // getReferenceProperty creates a CollectionListener named "comments" on first use; an
            // empty new list never creates one.
            if (newCount > 0 && commentsAdapter == null) {
                commentsAdapter = getReferenceProperty("comments");
            }
            for (int i = 0; i < newCount; i++) {
                newElements[i].addReferencedBy(commentsAdapter);
                ChangeTracker tracker = newElements[i].getChangeTracker();
                if (tracker != null) {
                    Subscription[] infos = null;
                    try {
                        // The element's views are copied before tracking. The finally block then
                        // clears them and re-adds the saved ones in their original order, even if
                        // track or setRepository throws. If the copy itself returned null, the
                        // views are left untouched.
                        infos = newElements[i].getModelViewArray();
                        tracker.track(newElements[i], false);
                        newElements[i].setRepository(tracker);
                    } finally {
                        if (infos != null) {
                            newElements[i].clearViewsNoCheck();
                            for (int j = 0; j < infos.length; j++) {
                                newElements[i].addModelView(infos[j]);
                            }
                        }
                    }
                }
            }
            // Attaches the list with true, as for voices, references and initial values, unlike
            // the stereotype list's attachTo(..., false).
            comments.attach(this, "comments", true);
        } else {
            commentsAdapter = null;
        }
        if (notify) {
            commitChange();
            fireChange("comments", oldComments, newComments);
            registerChange();
        }
    }

    protected CommentList getOrCreateComments(boolean create) {
        // With create false this can return null. With create true it installs an empty
        // CommentList silently before returning it.
        if (create && comments == null) {
            setComments(new CommentList(), false);
        }
        return comments;
    }

    // SUMMARY: set documentation
    public void setDocumentation(String newDocumentation) {
        // Only the rich field changes. The "documentation" event is followed by an
        // "htmlDocumentation" boolean event that always goes from false to true, whatever the
        // content.
        if (documentation != newDocumentation && (documentation == null || !documentation.equals(newDocumentation))) {
            String oldDocumentation = documentation;
            documentation = newDocumentation;
            commitChange();
            fireChange("documentation", (Object) oldDocumentation, (Object) newDocumentation);
            registerChange();
            fireBoolChange("htmlDocumentation", false, true);
        }
    }

    // SUMMARY: get documentation
    public String getDocumentation() {
        return resolveDocumentation(true);
    }

    // SUMMARY: resolve documentation
    public String resolveDocumentation(boolean format) {
        // A non-null rich value is returned as is, whatever the flag. Otherwise the plain text is
        // returned, run through TextUtils.toHtml when format is true. For example, with
        // documentation null and plain "Notes", resolveDocumentation(false) returns "Notes", and
        // getDocumentation returns TextUtils.toHtml("Notes").
        if (documentation != null) {
            return documentation;
        }
        if (format) {
            return TextUtils.toHtml(plainDocumentation);
        }
        return plainDocumentation;
    }

    // SUMMARY: set plain documentation
    public void setPlainDocumentation(String newDocumentation) {
        // Fires under the same "documentation" name as setDocumentation, followed by the same
        // "htmlDocumentation" event, so listeners cannot tell from the name which of the two
        // fields changed.
        if (plainDocumentation != newDocumentation && (plainDocumentation == null || !plainDocumentation.equals(newDocumentation))) {
            String oldDocumentation = plainDocumentation;
            plainDocumentation = newDocumentation;
            commitChange();
            fireChange("documentation", (Object) oldDocumentation, (Object) newDocumentation);
            registerChange();
            fireBoolChange("htmlDocumentation", false, true);
        }
    }

    // SUMMARY: get plain documentation
    public String getPlainDocumentation() {
        return plainDocumentation;
    }

    // SUMMARY: set voices
    public void setVoices(VoiceList newVoices) {
        // Notifying wrapper around the two-argument setVoices.
        setVoices(newVoices, true);
    }

    // SUMMARY: get voices
    public VoiceList getVoices() {
        return getOrCreateVoices(true);
    }

    // SUMMARY: set voices
    public void setVoices(VoiceList newVoices, boolean notify) {
        // Identical in structure to setComments, including the adapter created only for a
        // non-empty list, per-element tracking with view restoration, release of the old list and
        // attach with true.
        VoiceList oldVoices = voices;
        voices = newVoices;
        if (oldVoices != null) {
            if (voicesAdapter != null) {
                ModelNode2[] oldElements = oldVoices.getElements();
                int oldCount = (oldElements == null ? 0 : oldElements.length);
                for (int i = 0; i < oldCount; i++) {
                    oldElements[i].removeReferencedBy(voicesAdapter);
                }
            }
            oldVoices.release();
        }
        if (voices != null) {
            ModelNode2[] newElements = voices.getElements();
            int newCount = (newElements == null ? 0 : newElements.length);
            if (newCount > 0 && voicesAdapter == null) {
                voicesAdapter = getReferenceProperty("voices");
            }
            for (int i = 0; i < newCount; i++) {
                newElements[i].addReferencedBy(voicesAdapter);
                ChangeTracker tracker = newElements[i].getChangeTracker();
                if (tracker != null) {
                    Subscription[] infos = null;
                    try {
                        infos = newElements[i].getModelViewArray();
                        tracker.track(newElements[i], false);
                        newElements[i].setRepository(tracker);
                    } finally {
                        if (infos != null) {
                            newElements[i].clearViewsNoCheck();
                            for (int j = 0; j < infos.length; j++) {
                                newElements[i].addModelView(infos[j]);
                            }
                        }
                    }
                }
            }
            voices.attach(this, "voices", true);
        } else {
            voicesAdapter = null;
        }
        if (notify) {
            commitChange();
            fireChange("voices", oldVoices, newVoices);
            registerChange();
        }
    }

    /**
     * Lazily installs an empty VoiceList without notification when create is true.
     */
    protected VoiceList getOrCreateVoices(boolean create) {
        if (create && voices == null) {
            setVoices(new VoiceList(), false);
        }
        return voices;
    }

    // SUMMARY: set references
    public void setReferences(ReferenceList newReferences) {
        setReferences(newReferences, true);
    }

    // SUMMARY: get references
    public ReferenceList getReferences() {
        return getOrCreateReferences(true);
    }

    // SUMMARY: set references
    public void setReferences(ReferenceList newReferences, boolean notify) {
        // References follow the comments pattern exactly, using referencesAdapter and the
        // "references" name for both attach and events.
        ReferenceList oldReferences = references;
        references = newReferences;
        if (oldReferences != null) {
            if (referencesAdapter != null) {
                ModelNode2[] oldElements = oldReferences.getElements();
                int oldCount = (oldElements == null ? 0 : oldElements.length);
                for (int i = 0; i < oldCount; i++) {
                    oldElements[i].removeReferencedBy(referencesAdapter);
                }
            }
            oldReferences.release();
        }
        if (references != null) {
            ModelNode2[] newElements = references.getElements();
            int newCount = (newElements == null ? 0 : newElements.length);
            if (newCount > 0 && referencesAdapter == null) {
                referencesAdapter = getReferenceProperty("references");
            }
            for (int i = 0; i < newCount; i++) {
                newElements[i].addReferencedBy(referencesAdapter);
                ChangeTracker tracker = newElements[i].getChangeTracker();
                if (tracker != null) {
                    Subscription[] infos = null;
                    try {
                        infos = newElements[i].getModelViewArray();
                        tracker.track(newElements[i], false);
                        newElements[i].setRepository(tracker);
                    } finally {
                        if (infos != null) {
                            newElements[i].clearViewsNoCheck();
                            for (int j = 0; j < infos.length; j++) {
                                newElements[i].addModelView(infos[j]);
                            }
                        }
                    }
                }
            }
            references.attach(this, "references", true);
        } else {
            referencesAdapter = null;
        }
        if (notify) {
            commitChange();
            fireChange("references", oldReferences, newReferences);
            registerChange();
        }
    }

    /**
     * Lazy, silent creation of an empty ReferenceList, as for the other lists.
     */
    protected ReferenceList getOrCreateReferences(boolean create) {
        if (create && references == null) {
            setReferences(new ReferenceList(), false);
        }
        return references;
    }

    // SUMMARY: set transit from
    public void setTransitFrom(String newTransitFrom) {
        // Uses the standard string guard; transitFrom and transitTo have no default and are saved
        // only when non-null.
        if (transitFrom != newTransitFrom && (transitFrom == null || !transitFrom.equals(newTransitFrom))) {
            String oldTransitFrom = transitFrom;
            transitFrom = newTransitFrom;
            commitChange();
            fireChange("transitFrom", (Object) oldTransitFrom, (Object) newTransitFrom);
            registerChange();
        }
    }

    // SUMMARY: get transit from
    public String getTransitFrom() {
        return transitFrom;
    }

    // SUMMARY: set transit to
    public void setTransitTo(String newTransitTo) {
        if (transitTo != newTransitTo && (transitTo == null || !transitTo.equals(newTransitTo))) {
            String oldTransitTo = transitTo;
            transitTo = newTransitTo;
            commitChange();
            fireChange("transitTo", (Object) oldTransitTo, (Object) newTransitTo);
            registerChange();
        }
    }

    // SUMMARY: get transit to
    public String getTransitTo() {
        return transitTo;
    }

    // SUMMARY: set pm status
    public void setPmStatus(PmStatus newPmStatus) {
        // Compared by identity. The event fires first, then the old status is unlinked and the new
        // one linked to a PmListener created once per property. Clearing the value also drops the
        // adapter, so a later value gets a new one. The other PM setters and setClassifier follow
        // the same steps under their own names.
        if (pmStatus != newPmStatus) {
            PmStatus oldPmStatus = pmStatus;
            pmStatus = newPmStatus;
            commitChange();
            fireChange("pmStatus", oldPmStatus, newPmStatus);
            registerChange();
            if (oldPmStatus != null) {
                oldPmStatus.removeReferencedBy(pmStatusAdapter);
            }
            if (pmStatus != null) {
                if (pmStatusAdapter == null) {
                    pmStatusAdapter = new PmListener(this, "pmStatus");
                }
                pmStatus.addReferencedBy(pmStatusAdapter);
            } else {
                pmStatusAdapter = null;
            }
        }
    }

    // SUMMARY: get pm status
    public PmStatus getPmStatus() {
        return pmStatus;
    }

    // SUMMARY: set pm difficulty
    public void setPmDifficulty(PmDifficulty newPmDifficulty) {
        // Same identity-guarded pattern with its own PmListener named "pmDifficulty".
        if (pmDifficulty != newPmDifficulty) {
            PmDifficulty oldPmDifficulty = pmDifficulty;
            pmDifficulty = newPmDifficulty;
            commitChange();
            fireChange("pmDifficulty", oldPmDifficulty, newPmDifficulty);
            registerChange();
            if (oldPmDifficulty != null) {
                oldPmDifficulty.removeReferencedBy(pmDifficultyAdapter);
            }
            if (pmDifficulty != null) {
                if (pmDifficultyAdapter == null) {
                    pmDifficultyAdapter = new PmListener(this, "pmDifficulty");
                }
                pmDifficulty.addReferencedBy(pmDifficultyAdapter);
            } else {
                pmDifficultyAdapter = null;
            }
        }
    }

    // SUMMARY: get pm difficulty
    public PmDifficulty getPmDifficulty() {
        return pmDifficulty;
    }

    // SUMMARY: set pm priority
    public void setPmPriority(PmPriority newPmPriority) {
        // Same pattern for priority, using pmPriorityAdapter.
        if (pmPriority != newPmPriority) {
            PmPriority oldPmPriority = pmPriority;
            pmPriority = newPmPriority;
            commitChange();
            fireChange("pmPriority", oldPmPriority, newPmPriority);
            registerChange();
            if (oldPmPriority != null) {
                oldPmPriority.removeReferencedBy(pmPriorityAdapter);
            }
            if (pmPriority != null) {
                if (pmPriorityAdapter == null) {
                    pmPriorityAdapter = new PmListener(this, "pmPriority");
                }
                pmPriority.addReferencedBy(pmPriorityAdapter);
            } else {
                pmPriorityAdapter = null;
            }
        }
    }

    // SUMMARY: get pm priority
    public PmPriority getPmPriority() {
        return pmPriority;
    }

    // SUMMARY: set pm version
    public void setPmVersion(PmVersion newPmVersion) {
        // Same pattern for version, using pmVersionAdapter.
        if (pmVersion != newPmVersion) {
            PmVersion oldPmVersion = pmVersion;
            pmVersion = newPmVersion;
            commitChange();
            fireChange("pmVersion", oldPmVersion, newPmVersion);
            registerChange();
            if (oldPmVersion != null) {
                oldPmVersion.removeReferencedBy(pmVersionAdapter);
            }
            if (pmVersion != null) {
                if (pmVersionAdapter == null) {
                    pmVersionAdapter = new PmListener(this, "pmVersion");
                }
                pmVersion.addReferencedBy(pmVersionAdapter);
            } else {
                pmVersionAdapter = null;
            }
        }
    }

    // SUMMARY: get pm version
    public PmVersion getPmVersion() {
        return pmVersion;
    }

    // SUMMARY: set pm iteration
    public void setPmIteration(PmIteration newPmIteration) {
        // Same pattern for iteration, using pmIterationAdapter.
        if (pmIteration != newPmIteration) {
            PmIteration oldPmIteration = pmIteration;
            pmIteration = newPmIteration;
            commitChange();
            fireChange("pmIteration", oldPmIteration, newPmIteration);
            registerChange();
            if (oldPmIteration != null) {
                oldPmIteration.removeReferencedBy(pmIterationAdapter);
            }
            if (pmIteration != null) {
                if (pmIterationAdapter == null) {
                    pmIterationAdapter = new PmListener(this, "pmIteration");
                }
                pmIteration.addReferencedBy(pmIterationAdapter);
            } else {
                pmIterationAdapter = null;
            }
        }
    }

    // SUMMARY: get pm iteration
    public PmIteration getPmIteration() {
        return pmIteration;
    }

    // SUMMARY: set pm phase
    public void setPmPhase(PmPhase newPmPhase) {
        // Same pattern for phase, using pmPhaseAdapter.
        if (pmPhase != newPmPhase) {
            PmPhase oldPmPhase = pmPhase;
            pmPhase = newPmPhase;
            commitChange();
            fireChange("pmPhase", oldPmPhase, newPmPhase);
            registerChange();
            if (oldPmPhase != null) {
                oldPmPhase.removeReferencedBy(pmPhaseAdapter);
            }
            if (pmPhase != null) {
                if (pmPhaseAdapter == null) {
                    pmPhaseAdapter = new PmListener(this, "pmPhase");
                }
                pmPhase.addReferencedBy(pmPhaseAdapter);
            } else {
                pmPhaseAdapter = null;
            }
        }
    }

    // SUMMARY: get pm phase
    public PmPhase getPmPhase() {
        return pmPhase;
    }

    // SUMMARY: set pm discipline
    public void setPmDiscipline(PmDiscipline newPmDiscipline) {
        // Same pattern for discipline, using pmDisciplineAdapter.
        if (pmDiscipline != newPmDiscipline) {
            PmDiscipline oldPmDiscipline = pmDiscipline;
            pmDiscipline = newPmDiscipline;
            commitChange();
            fireChange("pmDiscipline", oldPmDiscipline, newPmDiscipline);
            registerChange();
            if (oldPmDiscipline != null) {
                oldPmDiscipline.removeReferencedBy(pmDisciplineAdapter);
            }
            if (pmDiscipline != null) {
                if (pmDisciplineAdapter == null) {
                    pmDisciplineAdapter = new PmListener(this, "pmDiscipline");
                }
                pmDiscipline.addReferencedBy(pmDisciplineAdapter);
            } else {
                pmDisciplineAdapter = null;
            }
        }
    }

    // SUMMARY: get pm discipline
    public PmDiscipline getPmDiscipline() {
        return pmDiscipline;
    }

    // SUMMARY: set pm author
    public void setPmAuthor(String newPmAuthor) {
        // Null is accepted and later written by buildSaveStateInner, which writes pmAuthor without
        // a null check.
        if (pmAuthor != newPmAuthor && (pmAuthor == null || !pmAuthor.equals(newPmAuthor))) {
            String oldPmAuthor = pmAuthor;
            pmAuthor = newPmAuthor;
            commitChange();
            fireChange("pmAuthor", (Object) oldPmAuthor, (Object) newPmAuthor);
            registerChange();
        }
    }

    // SUMMARY: get pm author
    public String getPmAuthor() {
        return pmAuthor;
    }

    // SUMMARY: set pm create date time
    public void setPmCreateDateTime(String newPmCreateDateTime) {
        // Same string guard; like pmAuthor, this value is always written on save, whatever it
        // holds.
        if (pmCreateDateTime != newPmCreateDateTime && (pmCreateDateTime == null || !pmCreateDateTime.equals(newPmCreateDateTime))) {
            String oldPmCreateDateTime = pmCreateDateTime;
            pmCreateDateTime = newPmCreateDateTime;
            commitChange();
            fireChange("pmCreateDateTime", (Object) oldPmCreateDateTime, (Object) newPmCreateDateTime);
            registerChange();
        }
    }

    // SUMMARY: get pm create date time
    public String getPmCreateDateTime() {
        return pmCreateDateTime;
    }

    // SUMMARY: set pm last modified
    public void setPmLastModified(String newPmLastModified) {
        // Uses the same string guard. After committing, it fires only the "pmLastModified" change;
        // the other string setters here also call registerChange.
        if (pmLastModified != newPmLastModified && (pmLastModified == null || !pmLastModified.equals(newPmLastModified))) {
            String oldPmLastModified = pmLastModified;
            pmLastModified = newPmLastModified;
            commitChange();
            fireChange("pmLastModified", (Object) oldPmLastModified, (Object) newPmLastModified);
        }
    }

    // SUMMARY: get pm last modified
    public String getPmLastModified() {
        return pmLastModified;
    }

    // SUMMARY: set user id
    public void setUserID(String newUserID) {
        // After the usual commit, event and register steps, this element is passed to
        // ElementIdManager.getInstance().hasValidName.
        if (userID != newUserID && (userID == null || !userID.equals(newUserID))) {
            String oldUserID = userID;
            userID = newUserID;
            commitChange();
            fireChange("userID", (Object) oldUserID, (Object) newUserID);
            registerChange();
            ElementIdManager.getInstance().hasValidName(this);
        }
    }

    // SUMMARY: get user id
    public String getUserID() {
        return userID;
    }

    // SUMMARY: set user id last numeric value
    public void setUserIDLastNumericValue(int newUserIDLastNumericValue) {
        // Int guard; the value is saved only when non-zero.
        if (userIDLastNumericValue != newUserIDLastNumericValue) {
            int oldUserIDLastNumericValue = userIDLastNumericValue;
            userIDLastNumericValue = newUserIDLastNumericValue;
            commitChange();
            fireIntChange("userIDLastNumericValue", oldUserIDLastNumericValue, newUserIDLastNumericValue);
            registerChange();
        }
    }

    // SUMMARY: get user id last numeric value
    public int getUserIDLastNumericValue() {
        return userIDLastNumericValue;
    }

    // SUMMARY: set initial values
    public void setInitialValues(ValueSlot newInitialValues) {
        setInitialValues(newInitialValues, true);
    }

    // SUMMARY: get initial values
    public ValueSlot getInitialValues() {
        return getOrCreateInitialValues(true);
    }

    // SUMMARY: set initial values
    public void setInitialValues(ValueSlot newInitialValues, boolean notify) {
        // Same structure as setComments for the initial-values list. The adapter is obtained under
        // the key "_initialValues", and the list is attached under that key.
        ValueSlot oldInitialValues = initialValues;
        initialValues = newInitialValues;
        if (oldInitialValues != null) {
            if (initialValuesAdapter != null) {
                ModelNode2[] oldElements = oldInitialValues.getElements();
                int oldCount = (oldElements == null ? 0 : oldElements.length);
                for (int i = 0; i < oldCount; i++) {
                    oldElements[i].removeReferencedBy(initialValuesAdapter);
                }
            }
            oldInitialValues.release();
        }
        if (initialValues != null) {
            ModelNode2[] newElements = initialValues.getElements();
            int newCount = (newElements == null ? 0 : newElements.length);
            if (newCount > 0 && initialValuesAdapter == null) {
                initialValuesAdapter = getReferenceProperty("_initialValues");
            }
            for (int i = 0; i < newCount; i++) {
                newElements[i].addReferencedBy(initialValuesAdapter);
                ChangeTracker tracker = newElements[i].getChangeTracker();
                if (tracker != null) {
                    Subscription[] infos = null;
                    try {
                        infos = newElements[i].getModelViewArray();
                        tracker.track(newElements[i], false);
                        newElements[i].setRepository(tracker);
                    } finally {
                        if (infos != null) {
                            newElements[i].clearViewsNoCheck();
                            for (int j = 0; j < infos.length; j++) {
                                newElements[i].addModelView(infos[j]);
                            }
                        }
                    }
                }
            }
            initialValues.attach(this, "_initialValues", true);
        } else {
            initialValuesAdapter = null;
        }
        if (notify) {
            commitChange();
            fireChange("_initialValues", oldInitialValues, newInitialValues);
            registerChange();
        }
    }

    /**
     * Installs an empty ValueSlot silently on first access when create is true.
     */
    protected ValueSlot getOrCreateInitialValues(boolean create) {
        if (create && initialValues == null) {
            setInitialValues(new ValueSlot(), false);
        }
        return initialValues;
    }

    // SUMMARY: set template type bind info
    public void setTemplateTypeBindInfo(TemplateTypeBinding newTemplateTypeBindInfo) {
        // Same flow as setTaggedValues: identity guard, events, then unlink the old binding and
        // link the new one to a reused TaggedValueListener, then track the new binding when it has
        // a tracker.
        if (templateTypeBindInfo != newTemplateTypeBindInfo) {
            TemplateTypeBinding oldTemplateTypeBindInfo = templateTypeBindInfo;
            templateTypeBindInfo = newTemplateTypeBindInfo;
            commitChange();
            fireChange("templateTypeBindInfo", oldTemplateTypeBindInfo, newTemplateTypeBindInfo);
            registerChange();
            if (oldTemplateTypeBindInfo != null) {
                oldTemplateTypeBindInfo.removeReferencedBy(templateTypeBindInfoAdapter);
            }
            if (templateTypeBindInfo != null) {
                if (templateTypeBindInfoAdapter == null) {
                    templateTypeBindInfoAdapter = new TaggedValueListener(this, "templateTypeBindInfo");
                }
                templateTypeBindInfo.addReferencedBy(templateTypeBindInfoAdapter);
                ChangeTracker tracker = templateTypeBindInfo.getChangeTracker();
                if (tracker != null) {
                    tracker.track(templateTypeBindInfo, false);
                    templateTypeBindInfo.setRepository(tracker);
                }
            } else {
                templateTypeBindInfoAdapter = null;
            }
        }
    }

    // SUMMARY: get template type bind info
    public TemplateTypeBinding getTemplateTypeBindInfo() {
        return templateTypeBindInfo;
    }

    // SUMMARY: set connect to code model
    public void setConnectToCodeModel(int newConnectToCodeModel) {
        // Int guard. Only values other than 1 survive a save.
        if (connectToCodeModel != newConnectToCodeModel) {
            int oldConnectToCodeModel = connectToCodeModel;
            connectToCodeModel = newConnectToCodeModel;
            commitChange();
            fireIntChange("connectToCodeModel", oldConnectToCodeModel, newConnectToCodeModel);
            registerChange();
        }
    }

    // SUMMARY: get connect to code model
    public int getConnectToCodeModel() {
        return connectToCodeModel;
    }

    // SUMMARY: set classifier
    public void setClassifier(EventBase newClassifier) {
        // Same identity-guarded flow as the PM setters, including the use of PmListener as the
        // adapter, under the name "classifier".
        if (classifier != newClassifier) {
            EventBase oldClassifier = classifier;
            classifier = newClassifier;
            commitChange();
            fireChange("classifier", oldClassifier, newClassifier);
            registerChange();
            if (oldClassifier != null) {
                oldClassifier.removeReferencedBy(classifierAdapter);
            }
            if (classifier != null) {
                if (classifierAdapter == null) {
                    classifierAdapter = new PmListener(this, "classifier");
                }
                classifier.addReferencedBy(classifierAdapter);
            } else {
                classifierAdapter = null;
            }
        }
    }

    // SUMMARY: get classifier
    public EventBase getClassifier() {
        return classifier;
    }

    // SUMMARY: set initial value element, replacing any string form
    public void attachInitialValueRef(ModelNode2 element) {
        // Decides whether anything changes. Null is a change only if an element or a string is
        // currently set. A non-null element is a change if none is held, or if it does not equal
        // the held one by equals. For example, with no element and string "0", passing an element
        // counts as a change, and passing null also does.
        boolean propertyChanged = true;
        if (element == null) {
            if (initialValue == null && initialValueString == null) {
                propertyChanged = false;
            }
        } else if (initialValue == null) {
            propertyChanged = true;
        } else {
            propertyChanged = !element.equals(initialValue);
        }
        if (!propertyChanged) {
            return;
        }
        // Listeners are removed from the outgoing element before the field is overwritten, since
        // afterwards it can no longer be reached.
        if (initialValue != null) {
            initialValue.removeReferencedBy(initialValueListener);
            initialValue.removeChangeListener(initialValuePropertyListener);
        }
        // The old value reported is the outgoing element if there was one, otherwise the outgoing
        // string. Clearing the string here keeps the element as the only form of the value.
        Object oldValue = initialValue != null ? initialValue : (Object) initialValueString;
        initialValue = element;
        initialValueString = null;
        if (initialValue != null) {
            initialValue.addReferencedBy(initialValueListener);
            initialValue.addChangeListener(initialValuePropertyListener);
        }
        // A pending proxy is dropped, so neither onProxyModelLoaded nor getInitialValue will later
        // replace the element chosen here.
        initialValueProxy = null;
        commitChange();
        fireChange("initialValue", oldValue, element);
        registerChange();
    }

    // SUMMARY: get initial value
    public ModelNode2 getInitialValue() {
        // While a proxy is pending, this replays the deferred readChild with the arguments the
        // proxy captured during loadExtras. A non-null result is installed through
        // attachInitialValue, which adds listeners but fires no change.
        if (initialValueProxy != null) {
            try {
                ModelNode2 resolvedElement = readChild(initialValueProxy.getXmlElement(), initialValueProxy.getReadContext(), initialValueProxy.getKey(), initialValueProxy.getDefaultValue(), initialValueProxy.isBidirectional(), initialValueProxy.getReadOptions());
                if (resolvedElement != null) {
                    attachInitialValue(resolvedElement);
                }
            } catch (Throwable err) {
                // Any error from the deferred read is logged, and the current field is still
                // returned, which may be null.
                Logger.error(err);
            }
        }
        return initialValue;
    }

    // SUMMARY: set initial value string
    public void setInitialValueString(String newInitialValue) {
        // Change test for the string form. Null is a change only if a string or element is held. A
        // non-null string is a change if no string is held or it differs by equals. For example,
        // with element E and no string, "5" counts as a change even though the text may match E's
        // name.
        boolean propertyChanged = true;
        if (newInitialValue == null) {
            if (initialValueString == null && initialValue == null) {
                propertyChanged = false;
            }
        } else if (initialValueString == null) {
            propertyChanged = true;
        } else {
            propertyChanged = !newInitialValue.equals(initialValueString);
        }
        if (!propertyChanged) {
            return;
        }
        if (initialValue != null) {
            initialValue.removeReferencedBy(initialValueListener);
            initialValue.removeChangeListener(initialValuePropertyListener);
        }
        // The old value reported is the outgoing string if there was one, otherwise the outgoing
        // element. The element and proxy are then cleared, so the string becomes the only form.
        Object oldValue = initialValueString != null ? initialValueString : (Object) initialValue;
        initialValueString = newInitialValue;
        initialValue = null;
        initialValueProxy = null;
        commitChange();
        fireChange("initialValue", oldValue, newInitialValue);
        registerChange();
    }

    // SUMMARY: get initial value string
    public String getInitialValueString() {
        // The stored string wins. Without one, the linked element's name is returned, then the
        // proxy placeholder's name, then null. For example, with no string and element E, the
        // result is E.getName().
        if (initialValueString == null) {
            if (initialValue != null) {
                return initialValue.getName();
            }
            if (initialValueProxy != null) {
                return initialValueProxy.getElement().getName();
            }
        }
        return initialValueString;
    }

    // SUMMARY: add diagram extras
    @Override
    protected void addDiagramExtras(XmlElement changeNode, ReferenceInfo parent, ChangeContext context) {
        // Adds change entries for the string and element forms of initialValue and type. A null
        // changeNode produces 'a' entries carrying the current values. Otherwise each current
        // value is compared with the changeNode's.
        super.addDiagramExtras(changeNode, parent, context);
        // With no change node, only a non-null string produces an entry, holding the current
        // string as its old value.
        if (changeNode == null) {
            if (initialValueString != null) {
                ChangeEntry change = new ChangeEntry('a', "initialValue_string");
                change.setOldValue(initialValueString);
                parent.addEntry(change);
            }
        } else {
            PropertyValue convert = changeNode.getProperty("initialValue_string");
            if (convert != null && convert.getValue() != null) {
                String valueString = convert.stringValue();
                // An entry is added only when the texts differ. For example, current "1" against
                // saved "2" gives a 'u' entry with old "1" and new "2".
                if (initialValueString == null || !initialValueString.equals(valueString)) {
                    ChangeEntry change = new ChangeEntry('u', "initialValue_string");
                    change.setOldValue(initialValueString);
                    change.setNewValue(valueString);
                    parent.addEntry(change);
                }
            } else if (initialValueString != null) {
                ChangeEntry change = new ChangeEntry('u', "initialValue_string");
                change.setOldValue(initialValueString);
                parent.addEntry(change);
            }
        }
        // Element form with no change node: an 'a' entry with the current element's reference as
        // the old value, taken from context.getReference(initialValue, null).
        if (changeNode == null) {
            if (initialValue != null) {
                ChangeEntry change = new ChangeEntry('a', "initialValue");
                change.setOldValue(context.getReference(initialValue, null));
                parent.addEntry(change);
            }
        } else {
            PropertyValue convert2 = changeNode.getProperty("initialValue");
            ModelNode2 propertyValue = initialValue;
            if (convert2 != null && convert2.getValue() != null) {
                TypeRef ref = convert2.getReference();
                // The current element and the saved reference are matched through the context. A
                // null record adds no entry at all.
                ReferenceInfo record = context.getReference(propertyValue, ref);
                if (record != null) {
                    // A record of kind 'd' is reported as a 'd' entry, with the record as the new
                    // value.
                    if (record.getKind() == 'd') {
                        ChangeEntry change = new ChangeEntry('d', "initialValue");
                        change.setNewValue(record);
                        parent.addEntry(change);
                    } else {
                        ChangeEntry change = new ChangeEntry('u', "initialValue");
                        change.setOldValue(record);
                        String[] nameRef = new String[1];
                        int[] ids = new int[1];
                        // The saved target is looked up first by path and then by element id.
                        // nameRef and ids are one-slot arrays that the lookup fills in, and their
                        // first entries go into the new record.
                        XmlElement value = context.getSavedModel().findByPath(ref.getPath(), nameRef, ids);
                        if (value == null) {
                            String[] dummyRef = new String[1];
                            value = context.getSavedModel().findById(ref.getElementId(), nameRef, ids, dummyRef);
                        }
                        if (value != null) {
                            // When the saved target is found, the new value is a resolved record
                            // of kind 'n' built from the found element's id, type and name.
                            // Otherwise the 'u' entry carries only the old record.
                            ReferenceInfo newRecord = new ReferenceInfo('n', ReferenceInfo.DEFAULT_KIND, value.getId(), nameRef[0], value.getType(), ids[0]);
                            newRecord.setName(value.getName());
                            newRecord.setResolved(true);
                            change.setNewValue(newRecord);
                        }
                        parent.addEntry(change);
                    }
                }
            } else if (propertyValue != null) {
                ReferenceInfo record = context.getReference(propertyValue, null);
                if (record != null) {
                    ChangeEntry change = new ChangeEntry('u', "initialValue");
                    change.setOldValue(record);
                    parent.addEntry(change);
                }
            }
        }
        // The type string is compared exactly as initialValue_string above, under the key
        // "type_string".
        if (changeNode == null) {
            if (typeString != null) {
                ChangeEntry change = new ChangeEntry('a', "type_string");
                change.setOldValue(typeString);
                parent.addEntry(change);
            }
        } else {
            PropertyValue convert = changeNode.getProperty("type_string");
            if (convert != null && convert.getValue() != null) {
                String valueString = convert.stringValue();
                if (typeString == null || !typeString.equals(valueString)) {
                    ChangeEntry change = new ChangeEntry('u', "type_string");
                    change.setOldValue(typeString);
                    change.setNewValue(valueString);
                    parent.addEntry(change);
                }
            } else if (typeString != null) {
                ChangeEntry change = new ChangeEntry('u', "type_string");
                change.setOldValue(typeString);
                parent.addEntry(change);
            }
        }
        // The type element is compared exactly as the initialValue element above, using the same
        // 'a', 'd' and 'u' entries and the path-then-id lookup.
        if (changeNode == null) {
            if (type != null) {
                ChangeEntry change = new ChangeEntry('a', "type");
                change.setOldValue(context.getReference(type, null));
                parent.addEntry(change);
            }
        } else {
            PropertyValue convert2 = changeNode.getProperty("type");
            ModelNode2 propertyValue = type;
            if (convert2 != null && convert2.getValue() != null) {
                TypeRef ref = convert2.getReference();
                ReferenceInfo record = context.getReference(propertyValue, ref);
                if (record != null) {
                    if (record.getKind() == 'd') {
                        ChangeEntry change = new ChangeEntry('d', "type");
                        change.setNewValue(record);
                        parent.addEntry(change);
                    } else {
                        ChangeEntry change = new ChangeEntry('u', "type");
                        change.setOldValue(record);
                        String[] nameRef = new String[1];
                        int[] ids = new int[1];
                        XmlElement value = context.getSavedModel().findByPath(ref.getPath(), nameRef, ids);
                        if (value == null) {
                            String[] dummyRef = new String[1];
                            value = context.getSavedModel().findById(ref.getElementId(), nameRef, ids, dummyRef);
                        }
                        if (value != null) {
                            ReferenceInfo newRecord = new ReferenceInfo('n', ReferenceInfo.DEFAULT_KIND, value.getId(), nameRef[0], value.getType(), ids[0]);
                            newRecord.setName(value.getName());
                            newRecord.setResolved(true);
                            change.setNewValue(newRecord);
                        }
                        parent.addEntry(change);
                    }
                }
            } else if (propertyValue != null) {
                ReferenceInfo record = context.getReference(propertyValue, null);
                if (record != null) {
                    ChangeEntry change = new ChangeEntry('u', "type");
                    change.setOldValue(record);
                    parent.addEntry(change);
                }
            }
        }
    }

    // SUMMARY: set code signature
    public void setCodeSignature(String newCodeSignature) {
        // Standard string guard; codeSignature is saved only when non-null.
        if (codeSignature != newCodeSignature && (codeSignature == null || !codeSignature.equals(newCodeSignature))) {
            String oldCodeSignature = codeSignature;
            codeSignature = newCodeSignature;
            commitChange();
            fireChange("codeSignature", (Object) oldCodeSignature, (Object) newCodeSignature);
            registerChange();
        }
    }

    // SUMMARY: get code signature
    public String getCodeSignature() {
        return codeSignature;
    }

    // SUMMARY: set type modifier
    public void setTypeModifier(String newTypeModifier) {
        // The guard treats "" and null as different, so moving between them fires an event, and
        // both are then handled by the save condition for this key.
        if (typeModifier != newTypeModifier && (typeModifier == null || !typeModifier.equals(newTypeModifier))) {
            String oldTypeModifier = typeModifier;
            typeModifier = newTypeModifier;
            commitChange();
            fireChange("typeModifier", (Object) oldTypeModifier, (Object) newTypeModifier);
            registerChange();
        }
    }

    // SUMMARY: get type modifier
    public String getTypeModifier() {
        return typeModifier;
    }

    // SUMMARY: set type
    public void setType(ModelNode2 element) {
        // Same change test as attachInitialValueRef, applied to type and typeString. For example,
        // with no element and string "int", passing null clears "int" and fires with "int" as the
        // old value.
        boolean propertyChanged = true;
        if (element == null) {
            if (type == null && typeString == null) {
                propertyChanged = false;
            }
        } else if (type == null) {
            propertyChanged = true;
        } else {
            propertyChanged = !element.equals(type);
        }
        if (!propertyChanged) {
            return;
        }
        // Removes typeListener and typePropertyListener from the outgoing type before the field is
        // replaced.
        if (type != null) {
            type.removeReferencedBy(typeListener);
            type.removeChangeListener(typePropertyListener);
        }
        Object oldValue = type != null ? type : (Object) typeString;
        type = element;
        typeString = null;
        if (type != null) {
            type.addReferencedBy(typeListener);
            type.addChangeListener(typePropertyListener);
        }
        // Dropping the proxy keeps a later onProxyModelLoaded or getType from overwriting the
        // element set here.
        typeProxy = null;
        commitChange();
        fireChange("type", oldValue, element);
        registerChange();
    }

    // SUMMARY: get type
    public ModelNode2 getType() {
        // Replays the deferred readChild captured in typeProxy. A non-null result is installed
        // with attachType, which fires no change event.
        if (typeProxy != null) {
            try {
                ModelNode2 resolvedElement = readChild(typeProxy.getXmlElement(), typeProxy.getReadContext(), typeProxy.getKey(), typeProxy.getDefaultValue(), typeProxy.isBidirectional(), typeProxy.getReadOptions());
                if (resolvedElement != null) {
                    attachType(resolvedElement);
                }
            } catch (Throwable err) {
                // Read failures are logged rather than thrown, and the current type (possibly
                // null) is still returned.
                Logger.error(err);
            }
        }
        return type;
    }

    // SUMMARY: set type string
    public void setTypeString(String newType) {
        // Same change test as setInitialValueString. For example, with element E and no string,
        // passing null still counts as a change and clears E.
        boolean propertyChanged = true;
        if (newType == null) {
            if (typeString == null && type == null) {
                propertyChanged = false;
            }
        } else if (typeString == null) {
            propertyChanged = true;
        } else {
            propertyChanged = !newType.equals(typeString);
        }
        if (!propertyChanged) {
            return;
        }
        if (type != null) {
            type.removeReferencedBy(typeListener);
            type.removeChangeListener(typePropertyListener);
        }
        // The outgoing string is preferred as the old value, falling back to the outgoing element.
        // Then the element and proxy are cleared, leaving the text as the only form of the type.
        Object oldValue = typeString != null ? typeString : (Object) type;
        typeString = newType;
        type = null;
        typeProxy = null;
        commitChange();
        fireChange("type", oldValue, newType);
        registerChange();
    }

    // SUMMARY: get type string
    public String getTypeString() {
        // Same preference order as getInitialValueString: stored text, then the element's name,
        // then the proxy placeholder's name, else null.
        if (typeString == null) {
            if (type != null) {
                return type.getName();
            }
            if (typeProxy != null) {
                return typeProxy.getElement().getName();
            }
        }
        return typeString;
    }

    // SUMMARY: set allow empty name
    public void setAllowEmptyName(boolean newAllowEmptyName) {
        // Boolean guard: an event fires only when the flag actually flips, and only true is
        // written on save.
        if (allowEmptyName != newAllowEmptyName) {
            boolean oldAllowEmptyName = allowEmptyName;
            allowEmptyName = newAllowEmptyName;
            commitChange();
            fireBoolChange("allowEmptyName", oldAllowEmptyName, newAllowEmptyName);
            registerChange();
        }
    }

    // SUMMARY: get allow empty name
    public boolean getAllowEmptyName() {
        return allowEmptyName;
    }

    // SUMMARY: set has setter
    public void setHasSetter(boolean newHasSetter) {
        // Same flip-only guard; saved only when true.
        if (hasSetter != newHasSetter) {
            boolean oldHasSetter = hasSetter;
            hasSetter = newHasSetter;
            commitChange();
            fireBoolChange("hasSetter", oldHasSetter, newHasSetter);
            registerChange();
        }
    }

    // SUMMARY: get has setter
    public boolean getHasSetter() {
        return hasSetter;
    }

    // SUMMARY: set has getter
    public void setHasGetter(boolean newHasGetter) {
        // Same flip-only guard; saved only when true.
        if (hasGetter != newHasGetter) {
            boolean oldHasGetter = hasGetter;
            hasGetter = newHasGetter;
            commitChange();
            fireBoolChange("hasGetter", oldHasGetter, newHasGetter);
            registerChange();
        }
    }

    // SUMMARY: get has getter
    public boolean getHasGetter() {
        return hasGetter;
    }

    // SUMMARY: set abstract
    public void setAbstract(boolean newAbstract) {
        // The property is named "abstract" while the field is abstractFlag, because abstract is a
        // Java keyword.
        if (abstractFlag != newAbstract) {
            boolean oldAbstract = abstractFlag;
            abstractFlag = newAbstract;
            commitChange();
            fireBoolChange("abstract", oldAbstract, newAbstract);
            registerChange();
        }
    }

    // SUMMARY: is abstract
    public boolean isAbstract() {
        return abstractFlag;
    }

    // SUMMARY: set derived
    public void setDerived(boolean newDerived) {
        // Flip-only guard under the property name "derived"; saved only when true.
        if (derivedFlag != newDerived) {
            boolean oldDerived = derivedFlag;
            derivedFlag = newDerived;
            commitChange();
            fireBoolChange("derived", oldDerived, newDerived);
            registerChange();
        }
    }

    // SUMMARY: is derived
    public boolean isDerived() {
        return derivedFlag;
    }

    // SUMMARY: set visibility
    public void setVisibility(Visibility v) {
        // Null becomes UNSPECIFIED, which keeps the field non-null for the getName() call on the
        // old value below.
        if (v == null) {
            v = Visibility.UNSPECIFIED;
        }
        // There is no equality check, so every call commits, fires and registers, even when the
        // visibility is unchanged. The event carries enum names, not enum objects; for example
        // "Unspecified" becomes "public".
        Visibility oldVisibility = visibility;
        visibility = v;
        commitChange();
        fireChange("visibility", (Object) oldVisibility.getName(), (Object) v.getName());
        registerChange();
    }

    // SUMMARY: get visibility
    public Visibility getVisibility() {
        return visibility;
    }

    // SUMMARY: set multiplicity detail
    public void setMultiplicityDetail(MultiplicityDetail newMultiplicityDetail) {
        // Same flow as setTaggedValues with its own TaggedValueListener under
        // "multiplicityDetail", including tracking the new detail when it has a change tracker.
        if (multiplicityDetail != newMultiplicityDetail) {
            MultiplicityDetail oldMultiplicityDetail = multiplicityDetail;
            multiplicityDetail = newMultiplicityDetail;
            commitChange();
            fireChange("multiplicityDetail", oldMultiplicityDetail, newMultiplicityDetail);
            registerChange();
            if (oldMultiplicityDetail != null) {
                oldMultiplicityDetail.removeReferencedBy(multiplicityDetailAdapter);
            }
            if (multiplicityDetail != null) {
                if (multiplicityDetailAdapter == null) {
                    multiplicityDetailAdapter = new TaggedValueListener(this, "multiplicityDetail");
                }
                multiplicityDetail.addReferencedBy(multiplicityDetailAdapter);
                ChangeTracker tracker = multiplicityDetail.getChangeTracker();
                if (tracker != null) {
                    tracker.track(multiplicityDetail, false);
                    multiplicityDetail.setRepository(tracker);
                }
            } else {
                multiplicityDetailAdapter = null;
            }
        }
    }

    // SUMMARY: get multiplicity detail
    public MultiplicityDetail getMultiplicityDetail() {
        return multiplicityDetail;
    }

    // SUMMARY: set multiplicity
    public void setMultiplicity(String newMultiplicity) {
        // Stores the string without a guard or null check, and commits and fires on every call.
        // Null is accepted and is then written on save, because the save condition writes any
        // value other than "Unspecified".
        String oldMultiplicity = multiplicity;
        multiplicity = newMultiplicity;
        commitChange();
        fireChange("multiplicity", (Object) oldMultiplicity, (Object) newMultiplicity);
        registerChange();
    }

    // SUMMARY: get multiplicity
    public String getMultiplicity() {
        return multiplicity;
    }

    // SUMMARY: set scope
    public void setScope(Identifier s) {
        // Null becomes INSTANCE. Like setVisibility, this fires on every call, and the event
        // carries the names of the old and new scope.
        if (s == null) {
            s = Identifier.INSTANCE;
        }
        Identifier oldScope = scope;
        scope = s;
        commitChange();
        fireChange("scope", (Object) oldScope.getName(), (Object) s.getName());
        registerChange();
    }

    // SUMMARY: get scope value
    public Identifier getScopeValue() {
        return scope;
    }

    // SUMMARY: set orm detail
    public void setOrmDetail(OrmDetail newOrmDetail) {
        // The ormDetail, javaDetail, ejbCodeDetail, dotnetCodeDetail, actionScriptCodeDetail,
        // xsDetail and cppDetail setters all follow the setTaggedValues pattern. Each has its own
        // TaggedValueListener, created lazily and dropped when the value is cleared.
        if (ormDetail != newOrmDetail) {
            OrmDetail oldOrmDetail = ormDetail;
            ormDetail = newOrmDetail;
            commitChange();
            fireChange("ormDetail", oldOrmDetail, newOrmDetail);
            registerChange();
            if (oldOrmDetail != null) {
                oldOrmDetail.removeReferencedBy(ormDetailAdapter);
            }
            if (ormDetail != null) {
                if (ormDetailAdapter == null) {
                    ormDetailAdapter = new TaggedValueListener(this, "ormDetail");
                }
                ormDetail.addReferencedBy(ormDetailAdapter);
                ChangeTracker tracker = ormDetail.getChangeTracker();
                if (tracker != null) {
                    tracker.track(ormDetail, false);
                    ormDetail.setRepository(tracker);
                }
            } else {
                ormDetailAdapter = null;
            }
        }
    }

    // SUMMARY: get orm detail
    public OrmDetail getOrmDetail() {
        return ormDetail;
    }

    // SUMMARY: set java detail
    public void setJavaDetail(JavaDetail newJavaDetail) {
        // Identity-guarded; the new detail is tracked when it has a change tracker, as for the
        // other details.
        if (javaDetail != newJavaDetail) {
            JavaDetail oldJavaDetail = javaDetail;
            javaDetail = newJavaDetail;
            commitChange();
            fireChange("javaDetail", oldJavaDetail, newJavaDetail);
            registerChange();
            if (oldJavaDetail != null) {
                oldJavaDetail.removeReferencedBy(javaDetailAdapter);
            }
            if (javaDetail != null) {
                if (javaDetailAdapter == null) {
                    javaDetailAdapter = new TaggedValueListener(this, "javaDetail");
                }
                javaDetail.addReferencedBy(javaDetailAdapter);
                ChangeTracker tracker = javaDetail.getChangeTracker();
                if (tracker != null) {
                    tracker.track(javaDetail, false);
                    javaDetail.setRepository(tracker);
                }
            } else {
                javaDetailAdapter = null;
            }
        }
    }

    // SUMMARY: get java detail
    public JavaDetail getJavaDetail() {
        return javaDetail;
    }

    // SUMMARY: set ejb code detail
    public void setEjbCodeDetail(EjbCodeDetail newEjbCodeDetail) {
        // Same tracked-detail pattern under the name "ejbCodeDetail".
        if (ejbCodeDetail != newEjbCodeDetail) {
            EjbCodeDetail oldEjbCodeDetail = ejbCodeDetail;
            ejbCodeDetail = newEjbCodeDetail;
            commitChange();
            fireChange("ejbCodeDetail", oldEjbCodeDetail, newEjbCodeDetail);
            registerChange();
            if (oldEjbCodeDetail != null) {
                oldEjbCodeDetail.removeReferencedBy(ejbCodeDetailAdapter);
            }
            if (ejbCodeDetail != null) {
                if (ejbCodeDetailAdapter == null) {
                    ejbCodeDetailAdapter = new TaggedValueListener(this, "ejbCodeDetail");
                }
                ejbCodeDetail.addReferencedBy(ejbCodeDetailAdapter);
                ChangeTracker tracker = ejbCodeDetail.getChangeTracker();
                if (tracker != null) {
                    tracker.track(ejbCodeDetail, false);
                    ejbCodeDetail.setRepository(tracker);
                }
            } else {
                ejbCodeDetailAdapter = null;
            }
        }
    }

    // SUMMARY: get ejb code detail
    public EjbCodeDetail getEjbCodeDetail() {
        return ejbCodeDetail;
    }

    // SUMMARY: set dotnet code detail
    public void setDotnetCodeDetail(DotnetCodeDetail newDotnetCodeDetail) {
        // Same tracked-detail pattern under the name "dotnetCodeDetail".
        if (dotnetCodeDetail != newDotnetCodeDetail) {
            DotnetCodeDetail oldDotnetCodeDetail = dotnetCodeDetail;
            dotnetCodeDetail = newDotnetCodeDetail;
            commitChange();
            fireChange("dotnetCodeDetail", oldDotnetCodeDetail, newDotnetCodeDetail);
            registerChange();
            if (oldDotnetCodeDetail != null) {
                oldDotnetCodeDetail.removeReferencedBy(dotnetCodeDetailAdapter);
            }
            if (dotnetCodeDetail != null) {
                if (dotnetCodeDetailAdapter == null) {
                    dotnetCodeDetailAdapter = new TaggedValueListener(this, "dotnetCodeDetail");
                }
                dotnetCodeDetail.addReferencedBy(dotnetCodeDetailAdapter);
                ChangeTracker tracker = dotnetCodeDetail.getChangeTracker();
                if (tracker != null) {
                    tracker.track(dotnetCodeDetail, false);
                    dotnetCodeDetail.setRepository(tracker);
                }
            } else {
                dotnetCodeDetailAdapter = null;
            }
        }
    }

    // SUMMARY: get dotnet code detail
    public DotnetCodeDetail getDotnetCodeDetail() {
        return dotnetCodeDetail;
    }

    // SUMMARY: set action script code detail
    public void setActionScriptCodeDetail(MetadataTagElement newActionScriptCodeDetail) {
        // The detail is held as a MetadataTagElement but otherwise follows the same tracked-detail
        // pattern.
        if (actionScriptCodeDetail != newActionScriptCodeDetail) {
            MetadataTagElement oldActionScriptCodeDetail = actionScriptCodeDetail;
            actionScriptCodeDetail = newActionScriptCodeDetail;
            commitChange();
            fireChange("actionScriptCodeDetail", oldActionScriptCodeDetail, newActionScriptCodeDetail);
            registerChange();
            if (oldActionScriptCodeDetail != null) {
                oldActionScriptCodeDetail.removeReferencedBy(actionScriptCodeDetailAdapter);
            }
            if (actionScriptCodeDetail != null) {
                if (actionScriptCodeDetailAdapter == null) {
                    actionScriptCodeDetailAdapter = new TaggedValueListener(this, "actionScriptCodeDetail");
                }
                actionScriptCodeDetail.addReferencedBy(actionScriptCodeDetailAdapter);
                ChangeTracker tracker = actionScriptCodeDetail.getChangeTracker();
                if (tracker != null) {
                    tracker.track(actionScriptCodeDetail, false);
                    actionScriptCodeDetail.setRepository(tracker);
                }
            } else {
                actionScriptCodeDetailAdapter = null;
            }
        }
    }

    // SUMMARY: get action script code detail
    public MetadataTagElement getActionScriptCodeDetail() {
        return actionScriptCodeDetail;
    }

    // SUMMARY: set xs detail
    public void setXsDetail(XsAttributeDetail newXsDetail) {
        // Same tracked-detail pattern under the name "xsDetail".
        if (xsDetail != newXsDetail) {
            XsAttributeDetail oldXsDetail = xsDetail;
            xsDetail = newXsDetail;
            commitChange();
            fireChange("xsDetail", oldXsDetail, newXsDetail);
            registerChange();
            if (oldXsDetail != null) {
                oldXsDetail.removeReferencedBy(xsDetailAdapter);
            }
            if (xsDetail != null) {
                if (xsDetailAdapter == null) {
                    xsDetailAdapter = new TaggedValueListener(this, "xsDetail");
                }
                xsDetail.addReferencedBy(xsDetailAdapter);
                ChangeTracker tracker = xsDetail.getChangeTracker();
                if (tracker != null) {
                    tracker.track(xsDetail, false);
                    xsDetail.setRepository(tracker);
                }
            } else {
                xsDetailAdapter = null;
            }
        }
    }

    // SUMMARY: get xs detail
    public XsAttributeDetail getXsDetail() {
        return xsDetail;
    }

    // SUMMARY: set cpp detail
    public void setCppDetail(CppDetail newCppDetail) {
        // Same tracked-detail pattern under the name "cppDetail"; isLocalOnly checks this detail
        // first.
        if (cppDetail != newCppDetail) {
            CppDetail oldCppDetail = cppDetail;
            cppDetail = newCppDetail;
            commitChange();
            fireChange("cppDetail", oldCppDetail, newCppDetail);
            registerChange();
            if (oldCppDetail != null) {
                oldCppDetail.removeReferencedBy(cppDetailAdapter);
            }
            if (cppDetail != null) {
                if (cppDetailAdapter == null) {
                    cppDetailAdapter = new TaggedValueListener(this, "cppDetail");
                }
                cppDetail.addReferencedBy(cppDetailAdapter);
                ChangeTracker tracker = cppDetail.getChangeTracker();
                if (tracker != null) {
                    tracker.track(cppDetail, false);
                    cppDetail.setRepository(tracker);
                }
            } else {
                cppDetailAdapter = null;
            }
        }
    }

    // SUMMARY: get cpp detail
    public CppDetail getCppDetail() {
        return cppDetail;
    }

    // SUMMARY: set visible
    public void setVisible(boolean newVisible) {
        // Flip-only guard. Because the default is true, setting false both fires and causes
        // buildSaveStateInner to write the key.
        if (visibleFlag != newVisible) {
            boolean oldVisible = visibleFlag;
            visibleFlag = newVisible;
            commitChange();
            fireBoolChange("visible", oldVisible, newVisible);
            registerChange();
        }
    }

    // SUMMARY: is visible
    public boolean isVisible() {
        return visibleFlag;
    }

    // SUMMARY: set aggregation
    public void setAggregation(int newAggregation) {
        // Any int is accepted, and the event fires only when the value differs. Values other than
        // DEFAULT_KIND are saved.
        if (aggregation != newAggregation) {
            int oldAggregation = aggregation;
            aggregation = newAggregation;
            commitChange();
            fireIntChange("aggregation", oldAggregation, newAggregation);
            registerChange();
        }
    }

    // SUMMARY: get aggregation
    public int getAggregation() {
        return aggregation;
    }

    // SUMMARY: set derived union
    public void setDerivedUnion(boolean newDerivedUnion) {
        // Flip-only guard under "derivedUnion"; saved only when true.
        if (derivedUnionFlag != newDerivedUnion) {
            boolean oldDerivedUnion = derivedUnionFlag;
            derivedUnionFlag = newDerivedUnion;
            commitChange();
            fireBoolChange("derivedUnion", oldDerivedUnion, newDerivedUnion);
            registerChange();
        }
    }

    // SUMMARY: is derived union
    public boolean isDerivedUnion() {
        return derivedUnionFlag;
    }

    // SUMMARY: set read only
    public void setReadOnly(boolean newReadOnly) {
        // Flip-only guard under "readOnly"; saved only when true.
        if (readOnlyFlag != newReadOnly) {
            boolean oldReadOnly = readOnlyFlag;
            readOnlyFlag = newReadOnly;
            commitChange();
            fireBoolChange("readOnly", oldReadOnly, newReadOnly);
            registerChange();
        }
    }

    // SUMMARY: is read only
    public boolean isReadOnly() {
        return readOnlyFlag;
    }

    // SUMMARY: set leaf
    public void setLeaf(boolean newLeaf) {
        // Flip-only guard under "leaf"; saved only when true.
        if (leafFlag != newLeaf) {
            boolean oldLeaf = leafFlag;
            leafFlag = newLeaf;
            commitChange();
            fireBoolChange("leaf", oldLeaf, newLeaf);
            registerChange();
        }
    }

    // SUMMARY: is leaf
    public boolean isLeaf() {
        return leafFlag;
    }
}
