/*
 * Models a role element whose properties are stereotypes, tagged values, a quality score and
 * reason, comments, rich and plain documentation, voices, references, transit endpoints, a set of
 * pm values, and a user ID with a numeric counter. Each property has a field, a getter, and a
 * setter that updates the field and announces the change through commitChange, fireChange and (in
 * most setters) registerChange. The generic key-based accessors (getProperty, setStringProperty,
 * getElementProperty and the rest) map a key constant to these typed methods and pass unknown keys
 * to ModelElement. buildSaveStateInner writes non-default values into an XmlElement, and
 * loadChildren then loadExtras read them back through the same setters. The four list properties
 * keep a shared listener adapter registered on each item, and their getters create an empty list
 * on first access.
 */
package app.model;

import java.io.IOException;
import java.util.Iterator;

/**
 * The key constants serve as XML tag names in buildSaveStateInner and the load methods, and also
 * as the keys in the generic dispatch methods, so changing one changes the saved format as well as
 * the lookup.
 */
public class RoleElement2 extends ModelElement {

	public static final String STEREOTYPES_KEY = "stereotypes";

	public static final String TAGGED_VALUES_KEY = "taggedValues";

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
	 * List fields start null; the ensure-mode getters create an empty list on first read without
	 * firing a change event.
	 */
	private StereotypeList stereotypes = null;
	/**
	 * Listener added with addReferencedBy to every item of the stereotype list; it is obtained
	 * lazily through getReferenceProperty and set back to null when the list is cleared.
	 */
	private ChangeListener2 stereotypesAdapter;
	private TaggedValueList taggedValues = null;
	private ChangeListener2 taggedValuesAdapter;
	/**
	 * -1 means no score: it is also the descriptor default and the value buildSaveStateInner
	 * skips.
	 */
	private int qualityScore = -1;
	private String qualityReason = null;
	private CommentList comments = null;
	private ChangeListener2 commentsAdapter;
	/**
	 * Handler stored by onChange and handed to the Comments descriptor built in getProperty; null
	 * until onChange is called with COMMENTS_KEY.
	 */
	private ElementFactory5 commentsHandler;
	/**
	 * Rich documentation; while it is null, getDocumentation falls back to documentationPlain.
	 */
	private String documentation;
	/**
	 * Starts as the empty string, which is the only value buildSaveStateInner leaves out for this
	 * field.
	 */
	private String documentationPlain = "";
	private VoiceList voices = null;
	private ChangeListener2 voicesAdapter;
	private ElementFactory5 voicesHandler;
	private ReferenceList references = null;
	private ChangeListener2 referencesAdapter;
	private ElementFactory5 referencesHandler;
	private String transitFrom = null;
	private String transitTo = null;
	private PmStatus pmStatus = null;
	private ChangeListener2 pmStatusAdapter;
	private PmDifficulty pmDifficulty = null;
	private ChangeListener2 pmDifficultyAdapter;
	private PmPriority pmPriority = null;
	private ChangeListener2 pmPriorityAdapter;
	private PmVersion pmVersion = null;
	private ChangeListener2 pmVersionAdapter;
	private PmIteration pmIteration = null;
	private ChangeListener2 pmIterationAdapter;
	private PmPhase pmPhase = null;
	private ChangeListener2 pmPhaseAdapter;
	private PmDiscipline pmDiscipline = null;
	private ChangeListener2 pmDisciplineAdapter;
	/**
	 * Author and create time are filled from DefaultsProvider when the element is built and are
	 * always written on save; loadChildren reads them with null as the default rather than the
	 * current value.
	 */
	private String pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();
	private String pmCreateDateTime = DefaultsProvider.getInstance().getCreateDateTime();
	private String pmLastModified = null;
	private String userID = null;
	/**
	 * 0 means unset; saving skips the tag while the value is 0.
	 */
	private int userIDLastNumericValue = 0;

	/**
	 * Field initialisers, including the DefaultsProvider lookups, run after the superclass
	 * constructor returns and before setMetaValue tags the element as "Role".
	 */
	public RoleElement2(ElementType elemetType) {
		super(elemetType);
		setMetaValue("Role");
	}

	/**
	 * Fires change events; call the two-argument form with false to swap the list without
	 * recording a change.
	 */
	public void setStereotypes(StereotypeList value) {
		setStereotypes(value, true);
	}

	/**
	 * Never returns null, because ensure mode creates an empty list when none is set.
	 */
	public StereotypeList getStereotypes() {
		boolean ensureMode = true;
		return getStereotypes(ensureMode);
	}

	/**
	 * Unhooks every item of the old list from the adapter and releases that list, then hooks each
	 * item of the new list and attaches the list to this element. Events fire only when fire is
	 * true, and only after the rewiring, so listeners observe the finished state.
	 */
	public void setStereotypes(StereotypeList value, boolean fire) {
		StereotypeList oldValue = stereotypes;
		stereotypes = value;
		// Items are unhooked only if an adapter exists, but the old list is released in either
		// case.
		if (oldValue != null) {
			if (stereotypesAdapter != null) {
				ModelNode2[] tmpItems = oldValue
						.getElements();
				int count = tmpItems == null ? 0 : tmpItems.length;
				for (int i = 0; i < count; i++) {
					tmpItems[i].removeReferencedBy(stereotypesAdapter);
				}
			}
			oldValue.release();
		}
		if (value != null) {
			ModelNode2[] tmpItems = value.getElements();
			int count = tmpItems == null ? 0 : tmpItems.length;
			// The adapter is fetched only when the new list has at least one item; for an empty
			// list count is 0, the loop does nothing, and the adapter may stay null.
			if (count > 0 && stereotypesAdapter == null) {
				stereotypesAdapter = getReferenceProperty(STEREOTYPES_KEY);
			}
			for (int i = 0; i < count; i++) {
				tmpItems[i].addReferencedBy(stereotypesAdapter);
			}
			// The list is bound to this element under its key; here the last argument is false,
			// while the comments, voices and references setters pass true.
			value.attach(this, STEREOTYPES_KEY, false);
		} else {
			// Dropping the adapter on null means a later non-empty list gets a fresh one from
			// getReferenceProperty.
			stereotypesAdapter = null;
		}
		// commitChange, fireChange with old and new list, then registerChange; this same sequence
		// appears in most setters of this class.
		if (fire) {
			commitChange();
			fireChange(STEREOTYPES_KEY, oldValue, value);
			registerChange();
		}
	}

	/**
	 * With ensureMode false the field is returned as it is, possibly null; with true a missing
	 * list is replaced by a StereotypeListImpl bound to this, installed with fire false so reading
	 * does not count as an edit.
	 */
	protected StereotypeList getStereotypes(boolean ensureMode) {
		if (ensureMode) {
			if (stereotypes == null) {
				StereotypeList newValue = new StereotypeListImpl(this);
				boolean fire = false;
				setStereotypes(newValue, fire);
			}
		}
		return stereotypes;
	}

