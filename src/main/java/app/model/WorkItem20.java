package app.model;

import java.io.IOException;
import java.util.Iterator;

/**
 * A model element with stereotypes, tagged values, comments, voices, references, documentation, PM
 * attributes and a user ID. Each feature is addressed by its KEY_ constant. That constant is also
 * its XML name and its property-change name. The generic get/set feature methods dispatch on these
 * keys and hand any other key to the superclass.
 */
public class WorkItem20 extends ModelElement35 {
	/** The key for the stereotypes feature. */
	public static final String KEY_STEREOTYPES = "stereotypes";
	/** The key for the taggedValues feature. */
	public static final String KEY_TAGGED_VALUES = "taggedValues";
	/** The key for the qualityScore feature. */
	public static final String KEY_QUALITY_SCORE = "qualityScore";
	/** The key for the qualityReason feature. */
	public static final String KEY_QUALITY_REASON = "qualityReason";
	/** The key for the comments feature. */
	public static final String KEY_COMMENTS = "comments";
	/** The key for the documentation feature. */
	public static final String KEY_DOCUMENTATION = "documentation";
	/** The key for the voices feature. */
	public static final String KEY_VOICES = "voices";
	/** The key for the references feature. */
	public static final String KEY_REFERENCES = "references";
	/** The key for the transitFrom feature. */
	public static final String KEY_TRANSIT_FROM = "transitFrom";
	/** The key for the transitTo feature. */
	public static final String KEY_TRANSIT_TO = "transitTo";
	/** The key for the pmStatus feature. */
	public static final String KEY_PM_STATUS = "pmStatus";
	/** The key for the pmDifficulty feature. */
	public static final String KEY_PM_DIFFICULTY = "pmDifficulty";
	/** The key for the pmPriority feature. */
	public static final String KEY_PM_PRIORITY = "pmPriority";
	/** The key for the pmVersion feature. */
	public static final String KEY_PM_VERSION = "pmVersion";
	/** The key for the pmIteration feature. */
	public static final String KEY_PM_ITERATION = "pmIteration";
	/** The key for the pmPhase feature. */
	public static final String KEY_PM_PHASE = "pmPhase";
	/** The key for the pmDiscipline feature. */
	public static final String KEY_PM_DISCIPLINE = "pmDiscipline";
	/** The key for the pmAuthor feature. */
	public static final String KEY_PM_AUTHOR = "pmAuthor";
	/** The key for the pmCreateDateTime feature. */
	public static final String KEY_PM_CREATE_DATE_TIME = "pmCreateDateTime";
	/** The key for the pmLastModified feature. */
	public static final String KEY_PM_LAST_MODIFIED = "pmLastModified";
	/** The key for the userID feature. */
	public static final String KEY_USER_ID = "userID";
	/** The key for the userIDLastNumericValue feature. */
	public static final String KEY_USER_ID_LAST_NUMERIC_VALUE = "userIDLastNumericValue";

	/** The stereotypes. May be null. */
	private StereotypeList stereotypes = null;
	/** Listener for the stereotypes feature. */
	private ChangeListener2 stereotypesFeature;

	/** The taggedValues. Optional. */
	private TaggedValueList taggedValues = null;
	/** Listener for the taggedValues feature. */
	private ChangeListener2 taggedValuesFeature;

	/** The qualityScore. -1 when unset. */
	private int qualityScore = -1;


	/** The qualityReason. Optional. */
	private String qualityReason = null;

	/** The comments. May be null. */
	private CommentList comments = null;
	/** Listener for the comments feature. */
	private ChangeListener2 commentsFeature;
	/**
	 * Holder passed to the comments descriptor in findFeature. It is set only through
	 * setRelationshipRef.
	 */
	private ElementFactory5 commentsRef;

	/** The documentation - formatted text, optional. */
	private String documentation = null;
	/**
	 * The documentation, plain-text,
	 * use it for documentation with no formatting.
	 */
	private String plainDocumentation = "";

	/** The voices. May be null. */
	private VoiceList voices = null;
	/** Listener for the voices feature. */
	private ChangeListener2 voicesFeature;
	/**
	 * Holder passed to the voices descriptor in findFeature. It is set only through
	 * setRelationshipRef.
	 */
	private ElementFactory5 voicesRef;

	/** The references. May be null. */
	private ReferenceList references = null;
	/** Listener for the references feature. */
	private ChangeListener2 referencesFeature;
	/**
	 * Holder passed to the references descriptor in findFeature. It is set only through
	 * setRelationshipRef.
	 */
	private ElementFactory5 referencesRef;

	/** The transitFrom. Optional. */
	private String transitFrom = null;


	/** The transitTo. Optional. */
	private String transitTo = null;


	/** The pmStatus. Optional. */
	private PmStatus pmStatus = null;
	/** Listener for the pmStatus feature. */
	private ChangeListener2 pmStatusFeature;

	/** The pmDifficulty. Optional. */
	private PmDifficulty pmDifficulty = null;
	/** Listener for the pmDifficulty feature. */
	private ChangeListener2 pmDifficultyFeature;

	/** The pmPriority. Optional. */
	private PmPriority pmPriority = null;
	/** Listener for the pmPriority feature. */
	private ChangeListener2 pmPriorityFeature;

	/** The pmVersion. Optional. */
	private PmVersion pmVersion = null;
	/** Listener for the pmVersion feature. */
	private ChangeListener2 pmVersionFeature;

	/** The pmIteration. Optional. */
	private PmIteration pmIteration = null;
	/** Listener for the pmIteration feature. */
	private ChangeListener2 pmIterationFeature;

	/** The pmPhase. Optional. */
	private PmPhase pmPhase = null;
	/** Listener for the pmPhase feature. */
	private ChangeListener2 pmPhaseFeature;

	/** The pmDiscipline. Optional. */
	private PmDiscipline pmDiscipline = null;
	/** Listener for the pmDiscipline feature. */
	private ChangeListener2 pmDisciplineFeature;

	/** The PM author. Initialized from the defaults. */
	private String pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();


	/** The creation date and time. Initialized from the defaults. */
	private String pmCreateDateTime = DefaultsProvider.getInstance().getCreateDateTime();


	/** The PM last modified date. Optional. */
	private String pmLastModified = null;


	/** The user ID. Optional. */
	private String userID = null;

	/**
	 * The last numeric value used for a number suffix of the {@link #userID}.
	 */
	private int userIDLastNumericValue = 0;

	/**
	 * Constructor.
	 *
	 * @param modelContext the model context.
	 */
	public WorkItem20(final ElementType modelContext) { super(modelContext); }

	/**
	 * Public setter: always fires the change event with the old and new lists.
	 */
	public void setStereotypes(final StereotypeList newValue) { setStereotypesWithFlag(newValue, true); }

	public StereotypeList getStereotypes() { return getStereotypesOrCreate(true); }

