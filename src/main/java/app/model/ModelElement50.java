/*
 * Extends a model element with stereotypes, tagged values, a quality score and reason, comments,
 * HTML and plain documentation, voices, references, transit endpoints, seven project-management
 * values, author and date strings, user-ID data, parameters and an action type. Each tag constant
 * is the key in a chain of if/else dispatchers that handles the tag here and passes any other tag
 * to ModelElement35. Most setters store the value and then call commitChange, fireChange or
 * fireIntChange, and registerChange, in that order. For values that are nodes, a per-property
 * listener is kept registered on the referenced nodes through addReferencedBy. List getters create
 * an empty list on first use without firing a change, saving skips most values that are still at
 * their initial state, and loading is split between loadChildren and loadExtras.
 */
package app.model;

import java.io.IOException;
import java.util.Iterator;

/**
 * Each overridden base-class hook below tests the tag against this class's constants first and
 * hands any other tag to ModelElement35, so a new property needs a branch in every dispatcher that
 * should answer to it.
 */
public class ModelElement50 extends ModelElement35 {

	/**
	 * These tag names are shared by the descriptors, the generic get/set dispatchers, the change
	 * events, and the XML element names that are written and read below.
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

	public static final String PARAMETERS = "parameters";

	public static final String ACTION_TYPE = "actionType";

	/**
	 * Null until a list is set or one is created by getStereotypesOrCreate; buildSaveStateInner
	 * writes it only when it is non-null.
	 */
	private StereotypeList stereotypes = null;

	/**
	 * Listener registered on every stereotype node through addReferencedBy; it is obtained on
	 * demand from getReferenceProperty and cleared when the list is set to null.
	 */
	private ChangeListener2 stereotypesAdapter;

	private TaggedValueList taggedValues = null;

	private ChangeListener2 taggedValuesAdapter;

	/**
	 * -1 means unset: it matches the descriptor default, and buildSaveStateInner leaves it out.
	 */
	private int qualityScore = -1;

	private String qualityReason = null;

	private CommentList comments = null;

	/**
	 * Cached CollectionListener for comment items, with the same lifecycle as stereotypesAdapter.
	 */
	private ChangeListener2 commentsAdapter;
	/**
	 * Holder handed in through onChange and passed to the Comments descriptor; it stays null until
	 * onChange supplies one.
	 */
	private ElementFactory5 commentsHolder;

	/**
	 * Stored HTML text; while it is null, getHtmlDocumentation falls back to documentationPlain.
	 */
	private String documentation;

	/**
	 * Plain documentation text; it starts empty, and that empty starting value is the one case
	 * buildSaveStateInner leaves out.
	 */
	private String documentationPlain = "";

	private VoiceList voices = null;

	private ChangeListener2 voicesAdapter;
	private ElementFactory5 voicesHolder;

	private ReferenceList references = null;

	private ChangeListener2 referencesAdapter;
	private ElementFactory5 referencesHolder;

	private String transitFrom = null;

	private String transitTo = null;

	/**
	 * Each project-management value is a single node watched by its own PmListener, which is held
	 * in the adapter field that follows it.
	 */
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
	 * Filled from DefaultsProvider when the object is built, so a new element starts with a
	 * default author and creation time; both are written on every save.
	 */
	private String pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();

	private String pmCreateDateTime = DefaultsProvider.getInstance().getCreateDateTime();

	private String pmLastModified = null;

	private String userID = null;

	/**
	 * 0 means unset, and it is not saved.
	 */
	private int userIDLastNumericValue = 0;

	private ParameterList parameters = null;

	private ChangeListener2 parametersAdapter;
	private ElementFactory5 parametersHolder;

	/**
	 * Holds null or one node whose model type is among the seven kinds that setActionType accepts.
	 */
	private ModelNode2 actionType = null;

	private ChangeListener2 actionTypeAdapter;

	public ModelElement50(ElementType elementType) {
		super(elementType);
	}

	public void setStereotypes(StereotypeList list) {
		setStereotypes(list, true);
	}

	public StereotypeList getStereotypes() {
		return getStereotypesOrCreate(true);
	}

	/**
	 * Swaps the list in a fixed order: detach the listener from each old item and release the old
	 * list, register the listener on each new item, attach the list to this element, and only
	 * then, if doChange is true, run the change cycle. For example, replacing a list of 2
	 * stereotypes with one of 3 makes 2 removeReferencedBy calls, one release and 3
	 * addReferencedBy calls before the event fires with both lists.
	 */
	public void setStereotypes(StereotypeList list, boolean doChange) {
		StereotypeList oldList = stereotypes;
		stereotypes = list;
		if (oldList != null) {
			// Items of the old list are unregistered only if a listener was created for them.
			if (stereotypesAdapter != null) {
				ModelNode2[] elements = oldList.getElements();
				// A null result from getElements is treated as an empty list.
				int length = elements == null ? 0 : elements.length;
				for (int i = 0; i < length; i++) {
					elements[i].removeReferencedBy(stereotypesAdapter);
				}
			}
			// The old list is released only after its items have been unregistered.
			oldList.release();
		}
		if (list != null) {
			ModelNode2[] elements = list.getElements();
			int length = elements == null ? 0 : elements.length;
			// The listener is fetched only when there is at least one item to register, so an
			// empty list leaves a null adapter null.
			if (length > 0 && stereotypesAdapter == null) {
				stereotypesAdapter = getReferenceProperty(STEREOTYPES);
			}
			for (int i = 0; i < length; i++) {
				elements[i].addReferencedBy(stereotypesAdapter);
			}
			// Stereotype lists are attached with false, whereas comments, voices, references and
			// parameters pass true.
			list.attach(this, STEREOTYPES, false);
		} else {
			// Setting null drops the cached listener, so the next non-empty list gets a fresh one
			// from getReferenceProperty.
			stereotypesAdapter = null;
		}
		if (doChange) {
			commitChange();
			fireChange(STEREOTYPES, oldList, list);
			registerChange();
		}
	}

	/**
	 * With doChange true, a missing list is created empty and installed with doChange false, so
	 * reading through a getter fires no change event; with false, the field is returned as it is,
	 * possibly null.
	 */
	protected StereotypeList getStereotypesOrCreate(boolean doChange) {
		if (doChange && stereotypes == null) {
			setStereotypes(new StereotypeListImpl(this), false);
		}
		return stereotypes;
	}

