/*
 * Keeps the editable state of a process element and exposes it twice: through typed getters and
 * setters, and through key-based dispatch methods that match a property id against the KEY_
 * constants and otherwise defer to ModelElement. The state falls into three kinds: single child
 * values, each tied to its own listener through addReferencedBy and removeReferencedBy; six child
 * collections whose elements share one listener per collection and which are created on demand
 * without raising events; and plain strings and ints. Scalar and single-child setters skip
 * unchanged values and call commitChange and fireChange before rewiring listeners, while
 * collection setters rewire first and fire last, only when asked to. buildSaveStateInner writes
 * most fields only when set or non-default, and loadChildren and loadExtras read them back through
 * the same setters, so loading raises the usual change events.
 */
package app.model;

import java.io.IOException;
import java.util.Iterator;

public abstract class BpProcess extends ModelElement {
	/**
	 * Property keys shared by getProperty, the dispatch methods, the fired change events and the
	 * save and load code, which passes each key as the entry name; changing one changes the name
	 * both sides use, so values saved under the old name would no longer be looked up by it.
	 */
	public static final String KEY_LOOP_TYPE = "loopType";

	public static final String KEY_INITIATING_PARTICIPANT = "initiatingParticipant";

	public static final String KEY_PARTICIPANTS = "participants";

	public static final String KEY_BP_PROCEDURES = "bpProcedures";

	public static final String KEY_PROCEDURES_EDITOR_FONT_SIZE = "proceduresEditorFontSize";

	public static final String KEY_CHECK_LIST_ITEMS = "checkListItems";

	public static final String KEY_STEREOTYPES = "stereotypes";

	public static final String KEY_TAGGED_VALUES = "taggedValues";

	public static final String KEY_QUALITY_SCORE = "qualityScore";

	public static final String KEY_QUALITY_REASON = "qualityReason";

	public static final String KEY_COMMENTS = "comments";

	public static final String KEY_DOCUMENTATION = "documentation";

	public static final String KEY_VOICES = "voices";

	public static final String KEY_REFERENCES = "references";

	public static final String KEY_TRANSIT_FROM = "transitFrom";

	public static final String KEY_TRANSIT_TO = "transitTo";

	public static final String KEY_PM_STATUS = "pmStatus";

	public static final String KEY_PM_DIFFICULTY = "pmDifficulty";

	public static final String KEY_PM_PRIORITY = "pmPriority";

	public static final String KEY_PM_VERSION = "pmVersion";

	public static final String KEY_PM_ITERATION = "pmIteration";

	public static final String KEY_PM_PHASE = "pmPhase";

	public static final String KEY_PM_DISCIPLINE = "pmDiscipline";

	public static final String KEY_PM_AUTHOR = "pmAuthor";

	public static final String KEY_PM_CREATE_DATE_TIME = "pmCreateDateTime";

	public static final String KEY_PM_LAST_MODIFIED = "pmLastModified";

	public static final String KEY_USER_ID = "userID";

	public static final String KEY_USER_ID_LAST_NUMERIC_VALUE = "userIDLastNumericValue";

	public static final String KEY_DIAGRAM_ID = "diagramId";

	/**
	 * Only null or a node whose getModelType2 is one of the two loop kinds ever gets stored here,
	 * because setLoopType is the only writer; getModelNode returns it for KEY_LOOP_TYPE.
	 */
	private ModelNode2 loopType = null;

	/**
	 * Created on the first non-null loop type and set back to null when the loop type is cleared;
	 * the current loopType node holds it through addReferencedBy, and the old node is unhooked
	 * with this same instance.
	 */
	private ChangeListener2 loopTypeListener;

	/**
	 * A proxy value rather than a child collection member: it is saved and read with the last
	 * writeChild and readChild flag set to false and is loaded in loadExtras, like the stereotypes
	 * and the Pm* values.
	 */
	private ModelProxy initiatingParticipant = null;

	private ChangeListener2 initiatingParticipantListener;

	/**
	 * Null until first requested or loaded; getParticipants creates an empty list on demand,
	 * whereas isLocalOnly and buildSaveStateInner read the field directly and treat null as having
	 * no entries.
	 */
	private CategoryList participants = null;

	private ChangeListener2 participantsListener;

	/**
	 * Delivered through onChange and handed to the ElementCommand that getProperty builds for
	 * participants; it stays null until onChange supplies one for KEY_PARTICIPANTS.
	 */
	private ElementFactory5 participantsHolder;

	private BpProcedureList bpProcedures = null;

	private ChangeListener2 bpProceduresListener;

	private ElementFactory5 bpProceduresHolder;

	/**
	 * Zero is the default: it is not written on save, and a load that finds no stored value passes
	 * the current field back to the setter, which then does nothing.
	 */
	private int proceduresEditorFontSize = 0;

	private CheckListItemContainer checkListItems = null;

	private ChangeListener2 checkListItemsListener;

	private StereotypeList stereotypes = null;

	private ChangeListener2 stereotypesListener;

	private TaggedValueList taggedValues = null;

	private ChangeListener2 taggedValuesListener;

	/**
	 * -1 marks an unset score: buildSaveStateInner omits it and the descriptor built by
	 * getProperty reports -1 as its default, so a real score of 0 is still saved.
	 */
	private int qualityScore = -1;

	private String qualityReason = null;

	private CommentList comments = null;

	private ChangeListener2 commentsListener;

	private ElementFactory5 commentsHolder;

	/**
	 * When non-null this text wins over documentationPlain in resolveDocumentation and is returned
	 * as it is, with no HTML conversion applied.
	 */
	private String documentation = null;

	/**
	 * Always holds plain-text representation of documentation, overridden by {@link #documentation} if non-null.
	 */

	private String documentationPlain = "";

	private VoiceList voices = null;

	/**
	 * Shared listener for the elements of voices under KEY_VOICES, following the same lazy
	 * creation and reset-to-null rules as the other collection listeners.
	 */
	private ChangeListener2 votesListener;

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
	 * Taken from DefaultsProvider when the object is built; a later load replaces it with the
	 * stored author or, when none is stored, with null, because loadChildren reads it with a null
	 * fallback.
	 */
	private String pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();

	/**
	 * Captured from DefaultsProvider at construction and, like pmAuthor, written on every save
	 * with no check for null or default.
	 */
	private String pmCreateDateTime = DefaultsProvider.getInstance().getCreateDateTime();

	private String pmLastModified = null;

	private String userId = null;

	/**
	 * Zero means unset; it is omitted when saving and is exposed both as an int and, through
	 * getPropertyValue, as its decimal string.
	 */
	private int userIdLastNumericValue = 0;

	private String diagramId = null;


	/**
	 * Passes the element type to ModelElement and sets the meta value to "Process"; the field
	 * initialisers, including the DefaultsProvider author and creation time, have already run when
	 * the body executes.
	 */
	public BpProcess(ElementType elementType) {
		super(elementType);
		setMetaValue("Process");
	}

	/**
	 * Passing the node already held returns at once and fires nothing. Example: with standard loop
	 * node A stored, setLoopType(A) is a no-op, while setLoopType(null) clears the field, fires
	 * KEY_LOOP_TYPE with old A and new null, unhooks A and discards the listener.
	 */
	public void setLoopType(ModelNode2 value) {
		if (this.loopType != value) {
			// only standard and multi-instance loops are accepted, anything else is ignored
			if (value == null || "BPLoopStandard".equals(value.getModelType2()) || "BPLoopMultiInstance".equals(value.getModelType2())) {
				{
					ModelNode2 oldValue;
					oldValue = this.loopType;
					this.loopType = value;
					// Events go out before the old node is unhooked, so observers see the new
					// field value while the old node still lists this element's listener.
					commitChange();
					fireChange(KEY_LOOP_TYPE, oldValue, value);
					registerChange();
					if (oldValue != null) {
						// The listener handed back is the instance the old node was registered
						// with; the field is reset only further down, when the new value is null.
						oldValue.removeReferencedBy(this.loopTypeListener);
					}
					if (value != null) {
						if (this.loopTypeListener == null) {
							// Made once and reused for every later non-null loop type until the
							// field is cleared.
							this.loopTypeListener = new TaggedValueListener(this, KEY_LOOP_TYPE);
						}
						value.addReferencedBy(this.loopTypeListener);
						// If the new node reports a direct repository, it is tracked by that
						// repository and pointed at it; a node with no repository is left as it
						// is.
						ChangeTracker tracker = value.getDirectRepository();
						if (tracker != null) {
							tracker.track(value, false);
							value.setRepository(tracker);
						}
					} else {
						// Dropping the listener means the next non-null loop type receives a new
						// TaggedValueListener instance.
						this.loopTypeListener = null;
					}
				}
			}
		}
	}

	/**
	 * Getter for the loop type; getElementProperty and getElementRef use it for KEY_LOOP_TYPE.
	 */
	public ModelNode2 getModelNode() {
		return this.loopType;
	}

