/*
 * Holds the properties of a model element tagged "Text": strings, ints and a boolean, three child
 * lists (comments, voices, references) and seven single referenced nodes (status, difficulty,
 * priority, version, iteration, phase, discipline). These are reachable both through typed getters
 * and setters and through string-keyed dispatch methods that handle their own keys and pass any
 * other key to the superclass. Setters act only on a real change, then call commitChange and fire
 * a change event. buildSaveStateInner writes each field under its key, skipping most fields while
 * they hold their initial value. Loading goes through the same setters: plain fields and lists in
 * loadChildren, the single references afterwards in loadExtras.
 */
package app.model;

import java.io.IOException;
import java.util.Iterator;

public class TextElement extends ModelElement35 {

	/**
	 * These key strings match the literals used in the dispatch, save and load methods below,
	 * which compare against the literals rather than these constants, so renaming a key means
	 * changing both.
	 */
	public static final String ELEMENT_ID_KEY = "elementId";
	public static final String VALUE_KEY = "value";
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
	public static final String DATA_TYPE_KEY = "dataType";
	public static final int KIND_ZERO = 0;
	public static final int KIND_ONE = 1;
	public static final int KIND_TWO = 2;
	public static final int KIND_THREE = 3;
	public static final int KIND_FOUR = 4;
	public static final String REQUIRED_FIELD_KEY = "requiredField";

	/**
	 * Exposed under the "elementId" key, but its accessors are setWebElementId and
	 * getWebElementId.
	 */
	private String elementId = null;
	private String value = null;
	/**
	 * -1 marks an unset score: buildSaveStateInner skips it, and getProperty reports -1 as the
	 * default.
	 */
	private int qualityScore = -1;
	private String qualityReason = null;
	/**
	 * Stays null until a list is set, or until getComments or getListProperty creates an empty one
	 * through ensureComments.
	 */
	private CommentList comments = null;

	/**
	 * Registered on each comment node through addReferencedBy. getReferenceProperty creates it
	 * lazily, and setComments clears it when the list is set to null.
	 */
	private ChangeListener2 commentsListener;
	/**
	 * Filled only by onChange("comments", ...) and handed to the ElementCommand that getProperty
	 * builds, so it is null until onChange has run.
	 */
	private ElementFactory5 commentsAccessor;

	/**
	 * HTML form of the documentation. When non-null, resolveDocumentation returns it in preference
	 * to documentationPlain.
	 */
	private String documentation;
	/**
	 * Starts as "", which buildSaveStateInner treats as empty and does not write.
	 */
	private String documentationPlain = "";

	private VoiceList voices = null;

	/**
	 * Listener for the voices list. The field is named votes, but it is the one
	 * getReferenceProperty("voices") returns.
	 */
	private ChangeListener2 votesListener;
	private ElementFactory5 voicesAccessor;

	private ReferenceList references = null;

	private ChangeListener2 referencesListener;
	private ElementFactory5 referencesAccessor;

	private String transitFrom = null;
	private String transitTo = null;
	/**
	 * Each of the seven single references has its own listener field, created on first non-null
	 * assignment and reset to null when the reference is cleared.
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
	 * Both defaults are read from DefaultsProvider when the instance is built, and
	 * buildSaveStateInner writes both fields unconditionally.
	 */
	private String pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();
	private String pmCreateDateTime = DefaultsProvider.getInstance().getCreateDateTime();
	private String pmLastModified = null;
	private String userID = null;
	private int userIDLastNumericValue = 0;
	private int dataType = 0;
	private boolean requiredField = false;
	/**
	 * Passes the element type to the superclass, then tags the instance with the meta value
	 * "Text".
	 */
	public TextElement(ElementType elementType) {
		super(elementType);
		setMetaValue("Text");
	}

	public void setWebElementId(String elementId) {
		// The reference test catches the same object or two nulls cheaply. Otherwise, a null old
		// value or a failed equals counts as a change; for example, old "a" and new null gives
		// "a".equals(null) false, so the field is updated.
		if (this.elementId != elementId && (this.elementId == null || !this.elementId.equals(elementId))) {
		String oldElementId = this.elementId;
		this.elementId = elementId;
		// The order used here (commitChange, fire with old and new values, registerChange) is
		// repeated by the other value setters.
		commitChange();
		fireChange("elementId", (Object) oldElementId, (Object) elementId);
	registerChange();
		}

	}
	public String getWebElementId() {
		return elementId;
	}

