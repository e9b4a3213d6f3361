/*
 * Holds a fixed set of properties on top of ModelElement35: stereotypes, tagged values, a quality
 * score and reason, comments, HTML and plain documentation, voices, references, transit texts,
 * seven project-management values, author and timestamps, a user id with a numeric counter, and
 * one value node. Generic keyed accessors such as getProperty, get/setElementProperty,
 * setStringProperty and getCollectionProperty compare the key against the constants below and
 * route to the typed setters and getters, passing unknown keys to the superclass. Every typed
 * setter returns early when nothing changed; otherwise it stores the value and then calls
 * commitChange, fireChange and registerChange in that order. List and node properties also keep a
 * per-property listener that is registered on the held nodes and removed from them when they are
 * replaced. buildSaveStateInner writes only values that differ from their defaults, and loading is
 * split between loadChildren and loadExtras, which read them back.
 */
package app.model;

import java.io.IOException;
import java.util.Iterator;

/**
 * Subclasses only pass an ElementType to the constructor; storage, keyed dispatch, XML save and
 * load, and change notification for every property listed below are all handled in this class.
 */
public abstract class XmlModelText2 extends ModelElement35 {
	/**
	 * Each key is used in three places: the keyed accessors, the property name in fireChange
	 * notifications, and the child or attribute name written by buildSaveStateInner and read by
	 * loadChildren and loadExtras. Changing a key string therefore changes the saved XML format as
	 * well as the API.
	 */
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
	public static final String userIDKey = "userID";
	public static final String userIDLastNumericValueKey = "userIDLastNumericValue";
	public static final String valueKey = "value";

	/**
	 * Null until setStereotypes runs or getStereotypes creates an empty list; the matching
	 * listener is created only once a non-empty list is installed.
	 */
	private StereotypeList stereotypes = null;
	private ChangeListener2 stereotypesListener;

	/**
	 * Unlike the other lists, tagged values are never created on demand, so getTaggedValues and
	 * the keyed getters can return null.
	 */
	private TaggedValueList taggedValues = null;
	private ChangeListener2 taggedValuesListener;

	/**
	 * A score of -1 means no score is set; this matches the default of the Quality Score
	 * descriptor, and a score of -1 is not written on save.
	 */
	private int qualityScore = -1;

	private String qualityReason = null;
	private CommentList comments = null;
	private ChangeListener2 commentsListener;
	/**
	 * This field and voicesList and referencesList are filled only by onChange and handed to the
	 * ElementCommand descriptors built in getProperty; until onChange runs, those descriptors
	 * receive null.
	 */
	private ElementFactory5 commentsList;

	/**
	 * When null, getDocumentation falls back to documentationPlain, which starts as the empty
	 * string; save skips the plain text only when it equals that empty default.
	 */
	private String documentation;
	private String documentationPlain = "";
	private VoiceList voices = null;
	private ChangeListener2 voicesListener;
	private ElementFactory5 voicesList;

	private ReferenceList references = null;
	private ChangeListener2 referencesListener;
	private ElementFactory5 referencesList;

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
	 * The author and the creation time are taken from DefaultsProvider when the object is built,
	 * are always written on save, and are overwritten on load.
	 */
	private String pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();

	private String pmCreateDateTime = DefaultsProvider.getInstance().getCreateDateTime();
	private String pmLastModified = null;
	private String userID = null;
	/**
	 * A counter value of 0 is the default and is not written on save.
	 */
	private int userIDLastNumericValue = 0;
	/**
	 * setValue accepts only nodes whose type name is XMLModelElement, XMLModelAttribute,
	 * XMLModelText or ValueSpecification; valueListener is created the first time a non-null value
	 * is set.
	 */
	private ModelNode2 value = null;
	private ChangeListener2 valueListener;

	public XmlModelText2(ElementType elementType) {
		super(elementType);
	}

	/**
	 * Sets the stereotypes and fires a change notification.
	 */
	public void setStereotypes(StereotypeList stereotypes) {
		// Passes updateView true so the commit, fire and register sequence runs; the getOrCreate
		// path uses the two-argument form with false instead.
		setStereotypes(stereotypes, true);
	}

	/**
	 * The getter method for stereotypes. This method never returns
	 * null.
	 */
	public StereotypeList getStereotypes() {
		// Calls getOrCreateStereotypes(true), which installs an empty list without any
		// notification when none is set, so this getter never returns null.
		return getOrCreateStereotypes(true);
	}

	/**
	 * Replaces the stereotypes. Change notifications are fired
	 * only when updateView is true.
	 */
	public void setStereotypes(StereotypeList stereotypes, boolean updateView) {
		// The field is replaced before any listener is moved. The old list's nodes lose the
		// listener and the list is released. The new list's nodes then gain the listener, and the
		// new list is attached to this element.
		StereotypeList old = this.stereotypes;
		this.stereotypes = stereotypes;

		if (old != null) {
			// A null listener means no node was ever registered, so there is nothing to remove
			// from the old nodes.
			if (stereotypesListener != null) {
				ModelNode2[] nodes = old.getElements();
				// getElements may return null, and null is treated like an empty array; the same
				// guard is used again for the new list.
				int count = ((nodes == null) ? 0 : nodes.length);

				for (int i = 0; i < count; i++) {
					nodes[i].removeReferencedBy(stereotypesListener);
				}
			}

			old.release();
		}

		if (stereotypes != null) {
			ModelNode2[] nodes = stereotypes.getElements();
			int count = ((nodes == null) ? 0 : nodes.length);

			// The listener is fetched only when at least one node needs it. getReferenceProperty
			// also stores it in stereotypesListener, so this assignment and the lazy creation
			// there agree on one instance. An empty list leaves the field as it was.
			if ((count > 0) && (stereotypesListener == null)) {
				stereotypesListener = getReferenceProperty(stereotypesKey);
			}

			for (int i = 0; i < count; i++) {
				nodes[i].addReferencedBy(stereotypesListener);
			}

			// Stereotypes are attached with a false flag, while comments, voices and references
			// pass true. The same false flag is used when stereotypes are saved and loaded.
			stereotypes.attach(this, stereotypesKey, false);
		} else {
			// Dropping the listener on a null list means the next non-empty list gets one from
			// getReferenceProperty again.
			stereotypesListener = null;
		}

		// With updateView false, the list is swapped silently and the element is not marked
		// changed. That lets a getter create an empty list without firing events.
		if (updateView) {
			commitChange();
			fireChange(stereotypesKey, old, stereotypes);
			registerChange();
		}
	}

	/**
	 * Returns the stereotypes, creating an empty list first
	 * when doCreate is true and none is set.
	 */
	protected StereotypeList getOrCreateStereotypes(boolean doCreate) {
		// Example: on a fresh element, getStereotypes() finds stereotypes null, so it installs new
		// StereotypeListImpl(this) with updateView false and returns it. A second call returns the
		// same instance.
		if ((doCreate) && (stereotypes == null)) {
			setStereotypes(new StereotypeListImpl(this), false);
		}

		return stereotypes;
	}

