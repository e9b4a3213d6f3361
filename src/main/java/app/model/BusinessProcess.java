/*
 * Holds the properties of a process model element and connects them to the model's generic
 * property protocol: typed setters and getters, name-keyed dispatchers, descriptor creation, and
 * XML save and load. Every setter uses the same sequence of a change check, then commitChange, a
 * fire call and registerChange, so all callers see the same events. Collection properties share
 * one routine for listeners and change trackers, and each collection is created empty the first
 * time its getter runs. Single owned values keep their own listener, which moves to the new value
 * when the value changes. Saving leaves out most values that equal their defaults. Loading reads
 * the primary properties in loadChildren and the stereotype, pm and secondary-pool values in
 * loadExtras.
 */
package app.model;

import java.io.IOException;
import java.util.Iterator;

/**
 * Base class for process model elements.
 */
public abstract class BusinessProcess extends ModelElement {

	/**
	 * Single owned value. setLoopType accepts only nodes whose model type is BPLoopStandard or
	 * BPLoopMultiInstance. loopTypeListener is registered on the current node and is discarded
	 * when the value becomes null.
	 */
	private ModelNode2  loopType                    = null;
	private ChangeListener2   loopTypeListener;
	/** Property accessors for loopType; property metadata for Information. */
	public static final String LOOP_TYPE                    = "loopType";

	/**
	 * Defaults to 1, and buildSaveStateInner leaves it out at 1. loadChildren passes the current
	 * field as readInt's default, so a fresh element with no saved attribute keeps 1.
	 */
	private int    startQuantity                     = 1;
	/** Property accessors for startQuantity; property metadata for Information. */
	public static final String START_QUANTITY                     = "startQuantity";

	/**
	 * Same default-of-1 rule as startQuantity. A value of 1 is never written, and a missing
	 * attribute keeps the field's current value on load.
	 */
	private int    completionQuantity                = 1;
	/** Property accessors for completionQuantity; property metadata for Information. */
	public static final String COMPLETION_QUANTITY                = "completionQuantity";

	/**
	 * Created lazily by ensureIoRules. Its listener comes from getReferenceProperty, and onChange
	 * stores the factory that getProperty passes to the ElementCommand descriptor.
	 */
	private CategoryList    ioRules                          = null;
	private ChangeListener2   ioRulesListener;
	private ElementFactory5 ioRulesFactory;
	/** Property accessors for ioRules; property metadata for Information. */
	public static final String IO_RULES                          = "ioRules";

	/**
	 * False by default and written only when true. A missing attribute on load keeps the current
	 * field value.
	 */
	private boolean    suppressJoinFailure               = false;
	/** Property accessors for suppressJoinFailure; property metadata for Information. */
	public static final String SUPPRESS_JOIN_FAILURE               = "suppressJoinFailure";

	/**
	 * Same rule as suppressJoinFailure: saved only when true, and read back with the current value
	 * as the default.
	 */
	private boolean    enableInstanceCompensation        = false;
	/** Property accessors for enableInstanceCompensation; property metadata for Information. */
	public static final String ENABLE_INSTANCE_COMPENSATION        = "enableInstanceCompensation";

	/**
	 * Created lazily as an empty InputSetList by ensureInputSets. The listener and factory follow
	 * the same pattern as ioRules.
	 */
	private InputSetList    inputSets                        = null;
	private ChangeListener2   inputSetsListener;
	private ElementFactory5 inputSetsFactory;
	/** Property accessors for inputSets; property metadata for Information. */
	public static final String INPUT_SETS                        = "inputSets";

	/**
	 * Typed as ElementList8. loadChildren, setCollectionProperty and ensureOutputSets all build
	 * that same list type.
	 */
	private ElementList8    outputSets                       = null;
	private ChangeListener2   outputSetsListener;
	private ElementFactory5 outputSetsFactory;
	/** Property accessors for outputSets; property metadata for Information. */
	public static final String OUTPUT_SETS                       = "outputSets";

	/**
	 * Declared as the general ElementReference type. ensureResources and loadChildren fill it with
	 * an ElementList3, and setCollectionProperty stores whatever reference it receives, without
	 * rewrapping it.
	 */
	private ElementReference    resources                        = null;
	private ChangeListener2   resourcesListener;
	private ElementFactory5 resourcesFactory;
	/** Property accessors for resources; property metadata for Information. */
	public static final String RESOURCES                         = "resources";

	/**
	 * Created lazily as an empty PropertyList. Its items are wired through the shared collection
	 * routine in setProperties.
	 */
	private PropertyList    properties                       = null;
	private ChangeListener2   propertiesListener;
	private ElementFactory5 propertiesFactory;
	/** Property accessors for properties; property metadata for Information. */
	public static final String PROPERTIES                        = "properties";

	/**
	 * Created lazily as an empty BpProcedureList. It is saved whenever the field is non-null.
	 */
	private BpProcedureList    bpProcedures                     = null;
	private ChangeListener2   bpProceduresListener;
	private ElementFactory5 bpProceduresFactory;
	/** Property accessors for bpProcedures; property metadata for Information. */
	public static final String BP_PROCEDURES                     = "bpProcedures";

	/**
	 * Stored as a plain int, and setProcessType accepts any value. The PROCESS_TYPE_n constants
	 * below are the listed valid codes. 0 is both the initial value and the value
	 * buildSaveStateInner leaves out.
	 */
	private int    processType                       = 0;
	/** Property accessors for processType; property metadata for Information. */
	public static final String PROCESS_TYPE                       = "processType";
	/** Property valid values for processType; property metadata for Information. */
	public static final int    PROCESS_TYPE_0                     = 0;
	public static final int    PROCESS_TYPE_1                     = 1;
	public static final int    PROCESS_TYPE_2                     = 2;
	public static final int    PROCESS_TYPE_3                     = 3;

	/**
	 * Plain int with the same handling as processType. The STATUS_n constants list the valid
	 * codes, the setter does not limit the value, and 0 is omitted on save.
	 */
	private int    status                            = 0;
	/** Property accessors for status; property metadata for Information. */
	public static final String STATUS                            = "status";
	/** Property valid values for status; property metadata for Information. */
	public static final int    STATUS_0                           = 0;
	public static final int    STATUS_1                           = 1;
	public static final int    STATUS_2                           = 2;
	public static final int    STATUS_3                           = 3;
	public static final int    STATUS_4                           = 4;
	public static final int    STATUS_5                           = 5;
	public static final int    STATUS_6                           = 6;
	public static final int    STATUS_7                           = 7;

	/**
	 * Starts at 0, and 0 is also the value that is not written. The descriptor in getProperty uses
	 * 0 as its default too.
	 */
	private int    proceduresEditorFontSize          = 0;
	/** Property accessors for proceduresEditorFontSize; property metadata for Information. */
	public static final String PROCEDURES_EDITOR_FONT_SIZE          = "proceduresEditorFontSize";

	/**
	 * Created lazily as an empty AssignmentList. Its items are wired and tracked like every other
	 * list that passes true to attach.
	 */
	private AssignmentList    assignments                      = null;
	private ChangeListener2   assignmentsListener;
	private ElementFactory5 assignmentsFactory;
	/** Property accessors for assignments; property metadata for Information. */
	public static final String ASSIGNMENTS                         = "assignments";

	/**
	 * Uses the same CategoryList type as ioRules but is a separate collection, with its own
	 * listener and factory field.
	 */
	private CategoryList    categories                       = null;
	private ChangeListener2   categoriesListener;
	private ElementFactory5 categoriesFactory;
	/** Property accessors for categories; property metadata for Information. */
	public static final String CATEGORIES                        = "categories";

	/**
	 * Single owned value with no model-type check. Its TaggedValueListener is created on first
	 * assignment and dropped when the value is cleared.
	 */
	private CheckListItemContainer    checkListItems                   = null;
	private ChangeListener2   checkListItemsListener;
	/** Property accessors for checkListItems; property metadata for Information. */
	public static final String CHECK_LIST_ITEMS                  = "checkListItems";

	/**
	 * Stereotype collection. It is always created as a StereotypeListImpl bound to this element.
	 * It is written with false as writeChild's last argument and read back in loadExtras.
	 */
	private StereotypeList    stereotypes                      = null;
	private ChangeListener2   stereotypesListener;
	/** Property accessors for stereotypes; property metadata for Information. */
	public static final String STEREOTYPES                       = "stereotypes";

	/**
	 * Single owned value handled like checkListItems. It is saved whenever non-null and restored
	 * through setTaggedValues.
	 */
	private TaggedValueList    taggedValues                     = null;
	private ChangeListener2   taggedValuesListener;
	/** Property accessors for taggedValues; property metadata for Information. */
	public static final String TAGGED_VALUES                     = "taggedValues";

	/**
	 * -1 is the initial value and the value left out on save. The descriptor in getProperty also
	 * uses -1 as its default.
	 */
	private int    qualityScore                      = -1;
	/** Property accessors for qualityScore; property metadata for Information. */
	public static final String QUALITY_SCORE                      = "qualityScore";

	/**
	 * Optional text. Null is the default and is not written.
	 */
	private String    qualityReason                    = null;
	/** Property accessors for qualityReason; property metadata for Information. */
	public static final String QUALITY_REASON                     = "qualityReason";

	/**
	 * Created lazily as an empty CommentList. isLocalOnly scans each of its items.
	 */
	private CommentList    comments                         = null;
	private ChangeListener2   commentsListener;
	private ElementFactory5 commentsFactory;
	/** Property accessors for comments; property metadata for Information. */
	public static final String COMMENTS                          = "comments";

	/**
	 * Formatted form of the documentation. When it is non-null, getDocumentationText returns it in
	 * preference to the plain form.
	 */
	private String    documentation                    = null;
	/**
	 * Plain form of the documentation. It starts empty rather than null, and buildSaveStateInner
	 * writes it under the literal name documentation_plain unless it equals the empty string.
	 */
	private String    plainDocumentation               = "";
	/** Property accessors for documentation; property metadata for Information. */
	public static final String DOCUMENTATION                     = "documentation";

	/**
	 * Created lazily as an empty VoiceList and wired like the other tracked collections.
	 */
	private VoiceList    voices                           = null;
	private ChangeListener2   voicesListener;
	private ElementFactory5 voicesFactory;
	/** Property accessors for voices; property metadata for Information. */
	public static final String VOICES                            = "voices";

	/**
	 * Created lazily as an empty ReferenceList. isLocalOnly checks its items first among the
	 * collections.
	 */
	private ReferenceList    references                       = null;
	private ChangeListener2   referencesListener;
	private ElementFactory5 referencesFactory;
	/** Property accessors for references; property metadata for Information. */
	public static final String REFERENCES                        = "references";

	/**
	 * Optional text. It is written only when non-null, and loadChildren reads it back with the
	 * current value as the default.
	 */
	private String    transitFrom                      = null;
	/** Property accessors for transitFrom; property metadata for Information. */
	public static final String TRANSIT_FROM                      = "transitFrom";

	/**
	 * Optional text with the same save and load handling as transitFrom.
	 */
	private String    transitTo                        = null;
	/** Property accessors for transitTo; property metadata for Information. */
	public static final String TRANSIT_TO                        = "transitTo";

	/**
	 * First of seven pm values. Each keeps its own PmListener, has no change-tracker step in its
	 * setter, is written with false as writeChild's last argument and is read back in loadExtras
	 * instead of loadChildren.
	 */
	private PmStatus    pmStatus                         = null;
	private ChangeListener2   pmStatusListener;
	/** Property accessors for pmStatus; property metadata for Information. */
	public static final String PM_STATUS                         = "pmStatus";

	/**
	 * pm value with the same listener, save and load handling as pmStatus.
	 */
	private PmDifficulty    pmDifficulty                     = null;
	private ChangeListener2   pmDifficultyListener;
	/** Property accessors for pmDifficulty; property metadata for Information. */
	public static final String PM_DIFFICULTY                     = "pmDifficulty";

	/**
	 * pm value with the same listener, save and load handling as pmStatus.
	 */
	private PmPriority    pmPriority                       = null;
	private ChangeListener2   pmPriorityListener;
	/** Property accessors for pmPriority; property metadata for Information. */
	public static final String PM_PRIORITY                       = "pmPriority";

	/**
	 * pm value with the same listener, save and load handling as pmStatus.
	 */
	private PmVersion    pmVersion                        = null;
	private ChangeListener2   pmVersionListener;
	/** Property accessors for pmVersion; property metadata for Information. */
	public static final String PM_VERSION                        = "pmVersion";

	/**
	 * pm value with the same listener, save and load handling as pmStatus.
	 */
	private PmIteration    pmIteration                      = null;
	private ChangeListener2   pmIterationListener;
	/** Property accessors for pmIteration; property metadata for Information. */
	public static final String PM_ITERATION                      = "pmIteration";

	/**
	 * pm value with the same listener, save and load handling as pmStatus.
	 */
	private PmPhase    pmPhase                          = null;
	private ChangeListener2   pmPhaseListener;
	/** Property accessors for pmPhase; property metadata for Information. */
	public static final String PM_PHASE                          = "pmPhase";

	/**
	 * pm value with the same listener, save and load handling as pmStatus.
	 */
	private PmDiscipline    pmDiscipline                     = null;
	private ChangeListener2   pmDisciplineListener;
	/** Property accessors for pmDiscipline; property metadata for Information. */
	public static final String PM_DISCIPLINE                     = "pmDiscipline";

	/**
	 * Initialised from DefaultsProvider when the element is constructed. It is written on every
	 * save, and loadChildren reads it with a null default, so a file without it replaces this
	 * initial value with null.
	 */
	private String    pmAuthor                         = DefaultsProvider.getInstance().getDefaultAuthor();
	/** Property accessors for pmAuthor; property metadata for Information. */
	public static final String PM_AUTHOR                         = "pmAuthor";

	/**
	 * Initialised from DefaultsProvider at construction and handled like pmAuthor: written every
	 * time, and read back with a null default.
	 */
	private String    pmCreateDateTime                 = DefaultsProvider.getInstance().getCreateDateTime();
	/** Property accessors for pmCreateDateTime; property metadata for Information. */
	public static final String PM_CREATE_DATE_TIME               = "pmCreateDateTime";

	/**
	 * Optional text with a null default that is written only when non-null.
	 */
	private String    pmLastModified                   = null;
	/** Property accessors for pmLastModified; property metadata for Information. */
	public static final String PM_LAST_MODIFIED                  = "pmLastModified";

	/**
	 * Optional identifier. Each real change is also reported to ElementIdManager by setUserID.
	 */
	private String    userID                           = null;
	/** Property accessors for userID; property metadata for Information. */
	public static final String USER_ID                           = "userID";

	/**
	 * Int that is saved only when non-zero and read back with the current value as the default.
	 */
	private int    userIDLastNumericValue            = 0;
	/** Property accessors for userIDLastNumericValue; property metadata for Information. */
	public static final String USER_ID_LAST_NUMERIC_VALUE         = "userIDLastNumericValue";

	/**
	 * Single owned value. setSubProcessType accepts only BPEmbeddedSubProcess,
	 * BPIndependentSubProcess or BPReferenceSubProcess nodes, or null.
	 */
	private ModelNode2  subProcessType                   = null;
	private ChangeListener2   subProcessTypeListener;
	/** Property accessors for subProcessType; property metadata for Information. */
	public static final String SUB_PROCESS_TYPE                   = "subProcessType";

	/**
	 * Single owned value of type TransactionItem. loadChildren and setElementProperty cast the
	 * node they read to this type.
	 */
	private TransactionItem    transaction                      = null;
	private ChangeListener2   transactionListener;
	/** Property accessors for transaction; property metadata for Information. */
	public static final String TRANSACTION                       = "transaction";

	/**
	 * The field shares its name with the getter isTransaction(). It is saved only when true.
	 */
	private boolean    isTransaction                     = false;
	/** Property accessors for isTransaction; property metadata for Information. */
	public static final String IS_TRANSACTION                     = "isTransaction";

	/**
	 * False by default and written only when true.
	 */
	private boolean    compensation                      = false;
	/** Property accessors for compensation; property metadata for Information. */
	public static final String COMPENSATION                       = "compensation";

	/**
	 * False by default and written only when true.
	 */
	private boolean    triggeredByEvent                  = false;
	/** Property accessors for triggeredByEvent; property metadata for Information. */
	public static final String TRIGGERED_BY_EVENT                 = "triggeredByEvent";

	/**
	 * Optional text that is saved only when non-null.
	 */
	private String    diagramId                        = null;
	/** Property accessors for diagramId; property metadata for Information. */
	public static final String DIAGRAM_ID                        = "diagramId";

	/**
	 * Initialised from the application's diagram options when the element is constructed, not when
	 * it is loaded. It is written on every save. DIAGRAM_MODE_0 and DIAGRAM_MODE_1 are the listed
	 * values, and the setter accepts any int.
	 */
	private int    expandedDiagramContent            = AppContext.getInstance().getDiagramOptions().getExpandedDiagramContent();
	/** Property accessors for expandedDiagramContent; property metadata for Information. */
	public static final String EXPANDED_DIAGRAM_CONTENT           = "expandedDiagramContent";
	/** Property valid values for expandedDiagramContent; property metadata for Information. */
	public static final int    DIAGRAM_MODE_0                     = 0;
	public static final int    DIAGRAM_MODE_1                     = 1;

