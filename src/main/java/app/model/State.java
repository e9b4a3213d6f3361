package app.model;

import java.io.IOException;
import java.util.Iterator;

/**
 * A state model element with its triggers, activities, documentation and
 * project management properties.
 */
public class State extends ModelElement {
	/** Deferrable Triggers Property */
	public static final String DEFERRABLE_TRIGGERS_KEY
			= "deferrableTriggers";

	/** Redefined State Property */
	public static final String REDEFINED_STATE_KEY = "redefinedState";

	/** State Invariant Property */
	public static final String STATE_INVARIANT_KEY = "stateInvariant";

	/** Entry Property */
	public static final String ENTRY_KEY = "entry";

	/** Exit Property */
	public static final String EXIT_KEY = "exit";

	/** Do Activity Property */
	public static final String DO_ACTIVITY_KEY = "doActivity";

	/** Stereotypes Property */
	public static final String STEREOTYPES_KEY = "stereotypes";

	/** Tagged Values Property */
	public static final String TAGGED_VALUES_KEY
			= "taggedValues";

	/** Quality Score Property */
	public static final String QUALITY_SCORE_KEY = "qualityScore";

	/** Quality Reason Property */
	public static final String QUALITY_REASON_KEY = "qualityReason";

	/** Comments Property */
	public static final String COMMENTS_KEY = "comments";

	/** Documentation Property */
	public static final String DOCUMENTATION_KEY = "documentation";

	/** Voices Property */
	public static final String VOICES_KEY = "voices";

	/** References Property */
	public static final String REFERENCES_KEY = "references";

	/** Transit From Property */
	public static final String TRANSIT_FROM_KEY = "transitFrom";

	/** Transit To Property */
	public static final String TRANSIT_TO_KEY = "transitTo";

	/** PM Status Property */
	public static final String PM_STATUS_KEY = "pmStatus";

	/** PM Difficulty Property */
	public static final String PM_DIFFICULTY_KEY = "pmDifficulty";

	/** PM Priority Property */
	public static final String PM_PRIORITY_KEY = "pmPriority";

	/** PM Version Property */
	public static final String PM_VERSION_KEY = "pmVersion";

	/** PM Iteration Property */
	public static final String PM_ITERATION_KEY = "pmIteration";

	/** PM Phase Property */
	public static final String PM_PHASE_KEY = "pmPhase";

	/** PM Discipline Property */
	public static final String PM_DISCIPLINE_KEY = "pmDiscipline";

	/** PM Author Property */
	public static final String PM_AUTHOR_KEY = "pmAuthor";

	/** PM Create Date Time Property */
	public static final String PM_CREATE_DATE_TIME_KEY
			= "pmCreateDateTime";

	/** PM Last Modified Property */
	public static final String PM_LAST_MODIFIED_KEY = "pmLastModified";

	/** User ID Property */
	public static final String USER_ID_KEY = "userID";

	/** User ID Last Numeric Value Property */
	public static final String USER_ID_LAST_NUMERIC_VALUE_KEY
			= "userIDLastNumericValue";

	/** deferrableTriggers collection */
	private ElementReference deferrableTriggers = null;

	/** deferrableTriggers change listener */
	private ChangeListener2 deferrableTriggersListener;

	/** redefinedState element */
	private ModelNode2 redefinedState = null;

	/** redefinedState listener */
	private ChangeListener2 redefinedStateListener;

	/** stateInvariant attribute */
	private String stateInvariant = "";

	/** entry element */
	private ActivityNode entryActivity = null;

	/** entry element listener */
	private ChangeListener2 entryActivityListener;

	/** exit element */
	private ActivityNode exitActivity = null;

	/** exit element listener */
	private ChangeListener2 exitActivityListener;

	/** doActivity element */
	private ActivityNode doActivity = null;

	/** doActivity element listener */
	private ChangeListener2 doActivityListener;

	/** stereotypes list */
	private StereotypeList stereotypes = null;

	/** stereotypes list change listener */
	private ChangeListener2 stereotypesListener;

	/** taggedValues element */
	private TaggedValueList taggedValues = null;

	/** taggedValues element listener */
	private ChangeListener2 taggedValuesListener;

	/** qualityScore attribute */
	private int qualityScore = -1;

	/** qualityReason attribute */
	private String qualityReason = null;

	/** comments collection */
	private CommentList comments = null;

	/** comments change listener */
	private ChangeListener2 commentsListener;

	/** comments list factory */
	private ElementFactory5 commentsFactory;

	/** documentation attribute */
	private String documentation = null;

	/** documentation plain text representation */
	private String plainDocumentation = "";

	/** voices collection */
	private VoiceList voices = null;

	/** voices change listener */
	private ChangeListener2 voicesListener;

	/** voices list factory */
	private ElementFactory5 voicesFactory;

	/** references collection */
	private ReferenceList references = null;

	/** references change listener */
	private ChangeListener2 referencesListener;

	/** references list factory */
	private ElementFactory5 referencesFactory;

	/** transitFrom attribute */
	private String transitFrom = null;

	/** transitTo attribute */
	private String transitTo = null;

	/** pmStatus element */
	private PmStatus pmStatus = null;

	/** pmStatus element listener */
	private ChangeListener2 pmStatusListener;

	/** pmDifficulty element */
	private PmDifficulty pmDifficulty = null;

	/** pmDifficulty element listener */
	private ChangeListener2 pmDifficultyListener;

	/** pmPriority element */
	private PmPriority pmPriority = null;

	/** pmPriority element listener */
	private ChangeListener2 pmPriorityListener;

	/** pmVersion element */
	private PmVersion pmVersion = null;

	/** pmVersion element listener */
	private ChangeListener2 pmVersionListener;

	/** pmIteration element */
	private PmIteration pmIteration = null;

	/** pmIteration element listener */
	private ChangeListener2 pmIterationListener;

	/** pmPhase element */
	private PmPhase pmPhase = null;

	/** pmPhase element listener */
	private ChangeListener2 pmPhaseListener;

	/** pmDiscipline element */
	private PmDiscipline pmDiscipline = null;

	/** pmDiscipline element listener */
	private ChangeListener2 pmDisciplineListener;

	/** PM Author */
	private String pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();

	/** PM Create Date/Time */
	private String pmCreateDateTime =
			DefaultsProvider.getInstance().getCreateDateTime();

	/** pmLastModified attribute */
	private String pmLastModified = null;

	/** userID attribute */
	private String userID = null;

	/** userIDLastNumericValue attribute */
	private int userIDLastNumericValue = 0;

	/**
	 * Constructor
	 *
	 * @param theElementType ElementType for this ModelNode
	 */
	public State(ElementType theElementType) {
		// Every new state starts with the name "State", set after the superclass constructor has
		// run.
		super(theElementType);
		setName("State");
	}

	/**
	 * Called to set the deferrableTriggers property
	 *
	 * @param elRef the new deferrableTriggers collection
	 */
	public void setDeferrableTriggers(ElementReference elRef) {
		setDeferrableTriggers(elRef, true);
	}

	/**
	 * Returns the deferrableTriggers collection for this element type
	 *
	 * @return collection of ModelNode2 objects
	 */
	public ElementReference getDeferrableTriggers() {
		// Never returns null, because a missing collection is created on first access.
		// getCollectionProperty relies on this.
		return getDeferrableTriggersOrCreate(true);
	}

	/**
	 * Sets the deferrableTriggers property list.  Pass in true for notify
	 * if you are calling this outside of just construction.
	 *
	 * @param elRef the new deferrableTriggers property list
	 * @param notify true to notify listeners false if not
	 */
	public void setDeferrableTriggers(ElementReference elRef, boolean notify) {
		// The new list is stored before the old one is detached and cleared. Listeners are removed
		// from the old children only if a listener exists, and then the old list is emptied.
		ElementReference existing = deferrableTriggers;
		deferrableTriggers = elRef;
		if (existing != null) {
			if (deferrableTriggersListener != null) {
				ModelNode2[] children = existing.getElements();
				int childCount = children == null ? 0 : children.length;
				for (int i = 0; i < childCount; i++) {
					children[i].removeReferencedBy(deferrableTriggersListener);
				}
			}
			existing.release();
		}
		if (elRef != null) {
			ModelNode2[] children = elRef.getElements();
			int childCount = children == null ? 0 : children.length;
			// The listener is fetched only when the new list has children. An empty list leaves
			// the field as it was, possibly null. getChangeListener caches the instance, so the
			// one added here is the one removed later.
			if (childCount > 0 && deferrableTriggersListener == null) {
				deferrableTriggersListener
						= getReferenceProperty(DEFERRABLE_TRIGGERS_KEY);
			}
			for (int i = 0; i < childCount; i++) {
				children[i].addReferencedBy(deferrableTriggersListener);
			}
			// attach gets false here and for stereotypes, and true for comments, voices and
			// references.
			elRef.attach(this, DEFERRABLE_TRIGGERS_KEY, false);
		}
		else {
			// Setting null drops the listener, so the next non-null list with children fetches a
			// fresh one.
			deferrableTriggersListener = null;
		}
		// Events fire only after the swap and after the listeners have moved, with the old and new
		// lists as values.
		if (notify) {
			commitChange();
			fireChange(DEFERRABLE_TRIGGERS_KEY, existing, elRef);
			registerChange();
		}
	}

	/**
	 * Returns the deferrableTriggers collection, optionally creating
	 * the collection if it does not already exist.
	 *
	 * @param createIfNecessary if the collection does not exist and this
	 *                          is true, then create a collection of the
	 *                          correct type and assign it
	 * @return {@link ElementReference} collection of {@link ModelNode2}
	 * objects
	 */
	protected ElementReference getDeferrableTriggersOrCreate(
			boolean createIfNecessary) {
		if (createIfNecessary && deferrableTriggers == null) {
			// Lazy creation passes notify false, so it raises no change event; a getter call alone
			// never reports a change.
			setDeferrableTriggers(new ElementList3(), false);
		}
		return deferrableTriggers;
	}

