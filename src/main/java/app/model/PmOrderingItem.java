/*
 * Holds one "Ordering" model element with plain, enumerated, list-valued and condition-valued
 * properties, and exposes each of them by name through the generic getProperty and typed get/set
 * dispatchers. Any name not handled here is passed up to ModelElement35. Setters share one
 * sequence: return early if the value is the same, assign it, then commitChange, fire a change
 * event and registerChange. Setters for list and node values also keep back-reference listeners
 * registered on the referenced nodes. buildSaveStateInner writes each property to XML.
 * loadChildren reads back the strings, ints, lists and flow condition, and loadExtras reads the
 * seven Pm* references, each through the same setters, so loading fires normal change events.
 */
package app.model;

import java.io.IOException;
import java.util.Iterator;

/**
 * Every dispatcher matches names with string literals and falls through to the superclass for any
 * other name. A new property therefore has to be added to getProperty, to the matching typed
 * getter and setter dispatchers, and to the save and load methods.
 */
public class PmOrderingItem extends ModelElement35 {
	/**
	 * The dispatch methods compare names against string literals equal to these constants, not
	 * against the constants themselves, so changing a constant's value does not change the key
	 * they accept.
	 */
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
	public static final String FLOW_CONDITION = "flowCondition";
	/**
	 * -1 marks the score as unset. buildSaveStateInner skips it at -1, and the
	 * IntPropertyDescriptor built in getProperty uses the same -1 default.
	 */
	private int qualityScore = -1;
	private String qualityReason = null;
	/**
	 * Null until set or until getComments creates it lazily. commentsHandler is registered as a
	 * back-reference on every node in the list, and commentsRef is the holder last passed to
	 * onChange, which getProperty hands to the ElementCommand descriptor.
	 */
	private CommentList comments = null;
	private ChangeListener2 commentsHandler;
	private ElementFactory5 commentsRef;
	/**
	 * Two forms of the documentation text are kept. documentation is returned as-is when non-null;
	 * otherwise getDocumentation falls back to documentationPlain. The plain form starts as the
	 * empty string, and that value is not saved.
	 */
	private String documentation;
	private String documentationPlain = "";
	private VoiceList voices = null;
	private ChangeListener2 voicesHandler;
	private ElementFactory5 voicesRef;
	private ReferenceList references = null;
	private ChangeListener2 referencesHandler;
	private ElementFactory5 referencesRef;
	private String transitFrom = null;
	private String transitTo = null;
	/**
	 * Each Pm* reference is paired with a PmListener handler. The setter creates the handler when
	 * a value is first set, re-registers it on the new value, and drops it when the value becomes
	 * null.
	 */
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
	 * Both defaults are taken from DefaultsProvider when the object is constructed.
	 * buildSaveStateInner writes these two fields unconditionally, unlike the other strings.
	 */
	private String pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();
	private String pmCreateDateTime = DefaultsProvider.getInstance().getCreateDateTime();
	private String pmLastModified = null;
	private String userID = null;
	/**
	 * 0 is the unset value; it is not written on save and is the default in the matching
	 * IntPropertyDescriptor.
	 */
	private int userIDLastNumericValue = 0;
	/**
	 * Accepts only nodes whose model type is one of the three flow-condition types checked in
	 * setFlowCondition; its back-reference listener is a TaggedValueListener rather than a
	 * PmListener.
	 */
	private ModelNode2 flowCondition = null;
	private ChangeListener2 flowConditionHandler;

	/**
	 * The meta value is fixed to "Ordering" right after the superclass is built, so every instance
	 * carries it no matter which ElementType is passed in.
	 */
	public PmOrderingItem(ElementType elementType) {
		super(elementType);
		setMetaValue("Ordering");
	}

	/**
	 * Does nothing when the score is unchanged, so repeated loads of the same value fire no event.
	 * Otherwise it fires an int change with the old and new values, for example -1 then 5 when a
	 * score is first set.
	 */
	public void setQualityScore(int score) {
		if (this.qualityScore != score) {
			int oldScore = this.qualityScore;
			this.qualityScore = score;
			this.commitChange();
			this.fireIntChange("qualityScore", oldScore,
					score);
			this.registerChange();
		}
	}

	public int getQualityScore() {
		return this.qualityScore;
	}

	/**
	 * Builds a fresh descriptor on every call. Each default passed in matches the field's initial
	 * value (-1, 0, null or the DefaultsProvider values). List properties get an ElementCommand
	 * naming the one allowed element type and the holder last stored by onChange. The
	 * flowCondition descriptor lists the same three model types that setFlowCondition accepts.
	 */
	@Override
	public PropertyDescriptor getProperty(String name) {
		if ("qualityScore".equals(name))
			return new IntPropertyDescriptor(this,
					"qualityScore",
					"Quality Score", true,
					-1);
		else if ("qualityReason".equals(name))
			return new StringProperty(this,
					"qualityReason",
					"Quality Reason", true,
					null);
		else if ("comments".equals(name))
			return new ElementCommand(this,
					"comments", "Comments",
					true,
					new String[] { "Comment" },
					this.commentsRef);
		else if ("documentation"
				.equals(name))
			return new DocumentationProperty(
					this, "documentation",
					"Documentation", true,
					null);
		else if ("voices".equals(name))
			return new ElementCommand(this,
					"voices", "Voices",
					true,
					new String[] { "Voice" },
					this.voicesRef);
		else if ("references"
				.equals(name))
			return new ElementCommand(this,
					"references",
					"References",
					true,
					new String[] { "Reference" },
					this.referencesRef);
		else if ("transitFrom"
				.equals(name))
			return new StringProperty(this,
					"transitFrom",
					"Transit From", true,
					null);
		else if ("transitTo"
				.equals(name))
			return new StringProperty(this,
					"transitTo",
					"Transit To", true,
					null);
		else if ("pmStatus".equals(name))
			return new EnumPropertyDescriptor(
					this, "pmStatus",
					"Pm Status", true,
					new String[] { "PMStatus" });
		else if ("pmDifficulty"
				.equals(name))
			return new EnumPropertyDescriptor(
					this, "pmDifficulty",
					"Pm Difficulty", true,
					new String[] { "PMDifficulty" });
		else if ("pmPriority"
				.equals(name))
			return new EnumPropertyDescriptor(
					this, "pmPriority",
					"Pm Priority", true,
					new String[] { "PMPriority" });
		else if ("pmVersion"
				.equals(name))
			return new EnumPropertyDescriptor(
					this, "pmVersion",
					"Pm Version", true,
					new String[] { "PMVersion" });
		else if ("pmIteration"
				.equals(name))
			return new EnumPropertyDescriptor(
					this, "pmIteration",
					"Pm Iteration", true,
					new String[] { "PMIteration" });
		else if ("pmPhase".equals(name))
			return new EnumPropertyDescriptor(
					this, "pmPhase",
					"Pm Phase", true,
					new String[] { "PMPhase" });
		else if ("pmDiscipline"
				.equals(name))
			return new EnumPropertyDescriptor(
					this, "pmDiscipline",
					"Pm Discipline", true,
					new String[] { "PMDiscipline" });
		else if ("pmAuthor".equals(name))
			return new StringProperty(this,
					"pmAuthor", "Pm Author",
					true, DefaultsProvider
							.getInstance().getDefaultAuthor());
		else if ("pmCreateDateTime"
				.equals(name))
			return new StringProperty(this,
					"pmCreateDateTime",
					"Pm Create Date Time",
					true, DefaultsProvider
							.getInstance().getCreateDateTime());
		else if ("pmLastModified"
				.equals(name))
			return new StringProperty(this,
					"pmLastModified",
					"Pm Last Modified", true,
					null);
		else if ("userID".equals(name))
			return new StringProperty(this,
					"userID", "User ID",
					true, null);
		else if ("userIDLastNumericValue"
				.equals(name))
			return new IntPropertyDescriptor(
					this,
					"userIDLastNumericValue",
					"User IDLast Numeric Value",
					true, 0);
		else if ("flowCondition"
				.equals(name))
			return new TaggedValuesDescriptor(
					this, "flowCondition",
					"Flow Condition",
					false,
					new String[] {
							"BPMIFlowConditionOne",
							"BPMIFlowConditionAll",
							"BPMIFlowConditionComplex" },
					true);
		else
			return super.getProperty(name);
	}