	@Override
	public PropertyDescriptor getProperty(String prop) {
		if ("elementId".equals(prop)){
			return new StringProperty(this, "elementId", "Element Id", true, null);
		}
		if ("value".equals(prop)){
			return new StringProperty(this, "value", "Value", true, null);
		}
		if ("qualityScore".equals(prop)){
			return new IntPropertyDescriptor(this, "qualityScore", "Quality Score", true, -1);
		}
		if ("qualityReason".equals(prop)){
			return new StringProperty(this, "qualityReason", "Quality Reason", true, null);
		}
		if ("comments".equals(prop)){
			return new ElementCommand(this, "comments", "Comments", true, new String[]{"Comment"}, commentsAccessor);
		}
		if ("documentation".equals(prop)){
			return new DocumentationProperty(this, "documentation", "Documentation", true, null);
		}
		if ("voices".equals(prop)){
			return new ElementCommand(this, "voices", "Voices", true, new String[]{"Voice"}, voicesAccessor);
		}
		if ("references".equals(prop)){
			return new ElementCommand(this, "references", "References", true, new String[]{"Reference"}, referencesAccessor);
		}
		if ("transitFrom".equals(prop)){
			return new StringProperty(this, "transitFrom", "Transit From", true, null);
		}
		if ("transitTo".equals(prop)){
			return new StringProperty(this, "transitTo", "Transit To", true, null);
		}
		if ("pmStatus".equals(prop)){
			return new EnumPropertyDescriptor(this, "pmStatus", "Pm Status", true, new String[]{"PMStatus"});
		}
		if ("pmDifficulty".equals(prop)){
			return new EnumPropertyDescriptor(this, "pmDifficulty", "Pm Difficulty", true, new String[]{"PMDifficulty"});
		}
		if ("pmPriority".equals(prop)){
			return new EnumPropertyDescriptor(this, "pmPriority", "Pm Priority", true, new String[]{"PMPriority"});
		}
		if ("pmVersion".equals(prop)){
			return new EnumPropertyDescriptor(this, "pmVersion", "Pm Version", true, new String[]{"PMVersion"});
		}
		if ("pmIteration".equals(prop)){
			return new EnumPropertyDescriptor(this, "pmIteration", "Pm Iteration", true, new String[]{"PMIteration"});
		}
		if ("pmPhase".equals(prop)){
			return new EnumPropertyDescriptor(this, "pmPhase", "Pm Phase", true, new String[]{"PMPhase"});
		}
		if ("pmDiscipline".equals(prop)){
			return new EnumPropertyDescriptor(this, "pmDiscipline", "Pm Discipline", true, new String[]{"PMDiscipline"});
		}
		if ("pmAuthor".equals(prop)){
			return new StringProperty(this, "pmAuthor", "Pm Author", true, DefaultsProvider.getInstance().getDefaultAuthor());
		}
		if ("pmCreateDateTime".equals(prop)){
			return new StringProperty(this, "pmCreateDateTime", "Pm Create Date Time", true, DefaultsProvider.getInstance().getCreateDateTime());
		}
		if ("pmLastModified".equals(prop)){
			return new StringProperty(this, "pmLastModified", "Pm Last Modified", true, null);
		}
		if ("userID".equals(prop)){
			return new StringProperty(this, "userID", "User ID", true, null);
		}
		if ("userIDLastNumericValue".equals(prop)){
			return new IntPropertyDescriptor(this, "userIDLastNumericValue", "User IDLast Numeric Value", true, 0);
		}
		if ("dataType".equals(prop)){
			return new IntPropertyDescriptor(this, "dataType", "Data Type", true, 0);
		}
		if ("requiredField".equals(prop)){
			return new BooleanPropertyDescriptor(this, "requiredField", "Required Field", true, false);
		}
	// Any key not matched above is resolved by the superclass.
	return super.getProperty(prop);

	}

	/**
	 * Creates each list's CollectionListener on first request and returns the same instance
	 * afterwards. setComments, setVoices and setReferences call this to get the listener they
	 * register on each element, so both paths share one object per list.
	 */
	@Override
	public ChangeListener2 getReferenceProperty(String prop) {


		if ("comments".equals(prop)) {
			if (commentsListener == null) {
				commentsListener = new CollectionListener(this, "comments");
			}
			return commentsListener;
		}


		if ("voices".equals(prop)) {
			if (votesListener == null) {
				votesListener = new CollectionListener(this, "voices");
			}
			return votesListener;
		}


		if ("references".equals(prop)) {
			if (referencesListener == null) {
				referencesListener = new CollectionListener(this, "references");
			}
			return referencesListener;
		}

	return super.getReferenceProperty(prop);

	}

	@Override
	protected XmlElement buildSaveStateInner(WriteContext context) throws IOException {
		XmlElement result = super.buildSaveStateInner(context);
		if (elementId != null) {
			writeString(result, "elementId", elementId);
		}
		if (value != null) {
			writeString(result, "value", value);
		}
		if (qualityScore != -1) {
			writeInt(result, "qualityScore", qualityScore);
		}
		if (qualityReason != null) {
			writeString(result, "qualityReason", qualityReason);
		}
		// The lists are written as child elements with the flag true, while the single references
		// below use false.
		if (comments != null) {
			writeChild(result, context, "comments", comments, true);
		}
		if (documentation != null) {
			writeString(result, "documentation", documentation);
		}
		// Writes documentation_plain when it is null or non-empty. The "" default is skipped, and
		// loadChildren reads the same "documentation_plain" key back.
		if (documentationPlain == null || !documentationPlain.equals("")) {
			writeString(result, "documentation_plain", documentationPlain);
		}
		if (voices != null) {
			writeChild(result, context, "voices", voices, true);
		}
		if (references != null) {
			writeChild(result, context, "references", references, true);
		}
		if (transitFrom != null) {
			writeString(result, "transitFrom", transitFrom);
		}
		if (transitTo != null) {
			writeString(result, "transitTo", transitTo);
		}
		// The seven references are saved here but read back later, in loadExtras rather than
		// loadChildren.
		if (pmStatus != null) {
			writeChild(result, context, "pmStatus", pmStatus, false);
		}
		if (pmDifficulty != null) {
			writeChild(result, context, "pmDifficulty", pmDifficulty, false);
		}
		if (pmPriority != null) {
			writeChild(result, context, "pmPriority", pmPriority, false);
		}
		if (pmVersion != null) {
			writeChild(result, context, "pmVersion", pmVersion, false);
		}
		if (pmIteration != null) {
			writeChild(result, context, "pmIteration", pmIteration, false);
		}
		if (pmPhase != null) {
			writeChild(result, context, "pmPhase", pmPhase, false);
		}
		if (pmDiscipline != null) {
			writeChild(result, context, "pmDiscipline", pmDiscipline, false);
		}
		// Written even when they still hold the DefaultsProvider values set at construction.
		writeString(result, "pmAuthor", pmAuthor);
		writeString(result, "pmCreateDateTime", pmCreateDateTime);
		if (pmLastModified != null) {
			writeString(result, "pmLastModified", pmLastModified);
		}
		if (userID != null) {
			writeString(result, "userID", userID);
		}
		if (userIDLastNumericValue != 0) {
			writeInt(result, "userIDLastNumericValue", userIDLastNumericValue);
		}
		if (dataType != 0) {
			writeInt(result, "dataType", dataType);
		}
		if (requiredField != false) {
			writeBoolean(result, "requiredField", requiredField);
		}
		return result;
	}