	/**
	 * Overridden to provide accessor definitions for the
	 * following attributes: stereotypes
	 * taggedValues
	 * qualityScore
	 * qualityReason
	 * comments
	 * documentation
	 * voices
	 * references
	 * transitFrom
	 * transitTo
	 * pmStatus
	 * pmDifficulty
	 * pmPriority
	 * pmVersion
	 * pmIteration
	 * pmPhase
	 * pmDiscipline
	 * pmAuthor
	 * pmCreateDateTime
	 * pmLastModified
	 * userID
	 * userIDLastNumericValue
	 * value
	 */
	@Override
	public PropertyDescriptor getProperty(
		final String attrName
	) {
		// Each key gets a new descriptor on every call. Stereotypes pass the list itself, which
		// forces it into existence. Comments, voices and references pass the ElementFactory5
		// stored by onChange, which may still be null.
		if (stereotypesKey.equals(attrName)) {
			return new ProxyValueHolder(this, stereotypesKey, "Stereotypes", false, new String[] { "Stereotype" }, getOrCreateStereotypes(true));
		}

		if (taggedValuesKey.equals(attrName)) {
			return new TaggedValuesDescriptor(this, taggedValuesKey, "Tagged Values", true, new String[] { "TaggedValueContainer" }, false);
		}

		if (qualityScoreKey.equals(attrName)) {
			// The -1 default agrees with the field initializer and with the save check, so an
			// unset score looks the same in the UI, in memory and in the file.
			return new IntPropertyDescriptor(this, qualityScoreKey, "Quality Score", true, -1);
		}

		if (qualityReasonKey.equals(attrName)) {
			return new StringProperty(this, qualityReasonKey, "Quality Reason", true, null);
		}

		if (commentsKey.equals(attrName)) {
			return new ElementCommand(this, commentsKey, "Comments", true, new String[] { "Comment" }, commentsList);
		}

		if (documentationKey.equals(attrName)) {
			return new DocumentationProperty(this, documentationKey, "Documentation", true, null);
		}

		if (voicesKey.equals(attrName)) {
			return new ElementCommand(this, voicesKey, "Voices", true, new String[] { "Voice" }, voicesList);
		}

		if (referencesKey.equals(attrName)) {
			return new ElementCommand(this, referencesKey, "References", true, new String[] { "Reference" }, referencesList);
		}

		if (transitFromKey.equals(attrName)) {
			return new StringProperty(this, transitFromKey, "Transit From", true, null);
		}

		if (transitToKey.equals(attrName)) {
			return new StringProperty(this, transitToKey, "Transit To", true, null);
		}

		if (pmStatusKey.equals(attrName)) {
			return new EnumPropertyDescriptor(this, pmStatusKey, "Pm Status", true, new String[] { "PMStatus" });
		}

		if (pmDifficultyKey.equals(attrName)) {
			return new EnumPropertyDescriptor(this, pmDifficultyKey, "Pm Difficulty", true, new String[] { "PMDifficulty" });
		}

		if (pmPriorityKey.equals(attrName)) {
			return new EnumPropertyDescriptor(this, pmPriorityKey, "Pm Priority", true, new String[] { "PMPriority" });
		}

		if (pmVersionKey.equals(attrName)) {
			return new EnumPropertyDescriptor(this, pmVersionKey, "Pm Version", true, new String[] { "PMVersion" });
		}

		if (pmIterationKey.equals(attrName)) {
			return new EnumPropertyDescriptor(this, pmIterationKey, "Pm Iteration", true, new String[] { "PMIteration" });
		}

		if (pmPhaseKey.equals(attrName)) {
			return new EnumPropertyDescriptor(this, pmPhaseKey, "Pm Phase", true, new String[] { "PMPhase" });
		}

		if (pmDisciplineKey.equals(attrName)) {
			return new EnumPropertyDescriptor(this, pmDisciplineKey, "Pm Discipline", true, new String[] { "PMDiscipline" });
		}

		if (pmAuthorKey.equals(attrName)) {
			// The default author and creation time are read from DefaultsProvider again for each
			// descriptor rather than copied from the fields.
			return new StringProperty(this, pmAuthorKey, "Pm Author", true, DefaultsProvider.getInstance().getDefaultAuthor());
		}

		if (pmCreateDateTimeKey.equals(attrName)) {
			return new StringProperty(this, pmCreateDateTimeKey, "Pm Create Date Time", true, DefaultsProvider.getInstance().getCreateDateTime());
		}

		if (pmLastModifiedKey.equals(attrName)) {
			return new StringProperty(this, pmLastModifiedKey, "Pm Last Modified", true, null);
		}

		if (userIDKey.equals(attrName)) {
			return new StringProperty(this, userIDKey, "User ID", true, null);
		}

		if (userIDLastNumericValueKey.equals(attrName)) {
			return new IntPropertyDescriptor(this, userIDLastNumericValueKey, "User IDLast Numeric Value", true, 0);
		}

		if (valueKey.equals(attrName)) {
			// The four type names must stay the same as the filter in setValue. A descriptor
			// offering another type would produce a value that setValue silently ignores.
			return new EnumPropertyDescriptor(this, valueKey, "Value", true, new String[] { "XMLModelElement", "XMLModelAttribute", "XMLModelText", "ValueSpecification" });
		}

		// Any key not matched above is resolved by ModelElement35.
		return super.getProperty(attrName);
	}

	/**
	 * Overridden to provide the following listeners:
	 * stereotypes
	 * comments
	 * voices
	 * references
	 */
	@Override
	public ChangeListener2 getReferenceProperty(String attrName) {
		// Only these four listeners are created here; the tagged values, project-management and
		// value listeners are created inside their own setters. Each listener is created once and
		// the same instance is returned on later calls, which lets setStereotypes and the other
		// list setters later remove the very listener they added.
		if (stereotypesKey.equals(attrName)) {
			if (stereotypesListener == null) {
				stereotypesListener = new StereotypeListener(this, stereotypesKey);
			}

			return stereotypesListener;
		}

		if (commentsKey.equals(attrName)) {
			if (commentsListener == null) {
				commentsListener = new CollectionListener(this, commentsKey);
			}

			return commentsListener;
		}

		if (voicesKey.equals(attrName)) {
			if (voicesListener == null) {
				voicesListener = new CollectionListener(this, voicesKey);
			}

			return voicesListener;
		}

		if (referencesKey.equals(attrName)) {
			if (referencesListener == null) {
				referencesListener = new CollectionListener(this, referencesKey);
			}

			return referencesListener;
		}

		// Keys without a listener of their own are passed to the superclass.
		return super.getReferenceProperty(attrName);
	}

	/**
	 * Header implementation for writing XML tags.
	 */
	@Override
	protected XmlElement buildSaveStateInner(WriteContext context) throws IOException {
		// The superclass builds the element and writes its own content first. The properties below
		// are then added in a fixed order, each one skipped when it is null or at its default.
		XmlElement element = super.buildSaveStateInner(context);

		if (stereotypes != null) {
			// The boolean passed to writeChild is false for stereotypes, the project-management
			// values and value, and true for tagged values, comments, voices and references. The
			// loaders pass the same flag for the same key.
			writeChild(element, context, stereotypesKey, stereotypes, false);
		}

		if (taggedValues != null) {
			writeChild(element, context, taggedValuesKey, taggedValues, true);
		}

		if (qualityScore != -1) {
			writeInt(element, qualityScoreKey, qualityScore);
		}

		if (qualityReason != null) {
			writeString(element, qualityReasonKey, qualityReason);
		}

		if (comments != null) {
			writeChild(element, context, commentsKey, comments, true);
		}

		if (documentation != null) {
			writeString(element, documentationKey, documentation);
		}

		// The plain text is written when it is null or non-empty, so only the constructor default
		// "" is left out. For example, a plain text of "x" is written under documentation_plain,
		// which has no key constant.
		if ((documentationPlain == null) || !(documentationPlain.equals(""))) {
			writeString(element, "documentation_plain", documentationPlain);
		}

		if (voices != null) {
			writeChild(element, context, voicesKey, voices, true);
		}

		if (references != null) {
			writeChild(element, context, referencesKey, references, true);
		}

		if (transitFrom != null) {
			writeString(element, transitFromKey, transitFrom);
		}

		if (transitTo != null) {
			writeString(element, transitToKey, transitTo);
		}

		if (pmStatus != null) {
			writeChild(element, context, pmStatusKey, pmStatus, false);
		}

		if (pmDifficulty != null) {
			writeChild(element, context, pmDifficultyKey, pmDifficulty, false);
		}

		if (pmPriority != null) {
			writeChild(element, context, pmPriorityKey, pmPriority, false);
		}

		if (pmVersion != null) {
			writeChild(element, context, pmVersionKey, pmVersion, false);
		}

		if (pmIteration != null) {
			writeChild(element, context, pmIterationKey, pmIteration, false);
		}

		if (pmPhase != null) {
			writeChild(element, context, pmPhaseKey, pmPhase, false);
		}

		if (pmDiscipline != null) {
			writeChild(element, context, pmDisciplineKey, pmDiscipline, false);
		}

		// These two strings are written without any check, unlike every other string property.
		writeString(element, pmAuthorKey, pmAuthor);
		writeString(element, pmCreateDateTimeKey, pmCreateDateTime);

		if (pmLastModified != null) {
			writeString(element, pmLastModifiedKey, pmLastModified);
		}

		if (userID != null) {
			writeString(element, userIDKey, userID);
		}

		if (userIDLastNumericValue != 0) {
			writeInt(element, userIDLastNumericValueKey, userIDLastNumericValue);
		}

		if (value != null) {
			writeChild(element, context, valueKey, value, false);
		}

		return element;
	}

