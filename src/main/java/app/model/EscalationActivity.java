/*
 * Holds the state of an abstract escalation model element: quality score and reason, HTML and
 * plain documentation, three child lists, seven project-management items, author and time stamps,
 * a user id and escalation settings. Each property is reached through its typed getter and setter,
 * or by field name through the dispatch methods, which match the string constants and pass unknown
 * names to ModelElement35. Setters act only when the value differs, then commit, fire a change
 * event and, in most cases, register the change. buildSaveStateInner writes only non-default
 * values, and loadChildren and loadExtras read them back through the same setters.
 */
package app.model;

import java.io.IOException;
import java.util.Iterator;

/**
 * Abstract, so a subclass supplies the ElementType. Each value field below is assigned only inside
 * its own setter, so those setters are where change events and back-references are kept in step
 * with the stored value.
 */
public abstract class EscalationActivity extends ModelElement35
{
	/**
	 * These strings are the property keys that getProperty, the by-name set and get dispatchers,
	 * onChange and the fired change events all match with equals. The XML tag names in
	 * buildSaveStateInner and loadChildren are separate literals with the same text, so changing a
	 * constant's value alone alters event and lookup keys but not the saved file format.
	 */
	public static final String QUALITY_SCORE            = "qualityScore";
	public static final String QUALITY_REASON           = "qualityReason";
	public static final String COMMENTS                  = "comments";
	public static final String DOCUMENTATION            = "documentation";
	public static final String VOICES                   = "voices";
	public static final String REFERENCES               = "references";
	public static final String TRANSIT_FROM             = "transitFrom";
	public static final String TRANSIT_TO               = "transitTo";
	public static final String PM_STATUS                = "pmStatus";
	public static final String PM_DIFFICULTY            = "pmDifficulty";
	public static final String PM_PRIORITY              = "pmPriority";
	public static final String PM_VERSION               = "pmVersion";
	public static final String PM_ITERATION             = "pmIteration";
	public static final String PM_PHASE                 = "pmPhase";
	public static final String PM_DISCIPLINE            = "pmDiscipline";
	public static final String PM_AUTHOR                = "pmAuthor";
	public static final String PM_CREATE_DATE_TIME      = "pmCreateDateTime";
	public static final String PM_LAST_MODIFIED         = "pmLastModified";
	public static final String USER_ID                  = "userID";
	public static final String USER_ID_LAST_NUMERIC_VALUE = "userIDLastNumericValue";
	public static final String CANCEL_ACTIVITY          = "cancelActivity";
	public static final String ESCALATION_CODE          = "escalationCode";
	public static final String INTERRUPTING             = "interrupting";
	public static final String TRIGGER_TYPE             = "triggerType";
			
	public static final int MODE_NONE   = 0;
	public static final int MODE_SINGLE = 1;