	@Override
	protected void loadChildren(XmlElement elem, ReadContext context, ReadOptions options) throws IOException, ParseException {
		super.loadChildren(elem, context, options);
		setWebElementId(readString(elem, "elementId", elementId));
		setValue(readString(elem, "value", value));
		setQualityScore(readInt(elem, "qualityScore", qualityScore));
		setQualityReason(readString(elem, "qualityReason", qualityReason));

		{
			// A null array clears the list. Otherwise the new empty list is installed first and
			// filled afterwards, so the per-element listener and tracker loop in setComments runs
			// over zero elements for loaded comments.
			ModelNode2[] arr = readChildren(elem, context, "comments", (ModelNode2[]) null, true, options);
			if (arr == null) {
				setComments((CommentList) null);
			}
			else {
				int len = arr.length;
				CommentList temp = new CommentList();
				setComments(temp);
				for (int i=0; i<len; i++) {
					temp.add(arr[i]);
				}
			}
		}




	// Both documentation forms are restored through their own setters, each of which also fires
	// the htmlDocumentation flag change.
	setDocumentation(readString(elem, "documentation", documentation));
	setDocumentationPlain(readString(elem, "documentation_plain", documentationPlain));

		{
			// Same install-then-fill sequence as comments, for the voices list.
			ModelNode2[] arr = readChildren(elem, context, "voices", (ModelNode2[]) null, true, options);
			if (arr == null) {
				setVoices((VoiceList) null);
			}
			else {
				int len = arr.length;
				VoiceList temp = new VoiceList();
				setVoices(temp);
				for (int i=0; i<len; i++) {
					temp.add(arr[i]);
				}
			}
		}

		{
			// Same install-then-fill sequence again, for the references list.
			ModelNode2[] arr = readChildren(elem, context, "references", (ModelNode2[]) null, true, options);
			if (arr == null) {
				setReferences((ReferenceList) null);
			}
			else {
				int len = arr.length;
				ReferenceList temp = new ReferenceList();
				setReferences(temp);
				for (int i=0; i<len; i++) {
					temp.add(arr[i]);
				}
			}
		}
		setTransitFrom(readString(elem, "transitFrom", transitFrom));
		setTransitTo(readString(elem, "transitTo", transitTo));
		// Unlike the other string reads, these two pass null rather than the current field as the
		// fallback.
		setPmAuthor(readString(elem, "pmAuthor", (String) null));
		setPmCreateDateTime(readString(elem, "pmCreateDateTime", (String) null));
		setPmLastModified(readString(elem, "pmLastModified", pmLastModified));
		setUserID(readString(elem, "userID", userID));
		setUserIDLastNumericValue(readInt(elem, "userIDLastNumericValue", userIDLastNumericValue));
		setDataType(readInt(elem, "dataType", dataType));
		setRequiredField(readBoolean(elem, "requiredField", requiredField));
	}

	@Override
	protected void loadExtras(XmlElement elem, ReadContext context, ReadOptions options) throws IOException, ParseException {
		super.loadExtras(elem, context, options);

		{
			PmStatus ref = (PmStatus) readChild(elem, context, "pmStatus", pmStatus, false, options);
			if (ref != null) {
				setPmStatus(ref);
			}
		}

		{
			PmDifficulty ref = (PmDifficulty) readChild(elem, context, "pmDifficulty", pmDifficulty, false, options);
			if (ref != null) {
				setPmDifficulty(ref);
			}
		}

		{
			PmPriority ref = (PmPriority) readChild(elem, context, "pmPriority", pmPriority, false, options);
			if (ref != null) {
				setPmPriority(ref);
			}
		}

		{
			PmVersion ref = (PmVersion) readChild(elem, context, "pmVersion", pmVersion, false, options);
			if (ref != null) {
				setPmVersion(ref);
			}
		}

		{
			PmIteration ref = (PmIteration) readChild(elem, context, "pmIteration", pmIteration, false, options);
			if (ref != null) {
				setPmIteration(ref);
			}
		}

		{
			PmPhase ref = (PmPhase) readChild(elem, context, "pmPhase", pmPhase, false, options);
			if (ref != null) {
				setPmPhase(ref);
			}
		}

		{
			PmDiscipline ref = (PmDiscipline) readChild(elem, context, "pmDiscipline", pmDiscipline, false, options);
			if (ref != null) {
				setPmDiscipline(ref);
			}
		}
	}

