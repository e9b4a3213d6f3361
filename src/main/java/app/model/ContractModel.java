/*
 * Holds the editable properties of a model element whose meta value is set to "Contract": quality
 * score and reason, HTML and plain documentation, comment, voice, reference and stereotype lists,
 * tagged values, seven project-management values, author and timestamps, and a user id with a
 * numeric counter. Each property has a string key constant, and the generic accessors (getProperty
 * and the get/set Int, String, Element, Collection and List property methods) dispatch on that key
 * to the typed setters and getters, falling back to ModelElement for keys they do not know. The
 * typed setters keep the listener fields registered on whichever nodes are current and report each
 * change through commitChange, fireChange and registerChange. buildSaveStateInner writes values
 * that differ from their defaults, and loadChildren and loadExtras read them back through the same
 * public setters, so loading also raises change events.
 */
package app.model;

import java.io.IOException;
import java.util.Iterator;

public class ContractModel extends ModelElement {

	/**
	 * Each key names its property in the generic accessors, in change events and as the name
	 * handed to the write and read helpers during save and load, so renaming a key also renames it
	 * in saved data.
	 */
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

	public static final String stereotypesKey = "stereotypes";

	/**
	 * Null until first asked for; getStereotypes installs an empty list lazily. The listener below
	 * is registered on each element of the current list and is dropped when the list is set to
	 * null.
	 */
	private StereotypeList stereotypes = null;

	private ChangeListener2 stereotypesListener;

	public static final String taggedValuesKey = "taggedValues";

	/**
	 * Set only through setTaggedValues, which keeps taggedValuesListener registered on the current
	 * container. It is never created lazily, so getTaggedValues can return null.
	 */
	private TaggedValueList taggedValuesField = null;

	private ChangeListener2 taggedValuesListener;

	/**
	 * -1 is the unset value: buildSaveStateInner skips it and the property descriptor uses it as
	 * its default.
	 */
	private int qualityScore = -1;

	private String qualityReason = null;

	private CommentList comments = null;

	private ChangeListener2 commentsListener;

	/**
	 * Factory handed in through onChange and passed to the ElementCommand descriptor for comments,
	 * as voicesSource and referencesSource are for their lists; it stays null until onChange has
	 * been called for that key.
	 */
	private ElementFactory5 commentsSource;

	/**
	 * HTML form of the documentation; when non-null it takes precedence over documentationPlain in
	 * getDocumentationText. It starts null and is saved only when non-null.
	 */
	private String documentation;

	/**
	 * Plain-text form; it starts as the empty string, which buildSaveStateInner treats as nothing
	 * to write.
	 */
	private String documentationPlain = "";

	private VoiceList voices = null;

	private ChangeListener2 voicesListener;

	private ElementFactory5 voicesSource;

	private ReferenceList references = null;

	private ChangeListener2 referencesListener;

	private ElementFactory5 referencesSource;

	private String transitFrom = null;

	private String transitTo = null;

	/**
	 * Each of the seven project-management values below pairs with a PmListener that its setter
	 * registers on the current value and drops when the value becomes null.
	 */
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
	 * Author and creation time are seeded from DefaultsProvider when the object is built, and
	 * buildSaveStateInner writes both without a null check.
	 */
	private String pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();

	private String pmCreateDateTime = DefaultsProvider.getInstance().getCreateDateTime();

	private String pmLastModified = null;

	private String userId = null;

	/**
	 * 0 means unset: buildSaveStateInner skips it and the descriptor's default is 0.
	 */
	private int userIdLastNumericValue = 0;

	/**
	 * The type goes to ModelElement; the meta value is fixed to "Contract" for every instance.
	 */
	public ContractModel(ElementType type) {
		super(type);

		setMetaValue("Contract");
	}

	/**
	 * The public setter always records and fires the change; the two-argument form with false is
	 * what lazy creation uses, so creating an empty list raises no event.
	 */
	public void setStereotypes(StereotypeList value) {
		setStereotypes(value, true);
	}

	public StereotypeList getStereotypes() {
		return getOrCreateStereotypes(true);
	}

	/**
	 * The field is replaced first, then the old list's elements lose the listener and the old list
	 * is released, then the new list's elements gain the listener and the list is attached to this
	 * element under the stereotypes key. The listener is created only when the new list has at
	 * least one element; setting null clears it, so a later non-empty list gets a fresh one via
	 * getReferenceProperty. Change events run only when setReference is true.
	 */
	public void setStereotypes(StereotypeList value, boolean setReference) {
		// Unhook old value
		StereotypeList old = stereotypes;
		stereotypes = value;
		if (old != null) {
			if (stereotypesListener != null) {
				ModelNode2[] oldElements = old.getElements();
				// getElements may return null, which counts as zero elements here and in the hook
				// step below.
				int count = (oldElements == null) ? 0 : oldElements.length;
				for (int i = 0; i < count; ++i) {
					oldElements[i].removeReferencedBy(stereotypesListener);
				}
			}
			old.release();
		}

		// Hook up new value
		if (value != null) {
			ModelNode2[] newElements = value.getElements();
			int count = (newElements == null) ? 0 : newElements.length;
			if ((count > 0) && (stereotypesListener == null)) {
				// getReferenceProperty also stores the listener it creates in stereotypesListener,
				// so this assignment picks up that same object.
				stereotypesListener = getReferenceProperty(ContractModel.stereotypesKey);
			}
			for (int i = 0; i < count; ++i) {
				newElements[i].addReferencedBy(stereotypesListener);
			}

			// Stereotypes attach with false as the last argument; the comment, voice and reference
			// lists attach with true.
			value.attach(this, ContractModel.stereotypesKey, false);
		}
		else {
			stereotypesListener = null;
		}
		if (setReference) {
			commitChange();
			fireChange(ContractModel.stereotypesKey, old, value);
			registerChange();
		}
	}

	/**
	 * With create false this returns the field as it is, possibly null; with true an empty list is
	 * installed silently first, so the result is then never null.
	 */
	protected StereotypeList getOrCreateStereotypes(boolean create) {
		if (create) {
			if (stereotypes == null) {
				setStereotypes(new StereotypeListImpl(this), false);
			}
		}
		return stereotypes;
	}

