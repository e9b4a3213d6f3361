/*
 * Holds the state of a use-case model element and exposes it two ways: through typed getters and
 * setters, and through string-keyed generic accessors such as getProperty, setStringProperty and
 * getCollectionProperty, which dispatch on the key constants. The state covers flags, text fields,
 * project-management enumerations, owned child lists and references to other elements. Setters
 * that change a value follow a shared commit, fire and register sequence. Owned children and
 * referenced elements are tied to per-key listener adapters through addReferencedBy and
 * removeReferencedBy. buildSaveStateInner writes non-default values to XML, loadChildren restores
 * owned values and loadExtras restores references, and all of them go through the same setters, so
 * loading raises the same events as editing.
 */
package app.model;

import java.io.IOException;
import java.util.Iterator;

public abstract class UseCase extends ModelElement {

	/**
	 * Each key string serves three purposes: it names the XML attribute or child in
	 * buildSaveStateInner and the load methods, it names the property in fireChange events, and it
	 * is the dispatch key of the generic accessors. Changing a value therefore changes the saved
	 * format as well as the event names.
	 */
	public static final String abstractKey = "abstract";

	public static final String leafKey = "leaf";

	public static final String rootKey = "root";

	public static final String stereotypesKey = "stereotypes";

	public static final String taggedValuesKey = "taggedValues";

	public static final String qualityScoreKey = "qualityScore";

	public static final String qualityReasonKey = "qualityReason";

	public static final String commentsKey = "comments";

	public static final String documentationKey = "documentation";

	public static final String voicesKey = "voices";

	public static final String referencesKey = "references";

	public static final String transitFromKey = "transitFrom";

	public static final String transitToKey = "transitTo";

	public static final String pmStatusKey = "pmStatus";

	public static final String pmDifficultyKey = "pmDifficulty";

	public static final String pmPriorityKey = "pmPriority";

	public static final String pmVersionKey = "pmVersion";

	public static final String pmIterationKey = "pmIteration";

	public static final String pmPhaseKey = "pmPhase";

	public static final String pmDisciplineKey = "pmDiscipline";

	public static final String pmAuthorKey = "pmAuthor";

	public static final String pmCreateDateTimeKey = "pmCreateDateTime";

	public static final String pmLastModifiedKey = "pmLastModified";

	/**
	 * The stored spelling, userID, differs in case from the field and constant names, and saved
	 * files use this spelling.
	 */
	public static final String userIdKey = "userID";

	public static final String userIdLastNumericValueKey = "userIDLastNumericValue";

	public static final String rankKey = "rank";

	public static final String useCaseDescriptionDiagramIdKey = "useCaseDescriptionDiagramId";

	public static final String justificationKey = "justification";

	/**
	 * Unlike the other keys this one is capitalised, and this exact string names both the saved
	 * child and the change event.
	 */
	public static final String useCaseDescriptionKey = "UseCaseDescription";

	public static final String alternativeUseCaseDescriptionsKey = "alternativeUseCaseDescriptions";

	public static final String descNameColumnWidthKey = "descNameColumnWidth";

	public static final String descValueColumnWidthKey = "descValueColumnWidth";

	public static final String scheduleRowHeightKey = "scheduleRowHeight";

	public static final String templateNameKey = "templateName";

	public static final String businessModelKey = "businessModel";

	public static final String preConditionsKey = "preConditions";

	public static final String postConditionsKey = "postConditions";

	public static final String testingSetupKey = "testingSetup";

	public static final String testingConfigKey = "testingConfig";

	public static final String stepContainersKey = "stepContainers";

	public static final String requirementsKey = "requirements";

	public static final String primaryActorsKey = "primaryActors";

	public static final String supportingActorsKey = "supportingActors";

	/**
	 * The three flags start false and buildSaveStateInner writes them only when true. A file
	 * without them therefore leaves the flags at false.
	 */
	private boolean abstractFlag = false;

	private boolean leafFlag = false;

	private boolean rootFlag = false;

	/**
	 * Collection fields such as this one start null. Their public getters create an empty list on
	 * demand through the matching ensure method, without firing an event.
	 */
	private StereotypeList stereotypes = null;

	/**
	 * Listener fields hold adapters registered on child elements through addReferencedBy. Each is
	 * created lazily, by getReferenceProperty or inside a single-value setter, and is set back to
	 * null when its property is set to null.
	 */
	private ChangeListener2 stereotypesListener;

	private TaggedValueList taggedValues = null;

	private ChangeListener2 taggedValuesListener;

	/**
	 * The default is -1. buildSaveStateInner skips -1 and getProperty passes -1 to its descriptor,
	 * so the initialiser, the save condition and the descriptor must be kept in step.
	 */
	private int qualityScore = -1;

	private String qualityReason = null;

	private CommentList comments = null;

	private ChangeListener2 commentsListener;

	/**
	 * Factory fields are filled by onChange and passed to the ElementCommand descriptors built in
	 * getProperty. A factory stays null until onChange has run for its key.
	 */
	private ElementFactory5 commentsFactory;

	/**
	 * Set through setStringPropertyB and saved under documentationKey. When non-null it takes
	 * precedence over documentation in resolveDocumentation.
	 */
	private String documentationText;

	/**
	 * Plain documentation, saved under the name documentation_plain. The empty string is the
	 * initial value and is the only value buildSaveStateInner leaves out.
	 */
	private String documentation = "";

	private VoiceList voices = null;

	private ChangeListener2 voicesListener;

	private ElementFactory5 voicesFactory;

	private ReferenceList references = null;

	private ChangeListener2 referencesListener;

	private ElementFactory5 referencesFactory;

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
	 * Both pm defaults are taken from DefaultsProvider when the object is constructed.
	 * buildSaveStateInner writes both without a condition.
	 */
	private String pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();

	private String pmCreateDateTime = DefaultsProvider.getInstance().getCreateDateTime();

	private String pmLastModified = null;

	private String userId = null;

	/**
	 * 0 is the initial value, and buildSaveStateInner skips 0.
	 */
	private int userIdLastNumericValue = 0;

	private Requirement5 rank = null;

	private ChangeListener2 rankListener;

	private String useCaseDescriptionDiagramId = null;

	private String justification = "";

	/**
	 * A single owned element. setUseCaseDescription wires it the same way setTaggedValues wires
	 * its list: with a TaggedValueListener and change-tracker registration.
	 */
	private ModelElement35 useCaseDescription = null;

	private ChangeListener2 useCaseDescriptionListener;

	private AlternativeUseCaseDescriptionList alternativeUseCaseDescriptions = null;

	private ChangeListener2 alternativeUseCaseDescriptionsListener;

	private ElementFactory5 alternativeUseCaseDescriptionsFactory;

	private int descNameColumnWidth = 0;

	private int descValueColumnWidth = 0;

	/**
	 * 24 is the initial row height. The same number appears in getProperty and in the save
	 * condition.
	 */
	private int scheduleRowHeight = 24;

	private String templateName = null;

	private boolean businessModel = false;

	private String preConditions = null;

	private String postConditions = null;

	private String testingSetup = null;

	private String testingConfig = null;

	/**
	 * Step containers are owned. They are saved with the owned flag true, read back in
	 * loadChildren, and their diagram ownership feeds isLocalOnly.
	 */
	private StepContainerList stepContainers = null;

	private ChangeListener2 stepContainersListener;

	private ElementFactory5 stepContainersFactory;

	/**
	 * Requirements and the two actor lists refer to elements stored elsewhere. They are saved with
	 * the owned flag false, read back in loadExtras, and hooked with StereotypeListener adapters.
	 */
	private RequirementList requirements = null;

	private ChangeListener2 requirementsListener;

	private EdgeList primaryActors = null;

	private ChangeListener2 primaryActorsListener;

	private EdgeList supportingActors = null;

	private ChangeListener2 supportingActorsListener;

	public UseCase(ElementType elementType) {
		// ModelElement receives the element type first, and only then is the meta value set to
		// UseCase.
		super(elementType);
		setMetaValue("UseCase");
	}

	/**
     * Set the property abstract
     * @param b the new value of the property
     */
	public void setAbstract(boolean b) {
		// Only a real change goes further, so setting the current value again raises no event. The
		// order is commit, then fire with the old and new values, then register; the flag and int
		// setters below share this sequence.
		if (abstractFlag != b) {
			boolean old = abstractFlag;
			abstractFlag = b;
			commitChange();
			fireChange(abstractKey, old, b);
			registerChange();
		}
	}

	/**
     * Returns the property abstract
     * @return the value of the property
     */
	public boolean isAbstract() {
		return abstractFlag;
	}