	@Override
	public boolean setStringProperty(String prop, String value) {
		if ("elementId".equals(prop)) {
			setWebElementId(value);
			return true;
		}
		if ("value".equals(prop)) {
			setValue(value);
			return true;
		}
		if ("qualityReason".equals(prop)) {
			setQualityReason(value);
			return true;
		}
		if ("documentation".equals(prop)) {
			setDocumentationPlain(value);
			return true;
		}
		if ("transitFrom".equals(prop)) {
			setTransitFrom(value);
			return true;
		}
		if ("transitTo".equals(prop)) {
			setTransitTo(value);
			return true;
		}
		if ("pmAuthor".equals(prop)) {
			setPmAuthor(value);
			return true;
		}
		if ("pmCreateDateTime".equals(prop)) {
			setPmCreateDateTime(value);
			return true;
		}
		if ("pmLastModified".equals(prop)) {
			setPmLastModified(value);
			return true;
		}
		if ("userID".equals(prop)) {
			setUserID(value);
			return true;
		}
		return super.setStringProperty(prop, value);
	}
	@Override
	public String getPropertyValue(String prop) {
		if ("elementId".equals(prop)) {
			return getWebElementId();
		}
		if ("value".equals(prop)) {
			return getValue();
		}
		if ("qualityScore".equals(prop)) {
			return String.valueOf(getQualityScore());
		}
		if ("qualityReason".equals(prop)) {
			return getQualityReason();
		}
		if ("documentation".equals(prop)) {
			return getDocumentationPlain();
		}
		if ("transitFrom".equals(prop)) {
			return getTransitFrom();
		}
		if ("transitTo".equals(prop)) {
			return getTransitTo();
		}
		if ("pmAuthor".equals(prop)) {
			return getPmAuthor();
		}
		if ("pmCreateDateTime".equals(prop)) {
			return getPmCreateDateTime();
		}
		if ("pmLastModified".equals(prop)) {
			return getPmLastModified();
		}
		if ("userID".equals(prop)) {
			return getUserID();
		}
		if ("userIDLastNumericValue".equals(prop)) {
			return String.valueOf(getUserIDLastNumericValue());
		}
		if ("dataType".equals(prop)) {
			return String.valueOf(getDataType());
		}
		if ("requiredField".equals(prop)) {
			return String.valueOf(isRequiredField());
		}
		return super.getPropertyValue(prop);
	}

	@Override
	public boolean setIntProperty(String prop, int value) {
		if ("qualityScore".equals(prop)) {
			setQualityScore(value);
			return true;
		}
		if ("userIDLastNumericValue".equals(prop)) {
			setUserIDLastNumericValue(value);
			return true;
		}
		if ("dataType".equals(prop)) {
			setDataType(value);
			return true;
		}
		return super.setIntProperty(prop, value);
	}

	@Override
	public int getIntProperty(String prop) {
		if ("qualityScore".equals(prop)) {
			return getQualityScore();
		}
		if ("userIDLastNumericValue".equals(prop)) {
			return getUserIDLastNumericValue();
		}
		if ("dataType".equals(prop)) {
			return getDataType();
		}
		return super.getIntProperty(prop);
	}

	@Override
	public boolean setCollectionProperty(String prop, ElementReference value) {
		if ("comments".equals(prop)) {
			setComments(value == null ? null : new CommentList((ElementList3) value));
			return true;
		}
		if ("voices".equals(prop)) {
			setVoices(value == null ? null : new VoiceList((ElementList3) value));
			return true;
		}
		if ("references".equals(prop)) {
			setReferences(value == null ? null : new ReferenceList((ElementList3) value));
			return true;
		}
		return super.setCollectionProperty(prop, value);
	}
	@Override
	public ElementReference getCollectionProperty(String prop) {
		if ("comments".equals(prop)) {
			return getComments();
		}
		if ("voices".equals(prop)) {
			return getVoices();
		}
		if ("references".equals(prop)) {
			return getReferences();
		}
		return super.getCollectionProperty(prop);
	}

	@Override
	public boolean addCollectionProperty(String prop, ElementReference value) {
		if ("comments".equals(prop)) {
			setComments(value == null ? null : new CommentList((ElementList3) value));
			return true;
		}
		if ("voices".equals(prop)) {
			setVoices(value == null ? null : new VoiceList((ElementList3) value));
			return true;
		}
		if ("references".equals(prop)) {
			setReferences(value == null ? null : new ReferenceList((ElementList3) value));
			return true;
		}
		return super.addCollectionProperty(prop, value);
	}
	@Override
	public ElementReference getListProperty(String prop) {
		if ("comments".equals(prop)) {
			return getComments();
		}
		if ("voices".equals(prop)) {
			return getVoices();
		}
		if ("references".equals(prop)) {
			return getReferences();
		}
		return super.getListProperty(prop);
	}
	@Override
	public void onChange(String prop, ElementFactory5 accessor) {
		if ("comments".equals(prop)) {
			commentsAccessor = accessor;
		} else
		if ("voices".equals(prop)) {
			voicesAccessor = accessor;
		} else
		if ("references".equals(prop)) {
			referencesAccessor = accessor;
		} else
		{
			super.onChange(prop, accessor);
		}
	}
	@Override
	protected boolean isLocalOnly() {
		if (references != null) {
			for (Iterator iterReferences = references.iterator(); iterReferences.hasNext(); ) {
				ModelElement35 referencesListElem = (ModelElement35) iterReferences.next();
				if (referencesListElem.isOwnedByDiagram()) {
					return true;
				}
			}
		}
		if (voices != null) {
			for (Iterator iterVoices = voices.iterator(); iterVoices.hasNext(); ) {
				ModelElement35 votesListElem = (ModelElement35) iterVoices.next();
				if (votesListElem.isOwnedByDiagram()) {
					return true;
				}
			}
		}
		if (comments != null) {
			for (Iterator iterComments = comments.iterator(); iterComments.hasNext(); ) {
				ModelElement35 commentsListElem = (ModelElement35) iterComments.next();
				if (commentsListElem.isOwnedByDiagram()) {
					return true;
				}
			}
		}
		return super.isLocalOnly();
	}
	@Override
	public boolean setStringPropertyB(String prop, String value) {
		if ("documentation".equals(prop)) {
			setDocumentation(value);
			return true;
		}
		return super.setStringPropertyB(prop, value);
	}
	@Override
	public String getStringPropertyFlag(String prop, boolean flag) {
		if ("documentation".equals(prop)) {
			return resolveDocumentation(flag);
		}
		return super.getStringPropertyFlag(prop, flag);
	}

