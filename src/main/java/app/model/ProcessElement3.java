package app.model;

import java.io.IOException;
import java.util.Iterator;

/**
 * Model node (element) type ProcessElement
 */
public class ProcessElement3 extends ModelElement35 {

	/** Attribute name for qualityScore */
	public static final String qualityScoreKey = "qualityScore";
	/** Attribute name for qualityReason */
	public static final String qualityReasonKey = "qualityReason";
	/** Attribute name for comments */
	public static final String commentsKey = "comments";
	/** Attribute name for documentation */
	public static final String documentationKey = "documentation";
	/** Attribute name for voices */
	public static final String voicesKey = "voices";
	/** Attribute name for references */
	public static final String referencesKey = "references";
	/** Attribute name for transitFrom */
	public static final String transitFromKey = "transitFrom";
	/** Attribute name for transitTo */
	public static final String transitToKey = "transitTo";
	/** Attribute name for pmStatus */
	public static final String pmStatusKey = "pmStatus";
	/** Attribute name for pmDifficulty */
	public static final String pmDifficultyKey = "pmDifficulty";
	/** Attribute name for pmPriority */
	public static final String pmPriorityKey = "pmPriority";
	/** Attribute name for pmVersion */
	public static final String pmVersionKey = "pmVersion";
	/** Attribute name for pmIteration */
	public static final String pmIterationKey = "pmIteration";
	/** Attribute name for pmPhase */
	public static final String pmPhaseKey = "pmPhase";
	/** Attribute name for pmDiscipline */
	public static final String pmDisciplineKey = "pmDiscipline";
	/** Attribute name for pmAuthor */
	public static final String pmAuthorKey = "pmAuthor";
	/** Attribute name for pmCreateDateTime */
	public static final String pmCreateDateTimeKey = "pmCreateDateTime";
	/** Attribute name for pmLastModified */
	public static final String pmLastModifiedKey = "pmLastModified";
	/** Attribute name for userID */
	public static final String userIdKey = "userID";
	/** Attribute name for userIDLastNumericValue */
	public static final String userIdLastNumericValueKey = "userIDLastNumericValue";
	/** Attribute name for partnerLink */
	public static final String partnerLinkKey = "partnerLink";
	/** Attribute name for operation */
	public static final String operationKey = "operation";
	/** Attribute name for inputVariable */
	public static final String inputVariableKey = "inputVariable";
	/** Attribute name for outputVariable */
	public static final String outputVariableKey = "outputVariable";
	/** Attribute name for correlations */
	public static final String correlationsKey = "correlations";
	/** Attribute name for performer */
	public static final String performerKey = "performer";

	/**
	 * -1 marks an unscored element. writeAttributes and findProperty use the same sentinel.
	 */
	private int qualityScore = -1; 
	private String qualityReason = null; 
	private CommentList comments = null; 
	private ChangeListener2 commentsAdapter;
	private ElementFactory5 commentsFeature; 
	private String documentation; 
	/**
	 * Starts as the empty string, not null. The writer treats "" as no plain text.
	 */
	private String documentationPlain = ""; 
	private VoiceList voices = null; 
	private ChangeListener2 voicesAdapter;
	private ElementFactory5 voicesFeature; 
	private ReferenceList references = null; 
	private ChangeListener2 referencesAdapter;
	private ElementFactory5 referencesFeature; 
	private String transitFrom = null; 
	private String transitTo = null; 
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
	 * Author and creation time come from Defaults when the object is constructed. findProperty
	 * reports the Defaults values current at lookup time as the property defaults.
	 */
	private String pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor(); 
	private String pmCreateDateTime = DefaultsProvider.getInstance().getCreateDateTime(); 
	private String pmLastModified = null; 
	private String userId = null; 
	private int userIdLastNumericValue = 0; 
	private ModelNode2 partnerLink = null;
	private ChangeListener2 partnerLinkAdapter;
	private ModelNode2 operation = null;
	private ChangeListener2 operationAdapter;
	private Variable inputVariable = null;
	private ChangeListener2 inputVariableAdapter;
	private Variable outputVariable = null;
	private ChangeListener2 outputVariableAdapter;
	private CorrelationList correlations = null; 
	private ChangeListener2 correlationsAdapter;
	private ElementFactory5 correlationsFeature; 
	private CategoryList performer = null; 
	private ChangeListener2 performerAdapter;
	private ElementFactory5 performerFeature; 

	/**
	 * Create a new object for the given model type.
	 *
	 * @param modelType the model type
	 */
	public ProcessElement3(ElementType modelType) {
		super(modelType);
		// Every new instance starts with the meta value "Manual".
		setMetaValue("Manual");
	}

	/**
	 * Setter for qualityScore
	 */
	public void setQualityScore(int value) {
		// Equal values are ignored. The order commit, fire, register is the same in every setter
		// of this class except setPmLastModified.
		if (qualityScore != value) {
			int oldValue = qualityScore;
			qualityScore = value;
			commitChange();
			fireIntChange(qualityScoreKey, oldValue, value);
			registerChange();
		}
	}

	/**
	 * Getter for qualityScore
	 */
	public int getQualityScore() {
		return qualityScore;
	}

	/**
	 * Get the descriptor of a property by name. Names not declared here are passed to the
	 * super class.
	 * 
	 * @param name the name of the property
	 * @return the corresponding property information
	 */
	@Override
	public PropertyDescriptor getProperty(String name) {
		// A new descriptor is built on each call. List descriptors get the ListHolder stored
		// through setListHolder, which stays null until that has been called for the name.
		if (qualityScoreKey.equals(name)) {
			return new IntProperty(this, qualityScoreKey, "Quality Score", true, -1);
		}
		if (qualityReasonKey.equals(name)) {
			return new StringProperty(this, qualityReasonKey, "Quality Reason", true, null);
		}
		if (commentsKey.equals(name)) {
			return new ElementCommand(this, commentsKey, "Comments", true, new String[] { "Comment" }, commentsFeature);
		}
		if (documentationKey.equals(name)) {
			return new DocumentationProperty(this, documentationKey, "Documentation", true, null);
		}
		if (voicesKey.equals(name)) {
			return new ElementCommand(this, voicesKey, "Voices", true, new String[] { "Voice" }, voicesFeature);
		}
		if (referencesKey.equals(name)) {
			return new ElementCommand(this, referencesKey, "References", true, new String[] { "Reference" }, referencesFeature);
		}
		if (transitFromKey.equals(name)) {
			return new StringProperty(this, transitFromKey, "Transit From", true, null);
		}
		if (transitToKey.equals(name)) {
			return new StringProperty(this, transitToKey, "Transit To", true, null);
		}
		if (pmStatusKey.equals(name)) {
			return new EnumProperty(this, pmStatusKey, "Pm Status", true, new String[] {"PMStatus"});
		}
		if (pmDifficultyKey.equals(name)) {
			return new EnumProperty(this, pmDifficultyKey, "Pm Difficulty", true, new String[] {"PMDifficulty"});
		}
		if (pmPriorityKey.equals(name)) {
			return new EnumProperty(this, pmPriorityKey, "Pm Priority", true, new String[] {"PMPriority"});
		}
		if (pmVersionKey.equals(name)) {
			return new EnumProperty(this, pmVersionKey, "Pm Version", true, new String[] {"PMVersion"});
		}
		if (pmIterationKey.equals(name)) {
			return new EnumProperty(this, pmIterationKey, "Pm Iteration", true, new String[] {"PMIteration"});
		}
		if (pmPhaseKey.equals(name)) {
			return new EnumProperty(this, pmPhaseKey, "Pm Phase", true, new String[] {"PMPhase"});
		}
		if (pmDisciplineKey.equals(name)) {
			return new EnumProperty(this, pmDisciplineKey, "Pm Discipline", true, new String[] {"PMDiscipline"});
		}
		if (pmAuthorKey.equals(name)) {
			return new StringProperty(this, pmAuthorKey, "Pm Author", true, DefaultsProvider.getInstance().getDefaultAuthor());
		}
		if (pmCreateDateTimeKey.equals(name)) {
			return new StringProperty(this, pmCreateDateTimeKey, "Pm Create Date Time", true, DefaultsProvider.getInstance().getCreateDateTime());
		}
		if (pmLastModifiedKey.equals(name)) {
			return new StringProperty(this, pmLastModifiedKey, "Pm Last Modified", true, null);
		}
		if (userIdKey.equals(name)) {
			return new StringProperty(this, userIdKey, "User ID", true, null);
		}
		if (userIdLastNumericValueKey.equals(name)) {
			return new IntProperty(this, userIdLastNumericValueKey, "User IDLast Numeric Value", true, 0);
		}
		if (partnerLinkKey.equals(name)) {
			// These type names must match the filter in setPartnerLink. Otherwise a value offered
			// by the descriptor is silently ignored by the setter.
			return new EnumProperty(this, partnerLinkKey, "Partner Link", true, new String[] {"BPELPartnerLink", "BPPool"});
		}
		if (operationKey.equals(name)) {
			// These type names must match the filter in setOperation.
			return new EnumProperty(this, operationKey, "Operation", true, new String[] {"BPELOperation", "WSDLOperation"});
		}
		if (inputVariableKey.equals(name)) {
			return new EnumProperty(this, inputVariableKey, "Input Variable", true, new String[] {"BPELVariable"});
		}
		if (outputVariableKey.equals(name)) {
			return new EnumProperty(this, outputVariableKey, "Output Variable", true, new String[] {"BPELVariable"});
		}
		if (correlationsKey.equals(name)) {
			return new ElementCommand(this, correlationsKey, "Correlations", true, new String[] { "BPELCorrelation" }, correlationsFeature);
		}
		if (performerKey.equals(name)) {
			return new ElementCommand(this, performerKey, "Performer", true, new String[] { "ValueSpecification" }, performerFeature);
		}
		return super.getProperty(name);
	}