	/**
	 * Reads the tagged values, comments, voices, references and
	 * the plain attributes from the XML element.
	 */
	@Override
	protected void loadChildren(
		XmlElement xmlElement,
		ReadContext reader,
		ReadOptions options
	)
		throws IOException, ParseException {
		// This pass reads tagged values, the quality values, the three collections and the plain
		// strings. Stereotypes, the project-management values and value are read later in
		// loadExtras. Most reads pass the current field value as the fallback, so an attribute
		// missing from the XML keeps the in-memory value.
		super.loadChildren(xmlElement, reader, options);

		// Tagged values are replaced only when the XML holds them; when readChild returns null,
		// any existing list is kept.
		TaggedValueList localTaggedValues = (TaggedValueList)readChild(xmlElement, reader, taggedValuesKey, taggedValues, true, options);

		if (localTaggedValues != null) {
			setTaggedValues(localTaggedValues);
		}


		setQualityScore(readInt(xmlElement, qualityScoreKey, qualityScore));
		setQualityReason(readString(xmlElement, qualityReasonKey, qualityReason));

		// readChildren is called with a null fallback. When no comments are read, the list is
		// cleared with a notification. Otherwise a fresh empty CommentList is installed through
		// setComments, and each node read is added to it through comments.add.
		ModelNode2[] localComments = readChildren(xmlElement, reader, commentsKey, (ModelNode2[]) null, true, options);

		if (localComments == null) {
			setComments((CommentList)null);
		} else {
			int count = localComments.length;
			setComments(new CommentList());

			for (int i = 0; i < count; i++) {
				comments.add(localComments[i]);
			}
		}


		// The HTML text is read first and the plain text second; each setter fires under
		// documentationKey.
		setDocumentation(readString(xmlElement, documentationKey, documentation));
		setDocumentationPlain(readString(xmlElement, "documentation_plain", documentationPlain));

		// Voices follow the same pattern as comments: a missing child clears the list, and a
		// present one becomes a new VoiceList filled in document order.
		ModelNode2[] localVoices = readChildren(xmlElement, reader, voicesKey, (ModelNode2[]) null, true, options);

		if (localVoices == null) {
			setVoices((VoiceList)null);
		} else {
			int count = localVoices.length;
			setVoices(new VoiceList());

			for (int i = 0; i < count; i++) {
				voices.add(localVoices[i]);
			}
		}


		// References are rebuilt in the same way, into a new ReferenceList.
		ModelNode2[] localReferences = readChildren(xmlElement, reader, referencesKey, (ModelNode2[]) null, true, options);

		if (localReferences == null) {
			setReferences((ReferenceList)null);
		} else {
			int count = localReferences.length;
			setReferences(new ReferenceList());

			for (int i = 0; i < count; i++) {
				references.add(localReferences[i]);
			}
		}


		setTransitFrom(readString(xmlElement, transitFromKey, transitFrom));
		setTransitTo(readString(xmlElement, transitToKey, transitTo));
		// These two reads pass null instead of the current value as the fallback, unlike the reads
		// around them, so the author and creation time set by the constructor are not used as a
		// fallback here.
		setPmAuthor(readString(xmlElement, pmAuthorKey, (String)null));
		setPmCreateDateTime(readString(xmlElement, pmCreateDateTimeKey, (String)null));
		setPmLastModified(readString(xmlElement, pmLastModifiedKey, pmLastModified));
		setUserID(readString(xmlElement, userIDKey, userID));
		// Missing in the XML, the counter keeps its current value, which is 0 unless it was set
		// before loading.
		setUserIDLastNumericValue(readInt(xmlElement, userIDLastNumericValueKey, userIDLastNumericValue));
	}

	/**
	 * Overridden to read the stereotypes, the project management
	 * values and the value.
	 */
	@Override
	protected void loadExtras(
		XmlElement xmlElement,
		ReadContext reader,
		ReadOptions options
	)
		throws IOException, ParseException {
		// The superclass extras are read first. Stereotypes are read with the same false flag used
		// when they are saved.
		super.loadExtras(xmlElement, reader, options);

		ModelNode2[] localStereotypes = readChildren(xmlElement, reader, stereotypesKey, (ModelNode2[]) null, false, options);

		if (localStereotypes == null) {
			setStereotypes((StereotypeList)null);
		} else {
			int count = localStereotypes.length;
			// An empty StereotypeListImpl bound to this element is installed and fired first, and
			// the loaded nodes are then added one by one.
			setStereotypes(new StereotypeListImpl(this));

			for (int i = 0; i < count; i++) {
				stereotypes.add(localStereotypes[i]);
			}
		}


		// Each project-management value replaces the field only when one was read; otherwise the
		// current value and its listener stay as they are.
		PmStatus localPmStatus = (PmStatus)readChild(xmlElement, reader, pmStatusKey, pmStatus, false, options);

		if (localPmStatus != null) {{ setPmStatus(localPmStatus); }}

		PmDifficulty localPmDifficulty = (PmDifficulty)readChild(xmlElement, reader, pmDifficultyKey, pmDifficulty, false, options);

		if (localPmDifficulty != null) {{ setPmDifficulty(localPmDifficulty); }}

		PmPriority localPmPriority = (PmPriority)readChild(xmlElement, reader, pmPriorityKey, pmPriority, false, options);

		if (localPmPriority != null) {{ setPmPriority(localPmPriority); }}

		PmVersion localPmVersion = (PmVersion)readChild(xmlElement, reader, pmVersionKey, pmVersion, false, options);

		if (localPmVersion != null) {{ setPmVersion(localPmVersion); }}

		PmIteration localPmIteration = (PmIteration)readChild(xmlElement, reader, pmIterationKey, pmIteration, false, options);

		if (localPmIteration != null) {{ setPmIteration(localPmIteration); }}

		PmPhase localPmPhase = (PmPhase)readChild(xmlElement, reader, pmPhaseKey, pmPhase, false, options);

		if (localPmPhase != null) {{ setPmPhase(localPmPhase); }}

		PmDiscipline localPmDiscipline = (PmDiscipline)readChild(xmlElement, reader, pmDisciplineKey, pmDiscipline, false, options);

		if (localPmDiscipline != null) {{ setPmDiscipline(localPmDiscipline); }}

		// The value node passes through setValue, so a node of a type outside the four accepted
		// names is dropped without an error.
		ModelNode2 localValue = readChild(xmlElement, reader, valueKey, value, false, options);

		if (localValue != null) {{ setValue(localValue); }}
	}

