package app.model;

import java.io.IOException;
import java.util.Iterator;

/**
 * Abstract base for use case model elements. Each key constant is the property-change name, the
 * descriptor key and the XML name, exactly as spelled (for example "userID" and
 * "UseCaseDescription"). Owned children are read in readXml; referenced elements are read in
 * readXmlReferences.
 */
public abstract class UseCase extends ModelElement {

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

	public static final String userIdKey = "userID";

	public static final String userIdLastNumericValueKey = "userIDLastNumericValue";

	public static final String rankKey = "rank";

	public static final String useCaseDescriptionDiagramIdKey = "useCaseDescriptionDiagramId";

	public static final String justificationKey = "justification";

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

	private boolean abstractFlag = false;

	private boolean leafFlag = false;

	private boolean rootFlag = false;

	private StereotypeList stereotypes = null;

	private ChangeListener2 stereotypesListener;

	private TaggedValueList taggedValues = null;

	private ChangeListener2 taggedValuesListener;

	/**
	 * -1 is the default; it is neither written nor expected in files.
	 */
	private int qualityScore = -1;

	private String qualityReason = null;

	private CommentList comments = null;

	private ChangeListener2 commentsListener;

	private ElementFactory5 commentsFactory;

	/**
	 * Rich documentation. null means none is set, and resolveDocumentation then falls back to the
	 * plain text.
	 */
	private String documentationText;

	/**
	 * Plain documentation. It starts as the empty string, which writeXml omits.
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
	 * Taken from DefaultsProvider once per instance, at construction.
	 */
	private String pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();

	private String pmCreateDateTime = DefaultsProvider.getInstance().getDefaultDateTime();

	private String pmLastModified = null;

	private String userId = null;

	private int userIdLastNumericValue = 0;

	private Requirement5 rank = null;

	private ChangeListener2 rankListener;

	private String useCaseDescriptionDiagramId = null;

	private String justification = "";

	private UseCaseDescription useCaseDescription = null;

	private ChangeListener2 useCaseDescriptionListener;

	private AlternativeUseCaseDescriptionList alternativeUseCaseDescriptions = null;

	private ChangeListener2 alternativeUseCaseDescriptionsListener;

	private ElementFactory5 alternativeUseCaseDescriptionsFactory;

	private int descNameColumnWidth = 0;

	private int descValueColumnWidth = 0;

	/**
	 * 24 must stay in step with the skip test in writeXml and the descriptor default.
	 */
	private int scheduleRowHeight = 24;

	private String templateName = null;

	private boolean businessModel = false;

	private String preConditions = null;

	private String postConditions = null;

	private String testingSetup = null;

	private String testingConfig = null;

	private StepContainerList stepContainers = null;

	private ChangeListener2 stepContainersListener;

	private ElementFactory5 stepContainersFactory;

	private RequirementList requirements = null;

	private ChangeListener2 requirementsListener;

	private EdgeList primaryActors = null;

	private ChangeListener2 primaryActorsListener;

	private EdgeList supportingActors = null;

	private ChangeListener2 supportingActorsListener;

	public UseCase(ElementType elementType) {
		super(elementType);
		// Every subclass reports the model type "UseCase".
		setModelType("UseCase");
	}

	/**
     * Set the property abstract
     * @param b the new value of the property
     */
	public void setAbstract(boolean b) {
		// The flag is stored before beforeChange runs, and nothing happens when the value is
		// unchanged.
		if (abstractFlag != b) {
			boolean old = abstractFlag;
			abstractFlag = b;
			beforeChange();
			firePropertyChange(abstractKey, old, b);
			afterChange();
		}
	}

	/**
     * Returns the property abstract
     * @return the value of the property
     */
	public boolean isAbstract() {
		return abstractFlag;
	}

	@Override
	public PropertyDescriptor createPropertyDescriptor(String key) {
		if (abstractKey.equals(key)) {
			return new BooleanPropertyDescriptor(this, abstractKey, "Abstract", true, false);
		} else if (leafKey.equals(key)) {
			return new BooleanPropertyDescriptor(this, leafKey, "Leaf", true, false);
		} else if (rootKey.equals(key)) {
			return new BooleanPropertyDescriptor(this, rootKey, "Root", true, false);
		} else if (stereotypesKey.equals(key)) {
			// Building this descriptor calls ensureStereotypes(true). That installs an empty
			// stereotype list, without an event, when none exists.
			return new ProxyValueHolder(this, stereotypesKey, "Stereotypes", false, new String[] { "Stereotype" }, ensureStereotypes(true));
		} else if (taggedValuesKey.equals(key)) {
			return new TaggedValuesDescriptor(this, taggedValuesKey, "Tagged Values", true, new String[] { "TaggedValueContainer" }, false);
		} else if (qualityScoreKey.equals(key)) {
			return new IntPropertyDescriptor(this, qualityScoreKey, "Quality Score", true, -1);
		} else if (qualityReasonKey.equals(key)) {
			return new StringProperty(this, qualityReasonKey, "Quality Reason", true, null);
		} else if (commentsKey.equals(key)) {
			// The descriptor receives the factory stored at this moment. A later setElementFactory
			// does not reach a descriptor already built, and before any such call the factory is
			// null.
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
			// The default is taken from DefaultsProvider on each call, the same source as the
			// field initializer.
			return new StringProperty(this, pmAuthorKey, "Pm Author", true, DefaultsProvider.getInstance().getDefaultAuthor());
		} else if (pmCreateDateTimeKey.equals(key)) {
			return new StringProperty(this, pmCreateDateTimeKey, "Pm Create Date Time", true, DefaultsProvider.getInstance().getDefaultDateTime());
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
			return new TaggedValuesDescriptor(this, useCaseDescriptionKey, "Use Case Description", true, new String[] { "UseCaseDescriptionItemContainer" }, false);
		} else if (alternativeUseCaseDescriptionsKey.equals(key)) {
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
			return new ColumnsProperty(this, requirementsKey, "Requirements", true, new String[] { "Requirement" });
		} else if (primaryActorsKey.equals(key)) {
			return new ColumnsProperty(this, primaryActorsKey, "Primary Actors", true, new String[] { "Actor" });
		} else if (supportingActorsKey.equals(key)) {
			return new ColumnsProperty(this, supportingActorsKey, "Supporting Actors", true, new String[] { "Actor" });
		} else {
			return super.createPropertyDescriptor(key);
		}
	}

