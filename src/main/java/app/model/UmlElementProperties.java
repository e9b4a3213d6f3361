/*
 * Stores the shared UML metadata of a model element (visibility, stereotypes, tagged values,
 * quality notes, comments, documentation, voices, references, transit values, project-management
 * values and a user id) and exposes it through typed accessors and string-keyed dispatch methods
 * that route a key constant to an accessor or fall back to the superclass. Setters that change a
 * value commit it and fire an event with old and new values. List and element fields are linked to
 * their items through lazily created listener adapters. Saving writes only non-default values, and
 * loading is split between loadProperties and loadChildren, which both go through the setters.
 */
package app.model;

import java.io.IOException;
import java.util.Iterator;

/**
 * Each dispatch override below handles only its own key constants and passes any other key to the
 * superclass, so a subclass or caller that uses an unknown key gets the inherited behaviour.
 */
public class UmlElementProperties extends ModelElement35 implements v.IJoin {

	/**
	 * These key constants serve as the event names in fireChange, as the XML names when saving and
	 * loading, and as the selectors in the dispatch methods, so renaming a value changes all three
	 * at once.
	 */
	public static final String visibilityKey = "visibility";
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
	/**
	 * Starts as UNSPECIFIED, and setVisibility maps null back to UNSPECIFIED, so the field does
	 * not become null through the setter.
	 */
	private Visibility visibility = Visibility.UNSPECIFIED;
	/**
	 * Stays null until a getter, getProperty or a loader installs a list, because
	 * getOrCreateStereotypes builds the list on first read.
	 */
	private StereotypeList stereotypes = null;
	/**
	 * Listener registered on every stereotype item. It is created on demand through
	 * getReferenceProperty and dropped when the list is set to null.
	 */
	private ChangeListener2 stereotypesAdapter;
	private TaggedValueList taggedValues = null;
	private ChangeListener2 taggedValuesAdapter;
	/**
	 * A score of -1 is the default: it is not saved and is the default given to its descriptor.
	 */
	private int qualityScore = -1;
	private String qualityReason = null;
	private CommentList comments = null;
	private ChangeListener2 commentsAdapter;
	/**
	 * Set only by onChange and handed to the comments descriptor in getProperty, so it is null
	 * until onChange has been called for the comments key.
	 */
	private ElementFactory5 commentsHolder;
	/**
	 * Rich documentation text. When it is non-null it takes precedence over documentationPlain in
	 * getDocumentationResolved.
	 */
	private String documentation = null;
	/**
	 * Plain documentation text. The empty string is the default and is left out when saving.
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
	 * Both defaults are taken from DefaultsProvider when the object is constructed, and
	 * buildSaveStateInner writes both values unconditionally.
	 */
	private String pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();
	private String pmCreateDateTime = DefaultsProvider.getInstance().getCreateDateTime();
	private String pmLastModified = null;
	private String userId = null;
	/**
	 * Zero is the default and is omitted from the saved XML.
	 */
	private int userIdLastNumericValue = 0;

	public UmlElementProperties(ElementType type) {
		super(type);
	}

	/**
	 * A null argument becomes UNSPECIFIED. There is no old-equals-new check, so an event fires on
	 * every call, and that event carries the visibility names rather than the enum values.
	 */
	public void setVisibility(Visibility visibility) {
		if (visibility == null) {
			visibility = Visibility.UNSPECIFIED;
		}
		Visibility oldValue = this.visibility;
		this.visibility = visibility;
		commitChange();
		fireChange(visibilityKey, (Object) oldValue.getName(), (Object) visibility.getName());
		registerChange();
	}

	public Visibility getVisibility() {
		return visibility;
	}

	/**
	 * Builds a new descriptor on each call for the key it is given. The stereotypes branch has a
	 * side effect: it creates the stereotype list, without an event, if none exists yet.
	 */
	@Override
	public PropertyDescriptor getProperty(String key) {
		if (visibilityKey.equals(key)) {
			// The descriptor offers seven visibility names, with "Unspecified" as its default,
			// matching the name-based route through setEnumProperty and Visibility.fromName.
			return new EnumDescriptor(this, visibilityKey, "Visibility", false,
					"Unspecified", new String[] { "Unspecified", "private", "protected", "package", "protected internal", "internal", "public" }, false);
		} else if (stereotypesKey.equals(key)) {
			// The descriptor receives the live list, which getOrCreateStereotypes creates on
			// demand, so it never receives a null list.
			return new ProxyValueHolder(this, stereotypesKey, "Stereotypes", false, new String[] { "Stereotype" }, getOrCreateStereotypes(true));
		} else if (taggedValuesKey.equals(key)) {
			return new TaggedValuesDescriptor(this, taggedValuesKey, "Tagged Values", true, new String[] { "TaggedValueContainer" }, false);
		} else if (qualityScoreKey.equals(key)) {
			return new IntPropertyDescriptor(this, qualityScoreKey, "Quality Score", true, -1);
		} else if (qualityReasonKey.equals(key)) {
			return new StringProperty(this, qualityReasonKey, "Quality Reason", true, null);
		} else if (commentsKey.equals(key)) {
			// The holder passed here may be null if onChange has not yet delivered one for this
			// key; the voices and references branches work the same way.
			return new ElementCommand(this, commentsKey, "Comments", true, new String[] { "Comment" }, commentsHolder);
		} else if (documentationKey.equals(key)) {
			return new DocumentationProperty(this, documentationKey, "Documentation", true, null);
		} else if (voicesKey.equals(key)) {
			return new ElementCommand(this, voicesKey, "Voices", true, new String[] { "Voice" }, voicesHolder);
		} else if (referencesKey.equals(key)) {
			return new ElementCommand(this, referencesKey, "References", true, new String[] { "Reference" }, referencesHolder);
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
			// The defaults given for author and creation time come from DefaultsProvider at call
			// time, and so may differ from the values stored when the object was constructed.
			return new StringProperty(this, pmAuthorKey, "Pm Author", true, DefaultsProvider.getInstance().getDefaultAuthor());
		} else if (pmCreateDateTimeKey.equals(key)) {
			return new StringProperty(this, pmCreateDateTimeKey, "Pm Create Date Time", true, DefaultsProvider.getInstance().getCreateDateTime());
		} else if (pmLastModifiedKey.equals(key)) {
			return new StringProperty(this, pmLastModifiedKey, "Pm Last Modified", true, null);
		} else if (userIdKey.equals(key)) {
			return new StringProperty(this, userIdKey, "User ID", true, null);
		} else if (userIdLastNumericValueKey.equals(key)) {
			return new IntPropertyDescriptor(this, userIdLastNumericValueKey, "User IDLast Numeric Value", true, 0);
		}
		return super.getProperty(key);
	}