	@SuppressWarnings("unchecked")
	public void setStereotypesWithFlag(final StereotypeList newValue, final boolean setRelOpposite) {
		final StereotypeList oldList = stereotypes;
		stereotypes = newValue;
		// The field already points at the new list. The old elements lose the shared listener
		// before the old list is released. If no listener was ever created there is nothing to
		// detach, but the old list is still released.
		if (null != oldList) {
			if (null != stereotypesFeature) {
				final ModelNode2[] elementsToRemove = oldList.getElements();

				final int n = elementsToRemove == null ? 0 : elementsToRemove.length;
				for (int i = 0; i < n; i++) { elementsToRemove[i].removeReferencedBy(stereotypesFeature); }
			}

			oldList.release();
		}

		if (null != newValue) {
			final ModelNode2[] newListWithRel = newValue.getElements();

			final int n2 = newListWithRel == null ? 0 : newListWithRel.length;
			// The listener is created only when the new list has elements. An empty new list
			// leaves the field as it was: an earlier listener is kept for reuse, and a null one
			// stays null until a non-empty list arrives.
			if (n2 > 0 && null == stereotypesFeature) { stereotypesFeature = getReferenceProperty(KEY_STEREOTYPES); }

			for (int i = 0; i < n2; i++) { newListWithRel[i].addReferencedBy(stereotypesFeature); }
			// Stereotypes are owned with false, while comments, voices and references pass true.
			// This matches the false flag stereotypes are written with and the association pass
			// they are read in.
			newValue.attach(this, KEY_STEREOTYPES, false);

		}
		else { stereotypesFeature = null; }

		// Only a call with the flag true fires the change event. Lazy creation in
		// getStereotypesOrCreate passes false, so creating the empty list on first read is silent.
		if (setRelOpposite) {
			commitChange();
			fireChange(KEY_STEREOTYPES, oldList, newValue);
			registerChange();
		}
	}

	/**
	 * With true, a missing list is created empty, so getStereotypes never returns null. With
	 * false, the field is returned as it is, possibly null.
	 */
	protected StereotypeList getStereotypesOrCreate(final boolean setRelOpposite) {
		if (setRelOpposite && null == stereotypes) { setStereotypesWithFlag(new StereotypeListImpl(this), false); }

		return stereotypes;
	}

	@Override
	@SuppressWarnings("ParameterHidesMemberVariable")
	public PropertyDescriptor getProperty(final String featurePropertyName) {
		if (KEY_STEREOTYPES.equals(featurePropertyName)) {
			// Requesting this descriptor creates the empty stereotypes list as a side effect.
			return new ProxyValueHolder(this, KEY_STEREOTYPES, "Stereotypes", false, new String[] { "Stereotype" }, getStereotypesOrCreate(true));

		}
		else if (KEY_TAGGED_VALUES.equals(featurePropertyName)) {
			return new TaggedValuesDescriptor(this, KEY_TAGGED_VALUES, "Tagged Values", true, new String[] {"TaggedValueContainer"}, false);

		}
		else if (KEY_QUALITY_SCORE.equals(featurePropertyName)) {
			return new IntProperty(this, KEY_QUALITY_SCORE, "Quality Score", true, -1);
		}
		else if (KEY_QUALITY_REASON.equals(featurePropertyName)) {
			return new StringProperty(this, KEY_QUALITY_REASON, "Quality Reason", true, null);
		}
		else if (KEY_COMMENTS.equals(featurePropertyName)) {
			// commentsRef, voicesRef and referencesRef hold whatever setRelationshipRef last
			// stored. They stay null until it is called, and the descriptor then receives null.
			return new ElementCommand(this, KEY_COMMENTS, "Comments", true, new String[] { "Comment" }, commentsRef);
		}
		else if (KEY_DOCUMENTATION.equals(featurePropertyName)) {
			return new DocumentationProperty(this, KEY_DOCUMENTATION, "Documentation", true, null);
		}
		else if (KEY_VOICES.equals(featurePropertyName)) {
			return new ElementCommand(this, KEY_VOICES, "Voices", true, new String[] { "Voice" }, voicesRef);
		}
		else if (KEY_REFERENCES.equals(featurePropertyName)) {
			return new ElementCommand(this, KEY_REFERENCES, "References", true, new String[] { "Reference" }, referencesRef);
		}
		else if (KEY_TRANSIT_FROM.equals(featurePropertyName)) {
			return new StringProperty(this, KEY_TRANSIT_FROM, "Transit From", true, null);
		}
		else if (KEY_TRANSIT_TO.equals(featurePropertyName)) {
			return new StringProperty(this, KEY_TRANSIT_TO, "Transit To", true, null);
		}
		else if (KEY_PM_STATUS.equals(featurePropertyName)) {
			return new EnumProperty(this, KEY_PM_STATUS, "Pm Status", true, new String[] { "PMStatus" });
		}
		else if (KEY_PM_DIFFICULTY.equals(featurePropertyName)) {
			return new EnumProperty(this, KEY_PM_DIFFICULTY, "Pm Difficulty", true, new String[] { "PMDifficulty" });
		}
		else if (KEY_PM_PRIORITY.equals(featurePropertyName)) {
			return new EnumProperty(this, KEY_PM_PRIORITY, "Pm Priority", true, new String[] { "PMPriority" });
		}
		else if (KEY_PM_VERSION.equals(featurePropertyName)) {
			return new EnumProperty(this, KEY_PM_VERSION, "Pm Version", true, new String[] { "PMVersion" });
		}
		else if (KEY_PM_ITERATION.equals(featurePropertyName)) {
			return new EnumProperty(this, KEY_PM_ITERATION, "Pm Iteration", true, new String[] { "PMIteration" });
		}
		else if (KEY_PM_PHASE.equals(featurePropertyName)) {
			return new EnumProperty(this, KEY_PM_PHASE, "Pm Phase", true, new String[] { "PMPhase" });
		}
		else if (KEY_PM_DISCIPLINE.equals(featurePropertyName)) {
			return new EnumProperty(this, KEY_PM_DISCIPLINE, "Pm Discipline", true, new String[] { "PMDiscipline" });
		}
		else if (KEY_PM_AUTHOR.equals(featurePropertyName)) {
			return new StringProperty(this, KEY_PM_AUTHOR, "Pm Author", true, DefaultsProvider.getInstance().getDefaultAuthor());
		}
		else if (KEY_PM_CREATE_DATE_TIME.equals(featurePropertyName)) {
			return new StringProperty(this, KEY_PM_CREATE_DATE_TIME, "Pm Create Date Time", true, DefaultsProvider.getInstance().getCreateDateTime());
		}
		else if (KEY_PM_LAST_MODIFIED.equals(featurePropertyName)) {
			return new StringProperty(this, KEY_PM_LAST_MODIFIED, "Pm Last Modified", true, null);
		}
		else if (KEY_USER_ID.equals(featurePropertyName)) {
			return new StringProperty(this, KEY_USER_ID, "User ID", true, null);
		}
		else if (KEY_USER_ID_LAST_NUMERIC_VALUE.equals(featurePropertyName)) {
			return new IntProperty(this, KEY_USER_ID_LAST_NUMERIC_VALUE, "User IDLast Numeric Value", true, 0);
		}
		else { return super.getProperty(featurePropertyName); }
	}

	@Override
	public ChangeListener2 getReferenceProperty(final String featurePropertyName) {
		if (KEY_STEREOTYPES.equals(featurePropertyName)) {
			// Each listener is created once and then reused. Later calls return the same instance,
			// so the list setters detach exactly the listener they attached.
			if (null == stereotypesFeature) { stereotypesFeature = new StereotypeListener(this, KEY_STEREOTYPES); }
			return stereotypesFeature;

		}
		else if (KEY_COMMENTS.equals(featurePropertyName)) {
			if (null == commentsFeature) { commentsFeature = new CollectionListener(this, KEY_COMMENTS); }
			return commentsFeature;

		}
		else if (KEY_VOICES.equals(featurePropertyName)) {
			if (null == voicesFeature) { voicesFeature = new CollectionListener(this, KEY_VOICES); }
			return voicesFeature;

		}
		else if (KEY_REFERENCES.equals(featurePropertyName)) {
			if (null == referencesFeature) { referencesFeature = new CollectionListener(this, KEY_REFERENCES); }
			return referencesFeature;

		}
		else { return super.getReferenceProperty(featurePropertyName); }
	}