	/**
	 * Overridden to set the stereotypes, comments, voices and references collections.
	 */
	@Override
	public boolean setCollectionProperty(String attrName, ElementReference child) {
		// For stereotypes, child is always wrapped in a new StereotypeListImpl. For the other
		// three keys a null child clears the list, and any other child is cast to ElementList3 and
		// wrapped in the matching list type.
		if (stereotypesKey.equals(attrName)) {
			setStereotypes(new StereotypeListImpl(this, (ElementList3)child));

			return true;
		}

		if (commentsKey.equals(attrName)) {
			setComments((child == null) ? null : (new CommentList((ElementList3)child)));

			return true;
		}

		if (voicesKey.equals(attrName)) {
			setVoices((child == null) ? null : (new VoiceList((ElementList3)child)));

			return true;
		}

		if (referencesKey.equals(attrName)) {
			setReferences((child == null) ? null : (new ReferenceList((ElementList3)child)));

			return true;
		}

		return super.setCollectionProperty(attrName, child);
	}

	/**
	 * Overridden to provide access to stereotypes, comments, voices, references.
	 */
	@Override
	public ElementReference getCollectionProperty(String attrName) {
		// All four branches use the creating getters, so for these keys the result is never null;
		// an empty list is installed silently when needed.
		if (stereotypesKey.equals(attrName)) {
			return getStereotypes();
		}

		if (commentsKey.equals(attrName)) {
			return getComments();
		}

		if (voicesKey.equals(attrName)) {
			return getVoices();
		}

		if (referencesKey.equals(attrName)) {
			return getReferences();
		}

		return super.getCollectionProperty(attrName);
	}

	/**
	 * Overridden to set pmStatus, pmDifficulty, pmPriority, pmVersion, pmIteration, pmPhase, pmDiscipline taggedValues value.
	 */
	@Override
	public boolean setElementProperty(
		String attrName,
		ModelNode2 value
	) {
		// Each branch casts value to the expected type, so a node of the wrong class raises
		// ClassCastException. The value branch instead goes through the type-name filter in
		// setValue.
		if (taggedValuesKey.equals(attrName)) {{ setTaggedValues((TaggedValueList)value); }

			return true;
		}

		if (pmStatusKey.equals(attrName)) {{ setPmStatus((PmStatus)value); }

			return true;
		}

		if (pmDifficultyKey.equals(attrName)) {{ setPmDifficulty((PmDifficulty)value); }

			return true;
		}

		if (pmPriorityKey.equals(attrName)) {{ setPmPriority((PmPriority)value); }

			return true;
		}

		if (pmVersionKey.equals(attrName)) {{ setPmVersion((PmVersion)value); }

			return true;
		}

		if (pmIterationKey.equals(attrName)) {{ setPmIteration((PmIteration)value); }

			return true;
		}

		if (pmPhaseKey.equals(attrName)) {{ setPmPhase((PmPhase)value); }

			return true;
		}

		if (pmDisciplineKey.equals(attrName)) {{ setPmDiscipline((PmDiscipline)value); }

			return true;
		}

		if (valueKey.equals(attrName)) {{ setValue(value); }

			return true;
		}

		return super.setElementProperty(attrName, value);
	}

	/**
	 * Overridden to provide access to the pmStatus, pmDifficulty, pmPriority, pmVersion, pmIteration, pmPhase, pmDiscipline taggedValues value.
	 */
	@Override
	public ModelNode2 getElementProperty(String attrName) {
		// The project-management and value getters return the raw field and may return null.
		// getTaggedValues may also return null.
		if (taggedValuesKey.equals(attrName)) {
			return getTaggedValues();
		}

		if (pmStatusKey.equals(attrName)) {
			return getPmStatus();
		}

		if (pmDifficultyKey.equals(attrName)) {
			return getPmDifficulty();
		}

		if (pmPriorityKey.equals(attrName)) {
			return getPmPriority();
		}

		if (pmVersionKey.equals(attrName)) {
			return getPmVersion();
		}

		if (pmIterationKey.equals(attrName)) {
			return getPmIteration();
		}

		if (pmPhaseKey.equals(attrName)) {
			return getPmPhase();
		}

		if (pmDisciplineKey.equals(attrName)) {
			return getPmDiscipline();
		}

		if (valueKey.equals(attrName)) {
			return getValue();
		}

		return super.getElementProperty(attrName);
	}

	/**
	 * Overridden to recognize tagged values.
	 */
	@Override
	public boolean addElementProperty(
		String attrName,
		ModelNode2 value
	) {
		// Adding tagged values replaces the whole list instead of merging into it.
		if (taggedValuesKey.equals(attrName)) {{ setTaggedValues((TaggedValueList)value); }

			return true;
		}

		return super.addElementProperty(attrName, value);
	}

	/**
	 * Overridden to recognize tagged values.
	 */
	@Override
	public ModelNode2 getElementRef(String attrName) {
		// Tagged values are the only reference resolved here; every other key is passed to the
		// superclass.
		if (taggedValuesKey.equals(attrName)) {
			return getTaggedValues();
		}

		return super.getElementRef(attrName);
	}

	/**
	 * Overridden to return true when a reference, voice, comment
	 * or the tagged values are dirty.
	 */
	@Override
	protected boolean isLocalOnly() {
		// Returns true at the first reference, voice or comment whose isOwnedByDiagram is true,
		// checked in that order, then checks the tagged values list itself. Each entry is cast to
		// ModelElement35 while iterating. Only when nothing matches is the superclass asked.
		if (references != null) {
			Iterator referencesIter = references.iterator();

			while (referencesIter.hasNext()) {
				if (((ModelElement35)referencesIter.next()).isOwnedByDiagram()) {
					return true;
				}
			}
		}

		if (voices != null) {
			Iterator voicesIter = voices.iterator();

			while (voicesIter.hasNext()) {
				if (((ModelElement35)voicesIter.next()).isOwnedByDiagram()) {
					return true;
				}
			}
		}

		if (comments != null) {
			Iterator commentsIter = comments.iterator();

			while (commentsIter.hasNext()) {
				if (((ModelElement35)commentsIter.next()).isOwnedByDiagram()) {
					return true;
				}
			}
		}

		if ((taggedValues != null) && taggedValues.isOwnedByDiagram()) {
			return true;
		}

		return super.isLocalOnly();
	}

	/**
	 * Overridden to set qualityScore and userIDLastNumericValue.
	 */
	@Override
	public boolean setIntProperty(
		String attrName,
		int value
	) {
		// Both int keys go through the typed setters, so an unchanged value fires nothing. All
		// other keys go to the superclass.
		if (qualityScoreKey.equals(attrName)) {{ setQualityScore(value); }

			return true;
		}

		if (userIDLastNumericValueKey.equals(attrName)) {{ setUserIDLastNumericValue(value); }

			return true;
		}

		return super.setIntProperty(attrName, value);
	}

	/**
	 * Overridden to read qualityScore and userIDLastNumericValue.
	 */
	@Override
	public int getIntProperty(String attrName) {
		// Returns the stored ints directly; -1 and 0 mean the score and counter were never set.
		if (qualityScoreKey.equals(attrName)) {
			return getQualityScore();
		}

		if (userIDLastNumericValueKey.equals(attrName)) {
			return getUserIDLastNumericValue();
		}

		return super.getIntProperty(attrName);
	}

