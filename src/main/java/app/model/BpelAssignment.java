/*
 * Holds the state of an assignment model element and exposes it two ways: through typed getters
 * and setters, and through string-keyed generic accessors. The generic accessors compare the key
 * against literal names, dispatch to the matching setter, and fall back to the superclass for any
 * other key. Most setters skip an equal value, store the new one, then call commitChange, a change
 * event and registerChange; setters for referenced nodes also move a per-key listener onto the new
 * node. buildSaveStateInner writes mostly non-default values, and loadChildren and loadExtras read
 * them back through the same setters. A loaded value that differs from the current one therefore
 * fires change events too.
 */
package app.model;

import java.io.IOException;
import java.util.Iterator;

public class BpelAssignment extends ModelElement35 {

	/**
	 * Property keys accepted by the generic accessors. The methods below compare against identical
	 * string literals rather than these constants, so renaming a key means changing every matching
	 * literal as well as the constant.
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
	public static final String BPEL_FROM_KEY = "bpelFrom";
	public static final String BPEL_TO_KEY = "bpelTo";
	public static final String FROM_KEY = "from";
	public static final String TO_KEY = "to";
	public static final String ASSIGN_TIME_KEY = "assignTime";
	/**
	 * ZERO is the initial assignTime, and a zero assignTime is left out on save.
	 */
	public static final int ZERO = 0;
	public static final int ONE = 1;
	/**
	 * -1 marks an unset score: buildSaveStateInner omits it, and getProperty reports -1 as the
	 * descriptor default.
	 */
	private int qualityScore = -1;
	private String qualityReason = null;
	/**
	 * The three element lists start null. Their getters install an empty list on demand without
	 * firing a change, so a null field only means no list has been requested or set yet.
	 */
	private CommentList comments = null;
	/**
	 * Listener added to every element of comments. getReferenceProperty creates it lazily, and
	 * setComments clears it when the list becomes null. setComments must remove this same instance
	 * from the old elements that received it.
	 */
	private ChangeListener2 commentsListener;
	/**
	 * Factory stored by onChange and handed to the comments ElementCommand in getProperty. It
	 * stays null until onChange is called for this key.
	 */
	private ElementFactory5 commentsSource;
	/**
	 * documentation and documentationPlain are separate values. documentation is written by
	 * setStringPropertyB and preferred by getDocumentationText. documentationPlain is what
	 * getDocumentation returns and what setStringProperty writes.
	 */
	private String documentation;
	/**
	 * The empty string is the default here and is not saved; null, by contrast, is written out.
	 */
	private String documentationPlain = "";
	private VoiceList voices = null;
	private ChangeListener2 voicesListener;
	private ElementFactory5 voicesSource;
	private ReferenceList references = null;
	private ChangeListener2 referencesListener;
	private ElementFactory5 referencesSource;
	private String transitFrom = null;
	private String transitTo = null;
	/**
	 * Each PM reference has its own PmListener. It is created when a value is first set, reused
	 * while the value changes, and dropped when the value is cleared to null.
	 */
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
	 * Author and creation time come from DefaultsProvider when the object is built. Loading
	 * overwrites them, and an element saved without these attributes sets them to null.
	 */
	private String pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();
	private String pmCreateDateTime = DefaultsProvider.getInstance().getCreateDateTime();
	private String pmLastModified = null;
	private String userID = null;
	private int userIDLastNumericValue = 0;
	/**
	 * bpelFrom and bpelTo hold nodes whose model type is checked by their setters; their listeners
	 * are TaggedValueListener instances.
	 */
	private ModelNode2 bpelFrom = null;
	private ChangeListener2 bpelFromListener;
	private ModelNode2 bpelTo = null;
	private ChangeListener2 bpelToListener;
	private String from = null;
	private String to = null;
	private int assignTime = ZERO;

	
	public BpelAssignment(ElementType et) {
		super(et);
		setMetaValue("Assignment");
	}
	
	/**
	 * Int setters compare with ==, so setting the current value does nothing and fires nothing.
	 * Otherwise the order commitChange, fireIntChange, registerChange matches the string setters.
	 */
	public void setQualityScore(int v) {
		if (this.qualityScore == v) {
			return;
		}
		int old = this.qualityScore;
		this.qualityScore = v;
		commitChange();
		fireIntChange("qualityScore", old, v);
		registerChange();
	}

	public int getQualityScore() {
		return this.qualityScore;
	}

