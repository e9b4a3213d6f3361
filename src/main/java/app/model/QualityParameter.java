package app.model;

import java.io.IOException;
import java.util.Iterator;

/**
 * Each override below handles its own keys first and hands every other key to the same method in
 * ModelElementBase, so inherited properties keep working through this class.
 */
public class QualityParameter extends ModelElementBase {

	/**
	 * These key strings are the names passed to writeInt, writeString and writeChild when saving
	 * and to the matching read calls when loading, so changing one changes which stored entry is
	 * read back.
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
	/**
	 * The MODE_* values sit beside MODE_KEY, but setMode accepts any int and does not check
	 * against them.
	 */
	public static final String MODE_KEY = "mode";
	public static final int MODE_ZERO = 0;
	public static final int MODE_ONE = 1;
	public static final int MODE_TWO = 2;
	/**
	 * As with mode, setBasicType stores any int; the BASIC_TYPE_* values are not enforced anywhere
	 * in this class.
	 */
	public static final String BASIC_TYPE_KEY = "basicType";
	public static final int BASIC_TYPE_ZERO = 0;
	public static final int BASIC_TYPE_ONE = 1;
	public static final int BASIC_TYPE_TWO = 2;
	public static final int BASIC_TYPE_THREE = 3;
	public static final int BASIC_TYPE_FOUR = 4;
	public static final int BASIC_TYPE_FIVE = 5;
	public static final int BASIC_TYPE_SIX = 6;

	/**
	 * Field initializers, including the two DefaultsProvider lookups, run after super(type)
	 * returns and before setMetaValue, as Java orders them.
	 */
	public QualityParameter(ElementType type) {
		super(type);
		setMetaValue("Parameter");
	}

	/**
	 * -1 marks an unset score: save skips it, and the score descriptor reports -1 as its default.
	 */
	private int qualityScore = -1;
	private String qualityReason = null;
	/**
	 * Each list stays null until its getter creates an empty one or a setter assigns one; null and
	 * empty are saved differently.
	 */
	private CommentList comments = null;
	/**
	 * Created lazily through getReferenceProperty and registered as a back-reference on every
	 * element of the comments list; reset to null when the list is set to null.
	 */
	private ChangeListener2 commentsListener;
	/**
	 * Assigned only by onChange and handed to the comments ElementCommand descriptor, so that
	 * descriptor gets null until onChange has run.
	 */
	private ElementFactory5 commentsHolder;
	/**
	 * Rich form of the documentation; while it is null, getDocumentation falls back to
	 * documentationPlain.
	 */
	private String documentation;
	/**
	 * Starts as the empty string, which save treats as "nothing to write".
	 */
	private String documentationPlain = "";
	private VoiceList voices = null;
	private ChangeListener2 voicesListener;
	private ElementFactory5 voicesHolder;
	private ReferenceList references = null;
	private ChangeListener2 referencesListener;
	private ElementFactory5 referencesHolder;
	private String transitFrom = null;
	private String transitTo = null;
	/**
	 * Each project-management reference is paired with a PmListener that setPmStatus and its
	 * siblings register on the referenced object.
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
	 * Author and creation time are filled from DefaultsProvider when the object is built and are
	 * written on every save without a null check.
	 */
	private String pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();
	private String pmCreateDateTime = DefaultsProvider.getInstance().getCreateDateTime();
	private String pmLastModified = null;
	private String userId = null;
	private int userIdLastNumericValue = 0;
	private int mode = 0;
	private int basicType = 0;

	/**
	 * Same pattern as the other setters: an unchanged value produces no event; otherwise the field
	 * is updated before commitChange, the int change event and registerChange run in that order.
	 */
	public void setQualityScore(int value) {
		if (qualityScore == value) {
			return;
		}
		int oldValue = qualityScore;
		this.qualityScore = value;
		commitChange();
		fireIntChange(QUALITY_SCORE_KEY, oldValue, value);
		registerChange();
	}

	public int getQualityScore() {
		return qualityScore;
	}