	/**
	 * Builds a new descriptor on every call, with a display label and read-only or navigable flags
	 * per key; keys not matched here are answered by the superclass.
	 */
	@Override
	public PropertyDescriptor getProperty(String n) {
		if (STEREOTYPES_KEY.equals(n)) {
			boolean nav = false;
			String[] classes = new String[] { "Stereotype" };
			// Only the stereotypes descriptor receives the list itself, obtained in ensure mode,
			// so asking for this descriptor creates the list if it was missing.
			StereotypeList val = getStereotypes(true);
			return new ProxyValueHolder(this,
					STEREOTYPES_KEY, "Stereotypes", nav, classes, val);
		} else if (TAGGED_VALUES_KEY.equals(n)) {
			boolean isNavigate = true;
			boolean isDefaultDynamic = false;
			String[] types = new String[] { "TaggedValueContainer" };
			return new TaggedValuesDescriptor(
					this, TAGGED_VALUES_KEY, "Tagged Values", isNavigate,
					types, isDefaultDynamic);
		} else if (QUALITY_SCORE_KEY.equals(n)) {
			String name = QUALITY_SCORE_KEY;
			String displayName = "Quality Score";
			boolean rdOnly = true;
			// The -1 default matches the initial qualityScore, so an untouched element shows its
			// default.
			int defVal = -1;
			return new IntPropertyDescriptor(this,
					name, displayName, rdOnly, defVal);
		} else if (QUALITY_REASON_KEY.equals(n)) {
			String name = QUALITY_REASON_KEY;
			String displayName = "Quality Reason";
			boolean rdOnly = true;
			String defVal = null;
			return new StringProperty(this, name,
					displayName, rdOnly, defVal);
		} else if (COMMENTS_KEY.equals(n)) {
			boolean isReadOnly = true;
			String[] types = new String[] { "Comment" };
			// The current commentsHandler is passed, which stays null unless onChange has stored
			// one for this key.
			return new ElementCommand(this,
					COMMENTS_KEY, "Comments", isReadOnly, types, commentsHandler);
		} else if (DOCUMENTATION_KEY.equals(n)) {
			String name = DOCUMENTATION_KEY;
			String displayName = "Documentation";
			boolean rdOnly = true;
			String defVal = null;
			return new DocumentationProperty(this,
					name, displayName, rdOnly, defVal);
		} else if (VOICES_KEY.equals(n)) {
			boolean isReadOnly = true;
			String[] types = new String[] { "Voice" };
			return new ElementCommand(this, VOICES_KEY,
					"Voices", isReadOnly, types, voicesHandler);
		} else if (REFERENCES_KEY.equals(n)) {
			boolean isReadOnly = true;
			String[] types = new String[] { "Reference" };
			return new ElementCommand(this,
					REFERENCES_KEY, "References", isReadOnly, types, referencesHandler);
		} else if (TRANSIT_FROM_KEY.equals(n)) {
			String name = TRANSIT_FROM_KEY;
			String displayName = "Transit From";
			boolean rdOnly = true;
			String defVal = null;
			return new StringProperty(this, name,
					displayName, rdOnly, defVal);
		} else if (TRANSIT_TO_KEY.equals(n)) {
			String name = TRANSIT_TO_KEY;
			String displayName = "Transit To";
			boolean rdOnly = true;
			String defVal = null;
			return new StringProperty(this, name,
					displayName, rdOnly, defVal);
		} else if (PM_STATUS_KEY.equals(n)) {
			boolean nav = true;
			String[] classes = new String[] { "PMStatus" };
			return new EnumPropertyDescriptor(
					this, PM_STATUS_KEY, "Pm Status", nav, classes);
		} else if (PM_DIFFICULTY_KEY.equals(n)) {
			boolean nav = true;
			String[] classes = new String[] { "PMDifficulty" };
			return new EnumPropertyDescriptor(
					this, PM_DIFFICULTY_KEY, "Pm Difficulty", nav, classes);
		} else if (PM_PRIORITY_KEY.equals(n)) {
			boolean nav = true;
			String[] classes = new String[] { "PMPriority" };
			return new EnumPropertyDescriptor(
					this, PM_PRIORITY_KEY, "Pm Priority", nav, classes);
		} else if (PM_VERSION_KEY.equals(n)) {
			boolean nav = true;
			String[] classes = new String[] { "PMVersion" };
			return new EnumPropertyDescriptor(
					this, PM_VERSION_KEY, "Pm Version", nav, classes);
		} else if (PM_ITERATION_KEY.equals(n)) {
			boolean nav = true;
			String[] classes = new String[] { "PMIteration" };
			return new EnumPropertyDescriptor(
					this, PM_ITERATION_KEY, "Pm Iteration", nav, classes);
		} else if (PM_PHASE_KEY.equals(n)) {
			boolean nav = true;
			String[] classes = new String[] { "PMPhase" };
			return new EnumPropertyDescriptor(
					this, PM_PHASE_KEY, "Pm Phase", nav, classes);
		} else if (PM_DISCIPLINE_KEY.equals(n)) {
			boolean nav = true;
			String[] classes = new String[] { "PMDiscipline" };
			return new EnumPropertyDescriptor(
					this, PM_DISCIPLINE_KEY, "Pm Discipline", nav, classes);
		} else if (PM_AUTHOR_KEY.equals(n)) {
			String name = PM_AUTHOR_KEY;
			String displayName = "Pm Author";
			boolean rdOnly = true;
			// The default is fetched from DefaultsProvider at each call, not taken from the
			// pmAuthor field.
			String defVal = DefaultsProvider.getInstance().getDefaultAuthor();
			return new StringProperty(this, name,
					displayName, rdOnly, defVal);
		} else if (PM_CREATE_DATE_TIME_KEY.equals(n)) {
			String name = PM_CREATE_DATE_TIME_KEY;
			String displayName = "Pm Create Date Time";
			boolean rdOnly = true;
			String defVal = DefaultsProvider.getInstance().getCreateDateTime();
			return new StringProperty(this, name,
					displayName, rdOnly, defVal);
		} else if (PM_LAST_MODIFIED_KEY.equals(n)) {
			String name = PM_LAST_MODIFIED_KEY;
			String displayName = "Pm Last Modified";
			boolean rdOnly = true;
			String defVal = null;
			return new StringProperty(this, name,
					displayName, rdOnly, defVal);
		} else if (USER_ID_KEY.equals(n)) {
			String name = USER_ID_KEY;
			String displayName = "User ID";
			boolean rdOnly = true;
			String defVal = null;
			return new StringProperty(this, name,
					displayName, rdOnly, defVal);
		} else if (USER_ID_LAST_NUMERIC_VALUE_KEY.equals(n)) {
			String name = USER_ID_LAST_NUMERIC_VALUE_KEY;
			String displayName = "User IDLast Numeric Value";
			boolean rdOnly = true;
			// 0 default matches the initial userIDLastNumericValue and the value that saving
			// skips.
			int defVal = 0;
			return new IntPropertyDescriptor(this,
					name, displayName, rdOnly, defVal);
		} else {
			return super.getProperty(n);
		}
	}

