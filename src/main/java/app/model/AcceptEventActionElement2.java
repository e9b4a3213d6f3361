package app.model;

import java.io.IOException;
import java.util.Iterator;

/**
 * This class represents an AcceptEventAction.
 */
public class AcceptEventActionElement2 extends ModelElement implements v.IAcceptEventAction
{
	/**
	 * Static constants representing the named fields for this class.
	 */
	public static final String ACTION_TYPE = "actionType";
	/**
	 * These strings double as XML attribute or child names in writeFields, readFields and
	 * readLinks, so renaming one changes the stored format and stops older files from loading the
	 * field.
	 */
	public static final String PARAMETER_SETS = "parameterSets";
	public static final String EFFECT = "effect";
	public static final String MUST_ISOLATE = "mustIsolate";
	public static final String LEAF = "leaf";
	public static final String VISIBILITY = "visibility";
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
	public static final String TRIGGER = "trigger";
	public static final String UNMARSHALL = "unmarshall";

	/**
	 * The value for the containment feature whose name is "actionType".
	 */
	private ModelNode2 action = null;

	/**
	 * Change event handling for the containment feature whose name is "actionType".
	 */
	private ChangeListener2 actionHandler;

	/**
	 * The value for the containment feature whose name is "parameterSets".
	 */
	private ParameterSetList parameterSetList = null;

	/**
	 * Change event handling for the containment feature whose name is "parameterSets".
	 */
	private ChangeListener2 parameterSetsListener;
	/**
	 * Set only through onChange, and null until then.
	 */
	private ElementFactory5 parameterSetsFactory;

	/**
	 * The value for the attribute whose name is "effect".
	 */
	private String effect = null;

	/**
	 * The value for the attribute whose name is "mustIsolate".
	 */
	private boolean mustIsolate = false;

	/**
	 * The value for the attribute whose name is "leaf".
	 */
	private boolean leaf = false;

	/**
	 * The value for the attribute whose name is "visibility".
	 */
	private Visibility visibility = Visibility.UNSPECIFIED;

	/**
	 * The value for the containment feature whose name is "stereotypes".
	 */
	private StereotypeList stereotypes = null;

	/**
	 * Change event handling for the containment feature whose name is "stereotypes".
	 */
	private ChangeListener2 stereotypesListener;

	/**
	 * The value for the containment feature whose name is "taggedValues".
	 */
	private TaggedValueList taggedValues = null;

	/**
	 * Change event handling for the containment feature whose name is "taggedValues".
	 */
	private ChangeListener2 taggedValuesListener;

	/**
	 * The value for the attribute whose name is "qualityScore".
	 */
	private int qualityScore = -1;

	/**
	 * The value for the attribute whose name is "qualityReason".
	 */
	private String qualityReason = null;

	/**
	 * The value for the aggregation feature whose name is "comments".
	 */
	private CommentList comments = null;

	/**
	 * Change event handling for the aggregation feature whose name is "comments".
	 */
	private ChangeListener2 commentsListener;
	private ElementFactory5 commentsFactory;

	/**
	 * The value for the attribute whose name is "documentation".
	 */
	private String documentation;
	/**
	 * Plain-text documentation. "" is the unset value and is the only value writeFields omits.
	 */
	private String documentationPlain = "";

	/**
	 * The value for the aggregation feature whose name is "voices".
	 */
	private VoiceList voices = null;

	/**
	 * Change event handling for the aggregation feature whose name is "voices".
	 */
	private ChangeListener2 voicesListener;
	private ElementFactory5 voicesFactory;

	/**
	 * The value for the aggregation feature whose name is "references".
	 */
	private ReferenceList references = null;

	/**
	 * Change event handling for the aggregation feature whose name is "references".
	 */
	private ChangeListener2 referencesListener;
	private ElementFactory5 referencesFactory;

	/**
	 * The value for the attribute whose name is "transitFrom".
	 */
	private String transitFrom = null;

	/**
	 * The value for the attribute whose name is "transitTo".
	 */
	private String transitTo = null;

	/**
	 * The value for the containment feature whose name is "pmStatus".
	 */
	private PmStatus pmStatus = null;

	/**
	 * Change event handling for the containment feature whose name is "pmStatus".
	 */
	private ChangeListener2 pmStatusListener;

	/**
	 * The value for the containment feature whose name is "pmDifficulty".
	 */
	private PmDifficulty pmDifficulty = null;

	/**
	 * Change event handling for the containment feature whose name is "pmDifficulty".
	 */
	private ChangeListener2 pmDifficultyListener;

	/**
	 * The value for the containment feature whose name is "pmPriority".
	 */
	private PmPriority pmPriority = null;

	/**
	 * Change event handling for the containment feature whose name is "pmPriority".
	 */
	private ChangeListener2 pmPriorityListener;

	/**
	 * The value for the containment feature whose name is "pmVersion".
	 */
	private PmVersion pmVersion = null;

	/**
	 * Change event handling for the containment feature whose name is "pmVersion".
	 */
	private ChangeListener2 pmVersionListener;

	/**
	 * The value for the containment feature whose name is "pmIteration".
	 */
	private PmIteration pmIteration = null;

	/**
	 * Change event handling for the containment feature whose name is "pmIteration".
	 */
	private ChangeListener2 pmIterationListener;

	/**
	 * The value for the containment feature whose name is "pmPhase".
	 */
	private PmPhase pmPhase = null;

	/**
	 * Change event handling for the containment feature whose name is "pmPhase".
	 */
	private ChangeListener2 pmPhaseListener;

	/**
	 * The value for the containment feature whose name is "pmDiscipline".
	 */
	private PmDiscipline pmDiscipline = null;

	/**
	 * Change event handling for the containment feature whose name is "pmDiscipline".
	 */
	private ChangeListener2 pmDisciplineListener;

	/**
	 * The value for the attribute whose name is "pmAuthor".
	 */
	private String pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();

	/**
	 * The value for the attribute whose name is "pmCreateDateTime".
	 */
	private String pmCreateDateTime = DefaultsProvider.getInstance().getCreateDateTime();

	/**
	 * The value for the attribute whose name is "pmLastModified".
	 */
	private String pmLastModified = null;

	/**
	 * The value for the attribute whose name is "userID".
	 */
	private String userId = null;

	/**
	 * The value for the attribute whose name is "userIDLastNumericValue".
	 */
	private int userIdLastNumericValue = 0;

	/**
	 * The value for the feature whose name is "trigger".
	 */
	private EventElement2 trigger = null;

	/**
	 * Change event handling for the feature whose name is "trigger".
	 */
	private ChangeListener2 triggerListener;

	/**
	 * The value for the attribute whose name is "unmarshall".
	 */
	private boolean unmarshall = false;

	/**
	 * Constructs a default AcceptEventAction element.
	 */
	public AcceptEventActionElement2(ElementType elementType)
	{
		super(elementType);
		// The type name is always "AcceptEventAction", whatever ElementType is passed in.
		setMetaValue("AcceptEventAction");
	}

	/**
	 * Sets the value for the containment feature whose name is "actionType".
	 * @param newAction The value for the feature.
	 */
	public void setAction(ModelNode2 newAction)
	{
		// Calls with the instance already held are ignored. A non-null node whose model type is
		// neither "CallBehaviorAction" nor "CallOperationAction" is dropped with no event and no
		// exception, so a caller can only tell a rejected value from an accepted one by reading
		// getAction() back. These are the same two types the ACTION_TYPE descriptor offers.
		if (action != newAction) {
			if ((newAction == null) || ("CallBehaviorAction".equals(newAction.getModelType()))
					|| ("CallOperationAction".equals(newAction.getModelType())))
			{
				ModelNode2 oldAction = action;
				action = newAction;
				// The event fires before listeners move. While handlers of this event run,
				// actionHandler is still registered on the old node and not yet on the new one.
				commitChange();
				fireChange(ACTION_TYPE, oldAction, newAction);
				registerChange();
				if (oldAction != null) {
					oldAction.removeReferencedBy(actionHandler);
				}
				if (newAction != null) {
					if (actionHandler == null) {
						actionHandler = new TaggedValueListener(this, ACTION_TYPE);
					}
					newAction.addReferencedBy(actionHandler);
					// The node is tracked only if it already carries a tracker. A node without one
					// is attached untracked.
					ChangeTracker tracker = newAction.getChangeTracker();
					if (tracker != null) {
						tracker.track(newAction, false);
						newAction.setChangeTracker(tracker);
					}
				}
				else {
					// Dropping the handler means the next non-null action gets a freshly built
					// TaggedValueListener.
					actionHandler = null;
				}
			}
		}
	}

	/**
	 * Gets the value for the containment feature whose name is "actionType".
	 * @return The value of the feature.
	 */
	public ModelNode2 getAction()
	{
		return action;
	}

