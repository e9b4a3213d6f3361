/*
 * Keeps the tagged values of an activity element: its implementation, quality rating,
 * documentation, four owned collections, project-management references, messaging links, flags and
 * trigger type. Generic name-keyed methods (getProperty, set/getIntProperty, setStringProperty,
 * setCollectionProperty and the others) match the name against the constants and route to one
 * typed setter or getter, otherwise passing the call to the superclass. Each setter does nothing
 * when the value is unchanged; otherwise it assigns, calls commitChange, fires the change, calls
 * registerChange and then moves its listener from the old node to the new one. Saving writes only
 * values that differ from their defaults. Loading reads attributes and collections in loadExtras
 * and referenced nodes in loadChildren, always through the setters, so a load produces the same
 * events and listener wiring as an interactive edit.
 */
package app.model;

import java.io.IOException;
import java.util.Iterator;

/**
 * Abstract base class for activity elements and their tagged-value properties.
 */
abstract public class ActivityElement3 extends ModelElement35 {

	// Tagged values
	public static final String IMPLEMENTATION = "implementation"; // "BPImplWebService", "BPImplOther", "XPDLImplementation"
	/**
	 * Each name below serves three roles: the property key matched by the generic get and set
	 * methods, the XML key used by buildSaveStateInner and the load methods, and the event name
	 * passed to fireChange or its int and boolean variants.
	 */
	public static final String QUALITY_SCORE = "qualityScore";
	public static final String QUALITY_REASON = "qualityReason";
	public static final String COMMENTS = "comments";
	public static final String DOCUMENTATION = "documentation";
	public static final String VOICES = "voices";
	public static final String REFERENCES = "references";
	public static final String TRANSIT_FROM = "transitFrom";
	public static final String TRANSIT_TO = "transitTo";
	public static final String PM_STATUS = "pmStatus"; // "PMStatus"
	public static final String PM_DIFFICULTY = "pmDifficulty"; // "PMDifficulty"
	public static final String PM_PRIORITY = "pmPriority"; // "PMPriority"
	public static final String PM_VERSION = "pmVersion"; // "PMVersion"
	public static final String PM_ITERATION = "pmIteration"; // "PMIteration"
	public static final String PM_PHASE = "pmPhase"; // "PMPhase"
	public static final String PM_DISCIPLINE = "pmDiscipline"; // "PMDiscipline"
	public static final String PM_AUTHOR = "pmAuthor";
	public static final String PM_CREATE_DATE_TIME = "pmCreateDateTime";
	public static final String PM_LAST_MODIFIED = "pmLastModified";
	public static final String USER_ID = "userID";
	public static final String USER_ID_LAST_NUMERIC_VALUE = "userIDLastNumericValue";
	public static final String REPLY = "reply";
	public static final String CANCEL_ACTIVITY = "cancelActivity";
	public static final String INTERRUPTING = "interrupting";
	public static final String PARTNER_LINK = "partnerLink"; // "BPELPartnerLink", "BPPool"
	public static final String OPERATION = "operation"; // "BPELOperation", "WSDLOperation"
	public static final String VARIABLE = "variable"; // "BPELVariable"
	public static final String CORRELATIONS = "correlations";
	public static final String MESSAGE = "message"; // "BPMessage"
	public static final String FAULT = "fault"; // "BPMessage", "WSDLMessage"
	public static final String TRIGGER_TYPE = "triggerType";

	// Options
	public static final int ZERO_VALUE = 0;
	public static final int ONE_VALUE = 1;

	// Singletons
	private ModelNode2 implementation = null;
	/**
	 * Created lazily by setImplementation and registered on the current implementation node. It is
	 * reset to null whenever the implementation is cleared, so the next non-null value gets a
	 * fresh TaggedValueListener.
	 */
	private ChangeListener2 implementationListener;
	/**
	 * -1 marks an unset score. buildSaveStateInner skips the score while it is -1, and the score
	 * descriptor also uses -1 as its default.
	 */
	private int qualityScore = -1;
	private String qualityReason = null;
	private CommentList comments = null;
	private ChangeListener2 commentsListener;
	/**
	 * Element factory passed in through onChange and handed to the ElementCommand that getProperty
	 * builds for comments. It stays null until onChange supplies it. The voices, references and
	 * correlations holders work the same way.
	 */
	private ElementFactory5 commentsHolder;
	private String documentation; // Rich text only
	/**
	 * Starts as the empty string. buildSaveStateInner leaves it out only while it equals "", and
	 * writes it when it is null or holds any text.
	 */
	private String documentationPlain = ""; // Plain text only
	private VoiceList voices = null;
	private ChangeListener2 voicesListener;
	private ElementFactory5 voicesHolder;
	private ReferenceList references = null;
	private ChangeListener2 referencesListener;
	private ElementFactory5 referencesHolder;
	private String transitFrom = null;
	private String transitTo = null;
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
	 * Author and creation time are taken from DefaultsProvider when the element is constructed, so
	 * a new element already has them. Both are written on every save, whatever their value.
	 */
	private String pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();
	private String pmCreateDateTime = DefaultsProvider.getInstance().getCreateDateTime();
	private String pmLastModified = null;
	private String userID = null;
	/**
	 * Written on save only when it is not 0. Loading falls back to the current value when reading
	 * it.
	 */
	private int userIDLastNumericValue = 0;
	private boolean reply = false;
	private boolean cancelActivity = false;
	/**
	 * Defaults to true, unlike reply and cancelActivity. For that reason save writes this flag
	 * only when it is false.
	 */
	private boolean interrupting = true;
	private ModelNode2 partnerLink = null; // BPELPartnerLink, BPPool
	private ChangeListener2 partnerLinkListener;
	private ModelNode2 operation = null; // BPELOperation, WSDLOperation
	private ChangeListener2 operationListener;
	private Variable variable = null; // BPELVariable
	private ChangeListener2 variableListener;
	private CorrelationList correlations = null; // BPELCorrelation
	private ChangeListener2 correlationsListener;
	private ElementFactory5 correlationsHolder;
	private ProcessMessage message = null; // BPMessage
	private ChangeListener2 messageListener;
	private ModelNode2 fault = null; // BPMessage, WSDLMessage
	private ChangeListener2 faultListener;
	/**
	 * 0 is the default and is left out on save. getProperty describes it with an
	 * IntPropertyDescriptor whose flag is false, unlike the other int properties here.
	 */
	private int triggerType = 0;

	/**
	 * The superclass constructor runs first. Every activity element then gets the meta value
	 * "Message" before any tagged value is set.
	 */
	public ActivityElement3(ElementType elementType) {
		super(elementType);
		setMetaValue("Message");
	}

	/**
	 * Accepts only null or a node whose type name is BPImplWebService, BPImplOther or
	 * XPDLImplementation. A node of any other type is dropped with no assignment and no event.
	 * setElementProperty, addElementProperty and loadExtras all go through this filter.
	 */
	public void setImplementation(ModelNode2 new_implementation) {
		// Nodes are compared by identity, so setting the same node again does nothing. A different
		// but equal node does go through.
		if (implementation != new_implementation) {
			if (new_implementation == null
					|| "BPImplWebService".equals(new_implementation.getTypeName())
					|| "BPImplOther".equals(new_implementation.getTypeName())
					|| "XPDLImplementation".equals(new_implementation.getTypeName())) {
				ModelNode2 old_implementation = implementation;
				implementation = new_implementation;
				commitChange();
				fireChange(IMPLEMENTATION, old_implementation,
						new_implementation);
				registerChange();
				// The listener is removed from the old node only after the change events have
				// fired. Listeners therefore still see the old node as referenced while they
				// handle IMPLEMENTATION.
				if (old_implementation != null) {
					old_implementation.removeReferencedBy(implementationListener);
				}
				if (new_implementation != null) {
					// One listener is reused across successive non-null implementations. It is
					// created here only the first time, or again after a null set cleared it.
					if (implementationListener == null) {
						implementationListener = new TaggedValueListener(this,
								IMPLEMENTATION);
					}
					new_implementation.addReferencedBy(implementationListener);
					// If the new node already carries a change tracker, it is registered with that
					// tracker and the tracker is set back on it. A node with no tracker is left as
					// it is.
					ChangeTracker changeTracker = new_implementation
							.getChangeTracker();
					if (changeTracker != null) {
						changeTracker.track(new_implementation, false);
						new_implementation.setChangeTracker(changeTracker);
					}
				} else {
					implementationListener = null;
				}
			}
		}
	}

	public ModelNode2 getImplementation() {
		return implementation;
	}

