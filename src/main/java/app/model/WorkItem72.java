package app.model;

import java.io.IOException;
import java.util.Iterator;

/**
 * A model element holding int, string, list and single-element properties, each stored under a key
 * constant that also names its XML attribute or child. Setters that accept a change call
 * commitChange, fire the event, then registerChange, in that order.
 */
public class WorkItem72 extends ModelElement35 {

	/**
	* Key for the QualityScore property of the model element.
	* Value is <code>qualityScore</code>
	*/
	public static final String QUALITY_SCORE_KEY = "qualityScore";

	/**
	* Key for the QualityReason property of the model element.
	* Value is <code>qualityReason</code>
	*/
	public static final String QUALITY_REASON_KEY = "qualityReason";

	/**
	* Key for the Comments property of the model element.
	* Value is <code>comments</code>
	*/
	public static final String COMMENTS_KEY = "comments";

	/**
	* Key for the Documentation property of the model element.
	* Value is <code>documentation</code>
	*/
	public static final String DOCUMENTATION_KEY = "documentation";

	/**
	* Key for the Voices property of the model element.
	* Value is <code>voices</code>
	*/
	public static final String VOICES_KEY = "voices";

	/**
	* Key for the References property of the model element.
	* Value is <code>references</code>
	*/
	public static final String REFERENCES_KEY = "references";

	/**
	* Key for the TransitFrom property of the model element.
	* Value is <code>transitFrom</code>
	*/
	public static final String TRANSIT_FROM_KEY = "transitFrom";

	/**
	* Key for the TransitTo property of the model element.
	* Value is <code>transitTo</code>
	*/
	public static final String TRANSIT_TO_KEY = "transitTo";

	/**
	* Key for the PmStatus property of the model element.
	* Value is <code>pmStatus</code>
	*/
	public static final String PM_STATUS_KEY = "pmStatus";

	/**
	* Key for the PmDifficulty property of the model element.
	* Value is <code>pmDifficulty</code>
	*/
	public static final String PM_DIFFICULTY_KEY = "pmDifficulty";

	/**
	* Key for the PmPriority property of the model element.
	* Value is <code>pmPriority</code>
	*/
	public static final String PM_PRIORITY_KEY = "pmPriority";

	/**
	* Key for the PmVersion property of the model element.
	* Value is <code>pmVersion</code>
	*/
	public static final String PM_VERSION_KEY = "pmVersion";

	/**
	* Key for the PmIteration property of the model element.
	* Value is <code>pmIteration</code>
	*/
	public static final String PM_ITERATION_KEY = "pmIteration";

	/**
	* Key for the PmPhase property of the model element.
	* Value is <code>pmPhase</code>
	*/
	public static final String PM_PHASE_KEY = "pmPhase";

	/**
	* Key for the PmDiscipline property of the model element.
	* Value is <code>pmDiscipline</code>
	*/
	public static final String PM_DISCIPLINE_KEY = "pmDiscipline";

	/**
	* Key for the PmAuthor property of the model element.
	* Value is <code>pmAuthor</code>
	*/
	public static final String PM_AUTHOR_KEY = "pmAuthor";

	/**
	* Key for the PmCreateDateTime property of the model element.
	* Value is <code>pmCreateDateTime</code>
	*/
	public static final String PM_CREATE_DATE_TIME_KEY = "pmCreateDateTime";

	/**
	* Key for the PmLastModified property of the model element.
	* Value is <code>pmLastModified</code>
	*/
	public static final String PM_LAST_MODIFIED_KEY = "pmLastModified";

	/**
	* Key for the UserID property of the model element.
	* Value is <code>userID</code>
	*/
	public static final String USER_ID_KEY = "userID";

	/**
	* Key for the UserIDLastNumericValue property of the model element.
	* Value is <code>userIDLastNumericValue</code>
	*/
	public static final String USER_ID_LAST_NUMERIC_VALUE_KEY = "userIDLastNumericValue";

	/**
	* Quality Score
	*/
	private int qualityScoreValue = -1;

	/**
	* Quality Reason
	*/
	private String qualityReasonText = null;

	/**
	* Comments
	*/
	private CommentList commentList = null;
	/**
	 * Each list property keeps a collection listener shared by its children and the element source
	 * passed to its descriptor.
	 */
	private ChangeListener2 commentListener;
	private ElementFactory5 commentSource;

	/**
	* Documentation (HTML)
	*/
	private String documentationHtml;

	/**
	* Documentation
	*/
	private String documentationPlain = "";

	/**
	* Voices
	*/
	private VoiceList voiceList = null;
	private ChangeListener2 voiceListener;
	private ElementFactory5 voiceSource;

	/**
	* References
	*/
	private ReferenceList referenceList = null;
	private ChangeListener2 referenceListener;
	private ElementFactory5 referenceSource;

	/**
	* Transit From
	*/
	private String transitFromValue = null;

	/**
	* Transit To
	*/
	private String transitToValue = null;

	/**
	* Pm Status
	*/
	private PmStatus pmStatusValue = null;
	/**
	 * Each single-element property keeps one listener that moves with the value. It is null
	 * whenever the value is null.
	 */
	private ChangeListener2 pmStatusListener;

	/**
	* Pm Difficulty
	*/
	private PmDifficulty pmDifficultyValue = null;
	private ChangeListener2 pmDifficultyListener;

	/**
	* Pm Priority
	*/
	private PmPriority pmPriorityValue = null;
	private ChangeListener2 pmPriorityListener;

	/**
	* Pm Version
	*/
	private PmVersion pmVersionValue = null;
	private ChangeListener2 pmVersionListener;

	/**
	* Pm Iteration
	*/
	private PmIteration pmIterationValue = null;
	private ChangeListener2 pmIterationListener;

	/**
	* Pm Phase
	*/
	private PmPhase pmPhaseValue = null;
	private ChangeListener2 pmPhaseListener;

	/**
	* Pm Discipline
	*/
	private PmDiscipline pmDisciplineValue = null;
	private ChangeListener2 pmDisciplineListener;

	/**
	* Pm Author
	*/
	private String pmAuthorValue = DefaultsProvider.getInstance().getDefaultAuthor();

	/**
	* Pm Create Date Time
	*/
	private String pmCreateDateTimeValue = DefaultsProvider.getInstance().getCreateDateTime();

	/**
	* Pm Last Modified
	*/
	private String pmLastModifiedValue = null;

	/**
	* User ID
	*/
	private String userIDValue = null;

	/**
	* User ID Last Numeric Value
	*/
	private int userIDLastNumericValue = 0;

	/**
	* Construct a new WorkItem72 instance with
	* the specified ModelContext
	*/
	public WorkItem72(ElementType context) {
		super(context);
	}