	/**
	 * Builds a new descriptor on every call by testing the key against each constant in turn,
	 * deferring unknown keys to ModelElement. The flag after the label is false for loop type,
	 * initiating participant and stereotypes and true for the rest; allowed type names are passed
	 * as one-element arrays except for the two loop kinds.
	 */
	@Override
	public PropertyDescriptor getProperty(String key) {
		// Requesting the stereotypes descriptor calls ensureStereotypes(true) and so creates an
		// empty list as a side effect; collection descriptors take the holder fields, which may
		// still be null, and the author and creation-time defaults are fetched from
		// DefaultsProvider at call time, not read from the fields.
		if (KEY_LOOP_TYPE.equals(key)) return new TaggedValuesDescriptor(this, KEY_LOOP_TYPE, "Loop Type", false, new String[] {
				"BPLoopStandard", "BPLoopMultiInstance" }, true);
		else if (KEY_INITIATING_PARTICIPANT.equals(key)) return new EnumPropertyDescriptor(this, KEY_INITIATING_PARTICIPANT, "Initiating Participant", false, new String[] {
				"BPPool" });
		else if (KEY_PARTICIPANTS.equals(key)) return new ElementCommand(this, KEY_PARTICIPANTS, "Participants", true, new String[] {
				"ValueSpecification" }, this.participantsHolder);
		else if (KEY_BP_PROCEDURES.equals(key)) return new ElementCommand(this, KEY_BP_PROCEDURES, "Bp Procedures", true, new String[] {
				"BPProcedure" }, this.bpProceduresHolder);
		else if (KEY_PROCEDURES_EDITOR_FONT_SIZE.equals(key)) return new IntPropertyDescriptor(this, KEY_PROCEDURES_EDITOR_FONT_SIZE, "Procedures Editor Font Size", true, 0);
		else if (KEY_CHECK_LIST_ITEMS.equals(key)) return new TaggedValuesDescriptor(this, KEY_CHECK_LIST_ITEMS, "Check List Items", true, new String[] {
				"CheckListItemContainer" }, false);
		else if (KEY_STEREOTYPES.equals(key)) return new ProxyValueHolder(this, KEY_STEREOTYPES, "Stereotypes", false, new String[] {
				"Stereotype" }, ensureStereotypes(true));
		else if (KEY_TAGGED_VALUES.equals(key)) return new TaggedValuesDescriptor(this, KEY_TAGGED_VALUES, "Tagged Values", true, new String[] {
				"TaggedValueContainer" }, false);
		else if (KEY_QUALITY_SCORE.equals(key)) return new IntPropertyDescriptor(this, KEY_QUALITY_SCORE, "Quality Score", true, -1);
		else if (KEY_QUALITY_REASON.equals(key)) return new StringProperty(this, KEY_QUALITY_REASON, "Quality Reason", true, null);
		else if (KEY_COMMENTS.equals(key)) return new ElementCommand(this, KEY_COMMENTS, "Comments", true, new String[] {
				"Comment" }, this.commentsHolder);
		else if (KEY_DOCUMENTATION.equals(key)) return new DocumentationProperty(this, KEY_DOCUMENTATION, "Documentation", true, null);
		else if (KEY_VOICES.equals(key)) return new ElementCommand(this, KEY_VOICES, "Voices", true, new String[] {
				"Voice" }, this.voicesHolder);
		else if (KEY_REFERENCES.equals(key)) return new ElementCommand(this, KEY_REFERENCES, "References", true, new String[] {
				"Reference" }, this.referencesHolder);
		else if (KEY_TRANSIT_FROM.equals(key)) return new StringProperty(this, KEY_TRANSIT_FROM, "Transit From", true, null);
		else if (KEY_TRANSIT_TO.equals(key)) return new StringProperty(this, KEY_TRANSIT_TO, "Transit To", true, null);
		else if (KEY_PM_STATUS.equals(key)) return new EnumPropertyDescriptor(this, KEY_PM_STATUS, "Pm Status", true, new String[] {
				"PMStatus" });
		else if (KEY_PM_DIFFICULTY.equals(key)) return new EnumPropertyDescriptor(this, KEY_PM_DIFFICULTY, "Pm Difficulty", true, new String[] {
				"PMDifficulty" });
		else if (KEY_PM_PRIORITY.equals(key)) return new EnumPropertyDescriptor(this, KEY_PM_PRIORITY, "Pm Priority", true, new String[] {
				"PMPriority" });
		else if (KEY_PM_VERSION.equals(key)) return new EnumPropertyDescriptor(this, KEY_PM_VERSION, "Pm Version", true, new String[] {
				"PMVersion" });
		else if (KEY_PM_ITERATION.equals(key)) return new EnumPropertyDescriptor(this, KEY_PM_ITERATION, "Pm Iteration", true, new String[] {
				"PMIteration" });
		else if (KEY_PM_PHASE.equals(key)) return new EnumPropertyDescriptor(this, KEY_PM_PHASE, "Pm Phase", true, new String[] {
				"PMPhase" });
		else if (KEY_PM_DISCIPLINE.equals(key)) return new EnumPropertyDescriptor(this, KEY_PM_DISCIPLINE, "Pm Discipline", true, new String[] {
				"PMDiscipline" });
		else if (KEY_PM_AUTHOR.equals(key)) return new StringProperty(this, KEY_PM_AUTHOR, "Pm Author", true, DefaultsProvider.getInstance().getDefaultAuthor());
		else if (KEY_PM_CREATE_DATE_TIME.equals(key)) return new StringProperty(this, KEY_PM_CREATE_DATE_TIME, "Pm Create Date Time", true, DefaultsProvider.getInstance().getCreateDateTime());
		else if (KEY_PM_LAST_MODIFIED.equals(key)) return new StringProperty(this, KEY_PM_LAST_MODIFIED, "Pm Last Modified", true, null);
		else if (KEY_USER_ID.equals(key)) return new StringProperty(this, KEY_USER_ID, "User ID", true, null);
		else if (KEY_USER_ID_LAST_NUMERIC_VALUE.equals(key)) return new IntPropertyDescriptor(this, KEY_USER_ID_LAST_NUMERIC_VALUE, "User IDLast Numeric Value", true, 0);
		else if (KEY_DIAGRAM_ID.equals(key)) return new StringProperty(this, KEY_DIAGRAM_ID, "Diagram Id", true, null);
		else return super.getProperty(key);
	}

	/**
	 * Creates (on first call) and returns the listener attached to the elements of a child collection.
	 */
	@Override
	public ChangeListener2 getReferenceProperty(String propId) {
		// Stereotypes get a StereotypeListener and the other five collections a CollectionListener
		// bound to their key; any other id goes to ModelElement. Because the setXInternal methods
		// null these fields when a collection is cleared, a later call builds a fresh listener.
		if (KEY_PARTICIPANTS.equals(propId)) {
			if (this.participantsListener == null) {
				this.participantsListener = new CollectionListener(this, KEY_PARTICIPANTS);
			}
			return this.participantsListener;
		} else if (KEY_BP_PROCEDURES.equals(propId)) {
			if (this.bpProceduresListener == null) {
				this.bpProceduresListener = new CollectionListener(this, KEY_BP_PROCEDURES);
			}
			return this.bpProceduresListener;
		} else if (KEY_STEREOTYPES.equals(propId)) {
			if (this.stereotypesListener == null) {
				this.stereotypesListener = new StereotypeListener(this, KEY_STEREOTYPES);
			}
			return this.stereotypesListener;
		} else if (KEY_COMMENTS.equals(propId)) {
			if (this.commentsListener == null) {
				this.commentsListener = new CollectionListener(this, KEY_COMMENTS);
			}
			return this.commentsListener;
		} else if (KEY_VOICES.equals(propId)) {
			if (this.votesListener == null) {
				this.votesListener = new CollectionListener(this, KEY_VOICES);
			}
			return this.votesListener;
		} else if (KEY_REFERENCES.equals(propId)) {
			if (this.referencesListener == null) {
				this.referencesListener = new CollectionListener(this, KEY_REFERENCES);
			}
			return this.referencesListener;
		}
		return super.getReferenceProperty(propId);
	}

