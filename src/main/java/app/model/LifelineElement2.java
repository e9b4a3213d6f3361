/*
 * Holds the lifeline-specific properties of a model element: scalar flags and strings, owned child
 * lists, project-management values and a base classifier that is kept either as a resolved element
 * or as a bare name. Each property follows one mutation path: its setter compares with the current
 * value, stores it, calls commitChange, fires a change event and calls registerChange. Key-based
 * accessors dispatch on the KEY_ strings to those typed setters and getters, and any other key
 * goes to the superclass. Saving writes only values that differ from their defaults. Loading is
 * split between loadChildren, which handles scalars and owned lists, and loadExtras, which handles
 * stereotypes, the project-management values and the base classifier reference. List properties
 * keep a cached listener that each contained element is registered with, and the listener is
 * swapped whenever the list is replaced.
 */
package app.model;

import java.beans.PropertyChangeListener;
import java.io.IOException;
import java.util.Iterator;

/**
 * Abstract base whose constructor also gives every new instance the default name "LifeLine";
 * subclasses supply the element type.
 */
public abstract class LifelineElement2 extends ModelElement {

	/**
	 * Property keys. Each one is the child name used when saving and loading, and it is also the
	 * selector for the key-based get/set methods below. KEY_DOCUMENTATION and KEY_BASE_CLASSIFIER
	 * also form the derived names "documentation_plain" and "baseClassifier_string".
	 */
	public static final String KEY_STEREOTYPES          = "stereotypes";
    public static final String KEY_TAGGED_VALUES        = "taggedValues";
    public static final String KEY_QUALITY_SCORE        = "qualityScore";
    public static final String KEY_QUALITY_REASON       = "qualityReason";
    public static final String KEY_COMMENTS             = "comments";
    public static final String KEY_DOCUMENTATION        = "documentation";
    public static final String KEY_VOICES               = "voices";
    public static final String KEY_REFERENCES           = "references";
    public static final String KEY_TRANSIT_FROM         = "transitFrom";
    public static final String KEY_TRANSIT_TO           = "transitTo";
    public static final String KEY_PM_STATUS            = "pmStatus";
    public static final String KEY_PM_DIFFICULTY        = "pmDifficulty";
    public static final String KEY_PM_PRIORITY          = "pmPriority";
    public static final String KEY_PM_VERSION           = "pmVersion";
    public static final String KEY_PM_ITERATION         = "pmIteration";
    public static final String KEY_PM_PHASE             = "pmPhase";
    public static final String KEY_PM_DISCIPLINE        = "pmDiscipline";
    public static final String KEY_PM_AUTHOR            = "pmAuthor";
    public static final String KEY_PM_CREATE_DATE_TIME  = "pmCreateDateTime";
    public static final String KEY_PM_LAST_MODIFIED     = "pmLastModified";
    public static final String KEY_USER_ID              = "userID";
    public static final String KEY_USER_ID_LAST_NUMERIC_VALUE = "userIDLastNumericValue";
    public static final String KEY_MULTIPLICITY_DETAIL  = "multiplicityDetail";
    public static final String KEY_MULTIPLICITY         = "multiplicity";
    public static final String KEY_BASE_CLASSIFIER      = "baseClassifier";
    public static final String KEY_CLASS_LEVEL_STEREOTYPE = "classLevelStereotype";
    public static final String KEY_ACTIVE               = "active";
    public static final String KEY_ACTIVATIONS          = "activations";
    public static final String KEY_CONCURRENTS          = "concurrents";
    public static final String KEY_STOPPED              = "stopped";
    public static final String KEY_MULTI_OBJECT         = "multiObject";
    public static final String KEY_ATTRIBUTE_LINKS      = "attributeLinks";
    public static final String KEY_CLASS			    = "class";
    public static final String KEY_STATE_INVARIANTS     = "stateInvariants";
	
    /**
     * Null until getStereotypes or a setter installs a list. stereotypesRef is the listener that
     * the list's elements are registered with through addReferencedBy.
     */
    private StereotypeList stereotypeSet = null;
    private ChangeListener2 stereotypesRef;
    /**
     * Tagged value container. taggedValuesRef is created in setTaggedValues, not in
     * getReferenceProperty.
     */
    private TaggedValueList taggedValueSet = null;
    private ChangeListener2 taggedValuesRef;
    /**
     * -1 marks an unset score. Save skips it, and the property descriptor uses -1 as its default.
     */
    private int qualityScore = -1;
    private String qualityReason = null;
    private CommentList commentList = null;
    private ChangeListener2 commentsRef;
    /**
     * Factory handed in through onChange and passed to the Comments descriptor in getProperty; it
     * stays null until onChange supplies it. The other *Assoc fields work the same way for their
     * keys.
     */
    private ElementFactory5 commentsAssoc;
    /**
     * Rich documentation text. It may be null, and getDocumentationText prefers it over
     * documentationPlain when it is set.
     */
    private String documentationText;
    /**
     * Plain documentation, defaulting to the empty string. Save skips exactly that default.
     */
    private String documentationPlain = "";
    private VoiceList voiceList = null;
    private ChangeListener2 voicesRef;
    private ElementFactory5 voicesAssoc;
    private ReferenceList referenceList = null;
    private ChangeListener2 referencesRef;
    private ElementFactory5 referencesAssoc;
    private String transitFrom = null;
    private String transitTo = null;
    private PmStatus pmStatus = null;
    private ChangeListener2 pmStatusRef;
    private PmDifficulty pmDifficulty = null;
    private ChangeListener2 pmDifficultyRef;
    private PmPriority pmPriority = null;
    private ChangeListener2 pmPriorityRef;
    private PmVersion pmVersion = null;
    private ChangeListener2 pmVersionRef;
    private PmIteration pmIteration = null;
    private ChangeListener2 pmIterationRef;
    private PmPhase pmPhase = null;
    private ChangeListener2 pmPhaseRef;
    private PmDiscipline pmDiscipline = null;
    private ChangeListener2 pmDisciplineRef;
    /**
     * Author and creation time are filled from DefaultsProvider when the instance is built, and
     * buildSaveStateInner always writes both.
     */
    private String pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();
    private String pmCreateDateTime = DefaultsProvider.getInstance().getCreateDateTime();
    private String pmLastModified = null;
    private String userId = null;
    /**
     * 0 is the default and is not written on save.
     */
    private int userIdLastNumericValue = 0;
    private MultiplicityDetail multiplicityDetail = null;
    private ChangeListener2 multiplicityDetailRef;
    /**
     * "Unspecified" matches the default of the enum descriptor and is not written on save.
     */
    private String multiplicity = "Unspecified";
	/**
	 * The resolved base classifier and its name are kept mutually exclusive: setBaseClassifier
	 * clears the name and setBaseClassifierName clears the reference.
	 */
	private ModelNode2 baseClassifier;
	private String baseClassifierName = null;
    /**
     * Both listeners are attached to whichever element is the current baseClassifier and detached
     * when it is replaced or cleared.
     */
    private ChangeListener2 baseClassifierListener = new AttributeBinding(this, "baseClassifier");
    private PropertyChangeListener basePropertyListener = new ArgumentsChangeListener(this, "PROP_BASE_CLASSIFIER");
    private boolean classLevelStereotype = false;
    private boolean active = false;
    private ActivationCollection activationList = null;
    private ChangeListener2 activationsRef;
    private ElementFactory5 activationsAssoc;
    private ConcurrentCollection concurrentList = null;
    private ChangeListener2 concurrentsRef;
    private ElementFactory5 concurrentsAssoc;
    private boolean stopped = false;
    private boolean multiObject = false;
    private AttributeLinkContainer attributeLinkList = null;
    private ChangeListener2 attributeLinksRef;
    private ElementFactory5 attributeLinksAssoc;
    /**
     * Backs KEY_CLASS ("class").
     */
    private boolean classFlag = false;
	private ElementList4 stateInvariantList = null;
    private ChangeListener2 stateInvariantsRef;
    private ElementFactory5 stateInvariantsAssoc;

    /**
     * Creates a new lifeline element.
     */
	public LifelineElement2(ElementType type) {
		super(type);
		// Gives every new lifeline the default name before any loaded or user-set name replaces
		// it.
		setName("LifeLine");
	}

	/**
	 * Public form: replaces the list and always commits and fires the change.
	 */
	public void setStereotypes(StereotypeList s) {
		setStereotypes(s, true);
	}

	/**
	 * Never returns null, because a missing list is created empty first. That creation fires no
	 * change event.
	 */
	public StereotypeList getStereotypes() {
		return ensureStereotypes(true);
	}

	/**
	 * Replaces the stereotype list, moving back-references from the old list's elements to the new
	 * ones. When handleNullList is false, nothing is committed, fired or registered;
	 * ensureStereotypes relies on this to create the empty list silently.
	 */
	public void setStereotypes(StereotypeList s, boolean handleNullList) {
		StereotypeList old = stereotypeSet;
		stereotypeSet = s;
		if (old != null) {
			// Old elements are unregistered only if a listener was ever created. A list that was
			// installed empty and never got a listener has nothing to undo.
			if (stereotypesRef != null) {
				ModelNode2[] array = old.getElements();
				int size = array == null ? 0 : array.length;
				for (int i = 0; i < size; i++) {
					array[i].removeReferencedBy(stereotypesRef);
				}
			}
			old.release();
		}
		if (s != null) {
			ModelNode2[] array = s.getElements();
			int size = array == null ? 0 : array.length;
			// The listener is created lazily and only when the new list has elements. Installing
			// an empty list with no prior listener leaves stereotypesRef null, and the loop below
			// then runs zero times.
			if (size > 0 && stereotypesRef == null) {
				stereotypesRef = getReferenceProperty(KEY_STEREOTYPES);
			}
			for (int i = 0; i < size; i++) {
				array[i].addReferencedBy(stereotypesRef);
			}
			// Binds the list to this owner under its key. The stereotype list passes false as the
			// last argument, while every other owned list passes true.
			s.attach(this, KEY_STEREOTYPES, false);
		} else {
			// Dropping the listener on a null list means the next non-empty list gets one again
			// through getReferenceProperty.
			stereotypesRef = null;
		}
		if (handleNullList) {
			// commitChange, the fired event and registerChange run in this order in every setter
			// of this class.
			commitChange();
			fireChange(KEY_STEREOTYPES, old, s);
			registerChange();
		}
	}