	/**
	 * A new descriptor is built on every call by matching the name against each tagged value in
	 * turn. Unknown names go to the superclass. For example, "pmStatus" yields an
	 * EnumPropertyDescriptor limited to type "PMStatus", and "fault" one limited to BPMessage or
	 * WSDLMessage.
	 */
	@Override
	public PropertyDescriptor getProperty(String name) {
		if (IMPLEMENTATION.equals(name)) {
			return new TaggedValuesDescriptor(this, IMPLEMENTATION,
					"Implementation", false, new String[] { "BPImplWebService",
							"BPImplOther", "XPDLImplementation" }, true);
		}
		// The default passed here is -1, the same sentinel that marks an unset score in the field
		// and in save.
		if (QUALITY_SCORE.equals(name)) {
			return new IntPropertyDescriptor(this, QUALITY_SCORE,
					"Quality Score", true, -1);
		}
		if (QUALITY_REASON.equals(name)) {
			return new StringProperty(this, QUALITY_REASON, "Quality Reason",
					true, null);
		}
		// The holder handed to ElementCommand is whatever onChange last stored, and it is null if
		// onChange has not yet run for COMMENTS.
		if (COMMENTS.equals(name)) {
			return new ElementCommand(this, COMMENTS, "Comments", true,
					new String[] { "Comment" }, commentsHolder);
		}
		if (DOCUMENTATION.equals(name)) {
			return new DocumentationProperty(this, DOCUMENTATION,
					"Documentation", true, null);
		}
		if (VOICES.equals(name)) {
			return new ElementCommand(this, VOICES, "Voices", true,
					new String[] { "Voice" }, voicesHolder);
		}
		if (REFERENCES.equals(name)) {
			return new ElementCommand(this, REFERENCES, "References", true,
					new String[] { "Reference" }, referencesHolder);
		}
		if (TRANSIT_FROM.equals(name)) {
			return new StringProperty(this, TRANSIT_FROM, "Transit From", true,
					null);
		}
		if (TRANSIT_TO.equals(name)) {
			return new StringProperty(this, TRANSIT_TO, "Transit To", true,
					null);
		}
		if (PM_STATUS.equals(name)) {
			return new EnumPropertyDescriptor(this, PM_STATUS, "Pm Status",
					true, new String[] { "PMStatus" });
		}
		if (PM_DIFFICULTY.equals(name)) {
			return new EnumPropertyDescriptor(this, PM_DIFFICULTY,
					"Pm Difficulty", true, new String[] { "PMDifficulty" });
		}
		if (PM_PRIORITY.equals(name)) {
			return new EnumPropertyDescriptor(this, PM_PRIORITY, "Pm Priority",
					true, new String[] { "PMPriority" });
		}
		if (PM_VERSION.equals(name)) {
			return new EnumPropertyDescriptor(this, PM_VERSION, "Pm Version",
					true, new String[] { "PMVersion" });
		}
		if (PM_ITERATION.equals(name)) {
			return new EnumPropertyDescriptor(this, PM_ITERATION,
					"Pm Iteration", true, new String[] { "PMIteration" });
		}
		if (PM_PHASE.equals(name)) {
			return new EnumPropertyDescriptor(this, PM_PHASE, "Pm Phase", true,
					new String[] { "PMPhase" });
		}
		if (PM_DISCIPLINE.equals(name)) {
			return new EnumPropertyDescriptor(this, PM_DISCIPLINE,
					"Pm Discipline", true, new String[] { "PMDiscipline" });
		}
		// The defaults for author and creation time are read from DefaultsProvider again on each
		// call, not taken from the values captured when the element was constructed.
		if (PM_AUTHOR.equals(name)) {
			return new StringProperty(this, PM_AUTHOR, "Pm Author", true,
					DefaultsProvider.getInstance().getDefaultAuthor());
		}
		if (PM_CREATE_DATE_TIME.equals(name)) {
			return new StringProperty(this, PM_CREATE_DATE_TIME,
					"Pm Create Date Time", true, DefaultsProvider.getInstance().getCreateDateTime());
		}
		if (PM_LAST_MODIFIED.equals(name)) {
			return new StringProperty(this, PM_LAST_MODIFIED,
					"Pm Last Modified", true, null);
		}
		if (USER_ID.equals(name)) {
			return new StringProperty(this, USER_ID, "User ID", true, null);
		}
		if (USER_ID_LAST_NUMERIC_VALUE.equals(name)) {
			return new IntPropertyDescriptor(this, USER_ID_LAST_NUMERIC_VALUE,
					"User IDLast Numeric Value", true, 0);
		}
		if (REPLY.equals(name)) {
			return new BooleanPropertyDescriptor(this, REPLY, "Reply", true,
					false);
		}
		if (CANCEL_ACTIVITY.equals(name)) {
			return new BooleanPropertyDescriptor(this, CANCEL_ACTIVITY,
					"Cancel Activity", true, false);
		}
		// The default true matches the field's initial value and the save rule, which omits the
		// flag while it is true.
		if (INTERRUPTING.equals(name)) {
			return new BooleanPropertyDescriptor(this, INTERRUPTING,
					"Interrupting", true, true);
		}
		if (PARTNER_LINK.equals(name)) {
			return new EnumPropertyDescriptor(this, PARTNER_LINK,
					"Partner Link", true, new String[] { "BPELPartnerLink",
							"BPPool" });
		}
		if (OPERATION.equals(name)) {
			return new EnumPropertyDescriptor(this, OPERATION, "Operation",
					true, new String[] { "BPELOperation", "WSDLOperation" });
		}
		if (VARIABLE.equals(name)) {
			return new EnumPropertyDescriptor(this, VARIABLE, "Variable", true,
					new String[] { "BPELVariable" });
		}
		if (CORRELATIONS.equals(name)) {
			return new ElementCommand(this, CORRELATIONS, "Correlations", true,
					new String[] { "BPELCorrelation" }, correlationsHolder);
		}
		if (MESSAGE.equals(name)) {
			return new EnumPropertyDescriptor(this, MESSAGE, "Message", true,
					new String[] { "BPMessage" });
		}
		if (FAULT.equals(name)) {
			return new EnumPropertyDescriptor(this, FAULT, "Fault", true,
					new String[] { "BPMessage", "WSDLMessage" });
		}
		if (TRIGGER_TYPE.equals(name)) {
			return new IntPropertyDescriptor(this, TRIGGER_TYPE,
					"Trigger Type", false, 0);
		}
		return super.getProperty(name);
	}

	@Override
	public ChangeListener2 getReferenceProperty(String name) {
		if (COMMENTS.equals(name)) {
			if (commentsListener == null) {
				commentsListener = new CollectionListener(this, COMMENTS);
			}
			return commentsListener;
		}
		if (VOICES.equals(name)) {
			if (voicesListener == null) {
				voicesListener = new CollectionListener(this, VOICES);
			}
			return voicesListener;
		}
		if (REFERENCES.equals(name)) {
			if (referencesListener == null) {
				referencesListener = new CollectionListener(this, REFERENCES);
			}
			return referencesListener;
		}
		if (CORRELATIONS.equals(name)) {
			if (correlationsListener == null) {
				correlationsListener = new CollectionListener(this, CORRELATIONS);
			}
			return correlationsListener;
		}
		return super.getReferenceProperty(name);
	}

	/**
	 * Writes the attributes of this element.
	 */
	@Override
	protected XmlElement buildSaveStateInner(WriteContext writeContext)
			throws IOException {
		// The superclass writes its part first. Each tagged value is then added only when it
		// differs from its default: null, -1 for the score, 0 for the ints, false for reply and
		// cancelActivity, true for interrupting. A freshly built element with only author and
		// creation time set therefore saves just those two values.
		XmlElement xel = super.buildSaveStateInner(writeContext);
		if (implementation != null) {
			// The last flag of writeChild is true for the implementation and the four collections,
			// and false for the PM, partner link, operation, variable, message and fault
			// references. The load methods pass the same flag for each key.
			writeChild(xel, writeContext, IMPLEMENTATION, implementation, true);
		}
		if (qualityScore != -1) {
			writeInt(xel, QUALITY_SCORE, qualityScore);
		}
		if (qualityReason != null) {
			writeString(xel, QUALITY_REASON, qualityReason);
		}
		if (comments != null) {
			writeChild(xel, writeContext, COMMENTS, comments, true);
		}
		if (documentation != null) {
			writeString(xel, DOCUMENTATION, documentation);
		}
		// Plain documentation goes under its own key, separate from the rich text. An empty string
		// is skipped, while a value such as "Notes" is written.
		if (documentationPlain == null || !documentationPlain.equals("")) {
			writeString(xel, "documentation_plain", documentationPlain);
		}
		if (voices != null) {
			writeChild(xel, writeContext, VOICES, voices, true);
		}
		if (references != null) {
			writeChild(xel, writeContext, REFERENCES, references, true);
		}
		if (transitFrom != null) {
			writeString(xel, TRANSIT_FROM, transitFrom);
		}
		if (transitTo != null) {
			writeString(xel, TRANSIT_TO, transitTo);
		}
		if (pmStatus != null) {
			writeChild(xel, writeContext, PM_STATUS, pmStatus, false);
		}
		if (pmDifficulty != null) {
			writeChild(xel, writeContext, PM_DIFFICULTY, pmDifficulty, false);
		}
		if (pmPriority != null) {
			writeChild(xel, writeContext, PM_PRIORITY, pmPriority, false);
		}
		if (pmVersion != null) {
			writeChild(xel, writeContext, PM_VERSION, pmVersion, false);
		}
		if (pmIteration != null) {
			writeChild(xel, writeContext, PM_ITERATION, pmIteration, false);
		}
		if (pmPhase != null) {
			writeChild(xel, writeContext, PM_PHASE, pmPhase, false);
		}
		if (pmDiscipline != null) {
			writeChild(xel, writeContext, PM_DISCIPLINE, pmDiscipline, false);
		}
		// Author and creation time are written with no null check, so they appear in every saved
		// element.
		writeString(xel, PM_AUTHOR, pmAuthor);
		writeString(xel, PM_CREATE_DATE_TIME, pmCreateDateTime);
		if (pmLastModified != null) {
			writeString(xel, PM_LAST_MODIFIED, pmLastModified);
		}
		if (userID != null) {
			writeString(xel, USER_ID, userID);
		}
		if (userIDLastNumericValue != 0) {
			writeInt(xel, USER_ID_LAST_NUMERIC_VALUE, userIDLastNumericValue);
		}
		if (reply) {
			writeBoolean(xel, REPLY, reply);
		}
		if (cancelActivity) {
			writeBoolean(xel, CANCEL_ACTIVITY, cancelActivity);
		}
		// This inverts the pattern used for reply and cancelActivity because the default is true.
		if (!interrupting) {
			writeBoolean(xel, INTERRUPTING, interrupting);
		}
		if (partnerLink != null) {
			writeChild(xel, writeContext, PARTNER_LINK, partnerLink, false);
		}
		if (operation != null) {
			writeChild(xel, writeContext, OPERATION, operation, false);
		}
		if (variable != null) {
			writeChild(xel, writeContext, VARIABLE, variable, false);
		}
		if (correlations != null) {
			writeChild(xel, writeContext, CORRELATIONS, correlations, true);
		}
		if (message != null) {
			writeChild(xel, writeContext, MESSAGE, message, false);
		}
		if (fault != null) {
			writeChild(xel, writeContext, FAULT, fault, false);
		}
		if (triggerType != 0) {
			writeInt(xel, TRIGGER_TYPE, triggerType);
		}

		return xel;
	}