	/**
	 * Builds a fresh descriptor on each call. The last argument matches the field's initial value
	 * (for example -1 for the score, 0 for mode), and the fourth argument is true for every key
	 * here except MODE_KEY and BASIC_TYPE_KEY.
	 */
	public PropertyDescriptor getProperty(String key) {
		if (QUALITY_SCORE_KEY.equals(key)) {
			return new IntPropertyDescriptor(this, QUALITY_SCORE_KEY, "Quality Score", true, -1);
		} else if (QUALITY_REASON_KEY.equals(key)) {
			return new StringProperty(this, QUALITY_REASON_KEY, "Quality Reason", true, null);
		} else if (COMMENTS_KEY.equals(key)) {
			// The holder passed in is whatever onChange last stored for comments, possibly null.
			return new ElementCommand(this, COMMENTS_KEY, "Comments", true, new String[] { "Comment" }, commentsHolder);
		} else if (DOCUMENTATION_KEY.equals(key)) {
			// Documentation gets its own DocumentationProperty type instead of the StringProperty
			// used for the other text fields.
			return new DocumentationProperty(this, DOCUMENTATION_KEY, "Documentation", true, null);
		} else if (VOICES_KEY.equals(key)) {
			return new ElementCommand(this, VOICES_KEY, "Voices", true, new String[] { "Voice" }, voicesHolder);
		} else if (REFERENCES_KEY.equals(key)) {
			return new ElementCommand(this, REFERENCES_KEY, "References", true, new String[] { "Reference" },
					referencesHolder);
		} else if (TRANSIT_FROM_KEY.equals(key)) {
			return new StringProperty(this, TRANSIT_FROM_KEY, "Transit From", true, null);
		} else if (TRANSIT_TO_KEY.equals(key)) {
			return new StringProperty(this, TRANSIT_TO_KEY, "Transit To", true, null);
		} else if (PM_STATUS_KEY.equals(key)) {
			// Each project-management descriptor carries a one-element array naming the type of
			// element it accepts.
			return new EnumPropertyDescriptor(this, PM_STATUS_KEY, "Pm Status", true, new String[] { "PMStatus" });
		} else if (PM_DIFFICULTY_KEY.equals(key)) {
			return new EnumPropertyDescriptor(this, PM_DIFFICULTY_KEY, "Pm Difficulty", true,
					new String[] { "PMDifficulty" });
		} else if (PM_PRIORITY_KEY.equals(key)) {
			return new EnumPropertyDescriptor(this, PM_PRIORITY_KEY, "Pm Priority", true,
					new String[] { "PMPriority" });
		} else if (PM_VERSION_KEY.equals(key)) {
			return new EnumPropertyDescriptor(this, PM_VERSION_KEY, "Pm Version", true, new String[] { "PMVersion" });
		} else if (PM_ITERATION_KEY.equals(key)) {
			return new EnumPropertyDescriptor(this, PM_ITERATION_KEY, "Pm Iteration", true,
					new String[] { "PMIteration" });
		} else if (PM_PHASE_KEY.equals(key)) {
			return new EnumPropertyDescriptor(this, PM_PHASE_KEY, "Pm Phase", true, new String[] { "PMPhase" });
		} else if (PM_DISCIPLINE_KEY.equals(key)) {
			return new EnumPropertyDescriptor(this, PM_DISCIPLINE_KEY, "Pm Discipline", true,
					new String[] { "PMDiscipline" });
		} else if (PM_AUTHOR_KEY.equals(key)) {
			// The author and creation-time defaults are fetched from DefaultsProvider again at
			// call time, so they can differ from the values captured when the object was built.
			return new StringProperty(this, PM_AUTHOR_KEY, "Pm Author", true,
					DefaultsProvider.getInstance().getDefaultAuthor());
		} else if (PM_CREATE_DATE_TIME_KEY.equals(key)) {
			return new StringProperty(this, PM_CREATE_DATE_TIME_KEY, "Pm Create Date Time", true,
					DefaultsProvider.getInstance().getCreateDateTime());
		} else if (PM_LAST_MODIFIED_KEY.equals(key)) {
			return new StringProperty(this, PM_LAST_MODIFIED_KEY, "Pm Last Modified", true, null);
		} else if (USER_ID_KEY.equals(key)) {
			return new StringProperty(this, USER_ID_KEY, "User ID", true, null);
		} else if (USER_ID_LAST_NUMERIC_VALUE_KEY.equals(key)) {
			return new IntPropertyDescriptor(this, USER_ID_LAST_NUMERIC_VALUE_KEY, "User IDLast Numeric Value", true,
					0);
		} else if (MODE_KEY.equals(key)) {
			return new IntPropertyDescriptor(this, MODE_KEY, "Mode", false, 0);
		} else if (BASIC_TYPE_KEY.equals(key)) {
			return new IntPropertyDescriptor(this, BASIC_TYPE_KEY, "Basic Type", false, 0);
		} else {
			return super.getProperty(key);
		}
	}

	/**
	 * Returns the same CollectionListener instance for a list key on every call once created; the
	 * list setters call this to obtain the listener they register on each element.
	 */
	public ChangeListener2 getReferenceProperty(String key) {
		if (COMMENTS_KEY.equals(key)) {
			if (commentsListener == null) {
				commentsListener = new CollectionListener(this, COMMENTS_KEY);
			}
			return commentsListener;
		} else if (VOICES_KEY.equals(key)) {
			if (voicesListener == null) {
				voicesListener = new CollectionListener(this, VOICES_KEY);
			}
			return voicesListener;
		} else if (REFERENCES_KEY.equals(key)) {
			if (referencesListener == null) {
				referencesListener = new CollectionListener(this, REFERENCES_KEY);
			}
			return referencesListener;
		} else {
			return super.getReferenceProperty(key);
		}
	}

	/**
	 * Starts from the element built by the superclass and appends only fields that differ from
	 * their defaults, so a field left at its default is omitted and loading restores it from the
	 * fallback value.
	 */
	protected XmlElement buildSaveStateInner(WriteContext context) throws IOException {
		XmlElement result = super.buildSaveStateInner(context);
		if (qualityScore != -1) {
			writeInt(result, QUALITY_SCORE_KEY, qualityScore);
		}
		if (qualityReason != null) {
			writeString(result, QUALITY_REASON_KEY, qualityReason);
		}
		// A list is written whenever the list object exists, so an empty list created by
		// getComments is still saved while a null list is not.
		if (comments != null) {
			writeChild(result, context, COMMENTS_KEY, comments, true);
		}
		if (documentation != null) {
			writeString(result, DOCUMENTATION_KEY, documentation);
		}
		// Written when the plain text is null or non-empty; only the exact empty string, the
		// initial value, is skipped. The literal name here must match the one read in
		// loadChildren.
		if (documentationPlain == null || !documentationPlain.equals("")) {
			writeString(result, "documentation_plain", documentationPlain);
		}
		if (voices != null) {
			writeChild(result, context, VOICES_KEY, voices, true);
		}
		if (references != null) {
			writeChild(result, context, REFERENCES_KEY, references, true);
		}
		if (transitFrom != null) {
			writeString(result, TRANSIT_FROM_KEY, transitFrom);
		}
		if (transitTo != null) {
			writeString(result, TRANSIT_TO_KEY, transitTo);
		}
		if (pmStatus != null) {
			// Project-management references are written with false as the last argument, unlike
			// the three lists, which pass true.
			writeChild(result, context, PM_STATUS_KEY, pmStatus, false);
		}
		if (pmDifficulty != null) {
			writeChild(result, context, PM_DIFFICULTY_KEY, pmDifficulty, false);
		}
		if (pmPriority != null) {
			writeChild(result, context, PM_PRIORITY_KEY, pmPriority, false);
		}
		if (pmVersion != null) {
			writeChild(result, context, PM_VERSION_KEY, pmVersion, false);
		}
		if (pmIteration != null) {
			writeChild(result, context, PM_ITERATION_KEY, pmIteration, false);
		}
		if (pmPhase != null) {
			writeChild(result, context, PM_PHASE_KEY, pmPhase, false);
		}
		if (pmDiscipline != null) {
			writeChild(result, context, PM_DISCIPLINE_KEY, pmDiscipline, false);
		}
		writeString(result, PM_AUTHOR_KEY, pmAuthor);
		writeString(result, PM_CREATE_DATE_TIME_KEY, pmCreateDateTime);
		if (pmLastModified != null) {
			writeString(result, PM_LAST_MODIFIED_KEY, pmLastModified);
		}
		if (userId != null) {
			writeString(result, USER_ID_KEY, userId);
		}
		// Zero is the initial value for these three ints and is skipped, so a stored 0 never
		// appears.
		if (userIdLastNumericValue != 0) {
			writeInt(result, USER_ID_LAST_NUMERIC_VALUE_KEY, userIdLastNumericValue);
		}
		if (mode != 0) {
			writeInt(result, MODE_KEY, mode);
		}
		if (basicType != 0) {
			writeInt(result, BASIC_TYPE_KEY, basicType);
		}
		return result;
	}

