/*
 * Defines the abstract process element of the model: a large set of process properties kept as
 * fields, made readable and writable by property name, and written to and read back from XML-like
 * saved state. Scalar and single-reference setters skip unchanged values and then run
 * commitChange, the matching fire...Change call and registerChange. Contained values are linked to
 * per-property observer fields through addReferencedBy and removeReferencedBy, and an observer is
 * dropped when its member is set to null. The name-keyed dispatch methods translate the string
 * constants into calls on the typed setters and getters, and pass every other name to
 * ModelElement35. Saving omits default values. Loading is split between loadChildren and
 * loadExtras according to the flag each member was written with.
 */
package app.model;

import java.io.IOException;
import java.util.Iterator;

/**
 * Subclasses supply the ElementType. Every override below handles only the names declared here and
 * hands any other name to the superclass, so a property of the base element is never shadowed
 * unless a constant here has the same text.
 */
public abstract class ProcessElement7 extends ModelElement35 {

	/**
	 * These strings serve as property names in getProperty and the typed dispatch methods, as
	 * names in fired change events and as element names in saved state. Changing one therefore
	 * changes what older saved files are matched against.
	 */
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
	public static final String USER_ID = "userID";
	public static final String USER_ID_LAST_NUMERIC_VALUE = "userIDLastNumericValue";
	public static final String CATEGORIES = "categories";
	public static final String ASSIGNMENTS = "assignments";
	public static final String AD_HOC = "adHoc";
	public static final String CANCEL_REMAINING_INSTANCES = "cancelRemainingInstances";
	public static final String AD_HOC_COMPLETION_CONDITION = "adHocCompletionCondition";
	public static final String AD_HOC_ORDERING = "adHocOrdering";
	/**
	 * Codes for adHocOrdering. ORDER_CODE_ONE is both the field's initial value and the value that
	 * buildSaveStateInner leaves unwritten.
	 */
	public static final int NO_ORDER_CODE = 0;
	public static final int ORDER_CODE_ONE = 1;
	public static final String SUPPRESS_JOIN_FAILURE = "suppressJoinFailure";
	public static final String ENABLE_INSTANCE_COMPENSATION = "enableInstanceCompensation";
	public static final String CLOSED = "closed";
	public static final String MONITORING = "monitoring";
	public static final String AUDITING = "auditing";
	public static final String SUPPORTS = "supports";
	public static final String PROCESS_TYPE = "processType";
	/**
	 * Codes for processType. Only PROCESS_TYPE_CODE_0 is used in this class, as the initial value,
	 * as the save-omission default and as the descriptor default.
	 */
	public static final int PROCESS_TYPE_CODE_0 = 0;
	public static final int PROCESS_TYPE_CODE_1 = 1;
	public static final int PROCESS_TYPE_CODE_2 = 2;
	public static final int PROCESS_TYPE_CODE_3 = 3;
	public static final String PROPERTIES = "properties";
	public static final String STATUS = "status";
	/**
	 * Status codes 0 to 14, declared out of numeric order. Only STATUS_CODE_0 is referenced here,
	 * as the default that is neither written on save nor changed by the initial field value.
	 */
	public static final int STATUS_CODE_0 = 0;
	public static final int STATUS_CODE_8 = 8;
	public static final int STATUS_CODE_1 = 1;
	public static final int STATUS_CODE_9 = 9;
	public static final int STATUS_CODE_2 = 2;
	public static final int STATUS_CODE_10 = 10;
	public static final int STATUS_CODE_11 = 11;
	public static final int STATUS_CODE_6 = 6;
	public static final int STATUS_CODE_7 = 7;
	public static final int STATUS_CODE_12 = 12;
	public static final int STATUS_CODE_13 = 13;
	public static final int STATUS_CODE_3 = 3;
	public static final int STATUS_CODE_4 = 4;
	public static final int STATUS_CODE_5 = 5;
	public static final int STATUS_CODE_14 = 14;
	/**
	 * Each reference-valued member is paired with a ChangeListener2 observer field. The observer
	 * is created lazily when a non-null value is set, and it is reset to null when the member is
	 * cleared.
	 */
	private CheckListItemContainer checkListItems = null;
	private ChangeListener2 checkListItemsObserver;
	private StereotypeList stereotypes = null;
	private ChangeListener2 stereotypesObserver;
	private TaggedValueList taggedValues = null;
	private ChangeListener2 taggedValuesObserver;
	/**
	 * A score of -1 marks an unset score. It matches the IntProperty default in getProperty, and
	 * buildSaveStateInner writes nothing for it.
	 */
	private int qualityScore = -1;
	private String qualityReason = null;
	private CommentList comments = null;
	private ChangeListener2 commentsObserver;
	/**
	 * Holder fields stay null until onChange supplies them. Any ElementCommand built by
	 * getProperty before that receives a null holder.
	 */
	private ElementFactory5 commentsHolder;
	private String documentation = null;
	/**
	 * The plain documentation starts as an empty string rather than null. The empty string is the
	 * value that buildSaveStateInner skips and that getDocumentation converts when no rich
	 * documentation is set.
	 */
	private String documentationPlain = "";
	private VoiceList voices = null;
	private ChangeListener2 voicesObserver;
	private ElementFactory5 voicesHolder;
	private ReferenceList references = null;
	private ChangeListener2 referencesObserver;
	private ElementFactory5 referencesHolder;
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
	 * The author and creation time are taken from the DefaultsProvider singleton when the instance
	 * is built. This happens before any load replaces them.
	 */
	private String pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();
	private String pmCreateDateTime = DefaultsProvider.getInstance().getCreateDateTime();
	private String pmLastModified = null;
	private String userID = null;
	private int userIDLastNumericValue = 0;
	private CategoryList categories = null;
	private ChangeListener2 categoriesObserver;
	private ElementFactory5 categoriesHolder;
	private AssignmentList assignments = null;
	private ChangeListener2 assignmentsObserver;
	private ElementFactory5 assignmentsHolder;
	private boolean adHoc = false;
	/**
	 * This defaults to true, unlike the other flags, so saving writes the attribute only when it
	 * is false.
	 */
	private boolean cancelRemainingInstances = true;
	private String adHocCompletionCondition = null;
	private int adHocOrdering = ORDER_CODE_ONE;
	private boolean suppressJoinFailure = false;
	private boolean enableInstanceCompensation = false;
	private boolean closed = false;
	private ProblemReport monitoring = null;
	private ChangeListener2 monitoringObserver;
	private AuditingItem auditing = null;
	private ChangeListener2 auditingObserver;
	private SupportsContainer supports = null;
	private ChangeListener2 supportsObserver;
	private int processType = 0;
	private PropertyList properties = null;
	private ChangeListener2 propertiesObserver;
	private ElementFactory5 propertiesHolder;
	private int status = 0;
	
	/**
	 * Gives every new process the default name "Process" before any load or edit changes it.
	 */
	public ProcessElement7(ElementType type) {
		super(type);
		setName("Process");
	}
	
	/**
	 * Replaces the check-list container. Nothing happens when the same instance is passed again.
	 * Listeners are notified while the old container is still linked to the observer, and the
	 * links are moved only afterwards.
	 */
	public void setCheckListItems(CheckListItemContainer container) {
		if (checkListItems != container) {
			CheckListItemContainer old = checkListItems;
			checkListItems = container;
			commitChange();
			fireChange(CHECK_LIST_ITEMS, old, container);
			registerChange();
			// Unlinks the previous container so it no longer reports to this element.
			CheckListItemContainer u = old;
			if (u != null)
				u.removeReferencedBy(checkListItemsObserver);
			// For a non-null container, the observer is reused or created, linked and re-tracked.
			// For null, the observer is discarded so that a later container gets a fresh
			// TaggedValueListener.
			if (container != null) {
				if (checkListItemsObserver == null)
					checkListItemsObserver = new TaggedValueListener(this, CHECK_LIST_ITEMS);
				container.addReferencedBy(checkListItemsObserver);
				// If the new container already carries a ChangeTracker, it is registered with that
				// tracker again and the same tracker is set back on it. A container without a
				// tracker is left untracked.
				ChangeTracker tracker = container.getChangeTracker();
				if (tracker != null) {
					tracker.track(container, false);
					container.setChangeTracker(tracker);
				}
			} else
				checkListItemsObserver = null;
		}
	}
	
	public CheckListItemContainer getCheckListItems() {
		return checkListItems;
	}

