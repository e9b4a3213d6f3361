/*
 * Adds a set of modelling and project-management properties to ModelElement35: stereotype,
 * comment, voice and reference lists, tagged values, documentation in HTML and plain form, and a
 * group of scalar and string values. Each property can be reached through its typed getter and
 * setter, or through the string-keyed dispatch methods, which handle their own keys and pass any
 * other name to the superclass. Most setters store the new value, then call commitChange, fire a
 * change event under the property's key, and call registerChange. List and element setters also
 * move a per-property listener from the old value to the new one. buildSaveStateInner writes the
 * state to XML, and loadChildren and loadExtras read it back through the same public setters, so
 * loading runs the same listener wiring and notifications as editing does.
 */
package app.model;

import java.io.IOException;
import java.util.Iterator;

public abstract class ModelElementBase extends ModelElement35 {
	/**
	 * These keys serve as property names in every dispatcher below and as the XML keys in
	 * buildSaveStateInner and the load methods, so renaming one changes both the API and the saved
	 * format.
	 */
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

	/**
	 * The documentation_plain key is the one persisted key with no constant; it appears as a
	 * literal in buildSaveStateInner and loadChildren and must be kept the same in both.
	 */
	public static final String USER_ID_KEY = "userID";
	public static final String USER_ID_LAST_NUMERIC_VALUE_KEY = "userIDLastNumericValue";
	public static final String VALUE_KEY = "value";

	/**
	 * Each list or element field is paired with the listener that is registered on its items. The
	 * setters keep the pair in step: the listener is dropped whenever the field goes to null.
	 */
	private StereotypeList stereotypeContainer;
	private ChangeListener2 stereotypesAdapter;

	private TaggedValueList taggedValueContainer;
	private ChangeListener2 taggedValuesAdapter;

	/**
	 * -1 marks "no score". buildSaveStateInner skips the value at -1, and the descriptor in
	 * getProperty uses -1 as its default.
	 */
	private int qualityScore;
	private String qualityReason;

	private CommentList commentContainer;
	private ChangeListener2 commentsAdapter;
	/**
	 * The element factories for comments, voices and references are stored only by onChange. They
	 * stay null until it runs, and getProperty passes them to ElementCommand as they are.
	 */
	private ElementFactory5 commentList;

	/**
	 * documentation holds the HTML form and documentationPlain the plain-text form;
	 * getResolvedDocumentation chooses between them.
	 */
	private String documentation;
	private String documentationPlain;
	private VoiceList voiceContainer;
	private ChangeListener2 voicesAdapter;
	private ElementFactory5 voiceList;

	private ReferenceList referenceContainer;
	private ChangeListener2 referencesAdapter;
	private ElementFactory5 referenceList;

	private String transitFrom;
	private String transitTo;

	/**
	 * Unlike the string fields, the project-management values are compared by identity in their
	 * setters, so an equal but distinct object still counts as a change.
	 */
	private PmStatus pmStatusValue;
	private ChangeListener2 pmStatusAdapter;
	private PmDifficulty pmDifficultyValue;
	private ChangeListener2 pmDifficultyAdapter;
	private PmPriority pmPriorityValue;
	private ChangeListener2 pmPriorityAdapter;
	private PmVersion pmVersionValue;
	private ChangeListener2 pmVersionAdapter;
	private PmIteration pmIterationValue;
	private ChangeListener2 pmIterationAdapter;
	private PmPhase pmPhaseValue;
	private ChangeListener2 pmPhaseAdapter;
	private PmDiscipline pmDisciplineValue;
	private ChangeListener2 pmDisciplineAdapter;

	private String pmAuthor;
	private String pmCreateDateTime;
	private String pmLastModified;
	private String userId;
	/**
	 * 0 means "unset" here: buildSaveStateInner writes the number only when it is non-zero.
	 */
	private int userIdLastNumericValue;
	private String value;

	/**
	 * Fields are set directly, not through setters, so construction fires no change events. Author
	 * and creation time are the only values taken from outside the element.
	 */
	public ModelElementBase(ElementType type) {
		super(type);
		stereotypeContainer = null;
		taggedValueContainer = null;
		qualityScore = -1;
		qualityReason = null;
		commentContainer = null;
		// documentationPlain starts as the empty string rather than null. buildSaveStateInner
		// leaves it out only when it still equals that empty string, so an explicit null would be
		// written.
		documentationPlain = "";
		voiceContainer = null;
		referenceContainer = null;
		transitFrom = null;
		transitTo = null;
		pmStatusValue = null;
		pmDifficultyValue = null;
		pmPriorityValue = null;
		pmVersionValue = null;
		pmIterationValue = null;
		pmPhaseValue = null;
		pmDisciplineValue = null;
		// DefaultsProvider is asked once, at construction. A later change of default author or
		// clock does not reach existing elements.
		pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();
		pmCreateDateTime = DefaultsProvider.getInstance().getCreateDateTime();
		pmLastModified = null;
		userId = null;
		userIdLastNumericValue = 0;
		value = null;
	}

	/**
	 * The one-argument form always notifies. The two-argument form with notify false is used for
	 * internal lazy creation.
	 */
	public void setStereotypes(StereotypeList container) {
		setStereotypes(container, true);
	}

	/**
	 * This never returns null on its own: a missing list is created and installed without a change
	 * event. Callers that only want to look must read the field through ensureStereotypes(false).
	 */
	public StereotypeList getStereotypes() {
		return ensureStereotypes(true);
	}

	public StereotypeList getStereotypeList() {
		return getStereotypes();
	}

	/** The repository the element is kept in, where names given for it are looked up. */
	public ChangeTracker getModelRoot() {
		return getRepository();
	}

	/** The same as getModelRoot. */
	public ChangeTracker getModelContext() {
		return getModelRoot();
	}

	/**
	 * Replaces the stereotype list. It unhooks the listener from the old items, releases the old
	 * list, hooks the listener to the new items, attaches the new list to this element, and then
	 * notifies if asked. Passing null clears the list and drops the listener.
	 */
	public void setStereotypes(StereotypeList container, boolean notify) {
		// The field is switched before any old item is unhooked, so listener callbacks raised
		// during the swap already see the new list.
		StereotypeList oldContainer = stereotypeContainer;
		stereotypeContainer = container;
		if (oldContainer != null) {
			// If the listener was never created, there is nothing to unhook, but the old list is
			// still released below.
			if (stereotypesAdapter != null) {
				ModelNode2[] items = oldContainer.getElements();
				int count = items == null ? 0 : items.length;
				for (int index = 0; index < count; index++)
					items[index].removeReferencedBy(stereotypesAdapter);
			}
			oldContainer.release();
		}
		if (container != null) {
			ModelNode2[] items = container.getElements();
			int count = items == null ? 0 : items.length;
			// The listener is fetched only when the new list already has items. This class's
			// getReferenceProperty caches it in this same field, so the assignment stores that
			// cached instance. If the list is empty, the field can remain null.
			if (count > 0 && stereotypesAdapter == null)
				stereotypesAdapter = getReferenceProperty(STEREOTYPES_KEY);
			for (int index = 0; index < count; index++)
				items[index].addReferencedBy(stereotypesAdapter);
			// The false flag here differs from the true passed when comment, voice and reference
			// lists are attached. It is kept as is because the flag's meaning is defined by the
			// list type.
			container.attach(this, STEREOTYPES_KEY, false);
		} else {
			stereotypesAdapter = null;
		}
		// Notification runs after all rewiring, so observers of the event find the listener
		// already moved to the new items.
		if (notify) {
			commitChange();
			fireChange(STEREOTYPES_KEY, oldContainer, container);
			registerChange();
		}
	}