	/**
	 * Creates each list's CollectionListener on first request and caches it in its field, so later
	 * calls return the same instance. setComments, setVoices and setReferences call this when a
	 * non-empty list arrives and no handler exists yet.
	 */
	@Override
	public ChangeListener2 getReferenceProperty(String name) {
		if ("comments".equals(name)) {
			if (this.commentsHandler == null)
				this.commentsHandler = new CollectionListener(
						this, "comments");
			return this.commentsHandler;
		} else if ("voices".equals(name)) {
			if (this.voicesHandler == null)
				this.voicesHandler = new CollectionListener(
						this, "voices");
			return this.voicesHandler;
		} else if ("references"
				.equals(name)) {
			if (this.referencesHandler == null)
				this.referencesHandler = new CollectionListener(
						this, "references");
			return this.referencesHandler;
		} else
			return super.getReferenceProperty(name);
	}

	@Override
	protected XmlElement buildSaveStateInner(WriteContext context)
			throws IOException {
		// Superclass content is written first and this class's children are appended to the same
		// element. Values still at their unset defaults are skipped, so reading them back leaves
		// the defaults unchanged.
		XmlElement element = super.buildSaveStateInner(context);
		if (this.qualityScore != -1)
			this.writeInt(element,
					"qualityScore",
					this.qualityScore);
		if (this.qualityReason != null)
			this.writeString(element,
					"qualityReason",
					this.qualityReason);
		// Lists and the flow condition are written with a true flag and the Pm* references with
		// false. loadChildren and loadExtras read each of them back with the same flag.
		if (this.comments != null)
			this.writeChild(element,
					context, "comments",
					this.comments, true);
		if (this.documentation != null)
			this.writeString(element,
					"documentation",
					this.documentation);
		// The plain form is saved under the key "documentation_plain", not under its property
		// name. It is written for any value except exactly the empty string, so a null value is
		// still passed to writeString.
		if (this.documentationPlain == null
				|| !this.documentationPlain
						.equals(""))
			this.writeString(element,
					"documentation_plain",
					this.documentationPlain);
		if (this.voices != null)
			this.writeChild(element,
					context, "voices",
					this.voices, true);
		if (this.references != null)
			this.writeChild(element,
					context, "references",
					this.references, true);
		if (this.transitFrom != null)
			this.writeString(element,
					"transitFrom",
					this.transitFrom);
		if (this.transitTo != null)
			this.writeString(element,
					"transitTo",
					this.transitTo);
		if (this.pmStatus != null)
			this.writeChild(element,
					context, "pmStatus",
					this.pmStatus, false);
		if (this.pmDifficulty != null)
			this.writeChild(element,
					context, "pmDifficulty",
					this.pmDifficulty, false);
		if (this.pmPriority != null)
			this.writeChild(element,
					context, "pmPriority",
					this.pmPriority, false);
		if (this.pmVersion != null)
			this.writeChild(element,
					context, "pmVersion",
					this.pmVersion, false);
		if (this.pmIteration != null)
			this.writeChild(element,
					context, "pmIteration",
					this.pmIteration, false);
		if (this.pmPhase != null)
			this.writeChild(element,
					context, "pmPhase",
					this.pmPhase, false);
		if (this.pmDiscipline != null)
			this.writeChild(element,
					context, "pmDiscipline",
					this.pmDiscipline, false);
		// Written even when null, because setPmAuthor and setPmCreateDateTime accept null and
		// loadChildren reads these two with a null default.
		this.writeString(element, "pmAuthor",
				this.pmAuthor);
		this.writeString(element,
				"pmCreateDateTime",
				this.pmCreateDateTime);
		if (this.pmLastModified != null)
			this.writeString(element,
					"pmLastModified",
					this.pmLastModified);
		if (this.userID != null)
			this.writeString(element,
					"userID", this.userID);
		if (this.userIDLastNumericValue != 0)
			this.writeInt(element,
					"userIDLastNumericValue",
					this.userIDLastNumericValue);
		if (this.flowCondition != null)
			this.writeChild(element,
					context, "flowCondition",
					this.flowCondition, true);
		return element;
	}

