package app.model;

import java.io.IOException;
import java.util.Iterator;

/**
 * Model element: node.
 */
public class ModelElementNode extends ModelElement35 {
	/**
	 * Must isolate.
	 */
	public static final java.lang.String MUST_ISOLATE_KEY = "mustIsolate";
	/**
	 * Leaf.
	 */
	public static final java.lang.String LEAF_KEY = "leaf";
	/**
	 * Visibility.
	 */
	public static final java.lang.String VISIBILITY_KEY = "visibility";
	/**
	 * Stereotypes.
	 */
	public static final java.lang.String STEREOTYPES_KEY = "stereotypes";
	/**
	 * Tagged values.
	 */
	public static final java.lang.String TAGGED_VALUES_KEY = "taggedValues";
	/**
	 * Automatic Quality: Quality Score.
	 */
	public static final java.lang.String QUALITY_SCORE_KEY = "qualityScore";
	/**
	 * Automatic Quality: Quality Reason.
	 */
	public static final java.lang.String QUALITY_REASON_KEY = "qualityReason";
	/**
	 * Comments.
	 */
	public static final java.lang.String COMMENTS_KEY = "comments";
	/**
	 * Documentation.
	 */
	public static final java.lang.String DOCUMENTATION_KEY = "documentation";
	/**
	 * Voices.
	 */
	public static final java.lang.String VOICES_KEY = "voices";
	/**
	 * References.
	 */
	public static final java.lang.String REFERENCES_KEY = "references";
	/**
	 * Transit From.
	 */
	public static final java.lang.String TRANSIT_FROM_KEY = "transitFrom";
	/**
	 * Transit To.
	 */
	public static final java.lang.String TRANSIT_TO_KEY = "transitTo";
	/**
	 * Project Management: Status.
	 */
	public static final java.lang.String PM_STATUS_KEY = "pmStatus";
	/**
	 * Project Management: Difficulty.
	 */
	public static final java.lang.String PM_DIFFICULTY_KEY = "pmDifficulty";
	/**
	 * Project Management: Priority.
	 */
	public static final java.lang.String PM_PRIORITY_KEY = "pmPriority";
	/**
	 * Project Management: Version.
	 */
	public static final java.lang.String PM_VERSION_KEY = "pmVersion";
	/**
	 * Project Management: Iteration.
	 */
	public static final java.lang.String PM_ITERATION_KEY = "pmIteration";
	/**
	 * Project Management: Phase.
	 */
	public static final java.lang.String PM_PHASE_KEY = "pmPhase";
	/**
	 * Project Management: Discipline.
	 */
	public static final java.lang.String PM_DISCIPLINE_KEY = "pmDiscipline";
	/**
	 * Project Management: Author.
	 */
	public static final java.lang.String PM_AUTHOR_KEY = "pmAuthor";
	/**
	 * Project Management: Created.
	 */
	public static final java.lang.String PM_CREATE_DATE_TIME_KEY = "pmCreateDateTime";
	/**
	 * Project Management: Last modified.
	 */
	public static final java.lang.String PM_LAST_MODIFIED_KEY = "pmLastModified";
	/**
	 * User ID.
	 */
	public static final java.lang.String USER_ID_KEY = "userID";
	/**
	 * User ID Last Numeric Value.
	 */
	public static final java.lang.String USER_ID_LAST_NUMERIC_VALUE_KEY = "userIDLastNumericValue";
	/**
	 * Must isolate.
	 */
	private boolean mustIsolate = false;
	/**
	 * Leaf.
	 */
	private boolean leaf = false;
	/**
	 * Visibility.
	 */
	private Visibility visibility = Visibility.UNSPECIFIED;
	/**
	 * Stereotypes.
	 */
	private StereotypeList stereotypes = null;
	/**
	 * Stereotypes listener.
	 */
	private ChangeListener2 stereotypesListener;
	/**
	 * Tagged values.
	 */
	private TaggedValueList taggedValues = null;
	/**
	 * Tagged values listener.
	 */
	private ChangeListener2 taggedValuesListener;
	/**
	 * Automatic Quality: Quality Score.
	 */
	private int qualityScore = -1;
	/**
	 * Automatic Quality: Quality Reason.
	 */
	private java.lang.String qualityReason = null;
	/**
	 * Comments.
	 */
	private CommentList comments = null;
	/**
	 * Comments listener.
	 */
	private ChangeListener2 commentsListener;
	/**
	 * Comments holder.
	 */
	private ElementFactory5 commentsHolder;
	/**
	 * Documentation.
	 */
	private java.lang.String documentation;
	/**
	 * Documentation plain.
	 */
	private java.lang.String documentationPlain = "";
	/**
	 * Voices.
	 */
	private VoiceList voices = null;
	/**
	 * Voices listener.
	 */
	private ChangeListener2 voicesListener;
	/**
	 * Voices holder.
	 */
	private ElementFactory5 voicesHolder;
	/**
	 * References.
	 */
	private ReferenceList references = null;
	/**
	 * References listener.
	 */
	private ChangeListener2 referencesListener;
	/**
	 * References holder.
	 */
	private ElementFactory5 referencesHolder;
	/**
	 * Transit From.
	 */
	private java.lang.String transitFrom = null;
	/**
	 * Transit To.
	 */
	private java.lang.String transitTo = null;
	/**
	 * Project Management: Status.
	 */
	private PmStatus pmStatus = null;
	/**
	 * Project Management: Status listener.
	 */
	private ChangeListener2 pmStatusListener;
	/**
	 * Project Management: Difficulty.
	 */
	private PmDifficulty pmDifficulty = null;
	/**
	 * Project Management: Difficulty listener.
	 */
	private ChangeListener2 pmDifficultyListener;
	/**
	 * Project Management: Priority.
	 */
	private PmPriority pmPriority = null;
	/**
	 * Project Management: Priority listener.
	 */
	private ChangeListener2 pmPriorityListener;
	/**
	 * Project Management: Version.
	 */
	private PmVersion pmVersion = null;
	/**
	 * Project Management: Version listener.
	 */
	private ChangeListener2 pmVersionListener;
	/**
	 * Project Management: Iteration.
	 */
	private PmIteration pmIteration = null;
	/**
	 * Project Management: Iteration listener.
	 */
	private ChangeListener2 pmIterationListener;
	/**
	 * Project Management: Phase.
	 */
	private PmPhase pmPhase = null;
	/**
	 * Project Management: Phase listener.
	 */
	private ChangeListener2 pmPhaseListener;
	/**
	 * Project Management: Discipline.
	 */
	private PmDiscipline pmDiscipline = null;
	/**
	 * Project Management: Discipline listener.
	 */
	private ChangeListener2 pmDisciplineListener;
	/**
	 * Project Management: Author.
	 */
	private java.lang.String pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();
	/**
	 * Project Management: Created.
	 */
	private java.lang.String pmCreateDateTime = DefaultsProvider.getInstance().getCreateDateTime();
	/**
	 * Project Management: Last modified.
	 */
	private java.lang.String pmLastModified = null;
	/**
	 * User ID.
	 */
	private java.lang.String userId = null;
	/**
	 * User ID Last Numeric Value.
	 */
	private int userIdLastNumericValue = 0;

	/**
	 * Constructor.
	 * 
	 * @param elementType Element type.
	 */
	public ModelElementNode(ElementType elementType) {
		super(elementType);

		// Adds "MergeNode" as a type alias of this node, next to the given element type.
		setMetaValue("MergeNode");
	}

	/**
	 * Set Must isolate.
	 * 
	 * @param value Value
	 */
	public void setMustIsolate(boolean value) {
		// The field is updated before beforeChange, so beforeChange already sees the new value.
		if (mustIsolate != value) {
			final boolean old = mustIsolate;

			mustIsolate = value;

			commitChange();
			fireBoolChange(MUST_ISOLATE_KEY, old, value);
			registerChange();
		}
	}

	/**
	 * Is Must isolate.
	 */
	public boolean isMustIsolate() {
		return mustIsolate;
	}