	/**
	 * Overridden to read the additional values as strings.
	 */
	@Override
	public String getPropertyValue(String attrName) {
		// Int values are converted with String.valueOf; for example, an unset score returns "-1".
		// For documentationKey this returns the plain text, not the HTML that getDocumentation
		// gives.
		if (qualityScoreKey.equals(attrName)) {
			return String.valueOf(getQualityScore());
		}

		if (qualityReasonKey.equals(attrName)) {
			return getQualityReason();
		}

		if (documentationKey.equals(attrName)) {
			return getDocumentationPlain();
		}

		if (transitFromKey.equals(attrName)) {
			return getTransitFrom();
		}

		if (transitToKey.equals(attrName)) {
			return getTransitTo();
		}

		if (pmAuthorKey.equals(attrName)) {
			return getPmAuthor();
		}

		if (pmCreateDateTimeKey.equals(attrName)) {
			return getPmCreateDateTime();
		}

		if (pmLastModifiedKey.equals(attrName)) {
			return getPmLastModified();
		}

		if (userIDKey.equals(attrName)) {
			return getUserID();
		}

		if (userIDLastNumericValueKey.equals(attrName)) {
			return String.valueOf(getUserIDLastNumericValue());
		}

		return super.getPropertyValue(attrName);
	}

	/**
	 * Overridden to set the additional string values.
	 */
	@Override
	public boolean setStringProperty(
		String attrName,
		String value
	) {
		// A true return tells the caller the key was handled here.
		if (qualityReasonKey.equals(attrName)) {{ setQualityReason(value); }

			return true;
		}

		// The string path for documentationKey writes the plain text. The HTML text is set only
		// through setStringPropertyB and setDocumentation.
		if (documentationKey.equals(attrName)) {{ setDocumentationPlain(value); }

			return true;
		}

		if (transitFromKey.equals(attrName)) {{ setTransitFrom(value); }

			return true;
		}

		if (transitToKey.equals(attrName)) {{ setTransitTo(value); }

			return true;
		}

		if (pmAuthorKey.equals(attrName)) {{ setPmAuthor(value); }

			return true;
		}

		if (pmCreateDateTimeKey.equals(attrName)) {{ setPmCreateDateTime(value); }

			return true;
		}

		// Behaves like the other string keys, routing to the typed setter.
		if (pmLastModifiedKey.equals(attrName)) {
			setPmLastModified(value);

			return true;
		}

		if (userIDKey.equals(attrName)) {{ setUserID(value); }

			return true;
		}

		return super.setStringProperty(attrName, value);
	}

	/**
	 * Overridden to set the comments, voices and references collections.
	 */
	@Override
	public boolean addCollectionProperty(
		String attrName,
		ElementReference child
	) {
		// Adding a collection replaces the existing list with a new wrapper of child instead of
		// appending to it. A null child clears the list.
		if (commentsKey.equals(attrName)) {
			setComments((child == null) ? null : (new CommentList((ElementList3)child)));

			return true;
		}

		if (voicesKey.equals(attrName)) {
			setVoices((child == null) ? null : (new VoiceList((ElementList3)child)));

			return true;
		}

		if (referencesKey.equals(attrName)) {
			setReferences((child == null) ? null : (new ReferenceList((ElementList3)child)));

			return true;
		}

		return super.addCollectionProperty(attrName, child);
	}

	/**
	 * Overridden to read the comments, voices and references collections.
	 */
	@Override
	public ElementReference getListProperty(String attrName) {
		// The creating getters are used here as in getCollectionProperty, so these three keys
		// never yield null.
		if (commentsKey.equals(attrName)) {
			return getComments();
		}

		if (voicesKey.equals(attrName)) {
			return getVoices();
		}

		if (referencesKey.equals(attrName)) {
			return getReferences();
		}

		return super.getListProperty(attrName);
	}

	/**
	 * Overridden to store the collection for comments,
	 * voices or references.
	 */
	@Override
	public void onChange(
		String attrName,
		ElementFactory5 collection
	) {
		// Stores the factory for the later descriptor built by getProperty. It does not fire a
		// change or touch the current list.
		if (commentsKey.equals(attrName)) {
			commentsList = collection;
			return;
		}

		if (voicesKey.equals(attrName)) {
			voicesList = collection;
			return;
		}

		if (referencesKey.equals(attrName)) {
			referencesList = collection;
			return;
		}


		super.onChange(attrName, collection);
	}

	/**
	 * Overridden to define the setter for documentation.
	 */
	@Override
	public boolean setStringPropertyB(
		String key,
		String text
	) {
		// This is the only keyed path that sets the HTML documentation; setStringProperty with the
		// same key sets the plain text.
		if (documentationKey.equals(key)) {
			setDocumentation(text);

			return true;
		}

		return super.setStringPropertyB(key, text);
	}

	/**
	 * Overridden to define the getter for documentation.
	 */
	@Override
	public String getStringPropertyFlag(
		String key,
		boolean doCreate
	) {
		// doCreate is passed as the convertPlain flag. For example, with no HTML and the plain
		// text "a", true returns TextUtils.toHtml("a") and false returns "a" unchanged.
		if (documentationKey.equals(key)) {
			return getDocumentationOrPlain(doCreate);
		}

		return super.getStringPropertyFlag(key, doCreate);
	}

	/**
	 * taggedValues setter.
	 */
	public void setTaggedValues(TaggedValueList taggedValues) {
		// Lists are compared by identity, so passing the same instance again does nothing.
		// Notification happens before the listener moves, so observers see the new list while the
		// old one still holds the listener.
		if (this.taggedValues != taggedValues) {

			TaggedValueList old = this.taggedValues;
			this.taggedValues = taggedValues;
			commitChange();
			fireChange(taggedValuesKey, old, taggedValues);
			registerChange();

			if (old != null) {
				// The listener is removed from the old list itself, since tagged values register
				// one listener on the list rather than on each node.
				old.removeReferencedBy(taggedValuesListener);
			}

			if (taggedValues != null) {
				if (taggedValuesListener == null) {
					taggedValuesListener = new TaggedValueListener(this, taggedValuesKey);
				}

				taggedValues.addReferencedBy(taggedValuesListener);

				// When the new list already has a change tracker, the list is tracked again with a
				// false flag and the tracker is set back on it.
				ChangeTracker ct= taggedValues.getChangeTracker();
				if (ct != null) {
					ct.track(taggedValues, false);
					taggedValues.setChangeTracker(ct);
				}
			} else {
				// A null list drops the listener, so the next non-null list gets a new
				// TaggedValueListener.
				taggedValuesListener = null;
			}
		}
	}

	/**
	 * taggedValues getter.
	 */
	public TaggedValueList getTaggedValues() {
		return taggedValues;
	}

	/**
	 * qualityScore setter.
	 */
	public void setQualityScore(int qualityScore) {
		// Plain int comparison: for example, setting 5 twice fires only once, and setting -1 on a
		// fresh element fires nothing because -1 is the initial value.
		if (this.qualityScore != qualityScore) {
			int old = this.qualityScore;
			this.qualityScore = qualityScore;
			commitChange();
			fireIntChange(qualityScoreKey, old, qualityScore);
			registerChange();
		}
	}

	/**
	 * qualityScore getter.
	 */
	public int getQualityScore() {
		return qualityScore;
	}

	/**
	 * qualityReason setter.
	 */
	public void setQualityReason(String qualityReason) {
		// The identity test handles the case where both values are null or the same instance.
		// Otherwise equals decides, with a null current value counting as a change. For example,
		// from null to "a" fires; from "a" to null fires because "a".equals(null) is false; from
		// "a" to an equal "a" does not fire.
		if ((this.qualityReason != qualityReason) && ((this.qualityReason == null) || !(this.qualityReason.equals(qualityReason)))) {
			String old = this.qualityReason;
			this.qualityReason = qualityReason;
			commitChange();
			fireChange(qualityReasonKey, (Object)old, (Object)qualityReason);
			registerChange();
		}
	}