	@Override
	public boolean setElementProperty(String prop, ModelNode2 value) {
		if ("pmStatus".equals(prop)) {
			setPmStatus((PmStatus) value);
			return true;
		}
		if ("pmDifficulty".equals(prop)) {
			setPmDifficulty((PmDifficulty) value);
			return true;
		}
		if ("pmPriority".equals(prop)) {
			setPmPriority((PmPriority) value);
			return true;
		}
		if ("pmVersion".equals(prop)) {
			setPmVersion((PmVersion) value);
			return true;
		}
		if ("pmIteration".equals(prop)) {
			setPmIteration((PmIteration) value);
			return true;
		}
		if ("pmPhase".equals(prop)) {
			setPmPhase((PmPhase) value);
			return true;
		}
		if ("pmDiscipline".equals(prop)) {
			setPmDiscipline((PmDiscipline) value);
			return true;
		}
		return super.setElementProperty(prop, value);
	}
	@Override
	public ModelNode2 getElementProperty(String prop) {
		if ("pmStatus".equals(prop)) {
			return getPmStatus();
		}
		if ("pmDifficulty".equals(prop)) {
			return getPmDifficulty();
		}
		if ("pmPriority".equals(prop)) {
			return getPmPriority();
		}
		if ("pmVersion".equals(prop)) {
			return getPmVersion();
		}
		if ("pmIteration".equals(prop)) {
			return getPmIteration();
		}
		if ("pmPhase".equals(prop)) {
			return getPmPhase();
		}
		if ("pmDiscipline".equals(prop)) {
			return getPmDiscipline();
		}
		return super.getElementProperty(prop);
	}
	@Override
	public boolean setBooleanProperty(String prop, boolean value) {
		if ("requiredField".equals(prop)) {
			setRequiredField(value);
			return true;
		}
		return super.setBooleanProperty(prop, value);
	}
	@Override
	public boolean isBooleanFlag(String prop) {
		if ("requiredField".equals(prop)) {
			return isRequiredField();
		}
		return super.isBooleanFlag(prop);
	}
	public void setValue(String value) {
		if (this.value != value && (this.value == null || !this.value.equals(value))) {
		String oldValue = this.value;
		this.value = value;
		commitChange();
		fireChange("value", (Object) oldValue, (Object) value);
	registerChange();
		}

	}
	public String getValue() {
		return value;
	}
	public void setQualityScore(int qualityScore) {
		// Primitive comparison, so setting the same number again fires nothing.
		if (this.qualityScore != qualityScore) {
		int oldQualityScore = this.qualityScore;
		this.qualityScore = qualityScore;
		commitChange();
		fireIntChange("qualityScore", oldQualityScore, qualityScore);
	registerChange();
		}

	}
	public int getQualityScore() {
		return qualityScore;
	}
	public void setQualityReason(String qualityReason) {
		if (this.qualityReason != qualityReason && (this.qualityReason == null || !this.qualityReason.equals(qualityReason))) {
		String oldQualityReason = this.qualityReason;
		this.qualityReason = qualityReason;
		commitChange();
		fireChange("qualityReason", (Object) oldQualityReason, (Object) qualityReason);
	registerChange();
		}

	}
	public String getQualityReason() {
		return qualityReason;
	}

	/**
	 * Public entry point: always fires the change events by passing doSub true.
	 */
	public void setComments(CommentList elem) {
		setComments(elem, true);
	}

	/**
	 * Never returns null: a missing list is created empty without firing change events.
	 */
	public CommentList getComments() {
		return ensureComments(true);
	}

	/**
	 * Swaps the list in four steps: detach the old elements, release the old list, wire each new
	 * element (back-reference, tracker, subscriptions), then attach the new list to this element
	 * under "comments".
	 */
	public void setComments(CommentList elem, boolean doSub) {
		CommentList oldComments = comments;
		comments = elem;


		// Back-references are removed only if a listener exists, but the old list is released in
		// every case.
		if (oldComments != null) {
			if (commentsListener != null) {
				ModelNode2[] arr = oldComments.getElements();
				int len = arr == null ? 0 : arr.length;
				for (int i=0; i<len; i++) {
					arr[i].removeReferencedBy(commentsListener);
				}
			}
			oldComments.release();
		}


		if (elem != null) {
			ModelNode2[] arr = elem.getElements();
			int len = arr == null ? 0 : arr.length;
			// A listener is created only when the new list has elements, so an empty list with no
			// listener leaves the field null.
			if (len > 0 && commentsListener == null) {
				commentsListener = getReferenceProperty("comments");
			}

			for (int i=0; i<len; i++) {
				arr[i].addReferencedBy(commentsListener);
				ChangeTracker tracker = arr[i].getChangeTracker();
				if (tracker != null) {
					// re-attach to the tracker, then restore the node's previous subscriptions
					Subscription[] cache = null;
					// The finally block puts the cached subscriptions back even if track or
					// setChangeTracker throws. The cache stays null, and nothing is restored, if
					// getModelViewArray itself throws.
					try {
						cache = arr[i].getModelViewArray();
						tracker.track(arr[i], false);
						arr[i].setChangeTracker(tracker);
					}
					finally {
						if (cache != null) {
							arr[i].clearViewsNoCheck();
							for (int j=0; j<cache.length; j++) {
								arr[i].addModelView(cache[j]);
							}
						}
					}
				}
			}
			// Attaches the list only after its current elements have been wired.
			elem.attach(this, "comments", true);
		}
		else {
			// Setting a null list drops the listener, and a later non-empty list gets a new one
			// from getReferenceProperty.
			commentsListener = null;
		}

		// When doSub is false, as in ensureComments, the swap happens without commitChange, events
		// or registerChange.
		if (doSub) {
			commitChange();
			fireChange("comments", oldComments, elem);
			registerChange();
		}
	}

