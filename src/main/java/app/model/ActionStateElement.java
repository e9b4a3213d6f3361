/*
 * Holds one action-state node of a model and keeps its properties in step with change events,
 * listeners and XML. It has three kinds of property: single child elements, lists of elements, and
 * plain string, int and boolean values. The generic accessors look up a string id and pass the
 * call to a typed setter or getter, so a property edited by id and one set directly go through the
 * same code. Most setters store the value, then call commitChange, fireChange and registerChange,
 * then move a back-reference listener from the old child to the new one. buildSaveStateInner
 * writes only the values that differ from their defaults, and loadChildren and loadExtras read
 * them back through the same setters, so a load fires the same events as an edit.
 */
package app.model;

import java.io.IOException;
import java.util.Iterator;

/**
 * Each id constant below is used three ways: as the dispatch key in the generic accessors, as the
 * property name in fired change events, and as the XML name in save and load. Renaming a
 * constant's value therefore changes all three at once, and existing saved files would no longer
 * load that property.
 */
public class ActionStateElement extends ModelElement {
	public static final String DEFERRABLE_EVENTS = "deferrableEvents";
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
	public static final String MULTIPLICITY_DETAIL = "multiplicityDetail";
	public static final String MULTIPLICITY = "multiplicity";
	public static final String ARGUMENTS = "arguments";
	public static final String DYNAMIC = "dynamic";

	/**
	 * Each single-valued child field is paired with a listener. The setter creates that listener
	 * when a child is first assigned, adds it to the child with addReferencedBy, and sets it back
	 * to null when the child is cleared.
	 */
	private EventElement deferrableEvents = null;
	private ChangeListener2 deferrableEventsListener;
	private ActionElement entryAction = null;
	private ChangeListener2 entryListener;
	private ActionElement exitAction = null;
	private ChangeListener2 exitListener;
	private ActionElement doActivityAction = null;
	private ChangeListener2 doActivityListener;
	private StereotypeList stereotypes = null;
	private ChangeListener2 stereotypesListener;
	private TaggedValueList taggedValues = null;
	private ChangeListener2 taggedValuesListener;
	/**
	 * -1 marks an unset score. The descriptor default, the save check and the getPropertyValue
	 * output ("-1") all depend on this value, so changing it means changing all three.
	 */
	private int qualityScore = -1;
	private String qualityReason = null;
	private CommentList comments = null;
	private ChangeListener2 commentsListener;
	/**
	 * These three factories are null until onChange delivers one for the matching list id.
	 * getProperty hands the current one, which may still be null, to the ElementCommand
	 * descriptor.
	 */
	private ElementFactory5 commentsMeta;
	private String documentation = null;
	/**
	 * This starts as the empty string, not null. Save skips it only when it equals "" exactly, so
	 * a null value is still written.
	 */
	private String documentationPlain = "";
	private VoiceList voices = null;
	private ChangeListener2 voicesListener;
	private ElementFactory5 voicesMeta;
	private ReferenceList references = null;
	private ChangeListener2 referencesListener;
	private ElementFactory5 referencesMeta;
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
	 * Both of these come from DefaultsProvider when the object is built, which happens after the
	 * super constructor returns. Save writes them with no null check. Load replaces them with null
	 * when the saved XML lacks them.
	 */
	private String pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();
	private String pmCreateDateTime = DefaultsProvider.getInstance().getCreateDateTime();
	private String pmLastModified = null;
	private String userID = null;
	/**
	 * 0 is the unset value. Save skips it, and the descriptor in getProperty uses it as its
	 * default.
	 */
	private int userIDLastNumericValue = 0;
	private MultiplicityDetail multiplicityDetail = null;
	private ChangeListener2 multiplicityDetailListener;
	/**
	 * "Unspecified" is the first entry in the allowed list in getProperty and the value that save
	 * skips. Any other string, null included, is written out.
	 */
	private String multiplicity = "Unspecified";
	private String arguments = null;
	private boolean dynamic = false;

	/**
	 * Tags the element with the meta value "ActionState". The field initializers above, including
	 * the DefaultsProvider lookups, have already run by the time this line executes.
	 */
	public ActionStateElement(ElementType registryEntry) {
		super(registryEntry);
		setMetaValue("ActionState");
	}

	/**
	 * Change is detected by identity (!=), so a different but equal object still counts as a
	 * change and fires an event. The event is fired before the listener moves. The same listener
	 * object is removed from the old child and added to the new one, so removeReferencedBy always
	 * gets the instance that was added earlier. Clearing the child drops the listener, and the
	 * next child then gets a new TaggedValueListener. A child that reports a change tracker is
	 * also tracked and has that tracker set as its repository.
	 */
	public void setDeferrableEvents(EventElement deferrableEvents) {
		if (this.deferrableEvents != deferrableEvents) {
			EventElement oldValue = this.deferrableEvents;
			this.deferrableEvents = deferrableEvents;
			commitChange();
			fireChange(DEFERRABLE_EVENTS, oldValue, deferrableEvents);
			registerChange();
			if (oldValue != null) oldValue.removeReferencedBy(deferrableEventsListener);
			if (deferrableEvents != null) {
				if (deferrableEventsListener == null) deferrableEventsListener = new TaggedValueListener(this, DEFERRABLE_EVENTS);
				deferrableEvents.addReferencedBy(deferrableEventsListener);
				ChangeTracker tracker = deferrableEvents.getChangeTracker();
				if (tracker != null) {
					tracker.track(deferrableEvents, false);
					deferrableEvents.setRepository(tracker);
				}
			} else deferrableEventsListener = null;
		}
	}

	public EventElement getDeferrableEvents() {
		return deferrableEvents;
	}