	/**
	 * Creates each listener once and caches it in its field, so later calls return the same
	 * instance; removeReferencedBy depends on receiving the adapter that addReferencedBy
	 * registered.
	 */
	@Override
	public ChangeListener2 getReferenceProperty(String key) {
		if (stereotypesKey.equals(key)) {
			if (stereotypesAdapter == null) {
				stereotypesAdapter = new StereotypeListener(this, stereotypesKey);
			}
			return stereotypesAdapter;
		} else if (commentsKey.equals(key)) {
			if (commentsAdapter == null) {
				commentsAdapter = new CollectionListener(this, commentsKey);
			}
			return commentsAdapter;
		} else if (voicesKey.equals(key)) {
			if (voicesAdapter == null) {
				voicesAdapter = new CollectionListener(this, voicesKey);
			}
			return voicesAdapter;
		} else if (referencesKey.equals(key)) {
			if (referencesAdapter == null) {
				referencesAdapter = new CollectionListener(this, referencesKey);
			}
			return referencesAdapter;
		}
		return super.getReferenceProperty(key);
	}

	/**
	 * Appends this class's values to the element built by the superclass, skipping each value that
	 * still equals its default, so loading a missing entry falls back to the defaults set up in
	 * the field initialisers or passed to the readers.
	 */
	@Override
	protected XmlElement buildSaveStateInner(WriteContext context) throws IOException {
		XmlElement result = super.buildSaveStateInner(context);
		// UNSPECIFIED is not written. On load, a missing entry reads as -1, and loadChildren turns
		// that back into UNSPECIFIED through setVisibility(null).
		if ((visibility == null) || !visibility.equals(Visibility.UNSPECIFIED)) writeInt(result, visibilityKey, visibility == null ? -1 : visibility.code);
		if (stereotypes != null) writeChild(result, context, stereotypesKey, stereotypes, false);
		if (taggedValues != null) writeChild(result, context, taggedValuesKey, taggedValues, true);
		if (qualityScore != -1) writeInt(result, qualityScoreKey, qualityScore);
		if (qualityReason != null) writeString(result, qualityReasonKey, qualityReason);
		if (comments != null) writeChild(result, context, commentsKey, comments, true);
		if (documentation != null) writeString(result, documentationKey, documentation);
		// Saved under the literal name "documentation_plain" rather than a key constant;
		// loadProperties reads the same literal, so both must change together. An empty string is
		// skipped.
		if (((documentationPlain == null) || !documentationPlain.equals(""))) writeString(result, "documentation_plain", documentationPlain);
		if (voices != null) writeChild(result, context, voicesKey, voices, true);
		if (references != null) writeChild(result, context, referencesKey, references, true);
		if (transitFrom != null) writeString(result, transitFromKey, transitFrom);
		if (transitTo != null) writeString(result, transitToKey, transitTo);
		if (pmStatus != null) writeChild(result, context, pmStatusKey, pmStatus, false);
		if (pmDifficulty != null) writeChild(result, context, pmDifficultyKey, pmDifficulty, false);
		if (pmPriority != null) writeChild(result, context, pmPriorityKey, pmPriority, false);
		if (pmVersion != null) writeChild(result, context, pmVersionKey, pmVersion, false);
		if (pmIteration != null) writeChild(result, context, pmIterationKey, pmIteration, false);
		if (pmPhase != null) writeChild(result, context, pmPhaseKey, pmPhase, false);
		if (pmDiscipline != null) writeChild(result, context, pmDisciplineKey, pmDiscipline, false);
		// Author and creation time are written whether or not they differ from their defaults.
		writeString(result, pmAuthorKey, pmAuthor);
		writeString(result, pmCreateDateTimeKey, pmCreateDateTime);
		if (pmLastModified != null) writeString(result, pmLastModifiedKey, pmLastModified);
		if (userId != null) writeString(result, userIdKey, userId);
		if (userIdLastNumericValue != 0) writeInt(result, userIdLastNumericValueKey, userIdLastNumericValue);
		return result;
	}

	/**
	 * Calls the superclass first, then reads the scalar values and the comment, voice and
	 * reference lists. For most values the current field value is passed as the reader's default;
	 * author and creation time get null instead.
	 */
	@Override
	protected void loadProperties(XmlElement xml, ReadContext context, ReadOptions options) throws IOException, ParseException {
		super.loadProperties(xml, context, options);
		TaggedValueList taggedValueList;
		// The current list is passed in, and the setter runs only for a non-null result, so an
		// absent child leaves the existing tagged values in place.
		taggedValueList = (TaggedValueList)readChild(xml, context, taggedValuesKey, taggedValues, true, options);
		if (taggedValueList != null) setTaggedValues(taggedValueList);
		setQualityScore(readInt(xml, qualityScoreKey, qualityScore));
		setQualityReason(readString(xml, qualityReasonKey, qualityReason));
		// A null result clears the comments. Otherwise a new empty list is installed first and
		// then filled through comments.add, so the per-item loop in setCommentsInternal finds no
		// items at install time.
		ModelNode2[] commentNodes = readChildren(xml, context, commentsKey, (ModelNode2[])null, true, options);
		if (commentNodes == null) {
			setComments((CommentList)null);
		}
		else {
			int len = commentNodes.length;
			setComments(new CommentList());
			for (int i=0; i<len; i++) comments.add(commentNodes[i]);
		}
		// Rich and plain documentation are restored separately, and each setter fires its own
		// event when the stored value changes.
		setDocumentation(readString(xml, documentationKey, documentation));
		setDocumentationPlain(readString(xml, "documentation_plain", documentationPlain));
		ModelNode2[] voiceNodes = readChildren(xml, context, voicesKey, (ModelNode2[])null, true, options);
		if (voiceNodes == null) {
			setVoices((VoiceList)null);
		}
		else {
			int len = voiceNodes.length;
			setVoices(new VoiceList());
			for (int i=0; i<len; i++) voices.add(voiceNodes[i]);
		}
		ModelNode2[] referenceNodes = readChildren(xml, context, referencesKey, (ModelNode2[])null, true, options);
		if (referenceNodes == null) {
			setReferences((ReferenceList)null);
		}
		else {
			int len = referenceNodes.length;
			setReferences(new ReferenceList());
			for (int i=0; i<len; i++) references.add(referenceNodes[i]);
		}
		setTransitFrom(readString(xml, transitFromKey, transitFrom));
		setTransitTo(readString(xml, transitToKey, transitTo));
		// Passing null rather than the current value means the value read, even if it is null,
		// replaces the default author and creation time set at construction.
		setPmAuthor(readString(xml, pmAuthorKey, (String)null));
		setPmCreateDateTime(readString(xml, pmCreateDateTimeKey, (String)null));
		setPmLastModified(readString(xml, pmLastModifiedKey, pmLastModified));
		setUserId(readString(xml, userIdKey, userId));
		setUserIdLastNumericValue(readInt(xml, userIdLastNumericValueKey, userIdLastNumericValue));
	}