	/**
	 * qualityReason getter.
	 */
	public String getQualityReason() {
		return qualityReason;
	}

	/**
	 * Sets the comments and fires a change notification.
	 */
	public void setComments(CommentList comments) {
		// Fires a change; getOrCreateComments uses the silent two-argument form instead.
		setComments(comments, true);
	}

	/**
	 * The getter method for comments. This method never returns
	 * null.
	 */
	public CommentList getComments() {
		// Never returns null, because an empty CommentList is installed silently when none is set.
		return getOrCreateComments(true);
	}

	/**
	 * Replaces the comments. Change notifications are fired
	 * only when updateView is true.
	 */
	public void setComments(CommentList comments, boolean updateView) {
		// Follows the same swap, detach, release and attach sequence as setStereotypes. In
		// addition, each new node that already has a change tracker is tracked again by that
		// tracker before the list is attached.
		CommentList old = this.comments;
		this.comments = comments;

		if (old != null) {
			if (commentsListener != null) {
				ModelNode2[] nodes = old.getElements();
				int count = ((nodes == null) ? 0 : nodes.length);

				for (int i = 0; i < count; i++) {
					nodes[i].removeReferencedBy(commentsListener);
				}
			}

			old.release();
		}

		if (comments != null) {
			ModelNode2[] nodes = comments.getElements();
			int count = ((nodes == null) ? 0 : nodes.length);

			if ((count > 0) && (commentsListener == null)) {
				// Stores the listener through getReferenceProperty; an empty list leaves
				// commentsListener unchanged.
				commentsListener = getReferenceProperty(commentsKey);
			}

			for (int i = 0; i < count; i++) {
				nodes[i].addReferencedBy(commentsListener);

				ChangeTracker ct= nodes[i].getChangeTracker();
				if (ct != null) {
					// Stays null if getModelViewArray throws or returns null; in either case the
					// finally block restores nothing.
					Subscription subscriptions[] = null;

					try {
						// The node's views are recorded before track runs, so they can be put back
						// afterwards.
						subscriptions = nodes[i].getModelViewArray();
						ct.track(nodes[i], false);
						nodes[i].setChangeTracker(ct);
					} finally {
						// restore the subscriptions that were in place before attaching
						if (subscriptions != null) {
							// The finally block runs even when track or setChangeTracker throws.
							// The node's views are cleared and then re-added from the snapshot, so
							// after this step the node has exactly the views recorded before
							// tracking.
							nodes[i].clearViewsNoCheck();

							for (int j = 0; j < subscriptions.length; j++) {
								nodes[i].addModelView(subscriptions[j]);
							}
						}
					}
				}
			}

			// Comments, voices and references are attached with a true flag, unlike stereotypes.
			comments.attach(this, commentsKey, true);
		} else {
			commentsListener = null;
		}

		if (updateView) {
			commitChange();
			fireChange(commentsKey, old, comments);
			registerChange();
		}
	}

	/**
	 * Returns the comments, creating an empty list first
	 * when doCreate is true and none is set.
	 */
	protected CommentList getOrCreateComments(boolean doCreate) {
		if ((doCreate) && (comments == null)) {
			// The empty list is installed with updateView false, so reading comments never fires
			// an event or marks the element changed.
			setComments(new CommentList(), false);
		}

		return comments;
	}

	/**
	 * documentation setter.
	 */
	public void setDocumentation(String documentation) {
		// Uses the same null-safe string comparison as the other setters. After the documentation
		// change, it also fires an htmlDocumentation boolean change from false to true.
		if ((this.documentation != documentation) && ((this.documentation == null) || !(this.documentation.equals(documentation)))) {
			String old = this.documentation;
			this.documentation = documentation;
			commitChange();
			fireChange(documentationKey, (Object)old, (Object)documentation);
			registerChange();

			// Also notify listeners of the htmlDocumentation property
			fireBoolChange("htmlDocumentation", false, true);
		}
	}

	/**
	 * Returns the documentation, falling back to the converted
	 * plain documentation.
	 */
	public String getDocumentation() {
		// Always converts: when no HTML text is set, the plain text is returned through
		// TextUtils.toHtml.
		return getDocumentationOrPlain(true);
	}

	/**
	 * Returns the documentation, or when none is set the plain
	 * documentation, converted when convertPlain is true.
	 */
	public String getDocumentationOrPlain(boolean convertPlain) {
		// Stored HTML always takes priority; the plain text is used only when documentation is
		// null.
		if (documentation != null) {
			return documentation;
		}

		return (convertPlain ? TextUtils.toHtml(documentationPlain) : documentationPlain);
	}

	/**
	 * A special setter to set the plain text version of
	 * the documentation element.
	 */
	public void setDocumentationPlain(String plain) {
		// The change is fired under documentationKey, the same name as the HTML text, so observers
		// of that key see both kinds of edit. htmlDocumentation is signalled afterwards as well.
		if ((this.documentationPlain != plain) && ((this.documentationPlain == null) || !(this.documentationPlain.equals(plain)))) {
			String old = this.documentationPlain;
			this.documentationPlain = plain;
			commitChange();
			fireChange(documentationKey, (Object)old, (Object)plain);
			registerChange();

			// Also notify listeners of the htmlDocumentation property
			fireBoolChange("htmlDocumentation", false, true);
		}
	}

	/**
	 * A special getter to get the plain text version of
	 * the documentation element.
	 */
	public String getDocumentationPlain() {
		return documentationPlain;
	}

	/**
	 * Sets the voices and fires a change notification.
	 */
	public void setVoices(VoiceList voices) {
		// Fires a change; getOrCreateVoices uses the silent form.
		setVoices(voices, true);
	}

	/**
	 * The getter method for voices. This method never returns
	 * null.
	 */
	public VoiceList getVoices() {
		// Never returns null, because an empty VoiceList is installed silently on first access.
		return getOrCreateVoices(true);
	}

	/**
	 * Replaces the voices. Change notifications are fired
	 * only when updateView is true.
	 */
	public void setVoices(VoiceList voices, boolean updateView) {
		// Same sequence as setComments: detach and release the old list, register and re-track
		// each new node while keeping its views, attach with true, then notify only when
		// updateView is true.
		VoiceList old = this.voices;
		this.voices = voices;

		if (old != null) {
			if (voicesListener != null) {
				ModelNode2[] nodes = old.getElements();
				int count = ((nodes == null) ? 0 : nodes.length);

				for (int i = 0; i < count; i++) {
					nodes[i].removeReferencedBy(voicesListener);
				}
			}

			old.release();
		}

		if (voices != null) {
			ModelNode2[] nodes = voices.getElements();
			int count = ((nodes == null) ? 0 : nodes.length);

			if ((count > 0) && (voicesListener == null)) {
				voicesListener = getReferenceProperty(voicesKey);
			}

			for (int i = 0; i < count; i++) {
				nodes[i].addReferencedBy(voicesListener);

				ChangeTracker ct= nodes[i].getChangeTracker();
				if (ct != null) {
					Subscription subscriptions[] = null;

					try {
						// The views are snapshotted before tracking and restored in the finally
						// block, exactly as for comments.
						subscriptions = nodes[i].getModelViewArray();
						ct.track(nodes[i], false);
						nodes[i].setChangeTracker(ct);
					} finally {
						// restore the subscriptions that were in place before attaching
						if (subscriptions != null) {
							nodes[i].clearViewsNoCheck();

							for (int j = 0; j < subscriptions.length; j++) {
								nodes[i].addModelView(subscriptions[j]);
							}
						}
					}
				}
			}

			// Voices are attached to this element under voicesKey with the same true flag as
			// comments.
			voices.attach(this, voicesKey, true);
		} else {
			voicesListener = null;
		}

		if (updateView) {
			commitChange();
			fireChange(voicesKey, old, voices);
			registerChange();
		}
	}

