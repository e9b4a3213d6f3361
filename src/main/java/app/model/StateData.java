/*
 * Stores the properties of a state-like model element, exposes them through string-keyed generic
 * accessors, and saves and loads them as XML. Each property constant is the key for change events,
 * property descriptors, the generic get and set dispatchers, and the XML entry names. Every typed
 * setter follows the same steps: store the value, call commitChange, fireChange and
 * registerChange, and keep a listener registered as a referenced-by entry on the nodes the
 * property points at. Collection properties are created lazily on first read and no change event
 * is fired for that. Saving writes only values that differ from their defaults. Loading is split
 * in two: loadChildren reads the entries written as owned, and loadExtras reads the plain
 * references.
 */
package app.model;

import java.io.IOException;
import java.util.Iterator;

/**
 * Adds state-specific properties to ModelElement35. Every generic accessor override handles its
 * own keys and passes any other key on to the superclass, so lookups by ID fall through the chain.
 */
public class StateData extends ModelElement35 {

	/**
	 * Property IDs. These strings are used as event names, descriptor IDs and XML element names,
	 * so renaming one changes both the saved format and the event keys that listeners see.
	 */
	public static final String DEFERRABLE_TRIGGERS = "deferrableTriggers";
	public static final String REDEFINED_STATE = "redefinedState";
	public static final String STATE_INVARIANT = "stateInvariant";
	public static final String ENTRY = "entry";
	public static final String EXIT = "exit";
	public static final String DO_ACTIVITY = "doActivity";
	public static final String STEREOTYPES = "stereotypes";
	public static final String TAGGED_VALUES = "taggedValues";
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

	/**
	 * Each referenced property is paired with a listener field. The listener is created lazily, is
	 * registered on the referenced node or nodes, and is set back to null when the property is
	 * cleared.
	 */
	private ElementReference deferrableTriggers = null;
	private ChangeListener2 deferrableTriggersListener;
	private ModelNode2 redefinedState = null;
	private ChangeListener2 redefinedStateListener;
	/**
	 * The empty string is the default. Saving skips it, and the STATE_INVARIANT descriptor reports
	 * the same default.
	 */
	private String stateInvariant = "";
	private ActivityNode entry = null;
	private ChangeListener2 entryListener;
	private ActivityNode exit = null;
	private ChangeListener2 exitListener;
	private ActivityNode doActivity = null;
	private ChangeListener2 doActivityListener;
	private StereotypeList stereotypes = null;
	private ChangeListener2 stereotypesListener;
	private TaggedValueList taggedValues = null;
	private ChangeListener2 taggedValuesListener;
	/**
	 * A score of -1 means no score is set. It is not saved, and the QUALITY_SCORE descriptor uses
	 * the same value as its default.
	 */
	private int qualityScore = -1;
	private String qualityReason = null;
	private CommentList comments = null;
	private ChangeListener2 commentsListener;
	/**
	 * These three caches are assigned only in onChange and passed to the ElementCommand
	 * descriptors in getProperty. Until onChange runs for a key, its cache is null.
	 */
	private ElementFactory5 commentsCache;
	/**
	 * Holds the formatted documentation text. When it is non-null, getDocumentation returns it in
	 * place of documentationPlain.
	 */
	private String documentation;
	/**
	 * Holds the unformatted documentation text. It is the fallback in getDocumentation, where it
	 * is converted to HTML only when formatting is requested.
	 */
	private String documentationPlain = "";
	private VoiceList voices = null;
	private ChangeListener2 voicesListener;
	private ElementFactory5 voicesCache;
	private ReferenceList references = null;
	private ChangeListener2 referencesListener;
	private ElementFactory5 referencesCache;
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
	 * Both values are read from DefaultsProvider when each instance is created.
	 * buildSaveStateInner writes them without a default check.
	 */
	private String pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();
	private String pmCreateDateTime = DefaultsProvider.getInstance().getCreateDateTime();
	private String pmLastModified = null;
	private String userId = null;
	/**
	 * Zero is the default. Like qualityScore, it is written only when it differs from the default.
	 */
	private int userIdLastNumericValue = 0;

	public StateData(ElementType elementType) {
		super(elementType);
	}

	/**
	 * Convenience form that always fires change events.
	 */
	public void setDeferrableTriggers(ElementReference value) {
		setDeferrableTriggers(value, true);
	}

	/**
	 * Never returns null. If the field is null, an empty ElementList3 is created and stored first,
	 * without firing an event.
	 */
	public ElementReference getDeferrableTriggers() {
		return getOrCreateDeferrableTriggers(true);
	}

	/**
	 * Replaces the trigger list. With fire false (used by lazy creation), only the listener wiring
	 * and attachment happen and no change is committed or announced. Unlike the single-value
	 * setters, there is no early return when the value is unchanged.
	 */
	public void setDeferrableTriggers(ElementReference value, boolean fire) {
		ElementReference oldVal = deferrableTriggers;
		deferrableTriggers = value;
		// The listener is removed from every element of the outgoing list before that list is
		// released, so old elements do not keep calling back into this state.
		if (oldVal != null) {
			if (deferrableTriggersListener != null) {
				ModelNode2[] extent = oldVal.getElements();
				int _len = extent == null ? 0 : extent.length;
				for (int i = 0; i < _len; ++i) {
					extent[i].removeReferencedBy(deferrableTriggersListener);
				}
			}
			// The old list is released even when no listener was registered on its elements.
			oldVal.release();
		}
		if (value != null) {
			ModelNode2[] extent = value.getElements();
			int _len = extent == null ? 0 : extent.length;
			// The listener is fetched through getReferenceProperty, which creates a
			// StereotypeListener, and only when the new list has at least one element. An empty
			// list leaves the listener field as it was, and that may be null.
			if (_len > 0 && deferrableTriggersListener == null) {
				deferrableTriggersListener = getReferenceProperty(DEFERRABLE_TRIGGERS);
			}
			for (int i = 0; i < _len; ++i) {
				extent[i].addReferencedBy(deferrableTriggersListener);
			}
			// Attaches the list to this owner under its property key. The final flag is false here
			// and for stereotypes, but true for comments, voices and references.
			value.attach(this, DEFERRABLE_TRIGGERS, false);
		}
		else {
			// Clearing the property also drops the listener, so the next non-empty list gets a new
			// one.
			deferrableTriggersListener = null;
		}
		// The event is fired only after the fields and wiring are updated, so handlers see the new
		// list already in place.
		if (fire) {
			commitChange();
			fireChange(DEFERRABLE_TRIGGERS, oldVal, value);
			registerChange();
		}
	}

	/**
	 * With create true, an empty list is built through the fire-false setter, so a plain read
	 * never produces a change event.
	 */
	protected ElementReference getOrCreateDeferrableTriggers(boolean create) {
		if (create && deferrableTriggers == null) {
			setDeferrableTriggers(new ElementList3(), false);
		}
		return deferrableTriggers;
	}

