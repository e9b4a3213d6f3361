/*
 * Holds the properties of a loop activity: strings, ints, three owned child lists (comments,
 * voices, references), seven single referenced project attributes and an ordering element. Each is
 * changed through a setter that skips unchanged values, then calls commitChange, fires an event
 * under the matching key constant and calls registerChange. The generic string-keyed accessors
 * route each aspect name to these setters and getters, and pass unknown names to the superclass.
 * buildSaveStateInner writes only values that differ from their defaults, and loadChildren and
 * loadExtras read them back through the same setters, so listeners, referrers and repository links
 * are rebuilt on load.
 */
package app.model;

import java.io.IOException;
import java.util.Iterator;

/**
 * Each list aspect uses three fields: the list itself, a CollectionListener adapter that is made
 * on first need and set as referrer on every child, and a factory stored by onChange and passed to
 * that aspect's property descriptor.
 */
public class LoopActivity extends ModelElement35 {

	/**
	 * Names sent with change events; each matches the aspect string that the dispatch methods
	 * compare against. Both documentation setters fire under DOCUMENTATION_KEY, and
	 * "documentation_plain" appears only as a save-state tag.
	 */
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
	public static final String ORDERING_KEY = "ordering";
	public static final String LOOP_CONDITION_KEY = "loopCondition";
	public static final String LOOP_COUNTER_KEY = "loopCounter";
	public static final String BEHAVIOR_KEY = "behavior";
	public static final int CHOICE_ZERO = 0;
	public static final int CHOICE_ONE = 1;
	public static final int CHOICE_TWO = 2;
	public static final int CHOICE_THREE = 3;
	/**
	 * -1 means no score: the constructor sets it, the descriptor reports it as the default, and
	 * buildSaveStateInner does not write it.
	 */
	private int qualityScore;
	private String qualityReason;
	private CommentList comments;
	/**
	 * Passed to addReferencedBy on every comment child. getReferenceProperty creates it on demand,
	 * and replaceComments sets it back to null when the list is cleared.
	 */
	private ChangeListener2 commentsAdapter;
	/**
	 * Stays null until onChange("comments", ...) stores a factory; getProperty passes the current
	 * value to the Comments descriptor.
	 */
	private ElementFactory5 commentsMeta;
	/**
	 * Rich documentation text. When it is non-null, getDocumentationText returns it in place of
	 * documentationPlain.
	 */
	private String documentation;
	/**
	 * Starts as the empty string, which buildSaveStateInner does not write; getDocumentationText
	 * converts it with TextUtils.toHtml when HTML is asked for and documentation is null.
	 */
	private String documentationPlain;
	private VoiceList voices;
	private ChangeListener2 voicesAdapter;
	private ElementFactory5 voicesMeta;
	private ReferenceList references;
	private ChangeListener2 referencesAdapter;
	private ElementFactory5 referencesMeta;
	private String transitFrom;
	private String transitTo;
	private PmStatus pmStatus;
	/**
	 * The referrer set on the current pmStatus value. The six listener fields after it play the
	 * same role for their attributes.
	 */
	private ChangeListener2 pmStatusListener;
	private PmDifficulty pmDifficulty;
	private ChangeListener2 pmDifficultyListener;
	private PmPriority pmPriority;
	private ChangeListener2 pmPriorityListener;
	private PmVersion pmVersion;
	private ChangeListener2 pmVersionListener;
	private PmIteration pmIteration;
	private ChangeListener2 pmIterationListener;
	private PmPhase pmPhase;
	private ChangeListener2 pmPhaseListener;
	private PmDiscipline pmDiscipline;
	private ChangeListener2 pmDisciplineListener;
	private String pmAuthor;
	private String pmCreateDateTime;
	private String pmLastModified;
	private String userId;
	private int userIdLastNumericValue;
	/**
	 * Holds null or a node whose model type is one of the two ordering names that setOrdering
	 * accepts; the constructor fills it with a parallel one.
	 */
	private ModelNode2 ordering;
	private ChangeListener2 orderingListener;
	private String loopCondition;
	private int loopCounter;
	/**
	 * Its descriptor is built with false as the fourth argument, where most descriptors here pass
	 * true; setIntProperty still reaches setBehavior.
	 */
	private int behavior;

	/**
	 * Fields are set to the same defaults that getProperty reports and that buildSaveStateInner
	 * leaves out, so a new element saves little beyond the superclass content.
	 */
	public LoopActivity(ElementType elementType) {
		super(elementType);
		this.qualityScore = -1;
		this.qualityReason = null;
		this.comments = null;
		this.documentationPlain = "";
		this.voices = null;
		this.references = null;
		this.transitFrom = null;
		this.transitTo = null;
		this.pmStatus = null;
		this.pmDifficulty = null;
		this.pmPriority = null;
		this.pmVersion = null;
		this.pmIteration = null;
		this.pmPhase = null;
		this.pmDiscipline = null;
		// Author and creation time come from DefaultsProvider when the object is built.
		// buildSaveStateInner writes both with no null check, unlike the optional fields.
		this.pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();
		this.pmCreateDateTime = DefaultsProvider.getInstance().getCreateDateTime();
		this.pmLastModified = null;
		this.userId = null;
		this.userIdLastNumericValue = 0;
		this.ordering = null;
		this.loopCondition = null;
		this.loopCounter = 0;
		this.behavior = 0;
		setName("Loop");
		// Goes through setOrdering rather than assigning the field, so the new element gets the
		// TaggedValueListener and is tracked if it already has a repository. setRepository later
		// registers it with this element's repository.
		setOrdering(ElementType.forName("BPMIOrderingParallel").newModelElement());
	}

	/**
	 * Same-value calls do nothing. Otherwise the order is: store, commitChange, fire the int
	 * change with old and new values, then registerChange. The scalar setters below follow the
	 * same order.
	 */
	public void setQualityScore(int value) {
		if (this.qualityScore != value) {
			int oldValue = this.qualityScore;
			this.qualityScore = value;
			commitChange();
			fireIntChange(LoopActivity.QUALITY_SCORE_KEY, oldValue, value);
			registerChange();
		}
	}

	public int getQualityScore() {
		return this.qualityScore;
	}