	/**
	 * Builds a new descriptor on each call by testing the key against the constants in turn;
	 * unknown keys go to ModelElement. The trailing value passed to each simple descriptor equals
	 * the field's initial value, for example -1 for qualityScore, "" for justification and 24 for
	 * scheduleRowHeight.
	 */
	@Override
	public PropertyDescriptor getProperty(String key) {
		if (abstractKey.equals(key)) {
			return new BooleanPropertyDescriptor(this, abstractKey, "Abstract", true, false);
		} else if (leafKey.equals(key)) {
			return new BooleanPropertyDescriptor(this, leafKey, "Leaf", true, false);
		} else if (rootKey.equals(key)) {
			return new BooleanPropertyDescriptor(this, rootKey, "Root", true, false);
		} else if (stereotypesKey.equals(key)) {
			// This branch has a side effect: ensureStereotypes(true) creates an empty stereotype
			// list, without an event, if none exists yet.
			return new ProxyValueHolder(this, stereotypesKey, "Stereotypes", false, new String[] { "Stereotype" }, ensureStereotypes(true));
		} else if (taggedValuesKey.equals(key)) {
			// Tagged values use a TaggedValuesDescriptor naming TaggedValueContainer as the
			// accepted element type.
			return new TaggedValuesDescriptor(this, taggedValuesKey, "Tagged Values", true, new String[] { "TaggedValueContainer" }, false);
		} else if (qualityScoreKey.equals(key)) {
			return new IntPropertyDescriptor(this, qualityScoreKey, "Quality Score", true, -1);
		} else if (qualityReasonKey.equals(key)) {
			return new StringProperty(this, qualityReasonKey, "Quality Reason", true, null);
		} else if (commentsKey.equals(key)) {
			// The factory passed here is whatever onChange last stored for commentsKey, and it is
			// null if onChange has not run for that key.
			return new ElementCommand(this, commentsKey, "Comments", true, new String[] { "Comment" }, commentsFactory);
		} else if (documentationKey.equals(key)) {
			return new DocumentationProperty(this, documentationKey, "Documentation", true, null);
		} else if (voicesKey.equals(key)) {
			return new ElementCommand(this, voicesKey, "Voices", true, new String[] { "Voice" }, voicesFactory);
		} else if (referencesKey.equals(key)) {
			return new ElementCommand(this, referencesKey, "References", true, new String[] { "Reference" }, referencesFactory);
		} else if (transitFromKey.equals(key)) {
			return new StringProperty(this, transitFromKey, "Transit From", true, null);
		} else if (transitToKey.equals(key)) {
			return new StringProperty(this, transitToKey, "Transit To", true, null);
		} else if (pmStatusKey.equals(key)) {
			// The pm enumerations get an EnumPropertyDescriptor naming the element type to choose
			// from. Rank further down uses the same kind of descriptor with UseCaseRank.
			return new EnumPropertyDescriptor(this, pmStatusKey, "Pm Status", true, new String[] { "PMStatus" });
		} else if (pmDifficultyKey.equals(key)) {
			return new EnumPropertyDescriptor(this, pmDifficultyKey, "Pm Difficulty", true, new String[] { "PMDifficulty" });
		} else if (pmPriorityKey.equals(key)) {
			return new EnumPropertyDescriptor(this, pmPriorityKey, "Pm Priority", true, new String[] { "PMPriority" });
		} else if (pmVersionKey.equals(key)) {
			return new EnumPropertyDescriptor(this, pmVersionKey, "Pm Version", true, new String[] { "PMVersion" });
		} else if (pmIterationKey.equals(key)) {
			return new EnumPropertyDescriptor(this, pmIterationKey, "Pm Iteration", true, new String[] { "PMIteration" });
		} else if (pmPhaseKey.equals(key)) {
			return new EnumPropertyDescriptor(this, pmPhaseKey, "Pm Phase", true, new String[] { "PMPhase" });
		} else if (pmDisciplineKey.equals(key)) {
			return new EnumPropertyDescriptor(this, pmDisciplineKey, "Pm Discipline", true, new String[] { "PMDiscipline" });
		} else if (pmAuthorKey.equals(key)) {
			// The default author and create time are fetched from DefaultsProvider on each call,
			// not taken from the fields.
			return new StringProperty(this, pmAuthorKey, "Pm Author", true, DefaultsProvider.getInstance().getDefaultAuthor());
		} else if (pmCreateDateTimeKey.equals(key)) {
			return new StringProperty(this, pmCreateDateTimeKey, "Pm Create Date Time", true, DefaultsProvider.getInstance().getCreateDateTime());
		} else if (pmLastModifiedKey.equals(key)) {
			return new StringProperty(this, pmLastModifiedKey, "Pm Last Modified", true, null);
		} else if (userIdKey.equals(key)) {
			return new StringProperty(this, userIdKey, "User ID", true, null);
		} else if (userIdLastNumericValueKey.equals(key)) {
			return new IntPropertyDescriptor(this, userIdLastNumericValueKey, "User IDLast Numeric Value", true, 0);
		} else if (rankKey.equals(key)) {
			return new EnumPropertyDescriptor(this, rankKey, "Rank", true, new String[] { "UseCaseRank" });
		} else if (useCaseDescriptionDiagramIdKey.equals(key)) {
			return new StringProperty(this, useCaseDescriptionDiagramIdKey, "Use Case Description Diagram Id", true, null);
		} else if (justificationKey.equals(key)) {
			return new StringProperty(this, justificationKey, "Justification", true, "");
		} else if (useCaseDescriptionKey.equals(key)) {
			// The use case description is a single element, yet it uses TaggedValuesDescriptor,
			// the same descriptor kind as taggedValues.
			return new TaggedValuesDescriptor(this, useCaseDescriptionKey, "Use Case Description", true, new String[] { "UseCaseDescriptionItemContainer" }, false);
		} else if (alternativeUseCaseDescriptionsKey.equals(key)) {
			// Alternative descriptions accept the same element type as the single description but,
			// being a list, get an ElementCommand with their own factory.
			return new ElementCommand(this, alternativeUseCaseDescriptionsKey, "Alternative Use Case Descriptions", true, new String[] {
					"UseCaseDescriptionItemContainer" }, alternativeUseCaseDescriptionsFactory);
		} else if (descNameColumnWidthKey.equals(key)) {
			return new IntPropertyDescriptor(this, descNameColumnWidthKey, "Desc Name Column Width", true, 0);
		} else if (descValueColumnWidthKey.equals(key)) {
			return new IntPropertyDescriptor(this, descValueColumnWidthKey, "Desc Value Column Width", true, 0);
		} else if (scheduleRowHeightKey.equals(key)) {
			return new IntPropertyDescriptor(this, scheduleRowHeightKey, "Schedule Row Height", true, 24);
		} else if (templateNameKey.equals(key)) {
			return new StringProperty(this, templateNameKey, "Template Name", true, null);
		} else if (businessModelKey.equals(key)) {
			return new BooleanPropertyDescriptor(this, businessModelKey, "Business Model", true, false);
		} else if (preConditionsKey.equals(key)) {
			return new StringProperty(this, preConditionsKey, "Pre Conditions", true, null);
		} else if (postConditionsKey.equals(key)) {
			return new StringProperty(this, postConditionsKey, "Post Conditions", true, null);
		} else if (testingSetupKey.equals(key)) {
			return new StringProperty(this, testingSetupKey, "Testing Setup", true, null);
		} else if (testingConfigKey.equals(key)) {
			return new StringProperty(this, testingConfigKey, "Testing Config", true, null);
		} else if (stepContainersKey.equals(key)) {
			return new ElementCommand(this, stepContainersKey, "Step Containers", true, new String[] { "StepContainer" }, stepContainersFactory);
		} else if (requirementsKey.equals(key)) {
			// Requirements and actors are ClassifierFeature descriptors without a factory, which
			// fits their role as references rather than owned children.
			return new ClassifierFeature(this, requirementsKey, "Requirements", true, new String[] { "Requirement" });
		} else if (primaryActorsKey.equals(key)) {
			return new ClassifierFeature(this, primaryActorsKey, "Primary Actors", true, new String[] { "Actor" });
		} else if (supportingActorsKey.equals(key)) {
			return new ClassifierFeature(this, supportingActorsKey, "Supporting Actors", true, new String[] { "Actor" });
		} else {
			return super.getProperty(key);
		}
	}

	/**
	 * Returns the cached adapter for a collection key and creates it on first request; the
	 * collection setters call this lazily when the first non-empty list arrives. Reference
	 * collections (stereotypes, requirements and both actor lists) get a StereotypeListener, and
	 * owned ones get a CollectionListener. The same instance is returned until the matching setter
	 * receives null and clears the field.
	 */
	@Override
	public ChangeListener2 getReferenceProperty(String containedKey) {
		if (stereotypesKey.equals(containedKey)) {
			if (stereotypesListener == null) {
				stereotypesListener = new StereotypeListener(this, containedKey);
			}
			return stereotypesListener;
		} else if (commentsKey.equals(containedKey)) {
			if (commentsListener == null) {
				commentsListener = new CollectionListener(this, containedKey);
			}
			return commentsListener;
		} else if (voicesKey.equals(containedKey)) {
			if (voicesListener == null) {
				voicesListener = new CollectionListener(this, containedKey);
			}
			return voicesListener;
		} else if (referencesKey.equals(containedKey)) {
			if (referencesListener == null) {
				referencesListener = new CollectionListener(this, containedKey);
			}
			return referencesListener;
		} else if (alternativeUseCaseDescriptionsKey.equals(containedKey)) {
			if (alternativeUseCaseDescriptionsListener == null) {
				alternativeUseCaseDescriptionsListener = new CollectionListener(this, containedKey);
			}
			return alternativeUseCaseDescriptionsListener;
		} else if (stepContainersKey.equals(containedKey)) {
			if (stepContainersListener == null) {
				stepContainersListener = new CollectionListener(this, containedKey);
			}
			return stepContainersListener;
		} else if (requirementsKey.equals(containedKey)) {
			if (requirementsListener == null) {
				requirementsListener = new StereotypeListener(this, containedKey);
			}
			return requirementsListener;
		} else if (primaryActorsKey.equals(containedKey)) {
			if (primaryActorsListener == null) {
				primaryActorsListener = new StereotypeListener(this, containedKey);
			}
			return primaryActorsListener;
		} else if (supportingActorsKey.equals(containedKey)) {
			if (supportingActorsListener == null) {
				supportingActorsListener = new StereotypeListener(this, containedKey);
			}
			return supportingActorsListener;
		} else {
			return super.getReferenceProperty(containedKey);
		}
	}

	@Override
	protected XmlElement buildSaveStateInner(WriteContext writeContext) throws IOException {
		// ModelElement writes its own state first. Each property below is then written only when
		// it differs from its initial value, so a property at its default leaves no trace in the
		// file.
		XmlElement xmlElement = super.buildSaveStateInner(writeContext);
		if (abstractFlag) writeBoolean(xmlElement, abstractKey, abstractFlag);
		if (leafFlag) writeBoolean(xmlElement, leafKey, leafFlag);
		if (rootFlag) writeBoolean(xmlElement, rootKey, rootFlag);
		// The last argument of writeChild is true for owned children and false for references.
		// loadChildren reads the true ones and loadExtras reads the false ones.
		if (stereotypes != null) writeChild(xmlElement, writeContext, stereotypesKey, stereotypes, false);
		if (taggedValues != null) writeChild(xmlElement, writeContext, taggedValuesKey, taggedValues, true);
		if (qualityScore != -1) writeInt(xmlElement, qualityScoreKey, qualityScore);
		if (qualityReason != null) writeString(xmlElement, qualityReasonKey, qualityReason);
		if (comments != null) writeChild(xmlElement, writeContext, commentsKey, comments, true);
		if (documentationText != null) writeString(xmlElement, documentationKey, documentationText);
		// Written whenever the value is not the empty string, which includes the null case.
		if (documentation == null || documentation.equals("") == false) writeString(xmlElement, "documentation_plain", documentation);
		if (voices != null) writeChild(xmlElement, writeContext, voicesKey, voices, true);
		if (references != null) writeChild(xmlElement, writeContext, referencesKey, references, true);
		if (transitFrom != null) writeString(xmlElement, transitFromKey, transitFrom);
		if (transitTo != null) writeString(xmlElement, transitToKey, transitTo);
		if (pmStatus != null) writeChild(xmlElement, writeContext, pmStatusKey, pmStatus, false);
		if (pmDifficulty != null) writeChild(xmlElement, writeContext, pmDifficultyKey, pmDifficulty, false);
		if (pmPriority != null) writeChild(xmlElement, writeContext, pmPriorityKey, pmPriority, false);
		if (pmVersion != null) writeChild(xmlElement, writeContext, pmVersionKey, pmVersion, false);
		if (pmIteration != null) writeChild(xmlElement, writeContext, pmIterationKey, pmIteration, false);
		if (pmPhase != null) writeChild(xmlElement, writeContext, pmPhaseKey, pmPhase, false);
		if (pmDiscipline != null) writeChild(xmlElement, writeContext, pmDisciplineKey, pmDiscipline, false);
		// The two pm strings are written without a condition, unlike every other string here.
		writeString(xmlElement, pmAuthorKey, pmAuthor);
		writeString(xmlElement, pmCreateDateTimeKey, pmCreateDateTime);
		if (pmLastModified != null) writeString(xmlElement, pmLastModifiedKey, pmLastModified);
		if (userId != null) writeString(xmlElement, userIdKey, userId);
		if (userIdLastNumericValue != 0) writeInt(xmlElement, userIdLastNumericValueKey, userIdLastNumericValue);
		if (rank != null) writeChild(xmlElement, writeContext, rankKey, rank, false);
		if (useCaseDescriptionDiagramId != null) writeString(xmlElement, useCaseDescriptionDiagramIdKey, useCaseDescriptionDiagramId);
		// Same rule as documentation_plain: only the empty-string default is left out.
		if (justification == null || justification.equals("") == false) writeString(xmlElement, justificationKey, justification);
		if (useCaseDescription != null) writeChild(xmlElement, writeContext, useCaseDescriptionKey, useCaseDescription, true);
		if (alternativeUseCaseDescriptions != null) writeChild(xmlElement, writeContext, alternativeUseCaseDescriptionsKey, alternativeUseCaseDescriptions,
				true);
		if (descNameColumnWidth != 0) writeInt(xmlElement, descNameColumnWidthKey, descNameColumnWidth);
		if (descValueColumnWidth != 0) writeInt(xmlElement, descValueColumnWidthKey, descValueColumnWidth);
		// Example: a height of 24 is omitted and 30 is written, in line with the field
		// initialiser.
		if (scheduleRowHeight != 24) writeInt(xmlElement, scheduleRowHeightKey, scheduleRowHeight);
		if (templateName != null) writeString(xmlElement, templateNameKey, templateName);
		if (businessModel) writeBoolean(xmlElement, businessModelKey, businessModel);
		if (preConditions != null) writeString(xmlElement, preConditionsKey, preConditions);
		if (postConditions != null) writeString(xmlElement, postConditionsKey, postConditions);
		if (testingSetup != null) writeString(xmlElement, testingSetupKey, testingSetup);
		if (testingConfig != null) writeString(xmlElement, testingConfigKey, testingConfig);
		if (stepContainers != null) writeChild(xmlElement, writeContext, stepContainersKey, stepContainers, true);
		// The last three lists are references, so their owned flag is false.
		if (requirements != null) writeChild(xmlElement, writeContext, requirementsKey, requirements, false);
		if (primaryActors != null) writeChild(xmlElement, writeContext, primaryActorsKey, primaryActors, false);
		if (supportingActors != null) writeChild(xmlElement, writeContext, supportingActorsKey, supportingActors, false);
		return xmlElement;
	}