	/**
	 * Returns a property descriptor for the named feature.
	 * @param name The name of the feature.
	 * @return The accessor for the feature, or null if none could be found.
	 */
	public PropertyDescriptor getProperty(String name)
	{
		if (ACTION_TYPE.equals(name)) {
			// The allowed types must stay in step with setAction, which drops any other model type
			// without notice.
			return new TaggedValuesDescriptor(this, ACTION_TYPE, "Action Type", false, new String[] {"CallBehaviorAction", "CallOperationAction"}, true);
		}
		else if (PARAMETER_SETS.equals(name)) {
			return new ElementCommand(this, PARAMETER_SETS, "Parameter Sets", true, new String[] {"ParameterSet"}, parameterSetsFactory);
		}
		else if (EFFECT.equals(name)) {
			return new StringProperty(this, EFFECT, "Effect", true, null);
		}
		else if (MUST_ISOLATE.equals(name)) {
			return new BooleanPropertyDescriptor(this, MUST_ISOLATE, "Must Isolate", true, false);
		}
		else if (LEAF.equals(name)) {
			return new BooleanPropertyDescriptor(this, LEAF, "Leaf", true, false);
		}
		else if (VISIBILITY.equals(name)) {
			return new EnumDescriptor(this, VISIBILITY, "Visibility", false, "Unspecified", new String[]{"Unspecified", "private", "protected", "package", "protected internal", "internal", "public"}, false);
		}
		else if (STEREOTYPES.equals(name)) {
			// Asking for this descriptor creates an empty stereotype list if none exists. From
			// then on writeFields emits a STEREOTYPES child that was absent before.
			return new ProxyValueHolder(this, STEREOTYPES, "Stereotypes", false, new String[] {"Stereotype"}, ensureStereotypeList(true));
		}
		else if (TAGGED_VALUES.equals(name)) {
			return new TaggedValuesDescriptor(this, TAGGED_VALUES, "Tagged Values", true, new String[] {"TaggedValueContainer"}, false);
		}
		else if (QUALITY_SCORE.equals(name)) {
			return new IntPropertyDescriptor(this, QUALITY_SCORE, "Quality Score", true, -1);
		}
		else if (QUALITY_REASON.equals(name)) {
			return new StringProperty(this, QUALITY_REASON, "Quality Reason", true, null);
		}
		else if (COMMENTS.equals(name)) {
			return new ElementCommand(this, COMMENTS, "Comments", true, new String[]{"Comment"}, commentsFactory);
		}
		else if (DOCUMENTATION.equals(name)) {
			return new DocumentationProperty(this, DOCUMENTATION, "Documentation", true, null);
		}
		else if (VOICES.equals(name)) {
			return new ElementCommand(this, VOICES, "Voices", true, new String[]{"Voice"}, voicesFactory);
		}
		else if (REFERENCES.equals(name)) {
			return new ElementCommand(this, REFERENCES, "References", true, new String[]{"Reference"}, referencesFactory);
		}
		else if (TRANSIT_FROM.equals(name)) {
			return new StringProperty(this, TRANSIT_FROM, "Transit From", true, null);
		}
		else if (TRANSIT_TO.equals(name)) {
			return new StringProperty(this, TRANSIT_TO, "Transit To", true, null);
		}
		else if (PM_STATUS.equals(name)) {
			return new EnumPropertyDescriptor(this, PM_STATUS, "Pm Status", true, new String[] {"PMStatus"});
		}
		else if (PM_DIFFICULTY.equals(name)) {
			return new EnumPropertyDescriptor(this, PM_DIFFICULTY, "Pm Difficulty", true, new String[] {"PMDifficulty"});
		}
		else if (PM_PRIORITY.equals(name)) {
			return new EnumPropertyDescriptor(this, PM_PRIORITY, "Pm Priority", true, new String[] {"PMPriority"});
		}
		else if (PM_VERSION.equals(name)) {
			return new EnumPropertyDescriptor(this, PM_VERSION, "Pm Version", true, new String[] {"PMVersion"});
		}
		else if (PM_ITERATION.equals(name)) {
			return new EnumPropertyDescriptor(this, PM_ITERATION, "Pm Iteration", true, new String[] {"PMIteration"});
		}
		else if (PM_PHASE.equals(name)) {
			return new EnumPropertyDescriptor(this, PM_PHASE, "Pm Phase", true, new String[] {"PMPhase"});
		}
		else if (PM_DISCIPLINE.equals(name)) {
			return new EnumPropertyDescriptor(this, PM_DISCIPLINE, "Pm Discipline", true, new String[] {"PMDiscipline"});
		}
		else if (PM_AUTHOR.equals(name)) {
			return new StringProperty(this, PM_AUTHOR, "Pm Author", true, DefaultsProvider.getInstance().getDefaultAuthor());
		}
		else if (PM_CREATE_DATE_TIME.equals(name)) {
			return new StringProperty(this, PM_CREATE_DATE_TIME, "Pm Create Date Time", true, DefaultsProvider.getInstance().getCreateDateTime());
		}
		else if (PM_LAST_MODIFIED.equals(name)) {
			return new StringProperty(this, PM_LAST_MODIFIED, "Pm Last Modified", true, null);
		}
		else if (USER_ID.equals(name)) {
			return new StringProperty(this, USER_ID, "User ID", true, null);
		}
		else if (USER_ID_LAST_NUMERIC_VALUE.equals(name)) {
			return new IntPropertyDescriptor(this, USER_ID_LAST_NUMERIC_VALUE, "User ID" + "Last Numeric Value", true, 0);
		}
		else if (TRIGGER.equals(name)) {
			return new TaggedValuesDescriptor(this, TRIGGER, "Trigger", true, new String[] {"Event"}, false);
		}
		else if (UNMARSHALL.equals(name)) {
			return new BooleanPropertyDescriptor(this, UNMARSHALL, "Unmarshall", true, false);
		}
		return super.getProperty(name);
	}

	/**
	 * Gets the change listener for the named feature.
	 * @param feature The name of the feature whose listener is needed.
	 * @return The listener for the feature.
	 */
	public ChangeListener2 getReferenceProperty(String feature)
	{
		// One listener per feature is created on first request and reused. STEREOTYPES gets a
		// StereotypeListener and the other lists a CollectionListener. Any other name falls through to
		// the superclass.
		if (PARAMETER_SETS.equals(feature)) {
			if (parameterSetsListener == null) {
				parameterSetsListener = new CollectionListener(this, PARAMETER_SETS);
			}
			return parameterSetsListener;
		}
		else if (STEREOTYPES.equals(feature)) {
			if (stereotypesListener == null) {
				stereotypesListener = new StereotypeListener(this, STEREOTYPES);
			}
			return stereotypesListener;
		}
		else if (COMMENTS.equals(feature)) {
			if (commentsListener == null) {
				commentsListener = new CollectionListener(this, COMMENTS);
			}
			return commentsListener;
		}
		else if (VOICES.equals(feature)) {
			if (voicesListener == null) {
				voicesListener = new CollectionListener(this, VOICES);
			}
			return voicesListener;
		}
		else if (REFERENCES.equals(feature)) {
			if (referencesListener == null) {
				referencesListener = new CollectionListener(this, REFERENCES);
			}
			return referencesListener;
		}
		return super.getReferenceProperty(feature);
	}

	/**
	 * @return XmlElement The element representing this node
	 */
	protected XmlElement buildSaveStateInner(WriteContext context) throws IOException
	{
		XmlElement e = super.buildSaveStateInner(context);
		// Fields at their defaults are not written: null, false, -1 for qualityScore, 0 for
		// userIdLastNumericValue, UNSPECIFIED visibility and "" for documentationPlain. readFields
		// falls back to the current field values, which for a freshly constructed element are the
		// same defaults.
		if (action != null) {
			writeChild(e, context, ACTION_TYPE, action, true);
		}
		if (parameterSetList != null) {
			writeChild(e, context, PARAMETER_SETS, parameterSetList, true);
		}
		if (effect != null) {
			writeString(e, EFFECT, effect);
		}
		if (mustIsolate) {
			writeBoolean(e, MUST_ISOLATE, mustIsolate);
		}
		if (leaf) {
			writeBoolean(e, LEAF, leaf);
		}
		// Only a non-default visibility is written: its code widened to int, or -1 when the field
		// is null. readLinks turns both a missing attribute and -1 back into UNSPECIFIED.
		if ((visibility == null) || !(visibility.equals(Visibility.UNSPECIFIED))) {
			writeInt(e, VISIBILITY, (visibility == null) ? -1 : (int) visibility.code);
		}
		if (stereotypes != null) {
			writeChild(e, context, STEREOTYPES, stereotypes, false);
		}
		if (taggedValues != null) {
			writeChild(e, context, TAGGED_VALUES, taggedValues, true);
		}
		// -1 marks an unset score, the same default the QUALITY_SCORE descriptor gives.
		if (qualityScore != -1) {
			writeInt(e, QUALITY_SCORE, qualityScore);
		}
		if (qualityReason != null) {
			writeString(e, QUALITY_REASON, qualityReason);
		}
		if (comments != null) {
			writeChild(e, context, COMMENTS, comments, true);
		}
		if (documentation != null) {
			writeString(e, DOCUMENTATION, documentation);
		}
		// The plain text is omitted only when it equals "". null is still written. The literal
		// "documentation_plain" must match the name readFields reads.
		if ((documentationPlain == null) || !documentationPlain.equals("")) {
			writeString(e, "documentation_plain", documentationPlain);
		}
		if (voices != null) {
			writeChild(e, context, VOICES, voices, true);
		}
		if (references != null) {
			writeChild(e, context, REFERENCES, references, true);
		}
		if (transitFrom != null) {
			writeString(e, TRANSIT_FROM, transitFrom);
		}
		if (transitTo != null) {
			writeString(e, TRANSIT_TO, transitTo);
		}
		if (pmStatus != null) {
			writeChild(e, context, PM_STATUS, pmStatus, false);
		}
		if (pmDifficulty != null) {
			writeChild(e, context, PM_DIFFICULTY, pmDifficulty, false);
		}
		if (pmPriority != null) {
			writeChild(e, context, PM_PRIORITY, pmPriority, false);
		}
		if (pmVersion != null) {
			writeChild(e, context, PM_VERSION, pmVersion, false);
		}
		if (pmIteration != null) {
			writeChild(e, context, PM_ITERATION, pmIteration, false);
		}
		if (pmPhase != null) {
			writeChild(e, context, PM_PHASE, pmPhase, false);
		}
		if (pmDiscipline != null) {
			writeChild(e, context, PM_DISCIPLINE, pmDiscipline, false);
		}
		// Written without a null check, unlike every other attribute here.
		writeString(e, PM_AUTHOR, pmAuthor);
		writeString(e, PM_CREATE_DATE_TIME, pmCreateDateTime);
		if (pmLastModified != null) {
			writeString(e, PM_LAST_MODIFIED, pmLastModified);
		}
		if (userId != null) {
			writeString(e, USER_ID, userId);
		}
		if (userIdLastNumericValue != 0) {
			writeInt(e, USER_ID_LAST_NUMERIC_VALUE, userIdLastNumericValue);
		}
		if (trigger != null) {
			writeChild(e, context, TRIGGER, trigger, true);
		}
		if (unmarshall) {
			writeBoolean(e, UNMARSHALL, unmarshall);
		}
		return e;
	}

