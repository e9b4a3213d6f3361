/*
 * Holds the review and project-management data of a model element: a quality score and reason,
 * documentation in a rich and a plain form, four element lists (comments, voices, references,
 * analysis diagram ids), seven single project-management elements, and some string and int
 * attributes. Every setter changes the field only when the value really differs, then calls
 * commitChange, fires a change event and, in most setters, calls registerChange. The string-keyed
 * accessors match a feature name against the *_KEY constants and pass any other name to the
 * superclass. buildSaveStateInner writes to XML only the fields that differ from their defaults.
 * Reading back is split in two: loadChildren reads the attributes and lists, and loadExtras reads
 * the project-management elements.
 */
package app.model;

import java.io.IOException;
import java.util.Iterator;

/**
 * Each override below handles its own feature keys first and passes every other key to
 * ModelElement35, so a key added here must also be added to each dispatch method that should know
 * about it.
 */
public class ReviewableElement extends ModelElement35 {

	/**
	 * Each key is both the XML name that buildSaveStateInner and the load methods use and the
	 * feature name that the string-keyed get and set methods match on.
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
	public static final String ANALYSIS_DIAGRAM_IDS_KEY = "analysisDiagramIds";

	/**
	 * -1 means no score: buildSaveStateInner skips it and the property descriptor reports -1 as
	 * its default.
	 */
	private int qualityScore = -1;

	private String qualityReason = null;

	/**
	 * Stays null until a setter installs a list or getComments creates an empty one; a null list
	 * is not saved.
	 */
	private CommentList comments = null;

	/**
	 * The listener passed to addReferencedBy and removeReferencedBy on each comment;
	 * getReferenceProperty creates it on first need, and setting the list to null resets it to
	 * null.
	 */
	private ChangeListener2 commentsFeature;

	/**
	 * Element factory received through onChange and handed to the ElementCommand built by
	 * getProperty; it stays null until onChange supplies one.
	 */
	private ElementFactory5 commentsType;

	/**
	 * Rich documentation; when it is non-null, resolveDocumentation returns it in place of the
	 * plain text.
	 */
	private String documentation;

	/**
	 * Starts as the empty string, which buildSaveStateInner does not write, so an element that
	 * never had plain text saves no documentation_plain entry.
	 */
	private String documentationPlain="";

	/**
	 * Lazily created like comments, with its own listener and factory below.
	 */
	private VoiceList voices = null;

	private ChangeListener2 voicesFeature;

	private ElementFactory5 voicesType;

	/**
	 * Lazily created like comments, with its own listener and factory below.
	 */
	private ReferenceList references = null;

	private ChangeListener2 referencesFeature;

	private ElementFactory5 referencesType;

	private String transitFrom = null;

	private String transitTo = null;

	/**
	 * Single project-management element; when it is non-null the PmListener in pmStatusFeature is
	 * registered on it as a back-reference. The six fields that follow use the same pairing.
	 */
	private PmStatus pmStatus = null;

	private ChangeListener2 pmStatusFeature;

	private PmDifficulty pmDifficulty = null;

	private ChangeListener2 pmDifficultyFeature;

	private PmPriority pmPriority = null;

	private ChangeListener2 pmPriorityFeature;

	private PmVersion pmVersion = null;

	private ChangeListener2 pmVersionFeature;

	private PmIteration pmIteration = null;

	private ChangeListener2 pmIterationFeature;

	private PmPhase pmPhase = null;

	private ChangeListener2 pmPhaseFeature;

	private PmDiscipline pmDiscipline = null;

	private ChangeListener2 pmDisciplineFeature;

	/**
	 * Filled from DefaultsProvider when the object is built, and written on every save.
	 */
	private String pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();

	/**
	 * Filled from DefaultsProvider when the object is built, and written on every save like the
	 * author.
	 */
	private String pmCreateDateTime = DefaultsProvider.getInstance()
			.getCreateDateTime();

	private String pmLastModified = null;

	private String userID = null;

	/**
	 * 0 means unset: buildSaveStateInner skips 0 and the descriptor default is 0.
	 */
	private int userIDLastNumericValue = 0;

	/**
	 * Lazily created like comments, with its own listener and factory below.
	 */
	private CategoryList analysisDiagramIds = null;

	private ChangeListener2 analysisDiagramIdsFeature;

	private ElementFactory5 analysisDiagramIdsType;

	/**
	 * The field initializers run after super returns and before setMetaValue, so the author and
	 * create time already hold their DefaultsProvider values when the body runs.
	 */
	public ReviewableElement(ElementType elementType) {
		super(elementType);
		setMetaValue("Diagrams");
	}

    /**
     * Setting the value it already holds does nothing and fires no event. On a real change the
     * order is commitChange, then the int event with old and new values, then registerChange. For
     * example, going from -1 to 7 fires (-1, 7).
     */
    public void setQualityScore(int qualityScore) {
		if (this.qualityScore != qualityScore) {
			int oldQualityScore = this.qualityScore;
			this.qualityScore = qualityScore;
			commitChange();
			fireIntChange(QUALITY_SCORE_KEY, oldQualityScore, qualityScore);
			registerChange();
		}
	}

    public int getQualityScore() {
		return qualityScore;
	}