	/**
	 * Most reads pass the current field as the fallback, and each value goes through its setter,
	 * so events fire only for values that actually change. The project-management references are
	 * not read here but in loadExtras.
	 */
	protected void loadChildren(XmlElement element, ReadContext reader, ReadOptions options)
			throws IOException, ParseException {
		super.loadChildren(element, reader, options);
		setQualityScore(readInt(element, QUALITY_SCORE_KEY, qualityScore));
		setQualityReason(readString(element, QUALITY_REASON_KEY, qualityReason));
		// A null result clears the list through setComments(null); otherwise an empty CommentList
		// is installed first and then filled element by element, e.g. three stored comments give
		// one set event followed by three add calls on the new list.
		ModelNode2[] _comments = readChildren(element, reader, COMMENTS_KEY, (ModelNode2[]) null, true, options);
		if (_comments == null) {
			setComments((CommentList) null);
		} else {
			int _comments__len = _comments.length;
			setComments(new CommentList());
			for (int _comments__i = 0; _comments__i < _comments__len; _comments__i++) {
				this.comments.add(_comments[_comments__i]);
			}
		}
		setDocumentation(readString(element, DOCUMENTATION_KEY, documentation));
		setDocumentationPlain(readString(element, "documentation_plain", documentationPlain));
		ModelNode2[] _voices = readChildren(element, reader, VOICES_KEY, (ModelNode2[]) null, true, options);
		if (_voices == null) {
			setVoices((VoiceList) null);
		} else {
			int _voices__len = _voices.length;
			setVoices(new VoiceList());
			for (int _voices__i = 0; _voices__i < _voices__len; _voices__i++) {
				this.voices.add(_voices[_voices__i]);
			}
		}
		ModelNode2[] _references = readChildren(element, reader, REFERENCES_KEY, (ModelNode2[]) null, true, options);
		if (_references == null) {
			setReferences((ReferenceList) null);
		} else {
			int _references__len = _references.length;
			setReferences(new ReferenceList());
			for (int _references__i = 0; _references__i < _references__len; _references__i++) {
				this.references.add(_references[_references__i]);
			}
		}
		setTransitFrom(readString(element, TRANSIT_FROM_KEY, transitFrom));
		setTransitTo(readString(element, TRANSIT_TO_KEY, transitTo));
		// Unlike the other fields, author and creation time are read with null as the fallback
		// instead of their current values.
		setPmAuthor(readString(element, PM_AUTHOR_KEY, (String)null));
		setPmCreateDateTime(readString(element, PM_CREATE_DATE_TIME_KEY, (String)null));
		setPmLastModified(readString(element, PM_LAST_MODIFIED_KEY, pmLastModified));
		setUserId(readString(element, USER_ID_KEY, userId));
		setUserIdLastNumericValue(readInt(element, USER_ID_LAST_NUMERIC_VALUE_KEY, userIdLastNumericValue));
		setMode(readInt(element, MODE_KEY, mode));
		setBasicType(readInt(element, BASIC_TYPE_KEY, basicType));
	}

	/**
	 * Reads each of the seven project-management references after the superclass extras. A null
	 * result skips the setter, so the current reference is left unchanged; a non-null result is
	 * cast to the field's type.
	 */
	protected void loadExtras(XmlElement element, ReadContext reader, ReadOptions options)
			throws IOException, ParseException {
		super.loadExtras(element, reader, options);
		PmStatus _pmStatus = (PmStatus) readChild(element, reader, PM_STATUS_KEY, pmStatus, false, options);
		if (_pmStatus != null) {
			setPmStatus(_pmStatus);
		}
		PmDifficulty _pmDifficulty = (PmDifficulty) readChild(element, reader, PM_DIFFICULTY_KEY, pmDifficulty, false,
				options);
		if (_pmDifficulty != null) {
			setPmDifficulty(_pmDifficulty);
		}
		PmPriority _pmPriority = (PmPriority) readChild(element, reader, PM_PRIORITY_KEY, pmPriority, false, options);
		if (_pmPriority != null) {
			setPmPriority(_pmPriority);
		}
		PmVersion _pmVersion = (PmVersion) readChild(element, reader, PM_VERSION_KEY, pmVersion, false, options);
		if (_pmVersion != null) {
			setPmVersion(_pmVersion);
		}
		PmIteration _pmIteration = (PmIteration) readChild(element, reader, PM_ITERATION_KEY, pmIteration, false,
				options);
		if (_pmIteration != null) {
			setPmIteration(_pmIteration);
		}
		PmPhase _pmPhase = (PmPhase) readChild(element, reader, PM_PHASE_KEY, pmPhase, false, options);
		if (_pmPhase != null) {
			setPmPhase(_pmPhase);
		}
		PmDiscipline _pmDiscipline = (PmDiscipline) readChild(element, reader, PM_DISCIPLINE_KEY, pmDiscipline, false,
				options);
		if (_pmDiscipline != null) {
			setPmDiscipline(_pmDiscipline);
		}
	}