	/**
	 * With create false this is a plain read that may return null. With create true, a missing
	 * list is built around this element and installed with notify false, so a getter never raises
	 * a change event.
	 */
	protected StereotypeList ensureStereotypes(boolean create) {
		if (create && stereotypeContainer == null)
			setStereotypes(new StereotypeListImpl(this), false);
		return stereotypeContainer;
	}

	/**
	 * Returns a fresh descriptor for each call; nothing is cached. The last argument of each
	 * constructor is the default or backing object. For stereotypes, this call forces the list
	 * into existence.
	 */
	@Override
	public PropertyDescriptor getProperty(String name) {
		if (STEREOTYPES_KEY.equals(name))
			return new ProxyValueHolder(this, STEREOTYPES_KEY, "Stereotypes",
					false, new String[] { "Stereotype" },
					ensureStereotypes(true));
		else if (TAGGED_VALUES_KEY.equals(name))
			return new TaggedValuesDescriptor(this, TAGGED_VALUES_KEY,
					"Tagged Values", true,
					new String[] { "TaggedValueContainer" }, false);
		else if (QUALITY_SCORE_KEY.equals(name))
			return new IntPropertyDescriptor(this, QUALITY_SCORE_KEY,
					"Quality Score", true, -1);
		else if (QUALITY_REASON_KEY.equals(name))
			return new StringProperty(this, QUALITY_REASON_KEY,
					"Quality Reason", true, null);
		else if (COMMENTS_KEY.equals(name))
			return new ElementCommand(this, COMMENTS_KEY, "Comments", true,
					new String[] { "Comment" }, commentList);
		else if (DOCUMENTATION_KEY.equals(name))
			return new DocumentationProperty(this, DOCUMENTATION_KEY,
					"Documentation", true, null);
		else if (VOICES_KEY.equals(name))
			return new ElementCommand(this, VOICES_KEY, "Voices", true,
					new String[] { "Voice" }, voiceList);
		else if (REFERENCES_KEY.equals(name))
			return new ElementCommand(this, REFERENCES_KEY, "References", true,
					new String[] { "Reference" }, referenceList);
		else if (TRANSIT_FROM_KEY.equals(name))
			return new StringProperty(this, TRANSIT_FROM_KEY, "Transit From",
					true, null);
		else if (TRANSIT_TO_KEY.equals(name))
			return new StringProperty(this, TRANSIT_TO_KEY, "Transit To", true,
					null);
		else if (PM_STATUS_KEY.equals(name))
			return new EnumPropertyDescriptor(this, PM_STATUS_KEY,
					"Pm Status", true, new String[] { "PMStatus" });
		else if (PM_DIFFICULTY_KEY.equals(name))
			return new EnumPropertyDescriptor(this, PM_DIFFICULTY_KEY,
					"Pm Difficulty", true,
					new String[] { "PMDifficulty" });
		else if (PM_PRIORITY_KEY.equals(name))
			return new EnumPropertyDescriptor(this, PM_PRIORITY_KEY,
					"Pm Priority", true, new String[] { "PMPriority" });
		else if (PM_VERSION_KEY.equals(name))
			return new EnumPropertyDescriptor(this, PM_VERSION_KEY,
					"Pm Version", true, new String[] { "PMVersion" });
		else if (PM_ITERATION_KEY.equals(name))
			return new EnumPropertyDescriptor(this, PM_ITERATION_KEY,
					"Pm Iteration", true, new String[] { "PMIteration" });
		else if (PM_PHASE_KEY.equals(name))
			return new EnumPropertyDescriptor(this, PM_PHASE_KEY, "Pm Phase",
					true, new String[] { "PMPhase" });
		else if (PM_DISCIPLINE_KEY.equals(name))
			return new EnumPropertyDescriptor(this, PM_DISCIPLINE_KEY,
					"Pm Discipline", true, new String[] { "PMDiscipline" });
		else if (PM_AUTHOR_KEY.equals(name))
			return new StringProperty(this, PM_AUTHOR_KEY, "Pm Author", true,
					DefaultsProvider.getInstance().getDefaultAuthor());
		else if (PM_CREATE_DATE_TIME_KEY.equals(name))
			return new StringProperty(this, PM_CREATE_DATE_TIME_KEY,
					"Pm Create Date Time", true,
					DefaultsProvider.getInstance().getCreateDateTime());
		else if (PM_LAST_MODIFIED_KEY.equals(name))
			return new StringProperty(this, PM_LAST_MODIFIED_KEY,
					"Pm Last Modified", true, null);
		else if (USER_ID_KEY.equals(name))
			return new StringProperty(this, USER_ID_KEY, "User ID", true, null);
		else if (USER_ID_LAST_NUMERIC_VALUE_KEY.equals(name))
			return new IntPropertyDescriptor(this,
					USER_ID_LAST_NUMERIC_VALUE_KEY, "User IDLast Numeric Value",
					true, 0);
		else if (VALUE_KEY.equals(name))
			return new StringProperty(this, VALUE_KEY, "Value", true, null);
		else
			return super.getProperty(name);
	}

	/**
	 * Each listener is created once per key and cached in its field. Later calls return the same
	 * instance until a setter clears the field, for example when its list is set to null.
	 */
	@Override
	public ChangeListener2 getReferenceProperty(String name) {
		if (STEREOTYPES_KEY.equals(name)) {
			if (stereotypesAdapter == null)
				stereotypesAdapter = new StereotypeListener(this, STEREOTYPES_KEY);
			return stereotypesAdapter;
		} else if (COMMENTS_KEY.equals(name)) {
			if (commentsAdapter == null)
				commentsAdapter = new CollectionListener(this, COMMENTS_KEY);
			return commentsAdapter;
		} else if (VOICES_KEY.equals(name)) {
			if (voicesAdapter == null)
				voicesAdapter = new CollectionListener(this, VOICES_KEY);
			return voicesAdapter;
		} else if (REFERENCES_KEY.equals(name)) {
			if (referencesAdapter == null)
				referencesAdapter = new CollectionListener(this, REFERENCES_KEY);
			return referencesAdapter;
		} else
			return super.getReferenceProperty(name);
	}