	/**
	 * With exists false this only returns the current list, which may be null. With exists true it
	 * creates an empty list through the silent setter path.
	 */
	protected StereotypeList ensureStereotypes(boolean exists) {
		if (exists && stereotypeSet == null) {
			setStereotypes(new StereotypeListImpl(this), false);
		}
		return stereotypeSet;
	}
	@Override
	public PropertyDescriptor getProperty(String propertyName) {
		if (KEY_STEREOTYPES.equals(propertyName)) {
			// Calling ensureStereotypes(true) here means that merely asking for the stereotype
			// descriptor creates an empty list when none exists.
			return new ProxyValueHolder(this, KEY_STEREOTYPES, "Stereotypes", false, new String[] { "Stereotype" }, ensureStereotypes(true));
		} else if (KEY_TAGGED_VALUES.equals(propertyName)) {
			return new TaggedValuesDescriptor(this, KEY_TAGGED_VALUES, "Tagged Values", true, new String[] { "TaggedValueContainer" }, false);
		} else if (KEY_QUALITY_SCORE.equals(propertyName)) {
			return new IntPropertyDescriptor(this, KEY_QUALITY_SCORE, "Quality Score", true, -1);
		} else if (KEY_QUALITY_REASON.equals(propertyName)) {
			return new StringProperty(this, KEY_QUALITY_REASON, "Quality Reason", true, null);
		} else if (KEY_COMMENTS.equals(propertyName)) {
			// commentsAssoc is whatever onChange last stored for KEY_COMMENTS, and it may be null.
			return new ElementCommand(this, KEY_COMMENTS, "Comments", true, new String[] { "Comment" }, commentsAssoc);
		} else if (KEY_DOCUMENTATION.equals(propertyName)) {
			return new DocumentationProperty(this, KEY_DOCUMENTATION, "Documentation", true, null);
		} else if (KEY_VOICES.equals(propertyName)) {
			return new ElementCommand(this, KEY_VOICES, "Voices", true, new String[] { "Voice" }, voicesAssoc);
		} else if (KEY_REFERENCES.equals(propertyName)) {
			return new ElementCommand(this, KEY_REFERENCES, "References", true, new String[] { "Reference" }, referencesAssoc);
		} else if (KEY_TRANSIT_FROM.equals(propertyName)) {
			return new StringProperty(this, KEY_TRANSIT_FROM, "Transit From", true, null);
		} else if (KEY_TRANSIT_TO.equals(propertyName)) {
			return new StringProperty(this, KEY_TRANSIT_TO, "Transit To", true, null);
		} else if (KEY_PM_STATUS.equals(propertyName)) {
			return new EnumPropertyDescriptor(this, KEY_PM_STATUS, "Pm Status", true, new String[] { "PMStatus" });
		} else if (KEY_PM_DIFFICULTY.equals(propertyName)) {
			return new EnumPropertyDescriptor(this, KEY_PM_DIFFICULTY, "Pm Difficulty", true, new String[] { "PMDifficulty" });
		} else if (KEY_PM_PRIORITY.equals(propertyName)) {
			return new EnumPropertyDescriptor(this, KEY_PM_PRIORITY, "Pm Priority", true, new String[] { "PMPriority" });
		} else if (KEY_PM_VERSION.equals(propertyName)) {
			return new EnumPropertyDescriptor(this, KEY_PM_VERSION, "Pm Version", true, new String[] { "PMVersion" });
		} else if (KEY_PM_ITERATION.equals(propertyName)) {
			return new EnumPropertyDescriptor(this, KEY_PM_ITERATION, "Pm Iteration", true, new String[] { "PMIteration" });
		} else if (KEY_PM_PHASE.equals(propertyName)) {
			return new EnumPropertyDescriptor(this, KEY_PM_PHASE, "Pm Phase", true, new String[] { "PMPhase" });
		} else if (KEY_PM_DISCIPLINE.equals(propertyName)) {
			return new EnumPropertyDescriptor(this, KEY_PM_DISCIPLINE, "Pm Discipline", true, new String[] { "PMDiscipline" });
		} else if (KEY_PM_AUTHOR.equals(propertyName)) {
			return new StringProperty(this, KEY_PM_AUTHOR, "Pm Author", true, DefaultsProvider.getInstance().getDefaultAuthor());
		} else if (KEY_PM_CREATE_DATE_TIME.equals(propertyName)) {
			return new StringProperty(this, KEY_PM_CREATE_DATE_TIME, "Pm Create Date Time", true, DefaultsProvider.getInstance().getCreateDateTime());
		} else if (KEY_PM_LAST_MODIFIED.equals(propertyName)) {
			return new StringProperty(this, KEY_PM_LAST_MODIFIED, "Pm Last Modified", true, null);
		} else if (KEY_USER_ID.equals(propertyName)) {
			return new StringProperty(this, KEY_USER_ID, "User ID", true, null);
		} else if (KEY_USER_ID_LAST_NUMERIC_VALUE.equals(propertyName)) {
			return new IntPropertyDescriptor(this, KEY_USER_ID_LAST_NUMERIC_VALUE, "User IDLast Numeric Value", true, 0);
		} else if (KEY_MULTIPLICITY_DETAIL.equals(propertyName)) {
			return new TaggedValuesDescriptor(this, KEY_MULTIPLICITY_DETAIL, "Multiplicity Detail", true, new String[] { "Multiplicity" }, false);
		} else if (KEY_MULTIPLICITY.equals(propertyName)) {
			// Offers seven fixed choices with "Unspecified" as the default. setMultiplicity itself
			// does not check a value against these choices.
			return new EnumDescriptor(this, KEY_MULTIPLICITY, "Multiplicity", true, "Unspecified", new String[] {
					"Unspecified", "0", "0..1",
					"0..*", "1", "1..*",
			"*" }, true);
		} else if (KEY_BASE_CLASSIFIER.equals(propertyName)) {
			// The base classifier may refer to a Class, Component or SysMLBlock element.
			return new ValueAttribute(this, KEY_BASE_CLASSIFIER, "Base Classifier", false, new String[] { "Class", "Component", "SysMLBlock" }, false);
		} else if (KEY_CLASS_LEVEL_STEREOTYPE.equals(propertyName)) {
			return new BooleanPropertyDescriptor(this, KEY_CLASS_LEVEL_STEREOTYPE, "Class Level Stereotype", false, false);
		} else if (KEY_ACTIVE.equals(propertyName)) {
			return new BooleanPropertyDescriptor(this, KEY_ACTIVE, "Active", true, false);
		} else if (KEY_ACTIVATIONS.equals(propertyName)) {
			return new ElementCommand(this, KEY_ACTIVATIONS, "Activations", true, new String[] { "Activation" }, activationsAssoc);
		} else if (KEY_CONCURRENTS.equals(propertyName)) {
			return new ElementCommand(this, KEY_CONCURRENTS, "Concurrents", true, new String[] { "Concurrent" }, concurrentsAssoc);
		} else if (KEY_STOPPED.equals(propertyName)) {
			return new BooleanPropertyDescriptor(this, KEY_STOPPED, "Stopped", true, false);
		} else if (KEY_MULTI_OBJECT.equals(propertyName)) {
			return new BooleanPropertyDescriptor(this, KEY_MULTI_OBJECT, "Multi Object", true, false);
		} else if (KEY_ATTRIBUTE_LINKS.equals(propertyName)) {
			return new ElementCommand(this, KEY_ATTRIBUTE_LINKS, "Attribute Links", false, new String[] { "AttributeLink" }, attributeLinksAssoc);
		} else if (KEY_CLASS.equals(propertyName)) {
			return new BooleanPropertyDescriptor(this, KEY_CLASS, "Class", false, false);
		} else if (KEY_STATE_INVARIANTS.equals(propertyName)) {
			return new ElementCommand(this, KEY_STATE_INVARIANTS, "State Invariants", true, new String[] { "StateInvariant" }, stateInvariantsAssoc);
		}		return super.getProperty(propertyName);
	}

	@Override
	public ChangeListener2 getReferenceProperty(String propertyName) {
		if (KEY_STEREOTYPES.equals(propertyName)) {
			if (stereotypesRef == null) {
				stereotypesRef = new StereotypeListener(this, propertyName);
			}
			return stereotypesRef;
		} else if (KEY_COMMENTS.equals(propertyName)) {
			if (commentsRef == null) {
				commentsRef = new CollectionListener(this, propertyName);
			}
			return commentsRef;
		} else if (KEY_VOICES.equals(propertyName)) {
			if (voicesRef == null) {
				voicesRef = new CollectionListener(this, propertyName);
			}
			return voicesRef;
		} else if (KEY_REFERENCES.equals(propertyName)) {
			if (referencesRef == null) {
				referencesRef = new CollectionListener(this, propertyName);
			}
			return referencesRef;
		} else if (KEY_ACTIVATIONS.equals(propertyName)) {
			if (activationsRef == null) {
				activationsRef = new CollectionListener(this, propertyName);
			}
			return activationsRef;
		} else if (KEY_CONCURRENTS.equals(propertyName)) {
			if (concurrentsRef == null) {
				concurrentsRef = new CollectionListener(this, propertyName);
			}
			return concurrentsRef;
		} else if (KEY_ATTRIBUTE_LINKS.equals(propertyName)) {
			if (attributeLinksRef == null) {
				attributeLinksRef = new CollectionListener(this, propertyName);
			}
			return attributeLinksRef;
		} else if (KEY_STATE_INVARIANTS.equals(propertyName)) {
			if (stateInvariantsRef == null) {
				stateInvariantsRef = new CollectionListener(this, propertyName);
			}
			return stateInvariantsRef;
		}		return super.getReferenceProperty(propertyName);
	}

	/**
	 * Builds a XmlElement representing this object's state.
	 * 
	 * @param context a write context indicating how/what to write
	 * @return the built file element
	 * @throws IOException on error
	 */
	@Override
	protected XmlElement buildSaveStateInner(WriteContext context) throws IOException {
		// The superclass state is written first, and this class then appends its own entries. Each
		// entry is written only when it differs from its default, so a loader that falls back to
		// the current field keeps the default for absent entries.
		XmlElement elem = super.buildSaveStateInner(context);
		if (stereotypeSet != null) {
			writeChild(elem, context, KEY_STEREOTYPES, stereotypeSet, false);
		}
		if (taggedValueSet != null) {
			writeChild(elem, context, KEY_TAGGED_VALUES, taggedValueSet, true);
		}
		if (qualityScore != -1) {
			writeInt(elem, KEY_QUALITY_SCORE, qualityScore);
		}
		if (qualityReason != null) {
			writeString(elem, KEY_QUALITY_REASON, qualityReason);
		}
		if (commentList != null) {
			writeChild(elem, context, KEY_COMMENTS, commentList, true);
		}
		if (documentationText != null) {
			writeString(elem, KEY_DOCUMENTATION, documentationText);
		}
		// Skips only the empty-string default. For example, "" is not written, while "note" and a
		// null value both are.
		if (documentationPlain == null || !documentationPlain.equals("")) {
			writeString(elem, KEY_DOCUMENTATION + "_plain", documentationPlain);
		}
		if (voiceList != null) {
			writeChild(elem, context, KEY_VOICES, voiceList, true);
		}
		if (referenceList != null) {
			writeChild(elem, context, KEY_REFERENCES, referenceList, true);
		}
		if (transitFrom != null) {
			writeString(elem, KEY_TRANSIT_FROM, transitFrom);
		}
		if (transitTo != null) {
			writeString(elem, KEY_TRANSIT_TO, transitTo);
		}
		if (pmStatus != null) {
			writeChild(elem, context, KEY_PM_STATUS, pmStatus, false);
		}
		if (pmDifficulty != null) {
			writeChild(elem, context, KEY_PM_DIFFICULTY, pmDifficulty, false);
		}
		if (pmPriority != null) {
			writeChild(elem, context, KEY_PM_PRIORITY, pmPriority, false);
		}
		if (pmVersion != null) {
			writeChild(elem, context, KEY_PM_VERSION, pmVersion, false);
		}
		if (pmIteration != null) {
			writeChild(elem, context, KEY_PM_ITERATION, pmIteration, false);
		}
		if (pmPhase != null) {
			writeChild(elem, context, KEY_PM_PHASE, pmPhase, false);
		}
		if (pmDiscipline != null) {
			writeChild(elem, context, KEY_PM_DISCIPLINE, pmDiscipline, false);
		}
		// Author and creation time have no default check and are always saved.
		writeString(elem, KEY_PM_AUTHOR, pmAuthor);
		writeString(elem, KEY_PM_CREATE_DATE_TIME, pmCreateDateTime);
		if (pmLastModified != null) {
			writeString(elem, KEY_PM_LAST_MODIFIED, pmLastModified);
		}
		if (userId != null) {
			writeString(elem, KEY_USER_ID, userId);
		}
		if (userIdLastNumericValue != 0) {
			writeInt(elem, KEY_USER_ID_LAST_NUMERIC_VALUE, userIdLastNumericValue);
		}
		if (multiplicityDetail != null) {
			writeChild(elem, context, KEY_MULTIPLICITY_DETAIL, multiplicityDetail, true);
		}
		// Null or any value other than "Unspecified" is written; for example, "0..*" is saved and
		// "Unspecified" is not.
		if (multiplicity == null || !multiplicity.equals("Unspecified")) {
			writeString(elem, KEY_MULTIPLICITY, multiplicity);
		}
		// Normally at most one of the name and the reference is set, because each setter clears
		// the other. Both checks are independent, though, so each is written if present.
		if (baseClassifierName != null) {
			writeString(elem, KEY_BASE_CLASSIFIER + "_string", baseClassifierName);
		}
		if (baseClassifier != null) {
			writeChild(elem, context, KEY_BASE_CLASSIFIER, baseClassifier, false);
		}
		if (classLevelStereotype) {
			writeBoolean(elem, KEY_CLASS_LEVEL_STEREOTYPE, classLevelStereotype);
		}
		if (active) {
			writeBoolean(elem, KEY_ACTIVE, active);
		}
		if (activationList != null) {
			writeChild(elem, context, KEY_ACTIVATIONS, activationList, true);
		}
		if (concurrentList != null) {
			writeChild(elem, context, KEY_CONCURRENTS, concurrentList, true);
		}
		if (stopped) {
			writeBoolean(elem, KEY_STOPPED, stopped);
		}
		if (multiObject) {
			writeBoolean(elem, KEY_MULTI_OBJECT, multiObject);
		}
		if (attributeLinkList != null) {
			writeChild(elem, context, KEY_ATTRIBUTE_LINKS, attributeLinkList, true);
		}
		if (classFlag) {
			writeBoolean(elem, KEY_CLASS, classFlag);
		}
		if (stateInvariantList != null) {
			writeChild(elem, context, KEY_STATE_INVARIANTS, stateInvariantList, true);
		}
		return elem;
	}