	@Override
	protected void loadChildren(XmlElement element, ReadContext reader, ReadOptions options)
			throws IOException,
			ParseException {
		// Each scalar read passes the current value as its default, so a missing XML child leaves
		// the field unchanged. Because the value goes through its setter, an event fires only when
		// the value actually differs.
		super.loadChildren(element, reader, options);
		this.setQualityScore(this.readInt(
				element, "qualityScore",
				this.qualityScore));
		this.setQualityReason(this.readString(
				element, "qualityReason",
				this.qualityReason));
		// A null result from readChildren means no "comments" child was found, and it clears any
		// existing list. Otherwise a new empty list is installed first and the nodes are then
		// added straight to it. Because of that order, the per-node loop in setComments runs over
		// an empty list.
		ModelNode2[] commentNodes = this
				.readChildren(element,
						reader, "comments",
						(ModelNode2[]) null,
						true, options);
		if (commentNodes == null)
			this.setComments((CommentList) null);
		else {
			int length = commentNodes.length;
			this.setComments(new CommentList());
			for (int index = 0; index < length; index++)
				this.comments
						.add(commentNodes[index]);
		}
		this.setDocumentation(this.readString(
				element, "documentation",
				this.documentation));
		this.setDocumentationPlain(this
				.readString(element,
						"documentation_plain",
						this.documentationPlain));
		ModelNode2[] voiceNodes = this
				.readChildren(element,
						reader, "voices",
						(ModelNode2[]) null,
						true, options);
		if (voiceNodes == null)
			this.setVoices((VoiceList) null);
		else {
			int length = voiceNodes.length;
			this.setVoices(new VoiceList());
			for (int index = 0; index < length; index++)
				this.voices
						.add(voiceNodes[index]);
		}
		ModelNode2[] referenceNodes = this
				.readChildren(element,
						reader, "references",
						(ModelNode2[]) null,
						true, options);
		if (referenceNodes == null)
			this.setReferences(
					(ReferenceList) null);
		else {
			int length = referenceNodes.length;
			this.setReferences(
					new ReferenceList());
			for (int index = 0; index < length; index++)
				this.references
						.add(referenceNodes[index]);
		}
		this.setTransitFrom(this.readString(
				element, "transitFrom",
				this.transitFrom));
		this.setTransitTo(this.readString(
				element, "transitTo",
				this.transitTo));
		// Unlike the other strings, pmAuthor and pmCreateDateTime are read with a null default. An
		// element saved without them therefore ends up with null instead of the defaults set at
		// construction.
		this.setPmAuthor(this.readString(
				element, "pmAuthor", (String) null));
		this.setPmCreateDateTime(this
				.readString(element,
						"pmCreateDateTime",
						(String) null));
		this.setPmLastModified(this.readString(
				element, "pmLastModified",
				this.pmLastModified));
		this.setUserID(this.readString(element,
				"userID", this.userID));
		this.setUserIDLastNumericValue(this
				.readInt(element,
						"userIDLastNumericValue",
						this.userIDLastNumericValue));
		// The flow condition is replaced only when a node is found, so a missing child keeps the
		// current condition. A node of an unsupported model type is then ignored by
		// setFlowCondition.
		ModelNode2 flowConditionNode = this
				.readChild(element, reader,
						"flowCondition",
						this.flowCondition,
						true, options);
		if (flowConditionNode != null)
			this.setFlowCondition(
					flowConditionNode);
	}

	@Override
	protected void loadExtras(XmlElement element, ReadContext reader, ReadOptions options)
			throws IOException,
			ParseException {
		// The seven Pm* references are read in this pass rather than in loadChildren, each with
		// the false flag used when saving them. A null result keeps the current value, and a node
		// of the wrong class fails the cast with ClassCastException.
		super.loadExtras(element, reader, options);
		PmStatus pmStatusNode = (PmStatus) this
				.readChild(element, reader,
						"pmStatus",
						this.pmStatus, false,
						options);
		if (pmStatusNode != null)
			this.setPmStatus(pmStatusNode);
		PmDifficulty pmDifficultyNode = (PmDifficulty) this
				.readChild(element, reader,
						"pmDifficulty",
						this.pmDifficulty,
						false, options);
		if (pmDifficultyNode != null)
			this.setPmDifficulty(
					pmDifficultyNode);
		PmPriority pmPriorityNode = (PmPriority) this
				.readChild(element, reader,
						"pmPriority",
						this.pmPriority,
						false, options);
		if (pmPriorityNode != null)
			this.setPmPriority(pmPriorityNode);
		PmVersion pmVersionNode = (PmVersion) this
				.readChild(element, reader,
						"pmVersion",
						this.pmVersion,
						false, options);
		if (pmVersionNode != null)
			this.setPmVersion(pmVersionNode);
		PmIteration pmIterationNode = (PmIteration) this
				.readChild(element, reader,
						"pmIteration",
						this.pmIteration,
						false, options);
		if (pmIterationNode != null)
			this.setPmIteration(
					pmIterationNode);
		PmPhase pmPhaseNode = (PmPhase) this
				.readChild(element, reader,
						"pmPhase",
						this.pmPhase, false,
						options);
		if (pmPhaseNode != null)
			this.setPmPhase(pmPhaseNode);
		PmDiscipline pmDisciplineNode = (PmDiscipline) this
				.readChild(element, reader,
						"pmDiscipline",
						this.pmDiscipline,
						false, options);
		if (pmDisciplineNode != null)
			this.setPmDiscipline(
					pmDisciplineNode);
	}

	/**
	 * Returns true only for the two int names handled here; any other name goes to the superclass
	 * result.
	 */
	@Override
	public boolean setIntProperty(String name, int value) {
		if ("qualityScore".equals(name)) {
			this.setQualityScore(value);
			return true;
		} else if ("userIDLastNumericValue"
				.equals(name)) {
			this.setUserIDLastNumericValue(
					value);
			return true;
		} else
			return super.setIntProperty(name, value);
	}

	@Override
	public int getIntProperty(String name) {
		if ("qualityScore".equals(name))
			return this.getQualityScore();
		else if ("userIDLastNumericValue"
				.equals(name))
			return this
					.getUserIDLastNumericValue();
		else
			return super.getIntProperty(name);
	}

