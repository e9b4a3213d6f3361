/*
 * Holds the attributes of a task-like model element and keeps listeners, change events and XML
 * persistence in step with them. Each attribute pairs a private field with a public name constant.
 * String-keyed methods such as getProperty, setIntProperty, setCollectionProperty and onChange map
 * those names onto the typed setters and getters. Scalar and single-reference setters return early
 * on an unchanged value, then assign, call commitChange, fire the change event and call
 * registerChange; reference setters then move their listener from the old value to the new one.
 * List setters wire listeners and trackers first and fire only when asked. buildSaveStateInner
 * writes only values that differ from their field defaults, and loadChildren and loadExtras read
 * them back through the same setters, so a load raises ordinary change events whenever a value
 * differs.
 */
package app.model;

public abstract class BpTask extends app.model.ModelElement
{
	/**
	 * Only null or an element whose type name is BPLoopStandard or BPLoopMultiInstance ever gets
	 * stored here, because setLoopType drops any other value without an event.
	 */
	private app.model.ModelNode2 __loopType = null;
	/**
	 * Created by the first non-null setLoopType and registered on the current loop type with
	 * addReferencedBy; set back to null when the loop type is cleared, so a later value gets a
	 * fresh listener.
	 */
	private app.model.ChangeListener2 __loopTypeListener;
	/**
	 * Defaults to 1, and buildSaveStateInner omits the value while it is 1, so a saved task
	 * without startQuantity loads back with whatever the object already holds, which is 1 on a new
	 * instance.
	 */
	private int             __startQuantity = 1;
	private int             __completionQuantity = 1;
	/**
	 * Null until first requested; getIoRules then installs an empty CategoryList without an event,
	 * and the save writes the child whenever the field is no longer null, even if the list is
	 * empty.
	 */
	private app.model.CategoryList __ioRules = null;
	private app.model.ChangeListener2 __ioRulesListener;
	/**
	 * Holder stored by onChange(IO_RULES, ...) and passed into the ElementCommand that getProperty
	 * builds for IO_RULES; it stays null until onChange has run for that name.
	 */
	private app.model.ElementFactory5  __ioRulesSource;
	private boolean         __suppressJoinFailure = false;
	private boolean         __enableInstanceCompensation = false;
	/**
	 * Same lifecycle as __ioRules: null until a setter, a load or getInputSets creates it, and its
	 * listener is only created once a non-empty list is set.
	 */
	private app.model.InputSetList __inputSets = null;
	private app.model.ChangeListener2 __inputSetsListener;
	private app.model.ElementFactory5  __inputSetsSource;
	private app.model.ElementList8 __outputSets = null;
	private app.model.ChangeListener2 __outputSetsListener;
	private app.model.ElementFactory5  __outputSetsSource;
	/**
	 * Typed only as ElementReference, so any ElementReference can be stored; ensureResources and
	 * loadChildren both create a plain ElementList3 for it.
	 */
	private app.model.ElementReference __resources = null;
	private app.model.ChangeListener2 __resourcesListener;
	private app.model.ElementFactory5  __resourcesSource;
	private app.model.PropertyList __properties = null;
	private app.model.ChangeListener2 __propertiesListener;
	private app.model.ElementFactory5  __propertiesSource;
	private app.model.BpProcedureList __bpProcedures = null;
	private app.model.ChangeListener2 __bpProceduresListener;
	private app.model.ElementFactory5  __bpProceduresSource;
	/**
	 * Stored as a plain int with default 0, equal to PROCESS_TYPE_0; setProcessType does not
	 * restrict values to the PROCESS_TYPE_ constants, and 0 is the value the save leaves out.
	 */
	private int             __processType = 0;
	/**
	 * Same scheme as __processType: default 0, equal to STATUS_0, any int is accepted by
	 * setStatus, and only non-zero values are written.
	 */
	private int             __status = 0;
	private int             __proceduresEditorFontSize = 0;
	private app.model.AssignmentList __assignments = null;
	private app.model.ChangeListener2 __assignmentsListener;
	private app.model.ElementFactory5  __assignmentsSource;
	private app.model.CategoryList __categories = null;
	private app.model.ChangeListener2 __categoriesListener;
	private app.model.ElementFactory5  __categoriesSource;
	private app.model.CheckListItemContainer __checkListItems = null;
	private app.model.ChangeListener2 __checkListItemsListener;
	/**
	 * Created lazily as a StereotypeListImpl bound to this element; asking getProperty for
	 * STEREOTYPES is enough to create it.
	 */
	private app.model.StereotypeList __stereotypes = null;
	private app.model.ChangeListener2 __stereotypesListener;
	private app.model.TaggedValueList __taggedValues = null;
	private app.model.ChangeListener2 __taggedValuesListener;
	/**
	 * -1 stands for no score: it is the field default, the default in the QUALITY_SCORE descriptor
	 * and the one value buildSaveStateInner skips.
	 */
	private int             __qualityScore = -1;
	private String          __qualityReason = null;
	private app.model.CommentList __comments = null;
	private app.model.ChangeListener2 __commentsListener;
	private app.model.ElementFactory5  __commentsSource;
	/**
	 * Formatted documentation; while it is null, getDocumentationFormatted falls back to
	 * __documentationPlain, optionally converted with TextUtils.toHtml.
	 */
	private String          __documentation = null;
	/**
	 * Starts as an empty string rather than null, and the save omits it only while it is non-null
	 * and empty.
	 */
	private String          __documentationPlain = "";
	private app.model.VoiceList  __voices = null;
	private app.model.ChangeListener2 __voicesListener;
	private app.model.ElementFactory5  __voicesSource;
	private app.model.ReferenceList __references = null;
	private app.model.ChangeListener2 __referencesListener;
	private app.model.ElementFactory5  __referencesSource;
	private String          __transitFrom = null;
	private String          __transitTo = null;
	/**
	 * The seven pm references below are written with the false flag and read back in loadExtras,
	 * each with its own PmListener created on first non-null set.
	 */
	private app.model.PmStatus    __pmStatus = null;
	private app.model.ChangeListener2 __pmStatusListener;
	private app.model.PmDifficulty __pmDifficulty = null;
	private app.model.ChangeListener2 __pmDifficultyListener;
	private app.model.PmPriority  __pmPriority = null;
	private app.model.ChangeListener2 __pmPriorityListener;
	private app.model.PmVersion   __pmVersion = null;
	private app.model.ChangeListener2 __pmVersionListener;
	private app.model.PmIteration __pmIteration = null;
	private app.model.ChangeListener2 __pmIterationListener;
	private app.model.PmPhase     __pmPhase = null;
	private app.model.ChangeListener2 __pmPhaseListener;
	private app.model.PmDiscipline __pmDiscipline = null;
	private app.model.ChangeListener2 __pmDisciplineListener;
	/**
	 * Taken from DefaultsProvider when the object is constructed, but loadChildren overwrites it
	 * with null when the saved element has no pmAuthor.
	 */
	private String          __pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();
	/**
	 * Same as __pmAuthor: a construction-time default from DefaultsProvider that a load replaces
	 * with the saved value or with null.
	 */
	private String          __pmCreateDateTime = DefaultsProvider.getInstance().getCreateDateTime();
	private String          __pmLastModified = null;
	private String          __userId = null;
	/**
	 * Persisted under the name userIDLastNumericValue; 0 is the default and the value the save
	 * omits.
	 */
	private int             __userIDLastNumericValue = 0;
	/**
	 * Limited by setTaskType to null or one of eight task type names; other elements are ignored.
	 */
	private app.model.ModelNode2 __taskType = null;
	private app.model.ChangeListener2 __taskTypeListener;
	private boolean         __compensation = false;
	private app.model.ElementReference __secondaryPools = null;
	private app.model.ChangeListener2 __secondaryPoolsListener;
	/**
	 * Single container reference whose listener is a TaggedValueListener; isOwnedByDiagram on it
	 * makes the whole task local-only.
	 */
	private app.model.WorkItem28  __workflowmaticVariables = null;
	private app.model.ChangeListener2 __workflowmaticVariablesListener;
	private app.model.WorkItem28  __assignedWorkflowmaticVariables = null;
	private app.model.ChangeListener2 __assignedWorkflowmaticVariablesListener;
	
	/**
	 * Property names that double as XML child names in save and load and as the keys every
	 * string-dispatched method compares against.
	 */
	public static final String LOOP_TYPE = "loopType";
	public static final String START_QUANTITY = "startQuantity";
	public static final String COMPLETION_QUANTITY = "completionQuantity";
	public static final String IO_RULES = "ioRules";
	public static final String SUPPRESS_JOIN_FAILURE = "suppressJoinFailure";
	public static final String ENABLE_INSTANCE_COMPENSATION = "enableInstanceCompensation";
	public static final String INPUT_SETS = "inputSets";
	public static final String OUTPUT_SETS = "outputSets";
	public static final String RESOURCES = "resources";
	public static final String PROPERTIES = "properties";

	public static final String BP_PROCEDURES = "bpProcedures";
	public static final String PROCESS_TYPE = "processType";

	/**
	 * setProcessType stores any int, so these constants describe expected values but nothing here
	 * enforces them.
	 */
	public static final int PROCESS_TYPE_0 = 0;
	public static final int PROCESS_TYPE_1 = 1;
	public static final int PROCESS_TYPE_2 = 2;
	public static final int PROCESS_TYPE_3 = 3;
	public static final String STATUS = "status";

	/**
	 * The status setter does not check values against STATUS_0 to STATUS_7 either; 0 is the
	 * default and is never written.
	 */
	public static final int STATUS_0 = 0;
	public static final int STATUS_1 = 1;
	public static final int STATUS_2 = 2;
	public static final int STATUS_3 = 3;
	public static final int STATUS_4 = 4;
	public static final int STATUS_5 = 5;
	public static final int STATUS_6 = 6;
	public static final int STATUS_7 = 7;
	public static final String PROCEDURES_EDITOR_FONT_SIZE = "proceduresEditorFontSize";
	public static final String ASSIGNMENTS = "assignments";
	public static final String CATEGORIES = "categories";
	public static final String CHECK_LIST_ITEMS = "checkListItems";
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
	/**
	 * The name is userID with a capital D, while the field and accessors use userId; the saved XML
	 * uses this constant.
	 */
	public static final String USER_ID = "userID";
	public static final String USER_ID_LAST_NUMERIC_VALUE = "userIDLastNumericValue";
	public static final String TASK_TYPE = "taskType";
	public static final String COMPENSATION = "compensation";
	public static final String SECONDARY_POOLS = "secondaryPools";
	public static final String WORKFLOWMATIC_VARIABLES = "workflowmaticVariables";
	public static final String ASSIGNED_WORKFLOWMATIC_VARIABLES = "assignedWorkflowmaticVariables";

	/**
	 * Subclasses pass their element type up; every instance then gets the meta value Task, and all
	 * attributes keep their declared defaults until a setter or a load changes them.
	 */
	public BpTask(app.model.ElementType classType) {
		super(classType);

		setMetaValue("Task");
					
	}
		
	/**
	 * Replaces the loop type reference, rejecting unsupported types silently, firing LOOP_TYPE and
	 * then moving the listener and change-tracker registration from the old element to the new
	 * one.
	 */
	public void setLoopType(app.model.ModelNode2 loopType) {
			
		// Same reference means nothing to do, so setting the current value fires no event and
		// leaves listeners untouched.
		if (__loopType == loopType)
			return;
					
		// Example: an element typed BPLoopStandard is accepted, one typed BPUserTask returns here
		// with the old loop type still in place and no event fired.
		if (!((loopType == null) || ("BPLoopStandard".equals(loopType.getTypeName())) || ("BPLoopMultiInstance".equals(loopType.getTypeName()))))
			return;
					
		app.model.ModelNode2 old = __loopType;
		__loopType = loopType;
	
		// Events are raised before the listener swap, so observers see the new value while the old
		// element is still registered.
		commitChange();
		
		fireChange(LOOP_TYPE, old, loopType);
		
		registerChange();
				
		// The existing listener object is removed from the old element and, if a new value
		// follows, reused for it rather than recreated.
		if (old != null)
			old.removeReferencedBy(this.__loopTypeListener);
		
		if (loopType != null) {
			if (__loopTypeListener == null)
				__loopTypeListener = new app.model.TaggedValueListener(this, LOOP_TYPE);
			
			loopType.addReferencedBy(this.__loopTypeListener);
					
			// Set up change tracker if the element has one
			
			app.model.ChangeTracker tracker = loopType.getChangeTracker();
			
			// The element's own tracker is told to track it and then set back on it; elements
			// without a tracker skip this step.
			if (tracker != null) {
				tracker.track(loopType, false);

				loopType.setChangeTracker(tracker);
			}
			
		} else
			__loopTypeListener = null;

	}
	
	public app.model.ModelNode2 getLoopType() {
	
		return __loopType;
	}
	