	/**
	 * Returns true when one of this class's int keys was handled; otherwise the superclass
	 * decides.
	 */
	public boolean setIntProperty(String key, int value) {
		if (QUALITY_SCORE_KEY.equals(key)) {
			setQualityScore(value);
			return true;
		} else if (USER_ID_LAST_NUMERIC_VALUE_KEY.equals(key)) {
			setUserIdLastNumericValue(value);
			return true;
		} else if (MODE_KEY.equals(key)) {
			setMode(value);
			return true;
		} else if (BASIC_TYPE_KEY.equals(key)) {
			setBasicType(value);
			return true;
		} else {
			return super.setIntProperty(key, value);
		}
	}

	public int getIntProperty(String key) {
		if (QUALITY_SCORE_KEY.equals(key)) {
			return getQualityScore();
		} else if (USER_ID_LAST_NUMERIC_VALUE_KEY.equals(key)) {
			return getUserIdLastNumericValue();
		} else if (MODE_KEY.equals(key)) {
			return getMode();
		} else if (BASIC_TYPE_KEY.equals(key)) {
			return getBasicType();
		} else {
			return super.getIntProperty(key);
		}
	}

	/**
	 * Ints are returned as decimal text, e.g. an unset score gives "-1". The documentation key
	 * returns the plain form, not the rich one; list and project-management keys fall through to
	 * the superclass.
	 */
	public String getPropertyValue(String key) {
		if (QUALITY_SCORE_KEY.equals(key)) {
			return String.valueOf(getQualityScore());
		} else if (QUALITY_REASON_KEY.equals(key)) {
			return getQualityReason();
		} else if (DOCUMENTATION_KEY.equals(key)) {
			return getDocumentationPlain();
		} else if (TRANSIT_FROM_KEY.equals(key)) {
			return getTransitFrom();
		} else if (TRANSIT_TO_KEY.equals(key)) {
			return getTransitTo();
		} else if (PM_AUTHOR_KEY.equals(key)) {
			return getPmAuthor();
		} else if (PM_CREATE_DATE_TIME_KEY.equals(key)) {
			return getPmCreateDateTime();
		} else if (PM_LAST_MODIFIED_KEY.equals(key)) {
			return getPmLastModified();
		} else if (USER_ID_KEY.equals(key)) {
			return getUserId();
		} else if (USER_ID_LAST_NUMERIC_VALUE_KEY.equals(key)) {
			return String.valueOf(getUserIdLastNumericValue());
		} else if (MODE_KEY.equals(key)) {
			return String.valueOf(getMode());
		} else if (BASIC_TYPE_KEY.equals(key)) {
			return String.valueOf(getBasicType());
		} else {
			return super.getPropertyValue(key);
		}
	}

	/**
	 * The documentation key here sets the plain form; the rich form is set through
	 * setStringPropertyB. Int keys are not handled here and go to the superclass.
	 */
	public boolean setStringProperty(String key, String value) {
		if (QUALITY_REASON_KEY.equals(key)) {
			setQualityReason(value);
			return true;
		} else if (DOCUMENTATION_KEY.equals(key)) {
			setDocumentationPlain(value);
			return true;
		} else if (TRANSIT_FROM_KEY.equals(key)) {
			setTransitFrom(value);
			return true;
		} else if (TRANSIT_TO_KEY.equals(key)) {
			setTransitTo(value);
			return true;
		} else if (PM_AUTHOR_KEY.equals(key)) {
			setPmAuthor(value);
			return true;
		} else if (PM_CREATE_DATE_TIME_KEY.equals(key)) {
			setPmCreateDateTime(value);
			return true;
		} else if (PM_LAST_MODIFIED_KEY.equals(key)) {
			setPmLastModified(value);
			return true;
		} else if (USER_ID_KEY.equals(key)) {
			setUserId(value);
			return true;
		} else {
			return super.setStringProperty(key, value);
		}
	}

	/**
	 * Wraps the given reference in a new typed list built from it as an ElementList3; a value of
	 * another type throws ClassCastException, and null clears the list and drops its listener.
	 */
	public boolean setCollectionProperty(String key, ElementReference value) {
		if (COMMENTS_KEY.equals(key)) {
			setComments(value == null ? null : new CommentList((ElementList3) value));
			return true;
		} else if (VOICES_KEY.equals(key)) {
			setVoices(value == null ? null : new VoiceList((ElementList3) value));
			return true;
		} else if (REFERENCES_KEY.equals(key)) {
			setReferences(value == null ? null : new ReferenceList((ElementList3) value));
			return true;
		} else {
			return super.setCollectionProperty(key, value);
		}
	}

	public ElementReference getCollectionProperty(String key) {
		if (COMMENTS_KEY.equals(key)) {
			return getComments();
		} else if (VOICES_KEY.equals(key)) {
			return getVoices();
		} else if (REFERENCES_KEY.equals(key)) {
			return getReferences();
		} else {
			return super.getCollectionProperty(key);
		}
	}