	/**
	 * Builds a fresh descriptor on every call, picking the descriptor class by the kind of
	 * property. The default values passed in (-1, 0, true, ORDER_CODE_ONE, PROCESS_TYPE_CODE_0,
	 * STATUS_CODE_0) match the field initialisers and the values that saving omits. Editing one of
	 * them without the others makes the descriptor disagree with what is persisted.
	 */
	@Override
	public PropertyDescriptor getProperty(String name) {
		// The STEREOTYPES branch calls getStereotypes(true), so asking for its descriptor creates
		// an empty stereotype list as a side effect. The list-typed branches pass whatever holder
		// onChange last stored.
		if (CHECK_LIST_ITEMS.equals(name))
			return new TaggedValuesDescriptor(this, CHECK_LIST_ITEMS, "Check List Items", true, new String[] {"CheckListItemContainer"}, false);
		else if (STEREOTYPES.equals(name))
			return new ProxyValueHolder(this, STEREOTYPES, "Stereotypes", false, new String[] {"Stereotype"}, getStereotypes(true));
		else if (TAGGED_VALUES.equals(name))
			return new TaggedValuesDescriptor(this, TAGGED_VALUES, "Tagged Values", true, new String[] {"TaggedValueContainer"}, false);
		else if (QUALITY_SCORE.equals(name))
			return new IntProperty(this, QUALITY_SCORE, "Quality Score", true, -1);
		else if (QUALITY_REASON.equals(name))
			return new StringProperty(this, QUALITY_REASON, "Quality Reason", true, null);
		else if (COMMENTS.equals(name))
			return new ElementCommand(this, COMMENTS, "Comments", true, new String[] {"Comment"}, commentsHolder);
		else if (DOCUMENTATION.equals(name))
			return new DocumentationProperty(this, DOCUMENTATION, "Documentation", true, null);
		else if (VOICES.equals(name))
			return new ElementCommand(this, VOICES, "Voices", true, new String[] {"Voice"}, voicesHolder);
		else if (REFERENCES.equals(name))
			return new ElementCommand(this, REFERENCES, "References", true, new String[] {"Reference"}, referencesHolder);
		else if (TRANSIT_FROM.equals(name))
			return new StringProperty(this, TRANSIT_FROM, "Transit From", true, null);
		else if (TRANSIT_TO.equals(name))
			return new StringProperty(this, TRANSIT_TO, "Transit To", true, null);
		else if (PM_STATUS.equals(name))
			return new EnumPropertyDescriptor(this, PM_STATUS, "Pm Status", true, new String[] {"PMStatus"});
		else if (PM_DIFFICULTY.equals(name))
			return new EnumPropertyDescriptor(this, PM_DIFFICULTY, "Pm Difficulty", true, new String[] {"PMDifficulty"});
		else if (PM_PRIORITY.equals(name))
			return new EnumPropertyDescriptor(this, PM_PRIORITY, "Pm Priority", true, new String[] {"PMPriority"});
		else if (PM_VERSION.equals(name))
			return new EnumPropertyDescriptor(this, PM_VERSION, "Pm Version", true, new String[] {"PMVersion"});
		else if (PM_ITERATION.equals(name))
			return new EnumPropertyDescriptor(this, PM_ITERATION, "Pm Iteration", true, new String[] {"PMIteration"});
		else if (PM_PHASE.equals(name))
			return new EnumPropertyDescriptor(this, PM_PHASE, "Pm Phase", true, new String[] {"PMPhase"});
		else if (PM_DISCIPLINE.equals(name))
			return new EnumPropertyDescriptor(this, PM_DISCIPLINE, "Pm Discipline", true, new String[] {"PMDiscipline"});
		else if (PM_AUTHOR.equals(name))
			return new StringProperty(this, PM_AUTHOR, "Pm Author", true, DefaultsProvider.getInstance().getDefaultAuthor());
		else if (PM_CREATE_DATE_TIME.equals(name))
			return new StringProperty(this, PM_CREATE_DATE_TIME, "Pm Create Date Time", true, DefaultsProvider.getInstance().getCreateDateTime());
		else if (PM_LAST_MODIFIED.equals(name))
			return new StringProperty(this, PM_LAST_MODIFIED, "Pm Last Modified", true, null);
		else if (USER_ID.equals(name))
			return new StringProperty(this, USER_ID, "User ID", true, null);
		else if (USER_ID_LAST_NUMERIC_VALUE.equals(name))
			return new IntProperty(this, USER_ID_LAST_NUMERIC_VALUE, "User IDLast Numeric Value", true, 0);
		else if (CATEGORIES.equals(name))
			return new ElementCommand(this, CATEGORIES, "Categories", true, new String[] {"ValueSpecification"}, categoriesHolder);
		else if (ASSIGNMENTS.equals(name))
			return new ElementCommand(this, ASSIGNMENTS, "Assignments", true, new String[] {"BPAssignment"}, assignmentsHolder);
		else if (AD_HOC.equals(name))
			return new BooleanPropertyDescriptor(this, AD_HOC, "Ad Hoc", true, false);
		else if (CANCEL_REMAINING_INSTANCES.equals(name))
			return new BooleanPropertyDescriptor(this, CANCEL_REMAINING_INSTANCES, "Cancel Remaining Instances", true, true);
		else if (AD_HOC_COMPLETION_CONDITION.equals(name))
			return new StringProperty(this, AD_HOC_COMPLETION_CONDITION, "Ad Hoc Completion Condition", true, null);
		else if (AD_HOC_ORDERING.equals(name))
			return new IntProperty(this, AD_HOC_ORDERING, "Ad Hoc Ordering", false, ORDER_CODE_ONE);
		else if (SUPPRESS_JOIN_FAILURE.equals(name))
			return new BooleanPropertyDescriptor(this, SUPPRESS_JOIN_FAILURE, "Suppress Join Failure", true, false);
		else if (ENABLE_INSTANCE_COMPENSATION.equals(name))
			return new BooleanPropertyDescriptor(this, ENABLE_INSTANCE_COMPENSATION, "Enable Instance Compensation", true, false);
		else if (CLOSED.equals(name))
			return new BooleanPropertyDescriptor(this, CLOSED, "Closed", true, false);
		else if (MONITORING.equals(name))
			return new TaggedValuesDescriptor(this, MONITORING, "Monitoring", false, new String[] {"BPMonitoring"}, true);
		else if (AUDITING.equals(name))
			return new TaggedValuesDescriptor(this, AUDITING, "Auditing", false, new String[] {"BPAuditing"}, true);
		else if (SUPPORTS.equals(name))
			return new ClassifierFeature(this, SUPPORTS, "Supports", true, new String[] {"BPProcess"});
		else if (PROCESS_TYPE.equals(name))
			return new IntProperty(this, PROCESS_TYPE, "Process Type", false, PROCESS_TYPE_CODE_0);
		else if (PROPERTIES.equals(name))
			return new ElementCommand(this, PROPERTIES, "Properties", true, new String[] {"BPProperty"}, propertiesHolder);
		else if (STATUS.equals(name))
			return new IntProperty(this, STATUS, "Status", false, STATUS_CODE_0);
		// Unknown names fall through, and so does a null name, since every test calls equals on
		// the constant.
		return super.getProperty(name);
	}

	/**
	 * Supplies the observer for a collection member, creating it once and returning the same
	 * instance afterwards. STEREOTYPES and SUPPORTS get a StereotypeListener and the other six
	 * lists get a CollectionListener. The list setters call this method, so the listener kind is
	 * chosen only here.
	 */
	@Override
	public ChangeListener2 getReferenceProperty(String prop) {
		if (STEREOTYPES.equals(prop)) {
			if (stereotypesObserver == null)
				stereotypesObserver = new StereotypeListener(this, STEREOTYPES);
			return stereotypesObserver;
		} else if (COMMENTS.equals(prop)) {
			if (commentsObserver == null)
				commentsObserver = new CollectionListener(this, COMMENTS);
			return commentsObserver;
		} else if (VOICES.equals(prop)) {
			if (voicesObserver == null)
				voicesObserver = new CollectionListener(this, VOICES);
			return voicesObserver;
		} else if (REFERENCES.equals(prop)) {
			if (referencesObserver == null)
				referencesObserver = new CollectionListener(this, REFERENCES);
			return referencesObserver;
		} else if (CATEGORIES.equals(prop)) {
			if (categoriesObserver == null)
				categoriesObserver = new CollectionListener(this, CATEGORIES);
			return categoriesObserver;
		} else if (ASSIGNMENTS.equals(prop)) {
			if (assignmentsObserver == null)
				assignmentsObserver = new CollectionListener(this, ASSIGNMENTS);
			return assignmentsObserver;
		} else if (SUPPORTS.equals(prop)) {
			if (supportsObserver == null)
				supportsObserver = new StereotypeListener(this, SUPPORTS);
			return supportsObserver;
		} else if (PROPERTIES.equals(prop)) {
			if (propertiesObserver == null)
				propertiesObserver = new CollectionListener(this, PROPERTIES);
			return propertiesObserver;
		}
		return super.getReferenceProperty(prop);
	}
	
	/**
	 * Appends this class's members after those written by the superclass. Most members are written
	 * only when they differ from their initial value. For example, a qualityScore of -1 or a
	 * status of STATUS_CODE_0 produces no entry, and the reader's fallback restores them.
	 */
	@Override
	protected XmlElement buildSaveStateInner(WriteContext context) throws IOException {
		XmlElement elem = super.buildSaveStateInner(context);
		// The last writeChild argument is true for the ten members that loadChildren reads and
		// isLocalOnly inspects. It is false for stereotypes, the seven pm values and supports,
		// which loadExtras reads instead.
		if (checkListItems != null)
			writeChild(elem, context, CHECK_LIST_ITEMS, checkListItems, true);
		if (stereotypes != null)
			writeChild(elem, context, STEREOTYPES, stereotypes, false);
		if (taggedValues != null)
			writeChild(elem, context, TAGGED_VALUES, taggedValues, true);
		if (qualityScore != -1)
			writeInt(elem, QUALITY_SCORE, qualityScore);
		if (qualityReason != null)
			writeString(elem, QUALITY_REASON, qualityReason);
		if (comments != null)
			writeChild(elem, context, COMMENTS, comments, true);
		if (documentation != null)
			writeString(elem, DOCUMENTATION, documentation);
		// The plain text is stored under the literal name "documentation_plain" rather than a
		// constant, and only when it is not empty.
		if (!"".equals(documentationPlain))
			writeString(elem, "documentation_plain", documentationPlain);
		if (voices != null)
			writeChild(elem, context, VOICES, voices, true);
		if (references != null)
			writeChild(elem, context, REFERENCES, references, true);
		if (transitFrom != null)
			writeString(elem, TRANSIT_FROM, transitFrom);
		if (transitTo != null)
			writeString(elem, TRANSIT_TO, transitTo);
		if (pmStatus != null)
			writeChild(elem, context, PM_STATUS, pmStatus, false);
		if (pmDifficulty != null)
			writeChild(elem, context, PM_DIFFICULTY, pmDifficulty, false);
		if (pmPriority != null)
			writeChild(elem, context, PM_PRIORITY, pmPriority, false);
		if (pmVersion != null)
			writeChild(elem, context, PM_VERSION, pmVersion, false);
		if (pmIteration != null)
			writeChild(elem, context, PM_ITERATION, pmIteration, false);
		if (pmPhase != null)
			writeChild(elem, context, PM_PHASE, pmPhase, false);
		if (pmDiscipline != null)
			writeChild(elem, context, PM_DISCIPLINE, pmDiscipline, false);
		// The author and creation time are written unconditionally, unlike the other strings.
		// loadChildren reads them with null as the fallback.
		writeString(elem, PM_AUTHOR, pmAuthor);
		writeString(elem, PM_CREATE_DATE_TIME, pmCreateDateTime);
		if (pmLastModified != null)
			writeString(elem, PM_LAST_MODIFIED, pmLastModified);
		if (userID != null)
			writeString(elem, USER_ID, userID);
		if (userIDLastNumericValue != 0)
			writeInt(elem, USER_ID_LAST_NUMERIC_VALUE, userIDLastNumericValue);
		if (categories != null)
			writeChild(elem, context, CATEGORIES, categories, true);
		if (assignments != null)
			writeChild(elem, context, ASSIGNMENTS, assignments, true);
		if (adHoc)
			writeBoolean(elem, AD_HOC, adHoc);
		// Written only when false, because true is the initial value. Saving adHoc = true and
		// cancelRemainingInstances = false yields both entries; the defaults yield neither.
		if (!cancelRemainingInstances)
			writeBoolean(elem, CANCEL_REMAINING_INSTANCES, cancelRemainingInstances);
		if (adHocCompletionCondition != null)
			writeString(elem, AD_HOC_COMPLETION_CONDITION, adHocCompletionCondition);
		if (adHocOrdering != ORDER_CODE_ONE)
			writeInt(elem, AD_HOC_ORDERING, adHocOrdering);
		if (suppressJoinFailure)
			writeBoolean(elem, SUPPRESS_JOIN_FAILURE, suppressJoinFailure);
		if (enableInstanceCompensation)
			writeBoolean(elem, ENABLE_INSTANCE_COMPENSATION, enableInstanceCompensation);
		if (closed)
			writeBoolean(elem, CLOSED, closed);
		if (monitoring != null)
			writeChild(elem, context, MONITORING, monitoring, true);
		if (auditing != null)
			writeChild(elem, context, AUDITING, auditing, true);
		if (supports != null)
			writeChild(elem, context, SUPPORTS, supports, false);
		if (processType != PROCESS_TYPE_CODE_0)
			writeInt(elem, PROCESS_TYPE, processType);
		if (properties != null)
			writeChild(elem, context, PROPERTIES, properties, true);
		if (status != STATUS_CODE_0)
			writeInt(elem, STATUS, status);
		return elem;
	}

