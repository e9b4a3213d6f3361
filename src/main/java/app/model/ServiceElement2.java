/*
 * Holds the editable properties of a model element whose meta value is "Service": stereotypes,
 * tagged values, a quality score and reason, comments, documentation in HTML and plain form,
 * voices, references, transit endpoints, seven pm enumeration values, author, timestamps and a
 * user id. Generic accessors such as getProperty, getReferenceProperty and the set/get*Property
 * family choose the field by comparing the key with the string constants, and pass any unmatched
 * key to the superclass. buildSaveStateInner writes the fields to XML, and loading is split
 * between loadChildren and loadExtras. Each setter compares the new value with the old one, stores
 * it, calls commitChange, fireChange and registerChange, and moves the referencedBy listeners from
 * the old contained nodes to the new ones.
 */
package app.model;

import java.io.IOException;
import java.util.Iterator;

public class ServiceElement2 extends ModelElement {

	/**
	 * These keys select a field in the key-dispatch methods and are also the names passed to
	 * writeChild, writeString, readChild and readString, so renaming a constant changes the names
	 * that are saved and read back.
	 */
	public static final String STEREOTYPES = "stereotypes";

	public static final String TAGGED_VALUES = "taggedValues";

	public static final String QUALITY_SCORE = "qualityScore";

	public static final String QUALITY_REASON = "qualityReason";

	public static final String COMMENTS = "comments";

	public static final String DOCUMENTATION = "documentation";

	public static final String VOICES = "voices";

	public static final String REFERENCES = "references";

	public static final String TRANSIT_FROM = "transitFrom";

	public static final String TRANSIT_TO = "transitTo";

	public static final String PM_STATUS = "pmStatus";

	public static final String PM_DIFFICULTY = "pmDifficulty";

	public static final String PM_PRIORITY = "pmPriority";

	public static final String PM_VERSION = "pmVersion";

	public static final String PM_ITERATION = "pmIteration";

	public static final String PM_PHASE = "pmPhase";

	public static final String PM_DISCIPLINE = "pmDiscipline";

	public static final String PM_AUTHOR = "pmAuthor";

	public static final String PM_CREATE_DATE_TIME = "pmCreateDateTime";

	public static final String PM_LAST_MODIFIED = "pmLastModified";

	public static final String USER_ID = "userID";

	public static final String USER_ID_LAST_NUMERIC_VALUE = "userIDLastNumericValue";

	/**
	 * The element type goes to the superclass first. Only then is the meta value set to "Service",
	 * after the field initializers below have run.
	 */
	public ServiceElement2 (ElementType element) {
		super(element);

		setMetaValue("Service");
	}

	/**
	 * Stays null until it is set or created on demand by getStereotypes. The adapter below is the
	 * one listener instance that each contained stereotype is given through addReferencedBy.
	 */
	private StereotypeList stereotypes = null;

	private ChangeListener2 stereotypesAdapter;

	/**
	 * Single-argument form, which always passes allowWrapping as true so the change is committed,
	 * fired and registered.
	 */
	public void setStereotypes (StereotypeList value) {
		setStereotypes(value, true);
	}

	/**
	 * Never returns null. A missing list is created through getOrCreateStereotypes(true) as an
	 * empty StereotypeListImpl, without firing a change event.
	 */
	public StereotypeList getStereotypes () {
		return getOrCreateStereotypes(true);
	}

	/**
	 * The field is reassigned first. The old list's items are then unregistered from the adapter
	 * and the old list is released, and the new items are registered before the list is attached.
	 * Passing allowWrapping as false stores the list silently; getOrCreateStereotypes uses this
	 * during lazy creation.
	 */
	public void setStereotypes (StereotypeList value, boolean allowWrapping) {
		StereotypeList old = stereotypes;
		int count, i;
		ModelNode2[] items;

		stereotypes = value;
		// The old items are unregistered only if an adapter exists, but the old list is released
		// in either case.
		if (old != null) {
			if (stereotypesAdapter != null) {
				items = old.getElements();
				count = items == null ? 0 : items.length;
				for (i = 0; i < count; i++) {
					items[i].removeReferencedBy(stereotypesAdapter);
				}
			}
			old.release();
		}
		if (value != null) {
			items = value.getElements();
			count = items == null ? 0 : items.length;
			// The adapter is fetched only when the new list has elements. An empty list leaves the
			// adapter as it was, possibly null, but then the registration loop below does not run,
			// so a null adapter is never passed on.
			if (count > 0 && stereotypesAdapter == null) {
				stereotypesAdapter = getReferenceProperty(STEREOTYPES);
			}
			for (i = 0; i < count; i++) {
				items[i].addReferencedBy(stereotypesAdapter);
			}
			// The stereotype list is attached with false. The comments, voices and references
			// lists pass true and also re-track each item with its repository.
			value.attach(this, STEREOTYPES, false);
		}
		else {
			// Setting null drops the adapter. getReferenceProperty then creates a new listener the
			// next time a non-empty list arrives.
			stereotypesAdapter = null;
		}
		// When wrapping is allowed, the order is commitChange, then fireChange with the old and
		// new list, then registerChange.
		if (allowWrapping) {
			commitChange();
			fireChange(STEREOTYPES, old, value);
			registerChange();
		}
	}

	/**
	 * With autoCreate false this only reads the field. For example, on a fresh element
	 * getOrCreateStereotypes(false) returns null, while getOrCreateStereotypes(true) installs and
	 * returns an empty list.
	 */
	protected StereotypeList getOrCreateStereotypes (boolean autoCreate) {
		if (autoCreate && stereotypes == null) {
			setStereotypes(new StereotypeListImpl(this), false);
		}
		return stereotypes;
	}