	@Override
	public PropertyDescriptor getProperty(String id) {
		// Builds a new descriptor on every call. The string array lists the element type names the
		// property accepts, and the defaults passed in (-1, 0, null, "Unspecified", false) match
		// the field initializers and the save-skip checks. Asking for the STEREOTYPES descriptor
		// calls getOrCreateStereotypes(true), which creates an empty list with no event. Ids not
		// listed here fall through to the superclass.
		if (DEFERRABLE_EVENTS.equals(id)) return new TaggedValuesDescriptor(this, DEFERRABLE_EVENTS, "Deferrable Events", true, new String[] { "DeferrableEventContainer" }, false);
		if (ENTRY.equals(id)) return new TaggedValuesDescriptor(this, ENTRY, "Entry", true, new String[] { "Action" }, false);
		if (EXIT.equals(id)) return new TaggedValuesDescriptor(this, EXIT, "Exit", true, new String[] { "Action" }, false);
		if (DO_ACTIVITY.equals(id)) return new TaggedValuesDescriptor(this, DO_ACTIVITY, "Do Activity", true, new String[] { "Action" }, false);
		if (STEREOTYPES.equals(id)) return new ProxyValueHolder(this, STEREOTYPES, "Stereotypes", false, new String[] { "Stereotype" }, getOrCreateStereotypes(true));
		if (TAGGED_VALUES.equals(id)) return new TaggedValuesDescriptor(this, TAGGED_VALUES, "Tagged Values", true, new String[] { "TaggedValueContainer" }, false);
		if (QUALITY_SCORE.equals(id)) return new IntPropertyDescriptor(this, QUALITY_SCORE, "Quality Score", true, -1);
		if (QUALITY_REASON.equals(id)) return new StringProperty(this, QUALITY_REASON, "Quality Reason", true, null);
		if (COMMENTS.equals(id)) return new ElementCommand(this, COMMENTS, "Comments", true, new String[] { "Comment" }, commentsMeta);
		if (DOCUMENTATION.equals(id)) return new DocumentationProperty(this, DOCUMENTATION, "Documentation", true, null);
		if (VOICES.equals(id)) return new ElementCommand(this, VOICES, "Voices", true, new String[] { "Voice" }, voicesMeta);
		if (REFERENCES.equals(id)) return new ElementCommand(this, REFERENCES, "References", true, new String[] { "Reference" }, referencesMeta);
		if (TRANSIT_FROM.equals(id)) return new StringProperty(this, TRANSIT_FROM, "Transit From", true, null);
		if (TRANSIT_TO.equals(id)) return new StringProperty(this, TRANSIT_TO, "Transit To", true, null);
		if (PM_STATUS.equals(id)) return new EnumPropertyDescriptor(this, PM_STATUS, "Pm Status", true, new String[] { "PMStatus" });
		if (PM_DIFFICULTY.equals(id)) return new EnumPropertyDescriptor(this, PM_DIFFICULTY, "Pm Difficulty", true, new String[] { "PMDifficulty" });
		if (PM_PRIORITY.equals(id)) return new EnumPropertyDescriptor(this, PM_PRIORITY, "Pm Priority", true, new String[] { "PMPriority" });
		if (PM_VERSION.equals(id)) return new EnumPropertyDescriptor(this, PM_VERSION, "Pm Version", true, new String[] { "PMVersion" });
		if (PM_ITERATION.equals(id)) return new EnumPropertyDescriptor(this, PM_ITERATION, "Pm Iteration", true, new String[] { "PMIteration" });
		if (PM_PHASE.equals(id)) return new EnumPropertyDescriptor(this, PM_PHASE, "Pm Phase", true, new String[] { "PMPhase" });
		if (PM_DISCIPLINE.equals(id)) return new EnumPropertyDescriptor(this, PM_DISCIPLINE, "Pm Discipline", true, new String[] { "PMDiscipline" });
		if (PM_AUTHOR.equals(id)) return new StringProperty(this, PM_AUTHOR, "Pm Author", true, DefaultsProvider.getInstance().getDefaultAuthor());
		if (PM_CREATE_DATE_TIME.equals(id)) return new StringProperty(this, PM_CREATE_DATE_TIME, "Pm Create Date Time", true, DefaultsProvider.getInstance().getCreateDateTime());
		if (PM_LAST_MODIFIED.equals(id)) return new StringProperty(this, PM_LAST_MODIFIED, "Pm Last Modified", true, null);
		if (USER_ID.equals(id)) return new StringProperty(this, USER_ID, "User ID", true, null);
		if (USER_ID_LAST_NUMERIC_VALUE.equals(id)) return new IntPropertyDescriptor(this, USER_ID_LAST_NUMERIC_VALUE, "User IDLast Numeric Value", true, 0);
		if (MULTIPLICITY_DETAIL.equals(id)) return new TaggedValuesDescriptor(this, MULTIPLICITY_DETAIL, "Multiplicity Detail", true, new String[] { "Multiplicity" }, false);
		// "Unspecified" is both the default and the first choice. The other six options are the
		// multiplicity strings accepted for this property.
		if (MULTIPLICITY.equals(id)) return new EnumDescriptor(this, MULTIPLICITY, "Multiplicity", true, "Unspecified", new String[] { "Unspecified", "0", "0..1", "0..*", "1", "1..*", "*" }, true);
		if (ARGUMENTS.equals(id)) return new StringProperty(this, ARGUMENTS, "Arguments", true, null);
		if (DYNAMIC.equals(id)) return new BooleanPropertyDescriptor(this, DYNAMIC, "Dynamic", true, false);
		return super.getProperty(id);
	}

	@Override
	public ChangeListener2 getReferenceProperty(String id) {
		// Creates and caches one listener per list id, so repeated calls return the same instance.
		// The list setters call this to get the listener they add to each element, which lets a
		// later removeReferencedBy remove that same object. Stereotypes get a StereotypeListener,
		// and the other three lists get a CollectionListener.
		if (STEREOTYPES.equals(id)) {
			if (stereotypesListener == null) stereotypesListener = new StereotypeListener(this, STEREOTYPES);
			return stereotypesListener;
		}
		if (COMMENTS.equals(id)) {
			if (commentsListener == null) commentsListener = new CollectionListener(this, COMMENTS);
			return commentsListener;
		}
		if (VOICES.equals(id)) {
			if (voicesListener == null) voicesListener = new CollectionListener(this, VOICES);
			return voicesListener;
		}
		if (REFERENCES.equals(id)) {
			if (referencesListener == null) referencesListener = new CollectionListener(this, REFERENCES);
			return referencesListener;
		}
		return super.getReferenceProperty(id);
	}

	@Override
	protected XmlElement buildSaveStateInner(WriteContext context) throws IOException {
		// The superclass state is written first, then each property in a fixed order. Values equal
		// to their defaults are skipped, so loading falls back to the field's current value. The
		// last writeChild argument is false only for the stereotype list and the seven pm values,
		// and those are exactly the properties loadExtras reads back with the same false flag. The
		// other children are read in loadChildren with true.
		XmlElement result = super.buildSaveStateInner(context);
		if (deferrableEvents != null) writeChild(result, context, DEFERRABLE_EVENTS, deferrableEvents, true);
		if (entryAction != null) writeChild(result, context, ENTRY, entryAction, true);
		if (exitAction != null) writeChild(result, context, EXIT, exitAction, true);
		if (doActivityAction != null) writeChild(result, context, DO_ACTIVITY, doActivityAction, true);
		if (stereotypes != null) writeChild(result, context, STEREOTYPES, stereotypes, false);
		if (taggedValues != null) writeChild(result, context, TAGGED_VALUES, taggedValues, true);
		if (qualityScore != -1) writeInt(result, QUALITY_SCORE, qualityScore);
		if (qualityReason != null) writeString(result, QUALITY_REASON, qualityReason);
		if (comments != null) writeChild(result, context, COMMENTS, comments, true);
		if (documentation != null) writeString(result, DOCUMENTATION, documentation);
		// The plain text is saved under the separate name "documentation_plain", so the HTML and
		// plain forms can be restored independently.
		if (documentationPlain == null || !documentationPlain.equals("")) writeString(result, "documentation_plain", documentationPlain);
		if (voices != null) writeChild(result, context, VOICES, voices, true);
		if (references != null) writeChild(result, context, REFERENCES, references, true);
		if (transitFrom != null) writeString(result, TRANSIT_FROM, transitFrom);
		if (transitTo != null) writeString(result, TRANSIT_TO, transitTo);
		if (pmStatus != null) writeChild(result, context, PM_STATUS, pmStatus, false);
		if (pmDifficulty != null) writeChild(result, context, PM_DIFFICULTY, pmDifficulty, false);
		if (pmPriority != null) writeChild(result, context, PM_PRIORITY, pmPriority, false);
		if (pmVersion != null) writeChild(result, context, PM_VERSION, pmVersion, false);
		if (pmIteration != null) writeChild(result, context, PM_ITERATION, pmIteration, false);
		if (pmPhase != null) writeChild(result, context, PM_PHASE, pmPhase, false);
		if (pmDiscipline != null) writeChild(result, context, PM_DISCIPLINE, pmDiscipline, false);
		// Author and create time are always written, even when null, because loadChildren resets
		// them to null if they are missing.
		writeString(result, PM_AUTHOR, pmAuthor);
		writeString(result, PM_CREATE_DATE_TIME, pmCreateDateTime);
		if (pmLastModified != null) writeString(result, PM_LAST_MODIFIED, pmLastModified);
		if (userID != null) writeString(result, USER_ID, userID);
		if (userIDLastNumericValue != 0) writeInt(result, USER_ID_LAST_NUMERIC_VALUE, userIDLastNumericValue);
		if (multiplicityDetail != null) writeChild(result, context, MULTIPLICITY_DETAIL, multiplicityDetail, true);
		// Any value other than "Unspecified" is written, including null.
		if (multiplicity == null || !multiplicity.equals("Unspecified")) writeString(result, MULTIPLICITY, multiplicity);
		if (arguments != null) writeString(result, ARGUMENTS, arguments);
		// Only true is written. On load, a missing DYNAMIC value falls back to the current field,
		// which is false on a new element.
		if (dynamic) writeBoolean(result, DYNAMIC, dynamic);
		return result;
	}