	/**
	 * Writes the superclass state first, then each property of this class. Most values are skipped
	 * when they hold their unset marker: null, -1 for the quality score, or 0 for the user-ID
	 * number.
	 */
	@Override
	protected XmlElement buildSaveStateInner(WriteContext context)
			throws IOException {
		XmlElement element = super.buildSaveStateInner(context);
		// The stereotype and project-management children pass false as the last writeChild
		// argument. The tagged-value, comment, voice and reference children pass true.
		if (stereotypeContainer != null)
			writeChild(element, context, STEREOTYPES_KEY, stereotypeContainer,
					false);
		if (taggedValueContainer != null)
			writeChild(element, context, TAGGED_VALUES_KEY,
					taggedValueContainer, true);
		// Example: a score of 75 is written as qualityScore, and a score of -1 leaves no entry.
		if (qualityScore != -1)
			writeInt(element, QUALITY_SCORE_KEY, qualityScore);
		if (qualityReason != null)
			writeString(element, QUALITY_REASON_KEY, qualityReason);
		if (commentContainer != null)
			writeChild(element, context, COMMENTS_KEY, commentContainer, true);
		if (documentation != null)
			writeString(element, DOCUMENTATION_KEY, documentation);
		if (documentationPlain == null || !documentationPlain.equals(""))
			writeString(element, "documentation_plain", documentationPlain);
		if (voiceContainer != null)
			writeChild(element, context, VOICES_KEY, voiceContainer, true);
		if (referenceContainer != null)
			writeChild(element, context, REFERENCES_KEY, referenceContainer,
					true);
		if (transitFrom != null)
			writeString(element, TRANSIT_FROM_KEY, transitFrom);
		if (transitTo != null)
			writeString(element, TRANSIT_TO_KEY, transitTo);
		if (pmStatusValue != null)
			writeChild(element, context, PM_STATUS_KEY, pmStatusValue, false);
		if (pmDifficultyValue != null)
			writeChild(element, context, PM_DIFFICULTY_KEY, pmDifficultyValue,
					false);
		if (pmPriorityValue != null)
			writeChild(element, context, PM_PRIORITY_KEY, pmPriorityValue,
					false);
		if (pmVersionValue != null)
			writeChild(element, context, PM_VERSION_KEY, pmVersionValue, false);
		if (pmIterationValue != null)
			writeChild(element, context, PM_ITERATION_KEY, pmIterationValue,
					false);
		if (pmPhaseValue != null)
			writeChild(element, context, PM_PHASE_KEY, pmPhaseValue, false);
		if (pmDisciplineValue != null)
			writeChild(element, context, PM_DISCIPLINE_KEY, pmDisciplineValue,
					false);
		// Author and creation time are written without a null check, unlike every other string
		// here.
		writeString(element, PM_AUTHOR_KEY, pmAuthor);
		writeString(element, PM_CREATE_DATE_TIME_KEY, pmCreateDateTime);
		if (pmLastModified != null)
			writeString(element, PM_LAST_MODIFIED_KEY, pmLastModified);
		if (userId != null)
			writeString(element, USER_ID_KEY, userId);
		if (userIdLastNumericValue != 0)
			writeInt(element, USER_ID_LAST_NUMERIC_VALUE_KEY, userIdLastNumericValue);
		if (value != null)
			writeString(element, VALUE_KEY, value);
		return element;
	}

	/**
	 * Reads the superclass state first, then the tagged values, scalars and lists of this class.
	 * Stereotypes and project-management values are read in loadExtras instead.
	 */
	@Override
	protected void loadChildren(XmlElement element, ReadContext reader,
			ReadOptions options) throws IOException, ParseException {
		super.loadChildren(element, reader, options);
		// The current container is passed as the fallback. The setter is called only for a
		// non-null result, so a missing entry leaves the tagged values as they were.
		TaggedValueList tagged = (TaggedValueList) readChild(element, reader,
				TAGGED_VALUES_KEY, taggedValueContainer, true, options);
		if (tagged != null)
			setTaggedValues(tagged);
		// Most scalar reads pass the current field value as the fallback, and the result goes
		// through the setter. The setter does nothing when the value is unchanged, so a read that
		// returns the current value fires no event.
		setQualityScore(readInt(element, QUALITY_SCORE_KEY, qualityScore));
		setQualityReason(readString(element, QUALITY_REASON_KEY, qualityReason));
		ModelNode2[] comments = readChildren(element, reader, COMMENTS_KEY,
				(ModelNode2[]) null, true, options);
		// When readChildren returns null, the comment list is cleared. Otherwise a new list is
		// installed while still empty, so the per-item loop in setComments runs zero times; the
		// items then go in through list.add.
		if (comments == null)
			setComments((CommentList) null);
		else {
			int count = comments.length;
			CommentList list = new CommentList();
			setComments(list);
			for (int i = 0; i < count; i++)
				list.add(comments[i]);
		}
		setDocumentation(readString(element, DOCUMENTATION_KEY, documentation));
		setDocumentationPlain(readString(element, "documentation_plain",
				documentationPlain));
		ModelNode2[] voices = readChildren(element, reader, VOICES_KEY,
				(ModelNode2[]) null, true, options);
		if (voices == null)
			setVoices((VoiceList) null);
		else {
			int count = voices.length;
			VoiceList list = new VoiceList();
			setVoices(list);
			for (int i = 0; i < count; i++)
				list.add(voices[i]);
		}
		ModelNode2[] references = readChildren(element, reader, REFERENCES_KEY,
				(ModelNode2[]) null, true, options);
		if (references == null)
			setReferences((ReferenceList) null);
		else {
			int count = references.length;
			ReferenceList list = new ReferenceList();
			setReferences(list);
			for (int i = 0; i < count; i++)
				list.add(references[i]);
		}
		setTransitFrom(readString(element, TRANSIT_FROM_KEY, transitFrom));
		setTransitTo(readString(element, TRANSIT_TO_KEY, transitTo));
		// Author and creation time use null as the read fallback instead of the current field, so
		// they do not fall back to the defaults taken in the constructor.
		setPmAuthor(readString(element, PM_AUTHOR_KEY, (String) null));
		setPmCreateDateTime(readString(element, PM_CREATE_DATE_TIME_KEY,
				(String) null));
		setPmLastModified(readString(element, PM_LAST_MODIFIED_KEY,
				pmLastModified));
		setUserId(readString(element, USER_ID_KEY, userId));
		setUserIdLastNumericValue(readInt(element, USER_ID_LAST_NUMERIC_VALUE_KEY,
				userIdLastNumericValue));
		setValue(readString(element, VALUE_KEY, value));
	}