	@Override
	public PropertyDescriptor getProperty(String key) {
		if (STEREOTYPES.equals(key)) {
			return new ProxyValueHolder(
				this, STEREOTYPES, "Stereotypes", false,
					new String[] { "Stereotype" },
					getOrCreateStereotypes(true));
		}
		else if (TAGGED_VALUES.equals(key)) {
			return new TaggedValuesDescriptor(
				this, TAGGED_VALUES, "Tagged Values", true,
					new String[] { "TaggedValueContainer" },
					false);
		}
		else if (QUALITY_SCORE.equals(key)) {
			// A default of -1 matches the field's initial value and is the value that
			// buildSaveStateInner leaves out.
			return new IntPropertyDescriptor(
				this, QUALITY_SCORE, "Quality Score", true,
				-1);
		}
		else if (QUALITY_REASON.equals(key)) {
			return new StringProperty(
				this, QUALITY_REASON, "Quality Reason", true,
				null);
		}
		else if (COMMENTS.equals(key)) {
			// The comments, voices and references descriptors receive the list adapter stored by
			// onChange. That adapter is still null if onChange has not yet been called for the
			// key.
			return new ElementCommand(
				this, COMMENTS, "Comments", true,
				new String[] { "Comment" },
				commentsListAdapter);
		}
		else if (DOCUMENTATION.equals(key)) {
			return new DocumentationProperty(
				this, DOCUMENTATION, "Documentation", true,
				null);
		}
		else if (VOICES.equals(key)) {
			return new ElementCommand(
				this, VOICES, "Voices", true,
				new String[] { "Voice" },
				voicesListAdapter);
		}
		else if (REFERENCES.equals(key)) {
			return new ElementCommand(
				this, REFERENCES, "References", true,
				new String[] { "Reference" },
				referencesListAdapter);
		}
		else if (TRANSIT_FROM.equals(key)) {
			return new StringProperty(
				this, TRANSIT_FROM, "Transit From", true,
				null);
		}
		else if (TRANSIT_TO.equals(key)) {
			return new StringProperty(
				this, TRANSIT_TO, "Transit To", true,
				null);
		}
		else if (PM_STATUS.equals(key)) {
			// The pm enumeration descriptors name only the enumeration type and take no default
			// value.
			return new EnumPropertyDescriptor(
				this, PM_STATUS, "Pm Status", true,
				new String[] { "PMStatus" });
		}
		else if (PM_DIFFICULTY.equals(key)) {
			return new EnumPropertyDescriptor(
				this, PM_DIFFICULTY, "Pm Difficulty", true,
				new String[] { "PMDifficulty" });
		}
		else if (PM_PRIORITY.equals(key)) {
			return new EnumPropertyDescriptor(
				this, PM_PRIORITY, "Pm Priority", true,
				new String[] { "PMPriority" });
		}
		else if (PM_VERSION.equals(key)) {
			return new EnumPropertyDescriptor(
				this, PM_VERSION, "Pm Version", true,
				new String[] { "PMVersion" });
		}
		else if (PM_ITERATION.equals(key)) {
			return new EnumPropertyDescriptor(
				this, PM_ITERATION, "Pm Iteration", true,
				new String[] { "PMIteration" });
		}
		else if (PM_PHASE.equals(key)) {
			return new EnumPropertyDescriptor(
				this, PM_PHASE, "Pm Phase", true,
				new String[] { "PMPhase" });
		}
		else if (PM_DISCIPLINE.equals(key)) {
			return new EnumPropertyDescriptor(
				this, PM_DISCIPLINE, "Pm Discipline", true,
				new String[] { "PMDiscipline" });
		}
		else if (PM_AUTHOR.equals(key)) {
			// The author and creation-time defaults come from the same DefaultsProvider calls that
			// initialize pmAuthor and pmCreateDateTime.
			return new StringProperty(
				this, PM_AUTHOR, "Pm Author", true,
				DefaultsProvider.getInstance().getDefaultAuthor());
		}
		else if (PM_CREATE_DATE_TIME.equals(key)) {
			return new StringProperty(
				this, PM_CREATE_DATE_TIME, "Pm Create Date Time", true,
				DefaultsProvider.getInstance().getCreateDateTime());
		}
		else if (PM_LAST_MODIFIED.equals(key)) {
			return new StringProperty(
				this, PM_LAST_MODIFIED, "Pm Last Modified", true,
				null);
		}
		else if (USER_ID.equals(key)) {
			return new StringProperty(
				this, USER_ID, "User ID", true,
				null);
		}
		else if (USER_ID_LAST_NUMERIC_VALUE.equals(key)) {
			// A default of 0 matches the field's initial value and the value that the save step
			// skips.
			return new IntPropertyDescriptor(
				this, USER_ID_LAST_NUMERIC_VALUE, "User IDLast Numeric Value", true,
				0);
		}
		return super.getProperty(key);
	}

	@Override
	public ChangeListener2 getReferenceProperty(String key) {
		if (STEREOTYPES.equals(key)) {
			if (stereotypesAdapter == null) {
				stereotypesAdapter = new StereotypeListener(this, STEREOTYPES);
			}
			return stereotypesAdapter;
		}
		else if (COMMENTS.equals(key)) {
			if (commentsAdapter == null) {
				commentsAdapter = new CollectionListener(this, COMMENTS);
			}
			return commentsAdapter;
		}
		else if (VOICES.equals(key)) {
			if (voicesAdapter == null) {
				voicesAdapter = new CollectionListener(this, VOICES);
			}
			return voicesAdapter;
		}
		else if (REFERENCES.equals(key)) {
			if (referencesAdapter == null) {
				referencesAdapter = new CollectionListener(this, REFERENCES);
			}
			return referencesAdapter;
		}
		return super.getReferenceProperty(key);
	}