	/**
	 * Builds a new descriptor on each call. Defaults here match the constructor and the omit rules
	 * in buildSaveStateInner, for example -1 for qualityScore and 0 for the counters, so a value
	 * equal to its default is never saved.
	 */
	@Override
	public PropertyDescriptor getProperty(String aspect) {
		if ("qualityScore".equals(aspect)) {
			return new IntPropertyDescriptor(this, "qualityScore",
					"Quality Score", true, -1);
		} else if ("qualityReason".equals(aspect)) {
			return new StringProperty(this, "qualityReason", "Quality Reason",
					true, null);
		} else if ("comments".equals(aspect)) {
			// The three list descriptors carry whatever factory onChange last delivered, so they
			// receive null before that call.
			return new ElementCommand(this, "comments", "Comments", true,
					new String[] { "Comment" }, this.commentsMeta);
		} else if ("documentation".equals(aspect)) {
			return new DocumentationProperty(this, "documentation",
					"Documentation", true, null);
		} else if ("voices".equals(aspect)) {
			return new ElementCommand(this, "voices", "Voices", true,
					new String[] { "Voice" }, this.voicesMeta);
		} else if ("references".equals(aspect)) {
			return new ElementCommand(this, "references", "References", true,
					new String[] { "Reference" }, this.referencesMeta);
		} else if ("transitFrom".equals(aspect)) {
			return new StringProperty(this, "transitFrom", "Transit From",
					true, null);
		} else if ("transitTo".equals(aspect)) {
			return new StringProperty(this, "transitTo", "Transit To", true,
					null);
		} else if ("pmStatus".equals(aspect)) {
			// Each of the seven project-attribute descriptors lists a single allowed type name in
			// its array.
			return new EnumPropertyDescriptor(this, "pmStatus", "Pm Status",
					true, new String[] { "PMStatus" });
		} else if ("pmDifficulty".equals(aspect)) {
			return new EnumPropertyDescriptor(this, "pmDifficulty",
					"Pm Difficulty", true, new String[] { "PMDifficulty" });
		} else if ("pmPriority".equals(aspect)) {
			return new EnumPropertyDescriptor(this, "pmPriority",
					"Pm Priority", true, new String[] { "PMPriority" });
		} else if ("pmVersion".equals(aspect)) {
			return new EnumPropertyDescriptor(this, "pmVersion", "Pm Version",
					true, new String[] { "PMVersion" });
		} else if ("pmIteration".equals(aspect)) {
			return new EnumPropertyDescriptor(this, "pmIteration",
					"Pm Iteration", true, new String[] { "PMIteration" });
		} else if ("pmPhase".equals(aspect)) {
			return new EnumPropertyDescriptor(this, "pmPhase", "Pm Phase",
					true, new String[] { "PMPhase" });
		} else if ("pmDiscipline".equals(aspect)) {
			return new EnumPropertyDescriptor(this, "pmDiscipline",
					"Pm Discipline", true, new String[] { "PMDiscipline" });
		} else if ("pmAuthor".equals(aspect)) {
			// The default is read from DefaultsProvider when the descriptor is built, the same
			// source the constructor uses.
			return new StringProperty(this, "pmAuthor", "Pm Author", true,
					DefaultsProvider.getInstance().getDefaultAuthor());
		} else if ("pmCreateDateTime".equals(aspect)) {
			return new StringProperty(this, "pmCreateDateTime",
					"Pm Create Date Time", true, DefaultsProvider.getInstance().getCreateDateTime());
		} else if ("pmLastModified".equals(aspect)) {
			return new StringProperty(this, "pmLastModified",
					"Pm Last Modified", true, null);
		} else if ("userID".equals(aspect)) {
			return new StringProperty(this, "userID", "User ID", true, null);
		} else if ("userIDLastNumericValue".equals(aspect)) {
			return new IntPropertyDescriptor(this, "userIDLastNumericValue",
					"User IDLast Numeric Value", true, 0);
		} else if ("ordering".equals(aspect)) {
			// Offers exactly the two type names that setOrdering accepts, so any choice made
			// through this descriptor passes the setter's type check.
			return new TaggedValuesDescriptor(this, "ordering", "Ordering",
					false, new String[] { "BPMIOrderingParallel",
							"BPMIOrderingSequential" }, false);
		} else if ("loopCondition".equals(aspect)) {
			return new StringProperty(this, "loopCondition", "Loop Condition",
					true, null);
		} else if ("loopCounter".equals(aspect)) {
			return new IntPropertyDescriptor(this, "loopCounter",
					"Loop Counter", true, 0);
		} else if ("behavior".equals(aspect)) {
			return new IntPropertyDescriptor(this, "behavior", "Behavior",
					false, 0);
		} else
			return super.getProperty(aspect);
	}

	/**
	 * Creates one CollectionListener per list aspect on first request and returns the cached one
	 * after that. The replace methods call this to get the referrer they attach to each child.
	 */
	@Override
	public ChangeListener2 getReferenceProperty(String aspect) {
		if ("comments".equals(aspect)) {
			if (this.commentsAdapter == null)
				this.commentsAdapter = new CollectionListener(this,
						"comments");
			return this.commentsAdapter;
		} else if ("voices".equals(aspect)) {
			if (this.voicesAdapter == null)
				this.voicesAdapter = new CollectionListener(this,
						"voices");
			return this.voicesAdapter;
		} else if ("references".equals(aspect)) {
			if (this.referencesAdapter == null)
				this.referencesAdapter = new CollectionListener(this,
						"references");
			return this.referencesAdapter;
		} else
			return super.getReferenceProperty(aspect);
	}