	/**
	 * Builds a new descriptor on every call, so nothing is shared between callers; the last
	 * argument of the scalar descriptors mirrors the field default, for example 1 for both
	 * quantities, -1 for quality score and false for the flags. Unknown names fall through to the
	 * superclass.
	 */
	@Override
	public app.model.PropertyDescriptor getProperty(String propName) {
	
		// The permitted type names here match the check in setLoopType, so the descriptor cannot
		// offer a value the setter would reject.
		if (LOOP_TYPE.equals(propName))
			return new app.model.TaggedValuesDescriptor(this, LOOP_TYPE, "Loop Type", false, new String[] { "BPLoopStandard", "BPLoopMultiInstance" }, true);
		else if (START_QUANTITY.equals(propName))
			return (new app.model.IntPropertyDescriptor(this, START_QUANTITY, "Start Quantity", true, 1));
		else if (COMPLETION_QUANTITY.equals(propName))
			return (new app.model.IntPropertyDescriptor(this, COMPLETION_QUANTITY, "Completion Quantity", true, 1));
		else if (IO_RULES.equals(propName))
			return (new app.model.ElementCommand(this, IO_RULES, "Io Rules", true, new String[] { "ValueSpecification" }, __ioRulesSource));
		else if (SUPPRESS_JOIN_FAILURE.equals(propName))
			return (new app.model.BooleanPropertyDescriptor(this, SUPPRESS_JOIN_FAILURE, "Suppress Join Failure", true, false));
		else if (ENABLE_INSTANCE_COMPENSATION.equals(propName))
			return (new app.model.BooleanPropertyDescriptor(this, ENABLE_INSTANCE_COMPENSATION, "Enable Instance Compensation", true, false));
		else if (INPUT_SETS.equals(propName))
			return (new app.model.ElementCommand(this, INPUT_SETS, "Input Sets", true, new String[] { "BPInput" }, __inputSetsSource));
		else if (OUTPUT_SETS.equals(propName))
			return (new app.model.ElementCommand(this, OUTPUT_SETS, "Output Sets", true, new String[] { "BPOutput" }, __outputSetsSource));
		else if (RESOURCES.equals(propName))
			return (new app.model.ElementCommand(this, RESOURCES, "Resources", true, new String[] { "BPActivityResource", "BPPerformer", "BPHumanPerformer", "BPPotentialOwner" }, __resourcesSource));
		else if (PROPERTIES.equals(propName))
			return (new app.model.ElementCommand(this, PROPERTIES, "Properties", true, new String[] { "BPProperty" }, __propertiesSource));
		else if (BP_PROCEDURES.equals(propName))
			return (new app.model.ElementCommand(this, BP_PROCEDURES, "Bp Procedures", true, new String[] { "BPProcedure" }, __bpProceduresSource));
 		else if (PROCESS_TYPE.equals(propName))
			return (new app.model.IntPropertyDescriptor(this, PROCESS_TYPE, "Process Type", false, 0));
		else if (STATUS.equals(propName))
			return (new app.model.IntPropertyDescriptor(this, STATUS, "Status", false, 0));
		else if (PROCEDURES_EDITOR_FONT_SIZE.equals(propName))
			return (new app.model.IntPropertyDescriptor(this, PROCEDURES_EDITOR_FONT_SIZE, "Procedures Editor Font Size", true, 0));
		else if (ASSIGNMENTS.equals(propName))
			return (new app.model.ElementCommand(this, ASSIGNMENTS, "Assignments", true, new String[] { "BPAssignment" }, __assignmentsSource));
		else if (CATEGORIES.equals(propName))
			return (new app.model.ElementCommand(this, CATEGORIES, "Categories", true, new String[] { "ValueSpecification" }, __categoriesSource));
		else if (CHECK_LIST_ITEMS.equals(propName))
			return (new app.model.TaggedValuesDescriptor(this, CHECK_LIST_ITEMS, "Check List Items", true, new String[] { "CheckListItemContainer" }, false));
		else if (STEREOTYPES.equals(propName))
			return (new app.model.ProxyValueHolder(this, STEREOTYPES, "Stereotypes", false, new String[] { "Stereotype" }, ensureStereotypes(true)));
		else if (TAGGED_VALUES.equals(propName))
			return (new app.model.TaggedValuesDescriptor(this, TAGGED_VALUES, "Tagged Values", true, new String[] { "TaggedValueContainer" }, false));
		else if (QUALITY_SCORE.equals(propName))
			return (new app.model.IntPropertyDescriptor(this, QUALITY_SCORE, "Quality Score", true, -1));
		else if (QUALITY_REASON.equals(propName))
			return (new app.model.StringProperty(this, QUALITY_REASON, "Quality Reason", true, null));
		else if (COMMENTS.equals(propName))
			return (new app.model.ElementCommand(this, COMMENTS, "Comments", true, new String[] { "Comment" }, __commentsSource));
		else if (DOCUMENTATION.equals(propName))
			return (new app.model.DocumentationProperty(this, DOCUMENTATION, "Documentation", true, null));
		else if (VOICES.equals(propName))
			return (new app.model.ElementCommand(this, VOICES, "Voices", true, new String[] { "Voice" }, __voicesSource));
		else if (REFERENCES.equals(propName))
			return (new app.model.ElementCommand(this, REFERENCES, "References", true, new String[] { "Reference" }, __referencesSource));
		else if (TRANSIT_FROM.equals(propName))
			return (new app.model.StringProperty(this, TRANSIT_FROM, "Transit From", true, null));
		else if (TRANSIT_TO.equals(propName))
			return (new app.model.StringProperty(this, TRANSIT_TO, "Transit To", true, null));
		else if (PM_STATUS.equals(propName))
			return (new app.model.EnumPropertyDescriptor(this, PM_STATUS, "Pm Status", true, new String[] { "PMStatus" }));
		else if (PM_DIFFICULTY.equals(propName))
			return (new app.model.EnumPropertyDescriptor(this, PM_DIFFICULTY, "Pm Difficulty", true, new String[] { "PMDifficulty" }));
		else if (PM_PRIORITY.equals(propName))
			return (new app.model.EnumPropertyDescriptor(this, PM_PRIORITY, "Pm Priority", true, new String[] { "PMPriority" }));
		else if (PM_VERSION.equals(propName))
			return (new app.model.EnumPropertyDescriptor(this, PM_VERSION, "Pm Version", true, new String[] { "PMVersion" }));
		else if (PM_ITERATION.equals(propName))
			return (new app.model.EnumPropertyDescriptor(this, PM_ITERATION, "Pm Iteration", true, new String[] { "PMIteration" }));
		else if (PM_PHASE.equals(propName))
			return (new app.model.EnumPropertyDescriptor(this, PM_PHASE, "Pm Phase", true, new String[] { "PMPhase" }));
		else if (PM_DISCIPLINE.equals(propName))
			return (new app.model.EnumPropertyDescriptor(this, PM_DISCIPLINE, "Pm Discipline", true, new String[] { "PMDiscipline" }));
		else if (PM_AUTHOR.equals(propName))
			return (new app.model.StringProperty(this, PM_AUTHOR, "Pm Author", true, DefaultsProvider.getInstance().getDefaultAuthor()));
		else if (PM_CREATE_DATE_TIME.equals(propName))
			return (new app.model.StringProperty(this, PM_CREATE_DATE_TIME, "Pm Create Date Time", true, DefaultsProvider.getInstance().getCreateDateTime()));
		else if (PM_LAST_MODIFIED.equals(propName))
			return (new app.model.StringProperty(this, PM_LAST_MODIFIED, "Pm Last Modified", true, null));
		else if (USER_ID.equals(propName))
			return (new app.model.StringProperty(this, USER_ID, "User ID", true, null));
		else if (USER_ID_LAST_NUMERIC_VALUE.equals(propName))
			return (new app.model.IntPropertyDescriptor(this, USER_ID_LAST_NUMERIC_VALUE, "User IDLast Numeric Value", true, 0));
		else if (TASK_TYPE.equals(propName))
			return new app.model.TaggedValuesDescriptor(this, TASK_TYPE, "Task Type", false, new String[] { "BPServiceTask", "BPSendTask", "BPReceiveTask", "BPUserTask", "BPManualTask", "BPBusinessRuleTask", "BPScriptTask", "BPReferenceTask" }, true);
		else if (COMPENSATION.equals(propName))
			return (new app.model.BooleanPropertyDescriptor(this, COMPENSATION, "Compensation", true, false));
		else if (SECONDARY_POOLS.equals(propName))
			return (new app.model.ClassifierFeature(this, SECONDARY_POOLS, "Secondary Pools", true, new String[] { "BPPool", "BPLane" }));
		else if (WORKFLOWMATIC_VARIABLES.equals(propName))
			return new app.model.TaggedValuesDescriptor(this, WORKFLOWMATIC_VARIABLES, "Workflowmatic Variables", true, new String[] { "WorkflowmaticVariableContainer" }, false);
		else if (ASSIGNED_WORKFLOWMATIC_VARIABLES.equals(propName))
			return new app.model.TaggedValuesDescriptor(this, ASSIGNED_WORKFLOWMATIC_VARIABLES, "Assigned Workflowmatic Variables", true, new String[] { "WorkflowmaticAssignedVariableContainer" }, false);
		else
			return super.getProperty(propName);
	
	}
	
	/**
	 * Returns the cached listener for a list property, creating it on first use; the list setters
	 * call this to get the listener they register on each element, so the field and the registered
	 * listener are one object. Names not listed here go to the superclass.
	 */
	@Override
	public app.model.ChangeListener2 getReferenceProperty(String propName) {
	
		// Each branch follows one pattern: create the listener once, keep it in the field, return
		// the same instance on later calls until a setter clears it.
		if (IO_RULES.equals(propName)) {
			if (__ioRulesListener == null)
				__ioRulesListener = new app.model.CollectionListener(this, IO_RULES);
			return __ioRulesListener;
		} else if (INPUT_SETS.equals(propName)) {
			if (__inputSetsListener == null)
				__inputSetsListener = new app.model.CollectionListener(this, INPUT_SETS);
			return __inputSetsListener;
		} else if (OUTPUT_SETS.equals(propName)) {
			if (__outputSetsListener == null)
				__outputSetsListener = new app.model.CollectionListener(this, OUTPUT_SETS);
			return __outputSetsListener;
		} else if (RESOURCES.equals(propName)) {
			if (__resourcesListener == null)
				__resourcesListener = new app.model.CollectionListener(this, RESOURCES);
			return __resourcesListener;
		} else if (PROPERTIES.equals(propName)) {
			if (__propertiesListener == null)
				__propertiesListener = new app.model.CollectionListener(this, PROPERTIES);
			return __propertiesListener;
		} else if (BP_PROCEDURES.equals(propName)) {
			if (__bpProceduresListener == null)
				__bpProceduresListener = new app.model.CollectionListener(this, BP_PROCEDURES);
			return __bpProceduresListener;
		} else if (ASSIGNMENTS.equals(propName)) {
			if (__assignmentsListener == null)
				__assignmentsListener = new app.model.CollectionListener(this, ASSIGNMENTS);
			return __assignmentsListener;
		} else if (CATEGORIES.equals(propName)) {
			if (__categoriesListener == null)
				__categoriesListener = new app.model.CollectionListener(this, CATEGORIES);
			return __categoriesListener;
		} else if (STEREOTYPES.equals(propName)) {
			if (__stereotypesListener == null)
				__stereotypesListener = new app.model.StereotypeListener(this, STEREOTYPES);
			return __stereotypesListener;
		} else if (COMMENTS.equals(propName)) {
			if (__commentsListener == null)
				__commentsListener = new app.model.CollectionListener(this, COMMENTS);
			return __commentsListener;
		} else if (VOICES.equals(propName)) {
			if (__voicesListener == null)
				__voicesListener = new app.model.CollectionListener(this, VOICES);
			return __voicesListener;
		} else if (REFERENCES.equals(propName)) {
			if (__referencesListener == null)
				__referencesListener = new app.model.CollectionListener(this, REFERENCES);
			return __referencesListener;
		} else if (SECONDARY_POOLS.equals(propName)) {
			if (__secondaryPoolsListener == null)
				__secondaryPoolsListener = new app.model.StereotypeListener(this, SECONDARY_POOLS);
			return __secondaryPoolsListener;
		} else
			return super.getReferenceProperty(propName);
	
	}
	
	/**
	 * Appends this class's attributes to the element built by the superclass, writing only values
	 * that differ from their declared defaults; fields are read directly, so saving never creates
	 * empty lists the way the getters would.
	 */
	@Override
	protected app.model.XmlElement buildSaveStateInner(app.model.WriteContext context) throws java.io.IOException {
		
		// Superclass state is built first and supplies the element every write below adds to.
		app.model.XmlElement parent = super.buildSaveStateInner(context);

		// Single references are written only when set; a cleared loop type simply leaves no child
		// behind.
		if (__loopType != null)
			writeChild(parent, context, LOOP_TYPE, __loopType, true);
	
		// Example: startQuantity 1 writes nothing, 3 writes a startQuantity entry; loading a file
		// without it keeps the current value.
		if (__startQuantity != 1)
			writeInt(parent, START_QUANTITY, __startQuantity);
	
		if (__completionQuantity != 1)
			writeInt(parent, COMPLETION_QUANTITY, __completionQuantity);
	
		if (__ioRules != null)
			writeChild(parent, context, IO_RULES, __ioRules, true);
	
		// Flags are written only when true, so false is the implied value of any missing flag.
		if (__suppressJoinFailure == true)
			writeBoolean(parent, SUPPRESS_JOIN_FAILURE, __suppressJoinFailure);
	
		if (__enableInstanceCompensation == true)
			writeBoolean(parent, ENABLE_INSTANCE_COMPENSATION, __enableInstanceCompensation);
	
		if (__inputSets != null)
			writeChild(parent, context, INPUT_SETS, __inputSets, true);
	
		if (__outputSets != null)
			writeChild(parent, context, OUTPUT_SETS, __outputSets, true);
	
		if (__resources != null)
			writeChild(parent, context, RESOURCES, __resources, true);
	
		if (__properties != null)
			writeChild(parent, context, PROPERTIES, __properties, true);
	
		if (__bpProcedures != null)
			writeChild(parent, context, BP_PROCEDURES, __bpProcedures, true);

		if (__processType != 0)
			writeInt(parent, PROCESS_TYPE, __processType);
	
		if (__status != 0)
			writeInt(parent, STATUS, __status);

		if (__proceduresEditorFontSize != 0)
			writeInt(parent, PROCEDURES_EDITOR_FONT_SIZE, __proceduresEditorFontSize);

		if (__assignments != null)
			writeChild(parent, context, ASSIGNMENTS, __assignments, true);
	
		if (__categories != null)
			writeChild(parent, context, CATEGORIES, __categories, true);
	
		if (__checkListItems != null)
			writeChild(parent, context, CHECK_LIST_ITEMS, __checkListItems, true);
	
		// Stereotypes, the pm values and secondary pools are written with false and are the
		// properties read back in loadExtras instead of loadChildren.
		if (__stereotypes != null)
			writeChild(parent, context, STEREOTYPES, __stereotypes, false);
	
		if (__taggedValues != null)
			writeChild(parent, context, TAGGED_VALUES, __taggedValues, true);

		// -1 is the no-score default, so only real scores reach the file.
		if (__qualityScore != -1)
			writeInt(parent, QUALITY_SCORE, __qualityScore);

		if (__qualityReason != null)
			writeString(parent, QUALITY_REASON, __qualityReason);

		if (__comments != null)
			writeChild(parent, context, COMMENTS, __comments, true);
	
		if (__documentation != null)
			writeString(parent, DOCUMENTATION, __documentation);

		// The negated test skips the entry only for a non-null empty string; a null plain text and
		// any non-empty text are both written under documentation_plain.
		if (!((__documentationPlain != null) && (__documentationPlain.equals(""))))
			writeString(parent, "documentation_plain", __documentationPlain);

		if (__voices != null)
			writeChild(parent, context, VOICES, __voices, true);
	
		if (__references != null)
			writeChild(parent, context, REFERENCES, __references, true);
	
		if (__transitFrom != null)
			writeString(parent, TRANSIT_FROM, __transitFrom);
	
		if (__transitTo != null)
			writeString(parent, TRANSIT_TO, __transitTo);
	
		if (__pmStatus != null)
			writeChild(parent, context, PM_STATUS, __pmStatus, false);
	
		if (__pmDifficulty != null)
			writeChild(parent, context, PM_DIFFICULTY, __pmDifficulty, false);
	
		if (__pmPriority != null)
			writeChild(parent, context, PM_PRIORITY, __pmPriority, false);
	
		if (__pmVersion != null)
			writeChild(parent, context, PM_VERSION, __pmVersion, false);
	
		if (__pmIteration != null)
			writeChild(parent, context, PM_ITERATION, __pmIteration, false);
	
		if (__pmPhase != null)
			writeChild(parent, context, PM_PHASE, __pmPhase, false);
	
		if (__pmDiscipline != null)
			writeChild(parent, context, PM_DISCIPLINE, __pmDiscipline, false);

		// Author and creation time have no default check and are written on every save.
		writeString(parent, PM_AUTHOR, __pmAuthor);

		writeString(parent, PM_CREATE_DATE_TIME, __pmCreateDateTime);

		// Unlike author and creation time, the last-modified text is written only once it has been
		// set.
		if (__pmLastModified != null)
			writeString(parent, PM_LAST_MODIFIED, __pmLastModified);

		if (__userId != null)
			writeString(parent, USER_ID, __userId);

		if (__userIDLastNumericValue != 0)
			writeInt(parent, USER_ID_LAST_NUMERIC_VALUE, __userIDLastNumericValue);
	
		if (__taskType != null)
			writeChild(parent, context, TASK_TYPE, __taskType, true);
	
		if (__compensation == true)
			writeBoolean(parent, COMPENSATION, __compensation);
	
		if (__secondaryPools != null)
			writeChild(parent, context, SECONDARY_POOLS, __secondaryPools, false);
	
		if (__workflowmaticVariables != null)
			writeChild(parent, context, WORKFLOWMATIC_VARIABLES, __workflowmaticVariables, true);
	
		if (__assignedWorkflowmaticVariables != null)
			writeChild(parent, context, ASSIGNED_WORKFLOWMATIC_VARIABLES, __assignedWorkflowmaticVariables, true);
	
		// The returned element is the superclass's, now carrying this class's children as well.
		return parent;
	}