	/**
	 * Get the change adapter for a list feature by name, creating it on first use.
	 * 
	 * @param name the name of the feature
	 * @return the corresponding adapter
	 */
	@Override
	public ChangeListener2 getReferenceProperty(String name) {
		if (commentsKey.equals(name)) {
			// There is one adapter per list, created on first request and kept in its field. The
			// list setters reset it to null when the list is set to null.
			if (commentsAdapter == null) {
				commentsAdapter = new CollectionListener(this, commentsKey);
			}
			return commentsAdapter;
		}
		if (voicesKey.equals(name)) {
			if (voicesAdapter == null) {
				voicesAdapter = new CollectionListener(this, voicesKey);
			}
			return voicesAdapter;
		}
		if (referencesKey.equals(name)) {
			if (referencesAdapter == null) {
				referencesAdapter = new CollectionListener(this, referencesKey);
			}
			return referencesAdapter;
		}
		if (correlationsKey.equals(name)) {
			if (correlationsAdapter == null) {
				correlationsAdapter = new CollectionListener(this, correlationsKey);
			}
			return correlationsAdapter;
		}
		if (performerKey.equals(name)) {
			if (performerAdapter == null) {
				performerAdapter = new CollectionListener(this, performerKey);
			}
			return performerAdapter;
		}
		return super.getReferenceProperty(name);
	}

	/**
	 * Write the attributes of this node. Values that are not set are skipped, except for
	 * pmAuthor and pmCreateDateTime, which are always written.
	 *
	 * @param writeContext the context in which the element is written
	 * @return the element representing this node
	 */
	@Override
	protected XmlElement buildSaveStateInner(WriteContext writeContext) throws IOException {
		XmlElement clientElement = super.buildSaveStateInner(writeContext);
		// -1 means no score, matching the field initialiser and the IntProperty default. A real
		// score of -1 cannot be written.
		if (qualityScore != -1) {
			writeInt(clientElement, qualityScoreKey, qualityScore);
		}
		if (qualityReason != null) {
			writeString(clientElement, qualityReasonKey, qualityReason);
		}
		if (comments != null) {
			// The last argument is true for the owned child lists. It is false for single nodes
			// that are only referenced: the pm values, partner link, operation and the two
			// variables.
			writeChild(clientElement, writeContext, commentsKey, comments, true);
		}
		if (documentation != null) {
			writeString(clientElement, documentationKey, documentation);
		}
		// Only the empty string is skipped, so a null value is written too. The plain text is
		// stored under documentation + "_plain", i.e. "documentation_plain", next to the HTML text
		// under "documentation".
		if (documentationPlain == null || !documentationPlain.equals("")) {
			writeString(clientElement, documentationKey + "_plain", documentationPlain);
		}
		if (voices != null) {
			writeChild(clientElement, writeContext, voicesKey, voices, true);
		}
		if (references != null) {
			writeChild(clientElement, writeContext, referencesKey, references, true);
		}
		if (transitFrom != null) {
			writeString(clientElement, transitFromKey, transitFrom);
		}
		if (transitTo != null) {
			writeString(clientElement, transitToKey, transitTo);
		}
		if (pmStatus != null) {
			writeChild(clientElement, writeContext, pmStatusKey, pmStatus, false);
		}
		if (pmDifficulty != null) {
			writeChild(clientElement, writeContext, pmDifficultyKey, pmDifficulty, false);
		}
		if (pmPriority != null) {
			writeChild(clientElement, writeContext, pmPriorityKey, pmPriority, false);
		}
		if (pmVersion != null) {
			writeChild(clientElement, writeContext, pmVersionKey, pmVersion, false);
		}
		if (pmIteration != null) {
			writeChild(clientElement, writeContext, pmIterationKey, pmIteration, false);
		}
		if (pmPhase != null) {
			writeChild(clientElement, writeContext, pmPhaseKey, pmPhase, false);
		}
		if (pmDiscipline != null) {
			writeChild(clientElement, writeContext, pmDisciplineKey, pmDiscipline, false);
		}
		// Author and creation time are written unconditionally, even when null.
		writeString(clientElement, pmAuthorKey, pmAuthor);
		writeString(clientElement, pmCreateDateTimeKey, pmCreateDateTime);
		if (pmLastModified != null) {
			writeString(clientElement, pmLastModifiedKey, pmLastModified);
		}
		if (userId != null) {
			writeString(clientElement, userIdKey, userId);
		}
		// 0 is the unset value and is not written. Reading the element back then keeps the current
		// value, which is 0 on a new element.
		if (userIdLastNumericValue != 0) {
			writeInt(clientElement, userIdLastNumericValueKey, userIdLastNumericValue);
		}
		if (partnerLink != null) {
			writeChild(clientElement, writeContext, partnerLinkKey, partnerLink, false);
		}
		if (operation != null) {
			writeChild(clientElement, writeContext, operationKey, operation, false);
		}
		if (inputVariable != null) {
			writeChild(clientElement, writeContext, inputVariableKey, inputVariable, false);
		}
		if (outputVariable != null) {
			writeChild(clientElement, writeContext, outputVariableKey, outputVariable, false);
		}
		if (correlations != null) {
			writeChild(clientElement, writeContext, correlationsKey, correlations, true);
		}
		if (performer != null) {
			writeChild(clientElement, writeContext, performerKey, performer, true);
		}
		return clientElement;
	}