	@Override
	protected XmlElement buildSaveStateInner(WriteContext context)
			throws IOException {
		// Superclass content comes first. Each field after it is added only when it differs from
		// its constructor default, except pmAuthor and pmCreateDateTime, which are always written.
		XmlElement savestate = super.buildSaveStateInner(context);
		if (this.qualityScore != -1)
			writeInt(savestate, "qualityScore", this.qualityScore);
		if (this.qualityReason != null)
			writeString(savestate, "qualityReason",
					this.qualityReason);
		// Owned lists and the ordering are written with the last flag true, while the seven
		// project attributes further down use false, matching the flags used when loading them.
		if (this.comments != null)
			writeChild(savestate, context, "comments",
					this.comments, true);
		if (this.documentation != null)
			writeString(savestate, "documentation",
					this.documentation);
		// Written when the plain text is null or non-empty; only the empty-string default is
		// skipped.
		if (this.documentationPlain == null
				|| !this.documentationPlain.equals(""))
			writeString(savestate, "documentation_plain",
					this.documentationPlain);
		if (this.voices != null)
			writeChild(savestate, context, "voices", this.voices,
					true);
		if (this.references != null)
			writeChild(savestate, context, "references",
					this.references, true);
		if (this.transitFrom != null)
			writeString(savestate, "transitFrom", this.transitFrom);
		if (this.transitTo != null)
			writeString(savestate, "transitTo", this.transitTo);
		if (this.pmStatus != null)
			writeChild(savestate, context, "pmStatus", this.pmStatus,
					false);
		if (this.pmDifficulty != null)
			writeChild(savestate, context, "pmDifficulty",
					this.pmDifficulty, false);
		if (this.pmPriority != null)
			writeChild(savestate, context, "pmPriority", this.pmPriority,
					false);
		if (this.pmVersion != null)
			writeChild(savestate, context, "pmVersion", this.pmVersion,
					false);
		if (this.pmIteration != null)
			writeChild(savestate, context, "pmIteration",
					this.pmIteration, false);
		if (this.pmPhase != null)
			writeChild(savestate, context, "pmPhase", this.pmPhase,
					false);
		if (this.pmDiscipline != null)
			writeChild(savestate, context, "pmDiscipline",
					this.pmDiscipline, false);
		// These two are written with no condition, while every other field here has a default that
		// suppresses it.
		writeString(savestate, "pmAuthor", this.pmAuthor);
		writeString(savestate, "pmCreateDateTime",
				this.pmCreateDateTime);
		if (this.pmLastModified != null)
			writeString(savestate, "pmLastModified",
					this.pmLastModified);
		if (this.userId != null)
			writeString(savestate, "userID", this.userId);
		if (this.userIdLastNumericValue != 0)
			writeInt(savestate, "userIDLastNumericValue",
					this.userIdLastNumericValue);
		if (this.ordering != null)
			writeChild(savestate, context, "ordering",
					this.ordering, true);
		if (this.loopCondition != null)
			writeString(savestate, "loopCondition",
					this.loopCondition);
		if (this.loopCounter != 0)
			writeInt(savestate, "loopCounter", this.loopCounter);
		if (this.behavior != 0)
			writeInt(savestate, "behavior", this.behavior);
		return savestate;
	}

	@Override
	protected void loadChildren(XmlElement savestate, ReadContext context,
			ReadOptions hints) throws IOException, ParseException {
		// Each scalar read uses the current field value as its fallback, so a missing tag keeps
		// what is there, and the setter then fires events only if the loaded value differs.
		super.loadChildren(savestate, context, hints);
		setQualityScore(readInt(savestate, "qualityScore",
				this.qualityScore));
		setQualityReason(readString(savestate, "qualityReason",
				this.qualityReason));
		// A null array clears the list. Otherwise setComments installs a new empty list first, so
		// no children are wired by replaceComments; the loaded children are then appended through
		// the list's own add.
		ModelNode2[] commentsArr = readChildren(savestate, context,
				"comments", null, true, hints);
		if (commentsArr == null)
			setComments(null);
		else {
			int len = commentsArr.length;
			setComments(new CommentList());
			for (int i = 0; i < len; i++)
				this.comments.add(commentsArr[i]);
		}
		setDocumentation(readString(savestate, "documentation",
				this.documentation));
		setDocumentationPlain(readString(savestate, "documentation_plain",
				this.documentationPlain));
		// Voices are rebuilt the same way as comments: cleared on null, or replaced by a new empty
		// list that the loaded children are then added to.
		ModelNode2[] voicesArr = readChildren(savestate, context,
				"voices", null, true, hints);
		if (voicesArr == null)
			setVoices(null);
		else {
			int len = voicesArr.length;
			setVoices(new VoiceList());
			for (int i = 0; i < len; i++)
				this.voices.add(voicesArr[i]);
		}
		// References follow the same rebuild as comments and voices.
		ModelNode2[] referencesArr = readChildren(savestate, context,
				"references", null, true, hints);
		if (referencesArr == null)
			setReferences(null);
		else {
			int len = referencesArr.length;
			setReferences(new ReferenceList());
			for (int i = 0; i < len; i++)
				this.references.add(referencesArr[i]);
		}
		setTransitFrom(readString(savestate, "transitFrom",
				this.transitFrom));
		setTransitTo(readString(savestate, "transitTo", this.transitTo));
		// Author and creation time fall back to null, not to the current value, so a save state
		// that lacks these tags sets both fields to null.
		setPmAuthor(readString(savestate, "pmAuthor", (String) null));
		setPmCreateDateTime(readString(savestate, "pmCreateDateTime",
				(String) null));
		setPmLastModified(readString(savestate, "pmLastModified",
				this.pmLastModified));
		setUserId(readString(savestate, "userID", this.userId));
		setUserIdLastNumericValue(readInt(savestate, "userIDLastNumericValue",
				this.userIdLastNumericValue));
		// The ordering is replaced only when a child is actually returned. Because setOrdering
		// checks the type, a stored node of any other type is ignored.
		ModelNode2 orderingVal = readChild(savestate, context,
				"ordering", this.ordering, true, hints);
		if (orderingVal != null)
			setOrdering(orderingVal);
		setLoopCondition(readString(savestate, "loopCondition",
				this.loopCondition));
		setLoopCounter(readInt(savestate, "loopCounter",
				this.loopCounter));
		setBehavior(readInt(savestate, "behavior", this.behavior));
	}

	/**
	 * The seven project attributes are read in this second pass with the child flag false, as they
	 * were written. Each is applied only when a value comes back, so a missing tag keeps the
	 * current value.
	 */
	@Override
	protected void loadExtras(XmlElement savestate, ReadContext context,
			ReadOptions hints) throws IOException, ParseException {
		super.loadExtras(savestate, context, hints);
		PmStatus val0 = (PmStatus) readChild(savestate, context,
				"pmStatus", this.pmStatus, false, hints);
		if (val0 != null)
			setPmStatus(val0);
		PmDifficulty val1 = (PmDifficulty) readChild(savestate, context,
				"pmDifficulty", this.pmDifficulty, false, hints);
		if (val1 != null)
			setPmDifficulty(val1);
		PmPriority val2 = (PmPriority) readChild(savestate, context,
				"pmPriority", this.pmPriority, false, hints);
		if (val2 != null)
			setPmPriority(val2);
		PmVersion val3 = (PmVersion) readChild(savestate, context,
				"pmVersion", this.pmVersion, false, hints);
		if (val3 != null)
			setPmVersion(val3);
		PmIteration val4 = (PmIteration) readChild(savestate, context,
				"pmIteration", this.pmIteration, false,
				hints);
		if (val4 != null)
			setPmIteration(val4);
		PmPhase val5 = (PmPhase) readChild(savestate, context,
				"pmPhase", this.pmPhase, false, hints);
		if (val5 != null)
			setPmPhase(val5);
		PmDiscipline val6 = (PmDiscipline) readChild(savestate, context,
				"pmDiscipline", this.pmDiscipline, false,
				hints);
		if (val6 != null)
			setPmDiscipline(val6);
	}