	/**
	 * The default of -1 matches both the descriptor default in getProperty and the skip test in
	 * buildSaveStateInner, so a score of -1 is never written and a reload on a fresh element
	 * leaves it at -1.
	 */
	private int qualityScore = -1;
	private String qualityReason = null;
	/**
	 * Null until set or until getComments creates an empty list. commentsRelation is the
	 * back-reference object added to each item, and commentsListener is whatever onChange stored
	 * for COMMENTS, which getProperty passes on to the list descriptor.
	 */
	private CommentList comments = null;
	private ChangeListener2 commentsRelation;
	private ElementFactory5 commentsListener;
	/**
	 * HTML text, null until set; when non-null, renderDocumentation returns it in preference to
	 * plainDocumentation.
	 */
	private String documentation;
	/**
	 * Starts as the empty string, which buildSaveStateInner treats as the default and does not
	 * write.
	 */
	private String plainDocumentation = "";
	private VoiceList voices = null;
	private ChangeListener2 voicesRelation;
	private ElementFactory5 voicesListener;
	private ReferenceList references = null;
	private ChangeListener2 referencesRelation;
	private ElementFactory5 referencesListener;
	private String transitFrom = null;
	private String transitTo = null;
	private PmStatus pmStatus = null;
	/**
	 * Holds the PmListener registered on the current pmStatus item; setPmStatus creates it on
	 * demand, moves it between items and drops it when the status is cleared. The other pm
	 * listener fields below work the same way for their own items.
	 */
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
	 * Both values are taken from DefaultsProvider when the element is constructed.
	 * buildSaveStateInner always writes them, and loadChildren reads them with a null fallback, so
	 * a file lacking these tags leaves them null rather than at these defaults.
	 */
	private String pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();
	private String pmCreateDateTime = DefaultsProvider.getInstance().getCreateDateTime();
	private String pmLastModified = null;
	private String userId = null;
	/**
	 * Zero is the default and the value buildSaveStateInner skips, so it only appears in saved
	 * data once set to something else.
	 */
	private int userIdLastNumericValue = 0;
	private boolean cancelActivity = false;
	private String escalationCode = null;
	/**
	 * Defaults to true, so buildSaveStateInner writes the tag only when it is false.
	 */
	private boolean interrupting = true;
	/**
	 * The only field whose descriptor in getProperty passes false as the fourth argument; saved
	 * only when non-zero.
	 */
	private int triggerType = 0;
			
public EscalationActivity(ElementType elementType)
{
	super(elementType);
	// Every instance gets the meta value "Escalation", whatever element type the subclass passes.
	setMetaValue("Escalation");
}

/**
 * @brief  Sets value of field 'qualityScore' from a primitive (int) value.
 *
 * @param  score  integral value
 *
 *****************************************************************************/
public void setQualityScore(int score)
{
	// The inequality check keeps repeated sets silent: setting 5 when the score is already 5 does
	// nothing, while changing -1 to 7 commits, fires an int change with old -1 and new 7, then
	// registers it. The field is stored before commitChange runs, so anything reacting to the
	// event already sees the new value.
	if(this.qualityScore != score) {
		int oldValue = this.qualityScore;
		this.qualityScore = score;
		commitChange();
		fireIntChange(QUALITY_SCORE, oldValue, score);
		registerChange();
	}
}

/**
 * @brief  Retrieves value of field 'qualityScore'.
 *
 * @return  integer
 *
 ***************************************************************************/
public int getQualityScore() 
{
	return this.qualityScore;
}

@Override
public PropertyDescriptor getProperty(String fieldName) 
{
	// Builds a new descriptor on every call, with defaults that mirror the field initializers (-1,
	// null, true, false, 0). The three list descriptors also carry the list's current listener,
	// which stays null until onChange has stored one for that name.
	if(QUALITY_SCORE.equals(fieldName)) {
		return new IntPropertyDescriptor(this, QUALITY_SCORE, "Quality Score", true, -1);
	} else if(QUALITY_REASON.equals(fieldName)) {
		return new StringProperty(this, QUALITY_REASON, "Quality Reason", true, null);
	} else if(COMMENTS.equals(fieldName)) {
		return new ElementCommand(this, COMMENTS, "Comments", true, new String[] {"Comment"}, commentsListener);
	} else if(DOCUMENTATION.equals(fieldName)) {
		return new DocumentationProperty(this, DOCUMENTATION, "Documentation", true, null);
	} else if(VOICES.equals(fieldName)) {
		return new ElementCommand(this, VOICES, "Voices", true, new String[] {"Voice"}, voicesListener);
	} else if(REFERENCES.equals(fieldName)) {
		return new ElementCommand(this, REFERENCES, "References", true, new String[] {"Reference"}, referencesListener);
	} else if(TRANSIT_FROM.equals(fieldName)) {
		return new StringProperty(this, TRANSIT_FROM, "Transit From", true, null);
	} else if(TRANSIT_TO.equals(fieldName)) {
		return new StringProperty(this, TRANSIT_TO, "Transit To", true, null);
	} else if(PM_STATUS.equals(fieldName)) {
		// The seven pm items are described by enum descriptors, each naming a single type string.
		return new EnumPropertyDescriptor(this, PM_STATUS, "Pm Status", true, new String[] {"PMStatus"});
	} else if(PM_DIFFICULTY.equals(fieldName)) {
		return new EnumPropertyDescriptor(this, PM_DIFFICULTY, "Pm Difficulty", true, new String[] {"PMDifficulty"});
	} else if(PM_PRIORITY.equals(fieldName)) {
		return new EnumPropertyDescriptor(this, PM_PRIORITY, "Pm Priority", true, new String[] {"PMPriority"});
	} else if(PM_VERSION.equals(fieldName)) {
		return new EnumPropertyDescriptor(this, PM_VERSION, "Pm Version", true, new String[] {"PMVersion"});
	} else if(PM_ITERATION.equals(fieldName)) {
		return new EnumPropertyDescriptor(this, PM_ITERATION, "Pm Iteration", true, new String[] {"PMIteration"});
	} else if(PM_PHASE.equals(fieldName)) {
		return new EnumPropertyDescriptor(this, PM_PHASE, "Pm Phase", true, new String[] {"PMPhase"});
	} else if(PM_DISCIPLINE.equals(fieldName)) {
		return new EnumPropertyDescriptor(this, PM_DISCIPLINE, "Pm Discipline", true, new String[] {"PMDiscipline"});
	} else if(PM_AUTHOR.equals(fieldName)) {
		// This default is fetched again from DefaultsProvider at call time rather than copied from
		// the pmAuthor field; the create date-time descriptor below does the same.
		return new StringProperty(this, PM_AUTHOR, "Pm Author", true, DefaultsProvider.getInstance().getDefaultAuthor());
	} else if(PM_CREATE_DATE_TIME.equals(fieldName)) {
		return new StringProperty(this, PM_CREATE_DATE_TIME, "Pm Create Date Time", true, DefaultsProvider.getInstance().getCreateDateTime());
	} else if(PM_LAST_MODIFIED.equals(fieldName)) {
		return new StringProperty(this, PM_LAST_MODIFIED, "Pm Last Modified", true, null);
	} else if(USER_ID.equals(fieldName)) {
		return new StringProperty(this, USER_ID, "User ID", true, null);
	} else if(USER_ID_LAST_NUMERIC_VALUE.equals(fieldName)) {
		return new IntPropertyDescriptor(this, USER_ID_LAST_NUMERIC_VALUE, "User IDLast Numeric Value", true, 0);
	} else if(CANCEL_ACTIVITY.equals(fieldName)) {
		return new BooleanPropertyDescriptor(this, CANCEL_ACTIVITY, "Cancel Activity", true, false);
	} else if(ESCALATION_CODE.equals(fieldName)) {
		return new StringProperty(this, ESCALATION_CODE, "Escalation Code", true, null);
	} else if(INTERRUPTING.equals(fieldName)) {
		return new BooleanPropertyDescriptor(this, INTERRUPTING, "Interrupting", true, true);
	} else if(TRIGGER_TYPE.equals(fieldName)) {
		return new IntPropertyDescriptor(this, TRIGGER_TYPE, "Trigger Type", false, 0);
	} else {
		// Any name not matched above is resolved by ModelElement35.
		return super.getProperty(fieldName);
	}
}

@Override
public ChangeListener2 getReferenceProperty(String fieldName) 
{
	// Creates one CollectionListener per list the first time it is asked for and returns that same
	// object afterwards. The list setters call this to get the relation they add to each item, so
	// the same object is later used to remove those back-references.
	if(COMMENTS.equals(fieldName)) {
		if(commentsRelation == null) {
			commentsRelation = new CollectionListener(this, COMMENTS);
		}
		
		return commentsRelation;
	} else if(VOICES.equals(fieldName)) {
		if(voicesRelation == null) {
			voicesRelation = new CollectionListener(this, VOICES);
		}
		
		return voicesRelation;
	} else if(REFERENCES.equals(fieldName)) {
		if(referencesRelation == null) {
			referencesRelation = new CollectionListener(this, REFERENCES);
		}
		
		return referencesRelation;
	} else {
		return super.getReferenceProperty(fieldName);
	}
}

@Override
protected XmlElement buildSaveStateInner(WriteContext context) throws IOException
{
	// Starts from the element built by ModelElement35 and appends tags only for values that differ
	// from their defaults. A skipped value comes back on load because each read falls back to the
	// field's current value, which on a new element is that same default.
	XmlElement e = super.buildSaveStateInner(context);

	if(this.qualityScore != -1) {
		writeInt(e, "qualityScore", this.qualityScore);
	}
	
	if(this.qualityReason != null) {
		writeString(e, "qualityReason", this.qualityReason);
	}
	
	if(this.comments != null) {
		// Lists are written with true as the last argument and the pm items below with false; the
		// reads in loadChildren and loadExtras pass the same flags for the same tags.
		writeChild(e, context, "comments", this.comments, true);
	}
	
	if(this.documentation != null) {
		writeString(e, "documentation", this.documentation);
	}
	
	// Writes the plain text under its own tag unless it equals the empty-string default, so an
	// element whose plain documentation is "" saves no documentation_plain tag.
	if(this.plainDocumentation == null || ! this.plainDocumentation.equals("")) {
		writeString(e, "documentation_plain", this.plainDocumentation);
	}
	
	if(this.voices != null) {
		writeChild(e, context, "voices", this.voices, true);
	}
	
	if(this.references != null) {
		writeChild(e, context, "references", this.references, true);
	}
	
	if(this.transitFrom != null) {
		writeString(e, "transitFrom", this.transitFrom);
	}
	
	if(this.transitTo != null) {
		writeString(e, "transitTo", this.transitTo);
	}
	
	if(this.pmStatus != null) {
		writeChild(e, context, "pmStatus", this.pmStatus, false);
	}
	
	if(this.pmDifficulty != null) {
		writeChild(e, context, "pmDifficulty", this.pmDifficulty, false);
	}
	
	if(this.pmPriority != null) {
		writeChild(e, context, "pmPriority", this.pmPriority, false);
	}
	
	if(this.pmVersion != null) {
		writeChild(e, context, "pmVersion", this.pmVersion, false);
	}
	
	if(this.pmIteration != null) {
		writeChild(e, context, "pmIteration", this.pmIteration, false);
	}
	
	if(this.pmPhase != null) {
		writeChild(e, context, "pmPhase", this.pmPhase, false);
	}
	
	if(this.pmDiscipline != null) {
		writeChild(e, context, "pmDiscipline", this.pmDiscipline, false);
	}
	
	// Written without a default check, because loadChildren reads these two with a null fallback;
	// skipping them here would make a reload set both fields to null.
	writeString(e, "pmAuthor", this.pmAuthor);
	writeString(e, "pmCreateDateTime", this.pmCreateDateTime);
	if(this.pmLastModified != null) {
		writeString(e, "pmLastModified", this.pmLastModified);
	}
	
	if(this.userId != null) {
		writeString(e, "userID", this.userId);
	}
	
	if(this.userIdLastNumericValue != 0) {
		writeInt(e, "userIDLastNumericValue", this.userIdLastNumericValue);
	}
	
	// Booleans are written only when they leave their defaults: cancelActivity when true,
	// interrupting below when false.
	if(this.cancelActivity != false) {
		writeBoolean(e, "cancelActivity", this.cancelActivity);
	}
	
	if(this.escalationCode != null) {
		writeString(e, "escalationCode", this.escalationCode);
	}
	
	if(this.interrupting != true) {
		writeBoolean(e, "interrupting", this.interrupting);
	}
	
	if(this.triggerType != 0) {
		writeInt(e, "triggerType", this.triggerType);
	}
	
	return e;
}

@Override
protected void loadChildren(XmlElement e, ReadContext context, ReadOptions options) throws IOException, ParseException
{
	// ModelElement35 loads its own children before this class reads its fields.
	super.loadChildren(e, context, options);
	
	// Each read passes the current field as fallback, so an absent tag keeps the value and,
	// because the setter ignores equal values, fires no event.
	this.setQualityScore(readInt(e, "qualityScore", this.qualityScore));
	this.setQualityReason(readString(e, "qualityReason", this.qualityReason));
	
	// One array and size are reused for all three lists in turn.
	ModelNode2[] nodes = null;
	int size = 0;
	
	nodes = readChildren(e, context, "comments", (ModelNode2[]) null, true, options);
	
	// When readChildren yields null the list is cleared. Otherwise an empty CommentList is
	// installed first and each node is then added through the list, so the back-reference loop in
	// setCommentsWithNotify sees no elements and the nodes enter only through add.
	if(nodes == null) {
		this.setComments((CommentList) null);
	} else {
		size = nodes.length;
		this.setComments(new CommentList());
		
		for(int i = 0; i < size; ++i) {
			this.comments.add(nodes[i]);
		}
	}
	
	// HTML and plain documentation are read separately, each through its own setter, so both can
	// fire DOCUMENTATION events during one load.
	this.setDocumentation(readString(e, "documentation", this.documentation));
	this.setPlainDocumentation(readString(e, "documentation_plain", this.plainDocumentation));
	// Voices and references follow the same clear-or-fill steps as comments.
	nodes = readChildren(e, context, "voices", (ModelNode2[]) null, true, options);
	
	if(nodes == null) {
		this.setVoices((VoiceList) null);
	} else {
		size = nodes.length;
		this.setVoices(new VoiceList());
		
		for(int i = 0; i < size; ++i) {
			this.voices.add(nodes[i]);
		}
	}
	
	nodes = readChildren(e, context, "references", (ModelNode2[]) null, true, options);
	
	if(nodes == null) {
		this.setReferences((ReferenceList) null);
	} else {
		size = nodes.length;
		this.setReferences(new ReferenceList());
		
		for(int i = 0; i < size; ++i) {
			this.references.add(nodes[i]);
		}
	}
	
	this.setTransitFrom(readString(e, "transitFrom", this.transitFrom));
	this.setTransitTo(readString(e, "transitTo", this.transitTo));
	// Unlike the fields around them, these two fall back to null rather than the current value, so
	// a missing tag replaces the constructor default with null.
	this.setPmAuthor(readString(e, "pmAuthor", (String) null));
	this.setPmCreateDateTime(readString(e, "pmCreateDateTime", (String) null));
	this.setPmLastModified(readString(e, "pmLastModified", this.pmLastModified));
	this.setUserId(readString(e, "userID", this.userId));
	this.setUserIdLastNumericValue(readInt(e, "userIDLastNumericValue", this.userIdLastNumericValue));
	this.setCancelActivity(readBoolean(e, "cancelActivity", this.cancelActivity));
	this.setEscalationCode(readString(e, "escalationCode", this.escalationCode));
	this.setInterrupting(readBoolean(e, "interrupting", this.interrupting));
	this.setTriggerType(readInt(e, "triggerType", this.triggerType));
}

@Override
protected void loadExtras(XmlElement e, ReadContext context, ReadOptions options) throws IOException, ParseException
{
	// The seven pm items are read here, after ModelElement35's own extras, rather than in
	// loadChildren.
	super.loadExtras(e, context, options);
	
	PmStatus pmStatusValue;
	
	pmStatusValue = (PmStatus) readChild(e, context, "pmStatus", this.pmStatus, false, options);
	
	// Only a non-null result replaces the item, so a null read keeps the current value instead of
	// clearing it as a null list read does. The six reads below repeat this pattern.
	if(pmStatusValue != null) {
		this.setPmStatus(pmStatusValue);
	}

	PmDifficulty pmDifficultyValue;
	
	pmDifficultyValue = (PmDifficulty) readChild(e, context, "pmDifficulty", this.pmDifficulty, false, options);
	
	if(pmDifficultyValue != null) {
		this.setPmDifficulty(pmDifficultyValue);
	}

	PmPriority pmPriorityValue;
	
	pmPriorityValue = (PmPriority) readChild(e, context, "pmPriority", this.pmPriority, false, options);
	
	if(pmPriorityValue != null) {
		this.setPmPriority(pmPriorityValue);
	}

	PmVersion pmVersionValue;
	
	pmVersionValue = (PmVersion) readChild(e, context, "pmVersion", this.pmVersion, false, options);
	
	if(pmVersionValue != null) {
		this.setPmVersion(pmVersionValue);
	}

	PmIteration pmIterationValue;
	
	pmIterationValue = (PmIteration) readChild(e, context, "pmIteration", this.pmIteration, false, options);
	
	if(pmIterationValue != null) {
		this.setPmIteration(pmIterationValue);
	}

	PmPhase pmPhaseValue;
	
	pmPhaseValue = (PmPhase) readChild(e, context, "pmPhase", this.pmPhase, false, options);
	
	if(pmPhaseValue != null) {
		this.setPmPhase(pmPhaseValue);
	}

	PmDiscipline pmDisciplineValue;
	
	pmDisciplineValue = (PmDiscipline) readChild(e, context, "pmDiscipline", this.pmDiscipline, false, options);
	
	if(pmDisciplineValue != null) {
		this.setPmDiscipline(pmDisciplineValue);
	}

}

@Override
public boolean setIntProperty(String fieldName, int value) 
{
	// Returns true when the name belongs to one of this class's three int fields; any other name
	// goes to ModelElement35, whose result is returned unchanged.
	if(QUALITY_SCORE.equals(fieldName)) {
		this.setQualityScore(value);
		return true;
	} else if(USER_ID_LAST_NUMERIC_VALUE.equals(fieldName)) {
		this.setUserIdLastNumericValue(value);
		return true;
	} else if(TRIGGER_TYPE.equals(fieldName)) {
		this.setTriggerType(value);
		return true;
	} else {
		return super.setIntProperty(fieldName, value);
	}
}

@Override
public int getIntProperty(String fieldName) 
{
	if(QUALITY_SCORE.equals(fieldName)) {
		return this.getQualityScore();
	} else if(USER_ID_LAST_NUMERIC_VALUE.equals(fieldName)) {
		return this.getUserIdLastNumericValue();
	} else if(TRIGGER_TYPE.equals(fieldName)) {
		return this.getTriggerType();
	} else {
		return super.getIntProperty(fieldName);
	}
}

@Override
public String getPropertyValue(String fieldName) 
{
	// Numbers and booleans come back as text through String.valueOf, so a new element yields "-1"
	// for the score and "true" for interrupting; string fields can return null.
	if(QUALITY_SCORE.equals(fieldName)) {
		return String.valueOf(this.getQualityScore());
	} else if(QUALITY_REASON.equals(fieldName)) {
		return this.getQualityReason();
	} else if(DOCUMENTATION.equals(fieldName)) {
		// DOCUMENTATION maps to the plain text here; the HTML form is reached through
		// getStringPropertyFlag.
		return this.getPlainDocumentation();
	} else if(TRANSIT_FROM.equals(fieldName)) {
		return this.getTransitFrom();
	} else if(TRANSIT_TO.equals(fieldName)) {
		return this.getTransitTo();
	} else if(PM_AUTHOR.equals(fieldName)) {
		return this.getPmAuthor();
	} else if(PM_CREATE_DATE_TIME.equals(fieldName)) {
		return this.getPmCreateDateTime();
	} else if(PM_LAST_MODIFIED.equals(fieldName)) {
		return this.getPmLastModified();
	} else if(USER_ID.equals(fieldName)) {
		return this.getUserId();
	} else if(USER_ID_LAST_NUMERIC_VALUE.equals(fieldName)) {
		return String.valueOf(this.getUserIdLastNumericValue());
	} else if(CANCEL_ACTIVITY.equals(fieldName)) {
		return String.valueOf(this.isCancelActivity());
	} else if(ESCALATION_CODE.equals(fieldName)) {
		return this.getEscalationCode();
	} else if(INTERRUPTING.equals(fieldName)) {
		return String.valueOf(this.isInterrupting());
	} else if(TRIGGER_TYPE.equals(fieldName)) {
		return String.valueOf(this.getTriggerType());
	} else {
		return super.getPropertyValue(fieldName);
	}
}

@Override
public boolean setStringProperty(String fieldName, String value) 
{
	if(QUALITY_REASON.equals(fieldName)) {
		this.setQualityReason(value);
		return true;
	} else if(DOCUMENTATION.equals(fieldName)) {
		// A by-name string write to DOCUMENTATION changes the plain text; setStringPropertyB is
		// the route that sets the HTML field.
		this.setPlainDocumentation(value);
		return true;
	} else if(TRANSIT_FROM.equals(fieldName)) {
		this.setTransitFrom(value);
		return true;
	} else if(TRANSIT_TO.equals(fieldName)) {
		this.setTransitTo(value);
		return true;
	} else if(PM_AUTHOR.equals(fieldName)) {
		this.setPmAuthor(value);
		return true;
	} else if(PM_CREATE_DATE_TIME.equals(fieldName)) {
		this.setPmCreateDateTime(value);
		return true;
	} else if(PM_LAST_MODIFIED.equals(fieldName)) {
		this.setPmLastModified(value);
		return true;
	} else if(USER_ID.equals(fieldName)) {
		this.setUserId(value);
		return true;
	} else if(ESCALATION_CODE.equals(fieldName)) {
		this.setEscalationCode(value);
		return true;
	} else {
		return super.setStringProperty(fieldName, value);
	}
}

@Override
public boolean addCollectionProperty(String fieldName, ElementReference element) 
{
	// Wraps the given reference in a new typed list and installs it with notification; it must be
	// an ElementList3 or the cast throws ClassCastException, and null clears the list.
	// setCollectionProperty below does exactly the same.
	if(COMMENTS.equals(fieldName)) {
		this.setComments(element == null ? null : new CommentList((ElementList3) element));
		return true;
	} else if(VOICES.equals(fieldName)) {
		this.setVoices(element == null ? null : new VoiceList((ElementList3) element));
		return true;
	} else if(REFERENCES.equals(fieldName)) {
		this.setReferences(element == null ? null : new ReferenceList((ElementList3) element));
		return true;
	} else {
		return super.addCollectionProperty(fieldName, element);
	}
}

@Override
public ElementReference getListProperty(String fieldName) 
{
	if(COMMENTS.equals(fieldName)) {
		// Goes through the lazy getter, so asking for a list that is null creates and installs an
		// empty one without firing an event.
		return this.getComments();
	} else if(VOICES.equals(fieldName)) {
		return this.getVoices();
	} else if(REFERENCES.equals(fieldName)) {
		return this.getReferences();
	} else {
		return super.getListProperty(fieldName);
	}
}

@Override
public boolean setCollectionProperty(String fieldName, ElementReference element) 
{
	if(COMMENTS.equals(fieldName)) {
		this.setComments(element == null ? null : new CommentList((ElementList3) element));
		return true;
	} else if(VOICES.equals(fieldName)) {
		this.setVoices(element == null ? null : new VoiceList((ElementList3) element));
		return true;
	} else if(REFERENCES.equals(fieldName)) {
		this.setReferences(element == null ? null : new ReferenceList((ElementList3) element));
		return true;
	} else {
		return super.setCollectionProperty(fieldName, element);
	}
}

@Override
public ElementReference getCollectionProperty(String fieldName) 
{
	// Returns the same lists as getListProperty, with the same silent creation of an empty list.
	if(COMMENTS.equals(fieldName)) {
		return this.getComments();
	} else if(VOICES.equals(fieldName)) {
		return this.getVoices();
	} else if(REFERENCES.equals(fieldName)) {
		return this.getReferences();
	} else {
		return super.getCollectionProperty(fieldName);
	}
}

@Override
public void onChange(String fieldName, ElementFactory5 listener) 
{
	// Stores the factory listener that getProperty later hands to the matching list descriptor; a
	// second call for the same name replaces the first.
	if(COMMENTS.equals(fieldName)) {
		this.commentsListener = listener;
	} else if(VOICES.equals(fieldName)) {
		this.voicesListener = listener;
	} else if(REFERENCES.equals(fieldName)) {
		this.referencesListener = listener;
	} else {
		super.onChange(fieldName, listener);
	}
}

@Override
protected boolean isLocalOnly() 
{
	ModelElement35 element;
	Iterator iterator;
	
	// Returns true as soon as any item in references, voices or comments, checked in that order,
	// is owned by a diagram; only when none is does it defer to ModelElement35. The fields are
	// read directly, so null lists are skipped rather than created, and each item must be a
	// ModelElement35 or the cast fails.
	if(this.references != null) {
		iterator = this.references.iterator();
		
		while(iterator.hasNext()) {
			element = (ModelElement35) iterator.next();
			
			if(element.isOwnedByDiagram()) {
				return true;
			}
		}
	}
	
	if(this.voices != null) {
		iterator = this.voices.iterator();
		
		while(iterator.hasNext()) {
			element = (ModelElement35) iterator.next();
			
			if(element.isOwnedByDiagram()) {
				return true;
			}
		}
	}
	
	if(this.comments != null) {
		iterator = this.comments.iterator();
		
		while(iterator.hasNext()) {
			element = (ModelElement35) iterator.next();
			
			if(element.isOwnedByDiagram()) {
				return true;
			}
		}
	}
	
	
	return super.isLocalOnly();
}

@Override
public boolean setStringPropertyB(String fieldName, String value) 
{
	// Sets the HTML documentation field, unlike setStringProperty, which sets the plain text under
	// the same key.
	if(DOCUMENTATION.equals(fieldName)) {
		this.setDocumentation(value);
		return true;
	} else {
		return super.setStringPropertyB(fieldName, value);
	}
}

@Override
public String getStringPropertyFlag(String fieldName, boolean html) 
{
	if(DOCUMENTATION.equals(fieldName)) {
		// Delegates to renderDocumentation, so once HTML documentation is set it is returned
		// whatever the flag says.
		return this.renderDocumentation(html);
	} else {
		return super.getStringPropertyFlag(fieldName, html);
	}
}

@Override
public boolean setElementProperty(String fieldName, ModelNode2 node) 
{
	// The node is cast to the type its key names, so a node of another type throws
	// ClassCastException; null clears the item and its listener.
	if(PM_STATUS.equals(fieldName)) {
		this.setPmStatus((PmStatus) node);
		return true;
	} else if(PM_DIFFICULTY.equals(fieldName)) {
		this.setPmDifficulty((PmDifficulty) node);
		return true;
	} else if(PM_PRIORITY.equals(fieldName)) {
		this.setPmPriority((PmPriority) node);
		return true;
	} else if(PM_VERSION.equals(fieldName)) {
		this.setPmVersion((PmVersion) node);
		return true;
	} else if(PM_ITERATION.equals(fieldName)) {
		this.setPmIteration((PmIteration) node);
		return true;
	} else if(PM_PHASE.equals(fieldName)) {
		this.setPmPhase((PmPhase) node);
		return true;
	} else if(PM_DISCIPLINE.equals(fieldName)) {
		this.setPmDiscipline((PmDiscipline) node);
		return true;
	} else {
		return super.setElementProperty(fieldName, node);
	}
}

@Override
public ModelNode2 getElementProperty(String fieldName) 
{
	// Returns the stored item or null; unlike the list getters, nothing is created here.
	if(PM_STATUS.equals(fieldName)) {
		return this.getPmStatus();
	} else if(PM_DIFFICULTY.equals(fieldName)) {
		return this.getPmDifficulty();
	} else if(PM_PRIORITY.equals(fieldName)) {
		return this.getPmPriority();
	} else if(PM_VERSION.equals(fieldName)) {
		return this.getPmVersion();
	} else if(PM_ITERATION.equals(fieldName)) {
		return this.getPmIteration();
	} else if(PM_PHASE.equals(fieldName)) {
		return this.getPmPhase();
	} else if(PM_DISCIPLINE.equals(fieldName)) {
		return this.getPmDiscipline();
	} else {
		return super.getElementProperty(fieldName);
	}
}

@Override
public boolean setBooleanProperty(String fieldName, boolean value) 
{
	// Handles only the two boolean fields; every other name goes to ModelElement35.
	if(CANCEL_ACTIVITY.equals(fieldName)) {
		this.setCancelActivity(value);
		return true;
	} else if(INTERRUPTING.equals(fieldName)) {
		this.setInterrupting(value);
		return true;
	} else {
		return super.setBooleanProperty(fieldName, value);
	}
}

@Override
public boolean isBooleanFlag(String fieldName) 
{
	if(CANCEL_ACTIVITY.equals(fieldName)) {
		return this.isCancelActivity();
	} else if(INTERRUPTING.equals(fieldName)) {
		return this.isInterrupting();
	} else {
		return super.isBooleanFlag(fieldName);
	}
}

/**
 * @brief  Sets value of field 'qualityReason' from a string.
 *
 * @param  reason  string
 *
 *****************************************************************************/
public void setQualityReason(String reason)
{
	// The reference test catches the same instance and the both-null case; otherwise equals
	// decides. Example: old null and new "x" changes, old "a" and new null also changes because
	// "a".equals(null) is false, and old "a" with an equal new "a" does nothing. The other string
	// setters below use this same test.
	if(this.qualityReason != reason && (this.qualityReason == null || ! this.qualityReason.equals(reason))) {
		String oldValue = this.qualityReason;
		this.qualityReason = reason;
		commitChange();
		fireChange(QUALITY_REASON, oldValue, reason);
		registerChange();
	}
}

/**
 * @brief  Retrieves value of field 'qualityReason'.
 *
 * @return  string
 *
 ***************************************************************************/
public String getQualityReason() 
{
	return this.qualityReason;
}

/**
 * @brief  Sets value of field 'comments' from a list.
 *
 * @param  comments  list of target elements
 *
 *****************************************************************************/
public void setComments(CommentList comments)
{
	// Public list setters always notify; the lazy getter uses the WithNotify form with false
	// instead.
	setCommentsWithNotify(comments, true);
}

/**
 * @brief  Retrieves value of field 'comments', creating an empty list if none is set.
 *
 * @return  object list
 *
 ***************************************************************************/
public CommentList getComments() 
{
	// Never returns null: an empty CommentList is created and installed silently when needed.
	return this.getCommentsLazy(true);
}

/**
 * @brief  Sets value of field 'comments' from a list, with explicit notification control.
 *
 * @param  comments  list of target elements
 * @param  notify    whether to fire change event
 *
 *****************************************************************************/
public void setCommentsWithNotify(CommentList comments, boolean notify)
{
	ModelNode2 node;
	ChangeTracker tracker;
	Subscription[] subscriptions;
	int size, i;
	
	// The field is swapped before any cleanup, so code reached from release or attach already sees
	// the new list.
	CommentList oldValue = this.comments;
	this.comments = comments;
	
	if(oldValue != null) {
		// Back-references are removed from the old items only when a relation exists, using the
		// same object that was added to them; the old list is released afterwards either way.
		if(this.commentsRelation != null) {
			ModelNode2[] nodes = oldValue.getElements();
			
			size = nodes == null ? 0 : nodes.length;
			for(i = 0; i < size; ++i) {
				nodes[i].removeReferencedBy(this.commentsRelation);
			}
		}
		
		oldValue.release();
	}
	
	if(comments != null) {
		ModelNode2[] nodes = comments.getElements();
		
		size = nodes == null ? 0 : nodes.length;
		
		// The relation is obtained only when there is at least one item to mark, so an empty new
		// list leaves it null.
		if(size > 0 && this.commentsRelation == null) {
			this.commentsRelation = getReferenceProperty(COMMENTS);
		}
		
		for(i = 0; i < size; ++i) {
			node = nodes[i];
			node.addReferencedBy(this.commentsRelation);
			
			// Items that have a change tracker are tracked again. Their model views are captured
			// first and, in the finally block, cleared and re-added, so the views an item had
			// before survive tracking even when track throws.
			if((tracker = node.getChangeTracker()) != null) {
				subscriptions = null;
				
				try {
					subscriptions = node.getModelViewArray();
					tracker.track(node, false);
					node.setChangeTracker(tracker);
				} finally {
					if(subscriptions != null) {
						node.clearViewsNoCheck();
						
						for(int x = 0; x < subscriptions.length; ++x) {
							node.addModelView(subscriptions[x]);
						}
					}
				}
			}
		}
		
		// Attaches the list to this element under COMMENTS once every item carries its
		// back-reference.
		comments.attach(this, COMMENTS, true);
	} else {
		// Clearing the list also drops the relation, so a later non-empty list gets a fresh one
		// from getReferenceProperty.
		commentsRelation = null;
	}
	
	// With notify false, as from getCommentsLazy, no commit, event or registration happens.
	if(notify) {
		commitChange();
		fireChange(COMMENTS, oldValue, comments);
		registerChange();
	}
}

/**
 * @brief  Returns internal reference to field 'comments'.
 *
 * @param  force  whether to create an empty list when the field is null
 *
 * @return  object list
 *
 ***************************************************************************/
protected CommentList getCommentsLazy(boolean force) 
{
	// With force false this may return null; with force true a missing list is replaced by an
	// empty one without an event.
	if(force) {
		if(this.comments == null) {
			setCommentsWithNotify(new CommentList(), false);
		}
	}
	
	return this.comments;
}

/**
 * @brief  Sets value of field 'documentation' from a string.
 *
 * @param  documentation  HTML code
 *
 *****************************************************************************/
public void setDocumentation(String documentation)
{
	// Besides the DOCUMENTATION event, fires htmlDocumentation as a change from false to true
	// after registering. setPlainDocumentation fires the same pair, so DOCUMENTATION listeners
	// receive both HTML and plain changes under one key.
	if(this.documentation != documentation && (this.documentation == null || ! this.documentation.equals(documentation))) {
		String oldValue = this.documentation;
		this.documentation = documentation;
		commitChange();
		fireChange(DOCUMENTATION, oldValue, documentation);
		registerChange();
		fireBoolChange("htmlDocumentation", false, true);
	}
}

public String getRenderedDocumentation() 
{
	// Always asks for the HTML form.
	return renderDocumentation(true);
}

/**
 * Returns the HTML documentation if set; otherwise the plain documentation,
 * converted to HTML when requested.
 ***************************************************************************/
public String renderDocumentation(boolean html) 
{
	// A non-null HTML field wins whatever the flag; otherwise the plain text is returned raw or
	// passed through TextUtils.toHtml. Example: with documentation null and plain "a<b", html true
	// gives TextUtils.toHtml("a<b") and html false gives "a<b".
	if(this.documentation!= null) {
		return this.documentation;
	} else if(html) {
		return TextUtils.toHtml(this.plainDocumentation);
	} else {
		return this.plainDocumentation;
	}
}

public void setPlainDocumentation(String documentation)
{
	// Same equality test as the other string setters, applied to the plain text; a null argument
	// replaces the empty default.
	if(this.plainDocumentation != documentation && (this.plainDocumentation == null || ! this.plainDocumentation.equals(documentation))) {
		String oldValue = this.plainDocumentation;
		this.plainDocumentation = documentation;
		commitChange();
		fireChange(DOCUMENTATION, oldValue, documentation);
		registerChange();
		fireBoolChange("htmlDocumentation", false, true);
	}
}

public String getPlainDocumentation() 
{
	return this.plainDocumentation;
}

/**
 * @brief  Sets value of field 'voices' from a list.
 *
 * @param  voices  list of target elements
 *
 *****************************************************************************/
public void setVoices(VoiceList voices)
{
	// Same flow as setComments, for the voices list.
	setVoicesWithNotify(voices, true);
}

/**
 * @brief  Retrieves value of field 'voices', creating an empty list if none is set.
 *
 * @return  object list
 *
 ***************************************************************************/
public VoiceList getVoices() 
{
	// Never returns null; an empty VoiceList is installed silently, as in getComments.
	return this.getVoicesLazy(true);
}

/**
 * @brief  Sets value of field 'voices' from a list, with explicit notification control.
 *
 * @param  voices  list of target elements
 * @param  notify  whether to fire change event
 *
 *****************************************************************************/
public void setVoicesWithNotify(VoiceList voices, boolean notify)
{
	ModelNode2 node;
	ChangeTracker tracker;
	Subscription[] subscriptions;
	int size, i;
	
	// Same sequence as setCommentsWithNotify: swap, unlink and release the old list, then link,
	// re-track and attach the new items, then notify, here with voicesRelation and the VOICES key.
	VoiceList oldValue = this.voices;
	this.voices = voices;
	
	if(oldValue != null) {
		if(this.voicesRelation != null) {
			ModelNode2[] nodes = oldValue.getElements();
			
			size = nodes == null ? 0 : nodes.length;
			for(i = 0; i < size; ++i) {
				nodes[i].removeReferencedBy(this.voicesRelation);
			}
		}
		
		oldValue.release();
	}
	
	if(voices != null) {
		ModelNode2[] nodes = voices.getElements();
		
		size = nodes == null ? 0 : nodes.length;
		
		if(size > 0 && this.voicesRelation == null) {
			this.voicesRelation = getReferenceProperty(VOICES);
		}
		
		for(i = 0; i < size; ++i) {
			node = nodes[i];
			node.addReferencedBy(this.voicesRelation);
			
			if((tracker = node.getChangeTracker()) != null) {
				subscriptions = null;
				
				try {
					subscriptions = node.getModelViewArray();
					tracker.track(node, false);
					node.setChangeTracker(tracker);
				} finally {
					if(subscriptions != null) {
						node.clearViewsNoCheck();
						
						for(int x = 0; x < subscriptions.length; ++x) {
							node.addModelView(subscriptions[x]);
						}
					}
				}
			}
		}
		
		voices.attach(this, VOICES, true);
	} else {
		voicesRelation = null;
	}
	
	if(notify) {
		commitChange();
		fireChange(VOICES, oldValue, voices);
		registerChange();
	}
}

/**
 * @brief  Returns internal reference to field 'voices'.
 *
 * @param  force  whether to create an empty list when the field is null
 *
 * @return  object list
 *
 ***************************************************************************/
protected VoiceList getVoicesLazy(boolean force) 
{
	// With force false this may return null, matching getCommentsLazy.
	if(force) {
		if(this.voices == null) {
			setVoicesWithNotify(new VoiceList(), false);
		}
	}
	
	return this.voices;
}

/**
 * @brief  Sets value of field 'references' from a list.
 *
 * @param  references  list of target elements
 *
 *****************************************************************************/
public void setReferences(ReferenceList references)
{
	// Same flow as setComments, for the references list.
	setReferencesWithNotify(references, true);
}

/**
 * @brief  Retrieves value of field 'references', creating an empty list if none is set.
 *
 * @return  object list
 *
 ***************************************************************************/
public ReferenceList getReferences() 
{
	// Never returns null; an empty ReferenceList is installed silently, as in getComments.
	return this.getReferencesLazy(true);
}

/**
 * @brief  Sets value of field 'references' from a list, with explicit notification control.
 *
 * @param  references  list of target elements
 * @param  notify      whether to fire change event
 *
 *****************************************************************************/
public void setReferencesWithNotify(ReferenceList references, boolean notify)
{
	ModelNode2 node;
	ChangeTracker tracker;
	Subscription[] subscriptions;
	int size, i;
	
	// Same sequence as setCommentsWithNotify, using referencesRelation and the REFERENCES key.
	ReferenceList oldValue = this.references;
	this.references = references;
	
	if(oldValue != null) {
		if(this.referencesRelation != null) {
			ModelNode2[] nodes = oldValue.getElements();
			
			size = nodes == null ? 0 : nodes.length;
			for(i = 0; i < size; ++i) {
				nodes[i].removeReferencedBy(this.referencesRelation);
			}
		}
		
		oldValue.release();
	}
	
	if(references != null) {
		ModelNode2[] nodes = references.getElements();
		
		size = nodes == null ? 0 : nodes.length;
		
		if(size > 0 && this.referencesRelation == null) {
			this.referencesRelation = getReferenceProperty(REFERENCES);
		}
		
		for(i = 0; i < size; ++i) {
			node = nodes[i];
			node.addReferencedBy(this.referencesRelation);
			
			if((tracker = node.getChangeTracker()) != null) {
				subscriptions = null;
				
				try {
					subscriptions = node.getModelViewArray();
					tracker.track(node, false);
					node.setChangeTracker(tracker);
				} finally {
					if(subscriptions != null) {
						node.clearViewsNoCheck();
						
						for(int x = 0; x < subscriptions.length; ++x) {
							node.addModelView(subscriptions[x]);
						}
					}
				}
			}
		}
		
		references.attach(this, REFERENCES, true);
	} else {
		referencesRelation = null;
	}
	
	if(notify) {
		commitChange();
		fireChange(REFERENCES, oldValue, references);
		registerChange();
	}
}

/**
 * @brief  Returns internal reference to field 'references'.
 *
 * @param  force  whether to create an empty list when the field is null
 *
 * @return  object list
 *
 ***************************************************************************/
protected ReferenceList getReferencesLazy(boolean force) 
{
	// With force false this may return null, matching getCommentsLazy.
	if(force) {
		if(this.references == null) {
			setReferencesWithNotify(new ReferenceList(), false);
		}
	}
	
	return this.references;
}

/**
 * @brief  Sets value of field 'transitFrom' from a string.
 *
 * @param  from  string
 *
 *****************************************************************************/
public void setTransitFrom(String from)
{
	// Saved only when non-null; the transitTo setter below behaves the same.
	if(this.transitFrom != from && (this.transitFrom == null || ! this.transitFrom.equals(from))) {
		String oldValue = this.transitFrom;
		this.transitFrom = from;
		commitChange();
		fireChange(TRANSIT_FROM, oldValue, from);
		registerChange();
	}
}

/**
 * @brief  Retrieves value of field 'transitFrom'.
 *
 * @return  string
 *
 ***************************************************************************/
public String getTransitFrom() 
{
	return this.transitFrom;
}

/**
 * @brief  Sets value of field 'transitTo' from a string.
 *
 * @param  to  string
 *
 *****************************************************************************/
public void setTransitTo(String to)
{
	if(this.transitTo != to && (this.transitTo == null || ! this.transitTo.equals(to))) {
		String oldValue = this.transitTo;
		this.transitTo = to;
		commitChange();
		fireChange(TRANSIT_TO, oldValue, to);
		registerChange();
	}
}

/**
 * @brief  Retrieves value of field 'transitTo'.
 *
 * @return  string
 *
 ***************************************************************************/
public String getTransitTo() 
{
	return this.transitTo;
}

public void setPmStatus(PmStatus status)
{
	// Compares by identity only, so an equal but distinct item still counts as a change. Example:
	// switching from item A to item B fires PM_STATUS with A and B, then removes the listener from
	// A and adds the same listener object to B; clearing to null removes it from A and discards
	// it.
	if(this.pmStatus != status) {
		PmStatus oldValue = this.pmStatus;
		this.pmStatus = status;
		commitChange();
		fireChange(PM_STATUS, oldValue, status);
		registerChange();
		
		// The event fires before the listener moves, so handlers run while the old item still
		// holds it.
		if(oldValue != null) {
			oldValue.removeReferencedBy(this.pmStatusListener);
		}
		
		if(status != null) {
			if(this.pmStatusListener == null) {
				this.pmStatusListener = new PmListener(this, PM_STATUS);
			}
			
			status.addReferencedBy(this.pmStatusListener);
		} else {
			pmStatusListener = null;
		}
	}
}

public PmStatus getPmStatus() 
{
	return this.pmStatus;
}

public void setPmDifficulty(PmDifficulty difficulty)
{
	// Same identity test and listener hand-over as setPmStatus, for the difficulty item.
	if(this.pmDifficulty != difficulty) {
		PmDifficulty oldValue = this.pmDifficulty;
		this.pmDifficulty = difficulty;
		commitChange();
		fireChange(PM_DIFFICULTY, oldValue, difficulty);
		registerChange();
		
		if(oldValue != null) {
			oldValue.removeReferencedBy(this.pmDifficultyListener);
		}
		
		if(difficulty != null) {
			if(this.pmDifficultyListener == null) {
				this.pmDifficultyListener = new PmListener(this, PM_DIFFICULTY);
			}
			
			difficulty.addReferencedBy(this.pmDifficultyListener);
		} else {
			pmDifficultyListener = null;
		}
	}
}

public PmDifficulty getPmDifficulty() 
{
	return this.pmDifficulty;
}

public void setPmPriority(PmPriority priority)
{
	// Same identity test and listener hand-over as setPmStatus, for the priority item.
	if(this.pmPriority != priority) {
		PmPriority oldValue = this.pmPriority;
		this.pmPriority = priority;
		commitChange();
		fireChange(PM_PRIORITY, oldValue, priority);
		registerChange();
		
		if(oldValue != null) {
			oldValue.removeReferencedBy(this.pmPriorityListener);
		}
		
		if(priority != null) {
			if(this.pmPriorityListener == null) {
				this.pmPriorityListener = new PmListener(this, PM_PRIORITY);
			}
			
			priority.addReferencedBy(this.pmPriorityListener);
		} else {
			pmPriorityListener = null;
		}
	}
}

public PmPriority getPmPriority() 
{
	return this.pmPriority;
}

public void setPmVersion(PmVersion version)
{
	// Same identity test and listener hand-over as setPmStatus, for the version item.
	if(this.pmVersion != version) {
		PmVersion oldValue = this.pmVersion;
		this.pmVersion = version;
		commitChange();
		fireChange(PM_VERSION, oldValue, version);
		registerChange();
		
		if(oldValue != null) {
			oldValue.removeReferencedBy(this.pmVersionListener);
		}
		
		if(version != null) {
			if(this.pmVersionListener == null) {
				this.pmVersionListener = new PmListener(this, PM_VERSION);
			}
			
			version.addReferencedBy(this.pmVersionListener);
		} else {
			pmVersionListener = null;
		}
	}
}

public PmVersion getPmVersion() 
{
	return this.pmVersion;
}

public void setPmIteration(PmIteration iteration)
{
	// Same identity test and listener hand-over as setPmStatus, for the iteration item.
	if(this.pmIteration != iteration) {
		PmIteration oldValue = this.pmIteration;
		this.pmIteration = iteration;
		commitChange();
		fireChange(PM_ITERATION, oldValue, iteration);
		registerChange();
		
		if(oldValue != null) {
			oldValue.removeReferencedBy(this.pmIterationListener);
		}
		
		if(iteration != null) {
			if(this.pmIterationListener == null) {
				this.pmIterationListener = new PmListener(this, PM_ITERATION);
			}
			
			iteration.addReferencedBy(this.pmIterationListener);
		} else {
			pmIterationListener = null;
		}
	}
}

public PmIteration getPmIteration() 
{
	return this.pmIteration;
}

public void setPmPhase(PmPhase phase)
{
	// Same identity test and listener hand-over as setPmStatus, for the phase item.
	if(this.pmPhase != phase) {
		PmPhase oldValue = this.pmPhase;
		this.pmPhase = phase;
		commitChange();
		fireChange(PM_PHASE, oldValue, phase);
		registerChange();
		
		if(oldValue != null) {
			oldValue.removeReferencedBy(this.pmPhaseListener);
		}
		
		if(phase != null) {
			if(this.pmPhaseListener == null) {
				this.pmPhaseListener = new PmListener(this, PM_PHASE);
			}
			
			phase.addReferencedBy(this.pmPhaseListener);
		} else {
			pmPhaseListener = null;
		}
	}
}

public PmPhase getPmPhase() 
{
	return this.pmPhase;
}

public void setPmDiscipline(PmDiscipline discipline)
{
	// Same identity test and listener hand-over as setPmStatus, for the discipline item.
	if(this.pmDiscipline != discipline) {
		PmDiscipline oldValue = this.pmDiscipline;
		this.pmDiscipline = discipline;
		commitChange();
		fireChange(PM_DISCIPLINE, oldValue, discipline);
		registerChange();
		
		if(oldValue != null) {
			oldValue.removeReferencedBy(this.pmDisciplineListener);
		}
		
		if(discipline != null) {
			if(this.pmDisciplineListener == null) {
				this.pmDisciplineListener = new PmListener(this, PM_DISCIPLINE);
			}
			
			discipline.addReferencedBy(this.pmDisciplineListener);
		} else {
			pmDisciplineListener = null;
		}
	}
}

public PmDiscipline getPmDiscipline() 
{
	return this.pmDiscipline;
}

public void setPmAuthor(String author)
{
	// A null author is accepted and stored; loadChildren does this when the tag is missing.
	if(this.pmAuthor != author && (this.pmAuthor == null || ! this.pmAuthor.equals(author))) {
		String oldValue = this.pmAuthor;
		this.pmAuthor = author;
		commitChange();
		fireChange(PM_AUTHOR, oldValue, author);
		registerChange();
	}
}

public String getPmAuthor() 
{
	return this.pmAuthor;
}

public void setPmCreateDateTime(String createDateTime)
{
	// Also accepts null, which loadChildren passes when the tag is missing.
	if(this.pmCreateDateTime != createDateTime && (this.pmCreateDateTime == null || ! this.pmCreateDateTime.equals(createDateTime))) {
		String oldValue = this.pmCreateDateTime;
		this.pmCreateDateTime = createDateTime;
		commitChange();
		fireChange(PM_CREATE_DATE_TIME, oldValue, createDateTime);
		registerChange();
	}
}

public String getPmCreateDateTime() 
{
	return this.pmCreateDateTime;
}

public void setPmLastModified(String lastModified)
{
	// Unlike the other setters here, this one commits and fires but does not call registerChange.
	if(this.pmLastModified != lastModified && (this.pmLastModified == null || ! this.pmLastModified.equals(lastModified))) {
		String oldValue = this.pmLastModified;
		this.pmLastModified = lastModified;
		commitChange();
		fireChange(PM_LAST_MODIFIED, oldValue, lastModified);
	}
}

public String getPmLastModified() 
{
	return this.pmLastModified;
}

/**
 * @brief  Sets value of field 'userId' from a string.
 *
 * @param  id  user's ID
 *
 *****************************************************************************/
public void setUserId(String id)
{
	// After registering, passes this element to ElementIdManager.updateCurrentUserId; this happens
	// on every real change, including those made while loading.
	if(this.userId != id && (this.userId == null || ! this.userId.equals(id))) {
		String oldValue = this.userId;
		this.userId = id;
		commitChange();
		fireChange(USER_ID, oldValue, id);
		registerChange();
		ElementIdManager.getInstance().updateCurrentUserId(this);
	}
}

/**
 * @brief  Retrieves value of field 'userId'.
 *
 * @return  string
 *
 ***************************************************************************/
public String getUserId() 
{
	return this.userId;
}

/**
 * @brief  Sets value of field 'userIdLastNumericValue' from a primitive (int) value.
 *
 * @param  lastNumericValue  integral value
 *
 *****************************************************************************/
public void setUserIdLastNumericValue(int lastNumericValue)
{
	// Saved only when non-zero, so 0 is both the initial value and what a reload without the tag
	// leaves on a new element.
	if(this.userIdLastNumericValue != lastNumericValue) {
		int oldValue = this.userIdLastNumericValue;
		this.userIdLastNumericValue = lastNumericValue;
		commitChange();
		fireIntChange(USER_ID_LAST_NUMERIC_VALUE, oldValue, lastNumericValue);
		registerChange();
	}
}

/**
 * @brief  Retrieves value of field 'userIdLastNumericValue'.
 *
 * @return  integer
 *
 ***************************************************************************/
public int getUserIdLastNumericValue() 
{
	return this.userIdLastNumericValue;
}

/**
 * @brief  Sets value of field 'cancelActivity' from a primitive (boolean) value.
 *
 * @param  cancel  boolean value
 *
 *****************************************************************************/
public void setCancelActivity(boolean cancel)
{
	// Fires a boolean change with old and new values, for example false then true when a cancel is
	// first set.
	if(this.cancelActivity != cancel) {
		boolean oldValue = this.cancelActivity;
		this.cancelActivity = cancel;
		commitChange();
		fireBoolChange(CANCEL_ACTIVITY, oldValue, cancel);
		registerChange();
	}
}

/**
 * @brief  Retrieves value of field 'cancelActivity'.
 *
 * @return  boolean
 *
 ***************************************************************************/
public boolean isCancelActivity() 
{
	return this.cancelActivity;
}

/**
 * @brief  Sets value of field 'escalationCode' from a string.
 *
 * @param  code  escalation code
 *
 *****************************************************************************/
public void setEscalationCode(String code)
{
	// Saved only when non-null; uses the same equality test as setQualityReason.
	if(this.escalationCode != code && (this.escalationCode == null || ! this.escalationCode.equals(code))) {
		String oldValue = this.escalationCode;
		this.escalationCode = code;
		commitChange();
		fireChange(ESCALATION_CODE, oldValue, code);
		registerChange();
	}
}

/**
 * @brief  Retrieves value of field 'escalationCode'.
 *
 * @return  string
 *
 ***************************************************************************/
public String getEscalationCode() 
{
	return this.escalationCode;
}

/**
 * @brief  Sets value of field 'interrupting' from a primitive (boolean) value.
 *
 * @param  interrupts  boolean value
 *
 *****************************************************************************/
public void setInterrupting(boolean interrupts)
{
	// Saved only when false, so an element reloaded without the tag stays interrupting.
	if(this.interrupting != interrupts) {
		boolean oldValue = this.interrupting;
		this.interrupting = interrupts;
		commitChange();
		fireBoolChange(INTERRUPTING, oldValue, interrupts);
		registerChange();
	}
}

/**
 * @brief  Retrieves value of field 'interrupting'.
 *
 * @return  boolean
 *
 ***************************************************************************/
public boolean isInterrupting() 
{
	return this.interrupting;
}

/**
 * @brief  Sets value of field 'triggerType' from a primitive (int) value.
 *
 * @param  type  integral value
 *
 *****************************************************************************/
public void setTriggerType(int type)
{
	// Any int is accepted and stored; the field is saved only when non-zero.
	if(this.triggerType != type) {
		int oldValue = this.triggerType;
		this.triggerType = type;
		commitChange();
		fireIntChange(TRIGGER_TYPE, oldValue, type);
		registerChange();
	}
}

/**
 * @brief  Retrieves value of field 'triggerType'.
 *
 * @return  integer
 *
 ***************************************************************************/
public int getTriggerType() 
{
	return this.triggerType;
}


}