	/**
	 * Read children and attributes from XmlElement instance.
	 */
	@Override
	protected void loadExtras(XmlElement xel, ReadContext xmlReader,
			ReadOptions readOptions) throws IOException, ParseException {
		// Attributes and owned collections are read here after the superclass has loaded its
		// extras. Every value goes through its setter, so loading fires the same change events as
		// an edit. For most keys the current field value is the fallback; author and creation time
		// use null.
		super.loadExtras(xel, xmlReader, readOptions);
		ModelNode2 newImplementation = readChild(xel, xmlReader,
				IMPLEMENTATION, implementation, true, readOptions);
		// The implementation is replaced only when readChild returns a node. A null result leaves
		// the current implementation in place, and setImplementation still applies its type-name
		// filter.
		if (newImplementation != null) {
			setImplementation(newImplementation);
		}
		setQualityScore(readInt(xel, QUALITY_SCORE, qualityScore));
		setQualityReason(readString(xel, QUALITY_REASON, qualityReason));
		// If readChildren yields null, the collection is cleared. Otherwise an empty CommentList
		// is installed through setComments, which fires COMMENTS, and each child is then added
		// through the list's own add rather than through setCommentsList's adoption loop. For
		// example, three children give one set call and three adds.
		ModelNode2[] newComments = readChildren(xel, xmlReader,
				COMMENTS, (ModelNode2[])null, true, readOptions);
		if (newComments == null) {
			setComments((CommentList) null);
		} else {
			int count = newComments.length;
			CommentList commentList = new CommentList();
			setComments(commentList);
			for (int i = 0; i < count; i++) {
				// This is the field that setComments has just assigned, so it is the same object
				// as commentList.
				comments.add(newComments[i]);
			}
		}
		setDocumentation(readString(xel, DOCUMENTATION, documentation));
		// The plain text is read under "documentation_plain", the key buildSaveStateInner writes.
		// The rich text is read under DOCUMENTATION, so the two fields load separately.
		setDocumentationPlain(readString(xel, "documentation_plain", documentationPlain));
		// Voices, references and correlations below follow the same null-clears, otherwise
		// install-then-add sequence as comments.
		ModelNode2[] newVoices = readChildren(xel, xmlReader,
				VOICES, (ModelNode2[])null, true, readOptions);
		if (newVoices == null) {
			setVoices((VoiceList) null);
		} else {
			int count = newVoices.length;
			setVoices(new VoiceList());
			for (int i = 0; i < count; i++) {
				voices.add(newVoices[i]);
			}
		}
		ModelNode2[] newReferences = readChildren(xel, xmlReader,
				REFERENCES, (ModelNode2[])null, true, readOptions);
		if (newReferences == null) {
			setReferences((ReferenceList) null);
		} else {
			int count = newReferences.length;
			setReferences(new ReferenceList());
			for (int i = 0; i < count; i++) {
				references.add(newReferences[i]);
			}
		}
		setTransitFrom(readString(xel, TRANSIT_FROM, transitFrom));
		setTransitTo(readString(xel, TRANSIT_TO, transitTo));
		// Null, not the current author, is the fallback here, and the result is passed straight to
		// setPmAuthor. The creation time just below is read the same way.
		setPmAuthor(readString(xel, PM_AUTHOR, (String) null));
		setPmCreateDateTime(
				readString(xel, PM_CREATE_DATE_TIME, (String) null));
		setPmLastModified(readString(xel, PM_LAST_MODIFIED, pmLastModified));
		setUserID(readString(xel, USER_ID, userID));
		setUserIDLastNumericValue(
				readInt(xel, USER_ID_LAST_NUMERIC_VALUE, userIDLastNumericValue));
		setReply(readBoolean(xel, REPLY, reply));
		setCancelActivity(readBoolean(xel, CANCEL_ACTIVITY, cancelActivity));
		setInterrupting(readBoolean(xel, INTERRUPTING, interrupting));
		ModelNode2[] newCorrelations = readChildren(xel, xmlReader,
				CORRELATIONS, (ModelNode2[])null, true, readOptions);
		if (newCorrelations == null) {
			setCorrelations((CorrelationList) null);
		} else {
			int count = newCorrelations.length;
			setCorrelations(new CorrelationList());
			for (int i = 0; i < count; i++) {
				correlations.add(newCorrelations[i]);
			}
		}
		setTriggerType(readInt(xel, TRIGGER_TYPE, triggerType));
	}

	/**
	 * Reads the referenced PM and link properties.
	 */
	@Override
	protected void loadChildren(XmlElement xel, ReadContext xmlReader,
			ReadOptions readOptions) throws IOException, ParseException {
		// Referenced nodes are read here, after the superclass has loaded its children. Each one
		// is set only when readChild returns non-null, so a missing key never clears the current
		// reference. The PM, variable and message results are cast to their typed classes before
		// they are set.
		super.loadChildren(xel, xmlReader, readOptions);
		PmStatus pmStatus_temp = (PmStatus) readChild(xel, xmlReader,
				PM_STATUS, pmStatus, false, readOptions);
		if (pmStatus_temp != null) {
			setPmStatus(pmStatus_temp);
		}
		PmDifficulty pmDifficulty_temp = (PmDifficulty) readChild(xel, xmlReader,
				PM_DIFFICULTY, pmDifficulty, false, readOptions);
		if (pmDifficulty_temp != null) {
			setPmDifficulty(pmDifficulty_temp);
		}
		PmPriority pmPriority_temp = (PmPriority) readChild(xel, xmlReader,
				PM_PRIORITY, pmPriority, false, readOptions);
		if (pmPriority_temp != null) {
			setPmPriority(pmPriority_temp);
		}
		PmVersion pmVersion_temp = (PmVersion) readChild(xel, xmlReader,
				PM_VERSION, pmVersion, false, readOptions);
		if (pmVersion_temp != null) {
			setPmVersion(pmVersion_temp);
		}
		PmIteration pmIteration_temp = (PmIteration) readChild(xel, xmlReader,
				PM_ITERATION, pmIteration, false, readOptions);
		if (pmIteration_temp != null) {
			setPmIteration(pmIteration_temp);
		}
		PmPhase pmPhase_temp = (PmPhase) readChild(xel, xmlReader,
				PM_PHASE, pmPhase, false, readOptions);
		if (pmPhase_temp != null) {
			setPmPhase(pmPhase_temp);
		}
		PmDiscipline pmDiscipline_temp = (PmDiscipline) readChild(xel, xmlReader,
				PM_DISCIPLINE, pmDiscipline, false, readOptions);
		if (pmDiscipline_temp != null) {
			setPmDiscipline(pmDiscipline_temp);
		}
		// Partner link, operation and fault stay untyped here. Their setters check the type name,
		// so a node of another type is read but then ignored.
		ModelNode2 partnerLink_temp = readChild(xel, xmlReader,
				PARTNER_LINK, partnerLink, false, readOptions);
		if (partnerLink_temp != null) {
			setPartnerLink(partnerLink_temp);
		}
		ModelNode2 operation_temp = readChild(xel, xmlReader,
				OPERATION, operation, false, readOptions);
		if (operation_temp != null) {
			setOperation(operation_temp);
		}
		Variable variable_temp = (Variable) readChild(xel, xmlReader,
				VARIABLE, variable, false, readOptions);
		if (variable_temp != null) {
			setVariable(variable_temp);
		}
		ProcessMessage message_temp = (ProcessMessage) readChild(xel, xmlReader,
				MESSAGE, message, false, readOptions);
		if (message_temp != null) {
			setMessage(message_temp);
		}
		ModelNode2 fault_temp = readChild(xel, xmlReader,
				FAULT, fault, false, readOptions);
		if (fault_temp != null) {
			setFault(fault_temp);
		}
	}