	@Override
	protected void loadChildren(XmlElement xml, ReadContext context, ReadOptions options) throws IOException, ParseException {
		// A single child is passed to its setter only when readChild returns non-null, so a
		// missing child keeps whatever the field already held. Lists are read with a null default,
		// and a missing list calls the setter with null, which clears and releases the existing
		// list. Scalars are read with the current field as fallback, so a missing attribute
		// changes nothing. Every setter fires its usual events during load.
		super.loadChildren(xml, context, options);
		EventElement deferrableEvents = (EventElement) readChild(xml, context, DEFERRABLE_EVENTS, this.deferrableEvents, true, options);
		if (deferrableEvents != null) setDeferrableEvents(deferrableEvents);
		ActionElement entryAction = (ActionElement) readChild(xml, context, ENTRY, this.entryAction, true, options);
		if (entryAction != null) setEntry(entryAction);
		ActionElement exitAction = (ActionElement) readChild(xml, context, EXIT, this.exitAction, true, options);
		if (exitAction != null) setExit(exitAction);
		ActionElement doActivityAction = (ActionElement) readChild(xml, context, DO_ACTIVITY, this.doActivityAction, true, options);
		if (doActivityAction != null) setDoActivity(doActivityAction);
		TaggedValueList taggedValues = (TaggedValueList) readChild(xml, context, TAGGED_VALUES, this.taggedValues, true, options);
		if (taggedValues != null) setTaggedValues(taggedValues);
		setQualityScore(readInt(xml, QUALITY_SCORE, qualityScore));
		setQualityReason(readString(xml, QUALITY_REASON, qualityReason));
		// The empty CommentList is attached first and items are then added through this.comments.
		// The loop in setComments that adds listeners and change trackers to each element
		// therefore runs over zero elements here, and the items enter only through add. If the
		// saved list has zero entries, the result is an empty list, not null.
		ModelNode2[] comments = readChildren(xml, context, COMMENTS, (ModelNode2[]) null, true, options);
		if (comments == null) setComments(null);
		else {
			int commentsCount = comments.length;
			setComments(new CommentList());
			for (int i = 0; i < commentsCount; i++) this.comments.add(comments[i]);
		}
		// Both documentation forms are restored, and each fires a DOCUMENTATION event and an
		// htmlDocumentation event when its value changes.
		setDocumentation(readString(xml, DOCUMENTATION, documentation));
		setDocumentationPlain(readString(xml, "documentation_plain", documentationPlain));
		ModelNode2[] voices = readChildren(xml, context, VOICES, (ModelNode2[]) null, true, options);
		if (voices == null) setVoices(null);
		else {
			int voicesCount = voices.length;
			setVoices(new VoiceList());
			for (int i = 0; i < voicesCount; i++) this.voices.add(voices[i]);
		}
		ModelNode2[] references = readChildren(xml, context, REFERENCES, (ModelNode2[]) null, true, options);
		if (references == null) setReferences(null);
		else {
			int referencesCount = references.length;
			setReferences(new ReferenceList());
			for (int i = 0; i < referencesCount; i++) this.references.add(references[i]);
		}
		setTransitFrom(readString(xml, TRANSIT_FROM, transitFrom));
		setTransitTo(readString(xml, TRANSIT_TO, transitTo));
		// Unlike the other strings, these two are read with a null fallback. A file without them
		// sets author and create time to null and discards the DefaultsProvider values set at
		// construction.
		setPmAuthor(readString(xml, PM_AUTHOR, null));
		setPmCreateDateTime(readString(xml, PM_CREATE_DATE_TIME, null));
		setPmLastModified(readString(xml, PM_LAST_MODIFIED, pmLastModified));
		setUserID(readString(xml, USER_ID, userID));
		setUserIDLastNumericValue(readInt(xml, USER_ID_LAST_NUMERIC_VALUE, userIDLastNumericValue));
		// Uses the same keep-if-missing rule as the other single children.
		MultiplicityDetail multiplicityDetail = (MultiplicityDetail) readChild(xml, context, MULTIPLICITY_DETAIL, this.multiplicityDetail, true, options);
		if (multiplicityDetail != null) setMultiplicityDetail(multiplicityDetail);
		setMultiplicity(readString(xml, MULTIPLICITY, multiplicity));
		setArguments(readString(xml, ARGUMENTS, arguments));
		setDynamic(readBoolean(xml, DYNAMIC, dynamic));
	}

	@Override
	protected void loadExtras(XmlElement xml, ReadContext context, ReadOptions options) throws IOException, ParseException {
		// Reads the stereotype list and the seven pm values, the properties saved with the false
		// flag. A missing stereotype list clears the current one through setStereotypes(null),
		// which fires an event. A missing pm value keeps the current one. A new StereotypeListImpl
		// is bound to this element before its items are added.
		super.loadExtras(xml, context, options);
		ModelNode2[] stereotypes = readChildren(xml, context, STEREOTYPES, (ModelNode2[]) null, false, options);
		if (stereotypes == null) setStereotypes(null);
		else {
			int stereotypesCount = stereotypes.length;
			setStereotypes(new StereotypeListImpl(this));
			for (int i = 0; i < stereotypesCount; i++) this.stereotypes.add(stereotypes[i]);
		}
		PmStatus pmStatus = (PmStatus) readChild(xml, context, PM_STATUS, this.pmStatus, false, options);
		if (pmStatus != null) setPmStatus(pmStatus);
		PmDifficulty pmDifficulty = (PmDifficulty) readChild(xml, context, PM_DIFFICULTY, this.pmDifficulty, false, options);
		if (pmDifficulty != null) setPmDifficulty(pmDifficulty);
		PmPriority pmPriority = (PmPriority) readChild(xml, context, PM_PRIORITY, this.pmPriority, false, options);
		if (pmPriority != null) setPmPriority(pmPriority);
		PmVersion pmVersion = (PmVersion) readChild(xml, context, PM_VERSION, this.pmVersion, false, options);
		if (pmVersion != null) setPmVersion(pmVersion);
		PmIteration pmIteration = (PmIteration) readChild(xml, context, PM_ITERATION, this.pmIteration, false, options);
		if (pmIteration != null) setPmIteration(pmIteration);
		PmPhase pmPhase = (PmPhase) readChild(xml, context, PM_PHASE, this.pmPhase, false, options);
		if (pmPhase != null) setPmPhase(pmPhase);
		PmDiscipline pmDiscipline = (PmDiscipline) readChild(xml, context, PM_DISCIPLINE, this.pmDiscipline, false, options);
		if (pmDiscipline != null) setPmDiscipline(pmDiscipline);
	}