	@Override
	public PropertyDescriptor getProperty(String propertyID) {
		if (DEFERRABLE_TRIGGERS.equals(propertyID)) {
			return new ClassifierFeature(this, DEFERRABLE_TRIGGERS, "Deferrable Triggers", true, new String[] {"AnyTrigger", "CallTrigger", "ChangeTrigger", "MessageTrigger", "SignalTrigger", "TimeTrigger"});
		}
		else if (REDEFINED_STATE.equals(propertyID)) {
			// The allowed type names here are the same three that setRedefinedState accepts.
			// Values of any other type are ignored silently.
			return new EnumPropertyDescriptor(this, REDEFINED_STATE, "Redefined State", true, new String[] {"State2", "SubmachineState2", "FinalState2"});
		}
		else if (STATE_INVARIANT.equals(propertyID)) {
			return new StringProperty(this, STATE_INVARIANT, "State Invariant", true, "");
		}
		else if (ENTRY.equals(propertyID)) {
			return new TaggedValuesDescriptor(this, ENTRY, "Entry", true, new String[] {"Activity"}, false);
		}
		else if (EXIT.equals(propertyID)) {
			return new TaggedValuesDescriptor(this, EXIT, "Exit", true, new String[] {"Activity"}, false);
		}
		else if (DO_ACTIVITY.equals(propertyID)) {
			return new TaggedValuesDescriptor(this, DO_ACTIVITY, "Do Activity", true, new String[] {"Activity"}, false);
		}
		else if (STEREOTYPES.equals(propertyID)) {
			// Requesting this descriptor creates the stereotype list as a side effect, through
			// getOrCreateStereotypes(true), without firing an event.
			return new ProxyValueHolder(this, STEREOTYPES, "Stereotypes", false, new String[] {"Stereotype"}, getOrCreateStereotypes(true));
		}
		else if (TAGGED_VALUES.equals(propertyID)) {
			return new TaggedValuesDescriptor(this, TAGGED_VALUES, "Tagged Values", true, new String[] {"TaggedValueContainer"}, false);
		}
		else if (QUALITY_SCORE.equals(propertyID)) {
			return new IntPropertyDescriptor(this, QUALITY_SCORE, "Quality Score", true, -1);
		}
		else if (QUALITY_REASON.equals(propertyID)) {
			return new StringProperty(this, QUALITY_REASON, "Quality Reason", true, null);
		}
		else if (COMMENTS.equals(propertyID)) {
			// Receives whatever cache onChange stored most recently, and that is null if onChange
			// has not run for COMMENTS.
			return new ElementCommand(this, COMMENTS, "Comments", true, new String[] {"Comment"}, commentsCache);
		}
		else if (DOCUMENTATION.equals(propertyID)) {
			// Documentation has its own descriptor type. Its text is read and written through both
			// the plain path (getPropertyValue / setStringProperty) and the formatted path
			// (getStringPropertyFlag / setStringPropertyB).
			return new DocumentationProperty(this, DOCUMENTATION, "Documentation", true, null);
		}
		else if (VOICES.equals(propertyID)) {
			return new ElementCommand(this, VOICES, "Voices", true, new String[] {"Voice"}, voicesCache);
		}
		else if (REFERENCES.equals(propertyID)) {
			return new ElementCommand(this, REFERENCES, "References", true, new String[] {"Reference"}, referencesCache);
		}
		else if (TRANSIT_FROM.equals(propertyID)) {
			return new StringProperty(this, TRANSIT_FROM, "Transit From", true, null);
		}
		else if (TRANSIT_TO.equals(propertyID)) {
			return new StringProperty(this, TRANSIT_TO, "Transit To", true, null);
		}
		else if (PM_STATUS.equals(propertyID)) {
			return new EnumPropertyDescriptor(this, PM_STATUS, "Pm Status", true, new String[] {"PMStatus"});
		}
		else if (PM_DIFFICULTY.equals(propertyID)) {
			return new EnumPropertyDescriptor(this, PM_DIFFICULTY, "Pm Difficulty", true, new String[] {"PMDifficulty"});
		}
		else if (PM_PRIORITY.equals(propertyID)) {
			return new EnumPropertyDescriptor(this, PM_PRIORITY, "Pm Priority", true, new String[] {"PMPriority"});
		}
		else if (PM_VERSION.equals(propertyID)) {
			return new EnumPropertyDescriptor(this, PM_VERSION, "Pm Version", true, new String[] {"PMVersion"});
		}
		else if (PM_ITERATION.equals(propertyID)) {
			return new EnumPropertyDescriptor(this, PM_ITERATION, "Pm Iteration", true, new String[] {"PMIteration"});
		}
		else if (PM_PHASE.equals(propertyID)) {
			return new EnumPropertyDescriptor(this, PM_PHASE, "Pm Phase", true, new String[] {"PMPhase"});
		}
		else if (PM_DISCIPLINE.equals(propertyID)) {
			return new EnumPropertyDescriptor(this, PM_DISCIPLINE, "Pm Discipline", true, new String[] {"PMDiscipline"});
		}
		else if (PM_AUTHOR.equals(propertyID)) {
			// The author and creation-time defaults are fetched again from DefaultsProvider on
			// each call, so they match the provider's current values rather than this instance's
			// field.
			return new StringProperty(this, PM_AUTHOR, "Pm Author", true, DefaultsProvider.getInstance().getDefaultAuthor());
		}
		else if (PM_CREATE_DATE_TIME.equals(propertyID)) {
			return new StringProperty(this, PM_CREATE_DATE_TIME, "Pm Create Date Time", true, DefaultsProvider.getInstance().getCreateDateTime());
		}
		else if (PM_LAST_MODIFIED.equals(propertyID)) {
			return new StringProperty(this, PM_LAST_MODIFIED, "Pm Last Modified", true, null);
		}
		else if (USER_ID.equals(propertyID)) {
			return new StringProperty(this, USER_ID, "User ID", true, null);
		}
		else if (USER_ID_LAST_NUMERIC_VALUE.equals(propertyID)) {
			return new IntPropertyDescriptor(this, USER_ID_LAST_NUMERIC_VALUE, "User IDLast Numeric Value", true, 0);
		}
		else {
			return super.getProperty(propertyID);
		}
	}

	@Override
	public ChangeListener2 getReferenceProperty(String propertyID) {
		if (DEFERRABLE_TRIGGERS.equals(propertyID)) {
			if (deferrableTriggersListener == null) {
				deferrableTriggersListener = new StereotypeListener(this, DEFERRABLE_TRIGGERS);
			}
			return deferrableTriggersListener;
		}
		else if (STEREOTYPES.equals(propertyID)) {
			if (stereotypesListener == null) {
				stereotypesListener = new StereotypeListener(this, STEREOTYPES);
			}
			return stereotypesListener;
		}
		else if (COMMENTS.equals(propertyID)) {
			if (commentsListener == null) {
				commentsListener = new CollectionListener(this, "comments");
			}
			return commentsListener;
		}
		else if (VOICES.equals(propertyID)) {
			if (voicesListener == null) {
				voicesListener = new CollectionListener(this, "voices");
			}
			return voicesListener;
		}
		else if (REFERENCES.equals(propertyID)) {
			if (referencesListener == null) {
				referencesListener = new CollectionListener(this, "references");
			}
			return referencesListener;
		}
		else {
			return super.getReferenceProperty(propertyID);
		}
	}