	/**
	 * Returns true when this class handled the aspect. Any other name goes to the superclass,
	 * whose result is returned unchanged.
	 */
	@Override
	public boolean setIntProperty(String aspect, int value) {
		if ("qualityScore".equals(aspect)) {
			setQualityScore(value);
			return true;
		} else if ("userIDLastNumericValue".equals(aspect)) {
			setUserIdLastNumericValue(value);
			return true;
		} else if ("loopCounter".equals(aspect)) {
			setLoopCounter(value);
			return true;
		} else if ("behavior".equals(aspect)) {
			setBehavior(value);
			return true;
		} else
			return super.setIntProperty(aspect, value);
	}

	@Override
	public int getIntProperty(String aspect) {
		if ("qualityScore".equals(aspect))
			return getQualityScore();
		else if ("userIDLastNumericValue".equals(aspect))
			return getUserIdLastNumericValue();
		else if ("loopCounter".equals(aspect))
			return getLoopCounter();
		else if ("behavior".equals(aspect))
			return getBehavior();
		else
			return super.getIntProperty(aspect);
	}

	/**
	 * Int aspects come back as decimal strings, so a qualityScore of -1 gives "-1". Documentation
	 * returns only the plain text, never the rich text.
	 */
	@Override
	public String getPropertyValue(String aspect) {
		if ("qualityScore".equals(aspect))
			return String.valueOf(getQualityScore());
		else if ("qualityReason".equals(aspect))
			return getQualityReason();
		else if ("documentation".equals(aspect))
			return getDocumentationPlain();
		else if ("transitFrom".equals(aspect))
			return getTransitFrom();
		else if ("transitTo".equals(aspect))
			return getTransitTo();
		else if ("pmAuthor".equals(aspect))
			return getPmAuthor();
		else if ("pmCreateDateTime".equals(aspect))
			return getPmCreateDateTime();
		else if ("pmLastModified".equals(aspect))
			return getPmLastModified();
		else if ("userID".equals(aspect))
			return getUserId();
		else if ("userIDLastNumericValue".equals(aspect))
			return String.valueOf(getUserIdLastNumericValue());
		else if ("loopCondition".equals(aspect))
			return getLoopCondition();
		else if ("loopCounter".equals(aspect))
			return String.valueOf(getLoopCounter());
		else if ("behavior".equals(aspect))
			return String.valueOf(getBehavior());
		else
			return super.getPropertyValue(aspect);
	}

	/**
	 * A string sent for "documentation" sets the plain text; setStringPropertyB is the way to set
	 * the rich text field.
	 */
	@Override
	public boolean setStringProperty(String aspect, String value) {
		if ("qualityReason".equals(aspect)) {
			setQualityReason(value);
			return true;
		} else if ("documentation".equals(aspect)) {
			setDocumentationPlain(value);
			return true;
		} else if ("transitFrom".equals(aspect)) {
			setTransitFrom(value);
			return true;
		} else if ("transitTo".equals(aspect)) {
			setTransitTo(value);
			return true;
		} else if ("pmAuthor".equals(aspect)) {
			setPmAuthor(value);
			return true;
		} else if ("pmCreateDateTime".equals(aspect)) {
			setPmCreateDateTime(value);
			return true;
		} else if ("pmLastModified".equals(aspect)) {
			setPmLastModified(value);
			return true;
		} else if ("userID".equals(aspect)) {
			setUserId(value);
			return true;
		} else if ("loopCondition".equals(aspect)) {
			setLoopCondition(value);
			return true;
		} else
			return super.setStringProperty(aspect, value);
	}

	/**
	 * The value is cast to ElementList3 and wrapped in a new typed list, so any other
	 * ElementReference type throws ClassCastException. Null clears the list and drops its adapter.
	 */
	@Override
	public boolean setCollectionProperty(String aspect, ElementReference value) {
		if ("comments".equals(aspect)) {
			setComments((value == null) ? null : new CommentList(
					(ElementList3) value));
			return true;
		} else if ("voices".equals(aspect)) {
			setVoices((value == null) ? null : new VoiceList(
					(ElementList3) value));
			return true;
		} else if ("references".equals(aspect)) {
			setReferences((value == null) ? null : new ReferenceList(
					(ElementList3) value));
			return true;
		} else
			return super.setCollectionProperty(aspect, value);
	}

	/**
	 * The getters used here create an empty list on first access, so these three aspects never
	 * return null.
	 */
	@Override
	public ElementReference getCollectionProperty(String aspect) {
		if ("comments".equals(aspect))
			return getComments();
		else if ("voices".equals(aspect))
			return getVoices();
		else if ("references".equals(aspect))
			return getReferences();
		else
			return super.getCollectionProperty(aspect);
	}

	/**
	 * Works like setCollectionProperty: the whole list is replaced by a new one that wraps the
	 * value.
	 */
	@Override
	public boolean addCollectionProperty(String aspect, ElementReference value) {
		if ("comments".equals(aspect)) {
			setComments((value == null) ? null : new CommentList(
					(ElementList3) value));
			return true;
		} else if ("voices".equals(aspect)) {
			setVoices((value == null) ? null : new VoiceList(
					(ElementList3) value));
			return true;
		} else if ("references".equals(aspect)) {
			setReferences((value == null) ? null : new ReferenceList(
					(ElementList3) value));
			return true;
		} else
			return super.addCollectionProperty(aspect, value);
	}

	@Override
	public ElementReference getListProperty(String aspect) {
		if ("comments".equals(aspect))
			return getComments();
		else if ("voices".equals(aspect))
			return getVoices();
		else if ("references".equals(aspect))
			return getReferences();
		else
			return super.getListProperty(aspect);
	}

	/**
	 * Stores the factory for a list aspect so that later getProperty calls hand it to the list's
	 * descriptor; other names go to the superclass.
	 */
	@Override
	public void onChange(String aspect, ElementFactory5 value) {
		if ("comments".equals(aspect))
			this.commentsMeta = value;
		else if ("voices".equals(aspect))
			this.voicesMeta = value;
		else if ("references".equals(aspect))
			this.referencesMeta = value;
		else
			super.onChange(aspect, value);
	}