	/**
	 * For these three keys it replaces the whole list with one built from value, exactly as
	 * setCollectionProperty does.
	 */
	public boolean addCollectionProperty(String key, ElementReference value) {
		if (COMMENTS_KEY.equals(key)) {
			setComments(value == null ? null : new CommentList((ElementList3) value));
			return true;
		} else if (VOICES_KEY.equals(key)) {
			setVoices(value == null ? null : new VoiceList((ElementList3) value));
			return true;
		} else if (REFERENCES_KEY.equals(key)) {
			setReferences(value == null ? null : new ReferenceList((ElementList3) value));
			return true;
		} else {
			return super.addCollectionProperty(key, value);
		}
	}

	/**
	 * Goes through the typed getters, which create an empty list when none exists, so these three
	 * keys never yield null here.
	 */
	public ElementReference getListProperty(String key) {
		if (COMMENTS_KEY.equals(key)) {
			return getComments();
		} else if (VOICES_KEY.equals(key)) {
			return getVoices();
		} else if (REFERENCES_KEY.equals(key)) {
			return getReferences();
		} else {
			return super.getListProperty(key);
		}
	}

	/**
	 * Stores the holder for the matching list key, replacing any earlier one; getProperty later
	 * passes it to that list's ElementCommand.
	 */
	public void onChange(String key, ElementFactory5 holder) {
		if (COMMENTS_KEY.equals(key)) {
			commentsHolder = holder;
		} else if (VOICES_KEY.equals(key)) {
			voicesHolder = holder;
		} else if (REFERENCES_KEY.equals(key)) {
			referencesHolder = holder;
		} else {
			super.onChange(key, holder);
		}
	}

	/**
	 * Returns true as soon as any element of references, voices or comments (checked in that
	 * order) reports isOwnedByDiagram. It reads the fields directly, so it never creates empty
	 * lists as a side effect.
	 */
	protected boolean isLocalOnly() {
		if (references != null) {
			for (Iterator<ModelElement35> i = references.iterator(); i.hasNext();) {
				if (i.next().isOwnedByDiagram()) {
					return true;
				}
			}
		}
		if (voices != null) {
			for (Iterator<ModelElement35> i = voices.iterator(); i.hasNext();) {
				if (i.next().isOwnedByDiagram()) {
					return true;
				}
			}
		}
		if (comments != null) {
			for (Iterator<ModelElement35> i = comments.iterator(); i.hasNext();) {
				if (i.next().isOwnedByDiagram()) {
					return true;
				}
			}
		}
		return super.isLocalOnly();
	}

	/**
	 * Sets the rich documentation form, the counterpart of setStringProperty, which sets the plain
	 * form.
	 */
	public boolean setStringPropertyB(String key, String value) {
		if (DOCUMENTATION_KEY.equals(key)) {
			setDocumentation(value);
			return true;
		} else {
			return super.setStringPropertyB(key, value);
		}
	}

	/**
	 * The flag is passed on as forEditor, choosing between HTML and raw plain text when no rich
	 * documentation is set.
	 */
	public String getStringPropertyFlag(String key, boolean b) {
		if (DOCUMENTATION_KEY.equals(key)) {
			return getDocumentation(b);
		} else {
			return super.getStringPropertyFlag(key, b);
		}
	}

	/**
	 * The value is cast to the key's specific type, so a mismatched node throws
	 * ClassCastException; null clears the reference and drops its listener.
	 */
	public boolean setElementProperty(String key, ModelNode2 value) {
		if (PM_STATUS_KEY.equals(key)) {
			setPmStatus((PmStatus) value);
			return true;
		} else if (PM_DIFFICULTY_KEY.equals(key)) {
			setPmDifficulty((PmDifficulty) value);
			return true;
		} else if (PM_PRIORITY_KEY.equals(key)) {
			setPmPriority((PmPriority) value);
			return true;
		} else if (PM_VERSION_KEY.equals(key)) {
			setPmVersion((PmVersion) value);
			return true;
		} else if (PM_ITERATION_KEY.equals(key)) {
			setPmIteration((PmIteration) value);
			return true;
		} else if (PM_PHASE_KEY.equals(key)) {
			setPmPhase((PmPhase) value);
			return true;
		} else if (PM_DISCIPLINE_KEY.equals(key)) {
			setPmDiscipline((PmDiscipline) value);
			return true;
		} else {
			return super.setElementProperty(key, value);
		}
	}

	public ModelNode2 getElementProperty(String key) {
		if (PM_STATUS_KEY.equals(key)) {
			return getPmStatus();
		} else if (PM_DIFFICULTY_KEY.equals(key)) {
			return getPmDifficulty();
		} else if (PM_PRIORITY_KEY.equals(key)) {
			return getPmPriority();
		} else if (PM_VERSION_KEY.equals(key)) {
			return getPmVersion();
		} else if (PM_ITERATION_KEY.equals(key)) {
			return getPmIteration();
		} else if (PM_PHASE_KEY.equals(key)) {
			return getPmPhase();
		} else if (PM_DISCIPLINE_KEY.equals(key)) {
			return getPmDiscipline();
		} else {
			return super.getElementProperty(key);
		}
	}

	/**
	 * The reference check covers null-to-null, and equals covers equal strings, so both return
	 * without an event.
	 */
	public void setQualityReason(String value) {
		if (this.qualityReason == value || (this.qualityReason != null && this.qualityReason.equals(value)))
			return;
		String oldValue = this.qualityReason;
		this.qualityReason = value;
		commitChange();
		fireChange(QUALITY_REASON_KEY, oldValue, value);
		registerChange();
	}

	public String getQualityReason() {
		return this.qualityReason;
	}

	/**
	 * The one-argument form always fires change events; the lazy getter uses the two-argument form
	 * with false.
	 */
	public void setComments(CommentList value) {
		setComments(value, true);
	}

	/**
	 * Creates and installs an empty list on first call, without firing events, so the result is
	 * never null.
	 */
	public CommentList getComments() {
		return getCommentsOrCreate(true);
	}