	/**
	 * Reads the members saved with a true flag, plus all plain strings, ints and flags, after the
	 * superclass has loaded its own part. Every value goes through its public setter, so loading
	 * fires the same change events as an edit.
	 */
	@Override
	protected void loadChildren(XmlElement node, ReadContext reader, ReadOptions options) throws IOException, ParseException {
		super.loadChildren(node, reader, options);
		// The current member is passed to readChild as the existing value. A null result leaves
		// the member as it was rather than clearing it, unlike the list members below.
		CheckListItemContainer checkListItems_c = (CheckListItemContainer)readChild(node, reader, CHECK_LIST_ITEMS, checkListItems, true, options);
		if (checkListItems_c != null)
			setCheckListItems(checkListItems_c);
		TaggedValueList taggedValues_c = (TaggedValueList)readChild(node, reader, TAGGED_VALUES, taggedValues, true, options);
		if (taggedValues_c != null)
			setTaggedValues(taggedValues_c);
		// Scalars use the current field as the fallback. On a fresh instance, an absent
		// qualityScore therefore stays -1 and an absent status stays STATUS_CODE_0.
		setQualityScore(readInt(node, QUALITY_SCORE, qualityScore));
		setQualityReason(readString(node, QUALITY_REASON, qualityReason));
		// A null array clears the comments. Otherwise an empty CommentList is installed first, so
		// setComments wires no observers and re-tracks nothing, and the read elements are then
		// appended to the installed list in order.
		ModelNode2[] comments_c = readChildren(node, reader, COMMENTS, (ModelNode2[])null, true, options);
		if (comments_c == null)
			setComments((CommentList)null);
		else {
			int length = comments_c.length;
			setComments(new CommentList());
			for (int i = 0; i < length; ++i)
				comments.add(comments_c[i]);
		}
		// The rich and plain documentation are read separately. Both setters fire a DOCUMENTATION
		// change when the stored value differs.
		setDocumentation(readString(node, DOCUMENTATION, documentation));
		setDocumentationPlain(readString(node, "documentation_plain", documentationPlain));
		ModelNode2[] voices_c = readChildren(node, reader, VOICES, (ModelNode2[])null, true, options);
		if (voices_c == null)
			setVoices((VoiceList)null);
		else {
			int length = voices_c.length;
			setVoices(new VoiceList());
			for (int i = 0; i < length; ++i)
				voices.add(voices_c[i]);
		}
		ModelNode2[] references_c = readChildren(node, reader, REFERENCES, (ModelNode2[])null, true, options);
		if (references_c == null)
			setReferences((ReferenceList)null);
		else {
			int length = references_c.length;
			setReferences(new ReferenceList());
			for (int i = 0; i < length; ++i)
				references.add(references_c[i]);
		}
		setTransitFrom(readString(node, TRANSIT_FROM, transitFrom));
		setTransitTo(readString(node, TRANSIT_TO, transitTo));
		// Unlike its neighbours, this passes null rather than the current field as the fallback.
		// When the saved state has no entry, the constructor's default author can be replaced by
		// whatever readString returns for null.
		setPmAuthor(readString(node, PM_AUTHOR, null));
		setPmCreateDateTime(readString(node, PM_CREATE_DATE_TIME, null));
		setPmLastModified(readString(node, PM_LAST_MODIFIED, pmLastModified));
		setUserID(readString(node, USER_ID, userID));
		setUserIDLastNumericValue(readInt(node, USER_ID_LAST_NUMERIC_VALUE, userIDLastNumericValue));
		ModelNode2[] categories_c = readChildren(node, reader, CATEGORIES, (ModelNode2[])null, true, options);
		if (categories_c == null)
			setCategories((CategoryList)null);
		else {
			int length = categories_c.length;
			setCategories(new CategoryList());
			for (int i = 0; i < length; ++i)
				categories.add(categories_c[i]);
		}
		ModelNode2[] assignments_c = readChildren(node, reader, ASSIGNMENTS, (ModelNode2[])null, true, options);
		if (assignments_c == null)
			setAssignments((AssignmentList)null);
		else {
			int length = assignments_c.length;
			setAssignments(new AssignmentList());
			for (int i = 0; i < length; ++i)
				assignments.add(assignments_c[i]);
		}
		setAdHoc(readBoolean(node, AD_HOC, adHoc));
		setCancelRemainingInstances(readBoolean(node, CANCEL_REMAINING_INSTANCES, cancelRemainingInstances));
		setAdHocCompletionCondition(readString(node, AD_HOC_COMPLETION_CONDITION, adHocCompletionCondition));
		setAdHocOrdering(readInt(node, AD_HOC_ORDERING, adHocOrdering));
		setSuppressJoinFailure(readBoolean(node, SUPPRESS_JOIN_FAILURE, suppressJoinFailure));
		setEnableInstanceCompensation(readBoolean(node, ENABLE_INSTANCE_COMPENSATION, enableInstanceCompensation));
		setClosed(readBoolean(node, CLOSED, closed));
		ProblemReport monitoring_c = (ProblemReport)readChild(node, reader, MONITORING, monitoring, true, options);
		if (monitoring_c != null)
			setMonitoring(monitoring_c);
		AuditingItem auditing_c = (AuditingItem)readChild(node, reader, AUDITING, auditing, true, options);
		if (auditing_c != null)
			setAuditing(auditing_c);
		setProcessType(readInt(node, PROCESS_TYPE, processType));
		ModelNode2[] properties_c = readChildren(node, reader, PROPERTIES, (ModelNode2[])null, true, options);
		if (properties_c == null)
			setProperties((PropertyList)null);
		else {
			int length = properties_c.length;
			setProperties(new PropertyList());
			for (int i = 0; i < length; ++i)
				properties.add(properties_c[i]);
		}
		setStatus(readInt(node, STATUS, status));
	}

	/**
	 * Reads the members that buildSaveStateInner wrote with a false flag: stereotypes, the seven
	 * pm values and supports. Everything else is read in loadChildren.
	 */
	@Override
	protected void loadExtras(XmlElement node, ReadContext reader, ReadOptions options) throws IOException, ParseException {
		super.loadExtras(node, reader, options);
		ModelNode2[] stereotypes_c = readChildren(node, reader, STEREOTYPES, (ModelNode2[])null, false, options);
		if (stereotypes_c == null)
			setStereotypes((StereotypeList)null);
		else {
			int length = stereotypes_c.length;
			// The stereotype list is created bound to this element, then filled with the read
			// elements one by one. A null array clears the stereotypes.
			setStereotypes(new StereotypeListImpl(this));
			for (int i = 0; i < length; ++i)
				stereotypes.add(stereotypes_c[i]);
		}
		// A pm value that is not read leaves the current one in place. Only a non-null result
		// replaces it through setPmStatus.
		PmStatus pmStatus_c = (PmStatus)readChild(node, reader, PM_STATUS, pmStatus, false, options);
		if (pmStatus_c != null)
			setPmStatus(pmStatus_c);
		PmDifficulty pmDifficulty_c = (PmDifficulty)readChild(node, reader, PM_DIFFICULTY, pmDifficulty, false, options);
		if (pmDifficulty_c != null)
			setPmDifficulty(pmDifficulty_c);
		PmPriority pmPriority_c = (PmPriority)readChild(node, reader, PM_PRIORITY, pmPriority, false, options);
		if (pmPriority_c != null)
			setPmPriority(pmPriority_c);
		PmVersion pmVersion_c = (PmVersion)readChild(node, reader, PM_VERSION, pmVersion, false, options);
		if (pmVersion_c != null)
			setPmVersion(pmVersion_c);
		PmIteration pmIteration_c = (PmIteration)readChild(node, reader, PM_ITERATION, pmIteration, false, options);
		if (pmIteration_c != null)
			setPmIteration(pmIteration_c);
		PmPhase pmPhase_c = (PmPhase)readChild(node, reader, PM_PHASE, pmPhase, false, options);
		if (pmPhase_c != null)
			setPmPhase(pmPhase_c);
		PmDiscipline pmDiscipline_c = (PmDiscipline)readChild(node, reader, PM_DISCIPLINE, pmDiscipline, false, options);
		if (pmDiscipline_c != null)
			setPmDiscipline(pmDiscipline_c);
		// Handled like stereotypes: a null array clears supports, and otherwise an empty
		// SupportsContainer is installed and then filled.
		ModelNode2[] supports_c = readChildren(node, reader, SUPPORTS, (ModelNode2[])null, false, options);
		if (supports_c == null)
			setSupports((SupportsContainer)null);
		else {
			int length = supports_c.length;
			setSupports(new SupportsContainer());
			for (int i = 0; i < length; ++i)
				supports.add(supports_c[i]);
		}
	}