	/**
	 * Get the property descriptor for the attribute.
	 * 
	 * @param name Name.
	 * @return PropertyDescriptor.
	 */
	@Override
	public PropertyDescriptor getProperty(String name) {
		if (MUST_ISOLATE_KEY.equals(name)) {
			return new BooleanPropertyDescriptor(this, MUST_ISOLATE_KEY, "Must Isolate", true, false);
		}
		if (LEAF_KEY.equals(name)) {
			return new BooleanPropertyDescriptor(this, LEAF_KEY, "Leaf", true, false);
		}
		if (VISIBILITY_KEY.equals(name)) {
			return new EnumDescriptor(this, VISIBILITY_KEY, "Visibility", false, "Unspecified", new java.lang.String[] { "Unspecified", "private", "protected", "package", "protected internal", "internal", "public" }, false);
		}
		if (STEREOTYPES_KEY.equals(name)) {
			// stereotypesOrCreate(true) creates an empty list if none exists yet. Once created,
			// the list is non-null and createRootElement writes it. Asking for this descriptor can
			// therefore change what gets saved.
			return new ProxyValueHolder(this, STEREOTYPES_KEY, "Stereotypes", false, new java.lang.String[] { "Stereotype" }, stereotypesOrCreate(true));
		}
		if (TAGGED_VALUES_KEY.equals(name)) {
			return new TaggedValuesDescriptor(this, TAGGED_VALUES_KEY, "Tagged Values", true, new java.lang.String[] { "TaggedValueContainer" }, false);
		}
		if (QUALITY_SCORE_KEY.equals(name)) {
			// The default of -1 matches the field's initial value.
			return new IntPropertyDescriptor(this, QUALITY_SCORE_KEY, "Quality Score", true, -1);
		}
		if (QUALITY_REASON_KEY.equals(name)) {
			return new StringProperty(this, QUALITY_REASON_KEY, "Quality Reason", true, null);
		}
		if (COMMENTS_KEY.equals(name)) {
			return new ElementCommand(this, COMMENTS_KEY, "Comments", true, new java.lang.String[] { "Comment" }, commentsHolder);
		}
		if (DOCUMENTATION_KEY.equals(name)) {
			return new DocumentationProperty(this, DOCUMENTATION_KEY, "Documentation", true, null);
		}
		if (VOICES_KEY.equals(name)) {
			return new ElementCommand(this, VOICES_KEY, "Voices", true, new java.lang.String[] { "Voice" }, voicesHolder);
		}
		if (REFERENCES_KEY.equals(name)) {
			return new ElementCommand(this, REFERENCES_KEY, "References", true, new java.lang.String[] { "Reference" }, referencesHolder);
		}
		if (TRANSIT_FROM_KEY.equals(name)) {
			return new StringProperty(this, TRANSIT_FROM_KEY, "Transit From", true, null);
		}
		if (TRANSIT_TO_KEY.equals(name)) {
			return new StringProperty(this, TRANSIT_TO_KEY, "Transit To", true, null);
		}
		if (PM_STATUS_KEY.equals(name)) {
			return new EnumPropertyDescriptor(this, PM_STATUS_KEY, "Pm Status", true, new java.lang.String[] { "PMStatus" });
		}
		if (PM_DIFFICULTY_KEY.equals(name)) {
			return new EnumPropertyDescriptor(this, PM_DIFFICULTY_KEY, "Pm Difficulty", true, new java.lang.String[] { "PMDifficulty" });
		}
		if (PM_PRIORITY_KEY.equals(name)) {
			return new EnumPropertyDescriptor(this, PM_PRIORITY_KEY, "Pm Priority", true, new java.lang.String[] { "PMPriority" });
		}
		if (PM_VERSION_KEY.equals(name)) {
			return new EnumPropertyDescriptor(this, PM_VERSION_KEY, "Pm Version", true, new java.lang.String[] { "PMVersion" });
		}
		if (PM_ITERATION_KEY.equals(name)) {
			return new EnumPropertyDescriptor(this, PM_ITERATION_KEY, "Pm Iteration", true, new java.lang.String[] { "PMIteration" });
		}
		if (PM_PHASE_KEY.equals(name)) {
			return new EnumPropertyDescriptor(this, PM_PHASE_KEY, "Pm Phase", true, new java.lang.String[] { "PMPhase" });
		}
		if (PM_DISCIPLINE_KEY.equals(name)) {
			return new EnumPropertyDescriptor(this, PM_DISCIPLINE_KEY, "Pm Discipline", true, new java.lang.String[] { "PMDiscipline" });
		}
		if (PM_AUTHOR_KEY.equals(name)) {
			// The default comes from DefaultsProvider, as does the field's initial value.
			return new StringProperty(this, PM_AUTHOR_KEY, "Pm Author", true, DefaultsProvider.getInstance().getDefaultAuthor());
		}
		if (PM_CREATE_DATE_TIME_KEY.equals(name)) {
			return new StringProperty(this, PM_CREATE_DATE_TIME_KEY, "Pm Create Date Time", true, DefaultsProvider.getInstance().getCreateDateTime());
		}
		if (PM_LAST_MODIFIED_KEY.equals(name)) {
			return new StringProperty(this, PM_LAST_MODIFIED_KEY, "Pm Last Modified", true, null);
		}
		if (USER_ID_KEY.equals(name)) {
			return new StringProperty(this, USER_ID_KEY, "User ID", true, null);
		}
		if (USER_ID_LAST_NUMERIC_VALUE_KEY.equals(name)) {
			return new IntPropertyDescriptor(this, USER_ID_LAST_NUMERIC_VALUE_KEY, "User IDLast Numeric Value", true, 0);
		}
		return super.getProperty(name);
	}

	/**
	 * Get change listener by key.
	 * 
	 * @param key Key
	 * @return Change listener
	 */
	@Override
	public ChangeListener2 getReferenceProperty(String key) {
		// Listeners are created lazily and cached in their fields. The replace methods reset a
		// field to null when the list is cleared, so a later call here builds a new one.
		if (STEREOTYPES_KEY.equals(key)) {
			if (stereotypesListener == null) {
				stereotypesListener = new StereotypeListener(this, STEREOTYPES_KEY);
			}
			return stereotypesListener;
		}
		if (COMMENTS_KEY.equals(key)) {
			if (commentsListener == null) {
				commentsListener = new CollectionListener(this, COMMENTS_KEY);
			}
			return commentsListener;
		}
		if (VOICES_KEY.equals(key)) {
			if (voicesListener == null) {
				voicesListener = new CollectionListener(this, VOICES_KEY);
			}
			return voicesListener;
		}
		if (REFERENCES_KEY.equals(key)) {
			if (referencesListener == null) {
				referencesListener = new CollectionListener(this, REFERENCES_KEY);
			}
			return referencesListener;
		}
		// Tagged values and the PM values are not handled here. Their setters create their own
		// listeners directly.
		return super.getReferenceProperty(key);
	}