	/**
	 * Returns the voices, creating an empty list first
	 * when doCreate is true and none is set.
	 */
	protected VoiceList getOrCreateVoices(boolean doCreate) {
		if ((doCreate) && (voices == null)) {
			// Installed without notification, so a read-only caller does not mark the element
			// changed.
			setVoices(new VoiceList(), false);
		}

		return voices;
	}

	/**
	 * Sets the references and fires a change notification.
	 */
	public void setReferences(ReferenceList references) {
		// Fires a change; getOrCreateReferences installs its empty list silently instead.
		setReferences(references, true);
	}

	/**
	 * The getter method for references. This method never returns
	 * null.
	 */
	public ReferenceList getReferences() {
		return getOrCreateReferences(true);
	}

	/**
	 * Replaces the references. Change notifications are fired
	 * only when updateView is true.
	 */
	public void setReferences(ReferenceList references, boolean updateView) {
		// Same sequence as setComments and setVoices, applied to the reference nodes and
		// referencesListener.
		ReferenceList old = this.references;
		this.references = references;

		if (old != null) {
			if (referencesListener != null) {
				ModelNode2[] nodes = old.getElements();
				int count = ((nodes == null) ? 0 : nodes.length);

				for (int i = 0; i < count; i++) {
					nodes[i].removeReferencedBy(referencesListener);
				}
			}

			old.release();
		}

		if (references != null) {
			ModelNode2[] nodes = references.getElements();
			int count = ((nodes == null) ? 0 : nodes.length);

			if ((count > 0) && (referencesListener == null)) {
				referencesListener = getReferenceProperty(referencesKey);
			}

			for (int i = 0; i < count; i++) {
				nodes[i].addReferencedBy(referencesListener);

				ChangeTracker ct= nodes[i].getChangeTracker();
				if (ct != null) {
					Subscription subscriptions[] = null;

					try {
						// The view snapshot and restore make sure tracking a reference node does
						// not change which views it has.
						subscriptions = nodes[i].getModelViewArray();
						ct.track(nodes[i], false);
						nodes[i].setChangeTracker(ct);
					} finally {
						// restore the subscriptions that were in place before attaching
						if (subscriptions != null) {
							nodes[i].clearViewsNoCheck();

							for (int j = 0; j < subscriptions.length; j++) {
								nodes[i].addModelView(subscriptions[j]);
							}
						}
					}
				}
			}

			// Attached under referencesKey with the true flag shared by comments and voices.
			references.attach(this, referencesKey, true);
		} else {
			referencesListener = null;
		}

		if (updateView) {
			commitChange();
			fireChange(referencesKey, old, references);
			registerChange();
		}
	}

	/**
	 * Returns the references, creating an empty list first
	 * when doCreate is true and none is set.
	 */
	protected ReferenceList getOrCreateReferences(boolean doCreate) {
		if ((doCreate) && (references == null)) {
			// Installed silently, so getReferences never returns null.
			setReferences(new ReferenceList(), false);
		}

		return references;
	}

	/**
	 * transitFrom setter.
	 */
	public void setTransitFrom(String transitFrom) {
		// Uses the same null-safe comparison as the other string setters; an equal string fires
		// nothing.
		if ((this.transitFrom != transitFrom) && ((this.transitFrom == null) || !(this.transitFrom.equals(transitFrom)))) {
			String old = this.transitFrom;
			this.transitFrom = transitFrom;
			commitChange();
			fireChange(transitFromKey, (Object)old, (Object)transitFrom);
			registerChange();
		}
	}

	/**
	 * transitFrom getter.
	 */
	public String getTransitFrom() {
		return transitFrom;
	}

	/**
	 * transitTo setter.
	 */
	public void setTransitTo(String transitTo) {
		// Same pattern as setTransitFrom, under transitToKey.
		if ((this.transitTo != transitTo) && ((this.transitTo == null) || !(this.transitTo.equals(transitTo)))) {
			String old = this.transitTo;
			this.transitTo = transitTo;
			commitChange();
			fireChange(transitToKey, (Object)old, (Object)transitTo);
			registerChange();
		}
	}

	/**
	 * transitTo getter.
	 */
	public String getTransitTo() {
		return transitTo;
	}

	/**
	 * pmStatus setter.
	 */
	public void setPmStatus(PmStatus pmStatus) {
		// Project-management values are compared by identity. Notification comes first; the
		// PmListener is then moved from the old node to the new one. The listener is created once
		// and dropped when the value becomes null.
		if (this.pmStatus != pmStatus) {
			PmStatus old = this.pmStatus;
			this.pmStatus = pmStatus;
			commitChange();
			fireChange(pmStatusKey, old, pmStatus);
			registerChange();

			if (old != null) {
				old.removeReferencedBy(pmStatusListener);
			}

			if (pmStatus != null) {
				if (pmStatusListener == null) {
					pmStatusListener = new PmListener(this, pmStatusKey);
				}

				pmStatus.addReferencedBy(pmStatusListener);
			} else {
				pmStatusListener = null;
			}
		}
	}

	/**
	 * pmStatus getter.
	 */
	public PmStatus getPmStatus() {
		return pmStatus;
	}

	/**
	 * pmDifficulty setter.
	 */
	public void setPmDifficulty(PmDifficulty pmDifficulty) {
		// Same identity check, notification and listener move as setPmStatus, using
		// pmDifficultyListener.
		if (this.pmDifficulty != pmDifficulty) {
			PmDifficulty old = this.pmDifficulty;
			this.pmDifficulty = pmDifficulty;
			commitChange();
			fireChange(pmDifficultyKey, old, pmDifficulty);
			registerChange();

			if (old != null) {
				old.removeReferencedBy(pmDifficultyListener);
			}

			if (pmDifficulty != null) {
				if (pmDifficultyListener == null) {
					pmDifficultyListener = new PmListener(this, pmDifficultyKey);
				}

				pmDifficulty.addReferencedBy(pmDifficultyListener);
			} else {
				pmDifficultyListener = null;
			}
		}
	}

	/**
	 * pmDifficulty getter.
	 */
	public PmDifficulty getPmDifficulty() {
		return pmDifficulty;
	}

	/**
	 * pmPriority setter.
	 */
	public void setPmPriority(PmPriority pmPriority) {
		// Same sequence as setPmStatus, using pmPriorityListener.
		if (this.pmPriority != pmPriority) {
			PmPriority old = this.pmPriority;
			this.pmPriority = pmPriority;
			commitChange();
			fireChange(pmPriorityKey, old, pmPriority);
			registerChange();

			if (old != null) {
				old.removeReferencedBy(pmPriorityListener);
			}

			if (pmPriority != null) {
				if (pmPriorityListener == null) {
					pmPriorityListener = new PmListener(this, pmPriorityKey);
				}

				pmPriority.addReferencedBy(pmPriorityListener);
			} else {
				pmPriorityListener = null;
			}
		}
	}

	/**
	 * pmPriority getter.
	 */
	public PmPriority getPmPriority() {
		return pmPriority;
	}

	/**
	 * pmVersion setter.
	 */
	public void setPmVersion(PmVersion pmVersion) {
		// Same sequence as setPmStatus, using pmVersionListener.
		if (this.pmVersion != pmVersion) {
			PmVersion old = this.pmVersion;
			this.pmVersion = pmVersion;
			commitChange();
			fireChange(pmVersionKey, old, pmVersion);
			registerChange();

			if (old != null) {
				old.removeReferencedBy(pmVersionListener);
			}

			if (pmVersion != null) {
				if (pmVersionListener == null) {
					pmVersionListener = new PmListener(this, pmVersionKey);
				}

				pmVersion.addReferencedBy(pmVersionListener);
			} else {
				pmVersionListener = null;
			}
		}
	}