	/**
	 * Routes single-element writes to the typed setters and returns true when the name was
	 * handled. A value of the wrong type throws ClassCastException at the cast, while null passes
	 * the cast and clears the member.
	 */
	@Override
	public boolean setElementProperty(String prop, ModelNode2 value) {
		if (CHECK_LIST_ITEMS.equals(prop)) {
			setCheckListItems((CheckListItemContainer)value);
			return true;
		} else if (TAGGED_VALUES.equals(prop)) {
			setTaggedValues((TaggedValueList)value);
			return true;
		} else if (PM_STATUS.equals(prop)) {
			setPmStatus((PmStatus)value);
			return true;
		} else if (PM_DIFFICULTY.equals(prop)) {
			setPmDifficulty((PmDifficulty)value);
			return true;
		} else if (PM_PRIORITY.equals(prop)) {
			setPmPriority((PmPriority)value);
			return true;
		} else if (PM_VERSION.equals(prop)) {
			setPmVersion((PmVersion)value);
			return true;
		} else if (PM_ITERATION.equals(prop)) {
			setPmIteration((PmIteration)value);
			return true;
		} else if (PM_PHASE.equals(prop)) {
			setPmPhase((PmPhase)value);
			return true;
		} else if (PM_DISCIPLINE.equals(prop)) {
			setPmDiscipline((PmDiscipline)value);
			return true;
		} else if (MONITORING.equals(prop)) {
			setMonitoring((ProblemReport)value);
			return true;
		} else if (AUDITING.equals(prop)) {
			setAuditing((AuditingItem)value);
			return true;
		}
		return super.setElementProperty(prop, value);
	}

	/**
	 * The read counterpart of setElementProperty, covering the same eleven names.
	 */
	@Override
	public ModelNode2 getElementProperty(String prop) {
		if (CHECK_LIST_ITEMS.equals(prop))
			return getCheckListItems();
		else if (TAGGED_VALUES.equals(prop))
			return getTaggedValues();
		else if (PM_STATUS.equals(prop))
			return getPmStatus();
		else if (PM_DIFFICULTY.equals(prop))
			return getPmDifficulty();
		else if (PM_PRIORITY.equals(prop))
			return getPmPriority();
		else if (PM_VERSION.equals(prop))
			return getPmVersion();
		else if (PM_ITERATION.equals(prop))
			return getPmIteration();
		else if (PM_PHASE.equals(prop))
			return getPmPhase();
		else if (PM_DISCIPLINE.equals(prop))
			return getPmDiscipline();
		else if (MONITORING.equals(prop))
			return getMonitoring();
		else if (AUDITING.equals(prop))
			return getAuditing();
		return super.getElementProperty(prop);
	}

	/**
	 * Covers only the four reference members that getElementRef also exposes. For them, adding
	 * replaces the current value just as setting does.
	 */
	@Override
	public boolean addElementProperty(String prop, ModelNode2 value) {
		if (CHECK_LIST_ITEMS.equals(prop)) {
			setCheckListItems((CheckListItemContainer)value);
			return true;
		} else if (TAGGED_VALUES.equals(prop)) {
			setTaggedValues((TaggedValueList)value);
			return true;
		} else if (MONITORING.equals(prop)) {
			setMonitoring((ProblemReport)value);
			return true;
		} else if (AUDITING.equals(prop)) {
			setAuditing((AuditingItem)value);
			return true;
		}
		return super.addElementProperty(prop, value);
	}

	/**
	 * Returns the current value directly, which may be null, because these four members have no
	 * lazy creation.
	 */
	@Override
	public ModelNode2 getElementRef(String prop) {
		if (CHECK_LIST_ITEMS.equals(prop))
			return getCheckListItems();
		else if (TAGGED_VALUES.equals(prop))
			return getTaggedValues();
		else if (MONITORING.equals(prop))
			return getMonitoring();
		else if (AUDITING.equals(prop))
			return getAuditing();
		return super.getElementRef(prop);
	}

	/**
	 * Reports true as soon as any contained value of this element is owned by a diagram, before
	 * asking the superclass. It consults exactly the ten members saved with a true flag and reads
	 * the fields directly, so no empty list is created. For example, one diagram-owned comment
	 * among many is enough.
	 */
	@Override
	protected boolean isLocalOnly() {
		if (properties != null) {
			Iterator<ModelElement35> iterator = properties.iterator();
			while (iterator.hasNext()) {
				ModelElement35 node = iterator.next();
				if (node.isOwnedByDiagram())
					return true;
			}
		}
		if (auditing != null && auditing.isOwnedByDiagram())
			return true;
		if (monitoring != null && monitoring.isOwnedByDiagram())
			return true;
		if (assignments != null) {
			Iterator<ModelElement35> iterator = assignments.iterator();
			while (iterator.hasNext()) {
				ModelElement35 node = iterator.next();
				if (node.isOwnedByDiagram())
					return true;
			}
		}
		if (categories != null) {
			Iterator<ModelElement35> iterator = categories.iterator();
			while (iterator.hasNext()) {
				ModelElement35 node = iterator.next();
				if (node.isOwnedByDiagram())
					return true;
			}
		}
		if (references != null) {
			Iterator<ModelElement35> iterator = references.iterator();
			while (iterator.hasNext()) {
				ModelElement35 node = iterator.next();
				if (node.isOwnedByDiagram())
					return true;
			}
		}
		if (voices != null) {
			Iterator<ModelElement35> iterator = voices.iterator();
			while (iterator.hasNext()) {
				ModelElement35 node = iterator.next();
				if (node.isOwnedByDiagram())
					return true;
			}
		}
		if (comments != null) {
			Iterator<ModelElement35> iterator = comments.iterator();
			while (iterator.hasNext()) {
				ModelElement35 node = iterator.next();
				if (node.isOwnedByDiagram())
					return true;
			}
		}
		if (taggedValues != null && taggedValues.isOwnedByDiagram())
			return true;
		if (checkListItems != null && checkListItems.isOwnedByDiagram())
			return true;
		return super.isLocalOnly();
	}

	/**
	 * Replaces a whole collection from an ElementReference, wrapping it in the list class of that
	 * member. For the list members, a null reference clears the collection. The STEREOTYPES branch
	 * always builds a new StereotypeListImpl around the reference.
	 */
	@Override
	public boolean setCollectionProperty(String prop, ElementReference ref) {
		if (STEREOTYPES.equals(prop)) {
			setStereotypes(new StereotypeListImpl(this, (ElementList3)ref));
			return true;
		} else if (COMMENTS.equals(prop)) {
			setComments(ref == null ? null : new CommentList((ElementList3)ref));
			return true;
		} else if (VOICES.equals(prop)) {
			setVoices(ref == null ? null : new VoiceList((ElementList3)ref));
			return true;
		} else if (REFERENCES.equals(prop)) {
			setReferences(ref == null ? null : new ReferenceList((ElementList3)ref));
			return true;
		} else if (CATEGORIES.equals(prop)) {
			setCategories(ref == null ? null : new CategoryList((ElementList3)ref));
			return true;
		} else if (ASSIGNMENTS.equals(prop)) {
			setAssignments(ref == null ? null : new AssignmentList((ElementList3)ref));
			return true;
		} else if (SUPPORTS.equals(prop)) {
			setSupports(ref == null ? null : new SupportsContainer((ElementList3)ref));
			return true;
		} else if (PROPERTIES.equals(prop)) {
			setProperties(ref == null ? null : new PropertyList((ElementList3)ref));
			return true;
		}
		return super.setCollectionProperty(prop, ref);
	}

	/**
	 * Goes through the public getters, so asking for any of these eight names creates an empty
	 * list when none exists yet, and the result is then never null.
	 */
	@Override
	public ElementReference getCollectionProperty(String prop) {
		if (STEREOTYPES.equals(prop))
			return getStereotypes();
		else if (COMMENTS.equals(prop))
			return getComments();
		else if (VOICES.equals(prop))
			return getVoices();
		else if (REFERENCES.equals(prop))
			return getReferences();
		else if (CATEGORIES.equals(prop))
			return getCategories();
		else if (ASSIGNMENTS.equals(prop))
			return getAssignments();
		else if (SUPPORTS.equals(prop))
			return getSupports();
		else if (PROPERTIES.equals(prop))
			return getProperties();
		return super.getCollectionProperty(prop);
	}

	/**
	 * Routes int writes to the five int setters, each of which fires only when the value actually
	 * changes.
	 */
	@Override
	public boolean setIntProperty(String prop, int value) {
		if (QUALITY_SCORE.equals(prop)) {
			setQualityScore(value);
			return true;
		} else if (USER_ID_LAST_NUMERIC_VALUE.equals(prop)) {
			setUserIDLastNumericValue(value);
			return true;
		} else if (AD_HOC_ORDERING.equals(prop)) {
			setAdHocOrdering(value);
			return true;
		} else if (PROCESS_TYPE.equals(prop)) {
			setProcessType(value);
			return true;
		} else if (STATUS.equals(prop)) {
			setStatus(value);
			return true;
		}
		return super.setIntProperty(prop, value);
	}