	/**
	* Set the value for QualityScore property.
	*
	* @param value quality score
	*/
	public void setQualityScore(int value) {
		// An unchanged value fires nothing. This also holds during loading, when the stored value
		// is read back.
		if (this.qualityScoreValue != value) {
			int oldValue = this.qualityScoreValue;
			this.qualityScoreValue = value;
			commitChange();
			fireIntChange(QUALITY_SCORE_KEY, oldValue, value);
			registerChange();
		}
	}

	/**
	* Return the value for the QualityScore property.
	*
	* @return int  value for the QualityScore property
	*/
	public int getQualityScore() {
		return this.qualityScoreValue;
	}

	/** {@inheritDoc} */
	@Override
	public PropertyDescriptor getProperty(String key) {
		if (QUALITY_SCORE_KEY.equals(key)) {
			// The descriptor default of -1 matches the field initializer and the value skipped on
			// save.
			return new IntPropertyDescriptor(this, QUALITY_SCORE_KEY, "Quality Score", true, -1);
		}
		if (QUALITY_REASON_KEY.equals(key)) {
			return new StringProperty(this, QUALITY_REASON_KEY, "Quality Reason", true, null);
		}
		if (COMMENTS_KEY.equals(key)) {
			// The element source is taken from the field when the descriptor is built, so it
			// reflects the most recent onChange for this key.
			return new ElementCommand(this, COMMENTS_KEY, "Comments", true, new String[]{"Comment"}, this.commentSource);
		}
		if (DOCUMENTATION_KEY.equals(key)) {
			return new DocumentationProperty(this, DOCUMENTATION_KEY, "Documentation", true, null);
		}
		if (VOICES_KEY.equals(key)) {
			return new ElementCommand(this, VOICES_KEY, "Voices", true, new String[]{"Voice"}, this.voiceSource);
		}
		if (REFERENCES_KEY.equals(key)) {
			return new ElementCommand(this, REFERENCES_KEY, "References", true, new String[]{"Reference"}, this.referenceSource);
		}
		if (TRANSIT_FROM_KEY.equals(key)) {
			return new StringProperty(this, TRANSIT_FROM_KEY, "Transit From", true, null);
		}
		if (TRANSIT_TO_KEY.equals(key)) {
			return new StringProperty(this, TRANSIT_TO_KEY, "Transit To", true, null);
		}
		if (PM_STATUS_KEY.equals(key)) {
			return new EnumPropertyDescriptor(this, PM_STATUS_KEY, "Pm Status", true, new String[]{"PMStatus"});
		}
		if (PM_DIFFICULTY_KEY.equals(key)) {
			return new EnumPropertyDescriptor(this, PM_DIFFICULTY_KEY, "Pm Difficulty", true, new String[]{"PMDifficulty"});
		}
		if (PM_PRIORITY_KEY.equals(key)) {
			return new EnumPropertyDescriptor(this, PM_PRIORITY_KEY, "Pm Priority", true, new String[]{"PMPriority"});
		}
		if (PM_VERSION_KEY.equals(key)) {
			return new EnumPropertyDescriptor(this, PM_VERSION_KEY, "Pm Version", true, new String[]{"PMVersion"});
		}
		if (PM_ITERATION_KEY.equals(key)) {
			return new EnumPropertyDescriptor(this, PM_ITERATION_KEY, "Pm Iteration", true, new String[]{"PMIteration"});
		}
		if (PM_PHASE_KEY.equals(key)) {
			return new EnumPropertyDescriptor(this, PM_PHASE_KEY, "Pm Phase", true, new String[]{"PMPhase"});
		}
		if (PM_DISCIPLINE_KEY.equals(key)) {
			return new EnumPropertyDescriptor(this, PM_DISCIPLINE_KEY, "Pm Discipline", true, new String[]{"PMDiscipline"});
		}
		if (PM_AUTHOR_KEY.equals(key)) {
			// The descriptor default comes from the same DefaultsProvider call as the field
			// initializer.
			return new StringProperty(this, PM_AUTHOR_KEY, "Pm Author", true, DefaultsProvider.getInstance().getDefaultAuthor());
		}
		if (PM_CREATE_DATE_TIME_KEY.equals(key)) {
			return new StringProperty(this, PM_CREATE_DATE_TIME_KEY, "Pm Create Date Time", true, DefaultsProvider.getInstance().getCreateDateTime());
		}
		if (PM_LAST_MODIFIED_KEY.equals(key)) {
			return new StringProperty(this, PM_LAST_MODIFIED_KEY, "Pm Last Modified", true, null);
		}
		if (USER_ID_KEY.equals(key)) {
			return new StringProperty(this, USER_ID_KEY, "User ID", true, null);
		}
		if (USER_ID_LAST_NUMERIC_VALUE_KEY.equals(key)) {
			// The display label is kept exactly as written. The default of 0 matches the value
			// skipped on save.
			return new IntPropertyDescriptor(this, USER_ID_LAST_NUMERIC_VALUE_KEY, "User IDLast Numeric Value", true, 0);
		}
		return super.getProperty(key);
	}

	/** {@inheritDoc} */
	@Override
	public ChangeListener2 getReferenceProperty(String key) {
		// The listener is cached per key, and setComments reuses this same instance for every
		// child of the list.
		if (COMMENTS_KEY.equals(key)) {
			if (this.commentListener == null) {
				this.commentListener = new CollectionListener(this, COMMENTS_KEY);
			}
			return this.commentListener;
		}
		if (VOICES_KEY.equals(key)) {
			if (this.voiceListener == null) {
				this.voiceListener = new CollectionListener(this, VOICES_KEY);
			}
			return this.voiceListener;
		}
		if (REFERENCES_KEY.equals(key)) {
			if (this.referenceListener == null) {
				this.referenceListener = new CollectionListener(this, REFERENCES_KEY);
			}
			return this.referenceListener;
		}
		return super.getReferenceProperty(key);
	}