	/**
	 * Returns display strings. Ints are converted with String.valueOf, so an unset score shows as
	 * "-1". "documentation" returns the plain form, never the HTML form returned by
	 * getDocumentation.
	 */
	@Override
	public String getPropertyValue(String name) {
		if ("qualityScore".equals(name))
			return String.valueOf(this
					.getQualityScore());
		else if ("qualityReason"
				.equals(name))
			return this.getQualityReason();
		else if ("documentation"
				.equals(name))
			return this.getDocumentationPlain();
		else if ("transitFrom"
				.equals(name))
			return this.getTransitFrom();
		else if ("transitTo".equals(name))
			return this.getTransitTo();
		else if ("pmAuthor".equals(name))
			return this.getPmAuthor();
		else if ("pmCreateDateTime"
				.equals(name))
			return this.getPmCreateDateTime();
		else if ("pmLastModified"
				.equals(name))
			return this.getPmLastModified();
		else if ("userID".equals(name))
			return this.getUserID();
		else if ("userIDLastNumericValue"
				.equals(name))
			return String.valueOf(this
					.getUserIDLastNumericValue());
		else
			return super.getPropertyValue(name);
	}

	/**
	 * "documentation" here sets the plain form. setStringPropertyB is the route that sets the
	 * HTML-capable documentation field.
	 */
	@Override
	public boolean setStringProperty(String name, String value) {
		if ("qualityReason"
				.equals(name)) {
			this.setQualityReason(value);
			return true;
		} else if ("documentation"
				.equals(name)) {
			this.setDocumentationPlain(value);
			return true;
		} else if ("transitFrom"
				.equals(name)) {
			this.setTransitFrom(value);
			return true;
		} else if ("transitTo"
				.equals(name)) {
			this.setTransitTo(value);
			return true;
		} else if ("pmAuthor"
				.equals(name)) {
			this.setPmAuthor(value);
			return true;
		} else if ("pmCreateDateTime"
				.equals(name)) {
			this.setPmCreateDateTime(value);
			return true;
		} else if ("pmLastModified"
				.equals(name)) {
			this.setPmLastModified(value);
			return true;
		} else if ("userID".equals(name)) {
			this.setUserID(value);
			return true;
		} else
			return super.setStringProperty(name, value);
	}

	/**
	 * Wraps the incoming reference in a new typed list, which replaces the whole list through the
	 * notifying setter. A reference that is not an ElementList3 fails the cast; a null reference
	 * clears the list.
	 */
	@Override
	public boolean setCollectionProperty(String name, ElementReference reference) {
		if ("comments".equals(name)) {
			this.setComments(reference == null
					? (CommentList) null
					: new CommentList(
							(ElementList3) reference));
			return true;
		} else if ("voices"
				.equals(name)) {
			this.setVoices(reference == null
					? (VoiceList) null
					: new VoiceList(
							(ElementList3) reference));
			return true;
		} else if ("references"
				.equals(name)) {
			this.setReferences(
					reference == null
							? (ReferenceList) null
							: new ReferenceList(
									(ElementList3) reference));
			return true;
		} else
			return super.setCollectionProperty(name,
					reference);
	}

	/**
	 * Goes through getComments and the other lazy getters, so these names never return null. The
	 * first read of an unset list silently installs an empty one without firing any event.
	 */
	@Override
	public ElementReference getCollectionProperty(String name) {
		if ("comments".equals(name))
			return this.getComments();
		else if ("voices".equals(name))
			return this.getVoices();
		else if ("references"
				.equals(name))
			return this.getReferences();
		else
			return super.getCollectionProperty(name);
	}

	/**
	 * Behaves exactly like setCollectionProperty: the given reference replaces the current list
	 * rather than being appended to it.
	 */
	@Override
	public boolean addCollectionProperty(String name, ElementReference reference) {
		if ("comments".equals(name)) {
			this.setComments(reference == null
					? (CommentList) null
					: new CommentList(
							(ElementList3) reference));
			return true;
		} else if ("voices"
				.equals(name)) {
			this.setVoices(reference == null
					? (VoiceList) null
					: new VoiceList(
							(ElementList3) reference));
			return true;
		} else if ("references"
				.equals(name)) {
			this.setReferences(
					reference == null
							? (ReferenceList) null
							: new ReferenceList(
									(ElementList3) reference));
			return true;
		} else
			return super.addCollectionProperty(name,
					reference);
	}

	@Override
	public ElementReference getListProperty(String name) {
		if ("comments".equals(name))
			return this.getComments();
		else if ("voices".equals(name))
			return this.getVoices();
		else if ("references"
				.equals(name))
			return this.getReferences();
		else
			return super.getListProperty(name);
	}

	/**
	 * Only records the holder. getProperty reads the stored holder each time it builds an
	 * ElementCommand, so a descriptor built earlier keeps whichever holder was current when it was
	 * built.
	 */
	@Override
	public void onChange(String name, ElementFactory5 holder) {
		if ("comments".equals(name))
			this.commentsRef = holder;
		else if ("voices".equals(name))
			this.voicesRef = holder;
		else if ("references"
				.equals(name))
			this.referencesRef = holder;
		else
			super.onChange(name, holder);
	}

	@Override
	protected boolean isLocalOnly() {
		// Returns true as soon as any one of these is owned by a diagram, checking the flow
		// condition first, then references, voices and comments; only if none is does it defer to
		// the superclass. Every list member is cast to ModelElement35, so a member of any other
		// type throws ClassCastException.
		if (this.flowCondition != null
				&& this.flowCondition
						.isOwnedByDiagram())
			return true;
		else {
			if (this.references != null) {
				Iterator iterator = this.references
						.iterator();
				while (iterator.hasNext())
					if (((ModelElement35) iterator
							.next())
									.isOwnedByDiagram())
						return true;
			}
			if (this.voices != null) {
				Iterator iterator = this.voices
						.iterator();
				while (iterator.hasNext())
					if (((ModelElement35) iterator
							.next())
									.isOwnedByDiagram())
						return true;
			}
			if (this.comments != null) {
				Iterator iterator = this.comments
						.iterator();
				while (iterator.hasNext())
					if (((ModelElement35) iterator
							.next())
									.isOwnedByDiagram())
						return true;
			}
			return super.isLocalOnly();
		}
	}

	/**
	 * Sets the documentation field itself, not the plain form, and both setters fire under the
	 * same "documentation" property name.
	 */
	@Override
	public boolean setStringPropertyB(String name, String value) {
		if ("documentation"
				.equals(name)) {
			this.setDocumentation(value);
			return true;
		} else
			return super.setStringPropertyB(name, value);
	}