	@Override
	public int getIntProperty(String prop) {
		if (QUALITY_SCORE.equals(prop))
			return getQualityScore();
		else if (USER_ID_LAST_NUMERIC_VALUE.equals(prop))
			return getUserIDLastNumericValue();
		else if (AD_HOC_ORDERING.equals(prop))
			return getAdHocOrdering();
		else if (PROCESS_TYPE.equals(prop))
			return getProcessType();
		else if (STATUS.equals(prop))
			return getStatus();
		return super.getIntProperty(prop);
	}

	/**
	 * Converts each value to text. For example, a qualityScore of -1 gives "-1" and an unset adHoc
	 * gives "false". String members may return null. DOCUMENTATION yields the plain text, not the
	 * rich or HTML form.
	 */
	@Override
	public String getPropertyValue(String prop) {
		if (QUALITY_SCORE.equals(prop))
			return Integer.toString(getQualityScore());
		else if (QUALITY_REASON.equals(prop))
			return getQualityReason();
		else if (DOCUMENTATION.equals(prop))
			return getDocumentationPlain();
		else if (TRANSIT_FROM.equals(prop))
			return getTransitFrom();
		else if (TRANSIT_TO.equals(prop))
			return getTransitTo();
		else if (PM_AUTHOR.equals(prop))
			return getPmAuthor();
		else if (PM_CREATE_DATE_TIME.equals(prop))
			return getPmCreateDateTime();
		else if (PM_LAST_MODIFIED.equals(prop))
			return getPmLastModified();
		else if (USER_ID.equals(prop))
			return getUserID();
		else if (USER_ID_LAST_NUMERIC_VALUE.equals(prop))
			return Integer.toString(getUserIDLastNumericValue());
		else if (AD_HOC.equals(prop))
			return Boolean.toString(isAdHoc());
		else if (CANCEL_REMAINING_INSTANCES.equals(prop))
			return Boolean.toString(isCancelRemainingInstances());
		else if (AD_HOC_COMPLETION_CONDITION.equals(prop))
			return getAdHocCompletionCondition();
		else if (AD_HOC_ORDERING.equals(prop))
			return Integer.toString(getAdHocOrdering());
		else if (SUPPRESS_JOIN_FAILURE.equals(prop))
			return Boolean.toString(isSuppressJoinFailure());
		else if (ENABLE_INSTANCE_COMPENSATION.equals(prop))
			return Boolean.toString(isEnableInstanceCompensation());
		else if (CLOSED.equals(prop))
			return Boolean.toString(isClosed());
		else if (PROCESS_TYPE.equals(prop))
			return Integer.toString(getProcessType());
		else if (STATUS.equals(prop))
			return Integer.toString(getStatus());
		return super.getPropertyValue(prop);
	}

	/**
	 * DOCUMENTATION here writes the plain field. Rich documentation is written through
	 * setStringPropertyB instead.
	 */
	@Override
	public boolean setStringProperty(String prop, String value) {
		if (QUALITY_REASON.equals(prop)) {
			setQualityReason(value);
			return true;
		} else if (DOCUMENTATION.equals(prop)) {
			setDocumentationPlain(value);
			return true;
		} else if (TRANSIT_FROM.equals(prop)) {
			setTransitFrom(value);
			return true;
		} else if (TRANSIT_TO.equals(prop)) {
			setTransitTo(value);
			return true;
		} else if (PM_AUTHOR.equals(prop)) {
			setPmAuthor(value);
			return true;
		} else if (PM_CREATE_DATE_TIME.equals(prop)) {
			setPmCreateDateTime(value);
			return true;
		} else if (PM_LAST_MODIFIED.equals(prop)) {
			setPmLastModified(value);
			return true;
		} else if (USER_ID.equals(prop)) {
			setUserID(value);
			return true;
		} else if (AD_HOC_COMPLETION_CONDITION.equals(prop)) {
			setAdHocCompletionCondition(value);
			return true;
		}
		return super.setStringProperty(prop, value);
	}

	/**
	 * Covers the six list members that getListProperty reads. Stereotypes and supports are
	 * reachable only through setCollectionProperty. As there, a null reference clears the member.
	 */
	@Override
	public boolean addCollectionProperty(String prop, ElementReference ref) {
		if (COMMENTS.equals(prop)) {
			setComments(ref == null ? null : new CommentList((ElementList3)ref));
			return true;
		} else if (VOICES.equals(prop)) {
			setVoices(ref == null ? null : new VoiceList((ElementList3)ref));
			return true;
		} else if (REFERENCES.equals(prop)) {
			setReferences(ref == null ? null : new ReferenceList((ElementList3)ref));
			return true;
		} else if (CATEGORIES.equals(prop)) {
			setCategories(ref == null ? null : new CategoryList((ElementList3)ref));
			return true;
		} else if (ASSIGNMENTS.equals(prop)) {
			setAssignments(ref == null ? null : new AssignmentList((ElementList3)ref));
			return true;
		} else if (PROPERTIES.equals(prop)) {
			setProperties(ref == null ? null : new PropertyList((ElementList3)ref));
			return true;
		}
		return super.addCollectionProperty(prop, ref);
	}

	/**
	 * Uses the creating getters, so each named list exists after this call and is included in the
	 * next save, even when empty.
	 */
	@Override
	public ElementReference getListProperty(String prop) {
		if (COMMENTS.equals(prop))
			return getComments();
		else if (VOICES.equals(prop))
			return getVoices();
		else if (REFERENCES.equals(prop))
			return getReferences();
		else if (CATEGORIES.equals(prop))
			return getCategories();
		else if (ASSIGNMENTS.equals(prop))
			return getAssignments();
		else if (PROPERTIES.equals(prop))
			return getProperties();
		return super.getListProperty(prop);
	}

	/**
	 * Stores the factory that getProperty hands to the ElementCommand descriptor of the named
	 * list. Other names go to the superclass.
	 */
	@Override
	public void onChange(String name, ElementFactory5 holder) {
		if (COMMENTS.equals(name))
			commentsHolder = holder;
		else if (VOICES.equals(name))
			voicesHolder = holder;
		else if (REFERENCES.equals(name))
			referencesHolder = holder;
		else if (CATEGORIES.equals(name))
			categoriesHolder = holder;
		else if (ASSIGNMENTS.equals(name))
			assignmentsHolder = holder;
		else if (PROPERTIES.equals(name))
			propertiesHolder = holder;
		else
			super.onChange(name, holder);
	}

	/**
	 * Sets the rich documentation field, as opposed to setStringProperty, which sets the plain
	 * field.
	 */
	@Override
	public boolean setStringPropertyB(String prop, String value) {
		if (DOCUMENTATION.equals(prop)) {
			setDocumentation(value);
			return true;
		}
		return super.setStringPropertyB(prop, value);
	}

	/**
	 * The flag is passed as the html argument of getDocumentation. Rich documentation is returned
	 * unchanged when present; otherwise the plain text is returned, converted to HTML when the
	 * flag is true.
	 */
	@Override
	public String getStringPropertyFlag(String prop, boolean simple) {
		if (DOCUMENTATION.equals(prop))
			return getDocumentation(simple);
		return super.getStringPropertyFlag(prop, simple);
	}

	/**
	 * Routes boolean writes to the five flag setters. Each setter ignores a value equal to the
	 * current one.
	 */
	@Override
	public boolean setBooleanProperty(String prop, boolean value) {
		if (AD_HOC.equals(prop)) {
			setAdHoc(value);
			return true;
		} else if (CANCEL_REMAINING_INSTANCES.equals(prop)) {
			setCancelRemainingInstances(value);
			return true;
		} else if (SUPPRESS_JOIN_FAILURE.equals(prop)) {
			setSuppressJoinFailure(value);
			return true;
		} else if (ENABLE_INSTANCE_COMPENSATION.equals(prop)) {
			setEnableInstanceCompensation(value);
			return true;
		} else if (CLOSED.equals(prop)) {
			setClosed(value);
			return true;
		}
		return super.setBooleanProperty(prop, value);
	}

	/**
	 * The read counterpart of setBooleanProperty, over the same five names.
	 */
	@Override
	public boolean isBooleanFlag(String prop) {
		if (AD_HOC.equals(prop))
			return isAdHoc();
		else if (CANCEL_REMAINING_INSTANCES.equals(prop))
			return isCancelRemainingInstances();
		else if (SUPPRESS_JOIN_FAILURE.equals(prop))
			return isSuppressJoinFailure();
		else if (ENABLE_INSTANCE_COMPENSATION.equals(prop))
			return isEnableInstanceCompensation();
		else if (CLOSED.equals(prop))
			return isClosed();
		return super.isBooleanFlag(prop);
	}

	/**
	 * Public setters for lists always notify. The two-argument form exists so that lazy creation
	 * can install a list silently.
	 */
	public void setStereotypes(StereotypeList list) {
		setStereotypes(list, true);
	}
	
	public StereotypeList getStereotypes() {
		return getStereotypes(true);
	}
	
	/**
	 * Swaps the stereotype list without comparing it to the current one. Old elements are unlinked
	 * from the observer and the old list is released before the new one is wired. Change events,
	 * when requested, are sent last, after the wiring.
	 */
	public void setStereotypes(StereotypeList list, boolean notify) {
		StereotypeList old = stereotypes;
		stereotypes = list;
		if (old != null) {
			// The old elements are unlinked only when an observer exists. Otherwise none of them
			// was linked.
			if (stereotypesObserver != null) {
				ModelNode2[] values = old.getElements();
				int n = (values == null) ? 0 : values.length;
				for (int i = 0; i < n; ++i)
					values[i].removeReferencedBy(stereotypesObserver);
			}
			old.release();
		}
		if (list != null) {
			// Unlike the other list setters, this reads the elements with toArray and does not
			// re-track them.
			ModelNode2[] values = list.toArray();
			int n = (values == null) ? 0 : values.length;
			// The observer is created only when there is at least one element. An empty list
			// leaves the observer field as it was.
			if (n > 0 && stereotypesObserver == null)
				stereotypesObserver = getReferenceProperty(STEREOTYPES);
			for (int i = 0; i < n; ++i)
				values[i].addReferencedBy(stereotypesObserver);
			// Attaches with false, matching the false flag used when stereotypes are saved.
			list.attach(this, STEREOTYPES, false);
		} else
			stereotypesObserver = null;
		if (notify) {
			commitChange();
			fireChange(STEREOTYPES, old, list);
			registerChange();
		}
	}
	