	/**
	 * With notify false this returns the field as is, possibly null; with true it first installs
	 * an empty list silently.
	 */
	protected CommentList ensureComments(boolean notify) {
		if (notify && comments == null) {
			setComments(new CommentList(), false);
		}
		return comments;
	}

	/**
	 * After the normal change sequence, also fires a false-to-true "htmlDocumentation" flag change
	 * whatever the actual values are.
	 */
	public void setDocumentation(String documentation) {
		if (this.documentation != documentation && (this.documentation == null || !this.documentation.equals(documentation))) {
		String oldDocumentation = this.documentation;
		this.documentation = documentation;
		commitChange();
		fireChange("documentation", (Object) oldDocumentation, (Object) documentation);
	registerChange();
	fireBoolChange("htmlDocumentation", false, true);
		}

	}
	public String getHtmlDocumentation() {
		return resolveDocumentation(true);
	}
	/**
	 * The HTML field takes priority. Only when it is null is the plain text used, converted by
	 * TextUtils.toHtml if asHtml is true. For example, documentation null and plain "x" with
	 * asHtml false returns "x" unchanged.
	 */
	public String resolveDocumentation(boolean asHtml) {
		if (documentation != null) {
			return documentation;
		}
		if (asHtml) {
			return TextUtils.toHtml(documentationPlain);
		}
		else {
			return documentationPlain;
		}
	}
	/**
	 * The event is fired under the name "documentation" rather than "documentationPlain", followed
	 * by the same htmlDocumentation flag change as setDocumentation.
	 */
	public void setDocumentationPlain(String documentationPlain) {
		if (this.documentationPlain != documentationPlain && (this.documentationPlain == null || !this.documentationPlain.equals(documentationPlain))) {
		String oldDocumentationPlain = this.documentationPlain;
		this.documentationPlain = documentationPlain;
		commitChange();
		fireChange("documentation", (Object) oldDocumentationPlain, (Object) documentationPlain);
	registerChange();
	fireBoolChange("htmlDocumentation", false, true);
		}

	}
	public String getDocumentationPlain() {
		return documentationPlain;
	}

	public void setVoices(VoiceList elem) {
		setVoices(elem, true);
	}

	public VoiceList getVoices() {
		return ensureVoices(true);
	}

	/**
	 * Same four-step swap as setComments, using votesListener and the "voices" name.
	 */
	public void setVoices(VoiceList elem, boolean doSub) {
		VoiceList oldVotes = voices;
		voices = elem;


		if (oldVotes != null) {
			if (votesListener != null) {
				ModelNode2[] arr = oldVotes.getElements();
				int len = arr == null ? 0 : arr.length;
				for (int i=0; i<len; i++) {
					arr[i].removeReferencedBy(votesListener);
				}
			}
			oldVotes.release();
		}


		if (elem != null) {
			ModelNode2[] arr = elem.getElements();
			int len = arr == null ? 0 : arr.length;
			if (len > 0 && votesListener == null) {
				votesListener = getReferenceProperty("voices");
			}

			for (int i=0; i<len; i++) {
				arr[i].addReferencedBy(votesListener);
				ChangeTracker tracker = arr[i].getChangeTracker();
				if (tracker != null) {
					// re-attach to the tracker, then restore the node's previous subscriptions
					Subscription[] cache = null;
					try {
						cache = arr[i].getModelViewArray();
						tracker.track(arr[i], false);
						arr[i].setChangeTracker(tracker);
					}
					finally {
						if (cache != null) {
							arr[i].clearViewsNoCheck();
							for (int j=0; j<cache.length; j++) {
								arr[i].addModelView(cache[j]);
							}
						}
					}
				}
			}
			elem.attach(this, "voices", true);
		}
		else {
			votesListener = null;
		}

		if (doSub) {
			commitChange();
			fireChange("voices", oldVotes, elem);
			registerChange();
		}
	}

	/**
	 * Same lazy, silent creation as ensureComments, for the voices list.
	 */
	protected VoiceList ensureVoices(boolean notify) {
		if (notify && voices == null) {
			setVoices(new VoiceList(), false);
		}
		return voices;
	}

	public void setReferences(ReferenceList elem) {
		setReferences(elem, true);
	}

	public ReferenceList getReferences() {
		return ensureReferences(true);
	}

	/**
	 * Same four-step swap as setComments, using referencesListener and the "references" name.
	 */
	public void setReferences(ReferenceList elem, boolean doSub) {
		ReferenceList oldReferences = references;
		references = elem;


		if (oldReferences != null) {
			if (referencesListener != null) {
				ModelNode2[] arr = oldReferences.getElements();
				int len = arr == null ? 0 : arr.length;
				for (int i=0; i<len; i++) {
					arr[i].removeReferencedBy(referencesListener);
				}
			}
			oldReferences.release();
		}


		if (elem != null) {
			ModelNode2[] arr = elem.getElements();
			int len = arr == null ? 0 : arr.length;
			if (len > 0 && referencesListener == null) {
				referencesListener = getReferenceProperty("references");
			}

			for (int i=0; i<len; i++) {
				arr[i].addReferencedBy(referencesListener);
				ChangeTracker tracker = arr[i].getChangeTracker();
				if (tracker != null) {
					// re-attach to the tracker, then restore the node's previous subscriptions
					Subscription[] cache = null;
					try {
						cache = arr[i].getModelViewArray();
						tracker.track(arr[i], false);
						arr[i].setChangeTracker(tracker);
					}
					finally {
						if (cache != null) {
							arr[i].clearViewsNoCheck();
							for (int j=0; j<cache.length; j++) {
								arr[i].addModelView(cache[j]);
							}
						}
					}
				}
			}
			elem.attach(this, "references", true);
		}
		else {
			referencesListener = null;
		}

		if (doSub) {
			commitChange();
			fireChange("references", oldReferences, elem);
			registerChange();
		}
	}