	/**
	 * Builds a new descriptor for the key on every call, with a display label and a default value.
	 * List keys get an ElementCommand carrying the allowed element type and the factory stored by
	 * onChange; PM keys get an EnumPropertyDescriptor naming their enum type. The fourth argument
	 * is true for every key here except bpelFrom, bpelTo and assignTime. Unknown keys go to the
	 * superclass.
	 */
	@Override
	public PropertyDescriptor getProperty(String key) {
		if ("qualityScore".equals(key)) {
			return new IntPropertyDescriptor(this, "qualityScore", "Quality Score", true, -1);
		}
		if ("qualityReason".equals(key)) {
			return new StringProperty(this, "qualityReason", "Quality Reason", true, null);
		}
		if ("comments".equals(key)) {
			return new ElementCommand(this, "comments", "Comments", true, new String[]{"Comment"}, commentsSource);
		}
		if ("documentation".equals(key)) {
			return new DocumentationProperty(this, "documentation", "Documentation", true, null);
		}
		if ("voices".equals(key)) {
			return new ElementCommand(this, "voices", "Voices", true, new String[]{"Voice"}, voicesSource);
		}
		if ("references".equals(key)) {
			return new ElementCommand(this, "references", "References", true, new String[]{"Reference"}, referencesSource);
		}
		if ("transitFrom".equals(key)) {
			return new StringProperty(this, "transitFrom", "Transit From", true, null);
		}
		if ("transitTo".equals(key)) {
			return new StringProperty(this, "transitTo", "Transit To", true, null);
		}
		if ("pmStatus".equals(key)) {
			return new EnumPropertyDescriptor(this, "pmStatus", "Pm Status", true, new String[]{"PMStatus"});
		}
		if ("pmDifficulty".equals(key)) {
			return new EnumPropertyDescriptor(this, "pmDifficulty", "Pm Difficulty", true, new String[]{"PMDifficulty"});
		}
		if ("pmPriority".equals(key)) {
			return new EnumPropertyDescriptor(this, "pmPriority", "Pm Priority", true, new String[]{"PMPriority"});
		}
		if ("pmVersion".equals(key)) {
			return new EnumPropertyDescriptor(this, "pmVersion", "Pm Version", true, new String[]{"PMVersion"});
		}
		if ("pmIteration".equals(key)) {
			return new EnumPropertyDescriptor(this, "pmIteration", "Pm Iteration", true, new String[]{"PMIteration"});
		}
		if ("pmPhase".equals(key)) {
			return new EnumPropertyDescriptor(this, "pmPhase", "Pm Phase", true, new String[]{"PMPhase"});
		}
		if ("pmDiscipline".equals(key)) {
			return new EnumPropertyDescriptor(this, "pmDiscipline", "Pm Discipline", true, new String[]{"PMDiscipline"});
		}
		if ("pmAuthor".equals(key)) {
			// The author and creation-time defaults are fetched from DefaultsProvider again when
			// the descriptor is built, not read from the fields.
			return new StringProperty(this, "pmAuthor", "Pm Author", true, DefaultsProvider.getInstance().getDefaultAuthor());
		}
		if ("pmCreateDateTime".equals(key)) {
			return new StringProperty(this, "pmCreateDateTime", "Pm Create Date Time", true, DefaultsProvider.getInstance().getCreateDateTime());
		}
		if ("pmLastModified".equals(key)) {
			return new StringProperty(this, "pmLastModified", "Pm Last Modified", true, null);
		}
		if ("userID".equals(key)) {
			return new StringProperty(this, "userID", "User ID", true, null);
		}
		if ("userIDLastNumericValue".equals(key)) {
			return new IntPropertyDescriptor(this, "userIDLastNumericValue", "User IDLast Numeric Value", true, 0);
		}
		// The type names listed for bpelFrom and bpelTo are the same ones setBpelFrom and
		// setBpelTo accept, so each descriptor list and its setter check must be changed together.
		if ("bpelFrom".equals(key)) {
			return new TaggedValuesDescriptor(this, "bpelFrom", "Bpel From", false, new String[]{"BPELAssignmentFromVariable", 
			"BPELAssignmentFromExpression", "BPELAssignmentFromProperty", "BPELAssignmentFromPartnerLink"}, true);
		}
		if ("bpelTo".equals(key)) {
			return new TaggedValuesDescriptor(this, "bpelTo", "Bpel To", false, new String[]{"BPELAssignmentToVariable", 
			"BPELAssignmentToProperty", "BPELAssignmentToPartnerLink"}, true);
		}
		if ("from".equals(key)) {
			return new StringProperty(this, "from", "From", true, null);
		}
		if ("to".equals(key)) {
			return new StringProperty(this, "to", "To", true, null);
		}
		if ("assignTime".equals(key)) {
			return new IntPropertyDescriptor(this, "assignTime", "Assign Time", false, 0);
		}
		return super.getProperty(key);
	}

	/**
	 * Returns the CollectionListener for a list key, creating it on the first request and
	 * returning the same instance afterwards. The list setters depend on this reuse so they can
	 * later remove exactly the listener they added to each element.
	 */
	@Override
	public ChangeListener2 getReferenceProperty(String key) {
		if ("comments".equals(key)) {
			if (this.commentsListener == null) {
				this.commentsListener = new CollectionListener(this, "comments");
			}
			return this.commentsListener;
		}
		if ("voices".equals(key)) {
			if (this.voicesListener == null) {
				this.voicesListener = new CollectionListener(this, "voices");
			}
			return this.voicesListener;
		}
		if ("references".equals(key)) {
			if (this.referencesListener == null) {
				this.referencesListener = new CollectionListener(this, "references");
			}
			return this.referencesListener;
		}
		return super.getReferenceProperty(key);
	}

	/**
	 * Appends this class's values to the element built by the superclass. Values equal to their
	 * field defaults are skipped: -1 for qualityScore, 0 for the other ints, and null for most
	 * strings and references. A fresh object therefore saves little beyond author and creation
	 * time. The boolean passed to writeChild is true for the lists and the BPEL nodes and false
	 * for PM references. Each key is read back with the same flag in loadChildren or loadExtras.
	 */
	@Override
	protected XmlElement buildSaveStateInner(WriteContext context) throws IOException {
		XmlElement result = super.buildSaveStateInner(context);
		if (this.qualityScore != -1) {
			writeInt(result, "qualityScore", this.qualityScore);
		}
		if (this.qualityReason != null) {
			writeString(result, "qualityReason", this.qualityReason);
		}
		if (this.comments != null) {
			writeChild(result, context, "comments", this.comments, true);
		}
		if (this.documentation != null) {
			writeString(result, "documentation", this.documentation);
		}
		// documentationPlain is written when it is null or non-empty, so only the empty default is
		// skipped. It is saved under documentation_plain, not under the documentation key.
		if (this.documentationPlain == null || !this.documentationPlain.equals("")) {
			writeString(result, "documentation_plain", this.documentationPlain);
		}
		if (this.voices != null) {
			writeChild(result, context, "voices", this.voices, true);
		}
		if (this.references != null) {
			writeChild(result, context, "references", this.references, true);
		}
		if (this.transitFrom != null) {
			writeString(result, "transitFrom", this.transitFrom);
		}
		if (this.transitTo != null) {
			writeString(result, "transitTo", this.transitTo);
		}
		if (this.pmStatus != null) {
			writeChild(result, context, "pmStatus", this.pmStatus, false);
		}
		if (this.pmDifficulty != null) {
			writeChild(result, context, "pmDifficulty", this.pmDifficulty, false);
		}
		if (this.pmPriority != null) {
			writeChild(result, context, "pmPriority", this.pmPriority, false);
		}
		if (this.pmVersion != null) {
			writeChild(result, context, "pmVersion", this.pmVersion, false);
		}
		if (this.pmIteration != null) {
			writeChild(result, context, "pmIteration", this.pmIteration, false);
		}
		if (this.pmPhase != null) {
			writeChild(result, context, "pmPhase", this.pmPhase, false);
		}
		if (this.pmDiscipline != null) {
			writeChild(result, context, "pmDiscipline", this.pmDiscipline, false);
		}
		// Author and creation time are always passed to writeString, even when they are null.
		writeString(result, "pmAuthor", this.pmAuthor);
		writeString(result, "pmCreateDateTime", this.pmCreateDateTime);
		if (this.pmLastModified != null) {
			writeString(result, "pmLastModified", this.pmLastModified);
		}
		if (this.userID != null) {
			writeString(result, "userID", this.userID);
		}
		if (this.userIDLastNumericValue != 0) {
			writeInt(result, "userIDLastNumericValue", this.userIDLastNumericValue);
		}
		if (this.bpelFrom != null) {
			writeChild(result, context, "bpelFrom", this.bpelFrom, true);
		}
		if (this.bpelTo != null) {
			writeChild(result, context, "bpelTo", this.bpelTo, true);
		}
		if (this.from != null) {
			writeString(result, "from", this.from);
		}
		if (this.to != null) {
			writeString(result, "to", this.to);
		}
		if (this.assignTime != 0) {
			writeInt(result, "assignTime", this.assignTime);
		}
		return result;
	}