	/** {@inheritDoc} */
	@Override
	protected XmlElement buildSaveStateInner(WriteContext c) throws IOException {
		XmlElement e = super.buildSaveStateInner(c);
		// -1 is the unset value, shared with the field initializer and the descriptor default. It
		// is left out of the file, and a reload then keeps the initial -1.
		if (this.qualityScoreValue != -1) {
			writeInt(e, QUALITY_SCORE_KEY, this.qualityScoreValue);
		}
		if (this.qualityReasonText != null) {
			writeString(e, QUALITY_REASON_KEY, this.qualityReasonText);
		}
		if (commentList != null) {
			writeChild(e, c, COMMENTS_KEY, commentList, true);
		}
		if (this.documentationHtml != null) {
			writeString(e, DOCUMENTATION_KEY, this.documentationHtml);
		}
		// Plain documentation is left out only when it equals the empty-string initial value. A
		// null value still goes to writeStringAttribute.
		if (this.documentationPlain == null || !this.documentationPlain.equals("")) {
			writeString(e, "documentation_plain", this.documentationPlain);
		}
		if (voiceList != null) {
			writeChild(e, c, VOICES_KEY, voiceList, true);
		}
		if (referenceList != null) {
			writeChild(e, c, REFERENCES_KEY, referenceList, true);
		}
		if (this.transitFromValue != null) {
			writeString(e, TRANSIT_FROM_KEY, this.transitFromValue);
		}
		if (this.transitToValue != null) {
			writeString(e, TRANSIT_TO_KEY, this.transitToValue);
		}
		if (pmStatusValue != null) {
			writeChild(e, c, PM_STATUS_KEY, pmStatusValue, false);
		}
		if (pmDifficultyValue != null) {
			writeChild(e, c, PM_DIFFICULTY_KEY, pmDifficultyValue, false);
		}
		if (pmPriorityValue != null) {
			writeChild(e, c, PM_PRIORITY_KEY, pmPriorityValue, false);
		}
		if (pmVersionValue != null) {
			writeChild(e, c, PM_VERSION_KEY, pmVersionValue, false);
		}
		if (pmIterationValue != null) {
			writeChild(e, c, PM_ITERATION_KEY, pmIterationValue, false);
		}
		if (pmPhaseValue != null) {
			writeChild(e, c, PM_PHASE_KEY, pmPhaseValue, false);
		}
		if (pmDisciplineValue != null) {
			writeChild(e, c, PM_DISCIPLINE_KEY, pmDisciplineValue, false);
		}
		// Author and create date are written on every save, even when null. Every other string
		// here is written only when non-null.
		writeString(e, PM_AUTHOR_KEY, this.pmAuthorValue);
		writeString(e, PM_CREATE_DATE_TIME_KEY, this.pmCreateDateTimeValue);
		if (this.pmLastModifiedValue != null) {
			writeString(e, PM_LAST_MODIFIED_KEY, this.pmLastModifiedValue);
		}
		if (this.userIDValue != null) {
			writeString(e, USER_ID_KEY, this.userIDValue);
		}
		// 0 is the initial value and the descriptor default, so it is not written. Loading then
		// falls back to the current field.
		if (this.userIDLastNumericValue != 0) {
			writeInt(e, USER_ID_LAST_NUMERIC_VALUE_KEY, this.userIDLastNumericValue);
		}
		return e;
	}

	/** {@inheritDoc} */
	@Override
	protected void loadChildren(XmlElement ele, ReadContext c, ReadOptions opt) throws IOException, ParseException {
		super.loadChildren(ele, c, opt);
		// Each attribute is read with the current field as the default. A missing attribute
		// therefore resolves to the same value, and the setter fires nothing.
		setQualityScore(readInt(ele, QUALITY_SCORE_KEY, this.qualityScoreValue));
		setQualityReason(readString(ele, QUALITY_REASON_KEY, this.qualityReasonText));
		ModelNode2[] nodes;
		int size;
		nodes = readChildren(ele, c, COMMENTS_KEY, (ModelNode2[]) null, true, opt);
		// An absent comments child clears the property, releasing any list already held. The
		// single-element properties in loadExtras do the opposite and keep their old value.
		if (nodes == null) {
			setComments((CommentList) null);
		} else {
			size = nodes.length;
			// setComments runs on a still-empty list, so its listener and tracker steps see no
			// elements. The nodes read from the file are added afterwards through addElement.
			setComments(new CommentList());
			for(int i=0; i < size; i++) {
				this.commentList.add(nodes[i]);
			}
		}
		setDocumentationHtml(readString(ele, DOCUMENTATION_KEY, this.documentationHtml));
		setDocumentationPlain(readString(ele, "documentation_plain", this.documentationPlain));
		nodes = readChildren(ele, c, VOICES_KEY, (ModelNode2[]) null, true, opt);
		if (nodes == null) {
			setVoices((VoiceList) null);
		} else {
			size = nodes.length;
			setVoices(new VoiceList());
			for(int i=0; i < size; i++) {
				this.voiceList.add(nodes[i]);
			}
		}
		nodes = readChildren(ele, c, REFERENCES_KEY, (ModelNode2[]) null, true, opt);
		if (nodes == null) {
			setReferences((ReferenceList) null);
		} else {
			size = nodes.length;
			setReferences(new ReferenceList());
			for(int i=0; i < size; i++) {
				this.referenceList.add(nodes[i]);
			}
		}
		setTransitFrom(readString(ele, TRANSIT_FROM_KEY, this.transitFromValue));
		setTransitTo(readString(ele, TRANSIT_TO_KEY, this.transitToValue));
		// Author and create date are read with a null default. A missing attribute replaces the
		// DefaultsProvider values set by the field initializers with null.
		setPmAuthor(readString(ele, PM_AUTHOR_KEY, (String) null));
		setPmCreateDateTime(readString(ele, PM_CREATE_DATE_TIME_KEY, (String) null));
		setPmLastModified(readString(ele, PM_LAST_MODIFIED_KEY, this.pmLastModifiedValue));
		setUserID(readString(ele, USER_ID_KEY, this.userIDValue));
		setUserIDLastNumericValue(readInt(ele, USER_ID_LAST_NUMERIC_VALUE_KEY, this.userIDLastNumericValue));
	}

	/** {@inheritDoc} */
	@Override
	protected void loadExtras(XmlElement ele, ReadContext c, ReadOptions opt) throws IOException, ParseException {
		super.loadExtras(ele, c, opt);
		// The current value is passed as the default. A null result is skipped, so a missing child
		// never clears an existing status; the same holds for the six reads below.
		PmStatus pmStatusObject = (PmStatus) readChild(ele, c, PM_STATUS_KEY, this.pmStatusValue, false, opt);
		if (pmStatusObject != null) {
			setPmStatus(pmStatusObject);
		}
		PmDifficulty pmDifficultyObject = (PmDifficulty) readChild(ele, c, PM_DIFFICULTY_KEY, this.pmDifficultyValue, false, opt);
		if (pmDifficultyObject != null) {
			setPmDifficulty(pmDifficultyObject);
		}
		PmPriority pmPriorityObject = (PmPriority) readChild(ele, c, PM_PRIORITY_KEY, this.pmPriorityValue, false, opt);
		if (pmPriorityObject != null) {
			setPmPriority(pmPriorityObject);
		}
		PmVersion pmVersionObject = (PmVersion) readChild(ele, c, PM_VERSION_KEY, this.pmVersionValue, false, opt);
		if (pmVersionObject != null) {
			setPmVersion(pmVersionObject);
		}
		PmIteration pmIterationObject = (PmIteration) readChild(ele, c, PM_ITERATION_KEY, this.pmIterationValue, false, opt);
		if (pmIterationObject != null) {
			setPmIteration(pmIterationObject);
		}
		PmPhase pmPhaseObject = (PmPhase) readChild(ele, c, PM_PHASE_KEY, this.pmPhaseValue, false, opt);
		if (pmPhaseObject != null) {
			setPmPhase(pmPhaseObject);
		}
		PmDiscipline pmDisciplineObject = (PmDiscipline) readChild(ele, c, PM_DISCIPLINE_KEY, this.pmDisciplineValue, false, opt);
		if (pmDisciplineObject != null) {
			setPmDiscipline(pmDisciplineObject);
		}
	}