	@Override
	protected XmlElement buildSaveStateInner (WriteContext context) throws IOException {
		XmlElement elem;

		elem = super.buildSaveStateInner(context);
		if (stereotypes != null) {
			writeChild(elem, context, STEREOTYPES, stereotypes, false);
		}
		if (taggedValues != null) {
			writeChild(elem, context, TAGGED_VALUES, taggedValues, true);
		}
		if (qualityScore != -1) {
			writeInt(elem, QUALITY_SCORE, qualityScore);
		}
		if (qualityReason != null) {
			writeString(elem, QUALITY_REASON, qualityReason);
		}
		if (comments != null) {
			writeChild(elem, context, COMMENTS, comments, true);
		}
		if (documentation != null) {
			writeString(elem, DOCUMENTATION, documentation);
		}
		// documentationPlain is skipped only when it equals the empty string, which is its initial
		// value. Any other value is handed to writeString.
		if (!(documentationPlain != null && documentationPlain.equals(""))) {
			writeString(elem, "documentation_plain", documentationPlain);
		}
		if (voices != null) {
			writeChild(elem, context, VOICES, voices, true);
		}
		if (references != null) {
			writeChild(elem, context, REFERENCES, references, true);
		}
		if (transitFrom != null) {
			writeString(elem, TRANSIT_FROM, transitFrom);
		}
		if (transitTo != null) {
			writeString(elem, TRANSIT_TO, transitTo);
		}
		if (pmStatus != null) {
			writeChild(elem, context, PM_STATUS, pmStatus, false);
		}
		if (pmDifficulty != null) {
			writeChild(elem, context, PM_DIFFICULTY, pmDifficulty, false);
		}
		if (pmPriority != null) {
			writeChild(elem, context, PM_PRIORITY, pmPriority, false);
		}
		if (pmVersion != null) {
			writeChild(elem, context, PM_VERSION, pmVersion, false);
		}
		if (pmIteration != null) {
			writeChild(elem, context, PM_ITERATION, pmIteration, false);
		}
		if (pmPhase != null) {
			writeChild(elem, context, PM_PHASE, pmPhase, false);
		}
		if (pmDiscipline != null) {
			writeChild(elem, context, PM_DISCIPLINE, pmDiscipline, false);
		}
		// Author and creation time are written on every save, with no null check, unlike the other
		// string fields.
		writeString(elem, PM_AUTHOR, pmAuthor);
		writeString(elem, PM_CREATE_DATE_TIME, pmCreateDateTime);
		if (pmLastModified != null) {
			writeString(elem, PM_LAST_MODIFIED, pmLastModified);
		}
		if (userId != null) {
			writeString(elem, USER_ID, userId);
		}
		if (userIdLastNumericValue != 0) {
			writeInt(elem, USER_ID_LAST_NUMERIC_VALUE, userIdLastNumericValue);
		}
		return elem;
	}

	@Override
	protected void loadChildren (XmlElement elem, ReadContext context, ReadOptions options) throws IOException, ParseException {
		ModelNode2[] array;
		int count, i;

		super.loadChildren(elem, context, options);
		TaggedValueList newTaggedValues = (TaggedValueList) readChild(elem, context, TAGGED_VALUES, taggedValues, true, options);
		if (newTaggedValues != null) {
			setTaggedValues(newTaggedValues);
		}
		setQualityScore(readInt(elem, QUALITY_SCORE, qualityScore));
		setQualityReason(readString(elem, QUALITY_REASON, qualityReason));
		// The lists are filled in one fixed sequence: comments, then voices, then references.
		array = readChildren(elem, context, COMMENTS, (ModelNode2[]) null, true, options);
		if (array == null) {
			setComments((CommentList) null);
		}
		else {
			count = array.length;
			// The empty list is installed first, so setComments fires once and its per-item loop
			// sees no elements. The loaded items then go in through comments.add.
			setComments(new CommentList());
			for (i = 0; i < count; i++) {
				comments.add(array[i]);
			}
		}
		setDocumentation(readString(elem, DOCUMENTATION, documentation));
		setDocumentationPlain(readString(elem, "documentation_plain", documentationPlain));
		array = readChildren(elem, context, VOICES, (ModelNode2[]) null, true, options);
		if (array == null) {
			setVoices((VoiceList) null);
		}
		else {
			count = array.length;
			setVoices(new VoiceList());
			for (i = 0; i < count; i++) {
				voices.add(array[i]);
			}
		}
		array = readChildren(elem, context, REFERENCES, (ModelNode2[]) null, true, options);
		if (array == null) {
			setReferences((ReferenceList) null);
		}
		else {
			count = array.length;
			setReferences(new ReferenceList());
			for (i = 0; i < count; i++) {
				references.add(array[i]);
			}
		}
		setTransitFrom(readString(elem, TRANSIT_FROM, transitFrom));
		setTransitTo(readString(elem, TRANSIT_TO, transitTo));
		// Null is the fallback here, unlike the neighbouring reads, which fall back to the current
		// value.
		setPmAuthor(readString(elem, PM_AUTHOR, null));
		setPmCreateDateTime(readString(elem, PM_CREATE_DATE_TIME, null));
		setPmLastModified(readString(elem, PM_LAST_MODIFIED, pmLastModified));
		setUserId(readString(elem, USER_ID, userId));
		setUserIdLastNumericValue(readInt(elem, USER_ID_LAST_NUMERIC_VALUE, userIdLastNumericValue));
	}