	/**
	 * Read the attribute values and child lists of this node.
	 *
	 * @param clientElement the element representing this node
	 * @param reader the reader for the element
	 * @param options the read options
	 */
	@Override
	protected void loadChildren(XmlElement clientElement, ReadContext reader, ReadOptions options) throws IOException, ParseException {
		super.loadChildren(clientElement, reader, options);
		// Each scalar read passes the current value as the default. A missing attribute leaves the
		// field unchanged, and the setter then fires nothing.
		setQualityScore(readInt(clientElement, qualityScoreKey, qualityScore));
		setQualityReason(readString(clientElement, qualityReasonKey, qualityReason));
		ModelNode2[] nodes;
		// A list missing from the element is stored as null, not as an empty list. writeAttributes
		// then skips it on the next save.
		nodes = readChildren(clientElement, reader, commentsKey, (ModelNode2[])null, true, options);
		if (nodes == null) {
			setComments((CommentList)null);
		} else {
			int count = nodes.length;
			// The change event from setComments carries the still empty list. The nodes are added
			// afterwards through the field.
			setComments(new CommentList());
			for (int nodeIndex = 0; nodeIndex < count; ++nodeIndex) {
				comments.add(nodes[nodeIndex]);
			}
		}
		setDocumentation(readString(clientElement, documentationKey, documentation));
		setDocumentationPlain(readString(clientElement, documentationKey + "_plain", documentationPlain));
		nodes = readChildren(clientElement, reader, voicesKey, (ModelNode2[])null, true, options);
		if (nodes == null) {
			setVoices((VoiceList)null);
		} else {
			int count = nodes.length;
			setVoices(new VoiceList());
			for (int nodeIndex = 0; nodeIndex < count; ++nodeIndex) {
				voices.add(nodes[nodeIndex]);
			}
		}
		nodes = readChildren(clientElement, reader, referencesKey, (ModelNode2[])null, true, options);
		if (nodes == null) {
			setReferences((ReferenceList)null);
		} else {
			int count = nodes.length;
			setReferences(new ReferenceList());
			for (int nodeIndex = 0; nodeIndex < count; ++nodeIndex) {
				references.add(nodes[nodeIndex]);
			}
		}
		setTransitFrom(readString(clientElement, transitFromKey, transitFrom));
		setTransitTo(readString(clientElement, transitToKey, transitTo));
		// Author and creation time are read with a null default rather than the current value. A
		// stored element without these attributes therefore ends up with null, replacing the
		// Defaults values set at construction. Every other attribute keeps its current value when
		// missing.
		setPmAuthor(readString(clientElement, pmAuthorKey, (String)null));
		setPmCreateDateTime(readString(clientElement, pmCreateDateTimeKey, (String)null));
		setPmLastModified(readString(clientElement, pmLastModifiedKey, pmLastModified));
		setUserId(readString(clientElement, userIdKey, userId));
		setUserIdLastNumericValue(readInt(clientElement, userIdLastNumericValueKey, userIdLastNumericValue));
		nodes = readChildren(clientElement, reader, correlationsKey, (ModelNode2[])null, true, options);
		if (nodes == null) {
			setCorrelations((CorrelationList)null);
		} else {
			int count = nodes.length;
			setCorrelations(new CorrelationList());
			for (int nodeIndex = 0; nodeIndex < count; ++nodeIndex) {
				correlations.add(nodes[nodeIndex]);
			}
		}
		nodes = readChildren(clientElement, reader, performerKey, (ModelNode2[])null, true, options);
		if (nodes == null) {
			setPerformer((CategoryList)null);
		} else {
			int count = nodes.length;
			setPerformer(new CategoryList());
			for (int nodeIndex = 0; nodeIndex < count; ++nodeIndex) {
				performer.add(nodes[nodeIndex]);
			}
		}
	}

	/**
	 * Read the references of this node to other nodes. Only references that are found
	 * replace the current values.
	 *
	 * @param clientElement the element representing this node
	 * @param reader the reader for the element
	 * @param options the read options
	 */
	@Override
	protected void loadExtras(XmlElement clientElement, ReadContext reader, ReadOptions options) throws IOException, ParseException {
		// References to other nodes are read here rather than in readChildren. A reference that
		// reads as null leaves the current value in place, so this pass never clears a field.
		super.loadExtras(clientElement, reader, options);
		// The current value is passed as the default. The cast throws ClassCastException if the
		// node read is of another class.
		PmStatus pmStatusRef = (PmStatus)readChild(clientElement, reader, pmStatusKey, pmStatus, false, options);
		if (pmStatusRef != null) {
			setPmStatus(pmStatusRef);
		}
		PmDifficulty pmDifficultyRef = (PmDifficulty)readChild(clientElement, reader, pmDifficultyKey, pmDifficulty, false, options);
		if (pmDifficultyRef != null) {
			setPmDifficulty(pmDifficultyRef);
		}
		PmPriority pmPriorityRef = (PmPriority)readChild(clientElement, reader, pmPriorityKey, pmPriority, false, options);
		if (pmPriorityRef != null) {
			setPmPriority(pmPriorityRef);
		}
		PmVersion pmVersionRef = (PmVersion)readChild(clientElement, reader, pmVersionKey, pmVersion, false, options);
		if (pmVersionRef != null) {
			setPmVersion(pmVersionRef);
		}
		PmIteration pmIterationRef = (PmIteration)readChild(clientElement, reader, pmIterationKey, pmIteration, false, options);
		if (pmIterationRef != null) {
			setPmIteration(pmIterationRef);
		}
		PmPhase pmPhaseRef = (PmPhase)readChild(clientElement, reader, pmPhaseKey, pmPhase, false, options);
		if (pmPhaseRef != null) {
			setPmPhase(pmPhaseRef);
		}
		PmDiscipline pmDisciplineRef = (PmDiscipline)readChild(clientElement, reader, pmDisciplineKey, pmDiscipline, false, options);
		if (pmDisciplineRef != null) {
			setPmDiscipline(pmDisciplineRef);
		}
		ModelNode2 partnerLinkRef = readChild(clientElement, reader, partnerLinkKey, partnerLink, false, options);
		if (partnerLinkRef != null) {
			setPartnerLink(partnerLinkRef);
		}
		ModelNode2 operationRef = readChild(clientElement, reader, operationKey, operation, false, options);
		if (operationRef != null) {
			setOperation(operationRef);
		}
		Variable inputVariableRef = (Variable)readChild(clientElement, reader, inputVariableKey, inputVariable, false, options);
		if (inputVariableRef != null) {
			setInputVariable(inputVariableRef);
		}
		Variable outputVariableRef = (Variable)readChild(clientElement, reader, outputVariableKey, outputVariable, false, options);
		if (outputVariableRef != null) {
			setOutputVariable(outputVariableRef);
		}
	}

	/**
	 * Set the int value of a property (used for properties of type IntProperty).
	 *
	 * @param name the name of the property
	 * @param value the new value of the property
	 * @return true if the property was set
	 */
	@Override
	public boolean setIntProperty(String name, int value) {
		// Only these two int properties are handled here; other names go to the super class.
		if (qualityScoreKey.equals(name)) {
			setQualityScore(value);
			return true;
		}
		if (userIdLastNumericValueKey.equals(name)) {
			setUserIdLastNumericValue(value);
			return true;
		}
		return super.setIntProperty(name, value);
	}

	/**
	 * Get the int value of a property (used for properties of type IntProperty).
	 *
	 * @param name the name of the property
	 */
	@Override
	public int getIntProperty(String name) {
		if (qualityScoreKey.equals(name)) {
			return getQualityScore();
		}
		if (userIdLastNumericValueKey.equals(name)) {
			return getUserIdLastNumericValue();
		}
		return super.getIntProperty(name);
	}