	@Override
	protected void loadChildren(XmlElement xmlElement, ReadContext readContext, ReadOptions readOptions) throws IOException, ParseException {
		// Restores owned values after ModelElement has loaded its own. Each scalar is read with
		// the current field value as the third argument and passed to its setter, which fires only
		// if the value actually changes.
		super.loadChildren(xmlElement, readContext, readOptions);

		setAbstract(readBoolean(xmlElement, abstractKey, abstractFlag));
		setLeaf(readBoolean(xmlElement, leafKey, leafFlag));
		setRoot(readBoolean(xmlElement, rootKey, rootFlag));
		// When readChild yields null the current tagged values stay as they are. A missing
		// comments child, by contrast, clears the list. The same split applies to
		// useCaseDescription versus the other owned lists.
		TaggedValueList tmpTaggedValues = (TaggedValueList) readChild(xmlElement, readContext, taggedValuesKey, taggedValues, true, readOptions);
		if (tmpTaggedValues != null) setTaggedValues(tmpTaggedValues);
		setQualityScore(readInt(xmlElement, qualityScoreKey, qualityScore));
		setQualityReason(readString(xmlElement, qualityReasonKey, qualityReason));
		ModelNode2[] nodes;
		int l, i;
		// A null result from readChildren sets the list to null. Otherwise an empty CommentList is
		// installed first, so the per-child loop in setComments sees no elements, and the nodes
		// are then appended through comments.add, which relies on the field just assigned.
		// Example: three saved comments give one setComments call followed by three add calls.
		nodes = readChildren(xmlElement, readContext, commentsKey, (ModelNode2[])null, true, readOptions);
		if (nodes == null) {
			setComments((CommentList) null);
		} else {
			l = nodes.length;
			setComments(new CommentList());
			for (i = 0; i < l; i++) {
				comments.add(nodes[i]);
			}
		}
		// documentationText and the plain documentation are restored separately: the first through
		// setStringPropertyB, the second through setDocumentation. Each fires its own
		// htmlDocumentation event if it changes.
		setStringPropertyB(readString(xmlElement, documentationKey, documentationText));
		setDocumentation(readString(xmlElement, "documentation_plain", documentation));
		// Voices, references, alternative descriptions and step containers follow the same
		// null-or-rebuild pattern as comments.
		nodes = readChildren(xmlElement, readContext, voicesKey, (ModelNode2[])null, true, readOptions);
		if (nodes == null) {
			setVoices((VoiceList) null);
		} else {
			l = nodes.length;
			setVoices(new VoiceList());
			for (i = 0; i < l; i++) {
				voices.add(nodes[i]);
			}
		}
		nodes = readChildren(xmlElement, readContext, referencesKey, (ModelNode2[])null, true, readOptions);
		if (nodes == null) {
			setReferences((ReferenceList) null);
		} else {
			l = nodes.length;
			setReferences(new ReferenceList());
			for (i = 0; i < l; i++) {
				references.add(nodes[i]);
			}
		}
		setTransitFrom(readString(xmlElement, transitFromKey, transitFrom));
		setTransitTo(readString(xmlElement, transitToKey, transitTo));
		// These two pass null rather than the current field. If the attribute is absent, the
		// DefaultsProvider values set at construction are therefore replaced by null.
		// buildSaveStateInner always writes both, so files it produced carry both values.
		setPmAuthor(readString(xmlElement, pmAuthorKey, (String) null));
		setPmCreateDateTime(readString(xmlElement, pmCreateDateTimeKey, (String) null));
		setPmLastModified(readString(xmlElement, pmLastModifiedKey, pmLastModified));
		setUserId(readString(xmlElement, userIdKey, userId));
		setUserIdLastNumericValue(readInt(xmlElement, userIdLastNumericValueKey, userIdLastNumericValue));
		setUseCaseDescriptionDiagramId(readString(xmlElement, useCaseDescriptionDiagramIdKey, useCaseDescriptionDiagramId));
		setJustification(readString(xmlElement, justificationKey, justification));
		// As with tagged values, a null result keeps the existing description.
		ModelElement35 tmpUseCaseDescription = (ModelElement35) readChild(xmlElement, readContext, useCaseDescriptionKey, useCaseDescription, true,
				readOptions);
		if (tmpUseCaseDescription != null) setUseCaseDescription(tmpUseCaseDescription);
		nodes = readChildren(xmlElement, readContext, alternativeUseCaseDescriptionsKey, (ModelNode2[])null, true, readOptions);
		if (nodes == null) {
			setAlternativeUseCaseDescriptions((AlternativeUseCaseDescriptionList) null);
		} else {
			l = nodes.length;
			setAlternativeUseCaseDescriptions(new AlternativeUseCaseDescriptionList());
			for (i = 0; i < l; i++) {
				alternativeUseCaseDescriptions.add(nodes[i]);
			}
		}
		setDescNameColumnWidth(readInt(xmlElement, descNameColumnWidthKey, descNameColumnWidth));
		setDescValueColumnWidth(readInt(xmlElement, descValueColumnWidthKey, descValueColumnWidth));
		setScheduleRowHeight(readInt(xmlElement, scheduleRowHeightKey, scheduleRowHeight));
		setTemplateName(readString(xmlElement, templateNameKey, templateName));
		setBusinessModel(readBoolean(xmlElement, businessModelKey, businessModel));
		setPreConditions(readString(xmlElement, preConditionsKey, preConditions));
		setPostConditions(readString(xmlElement, postConditionsKey, postConditions));
		setTestingSetup(readString(xmlElement, testingSetupKey, testingSetup));
		setTestingConfig(readString(xmlElement, testingConfigKey, testingConfig));
		// Step containers are the last owned list. The reference lists are left to loadExtras.
		nodes = readChildren(xmlElement, readContext, stepContainersKey, (ModelNode2[])null, true, readOptions);
		if (nodes == null) {
			setStepContainers((StepContainerList) null);
		} else {
			l = nodes.length;
			setStepContainers(new StepContainerList());
			for (i = 0; i < l; i++) {
				stepContainers.add(nodes[i]);
			}
		}
	}

	// Reads the properties that refer to other model elements rather than owned children.
	@Override
	protected void loadExtras(XmlElement xmlElement, ReadContext readContext, ReadOptions readOptions) throws IOException, ParseException {
		// Every readChild and readChildren call in this method passes the owned flag false,
		// matching how buildSaveStateInner wrote these properties.
		super.loadExtras(xmlElement, readContext, readOptions);

		ModelNode2[] nodes;
		int l, i;
		// Stereotypes are rebuilt as a StereotypeListImpl that receives this element, unlike the
		// plain list classes used for the other collections.
		nodes = readChildren(xmlElement, readContext, stereotypesKey, (ModelNode2[])null, false, readOptions);
		if (nodes == null) {
			setStereotypes((StereotypeList) null);
		} else {
			l = nodes.length;
			setStereotypes(new StereotypeListImpl(this));
			for (i = 0; i < l; i++) {
				stereotypes.add(nodes[i]);
			}
		}
		// Each pm value and rank is applied only when found, so an absent child keeps the current
		// value instead of clearing it.
		PmStatus tmpPmStatus = (PmStatus) readChild(xmlElement, readContext, pmStatusKey, pmStatus, false, readOptions);
		if (tmpPmStatus != null) setPmStatus(tmpPmStatus);
		PmDifficulty tmpPmDifficulty = (PmDifficulty) readChild(xmlElement, readContext, pmDifficultyKey, pmDifficulty, false, readOptions);
		if (tmpPmDifficulty != null) setPmDifficulty(tmpPmDifficulty);
		PmPriority tmpPmPriority = (PmPriority) readChild(xmlElement, readContext, pmPriorityKey, pmPriority, false, readOptions);
		if (tmpPmPriority != null) setPmPriority(tmpPmPriority);
		PmVersion tmpPmVersion = (PmVersion) readChild(xmlElement, readContext, pmVersionKey, pmVersion, false, readOptions);
		if (tmpPmVersion != null) setPmVersion(tmpPmVersion);
		PmIteration tmpPmIteration = (PmIteration) readChild(xmlElement, readContext, pmIterationKey, pmIteration, false, readOptions);
		if (tmpPmIteration != null) setPmIteration(tmpPmIteration);
		PmPhase tmpPmPhase = (PmPhase) readChild(xmlElement, readContext, pmPhaseKey, pmPhase, false, readOptions);
		if (tmpPmPhase != null) setPmPhase(tmpPmPhase);
		PmDiscipline tmpPmDiscipline = (PmDiscipline) readChild(xmlElement, readContext, pmDisciplineKey, pmDiscipline, false, readOptions);
		if (tmpPmDiscipline != null) setPmDiscipline(tmpPmDiscipline);
		Requirement5 tmpRank = (Requirement5) readChild(xmlElement, readContext, rankKey, rank, false, readOptions);
		if (tmpRank != null) setRank(tmpRank);
		// The reference lists, by contrast, are cleared when absent, because a null from
		// readChildren goes straight to the setter.
		nodes = readChildren(xmlElement, readContext, requirementsKey, (ModelNode2[])null, false, readOptions);
		if (nodes == null) {
			setRequirements((RequirementList) null);
		} else {
			l = nodes.length;
			setRequirements(new RequirementList());
			for (i = 0; i < l; i++) {
				requirements.add(nodes[i]);
			}
		}
		nodes = readChildren(xmlElement, readContext, primaryActorsKey, (ModelNode2[])null, false, readOptions);
		if (nodes == null) {
			setPrimaryActors((EdgeList) null);
		} else {
			l = nodes.length;
			setPrimaryActors(new EdgeList());
			for (i = 0; i < l; i++) {
				primaryActors.add(nodes[i]);
			}
		}
		nodes = readChildren(xmlElement, readContext, supportingActorsKey, (ModelNode2[])null, false, readOptions);
		if (nodes == null) {
			setSupportingActors((EdgeList) null);
		} else {
			l = nodes.length;
			setSupportingActors(new EdgeList());
			for (i = 0; i < l; i++) {
				supportingActors.add(nodes[i]);
			}
		}
	}

	@Override
	public boolean setBooleanProperty(String key, boolean value) {
		if (abstractKey.equals(key)) {
			setAbstract(value);
			return true;
		} else if (leafKey.equals(key)) {
			setLeaf(value);
			return true;
		} else if (rootKey.equals(key)) {
			setRoot(value);
			return true;
		} else if (businessModelKey.equals(key)) {
			setBusinessModel(value);
			return true;
		} else {
			return super.setBooleanProperty(key, value);
		}
	}

	@Override
	public boolean isBooleanFlag(String key) {
		if (abstractKey.equals(key)) {
			return isAbstract();
		} else if (leafKey.equals(key)) {
			return isLeaf();
		} else if (rootKey.equals(key)) {
			return isRoot();
		} else if (businessModelKey.equals(key)) {
			return isBusinessModel();
		} else {
			return super.isBooleanFlag(key);
		}
	}

