/*
 * Holds a model element's profile data (stereotypes, tagged values, a quality score and reason,
 * comments, documentation in HTML and plain form, voices, references, transit text, seven
 * project-management values and several strings) and exposes it through name-keyed accessors. Each
 * accessor matches one of the string constants below and otherwise defers to ModelElement35. Every
 * changing setter updates its field, then calls commitChange, fireChange and registerChange, and
 * most then rewire a cached listener so referenced nodes know this element points at them. List
 * getters create an empty list on demand without firing events. buildSaveStateInner writes only
 * non-default values, and loadChildren and loadExtras read them back in two separate passes.
 */
package app.model;

import java.io.IOException;
import java.util.Iterator;

public class ProfiledElement extends ModelElement35 {

	/**
	 * Property keys shared by the descriptors in getProperty, the change events, the name-keyed
	 * accessors and the saved entry names, so renaming one changes the persisted format. Plain
	 * documentation is saved under DOCUMENTATION with "_plain" appended rather than a key of its
	 * own.
	 */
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
	public static final String COLLABORATOR = "collaborator";

	/**
	 * Stays null until a getter, setter or load installs a list; its adapter is dropped whenever
	 * the list is set to null.
	 */
	private StereotypeList stereotypeList = null;
	private ChangeListener2 stereotypesAdapter;
	private TaggedValueList taggedValueList = null;
	private ChangeListener2 taggedValuesAdapter;
	/**
	 * -1 means no score: it is the descriptor default in getProperty, and buildSaveStateInner
	 * skips it.
	 */
	private int qualityScoreValue = -1;
	private String qualityReasonText = null;
	private CommentList commentList = null;
	private ChangeListener2 commentsAdapter;
	/**
	 * Set only through onChange and handed unchanged to the ElementCommand descriptors built in
	 * getProperty; null until onChange has run for that name.
	 */
	private ElementFactory5 commentsProxy;
	/**
	 * The HTML form takes priority in getDocumentationHtml; null means no HTML text, and the plain
	 * form is used instead.
	 */
	private String documentationHtml = null;
	/**
	 * Starts as "", which buildSaveStateInner treats as nothing to save.
	 */
	private String documentationPlain = "";
	private VoiceList voiceList = null;
	private ChangeListener2 voicesAdapter;
	private ElementFactory5 voicesProxy;
	private ReferenceList referenceList = null;
	private ChangeListener2 referencesAdapter;
	private ElementFactory5 referencesProxy;
	private String transitFromText = null;
	private String transitToText = null;
	private PmStatus pmStatusValue = null;
	private ChangeListener2 pmStatusAdapter;
	private PmDifficulty pmDifficultyValue = null;
	private ChangeListener2 pmDifficultyAdapter;
	private PmPriority pmPriorityValue = null;
	private ChangeListener2 pmPriorityAdapter;
	private PmVersion pmVersionValue = null;
	private ChangeListener2 pmVersionAdapter;
	private PmIteration pmIterationValue = null;
	private ChangeListener2 pmIterationAdapter;
	private PmPhase pmPhaseValue = null;
	private ChangeListener2 pmPhaseAdapter;
	private PmDiscipline pmDisciplineValue = null;
	private ChangeListener2 pmDisciplineAdapter;
	/**
	 * Both fields are filled from DefaultsProvider when each instance is built, and
	 * buildSaveStateInner writes them unconditionally.
	 */
	private String pmAuthorText = DefaultsProvider.getInstance().getDefaultAuthor();
	private String pmCreateDateTimeText = DefaultsProvider.getInstance().getCreateDateTime();
	private String pmLastModifiedText = null;
	private String userIdText = null;
	/**
	 * 0 means unset; buildSaveStateInner skips it and the descriptor uses 0 as its default.
	 */
	private int userIdNumericValue = 0;
	private String collaboratorText = null;

	public ProfiledElement(ElementType type) {
		super(type);
	}

	/**
	 * Convenience form that always publishes the change.
	 */
	public void setStereotypes(StereotypeList list) {
		setStereotypes(list, true);
	}

	/**
	 * Never returns null: a missing list is created here via getStereotypesOrCreate, and that
	 * creation fires no event.
	 */
	public StereotypeList getStereotypes() {
		return getStereotypesOrCreate(true);
	}

	/**
	 * Replaces the stereotype list and moves the listener registration from the old list's
	 * elements to the new one's. There is no equality check, so passing the current list still
	 * runs the whole sequence. With fire false, only the fields and references change and no
	 * events are published. getStereotypesOrCreate relies on this for lazy creation.
	 */
	public void setStereotypes(StereotypeList value, boolean fire) {
		StereotypeList old = stereotypeList;
		stereotypeList = value;
		// Unhook the adapter from every old element before releasing the list, so no node keeps a
		// listener for a list this element no longer holds.
		if (old != null) {
			if (stereotypesAdapter != null) {
				ModelNode2[] list = old.getElements();
				int size = list == null ? 0 : list.length;
				for (int i = 0; i < size; i++) {
					list[i].removeReferencedBy(stereotypesAdapter);
				}
			}
			old.release();
		}
		if (value != null) {
			ModelNode2[] list = value.getElements();
			int size = list == null ? 0 : list.length;
			// The adapter is fetched only when there is at least one element to register with. An
			// empty list leaves stereotypesAdapter as it was, possibly null.
			if (size > 0 && stereotypesAdapter == null) {
				stereotypesAdapter = getReferenceProperty(STEREOTYPES);
			}
			for (int i = 0; i < size; i++) {
				list[i].addReferencedBy(stereotypesAdapter);
			}
			// Stereotype lists attach with false, while comment, voice and reference lists attach
			// with true.
			value.attach(this, STEREOTYPES, false);
		} else {
			// Dropping the adapter makes the next non-empty list fetch a fresh one from
			// getReferenceProperty.
			stereotypesAdapter = null;
		}
		// commitChange runs before fireChange so listeners see the new value, and registerChange
		// comes after the event.
		if (fire) {
			commitChange();
			fireChange(STEREOTYPES, old, value);
			registerChange();
		}
	}