	@Override
	protected XmlElement buildSaveStateInner(final WriteContext context) throws IOException {
		final XmlElement xml = super.buildSaveStateInner(context);

		// Optional features are written only when they differ from their unset value. Null fields,
		// a qualityScore of -1 and a userIDLastNumericValue of 0 are left out. For example, a
		// score of 7 is written and a score of -1 is not.
		if (null != stereotypes) { writeChild(xml, context, KEY_STEREOTYPES, stereotypes, false); }
		if (null != taggedValues) { writeChild(xml, context, KEY_TAGGED_VALUES, taggedValues, true); }
		if (-1 != qualityScore) { writeInt(xml, KEY_QUALITY_SCORE, qualityScore); }
		if (null != qualityReason) { writeString(xml, KEY_QUALITY_REASON, qualityReason); }
		if (null != comments) { writeChild(xml, context, KEY_COMMENTS, comments, true); }
		if (null != documentation) { writeString(xml, KEY_DOCUMENTATION, documentation); }
		// The plain text is skipped only when it equals "". A null value passes this test and is
		// handed to writeString.
		if (plainDocumentation == null || !plainDocumentation.equals(""))
			writeString(xml, "documentation_plain", plainDocumentation);
		if (null != voices) { writeChild(xml, context, KEY_VOICES, voices, true); }
		if (null != references) { writeChild(xml, context, KEY_REFERENCES, references, true); }
		if (null != transitFrom) { writeString(xml, KEY_TRANSIT_FROM, transitFrom); }
		if (null != transitTo) { writeString(xml, KEY_TRANSIT_TO, transitTo); }
		// The PM elements and stereotypes are written with false and read back in
		// readAssociations. Tagged values and the other three lists are written with true and read
		// in readFields. Keep each flag in step with the pass that reads it.
		if (null != pmStatus) { writeChild(xml, context, KEY_PM_STATUS, pmStatus, false); }
		if (null != pmDifficulty) { writeChild(xml, context, KEY_PM_DIFFICULTY, pmDifficulty, false); }
		if (null != pmPriority) { writeChild(xml, context, KEY_PM_PRIORITY, pmPriority, false); }
		if (null != pmVersion) { writeChild(xml, context, KEY_PM_VERSION, pmVersion, false); }
		if (null != pmIteration) { writeChild(xml, context, KEY_PM_ITERATION, pmIteration, false); }
		if (null != pmPhase) { writeChild(xml, context, KEY_PM_PHASE, pmPhase, false); }
		if (null != pmDiscipline) { writeChild(xml, context, KEY_PM_DISCIPLINE, pmDiscipline, false); }
		// Author and creation time are written unconditionally. readFields reads them with null
		// rather than the current value as the fallback argument, so the two sides must stay in
		// step.
		writeString(xml, KEY_PM_AUTHOR, pmAuthor);
		writeString(xml, KEY_PM_CREATE_DATE_TIME, pmCreateDateTime);
		if (null != pmLastModified) { writeString(xml, KEY_PM_LAST_MODIFIED, pmLastModified); }
		if (null != userID) { writeString(xml, KEY_USER_ID, userID); }
		if (0 != userIDLastNumericValue) { writeInt(xml, KEY_USER_ID_LAST_NUMERIC_VALUE, userIDLastNumericValue); }

		return xml;
	}

	@Override
	@SuppressWarnings("unchecked")
	protected void loadChildren(final XmlElement xml, final ReadContext reader, final ReadOptions getFeatureObject) throws IOException, ParseException {
		super.loadChildren(xml, reader, getFeatureObject);

		// Tagged values are replaced only when the read yields a non-null list, so an absent
		// element keeps the existing one.
		final TaggedValueList newTaggedValues = (TaggedValueList) readChild(xml, reader, KEY_TAGGED_VALUES, taggedValues, true, getFeatureObject);
		if (null != newTaggedValues) { setTaggedValues(newTaggedValues); }

		// This literal equals KEY_QUALITY_SCORE.
		setQualityScore(readInt(xml, "qualityScore", qualityScore));
		setQualityReason(readString(xml, KEY_QUALITY_REASON, qualityReason));

		final ModelNode2[] refs0 = readChildren(xml, reader, KEY_COMMENTS, (ModelNode2[]) null, true, getFeatureObject);
		// A missing comments list sets the field to null instead of keeping the current list,
		// unlike tagged values and the PM elements.
		if (null == refs0) { setComments((CommentList) null); }
		else {
			final int n0 = refs0.length;
			// The list is handed to setComments while it is still empty. The setter's per-element
			// listener and tracker steps therefore do not run for the elements added below; those
			// go in only through the list's own add.
			setComments(new CommentList());
			for (int i = 0; i < n0; i++) { comments.add(refs0[i]); }
		}

		setDocumentation(readString(xml, KEY_DOCUMENTATION, documentation));
		setPlainDocumentation(readString(xml, "documentation_plain", plainDocumentation));

		final ModelNode2[] refs1 = readChildren(xml, reader, KEY_VOICES, (ModelNode2[]) null, true, getFeatureObject);
		if (null == refs1) { setVoices((VoiceList) null); }
		else {
			final int n1 = refs1.length;
			// As with comments, the setter sees an empty list, so its per-element steps skip the
			// voices added below.
			setVoices(new VoiceList());
			for (int i = 0; i < n1; i++) { voices.add(refs1[i]); }
		}

		final ModelNode2[] refs2 = readChildren(xml, reader, KEY_REFERENCES, (ModelNode2[]) null, true, getFeatureObject);
		if (null == refs2) { setReferences((ReferenceList) null); }
		else {
			final int n2 = refs2.length;
			// As with comments, the setter sees an empty list, so its per-element steps skip the
			// references added below.
			setReferences(new ReferenceList());
			for (int i = 0; i < n2; i++) { references.add(refs2[i]); }
		}

		setTransitFrom(readString(xml, KEY_TRANSIT_FROM, transitFrom));
		setTransitTo(readString(xml, KEY_TRANSIT_TO, transitTo));
		// Unlike the neighbouring reads, author and creation time pass null instead of the current
		// value as the third argument. The defaults assigned at construction are therefore not
		// what is used as the fallback.
		setPmAuthor(readString(xml, KEY_PM_AUTHOR, (String) null));
		setPmCreateDateTime(readString(xml, KEY_PM_CREATE_DATE_TIME, (String) null));
		setPmLastModified(readString(xml, KEY_PM_LAST_MODIFIED, pmLastModified));
		setUserID(readString(xml, KEY_USER_ID, userID));
		setUserIDLastNumericValue(readInt(xml, KEY_USER_ID_LAST_NUMERIC_VALUE, userIDLastNumericValue));
	}