	/**
	 * Builds a new descriptor on every call. The defaults passed in match the fields' initial
	 * values, such as -1 for the quality score and 0 for the last numeric user-ID value.
	 */
	@Override
	public PropertyDescriptor getProperty(String tagID) {
		if (STEREOTYPES.equals(tagID)) {
			// Asking for the stereotypes descriptor creates an empty list if none exists.
			return new ProxyValueHolder(this, STEREOTYPES, "Stereotypes",
					false, new String[] { "Stereotype" },
					getStereotypesOrCreate(true));
		} else if (TAGGED_VALUES.equals(tagID)) {
			return new TaggedValuesDescriptor(this, TAGGED_VALUES,
					"Tagged Values", true,
					new String[] { "TaggedValueContainer" }, false);
		} else if (QUALITY_SCORE.equals(tagID)) {
			return new IntPropertyDescriptor(this, tagID, "Quality Score",
					true, -1);
		} else if (QUALITY_REASON.equals(tagID)) {
			return new StringProperty(this, tagID, "Quality Reason", true, null);
		} else if (COMMENTS.equals(tagID)) {
			// The holder fields hold whatever onChange last stored for the tag, so these
			// descriptors receive null before onChange has run.
			return new ElementCommand(this, COMMENTS, "Comments", true,
					new String[] { "Comment" }, commentsHolder);
		} else if (DOCUMENTATION.equals(tagID)) {
			return new DocumentationProperty(this, tagID, "Documentation",
					true, null);
		} else if (VOICES.equals(tagID)) {
			return new ElementCommand(this, VOICES, "Voices", true,
					new String[] { "Voice" }, voicesHolder);
		} else if (REFERENCES.equals(tagID)) {
			return new ElementCommand(this, REFERENCES, "References", true,
					new String[] { "Reference" },
					referencesHolder);
		} else if (TRANSIT_FROM.equals(tagID)) {
			return new StringProperty(this, tagID, "Transit From", true, null);
		} else if (TRANSIT_TO.equals(tagID)) {
			return new StringProperty(this, tagID, "Transit To", true, null);
		} else if (PM_STATUS.equals(tagID)) {
			return new EnumPropertyDescriptor(this, PM_STATUS, "Pm Status",
					true, new String[] { "PMStatus" });
		} else if (PM_DIFFICULTY.equals(tagID)) {
			return new EnumPropertyDescriptor(this, PM_DIFFICULTY,
					"Pm Difficulty", true,
					new String[] { "PMDifficulty" });
		} else if (PM_PRIORITY.equals(tagID)) {
			return new EnumPropertyDescriptor(this, PM_PRIORITY, "Pm Priority",
					true, new String[] { "PMPriority" });
		} else if (PM_VERSION.equals(tagID)) {
			return new EnumPropertyDescriptor(this, PM_VERSION, "Pm Version",
					true, new String[] { "PMVersion" });
		} else if (PM_ITERATION.equals(tagID)) {
			return new EnumPropertyDescriptor(this, PM_ITERATION,
					"Pm Iteration", true,
					new String[] { "PMIteration" });
		} else if (PM_PHASE.equals(tagID)) {
			return new EnumPropertyDescriptor(this, PM_PHASE, "Pm Phase", true,
					new String[] { "PMPhase" });
		} else if (PM_DISCIPLINE.equals(tagID)) {
			return new EnumPropertyDescriptor(this, PM_DISCIPLINE,
					"Pm Discipline", true,
					new String[] { "PMDiscipline" });
		} else if (PM_AUTHOR.equals(tagID)) {
			// The author and creation-time defaults are requested from DefaultsProvider on each
			// call, not taken from this element's fields.
			return new StringProperty(this, tagID, "Pm Author", true, DefaultsProvider.getInstance().getDefaultAuthor());
		} else if (PM_CREATE_DATE_TIME.equals(tagID)) {
			return new StringProperty(this, tagID, "Pm Create Date Time", true, DefaultsProvider.getInstance().getCreateDateTime());
		} else if (PM_LAST_MODIFIED.equals(tagID)) {
			return new StringProperty(this, tagID, "Pm Last Modified", true,
					null);
		} else if (USER_ID.equals(tagID)) {
			return new StringProperty(this, tagID, "User ID", true, null);
		} else if (USER_ID_LAST_NUMERIC_VALUE.equals(tagID)) {
			return new IntPropertyDescriptor(this, tagID,
					"User IDLast Numeric Value", true, 0);
		} else if (PARAMETERS.equals(tagID)) {
			return new ElementCommand(this, PARAMETERS, "Parameters", true,
					new String[] { "Parameter" },
					parametersHolder);
		} else if (ACTION_TYPE.equals(tagID)) {
			// The action type descriptor lists the same seven model types that setActionType
			// accepts; keep the two lists in step.
			return new TaggedValuesDescriptor(this, tagID, "Action Type",
					false,
					new String[] { "ActionTypeUninterpreted",
							"ActionTypeCall",
							"ActionTypeSend",
							"ActionTypeReturn",
							"ActionTypeDestroy",
							"ActionTypeTerminate",
							"ActionTypeSequence" }, true);
		} else {
			return super.getProperty(tagID);
		}
	}

	/**
	 * Returns the listener cached for a list tag, creating it on first request: a
	 * StereotypeListener for stereotypes and a CollectionListener for the others. Repeat calls
	 * return the same instance until a setter clears the field.
	 */
	@Override
	public ChangeListener2 getReferenceProperty(String tagID) {
		if (STEREOTYPES.equals(tagID)) {
			if (stereotypesAdapter == null) {
				stereotypesAdapter = new StereotypeListener(this, STEREOTYPES);
			}
			return stereotypesAdapter;
		} else if (COMMENTS.equals(tagID)) {
			if (commentsAdapter == null) {
				commentsAdapter = new CollectionListener(this, COMMENTS);
			}
			return commentsAdapter;
		} else if (VOICES.equals(tagID)) {
			if (voicesAdapter == null) {
				voicesAdapter = new CollectionListener(this, VOICES);
			}
			return voicesAdapter;
		} else if (REFERENCES.equals(tagID)) {
			if (referencesAdapter == null) {
				referencesAdapter = new CollectionListener(this, REFERENCES);
			}
			return referencesAdapter;
		} else if (PARAMETERS.equals(tagID)) {
			if (parametersAdapter == null) {
				parametersAdapter = new CollectionListener(this, PARAMETERS);
			}
			return parametersAdapter;
		} else {
			return super.getReferenceProperty(tagID);
		}
	}