	/**
	 * resolve is passed on to getDocumentation; with false, a plain-only value comes back without
	 * toHtml conversion.
	 */
	@Override
	public String getStringPropertyFlag(String name, boolean resolve) {
		if ("documentation"
				.equals(name))
			return this
					.getDocumentation(resolve);
		else
			return super.getStringPropertyFlag(name, resolve);
	}

	/**
	 * Each Pm* branch casts the node, so a node of the wrong class throws ClassCastException. The
	 * flowCondition branch returns true even when setFlowCondition ignores the node because its
	 * model type is not accepted.
	 */
	@Override
	public boolean setElementProperty(String name, ModelNode2 node) {
		if ("pmStatus".equals(name)) {
			this.setPmStatus(
					(PmStatus) node);
			return true;
		} else if ("pmDifficulty"
				.equals(name)) {
			this.setPmDifficulty(
					(PmDifficulty) node);
			return true;
		} else if ("pmPriority"
				.equals(name)) {
			this.setPmPriority(
					(PmPriority) node);
			return true;
		} else if ("pmVersion"
				.equals(name)) {
			this.setPmVersion(
					(PmVersion) node);
			return true;
		} else if ("pmIteration"
				.equals(name)) {
			this.setPmIteration(
					(PmIteration) node);
			return true;
		} else if ("pmPhase"
				.equals(name)) {
			this.setPmPhase(
					(PmPhase) node);
			return true;
		} else if ("pmDiscipline"
				.equals(name)) {
			this.setPmDiscipline(
					(PmDiscipline) node);
			return true;
		} else if ("flowCondition"
				.equals(name)) {
			this.setFlowCondition(node);
			return true;
		} else
			return super.setElementProperty(name, node);
	}

	@Override
	public ModelNode2 getElementProperty(String name) {
		if ("pmStatus".equals(name))
			return this.getPmStatus();
		else if ("pmDifficulty"
				.equals(name))
			return this.getPmDifficulty();
		else if ("pmPriority"
				.equals(name))
			return this.getPmPriority();
		else if ("pmVersion"
				.equals(name))
			return this.getPmVersion();
		else if ("pmIteration"
				.equals(name))
			return this.getPmIteration();
		else if ("pmPhase"
				.equals(name))
			return this.getPmPhase();
		else if ("pmDiscipline"
				.equals(name))
			return this.getPmDiscipline();
		else if ("flowCondition"
				.equals(name))
			return this.getFlowCondition();
		else
			return super.getElementProperty(name);
	}

	/**
	 * Only flowCondition is handled, and it replaces the current condition instead of adding a
	 * second one.
	 */
	@Override
	public boolean addElementProperty(String name, ModelNode2 node) {
		if ("flowCondition"
				.equals(name)) {
			this.setFlowCondition(node);
			return true;
		} else
			return super.addElementProperty(name, node);
	}

	@Override
	public ModelNode2 getElementRef(String name) {
		return "flowCondition"
				.equals(name)
						? this.getFlowCondition()
						: super.getElementRef(name);
	}

	/**
	 * The identity check skips the common same-instance case, and equals catches equal text in a
	 * different instance. For null to "x", the first test passes and the null check enters the
	 * block. For "x" to null, equals(null) is false, so the block is also entered. For null to
	 * null, the identity check stops it.
	 */
	public void setQualityReason(String reason) {
		if (this.qualityReason != reason)
			if (this.qualityReason == null
					|| !this.qualityReason
							.equals(reason)) {
				String oldReason = this.qualityReason;
				this.qualityReason = reason;
				this.commitChange();
				this.fireChange(
						"qualityReason",
						(Object) oldReason, (Object) reason);
				this.registerChange();
			}
	}

	public String getQualityReason() {
		return this.qualityReason;
	}

	/**
	 * Notifying form; loaders and the collection dispatchers use this one.
	 */
	public void setComments(
			CommentList commentList) {
		this.setComments(commentList, true);
	}

	/**
	 * Never returns null: an unset list is replaced by an empty one with notifyChange false, so
	 * reading fires no change event.
	 */
	public CommentList getComments() {
		return this.getCommentsOrCreate(true);
	}

	public void setComments(CommentList value,
			boolean notifyChange) {
		// The field is assigned before the old nodes are detached, so code reached from
		// removeReferencedBy or release already sees the new list.
		CommentList oldComments = this.comments;
		this.comments = value;
		if (oldComments != null) {
			// Old nodes are unregistered only when a handler exists. An old list that never held
			// nodes may have had no handler created.
			if (this.commentsHandler != null) {
				ModelNode2[] nodes = oldComments
						.getElements();
				int count = nodes == null ? 0
						: nodes.length;
				for (int index = 0; index < count; index++)
					nodes[index].removeReferencedBy(
							this.commentsHandler);
			}
			// The old list is released even when its nodes had no handler to remove.
			oldComments.release();
		}
		if (value != null) {
			ModelNode2[] nodes = value
					.getElements();
			int count = nodes == null ? 0
					: nodes.length;
			// The handler is created only for a non-empty list. An empty list with no existing
			// handler leaves commentsHandler null, and the loop below does not run.
			if (count > 0
					&& this.commentsHandler == null)
				this.commentsHandler = this
						.getReferenceProperty("comments");
			for (int index = 0; index < count; index++) {
				nodes[index].addReferencedBy(
						this.commentsHandler);
				// Only nodes that already have a ChangeTracker are re-tracked; nodes without one
				// just get the back-reference.
				ChangeTracker tracker = nodes[index]
						.getChangeTracker();
				if (tracker != null) {
					Subscription[] subscriptions = null;
					try {
						// The node's current views are captured before track runs, so the finally
						// block can restore them whether track returns or throws.
						subscriptions = nodes[index]
								.getModelViewArray();
						tracker.track(
								nodes[index],
								false);
						nodes[index].setChangeTracker(
								tracker);
					} finally {
						// put back the subscriptions the node had before re-tracking
						if (subscriptions != null) {
							nodes[index].clearViewsNoCheck();
							for (int restoreIndex = 0; restoreIndex < subscriptions.length; restoreIndex++)
								nodes[index]
										.addModelView(subscriptions[restoreIndex]);
						}
					}
				}
			}
			// Attaching runs after every node is registered, binding the list to this element
			// under the "comments" name.
			value.attach(this, "comments", true);
		} else
			this.commentsHandler = null;
		// With notifyChange false, as when getCommentsOrCreate creates a list, the list and its
		// listeners are still swapped but no event is fired and no change is registered.
		if (notifyChange) {
			this.commitChange();
			this.fireChange("comments",
					oldComments, value);
			this.registerChange();
		}
	}