	/**
	 * Returns a PropertyDescriptor based on the property name provided.
	 *
	 * @param propertyName the name of the property we want
	 * @return the PropertyDescriptor based on the property name requested
	 */
	@Override
	public PropertyDescriptor getProperty(String propertyName) {
		if (DEFERRABLE_TRIGGERS_KEY.equals(propertyName)) {
			return new ClassifierFeature(this,
					DEFERRABLE_TRIGGERS_KEY, "Deferrable Triggers", true,
					new String[]{"AnyTrigger", "CallTrigger", "ChangeTrigger",
							"MessageTrigger", "SignalTrigger", "TimeTrigger"});
		}
		else if (REDEFINED_STATE_KEY.equals(propertyName)) {
			return new EnumPropertyDescriptor(this,
					REDEFINED_STATE_KEY, "Redefined State", true,
					new String[]{"State2", "SubmachineState2", "FinalState2"});
		}
		else if (STATE_INVARIANT_KEY.equals(propertyName)) {
			return new StringProperty(this,
					STATE_INVARIANT_KEY, "State Invariant", true, "");
		}
		else if (ENTRY_KEY.equals(propertyName)) {
			return new TaggedValuesDescriptor(this,
					ENTRY_KEY, "Entry", true,
					new String[]{"Activity"}, false);
		}
		else if (EXIT_KEY.equals(propertyName)) {
			return new TaggedValuesDescriptor(this,
					EXIT_KEY, "Exit", true,
					new String[]{"Activity"}, false);
		}
		else if (DO_ACTIVITY_KEY.equals(propertyName)) {
			return new TaggedValuesDescriptor(this,
					DO_ACTIVITY_KEY, "Do Activity", true,
					new String[]{"Activity"}, false);
		}
		else if (STEREOTYPES_KEY.equals(propertyName)) {
			// Building this descriptor creates the stereotypes list if it is missing.
			return new ProxyValueHolder(this, STEREOTYPES_KEY,
					"Stereotypes", false, new String[]{"Stereotype"},
					getStereotypesOrCreate(true));
		}
		else if (TAGGED_VALUES_KEY.equals(propertyName)) {
			return new TaggedValuesDescriptor(this,
					TAGGED_VALUES_KEY, "Tagged Values", true,
					new String[]{"TaggedValueContainer"}, false);
		}
		else if (QUALITY_SCORE_KEY.equals(propertyName)) {
			return new IntPropertyDescriptor(this,
					QUALITY_SCORE_KEY, "Quality Score", true, -1);
		}
		else if (QUALITY_REASON_KEY.equals(propertyName)) {
			return new StringProperty(this,
					QUALITY_REASON_KEY, "Quality Reason", true, null);
		}
		else if (COMMENTS_KEY.equals(propertyName)) {
			// The factory is whatever onChange last stored for this key. It is null until onChange
			// has been called.
			return new ElementCommand(this,
					COMMENTS_KEY, "Comments", true,
					new String[]{"Comment"}, commentsFactory);
		}
		else if (DOCUMENTATION_KEY.equals(propertyName)) {
			return new DocumentationProperty(this,
					DOCUMENTATION_KEY, "Documentation", true, null);
		}
		else if (VOICES_KEY.equals(propertyName)) {
			return new ElementCommand(this,
					VOICES_KEY, "Voices", true,
					new String[]{"Voice"}, voicesFactory);
		}
		else if (REFERENCES_KEY.equals(propertyName)) {
			return new ElementCommand(this,
					REFERENCES_KEY, "References", true,
					new String[]{"Reference"}, referencesFactory);
		}
		else if (TRANSIT_FROM_KEY.equals(propertyName)) {
			return new StringProperty(this,
					TRANSIT_FROM_KEY, "Transit From", true, null);
		}
		else if (TRANSIT_TO_KEY.equals(propertyName)) {
			return new StringProperty(this,
					TRANSIT_TO_KEY, "Transit To", true, null);
		}
		else if (PM_STATUS_KEY.equals(propertyName)) {
			return new EnumPropertyDescriptor(this,
					PM_STATUS_KEY, "Pm Status", true,
					new String[]{"PMStatus"});
		}
		else if (PM_DIFFICULTY_KEY.equals(propertyName)) {
			return new EnumPropertyDescriptor(this,
					PM_DIFFICULTY_KEY, "Pm Difficulty", true,
					new String[]{"PMDifficulty"});
		}
		else if (PM_PRIORITY_KEY.equals(propertyName)) {
			return new EnumPropertyDescriptor(this,
					PM_PRIORITY_KEY, "Pm Priority", true,
					new String[]{"PMPriority"});
		}
		else if (PM_VERSION_KEY.equals(propertyName)) {
			return new EnumPropertyDescriptor(this,
					PM_VERSION_KEY, "Pm Version", true,
					new String[]{"PMVersion"});
		}
		else if (PM_ITERATION_KEY.equals(propertyName)) {
			return new EnumPropertyDescriptor(this,
					PM_ITERATION_KEY, "Pm Iteration", true,
					new String[]{"PMIteration"});
		}
		else if (PM_PHASE_KEY.equals(propertyName)) {
			return new EnumPropertyDescriptor(this,
					PM_PHASE_KEY, "Pm Phase", true,
					new String[]{"PMPhase"});
		}
		else if (PM_DISCIPLINE_KEY.equals(propertyName)) {
			return new EnumPropertyDescriptor(this,
					PM_DISCIPLINE_KEY, "Pm Discipline", true,
					new String[]{"PMDiscipline"});
		}
		else if (PM_AUTHOR_KEY.equals(propertyName)) {
			return new StringProperty(this,
					PM_AUTHOR_KEY, "Pm Author", true,
					DefaultsProvider.getInstance().getDefaultAuthor());
		}
		else if (PM_CREATE_DATE_TIME_KEY.equals(propertyName)) {
			return new StringProperty(this,
					PM_CREATE_DATE_TIME_KEY, "Pm Create Date Time", true,
					DefaultsProvider.getInstance().getCreateDateTime());
		}
		else if (PM_LAST_MODIFIED_KEY.equals(propertyName)) {
			return new StringProperty(this,
					PM_LAST_MODIFIED_KEY, "Pm Last Modified", true, null);
		}
		else if (USER_ID_KEY.equals(propertyName)) {
			return new StringProperty(this,
					USER_ID_KEY, "User ID", true, null);
		}
		else if (USER_ID_LAST_NUMERIC_VALUE_KEY.equals(propertyName)) {
			return new IntPropertyDescriptor(this,
					USER_ID_LAST_NUMERIC_VALUE_KEY,
					"User IDLast Numeric Value", true, 0);
		}
		return super.getProperty(propertyName);
	}

	/**
	 * Returns a ChangeListener for the property name requested
	 *
	 * @param propertyName the property we want a listener for
	 * @return the ChangeListener for the property requested
	 */
	@Override
	public ChangeListener2 getReferenceProperty(String propertyName) {
		// Listeners are created once and cached, so the instance added to children is the same one
		// removed later. Deferrable triggers use a StereotypeListener under their own key.
		if (DEFERRABLE_TRIGGERS_KEY.equals(propertyName)) {
			if (deferrableTriggersListener == null) {
				deferrableTriggersListener
						= new StereotypeListener(this, DEFERRABLE_TRIGGERS_KEY);
			}
			return deferrableTriggersListener;
		}
		else if (STEREOTYPES_KEY.equals(propertyName)) {
			if (stereotypesListener == null) {
				stereotypesListener
						= new StereotypeListener(this, STEREOTYPES_KEY);
			}
			return stereotypesListener;
		}
		else if (COMMENTS_KEY.equals(propertyName)) {
			if (commentsListener == null) {
				commentsListener
						= new CollectionListener(this, COMMENTS_KEY);
			}
			return commentsListener;
		}
		else if (VOICES_KEY.equals(propertyName)) {
			if (voicesListener == null) {
				voicesListener
						= new CollectionListener(this, VOICES_KEY);
			}
			return voicesListener;
		}
		else if (REFERENCES_KEY.equals(propertyName)) {
			if (referencesListener == null) {
				referencesListener
						= new CollectionListener(this, REFERENCES_KEY);
			}
			return referencesListener;
		}
		return super.getReferenceProperty(propertyName);
	}

