/*
 * Stores the properties of an abstract compensation model element and keeps their listeners,
 * change notifications and XML form in step. Every typed setter skips a value equal to the current
 * one; otherwise it assigns the value, calls commitChange, fires a change event and calls
 * registerChange. The key-based accessors (getProperty, setIntProperty, setElementProperty and the
 * rest) route each key to those typed members and pass any other key to the superclass. Saving
 * writes only values that differ from their defaults. Loading runs in two passes: loadChildren
 * reads scalars and the three owned lists, then loadExtras reads the single element references.
 */
package app.model;

import java.io.IOException;
import java.util.Iterator;

/**
 * Abstract, so a concrete subclass supplies the ElementType that the constructor hands to the
 * superclass.
 */
public abstract class Compensation extends ModelElement35 {

	/**
	 * Each key constant has three uses: the property name in getProperty and the key-based
	 * accessors, the XML child name in save and load, and the name carried by change events.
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

	public static final String ACTIVITY_KEY = "activity";

	public static final String SCOPE_KEY = "scope";

	public static final String TRIGGER_TYPE_KEY = "triggerType";

	/**
	 * Default for userIDLastNumericValue, and the value buildSaveStateInner treats as unset, so it
	 * is left out of the XML.
	 */
	public static final int ZERO_VALUE = 0;

	public static final int ONE_VALUE = 1;

	public static final String WAIT_FOR_COMPLETION_KEY = "waitForCompletion";

	/**
	 * -1 marks an unset score: the constructor starts it there, getProperty reports -1 as its
	 * default, and buildSaveStateInner skips writing it at that value.
	 */
	private int qualityScore;

	private String qualityReason;

	/**
	 * Stays null until something assigns it or getComments creates an empty list on demand;
	 * buildSaveStateInner and isLocalOnly read the field directly, so a null list writes nothing
	 * and is not scanned.
	 */
	private CommentList comments;

	/**
	 * One CollectionListener is shared by every element of the current comments list; it is
	 * registered on each element in setCommentsAndNotify and dropped when the list is set to null.
	 */
	private ChangeListener2 commentsListener;

	/**
	 * Factory handed to the Comments ElementCommand built by getProperty; it stays null until
	 * onChange supplies one for COMMENTS_KEY.
	 */
	private ElementFactory5 commentsSource;

	/**
	 * Starts null; while non-null, getDocumentationText returns it ahead of documentationPlain.
	 * setDocumentation and setStringPropertyB are the paths that assign it.
	 */
	private String documentation;

	/**
	 * The empty string is the unset state, set by the constructor; getDocumentation and
	 * getPropertyValue return this field, not documentation.
	 */
	private String documentationPlain;

	private VoiceList voices;

	private ChangeListener2 voicesListener;

	private ElementFactory5 voicesSource;

	private ReferenceList references;

	private ChangeListener2 referencesListener;

	private ElementFactory5 referencesSource;

	private String transitFrom;

	private String transitTo;

	/**
	 * Each PM reference is paired with a listener field: the setter registers the listener on the
	 * referenced node and unregisters it from the node that was replaced.
	 */
	private PmStatus pmStatus;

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

	private String userID;

	/**
	 * Kept separately from userID and saved only when it differs from ZERO_VALUE.
	 */
	private int userIDLastNumericValue;

	/**
	 * Typed as ModelNode2 rather than a concrete class, because setActivity accepts nodes of
	 * either of two model types.
	 */
	private ModelNode2 activity;

	private ChangeListener2 activityListener;

	private BPSubProcess scope;

	private ChangeListener2 scopeListener;

	private int triggerType;

	/**
	 * Defaults to true, and buildSaveStateInner writes it only when false.
	 */
	private boolean waitForCompletion;

	/**
	 * Author and creation time come from DefaultsProvider when the object is built; loadChildren
	 * overwrites both with whatever the XML holds, null included.
	 */
	public Compensation(ElementType elementType2) {
		super(elementType2);
		qualityScore = -1;
		qualityReason = null;
		comments = null;
		documentationPlain = "";
		voices = null;
		references = null;
		transitFrom = null;
		transitTo = null;
		pmStatus = null;
		pmDifficulty = null;
		pmPriority = null;
		pmVersion = null;
		pmIteration = null;
		pmPhase = null;
		pmDiscipline = null;
		pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();
		pmCreateDateTime = DefaultsProvider.getInstance().getCreateDateTime();
		pmLastModified = null;
		userID = null;
		userIDLastNumericValue = ZERO_VALUE;
		activity = null;
		scope = null;
		triggerType = 0;
		waitForCompletion = true;
		// Runs last, after every field already holds its starting value.
		setMetaValue("Compensation");
	}

	/**
	 * Only a real change produces side effects; setting the same score again returns without
	 * firing anything.
	 */
	public void setQualityScore(int val) {
		if (qualityScore != val) {
			int oldValue = qualityScore;
			qualityScore = val;
			// The same sequence appears in every setter: commitChange first, then the event with
			// old and new values, then registerChange. Keep that order when adding properties.
			commitChange();
			fireIntChange(QUALITY_SCORE_KEY, oldValue, val);
			registerChange();
		} else {
			return;
		}
	}

	public int getQualityScore() {
		return qualityScore;
	}