	@Override
	public PropertyDescriptor getProperty(String name) {
		if (ContractModel.stereotypesKey.equals(name)) {
			return new ProxyValueHolder(this, ContractModel.stereotypesKey, "Stereotypes", false, new String[] { "Stereotype" }, getOrCreateStereotypes(true));
		}
		else if (ContractModel.taggedValuesKey.equals(name)) {
			return new TaggedValuesDescriptor(this, ContractModel.taggedValuesKey, "Tagged Values", true, new String[] { "TaggedValueContainer" }, false);
		}
		else if (ContractModel.qualityScoreKey.equals(name)) {
			return new IntPropertyDescriptor(this, ContractModel.qualityScoreKey, "Quality Score", true, -1);
		}
		else if (ContractModel.qualityReasonKey.equals(name)) {
			return new StringProperty(this, ContractModel.qualityReasonKey, "Quality Reason", true, null);
		}
		else if (ContractModel.commentsKey.equals(name)) {
			return new ElementCommand(this, ContractModel.commentsKey, "Comments", true, new String[] { "Comment" }, commentsSource);
		}
		else if (ContractModel.documentationKey.equals(name)) {
			return new DocumentationProperty(this, ContractModel.documentationKey, "Documentation", true, null);
		}
		else if (ContractModel.voicesKey.equals(name)) {
			return new ElementCommand(this, ContractModel.voicesKey, "Voices", true, new String[] { "Voice" }, voicesSource);
		}
		else if (ContractModel.referencesKey.equals(name)) {
			return new ElementCommand(this, ContractModel.referencesKey, "References", true, new String[] { "Reference" }, referencesSource);
		}
		else if (ContractModel.transitFromKey.equals(name)) {
			return new StringProperty(this, ContractModel.transitFromKey, "Transit From", true, null);
		}
		else if (ContractModel.transitToKey.equals(name)) {
			return new StringProperty(this, ContractModel.transitToKey, "Transit To", true, null);
		}
		else if (ContractModel.pmStatusKey.equals(name)) {
			return new EnumPropertyDescriptor(this, ContractModel.pmStatusKey, "Pm Status", true, new String[] { "PMStatus" });
		}
		else if (ContractModel.pmDifficultyKey.equals(name)) {
			return new EnumPropertyDescriptor(this, ContractModel.pmDifficultyKey, "Pm Difficulty", true, new String[] { "PMDifficulty" });
		}
		else if (ContractModel.pmPriorityKey.equals(name)) {
			return new EnumPropertyDescriptor(this, ContractModel.pmPriorityKey, "Pm Priority", true, new String[] { "PMPriority" });
		}
		else if (ContractModel.pmVersionKey.equals(name)) {
			return new EnumPropertyDescriptor(this, ContractModel.pmVersionKey, "Pm Version", true, new String[] { "PMVersion" });
		}
		else if (ContractModel.pmIterationKey.equals(name)) {
			return new EnumPropertyDescriptor(this, ContractModel.pmIterationKey, "Pm Iteration", true, new String[] { "PMIteration" });
		}
		else if (ContractModel.pmPhaseKey.equals(name)) {
			return new EnumPropertyDescriptor(this, ContractModel.pmPhaseKey, "Pm Phase", true, new String[] { "PMPhase" });
		}
		else if (ContractModel.pmDisciplineKey.equals(name)) {
			return new EnumPropertyDescriptor(this, ContractModel.pmDisciplineKey, "Pm Discipline", true, new String[] { "PMDiscipline" });
		}
		else if (ContractModel.pmAuthorKey.equals(name)) {
			// The author and creation-time defaults are fetched from DefaultsProvider on each call
			// rather than taken from the fields.
			return new StringProperty(this, ContractModel.pmAuthorKey, "Pm Author", true, DefaultsProvider.getInstance().getDefaultAuthor());
		}
		else if (ContractModel.pmCreateDateTimeKey.equals(name)) {
			return new StringProperty(this, ContractModel.pmCreateDateTimeKey, "Pm Create Date Time", true, DefaultsProvider.getInstance().getCreateDateTime());
		}
		else if (ContractModel.pmLastModifiedKey.equals(name)) {
			return new StringProperty(this, ContractModel.pmLastModifiedKey, "Pm Last Modified", true, null);
		}
		else if (ContractModel.userIdKey.equals(name)) {
			return new StringProperty(this, ContractModel.userIdKey, "User ID", true, null);
		}
		else if (ContractModel.userIdLastNumericValueKey.equals(name)) {
			return new IntPropertyDescriptor(this, ContractModel.userIdLastNumericValueKey, "User IDLast Numeric Value", true, 0);
		}

		return super.getProperty(name);
	}

	@Override
	public ChangeListener2 getReferenceProperty(String key) {
		if (ContractModel.stereotypesKey.equals(key)) {
			if (stereotypesListener == null) {
				stereotypesListener = new StereotypeListener(this, ContractModel.stereotypesKey);
			}
			return stereotypesListener;
		}
		else if (ContractModel.commentsKey.equals(key)) {
			if (commentsListener == null) {
				commentsListener = new CollectionListener(this, ContractModel.commentsKey);
			}
			return commentsListener;
		}
		else if (ContractModel.voicesKey.equals(key)) {
			if (voicesListener == null) {
				voicesListener = new CollectionListener(this, ContractModel.voicesKey);
			}
			return voicesListener;
		}
		else if (ContractModel.referencesKey.equals(key)) {
			if (referencesListener == null) {
				referencesListener = new CollectionListener(this, ContractModel.referencesKey);
			}
			return referencesListener;
		}
		return super.getReferenceProperty(key);
	}