	/**
	 * With create false this can return null; with true it always returns a list.
	 */
	protected CommentList getCommentsOrCreate(
			boolean create) {
		if (create && this.comments == null)
			this.setComments(
					new CommentList(),
					false);
		return this.comments;
	}

	public void setDocumentation(
			String value) {
		// Same null-safe comparison as setQualityReason. After the normal event, a boolean
		// "htmlDocumentation" change from false to true is always fired, whatever the old or new
		// value.
		if (this.documentation != value)
			if (this.documentation == null
					|| !this.documentation
							.equals(value)) {
				String oldDocumentation = this.documentation;
				this.documentation = value;
				this.commitChange();
				this.fireChange(
						"documentation",
						(Object) oldDocumentation,
						(Object) value);
				this.registerChange();
				this.fireBoolChange(
						"htmlDocumentation",
						false, true);
			}
	}

	public String getDocumentation() {
		return this.getDocumentation(true);
	}

	/**
	 * The HTML field wins whenever it is non-null, even when it is empty. For example, with
	 * documentation null and plain "abc", resolve true returns TextUtils.toHtml("abc") and resolve
	 * false returns "abc".
	 */
	public String getDocumentation(
			boolean resolve) {
		if (this.documentation != null)
			return this.documentation;
		else
			return resolve
					? TextUtils
							.toHtml(this.documentationPlain)
					: this.documentationPlain;
	}

	public void setDocumentationPlain(
			String value) {
		// Fires under "documentation", the same name setDocumentation uses, plus the same
		// "htmlDocumentation" flag, so a listener cannot tell from the name which form changed.
		if (this.documentationPlain != value)
			if (this.documentationPlain == null
					|| !this.documentationPlain
							.equals(value)) {
				String oldDocumentationPlain = this.documentationPlain;
				this.documentationPlain = value;
				this.commitChange();
				this.fireChange(
						"documentation",
						(Object) oldDocumentationPlain,
						(Object) value);
				this.registerChange();
				this.fireBoolChange(
						"htmlDocumentation",
						false, true);
			}
	}

	public String getDocumentationPlain() {
		return this.documentationPlain;
	}

	public void setVoices(VoiceList voiceList) {
		this.setVoices(voiceList, true);
	}

	public VoiceList getVoices() {
		return this.getVoicesOrCreate(true);
	}

	/**
	 * Follows the same steps as setComments(CommentList, boolean): assign, detach and release the
	 * old list, register the handler on each new node, re-track it with its views restored, attach
	 * the list under "voices", then optionally notify.
	 */
	public void setVoices(VoiceList value,
			boolean notifyChange) {
		VoiceList oldVoices = this.voices;
		this.voices = value;
		if (oldVoices != null) {
			if (this.voicesHandler != null) {
				ModelNode2[] nodes = oldVoices
						.getElements();
				int count = nodes == null ? 0
						: nodes.length;
				for (int index = 0; index < count; index++)
					nodes[index].removeReferencedBy(
							this.voicesHandler);
			}
			oldVoices.release();
		}
		if (value != null) {
			ModelNode2[] nodes = value
					.getElements();
			int count = nodes == null ? 0
					: nodes.length;
			if (count > 0
					&& this.voicesHandler == null)
				this.voicesHandler = this
						.getReferenceProperty("voices");
			for (int index = 0; index < count; index++) {
				nodes[index].addReferencedBy(
						this.voicesHandler);
				ChangeTracker tracker = nodes[index]
						.getChangeTracker();
				if (tracker != null) {
					Subscription[] subscriptions = null;
					try {
						subscriptions = nodes[index]
								.getModelViewArray();
						tracker.track(
								nodes[index],
								false);
						nodes[index].setChangeTracker(
								tracker);
					} finally {
						if (subscriptions != null) {
							nodes[index].clearViewsNoCheck();
							for (int restoreIndex = 0; restoreIndex < subscriptions.length; restoreIndex++)
								nodes[index]
										.addModelView(subscriptions[restoreIndex]);
						}
					}
				}
			}
			value.attach(this, "voices", true);
		} else
			this.voicesHandler = null;
		if (notifyChange) {
			this.commitChange();
			this.fireChange("voices",
					oldVoices, value);
			this.registerChange();
		}
	}

	/**
	 * Lazy creation without notification, matching getCommentsOrCreate.
	 */
	protected VoiceList getVoicesOrCreate(
			boolean create) {
		if (create && this.voices == null)
			this.setVoices(
					new VoiceList(), false);
		return this.voices;
	}

	public void setReferences(
			ReferenceList referenceList) {
		this.setReferences(referenceList,
				true);
	}

	public ReferenceList getReferences() {
		return this.getReferencesOrCreate(
				true);
	}

	/**
	 * Same steps as setComments(CommentList, boolean), using referencesHandler and the
	 * "references" name.
	 */
	public void setReferences(
			ReferenceList value,
			boolean notifyChange) {
		ReferenceList oldReferences = this.references;
		this.references = value;
		if (oldReferences != null) {
			if (this.referencesHandler != null) {
				ModelNode2[] nodes = oldReferences
						.getElements();
				int count = nodes == null ? 0
						: nodes.length;
				for (int index = 0; index < count; index++)
					nodes[index].removeReferencedBy(
							this.referencesHandler);
			}
			oldReferences.release();
		}
		if (value != null) {
			ModelNode2[] nodes = value
					.getElements();
			int count = nodes == null ? 0
					: nodes.length;
			// An empty list gets no handler, so a later isLocalOnly call still finds nothing to
			// check in it.
			if (count > 0
					&& this.referencesHandler == null)
				this.referencesHandler = this
						.getReferenceProperty("references");
			for (int index = 0; index < count; index++) {
				nodes[index].addReferencedBy(
						this.referencesHandler);
				ChangeTracker tracker = nodes[index]
						.getChangeTracker();
				if (tracker != null) {
					Subscription[] subscriptions = null;
					try {
						subscriptions = nodes[index]
								.getModelViewArray();
						tracker.track(
								nodes[index],
								false);
						nodes[index].setChangeTracker(
								tracker);
					} finally {
						if (subscriptions != null) {
							nodes[index].clearViewsNoCheck();
							for (int restoreIndex = 0; restoreIndex < subscriptions.length; restoreIndex++)
								nodes[index]
										.addModelView(subscriptions[restoreIndex]);
						}
					}
				}
			}
			value.attach(this, "references",
					true);
		} else
			this.referencesHandler = null;
		if (notifyChange) {
			this.commitChange();
			this.fireChange("references",
					oldReferences, value);
			this.registerChange();
		}
	}