	@Override
	public ChangeListener2 getChildListener(String containedKey) {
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
			return super.getChildListener(containedKey);
		}
	}

	@Override
	protected XmlElement writeXml(WriteContext writeContext) throws IOException {
		// Most properties are written only when they differ from their field default (false, null,
		// -1, 0, 24 or empty string). The defaults here, in the field initializers and in
		// createPropertyDescriptor must stay the same. Each key constant's string is the stored
		// attribute or element name, so changing one breaks reading of existing files.
		XmlElement xmlElement = super.writeXml(writeContext);
		if (abstractFlag) writeAttribute(xmlElement, abstractKey, abstractFlag);
		if (leafFlag) writeAttribute(xmlElement, leafKey, leafFlag);
		if (rootFlag) writeAttribute(xmlElement, rootKey, rootFlag);
		if (stereotypes != null) writeChildElement(xmlElement, writeContext, stereotypesKey, stereotypes, false);
		// The last argument is true for owned content and false for a reference. readXml and
		// readXmlReferences pass the same flag for the same key, and the two must stay in step.
		if (taggedValues != null) writeChildElement(xmlElement, writeContext, taggedValuesKey, taggedValues, true);
		// -1 is the field default, so a score of -1 is not stored.
		if (qualityScore != -1) writeAttribute(xmlElement, qualityScoreKey, qualityScore);
		if (qualityReason != null) writeAttribute(xmlElement, qualityReasonKey, qualityReason);
		// Collection getters create empty lists on first call, so a field is non-null once its
		// getter has run. Such an empty list is written as an empty element; a null field writes
		// nothing.
		if (comments != null) writeChildElement(xmlElement, writeContext, commentsKey, comments, true);
		// Rich documentation is stored under documentationKey; the plain documentation goes under
		// "documentation_plain".
		if (documentationText != null) writeAttribute(xmlElement, documentationKey, documentationText);
		// Plain text is omitted only when it is the empty default; a null value still reaches
		// writeAttribute.
		if (documentation == null || documentation.equals("") == false) writeAttribute(xmlElement, "documentation_plain", documentation);
		if (voices != null) writeChildElement(xmlElement, writeContext, voicesKey, voices, true);
		if (references != null) writeChildElement(xmlElement, writeContext, referencesKey, references, true);
		if (transitFrom != null) writeAttribute(xmlElement, transitFromKey, transitFrom);
		if (transitTo != null) writeAttribute(xmlElement, transitToKey, transitTo);
		if (pmStatus != null) writeChildElement(xmlElement, writeContext, pmStatusKey, pmStatus, false);
		if (pmDifficulty != null) writeChildElement(xmlElement, writeContext, pmDifficultyKey, pmDifficulty, false);
		if (pmPriority != null) writeChildElement(xmlElement, writeContext, pmPriorityKey, pmPriority, false);
		if (pmVersion != null) writeChildElement(xmlElement, writeContext, pmVersionKey, pmVersion, false);
		if (pmIteration != null) writeChildElement(xmlElement, writeContext, pmIterationKey, pmIteration, false);
		if (pmPhase != null) writeChildElement(xmlElement, writeContext, pmPhaseKey, pmPhase, false);
		if (pmDiscipline != null) writeChildElement(xmlElement, writeContext, pmDisciplineKey, pmDiscipline, false);
		// readXml reads these two with a null default. Skipping them here would therefore load
		// them back as null instead of the construction defaults, so they are written every time.
		writeAttribute(xmlElement, pmAuthorKey, pmAuthor);
		writeAttribute(xmlElement, pmCreateDateTimeKey, pmCreateDateTime);
		if (pmLastModified != null) writeAttribute(xmlElement, pmLastModifiedKey, pmLastModified);
		if (userId != null) writeAttribute(xmlElement, userIdKey, userId);
		if (userIdLastNumericValue != 0) writeAttribute(xmlElement, userIdLastNumericValueKey, userIdLastNumericValue);
		if (rank != null) writeChildElement(xmlElement, writeContext, rankKey, rank, false);
		if (useCaseDescriptionDiagramId != null) writeAttribute(xmlElement, useCaseDescriptionDiagramIdKey, useCaseDescriptionDiagramId);
		// Empty string is the default and is omitted; any other value, including null, is written.
		if (justification == null || justification.equals("") == false) writeAttribute(xmlElement, justificationKey, justification);
		if (useCaseDescription != null) writeChildElement(xmlElement, writeContext, useCaseDescriptionKey, useCaseDescription, true);
		if (alternativeUseCaseDescriptions != null) writeChildElement(xmlElement, writeContext, alternativeUseCaseDescriptionsKey, alternativeUseCaseDescriptions,
				true);
		if (descNameColumnWidth != 0) writeAttribute(xmlElement, descNameColumnWidthKey, descNameColumnWidth);
		if (descValueColumnWidth != 0) writeAttribute(xmlElement, descValueColumnWidthKey, descValueColumnWidth);
		// 24 is the field default, so only other heights are stored.
		if (scheduleRowHeight != 24) writeAttribute(xmlElement, scheduleRowHeightKey, scheduleRowHeight);
		if (templateName != null) writeAttribute(xmlElement, templateNameKey, templateName);
		if (businessModel) writeAttribute(xmlElement, businessModelKey, businessModel);
		if (preConditions != null) writeAttribute(xmlElement, preConditionsKey, preConditions);
		if (postConditions != null) writeAttribute(xmlElement, postConditionsKey, postConditions);
		if (testingSetup != null) writeAttribute(xmlElement, testingSetupKey, testingSetup);
		if (testingConfig != null) writeAttribute(xmlElement, testingConfigKey, testingConfig);
		if (stepContainers != null) writeChildElement(xmlElement, writeContext, stepContainersKey, stepContainers, true);
		if (requirements != null) writeChildElement(xmlElement, writeContext, requirementsKey, requirements, false);
		if (primaryActors != null) writeChildElement(xmlElement, writeContext, primaryActorsKey, primaryActors, false);
		if (supportingActors != null) writeChildElement(xmlElement, writeContext, supportingActorsKey, supportingActors, false);
		return xmlElement;
	}

	@Override
	protected void readXml(XmlElement xmlElement, ReadContext readContext, ReadOptions readOptions) throws IOException, ParseException {
		// Base state is read first. Every value below goes through its public setter, so loading
		// fires a change event with beforeChange and afterChange for each property whose value
		// differs from the current one.
		super.readXml(xmlElement, readContext, readOptions);

		// The current field value serves as the default, so a missing attribute leaves the
		// property unchanged. On a fresh instance this restores the defaults that writeXml
		// omitted. On an instance already modified, missing attributes keep the modified values.
		setAbstract(readAttribute(xmlElement, abstractKey, abstractFlag));
		setLeaf(readAttribute(xmlElement, leafKey, leafFlag));
		setRoot(readAttribute(xmlElement, rootKey, rootFlag));
		// Only a non-null result replaces the current list, so a missing element keeps the
		// existing tagged values.
		TaggedValueList tmpTaggedValues = (TaggedValueList) readChildElement(xmlElement, readContext, taggedValuesKey, taggedValues, true, readOptions);
		if (tmpTaggedValues != null) setTaggedValues(tmpTaggedValues);
		setQualityScore(readAttribute(xmlElement, qualityScoreKey, qualityScore));
		setQualityReason(readAttribute(xmlElement, qualityReasonKey, qualityReason));
		ModelNode2[] nodes;
		int l, i;
		// A missing element clears the list. A present element, even one with no children,
		// installs a new list.
		nodes = readChildElement(xmlElement, readContext, commentsKey, (ModelNode2[])null, true, readOptions);
		if (nodes == null) {
			setComments((CommentList) null);
		} else {
			l = nodes.length;
			// The list is installed empty and filled afterwards. The listener and tracker loop
			// inside setComments therefore finds no children, and each node goes in through
			// addChild instead.
			setComments(new CommentList());
			for (i = 0; i < l; i++) {
				comments.addChild(nodes[i]);
			}
		}
		setDocumentationText(readAttribute(xmlElement, documentationKey, documentationText));
		setDocumentation(readAttribute(xmlElement, "documentation_plain", documentation));
		nodes = readChildElement(xmlElement, readContext, voicesKey, (ModelNode2[])null, true, readOptions);
		if (nodes == null) {
			setVoices((VoiceList) null);
		} else {
			l = nodes.length;
			setVoices(new VoiceList());
			for (i = 0; i < l; i++) {
				voices.addChild(nodes[i]);
			}
		}
		nodes = readChildElement(xmlElement, readContext, referencesKey, (ModelNode2[])null, true, readOptions);
		if (nodes == null) {
			setReferences((ReferenceList) null);
		} else {
			l = nodes.length;
			setReferences(new ReferenceList());
			for (i = 0; i < l; i++) {
				references.addChild(nodes[i]);
			}
		}
		setTransitFrom(readAttribute(xmlElement, transitFromKey, transitFrom));
		setTransitTo(readAttribute(xmlElement, transitToKey, transitTo));
		// Author and creation time default to null here, not to the current values, so a file
		// without them clears the construction defaults. writeXml always writes both.
		setPmAuthor(readAttribute(xmlElement, pmAuthorKey, (String) null));
		setPmCreateDateTime(readAttribute(xmlElement, pmCreateDateTimeKey, (String) null));
		setPmLastModified(readAttribute(xmlElement, pmLastModifiedKey, pmLastModified));
		setUserId(readAttribute(xmlElement, userIdKey, userId));
		setUserIdLastNumericValue(readAttribute(xmlElement, userIdLastNumericValueKey, userIdLastNumericValue));
		setUseCaseDescriptionDiagramId(readAttribute(xmlElement, useCaseDescriptionDiagramIdKey, useCaseDescriptionDiagramId));
		setJustification(readAttribute(xmlElement, justificationKey, justification));
		// As with tagged values, only a non-null result replaces the current description.
		UseCaseDescription tmpUseCaseDescription = (UseCaseDescription) readChildElement(xmlElement, readContext, useCaseDescriptionKey, useCaseDescription, true,
				readOptions);
		if (tmpUseCaseDescription != null) setUseCaseDescription(tmpUseCaseDescription);
		nodes = readChildElement(xmlElement, readContext, alternativeUseCaseDescriptionsKey, (ModelNode2[])null, true, readOptions);
		if (nodes == null) {
			setAlternativeUseCaseDescriptions((AlternativeUseCaseDescriptionList) null);
		} else {
			l = nodes.length;
			setAlternativeUseCaseDescriptions(new AlternativeUseCaseDescriptionList());
			for (i = 0; i < l; i++) {
				alternativeUseCaseDescriptions.addChild(nodes[i]);
			}
		}
		setDescNameColumnWidth(readAttribute(xmlElement, descNameColumnWidthKey, descNameColumnWidth));
		setDescValueColumnWidth(readAttribute(xmlElement, descValueColumnWidthKey, descValueColumnWidth));
		setScheduleRowHeight(readAttribute(xmlElement, scheduleRowHeightKey, scheduleRowHeight));
		setTemplateName(readAttribute(xmlElement, templateNameKey, templateName));
		setBusinessModel(readAttribute(xmlElement, businessModelKey, businessModel));
		setPreConditions(readAttribute(xmlElement, preConditionsKey, preConditions));
		setPostConditions(readAttribute(xmlElement, postConditionsKey, postConditions));
		setTestingSetup(readAttribute(xmlElement, testingSetupKey, testingSetup));
		setTestingConfig(readAttribute(xmlElement, testingConfigKey, testingConfig));
		// Step containers follow the comments rule: missing clears, present replaces, even when
		// empty.
		nodes = readChildElement(xmlElement, readContext, stepContainersKey, (ModelNode2[])null, true, readOptions);
		if (nodes == null) {
			setStepContainers((StepContainerList) null);
		} else {
			l = nodes.length;
			setStepContainers(new StepContainerList());
			for (i = 0; i < l; i++) {
				stepContainers.addChild(nodes[i]);
			}
		}
	}

	// Reads the properties that refer to other model elements rather than owned children.
	@Override
	protected void readXmlReferences(XmlElement xmlElement, ReadContext readContext, ReadOptions readOptions) throws IOException, ParseException {
		super.readXmlReferences(xmlElement, readContext, readOptions);

		ModelNode2[] nodes;
		int l, i;
		// This is read with the non-owned flag, matching writeXml. A missing element clears the
		// stereotypes; a present one installs a new StereotypeListImpl bound to this element.
		nodes = readChildElement(xmlElement, readContext, stereotypesKey, (ModelNode2[])null, false, readOptions);
		if (nodes == null) {
			setStereotypes((StereotypeList) null);
		} else {
			l = nodes.length;
			setStereotypes(new StereotypeListImpl(this));
			for (i = 0; i < l; i++) {
				stereotypes.addChild(nodes[i]);
			}
		}
		// For the pm values and rank, only a non-null result replaces the current value, so a
		// missing element keeps it.
		PmStatus tmpPmStatus = (PmStatus) readChildElement(xmlElement, readContext, pmStatusKey, pmStatus, false, readOptions);
		if (tmpPmStatus != null) setPmStatus(tmpPmStatus);
		PmDifficulty tmpPmDifficulty = (PmDifficulty) readChildElement(xmlElement, readContext, pmDifficultyKey, pmDifficulty, false, readOptions);
		if (tmpPmDifficulty != null) setPmDifficulty(tmpPmDifficulty);
		PmPriority tmpPmPriority = (PmPriority) readChildElement(xmlElement, readContext, pmPriorityKey, pmPriority, false, readOptions);
		if (tmpPmPriority != null) setPmPriority(tmpPmPriority);
		PmVersion tmpPmVersion = (PmVersion) readChildElement(xmlElement, readContext, pmVersionKey, pmVersion, false, readOptions);
		if (tmpPmVersion != null) setPmVersion(tmpPmVersion);
		PmIteration tmpPmIteration = (PmIteration) readChildElement(xmlElement, readContext, pmIterationKey, pmIteration, false, readOptions);
		if (tmpPmIteration != null) setPmIteration(tmpPmIteration);
		PmPhase tmpPmPhase = (PmPhase) readChildElement(xmlElement, readContext, pmPhaseKey, pmPhase, false, readOptions);
		if (tmpPmPhase != null) setPmPhase(tmpPmPhase);
		PmDiscipline tmpPmDiscipline = (PmDiscipline) readChildElement(xmlElement, readContext, pmDisciplineKey, pmDiscipline, false, readOptions);
		if (tmpPmDiscipline != null) setPmDiscipline(tmpPmDiscipline);
		Requirement5 tmpRank = (Requirement5) readChildElement(xmlElement, readContext, rankKey, rank, false, readOptions);
		if (tmpRank != null) setRank(tmpRank);
		// For requirements and both actor lists, a missing element clears the property, as with
		// stereotypes.
		nodes = readChildElement(xmlElement, readContext, requirementsKey, (ModelNode2[])null, false, readOptions);
		if (nodes == null) {
			setRequirements((RequirementList) null);
		} else {
			l = nodes.length;
			setRequirements(new RequirementList());
			for (i = 0; i < l; i++) {
				requirements.addChild(nodes[i]);
			}
		}
		nodes = readChildElement(xmlElement, readContext, primaryActorsKey, (ModelNode2[])null, false, readOptions);
		if (nodes == null) {
			setPrimaryActors((EdgeList) null);
		} else {
			l = nodes.length;
			setPrimaryActors(new EdgeList());
			for (i = 0; i < l; i++) {
				primaryActors.addChild(nodes[i]);
			}
		}
		nodes = readChildElement(xmlElement, readContext, supportingActorsKey, (ModelNode2[])null, false, readOptions);
		if (nodes == null) {
			setSupportingActors((EdgeList) null);
		} else {
			l = nodes.length;
			setSupportingActors(new EdgeList());
			for (i = 0; i < l; i++) {
				supportingActors.addChild(nodes[i]);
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
	public boolean getBooleanProperty(String key) {
		if (abstractKey.equals(key)) {
			return isAbstract();
		} else if (leafKey.equals(key)) {
			return isLeaf();
		} else if (rootKey.equals(key)) {
			return isRoot();
		} else if (businessModelKey.equals(key)) {
			return isBusinessModel();
		} else {
			return super.getBooleanProperty(key);
		}
	}

	@Override
	public String getPropertyAsString(String key) {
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
			return super.getPropertyAsString(key);
		}
	}

	@Override
	public boolean setReferenceProperty(String key, ElementReference value) {
		if (stereotypesKey.equals(key)) {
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
			return super.setReferenceProperty(key, value);
		}
	}

	@Override
	public ElementReference getReferenceProperty(String containedKey) {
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
			return super.getReferenceProperty(containedKey);
		}
	}

	@Override
	public boolean setNodeProperty(String key, ModelNode2 value) {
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
			setUseCaseDescription((UseCaseDescription) value);
			return true;
		} else {
			return super.setNodeProperty(key, value);
		}
	}

	@Override
	public ModelNode2 getNodeProperty(String key) {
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
			return super.getNodeProperty(key);
		}
	}

	@Override
	public boolean setOwnedNodeProperty(String key, ModelNode2 value) {
		if (taggedValuesKey.equals(key)) {
			setTaggedValues((TaggedValueList) value);
			return true;
		} else if (useCaseDescriptionKey.equals(key)) {
			setUseCaseDescription((UseCaseDescription) value);
			return true;
		} else {
			return super.setOwnedNodeProperty(key, value);
		}
	}

	@Override
	public ModelNode2 getOwnedNodeProperty(String key) {
		if (taggedValuesKey.equals(key)) {
			return getTaggedValues();
		} else if (useCaseDescriptionKey.equals(key)) {
			return getUseCaseDescription();
		} else {
			return super.getOwnedNodeProperty(key);
		}
	}

	@Override
	protected boolean hasChangedContent() {
		Iterator iterator;
		if (stepContainers != null) {
			iterator = stepContainers.iterator();
			while (iterator.hasNext()) {
				if (((ModelElement35) iterator.next()).isChanged()) {
					return true;
				}
			}
		}
		if (alternativeUseCaseDescriptions != null) {
			iterator = alternativeUseCaseDescriptions.iterator();
			while (iterator.hasNext()) {
				if (((ModelElement35) iterator.next()).isChanged()) {
					return true;
				}
			}
		}
		if (useCaseDescription != null) {
			if (useCaseDescription.isChanged()) {
				return true;
			}
		}
		if (references != null) {
			iterator = references.iterator();
			while (iterator.hasNext()) {
				if (((ModelElement35) iterator.next()).isChanged()) {
					return true;
				}
			}
		}
		if (voices != null) {
			iterator = voices.iterator();
			while (iterator.hasNext()) {
				if (((ModelElement35) iterator.next()).isChanged()) {
					return true;
				}
			}
		}
		if (comments != null) {
			iterator = comments.iterator();
			while (iterator.hasNext()) {
				if (((ModelElement35) iterator.next()).isChanged()) {
					return true;
				}
			}
		}
		if (taggedValues != null) {
			if (taggedValues.isChanged()) {
				return true;
			}
		}
		return super.hasChangedContent();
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
	public boolean setOwnedReferenceProperty(String key, ElementReference value) {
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
			return super.setOwnedReferenceProperty(key, value);
		}
	}

	@Override
	public ElementReference getOwnedReferenceProperty(String key) {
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
			return super.getOwnedReferenceProperty(key);
		}
	}

	@Override
	public void setElementFactory(String containedKey, ElementFactory5 aElementFactory) {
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
			super.setElementFactory(containedKey, aElementFactory);
		}
	}

	@Override
	public boolean setHtmlProperty(String key, String value) {
		if (documentationKey.equals(key)) {
			setDocumentationText(value);
			return true;
		} else {
			return super.setHtmlProperty(key, value);
		}
	}

	@Override
	public String getHtmlProperty(String key, boolean flag) {
		if (documentationKey.equals(key)) {
			return resolveDocumentation(flag);
		} else {
			return super.getHtmlProperty(key, flag);
		}
	}

	/**
     * Set the property leaf
     * @param b the new value of the property
     */
	public void setLeaf(boolean b) {
		if (leafFlag != b) {
			boolean old = leafFlag;
			leafFlag = b;
			beforeChange();
			firePropertyChange(leafKey, old, b);
			afterChange();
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
		if (rootFlag != b) {
			boolean old = rootFlag;
			rootFlag = b;
			beforeChange();
			firePropertyChange(rootKey, old, b);
			afterChange();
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
		setStereotypes(add, true);
	}

	/**
     * Returns the value of stereotypes
     * @return the value of the property
     */
	public StereotypeList getStereotypes() {
		return ensureStereotypes(true);
	}

	/**
	 * Swaps the stereotype list. The field is assigned before the old list is unhooked. Listeners
	 * move to the new children before any event, so handlers of the event already see the new list
	 * with its listener attached. When b is false there is no beforeChange, no afterChange and no
	 * event; ensureStereotypes relies on this for silent lazy creation.
	 */
	public void setStereotypes(StereotypeList add, boolean b) {
		StereotypeList rem = stereotypes;
		stereotypes = add;
		if (rem != null) {
			// With no listener there is nothing to remove from the old children, but the old list
			// is still detached.
			if (stereotypesListener != null) {
				ModelNode2 remChild[] = rem.getChildren();
				for (int l = (remChild == null ? 0 : remChild.length), i = 0; i < l; i++) {
					remChild[i].removeListener(stereotypesListener);
				}
			}
			rem.detach();
		}
		if (add != null) {
			final ModelNode2 addChild[] = add.getChildren();
			for (int l = (addChild == null ? 0 : addChild.length), i = 0; i < l; i++) {
				// l is positive whenever the loop body runs, so the listener is created on the
				// first child only. getChildListener already stores it in stereotypesListener, so
				// this assignment repeats that store. A list with no children leaves the listener
				// null.
				if (l > 0 && stereotypesListener == null) stereotypesListener = getChildListener(stereotypesKey);
				addChild[i].addListener(stereotypesListener);
			}
			// Stereotypes are registered with ownership flag false, unlike owned collections such
			// as comments, which pass true.
			add.setOwner(this, stereotypesKey, false);
		} else {
			// Dropping the cached listener means the next non-empty list gets a fresh one from
			// getChildListener.
			stereotypesListener = null;
		}
		if (b) {
			beforeChange();
			firePropertyChange(stereotypesKey, rem, add);
			afterChange();
		}
	}

	protected StereotypeList ensureStereotypes(boolean create) {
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
		// Replacement is by identity only. The event fires before the listener moves, so during it
		// the old list still carries taggedValuesListener and the new list has none yet.
		if (taggedValues != add) {
			TaggedValueList rem = taggedValues;
			taggedValues = add;
			beforeChange();
			firePropertyChange(taggedValuesKey, rem, add);
			afterChange();
			if (rem != null) {
				rem.removeListener(taggedValuesListener);
			}
			if (add != null) {
				if (taggedValuesListener == null) {
					taggedValuesListener = new TaggedValueAdapter(this, taggedValuesKey);
				}
				add.addListener(taggedValuesListener);
				final ChangeTracker tracker = add.getChangeTracker();
				if (tracker != null) {
					// The list is re-registered with its own tracker. Unlike the collection
					// setters, subscriptions are not saved and restored here.
					tracker.track(add, false);
					add.setChangeTracker(tracker);
				}
			} else {
				// With no list, the adapter is dropped, and the next list gets a new
				// TaggedValueAdapter.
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
		if (qualityScore != i) {
			int old = qualityScore;
			qualityScore = i;
			beforeChange();
			firePropertyChange(qualityScoreKey, old, i);
			afterChange();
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
		// The identity test catches null to null. Equal strings fire nothing: a current "a" and a
		// distinct but equal "a" give no event, while null to "a" fires because old is null.
		if (qualityReason != s && (qualityReason == null || qualityReason.equals(s) == false)) {
			String old = qualityReason;
			qualityReason = s;
			beforeChange();
			firePropertyChange(qualityReasonKey, (Object) old, (Object) s);
			afterChange();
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
		setComments(add, true);
	}

	/**
     * Returns the value of comments
     * @return the value of the property
     */
	public CommentList getComments() {
		return ensureComments(true);
	}

	/**
	 * Same swap order as setStereotypes. Each incoming child also gets the tracker and
	 * subscription handling below. With notify false no event fires, which ensureComments uses for
	 * silent lazy creation.
	 */
	public void setComments(CommentList add, boolean notify) {
		CommentList rem = comments;
		comments = add;
		int l, i;
		if (rem != null) {
			if (commentsListener != null) {
				ModelNode2 remChild[] = rem.getChildren();
				for (l = (remChild == null ? 0 : remChild.length), i = 0; i < l; i++) {
					remChild[i].removeListener(commentsListener);
				}
			}
			rem.detach();
		}
		if (add != null) {
			final ModelNode2 addChild[] = add.getChildren();
			for (l = (addChild == null ? 0 : addChild.length), i = 0; i < l; i++) {
				if (l > 0 && commentsListener == null) commentsListener = getChildListener(commentsKey);
				addChild[i].addListener(commentsListener);
				// Only children that already carry a change tracker are re-registered with it;
				// children without one are left as they are.
				final ChangeTracker tracker = addChild[i].getChangeTracker();
				if (tracker != null) {
					// re-registering with the tracker drops the child's subscriptions, so they are restored afterwards
					Subscription[] subscriptions = null;
					try {
						subscriptions = addChild[i].getSubscriptions();
						tracker.track(addChild[i], false);
						addChild[i].setChangeTracker(tracker);
					} finally {
						// This runs even when track or setChangeTracker throws, so the saved
						// subscriptions are always put back. Clearing first keeps any that
						// survived re-registration from being added twice. If getSubscriptions
						// itself throws, subscriptions stays null and nothing is restored.
						if (subscriptions != null) {
							addChild[i].clearSubscriptions();
							for (int j = 0; j < subscriptions.length; j++) {
								addChild[i].addSubscription(subscriptions[j]);
							}
						}
					}
				}
			}
			// Comments are registered as owned content, ownership flag true.
			add.setOwner(this, commentsKey, true);
		} else {
			commentsListener = null;
		}
		if (notify) {
			beforeChange();
			firePropertyChange(commentsKey, rem, add);
			afterChange();
		}
	}

	/**
	 * Lazy creation passes notify false, so a getter call fires no event and runs no beforeChange
	 * or afterChange. It does leave a non-null empty list, and writeXml will then store that list
	 * as an empty element.
	 */
	protected CommentList ensureComments(boolean create) {
		if (create && comments == null) {
			setComments(new CommentList(), false);
		}
		return comments;
	}

	/**
     * Set the property documentationText
     * @param s the new value of the property
     */
	public void setDocumentationText(String s) {
		if (documentationText != s && (documentationText == null || documentationText.equals(s) == false)) {
			String old = documentationText;
			documentationText = s;
			beforeChange();
			firePropertyChange(documentationKey, (Object) old, (Object) s);
			afterChange();
			// The htmlDocumentation event carries fixed false and true values, not the text. It
			// fires after afterChange, outside the change bracket.
			firePropertyChange("htmlDocumentation", false, true);
		}
	}

	/**
     * Returns the property documentationText
     * @return the value of the property
     */
	public String getDocumentationText() {
		// When no rich text is set, this returns the HTML form of the plain documentation rather
		// than null.
		return resolveDocumentation(true);
	}

	/**
	 * Rich text wins whenever it is non-null, even when empty. For example, documentationText ""
	 * with documentation "abc" returns "". Otherwise the plain text is returned, converted with
	 * TextUtils.toHtml only when flag is true.
	 */
	public String resolveDocumentation(boolean flag) {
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
		if (documentation != s && (documentation == null || documentation.equals(s) == false)) {
			String old = documentation;
			documentation = s;
			beforeChange();
			// This fires under the same name as documentationKey. Listeners cannot tell from the
			// name whether the rich or the plain text changed.
			firePropertyChange("documentation", (Object) old, (Object) s);
			afterChange();
			firePropertyChange("htmlDocumentation", false, true);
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
		setVoices(add, true);
	}

	/**
     * Returns the value of voices
     * @return the value of the property
     */
	public VoiceList getVoices() {
		return ensureVoices(true);
	}

	/**
	 * Same contract as setComments: the field is assigned first, old children lose the listener,
	 * the old list is detached, and new children get the listener and tracker re-registration with
	 * their subscriptions kept.
	 */
	public void setVoices(VoiceList add, boolean notify) {
		VoiceList rem = voices;
		voices = add;
		int l, i;
		if (rem != null) {
			if (voicesListener != null) {
				ModelNode2 remChild[] = rem.getChildren();
				for (l = (remChild == null ? 0 : remChild.length), i = 0; i < l; i++) {
					remChild[i].removeListener(voicesListener);
				}
			}
			rem.detach();
		}
		if (add != null) {
			final ModelNode2 addChild[] = add.getChildren();
			for (l = (addChild == null ? 0 : addChild.length), i = 0; i < l; i++) {
				if (l > 0 && voicesListener == null) voicesListener = getChildListener(voicesKey);
				addChild[i].addListener(voicesListener);
				final ChangeTracker tracker = addChild[i].getChangeTracker();
				if (tracker != null) {
					Subscription[] subscriptions = null;
					try {
						subscriptions = addChild[i].getSubscriptions();
						tracker.track(addChild[i], false);
						addChild[i].setChangeTracker(tracker);
					} finally {
						if (subscriptions != null) {
							addChild[i].clearSubscriptions();
							for (int j = 0; j < subscriptions.length; j++) {
								addChild[i].addSubscription(subscriptions[j]);
							}
						}
					}
				}
			}
			add.setOwner(this, voicesKey, true);
		} else {
			voicesListener = null;
		}
		if (notify) {
			beforeChange();
			firePropertyChange(voicesKey, rem, add);
			afterChange();
		}
	}

	protected VoiceList ensureVoices(boolean create) {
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
		setReferences(add, true);
	}

	/**
     * Returns the value of references
     * @return the value of the property
     */
	public ReferenceList getReferences() {
		return ensureReferences(true);
	}

	/**
	 * Same contract as setComments, for references.
	 */
	public void setReferences(ReferenceList add, boolean notify) {
		ReferenceList rem = references;
		references = add;
		int l, i;
		if (rem != null) {
			if (referencesListener != null) {
				ModelNode2 remChild[] = rem.getChildren();
				for (l = (remChild == null ? 0 : remChild.length), i = 0; i < l; i++) {
					remChild[i].removeListener(referencesListener);
				}
			}
			rem.detach();
		}
		if (add != null) {
			final ModelNode2 addChild[] = add.getChildren();
			for (l = (addChild == null ? 0 : addChild.length), i = 0; i < l; i++) {
				if (l > 0 && referencesListener == null) referencesListener = getChildListener(referencesKey);
				addChild[i].addListener(referencesListener);
				final ChangeTracker tracker = addChild[i].getChangeTracker();
				if (tracker != null) {
					Subscription[] subscriptions = null;
					try {
						subscriptions = addChild[i].getSubscriptions();
						tracker.track(addChild[i], false);
						addChild[i].setChangeTracker(tracker);
					} finally {
						if (subscriptions != null) {
							addChild[i].clearSubscriptions();
							for (int j = 0; j < subscriptions.length; j++) {
								addChild[i].addSubscription(subscriptions[j]);
							}
						}
					}
				}
			}
			add.setOwner(this, referencesKey, true);
		} else {
			referencesListener = null;
		}
		if (notify) {
			beforeChange();
			firePropertyChange(referencesKey, rem, add);
			afterChange();
		}
	}

	protected ReferenceList ensureReferences(boolean create) {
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
		if (transitFrom != s && (transitFrom == null || transitFrom.equals(s) == false)) {
			String old = transitFrom;
			transitFrom = s;
			beforeChange();
			firePropertyChange(transitFromKey, (Object) old, (Object) s);
			afterChange();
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
		if (transitTo != s && (transitTo == null || transitTo.equals(s) == false)) {
			String old = transitTo;
			transitTo = s;
			beforeChange();
			firePropertyChange(transitToKey, (Object) old, (Object) s);
			afterChange();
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
		// old value still carries pmStatusListener. One PmAdapter is reused across values and
		// dropped only when null is set.
		if (pmStatus != add) {
			PmStatus rem = pmStatus;
			pmStatus = add;
			beforeChange();
			firePropertyChange(pmStatusKey, rem, add);
			afterChange();
			if (rem != null) {
				rem.removeListener(pmStatusListener);
			}
			if (add != null) {
				if (pmStatusListener == null) {
					pmStatusListener = new PmListener(this, pmStatusKey);
				}
				add.addListener(pmStatusListener);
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
		if (pmDifficulty != add) {
			PmDifficulty rem = pmDifficulty;
			pmDifficulty = add;
			beforeChange();
			firePropertyChange(pmDifficultyKey, rem, add);
			afterChange();
			if (rem != null) {
				rem.removeListener(pmDifficultyListener);
			}
			if (add != null) {
				if (pmDifficultyListener == null) {
					pmDifficultyListener = new PmListener(this, pmDifficultyKey);
				}
				add.addListener(pmDifficultyListener);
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
		if (pmPriority != add) {
			PmPriority rem = pmPriority;
			pmPriority = add;
			beforeChange();
			firePropertyChange(pmPriorityKey, rem, add);
			afterChange();
			if (rem != null) {
				rem.removeListener(pmPriorityListener);
			}
			if (add != null) {
				if (pmPriorityListener == null) {
					pmPriorityListener = new PmListener(this, pmPriorityKey);
				}
				add.addListener(pmPriorityListener);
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
		if (pmVersion != add) {
			PmVersion rem = pmVersion;
			pmVersion = add;
			beforeChange();
			firePropertyChange(pmVersionKey, rem, add);
			afterChange();
			if (rem != null) {
				rem.removeListener(pmVersionListener);
			}
			if (add != null) {
				if (pmVersionListener == null) {
					pmVersionListener = new PmListener(this, pmVersionKey);
				}
				add.addListener(pmVersionListener);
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
		if (pmIteration != add) {
			PmIteration rem = pmIteration;
			pmIteration = add;
			beforeChange();
			firePropertyChange(pmIterationKey, rem, add);
			afterChange();
			if (rem != null) {
				rem.removeListener(pmIterationListener);
			}
			if (add != null) {
				if (pmIterationListener == null) {
					pmIterationListener = new PmListener(this, pmIterationKey);
				}
				add.addListener(pmIterationListener);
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
		if (pmPhase != add) {
			PmPhase rem = pmPhase;
			pmPhase = add;
			beforeChange();
			firePropertyChange(pmPhaseKey, rem, add);
			afterChange();
			if (rem != null) {
				rem.removeListener(pmPhaseListener);
			}
			if (add != null) {
				if (pmPhaseListener == null) {
					pmPhaseListener = new PmListener(this, pmPhaseKey);
				}
				add.addListener(pmPhaseListener);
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
		if (pmDiscipline != add) {
			PmDiscipline rem = pmDiscipline;
			pmDiscipline = add;
			beforeChange();
			firePropertyChange(pmDisciplineKey, rem, add);
			afterChange();
			if (rem != null) {
				rem.removeListener(pmDisciplineListener);
			}
			if (add != null) {
				if (pmDisciplineListener == null) {
					pmDisciplineListener = new PmListener(this, pmDisciplineKey);
				}
				add.addListener(pmDisciplineListener);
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
		if (pmAuthor != s && (pmAuthor == null || pmAuthor.equals(s) == false)) {
			String old = pmAuthor;
			pmAuthor = s;
			beforeChange();
			firePropertyChange(pmAuthorKey, (Object) old, (Object) s);
			afterChange();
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
		if (pmCreateDateTime != s && (pmCreateDateTime == null || pmCreateDateTime.equals(s) == false)) {
			String old = pmCreateDateTime;
			pmCreateDateTime = s;
			beforeChange();
			firePropertyChange(pmCreateDateTimeKey, (Object) old, (Object) s);
			afterChange();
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
		if (pmLastModified != s && (pmLastModified == null || pmLastModified.equals(s) == false)) {
			String old = pmLastModified;
			pmLastModified = s;
			beforeChange();
			firePropertyChange(pmLastModifiedKey, (Object) old, (Object) s);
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
		if (userId != s && (userId == null || userId.equals(s) == false)) {
			String old = userId;
			userId = s;
			beforeChange();
			firePropertyChange(userIdKey, (Object) old, (Object) s);
			afterChange();
			// The registry is updated only on an actual change, after the event and afterChange,
			// so it sees the new id.
			UserIdRegistry.getInstance().update(this);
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
		if (userIdLastNumericValue != i) {
			int old = userIdLastNumericValue;
			userIdLastNumericValue = i;
			beforeChange();
			firePropertyChange(userIdLastNumericValueKey, old, i);
			afterChange();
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
		// Rank follows the pm setters and also uses a PmAdapter.
		if (rank != add) {
			Requirement5 rem = rank;
			rank = add;
			beforeChange();
			firePropertyChange(rankKey, rem, add);
			afterChange();
			if (rem != null) {
				rem.removeListener(rankListener);
			}
			if (add != null) {
				if (rankListener == null) {
					rankListener = new PmListener(this, rankKey);
				}
				add.addListener(rankListener);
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
		if (useCaseDescriptionDiagramId != s && (useCaseDescriptionDiagramId == null || useCaseDescriptionDiagramId.equals(s) == false)) {
			String old = useCaseDescriptionDiagramId;
			useCaseDescriptionDiagramId = s;
			beforeChange();
			firePropertyChange(useCaseDescriptionDiagramIdKey, (Object) old, (Object) s);
			afterChange();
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
		if (justification != s && (justification == null || justification.equals(s) == false)) {
			String old = justification;
			justification = s;
			beforeChange();
			firePropertyChange(justificationKey, (Object) old, (Object) s);
			afterChange();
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
	public void setUseCaseDescription(UseCaseDescription add) {
		// Same order as setTaggedValues: identity check, event, then adapter swap and tracker
		// re-registration without saving subscriptions.
		if (useCaseDescription != add) {
			UseCaseDescription rem = useCaseDescription;
			useCaseDescription = add;
			beforeChange();
			firePropertyChange(useCaseDescriptionKey, rem, add);
			afterChange();
			if (rem != null) {
				rem.removeListener(useCaseDescriptionListener);
			}
			if (add != null) {
				if (useCaseDescriptionListener == null) {
					useCaseDescriptionListener = new TaggedValueAdapter(this, useCaseDescriptionKey);
				}
				add.addListener(useCaseDescriptionListener);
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
	public UseCaseDescription getUseCaseDescription() {
		return useCaseDescription;
	}

	/**
     * Sets the value of alternativeUseCaseDescriptions
     * @param add the new value of the property
     */
	public void setAlternativeUseCaseDescriptions(AlternativeUseCaseDescriptionList add) {
		setAlternativeUseCaseDescriptions(add, true);
	}

	/**
     * Returns the value of alternativeUseCaseDescriptions
     * @return the value of the property
     */
	public AlternativeUseCaseDescriptionList getAlternativeUseCaseDescriptions() {
		return ensureAlternativeUseCaseDescriptions(true);
	}

	/**
	 * Same contract as setComments, for alternative use case descriptions.
	 */
	public void setAlternativeUseCaseDescriptions(AlternativeUseCaseDescriptionList add, boolean notify) {
		AlternativeUseCaseDescriptionList rem = alternativeUseCaseDescriptions;
		alternativeUseCaseDescriptions = add;
		int l, i;
		if (rem != null) {
			if (alternativeUseCaseDescriptionsListener != null) {
				ModelNode2 remChild[] = rem.getChildren();
				for (l = (remChild == null ? 0 : remChild.length), i = 0; i < l; i++) {
					remChild[i].removeListener(alternativeUseCaseDescriptionsListener);
				}
			}
			rem.detach();
		}
		if (add != null) {
			final ModelNode2 addChild[] = add.getChildren();
			for (l = (addChild == null ? 0 : addChild.length), i = 0; i < l; i++) {
				if (l > 0 && alternativeUseCaseDescriptionsListener == null) alternativeUseCaseDescriptionsListener = getChildListener(alternativeUseCaseDescriptionsKey);
				addChild[i].addListener(alternativeUseCaseDescriptionsListener);
				final ChangeTracker tracker = addChild[i].getChangeTracker();
				if (tracker != null) {
					Subscription[] subscriptions = null;
					try {
						subscriptions = addChild[i].getSubscriptions();
						tracker.track(addChild[i], false);
						addChild[i].setChangeTracker(tracker);
					} finally {
						if (subscriptions != null) {
							addChild[i].clearSubscriptions();
							for (int j = 0; j < subscriptions.length; j++) {
								addChild[i].addSubscription(subscriptions[j]);
							}
						}
					}
				}
			}
			add.setOwner(this, alternativeUseCaseDescriptionsKey, true);
		} else {
			alternativeUseCaseDescriptionsListener = null;
		}
		if (notify) {
			beforeChange();
			firePropertyChange(alternativeUseCaseDescriptionsKey, rem, add);
			afterChange();
		}
	}

	protected AlternativeUseCaseDescriptionList ensureAlternativeUseCaseDescriptions(boolean create) {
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
		if (descNameColumnWidth != i) {
			int old = descNameColumnWidth;
			descNameColumnWidth = i;
			beforeChange();
			firePropertyChange(descNameColumnWidthKey, old, i);
			afterChange();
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
		if (descValueColumnWidth != i) {
			int old = descValueColumnWidth;
			descValueColumnWidth = i;
			beforeChange();
			firePropertyChange(descValueColumnWidthKey, old, i);
			afterChange();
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
		if (scheduleRowHeight != i) {
			int old = scheduleRowHeight;
			scheduleRowHeight = i;
			beforeChange();
			firePropertyChange(scheduleRowHeightKey, old, i);
			afterChange();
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
		if (templateName != s && (templateName == null || templateName.equals(s) == false)) {
			String old = templateName;
			templateName = s;
			beforeChange();
			firePropertyChange(templateNameKey, (Object) old, (Object) s);
			afterChange();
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
		if (businessModel != b) {
			boolean old = businessModel;
			businessModel = b;
			beforeChange();
			firePropertyChange(businessModelKey, old, b);
			afterChange();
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
		if (preConditions != s && (preConditions == null || preConditions.equals(s) == false)) {
			String old = preConditions;
			preConditions = s;
			beforeChange();
			firePropertyChange(preConditionsKey, (Object) old, (Object) s);
			afterChange();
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
		if (postConditions != s && (postConditions == null || postConditions.equals(s) == false)) {
			String old = postConditions;
			postConditions = s;
			beforeChange();
			firePropertyChange(postConditionsKey, (Object) old, (Object) s);
			afterChange();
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
		if (testingSetup != s && (testingSetup == null || testingSetup.equals(s) == false)) {
			String old = testingSetup;
			testingSetup = s;
			beforeChange();
			firePropertyChange(testingSetupKey, (Object) old, (Object) s);
			afterChange();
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
		if (testingConfig != s && (testingConfig == null || testingConfig.equals(s) == false)) {
			String old = testingConfig;
			testingConfig = s;
			beforeChange();
			firePropertyChange(testingConfigKey, (Object) old, (Object) s);
			afterChange();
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
		setStepContainers(add, true);
	}

	/**
     * Returns the value of stepContainers
     * @return the value of the property
     */
	public StepContainerList getStepContainers() {
		return ensureStepContainers(true);
	}

	/**
	 * Same contract as setComments, for step containers.
	 */
	public void setStepContainers(StepContainerList add, boolean notify) {
		StepContainerList rem = stepContainers;
		stepContainers = add;
		int l, i;
		if (rem != null) {
			if (stepContainersListener != null) {
				ModelNode2 remChild[] = rem.getChildren();
				for (l = (remChild == null ? 0 : remChild.length), i = 0; i < l; i++) {
					remChild[i].removeListener(stepContainersListener);
				}
			}
			rem.detach();
		}
		if (add != null) {
			final ModelNode2 addChild[] = add.getChildren();
			for (l = (addChild == null ? 0 : addChild.length), i = 0; i < l; i++) {
				if (l > 0 && stepContainersListener == null) stepContainersListener = getChildListener(stepContainersKey);
				addChild[i].addListener(stepContainersListener);
				final ChangeTracker tracker = addChild[i].getChangeTracker();
				if (tracker != null) {
					Subscription[] subscriptions = null;
					try {
						subscriptions = addChild[i].getSubscriptions();
						tracker.track(addChild[i], false);
						addChild[i].setChangeTracker(tracker);
					} finally {
						if (subscriptions != null) {
							addChild[i].clearSubscriptions();
							for (int j = 0; j < subscriptions.length; j++) {
								addChild[i].addSubscription(subscriptions[j]);
							}
						}
					}
				}
			}
			add.setOwner(this, stepContainersKey, true);
		} else {
			stepContainersListener = null;
		}
		if (notify) {
			beforeChange();
			firePropertyChange(stepContainersKey, rem, add);
			afterChange();
		}
	}

	protected StepContainerList ensureStepContainers(boolean create) {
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
		setRequirements(add, true);
	}

	/**
     * Returns the value of requirements
     * @return the value of the property
     */
	public RequirementList getRequirements() {
		return ensureRequirements(true);
	}

	/**
	 * Requirements are a referenced collection: ownership flag false and no tracker
	 * re-registration of the children, unlike the owned collections.
	 */
	public void setRequirements(RequirementList add, boolean notify) {
		RequirementList rem = requirements;
		requirements = add;
		int l, i;
		if (rem != null) {
			if (requirementsListener != null) {
				ModelNode2 remChild[] = rem.getChildren();
				for (l = (remChild == null ? 0 : remChild.length), i = 0; i < l; i++) {
					remChild[i].removeListener(requirementsListener);
				}
			}
			rem.detach();
		}
		if (add != null) {
			final ModelNode2 addChild[] = add.getChildren();
			for (l = (addChild == null ? 0 : addChild.length), i = 0; i < l; i++) {
				if (l > 0 && requirementsListener == null) requirementsListener = getChildListener(requirementsKey);
				addChild[i].addListener(requirementsListener);
			}
			add.setOwner(this, requirementsKey, false);
		} else {
			requirementsListener = null;
		}
		if (notify) {
			beforeChange();
			firePropertyChange(requirementsKey, rem, add);
			afterChange();
		}
	}

	protected RequirementList ensureRequirements(boolean create) {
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
		setPrimaryActors(add, true);
	}

	/**
     * Returns the value of primaryActors
     * @return the value of the property
     */
	public EdgeList getPrimaryActors() {
		return ensurePrimaryActors(true);
	}

	/**
	 * Referenced collection, handled like setRequirements: ownership false, no tracker handling.
	 */
	public void setPrimaryActors(EdgeList add, boolean notify) {
		EdgeList rem = primaryActors;
		primaryActors = add;
		int l, i;
		if (rem != null) {
			if (primaryActorsListener != null) {
				ModelNode2 remChild[] = rem.getChildren();
				for (l = (remChild == null ? 0 : remChild.length), i = 0; i < l; i++) {
					remChild[i].removeListener(primaryActorsListener);
				}
			}
			rem.detach();
		}
		if (add != null) {
			final ModelNode2 addChild[] = add.getChildren();
			for (l = (addChild == null ? 0 : addChild.length), i = 0; i < l; i++) {
				if (l > 0 && primaryActorsListener == null) primaryActorsListener = getChildListener(primaryActorsKey);
				addChild[i].addListener(primaryActorsListener);
			}
			add.setOwner(this, primaryActorsKey, false);
		} else {
			primaryActorsListener = null;
		}
		if (notify) {
			beforeChange();
			firePropertyChange(primaryActorsKey, rem, add);
			afterChange();
		}
	}

	protected EdgeList ensurePrimaryActors(boolean create) {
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
		setSupportingActors(add, true);
	}

	/**
     * Returns the value of supportingActors
     * @return the value of the property
     */
	public EdgeList getSupportingActors() {
		return ensureSupportingActors(true);
	}

	/**
	 * Referenced collection, handled like setRequirements: ownership false, no tracker handling.
	 */
	public void setSupportingActors(EdgeList add, boolean notify) {
		EdgeList rem = supportingActors;
		supportingActors = add;
		int l, i;
		if (rem != null) {
			if (supportingActorsListener != null) {
				ModelNode2 remChild[] = rem.getChildren();
				for (l = (remChild == null ? 0 : remChild.length), i = 0; i < l; i++) {
					remChild[i].removeListener(supportingActorsListener);
				}
			}
			rem.detach();
		}
		if (add != null) {
			final ModelNode2 addChild[] = add.getChildren();
			for (l = (addChild == null ? 0 : addChild.length), i = 0; i < l; i++) {
				if (l > 0 && supportingActorsListener == null) supportingActorsListener = getChildListener(supportingActorsKey);
				addChild[i].addListener(supportingActorsListener);
			}
			add.setOwner(this, supportingActorsKey, false);
		} else {
			supportingActorsListener = null;
		}
		if (notify) {
			beforeChange();
			firePropertyChange(supportingActorsKey, rem, add);
			afterChange();
		}
	}

	protected EdgeList ensureSupportingActors(boolean create) {
		if (create && supportingActors == null) {
			setSupportingActors(new EdgeList(), false);
		}
		return supportingActors;
	}

}