	@Override
	protected XmlElement buildSaveStateInner(WriteContext context) throws IOException {
		XmlElement element = super.buildSaveStateInner(context);
		if (stereotypes != null) {
			writeChild(element, context, ContractModel.stereotypesKey, stereotypes, false);
		}
		if (taggedValuesField != null) {
			writeChild(element, context, ContractModel.taggedValuesKey, taggedValuesField, true);
		}
		if (qualityScore != -1) {
			writeInt(element, ContractModel.qualityScoreKey, qualityScore);
		}
		if (qualityReason != null) {
			writeString(element, ContractModel.qualityReasonKey, qualityReason);
		}
		if (comments != null) {
			writeChild(element, context, ContractModel.commentsKey, comments, true);
		}
		if (documentation != null) {
			writeString(element, ContractModel.documentationKey, documentation);
		}
		// Written unless it is exactly the empty string, so a null value is written too. The
		// literal name "documentation_plain" must match the one loadChildren reads.
		if ((documentationPlain == null) || !documentationPlain.equals("")) {
			writeString(element, "documentation_plain", documentationPlain);
		}
		if (voices != null) {
			writeChild(element, context, ContractModel.voicesKey, voices, true);
		}
		if (references != null) {
			writeChild(element, context, ContractModel.referencesKey, references, true);
		}
		if (transitFrom != null) {
			writeString(element, ContractModel.transitFromKey, transitFrom);
		}
		if (transitTo != null) {
			writeString(element, ContractModel.transitToKey, transitTo);
		}
		if (pmStatus != null) {
			writeChild(element, context, ContractModel.pmStatusKey, pmStatus, false);
		}
		if (pmDifficulty != null) {
			writeChild(element, context, ContractModel.pmDifficultyKey, pmDifficulty, false);
		}
		if (pmPriority != null) {
			writeChild(element, context, ContractModel.pmPriorityKey, pmPriority, false);
		}
		if (pmVersion != null) {
			writeChild(element, context, ContractModel.pmVersionKey, pmVersion, false);
		}
		if (pmIteration != null) {
			writeChild(element, context, ContractModel.pmIterationKey, pmIteration, false);
		}
		if (pmPhase != null) {
			writeChild(element, context, ContractModel.pmPhaseKey, pmPhase, false);
		}
		if (pmDiscipline != null) {
			writeChild(element, context, ContractModel.pmDisciplineKey, pmDiscipline, false);
		}
		// Author and creation time are written with no null check, unlike every other string here.
		writeString(element, ContractModel.pmAuthorKey, pmAuthor);
		writeString(element, ContractModel.pmCreateDateTimeKey, pmCreateDateTime);
		if (pmLastModified != null) {
			writeString(element, ContractModel.pmLastModifiedKey, pmLastModified);
		}
		if (userId != null) {
			writeString(element, ContractModel.userIdKey, userId);
		}
		if (userIdLastNumericValue != 0) {
			writeInt(element, ContractModel.userIdLastNumericValueKey, userIdLastNumericValue);
		}
		return element;
	}

	@Override
	protected void loadChildren(XmlElement e, ReadContext rcontext, ReadOptions options) throws IOException, ParseException {
		super.loadChildren(e, rcontext, options);
		TaggedValueList taggedValues;
		// The current container is passed in and the result is applied only when non-null, so a
		// missing entry leaves the existing tagged values as they are.
		taggedValues = (TaggedValueList) readChild(e, rcontext, ContractModel.taggedValuesKey, taggedValuesField, true, options);
		if (taggedValues != null) {
			setTaggedValues(taggedValues);
		}
		setQualityScore(readInt(e, ContractModel.qualityScoreKey, qualityScore));
		setQualityReason(readString(e, ContractModel.qualityReasonKey, qualityReason));
		// A null result clears the comment list; otherwise a new empty list is installed and the
		// items are added afterwards, so setComments sees the list before these items are in it
		// and its per-element hook loop does not touch them. The voice and reference blocks below
		// follow the same steps.
		ModelNode2[] commentItems = readChildren(e, rcontext, ContractModel.commentsKey, (ModelNode2[]) null, true, options);
		if (commentItems == null) {
			setComments((CommentList) null);
		}
		else {
			int commentCount = commentItems.length;
			setComments(new CommentList());
			for (int i = 0; i < commentCount; ++i) {
				comments.add(commentItems[i]);
			}
		}
		setDocumentation(readString(e, ContractModel.documentationKey, documentation));
		setDocumentationPlain(readString(e, "documentation_plain", documentationPlain));
		ModelNode2[] voiceItems = readChildren(e, rcontext, ContractModel.voicesKey, (ModelNode2[]) null, true, options);
		if (voiceItems == null) {
			setVoices((VoiceList) null);
		}
		else {
			int voiceCount = voiceItems.length;
			setVoices(new VoiceList());
			for (int i = 0; i < voiceCount; ++i) {
				voices.add(voiceItems[i]);
			}
		}
		ModelNode2[] referenceItems = readChildren(e, rcontext, ContractModel.referencesKey, (ModelNode2[]) null, true, options);
		if (referenceItems == null) {
			setReferences((ReferenceList) null);
		}
		else {
			int referenceCount = referenceItems.length;
			setReferences(new ReferenceList());
			for (int i = 0; i < referenceCount; ++i) {
				references.add(referenceItems[i]);
			}
		}
		setTransitFrom(readString(e, ContractModel.transitFromKey, transitFrom));
		setTransitTo(readString(e, ContractModel.transitToKey, transitTo));
		// Unlike the other strings, these two pass null rather than the current field as the
		// fallback, so the values seeded from DefaultsProvider are not what readString falls back
		// to.
		setPmAuthor(readString(e, ContractModel.pmAuthorKey, (String) null));
		setPmCreateDateTime(readString(e, ContractModel.pmCreateDateTimeKey, (String) null));
		setPmLastModified(readString(e, ContractModel.pmLastModifiedKey, pmLastModified));
		setUserId(readString(e, ContractModel.userIdKey, userId));
		setUserIdLastNumericValue(readInt(e, ContractModel.userIdLastNumericValueKey, userIdLastNumericValue));

	}