	/**
	 * Visibility, stereotypes and the project-management elements are read here rather than in
	 * loadProperties, after the superclass has loaded its children.
	 */
	@Override
	protected void loadChildren(XmlElement xml, ReadContext context, ReadOptions options) throws IOException, ParseException {
		super.loadChildren(xml, context, options);
		int visibilityCode;
		// -1 is the reader's default and means "absent", which maps to UNSPECIFIED. Any other code
		// is narrowed to a char for Visibility.fromCode, so a stored 3 becomes (char) 3.
		visibilityCode = readInt(xml, visibilityKey, -1);
		if (visibilityCode == -1) setVisibility((Visibility)null);
		else setVisibility(Visibility.fromCode((char)visibilityCode));
		// Stereotypes are read with false as the flag where comments, voices and references pass
		// true, and the list is a StereotypeListImpl bound to this element.
		ModelNode2[] stereotypeNodes = readChildren(xml, context, stereotypesKey, (ModelNode2[])null, false, options);
		if (stereotypeNodes == null) {
			setStereotypes((StereotypeList)null);
		}
		else {
			int len = stereotypeNodes.length;
			// The list is installed before it is filled, the same order used for comments, voices
			// and references.
			setStereotypes(new StereotypeListImpl(this));
			for (int i=0; i<len; i++) stereotypes.add(stereotypeNodes[i]);
		}
		PmStatus status;
		// Each element is applied only when present, so an absent element keeps the current value;
		// the element setters do nothing when the same instance is passed again.
		status = (PmStatus)readChild(xml, context, pmStatusKey, pmStatus, false, options);
		if (status != null) setPmStatus(status);
		PmDifficulty difficulty;
		difficulty = (PmDifficulty)readChild(xml, context, pmDifficultyKey, pmDifficulty, false, options);
		if (difficulty != null) setPmDifficulty(difficulty);
		PmPriority priority;
		priority = (PmPriority)readChild(xml, context, pmPriorityKey, pmPriority, false, options);
		if (priority != null) setPmPriority(priority);
		PmVersion version;
		version = (PmVersion)readChild(xml, context, pmVersionKey, pmVersion, false, options);
		if (version != null) setPmVersion(version);
		PmIteration iteration;
		iteration = (PmIteration)readChild(xml, context, pmIterationKey, pmIteration, false, options);
		if (iteration != null) setPmIteration(iteration);
		PmPhase phase;
		phase = (PmPhase)readChild(xml, context, pmPhaseKey, pmPhase, false, options);
		if (phase != null) setPmPhase(phase);
		PmDiscipline discipline;
		discipline = (PmDiscipline)readChild(xml, context, pmDisciplineKey, pmDiscipline, false, options);
		if (discipline != null) setPmDiscipline(discipline);
	}

	/**
	 * The name is converted through Visibility.fromName, and true is returned for the visibility
	 * key whatever that conversion yields; setVisibility turns a null result into UNSPECIFIED.
	 */
	@Override
	public boolean setEnumProperty(String propertyName, String value) {
		if (visibilityKey.equals(propertyName)) {
			setVisibility(Visibility.fromName(value));
			return true;
		}
		return super.setEnumProperty(propertyName, value);
	}

	/**
	 * Returns the visibility's display name, the same form used in the change events fired by
	 * setVisibility.
	 */
	@Override
	public String getStringProperty(String propertyKey) {
		if (visibilityKey.equals(propertyKey)) {
			Visibility value = getVisibility();
			return value == null ? null : value.getName();
		}
		return super.getStringProperty(propertyKey);
	}

	/**
	 * Returns the values as strings. For visibility this uses String.valueOf rather than getName.
	 * For documentation it returns the plain text only, not the rich text. A default quality score
	 * yields "-1".
	 */
	@Override
	public String getPropertyValue(String propertyKey) {
		if (visibilityKey.equals(propertyKey)) {
			return getVisibility() == null ? null : String.valueOf(getVisibility());
		} else if (qualityScoreKey.equals(propertyKey)) {
			return String.valueOf(getQualityScore());
		} else if (qualityReasonKey.equals(propertyKey)) {
			return getQualityReason();
		} else if (documentationKey.equals(propertyKey)) {
			return getDocumentationPlain();
		} else if (transitFromKey.equals(propertyKey)) {
			return getTransitFrom();
		} else if (transitToKey.equals(propertyKey)) {
			return getTransitTo();
		} else if (pmAuthorKey.equals(propertyKey)) {
			return getPmAuthor();
		} else if (pmCreateDateTimeKey.equals(propertyKey)) {
			return getPmCreateDateTime();
		} else if (pmLastModifiedKey.equals(propertyKey)) {
			return getPmLastModified();
		} else if (userIdKey.equals(propertyKey)) {
			return getUserId();
		} else if (userIdLastNumericValueKey.equals(propertyKey)) {
			return String.valueOf(getUserIdLastNumericValue());
		}
		return super.getPropertyValue(propertyKey);
	}

	/**
	 * For stereotypes a new StereotypeListImpl is built even when element is null, so that key
	 * never clears the list. The other three keys clear their list on null.
	 */
	@Override
	public boolean setCollectionProperty(String propertyKey, ElementReference element) {
		if (stereotypesKey.equals(propertyKey)) {
			setStereotypes(new StereotypeListImpl(this, (ElementList3)element));
			return true;
		} else if (commentsKey.equals(propertyKey)) {
			setComments(element == null ? null : new CommentList((ElementList3)element));
			return true;
		} else if (voicesKey.equals(propertyKey)) {
			setVoices(element == null ? null : new VoiceList((ElementList3)element));
			return true;
		} else if (referencesKey.equals(propertyKey)) {
			setReferences(element == null ? null : new ReferenceList((ElementList3)element));
			return true;
		}
		return super.setCollectionProperty(propertyKey, element);
	}