	/**
	 * Get the value of a property as a string.
	 *
	 * @param name the name of the property
	 */
	@Override
	public String getPropertyValue(String name) {
		// Int values are returned as decimal text, e.g. an unscored element gives "-1".
		// setStringValue has no entries for the two int properties, so strings for them go to the
		// super class.
		if (qualityScoreKey.equals(name)) {
			return String.valueOf(getQualityScore());
		}
		if (qualityReasonKey.equals(name)) {
			return getQualityReason();
		}
		// Through the string interface, documentation means the plain text. getFormattedValue and
		// setFormattedValue handle the HTML text under the same key.
		if (documentationKey.equals(name)) {
			return getDocumentationPlain();
		}
		if (transitFromKey.equals(name)) {
			return getTransitFrom();
		}
		if (transitToKey.equals(name)) {
			return getTransitTo();
		}
		if (pmAuthorKey.equals(name)) {
			return getPmAuthor();
		}
		if (pmCreateDateTimeKey.equals(name)) {
			return getPmCreateDateTime();
		}
		if (pmLastModifiedKey.equals(name)) {
			return getPmLastModified();
		}
		if (userIdKey.equals(name)) {
			return getUserId();
		}
		if (userIdLastNumericValueKey.equals(name)) {
			return String.valueOf(getUserIdLastNumericValue());
		}
		return super.getPropertyValue(name);
	}

	/**
	 * Set the String value of a property.
	 *
	 * @param name the name of the property
	 * @param value the new value of the property
	 * @return true if the property was set
	 */
	@Override
	public boolean setStringProperty(String name, String value) {
		if (qualityReasonKey.equals(name)) {
			setQualityReason(value);
			return true;
		}
		if (documentationKey.equals(name)) {
			setDocumentationPlain(value);
			return true;
		}
		if (transitFromKey.equals(name)) {
			setTransitFrom(value);
			return true;
		}
		if (transitToKey.equals(name)) {
			setTransitTo(value);
			return true;
		}
		if (pmAuthorKey.equals(name)) {
			setPmAuthor(value);
			return true;
		}
		if (pmCreateDateTimeKey.equals(name)) {
			setPmCreateDateTime(value);
			return true;
		}
		if (pmLastModifiedKey.equals(name)) {
			setPmLastModified(value);
			return true;
		}
		if (userIdKey.equals(name)) {
			setUserId(value);
			return true;
		}
		return super.setStringProperty(name, value);
	}

	/**
	 * Set a list property from the given reference; the list is copied.
	 *
	 * @param name the name of the property
	 * @param reference the list to copy, or null to clear the property
	 * @return true if the property was set
	 */
	@Override
	public boolean setCollectionProperty(String name, ElementReference reference) {
		if (commentsKey.equals(name)) {
			// A new list of the matching type is built from the argument, and the argument itself
			// is never installed. Null clears the property and fires a change. A reference that is
			// not an ElementList throws ClassCastException.
			setComments(reference == null ? null : new CommentList((ElementList3)reference));
			return true;
		}
		if (voicesKey.equals(name)) {
			setVoices(reference == null ? null : new VoiceList((ElementList3)reference));
			return true;
		}
		if (referencesKey.equals(name)) {
			setReferences(reference == null ? null : new ReferenceList((ElementList3)reference));
			return true;
		}
		if (correlationsKey.equals(name)) {
			setCorrelations(reference == null ? null : new CorrelationList((ElementList3)reference));
			return true;
		}
		if (performerKey.equals(name)) {
			setPerformer(reference == null ? null : new CategoryList((ElementList3)reference));
			return true;
		}
		return super.setCollectionProperty(name, reference);
	}

	/**
	 * Get the list of children of this element for the given property name.
	 * 
	 * @param name the name of the property
	 * @return the list representing the children
	 */
	@Override
	public ElementReference getCollectionProperty(String name) {
		// This returns the list held in the field, creating an empty one if there is none, so
		// these names never yield null.
		if (commentsKey.equals(name)) {
			return (ElementRef)getComments();
		}
		if (voicesKey.equals(name)) {
			return (ElementRef)getVoices();
		}
		if (referencesKey.equals(name)) {
			return (ElementRef)getReferences();
		}
		if (correlationsKey.equals(name)) {
			return (ElementRef)getCorrelations();
		}
		if (performerKey.equals(name)) {
			return (ElementRef)getPerformer();
		}
		return super.getCollectionProperty(name);
	}

	/**
	 * Set a list of children of this element from the given reference; the list is copied.
	 * 
	 * @param name the name of the property
	 * @param reference the list to copy, or null to clear the property
	 * @return true if the property was set
	 */
	@Override
	public boolean addCollectionProperty(String name, ElementReference reference) {
		if (commentsKey.equals(name)) {
			setComments(reference == null ? null : new CommentList((ElementList3)reference));
			return true;
		}
		if (voicesKey.equals(name)) {
			setVoices(reference == null ? null : new VoiceList((ElementList3)reference));
			return true;
		}
		if (referencesKey.equals(name)) {
			setReferences(reference == null ? null : new ReferenceList((ElementList3)reference));
			return true;
		}
		if (correlationsKey.equals(name)) {
			setCorrelations(reference == null ? null : new CorrelationList((ElementList3)reference));
			return true;
		}
		if (performerKey.equals(name)) {
			setPerformer(reference == null ? null : new CategoryList((ElementList3)reference));
			return true;
		}
		return super.addCollectionProperty(name, reference);
	}

	/**
	 * Get the list of children of this element for the given property name.
	 * 
	 * @param name the name of the property
	 * @return the list representing the children
	 */
	@Override
	public ElementReference getListProperty(String name) {
		// Same as getOwnedReference: asking for a list creates an empty one when none exists.
		if (commentsKey.equals(name)) {
			return (ElementRef)getComments();
		}
		if (voicesKey.equals(name)) {
			return (ElementRef)getVoices();
		}
		if (referencesKey.equals(name)) {
			return (ElementRef)getReferences();
		}
		if (correlationsKey.equals(name)) {
			return (ElementRef)getCorrelations();
		}
		if (performerKey.equals(name)) {
			return (ElementRef)getPerformer();
		}
		return super.getListProperty(name);
	}

	/**
	 * Set the list holder used by the descriptor of a list property.
	 * 
	 * @param name the name of the property
	 * @param reference the new holder for this property.
	 */
	@Override
	public void onChange(String name, ElementFactory5 reference) {
		// The holder is only stored here. findProperty passes it to each new list descriptor.
		if (commentsKey.equals(name)) {
			commentsFeature = reference;
			return;
		}
		if (voicesKey.equals(name)) {
			voicesFeature = reference;
			return;
		}
		if (referencesKey.equals(name)) {
			referencesFeature = reference;
			return;
		}
		if (correlationsKey.equals(name)) {
			correlationsFeature = reference;
			return;
		}
		if (performerKey.equals(name)) {
			performerFeature = reference;
			return;
		}
		super.onChange(name, reference);
	}

	/**
	 * Return true if any element of the child lists has unsaved changes.
	 * 
	 * @return true if the element should be saved, false if this is not necessary
	 */
	@Override
	protected boolean isLocalOnly() {
		// save time by checking whether any of the children has unsaved content
		if (performer != null) {
			// The fields are read directly because the getters would create empty lists. Lists are
			// scanned in reverse declaration order, and the first item with unsaved changes ends
			// the search. The super class is asked only when no list here has such an item.
			Iterator iterator = performer.iterator();
			while (iterator.hasNext()) {
				ModelElement35 item = ((ModelElement35)iterator.next());
				if (item.isOwnedByDiagram()) {
					return true;
				}
			}
		}
		if (correlations != null) {
			Iterator iterator = correlations.iterator();
			while (iterator.hasNext()) {
				ModelElement35 item = ((ModelElement35)iterator.next());
				if (item.isOwnedByDiagram()) {
					return true;
				}
			}
		}
		if (references != null) {
			Iterator iterator = references.iterator();
			while (iterator.hasNext()) {
				ModelElement35 item = ((ModelElement35)iterator.next());
				if (item.isOwnedByDiagram()) {
					return true;
				}
			}
		}
		if (voices != null) {
			Iterator iterator = voices.iterator();
			while (iterator.hasNext()) {
				ModelElement35 item = ((ModelElement35)iterator.next());
				if (item.isOwnedByDiagram()) {
					return true;
				}
			}
		}
		if (comments != null) {
			Iterator iterator = comments.iterator();
			while (iterator.hasNext()) {
				ModelElement35 item = ((ModelElement35)iterator.next());
				if (item.isOwnedByDiagram()) {
					return true;
				}
			}
		}
		return super.isLocalOnly();
	}