	/**
	 * With create true, a missing list is replaced by an empty one without any change event. For
	 * that reason getStereotypes() never returns null.
	 */
	protected StereotypeList getStereotypes(boolean create) {
		if (create && stereotypes == null)
			setStereotypes(new StereotypeListImpl(this), false);
		return stereotypes;
	}

	/**
	 * Follows the same sequence as setCheckListItems: compare by identity, notify, unlink the old
	 * list, link the new one with a TaggedValueListener and re-track it with its own
	 * ChangeTracker.
	 */
	public void setTaggedValues(TaggedValueList list) {
		if (taggedValues != list) {
			TaggedValueList old = taggedValues;
			taggedValues = list;
			commitChange();
			fireChange(TAGGED_VALUES, old, list);
			registerChange();
			TaggedValueList u = old;
			if (u != null)
				u.removeReferencedBy(taggedValuesObserver);
			if (list != null) {
				if (taggedValuesObserver == null)
					taggedValuesObserver = new TaggedValueListener(this, TAGGED_VALUES);
				list.addReferencedBy(taggedValuesObserver);
				ChangeTracker tracker = list.getChangeTracker();
				if (tracker != null) {
					tracker.track(list, false);
					list.setChangeTracker(tracker);
				}
			} else
				taggedValuesObserver = null;
		}
	}
	
	public TaggedValueList getTaggedValues() {
		return taggedValues;
	}
	
	/**
	 * Any int is accepted. Setting -1 returns the score to the unset state that saving omits.
	 */
	public void setQualityScore(int value) {
		if (qualityScore != value) {
			int old = qualityScore;
			qualityScore = value;
			commitChange();
			fireIntChange(QUALITY_SCORE, old, value);
			registerChange();
		}
	}

	public int getQualityScore() {
		return qualityScore;
	}
	
	/**
	 * Fires only on a real change. The identity test covers two nulls or the same instance, and
	 * equals covers equal text. Going from null to "x" or from "x" to null both fire.
	 */
	public void setQualityReason(String value) {
		if (qualityReason != value && (qualityReason == null || !qualityReason.equals(value))) {
			String old = qualityReason;
			qualityReason = value;
			commitChange();
			fireChange(QUALITY_REASON, old, value);
			registerChange();
		}
	}

	public String getQualityReason() {
		return qualityReason;
	}

	public void setComments(CommentList list) {
		setComments(list, true);
	}
	
	public CommentList getComments() {
		return getComments(true);
	}
	
	/**
	 * Replaces the comments list in the same order as setStereotypes. In addition, each element of
	 * the new list is re-tracked and the new list is attached with true, matching its save flag.
	 */
	public void setComments(CommentList list, boolean notify) {
		CommentList old = comments;
		comments = list;
		if (old != null) {
			if (commentsObserver != null) {
				ModelNode2[] values = old.getElements();
				int n = (values == null) ? 0 : values.length;
				for (int i = 0; i < n; ++i)
					values[i].removeReferencedBy(commentsObserver);
			}
			old.release();
		}
		if (list != null) {
			ModelNode2[] values = list.getElements();
			int n = (values == null) ? 0 : values.length;
			if (n > 0 && commentsObserver == null)
				commentsObserver = getReferenceProperty(COMMENTS);
			for (int i = 0; i < n; ++i) {
				values[i].addReferencedBy(commentsObserver);
				// Elements without a ChangeTracker are linked to the observer but not re-tracked.
				ChangeTracker tracker = values[i].getChangeTracker();
				if (tracker != null) {
					Subscription[] views = null;
					try {
						// The element's views are captured before re-tracking. They are restored
						// in the finally block even if track throws. If getModelViewArray itself
						// throws, views stays null and nothing is restored.
						views = values[i].getModelViewArray();
						tracker.track(values[i], false);
						values[i].setChangeTracker(tracker);
					} finally {
						// put back the views the element had before re-tracking
						if (views != null) {
							values[i].clearViewsNoCheck();
							for (int j = 0; j < views.length; ++j)
								values[i].addModelView(views[j]);
						}
					}
				}
			}
			list.attach(this, COMMENTS, true);
		} else
			commentsObserver = null;
		if (notify) {
			commitChange();
			fireChange(COMMENTS, old, list);
			registerChange();
		}
	}
	
	/**
	 * Creates an empty CommentList silently when needed. Merely reading getComments() therefore
	 * makes saving write a comments entry.
	 */
	protected CommentList getComments(boolean create) {
		if (create && comments == null)
			setComments(new CommentList(), false);
		return comments;
	}

	/**
	 * Besides the DOCUMENTATION change, this fires an "htmlDocumentation" boolean change from
	 * false to true whenever the rich text changes.
	 */
	public void setDocumentation(String value) {
		if (documentation != value && (documentation == null || !documentation.equals(value))) {
			String old = documentation;
			documentation = value;
			commitChange();
			fireChange(DOCUMENTATION, old, value);
			registerChange();
			fireBoolChange("htmlDocumentation", false, true);
		}
	}

	public String getDocumentation() {
		return getDocumentation(true);
	}

	/**
	 * The rich field takes precedence. For example, with documentation null and plain text "a",
	 * the true branch returns TextUtils.toHtml("a") and the false branch returns "a".
	 */
	public String getDocumentation(boolean html) {
		if (documentation != null)
			return documentation;
		if (html)
			return TextUtils.toHtml(documentationPlain);
		return documentationPlain;
	}

	/**
	 * Fires under the same DOCUMENTATION name as the rich setter, so listeners cannot tell from
	 * the name which of the two fields changed.
	 */
	public void setDocumentationPlain(String value) {
		if (documentationPlain != value && (documentationPlain == null || !documentationPlain.equals(value))) {
			String old = documentationPlain;
			documentationPlain = value;
			commitChange();
			fireChange(DOCUMENTATION, old, value);
			registerChange();
			fireBoolChange("htmlDocumentation", false, true);
		}
	}
	
	public String getDocumentationPlain() {
		return documentationPlain;
	}

	public void setVoices(VoiceList list) {
		setVoices(list, true);
	}
	
	public VoiceList getVoices() {
		return getVoices(true);
	}
	
	/**
	 * Same sequence as setComments, applied to voices with their own observer and attach name.
	 */
	public void setVoices(VoiceList list, boolean notify) {
		VoiceList old = voices;
		voices = list;
		if (old != null) {
			if (voicesObserver != null) {
				ModelNode2[] values = old.getElements();
				int n = (values == null) ? 0 : values.length;
				for (int i = 0; i < n; ++i)
					values[i].removeReferencedBy(voicesObserver);
			}
			old.release();
		}
		if (list != null) {
			ModelNode2[] values = list.getElements();
			int n = (values == null) ? 0 : values.length;
			if (n > 0 && voicesObserver == null)
				voicesObserver = getReferenceProperty(VOICES);
			for (int i = 0; i < n; ++i) {
				values[i].addReferencedBy(voicesObserver);
				ChangeTracker tracker = values[i].getChangeTracker();
				if (tracker != null) {
					Subscription[] views = null;
					try {
						views = values[i].getModelViewArray();
						tracker.track(values[i], false);
						values[i].setChangeTracker(tracker);
					} finally {
						if (views != null) {
							values[i].clearViewsNoCheck();
							for (int j = 0; j < views.length; ++j)
								values[i].addModelView(views[j]);
						}
					}
				}
			}
			list.attach(this, VOICES, true);
		} else
			voicesObserver = null;
		if (notify) {
			commitChange();
			fireChange(VOICES, old, list);
			registerChange();
		}
	}
	
	protected VoiceList getVoices(boolean create) {
		if (create && voices == null)
			setVoices(new VoiceList(), false);
		return voices;
	}

	public void setReferences(ReferenceList list) {
		setReferences(list, true);
	}
	
	public ReferenceList getReferences() {
		return getReferences(true);
	}
	
	/**
	 * Same sequence as setComments, applied to references.
	 */
	public void setReferences(ReferenceList list, boolean notify) {
		ReferenceList old = references;
		references = list;
		if (old != null) {
			if (referencesObserver != null) {
				ModelNode2[] values = old.getElements();
				int n = (values == null) ? 0 : values.length;
				for (int i = 0; i < n; ++i)
					values[i].removeReferencedBy(referencesObserver);
			}
			old.release();
		}
		if (list != null) {
			ModelNode2[] values = list.getElements();
			int n = (values == null) ? 0 : values.length;
			if (n > 0 && referencesObserver == null)
				referencesObserver = getReferenceProperty(REFERENCES);
			for (int i = 0; i < n; ++i) {
				values[i].addReferencedBy(referencesObserver);
				ChangeTracker tracker = values[i].getChangeTracker();
				if (tracker != null) {
					Subscription[] views = null;
					try {
						views = values[i].getModelViewArray();
						tracker.track(values[i], false);
						values[i].setChangeTracker(tracker);
					} finally {
						if (views != null) {
							values[i].clearViewsNoCheck();
							for (int j = 0; j < views.length; ++j)
								values[i].addModelView(views[j]);
						}
					}
				}
			}
			list.attach(this, REFERENCES, true);
		} else
			referencesObserver = null;
		if (notify) {
			commitChange();
			fireChange(REFERENCES, old, list);
			registerChange();
		}
	}
	
	protected ReferenceList getReferences(boolean create) {
		if (create && references == null)
			setReferences(new ReferenceList(), false);
		return references;
	}
	
	/**
	 * Uses the same null-aware comparison as setQualityReason.
	 */
	public void setTransitFrom(String value) {
		if (transitFrom != value && (transitFrom == null || !transitFrom.equals(value))) {
			String old = transitFrom;
			transitFrom = value;
			commitChange();
			fireChange(TRANSIT_FROM, old, value);
			registerChange();
		}
	}