	/**
	 * Create root element to store the data in.
	 * 
	 * @param context Write context
	 * @return Root element
	 */
	@Override
	protected XmlElement buildSaveStateInner(WriteContext context) throws IOException {
		XmlElement element = super.buildSaveStateInner(context);
		if (mustIsolate) {
			writeBoolean(element, MUST_ISOLATE_KEY, mustIsolate);
		}
		if (leaf) {
			writeBoolean(element, LEAF_KEY, leaf);
		}
		// Only a visibility other than VisibilityLevel is written. Since loading maps -1 back
		// through setVisibility(null), a null would come back as VisibilityLevel.
		if (visibility == null || !visibility.equals(Visibility.UNSPECIFIED)) {
			writeInt(element, VISIBILITY_KEY, visibility == null ? -1 : visibility.code);
		}
		if (stereotypes != null) {
			writeChild(element, context, STEREOTYPES_KEY, stereotypes, false);
		}
		if (taggedValues != null) {
			writeChild(element, context, TAGGED_VALUES_KEY, taggedValues, true);
		}
		// -1 is the unset score and is not written. On load, readInt then keeps the current value.
		if (qualityScore != -1) {
			writeInt(element, QUALITY_SCORE_KEY, qualityScore);
		}
		if (qualityReason != null) {
			writeString(element, QUALITY_REASON_KEY, qualityReason);
		}
		if (comments != null) {
			writeChild(element, context, COMMENTS_KEY, comments, true);
		}
		if (documentation != null) {
			writeString(element, DOCUMENTATION_KEY, documentation);
		}
		// The plain documentation is skipped only when it equals "". A null value is still written
		// under "documentation_plain".
		if (documentationPlain == null || !documentationPlain.equals("")) { //$NON-NLS-1$
			writeString(element, "documentation_plain", documentationPlain); //$NON-NLS-1$
		}
		if (voices != null) {
			writeChild(element, context, VOICES_KEY, voices, true);
		}
		if (references != null) {
			writeChild(element, context, REFERENCES_KEY, references, true);
		}
		if (transitFrom != null) {
			writeString(element, TRANSIT_FROM_KEY, transitFrom);
		}
		if (transitTo != null) {
			writeString(element, TRANSIT_TO_KEY, transitTo);
		}
		if (pmStatus != null) {
			writeChild(element, context, PM_STATUS_KEY, pmStatus, false);
		}
		if (pmDifficulty != null) {
			writeChild(element, context, PM_DIFFICULTY_KEY, pmDifficulty, false);
		}
		if (pmPriority != null) {
			writeChild(element, context, PM_PRIORITY_KEY, pmPriority, false);
		}
		if (pmVersion != null) {
			writeChild(element, context, PM_VERSION_KEY, pmVersion, false);
		}
		if (pmIteration != null) {
			writeChild(element, context, PM_ITERATION_KEY, pmIteration, false);
		}
		if (pmPhase != null) {
			writeChild(element, context, PM_PHASE_KEY, pmPhase, false);
		}
		if (pmDiscipline != null) {
			writeChild(element, context, PM_DISCIPLINE_KEY, pmDiscipline, false);
		}
		// Author and creation time are written on every save, even when null. All other optional
		// values are skipped when they hold their default.
		writeString(element, PM_AUTHOR_KEY, pmAuthor);
		writeString(element, PM_CREATE_DATE_TIME_KEY, pmCreateDateTime);
		if (pmLastModified != null) {
			writeString(element, PM_LAST_MODIFIED_KEY, pmLastModified);
		}
		if (userId != null) {
			writeString(element, USER_ID_KEY, userId);
		}
		// 0 is the initial value and is not written.
		if (userIdLastNumericValue != 0) {
			writeInt(element, USER_ID_LAST_NUMERIC_VALUE_KEY, userIdLastNumericValue);
		}
		return element;
	}

	/**
	 * Read data from the specified root element.
	 * 
	 * @param element Root element
	 * @param context Read context
	 * @param options Read options
	 */
	@Override
	protected void loadChildren(XmlElement element, ReadContext context, ReadOptions options) throws IOException, ParseException {
		super.loadChildren(element, context, options);
		// Using the current value as the default means a missing key leaves the flag unchanged
		// rather than resetting it.
		setMustIsolate(readBoolean(element, MUST_ISOLATE_KEY, mustIsolate));
		setLeaf(readBoolean(element, LEAF_KEY, leaf));
		{
			// An absent key leaves the current tagged values in place. It does not clear them.
			TaggedValueList value = (TaggedValueList) readChild(element, context, TAGGED_VALUES_KEY, taggedValues, true, options);
			if (value != null) {
				setTaggedValues(value);
			}
		}
		setQualityScore(readInt(element, QUALITY_SCORE_KEY, qualityScore));
		setQualityReason(readString(element, QUALITY_REASON_KEY, qualityReason));
		{
			// Unlike tagged values, a missing comments entry clears the list to null. A later
			// getComments call recreates it empty.
			ModelNode2[] elements = readChildren(element, context, COMMENTS_KEY, (ModelNode2[]) null, true, options);
			if (elements == null) {
				setComments((CommentList) null);
			} else {
				int length = elements.length;
				// The list is installed while still empty and filled afterwards. The per-element
				// listener and tracker loop in replaceComments therefore runs over no elements on
				// load.
				setComments(new CommentList());
				for (int i = 0; i < length; ++i) {
					comments.add(elements[i]);
				}
			}
		}
		setDocumentation(readString(element, DOCUMENTATION_KEY, documentation));
		setDocumentationPlain(readString(element, "documentation_plain", documentationPlain)); //$NON-NLS-1$
		{
			ModelNode2[] elements = readChildren(element, context, VOICES_KEY, (ModelNode2[]) null, true, options);
			if (elements == null) {
				setVoices((VoiceList) null);
			} else {
				int length = elements.length;
				// Same order as for comments: the voice list is installed empty, then filled.
				setVoices(new VoiceList());
				for (int i = 0; i < length; ++i) {
					voices.add(elements[i]);
				}
			}
		}
		{
			ModelNode2[] elements = readChildren(element, context, REFERENCES_KEY, (ModelNode2[]) null, true, options);
			if (elements == null) {
				setReferences((ReferenceList) null);
			} else {
				int length = elements.length;
				// Same order as for comments: the reference list is installed empty, then filled.
				setReferences(new ReferenceList());
				for (int i = 0; i < length; ++i) {
					references.add(elements[i]);
				}
			}
		}
		setTransitFrom(readString(element, TRANSIT_FROM_KEY, transitFrom));
		setTransitTo(readString(element, TRANSIT_TO_KEY, transitTo));
		// The default here is null, not the current field value. A loaded element with no pmAuthor
		// key therefore ends up with null, even though the field started with the DefaultsProvider
		// author.
		setPmAuthor(readString(element, PM_AUTHOR_KEY, (java.lang.String) null));
		// As with pmAuthor, a missing key replaces the DefaultsProvider creation time with null.
		setPmCreateDateTime(readString(element, PM_CREATE_DATE_TIME_KEY, (java.lang.String) null));
		setPmLastModified(readString(element, PM_LAST_MODIFIED_KEY, pmLastModified));
		setUserId(readString(element, USER_ID_KEY, userId));
		setUserIdLastNumericValue(readInt(element, USER_ID_LAST_NUMERIC_VALUE_KEY, userIdLastNumericValue));
	}

	/**
	 * Read 2nd data from the specified root element.
	 * 
	 * @param element Root element
	 * @param context Read context
	 * @param options Read options
	 */
	@Override
	protected void loadExtras(XmlElement element, ReadContext context, ReadOptions options) throws IOException, ParseException {
		// Visibility, stereotypes and the PM values are read here, after super.readSecondPass, and
		// not in readElement. On load they are set only after every first-pass value is in place.
		super.loadExtras(element, context, options);

		// -1 stands for "no value". It is used both when the key is absent and when it was saved
		// for a null visibility. Either way setVisibility(null) stores VisibilityLevel.
		final int visibilityLevel = readInt(element, VISIBILITY_KEY, -1);
		if (visibilityLevel == -1) {
			setVisibility((Visibility) null);
		} else {
			// The code is stored as an int, but fromCode takes a char, so the value is narrowed.
			// For example, 65 becomes 'A'.
			setVisibility(Visibility.fromCode((char) visibilityLevel));
		}
		{
			ModelNode2[] elements = readChildren(element, context, STEREOTYPES_KEY, (ModelNode2[]) null, false, options);
			if (elements == null) {
				setStereotypes((StereotypeList) null);
			} else {
				int length = elements.length;
				// The stereotype list is installed empty and filled afterwards, so
				// replaceStereotypes hooks no listener to these elements.
				setStereotypes(new StereotypeListImpl(this));
				for (int i = 0; i < length; ++i) {
					stereotypes.addElement(elements[i]);
				}
			}
		}
		// Each PM value is replaced only when the file holds one. An absent key keeps the current
		// object.
		PmStatus pmStatusValue = (PmStatus) readChild(element, context, PM_STATUS_KEY, pmStatus, false, options);
		if (pmStatusValue != null) {
			setPmStatus(pmStatusValue);
		}
		PmDifficulty pmDifficultyValue = (PmDifficulty) readChild(element, context, PM_DIFFICULTY_KEY, pmDifficulty, false, options);
		if (pmDifficultyValue != null) {
			setPmDifficulty(pmDifficultyValue);
		}
		PmPriority pmPriorityValue = (PmPriority) readChild(element, context, PM_PRIORITY_KEY, pmPriority, false, options);
		if (pmPriorityValue != null) {
			setPmPriority(pmPriorityValue);
		}
		PmVersion pmVersionValue = (PmVersion) readChild(element, context, PM_VERSION_KEY, pmVersion, false, options);
		if (pmVersionValue != null) {
			setPmVersion(pmVersionValue);
		}
		PmIteration pmIterationValue = (PmIteration) readChild(element, context, PM_ITERATION_KEY, pmIteration, false, options);
		if (pmIterationValue != null) {
			setPmIteration(pmIterationValue);
		}
		PmPhase pmPhaseValue = (PmPhase) readChild(element, context, PM_PHASE_KEY, pmPhase, false, options);
		if (pmPhaseValue != null) {
			setPmPhase(pmPhaseValue);
		}
		PmDiscipline pmDisciplineValue = (PmDiscipline) readChild(element, context, PM_DISCIPLINE_KEY, pmDiscipline, false, options);
		if (pmDisciplineValue != null) {
			setPmDiscipline(pmDisciplineValue);
		}
	}