	@Override
	protected XmlElement buildSaveStateInner(WriteContext writer) throws IOException {
		XmlElement element = super.buildSaveStateInner(writer);
		if (deferrableTriggers != null) {
			writeChild(element, writer, DEFERRABLE_TRIGGERS, deferrableTriggers, false);
		}
		if (redefinedState != null) {
			writeChild(element, writer, REDEFINED_STATE, redefinedState, false);
		}
		// Skips only the empty-string default. A null invariant still goes to writeString. For
		// example, "" is not written and "x > 0" is written.
		if (stateInvariant == null || !stateInvariant.equals("")) {
			writeString(element, STATE_INVARIANT, stateInvariant);
		}
		if (entry != null) {
			writeChild(element, writer, ENTRY, entry, true);
		}
		if (exit != null) {
			writeChild(element, writer, EXIT, exit, true);
		}
		if (doActivity != null) {
			writeChild(element, writer, DO_ACTIVITY, doActivity, true);
		}
		if (stereotypes != null) {
			writeChild(element, writer, STEREOTYPES, stereotypes, false);
		}
		if (taggedValues != null) {
			writeChild(element, writer, TAGGED_VALUES, taggedValues, true);
		}
		// The -1 sentinel stands for "no score", so a score of 0 is still saved.
		if (qualityScore != -1) {
			writeInt(element, QUALITY_SCORE, qualityScore);
		}
		if (qualityReason != null) {
			writeString(element, QUALITY_REASON, qualityReason);
		}
		if (comments != null) {
			writeChild(element, writer, COMMENTS, comments, true);
		}
		// Both documentation forms are saved independently. The plain one is stored under the
		// literal name "documentation_plain", which has no constant.
		if (documentation != null) {
			writeString(element, DOCUMENTATION, documentation);
		}
		if (documentationPlain == null || !documentationPlain.equals("")) {
			writeString(element, "documentation_plain", documentationPlain);
		}
		if (voices != null) {
			writeChild(element, writer, VOICES, voices, true);
		}
		if (references != null) {
			writeChild(element, writer, REFERENCES, references, true);
		}
		if (transitFrom != null) {
			writeString(element, TRANSIT_FROM, transitFrom);
		}
		if (transitTo != null) {
			writeString(element, TRANSIT_TO, transitTo);
		}
		if (pmStatus != null) {
			writeChild(element, writer, PM_STATUS, pmStatus, false);
		}
		if (pmDifficulty != null) {
			writeChild(element, writer, PM_DIFFICULTY, pmDifficulty, false);
		}
		if (pmPriority != null) {
			writeChild(element, writer, PM_PRIORITY, pmPriority, false);
		}
		if (pmVersion != null) {
			writeChild(element, writer, PM_VERSION, pmVersion, false);
		}
		if (pmIteration != null) {
			writeChild(element, writer, PM_ITERATION, pmIteration, false);
		}
		if (pmPhase != null) {
			writeChild(element, writer, PM_PHASE, pmPhase, false);
		}
		if (pmDiscipline != null) {
			writeChild(element, writer, PM_DISCIPLINE, pmDiscipline, false);
		}
		// Author and creation time are written with no null or default check.
		writeString(element, PM_AUTHOR, pmAuthor);
		writeString(element, PM_CREATE_DATE_TIME, pmCreateDateTime);
		if (pmLastModified != null) {
			writeString(element, PM_LAST_MODIFIED, pmLastModified);
		}
		if (userId != null) {
			writeString(element, USER_ID, userId);
		}
		if (userIdLastNumericValue != 0) {
			writeInt(element, USER_ID_LAST_NUMERIC_VALUE, userIdLastNumericValue);
		}
		return element;
	}

	@Override
	protected void loadChildren(XmlElement element, ReadContext reader, ReadOptions options) throws IOException, ParseException {
		super.loadChildren(element, reader, options);
		// Goes through the public setter, so loading fires the normal change events whenever the
		// read value differs from the current one.
		setStateInvariant(readString(element, STATE_INVARIANT, stateInvariant));
		ActivityNode val_0 = (ActivityNode) readChild(element, reader, ENTRY, entry, true, options);
		if (val_0 != null) {
			setEntry(val_0);
		}
		ActivityNode val_1 = (ActivityNode) readChild(element, reader, EXIT, exit, true, options);
		if (val_1 != null) {
			setExit(val_1);
		}
		ActivityNode val_2 = (ActivityNode) readChild(element, reader, DO_ACTIVITY, doActivity, true, options);
		if (val_2 != null) {
			setDoActivity(val_2);
		}
		TaggedValueList val_3 = (TaggedValueList) readChild(element, reader, TAGGED_VALUES, taggedValues, true, options);
		if (val_3 != null) {
			setTaggedValues(val_3);
		}
		setQualityScore(readInt(element, QUALITY_SCORE, qualityScore));
		setQualityReason(readString(element, QUALITY_REASON, qualityReason));
		// A null result clears the list through setComments(null). Because getComments creates a
		// list on demand, callers will see an empty list afterwards.
		ModelNode2[] val_4 = readChildren(element, reader, COMMENTS, (ModelNode2[]) null, true, options);
		if (val_4 == null) {
			setComments((CommentList) null);
		}
		else {
			int len = val_4.length;
			// The empty list is installed first and then filled through add, so the per-element
			// loop in setComments runs over no elements during loading.
			setComments(new CommentList());
			for (int i = 0; i < len; ++i) {
				comments.add(val_4[i]);
			}
		}
		setDocumentation(readString(element, DOCUMENTATION, documentation));
		setDocumentationPlain(readString(element, "documentation_plain", documentationPlain));
		ModelNode2[] val_5 = readChildren(element, reader, VOICES, (ModelNode2[]) null, true, options);
		if (val_5 == null) {
			setVoices((VoiceList) null);
		}
		else {
			int len = val_5.length;
			setVoices(new VoiceList());
			for (int i = 0; i < len; ++i) {
				voices.add(val_5[i]);
			}
		}
		ModelNode2[] val_6 = readChildren(element, reader, REFERENCES, (ModelNode2[]) null, true, options);
		if (val_6 == null) {
			setReferences((ReferenceList) null);
		}
		else {
			int len = val_6.length;
			setReferences(new ReferenceList());
			for (int i = 0; i < len; ++i) {
				references.add(val_6[i]);
			}
		}
		setTransitFrom(readString(element, TRANSIT_FROM, transitFrom));
		setTransitTo(readString(element, TRANSIT_TO, transitTo));
		// Author and creation time fall back to null, not to the current field value. Other string
		// fields in this method use the current value as the fallback.
		setPmAuthor(readString(element, PM_AUTHOR, (String) null));
		setPmCreateDateTime(readString(element, PM_CREATE_DATE_TIME, (String) null));
		setPmLastModified(readString(element, PM_LAST_MODIFIED, pmLastModified));
		setUserId(readString(element, USER_ID, userId));
		setUserIdLastNumericValue(readInt(element, USER_ID_LAST_NUMERIC_VALUE, userIdLastNumericValue));
	}

	@Override
	protected void loadExtras(XmlElement element, ReadContext reader, ReadOptions options) throws IOException, ParseException {
		super.loadExtras(element, reader, options);
		// Unlike the single references below, a missing trigger list replaces the current list
		// with null, and the getter recreates it lazily afterwards.
		ModelNode2[] val_0 = readChildren(element, reader, DEFERRABLE_TRIGGERS, (ModelNode2[]) null, false, options);
		if (val_0 == null) {
			setDeferrableTriggers((ElementReference) null);
		}
		else {
			int len = val_0.length;
			setDeferrableTriggers(new ElementList3());
			for (int i = 0; i < len; ++i) {
				deferrableTriggers.add(val_0[i]);
			}
		}
		ModelNode2 val_1 = readChild(element, reader, REDEFINED_STATE, redefinedState, false, options);
		if (val_1 != null) {
			setRedefinedState(val_1);
		}
		ModelNode2[] val_2 = readChildren(element, reader, STEREOTYPES, (ModelNode2[]) null, false, options);
		if (val_2 == null) {
			setStereotypes((StereotypeList) null);
		}
		else {
			int len = val_2.length;
			// Stereotypes are rebuilt as a StereotypeListImpl bound to this element, the same type
			// that getOrCreateStereotypes produces.
			setStereotypes(new StereotypeListImpl(this));
			for (int i = 0; i < len; ++i) {
				stereotypes.add(val_2[i]);
			}
		}
		PmStatus val_3 = (PmStatus) readChild(element, reader, PM_STATUS, pmStatus, false, options);
		if (val_3 != null) {
			setPmStatus(val_3);
		}
		PmDifficulty val_4 = (PmDifficulty) readChild(element, reader, PM_DIFFICULTY, pmDifficulty, false, options);
		if (val_4 != null) {
			setPmDifficulty(val_4);
		}
		PmPriority val_5 = (PmPriority) readChild(element, reader, PM_PRIORITY, pmPriority, false, options);
		if (val_5 != null) {
			setPmPriority(val_5);
		}
		PmVersion val_6 = (PmVersion) readChild(element, reader, PM_VERSION, pmVersion, false, options);
		if (val_6 != null) {
			setPmVersion(val_6);
		}
		PmIteration val_7 = (PmIteration) readChild(element, reader, PM_ITERATION, pmIteration, false, options);
		if (val_7 != null) {
			setPmIteration(val_7);
		}
		PmPhase val_8 = (PmPhase) readChild(element, reader, PM_PHASE, pmPhase, false, options);
		if (val_8 != null) {
			setPmPhase(val_8);
		}
		PmDiscipline val_9 = (PmDiscipline) readChild(element, reader, PM_DISCIPLINE, pmDiscipline, false, options);
		if (val_9 != null) {
			setPmDiscipline(val_9);
		}
	}