	/**
	 * With create false this is a plain read that may return null. With create true it installs an
	 * empty list owned by this element, without firing.
	 */
	protected StereotypeList getStereotypesOrCreate(boolean create) {
		if (create && stereotypeList == null) {
			setStereotypes(new StereotypeListImpl(this), false);
		}
		return stereotypeList;
	}

	@Override
	public PropertyDescriptor getProperty(String name) {
		if (STEREOTYPES.equals(name)) {
			// Unlike the other list descriptors, this one is handed the list itself, so asking for
			// it creates the list if none exists.
			return new ProxyValueHolder(this, "stereotypes", "Stereotypes", false, new String[] { "Stereotype" }, getStereotypesOrCreate(true));
		}
		if (TAGGED_VALUES.equals(name)) {
			return new TaggedValuesDescriptor(this, "taggedValues", "Tagged Values", true, new String[] { "TaggedValueContainer" }, false);
		}
		if (QUALITY_SCORE.equals(name)) {
			// The defaults passed here (-1, and 0 for the numeric user id below) match the values
			// buildSaveStateInner omits.
			return new IntPropertyDescriptor(this, "qualityScore", "Quality Score", true, -1);
		}
		if (QUALITY_REASON.equals(name)) {
			return new StringProperty(this, "qualityReason", "Quality Reason", true, null);
		}
		if (COMMENTS.equals(name)) {
			// The three list descriptors receive the factory stored by onChange, which may still
			// be null.
			return new ElementCommand(this, "comments", "Comments", true, new String[] { "Comment" }, commentsProxy);
		}
		if (DOCUMENTATION.equals(name)) {
			return new DocumentationProperty(this, "documentation", "Documentation", true, null);
		}
		if (VOICES.equals(name)) {
			return new ElementCommand(this, "voices", "Voices", true, new String[] { "Voice" }, voicesProxy);
		}
		if (REFERENCES.equals(name)) {
			return new ElementCommand(this, "references", "References", true, new String[] { "Reference" }, referencesProxy);
		}
		if (TRANSIT_FROM.equals(name)) {
			return new StringProperty(this, "transitFrom", "Transit From", true, null);
		}
		if (TRANSIT_TO.equals(name)) {
			return new StringProperty(this, "transitTo", "Transit To", true, null);
		}
		if (PM_STATUS.equals(name)) {
			return new EnumPropertyDescriptor(this, "pmStatus", "Pm Status", true, new String[] { "PMStatus" });
		}
		if (PM_DIFFICULTY.equals(name)) {
			return new EnumPropertyDescriptor(this, "pmDifficulty", "Pm Difficulty", true, new String[] { "PMDifficulty" });
		}
		if (PM_PRIORITY.equals(name)) {
			return new EnumPropertyDescriptor(this, "pmPriority", "Pm Priority", true, new String[] { "PMPriority" });
		}
		if (PM_VERSION.equals(name)) {
			return new EnumPropertyDescriptor(this, "pmVersion", "Pm Version", true, new String[] { "PMVersion" });
		}
		if (PM_ITERATION.equals(name)) {
			return new EnumPropertyDescriptor(this, "pmIteration", "Pm Iteration", true, new String[] { "PMIteration" });
		}
		if (PM_PHASE.equals(name)) {
			return new EnumPropertyDescriptor(this, "pmPhase", "Pm Phase", true, new String[] { "PMPhase" });
		}
		if (PM_DISCIPLINE.equals(name)) {
			return new EnumPropertyDescriptor(this, "pmDiscipline", "Pm Discipline", true, new String[] { "PMDiscipline" });
		}
		if (PM_AUTHOR.equals(name)) {
			// The default author and create time are read from DefaultsProvider again each time
			// the descriptor is built.
			return new StringProperty(this, "pmAuthor", "Pm Author", true, DefaultsProvider.getInstance().getDefaultAuthor());
		}
		if (PM_CREATE_DATE_TIME.equals(name)) {
			return new StringProperty(this, "pmCreateDateTime", "Pm Create Date Time", true, DefaultsProvider.getInstance().getCreateDateTime());
		}
		if (PM_LAST_MODIFIED.equals(name)) {
			return new StringProperty(this, "pmLastModified", "Pm Last Modified", true, null);
		}
		if (USER_ID.equals(name)) {
			return new StringProperty(this, "userID", "User ID", true, null);
		}
		if (USER_ID_LAST_NUMERIC_VALUE.equals(name)) {
			return new IntPropertyDescriptor(this, "userIDLastNumericValue", "User IDLast Numeric Value", true, 0);
		}
		if (COLLABORATOR.equals(name)) {
			return new StringProperty(this, "collaborator", "Collaborator", true, null);
		}
		return super.getProperty(name);
	}

	@Override
	public ChangeListener2 getReferenceProperty(String propertyName) {
		if (STEREOTYPES.equals(propertyName)) {
			if (stereotypesAdapter == null) {
				stereotypesAdapter = new StereotypeListener(this, STEREOTYPES);
			}
			return stereotypesAdapter;
		}
		if (COMMENTS.equals(propertyName)) {
			if (commentsAdapter == null) {
				commentsAdapter = new CollectionListener(this, COMMENTS);
			}
			return commentsAdapter;
		}
		if (VOICES.equals(propertyName)) {
			if (voicesAdapter == null) {
				voicesAdapter = new CollectionListener(this, VOICES);
			}
			return voicesAdapter;
		}
		if (REFERENCES.equals(propertyName)) {
			if (referencesAdapter == null) {
				referencesAdapter = new CollectionListener(this, REFERENCES);
			}
			return referencesAdapter;
		}
		return super.getReferenceProperty(propertyName);
	}