	@Override
	public boolean setElementProperty(String id, ModelNode2 value) {
		if (DEFERRABLE_EVENTS.equals(id)) {
			setDeferrableEvents((EventElement) value);
			return true;
		}
		if (ENTRY.equals(id)) {
			setEntry((ActionElement) value);
			return true;
		}
		if (EXIT.equals(id)) {
			setExit((ActionElement) value);
			return true;
		}
		if (DO_ACTIVITY.equals(id)) {
			setDoActivity((ActionElement) value);
			return true;
		}
		if (TAGGED_VALUES.equals(id)) {
			setTaggedValues((TaggedValueList) value);
			return true;
		}
		if (PM_STATUS.equals(id)) {
			setPmStatus((PmStatus) value);
			return true;
		}
		if (PM_DIFFICULTY.equals(id)) {
			setPmDifficulty((PmDifficulty) value);
			return true;
		}
		if (PM_PRIORITY.equals(id)) {
			setPmPriority((PmPriority) value);
			return true;
		}
		if (PM_VERSION.equals(id)) {
			setPmVersion((PmVersion) value);
			return true;
		}
		if (PM_ITERATION.equals(id)) {
			setPmIteration((PmIteration) value);
			return true;
		}
		if (PM_PHASE.equals(id)) {
			setPmPhase((PmPhase) value);
			return true;
		}
		if (PM_DISCIPLINE.equals(id)) {
			setPmDiscipline((PmDiscipline) value);
			return true;
		}
		if (MULTIPLICITY_DETAIL.equals(id)) {
			setMultiplicityDetail((MultiplicityDetail) value);
			return true;
		}
		return super.setElementProperty(id, value);
	}

	@Override
	public ModelNode2 getElementProperty(String id) {
		if (DEFERRABLE_EVENTS.equals(id)) return getDeferrableEvents();
		if (ENTRY.equals(id)) return getEntry();
		if (EXIT.equals(id)) return getExit();
		if (DO_ACTIVITY.equals(id)) return getDoActivity();
		if (TAGGED_VALUES.equals(id)) return getTaggedValues();
		if (PM_STATUS.equals(id)) return getPmStatus();
		if (PM_DIFFICULTY.equals(id)) return getPmDifficulty();
		if (PM_PRIORITY.equals(id)) return getPmPriority();
		if (PM_VERSION.equals(id)) return getPmVersion();
		if (PM_ITERATION.equals(id)) return getPmIteration();
		if (PM_PHASE.equals(id)) return getPmPhase();
		if (PM_DISCIPLINE.equals(id)) return getPmDiscipline();
		if (MULTIPLICITY_DETAIL.equals(id)) return getMultiplicityDetail();
		return super.getElementProperty(id);
	}

	@Override
	public boolean addElementProperty(String id, ModelNode2 value) {
		if (DEFERRABLE_EVENTS.equals(id)) {
			setDeferrableEvents((EventElement) value);
			return true;
		}
		if (ENTRY.equals(id)) {
			setEntry((ActionElement) value);
			return true;
		}
		if (EXIT.equals(id)) {
			setExit((ActionElement) value);
			return true;
		}
		if (DO_ACTIVITY.equals(id)) {
			setDoActivity((ActionElement) value);
			return true;
		}
		if (TAGGED_VALUES.equals(id)) {
			setTaggedValues((TaggedValueList) value);
			return true;
		}
		if (MULTIPLICITY_DETAIL.equals(id)) {
			setMultiplicityDetail((MultiplicityDetail) value);
			return true;
		}
		return super.addElementProperty(id, value);
	}

	@Override
	public ModelNode2 getElementRef(String id) {
		if (DEFERRABLE_EVENTS.equals(id)) return getDeferrableEvents();
		if (ENTRY.equals(id)) return getEntry();
		if (EXIT.equals(id)) return getExit();
		if (DO_ACTIVITY.equals(id)) return getDoActivity();
		if (TAGGED_VALUES.equals(id)) return getTaggedValues();
		if (MULTIPLICITY_DETAIL.equals(id)) return getMultiplicityDetail();
		return super.getElementRef(id);
	}

	@Override
	protected boolean isLocalOnly() {
		if (multiplicityDetail != null && multiplicityDetail.isOwnedByDiagram()) return true;
		if (references != null) {
			Iterator iterator = references.iterator();
			while (iterator.hasNext()) {
				if (((ModelElement35) iterator.next()).isOwnedByDiagram()) return true;
			}
		}
		if (voices != null) {
			Iterator iterator = voices.iterator();
			while (iterator.hasNext()) {
				if (((ModelElement35) iterator.next()).isOwnedByDiagram()) return true;
			}
		}
		if (comments != null) {
			Iterator iterator = comments.iterator();
			while (iterator.hasNext()) {
				if (((ModelElement35) iterator.next()).isOwnedByDiagram()) return true;
			}
		}
		if (taggedValues != null && taggedValues.isOwnedByDiagram()) return true;
		if (doActivityAction != null && doActivityAction.isOwnedByDiagram()) return true;
		if (exitAction != null && exitAction.isOwnedByDiagram()) return true;
		if (entryAction != null && entryAction.isOwnedByDiagram()) return true;
		if (deferrableEvents != null && deferrableEvents.isOwnedByDiagram()) return true;
		return super.isLocalOnly();
	}

	@Override
	public boolean setCollectionProperty(String id, ElementReference value) {
		if (STEREOTYPES.equals(id)) {
			setStereotypes(new StereotypeListImpl(this, (ElementList3) value));
			return true;
		}
		if (COMMENTS.equals(id)) {
			setComments(value == null ? null : new CommentList((ElementList3) value));
			return true;
		}
		if (VOICES.equals(id)) {
			setVoices(value == null ? null : new VoiceList((ElementList3) value));
			return true;
		}
		if (REFERENCES.equals(id)) {
			setReferences(value == null ? null : new ReferenceList((ElementList3) value));
			return true;
		}
		return super.setCollectionProperty(id, value);
	}

	@Override
	public ElementReference getCollectionProperty(String id) {
		if (STEREOTYPES.equals(id)) return getStereotypes();
		if (COMMENTS.equals(id)) return getComments();
		if (VOICES.equals(id)) return getVoices();
		if (REFERENCES.equals(id)) return getReferences();
		return super.getCollectionProperty(id);
	}

	@Override
	public boolean setIntProperty(String id, int value) {
		if (QUALITY_SCORE.equals(id)) {
			setQualityScore(value);
			return true;
		}
		if (USER_ID_LAST_NUMERIC_VALUE.equals(id)) {
			setUserIDLastNumericValue(value);
			return true;
		}
		return super.setIntProperty(id, value);
	}

	@Override
	public int getIntProperty(String id) {
		if (QUALITY_SCORE.equals(id)) return getQualityScore();
		if (USER_ID_LAST_NUMERIC_VALUE.equals(id)) return getUserIDLastNumericValue();
		return super.getIntProperty(id);
	}

	@Override
	public String getPropertyValue(String id) {
		if (QUALITY_SCORE.equals(id)) return String.valueOf(getQualityScore());
		if (QUALITY_REASON.equals(id)) return getQualityReason();
		if (DOCUMENTATION.equals(id)) return getDocumentationPlain();
		if (TRANSIT_FROM.equals(id)) return getTransitFrom();
		if (TRANSIT_TO.equals(id)) return getTransitTo();
		if (PM_AUTHOR.equals(id)) return getPmAuthor();
		if (PM_CREATE_DATE_TIME.equals(id)) return getPmCreateDateTime();
		if (PM_LAST_MODIFIED.equals(id)) return getPmLastModified();
		if (USER_ID.equals(id)) return getUserID();
		if (USER_ID_LAST_NUMERIC_VALUE.equals(id)) return String.valueOf(getUserIDLastNumericValue());
		if (MULTIPLICITY.equals(id)) return getMultiplicity();
		if (ARGUMENTS.equals(id)) return getArguments();
		if (DYNAMIC.equals(id)) return String.valueOf(isDynamic());
		return super.getPropertyValue(id);
	}