	/**
	 * Builds a fresh descriptor on every call. Each default passed here matches the constructor's
	 * starting value, for example -1 for the score and true for waitForCompletion.
	 */
	@Override
	public PropertyDescriptor getProperty(String key) {
		if (QUALITY_SCORE_KEY.equals(key)) {
			return new IntPropertyDescriptor(this, QUALITY_SCORE_KEY, "Quality Score", true, -1);
		}
		if (QUALITY_REASON_KEY.equals(key)) {
			return new StringProperty(this, QUALITY_REASON_KEY, "Quality Reason", true, null);
		}
		if (COMMENTS_KEY.equals(key)) {
			// The factory passed here is whatever onChange last stored for this key, so it is null
			// if onChange has not run yet.
			return new ElementCommand(this, COMMENTS_KEY, "Comments", true, new String[] { "Comment" }, commentsSource);
		}
		if (DOCUMENTATION_KEY.equals(key)) {
			return new DocumentationProperty(this, DOCUMENTATION_KEY, "Documentation", true, null);
		}
		if (VOICES_KEY.equals(key)) {
			return new ElementCommand(this, VOICES_KEY, "Voices", true, new String[] { "Voice" }, voicesSource);
		}
		if (REFERENCES_KEY.equals(key)) {
			return new ElementCommand(this, REFERENCES_KEY, "References", true, new String[] { "Reference" }, referencesSource);
		}
		if (TRANSIT_FROM_KEY.equals(key)) {
			return new StringProperty(this, TRANSIT_FROM_KEY, "Transit From", true, null);
		}
		if (TRANSIT_TO_KEY.equals(key)) {
			return new StringProperty(this, TRANSIT_TO_KEY, "Transit To", true, null);
		}
		if (PM_STATUS_KEY.equals(key)) {
			return new EnumPropertyDescriptor(this, PM_STATUS_KEY, "Pm Status", true, new String[] { "PMStatus" });
		}
		if (PM_DIFFICULTY_KEY.equals(key)) {
			return new EnumPropertyDescriptor(this, PM_DIFFICULTY_KEY, "Pm Difficulty", true, new String[] { "PMDifficulty" });
		}
		if (PM_PRIORITY_KEY.equals(key)) {
			return new EnumPropertyDescriptor(this, PM_PRIORITY_KEY, "Pm Priority", true, new String[] { "PMPriority" });
		}
		if (PM_VERSION_KEY.equals(key)) {
			return new EnumPropertyDescriptor(this, PM_VERSION_KEY, "Pm Version", true, new String[] { "PMVersion" });
		}
		if (PM_ITERATION_KEY.equals(key)) {
			return new EnumPropertyDescriptor(this, PM_ITERATION_KEY, "Pm Iteration", true, new String[] { "PMIteration" });
		}
		if (PM_PHASE_KEY.equals(key)) {
			return new EnumPropertyDescriptor(this, PM_PHASE_KEY, "Pm Phase", true, new String[] { "PMPhase" });
		}
		if (PM_DISCIPLINE_KEY.equals(key)) {
			return new EnumPropertyDescriptor(this, PM_DISCIPLINE_KEY, "Pm Discipline", true, new String[] { "PMDiscipline" });
		}
		if (PM_AUTHOR_KEY.equals(key)) {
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
			return new IntPropertyDescriptor(this, USER_ID_LAST_NUMERIC_VALUE_KEY, "User IDLast Numeric Value", true, ZERO_VALUE);
		}
		if (ACTIVITY_KEY.equals(key)) {
			return new EnumPropertyDescriptor(this, ACTIVITY_KEY, "Activity", true, new String[] { "BPSubProcess", "BPTask" });
		}
		if (SCOPE_KEY.equals(key)) {
			return new EnumPropertyDescriptor(this, SCOPE_KEY, "Scope", true, new String[] { "BPSubProcess" });
		}
		if (TRIGGER_TYPE_KEY.equals(key)) {
			// Trigger Type is the only descriptor in this method whose fourth argument is false;
			// every other one passes true.
			return new IntPropertyDescriptor(this, TRIGGER_TYPE_KEY, "Trigger Type", false, 0);
		}
		if (WAIT_FOR_COMPLETION_KEY.equals(key)) {
			return new BooleanPropertyDescriptor(this, WAIT_FOR_COMPLETION_KEY, "Wait For Completion", true, true);
		}
		return super.getProperty(key);
	}

	/**
	 * Creates each list listener on first request and returns that same instance afterwards, so
	 * repeated calls and setCommentsAndNotify share one listener per list.
	 */
	@Override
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
	 * Adds this class's values to the element built by the superclass. Each value is written only
	 * when it differs from its default, which keeps the XML small and lets loading fall back to
	 * defaults.
	 */
	@Override
	protected XmlElement buildSaveStateInner(WriteContext writeContext2) throws IOException {
		XmlElement result = super.buildSaveStateInner(writeContext2);
		// For example, a score of 5 is written as an int child, while -1 writes nothing and
		// loading then keeps the constructor's -1.
		if (qualityScore != -1) {
			writeInt(result, QUALITY_SCORE_KEY, qualityScore);
		}
		if (qualityReason != null) {
			writeString(result, QUALITY_REASON_KEY, qualityReason);
		}
		if (comments != null) {
			writeChild(result, writeContext2, COMMENTS_KEY, comments, true);
		}
		if (documentation != null) {
			writeString(result, DOCUMENTATION_KEY, documentation);
		}
		// Skipped only when the plain text is exactly the empty string; a null value is still
		// passed to writeString.
		if (documentationPlain == null || !documentationPlain.equals("")) {
			writeString(result, "documentation_plain", documentationPlain);
		}
		if (voices != null) {
			writeChild(result, writeContext2, VOICES_KEY, voices, true);
		}
		if (references != null) {
			writeChild(result, writeContext2, REFERENCES_KEY, references, true);
		}
		if (transitFrom != null) {
			writeString(result, TRANSIT_FROM_KEY, transitFrom);
		}
		if (transitTo != null) {
			writeString(result, TRANSIT_TO_KEY, transitTo);
		}
		if (pmStatus != null) {
			writeChild(result, writeContext2, PM_STATUS_KEY, pmStatus, false);
		}
		if (pmDifficulty != null) {
			writeChild(result, writeContext2, PM_DIFFICULTY_KEY, pmDifficulty, false);
		}
		if (pmPriority != null) {
			writeChild(result, writeContext2, PM_PRIORITY_KEY, pmPriority, false);
		}
		if (pmVersion != null) {
			writeChild(result, writeContext2, PM_VERSION_KEY, pmVersion, false);
		}
		if (pmIteration != null) {
			writeChild(result, writeContext2, PM_ITERATION_KEY, pmIteration, false);
		}
		if (pmPhase != null) {
			writeChild(result, writeContext2, PM_PHASE_KEY, pmPhase, false);
		}
		if (pmDiscipline != null) {
			writeChild(result, writeContext2, PM_DISCIPLINE_KEY, pmDiscipline, false);
		}
		// Author and creation time are written with no check, so both keys appear in every saved
		// element.
		writeString(result, PM_AUTHOR_KEY, pmAuthor);
		writeString(result, PM_CREATE_DATE_TIME_KEY, pmCreateDateTime);
		if (pmLastModified != null) {
			writeString(result, PM_LAST_MODIFIED_KEY, pmLastModified);
		}
		if (userID != null) {
			writeString(result, USER_ID_KEY, userID);
		}
		if (userIDLastNumericValue != ZERO_VALUE) {
			writeInt(result, USER_ID_LAST_NUMERIC_VALUE_KEY, userIDLastNumericValue);
		}

		if (activity != null) {
			writeChild(result, writeContext2, ACTIVITY_KEY, activity, false);
		}
		if (scope != null) {
			writeChild(result, writeContext2, SCOPE_KEY, scope, false);
		}
		if (triggerType != 0) {
			writeInt(result, TRIGGER_TYPE_KEY, triggerType);
		}
		// Only false is written. A missing key reads back as the current value, which is true in a
		// freshly built object.
		if (!waitForCompletion) {
			writeBoolean(result, WAIT_FOR_COMPLETION_KEY, waitForCompletion);
		}
		return result;
	}