	/**
	 * Same lazy, silent creation as ensureComments, for the references list.
	 */
	protected ReferenceList ensureReferences(boolean notify) {
		if (notify && references == null) {
			setReferences(new ReferenceList(), false);
		}
		return references;
	}
	public void setTransitFrom(String transitFrom) {
		if (this.transitFrom != transitFrom && (this.transitFrom == null || !this.transitFrom.equals(transitFrom))) {
		String oldTransitFrom = this.transitFrom;
		this.transitFrom = transitFrom;
		commitChange();
		fireChange("transitFrom", (Object) oldTransitFrom, (Object) transitFrom);
	registerChange();
		}

	}
	public String getTransitFrom() {
		return transitFrom;
	}
	public void setTransitTo(String transitTo) {
		if (this.transitTo != transitTo && (this.transitTo == null || !this.transitTo.equals(transitTo))) {
		String oldTransitTo = this.transitTo;
		this.transitTo = transitTo;
		commitChange();
		fireChange("transitTo", (Object) oldTransitTo, (Object) transitTo);
	registerChange();
		}

	}
	public String getTransitTo() {
		return transitTo;
	}

	/**
	 * Uses identity (!=), not equals, so only a different object counts as a change. Events fire
	 * before the back-reference is moved: the old node loses pmStatusListener, and the new one
	 * gets the listener, created on first use. Setting null also drops the listener, so a later
	 * value gets a new PmListener.
	 */
	public void setPmStatus(PmStatus elem) {
		if (pmStatus != elem) {
			PmStatus oldPmStatus = pmStatus;
			pmStatus = elem;
			commitChange();
			fireChange("pmStatus", oldPmStatus, elem);
		registerChange();
			if (oldPmStatus != null) {
				oldPmStatus.removeReferencedBy(pmStatusListener);
			}
			if (elem != null) {
				if (pmStatusListener == null) {
					pmStatusListener = new PmListener(this, "pmStatus");
				}
				elem.addReferencedBy(pmStatusListener);
			}
			else {
				pmStatusListener = null;
			}
		}

	}

	public PmStatus getPmStatus() {
		return pmStatus;
	}

	/**
	 * Same identity test, event order and listener handling as setPmStatus.
	 */
	public void setPmDifficulty(PmDifficulty elem) {
		if (pmDifficulty != elem) {
			PmDifficulty oldPmDifficulty = pmDifficulty;
			pmDifficulty = elem;
			commitChange();
			fireChange("pmDifficulty", oldPmDifficulty, elem);
		registerChange();
			if (oldPmDifficulty != null) {
				oldPmDifficulty.removeReferencedBy(pmDifficultyListener);
			}
			if (elem != null) {
				if (pmDifficultyListener == null) {
					pmDifficultyListener = new PmListener(this, "pmDifficulty");
				}
				elem.addReferencedBy(pmDifficultyListener);
			}
			else {
				pmDifficultyListener = null;
			}
		}

	}

	public PmDifficulty getPmDifficulty() {
		return pmDifficulty;
	}

	/**
	 * Same identity test, event order and listener handling as setPmStatus.
	 */
	public void setPmPriority(PmPriority elem) {
		if (pmPriority != elem) {
			PmPriority oldPmPriority = pmPriority;
			pmPriority = elem;
			commitChange();
			fireChange("pmPriority", oldPmPriority, elem);
		registerChange();
			if (oldPmPriority != null) {
				oldPmPriority.removeReferencedBy(pmPriorityListener);
			}
			if (elem != null) {
				if (pmPriorityListener == null) {
					pmPriorityListener = new PmListener(this, "pmPriority");
				}
				elem.addReferencedBy(pmPriorityListener);
			}
			else {
				pmPriorityListener = null;
			}
		}

	}

	public PmPriority getPmPriority() {
		return pmPriority;
	}

	/**
	 * Same identity test, event order and listener handling as setPmStatus.
	 */
	public void setPmVersion(PmVersion elem) {
		if (pmVersion != elem) {
			PmVersion oldPmVersion = pmVersion;
			pmVersion = elem;
			commitChange();
			fireChange("pmVersion", oldPmVersion, elem);
		registerChange();
			if (oldPmVersion != null) {
				oldPmVersion.removeReferencedBy(pmVersionListener);
			}
			if (elem != null) {
				if (pmVersionListener == null) {
					pmVersionListener = new PmListener(this, "pmVersion");
				}
				elem.addReferencedBy(pmVersionListener);
			}
			else {
				pmVersionListener = null;
			}
		}

	}

	public PmVersion getPmVersion() {
		return pmVersion;
	}

	/**
	 * Same identity test, event order and listener handling as setPmStatus.
	 */
	public void setPmIteration(PmIteration elem) {
		if (pmIteration != elem) {
			PmIteration oldPmIteration = pmIteration;
			pmIteration = elem;
			commitChange();
			fireChange("pmIteration", oldPmIteration, elem);
		registerChange();
			if (oldPmIteration != null) {
				oldPmIteration.removeReferencedBy(pmIterationListener);
			}
			if (elem != null) {
				if (pmIterationListener == null) {
					pmIterationListener = new PmListener(this, "pmIteration");
				}
				elem.addReferencedBy(pmIterationListener);
			}
			else {
				pmIterationListener = null;
			}
		}

	}