	/**
	 * Rebuilds this object's state from the provided file element and
	 * nested elements.
	 * 
	 * @param source the source file element including all nested
	 * 		element trees as children
	 * @param reader the invoking reader
	 * @param options options to alter the way that a load is performed
	 * @throws IOException on error in or through a stream-related call
	 * @throws ParseException on parse error during this operation
	 */
	@Override
	protected void loadChildren(XmlElement source, ReadContext reader, ReadOptions options) throws IOException, ParseException {
		// Each scalar read passes the current field as its fallback, and each value goes through
		// its public setter, so loading fires the same change events as editing would. Owned lists
		// are rebuilt from scratch: an absent list becomes null.
		super.loadChildren(source, reader, options);
		// Tagged values are replaced only when a container was read. A null result keeps the
		// existing container instead of clearing it.
		TaggedValueList taggedValues = (TaggedValueList) readChild(source, reader, KEY_TAGGED_VALUES, taggedValueSet, true, options);
		if (taggedValues != null) {
			setTaggedValues(taggedValues);
		}
		setQualityScore(readInt(source, KEY_QUALITY_SCORE, qualityScore));
		setQualityReason(readString(source, KEY_QUALITY_REASON, qualityReason));
		// The comment list is rebuilt by installing an empty list and then adding the read
		// elements. Because of that order, the per-element registration loop in setComments sees
		// no elements; the voices, references, activations, concurrents, attribute links and state
		// invariants below are rebuilt the same way.
		ModelNode2[] commentListPairs = readChildren(source, reader, KEY_COMMENTS, (ModelNode2[]) null, true, options);
		if (commentListPairs == null) {
			setComments((CommentList) null);
		} else {
			int count = commentListPairs.length;
			setComments(new CommentList());
			for (int i = 0; i < count; i++) {
				commentList.add(commentListPairs[i]);
			}
		}
		// documentation_plain is read separately from documentation, so both forms are restored
		// independently.
		setDocumentation(readString(source, KEY_DOCUMENTATION, documentationText));
		setDocumentationPlain(readString(source, KEY_DOCUMENTATION + "_plain", documentationPlain));
		ModelNode2[] voiceListPairs = readChildren(source, reader, KEY_VOICES, (ModelNode2[]) null, true, options);
		if (voiceListPairs == null) {
			setVoices((VoiceList) null);
		} else {
			int count = voiceListPairs.length;
			setVoices(new VoiceList());
			for (int i = 0; i < count; i++) {
				voiceList.add(voiceListPairs[i]);
			}
		}
		ModelNode2[] referenceListPairs = readChildren(source, reader, KEY_REFERENCES, (ModelNode2[]) null, true, options);
		if (referenceListPairs == null) {
			setReferences((ReferenceList) null);
		} else {
			int count = referenceListPairs.length;
			setReferences(new ReferenceList());
			for (int i = 0; i < count; i++) {
				referenceList.add(referenceListPairs[i]);
			}
		}
		setTransitFrom(readString(source, KEY_TRANSIT_FROM, transitFrom));
		setTransitTo(readString(source, KEY_TRANSIT_TO, transitTo));
		// Author and creation time pass null rather than the current field as fallback, unlike the
		// neighbouring reads.
		setPmAuthor(readString(source, KEY_PM_AUTHOR, (String) null));
		setPmCreateDateTime(readString(source, KEY_PM_CREATE_DATE_TIME, (String) null));
		setPmLastModified(readString(source, KEY_PM_LAST_MODIFIED, pmLastModified));
		setUserId(readString(source, KEY_USER_ID, userId));
		setUserIdLastNumericValue(readInt(source, KEY_USER_ID_LAST_NUMERIC_VALUE, userIdLastNumericValue));
		// The local variable shadows the field, hence the explicit this. A null result keeps the
		// existing detail.
		MultiplicityDetail multiplicityDetail = (MultiplicityDetail) readChild(source, reader, KEY_MULTIPLICITY_DETAIL, this.multiplicityDetail, true, options);
		if (multiplicityDetail != null) {
			setMultiplicityDetail(multiplicityDetail);
		}
		setMultiplicity(readString(source, KEY_MULTIPLICITY, multiplicity));
		// Only the name form of the base classifier is restored here; the element reference is
		// restored in loadExtras.
		setBaseClassifierName(readString(source, KEY_BASE_CLASSIFIER + "_string", baseClassifierName));
		setClassLevelStereotype(readBoolean(source, KEY_CLASS_LEVEL_STEREOTYPE, classLevelStereotype));
		setActive(readBoolean(source, KEY_ACTIVE, active));
		ModelNode2[] activationListPairs = readChildren(source, reader, KEY_ACTIVATIONS, (ModelNode2[]) null, true, options);
		if (activationListPairs == null) {
			setActivations((ActivationCollection) null);
		} else {
			int count = activationListPairs.length;
			setActivations(new ActivationCollection());
			for (int i = 0; i < count; i++) {
				activationList.add(activationListPairs[i]);
			}
		}
		ModelNode2[] concurrentListPairs = readChildren(source, reader, KEY_CONCURRENTS, (ModelNode2[]) null, true, options);
		if (concurrentListPairs == null) {
			setConcurrents((ConcurrentCollection) null);
		} else {
			int count = concurrentListPairs.length;
			setConcurrents(new ConcurrentCollection());
			for (int i = 0; i < count; i++) {
				concurrentList.add(concurrentListPairs[i]);
			}
		}
		setStopped(readBoolean(source, KEY_STOPPED, stopped));
		setMultiObject(readBoolean(source, KEY_MULTI_OBJECT, multiObject));
		ModelNode2[] attributeLinkListPairs = readChildren(source, reader, KEY_ATTRIBUTE_LINKS, (ModelNode2[]) null, true, options);
		if (attributeLinkListPairs == null) {
			setAttributeLinks((AttributeLinkContainer) null);
		} else {
			int count = attributeLinkListPairs.length;
			setAttributeLinks(new AttributeLinkContainer());
			for (int i = 0; i < count; i++) {
				attributeLinkList.add(attributeLinkListPairs[i]);
			}
		}
		setClassFlag(readBoolean(source, KEY_CLASS, classFlag));
		ModelNode2[] stateInvariantListPairs = readChildren(source, reader, KEY_STATE_INVARIANTS, (ModelNode2[]) null, true, options);
		if (stateInvariantListPairs == null) {
			setStateInvariants((ElementList4) null);
		} else {
			int count = stateInvariantListPairs.length;
			setStateInvariants(new ElementList4());
			for (int i = 0; i < count; i++) {
				stateInvariantList.add(stateInvariantListPairs[i]);
			}
		}
	}

	/**
	 * Loads the stereotypes, the project management values and the base
	 * classifier from the provided file element.
	 */
	@Override
	protected void loadExtras(XmlElement source, ReadContext reader, ReadOptions options) throws IOException, ParseException {
		// Loads the properties that refer to other model elements (stereotypes, the seven
		// project-management values and the base classifier reference) after the superclass
		// extras.
		super.loadExtras(source, reader, options);
		// Unlike the owned lists in loadChildren, stereotypes are read with false as the last
		// argument. An absent entry clears the list.
		ModelNode2[] stereotypeSetPairs = readChildren(source, reader, KEY_STEREOTYPES, (ModelNode2[]) null, false, options);
		if (stereotypeSetPairs == null) {
			setStereotypes((StereotypeList) null);
		} else {
			int count = stereotypeSetPairs.length;
			// This goes through the committing setter, so installing the list fires a change
			// before any stereotype is added.
			setStereotypes(new StereotypeListImpl(this));
			for (int i = 0; i < count; i++) {
				stereotypeSet.add(stereotypeSetPairs[i]);
			}
		}
		// Each project-management value is replaced only when one was read. A null result keeps
		// the current value rather than clearing it.
		PmStatus pmStatus = (PmStatus) readChild(source, reader, KEY_PM_STATUS, this.pmStatus, false, options);
		if (pmStatus != null) {
			setPmStatus(pmStatus);
		}
		PmDifficulty pmDifficulty = (PmDifficulty) readChild(source, reader, KEY_PM_DIFFICULTY, this.pmDifficulty, false, options);
		if (pmDifficulty != null) {
			setPmDifficulty(pmDifficulty);
		}
		PmPriority pmPriority = (PmPriority) readChild(source, reader, KEY_PM_PRIORITY, this.pmPriority, false, options);
		if (pmPriority != null) {
			setPmPriority(pmPriority);
		}
		PmVersion pmVersion = (PmVersion) readChild(source, reader, KEY_PM_VERSION, this.pmVersion, false, options);
		if (pmVersion != null) {
			setPmVersion(pmVersion);
		}
		PmIteration pmIteration = (PmIteration) readChild(source, reader, KEY_PM_ITERATION, this.pmIteration, false, options);
		if (pmIteration != null) {
			setPmIteration(pmIteration);
		}
		PmPhase pmPhase = (PmPhase) readChild(source, reader, KEY_PM_PHASE, this.pmPhase, false, options);
		if (pmPhase != null) {
			setPmPhase(pmPhase);
		}
		PmDiscipline pmDiscipline = (PmDiscipline) readChild(source, reader, KEY_PM_DISCIPLINE, this.pmDiscipline, false, options);
		if (pmDiscipline != null) {
			setPmDiscipline(pmDiscipline);
		}
		// A non-null reference goes through setBaseClassifier, which also clears
		// baseClassifierName, so a reference read here replaces any name already set.
		ModelNode2 baseClassifier = readChild(source, reader, KEY_BASE_CLASSIFIER, this.baseClassifier, false, options);
		if (baseClassifier != null) {
			setBaseClassifier(baseClassifier);
		}
	}