	/**
	 * Each read passes the current field as its fallback, so a key missing from the XML leaves
	 * that value unchanged. Every value goes through its public setter, so loading fires the same
	 * change events as an edit.
	 */
	@Override
	protected void loadChildren(XmlElement source, ReadContext readContext2, ReadOptions readOptions2) throws IOException, ParseException {
		super.loadChildren(source, readContext2, readOptions2);
		setQualityScore(readInt(source, QUALITY_SCORE_KEY, qualityScore));
		setQualityReason(readString(source, QUALITY_REASON_KEY, qualityReason));

		// A null result means the XML has no comments child; the list is then cleared rather than
		// left as it was.
		ModelNode2[] commentsNodes = readChildren(source, readContext2, COMMENTS_KEY, (ModelNode2[]) null, true, readOptions2);
		if (commentsNodes == null) {
			setComments((CommentList) null);
		} else {
			int commentsCount = commentsNodes.length;
			// The new empty list is installed and attached first; the nodes are then added through
			// the list itself, so they do not pass through the per-node loop in
			// setCommentsAndNotify.
			setComments(new CommentList());
			for (int commentsIndex = 0; commentsIndex < commentsCount; commentsIndex++) {
				comments.add(commentsNodes[commentsIndex]);
			}
		}
		setDocumentation(readString(source, DOCUMENTATION_KEY, documentation));
		setDocumentationPlain(readString(source, "documentation_plain", documentationPlain));

		ModelNode2[] voicesNodes = readChildren(source, readContext2, VOICES_KEY, (ModelNode2[]) null, true, readOptions2);
		if (voicesNodes == null) {
			setVoices((VoiceList) null);
		} else {
			int voicesCount = voicesNodes.length;
			setVoices(new VoiceList());
			for (int voicesIndex = 0; voicesIndex < voicesCount; voicesIndex++) {
				voices.add(voicesNodes[voicesIndex]);
			}
		}

		ModelNode2[] referencesNodes = readChildren(source, readContext2, REFERENCES_KEY, (ModelNode2[]) null, true, readOptions2);
		if (referencesNodes == null) {
			setReferences((ReferenceList) null);
		} else {
			int referencesCount = referencesNodes.length;
			setReferences(new ReferenceList());
			for (int referencesIndex = 0; referencesIndex < referencesCount; referencesIndex++) {
				references.add(referencesNodes[referencesIndex]);
			}
		}
		setTransitFrom(readString(source, TRANSIT_FROM_KEY, transitFrom));
		setTransitTo(readString(source, TRANSIT_TO_KEY, transitTo));
		// Unlike the other reads, these two fall back to null. A missing key therefore clears the
		// author or creation time that the constructor set.
		setPmAuthor(readString(source, PM_AUTHOR_KEY, (String) null));
		setPmCreateDateTime(readString(source, PM_CREATE_DATE_TIME_KEY, (String) null));
		setPmLastModified(readString(source, PM_LAST_MODIFIED_KEY, pmLastModified));
		setUserID(readString(source, USER_ID_KEY, userID));
		setUserIDLastNumericValue(readInt(source, USER_ID_LAST_NUMERIC_VALUE_KEY, userIDLastNumericValue));
		setTriggerType(readInt(source, TRIGGER_TYPE_KEY, triggerType));
		setWaitForCompletion(readBoolean(source, WAIT_FOR_COMPLETION_KEY, waitForCompletion));
	}