	/**
	 * Creates an XmlElement and writes the attributes and
	 * children of this element into it.
	 *
	 * @return created XmlElement
	 */
	@Override
	protected XmlElement buildSaveStateInner(WriteContext ctx)
			throws IOException {
		XmlElement element = super.buildSaveStateInner(ctx);
		if (deferrableTriggers != null) {
			writeChild(element, ctx, DEFERRABLE_TRIGGERS_KEY,
					deferrableTriggers, false);
		}
		if (redefinedState != null) {
			writeChild(element, ctx, REDEFINED_STATE_KEY,
					redefinedState, false);
		}
		// An empty invariant is the default and is not written; null is written. On load the
		// current value is the fallback, so a missing key keeps the empty default.
		if (stateInvariant == null || !stateInvariant.equals("")) {
			writeString(element, STATE_INVARIANT_KEY, stateInvariant);
		}
		if (entryActivity != null) {
			writeChild(element, ctx, ENTRY_KEY, entryActivity, true);
		}
		if (exitActivity != null) {
			writeChild(element, ctx, EXIT_KEY, exitActivity, true);
		}
		if (doActivity != null) {
			writeChild(element, ctx, DO_ACTIVITY_KEY, doActivity, true);
		}
		if (stereotypes != null) {
			writeChild(element, ctx, STEREOTYPES_KEY, stereotypes, false);
		}
		if (taggedValues != null) {
			writeChild(element, ctx, TAGGED_VALUES_KEY, taggedValues, true);
		}
		// -1 marks an unset score. It is not written, and it is also the descriptor default, so an
		// absent key and a stored -1 read back the same.
		if (qualityScore != -1) {
			writeInt(element, QUALITY_SCORE_KEY, qualityScore);
		}
		if (qualityReason != null) {
			writeString(element, QUALITY_REASON_KEY, qualityReason);
		}
		if (comments != null) {
			writeChild(element, ctx, COMMENTS_KEY, comments, true);
		}
		if (documentation != null) {
			writeString(element, DOCUMENTATION_KEY, documentation);
		}
		// Plain text goes under "documentation_plain"; the formatted text above uses the bare
		// documentation key. Empty plain text is skipped, while null is written.
		if (plainDocumentation == null || !plainDocumentation.equals("")) {
			writeString(element, DOCUMENTATION_KEY + "_plain",
					plainDocumentation);
		}
		if (voices != null) {
			writeChild(element, ctx, VOICES_KEY, voices, true);
		}
		if (references != null) {
			writeChild(element, ctx, REFERENCES_KEY, references, true);
		}
		if (transitFrom != null) {
			writeString(element, TRANSIT_FROM_KEY, transitFrom);
		}
		if (transitTo != null) {
			writeString(element, TRANSIT_TO_KEY, transitTo);
		}
		if (pmStatus != null) {
			writeChild(element, ctx, PM_STATUS_KEY, pmStatus, false);
		}
		if (pmDifficulty != null) {
			writeChild(element, ctx, PM_DIFFICULTY_KEY, pmDifficulty, false);
		}
		if (pmPriority != null) {
			writeChild(element, ctx, PM_PRIORITY_KEY, pmPriority, false);
		}
		if (pmVersion != null) {
			writeChild(element, ctx, PM_VERSION_KEY, pmVersion, false);
		}
		if (pmIteration != null) {
			writeChild(element, ctx, PM_ITERATION_KEY, pmIteration, false);
		}
		if (pmPhase != null) {
			writeChild(element, ctx, PM_PHASE_KEY, pmPhase, false);
		}
		if (pmDiscipline != null) {
			writeChild(element, ctx, PM_DISCIPLINE_KEY, pmDiscipline, false);
		}
		// Author and create date-time are written unconditionally, even when null. loadChildren
		// reads both with a null fallback, so leaving them out would drop the values on reload.
		writeString(element, PM_AUTHOR_KEY, pmAuthor);
		writeString(element, PM_CREATE_DATE_TIME_KEY, pmCreateDateTime);
		if (pmLastModified != null) {
			writeString(element, PM_LAST_MODIFIED_KEY, pmLastModified);
		}
		if (userID != null) {
			writeString(element, USER_ID_KEY, userID);
		}
		// 0 is the default and is not written. The descriptor default is also 0.
		if (userIDLastNumericValue != 0) {
			writeInt(element, USER_ID_LAST_NUMERIC_VALUE_KEY,
					userIDLastNumericValue);
		}
		return element;
	}

	/**
	 * Loads the children from the element provided according to what is
	 * in the file.
	 *
	 * @param element the XmlElement from the file that will have the data
	 *                for this instance
	 * @param ctx     the temporary container for loaded items that will
	 *                help us perform back references and other item tracking
	 * @param options Parameters that govern the action of sub-elements during
	 *                the parsing process
	 */
	@Override
	protected void loadChildren(XmlElement element, ReadContext ctx,
			               ReadOptions options) throws IOException, ParseException {
		// Children written with the last writeChild flag set to true are read here: activities,
		// tagged values, comments, voices and references. Those written with false are read in
		// loadExtras. When adding a property, keep the write flag and the load method in step.
		super.loadChildren(element, ctx, options);
		setStateInvariant(readString(element, STATE_INVARIANT_KEY,
				stateInvariant));
		ActivityNode entry = (ActivityNode) readChild(element,
				ctx, ENTRY_KEY, entryActivity, true, options);
		// A null read leaves the current entry activity in place, so loading never clears it.
		// Exit, do activity, tagged values and the PM elements behave the same way.
		if (entry != null) {
			setEntryActivity(entry);
		}
		ActivityNode exit = (ActivityNode) readChild(element,
				ctx, EXIT_KEY, exitActivity, true, options);
		if (exit != null) {
			setExitActivity(exit);
		}
		ActivityNode doAct = (ActivityNode) readChild(element,
				ctx, DO_ACTIVITY_KEY, doActivity, true, options);
		if (doAct != null) {
			setDoActivity(doAct);
		}
		TaggedValueList taggedValues = (TaggedValueList) readChild(element,
				ctx, TAGGED_VALUES_KEY, this.taggedValues, true, options);
		if (taggedValues != null) {
			setTaggedValues(taggedValues);
		}
		setQualityScore(readInt(element, QUALITY_SCORE_KEY,
				qualityScore));
		setQualityReason(readString(element, QUALITY_REASON_KEY,
				qualityReason));
		ModelNode2[] comments = readChildren(element, ctx,
				COMMENTS_KEY, (ModelNode2[]) null, true, options);
		// A missing comments child reads as null and clears the list. This differs from the single
		// elements above, where a null read keeps the current value.
		if (comments == null) {
			setComments((CommentList) null);
		}
		else {
			int count = comments.length;
			// The new list is empty when it is handed to setComments, so the per-child listener
			// and tracker steps there run for no item. The loaded comments enter through add on
			// the list, which is already attached.
			setComments(new CommentList());
			for (int i = 0; i < count; i++) {
				this.comments.add(comments[i]);
			}
		}
		setDocumentation(readString(element, DOCUMENTATION_KEY,
				documentation));
		setPlainDocumentation(readString(element,
				DOCUMENTATION_KEY + "_plain", plainDocumentation));
		ModelNode2[] voices = readChildren(element, ctx,
				VOICES_KEY, (ModelNode2[]) null, true, options);
		if (voices == null) {
			setVoices((VoiceList) null);
		}
		else {
			int count = voices.length;
			// As with comments, the list is set while empty and filled through add afterwards.
			setVoices(new VoiceList());
			for (int i = 0; i < count; i++) {
				this.voices.add(voices[i]);
			}
		}
		ModelNode2[] references = readChildren(element, ctx,
				REFERENCES_KEY, (ModelNode2[]) null, true, options);
		if (references == null) {
			setReferences((ReferenceList) null);
		}
		else {
			int count = references.length;
			// As with comments, the list is set while empty and filled through add afterwards.
			setReferences(new ReferenceList());
			for (int i = 0; i < count; i++) {
				this.references.add(references[i]);
			}
		}
		setTransitFrom(readString(element, TRANSIT_FROM_KEY,
				transitFrom));
		setTransitTo(readString(element, TRANSIT_TO_KEY, transitTo));
		// The fallback here is null, not the current field. A file without this key therefore
		// replaces the author taken from DefaultsProvider at construction with null.
		// buildSaveStateInner always writes the key, so files saved by this class carry it.
		setPmAuthor(readString(element, PM_AUTHOR_KEY, null));
		// As with the author, a missing key yields null rather than the construction-time default
		// from DefaultsProvider.
		setPmCreateDateTime(readString(element, PM_CREATE_DATE_TIME_KEY, null));
		setPmLastModified(readString(element, PM_LAST_MODIFIED_KEY,
				pmLastModified));
		setUserID(readString(element, USER_ID_KEY, userID));
		setUserIDLastNumericValue(readInt(element,
				USER_ID_LAST_NUMERIC_VALUE_KEY, userIDLastNumericValue));
	}

	/**
	 * Loads the extras from the element provided according to what is
	 * in the file.
	 *
	 * @param element the XmlElement from the file that will have the data
	 *                for this instance
	 * @param ctx     the temporary container for loaded items that will
	 *                help us perform back references and other item tracking
	 * @param options Parameters that govern the action of sub-elements during
	 *                the parsing process
	 */
	@Override
	protected void loadExtras(XmlElement element, ReadContext ctx,
			  ReadOptions options) throws IOException, ParseException {
		// Reads the properties that buildSaveStateInner writes with the flag false: deferrable
		// triggers, redefined state, stereotypes and the PM elements.
		super.loadExtras(element, ctx, options);
		ModelNode2[] deferrableTriggers = readChildren(element, ctx,
				DEFERRABLE_TRIGGERS_KEY, (ModelNode2[]) null, false, options);
		if (deferrableTriggers == null) {
			setDeferrableTriggers((ElementReference) null);
		}
		else {
			int count = deferrableTriggers.length;
			// The list is set while empty, so setDeferrableTriggers attaches no child listeners;
			// the loaded triggers are added afterwards.
			setDeferrableTriggers(new ElementList3());
			for (int i = 0; i < count; i++) {
				this.deferrableTriggers.add(deferrableTriggers[i]);
			}
		}
		ModelNode2 redefinedState = readChild(element,
				ctx, REDEFINED_STATE_KEY, this.redefinedState, false, options);
		if (redefinedState != null) {
			setRedefinedState(redefinedState);
		}
		ModelNode2[] stereotypes = readChildren(element, ctx,
				STEREOTYPES_KEY, (ModelNode2[]) null, false, options);
		if (stereotypes == null) {
			setStereotypes((StereotypeList) null);
		}
		else {
			int count = stereotypes.length;
			// The list is bound to this element and set while empty; the loaded stereotypes are
			// added afterwards.
			setStereotypes(new StereotypeListImpl(this));
			for (int i = 0; i < count; i++) {
				this.stereotypes.add(stereotypes[i]);
			}
		}
		PmStatus pmStatus = (PmStatus) readChild(element,
				ctx, PM_STATUS_KEY, this.pmStatus, false, options);
		if (pmStatus != null) {
			setPmStatus(pmStatus);
		}
		PmDifficulty pmDifficulty = (PmDifficulty) readChild(element,
				ctx, PM_DIFFICULTY_KEY, this.pmDifficulty, false, options);
		if (pmDifficulty != null) {
			setPmDifficulty(pmDifficulty);
		}
		PmPriority pmPriority = (PmPriority) readChild(element,
				ctx, PM_PRIORITY_KEY, this.pmPriority, false, options);
		if (pmPriority != null) {
			setPmPriority(pmPriority);
		}
		PmVersion pmVersion = (PmVersion) readChild(element,
				ctx, PM_VERSION_KEY, this.pmVersion, false, options);
		if (pmVersion != null) {
			setPmVersion(pmVersion);
		}
		PmIteration pmIteration = (PmIteration) readChild(element,
				ctx, PM_ITERATION_KEY, this.pmIteration, false, options);
		if (pmIteration != null) {
			setPmIteration(pmIteration);
		}
		PmPhase pmPhase = (PmPhase) readChild(element,
				ctx, PM_PHASE_KEY, this.pmPhase, false, options);
		if (pmPhase != null) {
			setPmPhase(pmPhase);
		}
		PmDiscipline pmDiscipline = (PmDiscipline) readChild(element,
				ctx, PM_DISCIPLINE_KEY, this.pmDiscipline, false, options);
		if (pmDiscipline != null) {
			setPmDiscipline(pmDiscipline);
		}
	}