	@Override
	public boolean setCollectionProperty(String key, ElementReference propValue) {
		if (KEY_STEREOTYPES.equals(key)) {	
			setStereotypes(new StereotypeListImpl(this, (ElementList3) propValue));
			return true;
		} else if (KEY_COMMENTS.equals(key)) {	
			setComments(propValue == null ? null : new CommentList((ElementList3) propValue));
			return true;
		} else if (KEY_VOICES.equals(key)) {	
			setVoices(propValue == null ? null : new VoiceList((ElementList3) propValue));
			return true;
		} else if (KEY_REFERENCES.equals(key)) {	
			setReferences(propValue == null ? null : new ReferenceList((ElementList3) propValue));
			return true;
		} else if (KEY_ACTIVATIONS.equals(key)) {	
			setActivations(propValue == null ? null : new ActivationCollection((ElementList3) propValue));
			return true;
		} else if (KEY_CONCURRENTS.equals(key)) {	
			setConcurrents(propValue == null ? null : new ConcurrentCollection((ElementList3) propValue));
			return true;
		} else if (KEY_ATTRIBUTE_LINKS.equals(key)) {	
			setAttributeLinks(propValue == null ? null : new AttributeLinkContainer((ElementList3) propValue));
			return true;
		} else if (KEY_STATE_INVARIANTS.equals(key)) {	
			setStateInvariants(propValue == null ? null : new ElementList4((ElementList3) propValue));
			return true;
		}		return super.setCollectionProperty(key, propValue);
	}

	@Override
	public ElementReference getCollectionProperty(String key) {
		if (KEY_STEREOTYPES.equals(key)) {	
			return getStereotypes();
		} else if (KEY_COMMENTS.equals(key)) {	
			return getComments();
		} else if (KEY_VOICES.equals(key)) {	
			return getVoices();
		} else if (KEY_REFERENCES.equals(key)) {	
			return getReferences();
		} else if (KEY_ACTIVATIONS.equals(key)) {	
			return getActivations();
		} else if (KEY_CONCURRENTS.equals(key)) {	
			return getConcurrents();
		} else if (KEY_ATTRIBUTE_LINKS.equals(key)) {	
			return getAttributeLinks();
		} else if (KEY_STATE_INVARIANTS.equals(key)) {	
			return getStateInvariants();
		}		return super.getCollectionProperty(key);
	}

	@Override
	public boolean setElementProperty(String key, ModelNode2 propValue) {
		if (KEY_TAGGED_VALUES.equals(key)) {	
			setTaggedValues((TaggedValueList) propValue);
			return true;
		} else if (KEY_PM_STATUS.equals(key)) {	
			setPmStatus((PmStatus) propValue);
			return true;
		} else if (KEY_PM_DIFFICULTY.equals(key)) {	
			setPmDifficulty((PmDifficulty) propValue);
			return true;
		} else if (KEY_PM_PRIORITY.equals(key)) {	
			setPmPriority((PmPriority) propValue);
			return true;
		} else if (KEY_PM_VERSION.equals(key)) {	
			setPmVersion((PmVersion) propValue);
			return true;
		} else if (KEY_PM_ITERATION.equals(key)) {	
			setPmIteration((PmIteration) propValue);
			return true;
		} else if (KEY_PM_PHASE.equals(key)) {	
			setPmPhase((PmPhase) propValue);
			return true;
		} else if (KEY_PM_DISCIPLINE.equals(key)) {	
			setPmDiscipline((PmDiscipline) propValue);
			return true;
		} else if (KEY_MULTIPLICITY_DETAIL.equals(key)) {	
			setMultiplicityDetail((MultiplicityDetail) propValue);
			return true;
		} else if (KEY_BASE_CLASSIFIER.equals(key)) {	
			setBaseClassifier(propValue);
			return true;
		}		return super.setElementProperty(key, propValue);
	}

	@Override
	public ModelNode2 getElementProperty(String key) {
		if (KEY_TAGGED_VALUES.equals(key)) {	
			return getTaggedValues();
		} else if (KEY_PM_STATUS.equals(key)) {	
			return getPmStatus();
		} else if (KEY_PM_DIFFICULTY.equals(key)) {	
			return getPmDifficulty();
		} else if (KEY_PM_PRIORITY.equals(key)) {	
			return getPmPriority();
		} else if (KEY_PM_VERSION.equals(key)) {	
			return getPmVersion();
		} else if (KEY_PM_ITERATION.equals(key)) {	
			return getPmIteration();
		} else if (KEY_PM_PHASE.equals(key)) {	
			return getPmPhase();
		} else if (KEY_PM_DISCIPLINE.equals(key)) {	
			return getPmDiscipline();
		} else if (KEY_MULTIPLICITY_DETAIL.equals(key)) {	
			return getMultiplicityDetail();
		} else if (KEY_BASE_CLASSIFIER.equals(key)) {	
			return getBaseClassifier();
		}		return super.getElementProperty(key);
	}

	@Override
	public boolean addElementProperty(String key, ModelNode2 propValue) {
		if (KEY_TAGGED_VALUES.equals(key)) {	
			setTaggedValues((TaggedValueList) propValue);
			return true;
		} else if (KEY_MULTIPLICITY_DETAIL.equals(key)) {	
			setMultiplicityDetail((MultiplicityDetail) propValue);
			return true;
		}		return super.addElementProperty(key, propValue);
	}

	@Override
	public ModelNode2 getElementRef(String key) {
		if (KEY_TAGGED_VALUES.equals(key)) {	
			return getTaggedValues();
		} else if (KEY_MULTIPLICITY_DETAIL.equals(key)) {	
			return getMultiplicityDetail();
		}		return super.getElementRef(key);
	}

	@Override
	protected boolean isLocalOnly() {
		if (stateInvariantList != null) {
			Iterator iterator = stateInvariantList.iterator();
			while (iterator.hasNext()) {
				if (((ModelElement35) iterator.next()).isOwnedByDiagram()) {
					return true;
				}
			}
		}
		if (attributeLinkList != null) {
			Iterator iterator = attributeLinkList.iterator();
			while (iterator.hasNext()) {
				if (((ModelElement35) iterator.next()).isOwnedByDiagram()) {
					return true;
				}
			}
		}
		if (concurrentList != null) {
			Iterator iterator = concurrentList.iterator();
			while (iterator.hasNext()) {
				if (((ModelElement35) iterator.next()).isOwnedByDiagram()) {
					return true;
				}
			}
		}
		if (activationList != null) {
			Iterator iterator = activationList.iterator();
			while (iterator.hasNext()) {
				if (((ModelElement35) iterator.next()).isOwnedByDiagram()) {
					return true;
				}
			}
		}
		if (multiplicityDetail != null) {
			if (multiplicityDetail.isOwnedByDiagram()) {
				return true;
			}
		}
		if (referenceList != null) {
			Iterator iterator = referenceList.iterator();
			while (iterator.hasNext()) {
				if (((ModelElement35) iterator.next()).isOwnedByDiagram()) {
					return true;
				}
			}
		}
		if (voiceList != null) {
			Iterator iterator = voiceList.iterator();
			while (iterator.hasNext()) {
				if (((ModelElement35) iterator.next()).isOwnedByDiagram()) {
					return true;
				}
			}
		}
		if (commentList != null) {
			Iterator iterator = commentList.iterator();
			while (iterator.hasNext()) {
				if (((ModelElement35) iterator.next()).isOwnedByDiagram()) {
					return true;
				}
			}
		}
		if (taggedValueSet != null) {
			if (taggedValueSet.isOwnedByDiagram()) {
				return true;
			}
		}
		return super.isLocalOnly();
	}

	@Override
	public boolean setIntProperty(String key, int propValue) {
		if (KEY_QUALITY_SCORE.equals(key)) {	
			setQualityScore(propValue);
			return true;
		} else if (KEY_USER_ID_LAST_NUMERIC_VALUE.equals(key)) {	
			setUserIdLastNumericValue(propValue);
			return true;
		}		return super.setIntProperty(key, propValue);
	}

	@Override
	public int getIntProperty(String key) {
		if (KEY_QUALITY_SCORE.equals(key)) {	
			return getQualityScore();
		} else if (KEY_USER_ID_LAST_NUMERIC_VALUE.equals(key)) {	
			return getUserIdLastNumericValue();
		}		return super.getIntProperty(key);
	}

	@Override
	public String getPropertyValue(String key) {
		if (KEY_QUALITY_SCORE.equals(key)) {
			return String.valueOf(getQualityScore());
		} else if (KEY_QUALITY_REASON.equals(key)) {
			return getQualityReason();
		} else if (KEY_DOCUMENTATION.equals(key)) {
			return getDocumentationPlain();
		} else if (KEY_TRANSIT_FROM.equals(key)) {
			return getTransitFrom();
		} else if (KEY_TRANSIT_TO.equals(key)) {
			return getTransitTo();
		} else if (KEY_PM_AUTHOR.equals(key)) {
			return getPmAuthor();
		} else if (KEY_PM_CREATE_DATE_TIME.equals(key)) {
			return getPmCreateDateTime();
		} else if (KEY_PM_LAST_MODIFIED.equals(key)) {
			return getPmLastModified();
		} else if (KEY_USER_ID.equals(key)) {
			return getUserId();
		} else if (KEY_USER_ID_LAST_NUMERIC_VALUE.equals(key)) {
			return String.valueOf(getUserIdLastNumericValue());
		} else if (KEY_MULTIPLICITY.equals(key)) {
			return getMultiplicity();
		} else if (KEY_BASE_CLASSIFIER.equals(key)) {
			return getBaseClassifierName();
		} else if (KEY_CLASS_LEVEL_STEREOTYPE.equals(key)) {
			return String.valueOf(isClassLevelStereotype());
		} else if (KEY_ACTIVE.equals(key)) {
			return String.valueOf(isActive());
		} else if (KEY_STOPPED.equals(key)) {
			return String.valueOf(isStopped());
		} else if (KEY_MULTI_OBJECT.equals(key)) {
			return String.valueOf(isMultiObject());
		} else if (KEY_CLASS.equals(key)) {
			return String.valueOf(isClassFlag());
		}		return super.getPropertyValue(key);
	}