	@Override
	protected void loadExtras(XmlElement e, ReadContext rcontext, ReadOptions options) throws IOException, ParseException {
		super.loadExtras(e, rcontext, options);
		ModelNode2[] stereotypeItems = readChildren(e, rcontext, ContractModel.stereotypesKey, (ModelNode2[]) null, false, options);
		// A null result clears the stereotypes; otherwise the items go into a new
		// StereotypeListImpl only after setStereotypes has hooked it, so its listener loop does
		// not see them.
		if (stereotypeItems == null) {
			setStereotypes((StereotypeList) null);
		}
		else {
			int stereotypeCount = stereotypeItems.length;
			setStereotypes(new StereotypeListImpl(this));
			for (int i = 0; i < stereotypeCount; ++i) {
				stereotypes.addElement(stereotypeItems[i]);
			}
		}
		PmStatus status;
		// Each value is read with the current one as fallback and applied only when non-null, so
		// an absent entry never clears an existing value; the six blocks below work the same way.
		status = (PmStatus) readChild(e, rcontext, ContractModel.pmStatusKey, pmStatus, false, options);
		if (status != null) {
			setPmStatus(status);
		}
		PmDifficulty difficulty;
		difficulty = (PmDifficulty) readChild(e, rcontext, ContractModel.pmDifficultyKey, pmDifficulty, false, options);
		if (difficulty != null) {
			setPmDifficulty(difficulty);
		}
		PmPriority priority;
		priority = (PmPriority) readChild(e, rcontext, ContractModel.pmPriorityKey, pmPriority, false, options);
		if (priority != null) {
			setPmPriority(priority);
		}
		PmVersion version;
		version = (PmVersion) readChild(e, rcontext, ContractModel.pmVersionKey, pmVersion, false, options);
		if (version != null) {
			setPmVersion(version);
		}
		PmIteration iteration;
		iteration = (PmIteration) readChild(e, rcontext, ContractModel.pmIterationKey, pmIteration, false, options);
		if (iteration != null) {
			setPmIteration(iteration);
		}
		PmPhase phase;
		phase = (PmPhase) readChild(e, rcontext, ContractModel.pmPhaseKey, pmPhase, false, options);
		if (phase != null) {
			setPmPhase(phase);
		}
		PmDiscipline discipline;
		discipline = (PmDiscipline) readChild(e, rcontext, ContractModel.pmDisciplineKey, pmDiscipline, false, options);
		if (discipline != null) {
			setPmDiscipline(discipline);
		}
	}

	@Override
	public boolean setCollectionProperty(String key, ElementReference value) {
		if (ContractModel.stereotypesKey.equals(key)) {
			setStereotypes(new StereotypeListImpl(this, (ElementList3) value));
			return true;
		}
		else if (ContractModel.commentsKey.equals(key)) {
			setComments(value == null ? null : new CommentList((ElementList3) value));
			return true;
		}
		else if (ContractModel.voicesKey.equals(key)) {
			setVoices(value == null ? null : new VoiceList((ElementList3) value));
			return true;
		}
		else if (ContractModel.referencesKey.equals(key)) {
			setReferences(value == null ? null : new ReferenceList((ElementList3) value));
			return true;
		}
		return super.setCollectionProperty(key, value);
	}

	@Override
	public ElementReference getCollectionProperty(String key) {
		if (ContractModel.stereotypesKey.equals(key)) {
			return getStereotypes();
		}
		else if (ContractModel.commentsKey.equals(key)) {
			return getComments();
		}
		else if (ContractModel.voicesKey.equals(key)) {
			return getVoices();
		}
		else if (ContractModel.referencesKey.equals(key)) {
			return getReferences();
		}
		return super.getCollectionProperty(key);
	}

	@Override
	public boolean setElementProperty(String key, ModelNode2 value) {
		if (ContractModel.taggedValuesKey.equals(key)) {
			setTaggedValues((TaggedValueList) value);
			return true;
		}
		else if (ContractModel.pmStatusKey.equals(key)) {
			setPmStatus((PmStatus) value);
			return true;
		}
		else if (ContractModel.pmDifficultyKey.equals(key)) {
			setPmDifficulty((PmDifficulty) value);
			return true;
		}
		else if (ContractModel.pmPriorityKey.equals(key)) {
			setPmPriority((PmPriority) value);
			return true;
		}
		else if (ContractModel.pmVersionKey.equals(key)) {
			setPmVersion((PmVersion) value);
			return true;
		}
		else if (ContractModel.pmIterationKey.equals(key)) {
			setPmIteration((PmIteration) value);
			return true;
		}
		else if (ContractModel.pmPhaseKey.equals(key)) {
			setPmPhase((PmPhase) value);
			return true;
		}
		else if (ContractModel.pmDisciplineKey.equals(key)) {
			setPmDiscipline((PmDiscipline) value);
			return true;
		}
		return super.setElementProperty(key, value);
	}

	@Override
	public ModelNode2 getElementProperty(String key) {
		if (ContractModel.taggedValuesKey.equals(key)) {
			return getTaggedValues();
		}
		else if (ContractModel.pmStatusKey.equals(key)) {
			return getPmStatus();
		}
		else if (ContractModel.pmDifficultyKey.equals(key)) {
			return getPmDifficulty();
		}
		else if (ContractModel.pmPriorityKey.equals(key)) {
			return getPmPriority();
		}
		else if (ContractModel.pmVersionKey.equals(key)) {
			return getPmVersion();
		}
		else if (ContractModel.pmIterationKey.equals(key)) {
			return getPmIteration();
		}
		else if (ContractModel.pmPhaseKey.equals(key)) {
			return getPmPhase();
		}
		else if (ContractModel.pmDisciplineKey.equals(key)) {
			return getPmDiscipline();
		}
		return super.getElementProperty(key);
	}

	@Override
	public boolean addElementProperty(String key, ModelNode2 value) {
		if (ContractModel.taggedValuesKey.equals(key)) {
			setTaggedValues((TaggedValueList) value);
			return true;
		}
		return super.addElementProperty(key, value);
	}

	@Override
	public ModelNode2 getElementRef(String key) {
		if (ContractModel.taggedValuesKey.equals(key)) {
			return getTaggedValues();
		}
		return super.getElementRef(key);
	}