	/**
	 * Runs after loadChildren. Each single element reference is read with the current value as its
	 * fallback and applied only when the result is non-null, so a missing child never clears a
	 * reference already set.
	 */
	@Override
	protected void loadExtras(XmlElement source, ReadContext readContext2, ReadOptions readOptions2) throws IOException, ParseException {
		super.loadExtras(source, readContext2, readOptions2);
		PmStatus incomingPmStatus = (PmStatus) readChild(source, readContext2, PM_STATUS_KEY, pmStatus, false, readOptions2);
		// The cast assumes readChild returns a node of the type stored under this key; any other
		// type throws ClassCastException here.
		if (incomingPmStatus != null) {
			setPmStatus(incomingPmStatus);
		}
		PmDifficulty incomingPmDifficulty = (PmDifficulty) readChild(source, readContext2, PM_DIFFICULTY_KEY, pmDifficulty, false, readOptions2);
		if (incomingPmDifficulty != null) {
			setPmDifficulty(incomingPmDifficulty);
		}
		PmPriority incomingPmPriority = (PmPriority) readChild(source, readContext2, PM_PRIORITY_KEY, pmPriority, false, readOptions2);
		if (incomingPmPriority != null) {
			setPmPriority(incomingPmPriority);
		}
		PmVersion incomingPmVersion = (PmVersion) readChild(source, readContext2, PM_VERSION_KEY, pmVersion, false, readOptions2);
		if (incomingPmVersion != null) {
			setPmVersion(incomingPmVersion);
		}
		PmIteration incomingPmIteration = (PmIteration) readChild(source, readContext2, PM_ITERATION_KEY, pmIteration, false, readOptions2);
		if (incomingPmIteration != null) {
			setPmIteration(incomingPmIteration);
		}
		PmPhase incomingPmPhase = (PmPhase) readChild(source, readContext2, PM_PHASE_KEY, pmPhase, false, readOptions2);
		if (incomingPmPhase != null) {
			setPmPhase(incomingPmPhase);
		}
		PmDiscipline incomingPmDiscipline = (PmDiscipline) readChild(source, readContext2, PM_DISCIPLINE_KEY, pmDiscipline, false, readOptions2);
		if (incomingPmDiscipline != null) {
			setPmDiscipline(incomingPmDiscipline);
		}
		ModelNode2 incomingActivity = readChild(source, readContext2, ACTIVITY_KEY, activity, false, readOptions2);
		if (incomingActivity != null) {
			setActivity(incomingActivity);
		}
		BPSubProcess incomingScope = (BPSubProcess) readChild(source, readContext2, SCOPE_KEY, scope, false, readOptions2);
		if (incomingScope != null) {
			setScope(incomingScope);
		}
	}

	/**
	 * Returns true for the three int keys this class owns; any other key goes to the superclass.
	 */
	@Override
	public boolean setIntProperty(String key, int value) {
		if (QUALITY_SCORE_KEY.equals(key)) {
			setQualityScore(value);
			return true;
		} else if (USER_ID_LAST_NUMERIC_VALUE_KEY.equals(key)) {
			setUserIDLastNumericValue(value);
			return true;
		} else if (TRIGGER_TYPE_KEY.equals(key)) {
			setTriggerType(value);
			return true;
		} else {
			return super.setIntProperty(key, value);
		}
	}

	@Override
	public int getIntProperty(String key) {
		if (QUALITY_SCORE_KEY.equals(key)) {
			return getQualityScore();
		} else if (USER_ID_LAST_NUMERIC_VALUE_KEY.equals(key)) {
			return getUserIDLastNumericValue();
		} else if (TRIGGER_TYPE_KEY.equals(key)) {
			return getTriggerType();
		} else {
			return super.getIntProperty(key);
		}
	}

	/**
	 * Int and boolean values become text through String.valueOf, so an unset score comes back as
	 * "-1" and the flag as "true" or "false".
	 */
	@Override
	public String getPropertyValue(String key) {
		if (QUALITY_SCORE_KEY.equals(key)) {
			return String.valueOf(getQualityScore());
		} else if (QUALITY_REASON_KEY.equals(key)) {
			return getQualityReason();
		} else if (DOCUMENTATION_KEY.equals(key)) {
			// Returns the plain documentation text, not the documentation field.
			return getDocumentation();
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
		} else if (TRIGGER_TYPE_KEY.equals(key)) {
			return String.valueOf(getTriggerType());
		} else if (WAIT_FOR_COMPLETION_KEY.equals(key)) {
			return String.valueOf(isWaitForCompletion());
		} else {
			return super.getPropertyValue(key);
		}
	}