	/** {@inheritDoc} */
	@Override
	public boolean setIntProperty(String key, int val) {
		if (QUALITY_SCORE_KEY.equals(key)) {
			setQualityScore(val);
			return true;
		}
		if (USER_ID_LAST_NUMERIC_VALUE_KEY.equals(key)) {
			setUserIDLastNumericValue(val);
			return true;
		}
		return super.setIntProperty(key, val);
	}

	/** {@inheritDoc} */
	@Override
	public int getIntProperty(String key) {
		if (QUALITY_SCORE_KEY.equals(key)) {
			return getQualityScore();
		}
		if (USER_ID_LAST_NUMERIC_VALUE_KEY.equals(key)) {
			return getUserIDLastNumericValue();
		}
		return super.getIntProperty(key);
	}

	/** {@inheritDoc} */
	@Override
	public String getPropertyValue(String key) {
		if (QUALITY_SCORE_KEY.equals(key)) {
			// The int is rendered as text, so the unset score reads as "-1".
			return String.valueOf(getQualityScore());
		}
		if (QUALITY_REASON_KEY.equals(key)) {
			return getQualityReason();
		}
		// For DOCUMENTATION_KEY the plain-text form is used here and in setStringProperty.
		// setStringPropertyC and getStringPropertyFlag handle the HTML form.
		if (DOCUMENTATION_KEY.equals(key)) {
			return getDocumentationPlain();
		}
		if (TRANSIT_FROM_KEY.equals(key)) {
			return getTransitFrom();
		}
		if (TRANSIT_TO_KEY.equals(key)) {
			return getTransitTo();
		}
		if (PM_AUTHOR_KEY.equals(key)) {
			return getPmAuthor();
		}
		if (PM_CREATE_DATE_TIME_KEY.equals(key)) {
			return getPmCreateDateTime();
		}
		if (PM_LAST_MODIFIED_KEY.equals(key)) {
			return getPmLastModified();
		}
		if (USER_ID_KEY.equals(key)) {
			return getUserID();
		}
		if (USER_ID_LAST_NUMERIC_VALUE_KEY.equals(key)) {
			return String.valueOf(getUserIDLastNumericValue());
		}
		return super.getPropertyValue(key);
	}

	/** {@inheritDoc} */
	@Override
	public boolean setStringProperty(String key, String val) {
		if (QUALITY_REASON_KEY.equals(key)) {
			setQualityReason(val);
			return true;
		}
		if (DOCUMENTATION_KEY.equals(key)) {
			setDocumentationPlain(val);
			return true;
		}
		if (TRANSIT_FROM_KEY.equals(key)) {
			setTransitFrom(val);
			return true;
		}
		if (TRANSIT_TO_KEY.equals(key)) {
			setTransitTo(val);
			return true;
		}
		if (PM_AUTHOR_KEY.equals(key)) {
			setPmAuthor(val);
			return true;
		}
		if (PM_CREATE_DATE_TIME_KEY.equals(key)) {
			setPmCreateDateTime(val);
			return true;
		}
		if (PM_LAST_MODIFIED_KEY.equals(key)) {
			setPmLastModified(val);
			return true;
		}
		if (USER_ID_KEY.equals(key)) {
			setUserID(val);
			return true;
		}
		return super.setStringProperty(key, val);
	}

	/** {@inheritDoc} */
	@Override
	public boolean setCollectionProperty(String key, ElementReference list) {
		if (COMMENTS_KEY.equals(key)) {
			// The given list is wrapped in a new typed list. A non-null list that is not an
			// ElementList3 fails the cast with ClassCastException.
			setComments(list == null ? null : new CommentList((ElementList3) list));
			return true;
		}
		if (VOICES_KEY.equals(key)) {
			setVoices(list == null ? null : new VoiceList((ElementList3) list));
			return true;
		}
		if (REFERENCES_KEY.equals(key)) {
			setReferences(list == null ? null : new ReferenceList((ElementList3) list));
			return true;
		}
		return super.setCollectionProperty(key, list);
	}

	/** {@inheritDoc} */
	@Override
	public ElementReference getCollectionProperty(String key) {
		if (COMMENTS_KEY.equals(key)) {
			return getComments();
		}
		if (VOICES_KEY.equals(key)) {
			return getVoices();
		}
		if (REFERENCES_KEY.equals(key)) {
			return getReferences();
		}
		return super.getCollectionProperty(key);
	}

	/** {@inheritDoc} */
	@Override
	public boolean addCollectionProperty(String key, ElementReference list) {
		if (COMMENTS_KEY.equals(key)) {
			// Adding behaves exactly like setting. The stored list is replaced, not appended to.
			setComments(list == null ? null : new CommentList((ElementList3) list));
			return true;
		}
		if (VOICES_KEY.equals(key)) {
			setVoices(list == null ? null : new VoiceList((ElementList3) list));
			return true;
		}
		if (REFERENCES_KEY.equals(key)) {
			setReferences(list == null ? null : new ReferenceList((ElementList3) list));
			return true;
		}
		return super.addCollectionProperty(key, list);
	}

	/** {@inheritDoc} */
	@Override
	public ElementReference getListProperty(String key) {
		// Like getCollectionProperty, this creates an empty list when none exists.
		if (COMMENTS_KEY.equals(key)) {
			return getComments();
		}
		if (VOICES_KEY.equals(key)) {
			return getVoices();
		}
		if (REFERENCES_KEY.equals(key)) {
			return getReferences();
		}
		return super.getListProperty(key);
	}

	/** {@inheritDoc} */
	@Override
	public void onChange(String key, ElementFactory5 ef) {
		// The factory stored here is read each time a descriptor is built. A descriptor built
		// before onChange carries null for its source.
		if (COMMENTS_KEY.equals(key)) {
			this.commentSource = ef;
			return;
		}
		if (VOICES_KEY.equals(key)) {
			this.voiceSource = ef;
			return;
		}
		if (REFERENCES_KEY.equals(key)) {
			this.referenceSource = ef;
			return;
		}
		super.onChange(key, ef);
	}