	/**
	 * Sets a collection for a collection property field
	 *
	 * @param name the name of the collection that we want to get the instance
	 *             for
	 * @param elRef the new collection of data
	 * @return true if we recognized the property, false if not
	 */
	@Override
	public boolean setCollectionProperty(String name,
			 					ElementReference elRef) {
		if (DEFERRABLE_TRIGGERS_KEY.equals(name)) {
			setDeferrableTriggers(elRef);
			return true;
		}
		else if (STEREOTYPES_KEY.equals(name)) {
			// The incoming list is wrapped in a new StereotypeListImpl bound to this element
			// rather than stored directly; it must be an ElementList3.
			setStereotypes(new StereotypeListImpl(this,
					(ElementList3) elRef));
			return true;
		}
		else if (COMMENTS_KEY.equals(name)) {
			// Null clears the list. Any other value must be an ElementList3 and is wrapped in a
			// new CommentList, not stored as is.
			setComments(elRef == null ? null : new CommentList(
					(ElementList3) elRef));
			return true;
		}
		else if (VOICES_KEY.equals(name)) {
			setVoices(elRef == null ? null : new VoiceList(
					(ElementList3) elRef));
			return true;
		}
		else if (REFERENCES_KEY.equals(name)) {
			setReferences(elRef == null ? null : new ReferenceList(
					(ElementList3) elRef));
			return true;
		}
		return super.setCollectionProperty(name, elRef);
	}

	/**
	 * Returns the element reference which we want to set a value for
	 *
	 * @param name the name of the element that we want to get the instance
	 *             for that we want to set the value for
	 * @return the ElementReference for the element reference we want to set
	 * the value for
	 */
	@Override
	public ElementReference getCollectionProperty(String name) {
		if (DEFERRABLE_TRIGGERS_KEY.equals(name)) {
			return getDeferrableTriggers();
		}
		else if (STEREOTYPES_KEY.equals(name)) {
			return getStereotypes();
		}
		else if (COMMENTS_KEY.equals(name)) {
			return getComments();
		}
		else if (VOICES_KEY.equals(name)) {
			return getVoices();
		}
		else if (REFERENCES_KEY.equals(name)) {
			return getReferences();
		}
		return super.getCollectionProperty(name);
	}

	/**
	 * Called to set an element for an element property field
	 *
	 * @param name the name of the element that we want to get the instance
	 *             for
	 * @param element the element that we want to set the data for
	 * @return true if we recognized the property, false if not
	 */
	@Override
	public boolean setElementProperty(String name, ModelNode2 element) {
		if (REDEFINED_STATE_KEY.equals(name)) {
			setRedefinedState(element);
			return true;
		}
		else if (ENTRY_KEY.equals(name)) {
			setEntryActivity((ActivityNode) element);
			return true;
		}
		else if (EXIT_KEY.equals(name)) {
			setExitActivity((ActivityNode) element);
			return true;
		}
		else if (DO_ACTIVITY_KEY.equals(name)) {
			setDoActivity((ActivityNode) element);
			return true;
		}
		else if (TAGGED_VALUES_KEY.equals(name)) {
			setTaggedValues((TaggedValueList) element);
			return true;
		}
		else if (PM_STATUS_KEY.equals(name)) {
			setPmStatus((PmStatus) element);
			return true;
		}
		else if (PM_DIFFICULTY_KEY.equals(name)) {
			setPmDifficulty((PmDifficulty) element);
			return true;
		}
		else if (PM_PRIORITY_KEY.equals(name)) {
			setPmPriority((PmPriority) element);
			return true;
		}
		else if (PM_VERSION_KEY.equals(name)) {
			setPmVersion((PmVersion) element);
			return true;
		}
		else if (PM_ITERATION_KEY.equals(name)) {
			setPmIteration((PmIteration) element);
			return true;
		}
		else if (PM_PHASE_KEY.equals(name)) {
			setPmPhase((PmPhase) element);
			return true;
		}
		else if (PM_DISCIPLINE_KEY.equals(name)) {
			setPmDiscipline((PmDiscipline) element);
			return true;
		}
		return super.setElementProperty(name, element);
	}

	/**
	 * Returns an element for the property with this name we want a reference
	 * for, or null if there is no reference
	 *
	 * @param name the name we want to find
	 * @return the ModelNode2 that is our element reference
	 */
	@Override
	public ModelNode2 getElementProperty(String name) {
		if (REDEFINED_STATE_KEY.equals(name)) {
			return getRedefinedState();
		}
		else if (ENTRY_KEY.equals(name)) {
			return getEntryActivity();
		}
		else if (EXIT_KEY.equals(name)) {
			return getExitActivity();
		}
		else if (DO_ACTIVITY_KEY.equals(name)) {
			return getDoActivity();
		}
		else if (TAGGED_VALUES_KEY.equals(name)) {
			return getTaggedValues();
		}
		else if (PM_STATUS_KEY.equals(name)) {
			return getPmStatus();
		}
		else if (PM_DIFFICULTY_KEY.equals(name)) {
			return getPmDifficulty();
		}
		else if (PM_PRIORITY_KEY.equals(name)) {
			return getPmPriority();
		}
		else if (PM_VERSION_KEY.equals(name)) {
			return getPmVersion();
		}
		else if (PM_ITERATION_KEY.equals(name)) {
			return getPmIteration();
		}
		else if (PM_PHASE_KEY.equals(name)) {
			return getPmPhase();
		}
		else if (PM_DISCIPLINE_KEY.equals(name)) {
			return getPmDiscipline();
		}
		return super.getElementProperty(name);
	}

	/**
	 * Called to set a string value
	 *
	 * @param name the name for the string that we want to set the value for
	 * @param value the value that we want to set
	 * @return true if we recognized the name, false if not
	 */
	@Override
	public boolean setStringProperty(String name, String value) {
		if (STATE_INVARIANT_KEY.equals(name)) {
			setStateInvariant(value);
			return true;
		}
		else if (QUALITY_REASON_KEY.equals(name)) {
			setQualityReason(value);
			return true;
		}
		else if (DOCUMENTATION_KEY.equals(name)) {
			// For documentation this sets the plain-text value, not the formatted one; the
			// formatted value is set through setStringPropertyC.
			setPlainDocumentation(value);
			return true;
		}
		else if (TRANSIT_FROM_KEY.equals(name)) {
			setTransitFrom(value);
			return true;
		}
		else if (TRANSIT_TO_KEY.equals(name)) {
			setTransitTo(value);
			return true;
		}
		else if (PM_AUTHOR_KEY.equals(name)) {
			setPmAuthor(value);
			return true;
		}
		else if (PM_CREATE_DATE_TIME_KEY.equals(name)) {
			setPmCreateDateTime(value);
			return true;
		}
		else if (PM_LAST_MODIFIED_KEY.equals(name)) {
			setPmLastModified(value);
			return true;
		}
		else if (USER_ID_KEY.equals(name)) {
			setUserID(value);
			return true;
		}
		return super.setStringProperty(name, value);
	}

	/**
	 * Returns the String value of the named property
	 *
	 * @param name the name of the property we want to get the value
	 * 			   for.  This can also be one of the XXX_KEY constants
	 * @return the String value of the property requested
	 */
	@Override
	public String getPropertyValue(String name) {
		if (STATE_INVARIANT_KEY.equals(name)) {
			return getStateInvariant();
		}
		else if (QUALITY_SCORE_KEY.equals(name)) {
			// An unset score reads as "-1".
			return String.valueOf(getQualityScore());
		}
		else if (QUALITY_REASON_KEY.equals(name)) {
			return getQualityReason();
		}
		else if (DOCUMENTATION_KEY.equals(name)) {
			// Returns the plain text, never the formatted documentation.
			return getDocumentation();
		}
		else if (TRANSIT_FROM_KEY.equals(name)) {
			return getTransitFrom();
		}
		else if (TRANSIT_TO_KEY.equals(name)) {
			return getTransitTo();
		}
		else if (PM_AUTHOR_KEY.equals(name)) {
			return getPmAuthor();
		}
		else if (PM_CREATE_DATE_TIME_KEY.equals(name)) {
			return getPmCreateDateTime();
		}
		else if (PM_LAST_MODIFIED_KEY.equals(name)) {
			return getPmLastModified();
		}
		else if (USER_ID_KEY.equals(name)) {
			return getUserID();
		}
		else if (USER_ID_LAST_NUMERIC_VALUE_KEY.equals(name)) {
			// The default reads as "0".
			return String.valueOf(getUserIDLastNumericValue());
		}
		return super.getPropertyValue(name);
	}