	/**
	 * Reads back every property saved with the true flag, each through its setter so listeners,
	 * trackers and events behave as for an edit; scalars fall back to the current value, while
	 * list properties missing from the XML are cleared to null.
	 */
	@Override
	protected void loadChildren(app.model.XmlElement parent, app.model.ReadContext context, app.model.ReadOptions options) throws java.io.IOException, app.model.ParseException {
	
		// The superclass loads first, so its state is in place before this class's setters fire
		// events.
		super.loadChildren(parent, context, options);
		
		// A missing loopType child keeps the current value, because the setter is only called when
		// readChild returns non-null.
		app.model.ModelNode2 loopType = readChild(parent, context, LOOP_TYPE, __loopType, true, options);
		
		if (loopType != null)
			setLoopType(loopType);

		// readInt falls back to the current value, so an absent attribute makes the setter see no
		// change and fire nothing.
		setStartQuantity(readInt(parent, START_QUANTITY, __startQuantity));
	
		setCompletionQuantity(readInt(parent, COMPLETION_QUANTITY, __completionQuantity));

		// Lists are read with a null fallback: null clears the property, anything else builds a
		// fresh list and replaces the old one.
		app.model.ModelNode2[] ioRules = readChildren(parent, context, IO_RULES, (app.model.ModelNode2[])null, true, options);
		
		if (ioRules == null)
			setIoRules((app.model.CategoryList)null);
		else {
			int size = ioRules.length;
			
			// The new list is empty when handed to the setter, so the setter's per-element
			// listener and tracker loop does nothing here; the loaded elements are then appended
			// to the field's list through its add.
			setIoRules (new app.model.CategoryList());
			
			for (int i = 0; i < size; i++)
				__ioRules.add(ioRules[i]);
		}
			
	
		setSuppressJoinFailure(readBoolean(parent, SUPPRESS_JOIN_FAILURE, __suppressJoinFailure));
	
		setEnableInstanceCompensation(readBoolean(parent, ENABLE_INSTANCE_COMPENSATION, __enableInstanceCompensation));

		app.model.ModelNode2[] inputSets = readChildren(parent, context, INPUT_SETS, (app.model.ModelNode2[])null, true, options);
		
		if (inputSets == null)
			setInputSets((app.model.InputSetList)null);
		else {
			int size = inputSets.length;
			
			setInputSets (new app.model.InputSetList());
			
			for (int i = 0; i < size; i++)
				__inputSets.add(inputSets[i]);
		}
			
	
		app.model.ModelNode2[] outputSets = readChildren(parent, context, OUTPUT_SETS, (app.model.ModelNode2[])null, true, options);
		
		if (outputSets == null)
			setOutputSets((app.model.ElementList8)null);
		else {
			int size = outputSets.length;
			
			setOutputSets (new app.model.ElementList8());
			
			for (int i = 0; i < size; i++)
				__outputSets.add(outputSets[i]);
		}
			
	
		app.model.ModelNode2[] resources = readChildren(parent, context, RESOURCES, (app.model.ModelNode2[])null, true, options);
		
		if (resources == null)
			setResources((app.model.ElementReference)null);
		else {
			int size = resources.length;
			
			// Resources load into a plain ElementList3, the same type ensureResources creates.
			setResources (new app.model.ElementList3());
			
			for (int i = 0; i < size; i++)
				__resources.add(resources[i]);
		}
			
	
		app.model.ModelNode2[] properties = readChildren(parent, context, PROPERTIES, (app.model.ModelNode2[])null, true, options);
		
		if (properties == null)
			setProperties((app.model.PropertyList)null);
		else {
			int size = properties.length;
			
			setProperties (new app.model.PropertyList());
			
			for (int i = 0; i < size; i++)
				__properties.add(properties[i]);
		}
			
	
		app.model.ModelNode2[] bpProcedures = readChildren(parent, context, BP_PROCEDURES, (app.model.ModelNode2[])null, true, options);
		
		if (bpProcedures == null)
			setBpProcedures((app.model.BpProcedureList)null);
		else {
			int size = bpProcedures.length;
			
			setBpProcedures (new app.model.BpProcedureList());
			
			for (int i = 0; i < size; i++)
				__bpProcedures.add(bpProcedures[i]);
		}
			
		// Process type and status accept whatever int the file holds; nothing here checks them
		// against the constant ranges.
		setProcessType(readInt(parent, PROCESS_TYPE, __processType));
	
		setStatus(readInt(parent, STATUS, __status));

		setProceduresEditorFontSize(readInt(parent, PROCEDURES_EDITOR_FONT_SIZE, __proceduresEditorFontSize));

		app.model.ModelNode2[] assignments = readChildren(parent, context, ASSIGNMENTS, (app.model.ModelNode2[])null, true, options);
		
		if (assignments == null)
			setAssignments((app.model.AssignmentList)null);
		else {
			int size = assignments.length;
			
			setAssignments (new app.model.AssignmentList());
			
			for (int i = 0; i < size; i++)
				__assignments.add(assignments[i]);
		}
			
	
		app.model.ModelNode2[] categories = readChildren(parent, context, CATEGORIES, (app.model.ModelNode2[])null, true, options);
		
		if (categories == null)
			setCategories((app.model.CategoryList)null);
		else {
			int size = categories.length;
			
			setCategories (new app.model.CategoryList());
			
			for (int i = 0; i < size; i++)
				__categories.add(categories[i]);
		}
			
	
		// The cast assumes readChild returns a CheckListItemContainer for this name; any other
		// type throws ClassCastException.
		app.model.CheckListItemContainer checkListItems = (app.model.CheckListItemContainer)readChild(parent, context, CHECK_LIST_ITEMS, __checkListItems, true, options);
		
		if (checkListItems != null)
			setCheckListItems(checkListItems);
			
	
		app.model.TaggedValueList taggedValues = (app.model.TaggedValueList)readChild(parent, context, TAGGED_VALUES, __taggedValues, true, options);
		
		if (taggedValues != null)
			setTaggedValues(taggedValues);

		// A file without qualityScore keeps the current value, which is -1 on a new object.
		setQualityScore(readInt(parent, QUALITY_SCORE, __qualityScore));

		setQualityReason(readString(parent, QUALITY_REASON, __qualityReason));

		app.model.ModelNode2[] comments = readChildren(parent, context, COMMENTS, (app.model.ModelNode2[])null, true, options);
		
		if (comments == null)
			setComments((app.model.CommentList)null);
		else {
			int size = comments.length;
			
			setComments (new app.model.CommentList());
			
			for (int i = 0; i < size; i++)
				__comments.add(comments[i]);
		}
			
		// Formatted documentation is set before the plain text, and each setter fires a
		// DOCUMENTATION change whenever its own field changes.
		setDocumentation(readString(parent, DOCUMENTATION, __documentation));

		setDocumentationPlain(readString(parent, "documentation_plain", __documentationPlain));

		app.model.ModelNode2[] voices = readChildren(parent, context, VOICES, (app.model.ModelNode2[])null, true, options);
		
		if (voices == null)
			setVoices((app.model.VoiceList)null);
		else {
			int size = voices.length;
			
			setVoices (new app.model.VoiceList());
			
			for (int i = 0; i < size; i++)
				__voices.add(voices[i]);
		}
			
	
		app.model.ModelNode2[] references = readChildren(parent, context, REFERENCES, (app.model.ModelNode2[])null, true, options);
		
		if (references == null)
			setReferences((app.model.ReferenceList)null);
		else {
			int size = references.length;
			
			setReferences (new app.model.ReferenceList());
			
			for (int i = 0; i < size; i++)
				__references.add(references[i]);
		}
			
		setTransitFrom(readString(parent, TRANSIT_FROM, __transitFrom));
	
		setTransitTo(readString(parent, TRANSIT_TO, __transitTo));

		// Unlike the other strings these use a null fallback, so a saved element without pmAuthor
		// or pmCreateDateTime replaces the DefaultsProvider value with null.
		setPmAuthor(readString(parent, PM_AUTHOR, (String)null));

		setPmCreateDateTime(readString(parent, PM_CREATE_DATE_TIME, (String)null));

		// setPmLastModified fires a change but does not call registerChange, so loading this value
		// behaves slightly differently from the others.
		setPmLastModified(readString(parent, PM_LAST_MODIFIED, __pmLastModified));

		// setUserId also asks ElementIdManager to refresh this element whenever the id changes,
		// including during a load.
		setUserId(readString(parent, USER_ID, __userId));

		setUserIdLastNumericValue(readInt(parent, USER_ID_LAST_NUMERIC_VALUE, __userIDLastNumericValue));
	
		// Task type keeps its current value when absent and is still filtered by setTaskType's
		// list of allowed type names.
		app.model.ModelNode2 taskType = readChild(parent, context, TASK_TYPE, __taskType, true, options);
		
		if (taskType != null)
			setTaskType(taskType);

		setCompensation(readBoolean(parent, COMPENSATION, __compensation));

		// Both workflowmatic containers are cast after reading; a missing child leaves the current
		// container in place.
		app.model.WorkItem28 workflowmaticVariables = (app.model.WorkItem28)readChild(parent, context, WORKFLOWMATIC_VARIABLES, __workflowmaticVariables, true, options);
		
		if (workflowmaticVariables != null)
			setWorkflowmaticVariables(workflowmaticVariables);
			
	
		app.model.WorkItem28 assignedWorkflowmaticVariables = (app.model.WorkItem28)readChild(parent, context, ASSIGNED_WORKFLOWMATIC_VARIABLES, __assignedWorkflowmaticVariables, true, options);
		
		if (assignedWorkflowmaticVariables != null)
			setAssignedWorkflowmaticVariables(assignedWorkflowmaticVariables);
			
	
	}
	
	/**
	 * Reads the properties written with the false flag: stereotypes, the seven pm values and
	 * secondary pools. The superclass extras load first.
	 */
	@Override
	protected void loadExtras(app.model.XmlElement parent, app.model.ReadContext context, app.model.ReadOptions options) throws java.io.IOException, app.model.ParseException {
	
		super.loadExtras(parent, context, options);
		
		// Stereotypes are read with false, matching how buildSaveStateInner wrote them; a missing
		// list clears the field.
		app.model.ModelNode2[] stereotypes = readChildren(parent, context, STEREOTYPES, (app.model.ModelNode2[])null, false, options);
		
		if (stereotypes == null)
			setStereotypes((app.model.StereotypeList)null);
		else {
			int size = stereotypes.length;
			
			// The new list is a StereotypeListImpl bound to this element, and elements are
			// appended with addElement rather than add.
			setStereotypes (new app.model.StereotypeListImpl(this));
			
			for (int i = 0; i < size; i++)
				__stereotypes.addElement(stereotypes[i]);
		}
			
	
		// Each pm value is set only when present, so a load can replace but never clear a pm
		// reference.
		app.model.PmStatus pmStatus = (app.model.PmStatus)readChild(parent, context, PM_STATUS, __pmStatus, false, options);
		
		if (pmStatus != null)
			setPmStatus(pmStatus);
			
	
		app.model.PmDifficulty pmDifficulty = (app.model.PmDifficulty)readChild(parent, context, PM_DIFFICULTY, __pmDifficulty, false, options);
		
		if (pmDifficulty != null)
			setPmDifficulty(pmDifficulty);
			
	
		app.model.PmPriority pmPriority = (app.model.PmPriority)readChild(parent, context, PM_PRIORITY, __pmPriority, false, options);
		
		if (pmPriority != null)
			setPmPriority(pmPriority);
			
	
		app.model.PmVersion pmVersion = (app.model.PmVersion)readChild(parent, context, PM_VERSION, __pmVersion, false, options);
		
		if (pmVersion != null)
			setPmVersion(pmVersion);
			
	
		app.model.PmIteration pmIteration = (app.model.PmIteration)readChild(parent, context, PM_ITERATION, __pmIteration, false, options);
		
		if (pmIteration != null)
			setPmIteration(pmIteration);
			
	
		app.model.PmPhase pmPhase = (app.model.PmPhase)readChild(parent, context, PM_PHASE, __pmPhase, false, options);
		
		if (pmPhase != null)
			setPmPhase(pmPhase);
			
	
		app.model.PmDiscipline pmDiscipline = (app.model.PmDiscipline)readChild(parent, context, PM_DISCIPLINE, __pmDiscipline, false, options);
		
		if (pmDiscipline != null)
			setPmDiscipline(pmDiscipline);
			
	
		// Secondary pools follow the list rule: missing in the XML means the property is cleared,
		// present means a new ElementList3 with the read elements.
		app.model.ModelNode2[] secondaryPools = readChildren(parent, context, SECONDARY_POOLS, (app.model.ModelNode2[])null, false, options);
		
		if (secondaryPools == null)
			setSecondaryPools((app.model.ElementReference)null);
		else {
			int size = secondaryPools.length;
			
			setSecondaryPools (new app.model.ElementList3());
			
			for (int i = 0; i < size; i++)
				__secondaryPools.add(secondaryPools[i]);
		}
			
	
	}
	
	/**
	 * Routes single-element properties to their typed setters and returns true whenever the name
	 * is handled here, even if setLoopType or setTaskType silently rejects the value; the casts
	 * throw ClassCastException for a value of the wrong class.
	 */
	@Override
	public boolean setElementProperty(String propName, app.model.ModelNode2 value) {
	
		if (LOOP_TYPE.equals(propName)) {
			setLoopType(value);

			return true;

		} else if (CHECK_LIST_ITEMS.equals(propName)) {
			setCheckListItems((app.model.CheckListItemContainer)value);

			return true;

		} else if (TAGGED_VALUES.equals(propName)) {
			setTaggedValues((app.model.TaggedValueList)value);

			return true;

		} else if (PM_STATUS.equals(propName)) {
			setPmStatus((app.model.PmStatus)value);

			return true;

		} else if (PM_DIFFICULTY.equals(propName)) {
			setPmDifficulty((app.model.PmDifficulty)value);

			return true;

		} else if (PM_PRIORITY.equals(propName)) {
			setPmPriority((app.model.PmPriority)value);

			return true;

		} else if (PM_VERSION.equals(propName)) {
			setPmVersion((app.model.PmVersion)value);

			return true;

		} else if (PM_ITERATION.equals(propName)) {
			setPmIteration((app.model.PmIteration)value);

			return true;

		} else if (PM_PHASE.equals(propName)) {
			setPmPhase((app.model.PmPhase)value);

			return true;

		} else if (PM_DISCIPLINE.equals(propName)) {
			setPmDiscipline((app.model.PmDiscipline)value);

			return true;

		} else if (TASK_TYPE.equals(propName)) {
			setTaskType(value);

			return true;

		} else if (WORKFLOWMATIC_VARIABLES.equals(propName)) {
			setWorkflowmaticVariables((app.model.WorkItem28)value);

			return true;

		} else if (ASSIGNED_WORKFLOWMATIC_VARIABLES.equals(propName)) {
			setAssignedWorkflowmaticVariables((app.model.WorkItem28)value);

			return true;

		} else
			return super.setElementProperty(propName, value);
	
	}
	