	@Override
	@SuppressWarnings("unchecked")
	protected void loadExtras(final XmlElement xml, final ReadContext reader, final ReadOptions getFeatureObject) throws IOException, ParseException {
		super.loadExtras(xml, reader, getFeatureObject);

		// Stereotypes are read in the association pass, which runs after readFields. A missing
		// list sets the field to null.
		final ModelNode2[] refs0 = readChildren(xml, reader, KEY_STEREOTYPES, (ModelNode2[]) null, false, getFeatureObject);
		if (null == refs0) { setStereotypes((StereotypeList) null); }
		else {
			final int n0 = refs0.length;
			setStereotypes(new StereotypeListImpl(this));
			for (int i = 0; i < n0; i++) { stereotypes.add(refs0[i]); }
		}

		// Each PM element replaces the current one only when the read yields non-null; an absent
		// element keeps the current value.
		final PmStatus newPmStatus = (PmStatus) readChild(xml, reader, KEY_PM_STATUS, pmStatus, false, getFeatureObject);
		if (null != newPmStatus) { setPmStatus(newPmStatus); }

		final PmDifficulty newPmDifficulty = (PmDifficulty) readChild(xml, reader, KEY_PM_DIFFICULTY, pmDifficulty, false, getFeatureObject);
		if (null != newPmDifficulty) { setPmDifficulty(newPmDifficulty); }

		final PmPriority newPmPriority = (PmPriority) readChild(xml, reader, KEY_PM_PRIORITY, pmPriority, false, getFeatureObject);
		if (null != newPmPriority) { setPmPriority(newPmPriority); }

		final PmVersion newPmVersion = (PmVersion) readChild(xml, reader, KEY_PM_VERSION, pmVersion, false, getFeatureObject);
		if (null != newPmVersion) { setPmVersion(newPmVersion); }

		final PmIteration newPmIteration = (PmIteration) readChild(xml, reader, KEY_PM_ITERATION, pmIteration, false, getFeatureObject);
		if (null != newPmIteration) { setPmIteration(newPmIteration); }

		final PmPhase newPmPhase = (PmPhase) readChild(xml, reader, KEY_PM_PHASE, pmPhase, false, getFeatureObject);
		if (null != newPmPhase) { setPmPhase(newPmPhase); }

		final PmDiscipline newPmDiscipline = (PmDiscipline) readChild(xml, reader, KEY_PM_DISCIPLINE, pmDiscipline, false, getFeatureObject);
		if (null != newPmDiscipline) { setPmDiscipline(newPmDiscipline); }
	}

	@Override
	public boolean setCollectionProperty(final String propName, final ElementReference newObject) {
		if (KEY_STEREOTYPES.equals(propName)) {
			// Unlike the three lists below, stereotypes have no null branch. newObject is wrapped
			// in a new list as it is.
			setStereotypes(new StereotypeListImpl(this, (ElementList3) newObject));
			return true;

		}
		else if (KEY_COMMENTS.equals(propName)) {
			// A null object clears the list; otherwise the given list is wrapped in a new
			// CommentList.
			setComments(null == newObject ? null : new CommentList((ElementList3) newObject));
			return true;

		}
		else if (KEY_VOICES.equals(propName)) {
			setVoices(null == newObject ? null : new VoiceList((ElementList3) newObject));
			return true;

		}
		else if (KEY_REFERENCES.equals(propName)) {
			setReferences(null == newObject ? null : new ReferenceList((ElementList3) newObject));
			return true;

		}
		else { return super.setCollectionProperty(propName, newObject); }
	}

	@Override
	public ElementReference getCollectionProperty(final String propName) {
		// These getters create an empty list when none exists, so the four list keys never yield
		// null here.
		if (KEY_STEREOTYPES.equals(propName)) { return getStereotypes(); }
		else if (KEY_COMMENTS.equals(propName)) { return getComments(); }
		else if (KEY_VOICES.equals(propName)) { return getVoices(); }
		else if (KEY_REFERENCES.equals(propName)) { return getReferences(); }
		else { return super.getCollectionProperty(propName); }
	}

	@Override
	public boolean setElementProperty(final String propName, final ModelNode2 newObject) {
		if (KEY_TAGGED_VALUES.equals(propName)) {
			setTaggedValues((TaggedValueList) newObject);
			return true;

		}
		else if (KEY_PM_STATUS.equals(propName)) {
			setPmStatus((PmStatus) newObject);
			return true;

		}
		else if (KEY_PM_DIFFICULTY.equals(propName)) {
			setPmDifficulty((PmDifficulty) newObject);
			return true;

		}
		else if (KEY_PM_PRIORITY.equals(propName)) {
			setPmPriority((PmPriority) newObject);
			return true;

		}
		else if (KEY_PM_VERSION.equals(propName)) {
			setPmVersion((PmVersion) newObject);
			return true;

		}
		else if (KEY_PM_ITERATION.equals(propName)) {
			setPmIteration((PmIteration) newObject);
			return true;

		}
		else if (KEY_PM_PHASE.equals(propName)) {
			setPmPhase((PmPhase) newObject);
			return true;

		}
		else if (KEY_PM_DISCIPLINE.equals(propName)) {
			setPmDiscipline((PmDiscipline) newObject);
			return true;

		}
		else { return super.setElementProperty(propName, newObject); }
	}

	@Override
	public ModelNode2 getElementProperty(final String propName) {
		if (KEY_TAGGED_VALUES.equals(propName)) { return getTaggedValues(); }
		else if (KEY_PM_STATUS.equals(propName)) { return getPmStatus(); }
		else if (KEY_PM_DIFFICULTY.equals(propName)) { return getPmDifficulty(); }
		else if (KEY_PM_PRIORITY.equals(propName)) { return getPmPriority(); }
		else if (KEY_PM_VERSION.equals(propName)) { return getPmVersion(); }
		else if (KEY_PM_ITERATION.equals(propName)) { return getPmIteration(); }
		else if (KEY_PM_PHASE.equals(propName)) { return getPmPhase(); }
		else if (KEY_PM_DISCIPLINE.equals(propName)) { return getPmDiscipline(); }
		else { return super.getElementProperty(propName); }
	}

	/**
	 * Sets an element key feature to the specified value.
	 *
	 * @param elementRole the key feature name.
	 * @param object the feature value.
	 * @return true if a known feature, otherwise the superclass result.
	 */
	@Override
	public boolean addElementProperty(final String elementRole, final ModelNode2 object) {
		// This branch has the same effect as the tagged values branch of setFeatureElement.
		if (KEY_TAGGED_VALUES.equals(elementRole)) {
			setTaggedValues((TaggedValueList) object);
			return true;
		}

		return super.addElementProperty(elementRole, object);
	}

	/**
	 * Fetches an element key feature with the specified name.
	 *
	 * @param elementRole the key feature name to fetch.
	 * @return the key feature element, otherwise the superclass result.
	 */
	@Override
	public ModelNode2 getElementRef(final String elementRole) {
		if (KEY_TAGGED_VALUES.equals(elementRole)) { return getTaggedValues(); }
		else { return super.getElementRef(elementRole); }
	}

	/**
	 * Overridden to include dirty flags of child elements.
	 *
	 * @return true if dirty children.
	 */
	@Override
	protected boolean isLocalOnly() {
		// Checks references, voices, comments and then tagged values, returning at the first dirty
		// child before deferring to the superclass. The fields are read directly, so the check
		// never creates empty lists. Every list element must be a ModelElement35, or the cast
		// fails.
		boolean isDirty = false;
		if (null != references) {
			for (final Iterator i = references.iterator(); i.hasNext();) {
				isDirty = ((ModelElement35) i.next()).isOwnedByDiagram();
				if (isDirty) { return true; }
			}
		}

		if (null != voices) {
			for (final Iterator i = voices.iterator(); i.hasNext();) {
				isDirty = ((ModelElement35) i.next()).isOwnedByDiagram();
				if (isDirty) { return true; }
			}
		}

		if (null != comments) {
			for (final Iterator i = comments.iterator(); i.hasNext();) {
				isDirty = ((ModelElement35) i.next()).isOwnedByDiagram();
				if (isDirty) { return true; }
			}
		}

		if (null != taggedValues && taggedValues.isOwnedByDiagram()) { return true; }

		return super.isLocalOnly();
	}