	/**
	* Return true if any child in the references, voices or comments lists
	* is owned by a diagram; otherwise defer to the superclass.
	*
	* @return boolean
	*/
	@Override
	protected boolean isLocalOnly() {
		// Lists are checked in the order references, voices, comments, and the first child owned
		// by a diagram returns true. Every child must be a ModelElement35 or the cast throws.
		if (this.referenceList != null) {
			for (Iterator iter = this.referenceList.iterator(); iter.hasNext();) {
				ModelElement35 child = (ModelElement35)iter.next();
				if (child.isOwnedByDiagram()) return true;
			}
		}
		if (this.voiceList != null) {
			for (Iterator iter = this.voiceList.iterator(); iter.hasNext();) {
				ModelElement35 child = (ModelElement35)iter.next();
				if (child.isOwnedByDiagram()) return true;
			}
		}
		if (this.commentList != null) {
			for (Iterator iter = this.commentList.iterator(); iter.hasNext();) {
				ModelElement35 child = (ModelElement35)iter.next();
				if (child.isOwnedByDiagram()) return true;
			}
		}
		return super.isLocalOnly();
	}

	/** {@inheritDoc} */
	@Override
	public boolean setStringPropertyB(String key, String val) {
		if (DOCUMENTATION_KEY.equals(key)) {
			setDocumentationHtml(val);
			return true;
		}
		return super.setStringPropertyB(key, val);
	}

	/** {@inheritDoc} */
	@Override
	public String getStringPropertyFlag(String key, boolean escape) {
		// The escape flag is passed on as useFallback. With false, an element without HTML returns
		// its raw plain text.
		if (DOCUMENTATION_KEY.equals(key)) {
			return getDocumentationHtmlFallback(escape);
		}
		return super.getStringPropertyFlag(key, escape);
	}

	/** {@inheritDoc} */
	@Override
	public boolean setElementProperty(String key, ModelNode2 element) {
		if (PM_STATUS_KEY.equals(key)) {
			setPmStatus((PmStatus) element);
			return true;
		}
		if (PM_DIFFICULTY_KEY.equals(key)) {
			setPmDifficulty((PmDifficulty) element);
			return true;
		}
		if (PM_PRIORITY_KEY.equals(key)) {
			setPmPriority((PmPriority) element);
			return true;
		}
		if (PM_VERSION_KEY.equals(key)) {
			setPmVersion((PmVersion) element);
			return true;
		}
		if (PM_ITERATION_KEY.equals(key)) {
			setPmIteration((PmIteration) element);
			return true;
		}
		if (PM_PHASE_KEY.equals(key)) {
			setPmPhase((PmPhase) element);
			return true;
		}
		if (PM_DISCIPLINE_KEY.equals(key)) {
			setPmDiscipline((PmDiscipline) element);
			return true;
		}
		return super.setElementProperty(key, element);
	}

	/** {@inheritDoc} */
	@Override
	public ModelNode2 getElementProperty(String key) {
		if (PM_STATUS_KEY.equals(key)) {
			return getPmStatus();
		}
		if (PM_DIFFICULTY_KEY.equals(key)) {
			return getPmDifficulty();
		}
		if (PM_PRIORITY_KEY.equals(key)) {
			return getPmPriority();
		}
		if (PM_VERSION_KEY.equals(key)) {
			return getPmVersion();
		}
		if (PM_ITERATION_KEY.equals(key)) {
			return getPmIteration();
		}
		if (PM_PHASE_KEY.equals(key)) {
			return getPmPhase();
		}
		if (PM_DISCIPLINE_KEY.equals(key)) {
			return getPmDiscipline();
		}
		return super.getElementProperty(key);
	}

	/**
	* Set the value for QualityReason property.
	*
	* @param value quality reason
	*/
	public void setQualityReason(String value) {
		// The identity test handles the case where both values are null. The equals test then
		// covers equal non-null strings, so only a real change from null, to null or between texts
		// goes on.
		if (this.qualityReasonText == value) {
			return;
		}
		if (this.qualityReasonText != null && this.qualityReasonText.equals(value)) {
			return;
		}
		String oldValue = this.qualityReasonText;
		this.qualityReasonText = value;
		commitChange();
		fireChange(QUALITY_REASON_KEY, (Object) oldValue, (Object) value);
		registerChange();
	}

	/**
	* Return the value for the QualityReason property.
	*
	* @return String  value for the QualityReason property
	*/
	public String getQualityReason() {
		return this.qualityReasonText;
	}

	/**
	* Comments
	*
	* @param value comments
	*/
	public void setComments(CommentList value) {
		setComments(value, true);
	}

	/**
	* Return the value for the Comments property.
	*
	* @return CommentList  value for the Comments property
	*/
	public CommentList getComments() {
		return ensureComments(true);
	}

	/**
	* Set the value for Comments property.
	*
	* @param value comments
	* @param changeNotify fire an event if true; otherwise only update data members
	*/
	public void setComments(CommentList value, boolean changeNotify) {
		// The new list is stored before the old one is unhooked. Anything reached from
		// removeListener or release already sees the new value in the field.
		CommentList oldList = this.commentList;
		this.commentList = value;
		if (oldList != null) {
			if (commentListener != null) {
				ModelNode2[] nodes = oldList.getElements();
				// A null element array from getElements is treated as an empty list.
				int size = (nodes == null) ? 0 : nodes.length;
				for(int i=0; i < size; i++) {
					nodes[i].removeReferencedBy(this.commentListener);
				}
			}
			// The old list is released only after its children have lost this element's listener.
			oldList.release();
		}
		if (value != null) {
			ModelNode2[] nodes = value.getElements();
			int size = (nodes == null) ? 0 : nodes.length;
			// The listener is created only when the incoming list has elements. An empty list
			// leaves a null listener null, so an empty list costs no listener.
			if (size > 0 && this.commentListener == null) {
				this.commentListener = getReferenceProperty(COMMENTS_KEY);
			}
			for(int i=0; i < size; i++) {
				nodes[i].addReferencedBy(this.commentListener);
				// Each child that already has a change tracker is detached from it and then handed
				// back to the same tracker through setRepository. The model views are captured
				// first so they can be put back afterwards; detach may drop them.
				ChangeTracker subject = nodes[i].getChangeTracker();
				if (subject != null) {
					Subscription[] subs = null;
					// The finally block restores the captured views even if detach or
					// setRepository throws. If getModelViews itself throws, subs stays null and
					// nothing is restored.
					try {
						subs = nodes[i].getModelViewArray();
						subject.track(nodes[i], false);
						nodes[i].setRepository(subject);
					} finally {
						if (subs != null) {
							nodes[i].clearViewsNoCheck();
							for(int j=0; j < subs.length; j++) {
								nodes[i].addModelView(subs[j]);
							}
						}
					}
				}
			}
			// Ownership is set once, after every child has been hooked up.
			value.attach(this, COMMENTS_KEY, true);
		} else {
			// Clearing the list also drops the cached listener. The next non-empty list then gets
			// a fresh one from getReferenceProperty.
			this.commentListener = null;
		}
		// ensureComments passes false here, so the lazy creation done by getComments records no
		// change and fires no event.
		if (changeNotify) {
			commitChange();
			fireChange(COMMENTS_KEY, oldList, value);
			registerChange();
		}
	}