	@Override
	public boolean setStringProperty(String id, String value) {
		if (QUALITY_REASON.equals(id)) {
			setQualityReason(value);
			return true;
		}
		if (DOCUMENTATION.equals(id)) {
			setDocumentationPlain(value);
			return true;
		}
		if (TRANSIT_FROM.equals(id)) {
			setTransitFrom(value);
			return true;
		}
		if (TRANSIT_TO.equals(id)) {
			setTransitTo(value);
			return true;
		}
		if (PM_AUTHOR.equals(id)) {
			setPmAuthor(value);
			return true;
		}
		if (PM_CREATE_DATE_TIME.equals(id)) {
			setPmCreateDateTime(value);
			return true;
		}
		if (PM_LAST_MODIFIED.equals(id)) {
			setPmLastModified(value);
			return true;
		}
		if (USER_ID.equals(id)) {
			setUserID(value);
			return true;
		}
		if (ARGUMENTS.equals(id)) {
			setArguments(value);
			return true;
		}
		return super.setStringProperty(id, value);
	}

	@Override
	public boolean addCollectionProperty(String id, ElementReference value) {
		if (COMMENTS.equals(id)) {
			setComments(value == null ? null : new CommentList((ElementList3) value));
			return true;
		}
		if (VOICES.equals(id)) {
			setVoices(value == null ? null : new VoiceList((ElementList3) value));
			return true;
		}
		if (REFERENCES.equals(id)) {
			setReferences(value == null ? null : new ReferenceList((ElementList3) value));
			return true;
		}
		return super.addCollectionProperty(id, value);
	}

	@Override
	public ElementReference getListProperty(String id) {
		if (COMMENTS.equals(id)) return getComments();
		if (VOICES.equals(id)) return getVoices();
		if (REFERENCES.equals(id)) return getReferences();
		return super.getListProperty(id);
	}

	@Override
	public void onChange(String id, ElementFactory5 factory) {
		if (COMMENTS.equals(id)) {
			commentsMeta = factory;
			return;
		}
		if (VOICES.equals(id)) {
			voicesMeta = factory;
			return;
		}
		if (REFERENCES.equals(id)) {
			referencesMeta = factory;
			return;
		}
		super.onChange(id, factory);
	}

	@Override
	public boolean setStringPropertyB(String id, String value) {
		if (DOCUMENTATION.equals(id)) {
			setDocumentation(value);
			return true;
		}
		return super.setStringPropertyB(id, value);
	}

	@Override
	public String getStringPropertyFlag(String id, boolean flag) {
		if (DOCUMENTATION.equals(id)) return getDocumentation(flag);
		return super.getStringPropertyFlag(id, flag);
	}

	@Override
	public boolean setEnumProperty(String id, String value) {
		if (MULTIPLICITY.equals(id)) {
			setMultiplicity(value);
			return true;
		}
		return super.setEnumProperty(id, value);
	}

	@Override
	public String getStringProperty(String id) {
		if (MULTIPLICITY.equals(id)) return getMultiplicity();
		return super.getStringProperty(id);
	}

	@Override
	public boolean setBooleanProperty(String id, boolean value) {
		if (DYNAMIC.equals(id)) {
			setDynamic(value);
			return true;
		}
		return super.setBooleanProperty(id, value);
	}

	@Override
	public boolean isBooleanFlag(String id) {
		if (DYNAMIC.equals(id)) return isDynamic();
		return super.isBooleanFlag(id);
	}

	/**
	 * Follows the same steps as setDeferrableEvents: an identity check, the events, the move of
	 * one TaggedValueListener keyed ENTRY from the old action to the new one, and change-tracker
	 * registration.
	 */
	public void setEntry(ActionElement entryAction) {
		if (this.entryAction != entryAction) {
			ActionElement oldValue = this.entryAction;
			this.entryAction = entryAction;
			commitChange();
			fireChange(ENTRY, oldValue, entryAction);
			registerChange();
			if (oldValue != null) oldValue.removeReferencedBy(entryListener);
			if (entryAction != null) {
				if (entryListener == null) entryListener = new TaggedValueListener(this, ENTRY);
				entryAction.addReferencedBy(entryListener);
				ChangeTracker tracker = entryAction.getChangeTracker();
				if (tracker != null) {
					tracker.track(entryAction, false);
					entryAction.setRepository(tracker);
				}
			} else entryListener = null;
		}
	}

	public ActionElement getEntry() {
		return entryAction;
	}

	/**
	 * Same steps as setEntry, with the listener keyed EXIT.
	 */
	public void setExit(ActionElement exitAction) {
		if (this.exitAction != exitAction) {
			ActionElement oldValue = this.exitAction;
			this.exitAction = exitAction;
			commitChange();
			fireChange(EXIT, oldValue, exitAction);
			registerChange();
			if (oldValue != null) oldValue.removeReferencedBy(exitListener);
			if (exitAction != null) {
				if (exitListener == null) exitListener = new TaggedValueListener(this, EXIT);
				exitAction.addReferencedBy(exitListener);
				ChangeTracker tracker = exitAction.getChangeTracker();
				if (tracker != null) {
					tracker.track(exitAction, false);
					exitAction.setRepository(tracker);
				}
			} else exitListener = null;
		}
	}

	public ActionElement getExit() {
		return exitAction;
	}

	/**
	 * Same steps as setEntry, with the listener keyed DO_ACTIVITY.
	 */
	public void setDoActivity(ActionElement doActivityAction) {
		if (this.doActivityAction != doActivityAction) {
			ActionElement oldValue = this.doActivityAction;
			this.doActivityAction = doActivityAction;
			commitChange();
			fireChange(DO_ACTIVITY, oldValue, doActivityAction);
			registerChange();
			if (oldValue != null) oldValue.removeReferencedBy(doActivityListener);
			if (doActivityAction != null) {
				if (doActivityListener == null) doActivityListener = new TaggedValueListener(this, DO_ACTIVITY);
				doActivityAction.addReferencedBy(doActivityListener);
				ChangeTracker tracker = doActivityAction.getChangeTracker();
				if (tracker != null) {
					tracker.track(doActivityAction, false);
					doActivityAction.setRepository(tracker);
				}
			} else doActivityListener = null;
		}
	}

	public ActionElement getDoActivity() {
		return doActivityAction;
	}

	/**
	 * Delegates with fireEvents true.
	 */
	public void setStereotypes(StereotypeList stereotypes) {
		setStereotypes(stereotypes, true);
	}

	/**
	 * Never returns null. A missing list is created on the spot with no event.
	 */
	public StereotypeList getStereotypes() {
		return getOrCreateStereotypes(true);
	}

	/**
	 * Unlike the single-child setters, this one has no identity check, and listener changes happen
	 * before the events. Example: replacing a two-element list with a three-element list makes two
	 * removeReferencedBy calls, releases the old list, makes three addReferencedBy calls and
	 * attaches the new list, then fires one STEREOTYPES event if fireEvents is true. The listener
	 * is fetched only when the new list has elements. Stereotype elements get no change-tracker
	 * step, and the list is attached with false where the other three lists pass true.
	 */
	public void setStereotypes(StereotypeList stereotypes, boolean fireEvents) {
		StereotypeList oldValue = this.stereotypes;
		this.stereotypes = stereotypes;
		if (oldValue != null) {
			if (stereotypesListener != null) {
				ModelNode2[] oldList = oldValue.getElements();
				int oldCount = oldList == null ? 0 : oldList.length;
				for (int i = 0; i < oldCount; i++)
					oldList[i].removeReferencedBy(stereotypesListener);
			}
			oldValue.release();
		}
		if (stereotypes != null) {
			ModelNode2[] list = stereotypes.toArray();
			int count = list == null ? 0 : list.length;
			if (count > 0 && stereotypesListener == null) stereotypesListener = getReferenceProperty(STEREOTYPES);
			for (int i = 0; i < count; i++)
				list[i].addReferencedBy(stereotypesListener);
			stereotypes.attach(this, STEREOTYPES, false);
		} else stereotypesListener = null;
		if (fireEvents) {
			commitChange();
			fireChange(STEREOTYPES, oldValue, stereotypes);
			registerChange();
		}
	}