	/**
	 * Reads the same single-element properties that setElementProperty writes, returning null for
	 * any that are unset; other names go to the superclass.
	 */
	@Override
	public app.model.ModelNode2 getElementProperty(String propName) {

		if (LOOP_TYPE.equals(propName))
			return getLoopType();
		else if (CHECK_LIST_ITEMS.equals(propName))
			return getCheckListItems();
		else if (TAGGED_VALUES.equals(propName))
			return getTaggedValues();
		else if (PM_STATUS.equals(propName))
			return getPmStatus();
		else if (PM_DIFFICULTY.equals(propName))
			return getPmDifficulty();
		else if (PM_PRIORITY.equals(propName))
			return getPmPriority();
		else if (PM_VERSION.equals(propName))
			return getPmVersion();
		else if (PM_ITERATION.equals(propName))
			return getPmIteration();
		else if (PM_PHASE.equals(propName))
			return getPmPhase();
		else if (PM_DISCIPLINE.equals(propName))
			return getPmDiscipline();
		else if (TASK_TYPE.equals(propName))
			return getTaskType();
		else if (WORKFLOWMATIC_VARIABLES.equals(propName))
			return getWorkflowmaticVariables();
		else if (ASSIGNED_WORKFLOWMATIC_VARIABLES.equals(propName))
			return getAssignedWorkflowmaticVariables();
		else
			return super.getElementProperty(propName);
	
	}
	
	/**
	 * Behaves like setElementProperty but covers fewer names: the seven pm values fall through to
	 * the superclass, and for the covered names adding means replacing the current value.
	 */
	@Override
	public boolean addElementProperty(String propName, app.model.ModelNode2 value) {
	
		if (LOOP_TYPE.equals(propName)) {
			setLoopType(value);

			return true;

		} else if (CHECK_LIST_ITEMS.equals(propName)) {
			setCheckListItems((app.model.CheckListItemContainer)value);

			return true;

		} else if (TAGGED_VALUES.equals(propName)) {
			setTaggedValues((app.model.TaggedValueList)value);

			return true;

		} else if (TASK_TYPE.equals(propName)) {
			setTaskType(value);

			return true;

		} else if (WORKFLOWMATIC_VARIABLES.equals(propName)) {
			setWorkflowmaticVariables((app.model.WorkItem28)value);

			return true;

		} else if (ASSIGNED_WORKFLOWMATIC_VARIABLES.equals(propName)) {
			setAssignedWorkflowmaticVariables((app.model.WorkItem28)value);

			return true;

		} else
			return super.addElementProperty(propName, value);
	
	}
	
	/**
	 * Covers the same names as addElementProperty; pm values are answered by the superclass here
	 * even though getElementProperty returns them.
	 */
	@Override
	public app.model.ModelNode2 getElementRef(String propName) {

		if (LOOP_TYPE.equals(propName))
			return getLoopType();
		else if (CHECK_LIST_ITEMS.equals(propName))
			return getCheckListItems();
		else if (TAGGED_VALUES.equals(propName))
			return getTaggedValues();
		else if (TASK_TYPE.equals(propName))
			return getTaskType();
		else if (WORKFLOWMATIC_VARIABLES.equals(propName))
			return getWorkflowmaticVariables();
		else if (ASSIGNED_WORKFLOWMATIC_VARIABLES.equals(propName))
			return getAssignedWorkflowmaticVariables();
		else
			return super.getElementRef(propName);
	
	}
	
	/**
	 * Returns true as soon as any single child or any element of a list reports isOwnedByDiagram;
	 * fields are read directly, so no empty lists are created, and stereotypes, pm values and
	 * secondary pools are not inspected before the superclass decides.
	 */
	@Override
	protected boolean isLocalOnly() {
		
		// Single references are checked with a null guard; a null reference counts as not owned.
		if ((__assignedWorkflowmaticVariables != null) && (__assignedWorkflowmaticVariables.isOwnedByDiagram()))
			return true;
		
		if ((__workflowmaticVariables != null) && (__workflowmaticVariables.isOwnedByDiagram()))
			return true;
		
		if ((__taskType != null) && (__taskType.isOwnedByDiagram()))
			return true;
		
		if (__references != null) {
			// Every list element is cast to ModelNode2; an element of another type throws
			// ClassCastException.
			for (java.util.Iterator i = __references.iterator(); i.hasNext(); )
				if (((app.model.ModelNode2)i.next()).isOwnedByDiagram())
					return true;

		}

		// Each list is walked to its end only when no earlier element matched, so the first owned
		// element found ends the whole method.
		if (__voices != null) {
			for (java.util.Iterator i = __voices.iterator(); i.hasNext(); )
				if (((app.model.ModelNode2)i.next()).isOwnedByDiagram())
					return true;

		}

		if (__comments != null) {
			for (java.util.Iterator i = __comments.iterator(); i.hasNext(); )
				if (((app.model.ModelNode2)i.next()).isOwnedByDiagram())
					return true;

		}

		if ((__taggedValues != null) && (__taggedValues.isOwnedByDiagram()))
			return true;
		
		if ((__checkListItems != null) && (__checkListItems.isOwnedByDiagram()))
			return true;
		
		if (__categories != null) {
			for (java.util.Iterator i = __categories.iterator(); i.hasNext(); )
				if (((app.model.ModelNode2)i.next()).isOwnedByDiagram())
					return true;

		}

		if (__assignments != null) {
			for (java.util.Iterator i = __assignments.iterator(); i.hasNext(); )
				if (((app.model.ModelNode2)i.next()).isOwnedByDiagram())
					return true;

		}

		if (__bpProcedures != null) {
			for (java.util.Iterator i = __bpProcedures.iterator(); i.hasNext(); )
				if (((app.model.ModelNode2)i.next()).isOwnedByDiagram())
					return true;

		}

		if (__properties != null) {
			for (java.util.Iterator i = __properties.iterator(); i.hasNext(); )
				if (((app.model.ModelNode2)i.next()).isOwnedByDiagram())
					return true;

		}

		if (__resources != null) {
			for (java.util.Iterator i = __resources.iterator(); i.hasNext(); )
				if (((app.model.ModelNode2)i.next()).isOwnedByDiagram())
					return true;

		}

		if (__outputSets != null) {
			for (java.util.Iterator i = __outputSets.iterator(); i.hasNext(); )
				if (((app.model.ModelNode2)i.next()).isOwnedByDiagram())
					return true;

		}

		if (__inputSets != null) {
			for (java.util.Iterator i = __inputSets.iterator(); i.hasNext(); )
				if (((app.model.ModelNode2)i.next()).isOwnedByDiagram())
					return true;

		}

		if (__ioRules != null) {
			for (java.util.Iterator i = __ioRules.iterator(); i.hasNext(); )
				if (((app.model.ModelNode2)i.next()).isOwnedByDiagram())
					return true;

		}

		// Loop type is the last field checked before deferring to the superclass, which decides
		// only when nothing here matched.
		if ((__loopType != null) && (__loopType.isOwnedByDiagram()))
			return true;
		
		return super.isLocalOnly();
	}
	
	/**
	 * Routes int properties to their setters with no range check: for example
	 * setIntProperty(START_QUANTITY, 0) or setIntProperty(QUALITY_SCORE, -5) is stored as given.
	 * Unknown names go to the superclass.
	 */
	@Override
	public boolean setIntProperty(String propName, int value) {
	
		if (START_QUANTITY.equals(propName)) {
			setStartQuantity(value);

			return true;

		} else if (COMPLETION_QUANTITY.equals(propName)) {
			setCompletionQuantity(value);

			return true;

		} else if (PROCESS_TYPE.equals(propName)) {
			setProcessType(value);

			return true;

		} else if (STATUS.equals(propName)) {
			setStatus(value);

			return true;

		} else if (PROCEDURES_EDITOR_FONT_SIZE.equals(propName)) {
			setProceduresEditorFontSize(value);

			return true;

		} else if (QUALITY_SCORE.equals(propName)) {
			setQualityScore(value);

			return true;

		} else if (USER_ID_LAST_NUMERIC_VALUE.equals(propName)) {
			setUserIdLastNumericValue(value);

			return true;

		} else
			return super.setIntProperty(propName, value);
	}

	/**
	 * Returns the stored ints directly; for a never-set property that is the field default, such
	 * as 1 for the quantities or -1 for quality score.
	 */
	@Override
	public int getIntProperty(String propName) {

		if (START_QUANTITY.equals(propName))
			return getStartQuantity();
		else if (COMPLETION_QUANTITY.equals(propName))
			return getCompletionQuantity();
		else if (PROCESS_TYPE.equals(propName))
			return getProcessType();
		else if (STATUS.equals(propName))
			return getStatus();
		else if (PROCEDURES_EDITOR_FONT_SIZE.equals(propName))
			return getProceduresEditorFontSize();
		else if (QUALITY_SCORE.equals(propName))
			return getQualityScore();
		else if (USER_ID_LAST_NUMERIC_VALUE.equals(propName))
			return getUserIdLastNumericValue();
		else
			return super.getIntProperty(propName);

	}

	/**
	 * Renders properties as text: numbers in decimal, flags as true or false, and strings as
	 * stored, which may be null; DOCUMENTATION yields the plain text, not the formatted field.
	 */
	@Override
	public String getPropertyValue(String propName) {

		if (START_QUANTITY.equals(propName))
			return String.valueOf(getStartQuantity());
		else if (COMPLETION_QUANTITY.equals(propName))
			return String.valueOf(getCompletionQuantity());
		else if (SUPPRESS_JOIN_FAILURE.equals(propName))
			return String.valueOf(isSuppressJoinFailure());
		else if (ENABLE_INSTANCE_COMPENSATION.equals(propName))
			return String.valueOf(isEnableInstanceCompensation());
		else if (PROCESS_TYPE.equals(propName))
			return String.valueOf(getProcessType());
		else if (STATUS.equals(propName))
			return String.valueOf(getStatus());
		else if (PROCEDURES_EDITOR_FONT_SIZE.equals(propName))
			return String.valueOf(getProceduresEditorFontSize());
		else if (QUALITY_SCORE.equals(propName))
			return String.valueOf(getQualityScore());
		else if (QUALITY_REASON.equals(propName))
			return getQualityReason();
		else if (DOCUMENTATION.equals(propName))
			return getDocumentationPlain();
		else if (TRANSIT_FROM.equals(propName))
			return getTransitFrom();
		else if (TRANSIT_TO.equals(propName))
			return getTransitTo();
		else if (PM_AUTHOR.equals(propName))
			return getPmAuthor();
		else if (PM_CREATE_DATE_TIME.equals(propName))
			return getPmCreateDateTime();
		else if (PM_LAST_MODIFIED.equals(propName))
			return getPmLastModified();
		else if (USER_ID.equals(propName))
			return getUserId();
		else if (USER_ID_LAST_NUMERIC_VALUE.equals(propName))
			return String.valueOf(getUserIdLastNumericValue());
		else if (COMPENSATION.equals(propName))
			return String.valueOf(isCompensation());
		else
			return super.getPropertyValue(propName);
	
	}
	
	/**
	 * Wraps the given collection in a new typed list through a constructor taking ElementList3, so
	 * a non-null coll must be an ElementList3 or the cast throws; RESOURCES and SECONDARY_POOLS
	 * store coll itself, and null clears the other lists.
	 */
	@Override
	public boolean setCollectionProperty(String propName, app.model.ElementReference coll) {
	
		if (IO_RULES.equals(propName)) {
			setIoRules((coll == null)?(app.model.CategoryList)null:new app.model.CategoryList((app.model.ElementList3)coll));
			return true;
		} else if (INPUT_SETS.equals(propName)) {
			setInputSets((coll == null)?(app.model.InputSetList)null:new app.model.InputSetList((app.model.ElementList3)coll));
			return true;
		} else if (OUTPUT_SETS.equals(propName)) {
			setOutputSets((coll == null)?(app.model.ElementList8)null:new app.model.ElementList8((app.model.ElementList3)coll));
			return true;
		} else if (RESOURCES.equals(propName)) {
			setResources(coll);
			return true;
		} else if (PROPERTIES.equals(propName)) {
			setProperties((coll == null)?(app.model.PropertyList)null:new app.model.PropertyList((app.model.ElementList3)coll));
			return true;
		} else if (BP_PROCEDURES.equals(propName)) {
			setBpProcedures((coll == null)?(app.model.BpProcedureList)null:new app.model.BpProcedureList((app.model.ElementList3)coll));
			return true;
		} else if (ASSIGNMENTS.equals(propName)) {
			setAssignments((coll == null)?(app.model.AssignmentList)null:new app.model.AssignmentList((app.model.ElementList3)coll));
			return true;
		} else if (CATEGORIES.equals(propName)) {
			setCategories((coll == null)?(app.model.CategoryList)null:new app.model.CategoryList((app.model.ElementList3)coll));
			return true;
		} else if (STEREOTYPES.equals(propName)) {
			// Stereotypes always receive a new StereotypeListImpl bound to this element and built
			// from coll.
			setStereotypes(new app.model.StereotypeListImpl(this, (app.model.ElementList3)coll));
			return true;
		} else if (COMMENTS.equals(propName)) {
			setComments((coll == null)?(app.model.CommentList)null:new app.model.CommentList((app.model.ElementList3)coll));
			return true;
		} else if (VOICES.equals(propName)) {
			setVoices((coll == null)?(app.model.VoiceList)null:new app.model.VoiceList((app.model.ElementList3)coll));
			return true;
		} else if (REFERENCES.equals(propName)) {
			setReferences((coll == null)?(app.model.ReferenceList)null:new app.model.ReferenceList((app.model.ElementList3)coll));
			return true;
		} else if (SECONDARY_POOLS.equals(propName)) {
			setSecondaryPools(coll);
			return true;
		} else
			return super.setCollectionProperty(propName, coll);
	}

	/**
	 * Goes through the getters, so asking for a list that was never set creates and attaches an
	 * empty one; none of the handled names returns null.
	 */
	@Override
	public app.model.ElementReference getCollectionProperty(String propName) {

		if (IO_RULES.equals(propName))
			return getIoRules();
		else if (INPUT_SETS.equals(propName))
			return getInputSets();
		else if (OUTPUT_SETS.equals(propName))
			return getOutputSets();
		else if (RESOURCES.equals(propName))
			return getResources();
		else if (PROPERTIES.equals(propName))
			return getProperties();
		else if (BP_PROCEDURES.equals(propName))
			return getBpProcedures();
		else if (ASSIGNMENTS.equals(propName))
			return getAssignments();
		else if (CATEGORIES.equals(propName))
			return getCategories();
		else if (STEREOTYPES.equals(propName))
			return getStereotypes();
		else if (COMMENTS.equals(propName))
			return getComments();
		else if (VOICES.equals(propName))
			return getVoices();
		else if (REFERENCES.equals(propName))
			return getReferences();
		else if (SECONDARY_POOLS.equals(propName))
			return getSecondaryPools();
		else
			return super.getCollectionProperty(propName);
	
	}
	