	/**
	 * These getters create missing lists, so for these four keys the result is never null and a
	 * first read installs an empty list without an event.
	 */
	@Override
	public ElementReference getCollectionProperty(String propertyKey) {
		if (stereotypesKey.equals(propertyKey)) {
			return getStereotypes();
		} else if (commentsKey.equals(propertyKey)) {
			return getComments();
		} else if (voicesKey.equals(propertyKey)) {
			return getVoices();
		} else if (referencesKey.equals(propertyKey)) {
			return getReferences();
		}
		return super.getCollectionProperty(propertyKey);
	}

	/**
	 * The child is cast to the type of the field, so a node of the wrong type raises
	 * ClassCastException; null clears the field.
	 */
	@Override
	public boolean setElementProperty(String propertyKey, ModelNode2 child) {
		if (taggedValuesKey.equals(propertyKey)) {
			setTaggedValues((TaggedValueList)child);
			return true;
		} else if (pmStatusKey.equals(propertyKey)) {
			setPmStatus((PmStatus)child);
			return true;
		} else if (pmDifficultyKey.equals(propertyKey)) {
			setPmDifficulty((PmDifficulty)child);
			return true;
		} else if (pmPriorityKey.equals(propertyKey)) {
			setPmPriority((PmPriority)child);
			return true;
		} else if (pmVersionKey.equals(propertyKey)) {
			setPmVersion((PmVersion)child);
			return true;
		} else if (pmIterationKey.equals(propertyKey)) {
			setPmIteration((PmIteration)child);
			return true;
		} else if (pmPhaseKey.equals(propertyKey)) {
			setPmPhase((PmPhase)child);
			return true;
		} else if (pmDisciplineKey.equals(propertyKey)) {
			setPmDiscipline((PmDiscipline)child);
			return true;
		}
		return super.setElementProperty(propertyKey, child);
	}

	@Override
	public ModelNode2 getElementProperty(String propertyKey) {
		if (taggedValuesKey.equals(propertyKey)) {
			return getTaggedValues();
		} else if (pmStatusKey.equals(propertyKey)) {
			return getPmStatus();
		} else if (pmDifficultyKey.equals(propertyKey)) {
			return getPmDifficulty();
		} else if (pmPriorityKey.equals(propertyKey)) {
			return getPmPriority();
		} else if (pmVersionKey.equals(propertyKey)) {
			return getPmVersion();
		} else if (pmIterationKey.equals(propertyKey)) {
			return getPmIteration();
		} else if (pmPhaseKey.equals(propertyKey)) {
			return getPmPhase();
		} else if (pmDisciplineKey.equals(propertyKey)) {
			return getPmDiscipline();
		}
		return super.getElementProperty(propertyKey);
	}

	/**
	 * Adding tagged values replaces the whole list rather than merging into it.
	 */
	@Override
	public boolean addElementProperty(String propertyKey, ModelNode2 owned) {
		if (taggedValuesKey.equals(propertyKey)) {
			setTaggedValues((TaggedValueList)owned);
			return true;
		}
		return super.addElementProperty(propertyKey, owned);
	}

	/**
	 * Only tagged values are exposed as a referenced element here; all other keys go to the
	 * superclass.
	 */
	@Override
	public ModelNode2 getElementRef(String propertyKey) {
		if (taggedValuesKey.equals(propertyKey)) {
			return getTaggedValues();
		}
		return super.getElementRef(propertyKey);
	}

	/**
	 * Returns true as soon as any reference, voice or comment item, or the tagged-value list, is
	 * owned by a diagram. It reads the fields directly, so it does not create missing lists, and
	 * it casts each item to ModelElement35.
	 */
	@Override
	protected boolean isLocalOnly() {
		if (references != null) {
			Iterator it = references.iterator();
			while (it.hasNext()) {
				ModelElement35 child = (ModelElement35)it.next();
				if (child.isOwnedByDiagram()) return true;
			}
		}
		if (voices != null) {
			Iterator it = voices.iterator();
			while (it.hasNext()) {
				ModelElement35 child = (ModelElement35)it.next();
				if (child.isOwnedByDiagram()) return true;
			}
		}
		if (comments != null) {
			Iterator it = comments.iterator();
			while (it.hasNext()) {
				ModelElement35 child = (ModelElement35)it.next();
				if (child.isOwnedByDiagram()) return true;
			}
		}
		if (taggedValues != null) {
			if (taggedValues.isOwnedByDiagram()) return true;
		}
		return super.isLocalOnly();
	}

	/**
	 * Both int keys go through their setters, which fire only when the value actually changes.
	 */
	@Override
	public boolean setIntProperty(String propertyKey, int value) {
		if (qualityScoreKey.equals(propertyKey)) {
			setQualityScore(value);
			return true;
		} else if (userIdLastNumericValueKey.equals(propertyKey)) {
			setUserIdLastNumericValue(value);
			return true;
		}
		return super.setIntProperty(propertyKey, value);
	}

	@Override
	public int getIntProperty(String propertyKey) {
		if (qualityScoreKey.equals(propertyKey)) {
			return getQualityScore();
		} else if (userIdLastNumericValueKey.equals(propertyKey)) {
			return getUserIdLastNumericValue();
		}
		return super.getIntProperty(propertyKey);
	}

	/**
	 * The documentation key sets the plain text here; setStringPropertyB sets the rich text for
	 * the same key.
	 */
	@Override
	public boolean setStringProperty(String propertyKey, String value) {
		if (qualityReasonKey.equals(propertyKey)) {
			setQualityReason(value);
			return true;
		} else if (documentationKey.equals(propertyKey)) {
			setDocumentationPlain(value);
			return true;
		} else if (transitFromKey.equals(propertyKey)) {
			setTransitFrom(value);
			return true;
		} else if (transitToKey.equals(propertyKey)) {
			setTransitTo(value);
			return true;
		} else if (pmAuthorKey.equals(propertyKey)) {
			setPmAuthor(value);
			return true;
		} else if (pmCreateDateTimeKey.equals(propertyKey)) {
			setPmCreateDateTime(value);
			return true;
		} else if (pmLastModifiedKey.equals(propertyKey)) {
			setPmLastModified(value);
			return true;
		} else if (userIdKey.equals(propertyKey)) {
			setUserId(value);
			return true;
		}
		return super.setStringProperty(propertyKey, value);
	}