	/**
	 * Sets an int key feature to the specified value.
	 *
	 * @param elementRole the feature role name to set.
	 * @param value the value to set.
	 * @return true if a known feature, otherwise the superclass result.
	 */
	@Override
	public boolean setIntProperty(final String elementRole, final int value) {
		if (KEY_QUALITY_SCORE.equals(elementRole)) {
			setQualityScore(value);
			return true;

		}
		else if (KEY_USER_ID_LAST_NUMERIC_VALUE.equals(elementRole)) {
			setUserIDLastNumericValue(value);
			return true;

		}
		else { return super.setIntProperty(elementRole, value); }
	}

	/**
	 * Fetches an int feature with the specified name.
	 *
	 * @param elementRole the feature role name to fetch.
	 * @return the feature value.
	 */
	@Override
	public int getIntProperty(final String elementRole) {
		if (KEY_QUALITY_SCORE.equals(elementRole)) { return getQualityScore(); }
		else if (KEY_USER_ID_LAST_NUMERIC_VALUE.equals(elementRole)) { return getUserIDLastNumericValue(); }
		else { return super.getIntProperty(elementRole); }
	}

	/**
	 * Fetches a String key feature with the specified name.
	 *
	 * @param elementRole the key feature name to fetch.
	 * @return the key feature value, otherwise the superclass result.
	 */
	@Override
	public String getPropertyValue(final String elementRole) {
		// An unset score comes back as the string "-1", not as null.
		if (KEY_QUALITY_SCORE.equals(elementRole)) { return String.valueOf(getQualityScore()); }
		else if (KEY_QUALITY_REASON.equals(elementRole)) { return getQualityReason(); }
		else if (KEY_DOCUMENTATION.equals(elementRole)) { return getPlainDocumentation(); }
		else if (KEY_TRANSIT_FROM.equals(elementRole)) { return getTransitFrom(); }
		else if (KEY_TRANSIT_TO.equals(elementRole)) { return getTransitTo(); }
		else if (KEY_PM_AUTHOR.equals(elementRole)) { return getPmAuthor(); }
		else if (KEY_PM_CREATE_DATE_TIME.equals(elementRole)) { return getPmCreateDateTime(); }
		else if (KEY_PM_LAST_MODIFIED.equals(elementRole)) { return getPmLastModified(); }
		else if (KEY_USER_ID.equals(elementRole)) { return getUserID(); }
		else if (KEY_USER_ID_LAST_NUMERIC_VALUE.equals(elementRole)) { return String.valueOf(getUserIDLastNumericValue()); }
		else { return super.getPropertyValue(elementRole); }
	}

	/**
	 * Sets a String key feature to the specified value.
	 *
	 * @param elementRole the key feature name.
	 * @param value the key feature value.
	 * @return true if a known feature, otherwise the superclass result.
	 */
	@Override
	public boolean setStringProperty(final String elementRole, final String value) {
		// The two int features have no branch here and fall through to the superclass. They are
		// set by name only through setIntFeature.
		if (KEY_QUALITY_REASON.equals(elementRole)) {
			setQualityReason(value);
			return true;

		}
		else if (KEY_DOCUMENTATION.equals(elementRole)) {
			setPlainDocumentation(value);
			return true;

		}
		else if (KEY_TRANSIT_FROM.equals(elementRole)) {
			setTransitFrom(value);
			return true;

		}
		else if (KEY_TRANSIT_TO.equals(elementRole)) {
			setTransitTo(value);
			return true;

		}
		else if (KEY_PM_AUTHOR.equals(elementRole)) {
			setPmAuthor(value);
			return true;

		}
		else if (KEY_PM_CREATE_DATE_TIME.equals(elementRole)) {
			setPmCreateDateTime(value);
			return true;

		}
		else if (KEY_PM_LAST_MODIFIED.equals(elementRole)) {
			setPmLastModified(value);
			return true;

		}
		else if (KEY_USER_ID.equals(elementRole)) {
			setUserID(value);
			return true;

		}
		else { return super.setStringProperty(elementRole, value); }
	}

	/**
	 * Sets a list key feature to the specified value.
	 *
	 * @param elementRole the key feature name.
	 * @param value the value to set.
	 * @return true if a known feature, otherwise the superclass result.
	 */
	@Override
	public boolean addCollectionProperty(final String elementRole, final ElementReference value) {
		// A null value clears the list; otherwise the given list is wrapped in a new list of the
		// matching type.
		if (KEY_COMMENTS.equals(elementRole)) { setComments(null == value ? null : new CommentList((ElementList3) value)); return true; }
		else if (KEY_VOICES.equals(elementRole)) { setVoices(null == value ? null : new VoiceList((ElementList3) value)); return true; }
		else if (KEY_REFERENCES.equals(elementRole)) {
			setReferences(null == value ? null : new ReferenceList((ElementList3) value));
			return true;
		}
		else { return super.addCollectionProperty(elementRole, value); }
	}

	/**
	 * Fetches a key feature list with the specified name.
	 *
	 * @param elementRole the simple role name of the desired list.
	 * @return the key feature list.
	 */
	@Override
	public ElementReference getListProperty(final String elementRole) {
		if (KEY_COMMENTS.equals(elementRole)) { return getComments(); }
		else if (KEY_VOICES.equals(elementRole)) { return getVoices(); }
		else if (KEY_REFERENCES.equals(elementRole)) { return getReferences(); }
		else { return super.getListProperty(elementRole); }
	}

	@Override
	public void onChange(final String role, final ElementFactory5 listRef) {
		// Stores the holder that findFeature hands to the list descriptor for that role. Unknown
		// roles go to the superclass.
		if (KEY_COMMENTS.equals(role)) {
			commentsRef = listRef;
		}
		else if (KEY_VOICES.equals(role)) {
			voicesRef = listRef;
		}
		else if (KEY_REFERENCES.equals(role)) {
			referencesRef = listRef;
		}
		else { super.onChange(role, listRef); }
	}

	/**
	 * Sets a documentation text field to the specified value.
	 *
	 * @param role the feature name.
	 * @param value the new field value.
	 * @return true if a known feature, otherwise the superclass result.
	 */
	@Override
	public boolean setStringPropertyB(final String role, final String value) {
		if (KEY_DOCUMENTATION.equals(role)) {
			setDocumentation(value);
			return true;

		}
		else { return super.setStringPropertyB(role, value); }
	}

	/**
	 * Fetches a documentation text field with the specified name.
	 *
	 * @param role the feature name.
	 * @param rich whether to return rich (HTML) text.
	 * @return the field value, otherwise the superclass result.
	 */
	@Override
	public String getStringPropertyFlag(final String role, final boolean rich) {
		// Formatted text if set, otherwise the plain text; rich decides whether the plain text is
		// converted to HTML.
		if (KEY_DOCUMENTATION.equals(role)) { return getDocumentationHtml(rich); }
		else { return super.getStringPropertyFlag(role, rich); }
	}

	/**
	 * Set the tagged values associated with this element.
	 * @param newValue the tagged values.  May be null.
	 */
	public void setTaggedValues(final TaggedValueList newValue) {
		// Identity comparison: an equal but distinct list still counts as a change.
		if (taggedValues != newValue) {
			final TaggedValueList oldValue = taggedValues;
			taggedValues = newValue;

			// The change event fires before the listener moves from the old list to the new one.
			commitChange();
			fireChange(KEY_TAGGED_VALUES, oldValue, newValue);
			registerChange();

			if (null != oldValue) { oldValue.removeReferencedBy(taggedValuesFeature); }

			if (null != newValue) {
				// One adapter is kept across values and dropped only when the value becomes null.
				if (null == taggedValuesFeature) { taggedValuesFeature = new TaggedValueListener(this, KEY_TAGGED_VALUES); }
				newValue.addReferencedBy(taggedValuesFeature);

				final ChangeTracker tracker = newValue.getChangeTracker();
				if (null != tracker) {
					// re-register the value with its change tracker
					tracker.track(newValue, false);
					newValue.setChangeTracker(tracker);
				}
			}
			else { taggedValuesFeature = null; }
		}
	}