	/**
	 * The field is replaced first, then the old elements lose the back-reference listener and the
	 * old list is released, then the new elements are registered and the list attached to this
	 * element. Events fire only when sendEvent is true.
	 */
	public void setComments(CommentList value, boolean sendEvent) {
		CommentList oldValue = this.comments;
		this.comments = value;
		if (oldValue != null) {
			if (commentsListener != null) {
				ModelNode2[] list = oldValue.getElements();
				int listSize = list == null ? 0 : list.length;
				for (int i = 0; i < listSize; i++) {
					list[i].removeReferencedBy(commentsListener);
				}
			}
			oldValue.release();
		}
		if (value != null) {
			ModelNode2[] list = value.getElements();
			int listSize = list == null ? 0 : list.length;
			// The listener is fetched only when the new list has elements, so after setting an
			// empty list it may still be null; once created it is reused across later lists.
			if (listSize > 0 && commentsListener == null) {
				commentsListener = getReferenceProperty(COMMENTS_KEY);
			}
			for (int i = 0; i < listSize; i++) {
				list[i].addReferencedBy(commentsListener);
				ChangeTracker tracker = list[i].getDirectRepository();
				if (tracker != null) {
					Subscription[] views = null;
					// Captures the element's view subscriptions before re-tracking; the finally
					// block clears the views and re-adds the captured ones, so they survive track
					// and setRepository even when either throws. If getModelViewArray itself
					// throws, views stays null and nothing is restored.
					try {
						views = list[i].getModelViewArray();
						tracker.track(list[i], false);
						list[i].setRepository(tracker);
					} finally {
						if (views != null) {
							list[i].clearViewsNoCheck();
							for (int j = 0; j < views.length; j++) {
								list[i].addModelView(views[j]);
							}
						}
					}
				}
			}
			// Attaching comes after every element has been registered and re-tracked.
			value.attach(this, COMMENTS_KEY, true);
		} else {
			commentsListener = null;
		}
		if (sendEvent) {
			commitChange();
			fireChange(COMMENTS_KEY, oldValue, value);
			registerChange();
		}
	}

	/**
	 * With create false it may return null, which lets internal code inspect the list without
	 * creating one.
	 */
	protected CommentList getCommentsOrCreate(boolean create) {
		if (create && this.comments == null) {
			setComments(new CommentList(), false);
		}
		return this.comments;
	}

	/**
	 * Fires the documentation change and, after registerChange, a boolean "htmlDocumentation"
	 * change from false to true. setDocumentationPlain fires the same key, so listeners on
	 * DOCUMENTATION_KEY see changes to either form.
	 */
	public void setDocumentation(String value) {
		if (this.documentation == value || (this.documentation != null && this.documentation.equals(value)))
			return;
		String oldValue = this.documentation;
		this.documentation = value;
		commitChange();
		fireChange(DOCUMENTATION_KEY, oldValue, value);
		registerChange();
		fireBoolChange("htmlDocumentation", false, true);
	}

	public String getDocumentation() {
		return getDocumentation(true);
	}

	/**
	 * The rich form wins whenever it is non-null. Otherwise the plain text is returned, converted
	 * by TextUtils.toHtml when forEditor is true: with documentation null and plain "a", true
	 * gives toHtml("a") and false gives "a".
	 */
	public String getDocumentation(boolean forEditor) {
		if (this.documentation != null)
			return this.documentation;
		if (forEditor)
			return TextUtils.toHtml(this.documentationPlain);
		return this.documentationPlain;
	}

	/**
	 * Null is accepted and stored; save then writes it, since only the empty string is skipped.
	 */
	public void setDocumentationPlain(String value) {
		if (this.documentationPlain == value
				|| (this.documentationPlain != null && this.documentationPlain.equals(value)))
			return;
		String oldValue = this.documentationPlain;
		this.documentationPlain = value;
		commitChange();
		fireChange(DOCUMENTATION_KEY, oldValue, value);
		registerChange();
		fireBoolChange("htmlDocumentation", false, true);
	}

	public String getDocumentationPlain() {
		return this.documentationPlain;
	}

	public void setVoices(VoiceList value) {
		setVoices(value, true);
	}

	public VoiceList getVoices() {
		return getVoicesOrCreate(true);
	}

	/**
	 * Same steps as setComments, applied to the voices list and its own listener.
	 */
	public void setVoices(VoiceList value, boolean sendEvent) {
		VoiceList oldValue = this.voices;
		this.voices = value;
		if (oldValue != null) {
			if (voicesListener != null) {
				ModelNode2[] list = oldValue.getElements();
				int listSize = list == null ? 0 : list.length;
				for (int i = 0; i < listSize; i++) {
					list[i].removeReferencedBy(voicesListener);
				}
			}
			oldValue.release();
		}
		if (value != null) {
			ModelNode2[] list = value.getElements();
			int listSize = list == null ? 0 : list.length;
			if (listSize > 0 && voicesListener == null) {
				voicesListener = getReferenceProperty(VOICES_KEY);
			}
			for (int i = 0; i < listSize; i++) {
				list[i].addReferencedBy(voicesListener);
				ChangeTracker tracker = list[i].getDirectRepository();
				if (tracker != null) {
					Subscription[] views = null;
					try {
						views = list[i].getModelViewArray();
						tracker.track(list[i], false);
						list[i].setRepository(tracker);
					} finally {
						if (views != null) {
							list[i].clearViewsNoCheck();
							for (int j = 0; j < views.length; j++) {
								list[i].addModelView(views[j]);
							}
						}
					}
				}
			}
			value.attach(this, VOICES_KEY, true);
		} else {
			voicesListener = null;
		}
		if (sendEvent) {
			commitChange();
			fireChange(VOICES_KEY, oldValue, value);
			registerChange();
		}
	}

	/**
	 * With create false it may return null; getVoices passes true and so never returns null.
	 */
	protected VoiceList getVoicesOrCreate(boolean create) {
		if (create && this.voices == null) {
			setVoices(new VoiceList(), false);
		}
		return this.voices;
	}