	/**
	 * Attach models.
	 */
	@Override
	public boolean setElementProperty(String name, ModelNode2 newProperty) {
		// Routes single-node references by name to their setters and returns true for every name
		// handled here, even where the setter's type-name filter drops the node. The PM, variable
		// and message setters receive casts to their typed classes.
		if (IMPLEMENTATION.equals(name)) {
			setImplementation(newProperty);
			return true;
		}
		if (PM_STATUS.equals(name)) {
			setPmStatus((PmStatus) newProperty);
			return true;
		}
		if (PM_DIFFICULTY.equals(name)) {
			setPmDifficulty((PmDifficulty) newProperty);
			return true;
		}
		if (PM_PRIORITY.equals(name)) {
			setPmPriority((PmPriority) newProperty);
			return true;
		}
		if (PM_VERSION.equals(name)) {
			setPmVersion((PmVersion) newProperty);
			return true;
		}
		if (PM_ITERATION.equals(name)) {
			setPmIteration((PmIteration) newProperty);
			return true;
		}
		if (PM_PHASE.equals(name)) {
			setPmPhase((PmPhase) newProperty);
			return true;
		}
		if (PM_DISCIPLINE.equals(name)) {
			setPmDiscipline((PmDiscipline) newProperty);
			return true;
		}
		if (PARTNER_LINK.equals(name)) {
			setPartnerLink(newProperty);
			return true;
		}
		if (OPERATION.equals(name)) {
			setOperation(newProperty);
			return true;
		}
		if (VARIABLE.equals(name)) {
			setVariable((Variable) newProperty);
			return true;
		}
		if (MESSAGE.equals(name)) {
			setMessage((ProcessMessage) newProperty);
			return true;
		}
		if (FAULT.equals(name)) {
			setFault(newProperty);
			return true;
		}
		return super.setElementProperty(name, newProperty);
	}