	/**
	 * Builds a new descriptor on each call. The last argument of each scalar descriptor matches
	 * the field's initial value: -1 for quality score, 0 for the last numeric value, and the
	 * DefaultsProvider values for author and create time. The list descriptors get the factory
	 * stored by onChange, which may still be null.
	 */
	@Override
	public PropertyDescriptor getProperty(String feature) {
		PropertyDescriptor result = null;
		if (QUALITY_SCORE_KEY.equals(feature)) {
			result = new IntPropertyDescriptor(this, feature, "Quality Score",
					true, -1);
		} else if (QUALITY_REASON_KEY.equals(feature)) {
			result = new StringProperty(this, feature, "Quality Reason", true,
					null);
		} else if (COMMENTS_KEY.equals(feature)) {
			result = new ElementCommand(this, feature, "Comments", true,
					new String[] { "Comment" }, commentsType);
		} else if (DOCUMENTATION_KEY.equals(feature)) {
			result = new DocumentationProperty(this, feature, "Documentation",
					true, null);
		} else if (VOICES_KEY.equals(feature)) {
			result = new ElementCommand(this, feature, "Voices", true,
					new String[] { "Voice" }, voicesType);
		} else if (REFERENCES_KEY.equals(feature)) {
			result = new ElementCommand(this, feature, "References", true,
					new String[] { "Reference" }, referencesType);
		} else if (TRANSIT_FROM_KEY.equals(feature)) {
			result = new StringProperty(this, feature, "Transit From", true,
					null);
		} else if (TRANSIT_TO_KEY.equals(feature)) {
			result = new StringProperty(this, feature, "Transit To", true, null);
		} else if (PM_STATUS_KEY.equals(feature)) {
			result = new EnumPropertyDescriptor(this, feature, "Pm Status",
					true, new String[] { "PMStatus" });
		} else if (PM_DIFFICULTY_KEY.equals(feature)) {
			result = new EnumPropertyDescriptor(this, feature, "Pm Difficulty",
					true, new String[] { "PMDifficulty" });
		} else if (PM_PRIORITY_KEY.equals(feature)) {
			result = new EnumPropertyDescriptor(this, feature, "Pm Priority",
					true, new String[] { "PMPriority" });
		} else if (PM_VERSION_KEY.equals(feature)) {
			result = new EnumPropertyDescriptor(this, feature, "Pm Version",
					true, new String[] { "PMVersion" });
		} else if (PM_ITERATION_KEY.equals(feature)) {
			result = new EnumPropertyDescriptor(this, feature, "Pm Iteration",
					true, new String[] { "PMIteration" });
		} else if (PM_PHASE_KEY.equals(feature)) {
			result = new EnumPropertyDescriptor(this, feature, "Pm Phase",
					true, new String[] { "PMPhase" });
		} else if (PM_DISCIPLINE_KEY.equals(feature)) {
			result = new EnumPropertyDescriptor(this, feature, "Pm Discipline",
					true, new String[] { "PMDiscipline" });
		} else if (PM_AUTHOR_KEY.equals(feature)) {
			result = new StringProperty(this, feature, "Pm Author", true,
					DefaultsProvider.getInstance().getDefaultAuthor());
		} else if (PM_CREATE_DATE_TIME_KEY.equals(feature)) {
			result = new StringProperty(this, feature, "Pm Create Date Time",
					true, DefaultsProvider.getInstance().getCreateDateTime());
		} else if (PM_LAST_MODIFIED_KEY.equals(feature)) {
			result = new StringProperty(this, feature, "Pm Last Modified", true,
					null);
		} else if (USER_ID_KEY.equals(feature)) {
			result = new StringProperty(this, feature, "User ID", true, null);
		} else if (USER_ID_LAST_NUMERIC_VALUE_KEY.equals(feature)) {
			result = new IntPropertyDescriptor(this, feature,
					"User IDLast Numeric Value", true, 0);
		} else if (ANALYSIS_DIAGRAM_IDS_KEY.equals(feature)) {
			result = new ElementCommand(this, feature, "Analysis Diagram Ids",
					true, new String[] { "ValueSpecification" },
					analysisDiagramIdsType);
		} else {
			result = super.getProperty(feature);
		}
		return result;
	}

	/**
	 * Creates one CollectionListener per list feature the first time it is asked for and caches it
	 * in the matching field. Repeated calls therefore return the same object, so the listener
	 * removed from old items is the one that was added to them.
	 */
	@Override
    public ChangeListener2 getReferenceProperty(String property) {
		ChangeListener2 result;
		if (COMMENTS_KEY.equals(property)) {
			if (commentsFeature == null) {
				commentsFeature = new CollectionListener(this, COMMENTS_KEY);
			}
			result = commentsFeature;
		} else if (VOICES_KEY.equals(property)) {
			if (voicesFeature == null) {
				voicesFeature = new CollectionListener(this, VOICES_KEY);
			}
			result = voicesFeature;
		} else if (REFERENCES_KEY.equals(property)) {
			if (referencesFeature == null) {
				referencesFeature = new CollectionListener(this, REFERENCES_KEY);
			}
			result = referencesFeature;
		} else if (ANALYSIS_DIAGRAM_IDS_KEY.equals(property)) {
			if (analysisDiagramIdsFeature == null) {
				analysisDiagramIdsFeature = new CollectionListener(this,
						ANALYSIS_DIAGRAM_IDS_KEY);
			}
			result = analysisDiagramIdsFeature;
		} else {
			result = super.getReferenceProperty(property);
		}
		return result;
	}

	/**
	 * Adds this class's features to the XML built by the superclass. Values still at their
	 * defaults (-1, null, 0, empty plain text) are skipped, and the load methods fall back to the
	 * current field value when an entry is absent. Lists pass true and the single
	 * project-management elements pass false as the last writeChild argument, and the read calls
	 * use the same flags.
	 */
	@Override
	protected XmlElement buildSaveStateInner(WriteContext context)
			throws IOException {
		XmlElement xml = super.buildSaveStateInner(context);
		if (qualityScore != -1) {
			writeInt(xml, QUALITY_SCORE_KEY, qualityScore);
		}
		if (qualityReason != null) {
			writeString(xml, QUALITY_REASON_KEY, qualityReason);
		}
		if (comments != null) {
			writeChild(xml, context, COMMENTS_KEY, comments, true);
		}
		if (documentation != null) {
			writeString(xml, DOCUMENTATION_KEY, documentation);
		}
		// Skips only the empty string, which is the initial value of this field.
		if(documentationPlain==null || documentationPlain.equals("") == false){
			writeString(xml, "documentation_plain", documentationPlain);
		}
		if (voices != null) {
			writeChild(xml, context, VOICES_KEY, voices, true);
		}
		if (references != null) {
			writeChild(xml, context, REFERENCES_KEY, references, true);
		}
		if (transitFrom != null) {
			writeString(xml, TRANSIT_FROM_KEY, transitFrom);
		}
		if (transitTo != null) {
			writeString(xml, TRANSIT_TO_KEY, transitTo);
		}
		if (pmStatus != null) {
			writeChild(xml, context, PM_STATUS_KEY, pmStatus, false);
		}
		if (pmDifficulty != null) {
			writeChild(xml, context, PM_DIFFICULTY_KEY, pmDifficulty, false);
		}
		if (pmPriority != null) {
			writeChild(xml, context, PM_PRIORITY_KEY, pmPriority, false);
		}
		if (pmVersion != null) {
			writeChild(xml, context, PM_VERSION_KEY, pmVersion, false);
		}
		if (pmIteration != null) {
			writeChild(xml, context, PM_ITERATION_KEY, pmIteration, false);
		}
		if (pmPhase != null) {
			writeChild(xml, context, PM_PHASE_KEY, pmPhase, false);
		}
		if (pmDiscipline != null) {
			writeChild(xml, context, PM_DISCIPLINE_KEY, pmDiscipline, false);
		}
		// The author and create time are written without a check; loadChildren reads them with a
		// null fallback instead of the current field value.
		writeString(xml, PM_AUTHOR_KEY, pmAuthor);
		writeString(xml, PM_CREATE_DATE_TIME_KEY, pmCreateDateTime);
		if (pmLastModified != null) {
			writeString(xml, PM_LAST_MODIFIED_KEY, pmLastModified);
		}
		if (userID != null) {
			writeString(xml, USER_ID_KEY, userID);
		}
		// 0 is the unset value and is left out.
		if (userIDLastNumericValue != 0) {
			writeInt(xml, USER_ID_LAST_NUMERIC_VALUE_KEY,
					userIDLastNumericValue);
		}
		if (analysisDiagramIds != null) {
			writeChild(xml, context, ANALYSIS_DIAGRAM_IDS_KEY,
					analysisDiagramIds, true);
		}
		return xml;
	}