	/**
	 * Works like setCollectionProperty but has no stereotypes case, so a stereotypes key is
	 * handled by the superclass.
	 */
	@Override
	public boolean addCollectionProperty(String propertyKey, ElementReference list) {
		if (commentsKey.equals(propertyKey)) {
			setComments(list == null ? null : new CommentList((ElementList3)list));
			return true;
		} else if (voicesKey.equals(propertyKey)) {
			setVoices(list == null ? null : new VoiceList((ElementList3)list));
			return true;
		} else if (referencesKey.equals(propertyKey)) {
			setReferences(list == null ? null : new ReferenceList((ElementList3)list));
			return true;
		}
		return super.addCollectionProperty(propertyKey, list);
	}

	/**
	 * Returns the same lazily created lists as getCollectionProperty, minus stereotypes.
	 */
	@Override
	public ElementReference getListProperty(String propertyKey) {
		if (commentsKey.equals(propertyKey)) {
			return getComments();
		} else if (voicesKey.equals(propertyKey)) {
			return getVoices();
		} else if (referencesKey.equals(propertyKey)) {
			return getReferences();
		}
		return super.getListProperty(propertyKey);
	}

	/**
	 * Only records the holder for later descriptors built by getProperty; it fires no event and
	 * leaves the lists unchanged.
	 */
	@Override
	public void onChange(String propertyKey, ElementFactory5 holder) {
		if (commentsKey.equals(propertyKey)) {
			commentsHolder = holder;
			return;
		} else if (voicesKey.equals(propertyKey)) {
			voicesHolder = holder;
			return;
		} else if (referencesKey.equals(propertyKey)) {
			referencesHolder = holder;
			return;
		}
		super.onChange(propertyKey, holder);
	}

	@Override
	public boolean setStringPropertyB(String key, String documentation) {
		if (documentationKey.equals(key)) {
			setDocumentation(documentation);
			return true;
		}
		return super.setStringPropertyB(key, documentation);
	}

	@Override
	public String getStringPropertyFlag(String key, boolean includeComments) {
		if (documentationKey.equals(key)) {
			return getDocumentationResolved(includeComments);
		}
		return super.getStringPropertyFlag(key, includeComments);
	}

	/**
	 * The public setter always notifies; setStereotypesInternal with notify false is used for lazy
	 * creation.
	 */
	public void setStereotypes(StereotypeList stereotypes) {
		setStereotypesInternal(stereotypes, true);
	}

	public StereotypeList getStereotypes() {
		return getOrCreateStereotypes(true);
	}

	/**
	 * Swaps the field first, then unlinks old items from the adapter and releases the old list,
	 * then links the new items and attaches the new list. Old items are unlinked only if an
	 * adapter exists, and a null list drops the adapter.
	 */
	public void setStereotypesInternal(StereotypeList stereotypes, boolean notify) {
		StereotypeList oldValue = this.stereotypes;
		this.stereotypes = stereotypes;
		if (oldValue != null) {
			if (stereotypesAdapter != null) {
				ModelNode2[] items = oldValue.getElements();
				int len = (items == null ? 0 : items.length);
				for (int i=0; i<len; i++) {
					items[i].removeReferencedBy(stereotypesAdapter);
				}
			}
			oldValue.release();
		}
		if (stereotypes != null) {
			// Reads the items through toArray, where the comment, voice and reference variants use
			// getElements.
			ModelNode2[] items = stereotypes.toArray();
			int len = (items == null ? 0 : items.length);
			// The adapter is created only when there are items to link. With an empty list and no
			// adapter the loop does not run, so a null adapter is never passed to addReferencedBy.
			if ((len > 0) && (stereotypesAdapter == null)) stereotypesAdapter = getReferenceProperty(stereotypesKey);
			for (int i=0; i<len; i++){
				items[i].addReferencedBy(stereotypesAdapter);
			}
			// Attaches with false as the last argument, where comments, voices and references
			// attach with true.
			stereotypes.attach(this, stereotypesKey, false);
		}
		else {
			stereotypesAdapter = null;
		}
		// With notify false (the lazy-creation path), no commit or event happens, so reading a
		// missing list does not look like an edit.
		if (notify) {
			commitChange();
			fireChange(stereotypesKey, oldValue, stereotypes);
			registerChange();
		}
	}

	protected StereotypeList getOrCreateStereotypes(boolean create) {
		if (create &&  (stereotypes == null)) setStereotypesInternal(new StereotypeListImpl(this), false);
		return stereotypes;
	}

	/**
	 * Acts only when a different instance is given. The event fires before the adapter is moved,
	 * so listeners run while the old list is still linked to the adapter.
	 */
	public void setTaggedValues(TaggedValueList taggedValues) {
		if (this.taggedValues != taggedValues) {
			TaggedValueList oldValue = this.taggedValues;
			this.taggedValues = taggedValues;
			commitChange();
			fireChange(taggedValuesKey, oldValue, taggedValues);
			registerChange();
			// The old list is unlinked with the current adapter before that adapter is reused or
			// cleared.
			if (oldValue != null) oldValue.removeReferencedBy(taggedValuesAdapter);
			if (taggedValues != null) {
				if (taggedValuesAdapter == null) taggedValuesAdapter = new TaggedValueListener(this, taggedValuesKey);
				taggedValues.addReferencedBy(taggedValuesAdapter);
				// The new list is tracked again by its own direct repository, which is then set as
				// its repository; a list without one is left as it is.
				ChangeTracker tracker = taggedValues.getDirectRepository();
				if (tracker != null) {
					tracker.track(taggedValues, false);
					taggedValues.setRepository(tracker);
				}
			}
			else{
				taggedValuesAdapter = null;
			}
		}
	}

	public TaggedValueList getTaggedValues() {
		return taggedValues;
	}

	/**
	 * Compares ints directly, so setting 5 over 5 fires nothing, while -1 to 5 fires an event with
	 * old value -1 and new value 5.
	 */
	public void setQualityScore(int qualityScore) {
		if(this.qualityScore != qualityScore){
			int oldValue = this.qualityScore;
			this.qualityScore = qualityScore;
			commitChange();
			fireChange(qualityScoreKey, oldValue, qualityScore);
			registerChange();
		}
	}