	/**
	 * This is called to add an element to an element property.
	 * Normally this just does whatever our set method does.
	 *
	 * @param name the name of the property that we want to get the instance
	 *             for
	 * @param element the element we want to add
	 * @return true if we recognized the property, false if not
	 */
	@Override
	public boolean addElementProperty(String name, ModelNode2 element) {
		// These properties hold a single element, so adding replaces the current one, exactly as
		// the setter does.
		if (ENTRY_KEY.equals(name)) {
			setEntryActivity((ActivityNode) element);
			return true;
		}
		else if (EXIT_KEY.equals(name)) {
			setExitActivity((ActivityNode) element);
			return true;
		}
		else if (DO_ACTIVITY_KEY.equals(name)) {
			setDoActivity((ActivityNode) element);
			return true;
		}
		else if (TAGGED_VALUES_KEY.equals(name)) {
			setTaggedValues((TaggedValueList) element);
			return true;
		}
		return super.addElementProperty(name, element);
	}

	/**
	 * This method provides the element for properties that are
	 * set via an add method
	 *
	 * @param name the name of the element we want a reference for
	 * @return the element for this property
	 */
	@Override
	public ModelNode2 getElementRef(String name) {
		if (ENTRY_KEY.equals(name)) {
			return getEntryActivity();
		}
		else if (EXIT_KEY.equals(name)) {
			return getExitActivity();
		}
		else if (DO_ACTIVITY_KEY.equals(name)) {
			return getDoActivity();
		}
		else if (TAGGED_VALUES_KEY.equals(name)) {
			return getTaggedValues();
		}
		return super.getElementRef(name);
	}

	/**
	 * Returns true if any owned reference, voice, comment, tagged value
	 * list or activity is owned by a diagram, otherwise asks the superclass.
	 *
	 * @return true if this element is local only
	 */
	@Override
	protected boolean isLocalOnly() {
		if (references != null) {
			Iterator iterator = references.iterator();
			while (iterator.hasNext()) {
				// Every item in these lists must be a ModelElement35, or the cast fails. The first
				// owned item found ends the search, before the superclass is asked.
				if (((ModelElement35) iterator.next()).isOwnedByDiagram()) {
					return true;
				}
			}
		}
		if (voices != null) {
			Iterator iterator = voices.iterator();
			while (iterator.hasNext()) {
				if (((ModelElement35) iterator.next()).isOwnedByDiagram()) {
					return true;
				}
			}
		}
		if (comments != null) {
			Iterator iterator = comments.iterator();
			while (iterator.hasNext()) {
				if (((ModelElement35) iterator.next()).isOwnedByDiagram()) {
					return true;
				}
			}
		}
		// Tagged values and the activities are checked on the element itself, not on its contents.
		if (taggedValues != null && taggedValues.isOwnedByDiagram()) {
			return true;
		}
		if (doActivity != null && doActivity.isOwnedByDiagram()) {
			return true;
		}
		if (exitActivity != null && exitActivity.isOwnedByDiagram()) {
			return true;
		}
		if (entryActivity != null && entryActivity.isOwnedByDiagram()) {
			return true;
		}
		return super.isLocalOnly();
	}

	/**
	 * This sets an integer attribute of this element.
	 *
	 * @param name the name of the property we want to set.
	 * @param value the int value we want to set for the property
	 * @return true if we recognized the property name and handled the set,
	 * false if not
	 */
	@Override
	public boolean setIntProperty(String name, int value) {
		if (QUALITY_SCORE_KEY.equals(name)) {
			setQualityScore(value);
			return true;
		}
		else if (USER_ID_LAST_NUMERIC_VALUE_KEY.equals(name)) {
			setUserIDLastNumericValue(value);
			return true;
		}
		return super.setIntProperty(name, value);
	}

	/**
	 * This returns an integer attribute of this element
	 *
	 * @param name the name of the property we want to get the int value for
	 * @return the int value of the property we want
	 */
	@Override
	public int getIntProperty(String name) {
		if (QUALITY_SCORE_KEY.equals(name)) {
			return getQualityScore();
		}
		else if (USER_ID_LAST_NUMERIC_VALUE_KEY.equals(name)) {
			return getUserIDLastNumericValue();
		}
		return super.getIntProperty(name);
	}

	/**
	 * This function is most often used when we need to add an element to
	 * an element property collection.
	 *
	 * @param name the name of the property that we want to set the value
	 *             for
	 * @param elRef the element reference that we want to set the value of
	 * @return true if the property is rerecognized, false if not
	 */
	@Override
	public boolean addCollectionProperty(String name, ElementReference elRef) {
		// Same effect as setCollectionProperty for these keys: the whole list is replaced, not
		// appended to.
		if (COMMENTS_KEY.equals(name)) {
			setComments(elRef == null ? null : new CommentList(
					(ElementList3) elRef));
			return true;
		}
		else if (VOICES_KEY.equals(name)) {
			setVoices(elRef == null ? null : new VoiceList(
					(ElementList3) elRef));
			return true;
		}
		else if (REFERENCES_KEY.equals(name)) {
			setReferences(elRef == null ? null : new ReferenceList(
					(ElementList3) elRef));
			return true;
		}
		return super.addCollectionProperty(name, elRef);
	}

	/**
	 * This function retrieves a list property with the specified name
	 *
	 * @param name the name of the list property we want to get a reference for
	 * @return the ElementReference for the list property with the specified
	 * name
	 */
	@Override
	public ElementReference getListProperty(String name) {
		if (COMMENTS_KEY.equals(name)) {
			return getComments();
		}
		else if (VOICES_KEY.equals(name)) {
			return getVoices();
		}
		else if (REFERENCES_KEY.equals(name)) {
			return getReferences();
		}
		return super.getListProperty(name);
	}

	/**
	 * Sets the list factory for the named list property.
	 *
	 * @param name the name of the property we want to set a list factory for
	 * @param factory the new list factory
	 */
	@Override
	public void onChange(String name, ElementFactory5 factory) {
		if (COMMENTS_KEY.equals(name)) {
			commentsFactory = factory;
			return;
		}
		else if (VOICES_KEY.equals(name)) {
			voicesFactory = factory;
			return;
		}
		else if (REFERENCES_KEY.equals(name)) {
			referencesFactory = factory;
			return;
		}
		super.onChange(name, factory);
	}

	/**
	 * Sets a string property; for documentation this sets the
	 * formatted documentation value.
	 *
	 * @param property the name of the property we want to set the value for
	 * @param value the value we want to set for the named property
	 * @return true if we understand this property and handled the set, false
	 * if not
	 */
	@Override
	public boolean setStringPropertyB(String property, String value) {
		// The C variant sets the formatted documentation. setStringProperty with the same key sets
		// the plain text instead. getPropertyValue returns the plain text, and
		// getStringPropertyFlag returns the resolved value.
		if (DOCUMENTATION_KEY.equals(property)) {
			setDocumentation(value);
			return true;
		}
		return super.setStringPropertyB(property, value);
	}

	/**
	 * Returns the String value of the named property, resolved according
	 * to the flag provided.
	 *
	 * @param name the name of the property we want to get the value for
	 *             in String format
	 * @param resolveFlag a flag that tells the item to resolve the value
	 * @return the value of the property
	 */
	@Override
	public String getStringPropertyFlag(String name, boolean resolveFlag) {
		if (DOCUMENTATION_KEY.equals(name)) {
			return resolveDocumentation(resolveFlag);
		}
		return super.getStringPropertyFlag(name, resolveFlag);
	}

	/**
	 * Called to set the redefinedState property
	 *
	 * @param element redefinedState to add
	 */
	public void setRedefinedState(ModelNode2 element) {
		// Re-setting the same instance does nothing, not even the type check.
		if (redefinedState != element) {
			// Elements of any other model type are ignored: no event is fired and no error is
			// raised. The three accepted types match the choices offered by the descriptor for
			// this key. Null is always accepted and clears the value.
			if (element == null || "State2".equals(element.getModelType2()) ||
					"SubmachineState2".equals(element.getModelType2()) ||
					"FinalState2".equals(element.getModelType2())) {
				ModelNode2 existing = redefinedState;
				redefinedState = element;
				commitChange();
				fireChange(REDEFINED_STATE_KEY, existing, element);
				registerChange();
				if (existing != null) {
					existing.removeReferencedBy(redefinedStateListener);
				}
				if (element != null) {
					if (redefinedStateListener == null) {
						redefinedStateListener
								= new PmListener(this, REDEFINED_STATE_KEY);
					}
					element.addReferencedBy(redefinedStateListener);
				}
				else {
					redefinedStateListener = null;
				}
			}
		}
	}

	/**
	 * Returns the value of redefinedState
	 *
	 * @return the redefinedState property
	 */
	public ModelNode2 getRedefinedState() {
		return redefinedState;
	}

	/**
	 * Called to set the stateInvariant property
	 *
	 * @param value stateInvariant value to set
	 */
	public void setStateInvariant(String value) {
		// The identity check skips equals when both are the same reference, including both null. A
		// null current value with a non-null argument always counts as a change.
		if (stateInvariant != value) {
			if (stateInvariant == null || !stateInvariant.equals(value)) {
				String existing = stateInvariant;
				stateInvariant = value;
				commitChange();
				fireChange(STATE_INVARIANT_KEY, (Object) existing, (Object) value);
				registerChange();
			}
		}
	}