	/**
	 * Set the formatted (HTML) value of a text property.
	 *
	 * @param name the name of the property
	 * @param value the new formatted value
	 * @return true if the property was set
	 */
	@Override
	public boolean setStringPropertyB(String name, String value) {
		if (documentationKey.equals(name)) {
			setDocumentation(value);
			return true;
		}
		return super.setStringPropertyB(name, value);
	}

	/**
	 * Get the formatted value of a text property.
	 * 
	 * @param name the name of the property
	 * @param html true to convert a plain text value to HTML
	 * @return the corresponding value
	 */
	@Override
	public String getStringPropertyFlag(String name, boolean html) {
		if (documentationKey.equals(name)) {
			return getDocumentationText(html);
		}
		return super.getStringPropertyFlag(name, html);
	}

	/**
	 * Set the node value of a property (used for model node properties).
	 *
	 * @param name the name of the property
	 * @param value the new value of the property
	 * @return true if the property was handled
	 */
	@Override
	public boolean setElementProperty(String name, ModelNode2 value) {
		// The casts throw ClassCastException for a node of another class. For partnerLink and
		// operation any node passes here, but the setters ignore unlisted types while this method
		// still returns true.
		if (pmStatusKey.equals(name)) {
			setPmStatus((PmStatus)value);
			return true;
		}
		if (pmDifficultyKey.equals(name)) {
			setPmDifficulty((PmDifficulty)value);
			return true;
		}
		if (pmPriorityKey.equals(name)) {
			setPmPriority((PmPriority)value);
			return true;
		}
		if (pmVersionKey.equals(name)) {
			setPmVersion((PmVersion)value);
			return true;
		}
		if (pmIterationKey.equals(name)) {
			setPmIteration((PmIteration)value);
			return true;
		}
		if (pmPhaseKey.equals(name)) {
			setPmPhase((PmPhase)value);
			return true;
		}
		if (pmDisciplineKey.equals(name)) {
			setPmDiscipline((PmDiscipline)value);
			return true;
		}
		if (partnerLinkKey.equals(name)) {
			setPartnerLink(value);
			return true;
		}
		if (operationKey.equals(name)) {
			setOperation(value);
			return true;
		}
		if (inputVariableKey.equals(name)) {
			setInputVariable((Variable)value);
			return true;
		}
		if (outputVariableKey.equals(name)) {
			setOutputVariable((Variable)value);
			return true;
		}
		return super.setElementProperty(name, value);
	}

	/**
	 * Get the node value of a property (used for model node properties).
	 * 
	 * @param name the name of the property
	 * @return the referenced node
	 */
	@Override
	public ModelNode2 getElementProperty(String name) {
		if (pmStatusKey.equals(name)) {
			return (ModelNode2)getPmStatus();
		}
		if (pmDifficultyKey.equals(name)) {
			return (ModelNode2)getPmDifficulty();
		}
		if (pmPriorityKey.equals(name)) {
			return (ModelNode2)getPmPriority();
		}
		if (pmVersionKey.equals(name)) {
			return (ModelNode2)getPmVersion();
		}
		if (pmIterationKey.equals(name)) {
			return (ModelNode2)getPmIteration();
		}
		if (pmPhaseKey.equals(name)) {
			return (ModelNode2)getPmPhase();
		}
		if (pmDisciplineKey.equals(name)) {
			return (ModelNode2)getPmDiscipline();
		}
		if (partnerLinkKey.equals(name)) {
			return getPartnerLink();
		}
		if (operationKey.equals(name)) {
			return getOperation();
		}
		if (inputVariableKey.equals(name)) {
			return (ModelNode2)getInputVariable();
		}
		if (outputVariableKey.equals(name)) {
			return (ModelNode2)getOutputVariable();
		}
		return super.getElementProperty(name);
	}
	/**
	 * Setter for qualityReason
	 */
	public void setQualityReason(String value) {
		if (qualityReason != value && (qualityReason == null || !qualityReason.equals(value))) {
			String oldValue = qualityReason;
			qualityReason = value;
			commitChange();
			fireChange(qualityReasonKey, oldValue, value);
			registerChange();
		}
	}

	/**
	 * Getter for qualityReason
	 */
	public String getQualityReason() {
		return qualityReason;
	}

	/**
	 * Setter for comments
	 */
	public void setComments(CommentList value) {
		setComments(value, true);
	}

	/**
	 * Getter for comments
	 */
	public CommentList getComments() {
		return getCommentsOrCreate(true);
	}

	/**
	 * Set a new list of comments.
	 * 
	 * @param value the new list
	 * @param event true if an event should be fired
	 */
	public void setComments(CommentList value, boolean event) {
		// This setter has no equality check. Passing the current list again releases it, attaches
		// it again and fires a change.
		CommentList oldValue = comments;
		comments = value;
		if (oldValue != null) {
			// Listeners are removed from the old nodes only if an adapter exists, since none were
			// added without one. The old list is released in every case.
			if (commentsAdapter != null) {
				ModelNode2[] nodes = oldValue.getElements();
				int count = nodes == null ? 0 : nodes.length;
				for (int index = 0; index < count; ++index) {
					nodes[index].removeReferencedBy(commentsAdapter);
				}
			}
			// The old list is released after its listeners are removed, never before.
			oldValue.release();
		}
		if (value != null) {
			ModelNode2[] nodes = value.getElements();
			int count = nodes == null ? 0 : nodes.length;
			// The adapter is created only when the new list has nodes. For an empty list the loop
			// below runs zero times, so addListener is never reached with a missing adapter.
			if (count > 0 && commentsAdapter == null) {
				commentsAdapter = getReferenceProperty(commentsKey);
			}
			for (int index = 0; index < count; ++index) {
				nodes[index].addReferencedBy(commentsAdapter);
				ChangeTracker tracker = nodes[index].getChangeTracker();
				if (tracker != null) {
					Subscription[] changes = null;
					// The node's change records are copied before the tracker registers it. The
					// finally block writes them back, so the node keeps the records it had before,
					// even if register or setChangeTracker throws after the copy was taken.
					// Registering with false and setting the tracker must stay inside this
					// bracket.
					try {
						changes = nodes[index].getModelViewArray();
						tracker.track(nodes[index], false);
						nodes[index].setChangeTracker(tracker);
					} finally {
						if (changes != null) {
							nodes[index].clearViewsNoCheck();
							for (int count2 = 0; count2 < changes.length; ++count2) {
								nodes[index].addModelView(changes[count2]);
							}
						}
					}
				}
			}
			// The new list is attached to this node under its key only after listeners and
			// trackers are in place on its nodes.
			value.attach(this, commentsKey, true);
		} else {
			// Clearing the list drops the adapter, so the next non-empty list gets a new one from
			// findChildAdapter. An empty but non-null list keeps the old adapter.
			commentsAdapter = null;
		}
		// The lazy-create path passes false, so calling a getter never fires or registers a
		// change.
		if (event) {
			commitChange();
			fireChange(commentsKey, oldValue, value);
			registerChange();
		}
	}

	/**
	 * Get the list of comments or create if it does not exist
	 * 
	 * @param create if false, no list is created when there is none
	 * @return the list of comments
	 */
	protected CommentList getCommentsOrCreate(boolean create) {
		// Every getter call materialises an empty list without an event, including the calls made
		// from getReference and getOwnedReference. Code that must tell an absent list from an
		// empty one has to pass false here or read the field.
		if (create && comments == null) {
			setComments(new CommentList(), false);
		}
		return comments;
	}
	/**
	 * Setter for documentation
	 */
	public void setDocumentation(String value) {
		// The identity test is a shortcut. The second part handles a null current value and string
		// equality.
		if (documentation != value && (documentation == null || !documentation.equals(value))) {
			String oldValue = documentation;
			documentation = value;
			commitChange();
			fireChange(documentationKey, oldValue, value);
			registerChange();
			// A second event named htmlDocumentation follows the regular one, always reported as
			// going from false to true.
			fireBoolChange("htmlDocumentation", false, true);
		}
	}