	/**
	 * Get models.
	 */
	@Override
	public ModelNode2 getElementProperty(String name) {
		// Mirrors setElementProperty. Each handled name returns the current field through its
		// getter, which may be null. Any other name goes to the superclass.
		if (IMPLEMENTATION.equals(name)) {
			return getImplementation();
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
		if (PARTNER_LINK.equals(name)) {
			return getPartnerLink();
		}
		if (OPERATION.equals(name)) {
			return getOperation();
		}
		if (VARIABLE.equals(name)) {
			return getVariable();
		}
		if (MESSAGE.equals(name)) {
			return getMessage();
		}
		if (FAULT.equals(name)) {
			return getFault();
		}
		return super.getElementProperty(name);
	}

	/**
	 * Attach elements.
	 */
	@Override
	public boolean addElementProperty(String name, ModelNode2 newProperty) {
		// Only the implementation is handled here. Because it holds a single node, "adding"
		// replaces the current one through setImplementation and does not append.
		if (IMPLEMENTATION.equals(name)) {
			setImplementation(newProperty);
			return true;
		}
		return super.addElementProperty(name, newProperty);
	}

	/**
	 * Get elements.
	 */
	@Override
	public ModelNode2 getElementRef(String name) {
		// Resolves only the implementation by name; every other reference lookup goes to the
		// superclass.
		if (IMPLEMENTATION.equals(name)) {
			return getImplementation();
		}
		return super.getElementRef(name);
	}

	/**
	 * Returns true if any owned collection element or the implementation
	 * reports true; otherwise defers to the superclass.
	 */
	@Override
	protected boolean isLocalOnly() {
		// Checks every element of correlations, references, voices and comments in that order,
		// then the implementation. It returns true at the first one owned by a diagram. The fields
		// are read directly instead of the lazy getters, so this check never creates empty
		// collections.
		if (correlations != null) {
			Iterator correlationsIt = correlations
					.iterator();
			while (correlationsIt.hasNext()) {
				// Each collection element is cast to ModelElement35 before isOwnedByDiagram is
				// called on it.
				if (((ModelElement35) correlationsIt.next())
						.isOwnedByDiagram()) {
					return true;
				}
			}
		}
		if (references != null) {
			Iterator referencesIt = references.iterator();
			while (referencesIt.hasNext()) {
				if (((ModelElement35) referencesIt.next())
						.isOwnedByDiagram()) {
					return true;
				}
			}
		}
		if (voices != null) {
			Iterator voicesIt = voices.iterator();
			while (voicesIt.hasNext()) {
				if (((ModelElement35) voicesIt.next()).isOwnedByDiagram()) {
					return true;
				}
			}
		}
		if (comments != null) {
			Iterator commentsIt = comments.iterator();
			while (commentsIt.hasNext()) {
				if (((ModelElement35) commentsIt.next()).isOwnedByDiagram()) {
					return true;
				}
			}
		}
		if (implementation != null && implementation.isOwnedByDiagram()) {
			return true;
		}
		return super.isLocalOnly();
	}

	// Primitives.
	@Override
	public boolean setIntProperty(String name, int newProperty) {
		// Handles the three int properties of this class; any other name goes to the superclass.
		// Each setter still skips unchanged values, so a call with the current value fires
		// nothing.
		if (QUALITY_SCORE.equals(name)) {
			setQualityScore(newProperty);
			return true;
		}
		if (USER_ID_LAST_NUMERIC_VALUE.equals(name)) {
			setUserIDLastNumericValue(newProperty);
			return true;
		}
		if (TRIGGER_TYPE.equals(name)) {
			setTriggerType(newProperty);
			return true;
		}
		return super.setIntProperty(name, newProperty);
	}

	@Override
	public int getIntProperty(String name) {
		if (QUALITY_SCORE.equals(name)) {
			return getQualityScore();
		}
		if (USER_ID_LAST_NUMERIC_VALUE.equals(name)) {
			return getUserIDLastNumericValue();
		}
		if (TRIGGER_TYPE.equals(name)) {
			return getTriggerType();
		}
		return super.getIntProperty(name);
	}

	@Override
	public String getPropertyValue(String name) {
		// Int and boolean values are turned into text with String.valueOf. An unset score gives
		// "-1", and a default interrupting flag gives "true". Documentation here returns the plain
		// text field.
		if (QUALITY_SCORE.equals(name)) {
			return String.valueOf(getQualityScore());
		}
		if (QUALITY_REASON.equals(name)) {
			return getQualityReason();
		}
		if (DOCUMENTATION.equals(name)) {
			return getDocumentation();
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
		if (REPLY.equals(name)) {
			return String.valueOf(isReply());
		}
		if (CANCEL_ACTIVITY.equals(name)) {
			return String.valueOf(isCancelActivity());
		}
		if (INTERRUPTING.equals(name)) {
			return String.valueOf(isInterrupting());
		}
		if (TRIGGER_TYPE.equals(name)) {
			return String.valueOf(getTriggerType());
		}
		return super.getPropertyValue(name);
	}

	@Override
	public boolean setStringProperty(String name, String newProperty) {
		// DOCUMENTATION through this string path sets the plain text. Rich text is set through
		// setStringPropertyB, and both kinds are read back through getStringPropertyFlag.
		if (QUALITY_REASON.equals(name)) {
			setQualityReason(newProperty);
			return true;
		}
		if (DOCUMENTATION.equals(name)) {
			setDocumentationPlain(newProperty);
			return true;
		}
		if (TRANSIT_FROM.equals(name)) {
			setTransitFrom(newProperty);
			return true;
		}
		if (TRANSIT_TO.equals(name)) {
			setTransitTo(newProperty);
			return true;
		}
		if (PM_AUTHOR.equals(name)) {
			setPmAuthor(newProperty);
			return true;
		}
		if (PM_CREATE_DATE_TIME.equals(name)) {
			setPmCreateDateTime(newProperty);
			return true;
		}
		if (PM_LAST_MODIFIED.equals(name)) {
			setPmLastModified(newProperty);
			return true;
		}
		if (USER_ID.equals(name)) {
			setUserID(newProperty);
			return true;
		}
		return super.setStringProperty(name, newProperty);
	}

	/**
	 * Child elements - need casts on set.
	 */
	@Override
	public boolean setCollectionProperty(String name, ElementReference newProperty) {
		// A non-null reference is cast to ElementList3 and used to build a new typed list, which
		// then replaces the whole collection through the firing setter. Null clears the
		// collection. Passing anything that is not an ElementList3 throws ClassCastException.
		if (COMMENTS.equals(name)) {
			setComments(newProperty == null ? null : new CommentList(
					(ElementList3) newProperty));
			return true;
		}
		if (VOICES.equals(name)) {
			setVoices(newProperty == null ? null : new VoiceList(
					(ElementList3) newProperty));
			return true;
		}
		if (REFERENCES.equals(name)) {
			setReferences(newProperty == null ? null : new ReferenceList(
					(ElementList3) newProperty));
			return true;
		}
		if (CORRELATIONS.equals(name)) {
			setCorrelations(newProperty == null ? null : new CorrelationList(
					(ElementList3) newProperty));
			return true;
		}
		return super.setCollectionProperty(name, newProperty);
	}

	@Override
	public ElementReference getCollectionProperty(String name) {
		// The collection getters create an empty list lazily, so these four names never return
		// null here. A first call may install an empty list without firing any event.
		if (COMMENTS.equals(name)) {
			return getCommentsList();
		}
		if (VOICES.equals(name)) {
			return getVoicesList();
		}
		if (REFERENCES.equals(name)) {
			return getReferencesList();
		}
		if (CORRELATIONS.equals(name)) {
			return getCorrelations();
		}
		return super.getCollectionProperty(name);
	}

	@Override
	public boolean addCollectionProperty(String name, ElementReference newProperty) {
		// Identical to setCollectionProperty: the whole collection is replaced, and nothing is
		// appended to the existing list.
		if (COMMENTS.equals(name)) {
			setComments(newProperty == null ? null : new CommentList(
					(ElementList3) newProperty));
			return true;
		}
		if (VOICES.equals(name)) {
			setVoices(newProperty == null ? null : new VoiceList(
					(ElementList3) newProperty));
			return true;
		}
		if (REFERENCES.equals(name)) {
			setReferences(newProperty == null ? null : new ReferenceList(
					(ElementList3) newProperty));
			return true;
		}
		if (CORRELATIONS.equals(name)) {
			setCorrelations(newProperty == null ? null : new CorrelationList(
					(ElementList3) newProperty));
			return true;
		}
		return super.addCollectionProperty(name, newProperty);
	}

	@Override
	public ElementReference getListProperty(String name) {
		// Returns the same objects as getCollectionProperty, including the lazy creation of an
		// empty list.
		if (COMMENTS.equals(name)) {
			return getCommentsList();
		}
		if (VOICES.equals(name)) {
			return getVoicesList();
		}
		if (REFERENCES.equals(name)) {
			return getReferencesList();
		}
		if (CORRELATIONS.equals(name)) {
			return getCorrelations();
		}
		return super.getListProperty(name);
	}

	/**
	 * ElementCommand requires that we supply an element factory for those
	 * collections it edits...
	 */
	@Override
	public void onChange(String name, ElementFactory5 factory) {
		// Stores the factory for the named collection. Later getProperty calls hand it to the
		// collection's ElementCommand, so this must run before the descriptor is built if editing
		// needs a factory.
		if (COMMENTS.equals(name)) {
			commentsHolder = factory;
			return;
		}
		if (VOICES.equals(name)) {
			voicesHolder = factory;
			return;
		}
		if (REFERENCES.equals(name)) {
			referencesHolder = factory;
			return;
		}
		if (CORRELATIONS.equals(name)) {
			correlationsHolder = factory;
			return;
		}
		super.onChange(name, factory);
	}

	@Override
	public boolean setStringPropertyB(String name, String documentation) {
		if (DOCUMENTATION.equals(name)) {
			setDocumentation(documentation);
			return true;
		}
		return super.setStringPropertyB(name, documentation);
	}

	@Override
	public String getStringPropertyFlag(String name, boolean rich) {
		// For DOCUMENTATION the rich flag goes to getDocumentationText: stored rich text is
		// returned if present, otherwise the plain text, converted to HTML when rich is true.
		if (DOCUMENTATION.equals(name)) {
			return getDocumentationText(rich);
		}
		return super.getStringPropertyFlag(name, rich);
	}

	@Override
	public boolean setBooleanProperty(String name, boolean newValue) {
		if (REPLY.equals(name)) {
			setReply(newValue);
			return true;
		}
		if (CANCEL_ACTIVITY.equals(name)) {
			setCancelActivity(newValue);
			return true;
		}
		if (INTERRUPTING.equals(name)) {
			setInterrupting(newValue);
			return true;
		}
		return super.setBooleanProperty(name, newValue);
	}

	@Override
	public boolean isBooleanFlag(String name) {
		if (REPLY.equals(name)) {
			return isReply();
		}
		if (CANCEL_ACTIVITY.equals(name)) {
			return isCancelActivity();
		}
		if (INTERRUPTING.equals(name)) {
			return isInterrupting();
		}
		return super.isBooleanFlag(name);
	}

	// ----------------------------------------------------------------------
	// "qualityScore"
	//
	public void setQualityScore(int new_qualityScore) {
		// Int comparison skips repeats. For example, setting 5 twice fires only once, and
		// resetting to -1 marks the score unset again for save.
		if (qualityScore != new_qualityScore) {
			int old_qualityScore = qualityScore;
			qualityScore = new_qualityScore;
			commitChange();
			fireIntChange(QUALITY_SCORE, old_qualityScore,
					qualityScore);
			registerChange();
		}
	}

	public int getQualityScore() {
		return qualityScore;
	}

	// ----------------------------------------------------------------------
	// "qualityReason"
	//
	public void setQualityReason(String new_qualityReason) {
		// The identity check alone would treat equal strings held in different objects as changes,
		// so equals is checked as well. For example, "a" replaced by another "a" fires nothing,
		// "a" to null fires a change, and null to null stops at the first test.
		if (qualityReason != new_qualityReason) {
			if (qualityReason == null
					|| !qualityReason.equals(new_qualityReason)) {
				String old_qualityReason = qualityReason;
				qualityReason = new_qualityReason;
				commitChange();
				fireChange(QUALITY_REASON, old_qualityReason,
						qualityReason);
				registerChange();
			}
		}
	}

	public String getQualityReason() {
		return qualityReason;
	}

	// ----------------------------------------------------------------------
	// "comments"
	//
	public void setComments(CommentList value) {
		// Always fires COMMENTS; setCommentsList with false lets callers replace the list
		// silently.
		setCommentsList(value, true);
	}

	/**
	 * Returns the current collection held by the property, and if that property
	 * is not set on this instance, then the default is created lazily
	 * (implicitly "bound" to the property).
	 * 
	 * @return a non-null collection.
	 */
	public CommentList getCommentsList() {
		return ensureComments(true);
	}

	/**
	 * Installs newCol as the comments and adopts its elements. The listener is removed from each
	 * element of the old list, and the old list is released. Each new element gets the listener
	 * and keeps its change tracker, and the list is attached to this element under COMMENTS. Nulls
	 * in getElements count as an empty list. With fireChange false, no events are sent.
	 */
	public void setCommentsList(CommentList newCol, boolean fireChange) {
		CommentList oldCol = comments;
		comments = newCol;
		// The listener can only be removed when one exists. An old list that was installed empty
		// never created one.
		if (oldCol != null) {
			if (commentsListener != null) {
				ModelNode2[] affected = oldCol.getElements();
				int count = affected == null ? 0 : affected.length;
				for (int i = 0; i < count; i++) {
					ModelNode2 unadopted = affected[i];
					unadopted.removeReferencedBy(commentsListener);
				}
			}
			oldCol.release();
		}
		if (newCol != null) {
			ModelNode2[] affected = newCol.getElements();
			int count = affected == null ? 0 : affected.length;
			// An empty new list does not create a listener. The listener appears only when a list
			// with at least one element is adopted.
			if (count > 0 && commentsListener == null) {
				commentsListener = getReferenceProperty(COMMENTS);
			}
			for (int i = 0; i < count; i++) {
				ModelNode2 adopted = affected[i];
				adopted.addReferencedBy(commentsListener);
				ChangeTracker changeTracker = adopted
						.getChangeTracker();
				if (changeTracker != null) {
					Subscription[] subs = null;
					try {
						// The element's model views are captured before its tracker is re-applied.
						// The finally block clears and re-adds them, so the views survive the
						// reassignment even if track or setChangeTracker throws.
						subs = adopted.getModelViewArray();
						changeTracker.track(adopted, false);
						adopted.setChangeTracker(changeTracker);
					} finally {
						if (subs != null) {
							adopted.clearViewsNoCheck();
							for (int j = 0; j < subs.length; j++) {
								adopted.addModelView(subs[j]);
							}
						}
					}
				}
			}
			newCol.attach(this, COMMENTS, true);
		} else {
			// Clearing the collection drops the listener, so the next non-empty list gets a fresh
			// one through getReferenceProperty.
			commentsListener = null;
		}
		if (fireChange) {
			commitChange();
			fireChange(COMMENTS, oldCol, newCol);
			registerChange();
		}
	}

	/**
	 * With true it installs an empty list silently, with fireChange false, when none exists. With
	 * false it returns the field as is, which may be null.
	 */
	protected CommentList ensureComments(boolean send_changes) {
		if (send_changes && comments == null) {
			setCommentsList(new CommentList(), false);
		}
		return comments;
	}

	// ----------------------------------------------------------------------
	// "documentation" - Rich text only.
	//
	public void setDocumentation(String new_documentation) {
		// Same null-aware comparison as the other string setters. After the normal three steps it
		// also fires an "htmlDocumentation" boolean change from false to true.
		if (documentation != new_documentation) {
			if (documentation == null
					|| !documentation.equals(new_documentation)) {
				String old_documentation = documentation;
				documentation = new_documentation;
				commitChange();
				fireChange(DOCUMENTATION, old_documentation,
						documentation);
				registerChange();
				fireBoolChange("htmlDocumentation", false, true);
			}
		}
	}

	public String getDocumentationHtml() {
		return getDocumentationText(true);
	}

	/**
	 * @param rich
	 *            if no rich text is set, whether the plain text is returned
	 *            converted to rich text.
	 */
	public String getDocumentationText(boolean rich) {
		// Stored rich text always wins. Otherwise the plain text is returned, converted with
		// TextUtils.toHtml when rich is true. For example, with no rich text and plain "a<b", rich
		// false returns "a<b" unchanged.
		if (documentation != null) {
			return documentation;
		} else if (rich) {
			return TextUtils.toHtml(documentationPlain);
		} else {
			return documentationPlain;
		}
	}

	// ----------------------------------------------------------------------
	// "documentation_plain" - Plain text only.
	//
	public void setDocumentationPlain(String new_documentationPlain) {
		// Changes to the plain text are fired under the DOCUMENTATION key, the same event name the
		// rich-text setter uses. They are followed by the same "htmlDocumentation" boolean change.
		if (documentationPlain != new_documentationPlain) {
			if (documentationPlain == null
					|| !documentationPlain.equals(new_documentationPlain)) {
				String old_documentationPlain = documentationPlain;
				documentationPlain = new_documentationPlain;
				commitChange();
				fireChange(DOCUMENTATION, old_documentationPlain,
						documentationPlain);
				registerChange();
				fireBoolChange("htmlDocumentation", false, true);
			}
		}
	}

	/**
	 * Returns the plain-text field, not the rich text. getPropertyValue uses this, while
	 * getDocumentationHtml and getStringPropertyFlag can return the rich text.
	 */
	public String getDocumentation() {
		return documentationPlain;
	}

	// ----------------------------------------------------------------------
	// "voices"
	//
	public void setVoices(VoiceList value) {
		// Always fires VOICES. The lazy getter installs lists without an event.
		setVoicesList(value, true);
	}

	/**
	 * Returns the current collection held by the property, and if that property
	 * is not set on this instance, then the default is created lazily
	 * (implicitly "bound" to the property).
	 * 
	 * @return a non-null collection.
	 */
	public VoiceList getVoicesList() {
		return ensureVoices(true);
	}

	/**
	 * Same adoption sequence as setCommentsList, applied to voices with its own cached listener
	 * and the VOICES name for attach and events.
	 */
	public void setVoicesList(VoiceList newCol, boolean fireChange) {
		VoiceList oldCol = voices;
		voices = newCol;
		if (oldCol != null) {
			if (voicesListener != null) {
				ModelNode2[] affected = oldCol.getElements();
				int count = affected == null ? 0 : affected.length;
				for (int i = 0; i < count; i++) {
					ModelNode2 unadopted = affected[i];
					unadopted.removeReferencedBy(voicesListener);
				}
			}
			oldCol.release();
		}
		if (newCol != null) {
			ModelNode2[] affected = newCol.getElements();
			int count = affected == null ? 0 : affected.length;
			if (count > 0 && voicesListener == null) {
				voicesListener = getReferenceProperty(VOICES);
			}
			for (int i = 0; i < count; i++) {
				ModelNode2 adopted = affected[i];
				// Adds the voices listener, which is non-null here because the count check above
				// created it when there are elements.
				adopted.addReferencedBy(voicesListener);
				ChangeTracker changeTracker = adopted
						.getChangeTracker();
				if (changeTracker != null) {
					Subscription[] subs = null;
					try {
						subs = adopted.getModelViewArray();
						changeTracker.track(adopted, false);
						adopted.setChangeTracker(changeTracker);
					} finally {
						if (subs != null) {
							adopted.clearViewsNoCheck();
							for (int j = 0; j < subs.length; j++) {
								adopted.addModelView(subs[j]);
							}
						}
					}
				}
			}
			newCol.attach(this, VOICES, true);
		} else {
			voicesListener = null;
		}
		if (fireChange) {
			commitChange();
			fireChange(VOICES, oldCol, newCol);
			registerChange();
		}
	}

	/**
	 * Used by getVoicesList with true, which creates an empty list silently when none is set.
	 */
	protected VoiceList ensureVoices(boolean send_changes) {
		if (send_changes && voices == null) {
			setVoicesList(new VoiceList(), false);
		}
		return voices;
	}

	// ----------------------------------------------------------------------
	// "references"
	//
	public void setReferences(ReferenceList value) {
		// Always fires REFERENCES. The lazy getter installs lists without an event.
		setReferencesList(value, true);
	}

	/**
	 * Returns the current collection held by the property, and if that property
	 * is not set on this instance, then the default is created lazily
	 * (implicitly "bound" to the property).
	 * 
	 * @return a non-null collection.
	 */
	public ReferenceList getReferencesList() {
		return ensureReferences(true);
	}

	/**
	 * Same adoption sequence as setCommentsList, applied to references with its own cached
	 * listener and the REFERENCES name.
	 */
	public void setReferencesList(ReferenceList newCol, boolean fireChange) {
		ReferenceList oldCol = references;
		references = newCol;
		if (oldCol != null) {
			if (referencesListener != null) {
				ModelNode2[] affected = oldCol.getElements();
				int count = affected == null ? 0 : affected.length;
				for (int i = 0; i < count; i++) {
					ModelNode2 unadopted = affected[i];
					unadopted.removeReferencedBy(referencesListener);
				}
			}
			oldCol.release();
		}
		if (newCol != null) {
			ModelNode2[] affected = newCol.getElements();
			int count = affected == null ? 0 : affected.length;
			if (count > 0 && referencesListener == null) {
				referencesListener = getReferenceProperty(REFERENCES);
			}
			for (int i = 0; i < count; i++) {
				ModelNode2 adopted = affected[i];
				adopted.addReferencedBy(referencesListener);
				ChangeTracker changeTracker = adopted
						.getChangeTracker();
				if (changeTracker != null) {
					Subscription[] subs = null;
					try {
						subs = adopted.getModelViewArray();
						changeTracker.track(adopted, false);
						adopted.setChangeTracker(changeTracker);
					} finally {
						if (subs != null) {
							adopted.clearViewsNoCheck();
							for (int j = 0; j < subs.length; j++) {
								adopted.addModelView(subs[j]);
							}
						}
					}
				}
			}
			newCol.attach(this, REFERENCES, true);
		} else {
			referencesListener = null;
		}
		if (fireChange) {
			commitChange();
			fireChange(REFERENCES, oldCol, newCol);
			registerChange();
		}
	}

	/**
	 * Used by getReferencesList with true, which creates an empty list silently when none is set.
	 */
	protected ReferenceList ensureReferences(boolean send_changes) {
		if (send_changes && references == null) {
			setReferencesList(new ReferenceList(), false);
		}
		return references;
	}

	// ----------------------------------------------------------------------
	// "transitFrom"
	//
	public void setTransitFrom(String new_transitFrom) {
		// Same pattern as setQualityReason: identity first, then equals, so equal strings held in
		// different objects fire no event.
		if (transitFrom != new_transitFrom) {
			if (transitFrom == null || !transitFrom.equals(new_transitFrom)) {
				String old_transitFrom = transitFrom;
				transitFrom = new_transitFrom;
				commitChange();
				fireChange(TRANSIT_FROM, old_transitFrom,
						transitFrom);
				registerChange();
			}
		}
	}

	public String getTransitFrom() {
		return transitFrom;
	}

	// ----------------------------------------------------------------------
	// "transitTo"
	//
	public void setTransitTo(String new_transitTo) {
		// Same identity-then-equals pattern as setTransitFrom, firing TRANSIT_TO on a real change.
		if (transitTo != new_transitTo) {
			if (transitTo == null || !transitTo.equals(new_transitTo)) {
				String old_transitTo = transitTo;
				transitTo = new_transitTo;
				commitChange();
				fireChange(TRANSIT_TO, old_transitTo, transitTo);
				registerChange();
			}
		}
	}

	public String getTransitTo() {
		return transitTo;
	}

	// ----------------------------------------------------------------------
	// "pmStatus"
	//

	public void setPmStatus(PmStatus new_pmStatus) {
		// Events fire before the adapter moves from the old value to the new one. Clearing drops
		// the adapter, so the next value gets a new PmListener. The other PM setters below follow
		// the same order.
		if (pmStatus != new_pmStatus) {
			PmStatus old_pmStatus = pmStatus;
			pmStatus = new_pmStatus;
			commitChange();
			fireChange(PM_STATUS, old_pmStatus, new_pmStatus);
			registerChange();
			if (old_pmStatus != null) {
				old_pmStatus.removeReferencedBy(pmStatusListener);
			}
			if (new_pmStatus != null) {
				if (pmStatusListener == null) {
					// PM references use PmListener, keyed by the property name, whereas the
					// implementation uses TaggedValueListener.
					pmStatusListener = new PmListener(this, PM_STATUS);
				}
				new_pmStatus.addReferencedBy(pmStatusListener);
			} else {
				pmStatusListener = null;
			}
		}
	}

	public PmStatus getPmStatus() {
		return pmStatus;
	}

	// ----------------------------------------------------------------------
	// "pmDifficulty"
	//

	public void setPmDifficulty(PmDifficulty new_pmDifficulty) {
		if (pmDifficulty != new_pmDifficulty) {
			PmDifficulty old_pmDifficulty = pmDifficulty;
			pmDifficulty = new_pmDifficulty;
			commitChange();
			fireChange(PM_DIFFICULTY, old_pmDifficulty, new_pmDifficulty);
			registerChange();
			if (old_pmDifficulty != null) {
				old_pmDifficulty.removeReferencedBy(pmDifficultyListener);
			}
			if (new_pmDifficulty != null) {
				if (pmDifficultyListener == null) {
					pmDifficultyListener = new PmListener(this, PM_DIFFICULTY);
				}
				new_pmDifficulty.addReferencedBy(pmDifficultyListener);
			} else {
				pmDifficultyListener = null;
			}
		}
	}

	public PmDifficulty getPmDifficulty() {
		return pmDifficulty;
	}

	// ----------------------------------------------------------------------
	// "pmPriority"
	//

	public void setPmPriority(PmPriority new_pmPriority) {
		if (pmPriority != new_pmPriority) {
			PmPriority old_pmPriority = pmPriority;
			pmPriority = new_pmPriority;
			commitChange();
			fireChange(PM_PRIORITY, old_pmPriority, new_pmPriority);
			registerChange();
			if (old_pmPriority != null) {
				old_pmPriority.removeReferencedBy(pmPriorityListener);
			}
			if (new_pmPriority != null) {
				if (pmPriorityListener == null) {
					pmPriorityListener = new PmListener(this, PM_PRIORITY);
				}
				new_pmPriority.addReferencedBy(pmPriorityListener);
			} else {
				pmPriorityListener = null;
			}
		}
	}

	public PmPriority getPmPriority() {
		return pmPriority;
	}

	// ----------------------------------------------------------------------
	// "pmVersion"
	//

	public void setPmVersion(PmVersion new_pmVersion) {
		if (pmVersion != new_pmVersion) {
			PmVersion old_pmVersion = pmVersion;
			pmVersion = new_pmVersion;
			commitChange();
			fireChange(PM_VERSION, old_pmVersion, new_pmVersion);
			registerChange();
			if (old_pmVersion != null) {
				old_pmVersion.removeReferencedBy(pmVersionListener);
			}
			if (new_pmVersion != null) {
				if (pmVersionListener == null) {
					pmVersionListener = new PmListener(this, PM_VERSION);
				}
				new_pmVersion.addReferencedBy(pmVersionListener);
			} else {
				pmVersionListener = null;
			}
		}
	}

	public PmVersion getPmVersion() {
		return pmVersion;
	}

	// ----------------------------------------------------------------------
	// "pmIteration"
	//

	public void setPmIteration(PmIteration new_pmIteration) {
		if (pmIteration != new_pmIteration) {
			PmIteration old_pmIteration = pmIteration;
			pmIteration = new_pmIteration;
			commitChange();
			fireChange(PM_ITERATION, old_pmIteration, new_pmIteration);
			registerChange();
			if (old_pmIteration != null) {
				old_pmIteration.removeReferencedBy(pmIterationListener);
			}
			if (new_pmIteration != null) {
				if (pmIterationListener == null) {
					pmIterationListener = new PmListener(this, PM_ITERATION);
				}
				new_pmIteration.addReferencedBy(pmIterationListener);
			} else {
				pmIterationListener = null;
			}
		}
	}

	public PmIteration getPmIteration() {
		return pmIteration;
	}

	// ----------------------------------------------------------------------
	// "pmPhase"
	//

	public void setPmPhase(PmPhase new_pmPhase) {
		if (pmPhase != new_pmPhase) {
			PmPhase old_pmPhase = pmPhase;
			pmPhase = new_pmPhase;
			commitChange();
			fireChange(PM_PHASE, old_pmPhase, new_pmPhase);
			registerChange();
			if (old_pmPhase != null) {
				old_pmPhase.removeReferencedBy(pmPhaseListener);
			}
			if (new_pmPhase != null) {
				if (pmPhaseListener == null) {
					pmPhaseListener = new PmListener(this, PM_PHASE);
				}
				new_pmPhase.addReferencedBy(pmPhaseListener);
			} else {
				pmPhaseListener = null;
			}
		}
	}

	public PmPhase getPmPhase() {
		return pmPhase;
	}

	// ----------------------------------------------------------------------
	// "pmDiscipline"
	//

	public void setPmDiscipline(PmDiscipline new_pmDiscipline) {
		if (pmDiscipline != new_pmDiscipline) {
			PmDiscipline old_pmDiscipline = pmDiscipline;
			pmDiscipline = new_pmDiscipline;
			commitChange();
			fireChange(PM_DISCIPLINE, old_pmDiscipline, new_pmDiscipline);
			registerChange();
			if (old_pmDiscipline != null) {
				old_pmDiscipline.removeReferencedBy(pmDisciplineListener);
			}
			if (new_pmDiscipline != null) {
				if (pmDisciplineListener == null) {
					pmDisciplineListener = new PmListener(this, PM_DISCIPLINE);
				}
				new_pmDiscipline.addReferencedBy(pmDisciplineListener);
			} else {
				pmDisciplineListener = null;
			}
		}
	}

	public PmDiscipline getPmDiscipline() {
		return pmDiscipline;
	}

	// ----------------------------------------------------------------------
	// "pmAuthor"
	//
	public void setPmAuthor(String new_pmAuthor) {
		// The author can become null through loadExtras or setStringProperty. The null check keeps
		// the equals call from failing in that case.
		if (pmAuthor != new_pmAuthor) {
			if (pmAuthor == null || !pmAuthor.equals(new_pmAuthor)) {
				String old_pmAuthor = pmAuthor;
				pmAuthor = new_pmAuthor;
				commitChange();
				fireChange(PM_AUTHOR, old_pmAuthor, pmAuthor);
				registerChange();
			}
		}
	}

	public String getPmAuthor() {
		return pmAuthor;
	}

	// ----------------------------------------------------------------------
	// "pmCreateDateTime"
	//
	public void setPmCreateDateTime(String new_pmCreateDateTime) {
		// Same null-aware comparison. A null value here is still written on save, because that
		// write is unconditional.
		if (pmCreateDateTime != new_pmCreateDateTime) {
			if (pmCreateDateTime == null
					|| !pmCreateDateTime.equals(new_pmCreateDateTime)) {
				String old_pmCreateDateTime = pmCreateDateTime;
				pmCreateDateTime = new_pmCreateDateTime;
				commitChange();
				fireChange(PM_CREATE_DATE_TIME, old_pmCreateDateTime,
						pmCreateDateTime);
				registerChange();
			}
		}
	}

	public String getPmCreateDateTime() {
		return pmCreateDateTime;
	}

	// ----------------------------------------------------------------------
	// "pmLastModified"
	//
	public void setPmLastModified(String new_pmLastModified) {
		if (pmLastModified != new_pmLastModified) {
			if (pmLastModified == null
					|| !pmLastModified.equals(new_pmLastModified)) {
				String old_pmLastModified = pmLastModified;
				pmLastModified = new_pmLastModified;
				commitChange();
				fireChange(PM_LAST_MODIFIED, old_pmLastModified,
						pmLastModified);
			}
		}
	}

	public String getPmLastModified() {
		return pmLastModified;
	}

	// ----------------------------------------------------------------------
	// "userID"
	//
	public void setUserID(String new_userID) {
		// After the change events, ElementIdManager is told that this element's user ID changed.
		// This happens only on a real change, never on a repeat of the same value.
		if (userID != new_userID) {
			if (userID == null || !userID.equals(new_userID)) {
				String old_userID = userID;
				userID = new_userID;
				commitChange();
				fireChange(USER_ID, old_userID, userID);
				registerChange();
				ElementIdManager.getInstance()
						.updateCurrentUserId(this);
			}
		}
	}

	public String getUserID() {
		return userID;
	}

	// ----------------------------------------------------------------------
	// "userIDLastNumericValue"
	//
	public void setUserIDLastNumericValue(int new_userIDLastNumericValue) {
		// Int comparison; a change back to 0 also means the value is left out on the next save.
		if (userIDLastNumericValue != new_userIDLastNumericValue) {
			int old_userIDLastNumericValue = userIDLastNumericValue;
			userIDLastNumericValue = new_userIDLastNumericValue;
			commitChange();
			fireIntChange(USER_ID_LAST_NUMERIC_VALUE,
					old_userIDLastNumericValue, userIDLastNumericValue);
			registerChange();
		}
	}

	public int getUserIDLastNumericValue() {
		return userIDLastNumericValue;
	}

	// ----------------------------------------------------------------------
	// "reply"
	//
	public void setReply(boolean new_reply) {
		// Fires REPLY through fireBoolChange only when the flag flips.
		if (reply != new_reply) {
			boolean old_reply = reply;
			reply = new_reply;
			commitChange();
			fireBoolChange(REPLY, old_reply, reply);
			registerChange();
		}
	}

	public boolean isReply() {
		return reply;
	}

	// ----------------------------------------------------------------------
	// "cancelActivity"
	//
	public void setCancelActivity(boolean new_cancelActivity) {
		// Fires CANCEL_ACTIVITY only on a flip; true is the value save writes.
		if (cancelActivity != new_cancelActivity) {
			boolean old_cancelActivity = cancelActivity;
			cancelActivity = new_cancelActivity;
			commitChange();
			fireBoolChange(CANCEL_ACTIVITY, old_cancelActivity,
					cancelActivity);
			registerChange();
		}
	}

	public boolean isCancelActivity() {
		return cancelActivity;
	}

	// ----------------------------------------------------------------------
	// "interrupting"
	//
	public void setInterrupting(boolean new_interrupting) {
		// Only a flip fires. Setting false makes save write the flag, and setting true again makes
		// save omit it.
		if (interrupting != new_interrupting) {
			boolean old_interrupting = interrupting;
			interrupting = new_interrupting;
			commitChange();
			fireBoolChange(INTERRUPTING, old_interrupting,
					interrupting);
			registerChange();
		}
	}

	public boolean isInterrupting() {
		return interrupting;
	}

	// ----------------------------------------------------------------------
	// "partnerLink"
	//
	public void setPartnerLink(ModelNode2 new_partnerLink) {
		// Accepts only null or a node whose type name is BPELPartnerLink or BPPool. Other nodes
		// are ignored with no event, and the listener is moved only after the change has fired.
		if (partnerLink != new_partnerLink) {
			if (new_partnerLink == null
					|| "BPELPartnerLink".equals(new_partnerLink.getTypeName())
					|| "BPPool".equals(new_partnerLink.getTypeName())) {
				ModelNode2 old_partnerLink = partnerLink;
				partnerLink = new_partnerLink;
				commitChange();
				fireChange(PARTNER_LINK, old_partnerLink, new_partnerLink);
				registerChange();
				if (old_partnerLink != null) {
					old_partnerLink.removeReferencedBy(partnerLinkListener);
				}
				if (new_partnerLink != null) {
					if (partnerLinkListener == null) {
						partnerLinkListener = new PmListener(this, PARTNER_LINK);
					}
					new_partnerLink.addReferencedBy(partnerLinkListener);
				} else {
					partnerLinkListener = null;
				}
			}
		}
	}

	public ModelNode2 getPartnerLink() {
		return partnerLink;
	}

	// ----------------------------------------------------------------------
	// "operation"
	//
	public void setOperation(ModelNode2 new_operation) {
		// Accepts only null or a node whose type name is BPELOperation or WSDLOperation; any other
		// node is dropped silently.
		if (operation != new_operation) {
			if (new_operation == null
					|| "BPELOperation".equals(new_operation.getTypeName())
					|| "WSDLOperation".equals(new_operation.getTypeName())) {
				ModelNode2 old_operation = operation;
				operation = new_operation;
				commitChange();
				fireChange(OPERATION, old_operation, new_operation);
				registerChange();
				if (old_operation != null) {
					old_operation.removeReferencedBy(operationListener);
				}
				if (new_operation != null) {
					if (operationListener == null) {
						operationListener = new PmListener(this, OPERATION);
					}
					new_operation.addReferencedBy(operationListener);
				} else {
					operationListener = null;
				}
			}
		}
	}

	public ModelNode2 getOperation() {
		return operation;
	}

	// ----------------------------------------------------------------------
	// "variable"
	//

	public void setVariable(Variable new_variable) {
		// There is no type-name filter here. The parameter type already limits the value to
		// Variable, and the listener moves after the events as in the PM setters.
		if (variable != new_variable) {
			Variable old_variable = variable;
			variable = new_variable;
			commitChange();
			fireChange(VARIABLE, old_variable, new_variable);
			registerChange();
			if (old_variable != null) {
				old_variable.removeReferencedBy(variableListener);
			}
			if (new_variable != null) {
				if (variableListener == null) {
					variableListener = new PmListener(this, VARIABLE);
				}
				new_variable.addReferencedBy(variableListener);
			} else {
				variableListener = null;
			}
		}
	}

	public Variable getVariable() {
		return variable;
	}

	// ----------------------------------------------------------------------
	// "correlations"
	//
	public void setCorrelations(CorrelationList value) {
		// Always fires CORRELATIONS. getCorrelations installs lists without an event.
		setCorrelationsList(value, true);
	}

	/**
	 * Returns the current collection held by the property, and if that property
	 * is not set on this instance, then the default is created lazily
	 * (implicitly "bound" to the property).
	 * 
	 * @return a non-null collection.
	 */
	public CorrelationList getCorrelations() {
		// Used by getCollectionProperty and getListProperty alike, so querying correlations by
		// name may create an empty list silently.
		return ensureCorrelations(true);
	}

	/**
	 * Same adoption sequence as setCommentsList, applied to correlations with its own cached
	 * listener and the CORRELATIONS name.
	 */
	public void setCorrelationsList(CorrelationList newCol, boolean fireChange) {
		CorrelationList oldCol = correlations;
		correlations = newCol;
		if (oldCol != null) {
			if (correlationsListener != null) {
				ModelNode2[] affected = oldCol.getElements();
				int count = affected == null ? 0 : affected.length;
				for (int i = 0; i < count; i++) {
					ModelNode2 unadopted = affected[i];
					unadopted.removeReferencedBy(correlationsListener);
				}
			}
			oldCol.release();
		}
		if (newCol != null) {
			ModelNode2[] affected = newCol.getElements();
			int count = affected == null ? 0 : affected.length;
			if (count > 0 && correlationsListener == null) {
				correlationsListener = getReferenceProperty(CORRELATIONS);
			}
			for (int i = 0; i < count; i++) {
				ModelNode2 adopted = affected[i];
				adopted.addReferencedBy(correlationsListener);
				ChangeTracker changeTracker = adopted
						.getChangeTracker();
				if (changeTracker != null) {
					Subscription[] subs = null;
					try {
						subs = adopted.getModelViewArray();
						changeTracker.track(adopted, false);
						adopted.setChangeTracker(changeTracker);
					} finally {
						if (subs != null) {
							adopted.clearViewsNoCheck();
							for (int j = 0; j < subs.length; j++) {
								adopted.addModelView(subs[j]);
							}
						}
					}
				}
			}
			newCol.attach(this, CORRELATIONS, true);
		} else {
			correlationsListener = null;
		}
		if (fireChange) {
			commitChange();
			fireChange(CORRELATIONS, oldCol, newCol);
			registerChange();
		}
	}

	/**
	 * With true it installs an empty CorrelationList silently when none exists; with false it may
	 * return null.
	 */
	protected CorrelationList ensureCorrelations(boolean send_changes) {
		if (send_changes && correlations == null) {
			setCorrelationsList(new CorrelationList(), false);
		}
		return correlations;
	}

	// ----------------------------------------------------------------------
	// "message"
	//
	public void setMessage(ProcessMessage new_message) {
		// Typed by parameter, with no type-name check. PmListener is created on first use and
		// dropped when the message is cleared.
		if (message != new_message) {
			ProcessMessage old_message = message;
			message = new_message;
			commitChange();
			fireChange(MESSAGE, old_message, new_message);
			registerChange();
			if (old_message != null) {
				old_message.removeReferencedBy(messageListener);
			}
			if (new_message != null) {
				if (messageListener == null) {
					messageListener = new PmListener(this, MESSAGE);
				}
				new_message.addReferencedBy(messageListener);
			} else {
				messageListener = null;
			}
		}
	}

	public ProcessMessage getMessage() {
		return message;
	}

	// ----------------------------------------------------------------------
	// "fault"
	//
	public void setFault(ModelNode2 new_fault) {
		// Accepts only null or a node whose type name is BPMessage or WSDLMessage. A node of
		// another type leaves the fault unchanged and fires nothing.
		if (fault != new_fault) {
			if (new_fault == null || "BPMessage".equals(new_fault.getTypeName())
					|| "WSDLMessage".equals(new_fault.getTypeName())) {
				ModelNode2 old_fault = fault;
				fault = new_fault;
				commitChange();
				fireChange(FAULT, old_fault, new_fault);
				registerChange();
				if (old_fault != null) {
					old_fault.removeReferencedBy(faultListener);
				}
				if (new_fault != null) {
					if (faultListener == null) {
						faultListener = new PmListener(this, FAULT);
					}
					new_fault.addReferencedBy(faultListener);
				} else {
					faultListener = null;
				}
			}
		}
	}

	public ModelNode2 getFault() {
		return fault;
	}

	// ----------------------------------------------------------------------
	// "triggerType"
	//
	public void setTriggerType(int new_triggerType) {
		// Int comparison; only a real change fires TRIGGER_TYPE, and any non-zero value is written
		// on save.
		if (triggerType != new_triggerType) {
			int old_triggerType = triggerType;
			triggerType = new_triggerType;
			commitChange();
			fireIntChange(TRIGGER_TYPE, old_triggerType, triggerType);
			registerChange();
		}
	}

	public int getTriggerType() {
		return triggerType;
	}
}