	/**
	 * @param context
	 * @throws IOException
	 * @throws ParseException
	 */
	protected void loadChildren(XmlElement xml, ReadContext context, ReadOptions read) throws IOException, ParseException
	{
		super.loadChildren(xml, context, read);
		// readChild is given the current action. A null result leaves the existing action in place
		// instead of clearing it, unlike the lists below. taggedValues and trigger behave the same
		// way.
		ModelNode2 unowned__action = action;
		ModelNode2 possOwner__action = readChild(xml, context, ACTION_TYPE,unowned__action, true, read);
		if (possOwner__action != null) {
			setAction(possOwner__action);
		}
		// A null result clears the list. Otherwise an empty list is installed first and the
		// elements are then added through the list's own add. The listener and tracker loop in
		// setParameterSetList therefore runs over no elements, and exactly one PARAMETER_SETS
		// change is fired. Comments, voices, references and stereotypes follow the same pattern.
		ModelNode2[] val__parameterSetList = readChildren(xml, context, PARAMETER_SETS,(ModelNode2[]) null, true, read);
		if (val__parameterSetList == null) {
			setParameterSetList((ParameterSetList) null);
		}
		else {
			int count=val__parameterSetList.length;
			setParameterSetList(new ParameterSetList());
			for (int i=0;i<count;i++) { parameterSetList.add(val__parameterSetList[i]); }
		}
		// Scalar attributes default to the current field value, so a missing attribute keeps what
		// the element already holds.
		setEffect(readString(xml, EFFECT, effect));

		setMustIsolate(readBoolean(xml, MUST_ISOLATE, mustIsolate));

		setLeaf(readBoolean(xml, LEAF, leaf));

		TaggedValueList possOwner__taggedValues = (TaggedValueList) readChild(xml, context, TAGGED_VALUES,taggedValues, true, read);
		if (possOwner__taggedValues != null) {
			setTaggedValues(possOwner__taggedValues);
		}
		setQualityScore(readInt(xml, QUALITY_SCORE, qualityScore));

		setQualityReason(readString(xml, QUALITY_REASON, qualityReason));

		ModelNode2[] val__comments = readChildren(xml, context, COMMENTS,(ModelNode2[]) null, true, read);
		if (val__comments == null) {
			setComments((CommentList) null);
		}
		else {
			int count=val__comments.length;
			setComments(new CommentList());
			for (int i=0;i<count;i++) { comments.add(val__comments[i]); }
		}
		setDocumentation(readString(xml, DOCUMENTATION, documentation));

		setDocumentationPlain(readString(xml, "documentation_plain", documentationPlain));

		ModelNode2[] val__voices = readChildren(xml, context, VOICES,(ModelNode2[]) null, true, read);
		if (val__voices == null) {
			setVoices((VoiceList) null);
		}
		else {
			int count=val__voices.length;
			setVoices(new VoiceList());
			for (int i=0;i<count;i++) { voices.add(val__voices[i]); }
		}
		ModelNode2[] val__references = readChildren(xml, context, REFERENCES,(ModelNode2[]) null, true, read);
		if (val__references == null) {
			setReferences((ReferenceList) null);
		}
		else {
			int count=val__references.length;
			setReferences(new ReferenceList());
			for (int i=0;i<count;i++) { references.add(val__references[i]); }
		}
		setTransitFrom(readString(xml, TRANSIT_FROM, transitFrom));

		setTransitTo(readString(xml, TRANSIT_TO, transitTo));

		// pmAuthor and pmCreateDateTime fall back to null, not to the current value. A file
		// without these attributes therefore clears the DefaultsProvider values set at
		// construction. writeFields calls writeAttribute for both without a check, so files it
		// writes always name them.
		setPmAuthor(readString(xml, PM_AUTHOR, (String) null));

		setPmCreateDateTime(readString(xml, PM_CREATE_DATE_TIME, (String) null));

		setPmLastModified(readString(xml, PM_LAST_MODIFIED, pmLastModified));

		setUserID(readString(xml, USER_ID, userId));

		setUserIDLastNumericValue(readInt(xml, USER_ID_LAST_NUMERIC_VALUE, userIdLastNumericValue));

		EventElement2 possOwner__trigger = (EventElement2) readChild(xml, context, TRIGGER,trigger, true, read);
		if (possOwner__trigger != null) {
			setTrigger(possOwner__trigger);
		}
		setUnmarshall(readBoolean(xml, UNMARSHALL, unmarshall));
	}

	/**
	 * @param context
	 * @throws IOException
	 * @throws ParseException
	 */
	protected void loadExtras(XmlElement xml, ReadContext context, ReadOptions read) throws IOException, ParseException
	{
		super.loadExtras(xml, context, read);
		// Visibility is restored here in readLinks, not in readFields. A missing attribute reads
		// as -1 and becomes UNSPECIFIED through setVisibility(null). Any other number is narrowed
		// to char before fromCode, undoing the (int) widening in writeFields.
		int _visibility = readInt(xml, VISIBILITY, -1);
		if (_visibility == -1) {
			setVisibility((Visibility) null);
		}
		else {
			setVisibility(Visibility.fromCode((char) _visibility));
		}
		// Stereotypes and the seven pm* children are read only in readLinks, after readFields,
		// with false as the flag. writeFields uses the same flag when it writes them.
		ModelNode2[] val__stereotypes = readChildren(xml, context, STEREOTYPES,(ModelNode2[]) null, false, read);
		if (val__stereotypes == null) {
			setStereotypes((StereotypeList) null);
		}
		else {
			int count=val__stereotypes.length;
			setStereotypes(new StereotypeListImpl(this));
			for (int i=0;i<count;i++) { stereotypes.add(val__stereotypes[i]); }
		}
		PmStatus possOwner__pmStatus = (PmStatus) readChild(xml, context, PM_STATUS,pmStatus, false, read);
		if (possOwner__pmStatus != null) {
			setPmStatus(possOwner__pmStatus);
		}
		PmDifficulty possOwner__pmDifficulty = (PmDifficulty) readChild(xml, context, PM_DIFFICULTY,pmDifficulty, false, read);
		if (possOwner__pmDifficulty != null) {
			setPmDifficulty(possOwner__pmDifficulty);
		}
		PmPriority possOwner__pmPriority = (PmPriority) readChild(xml, context, PM_PRIORITY,pmPriority, false, read);
		if (possOwner__pmPriority != null) {
			setPmPriority(possOwner__pmPriority);
		}
		PmVersion possOwner__pmVersion = (PmVersion) readChild(xml, context, PM_VERSION,pmVersion, false, read);
		if (possOwner__pmVersion != null) {
			setPmVersion(possOwner__pmVersion);
		}
		PmIteration possOwner__pmIteration = (PmIteration) readChild(xml, context, PM_ITERATION,pmIteration, false, read);
		if (possOwner__pmIteration != null) {
			setPmIteration(possOwner__pmIteration);
		}
		PmPhase possOwner__pmPhase = (PmPhase) readChild(xml, context, PM_PHASE,pmPhase, false, read);
		if (possOwner__pmPhase != null) {
			setPmPhase(possOwner__pmPhase);
		}
		PmDiscipline possOwner__pmDiscipline = (PmDiscipline) readChild(xml, context, PM_DISCIPLINE,pmDiscipline, false, read);
		if (possOwner__pmDiscipline != null) {
			setPmDiscipline(possOwner__pmDiscipline);
		}
	}

	/**
	 * Assigns the value of a property.
	 * @param name Identifies the required property.
	 * @param value The value to be assigned.
	 * @return true if the property was set, otherwise false.
	 */
	public boolean setElementProperty(String name, ModelNode2 value)
	{
		// ACTION_TYPE returns true even when setAction ignored the node because of its model type.
		// The casts below throw ClassCastException for a node of another class. null passes every
		// cast and clears the feature.
		if (ACTION_TYPE.equals(name)) {
			setAction(value);
			return true;
		}
		else if (TAGGED_VALUES.equals(name)) {
			setTaggedValues((TaggedValueList) value);
			return true;
		}
		else if (PM_STATUS.equals(name)) {
			setPmStatus((PmStatus) value);
			return true;
		}
		else if (PM_DIFFICULTY.equals(name)) {
			setPmDifficulty((PmDifficulty) value);
			return true;
		}
		else if (PM_PRIORITY.equals(name)) {
			setPmPriority((PmPriority) value);
			return true;
		}
		else if (PM_VERSION.equals(name)) {
			setPmVersion((PmVersion) value);
			return true;
		}
		else if (PM_ITERATION.equals(name)) {
			setPmIteration((PmIteration) value);
			return true;
		}
		else if (PM_PHASE.equals(name)) {
			setPmPhase((PmPhase) value);
			return true;
		}
		else if (PM_DISCIPLINE.equals(name)) {
			setPmDiscipline((PmDiscipline) value);
			return true;
		}
		else if (TRIGGER.equals(name)) {
			setTrigger((EventElement2) value);
			return true;
		}
		return super.setElementProperty(name, value);
	}

	/**
	 * Returns the value of a property.
	 * @param name Identifies the required property.
	 * @return The property's value.
	 */
	public ModelNode2 getElementProperty(String name)
	{
		if (ACTION_TYPE.equals(name)) {
			return getAction();
		}
		else if (TAGGED_VALUES.equals(name)) {
			return getTaggedValues();
		}
		else if (PM_STATUS.equals(name)) {
			return getPmStatus();
		}
		else if (PM_DIFFICULTY.equals(name)) {
			return getPmDifficulty();
		}
		else if (PM_PRIORITY.equals(name)) {
			return getPmPriority();
		}
		else if (PM_VERSION.equals(name)) {
			return getPmVersion();
		}
		else if (PM_ITERATION.equals(name)) {
			return getPmIteration();
		}
		else if (PM_PHASE.equals(name)) {
			return getPmPhase();
		}
		else if (PM_DISCIPLINE.equals(name)) {
			return getPmDiscipline();
		}
		else if (TRIGGER.equals(name)) {
			return getTrigger();
		}
		return super.getElementProperty(name);
	}

	/**
	 * Adds a value to a property that is elementProperty or collection.
	 * @param name Identifies the required property.
	 * @param value The value being added.
	 * @return true if the value was added, otherwise false.
	 */
	public boolean addElementProperty(String name, ModelNode2 value)
	{
		// For these single-valued features, "add" replaces the current value. The ACTION_TYPE
		// branch reports true even when setAction rejects the node.
		if (ACTION_TYPE.equals(name)) {
			setAction(value);
			return true;
		}
		else if (TAGGED_VALUES.equals(name)) {
			setTaggedValues((TaggedValueList) value);
			return true;
		}
		else if (TRIGGER.equals(name)) {
			setTrigger((EventElement2) value);
			return true;
		}
		return super.addElementProperty(name, value);
	}

	/**
	 * Gets the value of an object's owned property.
	 * @param name Identifies a property.
	 * @return The value of the property if found, otherwise null.
	 */
	public ModelNode2 getElementRef(String name)
	{
		if (ACTION_TYPE.equals(name)) {
			return getAction();
		}
		else if (TAGGED_VALUES.equals(name)) {
			return getTaggedValues();
		}
		else if (TRIGGER.equals(name)) {
			return getTrigger();
		}
		return super.getElementRef(name);
	}