	public void setReferences(ReferenceList value) {
		setReferences(value, true);
	}

	public ReferenceList getReferences() {
		return getReferencesOrCreate(true);
	}

	/**
	 * Same steps as setComments, applied to the references list and its own listener.
	 */
	public void setReferences(ReferenceList value, boolean sendEvent) {
		ReferenceList oldValue = this.references;
		this.references = value;
		if (oldValue != null) {
			if (referencesListener != null) {
				ModelNode2[] list = oldValue.getElements();
				int listSize = list == null ? 0 : list.length;
				for (int i = 0; i < listSize; i++) {
					list[i].removeReferencedBy(referencesListener);
				}
			}
			oldValue.release();
		}
		if (value != null) {
			ModelNode2[] list = value.getElements();
			int listSize = list == null ? 0 : list.length;
			if (listSize > 0 && referencesListener == null) {
				referencesListener = getReferenceProperty(REFERENCES_KEY);
			}
			for (int i = 0; i < listSize; i++) {
				list[i].addReferencedBy(referencesListener);
				ChangeTracker tracker = list[i].getDirectRepository();
				if (tracker != null) {
					Subscription[] views = null;
					try {
						views = list[i].getModelViewArray();
						tracker.track(list[i], false);
						list[i].setRepository(tracker);
					} finally {
						if (views != null) {
							list[i].clearViewsNoCheck();
							for (int j = 0; j < views.length; j++) {
								list[i].addModelView(views[j]);
							}
						}
					}
				}
			}
			value.attach(this, REFERENCES_KEY, true);
		} else {
			referencesListener = null;
		}
		if (sendEvent) {
			commitChange();
			fireChange(REFERENCES_KEY, oldValue, value);
			registerChange();
		}
	}

	protected ReferenceList getReferencesOrCreate(boolean create) {
		if (create && this.references == null) {
			setReferences(new ReferenceList(), false);
		}
		return this.references;
	}

	public void setTransitFrom(String value) {
		if (this.transitFrom == value || (this.transitFrom != null && this.transitFrom.equals(value)))
			return;
		String oldValue = this.transitFrom;
		this.transitFrom = value;
		commitChange();
		fireChange(TRANSIT_FROM_KEY, oldValue, value);
		registerChange();
	}

	public String getTransitFrom() {
		return this.transitFrom;
	}

	public void setTransitTo(String value) {
		if (this.transitTo == value || (this.transitTo != null && this.transitTo.equals(value)))
			return;
		String oldValue = this.transitTo;
		this.transitTo = value;
		commitChange();
		fireChange(TRANSIT_TO_KEY, oldValue, value);
		registerChange();
	}

	public String getTransitTo() {
		return this.transitTo;
	}

	/**
	 * Compares by identity, so an equal but distinct object counts as a change. Events fire before
	 * the listener moves: it is removed from the old value, created once if needed, added to the
	 * new value, and dropped when the value becomes null so the next non-null value gets a new
	 * PmListener.
	 */
	public void setPmStatus(PmStatus value) {
		if (this.pmStatus == value) {
			return;
		}
		PmStatus oldValue = this.pmStatus;
		this.pmStatus = value;
		commitChange();
		fireChange(PM_STATUS_KEY, oldValue, value);
		registerChange();
		if (oldValue != null) {
			oldValue.removeReferencedBy(pmStatusListener);
		}
		if (value != null) {
			if (pmStatusListener == null) {
				pmStatusListener = new PmListener(this, PM_STATUS_KEY);
			}
			value.addReferencedBy(pmStatusListener);
		} else {
			pmStatusListener = null;
		}
	}

	public PmStatus getPmStatus() {
		return pmStatus;
	}

	/**
	 * Follows setPmStatus step for step with its own listener field; the four setters below do the
	 * same for priority, version, iteration and phase.
	 */
	public void setPmDifficulty(PmDifficulty value) {
		if (this.pmDifficulty == value) {
			return;
		}
		PmDifficulty oldValue = this.pmDifficulty;
		this.pmDifficulty = value;
		commitChange();
		fireChange(PM_DIFFICULTY_KEY, oldValue, value);
		registerChange();
		if (oldValue != null) {
			oldValue.removeReferencedBy(pmDifficultyListener);
		}
		if (value != null) {
			if (pmDifficultyListener == null) {
				pmDifficultyListener = new PmListener(this, PM_DIFFICULTY_KEY);
			}
			value.addReferencedBy(pmDifficultyListener);
		} else {
			pmDifficultyListener = null;
		}
	}

	public PmDifficulty getPmDifficulty() {
		return pmDifficulty;
	}

	public void setPmPriority(PmPriority value) {
		if (this.pmPriority == value) {
			return;
		}
		PmPriority oldValue = this.pmPriority;
		this.pmPriority = value;
		commitChange();
		fireChange(PM_PRIORITY_KEY, oldValue, value);
		registerChange();
		if (oldValue != null) {
			oldValue.removeReferencedBy(pmPriorityListener);
		}
		if (value != null) {
			if (pmPriorityListener == null) {
				pmPriorityListener = new PmListener(this, PM_PRIORITY_KEY);
			}
			value.addReferencedBy(pmPriorityListener);
		} else {
			pmPriorityListener = null;
		}
	}

	public PmPriority getPmPriority() {
		return pmPriority;
	}

	public void setPmVersion(PmVersion value) {
		if (this.pmVersion == value) {
			return;
		}
		PmVersion oldValue = this.pmVersion;
		this.pmVersion = value;
		commitChange();
		fireChange(PM_VERSION_KEY, oldValue, value);
		registerChange();
		if (oldValue != null) {
			oldValue.removeReferencedBy(pmVersionListener);
		}
		if (value != null) {
			if (pmVersionListener == null) {
				pmVersionListener = new PmListener(this, PM_VERSION_KEY);
			}
			value.addReferencedBy(pmVersionListener);
		} else {
			pmVersionListener = null;
		}
	}