	@Override
	public boolean setCollectionProperty(String propertyID, ElementReference value) {
		if (DEFERRABLE_TRIGGERS.equals(propertyID)) {
			setDeferrableTriggers(value);
			return true;
		}
		else if (STEREOTYPES.equals(propertyID)) {
			// Stereotypes are always wrapped in a new StereotypeListImpl bound to this element;
			// there is no separate null branch here.
			setStereotypes(new StereotypeListImpl(this, (ElementList3) value));
			return true;
		}
		else if (COMMENTS.equals(propertyID)) {
			setComments(value == null ? null : new CommentList((ElementList3) value));
			return true;
		}
		else if (VOICES.equals(propertyID)) {
			setVoices(value == null ? null : new VoiceList((ElementList3) value));
			return true;
		}
		else if (REFERENCES.equals(propertyID)) {
			setReferences(value == null ? null : new ReferenceList((ElementList3) value));
			return true;
		}
		else {
			return super.setCollectionProperty(propertyID, value);
		}
	}

	@Override
	public ElementReference getCollectionProperty(String propertyID) {
		if (DEFERRABLE_TRIGGERS.equals(propertyID)) {
			return getDeferrableTriggers();
		}
		else if (STEREOTYPES.equals(propertyID)) {
			return getStereotypes();
		}
		else if (COMMENTS.equals(propertyID)) {
			return getComments();
		}
		else if (VOICES.equals(propertyID)) {
			return getVoices();
		}
		else if (REFERENCES.equals(propertyID)) {
			return getReferences();
		}
		else {
			return super.getCollectionProperty(propertyID);
		}
	}

	@Override
	public boolean setElementProperty(String propertyID, ModelNode2 element) {
		if (REDEFINED_STATE.equals(propertyID)) {
			setRedefinedState(element);
			return true;
		}
		else if (ENTRY.equals(propertyID)) {
			setEntry((ActivityNode) element);
			return true;
		}
		else if (EXIT.equals(propertyID)) {
			setExit((ActivityNode) element);
			return true;
		}
		else if (DO_ACTIVITY.equals(propertyID)) {
			setDoActivity((ActivityNode) element);
			return true;
		}
		else if (TAGGED_VALUES.equals(propertyID)) {
			setTaggedValues((TaggedValueList) element);
			return true;
		}
		else if (PM_STATUS.equals(propertyID)) {
			setPmStatus((PmStatus) element);
			return true;
		}
		else if (PM_DIFFICULTY.equals(propertyID)) {
			setPmDifficulty((PmDifficulty) element);
			return true;
		}
		else if (PM_PRIORITY.equals(propertyID)) {
			setPmPriority((PmPriority) element);
			return true;
		}
		else if (PM_VERSION.equals(propertyID)) {
			setPmVersion((PmVersion) element);
			return true;
		}
		else if (PM_ITERATION.equals(propertyID)) {
			setPmIteration((PmIteration) element);
			return true;
		}
		else if (PM_PHASE.equals(propertyID)) {
			setPmPhase((PmPhase) element);
			return true;
		}
		else if (PM_DISCIPLINE.equals(propertyID)) {
			setPmDiscipline((PmDiscipline) element);
			return true;
		}
		else {
			return super.setElementProperty(propertyID, element);
		}
	}

	@Override
	public ModelNode2 getElementProperty(String propertyID) {
		if (REDEFINED_STATE.equals(propertyID)) {
			return getRedefinedState();
		}
		else if (ENTRY.equals(propertyID)) {
			return getEntry();
		}
		else if (EXIT.equals(propertyID)) {
			return getExit();
		}
		else if (DO_ACTIVITY.equals(propertyID)) {
			return getDoActivity();
		}
		else if (TAGGED_VALUES.equals(propertyID)) {
			return getTaggedValues();
		}
		else if (PM_STATUS.equals(propertyID)) {
			return getPmStatus();
		}
		else if (PM_DIFFICULTY.equals(propertyID)) {
			return getPmDifficulty();
		}
		else if (PM_PRIORITY.equals(propertyID)) {
			return getPmPriority();
		}
		else if (PM_VERSION.equals(propertyID)) {
			return getPmVersion();
		}
		else if (PM_ITERATION.equals(propertyID)) {
			return getPmIteration();
		}
		else if (PM_PHASE.equals(propertyID)) {
			return getPmPhase();
		}
		else if (PM_DISCIPLINE.equals(propertyID)) {
			return getPmDiscipline();
		}
		else {
			return super.getElementProperty(propertyID);
		}
	}

	@Override
	public boolean setStringProperty(String propertyID, String value) {
		if (STATE_INVARIANT.equals(propertyID)) {
			setStateInvariant(value);
			return true;
		}
		else if (QUALITY_REASON.equals(propertyID)) {
			setQualityReason(value);
			return true;
		}
		else if (DOCUMENTATION.equals(propertyID)) {
			// The generic string path for DOCUMENTATION changes only the plain text. The formatted
			// text is set through setStringPropertyB.
			setDocumentationPlain(value);
			return true;
		}
		else if (TRANSIT_FROM.equals(propertyID)) {
			setTransitFrom(value);
			return true;
		}
		else if (TRANSIT_TO.equals(propertyID)) {
			setTransitTo(value);
			return true;
		}
		else if (PM_AUTHOR.equals(propertyID)) {
			setPmAuthor(value);
			return true;
		}
		else if (PM_CREATE_DATE_TIME.equals(propertyID)) {
			setPmCreateDateTime(value);
			return true;
		}
		else if (PM_LAST_MODIFIED.equals(propertyID)) {
			setPmLastModified(value);
			return true;
		}
		else if (USER_ID.equals(propertyID)) {
			setUserId(value);
			return true;
		}
		else {
			return super.setStringProperty(propertyID, value);
		}
	}

	@Override
	public String getPropertyValue(String propertyID) {
		if (STATE_INVARIANT.equals(propertyID)) {
			return getStateInvariant();
		}
		else if (QUALITY_SCORE.equals(propertyID)) {
			return String.valueOf(getQualityScore());
		}
		else if (QUALITY_REASON.equals(propertyID)) {
			return getQualityReason();
		}
		else if (DOCUMENTATION.equals(propertyID)) {
			// Returns only the plain form, even when formatted documentation exists. Use
			// getStringPropertyFlag to get the preferred form.
			return getDocumentationPlain();
		}
		else if (TRANSIT_FROM.equals(propertyID)) {
			return getTransitFrom();
		}
		else if (TRANSIT_TO.equals(propertyID)) {
			return getTransitTo();
		}
		else if (PM_AUTHOR.equals(propertyID)) {
			return getPmAuthor();
		}
		else if (PM_CREATE_DATE_TIME.equals(propertyID)) {
			return getPmCreateDateTime();
		}
		else if (PM_LAST_MODIFIED.equals(propertyID)) {
			return getPmLastModified();
		}
		else if (USER_ID.equals(propertyID)) {
			return getUserId();
		}
		else if (USER_ID_LAST_NUMERIC_VALUE.equals(propertyID)) {
			return String.valueOf(getUserIdLastNumericValue());
		}
		else {
			return super.getPropertyValue(propertyID);
		}
	}