	@Override
	protected XmlElement buildSaveStateInner(WriteContext ctx) throws IOException {
		XmlElement e = super.buildSaveStateInner(ctx);
		if (stereotypeList != null) {
			writeChild(e, ctx, STEREOTYPES, stereotypeList, false);
		}
		if (taggedValueList != null) {
			writeChild(e, ctx, TAGGED_VALUES, taggedValueList, true);
		}
		// Skipped at -1, so an unset score is absent from the saved element.
		if (qualityScoreValue != -1) {
			writeInt(e, QUALITY_SCORE, qualityScoreValue);
		}
		if (qualityReasonText != null) {
			writeString(e, QUALITY_REASON, qualityReasonText);
		}
		if (commentList != null) {
			writeChild(e, ctx, COMMENTS, commentList, true);
		}
		if (documentationHtml != null) {
			writeString(e, DOCUMENTATION, documentationHtml);
		}
		// Written whenever the plain text is not exactly "". A null value makes the condition true
		// and is written too. For example, "" is skipped and "notes" is written as
		// documentation_plain.
		if (documentationPlain == null || !documentationPlain.equals("")) {
			writeString(e, DOCUMENTATION + "_plain", documentationPlain);
		}
		if (voiceList != null) {
			writeChild(e, ctx, VOICES, voiceList, true);
		}
		if (referenceList != null) {
			writeChild(e, ctx, REFERENCES, referenceList, true);
		}
		if (transitFromText != null) {
			writeString(e, TRANSIT_FROM, transitFromText);
		}
		if (transitToText != null) {
			writeString(e, TRANSIT_TO, transitToText);
		}
		if (pmStatusValue != null) {
			writeChild(e, ctx, PM_STATUS, pmStatusValue, false);
		}
		if (pmDifficultyValue != null) {
			writeChild(e, ctx, PM_DIFFICULTY, pmDifficultyValue, false);
		}
		if (pmPriorityValue != null) {
			writeChild(e, ctx, PM_PRIORITY, pmPriorityValue, false);
		}
		if (pmVersionValue != null) {
			writeChild(e, ctx, PM_VERSION, pmVersionValue, false);
		}
		if (pmIterationValue != null) {
			writeChild(e, ctx, PM_ITERATION, pmIterationValue, false);
		}
		if (pmPhaseValue != null) {
			writeChild(e, ctx, PM_PHASE, pmPhaseValue, false);
		}
		if (pmDisciplineValue != null) {
			writeChild(e, ctx, PM_DISCIPLINE, pmDisciplineValue, false);
		}
		// Always written, even when the values still match the DefaultsProvider defaults.
		writeString(e, PM_AUTHOR, pmAuthorText);
		writeString(e, PM_CREATE_DATE_TIME, pmCreateDateTimeText);
		if (pmLastModifiedText != null) {
			writeString(e, PM_LAST_MODIFIED, pmLastModifiedText);
		}
		if (userIdText != null) {
			writeString(e, USER_ID, userIdText);
		}
		// Skipped at 0, the unset value.
		if (userIdNumericValue != 0) {
			writeInt(e, USER_ID_LAST_NUMERIC_VALUE, userIdNumericValue);
		}
		if (collaboratorText != null) {
			writeString(e, COLLABORATOR, collaboratorText);
		}
		return e;
	}

	@Override
	protected void loadChildren(XmlElement e, ReadContext r, ReadOptions o) throws IOException, ParseException {
		super.loadChildren(e, r, o);
		// Tagged values are replaced only when something was read. A null result keeps the
		// existing list.
		TaggedValueList a_taggedValues = (TaggedValueList) readChild(e, r, TAGGED_VALUES, taggedValueList, true, o);
		if (a_taggedValues != null) {
			setTaggedValues(a_taggedValues);
		}
		setQualityScore(readInt(e, QUALITY_SCORE, qualityScoreValue));
		setQualityReason(readString(e, QUALITY_REASON, qualityReasonText));
		// A null read clears the comment list. Otherwise a new empty list is installed first and
		// then filled through the field, which now points at that new list. Voices and references
		// below follow the same pattern.
		ModelNode2[] comments = readChildren(e, r, COMMENTS, (ModelNode2[]) null, true, o);
		if (comments == null) {
			setComments((CommentList) null);
		} else {
			int length = comments.length;
			setComments(new CommentList());
			for (int i = 0; i < length; i++) {
				commentList.add(comments[i]);
			}
		}
		setDocumentation(readString(e, DOCUMENTATION, documentationHtml));
		setDocumentationPlain(readString(e, DOCUMENTATION + "_plain", documentationPlain));
		ModelNode2[] voices = readChildren(e, r, VOICES, (ModelNode2[]) null, true, o);
		if (voices == null) {
			setVoices((VoiceList) null);
		} else {
			int length = voices.length;
			setVoices(new VoiceList());
			for (int i = 0; i < length; i++) {
				voiceList.add(voices[i]);
			}
		}
		ModelNode2[] references = readChildren(e, r, REFERENCES, (ModelNode2[]) null, true, o);
		if (references == null) {
			setReferences((ReferenceList) null);
		} else {
			int length = references.length;
			setReferences(new ReferenceList());
			for (int i = 0; i < length; i++) {
				referenceList.add(references[i]);
			}
		}
		setTransitFrom(readString(e, TRANSIT_FROM, transitFromText));
		setTransitTo(readString(e, TRANSIT_TO, transitToText));
		// Unlike the neighbouring reads, author and create time pass null rather than the current
		// field as the fallback.
		setPmAuthor(readString(e, PM_AUTHOR, (String) null));
		setPmCreateDateTime(readString(e, PM_CREATE_DATE_TIME, (String) null));
		setPmLastModified(readString(e, PM_LAST_MODIFIED, pmLastModifiedText));
		setUserId(readString(e, USER_ID, userIdText));
		setUserIdNumericValue(readInt(e, USER_ID_LAST_NUMERIC_VALUE, userIdNumericValue));
		setCollaborator(readString(e, COLLABORATOR, collaboratorText));
	}