	/**
	 * Starts from ModelElement's element and appends one entry per field, each guarded so null
	 * references and default numbers are skipped; copying into a tmp_ local reads the field once.
	 * Loop type, check list items, tagged values and the collections other than stereotypes are
	 * written with the last writeChild flag true; initiating participant, stereotypes and the Pm*
	 * values use false, matching the flags loadChildren and loadExtras read them with.
	 */
	@Override
	protected XmlElement buildSaveStateInner(WriteContext ctx) throws IOException {
		XmlElement result = super.buildSaveStateInner(ctx);
		{
			ModelNode2 tmp_loopType;
			if ((tmp_loopType = this.loopType) != null) writeChild(result, ctx, KEY_LOOP_TYPE, tmp_loopType, true);
		}
		{
			ModelProxy tmp_initiatingParticipant;
			if ((tmp_initiatingParticipant = this.initiatingParticipant) != null) writeChild(result, ctx, KEY_INITIATING_PARTICIPANT, tmp_initiatingParticipant, false);
		}
		{
			CategoryList tmp_participants;
			if ((tmp_participants = this.participants) != null) writeChild(result, ctx, KEY_PARTICIPANTS, tmp_participants, true);
		}
		{
			BpProcedureList tmp_bpProcedures;
			if ((tmp_bpProcedures = this.bpProcedures) != null) writeChild(result, ctx, KEY_BP_PROCEDURES, tmp_bpProcedures, true);
		}
		{
			int tmp_proceduresEditorFontSize;
			// Example: a font size of 12 is written, a size of 0 is skipped, and a later load
			// finds nothing and keeps the field's current 0.
			if ((tmp_proceduresEditorFontSize = this.proceduresEditorFontSize) != 0) writeInt(result, KEY_PROCEDURES_EDITOR_FONT_SIZE, tmp_proceduresEditorFontSize);
		}
		{
			CheckListItemContainer tmp_checkListItems;
			if ((tmp_checkListItems = this.checkListItems) != null) writeChild(result, ctx, KEY_CHECK_LIST_ITEMS, tmp_checkListItems, true);
		}
		{
			StereotypeList tmp_stereotypes;
			if ((tmp_stereotypes = this.stereotypes) != null) writeChild(result, ctx, KEY_STEREOTYPES, tmp_stereotypes, false);
		}
		{
			TaggedValueList tmp_taggedValues;
			if ((tmp_taggedValues = this.taggedValues) != null) writeChild(result, ctx, KEY_TAGGED_VALUES, tmp_taggedValues, true);
		}
		{
			int tmp_qualityScore;
			// -1 is skipped rather than 0, so a score of 0 is saved; a score of 5 is written as
			// the int 5.
			if ((tmp_qualityScore = this.qualityScore) != -1) writeInt(result, KEY_QUALITY_SCORE, tmp_qualityScore);
		}
		{
			String tmp_qualityReason;
			if ((tmp_qualityReason = this.qualityReason) != null) writeString(result, KEY_QUALITY_REASON, tmp_qualityReason);
		}
		{
			CommentList tmp_comments;
			if ((tmp_comments = this.comments) != null) writeChild(result, ctx, KEY_COMMENTS, tmp_comments, true);
		}
		{
			String tmp_documentation;
			if ((tmp_documentation = this.documentation) != null) writeString(result, KEY_DOCUMENTATION, tmp_documentation);
		}
		{
			String tmp_documentationPlain;
			// documentation_plain is written when it is null or non-empty and skipped only for the
			// empty string, its initial value; the name is a literal rather than a KEY_ constant
			// and has to match the literal read in loadChildren.
			if ((tmp_documentationPlain = this.documentationPlain) == null || !tmp_documentationPlain.equals("")) writeString(result, "documentation_plain", tmp_documentationPlain);
		}
		{
			VoiceList tmp_voices;
			if ((tmp_voices = this.voices) != null) writeChild(result, ctx, KEY_VOICES, tmp_voices, true);
		}
		{
			ReferenceList tmp_references;
			if ((tmp_references = this.references) != null) writeChild(result, ctx, KEY_REFERENCES, tmp_references, true);
		}
		{
			String tmp_transitFrom;
			if ((tmp_transitFrom = this.transitFrom) != null) writeString(result, KEY_TRANSIT_FROM, tmp_transitFrom);
		}
		{
			String tmp_transitTo;
			if ((tmp_transitTo = this.transitTo) != null) writeString(result, KEY_TRANSIT_TO, tmp_transitTo);
		}
		{
			PmStatus tmp_pmStatus;
			if ((tmp_pmStatus = this.pmStatus) != null) writeChild(result, ctx, KEY_PM_STATUS, tmp_pmStatus, false);
		}
		{
			PmDifficulty tmp_pmDifficulty;
			if ((tmp_pmDifficulty = this.pmDifficulty) != null) writeChild(result, ctx, KEY_PM_DIFFICULTY, tmp_pmDifficulty, false);
		}
		{
			PmPriority tmp_pmPriority;
			if ((tmp_pmPriority = this.pmPriority) != null) writeChild(result, ctx, KEY_PM_PRIORITY, tmp_pmPriority, false);
		}
		{
			PmVersion tmp_pmVersion;
			if ((tmp_pmVersion = this.pmVersion) != null) writeChild(result, ctx, KEY_PM_VERSION, tmp_pmVersion, false);
		}
		{
			PmIteration tmp_pmIteration;
			if ((tmp_pmIteration = this.pmIteration) != null) writeChild(result, ctx, KEY_PM_ITERATION, tmp_pmIteration, false);
		}
		{
			PmPhase tmp_pmPhase;
			if ((tmp_pmPhase = this.pmPhase) != null) writeChild(result, ctx, KEY_PM_PHASE, tmp_pmPhase, false);
		}
		{
			PmDiscipline tmp_pmDiscipline;
			if ((tmp_pmDiscipline = this.pmDiscipline) != null) writeChild(result, ctx, KEY_PM_DISCIPLINE, tmp_pmDiscipline, false);
		}
		{
			String tmp_pmAuthor;
			// Author and creation time are written on every save, with no null or default guard.
			writeString(result, KEY_PM_AUTHOR, tmp_pmAuthor = this.pmAuthor);
		}
		{
			String tmp_pmCreateDateTime;
			writeString(result, KEY_PM_CREATE_DATE_TIME, tmp_pmCreateDateTime = this.pmCreateDateTime);
		}
		{
			String tmp_pmLastModified;
			if ((tmp_pmLastModified = this.pmLastModified) != null) writeString(result, KEY_PM_LAST_MODIFIED, tmp_pmLastModified);
		}
		{
			String tmp_userId;
			if ((tmp_userId = this.userId) != null) writeString(result, KEY_USER_ID, tmp_userId);
		}
		{
			int tmp_userIdLastNumericValue;
			if ((tmp_userIdLastNumericValue = this.userIdLastNumericValue) != 0) writeInt(result, KEY_USER_ID_LAST_NUMERIC_VALUE, tmp_userIdLastNumericValue);
		}
		{
			String tmp_diagramId;
			if ((tmp_diagramId = this.diagramId) != null) writeString(result, KEY_DIAGRAM_ID, tmp_diagramId);
		}
		return result;
	}

	/**
	 * Reads the fields saved with the last flag true plus all strings and ints, applying each
	 * through its public setter so equality checks and change events apply. Scalar reads pass the
	 * current field as the fallback, so a missing entry becomes a same-value call that does
	 * nothing.
	 */
	@Override
	protected void loadChildren(XmlElement xml, ReadContext ctx, ReadOptions options) throws IOException, ParseException {
		super.loadChildren(xml, ctx, options);
		{
			ModelNode2 tmp_loopType;
			// readChild gets the current loop type as its fallback and the setter is skipped on
			// null, so a missing entry never clears an existing loop type; a node read back that
			// is not a loop kind is dropped by setLoopType.
			if ((tmp_loopType = readChild(xml, ctx, KEY_LOOP_TYPE, this.loopType, true, options)) != null) setLoopType(tmp_loopType);
		}
		{
			ModelNode2[] tmp_participants;
			// Collections are read with a null fallback: a null result clears the list through
			// setParticipants(null), firing a change, while any non-null array, even of length
			// zero, installs a new CategoryList.
			tmp_participants = readChildren(xml, ctx, KEY_PARTICIPANTS, (ModelNode2[]) null, true, options);
			if (tmp_participants == null) {
				setParticipants((CategoryList) null);
			} else {
				int numParticipants = tmp_participants.length;
				// The new list is installed before elements are added, so the per-element listener
				// and tracker loop inside setParticipantsInternal runs over zero elements; the
				// elements arrive afterwards through the list's own add.
				setParticipants(new CategoryList());
				for (int i = 0 ; i < numParticipants; i++) {
					this.participants.add(tmp_participants[i]);
				}
			}
		}
		{
			ModelNode2[] tmp_bpProcedures;
			tmp_bpProcedures = readChildren(xml, ctx, KEY_BP_PROCEDURES, (ModelNode2[]) null, true, options);
			if (tmp_bpProcedures == null) {
				setBpProcedures((BpProcedureList) null);
			} else {
				int numBpProcedures = tmp_bpProcedures.length;
				setBpProcedures(new BpProcedureList());
				for (int i = 0 ; i < numBpProcedures; i++) {
					this.bpProcedures.add(tmp_bpProcedures[i]);
				}
			}
		}
		setProceduresEditorFontSize(readInt(xml, KEY_PROCEDURES_EDITOR_FONT_SIZE, this.proceduresEditorFontSize));
		{
			CheckListItemContainer tmp_checkListItems;
			if ((tmp_checkListItems = (CheckListItemContainer) readChild(xml, ctx, KEY_CHECK_LIST_ITEMS, this.checkListItems, true, options)) != null) setCheckListItems(tmp_checkListItems);
		}
		{
			TaggedValueList tmp_taggedValues;
			if ((tmp_taggedValues = (TaggedValueList) readChild(xml, ctx, KEY_TAGGED_VALUES, this.taggedValues, true, options)) != null) setTaggedValues(tmp_taggedValues);
		}
		// With no stored score, readInt returns the current -1 and setQualityScore(-1) finds
		// nothing to change.
		setQualityScore(readInt(xml, KEY_QUALITY_SCORE, this.qualityScore));
		setQualityReason(readString(xml, KEY_QUALITY_REASON, this.qualityReason));
		{
			ModelNode2[] tmp_comments;
			tmp_comments = readChildren(xml, ctx, KEY_COMMENTS, (ModelNode2[]) null, true, options);
			if (tmp_comments == null) {
				setComments((CommentList) null);
			} else {
				int numComments = tmp_comments.length;
				setComments(new CommentList());
				for (int i = 0 ; i < numComments; i++) {
					this.comments.add(tmp_comments[i]);
				}
			}
		}
		// Both documentation forms are read; each setter fires under KEY_DOCUMENTATION, plus an
		// htmlDocumentation flag change, only when its value differs.
		setDocumentation(readString(xml, KEY_DOCUMENTATION, this.documentation));
		setDocumentationPlain(readString(xml, "documentation_plain", this.documentationPlain));
		{
			ModelNode2[] tmp_voices;
			tmp_voices = readChildren(xml, ctx, KEY_VOICES, (ModelNode2[]) null, true, options);
			if (tmp_voices == null) {
				setVoices((VoiceList) null);
			} else {
				int numVoices = tmp_voices.length;
				setVoices(new VoiceList());
				for (int i = 0 ; i < numVoices; i++) {
					this.voices.add(tmp_voices[i]);
				}
			}
		}
		{
			ModelNode2[] tmp_references;
			tmp_references = readChildren(xml, ctx, KEY_REFERENCES, (ModelNode2[]) null, true, options);
			if (tmp_references == null) {
				setReferences((ReferenceList) null);
			} else {
				int numReferences = tmp_references.length;
				setReferences(new ReferenceList());
				for (int i = 0 ; i < numReferences; i++) {
					this.references.add(tmp_references[i]);
				}
			}
		}
		setTransitFrom(readString(xml, KEY_TRANSIT_FROM, this.transitFrom));
		setTransitTo(readString(xml, KEY_TRANSIT_TO, this.transitTo));
		// Author and creation time use null instead of the field as fallback, so a stored element
		// lacking them ends up with null in place of the DefaultsProvider values set at
		// construction.
		setPmAuthor(readString(xml, KEY_PM_AUTHOR, null));
		setPmCreateDateTime(readString(xml, KEY_PM_CREATE_DATE_TIME, null));
		setPmLastModified(readString(xml, KEY_PM_LAST_MODIFIED, this.pmLastModified));
		setUserId(readString(xml, KEY_USER_ID, this.userId));
		setUserIdLastNumericValue(readInt(xml, KEY_USER_ID_LAST_NUMERIC_VALUE, this.userIdLastNumericValue));
		setDiagramId(readString(xml, KEY_DIAGRAM_ID, this.diagramId));
	}