	/**
	 * Returns true when the ordering or any element in references, voices or comments reports
	 * isOwnedByDiagram, and otherwise defers to the superclass. It reads the fields directly, not
	 * through the getters, so no empty lists are created. Every list element is cast to
	 * ModelElement35.
	 */
	@Override
	protected boolean isLocalOnly() {
		if (this.ordering != null && this.ordering.isOwnedByDiagram())
			return true;
		if (this.references != null) {
			Iterator it = this.references.iterator();
			while (it.hasNext()) {
				if (((ModelElement35) it.next()).isOwnedByDiagram())
					return true;
			}
		}
		if (this.voices != null) {
			Iterator it = this.voices.iterator();
			while (it.hasNext()) {
				if (((ModelElement35) it.next()).isOwnedByDiagram())
					return true;
			}
		}
		if (this.comments != null) {
			Iterator it = this.comments.iterator();
			while (it.hasNext()) {
				if (((ModelElement35) it.next()).isOwnedByDiagram())
					return true;
			}
		}
		return super.isLocalOnly();
	}

	@Override
	public boolean setStringPropertyB(String aspect, String value) {
		// Sets the rich documentation field, while setStringProperty sends the same aspect name to
		// the plain text.
		if ("documentation".equals(aspect)) {
			setDocumentation(value);
			return true;
		} else
			return super.setStringPropertyB(aspect, value);
	}

	/**
	 * The convert flag is passed on as getDocumentationText's asHTML choice.
	 */
	@Override
	public String getStringPropertyFlag(String aspect, boolean convert) {
		if ("documentation".equals(aspect))
			return getDocumentationText(convert);
		else
			return super.getStringPropertyFlag(aspect, convert);
	}

	/**
	 * Each project attribute is cast to its own type, so a node of the wrong type throws
	 * ClassCastException. The ordering is passed to setOrdering, which leaves the field unchanged
	 * for types it does not accept.
	 */
	@Override
	public boolean setElementProperty(String aspect, ModelNode2 value) {
		if ("pmStatus".equals(aspect)) {
			setPmStatus((PmStatus) value);
			return true;
		} else if ("pmDifficulty".equals(aspect)) {
			setPmDifficulty((PmDifficulty) value);
			return true;
		} else if ("pmPriority".equals(aspect)) {
			setPmPriority((PmPriority) value);
			return true;
		} else if ("pmVersion".equals(aspect)) {
			setPmVersion((PmVersion) value);
			return true;
		} else if ("pmIteration".equals(aspect)) {
			setPmIteration((PmIteration) value);
			return true;
		} else if ("pmPhase".equals(aspect)) {
			setPmPhase((PmPhase) value);
			return true;
		} else if ("pmDiscipline".equals(aspect)) {
			setPmDiscipline((PmDiscipline) value);
			return true;
		} else if ("ordering".equals(aspect)) {
			setOrdering(value);
			return true;
		} else
			return super.setElementProperty(aspect, value);
	}

	@Override
	public ModelNode2 getElementProperty(String aspect) {
		if ("pmStatus".equals(aspect))
			return getPmStatus();
		else if ("pmDifficulty".equals(aspect))
			return getPmDifficulty();
		else if ("pmPriority".equals(aspect))
			return getPmPriority();
		else if ("pmVersion".equals(aspect))
			return getPmVersion();
		else if ("pmIteration".equals(aspect))
			return getPmIteration();
		else if ("pmPhase".equals(aspect))
			return getPmPhase();
		else if ("pmDiscipline".equals(aspect))
			return getPmDiscipline();
		else if ("ordering".equals(aspect))
			return getOrdering();
		else
			return super.getElementProperty(aspect);
	}

	/**
	 * Only the ordering is handled here; it is replaced, not added to.
	 */
	@Override
	public boolean addElementProperty(String aspect, ModelNode2 value) {
		if ("ordering".equals(aspect)) {
			setOrdering(value);
			return true;
		} else
			return super.addElementProperty(aspect, value);
	}

	@Override
	public ModelNode2 getElementRef(String ref) {
		if ("ordering".equals(ref))
			return getOrdering();
		else
			return super.getElementRef(ref);
	}

	/**
	 * After the superclass takes the new repository, the current ordering is registered with it as
	 * well. A null repository skips this step.
	 */
	@Override
	public void setRepository(ChangeTracker repository) {
		super.setRepository(repository);
		if (repository != null) {
			repository.register(this.ordering);
		}
	}

	public void setQualityReason(String value) {
		// Checks reference inequality and then equals. Null to null, or "a" to an equal "a", does
		// nothing; null to "a" or "a" to null fires. The other string setters use the same test.
		if (this.qualityReason != value && (this.qualityReason == null || !this.qualityReason.equals(value))) {
			String oldValue = this.qualityReason;
			this.qualityReason = value;
			commitChange();
			fireChange(LoopActivity.QUALITY_REASON_KEY, oldValue, value);
			registerChange();
		}
	}

	public String getQualityReason() {
		return this.qualityReason;
	}

	public void setComments(CommentList value) {
		replaceComments(value, true);
	}

	/**
	 * Never returns null, because ensureComments(true) first installs an empty list without firing
	 * events.
	 */
	public CommentList getComments() {
		return ensureComments(true);
	}

	/**
	 * Replaces the list and rewires references. Children of the old list drop the adapter as
	 * referrer and the old list is released. Each child of the new list gets the adapter as
	 * referrer and, if it already has a repository, is tracked and reassigned to it with its views
	 * kept. The new list is then attached to this element under "comments". Events fire only when
	 * notify is true.
	 */
	public void replaceComments(CommentList value, boolean notify) {
		CommentList oldValue = this.comments;
		this.comments = value;
		// Detaching is skipped when no adapter exists, and the old list is released in either
		// case.
		if (oldValue != null) {
			if (this.commentsAdapter != null) {
				ModelNode2[] children = oldValue.getElements();
				int limit = (children == null) ? 0 : children.length;
				for (int i = 0; i < limit; ++i)
					children[i].removeReferencedBy(this.commentsAdapter);
			}
			oldValue.release();
		}
		if (value != null) {
			ModelNode2[] children = value.getElements();
			int limit = (children == null) ? 0 : children.length;
			// The adapter is looked up only for a non-empty list; an empty list leaves the field
			// as it was, possibly null.
			if (limit > 0 && this.commentsAdapter == null)
				this.commentsAdapter = getReferenceProperty("comments");
			for (int i = 0; i < limit; ++i) {
				children[i].addReferencedBy(this.commentsAdapter);
				// Children with no repository skip the tracking step and keep their views
				// untouched.
				ChangeTracker repository = children[i].getRepository();
				if (repository != null) {
					Subscription[] view = null;
					try {
						// Views are captured before track and setRepository. Because the restore
						// is in finally, it runs even if either call throws, and the child ends up
						// with exactly the captured views.
						view = children[i].getModelViewArray();
						repository.track(children[i], false);
						children[i].setRepository(repository);
					} finally {
						// re-attach the views that were present before re-registering
						if (view != null) {
							children[i].clearViewsNoCheck();
							for (int j = 0; j < view.length; ++j)
								children[i].addModelView(view[j]);
						}
					}
				}
			}
			// Attaching happens after every child is wired. A null list also clears the adapter,
			// so the next non-empty list fetches it again through getReferenceProperty.
			value.attach(this, "comments", true);
		} else
			this.commentsAdapter = null;
		// With notify false, as ensureComments passes, there is no commitChange, no event and no
		// registerChange, so creating a list lazily in a getter is not recorded as an edit.
		if (notify) {
			commitChange();
			fireChange(LoopActivity.COMMENTS_KEY, oldValue, value);
			registerChange();
		}
	}