	/**
	 * Runs separately from loadChildren and handles stereotypes and the seven project-management
	 * values. readChildren for stereotypes passes false where the comment, voice and reference
	 * reads pass true.
	 */
	@Override
	protected void loadExtras(XmlElement element, ReadContext reader,
			ReadOptions options) throws IOException, ParseException {
		super.loadExtras(element, reader, options);
		ModelNode2[] stereotypes = readChildren(element, reader,
				STEREOTYPES_KEY, (ModelNode2[]) null, false, options);
		// A null result clears the stereotypes and drops their listener, just as
		// setStereotypes(null) does.
		if (stereotypes == null)
			setStereotypes((StereotypeList) null);
		else {
			int count = stereotypes.length;
			// Filled through the list itself: a subclass's setter may keep it in a field of its own.
			StereotypeList list = new StereotypeListImpl(this);
			setStereotypes(list);
			for (int i = 0; i < count; i++)
				list.add(stereotypes[i]);
		}
		// Each project-management value is replaced only when a child was read. A null result
		// keeps the current value and does not clear it.
		PmStatus status = (PmStatus) readChild(element, reader,
				PM_STATUS_KEY, pmStatusValue, false, options);
		if (status != null)
			setPmStatus(status);
		PmDifficulty difficulty = (PmDifficulty) readChild(element, reader,
				PM_DIFFICULTY_KEY, pmDifficultyValue, false, options);
		if (difficulty != null)
			setPmDifficulty(difficulty);
		PmPriority priority = (PmPriority) readChild(element, reader,
				PM_PRIORITY_KEY, pmPriorityValue, false, options);
		if (priority != null)
			setPmPriority(priority);
		PmVersion version = (PmVersion) readChild(element, reader,
				PM_VERSION_KEY, pmVersionValue, false, options);
		if (version != null)
			setPmVersion(version);
		PmIteration iteration = (PmIteration) readChild(element, reader,
				PM_ITERATION_KEY, pmIterationValue, false, options);
		if (iteration != null)
			setPmIteration(iteration);
		PmPhase phase = (PmPhase) readChild(element, reader,
				PM_PHASE_KEY, pmPhaseValue, false, options);
		if (phase != null)
			setPmPhase(phase);
		PmDiscipline discipline = (PmDiscipline) readChild(element, reader,
				PM_DISCIPLINE_KEY, pmDisciplineValue, false, options);
		if (discipline != null)
			setPmDiscipline(discipline);
	}

	/**
	 * Replaces the named list with one built around elementRef and returns true. Names it does not
	 * know go to the superclass. Comments, voices and references turn a null elementRef into a
	 * cleared list.
	 */
	@Override
	public boolean setCollectionProperty(String name, ElementReference elementRef) {
		if (STEREOTYPES_KEY.equals(name))
			setStereotypes(new StereotypeListImpl(this, (ElementList3) elementRef));
		else if (COMMENTS_KEY.equals(name))
			setComments(elementRef == null ? null
					: new CommentList((ElementList3) elementRef));
		else if (VOICES_KEY.equals(name))
			setVoices(elementRef == null ? null
					: new VoiceList((ElementList3) elementRef));
		else if (REFERENCES_KEY.equals(name))
			setReferences(elementRef == null ? null
					: new ReferenceList((ElementList3) elementRef));
		else
			return super.setCollectionProperty(name, elementRef);
		// Reached only by the four handled names; each branch falls through to here.
		return true;
	}

	/**
	 * Goes through the public getters, so asking for any of these four lists creates it if it is
	 * missing.
	 */
	@Override
	public ElementReference getCollectionProperty(String name) {
		if (STEREOTYPES_KEY.equals(name))
			return getStereotypes();
		else if (COMMENTS_KEY.equals(name))
			return getComments();
		else if (VOICES_KEY.equals(name))
			return getVoices();
		else if (REFERENCES_KEY.equals(name))
			return getReferences();
		else
			return super.getCollectionProperty(name);
	}

	/**
	 * Each handled key casts propValue to the expected type, so a value of the wrong type throws
	 * ClassCastException rather than returning false.
	 */
	@Override
	public boolean setElementProperty(String propName, ModelNode2 propValue) {
		if (TAGGED_VALUES_KEY.equals(propName)) {
			setTaggedValues((TaggedValueList) propValue);
			return true;
		}
		if (PM_STATUS_KEY.equals(propName)) {
			setPmStatus((PmStatus) propValue);
			return true;
		}
		if (PM_DIFFICULTY_KEY.equals(propName)) {
			setPmDifficulty((PmDifficulty) propValue);
			return true;
		}
		if (PM_PRIORITY_KEY.equals(propName)) {
			setPmPriority((PmPriority) propValue);
			return true;
		}
		if (PM_VERSION_KEY.equals(propName)) {
			setPmVersion((PmVersion) propValue);
			return true;
		}
		if (PM_ITERATION_KEY.equals(propName)) {
			setPmIteration((PmIteration) propValue);
			return true;
		}
		if (PM_PHASE_KEY.equals(propName)) {
			setPmPhase((PmPhase) propValue);
			return true;
		}
		if (PM_DISCIPLINE_KEY.equals(propName)) {
			setPmDiscipline((PmDiscipline) propValue);
			return true;
		}
		return super.setElementProperty(propName, propValue);
	}

	/**
	 * Returns the stored value as it is, with no lazy creation, so an unset tagged-value list or
	 * project-management value comes back as null.
	 */
	@Override
	public ModelNode2 getElementProperty(String propName) {
		if (TAGGED_VALUES_KEY.equals(propName))
			return getTaggedValues();
		else if (PM_STATUS_KEY.equals(propName))
			return getPmStatus();
		else if (PM_DIFFICULTY_KEY.equals(propName))
			return getPmDifficulty();
		else if (PM_PRIORITY_KEY.equals(propName))
			return getPmPriority();
		else if (PM_VERSION_KEY.equals(propName))
			return getPmVersion();
		else if (PM_ITERATION_KEY.equals(propName))
			return getPmIteration();
		else if (PM_PHASE_KEY.equals(propName))
			return getPmPhase();
		else if (PM_DISCIPLINE_KEY.equals(propName))
			return getPmDiscipline();
		else
			return super.getElementProperty(propName);
	}

	/**
	 * For tagged values, "add" replaces the whole list, the same as setElementProperty.
	 */
	@Override
	public boolean addElementProperty(String propName, ModelNode2 propValue) {
		if (TAGGED_VALUES_KEY.equals(propName)) {
			setTaggedValues((TaggedValueList) propValue);
			return true;
		} else
			return super.addElementProperty(propName, propValue);
	}

	/**
	 * Only tagged values are handled at this level; every other name is answered by the
	 * superclass.
	 */
	@Override
	public ModelNode2 getElementRef(String propName) {
		if (TAGGED_VALUES_KEY.equals(propName))
			return getTaggedValues();
		else
			return super.getElementRef(propName);
	}