	/**
	 * The documentation key writes documentationPlain here; use setStringPropertyB to write the
	 * documentation field.
	 */
	@Override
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
			setUserID(value);
			return true;
		} else {
			return super.setStringProperty(key, value);
		}
	}

	/**
	 * The incoming reference is cast to ElementList3 and wrapped in a new list of the matching
	 * type, which then replaces the current one through its setter. A null argument clears the
	 * list.
	 */
	@Override
	public boolean setCollectionProperty(String key, ElementReference list) {
		if (COMMENTS_KEY.equals(key)) {
			setComments(list == null ? null : new CommentList((ElementList3) list));
			return true;
		} else if (VOICES_KEY.equals(key)) {
			setVoices(list == null ? null : new VoiceList((ElementList3) list));
			return true;
		} else if (REFERENCES_KEY.equals(key)) {
			setReferences(list == null ? null : new ReferenceList((ElementList3) list));
			return true;
		} else {
			return super.setCollectionProperty(key, list);
		}
	}

	/**
	 * Goes through the getters, which create an empty list when the field is null, so these three
	 * keys never return null.
	 */
	@Override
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
	 * Acts the same as setCollectionProperty: the whole list is replaced with one built from the
	 * argument, and a null argument clears it.
	 */
	@Override
	public boolean addCollectionProperty(String key, ElementReference list) {
		if (COMMENTS_KEY.equals(key)) {
			setComments(list == null ? null : new CommentList((ElementList3) list));
			return true;
		} else if (VOICES_KEY.equals(key)) {
			setVoices(list == null ? null : new VoiceList((ElementList3) list));
			return true;
		} else if (REFERENCES_KEY.equals(key)) {
			setReferences(list == null ? null : new ReferenceList((ElementList3) list));
			return true;
		} else {
			return super.addCollectionProperty(key, list);
		}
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
	 * Stores the factory that getProperty later passes to each list's ElementCommand, so this must
	 * run before getProperty for the descriptor to carry it.
	 */
	@Override
	public void onChange(String key, ElementFactory5 factory2) {
		if (COMMENTS_KEY.equals(key)) {
			commentsSource = factory2;
		} else if (VOICES_KEY.equals(key)) {
			voicesSource = factory2;
		} else if (REFERENCES_KEY.equals(key)) {
			referencesSource = factory2;
		} else {
			super.onChange(key, factory2);
		}
	}

	/**
	 * Returns true as soon as any element of references, voices or comments reports
	 * isOwnedByDiagram; otherwise the superclass decides.
	 */
	@Override
	protected boolean isLocalOnly() {
		// Reads the fields directly rather than through the getters, so the check never creates
		// empty lists as a side effect.
		if (references != null) {
			Iterator iter = references.iterator();
			while (iter.hasNext()) {
				if (((ModelElement35) iter.next()).isOwnedByDiagram()) {
					return true;
				}
			}
		}
		if (voices != null) {
			Iterator iter = voices.iterator();
			while (iter.hasNext()) {
				if (((ModelElement35) iter.next()).isOwnedByDiagram()) {
					return true;
				}
			}
		}
		if (comments != null) {
			Iterator iter = comments.iterator();
			while (iter.hasNext()) {
				if (((ModelElement35) iter.next()).isOwnedByDiagram()) {
					return true;
				}
			}
		}
		return super.isLocalOnly();
	}

	/**
	 * Writes the documentation field itself, while setStringProperty with the same key writes
	 * documentationPlain.
	 */
	@Override
	public boolean setStringPropertyB(String key, String value) {
		if (DOCUMENTATION_KEY.equals(key)) {
			setDocumentation(value);
			return true;
		} else {
			return super.setStringPropertyB(key, value);
		}
	}

	/**
	 * The flag chooses the format of the fallback: true returns the plain text converted by
	 * TextUtils.toHtml, false returns it unchanged.
	 */
	@Override
	public String getStringPropertyFlag(String key, boolean value) {
		if (DOCUMENTATION_KEY.equals(key)) {
			return getDocumentationText(value);
		} else {
			return super.getStringPropertyFlag(key, value);
		}
	}

	/**
	 * Every key except activity casts the value to its declared type, so a node of another type
	 * throws ClassCastException. Activity is filtered inside setActivity instead, which can return
	 * true here even when the value is ignored.
	 */
	@Override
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
		} else if (ACTIVITY_KEY.equals(key)) {
			setActivity(value);
			return true;
		} else if (SCOPE_KEY.equals(key)) {
			setScope((BPSubProcess) value);
			return true;
		} else {
			return super.setElementProperty(key, value);
		}
	}

	@Override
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
		} else if (ACTIVITY_KEY.equals(key)) {
			return getActivity();
		} else if (SCOPE_KEY.equals(key)) {
			return getScope();
		} else {
			return super.getElementProperty(key);
		}
	}

	@Override
	public boolean setBooleanProperty(String key, boolean value) {
		if (WAIT_FOR_COMPLETION_KEY.equals(key)) {
			setWaitForCompletion(value);
			return true;
		} else {
			return super.setBooleanProperty(key, value);
		}
	}

	@Override
	public boolean isBooleanFlag(String key) {
		if (WAIT_FOR_COMPLETION_KEY.equals(key)) {
			return isWaitForCompletion();
		} else {
			return super.isBooleanFlag(key);
		}
	}

	/**
	 * The same reference or an equal string counts as no change, so null to null does nothing,
	 * while null to "" fires an event.
	 */
	public void setQualityReason(String val) {
		if (qualityReason == val || (qualityReason != null && qualityReason.equals(val))) {
			return;
		}
		String oldValue = qualityReason;
		qualityReason = val;
		commitChange();
		fireChange(QUALITY_REASON_KEY, oldValue, val);
		registerChange();
	}

	public String getQualityReason() {
		return qualityReason;
	}

	public void setComments(CommentList val) {
		setCommentsAndNotify(val, true);
	}

	/**
	 * Never returns null: a missing list is created empty and installed without firing an event.
	 */
	public CommentList getComments() {
		return ensureComments(true);
	}

	/**
	 * Moves the comments from the old list to the new one. The old elements lose the shared
	 * listener and the old list is released; the new elements gain the listener, are tracked again
	 * by their repository, and the list is attached to this element. Pass fire as false to skip
	 * commitChange, the event and registerChange.
	 */
	public void setCommentsAndNotify(CommentList val, boolean fire) {
		CommentList oldValue = comments;
		// The field is set before the old list is released, so code reached from release or attach
		// already sees the new list.
		comments = val;
		if (oldValue != null) {
			// If the listener was never created, no element of the old list was registered with
			// it, so there is nothing to remove.
			if (commentsListener != null) {
				ModelNode2[] nodes = oldValue.getElements();
				int nodesCount = nodes == null ? 0 : nodes.length;
				for (int i = 0; i < nodesCount; ++i) {
					nodes[i].removeReferencedBy(commentsListener);
				}
			}
			oldValue.release();
		}
		if (val != null) {
			ModelNode2[] nodes = val.getElements();
			int nodesCount = nodes == null ? 0 : nodes.length;
			// The listener is created only when there is at least one element to register it on;
			// getReferenceProperty also stores it in the field.
			if (nodesCount > 0 && commentsListener == null) {
				commentsListener = getReferenceProperty(COMMENTS_KEY);
			}
			for (int i = 0; i < nodesCount; ++i) {
				nodes[i].addReferencedBy(commentsListener);
				// Elements without a direct repository only get the listener. Elements with one
				// are tracked again and their repository is set again.
				ChangeTracker repos = nodes[i].getDirectRepository();
				if (repos == null)
					continue;
				Subscription[] views = null;
				try {
					views = nodes[i].getModelViewArray();
					repos.track(nodes[i], false);
					nodes[i].setRepository(repos);
				} finally {
					// Put back the views saved before re-attaching
					if (views != null) {
						// Clears whatever views are on the element after re-tracking, then
						// restores the saved array in its original order; being in finally, this
						// also runs when track or setRepository throws.
						nodes[i].clearViewsNoCheck();
						for (int j = 0; j < views.length; ++j) {
							nodes[i].addModelView(views[j]);
						}
					}
				}
			}
			// Attaching happens after every element has been wired, including for an empty list.
			val.attach(this, COMMENTS_KEY, true);
		} else {
			// Dropping the listener here means the next non-empty list gets a fresh one from
			// getReferenceProperty.
			commentsListener = null;
		}
		// The event carries the old list after it has been released.
		if (fire) {
			commitChange();
			fireChange(COMMENTS_KEY, oldValue, val);
			registerChange();
		}
	}

	/**
	 * Passing required as false only reads the field and may return null; true creates an empty
	 * list without firing an event.
	 */
	protected CommentList ensureComments(boolean required) {
		if (required && comments == null) {
			setCommentsAndNotify(new CommentList(), false);
		}
		return comments;
	}

	/**
	 * Besides the documentation event, fires "htmlDocumentation" going from false to true after
	 * registerChange.
	 */
	public void setDocumentation(String val) {
		if (documentation == val || (documentation != null && documentation.equals(val))) {
			return;
		}
		String oldValue = documentation;
		documentation = val;
		commitChange();
		fireChange(DOCUMENTATION_KEY, oldValue, val);
		registerChange();
		fireBoolChange("htmlDocumentation", false, true);
	}

	public String getDocumentationText() {
		return getDocumentationText(true);
	}

	/**
	 * The documentation field wins whenever it is non-null. Otherwise, with documentation null and
	 * plain text "a", true returns TextUtils.toHtml("a") and false returns "a".
	 */
	public String getDocumentationText(boolean format2) {
		if (documentation != null) {
			return documentation;
		}
		if (format2) {
			return TextUtils.toHtml(documentationPlain);
		}
		return documentationPlain;
	}

	/**
	 * Fires under the same DOCUMENTATION_KEY and the same "htmlDocumentation" event as
	 * setDocumentation, so listeners cannot tell from the key which of the two fields changed.
	 */
	public void setDocumentationPlain(String val) {
		if (documentationPlain == val || (documentationPlain != null && documentationPlain.equals(val))) {
			return;
		}
		String oldValue = documentationPlain;
		documentationPlain = val;
		commitChange();
		fireChange(DOCUMENTATION_KEY, oldValue, val);
		registerChange();
		fireBoolChange("htmlDocumentation", false, true);
	}

	/**
	 * Returns documentationPlain; the documentation field is reachable only through
	 * getDocumentationText.
	 */
	public String getDocumentation() {
		return documentationPlain;
	}

	public void setVoices(VoiceList val) {
		setVoicesAndNotify(val, true);
	}

	public VoiceList getVoices() {
		return ensureVoices(true);
	}

	/**
	 * Follows the same steps as setCommentsAndNotify, but for the voices list, its listener and
	 * VOICES_KEY.
	 */
	public void setVoicesAndNotify(VoiceList val, boolean fire) {
		VoiceList oldValue = voices;
		voices = val;
		if (oldValue != null) {
			if (voicesListener != null) {
				ModelNode2[] nodes = oldValue.getElements();
				int nodesCount = nodes == null ? 0 : nodes.length;
				for (int i = 0; i < nodesCount; ++i) {
					nodes[i].removeReferencedBy(voicesListener);
				}
			}
			oldValue.release();
		}
		if (val != null) {
			ModelNode2[] nodes = val.getElements();
			int nodesCount = nodes == null ? 0 : nodes.length;
			if (nodesCount > 0 && voicesListener == null) {
				voicesListener = getReferenceProperty(VOICES_KEY);
			}
			for (int i = 0; i < nodesCount; ++i) {
				nodes[i].addReferencedBy(voicesListener);
				ChangeTracker repos = nodes[i].getDirectRepository();
				if (repos == null)
					continue;
				Subscription[] views = null;
				try {
					views = nodes[i].getModelViewArray();
					repos.track(nodes[i], false);
					nodes[i].setRepository(repos);
				} finally {
					// Put back the views saved before re-attaching
					if (views != null) {
						nodes[i].clearViewsNoCheck();
						for (int j = 0; j < views.length; ++j) {
							nodes[i].addModelView(views[j]);
						}
					}
				}
			}
			val.attach(this, VOICES_KEY, true);
		} else {
			voicesListener = null;
		}
		if (fire) {
			commitChange();
			fireChange(VOICES_KEY, oldValue, val);
			registerChange();
		}
	}

	/**
	 * Creates an empty voices list without firing an event when required is true and the field is
	 * null.
	 */
	protected VoiceList ensureVoices(boolean required) {
		if (required && voices == null) {
			setVoicesAndNotify(new VoiceList(), false);
		}
		return voices;
	}

	public void setReferences(ReferenceList val) {
		setReferencesAndNotify(val, true);
	}

	public ReferenceList getReferences() {
		return ensureReferences(true);
	}

	/**
	 * Follows the same steps as setCommentsAndNotify, but for the references list, its listener
	 * and REFERENCES_KEY.
	 */
	public void setReferencesAndNotify(ReferenceList val, boolean fire) {
		ReferenceList oldValue = references;
		references = val;
		if (oldValue != null) {
			if (referencesListener != null) {
				ModelNode2[] nodes = oldValue.getElements();
				int nodesCount = nodes == null ? 0 : nodes.length;
				for (int i = 0; i < nodesCount; ++i) {
					nodes[i].removeReferencedBy(referencesListener);
				}
			}
			oldValue.release();
		}
		if (val != null) {
			ModelNode2[] nodes = val.getElements();
			int nodesCount = nodes == null ? 0 : nodes.length;
			if (nodesCount > 0 && referencesListener == null) {
				referencesListener = getReferenceProperty(REFERENCES_KEY);
			}
			for (int i = 0; i < nodesCount; ++i) {
				nodes[i].addReferencedBy(referencesListener);
				ChangeTracker repos = nodes[i].getDirectRepository();
				if (repos == null)
					continue;
				Subscription[] views = null;
				try {
					views = nodes[i].getModelViewArray();
					repos.track(nodes[i], false);
					nodes[i].setRepository(repos);
				} finally {
					// Put back the views saved before re-attaching
					if (views != null) {
						nodes[i].clearViewsNoCheck();
						for (int j = 0; j < views.length; ++j) {
							nodes[i].addModelView(views[j]);
						}
					}
				}
			}
			val.attach(this, REFERENCES_KEY, true);
		} else {
			referencesListener = null;
		}
		if (fire) {
			commitChange();
			fireChange(REFERENCES_KEY, oldValue, val);
			registerChange();
		}
	}

	/**
	 * Creates an empty references list without firing an event when required is true and the field
	 * is null.
	 */
	protected ReferenceList ensureReferences(boolean required) {
		if (required && references == null) {
			setReferencesAndNotify(new ReferenceList(), false);
		}
		return references;
	}

	/**
	 * Uses the same null-safe equality check as the other string setters.
	 */
	public void setTransitFrom(String val) {
		if (transitFrom == val || (transitFrom != null && transitFrom.equals(val))) {
			return;
		}
		String oldValue = transitFrom;
		transitFrom = val;
		commitChange();
		fireChange(TRANSIT_FROM_KEY, oldValue, val);
		registerChange();
	}

	public String getTransitFrom() {
		return transitFrom;
	}

	public void setTransitTo(String val) {
		if (transitTo == val || (transitTo != null && transitTo.equals(val))) {
			return;
		}
		String oldValue = transitTo;
		transitTo = val;
		commitChange();
		fireChange(TRANSIT_TO_KEY, oldValue, val);
		registerChange();
	}

	public String getTransitTo() {
		return transitTo;
	}

	/**
	 * Compares by reference, so a different but equal PmStatus instance still counts as a change.
	 */
	public void setPmStatus(PmStatus val) {
		if (pmStatus != val) {
			PmStatus oldValue = pmStatus;
			pmStatus = val;
			commitChange();
			fireChange(PM_STATUS_KEY, oldValue, val);
			registerChange();
			// The listener is moved only after the event has fired: it leaves the old node and is
			// registered on the new one.
			if (oldValue != null) {
				oldValue.removeReferencedBy(pmStatusListener);
			}
			if (val != null) {
				// One PmListener is reused as the reference moves from node to node; it is created
				// only when the first non-null value arrives.
				if (pmStatusListener == null) {
					pmStatusListener = new PmListener(this, PM_STATUS_KEY);
				}
				val.addReferencedBy(pmStatusListener);
			} else {
				// Clearing the reference also drops the listener, so the next non-null value
				// creates a new one.
				pmStatusListener = null;
			}
		}
	}

	public PmStatus getPmStatus() {
		return pmStatus;
	}

	/**
	 * Follows the same reference, event and listener steps as setPmStatus, for pmDifficulty.
	 */
	public void setPmDifficulty(PmDifficulty val) {
		if (pmDifficulty != val) {
			PmDifficulty oldValue = pmDifficulty;
			pmDifficulty = val;
			commitChange();
			fireChange(PM_DIFFICULTY_KEY, oldValue, val);
			registerChange();
			if (oldValue != null) {
				oldValue.removeReferencedBy(pmDifficultyListener);
			}
			if (val != null) {
				if (pmDifficultyListener == null) {
					pmDifficultyListener = new PmListener(this, PM_DIFFICULTY_KEY);
				}
				val.addReferencedBy(pmDifficultyListener);
			} else {
				pmDifficultyListener = null;
			}
		}
	}

	public PmDifficulty getPmDifficulty() {
		return pmDifficulty;
	}

	/**
	 * Follows the same steps as setPmStatus, for pmPriority.
	 */
	public void setPmPriority(PmPriority val) {
		if (pmPriority != val) {
			PmPriority oldValue = pmPriority;
			pmPriority = val;
			commitChange();
			fireChange(PM_PRIORITY_KEY, oldValue, val);
			registerChange();
			if (oldValue != null) {
				oldValue.removeReferencedBy(pmPriorityListener);
			}
			if (val != null) {
				if (pmPriorityListener == null) {
					pmPriorityListener = new PmListener(this, PM_PRIORITY_KEY);
				}
				val.addReferencedBy(pmPriorityListener);
			} else {
				pmPriorityListener = null;
			}
		}
	}

	public PmPriority getPmPriority() {
		return pmPriority;
	}

	/**
	 * Follows the same steps as setPmStatus, for pmVersion.
	 */
	public void setPmVersion(PmVersion val) {
		if (pmVersion != val) {
			PmVersion oldValue = pmVersion;
			pmVersion = val;
			commitChange();
			fireChange(PM_VERSION_KEY, oldValue, val);
			registerChange();
			if (oldValue != null) {
				oldValue.removeReferencedBy(pmVersionListener);
			}
			if (val != null) {
				if (pmVersionListener == null) {
					pmVersionListener = new PmListener(this, PM_VERSION_KEY);
				}
				val.addReferencedBy(pmVersionListener);
			} else {
				pmVersionListener = null;
			}
		}
	}

	public PmVersion getPmVersion() {
		return pmVersion;
	}

	/**
	 * Follows the same steps as setPmStatus, for pmIteration.
	 */
	public void setPmIteration(PmIteration val) {
		if (pmIteration != val) {
			PmIteration oldValue = pmIteration;
			pmIteration = val;
			commitChange();
			fireChange(PM_ITERATION_KEY, oldValue, val);
			registerChange();
			if (oldValue != null) {
				oldValue.removeReferencedBy(pmIterationListener);
			}
			if (val != null) {
				if (pmIterationListener == null) {
					pmIterationListener = new PmListener(this, PM_ITERATION_KEY);
				}
				val.addReferencedBy(pmIterationListener);
			} else {
				pmIterationListener = null;
			}
		}
	}

	public PmIteration getPmIteration() {
		return pmIteration;
	}

	/**
	 * Follows the same steps as setPmStatus, for pmPhase.
	 */
	public void setPmPhase(PmPhase val) {
		if (pmPhase != val) {
			PmPhase oldValue = pmPhase;
			pmPhase = val;
			commitChange();
			fireChange(PM_PHASE_KEY, oldValue, val);
			registerChange();
			if (oldValue != null) {
				oldValue.removeReferencedBy(pmPhaseListener);
			}
			if (val != null) {
				if (pmPhaseListener == null) {
					pmPhaseListener = new PmListener(this, PM_PHASE_KEY);
				}
				val.addReferencedBy(pmPhaseListener);
			} else {
				pmPhaseListener = null;
			}
		}
	}

	public PmPhase getPmPhase() {
		return pmPhase;
	}

	/**
	 * Follows the same steps as setPmStatus, for pmDiscipline.
	 */
	public void setPmDiscipline(PmDiscipline val) {
		if (pmDiscipline != val) {
			PmDiscipline oldValue = pmDiscipline;
			pmDiscipline = val;
			commitChange();
			fireChange(PM_DISCIPLINE_KEY, oldValue, val);
			registerChange();
			if (oldValue != null) {
				oldValue.removeReferencedBy(pmDisciplineListener);
			}
			if (val != null) {
				if (pmDisciplineListener == null) {
					pmDisciplineListener = new PmListener(this, PM_DISCIPLINE_KEY);
				}
				val.addReferencedBy(pmDisciplineListener);
			} else {
				pmDisciplineListener = null;
			}
		}
	}

	public PmDiscipline getPmDiscipline() {
		return pmDiscipline;
	}

	/**
	 * Accepts null; loadChildren passes null when the XML has no author, although
	 * buildSaveStateInner always writes the key.
	 */
	public void setPmAuthor(String val) {
		if (pmAuthor == val || (pmAuthor != null && pmAuthor.equals(val))) {
			return;
		}
		String oldValue = pmAuthor;
		pmAuthor = val;
		commitChange();
		fireChange(PM_AUTHOR_KEY, oldValue, val);
		registerChange();
	}

	public String getPmAuthor() {
		return pmAuthor;
	}

	public void setPmCreateDateTime(String val) {
		if (pmCreateDateTime == val || (pmCreateDateTime != null && pmCreateDateTime.equals(val))) {
			return;
		}
		String oldValue = pmCreateDateTime;
		pmCreateDateTime = val;
		commitChange();
		fireChange(PM_CREATE_DATE_TIME_KEY, oldValue, val);
		registerChange();
	}

	public String getPmCreateDateTime() {
		return pmCreateDateTime;
	}

	public void setPmLastModified(String val) {
		if (pmLastModified == val || (pmLastModified != null && pmLastModified.equals(val))) {
			return;
		}
		String oldValue = pmLastModified;
		pmLastModified = val;
		commitChange();
		fireChange(PM_LAST_MODIFIED_KEY, oldValue, val);
	}

	public String getPmLastModified() {
		return pmLastModified;
	}

	/**
	 * After the event and registerChange, this element is handed to
	 * ElementIdManager.refreshElement so the manager sees the new ID.
	 */
	public void setUserID(String val) {
		if (userID == val || (userID != null && userID.equals(val))) {
			return;
		}
		String oldValue = userID;
		userID = val;
		commitChange();
		fireChange(USER_ID_KEY, oldValue, val);
		registerChange();
		ElementIdManager.getInstance().refreshElement(this);
	}

	public String getUserID() {
		return userID;
	}

	/**
	 * An int compare decides whether anything changed; an unchanged value returns without side
	 * effects.
	 */
	public void setUserIDLastNumericValue(int val) {
		if (userIDLastNumericValue != val) {
			int oldValue = userIDLastNumericValue;
			userIDLastNumericValue = val;
			commitChange();
			fireIntChange(USER_ID_LAST_NUMERIC_VALUE_KEY, oldValue, val);
			registerChange();
		}
	}

	public int getUserIDLastNumericValue() {
		return userIDLastNumericValue;
	}

	/**
	 * A rejected value returns silently, with no event and no change to the listener. Accepted
	 * values follow the same event-then-listener steps as setPmStatus.
	 */
	public void setActivity(ModelNode2 val) {
		// Only null, sub-processes and tasks are accepted
		if (activity == val || !(val == null || "BPSubProcess".equals(val.getModelType2()) || "BPTask".equals(val.getModelType2()))) {
			return;
		}
		ModelNode2 oldValue = activity;
		activity = val;
		commitChange();
		fireChange(ACTIVITY_KEY, oldValue, val);
		registerChange();
		if (oldValue != null) {
			oldValue.removeReferencedBy(activityListener);
		}
		if (val != null) {
			if (activityListener == null) {
				activityListener = new PmListener(this, ACTIVITY_KEY);
			}
			val.addReferencedBy(activityListener);
		} else {
			activityListener = null;
		}
	}

	public ModelNode2 getActivity() {
		return activity;
	}

	/**
	 * Compares by reference; the listener is moved only after the event, as in setPmStatus.
	 */
	public void setScope(BPSubProcess val) {
		if (scope != val) {
			BPSubProcess oldValue = scope;
			scope = val;
			commitChange();
			fireChange(SCOPE_KEY, oldValue, val);
			registerChange();
			if (oldValue != null) {
				oldValue.removeReferencedBy(scopeListener);
			}
			if (val != null) {
				if (scopeListener == null) {
					scopeListener = new PmListener(this, SCOPE_KEY);
				}
				val.addReferencedBy(scopeListener);
			} else {
				scopeListener = null;
			}
		}
	}

	public BPSubProcess getScope() {
		return scope;
	}

	/**
	 * No range check is applied; any int is stored, and it is saved whenever it is non-zero.
	 */
	public void setTriggerType(int val) {
		if (triggerType != val) {
			int oldValue = triggerType;
			triggerType = val;
			commitChange();
			fireIntChange(TRIGGER_TYPE_KEY, oldValue, val);
			registerChange();
		}
	}

	public int getTriggerType() {
		return triggerType;
	}

	/**
	 * Fires a boolean change event only when the value actually flips.
	 */
	public void setWaitForCompletion(boolean val) {
		if (waitForCompletion != val) {
			boolean oldValue = waitForCompletion;
			waitForCompletion = val;
			commitChange();
			fireBoolChange(WAIT_FOR_COMPLETION_KEY, oldValue, val);
			registerChange();
		}
	}

	public boolean isWaitForCompletion() {
		return waitForCompletion;
	}

}