	@Override
	protected void loadExtras(XmlElement e, ReadContext r, ReadOptions o) throws IOException, ParseException {
		super.loadExtras(e, r, o);
		// Second load pass for the entries saved with the false flag. A null read clears the
		// stereotypes, while each project-management value below is replaced only when a non-null
		// value was read.
		ModelNode2[] stances = readChildren(e, r, STEREOTYPES, (ModelNode2[]) null, false, o);
		if (stances == null) {
			setStereotypes((StereotypeList) null);
		} else {
			int length = stances.length;
			setStereotypes(new StereotypeListImpl(this));
			for (int i = 0; i < length; i++) {
				stereotypeList.add(stances[i]);
			}
		}
		PmStatus s_pmStatus = (PmStatus) readChild(e, r, PM_STATUS, pmStatusValue, false, o);
		if (s_pmStatus != null) {
			setPmStatus(s_pmStatus);
		}
		PmDifficulty s_pmDifficulty = (PmDifficulty) readChild(e, r, PM_DIFFICULTY, pmDifficultyValue, false, o);
		if (s_pmDifficulty != null) {
			setPmDifficulty(s_pmDifficulty);
		}
		PmPriority s_pmPriority = (PmPriority) readChild(e, r, PM_PRIORITY, pmPriorityValue, false, o);
		if (s_pmPriority != null) {
			setPmPriority(s_pmPriority);
		}
		PmVersion s_pmVersion = (PmVersion) readChild(e, r, PM_VERSION, pmVersionValue, false, o);
		if (s_pmVersion != null) {
			setPmVersion(s_pmVersion);
		}
		PmIteration s_pmIteration = (PmIteration) readChild(e, r, PM_ITERATION, pmIterationValue, false, o);
		if (s_pmIteration != null) {
			setPmIteration(s_pmIteration);
		}
		PmPhase s_pmPhase = (PmPhase) readChild(e, r, PM_PHASE, pmPhaseValue, false, o);
		if (s_pmPhase != null) {
			setPmPhase(s_pmPhase);
		}
		PmDiscipline s_pmDiscipline = (PmDiscipline) readChild(e, r, PM_DISCIPLINE, pmDisciplineValue, false, o);
		if (s_pmDiscipline != null) {
			setPmDiscipline(s_pmDiscipline);
		}
	}

	@Override
	public boolean setCollectionProperty(String name, ElementReference value) {
		if (STEREOTYPES.equals(name)) {
			setStereotypes(new StereotypeListImpl(this, (ElementList3) value));
			return true;
		}
		if (COMMENTS.equals(name)) {
			// A null value maps to a null list, which clears the property and drops its adapter.
			setComments(value == null ? null : new CommentList((ElementList3) value));
			return true;
		}
		if (VOICES.equals(name)) {
			setVoices(value == null ? null : new VoiceList((ElementList3) value));
			return true;
		}
		if (REFERENCES.equals(name)) {
			setReferences(value == null ? null : new ReferenceList((ElementList3) value));
			return true;
		}
		return super.setCollectionProperty(name, value);
	}

	@Override
	public ElementReference getCollectionProperty(String name) {
		if (STEREOTYPES.equals(name)) {
			return getStereotypes();
		}
		if (COMMENTS.equals(name)) {
			return getComments();
		}
		if (VOICES.equals(name)) {
			return getVoices();
		}
		if (REFERENCES.equals(name)) {
			return getReferences();
		}
		return super.getCollectionProperty(name);
	}

	@Override
	public boolean setElementProperty(String name, ModelNode2 value) {
		if (TAGGED_VALUES.equals(name)) {
			setTaggedValues((TaggedValueList) value);
			return true;
		}
		if (PM_STATUS.equals(name)) {
			setPmStatus((PmStatus) value);
			return true;
		}
		if (PM_DIFFICULTY.equals(name)) {
			setPmDifficulty((PmDifficulty) value);
			return true;
		}
		if (PM_PRIORITY.equals(name)) {
			setPmPriority((PmPriority) value);
			return true;
		}
		if (PM_VERSION.equals(name)) {
			setPmVersion((PmVersion) value);
			return true;
		}
		if (PM_ITERATION.equals(name)) {
			setPmIteration((PmIteration) value);
			return true;
		}
		if (PM_PHASE.equals(name)) {
			setPmPhase((PmPhase) value);
			return true;
		}
		if (PM_DISCIPLINE.equals(name)) {
			setPmDiscipline((PmDiscipline) value);
			return true;
		}
		return super.setElementProperty(name, value);
	}

	@Override
	public ModelNode2 getElementProperty(String name) {
		if (TAGGED_VALUES.equals(name)) {
			return getTaggedValues();
		}
		if (PM_STATUS.equals(name)) {
			return getPmStatus();
		}
		if (PM_DIFFICULTY.equals(name)) {
			return getPmDifficulty();
		}
		if (PM_PRIORITY.equals(name)) {
			return getPmPriority();
		}
		if (PM_VERSION.equals(name)) {
			return getPmVersion();
		}
		if (PM_ITERATION.equals(name)) {
			return getPmIteration();
		}
		if (PM_PHASE.equals(name)) {
			return getPmPhase();
		}
		if (PM_DISCIPLINE.equals(name)) {
			return getPmDiscipline();
		}
		return super.getElementProperty(name);
	}

	@Override
	public boolean addElementProperty(String propertyName, ModelNode2 value) {
		if (TAGGED_VALUES.equals(propertyName)) {
			setTaggedValues((TaggedValueList) value);
			return true;
		}
		return super.addElementProperty(propertyName, value);
	}

	@Override
	public ModelNode2 getElementRef(String propertyName) {
		if (TAGGED_VALUES.equals(propertyName)) {
			return getTaggedValues();
		}
		return super.getElementRef(propertyName);
	}

	@Override
	protected boolean isLocalOnly() {
		if (referenceList != null) {
			Iterator iter = referenceList.iterator();
			while (iter.hasNext()) {
				// Each list element is cast to ModelElement35 to reach isOwnedByDiagram, so an
				// element of another type would throw ClassCastException.
				if (((ModelElement35) iter.next()).isOwnedByDiagram()) {
					return true;
				}
			}
		}
		if (voiceList != null) {
			Iterator iter = voiceList.iterator();
			while (iter.hasNext()) {
				if (((ModelElement35) iter.next()).isOwnedByDiagram()) {
					return true;
				}
			}
		}
		if (commentList != null) {
			Iterator iter = commentList.iterator();
			while (iter.hasNext()) {
				if (((ModelElement35) iter.next()).isOwnedByDiagram()) {
					return true;
				}
			}
		}
		if (taggedValueList != null && taggedValueList.isOwnedByDiagram()) {
			return true;
		}
		return super.isLocalOnly();
	}