	@Override
	protected boolean isLocalOnly() {
		if (references != null) {
			Iterator iter = references.iterator();
			while (iter.hasNext()) {
				ModelElement35 node = (ModelElement35) iter.next();
				if (node.isOwnedByDiagram()) {
					return true;
				}
			}
		}
		if (voices != null) {
			Iterator iter = voices.iterator();
			while (iter.hasNext()) {
				ModelElement35 node = (ModelElement35) iter.next();
				if (node.isOwnedByDiagram()) {
					return true;
				}
			}
		}
		if (comments != null) {
			Iterator iter = comments.iterator();
			while (iter.hasNext()) {
				ModelElement35 node = (ModelElement35) iter.next();
				if (node.isOwnedByDiagram()) {
					return true;
				}
			}
		}
		if (taggedValuesField != null) {
			if (taggedValuesField.isOwnedByDiagram()) {
				return true;
			}
		}
		return super.isLocalOnly();
	}

	@Override
	public boolean setIntProperty(String key, int value) {
		if (ContractModel.qualityScoreKey.equals(key)) {
			setQualityScore(value);
			return true;
		}
		else if (ContractModel.userIdLastNumericValueKey.equals(key)) {
			setUserIdLastNumericValue(value);
			return true;
		}
		return super.setIntProperty(key, value);
	}

	@Override
	public int getIntProperty(String key) {
		if (ContractModel.qualityScoreKey.equals(key)) {
			return getQualityScore();
		}
		else if (ContractModel.userIdLastNumericValueKey.equals(key)) {
			return getUserIdLastNumericValue();
		}
		return super.getIntProperty(key);
	}

	@Override
	public String getPropertyValue(String key) {
		if (ContractModel.qualityScoreKey.equals(key)) {
			return String.valueOf(getQualityScore());
		}
		else if (ContractModel.qualityReasonKey.equals(key)) {
			return getQualityReason();
		}
		else if (ContractModel.documentationKey.equals(key)) {
			return getDocumentationPlain();
		}
		else if (ContractModel.transitFromKey.equals(key)) {
			return getTransitFrom();
		}
		else if (ContractModel.transitToKey.equals(key)) {
			return getTransitTo();
		}
		else if (ContractModel.pmAuthorKey.equals(key)) {
			return getPmAuthor();
		}
		else if (ContractModel.pmCreateDateTimeKey.equals(key)) {
			return getPmCreateDateTime();
		}
		else if (ContractModel.pmLastModifiedKey.equals(key)) {
			return getPmLastModified();
		}
		else if (ContractModel.userIdKey.equals(key)) {
			return getUserId();
		}
		else if (ContractModel.userIdLastNumericValueKey.equals(key)) {
			return String.valueOf(getUserIdLastNumericValue());
		}
		return super.getPropertyValue(key);
	}

	@Override
	public boolean setStringProperty(String key, String value) {
		if (ContractModel.qualityReasonKey.equals(key)) {
			setQualityReason(value);
			return true;
		}
		else if (ContractModel.documentationKey.equals(key)) {
			setDocumentationPlain(value);
			return true;
		}
		else if (ContractModel.transitFromKey.equals(key)) {
			setTransitFrom(value);
			return true;
		}
		else if (ContractModel.transitToKey.equals(key)) {
			setTransitTo(value);
			return true;
		}
		else if (ContractModel.pmAuthorKey.equals(key)) {
			setPmAuthor(value);
			return true;
		}
		else if (ContractModel.pmCreateDateTimeKey.equals(key)) {
			setPmCreateDateTime(value);
			return true;
		}
		else if (ContractModel.pmLastModifiedKey.equals(key)) {
			setPmLastModified(value);
			return true;
		}
		else if (ContractModel.userIdKey.equals(key)) {
			setUserId(value);
			return true;
		}
		return super.setStringProperty(key, value);
	}

	@Override
	public boolean addCollectionProperty(String key, ElementReference value) {
		if (ContractModel.commentsKey.equals(key)) {
			setComments(value == null ? null : new CommentList((ElementList3) value));
			return true;
		}
		else if (ContractModel.voicesKey.equals(key)) {
			setVoices(value == null ? null : new VoiceList((ElementList3) value));
			return true;
		}
		else if (ContractModel.referencesKey.equals(key)) {
			setReferences(value == null ? null : new ReferenceList((ElementList3) value));
			return true;
		}
		return super.addCollectionProperty(key, value);
	}

	@Override
	public ElementReference getListProperty(String key) {
		if (ContractModel.commentsKey.equals(key)) {
			return getComments();
		}
		else if (ContractModel.voicesKey.equals(key)) {
			return getVoices();
		}
		else if (ContractModel.referencesKey.equals(key)) {
			return getReferences();
		}
		return super.getListProperty(key);
	}

	@Override
	public void onChange(String key, ElementFactory5 source) {
		if (ContractModel.commentsKey.equals(key)) {
			commentsSource = source;
			return;
		}
		else if (ContractModel.voicesKey.equals(key)) {
			voicesSource = source;
			return;
		}
		else if (ContractModel.referencesKey.equals(key)) {
			referencesSource = source;
			return;
		}
		super.onChange(key, source);
	}

	@Override
	public boolean setStringPropertyB(String key, String value) {
		if (ContractModel.documentationKey.equals(key)) {
			setDocumentation(value);
			return true;
		}
		return super.setStringPropertyB(key, value);
	}

	@Override
	public String getStringPropertyFlag(String key, boolean resolveText) {
		if (ContractModel.documentationKey.equals(key)) {
			return getDocumentationText(resolveText);
		}
		return super.getStringPropertyFlag(key, resolveText);
	}

	public void setTaggedValues(TaggedValueList value) {
		// Compares by identity, so a different container with the same content still counts as a
		// change. Unlike the list setters it fires the change before moving the listener from the
		// old container to the new one. If the new container already has a change tracker it is
		// tracked again and handed back that tracker; setting null drops the listener, so the next
		// container gets a new one.
		if (taggedValuesField != value) {
			TaggedValueList old = taggedValuesField;
			taggedValuesField = value;
			commitChange();
			fireChange(ContractModel.taggedValuesKey, old, value);
			registerChange();
			if (old != null) {
				old.removeReferencedBy(taggedValuesListener);
			}
			if (value != null) {
				if (taggedValuesListener == null) {
					taggedValuesListener = new TaggedValueListener(this, ContractModel.taggedValuesKey);
				}
				value.addReferencedBy(taggedValuesListener);
				ChangeTracker tracker = value.getChangeTracker();
				if (tracker != null) {
					// re-attach the container to its change tracker
					tracker.track(value, false);
					value.setChangeTracker(tracker);
				}
			}
			else {
				taggedValuesListener = null;
			}
		}
	}