	/**
	 * Runs the superclass load first and then reads each feature through its public setter, so
	 * change events fire during loading. For most scalars the current field value is the fallback,
	 * so an entry missing from the XML leaves that field unchanged.
	 */
	@Override
    protected void loadChildren(XmlElement xml, ReadContext context, ReadOptions opts)
			throws IOException, ParseException {
		super.loadChildren(xml, context, opts);
		setQualityScore(readInt(xml, QUALITY_SCORE_KEY, qualityScore));
		setQualityReason(readString(xml, QUALITY_REASON_KEY, qualityReason));

		// A null array clears the list through the setter. Otherwise a new list is installed and
		// then filled item by item.
		ModelNode2[] newComments = readChildren(xml, context,
				COMMENTS_KEY, (ModelNode2[]) null, true, opts);
		if (newComments == null) {
			setComments((CommentList) null);
		} else {
			int newCommentsLen = newComments.length;
			// setComments runs while the new list is still empty, so its loop over items sees
			// none; the items are added afterwards through the list itself.
			setComments(new CommentList());
			for (int i = 0; i < newCommentsLen; i++) {
				comments.add(newComments[i]);
			}
		}

		
		// Both forms are read. Each setter fires a DOCUMENTATION_KEY event when its value changes.
		setDocumentation(readString(xml, DOCUMENTATION_KEY, documentation));
		setDocumentationPlain(readString(xml, "documentation_plain", documentationPlain));

		// Same steps as the comments block: a null array clears the list, otherwise an empty list
		// is installed and then filled.
		ModelNode2[] newVoices = readChildren(xml, context,
				VOICES_KEY, (ModelNode2[]) null, true, opts);
		if (newVoices == null) {
			setVoices((VoiceList) null);
		} else {
			int newVoicesLen = newVoices.length;
			setVoices(new VoiceList());
			for (int i = 0; i < newVoicesLen; i++) {
				voices.add(newVoices[i]);
			}
		}

		// Same steps as the comments block, for references.
		ModelNode2[] newReferences = readChildren(xml, context,
				REFERENCES_KEY, (ModelNode2[]) null, true, opts);
		if (newReferences == null) {
			setReferences((ReferenceList) null);
		} else {
			int newReferencesLen = newReferences.length;
			setReferences(new ReferenceList());
			for (int i = 0; i < newReferencesLen; i++) {
				references.add(newReferences[i]);
			}
		}
		setTransitFrom(readString(xml, TRANSIT_FROM_KEY, transitFrom));
		setTransitTo(readString(xml, TRANSIT_TO_KEY, transitTo));
		// With a null fallback, XML that has no author entry sets the author to null and replaces
		// the constructor default. The create time on the next line is handled the same way.
		setPmAuthor(readString(xml, PM_AUTHOR_KEY, (String) null));
		setPmCreateDateTime(readString(xml, PM_CREATE_DATE_TIME_KEY, (String) null));
		setPmLastModified(readString(xml, PM_LAST_MODIFIED_KEY,
				pmLastModified));
		setUserID(readString(xml, USER_ID_KEY, userID));
		setUserIDLastNumericValue(readInt(xml,
				USER_ID_LAST_NUMERIC_VALUE_KEY, userIDLastNumericValue));

		// Same steps as the comments block, for analysis diagram ids.
		ModelNode2[] newAnalysisDiagramIds = readChildren(xml,
				context, ANALYSIS_DIAGRAM_IDS_KEY, (ModelNode2[]) null, true,
				opts);
		if (newAnalysisDiagramIds == null) {
			setAnalysisDiagramIds((CategoryList) null);
		} else {
			int newAnalysisDiagramIdsLen = newAnalysisDiagramIds.length;
			setAnalysisDiagramIds(new CategoryList());
			for (int i = 0; i < newAnalysisDiagramIdsLen; i++) {
				analysisDiagramIds.add(newAnalysisDiagramIds[i]);
			}
		}
	}

	/**
	 * Reads the project-management elements after the superclass extras. Each readChild call gets
	 * the current value as its fallback, and only a non-null result replaces the field, so a
	 * missing entry never clears a value that is already set.
	 */
	@Override
    protected void loadExtras(XmlElement xml, ReadContext context, ReadOptions opts) throws IOException, ParseException {
		super.loadExtras(xml, context, opts);
		PmStatus extrasPmStatus = (PmStatus) readChild(xml, context,
				PM_STATUS_KEY, pmStatus, false, opts);
		if (extrasPmStatus != null) {
			setPmStatus(extrasPmStatus);
		}

		PmDifficulty extrasPmDifficulty = (PmDifficulty) readChild(xml,
				context, PM_DIFFICULTY_KEY, pmDifficulty, false, opts);
		if (extrasPmDifficulty != null) {
			setPmDifficulty(extrasPmDifficulty);
		}

		PmPriority extrasPmPriority = (PmPriority) readChild(xml, context,
				PM_PRIORITY_KEY, pmPriority, false, opts);
		if (extrasPmPriority != null) {
			setPmPriority(extrasPmPriority);
		}

		PmVersion extrasPmVersion = (PmVersion) readChild(xml, context,
				PM_VERSION_KEY, pmVersion, false, opts);
		if (extrasPmVersion != null) {
			setPmVersion(extrasPmVersion);
		}

		PmIteration extrasPmIteration = (PmIteration) readChild(xml,
				context, PM_ITERATION_KEY, pmIteration, false, opts);
		if (extrasPmIteration != null) {
			setPmIteration(extrasPmIteration);
		}

		PmPhase extrasPmPhase = (PmPhase) readChild(xml, context,
				PM_PHASE_KEY, pmPhase, false, opts);
		if (extrasPmPhase != null) {
			setPmPhase(extrasPmPhase);
		}

		PmDiscipline extrasPmDiscipline = (PmDiscipline) readChild(xml,
				context, PM_DISCIPLINE_KEY, pmDiscipline, false, opts);
		if (extrasPmDiscipline != null) {
			setPmDiscipline(extrasPmDiscipline);
		}
	}

	/**
	 * Returns true when this class handles the key; otherwise it returns whatever the superclass
	 * returns.
	 */
	@Override
	public boolean setIntProperty(String feature, int value) {
		boolean result = false;
		if (QUALITY_SCORE_KEY.equals(feature)) {
			setQualityScore(value);
			result = true;
		} else if (USER_ID_LAST_NUMERIC_VALUE_KEY.equals(feature)) {
			setUserIDLastNumericValue(value);
			result = true;
		} else {
			result = super.setIntProperty(feature, value);
		}
		return result;
	}

	/**
	 * Reads through the getters, so an unset quality score comes back as -1.
	 */
	@Override
	public int getIntProperty(String feature) {
		int result;
		if (QUALITY_SCORE_KEY.equals(feature)) {
			result = getQualityScore();
		} else if (USER_ID_LAST_NUMERIC_VALUE_KEY.equals(feature)) {
			result = getUserIDLastNumericValue();
		} else {
			result = super.getIntProperty(feature);
		}
		return result;
	}