	/**
	 * Reference collection. Like stereotypes, it uses a StereotypeListener, has no change-tracker
	 * step, attaches with false and is loaded in loadExtras.
	 */
	private ElementReference    secondaryPools                   = null;
	private ChangeListener2   secondaryPoolsListener;
	/** Property accessors for secondaryPools; property metadata for Information. */
	public static final String SECONDARY_POOLS                   = "secondaryPools";


	/**
	 * Passes the element type to the superclass and then sets the meta value to Process, so every
	 * instance and subclass starts with that meta value.
	 */
	public BusinessProcess(ElementType elementType) {
		super(elementType);
        setMetaValue("Process" );
	}

	/**
	 * Sets the value for property loopType.
	 * @param value
	 */
	public void setLoopType(ModelNode2 value) {
		// Identity comparison: passing the instance already stored returns at once, with no
		// events.
		if (loopType != value) {
			// Null is always accepted and clears the value. A non-null node must report one of the
			// two loop model types. Example: a node whose getModelType returns BPLoopMultiInstance
			// is stored, while a node of any other type leaves loopType unchanged and fires
			// nothing.
			boolean isValidType = value == null ||
					"BPLoopStandard".equals(value.getModelType()) ||
					"BPLoopMultiInstance".equals(value.getModelType());
			if (isValidType) {
				ModelNode2 old = loopType;
				loopType = value;
				// Commit, fire and register run before the listener swap. Observers of LOOP_TYPE
				// therefore receive old and new while the old node still carries this element's
				// listener.
				commitChange();
				fireChange(LOOP_TYPE, old, value);
				registerChange();
				// Detaches the same listener instance that was attached to the old node. The field
				// is replaced only in the null branch below, so the pairing holds.
				if (old != null) {
					old.removeReferencedBy(loopTypeListener);
				}
				if (value != null) {
					// The listener is created once and reused for later non-null values. It is
					// rebuilt only after a null assignment has cleared it.
					if (loopTypeListener == null) {
						loopTypeListener = new TaggedValueListener(this, LOOP_TYPE);
					}
					value.addReferencedBy(loopTypeListener);
					// A node that already has a change tracker is tracked again, and that tracker
					// is set back on it. A node with no tracker is left untouched.
					ChangeTracker tracker = value.getChangeTracker();
					if (tracker != null) {
						tracker.track(value, false);
						value.setChangeTracker(tracker);
					}
				} else {
					// Clearing the value discards the listener, so the next non-null value gets a
					// fresh TaggedValueListener.
					loopTypeListener = null;
				}
			}
		}
	}

	/**
	 * Gets the value of property loopType.
	 * @return model element
	 */
	public ModelNode2 getLoopType() {
		return loopType;
	}

	/**
	 * Creates default presentation instance of a property value holder descriptor for a named property on this class.
	 * @param propertyName
	 * @return property descriptor
	 */
	@Override
	public PropertyDescriptor getProperty(String propertyName) {
		// Builds a new descriptor on every call by comparing propertyName with each constant in
		// turn, and gives unknown names to the superclass. The default values passed match the
		// field initialisers, for example 1 for the two quantities and -1 for quality score, which
		// are also the values buildSaveStateInner leaves out.
		PropertyDescriptor pd = null;
		if (LOOP_TYPE.equals(propertyName)) {
			// The allowed model types listed here are the same two that setLoopType checks.
			// Descriptors built for those types and for the setter therefore agree.
			pd = new TaggedValuesDescriptor(this, LOOP_TYPE, "Loop Type", false, new String[] { "BPLoopStandard", "BPLoopMultiInstance" }, true);
		} else
		if (START_QUANTITY.equals(propertyName)) {
			// The last argument, 1, matches the field default and the value left out on save.
			pd = new IntPropertyDescriptor(this, START_QUANTITY, "Start Quantity", true, 1);
		} else
		if (COMPLETION_QUANTITY.equals(propertyName)) {
			pd = new IntPropertyDescriptor(this, COMPLETION_QUANTITY, "Completion Quantity", true, 1);
		} else
		if (IO_RULES.equals(propertyName)) {
			// Passes whatever factory onChange last stored for ioRules, which is null if none was
			// stored yet. A descriptor built earlier keeps the factory it was given.
			pd = new ElementCommand(this, IO_RULES, "Io Rules", true, new String[] { "ValueSpecification" }, ioRulesFactory);
		} else
		if (SUPPRESS_JOIN_FAILURE.equals(propertyName)) {
			pd = new BooleanPropertyDescriptor(this, SUPPRESS_JOIN_FAILURE, "Suppress Join Failure", true, false);
		} else
		if (ENABLE_INSTANCE_COMPENSATION.equals(propertyName)) {
			pd = new BooleanPropertyDescriptor(this, ENABLE_INSTANCE_COMPENSATION, "Enable Instance Compensation", true, false);
		} else
		if (INPUT_SETS.equals(propertyName)) {
			// The factory comes from the inputSetsFactory field as it is at this call.
			pd = new ElementCommand(this, INPUT_SETS, "Input Sets", true, new String[] { "BPInput" }, inputSetsFactory);
		} else
		if (OUTPUT_SETS.equals(propertyName)) {
			pd = new ElementCommand(this, OUTPUT_SETS, "Output Sets", true, new String[] { "BPOutput" }, outputSetsFactory);
		} else
		if (RESOURCES.equals(propertyName)) {
			// Resources accept four model types here. The descriptor is built over the field that
			// ensureResources fills with an ElementList3.
			pd = new ElementCommand(this, RESOURCES, "Resources", true, new String[] { "BPActivityResource", "BPPerformer", "BPHumanPerformer", "BPPotentialOwner" }, resourcesFactory);
		} else
		if (PROPERTIES.equals(propertyName)) {
			pd = new ElementCommand(this, PROPERTIES, "Properties", true, new String[] { "BPProperty" }, propertiesFactory);
		} else
		if (BP_PROCEDURES.equals(propertyName)) {
			pd = new ElementCommand(this, BP_PROCEDURES, "Bp Procedures", true, new String[] { "BPProcedure" }, bpProceduresFactory);
		} else
		if (PROCESS_TYPE.equals(propertyName)) {
			// Process type, status and expanded diagram content pass false as the fourth argument.
			// The loop type, stereotypes, sub-process type and transaction descriptors pass false
			// as well.
			pd = new IntPropertyDescriptor(this, PROCESS_TYPE, "Process Type", false, 0);
		} else
		if (STATUS.equals(propertyName)) {
			pd = new IntPropertyDescriptor(this, STATUS, "Status", false, 0);
		} else
		if (PROCEDURES_EDITOR_FONT_SIZE.equals(propertyName)) {
			pd = new IntPropertyDescriptor(this, PROCEDURES_EDITOR_FONT_SIZE, "Procedures Editor Font Size", true, 0);
		} else
		if (ASSIGNMENTS.equals(propertyName)) {
			pd = new ElementCommand(this, ASSIGNMENTS, "Assignments", true, new String[] { "BPAssignment" }, assignmentsFactory);
		} else
		if (CATEGORIES.equals(propertyName)) {
			pd = new ElementCommand(this, CATEGORIES, "Categories", true, new String[] { "ValueSpecification" }, categoriesFactory);
		} else
		if (CHECK_LIST_ITEMS.equals(propertyName)) {
			pd = new TaggedValuesDescriptor(this, CHECK_LIST_ITEMS, "Check List Items", true, new String[] { "CheckListItemContainer" }, false);
		} else
		if (STEREOTYPES.equals(propertyName)) {
			// ensureStereotypes(true) creates an empty StereotypeListImpl without firing a change
			// if the field is null, so asking for this descriptor can allocate the list.
			pd = new ProxyValueHolder(this, STEREOTYPES, "Stereotypes", false, new String[] { "Stereotype" }, ensureStereotypes(true));
		} else
		if (TAGGED_VALUES.equals(propertyName)) {
			pd = new TaggedValuesDescriptor(this, TAGGED_VALUES, "Tagged Values", true, new String[] { "TaggedValueContainer" }, false);
		} else
		if (QUALITY_SCORE.equals(propertyName)) {
			// Default -1 matches the qualityScore initialiser and the save sentinel.
			pd = new IntPropertyDescriptor(this, QUALITY_SCORE, "Quality Score", true, -1);
		} else
		if (QUALITY_REASON.equals(propertyName)) {
			pd = new StringProperty(this, QUALITY_REASON, "Quality Reason", true, null);
		} else
		if (COMMENTS.equals(propertyName)) {
			pd = new ElementCommand(this, COMMENTS, "Comments", true, new String[] { "Comment" }, commentsFactory);
		} else
		if (DOCUMENTATION.equals(propertyName)) {
			// Documentation uses its own descriptor type and has a null default. The formatted and
			// plain forms are stored in separate fields.
			pd = new DocumentationProperty(this, DOCUMENTATION, "Documentation", true, null);
		} else
		if (VOICES.equals(propertyName)) {
			pd = new ElementCommand(this, VOICES, "Voices", true, new String[] { "Voice" }, voicesFactory);
		} else
		if (REFERENCES.equals(propertyName)) {
			pd = new ElementCommand(this, REFERENCES, "References", true, new String[] { "Reference" }, referencesFactory);
		} else
		if (TRANSIT_FROM.equals(propertyName)) {
			pd = new StringProperty(this, TRANSIT_FROM, "Transit From", true, null);
		} else
		if (TRANSIT_TO.equals(propertyName)) {
			pd = new StringProperty(this, TRANSIT_TO, "Transit To", true, null);
		} else
		if (PM_STATUS.equals(propertyName)) {
			// Each pm value gets an EnumPropertyDescriptor with a single type name, which stands
			// in for the list of allowed values.
			pd = new EnumPropertyDescriptor(this, PM_STATUS, "Pm Status", true, new String[] { "PMStatus" });
		} else
		if (PM_DIFFICULTY.equals(propertyName)) {
			pd = new EnumPropertyDescriptor(this, PM_DIFFICULTY, "Pm Difficulty", true, new String[] { "PMDifficulty" });
		} else
		if (PM_PRIORITY.equals(propertyName)) {
			pd = new EnumPropertyDescriptor(this, PM_PRIORITY, "Pm Priority", true, new String[] { "PMPriority" });
		} else
		if (PM_VERSION.equals(propertyName)) {
			pd = new EnumPropertyDescriptor(this, PM_VERSION, "Pm Version", true, new String[] { "PMVersion" });
		} else
		if (PM_ITERATION.equals(propertyName)) {
			pd = new EnumPropertyDescriptor(this, PM_ITERATION, "Pm Iteration", true, new String[] { "PMIteration" });
		} else
		if (PM_PHASE.equals(propertyName)) {
			pd = new EnumPropertyDescriptor(this, PM_PHASE, "Pm Phase", true, new String[] { "PMPhase" });
		} else
		if (PM_DISCIPLINE.equals(propertyName)) {
			pd = new EnumPropertyDescriptor(this, PM_DISCIPLINE, "Pm Discipline", true, new String[] { "PMDiscipline" });
		} else
		if (PM_AUTHOR.equals(propertyName)) {
			// The default is read from DefaultsProvider again each time the descriptor is built.
			// The field initialiser uses the same source.
			pd = new StringProperty(this, PM_AUTHOR, "Pm Author", true, DefaultsProvider.getInstance().getDefaultAuthor());
		} else
		if (PM_CREATE_DATE_TIME.equals(propertyName)) {
			// Like the author descriptor, this default is fetched from DefaultsProvider on every
			// call.
			pd = new StringProperty(this, PM_CREATE_DATE_TIME, "Pm Create Date Time", true, DefaultsProvider.getInstance().getCreateDateTime());
		} else
		if (PM_LAST_MODIFIED.equals(propertyName)) {
			pd = new StringProperty(this, PM_LAST_MODIFIED, "Pm Last Modified", true, null);
		} else
		if (USER_ID.equals(propertyName)) {
			pd = new StringProperty(this, USER_ID, "User ID", true, null);
		} else
		if (USER_ID_LAST_NUMERIC_VALUE.equals(propertyName)) {
			pd = new IntPropertyDescriptor(this, USER_ID_LAST_NUMERIC_VALUE, "User IDLast Numeric Value", true, 0);
		} else
		if (SUB_PROCESS_TYPE.equals(propertyName)) {
			// The three model types listed here match the check in setSubProcessType.
			pd = new TaggedValuesDescriptor(this, SUB_PROCESS_TYPE, "Sub Process Type", false, new String[] { "BPEmbeddedSubProcess", "BPIndependentSubProcess", "BPReferenceSubProcess" }, true);
		} else
		if (TRANSACTION.equals(propertyName)) {
			pd = new TaggedValuesDescriptor(this, TRANSACTION, "Transaction", false, new String[] { "BPTransaction" }, true);
		} else
		if (IS_TRANSACTION.equals(propertyName)) {
			pd = new BooleanPropertyDescriptor(this, IS_TRANSACTION, "Is Transaction", true, false);
		} else
		if (COMPENSATION.equals(propertyName)) {
			pd = new BooleanPropertyDescriptor(this, COMPENSATION, "Compensation", true, false);
		} else
		if (TRIGGERED_BY_EVENT.equals(propertyName)) {
			pd = new BooleanPropertyDescriptor(this, TRIGGERED_BY_EVENT, "Triggered By Event", true, false);
		} else
		if (DIAGRAM_ID.equals(propertyName)) {
			pd = new StringProperty(this, DIAGRAM_ID, "Diagram Id", true, null);
		} else
		if (EXPANDED_DIAGRAM_CONTENT.equals(propertyName)) {
			// The default is read from the current diagram options on every call, the same source
			// the field initialiser used at construction.
			pd = new IntPropertyDescriptor(this, EXPANDED_DIAGRAM_CONTENT, "Expanded Diagram Content", false, AppContext.getInstance().getDiagramOptions().getExpandedDiagramContent());
		} else
		if (SECONDARY_POOLS.equals(propertyName)) {
			// Secondary pools use a ClassifierFeature that accepts pools and lanes, not an
			// ElementCommand, so no factory is involved.
			pd = new ClassifierFeature(this, SECONDARY_POOLS, "Secondary Pools", true, new String[] { "BPPool", "BPLane" });
		} else {
			// Names not matched above are handled by the superclass chain.
			pd = super.getProperty(propertyName);
		}
		return pd;
	}

	/**
	 * Gets the change listener for collection, auto-creates if needed.
	 * @param propertyName
	 * @return change listener
	 */
	@Override
	public ChangeListener2 getReferenceProperty(String propertyName) {
		// Returns the listener for a collection property and caches it in its field on the first
		// request. Later add and remove calls therefore use the same instance. The collection
		// setters call this only when a list with at least one item is installed and no listener
		// exists yet.
		ChangeListener2 L = null;
		if (IO_RULES.equals(propertyName)) {
			if (ioRulesListener == null) {
				// Created once and kept until setIoRules(null) clears the field.
				ioRulesListener = new CollectionListener(this, IO_RULES);
			}
			L = ioRulesListener;
		} else
		if (INPUT_SETS.equals(propertyName)) {
			if (inputSetsListener == null) {
				inputSetsListener = new CollectionListener(this, INPUT_SETS);
			}
			L = inputSetsListener;
		} else
		if (OUTPUT_SETS.equals(propertyName)) {
			if (outputSetsListener == null) {
				outputSetsListener = new CollectionListener(this, OUTPUT_SETS);
			}
			L = outputSetsListener;
		} else
		if (RESOURCES.equals(propertyName)) {
			if (resourcesListener == null) {
				resourcesListener = new CollectionListener(this, RESOURCES);
			}
			L = resourcesListener;
		} else
		if (PROPERTIES.equals(propertyName)) {
			if (propertiesListener == null) {
				propertiesListener = new CollectionListener(this, PROPERTIES);
			}
			L = propertiesListener;
		} else
		if (BP_PROCEDURES.equals(propertyName)) {
			if (bpProceduresListener == null) {
				bpProceduresListener = new CollectionListener(this, BP_PROCEDURES);
			}
			L = bpProceduresListener;
		} else
		if (ASSIGNMENTS.equals(propertyName)) {
			if (assignmentsListener == null) {
				assignmentsListener = new CollectionListener(this, ASSIGNMENTS);
			}
			L = assignmentsListener;
		} else
		if (CATEGORIES.equals(propertyName)) {
			if (categoriesListener == null) {
				categoriesListener = new CollectionListener(this, CATEGORIES);
			}
			L = categoriesListener;
		} else
		if (STEREOTYPES.equals(propertyName)) {
			// Stereotypes and secondary pools get a StereotypeListener, and the other collections
			// get a CollectionListener.
			if (stereotypesListener == null) {
				stereotypesListener = new StereotypeListener(this, STEREOTYPES);
			}
			L = stereotypesListener;
		} else
		if (COMMENTS.equals(propertyName)) {
			if (commentsListener == null) {
				commentsListener = new CollectionListener(this, COMMENTS);
			}
			L = commentsListener;
		} else
		if (VOICES.equals(propertyName)) {
			if (voicesListener == null) {
				voicesListener = new CollectionListener(this, VOICES);
			}
			L = voicesListener;
		} else
		if (REFERENCES.equals(propertyName)) {
			if (referencesListener == null) {
				referencesListener = new CollectionListener(this, REFERENCES);
			}
			L = referencesListener;
		} else
		if (SECONDARY_POOLS.equals(propertyName)) {
			if (secondaryPoolsListener == null) {
				// Secondary pools share the StereotypeListener type with stereotypes. This matches
				// their setters, which skip the change-tracker step.
				secondaryPoolsListener = new StereotypeListener(this, SECONDARY_POOLS);
			}
			L = secondaryPoolsListener;
		} else {
			// Unknown names get the superclass's listener, or whatever the superclass returns for
			// them.
			L = super.getReferenceProperty(propertyName);
		}
		return L;
	}