	/**
	 * Set boolean attribute.
	 * 
	 * @param key
	 * @param value
	 * @return True if handled.
	 */
	@Override
	public boolean setBooleanProperty(java.lang.String key, boolean value) {
		if (MUST_ISOLATE_KEY.equals(key)) {
			setMustIsolate(value);
			return true;
		}
		if (LEAF_KEY.equals(key)) {
			setLeaf(value);
			return true;
		}
		return super.setBooleanProperty(key, value);
	}

	/**
	 * Get the boolean value for the attribute.
	 * 
	 * @param key
	 * @return Boolean.
	 */
	@Override
	public boolean isBooleanFlag(java.lang.String key) {
		if (MUST_ISOLATE_KEY.equals(key)) {
			return isMustIsolate();
		}
		if (LEAF_KEY.equals(key)) {
			return isLeaf();
		}
		return super.isBooleanFlag(key);
	}

	/**
	 * Get the string value for the attribute.
	 * 
	 * @param key
	 * @return String.
	 */
	@Override
	public java.lang.String getPropertyValue(java.lang.String key) {
		if (MUST_ISOLATE_KEY.equals(key)) {
			return String.valueOf(isMustIsolate());
		}
		if (LEAF_KEY.equals(key)) {
			return String.valueOf(isLeaf());
		}
		if (VISIBILITY_KEY.equals(key)) {
			return getVisibility() == null ? null : String.valueOf(getVisibility());
		}
		if (QUALITY_SCORE_KEY.equals(key)) {
			return String.valueOf(getQualityScore());
		}
		if (QUALITY_REASON_KEY.equals(key)) {
			return getQualityReason();
		}
		if (DOCUMENTATION_KEY.equals(key)) {
			// The string value of documentation is the plain text, even when HTML documentation is
			// set.
			return getDocumentationPlain();
		}
		if (TRANSIT_FROM_KEY.equals(key)) {
			return getTransitFrom();
		}
		if (TRANSIT_TO_KEY.equals(key)) {
			return getTransitTo();
		}
		if (PM_AUTHOR_KEY.equals(key)) {
			return getPmAuthor();
		}
		if (PM_CREATE_DATE_TIME_KEY.equals(key)) {
			return getPmCreateDateTime();
		}
		if (PM_LAST_MODIFIED_KEY.equals(key)) {
			return getPmLastModified();
		}
		if (USER_ID_KEY.equals(key)) {
			return getUserId();
		}
		if (USER_ID_LAST_NUMERIC_VALUE_KEY.equals(key)) {
			return String.valueOf(getUserIdLastNumericValue());
		}
		return super.getPropertyValue(key);
	}

	/**
	 * Set enumerated attribute.
	 * 
	 * @param key
	 * @param value
	 * @return True if handled.
	 */
	@Override
	public boolean setEnumProperty(java.lang.String key, java.lang.String value) {
		if (VISIBILITY_KEY.equals(key)) {
			setVisibility(Visibility.fromName(value));
			return true;
		}
		return super.setEnumProperty(key, value);
	}

	/**
	 * Get the enumerated value for the attribute.
	 * 
	 * @param key
	 * @return Enumerated value.
	 */
	@Override
	public java.lang.String getStringProperty(java.lang.String key) {
		if (VISIBILITY_KEY.equals(key)) {
			final Visibility visibility = getVisibility();
			return visibility == null ? null : visibility.getName();
		}
		return super.getStringProperty(key);
	}

	/**
	 * Set the "reference" attribute to the specified value.
	 * 
	 * @param key
	 * @param value
	 * @return True if handled.
	 */
	@Override
	public boolean setCollectionProperty(java.lang.String key, ElementReference value) {
		if (STEREOTYPES_KEY.equals(key)) {
			setStereotypes(new StereotypeListImpl(this, ((ElementList3) (value))));
			return true;
		}
		if (COMMENTS_KEY.equals(key)) {
			setComments(value == null ? null : new CommentList(((ElementList3) (value))));
			return true;
		}
		if (VOICES_KEY.equals(key)) {
			setVoices(value == null ? null : new VoiceList(((ElementList3) (value))));
			return true;
		}
		if (REFERENCES_KEY.equals(key)) {
			setReferences(value == null ? null : new ReferenceList(((ElementList3) (value))));
			return true;
		}
		return super.setCollectionProperty(key, value);
	}

	/**
	 * Get the "reference" attribute.
	 * 
	 * @param key
	 * @return Value
	 */
	@Override
	public ElementReference getCollectionProperty(java.lang.String key) {
		if (STEREOTYPES_KEY.equals(key)) {
			return getStereotypes();
		}
		if (COMMENTS_KEY.equals(key)) {
			return getComments();
		}
		if (VOICES_KEY.equals(key)) {
			return getVoices();
		}
		if (REFERENCES_KEY.equals(key)) {
			return getReferences();
		}
		return super.getCollectionProperty(key);
	}

	/**
	 * Set the object for the attribute to the specified value.
	 * 
	 * @param key
	 * @param value
	 * @return True if handled.
	 */
	@Override
	public boolean setElementProperty(java.lang.String key, ModelNode2 value) {
		if (TAGGED_VALUES_KEY.equals(key)) {
			setTaggedValues((TaggedValueList) value);
			return true;
		}
		if (PM_STATUS_KEY.equals(key)) {
			setPmStatus((PmStatus) value);
			return true;
		}
		if (PM_DIFFICULTY_KEY.equals(key)) {
			setPmDifficulty((PmDifficulty) value);
			return true;
		}
		if (PM_PRIORITY_KEY.equals(key)) {
			setPmPriority((PmPriority) value);
			return true;
		}
		if (PM_VERSION_KEY.equals(key)) {
			setPmVersion((PmVersion) value);
			return true;
		}
		if (PM_ITERATION_KEY.equals(key)) {
			setPmIteration((PmIteration) value);
			return true;
		}
		if (PM_PHASE_KEY.equals(key)) {
			setPmPhase((PmPhase) value);
			return true;
		}
		if (PM_DISCIPLINE_KEY.equals(key)) {
			setPmDiscipline((PmDiscipline) value);
			return true;
		}
		return super.setElementProperty(key, value);
	}

	/**
	 * Get the object attribute.
	 * 
	 * @param key
	 * @return Value
	 */
	@Override
	public ModelNode2 getElementProperty(java.lang.String key) {
		if (TAGGED_VALUES_KEY.equals(key)) {
			return getTaggedValues();
		}
		if (PM_STATUS_KEY.equals(key)) {
			return getPmStatus();
		}
		if (PM_DIFFICULTY_KEY.equals(key)) {
			return getPmDifficulty();
		}
		if (PM_PRIORITY_KEY.equals(key)) {
			return getPmPriority();
		}
		if (PM_VERSION_KEY.equals(key)) {
			return getPmVersion();
		}
		if (PM_ITERATION_KEY.equals(key)) {
			return getPmIteration();
		}
		if (PM_PHASE_KEY.equals(key)) {
			return getPmPhase();
		}
		if (PM_DISCIPLINE_KEY.equals(key)) {
			return getPmDiscipline();
		}
		return super.getElementProperty(key);
	}

	/**
	 * Set object attribute.
	 * 
	 * @param key
	 * @param value
	 * @return True if handled.
	 */
	@Override
	public boolean addElementProperty(java.lang.String key, ModelNode2 value) {
		if (TAGGED_VALUES_KEY.equals(key)) {
			setTaggedValues((TaggedValueList) value);
			return true;
		}
		return super.addElementProperty(key, value);
	}