	/**
	 * Reads each value with the current field as the fallback, so an absent attribute leaves the
	 * field unchanged. Each value is applied through its public setter, so listeners and change
	 * events follow the same path as an edit. PM references are not read here; loadExtras handles
	 * them.
	 */
	@Override
	protected void loadChildren(XmlElement elem, ReadContext context, ReadOptions options) throws IOException, ParseException {
		super.loadChildren(elem, context, options);
		setQualityScore(readInt(elem, "qualityScore", this.qualityScore));
		setQualityReason(readString(elem, "qualityReason", this.qualityReason));
		// A null result from readChildren clears the list to null. Otherwise an empty list is
		// installed first and each read element is then added to it, so an empty saved list
		// becomes an empty list rather than null.
		ModelNode2[] comments = readChildren(elem, context, "comments", (ModelNode2[]) null, true, options);
		if (comments == null) {
			setComments((CommentList) null);
		} else {
			int length = comments.length;
			setComments(new CommentList());
			// Elements are added through the field after setComments has already attached the
			// empty list, not passed to setComments as a filled list.
			for (int idx = 0; idx < length; ++idx) {
				this.comments.add(comments[idx]);
			}
		}
		setDocumentation(readString(elem, "documentation", this.documentation));
		setDocumentationPlain(readString(elem, "documentation_plain", this.documentationPlain));
		ModelNode2[] voices = readChildren(elem, context, "voices", (ModelNode2[]) null, true, options);
		if (voices == null) {
			setVoices((VoiceList) null);
		} else {
			int length = voices.length;
			setVoices(new VoiceList());
			for (int idx = 0; idx < length; ++idx) {
				this.voices.add(voices[idx]);
			}
		}
		ModelNode2[] references = readChildren(elem, context, "references", (ModelNode2[]) null, true, options);
		if (references == null) {
			setReferences((ReferenceList) null);
		} else {
			int length = references.length;
			setReferences(new ReferenceList());
			for (int idx = 0; idx < length; ++idx) {
				this.references.add(references[idx]);
			}
		}
		setTransitFrom(readString(elem, "transitFrom", this.transitFrom));
		setTransitTo(readString(elem, "transitTo", this.transitTo));
		// Unlike the other strings, author and creation time fall back to null rather than the
		// current value. A saved element without them therefore clears the defaults set at
		// construction.
		setPmAuthor(readString(elem, "pmAuthor", (String) null));
		setPmCreateDateTime(readString(elem, "pmCreateDateTime", (String) null));
		setPmLastModified(readString(elem, "pmLastModified", this.pmLastModified));
		setUserId(readString(elem, "userID", this.userID));
		setUserIdLastNumericValue(readInt(elem, "userIDLastNumericValue", this.userIDLastNumericValue));
		// A null read leaves bpelFrom unchanged rather than clearing it. A non-null node of a type
		// setBpelFrom rejects is dropped there without an error; bpelTo below works the same way.
		ModelNode2 bpelFrom = readChild(elem, context, "bpelFrom", this.bpelFrom, true, options);
		if (bpelFrom != null) {
			setBpelFrom(bpelFrom);
		}
		ModelNode2 bpelTo = readChild(elem, context, "bpelTo", this.bpelTo, true, options);
		if (bpelTo != null) {
			setBpelTo(bpelTo);
		}
		setFrom(readString(elem, "from", this.from));
		setTo(readString(elem, "to", this.to));
		setAssignTime(readInt(elem, "assignTime", this.assignTime));
	}

	/**
	 * Reads the seven PM references and casts each result to its concrete type, so a node of
	 * another type throws ClassCastException. As with the BPEL nodes, a null read keeps the
	 * current value.
	 */
	@Override
	protected void loadExtras(XmlElement elem, ReadContext context, ReadOptions options) throws IOException, ParseException {
		super.loadExtras(elem, context, options);
		PmStatus pmStatus = (PmStatus) readChild(elem, context, "pmStatus", this.pmStatus, false, options);
		if (pmStatus != null) {
			setPmStatus(pmStatus);
		}
		PmDifficulty pmDifficulty = (PmDifficulty) readChild(elem, context, "pmDifficulty", this.pmDifficulty, false, options);
		if (pmDifficulty != null) {
			setPmDifficulty(pmDifficulty);
		}
		PmPriority pmPriority = (PmPriority) readChild(elem, context, "pmPriority", this.pmPriority, false, options);
		if (pmPriority != null) {
			setPmPriority(pmPriority);
		}
		PmVersion pmVersion = (PmVersion) readChild(elem, context, "pmVersion", this.pmVersion, false, options);
		if (pmVersion != null) {
			setPmVersion(pmVersion);
		}
		PmIteration pmIteration = (PmIteration) readChild(elem, context, "pmIteration", this.pmIteration, false, options);
		if (pmIteration != null) {
			setPmIteration(pmIteration);
		}
		PmPhase pmPhase = (PmPhase) readChild(elem, context, "pmPhase", this.pmPhase, false, options);
		if (pmPhase != null) {
			setPmPhase(pmPhase);
		}
		PmDiscipline pmDiscipline = (PmDiscipline) readChild(elem, context, "pmDiscipline", this.pmDiscipline, false, options);
		if (pmDiscipline != null) {
			setPmDiscipline(pmDiscipline);
		}
	}

	/**
	 * Returns true when the key names one of the three int fields here. Any other key, including
	 * those of string or element properties, goes to the superclass, whose result is returned.
	 */
	@Override
	public boolean setIntProperty(String key, int value) {
		if ("qualityScore".equals(key)) {
			setQualityScore(value);
			return true;
		}
		if ("userIDLastNumericValue".equals(key)) {
			setUserIdLastNumericValue(value);
			return true;
		}
		if ("assignTime".equals(key)) {
			setAssignTime(value);
			return true;
		}
		return super.setIntProperty(key, value);
	}