	/**
	 * pmVersion getter.
	 */
	public PmVersion getPmVersion() {
		return pmVersion;
	}

	/**
	 * pmIteration setter.
	 */
	public void setPmIteration(PmIteration pmIteration) {
		// Same sequence as setPmStatus, using pmIterationListener.
		if (this.pmIteration != pmIteration) {
			PmIteration old = this.pmIteration;
			this.pmIteration = pmIteration;
			commitChange();
			fireChange(pmIterationKey, old, pmIteration);
			registerChange();

			if (old != null) {
				old.removeReferencedBy(pmIterationListener);
			}

			if (pmIteration != null) {
				if (pmIterationListener == null) {
					pmIterationListener = new PmListener(this, pmIterationKey);
				}

				pmIteration.addReferencedBy(pmIterationListener);
			} else {
				pmIterationListener = null;
			}
		}
	}

	/**
	 * pmIteration getter.
	 */
	public PmIteration getPmIteration() {
		return pmIteration;
	}

	/**
	 * pmPhase setter.
	 */
	public void setPmPhase(PmPhase pmPhase) {
		// Same sequence as setPmStatus, using pmPhaseListener.
		if (this.pmPhase != pmPhase) {
			PmPhase old = this.pmPhase;
			this.pmPhase = pmPhase;
			commitChange();
			fireChange(pmPhaseKey, old, pmPhase);
			registerChange();

			if (old != null) {
				old.removeReferencedBy(pmPhaseListener);
			}

			if (pmPhase != null) {
				if (pmPhaseListener == null) {
					pmPhaseListener = new PmListener(this, pmPhaseKey);
				}

				pmPhase.addReferencedBy(pmPhaseListener);
			} else {
				pmPhaseListener = null;
			}
		}
	}

	/**
	 * pmPhase getter.
	 */
	public PmPhase getPmPhase() {
		return pmPhase;
	}

	/**
	 * pmDiscipline setter.
	 */
	public void setPmDiscipline(PmDiscipline pmDiscipline) {
		// Same sequence as setPmStatus, using pmDisciplineListener.
		if (this.pmDiscipline != pmDiscipline) {
			PmDiscipline old = this.pmDiscipline;
			this.pmDiscipline = pmDiscipline;
			commitChange();
			fireChange(pmDisciplineKey, old, pmDiscipline);
			registerChange();

			if (old != null) {
				old.removeReferencedBy(pmDisciplineListener);
			}

			if (pmDiscipline != null) {
				if (pmDisciplineListener == null) {
					pmDisciplineListener = new PmListener(this, pmDisciplineKey);
				}

				pmDiscipline.addReferencedBy(pmDisciplineListener);
			} else {
				pmDisciplineListener = null;
			}
		}
	}

	/**
	 * pmDiscipline getter.
	 */
	public PmDiscipline getPmDiscipline() {
		return pmDiscipline;
	}

	/**
	 * pmAuthor setter.
	 */
	public void setPmAuthor(String pmAuthor) {
		// On load, a null author from loadChildren replaces the constructor default, because the
		// comparison treats null as different from any non-null string.
		if ((this.pmAuthor != pmAuthor) && ((this.pmAuthor == null) || !(this.pmAuthor.equals(pmAuthor)))) {
			String old = this.pmAuthor;
			this.pmAuthor = pmAuthor;
			commitChange();
			fireChange(pmAuthorKey, (Object)old, (Object)pmAuthor);
			registerChange();
		}
	}

	/**
	 * pmAuthor getter.
	 */
	public String getPmAuthor() {
		return pmAuthor;
	}

	/**
	 * pmCreateDateTime setter.
	 */
	public void setPmCreateDateTime(String pmCreateDateTime) {
		// Same null-safe comparison; the loader also passes null here when the attribute is
		// missing.
		if ((this.pmCreateDateTime != pmCreateDateTime) && ((this.pmCreateDateTime == null) || !(this.pmCreateDateTime.equals(pmCreateDateTime)))) {
			String old = this.pmCreateDateTime;
			this.pmCreateDateTime = pmCreateDateTime;
			commitChange();
			fireChange(pmCreateDateTimeKey, (Object)old, (Object)pmCreateDateTime);
			registerChange();
		}
	}

	/**
	 * pmCreateDateTime getter.
	 */
	public String getPmCreateDateTime() {
		return pmCreateDateTime;
	}

	/**
	 * pmLastModified setter.
	 */
	public void setPmLastModified(String pmLastModified) {
		// Compares strings the same way as the other string setters and fires under
		// pmLastModifiedKey.
		if ((this.pmLastModified != pmLastModified) && ((this.pmLastModified == null) || !(this.pmLastModified.equals(pmLastModified)))) {
			String old = this.pmLastModified;
			this.pmLastModified = pmLastModified;
			commitChange();
			fireChange(pmLastModifiedKey, (Object)old, (Object)pmLastModified);
		}
	}

	/**
	 * pmLastModified getter.
	 */
	public String getPmLastModified() {
		return pmLastModified;
	}

	/**
	 * userID setter.
	 */
	public void setUserID(String userID) {
		// Same null-safe comparison as the other string setters, with one extra step after
		// notifying.
		if ((this.userID != userID) && ((this.userID == null) || !(this.userID.equals(userID)))) {
			String old = this.userID;
			this.userID = userID;
			commitChange();
			fireChange(userIDKey, (Object)old, (Object)userID);
			registerChange();
			// After notification, ElementIdManager refreshes its entry for this element, so it
			// sees the new user id only once listeners have already been told.
			ElementIdManager.getInstance().refreshElement(this);
		}
	}

	/**
	 * userID getter.
	 */
	public String getUserID() {
		return userID;
	}

	/**
	 * userIDLastNumericValue setter.
	 */
	public void setUserIDLastNumericValue(int userIDLastNumericValue) {
		// Same int pattern as setQualityScore; the unchanged default 0 fires nothing.
		if (this.userIDLastNumericValue != userIDLastNumericValue) {
			int old = this.userIDLastNumericValue;
			this.userIDLastNumericValue = userIDLastNumericValue;
			commitChange();
			fireIntChange(userIDLastNumericValueKey, old, userIDLastNumericValue);
			registerChange();
		}
	}

	/**
	 * userIDLastNumericValue getter.
	 */
	public int getUserIDLastNumericValue() {
		return userIDLastNumericValue;
	}

	/**
	 * value setter.
	 */
	public void setValue(ModelNode2 value) {
		// Only null or a node of one of the accepted types is taken.
		if ((this.value != value) && ((value == null) || "XMLModelElement".equals(value.getTypeName()) || "XMLModelAttribute".equals(value.getTypeName()) || "XMLModelText".equals(value.getTypeName()) || "ValueSpecification".equals(value.getTypeName()))) {
			// For example, a node whose type name is not one of the four accepted names, or the
			// node already held, returns without firing. The listener used for value is a
			// PmListener, the same class used for the project-management fields.
			ModelNode2 old = this.value;
			this.value = value;
			commitChange();
			fireChange(valueKey, old, value);
			registerChange();

			if (old != null) {
				old.removeReferencedBy(valueListener);
			}

			if (value != null) {
				if (valueListener == null) {
					valueListener = new PmListener(this, valueKey);
				}

				value.addReferencedBy(valueListener);
			} else {
				valueListener = null;
			}
		}
	}

	/**
	 * value getter.
	 */
	public ModelNode2 getValue() {
		return value;
	}

}