	/**
	 * Get value for the object attribute.
	 * 
	 * @param key
	 * @return Value
	 */
	@Override
	public ModelNode2 getElementRef(java.lang.String key) {
		if (TAGGED_VALUES_KEY.equals(key)) {
			return getTaggedValues();
		}
		return super.getElementRef(key);
	}

	/**
	 * Is any property the value of which is being edited in the diagram.
	 * 
	 * @return True if at least one property is marked as diagram state.
	 */
	@Override
	protected boolean isLocalOnly() {
		// Reads the fields directly rather than calling the getters, so this check never creates
		// empty lists. Stereotypes and the PM values are not considered. Every list entry must be
		// a ModelElement35, or the cast throws.
		if (references != null) {
			final Iterator iterator = references.iterator();
			while (iterator.hasNext()) {
				if (((ModelElement35) iterator.next()).isOwnedByDiagram()) {
					return true;
				}
			}
		}
		if (voices != null) {
			final Iterator iterator = voices.iterator();
			while (iterator.hasNext()) {
				if (((ModelElement35) iterator.next()).isOwnedByDiagram()) {
					return true;
				}
			}
		}
		if (comments != null) {
			final Iterator iterator = comments.iterator();
			while (iterator.hasNext()) {
				if (((ModelElement35) iterator.next()).isOwnedByDiagram()) {
					return true;
				}
			}
		}
		if (taggedValues != null && taggedValues.isOwnedByDiagram()) {
			return true;
		}
		return super.isLocalOnly();
	}

	/**
	 * Set the int attribute to the specified value.
	 * 
	 * @param key
	 * @param value
	 * @return True if handled.
	 */
	@Override
	public boolean setIntProperty(java.lang.String key, int value) {
		if (QUALITY_SCORE_KEY.equals(key)) {
			setQualityScore(value);
			return true;
		}
		if (USER_ID_LAST_NUMERIC_VALUE_KEY.equals(key)) {
			setUserIdLastNumericValue(value);
			return true;
		}
		return super.setIntProperty(key, value);
	}

	/**
	 * Get the int value for the attribute.
	 * 
	 * @param key
	 * @return Integer.
	 */
	@Override
	public int getIntProperty(java.lang.String key) {
		if (QUALITY_SCORE_KEY.equals(key)) {
			return getQualityScore();
		}
		if (USER_ID_LAST_NUMERIC_VALUE_KEY.equals(key)) {
			return getUserIdLastNumericValue();
		}
		return super.getIntProperty(key);
	}

	/**
	 * Set the string attribute to the specified value.
	 * 
	 * @param key
	 * @param value
	 * @return True if handled.
	 */
	@Override
	public boolean setStringProperty(java.lang.String key, java.lang.String value) {
		if (QUALITY_REASON_KEY.equals(key)) {
			setQualityReason(value);
			return true;
		}
		// As a plain string attribute, documentation sets the plain-text form.
		// setFormattedStringAttribute sets the HTML form instead.
		if (DOCUMENTATION_KEY.equals(key)) {
			setDocumentationPlain(value);
			return true;
		}
		if (TRANSIT_FROM_KEY.equals(key)) {
			setTransitFrom(value);
			return true;
		}
		if (TRANSIT_TO_KEY.equals(key)) {
			setTransitTo(value);
			return true;
		}
		if (PM_AUTHOR_KEY.equals(key)) {
			setPmAuthor(value);
			return true;
		}
		if (PM_CREATE_DATE_TIME_KEY.equals(key)) {
			setPmCreateDateTime(value);
			return true;
		}
		if (PM_LAST_MODIFIED_KEY.equals(key)) {
			setPmLastModified(value);
			return true;
		}
		if (USER_ID_KEY.equals(key)) {
			setUserId(value);
			return true;
		}
		return super.setStringProperty(key, value);
	}

	/**
	 * Set the "reference" attribute to the specified value.
	 * 
	 * @param key
	 * @param value
	 * @return True if handled.
	 */
	@Override
	public boolean addCollectionProperty(java.lang.String key, ElementReference value) {
		if (COMMENTS_KEY.equals(key)) {
			setComments(value == null ? null : new CommentList(((ElementList3) (value))));
			return true;
		}
		if (VOICES_KEY.equals(key)) {
			setVoices(value == null ? null : new VoiceList(((ElementList3) (value))));
			return true;
		}
		if (REFERENCES_KEY.equals(key)) {
			setReferences(value == null ? null : new ReferenceList(((ElementList3) (value))));
			return true;
		}
		return super.addCollectionProperty(key, value);
	}

	/**
	 * Get the "reference" attribute.
	 * 
	 * @param key
	 * @return Value
	 */
	@Override
	public ElementReference getListProperty(java.lang.String key) {
		if (COMMENTS_KEY.equals(key)) {
			return getComments();
		}
		if (VOICES_KEY.equals(key)) {
			return getVoices();
		}
		if (REFERENCES_KEY.equals(key)) {
			return getReferences();
		}
		return super.getListProperty(key);
	}

	/**
	 * Set the "element factory" for the specified element type.
	 * 
	 * @param key Key
	 * @param factory Element factory
	 */
	@Override
	public void onChange(java.lang.String key, ElementFactory5 factory) {
		// Each factory is kept as the holder passed to the matching ElementCommand descriptor.
		// Until one is set, that descriptor receives null.
		if (COMMENTS_KEY.equals(key)) {
			commentsHolder = factory;
		} else if (VOICES_KEY.equals(key)) {
			voicesHolder = factory;
		} else if (REFERENCES_KEY.equals(key)) {
			referencesHolder = factory;
		} else {
			super.onChange(key, factory);
		}
	}

	/**
	 * Set the string attribute to the specified value.
	 * 
	 * @param key Key
	 * @param value Value
	 * @return True if handled
	 */
	@Override
	public boolean setStringPropertyB(java.lang.String key, java.lang.String value) {
		// The formatted setter targets the HTML documentation field, not the plain one.
		if (DOCUMENTATION_KEY.equals(key)) {
			setDocumentation(value);
			return true;
		}
		return super.setStringPropertyB(key, value);
	}

	/**
	 * Get string attribute.
	 * 
	 * @param key Key
	 * @param escaped Escaped?
	 * @return Value
	 */
	@Override
	public java.lang.String getStringPropertyFlag(java.lang.String key, boolean escaped) {
		if (DOCUMENTATION_KEY.equals(key)) {
			return getDocumentation(escaped);
		}
		return super.getStringPropertyFlag(key, escaped);
	}

	/**
	 * Set Leaf.
	 * 
	 * @param value Value
	 */
	public void setLeaf(boolean value) {
		// Same order as setMustIsolate: the value changes before beforeChange runs.
		if (leaf != value) {
			final boolean old = leaf;

			leaf = value;

			commitChange();
			fireBoolChange(LEAF_KEY, old, value);
			registerChange();
		}
	}

	/**
	 * Is Leaf.
	 */
	public boolean isLeaf() {
		return leaf;
	}

	/**
     * Set Visibility.
	 * 
	 * @param value Value
     */
	public void setVisibility(Visibility value) {
		// Null is stored as VisibilityLevel, so the field is never null after this setter. That is
		// why old.getName() below can be called. There is no equality check, so every call fires a
		// change.
		if (value == null) {
			value = Visibility.UNSPECIFIED;
		}
		final Visibility old = visibility;

		visibility = value;

		commitChange();
		// old is never null here, because the field starts as VisibilityLevel and this setter
		// never stores null.
		fireChange(VISIBILITY_KEY, (Object) old.getName(), (Object) value.getName());
		registerChange();
	}

	/**
     * Get Visibility.
     */
	public Visibility getVisibility() {
		return visibility;
	}

	/**
	 * Set Stereotypes.
	 * 
	 * @param value Value
	 */
	public void setStereotypes(StereotypeList value) {
		replaceStereotypes(value, true);
	}

	/**
	 * Get Stereotypes.
	 */
	public StereotypeList getStereotypes() {
		// Getting the stereotypes creates an empty list without firing a change, because notify is
		// false. That list is then saved like a real one.
		return stereotypesOrCreate(true);
	}