	/**
	* Locate or create the value for Comments property.
	*
	* @param force force lazy creation
	*
	* @return storage for the Comments property
	*/
	protected CommentList ensureComments(boolean force) {
		// getComments therefore never returns null. Asking for the list creates and stores an
		// empty one without notifying anyone.
		if (force && this.commentList == null) {
			setComments(new CommentList(), false);
		}
		return this.commentList;
	}

	/**
	* Documentation (HTML)
	*
	* @param value documentation (html)
	*/
	public void setDocumentationHtml(String value) {
		if (this.documentationHtml == value) {
			return;
		}
		if (this.documentationHtml != null && this.documentationHtml.equals(value)) {
			return;
		}
		String oldValue = this.documentationHtml;
		this.documentationHtml = value;
		commitChange();
		fireChange(DOCUMENTATION_KEY, (Object) oldValue, (Object) value);
		registerChange();
		// This boolean event always goes from false to true, whatever the previous state. It
		// follows every accepted change to either form of the documentation.
		fireBoolChange("htmlDocumentation", false, true);
	}

	/**
	* Return the value for the Documentation property.
	*
	* @return String  value for the Documentation property
	*/
	public String getDocumentationHtml() {
		return getDocumentationHtmlFallback(true);
	}

	/**
	* Return the value for the Documentation property, and possibly return
	* the plain if non-exist.
	*
	* @return String  value for the Documentation property
	*/
	public String getDocumentationHtmlFallback(boolean useFallback) {
		// Stored HTML wins. Otherwise the plain text is returned, converted by TextUtils.toHtml
		// only when useFallback is true.
		if (this.documentationHtml != null) {
			return this.documentationHtml;
		}
		return (useFallback) ? TextUtils.toHtml(documentationPlain) : documentationPlain;
	}

	/**
	* Documentation
	*
	* @param value documentation
	*/
	public void setDocumentationPlain(String value) {
		if (documentationPlain == value) {
			return;
		}
		if (documentationPlain != null && documentationPlain.equals(value)) {
			return;
		}
		String oldValue = documentationPlain;
		documentationPlain = value;
		commitChange();
		// Plain and HTML documentation both report under DOCUMENTATION_KEY. A listener on that key
		// cannot tell from the key which form changed.
		fireChange(DOCUMENTATION_KEY, (Object) oldValue, (Object) value);
		registerChange();
		fireBoolChange("htmlDocumentation", false, true);
	}

	/**
	* Return the value for the Documentation property.
	*
	* @return String  value for the Documentation property
	*/
	public String getDocumentationPlain() {
		return documentationPlain;
	}

	/**
	* Voices
	*
	* @param value voices
	*/
	public void setVoices(VoiceList value) {
		setVoices(value, true);
	}

	/**
	* Return the value for the Voices property.
	*
	* @return VoiceList  value for the Voices property
	*/
	public VoiceList getVoices() {
		return ensureVoices(true);
	}

	/**
	* Set the value for Voices property.
	*
	* @param value voices
	* @param changeNotify fire an event if true; otherwise only update data members
	*/
	public void setVoices(VoiceList value, boolean changeNotify) {
		// Same sequence as setComments: store, unhook and release the old list, hook up and
		// re-attach the new children, set the owner, then notify if asked.
		VoiceList oldList = this.voiceList;
		this.voiceList = value;
		if (oldList != null) {
			if (voiceListener != null) {
				ModelNode2[] nodes = oldList.getElements();
				int size = (nodes == null) ? 0 : nodes.length;
				for(int i=0; i < size; i++) {
					nodes[i].removeReferencedBy(this.voiceListener);
				}
			}
			oldList.release();
		}
		if (value != null) {
			ModelNode2[] nodes = value.getElements();
			int size = (nodes == null) ? 0 : nodes.length;
			if (size > 0 && this.voiceListener == null) {
				this.voiceListener = getReferenceProperty(VOICES_KEY);
			}
			for(int i=0; i < size; i++) {
				nodes[i].addReferencedBy(this.voiceListener);
				ChangeTracker subject = nodes[i].getChangeTracker();
				if (subject != null) {
					Subscription[] subs = null;
					try {
						subs = nodes[i].getModelViewArray();
						subject.track(nodes[i], false);
						nodes[i].setRepository(subject);
					} finally {
						if (subs != null) {
							nodes[i].clearViewsNoCheck();
							for(int j=0; j < subs.length; j++) {
								nodes[i].addModelView(subs[j]);
							}
						}
					}
				}
			}
			value.attach(this, VOICES_KEY, true);
		} else {
			this.voiceListener = null;
		}
		if (changeNotify) {
			commitChange();
			fireChange(VOICES_KEY, oldList, value);
			registerChange();
		}
	}

	/**
	* Locate or create the value for Voices property.
	*
	* @param force force lazy creation
	*
	* @return storage for the Voices property
	*/
	protected VoiceList ensureVoices(boolean force) {
		// getVoices never returns null; lazy creation here fires no change event.
		if (force && this.voiceList == null) {
			setVoices(new VoiceList(), false);
		}
		return this.voiceList;
	}

	/**
	* References
	*
	* @param value references
	*/
	public void setReferences(ReferenceList value) {
		setReferences(value, true);
	}

	/**
	* Return the value for the References property.
	*
	* @return ReferenceList  value for the References property
	*/
	public ReferenceList getReferences() {
		return ensureReferences(true);
	}