	/**
	 * With create false it returns the field as it is, which may be null.
	 */
	protected CommentList ensureComments(boolean create) {
		if (create && this.comments == null)
			replaceComments(new CommentList(), false);
		return this.comments;
	}

	/**
	 * Fires under the same key as setDocumentationPlain, followed by an htmlDocumentation boolean
	 * event that is always reported as false to true.
	 */
	public void setDocumentation(String value) {
		if (this.documentation != value && (this.documentation == null || !this.documentation.equals(value))) {
			String oldValue = this.documentation;
			this.documentation = value;
			commitChange();
			fireChange(LoopActivity.DOCUMENTATION_KEY, oldValue, value);
			registerChange();
			fireBoolChange("htmlDocumentation", false, true);
		}
	}

	public String getDocumentationHtml() {
		return getDocumentationText(true);
	}

	/**
	 * Rich text wins when it is non-null. Otherwise the plain text is returned, converted with
	 * TextUtils.toHtml when asHTML is true. For example, with documentation null and plain text
	 * "x", a true flag returns TextUtils.toHtml("x") and a false flag returns "x".
	 */
	public String getDocumentationText(boolean asHTML) {
		if (this.documentation != null)
			return this.documentation;
		if (asHTML)
			return TextUtils.toHtml(this.documentationPlain);
		return this.documentationPlain;
	}

	/**
	 * Uses the same null-safe equality test as the other string setters, and fires the same two
	 * events as setDocumentation.
	 */
	public void setDocumentationPlain(String value) {
		if (this.documentationPlain != value
				&& (this.documentationPlain == null || !this.documentationPlain
						.equals(value))) {
			String oldVal = this.documentationPlain;
			this.documentationPlain = value;
			commitChange();
			fireChange(LoopActivity.DOCUMENTATION_KEY, oldVal, value);
			registerChange();
			fireBoolChange("htmlDocumentation", false, true);
		}
	}

	public String getDocumentationPlain() {
		return this.documentationPlain;
	}

	public void setVoices(VoiceList value) {
		replaceVoices(value, true);
	}

	/**
	 * Never returns null: ensureVoices installs an empty list on first access without firing
	 * events.
	 */
	public VoiceList getVoices() {
		return ensureVoices(true);
	}

	/**
	 * Wires voices the same way replaceComments wires comments: old children are detached and the
	 * list released, new children get the adapter and keep their repository and views, and events
	 * fire only when notify is true.
	 */
	public void replaceVoices(VoiceList value, boolean notify) {
		VoiceList oldValue = this.voices;
		this.voices = value;
		if (oldValue != null) {
			if (this.voicesAdapter != null) {
				ModelNode2[] children = oldValue.getElements();
				int limit = (children == null) ? 0 : children.length;
				for (int i = 0; i < limit; ++i)
					children[i].removeReferencedBy(this.voicesAdapter);
			}
			oldValue.release();
		}
		if (value != null) {
			ModelNode2[] children = value.getElements();
			int limit = (children == null) ? 0 : children.length;
			if (limit > 0 && this.voicesAdapter == null)
				this.voicesAdapter = getReferenceProperty("voices");
			for (int i = 0; i < limit; ++i) {
				children[i].addReferencedBy(this.voicesAdapter);
				ChangeTracker repository = children[i].getRepository();
				if (repository != null) {
					Subscription[] view = null;
					try {
						// The views captured here are put back in finally, whatever track or
						// setRepository do.
						view = children[i].getModelViewArray();
						repository.track(children[i], false);
						children[i].setRepository(repository);
					} finally {
						if (view != null) {
							children[i].clearViewsNoCheck();
							for (int j = 0; j < view.length; ++j)
								children[i].addModelView(view[j]);
						}
					}
				}
			}
			value.attach(this, "voices", true);
		} else
			this.voicesAdapter = null;
		if (notify) {
			commitChange();
			fireChange(LoopActivity.VOICES_KEY, oldValue, value);
			registerChange();
		}
	}

	/**
	 * With create false the result may be null.
	 */
	protected VoiceList ensureVoices(boolean create) {
		if (create && this.voices == null)
			replaceVoices(new VoiceList(), false);
		return this.voices;
	}

	public void setReferences(ReferenceList value) {
		replaceReferences(value, true);
	}

	/**
	 * Never returns null, for the same reason as getVoices.
	 */
	public ReferenceList getReferences() {
		return ensureReferences(true);
	}

	/**
	 * Handles references with the same steps as replaceComments, using referencesAdapter and the
	 * "references" attach name.
	 */
	public void replaceReferences(ReferenceList value, boolean notify) {
		ReferenceList oldValue = this.references;
		this.references = value;
		if (oldValue != null) {
			if (this.referencesAdapter != null) {
				ModelNode2[] children = oldValue.getElements();
				int limit = (children == null) ? 0 : children.length;
				for (int i = 0; i < limit; ++i)
					children[i].removeReferencedBy(this.referencesAdapter);
			}
			oldValue.release();
		}
		if (value != null) {
			ModelNode2[] children = value.getElements();
			int limit = (children == null) ? 0 : children.length;
			if (limit > 0 && this.referencesAdapter == null)
				this.referencesAdapter = getReferenceProperty("references");
			for (int i = 0; i < limit; ++i) {
				children[i].addReferencedBy(this.referencesAdapter);
				ChangeTracker repository = children[i].getRepository();
				if (repository != null) {
					Subscription[] view = null;
					try {
						// The views are saved before re-registering and restored in finally.
						view = children[i].getModelViewArray();
						repository.track(children[i], false);
						children[i].setRepository(repository);
					} finally {
						if (view != null) {
							children[i].clearViewsNoCheck();
							for (int j = 0; j < view.length; ++j)
								children[i].addModelView(view[j]);
						}
					}
				}
			}
			value.attach(this, "references", true);
		} else
			this.referencesAdapter = null;
		if (notify) {
			commitChange();
			fireChange(LoopActivity.REFERENCES_KEY, oldValue, value);
			registerChange();
		}
	}