	/**
	 * Lazy creation without notification; a null result is possible only when create is false.
	 */
	protected ReferenceList getReferencesOrCreate(
			boolean create) {
		if (create && this.references == null)
			this.setReferences(
					new ReferenceList(),
					false);
		return this.references;
	}

	public void setTransitFrom(
			String value) {
		// Same null-safe comparison as the other string setters: a null-to-value or value-to-null
		// change fires an event, and null-to-null does not.
		if (this.transitFrom != value)
			if (this.transitFrom == null
					|| !this.transitFrom
							.equals(value)) {
				String oldTransitFrom = this.transitFrom;
				this.transitFrom = value;
				this.commitChange();
				this.fireChange(
						"transitFrom",
						(Object) oldTransitFrom,
						(Object) value);
				this.registerChange();
			}
	}

	public String getTransitFrom() {
		return this.transitFrom;
	}

	public void setTransitTo(String value) {
		if (this.transitTo != value)
			if (this.transitTo == null
					|| !this.transitTo
							.equals(value)) {
				String oldTransitTo = this.transitTo;
				this.transitTo = value;
				this.commitChange();
				this.fireChange(
						"transitTo",
						(Object) oldTransitTo,
						(Object) value);
				this.registerChange();
			}
	}

	public String getTransitTo() {
		return this.transitTo;
	}

	/**
	 * Compares by identity only, so an equal but distinct PmStatus still counts as a change. The
	 * event fires before the listener moves from the old value to the new one, and the same
	 * handler instance is reused across values until the value becomes null.
	 */
	public void setPmStatus(PmStatus value) {
		if (this.pmStatus != value) {
			PmStatus oldPmStatus = this.pmStatus;
			this.pmStatus = value;
			this.commitChange();
			this.fireChange("pmStatus",
					oldPmStatus, value);
			this.registerChange();
			// The old value's back-reference must be removed before the handler is reused on the
			// new value; otherwise the old value would still report this element as a referrer.
			if (oldPmStatus != null)
				oldPmStatus
						.removeReferencedBy(this.pmStatusHandler);
			if (value != null) {
				if (this.pmStatusHandler == null)
					this.pmStatusHandler = new PmListener(
							this, "pmStatus");
				value.addReferencedBy(this.pmStatusHandler);
			} else
				this.pmStatusHandler = null;
		}
	}

	public PmStatus getPmStatus() {
		return this.pmStatus;
	}

	public void setPmDifficulty(
			PmDifficulty value) {
		// Same steps as setPmStatus: identity comparison, event, then the PmListener moves from
		// the old value to the new one.
		if (this.pmDifficulty != value) {
			PmDifficulty oldPmDifficulty = this.pmDifficulty;
			this.pmDifficulty = value;
			this.commitChange();
			this.fireChange(
					"pmDifficulty",
					oldPmDifficulty, value);
			this.registerChange();
			if (oldPmDifficulty != null)
				oldPmDifficulty.removeReferencedBy(this.pmDifficultyHandler);
			if (value != null) {
				if (this.pmDifficultyHandler == null)
					this.pmDifficultyHandler = new PmListener(
							this,
							"pmDifficulty");
				value.addReferencedBy(this.pmDifficultyHandler);
			} else
				this.pmDifficultyHandler = null;
		}
	}

	public PmDifficulty getPmDifficulty() {
		return this.pmDifficulty;
	}

	public void setPmPriority(
			PmPriority value) {
		// Same steps as setPmStatus, using pmPriorityHandler.
		if (this.pmPriority != value) {
			PmPriority oldPmPriority = this.pmPriority;
			this.pmPriority = value;
			this.commitChange();
			this.fireChange(
					"pmPriority",
					oldPmPriority, value);
			this.registerChange();
			if (oldPmPriority != null)
				oldPmPriority.removeReferencedBy(this.pmPriorityHandler);
			if (value != null) {
				if (this.pmPriorityHandler == null)
					this.pmPriorityHandler = new PmListener(
							this, "pmPriority");
				value.addReferencedBy(this.pmPriorityHandler);
			} else
				this.pmPriorityHandler = null;
		}
	}

	public PmPriority getPmPriority() {
		return this.pmPriority;
	}

	public void setPmVersion(
			PmVersion value) {
		// Same steps as setPmStatus, using pmVersionHandler.
		if (this.pmVersion != value) {
			PmVersion oldPmVersion = this.pmVersion;
			this.pmVersion = value;
			this.commitChange();
			this.fireChange("pmVersion",
					oldPmVersion, value);
			this.registerChange();
			if (oldPmVersion != null)
				oldPmVersion.removeReferencedBy(this.pmVersionHandler);
			if (value != null) {
				if (this.pmVersionHandler == null)
					this.pmVersionHandler = new PmListener(
							this, "pmVersion");
				value.addReferencedBy(this.pmVersionHandler);
			} else
				this.pmVersionHandler = null;
		}
	}

	public PmVersion getPmVersion() {
		return this.pmVersion;
	}

	public void setPmIteration(
			PmIteration value) {
		// Same steps as setPmStatus, using pmIterationHandler.
		if (this.pmIteration != value) {
			PmIteration oldPmIteration = this.pmIteration;
			this.pmIteration = value;
			this.commitChange();
			this.fireChange(
					"pmIteration",
					oldPmIteration, value);
			this.registerChange();
			if (oldPmIteration != null)
				oldPmIteration.removeReferencedBy(this.pmIterationHandler);
			if (value != null) {
				if (this.pmIterationHandler == null)
					this.pmIterationHandler = new PmListener(
							this, "pmIteration");
				value.addReferencedBy(this.pmIterationHandler);
			} else
				this.pmIterationHandler = null;
		}
	}