	/**
	 * Getter for documentation
	 */
	public String getDocumentationText() {
		return getDocumentationText(true);
	}

	/**
	 * Getter for documentation; without HTML documentation the plain text is returned,
	 * converted to HTML if requested.
	 */
	public String getDocumentationText(boolean html) {
		// HTML documentation, when set, wins over the plain text whatever the html flag says.
		// Plain text goes through TextUtils.toHtml only when html is true.
		if (documentation != null) {
			return documentation;
		} else if (html) {
			return TextUtils.toHtml(documentationPlain);
		} else {
			return documentationPlain;
		}
	}

	/**
	 * Setter for documentationPlain
	 */
	public void setDocumentationPlain(String value) {
		if (documentationPlain != value && (documentationPlain == null || !documentationPlain.equals(value))) {
			String oldValue = documentationPlain;
			documentationPlain = value;
			commitChange();
			// Plain text changes fire under documentationKey, the same name used for HTML changes,
			// so listeners cannot tell the two apart by name.
			fireChange(documentationKey, oldValue, value);
			registerChange();
			fireBoolChange("htmlDocumentation", false, true);
		}
	}

	/**
	 * Getter for documentationPlain
	 */
	public String getDocumentationPlain() {
		return documentationPlain;
	}

	/**
	 * Setter for voices
	 */
	public void setVoices(VoiceList value) {
		setVoices(value, true);
	}

	/**
	 * Getter for voices
	 */
	public VoiceList getVoices() {
		return getVoicesOrCreate(true);
	}

	/**
	 * Set a new list of voices.
	 * 
	 * @param value the new list
	 * @param event true if an event should be fired
	 */
	public void setVoices(VoiceList value, boolean event) {
		VoiceList oldValue = voices;
		voices = value;
		if (oldValue != null) {
			if (voicesAdapter != null) {
				ModelNode2[] nodes = oldValue.getElements();
				int count = nodes == null ? 0 : nodes.length;
				for (int index = 0; index < count; ++index) {
					nodes[index].removeReferencedBy(voicesAdapter);
				}
			}
			oldValue.release();
		}
		if (value != null) {
			ModelNode2[] nodes = value.getElements();
			int count = nodes == null ? 0 : nodes.length;
			if (count > 0 && voicesAdapter == null) {
				voicesAdapter = getReferenceProperty(voicesKey);
			}
			for (int index = 0; index < count; ++index) {
				nodes[index].addReferencedBy(voicesAdapter);
				ChangeTracker tracker = nodes[index].getChangeTracker();
				if (tracker != null) {
					Subscription[] changes = null;
					try {
						changes = nodes[index].getModelViewArray();
						tracker.track(nodes[index], false);
						nodes[index].setChangeTracker(tracker);
					} finally {
						if (changes != null) {
							nodes[index].clearViewsNoCheck();
							for (int count2 = 0; count2 < changes.length; ++count2) {
								nodes[index].addModelView(changes[count2]);
							}
						}
					}
				}
			}
			value.attach(this, voicesKey, true);
		} else {
			voicesAdapter = null;
		}
		if (event) {
			commitChange();
			fireChange(voicesKey, oldValue, value);
			registerChange();
		}
	}

	/**
	 * Get the list of voices or create if it does not exist
	 * 
	 * @param create if false, no list is created when there is none
	 * @return the list of voices
	 */
	protected VoiceList getVoicesOrCreate(boolean create) {
		if (create && voices == null) {
			setVoices(new VoiceList(), false);
		}
		return voices;
	}

	/**
	 * Setter for references
	 */
	public void setReferences(ReferenceList value) {
		setReferences(value, true);
	}

	/**
	 * Getter for references
	 */
	public ReferenceList getReferences() {
		return getReferencesOrCreate(true);
	}

	/**
	 * Set a new list of references.
	 * 
	 * @param value the new list
	 * @param event true if an event should be fired
	 */
	public void setReferences(ReferenceList value, boolean event) {
		ReferenceList oldValue = references;
		references = value;
		if (oldValue != null) {
			if (referencesAdapter != null) {
				ModelNode2[] nodes = oldValue.getElements();
				int count = nodes == null ? 0 : nodes.length;
				for (int index = 0; index < count; ++index) {
					nodes[index].removeReferencedBy(referencesAdapter);
				}
			}
			oldValue.release();
		}
		if (value != null) {
			ModelNode2[] nodes = value.getElements();
			int count = nodes == null ? 0 : nodes.length;
			if (count > 0 && referencesAdapter == null) {
				referencesAdapter = getReferenceProperty(referencesKey);
			}
			for (int index = 0; index < count; ++index) {
				nodes[index].addReferencedBy(referencesAdapter);
				ChangeTracker tracker = nodes[index].getChangeTracker();
				if (tracker != null) {
					Subscription[] changes = null;
					try {
						changes = nodes[index].getModelViewArray();
						tracker.track(nodes[index], false);
						nodes[index].setChangeTracker(tracker);
					} finally {
						if (changes != null) {
							nodes[index].clearViewsNoCheck();
							for (int count2 = 0; count2 < changes.length; ++count2) {
								nodes[index].addModelView(changes[count2]);
							}
						}
					}
				}
			}
			value.attach(this, referencesKey, true);
		} else {
			referencesAdapter = null;
		}
		if (event) {
			commitChange();
			fireChange(referencesKey, oldValue, value);
			registerChange();
		}
	}

	/**
	 * Get the list of references or create if it does not exist
	 * 
	 * @param create if false, no list is created when there is none
	 * @return the list of references
	 */
	protected ReferenceList getReferencesOrCreate(boolean create) {
		if (create && references == null) {
			setReferences(new ReferenceList(), false);
		}
		return references;
	}
	/**
	 * Setter for transitFrom
	 */
	public void setTransitFrom(String value) {
		if (transitFrom != value && (transitFrom == null || !transitFrom.equals(value))) {
			String oldValue = transitFrom;
			transitFrom = value;
			commitChange();
			fireChange(transitFromKey, oldValue, value);
			registerChange();
		}
	}

	/**
	 * Getter for transitFrom
	 */
	public String getTransitFrom() {
		return transitFrom;
	}

	/**
	 * Setter for transitTo
	 */
	public void setTransitTo(String value) {
		if (transitTo != value && (transitTo == null || !transitTo.equals(value))) {
			String oldValue = transitTo;
			transitTo = value;
			commitChange();
			fireChange(transitToKey, oldValue, value);
			registerChange();
		}
	}

	/**
	 * Getter for transitTo
	 */
	public String getTransitTo() {
		return transitTo;
	}

	/**
	 * Setter for pmStatus
	 */
	public void setPmStatus(PmStatus value) {
		// Node references are compared by identity only. The events fire before the adapter moves
		// from the old node to the new one.
		if (pmStatus != value) {
			PmStatus oldValue = pmStatus;
			pmStatus = value;
			commitChange();
			fireChange(pmStatusKey, oldValue, value);
			registerChange();
			if (oldValue != null) {
				oldValue.removeReferencedBy(pmStatusAdapter);
			}
			if (value != null) {
				if (pmStatusAdapter == null) {
					pmStatusAdapter = new PmListener(this, pmStatusKey);
				}
				value.addReferencedBy(pmStatusAdapter);
			} else {
				// Clearing drops the adapter, so the next non-null value gets a new PmListener.
				pmStatusAdapter = null;
			}
		}
	}
	/**
	 * Getter for pmStatus
	 */
	public PmStatus getPmStatus() {
		return pmStatus;
	}