	/**
	 * Creates the list lazily, with notify false, only when create is true.
	 */
	protected ReferenceList ensureReferences(boolean create) {
		if (create && this.references == null)
			replaceReferences(new ReferenceList(), false);
		return this.references;
	}

	public void setTransitFrom(String value) {
		if (this.transitFrom != value && (this.transitFrom == null || !this.transitFrom.equals(value))) {
			String oldValue = this.transitFrom;
			this.transitFrom = value;
			commitChange();
			fireChange(LoopActivity.TRANSIT_FROM_KEY, oldValue, value);
			registerChange();
		}
	}

	public String getTransitFrom() {
		return this.transitFrom;
	}

	public void setTransitTo(String value) {
		if (this.transitTo != value && (this.transitTo == null || !this.transitTo.equals(value))) {
			String oldValue = this.transitTo;
			this.transitTo = value;
			commitChange();
			fireChange(LoopActivity.TRANSIT_TO_KEY, oldValue, value);
			registerChange();
		}
	}

	public String getTransitTo() {
		return this.transitTo;
	}

	/**
	 * Compares by identity only, so an equal but distinct object still counts as a change. After
	 * the events, the listener moves from the old value to the new one; it is created once, reused
	 * across values, and dropped when the attribute is cleared.
	 */
	public void setPmStatus(PmStatus value) {
		if (this.pmStatus != value) {
			PmStatus oldValue = this.pmStatus;
			this.pmStatus = value;
			commitChange();
			fireChange(LoopActivity.PM_STATUS_KEY, oldValue, value);
			registerChange();
			if (oldValue != null)
				oldValue.removeReferencedBy(this.pmStatusListener);
			if (value != null) {
				if (this.pmStatusListener == null)
					this.pmStatusListener = new PmListener(this,
							"pmStatus");
				value.addReferencedBy(this.pmStatusListener);
			} else
				this.pmStatusListener = null;
		}
	}

	public PmStatus getPmStatus() {
		return this.pmStatus;
	}

	/**
	 * Same identity check and listener handoff as setPmStatus, using its own listener field.
	 */
	public void setPmDifficulty(PmDifficulty value) {
		if (this.pmDifficulty != value) {
			PmDifficulty oldValue = this.pmDifficulty;
			this.pmDifficulty = value;
			commitChange();
			fireChange(LoopActivity.PM_DIFFICULTY_KEY, oldValue, value);
			registerChange();
			if (oldValue != null)
				oldValue.removeReferencedBy(this.pmDifficultyListener);
			if (value != null) {
				if (this.pmDifficultyListener == null)
					this.pmDifficultyListener = new PmListener(this,
							"pmDifficulty");
				value.addReferencedBy(this.pmDifficultyListener);
			} else
				this.pmDifficultyListener = null;
		}
	}

	public PmDifficulty getPmDifficulty() {
		return this.pmDifficulty;
	}

	/**
	 * Same pattern as setPmStatus, for priority.
	 */
	public void setPmPriority(PmPriority value) {
		if (this.pmPriority != value) {
			PmPriority oldValue = this.pmPriority;
			this.pmPriority = value;
			commitChange();
			fireChange(LoopActivity.PM_PRIORITY_KEY, oldValue, value);
			registerChange();
			if (oldValue != null)
				oldValue.removeReferencedBy(this.pmPriorityListener);
			if (value != null) {
				if (this.pmPriorityListener == null)
					this.pmPriorityListener = new PmListener(this,
							"pmPriority");
				value.addReferencedBy(this.pmPriorityListener);
			} else
				this.pmPriorityListener = null;
		}
	}

	public PmPriority getPmPriority() {
		return this.pmPriority;
	}

	/**
	 * Same pattern as setPmStatus, for version.
	 */
	public void setPmVersion(PmVersion value) {
		if (this.pmVersion != value) {
			PmVersion oldValue = this.pmVersion;
			this.pmVersion = value;
			commitChange();
			fireChange(LoopActivity.PM_VERSION_KEY, oldValue, value);
			registerChange();
			if (oldValue != null)
				oldValue.removeReferencedBy(this.pmVersionListener);
			if (value != null) {
				if (this.pmVersionListener == null)
					this.pmVersionListener = new PmListener(this,
							"pmVersion");
				value.addReferencedBy(this.pmVersionListener);
			} else
				this.pmVersionListener = null;
		}
	}

	public PmVersion getPmVersion() {
		return this.pmVersion;
	}

	/**
	 * Same pattern as setPmStatus, for iteration.
	 */
	public void setPmIteration(PmIteration value) {
		if (this.pmIteration != value) {
			PmIteration oldValue = this.pmIteration;
			this.pmIteration = value;
			commitChange();
			fireChange(LoopActivity.PM_ITERATION_KEY, oldValue, value);
			registerChange();
			if (oldValue != null)
				oldValue.removeReferencedBy(this.pmIterationListener);
			if (value != null) {
				if (this.pmIterationListener == null)
					this.pmIterationListener = new PmListener(this,
							"pmIteration");
				value.addReferencedBy(this.pmIterationListener);
			} else
				this.pmIterationListener = null;
		}
	}

	public PmIteration getPmIteration() {
		return this.pmIteration;
	}

	/**
	 * Same pattern as setPmStatus, for phase.
	 */
	public void setPmPhase(PmPhase value) {
		if (this.pmPhase != value) {
			PmPhase oldValue = this.pmPhase;
			this.pmPhase = value;
			commitChange();
			fireChange(LoopActivity.PM_PHASE_KEY, oldValue, value);
			registerChange();
			if (oldValue != null)
				oldValue.removeReferencedBy(this.pmPhaseListener);
			if (value != null) {
				if (this.pmPhaseListener == null)
					this.pmPhaseListener = new PmListener(this,
							"pmPhase");
				value.addReferencedBy(this.pmPhaseListener);
			} else
				this.pmPhaseListener = null;
		}
	}