	/**
	 * Replaces the list exactly as setCollectionProperty does rather than appending to it;
	 * STEREOTYPES and SECONDARY_POOLS are not handled here and go to the superclass.
	 */
	@Override
	public boolean addCollectionProperty(String propName, app.model.ElementReference coll) {
	
		if (IO_RULES.equals(propName)) {
			setIoRules((coll == null)?(app.model.CategoryList)null:new app.model.CategoryList((app.model.ElementList3)coll));
			return true;
		} else if (INPUT_SETS.equals(propName)) {
			setInputSets((coll == null)?(app.model.InputSetList)null:new app.model.InputSetList((app.model.ElementList3)coll));
			return true;
		} else if (OUTPUT_SETS.equals(propName)) {
			setOutputSets((coll == null)?(app.model.ElementList8)null:new app.model.ElementList8((app.model.ElementList3)coll));
			return true;
		} else if (RESOURCES.equals(propName)) {
			setResources(coll);
			return true;
		} else if (PROPERTIES.equals(propName)) {
			setProperties((coll == null)?(app.model.PropertyList)null:new app.model.PropertyList((app.model.ElementList3)coll));
			return true;
		} else if (BP_PROCEDURES.equals(propName)) {
			setBpProcedures((coll == null)?(app.model.BpProcedureList)null:new app.model.BpProcedureList((app.model.ElementList3)coll));
			return true;
		} else if (ASSIGNMENTS.equals(propName)) {
			setAssignments((coll == null)?(app.model.AssignmentList)null:new app.model.AssignmentList((app.model.ElementList3)coll));
			return true;
		} else if (CATEGORIES.equals(propName)) {
			setCategories((coll == null)?(app.model.CategoryList)null:new app.model.CategoryList((app.model.ElementList3)coll));
			return true;
		} else if (COMMENTS.equals(propName)) {
			setComments((coll == null)?(app.model.CommentList)null:new app.model.CommentList((app.model.ElementList3)coll));
			return true;
		} else if (VOICES.equals(propName)) {
			setVoices((coll == null)?(app.model.VoiceList)null:new app.model.VoiceList((app.model.ElementList3)coll));
			return true;
		} else if (REFERENCES.equals(propName)) {
			setReferences((coll == null)?(app.model.ReferenceList)null:new app.model.ReferenceList((app.model.ElementList3)coll));
			return true;
		} else
			return super.addCollectionProperty(propName, coll);
	
	}
	
	/**
	 * Same lazy creation as getCollectionProperty, but stereotypes and secondary pools are left to
	 * the superclass.
	 */
	@Override
	public app.model.ElementReference getListProperty(String propName) {

		if (IO_RULES.equals(propName))
			return getIoRules();
		else if (INPUT_SETS.equals(propName))
			return getInputSets();
		else if (OUTPUT_SETS.equals(propName))
			return getOutputSets();
		else if (RESOURCES.equals(propName))
			return getResources();
		else if (PROPERTIES.equals(propName))
			return getProperties();
		else if (BP_PROCEDURES.equals(propName))
			return getBpProcedures();
		else if (ASSIGNMENTS.equals(propName))
			return getAssignments();
		else if (CATEGORIES.equals(propName))
			return getCategories();
		else if (COMMENTS.equals(propName))
			return getComments();
		else if (VOICES.equals(propName))
			return getVoices();
		else if (REFERENCES.equals(propName))
			return getReferences();
		else
			return super.getListProperty(propName);
	
	}
	
	/**
	 * Stores the holder for a list property so that later getProperty calls hand it to the
	 * ElementCommand for that name; it fires no event and does not touch the list itself.
	 */
	@Override
	public void onChange(String propName, app.model.ElementFactory5 holder) {
		
		if (IO_RULES.equals(propName)) {
			__ioRulesSource = holder;
			return;
		} else if (INPUT_SETS.equals(propName)) {
			__inputSetsSource = holder;
			return;
		} else if (OUTPUT_SETS.equals(propName)) {
			__outputSetsSource = holder;
			return;
		} else if (RESOURCES.equals(propName)) {
			__resourcesSource = holder;
			return;
		} else if (PROPERTIES.equals(propName)) {
			__propertiesSource = holder;
			return;
		} else if (BP_PROCEDURES.equals(propName)) {
			__bpProceduresSource = holder;
			return;
		} else if (ASSIGNMENTS.equals(propName)) {
			__assignmentsSource = holder;
			return;
		} else if (CATEGORIES.equals(propName)) {
			__categoriesSource = holder;
			return;
		} else if (COMMENTS.equals(propName)) {
			__commentsSource = holder;
			return;
		} else if (VOICES.equals(propName)) {
			__voicesSource = holder;
			return;
		} else if (REFERENCES.equals(propName)) {
			__referencesSource = holder;
			return;
		} else {
			super.onChange(propName, holder);
			return;
		}
	
	}
	
	/**
	 * Routes the three boolean flags to their setters, which fire only when the value actually
	 * changes; unknown names go to the superclass.
	 */
	@Override
	public boolean setBooleanProperty(String propName, boolean value) {
	
		if (SUPPRESS_JOIN_FAILURE.equals(propName)) {
			setSuppressJoinFailure(value);

			return true;

		} else if (ENABLE_INSTANCE_COMPENSATION.equals(propName)) {
			setEnableInstanceCompensation(value);

			return true;

		} else if (COMPENSATION.equals(propName)) {
			setCompensation(value);

			return true;

		} else
			return super.setBooleanProperty(propName, value);
	}

	/**
	 * Reports the current flag values; all three are false until set or loaded.
	 */
	@Override
	public boolean isBooleanFlag(String propName) {

		if (SUPPRESS_JOIN_FAILURE.equals(propName))
			return isSuppressJoinFailure();
		else if (ENABLE_INSTANCE_COMPENSATION.equals(propName))
			return isEnableInstanceCompensation();
		else if (COMPENSATION.equals(propName))
			return isCompensation();
		else
			return super.isBooleanFlag(propName);

	}

	/**
	 * Routes string properties to their setters; DOCUMENTATION here sets the plain text, while
	 * setStringPropertyB sets the formatted field.
	 */
	@Override
	public boolean setStringProperty(String propName, String value) {

		if (QUALITY_REASON.equals(propName)) {
			setQualityReason(value);

			return true;

		} else if (DOCUMENTATION.equals(propName)) {
			setDocumentationPlain(value);

			return true;

		} else if (TRANSIT_FROM.equals(propName)) {
			setTransitFrom(value);

			return true;

		} else if (TRANSIT_TO.equals(propName)) {
			setTransitTo(value);

			return true;

		} else if (PM_AUTHOR.equals(propName)) {
			setPmAuthor(value);

			return true;

		} else if (PM_CREATE_DATE_TIME.equals(propName)) {
			setPmCreateDateTime(value);

			return true;

		} else if (PM_LAST_MODIFIED.equals(propName)) {
			setPmLastModified(value);

			return true;

		} else if (USER_ID.equals(propName)) {
			setUserId(value);

			return true;

		} else
			return super.setStringProperty(propName, value);
	}

	/**
	 * The alternate string entry point is used only for DOCUMENTATION and writes the formatted
	 * field that getDocumentationFormatted prefers.
	 */
	@Override
	public boolean setStringPropertyB(String propName, String value) {

		if (DOCUMENTATION.equals(propName)) {
			setDocumentation(value);

			return true;

		} else
			return super.setStringPropertyB(propName, value);

	}

	/**
	 * Returns the formatted field when set, otherwise the plain text, converted to HTML only when
	 * format is true.
	 */
	@Override
	public String getStringPropertyFlag(String propName, boolean format) {

		if (DOCUMENTATION.equals(propName))
			return getDocumentationFormatted(format);
		else
			return super.getStringPropertyFlag(propName, format);
	
	}
	
	/**
	 * No validation, so zero or negative quantities are stored as given.
	 */
	public void setStartQuantity(int value) {
	
		// Equal values return before commitChange, so repeating a value neither records nor fires
		// anything.
		if (__startQuantity == value)
			return;
						
		int old = __startQuantity;
		__startQuantity = value;
	
		// commitChange comes before the event and registerChange after it, the order shared by the
		// other scalar setters except setPmLastModified.
		commitChange();
		
		fireIntChange(START_QUANTITY, old, value);
		
		registerChange();
				
	}
	
	public int getStartQuantity() {
	
		return __startQuantity;
	}
	
	/**
	 * Same rules as setStartQuantity: default 1, omitted from the save while it is 1, and any int
	 * accepted.
	 */
	public void setCompletionQuantity(int value) {
	
		if (__completionQuantity == value)
			return;
						
		int old = __completionQuantity;
		__completionQuantity = value;
	
		commitChange();
		
		fireIntChange(COMPLETION_QUANTITY, old, value);
		
		registerChange();
				
	}
	
	public int getCompletionQuantity() {
	
		return __completionQuantity;
	}
	
	/**
	 * Always fires the IO_RULES change; the lazy creation in ensureIoRules uses the two-argument
	 * form with false so it stays silent.
	 */
	public void setIoRules(app.model.CategoryList list) {
	
		setIoRules(list, true);
	}
	
	/**
	 * Never returns null: the first call installs and attaches an empty CategoryList without
	 * firing an event.
	 */
	public app.model.CategoryList getIoRules() {
	
		return ensureIoRules(true);
	}
	
	/**
	 * Swaps the list, detaches and releases the old one, registers the listener and change tracker
	 * on each new element, attaches the new list under IO_RULES, and fires the change only when
	 * fire is true.
	 */
	public void setIoRules(app.model.CategoryList list, boolean fire) {
	
		// The field is replaced before any cleanup, so code reached from release or attach already
		// sees the new list.
		app.model.CategoryList old = __ioRules;
		__ioRules = list;
		
		if (old != null) {
		
			// Elements can only carry this listener if it exists, since it is created only when a
			// non-empty list was set, so the removal loop is skipped otherwise.
			if (__ioRulesListener != null) {
				app.model.ModelNode2[] elements = old.getElements();
				int count = (elements == null)?0:elements.length;
				
				for (int i = 0; i < count; i++)
					elements[i].removeReferencedBy(__ioRulesListener);	
			}
			
			// The old list is released after its elements have been detached.
			old.release();
		}
		
		if (list != null) {
			app.model.ModelNode2[] elements = list.getElements();
			int count = (elements == null)?0:elements.length;
			
			// An empty list leaves a missing listener uncreated; for example ensureIoRules
			// installs an empty list and no listener.
			if ((count > 0) && (__ioRulesListener == null))
				__ioRulesListener = getReferenceProperty(IO_RULES);

			for (int k = 0; k < count; k++) {
				elements[k].addReferencedBy(__ioRulesListener);
				
				// Set up change tracker if the element has one,
				// keeping the element's subscriptions
			
				app.model.ChangeTracker tracker = elements[k].getChangeTracker();
			
				if (tracker != null) {
					app.model.Subscription[] sub = null;
					
					// The element's model views are captured before tracking, and the finally
					// block clears and re-adds them so they survive track and setChangeTracker
					// even if either throws.
					try {
						sub = elements[k].getModelViewArray();
					
						tracker.track(elements[k], false);

						elements[k].setChangeTracker(tracker);
						
					} finally {
					
						// If getModelViewArray threw or returned null there is nothing to restore,
						// so the views are left as they are.
						if (sub != null) {
							elements[k].clearViewsNoCheck();
							
							for (int j = 0; j < sub.length; j++)
								elements[k].addModelView(sub[j]);
						}
					
					}
				
				}
			
			}
			
			// Attaches the list to this element under IO_RULES with true; stereotypes and
			// secondary pools use false instead.
			list.attach(this, IO_RULES, true);
			
		} else
			__ioRulesListener = null;
			

		// Events are raised after all wiring, so listeners see a fully attached list.
		if (fire) {		
			commitChange();
		
			fireChange(IO_RULES, old, list);
		
			registerChange();
		}
			
	}
	
	/**
	 * With addHolder false this only returns the field, which may be null; with true it installs
	 * an empty list without firing.
	 */
	protected app.model.CategoryList ensureIoRules(boolean addHolder) {
	
		if ((addHolder) && (__ioRules == null))
			setIoRules(new app.model.CategoryList(), false);
			
		return __ioRules;
	}
	
	/**
	 * Like the int setters, an unchanged flag returns early and fires nothing; a change fires a
	 * boolean event carrying the old and new value.
	 */
	public void setSuppressJoinFailure(boolean value) {
	
		if (__suppressJoinFailure == value)
			return;
						
		boolean old = __suppressJoinFailure;
		__suppressJoinFailure = value;
	
		commitChange();
		
		fireBoolChange(SUPPRESS_JOIN_FAILURE, old, value);
		
		registerChange();
				
	}
	
	public boolean isSuppressJoinFailure() {
	
		return __suppressJoinFailure;
	}
	
	public void setEnableInstanceCompensation(boolean value) {
	
		if (__enableInstanceCompensation == value)
			return;
						
		boolean old = __enableInstanceCompensation;
		__enableInstanceCompensation = value;
	
		commitChange();
		
		fireBoolChange(ENABLE_INSTANCE_COMPENSATION, old, value);
		
		registerChange();
				
	}
	
	public boolean isEnableInstanceCompensation() {
	
		return __enableInstanceCompensation;
	}
	
	/**
	 * Fires INPUT_SETS through the two-argument form; the INPUT_SETS descriptor offers BPInput
	 * elements.
	 */
	public void setInputSets(app.model.InputSetList list) {
	
		setInputSets(list, true);
	}
	
	/**
	 * Creates an empty InputSetList silently on first call, so callers can add to the result
	 * without a null check.
	 */
	public app.model.InputSetList getInputSets() {
	
		return ensureInputSets(true);
	}
	
	/**
	 * Mirrors setIoRules(list, fire) step for step for the input sets field and its listener.
	 */
	public void setInputSets(app.model.InputSetList list, boolean fire) {
	
		app.model.InputSetList old = __inputSets;
		__inputSets = list;
		
		if (old != null) {
		
			if (__inputSetsListener != null) {
				app.model.ModelNode2[] elements = old.getElements();
				int count = (elements == null)?0:elements.length;
				
				for (int i = 0; i < count; i++)
					elements[i].removeReferencedBy(__inputSetsListener);	
			}
			
			old.release();
		}
		
		if (list != null) {
			app.model.ModelNode2[] elements = list.getElements();
			int count = (elements == null)?0:elements.length;
			
			// The input-sets listener comes from getReferenceProperty, which caches it in the same
			// field it is assigned to here.
			if ((count > 0) && (__inputSetsListener == null))
				__inputSetsListener = getReferenceProperty(INPUT_SETS);

			for (int k = 0; k < count; k++) {
				elements[k].addReferencedBy(__inputSetsListener);
				
				// Set up change tracker if the element has one,
				// keeping the element's subscriptions
			
				app.model.ChangeTracker tracker = elements[k].getChangeTracker();
			
				if (tracker != null) {
					app.model.Subscription[] sub = null;
					
					// Restoring the captured views in finally keeps the element's subscriptions
					// intact however tracking ends.
					try {
						sub = elements[k].getModelViewArray();
					
						tracker.track(elements[k], false);

						elements[k].setChangeTracker(tracker);
						
					} finally {
					
						if (sub != null) {
							elements[k].clearViewsNoCheck();
							
							for (int j = 0; j < sub.length; j++)
								elements[k].addModelView(sub[j]);
						}
					
					}
				
				}
			
			}
			
			list.attach(this, INPUT_SETS, true);
			
		} else
			__inputSetsListener = null;
			

		if (fire) {		
			commitChange();
		
			fireChange(INPUT_SETS, old, list);
		
			registerChange();
		}
			
	}
	
	/**
	 * getInputSets calls this with true; callers passing false get the raw field, possibly null.
	 */
	protected app.model.InputSetList ensureInputSets(boolean addHolder) {
	
		if ((addHolder) && (__inputSets == null))
			setInputSets(new app.model.InputSetList(), false);
			
		return __inputSets;
	}
	