	/**
	 * Checks the owned features and lists for an element that reports itself as owned by a diagram.
	 */
	protected boolean isLocalOnly()
	{
		// An element counts as modified when any directly owned feature, or any entry of these
		// lists, reports isOwnedByDiagram. The first hit returns. Stereotypes and the pm* values
		// are not checked. List entries are cast to ModelElement35, so every entry in these lists
		// must be of that type.
		if (trigger != null) {
			if ((trigger.isOwnedByDiagram())) {
				return true;
			}
		}
		if (references != null) {
			for (Iterator iter=references.iterator();iter.hasNext();) {
				ModelElement35 element = (ModelElement35) iter.next();
				if (element.isOwnedByDiagram()) {
					return true;
				}
			}
		}
		if (voices != null) {
			for (Iterator iter=voices.iterator();iter.hasNext();) {
				ModelElement35 element = (ModelElement35) iter.next();
				if (element.isOwnedByDiagram()) {
					return true;
				}
			}
		}
		if (comments != null) {
			for (Iterator iter=comments.iterator();iter.hasNext();) {
				ModelElement35 element = (ModelElement35) iter.next();
				if (element.isOwnedByDiagram()) {
					return true;
				}
			}
		}
		if (taggedValues != null) {
			if ((taggedValues.isOwnedByDiagram())) {
				return true;
			}
		}
		if (parameterSetList != null) {
			for (Iterator iter=parameterSetList.iterator();iter.hasNext();) {
				ModelElement35 element = (ModelElement35) iter.next();
				if (element.isOwnedByDiagram()) {
					return true;
				}
			}
		}
		if (action != null) {
			if ((action.isOwnedByDiagram())) {
				return true;
			}
		}
		return super.isLocalOnly();
	}

	/**
	 * Assigns the value of a property that is of type collection.
	 * @param name Identifies the required property.
	 * @param collection The value to be assigned.
	 * @return true if the property was set, otherwise false.
	 */
	public boolean setCollectionProperty(String name, ElementReference collection)
	{
		if (PARAMETER_SETS.equals(name)) {
			setParameterSetList((collection == null) ? null : new ParameterSetList((ElementList3) collection));
			return true;
		}
		if (STEREOTYPES.equals(name)) {
			// Unlike the other branches, a null collection does not clear the field. It is still
			// wrapped in a new StereotypeListImpl.
			setStereotypes(new StereotypeListImpl(this, (ElementList3) collection));
			return true;
		}
		else if (COMMENTS.equals(name)) {
			setComments((collection == null) ? null : new CommentList((ElementList3) collection));
			return true;
		}
		else if (VOICES.equals(name)) {
			setVoices((collection == null) ? null : new VoiceList((ElementList3) collection));
			return true;
		}
		else if (REFERENCES.equals(name)) {
			setReferences((collection == null) ? null : new ReferenceList((ElementList3) collection));
			return true;
		}
		return super.setCollectionProperty(name, collection);
	}

	/**
	 * Gets the value of a collection or list of props.
	 * @param name The name of the property.
	 * @return The property's collection.
	 */
	public ElementReference getCollectionProperty(String name)
	{
		// Each getter here creates an empty list when none exists. Reading a collection through
		// this method therefore makes writeFields emit it as an empty child. The creation fires no
		// change event.
		if (PARAMETER_SETS.equals(name)) {
			return getParameterSetList();
		}
		else if (STEREOTYPES.equals(name)) {
			return getStereotypeList();
		}
		else if (COMMENTS.equals(name)) {
			return getComments();
		}
		else if (VOICES.equals(name)) {
			return getVoiceList();
		}
		else if (REFERENCES.equals(name)) {
			return getReferenceList();
		}
		return super.getCollectionProperty(name);
	}

	/**
	 * Adds a value to a property that is of type collection.
	 * @param name Identifies the required property.
	 * @param collection The value being added.
	 * @return true if the value was added, otherwise false.
	 */
	public boolean addCollectionProperty(String name, ElementReference collection)
	{
		// As in setCollectionProperty, this replaces the whole list rather than appending to it.
		// STEREOTYPES has no branch here and falls through to the superclass.
		if (PARAMETER_SETS.equals(name)) {
			setParameterSetList((collection == null) ? null : new ParameterSetList((ElementList3) collection));
			return true;
		}
		else if (COMMENTS.equals(name)) {
			setComments((collection == null) ? null : new CommentList((ElementList3) collection));
			return true;
		}
		else if (VOICES.equals(name)) {
			setVoices((collection == null) ? null : new VoiceList((ElementList3) collection));
			return true;
		}
		else if (REFERENCES.equals(name)) {
			setReferences((collection == null) ? null : new ReferenceList((ElementList3) collection));
			return true;
		}
		return super.addCollectionProperty(name, collection);
	}

	/**
	 * Gets the value of a collection or list of props.
	 * @param name The name of the property.
	 * @return The property's collection.
	 */
	public ElementReference getListProperty(String name)
	{
		if (PARAMETER_SETS.equals(name)) {
			return getParameterSetList();
		}
		else if (COMMENTS.equals(name)) {
			return getComments();
		}
		else if (VOICES.equals(name)) {
			return getVoiceList();
		}
		else if (REFERENCES.equals(name)) {
			return getReferenceList();
		}
		return super.getListProperty(name);
	}

	/**
	 * Set the factory to be used to create values for a factory field.
	 * @param name The name of the feature that is changing.
	 * @param factory The factory to be used to generate default values.
	 */
	public void onChange(String name, ElementFactory5 factory)
	{
		// Factories stored here are passed to the list descriptors in getPropertyDescriptor. Until
		// this has been called for a feature, that feature's descriptor receives null.
		if (PARAMETER_SETS.equals(name)) {
			parameterSetsFactory = factory;
			return;
		}
		if (COMMENTS.equals(name)) {
			commentsFactory = factory;
			return;
		}
		if (VOICES.equals(name)) {
			voicesFactory = factory;
			return;
		}
		if (REFERENCES.equals(name)) {
			referencesFactory = factory;
			return;
		}
		super.onChange(name, factory);
	}

	/**
	 * Assigns the value of a property.
	 * @param name Identifies the required property.
	 * @param value The value to be assigned.
	 * @return true if the property was set, otherwise false.
	 */
	public boolean setStringProperty(String name, String value)
	{
		if (EFFECT.equals(name)) {
			setEffect(value);
			return true;
		}
		else if (QUALITY_REASON.equals(name)) {
			setQualityReason(value);
			return true;
		}
		else if (DOCUMENTATION.equals(name)) {
			// Through this method, DOCUMENTATION sets the plain text. setStringPropertyC sets the
			// HTML documentation under the same name. getPropertyValue returns the plain text, and
			// getStringPropertyFlag returns the HTML view.
			setDocumentationPlain(value);
			return true;
		}
		else if (TRANSIT_FROM.equals(name)) {
			setTransitFrom(value);
			return true;
		}
		else if (TRANSIT_TO.equals(name)) {
			setTransitTo(value);
			return true;
		}
		else if (PM_AUTHOR.equals(name)) {
			setPmAuthor(value);
			return true;
		}
		else if (PM_CREATE_DATE_TIME.equals(name)) {
			setPmCreateDateTime(value);
			return true;
		}
		else if (PM_LAST_MODIFIED.equals(name)) {
			setPmLastModified(value);
			return true;
		}
		else if (USER_ID.equals(name)) {
			setUserID(value);
			return true;
		}
		return super.setStringProperty(name, value);
	}

	/**
	 * Gets the value of an attribute.
	 * @param name Identifies the required attribute.
	 * @return The attribute's value.
	 */
	public String getPropertyValue(String name)
	{
		if (EFFECT.equals(name)) {
			return getEffect();
		}
		else if (MUST_ISOLATE.equals(name)) {
			return String.valueOf(isMustIsolate());
		}
		else if (LEAF.equals(name)) {
			return String.valueOf(isLeaf());
		}
		else if (VISIBILITY.equals(name)) {
			// This path uses Visibility's toString, while getStringProperty returns getName().
			return (getVisibility() == null) ? null : String.valueOf(getVisibility());
		}
		else if (QUALITY_SCORE.equals(name)) {
			return String.valueOf(getQualityScore());
		}
		else if (QUALITY_REASON.equals(name)) {
			return getQualityReason();
		}
		else if (DOCUMENTATION.equals(name)) {
			return getDocumentationPlain();
		}
		else if (TRANSIT_FROM.equals(name)) {
			return getTransitFrom();
		}
		else if (TRANSIT_TO.equals(name)) {
			return getTransitTo();
		}
		else if (PM_AUTHOR.equals(name)) {
			return getPmAuthor();
		}
		else if (PM_CREATE_DATE_TIME.equals(name)) {
			return getPmCreateDateTime();
		}
		else if (PM_LAST_MODIFIED.equals(name)) {
			return getPmLastModified();
		}
		else if (USER_ID.equals(name)) {
			return getUserID();
		}
		else if (USER_ID_LAST_NUMERIC_VALUE.equals(name)) {
			return String.valueOf(getUserIDLastNumericValue());
		}
		else if (UNMARSHALL.equals(name)) {
			return String.valueOf(isUnmarshall());
		}
		return super.getPropertyValue(name);
	}

	/**
	 * Assigns the value of a property.
	 * @param name Identifies the required property.
	 * @param value value to be assigned
	 * @return true if the property was set, otherwise false.
	 */
	public boolean setBooleanProperty(String name, boolean value)
	{
		if (MUST_ISOLATE.equals(name)) {
			setMustIsolate(value);
			return true;
		}
		else if (LEAF.equals(name)) {
			setLeaf(value);
			return true;
		}
		else if (UNMARSHALL.equals(name)) {
			setUnmarshall(value);
			return true;
		}
		return super.setBooleanProperty(name, value);
	}

	/**
	 * Determines if a property value is to be drawn as boolean flag.
	 * @param name The name of the property.
	 * @return true if the property is to be drawn, otherwise false.
	 */
	public boolean isBooleanFlag(String name)
	{
		// Returns the flag's current value, so a false flag reports false here.
		if (MUST_ISOLATE.equals(name)) {
			return isMustIsolate();
		}
		else if (LEAF.equals(name)) {
			return isLeaf();
		}
		else if (UNMARSHALL.equals(name)) {
			return isUnmarshall();
		}
		return super.isBooleanFlag(name);
	}

	/**
	 * Assigns the value of a property.
	 * @param name Identifies the required property.
	 * @param value The value to be assigned.
	 * @return true if the property was set, otherwise false.
	 */
	public boolean setEnumProperty(String name, String value)
	{
		if (VISIBILITY.equals(name)) {
			// The result of Visibility.fromName goes straight to setVisibility, which turns a null
			// result into UNSPECIFIED.
			setVisibility(Visibility.fromName(value));
			return true;
		}
		return super.setEnumProperty(name, value);
	}