	/**
	 * Reads the entries saved with the last flag false: the initiating participant proxy, the
	 * stereotypes and the seven Pm* values, all through their setters and after ModelElement has
	 * read its own extras.
	 */
	@Override
	protected void loadExtras(XmlElement xml, ReadContext ctx, ReadOptions options) throws IOException, ParseException {
		super.loadExtras(xml, ctx, options);
		{
			ModelProxy tmp_initiatingParticipant;
			// As with loop type, a null result keeps the current proxy instead of clearing it.
			if ((tmp_initiatingParticipant = (ModelProxy) readChild(xml, ctx, KEY_INITIATING_PARTICIPANT, this.initiatingParticipant, false, options)) != null) setInitiatingParticipant(tmp_initiatingParticipant);
		}
		{
			ModelNode2[] tmp_stereotypes;
			// A present stereotype list is rebuilt as a StereotypeListImpl tied to this element
			// rather than a plain list; a null result clears it through setStereotypes(null).
			tmp_stereotypes = readChildren(xml, ctx, KEY_STEREOTYPES, (ModelNode2[]) null, false, options);
			if (tmp_stereotypes == null) {
				setStereotypes((StereotypeList) null);
			} else {
				int numStereotypes = tmp_stereotypes.length;
				setStereotypes(new StereotypeListImpl(this));
				for (int i = 0 ; i < numStereotypes; i++) {
					this.stereotypes.add(tmp_stereotypes[i]);
				}
			}
		}
		{
			PmStatus tmp_pmStatus;
			// Each Pm* value keeps its current value when readChild returns null; the cast
			// requires the node read for that key to be of the matching Pm class.
			if ((tmp_pmStatus = (PmStatus) readChild(xml, ctx, KEY_PM_STATUS, this.pmStatus, false, options)) != null) setPmStatus(tmp_pmStatus);
		}
		{
			PmDifficulty tmp_pmDifficulty;
			if ((tmp_pmDifficulty = (PmDifficulty) readChild(xml, ctx, KEY_PM_DIFFICULTY, this.pmDifficulty, false, options)) != null) setPmDifficulty(tmp_pmDifficulty);
		}
		{
			PmPriority tmp_pmPriority;
			if ((tmp_pmPriority = (PmPriority) readChild(xml, ctx, KEY_PM_PRIORITY, this.pmPriority, false, options)) != null) setPmPriority(tmp_pmPriority);
		}
		{
			PmVersion tmp_pmVersion;
			if ((tmp_pmVersion = (PmVersion) readChild(xml, ctx, KEY_PM_VERSION, this.pmVersion, false, options)) != null) setPmVersion(tmp_pmVersion);
		}
		{
			PmIteration tmp_pmIteration;
			if ((tmp_pmIteration = (PmIteration) readChild(xml, ctx, KEY_PM_ITERATION, this.pmIteration, false, options)) != null) setPmIteration(tmp_pmIteration);
		}
		{
			PmPhase tmp_pmPhase;
			if ((tmp_pmPhase = (PmPhase) readChild(xml, ctx, KEY_PM_PHASE, this.pmPhase, false, options)) != null) setPmPhase(tmp_pmPhase);
		}
		{
			PmDiscipline tmp_pmDiscipline;
			if ((tmp_pmDiscipline = (PmDiscipline) readChild(xml, ctx, KEY_PM_DISCIPLINE, this.pmDiscipline, false, options)) != null) setPmDiscipline(tmp_pmDiscipline);
		}
	}

	/**
	 * Routes single-element writes by key to the typed setter and returns true once handled; the
	 * casts throw ClassCastException when the node's class does not fit the key, and unmatched
	 * keys go to ModelElement.
	 */
	@Override
	public boolean setElementProperty(String propId, ModelNode2 value) {
		if (KEY_LOOP_TYPE.equals(propId)) {
			setLoopType(value);
			return true;
		} else if (KEY_INITIATING_PARTICIPANT.equals(propId)) {
			setInitiatingParticipant((ModelProxy) value);
			return true;
		} else if (KEY_CHECK_LIST_ITEMS.equals(propId)) {
			setCheckListItems((CheckListItemContainer) value);
			return true;
		} else if (KEY_TAGGED_VALUES.equals(propId)) {
			setTaggedValues((TaggedValueList) value);
			return true;
		} else if (KEY_PM_STATUS.equals(propId)) {
			setPmStatus((PmStatus) value);
			return true;
		} else if (KEY_PM_DIFFICULTY.equals(propId)) {
			setPmDifficulty((PmDifficulty) value);
			return true;
		} else if (KEY_PM_PRIORITY.equals(propId)) {
			setPmPriority((PmPriority) value);
			return true;
		} else if (KEY_PM_VERSION.equals(propId)) {
			setPmVersion((PmVersion) value);
			return true;
		} else if (KEY_PM_ITERATION.equals(propId)) {
			setPmIteration((PmIteration) value);
			return true;
		} else if (KEY_PM_PHASE.equals(propId)) {
			setPmPhase((PmPhase) value);
			return true;
		} else if (KEY_PM_DISCIPLINE.equals(propId)) {
			setPmDiscipline((PmDiscipline) value);
			return true;
		} else return super.setElementProperty(propId, value);
	}

	/**
	 * Covers the same eleven keys as setElementProperty, reading loop type through getModelNode.
	 */
	@Override
	public ModelNode2 getElementProperty(String propId) {
		if (KEY_LOOP_TYPE.equals(propId)) return getModelNode();
		if (KEY_INITIATING_PARTICIPANT.equals(propId)) return getInitiatingParticipant();
		if (KEY_CHECK_LIST_ITEMS.equals(propId)) return getCheckListItems();
		if (KEY_TAGGED_VALUES.equals(propId)) return getTaggedValues();
		if (KEY_PM_STATUS.equals(propId)) return getPmStatus();
		if (KEY_PM_DIFFICULTY.equals(propId)) return getPmDifficulty();
		if (KEY_PM_PRIORITY.equals(propId)) return getPmPriority();
		if (KEY_PM_VERSION.equals(propId)) return getPmVersion();
		if (KEY_PM_ITERATION.equals(propId)) return getPmIteration();
		if (KEY_PM_PHASE.equals(propId)) return getPmPhase();
		if (KEY_PM_DISCIPLINE.equals(propId)) return getPmDiscipline();
		return super.getElementProperty(propId);
	}

	/**
	 * Only loop type, check list items and tagged values are accepted, and adding simply replaces
	 * the current value through its setter; every other key, the proxy and Pm* keys included, goes
	 * to ModelElement.
	 */
	@Override
	public boolean addElementProperty(String propId, ModelNode2 value) {
		if (KEY_LOOP_TYPE.equals(propId)) {
			setLoopType(value);
			return true;
		} else if (KEY_CHECK_LIST_ITEMS.equals(propId)) {
			setCheckListItems((CheckListItemContainer) value);
			return true;
		} else if (KEY_TAGGED_VALUES.equals(propId)) {
			setTaggedValues((TaggedValueList) value);
			return true;
		} else return super.addElementProperty(propId, value);
	}

	/**
	 * Answers for the same three keys that addElementProperty accepts.
	 */
	@Override
	public ModelNode2 getElementRef(String propId) {
		if (KEY_LOOP_TYPE.equals(propId)) return getModelNode();
		if (KEY_CHECK_LIST_ITEMS.equals(propId)) return getCheckListItems();
		if (KEY_TAGGED_VALUES.equals(propId)) return getTaggedValues();
		return super.getElementRef(propId);
	}

	/**
	 * Returns true as soon as a child reports isOwnedByDiagram, checking references, voices,
	 * comments, tagged values, check list items, procedures, participants and loop type in that
	 * order before asking ModelElement. It reads fields directly rather than through getters, so
	 * checking never creates empty collections; stereotypes, the initiating participant and the
	 * Pm* values are not examined.
	 */
	@Override
	protected boolean isLocalOnly() {
		if (this.references != null) {
			// The raw Iterator is cast per element, so every element of these lists has to be a
			// ModelNode2.
			for (Iterator it = this.references.iterator(); it.hasNext(); ) if (((ModelNode2) it.next()).isOwnedByDiagram()) return true;
		}
		if (this.voices != null) {
			for (Iterator it = this.voices.iterator(); it.hasNext(); ) if (((ModelNode2) it.next()).isOwnedByDiagram()) return true;
		}
		if (this.comments != null) {
			for (Iterator it = this.comments.iterator(); it.hasNext(); ) if (((ModelNode2) it.next()).isOwnedByDiagram()) return true;
		}
		if (this.taggedValues != null && this.taggedValues.isOwnedByDiagram()) return true;
		if (this.checkListItems != null && this.checkListItems.isOwnedByDiagram()) return true;
		if (this.bpProcedures != null) {
			for (Iterator it = this.bpProcedures.iterator(); it.hasNext(); ) if (((ModelNode2) it.next()).isOwnedByDiagram()) return true;
		}
		if (this.participants != null) {
			for (Iterator it = this.participants.iterator(); it.hasNext(); ) if (((ModelNode2) it.next()).isOwnedByDiagram()) return true;
		}
		if (this.loopType != null && this.loopType.isOwnedByDiagram()) return true;
		return super.isLocalOnly();
	}

	/**
	 * Wraps the incoming ElementList3 in a fresh list of the field's type and installs it through
	 * the public setter, which fires a change; a null value clears the collection. Stereotypes are
	 * wrapped in a StereotypeListImpl bound to this element instead.
	 */
	@Override
	public boolean setCollectionProperty(String propId, ElementReference value) {
		if (KEY_PARTICIPANTS.equals(propId)) {
			setParticipants(value == null ? null : new CategoryList((ElementList3) value));
			return true;
		} else if (KEY_BP_PROCEDURES.equals(propId)) {
			setBpProcedures(value == null ? null : new BpProcedureList((ElementList3) value));
			return true;
		} else if (KEY_STEREOTYPES.equals(propId)) {
			setStereotypes(new StereotypeListImpl(this, (ElementList3) value));
			return true;
		} else if (KEY_COMMENTS.equals(propId)) {
			setComments(value == null ? null : new CommentList((ElementList3) value));
			return true;
		} else if (KEY_VOICES.equals(propId)) {
			setVoices(value == null ? null : new VoiceList((ElementList3) value));
			return true;
		} else if (KEY_REFERENCES.equals(propId)) {
			setReferences(value == null ? null : new ReferenceList((ElementList3) value));
			return true;
		} else return super.setCollectionProperty(propId, value);
	}