	@Override
	protected void loadExtras (XmlElement elem, ReadContext context, ReadOptions options) throws IOException, ParseException {
		ModelNode2[] array;
		int count, i;

		super.loadExtras(elem, context, options);
		array = readChildren(elem, context, STEREOTYPES, (ModelNode2[]) null, false, options);
		if (array == null) {
			setStereotypes((StereotypeList) null);
		}
		else {
			count = array.length;
			// The list is created with this element as its owner, matching getOrCreateStereotypes.
			// Items are added only after setStereotypes has attached it.
			setStereotypes(new StereotypeListImpl(this));
			for (i = 0; i < count; i++) {
				stereotypes.add(array[i]);
			}
		}
		PmStatus newPmStatus = (PmStatus) readChild(elem, context, PM_STATUS, pmStatus, false, options);
		if (newPmStatus != null) {
			setPmStatus(newPmStatus);
		}
		PmDifficulty newPmDifficulty = (PmDifficulty) readChild(elem, context, PM_DIFFICULTY, pmDifficulty, false, options);
		if (newPmDifficulty != null) {
			setPmDifficulty(newPmDifficulty);
		}
		PmPriority newPmPriority = (PmPriority) readChild(elem, context, PM_PRIORITY, pmPriority, false, options);
		if (newPmPriority != null) {
			setPmPriority(newPmPriority);
		}
		PmVersion newPmVersion = (PmVersion) readChild(elem, context, PM_VERSION, pmVersion, false, options);
		if (newPmVersion != null) {
			setPmVersion(newPmVersion);
		}
		PmIteration newPmIteration = (PmIteration) readChild(elem, context, PM_ITERATION, pmIteration, false, options);
		if (newPmIteration != null) {
			setPmIteration(newPmIteration);
		}
		PmPhase newPmPhase = (PmPhase) readChild(elem, context, PM_PHASE, pmPhase, false, options);
		if (newPmPhase != null) {
			setPmPhase(newPmPhase);
		}
		PmDiscipline newPmDiscipline = (PmDiscipline) readChild(elem, context, PM_DISCIPLINE, pmDiscipline, false, options);
		if (newPmDiscipline != null) {
			setPmDiscipline(newPmDiscipline);
		}
	}

	@Override
	public boolean setCollectionProperty (String key, ElementReference value) {
		if (STEREOTYPES.equals(key)) {
			setStereotypes(new StereotypeListImpl(this, (ElementList3) value));
			return true;
		}
		else if (COMMENTS.equals(key)) {
			setComments(value == null ? null : new CommentList((ElementList3) value));
			return true;
		}
		else if (VOICES.equals(key)) {
			setVoices(value == null ? null : new VoiceList((ElementList3) value));
			return true;
		}
		else if (REFERENCES.equals(key)) {
			setReferences(value == null ? null : new ReferenceList((ElementList3) value));
			return true;
		}
		return super.setCollectionProperty(key, value);
	}

	@Override
	public ElementReference getCollectionProperty (String key) {
		if (STEREOTYPES.equals(key)) {
			return getStereotypes();
		}
		else if (COMMENTS.equals(key)) {
			return getComments();
		}
		else if (VOICES.equals(key)) {
			return getVoices();
		}
		else if (REFERENCES.equals(key)) {
			return getReferences();
		}
		return super.getCollectionProperty(key);
	}

	@Override
	public boolean setElementProperty (String key, ModelNode2 node) {
		if (TAGGED_VALUES.equals(key)) {
			setTaggedValues((TaggedValueList) node);
			return true;
		}
		else if (PM_STATUS.equals(key)) {
			setPmStatus((PmStatus) node);
			return true;
		}
		else if (PM_DIFFICULTY.equals(key)) {
			setPmDifficulty((PmDifficulty) node);
			return true;
		}
		else if (PM_PRIORITY.equals(key)) {
			setPmPriority((PmPriority) node);
			return true;
		}
		else if (PM_VERSION.equals(key)) {
			setPmVersion((PmVersion) node);
			return true;
		}
		else if (PM_ITERATION.equals(key)) {
			setPmIteration((PmIteration) node);
			return true;
		}
		else if (PM_PHASE.equals(key)) {
			setPmPhase((PmPhase) node);
			return true;
		}
		else if (PM_DISCIPLINE.equals(key)) {
			setPmDiscipline((PmDiscipline) node);
			return true;
		}
		return super.setElementProperty(key, node);
	}

	@Override
	public ModelNode2 getElementProperty (String key) {
		if (TAGGED_VALUES.equals(key)) {
			return getTaggedValues();
		}
		else if (PM_STATUS.equals(key)) {
			return getPmStatus();
		}
		else if (PM_DIFFICULTY.equals(key)) {
			return getPmDifficulty();
		}
		else if (PM_PRIORITY.equals(key)) {
			return getPmPriority();
		}
		else if (PM_VERSION.equals(key)) {
			return getPmVersion();
		}
		else if (PM_ITERATION.equals(key)) {
			return getPmIteration();
		}
		else if (PM_PHASE.equals(key)) {
			return getPmPhase();
		}
		else if (PM_DISCIPLINE.equals(key)) {
			return getPmDiscipline();
		}
		return super.getElementProperty(key);
	}

	@Override
	public boolean addElementProperty (String key, ModelNode2 node) {
		if (TAGGED_VALUES.equals(key)) {
			setTaggedValues((TaggedValueList) node);
			return true;
		}
		return super.addElementProperty(key, node);
	}

	@Override
	public ModelNode2 getElementRef (String key) {
		if (TAGGED_VALUES.equals(key)) {
			return getTaggedValues();
		}
		return super.getElementRef(key);
	}