	@Override
	public ChangeListener2 getReferenceProperty(String key) {
		if (STEREOTYPES_KEY.equals(key)) {
			if (stereotypesAdapter == null) {
				stereotypesAdapter = new StereotypeListener(this, key);
			}
			return stereotypesAdapter;
		} else if (COMMENTS_KEY.equals(key)) {
			if (commentsAdapter == null) {
				commentsAdapter = new CollectionListener(this, key);
			}
			return commentsAdapter;
		} else if (VOICES_KEY.equals(key)) {
			if (voicesAdapter == null) {
				voicesAdapter = new CollectionListener(this, key);
			}
			return voicesAdapter;
		} else if (REFERENCES_KEY.equals(key)) {
			if (referencesAdapter == null) {
				referencesAdapter = new CollectionListener(this, key);
			}
			return referencesAdapter;
		} else {
			return super.getReferenceProperty(key);
		}
	}

	/**
	 * Lets the superclass write its part first, then writes each property only when it differs
	 * from its initial value, except author and create time, which are always written. Example:
	 * qualityScore -1 and userIDLastNumericValue 0 produce no tags at all.
	 */
	@Override
	protected XmlElement buildSaveStateInner(WriteContext wctx)
			throws IOException {
		XmlElement e = super.buildSaveStateInner(wctx);
		if (stereotypes != null) {
			// Stereotypes and pm values are written unordered; tagged values and the three item
			// lists are written ordered.
			boolean ordered = false;
			writeChild(e, wctx, STEREOTYPES_KEY, stereotypes, ordered);
		}
		if (taggedValues != null) {
			boolean ordered = true;
			writeChild(e, wctx, TAGGED_VALUES_KEY, taggedValues, ordered);
		}
		if (qualityScore != -1) {
			writeInt(e, QUALITY_SCORE_KEY, qualityScore);
		}
		if (qualityReason != null) {
			writeString(e, QUALITY_REASON_KEY, qualityReason);
		}
		if (comments != null) {
			boolean ordered = true;
			writeChild(e, wctx, COMMENTS_KEY, comments, ordered);
		}
		if (documentation != null) {
			writeString(e, DOCUMENTATION_KEY, documentation);
		}
		// Uses the literal tag documentation_plain instead of DOCUMENTATION_KEY; only an empty
		// string is skipped, so null is still passed to writeString.
		if (documentationPlain == null
				|| !documentationPlain.equals("")) {
			writeString(e, "documentation_plain", documentationPlain);
		}
		if (voices != null) {
			boolean ordered = true;
			writeChild(e, wctx, VOICES_KEY, voices, ordered);
		}
		if (references != null) {
			boolean ordered = true;
			writeChild(e, wctx, REFERENCES_KEY, references, ordered);
		}
		if (transitFrom != null) {
			writeString(e, TRANSIT_FROM_KEY, transitFrom);
		}
		if (transitTo != null) {
			writeString(e, TRANSIT_TO_KEY, transitTo);
		}
		if (pmStatus != null) {
			boolean ordered = false;
			writeChild(e, wctx, PM_STATUS_KEY, pmStatus, ordered);
		}
		if (pmDifficulty != null) {
			boolean ordered = false;
			writeChild(e, wctx, PM_DIFFICULTY_KEY, pmDifficulty, ordered);
		}
		if (pmPriority != null) {
			boolean ordered = false;
			writeChild(e, wctx, PM_PRIORITY_KEY, pmPriority, ordered);
		}
		if (pmVersion != null) {
			boolean ordered = false;
			writeChild(e, wctx, PM_VERSION_KEY, pmVersion, ordered);
		}
		if (pmIteration != null) {
			boolean ordered = false;
			writeChild(e, wctx, PM_ITERATION_KEY, pmIteration, ordered);
		}
		if (pmPhase != null) {
			boolean ordered = false;
			writeChild(e, wctx, PM_PHASE_KEY, pmPhase, ordered);
		}
		if (pmDiscipline != null) {
			boolean ordered = false;
			writeChild(e, wctx, PM_DISCIPLINE_KEY, pmDiscipline, ordered);
		}
		// No null check here, unlike the other strings, so these two are written even when null.
		writeString(e, PM_AUTHOR_KEY, pmAuthor);
		writeString(e, PM_CREATE_DATE_TIME_KEY, pmCreateDateTime);
		if (pmLastModified != null) {
			writeString(e, PM_LAST_MODIFIED_KEY, pmLastModified);
		}
		if (userID != null) {
			writeString(e, USER_ID_KEY, userID);
		}
		if (userIDLastNumericValue != 0) {
			writeInt(e, USER_ID_LAST_NUMERIC_VALUE_KEY,
					userIDLastNumericValue);
		}
		return e;
	}

	/**
	 * Reads the child-level values back through the public setters, so each loaded value fires
	 * change events as an edit would. Most reads pass the current field value as the default;
	 * author and create time pass null instead.
	 */
	@Override
	protected void loadChildren(XmlElement e, ReadContext rctx, ReadOptions ropt) throws IOException, ParseException {
		super.loadChildren(e, rctx, ropt);
		TaggedValueList taggedValuesTmp = (TaggedValueList) readChild(
				e, rctx, TAGGED_VALUES_KEY, taggedValues, true, ropt);
		// A missing tagged-value child leaves the current list in place rather than clearing it.
		if (taggedValuesTmp != null) {
			setTaggedValues(taggedValuesTmp);
		}
		int qualityScoreTmp = readInt(e, QUALITY_SCORE_KEY,
				qualityScore);
		setQualityScore(qualityScoreTmp);
		String qualityReasonTmp = readString(e, QUALITY_REASON_KEY,
				qualityReason);
		setQualityReason(qualityReasonTmp);
		ModelNode2[] commentsTmpArray = readChildren(
				e, rctx, COMMENTS_KEY, (ModelNode2[]) null, true, ropt);
		// Unlike tagged values, a null result clears the comments; otherwise an empty list is
		// installed first and the items are added to the list the setter has just attached.
		if (commentsTmpArray == null) {
			setComments((CommentList) null);
		} else {
			int length = commentsTmpArray.length;
			setComments(new CommentList());
			for (int i = 0; i < length; i++) {
				comments.add(commentsTmpArray[i]);
			}
		}
		String documentationTmp = readString(e, DOCUMENTATION_KEY,
				documentation);
		setDocumentation(documentationTmp);
		// Read under the literal tag used when saving, not under DOCUMENTATION_KEY.
		String documentationPlainTmp = readString(e,
				"documentation_plain", documentationPlain);
		setDocumentationPlain(documentationPlainTmp);
		ModelNode2[] voicesTmpArray = readChildren(
				e, rctx, VOICES_KEY, (ModelNode2[]) null, true, ropt);
		if (voicesTmpArray == null) {
			setVoices((VoiceList) null);
		} else {
			int length = voicesTmpArray.length;
			setVoices(new VoiceList());
			for (int i = 0; i < length; i++) {
				voices.add(voicesTmpArray[i]);
			}
		}
		ModelNode2[] referencesTmpArray = readChildren(
				e, rctx, REFERENCES_KEY, (ModelNode2[]) null, true, ropt);
		if (referencesTmpArray == null) {
			setReferences((ReferenceList) null);
		} else {
			int length = referencesTmpArray.length;
			setReferences(new ReferenceList());
			for (int i = 0; i < length; i++) {
				references.add(referencesTmpArray[i]);
			}
		}
		String transitFromTmp = readString(e, TRANSIT_FROM_KEY,
				transitFrom);
		setTransitFrom(transitFromTmp);
		setTransitTo(readString(e, TRANSIT_TO_KEY, transitTo));
		// null is the fallback here, not the field's current value.
		setPmAuthor(readString(e, PM_AUTHOR_KEY, (String) null));
		String pmCreateDateTimeTmp = readString(e,
				PM_CREATE_DATE_TIME_KEY, (String) null);
		setPmCreateDateTime(pmCreateDateTimeTmp);
		String pmLastModifiedTmp = readString(e, PM_LAST_MODIFIED_KEY,
				pmLastModified);
		setPmLastModified(pmLastModifiedTmp);
		setUserID(readString(e, USER_ID_KEY, userID));
		int userIDLastNumericValueTmp = readInt(e,
				USER_ID_LAST_NUMERIC_VALUE_KEY, userIDLastNumericValue);
		setUserIDLastNumericValue(userIDLastNumericValueTmp);
	}