	/**
	 * Goes through the getters, so asking for any of the six collections creates an empty one when
	 * none exists and never yields null for these keys.
	 */
	@Override
	public ElementReference getCollectionProperty(String propId) {
		if (KEY_PARTICIPANTS.equals(propId)) return getParticipants();
		if (KEY_BP_PROCEDURES.equals(propId)) return getBpProcedures();
		if (KEY_STEREOTYPES.equals(propId)) return getStereotypes();
		if (KEY_COMMENTS.equals(propId)) return getComments();
		if (KEY_VOICES.equals(propId)) return getVoices();
		if (KEY_REFERENCES.equals(propId)) return getReferences();
		return super.getCollectionProperty(propId);
	}

	/**
	 * Same replacement as setCollectionProperty but for five collections; the stereotypes key is
	 * not handled here and goes to ModelElement.
	 */
	@Override
	public boolean addCollectionProperty(String propId, ElementReference value) {
		if (KEY_PARTICIPANTS.equals(propId)) {
			setParticipants(value == null ? null : new CategoryList((ElementList3) value));
			return true;
		} else if (KEY_BP_PROCEDURES.equals(propId)) {
			setBpProcedures(value == null ? null : new BpProcedureList((ElementList3) value));
			return true;
		} else if (KEY_COMMENTS.equals(propId)) {
			setComments(value == null ? null : new CommentList((ElementList3) value));
			return true;
		} else if (KEY_VOICES.equals(propId)) {
			setVoices(value == null ? null : new VoiceList((ElementList3) value));
			return true;
		} else if (KEY_REFERENCES.equals(propId)) {
			setReferences(value == null ? null : new ReferenceList((ElementList3) value));
			return true;
		} else return super.addCollectionProperty(propId, value);
	}

	/**
	 * Covers the five collections other than stereotypes, again creating them on demand through
	 * the getters.
	 */
	@Override
	public ElementReference getListProperty(String propId) {
		if (KEY_PARTICIPANTS.equals(propId)) return getParticipants();
		if (KEY_BP_PROCEDURES.equals(propId)) return getBpProcedures();
		if (KEY_COMMENTS.equals(propId)) return getComments();
		if (KEY_VOICES.equals(propId)) return getVoices();
		if (KEY_REFERENCES.equals(propId)) return getReferences();
		return super.getListProperty(propId);
	}

	/**
	 * Stores the holder delivered for one of the five collections so getProperty can pass it to
	 * that collection's ElementCommand; a later call for the same key replaces it, and other keys
	 * go to ModelElement.
	 */
	@Override
	public void onChange(String propId, ElementFactory5 listHolder) {
		if (KEY_PARTICIPANTS.equals(propId)) this.participantsHolder = listHolder; else if (KEY_BP_PROCEDURES.equals(propId)) this.bpProceduresHolder = listHolder; else if (KEY_COMMENTS.equals(propId)) this.commentsHolder = listHolder; else if (KEY_VOICES.equals(propId)) this.voicesHolder = listHolder; else if (KEY_REFERENCES.equals(propId)) this.referencesHolder = listHolder; else super.onChange(propId, listHolder);
	}

	/**
	 * Handles the three int fields without range checks, so any int is stored and then saved
	 * unless it equals that field's default of 0 or -1.
	 */
	@Override
	public boolean setIntProperty(String propId, int value) {
		if (KEY_PROCEDURES_EDITOR_FONT_SIZE.equals(propId)) {
			setProceduresEditorFontSize(value);
			return true;
		} else if (KEY_QUALITY_SCORE.equals(propId)) {
			setQualityScore(value);
			return true;
		} else if (KEY_USER_ID_LAST_NUMERIC_VALUE.equals(propId)) {
			setUserIdLastNumericValue(value);
			return true;
		} else return super.setIntProperty(propId, value);
	}

	@Override
	public int getIntProperty(String propId) {
		if (KEY_PROCEDURES_EDITOR_FONT_SIZE.equals(propId)) return getProceduresEditorFontSize();
		if (KEY_QUALITY_SCORE.equals(propId)) return getQualityScore();
		if (KEY_USER_ID_LAST_NUMERIC_VALUE.equals(propId)) return getUserIdLastNumericValue();
		return super.getIntProperty(propId);
	}

	/**
	 * Gives a string for each scalar field, converting ints with String.valueOf, so a quality
	 * score of -1 becomes "-1"; for KEY_DOCUMENTATION it returns the plain form only and ignores
	 * any HTML documentation.
	 */
	@Override
	public String getPropertyValue(String propId) {
		if (KEY_PROCEDURES_EDITOR_FONT_SIZE.equals(propId)) return String.valueOf(getProceduresEditorFontSize());
		if (KEY_QUALITY_SCORE.equals(propId)) return String.valueOf(getQualityScore());
		if (KEY_QUALITY_REASON.equals(propId)) return getQualityReason();
		if (KEY_DOCUMENTATION.equals(propId)) return getDocumentationPlain();
		if (KEY_TRANSIT_FROM.equals(propId)) return getTransitFrom();
		if (KEY_TRANSIT_TO.equals(propId)) return getTransitTo();
		if (KEY_PM_AUTHOR.equals(propId)) return getPmAuthor();
		if (KEY_PM_CREATE_DATE_TIME.equals(propId)) return getPmCreateDateTime();
		if (KEY_PM_LAST_MODIFIED.equals(propId)) return getPmLastModified();
		if (KEY_USER_ID.equals(propId)) return getUserId();
		if (KEY_USER_ID_LAST_NUMERIC_VALUE.equals(propId)) return String.valueOf(getUserIdLastNumericValue());
		if (KEY_DIAGRAM_ID.equals(propId)) return getDiagramId();
		return super.getPropertyValue(propId);
	}

	/**
	 * KEY_DOCUMENTATION here sets the plain text, while setStringPropertyB sets the HTML form, so
	 * callers pick the method matching the form of text they hold.
	 */
	@Override
	public boolean setStringProperty(String propId, String value) {
		if (KEY_QUALITY_REASON.equals(propId)) {
			setQualityReason(value);
			return true;
		} else if (KEY_DOCUMENTATION.equals(propId)) {
			setDocumentationPlain(value);
			return true;
		} else if (KEY_TRANSIT_FROM.equals(propId)) {
			setTransitFrom(value);
			return true;
		} else if (KEY_TRANSIT_TO.equals(propId)) {
			setTransitTo(value);
			return true;
		} else if (KEY_PM_AUTHOR.equals(propId)) {
			setPmAuthor(value);
			return true;
		} else if (KEY_PM_CREATE_DATE_TIME.equals(propId)) {
			setPmCreateDateTime(value);
			return true;
		} else if (KEY_PM_LAST_MODIFIED.equals(propId)) {
			setPmLastModified(value);
			return true;
		} else if (KEY_USER_ID.equals(propId)) {
			setUserId(value);
			return true;
		} else if (KEY_DIAGRAM_ID.equals(propId)) {
			setDiagramId(value);
			return true;
		} else return super.setStringProperty(propId, value);
	}

	/**
	 * Documentation is the only key with an HTML form; everything else is delegated.
	 */
	@Override
	public boolean setStringPropertyB(String propId, String value) {
		if (KEY_DOCUMENTATION.equals(propId)) {
			setDocumentation(value);
			return true;
		} else return super.setStringPropertyB(propId, value);
	}

	@Override
	public String getStringPropertyFlag(String propId, boolean resolve) {
		// resolve true yields HTML, stored or converted from the plain text; false yields the
		// stored HTML when present and otherwise the plain text.
		if (KEY_DOCUMENTATION.equals(propId)) return resolveDocumentation(resolve);
		else return super.getStringPropertyFlag(propId, resolve);
	}

	/**
	 * Same sequence as setLoopType but without a type filter or repository tracking, and with a
	 * PmListener moved from the old proxy to the new one after the events.
	 */
	public void setInitiatingParticipant(ModelProxy value) {
		if (this.initiatingParticipant != value) {
			ModelProxy oldValue;
			oldValue = this.initiatingParticipant;
			this.initiatingParticipant = value;
			commitChange();
			fireChange(KEY_INITIATING_PARTICIPANT, oldValue, value);
			registerChange();
			if (oldValue != null) {
				oldValue.removeReferencedBy(this.initiatingParticipantListener);
			}
			if (value != null) {
				if (this.initiatingParticipantListener == null) {
					this.initiatingParticipantListener = new PmListener(this, KEY_INITIATING_PARTICIPANT);
				}
				value.addReferencedBy(this.initiatingParticipantListener);
			} else {
				this.initiatingParticipantListener = null;
			}
		}
	}

	public ModelProxy getInitiatingParticipant() {
		return this.initiatingParticipant;
	}

	/**
	 * Replaces the whole list and fires KEY_PARTICIPANTS; there is no check for an unchanged
	 * value, so every call goes through the full release and attach sequence and fires.
	 */
	public void setParticipants(CategoryList value) {
		setParticipantsInternal(value, true);
	}

	/**
	 * Never returns null: a missing list is created first, silently.
	 */
	public CategoryList getParticipants() {
		return ensureParticipants(true);
	}