	@Override
	protected boolean isLocalOnly () {
		if (references != null) {
			Iterator it;
			
			it = references.iterator();
			while (it.hasNext()) {
				// Each list item is cast to ModelElement35, so every item in these three lists
				// must be one for the check to succeed.
				if (((ModelElement35) it.next()).isOwnedByDiagram()) {
					return true;
				}
			}
		}
		if (voices != null) {
			Iterator it;
			
			it = voices.iterator();
			while (it.hasNext()) {
				if (((ModelElement35) it.next()).isOwnedByDiagram()) {
					return true;
				}
			}
		}
		if (comments != null) {
			Iterator it;
			
			it = comments.iterator();
			while (it.hasNext()) {
				if (((ModelElement35) it.next()).isOwnedByDiagram()) {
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
	public boolean setIntProperty (String key, int value) {
		if (QUALITY_SCORE.equals(key)) {
			setQualityScore(value);
			return true;
		}
		else if (USER_ID_LAST_NUMERIC_VALUE.equals(key)) {
			setUserIdLastNumericValue(value);
			return true;
		}
		return super.setIntProperty(key, value);
	}

	@Override
	public int getIntProperty (String key) {
		if (QUALITY_SCORE.equals(key)) {
			return getQualityScore();
		}
		else if (USER_ID_LAST_NUMERIC_VALUE.equals(key)) {
			return getUserIdLastNumericValue();
		}
		return super.getIntProperty(key);
	}

	@Override
	public String getPropertyValue (String key) {
		if (QUALITY_SCORE.equals(key)) {
			return String.valueOf(getQualityScore());
		}
		else if (QUALITY_REASON.equals(key)) {
			return getQualityReason();
		}
		else if (DOCUMENTATION.equals(key)) {
			return getDocumentationPlain();
		}
		else if (TRANSIT_FROM.equals(key)) {
			return getTransitFrom();
		}
		else if (TRANSIT_TO.equals(key)) {
			return getTransitTo();
		}
		else if (PM_AUTHOR.equals(key)) {
			return getPmAuthor();
		}
		else if (PM_CREATE_DATE_TIME.equals(key)) {
			return getPmCreateDateTime();
		}
		else if (PM_LAST_MODIFIED.equals(key)) {
			return getPmLastModified();
		}
		else if (USER_ID.equals(key)) {
			return getUserId();
		}
		else if (USER_ID_LAST_NUMERIC_VALUE.equals(key)) {
			return String.valueOf(getUserIdLastNumericValue());
		}
		return super.getPropertyValue(key);
	}

	@Override
	public boolean setStringProperty (String key, String value) {
		if (QUALITY_REASON.equals(key)) {
			setQualityReason(value);
			return true;
		}
		else if (DOCUMENTATION.equals(key)) {
			setDocumentationPlain(value);
			return true;
		}
		else if (TRANSIT_FROM.equals(key)) {
			setTransitFrom(value);
			return true;
		}
		else if (TRANSIT_TO.equals(key)) {
			setTransitTo(value);
			return true;
		}
		else if (PM_AUTHOR.equals(key)) {
			setPmAuthor(value);
			return true;
		}
		else if (PM_CREATE_DATE_TIME.equals(key)) {
			setPmCreateDateTime(value);
			return true;
		}
		else if (PM_LAST_MODIFIED.equals(key)) {
			setPmLastModified(value);
			return true;
		}
		else if (USER_ID.equals(key)) {
			setUserId(value);
			return true;
		}
		return super.setStringProperty(key, value);
	}

	@Override
	public boolean addCollectionProperty (String key, ElementReference value) {
		if (COMMENTS.equals(key)) {
			setComments(value == null ? null : new CommentList((ElementList3) value));
			return true;
		}
		else if (VOICES.equals(key)) {
			setVoices(value == null ? null : new VoiceList((ElementList3) value));
			return true;
		}
		else if (REFERENCES.equals(key)) {
			setReferences(value == null ? null : new ReferenceList((ElementList3) value));
			return true;
		}
		return super.addCollectionProperty(key, value);
	}

	@Override
	public ElementReference getListProperty (String key) {
		if (COMMENTS.equals(key)) {
			return getComments();
		}
		else if (VOICES.equals(key)) {
			return getVoices();
		}
		else if (REFERENCES.equals(key)) {
			return getReferences();
		}
		return super.getListProperty(key);
	}

	/**
	 * Filled only by onChange and passed into the ElementCommand descriptors built in getProperty.
	 */
	private ElementFactory5 commentsListAdapter;

	private ElementFactory5 voicesListAdapter;

	private ElementFactory5 referencesListAdapter;

	@Override
	public void onChange (String key, ElementFactory5 listAdapter) {
		if (COMMENTS.equals(key)) {
			commentsListAdapter = listAdapter;
			return;
		}
		else if (VOICES.equals(key)) {
			voicesListAdapter = listAdapter;
			return;
		}
		else if (REFERENCES.equals(key)) {
			referencesListAdapter = listAdapter;
			return;
		}
		super.onChange(key, listAdapter);
	}

	@Override
	public boolean setStringPropertyB(String key, String doc) {
		if (DOCUMENTATION.equals(key)) {
			setDocumentation(doc);
			return true;
		}
		return super.setStringPropertyB(key, doc);
	}

	@Override
	public String getStringPropertyFlag (String key, boolean userControl) {
		if (DOCUMENTATION.equals(key)) {
			return getResolvedDocumentation(userControl);
		}
		return super.getStringPropertyFlag(key, userControl);
	}

	/**
	 * A single node rather than a list. It gets its own TaggedValueListener through
	 * addReferencedBy.
	 */
	private TaggedValueList taggedValues = null;

	private ChangeListener2 taggedValuesAdapter;

	/**
	 * Nothing happens when the same instance is passed, because the comparison uses identity.
	 * Unlike the list setters, this one notifies first and then moves the listener from the old
	 * node to the new one. When the new node has a direct repository, it is tracked again and its
	 * repository is set. Passing null drops the adapter.
	 */
	public void setTaggedValues (TaggedValueList value) {
		TaggedValueList old = taggedValues;
		if (old != value) {
			taggedValues = value;
			commitChange();
			fireChange(TAGGED_VALUES, old, value);
			registerChange();
			if (old != null) {
				old.removeReferencedBy(taggedValuesAdapter);
			}
			if (value != null) {
				if (taggedValuesAdapter == null) {
					taggedValuesAdapter = new TaggedValueListener(this, TAGGED_VALUES);
				}
				value.addReferencedBy(taggedValuesAdapter);
				ChangeTracker repository = value.getDirectRepository();

				if (repository != null) {
					repository.track(value, false);
					value.setRepository(repository);
				}
			}
			else {
				taggedValuesAdapter = null;
			}
		}
	}

	public TaggedValueList getTaggedValues () {
		return taggedValues;
	}

	/**
	 * -1 is the initial value and also the value the save step leaves out.
	 */
	private int qualityScore = -1;

	/**
	 * An equal value fires nothing. For example, setting 5 twice fires a single change from -1 to
	 * 5.
	 */
	public void setQualityScore (int value) {
		int old = qualityScore;
		if (old != value) {
			qualityScore = value;
			commitChange();
			fireChange(QUALITY_SCORE, old, value);
			registerChange();
		}
	}

	public int getQualityScore () {
		return qualityScore;
	}

	private String qualityReason = null;

	public void setQualityReason (String value) {
		String old = qualityReason;
		// Identity is checked first, then equals. For example, null to null fires nothing, null to
		// "x" fires, and "x" to null also fires, because !"x".equals(null) is true.
		if (old != value && (old == null || !old.equals(value))) {
			qualityReason = value;
			commitChange();
			fireChange(QUALITY_REASON, (Object) old, (Object) value);
			registerChange();
		}
	}

	public String getQualityReason () {
		return qualityReason;
	}

	/**
	 * Created on demand by getComments. The adapter below is registered on every comment item.
	 */
	private CommentList comments = null;

	private ChangeListener2 commentsAdapter;

	public void setComments (CommentList value) {
		setComments(value, true);
	}

	public CommentList getComments () {
		return getOrCreateComments(true);
	}

	/**
	 * Same flow as setStereotypes, with two differences. Each new item that has a direct
	 * repository is tracked again and given that repository, and the list is attached with true.
	 */
	public void setComments (CommentList value, boolean allowWrapping) {
		CommentList old = comments;
		int count, i;
		ModelNode2[] items;

		comments = value;
		if (old != null) {
			if (commentsAdapter != null) {
				items = old.getElements();
				count = items == null ? 0 : items.length;
				for (i = 0; i < count; i++) {
					items[i].removeReferencedBy(commentsAdapter);
				}
			}
			old.release();
		}
		if (value != null) {
			items = value.getElements();
			count = items == null ? 0 : items.length;
			if (count > 0 && commentsAdapter == null) {
				commentsAdapter = getReferenceProperty(COMMENTS);
			}
			for (i = 0; i < count; i++) {
				items[i].addReferencedBy(commentsAdapter);
				ChangeTracker repository = items[i].getDirectRepository();

				if (repository != null) {
					Subscription[] views = null;

					// re-register the item with its repository, keeping its model views
					try {
						views = items[i].getModelViewArray();
						repository.track(items[i], false);
						items[i].setRepository(repository);
					}
					finally {
						if (views != null) {
							items[i].clearViewsNoCheck();
							for (int j = 0; j < views.length; j++) {
								items[i].addModelView(views[j]);
							}
						}
					}
				}
			}
			value.attach(this, COMMENTS, true);
		}
		else {
			commentsAdapter = null;
		}
		if (allowWrapping) {
			commitChange();
			fireChange(COMMENTS, old, value);
			registerChange();
		}
	}

	/**
	 * With autoCreate false the field is only read. With true, an empty CommentList is installed
	 * silently through the allowWrapping false path.
	 */
	protected CommentList getOrCreateComments (boolean autoCreate) {
		if (autoCreate && comments == null) {
			setComments(new CommentList(), false);
		}
		return comments;
	}

	/**
	 * Documentation is kept in two forms: HTML, which starts as null, and plain text, which starts
	 * as the empty string. getResolvedDocumentation prefers the HTML form whenever it is non-null.
	 */
	private String documentation = null;

	private String documentationPlain = "";

	/**
	 * After the DOCUMENTATION change, a boolean htmlDocumentation change from false to true is
	 * fired, whatever the new value is, including null.
	 */
	public void setDocumentation (String value) {
		String old = documentation;
		if (old != value && (old == null || !old.equals(value))) {
			documentation = value;
			commitChange();
			fireChange(DOCUMENTATION, (Object) old, (Object) value);
			registerChange();
			fireBoolChange("htmlDocumentation", false, true);
		}
	}

	public String getResolvedDocumentation () {
		return getResolvedDocumentation(true);
	}

	/**
	 * The HTML field is returned if it is set. Otherwise the plain text is returned, passed
	 * through TextUtils.toHtml when userControl is true. For example, with documentation null and
	 * plain text "a", userControl false returns "a".
	 */
	public String getResolvedDocumentation (boolean userControl) {
		if (documentation != null) {
			return documentation;
		}
		if (userControl) {
			return TextUtils.toHtml(documentationPlain);
		}
		return documentationPlain;
	}

	/**
	 * Fires under the same DOCUMENTATION key as the HTML setter, followed by the same
	 * htmlDocumentation event, so a listener cannot tell the two forms apart by key.
	 */
	public void setDocumentationPlain (String value) {
		String old = documentationPlain;
		if (old != value && (old == null || !old.equals(value))) {
			documentationPlain = value;
			commitChange();
			fireChange(DOCUMENTATION, (Object) old, (Object) value);
			registerChange();
			fireBoolChange("htmlDocumentation", false, true);
		}
	}

	public String getDocumentationPlain () {
		return documentationPlain;
	}

	/**
	 * Created on demand by getVoices. The adapter below is registered on every voice item.
	 */
	private VoiceList voices = null;

	private ChangeListener2 voicesAdapter;

	public void setVoices (VoiceList value) {
		setVoices(value, true);
	}

	public VoiceList getVoices () {
		return getOrCreateVoices(true);
	}

	/**
	 * Same flow as setComments: the old items are unregistered and released, and the new items are
	 * registered, tracked again and attached with true.
	 */
	public void setVoices (VoiceList value, boolean allowWrapping) {
		VoiceList old = voices;
		int count, i;
		ModelNode2[] items;

		voices = value;
		if (old != null) {
			if (voicesAdapter != null) {
				items = old.getElements();
				count = items == null ? 0 : items.length;
				for (i = 0; i < count; i++) {
					items[i].removeReferencedBy(voicesAdapter);
				}
			}
			old.release();
		}
		if (value != null) {
			items = value.getElements();
			count = items == null ? 0 : items.length;
			if (count > 0 && voicesAdapter == null) {
				voicesAdapter = getReferenceProperty(VOICES);
			}
			for (i = 0; i < count; i++) {
				items[i].addReferencedBy(voicesAdapter);
				ChangeTracker repository = items[i].getDirectRepository();

				if (repository != null) {
					Subscription[] views = null;

					// re-register the item with its repository, keeping its model views
					try {
						views = items[i].getModelViewArray();
						repository.track(items[i], false);
						items[i].setRepository(repository);
					}
					finally {
						if (views != null) {
							items[i].clearViewsNoCheck();
							for (int j = 0; j < views.length; j++) {
								items[i].addModelView(views[j]);
							}
						}
					}
				}
			}
			value.attach(this, VOICES, true);
		}
		else {
			voicesAdapter = null;
		}
		if (allowWrapping) {
			commitChange();
			fireChange(VOICES, old, value);
			registerChange();
		}
	}

	protected VoiceList getOrCreateVoices (boolean autoCreate) {
		if (autoCreate && voices == null) {
			setVoices(new VoiceList(), false);
		}
		return voices;
	}

	/**
	 * Created on demand by getReferences. The adapter below is registered on every reference item.
	 */
	private ReferenceList references = null;

	private ChangeListener2 referencesAdapter;

	public void setReferences (ReferenceList value) {
		setReferences(value, true);
	}

	public ReferenceList getReferences () {
		return getOrCreateReferences(true);
	}

	/**
	 * Same flow as setComments and setVoices, keyed by REFERENCES.
	 */
	public void setReferences (ReferenceList value, boolean allowWrapping) {
		ReferenceList old = references;
		int count, i;
		ModelNode2[] items;

		references = value;
		if (old != null) {
			if (referencesAdapter != null) {
				items = old.getElements();
				count = items == null ? 0 : items.length;
				for (i = 0; i < count; i++) {
					items[i].removeReferencedBy(referencesAdapter);
				}
			}
			old.release();
		}
		if (value != null) {
			items = value.getElements();
			count = items == null ? 0 : items.length;
			if (count > 0 && referencesAdapter == null) {
				referencesAdapter = getReferenceProperty(REFERENCES);
			}
			for (i = 0; i < count; i++) {
				items[i].addReferencedBy(referencesAdapter);
				ChangeTracker repository = items[i].getDirectRepository();

				if (repository != null) {
					Subscription[] views = null;

					// re-register the item with its repository, keeping its model views
					try {
						views = items[i].getModelViewArray();
						repository.track(items[i], false);
						items[i].setRepository(repository);
					}
					finally {
						if (views != null) {
							items[i].clearViewsNoCheck();
							for (int j = 0; j < views.length; j++) {
								items[i].addModelView(views[j]);
							}
						}
					}
				}
			}
			value.attach(this, REFERENCES, true);
		}
		else {
			referencesAdapter = null;
		}
		if (allowWrapping) {
			commitChange();
			fireChange(REFERENCES, old, value);
			registerChange();
		}
	}

	protected ReferenceList getOrCreateReferences (boolean autoCreate) {
		if (autoCreate && references == null) {
			setReferences(new ReferenceList(), false);
		}
		return references;
	}

	private String transitFrom = null;

	public void setTransitFrom (String value) {
		String old = transitFrom;
		if (old != value && (old == null || !old.equals(value))) {
			transitFrom = value;
			commitChange();
			fireChange(TRANSIT_FROM, (Object) old, (Object) value);
			registerChange();
		}
	}

	public String getTransitFrom () {
		return transitFrom;
	}

	private String transitTo = null;

	public void setTransitTo (String value) {
		String old = transitTo;
		if (old != value && (old == null || !old.equals(value))) {
			transitTo = value;
			commitChange();
			fireChange(TRANSIT_TO, (Object) old, (Object) value);
			registerChange();
		}
	}

	public String getTransitTo () {
		return transitTo;
	}

	/**
	 * Each pm field is a single node with its own PmListener, which is created the first time a
	 * non-null value is set.
	 */
	private PmStatus pmStatus = null;

	private ChangeListener2 pmStatusAdapter;

	/**
	 * Same pattern as setTaggedValues but with no repository step. Identity comparison, then
	 * notification, then the listener moves from the old node to the new one. Setting null
	 * discards the adapter.
	 */
	public void setPmStatus (PmStatus value) {
		PmStatus old = pmStatus;
		if (old != value) {
			pmStatus = value;
			commitChange();
			fireChange(PM_STATUS, old, value);
			registerChange();
			if (old != null) {
				old.removeReferencedBy(pmStatusAdapter);
			}
			if (value != null) {
				if (pmStatusAdapter == null) {
					pmStatusAdapter = new PmListener(this, PM_STATUS);
				}
				value.addReferencedBy(pmStatusAdapter);
			}
			else {
				pmStatusAdapter = null;
			}
		}
	}

	public PmStatus getPmStatus () {
		return pmStatus;
	}

	private PmDifficulty pmDifficulty = null;

	private ChangeListener2 pmDifficultyAdapter;

	public void setPmDifficulty (PmDifficulty value) {
		PmDifficulty old = pmDifficulty;
		if (old != value) {
			pmDifficulty = value;
			commitChange();
			fireChange(PM_DIFFICULTY, old, value);
			registerChange();
			if (old != null) {
				old.removeReferencedBy(pmDifficultyAdapter);
			}
			if (value != null) {
				if (pmDifficultyAdapter == null) {
					pmDifficultyAdapter = new PmListener(this, PM_DIFFICULTY);
				}
				value.addReferencedBy(pmDifficultyAdapter);
			}
			else {
				pmDifficultyAdapter = null;
			}
		}
	}

	public PmDifficulty getPmDifficulty () {
		return pmDifficulty;
	}

	private PmPriority pmPriority = null;

	private ChangeListener2 pmPriorityAdapter;

	public void setPmPriority (PmPriority value) {
		PmPriority old = pmPriority;
		if (old != value) {
			pmPriority = value;
			commitChange();
			fireChange(PM_PRIORITY, old, value);
			registerChange();
			if (old != null) {
				old.removeReferencedBy(pmPriorityAdapter);
			}
			if (value != null) {
				if (pmPriorityAdapter == null) {
					pmPriorityAdapter = new PmListener(this, PM_PRIORITY);
				}
				value.addReferencedBy(pmPriorityAdapter);
			}
			else {
				pmPriorityAdapter = null;
			}
		}
	}

	public PmPriority getPmPriority () {
		return pmPriority;
	}

	private PmVersion pmVersion = null;

	private ChangeListener2 pmVersionAdapter;

	public void setPmVersion (PmVersion value) {
		PmVersion old = pmVersion;
		if (old != value) {
			pmVersion = value;
			commitChange();
			fireChange(PM_VERSION, old, value);
			registerChange();
			if (old != null) {
				old.removeReferencedBy(pmVersionAdapter);
			}
			if (value != null) {
				if (pmVersionAdapter == null) {
					pmVersionAdapter = new PmListener(this, PM_VERSION);
				}
				value.addReferencedBy(pmVersionAdapter);
			}
			else {
				pmVersionAdapter = null;
			}
		}
	}

	public PmVersion getPmVersion () {
		return pmVersion;
	}

	private PmIteration pmIteration = null;

	private ChangeListener2 pmIterationAdapter;

	public void setPmIteration (PmIteration value) {
		PmIteration old = pmIteration;
		if (old != value) {
			pmIteration = value;
			commitChange();
			fireChange(PM_ITERATION, old, value);
			registerChange();
			if (old != null) {
				old.removeReferencedBy(pmIterationAdapter);
			}
			if (value != null) {
				if (pmIterationAdapter == null) {
					pmIterationAdapter = new PmListener(this, PM_ITERATION);
				}
				value.addReferencedBy(pmIterationAdapter);
			}
			else {
				pmIterationAdapter = null;
			}
		}
	}

	public PmIteration getPmIteration () {
		return pmIteration;
	}

	private PmPhase pmPhase = null;

	private ChangeListener2 pmPhaseAdapter;

	public void setPmPhase (PmPhase value) {
		PmPhase old = pmPhase;
		if (old != value) {
			pmPhase = value;
			commitChange();
			fireChange(PM_PHASE, old, value);
			registerChange();
			if (old != null) {
				old.removeReferencedBy(pmPhaseAdapter);
			}
			if (value != null) {
				if (pmPhaseAdapter == null) {
					pmPhaseAdapter = new PmListener(this, PM_PHASE);
				}
				value.addReferencedBy(pmPhaseAdapter);
			}
			else {
				pmPhaseAdapter = null;
			}
		}
	}

	public PmPhase getPmPhase () {
		return pmPhase;
	}

	private PmDiscipline pmDiscipline = null;

	private ChangeListener2 pmDisciplineAdapter;

	public void setPmDiscipline (PmDiscipline value) {
		PmDiscipline old = pmDiscipline;
		if (old != value) {
			pmDiscipline = value;
			commitChange();
			fireChange(PM_DISCIPLINE, old, value);
			registerChange();
			if (old != null) {
				old.removeReferencedBy(pmDisciplineAdapter);
			}
			if (value != null) {
				if (pmDisciplineAdapter == null) {
					pmDisciplineAdapter = new PmListener(this, PM_DISCIPLINE);
				}
				value.addReferencedBy(pmDisciplineAdapter);
			}
			else {
				pmDisciplineAdapter = null;
			}
		}
	}

	public PmDiscipline getPmDiscipline () {
		return pmDiscipline;
	}

	/**
	 * Both defaults are taken from DefaultsProvider for each instance at construction.
	 * loadChildren can replace them with null when the saved element is absent.
	 */
	private String pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();

	public void setPmAuthor (String value) {
		String old = pmAuthor;
		if (old != value && (old == null || !old.equals(value))) {
			pmAuthor = value;
			commitChange();
			fireChange(PM_AUTHOR, (Object) old, (Object) value);
			registerChange();
		}
	}

	public String getPmAuthor () {
		return pmAuthor;
	}

	private String pmCreateDateTime = DefaultsProvider.getInstance().getCreateDateTime();

	public void setPmCreateDateTime (String value) {
		String old = pmCreateDateTime;
		if (old != value && (old == null || !old.equals(value))) {
			pmCreateDateTime = value;
			commitChange();
			fireChange(PM_CREATE_DATE_TIME, (Object) old, (Object) value);
			registerChange();
		}
	}

	public String getPmCreateDateTime () {
		return pmCreateDateTime;
	}

	private String pmLastModified = null;

	/**
	 * The change check is the same as in the other string setters: identity first, then equals.
	 */
	public void setPmLastModified (String value) {
		String old = pmLastModified;
		if (old != value && (old == null || !old.equals(value))) {
			pmLastModified = value;
			commitChange();
			fireChange(PM_LAST_MODIFIED, (Object) old, (Object) value);
		}
	}

	public String getPmLastModified () {
		return pmLastModified;
	}

	private String userId = null;

	/**
	 * Only when the value really changes, and after the notifications,
	 * ElementIdManager.refreshElement is called with this element.
	 */
	public void setUserId (String value) {
		String old = userId;
		if (old != value && (old == null || !old.equals(value))) {
			userId = value;
			commitChange();
			fireChange(USER_ID, (Object) old, (Object) value);
			registerChange();
			ElementIdManager.getInstance().refreshElement(this);
		}
	}

	public String getUserId () {
		return userId;
	}

	/**
	 * 0 is the initial value and the value buildSaveStateInner leaves out.
	 */
	private int userIdLastNumericValue = 0;

	public void setUserIdLastNumericValue (int value) {
		int old = userIdLastNumericValue;
		if (old != value) {
			userIdLastNumericValue = value;
			commitChange();
			fireChange(USER_ID_LAST_NUMERIC_VALUE, old, value);
			registerChange();
		}
	}

	public int getUserIdLastNumericValue () {
		return userIdLastNumericValue;
	}

}