	/**
	 * With create false this can return null. Creating the list fires no events, so a read never
	 * shows up as an edit.
	 */
	protected StereotypeList getOrCreateStereotypes(boolean create) {
		if (create && stereotypes == null) {
			setStereotypes(new StereotypeListImpl(this), false);
		}
		return stereotypes;
	}

	/**
	 * Uses the same single-child steps as setEntry, with a TaggedValueListener keyed TAGGED_VALUES
	 * and change-tracker registration.
	 */
	public void setTaggedValues(TaggedValueList taggedValues) {
		if (this.taggedValues != taggedValues) {
			TaggedValueList oldValue = this.taggedValues;
			this.taggedValues = taggedValues;
			commitChange();
			fireChange(TAGGED_VALUES, oldValue, taggedValues);
			registerChange();
			if (oldValue != null) oldValue.removeReferencedBy(taggedValuesListener);
			if (taggedValues != null) {
				if (taggedValuesListener == null) taggedValuesListener = new TaggedValueListener(this, TAGGED_VALUES);
				taggedValues.addReferencedBy(taggedValuesListener);
				ChangeTracker tracker = taggedValues.getChangeTracker();
				if (tracker != null) {
					tracker.track(taggedValues, false);
					taggedValues.setRepository(tracker);
				}
			} else taggedValuesListener = null;
		}
	}

	public TaggedValueList getTaggedValues() {
		return taggedValues;
	}

	/**
	 * Fires through fireIntChange with the old and new ints, and only when they differ.
	 */
	public void setQualityScore(int qualityScore) {
		if (this.qualityScore != qualityScore) {
			int oldValue = this.qualityScore;
			this.qualityScore = qualityScore;
			commitChange();
			fireIntChange(QUALITY_SCORE, oldValue, qualityScore);
			registerChange();
		}
	}

	public int getQualityScore() {
		return qualityScore;
	}

	/**
	 * The guard fires only on a real change in value. With old "a" and new "a" as distinct
	 * objects, equals is true and nothing fires. With null and null, the references are identical
	 * and nothing fires. With null and "x", or "x" and null, the event fires.
	 */
	public void setQualityReason(String qualityReason) {
		if (this.qualityReason != qualityReason && (this.qualityReason == null || !this.qualityReason.equals(qualityReason))) {
			String oldValue = this.qualityReason;
			this.qualityReason = qualityReason;
			commitChange();
			fireChange(QUALITY_REASON, oldValue, qualityReason);
			registerChange();
		}
	}

	public String getQualityReason() {
		return qualityReason;
	}

	/**
	 * Delegates with fireEvents true.
	 */
	public void setComments(CommentList comments) {
		setComments(comments, true);
	}

	public CommentList getComments() {
		return getOrCreateComments(true);
	}

	/**
	 * Uses the same listener and release steps as setStereotypes, with one more step: each element
	 * that has a change tracker is tracked and gets that tracker as its repository. Its model
	 * views are read beforehand and written back in finally, so they are restored even if track or
	 * setRepository throws. If getModelViewArray itself throws, views stays null and nothing is
	 * restored.
	 */
	public void setComments(CommentList comments, boolean fireEvents) {
		CommentList oldValue = this.comments;
		this.comments = comments;
		if (oldValue != null) {
			if (commentsListener != null) {
				ModelNode2[] oldList = oldValue.getElements();
				int oldCount = oldList == null ? 0 : oldList.length;
				for (int i = 0; i < oldCount; i++)
					oldList[i].removeReferencedBy(commentsListener);
			}
			oldValue.release();
		}
		if (comments != null) {
			ModelNode2[] list = comments.getElements();
			int count = list == null ? 0 : list.length;
			if (count > 0 && commentsListener == null) commentsListener = getReferenceProperty(COMMENTS);
			for (int i = 0; i < count; i++) {
				list[i].addReferencedBy(commentsListener);
				ChangeTracker tracker = list[i].getChangeTracker();
				if (tracker != null) {
					Subscription[] views = null;
					try {
						views = list[i].getModelViewArray();
						tracker.track(list[i], false);
						list[i].setRepository(tracker);
					} finally {
						// put back the views captured before the repository was reassigned
						if (views != null) {
							list[i].clearViewsNoCheck();
							for (int x = 0; x < views.length; x++) list[i].addModelView(views[x]);
						}
					}
				}
			}
			// The list is attached only after every element has its listener and tracker.
			comments.attach(this, COMMENTS, true);
		} else commentsListener = null;
		if (fireEvents) {
			commitChange();
			fireChange(COMMENTS, oldValue, comments);
			registerChange();
		}
	}

	/**
	 * With create false this may return null, and creation fires no event.
	 */
	protected CommentList getOrCreateComments(boolean create) {
		if (create && comments == null) {
			setComments(new CommentList(), false);
		}
		return comments;
	}

	/**
	 * Uses the same value guard as setQualityReason. After the DOCUMENTATION event it always fires
	 * an htmlDocumentation change from false to true, whatever the content.
	 */
	public void setDocumentation(String documentation) {
		if (this.documentation != documentation && (this.documentation == null || !this.documentation.equals(documentation))) {
			String oldValue = this.documentation;
			this.documentation = documentation;
			commitChange();
			fireChange(DOCUMENTATION, oldValue, documentation);
			registerChange();
			fireBoolChange("htmlDocumentation", false, true);
		}
	}

	public String getDocumentation() {
		return getDocumentation(true);
	}

	/**
	 * Stored HTML wins whenever it is non-null, whatever the flag. Example: documentation null and
	 * plain "notes" gives TextUtils.toHtml("notes") for true and "notes" for false.
	 */
	public String getDocumentation(boolean html) {
		if (documentation != null) return documentation;
		if (html) return TextUtils.toHtml(documentationPlain);
		else return documentationPlain;
	}

	/**
	 * Fires under the DOCUMENTATION id, the same id setDocumentation uses, so a listener cannot
	 * tell from the id which form changed. It also fires the same htmlDocumentation event.
	 */
	public void setDocumentationPlain(String documentationPlain) {
		if (this.documentationPlain != documentationPlain && (this.documentationPlain == null || !this.documentationPlain.equals(documentationPlain))) {
			String oldValue = this.documentationPlain;
			this.documentationPlain = documentationPlain;
			commitChange();
			fireChange(DOCUMENTATION, oldValue, documentationPlain);
			registerChange();
			fireBoolChange("htmlDocumentation", false, true);
		}
	}

	public String getDocumentationPlain() {
		return documentationPlain;
	}

	/**
	 * Delegates with fireEvents true.
	 */
	public void setVoices(VoiceList voices) {
		setVoices(voices, true);
	}

	public VoiceList getVoices() {
		return getOrCreateVoices(true);
	}