	public int getQualityScore() {
		return qualityScore;
	}

	/**
	 * Null-safe change test: same reference or equal text means no event. Example: "x" replaced by
	 * an equal "x" is skipped, null to "x" fires, and "x" to null fires because "x".equals(null)
	 * is false.
	 */
	public void setQualityReason(String qualityReason) {
		if((this.qualityReason != qualityReason) &&	((this.qualityReason == null) || !this.qualityReason.equals(qualityReason))){
			String oldValue = this.qualityReason;
			this.qualityReason = qualityReason;
			commitChange();
			fireChange(qualityReasonKey, (Object) oldValue, (Object) qualityReason);
			registerChange();
		}
	}

	public String getQualityReason() {
		return qualityReason;
	}

	public void setComments(CommentList comments) {
		setCommentsInternal(comments, true);
	}

	public CommentList getComments() {
		return getOrCreateComments(true);
	}

	/**
	 * Same swap, unlink, release, link and attach order as setStereotypesInternal, and it also
	 * re-registers each linked item with its own direct repository.
	 */
	public void setCommentsInternal(CommentList comments, boolean notify) {
		CommentList oldValue = this.comments;
		this.comments = comments;
		if (oldValue != null) {
			if (commentsAdapter != null) {
				ModelNode2[] items = oldValue.getElements();
				int len = (items == null ? 0 : items.length);
				for (int i=0; i<len; i++) {
					items[i].removeReferencedBy(commentsAdapter);
				}
			}
			oldValue.release();
		}
		if (comments != null) {
			ModelNode2[] items = comments.getElements();
			int len = (items == null ? 0 : items.length);
			if ((len > 0) && (commentsAdapter == null)) commentsAdapter = getReferenceProperty(commentsKey);
			for (int i=0; i<len; i++){
				items[i].addReferencedBy(commentsAdapter);
				// Items without a direct repository are only linked to the adapter, not
				// re-tracked.
				ChangeTracker tracker = items[i].getDirectRepository();
				if (tracker != null) {
					// re-register with the repository, restoring the item's views afterwards
					Subscription[] subscribtions = null;
					try {
						subscribtions = items[i].getModelViewArray();
						tracker.track(items[i], false);
						items[i].setRepository(tracker);
					}
					finally{
						// Runs even if track or setRepository throws, resetting the item's views
						// to the array read before tracking; if no array was read, the views are
						// left alone.
						if(subscribtions != null){
							items[i].clearViewsNoCheck();
							for(int j=0;j<subscribtions.length;j++){
								items[i].addModelView(subscribtions[j]);
							}
						}
					}
				}
			}
			// Attached after every item has been linked and tracked.
			comments.attach(this, commentsKey, true);
		}
		else{
			commentsAdapter = null;
		}
		if (notify) {
			commitChange();
			fireChange(commentsKey, oldValue, comments);
			registerChange();
		}
	}

	/**
	 * Creates the list without notifying; a false argument returns the field as it is, possibly
	 * null.
	 */
	protected CommentList getOrCreateComments(boolean create) {
		if (create &&  (comments == null)) setCommentsInternal(new CommentList(), false);
		return comments;
	}

	/**
	 * Null-safe test as in setQualityReason. After the documentation event, a separate
	 * htmlDocumentation event from false to true is fired on each real change.
	 */
	public void setDocumentation(String documentation) {
		if ((this.documentation != documentation) &&
			((this.documentation == null) || !this.documentation.equals(documentation))) {
			String oldValue = this.documentation;
			this.documentation = documentation;
			commitChange();
			fireChange(documentationKey, (Object) oldValue, (Object) documentation);
			registerChange();
			fireBoolChange("htmlDocumentation", false, true);
		}
	}

	/**
	 * Convenience form that includes HTML conversion of the plain text when no rich text is set.
	 */
	public String getDocumentationText() {
		return getDocumentationResolved(true);
	}

	/**
	 * The rich text wins when it is non-null. Otherwise the plain text is returned, passed through
	 * TextUtils.toHtml if includeComments is true; for example, with documentation null and plain
	 * "Notes", the flag decides whether "Notes" or TextUtils.toHtml("Notes") is returned.
	 */
	public String getDocumentationResolved(boolean includeComments) {
		String documentations = documentation;
		if(documentations != null) return documentations;
		return includeComments ? TextUtils.toHtml(documentationPlain) : documentationPlain;
	}

	/**
	 * Fires under the same documentationKey as setDocumentation, so listeners cannot tell plain
	 * changes from rich ones by the key alone; htmlDocumentation is fired as well.
	 */
	public void setDocumentationPlain(String documentationPlain) {
		if ((this.documentationPlain != documentationPlain) &&
			((this.documentationPlain == null) || !this.documentationPlain.equals(documentationPlain))) {
			String oldValue = this.documentationPlain;
			this.documentationPlain = documentationPlain;
			commitChange();
			fireChange(documentationKey, (Object) oldValue, (Object) documentationPlain);
			registerChange();
			fireBoolChange("htmlDocumentation", false, true);
		}
	}

	public String getDocumentationPlain() {
		return documentationPlain;
	}

	public void setVoices(VoiceList voices) {
		setVoicesInternal(voices, true);
	}

	public VoiceList getVoices() {
		return getOrCreateVoices(true);
	}

	/**
	 * Mirrors setCommentsInternal for voices: it unlinks and releases the old list, then links,
	 * re-tracks and attaches the new one, and fires only when notify is true.
	 */
	public void setVoicesInternal(VoiceList voices, boolean notify) {
		VoiceList oldValue = this.voices;
		this.voices = voices;
		if (oldValue != null) {
			if (voicesAdapter != null) {
				ModelNode2[] items = oldValue.getElements();
				int len = (items == null ? 0 : items.length);
				for (int i=0; i<len; i++) {
					items[i].removeReferencedBy(voicesAdapter);
				}
			}
			oldValue.release();
		}
		if (voices != null) {
			ModelNode2[] items = voices.getElements();
			int len = (items == null ? 0 : items.length);
			if ((len > 0) && (voicesAdapter == null)) voicesAdapter = getReferenceProperty(voicesKey);
			for (int i=0; i<len; i++){
				items[i].addReferencedBy(voicesAdapter);
				ChangeTracker tracker = items[i].getDirectRepository();
				if (tracker != null) {
					// re-register with the repository, restoring the item's views afterwards
					Subscription[] subscribtions = null;
					try {
						subscribtions = items[i].getModelViewArray();
						tracker.track(items[i], false);
						items[i].setRepository(tracker);
					}
					finally{
						if(subscribtions != null){
							items[i].clearViewsNoCheck();
							for(int j=0;j<subscribtions.length;j++){
								items[i].addModelView(subscribtions[j]);
							}
						}
					}
				}
			}
			voices.attach(this, voicesKey, true);
		}
		else{
			voicesAdapter = null;
		}
		if (notify) {
			commitChange();
			fireChange(voicesKey, oldValue, voices);
			registerChange();
		}
	}