	public PmIteration getPmIteration() {
		return pmIteration;
	}

	/**
	 * Same identity test, event order and listener handling as setPmStatus.
	 */
	public void setPmPhase(PmPhase elem) {
		if (pmPhase != elem) {
			PmPhase oldPmPhase = pmPhase;
			pmPhase = elem;
			commitChange();
			fireChange("pmPhase", oldPmPhase, elem);
		registerChange();
			if (oldPmPhase != null) {
				oldPmPhase.removeReferencedBy(pmPhaseListener);
			}
			if (elem != null) {
				if (pmPhaseListener == null) {
					pmPhaseListener = new PmListener(this, "pmPhase");
				}
				elem.addReferencedBy(pmPhaseListener);
			}
			else {
				pmPhaseListener = null;
			}
		}

	}

	public PmPhase getPmPhase() {
		return pmPhase;
	}

	/**
	 * Same identity test, event order and listener handling as setPmStatus.
	 */
	public void setPmDiscipline(PmDiscipline elem) {
		if (pmDiscipline != elem) {
			PmDiscipline oldPmDiscipline = pmDiscipline;
			pmDiscipline = elem;
			commitChange();
			fireChange("pmDiscipline", oldPmDiscipline, elem);
		registerChange();
			if (oldPmDiscipline != null) {
				oldPmDiscipline.removeReferencedBy(pmDisciplineListener);
			}
			if (elem != null) {
				if (pmDisciplineListener == null) {
					pmDisciplineListener = new PmListener(this, "pmDiscipline");
				}
				elem.addReferencedBy(pmDisciplineListener);
			}
			else {
				pmDisciplineListener = null;
			}
		}

	}

	public PmDiscipline getPmDiscipline() {
		return pmDiscipline;
	}
	/**
	 * Null is accepted and stored. After that, buildSaveStateInner still writes the pmAuthor entry
	 * on every save.
	 */
	public void setPmAuthor(String pmAuthor) {
		if (this.pmAuthor != pmAuthor && (this.pmAuthor == null || !this.pmAuthor.equals(pmAuthor))) {
		String oldPmAuthor = this.pmAuthor;
		this.pmAuthor = pmAuthor;
		commitChange();
		fireChange("pmAuthor", (Object) oldPmAuthor, (Object) pmAuthor);
	registerChange();
		}

	}
	public String getPmAuthor() {
		return pmAuthor;
	}
	/**
	 * Overwrites the construction-time default; like pmAuthor, the value is saved unconditionally.
	 */
	public void setPmCreateDateTime(String pmCreateDateTime) {
		if (this.pmCreateDateTime != pmCreateDateTime && (this.pmCreateDateTime == null || !this.pmCreateDateTime.equals(pmCreateDateTime))) {
		String oldPmCreateDateTime = this.pmCreateDateTime;
		this.pmCreateDateTime = pmCreateDateTime;
		commitChange();
		fireChange("pmCreateDateTime", (Object) oldPmCreateDateTime, (Object) pmCreateDateTime);
	registerChange();
		}

	}
	public String getPmCreateDateTime() {
		return pmCreateDateTime;
	}
	public void setPmLastModified(String pmLastModified) {
		if (this.pmLastModified != pmLastModified && (this.pmLastModified == null || !this.pmLastModified.equals(pmLastModified))) {
		String oldPmLastModified = this.pmLastModified;
		this.pmLastModified = pmLastModified;
		commitChange();
		fireChange("pmLastModified", (Object) oldPmLastModified, (Object) pmLastModified);
		}

	}
	public String getPmLastModified() {
		return pmLastModified;
	}
	/**
	 * After the change sequence, asks ElementIdManager to refresh this element, so the manager is
	 * updated on every real change of userID.
	 */
	public void setUserID(String userID) {
		if (this.userID != userID && (this.userID == null || !this.userID.equals(userID))) {
		String oldUserID = this.userID;
		this.userID = userID;
		commitChange();
		fireChange("userID", (Object) oldUserID, (Object) userID);
	registerChange();
	ElementIdManager.getInstance().refreshElement(this);
		}

	}
	public String getUserID() {
		return userID;
	}
	/**
	 * Initial value 0 is the unsaved default; any other value is written under its key.
	 */
	public void setUserIDLastNumericValue(int userIDLastNumericValue) {
		if (this.userIDLastNumericValue != userIDLastNumericValue) {
		int oldUserIDLastNumericValue = this.userIDLastNumericValue;
		this.userIDLastNumericValue = userIDLastNumericValue;
		commitChange();
		fireIntChange("userIDLastNumericValue", oldUserIDLastNumericValue, userIDLastNumericValue);
	registerChange();
		}

	}
	public int getUserIDLastNumericValue() {
		return userIDLastNumericValue;
	}
	/**
	 * 0 is the initial value and the one buildSaveStateInner skips.
	 */
	public void setDataType(int dataType) {
		if (this.dataType != dataType) {
		int oldDataType = this.dataType;
		this.dataType = dataType;
		commitChange();
		fireIntChange("dataType", oldDataType, dataType);
	registerChange();
		}

	}
	public int getDataType() {
		return dataType;
	}
	/**
	 * Only a true value is saved, so a loaded element without the key keeps false.
	 */
	public void setRequiredField(boolean requiredField) {
		if (this.requiredField != requiredField) {
		boolean oldRequiredField = this.requiredField;
		this.requiredField = requiredField;
		commitChange();
		fireBoolChange("requiredField", oldRequiredField, requiredField);
	registerChange();
		}

	}
	public boolean isRequiredField() {
		return requiredField;
	}
}