	public PmVersion getPmVersion() {
		return pmVersion;
	}

	public void setPmIteration(PmIteration value) {
		if (this.pmIteration == value) {
			return;
		}
		PmIteration oldValue = this.pmIteration;
		this.pmIteration = value;
		commitChange();
		fireChange(PM_ITERATION_KEY, oldValue, value);
		registerChange();
		if (oldValue != null) {
			oldValue.removeReferencedBy(pmIterationListener);
		}
		if (value != null) {
			if (pmIterationListener == null) {
				pmIterationListener = new PmListener(this, PM_ITERATION_KEY);
			}
			value.addReferencedBy(pmIterationListener);
		} else {
			pmIterationListener = null;
		}
	}

	public PmIteration getPmIteration() {
		return pmIteration;
	}

	public void setPmPhase(PmPhase value) {
		if (this.pmPhase == value) {
			return;
		}
		PmPhase oldValue = this.pmPhase;
		this.pmPhase = value;
		commitChange();
		fireChange(PM_PHASE_KEY, oldValue, value);
		registerChange();
		if (oldValue != null) {
			oldValue.removeReferencedBy(pmPhaseListener);
		}
		if (value != null) {
			if (pmPhaseListener == null) {
				pmPhaseListener = new PmListener(this, PM_PHASE_KEY);
			}
			value.addReferencedBy(pmPhaseListener);
		} else {
			pmPhaseListener = null;
		}
	}

	public PmPhase getPmPhase() {
		return pmPhase;
	}

	/**
	 * Same identity check and listener hand-over as setPmStatus, for the discipline reference.
	 */
	public void setPmDiscipline(PmDiscipline value) {
		if (this.pmDiscipline == value) {
			return;
		}
		PmDiscipline oldValue = this.pmDiscipline;
		this.pmDiscipline = value;
		commitChange();
		fireChange(PM_DISCIPLINE_KEY, oldValue, value);
		registerChange();
		if (oldValue != null) {
			oldValue.removeReferencedBy(pmDisciplineListener);
		}
		if (value != null) {
			if (pmDisciplineListener == null) {
				pmDisciplineListener = new PmListener(this, PM_DISCIPLINE_KEY);
			}
			value.addReferencedBy(pmDisciplineListener);
		} else {
			pmDisciplineListener = null;
		}
	}

	public PmDiscipline getPmDiscipline() {
		return pmDiscipline;
	}

	/**
	 * A null value is accepted here, and loadChildren may pass one when the stored author is
	 * absent.
	 */
	public void setPmAuthor(String value) {
		if (this.pmAuthor == value || (this.pmAuthor != null && this.pmAuthor.equals(value)))
			return;
		String oldValue = this.pmAuthor;
		this.pmAuthor = value;
		commitChange();
		fireChange(PM_AUTHOR_KEY, oldValue, value);
		registerChange();
	}

	public String getPmAuthor() {
		return this.pmAuthor;
	}

	public void setPmCreateDateTime(String value) {
		if (this.pmCreateDateTime == value || (this.pmCreateDateTime != null && this.pmCreateDateTime.equals(value)))
			return;
		String oldValue = this.pmCreateDateTime;
		this.pmCreateDateTime = value;
		commitChange();
		fireChange(PM_CREATE_DATE_TIME_KEY, oldValue, value);
		registerChange();
	}

	public String getPmCreateDateTime() {
		return this.pmCreateDateTime;
	}

	public void setPmLastModified(String value) {
		if (this.pmLastModified == value || (this.pmLastModified != null && this.pmLastModified.equals(value)))
			return;
		String oldValue = this.pmLastModified;
		this.pmLastModified = value;
		commitChange();
		fireChange(PM_LAST_MODIFIED_KEY, oldValue, value);
	}

	public String getPmLastModified() {
		return this.pmLastModified;
	}

	/**
	 * After the events, asks the ElementIdManager singleton to refresh this element, so an id
	 * change from loading or a property call reaches that manager.
	 */
	public void setUserId(String value) {
		if (this.userId == value || (this.userId != null && this.userId.equals(value)))
			return;
		String oldValue = this.userId;
		this.userId = value;
		commitChange();
		fireChange(USER_ID_KEY, oldValue, value);
		registerChange();
		ElementIdManager.getInstance().refreshElement(this);
	}

	public String getUserId() {
		return this.userId;
	}

	/**
	 * Stored without a range check; 0 is the value save omits.
	 */
	public void setUserIdLastNumericValue(int value) {
		if (this.userIdLastNumericValue == value)
			return;
		int oldValue = this.userIdLastNumericValue;
		this.userIdLastNumericValue = value;
		commitChange();
		fireIntChange(USER_ID_LAST_NUMERIC_VALUE_KEY, oldValue, value);
		registerChange();
	}

	public int getUserIdLastNumericValue() {
		return this.userIdLastNumericValue;
	}

	/**
	 * Any int is stored; the MODE_* constants are not checked here.
	 */
	public void setMode(int value) {
		if (this.mode == value)
			return;
		int oldValue = this.mode;
		this.mode = value;
		commitChange();
		fireIntChange(MODE_KEY, oldValue, value);
		registerChange();
	}

	public int getMode() {
		return this.mode;
	}

	/**
	 * Any int is stored; the BASIC_TYPE_* constants are not checked here.
	 */
	public void setBasicType(int value) {
		if (this.basicType == value)
			return;
		int oldValue = this.basicType;
		this.basicType = value;
		commitChange();
		fireIntChange(BASIC_TYPE_KEY, oldValue, value);
		registerChange();
	}

	public int getBasicType() {
		return this.basicType;
	}
}