	/**
	 * Lazily installs an empty voice list without an event when create is true.
	 */
	protected VoiceList getOrCreateVoices(boolean create) {
		if (create &&  (voices == null)) setVoicesInternal(new VoiceList(), false);
		return voices;
	}

	public void setReferences(ReferenceList references) {
		setReferencesInternal(references, true);
	}

	public ReferenceList getReferences() {
		return getOrCreateReferences(true);
	}

	/**
	 * Mirrors setCommentsInternal for references, using its own adapter and holder.
	 */
	public void setReferencesInternal(ReferenceList references, boolean notify) {
		ReferenceList oldValue = this.references;
		this.references = references;
		if (oldValue != null) {
			if (referencesAdapter != null) {
				ModelNode2[] items = oldValue.getElements();
				int len = (items == null ? 0 : items.length);
				for (int i=0; i<len; i++) {
					items[i].removeReferencedBy(referencesAdapter);
				}
			}
			oldValue.release();
		}
		if (references != null) {
			ModelNode2[] items = references.getElements();
			int len = (items == null ? 0 : items.length);
			if ((len > 0) && (referencesAdapter == null)) referencesAdapter = getReferenceProperty(referencesKey);
			for (int i=0; i<len; i++){
				items[i].addReferencedBy(referencesAdapter);
				ChangeTracker tracker = items[i].getDirectRepository();
				if (tracker != null) {
					// re-register with the repository, restoring the item's views afterwards
					Subscription[] subscribtions = null;
					try {
						subscribtions = items[i].getModelViewArray();
						tracker.track(items[i], false);
						items[i].setRepository(tracker);
					}
					finally{
						if(subscribtions != null){
							items[i].clearViewsNoCheck();
							for(int j=0;j<subscribtions.length;j++){
								items[i].addModelView(subscribtions[j]);
							}
						}
					}
				}
			}
			references.attach(this, referencesKey, true);
		}
		else{
			referencesAdapter = null;
		}
		if (notify) {
			commitChange();
			fireChange(referencesKey, oldValue, references);
			registerChange();
		}
	}

	/**
	 * Lazily installs an empty reference list without an event when create is true.
	 */
	protected ReferenceList getOrCreateReferences(boolean create) {
		if (create &&  (references == null)) setReferencesInternal(new ReferenceList(), false);
		return references;
	}

	/**
	 * Same null-safe comparison as the other string setters; no event fires when the text is
	 * unchanged.
	 */
	public void setTransitFrom(String transitFrom) {
		if ((this.transitFrom != transitFrom) && ((this.transitFrom == null) || !this.transitFrom.equals(transitFrom))) {
			String oldValue = this.transitFrom;
			this.transitFrom = transitFrom;
			commitChange();
			fireChange(transitFromKey, (Object) oldValue, (Object) transitFrom);
			registerChange();
		}
	}

	public String getTransitFrom() {
		return transitFrom;
	}

	/**
	 * Same pattern as setTransitFrom for the destination value.
	 */
	public void setTransitTo(String transitTo) {
		if ((this.transitTo != transitTo) && ((this.transitTo == null) || !this.transitTo.equals(transitTo))) {
			String oldValue = this.transitTo;
			this.transitTo = transitTo;
			commitChange();
			fireChange(transitToKey, (Object) oldValue, (Object) transitTo);
			registerChange();
		}
	}

	public String getTransitTo() {
		return transitTo;
	}

	/**
	 * Identity-checked like setTaggedValues. It fires first, then moves the PmListener from the
	 * old element to the new one, creating the listener on demand and dropping it when set to
	 * null.
	 */
	public void setPmStatus(PmStatus pmStatus) {
		if (this.pmStatus != pmStatus) {
			PmStatus oldValue = this.pmStatus;
			this.pmStatus = pmStatus;
			commitChange();
			fireChange(pmStatusKey, oldValue, pmStatus);
			registerChange();
			if (oldValue != null) oldValue.removeReferencedBy(pmStatusAdapter);
			if (pmStatus != null) {
				if (pmStatusAdapter == null) pmStatusAdapter = new PmListener(this, pmStatusKey);
				pmStatus.addReferencedBy(pmStatusAdapter);
			}
			else{
				pmStatusAdapter = null;
			}
		}
	}

	public PmStatus getPmStatus() {
		return pmStatus;
	}

	/**
	 * Same event and adapter handling as setPmStatus; the same holds for the priority, version,
	 * iteration, phase and discipline setters below.
	 */
	public void setPmDifficulty(PmDifficulty pmDifficulty) {
		if (this.pmDifficulty != pmDifficulty) {
			PmDifficulty oldValue = this.pmDifficulty;
			this.pmDifficulty = pmDifficulty;
			commitChange();
			fireChange(pmDifficultyKey, oldValue, pmDifficulty);
			registerChange();
			if (oldValue != null) oldValue.removeReferencedBy(pmDifficultyAdapter);
			if (pmDifficulty != null) {
				if (pmDifficultyAdapter == null) pmDifficultyAdapter = new PmListener(this, pmDifficultyKey);
				pmDifficulty.addReferencedBy(pmDifficultyAdapter);
			}
			else{
				pmDifficultyAdapter = null;
			}
		}
	}

	public PmDifficulty getPmDifficulty() {
		return pmDifficulty;
	}

	public void setPmPriority(PmPriority pmPriority) {
		if (this.pmPriority != pmPriority) {
			PmPriority oldValue = this.pmPriority;
			this.pmPriority = pmPriority;
			commitChange();
			fireChange(pmPriorityKey, oldValue, pmPriority);
			registerChange();
			if (oldValue != null) oldValue.removeReferencedBy(pmPriorityAdapter);
			if (pmPriority != null) {
				if (pmPriorityAdapter == null) pmPriorityAdapter = new PmListener(this, pmPriorityKey);
				pmPriority.addReferencedBy(pmPriorityAdapter);
			}
			else{
				pmPriorityAdapter = null;
			}
		}
	}