	@Override
	public boolean addElementProperty(String propertyID, ModelNode2 element) {
		if (ENTRY.equals(propertyID)) {
			setEntry((ActivityNode) element);
			return true;
		}
		else if (EXIT.equals(propertyID)) {
			setExit((ActivityNode) element);
			return true;
		}
		else if (DO_ACTIVITY.equals(propertyID)) {
			setDoActivity((ActivityNode) element);
			return true;
		}
		else if (TAGGED_VALUES.equals(propertyID)) {
			setTaggedValues((TaggedValueList) element);
			return true;
		}
		else {
			return super.addElementProperty(propertyID, element);
		}
	}

	@Override
	public ModelNode2 getElementRef(String propertyID) {
		if (ENTRY.equals(propertyID)) {
			return getEntry();
		}
		else if (EXIT.equals(propertyID)) {
			return getExit();
		}
		else if (DO_ACTIVITY.equals(propertyID)) {
			return getDoActivity();
		}
		else if (TAGGED_VALUES.equals(propertyID)) {
			return getTaggedValues();
		}
		else {
			return super.getElementRef(propertyID);
		}
	}

	@Override
	protected boolean isLocalOnly() {
		if (references != null) {
			Iterator i = references.iterator();
			while (i.hasNext()) {
				// Each list item is cast to ModelElement35, so every item in these lists must be
				// of that type or the check throws a ClassCastException.
				if (((ModelElement35) i.next()).isOwnedByDiagram()) {
					return true;
				}
			}

		}
		if (voices != null) {
			Iterator i = voices.iterator();
			while (i.hasNext()) {
				if (((ModelElement35) i.next()).isOwnedByDiagram()) {
					return true;
				}
			}

		}
		if (comments != null) {
			Iterator i = comments.iterator();
			while (i.hasNext()) {
				if (((ModelElement35) i.next()).isOwnedByDiagram()) {
					return true;
				}
			}

		}
		if (taggedValues != null && taggedValues.isOwnedByDiagram()) {
			return true;
		}
		if (doActivity != null && doActivity.isOwnedByDiagram()) {
			return true;
		}
		if (exit != null && exit.isOwnedByDiagram()) {
			return true;
		}
		if (entry != null && entry.isOwnedByDiagram()) {
			return true;
		}
		return super.isLocalOnly();
	}

	@Override
	public boolean setIntProperty(String propertyID, int value) {
		if (QUALITY_SCORE.equals(propertyID)) {
			setQualityScore(value);
			return true;
		}
		else if (USER_ID_LAST_NUMERIC_VALUE.equals(propertyID)) {
			setUserIdLastNumericValue(value);
			return true;
		}
		else {
			return super.setIntProperty(propertyID, value);
		}
	}

	@Override
	public int getIntProperty(String propertyID) {
		if (QUALITY_SCORE.equals(propertyID)) {
			return getQualityScore();
		}
		else if (USER_ID_LAST_NUMERIC_VALUE.equals(propertyID)) {
			return getUserIdLastNumericValue();
		}
		else {
			return super.getIntProperty(propertyID);
		}
	}

	@Override
	public boolean addCollectionProperty(String propertyID, ElementReference value) {
		if (COMMENTS.equals(propertyID)) {
			setComments(value == null ? null : new CommentList((ElementList3) value));
			return true;
		}
		else if (VOICES.equals(propertyID)) {
			setVoices(value == null ? null : new VoiceList((ElementList3) value));
			return true;
		}
		else if (REFERENCES.equals(propertyID)) {
			setReferences(value == null ? null : new ReferenceList((ElementList3) value));
			return true;
		}
		else {
			return super.addCollectionProperty(propertyID, value);
		}
	}

	@Override
	public ElementReference getListProperty(String propertyID) {
		if (COMMENTS.equals(propertyID)) {
			return getComments();
		}
		else if (VOICES.equals(propertyID)) {
			return getVoices();
		}
		else if (REFERENCES.equals(propertyID)) {
			return getReferences();
		}
		else {
			return super.getListProperty(propertyID);
		}
	}

	@Override
	public void onChange(String propertyID, ElementFactory5 cache) {
		if (COMMENTS.equals(propertyID)) {
			commentsCache = cache;
		}
		else if (VOICES.equals(propertyID)) {
			voicesCache = cache;
		}
		else if (REFERENCES.equals(propertyID)) {
			referencesCache = cache;
		}
		else {
			super.onChange(propertyID, cache);
		}
	}

	@Override
	public boolean setStringPropertyB(String propertyID, String value) {
		if (DOCUMENTATION.equals(propertyID)) {
			setDocumentation(value);
			return true;
		}
		else {
			return super.setStringPropertyB(propertyID, value);
		}
	}

	@Override
	public String getStringPropertyFlag(String propertyID, boolean format) {
		if (DOCUMENTATION.equals(propertyID)) {
			return getDocumentation(format);
		}
		else {
			return super.getStringPropertyFlag(propertyID, format);
		}
	}

	/**
	 * Ignores a value identical to the current one, and ignores any non-null node whose type name
	 * is not State2, SubmachineState2 or FinalState2. In both cases nothing changes and no event
	 * fires. Null is accepted and clears the reference.
	 */
	public void setRedefinedState(ModelNode2 value) {
		if (redefinedState == value) {
			return;
		}
		if (value != null && !"State2".equals(value.getTypeName()) && !"SubmachineState2".equals(value.getTypeName()) && !"FinalState2".equals(value.getTypeName())) {
			return;
		}
		ModelNode2 oldVal = redefinedState;
		redefinedState = value;
		// The change is committed and announced before the listener is moved, so handlers run
		// while the old node still has this state's listener registered.
		commitChange();
		fireChange(REDEFINED_STATE, oldVal, value);
		registerChange();
		if (oldVal != null) {
			oldVal.removeReferencedBy(redefinedStateListener);
		}
		if (value != null) {
			if (redefinedStateListener == null) {
				// Reuses one PmListener for as long as the property stays non-null. Clearing the
				// property discards it.
				redefinedStateListener = new PmListener(this, REDEFINED_STATE);
			}
			value.addReferencedBy(redefinedStateListener);
		}
		else {
			redefinedStateListener = null;
		}
	}

	public ModelNode2 getRedefinedState() {
		return redefinedState;
	}

	/**
	 * Treats two nulls, or two equal strings, as unchanged, so repeated identical writes produce
	 * no events. The same check is used by every string setter in this class.
	 */
	public void setStateInvariant(String value) {
		if (stateInvariant == value || stateInvariant != null && stateInvariant.equals(value)) {
			return;
		}
		String oldVal = stateInvariant;
		stateInvariant = value;
		commitChange();
		fireChange(STATE_INVARIANT, (Object) oldVal, (Object) value);
		registerChange();
	}

	public String getStateInvariant() {
		return stateInvariant;
	}