	@Override
	protected boolean isLocalOnly() {
		// The element is local only if any reference, voice or comment is owned by a diagram, or
		// the tagged value list is. Every item is cast to ModelElement35, so a list holding
		// anything else throws ClassCastException.
		if (referenceContainer != null) {
			Iterator iter = referenceContainer.iterator();
			while (iter.hasNext()) {
				ModelElement35 element = (ModelElement35) iter.next();
				if (element.isOwnedByDiagram())
					return true;
			}
		}
		if (voiceContainer != null) {
			Iterator iter = voiceContainer.iterator();
			while (iter.hasNext()) {
				ModelElement35 element = (ModelElement35) iter.next();
				if (element.isOwnedByDiagram())
					return true;
			}
		}
		if (commentContainer != null) {
			Iterator iter = commentContainer.iterator();
			while (iter.hasNext()) {
				ModelElement35 element = (ModelElement35) iter.next();
				if (element.isOwnedByDiagram())
					return true;
			}
		}
		if ((taggedValueContainer != null) && taggedValueContainer.isOwnedByDiagram())
			return true;
		return super.isLocalOnly();
	}

	/**
	 * Returns true once a handled key has been stored. Unknown names return whatever the
	 * superclass returns.
	 */
	@Override
	public boolean setIntProperty(String name, int value) {
		if (QUALITY_SCORE_KEY.equals(name))
			setQualityScore(value);
		else if (USER_ID_LAST_NUMERIC_VALUE_KEY.equals(name))
			setUserIdLastNumericValue(value);
		else
			return super.setIntProperty(name, value);
		return true;
	}

	@Override
	public int getIntProperty(String name) {
		if (QUALITY_SCORE_KEY.equals(name))
			return getQualityScore();
		else if (USER_ID_LAST_NUMERIC_VALUE_KEY.equals(name))
			return getUserIdLastNumericValue();
		else
			return super.getIntProperty(name);
	}

	/**
	 * Numbers come back in decimal through String.valueOf; for example, an unset quality score
	 * gives "-1". For the documentation key, the plain form is returned, not the HTML form.
	 */
	@Override
	public String getPropertyValue(String name) {
		if (QUALITY_SCORE_KEY.equals(name))
			return String.valueOf(getQualityScore());
		else if (QUALITY_REASON_KEY.equals(name))
			return getQualityReason();
		else if (DOCUMENTATION_KEY.equals(name))
			return getDocumentationPlain();
		else if (TRANSIT_FROM_KEY.equals(name))
			return getTransitFrom();
		else if (TRANSIT_TO_KEY.equals(name))
			return getTransitTo();
		else if (PM_AUTHOR_KEY.equals(name))
			return getPmAuthor();
		else if (PM_CREATE_DATE_TIME_KEY.equals(name))
			return getPmCreateDateTime();
		else if (PM_LAST_MODIFIED_KEY.equals(name))
			return getPmLastModified();
		else if (USER_ID_KEY.equals(name))
			return getUserId();
		else if (USER_ID_LAST_NUMERIC_VALUE_KEY.equals(name))
			return String.valueOf(getUserIdLastNumericValue());
		else if (VALUE_KEY.equals(name))
			return getValue();
		else
			return super.getPropertyValue(name);
	}

	/**
	 * For the documentation key, the plain-text field is set. The HTML field is set only through
	 * setStringPropertyB or setDocumentation.
	 */
	@Override
	public boolean setStringProperty(String name, String value) {
		if (QUALITY_REASON_KEY.equals(name))
			setQualityReason(value);
		else if (DOCUMENTATION_KEY.equals(name))
			setDocumentationPlain(value);
		else if (TRANSIT_FROM_KEY.equals(name))
			setTransitFrom(value);
		else if (TRANSIT_TO_KEY.equals(name))
			setTransitTo(value);
		else if (PM_AUTHOR_KEY.equals(name))
			setPmAuthor(value);
		else if (PM_CREATE_DATE_TIME_KEY.equals(name))
			setPmCreateDateTime(value);
		else if (PM_LAST_MODIFIED_KEY.equals(name))
			setPmLastModified(value);
		else if (USER_ID_KEY.equals(name))
			setUserId(value);
		else if (VALUE_KEY.equals(name))
			setValue(value);
		else
			return super.setStringProperty(name, value);
		return true;
	}

	/**
	 * Same rule as setCollectionProperty, but without the stereotype key. The named list is
	 * replaced, not appended to.
	 */
	@Override
	public boolean addCollectionProperty(String name, ElementReference elementRef) {
		if (COMMENTS_KEY.equals(name))
			setComments(elementRef == null ? null
					: new CommentList((ElementList3) elementRef));
		else if (VOICES_KEY.equals(name))
			setVoices(elementRef == null ? null
					: new VoiceList((ElementList3) elementRef));
		else if (REFERENCES_KEY.equals(name))
			setReferences(elementRef == null ? null
					: new ReferenceList((ElementList3) elementRef));
		else
			return super.addCollectionProperty(name, elementRef);
		return true;
	}

	/**
	 * Like getCollectionProperty, this uses the creating getters, so asking for a list creates it
	 * if it is missing.
	 */
	@Override
	public ElementReference getListProperty(String name) {
		if (COMMENTS_KEY.equals(name))
			return getComments();
		else if (VOICES_KEY.equals(name))
			return getVoices();
		else if (REFERENCES_KEY.equals(name))
			return getReferences();
		else
			return super.getListProperty(name);
	}

	/**
	 * Stores the factory handed over for comments, voices or references; getProperty later passes
	 * it to ElementCommand. A later call for the same key overwrites the earlier factory.
	 */
	@Override
	public void onChange(String propName, ElementFactory5 factory) {
		if (COMMENTS_KEY.equals(propName))
			commentList = factory;
		else if (VOICES_KEY.equals(propName))
			voiceList = factory;
		else if (REFERENCES_KEY.equals(propName))
			referenceList = factory;
		else
			super.onChange(propName, factory);
	}

	/**
	 * The documentation key goes to the HTML field here. setStringProperty sends the same key to
	 * the plain field.
	 */
	@Override
	public boolean setStringPropertyB(String propName, String propValue) {
		if (DOCUMENTATION_KEY.equals(propName)) {
			setDocumentation(propValue);
			return true;
		} else
			return super.setStringPropertyB(propName, propValue);
	}

	/**
	 * The flag is passed to getResolvedDocumentation: with true, plain text is converted to HTML
	 * when no HTML form is stored.
	 */
	@Override
	public String getStringPropertyFlag(String propName, boolean flag) {
		if (DOCUMENTATION_KEY.equals(propName))
			return getResolvedDocumentation(flag);
		else
			return super.getStringPropertyFlag(propName, flag);
	}