	/**
	 * Gets the value of an attribute.
	 * @param name Identifies the required attribute.
	 * @return The attribute's value.
	 */
	public String getStringProperty(String name)
	{
		if (VISIBILITY.equals(name)) {
			Visibility _visibility = getVisibility();
			return (_visibility == null)?null:_visibility.getName();
		}
		return super.getStringProperty(name);
	}

	/**
	 * Assigns the value of a property.
	 * @param name Identifies the required property.
	 * @param value The value to be assigned.
	 * @return true if the property was set, otherwise false.
	 */
	public boolean setIntProperty(String name, int value)
	{
		if (QUALITY_SCORE.equals(name)) {
			setQualityScore(value);
			return true;
		}
		else if (USER_ID_LAST_NUMERIC_VALUE.equals(name)) {
			setUserIDLastNumericValue(value);
			return true;
		}
		return super.setIntProperty(name, value);
	}

	/**
	 * Gets the value of an attribute.
	 * @param name Identifies the required attribute.
	 * @return The attribute's value.
	 */
	public int getIntProperty(String name)
	{
		if (QUALITY_SCORE.equals(name)) {
			return getQualityScore();
		}
		else if (USER_ID_LAST_NUMERIC_VALUE.equals(name)) {
			return getUserIDLastNumericValue();
		}
		return super.getIntProperty(name);
	}

	/**
	 * Assigns the value of a property.
	 * @param name Identifies the required property.
	 * @param value The value to be assigned.
	 * @return true if the property was set, otherwise false.
	 */
	public boolean setStringPropertyB(String name, String value)
	{
		if (DOCUMENTATION.equals(name)) {
			setDocumentation(value);
			return true;
		}
		return super.setStringPropertyB(name, value);
	}

	/**
	 * Gets the value of a property for the specified name.
	 * @param name The name of the property, used to identify the required property.
	 * @param useDefaults used to determine if default values should be used
	 * @return the value of the specified property
	 */
	public String getStringPropertyFlag(String name, boolean useDefaults)
	{
		if (DOCUMENTATION.equals(name)) {
			return getDocumentationText(useDefaults);
		}
		return super.getStringPropertyFlag(name, useDefaults);
	}

	/**
	 * Set the parameterSets list.
	 * @param newParameterSets The list of parameterSets.
	 */
	public void setParameterSetList(ParameterSetList newParameterSets)
	{
		// The public setter always notifies. Only the ensure helpers pass notify=false.
		this.setParameterSetList(newParameterSets, true);
	}

	/**
	 * Get the parameterSets list.
	 * @return The list of parameterSets.
	 */
	public ParameterSetList getParameterSetList()
	{
		return ensureParameterSetList(true);
	}

	/**
	 * Convenience method for setting the value of an object reference property.
	 * @param newParameterSets The value being assigned.
	 * @param notify true if notification required, otherwise false.
	 */
	public void setParameterSetList(ParameterSetList newParameterSets, boolean notify)
	{
		ParameterSetList oldParameterSets = parameterSetList;
		parameterSetList = newParameterSets;
		if (oldParameterSets != null) {
			if (parameterSetsListener != null) {
				ModelNode2[] elements = oldParameterSets.getElements();
				int count = (elements == null) ? 0 : elements.length;
				for (int i=0;i<count;i++) {
					elements[i].removeReferencedBy(parameterSetsListener);
				}
			}
			// The old list is emptied after its listeners are removed, so the new list must be a
			// different instance. Passing the list already held here clears its contents before
			// the loop below can attach them.
			oldParameterSets.release();
		}
		if (newParameterSets != null) {
			ModelNode2[] elements = newParameterSets.getElements();
			int count = (elements == null) ? 0 : elements.length;
			// The listener is fetched only when there is at least one element. An empty new list
			// can leave parameterSetsListener null, but the list is still attached below.
			if ((count > 0) && (parameterSetsListener == null)) {
				parameterSetsListener = getReferenceProperty(PARAMETER_SETS);
			}
			for (int i=0;i<count;i++) {
				elements[i].addReferencedBy(parameterSetsListener);
				ChangeTracker tracker = elements[i].getChangeTracker();
				if (tracker != null) {
					// Subscriptions are captured before tracking and put back in the finally
					// block, so tracker.track and attachChangeTracker leave the element's
					// subscriptions as they were, even if either call throws. When
					// getSubscriptions returns null, nothing is restored.
					Subscription[] oldSubs = null;
					try {
						oldSubs = elements[i].getModelViewArray();
						tracker.track(elements[i], false);
						elements[i].setChangeTracker(tracker);
					}
					finally {
						if (oldSubs != null) {
							elements[i].clearViewsNoCheck();
							for (int j=0;j<oldSubs.length;j++) {
								elements[i].addModelView(oldSubs[j]);
							}
						}
					}
				}
			}
			newParameterSets.attach(this, PARAMETER_SETS, true);
		}
		else {
			parameterSetsListener = null;
		}
		// With notify false, the old list is still cleared and the new one rewired and attached.
		// Only the change event is suppressed.
		if (notify) {
			commitChange();
			fireChange(PARAMETER_SETS, oldParameterSets, newParameterSets);
			registerChange();
		}
	}

	/**
	 * Helper method for ensuring that a list exists.
	 * @param create true if new list should be created if one does not exist.
	 * @return The list.
	 */
	protected ParameterSetList ensureParameterSetList(boolean create)
	{
		// Lazy creation passes notify=false, so reading through getParameterSetList or a
		// descriptor never fires a change event. getParameterSetList therefore never returns null.
		if ((create) && (parameterSetList == null)) {
			setParameterSetList(new ParameterSetList(), false);
		}
		return parameterSetList;
	}

	/**
	 * Set the effect value.
	 * @param newEffect The new effect value.
	 */
	public void setEffect(String newEffect)
	{
		// Identity is checked first, then equals. Null to null fires nothing. Null to a value, or
		// a value to null, fires.
		if ((effect != newEffect) && ((effect == null) || !effect.equals(newEffect))) {
			String oldEffect = effect;
			effect = newEffect;
			commitChange();
			fireChange(EFFECT, oldEffect, newEffect);
			registerChange();
		}
	}

	/**
	 * Get the effect value.
	 * @return The effect value.
	 */
	public String getEffect()
	{
		return effect;
	}

	/**
	 * Set the mustIsolate value.
	 * @param newMustIsolate The new mustIsolate value.
	 */
	public void setMustIsolate(boolean newMustIsolate)
	{
		if (mustIsolate != newMustIsolate) {
			boolean oldMustIsolate = mustIsolate;
			mustIsolate = newMustIsolate;
			commitChange();
			fireBoolChange(MUST_ISOLATE, oldMustIsolate, newMustIsolate);
			registerChange();
		}
	}

	/**
	 * Get the mustIsolate value.
	 * @return The mustIsolate value.
	 */
	public boolean isMustIsolate()
	{
		return mustIsolate;
	}

	/**
	 * Set the leaf value.
	 * @param newLeaf The new leaf value.
	 */
	public void setLeaf(boolean newLeaf)
	{
		if (leaf != newLeaf) {
			boolean oldLeaf = leaf;
			leaf = newLeaf;
			commitChange();
			fireBoolChange(LEAF, oldLeaf, newLeaf);
			registerChange();
		}
	}

	/**
	 * Get the leaf value.
	 * @return The leaf value.
	 */
	public boolean isLeaf()
	{
		return leaf;
	}

	/**
	 * Set the visibility value.
	 * @param newVisibility The new visibility value.
	 */
	public void setVisibility(Visibility newVisibility)
	{
		// A null argument is stored as UNSPECIFIED, so this setter never leaves the field null.
		// Unlike the other setters it has no equality check. Every call fires VISIBILITY, even
		// with the current value, and the event carries the names, not the Visibility objects.
		if (newVisibility == null) {
			newVisibility = Visibility.UNSPECIFIED;
		}
		Visibility oldVisibility = visibility;
		visibility = newVisibility;
		commitChange();
		fireChange(VISIBILITY, oldVisibility.getName(), newVisibility.getName());
		registerChange();
	}

	/**
	 * Get the visibility value.
	 * @return The visibility value.
	 */
	public Visibility getVisibility()
	{
		return visibility;
	}

	/**
	 * Set the stereotypes list.
	 * @param newStereotypes The list of stereotypes.
	 */
	public void setStereotypes(StereotypeList newStereotypes)
	{
		this.setStereotypeList(newStereotypes, true);
	}

	/**
	 * Get the stereotypes list.
	 * @return The list of stereotypes.
	 */
	public StereotypeList getStereotypeList()
	{
		return ensureStereotypeList(true);
	}

	/** Reads the list that setStereotypes stores. */
	public StereotypeList getStereotypes()
	{
		return getStereotypeList();
	}

	/**
	 * Convenience method for setting the value of an object reference property.
	 * @param newStereotypes The value being assigned.
	 * @param notify true if notification required, otherwise false.
	 */
	public void setStereotypeList(StereotypeList newStereotypes, boolean notify)
	{
		StereotypeList oldStereotypes = stereotypes;
		stereotypes = newStereotypes;
		if (oldStereotypes != null) {
			if (stereotypesListener != null) {
				ModelNode2[] elements = oldStereotypes.toArray();
				int count = (elements == null) ? 0 : elements.length;
				for (int i=0;i<count;i++) {
					elements[i].removeReferencedBy(stereotypesListener);
				}
			}
			// Same rule as for parameter sets: the old list is emptied, so it must not be the list
			// being installed.
			oldStereotypes.clear();
		}
		if (newStereotypes != null) {
			ModelNode2[] elements = newStereotypes.toArray();
			int count = (elements == null) ? 0 : elements.length;
			if ((count > 0) && (stereotypesListener == null)) {
				stereotypesListener = getReferenceProperty(STEREOTYPES);
			}
			for (int i=0;i<count;i++) {
				elements[i].addReferencedBy(stereotypesListener);
			}
			// Unlike the other lists, stereotype elements are not handed to a ChangeTracker, and
			// the list is attached with false as the last argument.
			newStereotypes.attach(this, STEREOTYPES, false);
		}
		else {
			stereotypesListener = null;
		}
		if (notify) {
			commitChange();
			fireChange(STEREOTYPES, oldStereotypes, newStereotypes);
			registerChange();
		}
	}