	@Override
	public int getIntProperty(String key) {
		if ("qualityScore".equals(key)) {
			return getQualityScore();
		}
		if ("userIDLastNumericValue".equals(key)) {
			return getUserIDLastNumericValue();
		}
		if ("assignTime".equals(key)) {
			return getAssignTime();
		}
		return super.getIntProperty(key);
	}

	/**
	 * Int fields become text through String.valueOf, so an unset quality score reads as -1. The
	 * documentation key yields the plain documentation, not the documentation field. List, PM and
	 * BPEL keys fall through to the superclass.
	 */
	@Override
	public String getPropertyValue(String key) {
		if ("qualityScore".equals(key)) {
			return String.valueOf(getQualityScore());
		}
		if ("qualityReason".equals(key)) {
			return getQualityReason();
		}
		if ("documentation".equals(key)) {
			return getDocumentation();
		}
		if ("transitFrom".equals(key)) {
			return getTransitFrom();
		}
		if ("transitTo".equals(key)) {
			return getTransitTo();
		}
		if ("pmAuthor".equals(key)) {
			return getPmAuthor();
		}
		if ("pmCreateDateTime".equals(key)) {
			return getPmCreateDateTime();
		}
		if ("pmLastModified".equals(key)) {
			return getPmLastModified();
		}
		if ("userID".equals(key)) {
			return getUserID();
		}
		if ("userIDLastNumericValue".equals(key)) {
			return String.valueOf(getUserIDLastNumericValue());
		}
		if ("from".equals(key)) {
			return getFrom();
		}
		if ("to".equals(key)) {
			return getTo();
		}
		if ("assignTime".equals(key)) {
			return String.valueOf(getAssignTime());
		}
		return super.getPropertyValue(key);
	}

	/**
	 * The documentation key writes documentationPlain through setDocumentationPlain; only
	 * setStringPropertyB writes the documentation field itself.
	 */
	@Override
	public boolean setStringProperty(String key, String value) {
		if ("qualityReason".equals(key)) {
			setQualityReason(value);
			return true;
		}
		if ("documentation".equals(key)) {
			setDocumentationPlain(value);
			return true;
		}
		if ("transitFrom".equals(key)) {
			setTransitFrom(value);
			return true;
		}
		if ("transitTo".equals(key)) {
			setTransitTo(value);
			return true;
		}
		if ("pmAuthor".equals(key)) {
			setPmAuthor(value);
			return true;
		}
		if ("pmCreateDateTime".equals(key)) {
			setPmCreateDateTime(value);
			return true;
		}
		if ("pmLastModified".equals(key)) {
			setPmLastModified(value);
			return true;
		}
		if ("userID".equals(key)) {
			setUserId(value);
			return true;
		}
		if ("from".equals(key)) {
			setFrom(value);
			return true;
		}
		if ("to".equals(key)) {
			setTo(value);
			return true;
		}
		return super.setStringProperty(key, value);
	}

	/**
	 * Replaces the whole list. A null value clears it; any other value is passed to a new list's
	 * constructor after a cast to ElementList3, which throws if the value is not one.
	 */
	@Override
	public boolean setCollectionProperty(String key, ElementReference value) {
		if ("comments".equals(key)) {
			setComments(value == null ? null : new CommentList((ElementList3) value));
			return true;
		}
		if ("voices".equals(key)) {
			setVoices(value == null ? null : new VoiceList((ElementList3) value));
			return true;
		}
		if ("references".equals(key)) {
			setReferences(value == null ? null : new ReferenceList((ElementList3) value));
			return true;
		}
		return super.setCollectionProperty(key, value);
	}

	/**
	 * These getters install an empty list when none exists, so the lookup never returns null for
	 * the three list keys.
	 */
	@Override
	public ElementReference getCollectionProperty(String key) {
		if ("comments".equals(key)) {
			return getComments();
		}
		if ("voices".equals(key)) {
			return getVoices();
		}
		if ("references".equals(key)) {
			return getReferences();
		}
		return super.getCollectionProperty(key);
	}

	/**
	 * Behaves exactly like setCollectionProperty: the list is replaced, not appended to.
	 */
	@Override
	public boolean addCollectionProperty(String key, ElementReference value) {
		if ("comments".equals(key)) {
			setComments(value == null ? null : new CommentList((ElementList3) value));
			return true;
		}
		if ("voices".equals(key)) {
			setVoices(value == null ? null : new VoiceList((ElementList3) value));
			return true;
		}
		if ("references".equals(key)) {
			setReferences(value == null ? null : new ReferenceList((ElementList3) value));
			return true;
		}
		return super.addCollectionProperty(key, value);
	}

	/**
	 * Same results as getCollectionProperty for the three list keys, including the lazy creation
	 * of an empty list.
	 */
	@Override
	public ElementReference getListProperty(String key) {
		if ("comments".equals(key)) {
			return getComments();
		}
		if ("voices".equals(key)) {
			return getVoices();
		}
		if ("references".equals(key)) {
			return getReferences();
		}
		return super.getListProperty(key);
	}

	/**
	 * Stores the factory for one of the list keys, which getProperty later passes to the matching
	 * ElementCommand. Other keys go to the superclass.
	 */
	@Override
	public void onChange(String key, ElementFactory5 value) {
		if ("comments".equals(key)) {
			this.commentsSource = value;
		} else if ("voices".equals(key)) {
			this.voicesSource = value;
		} else if ("references".equals(key)) {
			this.referencesSource = value;
		} else {
			super.onChange(key, value);
		}
	}

	/**
	 * Returns true as soon as the BPEL target or source, or any element of references, voices or
	 * comments, reports isOwnedByDiagram. The superclass is consulted only when none does. The
	 * fields are read directly, so missing lists are not created here. Each list element is cast
	 * to ModelElement35, and the PM references are not inspected.
	 */
	@Override
	protected boolean isLocalOnly() {
		if (this.bpelTo != null && this.bpelTo.isOwnedByDiagram()) {
			return true;
		}
		if (this.bpelFrom != null && this.bpelFrom.isOwnedByDiagram()) {
			return true;
		}
		Iterator ix;
		if (this.references != null) {
			ix = this.references.iterator();
			while (ix.hasNext()) {
				if (((ModelElement35) ix.next()).isOwnedByDiagram()) {
					return true;
				}
			}
		}
		if (this.voices != null) {
			ix = this.voices.iterator();
			while (ix.hasNext()) {
				if (((ModelElement35) ix.next()).isOwnedByDiagram()) {
					return true;
				}
			}
		}
		if (this.comments != null) {
			ix = this.comments.iterator();
			while (ix.hasNext()) {
				if (((ModelElement35) ix.next()).isOwnedByDiagram()) {
					return true;
				}
			}
		}
		return super.isLocalOnly();
	}