	@Override
	public boolean setStringProperty(String key, String propValue) {
		if (KEY_QUALITY_REASON.equals(key)) {	
			setQualityReason(propValue);
			return true;
		} else if (KEY_DOCUMENTATION.equals(key)) {	
			setDocumentationPlain(propValue);
			return true;
		} else if (KEY_TRANSIT_FROM.equals(key)) {	
			setTransitFrom(propValue);
			return true;
		} else if (KEY_TRANSIT_TO.equals(key)) {	
			setTransitTo(propValue);
			return true;
		} else if (KEY_PM_AUTHOR.equals(key)) {	
			setPmAuthor(propValue);
			return true;
		} else if (KEY_PM_CREATE_DATE_TIME.equals(key)) {	
			setPmCreateDateTime(propValue);
			return true;
		} else if (KEY_PM_LAST_MODIFIED.equals(key)) {	
			setPmLastModified(propValue);
			return true;
		} else if (KEY_USER_ID.equals(key)) {	
			setUserId(propValue);
			return true;
		} else if (KEY_BASE_CLASSIFIER.equals(key)) {	
			setBaseClassifierName(propValue);
			return true;
		}		return super.setStringProperty(key, propValue);
	}

	@Override
	public boolean addCollectionProperty(String key, ElementReference propValue) {
		if (KEY_COMMENTS.equals(key)) {	
			setComments(propValue == null ? null : new CommentList((ElementList3) propValue));
			return true;
		} else if (KEY_VOICES.equals(key)) {	
			setVoices(propValue == null ? null : new VoiceList((ElementList3) propValue));
			return true;
		} else if (KEY_REFERENCES.equals(key)) {	
			setReferences(propValue == null ? null : new ReferenceList((ElementList3) propValue));
			return true;
		} else if (KEY_ACTIVATIONS.equals(key)) {	
			setActivations(propValue == null ? null : new ActivationCollection((ElementList3) propValue));
			return true;
		} else if (KEY_CONCURRENTS.equals(key)) {	
			setConcurrents(propValue == null ? null : new ConcurrentCollection((ElementList3) propValue));
			return true;
		} else if (KEY_ATTRIBUTE_LINKS.equals(key)) {	
			setAttributeLinks(propValue == null ? null : new AttributeLinkContainer((ElementList3) propValue));
			return true;
		} else if (KEY_STATE_INVARIANTS.equals(key)) {	
			setStateInvariants(propValue == null ? null : new ElementList4((ElementList3) propValue));
			return true;
		}		return super.addCollectionProperty(key, propValue);
	}

	@Override
	public ElementReference getListProperty(String key) {
		if (KEY_COMMENTS.equals(key)) {	
			return getComments();
		} else if (KEY_VOICES.equals(key)) {	
			return getVoices();
		} else if (KEY_REFERENCES.equals(key)) {	
			return getReferences();
		} else if (KEY_ACTIVATIONS.equals(key)) {	
			return getActivations();
		} else if (KEY_CONCURRENTS.equals(key)) {	
			return getConcurrents();
		} else if (KEY_ATTRIBUTE_LINKS.equals(key)) {	
			return getAttributeLinks();
		} else if (KEY_STATE_INVARIANTS.equals(key)) {	
			return getStateInvariants();
		}		return super.getListProperty(key);
	}

	@Override
	public void onChange(String key, ElementFactory5 factory) {
		if (KEY_COMMENTS.equals(key)) {	
			commentsAssoc = factory;
		} else if (KEY_VOICES.equals(key)) {	
			voicesAssoc = factory;
		} else if (KEY_REFERENCES.equals(key)) {	
			referencesAssoc = factory;
		} else if (KEY_ACTIVATIONS.equals(key)) {	
			activationsAssoc = factory;
		} else if (KEY_CONCURRENTS.equals(key)) {	
			concurrentsAssoc = factory;
		} else if (KEY_ATTRIBUTE_LINKS.equals(key)) {	
			attributeLinksAssoc = factory;
		} else if (KEY_STATE_INVARIANTS.equals(key)) {	
			stateInvariantsAssoc = factory;
		} else {	
			super.onChange(key, factory);
		}	
	}

	@Override
	public boolean setStringPropertyB(String key, String propValue) {
		if (KEY_DOCUMENTATION.equals(key)) {	
			setDocumentation(propValue);
			return true;
		}		return super.setStringPropertyB(key, propValue);
	}

	@Override
	public String getStringPropertyFlag(String key, boolean plainText) {
		if (KEY_DOCUMENTATION.equals(key)) {	
			return getDocumentationText(plainText);
		}		return super.getStringPropertyFlag(key, plainText);
	}

	@Override
	public boolean setEnumProperty(String key, String propValue) {
		if (KEY_MULTIPLICITY.equals(key)) {	
			setMultiplicity(propValue);
			return true;
		}		return super.setEnumProperty(key, propValue);
	}

	@Override
	public String getStringProperty(String key) {
		if (KEY_MULTIPLICITY.equals(key)) {	
			return getMultiplicity();
		}		return super.getStringProperty(key);
	}

	@Override
	public boolean setElementPropertyB(String key, ModelNode2 propValue) {
		if (KEY_BASE_CLASSIFIER.equals(key)) {	
			setBaseClassifier(propValue);
			return true;
		}		return super.setElementPropertyB(key, propValue);
	}

	@Override
	public boolean hasStringProperty(String key, String propValue) {
		if (KEY_BASE_CLASSIFIER.equals(key)) {	
			setBaseClassifierName(propValue);
			return true;
		}		return super.hasStringProperty(key, propValue);
	}

	@Override
	public boolean setBooleanProperty(String key, boolean propValue) {
		if (KEY_CLASS_LEVEL_STEREOTYPE.equals(key)) {	
			setClassLevelStereotype(propValue);
			return true;
		} else if (KEY_ACTIVE.equals(key)) {	
			setActive(propValue);
			return true;
		} else if (KEY_STOPPED.equals(key)) {	
			setStopped(propValue);
			return true;
		} else if (KEY_MULTI_OBJECT.equals(key)) {	
			setMultiObject(propValue);
			return true;
		} else if (KEY_CLASS.equals(key)) {	
			setClassFlag(propValue);
			return true;
		}		return super.setBooleanProperty(key, propValue);
	}

	@Override
	public boolean isBooleanFlag(String key) {
		if (KEY_CLASS_LEVEL_STEREOTYPE.equals(key)) {	
			return isClassLevelStereotype();
		} else if (KEY_ACTIVE.equals(key)) {	
			return isActive();
		} else if (KEY_STOPPED.equals(key)) {	
			return isStopped();
		} else if (KEY_MULTI_OBJECT.equals(key)) {	
			return isMultiObject();
		} else if (KEY_CLASS.equals(key)) {	
			return isClassFlag();
		}		return super.isBooleanFlag(key);
	}

	/**
	 * Replaces the container by identity and fires the change before moving the listener, the
	 * reverse of the list setters. If the new container has a direct repository, it is tracked
	 * there and told its repository.
	 */
	public void setTaggedValues(TaggedValueList tvl) {	
		if (taggedValueSet != tvl) {	
			TaggedValueList oldTvl = taggedValueSet;
			taggedValueSet = tvl;	
			commitChange();	
			fireChange(KEY_TAGGED_VALUES, oldTvl, tvl);
			registerChange();	
			if (oldTvl != null) {
				// taggedValuesRef still holds the listener the old container was registered with,
				// because it is only replaced or cleared below.
				oldTvl.removeReferencedBy(taggedValuesRef);
			} 
			if (tvl != null) {
				if (taggedValuesRef == null) {
					taggedValuesRef = new TaggedValueListener(this, KEY_TAGGED_VALUES);
				}
				tvl.addReferencedBy(taggedValuesRef);	
				// Tracking ties the container to the repository reported by its own
				// getDirectRepository; a container without one is left untracked.
				ChangeTracker rep = tvl.getDirectRepository();
				if (rep != null) {
					rep.track(tvl, false);
					tvl.setRepository(rep);
				}
			} else {
				taggedValuesRef = null;
			}
		}	
	}

	public TaggedValueList getTaggedValues() {	
		return taggedValueSet;	
	}

	public void setQualityScore(int value) {
		// An unchanged score returns early, so no commit or event happens; for example, setting 5
		// twice fires once.
		if (qualityScore != value) {
			int oldValue;
			oldValue = qualityScore;
			qualityScore = value;
			commitChange();
			fireIntChange(KEY_QUALITY_SCORE, oldValue, value);
			registerChange();
		}
	}

	public int getQualityScore() {
		return qualityScore;
	}

	public void setQualityReason(String value) {
		// Skips the update when the two strings are the same reference (including null to null) or
		// equal. For example, "a" to "a" fires nothing, while null to "a" or "a" to null fires.
		if (qualityReason != value && (qualityReason == null || !qualityReason.equals(value))) {
			String oldValue;
			oldValue = qualityReason;
			qualityReason = value;
			commitChange();
			fireChange(KEY_QUALITY_REASON, (Object) oldValue, (Object) value);
			registerChange();
		}
	}

	public String getQualityReason() {
		return qualityReason;
	}

	public void setComments(CommentList value) {
		setComments(value, true);
	}

	/**
	 * Never null: a missing list is created empty without firing a change.
	 */
	public CommentList getComments() {
		return ensureComments(true);
	}

	/**
	 * Same replacement pattern as setStereotypes, and in addition each new element that has a
	 * direct repository is tracked there. _commit false skips commit, event and registration.
	 */
	public void setComments(CommentList value, boolean _commit) {
		CommentList old = commentList;
		commentList = value;
		if (old != null) {
			if (commentsRef != null) {
				ModelNode2[] array = old.getElements();
				int size = array == null ? 0 : array.length;
				for (int i = 0; i < size; i++) {
					array[i].removeReferencedBy(commentsRef);
				}
			}
			old.release();
		}
		if (value != null) {
			ModelNode2[] array = value.getElements();
			int size = array == null ? 0 : array.length;
			if (size > 0 && commentsRef == null) {
				commentsRef = getReferenceProperty(KEY_COMMENTS);
			}
			for (int i = 0; i < size; i++) {
				array[i].addReferencedBy(commentsRef);
				ModelNode2 me = array[i];
				// Elements without a direct repository are only registered with commentsRef and
				// not tracked.
				ChangeTracker rep = me.getDirectRepository();
				if (rep != null) {
					Subscription[] scmRefs = null;
					try {
						// The element's model views are captured before tracking so they can be
						// restored afterwards.
						scmRefs = me.getModelViewArray();
						rep.track(me, false);
						me.setRepository(rep);
					} finally {
						if (scmRefs != null) {
							me.clearViewsNoCheck();
							for (int j = 0; j < scmRefs.length; j++) {
								me.addModelView(scmRefs[j]);
							}
						}
					}
				}
			}
			// Binds the list to this owner after all elements are wired, with true as the last
			// argument.
			value.attach(this, KEY_COMMENTS, true);
		} else {
			// A null list drops the cached listener so a later list gets a fresh one.
			commentsRef = null;
		}
		if (_commit) {
			commitChange();
			fireChange(KEY_COMMENTS, old, value);
			registerChange();
		}
	}

	/**
	 * Creates the empty list through the non-committing setter path, so lazy creation is not
	 * recorded as an edit.
	 */
	protected CommentList ensureComments(boolean exists) {
		if (exists && commentList == null) {
			setComments(new CommentList(), false);
		}
		return commentList;
	}