	@Override
	public boolean setIntProperty(String name, int value) {
		if (QUALITY_SCORE.equals(name)) {
			setQualityScore(value);
			return true;
		}
		if (USER_ID_LAST_NUMERIC_VALUE.equals(name)) {
			setUserIdNumericValue(value);
			return true;
		}
		return super.setIntProperty(name, value);
	}

	@Override
	public int getIntProperty(String name) {
		if (QUALITY_SCORE.equals(name)) {
			return getQualityScore();
		}
		if (USER_ID_LAST_NUMERIC_VALUE.equals(name)) {
			return getUserIdNumericValue();
		}
		return super.getIntProperty(name);
	}

	@Override
	public String getPropertyValue(String name) {
		if (QUALITY_SCORE.equals(name)) {
			return String.valueOf(getQualityScore());
		}
		if (QUALITY_REASON.equals(name)) {
			return getQualityReason();
		}
		if (DOCUMENTATION.equals(name)) {
			return getDocumentationPlain();
		}
		if (TRANSIT_FROM.equals(name)) {
			return getTransitFrom();
		}
		if (TRANSIT_TO.equals(name)) {
			return getTransitTo();
		}
		if (PM_AUTHOR.equals(name)) {
			return getPmAuthor();
		}
		if (PM_CREATE_DATE_TIME.equals(name)) {
			return getPmCreateDateTime();
		}
		if (PM_LAST_MODIFIED.equals(name)) {
			return getPmLastModified();
		}
		if (USER_ID.equals(name)) {
			return getUserId();
		}
		if (USER_ID_LAST_NUMERIC_VALUE.equals(name)) {
			return String.valueOf(getUserIdNumericValue());
		}
		if (COLLABORATOR.equals(name)) {
			return getCollaborator();
		}
		return super.getPropertyValue(name);
	}

	@Override
	public boolean setStringProperty(String name, String value) {
		if (QUALITY_REASON.equals(name)) {
			setQualityReason(value);
			return true;
		}
		if (DOCUMENTATION.equals(name)) {
			setDocumentationPlain(value);
			return true;
		}
		if (TRANSIT_FROM.equals(name)) {
			setTransitFrom(value);
			return true;
		}
		if (TRANSIT_TO.equals(name)) {
			setTransitTo(value);
			return true;
		}
		if (PM_AUTHOR.equals(name)) {
			setPmAuthor(value);
			return true;
		}
		if (PM_CREATE_DATE_TIME.equals(name)) {
			setPmCreateDateTime(value);
			return true;
		}
		if (PM_LAST_MODIFIED.equals(name)) {
			setPmLastModified(value);
			return true;
		}
		if (USER_ID.equals(name)) {
			setUserId(value);
			return true;
		}
		if (COLLABORATOR.equals(name)) {
			setCollaborator(value);
			return true;
		}
		return super.setStringProperty(name, value);
	}

	@Override
	public boolean addCollectionProperty(String name, ElementReference value) {
		if (COMMENTS.equals(name)) {
			setComments(value == null ? null : new CommentList((ElementList3) value));
			return true;
		}
		if (VOICES.equals(name)) {
			setVoices(value == null ? null : new VoiceList((ElementList3) value));
			return true;
		}
		if (REFERENCES.equals(name)) {
			setReferences(value == null ? null : new ReferenceList((ElementList3) value));
			return true;
		}
		return super.addCollectionProperty(name, value);
	}

	@Override
	public ElementReference getListProperty(String name) {
		if (COMMENTS.equals(name)) {
			return getComments();
		}
		if (VOICES.equals(name)) {
			return getVoices();
		}
		if (REFERENCES.equals(name)) {
			return getReferences();
		}
		return super.getListProperty(name);
	}

	@Override
	public void onChange(String name, ElementFactory5 value) {
		if (COMMENTS.equals(name)) {
			commentsProxy = value;
			return;
		}
		if (VOICES.equals(name)) {
			voicesProxy = value;
			return;
		}
		if (REFERENCES.equals(name)) {
			referencesProxy = value;
			return;
		}
		super.onChange(name, value);
	}

	@Override
	public boolean setStringPropertyB(String name, String text) {
		if (DOCUMENTATION.equals(name)) {
			setDocumentation(text);
			return true;
		}
		return super.setStringPropertyB(name, text);
	}

	@Override
	public String getStringPropertyFlag(String name, boolean html) {
		if (DOCUMENTATION.equals(name)) {
			return getDocumentationHtml(html);
		}
		return super.getStringPropertyFlag(name, html);
	}

	/**
	 * The reference check skips the whole body when the same list is passed. Listeners are
	 * notified before the adapter moves from the old list to the new one.
	 */
	public void setTaggedValues(TaggedValueList value) {
		if (taggedValueList != value) {
			TaggedValueList old = taggedValueList;
			taggedValueList = value;
			commitChange();
			fireChange(TAGGED_VALUES, old, value);
			registerChange();
			if (old != null) {
				old.removeReferencedBy(taggedValuesAdapter);
			}
			if (value != null) {
				if (taggedValuesAdapter == null) {
					taggedValuesAdapter = new TaggedValueListener(this, TAGGED_VALUES);
				}
				value.addReferencedBy(taggedValuesAdapter);
				// Hands the new list back to its own change tracker after unregistering it, the
				// same step the list setters run per element, but without saving and restoring
				// views.
				ChangeTracker tracker = value.getChangeTracker();
				if (tracker != null) {
					tracker.unregister(value, false);
					value.setChangeTracker(tracker);
				}
			} else {
				taggedValuesAdapter = null;
			}
		}
	}

	public TaggedValueList getTaggedValues() {
		return taggedValueList;
	}

	public void setQualityScore(int value) {
		// A plain int comparison, so setting the score to its current value fires nothing.
		if (qualityScoreValue != value) {
			int old = qualityScoreValue;
			qualityScoreValue = value;
			commitChange();
			fireIntChange(QUALITY_SCORE, old, value);
			registerChange();
		}
	}