	/**
	 * This is the only generic path that writes the documentation field; setStringProperty with
	 * the same key writes the plain text instead.
	 */
	@Override
	public boolean setStringPropertyB(String name, String value) {
		if ("documentation".equals(name)) {
			setDocumentation(value);
			return true;
		}
		return super.setStringPropertyB(name, value);
	}

	/**
	 * The flag is passed on as the resolved argument of getDocumentationText.
	 */
	@Override
	public String getStringPropertyFlag(String key, boolean flag) {
		if ("documentation".equals(key)) {
			return getDocumentationText(flag);
		}
		return super.getStringPropertyFlag(key, flag);
	}

	/**
	 * PM keys cast the value to their concrete type, so a mismatched node throws
	 * ClassCastException. The BPEL keys go through setters that silently ignore nodes of the wrong
	 * model type. Either way true is returned once the key matches.
	 */
	@Override
	public boolean setElementProperty(String key, ModelNode2 value) {
		if ("pmStatus".equals(key)) {
			setPmStatus((PmStatus) value);
			return true;
		}
		if ("pmDifficulty".equals(key)) {
			setPmDifficulty((PmDifficulty) value);
			return true;
		}
		if ("pmPriority".equals(key)) {
			setPmPriority((PmPriority) value);
			return true;
		}
		if ("pmVersion".equals(key)) {
			setPmVersion((PmVersion) value);
			return true;
		}
		if ("pmIteration".equals(key)) {
			setPmIteration((PmIteration) value);
			return true;
		}
		if ("pmPhase".equals(key)) {
			setPmPhase((PmPhase) value);
			return true;
		}
		if ("pmDiscipline".equals(key)) {
			setPmDiscipline((PmDiscipline) value);
			return true;
		}
		if ("bpelFrom".equals(key)) {
			setBpelFrom(value);
			return true;
		}
		if ("bpelTo".equals(key)) {
			setBpelTo(value);
			return true;
		}
		return super.setElementProperty(key, value);
	}

	@Override
	public ModelNode2 getElementProperty(String key) {
		if ("pmStatus".equals(key)) {
			return getPmStatus();
		}
		if ("pmDifficulty".equals(key)) {
			return getPmDifficulty();
		}
		if ("pmPriority".equals(key)) {
			return getPmPriority();
		}
		if ("pmVersion".equals(key)) {
			return getPmVersion();
		}
		if ("pmIteration".equals(key)) {
			return getPmIteration();
		}
		if ("pmPhase".equals(key)) {
			return getPmPhase();
		}
		if ("pmDiscipline".equals(key)) {
			return getPmDiscipline();
		}
		if ("bpelFrom".equals(key)) {
			return getBpelFrom();
		}
		if ("bpelTo".equals(key)) {
			return getBpelTo();
		}
		return super.getElementProperty(key);
	}

	/**
	 * For the BPEL keys, adding replaces the single stored node, the same as setElementProperty.
	 */
	@Override
	public boolean addElementProperty(String key, ModelNode2 value) {
		if ("bpelFrom".equals(key)) {
			setBpelFrom(value);
			return true;
		}
		if ("bpelTo".equals(key)) {
			setBpelTo(value);
			return true;
		}
		return super.addElementProperty(key, value);
	}

	/**
	 * Only the two BPEL nodes are answered here; PM references are reachable through
	 * getElementProperty.
	 */
	@Override
	public ModelNode2 getElementRef(String key) {
		if ("bpelFrom".equals(key)) {
			return getBpelFrom();
		}
		if ("bpelTo".equals(key)) {
			return getBpelTo();
		}
		return super.getElementRef(key);
	}

	/**
	 * String setters treat two nulls or equal text as no change, so only a real change fires an
	 * event. Null is accepted and clears the field.
	 */
	public void setQualityReason(String v) {
		if (this.qualityReason == v || (this.qualityReason != null && this.qualityReason.equals(v))) {
			return;
		}
		String old = this.qualityReason;
		this.qualityReason = v;
		commitChange();
		fireChange("qualityReason", old, v);
		registerChange();
	}

	public String getQualityReason() {
		return this.qualityReason;
	}

	/**
	 * Fires a change; the two-argument form with fire false is what lazy creation uses.
	 */
	public void setComments(CommentList list) {
		setComments(list, true);
	}

	public CommentList getComments() {
		return ensureComments(true);
	}

	/**
	 * Swaps the list and moves reference tracking. The old elements lose commentsListener and the
	 * old list is released. Each new element then gains the listener and has its change tracker
	 * applied again, and the list is attached to this object under comments. There is no
	 * same-value check: passing the current list detaches, releases and reattaches it, and still
	 * fires when fire is true.
	 */
	public void setComments(CommentList list, boolean fire) {
		CommentList old = this.comments;
		this.comments = list;
		if (old != null) {
			if (this.commentsListener != null) {
				ModelNode2[] listChanged = old.getElements();
				int i = listChanged == null ? 0 : listChanged.length;
				for (int idx = 0; idx < i; ++idx) {
					listChanged[idx].removeReferencedBy(this.commentsListener);
				}
			}
			old.release();
		}
		if (list != null) {
			ModelNode2[] newV = list.getElements();
			int i = newV == null ? 0 : newV.length;
			// The listener is only obtained when the new list has elements, so an empty list
			// leaves a null listener null.
			if (i > 0 && this.commentsListener == null) {
				this.commentsListener = getReferenceProperty("comments");
			}
			for (int idx = 0; idx < i; ++idx) {
				newV[idx].addReferencedBy(this.commentsListener);
				ChangeTracker tracker = newV[idx].getChangeTracker();
				if (tracker != null) {
					// re-attach the tracker, then restore the node's previous subscriptions
					Subscription[] views = null;
					// The finally block runs even when track or setChangeTracker throws, so the
					// node gets back the subscriptions captured beforehand. If getModelViewArray
					// itself throws, views stays null and nothing is restored.
					try {
						views = newV[idx].getModelViewArray();
						tracker.track(newV[idx], false);
						newV[idx].setChangeTracker(tracker);
					} finally {
						if (views != null) {
							newV[idx].clearViewsNoCheck();
							for (int subi = 0; subi < views.length; ++subi) {
								newV[idx].addModelView(views[subi]);
							}
						}
					}
				}
			}
			list.attach(this, "comments", true);
		} else {
			this.commentsListener = null;
		}
		// With fire false the swap is silent: no commitChange, event or registerChange.
		// ensureComments relies on this to create its empty list.
		if (fire) {
			commitChange();
			fireChange("comments", old, list);
			registerChange();
		}
	}