	/**
	 * Int features are turned into text with String.valueOf; an unset score gives "-1".
	 * DOCUMENTATION_KEY returns the plain form, not the rich field.
	 */
	@Override
	public String getPropertyValue(String name) {
		String result;
		if (QUALITY_SCORE_KEY.equals(name)) {
			result = String.valueOf(getQualityScore());
		} else if (QUALITY_REASON_KEY.equals(name)) {
			result = getQualityReason();
		} else if (DOCUMENTATION_KEY.equals(name)) {
			result = getDocumentationPlain();
		} else if (TRANSIT_FROM_KEY.equals(name)) {
			result = getTransitFrom();
		} else if (TRANSIT_TO_KEY.equals(name)) {
			result = getTransitTo();
		} else if (PM_AUTHOR_KEY.equals(name)) {
			result = getPmAuthor();
		} else if (PM_CREATE_DATE_TIME_KEY.equals(name)) {
			result = getPmCreateDateTime();
		} else if (PM_LAST_MODIFIED_KEY.equals(name)) {
			result = getPmLastModified();
		} else if (USER_ID_KEY.equals(name)) {
			result = getUserID();
		} else if (USER_ID_LAST_NUMERIC_VALUE_KEY.equals(name)) {
			result = String.valueOf(getUserIDLastNumericValue());
		} else {
			result = super.getPropertyValue(name);
		}
		return result;
	}

	/**
	 * DOCUMENTATION_KEY goes to the plain-text setter here; the rich form is set through
	 * setStringPropertyB.
	 */
	@Override
	public boolean setStringProperty(String name, String value) {
		boolean result;
		if (QUALITY_REASON_KEY.equals(name)) {
			setQualityReason(value);
			result = true;
		} else if (DOCUMENTATION_KEY.equals(name)) {
			setDocumentationPlain(value);
			result = true;
		} else if (TRANSIT_FROM_KEY.equals(name)) {
			setTransitFrom(value);
			result = true;
		} else if (TRANSIT_TO_KEY.equals(name)) {
			setTransitTo(value);
			result = true;
		} else if (PM_AUTHOR_KEY.equals(name)) {
			setPmAuthor(value);
			result = true;
		} else if (PM_CREATE_DATE_TIME_KEY.equals(name)) {
			setPmCreateDateTime(value);
			result = true;
		} else if (PM_LAST_MODIFIED_KEY.equals(name)) {
			setPmLastModified(value);
			result = true;
		} else if (USER_ID_KEY.equals(name)) {
			setUserID(value);
			result = true;
		} else {
			result = super.setStringProperty(name, value);
		}
		return result;
	}

	/**
	 * A non-null value is cast to ElementList3 and copied into a new list of the matching type, so
	 * a value of another type throws ClassCastException. null clears the list. The new list then
	 * goes through the full setter, which updates back-references and fires an event.
	 */
	@Override
	public boolean setCollectionProperty(String name, ElementReference value) {
		boolean result;
		if (COMMENTS_KEY.equals(name)) {
			setComments(value == null ? null : new CommentList(
					(ElementList3) value));
			result = true;
		} else if (VOICES_KEY.equals(name)) {
			setVoices(value == null ? null : new VoiceList(
					(ElementList3) value));
			result = true;
		} else if (REFERENCES_KEY.equals(name)) {
			setReferences(value == null ? null : new ReferenceList(
					(ElementList3) value));
			result = true;
		} else if (ANALYSIS_DIAGRAM_IDS_KEY.equals(name)) {
			setAnalysisDiagramIds(value == null ? null : new CategoryList(
					(ElementList3) value));
			result = true;
		} else {
			result = super.setCollectionProperty(name, value);
		}
		return result;
	}

	@Override
	public ElementReference getCollectionProperty(String name) {
		ElementReference result;
		if (COMMENTS_KEY.equals(name)) {
			result = getComments();
		} else if (VOICES_KEY.equals(name)) {
			result = getVoices();
		} else if (REFERENCES_KEY.equals(name)) {
			result = getReferences();
		} else if (ANALYSIS_DIAGRAM_IDS_KEY.equals(name)) {
			result = getAnalysisDiagramIds();
		} else {
			result = super.getCollectionProperty(name);
		}
		return result;
	}

	/**
	 * For these four keys this does the same as setCollectionProperty: the whole list is replaced
	 * with a copy of value, not added to.
	 */
	@Override
	public boolean addCollectionProperty(String name, ElementReference value) {
		boolean result;
		if (COMMENTS_KEY.equals(name)) {
			setComments(value == null ? null : new CommentList(
					(ElementList3) value));
			result = true;
		} else if (VOICES_KEY.equals(name)) {
			setVoices(value == null ? null : new VoiceList(
					(ElementList3) value));
			result = true;
		} else if (REFERENCES_KEY.equals(name)) {
			setReferences(value == null ? null : new ReferenceList(
					(ElementList3) value));
			result = true;
		} else if (ANALYSIS_DIAGRAM_IDS_KEY.equals(name)) {
			setAnalysisDiagramIds(value == null ? null : new CategoryList(
					(ElementList3) value));
			result = true;
		} else {
			result = super.addCollectionProperty(name, value);
		}
		return result;
	}

	/**
	 * Goes through the getters, which create an empty list when needed, so for the four list keys
	 * the result is never null.
	 */
	@Override
	public ElementReference getListProperty(String name) {
		ElementReference result;
		if (COMMENTS_KEY.equals(name)) {
			result = getComments();
		} else if (VOICES_KEY.equals(name)) {
			result = getVoices();
		} else if (REFERENCES_KEY.equals(name)) {
			result = getReferences();
		} else if (ANALYSIS_DIAGRAM_IDS_KEY.equals(name)) {
			result = getAnalysisDiagramIds();
		} else {
			result = super.getListProperty(name);
		}
		return result;
	}

	/**
	 * Stores the factory for one list feature; getProperty uses it the next time a descriptor is
	 * built for that feature.
	 */
	@Override
	public void onChange(String feature, ElementFactory5 type) {
		if (COMMENTS_KEY.equals(feature)) {
			commentsType = type;
		} else if (VOICES_KEY.equals(feature)) {
			voicesType = type;
		} else if (REFERENCES_KEY.equals(feature)) {
			referencesType = type;
		} else if (ANALYSIS_DIAGRAM_IDS_KEY.equals(feature)) {
			analysisDiagramIdsType = type;
		} else {
			super.onChange(feature, type);
		}
	}