	public PmPriority getPmPriority() {
		return pmPriority;
	}

	public void setPmVersion(PmVersion pmVersion) {
		if (this.pmVersion != pmVersion) {
			PmVersion oldValue = this.pmVersion;
			this.pmVersion = pmVersion;
			commitChange();
			fireChange(pmVersionKey, oldValue, pmVersion);
			registerChange();
			if (oldValue != null) oldValue.removeReferencedBy(pmVersionAdapter);
			if (pmVersion != null) {
				if (pmVersionAdapter == null) pmVersionAdapter = new PmListener(this, pmVersionKey);
				pmVersion.addReferencedBy(pmVersionAdapter);
			}
			else{
				pmVersionAdapter = null;
			}
		}
	}

	public PmVersion getPmVersion() {
		return pmVersion;
	}

	public void setPmIteration(PmIteration pmIteration) {
		if (this.pmIteration != pmIteration) {
			PmIteration oldValue = this.pmIteration;
			this.pmIteration = pmIteration;
			commitChange();
			fireChange(pmIterationKey, oldValue, pmIteration);
			registerChange();
			if (oldValue != null) oldValue.removeReferencedBy(pmIterationAdapter);
			if (pmIteration != null) {
				if (pmIterationAdapter == null) pmIterationAdapter = new PmListener(this, pmIterationKey);
				pmIteration.addReferencedBy(pmIterationAdapter);
			}
			else{
				pmIterationAdapter = null;
			}
		}
	}

	public PmIteration getPmIteration() {
		return pmIteration;
	}

	public void setPmPhase(PmPhase pmPhase) {
		if (this.pmPhase != pmPhase) {
			PmPhase oldValue = this.pmPhase;
			this.pmPhase = pmPhase;
			commitChange();
			fireChange(pmPhaseKey, oldValue, pmPhase);
			registerChange();
			if (oldValue != null) oldValue.removeReferencedBy(pmPhaseAdapter);
			if (pmPhase != null) {
				if (pmPhaseAdapter == null) pmPhaseAdapter = new PmListener(this, pmPhaseKey);
				pmPhase.addReferencedBy(pmPhaseAdapter);
			}
			else{
				pmPhaseAdapter = null;
			}
		}
	}

	public PmPhase getPmPhase() {
		return pmPhase;
	}

	public void setPmDiscipline(PmDiscipline pmDiscipline) {
		if (this.pmDiscipline != pmDiscipline) {
			PmDiscipline oldValue = this.pmDiscipline;
			this.pmDiscipline = pmDiscipline;
			commitChange();
			fireChange(pmDisciplineKey, oldValue, pmDiscipline);
			registerChange();
			if (oldValue != null) oldValue.removeReferencedBy(pmDisciplineAdapter);
			if (pmDiscipline != null) {
				if (pmDisciplineAdapter == null) pmDisciplineAdapter = new PmListener(this, pmDisciplineKey);
				pmDiscipline.addReferencedBy(pmDisciplineAdapter);
			}
			else{
				pmDisciplineAdapter = null;
			}
		}
	}

	public PmDiscipline getPmDiscipline() {
		return pmDiscipline;
	}

	/**
	 * Null-safe comparison; loadProperties may pass null here, which replaces the default author.
	 */
	public void setPmAuthor(String pmAuthor) {
		if ((this.pmAuthor != pmAuthor) && ((this.pmAuthor == null) || !this.pmAuthor.equals(pmAuthor))) {
			String oldValue = this.pmAuthor;
			this.pmAuthor = pmAuthor;
			commitChange();
			fireChange(pmAuthorKey, (Object) oldValue, (Object) pmAuthor);
			registerChange();
		}
	}

	public String getPmAuthor() {
		return pmAuthor;
	}

	/**
	 * Null-safe comparison; loadProperties may pass null, replacing the construction-time default.
	 */
	public void setPmCreateDateTime(String pmCreateDateTime) {
		if ((this.pmCreateDateTime != pmCreateDateTime) && ((this.pmCreateDateTime == null) || !this.pmCreateDateTime.equals(pmCreateDateTime))) {
			String oldValue = this.pmCreateDateTime;
			this.pmCreateDateTime = pmCreateDateTime;
			commitChange();
			fireChange(pmCreateDateTimeKey, (Object) oldValue, (Object) pmCreateDateTime);
			registerChange();
		}
	}

	public String getPmCreateDateTime() {
		return pmCreateDateTime;
	}

	/**
	 * Uses the same null-safe comparison, and it commits and fires the change without a following
	 * registerChange call.
	 */
	public void setPmLastModified(String pmLastModified) {
		if ((this.pmLastModified != pmLastModified) && ((this.pmLastModified == null) || !this.pmLastModified.equals(pmLastModified))) {
			String oldValue = this.pmLastModified;
			this.pmLastModified = pmLastModified;
			commitChange();
			fireChange(pmLastModifiedKey, (Object) oldValue, (Object) pmLastModified);
		}
	}

	public String getPmLastModified() {
		return pmLastModified;
	}

	/**
	 * After the event, the shared ElementIdManager is asked to refresh this element so that it
	 * sees the new id.
	 */
	public void setUserId(String userId) {
		if ((this.userId != userId) &&	((this.userId == null) || !this.userId.equals(userId))) {
			String oldValue = this.userId;
			this.userId = userId;
			commitChange();
			fireChange(userIdKey, (Object) oldValue, (Object) userId);
			registerChange();
			ElementIdManager.getInstance().refreshElement(this);
		}
	}

	public String getUserId() {
		return userId;
	}

	/**
	 * Compares ints directly; moving from the default 0 to 7 fires with old value 0, and
	 * afterwards the value is saved because it is no longer 0.
	 */
	public void setUserIdLastNumericValue(int userIdLastNumericValue) {
		if(this.userIdLastNumericValue != userIdLastNumericValue){
			int oldValue = this.userIdLastNumericValue;
			this.userIdLastNumericValue = userIdLastNumericValue;
			commitChange();
			fireChange(userIdLastNumericValueKey, oldValue, userIdLastNumericValue);
			registerChange();
		}
	}

	public int getUserIdLastNumericValue() {
		return userIdLastNumericValue;
	}
}