	public int getQualityScore() {
		return qualityScoreValue;
	}

	public void setQualityReason(String value) {
		// Handles null on both sides. With both null, the first test fails and nothing fires. From
		// null to "x", the first test passes and the null check lets it through. From "x" to null,
		// equals(null) is false, so the change fires. The same check guards the other string
		// setters.
		if (qualityReasonText != value && (qualityReasonText == null || !qualityReasonText.equals(value))) {
			String old = qualityReasonText;
			qualityReasonText = value;
			commitChange();
			fireChange(QUALITY_REASON, old, value);
			registerChange();
		}
	}

	public String getQualityReason() {
		return qualityReasonText;
	}

	public void setComments(CommentList list) {
		setComments(list, true);
	}

	public CommentList getComments() {
		return getCommentsOrCreate(true);
	}

	/**
	 * Works like setStereotypes, but also re-registers each new element with its change tracker,
	 * and attaches the list with true.
	 */
	public void setComments(CommentList value, boolean fire) {
		CommentList old = commentList;
		commentList = value;
		if (old != null) {
			if (commentsAdapter != null) {
				ModelNode2[] list = old.getElements();
				int size = list == null ? 0 : list.length;
				for (int i = 0; i < size; i++) {
					list[i].removeReferencedBy(commentsAdapter);
				}
			}
			old.release();
		}
		if (value != null) {
			ModelNode2[] list = value.getElements();
			int size = list == null ? 0 : list.length;
			if (size > 0 && commentsAdapter == null) {
				commentsAdapter = getReferenceProperty(COMMENTS);
			}
			for (int i = 0; i < size; i++) {
				list[i].addReferencedBy(commentsAdapter);
				ChangeTracker tracker = list[i].getChangeTracker();
				if (tracker != null) {
					// re-register with the tracker, then restore the node's subscriptions
					Subscription[] subscr = null;
					try {
						// The node's views are captured before unregistering. The finally block
						// clears and restores them even if unregister or setChangeTracker throws.
						// If the capture itself throws, subscr stays null and nothing is restored.
						subscr = list[i].getModelViewArray();
						tracker.unregister(list[i], false);
						list[i].setChangeTracker(tracker);
					} finally {
						if (subscr != null) {
							list[i].clearViewsNoCheck();
							for (int j = 0; j < subscr.length; j++) {
								list[i].addModelView(subscr[j]);
							}
						}
					}
				}
			}
			// Attaches only after every element has been registered and re-tracked.
			value.attach(this, COMMENTS, true);
		} else {
			commentsAdapter = null;
		}
		if (fire) {
			commitChange();
			fireChange(COMMENTS, old, value);
			registerChange();
		}
	}

	protected CommentList getCommentsOrCreate(boolean create) {
		if (create && commentList == null) {
			// Lazy creation passes fire false, so reading comments never produces a change event.
			setComments(new CommentList(), false);
		}
		return commentList;
	}

	/**
	 * Guarded by the same null-safe comparison as the other string setters. After the
	 * DOCUMENTATION event it always fires htmlDocumentation as a change from false to true.
	 */
	public void setDocumentation(String value) {
		if (documentationHtml != value && (documentationHtml == null || !documentationHtml.equals(value))) {
			String old = documentationHtml;
			documentationHtml = value;
			commitChange();
			fireChange(DOCUMENTATION, old, value);
			registerChange();
			fireBoolChange("htmlDocumentation", false, true);
		}
	}

	/**
	 * Equivalent to getDocumentationHtml(true).
	 */
	public String getDocumentationHtml() {
		return getDocumentationHtml(true);
	}

	/**
	 * Stored HTML wins whenever it is non-null. Otherwise the plain text is returned either
	 * converted by TextUtils.toHtml or as is. For example, with no HTML and plain text "a", true
	 * returns toHtml("a") and false returns "a".
	 */
	public String getDocumentationHtml(boolean trimToHtml) {
		if (documentationHtml != null) {
			return documentationHtml;
		}
		if (trimToHtml) {
			return TextUtils.toHtml(documentationPlain);
		}
		return documentationPlain;
	}

	/**
	 * Publishes under the same DOCUMENTATION name as the HTML setter, so listeners cannot tell the
	 * two forms apart by event name. It also fires the same htmlDocumentation event.
	 */
	public void setDocumentationPlain(String value) {
		if (documentationPlain != value && (documentationPlain == null || !documentationPlain.equals(value))) {
			String old = documentationPlain;
			documentationPlain = value;
			commitChange();
			fireChange(DOCUMENTATION, old, value);
			registerChange();
			fireBoolChange("htmlDocumentation", false, true);
		}
	}

	public String getDocumentationPlain() {
		return documentationPlain;
	}

	/**
	 * Convenience form that always publishes the change.
	 */
	public void setVoices(VoiceList list) {
		setVoices(list, true);
	}

	/**
	 * Never returns null; a missing list is created without firing.
	 */
	public VoiceList getVoices() {
		return getVoicesOrCreate(true);
	}

	/**
	 * Same steps as setComments, applied to the voice list and its adapter.
	 */
	public void setVoices(VoiceList value, boolean fire) {
		VoiceList old = voiceList;
		voiceList = value;
		if (old != null) {
			if (voicesAdapter != null) {
				ModelNode2[] list = old.getElements();
				int size = list == null ? 0 : list.length;
				for (int i = 0; i < size; i++) {
					list[i].removeReferencedBy(voicesAdapter);
				}
			}
			old.release();
		}
		if (value != null) {
			ModelNode2[] list = value.getElements();
			int size = list == null ? 0 : list.length;
			if (size > 0 && voicesAdapter == null) {
				voicesAdapter = getReferenceProperty(VOICES);
			}
			for (int i = 0; i < size; i++) {
				list[i].addReferencedBy(voicesAdapter);
				ChangeTracker tracker = list[i].getChangeTracker();
				if (tracker != null) {
					Subscription[] subscr = null;
					try {
						subscr = list[i].getModelViewArray();
						tracker.unregister(list[i], false);
						list[i].setChangeTracker(tracker);
					} finally {
						if (subscr != null) {
							list[i].clearViewsNoCheck();
							for (int j = 0; j < subscr.length; j++) {
								list[i].addModelView(subscr[j]);
							}
						}
					}
				}
			}
			value.attach(this, VOICES, true);
		} else {
			voicesAdapter = null;
		}
		if (fire) {
			commitChange();
			fireChange(VOICES, old, value);
			registerChange();
		}
	}