	/**
	 * Fires OUTPUT_SETS; the descriptor offers BPOutput elements and the list type is
	 * ElementList8.
	 */
	public void setOutputSets(app.model.ElementList8 list) {
	
		setOutputSets(list, true);
	}
	
	/**
	 * Creates an empty ElementList8 on first call without an event.
	 */
	public app.model.ElementList8 getOutputSets() {
	
		return ensureOutputSets(true);
	}
	
	/**
	 * Same sequence as setIoRules(list, fire), applied to output sets.
	 */
	public void setOutputSets(app.model.ElementList8 list, boolean fire) {
	
		app.model.ElementList8 old = __outputSets;
		__outputSets = list;
		
		if (old != null) {
		
			if (__outputSetsListener != null) {
				app.model.ModelNode2[] elements = old.getElements();
				int count = (elements == null)?0:elements.length;
				
				for (int i = 0; i < count; i++)
					elements[i].removeReferencedBy(__outputSetsListener);	
			}
			
			old.release();
		}
		
		if (list != null) {
			app.model.ModelNode2[] elements = list.getElements();
			int count = (elements == null)?0:elements.length;
			
			if ((count > 0) && (__outputSetsListener == null))
				__outputSetsListener = getReferenceProperty(OUTPUT_SETS);

			for (int k = 0; k < count; k++) {
				elements[k].addReferencedBy(__outputSetsListener);
				
				// Set up change tracker if the element has one,
				// keeping the element's subscriptions
			
				app.model.ChangeTracker tracker = elements[k].getChangeTracker();
			
				if (tracker != null) {
					app.model.Subscription[] sub = null;
					
					try {
						sub = elements[k].getModelViewArray();
					
						tracker.track(elements[k], false);

						elements[k].setChangeTracker(tracker);
						
					} finally {
					
						if (sub != null) {
							elements[k].clearViewsNoCheck();
							
							for (int j = 0; j < sub.length; j++)
								elements[k].addModelView(sub[j]);
						}
					
					}
				
				}
			
			}
			
			list.attach(this, OUTPUT_SETS, true);
			
		} else
			__outputSetsListener = null;
			

		if (fire) {		
			commitChange();
		
			fireChange(OUTPUT_SETS, old, list);
		
			registerChange();
		}
			
	}
	
	protected app.model.ElementList8 ensureOutputSets(boolean addHolder) {
	
		if ((addHolder) && (__outputSets == null))
			setOutputSets(new app.model.ElementList8(), false);
			
		return __outputSets;
	}
	
	/**
	 * Accepts any ElementReference, which is also what setCollectionProperty passes through
	 * without wrapping.
	 */
	public void setResources(app.model.ElementReference list) {
	
		setResources(list, true);
	}
	
	/**
	 * Creates an empty ElementList3 on first call, the same class loadChildren uses.
	 */
	public app.model.ElementReference getResources() {
	
		return ensureResources(true);
	}
	
	/**
	 * Same sequence as setIoRules(list, fire), applied to resources; the descriptor allows
	 * activity resource, performer, human performer and potential owner types.
	 */
	public void setResources(app.model.ElementReference list, boolean fire) {
	
		app.model.ElementReference old = __resources;
		__resources = list;
		
		if (old != null) {
		
			if (__resourcesListener != null) {
				app.model.ModelNode2[] elements = old.getElements();
				int count = (elements == null)?0:elements.length;
				
				for (int i = 0; i < count; i++)
					elements[i].removeReferencedBy(__resourcesListener);	
			}
			
			old.release();
		}
		
		if (list != null) {
			app.model.ModelNode2[] elements = list.getElements();
			int count = (elements == null)?0:elements.length;
			
			// The resources listener is created only when the new list has elements, as for the
			// other lists.
			if ((count > 0) && (__resourcesListener == null))
				__resourcesListener = getReferenceProperty(RESOURCES);

			for (int k = 0; k < count; k++) {
				elements[k].addReferencedBy(__resourcesListener);
				
				// Set up change tracker if the element has one,
				// keeping the element's subscriptions
			
				app.model.ChangeTracker tracker = elements[k].getChangeTracker();
			
				if (tracker != null) {
					app.model.Subscription[] sub = null;
					
					try {
						sub = elements[k].getModelViewArray();
					
						tracker.track(elements[k], false);

						elements[k].setChangeTracker(tracker);
						
					} finally {
					
						if (sub != null) {
							elements[k].clearViewsNoCheck();
							
							for (int j = 0; j < sub.length; j++)
								elements[k].addModelView(sub[j]);
						}
					
					}
				
				}
			
			}
			
			list.attach(this, RESOURCES, true);
			
		} else
			__resourcesListener = null;
			

		if (fire) {		
			commitChange();
		
			fireChange(RESOURCES, old, list);
		
			registerChange();
		}
			
	}
	
	protected app.model.ElementReference ensureResources(boolean addHolder) {
	
		if ((addHolder) && (__resources == null))
			setResources(new app.model.ElementList3(), false);
			
		return __resources;
	}
	
	/**
	 * Fires PROPERTIES; the descriptor offers BPProperty elements.
	 */
	public void setProperties(app.model.PropertyList list) {
	
		setProperties(list, true);
	}
	
	/**
	 * Creates an empty PropertyList on first call without an event.
	 */
	public app.model.PropertyList getProperties() {
	
		return ensureProperties(true);
	}
	
	/**
	 * Same sequence as setIoRules(list, fire), applied to properties.
	 */
	public void setProperties(app.model.PropertyList list, boolean fire) {
	
		app.model.PropertyList old = __properties;
		__properties = list;
		
		if (old != null) {
		
			if (__propertiesListener != null) {
				app.model.ModelNode2[] elements = old.getElements();
				int count = (elements == null)?0:elements.length;
				
				for (int i = 0; i < count; i++)
					elements[i].removeReferencedBy(__propertiesListener);	
			}
			
			old.release();
		}
		
		if (list != null) {
			app.model.ModelNode2[] elements = list.getElements();
			int count = (elements == null)?0:elements.length;
			
			if ((count > 0) && (__propertiesListener == null))
				__propertiesListener = getReferenceProperty(PROPERTIES);

			for (int k = 0; k < count; k++) {
				elements[k].addReferencedBy(__propertiesListener);
				
				// Set up change tracker if the element has one,
				// keeping the element's subscriptions
			
				app.model.ChangeTracker tracker = elements[k].getChangeTracker();
			
				if (tracker != null) {
					app.model.Subscription[] sub = null;
					
					try {
						sub = elements[k].getModelViewArray();
					
						tracker.track(elements[k], false);

						elements[k].setChangeTracker(tracker);
						
					} finally {
					
						if (sub != null) {
							elements[k].clearViewsNoCheck();
							
							for (int j = 0; j < sub.length; j++)
								elements[k].addModelView(sub[j]);
						}
					
					}
				
				}
			
			}
			
			list.attach(this, PROPERTIES, true);
			
		} else
			__propertiesListener = null;
			

		if (fire) {		
			commitChange();
		
			fireChange(PROPERTIES, old, list);
		
			registerChange();
		}
			
	}
	
	protected app.model.PropertyList ensureProperties(boolean addHolder) {
	
		if ((addHolder) && (__properties == null))
			setProperties(new app.model.PropertyList(), false);
			
		return __properties;
	}
	
	/**
	 * Fires BP_PROCEDURES; the descriptor offers BPProcedure elements.
	 */
	public void setBpProcedures(app.model.BpProcedureList list) {
	
		setBpProcedures(list, true);
	}
	
	/**
	 * Creates an empty BpProcedureList on first call without an event.
	 */
	public app.model.BpProcedureList getBpProcedures() {
	
		return ensureBpProcedures(true);
	}
	
	/**
	 * Same sequence as setIoRules(list, fire), applied to procedures.
	 */
	public void setBpProcedures(app.model.BpProcedureList list, boolean fire) {
	
		app.model.BpProcedureList old = __bpProcedures;
		__bpProcedures = list;
		
		if (old != null) {
		
			if (__bpProceduresListener != null) {
				app.model.ModelNode2[] elements = old.getElements();
				int count = (elements == null)?0:elements.length;
				
				for (int i = 0; i < count; i++)
					elements[i].removeReferencedBy(__bpProceduresListener);	
			}
			
			old.release();
		}
		
		if (list != null) {
			app.model.ModelNode2[] elements = list.getElements();
			int count = (elements == null)?0:elements.length;
			
			if ((count > 0) && (__bpProceduresListener == null))
				__bpProceduresListener = getReferenceProperty(BP_PROCEDURES);

			for (int k = 0; k < count; k++) {
				elements[k].addReferencedBy(__bpProceduresListener);
				
				// Set up change tracker if the element has one,
				// keeping the element's subscriptions
			
				app.model.ChangeTracker tracker = elements[k].getChangeTracker();
			
				if (tracker != null) {
					app.model.Subscription[] sub = null;
					
					try {
						sub = elements[k].getModelViewArray();
					
						tracker.track(elements[k], false);

						elements[k].setChangeTracker(tracker);
						
					} finally {
					
						if (sub != null) {
							elements[k].clearViewsNoCheck();
							
							for (int j = 0; j < sub.length; j++)
								elements[k].addModelView(sub[j]);
						}
					
					}
				
				}
			
			}
			
			list.attach(this, BP_PROCEDURES, true);
			
		} else
			__bpProceduresListener = null;
			

		if (fire) {		
			commitChange();
		
			fireChange(BP_PROCEDURES, old, list);
		
			registerChange();
		}
			
	}
	
	protected app.model.BpProcedureList ensureBpProcedures(boolean addHolder) {
	
		if ((addHolder) && (__bpProcedures == null))
			setBpProcedures(new app.model.BpProcedureList(), false);
			
		return __bpProcedures;
	}
	
	/**
	 * Any int is stored; the PROCESS_TYPE_ constants are not checked.
	 */
	public void setProcessType(int value) {
	
		if (__processType == value)
			return;
						
		int old = __processType;
		__processType = value;
	
		commitChange();
		
		fireIntChange(PROCESS_TYPE, old, value);
		
		registerChange();
				
	}
	
	public int getProcessType() {
	
		return __processType;
	}
	
	/**
	 * Any int is stored; the STATUS_ constants are not checked, and 0 is both default and the
	 * value left out of the save.
	 */
	public void setStatus(int value) {
	
		if (__status == value)
			return;
						
		int old = __status;
		__status = value;
	
		commitChange();
		
		fireIntChange(STATUS, old, value);
		
		registerChange();
				
	}
	
	public int getStatus() {
	
		return __status;
	}
	
	/**
	 * Default 0 is not written; any other size, including negative ones, is stored and saved as
	 * given.
	 */
	public void setProceduresEditorFontSize(int value) {
	
		if (__proceduresEditorFontSize == value)
			return;
						
		int old = __proceduresEditorFontSize;
		__proceduresEditorFontSize = value;
	
		commitChange();
		
		fireIntChange(PROCEDURES_EDITOR_FONT_SIZE, old, value);
		
		registerChange();
				
	}
	
	public int getProceduresEditorFontSize() {
	
		return __proceduresEditorFontSize;
	}
	
	/**
	 * Fires ASSIGNMENTS; the descriptor offers BPAssignment elements.
	 */
	public void setAssignments(app.model.AssignmentList list) {
	
		setAssignments(list, true);
	}
	
	/**
	 * Creates an empty AssignmentList on first call without an event.
	 */
	public app.model.AssignmentList getAssignments() {
	
		return ensureAssignments(true);
	}
	
	/**
	 * Same sequence as setIoRules(list, fire), applied to assignments.
	 */
	public void setAssignments(app.model.AssignmentList list, boolean fire) {
	
		app.model.AssignmentList old = __assignments;
		__assignments = list;
		
		if (old != null) {
		
			if (__assignmentsListener != null) {
				app.model.ModelNode2[] elements = old.getElements();
				int count = (elements == null)?0:elements.length;
				
				for (int i = 0; i < count; i++)
					elements[i].removeReferencedBy(__assignmentsListener);	
			}
			
			old.release();
		}
		
		if (list != null) {
			app.model.ModelNode2[] elements = list.getElements();
			int count = (elements == null)?0:elements.length;
			
			if ((count > 0) && (__assignmentsListener == null))
				__assignmentsListener = getReferenceProperty(ASSIGNMENTS);

			for (int k = 0; k < count; k++) {
				elements[k].addReferencedBy(__assignmentsListener);
				
				// Set up change tracker if the element has one,
				// keeping the element's subscriptions
			
				app.model.ChangeTracker tracker = elements[k].getChangeTracker();
			
				if (tracker != null) {
					app.model.Subscription[] sub = null;
					
					try {
						sub = elements[k].getModelViewArray();
					
						tracker.track(elements[k], false);

						elements[k].setChangeTracker(tracker);
						
					} finally {
					
						if (sub != null) {
							elements[k].clearViewsNoCheck();
							
							for (int j = 0; j < sub.length; j++)
								elements[k].addModelView(sub[j]);
						}
					
					}
				
				}
			
			}
			
			list.attach(this, ASSIGNMENTS, true);
			
		} else
			__assignmentsListener = null;
			

		if (fire) {		
			commitChange();
		
			fireChange(ASSIGNMENTS, old, list);
		
			registerChange();
		}
			
	}
	
	protected app.model.AssignmentList ensureAssignments(boolean addHolder) {
	
		if ((addHolder) && (__assignments == null))
			setAssignments(new app.model.AssignmentList(), false);
			
		return __assignments;
	}
	
	/**
	 * Fires CATEGORIES; like IO_RULES, the descriptor offers ValueSpecification elements and the
	 * list type is CategoryList.
	 */
	public void setCategories(app.model.CategoryList list) {
	
		setCategories(list, true);
	}
	
	public app.model.CategoryList getCategories() {
	
		return ensureCategories(true);
	}
	
	/**
	 * Same sequence as setIoRules(list, fire), applied to categories, with its own listener
	 * separate from the io rules one.
	 */
	public void setCategories(app.model.CategoryList list, boolean fire) {
	
		app.model.CategoryList old = __categories;
		__categories = list;
		
		if (old != null) {
		
			if (__categoriesListener != null) {
				app.model.ModelNode2[] elements = old.getElements();
				int count = (elements == null)?0:elements.length;
				
				for (int i = 0; i < count; i++)
					elements[i].removeReferencedBy(__categoriesListener);	
			}
			
			old.release();
		}
		
		if (list != null) {
			app.model.ModelNode2[] elements = list.getElements();
			int count = (elements == null)?0:elements.length;
			
			if ((count > 0) && (__categoriesListener == null))
				__categoriesListener = getReferenceProperty(CATEGORIES);

			for (int k = 0; k < count; k++) {
				elements[k].addReferencedBy(__categoriesListener);
				
				// Set up change tracker if the element has one,
				// keeping the element's subscriptions
			
				app.model.ChangeTracker tracker = elements[k].getChangeTracker();
			
				if (tracker != null) {
					app.model.Subscription[] sub = null;
					
					try {
						sub = elements[k].getModelViewArray();
					
						tracker.track(elements[k], false);

						elements[k].setChangeTracker(tracker);
						
					} finally {
					
						if (sub != null) {
							elements[k].clearViewsNoCheck();
							
							for (int j = 0; j < sub.length; j++)
								elements[k].addModelView(sub[j]);
						}
					
					}
				
				}
			
			}
			
			list.attach(this, CATEGORIES, true);
			
		} else
			__categoriesListener = null;
			

		if (fire) {		
			commitChange();
		
			fireChange(CATEGORIES, old, list);
		
			registerChange();
		}
			
	}
	