	/**
	 * Serialize properties from this element to output XML element.
	 * @param writeContext
	 * @return XML element
	 */
	@Override
	protected XmlElement buildSaveStateInner(WriteContext writeContext) throws IOException  {
		// Writes the superclass state first, then each property in a fixed order. Most values are
		// skipped when they equal their default, so a freshly made element produces few children.
		XmlElement elem = super.buildSaveStateInner(writeContext);
		// Information properties
		if (loopType != null) {
			// Most children are written with true as the last argument. Stereotypes, the pm values
			// and secondary pools use false, and those same values are read back with false in
			// loadExtras.
			writeChild(elem, writeContext, LOOP_TYPE, loopType, true);
		}
		// The check is against the literal default 1, so changing the field initialiser also
		// requires changing this test and the descriptor default.
		if (startQuantity != 1) {
			writeInt(elem, START_QUANTITY, startQuantity);
		}
		if (completionQuantity != 1) {
			writeInt(elem, COMPLETION_QUANTITY, completionQuantity);
		}
		// The check is on the field, not on the list size. A list created empty by a getter
		// through ensureIoRules is still passed to writeChild.
		if (ioRules != null) {
			writeChild(elem, writeContext, IO_RULES, ioRules, true);
		}
		if (suppressJoinFailure) {
			writeBoolean(elem, SUPPRESS_JOIN_FAILURE, suppressJoinFailure);
		}
		if (enableInstanceCompensation) {
			writeBoolean(elem, ENABLE_INSTANCE_COMPENSATION, enableInstanceCompensation);
		}
		if (inputSets != null) {
			writeChild(elem, writeContext, INPUT_SETS, inputSets, true);
		}
		if (outputSets != null) {
			writeChild(elem, writeContext, OUTPUT_SETS, outputSets, true);
		}
		if (resources != null) {
			writeChild(elem, writeContext, RESOURCES, resources, true);
		}
		if (properties != null) {
			writeChild(elem, writeContext, PROPERTIES, properties, true);
		}
		if (bpProcedures != null) {
			writeChild(elem, writeContext, BP_PROCEDURES, bpProcedures, true);
		}
		// 0 is the initial value, so an element that never had its process type set writes nothing
		// here.
		if (processType != 0) {
			writeInt(elem, PROCESS_TYPE, processType);
		}
		if (status != 0) {
			writeInt(elem, STATUS, status);
		}
		if (proceduresEditorFontSize != 0) {
			writeInt(elem, PROCEDURES_EDITOR_FONT_SIZE, proceduresEditorFontSize);
		}
		if (assignments != null) {
			writeChild(elem, writeContext, ASSIGNMENTS, assignments, true);
		}
		if (categories != null) {
			writeChild(elem, writeContext, CATEGORIES, categories, true);
		}
		if (checkListItems != null) {
			writeChild(elem, writeContext, CHECK_LIST_ITEMS, checkListItems, true);
		}
		if (stereotypes != null) {
			// false matches the readChildren call in loadExtras for stereotypes.
			writeChild(elem, writeContext, STEREOTYPES, stereotypes, false);
		}
		if (taggedValues != null) {
			writeChild(elem, writeContext, TAGGED_VALUES, taggedValues, true);
		}
		// -1 is the sentinel for an unset score. Any other value, including 0, is written.
		if (qualityScore != -1) {
			writeInt(elem, QUALITY_SCORE, qualityScore);
		}
		if (qualityReason != null) {
			writeString(elem, QUALITY_REASON, qualityReason);
		}
		if (comments != null) {
			writeChild(elem, writeContext, COMMENTS, comments, true);
		}
		// Only a non-null formatted form is written. The plain form is handled separately just
		// below.
		if (documentation != null) {
			writeString(elem, DOCUMENTATION, documentation);
		}
		// Writes the plain form unless it equals the empty string. A null plain form therefore
		// still reaches writeString. The literal name documentation_plain has no constant, and
		// loadChildren reads the same literal.
		if (plainDocumentation == null || ! plainDocumentation.equals("")) {
			writeString(elem, "documentation_plain", plainDocumentation);
		}
		if (voices != null) {
			writeChild(elem, writeContext, VOICES, voices, true);
		}
		if (references != null) {
			writeChild(elem, writeContext, REFERENCES, references, true);
		}
		if (transitFrom != null) {
			writeString(elem, TRANSIT_FROM, transitFrom);
		}
		if (transitTo != null) {
			writeString(elem, TRANSIT_TO, transitTo);
		}
		// Each pm value is written with false and only when non-null. loadExtras is the
		// counterpart.
		if (pmStatus != null) {
			writeChild(elem, writeContext, PM_STATUS, pmStatus, false);
		}
		if (pmDifficulty != null) {
			writeChild(elem, writeContext, PM_DIFFICULTY, pmDifficulty, false);
		}
		if (pmPriority != null) {
			writeChild(elem, writeContext, PM_PRIORITY, pmPriority, false);
		}
		if (pmVersion != null) {
			writeChild(elem, writeContext, PM_VERSION, pmVersion, false);
		}
		if (pmIteration != null) {
			writeChild(elem, writeContext, PM_ITERATION, pmIteration, false);
		}
		if (pmPhase != null) {
			writeChild(elem, writeContext, PM_PHASE, pmPhase, false);
		}
		if (pmDiscipline != null) {
			writeChild(elem, writeContext, PM_DISCIPLINE, pmDiscipline, false);
		}
		// Author and creation time are written on every save, whatever their value, unlike the
		// other string properties. This pairs with loadChildren reading them with a null default.
		writeString(elem, PM_AUTHOR, pmAuthor);
		writeString(elem, PM_CREATE_DATE_TIME, pmCreateDateTime);
		if (pmLastModified != null) {
			writeString(elem, PM_LAST_MODIFIED, pmLastModified);
		}
		if (userID != null) {
			writeString(elem, USER_ID, userID);
		}
		if (userIDLastNumericValue != 0) {
			writeInt(elem, USER_ID_LAST_NUMERIC_VALUE, userIDLastNumericValue);
		}
		if (subProcessType != null) {
			writeChild(elem, writeContext, SUB_PROCESS_TYPE, subProcessType, true);
		}
		if (transaction != null) {
			writeChild(elem, writeContext, TRANSACTION, transaction, true);
		}
		if (isTransaction) {
			writeBoolean(elem, IS_TRANSACTION, isTransaction);
		}
		if (compensation) {
			writeBoolean(elem, COMPENSATION, compensation);
		}
		if (triggeredByEvent) {
			writeBoolean(elem, TRIGGERED_BY_EVENT, triggeredByEvent);
		}
		if (diagramId != null) {
			writeString(elem, DIAGRAM_ID, diagramId);
		}
		// Written on every save, so the stored value wins over the diagram option default when the
		// element is reloaded.
		writeInt(elem, EXPANDED_DIAGRAM_CONTENT, expandedDiagramContent);
		// Written with false and read back in loadExtras as an ElementList3.
		if (secondaryPools != null) {
			writeChild(elem, writeContext, SECONDARY_POOLS, secondaryPools, false);
		}
		return elem;
	}

	/**
	 * Deserialize properties from input XML element to this element.
	 * @param elem
	 * @param readContext
	 * @throws ParseException if the model element properties are invalid or corrupted
	 */
	@Override
	protected void loadChildren(XmlElement elem, ReadContext readContext, ReadOptions readOptions) throws IOException, ParseException {
		// Reads primary properties after the superclass, roughly in save order. Each value goes
		// through its public setter, so the usual events and listener wiring run during load.
		// Scalar reads pass the current field value as the default, so a missing attribute leaves
		// that field unchanged.
		super.loadChildren(elem, readContext, readOptions);
		// Information properties
		ModelNode2 loopType_node = readChild(elem, readContext, LOOP_TYPE, loopType, true, readOptions);
		// A missing loopType child produces no setter call. loadChildren never clears loopType.
		if (loopType_node != null) {
			setLoopType(loopType_node);
		}
		setStartQuantity(readInt(elem, START_QUANTITY, startQuantity));
		setCompletionQuantity(readInt(elem, COMPLETION_QUANTITY, completionQuantity));
		// Collections are read with a null default. A null result clears the collection through
		// the setter, and a non-null array builds a fresh list that receives each node in order.
		ModelNode2[] ioRules_nodes = readChildren(elem, readContext, IO_RULES, (ModelNode2[]) null, true, readOptions);
		if (ioRules_nodes == null) {
			setIoRules((CategoryList)null);
		} else {
			int count = ioRules_nodes.length;
			// The new list is empty when handed to setIoRules. The setter's per-item loop runs
			// zero times and does not create the listener. The nodes are then added through the
			// installed list's own add.
			setIoRules(new CategoryList());
			for (int i = 0; i < count; i++) {
				ioRules.add(ioRules_nodes[i]);
			}
		}
		setSuppressJoinFailure(readBoolean(elem, SUPPRESS_JOIN_FAILURE, suppressJoinFailure));
		setEnableInstanceCompensation(readBoolean(elem, ENABLE_INSTANCE_COMPENSATION, enableInstanceCompensation));
		ModelNode2[] inputSets_nodes = readChildren(elem, readContext, INPUT_SETS, (ModelNode2[]) null, true, readOptions);
		if (inputSets_nodes == null) {
			setInputSets((InputSetList)null);
		} else {
			int count = inputSets_nodes.length;
			setInputSets(new InputSetList());
			for (int i = 0; i < count; i++) {
				inputSets.add(inputSets_nodes[i]);
			}
		}
		ModelNode2[] outputSets_nodes = readChildren(elem, readContext, OUTPUT_SETS, (ModelNode2[]) null, true, readOptions);
		if (outputSets_nodes == null) {
			setOutputSets((ElementList8)null);
		} else {
			int count = outputSets_nodes.length;
			setOutputSets(new ElementList8());
			for (int i = 0; i < count; i++) {
				outputSets.add(outputSets_nodes[i]);
			}
		}
		ModelNode2[] resources_nodes = readChildren(elem, readContext, RESOURCES, (ModelNode2[]) null, true, readOptions);
		if (resources_nodes == null) {
			setResources((ElementReference)null);
		} else {
			int count = resources_nodes.length;
			// Resources are rebuilt as an ElementList3, the same type ensureResources creates.
			setResources(new ElementList3());
			for (int i = 0; i < count; i++) {
				resources.add(resources_nodes[i]);
			}
		}
		ModelNode2[] properties_nodes = readChildren(elem, readContext, PROPERTIES, (ModelNode2[]) null, true, readOptions);
		if (properties_nodes == null) {
			setProperties((PropertyList)null);
		} else {
			int count = properties_nodes.length;
			setProperties(new PropertyList());
			for (int i = 0; i < count; i++) {
				properties.add(properties_nodes[i]);
			}
		}
		ModelNode2[] bpProcedures_nodes = readChildren(elem, readContext, BP_PROCEDURES, (ModelNode2[]) null, true, readOptions);
		if (bpProcedures_nodes == null) {
			setBpProcedures((BpProcedureList)null);
		} else {
			int count = bpProcedures_nodes.length;
			setBpProcedures(new BpProcedureList());
			for (int i = 0; i < count; i++) {
				bpProcedures.add(bpProcedures_nodes[i]);
			}
		}
		// Like the other int reads, this uses the current field as the default. A missing
		// processType keeps 0 on a fresh element.
		setProcessType(readInt(elem, PROCESS_TYPE, processType));
		setStatus(readInt(elem, STATUS, status));
		setProceduresEditorFontSize(readInt(elem, PROCEDURES_EDITOR_FONT_SIZE, proceduresEditorFontSize));
		ModelNode2[] assignments_nodes = readChildren(elem, readContext, ASSIGNMENTS, (ModelNode2[]) null, true, readOptions);
		if (assignments_nodes == null) {
			setAssignments((AssignmentList)null);
		} else {
			int count = assignments_nodes.length;
			setAssignments(new AssignmentList());
			for (int i = 0; i < count; i++) {
				assignments.add(assignments_nodes[i]);
			}
		}
		ModelNode2[] categories_nodes = readChildren(elem, readContext, CATEGORIES, (ModelNode2[]) null, true, readOptions);
		if (categories_nodes == null) {
			setCategories((CategoryList)null);
		} else {
			int count = categories_nodes.length;
			setCategories(new CategoryList());
			for (int i = 0; i < count; i++) {
				categories.add(categories_nodes[i]);
			}
		}
		// The node is cast to CheckListItemContainer, so readChild must return that type for this
		// name. A missing child leaves the current value.
		CheckListItemContainer checkListItems_node = (CheckListItemContainer)readChild(elem, readContext, CHECK_LIST_ITEMS, checkListItems, true, readOptions);
		if (checkListItems_node != null) {
			setCheckListItems(checkListItems_node);
		}
		// The cast requires a TaggedValueList. When the child is absent, setTaggedValues is
		// skipped.
		TaggedValueList taggedValues_node = (TaggedValueList)readChild(elem, readContext, TAGGED_VALUES, taggedValues, true, readOptions);
		if (taggedValues_node != null) {
			setTaggedValues(taggedValues_node);
		}
		setQualityScore(readInt(elem, QUALITY_SCORE, qualityScore));
		setQualityReason(readString(elem, QUALITY_REASON, qualityReason));
		ModelNode2[] comments_nodes = readChildren(elem, readContext, COMMENTS, (ModelNode2[]) null, true, readOptions);
		if (comments_nodes == null) {
			setComments((CommentList)null);
		} else {
			int count = comments_nodes.length;
			setComments(new CommentList());
			for (int i = 0; i < count; i++) {
				comments.add(comments_nodes[i]);
			}
		}
		// The formatted and plain forms are loaded by separate setters. Each fires a DOCUMENTATION
		// change and the htmlDocumentation flag when its value changes.
		setDocumentation(readString(elem, DOCUMENTATION, documentation));
		setPlainDocumentation(readString(elem, "documentation_plain", plainDocumentation));
		ModelNode2[] voices_nodes = readChildren(elem, readContext, VOICES, (ModelNode2[]) null, true, readOptions);
		if (voices_nodes == null) {
			setVoices((VoiceList)null);
		} else {
			int count = voices_nodes.length;
			setVoices(new VoiceList());
			for (int i = 0; i < count; i++) {
				voices.add(voices_nodes[i]);
			}
		}
		ModelNode2[] references_nodes = readChildren(elem, readContext, REFERENCES, (ModelNode2[]) null, true, readOptions);
		if (references_nodes == null) {
			setReferences((ReferenceList)null);
		} else {
			int count = references_nodes.length;
			setReferences(new ReferenceList());
			for (int i = 0; i < count; i++) {
				references.add(references_nodes[i]);
			}
		}
		setTransitFrom(readString(elem, TRANSIT_FROM, transitFrom));
		setTransitTo(readString(elem, TRANSIT_TO, transitTo));
		// Author and creation time use a null default, not the field value. Example: a fresh
		// element whose author came from DefaultsProvider is loaded from a file without pmAuthor,
		// and readString returns null, so setPmAuthor(null) replaces the default.
		setPmAuthor(readString(elem, PM_AUTHOR, (String)null));
		setPmCreateDateTime(readString(elem, PM_CREATE_DATE_TIME, (String)null));
		setPmLastModified(readString(elem, PM_LAST_MODIFIED, pmLastModified));
		setUserID(readString(elem, USER_ID, userID));
		setUserIDLastNumericValue(readInt(elem, USER_ID_LAST_NUMERIC_VALUE, userIDLastNumericValue));
		// A missing child leaves subProcessType as it is. A present node of a type other than the
		// three accepted ones is ignored by setSubProcessType.
		ModelNode2 subProcessType_node = readChild(elem, readContext, SUB_PROCESS_TYPE, subProcessType, true, readOptions);
		if (subProcessType_node != null) {
			setSubProcessType(subProcessType_node);
		}
		// Cast to TransactionItem before the setter, which takes only that type.
		TransactionItem transaction_node = (TransactionItem)readChild(elem, readContext, TRANSACTION, transaction, true, readOptions);
		if (transaction_node != null) {
			setTransaction(transaction_node);
		}
		setIsTransaction(readBoolean(elem, IS_TRANSACTION, isTransaction));
		setCompensation(readBoolean(elem, COMPENSATION, compensation));
		setTriggeredByEvent(readBoolean(elem, TRIGGERED_BY_EVENT, triggeredByEvent));
		setDiagramId(readString(elem, DIAGRAM_ID, diagramId));
		// Uses the current field, set from the diagram options at construction, as the default for
		// a missing attribute.
		setExpandedDiagramContent(readInt(elem, EXPANDED_DIAGRAM_CONTENT, expandedDiagramContent));
	}