	public PmIteration getPmIteration() {
		return this.pmIteration;
	}

	public void setPmPhase(PmPhase value) {
		// Same steps as setPmStatus, using pmPhaseHandler.
		if (this.pmPhase != value) {
			PmPhase oldPmPhase = this.pmPhase;
			this.pmPhase = value;
			this.commitChange();
			this.fireChange("pmPhase",
					oldPmPhase, value);
			this.registerChange();
			if (oldPmPhase != null)
				oldPmPhase.removeReferencedBy(this.pmPhaseHandler);
			if (value != null) {
				if (this.pmPhaseHandler == null)
					this.pmPhaseHandler = new PmListener(
							this, "pmPhase");
				value.addReferencedBy(this.pmPhaseHandler);
			} else
				this.pmPhaseHandler = null;
		}
	}

	public PmPhase getPmPhase() {
		return this.pmPhase;
	}

	public void setPmDiscipline(
			PmDiscipline value) {
		// Same steps as setPmStatus, using pmDisciplineHandler.
		if (this.pmDiscipline != value) {
			PmDiscipline oldPmDiscipline = this.pmDiscipline;
			this.pmDiscipline = value;
			this.commitChange();
			this.fireChange(
					"pmDiscipline",
					oldPmDiscipline, value);
			this.registerChange();
			if (oldPmDiscipline != null)
				oldPmDiscipline
						.removeReferencedBy(this.pmDisciplineHandler);
			if (value != null) {
				if (this.pmDisciplineHandler == null)
					this.pmDisciplineHandler = new PmListener(
							this, "pmDiscipline");
				value.addReferencedBy(this.pmDisciplineHandler);
			} else
				this.pmDisciplineHandler = null;
		}
	}

	public PmDiscipline getPmDiscipline() {
		return this.pmDiscipline;
	}

	public void setPmAuthor(String value) {
		// Accepts null, which replaces the default author; buildSaveStateInner still writes the
		// field.
		if (this.pmAuthor != value)
			if (this.pmAuthor == null
					|| !this.pmAuthor
							.equals(value)) {
				String oldPmAuthor = this.pmAuthor;
				this.pmAuthor = value;
				this.commitChange();
				this.fireChange("pmAuthor",
						(Object) oldPmAuthor, (Object) value);
				this.registerChange();
			}
	}

	public String getPmAuthor() {
		return this.pmAuthor;
	}

	public void setPmCreateDateTime(
			String value) {
		// The initial value comes from DefaultsProvider at construction; loading an element
		// without this child sets it to null.
		if (this.pmCreateDateTime != value)
			if (this.pmCreateDateTime == null
					|| !this.pmCreateDateTime
							.equals(value)) {
				String oldPmCreateDateTime = this.pmCreateDateTime;
				this.pmCreateDateTime = value;
				this.commitChange();
				this.fireChange(
						"pmCreateDateTime",
						(Object) oldPmCreateDateTime,
						(Object) value);
				this.registerChange();
			}
	}

	public String getPmCreateDateTime() {
		return this.pmCreateDateTime;
	}

	public void setPmLastModified(
			String value) {
		// Uses the same null-safe comparison as the other string setters before firing
		// "pmLastModified".
		if (this.pmLastModified != value)
			if (this.pmLastModified == null
					|| !this.pmLastModified
							.equals(value)) {
				String oldPmLastModified = this.pmLastModified;
				this.pmLastModified = value;
				this.commitChange();
				this.fireChange(
						"pmLastModified",
						(Object) oldPmLastModified,
						(Object) value);
			}
	}

	public String getPmLastModified() {
		return this.pmLastModified;
	}

	public void setUserID(String value) {
		if (this.userID != value)
			if (this.userID == null
					|| !this.userID
							.equals(value)) {
				String oldUserID = this.userID;
				this.userID = value;
				this.commitChange();
				this.fireChange("userID",
						(Object) oldUserID, (Object) value);
				this.registerChange();
				// After the change is registered, the element is passed to ElementIdManager to be
				// refreshed. This happens on every real change, including the one made while
				// loading.
				ElementIdManager
						.getInstance().refreshElement(
								this);
			}
	}

	public String getUserID() {
		return this.userID;
	}

	public void setUserIDLastNumericValue(
			int value) {
		// Also reached from setIntProperty and loadChildren; an unchanged value fires nothing.
		if (this.userIDLastNumericValue != value) {
			int oldUserIDLastNumericValue = this.userIDLastNumericValue;
			this.userIDLastNumericValue = value;
			this.commitChange();
			this.fireIntChange(
					"userIDLastNumericValue",
					oldUserIDLastNumericValue,
					value);
			this.registerChange();
		}
	}

	public int getUserIDLastNumericValue() {
		return this.userIDLastNumericValue;
	}

	public void setFlowCondition(
			ModelNode2 node) {
		// A node with an unsupported model type is ignored without any event or error, and the
		// current condition is kept. Null is always accepted and clears the condition.
		if (this.flowCondition != node)
			// only the three flow condition model types are accepted
			if (node == null
					|| "BPMIFlowConditionOne"
							.equals(node
									.getModelType2())
					|| "BPMIFlowConditionAll"
							.equals(node
									.getModelType2())
					|| "BPMIFlowConditionComplex"
							.equals(node
									.getModelType2())) {
				ModelNode2 oldFlowCondition = this.flowCondition;
				this.flowCondition = node;
				this.commitChange();
				this.fireChange(
						"flowCondition",
						oldFlowCondition,
						node);
				this.registerChange();
				// The back-reference moves from the old node to the new one after the event, as in
				// the Pm* setters.
				if (oldFlowCondition != null)
					oldFlowCondition.removeReferencedBy(this.flowConditionHandler);
				if (node != null) {
					if (this.flowConditionHandler == null)
						this.flowConditionHandler = new TaggedValueListener(
								this,
								"flowCondition");
					node.addReferencedBy(this
							.flowConditionHandler);
					// A node that already has a ChangeTracker is tracked again and keeps the same
					// tracker.
					ChangeTracker tracker = node
							.getChangeTracker();
					if (tracker != null) {
						tracker.track(node,
								false);
						node.setChangeTracker(tracker);
					}
				} else
					this.flowConditionHandler = null;
			}
	}

	public ModelNode2 getFlowCondition() {
		return this.flowCondition;
	}
}