	protected app.model.CategoryList ensureCategories(boolean addHolder) {
	
		if ((addHolder) && (__categories == null))
			setCategories(new app.model.CategoryList(), false);
			
		return __categories;
	}
	
	/**
	 * Same reference pattern as setLoopType without a type filter: unchanged value returns early,
	 * events fire before the TaggedValueListener moves to the new container.
	 */
	public void setCheckListItems(app.model.CheckListItemContainer value) {
	
		if (__checkListItems == value)
			return;
						
		app.model.CheckListItemContainer old = __checkListItems;
		__checkListItems = value;
	
		commitChange();
				
		fireChange(CHECK_LIST_ITEMS, old, value);
				
		registerChange();
				
		// The old container loses the listener first, and the listener object is then reused for
		// the new one.
		if (old != null)
			old.removeReferencedBy(this.__checkListItemsListener);
		
		if (value != null) {
			if (__checkListItemsListener == null)
				__checkListItemsListener = new app.model.TaggedValueListener(this, CHECK_LIST_ITEMS);
			
			value.addReferencedBy(this.__checkListItemsListener);
					
			// Set up change tracker if the element has one
			
			app.model.ChangeTracker tracker = value.getChangeTracker();
			
			if (tracker != null) {
				tracker.track(value, false);

				value.setChangeTracker(tracker);
			}
			
		} else
			__checkListItemsListener = null;

	}
	
	public app.model.CheckListItemContainer getCheckListItems() {
	
		return __checkListItems;
	}
	
	public void setStereotypes(app.model.StereotypeList list) {
	
		setStereotypes(list, true);
	}
	
	public app.model.StereotypeList getStereotypes() {
	
		return ensureStereotypes(true);
	}
	
	/**
	 * Differs from the other list setters: elements get only the listener, no change-tracker
	 * setup, and the list is attached with false.
	 */
	public void setStereotypes(app.model.StereotypeList list, boolean fire) {
	
		app.model.StereotypeList old = __stereotypes;
		__stereotypes = list;
		
		if (old != null) {
		
			if (__stereotypesListener != null) {
				app.model.ModelNode2[] elements = old.getElements();
				int count = (elements == null)?0:elements.length;
				
				for (int i = 0; i < count; i++)
					elements[i].removeReferencedBy(__stereotypesListener);	
			}
			
			old.release();
		}
		
		if (list != null) {
			app.model.ModelNode2[] elements = list.getElements();
			int count = (elements == null)?0:elements.length;
			
			if ((count > 0) && (__stereotypesListener == null))
				__stereotypesListener = getReferenceProperty(STEREOTYPES);

			// Only the stereotype listener is registered per element here, with no tracker or view
			// handling.
			for (int k = 0; k < count; k++)
				elements[k].addReferencedBy(__stereotypesListener);	
			
			list.attach(this, STEREOTYPES, false);
			
		} else
			__stereotypesListener = null;
			

		if (fire) {		
			commitChange();
		
			fireChange(STEREOTYPES, old, list);
		
			registerChange();
		}
			
	}
	
	/**
	 * Also triggered by getProperty(STEREOTYPES), so asking for that descriptor creates
	 * the list.
	 */
	protected app.model.StereotypeList ensureStereotypes(boolean addHolder) {
	
		// The created list is a StereotypeListImpl bound to this element rather than a bare list.
		if ((addHolder) && (__stereotypes == null))
			setStereotypes(new app.model.StereotypeListImpl(this), false);
			
		return __stereotypes;
	}
	
	/**
	 * Same reference pattern as setCheckListItems, with its own TaggedValueListener and
	 * change-tracker setup for the new list.
	 */
	public void setTaggedValues(app.model.TaggedValueList value) {
	
		if (__taggedValues == value)
			return;
						
		app.model.TaggedValueList old = __taggedValues;
		__taggedValues = value;
	
		commitChange();
				
		fireChange(TAGGED_VALUES, old, value);
				
		registerChange();
				
		if (old != null)
			old.removeReferencedBy(this.__taggedValuesListener);
		
		if (value != null) {
			if (__taggedValuesListener == null)
				__taggedValuesListener = new app.model.TaggedValueListener(this, TAGGED_VALUES);
			
			value.addReferencedBy(this.__taggedValuesListener);
					
			// Set up change tracker if the element has one
			
			app.model.ChangeTracker tracker = value.getChangeTracker();
			
			if (tracker != null) {
				tracker.track(value, false);

				value.setChangeTracker(tracker);
			}
			
		} else
			__taggedValuesListener = null;

	}
	
	public app.model.TaggedValueList getTaggedValues() {
	
		return __taggedValues;
	}
	
	/**
	 * -1 is the no-score default; setting it back to -1 removes the value from the next save.
	 */
	public void setQualityScore(int value) {
	
		if (__qualityScore == value)
			return;
						
		int old = __qualityScore;
		__qualityScore = value;
	
		commitChange();
		
		fireIntChange(QUALITY_SCORE, old, value);
		
		registerChange();
				
	}
	
	public int getQualityScore() {
	
		return __qualityScore;
	}
	
	/**
	 * Null-safe comparison: two nulls match by reference, so clearing an already null reason fires
	 * nothing.
	 */
	public void setQualityReason(String value) {
	
		if ((__qualityReason == value) || ((__qualityReason != null) && (__qualityReason.equals(value))))
			return;
						
		String old = __qualityReason;
		__qualityReason = value;
	
		commitChange();
		
		fireChange(QUALITY_REASON, (Object)old, (Object)value);
		
		registerChange();
				
	}
	
	public String getQualityReason() {
	
		return __qualityReason;
	}
	
	/**
	 * Fires COMMENTS; the descriptor offers Comment elements.
	 */
	public void setComments(app.model.CommentList list) {
	
		setComments(list, true);
	}
	
	/**
	 * Creates an empty CommentList on first call without an event.
	 */
	public app.model.CommentList getComments() {
	
		return ensureComments(true);
	}
	
	/**
	 * Same sequence as setIoRules(list, fire), applied to comments.
	 */
	public void setComments(app.model.CommentList list, boolean fire) {
	
		app.model.CommentList old = __comments;
		__comments = list;
		
		if (old != null) {
		
			if (__commentsListener != null) {
				app.model.ModelNode2[] elements = old.getElements();
				int count = (elements == null)?0:elements.length;
				
				for (int i = 0; i < count; i++)
					elements[i].removeReferencedBy(__commentsListener);	
			}
			
			old.release();
		}
		
		if (list != null) {
			app.model.ModelNode2[] elements = list.getElements();
			int count = (elements == null)?0:elements.length;
			
			if ((count > 0) && (__commentsListener == null))
				__commentsListener = getReferenceProperty(COMMENTS);

			for (int k = 0; k < count; k++) {
				elements[k].addReferencedBy(__commentsListener);
				
				// Set up change tracker if the element has one,
				// keeping the element's subscriptions
			
				app.model.ChangeTracker tracker = elements[k].getChangeTracker();
			
				if (tracker != null) {
					app.model.Subscription[] sub = null;
					
					try {
						sub = elements[k].getModelViewArray();
					
						tracker.track(elements[k], false);

						elements[k].setChangeTracker(tracker);
						
					} finally {
					
						if (sub != null) {
							elements[k].clearViewsNoCheck();
							
							for (int j = 0; j < sub.length; j++)
								elements[k].addModelView(sub[j]);
						}
					
					}
				
				}
			
			}
			
			list.attach(this, COMMENTS, true);
			
		} else
			__commentsListener = null;
			

		if (fire) {		
			commitChange();
		
			fireChange(COMMENTS, old, list);
		
			registerChange();
		}
			
	}
	
	protected app.model.CommentList ensureComments(boolean addHolder) {
	
		if ((addHolder) && (__comments == null))
			setComments(new app.model.CommentList(), false);
			
		return __comments;
	}
	
	/**
	 * Sets the formatted field that getDocumentationFormatted prefers; fires under DOCUMENTATION
	 * and then a separate htmlDocumentation boolean event.
	 */
	public void setDocumentation(String value) {
	
		if ((__documentation == value) || ((__documentation != null) && (__documentation.equals(value))))
			return;
						
		String old = __documentation;
		__documentation = value;
	
		commitChange();

		fireChange(DOCUMENTATION, (Object)old, (Object)value);

		registerChange();

		// The htmlDocumentation event always goes from false to true, whatever the old and new
		// text, so listeners treat it as a refresh signal.
		fireBoolChange("htmlDocumentation", false, true);
	}

	/**
	 * Returns the formatted field if set, otherwise the plain text converted with
	 * TextUtils.toHtml.
	 */
	public String getHtmlDocumentation() {

		return getDocumentationFormatted(true);

	}

	/**
	 * Example: with the formatted field null and plain text a<b, format true returns
	 * TextUtils.toHtml of that text and false returns it unchanged; once the formatted field is
	 * set, it is returned for both.
	 */
	public String getDocumentationFormatted(boolean format) {

		if (__documentation != null)
			return __documentation;
		else if (format)
			return app.model.TextUtils.toHtml(__documentationPlain);
		else
			return __documentationPlain;

	}

	/**
	 * Fires under DOCUMENTATION too, so listeners of that name cannot tell which of the two fields
	 * changed.
	 */
	public void setDocumentationPlain(String value) {

		if ((__documentationPlain == value) || ((__documentationPlain != null) && (__documentationPlain.equals(value))))
			return;

		String old = __documentationPlain;
		__documentationPlain = value;

		commitChange();

		fireChange(DOCUMENTATION, (Object)old, (Object)value);

		registerChange();

		// Follows the plain-text change with the same htmlDocumentation refresh event as
		// setDocumentation.
		fireBoolChange("htmlDocumentation", false, true);
	}

	public String getDocumentationPlain() {

		return __documentationPlain;

	}

	/**
	 * Fires VOICES; the descriptor offers Voice elements.
	 */
	public void setVoices(app.model.VoiceList list) {
	
		setVoices(list, true);
	}
	
	/**
	 * Creates an empty VoiceList on first call without an event.
	 */
	public app.model.VoiceList getVoices() {
	
		return ensureVoices(true);
	}
	
	/**
	 * Same sequence as setIoRules(list, fire), applied to voices.
	 */
	public void setVoices(app.model.VoiceList list, boolean fire) {
	
		app.model.VoiceList old = __voices;
		__voices = list;
		
		if (old != null) {
		
			if (__voicesListener != null) {
				app.model.ModelNode2[] elements = old.getElements();
				int count = (elements == null)?0:elements.length;
				
				for (int i = 0; i < count; i++)
					elements[i].removeReferencedBy(__voicesListener);	
			}
			
			old.release();
		}
		
		if (list != null) {
			app.model.ModelNode2[] elements = list.getElements();
			int count = (elements == null)?0:elements.length;
			
			if ((count > 0) && (__voicesListener == null))
				__voicesListener = getReferenceProperty(VOICES);

			for (int k = 0; k < count; k++) {
				elements[k].addReferencedBy(__voicesListener);
				
				// Set up change tracker if the element has one,
				// keeping the element's subscriptions
			
				app.model.ChangeTracker tracker = elements[k].getChangeTracker();
			
				if (tracker != null) {
					app.model.Subscription[] sub = null;
					
					try {
						sub = elements[k].getModelViewArray();
					
						tracker.track(elements[k], false);

						elements[k].setChangeTracker(tracker);
						
					} finally {
					
						if (sub != null) {
							elements[k].clearViewsNoCheck();
							
							for (int j = 0; j < sub.length; j++)
								elements[k].addModelView(sub[j]);
						}
					
					}
				
				}
			
			}
			
			list.attach(this, VOICES, true);
			
		} else
			__voicesListener = null;
			

		if (fire) {		
			commitChange();
		
			fireChange(VOICES, old, list);
		
			registerChange();
		}
			
	}
	
	protected app.model.VoiceList ensureVoices(boolean addHolder) {
	
		if ((addHolder) && (__voices == null))
			setVoices(new app.model.VoiceList(), false);
			
		return __voices;
	}
	
	/**
	 * Fires REFERENCES; the descriptor offers Reference elements.
	 */
	public void setReferences(app.model.ReferenceList list) {
	
		setReferences(list, true);
	}
	
	/**
	 * Creates an empty ReferenceList on first call without an event.
	 */
	public app.model.ReferenceList getReferences() {
	
		return ensureReferences(true);
	}
	
	/**
	 * Same sequence as setIoRules(list, fire), applied to references.
	 */
	public void setReferences(app.model.ReferenceList list, boolean fire) {
	
		app.model.ReferenceList old = __references;
		__references = list;
		
		if (old != null) {
		
			if (__referencesListener != null) {
				app.model.ModelNode2[] elements = old.getElements();
				int count = (elements == null)?0:elements.length;
				
				for (int i = 0; i < count; i++)
					elements[i].removeReferencedBy(__referencesListener);	
			}
			
			old.release();
		}
		
		if (list != null) {
			app.model.ModelNode2[] elements = list.getElements();
			int count = (elements == null)?0:elements.length;
			
			if ((count > 0) && (__referencesListener == null))
				__referencesListener = getReferenceProperty(REFERENCES);

			for (int k = 0; k < count; k++) {
				elements[k].addReferencedBy(__referencesListener);
				
				// Set up change tracker if the element has one,
				// keeping the element's subscriptions
			
				app.model.ChangeTracker tracker = elements[k].getChangeTracker();
			
				if (tracker != null) {
					app.model.Subscription[] sub = null;
					
					try {
						sub = elements[k].getModelViewArray();
					
						tracker.track(elements[k], false);

						elements[k].setChangeTracker(tracker);
						
					} finally {
					
						if (sub != null) {
							elements[k].clearViewsNoCheck();
							
							for (int j = 0; j < sub.length; j++)
								elements[k].addModelView(sub[j]);
						}
					
					}
				
				}
			
			}
			
			list.attach(this, REFERENCES, true);
			
		} else
			__referencesListener = null;
			

		if (fire) {		
			commitChange();
		
			fireChange(REFERENCES, old, list);
		
			registerChange();
		}
			
	}
	
	protected app.model.ReferenceList ensureReferences(boolean addHolder) {
	
		if ((addHolder) && (__references == null))
			setReferences(new app.model.ReferenceList(), false);
			
		return __references;
	}
	
	/**
	 * Null-safe string comparison as in setQualityReason; a change fires TRANSIT_FROM.
	 */
	public void setTransitFrom(String value) {
	
		if ((__transitFrom == value) || ((__transitFrom != null) && (__transitFrom.equals(value))))
			return;
						
		String old = __transitFrom;
		__transitFrom = value;
	
		commitChange();
		
		fireChange(TRANSIT_FROM, (Object)old, (Object)value);
		
		registerChange();
				
	}
	
	public String getTransitFrom() {
	
		return __transitFrom;
	}
	
	/**
	 * Same comparison and event order as setTransitFrom, under TRANSIT_TO.
	 */
	public void setTransitTo(String value) {
	
		if ((__transitTo == value) || ((__transitTo != null) && (__transitTo.equals(value))))
			return;
						
		String old = __transitTo;
		__transitTo = value;
	
		commitChange();
		
		fireChange(TRANSIT_TO, (Object)old, (Object)value);
		
		registerChange();
				
	}
	
	public String getTransitTo() {
	
		return __transitTo;
	}
	