	/**
	 * Returns the value of stateInvariant
	 *
	 * @return the stateInvariant property
	 */
	public String getStateInvariant() {
		return stateInvariant;
	}

	/**
	 * Called to set the entry property
	 *
	 * @param element entry to add
	 */
	public void setEntryActivity(ActivityNode element) {
		if (entryActivity != element) {
			ActivityNode existing = entryActivity;
			entryActivity = element;
			// Change events fire before the listeners move. While the events run, the old element
			// still carries this element's listener and the new one does not have it yet.
			commitChange();
			fireChange(ENTRY_KEY, existing, element);
			registerChange();
			if (existing != null) {
				existing.removeReferencedBy(entryActivityListener);
			}
			if (element != null) {
				if (entryActivityListener == null) {
					entryActivityListener
							= new TaggedValueListener(this, ENTRY_KEY);
				}
				element.addReferencedBy(entryActivityListener);
				// If the new activity already has a change tracker, the activity is registered
				// with it and the tracker is set back on it. An activity without a tracker stays
				// untracked.
				ChangeTracker ct = element.getChangeTracker();
				if (ct != null) {
					ct.track(element, false);
					element.setChangeTracker(ct);
				}
			}
			else {
				entryActivityListener = null;
			}
		}
	}

	/**
	 * Returns the value of entry
	 *
	 * @return the entry property
	 */
	public ActivityNode getEntryActivity() {
		return entryActivity;
	}

	/**
	 * Called to set the exit property
	 *
	 * @param element exit to add
	 */
	public void setExitActivity(ActivityNode element) {
		if (exitActivity != element) {
			ActivityNode existing = exitActivity;
			exitActivity = element;
			commitChange();
			fireChange(EXIT_KEY, existing, element);
			registerChange();
			if (existing != null) {
				existing.removeReferencedBy(exitActivityListener);
			}
			if (element != null) {
				if (exitActivityListener == null) {
					exitActivityListener
							= new TaggedValueListener(this, EXIT_KEY);
				}
				element.addReferencedBy(exitActivityListener);
				ChangeTracker ct = element.getChangeTracker();
				if (ct != null) {
					ct.track(element, false);
					element.setChangeTracker(ct);
				}
			}
			else {
				exitActivityListener = null;
			}
		}
	}

	/**
	 * Returns the value of exit
	 *
	 * @return the exit property
	 */
	public ActivityNode getExitActivity() {
		return exitActivity;
	}

	/**
	 * Called to set the doActivity property
	 *
	 * @param element doActivity to add
	 */
	public void setDoActivity(ActivityNode element) {
		if (doActivity != element) {
			ActivityNode existing = doActivity;
			doActivity = element;
			commitChange();
			fireChange(DO_ACTIVITY_KEY, existing, element);
			registerChange();
			if (existing != null) {
				existing.removeReferencedBy(doActivityListener);
			}
			if (element != null) {
				if (doActivityListener == null) {
					doActivityListener
							= new TaggedValueListener(this, DO_ACTIVITY_KEY);
				}
				element.addReferencedBy(doActivityListener);
				ChangeTracker ct = element.getChangeTracker();
				if (ct != null) {
					ct.track(element, false);
					element.setChangeTracker(ct);
				}
			}
			else {
				doActivityListener = null;
			}
		}
	}

	/**
	 * Returns the value of doActivity
	 *
	 * @return the doActivity property
	 */
	public ActivityNode getDoActivity() {
		return doActivity;
	}

	/**
	 * Sets the stereotypes property list.
	 *
	 * @param stereotypes the new stereotypes property list
	 */
	public void setStereotypes(StereotypeList stereotypes) {
		setStereotypes(stereotypes, true);
	}

	/**
	 * Returns the stereotypes collection for this State element
	 *
	 * @return collection of Stereotype2 objects
	 */
	public StereotypeList getStereotypes() {
		// Creates an empty list on first access without firing an event.
		return getStereotypesOrCreate(true);
	}

	/**
	 * Sets the stereotypes property list.  Pass in true for notify if you
	 * are calling this outside of just construction.
	 *
	 * @param stereotypes the new stereotypes property list
	 * @param notify true to notify listeners false if not
	 */
	public void setStereotypes(StereotypeList stereotypes, boolean notify) {
		StereotypeList existing = this.stereotypes;
		this.stereotypes = stereotypes;
		if (existing != null) {
			if (stereotypesListener != null) {
				ModelNode2[] children = existing.getElements();
				int childCount = children == null ? 0 : children.length;
				for (int i = 0; i < childCount; i++) {
					children[i].removeReferencedBy(stereotypesListener);
				}
			}
			existing.release();
		}
		if (stereotypes != null) {
			ModelNode2[] children = stereotypes.getElements();
			int childCount = children == null ? 0 : children.length;
			if (childCount > 0 && stereotypesListener == null) {
				stereotypesListener = getReferenceProperty(STEREOTYPES_KEY);
			}
			for (int i = 0; i < childCount; i++) {
				children[i].addReferencedBy(stereotypesListener);
			}
			stereotypes.attach(this, STEREOTYPES_KEY, false);
		}
		else {
			stereotypesListener = null;
		}
		if (notify) {
			commitChange();
			fireChange(STEREOTYPES_KEY, existing, stereotypes);
			registerChange();
		}
	}

	/**
	 * Returns the stereotypes collection, optionally creating the collection
	 * if it does not already exist.
	 *
	 * @param createIfNecessary if the collection does not exist and this is
	 * 							true, then create a collection of the correct
	 * 							type and assign it
	 * @return {@link StereotypeList} collection of
	 *         {@link Stereotype2} objects
	 */
	protected StereotypeList getStereotypesOrCreate(
									boolean createIfNecessary) {
		if (createIfNecessary && stereotypes == null) {
			setStereotypes(new StereotypeListImpl(this), false);
		}
		return stereotypes;
	}

	/**
	 * Called to set the taggedValues property
	 *
	 * @param element taggedValues to add
	 */
	public void setTaggedValues(TaggedValueList element) {
		if (taggedValues != element) {
			TaggedValueList existing = taggedValues;
			taggedValues = element;
			commitChange();
			fireChange(TAGGED_VALUES_KEY, existing, element);
			registerChange();
			if (existing != null) {
				existing.removeReferencedBy(taggedValuesListener);
			}
			if (element != null) {
				if (taggedValuesListener == null) {
					taggedValuesListener
							= new TaggedValueListener(this, TAGGED_VALUES_KEY);
				}
				element.addReferencedBy(taggedValuesListener);
				ChangeTracker ct = element.getChangeTracker();
				if (ct != null) {
					ct.track(element, false);
					element.setChangeTracker(ct);
				}
			}
			else {
				taggedValuesListener = null;
			}
		}
	}

	/**
	 * Returns the value of taggedValues
	 *
	 * @return the taggedValues property
	 */
	public TaggedValueList getTaggedValues() {
		return taggedValues;
	}

	/**
	 * Called to set the qualityScore property
	 *
	 * @param value qualityScore value to set
	 */
	public void setQualityScore(int value) {
		// No event when the value is unchanged.
		if (qualityScore != value) {
			int existing = qualityScore;
			qualityScore = value;
			commitChange();
			fireIntChange(QUALITY_SCORE_KEY, existing, value);
			registerChange();
		}
	}

	/**
	 * Returns the value of qualityScore
	 *
	 * @return the qualityScore property
	 */
	public int getQualityScore() {
		return qualityScore;
	}

	/**
	 * Called to set the qualityReason property
	 *
	 * @param value qualityReason value to set
	 */
	public void setQualityReason(String value) {
		if (qualityReason != value) {
			if (qualityReason == null || !qualityReason.equals(value)) {
				String existing = qualityReason;
				qualityReason = value;
				commitChange();
				fireChange(QUALITY_REASON_KEY, (Object) existing, (Object) value);
				registerChange();
			}
		}
	}

	/**
	 * Returns the value of qualityReason
	 *
	 * @return the qualityReason property
	 */
	public String getQualityReason() {
		return qualityReason;
	}

	/**
	 * Sets the comments property list.
	 *
	 * @param comments the new comments property list
	 */
	public void setComments(CommentList comments) {
		setComments(comments, true);
	}

	/**
	 * Returns the comments collection for this State element
	 *
	 * @return collection of Comment objects
	 */
	public CommentList getComments() {
		return getCommentsOrCreate(true);
	}

	/**
	 * Sets the comments property list.  Pass in true for notify if you are
	 * calling this outside of just construction.
	 *
	 * @param comments the new comments property list
	 * @param notify true to notify listeners false if not
	 */
	public void setComments(CommentList comments, boolean notify) {
		CommentList existing = this.comments;
		this.comments = comments;
		if (existing != null) {
			if (commentsListener != null) {
				ModelNode2[] children = existing.getElements();
				int childCount = children == null ? 0 : children.length;
				for (int i = 0; i < childCount; i++) {
					children[i].removeReferencedBy(commentsListener);
				}
			}
			existing.release();
		}
		if (comments != null) {
			ModelNode2[] children = comments.getElements();
			int childCount = children == null ? 0 : children.length;
			if (childCount > 0 && commentsListener == null) {
				commentsListener = getReferenceProperty(COMMENTS_KEY);
			}
			for (int i = 0; i < childCount; i++) {
				children[i].addReferencedBy(commentsListener);
				// Only children that already carry a change tracker are re-tracked. The tracker is
				// registered with the child and then set back on it. A child without a tracker
				// gets the listener and nothing more.
				ChangeTracker ct = children[i].getChangeTracker();
				if (ct != null) {
					// Capture the child's model view subscriptions before tracking. Whatever track
					// or setChangeTracker does to the views, the finally block clears them and
					// re-adds exactly the captured array, so the child ends up with the same views
					// it had. This restore also runs when tracking throws, as long as the capture
					// itself returned.
					Subscription[] subs = null;
					try {
						subs = children[i].getModelViewArray();
						ct.track(children[i], false);
						children[i].setChangeTracker(ct);
					}
					finally {
						if (subs != null) {
							children[i].clearViewsNoCheck();
							for (int n = 0; n < subs.length; n++) {
								children[i].addModelView(subs[n]);
							}
						}
					}
				}
			}
			comments.attach(this, COMMENTS_KEY, true);
		}
		else {
			commentsListener = null;
		}
		if (notify) {
			commitChange();
			fireChange(COMMENTS_KEY, existing, comments);
			registerChange();
		}
	}