	/**
	 * Same as setComments(list, fireEvents), including saving and restoring each element's views
	 * around change-tracker registration, under the VOICES id.
	 */
	public void setVoices(VoiceList voices, boolean fireEvents) {
		VoiceList oldValue = this.voices;
		this.voices = voices;
		if (oldValue != null) {
			if (voicesListener != null) {
				ModelNode2[] oldList = oldValue.getElements();
				int oldCount = oldList == null ? 0 : oldList.length;
				for (int i = 0; i < oldCount; i++)
					oldList[i].removeReferencedBy(voicesListener);
			}
			oldValue.release();
		}
		if (voices != null) {
			ModelNode2[] list = voices.getElements();
			int count = list == null ? 0 : list.length;
			if (count > 0 && voicesListener == null) voicesListener = getReferenceProperty(VOICES);
			for (int i = 0; i < count; i++) {
				list[i].addReferencedBy(voicesListener);
				ChangeTracker tracker = list[i].getChangeTracker();
				if (tracker != null) {
					Subscription[] views = null;
					try {
						views = list[i].getModelViewArray();
						tracker.track(list[i], false);
						list[i].setRepository(tracker);
					} finally {
						if (views != null) {
							list[i].clearViewsNoCheck();
							for (int x = 0; x < views.length; x++) list[i].addModelView(views[x]);
						}
					}
				}
			}
			voices.attach(this, VOICES, true);
		} else voicesListener = null;
		if (fireEvents) {
			commitChange();
			fireChange(VOICES, oldValue, voices);
			registerChange();
		}
	}

	/**
	 * With create false this may return null, and creation fires no event.
	 */
	protected VoiceList getOrCreateVoices(boolean create) {
		if (create && voices == null) {
			setVoices(new VoiceList(), false);
		}
		return voices;
	}

	/**
	 * Delegates with fireEvents true.
	 */
	public void setReferences(ReferenceList references) {
		setReferences(references, true);
	}

	public ReferenceList getReferences() {
		return getOrCreateReferences(true);
	}

	/**
	 * Same as setComments(list, fireEvents) under the REFERENCES id: release the old list, add a
	 * listener to each new element, register trackers while keeping views, attach, then fire.
	 */
	public void setReferences(ReferenceList references, boolean fireEvents) {
		ReferenceList oldValue = this.references;
		this.references = references;
		if (oldValue != null) {
			if (referencesListener != null) {
				ModelNode2[] oldList = oldValue.getElements();
				int oldCount = oldList == null ? 0 : oldList.length;
				for (int i = 0; i < oldCount; i++)
					oldList[i].removeReferencedBy(referencesListener);
			}
			oldValue.release();
		}
		if (references != null) {
			ModelNode2[] list = references.getElements();
			int count = list == null ? 0 : list.length;
			if (count > 0 && referencesListener == null) referencesListener = getReferenceProperty(REFERENCES);
			for (int i = 0; i < count; i++) {
				list[i].addReferencedBy(referencesListener);
				ChangeTracker tracker = list[i].getChangeTracker();
				if (tracker != null) {
					Subscription[] views = null;
					try {
						views = list[i].getModelViewArray();
						tracker.track(list[i], false);
						list[i].setRepository(tracker);
					} finally {
						if (views != null) {
							list[i].clearViewsNoCheck();
							for (int x = 0; x < views.length; x++) list[i].addModelView(views[x]);
						}
					}
				}
			}
			references.attach(this, REFERENCES, true);
		} else referencesListener = null;
		if (fireEvents) {
			commitChange();
			fireChange(REFERENCES, oldValue, references);
			registerChange();
		}
	}

	/**
	 * With create false this may return null, and creation fires no event.
	 */
	protected ReferenceList getOrCreateReferences(boolean create) {
		if (create && references == null) {
			setReferences(new ReferenceList(), false);
		}
		return references;
	}

	/**
	 * Uses the same value-equality guard as setQualityReason.
	 */
	public void setTransitFrom(String transitFrom) {
		if (this.transitFrom != transitFrom && (this.transitFrom == null || !this.transitFrom.equals(transitFrom))) {
			String oldValue = this.transitFrom;
			this.transitFrom = transitFrom;
			commitChange();
			fireChange(TRANSIT_FROM, oldValue, transitFrom);
			registerChange();
		}
	}

	public String getTransitFrom() {
		return transitFrom;
	}

	/**
	 * Uses the same value-equality guard as setQualityReason.
	 */
	public void setTransitTo(String transitTo) {
		if (this.transitTo != transitTo && (this.transitTo == null || !this.transitTo.equals(transitTo))) {
			String oldValue = this.transitTo;
			this.transitTo = transitTo;
			commitChange();
			fireChange(TRANSIT_TO, oldValue, transitTo);
			registerChange();
		}
	}

	public String getTransitTo() {
		return transitTo;
	}

	/**
	 * Like the other single-child setters, but with a PmListener and no change-tracker step, which
	 * matches pm values being loaded in loadExtras and not tracked as owned children.
	 */
	public void setPmStatus(PmStatus pmStatus) {
		if (this.pmStatus != pmStatus) {
			PmStatus oldValue = this.pmStatus;
			this.pmStatus = pmStatus;
			commitChange();
			fireChange(PM_STATUS, oldValue, pmStatus);
			registerChange();
			if (oldValue != null) oldValue.removeReferencedBy(pmStatusListener);
			if (pmStatus != null) {
				if (pmStatusListener == null) pmStatusListener = new PmListener(this, PM_STATUS);
				pmStatus.addReferencedBy(pmStatusListener);
			} else pmStatusListener = null;
		}
	}

	public PmStatus getPmStatus() {
		return pmStatus;
	}

	/**
	 * Same steps as setPmStatus, keyed PM_DIFFICULTY.
	 */
	public void setPmDifficulty(PmDifficulty pmDifficulty) {
		if (this.pmDifficulty != pmDifficulty) {
			PmDifficulty oldValue = this.pmDifficulty;
			this.pmDifficulty = pmDifficulty;
			commitChange();
			fireChange(PM_DIFFICULTY, oldValue, pmDifficulty);
			registerChange();
			if (oldValue != null) oldValue.removeReferencedBy(pmDifficultyListener);
			if (pmDifficulty != null) {
				if (pmDifficultyListener == null) pmDifficultyListener = new PmListener(this, PM_DIFFICULTY);
				pmDifficulty.addReferencedBy(pmDifficultyListener);
			} else pmDifficultyListener = null;
		}
	}

	public PmDifficulty getPmDifficulty() {
		return pmDifficulty;
	}

	/**
	 * Same steps as setPmStatus, keyed PM_PRIORITY.
	 */
	public void setPmPriority(PmPriority pmPriority) {
		if (this.pmPriority != pmPriority) {
			PmPriority oldValue = this.pmPriority;
			this.pmPriority = pmPriority;
			commitChange();
			fireChange(PM_PRIORITY, oldValue, pmPriority);
			registerChange();
			if (oldValue != null) oldValue.removeReferencedBy(pmPriorityListener);
			if (pmPriority != null) {
				if (pmPriorityListener == null) pmPriorityListener = new PmListener(this, PM_PRIORITY);
				pmPriority.addReferencedBy(pmPriorityListener);
			} else pmPriorityListener = null;
		}
	}

	public PmPriority getPmPriority() {
		return pmPriority;
	}

	/**
	 * Same steps as setPmStatus, keyed PM_VERSION.
	 */
	public void setPmVersion(PmVersion pmVersion) {
		if (this.pmVersion != pmVersion) {
			PmVersion oldValue = this.pmVersion;
			this.pmVersion = pmVersion;
			commitChange();
			fireChange(PM_VERSION, oldValue, pmVersion);
			registerChange();
			if (oldValue != null) oldValue.removeReferencedBy(pmVersionListener);
			if (pmVersion != null) {
				if (pmVersionListener == null) pmVersionListener = new PmListener(this, PM_VERSION);
				pmVersion.addReferencedBy(pmVersionListener);
			} else pmVersionListener = null;
		}
	}

	public PmVersion getPmVersion() {
		return pmVersion;
	}