	/**
	 * Helper method for ensuring that a list exists.
	 * @param create true if new list should be created if one does not exist.
	 * @return The list.
	 */
	protected StereotypeList ensureStereotypeList(boolean create)
	{
		if ((create) && (stereotypes == null)) {
			// StereotypeListImpl is built with this element as its owner. The other lists are
			// created with no arguments.
			setStereotypeList(new StereotypeListImpl(this), false);
		}
		return stereotypes;
	}

	/**
	 * Set the taggedValues value.
	 * @param newTaggedValues The new taggedValues value.
	 */
	public void setTaggedValues(TaggedValueList newTaggedValues)
	{
		if (taggedValues != newTaggedValues) {
			TaggedValueList oldTaggedValues = taggedValues;
			taggedValues = newTaggedValues;
			commitChange();
			fireChange(TAGGED_VALUES, oldTaggedValues, newTaggedValues);
			registerChange();
			if (oldTaggedValues != null) {
				oldTaggedValues.removeReferencedBy(taggedValuesListener);
			}
			if (newTaggedValues != null) {
				if (taggedValuesListener == null) {
					taggedValuesListener = new TaggedValueListener(this, TAGGED_VALUES);
				}
				newTaggedValues.addReferencedBy(taggedValuesListener);
				// taggedValues is compared by identity only. An equal but distinct list counts as
				// a change.
				ChangeTracker tracker = newTaggedValues.getChangeTracker();
				if (tracker != null) {
					tracker.track(newTaggedValues, false);
					newTaggedValues.setChangeTracker(tracker);
				}
			}
			else {
				taggedValuesListener = null;
			}
		}
	}

	/**
	 * Get the taggedValues value.
	 * @return The taggedValues value.
	 */
	public TaggedValueList getTaggedValues()
	{
		return taggedValues;
	}

	/**
	 * Set the qualityScore value.
	 * @param newQualityScore The new qualityScore value.
	 */
	public void setQualityScore(int newQualityScore)
	{
		// There is no range check. Any int is stored, and -1 is treated as unset when writing.
		if (qualityScore != newQualityScore) {
			int oldQualityScore = qualityScore;
			qualityScore = newQualityScore;
			commitChange();
			fireIntChange(QUALITY_SCORE, oldQualityScore, newQualityScore);
			registerChange();
		}
	}

	/**
	 * Get the qualityScore value.
	 * @return The qualityScore value.
	 */
	public int getQualityScore()
	{
		return qualityScore;
	}

	/**
	 * Set the qualityReason value.
	 * @param newQualityReason The new qualityReason value.
	 */
	public void setQualityReason(String newQualityReason)
	{
		if ((qualityReason != newQualityReason) && ((qualityReason == null) || !qualityReason.equals(newQualityReason))) {
			String oldQualityReason = qualityReason;
			qualityReason = newQualityReason;
			commitChange();
			fireChange(QUALITY_REASON, oldQualityReason, newQualityReason);
			registerChange();
		}
	}

	/**
	 * Get the qualityReason value.
	 * @return The qualityReason value.
	 */
	public String getQualityReason()
	{
		return qualityReason;
	}

	/**
	 * Set the comments list.
	 * @param newComments The list of comments.
	 */
	public void setComments(CommentList newComments)
	{
		this.setCommentList(newComments, true);
	}

	/**
	 * Get the comments list.
	 * @return The list of comments.
	 */
	public CommentList getComments()
	{
		return ensureCommentList(true);
	}

	/**
	 * Convenience method for setting the value of an object reference property.
	 * @param newComments The value being assigned.
	 * @param notify true if notification required, otherwise false.
	 */
	public void setCommentList(CommentList newComments, boolean notify)
	{
		CommentList oldComments = comments;
		comments = newComments;
		if (oldComments != null) {
			if (commentsListener != null) {
				ModelNode2[] elements = oldComments.getElements();
				int count = (elements == null) ? 0 : elements.length;
				for (int i=0;i<count;i++) {
					elements[i].removeReferencedBy(commentsListener);
				}
			}
			// Same rule as for parameter sets: the old list is emptied, so it must not be the list
			// being installed.
			oldComments.release();
		}
		if (newComments != null) {
			ModelNode2[] elements = newComments.getElements();
			int count = (elements == null) ? 0 : elements.length;
			if ((count > 0) && (commentsListener == null)) {
				commentsListener = getReferenceProperty(COMMENTS);
			}
			// Each element gets the shared listener and, if it carries a tracker, is tracked with
			// its subscriptions preserved, as for parameter sets.
			for (int i=0;i<count;i++) {
				elements[i].addReferencedBy(commentsListener);
				ChangeTracker tracker = elements[i].getChangeTracker();
				if (tracker != null) {
					Subscription[] oldSubs = null;
					try {
						oldSubs = elements[i].getModelViewArray();
						tracker.track(elements[i], false);
						elements[i].setChangeTracker(tracker);
					}
					finally {
						if (oldSubs != null) {
							elements[i].clearViewsNoCheck();
							for (int j=0;j<oldSubs.length;j++) {
								elements[i].addModelView(oldSubs[j]);
							}
						}
					}
				}
			}
			newComments.attach(this, COMMENTS, true);
		}
		else {
			commentsListener = null;
		}
		if (notify) {
			commitChange();
			fireChange(COMMENTS, oldComments, newComments);
			registerChange();
		}
	}

	/**
	 * Helper method for ensuring that a list exists.
	 * @param create true if new list should be created if one does not exist.
	 * @return The list.
	 */
	protected CommentList ensureCommentList(boolean create)
	{
		// Created with notify=false, so getCommentList never fires an event and never returns
		// null.
		if ((create) && (comments == null)) {
			setCommentList(new CommentList(), false);
		}
		return comments;
	}

	/**
	 * Set the documentation value.
	 * @param newDocumentation The new documentation value.
	 */
	public void setDocumentation(String newDocumentation)
	{
		if ((documentation != newDocumentation) && ((documentation == null) || !documentation.equals(newDocumentation))) {
			String oldDocumentation = documentation;
			documentation = newDocumentation;
			commitChange();
			fireChange(DOCUMENTATION, oldDocumentation, newDocumentation);
			registerChange();
			// Every real change also fires "htmlDocumentation" as a false-to-true change, whatever
			// the new text is.
			fireBoolChange("htmlDocumentation", false, true);
		}
	}

	/**
	 * Get the documentation value.
	 * @return The documentation value.
	 */
	public String getDocumentationOrDefault()
	{
		return getDocumentationText(true);
	}

	/**
	 * Get the documentation value.
	 * @return The documentation value.
	 */
	public String getDocumentationText(boolean defaults)
	{
		// HTML documentation wins whenever it is set. Otherwise, with defaults true the plain text
		// is passed through TextUtils.plainToHtml, and with false it is returned unchanged.
		if (documentation != null) {
			return documentation;
		}
		else if (defaults) {
			return TextUtils.toHtml(documentationPlain);
		}
		return documentationPlain;
	}

	/**
	 * Set the documentationPlain value.
	 * @param newDocumentationPlain The new documentationPlain value.
	 */
	public void setDocumentationPlain(String newDocumentationPlain)
	{
		if ((documentationPlain != newDocumentationPlain) && ((documentationPlain == null) || !documentationPlain.equals(newDocumentationPlain))) {
			String oldDocumentationPlain = documentationPlain;
			documentationPlain = newDocumentationPlain;
			commitChange();
			// This fires under DOCUMENTATION, the same name setDocumentation uses, so listeners
			// cannot tell a plain edit from an HTML edit by name. The "htmlDocumentation" event
			// follows here as well.
			fireChange(DOCUMENTATION, oldDocumentationPlain, newDocumentationPlain);
			registerChange();
			fireBoolChange("htmlDocumentation", false, true);
		}
	}

	/**
	 * Get the documentationPlain value.
	 * @return The documentationPlain value.
	 */
	public String getDocumentationPlain()
	{
		return documentationPlain;
	}

	/**
	 * Set the voices list.
	 * @param newVoices The list of voices.
	 */
	public void setVoices(VoiceList newVoices)
	{
		this.setVoiceList(newVoices, true);
	}

	/**
	 * Get the voices list.
	 * @return The list of voices.
	 */
	public VoiceList getVoiceList()
	{
		return ensureVoiceList(true);
	}

	/**
	 * Convenience method for setting the value of an object reference property.
	 * @param newVoices The value being assigned.
	 * @param notify true if notification required, otherwise false.
	 */
	public void setVoiceList(VoiceList newVoices, boolean notify)
	{
		VoiceList oldVoices = voices;
		voices = newVoices;
		if (oldVoices != null) {
			if (voicesListener != null) {
				ModelNode2[] elements = oldVoices.getElements();
				int count = (elements == null) ? 0 : elements.length;
				for (int i=0;i<count;i++) {
					elements[i].removeReferencedBy(voicesListener);
				}
			}
			// Same rule as for parameter sets: the old list is emptied, so it must not be the list
			// being installed.
			oldVoices.release();
		}
		if (newVoices != null) {
			ModelNode2[] elements = newVoices.getElements();
			int count = (elements == null) ? 0 : elements.length;
			if ((count > 0) && (voicesListener == null)) {
				voicesListener = getReferenceProperty(VOICES);
			}
			// Each element gets the shared listener and, if it carries a tracker, is tracked with
			// its subscriptions preserved, as for parameter sets.
			for (int i=0;i<count;i++) {
				elements[i].addReferencedBy(voicesListener);
				ChangeTracker tracker = elements[i].getChangeTracker();
				if (tracker != null) {
					Subscription[] oldSubs = null;
					try {
						oldSubs = elements[i].getModelViewArray();
						tracker.track(elements[i], false);
						elements[i].setChangeTracker(tracker);
					}
					finally {
						if (oldSubs != null) {
							elements[i].clearViewsNoCheck();
							for (int j=0;j<oldSubs.length;j++) {
								elements[i].addModelView(oldSubs[j]);
							}
						}
					}
				}
			}
			newVoices.attach(this, VOICES, true);
		}
		else {
			voicesListener = null;
		}
		if (notify) {
			commitChange();
			fireChange(VOICES, oldVoices, newVoices);
			registerChange();
		}
	}

	/**
	 * Helper method for ensuring that a list exists.
	 * @param create true if new list should be created if one does not exist.
	 * @return The list.
	 */
	protected VoiceList ensureVoiceList(boolean create)
	{
		// Created with notify=false, so getVoiceList never fires an event and never returns null.
		if ((create) && (voices == null)) {
			setVoiceList(new VoiceList(), false);
		}
		return voices;
	}