	/**
	 * Starts from the element the superclass builds and adds one child per property that differs
	 * from its initial value, in a fixed order. Stereotypes and the seven project-management
	 * values are written with false as the last flag; the other node and list values use true.
	 */
	@Override
	protected XmlElement buildSaveStateInner(WriteContext writeContext)
			throws IOException {
		XmlElement me = super.buildSaveStateInner(writeContext);
		{
			if (stereotypes != null) {
				writeChild(me, writeContext, STEREOTYPES, stereotypes,
						false);
			}
		}
		{
			if (taggedValues != null) {
				writeChild(me, writeContext, TAGGED_VALUES, taggedValues, true);
			}
		}
		{
			// Example: a score of 7 is written as an int, while the initial -1 writes nothing; on
			// load, the current field is passed as the fallback value.
			if (qualityScore != -1) {
				writeInt(me, QUALITY_SCORE, qualityScore);
			}
		}
		{
			if (qualityReason != null) {
				writeString(me, QUALITY_REASON, qualityReason);
			}
		}
		{
			if (comments != null) {
				writeChild(me, writeContext, COMMENTS, comments, true);
			}
		}
		{
			if (documentation != null) {
				writeString(me, DOCUMENTATION, documentation);
			}
		}
		{
			// Written when the text is null or non-empty; only the empty starting value is left
			// out.
			if (documentationPlain == null || !documentationPlain.equals("")) {
				writeString(me, "documentation_plain", documentationPlain);
			}
		}
		{
			if (voices != null) {
				writeChild(me, writeContext, VOICES, voices, true);
			}
		}
		{
			if (references != null) {
				writeChild(me, writeContext, REFERENCES, references, true);
			}
		}
		{
			if (transitFrom != null) {
				writeString(me, TRANSIT_FROM, transitFrom);
			}
		}
		{
			if (transitTo != null) {
				writeString(me, TRANSIT_TO, transitTo);
			}
		}
		{
			if (pmStatus != null) {
				writeChild(me, writeContext, PM_STATUS, pmStatus,
						false);
			}
		}
		{
			if (pmDifficulty != null) {
				writeChild(me, writeContext, PM_DIFFICULTY,
						pmDifficulty, false);
			}
		}
		{
			if (pmPriority != null) {
				writeChild(me, writeContext, PM_PRIORITY,
						pmPriority, false);
			}
		}
		{
			if (pmVersion != null) {
				writeChild(me, writeContext, PM_VERSION, pmVersion,
						false);
			}
		}
		{
			if (pmIteration != null) {
				writeChild(me, writeContext, PM_ITERATION,
						pmIteration, false);
			}
		}
		{
			if (pmPhase != null) {
				writeChild(me, writeContext, PM_PHASE, pmPhase,
						false);
			}
		}
		{
			if (pmDiscipline != null) {
				writeChild(me, writeContext, PM_DISCIPLINE,
						pmDiscipline, false);
			}
		}
		{
			// Author and creation time are written unconditionally, even when null.
			writeString(me, PM_AUTHOR, pmAuthor);
		}
		{
			writeString(me, PM_CREATE_DATE_TIME, pmCreateDateTime);
		}
		{
			if (pmLastModified != null) {
				writeString(me, PM_LAST_MODIFIED, pmLastModified);
			}
		}
		{
			if (userID != null) {
				writeString(me, USER_ID, userID);
			}
		}
		{
			if (userIDLastNumericValue != 0) {
				writeInt(me, USER_ID_LAST_NUMERIC_VALUE,
						userIDLastNumericValue);
			}
		}
		{
			if (parameters != null) {
				writeChild(me, writeContext, PARAMETERS, parameters,
						true);
			}
		}
		{
			if (actionType != null) {
				writeChild(me, writeContext, ACTION_TYPE, actionType,
						true);
			}
		}
		return me;
	}

	/**
	 * Reads most properties in the order they are written; stereotypes and the project-management
	 * values are read by loadExtras instead. Values go through the public setters, so each one
	 * that differs fires the normal change cycle during loading.
	 */
	@Override
	protected void loadChildren(XmlElement me, ReadContext reader,
			ReadOptions readOptions) throws IOException, ParseException {
		super.loadChildren(me, reader, readOptions);
		{
			// The current tagged values are passed to readChild, and a null result leaves them
			// unchanged rather than clearing them.
			TaggedValueList tmp = (TaggedValueList)readChild(me,
					reader, TAGGED_VALUES, taggedValues, true, readOptions);
			if (tmp != null) {
				setTaggedValues(tmp);
			}
		}
		{
			setQualityScore(readInt(me, QUALITY_SCORE,
					qualityScore));
		}
		{
			setQualityReason(readString(me, QUALITY_REASON,
					qualityReason));
		}
		{
			// Lists behave differently: a null result from readChildren sets the list to null.
			// Otherwise a new list is installed first and the items are added through list.add
			// afterwards, so the per-item loop in setComments runs before the items are in the
			// list.
			ModelNode2[] array = readChildren(me, reader,
					COMMENTS, null, true, readOptions);
			if (array == null) {
				setComments((CommentList)null);
			} else {
				int length = array.length;
				setComments(new CommentList());
				for (int i = 0; i < length; i++) {
					comments.add(array[i]);
				}
			}
		}
		{
			setDocumentation(readString(me, DOCUMENTATION,
					documentation));
		}
		{
			setDocumentationPlain(readString(me,
					"documentation_plain", documentationPlain));
		}
		{
			ModelNode2[] array = readChildren(me, reader, VOICES,
					null, true, readOptions);
			if (array == null) {
				setVoices((VoiceList)null);
			} else {
				int length = array.length;
				setVoices(new VoiceList());
				for (int i = 0; i < length; i++) {
					voices.add(array[i]);
				}
			}
		}
		{
			ModelNode2[] array = readChildren(me, reader,
					REFERENCES, null, true, readOptions);
			if (array == null) {
				setReferences((ReferenceList)null);
			} else {
				int length = array.length;
				setReferences(new ReferenceList());
				for (int i = 0; i < length; i++) {
					references.add(array[i]);
				}
			}
		}
		{
			setTransitFrom(readString(me, TRANSIT_FROM,
					transitFrom));
		}
		{
			setTransitTo(readString(me, TRANSIT_TO, transitTo));
		}
		{
			// Author and creation time fall back to null instead of the current field, unlike the
			// other string reads here.
			setPmAuthor(readString(me, PM_AUTHOR, (String)null));
		}
		{
			setPmCreateDateTime(readString(me, PM_CREATE_DATE_TIME, (String)null));
		}
		{
			setPmLastModified(readString(me, PM_LAST_MODIFIED,
					pmLastModified));
		}
		{
			setUserID(readString(me, USER_ID, userID));
		}
		{
			setUserIDLastNumericValue(readInt(me,
					USER_ID_LAST_NUMERIC_VALUE, userIDLastNumericValue));
		}
		{
			ModelNode2[] array = readChildren(me, reader, PARAMETERS,
					null, true, readOptions);
			if (array == null) {
				setParameters((ParameterList)null);
			} else {
				int length = array.length;
				setParameters(new ParameterList());
				for (int i = 0; i < length; i++) {
					parameters.add(array[i]);
				}
			}
		}
		{
			// A node that setActionType rejects is dropped without error, and the previous action
			// type stays.
			ModelNode2 tmp = readChild(me, reader, ACTION_TYPE,
					actionType, true, readOptions);
			if (tmp != null) {
				setActionType(tmp);
			}
		}
	}

	/**
	 * Runs after the superclass's extras and fills in stereotypes and the seven project-management
	 * values; each project-management value keeps its current node when readChild returns null.
	 */
	@Override
	protected void loadExtras(XmlElement me, ReadContext reader,
			ReadOptions readOptions) throws IOException, ParseException {
		super.loadExtras(me, reader, readOptions);
		{
			// Stereotype items are read with false as the flag, matching how they are written.
			ModelNode2[] array = readChildren(me, reader,
					STEREOTYPES, null, false, readOptions);
			if (array == null) {
				setStereotypes((StereotypeList)null);
			} else {
				int length = array.length;
				setStereotypes(new StereotypeListImpl(this));
				for (int i = 0; i < length; i++) {
					stereotypes.add(array[i]);
				}
			}
		}
		{
			PmStatus tmp = (PmStatus)readChild(me, reader, PM_STATUS,
					pmStatus, false, readOptions);
			if (tmp != null) {
				setPmStatus(tmp);
			}
		}
		{
			PmDifficulty tmp = (PmDifficulty)readChild(me, reader,
					PM_DIFFICULTY, pmDifficulty, false, readOptions);
			if (tmp != null) {
				setPmDifficulty(tmp);
			}
		}
		{
			PmPriority tmp = (PmPriority)readChild(me, reader,
					PM_PRIORITY, pmPriority, false, readOptions);
			if (tmp != null) {
				setPmPriority(tmp);
			}
		}
		{
			PmVersion tmp = (PmVersion)readChild(me, reader,
					PM_VERSION, pmVersion, false, readOptions);
			if (tmp != null) {
				setPmVersion(tmp);
			}
		}
		{
			PmIteration tmp = (PmIteration)readChild(me, reader,
					PM_ITERATION, pmIteration, false, readOptions);
			if (tmp != null) {
				setPmIteration(tmp);
			}
		}
		{
			PmPhase tmp = (PmPhase)readChild(me, reader, PM_PHASE,
					pmPhase, false, readOptions);
			if (tmp != null) {
				setPmPhase(tmp);
			}
		}
		{
			PmDiscipline tmp = (PmDiscipline)readChild(me, reader,
					PM_DISCIPLINE, pmDiscipline, false, readOptions);
			if (tmp != null) {
				setPmDiscipline(tmp);
			}
		}
	}