	@Override
	public String getPropertyValue(String key) {
		if (abstractKey.equals(key)) {
			return String.valueOf(isAbstract());
		} else if (leafKey.equals(key)) {
			return String.valueOf(isLeaf());
		} else if (rootKey.equals(key)) {
			return String.valueOf(isRoot());
		} else if (qualityScoreKey.equals(key)) {
			return String.valueOf(getQualityScore());
		} else if (qualityReasonKey.equals(key)) {
			return getQualityReason();
		} else if (documentationKey.equals(key)) {
			return getDocumentation();
		} else if (transitFromKey.equals(key)) {
			return getTransitFrom();
		} else if (transitToKey.equals(key)) {
			return getTransitTo();
		} else if (pmAuthorKey.equals(key)) {
			return getPmAuthor();
		} else if (pmCreateDateTimeKey.equals(key)) {
			return getPmCreateDateTime();
		} else if (pmLastModifiedKey.equals(key)) {
			return getPmLastModified();
		} else if (userIdKey.equals(key)) {
			return getUserId();
		} else if (userIdLastNumericValueKey.equals(key)) {
			return String.valueOf(getUserIdLastNumericValue());
		} else if (useCaseDescriptionDiagramIdKey.equals(key)) {
			return getUseCaseDescriptionDiagramId();
		} else if (justificationKey.equals(key)) {
			return getJustification();
		} else if (descNameColumnWidthKey.equals(key)) {
			return String.valueOf(getDescNameColumnWidth());
		} else if (descValueColumnWidthKey.equals(key)) {
			return String.valueOf(getDescValueColumnWidth());
		} else if (scheduleRowHeightKey.equals(key)) {
			return String.valueOf(getScheduleRowHeight());
		} else if (templateNameKey.equals(key)) {
			return getTemplateName();
		} else if (businessModelKey.equals(key)) {
			return String.valueOf(isBusinessModel());
		} else if (preConditionsKey.equals(key)) {
			return getPreConditions();
		} else if (postConditionsKey.equals(key)) {
			return getPostConditions();
		} else if (testingSetupKey.equals(key)) {
			return getTestingSetup();
		} else if (testingConfigKey.equals(key)) {
			return getTestingConfig();
		} else {
			return super.getPropertyValue(key);
		}
	}

	@Override
	public boolean setCollectionProperty(String key, ElementReference value) {
		if (stereotypesKey.equals(key)) {
			// This branch passes the value to StereotypeListImpl even when it is null, so the
			// field is not set to null from here.
			setStereotypes(new StereotypeListImpl(this, (ElementList3) value));
			return true;
		} else if (commentsKey.equals(key)) {
			setComments(value == null ? null : new CommentList((ElementList3) value));
			return true;
		} else if (voicesKey.equals(key)) {
			setVoices(value == null ? null : new VoiceList((ElementList3) value));
			return true;
		} else if (referencesKey.equals(key)) {
			setReferences(value == null ? null : new ReferenceList((ElementList3) value));
			return true;
		} else if (alternativeUseCaseDescriptionsKey.equals(key)) {
			setAlternativeUseCaseDescriptions(value == null ? null : new AlternativeUseCaseDescriptionList((ElementList3) value));
			return true;
		} else if (stepContainersKey.equals(key)) {
			setStepContainers(value == null ? null : new StepContainerList((ElementList3) value));
			return true;
		} else if (requirementsKey.equals(key)) {
			setRequirements(value == null ? null : new RequirementList((ElementList3) value));
			return true;
		} else if (primaryActorsKey.equals(key)) {
			setPrimaryActors(value == null ? null : new EdgeList((ElementList3) value));
			return true;
		} else if (supportingActorsKey.equals(key)) {
			setSupportingActors(value == null ? null : new EdgeList((ElementList3) value));
			return true;
		} else {
			return super.setCollectionProperty(key, value);
		}
	}

	@Override
	public ElementReference getCollectionProperty(String containedKey) {
		if (stereotypesKey.equals(containedKey)) {
			return getStereotypes();
		} else if (commentsKey.equals(containedKey)) {
			return getComments();
		} else if (voicesKey.equals(containedKey)) {
			return getVoices();
		} else if (referencesKey.equals(containedKey)) {
			return getReferences();
		} else if (alternativeUseCaseDescriptionsKey.equals(containedKey)) {
			return getAlternativeUseCaseDescriptions();
		} else if (stepContainersKey.equals(containedKey)) {
			return getStepContainers();
		} else if (requirementsKey.equals(containedKey)) {
			return getRequirements();
		} else if (primaryActorsKey.equals(containedKey)) {
			return getPrimaryActors();
		} else if (supportingActorsKey.equals(containedKey)) {
			return getSupportingActors();
		} else {
			return super.getCollectionProperty(containedKey);
		}
	}

	@Override
	public boolean setElementProperty(String key, ModelNode2 value) {
		if (taggedValuesKey.equals(key)) {
			setTaggedValues((TaggedValueList) value);
			return true;
		} else if (pmStatusKey.equals(key)) {
			setPmStatus((PmStatus) value);
			return true;
		} else if (pmDifficultyKey.equals(key)) {
			setPmDifficulty((PmDifficulty) value);
			return true;
		} else if (pmPriorityKey.equals(key)) {
			setPmPriority((PmPriority) value);
			return true;
		} else if (pmVersionKey.equals(key)) {
			setPmVersion((PmVersion) value);
			return true;
		} else if (pmIterationKey.equals(key)) {
			setPmIteration((PmIteration) value);
			return true;
		} else if (pmPhaseKey.equals(key)) {
			setPmPhase((PmPhase) value);
			return true;
		} else if (pmDisciplineKey.equals(key)) {
			setPmDiscipline((PmDiscipline) value);
			return true;
		} else if (rankKey.equals(key)) {
			setRank((Requirement5) value);
			return true;
		} else if (useCaseDescriptionKey.equals(key)) {
			setUseCaseDescription((ModelElement35) value);
			return true;
		} else {
			return super.setElementProperty(key, value);
		}
	}

	@Override
	public ModelNode2 getElementProperty(String key) {
		if (taggedValuesKey.equals(key)) {
			return getTaggedValues();
		} else if (pmStatusKey.equals(key)) {
			return getPmStatus();
		} else if (pmDifficultyKey.equals(key)) {
			return getPmDifficulty();
		} else if (pmPriorityKey.equals(key)) {
			return getPmPriority();
		} else if (pmVersionKey.equals(key)) {
			return getPmVersion();
		} else if (pmIterationKey.equals(key)) {
			return getPmIteration();
		} else if (pmPhaseKey.equals(key)) {
			return getPmPhase();
		} else if (pmDisciplineKey.equals(key)) {
			return getPmDiscipline();
		} else if (rankKey.equals(key)) {
			return getRank();
		} else if (useCaseDescriptionKey.equals(key)) {
			return getUseCaseDescription();
		} else {
			return super.getElementProperty(key);
		}
	}

	@Override
	public boolean addElementProperty(String key, ModelNode2 value) {
		if (taggedValuesKey.equals(key)) {
			setTaggedValues((TaggedValueList) value);
			return true;
		} else if (useCaseDescriptionKey.equals(key)) {
			setUseCaseDescription((ModelElement35) value);
			return true;
		} else {
			return super.addElementProperty(key, value);
		}
	}

	@Override
	public ModelNode2 getElementRef(String key) {
		if (taggedValuesKey.equals(key)) {
			return getTaggedValues();
		} else if (useCaseDescriptionKey.equals(key)) {
			return getUseCaseDescription();
		} else {
			return super.getElementRef(key);
		}
	}