	/**
	 * Set the references list.
	 * @param newReferences The list of references.
	 */
	public void setReferences(ReferenceList newReferences)
	{
		this.setReferenceList(newReferences, true);
	}

	/**
	 * Get the references list.
	 * @return The list of references.
	 */
	public ReferenceList getReferenceList()
	{
		return ensureReferenceList(true);
	}

	/**
	 * Convenience method for setting the value of an object reference property.
	 * @param newReferences The value being assigned.
	 * @param notify true if notification required, otherwise false.
	 */
	public void setReferenceList(ReferenceList newReferences, boolean notify)
	{
		ReferenceList oldReferences = references;
		references = newReferences;
		if (oldReferences != null) {
			if (referencesListener != null) {
				ModelNode2[] elements = oldReferences.getElements();
				int count = (elements == null) ? 0 : elements.length;
				for (int i=0;i<count;i++) {
					elements[i].removeReferencedBy(referencesListener);
				}
			}
			// Same rule as for parameter sets: the old list is emptied, so it must not be the list
			// being installed.
			oldReferences.release();
		}
		if (newReferences != null) {
			ModelNode2[] elements = newReferences.getElements();
			int count = (elements == null) ? 0 : elements.length;
			if ((count > 0) && (referencesListener == null)) {
				referencesListener = getReferenceProperty(REFERENCES);
			}
			// Each element gets the shared listener and, if it carries a tracker, is tracked with
			// its subscriptions preserved, as for parameter sets.
			for (int i=0;i<count;i++) {
				elements[i].addReferencedBy(referencesListener);
				ChangeTracker tracker = elements[i].getChangeTracker();
				if (tracker != null) {
					Subscription[] oldSubs = null;
					try {
						oldSubs = elements[i].getModelViewArray();
						tracker.track(elements[i], false);
						elements[i].setChangeTracker(tracker);
					}
					finally {
						if (oldSubs != null) {
							elements[i].clearViewsNoCheck();
							for (int j=0;j<oldSubs.length;j++) {
								elements[i].addModelView(oldSubs[j]);
							}
						}
					}
				}
			}
			newReferences.attach(this, REFERENCES, true);
		}
		else {
			referencesListener = null;
		}
		if (notify) {
			commitChange();
			fireChange(REFERENCES, oldReferences, newReferences);
			registerChange();
		}
	}

	/**
	 * Helper method for ensuring that a list exists.
	 * @param create true if new list should be created if one does not exist.
	 * @return The list.
	 */
	protected ReferenceList ensureReferenceList(boolean create)
	{
		// Created with notify=false, so getReferenceList never fires an event and never returns
		// null.
		if ((create) && (references == null)) {
			setReferenceList(new ReferenceList(), false);
		}
		return references;
	}

	/**
	 * Set the transitFrom value.
	 * @param newTransitFrom The new transitFrom value.
	 */
	public void setTransitFrom(String newTransitFrom)
	{
		if ((transitFrom != newTransitFrom) && ((transitFrom == null) || !transitFrom.equals(newTransitFrom))) {
			String oldTransitFrom = transitFrom;
			transitFrom = newTransitFrom;
			commitChange();
			fireChange(TRANSIT_FROM, oldTransitFrom, newTransitFrom);
			registerChange();
		}
	}

	/**
	 * Get the transitFrom value.
	 * @return The transitFrom value.
	 */
	public String getTransitFrom()
	{
		return transitFrom;
	}

	/**
	 * Set the transitTo value.
	 * @param newTransitTo The new transitTo value.
	 */
	public void setTransitTo(String newTransitTo)
	{
		if ((transitTo != newTransitTo) && ((transitTo == null) || !transitTo.equals(newTransitTo))) {
			String oldTransitTo = transitTo;
			transitTo = newTransitTo;
			commitChange();
			fireChange(TRANSIT_TO, oldTransitTo, newTransitTo);
			registerChange();
		}
	}

	/**
	 * Get the transitTo value.
	 * @return The transitTo value.
	 */
	public String getTransitTo()
	{
		return transitTo;
	}

	/**
	 * Set the pmStatus value.
	 * @param newPmStatus The new pmStatus value.
	 */
	public void setPmStatus(PmStatus newPmStatus)
	{
		if (pmStatus != newPmStatus) {
			PmStatus oldPmStatus = pmStatus;
			pmStatus = newPmStatus;
			commitChange();
			fireChange(PM_STATUS, oldPmStatus, newPmStatus);
			registerChange();
			// Pm values get a PmListener. Unlike action, taggedValues and trigger, they are never
			// handed to a ChangeTracker.
			if (oldPmStatus != null) {
				oldPmStatus.removeReferencedBy(pmStatusListener);
			}
			if (newPmStatus != null) {
				if (pmStatusListener == null) {
					pmStatusListener = new PmListener(this, PM_STATUS);
				}
				newPmStatus.addReferencedBy(pmStatusListener);
			}
			else {
				pmStatusListener = null;
			}
		}
	}

	/**
	 * Get the pmStatus value.
	 * @return The pmStatus value.
	 */
	public PmStatus getPmStatus()
	{
		return pmStatus;
	}

	/**
	 * Set the pmDifficulty value.
	 * @param newPmDifficulty The new pmDifficulty value.
	 */
	public void setPmDifficulty(PmDifficulty newPmDifficulty)
	{
		if (pmDifficulty != newPmDifficulty) {
			PmDifficulty oldPmDifficulty = pmDifficulty;
			pmDifficulty = newPmDifficulty;
			commitChange();
			fireChange(PM_DIFFICULTY, oldPmDifficulty, newPmDifficulty);
			registerChange();
			if (oldPmDifficulty != null) {
				oldPmDifficulty.removeReferencedBy(pmDifficultyListener);
			}
			if (newPmDifficulty != null) {
				if (pmDifficultyListener == null) {
					pmDifficultyListener = new PmListener(this, PM_DIFFICULTY);
				}
				newPmDifficulty.addReferencedBy(pmDifficultyListener);
			}
			else {
				pmDifficultyListener = null;
			}
		}
	}

	/**
	 * Get the pmDifficulty value.
	 * @return The pmDifficulty value.
	 */
	public PmDifficulty getPmDifficulty()
	{
		return pmDifficulty;
	}

	/**
	 * Set the pmPriority value.
	 * @param newPmPriority The new pmPriority value.
	 */
	public void setPmPriority(PmPriority newPmPriority)
	{
		if (pmPriority != newPmPriority) {
			PmPriority oldPmPriority = pmPriority;
			pmPriority = newPmPriority;
			commitChange();
			fireChange(PM_PRIORITY, oldPmPriority, newPmPriority);
			registerChange();
			if (oldPmPriority != null) {
				oldPmPriority.removeReferencedBy(pmPriorityListener);
			}
			if (newPmPriority != null) {
				if (pmPriorityListener == null) {
					pmPriorityListener = new PmListener(this, PM_PRIORITY);
				}
				newPmPriority.addReferencedBy(pmPriorityListener);
			}
			else {
				pmPriorityListener = null;
			}
		}
	}

	/**
	 * Get the pmPriority value.
	 * @return The pmPriority value.
	 */
	public PmPriority getPmPriority()
	{
		return pmPriority;
	}

	/**
	 * Set the pmVersion value.
	 * @param newPmVersion The new pmVersion value.
	 */
	public void setPmVersion(PmVersion newPmVersion)
	{
		if (pmVersion != newPmVersion) {
			PmVersion oldPmVersion = pmVersion;
			pmVersion = newPmVersion;
			commitChange();
			fireChange(PM_VERSION, oldPmVersion, newPmVersion);
			registerChange();
			if (oldPmVersion != null) {
				oldPmVersion.removeReferencedBy(pmVersionListener);
			}
			if (newPmVersion != null) {
				if (pmVersionListener == null) {
					pmVersionListener = new PmListener(this, PM_VERSION);
				}
				newPmVersion.addReferencedBy(pmVersionListener);
			}
			else {
				pmVersionListener = null;
			}
		}
	}

	/**
	 * Get the pmVersion value.
	 * @return The pmVersion value.
	 */
	public PmVersion getPmVersion()
	{
		return pmVersion;
	}

	/**
	 * Set the pmIteration value.
	 * @param newPmIteration The new pmIteration value.
	 */
	public void setPmIteration(PmIteration newPmIteration)
	{
		if (pmIteration != newPmIteration) {
			PmIteration oldPmIteration = pmIteration;
			pmIteration = newPmIteration;
			commitChange();
			fireChange(PM_ITERATION, oldPmIteration, newPmIteration);
			registerChange();
			if (oldPmIteration != null) {
				oldPmIteration.removeReferencedBy(pmIterationListener);
			}
			if (newPmIteration != null) {
				if (pmIterationListener == null) {
					pmIterationListener = new PmListener(this, PM_ITERATION);
				}
				newPmIteration.addReferencedBy(pmIterationListener);
			}
			else {
				pmIterationListener = null;
			}
		}
	}

	/**
	 * Get the pmIteration value.
	 * @return The pmIteration value.
	 */
	public PmIteration getPmIteration()
	{
		return pmIteration;
	}

	/**
	 * Set the pmPhase value.
	 * @param newPmPhase The new pmPhase value.
	 */
	public void setPmPhase(PmPhase newPmPhase)
	{
		if (pmPhase != newPmPhase) {
			PmPhase oldPmPhase = pmPhase;
			pmPhase = newPmPhase;
			commitChange();
			fireChange(PM_PHASE, oldPmPhase, newPmPhase);
			registerChange();
			if (oldPmPhase != null) {
				oldPmPhase.removeReferencedBy(pmPhaseListener);
			}
			if (newPmPhase != null) {
				if (pmPhaseListener == null) {
					pmPhaseListener = new PmListener(this, PM_PHASE);
				}
				newPmPhase.addReferencedBy(pmPhaseListener);
			}
			else {
				pmPhaseListener = null;
			}
		}
	}

	/**
	 * Get the pmPhase value.
	 * @return The pmPhase value.
	 */
	public PmPhase getPmPhase()
	{
		return pmPhase;
	}