	/**
	 * Replace Stereotypes.
	 * 
	 * @param value Value
	 */
	public void replaceStereotypes(StereotypeList value, boolean notify) {
		// The field is switched before the old list is unhooked. Any callback during
		// removeListener or release already sees the new list. The old list is released even when
		// no listener was ever attached to it.
		StereotypeList old = stereotypes;

		stereotypes = value;

		// Unregister the listener.
		if (old != null) {
			if (stereotypesListener != null) {
				final ModelNode2[] nodes = old.getElements();
				final int count = nodes == null ? 0 : nodes.length;
				for (int i = 0; i < count; ++i) {
					nodes[i].removeReferencedBy(stereotypesListener);
				}
			}
			old.release();
		}

		// Register the listener.
		if (value != null) {
			final ModelNode2[] nodes = value.getElements();
			final int count = nodes == null ? 0 : nodes.length;
			// A listener is obtained only when the new list has elements. An empty list leaves
			// stereotypesListener null, and the loop does nothing.
			if (count > 0 && stereotypesListener == null) {
				stereotypesListener = getReferenceProperty(STEREOTYPES_KEY);
			}
			for (int i = 0; i < count; ++i) {
				nodes[i].addReferencedBy(stereotypesListener);
			}
			value.attach(this, STEREOTYPES_KEY, false);
		} else {
			// Dropping the listener when the list is cleared means the next non-empty list gets a
			// new listener from getChangeListener.
			stereotypesListener = null;
		}

		// notify is false only on the lazy-creation path, so merely reading the list never marks
		// the element as changed.
		if (notify) {
			commitChange();
			fireChange(STEREOTYPES_KEY, old, value);
			registerChange();
		}
	}

	/**
	 * Get or create Stereotypes.
	 * 
	 * @param create Create if not exists?
	 */
	protected StereotypeList stereotypesOrCreate(boolean create) {
		// Creation happens only when the list is null. Once any list, even an empty one, is set,
		// it is returned as is.
		if (create && stereotypes == null) {
			replaceStereotypes(new StereotypeListImpl(this), false);
		}
		return stereotypes;
	}

	/**
     * Set Tagged values.
	 * 
	 * @param value Value
     */
    public void setTaggedValues(TaggedValueList value) {
		// The comparison is by identity. A different list with the same content still counts as a
		// change and swaps the listener.
		if (taggedValues != value) {
	    	final TaggedValueList old = taggedValues;

	    	taggedValues = value;

	    	// The change event fires before the listener is moved to the new list. Handlers run
	    	// while the new list is not yet hooked.
	    	commitChange();
	    	fireChange(TAGGED_VALUES_KEY, old, value);
	    	registerChange();

			// Unhook the old listener.
			if (old != null) {
				old.removeReferencedBy(taggedValuesListener);
			}
			// Hook the new listener.
			if (value != null) {
				if (taggedValuesListener == null) {
					taggedValuesListener = new TaggedValueListener(this, TAGGED_VALUES_KEY);
				}
				value.addReferencedBy(taggedValuesListener);

				// Re-register the change tracker, if any.
				final ChangeTracker tracker = value.getChangeTracker();
				if (tracker != null) {
					tracker.track(value, false);
					value.setChangeTracker(tracker);
				}
			} else {
				taggedValuesListener = null;
			}
    	}
	}

    /**
     * Get Tagged values.
     */
    public TaggedValueList getTaggedValues() {
    	return taggedValues;
    }

	/**
	 * Set Automatic Quality: Quality Score.
	 * 
	 * @param value Value
	 */
	public void setQualityScore(int value) {
		// -1 marks "no score". It matches the field's initial value and the descriptor default,
		// and createRootElement skips it.
		if (qualityScore != value) {
			final int old = qualityScore;

			qualityScore = value;

			commitChange();
			fireIntChange(QUALITY_SCORE_KEY, old, value);
			registerChange();
		}
	}

	/**
	 * Get Automatic Quality: Quality Score.
	 */
	public int getQualityScore() {
		return qualityScore;
	}

	/**
	 * Set Automatic Quality: Quality Reason.
	 * 
	 * @param value Value
	 */
	public void setQualityReason(java.lang.String value) {
		// The identity check skips the equals call when both are the same reference, including
		// null to null. For example, going from "a" to null fires a change, because
		// "a".equals(null) is false.
		if (qualityReason != value) {
			if (qualityReason == null || !qualityReason.equals(value)) {
				final java.lang.String old = qualityReason;

				qualityReason = value;

				commitChange();
				fireChange(QUALITY_REASON_KEY, (Object) old, (Object) value);
				registerChange();
			}
		}
	}

	/**
	 * Get Automatic Quality: Quality Reason.
	 */
	public java.lang.String getQualityReason() {
		return qualityReason;
	}

	/**
	 * Set Comments.
	 * 
	 * @param value Value
	 */
	public void setComments(CommentList value) {
		replaceComments(value, true);
	}

	/**
	 * Get Comments.
	 */
	public CommentList getComments() {
		// As with stereotypes, the getter creates an empty, unnotified comment list. From then on,
		// createRootElement writes a comments entry.
		return commentsOrCreate(true);
	}

	/**
	 * Replace Comments.
	 * 
	 * @param value Value
	 */
	public void replaceComments(CommentList value, boolean notify) {
		CommentList old = comments;

		comments = value;

		// Unregister the listener.
		if (old != null) {
			if (commentsListener != null) {
				final ModelNode2[] nodes = old.getElements();
				final int count = nodes == null ? 0 : nodes.length;
				for (int i = 0; i < count; ++i) {
					nodes[i].removeReferencedBy(commentsListener);
				}
			}
			old.release();
		}

		// Register the listener.
		if (value != null) {
			final ModelNode2[] nodes = value.getElements();
			final int count = nodes == null ? 0 : nodes.length;
			if (count > 0 && commentsListener == null) {
				commentsListener = getReferenceProperty(COMMENTS_KEY);
			}
			for (int i = 0; i < count; ++i) {
				nodes[i].addReferencedBy(commentsListener);

				// Re-register the change tracker, if any, keeping the subscriptions.
				final ChangeTracker tracker = nodes[i].getChangeTracker();
				if (tracker != null) {
					Subscription[] subscriptions = null;
					try {
						subscriptions = nodes[i].getModelViewArray();
						tracker.track(nodes[i], false);
						nodes[i].setChangeTracker(tracker);
					} finally {
						if (subscriptions != null) {
							nodes[i].clearViewsNoCheck();
							final int totalSubscriptions = subscriptions.length;
							for (int j = 0; j < totalSubscriptions; ++j) {
								nodes[i].addModelView(subscriptions[j]);
							}
						}
					}
				}
			}
			// Stereotypes attach with false, while comments, voices and references attach with
			// true.
			value.attach(this, COMMENTS_KEY, true);
		} else {
			commentsListener = null;
		}

		if (notify) {
			commitChange();
			fireChange(COMMENTS_KEY, old, value);
			registerChange();
		}
	}

	/**
	 * Get or create Comments.
	 * 
	 * @param create Create if not exists?
	 */
	protected CommentList commentsOrCreate(boolean create) {
		if (create && comments == null) {
			replaceComments(new CommentList(), false);
		}
		return comments;
	}

	/**
	 * Set Documentation.
	 * 
	 * @param value Value
	 */
	public void setDocumentation(java.lang.String value) {
		if (documentation != value) {
			if (documentation == null || !documentation.equals(value)) {
				final java.lang.String old = documentation;

				documentation = value;

				commitChange();
				fireChange(DOCUMENTATION_KEY, (Object) old, (Object) value);
				registerChange();
				// This second event is sent after afterChange, outside the before/after bracket.
				// It always carries false to true, whatever the old content was.
				fireBoolChange("htmlDocumentation", false, true);
			}
		}
	}

	/**
	 * Get Documentation or default.
	 */
	public java.lang.String getDocumentationOrDefault() {
		return getDocumentation(true);
	}