	/**
	 * Returns true as soon as any item in the four lists reports isOwnedByDiagram. It checks
	 * analysis diagram ids, then references, voices and comments, and otherwise defers to the
	 * superclass. It reads the fields directly, so no empty list is created. Each item is cast to
	 * ModelElement35.
	 */
	@Override
    protected boolean isLocalOnly() {
		if (analysisDiagramIds != null) {
			Iterator i = analysisDiagramIds.iterator();
			while (i.hasNext()) {
				ModelElement35 element = (ModelElement35) i
						.next();
				if (element.isOwnedByDiagram()) {
					return true;
				}
			}
		}
		if (references != null) {
			Iterator i = references.iterator();
			while (i.hasNext()) {
				ModelElement35 element = (ModelElement35) i
						.next();
				if (element.isOwnedByDiagram()) {
					return true;
				}
			}
		}
		if (voices != null) {
			Iterator i = voices.iterator();
			while (i.hasNext()) {
				ModelElement35 element = (ModelElement35) i
						.next();
				if (element.isOwnedByDiagram()) {
					return true;
				}
			}
		}
		if (comments != null) {
			Iterator i = comments.iterator();
			while (i.hasNext()) {
				ModelElement35 element = (ModelElement35) i
						.next();
				if (element.isOwnedByDiagram()) {
					return true;
				}
			}
		}
		return super.isLocalOnly();
	}

	/**
	 * The rich documentation setter; the plain form is set through setStringProperty.
	 */
	@Override
	public boolean setStringPropertyB(String feature, String value) {
		boolean result;
		if (DOCUMENTATION_KEY.equals(feature)) {
			setDocumentation(value);
			result = true;
		} else {
			result = super.setStringPropertyB(feature, value);
		}
		return result;
	}

	/**
	 * For documentation, the flag chooses between the plain text as stored and its HTML
	 * conversion; see resolveDocumentation.
	 */
	@Override
	public String getStringPropertyFlag(String feature, boolean resolve) {
		String result;
		if (DOCUMENTATION_KEY.equals(feature)) {
			result = resolveDocumentation(resolve);
		} else {
			result = super.getStringPropertyFlag(feature, resolve);
		}
		return result;
	}

	/**
	 * Casts value to the type of the feature, so a wrong type throws ClassCastException; null
	 * clears the reference through the setter.
	 */
	@Override
	public boolean setElementProperty(String feature, ModelNode2 value) {
		boolean result;
		if (PM_STATUS_KEY.equals(feature)) {
			setPmStatus((PmStatus) value);
			result = true;
		} else if (PM_DIFFICULTY_KEY.equals(feature)) {
			setPmDifficulty((PmDifficulty) value);
			result = true;
		} else if (PM_PRIORITY_KEY.equals(feature)) {
			setPmPriority((PmPriority) value);
			result = true;
		} else if (PM_VERSION_KEY.equals(feature)) {
			setPmVersion((PmVersion) value);
			result = true;
		} else if (PM_ITERATION_KEY.equals(feature)) {
			setPmIteration((PmIteration) value);
			result = true;
		} else if (PM_PHASE_KEY.equals(feature)) {
			setPmPhase((PmPhase) value);
			result = true;
		} else if (PM_DISCIPLINE_KEY.equals(feature)) {
			setPmDiscipline((PmDiscipline) value);
			result = true;
		} else {
			result = super.setElementProperty(feature, value);
		}
		return result;
	}

	/**
	 * Returns the stored elements directly; unlike the lists, these are never created on demand
	 * and may be null.
	 */
	@Override
	public ModelNode2 getElementProperty(String feature) {
		ModelNode2 result;
		if (PM_STATUS_KEY.equals(feature)) {
			result = getPmStatus();
		} else if (PM_DIFFICULTY_KEY.equals(feature)) {
			result = getPmDifficulty();
		} else if (PM_PRIORITY_KEY.equals(feature)) {
			result = getPmPriority();
		} else if (PM_VERSION_KEY.equals(feature)) {
			result = getPmVersion();
		} else if (PM_ITERATION_KEY.equals(feature)) {
			result = getPmIteration();
		} else if (PM_PHASE_KEY.equals(feature)) {
			result = getPmPhase();
		} else if (PM_DISCIPLINE_KEY.equals(feature)) {
			result = getPmDiscipline();
		} else {
			result = super.getElementProperty(feature);
		}
		return result;
	}

    /**
     * Checks identity first, then equals. The same reference or an equal string does nothing. null
     * to "x" updates, because the old value is null. "x" to null also updates, because
     * "x".equals(null) is false.
     */
    public void setQualityReason(String qualityReason) {
		if (this.qualityReason != qualityReason
				&& (this.qualityReason == null || this.qualityReason
						.equals(qualityReason) == false)) {
			String oldQualityReason = this.qualityReason;
			this.qualityReason = qualityReason;
			commitChange();
			fireChange(QUALITY_REASON_KEY, (Object) oldQualityReason,
					(Object) qualityReason);
			registerChange();
		}
	}

    public String getQualityReason() {
		return qualityReason;
	}

	/**
	 * Replaces the list and notifies listeners.
	 */
	public void setComments(CommentList comments) {
		setComments(comments, true);
	}

	/**
	 * Creates an empty list on first read without notifying, so a read never fires an event or
	 * registers a change.
	 */
	public CommentList getComments() {
		return ensureComments(true);
	}

	/**
	 * Swaps in a new list. The old items lose their back-reference, but only if a listener exists,
	 * and then the old list is released. Each new item gains the back-reference and, if it has a
	 * direct repository, is tracked again with its views kept. Finally the list is attached to
	 * this element. With notify false, no event fires and nothing is committed or registered.
	 */
	public void setComments(CommentList comments, boolean notify) {
		CommentList oldValue = this.comments;
		this.comments = comments;
		if (oldValue != null) {
			if (commentsFeature != null) {
				// getElements may return null, which is treated as zero items.
				ModelNode2[] items = oldValue.getElements();
				int count = items == null ? 0 : items.length;
				for (int i = 0; i < count; i++) {
					items[i].removeReferencedBy(commentsFeature);
				}
			}
			// The list is released only after every item has dropped the listener.
			oldValue.release();
		}
		if (comments != null) {
			ModelNode2[] items = comments.getElements();
			int count = items == null ? 0 : items.length;
			// The listener is created only when there are items, so installing an empty list can
			// leave commentsFeature null.
			if (count > 0 && commentsFeature == null) {
				commentsFeature = getReferenceProperty(COMMENTS_KEY);
			}
			for (int i = 0; i < count; i++) {
				items[i].addReferencedBy(commentsFeature);
				// Items with no direct repository skip the re-tracking step.
				ChangeTracker repository = items[i].getDirectRepository();
				if (repository != null) {
					// re-register with the repository, then restore the item's views
					Subscription[] views = null;
					// The views are captured before track and restored in finally, so the item
					// ends with the same views even if track or setRepository throws. If
					// getModelViewArray itself throws, views is still null and nothing is
					// restored.
					try {
						views = items[i].getModelViewArray();
						repository.track(items[i], false);
						items[i].setRepository(repository);
					} finally {
						if (views != null) {
							items[i].clearViewsNoCheck();
							for (int j = 0; j < views.length; j++) {
								items[i].addModelView(views[j]);
							}
						}
					}
				}
			}
			// Attaching happens after every item has been linked.
			comments.attach(this, COMMENTS_KEY, true);
		} else {
			// A null list also drops the listener, and getReferenceProperty makes a new one later.
			commentsFeature = null;
		}
		// ensureComments passes false, so the lazy creation stays silent.
		if (notify) {
			commitChange();
			fireChange(COMMENTS_KEY, oldValue, comments);
			registerChange();
		}
	}