	/**
	 * Does nothing when the same container is set again. Unlike the list setters, it fires the
	 * change before it moves the listener, and it does not release the old container.
	 */
	public void setTaggedValues(TaggedValueList container) {
		if (taggedValueContainer != container) {
			TaggedValueList oldContainer = taggedValueContainer;
			taggedValueContainer = container;
			// Observers of this event see the new container in the field while the listener is
			// still on the old one.
			commitChange();
			fireChange(TAGGED_VALUES_KEY, oldContainer, container);
			registerChange();
			if (oldContainer != null)
				oldContainer.removeReferencedBy(taggedValuesAdapter);
			if (container != null) {
				// The listener is created only the first time a container is set. Clearing to null
				// drops it, so the next non-null container gets a new one.
				if (taggedValuesAdapter == null)
					taggedValuesAdapter = new TaggedValueListener(this, TAGGED_VALUES_KEY);
				container.addReferencedBy(taggedValuesAdapter);
				// The container is tracked again through the tracker it already reports. A
				// container with no tracker is left as it is.
				ChangeTracker tracker = container.getChangeTracker();
				if (tracker != null) {
					tracker.track(container, false);
					container.setChangeTracker(tracker);
				}
			} else {
				taggedValuesAdapter = null;
			}
		}
	}

	public TaggedValueList getTaggedValues() {
		return taggedValueContainer;
	}

	/**
	 * Compares the two ints directly. Setting the same score, including -1 onto -1, fires nothing.
	 */
	public void setQualityScore(int score) {
		if (qualityScore != score) {
			int oldScore = qualityScore;
			qualityScore = score;
			commitChange();
			fireIntChange(QUALITY_SCORE_KEY, oldScore, score);
			registerChange();
		}
	}

	public int getQualityScore() {
		return qualityScore;
	}

	/**
	 * Used by the string setters: skip when both are the same reference or equal. Example: null to
	 * null is skipped, "a" to an equal "a" is skipped, null to "a" fires, and "a" to null fires.
	 */
	public void setQualityReason(String reason) {
		if (qualityReason != reason
				&& (qualityReason == null || !qualityReason.equals(reason))) {
			String oldReason = qualityReason;
			qualityReason = reason;
			commitChange();
			fireChange(QUALITY_REASON_KEY, (Object) oldReason, (Object) reason);
			registerChange();
		}
	}

	public String getQualityReason() {
		return qualityReason;
	}

	public void setComments(CommentList container) {
		setComments(container, true);
	}

	/**
	 * Like getStereotypes, this creates and installs an empty list without notifying when none
	 * exists, so it never returns null.
	 */
	public CommentList getComments() {
		return ensureComments(true);
	}

	/**
	 * Follows the same swap, unhook, release, hook and notify order as setStereotypes. In
	 * addition, each new item with a change tracker is tracked again through that tracker.
	 */
	public void setComments(CommentList container, boolean notify) {
		CommentList oldContainer = commentContainer;
		commentContainer = container;
		if (oldContainer != null) {
			if (commentsAdapter != null) {
				ModelNode2[] items = oldContainer.getElements();
				int count = items == null ? 0 : items.length;
				for (int index = 0; index < count; index++)
					items[index].removeReferencedBy(commentsAdapter);
			}
			oldContainer.release();
		}
		if (container != null) {
			ModelNode2[] items = container.getElements();
			int count = items == null ? 0 : items.length;
			if (count > 0 && commentsAdapter == null)
				commentsAdapter = getReferenceProperty(COMMENTS_KEY);
			// The listener is added before the tracker work, so an item is hooked even if tracking
			// it throws.
			for (int index = 0; index < count; index++) {
				items[index].addReferencedBy(commentsAdapter);
				ChangeTracker tracker = items[index].getChangeTracker();
				if (tracker != null) {
					// re-attach to the tracker, then restore the item's subscriptions
					Subscription[] subscriptions = null;
					try {
						// The views are captured before track and setChangeTracker, and restored
						// in finally. This keeps the subscriptions even if tracking throws, as
						// long as the capture itself succeeded.
						subscriptions = items[index].getModelViewArray();
						tracker.track(items[index], false);
						items[index].setChangeTracker(tracker);
					} finally {
						if (subscriptions != null) {
							items[index].clearViewsNoCheck();
							for (int i = 0; i < subscriptions.length; i++)
								items[index].addModelView(subscriptions[i]);
						}
					}
				}
			}
			// Attaches with the flag set to true, as the voice and reference setters also do.
			container.attach(this, COMMENTS_KEY, true);
		} else {
			commentsAdapter = null;
		}
		if (notify) {
			commitChange();
			fireChange(COMMENTS_KEY, oldContainer, container);
			registerChange();
		}
	}

	/**
	 * Builds a CommentList with no arguments, while ensureStereotypes passes this element to the
	 * new list.
	 */
	protected CommentList ensureComments(boolean create) {
		if (create && commentContainer == null)
			setComments(new CommentList(), false);
		return commentContainer;
	}

	/**
	 * Sets the HTML form. After the documentation event, it also fires a separate
	 * htmlDocumentation event with the values false and true.
	 */
	public void setDocumentation(String info) {
		if (documentation != info
				&& (documentation == null || !documentation.equals(info))) {
			String oldDoc = documentation;
			documentation = info;
			commitChange();
			fireChange(DOCUMENTATION_KEY, (Object) oldDoc, (Object) info);
			registerChange();
			// setDocumentationPlain fires this same false-to-true event, so its listeners cannot
			// use the values to tell which form changed.
			fireBoolChange("htmlDocumentation", false, true);
		}
	}

	/**
	 * Always asks for HTML, so callers get either the stored HTML or the plain text converted with
	 * TextUtils.toHtml.
	 */
	public String getDocumentation() {
		return getResolvedDocumentation(true);
	}

	/**
	 * A non-null HTML form wins whatever the flag says. Only when it is null does the flag choose
	 * between the converted and the raw plain text. Example: with HTML null and plain "x", true
	 * returns TextUtils.toHtml("x") and false returns "x".
	 */
	public String getResolvedDocumentation(boolean flag) {
		if (documentation != null)
			return documentation;
		else if (flag)
			return TextUtils.toHtml(documentationPlain);
		else
			return documentationPlain;
	}

	/**
	 * Fires under the same DOCUMENTATION_KEY as setDocumentation, so listeners on that key are
	 * notified for changes to either form.
	 */
	public void setDocumentationPlain(String info) {
		if (documentationPlain != info
				&& (documentationPlain == null || !documentationPlain
						.equals(info))) {
			String oldDoc = documentationPlain;
			documentationPlain = info;
			commitChange();
			fireChange(DOCUMENTATION_KEY, (Object) oldDoc, (Object) info);
			registerChange();
			fireBoolChange("htmlDocumentation", false, true);
		}
	}

	public String getDocumentationPlain() {
		return documentationPlain;
	}

	public void setVoices(VoiceList container) {
		setVoices(container, true);
	}

	/**
	 * Creates an empty VoiceList without notifying when none exists, so it never returns null.
	 */
	public VoiceList getVoices() {
		return ensureVoices(true);
	}