	/**
	* Set the value for References property.
	*
	* @param value references
	* @param changeNotify fire an event if true; otherwise only update data members
	*/
	public void setReferences(ReferenceList value, boolean changeNotify) {
		// Same sequence as setComments, applied to the references list and its listener.
		ReferenceList oldList = this.referenceList;
		this.referenceList = value;
		if (oldList != null) {
			if (referenceListener != null) {
				ModelNode2[] nodes = oldList.getElements();
				int size = (nodes == null) ? 0 : nodes.length;
				for(int i=0; i < size; i++) {
					nodes[i].removeReferencedBy(this.referenceListener);
				}
			}
			oldList.release();
		}
		if (value != null) {
			ModelNode2[] nodes = value.getElements();
			int size = (nodes == null) ? 0 : nodes.length;
			if (size > 0 && this.referenceListener == null) {
				this.referenceListener = getReferenceProperty(REFERENCES_KEY);
			}
			for(int i=0; i < size; i++) {
				nodes[i].addReferencedBy(this.referenceListener);
				ChangeTracker subject = nodes[i].getChangeTracker();
				if (subject != null) {
					Subscription[] subs = null;
					try {
						subs = nodes[i].getModelViewArray();
						subject.track(nodes[i], false);
						nodes[i].setRepository(subject);
					} finally {
						if (subs != null) {
							nodes[i].clearViewsNoCheck();
							for(int j=0; j < subs.length; j++) {
								nodes[i].addModelView(subs[j]);
							}
						}
					}
				}
			}
			value.attach(this, REFERENCES_KEY, true);
		} else {
			this.referenceListener = null;
		}
		if (changeNotify) {
			commitChange();
			fireChange(REFERENCES_KEY, oldList, value);
			registerChange();
		}
	}

	/**
	* Locate or create the value for References property.
	*
	* @param force force lazy creation
	*
	* @return storage for the References property
	*/
	protected ReferenceList ensureReferences(boolean force) {
		// getReferences never returns null; lazy creation here fires no change event.
		if (force && this.referenceList == null) {
			setReferences(new ReferenceList(), false);
		}
		return this.referenceList;
	}

	/**
	* Transit From
	*
	* @param value transit from
	*/
	public void setTransitFrom(String value) {
		if (this.transitFromValue == value) {
			return;
		}
		if (this.transitFromValue != null && this.transitFromValue.equals(value)) {
			return;
		}
		String oldValue = this.transitFromValue;
		this.transitFromValue = value;
		commitChange();
		fireChange(TRANSIT_FROM_KEY, (Object) oldValue, (Object) value);
		registerChange();
	}

	/**
	* Return the value for the TransitFrom property.
	*
	* @return String  value for the TransitFrom property
	*/
	public String getTransitFrom() {
		return this.transitFromValue;
	}

	/**
	* Transit To
	*
	* @param value transit to
	*/
	public void setTransitTo(String value) {
		if (this.transitToValue == value) {
			return;
		}
		if (this.transitToValue != null && this.transitToValue.equals(value)) {
			return;
		}
		String oldValue = this.transitToValue;
		this.transitToValue = value;
		commitChange();
		fireChange(TRANSIT_TO_KEY, (Object) oldValue, (Object) value);
		registerChange();
	}

	/**
	* Return the value for the TransitTo property.
	*
	* @return String  value for the TransitTo property
	*/
	public String getTransitTo() {
		return this.transitToValue;
	}

	/**
	* Pm Status
	*
	* @param value pm status
	*/
	public void setPmStatus(PmStatus value) {
		// The comparison is by reference. A distinct instance that is equal by value still counts
		// as a change and fires events.
		if (this.pmStatusValue != value) {
			PmStatus oldElem = this.pmStatusValue;
			this.pmStatusValue = value;
			commitChange();
			fireChange(PM_STATUS_KEY, oldElem, value);
			registerChange();
			// The listener is moved only after the change has been fired and registered. oldElem
			// can only be non-null after an earlier call here created the listener, so the field
			// is set at this point.
			if (oldElem != null) {
				oldElem.removeReferencedBy(this.pmStatusListener);
			}
			if (value != null) {
				// One listener instance is reused across successive values. It is dropped only
				// when the property is cleared to null.
				if (this.pmStatusListener == null) {
					this.pmStatusListener = new PmListener(this, PM_STATUS_KEY);
				}
				value.addReferencedBy(this.pmStatusListener);
			} else {
				this.pmStatusListener = null;
			}
		}
	}

	/**
	* Return the value for the PmStatus property.
	*
	* @return PmStatus  value for the PmStatus property
	*/
	public PmStatus getPmStatus() {
		return this.pmStatusValue;
	}

	/**
	* Pm Difficulty
	*
	* @param value pm difficulty
	*/
	public void setPmDifficulty(PmDifficulty value) {
		if (this.pmDifficultyValue != value) {
			PmDifficulty oldElem = this.pmDifficultyValue;
			this.pmDifficultyValue = value;
			commitChange();
			fireChange(PM_DIFFICULTY_KEY, oldElem, value);
			registerChange();
			if (oldElem != null) {
				oldElem.removeReferencedBy(this.pmDifficultyListener);
			}
			if (value != null) {
				if (this.pmDifficultyListener == null) {
					this.pmDifficultyListener = new PmListener(this, PM_DIFFICULTY_KEY);
				}
				value.addReferencedBy(this.pmDifficultyListener);
			} else {
				this.pmDifficultyListener = null;
			}
		}
	}

	/**
	* Return the value for the PmDifficulty property.
	*
	* @return PmDifficulty  value for the PmDifficulty property
	*/
	public PmDifficulty getPmDifficulty() {
		return this.pmDifficultyValue;
	}

	/**
	* Pm Priority
	*
	* @param value pm priority
	*/
	public void setPmPriority(PmPriority value) {
		if (this.pmPriorityValue != value) {
			PmPriority oldElem = this.pmPriorityValue;
			this.pmPriorityValue = value;
			commitChange();
			fireChange(PM_PRIORITY_KEY, oldElem, value);
			registerChange();
			if (oldElem != null) {
				oldElem.removeReferencedBy(this.pmPriorityListener);
			}
			if (value != null) {
				if (this.pmPriorityListener == null) {
					this.pmPriorityListener = new PmListener(this, PM_PRIORITY_KEY);
				}
				value.addReferencedBy(this.pmPriorityListener);
			} else {
				this.pmPriorityListener = null;
			}
		}
	}

	/**
	* Return the value for the PmPriority property.
	*
	* @return PmPriority  value for the PmPriority property
	*/
	public PmPriority getPmPriority() {
		return this.pmPriorityValue;
	}

	/**
	* Pm Version
	*
	* @param value pm version
	*/
	public void setPmVersion(PmVersion value) {
		if (this.pmVersionValue != value) {
			PmVersion oldElem = this.pmVersionValue;
			this.pmVersionValue = value;
			commitChange();
			fireChange(PM_VERSION_KEY, oldElem, value);
			registerChange();
			if (oldElem != null) {
				oldElem.removeReferencedBy(this.pmVersionListener);
			}
			if (value != null) {
				if (this.pmVersionListener == null) {
					this.pmVersionListener = new PmListener(this, PM_VERSION_KEY);
				}
				value.addReferencedBy(this.pmVersionListener);
			} else {
				this.pmVersionListener = null;
			}
		}
	}