	@Override
	protected boolean isLocalOnly() {
		Iterator iterator;
		if (stepContainers != null) {
			iterator = stepContainers.iterator();
			while (iterator.hasNext()) {
				// The cast requires every list member to be a ModelElement35.
				if (((ModelElement35) iterator.next()).isOwnedByDiagram()) {
					return true;
				}
			}
		}
		if (alternativeUseCaseDescriptions != null) {
			iterator = alternativeUseCaseDescriptions.iterator();
			while (iterator.hasNext()) {
				if (((ModelElement35) iterator.next()).isOwnedByDiagram()) {
					return true;
				}
			}
		}
		if (useCaseDescription != null) {
			if (useCaseDescription.isOwnedByDiagram()) {
				return true;
			}
		}
		if (references != null) {
			iterator = references.iterator();
			while (iterator.hasNext()) {
				if (((ModelElement35) iterator.next()).isOwnedByDiagram()) {
					return true;
				}
			}
		}
		if (voices != null) {
			iterator = voices.iterator();
			while (iterator.hasNext()) {
				if (((ModelElement35) iterator.next()).isOwnedByDiagram()) {
					return true;
				}
			}
		}
		if (comments != null) {
			iterator = comments.iterator();
			while (iterator.hasNext()) {
				if (((ModelElement35) iterator.next()).isOwnedByDiagram()) {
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
	public boolean setIntProperty(String key, int i) {
		if (qualityScoreKey.equals(key)) {
			setQualityScore(i);
			return true;
		} else if (userIdLastNumericValueKey.equals(key)) {
			setUserIdLastNumericValue(i);
			return true;
		} else if (descNameColumnWidthKey.equals(key)) {
			setDescNameColumnWidth(i);
			return true;
		} else if (descValueColumnWidthKey.equals(key)) {
			setDescValueColumnWidth(i);
			return true;
		} else if (scheduleRowHeightKey.equals(key)) {
			setScheduleRowHeight(i);
			return true;
		} else {
			return super.setIntProperty(key, i);
		}
	}

	@Override
	public int getIntProperty(String key) {
		if (qualityScoreKey.equals(key)) {
			return getQualityScore();
		} else if (userIdLastNumericValueKey.equals(key)) {
			return getUserIdLastNumericValue();
		} else if (descNameColumnWidthKey.equals(key)) {
			return getDescNameColumnWidth();
		} else if (descValueColumnWidthKey.equals(key)) {
			return getDescValueColumnWidth();
		} else if (scheduleRowHeightKey.equals(key)) {
			return getScheduleRowHeight();
		} else {
			return super.getIntProperty(key);
		}
	}

	@Override
	public boolean setStringProperty(String key, String value) {
		if (qualityReasonKey.equals(key)) {
			setQualityReason(value);
			return true;
		} else if (documentationKey.equals(key)) {
			setDocumentation(value);
			return true;
		} else if (transitFromKey.equals(key)) {
			setTransitFrom(value);
			return true;
		} else if (transitToKey.equals(key)) {
			setTransitTo(value);
			return true;
		} else if (pmAuthorKey.equals(key)) {
			setPmAuthor(value);
			return true;
		} else if (pmCreateDateTimeKey.equals(key)) {
			setPmCreateDateTime(value);
			return true;
		} else if (pmLastModifiedKey.equals(key)) {
			setPmLastModified(value);
			return true;
		} else if (userIdKey.equals(key)) {
			setUserId(value);
			return true;
		} else if (useCaseDescriptionDiagramIdKey.equals(key)) {
			setUseCaseDescriptionDiagramId(value);
			return true;
		} else if (justificationKey.equals(key)) {
			setJustification(value);
			return true;
		} else if (templateNameKey.equals(key)) {
			setTemplateName(value);
			return true;
		} else if (preConditionsKey.equals(key)) {
			setPreConditions(value);
			return true;
		} else if (postConditionsKey.equals(key)) {
			setPostConditions(value);
			return true;
		} else if (testingSetupKey.equals(key)) {
			setTestingSetup(value);
			return true;
		} else if (testingConfigKey.equals(key)) {
			setTestingConfig(value);
			return true;
		} else {
			return super.setStringProperty(key, value);
		}
	}

	@Override
	public boolean addCollectionProperty(String key, ElementReference value) {
		if (commentsKey.equals(key)) {
			setComments(value == null ? null : new CommentList((ElementList3) value));
			return true;
		} else if (voicesKey.equals(key)) {
			setVoices(value == null ? null : new VoiceList((ElementList3) value));
			return true;
		} else if (referencesKey.equals(key)) {
			setReferences(value == null ? null : new ReferenceList((ElementList3) value));
			return true;
		} else if (alternativeUseCaseDescriptionsKey.equals(key)) {
			setAlternativeUseCaseDescriptions(value == null ? null : new AlternativeUseCaseDescriptionList((ElementList3) value));
			return true;
		} else if (stepContainersKey.equals(key)) {
			setStepContainers(value == null ? null : new StepContainerList((ElementList3) value));
			return true;
		} else {
			return super.addCollectionProperty(key, value);
		}
	}

	@Override
	public ElementReference getListProperty(String key) {
		if (commentsKey.equals(key)) {
			return getComments();
		} else if (voicesKey.equals(key)) {
			return getVoices();
		} else if (referencesKey.equals(key)) {
			return getReferences();
		} else if (alternativeUseCaseDescriptionsKey.equals(key)) {
			return getAlternativeUseCaseDescriptions();
		} else if (stepContainersKey.equals(key)) {
			return getStepContainers();
		} else {
			return super.getListProperty(key);
		}
	}

	@Override
	public void onChange(String containedKey, ElementFactory5 aElementFactory) {
		if (commentsKey.equals(containedKey)) {
			commentsFactory = aElementFactory;
		} else if (voicesKey.equals(containedKey)) {
			voicesFactory = aElementFactory;
		} else if (referencesKey.equals(containedKey)) {
			referencesFactory = aElementFactory;
		} else if (alternativeUseCaseDescriptionsKey.equals(containedKey)) {
			alternativeUseCaseDescriptionsFactory = aElementFactory;
		} else if (stepContainersKey.equals(containedKey)) {
			stepContainersFactory = aElementFactory;
		} else {
			super.onChange(containedKey, aElementFactory);
		}
	}

	@Override
	public boolean setStringPropertyB(String key, String value) {
		if (documentationKey.equals(key)) {
			setStringPropertyB(value);
			return true;
		} else {
			return super.setStringPropertyB(key, value);
		}
	}

	@Override
	public String getStringPropertyFlag(String key, boolean flag) {
		if (documentationKey.equals(key)) {
			return resolveDocumentation(flag);
		} else {
			return super.getStringPropertyFlag(key, flag);
		}
	}

	/**
     * Set the property leaf
     * @param b the new value of the property
     */
	public void setLeaf(boolean b) {
		// Same guarded sequence as setAbstract, and setting the current value again raises no
		// event.
		if (leafFlag != b) {
			boolean old = leafFlag;
			leafFlag = b;
			commitChange();
			fireChange(leafKey, old, b);
			registerChange();
		}
	}

	/**
     * Returns the property leaf
     * @return the value of the property
     */
	public boolean isLeaf() {
		return leafFlag;
	}

	/**
     * Set the property root
     * @param b the new value of the property
     */
	public void setRoot(boolean b) {
		// Same pattern again, keyed by rootKey, which isBooleanFlag and setBooleanProperty also
		// use to reach this property.
		if (rootFlag != b) {
			boolean old = rootFlag;
			rootFlag = b;
			commitChange();
			fireChange(rootKey, old, b);
			registerChange();
		}
	}

	/**
     * Returns the property root
     * @return the value of the property
     */
	public boolean isRoot() {
		return rootFlag;
	}

	/**
     * Sets the value of stereotypes
     * @param add the new value of the property
     */
	public void setStereotypes(StereotypeList add) {
		// Notifying form. Within this class the two-argument variant is called with false only by
		// ensureStereotypes, for lazy creation.
		setStereotypes(add, true);
	}

	/**
     * Returns the value of stereotypes
     * @return the value of the property
     */
	public StereotypeList getStereotypes() {
		// Never returns null, because a missing list is created here without firing an event.
		return ensureStereotypes(true);
	}

	public void setStereotypes(StereotypeList add, boolean b) {
		// The field is assigned first. The old list's elements then lose the adapter and the old
		// list is released. The new list's elements gain the adapter, and the list is attached
		// with the owned flag false. When b is true the usual commit, fire and register sequence
		// follows, reporting the old and new lists.
		StereotypeList rem = stereotypes;
		stereotypes = add;
		if (rem != null) {
			// If the adapter was never created, no element carries it, so the removal loop is
			// skipped.
			if (stereotypesListener != null) {
				ModelNode2 remChild[] = rem.getElements();
				// A null element array counts as empty, so the loop runs zero times.
				for (int l = (remChild == null ? 0 : remChild.length), i = 0; i < l; i++) {
					remChild[i].removeReferencedBy(stereotypesListener);
				}
			}
			rem.release();
		}
		if (add != null) {
			final ModelNode2 addChild[] = add.getElements();
			for (int l = (addChild == null ? 0 : addChild.length), i = 0; i < l; i++) {
				// The adapter is fetched through getReferenceProperty on the first element, so an
				// empty list leaves it as it was.
				if (l > 0 && stereotypesListener == null) stereotypesListener = getReferenceProperty(stereotypesKey);
				addChild[i].addReferencedBy(stereotypesListener);
			}
			add.attach(this, stereotypesKey, false);
		} else {
			// Setting null drops the adapter, and the next non-empty list obtains a new
			// StereotypeListener through getReferenceProperty.
			stereotypesListener = null;
		}
		if (b) {
			commitChange();
			fireChange(stereotypesKey, rem, add);
			registerChange();
		}
	}

	protected StereotypeList ensureStereotypes(boolean create) {
		// With create false this is a plain read that may return null. With create true it
		// installs an empty StereotypeListImpl silently, because b is false.
		if (create && stereotypes == null) {
			setStereotypes(new StereotypeListImpl(this), false);
		}
		return stereotypes;
	}

	/**
     * Sets the value of taggedValues
     * @param add the new value of the property
     */
	public void setTaggedValues(TaggedValueList add) {
		// Replacement is by identity. The event fires before the adapter moves from the old list
		// to the new one. The new list is then passed to its own change tracker with track and set
		// back on it, without the subscription save and restore used for list children in
		// setComments.
		if (taggedValues != add) {
			TaggedValueList rem = taggedValues;
			taggedValues = add;
			commitChange();
			fireChange(taggedValuesKey, rem, add);
			registerChange();
			if (rem != null) {
				rem.removeReferencedBy(taggedValuesListener);
			}
			if (add != null) {
				if (taggedValuesListener == null) {
					taggedValuesListener = new TaggedValueListener(this, taggedValuesKey);
				}
				add.addReferencedBy(taggedValuesListener);
				final ChangeTracker tracker = add.getChangeTracker();
				if (tracker != null) {
					tracker.track(add, false);
					add.setChangeTracker(tracker);
				}
			} else {
				// With no list, the adapter is dropped, and the next list gets a new
				// TaggedValueListener.
				taggedValuesListener = null;
			}
		}
	}

	/**
     * Returns the value of taggedValues
     * @return the value of the property
     */
	public TaggedValueList getTaggedValues() {
		return taggedValues;
	}

	/**
     * Set the property qualityScore
     * @param i the new value of the property
     */
	public void setQualityScore(int i) {
		// Ints are compared with !=, so setting -1 on a fresh element fires nothing.
		if (qualityScore != i) {
			int old = qualityScore;
			qualityScore = i;
			commitChange();
			fireChange(qualityScoreKey, old, i);
			registerChange();
		}
	}

	/**
     * Returns the property qualityScore
     * @return the value of the property
     */
	public int getQualityScore() {
		return qualityScore;
	}

	/**
     * Set the property qualityReason
     * @param s the new value of the property
     */
	public void setQualityReason(String s) {
		// The identity test catches null to null and the same instance, and equals then catches
		// equal text. Example: null to null, or "a" to another "a", fires nothing; "a" to null
		// fires because "a".equals(null) is false.
		if (qualityReason != s && (qualityReason == null || qualityReason.equals(s) == false)) {
			String old = qualityReason;
			qualityReason = s;
			commitChange();
			fireChange(qualityReasonKey, (Object) old, (Object) s);
			registerChange();
		}
	}

	/**
     * Returns the property qualityReason
     * @return the value of the property
     */
	public String getQualityReason() {
		return qualityReason;
	}

	/**
     * Sets the value of comments
     * @param add the new value of the property
     */
	public void setComments(CommentList add) {
		// Notifying form, used by both load methods and the generic collection accessors.
		setComments(add, true);
	}

	/**
     * Returns the value of comments
     * @return the value of the property
     */
	public CommentList getComments() {
		// On first access this creates an empty CommentList without an event.
		return ensureComments(true);
	}

	public void setComments(CommentList add, boolean notify) {
		// Same swap as setStereotypes, but for owned children. Each new child is also
		// re-registered with its change tracker, and the list is attached with the owned flag
		// true. When notify is false, as in ensureComments, there is no commit, event or
		// registration.
		CommentList rem = comments;
		comments = add;
		int l, i;
		if (rem != null) {
			if (commentsListener != null) {
				ModelNode2 remChild[] = rem.getElements();
				for (l = (remChild == null ? 0 : remChild.length), i = 0; i < l; i++) {
					remChild[i].removeReferencedBy(commentsListener);
				}
			}
			rem.release();
		}
		if (add != null) {
			final ModelNode2 addChild[] = add.getElements();
			// Each child is hooked individually. A null element array again counts as empty.
			for (l = (addChild == null ? 0 : addChild.length), i = 0; i < l; i++) {
				if (l > 0 && commentsListener == null) commentsListener = getReferenceProperty(commentsKey);
				addChild[i].addReferencedBy(commentsListener);
				final ChangeTracker tracker = addChild[i].getChangeTracker();
				if (tracker != null) {
					// re-registering with the tracker drops the child's subscriptions, so they are restored afterwards
					Subscription[] subscriptions = null;
					// The views are captured before track runs. The restore sits in finally, so
					// they are put back even if track or setChangeTracker throws.
					try {
						subscriptions = addChild[i].getModelViewArray();
						tracker.track(addChild[i], false);
						addChild[i].setChangeTracker(tracker);
					} finally {
						if (subscriptions != null) {
							// Remaining views are cleared before the saved array is re-added, so
							// the saved subscriptions go onto an empty set rather than on top of
							// leftovers.
							addChild[i].clearViewsNoCheck();
							for (int j = 0; j < subscriptions.length; j++) {
								addChild[i].addModelView(subscriptions[j]);
							}
						}
					}
				}
			}
			// The owned flag is true here, unlike stereotypes and the reference lists.
			add.attach(this, commentsKey, true);
		} else {
			commentsListener = null;
		}
		if (notify) {
			commitChange();
			fireChange(commentsKey, rem, add);
			registerChange();
		}
	}

	protected CommentList ensureComments(boolean create) {
		// Silent creation: notify is false, so the first getComments call does not mark the model
		// as changed.
		if (create && comments == null) {
			setComments(new CommentList(), false);
		}
		return comments;
	}

	/**
     * Set the property documentationText
     * @param s the new value of the property
     */
	public void setStringPropertyB(String s) {
		// Changes documentationText and fires under documentationKey. After registerChange it
		// fires a second event, htmlDocumentation, with the fixed values false and true.
		if (documentationText != s && (documentationText == null || documentationText.equals(s) == false)) {
			String old = documentationText;
			documentationText = s;
			commitChange();
			fireChange(documentationKey, (Object) old, (Object) s);
			registerChange();
			fireChange("htmlDocumentation", false, true);
		}
	}

	/**
     * Returns the property documentationText
     * @return the value of the property
     */
	public String getDocumentationText() {
		// This can return text derived from the plain documentation: when documentationText is
		// null, the result is the HTML form of documentation.
		return resolveDocumentation(true);
	}

	public String resolveDocumentation(boolean flag) {
		// documentationText wins whenever it is non-null, whatever the flag. Otherwise flag true
		// passes the plain documentation through TextUtils.toHtml and flag false returns it
		// unchanged. Example: with documentationText null and documentation "x", flag false gives
		// "x" and flag true gives TextUtils.toHtml("x").
		if (documentationText != null) {
			return documentationText;
		} else {
			if (flag) {
				return TextUtils.toHtml(documentation);
			} else {
				return documentation;
			}
		}
	}

	/**
     * Set the property documentation
     * @param s the new value of the property
     */
	public void setDocumentation(String s) {
		// Fires under the literal "documentation", the same name setStringPropertyB uses, and then
		// htmlDocumentation. Listeners see the same event names whichever of the two fields
		// changed.
		if (documentation != s && (documentation == null || documentation.equals(s) == false)) {
			String old = documentation;
			documentation = s;
			commitChange();
			fireChange("documentation", (Object) old, (Object) s);
			registerChange();
			fireChange("htmlDocumentation", false, true);
		}
	}

	/**
     * Returns the property documentation
     * @return the value of the property
     */
	public String getDocumentation() {
		return documentation;
	}

	/**
     * Sets the value of voices
     * @param add the new value of the property
     */
	public void setVoices(VoiceList add) {
		// Notifying form for voices.
		setVoices(add, true);
	}

	/**
     * Returns the value of voices
     * @return the value of the property
     */
	public VoiceList getVoices() {
		// Creates an empty VoiceList silently on first access.
		return ensureVoices(true);
	}

	public void setVoices(VoiceList add, boolean notify) {
		// Owned list, built the same way as setComments(add, notify): listener swap, tracker
		// re-registration with saved subscriptions, and attach with the owned flag true.
		VoiceList rem = voices;
		voices = add;
		int l, i;
		if (rem != null) {
			if (voicesListener != null) {
				ModelNode2 remChild[] = rem.getElements();
				for (l = (remChild == null ? 0 : remChild.length), i = 0; i < l; i++) {
					remChild[i].removeReferencedBy(voicesListener);
				}
			}
			rem.release();
		}
		if (add != null) {
			final ModelNode2 addChild[] = add.getElements();
			for (l = (addChild == null ? 0 : addChild.length), i = 0; i < l; i++) {
				if (l > 0 && voicesListener == null) voicesListener = getReferenceProperty(voicesKey);
				addChild[i].addReferencedBy(voicesListener);
				final ChangeTracker tracker = addChild[i].getChangeTracker();
				if (tracker != null) {
					Subscription[] subscriptions = null;
					// Subscriptions are captured before track and restored in finally, as for
					// comments.
					try {
						subscriptions = addChild[i].getModelViewArray();
						tracker.track(addChild[i], false);
						addChild[i].setChangeTracker(tracker);
					} finally {
						if (subscriptions != null) {
							addChild[i].clearViewsNoCheck();
							for (int j = 0; j < subscriptions.length; j++) {
								addChild[i].addModelView(subscriptions[j]);
							}
						}
					}
				}
			}
			// Attached as owned, which is why buildSaveStateInner writes voices with the owned
			// flag true.
			add.attach(this, voicesKey, true);
		} else {
			voicesListener = null;
		}
		if (notify) {
			commitChange();
			fireChange(voicesKey, rem, add);
			registerChange();
		}
	}

	protected VoiceList ensureVoices(boolean create) {
		// Silent creation, as in ensureComments.
		if (create && voices == null) {
			setVoices(new VoiceList(), false);
		}
		return voices;
	}

	/**
     * Sets the value of references
     * @param add the new value of the property
     */
	public void setReferences(ReferenceList add) {
		// Notifying form for references.
		setReferences(add, true);
	}

	/**
     * Returns the value of references
     * @return the value of the property
     */
	public ReferenceList getReferences() {
		// Creates an empty ReferenceList silently on first access, so reading references makes the
		// field non-null for saving.
		return ensureReferences(true);
	}

	public void setReferences(ReferenceList add, boolean notify) {
		// Owned list, same structure as setComments(add, notify). Despite the name, these are
		// saved and loaded as owned children, not in loadExtras.
		ReferenceList rem = references;
		references = add;
		int l, i;
		if (rem != null) {
			if (referencesListener != null) {
				ModelNode2 remChild[] = rem.getElements();
				for (l = (remChild == null ? 0 : remChild.length), i = 0; i < l; i++) {
					remChild[i].removeReferencedBy(referencesListener);
				}
			}
			rem.release();
		}
		if (add != null) {
			final ModelNode2 addChild[] = add.getElements();
			for (l = (addChild == null ? 0 : addChild.length), i = 0; i < l; i++) {
				if (l > 0 && referencesListener == null) referencesListener = getReferenceProperty(referencesKey);
				addChild[i].addReferencedBy(referencesListener);
				final ChangeTracker tracker = addChild[i].getChangeTracker();
				if (tracker != null) {
					Subscription[] subscriptions = null;
					// Subscriptions are captured before track and restored in finally, as for
					// comments.
					try {
						subscriptions = addChild[i].getModelViewArray();
						tracker.track(addChild[i], false);
						addChild[i].setChangeTracker(tracker);
					} finally {
						if (subscriptions != null) {
							addChild[i].clearViewsNoCheck();
							for (int j = 0; j < subscriptions.length; j++) {
								addChild[i].addModelView(subscriptions[j]);
							}
						}
					}
				}
			}
			add.attach(this, referencesKey, true);
		} else {
			referencesListener = null;
		}
		if (notify) {
			commitChange();
			fireChange(referencesKey, rem, add);
			registerChange();
		}
	}

	protected ReferenceList ensureReferences(boolean create) {
		// Silent creation with notify false.
		if (create && references == null) {
			setReferences(new ReferenceList(), false);
		}
		return references;
	}

	/**
     * Set the property transitFrom
     * @param s the new value of the property
     */
	public void setTransitFrom(String s) {
		// String setter with the identity-then-equals guard explained at setQualityReason.
		if (transitFrom != s && (transitFrom == null || transitFrom.equals(s) == false)) {
			String old = transitFrom;
			transitFrom = s;
			commitChange();
			fireChange(transitFromKey, (Object) old, (Object) s);
			registerChange();
		}
	}

	/**
     * Returns the property transitFrom
     * @return the value of the property
     */
	public String getTransitFrom() {
		return transitFrom;
	}

	/**
     * Set the property transitTo
     * @param s the new value of the property
     */
	public void setTransitTo(String s) {
		// Same guard and sequence as setTransitFrom, keyed by transitToKey.
		if (transitTo != s && (transitTo == null || transitTo.equals(s) == false)) {
			String old = transitTo;
			transitTo = s;
			commitChange();
			fireChange(transitToKey, (Object) old, (Object) s);
			registerChange();
		}
	}

	/**
     * Returns the property transitTo
     * @return the value of the property
     */
	public String getTransitTo() {
		return transitTo;
	}

	/**
     * Sets the value of pmStatus
     * @param add the new value of the property
     */
	public void setPmStatus(PmStatus add) {
		// Replacement is by identity. The event fires before the adapter moves, so during it the
		// old value still carries pmStatusListener. One PmListener is reused across values and
		// dropped only when null is set.
		if (pmStatus != add) {
			PmStatus rem = pmStatus;
			pmStatus = add;
			commitChange();
			fireChange(pmStatusKey, rem, add);
			registerChange();
			if (rem != null) {
				rem.removeReferencedBy(pmStatusListener);
			}
			if (add != null) {
				if (pmStatusListener == null) {
					pmStatusListener = new PmListener(this, pmStatusKey);
				}
				add.addReferencedBy(pmStatusListener);
			} else {
				pmStatusListener = null;
			}
		}
	}

	/**
     * Returns the value of pmStatus
     * @return the value of the property
     */
	public PmStatus getPmStatus() {
		return pmStatus;
	}

	/**
     * Sets the value of pmDifficulty
     * @param add the new value of the property
     */
	public void setPmDifficulty(PmDifficulty add) {
		// Same identity swap as setPmStatus, with its own PmListener under pmDifficultyKey.
		if (pmDifficulty != add) {
			PmDifficulty rem = pmDifficulty;
			pmDifficulty = add;
			commitChange();
			fireChange(pmDifficultyKey, rem, add);
			registerChange();
			if (rem != null) {
				rem.removeReferencedBy(pmDifficultyListener);
			}
			if (add != null) {
				if (pmDifficultyListener == null) {
					pmDifficultyListener = new PmListener(this, pmDifficultyKey);
				}
				add.addReferencedBy(pmDifficultyListener);
			} else {
				pmDifficultyListener = null;
			}
		}
	}

	/**
     * Returns the value of pmDifficulty
     * @return the value of the property
     */
	public PmDifficulty getPmDifficulty() {
		return pmDifficulty;
	}

	/**
     * Sets the value of pmPriority
     * @param add the new value of the property
     */
	public void setPmPriority(PmPriority add) {
		// Same identity swap as setPmStatus; the adapter here is keyed by pmPriorityKey.
		if (pmPriority != add) {
			PmPriority rem = pmPriority;
			pmPriority = add;
			commitChange();
			fireChange(pmPriorityKey, rem, add);
			registerChange();
			if (rem != null) {
				rem.removeReferencedBy(pmPriorityListener);
			}
			if (add != null) {
				if (pmPriorityListener == null) {
					pmPriorityListener = new PmListener(this, pmPriorityKey);
				}
				add.addReferencedBy(pmPriorityListener);
			} else {
				pmPriorityListener = null;
			}
		}
	}

	/**
     * Returns the value of pmPriority
     * @return the value of the property
     */
	public PmPriority getPmPriority() {
		return pmPriority;
	}

	/**
     * Sets the value of pmVersion
     * @param add the new value of the property
     */
	public void setPmVersion(PmVersion add) {
		// Same identity swap as setPmStatus; the adapter here is keyed by pmVersionKey.
		if (pmVersion != add) {
			PmVersion rem = pmVersion;
			pmVersion = add;
			commitChange();
			fireChange(pmVersionKey, rem, add);
			registerChange();
			if (rem != null) {
				rem.removeReferencedBy(pmVersionListener);
			}
			if (add != null) {
				if (pmVersionListener == null) {
					pmVersionListener = new PmListener(this, pmVersionKey);
				}
				add.addReferencedBy(pmVersionListener);
			} else {
				pmVersionListener = null;
			}
		}
	}

	/**
     * Returns the value of pmVersion
     * @return the value of the property
     */
	public PmVersion getPmVersion() {
		return pmVersion;
	}

	/**
     * Sets the value of pmIteration
     * @param add the new value of the property
     */
	public void setPmIteration(PmIteration add) {
		// Same identity swap as setPmStatus; the adapter here is keyed by pmIterationKey.
		if (pmIteration != add) {
			PmIteration rem = pmIteration;
			pmIteration = add;
			commitChange();
			fireChange(pmIterationKey, rem, add);
			registerChange();
			if (rem != null) {
				rem.removeReferencedBy(pmIterationListener);
			}
			if (add != null) {
				if (pmIterationListener == null) {
					pmIterationListener = new PmListener(this, pmIterationKey);
				}
				add.addReferencedBy(pmIterationListener);
			} else {
				pmIterationListener = null;
			}
		}
	}

	/**
     * Returns the value of pmIteration
     * @return the value of the property
     */
	public PmIteration getPmIteration() {
		return pmIteration;
	}

	/**
     * Sets the value of pmPhase
     * @param add the new value of the property
     */
	public void setPmPhase(PmPhase add) {
		// Same identity swap as setPmStatus; the adapter here is keyed by pmPhaseKey.
		if (pmPhase != add) {
			PmPhase rem = pmPhase;
			pmPhase = add;
			commitChange();
			fireChange(pmPhaseKey, rem, add);
			registerChange();
			if (rem != null) {
				rem.removeReferencedBy(pmPhaseListener);
			}
			if (add != null) {
				if (pmPhaseListener == null) {
					pmPhaseListener = new PmListener(this, pmPhaseKey);
				}
				add.addReferencedBy(pmPhaseListener);
			} else {
				pmPhaseListener = null;
			}
		}
	}

	/**
     * Returns the value of pmPhase
     * @return the value of the property
     */
	public PmPhase getPmPhase() {
		return pmPhase;
	}

	/**
     * Sets the value of pmDiscipline
     * @param add the new value of the property
     */
	public void setPmDiscipline(PmDiscipline add) {
		// Same identity swap as setPmStatus; the adapter here is keyed by pmDisciplineKey.
		if (pmDiscipline != add) {
			PmDiscipline rem = pmDiscipline;
			pmDiscipline = add;
			commitChange();
			fireChange(pmDisciplineKey, rem, add);
			registerChange();
			if (rem != null) {
				rem.removeReferencedBy(pmDisciplineListener);
			}
			if (add != null) {
				if (pmDisciplineListener == null) {
					pmDisciplineListener = new PmListener(this, pmDisciplineKey);
				}
				add.addReferencedBy(pmDisciplineListener);
			} else {
				pmDisciplineListener = null;
			}
		}
	}

	/**
     * Returns the value of pmDiscipline
     * @return the value of the property
     */
	public PmDiscipline getPmDiscipline() {
		return pmDiscipline;
	}

	/**
     * Set the property pmAuthor
     * @param s the new value of the property
     */
	public void setPmAuthor(String s) {
		// The DefaultsProvider value counts as the current value, so setting an equal string fires
		// nothing.
		if (pmAuthor != s && (pmAuthor == null || pmAuthor.equals(s) == false)) {
			String old = pmAuthor;
			pmAuthor = s;
			commitChange();
			fireChange(pmAuthorKey, (Object) old, (Object) s);
			registerChange();
		}
	}

	/**
     * Returns the property pmAuthor
     * @return the value of the property
     */
	public String getPmAuthor() {
		return pmAuthor;
	}

	/**
     * Set the property pmCreateDateTime
     * @param s the new value of the property
     */
	public void setPmCreateDateTime(String s) {
		// Same guard as setPmAuthor. Loading passes null when the attribute is absent, which
		// replaces the construction-time default.
		if (pmCreateDateTime != s && (pmCreateDateTime == null || pmCreateDateTime.equals(s) == false)) {
			String old = pmCreateDateTime;
			pmCreateDateTime = s;
			commitChange();
			fireChange(pmCreateDateTimeKey, (Object) old, (Object) s);
			registerChange();
		}
	}

	/**
     * Returns the property pmCreateDateTime
     * @return the value of the property
     */
	public String getPmCreateDateTime() {
		return pmCreateDateTime;
	}

	/**
     * Set the property pmLastModified
     * @param s the new value of the property
     */
	public void setPmLastModified(String s) {
		// Guarded the same way as the other string setters; this sequence stops after fireChange.
		if (pmLastModified != s && (pmLastModified == null || pmLastModified.equals(s) == false)) {
			String old = pmLastModified;
			pmLastModified = s;
			commitChange();
			fireChange(pmLastModifiedKey, (Object) old, (Object) s);
		}
	}

	/**
     * Returns the property pmLastModified
     * @return the value of the property
     */
	public String getPmLastModified() {
		return pmLastModified;
	}

	/**
     * Set the property userId
     * @param s the new value of the property
     */
	public void setUserId(String s) {
		// After registering the change, this asks ElementIdManager to refresh this element. That
		// call happens only when the ID actually changes.
		if (userId != s && (userId == null || userId.equals(s) == false)) {
			String old = userId;
			userId = s;
			commitChange();
			fireChange(userIdKey, (Object) old, (Object) s);
			registerChange();
			ElementIdManager.getInstance().refreshElement(this);
		}
	}

	/**
     * Returns the property userId
     * @return the value of the property
     */
	public String getUserId() {
		return userId;
	}

	/**
     * Set the property userIdLastNumericValue
     * @param i the new value of the property
     */
	public void setUserIdLastNumericValue(int i) {
		// Plain int setter. 0 is the initial value and buildSaveStateInner skips it.
		if (userIdLastNumericValue != i) {
			int old = userIdLastNumericValue;
			userIdLastNumericValue = i;
			commitChange();
			fireChange(userIdLastNumericValueKey, old, i);
			registerChange();
		}
	}

	/**
     * Returns the property userIdLastNumericValue
     * @return the value of the property
     */
	public int getUserIdLastNumericValue() {
		return userIdLastNumericValue;
	}

	/**
     * Sets the value of rank
     * @param add the new value of the property
     */
	public void setRank(Requirement5 add) {
		// Rank follows the pm setters and also uses a PmListener.
		if (rank != add) {
			Requirement5 rem = rank;
			rank = add;
			commitChange();
			fireChange(rankKey, rem, add);
			registerChange();
			// As in the pm setters, the old value keeps rankListener until after the event has
			// fired.
			if (rem != null) {
				rem.removeReferencedBy(rankListener);
			}
			if (add != null) {
				if (rankListener == null) {
					rankListener = new PmListener(this, rankKey);
				}
				add.addReferencedBy(rankListener);
			} else {
				rankListener = null;
			}
		}
	}

	/**
     * Returns the value of rank
     * @return the value of the property
     */
	public Requirement5 getRank() {
		return rank;
	}

	/**
     * Set the property useCaseDescriptionDiagramId
     * @param s the new value of the property
     */
	public void setUseCaseDescriptionDiagramId(String s) {
		// String setter with the usual guard; null is the initial value and is not saved.
		if (useCaseDescriptionDiagramId != s && (useCaseDescriptionDiagramId == null || useCaseDescriptionDiagramId.equals(s) == false)) {
			String old = useCaseDescriptionDiagramId;
			useCaseDescriptionDiagramId = s;
			commitChange();
			fireChange(useCaseDescriptionDiagramIdKey, (Object) old, (Object) s);
			registerChange();
		}
	}

	/**
     * Returns the property useCaseDescriptionDiagramId
     * @return the value of the property
     */
	public String getUseCaseDescriptionDiagramId() {
		return useCaseDescriptionDiagramId;
	}

	/**
     * Set the property justification
     * @param s the new value of the property
     */
	public void setJustification(String s) {
		// The default is the empty string, not null. getProperty also reports "", and saving skips
		// only "".
		if (justification != s && (justification == null || justification.equals(s) == false)) {
			String old = justification;
			justification = s;
			commitChange();
			fireChange(justificationKey, (Object) old, (Object) s);
			registerChange();
		}
	}

	/**
     * Returns the property justification
     * @return the value of the property
     */
	public String getJustification() {
		return justification;
	}

	/**
     * Sets the value of useCaseDescription
     * @param add the new value of the property
     */
	public void setUseCaseDescription(ModelElement35 add) {
		// Same shape as setTaggedValues: an identity check, the event before the adapter moves, a
		// TaggedValueListener, and tracker re-registration without a subscription restore.
		if (useCaseDescription != add) {
			ModelElement35 rem = useCaseDescription;
			useCaseDescription = add;
			commitChange();
			fireChange(useCaseDescriptionKey, rem, add);
			registerChange();
			if (rem != null) {
				rem.removeReferencedBy(useCaseDescriptionListener);
			}
			if (add != null) {
				if (useCaseDescriptionListener == null) {
					useCaseDescriptionListener = new TaggedValueListener(this, useCaseDescriptionKey);
				}
				add.addReferencedBy(useCaseDescriptionListener);
				final ChangeTracker tracker = add.getChangeTracker();
				if (tracker != null) {
					tracker.track(add, false);
					add.setChangeTracker(tracker);
				}
			} else {
				useCaseDescriptionListener = null;
			}
		}
	}

	/**
     * Returns the value of useCaseDescription
     * @return the value of the property
     */
	public ModelElement35 getUseCaseDescription() {
		return useCaseDescription;
	}

	/**
     * Sets the value of alternativeUseCaseDescriptions
     * @param add the new value of the property
     */
	public void setAlternativeUseCaseDescriptions(AlternativeUseCaseDescriptionList add) {
		// Notifying form for alternative descriptions.
		setAlternativeUseCaseDescriptions(add, true);
	}

	/**
     * Returns the value of alternativeUseCaseDescriptions
     * @return the value of the property
     */
	public AlternativeUseCaseDescriptionList getAlternativeUseCaseDescriptions() {
		// Creates an empty AlternativeUseCaseDescriptionList silently on first access.
		return ensureAlternativeUseCaseDescriptions(true);
	}

	public void setAlternativeUseCaseDescriptions(AlternativeUseCaseDescriptionList add, boolean notify) {
		// Owned list, same structure as setComments(add, notify). getReferenceProperty provides a
		// CollectionListener for this key.
		AlternativeUseCaseDescriptionList rem = alternativeUseCaseDescriptions;
		alternativeUseCaseDescriptions = add;
		int l, i;
		if (rem != null) {
			if (alternativeUseCaseDescriptionsListener != null) {
				ModelNode2 remChild[] = rem.getElements();
				for (l = (remChild == null ? 0 : remChild.length), i = 0; i < l; i++) {
					remChild[i].removeReferencedBy(alternativeUseCaseDescriptionsListener);
				}
			}
			rem.release();
		}
		if (add != null) {
			final ModelNode2 addChild[] = add.getElements();
			for (l = (addChild == null ? 0 : addChild.length), i = 0; i < l; i++) {
				if (l > 0 && alternativeUseCaseDescriptionsListener == null) alternativeUseCaseDescriptionsListener = getReferenceProperty(alternativeUseCaseDescriptionsKey);
				addChild[i].addReferencedBy(alternativeUseCaseDescriptionsListener);
				final ChangeTracker tracker = addChild[i].getChangeTracker();
				if (tracker != null) {
					Subscription[] subscriptions = null;
					// Subscriptions are captured before track and restored in finally, as for
					// comments.
					try {
						subscriptions = addChild[i].getModelViewArray();
						tracker.track(addChild[i], false);
						addChild[i].setChangeTracker(tracker);
					} finally {
						if (subscriptions != null) {
							addChild[i].clearViewsNoCheck();
							for (int j = 0; j < subscriptions.length; j++) {
								addChild[i].addModelView(subscriptions[j]);
							}
						}
					}
				}
			}
			add.attach(this, alternativeUseCaseDescriptionsKey, true);
		} else {
			alternativeUseCaseDescriptionsListener = null;
		}
		if (notify) {
			commitChange();
			fireChange(alternativeUseCaseDescriptionsKey, rem, add);
			registerChange();
		}
	}

	protected AlternativeUseCaseDescriptionList ensureAlternativeUseCaseDescriptions(boolean create) {
		// Silent creation with notify false.
		if (create && alternativeUseCaseDescriptions == null) {
			setAlternativeUseCaseDescriptions(new AlternativeUseCaseDescriptionList(), false);
		}
		return alternativeUseCaseDescriptions;
	}

	/**
     * Set the property descNameColumnWidth
     * @param i the new value of the property
     */
	public void setDescNameColumnWidth(int i) {
		// Int setter; 0 is the initial value and is skipped when saving.
		if (descNameColumnWidth != i) {
			int old = descNameColumnWidth;
			descNameColumnWidth = i;
			commitChange();
			fireChange(descNameColumnWidthKey, old, i);
			registerChange();
		}
	}

	/**
     * Returns the property descNameColumnWidth
     * @return the value of the property
     */
	public int getDescNameColumnWidth() {
		return descNameColumnWidth;
	}

	/**
     * Set the property descValueColumnWidth
     * @param i the new value of the property
     */
	public void setDescValueColumnWidth(int i) {
		// Same as setDescNameColumnWidth, keyed by descValueColumnWidthKey.
		if (descValueColumnWidth != i) {
			int old = descValueColumnWidth;
			descValueColumnWidth = i;
			commitChange();
			fireChange(descValueColumnWidthKey, old, i);
			registerChange();
		}
	}

	/**
     * Returns the property descValueColumnWidth
     * @return the value of the property
     */
	public int getDescValueColumnWidth() {
		return descValueColumnWidth;
	}

	/**
     * Set the property scheduleRowHeight
     * @param i the new value of the property
     */
	public void setScheduleRowHeight(int i) {
		// Example: 24 to 24 fires nothing; 24 to 30 fires, and 30 is later saved because it
		// differs from 24.
		if (scheduleRowHeight != i) {
			int old = scheduleRowHeight;
			scheduleRowHeight = i;
			commitChange();
			fireChange(scheduleRowHeightKey, old, i);
			registerChange();
		}
	}

	/**
     * Returns the property scheduleRowHeight
     * @return the value of the property
     */
	public int getScheduleRowHeight() {
		return scheduleRowHeight;
	}

	/**
     * Set the property templateName
     * @param s the new value of the property
     */
	public void setTemplateName(String s) {
		// String setter with the usual guard; null is the initial value and is not saved.
		if (templateName != s && (templateName == null || templateName.equals(s) == false)) {
			String old = templateName;
			templateName = s;
			commitChange();
			fireChange(templateNameKey, (Object) old, (Object) s);
			registerChange();
		}
	}

	/**
     * Returns the property templateName
     * @return the value of the property
     */
	public String getTemplateName() {
		return templateName;
	}

	/**
     * Set the property businessModel
     * @param b the new value of the property
     */
	public void setBusinessModel(boolean b) {
		// Boolean setter in the setAbstract pattern. It is written only when true and is reachable
		// through setBooleanProperty.
		if (businessModel != b) {
			boolean old = businessModel;
			businessModel = b;
			commitChange();
			fireChange(businessModelKey, old, b);
			registerChange();
		}
	}

	/**
     * Returns the property businessModel
     * @return the value of the property
     */
	public boolean isBusinessModel() {
		return businessModel;
	}

	/**
     * Set the property preConditions
     * @param s the new value of the property
     */
	public void setPreConditions(String s) {
		// String setter with the usual guard, keyed by preConditionsKey.
		if (preConditions != s && (preConditions == null || preConditions.equals(s) == false)) {
			String old = preConditions;
			preConditions = s;
			commitChange();
			fireChange(preConditionsKey, (Object) old, (Object) s);
			registerChange();
		}
	}

	/**
     * Returns the property preConditions
     * @return the value of the property
     */
	public String getPreConditions() {
		return preConditions;
	}

	/**
     * Set the property postConditions
     * @param s the new value of the property
     */
	public void setPostConditions(String s) {
		// String setter with the usual guard, keyed by postConditionsKey.
		if (postConditions != s && (postConditions == null || postConditions.equals(s) == false)) {
			String old = postConditions;
			postConditions = s;
			commitChange();
			fireChange(postConditionsKey, (Object) old, (Object) s);
			registerChange();
		}
	}

	/**
     * Returns the property postConditions
     * @return the value of the property
     */
	public String getPostConditions() {
		return postConditions;
	}

	/**
     * Set the property testingSetup
     * @param s the new value of the property
     */
	public void setTestingSetup(String s) {
		// String setter with the usual guard, keyed by testingSetupKey.
		if (testingSetup != s && (testingSetup == null || testingSetup.equals(s) == false)) {
			String old = testingSetup;
			testingSetup = s;
			commitChange();
			fireChange(testingSetupKey, (Object) old, (Object) s);
			registerChange();
		}
	}

	/**
     * Returns the property testingSetup
     * @return the value of the property
     */
	public String getTestingSetup() {
		return testingSetup;
	}

	/**
     * Set the property testingConfig
     * @param s the new value of the property
     */
	public void setTestingConfig(String s) {
		// String setter with the usual guard, keyed by testingConfigKey.
		if (testingConfig != s && (testingConfig == null || testingConfig.equals(s) == false)) {
			String old = testingConfig;
			testingConfig = s;
			commitChange();
			fireChange(testingConfigKey, (Object) old, (Object) s);
			registerChange();
		}
	}

	/**
     * Returns the property testingConfig
     * @return the value of the property
     */
	public String getTestingConfig() {
		return testingConfig;
	}

	/**
     * Sets the value of stepContainers
     * @param add the new value of the property
     */
	public void setStepContainers(StepContainerList add) {
		// Notifying form for step containers.
		setStepContainers(add, true);
	}

	/**
     * Returns the value of stepContainers
     * @return the value of the property
     */
	public StepContainerList getStepContainers() {
		// Creates an empty StepContainerList silently on first access.
		return ensureStepContainers(true);
	}

	public void setStepContainers(StepContainerList add, boolean notify) {
		// Owned list, same structure as setComments(add, notify). These elements are the first
		// ones isLocalOnly examines.
		StepContainerList rem = stepContainers;
		stepContainers = add;
		int l, i;
		if (rem != null) {
			if (stepContainersListener != null) {
				ModelNode2 remChild[] = rem.getElements();
				for (l = (remChild == null ? 0 : remChild.length), i = 0; i < l; i++) {
					remChild[i].removeReferencedBy(stepContainersListener);
				}
			}
			rem.release();
		}
		if (add != null) {
			final ModelNode2 addChild[] = add.getElements();
			for (l = (addChild == null ? 0 : addChild.length), i = 0; i < l; i++) {
				if (l > 0 && stepContainersListener == null) stepContainersListener = getReferenceProperty(stepContainersKey);
				addChild[i].addReferencedBy(stepContainersListener);
				final ChangeTracker tracker = addChild[i].getChangeTracker();
				if (tracker != null) {
					Subscription[] subscriptions = null;
					// Subscriptions are captured before track and restored in finally, as for
					// comments.
					try {
						subscriptions = addChild[i].getModelViewArray();
						tracker.track(addChild[i], false);
						addChild[i].setChangeTracker(tracker);
					} finally {
						if (subscriptions != null) {
							addChild[i].clearViewsNoCheck();
							for (int j = 0; j < subscriptions.length; j++) {
								addChild[i].addModelView(subscriptions[j]);
							}
						}
					}
				}
			}
			add.attach(this, stepContainersKey, true);
		} else {
			stepContainersListener = null;
		}
		if (notify) {
			commitChange();
			fireChange(stepContainersKey, rem, add);
			registerChange();
		}
	}

	protected StepContainerList ensureStepContainers(boolean create) {
		// Silent creation with notify false.
		if (create && stepContainers == null) {
			setStepContainers(new StepContainerList(), false);
		}
		return stepContainers;
	}

	/**
     * Sets the value of requirements
     * @param add the new value of the property
     */
	public void setRequirements(RequirementList add) {
		// Notifying form for requirements.
		setRequirements(add, true);
	}

	/**
     * Returns the value of requirements
     * @return the value of the property
     */
	public RequirementList getRequirements() {
		// Creates an empty RequirementList silently on first access.
		return ensureRequirements(true);
	}

	public void setRequirements(RequirementList add, boolean notify) {
		// Reference list, built like setStereotypes: no tracker handling, a StereotypeListener
		// from getReferenceProperty, and attach with the owned flag false.
		RequirementList rem = requirements;
		requirements = add;
		int l, i;
		if (rem != null) {
			if (requirementsListener != null) {
				ModelNode2 remChild[] = rem.getElements();
				for (l = (remChild == null ? 0 : remChild.length), i = 0; i < l; i++) {
					remChild[i].removeReferencedBy(requirementsListener);
				}
			}
			rem.release();
		}
		if (add != null) {
			final ModelNode2 addChild[] = add.getElements();
			for (l = (addChild == null ? 0 : addChild.length), i = 0; i < l; i++) {
				if (l > 0 && requirementsListener == null) requirementsListener = getReferenceProperty(requirementsKey);
				addChild[i].addReferencedBy(requirementsListener);
			}
			// The owned flag is false because requirements are references, saved and reloaded
			// through loadExtras.
			add.attach(this, requirementsKey, false);
		} else {
			requirementsListener = null;
		}
		if (notify) {
			commitChange();
			fireChange(requirementsKey, rem, add);
			registerChange();
		}
	}

	protected RequirementList ensureRequirements(boolean create) {
		// Silent creation with notify false.
		if (create && requirements == null) {
			setRequirements(new RequirementList(), false);
		}
		return requirements;
	}

	/**
     * Sets the value of primaryActors
     * @param add the new value of the property
     */
	public void setPrimaryActors(EdgeList add) {
		// Notifying form for primary actors.
		setPrimaryActors(add, true);
	}

	/**
     * Returns the value of primaryActors
     * @return the value of the property
     */
	public EdgeList getPrimaryActors() {
		// Creates an empty EdgeList silently on first access.
		return ensurePrimaryActors(true);
	}

	public void setPrimaryActors(EdgeList add, boolean notify) {
		// Reference list with the same structure as setRequirements, keyed by primaryActorsKey.
		EdgeList rem = primaryActors;
		primaryActors = add;
		int l, i;
		if (rem != null) {
			if (primaryActorsListener != null) {
				ModelNode2 remChild[] = rem.getElements();
				for (l = (remChild == null ? 0 : remChild.length), i = 0; i < l; i++) {
					remChild[i].removeReferencedBy(primaryActorsListener);
				}
			}
			rem.release();
		}
		if (add != null) {
			final ModelNode2 addChild[] = add.getElements();
			for (l = (addChild == null ? 0 : addChild.length), i = 0; i < l; i++) {
				if (l > 0 && primaryActorsListener == null) primaryActorsListener = getReferenceProperty(primaryActorsKey);
				addChild[i].addReferencedBy(primaryActorsListener);
			}
			// The owned flag is false, matching the false flag used when saving and in loadExtras.
			add.attach(this, primaryActorsKey, false);
		} else {
			primaryActorsListener = null;
		}
		if (notify) {
			commitChange();
			fireChange(primaryActorsKey, rem, add);
			registerChange();
		}
	}

	protected EdgeList ensurePrimaryActors(boolean create) {
		// Silent creation with notify false.
		if (create && primaryActors == null) {
			setPrimaryActors(new EdgeList(), false);
		}
		return primaryActors;
	}

	/**
     * Sets the value of supportingActors
     * @param add the new value of the property
     */
	public void setSupportingActors(EdgeList add) {
		// Notifying form for supporting actors.
		setSupportingActors(add, true);
	}

	/**
     * Returns the value of supportingActors
     * @return the value of the property
     */
	public EdgeList getSupportingActors() {
		// Creates an empty EdgeList silently on first access.
		return ensureSupportingActors(true);
	}

	public void setSupportingActors(EdgeList add, boolean notify) {
		// Reference list with the same structure as setRequirements. It keeps its own adapter,
		// separate from the primary actors one, although both use EdgeList.
		EdgeList rem = supportingActors;
		supportingActors = add;
		int l, i;
		if (rem != null) {
			if (supportingActorsListener != null) {
				ModelNode2 remChild[] = rem.getElements();
				for (l = (remChild == null ? 0 : remChild.length), i = 0; i < l; i++) {
					remChild[i].removeReferencedBy(supportingActorsListener);
				}
			}
			rem.release();
		}
		if (add != null) {
			final ModelNode2 addChild[] = add.getElements();
			for (l = (addChild == null ? 0 : addChild.length), i = 0; i < l; i++) {
				if (l > 0 && supportingActorsListener == null) supportingActorsListener = getReferenceProperty(supportingActorsKey);
				addChild[i].addReferencedBy(supportingActorsListener);
			}
			// The owned flag is false, matching the false flag used when saving and in loadExtras.
			add.attach(this, supportingActorsKey, false);
		} else {
			supportingActorsListener = null;
		}
		if (notify) {
			commitChange();
			fireChange(supportingActorsKey, rem, add);
			registerChange();
		}
	}

	protected EdgeList ensureSupportingActors(boolean create) {
		// Silent creation with notify false, the last of the lazily created collections.
		if (create && supportingActors == null) {
			setSupportingActors(new EdgeList(), false);
		}
		return supportingActors;
	}

}