	/**
	 * With create false this may return null.
	 */
	protected VoiceList getVoicesOrCreate(boolean create) {
		if (create && voiceList == null) {
			setVoices(new VoiceList(), false);
		}
		return voiceList;
	}

	/**
	 * Convenience form that always publishes the change.
	 */
	public void setReferences(ReferenceList list) {
		setReferences(list, true);
	}

	/**
	 * Never returns null; a missing list is created without firing.
	 */
	public ReferenceList getReferences() {
		return getReferencesOrCreate(true);
	}

	/**
	 * Same steps as setComments, applied to the reference list. isLocalOnly later scans these
	 * elements.
	 */
	public void setReferences(ReferenceList value, boolean fire) {
		ReferenceList old = referenceList;
		referenceList = value;
		if (old != null) {
			if (referencesAdapter != null) {
				ModelNode2[] list = old.getElements();
				int size = list == null ? 0 : list.length;
				for (int i = 0; i < size; i++) {
					list[i].removeReferencedBy(referencesAdapter);
				}
			}
			old.release();
		}
		if (value != null) {
			ModelNode2[] list = value.getElements();
			int size = list == null ? 0 : list.length;
			if (size > 0 && referencesAdapter == null) {
				referencesAdapter = getReferenceProperty(REFERENCES);
			}
			for (int i = 0; i < size; i++) {
				list[i].addReferencedBy(referencesAdapter);
				ChangeTracker tracker = list[i].getChangeTracker();
				if (tracker != null) {
					Subscription[] subscr = null;
					try {
						subscr = list[i].getModelViewArray();
						tracker.unregister(list[i], false);
						list[i].setChangeTracker(tracker);
					} finally {
						if (subscr != null) {
							list[i].clearViewsNoCheck();
							for (int j = 0; j < subscr.length; j++) {
								list[i].addModelView(subscr[j]);
							}
						}
					}
				}
			}
			value.attach(this, REFERENCES, true);
		} else {
			referencesAdapter = null;
		}
		if (fire) {
			commitChange();
			fireChange(REFERENCES, old, value);
			registerChange();
		}
	}

	/**
	 * With create false this may return null.
	 */
	protected ReferenceList getReferencesOrCreate(boolean create) {
		if (create && referenceList == null) {
			setReferences(new ReferenceList(), false);
		}
		return referenceList;
	}

	/**
	 * The transit texts are plain strings with null as their unset value, and null values are not
	 * saved.
	 */
	public void setTransitFrom(String value) {
		if (transitFromText != value && (transitFromText == null || !transitFromText.equals(value))) {
			String old = transitFromText;
			transitFromText = value;
			commitChange();
			fireChange(TRANSIT_FROM, old, value);
			registerChange();
		}
	}

	public String getTransitFrom() {
		return transitFromText;
	}

	public void setTransitTo(String value) {
		if (transitToText != value && (transitToText == null || !transitToText.equals(value))) {
			String old = transitToText;
			transitToText = value;
			commitChange();
			fireChange(TRANSIT_TO, old, value);
			registerChange();
		}
	}

	public String getTransitTo() {
		return transitToText;
	}

	/**
	 * Compares by reference, not equals. The change is published first. Then the listener moves:
	 * it is removed from the old value, created once and reused for the new value, and discarded
	 * when the value becomes null. The other six project-management setters repeat this pattern.
	 */
	public void setPmStatus(PmStatus value) {
		if (pmStatusValue != value) {
			PmStatus old = pmStatusValue;
			pmStatusValue = value;
			commitChange();
			fireChange(PM_STATUS, old, value);
			registerChange();
			if (old != null) {
				old.removeReferencedBy(pmStatusAdapter);
			}
			if (value != null) {
				if (pmStatusAdapter == null) {
					pmStatusAdapter = new PmListener(this, PM_STATUS);
				}
				value.addReferencedBy(pmStatusAdapter);
			} else {
				pmStatusAdapter = null;
			}
		}
	}

	public PmStatus getPmStatus() {
		return pmStatusValue;
	}

	/**
	 * Same reference check and listener handling as setPmStatus.
	 */
	public void setPmDifficulty(PmDifficulty value) {
		if (pmDifficultyValue != value) {
			PmDifficulty old = pmDifficultyValue;
			pmDifficultyValue = value;
			commitChange();
			fireChange(PM_DIFFICULTY, old, value);
			registerChange();
			if (old != null) {
				old.removeReferencedBy(pmDifficultyAdapter);
			}
			if (value != null) {
				if (pmDifficultyAdapter == null) {
					pmDifficultyAdapter = new PmListener(this, PM_DIFFICULTY);
				}
				value.addReferencedBy(pmDifficultyAdapter);
			} else {
				pmDifficultyAdapter = null;
			}
		}
	}

	public PmDifficulty getPmDifficulty() {
		return pmDifficultyValue;
	}

	/**
	 * Same reference check and listener handling as setPmStatus.
	 */
	public void setPmPriority(PmPriority value) {
		if (pmPriorityValue != value) {
			PmPriority old = pmPriorityValue;
			pmPriorityValue = value;
			commitChange();
			fireChange(PM_PRIORITY, old, value);
			registerChange();
			if (old != null) {
				old.removeReferencedBy(pmPriorityAdapter);
			}
			if (value != null) {
				if (pmPriorityAdapter == null) {
					pmPriorityAdapter = new PmListener(this, PM_PRIORITY);
				}
				value.addReferencedBy(pmPriorityAdapter);
			} else {
				pmPriorityAdapter = null;
			}
		}
	}

	public PmPriority getPmPriority() {
		return pmPriorityValue;
	}