	/**
	 * Besides the documentation change, it always fires an "htmlDocumentation" event from false to
	 * true after registration.
	 */
	public void setDocumentation(String value) {
		if (documentationText != value && (documentationText == null || !documentationText.equals(value))) {
			String oldValue;
			oldValue = documentationText;
			documentationText = value;
			commitChange();
			fireChange(KEY_DOCUMENTATION, (Object) oldValue, (Object) value);
			registerChange();
			fireBoolChange("htmlDocumentation", false, true);	
		}
	}

	public String getDocumentationText() {	
		return getDocumentationText(true);	
	}

	/**
	 * Rich text wins when present. Otherwise forText true returns the plain text converted by
	 * TextUtils.toHtml, and false returns the raw plain text, which may be "" or null.
	 */
	public String getDocumentationText(boolean forText) {	
		if (documentationText != null) {	
			return documentationText;	
		} else if (forText) {	
			return TextUtils.toHtml(documentationPlain);	
		} else {
			return documentationPlain;
		}
	}

	/**
	 * Fires under the same KEY_DOCUMENTATION key as setDocumentation, so listeners cannot tell
	 * from the key which form changed; it also fires "htmlDocumentation".
	 */
	public void setDocumentationPlain(String value) {
		if (documentationPlain != value && (documentationPlain == null || !documentationPlain.equals(value))) {
			String oldValue;
			oldValue = documentationPlain;
			documentationPlain = value;
			commitChange();
			fireChange(KEY_DOCUMENTATION, (Object) oldValue, (Object) value);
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

	/**
	 * Never null; a missing list is created silently.
	 */
	public VoiceList getVoices() {
		return ensureVoices(true);
	}

	/**
	 * Same replacement, listener and repository-tracking steps as setComments, for KEY_VOICES.
	 */
	public void setVoices(VoiceList value, boolean _commit) {
		VoiceList old = voiceList;
		voiceList = value;
		if (old != null) {
			if (voicesRef != null) {
				ModelNode2[] array = old.getElements();
				int size = array == null ? 0 : array.length;
				for (int i = 0; i < size; i++) {
					array[i].removeReferencedBy(voicesRef);
				}
			}
			old.release();
		}
		if (value != null) {
			ModelNode2[] array = value.getElements();
			int size = array == null ? 0 : array.length;
			if (size > 0 && voicesRef == null) {
				voicesRef = getReferenceProperty(KEY_VOICES);
			}
			for (int i = 0; i < size; i++) {
				array[i].addReferencedBy(voicesRef);
				ModelNode2 me = array[i];
				// The same view save and restore as for comments keeps each voice's model views
				// intact across tracking.
				ChangeTracker rep = me.getDirectRepository();
				if (rep != null) {
					Subscription[] scmRefs = null;
					try {
						scmRefs = me.getModelViewArray();
						rep.track(me, false);
						me.setRepository(rep);
					} finally {
						if (scmRefs != null) {
							me.clearViewsNoCheck();
							for (int j = 0; j < scmRefs.length; j++) {
								me.addModelView(scmRefs[j]);
							}
						}
					}
				}
			}
			value.attach(this, KEY_VOICES, true);
		} else {
			voicesRef = null;
		}
		if (_commit) {
			commitChange();
			fireChange(KEY_VOICES, old, value);
			registerChange();
		}
	}

	/**
	 * Lazy creation without a change event.
	 */
	protected VoiceList ensureVoices(boolean exists) {
		if (exists && voiceList == null) {
			setVoices(new VoiceList(), false);
		}
		return voiceList;
	}

	public void setReferences(ReferenceList value) {
		setReferences(value, true);
	}

	/**
	 * Never null; a missing list is created silently.
	 */
	public ReferenceList getReferences() {
		return ensureReferences(true);
	}

	/**
	 * Same pattern as setComments, for KEY_REFERENCES.
	 */
	public void setReferences(ReferenceList value, boolean _commit) {
		ReferenceList old = referenceList;
		referenceList = value;
		if (old != null) {
			if (referencesRef != null) {
				ModelNode2[] array = old.getElements();
				int size = array == null ? 0 : array.length;
				for (int i = 0; i < size; i++) {
					array[i].removeReferencedBy(referencesRef);
				}
			}
			old.release();
		}
		if (value != null) {
			ModelNode2[] array = value.getElements();
			int size = array == null ? 0 : array.length;
			if (size > 0 && referencesRef == null) {
				referencesRef = getReferenceProperty(KEY_REFERENCES);
			}
			for (int i = 0; i < size; i++) {
				array[i].addReferencedBy(referencesRef);
				ModelNode2 me = array[i];
				// Each tracked reference keeps its model views, which are restored in the finally
				// block.
				ChangeTracker rep = me.getDirectRepository();
				if (rep != null) {
					Subscription[] scmRefs = null;
					try {
						scmRefs = me.getModelViewArray();
						rep.track(me, false);
						me.setRepository(rep);
					} finally {
						if (scmRefs != null) {
							me.clearViewsNoCheck();
							for (int j = 0; j < scmRefs.length; j++) {
								me.addModelView(scmRefs[j]);
							}
						}
					}
				}
			}
			value.attach(this, KEY_REFERENCES, true);
		} else {
			referencesRef = null;
		}
		if (_commit) {
			commitChange();
			fireChange(KEY_REFERENCES, old, value);
			registerChange();
		}
	}

	/**
	 * Lazy creation without a change event.
	 */
	protected ReferenceList ensureReferences(boolean exists) {
		if (exists && referenceList == null) {
			setReferences(new ReferenceList(), false);
		}
		return referenceList;
	}

	public void setTransitFrom(String value) {
		// Null-safe equality check: equal or identical values fire nothing.
		if (transitFrom != value && (transitFrom == null || !transitFrom.equals(value))) {
			String oldValue;
			oldValue = transitFrom;
			transitFrom = value;
			commitChange();
			fireChange(KEY_TRANSIT_FROM, (Object) oldValue, (Object) value);
			registerChange();
		}
	}

	public String getTransitFrom() {
		return transitFrom;
	}

	public void setTransitTo(String value) {
		// Same null-safe check as setTransitFrom.
		if (transitTo != value && (transitTo == null || !transitTo.equals(value))) {
			String oldValue;
			oldValue = transitTo;
			transitTo = value;
			commitChange();
			fireChange(KEY_TRANSIT_TO, (Object) oldValue, (Object) value);
			registerChange();
		}
	}

	public String getTransitTo() {
		return transitTo;
	}

	public void setPmStatus(PmStatus value) {
		// Identity comparison only. The event fires before the PmListener registration moves from
		// the old value to the new one, and the listener is reused across values until a null
		// value drops it.
		if (pmStatus != value) {
			PmStatus oldValue;
			oldValue = pmStatus;
			pmStatus = value;
			commitChange();
			fireChange(KEY_PM_STATUS, oldValue, value);
			registerChange();
			if (oldValue != null) {
				// pmStatusRef is still the listener the old value was registered with at this
				// point.
				oldValue.removeReferencedBy(pmStatusRef);
			}
			if (value != null) {
				if (pmStatusRef == null) {
					pmStatusRef = new PmListener(this, KEY_PM_STATUS);
				}
				value.addReferencedBy(pmStatusRef);
			} else {
				pmStatusRef = null;
			}
		}
	}

	public PmStatus getPmStatus() {
		return pmStatus;
	}

	public void setPmDifficulty(PmDifficulty value) {
		// Same pattern as setPmStatus for the difficulty value.
		if (pmDifficulty != value) {
			PmDifficulty oldValue;
			oldValue = pmDifficulty;
			pmDifficulty = value;
			commitChange();
			fireChange(KEY_PM_DIFFICULTY, oldValue, value);
			registerChange();
			if (oldValue != null) {
				oldValue.removeReferencedBy(pmDifficultyRef);
			}
			if (value != null) {
				if (pmDifficultyRef == null) {
					pmDifficultyRef = new PmListener(this, KEY_PM_DIFFICULTY);
				}
				value.addReferencedBy(pmDifficultyRef);
			} else {
				pmDifficultyRef = null;
			}
		}
	}

	public PmDifficulty getPmDifficulty() {
		return pmDifficulty;
	}

	public void setPmPriority(PmPriority value) {
		// Same pattern as setPmStatus for the priority value.
		if (pmPriority != value) {
			PmPriority oldValue;
			oldValue = pmPriority;
			pmPriority = value;
			commitChange();
			fireChange(KEY_PM_PRIORITY, oldValue, value);
			registerChange();
			if (oldValue != null) {
				oldValue.removeReferencedBy(pmPriorityRef);
			}
			if (value != null) {
				if (pmPriorityRef == null) {
					pmPriorityRef = new PmListener(this, KEY_PM_PRIORITY);
				}
				value.addReferencedBy(pmPriorityRef);
			} else {
				pmPriorityRef = null;
			}
		}
	}

	public PmPriority getPmPriority() {
		return pmPriority;
	}

	public void setPmVersion(PmVersion value) {
		// Same pattern as setPmStatus for the version value.
		if (pmVersion != value) {
			PmVersion oldValue;
			oldValue = pmVersion;
			pmVersion = value;
			commitChange();
			fireChange(KEY_PM_VERSION, oldValue, value);
			registerChange();
			if (oldValue != null) {
				oldValue.removeReferencedBy(pmVersionRef);
			}
			if (value != null) {
				if (pmVersionRef == null) {
					pmVersionRef = new PmListener(this, KEY_PM_VERSION);
				}
				value.addReferencedBy(pmVersionRef);
			} else {
				pmVersionRef = null;
			}
		}
	}

	public PmVersion getPmVersion() {
		return pmVersion;
	}

	public void setPmIteration(PmIteration value) {
		// Same pattern as setPmStatus for the iteration value.
		if (pmIteration != value) {
			PmIteration oldValue;
			oldValue = pmIteration;
			pmIteration = value;
			commitChange();
			fireChange(KEY_PM_ITERATION, oldValue, value);
			registerChange();
			if (oldValue != null) {
				oldValue.removeReferencedBy(pmIterationRef);
			}
			if (value != null) {
				if (pmIterationRef == null) {
					pmIterationRef = new PmListener(this, KEY_PM_ITERATION);
				}
				value.addReferencedBy(pmIterationRef);
			} else {
				pmIterationRef = null;
			}
		}
	}

	public PmIteration getPmIteration() {
		return pmIteration;
	}

	public void setPmPhase(PmPhase value) {
		// Same pattern as setPmStatus for the phase value.
		if (pmPhase != value) {
			PmPhase oldValue;
			oldValue = pmPhase;
			pmPhase = value;
			commitChange();
			fireChange(KEY_PM_PHASE, oldValue, value);
			registerChange();
			if (oldValue != null) {
				oldValue.removeReferencedBy(pmPhaseRef);
			}
			if (value != null) {
				if (pmPhaseRef == null) {
					pmPhaseRef = new PmListener(this, KEY_PM_PHASE);
				}
				value.addReferencedBy(pmPhaseRef);
			} else {
				pmPhaseRef = null;
			}
		}
	}

	public PmPhase getPmPhase() {
		return pmPhase;
	}

	public void setPmDiscipline(PmDiscipline value) {
		// Same pattern as setPmStatus for the discipline value.
		if (pmDiscipline != value) {
			PmDiscipline oldValue;
			oldValue = pmDiscipline;
			pmDiscipline = value;
			commitChange();
			fireChange(KEY_PM_DISCIPLINE, oldValue, value);
			registerChange();
			if (oldValue != null) {
				oldValue.removeReferencedBy(pmDisciplineRef);
			}
			if (value != null) {
				if (pmDisciplineRef == null) {
					pmDisciplineRef = new PmListener(this, KEY_PM_DISCIPLINE);
				}
				value.addReferencedBy(pmDisciplineRef);
			} else {
				pmDisciplineRef = null;
			}
		}
	}

	public PmDiscipline getPmDiscipline() {
		return pmDiscipline;
	}

	public void setPmAuthor(String value) {
		// Null-safe equality check. The value may be set to null, for example when loading finds
		// no saved author.
		if (pmAuthor != value && (pmAuthor == null || !pmAuthor.equals(value))) {
			String oldValue;
			oldValue = pmAuthor;
			pmAuthor = value;
			commitChange();
			fireChange(KEY_PM_AUTHOR, (Object) oldValue, (Object) value);
			registerChange();
		}
	}

	public String getPmAuthor() {
		return pmAuthor;
	}

	public void setPmCreateDateTime(String value) {
		// Null-safe equality check, as for the author.
		if (pmCreateDateTime != value && (pmCreateDateTime == null || !pmCreateDateTime.equals(value))) {
			String oldValue;
			oldValue = pmCreateDateTime;
			pmCreateDateTime = value;
			commitChange();
			fireChange(KEY_PM_CREATE_DATE_TIME, (Object) oldValue, (Object) value);
			registerChange();
		}
	}

	public String getPmCreateDateTime() {
		return pmCreateDateTime;
	}

	public void setPmLastModified(String value) {
		// Null-safe equality check before committing and firing.
		if (pmLastModified != value && (pmLastModified == null || !pmLastModified.equals(value))) {
			String oldValue;
			oldValue = pmLastModified;
			pmLastModified = value;
			commitChange();
			fireChange(KEY_PM_LAST_MODIFIED, (Object) oldValue, (Object) value);
		}
	}

	public String getPmLastModified() {
		return pmLastModified;
	}

	public void setUserId(String value) {
		// After the events, the element is handed to ElementIdManager.refreshElement so that the
		// new user id is seen there as well.
		if (userId != value && (userId == null || !userId.equals(value))) {
			String oldValue;
			oldValue = userId;
			userId = value;
			commitChange();
			fireChange(KEY_USER_ID, (Object) oldValue, (Object) value);
			registerChange();
			ElementIdManager.getInstance().refreshElement(this);
		}
	}

	public String getUserId() {
		return userId;
	}

	public void setUserIdLastNumericValue(int value) {
		// An unchanged value returns early without events.
		if (userIdLastNumericValue != value) {
			int oldValue;
			oldValue = userIdLastNumericValue;
			userIdLastNumericValue = value;
			commitChange();
			fireIntChange(KEY_USER_ID_LAST_NUMERIC_VALUE, oldValue, value);
			registerChange();
		}
	}

	public int getUserIdLastNumericValue() {
		return userIdLastNumericValue;
	}

	public void setMultiplicityDetail(MultiplicityDetail value) {
		// Mirrors setTaggedValues: identity check, event first, then the TaggedValueListener moves
		// to the new detail, which is tracked in its own direct repository if it has one.
		if (multiplicityDetail != value) {
			MultiplicityDetail oldValue;
			oldValue = multiplicityDetail;
			multiplicityDetail = value;
			commitChange();
			fireChange(KEY_MULTIPLICITY_DETAIL, oldValue, value);
			registerChange();
			if (oldValue != null) {
				oldValue.removeReferencedBy(multiplicityDetailRef);
			}
			if (value != null) {
				if (multiplicityDetailRef == null) {
					multiplicityDetailRef = new TaggedValueListener(this, KEY_MULTIPLICITY_DETAIL);
				}
				value.addReferencedBy(multiplicityDetailRef);
				ChangeTracker rep = value.getDirectRepository();
				if (rep != null) {
					rep.track(value, false);
					value.setRepository(rep);
				}
			} else {
				multiplicityDetailRef = null;
			}
		}
	}

	public MultiplicityDetail getMultiplicityDetail() {
		return multiplicityDetail;
	}

	public void setMultiplicity(String value) {
		// No equality check, so every call commits, fires and registers even when the value is
		// unchanged; nor is the value checked against the descriptor's choices.
		String oldValue;
		oldValue = multiplicity;
		multiplicity = value;
		commitChange();
		fireChange(KEY_MULTIPLICITY, (Object) oldValue, (Object) value);
		registerChange();
	}

	public String getMultiplicity() {
		return multiplicity;
	}

	public void setBaseClassifier(ModelNode2 baseClassifier) {
		// Decides whether anything changes. With a null argument, it changes only if a reference
		// or a name is currently set; with an element, it changes when none is set or when equals
		// reports a different one. For example, with only the name "Foo" stored,
		// setBaseClassifier(null) counts as a change and clears the name.
		boolean changed = false;
		if (baseClassifier == null) {
			if (this.baseClassifier != null || baseClassifierName != null) {
				changed = true;
			}
		} else {
			if (this.baseClassifier == null) {
				changed = true;
			} else if (!(baseClassifier.equals(this.baseClassifier))) {
				changed = true;
			}
		}
		if (changed) {
			// Listeners are detached from the outgoing element before the field is overwritten, so
			// the old element stops notifying this lifeline.
			if (this.baseClassifier != null) {
				this.baseClassifier.removeReferencedBy(baseClassifierListener);
				this.baseClassifier.removeChangeListener(basePropertyListener);
			}
			// The old value reported in the event is the previous reference if there was one,
			// otherwise the previous name (possibly null).
			Object old = this.baseClassifier != null ? (Object) this.baseClassifier : baseClassifierName;
			this.baseClassifier = baseClassifier;
			// Setting a reference always discards the name form, which keeps the two fields
			// mutually exclusive.
			baseClassifierName = null;
			if (baseClassifier != null) {
				// Listens to both reference changes and property changes of the new classifier.
				baseClassifier.addReferencedBy(baseClassifierListener);
				baseClassifier.addChangeListener(basePropertyListener);
			}
			commitChange();
			fireChange(KEY_BASE_CLASSIFIER, old, baseClassifier);
			registerChange();
		}
	}

	public ModelNode2 getBaseClassifier() {
		return baseClassifier;
	}

	public void setBaseClassifierName(String baseClassifierName) {
		// Mirror of setBaseClassifier for the name form. A null name is a change only if a name or
		// a reference is set, and a non-null name is a change when it differs by equals.
		boolean changed = false;
		if (baseClassifierName == null) {
			if (this.baseClassifierName != null || baseClassifier != null) {
				changed = true;
			}
		} else {
			if (this.baseClassifierName == null) {
				changed = true;
			} else if (!(baseClassifierName.equals(this.baseClassifierName))) {
				changed = true;
			}
		}
		if (changed) {
			// Storing a name detaches from and then drops any resolved classifier.
			if (baseClassifier != null) {
				baseClassifier.removeReferencedBy(baseClassifierListener);
				baseClassifier.removeChangeListener(basePropertyListener);
			}
			// The old value reported in the event is the previous name if present, otherwise the
			// previous reference.
			Object old = this.baseClassifierName != null ? (Object) this.baseClassifierName : baseClassifier;
			this.baseClassifierName = baseClassifierName;
			baseClassifier = null;
			commitChange();
			fireChange(KEY_BASE_CLASSIFIER, old, baseClassifierName);
			registerChange();
		}
	}

	public String getBaseClassifierName() {
		// When only a reference is held, its current name is reported, so the result follows
		// renames of the referenced element.
		if (baseClassifierName == null && baseClassifier != null) {
			return baseClassifier.getName();
		}
		return baseClassifierName;
	}

	/**
	 * Adds change entries for the base classifier name and reference,
	 * compared against the given stored element. A null element means
	 * that the current values are recorded as additions.
	 * 
	 * @param element the stored element, or null
	 * @param changes the record that receives the change entries
	 * @param ctx the context used to resolve references
	 */
	@Override
	protected void addDiagramExtras(XmlElement element, ReferenceInfo changes, ChangeContext ctx) {	
		// Name and reference are compared separately against the stored element, and each may add
		// one entry.
		super.addDiagramExtras(element, changes, ctx);	
		// With no stored element, a non-null name is recorded as an 'a' entry carrying only the
		// new value.
		if (element == null) {
			if (baseClassifierName != null) {
				ChangeEntry entry = new ChangeEntry('a', KEY_BASE_CLASSIFIER + "_string");
				entry.setNewValue(baseClassifierName);
				changes.addEntry(entry);
			}
		} else {
			// A stored name is compared with the current one. Any difference, including the
			// current name being null, gives a 'u' entry with the stored name as old value; for
			// example, stored "A" and current "B" records old "A" and new "B".
			PropertyValue refSig = element.getProperty(KEY_BASE_CLASSIFIER + "_string");
			if (refSig != null && refSig.getValue() != null) {
				String newSig = refSig.stringValue();
				if (baseClassifierName == null || !baseClassifierName.equals(newSig)) {
					ChangeEntry entry = new ChangeEntry('u', KEY_BASE_CLASSIFIER + "_string");
					entry.setNewValue(baseClassifierName);
					entry.setOldValue(newSig);
					changes.addEntry(entry);
				}
			} else if (baseClassifierName != null) {
				ChangeEntry entry = new ChangeEntry('u', KEY_BASE_CLASSIFIER + "_string");
				entry.setNewValue(baseClassifierName);
				changes.addEntry(entry);
			}
		}
		// With no stored element, a current reference is recorded as an 'a' entry, resolved
		// through the context with no type reference.
		if (element == null) {
			if (baseClassifier != null) {
				ChangeEntry entry = new ChangeEntry('a', KEY_BASE_CLASSIFIER);
				entry.setNewValue(ctx.getReference(baseClassifier, null));
				changes.addEntry(entry);
			}
		} else {
			PropertyValue refSig = element.getProperty(KEY_BASE_CLASSIFIER);
			ModelNode2 newRep = baseClassifier;
			// A stored reference is resolved against the current one through the context. If the
			// context returns null, no entry is added.
			if (refSig != null && refSig.getValue() != null) {
				TypeRef newTref = refSig.getReference();
				ReferenceInfo ri = ctx.getReference(newRep, newTref);
				if (ri != null) {
					// A result of kind 'd' is recorded as a 'd' entry whose old value is that
					// result.
					if (ri.getKind() == 'd') {
						ChangeEntry entry = new ChangeEntry('d', KEY_BASE_CLASSIFIER);
						entry.setOldValue(ri);
						changes.addEntry(entry);
					} else {
						ChangeEntry entry = new ChangeEntry('u', KEY_BASE_CLASSIFIER);
						entry.setNewValue(ri);
						String[] name = new String[1];
						int[] version = new int[1];
						// The old value is looked up in the saved model by path first and then, if
						// that fails, by element id; name and version come back through the
						// one-element arrays.
						XmlElement target = ctx.getSavedModel().findByPath(newTref.getPath(), name, version);
						if (target == null) {
							String[] altName = new String[1];
							target = ctx.getSavedModel().findById(newTref.getElementId(), name, version, altName);
						}
						// If neither lookup finds the stored target, the 'u' entry is added
						// without an old value.
						if (target != null) {
							// Describes the stored target as an 'n' reference with its id, name,
							// type and version, marked resolved.
							ri = new ReferenceInfo('n', ReferenceInfo.DEFAULT_KIND, target.getId(), name[0], target.getType(), version[0]);
							ri.setName(target.getName());
							ri.setResolved(true);
							entry.setOldValue(ri);
						}
						changes.addEntry(entry);
					}
				}
			} else if (newRep != null) {
				ReferenceInfo ri = ctx.getReference(newRep, null);
				if (ri != null) {
					ChangeEntry entry = new ChangeEntry('u', KEY_BASE_CLASSIFIER);
					entry.setNewValue(ri);
					changes.addEntry(entry);
				}
			}
		}
	}

	public void setClassLevelStereotype(boolean value) {
		// No-op when unchanged; otherwise fires a boolean change.
		if (classLevelStereotype != value) {
			boolean oldValue;
			oldValue = classLevelStereotype;
			classLevelStereotype = value;
			commitChange();
			fireBoolChange(KEY_CLASS_LEVEL_STEREOTYPE, oldValue, value);
			registerChange();
		}
	}

	public boolean isClassLevelStereotype() {
		return classLevelStereotype;
	}

	public void setActive(boolean value) {
		// No-op when unchanged; otherwise fires a boolean change.
		if (active != value) {
			boolean oldValue;
			oldValue = active;
			active = value;
			commitChange();
			fireBoolChange(KEY_ACTIVE, oldValue, value);
			registerChange();
		}
	}

	public boolean isActive() {
		return active;
	}

	public void setActivations(ActivationCollection value) {
		setActivations(value, true);
	}

	/**
	 * Never null; a missing list is created silently.
	 */
	public ActivationCollection getActivations() {
		return ensureActivations(true);
	}

	/**
	 * Same pattern as setComments, for KEY_ACTIVATIONS.
	 */
	public void setActivations(ActivationCollection value, boolean _commit) {
		ActivationCollection old = activationList;
		activationList = value;
		if (old != null) {
			if (activationsRef != null) {
				ModelNode2[] array = old.getElements();
				int size = array == null ? 0 : array.length;
				for (int i = 0; i < size; i++) {
					array[i].removeReferencedBy(activationsRef);
				}
			}
			old.release();
		}
		if (value != null) {
			ModelNode2[] array = value.getElements();
			int size = array == null ? 0 : array.length;
			if (size > 0 && activationsRef == null) {
				activationsRef = getReferenceProperty(KEY_ACTIVATIONS);
			}
			for (int i = 0; i < size; i++) {
				array[i].addReferencedBy(activationsRef);
				ModelNode2 me = array[i];
				// Each tracked activation keeps its model views across tracking.
				ChangeTracker rep = me.getDirectRepository();
				if (rep != null) {
					Subscription[] scmRefs = null;
					try {
						scmRefs = me.getModelViewArray();
						rep.track(me, false);
						me.setRepository(rep);
					} finally {
						if (scmRefs != null) {
							me.clearViewsNoCheck();
							for (int j = 0; j < scmRefs.length; j++) {
								me.addModelView(scmRefs[j]);
							}
						}
					}
				}
			}
			value.attach(this, KEY_ACTIVATIONS, true);
		} else {
			activationsRef = null;
		}
		if (_commit) {
			commitChange();
			fireChange(KEY_ACTIVATIONS, old, value);
			registerChange();
		}
	}

	/**
	 * Lazy creation without a change event.
	 */
	protected ActivationCollection ensureActivations(boolean exists) {
		if (exists && activationList == null) {
			setActivations(new ActivationCollection(), false);
		}
		return activationList;
	}

	public void setConcurrents(ConcurrentCollection value) {
		setConcurrents(value, true);
	}

	/**
	 * Never null; a missing list is created silently.
	 */
	public ConcurrentCollection getConcurrents() {
		return ensureConcurrents(true);
	}

	/**
	 * Same pattern as setComments, for KEY_CONCURRENTS.
	 */
	public void setConcurrents(ConcurrentCollection value, boolean _commit) {
		ConcurrentCollection old = concurrentList;
		concurrentList = value;
		if (old != null) {
			if (concurrentsRef != null) {
				ModelNode2[] array = old.getElements();
				int size = array == null ? 0 : array.length;
				for (int i = 0; i < size; i++) {
					array[i].removeReferencedBy(concurrentsRef);
				}
			}
			old.release();
		}
		if (value != null) {
			ModelNode2[] array = value.getElements();
			int size = array == null ? 0 : array.length;
			if (size > 0 && concurrentsRef == null) {
				concurrentsRef = getReferenceProperty(KEY_CONCURRENTS);
			}
			for (int i = 0; i < size; i++) {
				array[i].addReferencedBy(concurrentsRef);
				ModelNode2 me = array[i];
				// Each tracked element keeps its model views across tracking.
				ChangeTracker rep = me.getDirectRepository();
				if (rep != null) {
					Subscription[] scmRefs = null;
					try {
						scmRefs = me.getModelViewArray();
						rep.track(me, false);
						me.setRepository(rep);
					} finally {
						if (scmRefs != null) {
							me.clearViewsNoCheck();
							for (int j = 0; j < scmRefs.length; j++) {
								me.addModelView(scmRefs[j]);
							}
						}
					}
				}
			}
			value.attach(this, KEY_CONCURRENTS, true);
		} else {
			concurrentsRef = null;
		}
		if (_commit) {
			commitChange();
			fireChange(KEY_CONCURRENTS, old, value);
			registerChange();
		}
	}

	/**
	 * Lazy creation without a change event.
	 */
	protected ConcurrentCollection ensureConcurrents(boolean exists) {
		if (exists && concurrentList == null) {
			setConcurrents(new ConcurrentCollection(), false);
		}
		return concurrentList;
	}

	public void setStopped(boolean value) {
		// No-op when unchanged.
		if (stopped != value) {
			boolean oldValue;
			oldValue = stopped;
			stopped = value;
			commitChange();
			fireBoolChange(KEY_STOPPED, oldValue, value);
			registerChange();
		}
	}

	public boolean isStopped() {
		return stopped;
	}

	public void setMultiObject(boolean value) {
		// No-op when unchanged.
		if (multiObject != value) {
			boolean oldValue;
			oldValue = multiObject;
			multiObject = value;
			commitChange();
			fireBoolChange(KEY_MULTI_OBJECT, oldValue, value);
			registerChange();
		}
	}

	public boolean isMultiObject() {
		return multiObject;
	}

	public void setAttributeLinks(AttributeLinkContainer value) {
		setAttributeLinks(value, true);
	}

	/**
	 * Never null; a missing list is created silently.
	 */
	public AttributeLinkContainer getAttributeLinks() {
		return ensureAttributeLinks(true);
	}

	/**
	 * Same pattern as setComments, for KEY_ATTRIBUTE_LINKS.
	 */
	public void setAttributeLinks(AttributeLinkContainer value, boolean _commit) {
		AttributeLinkContainer old = attributeLinkList;
		attributeLinkList = value;
		if (old != null) {
			if (attributeLinksRef != null) {
				ModelNode2[] array = old.getElements();
				int size = array == null ? 0 : array.length;
				for (int i = 0; i < size; i++) {
					array[i].removeReferencedBy(attributeLinksRef);
				}
			}
			old.release();
		}
		if (value != null) {
			ModelNode2[] array = value.getElements();
			int size = array == null ? 0 : array.length;
			if (size > 0 && attributeLinksRef == null) {
				attributeLinksRef = getReferenceProperty(KEY_ATTRIBUTE_LINKS);
			}
			for (int i = 0; i < size; i++) {
				array[i].addReferencedBy(attributeLinksRef);
				ModelNode2 me = array[i];
				// Each tracked attribute link keeps its model views across tracking.
				ChangeTracker rep = me.getDirectRepository();
				if (rep != null) {
					Subscription[] scmRefs = null;
					try {
						scmRefs = me.getModelViewArray();
						rep.track(me, false);
						me.setRepository(rep);
					} finally {
						if (scmRefs != null) {
							me.clearViewsNoCheck();
							for (int j = 0; j < scmRefs.length; j++) {
								me.addModelView(scmRefs[j]);
							}
						}
					}
				}
			}
			value.attach(this, KEY_ATTRIBUTE_LINKS, true);
		} else {
			attributeLinksRef = null;
		}
		if (_commit) {
			commitChange();
			fireChange(KEY_ATTRIBUTE_LINKS, old, value);
			registerChange();
		}
	}

	/**
	 * Lazy creation without a change event.
	 */
	protected AttributeLinkContainer ensureAttributeLinks(boolean exists) {
		if (exists && attributeLinkList == null) {
			setAttributeLinks(new AttributeLinkContainer(), false);
		}
		return attributeLinkList;
	}

	public void setClassFlag(boolean value) {
		// No-op when unchanged; the event uses KEY_CLASS.
		if (classFlag != value) {
			boolean oldValue;
			oldValue = classFlag;
			classFlag = value;
			commitChange();
			fireBoolChange(KEY_CLASS, oldValue, value);
			registerChange();
		}
	}

	public boolean isClassFlag() {
		return classFlag;
	}

	public void setStateInvariants(ElementList4 value) {
		setStateInvariants(value, true);
	}

	/**
	 * Never null; a missing list is created silently.
	 */
	public ElementList4 getStateInvariants() {
		return ensureStateInvariants(true);
	}

	/**
	 * Same pattern as setComments, for KEY_STATE_INVARIANTS.
	 */
	public void setStateInvariants(ElementList4 value, boolean _commit) {
		ElementList4 old = stateInvariantList;
		stateInvariantList = value;
		if (old != null) {
			if (stateInvariantsRef != null) {
				ModelNode2[] array = old.getElements();
				int size = array == null ? 0 : array.length;
				for (int i = 0; i < size; i++) {
					array[i].removeReferencedBy(stateInvariantsRef);
				}
			}
			old.release();
		}
		if (value != null) {
			ModelNode2[] array = value.getElements();
			int size = array == null ? 0 : array.length;
			if (size > 0 && stateInvariantsRef == null) {
				stateInvariantsRef = getReferenceProperty(KEY_STATE_INVARIANTS);
			}
			for (int i = 0; i < size; i++) {
				array[i].addReferencedBy(stateInvariantsRef);
				ModelNode2 me = array[i];
				// Each tracked state invariant keeps its model views across tracking.
				ChangeTracker rep = me.getDirectRepository();
				if (rep != null) {
					Subscription[] scmRefs = null;
					try {
						scmRefs = me.getModelViewArray();
						rep.track(me, false);
						me.setRepository(rep);
					} finally {
						if (scmRefs != null) {
							me.clearViewsNoCheck();
							for (int j = 0; j < scmRefs.length; j++) {
								me.addModelView(scmRefs[j]);
							}
						}
					}
				}
			}
			value.attach(this, KEY_STATE_INVARIANTS, true);
		} else {
			stateInvariantsRef = null;
		}
		if (_commit) {
			commitChange();
			fireChange(KEY_STATE_INVARIANTS, old, value);
			registerChange();
		}
	}

	/**
	 * Lazy creation through the non-committing path, so reading the property does not record an
	 * edit.
	 */
	protected ElementList4 ensureStateInvariants(boolean exists) {
		if (exists && stateInvariantList == null) {
			setStateInvariants(new ElementList4(), false);
		}
		return stateInvariantList;
	}
}