	/**
	 * Swaps the list and moves listener registrations: the old list's elements are unhooked and
	 * the list released, then the new list's elements are hooked, registered with their
	 * repository, and the list is attached under KEY_PARTICIPANTS. Events fire last and only when
	 * fireProperties is true, which setParticipants passes and ensureParticipants does not.
	 */
	public void setParticipantsInternal(CategoryList value, boolean fireProperties) {
		CategoryList oldValue = this.participants;
		// The field is updated before unhooking, so code reached from removeReferencedBy or
		// release already sees the new list.
		this.participants = value;
		if (oldValue != null) {
			if (this.participantsListener != null) {
				ModelNode2[] ary = oldValue.getElements();
				// getElements may return null; it is treated as zero elements here and in the loop
				// below.
				int ary_length = ary == null ? 0 : ary.length;
				for (int ary_index = 0 ; ary_index < ary_length; ary_index++) ary[ary_index].removeReferencedBy(this.participantsListener);
			}
			oldValue.release();
		}
		if (value != null) {
			ModelNode2[] ary = value.getElements();
			int ary_length = ary == null ? 0 : ary.length;
			// An empty list leaves the listener as it is, possibly null; it is fetched through
			// getReferenceProperty only when there is at least one element to hook.
			if (ary_length > 0 && this.participantsListener == null) {
				this.participantsListener = getReferenceProperty(KEY_PARTICIPANTS);
			}
			for (int ary_index = 0 ; ary_index < ary_length; ary_index++) {
				ary[ary_index].addReferencedBy(this.participantsListener);
				ChangeTracker tracker = ary[ary_index].getDirectRepository();
				if (tracker != null) {
					// The element's views are captured before tracking and, in the finally block,
					// cleared and re-added in their original order, so the element ends with the
					// views it had before even if track or setRepository throws.
					Subscription[] subscriptions = null;
					try {
						subscriptions = ary[ary_index].getModelViewArray();
						tracker.track(ary[ary_index], false);
						ary[ary_index].setRepository(tracker);
					} finally {
						if (subscriptions != null) {
							ary[ary_index].clearViewsNoCheck();
							for (int subscription = 0 ; subscription < subscriptions.length; subscription++) ary[ary_index].addModelView(subscriptions[subscription]);
						}
					}
				}
			}
			// Attached with the last argument true; setStereotypesInternal passes false in the
			// same place.
			value.attach(this, KEY_PARTICIPANTS, true);
		} else {
			// Clearing the list discards the listener so a later non-empty list gets a new one
			// from getReferenceProperty.
			this.participantsListener = null;
		}
		if (fireProperties) {
			commitChange();
			fireChange(KEY_PARTICIPANTS, oldValue, value);
			registerChange();
		}
	}

	/**
	 * With create false it only returns the field, possibly null; with create true a missing list
	 * is installed with fireProperties false, so reading a collection never fires a change.
	 */
	protected CategoryList ensureParticipants(boolean create) {
		if (create && this.participants == null) {
			setParticipantsInternal(new CategoryList(), false);
		}
		return this.participants;
	}

	public void setBpProcedures(BpProcedureList value) {
		setBpProceduresInternal(value, true);
	}

	public BpProcedureList getBpProcedures() {
		return ensureBpProcedures(true);
	}

	/**
	 * Same replace-and-rewire sequence as setParticipantsInternal, for the procedure list under
	 * KEY_BP_PROCEDURES with bpProceduresListener.
	 */
	public void setBpProceduresInternal(BpProcedureList value, boolean fireProperties) {
		BpProcedureList oldValue = this.bpProcedures;
		this.bpProcedures = value;
		if (oldValue != null) {
			if (this.bpProceduresListener != null) {
				ModelNode2[] ary = oldValue.getElements();
				int ary_length = ary == null ? 0 : ary.length;
				for (int ary_index = 0 ; ary_index < ary_length; ary_index++) ary[ary_index].removeReferencedBy(this.bpProceduresListener);
			}
			oldValue.release();
		}
		if (value != null) {
			ModelNode2[] ary = value.getElements();
			int ary_length = ary == null ? 0 : ary.length;
			if (ary_length > 0 && this.bpProceduresListener == null) {
				this.bpProceduresListener = getReferenceProperty(KEY_BP_PROCEDURES);
			}
			for (int ary_index = 0 ; ary_index < ary_length; ary_index++) {
				ary[ary_index].addReferencedBy(this.bpProceduresListener);
				ChangeTracker tracker = ary[ary_index].getDirectRepository();
				if (tracker != null) {
					Subscription[] subscriptions = null;
					try {
						subscriptions = ary[ary_index].getModelViewArray();
						tracker.track(ary[ary_index], false);
						ary[ary_index].setRepository(tracker);
					} finally {
						if (subscriptions != null) {
							ary[ary_index].clearViewsNoCheck();
							for (int subscription = 0 ; subscription < subscriptions.length; subscription++) ary[ary_index].addModelView(subscriptions[subscription]);
						}
					}
				}
			}
			value.attach(this, KEY_BP_PROCEDURES, true);
		} else {
			this.bpProceduresListener = null;
		}
		if (fireProperties) {
			commitChange();
			fireChange(KEY_BP_PROCEDURES, oldValue, value);
			registerChange();
		}
	}

	/**
	 * Lazily creates an empty BpProcedureList without firing, as ensureParticipants does.
	 */
	protected BpProcedureList ensureBpProcedures(boolean create) {
		if (create && this.bpProcedures == null) {
			setBpProceduresInternal(new BpProcedureList(), false);
		}
		return this.bpProcedures;
	}

	/**
	 * Int setters compare by value: setting 12 then 12 fires once, and then 14 fires again with
	 * old 12 and new 14.
	 */
	public void setProceduresEditorFontSize(int value) {
		if (this.proceduresEditorFontSize != value) {
			int oldValue;
			oldValue = this.proceduresEditorFontSize;
			this.proceduresEditorFontSize = value;
			commitChange();
			fireChange(KEY_PROCEDURES_EDITOR_FONT_SIZE, oldValue, value);
			registerChange();
		}
	}

	public int getProceduresEditorFontSize() {
		return this.proceduresEditorFontSize;
	}

	/**
	 * Single-child setter with the same order as setLoopType: events first, then the
	 * TaggedValueListener moves from the old container to the new one, and a direct repository, if
	 * any, tracks the new container.
	 */
	public void setCheckListItems(CheckListItemContainer value) {
		if (this.checkListItems != value) {
			CheckListItemContainer oldValue;
			oldValue = this.checkListItems;
			this.checkListItems = value;
			commitChange();
			fireChange(KEY_CHECK_LIST_ITEMS, oldValue, value);
			registerChange();
			if (oldValue != null) {
				oldValue.removeReferencedBy(this.checkListItemsListener);
			}
			if (value != null) {
				if (this.checkListItemsListener == null) {
					this.checkListItemsListener = new TaggedValueListener(this, KEY_CHECK_LIST_ITEMS);
				}
				value.addReferencedBy(this.checkListItemsListener);
				ChangeTracker tracker = value.getDirectRepository();
				if (tracker != null) {
					tracker.track(value, false);
					value.setRepository(tracker);
				}
			} else {
				this.checkListItemsListener = null;
			}
		}
	}

	public CheckListItemContainer getCheckListItems() {
		return this.checkListItems;
	}

	public void setStereotypes(StereotypeList value) {
		setStereotypesInternal(value, true);
	}

	public StereotypeList getStereotypes() {
		return ensureStereotypes(true);
	}

	/**
	 * Differs from the other collection setters in two ways: new elements are hooked without
	 * repository tracking or view restore, and attach receives false.
	 */
	public void setStereotypesInternal(StereotypeList value, boolean fireProperties) {
		StereotypeList oldValue = this.stereotypes;
		this.stereotypes = value;
		if (oldValue != null) {
			if (this.stereotypesListener != null) {
				ModelNode2[] ary = oldValue.getElements();
				int ary_length = ary == null ? 0 : ary.length;
				for (int ary_index = 0 ; ary_index < ary_length; ary_index++) ary[ary_index].removeReferencedBy(this.stereotypesListener);
			}
			oldValue.release();
		}
		if (value != null) {
			ModelNode2[] ary = value.getElements();
			int ary_length = ary == null ? 0 : ary.length;
			if (ary_length > 0 && this.stereotypesListener == null) {
				this.stereotypesListener = getReferenceProperty(KEY_STEREOTYPES);
			}
			for (int ary_index = 0 ; ary_index < ary_length; ary_index++) ary[ary_index].addReferencedBy(this.stereotypesListener);
			value.attach(this, KEY_STEREOTYPES, false);
		} else {
			this.stereotypesListener = null;
		}
		if (fireProperties) {
			commitChange();
			fireChange(KEY_STEREOTYPES, oldValue, value);
			registerChange();
		}
	}

	/**
	 * A list created here is a StereotypeListImpl bound to this element, the same type loadExtras
	 * builds.
	 */
	protected StereotypeList ensureStereotypes(boolean create) {
		if (create && this.stereotypes == null) {
			setStereotypesInternal(new StereotypeListImpl(this), false);
		}
		return this.stereotypes;
	}

	/**
	 * Same single-child pattern as setCheckListItems, using its own TaggedValueListener under
	 * KEY_TAGGED_VALUES.
	 */
	public void setTaggedValues(TaggedValueList value) {
		if (this.taggedValues != value) {
			TaggedValueList oldValue;
			oldValue = this.taggedValues;
			this.taggedValues = value;
			commitChange();
			fireChange(KEY_TAGGED_VALUES, oldValue, value);
			registerChange();
			if (oldValue != null) {
				oldValue.removeReferencedBy(this.taggedValuesListener);
			}
			if (value != null) {
				if (this.taggedValuesListener == null) {
					this.taggedValuesListener = new TaggedValueListener(this, KEY_TAGGED_VALUES);
				}
				value.addReferencedBy(this.taggedValuesListener);
				ChangeTracker tracker = value.getDirectRepository();
				if (tracker != null) {
					tracker.track(value, false);
					value.setRepository(tracker);
				}
			} else {
				this.taggedValuesListener = null;
			}
		}
	}

	public TaggedValueList getTaggedValues() {
		return this.taggedValues;
	}

	/**
	 * -1 is the unset value; setting it again fires nothing, and setting 0 from -1 fires with old
	 * -1 and new 0.
	 */
	public void setQualityScore(int value) {
		if (this.qualityScore != value) {
			int oldValue;
			oldValue = this.qualityScore;
			this.qualityScore = value;
			commitChange();
			fireChange(KEY_QUALITY_SCORE, oldValue, value);
			registerChange();
		}
	}