	/**
	 * Returns the comments collection, optionally creating the collection if
	 * it does not already exist.
	 *
	 * @param createIfNecessary 	if the collection does not exist and this is
	 *                           	true, then create a collection of the
	 *                           	correct type and assign it
	 * @return {@link CommentList} collection of {@link Comment} objects
	 */
	protected CommentList getCommentsOrCreate(boolean createIfNecessary) {
		if (createIfNecessary && comments == null) {
			setComments(new CommentList(), false);
		}
		return comments;
	}

	/**
	 * Called to set the documentation property
	 *
	 * @param value documentation to set
	 */
	public void setDocumentation(String value) {
		if (documentation != value) {
			if (documentation == null || !documentation.equals(value)) {
				String existing = documentation;
				documentation = value;
				commitChange();
				fireChange(DOCUMENTATION_KEY, (Object) existing, (Object) value);
				registerChange();
				// Both documentation setters fire under DOCUMENTATION_KEY and always report
				// htmlDocumentation going from false to true, whichever of the two values changed.
				fireBoolChange("htmlDocumentation", false, true);
			}
		}
	}

	/**
	 * Returns the value of the documentation property for display
	 *
	 * @return documentation value
	 */
	public String getResolvedDocumentation() {
		return resolveDocumentation(true);
	}

	/**
	 * Returns the value of the resolved documentation property
	 *
	 * @param resolveHtml true to convert the plain documentation to html
	 *                    when no formatted documentation is set
	 * @return documentation value
	 */
	public String resolveDocumentation(boolean resolveHtml) {
		// Formatted documentation wins whenever it is non-null, even if it is empty. Plain text is
		// used only when no formatted value is set, and with resolveHtml it is converted through
		// TextUtils.toHtml.
		if (documentation != null) {
			return documentation;
		}
		else if (resolveHtml) {
			return TextUtils.toHtml(plainDocumentation);
		}
		else {
			return plainDocumentation;
		}
	}

	/**
	 * Called to set the plain text version of the documentation property
	 *
	 * @param value documentation to set
	 */
	public void setPlainDocumentation(String value) {
		if (plainDocumentation != value) {
			if (plainDocumentation==null || !plainDocumentation.equals(value)) {
				String existing = plainDocumentation;
				plainDocumentation = value;
				commitChange();
				fireChange(DOCUMENTATION_KEY, (Object) existing, (Object) value);
				registerChange();
				fireBoolChange("htmlDocumentation", false, true);
			}
		}
	}

	/**
	 * Returns the plain text value of documentation
	 *
	 * @return the plain documentation property
	 */
	public String getDocumentation() {
		// Despite its name, this returns the plain text; the formatted value is reached through
		// resolveDocumentation.
		return plainDocumentation;
	}

	/**
	 * Sets the voices property list.
	 *
	 * @param voices the new voices property list
	 */
	public void setVoices(VoiceList voices) {
		setVoices(voices, true);
	}

	/**
	 * Returns the voices collection for this State element
	 *
	 * @return collection of Voice objects
	 */
	public VoiceList getVoices() {
		return getVoicesOrCreate(true);
	}

	/**
	 * Sets the voices property list.  Pass in true for notify if you are
	 * calling this outside of just construction.
	 *
	 * @param voices the new voices property list
	 * @param notify true to notify listeners false if not
	 */
	public void setVoices(VoiceList voices, boolean notify) {
		VoiceList existing = this.voices;
		this.voices = voices;
		if (existing != null) {
			if (voicesListener != null) {
				ModelNode2[] children = existing.getElements();
				int childCount = children == null ? 0 : children.length;
				for (int i = 0; i < childCount; i++) {
					children[i].removeReferencedBy(voicesListener);
				}
			}
			existing.release();
		}
		if (voices != null) {
			ModelNode2[] children = voices.getElements();
			int childCount = children == null ? 0 : children.length;
			if (childCount > 0 && voicesListener == null) {
				voicesListener = getReferenceProperty(VOICES_KEY);
			}
			for (int i = 0; i < childCount; i++) {
				children[i].addReferencedBy(voicesListener);
				// Same view-preserving tracking as for comments: subscriptions are captured before
				// tracking and restored afterwards, even if tracking fails.
				ChangeTracker ct = children[i].getChangeTracker();
				if (ct != null) {
					Subscription[] subs = null;
					try {
						subs = children[i].getModelViewArray();
						ct.track(children[i], false);
						children[i].setChangeTracker(ct);
					}
					finally {
						if (subs != null) {
							children[i].clearViewsNoCheck();
							for (int n = 0; n < subs.length; n++) {
								children[i].addModelView(subs[n]);
							}
						}
					}
				}
			}
			voices.attach(this, VOICES_KEY, true);
		}
		else {
			voicesListener = null;
		}
		if (notify) {
			commitChange();
			fireChange(VOICES_KEY, existing, voices);
			registerChange();
		}
	}

	/**
	 * Returns the voices collection, optionally creating the collection if
	 * it does not already exist.
	 *
	 * @param createIfNecessary if the collection does not exist and this is
	 *                          true, then create a collection of the
	 *                          correct type and assign it
	 * @return {@link VoiceList} collection of {@link Voice}
	 * objects
	 */
	protected VoiceList getVoicesOrCreate(boolean createIfNecessary) {
		if (createIfNecessary && voices == null) {
			setVoices(new VoiceList(), false);
		}
		return voices;
	}

	/**
	 * Sets the references property list.
	 *
	 * @param references the new references property list
	 */
	public void setReferences(ReferenceList references) {
		setReferences(references, true);
	}

	/**
	 * Returns the references collection for this State element
	 *
	 * @return collection of Reference objects
	 */
	public ReferenceList getReferences() {
		return getReferencesOrCreate(true);
	}

	/**
	 * Sets the references property list.  Pass in true for notify if you are
	 * calling this outside of just construction.
	 *
	 * @param references the new references property list
	 * @param notify true to notify listeners false if not
	 */
	public void setReferences(ReferenceList references, boolean notify) {
		ReferenceList existing = this.references;
		this.references = references;
		if (existing != null) {
			if (referencesListener != null) {
				ModelNode2[] children = existing.getElements();
				int childCount = children == null ? 0 : children.length;
				for (int i = 0; i < childCount; i++) {
					children[i].removeReferencedBy(referencesListener);
				}
			}
			existing.release();
		}
		if (references != null) {
			ModelNode2[] children = references.getElements();
			int childCount = children == null ? 0 : children.length;
			if (childCount > 0 && referencesListener == null) {
				referencesListener = getReferenceProperty(REFERENCES_KEY);
			}
			for (int i = 0; i < childCount; i++) {
				children[i].addReferencedBy(referencesListener);
				// Same view-preserving tracking as for comments and voices: subscriptions are
				// captured first and restored in the finally block.
				ChangeTracker ct = children[i].getChangeTracker();
				if (ct != null) {
					Subscription[] subs = null;
					try {
						subs = children[i].getModelViewArray();
						ct.track(children[i], false);
						children[i].setChangeTracker(ct);
					}
					finally {
						if (subs != null) {
							children[i].clearViewsNoCheck();
							for (int n = 0; n < subs.length; n++) {
								children[i].addModelView(subs[n]);
							}
						}
					}
				}
			}
			references.attach(this, REFERENCES_KEY, true);
		}
		else {
			referencesListener = null;
		}
		if (notify) {
			commitChange();
			fireChange(REFERENCES_KEY, existing, references);
			registerChange();
		}
	}

	/**
	 * Returns the references collection, optionally creating the collection
	 * if it does not already exist.
	 *
	 * @param createIfNecessary if the collection does not exist and this is
	 *                          true, then create a collection of the
	 *                          correct type and assign it
	 * @return {@link ReferenceList} collection of {@link Reference}
	 * objects
	 */
	protected ReferenceList getReferencesOrCreate(
										boolean createIfNecessary) {
		if (createIfNecessary && references == null) {
			setReferences(new ReferenceList(), false);
		}
		return references;
	}

	/**
	 * Called to set the transitFrom property
	 *
	 * @param value transitFrom value to set
	 */
	public void setTransitFrom(String value) {
		if (transitFrom != value) {
			if (transitFrom == null || !transitFrom.equals(value)) {
				String existing = transitFrom;
				transitFrom = value;
				commitChange();
				fireChange(TRANSIT_FROM_KEY, (Object) existing, (Object) value);
				registerChange();
			}
		}
	}

	/**
	 * Returns the value of transitFrom
	 *
	 * @return the transitFrom property
	 */
	public String getTransitFrom() {
		return transitFrom;
	}

	/**
	 * Called to set the transitTo property
	 *
	 * @param value transitTo value to set
	 */
	public void setTransitTo(String value) {
		if (transitTo != value) {
			if (transitTo == null || !transitTo.equals(value)) {
				String existing = transitTo;
				transitTo = value;
				commitChange();
				fireChange(TRANSIT_TO_KEY, (Object) existing, (Object) value);
				registerChange();
			}
		}
	}