	/**
	 * Replaces the entry activity. The sequence is: skip if it is the same object, then store,
	 * commit and fire, then move the TaggedValueListener from the old node to the new one.
	 */
	public void setEntry(ActivityNode value) {
		if (entry == value) {
			return;
		}
		ActivityNode oldVal = entry;
		entry = value;
		commitChange();
		fireChange(ENTRY, oldVal, value);
		registerChange();
		if (oldVal != null) {
			oldVal.removeReferencedBy(entryListener);
		}
		if (value != null) {
			if (entryListener == null) {
				entryListener = new TaggedValueListener(this, ENTRY);
			}
			value.addReferencedBy(entryListener);
			// The node's own change tracker is asked to track the node again, and is then
			// reassigned to it. If the node has no tracker, this step is skipped.
			ChangeTracker context = value.getChangeTracker();
			if (context != null) {
				context.track(value, false);
				value.setChangeTracker(context);
			}
		}
		else {
			entryListener = null;
		}
	}

	public ActivityNode getEntry() {
		return entry;
	}

	/**
	 * Same sequence as setEntry, applied to the exit activity with its own listener.
	 */
	public void setExit(ActivityNode value) {
		if (exit == value) {
			return;
		}
		ActivityNode oldVal = exit;
		exit = value;
		commitChange();
		fireChange(EXIT, oldVal, value);
		registerChange();
		if (oldVal != null) {
			oldVal.removeReferencedBy(exitListener);
		}
		if (value != null) {
			if (exitListener == null) {
				exitListener = new TaggedValueListener(this, EXIT);
			}
			value.addReferencedBy(exitListener);
			ChangeTracker context = value.getChangeTracker();
			if (context != null) {
				context.track(value, false);
				value.setChangeTracker(context);
			}
		}
		else {
			exitListener = null;
		}
	}

	public ActivityNode getExit() {
		return exit;
	}

	/**
	 * Same sequence as setEntry, applied to the do-activity with its own listener.
	 */
	public void setDoActivity(ActivityNode value) {
		if (doActivity == value) {
			return;
		}
		ActivityNode oldVal = doActivity;
		doActivity = value;
		commitChange();
		fireChange(DO_ACTIVITY, oldVal, value);
		registerChange();
		if (oldVal != null) {
			oldVal.removeReferencedBy(doActivityListener);
		}
		if (value != null) {
			if (doActivityListener == null) {
				doActivityListener = new TaggedValueListener(this, DO_ACTIVITY);
			}
			value.addReferencedBy(doActivityListener);
			ChangeTracker context = value.getChangeTracker();
			if (context != null) {
				context.track(value, false);
				value.setChangeTracker(context);
			}
		}
		else {
			doActivityListener = null;
		}
	}

	public ActivityNode getDoActivity() {
		return doActivity;
	}

	public void setStereotypes(StereotypeList value) {
		setStereotypes(value, true);
	}

	public StereotypeList getStereotypes() {
		return getOrCreateStereotypes(true);
	}

	/**
	 * Same replace-and-rewire sequence as setDeferrableTriggers, applied to the stereotype list
	 * and its StereotypeListener.
	 */
	public void setStereotypes(StereotypeList value, boolean fire) {
		StereotypeList oldVal = stereotypes;
		stereotypes = value;
		if (oldVal != null) {
			if (stereotypesListener != null) {
				ModelNode2[] extent = oldVal.getElements();
				int _len = extent == null ? 0 : extent.length;
				for (int i = 0; i < _len; ++i) {
					extent[i].removeReferencedBy(stereotypesListener);
				}
			}
			oldVal.release();
		}
		if (value != null) {
			ModelNode2[] extent = value.getElements();
			int _len = extent == null ? 0 : extent.length;
			if (_len > 0 && stereotypesListener == null) {
				stereotypesListener = getReferenceProperty(STEREOTYPES);
			}
			for (int i = 0; i < _len; ++i) {
				extent[i].addReferencedBy(stereotypesListener);
			}
			value.attach(this, STEREOTYPES, false);
		}
		else {
			stereotypesListener = null;
		}
		if (fire) {
			commitChange();
			fireChange(STEREOTYPES, oldVal, value);
			registerChange();
		}
	}

	/**
	 * Lazily creates a StereotypeListImpl bound to this element, without firing an event, so
	 * getStereotypes never returns null.
	 */
	protected StereotypeList getOrCreateStereotypes(boolean create) {
		if (create && stereotypes == null) {
			setStereotypes(new StereotypeListImpl(this), false);
		}
		return stereotypes;
	}

	/**
	 * Same sequence as setEntry: the change is announced first, then the TaggedValueListener moves
	 * to the new list, and the list's tracker is refreshed.
	 */
	public void setTaggedValues(TaggedValueList value) {
		if (taggedValues == value) {
			return;
		}
		TaggedValueList oldVal = taggedValues;
		taggedValues = value;
		commitChange();
		fireChange(TAGGED_VALUES, oldVal, value);
		registerChange();
		if (oldVal != null) {
			oldVal.removeReferencedBy(taggedValuesListener);
		}
		if (value != null) {
			if (taggedValuesListener == null) {
				taggedValuesListener = new TaggedValueListener(this, TAGGED_VALUES);
			}
			value.addReferencedBy(taggedValuesListener);
			ChangeTracker context = value.getChangeTracker();
			if (context != null) {
				context.track(value, false);
				value.setChangeTracker(context);
			}
		}
		else {
			taggedValuesListener = null;
		}
	}

	public TaggedValueList getTaggedValues() {
		return taggedValues;
	}

	/**
	 * Int setter with an early return for an unchanged value. It announces the change through
	 * fireIntChange rather than fireChange.
	 */
	public void setQualityScore(int value) {
		if (qualityScore == value) {
			return;
		}
		int oldVal = qualityScore;
		qualityScore = value;
		commitChange();
		fireIntChange(QUALITY_SCORE, oldVal, value);
		registerChange();
	}

	public int getQualityScore() {
		return qualityScore;
	}

	public void setQualityReason(String value) {
		if (qualityReason == value || qualityReason != null && qualityReason.equals(value)) {
			return;
		}
		String oldVal = qualityReason;
		qualityReason = value;
		commitChange();
		fireChange(QUALITY_REASON, (Object) oldVal, (Object) value);
		registerChange();
	}

	public String getQualityReason() {
		return qualityReason;
	}

	public void setComments(CommentList value) {
		setComments(value, true);
	}

	public CommentList getComments() {
		return getOrCreateComments(true);
	}

	/**
	 * Replaces the comment list. Compared with the trigger list, each new element also gets its
	 * tracker refreshed, and the list is attached with the flag true.
	 */
	public void setComments(CommentList value, boolean fire) {
		CommentList oldVal = comments;
		comments = value;
		if (oldVal != null) {
			if (commentsListener != null) {
				ModelNode2[] extent = oldVal.getElements();
				int _len = extent == null ? 0 : extent.length;
				for (int i = 0; i < _len; ++i) {
					extent[i].removeReferencedBy(commentsListener);
				}
			}
			oldVal.release();
		}
		if (value != null) {
			ModelNode2[] extent = value.getElements();
			int _len = extent == null ? 0 : extent.length;
			if (_len > 0 && commentsListener == null) {
				commentsListener = getReferenceProperty(COMMENTS);
			}
			for (int i = 0; i < _len; ++i) {
				extent[i].addReferencedBy(commentsListener);
				// The refresh is skipped for elements with no tracker. If tracking throws an
				// exception, the finally block still restores the subscriptions it captured.
				ChangeTracker context = extent[i].getChangeTracker();
				if (context != null) {
					// re-registering drops the element's subscriptions, so they are restored afterwards
					Subscription[] subs = null;
					try {
						subs = extent[i].getModelViewArray();
						context.track(extent[i], false);
						extent[i].setChangeTracker(context);
					}
					finally {
						if (subs != null) {
							extent[i].clearViewsNoCheck();
							for (int k = 0; k < subs.length; ++k) {
								extent[i].addModelView(subs[k]);
							}
						}
					}
				}
			}
			// This flag is true for comments, voices and references. Those are the same lists
			// saved as owned in buildSaveStateInner.
			value.attach(this, COMMENTS, true);
		}
		else {
			commentsListener = null;
		}
		if (fire) {
			commitChange();
			fireChange(COMMENTS, oldVal, value);
			registerChange();
		}
	}