	/**
	 * Get the tagged values associated with this element.
	 * @return the tagged values.  May be null.
	 */
	public TaggedValueList getTaggedValues() { return taggedValues; }

	/**
	 * Set the quality score.
	 * @param newValue the new quality score.
	 */
	public void setQualityScore(final int newValue) {
		// -1 means unset; writeFields omits it, and getStringFeature returns "-1" for it.
		if (qualityScore != newValue) {
			final int oldValue = qualityScore;
			qualityScore = newValue;

			commitChange();
			fireChange(KEY_QUALITY_SCORE, oldValue, newValue);
			registerChange();
		}
	}

	/**
	 * Get the quality score.
	 * @return the quality score.
	 */
	public int getQualityScore() { return qualityScore; }

	/**
	 * Set the quality reason.
	 * @param newValue the new quality reason.
	 */
	public void setQualityReason(final String newValue) {
		// Null-safe comparison. The reference test covers both values being null or the same
		// instance, and equals runs only when the field is non-null. For example, "a" to another
		// "a" fires nothing, and "a" to null fires an event.
		if (qualityReason != newValue && (null == qualityReason || !qualityReason.equals(newValue))) {
			final String oldValue = qualityReason;
			qualityReason = newValue;

			commitChange();
			fireChange(KEY_QUALITY_REASON, (Object) oldValue, (Object) newValue);
			registerChange();
		}
	}

	/**
	 * Get the quality reason.
	 * @return the quality reason.
	 */
	public String getQualityReason() { return qualityReason; }


	/**
	 * Public setter: always fires the change event with the old and new lists.
	 */
	public void setComments(final CommentList newValue) { setCommentsWithFlag(newValue, true); }

	public CommentList getComments() { return getCommentsOrCreate(true); }

	@SuppressWarnings("unchecked")
	public void setCommentsWithFlag(final CommentList newValue, final boolean setRelOpposite) {
		final CommentList oldList = comments;
		comments = newValue;
		if (null != oldList) {
			if (null != commentsFeature) {
				final ModelNode2[] elementsToRemove = oldList.getElements();

				final int n = elementsToRemove == null ? 0 : elementsToRemove.length;
				for (int i = 0; i < n; i++) { elementsToRemove[i].removeReferencedBy(commentsFeature); }
			}

			oldList.release();
		}

		if (null != newValue) {
			final ModelNode2[] newListWithRel = newValue.getElements();

			final int n2 = newListWithRel == null ? 0 : newListWithRel.length;
			if (n2 > 0 && null == commentsFeature) { commentsFeature = getReferenceProperty(KEY_COMMENTS); }

			// Each element gets the comments listener. When it already has a change tracker, it is
			// registered with that tracker again. Its subscriptions are read first and restored in
			// the finally block, cleared and re-added in their original order, so they survive the
			// re-registration even when register or setChangeTracker throws. If getSubscriptions
			// itself throws, subs stays null and nothing is restored.
			for (int i = 0; i < n2; i++) {
				newListWithRel[i].addReferencedBy(commentsFeature);

				// re-register with the change tracker, restoring the element's subscriptions afterwards
				final ChangeTracker tracker = newListWithRel[i].getChangeTracker();
				if (null != tracker) {
					Subscription[] subs = null;
					try {
						subs = newListWithRel[i].getModelViewArray();
						tracker.track(newListWithRel[i], false);
						newListWithRel[i].setChangeTracker(tracker);
					}
					finally {
						if (null != subs) {
							newListWithRel[i].clearViewsNoCheck();
							for (int si = 0; si < subs.length; ++si) { newListWithRel[i].addModelView(subs[si]); }
						}
					}
				}
			}

			newValue.attach(this, KEY_COMMENTS, true);

		}
		else { commentsFeature = null; }

		if (setRelOpposite) {
			commitChange();
			fireChange(KEY_COMMENTS, oldList, newValue);
			registerChange();
		}
	}

	/**
	 * With true, a missing list is created empty without firing an event, so getComments never
	 * returns null.
	 */
	protected CommentList getCommentsOrCreate(final boolean setRelOpposite) {
		if (setRelOpposite && null == comments) {
			setCommentsWithFlag(new CommentList(), false);

		}

		return comments;
	}

	/**
	 * Sets the work item documentation.  HTML format text.
	 * @param newValue the formatted documentation
	 */
	public void setDocumentation(final String newValue) {
		// Same null-safe comparison as the other string setters; an equal string fires nothing.
		if (documentation != newValue && (null == documentation || !documentation.equals(newValue))) {
			final String oldFormattedString = documentation;
			documentation = newValue;
			commitChange();
			fireChange(KEY_DOCUMENTATION, (Object) oldFormattedString, (Object) newValue);
			registerChange();
			// The false/true pair is a fixed signal that the result of getDocumentationHtml may
			// have changed; it carries no field values.
			fireChange("htmlDocumentation", false, true);
		}
	}

	/**
	 * @return Returns an HTML format text representation of the work item documentation.
	 */
	public String getDocumentationHtml() { return getDocumentationHtml(true); }

	/**
	 * @param rich whether the method should return documentation with HTML tags (rich text)
	 * @return Returns the formatted documentation if set, otherwise the plain documentation, converted to HTML when rich.
	 */
	public String getDocumentationHtml(final boolean rich) {
		// Formatted text wins whenever it is non-null, even if plain text is also set. The rich
		// flag affects only the plain-text fallback.
		if (null != documentation) { return documentation; }
		else { return rich ? TextUtils.toHtml(plainDocumentation) : plainDocumentation; }
	}

	/**
	 * This fires under KEY_DOCUMENTATION, the same name the formatted setter uses, so the property
	 * name alone does not tell which field changed.
	 */
	public void setPlainDocumentation(final String newValue) {
		if (plainDocumentation != newValue && (null == plainDocumentation || !plainDocumentation.equals(newValue))) {
			final String oldValue = plainDocumentation;
			plainDocumentation = newValue;
			commitChange();
			fireChange(KEY_DOCUMENTATION, (Object) oldValue, (Object) newValue);
			registerChange();
			// Same fixed htmlDocumentation signal as in setDocumentation, since the plain text
			// feeds getDocumentationHtml when no formatted text is set.
			fireChange("htmlDocumentation", false, true);
		}
	}

	/**
	 * @return Returns the plain-text documentation.
	 */
	public String getPlainDocumentation() { return plainDocumentation; }

	public void setVoices(final VoiceList newValue) { setVoicesWithFlag(newValue, true); }

	public VoiceList getVoices() { return getVoicesOrCreate(true); }