	public int getQualityScore() {
		return this.qualityScore;
	}

	public void setQualityReason(String value) {
		// The identity test catches same-instance and both-null calls, and equals then catches
		// equal text in different instances. Trace: null to "x" fires, "x" to a new "x" does not,
		// and "x" to null fires because "x".equals(null) is false.
		if (this.qualityReason != (value) && (this.qualityReason == null || !this.qualityReason.equals(value))) {
			String oldValue;
			oldValue = this.qualityReason;
			this.qualityReason = value;
			commitChange();
			fireChange(KEY_QUALITY_REASON, (Object) oldValue, (Object) value);
			registerChange();
		}
	}

	public String getQualityReason() {
		return this.qualityReason;
	}

	public void setComments(CommentList value) {
		setCommentsInternal(value, true);
	}

	public CommentList getComments() {
		return ensureComments(true);
	}

	/**
	 * Same sequence as setParticipantsInternal for comments under KEY_COMMENTS with
	 * commentsListener.
	 */
	public void setCommentsInternal(CommentList value, boolean fireProperties) {
		CommentList oldValue = this.comments;
		this.comments = value;
		if (oldValue != null) {
			if (this.commentsListener != null) {
				ModelNode2[] ary = oldValue.getElements();
				int ary_length = ary == null ? 0 : ary.length;
				for (int ary_index = 0 ; ary_index < ary_length; ary_index++) ary[ary_index].removeReferencedBy(this.commentsListener);
			}
			oldValue.release();
		}
		if (value != null) {
			ModelNode2[] ary = value.getElements();
			int ary_length = ary == null ? 0 : ary.length;
			if (ary_length > 0 && this.commentsListener == null) {
				this.commentsListener = getReferenceProperty(KEY_COMMENTS);
			}
			for (int ary_index = 0 ; ary_index < ary_length; ary_index++) {
				ary[ary_index].addReferencedBy(this.commentsListener);
				ChangeTracker tracker = ary[ary_index].getDirectRepository();
				if (tracker != null) {
					Subscription[] subscriptions = null;
					try {
						subscriptions = ary[ary_index].getModelViewArray();
						tracker.track(ary[ary_index], false);
						ary[ary_index].setRepository(tracker);
					} finally {
						if (subscriptions != null) {
							ary[ary_index].clearViewsNoCheck();
							for (int subscription = 0 ; subscription < subscriptions.length; subscription++) ary[ary_index].addModelView(subscriptions[subscription]);
						}
					}
				}
			}
			value.attach(this, KEY_COMMENTS, true);
		} else {
			this.commentsListener = null;
		}
		if (fireProperties) {
			commitChange();
			fireChange(KEY_COMMENTS, oldValue, value);
			registerChange();
		}
	}

	/**
	 * Lazily creates an empty CommentList without firing.
	 */
	protected CommentList ensureComments(boolean create) {
		if (create && this.comments == null) {
			setCommentsInternal(new CommentList(), false);
		}
		return this.comments;
	}

	/**
	 * Besides the KEY_DOCUMENTATION change it fires an htmlDocumentation boolean change from false
	 * to true each time the text actually changes, including when it is set to null.
	 */
	public void setDocumentation(String value) {
		if (this.documentation != (value) && (this.documentation == null || !this.documentation.equals(value))) {
			String oldValue;
			oldValue = this.documentation;
			this.documentation = value;
			commitChange();
			fireChange(KEY_DOCUMENTATION, (Object) oldValue, (Object) value);
			registerChange();
			fireBoolChange("htmlDocumentation", false, true);
		}
	}

	/**
	 * Returns the HTML form: the stored HTML if set, otherwise the plain text converted by
	 * TextUtils.toHtml.
	 */
	public String getDocumentation() {
		return resolveDocumentation(true);
	}

	/**
	 * Example: with documentation null and plain text "a<b", html true returns
	 * TextUtils.toHtml("a<b") and html false returns "a<b"; once documentation is non-null, both
	 * flags return it.
	 */
	public String resolveDocumentation(boolean html) {
		return this.documentation != null ?
				this.documentation :
						(html ? TextUtils.toHtml(this.documentationPlain) : this.documentationPlain);
	}

	/**
	 * Fires under KEY_DOCUMENTATION, the same key as setDocumentation, so listeners on that key
	 * can only tell which form changed from the values passed.
	 */
	public void setDocumentationPlain(String value) {
		if (this.documentationPlain != (value) && (this.documentationPlain == null || !this.documentationPlain.equals(value))) {
			String oldValue;
			oldValue = this.documentationPlain;
			this.documentationPlain = value;
			commitChange();
			fireChange(KEY_DOCUMENTATION, (Object) oldValue, (Object) value);
			registerChange();
			fireBoolChange("htmlDocumentation", false, true);
		}
	}

	public String getDocumentationPlain() {
		return this.documentationPlain;
	}

	public void setVoices(VoiceList value) {
		setVoicesInternal(value, true);
	}

	public VoiceList getVoices() {
		return ensureVoices(true);
	}

	/**
	 * Same sequence as setParticipantsInternal for voices, with votesListener as the shared
	 * listener of the voice elements.
	 */
	public void setVoicesInternal(VoiceList value, boolean fireProperties) {
		VoiceList oldValue = this.voices;
		this.voices = value;
		if (oldValue != null) {
			if (this.votesListener != null) {
				ModelNode2[] ary = oldValue.getElements();
				int ary_length = ary == null ? 0 : ary.length;
				for (int ary_index = 0 ; ary_index < ary_length; ary_index++) ary[ary_index].removeReferencedBy(this.votesListener);
			}
			oldValue.release();
		}
		if (value != null) {
			ModelNode2[] ary = value.getElements();
			int ary_length = ary == null ? 0 : ary.length;
			if (ary_length > 0 && this.votesListener == null) {
				this.votesListener = getReferenceProperty(KEY_VOICES);
			}
			for (int ary_index = 0 ; ary_index < ary_length; ary_index++) {
				ary[ary_index].addReferencedBy(this.votesListener);
				ChangeTracker tracker = ary[ary_index].getDirectRepository();
				if (tracker != null) {
					Subscription[] subscriptions = null;
					try {
						subscriptions = ary[ary_index].getModelViewArray();
						tracker.track(ary[ary_index], false);
						ary[ary_index].setRepository(tracker);
					} finally {
						if (subscriptions != null) {
							ary[ary_index].clearViewsNoCheck();
							for (int subscription = 0 ; subscription < subscriptions.length; subscription++) ary[ary_index].addModelView(subscriptions[subscription]);
						}
					}
				}
			}
			value.attach(this, KEY_VOICES, true);
		} else {
			this.votesListener = null;
		}
		if (fireProperties) {
			commitChange();
			fireChange(KEY_VOICES, oldValue, value);
			registerChange();
		}
	}

	/**
	 * Lazily creates an empty VoiceList without firing.
	 */
	protected VoiceList ensureVoices(boolean create) {
		if (create && this.voices == null) {
			setVoicesInternal(new VoiceList(), false);
		}
		return this.voices;
	}

	public void setReferences(ReferenceList value) {
		setReferencesInternal(value, true);
	}

	public ReferenceList getReferences() {
		return ensureReferences(true);
	}

	/**
	 * Same sequence as setParticipantsInternal for references under KEY_REFERENCES with
	 * referencesListener.
	 */
	public void setReferencesInternal(ReferenceList value, boolean fireProperties) {
		ReferenceList oldValue = this.references;
		this.references = value;
		if (oldValue != null) {
			if (this.referencesListener != null) {
				ModelNode2[] ary = oldValue.getElements();
				int ary_length = ary == null ? 0 : ary.length;
				for (int ary_index = 0 ; ary_index < ary_length; ary_index++) ary[ary_index].removeReferencedBy(this.referencesListener);
			}
			oldValue.release();
		}
		if (value != null) {
			ModelNode2[] ary = value.getElements();
			int ary_length = ary == null ? 0 : ary.length;
			if (ary_length > 0 && this.referencesListener == null) {
				this.referencesListener = getReferenceProperty(KEY_REFERENCES);
			}
			for (int ary_index = 0 ; ary_index < ary_length; ary_index++) {
				ary[ary_index].addReferencedBy(this.referencesListener);
				ChangeTracker tracker = ary[ary_index].getDirectRepository();
				if (tracker != null) {
					Subscription[] subscriptions = null;
					try {
						subscriptions = ary[ary_index].getModelViewArray();
						tracker.track(ary[ary_index], false);
						ary[ary_index].setRepository(tracker);
					} finally {
						if (subscriptions != null) {
							ary[ary_index].clearViewsNoCheck();
							for (int subscription = 0 ; subscription < subscriptions.length; subscription++) ary[ary_index].addModelView(subscriptions[subscription]);
						}
					}
				}
			}
			value.attach(this, KEY_REFERENCES, true);
		} else {
			this.referencesListener = null;
		}
		if (fireProperties) {
			commitChange();
			fireChange(KEY_REFERENCES, oldValue, value);
			registerChange();
		}
	}

	/**
	 * Lazily creates an empty ReferenceList without firing.
	 */
	protected ReferenceList ensureReferences(boolean create) {
		if (create && this.references == null) {
			setReferencesInternal(new ReferenceList(), false);
		}
		return this.references;
	}

	/**
	 * Uses the null-aware string comparison traced at setQualityReason; null is the default and is
	 * not saved.
	 */
	public void setTransitFrom(String value) {
		if (this.transitFrom != (value) && (this.transitFrom == null || !this.transitFrom.equals(value))) {
			String oldValue;
			oldValue = this.transitFrom;
			this.transitFrom = value;
			commitChange();
			fireChange(KEY_TRANSIT_FROM, (Object) oldValue, (Object) value);
			registerChange();
		}
	}

	public String getTransitFrom() {
		return this.transitFrom;
	}