	/**
	 * With create true a missing list is replaced by an empty one without firing; with false the
	 * field is returned as is, possibly null.
	 */
	protected CommentList ensureComments(boolean create) {
		if (create && this.comments == null) {
			setComments(new CommentList(), false);
		}
		return this.comments;
	}

	/**
	 * After the documentation event it fires htmlDocumentation as a change from false to true,
	 * whatever the previous state.
	 */
	public void setDocumentation(String v) {
		if (this.documentation == v || (this.documentation != null && this.documentation.equals(v))) {
			return;
		}
		String old = this.documentation;
		this.documentation = v;
		commitChange();
		fireChange("documentation", old, v);
		registerChange();
		fireBoolChange("htmlDocumentation", false, true);
	}

	public String getDocumentationText() {
		return getDocumentationText(true);
	}

	/**
	 * Returns the documentation field when it is set. Otherwise it falls back to
	 * documentationPlain: converted by TextUtils.toHtml when resolved is true, raw when false. The
	 * no-argument form uses true.
	 */
	public String getDocumentationText(boolean resolved) {
		if (this.documentation != null) {
			return this.documentation;
		}
		if (resolved) {
			return TextUtils.toHtml(documentationPlain);
		} else {
			return documentationPlain;
		}
	}

	/**
	 * Fires under the documentation key, the same name setDocumentation uses, so listeners see an
	 * edit to either field as a documentation change. The htmlDocumentation event follows as well.
	 */
	public void setDocumentationPlain(String v) {
		if (this.documentationPlain == v || documentationPlain != null && documentationPlain.equals(v)) {
			return;
		}
		String old = this.documentationPlain;
		this.documentationPlain = v;
		commitChange();
		fireChange("documentation", old, v);
		registerChange();
		fireBoolChange("htmlDocumentation", false, true);
	}

	/**
	 * Returns the plain text only, never the documentation field; getDocumentationText gives the
	 * field with its fallback.
	 */
	public String getDocumentation() {
		return this.documentationPlain;
	}

	public void setVoices(VoiceList list) {
		setVoices(list, true);
	}

	public VoiceList getVoices() {
		return ensureVoices(true);
	}

	/**
	 * Same steps as the two-argument setComments, using voicesListener and the voices key,
	 * including the lack of a same-value check.
	 */
	public void setVoices(VoiceList list, boolean fire) {
		VoiceList old = this.voices;
		this.voices = list;
		if (old != null) {
			if (this.voicesListener != null) {
				ModelNode2[] listChanged = old.getElements();
				int i = listChanged == null ? 0 : listChanged.length;
				for (int idx = 0; idx < i; ++idx) {
					listChanged[idx].removeReferencedBy(this.voicesListener);
				}
			}
			old.release();
		}
		if (list != null) {
			ModelNode2[] newV = list.getElements();
			int i = newV == null ? 0 : newV.length;
			if (i > 0 && this.voicesListener == null) {
				this.voicesListener = getReferenceProperty("voices");
			}
			for (int idx = 0; idx < i; ++idx) {
				newV[idx].addReferencedBy(this.voicesListener);
				ChangeTracker tracker = newV[idx].getChangeTracker();
				if (tracker != null) {
					// Subscriptions are captured before track and restored in finally, exactly as
					// for comments.
					Subscription[] views = null;
					try {
						views = newV[idx].getModelViewArray();
						tracker.track(newV[idx], false);
						newV[idx].setChangeTracker(tracker);
					} finally {
						if (views != null) {
							newV[idx].clearViewsNoCheck();
							for (int subi = 0; subi < views.length; ++subi) {
								newV[idx].addModelView(views[subi]);
							}
						}
					}
				}
			}
			list.attach(this, "voices", true);
		} else {
			this.voicesListener = null;
		}
		if (fire) {
			commitChange();
			fireChange("voices", old, list);
			registerChange();
		}
	}

	/**
	 * Same lazy creation as ensureComments: a silent empty list when create is true.
	 */
	protected VoiceList ensureVoices(boolean create) {
		if (create && this.voices == null) {
			setVoices(new VoiceList(), false);
		}
		return this.voices;
	}

	public void setReferences(ReferenceList list) {
		setReferences(list, true);
	}

	public ReferenceList getReferences() {
		return ensureReferences(true);
	}

	/**
	 * Same steps as the two-argument setComments, using referencesListener and the references key.
	 */
	public void setReferences(ReferenceList list, boolean fire) {
		ReferenceList old = this.references;
		this.references = list;
		if (old != null) {
			if (this.referencesListener != null) {
				ModelNode2[] listChanged = old.getElements();
				int i = listChanged == null ? 0 : listChanged.length;
				for (int idx = 0; idx < i; ++idx) {
					listChanged[idx].removeReferencedBy(this.referencesListener);
				}
			}
			old.release();
		}
		if (list != null) {
			ModelNode2[] newV = list.getElements();
			int i = newV == null ? 0 : newV.length;
			if (i > 0 && this.referencesListener == null) {
				this.referencesListener = getReferenceProperty("references");
			}
			for (int idx = 0; idx < i; ++idx) {
				newV[idx].addReferencedBy(this.referencesListener);
				ChangeTracker tracker = newV[idx].getChangeTracker();
				if (tracker != null) {
					// Subscriptions are captured before track and restored in finally, exactly as
					// for comments.
					Subscription[] views = null;
					try {
						views = newV[idx].getModelViewArray();
						tracker.track(newV[idx], false);
						newV[idx].setChangeTracker(tracker);
					} finally {
						if (views != null) {
							newV[idx].clearViewsNoCheck();
							for (int subi = 0; subi < views.length; ++subi) {
								newV[idx].addModelView(views[subi]);
							}
						}
					}
				}
			}
			list.attach(this, "references", true);
		} else {
			this.referencesListener = null;
		}
		if (fire) {
			commitChange();
			fireChange("references", old, list);
			registerChange();
		}
	}