	@SuppressWarnings("unchecked")
	public void setVoicesWithFlag(final VoiceList newValue, final boolean setRelOpposite) {
		final VoiceList oldList = voices;
		voices = newValue;
		if (null != oldList) {
			if (null != voicesFeature) {
				final ModelNode2[] elementsToRemove = oldList.getElements();

				final int n = elementsToRemove == null ? 0 : elementsToRemove.length;
				for (int i = 0; i < n; i++) { elementsToRemove[i].removeReferencedBy(voicesFeature); }
			}

			oldList.release();
		}

		if (null != newValue) {
			final ModelNode2[] newListWithRel = newValue.getElements();

			final int n2 = newListWithRel == null ? 0 : newListWithRel.length;
			if (n2 > 0 && null == voicesFeature) { voicesFeature = getReferenceProperty(KEY_VOICES); }

			// Same steps as for comments: add the voices listener, then re-register with an
			// existing tracker while saving and restoring the element's subscriptions around it.
			for (int i = 0; i < n2; i++) {
				newListWithRel[i].addReferencedBy(voicesFeature);

				// re-register with the change tracker, restoring the element's subscriptions afterwards
				final ChangeTracker tracker = newListWithRel[i].getChangeTracker();
				if (null != tracker) {
					Subscription[] subs = null;
					try {
						subs = newListWithRel[i].getModelViewArray();
						tracker.track(newListWithRel[i], false);
						newListWithRel[i].setChangeTracker(tracker);
					}
					finally {
						if (null != subs) {
							newListWithRel[i].clearViewsNoCheck();
							for (int si = 0; si < subs.length; ++si) { newListWithRel[i].addModelView(subs[si]); }
						}
					}
				}
			}

			newValue.attach(this, KEY_VOICES, true);

		}
		else { voicesFeature = null; }

		if (setRelOpposite) {
			commitChange();
			fireChange(KEY_VOICES, oldList, newValue);
			registerChange();
		}
	}

	/**
	 * With true, a missing list is created empty without firing an event, so getVoices never
	 * returns null.
	 */
	protected VoiceList getVoicesOrCreate(final boolean setRelOpposite) {
		if (setRelOpposite && null == voices) {
			setVoicesWithFlag(new VoiceList(), false);

		}

		return voices;
	}

	public void setReferences(final ReferenceList newValue) { setReferencesWithFlag(newValue, true); }

	public ReferenceList getReferences() { return getReferencesOrCreate(true); }

	@SuppressWarnings("unchecked")
	public void setReferencesWithFlag(final ReferenceList newValue, final boolean setRelOpposite) {
		final ReferenceList oldList = references;
		references = newValue;
		if (null != oldList) {
			if (null != referencesFeature) {
				final ModelNode2[] elementsToRemove = oldList.getElements();

				final int n = elementsToRemove == null ? 0 : elementsToRemove.length;
				for (int i = 0; i < n; i++) { elementsToRemove[i].removeReferencedBy(referencesFeature); }
			}

			oldList.release();
		}

		if (null != newValue) {
			final ModelNode2[] newListWithRel = newValue.getElements();

			final int n2 = newListWithRel == null ? 0 : newListWithRel.length;
			if (n2 > 0 && null == referencesFeature) { referencesFeature = getReferenceProperty(KEY_REFERENCES); }

			// Same steps as for comments: add the references listener, then re-register with an
			// existing tracker while saving and restoring the element's subscriptions around it.
			for (int i = 0; i < n2; i++) {
				newListWithRel[i].addReferencedBy(referencesFeature);

				// re-register with the change tracker, restoring the element's subscriptions afterwards
				final ChangeTracker tracker = newListWithRel[i].getChangeTracker();
				if (null != tracker) {
					Subscription[] subs = null;
					try {
						subs = newListWithRel[i].getModelViewArray();
						tracker.track(newListWithRel[i], false);
						newListWithRel[i].setChangeTracker(tracker);
					}
					finally {
						if (null != subs) {
							newListWithRel[i].clearViewsNoCheck();
							for (int si = 0; si < subs.length; ++si) { newListWithRel[i].addModelView(subs[si]); }
						}
					}
				}
			}

			newValue.attach(this, KEY_REFERENCES, true);

		}
		else { referencesFeature = null; }

		if (setRelOpposite) {
			commitChange();
			fireChange(KEY_REFERENCES, oldList, newValue);
			registerChange();
		}
	}

	/**
	 * With true, a missing list is created empty without firing an event, so getReferences never
	 * returns null.
	 */
	protected ReferenceList getReferencesOrCreate(final boolean setRelOpposite) {
		if (setRelOpposite && null == references) {
			setReferencesWithFlag(new ReferenceList(), false);

		}

		return references;
	}

	/**
	 * Set the transit-from value.  May be null.
	 * @param newValue the newValue
	 */
	public void setTransitFrom(final String newValue) {
		if (transitFrom != newValue && (null == transitFrom || !transitFrom.equals(newValue))) {
			final String oldValue = transitFrom;
			transitFrom = newValue;

			commitChange();
			fireChange(KEY_TRANSIT_FROM, (Object) oldValue, (Object) newValue);
			registerChange();
		}
	}

	/**
	 * Get the transit-from value.  May be null.
	 * @return the result.  May be null.
	 */
	public String getTransitFrom() { return transitFrom; }

	/**
	 * Set the transit-to value.  May be null.
	 * @param newValue the newValue
	 */
	public void setTransitTo(final String newValue) {
		if (transitTo != newValue && (null == transitTo || !transitTo.equals(newValue))) {
			final String oldValue = transitTo;
			transitTo = newValue;

			commitChange();
			fireChange(KEY_TRANSIT_TO, (Object) oldValue, (Object) newValue);
			registerChange();
		}
	}

	/**
	 * Get the transit-to value.  May be null.
	 * @return the result.  May be null.
	 */
	public String getTransitTo() { return transitTo; }

	/**
	 * Set the PM status.
	 * @param newValue the newValue
	 */
	public void setPmStatus(final PmStatus newValue) {
		// Identity comparison, so only a different instance counts as a change. The event fires
		// before the listener moves. The PmListener is reused across values and dropped only when
		// the status becomes null. The other PM setters below follow the same steps.
		if (pmStatus != newValue) {
			final PmStatus oldValue = pmStatus;
			pmStatus = newValue;

			commitChange();
			fireChange(KEY_PM_STATUS, oldValue, newValue);
			registerChange();

			if (null != oldValue) { oldValue.removeReferencedBy(pmStatusFeature); }

			if (null != newValue) {
				if (null == pmStatusFeature) { pmStatusFeature = new PmListener(this, KEY_PM_STATUS); }
				newValue.addReferencedBy(pmStatusFeature);
			}
			else { pmStatusFeature = null; }
		}
	}

	/**
	 * Get the PM status.
	 * @return the result, may be null.
	 */
	public PmStatus getPmStatus() { return pmStatus; }

	/**
	 * Set the PM difficulty.
	 * @param newValue the newValue
	 */
	public void setPmDifficulty(final PmDifficulty newValue) {
		if (pmDifficulty != newValue) {
			final PmDifficulty oldValue = pmDifficulty;
			pmDifficulty = newValue;

			commitChange();
			fireChange(KEY_PM_DIFFICULTY, oldValue, newValue);
			registerChange();

			if (null != oldValue) { oldValue.removeReferencedBy(pmDifficultyFeature); }

			if (null != newValue) {
				if (null == pmDifficultyFeature) { pmDifficultyFeature = new PmListener(this, KEY_PM_DIFFICULTY); }
				newValue.addReferencedBy(pmDifficultyFeature);
			}
			else { pmDifficultyFeature = null; }
		}
	}

	/**
	 * Get the PM difficulty.
	 * @return the result, may be null.
	 */
	public PmDifficulty getPmDifficulty() { return pmDifficulty; }