	/**
	 * Set the pmDiscipline value.
	 * @param newPmDiscipline The new pmDiscipline value.
	 */
	public void setPmDiscipline(PmDiscipline newPmDiscipline)
	{
		if (pmDiscipline != newPmDiscipline) {
			PmDiscipline oldPmDiscipline = pmDiscipline;
			pmDiscipline = newPmDiscipline;
			commitChange();
			fireChange(PM_DISCIPLINE, oldPmDiscipline, newPmDiscipline);
			registerChange();
			if (oldPmDiscipline != null) {
				oldPmDiscipline.removeReferencedBy(pmDisciplineListener);
			}
			if (newPmDiscipline != null) {
				if (pmDisciplineListener == null) {
					pmDisciplineListener = new PmListener(this, PM_DISCIPLINE);
				}
				newPmDiscipline.addReferencedBy(pmDisciplineListener);
			}
			else {
				pmDisciplineListener = null;
			}
		}
	}

	/**
	 * Get the pmDiscipline value.
	 * @return The pmDiscipline value.
	 */
	public PmDiscipline getPmDiscipline()
	{
		return pmDiscipline;
	}

	/**
	 * Set the pmAuthor value.
	 * @param newPmAuthor The new pmAuthor value.
	 */
	public void setPmAuthor(String newPmAuthor)
	{
		if ((pmAuthor != newPmAuthor) && ((pmAuthor == null) || !pmAuthor.equals(newPmAuthor))) {
			String oldPmAuthor = pmAuthor;
			pmAuthor = newPmAuthor;
			commitChange();
			fireChange(PM_AUTHOR, oldPmAuthor, newPmAuthor);
			registerChange();
		}
	}

	/**
	 * Get the pmAuthor value.
	 * @return The pmAuthor value.
	 */
	public String getPmAuthor()
	{
		return pmAuthor;
	}

	/**
	 * Set the pmCreateDateTime value.
	 * @param newPmCreateDateTime The new pmCreateDateTime value.
	 */
	public void setPmCreateDateTime(String newPmCreateDateTime)
	{
		if ((pmCreateDateTime != newPmCreateDateTime) && ((pmCreateDateTime == null) || !pmCreateDateTime.equals(newPmCreateDateTime))) {
			String oldPmCreateDateTime = pmCreateDateTime;
			pmCreateDateTime = newPmCreateDateTime;
			commitChange();
			fireChange(PM_CREATE_DATE_TIME, oldPmCreateDateTime, newPmCreateDateTime);
			registerChange();
		}
	}

	/**
	 * Get the pmCreateDateTime value.
	 * @return The pmCreateDateTime value.
	 */
	public String getPmCreateDateTime()
	{
		return pmCreateDateTime;
	}

	/**
	 * Set the pmLastModified value.
	 * @param newPmLastModified The new pmLastModified value.
	 */
	public void setPmLastModified(String newPmLastModified)
	{
		if ((pmLastModified != newPmLastModified) && ((pmLastModified == null) || !pmLastModified.equals(newPmLastModified))) {
			String oldPmLastModified = pmLastModified;
			pmLastModified = newPmLastModified;
			commitChange();
			fireChange(PM_LAST_MODIFIED, oldPmLastModified, newPmLastModified);
		}
	}

	/**
	 * Get the pmLastModified value.
	 * @return The pmLastModified value.
	 */
	public String getPmLastModified()
	{
		return pmLastModified;
	}

	/**
	 * Set the userID value.
	 * @param newUserID The new userID value.
	 */
	public void setUserID(String newUserID)
	{
		if ((userId != newUserID) && ((userId == null) || !userId.equals(newUserID))) {
			String oldUserID = userId;
			userId = newUserID;
			commitChange();
			fireChange(USER_ID, oldUserID, newUserID);
			registerChange();
			// The element id manager is refreshed only when the id really changed, and only after
			// listeners have seen the event.
			ElementIdManager.getInstance().refreshElement(this);
		}
	}

	/**
	 * Get the userID value.
	 * @return The userID value.
	 */
	public String getUserID()
	{
		return userId;
	}

	/**
	 * Set the userIDLastNumericValue value.
	 * @param newUserIDLastNumericValue The new userIDLastNumericValue value.
	 */
	public void setUserIDLastNumericValue(int newUserIDLastNumericValue)
	{
		// There is no range check. 0 is treated as unset when writing.
		if (userIdLastNumericValue != newUserIDLastNumericValue) {
			int oldUserIDLastNumericValue = userIdLastNumericValue;
			userIdLastNumericValue = newUserIDLastNumericValue;
			commitChange();
			fireIntChange(USER_ID_LAST_NUMERIC_VALUE, oldUserIDLastNumericValue, newUserIDLastNumericValue);
			registerChange();
		}
	}

	/**
	 * Get the userIDLastNumericValue value.
	 * @return The userIDLastNumericValue value.
	 */
	public int getUserIDLastNumericValue()
	{
		return userIdLastNumericValue;
	}

	/**
	 * Set the value of a feature.
	 * @param newTrigger The new feature value.
	 */
	public void setTrigger(EventElement2 newTrigger)
	{
		if (trigger != newTrigger) {
			EventElement2 oldTrigger = trigger;
			trigger = newTrigger;
			commitChange();
			fireChange(TRIGGER, oldTrigger, newTrigger);
			registerChange();
			if (oldTrigger != null) {
				oldTrigger.removeReferencedBy(triggerListener);
			}
			if (newTrigger != null) {
				if (triggerListener == null) {
					triggerListener = new TaggedValueListener(this, TRIGGER);
				}
				newTrigger.addReferencedBy(triggerListener);
				// Same tracker rule as for the action, but any EventElement2 is accepted; there is
				// no type filter.
				ChangeTracker tracker = newTrigger.getChangeTracker();
				if (tracker != null) {
					tracker.track(newTrigger, false);
					newTrigger.setChangeTracker(tracker);
				}
			}
			else {
				triggerListener = null;
			}
		}
	}

	/**
	 * Get the value of a feature.
	 * @return The feature's value.
	 */
	public EventElement2 getTrigger()
	{
		return trigger;
	}

	/**
	 * Set the unmarshall value.
	 * @param newUnmarshall The new unmarshall value.
	 */
	public void setUnmarshall(boolean newUnmarshall)
	{
		if (unmarshall != newUnmarshall) {
			boolean oldUnmarshall = unmarshall;
			unmarshall = newUnmarshall;
			commitChange();
			fireBoolChange(UNMARSHALL, oldUnmarshall, newUnmarshall);
			registerChange();
		}
	}

	/**
	 * Get the unmarshall value.
	 * @return The unmarshall value.
	 */
	public boolean isUnmarshall()
	{
		return unmarshall;
	}

	// The members below are the names the PinContainer wrapper calls, over the fields above
	// (matched by position and type).

	public int getElementCount() { return getFromRelationshipCount(); }

	public ChildItem[] getChildItems() { return getFromRelationships(); }

	public Iterator commentIterator() { return iterateFromRelationships(); }

	public int getChildItemCount() { return getToRelationshipCount(); }

	public ChildItem[] getOwnedChildItems() { return getToRelationships(); }

	public Iterator childItemIterator() { return iterateToRelationships(); }

	public int getAttributeCount() { return getFromRelationshipEndCount(); }

	public ConnectorEnd[] getConnectorEnds() { return getFromRelationshipEnds(); }

	public Iterator attributeIterator() { return iterateFromRelationshipEnds(); }

	public int getOperationCount() { return getToRelationshipEndCount(); }

	public ConnectorEnd[] getOperations() { return getToRelationshipEnds(); }

	public Iterator operationIterator() { return iterateToRelationshipEnds(); }

	public String getEffectText() { return getEffect(); }

	public boolean isLeafValue() { return isLeaf(); }

	public Visibility getVisibilityValue() { return getVisibility(); }

	public PropertyDescriptor getProxyValue(String name) { return getProperty(name); }

	public String getBaseType() { return getModelType(); }

	public void setHeading(String value) { setDocumentation(value); }

	public String getHeadingText() { return getDocumentationOrDefault(); }

	public void setFooter(String value) { setDocumentationPlain(value); }

	public String getFooterText() { return getDocumentationPlain(); }

	public String formatValue(boolean defaults) { return getDocumentationText(defaults); }

	public CommentList getCommentList() { return getComments(); }

	public VoiceList getParameterList() { return getVoiceList(); }

	public ReferenceList getTriggerList() { return getReferenceList(); }

	public EventElement2 getTriggerNode() { return getTrigger(); }

	public void setOrdered(boolean value) { setUnmarshall(value); }

	public boolean isOrdered() { return isUnmarshall(); }

	public void setProvider(PmPriority value) { setPmPriority(value); }

	public PmPriority getProviderNode() { return getPmPriority(); }

	public void setSupplier(PmPhase value) { setPmPhase(value); }

	public PmPhase getSupplierNode() { return getPmPhase(); }

	public void setOwner(PmDifficulty value) { setPmDifficulty(value); }

	public PmDifficulty getOwnerNode() { return getPmDifficulty(); }

	public void setSender(PmIteration value) { setPmIteration(value); }

	public PmIteration getSenderNode() { return getPmIteration(); }

	public void setReceiver(PmVersion value) { setPmVersion(value); }

	public PmVersion getReceiverNode() { return getPmVersion(); }

	public void setClient(PmDiscipline value) { setPmDiscipline(value); }

	public PmDiscipline getClientNode() { return getPmDiscipline(); }

	public void setContext(PmStatus value) { setPmStatus(value); }

	public PmStatus getContextNode() { return getPmStatus(); }

	public void setTypeName(String value) { setQualityReason(value); }

	public String getTypeNameText() { return getQualityReason(); }

	public void setKind(String value) { setTransitFrom(value); }

	public String getKindText() { return getTransitFrom(); }

	public void setDefaultValue(String value) { setTransitTo(value); }

	public String getSummaryText() { return getTransitTo(); }

	public void setMinimum(int value) { setQualityScore(value); }

	public int getMinimumValue() { return getQualityScore(); }

	public void setSource(String value) { setPmAuthor(value); }

	public String getSourceText() { return getPmAuthor(); }

	public void setTarget(String value) { setPmCreateDateTime(value); }

	public String getTargetText() { return getPmCreateDateTime(); }

	public void setQualifier(String value) { setPmLastModified(value); }

	public String getQualifierText() { return getPmLastModified(); }

	public void setMultiplicityRange(String value) { setUserID(value); }

	public String getMultiplicityRangeText() { return getUserID(); }

	public void setIndex(int value) { setUserIDLastNumericValue(value); }

	public int getIndexValue() { return getUserIDLastNumericValue(); }

	public void setPackage(TaggedValueList value) { setTaggedValues(value); }

	public TaggedValueList getPackageNode() { return getTaggedValues(); }

	public ChangeTracker getStereotypeOwner() { return getRepository(); }
}