	/**
	 * Replaces a whole list from a generic reference and returns true when this class handles the
	 * tag. Comments, voices, references and parameters turn a null child into a null list.
	 */
	@Override
	public boolean setCollectionProperty(String tagID, ElementReference child) {
		if (STEREOTYPES.equals(tagID)) {
			setStereotypes(new StereotypeListImpl(this,
					(ElementList3)child));
			return true;
		} else if (COMMENTS.equals(tagID)) {
			setComments(child == null ? null : new CommentList(
					(ElementList3)child));
			return true;
		} else if (VOICES.equals(tagID)) {
			setVoices(child == null ? null : new VoiceList(
					(ElementList3)child));
			return true;
		} else if (REFERENCES.equals(tagID)) {
			setReferences(child == null ? null : new ReferenceList(
					(ElementList3)child));
			return true;
		} else if (PARAMETERS.equals(tagID)) {
			setParameters(child == null ? null : new ParameterList(
					(ElementList3)child));
			return true;
		} else {
			return super.setCollectionProperty(tagID, child);
		}
	}

	/**
	 * Goes through the public getters, so for these tags a missing list is created empty rather
	 * than returned as null.
	 */
	@Override
	public ElementReference getCollectionProperty(String tagID) {
		if (STEREOTYPES.equals(tagID)) {
			return getStereotypes();
		} else if (COMMENTS.equals(tagID)) {
			return getComments();
		} else if (VOICES.equals(tagID)) {
			return getVoices();
		} else if (REFERENCES.equals(tagID)) {
			return getReferences();
		} else if (PARAMETERS.equals(tagID)) {
			return getParameters();
		} else {
			return super.getCollectionProperty(tagID);
		}
	}

	/**
	 * Casts the child to the property's type, so a node of the wrong class fails with
	 * ClassCastException. Action type accepts any node and filters it inside setActionType.
	 */
	@Override
	public boolean setElementProperty(String tagID, ModelNode2 child) {
		if (TAGGED_VALUES.equals(tagID)) {
			setTaggedValues((TaggedValueList)child);
			return true;
		} else if (PM_STATUS.equals(tagID)) {
			setPmStatus((PmStatus)child);
			return true;
		} else if (PM_DIFFICULTY.equals(tagID)) {
			setPmDifficulty((PmDifficulty)child);
			return true;
		} else if (PM_PRIORITY.equals(tagID)) {
			setPmPriority((PmPriority)child);
			return true;
		} else if (PM_VERSION.equals(tagID)) {
			setPmVersion((PmVersion)child);
			return true;
		} else if (PM_ITERATION.equals(tagID)) {
			setPmIteration((PmIteration)child);
			return true;
		} else if (PM_PHASE.equals(tagID)) {
			setPmPhase((PmPhase)child);
			return true;
		} else if (PM_DISCIPLINE.equals(tagID)) {
			setPmDiscipline((PmDiscipline)child);
			return true;
		} else if (ACTION_TYPE.equals(tagID)) {
			setActionType(child);
			return true;
		} else {
			return super.setElementProperty(tagID, child);
		}
	}

	@Override
	public ModelNode2 getElementProperty(String tagID) {
		if (TAGGED_VALUES.equals(tagID)) {
			return getTaggedValues();
		} else if (PM_STATUS.equals(tagID)) {
			return getPmStatus();
		} else if (PM_DIFFICULTY.equals(tagID)) {
			return getPmDifficulty();
		} else if (PM_PRIORITY.equals(tagID)) {
			return getPmPriority();
		} else if (PM_VERSION.equals(tagID)) {
			return getPmVersion();
		} else if (PM_ITERATION.equals(tagID)) {
			return getPmIteration();
		} else if (PM_PHASE.equals(tagID)) {
			return getPmPhase();
		} else if (PM_DISCIPLINE.equals(tagID)) {
			return getPmDiscipline();
		} else if (ACTION_TYPE.equals(tagID)) {
			return getActionType();
		} else {
			return super.getElementProperty(tagID);
		}
	}

	/**
	 * Handles only tagged values and action type; unlike setElementProperty, the
	 * project-management tags go to the superclass here.
	 */
	@Override
	public boolean addElementProperty(String tagName, ModelNode2 tagValue) {
		if (TAGGED_VALUES.equals(tagName)) {
			setTaggedValues((TaggedValueList)tagValue);
			return true;
		} else if (ACTION_TYPE.equals(tagName)) {
			setActionType(tagValue);
			return true;
		} else {
			return super.addElementProperty(tagName, tagValue);
		}
	}

	@Override
	public ModelNode2 getElementRef(String tagName) {
		if (TAGGED_VALUES.equals(tagName)) {
			return getTaggedValues();
		} else if (ACTION_TYPE.equals(tagName)) {
			return getActionType();
		} else {
			return super.getElementRef(tagName);
		}
	}

	/**
	 * Returns true as soon as the action type, any parameter, reference, voice or comment, or the
	 * tagged values report isOwnedByDiagram; only when none does is the superclass asked. Fields
	 * are read directly, so no empty lists are created along the way.
	 */
	@Override
	protected boolean isLocalOnly() {
		if (actionType != null) {
			if (actionType.isOwnedByDiagram()) {
				return true;
			}
		}
		if (parameters != null) {
			Iterator iter = parameters.iterator();
			while (iter.hasNext()) {
				// List items are cast to ModelElement35, so every item placed in these lists must
				// be one.
				ModelElement35 proxy = (ModelElement35)iter.next();
				if (proxy.isOwnedByDiagram()) {
					return true;
				}
			}
		}
		if (references != null) {
			Iterator iter = references.iterator();
			while (iter.hasNext()) {
				ModelElement35 proxy = (ModelElement35)iter.next();
				if (proxy.isOwnedByDiagram()) {
					return true;
				}
			}
		}
		if (voices != null) {
			Iterator iter = voices.iterator();
			while (iter.hasNext()) {
				ModelElement35 proxy = (ModelElement35)iter.next();
				if (proxy.isOwnedByDiagram()) {
					return true;
				}
			}
		}
		if (comments != null) {
			Iterator iter = comments.iterator();
			while (iter.hasNext()) {
				ModelElement35 proxy = (ModelElement35)iter.next();
				if (proxy.isOwnedByDiagram()) {
					return true;
				}
			}
		}
		if (taggedValues != null) {
			if (taggedValues.isOwnedByDiagram()) {
				return true;
			}
		}
		return super.isLocalOnly();
	}

	@Override
	public boolean setIntProperty(String tagName, int value) {
		if (QUALITY_SCORE.equals(tagName)) {
			setQualityScore(value);
			return true;
		} else if (USER_ID_LAST_NUMERIC_VALUE.equals(tagName)) {
			setUserIDLastNumericValue(value);
			return true;
		} else {
			return super.setIntProperty(tagName, value);
		}
	}