	/**
	 * Same sequence as setComments, applied to the voice list and its listener.
	 */
	public void setVoices(VoiceList container, boolean notify) {
		VoiceList oldContainer = voiceContainer;
		voiceContainer = container;
		if (oldContainer != null) {
			if (voicesAdapter != null) {
				ModelNode2[] items = oldContainer.getElements();
				int count = items == null ? 0 : items.length;
				for (int index = 0; index < count; index++)
					items[index].removeReferencedBy(voicesAdapter);
			}
			oldContainer.release();
		}
		if (container != null) {
			ModelNode2[] items = container.getElements();
			int count = items == null ? 0 : items.length;
			if (count > 0 && voicesAdapter == null)
				voicesAdapter = getReferenceProperty(VOICES_KEY);
			for (int index = 0; index < count; index++) {
				items[index].addReferencedBy(voicesAdapter);
				ChangeTracker tracker = items[index].getChangeTracker();
				if (tracker != null) {
					// As in setComments, the item's views are captured before re-tracking and
					// restored in finally, even if track or setChangeTracker throws.
					Subscription[] subscriptions = null;
					try {
						subscriptions = items[index].getModelViewArray();
						tracker.track(items[index], false);
						items[index].setChangeTracker(tracker);
					} finally {
						if (subscriptions != null) {
							items[index].clearViewsNoCheck();
							for (int i = 0; i < subscriptions.length; i++)
								items[index].addModelView(subscriptions[i]);
						}
					}
				}
			}
			container.attach(this, VOICES_KEY, true);
		} else {
			voicesAdapter = null;
		}
		if (notify) {
			commitChange();
			fireChange(VOICES_KEY, oldContainer, container);
			registerChange();
		}
	}

	/**
	 * With create false this may return null; isLocalOnly reads the field directly for the same
	 * reason.
	 */
	protected VoiceList ensureVoices(boolean create) {
		if (create && voiceContainer == null)
			setVoices(new VoiceList(), false);
		return voiceContainer;
	}

	public void setReferences(ReferenceList container) {
		setReferences(container, true);
	}

	/**
	 * Creates an empty ReferenceList without notifying when none exists, so it never returns null.
	 */
	public ReferenceList getReferences() {
		return ensureReferences(true);
	}

	/**
	 * Same sequence as setComments and setVoices, applied to the reference list and its listener.
	 */
	public void setReferences(ReferenceList container, boolean notify) {
		ReferenceList oldContainer = referenceContainer;
		referenceContainer = container;
		if (oldContainer != null) {
			if (referencesAdapter != null) {
				ModelNode2[] items = oldContainer.getElements();
				int count = items == null ? 0 : items.length;
				for (int index = 0; index < count; index++)
					items[index].removeReferencedBy(referencesAdapter);
			}
			oldContainer.release();
		}
		if (container != null) {
			ModelNode2[] items = container.getElements();
			int count = items == null ? 0 : items.length;
			if (count > 0 && referencesAdapter == null)
				referencesAdapter = getReferenceProperty(REFERENCES_KEY);
			for (int index = 0; index < count; index++) {
				items[index].addReferencedBy(referencesAdapter);
				ChangeTracker tracker = items[index].getChangeTracker();
				if (tracker != null) {
					// Same capture-then-restore pattern as the comment and voice setters, so a
					// failed re-track keeps the item's views.
					Subscription[] subscriptions = null;
					try {
						subscriptions = items[index].getModelViewArray();
						tracker.track(items[index], false);
						items[index].setChangeTracker(tracker);
					} finally {
						if (subscriptions != null) {
							items[index].clearViewsNoCheck();
							for (int i = 0; i < subscriptions.length; i++)
								items[index].addModelView(subscriptions[i]);
						}
					}
				}
			}
			container.attach(this, REFERENCES_KEY, true);
		} else {
			referencesAdapter = null;
		}
		if (notify) {
			commitChange();
			fireChange(REFERENCES_KEY, oldContainer, container);
			registerChange();
		}
	}

	protected ReferenceList ensureReferences(boolean create) {
		if (create && referenceContainer == null)
			setReferences(new ReferenceList(), false);
		return referenceContainer;
	}

	/**
	 * Uses the null-safe equality test described at setQualityReason, and fires only on a real
	 * change.
	 */
	public void setTransitFrom(String name) {
		if (transitFrom != name
				&& (transitFrom == null || !transitFrom.equals(name))) {
			String oldName = transitFrom;
			transitFrom = name;
			commitChange();
			fireChange(TRANSIT_FROM_KEY, (Object) oldName, (Object) name);
			registerChange();
		}
	}

	public String getTransitFrom() {
		return transitFrom;
	}

	public void setTransitTo(String name) {
		if (transitTo != name
				&& (transitTo == null || !transitTo.equals(name))) {
			String oldName = transitTo;
			transitTo = name;
			commitChange();
			fireChange(TRANSIT_TO_KEY, (Object) oldName, (Object) name);
			registerChange();
		}
	}

	public String getTransitTo() {
		return transitTo;
	}

	/**
	 * Fires the change before the listener moves from the old value to the new one. The listener
	 * is created once and reused until the status is set to null, which drops it.
	 */
	public void setPmStatus(PmStatus status) {
		if (pmStatusValue != status) {
			PmStatus oldStatus = pmStatusValue;
			pmStatusValue = status;
			commitChange();
			fireChange(PM_STATUS_KEY, oldStatus, status);
			registerChange();
			// The old value is unhooked with the listener that is still stored; that is the one
			// added when the old value was set.
			if (oldStatus != null)
				oldStatus.removeReferencedBy(pmStatusAdapter);
			if (status != null) {
				if (pmStatusAdapter == null)
					pmStatusAdapter = new PmListener(this, PM_STATUS_KEY);
				status.addReferencedBy(pmStatusAdapter);
			} else {
				pmStatusAdapter = null;
			}
		}
	}

	public PmStatus getPmStatus() {
		return pmStatusValue;
	}

	/**
	 * Same identity test and listener handling as setPmStatus. The remaining project-management
	 * setters follow the same pattern with their own keys.
	 */
	public void setPmDifficulty(PmDifficulty difficulty) {
		if (pmDifficultyValue != difficulty) {
			PmDifficulty oldDifficulty = pmDifficultyValue;
			pmDifficultyValue = difficulty;
			commitChange();
			fireChange(PM_DIFFICULTY_KEY, oldDifficulty, difficulty);
			registerChange();
			if (oldDifficulty != null)
				oldDifficulty.removeReferencedBy(pmDifficultyAdapter);
			if (difficulty != null) {
				if (pmDifficultyAdapter == null)
					pmDifficultyAdapter = new PmListener(this, PM_DIFFICULTY_KEY);
				difficulty.addReferencedBy(pmDifficultyAdapter);
			} else {
				pmDifficultyAdapter = null;
			}
		}
	}

	public PmDifficulty getPmDifficulty() {
		return pmDifficultyValue;
	}