	/**
	 * With init false this returns the current list, which may be null, and creates nothing.
	 */
	protected CommentList ensureComments(boolean init) {
		if (init && comments == null) {
			setComments(new CommentList(), false);
		}
		return comments;
	}

	/**
	 * On a real change, the DOCUMENTATION_KEY event is followed by an htmlDocumentation event that
	 * always reports false to true.
	 */
	public void setDocumentation(String documentation) {
		if (this.documentation != documentation
				&& (this.documentation == null || this.documentation
						.equals(documentation) == false)) {
			String oldDocumentation = this.documentation;
			this.documentation = documentation;
			commitChange();
			fireChange(DOCUMENTATION_KEY, (Object) oldDocumentation,
					(Object) documentation);
			registerChange();
			fireBoolChange("htmlDocumentation", false,
					true);
		}
	}

	/**
	 * Same as resolveDocumentation(true).
	 */
	public String getResolvedDocumentation() {
		return resolveDocumentation(true);
	}

	/**
	 * A non-null rich field wins for both flag values. Otherwise the plain text is used: when
	 * documentation is null and the plain text is "a<b", true returns TextUtils.toHtml("a<b") and
	 * false returns "a<b".
	 */
	public String resolveDocumentation(boolean resolve) {
		return documentation != null ? documentation
				: resolve ? TextUtils.toHtml(documentationPlain)
						: documentationPlain;
	}

	/**
	 * Uses the same comparison as the rich setter and fires the same DOCUMENTATION_KEY and
	 * htmlDocumentation events, so the event key does not tell listeners which form changed.
	 */
	public void setDocumentationPlain(String documentationPlain) {
		if (this.documentationPlain != documentationPlain
				&& (this.documentationPlain == null || this.documentationPlain
						.equals(documentationPlain) == false)) {
			String oldDocumentation = this.documentationPlain;
			this.documentationPlain = documentationPlain;
			commitChange();

			fireChange(DOCUMENTATION_KEY, (Object) oldDocumentation,
					(Object) documentationPlain);
			registerChange();

			fireBoolChange("htmlDocumentation", false,
					true);
		}
	}

	/**
	 * Returns the stored text, the empty string by default.
	 */
	public String getDocumentationPlain() {
		return documentationPlain;
	}

	/**
	 * Replaces the list and notifies listeners.
	 */
	public void setVoices(VoiceList voices) {
		setVoices(voices, true);
	}

	/**
	 * Lazy and silent, like getComments.
	 */
	public VoiceList getVoices() {
		return ensureVoices(true);
	}

	/**
	 * Same steps as setComments(CommentList, boolean), using voicesFeature and VOICES_KEY.
	 */
	public void setVoices(VoiceList voices, boolean notify) {
		VoiceList oldValue = this.voices;
		this.voices = voices;
		if (oldValue != null) {
			if (voicesFeature != null) {
				ModelNode2[] items = oldValue.getElements();
				int count = items == null ? 0 : items.length;
				for (int i = 0; i < count; i++) {
					items[i].removeReferencedBy(voicesFeature);
				}
			}
			oldValue.release();
		}
		if (voices != null) {
			ModelNode2[] items = voices.getElements();
			int count = items == null ? 0 : items.length;
			if (count > 0 && voicesFeature == null) {
				voicesFeature = getReferenceProperty(VOICES_KEY);
			}
			for (int i = 0; i < count; i++) {
				items[i].addReferencedBy(voicesFeature);
				ChangeTracker repository = items[i].getDirectRepository();
				if (repository != null) {
					// re-register with the repository, then restore the item's views
					Subscription[] views = null;
					// Views are captured before track and restored in finally, as in setComments.
					try {
						views = items[i].getModelViewArray();
						repository.track(items[i], false);
						items[i].setRepository(repository);
					} finally {
						if (views != null) {
							items[i].clearViewsNoCheck();
							for (int j = 0; j < views.length; j++) {
								items[i].addModelView(views[j]);
							}
						}
					}
				}
			}
			// Attaching happens after every voice has been linked.
			voices.attach(this, VOICES_KEY, true);
		} else {
			voicesFeature = null;
		}
		if (notify) {
			commitChange();
			fireChange(VOICES_KEY, oldValue, voices);
			registerChange();
		}
	}

	/**
	 * With init false this returns the current list, which may be null.
	 */
	protected VoiceList ensureVoices(boolean init) {
		if (init && voices == null) {
			setVoices(new VoiceList(), false);
		}
		return voices;
	}

	/**
	 * Replaces the list and notifies listeners.
	 */
	public void setReferences(ReferenceList references) {
		setReferences(references, true);
	}

	/**
	 * Lazy and silent, like getComments.
	 */
	public ReferenceList getReferences() {
		return ensureReferences(true);
	}

	/**
	 * Same steps as setComments(CommentList, boolean), using referencesFeature and REFERENCES_KEY.
	 */
	public void setReferences(ReferenceList references, boolean notify) {
		ReferenceList oldValue = this.references;
		this.references = references;
		if (oldValue != null) {
			if (referencesFeature != null) {
				ModelNode2[] items = oldValue.getElements();
				int count = items == null ? 0 : items.length;
				for (int i = 0; i < count; i++) {
					items[i].removeReferencedBy(referencesFeature);
				}
			}
			oldValue.release();
		}
		if (references != null) {
			ModelNode2[] items = references.getElements();
			int count = items == null ? 0 : items.length;
			if (count > 0 && referencesFeature == null) {
				referencesFeature = getReferenceProperty(REFERENCES_KEY);
			}
			for (int i = 0; i < count; i++) {
				items[i].addReferencedBy(referencesFeature);
				ChangeTracker repository = items[i].getDirectRepository();
				if (repository != null) {
					// re-register with the repository, then restore the item's views
					Subscription[] views = null;
					// Views are captured before track and restored in finally, as in setComments.
					try {
						views = items[i].getModelViewArray();
						repository.track(items[i], false);
						items[i].setRepository(repository);
					} finally {
						if (views != null) {
							items[i].clearViewsNoCheck();
							for (int j = 0; j < views.length; j++) {
								items[i].addModelView(views[j]);
							}
						}
					}
				}
			}
			// Attaching happens after every reference has been linked.
			references.attach(this, REFERENCES_KEY, true);
		} else {
			referencesFeature = null;
		}
		if (notify) {
			commitChange();
			fireChange(REFERENCES_KEY, oldValue, references);
			registerChange();
		}
	}

	/**
	 * With init false this returns the current list, which may be null.
	 */
	protected ReferenceList ensureReferences(boolean init) {
		if (init && references == null) {
			setReferences(new ReferenceList(), false);
		}
		return references;
	}