	public String getTransitFrom() {
		return transitFrom;
	}
	
	public void setTransitTo(String value) {
		if (transitTo != value && (transitTo == null || !transitTo.equals(value))) {
			String old = transitTo;
			transitTo = value;
			commitChange();
			fireChange(TRANSIT_TO, old, value);
			registerChange();
		}
	}

	public String getTransitTo() {
		return transitTo;
	}
	
	/**
	 * Replaces the pm status in the same order as setCheckListItems, but with a PmListener and no
	 * re-tracking.
	 */
	public void setPmStatus(PmStatus v) {
		if (pmStatus != v) {
			PmStatus old = pmStatus;
			pmStatus = v;
			commitChange();
			fireChange(PM_STATUS, old, v);
			registerChange();
			// The old value is unlinked after listeners have seen the change. A value reused
			// elsewhere keeps any other observers it has.
			PmStatus u = old;
			if (u != null)
				u.removeReferencedBy(pmStatusObserver);
			if (v != null) {
				// The listener is created once and reused for each later non-null value until the
				// status is set to null.
				if (pmStatusObserver == null)
					pmStatusObserver = new PmListener(this, PM_STATUS);
				v.addReferencedBy(pmStatusObserver);
			} else
				pmStatusObserver = null;
		}
	}
	
	public PmStatus getPmStatus() {
		return pmStatus;
	}
	
	/**
	 * Same pattern as setPmStatus, applied to difficulty.
	 */
	public void setPmDifficulty(PmDifficulty v) {
		if (pmDifficulty != v) {
			PmDifficulty old = pmDifficulty;
			pmDifficulty = v;
			commitChange();
			fireChange(PM_DIFFICULTY, old, v);
			registerChange();
			PmDifficulty u = old;
			if (u != null)
				u.removeReferencedBy(pmDifficultyObserver);
			if (v != null) {
				if (pmDifficultyObserver == null)
					pmDifficultyObserver = new PmListener(this, PM_DIFFICULTY);
				v.addReferencedBy(pmDifficultyObserver);
			} else
				pmDifficultyObserver = null;
		}
	}
	
	public PmDifficulty getPmDifficulty() {
		return pmDifficulty;
	}
	
	/**
	 * Same pattern as setPmStatus, applied to priority.
	 */
	public void setPmPriority(PmPriority v) {
		if (pmPriority != v) {
			PmPriority old = pmPriority;
			pmPriority = v;
			commitChange();
			fireChange(PM_PRIORITY, old, v);
			registerChange();
			PmPriority u = old;
			if (u != null)
				u.removeReferencedBy(pmPriorityObserver);
			if (v != null) {
				if (pmPriorityObserver == null)
					pmPriorityObserver = new PmListener(this, PM_PRIORITY);
				v.addReferencedBy(pmPriorityObserver);
			} else
				pmPriorityObserver = null;
		}
	}
	
	public PmPriority getPmPriority() {
		return pmPriority;
	}
	
	/**
	 * Same pattern as setPmStatus, applied to version.
	 */
	public void setPmVersion(PmVersion v) {
		if (pmVersion != v) {
			PmVersion old = pmVersion;
			pmVersion = v;
			commitChange();
			fireChange(PM_VERSION, old, v);
			registerChange();
			PmVersion u = old;
			if (u != null)
				u.removeReferencedBy(pmVersionObserver);
			if (v != null) {
				if (pmVersionObserver == null)
					pmVersionObserver = new PmListener(this, PM_VERSION);
				v.addReferencedBy(pmVersionObserver);
			} else
				pmVersionObserver = null;
		}
	}
	
	public PmVersion getPmVersion() {
		return pmVersion;
	}
	
	/**
	 * Same pattern as setPmStatus, applied to iteration.
	 */
	public void setPmIteration(PmIteration v) {
		if (pmIteration != v) {
			PmIteration old = pmIteration;
			pmIteration = v;
			commitChange();
			fireChange(PM_ITERATION, old, v);
			registerChange();
			PmIteration u = old;
			if (u != null)
				u.removeReferencedBy(pmIterationObserver);
			if (v != null) {
				if (pmIterationObserver == null)
					pmIterationObserver = new PmListener(this, PM_ITERATION);
				v.addReferencedBy(pmIterationObserver);
			} else
				pmIterationObserver = null;
		}
	}
	
	public PmIteration getPmIteration() {
		return pmIteration;
	}
	
	/**
	 * Same pattern as setPmStatus, applied to phase.
	 */
	public void setPmPhase(PmPhase v) {
		if (pmPhase != v) {
			PmPhase old = pmPhase;
			pmPhase = v;
			commitChange();
			fireChange(PM_PHASE, old, v);
			registerChange();
			PmPhase u = old;
			if (u != null)
				u.removeReferencedBy(pmPhaseObserver);
			if (v != null) {
				if (pmPhaseObserver == null)
					pmPhaseObserver = new PmListener(this, PM_PHASE);
				v.addReferencedBy(pmPhaseObserver);
			} else
				pmPhaseObserver = null;
		}
	}
	
	public PmPhase getPmPhase() {
		return pmPhase;
	}
	
	/**
	 * Same pattern as setPmStatus, applied to discipline.
	 */
	public void setPmDiscipline(PmDiscipline v) {
		if (pmDiscipline != v) {
			PmDiscipline old = pmDiscipline;
			pmDiscipline = v;
			commitChange();
			fireChange(PM_DISCIPLINE, old, v);
			registerChange();
			PmDiscipline u = old;
			if (u != null)
				u.removeReferencedBy(pmDisciplineObserver);
			if (v != null) {
				if (pmDisciplineObserver == null)
					pmDisciplineObserver = new PmListener(this, PM_DISCIPLINE);
				v.addReferencedBy(pmDisciplineObserver);
			} else
				pmDisciplineObserver = null;
		}
	}

	public PmDiscipline getPmDiscipline() {
		return pmDiscipline;
	}
	
	/**
	 * Accepts null. Saving writes the author entry whatever its value.
	 */
	public void setPmAuthor(String value) {
		if (pmAuthor != value && (pmAuthor == null || !pmAuthor.equals(value))) {
			String old = pmAuthor;
			pmAuthor = value;
			commitChange();
			fireChange(PM_AUTHOR, old, value);
			registerChange();
		}
	}

	public String getPmAuthor() {
		return pmAuthor;
	}
	
	public void setPmCreateDateTime(String value) {
		if (pmCreateDateTime != value && (pmCreateDateTime == null || !pmCreateDateTime.equals(value))) {
			String old = pmCreateDateTime;
			pmCreateDateTime = value;
			commitChange();
			fireChange(PM_CREATE_DATE_TIME, old, value);
			registerChange();
		}
	}

	public String getPmCreateDateTime() {
		return pmCreateDateTime;
	}
	
	public void setPmLastModified(String value) {
		if (pmLastModified != value && (pmLastModified == null || !pmLastModified.equals(value))) {
			String old = pmLastModified;
			pmLastModified = value;
			commitChange();
			fireChange(PM_LAST_MODIFIED, old, value);
		}
	}

	public String getPmLastModified() {
		return pmLastModified;
	}
	
	/**
	 * After notifying, hands this element to ElementIdManager so that the manager sees the new ID.
	 */
	public void setUserID(String value) {
		if (userID != value && (userID == null || !userID.equals(value))) {
			String old = userID;
			userID = value;
			commitChange();
			fireChange(USER_ID, old, value);
			registerChange();
			ElementIdManager.getInstance().refreshElement(this);
		}
	}

	public String getUserID() {
		return userID;
	}
	
	/**
	 * Stored and saved as given. A value of 0 is not written, and on load it is restored by the
	 * fallback of the current field.
	 */
	public void setUserIDLastNumericValue(int value) {
		if (userIDLastNumericValue != value) {
			int old = userIDLastNumericValue;
			userIDLastNumericValue = value;
			commitChange();
			fireIntChange(USER_ID_LAST_NUMERIC_VALUE, old, value);
			registerChange();
		}
	}

	public int getUserIDLastNumericValue() {
		return userIDLastNumericValue;
	}
	
	public void setCategories(CategoryList list) {
		setCategories(list, true);
	}
	
	public CategoryList getCategories() {
		return getCategories(true);
	}
	
	/**
	 * Same sequence as setComments, applied to categories.
	 */
	public void setCategories(CategoryList list, boolean notify) {
		CategoryList old = categories;
		categories = list;
		if (old != null) {
			if (categoriesObserver != null) {
				ModelNode2[] values = old.getElements();
				int n = (values == null) ? 0 : values.length;
				for (int i = 0; i < n; ++i)
					values[i].removeReferencedBy(categoriesObserver);
			}
			old.release();
		}
		if (list != null) {
			ModelNode2[] values = list.getElements();
			int n = (values == null) ? 0 : values.length;
			if (n > 0 && categoriesObserver == null)
				categoriesObserver = getReferenceProperty(CATEGORIES);
			for (int i = 0; i < n; ++i) {
				values[i].addReferencedBy(categoriesObserver);
				ChangeTracker tracker = values[i].getChangeTracker();
				if (tracker != null) {
					Subscription[] views = null;
					try {
						views = values[i].getModelViewArray();
						tracker.track(values[i], false);
						values[i].setChangeTracker(tracker);
					} finally {
						if (views != null) {
							values[i].clearViewsNoCheck();
							for (int j = 0; j < views.length; ++j)
								values[i].addModelView(views[j]);
						}
					}
				}
			}
			list.attach(this, CATEGORIES, true);
		} else
			categoriesObserver = null;
		if (notify) {
			commitChange();
			fireChange(CATEGORIES, old, list);
			registerChange();
		}
	}
	
	protected CategoryList getCategories(boolean create) {
		if (create && categories == null)
			setCategories(new CategoryList(), false);
		return categories;
	}

	public void setAssignments(AssignmentList list) {
		setAssignments(list, true);
	}
	
	public AssignmentList getAssignments() {
		return getAssignments(true);
	}
	