	/**
	 * Same lazy creation as ensureComments: a silent empty list when create is true.
	 */
	protected ReferenceList ensureReferences(boolean create) {
		if (create && this.references == null) {
			setReferences(new ReferenceList(), false);
		}
		return this.references;
	}

	public void setTransitFrom(String v) {
		if (this.transitFrom == v || (this.transitFrom != null && this.transitFrom.equals(v))) {
			return;
		}
		String old = this.transitFrom;
		this.transitFrom = v;
		commitChange();
		fireChange("transitFrom", old, v);
		registerChange();
	}

	public String getTransitFrom() {
		return this.transitFrom;
	}

	public void setTransitTo(String v) {
		if (this.transitTo == v || (this.transitTo != null && this.transitTo.equals(v))) {
			return;
		}
		String old = this.transitTo;
		this.transitTo = v;
		commitChange();
		fireChange("transitTo", old, v);
		registerChange();
	}

	public String getTransitTo() {
		return this.transitTo;
	}

	/**
	 * Compares by identity only, so an equal but distinct node counts as a change. The event fires
	 * before the listener moves from the old node to the new one. The listener object is reused
	 * across values and discarded only when the value becomes null.
	 */
	public void setPmStatus(PmStatus v) {
		if (this.pmStatus == v) {
			return;
		}
		PmStatus old = this.pmStatus;
		this.pmStatus = v;
		commitChange();
		fireChange("pmStatus", old, v);
		registerChange();
		if (old != null) {
			old.removeReferencedBy(this.pmStatusListener);
		}
		if (v != null) {
			if (this.pmStatusListener == null) {
				this.pmStatusListener = new PmListener(this, "pmStatus");
			}
			v.addReferencedBy(this.pmStatusListener);
		} else {
			this.pmStatusListener = null;
		}
	}

	public PmStatus getPmStatus() {
		return this.pmStatus;
	}

	/**
	 * Same identity check and listener handover as setPmStatus, for the difficulty reference.
	 */
	public void setPmDifficulty(PmDifficulty v) {
		if (this.pmDifficulty == v) {
			return;
		}
		PmDifficulty old = this.pmDifficulty;
		this.pmDifficulty = v;
		commitChange();
		fireChange("pmDifficulty", old, v);
		registerChange();
		if (old != null) {
			old.removeReferencedBy(this.pmDifficultyListener);
		}
		if (v != null) {
			if (this.pmDifficultyListener == null) {
				this.pmDifficultyListener = new PmListener(this, "pmDifficulty");
			}
			v.addReferencedBy(this.pmDifficultyListener);
		} else {
			this.pmDifficultyListener = null;
		}
	}

	public PmDifficulty getPmDifficulty() {
		return this.pmDifficulty;
	}

	/**
	 * Same identity check and listener handover as setPmStatus, for the priority reference.
	 */
	public void setPmPriority(PmPriority v) {
		if (this.pmPriority == v) {
			return;
		}
		PmPriority old = this.pmPriority;
		this.pmPriority = v;
		commitChange();
		fireChange("pmPriority", old, v);
		registerChange();
		if (old != null) {
			old.removeReferencedBy(this.pmPriorityListener);
		}
		if (v != null) {
			if (this.pmPriorityListener == null) {
				this.pmPriorityListener = new PmListener(this, "pmPriority");
			}
			v.addReferencedBy(this.pmPriorityListener);
		} else {
			this.pmPriorityListener = null;
		}
	}

	public PmPriority getPmPriority() {
		return this.pmPriority;
	}

	/**
	 * Same identity check and listener handover as setPmStatus, for the version reference.
	 */
	public void setPmVersion(PmVersion v) {
		if (this.pmVersion == v) {
			return;
		}
		PmVersion old = this.pmVersion;
		this.pmVersion = v;
		commitChange();
		fireChange("pmVersion", old, v);
		registerChange();
		if (old != null) {
			old.removeReferencedBy(this.pmVersionListener);
		}
		if (v != null) {
			if (this.pmVersionListener == null) {
				this.pmVersionListener = new PmListener(this, "pmVersion");
			}
			v.addReferencedBy(this.pmVersionListener);
		} else {
			this.pmVersionListener = null;
		}
	}

	public PmVersion getPmVersion() {
		return this.pmVersion;
	}

	/**
	 * Same identity check and listener handover as setPmStatus, for the iteration reference.
	 */
	public void setPmIteration(PmIteration v) {
		if (this.pmIteration == v) {
			return;
		}
		PmIteration old = this.pmIteration;
		this.pmIteration = v;
		commitChange();
		fireChange("pmIteration", old, v);
		registerChange();
		if (old != null) {
			old.removeReferencedBy(this.pmIterationListener);
		}
		if (v != null) {
			if (this.pmIterationListener == null) {
				this.pmIterationListener = new PmListener(this, "pmIteration");
			}
			v.addReferencedBy(this.pmIterationListener);
		} else {
			this.pmIterationListener = null;
		}
	}

	public PmIteration getPmIteration() {
		return this.pmIteration;
	}

	/**
	 * Same identity check and listener handover as setPmStatus, for the phase reference.
	 */
	public void setPmPhase(PmPhase v) {
		if (this.pmPhase == v) {
			return;
		}
		PmPhase old = this.pmPhase;
		this.pmPhase = v;
		commitChange();
		fireChange("pmPhase", old, v);
		registerChange();
		if (old != null) {
			old.removeReferencedBy(this.pmPhaseListener);
		}
		if (v != null) {
			if (this.pmPhaseListener == null) {
				this.pmPhaseListener = new PmListener(this, "pmPhase");
			}
			v.addReferencedBy(this.pmPhaseListener);
		} else {
			this.pmPhaseListener = null;
		}
	}

	public PmPhase getPmPhase() {
		return this.pmPhase;
	}

	/**
	 * Same identity check and listener handover as setPmStatus, for the discipline reference.
	 */
	public void setPmDiscipline(PmDiscipline v) {
		if (this.pmDiscipline == v) {
			return;
		}
		PmDiscipline old = this.pmDiscipline;
		this.pmDiscipline = v;
		commitChange();
		fireChange("pmDiscipline", old, v);
		registerChange();
		if (old != null) {
			old.removeReferencedBy(this.pmDisciplineListener);
		}
		if (v != null) {
			if (this.pmDisciplineListener == null) {
				this.pmDisciplineListener = new PmListener(this, "pmDiscipline");
			}
			v.addReferencedBy(this.pmDisciplineListener);
		} else {
			this.pmDisciplineListener = null;
		}
	}