	@Override
	public int getIntProperty(String tagName) {
		if (QUALITY_SCORE.equals(tagName)) {
			return getQualityScore();
		} else if (USER_ID_LAST_NUMERIC_VALUE.equals(tagName)) {
			return getUserIDLastNumericValue();
		} else {
			return super.getIntProperty(tagName);
		}
	}

	/**
	 * Numbers come back as decimal strings; for example, the unset quality score gives "-1". For
	 * the documentation tag, the plain text is returned, not the HTML form.
	 */
	@Override
	public String getPropertyValue(String tagName) {
		if (QUALITY_SCORE.equals(tagName)) {
			return String.valueOf(getQualityScore());
		} else if (QUALITY_REASON.equals(tagName)) {
			return getQualityReason();
		} else if (DOCUMENTATION.equals(tagName)) {
			return getDocumentationPlain();
		} else if (TRANSIT_FROM.equals(tagName)) {
			return getTransitFrom();
		} else if (TRANSIT_TO.equals(tagName)) {
			return getTransitTo();
		} else if (PM_AUTHOR.equals(tagName)) {
			return getPmAuthor();
		} else if (PM_CREATE_DATE_TIME.equals(tagName)) {
			return getPmCreateDateTime();
		} else if (PM_LAST_MODIFIED.equals(tagName)) {
			return getPmLastModified();
		} else if (USER_ID.equals(tagName)) {
			return getUserID();
		} else if (USER_ID_LAST_NUMERIC_VALUE.equals(tagName)) {
			return String.valueOf(getUserIDLastNumericValue());
		} else {
			return super.getPropertyValue(tagName);
		}
	}

	@Override
	public boolean setStringProperty(String tagName, String value) {
		if (QUALITY_REASON.equals(tagName)) {
			setQualityReason(value);
			return true;
		} else if (DOCUMENTATION.equals(tagName)) {
			// The documentation tag sets the plain text here; setStringPropertyB sets the HTML
			// form.
			setDocumentationPlain(value);
			return true;
		} else if (TRANSIT_FROM.equals(tagName)) {
			setTransitFrom(value);
			return true;
		} else if (TRANSIT_TO.equals(tagName)) {
			setTransitTo(value);
			return true;
		} else if (PM_AUTHOR.equals(tagName)) {
			setPmAuthor(value);
			return true;
		} else if (PM_CREATE_DATE_TIME.equals(tagName)) {
			setPmCreateDateTime(value);
			return true;
		} else if (PM_LAST_MODIFIED.equals(tagName)) {
			setPmLastModified(value);
			return true;
		} else if (USER_ID.equals(tagName)) {
			setUserID(value);
			return true;
		} else {
			return super.setStringProperty(tagName, value);
		}
	}

	@Override
	public boolean addCollectionProperty(String propName, ElementReference child) {
		if (COMMENTS.equals(propName)) {
			setComments(child == null ? null : new CommentList(
					(ElementList3)child));
			return true;
		} else if (VOICES.equals(propName)) {
			setVoices(child == null ? null : new VoiceList(
					(ElementList3)child));
			return true;
		} else if (REFERENCES.equals(propName)) {
			setReferences(child == null ? null : new ReferenceList(
					(ElementList3)child));
			return true;
		} else if (PARAMETERS.equals(propName)) {
			setParameters(child == null ? null : new ParameterList(
					(ElementList3)child));
			return true;
		} else {
			return super.addCollectionProperty(propName, child);
		}
	}

	@Override
	public ElementReference getListProperty(String propName) {
		if (COMMENTS.equals(propName)) {
			return getComments();
		} else if (VOICES.equals(propName)) {
			return getVoices();
		} else if (REFERENCES.equals(propName)) {
			return getReferences();
		} else if (PARAMETERS.equals(propName)) {
			return getParameters();
		} else {
			return super.getListProperty(propName);
		}
	}

	/**
	 * Records the holder for one list tag; the Comments, Voices, References and Parameters
	 * descriptors read these fields when they are built.
	 */
	@Override
	public void onChange(String propName, ElementFactory5 holder) {
		if (COMMENTS.equals(propName)) {
			commentsHolder = holder;
		} else if (VOICES.equals(propName)) {
			voicesHolder = holder;
		} else if (REFERENCES.equals(propName)) {
			referencesHolder = holder;
		} else if (PARAMETERS.equals(propName)) {
			parametersHolder = holder;
		} else {
			super.onChange(propName, holder);
		}
	}

	@Override
	public boolean setStringPropertyB(String propName, String value) {
		if (DOCUMENTATION.equals(propName)) {
			setDocumentation(value);
			return true;
		} else {
			return super.setStringPropertyB(propName, value);
		}
	}

	@Override
	public String getStringPropertyFlag(String propName, boolean forIO) {
		if (DOCUMENTATION.equals(propName)) {
			// Returns the HTML documentation, converting the plain text only when forIO is true
			// and no HTML is stored.
			return getHtmlDocumentation(forIO);
		} else {
			return super.getStringPropertyFlag(propName, forIO);
		}
	}

	/**
	 * Does nothing when the same object is passed. Otherwise the change cycle runs first, and then
	 * the listener moves from the old list to the new one, being created on first use.
	 */
	public void setTaggedValues(TaggedValueList taggedValues) {
		if (this.taggedValues != taggedValues) {
			TaggedValueList oldTaggedValues = this.taggedValues;
			this.taggedValues = taggedValues;
			commitChange();
			fireChange(TAGGED_VALUES, oldTaggedValues, taggedValues);
			registerChange();

			if (oldTaggedValues != null) {
				oldTaggedValues.removeReferencedBy(taggedValuesAdapter);
			}
			if (taggedValues == null) {
				taggedValuesAdapter = null;
			} else {
				if (taggedValuesAdapter == null) {
					taggedValuesAdapter = new TaggedValueListener(this,
							TAGGED_VALUES);
				}
				taggedValues.addReferencedBy(taggedValuesAdapter);
				// If the new list has a change tracker, the tracker tracks it again and is set
				// back on it; its subscriptions are not saved and restored around this step,
				// unlike the items in the list setters.
				ChangeTracker tracker = taggedValues.getChangeTracker();
				if (tracker != null) {
					tracker.track(taggedValues, false);
					taggedValues.setChangeTracker(tracker);
				}
			}
		}
	}

	public TaggedValueList getTaggedValues() {
		return taggedValues;
	}

	public void setQualityScore(int qualityScore) {
		// Compares ints directly; fireIntChange carries the old and new scores.
		if (this.qualityScore != qualityScore) {
			int oldQualityScore = this.qualityScore;
			this.qualityScore = qualityScore;
			commitChange();
			fireIntChange(QUALITY_SCORE, oldQualityScore, qualityScore);
			registerChange();
		}
	}

	public int getQualityScore() {
		return qualityScore;
	}

	public void setQualityReason(String qualityReason) {
		// Changes only when the values differ both by reference and by equals. Example: null to
		// "x" fires, "x" to null fires because "x".equals(null) is false, and a distinct String
		// equal to the current one fires nothing.
		if (this.qualityReason != qualityReason
				&& (this.qualityReason == null || !this.qualityReason
						.equals(qualityReason))) {
			String oldQualityReason = this.qualityReason;
			this.qualityReason = qualityReason;
			commitChange();
			fireChange(QUALITY_REASON, oldQualityReason, qualityReason);
			registerChange();
		}
	}