	/**
	 * Setter for pmDifficulty
	 */
	public void setPmDifficulty(PmDifficulty value) {
		if (pmDifficulty != value) {
			PmDifficulty oldValue = pmDifficulty;
			pmDifficulty = value;
			commitChange();
			fireChange(pmDifficultyKey, oldValue, value);
			registerChange();
			if (oldValue != null) {
				oldValue.removeReferencedBy(pmDifficultyAdapter);
			}
			if (value != null) {
				if (pmDifficultyAdapter == null) {
					pmDifficultyAdapter = new PmListener(this, pmDifficultyKey);
				}
				value.addReferencedBy(pmDifficultyAdapter);
			} else {
				pmDifficultyAdapter = null;
			}
		}
	}
	/**
	 * Getter for pmDifficulty
	 */
	public PmDifficulty getPmDifficulty() {
		return pmDifficulty;
	}

	/**
	 * Setter for pmPriority
	 */
	public void setPmPriority(PmPriority value) {
		if (pmPriority != value) {
			PmPriority oldValue = pmPriority;
			pmPriority = value;
			commitChange();
			fireChange(pmPriorityKey, oldValue, value);
			registerChange();
			if (oldValue != null) {
				oldValue.removeReferencedBy(pmPriorityAdapter);
			}
			if (value != null) {
				if (pmPriorityAdapter == null) {
					pmPriorityAdapter = new PmListener(this, pmPriorityKey);
				}
				value.addReferencedBy(pmPriorityAdapter);
			} else {
				pmPriorityAdapter = null;
			}
		}
	}
	/**
	 * Getter for pmPriority
	 */
	public PmPriority getPmPriority() {
		return pmPriority;
	}

	/**
	 * Setter for pmVersion
	 */
	public void setPmVersion(PmVersion value) {
		if (pmVersion != value) {
			PmVersion oldValue = pmVersion;
			pmVersion = value;
			commitChange();
			fireChange(pmVersionKey, oldValue, value);
			registerChange();
			if (oldValue != null) {
				oldValue.removeReferencedBy(pmVersionAdapter);
			}
			if (value != null) {
				if (pmVersionAdapter == null) {
					pmVersionAdapter = new PmListener(this, pmVersionKey);
				}
				value.addReferencedBy(pmVersionAdapter);
			} else {
				pmVersionAdapter = null;
			}
		}
	}
	/**
	 * Getter for pmVersion
	 */
	public PmVersion getPmVersion() {
		return pmVersion;
	}

	/**
	 * Setter for pmIteration
	 */
	public void setPmIteration(PmIteration value) {
		if (pmIteration != value) {
			PmIteration oldValue = pmIteration;
			pmIteration = value;
			commitChange();
			fireChange(pmIterationKey, oldValue, value);
			registerChange();
			if (oldValue != null) {
				oldValue.removeReferencedBy(pmIterationAdapter);
			}
			if (value != null) {
				if (pmIterationAdapter == null) {
					pmIterationAdapter = new PmListener(this, pmIterationKey);
				}
				value.addReferencedBy(pmIterationAdapter);
			} else {
				pmIterationAdapter = null;
			}
		}
	}
	/**
	 * Getter for pmIteration
	 */
	public PmIteration getPmIteration() {
		return pmIteration;
	}

	/**
	 * Setter for pmPhase
	 */
	public void setPmPhase(PmPhase value) {
		if (pmPhase != value) {
			PmPhase oldValue = pmPhase;
			pmPhase = value;
			commitChange();
			fireChange(pmPhaseKey, oldValue, value);
			registerChange();
			if (oldValue != null) {
				oldValue.removeReferencedBy(pmPhaseAdapter);
			}
			if (value != null) {
				if (pmPhaseAdapter == null) {
					pmPhaseAdapter = new PmListener(this, pmPhaseKey);
				}
				value.addReferencedBy(pmPhaseAdapter);
			} else {
				pmPhaseAdapter = null;
			}
		}
	}
	/**
	 * Getter for pmPhase
	 */
	public PmPhase getPmPhase() {
		return pmPhase;
	}

	/**
	 * Setter for pmDiscipline
	 */
	public void setPmDiscipline(PmDiscipline value) {
		if (pmDiscipline != value) {
			PmDiscipline oldValue = pmDiscipline;
			pmDiscipline = value;
			commitChange();
			fireChange(pmDisciplineKey, oldValue, value);
			registerChange();
			if (oldValue != null) {
				oldValue.removeReferencedBy(pmDisciplineAdapter);
			}
			if (value != null) {
				if (pmDisciplineAdapter == null) {
					pmDisciplineAdapter = new PmListener(this, pmDisciplineKey);
				}
				value.addReferencedBy(pmDisciplineAdapter);
			} else {
				pmDisciplineAdapter = null;
			}
		}
	}
	/**
	 * Getter for pmDiscipline
	 */
	public PmDiscipline getPmDiscipline() {
		return pmDiscipline;
	}

	/**
	 * Setter for pmAuthor
	 */
	public void setPmAuthor(String value) {
		if (pmAuthor != value && (pmAuthor == null || !pmAuthor.equals(value))) {
			String oldValue = pmAuthor;
			pmAuthor = value;
			commitChange();
			fireChange(pmAuthorKey, oldValue, value);
			registerChange();
		}
	}

	/**
	 * Getter for pmAuthor
	 */
	public String getPmAuthor() {
		return pmAuthor;
	}

	/**
	 * Setter for pmCreateDateTime
	 */
	public void setPmCreateDateTime(String value) {
		if (pmCreateDateTime != value && (pmCreateDateTime == null || !pmCreateDateTime.equals(value))) {
			String oldValue = pmCreateDateTime;
			pmCreateDateTime = value;
			commitChange();
			fireChange(pmCreateDateTimeKey, oldValue, value);
			registerChange();
		}
	}

	/**
	 * Getter for pmCreateDateTime
	 */
	public String getPmCreateDateTime() {
		return pmCreateDateTime;
	}

	/**
	 * Setter for pmLastModified
	 */
	public void setPmLastModified(String value) {
		// This setter commits and fires, but unlike the other setters here it does not call
		// registerChange.
		if (pmLastModified != value && (pmLastModified == null || !pmLastModified.equals(value))) {
			String oldValue = pmLastModified;
			pmLastModified = value;
			commitChange();
			fireChange(pmLastModifiedKey, oldValue, value);
		}
	}

	/**
	 * Getter for pmLastModified
	 */
	public String getPmLastModified() {
		return pmLastModified;
	}

	/**
	 * Setter for userId
	 */
	public void setUserId(String value) {
		if (userId != value && (userId == null || !userId.equals(value))) {
			String oldValue = userId;
			userId = value;
			commitChange();
			fireChange(userIdKey, oldValue, value);
			registerChange();
			// Besides the usual events, a change of user ID is also reported to the ChangeNotifier
			// instance.
			Workspace.getInstance().elementChanged(this);
		}
	}

	/**
	 * Getter for userId
	 */
	public String getUserId() {
		return userId;
	}

	/**
	 * Setter for userIdLastNumericValue
	 */
	public void setUserIdLastNumericValue(int value) {
		// Equal values are ignored. A value of 0 is held but not written by writeAttributes.
		if (userIdLastNumericValue != value) {
			int oldValue = userIdLastNumericValue;
			userIdLastNumericValue = value;
			commitChange();
			fireIntChange(userIdLastNumericValueKey, oldValue, value);
			registerChange();
		}
	}

	/**
	 * Getter for userIdLastNumericValue
	 */
	public int getUserIdLastNumericValue() {
		return userIdLastNumericValue;
	}