	public void setPmPriority(PmPriority priority) {
		if (pmPriorityValue != priority) {
			PmPriority oldPriority = pmPriorityValue;
			pmPriorityValue = priority;
			commitChange();
			fireChange(PM_PRIORITY_KEY, oldPriority, priority);
			registerChange();
			if (oldPriority != null)
				oldPriority.removeReferencedBy(pmPriorityAdapter);
			if (priority != null) {
				if (pmPriorityAdapter == null)
					pmPriorityAdapter = new PmListener(this, PM_PRIORITY_KEY);
				priority.addReferencedBy(pmPriorityAdapter);
			} else {
				pmPriorityAdapter = null;
			}
		}
	}

	public PmPriority getPmPriority() {
		return pmPriorityValue;
	}

	public void setPmVersion(PmVersion version) {
		if (pmVersionValue != version) {
			PmVersion oldVersion = pmVersionValue;
			pmVersionValue = version;
			commitChange();
			fireChange(PM_VERSION_KEY, oldVersion, version);
			registerChange();
			if (oldVersion != null)
				oldVersion.removeReferencedBy(pmVersionAdapter);
			if (version != null) {
				if (pmVersionAdapter == null)
					pmVersionAdapter = new PmListener(this, PM_VERSION_KEY);
				version.addReferencedBy(pmVersionAdapter);
			} else {
				pmVersionAdapter = null;
			}
		}
	}

	public PmVersion getPmVersion() {
		return pmVersionValue;
	}

	public void setPmIteration(PmIteration iteration) {
		if (pmIterationValue != iteration) {
			PmIteration oldIteration = pmIterationValue;
			pmIterationValue = iteration;
			commitChange();
			fireChange(PM_ITERATION_KEY, oldIteration, iteration);
			registerChange();
			if (oldIteration != null)
				oldIteration.removeReferencedBy(pmIterationAdapter);
			if (iteration != null) {
				if (pmIterationAdapter == null)
					pmIterationAdapter = new PmListener(this, PM_ITERATION_KEY);
				iteration.addReferencedBy(pmIterationAdapter);
			} else {
				pmIterationAdapter = null;
			}
		}
	}

	public PmIteration getPmIteration() {
		return pmIterationValue;
	}

	public void setPmPhase(PmPhase phase) {
		if (pmPhaseValue != phase) {
			PmPhase oldPhase = pmPhaseValue;
			pmPhaseValue = phase;
			commitChange();
			fireChange(PM_PHASE_KEY, oldPhase, phase);
			registerChange();
			if (oldPhase != null)
				oldPhase.removeReferencedBy(pmPhaseAdapter);
			if (phase != null) {
				if (pmPhaseAdapter == null)
					pmPhaseAdapter = new PmListener(this, PM_PHASE_KEY);
				phase.addReferencedBy(pmPhaseAdapter);
			} else {
				pmPhaseAdapter = null;
			}
		}
	}

	public PmPhase getPmPhase() {
		return pmPhaseValue;
	}

	public void setPmDiscipline(PmDiscipline discipline) {
		if (pmDisciplineValue != discipline) {
			PmDiscipline oldDiscipline = pmDisciplineValue;
			pmDisciplineValue = discipline;
			commitChange();
			fireChange(PM_DISCIPLINE_KEY, oldDiscipline, discipline);
			registerChange();
			if (oldDiscipline != null)
				oldDiscipline.removeReferencedBy(pmDisciplineAdapter);
			if (discipline != null) {
				if (pmDisciplineAdapter == null)
					pmDisciplineAdapter = new PmListener(this, PM_DISCIPLINE_KEY);
				discipline.addReferencedBy(pmDisciplineAdapter);
			} else {
				pmDisciplineAdapter = null;
			}
		}
	}

	public PmDiscipline getPmDiscipline() {
		return pmDisciplineValue;
	}

	/**
	 * Loading can call this with null when the saved entry is missing, because loadChildren passes
	 * null as the fallback for the author.
	 */
	public void setPmAuthor(String name) {
		if (pmAuthor != name && (pmAuthor == null || !pmAuthor.equals(name))) {
			String oldName = pmAuthor;
			pmAuthor = name;
			commitChange();
			fireChange(PM_AUTHOR_KEY, (Object) oldName, (Object) name);
			registerChange();
		}
	}

	public String getPmAuthor() {
		return pmAuthor;
	}

	/**
	 * Like the author, this can receive null from loadChildren, which replaces the constructor's
	 * default creation time.
	 */
	public void setPmCreateDateTime(String dateTime) {
		if (pmCreateDateTime != dateTime
				&& (pmCreateDateTime == null || !pmCreateDateTime
						.equals(dateTime))) {
			String oldDateTime = pmCreateDateTime;
			pmCreateDateTime = dateTime;
			commitChange();
			fireChange(PM_CREATE_DATE_TIME_KEY, (Object) oldDateTime, (Object) dateTime);
			registerChange();
		}
	}

	public String getPmCreateDateTime() {
		return pmCreateDateTime;
	}

	/**
	 * Uses the null-safe equality test, so setting an equal timestamp again fires nothing.
	 */
	public void setPmLastModified(String dateTime) {
		if (pmLastModified != dateTime
				&& (pmLastModified == null || !pmLastModified.equals(dateTime))) {
			String oldDateTime = pmLastModified;
			pmLastModified = dateTime;
			commitChange();
			fireChange(PM_LAST_MODIFIED_KEY, (Object) oldDateTime, (Object) dateTime);
		}
	}

	public String getPmLastModified() {
		return pmLastModified;
	}

	/**
	 * After the usual notification, ElementIdManager is asked to refresh this element. This
	 * happens only when the ID actually changed.
	 */
	public void setUserId(String id) {
		if (userId != id && (userId == null || !userId.equals(id))) {
			String oldId = userId;
			userId = id;
			commitChange();
			fireChange(USER_ID_KEY, (Object) oldId, (Object) id);
			registerChange();
			ElementIdManager.getInstance().refreshElement(this);
		}
	}

	public String getUserId() {
		return userId;
	}

	/**
	 * Compares ints directly. Moving to or from 0 changes whether buildSaveStateInner writes the
	 * number at all.
	 */
	public void setUserIdLastNumericValue(int value) {
		if (userIdLastNumericValue != value) {
			int oldValue = userIdLastNumericValue;
			userIdLastNumericValue = value;
			commitChange();
			fireIntChange(USER_ID_LAST_NUMERIC_VALUE_KEY, oldValue, value);
			registerChange();
		}
	}

	public int getUserIdLastNumericValue() {
		return userIdLastNumericValue;
	}

	/**
	 * Uses the same null-safe equality test as the other string setters, and fires under
	 * VALUE_KEY.
	 */
	public void setValue(String data) {
		if (value != data && (value == null || !value.equals(data))) {
			String oldData = value;
			value = data;
			commitChange();
			fireChange(VALUE_KEY, (Object) oldData, (Object) data);
			registerChange();
		}
	}

	public String getValue() {
		return value;
	}
}