	/**
	 * Lazy creation through the fire-false setter, so the first read gives an empty CommentList
	 * and no event.
	 */
	protected CommentList getOrCreateComments(boolean create) {
		if (create && comments == null) {
			setComments(new CommentList(), false);
		}
		return comments;
	}

	/**
	 * After the normal events, it also fires htmlDocumentation as a change from false to true. It
	 * does this on every real change, including a change to null.
	 */
	public void setDocumentation(String value) {
		if (documentation == value || documentation != null && documentation.equals(value)) {
			return;
		}
		String oldVal = documentation;
		documentation = value;
		commitChange();
		fireChange(DOCUMENTATION, (Object) oldVal, (Object) value);
		registerChange();
		fireBoolChange("htmlDocumentation", false, true);
	}

	public String getDocumentationText() {
		return getDocumentation(true);
	}

	/**
	 * Returns the formatted text whenever it is non-null, whatever the format flag. Otherwise it
	 * returns the plain text, passed through TextUtils.toHtml only when format is true. For
	 * example, with documentation null and plain text "a<b", format false returns "a<b" unchanged.
	 */
	public String getDocumentation(boolean format) {
		if (documentation != null) {
			return documentation;
		}
		if (format) {
			return TextUtils.toHtml(documentationPlain);
		}
		else {
			return documentationPlain;
		}
	}

	/**
	 * Fires under the DOCUMENTATION key, the same key as setDocumentation, so listeners cannot
	 * tell from the key which form changed. The htmlDocumentation event follows here too.
	 */
	public void setDocumentationPlain(String value) {
		if (documentationPlain == value || documentationPlain != null && documentationPlain.equals(value)) {
			return;
		}
		String oldVal = documentationPlain;
		documentationPlain = value;
		commitChange();
		// The old and new values in this event are plain strings, while the same key carries
		// formatted strings when setDocumentation fires it.
		fireChange(DOCUMENTATION, (Object) oldVal, (Object) value);
		registerChange();
		fireBoolChange("htmlDocumentation", false, true);
	}

	public String getDocumentationPlain() {
		return documentationPlain;
	}

	public void setVoices(VoiceList value) {
		setVoices(value, true);
	}

	public VoiceList getVoices() {
		return getOrCreateVoices(true);
	}

	/**
	 * Same pattern as setComments (listener wiring, tracker refresh that keeps subscriptions,
	 * owned attachment), applied to the voice list.
	 */
	public void setVoices(VoiceList value, boolean fire) {
		VoiceList oldVal = voices;
		voices = value;
		if (oldVal != null) {
			if (voicesListener != null) {
				ModelNode2[] extent = oldVal.getElements();
				int _len = extent == null ? 0 : extent.length;
				for (int i = 0; i < _len; ++i) {
					extent[i].removeReferencedBy(voicesListener);
				}
			}
			oldVal.release();
		}
		if (value != null) {
			ModelNode2[] extent = value.getElements();
			int _len = extent == null ? 0 : extent.length;
			if (_len > 0 && voicesListener == null) {
				voicesListener = getReferenceProperty(VOICES);
			}
			for (int i = 0; i < _len; ++i) {
				extent[i].addReferencedBy(voicesListener);
				ChangeTracker context = extent[i].getChangeTracker();
				if (context != null) {
					Subscription[] subs = null;
					try {
						subs = extent[i].getModelViewArray();
						context.track(extent[i], false);
						extent[i].setChangeTracker(context);
					}
					finally {
						if (subs != null) {
							extent[i].clearViewsNoCheck();
							for (int k = 0; k < subs.length; ++k) {
								extent[i].addModelView(subs[k]);
							}
						}
					}
				}
			}
			value.attach(this, VOICES, true);
		}
		else {
			voicesListener = null;
		}
		if (fire) {
			commitChange();
			fireChange(VOICES, oldVal, value);
			registerChange();
		}
	}

	/**
	 * Lazy creation without an event, so getVoices never returns null.
	 */
	protected VoiceList getOrCreateVoices(boolean create) {
		if (create && voices == null) {
			setVoices(new VoiceList(), false);
		}
		return voices;
	}

	public void setReferences(ReferenceList value) {
		setReferences(value, true);
	}

	public ReferenceList getReferences() {
		return getOrCreateReferences(true);
	}

	/**
	 * Same pattern as setComments, applied to the reference list and its CollectionListener.
	 */
	public void setReferences(ReferenceList value, boolean fire) {
		ReferenceList oldVal = references;
		references = value;
		if (oldVal != null) {
			if (referencesListener != null) {
				ModelNode2[] extent = oldVal.getElements();
				int _len = extent == null ? 0 : extent.length;
				for (int i = 0; i < _len; ++i) {
					extent[i].removeReferencedBy(referencesListener);
				}
			}
			oldVal.release();
		}
		if (value != null) {
			ModelNode2[] extent = value.getElements();
			int _len = extent == null ? 0 : extent.length;
			if (_len > 0 && referencesListener == null) {
				referencesListener = getReferenceProperty(REFERENCES);
			}
			for (int i = 0; i < _len; ++i) {
				extent[i].addReferencedBy(referencesListener);
				ChangeTracker context = extent[i].getChangeTracker();
				if (context != null) {
					Subscription[] subs = null;
					try {
						subs = extent[i].getModelViewArray();
						context.track(extent[i], false);
						extent[i].setChangeTracker(context);
					}
					finally {
						if (subs != null) {
							extent[i].clearViewsNoCheck();
							for (int k = 0; k < subs.length; ++k) {
								extent[i].addModelView(subs[k]);
							}
						}
					}
				}
			}
			value.attach(this, REFERENCES, true);
		}
		else {
			referencesListener = null;
		}
		if (fire) {
			commitChange();
			fireChange(REFERENCES, oldVal, value);
			registerChange();
		}
	}

	/**
	 * Lazy creation without an event, so getReferences never returns null.
	 */
	protected ReferenceList getOrCreateReferences(boolean create) {
		if (create && references == null) {
			setReferences(new ReferenceList(), false);
		}
		return references;
	}

	/**
	 * Plain string property. It is saved only when non-null and set through setStringProperty
	 * under TRANSIT_FROM.
	 */
	public void setTransitFrom(String value) {
		if (transitFrom == value || transitFrom != null && transitFrom.equals(value)) {
			return;
		}
		String oldVal = transitFrom;
		transitFrom = value;
		commitChange();
		fireChange(TRANSIT_FROM, (Object) oldVal, (Object) value);
		registerChange();
	}

	public String getTransitFrom() {
		return transitFrom;
	}

	public void setTransitTo(String value) {
		if (transitTo == value || transitTo != null && transitTo.equals(value)) {
			return;
		}
		String oldVal = transitTo;
		transitTo = value;
		commitChange();
		fireChange(TRANSIT_TO, (Object) oldVal, (Object) value);
		registerChange();
	}

	public String getTransitTo() {
		return transitTo;
	}