	public String getQualityReason() {
		return qualityReason;
	}

	public void setComments(CommentList list) {
		setComments(list, true);
	}

	/**
	 * Creates and stores an empty list on the first call, so callers get a non-null list.
	 */
	public CommentList getComments() {
		return getCommentsOrCreate(true);
	}

	/**
	 * Performs the same swap as setStereotypes, plus one step per new item: when the item has a
	 * change tracker, the tracker tracks it again and is set back on it.
	 */
	public void setComments(CommentList list, boolean doChange) {
		CommentList oldList = comments;
		comments = list;
		if (oldList != null) {
			if (commentsAdapter != null) {
				ModelNode2[] elements = oldList.getElements();
				int length = elements == null ? 0 : elements.length;
				for (int i = 0; i < length; i++) {
					elements[i].removeReferencedBy(commentsAdapter);
				}
			}
			oldList.release();
		}
		if (list != null) {
			ModelNode2[] elements = list.getElements();
			int length = elements == null ? 0 : elements.length;
			if (length > 0 && commentsAdapter == null) {
				commentsAdapter = getReferenceProperty(COMMENTS);
			}
			for (int i = 0; i < length; i++) {
				elements[i].addReferencedBy(commentsAdapter);
				ChangeTracker tracker = elements[i].getChangeTracker();
				if (tracker != null) {
					// the element keeps its subscriptions while the tracker is re-attached
					Subscription[] subs = null;
					try {
						// The snapshot is taken before tracking, so the finally block can still
						// restore it if track or setChangeTracker throws.
						subs = elements[i].getModelViewArray();
						tracker.track(elements[i], false);
						elements[i].setChangeTracker(tracker);
					} finally {
						if (subs != null) {
							// Clearing first means the item ends up with only the saved
							// subscriptions, in their saved order.
							elements[i].clearViewsNoCheck();
							for (int j = 0; j < subs.length; j++) {
								elements[i].addModelView(subs[j]);
							}
						}
					}
				}
			}
			// Comment lists are attached with true, unlike stereotype lists.
			list.attach(this, COMMENTS, true);
		} else {
			commentsAdapter = null;
		}
		if (doChange) {
			commitChange();
			fireChange(COMMENTS, oldList, list);
			registerChange();
		}
	}

	protected CommentList getCommentsOrCreate(boolean doChange) {
		if (doChange && comments == null) {
			setComments(new CommentList(), false);
		}
		return comments;
	}

	public void setDocumentation(String documentation) {
		// Stores the HTML documentation. After the normal cycle, a boolean change for
		// "htmlDocumentation" from false to true is also fired.
		if (this.documentation != documentation
				&& (this.documentation == null || !this.documentation
						.equals(documentation))) {
			String oldDocumentation = this.documentation;
			this.documentation = documentation;
			commitChange();
			fireChange(DOCUMENTATION, oldDocumentation, documentation);
			registerChange();
			fireBoolChange("htmlDocumentation", false, true);
		}
	}

	/**
	 * Shorthand for the form that converts plain text to HTML.
	 */
	public String getHtmlDocumentation() {
		return getHtmlDocumentation(true);
	}

	/**
	 * A stored HTML text wins. Otherwise the plain text is returned, converted with
	 * TextUtils.toHtml when htmlStored is true; for example, with documentation null,
	 * getHtmlDocumentation(false) returns the plain text unchanged.
	 */
	public String getHtmlDocumentation(boolean htmlStored) {
		if (documentation != null) {
			return documentation;
		} else {
			return htmlStored ? TextUtils.toHtml(documentationPlain)
					: documentationPlain;
		}
	}

	/**
	 * Fires under the DOCUMENTATION tag, the same name setDocumentation uses, followed by the same
	 * htmlDocumentation event, so the event name does not tell listeners which form changed.
	 */
	public void setDocumentationPlain(String documentationPlain) {
		if (this.documentationPlain != documentationPlain
				&& (this.documentationPlain == null || !this.documentationPlain
						.equals(documentationPlain))) {
			String oldDocumentationPlain = this.documentationPlain;
			this.documentationPlain = documentationPlain;
			commitChange();
			fireChange(DOCUMENTATION, oldDocumentationPlain, documentationPlain);
			registerChange();
			fireBoolChange("htmlDocumentation", false, true);
		}
	}

	public String getDocumentationPlain() {
		return documentationPlain;
	}

	public void setVoices(VoiceList list) {
		setVoices(list, true);
	}

	public VoiceList getVoices() {
		return getVoicesOrCreate(true);
	}

	/**
	 * Works like setComments, differing only in the field, the tag and the listener.
	 */
	public void setVoices(VoiceList list, boolean doChange) {
		VoiceList oldList = voices;
		voices = list;
		if (oldList != null) {
			if (voicesAdapter != null) {
				ModelNode2[] elements = oldList.getElements();
				int length = elements == null ? 0 : elements.length;
				for (int i = 0; i < length; i++) {
					elements[i].removeReferencedBy(voicesAdapter);
				}
			}
			oldList.release();
		}
		if (list != null) {
			ModelNode2[] elements = list.getElements();
			int length = elements == null ? 0 : elements.length;
			if (length > 0 && voicesAdapter == null) {
				voicesAdapter = getReferenceProperty(VOICES);
			}
			for (int i = 0; i < length; i++) {
				elements[i].addReferencedBy(voicesAdapter);
				ChangeTracker tracker = elements[i].getChangeTracker();
				if (tracker != null) {
					// the element keeps its subscriptions while the tracker is re-attached
					Subscription[] subs = null;
					try {
						subs = elements[i].getModelViewArray();
						tracker.track(elements[i], false);
						elements[i].setChangeTracker(tracker);
					} finally {
						if (subs != null) {
							elements[i].clearViewsNoCheck();
							for (int j = 0; j < subs.length; j++) {
								elements[i].addModelView(subs[j]);
							}
						}
					}
				}
			}
			list.attach(this, VOICES, true);
		} else {
			voicesAdapter = null;
		}
		if (doChange) {
			commitChange();
			fireChange(VOICES, oldList, list);
			registerChange();
		}
	}

	/**
	 * Works like getCommentsOrCreate: an empty list is installed silently when doChange is true.
	 */
	protected VoiceList getVoicesOrCreate(boolean doChange) {
		if (doChange && voices == null) {
			setVoices(new VoiceList(), false);
		}
		return voices;
	}

	public void setReferences(ReferenceList list) {
		setReferences(list, true);
	}

	public ReferenceList getReferences() {
		return getReferencesOrCreate(true);
	}