	/**
	 * Pm values get a PmListener and, unlike the tagged-value setters, no change-tracker setup;
	 * the listener is dropped when the value is cleared.
	 */
	public void setPmStatus(app.model.PmStatus value) {
	
		if (__pmStatus == value)
			return;
						
		app.model.PmStatus old = __pmStatus;
		__pmStatus = value;
	
		commitChange();
				
		fireChange(PM_STATUS, old, value);
				
		registerChange();
				
		if (old != null)
			old.removeReferencedBy(this.__pmStatusListener);
		
		if (value != null) {
			if (__pmStatusListener == null)
				__pmStatusListener = new app.model.PmListener(this, PM_STATUS);
			
			value.addReferencedBy(this.__pmStatusListener);
					
		} else
			__pmStatusListener = null;

	}
	
	public app.model.PmStatus getPmStatus() {
	
		return __pmStatus;
	}
	
	/**
	 * Same pattern as setPmStatus with its own PmListener keyed by PM_DIFFICULTY.
	 */
	public void setPmDifficulty(app.model.PmDifficulty value) {
	
		if (__pmDifficulty == value)
			return;
						
		app.model.PmDifficulty old = __pmDifficulty;
		__pmDifficulty = value;
	
		commitChange();
				
		fireChange(PM_DIFFICULTY, old, value);
				
		registerChange();
				
		if (old != null)
			old.removeReferencedBy(this.__pmDifficultyListener);
		
		if (value != null) {
			if (__pmDifficultyListener == null)
				__pmDifficultyListener = new app.model.PmListener(this, PM_DIFFICULTY);
			
			value.addReferencedBy(this.__pmDifficultyListener);
					
		} else
			__pmDifficultyListener = null;

	}
	
	public app.model.PmDifficulty getPmDifficulty() {
	
		return __pmDifficulty;
	}
	
	/**
	 * Same pattern as setPmStatus with its own PmListener keyed by PM_PRIORITY.
	 */
	public void setPmPriority(app.model.PmPriority value) {
	
		if (__pmPriority == value)
			return;
						
		app.model.PmPriority old = __pmPriority;
		__pmPriority = value;
	
		commitChange();
				
		fireChange(PM_PRIORITY, old, value);
				
		registerChange();
				
		if (old != null)
			old.removeReferencedBy(this.__pmPriorityListener);
		
		if (value != null) {
			if (__pmPriorityListener == null)
				__pmPriorityListener = new app.model.PmListener(this, PM_PRIORITY);
			
			value.addReferencedBy(this.__pmPriorityListener);
					
		} else
			__pmPriorityListener = null;

	}
	
	public app.model.PmPriority getPmPriority() {
	
		return __pmPriority;
	}
	
	/**
	 * Same pattern as setPmStatus with its own PmListener keyed by PM_VERSION.
	 */
	public void setPmVersion(app.model.PmVersion value) {
	
		if (__pmVersion == value)
			return;
						
		app.model.PmVersion old = __pmVersion;
		__pmVersion = value;
	
		commitChange();
				
		fireChange(PM_VERSION, old, value);
				
		registerChange();
				
		if (old != null)
			old.removeReferencedBy(this.__pmVersionListener);
		
		if (value != null) {
			if (__pmVersionListener == null)
				__pmVersionListener = new app.model.PmListener(this, PM_VERSION);
			
			value.addReferencedBy(this.__pmVersionListener);
					
		} else
			__pmVersionListener = null;

	}
	
	public app.model.PmVersion getPmVersion() {
	
		return __pmVersion;
	}
	
	/**
	 * Same pattern as setPmStatus with its own PmListener keyed by PM_ITERATION.
	 */
	public void setPmIteration(app.model.PmIteration value) {
	
		if (__pmIteration == value)
			return;
						
		app.model.PmIteration old = __pmIteration;
		__pmIteration = value;
	
		commitChange();
				
		fireChange(PM_ITERATION, old, value);
				
		registerChange();
				
		if (old != null)
			old.removeReferencedBy(this.__pmIterationListener);
		
		if (value != null) {
			if (__pmIterationListener == null)
				__pmIterationListener = new app.model.PmListener(this, PM_ITERATION);
			
			value.addReferencedBy(this.__pmIterationListener);
					
		} else
			__pmIterationListener = null;

	}
	
	public app.model.PmIteration getPmIteration() {
	
		return __pmIteration;
	}
	
	/**
	 * Same pattern as setPmStatus with its own PmListener keyed by PM_PHASE.
	 */
	public void setPmPhase(app.model.PmPhase value) {
	
		if (__pmPhase == value)
			return;
						
		app.model.PmPhase old = __pmPhase;
		__pmPhase = value;
	
		commitChange();
				
		fireChange(PM_PHASE, old, value);
				
		registerChange();
				
		if (old != null)
			old.removeReferencedBy(this.__pmPhaseListener);
		
		if (value != null) {
			if (__pmPhaseListener == null)
				__pmPhaseListener = new app.model.PmListener(this, PM_PHASE);
			
			value.addReferencedBy(this.__pmPhaseListener);
					
		} else
			__pmPhaseListener = null;

	}
	
	public app.model.PmPhase getPmPhase() {
	
		return __pmPhase;
	}
	
	/**
	 * Same pattern as setPmStatus with its own PmListener keyed by PM_DISCIPLINE.
	 */
	public void setPmDiscipline(app.model.PmDiscipline value) {
	
		if (__pmDiscipline == value)
			return;
						
		app.model.PmDiscipline old = __pmDiscipline;
		__pmDiscipline = value;
	
		commitChange();
				
		fireChange(PM_DISCIPLINE, old, value);
				
		registerChange();
				
		if (old != null)
			old.removeReferencedBy(this.__pmDisciplineListener);
		
		if (value != null) {
			if (__pmDisciplineListener == null)
				__pmDisciplineListener = new app.model.PmListener(this, PM_DISCIPLINE);
			
			value.addReferencedBy(this.__pmDisciplineListener);
					
		} else
			__pmDisciplineListener = null;

	}
	
	public app.model.PmDiscipline getPmDiscipline() {
	
		return __pmDiscipline;
	}
	
	/**
	 * A null author is stored and then passed to writeString on save, since the author has no
	 * default check there.
	 */
	public void setPmAuthor(String value) {
	
		if ((__pmAuthor == value) || ((__pmAuthor != null) && (__pmAuthor.equals(value))))
			return;
						
		String old = __pmAuthor;
		__pmAuthor = value;
	
		commitChange();
		
		fireChange(PM_AUTHOR, (Object)old, (Object)value);
		
		registerChange();
				
	}
	
	public String getPmAuthor() {
	
		return __pmAuthor;
	}
	
	/**
	 * Like the author, the creation time is written on every save whatever its value.
	 */
	public void setPmCreateDateTime(String value) {
	
		if ((__pmCreateDateTime == value) || ((__pmCreateDateTime != null) && (__pmCreateDateTime.equals(value))))
			return;
						
		String old = __pmCreateDateTime;
		__pmCreateDateTime = value;
	
		commitChange();
		
		fireChange(PM_CREATE_DATE_TIME, (Object)old, (Object)value);
		
		registerChange();
				
	}
	
	public String getPmCreateDateTime() {
	
		return __pmCreateDateTime;
	}
	
	/**
	 * Fires the change after commitChange but, unlike its neighbours, does not call registerChange
	 * afterwards.
	 */
	public void setPmLastModified(String value) {
	
		if ((__pmLastModified == value) || ((__pmLastModified != null) && (__pmLastModified.equals(value))))
			return;
						
		String old = __pmLastModified;
		__pmLastModified = value;
	
		commitChange();
		
		fireChange(PM_LAST_MODIFIED, (Object)old, (Object)value);
		
	}
	
	public String getPmLastModified() {
	
		return __pmLastModified;
	}
	
	/**
	 * Null-safe comparison; a real change also triggers refreshElement on ElementIdManager after
	 * the usual events.
	 */
	public void setUserId(String value) {
	
		if ((__userId == value) || ((__userId != null) && (__userId.equals(value))))
			return;
						
		String old = __userId;
		__userId = value;
	
		commitChange();
		
		fireChange(USER_ID, (Object)old, (Object)value);
		
		registerChange();

		// Runs after registerChange, so the id manager sees the new id already stored.
		app.model.ElementIdManager.getInstance().refreshElement(this);
	}
	
	public String getUserId() {
	
		return __userId;
	}
	
	/**
	 * Default 0 is not saved; any other int is stored and fired as an int change.
	 */
	public void setUserIdLastNumericValue(int value) {
	
		if (__userIDLastNumericValue == value)
			return;
						
		int old = __userIDLastNumericValue;
		__userIDLastNumericValue = value;
	
		commitChange();
		
		fireIntChange(USER_ID_LAST_NUMERIC_VALUE, old, value);
		
		registerChange();
				
	}
	
	public int getUserIdLastNumericValue() {
	
		return __userIDLastNumericValue;
	}
	
	/**
	 * Same reference pattern as setLoopType, with its own TaggedValueListener and change-tracker
	 * setup, restricted to eight task type names.
	 */
	public void setTaskType(app.model.ModelNode2 value) {
	
		if (__taskType == value)
			return;
						
		// Example: an element typed BPUserTask is stored, one typed BPLoopStandard is ignored with
		// no event and the old task type kept.
		if (!((value == null) || ("BPServiceTask".equals(value.getTypeName())) || ("BPSendTask".equals(value.getTypeName())) || ("BPReceiveTask".equals(value.getTypeName())) || ("BPUserTask".equals(value.getTypeName())) || ("BPManualTask".equals(value.getTypeName())) || ("BPBusinessRuleTask".equals(value.getTypeName())) || ("BPScriptTask".equals(value.getTypeName())) || ("BPReferenceTask".equals(value.getTypeName()))))
			return;
					
		app.model.ModelNode2 old = __taskType;
		__taskType = value;
	
		commitChange();
		
		fireChange(TASK_TYPE, old, value);
		
		registerChange();
				
		if (old != null)
			old.removeReferencedBy(this.__taskTypeListener);
		
		if (value != null) {
			if (__taskTypeListener == null)
				__taskTypeListener = new app.model.TaggedValueListener(this, TASK_TYPE);
			
			value.addReferencedBy(this.__taskTypeListener);
					
			// Set up change tracker if the element has one
			
			app.model.ChangeTracker tracker = value.getChangeTracker();
			
			if (tracker != null) {
				tracker.track(value, false);

				value.setChangeTracker(tracker);
			}
			
		} else
			__taskTypeListener = null;

	}
	
	public app.model.ModelNode2 getTaskType() {
	
		return __taskType;
	}
	
	/**
	 * Default false, written only when true; a change fires a boolean event under COMPENSATION.
	 */
	public void setCompensation(boolean value) {
	
		if (__compensation == value)
			return;
						
		boolean old = __compensation;
		__compensation = value;
	
		commitChange();
		
		fireBoolChange(COMPENSATION, old, value);
		
		registerChange();
				
	}
	
	public boolean isCompensation() {
	
		return __compensation;
	}
	
	public void setSecondaryPools(app.model.ElementReference list) {
	
		setSecondaryPools(list, true);
	}
	
	public app.model.ElementReference getSecondaryPools() {
	
		return ensureSecondaryPools(true);
	}
	
	/**
	 * Wired like setStereotypes: per-element listener only, no change trackers, and the list
	 * attached with false; the event fires only when fire is true.
	 */
	public void setSecondaryPools(app.model.ElementReference list, boolean fire) {
	
		app.model.ElementReference old = __secondaryPools;
		__secondaryPools = list;
		
		if (old != null) {
		
			if (__secondaryPoolsListener != null) {
				app.model.ModelNode2[] elements = old.getElements();
				int count = (elements == null)?0:elements.length;
				
				for (int i = 0; i < count; i++)
					elements[i].removeReferencedBy(__secondaryPoolsListener);	
			}
			
			old.release();
		}
		
		if (list != null) {
			app.model.ModelNode2[] elements = list.getElements();
			int count = (elements == null)?0:elements.length;
			
			if ((count > 0) && (__secondaryPoolsListener == null))
				__secondaryPoolsListener = getReferenceProperty(SECONDARY_POOLS);

			for (int k = 0; k < count; k++)
				elements[k].addReferencedBy(__secondaryPoolsListener);	
			
			list.attach(this, SECONDARY_POOLS, false);
			
		} else
			__secondaryPoolsListener = null;
			

		if (fire) {		
			commitChange();
		
			fireChange(SECONDARY_POOLS, old, list);
		
			registerChange();
		}
			
	}
	
	/**
	 * Creates an ElementList3 on demand, so getSecondaryPools never returns null.
	 */
	protected app.model.ElementReference ensureSecondaryPools(boolean addHolder) {
	
		if ((addHolder) && (__secondaryPools == null))
			setSecondaryPools(new app.model.ElementList3(), false);
			
		return __secondaryPools;
	}
	
	/**
	 * Same reference pattern as setTaggedValues, keyed by WORKFLOWMATIC_VARIABLES, including
	 * change-tracker setup on the new container.
	 */
	public void setWorkflowmaticVariables(app.model.WorkItem28 value) {
	
		if (__workflowmaticVariables == value)
			return;
						
		app.model.WorkItem28 old = __workflowmaticVariables;
		__workflowmaticVariables = value;
	
		commitChange();
				
		fireChange(WORKFLOWMATIC_VARIABLES, old, value);
				
		registerChange();
				
		if (old != null)
			old.removeReferencedBy(this.__workflowmaticVariablesListener);
		
		if (value != null) {
			if (__workflowmaticVariablesListener == null)
				__workflowmaticVariablesListener = new app.model.TaggedValueListener(this, WORKFLOWMATIC_VARIABLES);
			
			value.addReferencedBy(this.__workflowmaticVariablesListener);
					
			// Set up change tracker if the element has one
			
			app.model.ChangeTracker tracker = value.getChangeTracker();
			
			if (tracker != null) {
				tracker.track(value, false);

				value.setChangeTracker(tracker);
			}
			
		} else
			__workflowmaticVariablesListener = null;

	}
	
	public app.model.WorkItem28 getWorkflowmaticVariables() {
	
		return __workflowmaticVariables;
	}
	
	/**
	 * Same pattern as setWorkflowmaticVariables with a separate field and listener for the
	 * assigned variables container.
	 */
	public void setAssignedWorkflowmaticVariables(app.model.WorkItem28 value) {
	
		if (__assignedWorkflowmaticVariables == value)
			return;
						
		app.model.WorkItem28 old = __assignedWorkflowmaticVariables;
		__assignedWorkflowmaticVariables = value;
	
		commitChange();
				
		fireChange(ASSIGNED_WORKFLOWMATIC_VARIABLES, old, value);
				
		registerChange();
				
		if (old != null)
			old.removeReferencedBy(this.__assignedWorkflowmaticVariablesListener);
		
		if (value != null) {
			if (__assignedWorkflowmaticVariablesListener == null)
				__assignedWorkflowmaticVariablesListener = new app.model.TaggedValueListener(this, ASSIGNED_WORKFLOWMATIC_VARIABLES);
			
			value.addReferencedBy(this.__assignedWorkflowmaticVariablesListener);
					
			// Set up change tracker if the element has one
			
			app.model.ChangeTracker tracker = value.getChangeTracker();
			
			if (tracker != null) {
				tracker.track(value, false);

				value.setChangeTracker(tracker);
			}
			
		} else
			__assignedWorkflowmaticVariablesListener = null;

	}
	
	public app.model.WorkItem28 getAssignedWorkflowmaticVariables() {
	
		return __assignedWorkflowmaticVariables;
	}
	

}