	/**
	 * Identity check followed by equals, as in setQualityReason.
	 */
	public void setTransitFrom(String transitFrom) {
		if (this.transitFrom != transitFrom
				&& (this.transitFrom == null || this.transitFrom
						.equals(transitFrom) == false)) {
			String oldTransitFrom = this.transitFrom;
			this.transitFrom = transitFrom;
			commitChange();
			fireChange(TRANSIT_FROM_KEY, (Object) oldTransitFrom,
					(Object) transitFrom);
			registerChange();
		}
	}

    public String getTransitFrom() {
		return transitFrom;
	}

	/**
	 * Identity check followed by equals, as in setQualityReason.
	 */
	public void setTransitTo(String transitTo) {
		if (this.transitTo != transitTo
				&& (this.transitTo == null || this.transitTo.equals(transitTo) == false)) {
			String oldTransitTo = this.transitTo;
			this.transitTo = transitTo;
			commitChange();
			fireChange(TRANSIT_TO_KEY, (Object) oldTransitTo,
					(Object) transitTo);
			registerChange();
		}
	}

    public String getTransitTo() {
		return transitTo;
	}

	/**
	 * Compares by identity only. The field is set and the change is committed, fired and
	 * registered before the back-reference moves: it is removed from the old element and added to
	 * the new one. The PmListener is created on first need and dropped when the value becomes
	 * null.
	 */
	public void setPmStatus(PmStatus pmStatus) {
		if (this.pmStatus != pmStatus) {
			PmStatus oldPmStatus = this.pmStatus;
			this.pmStatus = pmStatus;
			commitChange();
			fireChange(PM_STATUS_KEY, oldPmStatus, pmStatus);
			registerChange();
			// A non-null old value was registered with pmStatusFeature when it was set, so that
			// listener still exists here.
			if (oldPmStatus != null) {
				oldPmStatus.removeReferencedBy(pmStatusFeature);
			}
			if (pmStatus != null) {
				if (pmStatusFeature == null) {
					pmStatusFeature = new PmListener(this, PM_STATUS_KEY);
				}
				pmStatus.addReferencedBy(pmStatusFeature);
			} else {
				pmStatusFeature = null;
			}
		}
	}

	public PmStatus getPmStatus() {
		return pmStatus;
	}

	/**
	 * Same steps as setPmStatus, using pmDifficultyFeature.
	 */
	public void setPmDifficulty(PmDifficulty pmDifficulty) {
		if (this.pmDifficulty != pmDifficulty) {
			PmDifficulty oldPmDifficulty = this.pmDifficulty;
			this.pmDifficulty = pmDifficulty;
			commitChange();
			fireChange(PM_DIFFICULTY_KEY, oldPmDifficulty, pmDifficulty);
			registerChange();
			if (oldPmDifficulty != null) {
				oldPmDifficulty.removeReferencedBy(pmDifficultyFeature);
			}
			if (pmDifficulty != null) {
				if (pmDifficultyFeature == null) {
					pmDifficultyFeature = new PmListener(this,
							PM_DIFFICULTY_KEY);
				}
				pmDifficulty.addReferencedBy(pmDifficultyFeature);
			} else {
				pmDifficultyFeature = null;
			}
		}
	}

	public PmDifficulty getPmDifficulty() {
		return pmDifficulty;
	}

	/**
	 * Same steps as setPmStatus, using pmPriorityFeature.
	 */
	public void setPmPriority(PmPriority pmPriority) {
		if (this.pmPriority != pmPriority) {
			PmPriority oldPmPriority = this.pmPriority;
			this.pmPriority = pmPriority;
			commitChange();
			fireChange(PM_PRIORITY_KEY, oldPmPriority, pmPriority);
			registerChange();
			if (oldPmPriority != null) {
				oldPmPriority.removeReferencedBy(pmPriorityFeature);
			}
			if (pmPriority != null) {
				if (pmPriorityFeature == null) {
					pmPriorityFeature = new PmListener(this, PM_PRIORITY_KEY);
				}
				pmPriority.addReferencedBy(pmPriorityFeature);
			} else {
				pmPriorityFeature = null;
			}
		}
	}

	public PmPriority getPmPriority() {
		return pmPriority;
	}

	/**
	 * Same steps as setPmStatus, using pmVersionFeature.
	 */
	public void setPmVersion(PmVersion pmVersion) {
		if (this.pmVersion != pmVersion) {
			PmVersion oldPmVersion = this.pmVersion;
			this.pmVersion = pmVersion;
			commitChange();
			fireChange(PM_VERSION_KEY, oldPmVersion, pmVersion);
			registerChange();
			if (oldPmVersion != null) {
				oldPmVersion.removeReferencedBy(pmVersionFeature);
			}
			if (pmVersion != null) {
				if (pmVersionFeature == null) {
					pmVersionFeature = new PmListener(this, PM_VERSION_KEY);
				}
				pmVersion.addReferencedBy(pmVersionFeature);
			} else {
				pmVersionFeature = null;
			}
		}
	}

	public PmVersion getPmVersion() {
		return pmVersion;
	}

	/**
	 * Same steps as setPmStatus, using pmIterationFeature.
	 */
	public void setPmIteration(PmIteration pmIteration) {
		if (this.pmIteration != pmIteration) {
			PmIteration oldPmIteration = this.pmIteration;
			this.pmIteration = pmIteration;
			commitChange();
			fireChange(PM_ITERATION_KEY, oldPmIteration, pmIteration);
			registerChange();
			if (oldPmIteration != null) {
				oldPmIteration.removeReferencedBy(pmIterationFeature);
			}
			if (pmIteration != null) {
				if (pmIterationFeature == null) {
					pmIterationFeature = new PmListener(this, PM_ITERATION_KEY);
				}
				pmIteration.addReferencedBy(pmIterationFeature);
			} else {
				pmIterationFeature = null;
			}
		}
	}

	public PmIteration getPmIteration() {
		return pmIteration;
	}

	/**
	 * Same steps as setPmStatus, using pmPhaseFeature.
	 */
	public void setPmPhase(PmPhase pmPhase) {
		if (this.pmPhase != pmPhase) {
			PmPhase oldPmPhase = this.pmPhase;
			this.pmPhase = pmPhase;
			commitChange();
			fireChange(PM_PHASE_KEY, oldPmPhase, pmPhase);
			registerChange();
			if (oldPmPhase != null) {
				oldPmPhase.removeReferencedBy(pmPhaseFeature);
			}
			if (pmPhase != null) {
				if (pmPhaseFeature == null) {
					pmPhaseFeature = new PmListener(this, PM_PHASE_KEY);
				}
				pmPhase.addReferencedBy(pmPhaseFeature);
			} else {
				pmPhaseFeature = null;
			}
		}
	}

	public PmPhase getPmPhase() {
		return pmPhase;
	}