	/**
	 * Works like setComments, differing only in the field, the tag and the listener.
	 */
	public void setReferences(ReferenceList list, boolean doChange) {
		ReferenceList oldList = references;
		references = list;
		if (oldList != null) {
			if (referencesAdapter != null) {
				ModelNode2[] elements = oldList.getElements();
				int length = elements == null ? 0 : elements.length;
				for (int i = 0; i < length; i++) {
					elements[i].removeReferencedBy(referencesAdapter);
				}
			}
			oldList.release();
		}
		if (list != null) {
			ModelNode2[] elements = list.getElements();
			int length = elements == null ? 0 : elements.length;
			if (length > 0 && referencesAdapter == null) {
				referencesAdapter = getReferenceProperty(REFERENCES);
			}
			for (int i = 0; i < length; i++) {
				elements[i].addReferencedBy(referencesAdapter);
				ChangeTracker tracker = elements[i].getChangeTracker();
				if (tracker != null) {
					// the element keeps its subscriptions while the tracker is re-attached
					Subscription[] subs = null;
					try {
						subs = elements[i].getModelViewArray();
						tracker.track(elements[i], false);
						elements[i].setChangeTracker(tracker);
					} finally {
						if (subs != null) {
							elements[i].clearViewsNoCheck();
							for (int j = 0; j < subs.length; j++) {
								elements[i].addModelView(subs[j]);
							}
						}
					}
				}
			}
			list.attach(this, REFERENCES, true);
		} else {
			referencesAdapter = null;
		}
		if (doChange) {
			commitChange();
			fireChange(REFERENCES, oldList, list);
			registerChange();
		}
	}

	protected ReferenceList getReferencesOrCreate(boolean doChange) {
		if (doChange && references == null) {
			setReferences(new ReferenceList(), false);
		}
		return references;
	}

	public void setTransitFrom(String transitFrom) {
		if (this.transitFrom != transitFrom
				&& (this.transitFrom == null || !this.transitFrom
						.equals(transitFrom))) {
			String oldTransitFrom = this.transitFrom;
			this.transitFrom = transitFrom;
			commitChange();
			fireChange(TRANSIT_FROM, oldTransitFrom, transitFrom);
			registerChange();
		}
	}

	public String getTransitFrom() {
		return transitFrom;
	}

	public void setTransitTo(String transitTo) {
		if (this.transitTo != transitTo
				&& (this.transitTo == null || !this.transitTo.equals(transitTo))) {
			String oldTransitTo = this.transitTo;
			this.transitTo = transitTo;
			commitChange();
			fireChange(TRANSIT_TO, oldTransitTo, transitTo);
			registerChange();
		}
	}

	public String getTransitTo() {
		return transitTo;
	}

	public void setPmStatus(PmStatus pmStatus) {
		// Compares by reference only, so an equal but distinct node counts as a change. Events
		// fire before the PmListener is moved from the old node to the new one.
		if (this.pmStatus != pmStatus) {
			PmStatus oldPmStatus = this.pmStatus;
			this.pmStatus = pmStatus;
			commitChange();
			fireChange(PM_STATUS, oldPmStatus, pmStatus);
			registerChange();

			if (oldPmStatus != null) {
				oldPmStatus.removeReferencedBy(pmStatusAdapter);
			}
			if (pmStatus == null) {
				pmStatusAdapter = null;
			} else {
				// The listener is created once and reused for later values until the property is
				// set to null.
				if (pmStatusAdapter == null) {
					pmStatusAdapter = new PmListener(this, PM_STATUS);
				}
				pmStatus.addReferencedBy(pmStatusAdapter);
			}
		}
	}

	public PmStatus getPmStatus() {
		return pmStatus;
	}

	public void setPmDifficulty(PmDifficulty pmDifficulty) {
		if (this.pmDifficulty != pmDifficulty) {
			PmDifficulty oldPmDifficulty = this.pmDifficulty;
			this.pmDifficulty = pmDifficulty;
			commitChange();
			fireChange(PM_DIFFICULTY, oldPmDifficulty, pmDifficulty);
			registerChange();

			if (oldPmDifficulty != null) {
				oldPmDifficulty.removeReferencedBy(pmDifficultyAdapter);
			}
			if (pmDifficulty == null) {
				pmDifficultyAdapter = null;
			} else {
				if (pmDifficultyAdapter == null) {
					pmDifficultyAdapter = new PmListener(this, PM_DIFFICULTY);
				}
				pmDifficulty.addReferencedBy(pmDifficultyAdapter);
			}
		}
	}

	public PmDifficulty getPmDifficulty() {
		return pmDifficulty;
	}

	public void setPmPriority(PmPriority pmPriority) {
		if (this.pmPriority != pmPriority) {
			PmPriority oldPmPriority = this.pmPriority;
			this.pmPriority = pmPriority;
			commitChange();
			fireChange(PM_PRIORITY, oldPmPriority, pmPriority);
			registerChange();

			if (oldPmPriority != null) {
				oldPmPriority.removeReferencedBy(pmPriorityAdapter);
			}
			if (pmPriority == null) {
				pmPriorityAdapter = null;
			} else {
				if (pmPriorityAdapter == null) {
					pmPriorityAdapter = new PmListener(this, PM_PRIORITY);
				}
				pmPriority.addReferencedBy(pmPriorityAdapter);
			}
		}
	}

	public PmPriority getPmPriority() {
		return pmPriority;
	}

	public void setPmVersion(PmVersion pmVersion) {
		if (this.pmVersion != pmVersion) {
			PmVersion oldPmVersion = this.pmVersion;
			this.pmVersion = pmVersion;
			commitChange();
			fireChange(PM_VERSION, oldPmVersion, pmVersion);
			registerChange();

			if (oldPmVersion != null) {
				oldPmVersion.removeReferencedBy(pmVersionAdapter);
			}
			if (pmVersion == null) {
				pmVersionAdapter = null;
			} else {
				if (pmVersionAdapter == null) {
					pmVersionAdapter = new PmListener(this, PM_VERSION);
				}
				pmVersion.addReferencedBy(pmVersionAdapter);
			}
		}
	}

	public PmVersion getPmVersion() {
		return pmVersion;
	}

	public void setPmIteration(PmIteration pmIteration) {
		if (this.pmIteration != pmIteration) {
			PmIteration oldPmIteration = this.pmIteration;
			this.pmIteration = pmIteration;
			commitChange();
			fireChange(PM_ITERATION, oldPmIteration, pmIteration);
			registerChange();

			if (oldPmIteration != null) {
				oldPmIteration.removeReferencedBy(pmIterationAdapter);
			}
			if (pmIteration == null) {
				pmIterationAdapter = null;
			} else {
				if (pmIterationAdapter == null) {
					pmIterationAdapter = new PmListener(this, PM_ITERATION);
				}
				pmIteration.addReferencedBy(pmIterationAdapter);
			}
		}
	}

	public PmIteration getPmIteration() {
		return pmIteration;
	}

	public void setPmPhase(PmPhase pmPhase) {
		if (this.pmPhase != pmPhase) {
			PmPhase oldPmPhase = this.pmPhase;
			this.pmPhase = pmPhase;
			commitChange();
			fireChange(PM_PHASE, oldPmPhase, pmPhase);
			registerChange();

			if (oldPmPhase != null) {
				oldPmPhase.removeReferencedBy(pmPhaseAdapter);
			}
			if (pmPhase == null) {
				pmPhaseAdapter = null;
			} else {
				if (pmPhaseAdapter == null) {
					pmPhaseAdapter = new PmListener(this, PM_PHASE);
				}
				pmPhase.addReferencedBy(pmPhaseAdapter);
			}
		}
	}

	public PmPhase getPmPhase() {
		return pmPhase;
	}