	public TaggedValueList getTaggedValues() {
		return taggedValuesField;
	}

	public void setQualityScore(int value) {
		if (qualityScore != value) {
			int old = qualityScore;
			qualityScore = value;
			registerChange();
			fireIntChange(ContractModel.qualityScoreKey, old, value);
			registerChange();
		}
	}

	public int getQualityScore() {
		return qualityScore;
	}

	public void setQualityReason(String value) {
		// The identity test covers both-null and the same object, and equals covers equal text, so
		// only a real change fires; for example old null and new "x" passes through the null
		// branch, while old "a" and new null passes because "a".equals(null) is false.
		if ((qualityReason != value) && ((qualityReason == null) || !qualityReason.equals(value))) {
			String old = qualityReason;
			qualityReason = value;
			commitChange();
			fireChange(ContractModel.qualityReasonKey, (Object) old, (Object) value);
			registerChange();
		}
	}

	public String getQualityReason() {
		return qualityReason;
	}

	public void setComments(CommentList value) {
		setComments(value, true);
	}

	public CommentList getComments() {
		return getOrCreateComments(true);
	}

	/**
	 * Same unhook and hook steps as setStereotypes, with commentsListener and the comments key,
	 * plus a change-tracker step for each new element; the list is attached with true.
	 */
	public void setComments(CommentList value, boolean setReference) {
		// Unhook old value
		CommentList old = comments;
		comments = value;
		if (old != null) {
			if (commentsListener != null) {
				ModelNode2[] oldElements = old.getElements();
				int count = (oldElements == null) ? 0 : oldElements.length;
				for (int i = 0; i < count; ++i) {
					oldElements[i].removeReferencedBy(commentsListener);
				}
			}
			old.release();
		}

		// Hook up new value
		if (value != null) {
			ModelNode2[] newElements = value.getElements();
			int count = (newElements == null) ? 0 : newElements.length;
			if ((count > 0) && (commentsListener == null)) {
				commentsListener = getReferenceProperty(ContractModel.commentsKey);
			}
			for (int i = 0; i < count; ++i) {
				newElements[i].addReferencedBy(commentsListener);
				// For an element that already has a tracker, its model views are copied, the
				// element is tracked again, and in the finally block the views are cleared and the
				// copies added back one by one. The finally runs even if track or setChangeTracker
				// throws, so the element keeps the same subscriptions either way; if
				// getModelViewArray throws or returns null, nothing is cleared or restored.
				ChangeTracker tracker = newElements[i].getChangeTracker();
				if (tracker != null) {
					Subscription[] invalidFeatures = null;
					try {
						invalidFeatures = newElements[i].getModelViewArray();
						// re-attach the element to its change tracker, then restore its subscriptions
						tracker.track(newElements[i], false);
						newElements[i].setChangeTracker(tracker);
					}
					finally {
						if (invalidFeatures != null) {
							newElements[i].clearViewsNoCheck();
							for (int j = 0; j < invalidFeatures.length; ++j) {
								newElements[i].addModelView(invalidFeatures[j]);
							}
						}
					}
				}
			}

			value.attach(this, ContractModel.commentsKey, true);
		}
		else {
			commentsListener = null;
		}
		if (setReference) {
			commitChange();
			fireChange(ContractModel.commentsKey, old, value);
			registerChange();
		}
	}

	/**
	 * Same lazy creation as getOrCreateStereotypes; the silent setter means no change event for
	 * the new empty list.
	 */
	protected CommentList getOrCreateComments(boolean create) {
		if (create) {
			if (comments == null) {
				setComments(new CommentList(), false);
			}
		}
		return comments;
	}

	public void setDocumentation(String value) {
		// Fires under the documentation key and then a boolean change on "htmlDocumentation" from
		// false to true; setDocumentationPlain fires the same pair, so a listener cannot tell from
		// the key alone which form changed.
		if ((documentation != value) && ((documentation == null) || !documentation.equals(value))) {
			String old = documentation;
			documentation = value;
			commitChange();
			fireChange(ContractModel.documentationKey, (Object) old, (Object) value);
			registerChange();
			fireBoolChange("htmlDocumentation", false, true);
		}
	}

	public String getDocumentationText() {
		return getDocumentationText(true);
	}

	/**
	 * HTML documentation wins whenever it is non-null. Otherwise the plain text is returned raw
	 * when resolveText is false or passed through TextUtils.toHtml when true; with documentation
	 * null and plain text still at its initial "", the result is "" or toHtml("") respectively.
	 */
	public String getDocumentationText(boolean resolveText) {
		if (documentation != null) {
			return documentation;
		}
		if (resolveText) {
			return TextUtils.toHtml(documentationPlain);
		}
		return documentationPlain;
	}

	public void setDocumentationPlain(String value) {
		// Setting null when the current text is non-null counts as a change, and
		// buildSaveStateInner then writes documentation_plain with a null value.
		if ((documentationPlain != value) && ((documentationPlain == null) || !documentationPlain.equals(value))) {
			String old = documentationPlain;
			documentationPlain = value;
			commitChange();
			fireChange(ContractModel.documentationKey, (Object) old, (Object) value);
			registerChange();
			fireBoolChange("htmlDocumentation", false, true);
		}
	}

	public String getDocumentationPlain() {
		return documentationPlain;
	}

	public void setVoices(VoiceList value) {
		setVoices(value, true);
	}

	public VoiceList getVoices() {
		return getOrCreateVoices(true);
	}