	/**
	 * Deserialize secondary properties from input XML element to this element.
	 * @param elem
	 * @param readContext
	 * @throws ParseException if the model element properties are invalid or corrupted
	 */
	@Override
	protected void loadExtras(XmlElement elem, ReadContext readContext, ReadOptions readOptions) throws IOException, ParseException {
		// Second pass, after the superclass's own extras, over the values saved with false as
		// writeChild's last argument: stereotypes, the seven pm values and secondary pools.
		super.loadExtras(elem, readContext, readOptions);
		// Secondary information properties
		ModelNode2[] stereotypes_nodes = readChildren(elem, readContext, STEREOTYPES, (ModelNode2[]) null, false, readOptions);
		if (stereotypes_nodes == null) {
			setStereotypes((StereotypeList)null);
		} else {
			int count = stereotypes_nodes.length;
			// Stereotypes are rebuilt as a StereotypeListImpl bound to this element, the same type
			// ensureStereotypes creates. A null read clears them.
			setStereotypes(new StereotypeListImpl(this));
			for (int i = 0; i < count; i++) {
				stereotypes.add(stereotypes_nodes[i]);
			}
		}
		// Each pm value is set only when present. A missing child keeps the current value, which
		// is null on a fresh element.
		PmStatus pmStatus_node = (PmStatus)readChild(elem, readContext, PM_STATUS, pmStatus, false, readOptions);
		if (pmStatus_node != null) {
			setPmStatus(pmStatus_node);
		}
		PmDifficulty pmDifficulty_node = (PmDifficulty)readChild(elem, readContext, PM_DIFFICULTY, pmDifficulty, false, readOptions);
		if (pmDifficulty_node != null) {
			setPmDifficulty(pmDifficulty_node);
		}
		PmPriority pmPriority_node = (PmPriority)readChild(elem, readContext, PM_PRIORITY, pmPriority, false, readOptions);
		if (pmPriority_node != null) {
			setPmPriority(pmPriority_node);
		}
		PmVersion pmVersion_node = (PmVersion)readChild(elem, readContext, PM_VERSION, pmVersion, false, readOptions);
		if (pmVersion_node != null) {
			setPmVersion(pmVersion_node);
		}
		PmIteration pmIteration_node = (PmIteration)readChild(elem, readContext, PM_ITERATION, pmIteration, false, readOptions);
		if (pmIteration_node != null) {
			setPmIteration(pmIteration_node);
		}
		PmPhase pmPhase_node = (PmPhase)readChild(elem, readContext, PM_PHASE, pmPhase, false, readOptions);
		if (pmPhase_node != null) {
			setPmPhase(pmPhase_node);
		}
		PmDiscipline pmDiscipline_node = (PmDiscipline)readChild(elem, readContext, PM_DISCIPLINE, pmDiscipline, false, readOptions);
		if (pmDiscipline_node != null) {
			setPmDiscipline(pmDiscipline_node);
		}
		// Secondary relations
		ModelNode2[] secondaryPools_nodes = readChildren(elem, readContext, SECONDARY_POOLS, (ModelNode2[]) null, false, readOptions);
		// A missing secondaryPools child clears the reference through the setter. A present one is
		// rebuilt as an ElementList3.
		if (secondaryPools_nodes == null) {
			setSecondaryPools((ElementReference)null);
		} else {
			int count = secondaryPools_nodes.length;
			setSecondaryPools(new ElementList3());
			for (int i = 0; i < count; i++) {
				secondaryPools.add(secondaryPools_nodes[i]);
			}
		}
	}

	/**
	 * Sets reference to named information property; used for Refs.
	 * @param name
	 * @param value
	 * @return true if reference was handled and found for this element.
	 */
	@Override
	public boolean setElementProperty(String name, ModelNode2 value) {
		// Sends a resolved reference by name to its typed setter. It returns true for the twelve
		// names handled here and the superclass's answer otherwise. Each cast requires the node to
		// be of the matching type, or a ClassCastException is thrown.
		boolean handled = false;
		if (LOOP_TYPE.equals(name)) {
			// The model-type check in setLoopType still applies, so a node of another type is
			// ignored while handled is still returned as true.
			setLoopType(value);
			handled = true;
		} else
		if (CHECK_LIST_ITEMS.equals(name)) {
			setCheckListItems((CheckListItemContainer) value);
			handled = true;
		} else
		if (TAGGED_VALUES.equals(name)) {
			setTaggedValues((TaggedValueList) value);
			handled = true;
		} else
		if (PM_STATUS.equals(name)) {
			setPmStatus((PmStatus) value);
			handled = true;
		} else
		if (PM_DIFFICULTY.equals(name)) {
			setPmDifficulty((PmDifficulty) value);
			handled = true;
		} else
		if (PM_PRIORITY.equals(name)) {
			setPmPriority((PmPriority) value);
			handled = true;
		} else
		if (PM_VERSION.equals(name)) {
			setPmVersion((PmVersion) value);
			handled = true;
		} else
		if (PM_ITERATION.equals(name)) {
			setPmIteration((PmIteration) value);
			handled = true;
		} else
		if (PM_PHASE.equals(name)) {
			setPmPhase((PmPhase) value);
			handled = true;
		} else
		if (PM_DISCIPLINE.equals(name)) {
			setPmDiscipline((PmDiscipline) value);
			handled = true;
		} else
		if (SUB_PROCESS_TYPE.equals(name)) {
			// As with loop type, a node whose type is not accepted leaves the value unchanged but
			// still counts as handled.
			setSubProcessType(value);
			handled = true;
		} else
		if (TRANSACTION.equals(name)) {
			setTransaction((TransactionItem) value);
			handled = true;
		} else {
			handled = super.setElementProperty(name, value);
		}
		return handled;
	}

	/**
	 * Gets reference to named information property; used for Refs.
	 * @param name
	 * @return model element reference
	 */
	@Override
	public ModelNode2 getElementProperty(String name) {
		// Read-side counterpart of setElementProperty for the same twelve names. Each getter
		// returns the field directly, possibly null.
		if (LOOP_TYPE.equals(name)) {
			return getLoopType();
		}
		if (CHECK_LIST_ITEMS.equals(name)) {
			return getCheckListItems();
		}
		if (TAGGED_VALUES.equals(name)) {
			return getTaggedValues();
		}
		if (PM_STATUS.equals(name)) {
			return getPmStatus();
		}
		if (PM_DIFFICULTY.equals(name)) {
			return getPmDifficulty();
		}
		if (PM_PRIORITY.equals(name)) {
			return getPmPriority();
		}
		if (PM_VERSION.equals(name)) {
			return getPmVersion();
		}
		if (PM_ITERATION.equals(name)) {
			return getPmIteration();
		}
		if (PM_PHASE.equals(name)) {
			return getPmPhase();
		}
		if (PM_DISCIPLINE.equals(name)) {
			return getPmDiscipline();
		}
		if (SUB_PROCESS_TYPE.equals(name)) {
			return getSubProcessType();
		}
		if (TRANSACTION.equals(name)) {
			return getTransaction();
		}
		return super.getElementProperty(name);
	}

	/**
	 * Sets a named owned single-element property.
	 * @param name
	 * @param value
	 * @return handled
	 */
	@Override
	public boolean addElementProperty(String name, ModelNode2 value) {
		// Same dispatch as setElementProperty but limited to the five owned single values. Pm
		// names fall through to the superclass here.
		boolean handled = false;
		if (LOOP_TYPE.equals(name)) {
			setLoopType(value);
			handled = true;
		} else
		if (CHECK_LIST_ITEMS.equals(name)) {
			setCheckListItems((CheckListItemContainer) value);
			handled = true;
		} else
		if (TAGGED_VALUES.equals(name)) {
			setTaggedValues((TaggedValueList) value);
			handled = true;
		} else
		if (SUB_PROCESS_TYPE.equals(name)) {
			setSubProcessType(value);
			handled = true;
		} else
		if (TRANSACTION.equals(name)) {
			setTransaction((TransactionItem) value);
			handled = true;
		} else {
			handled = super.addElementProperty(name, value);
		}
		return handled;
	}

	/**
	 * Gets a named owned single-element property.
	 * @param name
	 * @return model element
	 */
	@Override
	public ModelNode2 getElementRef(String name) {
		// Read-side counterpart of addElementProperty for the same five owned single values.
		if (LOOP_TYPE.equals(name)) {
			return getLoopType();
		}
		if (CHECK_LIST_ITEMS.equals(name)) {
			return getCheckListItems();
		}
		if (TAGGED_VALUES.equals(name)) {
			return getTaggedValues();
		}
		if (SUB_PROCESS_TYPE.equals(name)) {
			return getSubProcessType();
		}
		if (TRANSACTION.equals(name)) {
			return getTransaction();
		}
		return super.getElementRef(name);
	}

	/**
	 * Checks whether any owned element or collection item is marked.
	 * @return true if a marked child was found
	 */
	@Override
	protected boolean isLocalOnly() {
		// Returns true as soon as an owned single value, or an item of an owned collection,
		// reports isOwnedByDiagram. It checks in the reverse of the field order and otherwise
		// defers to the superclass. Stereotypes, secondary pools and the pm values are not
		// inspected.
		if (transaction != null && transaction.isOwnedByDiagram()) {
			return true;
		}
		if (subProcessType != null && subProcessType.isOwnedByDiagram()) {
			return true;
		}
		// Reads the fields directly instead of the getters, so a null collection is skipped
		// without ensureReferences creating one.
		if (references != null) {
			Iterator iterator = references.iterator();
			while (iterator.hasNext()) {
				// Each item must be a ModelElement35, or the cast throws ClassCastException.
				if (((ModelElement35) iterator.next()).isOwnedByDiagram()) {
					return true;
				}
			}
		}
		if (voices != null) {
			Iterator iterator = voices.iterator();
			while (iterator.hasNext()) {
				if (((ModelElement35) iterator.next()).isOwnedByDiagram()) {
					return true;
				}
			}
		}
		if (comments != null) {
			Iterator iterator = comments.iterator();
			while (iterator.hasNext()) {
				if (((ModelElement35) iterator.next()).isOwnedByDiagram()) {
					return true;
				}
			}
		}
		if (taggedValues != null && taggedValues.isOwnedByDiagram()) {
			return true;
		}
		if (checkListItems != null && checkListItems.isOwnedByDiagram()) {
			return true;
		}
		if (categories != null) {
			Iterator iterator = categories.iterator();
			while (iterator.hasNext()) {
				if (((ModelElement35) iterator.next()).isOwnedByDiagram()) {
					return true;
				}
			}
		}
		// Same item scan as the collections above. The first match ends the whole method.
		if (assignments != null) {
			Iterator iterator = assignments.iterator();
			while (iterator.hasNext()) {
				if (((ModelElement35) iterator.next()).isOwnedByDiagram()) {
					return true;
				}
			}
		}
		if (bpProcedures != null) {
			Iterator iterator = bpProcedures.iterator();
			while (iterator.hasNext()) {
				if (((ModelElement35) iterator.next()).isOwnedByDiagram()) {
					return true;
				}
			}
		}
		if (properties != null) {
			Iterator iterator = properties.iterator();
			while (iterator.hasNext()) {
				if (((ModelElement35) iterator.next()).isOwnedByDiagram()) {
					return true;
				}
			}
		}
		if (resources != null) {
			Iterator iterator = resources.iterator();
			while (iterator.hasNext()) {
				if (((ModelElement35) iterator.next()).isOwnedByDiagram()) {
					return true;
				}
			}
		}
		if (outputSets != null) {
			Iterator iterator = outputSets.iterator();
			while (iterator.hasNext()) {
				if (((ModelElement35) iterator.next()).isOwnedByDiagram()) {
					return true;
				}
			}
		}
		if (inputSets != null) {
			Iterator iterator = inputSets.iterator();
			while (iterator.hasNext()) {
				if (((ModelElement35) iterator.next()).isOwnedByDiagram()) {
					return true;
				}
			}
		}
		if (ioRules != null) {
			Iterator iterator = ioRules.iterator();
			while (iterator.hasNext()) {
				if (((ModelElement35) iterator.next()).isOwnedByDiagram()) {
					return true;
				}
			}
		}
		// Loop type is the last owned value checked before the superclass is asked.
		if (loopType != null && loopType.isOwnedByDiagram()) {
			return true;
		}
		return super.isLocalOnly();
	}

	/**
	 * Sets value of int property.
	 * @param name
	 * @param value
	 * @return handled
	 */
	@Override
	public boolean setIntProperty(String name, int value) {
		// Routes the eight int properties to their setters. Each setter accepts any int and fires
		// only when the value differs.
		boolean handled = false;
		if (START_QUANTITY.equals(name)) {
			setStartQuantity(value);
			handled = true;
		} else
		if (COMPLETION_QUANTITY.equals(name)) {
			setCompletionQuantity(value);
			handled = true;
		} else
		if (PROCESS_TYPE.equals(name)) {
			setProcessType(value);
			handled = true;
		} else
		if (STATUS.equals(name)) {
			setStatus(value);
			handled = true;
		} else
		if (PROCEDURES_EDITOR_FONT_SIZE.equals(name)) {
			setProceduresEditorFontSize(value);
			handled = true;
		} else
		if (QUALITY_SCORE.equals(name)) {
			setQualityScore(value);
			handled = true;
		} else
		if (USER_ID_LAST_NUMERIC_VALUE.equals(name)) {
			setUserIDLastNumericValue(value);
			handled = true;
		} else
		if (EXPANDED_DIAGRAM_CONTENT.equals(name)) {
			setExpandedDiagramContent(value);
			handled = true;
		} else {
			handled = super.setIntProperty(name, value);
		}
		return handled;
	}

	/**
	 * Gets value of int property.
	 * @param name
	 * @return value
	 */
	@Override
	public int getIntProperty(String name) {
		// Unknown names go to the superclass. Example: getIntProperty(QUALITY_SCORE) on a fresh
		// element returns -1.
		if (START_QUANTITY.equals(name)) {
			return getStartQuantity();
		}
		if (COMPLETION_QUANTITY.equals(name)) {
			return getCompletionQuantity();
		}
		if (PROCESS_TYPE.equals(name)) {
			return getProcessType();
		}
		if (STATUS.equals(name)) {
			return getStatus();
		}
		if (PROCEDURES_EDITOR_FONT_SIZE.equals(name)) {
			return getProceduresEditorFontSize();
		}
		if (QUALITY_SCORE.equals(name)) {
			return getQualityScore();
		}
		if (USER_ID_LAST_NUMERIC_VALUE.equals(name)) {
			return getUserIDLastNumericValue();
		}
		if (EXPANDED_DIAGRAM_CONTENT.equals(name)) {
			return getExpandedDiagramContent();
		}
		return super.getIntProperty(name);
	}

	/**
	 * Gets value of a simple property as text.
	 * @param name
	 * @return value
	 */
	@Override
	public String getPropertyValue(String name) {
		// Returns text for simple properties. Ints and booleans pass through String.valueOf, so a
		// fresh element returns "1" for startQuantity and "-1" for qualityScore. String properties
		// return the field as it is, possibly null.
		if (START_QUANTITY.equals(name)) {
			return String.valueOf(getStartQuantity());
		}
		if (COMPLETION_QUANTITY.equals(name)) {
			return String.valueOf(getCompletionQuantity());
		}
		if (SUPPRESS_JOIN_FAILURE.equals(name)) {
			return String.valueOf(isSuppressJoinFailure());
		}
		if (ENABLE_INSTANCE_COMPENSATION.equals(name)) {
			return String.valueOf(isEnableInstanceCompensation());
		}
		if (PROCESS_TYPE.equals(name)) {
			return String.valueOf(getProcessType());
		}
		if (STATUS.equals(name)) {
			return String.valueOf(getStatus());
		}
		if (PROCEDURES_EDITOR_FONT_SIZE.equals(name)) {
			return String.valueOf(getProceduresEditorFontSize());
		}
		if (QUALITY_SCORE.equals(name)) {
			return String.valueOf(getQualityScore());
		}
		if (QUALITY_REASON.equals(name)) {
			return getQualityReason();
		}
		// DOCUMENTATION returns the plain form here, not the formatted one or the HTML conversion.
		if (DOCUMENTATION.equals(name)) {
			return getPlainDocumentation();
		}
		if (TRANSIT_FROM.equals(name)) {
			return getTransitFrom();
		}
		if (TRANSIT_TO.equals(name)) {
			return getTransitTo();
		}
		if (PM_AUTHOR.equals(name)) {
			return getPmAuthor();
		}
		if (PM_CREATE_DATE_TIME.equals(name)) {
			return getPmCreateDateTime();
		}
		if (PM_LAST_MODIFIED.equals(name)) {
			return getPmLastModified();
		}
		if (USER_ID.equals(name)) {
			return getUserID();
		}
		if (USER_ID_LAST_NUMERIC_VALUE.equals(name)) {
			return String.valueOf(getUserIDLastNumericValue());
		}
		if (IS_TRANSACTION.equals(name)) {
			return String.valueOf(isTransaction());
		}
		if (COMPENSATION.equals(name)) {
			return String.valueOf(isCompensation());
		}
		if (TRIGGERED_BY_EVENT.equals(name)) {
			return String.valueOf(isTriggeredByEvent());
		}
		if (DIAGRAM_ID.equals(name)) {
			return getDiagramId();
		}
		if (EXPANDED_DIAGRAM_CONTENT.equals(name)) {
			return String.valueOf(getExpandedDiagramContent());
		}
		return super.getPropertyValue(name);
	}