	/**
	 * Same steps as setPmStatus, keyed PM_ITERATION.
	 */
	public void setPmIteration(PmIteration pmIteration) {
		if (this.pmIteration != pmIteration) {
			PmIteration oldValue = this.pmIteration;
			this.pmIteration = pmIteration;
			commitChange();
			fireChange(PM_ITERATION, oldValue, pmIteration);
			registerChange();
			if (oldValue != null) oldValue.removeReferencedBy(pmIterationListener);
			if (pmIteration != null) {
				if (pmIterationListener == null) pmIterationListener = new PmListener(this, PM_ITERATION);
				pmIteration.addReferencedBy(pmIterationListener);
			} else pmIterationListener = null;
		}
	}

	public PmIteration getPmIteration() {
		return pmIteration;
	}

	/**
	 * Same steps as setPmStatus, keyed PM_PHASE.
	 */
	public void setPmPhase(PmPhase pmPhase) {
		if (this.pmPhase != pmPhase) {
			PmPhase oldValue = this.pmPhase;
			this.pmPhase = pmPhase;
			commitChange();
			fireChange(PM_PHASE, oldValue, pmPhase);
			registerChange();
			if (oldValue != null) oldValue.removeReferencedBy(pmPhaseListener);
			if (pmPhase != null) {
				if (pmPhaseListener == null) pmPhaseListener = new PmListener(this, PM_PHASE);
				pmPhase.addReferencedBy(pmPhaseListener);
			} else pmPhaseListener = null;
		}
	}

	public PmPhase getPmPhase() {
		return pmPhase;
	}

	/**
	 * Same steps as setPmStatus, keyed PM_DISCIPLINE.
	 */
	public void setPmDiscipline(PmDiscipline pmDiscipline) {
		if (this.pmDiscipline != pmDiscipline) {
			PmDiscipline oldValue = this.pmDiscipline;
			this.pmDiscipline = pmDiscipline;
			commitChange();
			fireChange(PM_DISCIPLINE, oldValue, pmDiscipline);
			registerChange();
			if (oldValue != null) oldValue.removeReferencedBy(pmDisciplineListener);
			if (pmDiscipline != null) {
				if (pmDisciplineListener == null) pmDisciplineListener = new PmListener(this, PM_DISCIPLINE);
				pmDiscipline.addReferencedBy(pmDisciplineListener);
			} else pmDisciplineListener = null;
		}
	}

	public PmDiscipline getPmDiscipline() {
		return pmDiscipline;
	}

	/**
	 * Null is allowed and is saved as it is, since save writes the author with no null check.
	 */
	public void setPmAuthor(String pmAuthor) {
		if (this.pmAuthor != pmAuthor && (this.pmAuthor == null || !this.pmAuthor.equals(pmAuthor))) {
			String oldValue = this.pmAuthor;
			this.pmAuthor = pmAuthor;
			commitChange();
			fireChange(PM_AUTHOR, oldValue, pmAuthor);
			registerChange();
		}
	}

	public String getPmAuthor() {
		return pmAuthor;
	}

	/**
	 * Null is allowed and is saved as it is, since save writes the create time with no null check.
	 */
	public void setPmCreateDateTime(String pmCreateDateTime) {
		if (this.pmCreateDateTime != pmCreateDateTime && (this.pmCreateDateTime == null || !this.pmCreateDateTime.equals(pmCreateDateTime))) {
			String oldValue = this.pmCreateDateTime;
			this.pmCreateDateTime = pmCreateDateTime;
			commitChange();
			fireChange(PM_CREATE_DATE_TIME, oldValue, pmCreateDateTime);
			registerChange();
		}
	}

	public String getPmCreateDateTime() {
		return pmCreateDateTime;
	}

	public void setPmLastModified(String pmLastModified) {
		if (this.pmLastModified != pmLastModified && (this.pmLastModified == null || !this.pmLastModified.equals(pmLastModified))) {
			String oldValue = this.pmLastModified;
			this.pmLastModified = pmLastModified;
			commitChange();
			fireChange(PM_LAST_MODIFIED, oldValue, pmLastModified);
		}
	}

	public String getPmLastModified() {
		return pmLastModified;
	}

	/**
	 * Only on a real change, after the events are registered, it passes this element to
	 * ElementIdManager.refreshElement.
	 */
	public void setUserID(String userID) {
		if (this.userID != userID && (this.userID == null || !this.userID.equals(userID))) {
			String oldValue = this.userID;
			this.userID = userID;
			commitChange();
			fireChange(USER_ID, oldValue, userID);
			registerChange();
			ElementIdManager.getInstance().refreshElement(this);
		}
	}

	public String getUserID() {
		return userID;
	}

	/**
	 * Fires through fireIntChange, and only when the value differs.
	 */
	public void setUserIDLastNumericValue(int userIDLastNumericValue) {
		if (this.userIDLastNumericValue != userIDLastNumericValue) {
			int oldValue = this.userIDLastNumericValue;
			this.userIDLastNumericValue = userIDLastNumericValue;
			commitChange();
			fireIntChange(USER_ID_LAST_NUMERIC_VALUE, oldValue, userIDLastNumericValue);
			registerChange();
		}
	}

	public int getUserIDLastNumericValue() {
		return userIDLastNumericValue;
	}

	/**
	 * Uses the same single-child steps as setEntry: a TaggedValueListener keyed
	 * MULTIPLICITY_DETAIL and change-tracker registration.
	 */
	public void setMultiplicityDetail(MultiplicityDetail multiplicityDetail) {
		if (this.multiplicityDetail != multiplicityDetail) {
			MultiplicityDetail oldValue = this.multiplicityDetail;
			this.multiplicityDetail = multiplicityDetail;
			commitChange();
			fireChange(MULTIPLICITY_DETAIL, oldValue, multiplicityDetail);
			registerChange();
			if (oldValue != null) oldValue.removeReferencedBy(multiplicityDetailListener);
			if (multiplicityDetail != null) {
				if (multiplicityDetailListener == null) multiplicityDetailListener = new TaggedValueListener(this, MULTIPLICITY_DETAIL);
				multiplicityDetail.addReferencedBy(multiplicityDetailListener);
				ChangeTracker tracker = multiplicityDetail.getChangeTracker();
				if (tracker != null) {
					tracker.track(multiplicityDetail, false);
					multiplicityDetail.setRepository(tracker);
				}
			} else multiplicityDetailListener = null;
		}
	}

	public MultiplicityDetail getMultiplicityDetail() {
		return multiplicityDetail;
	}

	public void setMultiplicity(String multiplicity) {
		String oldValue = this.multiplicity;
		this.multiplicity = multiplicity;
		commitChange();
		fireChange(MULTIPLICITY, oldValue, multiplicity);
		registerChange();
	}

	public String getMultiplicity() {
		return multiplicity;
	}

	/**
	 * Uses the same value-equality guard as setQualityReason.
	 */
	public void setArguments(String arguments) {
		if (this.arguments != arguments && (this.arguments == null || !this.arguments.equals(arguments))) {
			String oldValue = this.arguments;
			this.arguments = arguments;
			commitChange();
			fireChange(ARGUMENTS, oldValue, arguments);
			registerChange();
		}
	}

	public String getArguments() {
		return arguments;
	}

	/**
	 * Fires through fireBoolChange, and only when the flag actually flips.
	 */
	public void setDynamic(boolean dynamic) {
		if (this.dynamic != dynamic) {
			boolean oldValue = this.dynamic;
			this.dynamic = dynamic;
			commitChange();
			fireBoolChange(DYNAMIC, oldValue, dynamic);
			registerChange();
		}
	}

	public boolean isDynamic() {
		return dynamic;
	}

}