	/**
	 * Same steps as setPmStatus, using pmDisciplineFeature.
	 */
	public void setPmDiscipline(PmDiscipline pmDiscipline) {
		if (this.pmDiscipline != pmDiscipline) {
			PmDiscipline oldPmDiscipline = this.pmDiscipline;
			this.pmDiscipline = pmDiscipline;
			commitChange();
			fireChange(PM_DISCIPLINE_KEY, oldPmDiscipline, pmDiscipline);
			registerChange();
			if (oldPmDiscipline != null) {
				oldPmDiscipline.removeReferencedBy(pmDisciplineFeature);
			}
			if (pmDiscipline != null) {
				if (pmDisciplineFeature == null) {
					pmDisciplineFeature = new PmListener(this, PM_DISCIPLINE_KEY);
				}
				pmDiscipline.addReferencedBy(pmDisciplineFeature);
			} else {
				pmDisciplineFeature = null;
			}
		}
	}

	public PmDiscipline getPmDiscipline() {
		return pmDiscipline;
	}

	/**
	 * Identity check followed by equals; null is accepted and stored.
	 */
	public void setPmAuthor(String pmAuthor) {
		if (this.pmAuthor != pmAuthor
				&& (this.pmAuthor == null || this.pmAuthor.equals(pmAuthor) == false)) {
			String oldPmAuthor = this.pmAuthor;
			this.pmAuthor = pmAuthor;
			commitChange();
			fireChange(PM_AUTHOR_KEY, (Object) oldPmAuthor, (Object) pmAuthor);
			registerChange();
		}
	}

	public String getPmAuthor() {
		return pmAuthor;
	}

	/**
	 * Identity check followed by equals, as for the author.
	 */
	public void setPmCreateDateTime(String pmCreateDateTime) {
		if (this.pmCreateDateTime != pmCreateDateTime
				&& (this.pmCreateDateTime == null || this.pmCreateDateTime
						.equals(pmCreateDateTime) == false)) {
			String oldPmCreateDateTime = this.pmCreateDateTime;
			this.pmCreateDateTime = pmCreateDateTime;
			commitChange();
			fireChange(PM_CREATE_DATE_TIME_KEY,
					(Object) oldPmCreateDateTime, (Object) pmCreateDateTime);
			registerChange();
		}
	}

	public String getPmCreateDateTime() {
		return pmCreateDateTime;
	}

	/**
	 * Uses the same comparison as the other string setters; on a real change it commits and fires
	 * PM_LAST_MODIFIED_KEY.
	 */
	public void setPmLastModified(String pmLastModified) {
		if (this.pmLastModified != pmLastModified
				&& (this.pmLastModified == null || this.pmLastModified
						.equals(pmLastModified) == false)) {
			String oldPmLastModified = this.pmLastModified;
			this.pmLastModified = pmLastModified;
			commitChange();
			fireChange(PM_LAST_MODIFIED_KEY, (Object) oldPmLastModified,
					(Object) pmLastModified);
		}
	}

	public String getPmLastModified() {
		return pmLastModified;
	}

	/**
	 * On a real change, after the event and registerChange, this element is passed to
	 * ElementIdManager.hasValidName. Setting an equal id skips that call.
	 */
	public void setUserID(String userID) {
		if (this.userID != userID
				&& (this.userID == null || this.userID.equals(userID) == false)) {
			String oldUserID = this.userID;
			this.userID = userID;
			commitChange();
			fireChange(USER_ID_KEY, (Object) oldUserID, (Object) userID);
			registerChange();

			ElementIdManager.getInstance().hasValidName(this);

		}
	}

    public String getUserID() {
		return userID;
	}

	/**
	 * Same change steps as setQualityScore; 0 is the unset value.
	 */
	public void setUserIDLastNumericValue(int userIDLastNumericValue) {
		if (this.userIDLastNumericValue != userIDLastNumericValue) {
			int oldUserIDLastNumericValue = this.userIDLastNumericValue;
			this.userIDLastNumericValue = userIDLastNumericValue;
			commitChange();
			fireIntChange(USER_ID_LAST_NUMERIC_VALUE_KEY,
					oldUserIDLastNumericValue, userIDLastNumericValue);
			registerChange();
		}
	}

    public int getUserIDLastNumericValue() {
		return userIDLastNumericValue;
	}

	/**
	 * Replaces the list and notifies listeners.
	 */
	public void setAnalysisDiagramIds(CategoryList analysisDiagramIds) {
		setAnalysisDiagramIds(analysisDiagramIds, true);
	}

	/**
	 * Lazy and silent, like getComments.
	 */
	public CategoryList getAnalysisDiagramIds() {
		return ensureAnalysisDiagramIds(true);
	}

	/**
	 * Same steps as setComments(CommentList, boolean), using analysisDiagramIdsFeature and
	 * ANALYSIS_DIAGRAM_IDS_KEY.
	 */
	public void setAnalysisDiagramIds(CategoryList analysisDiagramIds,
			boolean notify) {
		CategoryList oldValue = this.analysisDiagramIds;
		this.analysisDiagramIds = analysisDiagramIds;
		if (oldValue != null) {
			if (analysisDiagramIdsFeature != null) {
				ModelNode2[] items = oldValue.getElements();
				int count = items == null ? 0 : items.length;
				for (int i = 0; i < count; i++) {
					items[i].removeReferencedBy(analysisDiagramIdsFeature);
				}
			}
			oldValue.release();
		}
		if (analysisDiagramIds != null) {
			ModelNode2[] items = analysisDiagramIds.getElements();
			int count = items == null ? 0 : items.length;
			if (count > 0 && analysisDiagramIdsFeature == null) {
				analysisDiagramIdsFeature = getReferenceProperty(ANALYSIS_DIAGRAM_IDS_KEY);
			}
			for (int i = 0; i < count; i++) {
				items[i].addReferencedBy(analysisDiagramIdsFeature);
				ChangeTracker repository = items[i].getDirectRepository();
				if (repository != null) {
					// re-register with the repository, then restore the item's views
					Subscription[] views = null;
					// Views are captured before track and restored in finally, as in setComments.
					try {
						views = items[i].getModelViewArray();
						repository.track(items[i], false);
						items[i].setRepository(repository);
					} finally {
						if (views != null) {
							items[i].clearViewsNoCheck();
							for (int j = 0; j < views.length; j++) {
								items[i].addModelView(views[j]);
							}
						}
					}
				}
			}
			// Attaching happens after every item has been linked.
			analysisDiagramIds.attach(this, ANALYSIS_DIAGRAM_IDS_KEY, true);
		} else {
			analysisDiagramIdsFeature = null;
		}
		if (notify) {
			commitChange();
			fireChange(ANALYSIS_DIAGRAM_IDS_KEY, oldValue, analysisDiagramIds);
			registerChange();
		}
	}

	/**
	 * With init false this returns the current list, which may be null.
	 */
	protected CategoryList ensureAnalysisDiagramIds(boolean init) {
		if (init && analysisDiagramIds == null) {
			setAnalysisDiagramIds(new CategoryList(), false);
		}
		return analysisDiagramIds;
	}

}