	/**
	 * Same reference check and listener handling as setPmStatus.
	 */
	public void setPmVersion(PmVersion value) {
		if (pmVersionValue != value) {
			PmVersion old = pmVersionValue;
			pmVersionValue = value;
			commitChange();
			fireChange(PM_VERSION, old, value);
			registerChange();
			if (old != null) {
				old.removeReferencedBy(pmVersionAdapter);
			}
			if (value != null) {
				if (pmVersionAdapter == null) {
					pmVersionAdapter = new PmListener(this, PM_VERSION);
				}
				value.addReferencedBy(pmVersionAdapter);
			} else {
				pmVersionAdapter = null;
			}
		}
	}

	public PmVersion getPmVersion() {
		return pmVersionValue;
	}

	/**
	 * Same reference check and listener handling as setPmStatus.
	 */
	public void setPmIteration(PmIteration value) {
		if (pmIterationValue != value) {
			PmIteration old = pmIterationValue;
			pmIterationValue = value;
			commitChange();
			fireChange(PM_ITERATION, old, value);
			registerChange();
			if (old != null) {
				old.removeReferencedBy(pmIterationAdapter);
			}
			if (value != null) {
				if (pmIterationAdapter == null) {
					pmIterationAdapter = new PmListener(this, PM_ITERATION);
				}
				value.addReferencedBy(pmIterationAdapter);
			} else {
				pmIterationAdapter = null;
			}
		}
	}

	public PmIteration getPmIteration() {
		return pmIterationValue;
	}

	/**
	 * Same reference check and listener handling as setPmStatus.
	 */
	public void setPmPhase(PmPhase value) {
		if (pmPhaseValue != value) {
			PmPhase old = pmPhaseValue;
			pmPhaseValue = value;
			commitChange();
			fireChange(PM_PHASE, old, value);
			registerChange();
			if (old != null) {
				old.removeReferencedBy(pmPhaseAdapter);
			}
			if (value != null) {
				if (pmPhaseAdapter == null) {
					pmPhaseAdapter = new PmListener(this, PM_PHASE);
				}
				value.addReferencedBy(pmPhaseAdapter);
			} else {
				pmPhaseAdapter = null;
			}
		}
	}

	public PmPhase getPmPhase() {
		return pmPhaseValue;
	}

	/**
	 * Same reference check and listener handling as setPmStatus.
	 */
	public void setPmDiscipline(PmDiscipline value) {
		if (pmDisciplineValue != value) {
			PmDiscipline old = pmDisciplineValue;
			pmDisciplineValue = value;
			commitChange();
			fireChange(PM_DISCIPLINE, old, value);
			registerChange();
			if (old != null) {
				old.removeReferencedBy(pmDisciplineAdapter);
			}
			if (value != null) {
				if (pmDisciplineAdapter == null) {
					pmDisciplineAdapter = new PmListener(this, PM_DISCIPLINE);
				}
				value.addReferencedBy(pmDisciplineAdapter);
			} else {
				pmDisciplineAdapter = null;
			}
		}
	}

	public PmDiscipline getPmDiscipline() {
		return pmDisciplineValue;
	}

	/**
	 * Setting null replaces the construction-time default; buildSaveStateInner still writes the
	 * field.
	 */
	public void setPmAuthor(String value) {
		if (pmAuthorText != value && (pmAuthorText == null || !pmAuthorText.equals(value))) {
			String old = pmAuthorText;
			pmAuthorText = value;
			commitChange();
			fireChange(PM_AUTHOR, old, value);
			registerChange();
		}
	}

	public String getPmAuthor() {
		return pmAuthorText;
	}

	/**
	 * Same comparison and save handling as setPmAuthor.
	 */
	public void setPmCreateDateTime(String value) {
		if (pmCreateDateTimeText != value && (pmCreateDateTimeText == null || !pmCreateDateTimeText.equals(value))) {
			String old = pmCreateDateTimeText;
			pmCreateDateTimeText = value;
			commitChange();
			fireChange(PM_CREATE_DATE_TIME, old, value);
			registerChange();
		}
	}

	public String getPmCreateDateTime() {
		return pmCreateDateTimeText;
	}

	/**
	 * Commits the change and fires PM_LAST_MODIFIED once the null-safe comparison sees a
	 * difference.
	 */
	public void setPmLastModified(String value) {
		if (pmLastModifiedText != value && (pmLastModifiedText == null || !pmLastModifiedText.equals(value))) {
			String old = pmLastModifiedText;
			pmLastModifiedText = value;
			commitChange();
			fireChange(PM_LAST_MODIFIED, old, value);
		}
	}

	public String getPmLastModified() {
		return pmLastModifiedText;
	}

	/**
	 * After publishing a changed id, passes this element to ElementIdManager.hasValidName. Nothing
	 * happens when the id is unchanged.
	 */
	public void setUserId(String value) {
		if (userIdText != value && (userIdText == null || !userIdText.equals(value))) {
			String old = userIdText;
			userIdText = value;
			commitChange();
			fireChange(USER_ID, old, value);
			registerChange();
			ElementIdManager mgr = ElementIdManager.getInstance();
			mgr.hasValidName(this);
		}
	}

	public String getUserId() {
		return userIdText;
	}

	/**
	 * 0 is the unset value, and setting it back to 0 removes the entry from the next save.
	 */
	public void setUserIdNumericValue(int value) {
		if (userIdNumericValue != value) {
			int old = userIdNumericValue;
			userIdNumericValue = value;
			commitChange();
			fireIntChange(USER_ID_LAST_NUMERIC_VALUE, old, value);
			registerChange();
		}
	}

	public int getUserIdNumericValue() {
		return userIdNumericValue;
	}

	/**
	 * Null is the unset value and is not saved.
	 */
	public void setCollaborator(String value) {
		if (collaboratorText != value && (collaboratorText == null || !collaboratorText.equals(value))) {
			String old = collaboratorText;
			collaboratorText = value;
			commitChange();
			fireChange(COLLABORATOR, old, value);
			registerChange();
		}
	}

	public String getCollaborator() {
		return collaboratorText;
	}
}