	/**
	 * Same sequence as setComments, applied to assignments.
	 */
	public void setAssignments(AssignmentList list, boolean notify) {
		AssignmentList old = assignments;
		assignments = list;
		if (old != null) {
			if (assignmentsObserver != null) {
				ModelNode2[] values = old.getElements();
				int n = (values == null) ? 0 : values.length;
				for (int i = 0; i < n; ++i)
					values[i].removeReferencedBy(assignmentsObserver);
			}
			old.release();
		}
		if (list != null) {
			ModelNode2[] values = list.getElements();
			int n = (values == null) ? 0 : values.length;
			if (n > 0 && assignmentsObserver == null)
				assignmentsObserver = getReferenceProperty(ASSIGNMENTS);
			for (int i = 0; i < n; ++i) {
				values[i].addReferencedBy(assignmentsObserver);
				ChangeTracker tracker = values[i].getChangeTracker();
				if (tracker != null) {
					Subscription[] views = null;
					try {
						views = values[i].getModelViewArray();
						tracker.track(values[i], false);
						values[i].setChangeTracker(tracker);
					} finally {
						if (views != null) {
							values[i].clearViewsNoCheck();
							for (int j = 0; j < views.length; ++j)
								values[i].addModelView(views[j]);
						}
					}
				}
			}
			list.attach(this, ASSIGNMENTS, true);
		} else
			assignmentsObserver = null;
		if (notify) {
			commitChange();
			fireChange(ASSIGNMENTS, old, list);
			registerChange();
		}
	}
	
	protected AssignmentList getAssignments(boolean create) {
		if (create && assignments == null)
			setAssignments(new AssignmentList(), false);
		return assignments;
	}
	
	/**
	 * Saving writes this flag only when it is true.
	 */
	public void setAdHoc(boolean value) {
		if (adHoc != value) {
			boolean old = adHoc;
			adHoc = value;
			commitChange();
			fireBoolChange(AD_HOC, old, value);
			registerChange();
		}
	}

	public boolean isAdHoc() {
		return adHoc;
	}
	
	public void setCancelRemainingInstances(boolean value) {
		if (cancelRemainingInstances != value) {
			boolean old = cancelRemainingInstances;
			cancelRemainingInstances = value;
			commitChange();
			fireBoolChange(CANCEL_REMAINING_INSTANCES, old, value);
			registerChange();
		}
	}

	public boolean isCancelRemainingInstances() {
		return cancelRemainingInstances;
	}
	
	public void setAdHocCompletionCondition(String value) {
		if (adHocCompletionCondition != value && (adHocCompletionCondition == null || !adHocCompletionCondition.equals(value))) {
			String old = adHocCompletionCondition;
			adHocCompletionCondition = value;
			commitChange();
			fireChange(AD_HOC_COMPLETION_CONDITION, old, value);
			registerChange();
		}
	}

	public String getAdHocCompletionCondition() {
		return adHocCompletionCondition;
	}
	
	/**
	 * The value is not checked against the ORDER_CODE constants, and any int is stored and saved.
	 */
	public void setAdHocOrdering(int value) {
		if (adHocOrdering != value) {
			int old = adHocOrdering;
			adHocOrdering = value;
			commitChange();
			fireIntChange(AD_HOC_ORDERING, old, value);
			registerChange();
		}
	}

	public int getAdHocOrdering() {
		return adHocOrdering;
	}
	
	public void setSuppressJoinFailure(boolean value) {
		if (suppressJoinFailure != value) {
			boolean old = suppressJoinFailure;
			suppressJoinFailure = value;
			commitChange();
			fireBoolChange(SUPPRESS_JOIN_FAILURE, old, value);
			registerChange();
		}
	}

	public boolean isSuppressJoinFailure() {
		return suppressJoinFailure;
	}
	
	public void setEnableInstanceCompensation(boolean value) {
		if (enableInstanceCompensation != value) {
			boolean old = enableInstanceCompensation;
			enableInstanceCompensation = value;
			commitChange();
			fireBoolChange(ENABLE_INSTANCE_COMPENSATION, old, value);
			registerChange();
		}
	}

	public boolean isEnableInstanceCompensation() {
		return enableInstanceCompensation;
	}
	
	public void setClosed(boolean value) {
		if (closed != value) {
			boolean old = closed;
			closed = value;
			commitChange();
			fireBoolChange(CLOSED, old, value);
			registerChange();
		}
	}

	public boolean isClosed() {
		return closed;
	}
	
	/**
	 * Works like setCheckListItems with its own TaggedValueListener. The new value is re-tracked
	 * with its own ChangeTracker when it has one.
	 */
	public void setMonitoring(ProblemReport v) {
		if (monitoring != v) {
			ProblemReport old = monitoring;
			monitoring = v;
			commitChange();
			fireChange(MONITORING, old, v);
			registerChange();
			ProblemReport u = old;
			if (u != null)
				u.removeReferencedBy(monitoringObserver);
			if (v != null) {
				if (monitoringObserver == null)
					monitoringObserver = new TaggedValueListener(this, MONITORING);
				v.addReferencedBy(monitoringObserver);
				ChangeTracker tracker = v.getChangeTracker();
				if (tracker != null) {
					tracker.track(v, false);
					v.setChangeTracker(tracker);
				}
			} else
				monitoringObserver = null;
		}
	}
	
	public ProblemReport getMonitoring() {
		return monitoring;
	}
	
	/**
	 * Same pattern as setMonitoring, applied to auditing.
	 */
	public void setAuditing(AuditingItem v) {
		if (auditing != v) {
			AuditingItem old = auditing;
			auditing = v;
			commitChange();
			fireChange(AUDITING, old, v);
			registerChange();
			AuditingItem u = old;
			if (u != null)
				u.removeReferencedBy(auditingObserver);
			if (v != null) {
				if (auditingObserver == null)
					auditingObserver = new TaggedValueListener(this, AUDITING);
				v.addReferencedBy(auditingObserver);
				ChangeTracker tracker = v.getChangeTracker();
				if (tracker != null) {
					tracker.track(v, false);
					v.setChangeTracker(tracker);
				}
			} else
				auditingObserver = null;
		}
	}
	
	public AuditingItem getAuditing() {
		return auditing;
	}
	
	public void setSupports(SupportsContainer list) {
		setSupports(list, true);
	}
	
	public SupportsContainer getSupports() {
		return getSupports(true);
	}
	
	/**
	 * Works like setStereotypes: no re-tracking of elements, and attached with false to match its
	 * save flag.
	 */
	public void setSupports(SupportsContainer list, boolean notify) {
		SupportsContainer old = supports;
		supports = list;
		if (old != null) {
			if (supportsObserver != null) {
				ModelNode2[] values = old.getElements();
				int n = (values == null) ? 0 : values.length;
				for (int i = 0; i < n; ++i)
					values[i].removeReferencedBy(supportsObserver);
			}
			old.release();
		}
		if (list != null) {
			ModelNode2[] values = list.getElements();
			int n = (values == null) ? 0 : values.length;
			if (n > 0 && supportsObserver == null)
				supportsObserver = getReferenceProperty(SUPPORTS);
			for (int i = 0; i < n; ++i)
				values[i].addReferencedBy(supportsObserver);
			list.attach(this, SUPPORTS, false);
		} else
			supportsObserver = null;
		if (notify) {
			commitChange();
			fireChange(SUPPORTS, old, list);
			registerChange();
		}
	}
	
	/**
	 * Lazily installs an empty SupportsContainer without notifying, so getSupports() never returns
	 * null.
	 */
	protected SupportsContainer getSupports(boolean create) {
		if (create && supports == null)
			setSupports(new SupportsContainer(), false);
		return supports;
	}
	
	/**
	 * Any int is stored. Only values other than PROCESS_TYPE_CODE_0 reach the saved state.
	 */
	public void setProcessType(int value) {
		if (processType != value) {
			int old = processType;
			processType = value;
			commitChange();
			fireIntChange(PROCESS_TYPE, old, value);
			registerChange();
		}
	}

	public int getProcessType() {
		return processType;
	}

	public void setProperties(PropertyList list) {
		setProperties(list, true);
	}
	
	public PropertyList getProperties() {
		return getProperties(true);
	}
	
	/**
	 * Same sequence as setComments, applied to properties, which isLocalOnly checks first.
	 */
	public void setProperties(PropertyList list, boolean notify) {
		PropertyList old = properties;
		properties = list;
		if (old != null) {
			if (propertiesObserver != null) {
				ModelNode2[] values = old.getElements();
				int n = (values == null) ? 0 : values.length;
				for (int i = 0; i < n; ++i)
					values[i].removeReferencedBy(propertiesObserver);
			}
			old.release();
		}
		if (list != null) {
			ModelNode2[] values = list.getElements();
			int n = (values == null) ? 0 : values.length;
			if (n > 0 && propertiesObserver == null)
				propertiesObserver = getReferenceProperty(PROPERTIES);
			for (int i = 0; i < n; ++i) {
				values[i].addReferencedBy(propertiesObserver);
				ChangeTracker tracker = values[i].getChangeTracker();
				if (tracker != null) {
					Subscription[] views = null;
					try {
						views = values[i].getModelViewArray();
						tracker.track(values[i], false);
						values[i].setChangeTracker(tracker);
					} finally {
						if (views != null) {
							values[i].clearViewsNoCheck();
							for (int j = 0; j < views.length; ++j)
								values[i].addModelView(views[j]);
						}
					}
				}
			}
			list.attach(this, PROPERTIES, true);
		} else
			propertiesObserver = null;
		if (notify) {
			commitChange();
			fireChange(PROPERTIES, old, list);
			registerChange();
		}
	}
	
	protected PropertyList getProperties(boolean create) {
		if (create && properties == null)
			setProperties(new PropertyList(), false);
		return properties;
	}
	
	/**
	 * Any int is stored. Only values other than STATUS_CODE_0 are written when saving.
	 */
	public void setStatus(int value) {
		if (status != value) {
			int old = status;
			status = value;
			commitChange();
			fireIntChange(STATUS, old, value);
			registerChange();
		}
	}

	public int getStatus() {
		return status;
	}
}