	/**
	 * Same as setTransitFrom, under KEY_TRANSIT_TO.
	 */
	public void setTransitTo(String value) {
		if (this.transitTo != (value) && (this.transitTo == null || !this.transitTo.equals(value))) {
			String oldValue;
			oldValue = this.transitTo;
			this.transitTo = value;
			commitChange();
			fireChange(KEY_TRANSIT_TO, (Object) oldValue, (Object) value);
			registerChange();
		}
	}

	public String getTransitTo() {
		return this.transitTo;
	}

	/**
	 * The Pm* setters replace a referenced value and, after firing, move a PmListener from the old
	 * value to the new one; unlike setTaggedValues they do no repository tracking.
	 */
	public void setPmStatus(PmStatus value) {
		if (this.pmStatus != value) {
			PmStatus oldValue;
			oldValue = this.pmStatus;
			this.pmStatus = value;
			commitChange();
			fireChange(KEY_PM_STATUS, oldValue, value);
			registerChange();
			if (oldValue != null) {
				oldValue.removeReferencedBy(this.pmStatusListener);
			}
			if (value != null) {
				if (this.pmStatusListener == null) {
					this.pmStatusListener = new PmListener(this, KEY_PM_STATUS);
				}
				value.addReferencedBy(this.pmStatusListener);
			} else {
				this.pmStatusListener = null;
			}
		}
	}

	public PmStatus getPmStatus() {
		return this.pmStatus;
	}

	/**
	 * Same as setPmStatus, under KEY_PM_DIFFICULTY with its own listener.
	 */
	public void setPmDifficulty(PmDifficulty value) {
		if (this.pmDifficulty != value) {
			PmDifficulty oldValue;
			oldValue = this.pmDifficulty;
			this.pmDifficulty = value;
			commitChange();
			fireChange(KEY_PM_DIFFICULTY, oldValue, value);
			registerChange();
			if (oldValue != null) {
				oldValue.removeReferencedBy(this.pmDifficultyListener);
			}
			if (value != null) {
				if (this.pmDifficultyListener == null) {
					this.pmDifficultyListener = new PmListener(this, KEY_PM_DIFFICULTY);
				}
				value.addReferencedBy(this.pmDifficultyListener);
			} else {
				this.pmDifficultyListener = null;
			}
		}
	}

	public PmDifficulty getPmDifficulty() {
		return this.pmDifficulty;
	}

	/**
	 * Same as setPmStatus, under KEY_PM_PRIORITY.
	 */
	public void setPmPriority(PmPriority value) {
		if (this.pmPriority != value) {
			PmPriority oldValue;
			oldValue = this.pmPriority;
			this.pmPriority = value;
			commitChange();
			fireChange(KEY_PM_PRIORITY, oldValue, value);
			registerChange();
			if (oldValue != null) {
				oldValue.removeReferencedBy(this.pmPriorityListener);
			}
			if (value != null) {
				if (this.pmPriorityListener == null) {
					this.pmPriorityListener = new PmListener(this, KEY_PM_PRIORITY);
				}
				value.addReferencedBy(this.pmPriorityListener);
			} else {
				this.pmPriorityListener = null;
			}
		}
	}

	public PmPriority getPmPriority() {
		return this.pmPriority;
	}

	/**
	 * Same as setPmStatus, under KEY_PM_VERSION.
	 */
	public void setPmVersion(PmVersion value) {
		if (this.pmVersion != value) {
			PmVersion oldValue;
			oldValue = this.pmVersion;
			this.pmVersion = value;
			commitChange();
			fireChange(KEY_PM_VERSION, oldValue, value);
			registerChange();
			if (oldValue != null) {
				oldValue.removeReferencedBy(this.pmVersionListener);
			}
			if (value != null) {
				if (this.pmVersionListener == null) {
					this.pmVersionListener = new PmListener(this, KEY_PM_VERSION);
				}
				value.addReferencedBy(this.pmVersionListener);
			} else {
				this.pmVersionListener = null;
			}
		}
	}

	public PmVersion getPmVersion() {
		return this.pmVersion;
	}

	/**
	 * Same as setPmStatus, under KEY_PM_ITERATION.
	 */
	public void setPmIteration(PmIteration value) {
		if (this.pmIteration != value) {
			PmIteration oldValue;
			oldValue = this.pmIteration;
			this.pmIteration = value;
			commitChange();
			fireChange(KEY_PM_ITERATION, oldValue, value);
			registerChange();
			if (oldValue != null) {
				oldValue.removeReferencedBy(this.pmIterationListener);
			}
			if (value != null) {
				if (this.pmIterationListener == null) {
					this.pmIterationListener = new PmListener(this, KEY_PM_ITERATION);
				}
				value.addReferencedBy(this.pmIterationListener);
			} else {
				this.pmIterationListener = null;
			}
		}
	}

	public PmIteration getPmIteration() {
		return this.pmIteration;
	}

	/**
	 * Same as setPmStatus, under KEY_PM_PHASE.
	 */
	public void setPmPhase(PmPhase value) {
		if (this.pmPhase != value) {
			PmPhase oldValue;
			oldValue = this.pmPhase;
			this.pmPhase = value;
			commitChange();
			fireChange(KEY_PM_PHASE, oldValue, value);
			registerChange();
			if (oldValue != null) {
				oldValue.removeReferencedBy(this.pmPhaseListener);
			}
			if (value != null) {
				if (this.pmPhaseListener == null) {
					this.pmPhaseListener = new PmListener(this, KEY_PM_PHASE);
				}
				value.addReferencedBy(this.pmPhaseListener);
			} else {
				this.pmPhaseListener = null;
			}
		}
	}

	public PmPhase getPmPhase() {
		return this.pmPhase;
	}

	/**
	 * Same as setPmStatus, under KEY_PM_DISCIPLINE.
	 */
	public void setPmDiscipline(PmDiscipline value) {
		if (this.pmDiscipline != value) {
			PmDiscipline oldValue;
			oldValue = this.pmDiscipline;
			this.pmDiscipline = value;
			commitChange();
			fireChange(KEY_PM_DISCIPLINE, oldValue, value);
			registerChange();
			if (oldValue != null) {
				oldValue.removeReferencedBy(this.pmDisciplineListener);
			}
			if (value != null) {
				if (this.pmDisciplineListener == null) {
					this.pmDisciplineListener = new PmListener(this, KEY_PM_DISCIPLINE);
				}
				value.addReferencedBy(this.pmDisciplineListener);
			} else {
				this.pmDisciplineListener = null;
			}
		}
	}

	public PmDiscipline getPmDiscipline() {
		return this.pmDiscipline;
	}

	/**
	 * Accepts null, which loadChildren passes when no author is stored; buildSaveStateInner still
	 * writes the author entry afterwards.
	 */
	public void setPmAuthor(String value) {
		if (this.pmAuthor != (value) && (this.pmAuthor == null || !this.pmAuthor.equals(value))) {
			String oldValue;
			oldValue = this.pmAuthor;
			this.pmAuthor = value;
			commitChange();
			fireChange(KEY_PM_AUTHOR, (Object) oldValue, (Object) value);
			registerChange();
		}
	}

	public String getPmAuthor() {
		return this.pmAuthor;
	}

	/**
	 * Same null-aware comparison as setPmAuthor; also receives null from loadChildren when no
	 * creation time is stored.
	 */
	public void setPmCreateDateTime(String value) {
		if (this.pmCreateDateTime != (value) && (this.pmCreateDateTime == null || !this.pmCreateDateTime.equals(value))) {
			String oldValue;
			oldValue = this.pmCreateDateTime;
			this.pmCreateDateTime = value;
			commitChange();
			fireChange(KEY_PM_CREATE_DATE_TIME, (Object) oldValue, (Object) value);
			registerChange();
		}
	}

	public String getPmCreateDateTime() {
		return this.pmCreateDateTime;
	}

	/**
	 * Null is the default, so the value is saved only once set, and loadChildren restores it with
	 * the current value as fallback.
	 */
	public void setPmLastModified(String value) {
		if (this.pmLastModified != (value) && (this.pmLastModified == null || !this.pmLastModified.equals(value))) {
			String oldValue;
			oldValue = this.pmLastModified;
			this.pmLastModified = value;
			commitChange();
			fireChange(KEY_PM_LAST_MODIFIED, (Object) oldValue, (Object) value);
		}
	}

	public String getPmLastModified() {
		return this.pmLastModified;
	}

	/**
	 * After the change events it asks ElementIdManager to refresh this element, so every effective
	 * id change, clearing it to null included, reaches the id manager.
	 */
	public void setUserId(String value) {
		if (this.userId != (value) && (this.userId == null || !this.userId.equals(value))) {
			String oldValue;
			oldValue = this.userId;
			this.userId = value;
			commitChange();
			fireChange(KEY_USER_ID, (Object) oldValue, (Object) value);
			registerChange();
			ElementIdManager.getInstance().refreshElement(this);
		}
	}

	public String getUserId() {
		return this.userId;
	}

	/**
	 * Zero is the default and is omitted on save; setting the stored number again fires nothing.
	 */
	public void setUserIdLastNumericValue(int value) {
		if (this.userIdLastNumericValue != value) {
			int oldValue;
			oldValue = this.userIdLastNumericValue;
			this.userIdLastNumericValue = value;
			commitChange();
			fireChange(KEY_USER_ID_LAST_NUMERIC_VALUE, oldValue, value);
			registerChange();
		}
	}

	public int getUserIdLastNumericValue() {
		return this.userIdLastNumericValue;
	}

	/**
	 * Null default; saved only when set and restored by loadChildren with the current value as
	 * fallback.
	 */
	public void setDiagramId(String value) {
		if (this.diagramId != (value) && (this.diagramId == null || !this.diagramId.equals(value))) {
			String oldValue;
			oldValue = this.diagramId;
			this.diagramId = value;
			commitChange();
			fireChange(KEY_DIAGRAM_ID, (Object) oldValue, (Object) value);
			registerChange();
		}
	}

	public String getDiagramId() {
		return this.diagramId;
	}
}