	/**
	 * Get Documentation.
	 * 
	 * @param defaultIfNull Get default if not set?
	 */
	public java.lang.String getDocumentation(boolean defaultIfNull) {
		// Stored HTML wins. Otherwise the plain text is converted to HTML only when defaultIfNull
		// is true. For example, with documentation null, false returns the raw plain string.
		if (documentation != null) {
			return documentation;
		}
		if (defaultIfNull) {
			return TextUtils.toHtml(documentationPlain);
		}
		return documentationPlain;
	}

	/**
	 * Set Documentation in plain text.
	 * 
	 * @param value Value
	 */
	public void setDocumentationPlain(java.lang.String value) {
		if (documentationPlain != value) {
			if (documentationPlain == null || !documentationPlain.equals(value)) {
				final java.lang.String old = documentationPlain;

				documentationPlain = value;

				commitChange();
				// The plain-text setter fires under the same documentation key as the HTML setter.
				// Listeners cannot tell which form changed.
				fireChange(DOCUMENTATION_KEY, (Object) old, (Object) value);
				registerChange();
				fireBoolChange("htmlDocumentation", false, true);
			}
		}
	}

	/**
	 * Get Documentation in plain text.
	 */
	public java.lang.String getDocumentationPlain() {
		return documentationPlain;
	}

	/**
	 * Set Voices.
	 * 
	 * @param value Value
	 */
	public void setVoices(VoiceList value) {
		replaceVoices(value, true);
	}

	/**
	 * Get Voices.
	 */
	public VoiceList getVoices() {
		return voicesOrCreate(true);
	}

	/**
	 * Replace Voices.
	 * 
	 * @param value Value
	 */
	public void replaceVoices(VoiceList value, boolean notify) {
		VoiceList old = voices;

		voices = value;

		// Unregister the listener.
		if (old != null) {
			if (voicesListener != null) {
				final ModelNode2[] nodes = old.getElements();
				final int count = nodes == null ? 0 : nodes.length;
				for (int i = 0; i < count; ++i) {
					nodes[i].removeReferencedBy(voicesListener);
				}
			}
			old.release();
		}

		// Register the listener.
		if (value != null) {
			final ModelNode2[] nodes = value.getElements();
			final int count = nodes == null ? 0 : nodes.length;
			if (count > 0 && voicesListener == null) {
				voicesListener = getReferenceProperty(VOICES_KEY);
			}
			for (int i = 0; i < count; ++i) {
				nodes[i].addReferencedBy(voicesListener);

				// Re-register the change tracker, if any, keeping the subscriptions.
				final ChangeTracker tracker = nodes[i].getChangeTracker();
				if (tracker != null) {
					Subscription[] subscriptions = null;
					try {
						subscriptions = nodes[i].getModelViewArray();
						tracker.track(nodes[i], false);
						nodes[i].setChangeTracker(tracker);
					} finally {
						if (subscriptions != null) {
							nodes[i].clearViewsNoCheck();
							final int totalSubscriptions = subscriptions.length;
							for (int j = 0; j < totalSubscriptions; ++j) {
								nodes[i].addModelView(subscriptions[j]);
							}
						}
					}
				}
			}
			value.attach(this, VOICES_KEY, true);
		} else {
			voicesListener = null;
		}

		if (notify) {
			commitChange();
			fireChange(VOICES_KEY, old, value);
			registerChange();
		}
	}

	/**
	 * Get or create Voices.
	 * 
	 * @param create Create if not exists?
	 */
	protected VoiceList voicesOrCreate(boolean create) {
		if (create && voices == null) {
			replaceVoices(new VoiceList(), false);
		}
		return voices;
	}

	/**
	 * Set References.
	 * 
	 * @param value Value
	 */
	public void setReferences(ReferenceList value) {
		replaceReferences(value, true);
	}

	/**
	 * Get References.
	 */
	public ReferenceList getReferences() {
		return referencesOrCreate(true);
	}

	/**
	 * Replace References.
	 * 
	 * @param value Value
	 */
	public void replaceReferences(ReferenceList value, boolean notify) {
		ReferenceList old = references;

		references = value;

		// Unregister the listener.
		if (old != null) {
			if (referencesListener != null) {
				final ModelNode2[] nodes = old.getElements();
				final int count = nodes == null ? 0 : nodes.length;
				for (int i = 0; i < count; ++i) {
					nodes[i].removeReferencedBy(referencesListener);
				}
			}
			old.release();
		}

		// Register the listener.
		if (value != null) {
			final ModelNode2[] nodes = value.getElements();
			final int count = nodes == null ? 0 : nodes.length;
			if (count > 0 && referencesListener == null) {
				referencesListener = getReferenceProperty(REFERENCES_KEY);
			}
			for (int i = 0; i < count; ++i) {
				nodes[i].addReferencedBy(referencesListener);

				// Re-register the change tracker, if any, keeping the subscriptions.
				final ChangeTracker tracker = nodes[i].getChangeTracker();
				if (tracker != null) {
					Subscription[] subscriptions = null;
					try {
						subscriptions = nodes[i].getModelViewArray();
						tracker.track(nodes[i], false);
						nodes[i].setChangeTracker(tracker);
					} finally {
						if (subscriptions != null) {
							nodes[i].clearViewsNoCheck();
							final int totalSubscriptions = subscriptions.length;
							for (int j = 0; j < totalSubscriptions; ++j) {
								nodes[i].addModelView(subscriptions[j]);
							}
						}
					}
				}
			}
			value.attach(this, REFERENCES_KEY, true);
		} else {
			referencesListener = null;
		}

		if (notify) {
			commitChange();
			fireChange(REFERENCES_KEY, old, value);
			registerChange();
		}
	}

	/**
	 * Get or create References.
	 * 
	 * @param create Create if not exists?
	 */
	protected ReferenceList referencesOrCreate(boolean create) {
		if (create && references == null) {
			replaceReferences(new ReferenceList(), false);
		}
		return references;
	}

	/**
	 * Set Transit From.
	 * 
	 * @param value Value
	 */
	public void setTransitFrom(java.lang.String value) {
		if (transitFrom != value) {
			if (transitFrom == null || !transitFrom.equals(value)) {
				final java.lang.String old = transitFrom;

				transitFrom = value;

				commitChange();
				fireChange(TRANSIT_FROM_KEY, (Object) old, (Object) value);
				registerChange();
			}
		}
	}

	/**
	 * Get Transit From.
	 */
	public java.lang.String getTransitFrom() {
		return transitFrom;
	}

	/**
	 * Set Transit To.
	 * 
	 * @param value Value
	 */
	public void setTransitTo(java.lang.String value) {
		if (transitTo != value) {
			if (transitTo == null || !transitTo.equals(value)) {
				final java.lang.String old = transitTo;

				transitTo = value;

				commitChange();
				fireChange(TRANSIT_TO_KEY, (Object) old, (Object) value);
				registerChange();
			}
		}
	}

	/**
	 * Get Transit To.
	 */
	public java.lang.String getTransitTo() {
		return transitTo;
	}

	/**
     * Set Project Management: Status.
	 * 
	 * @param value Value
     */
    public void setPmStatus(PmStatus value) {
		// Identity comparison: the event fires before the listener moves from the old object to
		// the new one. Setting null also drops the cached listener.
		if (pmStatus != value) {
	    	final PmStatus old = pmStatus;

	    	pmStatus = value;

	    	commitChange();
	    	fireChange(PM_STATUS_KEY, old, value);
	    	registerChange();

			// Unhook the old listener.
			if (old != null) {
				old.removeReferencedBy(pmStatusListener);
			}
			// Hook the new listener.
			if (value != null) {
				if (pmStatusListener == null) {
					pmStatusListener = new PmListener(this, PM_STATUS_KEY);
				}
				value.addReferencedBy(pmStatusListener);
			} else {
				pmStatusListener = null;
			}
    	}
	}

    /**
     * Get Project Management: Status.
     */
    public PmStatus getPmStatus() {
    	return pmStatus;
    }

	/**
     * Set Project Management: Difficulty.
	 * 
	 * @param value Value
     */
    public void setPmDifficulty(PmDifficulty value) {
		if (pmDifficulty != value) {
	    	final PmDifficulty old = pmDifficulty;

	    	pmDifficulty = value;

	    	commitChange();
	    	fireChange(PM_DIFFICULTY_KEY, old, value);
	    	registerChange();

			// Unhook the old listener.
			if (old != null) {
				old.removeReferencedBy(pmDifficultyListener);
			}
			// Hook the new listener.
			if (value != null) {
				if (pmDifficultyListener == null) {
					pmDifficultyListener = new PmListener(this, PM_DIFFICULTY_KEY);
				}
				value.addReferencedBy(pmDifficultyListener);
			} else {
				pmDifficultyListener = null;
			}
    	}
	}