	/**
	 * Set the PM priority.
	 * @param newValue the newValue
	 */
	public void setPmPriority(final PmPriority newValue) {
		if (pmPriority != newValue) {
			final PmPriority oldValue = pmPriority;
			pmPriority = newValue;

			commitChange();
			fireChange(KEY_PM_PRIORITY, oldValue, newValue);
			registerChange();

			if (null != oldValue) { oldValue.removeReferencedBy(pmPriorityFeature); }

			if (null != newValue) {
				if (null == pmPriorityFeature) { pmPriorityFeature = new PmListener(this, KEY_PM_PRIORITY); }
				newValue.addReferencedBy(pmPriorityFeature);
			}
			else { pmPriorityFeature = null; }
		}
	}

	/**
	 * Get the PM priority.
	 * @return the result, may be null.
	 */
	public PmPriority getPmPriority() { return pmPriority; }

	/**
	 * Set the PM version.
	 * @param newValue the newValue
	 */
	public void setPmVersion(final PmVersion newValue) {
		if (pmVersion != newValue) {
			final PmVersion oldValue = pmVersion;
			pmVersion = newValue;

			commitChange();
			fireChange(KEY_PM_VERSION, oldValue, newValue);
			registerChange();

			if (null != oldValue) { oldValue.removeReferencedBy(pmVersionFeature); }

			if (null != newValue) {
				if (null == pmVersionFeature) { pmVersionFeature = new PmListener(this, KEY_PM_VERSION); }
				newValue.addReferencedBy(pmVersionFeature);
			}
			else { pmVersionFeature = null; }
		}
	}

	/**
	 * Get the PM version.
	 * @return the result, may be null.
	 */
	public PmVersion getPmVersion() { return pmVersion; }

	/**
	 * Set the PM iteration.
	 * @param newValue the newValue
	 */
	public void setPmIteration(final PmIteration newValue) {
		if (pmIteration != newValue) {
			final PmIteration oldValue = pmIteration;
			pmIteration = newValue;

			commitChange();
			fireChange(KEY_PM_ITERATION, oldValue, newValue);
			registerChange();

			if (null != oldValue) { oldValue.removeReferencedBy(pmIterationFeature); }

			if (null != newValue) {
				if (null == pmIterationFeature) { pmIterationFeature = new PmListener(this, KEY_PM_ITERATION); }
				newValue.addReferencedBy(pmIterationFeature);
			}
			else { pmIterationFeature = null; }
		}
	}

	/**
	 * Get the PM iteration.
	 * @return the result, may be null.
	 */
	public PmIteration getPmIteration() { return pmIteration; }

	/**
	 * Set the PM phase.
	 * @param newValue the newValue
	 */
	public void setPmPhase(final PmPhase newValue) {
		if (pmPhase != newValue) {
			final PmPhase oldValue = pmPhase;
			pmPhase = newValue;

			commitChange();
			fireChange(KEY_PM_PHASE, oldValue, newValue);
			registerChange();

			if (null != oldValue) { oldValue.removeReferencedBy(pmPhaseFeature); }

			if (null != newValue) {
				if (null == pmPhaseFeature) { pmPhaseFeature = new PmListener(this, KEY_PM_PHASE); }
				newValue.addReferencedBy(pmPhaseFeature);
			}
			else { pmPhaseFeature = null; }
		}
	}

	/**
	 * Get the PM phase.
	 * @return the result, may be null.
	 */
	public PmPhase getPmPhase() { return pmPhase; }

	/**
	 * Set the PM discipline.
	 * @param newValue the newValue
	 */
	public void setPmDiscipline(final PmDiscipline newValue) {
		if (pmDiscipline != newValue) {
			final PmDiscipline oldValue = pmDiscipline;
			pmDiscipline = newValue;

			commitChange();
			fireChange(KEY_PM_DISCIPLINE, oldValue, newValue);
			registerChange();

			if (null != oldValue) { oldValue.removeReferencedBy(pmDisciplineFeature); }

			if (null != newValue) {
				if (null == pmDisciplineFeature) { pmDisciplineFeature = new PmListener(this, KEY_PM_DISCIPLINE); }
				newValue.addReferencedBy(pmDisciplineFeature);
			}
			else { pmDisciplineFeature = null; }
		}
	}

	/**
	 * Get the PM discipline.
	 * @return the result, may be null.
	 */
	public PmDiscipline getPmDiscipline() { return pmDiscipline; }

	/**
	 * Set the PM author.
	 * @param newValue the user's name
	 */
	public void setPmAuthor(final String newValue) {
		if (pmAuthor != newValue && (null == pmAuthor || !pmAuthor.equals(newValue))) {
			final String oldValue = pmAuthor;
			pmAuthor = newValue;

			commitChange();
			fireChange(KEY_PM_AUTHOR, (Object) oldValue, (Object) newValue);
			registerChange();
		}
	}

	/**
	 * Get the PM author.
	 * @return the user's name
	 */
	public String getPmAuthor() { return pmAuthor; }

	/**
	 * Set the creation date and time.
	 * @param newValue the date and time
	 */
	public void setPmCreateDateTime(final String newValue) {
		if (pmCreateDateTime != newValue && (null == pmCreateDateTime || !pmCreateDateTime.equals(newValue))) {
			final String oldValue = pmCreateDateTime;
			pmCreateDateTime = newValue;

			commitChange();
			fireChange(KEY_PM_CREATE_DATE_TIME, (Object) oldValue, (Object) newValue);
			registerChange();
		}
	}

	/**
	 * Get the creation date and time.
	 * @return the date and time.
	 */
	public String getPmCreateDateTime() { return pmCreateDateTime; }

	/**
	 * Set the last modified time stamp.  Unlike the other setters, does not call {@link #registerChange()}.
	 * @param newValue the time stamp
	 */
	public void setPmLastModified(final String newValue) {
		if (pmLastModified != newValue && (null == pmLastModified || !pmLastModified.equals(newValue))) {
			final String oldValue = pmLastModified;
			pmLastModified = newValue;

			commitChange();
			fireChange(KEY_PM_LAST_MODIFIED, (Object) oldValue, (Object) newValue);
		}
	}

	/**
	 * Get the last modified time stamp.  May be null.
	 * @return the date and time.  May be null.
	 */
	public String getPmLastModified() { return pmLastModified; }

	/**
	 * Set the user ID and notify the element ID manager.
	 *
	 * @param newValue the user ID.
	 */
	public void setUserID(final String newValue) {
		if (userID != newValue && (null == userID || !userID.equals(newValue))) {
			final String oldValue = userID;
			userID = newValue;

			commitChange();
			fireChange(KEY_USER_ID, (Object) oldValue, (Object) newValue);
			registerChange();

			// The ID manager is told only on an actual change, after the event and afterChange.
			ElementIdManager.getInstance().refreshElement(this);
		}
	}

	/**
	 * Get the user ID.
	 *
	 * @return the user ID.
	 */
	public String getUserID() { return userID; }

	/**
	 * Set the last numeric value used to generate a userID value.
	 * @param newValue the last numeric value used.
	 */
	public void setUserIDLastNumericValue(final int newValue) {
		// 0 is the unset value; writeFields omits it, so 0 and an absent attribute look the same
		// on disk.
		if (userIDLastNumericValue != newValue) {
			final int oldValue = userIDLastNumericValue;
			userIDLastNumericValue = newValue;

			commitChange();
			fireChange(KEY_USER_ID_LAST_NUMERIC_VALUE, oldValue, newValue);
			registerChange();
		}
	}

	/**
	 * Get the last numeric value used to generate a userID value.
	 * @return the last numeric value used.
	 */
	public int getUserIDLastNumericValue() { return userIDLastNumericValue; }
}