	/**
	 * Mirrors setComments for the voice list and voicesListener, including the per-element tracker
	 * and view restore in the loop below.
	 */
	public void setVoices(VoiceList value, boolean setReference) {
		// Unhook old value
		VoiceList old = voices;
		voices = value;
		if (old != null) {
			if (voicesListener != null) {
				ModelNode2[] oldElements = old.getElements();
				int count = (oldElements == null) ? 0 : oldElements.length;
				for (int i = 0; i < count; ++i) {
					oldElements[i].removeReferencedBy(voicesListener);
				}
			}
			old.release();
		}

		// Hook up new value
		if (value != null) {
			ModelNode2[] newElements = value.getElements();
			int count = (newElements == null) ? 0 : newElements.length;
			if ((count > 0) && (voicesListener == null)) {
				voicesListener = getReferenceProperty(ContractModel.voicesKey);
			}
			for (int i = 0; i < count; ++i) {
				newElements[i].addReferencedBy(voicesListener);
				ChangeTracker tracker = newElements[i].getChangeTracker();
				if (tracker != null) {
					Subscription[] invalidFeatures = null;
					try {
						invalidFeatures = newElements[i].getModelViewArray();
						// re-attach the element to its change tracker, then restore its subscriptions
						tracker.track(newElements[i], false);
						newElements[i].setChangeTracker(tracker);
					}
					finally {
						if (invalidFeatures != null) {
							newElements[i].clearViewsNoCheck();
							for (int j = 0; j < invalidFeatures.length; ++j) {
								newElements[i].addModelView(invalidFeatures[j]);
							}
						}
					}
				}
			}

			value.attach(this, ContractModel.voicesKey, true);
		}
		else {
			voicesListener = null;
		}
		if (setReference) {
			commitChange();
			fireChange(ContractModel.voicesKey, old, value);
			registerChange();
		}
	}

	protected VoiceList getOrCreateVoices(boolean create) {
		if (create) {
			if (voices == null) {
				setVoices(new VoiceList(), false);
			}
		}
		return voices;
	}

	public void setReferences(ReferenceList value) {
		setReferences(value, true);
	}

	public ReferenceList getReferences() {
		return getOrCreateReferences(true);
	}

	/**
	 * Mirrors setComments for the reference list and referencesListener; the elements of this list
	 * are also the first ones isLocalOnly checks.
	 */
	public void setReferences(ReferenceList value, boolean setReference) {
		// Unhook old value
		ReferenceList old = references;
		references = value;
		if (old != null) {
			if (referencesListener != null) {
				ModelNode2[] oldElements = old.getElements();
				int count = (oldElements == null) ? 0 : oldElements.length;
				for (int i = 0; i < count; ++i) {
					oldElements[i].removeReferencedBy(referencesListener);
				}
			}
			old.release();
		}

		// Hook up new value
		if (value != null) {
			ModelNode2[] newElements = value.getElements();
			int count = (newElements == null) ? 0 : newElements.length;
			if ((count > 0) && (referencesListener == null)) {
				referencesListener = getReferenceProperty(ContractModel.referencesKey);
			}
			for (int i = 0; i < count; ++i) {
				newElements[i].addReferencedBy(referencesListener);
				ChangeTracker tracker = newElements[i].getChangeTracker();
				if (tracker != null) {
					Subscription[] invalidFeatures = null;
					try {
						invalidFeatures = newElements[i].getModelViewArray();
						// re-attach the element to its change tracker, then restore its subscriptions
						tracker.track(newElements[i], false);
						newElements[i].setChangeTracker(tracker);
					}
					finally {
						if (invalidFeatures != null) {
							newElements[i].clearViewsNoCheck();
							for (int j = 0; j < invalidFeatures.length; ++j) {
								newElements[i].addModelView(invalidFeatures[j]);
							}
						}
					}
				}
			}

			value.attach(this, ContractModel.referencesKey, true);
		}
		else {
			referencesListener = null;
		}
		if (setReference) {
			commitChange();
			fireChange(ContractModel.referencesKey, old, value);
			registerChange();
		}
	}

	protected ReferenceList getOrCreateReferences(boolean create) {
		if (create) {
			if (references == null) {
				setReferences(new ReferenceList(), false);
			}
		}
		return references;
	}

	public void setTransitFrom(String value) {
		// The same null-safe comparison as setQualityReason, here and in setTransitTo, so only a
		// real change fires.
		if ((transitFrom != value) && ((transitFrom == null) || !transitFrom.equals(value))) {
			String old = transitFrom;
			transitFrom = value;
			commitChange();
			fireChange(ContractModel.transitFromKey, (Object) old, (Object) value);
			registerChange();
		}
	}

	public String getTransitFrom() {
		return transitFrom;
	}

	public void setTransitTo(String value) {
		if ((transitTo != value) && ((transitTo == null) || !transitTo.equals(value))) {
			String old = transitTo;
			transitTo = value;
			commitChange();
			fireChange(ContractModel.transitToKey, (Object) old, (Object) value);
			registerChange();
		}
	}

	public String getTransitTo() {
		return transitTo;
	}

	/**
	 * Identity comparison only. The change is fired first, then the PmListener moves from the old
	 * value to the new one; setting null drops the listener, and the next non-null value gets a
	 * new one. The other six project-management setters below follow the same steps with their own
	 * listener field and key.
	 */
	public void setPmStatus(PmStatus value) {
		if (pmStatus != value) {
			PmStatus old = pmStatus;
			pmStatus = value;
			commitChange();
			fireChange(ContractModel.pmStatusKey, old, value);
			registerChange();
			if (old != null) {
				old.removeReferencedBy(pmStatusListener);
			}
			if (value != null) {
				if (pmStatusListener == null) {
					pmStatusListener = new PmListener(this, ContractModel.pmStatusKey);
				}
				value.addReferencedBy(pmStatusListener);
			}
			else {
				pmStatusListener = null;
			}
		}
	}

	public PmStatus getPmStatus() {
		return pmStatus;
	}

	public void setPmDifficulty(PmDifficulty value) {
		if (pmDifficulty != value) {
			PmDifficulty old = pmDifficulty;
			pmDifficulty = value;
			commitChange();
			fireChange(ContractModel.pmDifficultyKey, old, value);
			registerChange();
			if (old != null) {
				old.removeReferencedBy(pmDifficultyListener);
			}
			if (value != null) {
				if (pmDifficultyListener == null) {
					pmDifficultyListener = new PmListener(this, ContractModel.pmDifficultyKey);
				}
				value.addReferencedBy(pmDifficultyListener);
			}
			else {
				pmDifficultyListener = null;
			}
		}
	}