	/**
	 * Sets a named collection property.
	 * @param name
	 * @param value
	 * @return handled
	 */
	@Override
	public boolean setCollectionProperty(String name, ElementReference value) {
		// Wraps the incoming collection in the property's own list type by casting it to
		// ElementList3. A value of another type throws ClassCastException, and null clears the
		// property. Resources and secondary pools store the given reference unchanged.
		boolean handled = false;
		if (IO_RULES.equals(name)) {
			// The public one-argument setter is used, so the replacement always propagates its
			// change events.
			setIoRules(value == null ? null : new CategoryList((ElementList3) value));
			handled = true;
		} else
		if (INPUT_SETS.equals(name)) {
			setInputSets(value == null ? null : new InputSetList((ElementList3) value));
			handled = true;
		} else
		if (OUTPUT_SETS.equals(name)) {
			setOutputSets(value == null ? null : new ElementList8((ElementList3) value));
			handled = true;
		} else
		if (RESOURCES.equals(name)) {
			setResources(value);
			handled = true;
		} else
		if (PROPERTIES.equals(name)) {
			setProperties(value == null ? null : new PropertyList((ElementList3) value));
			handled = true;
		} else
		if (BP_PROCEDURES.equals(name)) {
			setBpProcedures(value == null ? null : new BpProcedureList((ElementList3) value));
			handled = true;
		} else
		if (ASSIGNMENTS.equals(name)) {
			setAssignments(value == null ? null : new AssignmentList((ElementList3) value));
			handled = true;
		} else
		if (CATEGORIES.equals(name)) {
			setCategories(value == null ? null : new CategoryList((ElementList3) value));
			handled = true;
		} else
		if (STEREOTYPES.equals(name)) {
			// Stereotypes have no null branch. A new StereotypeListImpl bound to this element is
			// built from whatever value is passed.
			setStereotypes(new StereotypeListImpl(this, (ElementList3) value));
			handled = true;
		} else
		if (COMMENTS.equals(name)) {
			setComments(value == null ? null : new CommentList((ElementList3) value));
			handled = true;
		} else
		if (VOICES.equals(name)) {
			setVoices(value == null ? null : new VoiceList((ElementList3) value));
			handled = true;
		} else
		if (REFERENCES.equals(name)) {
			setReferences(value == null ? null : new ReferenceList((ElementList3) value));
			handled = true;
		} else
		if (SECONDARY_POOLS.equals(name)) {
			setSecondaryPools(value);
			handled = true;
		} else {
			handled = super.setCollectionProperty(name, value);
		}
		return handled;
	}

	/**
	 * Gets a named collection property.
	 * @param name
	 * @return collection
	 */
	@Override
	public ElementReference getCollectionProperty(String name) {
		// Each getter here goes through its ensure method with recurse true. Asking for a
		// collection whose field is null creates and stores an empty list without firing a change.
		if (IO_RULES.equals(name)) {
			return getIoRules();
		}
		if (INPUT_SETS.equals(name)) {
			return getInputSets();
		}
		if (OUTPUT_SETS.equals(name)) {
			return getOutputSets();
		}
		if (RESOURCES.equals(name)) {
			return getResources();
		}
		if (PROPERTIES.equals(name)) {
			return getProperties();
		}
		if (BP_PROCEDURES.equals(name)) {
			return getBpProcedures();
		}
		if (ASSIGNMENTS.equals(name)) {
			return getAssignments();
		}
		if (CATEGORIES.equals(name)) {
			return getCategories();
		}
		if (STEREOTYPES.equals(name)) {
			return getStereotypes();
		}
		if (COMMENTS.equals(name)) {
			return getComments();
		}
		if (VOICES.equals(name)) {
			return getVoices();
		}
		if (REFERENCES.equals(name)) {
			return getReferences();
		}
		if (SECONDARY_POOLS.equals(name)) {
			return getSecondaryPools();
		}
		return super.getCollectionProperty(name);
	}

	/**
	 * Sets a named owned collection property.
	 * @param name
	 * @param value
	 * @return handled
	 */
	@Override
	public boolean addCollectionProperty(String name, ElementReference value) {
		// Applies the same wrapping as setCollectionProperty, but only for the eleven owned
		// collections. Stereotypes and secondary pools go to the superclass.
		boolean handled = false;
		if (IO_RULES.equals(name)) {
			setIoRules(value == null ? null : new CategoryList((ElementList3) value));
			handled = true;
		} else
		if (INPUT_SETS.equals(name)) {
			setInputSets(value == null ? null : new InputSetList((ElementList3) value));
			handled = true;
		} else
		if (OUTPUT_SETS.equals(name)) {
			setOutputSets(value == null ? null : new ElementList8((ElementList3) value));
			handled = true;
		} else
		if (RESOURCES.equals(name)) {
			setResources(value);
			handled = true;
		} else
		if (PROPERTIES.equals(name)) {
			setProperties(value == null ? null : new PropertyList((ElementList3) value));
			handled = true;
		} else
		if (BP_PROCEDURES.equals(name)) {
			setBpProcedures(value == null ? null : new BpProcedureList((ElementList3) value));
			handled = true;
		} else
		if (ASSIGNMENTS.equals(name)) {
			setAssignments(value == null ? null : new AssignmentList((ElementList3) value));
			handled = true;
		} else
		if (CATEGORIES.equals(name)) {
			setCategories(value == null ? null : new CategoryList((ElementList3) value));
			handled = true;
		} else
		if (COMMENTS.equals(name)) {
			setComments(value == null ? null : new CommentList((ElementList3) value));
			handled = true;
		} else
		if (VOICES.equals(name)) {
			setVoices(value == null ? null : new VoiceList((ElementList3) value));
			handled = true;
		} else
		if (REFERENCES.equals(name)) {
			setReferences(value == null ? null : new ReferenceList((ElementList3) value));
			handled = true;
		} else {
			handled = super.addCollectionProperty(name, value);
		}
		return handled;
	}

	/**
	 * Gets a named owned collection property.
	 * @param name
	 * @return collection
	 */
	@Override
	public ElementReference getListProperty(String name) {
		// Read-side counterpart of addCollectionProperty. Its getters also create empty lists on
		// demand.
		if (IO_RULES.equals(name)) {
			return getIoRules();
		}
		if (INPUT_SETS.equals(name)) {
			return getInputSets();
		}
		if (OUTPUT_SETS.equals(name)) {
			return getOutputSets();
		}
		if (RESOURCES.equals(name)) {
			return getResources();
		}
		if (PROPERTIES.equals(name)) {
			return getProperties();
		}
		if (BP_PROCEDURES.equals(name)) {
			return getBpProcedures();
		}
		if (ASSIGNMENTS.equals(name)) {
			return getAssignments();
		}
		if (CATEGORIES.equals(name)) {
			return getCategories();
		}
		if (COMMENTS.equals(name)) {
			return getComments();
		}
		if (VOICES.equals(name)) {
			return getVoices();
		}
		if (REFERENCES.equals(name)) {
			return getReferences();
		}
		return super.getListProperty(name);
	}

	/**
	 * Sets the element factory used by the descriptor of a collection property.
	 * @param name
	 * @param factory
	 */
	@Override
	public void onChange(String name, ElementFactory5 factory) {
		// Stores the factory for one owned collection. getProperty reads these fields when it
		// builds each ElementCommand, so a factory stored after a descriptor was built is not seen
		// by that descriptor. Stereotypes and secondary pools have no factory field here.
		if (IO_RULES.equals(name)) {
			ioRulesFactory = factory;
		} else
		if (INPUT_SETS.equals(name)) {
			inputSetsFactory = factory;
		} else
		if (OUTPUT_SETS.equals(name)) {
			outputSetsFactory = factory;
		} else
		if (RESOURCES.equals(name)) {
			resourcesFactory = factory;
		} else
		if (PROPERTIES.equals(name)) {
			propertiesFactory = factory;
		} else
		if (BP_PROCEDURES.equals(name)) {
			bpProceduresFactory = factory;
		} else
		if (ASSIGNMENTS.equals(name)) {
			assignmentsFactory = factory;
		} else
		if (CATEGORIES.equals(name)) {
			categoriesFactory = factory;
		} else
		if (COMMENTS.equals(name)) {
			commentsFactory = factory;
		} else
		if (VOICES.equals(name)) {
			voicesFactory = factory;
		} else
		if (REFERENCES.equals(name)) {
			referencesFactory = factory;
		} else {
			super.onChange(name, factory);
		}
	}

	/**
	 * Sets value of boolean property.
	 * @param name
	 * @param value
	 * @return handled
	 */
	@Override
	public boolean setBooleanProperty(String name, boolean value) {
		// Routes the five boolean properties to their setters. Unknown names return the
		// superclass's result.
		boolean handled = false;
		if (SUPPRESS_JOIN_FAILURE.equals(name)) {
			setSuppressJoinFailure(value);
			handled = true;
		} else
		if (ENABLE_INSTANCE_COMPENSATION.equals(name)) {
			setEnableInstanceCompensation(value);
			handled = true;
		} else
		if (IS_TRANSACTION.equals(name)) {
			setIsTransaction(value);
			handled = true;
		} else
		if (COMPENSATION.equals(name)) {
			setCompensation(value);
			handled = true;
		} else
		if (TRIGGERED_BY_EVENT.equals(name)) {
			setTriggeredByEvent(value);
			handled = true;
		} else {
			handled = super.setBooleanProperty(name, value);
		}
		return handled;
	}
	/**
	 * Gets value of boolean property.
	 * @param name
	 * @return value
	 */
	@Override
	public boolean isBooleanFlag(String name) {
		// Read-side counterpart of setBooleanProperty. isTransaction() returns the field of the
		// same name.
		if (SUPPRESS_JOIN_FAILURE.equals(name)) {
			return isSuppressJoinFailure();
		}
		if (ENABLE_INSTANCE_COMPENSATION.equals(name)) {
			return isEnableInstanceCompensation();
		}
		if (IS_TRANSACTION.equals(name)) {
			return isTransaction();
		}
		if (COMPENSATION.equals(name)) {
			return isCompensation();
		}
		if (TRIGGERED_BY_EVENT.equals(name)) {
			return isTriggeredByEvent();
		}
		return super.isBooleanFlag(name);
	}
	/**
	 * Sets value of string property.
	 * @param name
	 * @param value
	 * @return handled
	 */
	@Override
	public boolean setStringProperty(String name, String value) {
		// DOCUMENTATION sets the plain form here, while setStringPropertyB sets the formatted
		// form. Both report the change under the same DOCUMENTATION name.
		boolean handled = false;
		if (QUALITY_REASON.equals(name)) {
			setQualityReason(value);
			handled = true;
		} else
		if (DOCUMENTATION.equals(name)) {
			setPlainDocumentation(value);
			handled = true;
		} else
		if (TRANSIT_FROM.equals(name)) {
			setTransitFrom(value);
			handled = true;
		} else
		if (TRANSIT_TO.equals(name)) {
			setTransitTo(value);
			handled = true;
		} else
		if (PM_AUTHOR.equals(name)) {
			setPmAuthor(value);
			handled = true;
		} else
		if (PM_CREATE_DATE_TIME.equals(name)) {
			setPmCreateDateTime(value);
			handled = true;
		} else
		if (PM_LAST_MODIFIED.equals(name)) {
			setPmLastModified(value);
			handled = true;
		} else
		if (USER_ID.equals(name)) {
			setUserID(value);
			handled = true;
		} else
		if (DIAGRAM_ID.equals(name)) {
			setDiagramId(value);
			handled = true;
		} else {
			handled = super.setStringProperty(name, value);
		}
		return handled;
	}
	/**
	 * Sets the formatted value of a string property.
	 * @param name
	 * @param value
	 * @return handled
	 */
	@Override
	public boolean setStringPropertyB(String name, String value) {
		// The only name this override handles is DOCUMENTATION, which goes to the formatted
		// documentation field.
		boolean handled = false;
		if (DOCUMENTATION.equals(name)) {
			setDocumentation(value);
			handled = true;
		} else {
			handled = super.setStringPropertyB(name, value);
		}
		return handled;
	}
	/**
	 * Gets value of string property.
	 * @param name
	 * @param formatted
	 * @return get formatted property
	 */
	@Override
	public String getStringPropertyFlag(String name, boolean formatted) {
		// Delegates to getDocumentationText, so formatted true gives stored formatted text or an
		// HTML conversion, and false gives stored formatted text or the plain form.
		if (DOCUMENTATION.equals(name)) {
			return getDocumentationText(formatted);
		}
		return super.getStringPropertyFlag(name, formatted);
	}

	/**
	 * Sets the value of property startQuantity.
	 * @param value
	 */
	public void setStartQuantity(int value) {
		// Int setters compare by value, so setting the current value fires nothing. Otherwise
		// commitChange, fireIntChange with old and new, and registerChange run in that order, the
		// sequence every simple setter here repeats.
		if (startQuantity != value) {
			int old = startQuantity;
			startQuantity = value;
			commitChange();
			fireIntChange(START_QUANTITY, old, value);
			registerChange();
		}
	}

	/**
	 * Gets the value of property startQuantity.
	 * @return value
	 */
	public int getStartQuantity() {
		return startQuantity;
	}

	/**
	 * Sets the value of property completionQuantity.
	 * @param value
	 */
	public void setCompletionQuantity(int value) {
		if (completionQuantity != value) {
			int old = completionQuantity;
			completionQuantity = value;
			commitChange();
			fireIntChange(COMPLETION_QUANTITY, old, value);
			registerChange();
		}
	}

	/**
	 * Gets the value of property completionQuantity.
	 * @return value
	 */
	public int getCompletionQuantity() {
		return completionQuantity;
	}

	/**
	 * Sets the value for property ioRules.
	 * @param value
	 */
	public void setIoRules(CategoryList value) {
		// The public one-argument form always propagates, unlike the silent creation in
		// ensureIoRules.
		setIoRules(value, true);
	}

	/**
	 * Gets collection ioRules.
	 * @return collection
	 */
	public CategoryList getIoRules() {
		// Never returns null, because a missing list is created empty before it is returned.
		return ensureIoRules(true);
	}

	/**
	 * Sets collection ioRules.
	 * @param value
	 * @param propagate
	 */
	public void setIoRules(CategoryList value, boolean propagate) {
		// Replaces the field first, then unwires the old list and wires the new one. There is no
		// equality check, so every call runs the full sequence.
		CategoryList old = ioRules;
		ioRules = value;
		if (old != null) {
			// Old items are detached only when a listener exists. The listener is obtained before
			// the first attach below, so items were never attached with a null listener.
			if (ioRulesListener != null) {
				ModelNode2[] nodes = old.getElements();
				// getElements may return null, which is treated as zero items.
				int count = nodes == null ? 0 : nodes.length;
				for (int i = 0; i < count; i++) {
					nodes[i].removeReferencedBy(ioRulesListener);
				}
			}
			// release is called on the old list after its items have lost this element's listener.
			old.release();
		}
		if (value != null) {
			ModelNode2[] nodes = value.getElements();
			int count = nodes == null ? 0 : nodes.length;
			// The listener is fetched through getReferenceProperty only when the new list has at
			// least one item. An empty list leaves it as it was, possibly null.
			if (count > 0 && ioRulesListener == null) {
				ioRulesListener = getReferenceProperty(IO_RULES);
			}
			for (int i = 0; i < count; i++) {
				nodes[i].addReferencedBy(ioRulesListener);
				// Nodes that already have a change tracker are tracked again. Their model views
				// are saved first and, in the finally block, cleared and re-added in the same
				// order, so the views are restored even if track throws.
				ChangeTracker tracker = nodes[i].getChangeTracker();
				if (tracker != null) {
					Subscription[] subscriptions = null;
					try {
						subscriptions = nodes[i].getModelViewArray();
						tracker.track(nodes[i], false);
						nodes[i].setChangeTracker(tracker);
					} finally {
						if (subscriptions != null) {
							nodes[i].clearViewsNoCheck();
							for (int j = 0; j < subscriptions.length; j++) {
								nodes[i].addModelView(subscriptions[j]);
							}
						}
					}
				}
			}
			// Binds the list to this element under IO_RULES with true. Stereotypes and secondary
			// pools pass false at this point.
			value.attach(this, IO_RULES, true);
		} else {
			// A null value drops the listener, so the next non-empty list gets one again through
			// getReferenceProperty.
			ioRulesListener = null;
		}
		// ensureIoRules passes false, so creating an empty list lazily neither fires nor registers
		// a change.
		if (propagate) {
			commitChange();
			fireChange(IO_RULES, old, value);
			registerChange();
		}
	}