	public void setPmDiscipline(PmDiscipline pmDiscipline) {
		if (this.pmDiscipline != pmDiscipline) {
			PmDiscipline oldPmDiscipline = this.pmDiscipline;
			this.pmDiscipline = pmDiscipline;
			commitChange();
			fireChange(PM_DISCIPLINE, oldPmDiscipline, pmDiscipline);
			registerChange();

			if (oldPmDiscipline != null) {
				oldPmDiscipline.removeReferencedBy(pmDisciplineAdapter);
			}
			if (pmDiscipline == null) {
				pmDisciplineAdapter = null;
			} else {
				if (pmDisciplineAdapter == null) {
					pmDisciplineAdapter = new PmListener(this, PM_DISCIPLINE);
				}
				pmDiscipline.addReferencedBy(pmDisciplineAdapter);
			}
		}
	}

	public PmDiscipline getPmDiscipline() {
		return pmDiscipline;
	}

	public void setPmAuthor(String pmAuthor) {
		if (this.pmAuthor != pmAuthor
				&& (this.pmAuthor == null || !this.pmAuthor.equals(pmAuthor))) {
			String oldPmAuthor = this.pmAuthor;
			this.pmAuthor = pmAuthor;
			commitChange();
			fireChange(PM_AUTHOR, oldPmAuthor, pmAuthor);
			registerChange();
		}
	}

	public String getPmAuthor() {
		return pmAuthor;
	}

	public void setPmCreateDateTime(String pmCreateDateTime) {
		if (this.pmCreateDateTime != pmCreateDateTime
				&& (this.pmCreateDateTime == null || !this.pmCreateDateTime
						.equals(pmCreateDateTime))) {
			String oldPmCreateDateTime = this.pmCreateDateTime;
			this.pmCreateDateTime = pmCreateDateTime;
			commitChange();
			fireChange(PM_CREATE_DATE_TIME, oldPmCreateDateTime,
					pmCreateDateTime);
			registerChange();
		}
	}

	public String getPmCreateDateTime() {
		return pmCreateDateTime;
	}

	public void setPmLastModified(String pmLastModified) {
		if (this.pmLastModified != pmLastModified
				&& (this.pmLastModified == null || !this.pmLastModified
						.equals(pmLastModified))) {
			String oldPmLastModified = this.pmLastModified;
			this.pmLastModified = pmLastModified;
			commitChange();
			fireChange(PM_LAST_MODIFIED, oldPmLastModified, pmLastModified);
		}
	}

	public String getPmLastModified() {
		return pmLastModified;
	}

	public void setUserID(String userID) {
		// After the change cycle, the element is passed to ElementIdManager.refreshElement; this
		// happens on each effective user-ID change, but not when the same value is set again.
		if (this.userID != userID
				&& (this.userID == null || !this.userID.equals(userID))) {
			String oldUserID = this.userID;
			this.userID = userID;
			commitChange();
			fireChange(USER_ID, oldUserID, userID);
			registerChange();
			ElementIdManager.getInstance().refreshElement(this);
		}
	}

	public String getUserID() {
		return userID;
	}

	public void setUserIDLastNumericValue(int userIDLastNumericValue) {
		if (this.userIDLastNumericValue != userIDLastNumericValue) {
			int oldUserIDLastNumericValue = this.userIDLastNumericValue;
			this.userIDLastNumericValue = userIDLastNumericValue;
			commitChange();
			fireIntChange(USER_ID_LAST_NUMERIC_VALUE,
					oldUserIDLastNumericValue, userIDLastNumericValue);
			registerChange();
		}
	}

	public int getUserIDLastNumericValue() {
		return userIDLastNumericValue;
	}

	public void setParameters(ParameterList list) {
		setParameters(list, true);
	}

	public ParameterList getParameters() {
		return getParametersOrCreate(true);
	}

	/**
	 * Works like setComments, differing only in the field, the tag and the listener.
	 */
	public void setParameters(ParameterList list, boolean doChange) {
		ParameterList oldList = parameters;
		parameters = list;
		if (oldList != null) {
			if (parametersAdapter != null) {
				ModelNode2[] elements = oldList.getElements();
				int length = elements == null ? 0 : elements.length;
				for (int i = 0; i < length; i++) {
					elements[i].removeReferencedBy(parametersAdapter);
				}
			}
			oldList.release();
		}
		if (list != null) {
			ModelNode2[] elements = list.getElements();
			int length = elements == null ? 0 : elements.length;
			if (length > 0 && parametersAdapter == null) {
				parametersAdapter = getReferenceProperty(PARAMETERS);
			}
			for (int i = 0; i < length; i++) {
				elements[i].addReferencedBy(parametersAdapter);
				ChangeTracker tracker = elements[i].getChangeTracker();
				if (tracker != null) {
					// the element keeps its subscriptions while the tracker is re-attached
					Subscription[] subs = null;
					try {
						subs = elements[i].getModelViewArray();
						tracker.track(elements[i], false);
						elements[i].setChangeTracker(tracker);
					} finally {
						if (subs != null) {
							elements[i].clearViewsNoCheck();
							for (int j = 0; j < subs.length; j++) {
								elements[i].addModelView(subs[j]);
							}
						}
					}
				}
			}
			list.attach(this, PARAMETERS, true);
		} else {
			parametersAdapter = null;
		}
		if (doChange) {
			commitChange();
			fireChange(PARAMETERS, oldList, list);
			registerChange();
		}
	}

	protected ParameterList getParametersOrCreate(boolean doChange) {
		if (doChange && parameters == null) {
			setParameters(new ParameterList(), false);
		}
		return parameters;
	}

	/**
	 * Once a value is accepted, the steps match setTaggedValues: the change cycle runs, the
	 * listener moves to the new node as a TaggedValueListener created on first use, and the node's
	 * change tracker is re-applied if it has one. Example: a node of model type "ActionTypeSend"
	 * replaces the current one, while a node of any other type leaves the field and events
	 * untouched.
	 */
	public void setActionType(ModelNode2 actionType) {
		// only null or one of the known action type kinds is accepted
		if (this.actionType != actionType
				&& (actionType == null
						|| "ActionTypeUninterpreted"
								.equals(actionType.getModelType())
						|| "ActionTypeCall"
								.equals(actionType.getModelType())
						|| "ActionTypeSend"
								.equals(actionType.getModelType())
						|| "ActionTypeReturn"
								.equals(actionType.getModelType())
						|| "ActionTypeDestroy"
								.equals(actionType.getModelType())
						|| "ActionTypeTerminate"
								.equals(actionType.getModelType())
						|| "ActionTypeSequence"
								.equals(actionType.getModelType()) ? 1 : 0) != 0) {
			ModelNode2 oldActionType = this.actionType;
			this.actionType = actionType;
			commitChange();
			fireChange(ACTION_TYPE, oldActionType, actionType);
			registerChange();

			if (oldActionType != null) {
				oldActionType.removeReferencedBy(actionTypeAdapter);
			}
			if (actionType == null) {
				actionTypeAdapter = null;
			} else {
				if (actionTypeAdapter == null) {
					actionTypeAdapter = new TaggedValueListener(this,
							ACTION_TYPE);
				}
				actionType.addReferencedBy(actionTypeAdapter);
				// Only the tracker is re-applied here; the node's subscriptions are not saved and
				// restored around it.
				ChangeTracker tracker = actionType.getChangeTracker();
				if (tracker != null) {
					tracker.track(actionType, false);
					actionType.setChangeTracker(tracker);
				}
			}
		}
	}

	public ModelNode2 getActionType() {
		return actionType;
	}
}