    /**
     * Get Project Management: Difficulty.
     */
    public PmDifficulty getPmDifficulty() {
    	return pmDifficulty;
    }

	/**
     * Set Project Management: Priority.
	 * 
	 * @param value Value
     */
    public void setPmPriority(PmPriority value) {
		if (pmPriority != value) {
	    	final PmPriority old = pmPriority;

	    	pmPriority = value;

	    	commitChange();
	    	fireChange(PM_PRIORITY_KEY, old, value);
	    	registerChange();

			// Unhook the old listener.
			if (old != null) {
				old.removeReferencedBy(pmPriorityListener);
			}
			// Hook the new listener.
			if (value != null) {
				if (pmPriorityListener == null) {
					pmPriorityListener = new PmListener(this, PM_PRIORITY_KEY);
				}
				value.addReferencedBy(pmPriorityListener);
			} else {
				pmPriorityListener = null;
			}
    	}
	}

    /**
     * Get Project Management: Priority.
     */
    public PmPriority getPmPriority() {
    	return pmPriority;
    }

	/**
     * Set Project Management: Version.
	 * 
	 * @param value Value
     */
    public void setPmVersion(PmVersion value) {
		if (pmVersion != value) {
	    	final PmVersion old = pmVersion;

	    	pmVersion = value;

	    	commitChange();
	    	fireChange(PM_VERSION_KEY, old, value);
	    	registerChange();

			// Unhook the old listener.
			if (old != null) {
				old.removeReferencedBy(pmVersionListener);
			}
			// Hook the new listener.
			if (value != null) {
				if (pmVersionListener == null) {
					pmVersionListener = new PmListener(this, PM_VERSION_KEY);
				}
				value.addReferencedBy(pmVersionListener);
			} else {
				pmVersionListener = null;
			}
    	}
	}

    /**
     * Get Project Management: Version.
     */
    public PmVersion getPmVersion() {
    	return pmVersion;
    }

	/**
     * Set Project Management: Iteration.
	 * 
	 * @param value Value
     */
    public void setPmIteration(PmIteration value) {
		if (pmIteration != value) {
	    	final PmIteration old = pmIteration;

	    	pmIteration = value;

	    	commitChange();
	    	fireChange(PM_ITERATION_KEY, old, value);
	    	registerChange();

			// Unhook the old listener.
			if (old != null) {
				old.removeReferencedBy(pmIterationListener);
			}
			// Hook the new listener.
			if (value != null) {
				if (pmIterationListener == null) {
					pmIterationListener = new PmListener(this, PM_ITERATION_KEY);
				}
				value.addReferencedBy(pmIterationListener);
			} else {
				pmIterationListener = null;
			}
    	}
	}

    /**
     * Get Project Management: Iteration.
     */
    public PmIteration getPmIteration() {
    	return pmIteration;
    }

	/**
     * Set Project Management: Phase.
	 * 
	 * @param value Value
     */
    public void setPmPhase(PmPhase value) {
		if (pmPhase != value) {
	    	final PmPhase old = pmPhase;

	    	pmPhase = value;

	    	commitChange();
	    	fireChange(PM_PHASE_KEY, old, value);
	    	registerChange();

			// Unhook the old listener.
			if (old != null) {
				old.removeReferencedBy(pmPhaseListener);
			}
			// Hook the new listener.
			if (value != null) {
				if (pmPhaseListener == null) {
					pmPhaseListener = new PmListener(this, PM_PHASE_KEY);
				}
				value.addReferencedBy(pmPhaseListener);
			} else {
				pmPhaseListener = null;
			}
    	}
	}

    /**
     * Get Project Management: Phase.
     */
    public PmPhase getPmPhase() {
    	return pmPhase;
    }

	/**
     * Set Project Management: Discipline.
	 * 
	 * @param value Value
     */
    public void setPmDiscipline(PmDiscipline value) {
		if (pmDiscipline != value) {
	    	final PmDiscipline old = pmDiscipline;

	    	pmDiscipline = value;

	    	commitChange();
	    	fireChange(PM_DISCIPLINE_KEY, old, value);
	    	registerChange();

			// Unhook the old listener.
			if (old != null) {
				old.removeReferencedBy(pmDisciplineListener);
			}
			// Hook the new listener.
			if (value != null) {
				if (pmDisciplineListener == null) {
					pmDisciplineListener = new PmListener(this, PM_DISCIPLINE_KEY);
				}
				value.addReferencedBy(pmDisciplineListener);
			} else {
				pmDisciplineListener = null;
			}
    	}
	}

    /**
     * Get Project Management: Discipline.
     */
    public PmDiscipline getPmDiscipline() {
    	return pmDiscipline;
    }

	/**
	 * Set Project Management: Author.
	 * 
	 * @param value Value
	 */
	public void setPmAuthor(java.lang.String value) {
		if (pmAuthor != value) {
			if (pmAuthor == null || !pmAuthor.equals(value)) {
				final java.lang.String old = pmAuthor;

				pmAuthor = value;

				commitChange();
				fireChange(PM_AUTHOR_KEY, (Object) old, (Object) value);
				registerChange();
			}
		}
	}

	/**
	 * Get Project Management: Author.
	 */
	public java.lang.String getPmAuthor() {
		return pmAuthor;
	}

	/**
	 * Set Project Management: Created.
	 * 
	 * @param value Value
	 */
	public void setPmCreateDateTime(java.lang.String value) {
		if (pmCreateDateTime != value) {
			if (pmCreateDateTime == null || !pmCreateDateTime.equals(value)) {
				final java.lang.String old = pmCreateDateTime;

				pmCreateDateTime = value;

				commitChange();
				fireChange(PM_CREATE_DATE_TIME_KEY, (Object) old, (Object) value);
				registerChange();
			}
		}
	}

	/**
	 * Get Project Management: Created.
	 */
	public java.lang.String getPmCreateDateTime() {
		return pmCreateDateTime;
	}

	/**
	 * Set Project Management: Last modified.
	 * 
	 * @param value Value
	 */
	public void setPmLastModified(java.lang.String value) {
		if (pmLastModified != value) {
			if (pmLastModified == null || !pmLastModified.equals(value)) {
				final java.lang.String old = pmLastModified;

				pmLastModified = value;

				commitChange();
				fireChange(PM_LAST_MODIFIED_KEY, (Object) old, (Object) value);
			}
		}
	}

	/**
	 * Get Project Management: Last modified.
	 */
	public java.lang.String getPmLastModified() {
		return pmLastModified;
	}

	/**
	 * Set User ID.
	 * 
	 * @param value Value
	 */
	public void setUserId(java.lang.String value) {
		if (userId != value) {
			if (userId == null || !userId.equals(value)) {
				final java.lang.String old = userId;

				userId = value;

				commitChange();
				fireChange(USER_ID_KEY, (Object) old, (Object) value);
				registerChange();

				// The id manager is told only after a real change and after the change events have
				// gone out.
				ElementIdManager.getInstance().refreshElement(this);
			}
		}
	}

	/**
	 * Get User ID.
	 */
	public java.lang.String getUserId() {
		return userId;
	}

	/**
	 * Set User ID Last Numeric Value.
	 * 
	 * @param value Value
	 */
	public void setUserIdLastNumericValue(int value) {
		// 0 is both the initial value and the value omitted from the saved data.
		if (userIdLastNumericValue != value) {
			final int old = userIdLastNumericValue;

			userIdLastNumericValue = value;

			commitChange();
			fireIntChange(USER_ID_LAST_NUMERIC_VALUE_KEY, old, value);
			registerChange();
		}
	}

	/**
	 * Get User ID Last Numeric Value.
	 */
	public int getUserIdLastNumericValue() {
		return userIdLastNumericValue;
	}

	public ChangeTracker getProjectContext() { return getRepository(); }

	public StereotypeList getStereotypeList() { return getStereotypes(); }
}