	public PmDiscipline getPmDiscipline() {
		return this.pmDiscipline;
	}

	/**
	 * Null is accepted here and is still passed to writeString on save, because author is written
	 * unconditionally.
	 */
	public void setPmAuthor(String v) {
		if (this.pmAuthor == v || (this.pmAuthor != null && this.pmAuthor.equals(v))) {
			return;
		}
		String old = this.pmAuthor;
		this.pmAuthor = v;
		commitChange();
		fireChange("pmAuthor", old, v);
		registerChange();
	}

	public String getPmAuthor() {
		return this.pmAuthor;
	}

	public void setPmCreateDateTime(String v) {
		if (this.pmCreateDateTime == v || (this.pmCreateDateTime != null && this.pmCreateDateTime.equals(v))) {
			return;
		}
		String old = this.pmCreateDateTime;
		this.pmCreateDateTime = v;
		commitChange();
		fireChange("pmCreateDateTime", old, v);
		registerChange();
	}

	public String getPmCreateDateTime() {
		return this.pmCreateDateTime;
	}

	public void setPmLastModified(String v) {
		if (this.pmLastModified == v || (this.pmLastModified != null && this.pmLastModified.equals(v))) {
			return;
		}
		String old = this.pmLastModified;
		this.pmLastModified = v;
		commitChange();
		fireChange("pmLastModified", old, v);
	}

	public String getPmLastModified() {
		return this.pmLastModified;
	}

	/**
	 * After the usual change steps it asks ElementIdManager to refresh this element so the manager
	 * sees the new id. This happens only when the id actually changes.
	 */
	public void setUserId(String v) {
		if (this.userID == v || (this.userID != null && this.userID.equals(v))) {
			return;
		}
		String old = this.userID;
		this.userID = v;
		commitChange();
		fireChange("userID", old, v);
		registerChange();
		ElementIdManager.getInstance().refreshElement(this);
	}

	public String getUserID() {
		return this.userID;
	}

	/**
	 * Zero is the initial value and is skipped on save; any other value is written as an int.
	 */
	public void setUserIdLastNumericValue(int v) {
		if (this.userIDLastNumericValue == v) {
			return;
		}
		int old = this.userIDLastNumericValue;
		this.userIDLastNumericValue = v;
		commitChange();
		fireIntChange("userIDLastNumericValue", old, v);
		registerChange();
	}

	public int getUserIDLastNumericValue() {
		return this.userIDLastNumericValue;
	}

	/**
	 * A rejected value returns silently with no event. For example, a node whose getModelType2 is
	 * BPELAssignmentToVariable leaves bpelFrom as it was. On an accepted change the event fires,
	 * the listener moves to the new node, and the new node's tracker, if any, is applied again,
	 * without the subscription restore the list setters perform.
	 */
	public void setBpelFrom(ModelNode2 value) {
		// only null or one of the BPEL assignment source types is accepted
		if (this.bpelFrom == value || (value != null) && !( ("BPELAssignmentFromVariable".equals(value.getModelType2()) || 
			"BPELAssignmentFromExpression".equals(value.getModelType2()) || 
			"BPELAssignmentFromProperty".equals(value.getModelType2()) || 
			("BPELAssignmentFromPartnerLink".equals(value.getModelType2()))))) {
			return;
		}
		ModelNode2 old = this.bpelFrom;
		this.bpelFrom = value;
		commitChange();
		fireChange("bpelFrom", old, value);
		registerChange();
		if (old != null) {
			old.removeReferencedBy(this.bpelFromListener);
		}
		if (value != null) {
			if (this.bpelFromListener == null) {
				this.bpelFromListener = new TaggedValueListener(this, "bpelFrom");
			}
			value.addReferencedBy(this.bpelFromListener);
			ChangeTracker tracker = value.getChangeTracker();
			if (tracker != null) {
				tracker.track(value, false);
				value.setChangeTracker(tracker);
			}
		} else {
			this.bpelFromListener = null;
		}
	}

	public ModelNode2 getBpelFrom() {
		return this.bpelFrom;
	}

	/**
	 * Same flow as setBpelFrom with three accepted target types, so any source-type node, such as
	 * BPELAssignmentFromVariable, is ignored here.
	 */
	public void setBpelTo(ModelNode2 value) {
		// only null or one of the BPEL assignment target types is accepted
		if (this.bpelTo == value || (value != null) && !( ("BPELAssignmentToVariable".equals(value.getModelType2()) || 
			"BPELAssignmentToProperty".equals(value.getModelType2()) || 
			("BPELAssignmentToPartnerLink".equals(value.getModelType2()))))) {
			return;
		}
		ModelNode2 old = this.bpelTo;
		this.bpelTo = value;
		commitChange();
		fireChange("bpelTo", old, value);
		registerChange();
		if (old != null) {
			old.removeReferencedBy(this.bpelToListener);
		}
		if (value != null) {
			if (this.bpelToListener == null) {
				this.bpelToListener = new TaggedValueListener(this, "bpelTo");
			}
			value.addReferencedBy(this.bpelToListener);
			ChangeTracker tracker = value.getChangeTracker();
			if (tracker != null) {
				tracker.track(value, false);
				value.setChangeTracker(tracker);
			}
		} else {
			this.bpelToListener = null;
		}
	}

	public ModelNode2 getBpelTo() {
		return this.bpelTo;
	}

	/**
	 * The plain-text from and to are independent of the bpelFrom and bpelTo nodes; setting one
	 * never changes the other.
	 */
	public void setFrom(String v) {
		if (this.from == v || (this.from != null && this.from.equals(v))) {
			return;
		}
		String old = this.from;
		this.from = v;
		commitChange();
		fireChange("from", old, v);
		registerChange();
	}

	public String getFrom() {
		return this.from;
	}

	public void setTo(String v) {
		if (this.to == v || (this.to != null && this.to.equals(v))) {
			return;
		}
		String old = this.to;
		this.to = v;
		commitChange();
		fireChange("to", old, v);
		registerChange();
	}

	public String getTo() {
		return this.to;
	}

	/**
	 * Zero is the default and is left out on save; the descriptor for this key is built with a
	 * false fourth argument.
	 */
	public void setAssignTime(int v) {
		if (this.assignTime == v) {
			return;
		}
		int old = this.assignTime;
		this.assignTime = v;
		commitChange();
		fireIntChange("assignTime", old, v);
		registerChange();
	}

	public int getAssignTime() {
		return this.assignTime;
	}

}