	public PmDifficulty getPmDifficulty() {
		return pmDifficulty;
	}

	public void setPmPriority(PmPriority value) {
		if (pmPriority != value) {
			PmPriority old = pmPriority;
			pmPriority = value;
			commitChange();
			fireChange(ContractModel.pmPriorityKey, old, value);
			registerChange();
			if (old != null) {
				old.removeReferencedBy(pmPriorityListener);
			}
			if (value != null) {
				if (pmPriorityListener == null) {
					pmPriorityListener = new PmListener(this, ContractModel.pmPriorityKey);
				}
				value.addReferencedBy(pmPriorityListener);
			}
			else {
				pmPriorityListener = null;
			}
		}
	}

	public PmPriority getPmPriority() {
		return pmPriority;
	}

	public void setPmVersion(PmVersion value) {
		if (pmVersion != value) {
			PmVersion old = pmVersion;
			pmVersion = value;
			commitChange();
			fireChange(ContractModel.pmVersionKey, old, value);
			registerChange();
			if (old != null) {
				old.removeReferencedBy(pmVersionListener);
			}
			if (value != null) {
				if (pmVersionListener == null) {
					pmVersionListener = new PmListener(this, ContractModel.pmVersionKey);
				}
				value.addReferencedBy(pmVersionListener);
			}
			else {
				pmVersionListener = null;
			}
		}
	}

	public PmVersion getPmVersion() {
		return pmVersion;
	}

	public void setPmIteration(PmIteration value) {
		if (pmIteration != value) {
			PmIteration old = pmIteration;
			pmIteration = value;
			commitChange();
			fireChange(ContractModel.pmIterationKey, old, value);
			registerChange();
			if (old != null) {
				old.removeReferencedBy(pmIterationListener);
			}
			if (value != null) {
				if (pmIterationListener == null) {
					pmIterationListener = new PmListener(this, ContractModel.pmIterationKey);
				}
				value.addReferencedBy(pmIterationListener);
			}
			else {
				pmIterationListener = null;
			}
		}
	}

	public PmIteration getPmIteration() {
		return pmIteration;
	}

	public void setPmPhase(PmPhase value) {
		if (pmPhase != value) {
			PmPhase old = pmPhase;
			pmPhase = value;
			commitChange();
			fireChange(ContractModel.pmPhaseKey, old, value);
			registerChange();
			if (old != null) {
				old.removeReferencedBy(pmPhaseListener);
			}
			if (value != null) {
				if (pmPhaseListener == null) {
					pmPhaseListener = new PmListener(this, ContractModel.pmPhaseKey);
				}
				value.addReferencedBy(pmPhaseListener);
			}
			else {
				pmPhaseListener = null;
			}
		}
	}

	public PmPhase getPmPhase() {
		return pmPhase;
	}

	public void setPmDiscipline(PmDiscipline value) {
		if (pmDiscipline != value) {
			PmDiscipline old = pmDiscipline;
			pmDiscipline = value;
			commitChange();
			fireChange(ContractModel.pmDisciplineKey, old, value);
			registerChange();
			if (old != null) {
				old.removeReferencedBy(pmDisciplineListener);
			}
			if (value != null) {
				if (pmDisciplineListener == null) {
					pmDisciplineListener = new PmListener(this, ContractModel.pmDisciplineKey);
				}
				value.addReferencedBy(pmDisciplineListener);
			}
			else {
				pmDisciplineListener = null;
			}
		}
	}

	public PmDiscipline getPmDiscipline() {
		return pmDiscipline;
	}

	public void setPmAuthor(String value) {
		// Null and equal-text values are handled as in setQualityReason; a null author set here is
		// still written by buildSaveStateInner, which has no null check for it.
		if ((pmAuthor != value) && ((pmAuthor == null) || !pmAuthor.equals(value))) {
			String old = pmAuthor;
			pmAuthor = value;
			commitChange();
			fireChange(ContractModel.pmAuthorKey, (Object) old, (Object) value);
			registerChange();
		}
	}

	public String getPmAuthor() {
		return pmAuthor;
	}

	public void setPmCreateDateTime(String value) {
		// Like setPmAuthor; loadChildren calls this with the value read under the pmCreateDateTime
		// key, replacing the time seeded at construction.
		if ((pmCreateDateTime != value) && ((pmCreateDateTime == null) || !pmCreateDateTime.equals(value))) {
			String old = pmCreateDateTime;
			pmCreateDateTime = value;
			commitChange();
			fireChange(ContractModel.pmCreateDateTimeKey, (Object) old, (Object) value);
			registerChange();
		}
	}

	public String getPmCreateDateTime() {
		return pmCreateDateTime;
	}

	public void setPmLastModified(String value) {
		if ((pmLastModified != value) && ((pmLastModified == null) || !pmLastModified.equals(value))) {
			String old = pmLastModified;
			pmLastModified = value;
			registerChange();
			fireChange(ContractModel.pmLastModifiedKey, (Object) old, (Object) value);
		}
	}

	public String getPmLastModified() {
		return pmLastModified;
	}

	public void setUserId(String value) {
		// After the usual change steps, ElementIdManager is told about this element; it is not
		// told when the new value equals the old one.
		if ((userId != value) && ((userId == null) || !userId.equals(value))) {
			String old = userId;
			userId = value;
			commitChange();
			fireChange(ContractModel.userIdKey, (Object) old, (Object) value);
			registerChange();
			ElementIdManager.getInstance().updateCurrentUserId(this);
		}
	}

	public String getUserId() {
		return userId;
	}

	public void setUserIdLastNumericValue(int value) {
		// Only a differing value fires an int change; setting 0 makes buildSaveStateInner leave
		// the counter out.
		if (userIdLastNumericValue != value) {
			int old = userIdLastNumericValue;
			userIdLastNumericValue = value;
			registerChange();
			fireIntChange(ContractModel.userIdLastNumericValueKey, old, value);
			registerChange();
		}
	}

	public int getUserIdLastNumericValue() {
		return userIdLastNumericValue;
	}
}