	/**
	 * Like the other six pm setters below, it announces the change before moving a PmListener from
	 * the old value to the new one. Setting null drops the listener.
	 */
	public void setPmStatus(PmStatus value) {
		if (pmStatus == value) {
			return;
		}
		PmStatus oldVal = pmStatus;
		pmStatus = value;
		commitChange();
		fireChange(PM_STATUS, oldVal, value);
		registerChange();
		if (oldVal != null) {
			oldVal.removeReferencedBy(pmStatusListener);
		}
		if (value != null) {
			if (pmStatusListener == null) {
				pmStatusListener = new PmListener(this, PM_STATUS);
			}
			value.addReferencedBy(pmStatusListener);
		}
		else {
			pmStatusListener = null;
		}
	}

	public PmStatus getPmStatus() {
		return pmStatus;
	}

	/**
	 * Same sequence as setPmStatus.
	 */
	public void setPmDifficulty(PmDifficulty value) {
		if (pmDifficulty == value) {
			return;
		}
		PmDifficulty oldVal = pmDifficulty;
		pmDifficulty = value;
		commitChange();
		fireChange(PM_DIFFICULTY, oldVal, value);
		registerChange();
		if (oldVal != null) {
			oldVal.removeReferencedBy(pmDifficultyListener);
		}
		if (value != null) {
			if (pmDifficultyListener == null) {
				pmDifficultyListener = new PmListener(this, PM_DIFFICULTY);
			}
			value.addReferencedBy(pmDifficultyListener);
		}
		else {
			pmDifficultyListener = null;
		}
	}

	public PmDifficulty getPmDifficulty() {
		return pmDifficulty;
	}

	/**
	 * Same sequence as setPmStatus.
	 */
	public void setPmPriority(PmPriority value) {
		if (pmPriority == value) {
			return;
		}
		PmPriority oldVal = pmPriority;
		pmPriority = value;
		commitChange();
		fireChange(PM_PRIORITY, oldVal, value);
		registerChange();
		if (oldVal != null) {
			oldVal.removeReferencedBy(pmPriorityListener);
		}
		if (value != null) {
			if (pmPriorityListener == null) {
				pmPriorityListener = new PmListener(this, PM_PRIORITY);
			}
			value.addReferencedBy(pmPriorityListener);
		}
		else {
			pmPriorityListener = null;
		}
	}

	public PmPriority getPmPriority() {
		return pmPriority;
	}

	/**
	 * Same sequence as setPmStatus.
	 */
	public void setPmVersion(PmVersion value) {
		if (pmVersion == value) {
			return;
		}
		PmVersion oldVal = pmVersion;
		pmVersion = value;
		commitChange();
		fireChange(PM_VERSION, oldVal, value);
		registerChange();
		if (oldVal != null) {
			oldVal.removeReferencedBy(pmVersionListener);
		}
		if (value != null) {
			if (pmVersionListener == null) {
				pmVersionListener = new PmListener(this, PM_VERSION);
			}
			value.addReferencedBy(pmVersionListener);
		}
		else {
			pmVersionListener = null;
		}
	}

	public PmVersion getPmVersion() {
		return pmVersion;
	}

	/**
	 * Same sequence as setPmStatus.
	 */
	public void setPmIteration(PmIteration value) {
		if (pmIteration == value) {
			return;
		}
		PmIteration oldVal = pmIteration;
		pmIteration = value;
		commitChange();
		fireChange(PM_ITERATION, oldVal, value);
		registerChange();
		if (oldVal != null) {
			oldVal.removeReferencedBy(pmIterationListener);
		}
		if (value != null) {
			if (pmIterationListener == null) {
				pmIterationListener = new PmListener(this, PM_ITERATION);
			}
			value.addReferencedBy(pmIterationListener);
		}
		else {
			pmIterationListener = null;
		}
	}

	public PmIteration getPmIteration() {
		return pmIteration;
	}

	/**
	 * Same sequence as setPmStatus.
	 */
	public void setPmPhase(PmPhase value) {
		if (pmPhase == value) {
			return;
		}
		PmPhase oldVal = pmPhase;
		pmPhase = value;
		commitChange();
		fireChange(PM_PHASE, oldVal, value);
		registerChange();
		if (oldVal != null) {
			oldVal.removeReferencedBy(pmPhaseListener);
		}
		if (value != null) {
			if (pmPhaseListener == null) {
				pmPhaseListener = new PmListener(this, PM_PHASE);
			}
			value.addReferencedBy(pmPhaseListener);
		}
		else {
			pmPhaseListener = null;
		}
	}

	public PmPhase getPmPhase() {
		return pmPhase;
	}

	/**
	 * Same sequence as setPmStatus.
	 */
	public void setPmDiscipline(PmDiscipline value) {
		if (pmDiscipline == value) {
			return;
		}
		PmDiscipline oldVal = pmDiscipline;
		pmDiscipline = value;
		commitChange();
		fireChange(PM_DISCIPLINE, oldVal, value);
		registerChange();
		if (oldVal != null) {
			oldVal.removeReferencedBy(pmDisciplineListener);
		}
		if (value != null) {
			if (pmDisciplineListener == null) {
				pmDisciplineListener = new PmListener(this, PM_DISCIPLINE);
			}
			value.addReferencedBy(pmDisciplineListener);
		}
		else {
			pmDisciplineListener = null;
		}
	}

	public PmDiscipline getPmDiscipline() {
		return pmDiscipline;
	}

	/**
	 * Accepts null, which replaces the provider default. The save method then passes that null to
	 * writeString.
	 */
	public void setPmAuthor(String value) {
		if (pmAuthor == value || pmAuthor != null && pmAuthor.equals(value)) {
			return;
		}
		String oldVal = pmAuthor;
		pmAuthor = value;
		commitChange();
		fireChange(PM_AUTHOR, (Object) oldVal, (Object) value);
		registerChange();
	}

	public String getPmAuthor() {
		return pmAuthor;
	}

	public void setPmCreateDateTime(String value) {
		if (pmCreateDateTime == value || pmCreateDateTime != null && pmCreateDateTime.equals(value)) {
			return;
		}
		String oldVal = pmCreateDateTime;
		pmCreateDateTime = value;
		commitChange();
		fireChange(PM_CREATE_DATE_TIME, (Object) oldVal, (Object) value);
		registerChange();
	}

	public String getPmCreateDateTime() {
		return pmCreateDateTime;
	}

	/**
	 * Unchanged values are skipped using the shared string comparison. This setter calls
	 * commitChange and fireChange only.
	 */
	public void setPmLastModified(String value) {
		if (pmLastModified == value || pmLastModified != null && pmLastModified.equals(value)) {
			return;
		}
		String oldVal = pmLastModified;
		pmLastModified = value;
		commitChange();
		fireChange(PM_LAST_MODIFIED, (Object) oldVal, (Object) value);
	}

	public String getPmLastModified() {
		return pmLastModified;
	}

	/**
	 * After the usual events, it asks ElementIdManager to refresh this element, so the manager
	 * sees the new ID only after the change has been announced.
	 */
	public void setUserId(String value) {
		if (userId == value || userId != null && userId.equals(value)) {
			return;
		}
		String oldVal = userId;
		userId = value;
		commitChange();
		fireChange(USER_ID, (Object) oldVal, (Object) value);
		registerChange();
		ElementIdManager.getInstance().refreshElement(this);
	}

	public String getUserId() {
		return userId;
	}

	/**
	 * Int setter using fireIntChange. A value of 0 matches the default and is not saved.
	 */
	public void setUserIdLastNumericValue(int value) {
		if (userIdLastNumericValue == value) {
			return;
		}
		int oldVal = userIdLastNumericValue;
		userIdLastNumericValue = value;
		commitChange();
		fireIntChange(USER_ID_LAST_NUMERIC_VALUE, oldVal, value);
		registerChange();
	}

	public int getUserIdLastNumericValue() {
		return userIdLastNumericValue;
	}
}