	/**
	 * Returns the value of transitTo
	 *
	 * @return the transitTo property
	 */
	public String getTransitTo() {
		return transitTo;
	}

	/**
	 * Called to set the pmStatus property
	 *
	 * @param element pmStatus to add
	 */
	public void setPmStatus(PmStatus element) {
		if (pmStatus != element) {
			PmStatus existing = pmStatus;
			pmStatus = element;
			commitChange();
			fireChange(PM_STATUS_KEY, existing, element);
			registerChange();
			if (existing != null) {
				existing.removeReferencedBy(pmStatusListener);
			}
			// Each PM property keeps its own listener. It is created on first use, reused for
			// later elements and dropped when the value is cleared.
			if (element != null) {
				if (pmStatusListener == null) {
					pmStatusListener = new PmListener(this, PM_STATUS_KEY);
				}
				element.addReferencedBy(pmStatusListener);
			}
			else {
				pmStatusListener = null;
			}
		}
	}

	/**
	 * Returns the value of pmStatus
	 *
	 * @return the pmStatus property
	 */
	public PmStatus getPmStatus() {
		return pmStatus;
	}

	/**
	 * Called to set the pmDifficulty property
	 *
	 * @param element pmDifficulty to add
	 */
	public void setPmDifficulty(PmDifficulty element) {
		if (pmDifficulty != element) {
			PmDifficulty existing = pmDifficulty;
			pmDifficulty = element;
			commitChange();
			fireChange(PM_DIFFICULTY_KEY, existing, element);
			registerChange();
			if (existing != null) {
				existing.removeReferencedBy(pmDifficultyListener);
			}
			if (element != null) {
				if (pmDifficultyListener == null) {
					pmDifficultyListener = new PmListener(this,
							PM_DIFFICULTY_KEY);
				}
				element.addReferencedBy(pmDifficultyListener);
			}
			else {
				pmDifficultyListener = null;
			}
		}
	}

	/**
	 * Returns the value of pmDifficulty
	 *
	 * @return the pmDifficulty property
	 */
	public PmDifficulty getPmDifficulty() {
		return pmDifficulty;
	}

	/**
	 * Called to set the pmPriority property
	 *
	 * @param element pmPriority to add
	 */
	public void setPmPriority(PmPriority element) {
		if (pmPriority != element) {
			PmPriority existing = pmPriority;
			pmPriority = element;
			commitChange();
			fireChange(PM_PRIORITY_KEY, existing, element);
			registerChange();
			if (existing != null) {
				existing.removeReferencedBy(pmPriorityListener);
			}
			if (element != null) {
				if (pmPriorityListener == null) {
					pmPriorityListener
							= new PmListener(this, PM_PRIORITY_KEY);
				}
				element.addReferencedBy(pmPriorityListener);
			}
			else {
				pmPriorityListener = null;
			}
		}
	}

	/**
	 * Returns the value of pmPriority
	 *
	 * @return the pmPriority property
	 */
	public PmPriority getPmPriority() {
		return pmPriority;
	}

	/**
	 * Called to set the pmVersion property
	 *
	 * @param element pmVersion to add
	 */
	public void setPmVersion(PmVersion element) {
		if (pmVersion != element) {
			PmVersion existing = pmVersion;
			pmVersion = element;
			commitChange();
			fireChange(PM_VERSION_KEY, existing, element);
			registerChange();
			if (existing != null) {
				existing.removeReferencedBy(pmVersionListener);
			}
			if (element != null) {
				if (pmVersionListener == null) {
					pmVersionListener
							= new PmListener(this, PM_VERSION_KEY);
				}
				element.addReferencedBy(pmVersionListener);
			}
			else {
				pmVersionListener = null;
			}
		}
	}

	/**
	 * Returns the value of pmVersion
	 *
	 * @return the pmVersion property
	 */
	public PmVersion getPmVersion() {
		return pmVersion;
	}

	/**
	 * Called to set the pmIteration property
	 *
	 * @param element pmIteration to add
	 */
	public void setPmIteration(PmIteration element) {
		if (pmIteration != element) {
			PmIteration existing = pmIteration;
			pmIteration = element;
			commitChange();
			fireChange(PM_ITERATION_KEY, existing, element);
			registerChange();
			if (existing != null) {
				existing.removeReferencedBy(pmIterationListener);
			}
			if (element != null) {
				if (pmIterationListener == null) {
					pmIterationListener
							= new PmListener(this, PM_ITERATION_KEY);
				}
				element.addReferencedBy(pmIterationListener);
			}
			else {
				pmIterationListener = null;
			}
		}
	}

	/**
	 * Returns the value of pmIteration
	 *
	 * @return the pmIteration property
	 */
	public PmIteration getPmIteration() {
		return pmIteration;
	}

	/**
	 * Called to set the pmPhase property
	 *
	 * @param element pmPhase to add
	 */
	public void setPmPhase(PmPhase element) {
		if (pmPhase != element) {
			PmPhase existing = pmPhase;
			pmPhase = element;
			commitChange();
			fireChange(PM_PHASE_KEY, existing, element);
			registerChange();
			if (existing != null) {
				existing.removeReferencedBy(pmPhaseListener);
			}
			if (element != null) {
				if (pmPhaseListener == null) {
					pmPhaseListener
							= new PmListener(this, PM_PHASE_KEY);
				}
				element.addReferencedBy(pmPhaseListener);
			}
			else {
				pmPhaseListener = null;
			}
		}
	}

	/**
	 * Returns the value of pmPhase
	 *
	 * @return the pmPhase property
	 */
	public PmPhase getPmPhase() {
		return pmPhase;
	}

	/**
	 * Called to set the pmDiscipline property
	 *
	 * @param element pmDiscipline to add
	 */
	public void setPmDiscipline(PmDiscipline element) {
		if (pmDiscipline != element) {
			PmDiscipline existing = pmDiscipline;
			pmDiscipline = element;
			commitChange();
			fireChange(PM_DISCIPLINE_KEY, existing, element);
			registerChange();
			if (existing != null) {
				existing.removeReferencedBy(pmDisciplineListener);
			}
			if (element != null) {
				if (pmDisciplineListener == null) {
					pmDisciplineListener
							= new PmListener(this, PM_DISCIPLINE_KEY);
				}
				element.addReferencedBy(pmDisciplineListener);
			}
			else {
				pmDisciplineListener = null;
			}
		}
	}

	/**
	 * Returns the value of pmDiscipline
	 *
	 * @return the pmDiscipline property
	 */
	public PmDiscipline getPmDiscipline() {
		return pmDiscipline;
	}

	/**
	 * Called to set the pmAuthor property
	 *
	 * @param value pmAuthor value to set
	 */
	public void setPmAuthor(String value) {
		if (pmAuthor != value) {
			if (pmAuthor == null || !pmAuthor.equals(value)) {
				String existing = pmAuthor;
				pmAuthor = value;
				commitChange();
				fireChange(PM_AUTHOR_KEY, (Object) existing, (Object) value);
				registerChange();
			}
		}
	}

	/**
	 * Returns the value of pmAuthor
	 *
	 * @return the pmAuthor property
	 */
	public String getPmAuthor() {
		return pmAuthor;
	}

	/**
	 * Called to set the pmCreateDateTime property
	 *
	 * @param value pmCreateDateTime value to set
	 */
	public void setPmCreateDateTime(String value) {
		if (pmCreateDateTime != value) {
			if (pmCreateDateTime == null
					|| !pmCreateDateTime.equals(value)) {
				String existing = pmCreateDateTime;
				pmCreateDateTime = value;
				commitChange();
				fireChange(PM_CREATE_DATE_TIME_KEY, (Object) existing, (Object) value);
				registerChange();
			}
		}
	}

	/**
	 * Returns the value of pmCreateDateTime
	 *
	 * @return the pmCreateDateTime property
	 */
	public String getPmCreateDateTime() {
		return pmCreateDateTime;
	}

	/**
	 * Called to set the pmLastModified property
	 *
	 * @param value pmLastModified value to set
	 */
	public void setPmLastModified(String value) {
		if (pmLastModified != value) {
			if (pmLastModified == null || !pmLastModified.equals(value)) {
				String existing = pmLastModified;
				pmLastModified = value;
				commitChange();
				fireChange(PM_LAST_MODIFIED_KEY, (Object) existing, (Object) value);
			}
		}
	}

	/**
	 * Returns the value of pmLastModified
	 *
	 * @return the pmLastModified property
	 */
	public String getPmLastModified() {
		return pmLastModified;
	}

	/**
	 * Called to set the userID property
	 *
	 * @param value userID value to set
	 */
	public void setUserID(String value) {
		if (userID != value) {
			if (userID == null || !userID.equals(value)) {
				String existing = userID;
				userID = value;
				commitChange();
				fireChange(USER_ID_KEY, (Object) existing, (Object) value);
				registerChange();
				// The id manager is refreshed after the change events, so it sees the new userID.
				// This happens only on a real change.
				ElementIdManager.getInstance().refreshElement(this);
			}
		}
	}

	/**
	 * Returns the value of userID
	 *
	 * @return the userID property
	 */
	public String getUserID() {
		return userID;
	}

	/**
	 * Called to set the userIDLastNumericValue property
	 *
	 * @param value userIDLastNumericValue value to set
	 */
	public void setUserIDLastNumericValue(int value) {
		if (userIDLastNumericValue != value) {
			int existing = userIDLastNumericValue;
			userIDLastNumericValue = value;
			commitChange();
			fireIntChange(USER_ID_LAST_NUMERIC_VALUE_KEY, existing, value);
			registerChange();
		}
	}

	/**
	 * Returns the value of userIDLastNumericValue
	 *
	 * @return the userIDLastNumericValue property
	 */
	public int getUserIDLastNumericValue() {
		return userIDLastNumericValue;
	}
}