	/**
	* Return the value for the PmVersion property.
	*
	* @return PmVersion  value for the PmVersion property
	*/
	public PmVersion getPmVersion() {
		return this.pmVersionValue;
	}

	/**
	* Pm Iteration
	*
	* @param value pm iteration
	*/
	public void setPmIteration(PmIteration value) {
		if (this.pmIterationValue != value) {
			PmIteration oldElem = this.pmIterationValue;
			this.pmIterationValue = value;
			commitChange();
			fireChange(PM_ITERATION_KEY, oldElem, value);
			registerChange();
			if (oldElem != null) {
				oldElem.removeReferencedBy(this.pmIterationListener);
			}
			if (value != null) {
				if (this.pmIterationListener == null) {
					this.pmIterationListener = new PmListener(this, PM_ITERATION_KEY);
				}
				value.addReferencedBy(this.pmIterationListener);
			} else {
				this.pmIterationListener = null;
			}
		}
	}

	/**
	* Return the value for the PmIteration property.
	*
	* @return PmIteration  value for the PmIteration property
	*/
	public PmIteration getPmIteration() {
		return this.pmIterationValue;
	}

	/**
	* Pm Phase
	*
	* @param value pm phase
	*/
	public void setPmPhase(PmPhase value) {
		if (this.pmPhaseValue != value) {
			PmPhase oldElem = this.pmPhaseValue;
			this.pmPhaseValue = value;
			commitChange();
			fireChange(PM_PHASE_KEY, oldElem, value);
			registerChange();
			if (oldElem != null) {
				oldElem.removeReferencedBy(this.pmPhaseListener);
			}
			if (value != null) {
				if (this.pmPhaseListener == null) {
					this.pmPhaseListener = new PmListener(this, PM_PHASE_KEY);
				}
				value.addReferencedBy(this.pmPhaseListener);
			} else {
				this.pmPhaseListener = null;
			}
		}
	}

	/**
	* Return the value for the PmPhase property.
	*
	* @return PmPhase  value for the PmPhase property
	*/
	public PmPhase getPmPhase() {
		return this.pmPhaseValue;
	}

	/**
	* Pm Discipline
	*
	* @param value pm discipline
	*/
	public void setPmDiscipline(PmDiscipline value) {
		if (this.pmDisciplineValue != value) {
			PmDiscipline oldElem = this.pmDisciplineValue;
			this.pmDisciplineValue = value;
			commitChange();
			fireChange(PM_DISCIPLINE_KEY, oldElem, value);
			registerChange();
			if (oldElem != null) {
				oldElem.removeReferencedBy(this.pmDisciplineListener);
			}
			if (value != null) {
				if (this.pmDisciplineListener == null) {
					this.pmDisciplineListener = new PmListener(this, PM_DISCIPLINE_KEY);
				}
				value.addReferencedBy(this.pmDisciplineListener);
			} else {
				this.pmDisciplineListener = null;
			}
		}
	}

	/**
	* Return the value for the PmDiscipline property.
	*
	* @return PmDiscipline  value for the PmDiscipline property
	*/
	public PmDiscipline getPmDiscipline() {
		return this.pmDisciplineValue;
	}

	/**
	* Pm Author
	*
	* @param value pm author
	*/
	public void setPmAuthor(String value) {
		if (this.pmAuthorValue == value) {
			return;
		}
		if (this.pmAuthorValue != null && this.pmAuthorValue.equals(value)) {
			return;
		}
		String oldValue = this.pmAuthorValue;
		this.pmAuthorValue = value;
		commitChange();
		fireChange(PM_AUTHOR_KEY, (Object) oldValue, (Object) value);
		registerChange();
	}

	/**
	* Return the value for the PmAuthor property.
	*
	* @return String  value for the PmAuthor property
	*/
	public String getPmAuthor() {
		return this.pmAuthorValue;
	}

	/**
	* Pm Create Date Time
	*
	* @param value pm create date time
	*/
	public void setPmCreateDateTime(String value) {
		if (this.pmCreateDateTimeValue == value) {
			return;
		}
		if (this.pmCreateDateTimeValue != null && this.pmCreateDateTimeValue.equals(value)) {
			return;
		}
		String oldValue = this.pmCreateDateTimeValue;
		this.pmCreateDateTimeValue = value;
		commitChange();
		fireChange(PM_CREATE_DATE_TIME_KEY, (Object) oldValue, (Object) value);
		registerChange();
	}

	/**
	* Return the value for the PmCreateDateTime property.
	*
	* @return String  value for the PmCreateDateTime property
	*/
	public String getPmCreateDateTime() {
		return this.pmCreateDateTimeValue;
	}

	/**
	* Pm Last Modified
	*
	* @param value pm last modified
	*/
	public void setPmLastModified(String value) {
		if (this.pmLastModifiedValue == value) {
			return;
		}
		if (this.pmLastModifiedValue != null && this.pmLastModifiedValue.equals(value)) {
			return;
		}
		String oldValue = this.pmLastModifiedValue;
		this.pmLastModifiedValue = value;
		commitChange();
		fireChange(PM_LAST_MODIFIED_KEY, (Object) oldValue, (Object) value);
	}

	/**
	* Return the value for the PmLastModified property.
	*
	* @return String  value for the PmLastModified property
	*/
	public String getPmLastModified() {
		return this.pmLastModifiedValue;
	}

	/**
	* User ID
	*
	* @param value user ID
	*/
	public void setUserID(String value) {
		if (this.userIDValue == value) {
			return;
		}
		if (this.userIDValue != null && this.userIDValue.equals(value)) {
			return;
		}
		String oldValue = this.userIDValue;
		this.userIDValue = value;
		commitChange();
		fireChange(USER_ID_KEY, (Object) oldValue, (Object) value);
		registerChange();
		// The id manager is refreshed after listeners have been told, so it reads the new userID.
		ElementIdManager.getInstance().refreshElement(this);
	}

	/**
	* Return the value for the UserID property.
	*
	* @return String  value for the UserID property
	*/
	public String getUserID() {
		return this.userIDValue;
	}

	/**
	* User ID Last Numeric Value
	*
	* @param value user ID last numeric value
	*/
	public void setUserIDLastNumericValue(int value) {
		// Only a different value is stored and announced.
		if (this.userIDLastNumericValue != value) {
			int oldValue = this.userIDLastNumericValue;
			this.userIDLastNumericValue = value;
			commitChange();
			fireIntChange(USER_ID_LAST_NUMERIC_VALUE_KEY, oldValue, value);
			registerChange();
		}
	}

	/**
	* Return the value for the UserIDLastNumericValue property.
	*
	* @return int  value for the UserIDLastNumericValue property
	*/
	public int getUserIDLastNumericValue() {
		return this.userIDLastNumericValue;
	}
}