	/** Returns ioRules, first creating an empty collection when requested. */
	protected CategoryList ensureIoRules(boolean recurse) {
		// With recurse false the field is returned as it is, possibly null. With true an empty
		// CategoryList is installed silently. Example: on a fresh element, a first getIoRules call
		// creates the list, and a second call returns that same instance.
		if (recurse && ioRules == null) {
			setIoRules(new CategoryList(), false);
		}
		return ioRules;
	}

	/**
	 * Sets the value of property suppressJoinFailure.
	 * @param value
	 */
	public void setSuppressJoinFailure(boolean value) {
		// Boolean setters follow the int pattern but fire through fireBoolChange.
		if (suppressJoinFailure != value) {
			boolean old = suppressJoinFailure;
			suppressJoinFailure = value;
			commitChange();
			fireBoolChange(SUPPRESS_JOIN_FAILURE, old, value);
			registerChange();
		}
	}

	/**
	 * Gets the value of property suppressJoinFailure.
	 * @return value
	 */
	public boolean isSuppressJoinFailure() {
		return suppressJoinFailure;
	}

	/**
	 * Sets the value of property enableInstanceCompensation.
	 * @param value
	 */
	public void setEnableInstanceCompensation(boolean value) {
		if (enableInstanceCompensation != value) {
			boolean old = enableInstanceCompensation;
			enableInstanceCompensation = value;
			commitChange();
			fireBoolChange(ENABLE_INSTANCE_COMPENSATION, old, value);
			registerChange();
		}
	}

	/**
	 * Gets the value of property enableInstanceCompensation.
	 * @return value
	 */
	public boolean isEnableInstanceCompensation() {
		return enableInstanceCompensation;
	}

	/**
	 * Sets the value for property inputSets.
	 * @param value
	 */
	public void setInputSets(InputSetList value) {
		setInputSets(value, true);
	}

	/**
	 * Gets collection inputSets.
	 * @return collection
	 */
	public InputSetList getInputSets() {
		return ensureInputSets(true);
	}

	/**
	 * Sets collection inputSets.
	 * @param value
	 * @param propagate
	 */
	public void setInputSets(InputSetList value, boolean propagate) {
		// Same unwire, wire, track, attach and fire sequence as setIoRules, applied to inputSets
		// with its own listener field.
		InputSetList old = inputSets;
		inputSets = value;
		if (old != null) {
			if (inputSetsListener != null) {
				ModelNode2[] nodes = old.getElements();
				int count = nodes == null ? 0 : nodes.length;
				for (int i = 0; i < count; i++) {
					nodes[i].removeReferencedBy(inputSetsListener);
				}
			}
			old.release();
		}
		if (value != null) {
			ModelNode2[] nodes = value.getElements();
			int count = nodes == null ? 0 : nodes.length;
			// An empty InputSetList, such as the one ensureInputSets installs, leaves
			// inputSetsListener unset.
			if (count > 0 && inputSetsListener == null) {
				inputSetsListener = getReferenceProperty(INPUT_SETS);
			}
			for (int i = 0; i < count; i++) {
				nodes[i].addReferencedBy(inputSetsListener);
				ChangeTracker tracker = nodes[i].getChangeTracker();
				if (tracker != null) {
					Subscription[] subscriptions = null;
					try {
						subscriptions = nodes[i].getModelViewArray();
						tracker.track(nodes[i], false);
						nodes[i].setChangeTracker(tracker);
					} finally {
						if (subscriptions != null) {
							nodes[i].clearViewsNoCheck();
							for (int j = 0; j < subscriptions.length; j++) {
								nodes[i].addModelView(subscriptions[j]);
							}
						}
					}
				}
			}
			value.attach(this, INPUT_SETS, true);
		} else {
			inputSetsListener = null;
		}
		if (propagate) {
			commitChange();
			fireChange(INPUT_SETS, old, value);
			registerChange();
		}
	}

	/** Returns inputSets, first creating an empty collection when requested. */
	protected InputSetList ensureInputSets(boolean recurse) {
		// A fresh InputSetList is installed without firing a change when the field is null and
		// recurse is true.
		if (recurse && inputSets == null) {
			setInputSets(new InputSetList(), false);
		}
		return inputSets;
	}

	/**
	 * Sets the value for property outputSets.
	 * @param value
	 */
	public void setOutputSets(ElementList8 value) {
		setOutputSets(value, true);
	}

	/**
	 * Gets collection outputSets.
	 * @return collection
	 */
	public ElementList8 getOutputSets() {
		return ensureOutputSets(true);
	}

	/**
	 * Sets collection outputSets.
	 * @param value
	 * @param propagate
	 */
	public void setOutputSets(ElementList8 value, boolean propagate) {
		// Same collection routine as setIoRules, for the ElementList8 output sets.
		ElementList8 old = outputSets;
		outputSets = value;
		if (old != null) {
			if (outputSetsListener != null) {
				ModelNode2[] nodes = old.getElements();
				int count = nodes == null ? 0 : nodes.length;
				for (int i = 0; i < count; i++) {
					nodes[i].removeReferencedBy(outputSetsListener);
				}
			}
			old.release();
		}
		if (value != null) {
			ModelNode2[] nodes = value.getElements();
			int count = nodes == null ? 0 : nodes.length;
			if (count > 0 && outputSetsListener == null) {
				outputSetsListener = getReferenceProperty(OUTPUT_SETS);
			}
			for (int i = 0; i < count; i++) {
				nodes[i].addReferencedBy(outputSetsListener);
				ChangeTracker tracker = nodes[i].getChangeTracker();
				if (tracker != null) {
					Subscription[] subscriptions = null;
					try {
						subscriptions = nodes[i].getModelViewArray();
						tracker.track(nodes[i], false);
						nodes[i].setChangeTracker(tracker);
					} finally {
						if (subscriptions != null) {
							nodes[i].clearViewsNoCheck();
							for (int j = 0; j < subscriptions.length; j++) {
								nodes[i].addModelView(subscriptions[j]);
							}
						}
					}
				}
			}
			value.attach(this, OUTPUT_SETS, true);
		} else {
			outputSetsListener = null;
		}
		if (propagate) {
			commitChange();
			fireChange(OUTPUT_SETS, old, value);
			registerChange();
		}
	}

	/** Returns outputSets, first creating an empty collection when requested. */
	protected ElementList8 ensureOutputSets(boolean recurse) {
		// Creates an empty ElementList8, the same type loadChildren and setCollectionProperty
		// build.
		if (recurse && outputSets == null) {
			setOutputSets(new ElementList8(), false);
		}
		return outputSets;
	}

	/**
	 * Sets the value for property resources.
	 * @param value
	 */
	public void setResources(ElementReference value) {
		setResources(value, true);
	}

	/**
	 * Gets collection resources.
	 * @return collection
	 */
	public ElementReference getResources() {
		return ensureResources(true);
	}

	/**
	 * Sets collection resources.
	 * @param value
	 * @param propagate
	 */
	public void setResources(ElementReference value, boolean propagate) {
		// Same collection routine for resources. Here old and value are general ElementReference
		// values and are not rewrapped.
		ElementReference old = resources;
		resources = value;
		if (old != null) {
			if (resourcesListener != null) {
				ModelNode2[] nodes = old.getElements();
				int count = nodes == null ? 0 : nodes.length;
				for (int i = 0; i < count; i++) {
					nodes[i].removeReferencedBy(resourcesListener);
				}
			}
			old.release();
		}
		if (value != null) {
			ModelNode2[] nodes = value.getElements();
			int count = nodes == null ? 0 : nodes.length;
			if (count > 0 && resourcesListener == null) {
				resourcesListener = getReferenceProperty(RESOURCES);
			}
			for (int i = 0; i < count; i++) {
				nodes[i].addReferencedBy(resourcesListener);
				ChangeTracker tracker = nodes[i].getChangeTracker();
				if (tracker != null) {
					Subscription[] subscriptions = null;
					try {
						subscriptions = nodes[i].getModelViewArray();
						tracker.track(nodes[i], false);
						nodes[i].setChangeTracker(tracker);
					} finally {
						if (subscriptions != null) {
							nodes[i].clearViewsNoCheck();
							for (int j = 0; j < subscriptions.length; j++) {
								nodes[i].addModelView(subscriptions[j]);
							}
						}
					}
				}
			}
			value.attach(this, RESOURCES, true);
		} else {
			resourcesListener = null;
		}
		if (propagate) {
			commitChange();
			fireChange(RESOURCES, old, value);
			registerChange();
		}
	}

	/** Returns resources, first creating an empty collection when requested. */
	protected ElementReference ensureResources(boolean recurse) {
		// The lazily created resources list is an ElementList3.
		if (recurse && resources == null) {
			setResources(new ElementList3(), false);
		}
		return resources;
	}

	/**
	 * Sets the value for property properties.
	 * @param value
	 */
	public void setProperties(PropertyList value) {
		setProperties(value, true);
	}

	/**
	 * Gets collection properties.
	 * @return collection
	 */
	public PropertyList getProperties() {
		return ensureProperties(true);
	}

	/**
	 * Sets collection properties.
	 * @param value
	 * @param propagate
	 */
	public void setProperties(PropertyList value, boolean propagate) {
		// Same collection routine, keyed by PROPERTIES for the listener and for attach.
		PropertyList old = properties;
		properties = value;
		if (old != null) {
			if (propertiesListener != null) {
				ModelNode2[] nodes = old.getElements();
				int count = nodes == null ? 0 : nodes.length;
				for (int i = 0; i < count; i++) {
					nodes[i].removeReferencedBy(propertiesListener);
				}
			}
			old.release();
		}
		if (value != null) {
			ModelNode2[] nodes = value.getElements();
			int count = nodes == null ? 0 : nodes.length;
			if (count > 0 && propertiesListener == null) {
				propertiesListener = getReferenceProperty(PROPERTIES);
			}
			for (int i = 0; i < count; i++) {
				nodes[i].addReferencedBy(propertiesListener);
				ChangeTracker tracker = nodes[i].getChangeTracker();
				if (tracker != null) {
					Subscription[] subscriptions = null;
					try {
						subscriptions = nodes[i].getModelViewArray();
						tracker.track(nodes[i], false);
						nodes[i].setChangeTracker(tracker);
					} finally {
						if (subscriptions != null) {
							nodes[i].clearViewsNoCheck();
							for (int j = 0; j < subscriptions.length; j++) {
								nodes[i].addModelView(subscriptions[j]);
							}
						}
					}
				}
			}
			value.attach(this, PROPERTIES, true);
		} else {
			propertiesListener = null;
		}
		if (propagate) {
			commitChange();
			fireChange(PROPERTIES, old, value);
			registerChange();
		}
	}

	/** Returns properties, first creating an empty collection when requested. */
	protected PropertyList ensureProperties(boolean recurse) {
		// Installs an empty PropertyList silently when requested.
		if (recurse && properties == null) {
			setProperties(new PropertyList(), false);
		}
		return properties;
	}

	/**
	 * Sets the value for property bpProcedures.
	 * @param value
	 */
	public void setBpProcedures(BpProcedureList value) {
		setBpProcedures(value, true);
	}

	/**
	 * Gets collection bpProcedures.
	 * @return collection
	 */
	public BpProcedureList getBpProcedures() {
		return ensureBpProcedures(true);
	}

	/**
	 * Sets collection bpProcedures.
	 * @param value
	 * @param propagate
	 */
	public void setBpProcedures(BpProcedureList value, boolean propagate) {
		// Same collection routine for bpProcedures, including the saving and restoring of model
		// views around track.
		BpProcedureList old = bpProcedures;
		bpProcedures = value;
		if (old != null) {
			if (bpProceduresListener != null) {
				ModelNode2[] nodes = old.getElements();
				int count = nodes == null ? 0 : nodes.length;
				for (int i = 0; i < count; i++) {
					nodes[i].removeReferencedBy(bpProceduresListener);
				}
			}
			old.release();
		}
		if (value != null) {
			ModelNode2[] nodes = value.getElements();
			int count = nodes == null ? 0 : nodes.length;
			if (count > 0 && bpProceduresListener == null) {
				bpProceduresListener = getReferenceProperty(BP_PROCEDURES);
			}
			for (int i = 0; i < count; i++) {
				nodes[i].addReferencedBy(bpProceduresListener);
				ChangeTracker tracker = nodes[i].getChangeTracker();
				if (tracker != null) {
					Subscription[] subscriptions = null;
					try {
						subscriptions = nodes[i].getModelViewArray();
						tracker.track(nodes[i], false);
						nodes[i].setChangeTracker(tracker);
					} finally {
						if (subscriptions != null) {
							nodes[i].clearViewsNoCheck();
							for (int j = 0; j < subscriptions.length; j++) {
								nodes[i].addModelView(subscriptions[j]);
							}
						}
					}
				}
			}
			value.attach(this, BP_PROCEDURES, true);
		} else {
			bpProceduresListener = null;
		}
		if (propagate) {
			commitChange();
			fireChange(BP_PROCEDURES, old, value);
			registerChange();
		}
	}

	/** Returns bpProcedures, first creating an empty collection when requested. */
	protected BpProcedureList ensureBpProcedures(boolean recurse) {
		// Installs an empty BpProcedureList silently when requested.
		if (recurse && bpProcedures == null) {
			setBpProcedures(new BpProcedureList(), false);
		}
		return bpProcedures;
	}

	/**
	 * Sets the value of property processType.
	 * @param value
	 */
	public void setProcessType(int value) {
		// Any int is stored. The PROCESS_TYPE_n constants are not checked here.
		if (processType != value) {
			int old = processType;
			processType = value;
			commitChange();
			fireIntChange(PROCESS_TYPE, old, value);
			registerChange();
		}
	}

	/**
	 * Gets the value of property processType.
	 * @return value
	 */
	public int getProcessType() {
		return processType;
	}

	/**
	 * Sets the value of property status.
	 * @param value
	 */
	public void setStatus(int value) {
		// Any int is stored. The STATUS_n constants are not checked here.
		if (status != value) {
			int old = status;
			status = value;
			commitChange();
			fireIntChange(STATUS, old, value);
			registerChange();
		}
	}

	/**
	 * Gets the value of property status.
	 * @return value
	 */
	public int getStatus() {
		return status;
	}

	/**
	 * Sets the value of property proceduresEditorFontSize.
	 * @param value
	 */
	public void setProceduresEditorFontSize(int value) {
		if (proceduresEditorFontSize != value) {
			int old = proceduresEditorFontSize;
			proceduresEditorFontSize = value;
			commitChange();
			fireIntChange(PROCEDURES_EDITOR_FONT_SIZE, old, value);
			registerChange();
		}
	}

	/**
	 * Gets the value of property proceduresEditorFontSize.
	 * @return value
	 */
	public int getProceduresEditorFontSize() {
		return proceduresEditorFontSize;
	}

	/**
	 * Sets the value for property assignments.
	 * @param value
	 */
	public void setAssignments(AssignmentList value) {
		setAssignments(value, true);
	}

	/**
	 * Gets collection assignments.
	 * @return collection
	 */
	public AssignmentList getAssignments() {
		return ensureAssignments(true);
	}

	/**
	 * Sets collection assignments.
	 * @param value
	 * @param propagate
	 */
	public void setAssignments(AssignmentList value, boolean propagate) {
		// Same collection routine for assignments, keyed by ASSIGNMENTS.
		AssignmentList old = assignments;
		assignments = value;
		if (old != null) {
			if (assignmentsListener != null) {
				ModelNode2[] nodes = old.getElements();
				int count = nodes == null ? 0 : nodes.length;
				for (int i = 0; i < count; i++) {
					nodes[i].removeReferencedBy(assignmentsListener);
				}
			}
			old.release();
		}
		if (value != null) {
			ModelNode2[] nodes = value.getElements();
			int count = nodes == null ? 0 : nodes.length;
			if (count > 0 && assignmentsListener == null) {
				assignmentsListener = getReferenceProperty(ASSIGNMENTS);
			}
			for (int i = 0; i < count; i++) {
				nodes[i].addReferencedBy(assignmentsListener);
				ChangeTracker tracker = nodes[i].getChangeTracker();
				if (tracker != null) {
					Subscription[] subscriptions = null;
					try {
						subscriptions = nodes[i].getModelViewArray();
						tracker.track(nodes[i], false);
						nodes[i].setChangeTracker(tracker);
					} finally {
						if (subscriptions != null) {
							nodes[i].clearViewsNoCheck();
							for (int j = 0; j < subscriptions.length; j++) {
								nodes[i].addModelView(subscriptions[j]);
							}
						}
					}
				}
			}
			value.attach(this, ASSIGNMENTS, true);
		} else {
			assignmentsListener = null;
		}
		if (propagate) {
			commitChange();
			fireChange(ASSIGNMENTS, old, value);
			registerChange();
		}
	}