	/**
	 * Stereotypes and pm values are read in this separate pass after the children, with the flag
	 * that loadChildren passes as true given as false.
	 */
	@Override
	protected void loadExtras(XmlElement e, ReadContext rctx, ReadOptions ropt) throws IOException, ParseException {
		super.loadExtras(e, rctx, ropt);
		ModelNode2[] stereotypesTmpArray = readChildren(
				e, rctx, STEREOTYPES_KEY, (ModelNode2[]) null, false, ropt);
		// A null result clears the stereotypes; otherwise a StereotypeListImpl bound to this is
		// installed empty and then filled item by item.
		if (stereotypesTmpArray == null) {
			setStereotypes((StereotypeList) null);
		} else {
			int length = stereotypesTmpArray.length;
			setStereotypes(new StereotypeListImpl(this));
			for (int i = 0; i < length; i++) {
				stereotypes.add(stereotypesTmpArray[i]);
			}
		}
		PmStatus pmStatusTmp = (PmStatus) readChild(e, rctx,
				PM_STATUS_KEY, pmStatus, false, ropt);
		// Each pm value is set only when found, so a missing tag keeps the current value.
		if (pmStatusTmp != null) {
			setPmStatus(pmStatusTmp);
		}
		PmDifficulty pmDifficultyTmp = (PmDifficulty) readChild(e,
				rctx, PM_DIFFICULTY_KEY, pmDifficulty, false, ropt);
		if (pmDifficultyTmp != null) {
			setPmDifficulty(pmDifficultyTmp);
		}
		PmPriority pmPriorityTmp = (PmPriority) readChild(e, rctx,
				PM_PRIORITY_KEY, pmPriority, false, ropt);
		if (pmPriorityTmp != null) {
			setPmPriority(pmPriorityTmp);
		}
		PmVersion pmVersionTmp = (PmVersion) readChild(e, rctx,
				PM_VERSION_KEY, pmVersion, false, ropt);
		if (pmVersionTmp != null) {
			setPmVersion(pmVersionTmp);
		}
		PmIteration pmIterationTmp = (PmIteration) readChild(e,
				rctx, PM_ITERATION_KEY, pmIteration, false, ropt);
		if (pmIterationTmp != null) {
			setPmIteration(pmIterationTmp);
		}
		PmPhase pmPhaseTmp = (PmPhase) readChild(e, rctx, PM_PHASE_KEY,
				pmPhase, false, ropt);
		if (pmPhaseTmp != null) {
			setPmPhase(pmPhaseTmp);
		}
		PmDiscipline pmDisciplineTmp = (PmDiscipline) readChild(e,
				rctx, PM_DISCIPLINE_KEY, pmDiscipline, false, ropt);
		if (pmDisciplineTmp != null) {
			setPmDiscipline(pmDisciplineTmp);
		}
	}

	/**
	 * Returns true for the keys handled here and otherwise the superclass's answer. For
	 * stereotypes the value is always wrapped in a new StereotypeListImpl; for the other three
	 * lists a null value sets the list to null.
	 */
	@Override
	public boolean setCollectionProperty(String key, ElementReference value) {
		if (STEREOTYPES_KEY.equals(key)) {
			StereotypeList tmp;
			tmp = new StereotypeListImpl(this, (ElementList3) value);
			setStereotypes(tmp);
		} else if (COMMENTS_KEY.equals(key)) {
			CommentList tmp;
			tmp = value == null ? null
					: new CommentList((ElementList3) value);
			setComments(tmp);
		} else if (VOICES_KEY.equals(key)) {
			VoiceList tmp;
			tmp = value == null ? null
					: new VoiceList((ElementList3) value);
			setVoices(tmp);
		} else if (REFERENCES_KEY.equals(key)) {
			ReferenceList tmp;
			tmp = value == null ? null
					: new ReferenceList((ElementList3) value);
			setReferences(tmp);
		} else {
			return super.setCollectionProperty(key, value);
		}
		return true;
	}