	public PmPhase getPmPhase() {
		return this.pmPhase;
	}

	/**
	 * Same pattern as setPmStatus, for discipline.
	 */
	public void setPmDiscipline(PmDiscipline value) {
		if (this.pmDiscipline != value) {
			PmDiscipline oldValue = this.pmDiscipline;
			this.pmDiscipline = value;
			commitChange();
			fireChange(LoopActivity.PM_DISCIPLINE_KEY, oldValue, value);
			registerChange();
			if (oldValue != null)
				oldValue.removeReferencedBy(this.pmDisciplineListener);
			if (value != null) {
				if (this.pmDisciplineListener == null)
					this.pmDisciplineListener = new PmListener(this,
							"pmDiscipline");
				value.addReferencedBy(this.pmDisciplineListener);
			} else
				this.pmDisciplineListener = null;
		}
	}

	public PmDiscipline getPmDiscipline() {
		return this.pmDiscipline;
	}

	/**
	 * Accepts null, which loadChildren passes when the save state has no author tag.
	 */
	public void setPmAuthor(String value) {
		if (this.pmAuthor != value && (this.pmAuthor == null || !this.pmAuthor.equals(value))) {
			String oldValue = this.pmAuthor;
			this.pmAuthor = value;
			commitChange();
			fireChange(LoopActivity.PM_AUTHOR_KEY, oldValue, value);
			registerChange();
		}
	}

	public String getPmAuthor() {
		return this.pmAuthor;
	}

	/**
	 * Like setPmAuthor, it can receive null from loadChildren when the tag is missing.
	 */
	public void setPmCreateDateTime(String value) {
		if (this.pmCreateDateTime != value
				&& (this.pmCreateDateTime == null || !this.pmCreateDateTime
						.equals(value))) {
			String oldValue = this.pmCreateDateTime;
			this.pmCreateDateTime = value;
			commitChange();
			fireChange(LoopActivity.PM_CREATE_DATE_TIME_KEY,
					oldValue, value);
			registerChange();
		}
	}

	public String getPmCreateDateTime() {
		return this.pmCreateDateTime;
	}

	public void setPmLastModified(String value) {
		if (this.pmLastModified != value && (this.pmLastModified == null || !this.pmLastModified.equals(value))) {
			String oldValue = this.pmLastModified;
			this.pmLastModified = value;
			commitChange();
			fireChange(LoopActivity.PM_LAST_MODIFIED_KEY, oldValue,
					value);
		}
	}

	public String getPmLastModified() {
		return this.pmLastModified;
	}

	/**
	 * After the usual commit, event and register steps, ElementIdManager.refreshElement is called
	 * with this element on every accepted change, including a change to null.
	 */
	public void setUserId(String value) {
		if (this.userId != value && (this.userId == null || !this.userId.equals(value))) {
			String oldValue = this.userId;
			this.userId = value;
			commitChange();
			fireChange(LoopActivity.USER_ID_KEY, oldValue, value);
			registerChange();
			ElementIdManager.getInstance().refreshElement(this);
		}
	}

	public String getUserId() {
		return this.userId;
	}

	public void setUserIdLastNumericValue(int value) {
		if (this.userIdLastNumericValue != value) {
			int oldValue = this.userIdLastNumericValue;
			this.userIdLastNumericValue = value;
			commitChange();
			fireIntChange(LoopActivity.USER_ID_LAST_NUMERIC_VALUE_KEY,
					oldValue, value);
			registerChange();
		}
	}

	public int getUserIdLastNumericValue() {
		return this.userIdLastNumericValue;
	}

	/**
	 * An unsupported type is ignored without any event. For example, replacing a parallel ordering
	 * with a node whose getModelType2 is "BPMIOrderingSequential" fires ORDERING_KEY and moves the
	 * TaggedValueListener, while a node of any other type leaves the field unchanged.
	 */
	public void setOrdering(ModelNode2 value) {
		// only no ordering, parallel or sequential ordering is accepted
		if (this.ordering != value
				&& (value == null
						|| "BPMIOrderingParallel".equals(value.getModelType2())
						|| "BPMIOrderingSequential".equals(value.getModelType2()))) {
			ModelNode2 oldValue = this.ordering;
			this.ordering = value;
			commitChange();
			fireChange(LoopActivity.ORDERING_KEY, (Object) oldValue, (Object) value);
			registerChange();
			if (oldValue != null)
				oldValue.removeReferencedBy(this.orderingListener);
			if ((value != null)) {
				if (this.orderingListener == null)
					this.orderingListener = new TaggedValueListener(this, "ordering");
				value.addReferencedBy(this.orderingListener);
				// An ordering that already belongs to a repository is tracked there and reassigned
				// to it, as list children are in replaceComments.
				ChangeTracker repository = value.getRepository();
				if (repository != null) {
					repository.track(value, false);
					value.setRepository(repository);
				}
			} else
				this.orderingListener = null;
		}
	}

	public ModelNode2 getOrdering() {
		return this.ordering;
	}

	/**
	 * Uses the null-safe equality test shared by the string setters; null is the default and is
	 * not saved.
	 */
	public void setLoopCondition(String value) {
		if (this.loopCondition != value && (this.loopCondition == null || !this.loopCondition.equals(value))) {
			String oldValue = this.loopCondition;
			this.loopCondition = value;
			commitChange();
			fireChange(LoopActivity.LOOP_CONDITION_KEY, oldValue, value);
			registerChange();
		}
	}

	public String getLoopCondition() {
		return this.loopCondition;
	}

	/**
	 * 0 is the default and the value that buildSaveStateInner does not write.
	 */
	public void setLoopCounter(int value) {
		if (this.loopCounter != value) {
			int oldValue = this.loopCounter;
			this.loopCounter = value;
			commitChange();
			fireIntChange(LoopActivity.LOOP_COUNTER_KEY, oldValue, value);
			registerChange();
		}
	}

	public int getLoopCounter() {
		return this.loopCounter;
	}

	/**
	 * Any int is accepted and fires an int change; 0 is the default and is not saved.
	 */
	public void setBehavior(int value) {
		if (this.behavior != value) {
			int oldValue = this.behavior;
			this.behavior = value;
			commitChange();
			fireIntChange(LoopActivity.BEHAVIOR_KEY, oldValue, value);
			registerChange();
		}
	}

	public int getBehavior() {
		return this.behavior;
	}
}