	/** Returns assignments, first creating an empty collection when requested. */
	protected AssignmentList ensureAssignments(boolean recurse) {
		// Installs an empty AssignmentList silently when requested.
		if (recurse && assignments == null) {
			setAssignments(new AssignmentList(), false);
		}
		return assignments;
	}

	/**
	 * Sets the value for property categories.
	 * @param value
	 */
	public void setCategories(CategoryList value) {
		setCategories(value, true);
	}

	/**
	 * Gets collection categories.
	 * @return collection
	 */
	public CategoryList getCategories() {
		return ensureCategories(true);
	}

	/**
	 * Sets collection categories.
	 * @param value
	 * @param propagate
	 */
	public void setCategories(CategoryList value, boolean propagate) {
		// Same collection routine for categories, with its own listener separate from ioRules even
		// though both use CategoryList.
		CategoryList old = categories;
		categories = value;
		if (old != null) {
			if (categoriesListener != null) {
				ModelNode2[] nodes = old.getElements();
				int count = nodes == null ? 0 : nodes.length;
				for (int i = 0; i < count; i++) {
					nodes[i].removeReferencedBy(categoriesListener);
				}
			}
			old.release();
		}
		if (value != null) {
			ModelNode2[] nodes = value.getElements();
			int count = nodes == null ? 0 : nodes.length;
			if (count > 0 && categoriesListener == null) {
				categoriesListener = getReferenceProperty(CATEGORIES);
			}
			for (int i = 0; i < count; i++) {
				nodes[i].addReferencedBy(categoriesListener);
				ChangeTracker tracker = nodes[i].getChangeTracker();
				if (tracker != null) {
					Subscription[] subscriptions = null;
					try {
						subscriptions = nodes[i].getModelViewArray();
						tracker.track(nodes[i], false);
						nodes[i].setChangeTracker(tracker);
					} finally {
						if (subscriptions != null) {
							nodes[i].clearViewsNoCheck();
							for (int j = 0; j < subscriptions.length; j++) {
								nodes[i].addModelView(subscriptions[j]);
							}
						}
					}
				}
			}
			value.attach(this, CATEGORIES, true);
		} else {
			categoriesListener = null;
		}
		if (propagate) {
			commitChange();
			fireChange(CATEGORIES, old, value);
			registerChange();
		}
	}

	/** Returns categories, first creating an empty collection when requested. */
	protected CategoryList ensureCategories(boolean recurse) {
		// Installs an empty CategoryList silently when requested.
		if (recurse && categories == null) {
			setCategories(new CategoryList(), false);
		}
		return categories;
	}

	/**
	 * Sets the value for property checkListItems.
	 * @param value
	 */
	public void setCheckListItems(CheckListItemContainer value) {
		// Follows the loopType pattern without a model-type check. Any CheckListItemContainer or
		// null is stored when it differs by identity.
		if (checkListItems != value) {
			CheckListItemContainer old = checkListItems;
			checkListItems = value;
			commitChange();
			fireChange(CHECK_LIST_ITEMS, old, value);
			registerChange();
			if (old != null) {
				old.removeReferencedBy(checkListItemsListener);
			}
			if (value != null) {
				if (checkListItemsListener == null) {
					checkListItemsListener = new TaggedValueListener(this, CHECK_LIST_ITEMS);
				}
				value.addReferencedBy(checkListItemsListener);
				ChangeTracker tracker = value.getChangeTracker();
				if (tracker != null) {
					tracker.track(value, false);
					value.setChangeTracker(tracker);
				}
			} else {
				checkListItemsListener = null;
			}
		}
	}

	/**
	 * Gets the value of property checkListItems.
	 * @return model element
	 */
	public CheckListItemContainer getCheckListItems() {
		return checkListItems;
	}

	/**
	 * Sets the value for property stereotypes.
	 * @param value
	 */
	public void setStereotypes(StereotypeList value) {
		setStereotypes(value, true);
	}

	/**
	 * Gets collection stereotypes.
	 * @return collection
	 */
	public StereotypeList getStereotypes() {
		return ensureStereotypes(true);
	}

	/**
	 * Sets collection stereotypes.
	 * @param value
	 * @param propagate
	 */
	public void setStereotypes(StereotypeList value, boolean propagate) {
		// Unlike the tracked collections, items only receive the referenced-by listener, with no
		// change-tracker step, and the list is attached with false.
		StereotypeList old = stereotypes;
		stereotypes = value;
		if (old != null) {
			if (stereotypesListener != null) {
				ModelNode2[] nodes = old.getElements();
				int count = nodes == null ? 0 : nodes.length;
				for (int i = 0; i < count; i++) {
					nodes[i].removeReferencedBy(stereotypesListener);
				}
			}
			old.release();
		}
		if (value != null) {
			ModelNode2[] nodes = value.getElements();
			int count = nodes == null ? 0 : nodes.length;
			// On first need the listener comes from getReferenceProperty, which makes a
			// StereotypeListener for this name.
			if (count > 0 && stereotypesListener == null) {
				stereotypesListener = getReferenceProperty(STEREOTYPES);
			}
			for (int i = 0; i < count; i++) {
				nodes[i].addReferencedBy(stereotypesListener);
			}
			value.attach(this, STEREOTYPES, false);
		} else {
			stereotypesListener = null;
		}
		if (propagate) {
			commitChange();
			fireChange(STEREOTYPES, old, value);
			registerChange();
		}
	}

	/** Returns stereotypes, first creating an empty collection when requested. */
	protected StereotypeList ensureStereotypes(boolean recurse) {
		// The lazily created list is a StereotypeListImpl bound to this element, which matches
		// loadExtras and setCollectionProperty.
		if (recurse && stereotypes == null) {
			setStereotypes(new StereotypeListImpl(this), false);
		}
		return stereotypes;
	}

	/**
	 * Sets the value for property taggedValues.
	 * @param value
	 */
	public void setTaggedValues(TaggedValueList value) {
		// Single-value pattern as in setCheckListItems, with a TaggedValueListener created on
		// first non-null assignment.
		if (taggedValues != value) {
			TaggedValueList old = taggedValues;
			taggedValues = value;
			commitChange();
			fireChange(TAGGED_VALUES, old, value);
			registerChange();
			if (old != null) {
				old.removeReferencedBy(taggedValuesListener);
			}
			if (value != null) {
				if (taggedValuesListener == null) {
					taggedValuesListener = new TaggedValueListener(this, TAGGED_VALUES);
				}
				value.addReferencedBy(taggedValuesListener);
				ChangeTracker tracker = value.getChangeTracker();
				if (tracker != null) {
					tracker.track(value, false);
					value.setChangeTracker(tracker);
				}
			} else {
				taggedValuesListener = null;
			}
		}
	}

	/**
	 * Gets the value of property taggedValues.
	 * @return model element
	 */
	public TaggedValueList getTaggedValues() {
		return taggedValues;
	}

	/**
	 * Sets the value of property qualityScore.
	 * @param value
	 */
	public void setQualityScore(int value) {
		// -1 is allowed and marks the score as unset for saving.
		if (qualityScore != value) {
			int old = qualityScore;
			qualityScore = value;
			commitChange();
			fireIntChange(QUALITY_SCORE, old, value);
			registerChange();
		}
	}

	/**
	 * Gets the value of property qualityScore.
	 * @return value
	 */
	public int getQualityScore() {
		return qualityScore;
	}

	/**
	 * Sets the value of property qualityReason.
	 * @param value
	 */
	public void setQualityReason(String value) {
		// Strings are compared by identity and then by equals. Example: a stored "a" and a
		// different "a" instance fire nothing. null to "a" fires, and "a" to null fires because
		// "a".equals(null) is false.
		if (qualityReason != value && (qualityReason == null || ! qualityReason.equals(value))) {
			String old = qualityReason;
			qualityReason = value;
			commitChange();
			fireChange(QUALITY_REASON, old, value);
			registerChange();
		}
	}

	/**
	 * Gets the value of property qualityReason.
	 * @return value
	 */
	public String getQualityReason() {
		return qualityReason;
	}

	/**
	 * Sets the value for property comments.
	 * @param value
	 */
	public void setComments(CommentList value) {
		setComments(value, true);
	}

	/**
	 * Gets collection comments.
	 * @return collection
	 */
	public CommentList getComments() {
		return ensureComments(true);
	}

	/**
	 * Sets collection comments.
	 * @param value
	 * @param propagate
	 */
	public void setComments(CommentList value, boolean propagate) {
		// Same collection routine for comments, keyed by COMMENTS.
		CommentList old = comments;
		comments = value;
		if (old != null) {
			if (commentsListener != null) {
				ModelNode2[] nodes = old.getElements();
				int count = nodes == null ? 0 : nodes.length;
				for (int i = 0; i < count; i++) {
					nodes[i].removeReferencedBy(commentsListener);
				}
			}
			old.release();
		}
		if (value != null) {
			ModelNode2[] nodes = value.getElements();
			int count = nodes == null ? 0 : nodes.length;
			if (count > 0 && commentsListener == null) {
				commentsListener = getReferenceProperty(COMMENTS);
			}
			for (int i = 0; i < count; i++) {
				nodes[i].addReferencedBy(commentsListener);
				ChangeTracker tracker = nodes[i].getChangeTracker();
				if (tracker != null) {
					Subscription[] subscriptions = null;
					try {
						subscriptions = nodes[i].getModelViewArray();
						tracker.track(nodes[i], false);
						nodes[i].setChangeTracker(tracker);
					} finally {
						if (subscriptions != null) {
							nodes[i].clearViewsNoCheck();
							for (int j = 0; j < subscriptions.length; j++) {
								nodes[i].addModelView(subscriptions[j]);
							}
						}
					}
				}
			}
			value.attach(this, COMMENTS, true);
		} else {
			commentsListener = null;
		}
		if (propagate) {
			commitChange();
			fireChange(COMMENTS, old, value);
			registerChange();
		}
	}

	/** Returns comments, first creating an empty collection when requested. */
	protected CommentList ensureComments(boolean recurse) {
		// Installs an empty CommentList silently when requested.
		if (recurse && comments == null) {
			setComments(new CommentList(), false);
		}
		return comments;
	}

	/**
	 * Sets the value of property documentation.
	 * @param value
	 */
	public void setDocumentation(String value) {
		// Uses the same identity-then-equals check as the other string setters, on the formatted
		// form.
		if (documentation != value && (documentation == null || ! documentation.equals(value))) {
			String old = documentation;
			documentation = value;
			commitChange();
			fireChange(DOCUMENTATION, old, value);
			registerChange();
			// After the usual events, every real change fires an htmlDocumentation boolean change
			// with the fixed values false and true, not a computed old state.
			fireBoolChange("htmlDocumentation", false, true);
		}
	}

	/**
	 * Gets the value of property documentation.
	 * @return value
	 */
	public String getDocumentation() {
		// Always asks for the HTML form, so a null formatted form yields TextUtils.toHtml of the
		// plain text.
		return getDocumentationText(true);
	}

	/**
	 * Gets the Text of documentation.
	 * @return value
	 */
	 public String getDocumentationText(boolean html) {
		// The formatted form wins whenever it is non-null, whatever the flag. Example: with
		// documentation null and html true, the result is TextUtils.toHtml(plainDocumentation).
		// With html false, the plain text is returned unchanged.
		if (documentation != null) {
			return documentation;
		} else if (html) {
			return TextUtils.toHtml(plainDocumentation);
		} else {
			return plainDocumentation;
		}
	}

	/**
	 * Sets the value of property plainDocumentation.
	 * @param value
	 */
	public void setPlainDocumentation(String value) {
		// The change is reported under DOCUMENTATION, not a separate plain name, and is followed
		// by the same htmlDocumentation flag as setDocumentation.
		if (plainDocumentation != value && (plainDocumentation == null || ! plainDocumentation.equals(value))) {
			String old = plainDocumentation;
			plainDocumentation = value;
			commitChange();
			fireChange(DOCUMENTATION, old, value);
			registerChange();
			fireBoolChange("htmlDocumentation", false, true);
		}
	}

	/**
	 * Gets the value of property plainDocumentation.
	 * @return value
	 */
	public String getPlainDocumentation() {
		return plainDocumentation;
	}

	/**
	 * Sets the value for property voices.
	 * @param value
	 */
	public void setVoices(VoiceList value) {
		setVoices(value, true);
	}

	/**
	 * Gets collection voices.
	 * @return collection
	 */
	public VoiceList getVoices() {
		return ensureVoices(true);
	}

	/**
	 * Sets collection voices.
	 * @param value
	 * @param propagate
	 */
	public void setVoices(VoiceList value, boolean propagate) {
		// Same collection routine for voices, keyed by VOICES.
		VoiceList old = voices;
		voices = value;
		if (old != null) {
			if (voicesListener != null) {
				ModelNode2[] nodes = old.getElements();
				int count = nodes == null ? 0 : nodes.length;
				for (int i = 0; i < count; i++) {
					nodes[i].removeReferencedBy(voicesListener);
				}
			}
			old.release();
		}
		if (value != null) {
			ModelNode2[] nodes = value.getElements();
			int count = nodes == null ? 0 : nodes.length;
			if (count > 0 && voicesListener == null) {
				voicesListener = getReferenceProperty(VOICES);
			}
			for (int i = 0; i < count; i++) {
				nodes[i].addReferencedBy(voicesListener);
				ChangeTracker tracker = nodes[i].getChangeTracker();
				if (tracker != null) {
					Subscription[] subscriptions = null;
					try {
						subscriptions = nodes[i].getModelViewArray();
						tracker.track(nodes[i], false);
						nodes[i].setChangeTracker(tracker);
					} finally {
						if (subscriptions != null) {
							nodes[i].clearViewsNoCheck();
							for (int j = 0; j < subscriptions.length; j++) {
								nodes[i].addModelView(subscriptions[j]);
							}
						}
					}
				}
			}
			value.attach(this, VOICES, true);
		} else {
			voicesListener = null;
		}
		if (propagate) {
			commitChange();
			fireChange(VOICES, old, value);
			registerChange();
		}
	}

	/** Returns voices, first creating an empty collection when requested. */
	protected VoiceList ensureVoices(boolean recurse) {
		// Installs an empty VoiceList silently when requested.
		if (recurse && voices == null) {
			setVoices(new VoiceList(), false);
		}
		return voices;
	}

	/**
	 * Sets the value for property references.
	 * @param value
	 */
	public void setReferences(ReferenceList value) {
		setReferences(value, true);
	}

	/**
	 * Gets collection references.
	 * @return collection
	 */
	public ReferenceList getReferences() {
		return ensureReferences(true);
	}

	/**
	 * Sets collection references.
	 * @param value
	 * @param propagate
	 */
	public void setReferences(ReferenceList value, boolean propagate) {
		// Same collection routine for references, keyed by REFERENCES.
		ReferenceList old = references;
		references = value;
		if (old != null) {
			if (referencesListener != null) {
				ModelNode2[] nodes = old.getElements();
				int count = nodes == null ? 0 : nodes.length;
				for (int i = 0; i < count; i++) {
					nodes[i].removeReferencedBy(referencesListener);
				}
			}
			old.release();
		}
		if (value != null) {
			ModelNode2[] nodes = value.getElements();
			int count = nodes == null ? 0 : nodes.length;
			if (count > 0 && referencesListener == null) {
				referencesListener = getReferenceProperty(REFERENCES);
			}
			for (int i = 0; i < count; i++) {
				nodes[i].addReferencedBy(referencesListener);
				ChangeTracker tracker = nodes[i].getChangeTracker();
				if (tracker != null) {
					Subscription[] subscriptions = null;
					try {
						subscriptions = nodes[i].getModelViewArray();
						tracker.track(nodes[i], false);
						nodes[i].setChangeTracker(tracker);
					} finally {
						if (subscriptions != null) {
							nodes[i].clearViewsNoCheck();
							for (int j = 0; j < subscriptions.length; j++) {
								nodes[i].addModelView(subscriptions[j]);
							}
						}
					}
				}
			}
			value.attach(this, REFERENCES, true);
		} else {
			referencesListener = null;
		}
		if (propagate) {
			commitChange();
			fireChange(REFERENCES, old, value);
			registerChange();
		}
	}

	/** Returns references, first creating an empty collection when requested. */
	protected ReferenceList ensureReferences(boolean recurse) {
		// Installs an empty ReferenceList silently when requested.
		if (recurse && references == null) {
			setReferences(new ReferenceList(), false);
		}
		return references;
	}

	/**
	 * Sets the value of property transitFrom.
	 * @param value
	 */
	public void setTransitFrom(String value) {
		// Identity-then-equals check, so assigning an equal string fires nothing.
		if (transitFrom != value && (transitFrom == null || ! transitFrom.equals(value))) {
			String old = transitFrom;
			transitFrom = value;
			commitChange();
			fireChange(TRANSIT_FROM, old, value);
			registerChange();
		}
	}

	/**
	 * Gets the value of property transitFrom.
	 * @return value
	 */
	public String getTransitFrom() {
		return transitFrom;
	}