	/**
	 * Uses the ensuring getters, so asking for any of these four keys creates an empty list when
	 * none is set.
	 */
	@Override
	public ElementReference getCollectionProperty(String key) {
		if (STEREOTYPES_KEY.equals(key)) {
			return getStereotypes();
		} else if (COMMENTS_KEY.equals(key)) {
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
	 * The node is cast to the key's type, so a node of another type raises ClassCastException
	 * before anything is changed.
	 */
	@Override
	public boolean setElementProperty(String key, ModelNode2 value) {
		if (TAGGED_VALUES_KEY.equals(key)) {
			setTaggedValues((TaggedValueList) value);
		} else if (PM_STATUS_KEY.equals(key)) {
			setPmStatus((PmStatus) value);
		} else if (PM_DIFFICULTY_KEY.equals(key)) {
			setPmDifficulty((PmDifficulty) value);
		} else if (PM_PRIORITY_KEY.equals(key)) {
			setPmPriority((PmPriority) value);
		} else if (PM_VERSION_KEY.equals(key)) {
			setPmVersion((PmVersion) value);
		} else if (PM_ITERATION_KEY.equals(key)) {
			setPmIteration((PmIteration) value);
		} else if (PM_PHASE_KEY.equals(key)) {
			setPmPhase((PmPhase) value);
		} else if (PM_DISCIPLINE_KEY.equals(key)) {
			setPmDiscipline((PmDiscipline) value);
		} else {
			return super.setElementProperty(key, value);
		}
		return true;
	}

	@Override
	public ModelNode2 getElementProperty(String key) {
		if (TAGGED_VALUES_KEY.equals(key)) {
			return getTaggedValues();
		} else if (PM_STATUS_KEY.equals(key)) {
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
	 * For tagged values, adding replaces the whole list through setTaggedValues.
	 */
	@Override
	public boolean addElementProperty(String key, ModelNode2 value) {
		if (TAGGED_VALUES_KEY.equals(key)) {
			setTaggedValues((TaggedValueList) value);
		} else {
			return super.addElementProperty(key, value);
		}
		return true;
	}

	@Override
	public ModelNode2 getElementRef(String key) {
		if (TAGGED_VALUES_KEY.equals(key)) {
			return getTaggedValues();
		} else {
			return super.getElementRef(key);
		}
	}

	/**
	 * Reads the fields directly, so no empty lists are created. The result is true at the first
	 * item of references, voices or comments that is owned by a diagram, or when the tagged-value
	 * list itself is; only if none is found does the superclass decide. Items are cast to
	 * ModelElement35, so a list holding another node type raises ClassCastException.
	 */
	@Override
	protected boolean isLocalOnly() {
		if (references != null) {
			Iterator iter = references.iterator();
			while (iter.hasNext()) {
				ModelElement35 elem = (ModelElement35) iter
						.next();
				if (elem.isOwnedByDiagram()) {
					return true;
				}
			}
		}
		if (voices != null) {
			Iterator iter = voices.iterator();
			while (iter.hasNext()) {
				ModelElement35 elem = (ModelElement35) iter
						.next();
				if (elem.isOwnedByDiagram()) {
					return true;
				}
			}
		}
		if (comments != null) {
			Iterator iter = comments.iterator();
			while (iter.hasNext()) {
				ModelElement35 elem = (ModelElement35) iter
						.next();
				if (elem.isOwnedByDiagram()) {
					return true;
				}
			}
		}
		if (taggedValues != null && taggedValues.isOwnedByDiagram()) {
			return true;
		}
		return super.isLocalOnly();
	}

	@Override
	public boolean setIntProperty(String key, int value) {
		if (QUALITY_SCORE_KEY.equals(key)) {
			setQualityScore(value);
		} else if (USER_ID_LAST_NUMERIC_VALUE_KEY.equals(key)) {
			setUserIDLastNumericValue(value);
		} else {
			return super.setIntProperty(key, value);
		}
		return true;
	}

	@Override
	public int getIntProperty(String key) {
		if (QUALITY_SCORE_KEY.equals(key)) {
			return getQualityScore();
		} else if (USER_ID_LAST_NUMERIC_VALUE_KEY.equals(key)) {
			return getUserIDLastNumericValue();
		} else {
			return super.getIntProperty(key);
		}
	}

	/**
	 * Numbers become text through String.valueOf, so an unset quality score reads as "-1". The
	 * documentation key returns the plain text, not the rich documentation.
	 */
	@Override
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
			return getUserID();
		} else if (USER_ID_LAST_NUMERIC_VALUE_KEY.equals(key)) {
			return String.valueOf(getUserIDLastNumericValue());
		} else {
			return super.getPropertyValue(key);
		}
	}

	/**
	 * The documentation key sets the plain text; the rich form is set through setStringPropertyB.
	 */
	@Override
	public boolean setStringProperty(String key, String value) {
		if (QUALITY_REASON_KEY.equals(key)) {
			setQualityReason(value);
		} else if (DOCUMENTATION_KEY.equals(key)) {
			setDocumentationPlain(value);
		} else if (TRANSIT_FROM_KEY.equals(key)) {
			setTransitFrom(value);
		} else if (TRANSIT_TO_KEY.equals(key)) {
			setTransitTo(value);
		} else if (PM_AUTHOR_KEY.equals(key)) {
			setPmAuthor(value);
		} else if (PM_CREATE_DATE_TIME_KEY.equals(key)) {
			setPmCreateDateTime(value);
		} else if (PM_LAST_MODIFIED_KEY.equals(key)) {
			setPmLastModified(value);
		} else if (USER_ID_KEY.equals(key)) {
			setUserID(value);
		} else {
			return super.setStringProperty(key, value);
		}
		return true;
	}

	/**
	 * Same handling as setCollectionProperty for the three item lists, with stereotypes left to
	 * the superclass; the list is replaced, not appended to.
	 */
	@Override
	public boolean addCollectionProperty(String key, ElementReference value) {
		if (COMMENTS_KEY.equals(key)) {
			CommentList tmp;
			tmp = value == null ? null
					: new CommentList((ElementList3) value);
			setComments(tmp);
		} else if (VOICES_KEY.equals(key)) {
			VoiceList tmp;
			tmp = value == null ? null
					: new VoiceList((ElementList3) value);
			setVoices(tmp);
		} else if (REFERENCES_KEY.equals(key)) {
			ReferenceList tmp;
			tmp = value == null ? null
					: new ReferenceList((ElementList3) value);
			setReferences(tmp);
		} else {
			return super.addCollectionProperty(key, value);
		}
		return true;

	}

	@Override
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
	 * Stores the handler that getProperty later passes to the matching descriptor; other keys go
	 * to the superclass.
	 */
	@Override
	public void onChange(String key, ElementFactory5 handler) {
		if (COMMENTS_KEY.equals(key)) {
			commentsHandler = handler;
		} else if (VOICES_KEY.equals(key)) {
			voicesHandler = handler;
		} else if (REFERENCES_KEY.equals(key)) {
			referencesHandler = handler;
		} else {
			super.onChange(key, handler);
		}
	}

	/**
	 * This path sets the rich documentation, whereas setStringProperty sets the plain text for the
	 * same key.
	 */
	@Override
	public boolean setStringPropertyB(String key, String value) {
		if (DOCUMENTATION_KEY.equals(key)) {
			setDocumentation(value);
		} else {
			return super.setStringPropertyB(key, value);
		}
		return true;
	}

	/**
	 * The flag is passed through as htmlMode, choosing whether the plain-text fallback is
	 * converted to HTML.
	 */
	@Override
	public String getStringPropertyFlag(String key, boolean flag) {
		if (DOCUMENTATION_KEY.equals(key)) {
			return getDocumentation(flag);
		} else {
			return super.getStringPropertyFlag(key, flag);
		}
	}

	/**
	 * Compares by reference, so setting the same list instance does nothing. Unlike the list
	 * setters, events fire before the adapter moves from the old list to the new one.
	 */
	public void setTaggedValues(TaggedValueList value) {
		if (taggedValues != value) {
			TaggedValueList oldValue = taggedValues;
			taggedValues = value;
			commitChange();
			fireChange(TAGGED_VALUES_KEY, oldValue, value);
			registerChange();
			if (oldValue != null) {
				oldValue.removeReferencedBy(taggedValuesAdapter);
			}
			if (value != null) {
				if (taggedValuesAdapter == null) {
					taggedValuesAdapter = new TaggedValueListener(
							this, TAGGED_VALUES_KEY);
				}
				value.addReferencedBy(taggedValuesAdapter);
				// The new list is tracked again by its own tracker with checkAdd false, and that
				// tracker is then set back on the list.
				ChangeTracker changeTracker = value.getChangeTracker();
				if (changeTracker != null) {
					boolean checkAdd = false;
					changeTracker.track(value, checkAdd);
					value.setChangeTracker(changeTracker);
				}
			} else {
				taggedValuesAdapter = null;
			}
		}
	}

	public TaggedValueList getTaggedValues() {
		return taggedValues;
	}

	/**
	 * Events fire only when the number actually changes.
	 */
	public void setQualityScore(int value) {
		if (qualityScore != value) {
			int oldValue = qualityScore;
			qualityScore = value;
			commitChange();
			fireIntChange(QUALITY_SCORE_KEY, oldValue, value);
			registerChange();
		}
	}

	public int getQualityScore() {
		return qualityScore;
	}

	/**
	 * The first test catches the same reference or both null; the second skips equal strings.
	 * Example: "a" to a new "a" fires nothing, null to "a" fires, and "a" to null fires.
	 */
	public void setQualityReason(String value) {
		if (qualityReason != value
				&& (qualityReason == null || !qualityReason.equals(value))) {
			String oldValue = qualityReason;
			qualityReason = value;
			commitChange();
			fireChange(QUALITY_REASON_KEY, (Object) oldValue, (Object) value);
			registerChange();
		}
	}

	public String getQualityReason() {
		return qualityReason;
	}

	public void setComments(CommentList value) {
		setComments(value, true);
	}

	public CommentList getComments() {
		boolean ensureMode = true;
		return getComments(ensureMode);
	}

	/**
	 * Same rewiring as setStereotypes, and in addition each incoming item that already has a
	 * change tracker is tracked again; the list is attached with true.
	 */
	public void setComments(CommentList value, boolean fire) {
		CommentList oldValue = comments;
		comments = value;
		if (oldValue != null) {
			if (commentsAdapter != null) {
				ModelNode2[] tmpItems = oldValue
						.getElements();
				int count = tmpItems == null ? 0 : tmpItems.length;
				for (int i = 0; i < count; i++) {
					tmpItems[i].removeReferencedBy(commentsAdapter);
				}
			}
			oldValue.release();
		}
		if (value != null) {
			ModelNode2[] tmpItems = value.getElements();
			int count = tmpItems == null ? 0 : tmpItems.length;
			if (count > 0 && commentsAdapter == null) {
				commentsAdapter = getReferenceProperty(COMMENTS_KEY);
			}
			for (int i = 0; i < count; i++) {
				tmpItems[i].addReferencedBy(commentsAdapter);
				ChangeTracker changeTracker = tmpItems[i].getChangeTracker();
				if (changeTracker != null) {
					// re-register with the tracker, keeping the item's subscriptions
					Subscription[] subs = null;
					// The finally block runs even if track or setChangeTracker throws, so the
					// item's saved subscriptions are put back; if getModelViewArray itself throws,
					// subs stays null and nothing is restored.
					try {
						subs = tmpItems[i].getModelViewArray();
						boolean checkAdd = false;
						changeTracker.track(tmpItems[i], checkAdd);
						tmpItems[i].setChangeTracker(changeTracker);
					} finally {
						if (subs != null) {
							tmpItems[i].clearViewsNoCheck();
							for (int j = 0; j < subs.length; ++j) {
								tmpItems[i].addModelView(subs[j]);
							}
						}
					}
				}
			}
			value.attach(this, COMMENTS_KEY, true);
		} else {
			commentsAdapter = null;
		}
		if (fire) {
			commitChange();
			fireChange(COMMENTS_KEY, oldValue, value);
			registerChange();
		}
	}

	/**
	 * Ensure mode installs an empty CommentList with fire false, so the first read is not recorded
	 * as a change.
	 */
	protected CommentList getComments(boolean ensureMode) {
		if (ensureMode) {
			if (comments == null) {
				CommentList newValue = new CommentList();
				boolean fire = false;
				setComments(newValue, fire);
			}
		}
		return comments;
	}

	/**
	 * Besides the documentation event, fires htmlDocumentation from false to true on every real
	 * change, whatever the new content is.
	 */
	public void setDocumentation(String value) {
		if (documentation != value
				&& (documentation == null || !documentation.equals(value))) {
			String oldValue = documentation;
			documentation = value;
			commitChange();
			fireChange(DOCUMENTATION_KEY, (Object) oldValue, (Object) value);
			registerChange();
			fireBoolChange("htmlDocumentation", false, true);
		}
	}

	public String getDocumentation() {
		boolean htmlMode = true;
		return getDocumentation(htmlMode);
	}

	/**
	 * Rich documentation wins when set. Example: documentation null and plain "a<b": htmlMode true
	 * returns TextUtils.toHtml("a<b"), and false returns "a<b" unchanged.
	 */
	public String getDocumentation(boolean htmlMode) {
		if (documentation != null) {
			return documentation;
		} else {
			// fall back to the plain text, converted when HTML is wanted
			if (htmlMode) {
				return TextUtils.toHtml(documentationPlain);
			} else {
				return documentationPlain;
			}
		}
	}

	/**
	 * Fires under "documentation", the same text as DOCUMENTATION_KEY, so listeners see the same
	 * key whether the rich or the plain form changed.
	 */
	public void setDocumentationPlain(String value) {
		if (documentationPlain != value
				&& (documentationPlain == null || !documentationPlain
						.equals(value))) {
			String oldValue = documentationPlain;
			documentationPlain = value;
			commitChange();
			fireChange("documentation", (Object) oldValue, (Object) value);
			registerChange();
			fireBoolChange("htmlDocumentation", false, true);
		}
	}

	public String getDocumentationPlain() {
		return documentationPlain;
	}

	public void setVoices(VoiceList value) {
		setVoices(value, true);
	}

	public VoiceList getVoices() {
		boolean ensureMode = true;
		return getVoices(ensureMode);
	}

	/**
	 * Same steps as setComments, applied to voices and their adapter; the list is attached with
	 * true.
	 */
	public void setVoices(VoiceList value, boolean fire) {
		VoiceList oldValue = voices;
		voices = value;
		if (oldValue != null) {
			if (voicesAdapter != null) {
				ModelNode2[] tmpItems = oldValue
						.getElements();
				int count = tmpItems == null ? 0 : tmpItems.length;
				for (int i = 0; i < count; i++) {
					tmpItems[i].removeReferencedBy(voicesAdapter);
				}
			}
			oldValue.release();
		}
		if (value != null) {
			ModelNode2[] tmpItems = value.getElements();
			int count = tmpItems == null ? 0 : tmpItems.length;
			if (count > 0 && voicesAdapter == null) {
				voicesAdapter = getReferenceProperty(VOICES_KEY);
			}
			for (int i = 0; i < count; i++) {
				tmpItems[i].addReferencedBy(voicesAdapter);
				ChangeTracker changeTracker = tmpItems[i].getChangeTracker();
				if (changeTracker != null) {
					// re-register with the tracker, keeping the item's subscriptions
					Subscription[] subs = null;
					try {
						subs = tmpItems[i].getModelViewArray();
						boolean checkAdd = false;
						changeTracker.track(tmpItems[i], checkAdd);
						tmpItems[i].setChangeTracker(changeTracker);
					} finally {
						if (subs != null) {
							tmpItems[i].clearViewsNoCheck();
							for (int j = 0; j < subs.length; ++j) {
								tmpItems[i].addModelView(subs[j]);
							}
						}
					}
				}
			}
			value.attach(this, VOICES_KEY, true);
		} else {
			voicesAdapter = null;
		}
		if (fire) {
			commitChange();
			fireChange(VOICES_KEY, oldValue, value);
			registerChange();
		}
	}

	/**
	 * Ensure mode installs an empty VoiceList without firing a change.
	 */
	protected VoiceList getVoices(boolean ensureMode) {
		if (ensureMode) {
			if (voices == null) {
				VoiceList newValue = new VoiceList();
				boolean fire = false;
				setVoices(newValue, fire);
			}
		}
		return voices;
	}

	public void setReferences(ReferenceList value) {
		setReferences(value, true);
	}

	public ReferenceList getReferences() {
		boolean ensureMode = true;
		return getReferences(ensureMode);
	}

	/**
	 * Same steps as setComments, applied to references and their adapter; the list is attached
	 * with true.
	 */
	public void setReferences(ReferenceList value, boolean fire) {
		ReferenceList oldValue = references;
		references = value;
		if (oldValue != null) {
			if (referencesAdapter != null) {
				ModelNode2[] tmpItems = oldValue
						.getElements();
				int count = tmpItems == null ? 0 : tmpItems.length;
				for (int i = 0; i < count; i++) {
					tmpItems[i].removeReferencedBy(referencesAdapter);
				}
			}
			oldValue.release();
		}
		if (value != null) {
			ModelNode2[] tmpItems = value.getElements();
			int count = tmpItems == null ? 0 : tmpItems.length;
			if (count > 0 && referencesAdapter == null) {
				referencesAdapter = getReferenceProperty(REFERENCES_KEY); 
			}
			for (int i = 0; i < count; i++) {
				tmpItems[i].addReferencedBy(referencesAdapter);
				ChangeTracker changeTracker = tmpItems[i].getChangeTracker();
				if (changeTracker != null) {
					// re-register with the tracker, keeping the item's subscriptions
					Subscription[] subs = null;
					// As in setComments, the subscriptions captured before tracking are cleared
					// and re-added in finally.
					try {
						subs = tmpItems[i].getModelViewArray();
						boolean checkAdd = false;
						changeTracker.track(tmpItems[i], checkAdd);
						tmpItems[i].setChangeTracker(changeTracker);
					} finally {
						if (subs != null) {
							tmpItems[i].clearViewsNoCheck();
							for (int j = 0; j < subs.length; ++j) {
								tmpItems[i].addModelView(subs[j]);
							}
						}
					}
				}
			}
			value.attach(this, REFERENCES_KEY, true);
		} else {
			referencesAdapter = null;
		}
		if (fire) {
			commitChange();
			fireChange(REFERENCES_KEY, oldValue, value);
			registerChange();
		}
	}

	/**
	 * Ensure mode installs an empty ReferenceList without firing a change.
	 */
	protected ReferenceList getReferences(boolean ensureMode) {
		if (ensureMode) {
			if (references == null) {
				ReferenceList newValue = new ReferenceList();
				boolean fire = false;
				setReferences(newValue, fire);
			}
		}
		return references;
	}

	/**
	 * Null-aware string compare: events fire only when the text really differs, with null treated
	 * as distinct from any string.
	 */
	public void setTransitFrom(String value) {
		if (transitFrom != value
				&& (transitFrom == null || !transitFrom.equals(value))) {
			String oldValue = transitFrom;
			transitFrom = value;
			commitChange();
			fireChange(TRANSIT_FROM_KEY, (Object) oldValue, (Object) value);
			registerChange();
		}
	}

	public String getTransitFrom() {
		return transitFrom;
	}

	public void setTransitTo(String value) {
		if (transitTo != value
				&& (transitTo == null || !transitTo.equals(value))) {
			String oldValue = transitTo;
			transitTo = value;
			commitChange();
			fireChange(TRANSIT_TO_KEY, (Object) oldValue, (Object) value);
			registerChange();
		}
	}

	public String getTransitTo() {
		return transitTo;
	}

	/**
	 * Compares by reference; after the events, one PmListener, created on first use, moves from
	 * the old status to the new one, and a null value drops it.
	 */
	public void setPmStatus(PmStatus value) {
		if (pmStatus != value) {
			PmStatus oldValue = pmStatus;
			pmStatus = value;
			commitChange();
			fireChange(PM_STATUS_KEY, oldValue, value);
			registerChange();
			if (oldValue != null) {
				oldValue.removeReferencedBy(pmStatusAdapter);
			}
			if (value != null) {
				if (pmStatusAdapter == null) {
					pmStatusAdapter = new PmListener(this, PM_STATUS_KEY);
				}
				value.addReferencedBy(pmStatusAdapter);
			} else {
				pmStatusAdapter = null;
			}
		}
	}

	public PmStatus getPmStatus() {
		return pmStatus;
	}

	/**
	 * Same pattern as setPmStatus, with its own PmListener under PM_DIFFICULTY_KEY.
	 */
	public void setPmDifficulty(PmDifficulty value) {
		if (pmDifficulty != value) {
			PmDifficulty oldValue = pmDifficulty;
			pmDifficulty = value;
			commitChange();
			fireChange(PM_DIFFICULTY_KEY, oldValue, value);
			registerChange();
			if (oldValue != null) {
				oldValue.removeReferencedBy(pmDifficultyAdapter);
			}
			if (value != null) {
				if (pmDifficultyAdapter == null) {
					pmDifficultyAdapter = new PmListener(this,
							PM_DIFFICULTY_KEY);
				}
				value.addReferencedBy(pmDifficultyAdapter);
			} else {
				pmDifficultyAdapter = null;
			}
		}
	}

	public PmDifficulty getPmDifficulty() {
		return pmDifficulty;
	}

	/**
	 * Same pattern as setPmStatus, with its own PmListener under PM_PRIORITY_KEY.
	 */
	public void setPmPriority(PmPriority value) {
		if (pmPriority != value) {
			PmPriority oldValue = pmPriority;
			pmPriority = value;
			commitChange();
			fireChange(PM_PRIORITY_KEY, oldValue, value);
			registerChange();
			if (oldValue != null) {
				oldValue.removeReferencedBy(pmPriorityAdapter);
			}
			if (value != null) {
				if (pmPriorityAdapter == null) {
					pmPriorityAdapter = new PmListener(this, PM_PRIORITY_KEY);
				}
				value.addReferencedBy(pmPriorityAdapter);
			} else {
				pmPriorityAdapter = null;
			}
		}
	}

	public PmPriority getPmPriority() {
		return pmPriority;
	}

	/**
	 * Same pattern as setPmStatus, with its own PmListener under PM_VERSION_KEY.
	 */
	public void setPmVersion(PmVersion value) {
		if (pmVersion != value) {
			PmVersion oldValue = pmVersion;
			pmVersion = value;
			commitChange();
			fireChange(PM_VERSION_KEY, oldValue, value);
			registerChange();
			if (oldValue != null) {
				oldValue.removeReferencedBy(pmVersionAdapter);
			}
			if (value != null) {
				if (pmVersionAdapter == null) {
					pmVersionAdapter = new PmListener(this, PM_VERSION_KEY);
				}
				value.addReferencedBy(pmVersionAdapter);
			} else {
				pmVersionAdapter = null;
			}
		}
	}

	public PmVersion getPmVersion() {
		return pmVersion;
	}

	/**
	 * Same pattern as setPmStatus, with its own PmListener under PM_ITERATION_KEY.
	 */
	public void setPmIteration(PmIteration value) {
		if (pmIteration != value) {
			PmIteration oldValue = pmIteration;
			pmIteration = value;
			commitChange();
			fireChange(PM_ITERATION_KEY, oldValue, value);
			registerChange();
			if (oldValue != null) {
				oldValue.removeReferencedBy(pmIterationAdapter);
			}
			if (value != null) {
				if (pmIterationAdapter == null) {
					pmIterationAdapter = new PmListener(this, PM_ITERATION_KEY);
				}
				value.addReferencedBy(pmIterationAdapter);
			} else {
				pmIterationAdapter = null;
			}
		}
	}

	public PmIteration getPmIteration() {
		return pmIteration;
	}

	/**
	 * Same pattern as setPmStatus, with its own PmListener under PM_PHASE_KEY.
	 */
	public void setPmPhase(PmPhase value) {
		if (pmPhase != value) {
			PmPhase oldValue = pmPhase;
			pmPhase = value;
			commitChange();
			fireChange(PM_PHASE_KEY, oldValue, value);
			registerChange();
			if (oldValue != null) {
				oldValue.removeReferencedBy(pmPhaseAdapter);
			}
			if (value != null) {
				if (pmPhaseAdapter == null) {
					pmPhaseAdapter = new PmListener(this, PM_PHASE_KEY);
				}
				value.addReferencedBy(pmPhaseAdapter);
			} else {
				pmPhaseAdapter = null;
			}
		}
	}

	public PmPhase getPmPhase() {
		return pmPhase;
	}

	/**
	 * Same pattern as setPmStatus, with its own PmListener under PM_DISCIPLINE_KEY.
	 */
	public void setPmDiscipline(PmDiscipline value) {
		if (pmDiscipline != value) {
			PmDiscipline oldValue = pmDiscipline;
			pmDiscipline = value;
			commitChange();
			fireChange(PM_DISCIPLINE_KEY, oldValue, value);
			registerChange();
			if (oldValue != null) {
				oldValue.removeReferencedBy(pmDisciplineAdapter);
			}
			if (value != null) {
				if (pmDisciplineAdapter == null) {
					pmDisciplineAdapter = new PmListener(this,
							PM_DISCIPLINE_KEY);
				}
				value.addReferencedBy(pmDisciplineAdapter);
			} else {
				pmDisciplineAdapter = null;
			}
		}
	}

	public PmDiscipline getPmDiscipline() {
		return pmDiscipline;
	}

	/**
	 * Events fire only when the text differs; a load that yields null replaces the author taken
	 * from DefaultsProvider.
	 */
	public void setPmAuthor(String value) {
		if (pmAuthor != value
				&& (pmAuthor == null || !pmAuthor.equals(value))) {
			String oldValue = pmAuthor;
			pmAuthor = value;
			commitChange();
			fireChange(PM_AUTHOR_KEY, (Object) oldValue, (Object) value);
			registerChange();
		}
	}

	public String getPmAuthor() {
		return pmAuthor;
	}

	public void setPmCreateDateTime(String value) {
		if (pmCreateDateTime != value
				&& (pmCreateDateTime == null || !pmCreateDateTime
						.equals(value))) {
			String oldValue = pmCreateDateTime;
			pmCreateDateTime = value;
			commitChange();
			fireChange(PM_CREATE_DATE_TIME_KEY, (Object) oldValue, (Object) value);
			registerChange();
		}
	}

	public String getPmCreateDateTime() {
		return pmCreateDateTime;
	}

	/**
	 * Calls commitChange and fireChange but not registerChange, unlike the other string setters in
	 * this class.
	 */
	public void setPmLastModified(String value) {
		if (pmLastModified != value
				&& (pmLastModified == null || !pmLastModified.equals(value))) {
			String oldValue = pmLastModified;
			pmLastModified = value;
			commitChange();
			fireChange(PM_LAST_MODIFIED_KEY, (Object) oldValue, (Object) value);
		}
	}

	public String getPmLastModified() {
		return pmLastModified;
	}

	/**
	 * After the change events, ElementIdManager is told to update the current user ID from this
	 * element.
	 */
	public void setUserID(String value) {
		if (userID != value
				&& (userID == null || !userID.equals(value))) {
			String oldValue = userID;
			userID = value;
			commitChange();
			fireChange(USER_ID_KEY, (Object) oldValue, (Object) value);
			registerChange();
			ElementIdManager.getInstance().updateCurrentUserId(this);
		}
	}

	public String getUserID() {
		return userID;
	}

	/**
	 * Events fire only when the counter changes; a value of 0 is not saved.
	 */
	public void setUserIDLastNumericValue(int value) {
		if (userIDLastNumericValue != value) {
			int oldValue = userIDLastNumericValue;
			userIDLastNumericValue = value;
			commitChange();
			fireIntChange(USER_ID_LAST_NUMERIC_VALUE_KEY, oldValue, value);
			registerChange();
		}
	}

	public int getUserIDLastNumericValue() {
		return userIDLastNumericValue;
	}

}