	/**
	 * Setter for partnerLink; only nodes of type BPELPartnerLink or BPPool are accepted.
	 */
	public void setPartnerLink(ModelNode2 value) {
		// Nodes of other model types are ignored without an event, and null is always accepted to
		// clear the link.
		if (partnerLink != value && (value == null || "BPELPartnerLink".equals(value.getModelType2()) || "BPPool".equals(value.getModelType2()))) {
			ModelNode2 oldValue = partnerLink;
			partnerLink = value;
			commitChange();
			fireChange(partnerLinkKey, oldValue, value);
			registerChange();
			if (oldValue != null) {
				oldValue.removeReferencedBy(partnerLinkAdapter);
			}
			if (value != null) {
				if (partnerLinkAdapter == null) {
					partnerLinkAdapter = new PmListener(this, partnerLinkKey);
				}
				value.addReferencedBy(partnerLinkAdapter);
			} else {
				partnerLinkAdapter = null;
			}
		}
	}
	/**
	 * Getter for partnerLink
	 */
	public ModelNode2 getPartnerLink() {
		return partnerLink;
	}

	/**
	 * Setter for operation; only nodes of type BPELOperation or WSDLOperation are accepted.
	 */
	public void setOperation(ModelNode2 value) {
		// Nodes of other model types are ignored without an event, and null is always accepted to
		// clear the operation.
		if (operation != value && (value == null || "BPELOperation".equals(value.getModelType2()) || "WSDLOperation".equals(value.getModelType2()))) {
			ModelNode2 oldValue = operation;
			operation = value;
			commitChange();
			fireChange(operationKey, oldValue, value);
			registerChange();
			if (oldValue != null) {
				oldValue.removeReferencedBy(operationAdapter);
			}
			if (value != null) {
				if (operationAdapter == null) {
					operationAdapter = new PmListener(this, operationKey);
				}
				value.addReferencedBy(operationAdapter);
			} else {
				operationAdapter = null;
			}
		}
	}
	/**
	 * Getter for operation
	 */
	public ModelNode2 getOperation() {
		return operation;
	}

	/**
	 * Setter for inputVariable
	 */
	public void setInputVariable(Variable value) {
		// Unlike partnerLink and operation there is no model-type check, so any Variable is
		// accepted.
		if (inputVariable != value) {
			Variable oldValue = inputVariable;
			inputVariable = value;
			commitChange();
			fireChange(inputVariableKey, oldValue, value);
			registerChange();
			if (oldValue != null) {
				oldValue.removeReferencedBy(inputVariableAdapter);
			}
			if (value != null) {
				if (inputVariableAdapter == null) {
					inputVariableAdapter = new PmListener(this, inputVariableKey);
				}
				value.addReferencedBy(inputVariableAdapter);
			} else {
				inputVariableAdapter = null;
			}
		}
	}
	/**
	 * Getter for inputVariable
	 */
	public Variable getInputVariable() {
		return inputVariable;
	}

	/**
	 * Setter for outputVariable
	 */
	public void setOutputVariable(Variable value) {
		// Unlike partnerLink and operation there is no model-type check, so any Variable is
		// accepted.
		if (outputVariable != value) {
			Variable oldValue = outputVariable;
			outputVariable = value;
			commitChange();
			fireChange(outputVariableKey, oldValue, value);
			registerChange();
			if (oldValue != null) {
				oldValue.removeReferencedBy(outputVariableAdapter);
			}
			if (value != null) {
				if (outputVariableAdapter == null) {
					outputVariableAdapter = new PmListener(this, outputVariableKey);
				}
				value.addReferencedBy(outputVariableAdapter);
			} else {
				outputVariableAdapter = null;
			}
		}
	}
	/**
	 * Getter for outputVariable
	 */
	public Variable getOutputVariable() {
		return outputVariable;
	}

	/**
	 * Setter for correlations
	 */
	public void setCorrelations(CorrelationList value) {
		setCorrelations(value, true);
	}

	/**
	 * Getter for correlations
	 */
	public CorrelationList getCorrelations() {
		return getCorrelationsOrCreate(true);
	}

	/**
	 * Set a new list of correlations.
	 * 
	 * @param value the new list
	 * @param event true if an event should be fired
	 */
	public void setCorrelations(CorrelationList value, boolean event) {
		CorrelationList oldValue = correlations;
		correlations = value;
		if (oldValue != null) {
			if (correlationsAdapter != null) {
				ModelNode2[] nodes = oldValue.getElements();
				int count = nodes == null ? 0 : nodes.length;
				for (int index = 0; index < count; ++index) {
					nodes[index].removeReferencedBy(correlationsAdapter);
				}
			}
			oldValue.release();
		}
		if (value != null) {
			ModelNode2[] nodes = value.getElements();
			int count = nodes == null ? 0 : nodes.length;
			if (count > 0 && correlationsAdapter == null) {
				correlationsAdapter = getReferenceProperty(correlationsKey);
			}
			for (int index = 0; index < count; ++index) {
				nodes[index].addReferencedBy(correlationsAdapter);
				ChangeTracker tracker = nodes[index].getChangeTracker();
				if (tracker != null) {
					Subscription[] changes = null;
					try {
						changes = nodes[index].getModelViewArray();
						tracker.track(nodes[index], false);
						nodes[index].setChangeTracker(tracker);
					} finally {
						if (changes != null) {
							nodes[index].clearViewsNoCheck();
							for (int count2 = 0; count2 < changes.length; ++count2) {
								nodes[index].addModelView(changes[count2]);
							}
						}
					}
				}
			}
			value.attach(this, correlationsKey, true);
		} else {
			correlationsAdapter = null;
		}
		if (event) {
			commitChange();
			fireChange(correlationsKey, oldValue, value);
			registerChange();
		}
	}

	/**
	 * Get the list of correlations or create if it does not exist
	 * 
	 * @param create if false, no list is created when there is none
	 * @return the list of correlations
	 */
	protected CorrelationList getCorrelationsOrCreate(boolean create) {
		if (create && correlations == null) {
			setCorrelations(new CorrelationList(), false);
		}
		return correlations;
	}

	/**
	 * Setter for performer
	 */
	public void setPerformer(CategoryList value) {
		setPerformer(value, true);
	}

	/**
	 * Getter for performer
	 */
	public CategoryList getPerformer() {
		return getPerformerOrCreate(true);
	}

	/**
	 * Set a new list of performers.
	 * 
	 * @param value the new list
	 * @param event true if an event should be fired
	 */
	public void setPerformer(CategoryList value, boolean event) {
		CategoryList oldValue = performer;
		performer = value;
		if (oldValue != null) {
			if (performerAdapter != null) {
				ModelNode2[] nodes = oldValue.getElements();
				int count = nodes == null ? 0 : nodes.length;
				for (int index = 0; index < count; ++index) {
					nodes[index].removeReferencedBy(performerAdapter);
				}
			}
			oldValue.release();
		}
		if (value != null) {
			ModelNode2[] nodes = value.getElements();
			int count = nodes == null ? 0 : nodes.length;
			if (count > 0 && performerAdapter == null) {
				performerAdapter = getReferenceProperty(performerKey);
			}
			for (int index = 0; index < count; ++index) {
				nodes[index].addReferencedBy(performerAdapter);
				ChangeTracker tracker = nodes[index].getChangeTracker();
				if (tracker != null) {
					Subscription[] changes = null;
					try {
						changes = nodes[index].getModelViewArray();
						tracker.track(nodes[index], false);
						nodes[index].setChangeTracker(tracker);
					} finally {
						if (changes != null) {
							nodes[index].clearViewsNoCheck();
							for (int count2 = 0; count2 < changes.length; ++count2) {
								nodes[index].addModelView(changes[count2]);
							}
						}
					}
				}
			}
			value.attach(this, performerKey, true);
		} else {
			performerAdapter = null;
		}
		if (event) {
			commitChange();
			fireChange(performerKey, oldValue, value);
			registerChange();
		}
	}

	/**
	 * Get the list of performer or create if it does not exist
	 * 
	 * @param create if false, no list is created when there is none
	 * @return the list of performer
	 */
	protected CategoryList getPerformerOrCreate(boolean create) {
		if (create && performer == null) {
			setPerformer(new CategoryList(), false);
		}
		return performer;
	}

}