	/**
	 * Sets the value of property transitTo.
	 * @param value
	 */
	public void setTransitTo(String value) {
		if (transitTo != value && (transitTo == null || ! transitTo.equals(value))) {
			String old = transitTo;
			transitTo = value;
			commitChange();
			fireChange(TRANSIT_TO, old, value);
			registerChange();
		}
	}

	/**
	 * Gets the value of property transitTo.
	 * @return value
	 */
	public String getTransitTo() {
		return transitTo;
	}

	/**
	 * Sets the value for property pmStatus.
	 * @param value
	 */
	public void setPmStatus(PmStatus value) {
		// Pm setters move a PmListener like the owned single values do, but have no change-tracker
		// step. The listener is created on the first non-null value and dropped on null.
		if (pmStatus != value) {
			PmStatus old = pmStatus;
			pmStatus = value;
			commitChange();
			fireChange(PM_STATUS, old, value);
			registerChange();
			if (old != null) {
				// Detaches the listener that was attached to the old value before any new listener
				// is created.
				old.removeReferencedBy(pmStatusListener);
			}
			if (value != null) {
				if (pmStatusListener == null) {
					pmStatusListener = new PmListener(this, PM_STATUS);
				}
				value.addReferencedBy(pmStatusListener);
			} else {
				pmStatusListener = null;
			}
		}
	}

	/**
	 * Gets value of property pmStatus.
	 * @return model element
	 */
	public PmStatus getPmStatus() {
		return pmStatus;
	}

	/**
	 * Sets the value for property pmDifficulty.
	 * @param value
	 */
	public void setPmDifficulty(PmDifficulty value) {
		// Same pm pattern as setPmStatus, with its own listener field.
		if (pmDifficulty != value) {
			PmDifficulty old = pmDifficulty;
			pmDifficulty = value;
			commitChange();
			fireChange(PM_DIFFICULTY, old, value);
			registerChange();
			if (old != null) {
				old.removeReferencedBy(pmDifficultyListener);
			}
			if (value != null) {
				if (pmDifficultyListener == null) {
					pmDifficultyListener = new PmListener(this, PM_DIFFICULTY);
				}
				value.addReferencedBy(pmDifficultyListener);
			} else {
				pmDifficultyListener = null;
			}
		}
	}

	/**
	 * Gets value of property pmDifficulty.
	 * @return model element
	 */
	public PmDifficulty getPmDifficulty() {
		return pmDifficulty;
	}

	/**
	 * Sets the value for property pmPriority.
	 * @param value
	 */
	public void setPmPriority(PmPriority value) {
		// Same pm pattern as setPmStatus, with its own listener field.
		if (pmPriority != value) {
			PmPriority old = pmPriority;
			pmPriority = value;
			commitChange();
			fireChange(PM_PRIORITY, old, value);
			registerChange();
			if (old != null) {
				old.removeReferencedBy(pmPriorityListener);
			}
			if (value != null) {
				if (pmPriorityListener == null) {
					pmPriorityListener = new PmListener(this, PM_PRIORITY);
				}
				value.addReferencedBy(pmPriorityListener);
			} else {
				pmPriorityListener = null;
			}
		}
	}

	/**
	 * Gets value of property pmPriority.
	 * @return model element
	 */
	public PmPriority getPmPriority() {
		return pmPriority;
	}

	/**
	 * Sets the value for property pmVersion.
	 * @param value
	 */
	public void setPmVersion(PmVersion value) {
		// Same pm pattern as setPmStatus, with its own listener field.
		if (pmVersion != value) {
			PmVersion old = pmVersion;
			pmVersion = value;
			commitChange();
			fireChange(PM_VERSION, old, value);
			registerChange();
			if (old != null) {
				old.removeReferencedBy(pmVersionListener);
			}
			if (value != null) {
				if (pmVersionListener == null) {
					pmVersionListener = new PmListener(this, PM_VERSION);
				}
				value.addReferencedBy(pmVersionListener);
			} else {
				pmVersionListener = null;
			}
		}
	}

	/**
	 * Gets value of property pmVersion.
	 * @return model element
	 */
	public PmVersion getPmVersion() {
		return pmVersion;
	}

	/**
	 * Sets the value for property pmIteration.
	 * @param value
	 */
	public void setPmIteration(PmIteration value) {
		// Same pm pattern as setPmStatus, with its own listener field.
		if (pmIteration != value) {
			PmIteration old = pmIteration;
			pmIteration = value;
			commitChange();
			fireChange(PM_ITERATION, old, value);
			registerChange();
			if (old != null) {
				old.removeReferencedBy(pmIterationListener);
			}
			if (value != null) {
				if (pmIterationListener == null) {
					pmIterationListener = new PmListener(this, PM_ITERATION);
				}
				value.addReferencedBy(pmIterationListener);
			} else {
				pmIterationListener = null;
			}
		}
	}

	/**
	 * Gets value of property pmIteration.
	 * @return model element
	 */
	public PmIteration getPmIteration() {
		return pmIteration;
	}

	/**
	 * Sets the value for property pmPhase.
	 * @param value
	 */
	public void setPmPhase(PmPhase value) {
		// Same pm pattern as setPmStatus, with its own listener field.
		if (pmPhase != value) {
			PmPhase old = pmPhase;
			pmPhase = value;
			commitChange();
			fireChange(PM_PHASE, old, value);
			registerChange();
			if (old != null) {
				old.removeReferencedBy(pmPhaseListener);
			}
			if (value != null) {
				if (pmPhaseListener == null) {
					pmPhaseListener = new PmListener(this, PM_PHASE);
				}
				value.addReferencedBy(pmPhaseListener);
			} else {
				pmPhaseListener = null;
			}
		}
	}

	/**
	 * Gets value of property pmPhase.
	 * @return model element
	 */
	public PmPhase getPmPhase() {
		return pmPhase;
	}

	/**
	 * Sets the value for property pmDiscipline.
	 * @param value
	 */
	public void setPmDiscipline(PmDiscipline value) {
		// Same pm pattern as setPmStatus, with its own listener field.
		if (pmDiscipline != value) {
			PmDiscipline old = pmDiscipline;
			pmDiscipline = value;
			commitChange();
			fireChange(PM_DISCIPLINE, old, value);
			registerChange();
			if (old != null) {
				old.removeReferencedBy(pmDisciplineListener);
			}
			if (value != null) {
				if (pmDisciplineListener == null) {
					pmDisciplineListener = new PmListener(this, PM_DISCIPLINE);
				}
				value.addReferencedBy(pmDisciplineListener);
			} else {
				pmDisciplineListener = null;
			}
		}
	}

	/**
	 * Gets value of property pmDiscipline.
	 * @return model element
	 */
	public PmDiscipline getPmDiscipline() {
		return pmDiscipline;
	}

	/**
	 * Sets the value of property pmAuthor.
	 * @param value
	 */
	public void setPmAuthor(String value) {
		// loadChildren can pass null here, which replaces the constructor default whenever the
		// file has no author.
		if (pmAuthor != value && (pmAuthor == null || ! pmAuthor.equals(value))) {
			String old = pmAuthor;
			pmAuthor = value;
			commitChange();
			fireChange(PM_AUTHOR, old, value);
			registerChange();
		}
	}

	/**
	 * Gets the value of property pmAuthor.
	 * @return value
	 */
	public String getPmAuthor() {
		return pmAuthor;
	}

	/**
	 * Sets the value of property pmCreateDateTime.
	 * @param value
	 */
	public void setPmCreateDateTime(String value) {
		// Same string check as setPmAuthor. loadChildren also reaches this with a null default.
		if (pmCreateDateTime != value && (pmCreateDateTime == null || ! pmCreateDateTime.equals(value))) {
			String old = pmCreateDateTime;
			pmCreateDateTime = value;
			commitChange();
			fireChange(PM_CREATE_DATE_TIME, old, value);
			registerChange();
		}
	}

	/**
	 * Gets the value of property pmCreateDateTime.
	 * @return value
	 */
	public String getPmCreateDateTime() {
		return pmCreateDateTime;
	}

	/**
	 * Sets the value of property pmLastModified.
	 * @param value
	 */
	public void setPmLastModified(String value) {
		// Identity-then-equals check, followed by commitChange and fireChange.
		if (pmLastModified != value && (pmLastModified == null || ! pmLastModified.equals(value))) {
			String old = pmLastModified;
			pmLastModified = value;
			commitChange();
			fireChange(PM_LAST_MODIFIED, old, value);
		}
	}

	/**
	 * Gets the value of property pmLastModified.
	 * @return value
	 */
	public String getPmLastModified() {
		return pmLastModified;
	}

	/**
	 * Sets the value of property userID.
	 * @param value
	 */
	public void setUserID(String value) {
		// Fires only on a real change. Equal strings skip both the events and the ElementIdManager
		// call.
		if (userID != value && (userID == null || ! userID.equals(value))) {
			String old = userID;
			userID = value;
			commitChange();
			fireChange(USER_ID, old, value);
			registerChange();
			// Runs after the events on each real change, including a change to null, and passes
			// this element to ElementIdManager.
			ElementIdManager.getInstance().updateCurrentUserId(this);
		}
	}

	/**
	 * Gets the value of property userID.
	 * @return value
	 */
	public String getUserID() {
		return userID;
	}

	/**
	 * Sets the value of property userIDLastNumericValue.
	 * @param value
	 */
	public void setUserIDLastNumericValue(int value) {
		// Any int is stored, and 0 is the value left out on save.
		if (userIDLastNumericValue != value) {
			int old = userIDLastNumericValue;
			userIDLastNumericValue = value;
			commitChange();
			fireIntChange(USER_ID_LAST_NUMERIC_VALUE, old, value);
			registerChange();
		}
	}

	/**
	 * Gets the value of property userIDLastNumericValue.
	 * @return value
	 */
	public int getUserIDLastNumericValue() {
		return userIDLastNumericValue;
	}

	/**
	 * Sets the value for property subProcessType.
	 * @param value
	 */
	public void setSubProcessType(ModelNode2 value) {
		if (subProcessType != value) {
			// Null always passes. Otherwise the node's model type must be one of the three
			// sub-process types. Example: a BPReferenceSubProcess node is stored, while a
			// BPLoopStandard node leaves the value unchanged and fires nothing.
			boolean isValidType = value == null ||
					"BPEmbeddedSubProcess".equals(value.getModelType()) ||
					"BPIndependentSubProcess".equals(value.getModelType()) ||
					"BPReferenceSubProcess".equals(value.getModelType());
			if (isValidType) {
				ModelNode2 old = subProcessType;
				subProcessType = value;
				// Events fire before the listener swap, as in setLoopType.
				commitChange();
				fireChange(SUB_PROCESS_TYPE, old, value);
				registerChange();
				if (old != null) {
					old.removeReferencedBy(subProcessTypeListener);
				}
				if (value != null) {
					if (subProcessTypeListener == null) {
						subProcessTypeListener = new TaggedValueListener(this, SUB_PROCESS_TYPE);
					}
					value.addReferencedBy(subProcessTypeListener);
					ChangeTracker tracker = value.getChangeTracker();
					if (tracker != null) {
						tracker.track(value, false);
						value.setChangeTracker(tracker);
					}
				} else {
					subProcessTypeListener = null;
				}
			}
		}
	}

	/**
	 * Gets the value of property subProcessType.
	 * @return model element
	 */
	public ModelNode2 getSubProcessType() {
		return subProcessType;
	}

	/**
	 * Sets the value for property transaction.
	 * @param value
	 */
	public void setTransaction(TransactionItem value) {
		// Single-value pattern with a TaggedValueListener. There is no model-type check beyond the
		// TransactionItem parameter type.
		if (transaction != value) {
			TransactionItem old = transaction;
			transaction = value;
			commitChange();
			fireChange(TRANSACTION, old, value);
			registerChange();
			if (old != null) {
				old.removeReferencedBy(transactionListener);
			}
			if (value != null) {
				if (transactionListener == null) {
					transactionListener = new TaggedValueListener(this, TRANSACTION);
				}
				value.addReferencedBy(transactionListener);
				// A node with a change tracker is tracked again and gets the same tracker set
				// back. A node without one is left untouched.
				ChangeTracker tracker = value.getChangeTracker();
				if (tracker != null) {
					tracker.track(value, false);
					value.setChangeTracker(tracker);
				}
			} else {
				transactionListener = null;
			}
		}
	}

	/**
	 * Gets the value of property transaction.
	 * @return model element
	 */
	public TransactionItem getTransaction() {
		return transaction;
	}

	/**
	 * Sets the value of property isTransaction.
	 * @param value
	 */
	public void setIsTransaction(boolean value) {
		// Fires IS_TRANSACTION only when the flag actually flips.
		if (isTransaction != value) {
			boolean old = isTransaction;
			isTransaction = value;
			commitChange();
			fireBoolChange(IS_TRANSACTION, old, value);
			registerChange();
		}
	}

	/**
	 * Gets the value of property isTransaction.
	 * @return value
	 */
	public boolean isTransaction() {
		return isTransaction;
	}

	/**
	 * Sets the value of property compensation.
	 * @param value
	 */
	public void setCompensation(boolean value) {
		if (compensation != value) {
			boolean old = compensation;
			compensation = value;
			commitChange();
			fireBoolChange(COMPENSATION, old, value);
			registerChange();
		}
	}

	/**
	 * Gets the value of property compensation.
	 * @return value
	 */
	public boolean isCompensation() {
		return compensation;
	}

	/**
	 * Sets the value of property triggeredByEvent.
	 * @param value
	 */
	public void setTriggeredByEvent(boolean value) {
		if (triggeredByEvent != value) {
			boolean old = triggeredByEvent;
			triggeredByEvent = value;
			commitChange();
			fireBoolChange(TRIGGERED_BY_EVENT, old, value);
			registerChange();
		}
	}

	/**
	 * Gets the value of property triggeredByEvent.
	 * @return value
	 */
	public boolean isTriggeredByEvent() {
		return triggeredByEvent;
	}

	/**
	 * Sets the value of property diagramId.
	 * @param value
	 */
	public void setDiagramId(String value) {
		// Identity-then-equals check. Null is the default and is not saved.
		if (diagramId != value && (diagramId == null || ! diagramId.equals(value))) {
			String old = diagramId;
			diagramId = value;
			commitChange();
			fireChange(DIAGRAM_ID, old, value);
			registerChange();
		}
	}

	/**
	 * Gets the value of property diagramId.
	 * @return value
	 */
	public String getDiagramId() {
		return diagramId;
	}

	/**
	 * Sets the value of property expandedDiagramContent.
	 * @param value
	 */
	public void setExpandedDiagramContent(int value) {
		// Any int is stored. DIAGRAM_MODE_0 and DIAGRAM_MODE_1 are not checked here.
		if (expandedDiagramContent != value) {
			int old = expandedDiagramContent;
			expandedDiagramContent = value;
			commitChange();
			fireIntChange(EXPANDED_DIAGRAM_CONTENT, old, value);
			registerChange();
		}
	}

	/**
	 * Gets the value of property expandedDiagramContent.
	 * @return value
	 */
	public int getExpandedDiagramContent() {
		return expandedDiagramContent;
	}

	/**
	 * Sets the value for property secondaryPools.
	 * @param value
	 */
	public void setSecondaryPools(ElementReference value) {
		setSecondaryPools(value, true);
	}

	/**
	 * Gets collection secondaryPools.
	 * @return collection
	 */
	public ElementReference getSecondaryPools() {
		return ensureSecondaryPools(true);
	}

	/**
	 * Sets collection secondaryPools.
	 * @param value
	 * @param propagate
	 */
	public void setSecondaryPools(ElementReference value, boolean propagate) {
		// Follows the stereotypes variant of the collection routine: referenced-by only, no
		// change-tracker step, and attach with false.
		ElementReference old = secondaryPools;
		secondaryPools = value;
		if (old != null) {
			if (secondaryPoolsListener != null) {
				ModelNode2[] nodes = old.getElements();
				int count = nodes == null ? 0 : nodes.length;
				for (int i = 0; i < count; i++) {
					nodes[i].removeReferencedBy(secondaryPoolsListener);
				}
			}
			old.release();
		}
		if (value != null) {
			ModelNode2[] nodes = value.getElements();
			int count = nodes == null ? 0 : nodes.length;
			if (count > 0 && secondaryPoolsListener == null) {
				// On first need the listener comes from getReferenceProperty, which makes a
				// StereotypeListener for secondary pools.
				secondaryPoolsListener = getReferenceProperty(SECONDARY_POOLS);
			}
			for (int i = 0; i < count; i++) {
				nodes[i].addReferencedBy(secondaryPoolsListener);
			}
			value.attach(this, SECONDARY_POOLS, false);
		} else {
			secondaryPoolsListener = null;
		}
		if (propagate) {
			commitChange();
			fireChange(SECONDARY_POOLS, old, value);
			registerChange();
		}
	}

	/** Returns secondaryPools, first creating an empty collection when requested. */
	protected ElementReference ensureSecondaryPools(boolean recurse) {
		// Installs an empty ElementList3 silently when requested, the same type loadExtras builds.
		if (recurse && secondaryPools == null) {
			setSecondaryPools(new ElementList3(), false);
		}
		return secondaryPools;
	}

}
