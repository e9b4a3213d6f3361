/*
 * An abstract model element that adds annotation and project-tracking properties on top of
 * ModelElement35: stereotypes, tagged values, a quality score and reason, comment, voice and
 * reference lists, documentation in HTML and plain form, transit strings, seven PM value
 * references, author and timestamp strings, a user ID and start and end times. Callers reach each
 * property by string key through dispatchers such as getProperty, setElementProperty and
 * setStringProperty, and any unknown key goes to the superclass. Every setter that changes a value
 * calls commitChange, fires a change event and, except for pmLastModified, calls registerChange.
 * List and reference setters also move a listener adapter from the old value to the new one.
 * Saving writes only values that differ from their defaults. Loading is split between loadChildren
 * and loadExtras.
 */
package app.model;

import java.io.IOException;
import java.util.Iterator;

public abstract class ProjectModelElement3 extends ModelElement35 {
	/**
	 * Each key names one property in the dispatchers, in the change events and in the XML names
	 * used by buildSaveStateInner and the load methods, so renaming a key changes what saved data
	 * can be read back.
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
	public static final String startTimeKey = "startTime";
	public static final String endTimeKey = "endTime";
	/**
	 * Stays null until setStereotypes or ensureStereotypes(true) runs; the save and isLocalOnly
	 * logic test this field directly, so they never trigger lazy creation.
	 */
	private StereotypeList stereotypeContainer = null;
	/**
	 * This listener is registered on every element of the current stereotype list through
	 * addReferencedBy. It is created on the first non-empty list and cleared when the list is set
	 * to null.
	 */
	private ChangeListener2 stereotypesAdapter;
	private TaggedValueList taggedValueContainer = null;
	private ChangeListener2 taggedValuesAdapter;
	/**
	 * -1 marks the score as unset: the save code skips it and the descriptor default is also -1.
	 * No range check is applied anywhere in this class.
	 */
	private int qualityScore = -1;
	private String qualityReason = null;
	private CommentList commentList = null;
	private ChangeListener2 commentsAdapter;
	/**
	 * Set only through onChange and passed into the comments ElementCommand descriptor; it may be
	 * null until onChange supplies it.
	 */
	private ElementFactory5 commentsMetadata;
	private String documentation;
	/**
	 * Starts as the empty string, not null. The save code omits the _plain entry only when it
	 * holds exactly "".
	 */
	private String plainDocumentation = "";
	private VoiceList voiceList = null;
	private ChangeListener2 voicesAdapter;
	private ElementFactory5 voicesMetadata;
	private ReferenceList referenceList = null;
	private ChangeListener2 referencesAdapter;
	private ElementFactory5 referencesMetadata;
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
	 * Both values are taken from DefaultsProvider when the object is constructed and are written
	 * on every save. loadChildren overwrites them, with null if the entry is missing.
	 */
	private String pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();
	private String pmCreateDateTime = DefaultsProvider.getInstance().getCreateDateTime();
	private String pmLastModified = null;
	private String userID = null;
	/**
	 * 0 is the unsaved default; the save code writes this value only when it is non-zero.
	 */
	private int userIDLastNumericValue = 0;
	/**
	 * The descriptors for startTime and endTime declare the type TimeInstance, and their setters
	 * track them with a PmListener just like the PM references.
	 */
	private BaseModelElement2 startTime = null;
	private ChangeListener2 startTimeAdapter;
	private BaseModelElement2 endTime = null;
	private ChangeListener2 endTimeAdapter;

	/**
	 * Only the element type is passed up; every property here starts at its field initializer.
	 */
	public ProjectModelElement3(ElementType elementType) {
		super(elementType);
	}


	public void setStereotypes(StereotypeList value) {
		setStereotypes(value, true);
	}
	/**
	 * No identity check is made, so passing the current list runs both the release and the attach
	 * steps on it. When fireEvent is false, commitChange, the change event and registerChange are
	 * all skipped; ensureStereotypes relies on this so that lazy creation is not recorded as an
	 * edit.
	 */
	public void setStereotypes(StereotypeList value, boolean fireEvent) {
		StereotypeList old = stereotypeContainer;
		this.stereotypeContainer = value;
		if (old != null) {
			if (stereotypesAdapter != null) {
				int oldSize;
				ModelNode2[] oldArray = old.getElements();
				// A null array from getElements is treated as an empty list, here and in the other
				// list setters.
				oldSize = (oldArray == null) ? 0 : oldArray.length;
				for (int i = 0; i < oldSize; i++)
					oldArray[i].removeReferencedBy(stereotypesAdapter);
			}
			// release is called only after the adapter has been removed from every old element.
			old.release();
		}
		if (value != null) {
			int size;
			ModelNode2[] array = value.getElements();
			size = (array == null) ? 0 : array.length;
			// The adapter is looked up only when the new list has elements, so an empty list
			// leaves it as it was, possibly null. getReferenceProperty caches the instance, so a
			// later call returns the same object.
			if ((size > 0) && (stereotypesAdapter == null)) stereotypesAdapter = getReferenceProperty(stereotypesKey);
			for (int i = 0; i < size; i++) {
				array[i].addReferencedBy(stereotypesAdapter);
			}
			// The third argument is false here, while comments, voices and references pass true.
			value.attach(this, stereotypesKey, false);
		} else {
			// Dropping the adapter means the next non-empty list gets a fresh one through
			// getReferenceProperty.
			stereotypesAdapter = null;
		}
		// The events fire after the new list is installed and registered, so listeners that read
		// the element see the new state.
		if (fireEvent) {
			commitChange();
			fireChange(stereotypesKey, old, value);
			registerChange();
		}
	}
	/**
	 * Never returns null: a missing list is replaced by an empty StereotypeListImpl without firing
	 * an event.
	 */
	public StereotypeList getStereotypes() {
			return ensureStereotypes(true);
	}
	/**
	 * With create false this returns the current field, which may be null, and changes nothing.
	 */
	protected StereotypeList ensureStereotypes(boolean create) {
		if (create && (stereotypeContainer == null)) {
			setStereotypes(new StereotypeListImpl(this), false);
		}
		return stereotypeContainer;
	}
	@Override
	public PropertyDescriptor getProperty(String key) {
		// Calling ensureStereotypes(true) makes the list non-null. As a result, just asking for
		// this descriptor causes the next save to write a stereotypes entry, even if the list is
		// empty.
		if (stereotypesKey.equals(key)) return new ProxyValueHolder(this, stereotypesKey, "Stereotypes", false, new String[] {"Stereotype"}, ensureStereotypes(true));
		if (taggedValuesKey.equals(key)) return new TaggedValuesDescriptor(this, taggedValuesKey, "Tagged Values", true, new String[] {"TaggedValueContainer"}, false);
		if (qualityScoreKey.equals(key)) return new IntPropertyDescriptor(this, qualityScoreKey, "Quality Score", true, -1);
		if (qualityReasonKey.equals(key)) return new StringProperty(this, qualityReasonKey, "Quality Reason", true, null);
		if (commentsKey.equals(key)) return new ElementCommand(this, commentsKey, "Comments", true, new String[] {"Comment"}, commentsMetadata);
		if (documentationKey.equals(key)) return new DocumentationProperty(this, documentationKey, "Documentation", true, null);
		if (voicesKey.equals(key)) return new ElementCommand(this, voicesKey, "Voices", true, new String[] {"Voice"}, voicesMetadata);
		if (referencesKey.equals(key)) return new ElementCommand(this, referencesKey, "References", true, new String[] {"Reference"}, referencesMetadata);
		if (transitFromKey.equals(key)) return new StringProperty(this, transitFromKey, "Transit From", true, null);
		if (transitToKey.equals(key)) return new StringProperty(this, transitToKey, "Transit To", true, null);
		if (pmStatusKey.equals(key)) return new EnumPropertyDescriptor(this, pmStatusKey, "Pm Status",  true,  new String[] { "PMStatus" });
		if (pmDifficultyKey.equals(key)) return new EnumPropertyDescriptor(this, pmDifficultyKey, "Pm Difficulty",  true,  new String[] { "PMDifficulty" });
		if (pmPriorityKey.equals(key)) return new EnumPropertyDescriptor(this, pmPriorityKey, "Pm Priority",  true,  new String[] { "PMPriority" });
		if (pmVersionKey.equals(key)) return new EnumPropertyDescriptor(this, pmVersionKey, "Pm Version",  true,  new String[] { "PMVersion" });
		if (pmIterationKey.equals(key)) return new EnumPropertyDescriptor(this, pmIterationKey, "Pm Iteration",  true,  new String[] { "PMIteration" });
		if (pmPhaseKey.equals(key)) return new EnumPropertyDescriptor(this, pmPhaseKey, "Pm Phase",  true,  new String[] { "PMPhase" });
		if (pmDisciplineKey.equals(key)) return new EnumPropertyDescriptor(this, pmDisciplineKey, "Pm Discipline",  true,  new String[] { "PMDiscipline" });
		// The defaults for author and creation time are read from DefaultsProvider on each call,
		// not from the fields.
		if (pmAuthorKey.equals(key)) return new StringProperty(this, pmAuthorKey, "Pm Author", true, DefaultsProvider.getInstance().getDefaultAuthor());
		if (pmCreateDateTimeKey.equals(key)) return new StringProperty(this, pmCreateDateTimeKey, "Pm Create Date Time", true, DefaultsProvider.getInstance().getCreateDateTime());
		if (pmLastModifiedKey.equals(key)) return new StringProperty(this, pmLastModifiedKey, "Pm Last Modified", true, null);
		if (userIDKey.equals(key)) return new StringProperty(this, userIDKey, "User ID", true, null);
		if (userIDLastNumericValueKey.equals(key)) return new IntPropertyDescriptor(this, userIDLastNumericValueKey, "User IDLast Numeric Value", true, 0);
		if (startTimeKey.equals(key)) return new EnumPropertyDescriptor(this, startTimeKey, "Start Time",  true,  new String[] { "TimeInstance" });
		if (endTimeKey.equals(key)) return new EnumPropertyDescriptor(this, endTimeKey, "End Time",  true,  new String[] { "TimeInstance" });
		return super.getProperty(key);
	}


	@Override
	public ChangeListener2 getReferenceProperty(String key) {
		if (stereotypesKey.equals(key)) {
			if (stereotypesAdapter == null) stereotypesAdapter = new StereotypeListener(this, stereotypesKey);
			return stereotypesAdapter;
		}
		if (commentsKey.equals(key)) {
			if (commentsAdapter == null) commentsAdapter = new CollectionListener(this, commentsKey);
			return commentsAdapter;
		}
		if (voicesKey.equals(key)) {
			if (voicesAdapter == null) voicesAdapter = new CollectionListener(this, voicesKey);
			return voicesAdapter;
		}
		if (referencesKey.equals(key)) {
			if (referencesAdapter == null) referencesAdapter = new CollectionListener(this, referencesKey);
			return referencesAdapter;
		}
		return super.getReferenceProperty(key);
	}

	@Override
	protected XmlElement buildSaveStateInner(WriteContext context) throws IOException {
		XmlElement result = super.buildSaveStateInner(context);
		if (this.stereotypeContainer != null) {
			writeChild(result, context, stereotypesKey, this.stereotypeContainer, false);
		}
		if (this.taggedValueContainer != null) {
			writeChild(result, context, taggedValuesKey, this.taggedValueContainer, true);
		}
		// -1 is skipped, so a score deliberately set to -1 cannot be told apart from an unset one
		// after reloading.
		if (this.qualityScore != -1) writeInt(result, qualityScoreKey, this.qualityScore);
		if (this.qualityReason != null) writeString(result, qualityReasonKey, this.qualityReason);
		if (this.commentList != null) {
			writeChild(result, context, commentsKey, this.commentList, true);
		}
		if (this.documentation != null) writeString(result, documentationKey, this.documentation);
		// The condition holds for null or any non-empty text. For example, "" is skipped, while
		// "note" and null are both written under documentation_plain.
		if (this.plainDocumentation == null || !this.plainDocumentation.equals("")) writeString(result, documentationKey + "_plain", this.plainDocumentation);
		if (this.voiceList != null) {
			writeChild(result, context, voicesKey, this.voiceList, true);
		}
		if (this.referenceList != null) {
			writeChild(result, context, referencesKey, this.referenceList, true);
		}
		if (this.transitFrom != null) writeString(result, transitFromKey, this.transitFrom);
		if (this.transitTo != null) writeString(result, transitToKey, this.transitTo);
		if (this.pmStatus != null) {
			writeChild(result, context, pmStatusKey, this.pmStatus, false);
		}
		if (this.pmDifficulty != null) {
			writeChild(result, context, pmDifficultyKey, this.pmDifficulty, false);
		}
		if (this.pmPriority != null) {
			writeChild(result, context, pmPriorityKey, this.pmPriority, false);
		}
		if (this.pmVersion != null) {
			writeChild(result, context, pmVersionKey, this.pmVersion, false);
		}
		if (this.pmIteration != null) {
			writeChild(result, context, pmIterationKey, this.pmIteration, false);
		}
		if (this.pmPhase != null) {
			writeChild(result, context, pmPhaseKey, this.pmPhase, false);
		}
		if (this.pmDiscipline != null) {
			writeChild(result, context, pmDisciplineKey, this.pmDiscipline, false);
		}
		// These two are written unconditionally, even when null.
		writeString(result, pmAuthorKey, this.pmAuthor);
		writeString(result, pmCreateDateTimeKey, this.pmCreateDateTime);
		if (this.pmLastModified != null) writeString(result, pmLastModifiedKey, this.pmLastModified);
		if (this.userID != null) writeString(result, userIDKey, this.userID);
		if (this.userIDLastNumericValue != 0) writeInt(result, userIDLastNumericValueKey, this.userIDLastNumericValue);
		if (this.startTime != null) {
			writeChild(result, context, startTimeKey, this.startTime, false);
		}
		if (this.endTime != null) {
			writeChild(result, context, endTimeKey, this.endTime, false);
		}
		return result;
	}
	@Override
	protected void loadChildren(XmlElement data, ReadContext context, ReadOptions options) throws IOException, ParseException {
		super.loadChildren(data, context, options);
		// Passing the current container lets readChild reuse it. A null result keeps the current
		// tagged values rather than clearing them.
		TaggedValueList newValue = (TaggedValueList) readChild(data, context, taggedValuesKey, this.taggedValueContainer, true, options);
		if (newValue != null) setTaggedValues(newValue);
		setQualityScore(readInt(data, qualityScoreKey, this.qualityScore));
		setQualityReason(readString(data, qualityReasonKey, this.qualityReason));
		int size;
		// A null array means the entry is missing, and that sets the list to null, not to an empty
		// list.
		ModelNode2[] array = readChildren(data, context, commentsKey, (ModelNode2[]) null, true, options);
		if (array == null) setComments((CommentList) null);
		else {
			size = array.length;
			// The empty list is installed first, so the registration loop in setComments runs over
			// nothing. The loaded elements then enter through add, directly on the field.
			setComments(new CommentList());
			for (int i = 0; i < size; i++) commentList.add(array[i]);
		}
		setDocumentation(readString(data, documentationKey, this.documentation));
		setPlainDocumentation(readString(data, documentationKey + "_plain", this.plainDocumentation));
		array = readChildren(data, context, voicesKey, (ModelNode2[]) null, true, options);
		if (array == null) setVoices((VoiceList) null);
		else {
			size = array.length;
			setVoices(new VoiceList());
			for (int i = 0; i < size; i++) voiceList.add(array[i]);
		}
		array = readChildren(data, context, referencesKey, (ModelNode2[]) null, true, options);
		if (array == null) setReferences((ReferenceList) null);
		else {
			size = array.length;
			setReferences(new ReferenceList());
			for (int i = 0; i < size; i++) referenceList.add(array[i]);
		}
		setTransitFrom(readString(data, transitFromKey, this.transitFrom));
		setTransitTo(readString(data, transitToKey, this.transitTo));
		// A file without a pmAuthor entry clears the author that the constructor took from
		// DefaultsProvider; the same applies to pmCreateDateTime below.
		setPmAuthor(readString(data, pmAuthorKey, (String) null));
		setPmCreateDateTime(readString(data, pmCreateDateTimeKey, (String) null));
		setPmLastModified(readString(data, pmLastModifiedKey, this.pmLastModified));
		setUserID(readString(data, userIDKey, this.userID));
		setUserIDLastNumericValue(readInt(data, userIDLastNumericValueKey, this.userIDLastNumericValue));
	}

	@Override
	protected void loadExtras(XmlElement data, ReadContext context, ReadOptions options) throws IOException, ParseException {
		super.loadExtras(data, context, options);
		int size;
		ModelNode2[] array = readChildren(data, context, stereotypesKey, (ModelNode2[]) null, false, options);
		// A missing stereotypes entry sets the list to null, while setStereotypes with a new list
		// fires a change event.
		if (array == null) setStereotypes((StereotypeList) null);
		else {
			size = array.length;
			setStereotypes(new StereotypeListImpl(this));
			for (int i = 0; i < size; i++) stereotypeContainer.add(array[i]);
		}
		// Each PM value is applied only when one was read, so loading never clears an existing
		// reference.
		PmStatus newValue = (PmStatus) readChild(data, context, pmStatusKey, this.pmStatus, false, options);
		if (newValue != null) setPmStatus(newValue);
		PmDifficulty newValue2 = (PmDifficulty) readChild(data, context, pmDifficultyKey, this.pmDifficulty, false, options);
		if (newValue2 != null) setPmDifficulty(newValue2);
		PmPriority newValue3 = (PmPriority) readChild(data, context, pmPriorityKey, this.pmPriority, false, options);
		if (newValue3 != null) setPmPriority(newValue3);
		PmVersion newValue4 = (PmVersion) readChild(data, context, pmVersionKey, this.pmVersion, false, options);
		if (newValue4 != null) setPmVersion(newValue4);
		PmIteration newValue5 = (PmIteration) readChild(data, context, pmIterationKey, this.pmIteration, false, options);
		if (newValue5 != null) setPmIteration(newValue5);
		PmPhase newValue6 = (PmPhase) readChild(data, context, pmPhaseKey, this.pmPhase, false, options);
		if (newValue6 != null) setPmPhase(newValue6);
		PmDiscipline newValue7 = (PmDiscipline) readChild(data, context, pmDisciplineKey, this.pmDiscipline, false, options);
		if (newValue7 != null) setPmDiscipline(newValue7);
		BaseModelElement2 newValue8 = (BaseModelElement2) readChild(data, context, startTimeKey, this.startTime, false, options);
		if (newValue8 != null) setStartTime(newValue8);
		BaseModelElement2 newValue9 = (BaseModelElement2) readChild(data, context, endTimeKey, this.endTime, false, options);
		if (newValue9 != null) setEndTime(newValue9);
	}
	@Override
	public boolean setCollectionProperty(String key, ElementReference value) {
		if (stereotypesKey.equals(key)) {
			setStereotypes(new StereotypeListImpl(this, (ElementList3) value));
			return true;
		}
		if (commentsKey.equals(key)) {
			setComments(value == null ? null : new CommentList((ElementList3) value));
			return true;
		}
		if (voicesKey.equals(key)) {
			setVoices(value == null ? null : new VoiceList((ElementList3) value));
			return true;
		}
		if (referencesKey.equals(key)) {
			setReferences(value == null ? null : new ReferenceList((ElementList3) value));
			return true;
		}
		return super.setCollectionProperty(key, value);
	}

	@Override
	public ElementReference getCollectionProperty(String key) {
		if (stereotypesKey.equals(key)) return getStereotypes();
		if (commentsKey.equals(key)) return getComments();
		if (voicesKey.equals(key)) return getVoices();
		if (referencesKey.equals(key)) return getReferences();
		return super.getCollectionProperty(key);
	}

	@Override
	public boolean setElementProperty(String key, ModelNode2 value) {
		if (taggedValuesKey.equals(key)) {
			setTaggedValues((TaggedValueList) value);
			return true;
		}
		if (pmStatusKey.equals(key)) {
			setPmStatus((PmStatus) value);
			return true;
		}
		if (pmDifficultyKey.equals(key)) {
			setPmDifficulty((PmDifficulty) value);
			return true;
		}
		if (pmPriorityKey.equals(key)) {
			setPmPriority((PmPriority) value);
			return true;
		}
		if (pmVersionKey.equals(key)) {
			setPmVersion((PmVersion) value);
			return true;
		}
		if (pmIterationKey.equals(key)) {
			setPmIteration((PmIteration) value);
			return true;
		}
		if (pmPhaseKey.equals(key)) {
			setPmPhase((PmPhase) value);
			return true;
		}
		if (pmDisciplineKey.equals(key)) {
			setPmDiscipline((PmDiscipline) value);
			return true;
		}
		if (startTimeKey.equals(key)) {
			setStartTime((BaseModelElement2) value);
			return true;
		}
		if (endTimeKey.equals(key)) {
			setEndTime((BaseModelElement2) value);
			return true;
		}
		return super.setElementProperty(key, value);
	}

	@Override
	public ModelNode2 getElementProperty(String key) {
		if (taggedValuesKey.equals(key)) return getTaggedValues();
		if (pmStatusKey.equals(key)) return getPmStatus();
		if (pmDifficultyKey.equals(key)) return getPmDifficulty();
		if (pmPriorityKey.equals(key)) return getPmPriority();
		if (pmVersionKey.equals(key)) return getPmVersion();
		if (pmIterationKey.equals(key)) return getPmIteration();
		if (pmPhaseKey.equals(key)) return getPmPhase();
		if (pmDisciplineKey.equals(key)) return getPmDiscipline();
		if (startTimeKey.equals(key)) return getStartTime();
		if (endTimeKey.equals(key)) return getEndTime();
		return super.getElementProperty(key);
	}

	@Override
	public boolean addElementProperty(String key, ModelNode2 value) {
		if (taggedValuesKey.equals(key)) {
			setTaggedValues((TaggedValueList) value);
			return true;
		}
		return super.addElementProperty(key, value);
	}

	@Override
	public ModelNode2 getElementRef(String path) {
		if (taggedValuesKey.equals(path)) return getTaggedValues();
		return super.getElementRef(path);
	}

	@Override
	protected boolean isLocalOnly() {
		if (this.referenceList != null) {
			Iterator iter = this.referenceList.iterator();
			while (iter.hasNext()) {
				if (((ModelElement35) iter.next()).isOwnedByDiagram()) return true;
			}
		}
		if (this.voiceList != null) {
			Iterator iter = this.voiceList.iterator();
			while (iter.hasNext()) {
				if (((ModelElement35) iter.next()).isOwnedByDiagram()) return true;
			}
		}
		if (this.commentList != null) {
			Iterator iter = this.commentList.iterator();
			while (iter.hasNext()) {
				if (((ModelElement35) iter.next()).isOwnedByDiagram()) return true;
			}
		}
		if ((this.taggedValueContainer != null) && this.taggedValueContainer.isOwnedByDiagram()) return true;
		return super.isLocalOnly();
	}
	@Override
	public boolean setIntProperty(String key, int value) {
		if (qualityScoreKey.equals(key)) {
			this.setQualityScore(value);
			return true;
		}
		if (userIDLastNumericValueKey.equals(key)) {
			this.setUserIDLastNumericValue(value);
			return true;
		}
		return super.setIntProperty(key, value);
	}
	@Override
	public int getIntProperty(String key) {
		if (qualityScoreKey.equals(key)) return this.getQualityScore();
		if (userIDLastNumericValueKey.equals(key)) return this.getUserIDLastNumericValue();
		return super.getIntProperty(key);
	}
	@Override
	public String getPropertyValue(String key) {
		if (qualityScoreKey.equals(key)) return String.valueOf(this.getQualityScore());
		if (qualityReasonKey.equals(key)) return this.getQualityReason();
		if (documentationKey.equals(key)) return this.getPlainDocumentation();
		if (transitFromKey.equals(key)) return this.getTransitFrom();
		if (transitToKey.equals(key)) return this.getTransitTo();
		if (pmAuthorKey.equals(key)) return this.getPmAuthor();
		if (pmCreateDateTimeKey.equals(key)) return this.getPmCreateDateTime();
		if (pmLastModifiedKey.equals(key)) return this.getPmLastModified();
		if (userIDKey.equals(key)) return this.getUserID();
		if (userIDLastNumericValueKey.equals(key)) return String.valueOf(this.getUserIDLastNumericValue());
		return super.getPropertyValue(key);
	}
	@Override
	public boolean setStringProperty(String key, String value) {
		if (qualityReasonKey.equals(key)) {
			this.setQualityReason(value);
			return true;
		}
		// Through this path the documentation key sets the plain text; setStringPropertyB sets the
		// HTML form under the same key.
		if (documentationKey.equals(key)) {
			this.setPlainDocumentation(value);
			return true;
		}
		if (transitFromKey.equals(key)) {
			this.setTransitFrom(value);
			return true;
		}
		if (transitToKey.equals(key)) {
			this.setTransitTo(value);
			return true;
		}
		if (pmAuthorKey.equals(key)) {
			this.setPmAuthor(value);
			return true;
		}
		if (pmCreateDateTimeKey.equals(key)) {
			this.setPmCreateDateTime(value);
			return true;
		}
		if (pmLastModifiedKey.equals(key)) {
			this.setPmLastModified(value);
			return true;
		}
		if (userIDKey.equals(key)) {
			this.setUserID(value);
			return true;
		}
		return super.setStringProperty(key, value);
	}
	@Override
	public boolean addCollectionProperty(String key, ElementReference value) {
		if (commentsKey.equals(key)) {
			setComments(value == null ? null : new CommentList((ElementList3) value));
			return true;
		}
		if (voicesKey.equals(key)) {
			setVoices(value == null ? null : new VoiceList((ElementList3) value));
			return true;
		}
		if (referencesKey.equals(key)) {
			setReferences(value == null ? null : new ReferenceList((ElementList3) value));
			return true;
		}
		return super.addCollectionProperty(key, value);
	}
	@Override
	public ElementReference getListProperty(String key) {
		if (commentsKey.equals(key)) return this.getComments();
		if (voicesKey.equals(key)) return this.getVoices();
		if (referencesKey.equals(key)) return this.getReferences();
		return super.getListProperty(key);
	}
	@Override
	public void onChange(String key, ElementFactory5 value) {
		if (commentsKey.equals(key)) {
			commentsMetadata = value;
			return;
		}
		if (voicesKey.equals(key)) {
			voicesMetadata = value;
			return;
		}
		if (referencesKey.equals(key)) {
			referencesMetadata = value;
			return;
		}
		super.onChange(key, value);
	}
	@Override
	public boolean setStringPropertyB(String key, String value) {
		if (documentationKey.equals(key)) {
			this.setDocumentation(value);
			return true;
		}
		return super.setStringPropertyB(key, value);
	}
	@Override
	public String getStringPropertyFlag(String key, boolean flag) {
		if (documentationKey.equals(key)) return this.getDocumentationHtml(flag);
		return super.getStringPropertyFlag(key, flag);
	}



/**
 * The change event fires before the adapter moves, so listeners run while the old container still
 * carries it.
 */
public void setTaggedValues(TaggedValueList value) {
		if (this.taggedValueContainer != value) {
			TaggedValueList old = this.taggedValueContainer;
			this.taggedValueContainer = value;
			this.commitChange();
			this.fireChange(taggedValuesKey, old, value);
			this.registerChange();
			if (old != null) {
				old.removeReferencedBy(taggedValuesAdapter);
			}
			if (value != null) {
				if (taggedValuesAdapter == null) taggedValuesAdapter = new TaggedValueListener(this, taggedValuesKey);
				value.addReferencedBy(taggedValuesAdapter);
				// The tracker is taken from the new container itself, which is then tracked and
				// has the same tracker set back on it.
				ChangeTracker repository = value.getRepository();
				if (repository != null) {
					repository.track(value, false);
					value.setRepository(repository);
				}
			} else {
				this.taggedValuesAdapter = null;
			}
		}
	}
	public TaggedValueList getTaggedValues() {
		return this.taggedValueContainer;
	}

	/**
	 * Uses an int change event; the value is stored as given, with no range check.
	 */
	public void setQualityScore(int value) {
		if (this.qualityScore != value) {
			int old = this.qualityScore;
			this.qualityScore = value;
			this.commitChange();
			this.fireIntChange(qualityScoreKey, old, value);
			this.registerChange();
		}
	}
	public int getQualityScore() {
		return this.qualityScore;
	}

	public void setQualityReason(String value) {
		// Skips the update when both references are the same or the strings are equal. Null to
		// null is stopped by the first test. "a" to "a" is stopped by equals. Null to "a" passes
		// because the old value is null.
		if ((this.qualityReason != value) && ((this.qualityReason == null) || !this.qualityReason.equals(value))) {
			String old = this.qualityReason;
			this.qualityReason = value;
			this.commitChange();
			this.fireChange(qualityReasonKey, old, value);
			this.registerChange();
		}
	}
	public String getQualityReason() {
		return this.qualityReason;
	}

	public void setComments(CommentList value) {
		setComments(value, true);
	}
	/**
	 * Follows setStereotypes, but also puts each new element under the repository that element
	 * reports, and attaches the list with true.
	 */
	public void setComments(CommentList value, boolean fireEvent) {
		CommentList old = this.commentList;
		this.commentList = value;
		if (old != null) {
			if (commentsAdapter != null) {
				int oldSize;
				ModelNode2[] array = old.getElements();
				oldSize = (array == null) ? 0 : array.length;
				ModelNode2[] oldArray = array;
				for (int i = 0; i < oldSize; i++)
					oldArray[i].removeReferencedBy(commentsAdapter);
			}
			old.release();
		}
		if (value != null) {
			int size;
			ModelNode2[] array = value.getElements();
			size = (array == null) ? 0 : array.length;
			if ((size > 0) && (commentsAdapter == null)) commentsAdapter = getReferenceProperty(commentsKey);
			for (int i = 0; i < size; i++) {
				array[i].addReferencedBy(commentsAdapter);
				// Each element's own tracker is used; elements without one are only registered
				// with the adapter.
				ChangeTracker repository = array[i].getRepository();
				if (repository != null) {
 // The views are captured before tracking starts, so the finally block can restore the same
 // subscriptions even if track or setRepository throws.
 Subscription[] views = null;
 try {
 views = array[i].getModelViewArray();
					repository.track(array[i], false);
					array[i].setRepository(repository);
} finally {
	// restore the views that attaching dropped
	if (views != null) {
		// The views are cleared first, so the re-added ones replace whatever the element held
		// after tracking instead of adding to it.
		array[i].clearViewsNoCheck();
		for (int j = 0; j < views.length; j++) array[i].addModelView(views[j]);
	}
}
				}
			}
			value.attach(this, commentsKey, true);
		} else {
			this.commentsAdapter = null;
		}
		if (fireEvent) {
			commitChange();
			fireChange(commentsKey, old, value);
			registerChange();
		}
	}
	public CommentList getComments() {
			return ensureComments(true);
	}
	protected CommentList ensureComments(boolean create) {
		if (create && (commentList == null)) {
			// With fireEvent false, lazy creation records no change.
			setComments(new CommentList(), false);
		}
		return commentList;
	}

	public void setDocumentation(String value) {
		// Sets the HTML form. The extra htmlDocumentation event always fires with false to true,
		// whatever the actual content is.
		if ((this.documentation != value) && ((this.documentation == null) || !this.documentation.equals(value))) {
			String old = this.documentation;
			this.documentation = value;
			this.commitChange();
			this.fireChange(documentationKey, old, value);
			this.registerChange();
			fireBoolChange("htmlDocumentation", false, true);
		}
	}
	public String getDocumentationHtml() {
		return getDocumentationHtml(true);
	}
	public String getDocumentationHtml(boolean convert) {
		// The HTML field wins whenever it is non-null. Otherwise the plain text is returned,
		// converted by TextUtils.toHtml when convert is true; for example, with documentation null
		// and plain "a", the result is toHtml("a") or "a".
		if (this.documentation != null) return this.documentation;
		if (convert) return TextUtils.toHtml(this.plainDocumentation);
		return this.plainDocumentation;
	}

	public void setPlainDocumentation(String value) {
		// Fires under the same documentationKey as the HTML setter, so listeners cannot tell the
		// two forms apart by key.
		if ((this.plainDocumentation != value) && ((this.plainDocumentation == null) || !this.plainDocumentation.equals(value))) {
			String old = this.plainDocumentation;
			this.plainDocumentation = value;
			this.commitChange();
			this.fireChange(documentationKey, old, value);
			this.registerChange();
			fireBoolChange("htmlDocumentation", false, true);
		}
	}
	public String getPlainDocumentation() {
		return this.plainDocumentation;
	}

	public void setVoices(VoiceList value) {
		setVoices(value, true);
	}
	/**
	 * Same steps as setComments, with voicesAdapter and voicesKey.
	 */
	public void setVoices(VoiceList value, boolean fireEvent) {
		VoiceList old = this.voiceList;
		this.voiceList = value;
		if (old != null) {
			if (voicesAdapter != null) {
				int oldSize;
				ModelNode2[] oldArray = old.getElements();
				oldSize = (oldArray == null) ? 0 : oldArray.length;
				for (int i = 0; i < oldSize; i++)
					oldArray[i].removeReferencedBy(voicesAdapter);
			}
			old.release();
		}
		if (value != null) {
			int size;
			ModelNode2[] array = value.getElements();
			size = (array == null) ? 0 : array.length;
			if ((size > 0) && (voicesAdapter == null)) voicesAdapter = getReferenceProperty(voicesKey);
			for (int i = 0; i < size; i++) {
				array[i].addReferencedBy(voicesAdapter);
				ChangeTracker repository = array[i].getRepository();
				if (repository != null) {
					 // As in setComments, the view snapshot is taken before tracking so the
					 // finally block can restore it.
					 Subscription[] views = null;
 try {
 views = array[i].getModelViewArray();
					repository.track(array[i], false);
					array[i].setRepository(repository);
} finally {
	if (views != null) {
		array[i].clearViewsNoCheck();
		for (int j = 0; j < views.length; j++) array[i].addModelView(views[j]);
	}
}
				}
			}
			value.attach(this, voicesKey, true);
		} else {
			this.voicesAdapter = null;
		}
		if (fireEvent) {
			commitChange();
			fireChange(voicesKey, old, value);
			registerChange();
		}
	}
	public VoiceList getVoices() {
			return ensureVoices(true);
	}
	protected VoiceList ensureVoices(boolean create) {
		if (create && (voiceList == null)) {
			setVoices(new VoiceList(), false);
		}
		return voiceList;
	}

	public void setReferences(ReferenceList value) {
		setReferences(value, true);
	}
	/**
	 * Same steps as setComments, with referencesAdapter and referencesKey.
	 */
	public void setReferences(ReferenceList value, boolean fireEvent) {
		ReferenceList old = this.referenceList;
		this.referenceList = value;
		if (old != null) {
			if (referencesAdapter != null) {
				int oldSize;
				ModelNode2[] oldArray = old.getElements();
				oldSize = (oldArray == null) ? 0 : oldArray.length;
				for (int i = 0; i < oldSize; i++)
					oldArray[i].removeReferencedBy(referencesAdapter);
			}
			old.release();
		}
		if (value != null) {
			int size;
			ModelNode2[] array = value.getElements();
			size = (array == null) ? 0 : array.length;
			if ((size > 0) && (referencesAdapter == null)) referencesAdapter = getReferenceProperty(referencesKey);
			for (int i = 0; i < size; i++) {
				array[i].addReferencedBy(referencesAdapter);
				ChangeTracker repository = array[i].getRepository();
				if (repository != null) {
					 Subscription[] views = null;
 try {
 views = array[i].getModelViewArray();
					repository.track(array[i], false);
					array[i].setRepository(repository);
} finally {
	if (views != null) {
		array[i].clearViewsNoCheck();
		for (int j = 0; j < views.length; j++) array[i].addModelView(views[j]);
	}
}
				}
			}
			value.attach(this, referencesKey, true);
		} else {
			this.referencesAdapter = null;
		}
		if (fireEvent) {
			commitChange();
			fireChange(referencesKey, old, value);
			registerChange();
		}
	}
	public ReferenceList getReferences() {
			return ensureReferences(true);
	}
	protected ReferenceList ensureReferences(boolean create) {
		if (create && (referenceList == null)) {
			setReferences(new ReferenceList(), false);
		}
		return referenceList;
	}

	public void setTransitFrom(String value) {
		if ((this.transitFrom != value) && ((this.transitFrom == null) || !this.transitFrom.equals(value))) {
			String old = this.transitFrom;
			this.transitFrom = value;
			this.commitChange();
			this.fireChange(transitFromKey, old, value);
			this.registerChange();
		}
	}
	public String getTransitFrom() {
		return this.transitFrom;
	}

	public void setTransitTo(String value) {
		if ((this.transitTo != value) && ((this.transitTo == null) || !this.transitTo.equals(value))) {
			String old = this.transitTo;
			this.transitTo = value;
			this.commitChange();
			this.fireChange(transitToKey, old, value);
			this.registerChange();
		}
	}
	public String getTransitTo() {
		return this.transitTo;
	}

	public void setPmStatus(PmStatus value) {
		// Only identity is compared. The events fire before the adapter moves from the old value
		// to the new one, and a single PmListener per key is reused until the value is set to
		// null. The difficulty, priority, version, iteration, phase and discipline setters below
		// follow the same steps.
		if (this.pmStatus != value) {
			PmStatus old = this.pmStatus;
			this.pmStatus = value;
			this.commitChange();
			this.fireChange(pmStatusKey, old, value);
			this.registerChange();
			if (old != null) {
				old.removeReferencedBy(pmStatusAdapter);
			}
			if (value != null) {
				if (pmStatusAdapter == null) pmStatusAdapter = new PmListener(this, pmStatusKey);
				value.addReferencedBy(pmStatusAdapter);
			} else {
				this.pmStatusAdapter = null;
			}
		}
	}
	public PmStatus getPmStatus() {
			return this.pmStatus;
	}
	public void setPmDifficulty(PmDifficulty value) {
		if (this.pmDifficulty != value) {
			PmDifficulty old = this.pmDifficulty;
			this.pmDifficulty = value;
			this.commitChange();
			this.fireChange(pmDifficultyKey, old, value);
			this.registerChange();
			if (old != null) {
				old.removeReferencedBy(pmDifficultyAdapter);
			}
			if (value != null) {
				if (pmDifficultyAdapter == null) pmDifficultyAdapter = new PmListener(this, pmDifficultyKey);
				value.addReferencedBy(pmDifficultyAdapter);
			} else {
				this.pmDifficultyAdapter = null;
			}
		}
	}
	public PmDifficulty getPmDifficulty() {
			return this.pmDifficulty;
	}
	public void setPmPriority(PmPriority value) {
		if (this.pmPriority != value) {
			PmPriority old = this.pmPriority;
			this.pmPriority = value;
			this.commitChange();
			this.fireChange(pmPriorityKey, old, value);
			this.registerChange();
			if (old != null) {
				old.removeReferencedBy(pmPriorityAdapter);
			}
			if (value != null) {
				if (pmPriorityAdapter == null) pmPriorityAdapter = new PmListener(this, pmPriorityKey);
				value.addReferencedBy(pmPriorityAdapter);
			} else {
				this.pmPriorityAdapter = null;
			}
		}
	}
	public PmPriority getPmPriority() {
			return this.pmPriority;
	}
	public void setPmVersion(PmVersion value) {
		if (this.pmVersion != value) {
			PmVersion old = this.pmVersion;
			this.pmVersion = value;
			this.commitChange();
			this.fireChange(pmVersionKey, old, value);
			this.registerChange();
			if (old != null) {
				old.removeReferencedBy(pmVersionAdapter);
			}
			if (value != null) {
				if (pmVersionAdapter == null) pmVersionAdapter = new PmListener(this, pmVersionKey);
				value.addReferencedBy(pmVersionAdapter);
			} else {
				this.pmVersionAdapter = null;
			}
		}
	}
	public PmVersion getPmVersion() {
			return this.pmVersion;
	}
	public void setPmIteration(PmIteration value) {
		if (this.pmIteration != value) {
			PmIteration old = this.pmIteration;
			this.pmIteration = value;
			this.commitChange();
			this.fireChange(pmIterationKey, old, value);
			this.registerChange();
			if (old != null) {
				old.removeReferencedBy(pmIterationAdapter);
			}
			if (value != null) {
				if (pmIterationAdapter == null) pmIterationAdapter = new PmListener(this, pmIterationKey);
				value.addReferencedBy(pmIterationAdapter);
			} else {
				this.pmIterationAdapter = null;
			}
		}
	}
	public PmIteration getPmIteration() {
			return this.pmIteration;
	}
	public void setPmPhase(PmPhase value) {
		if (this.pmPhase != value) {
			PmPhase old = this.pmPhase;
			this.pmPhase = value;
			this.commitChange();
			this.fireChange(pmPhaseKey, old, value);
			this.registerChange();
			if (old != null) {
				old.removeReferencedBy(pmPhaseAdapter);
			}
			if (value != null) {
				if (pmPhaseAdapter == null) pmPhaseAdapter = new PmListener(this, pmPhaseKey);
				value.addReferencedBy(pmPhaseAdapter);
			} else {
				this.pmPhaseAdapter = null;
			}
		}
	}
	public PmPhase getPmPhase() {
			return this.pmPhase;
	}
	public void setPmDiscipline(PmDiscipline value) {
		if (this.pmDiscipline != value) {
			PmDiscipline old = this.pmDiscipline;
			this.pmDiscipline = value;
			this.commitChange();
			this.fireChange(pmDisciplineKey, old, value);
			this.registerChange();
			if (old != null) {
				old.removeReferencedBy(pmDisciplineAdapter);
			}
			if (value != null) {
				if (pmDisciplineAdapter == null) pmDisciplineAdapter = new PmListener(this, pmDisciplineKey);
				value.addReferencedBy(pmDisciplineAdapter);
			} else {
				this.pmDisciplineAdapter = null;
			}
		}
	}
	public PmDiscipline getPmDiscipline() {
			return this.pmDiscipline;
	}

	public void setPmAuthor(String value) {
		if ((this.pmAuthor != value) && ((this.pmAuthor == null) || !this.pmAuthor.equals(value))) {
			String old = this.pmAuthor;
			this.pmAuthor = value;
			this.commitChange();
			this.fireChange(pmAuthorKey, old, value);
			this.registerChange();
		}
	}
	public String getPmAuthor() {
		return this.pmAuthor;
	}

	public void setPmCreateDateTime(String value) {
		if ((this.pmCreateDateTime != value) && ((this.pmCreateDateTime == null) || !this.pmCreateDateTime.equals(value))) {
			String old = this.pmCreateDateTime;
			this.pmCreateDateTime = value;
			this.commitChange();
			this.fireChange(pmCreateDateTimeKey, old, value);
			this.registerChange();
		}
	}
	public String getPmCreateDateTime() {
		return this.pmCreateDateTime;
	}

	public void setPmLastModified(String value) {
		if ((this.pmLastModified != value) && ((this.pmLastModified == null) || !this.pmLastModified.equals(value))) {
			String old = this.pmLastModified;
			this.pmLastModified = value;
			this.commitChange();
			this.fireChange(pmLastModifiedKey, old, value);
		}
	}
	public String getPmLastModified() {
		return this.pmLastModified;
	}

	public void setUserID(String value) {
		// refreshElement runs after the field and the events are updated, so ElementIdManager sees
		// the new ID.
		if ((this.userID != value) && ((this.userID == null) || !this.userID.equals(value))) {
			String old = this.userID;
			this.userID = value;
			this.commitChange();
			this.fireChange(userIDKey, old, value);
			this.registerChange();
			ElementIdManager.getInstance().refreshElement(this);
		}
	}
	public String getUserID() {
		return this.userID;
	}

	public void setUserIDLastNumericValue(int value) {
		// Fires an int change event; there is no range check, and 0 is treated as unset when
		// saving.
		if (this.userIDLastNumericValue != value) {
			int old = this.userIDLastNumericValue;
			this.userIDLastNumericValue = value;
			this.commitChange();
			this.fireIntChange(userIDLastNumericValueKey, old, value);
			this.registerChange();
		}
	}
	public int getUserIDLastNumericValue() {
		return this.userIDLastNumericValue;
	}

	public void setStartTime(BaseModelElement2 value) {
		// Tracked with a PmListener in the same way as the PM references; the comparison is by
		// identity only.
		if (this.startTime != value) {
			BaseModelElement2 old = this.startTime;
			this.startTime = value;
			this.commitChange();
			this.fireChange(startTimeKey, old, value);
			this.registerChange();
			if (old != null) {
				old.removeReferencedBy(startTimeAdapter);
			}
			if (value != null) {
				if (startTimeAdapter == null) startTimeAdapter = new PmListener(this, startTimeKey);
				value.addReferencedBy(startTimeAdapter);
			} else {
				this.startTimeAdapter = null;
			}
		}
	}
	public BaseModelElement2 getStartTime() {
			return this.startTime;
	}
	public void setEndTime(BaseModelElement2 value) {
		// Same steps as setStartTime, with endTimeAdapter and endTimeKey.
		if (this.endTime != value) {
			BaseModelElement2 old = this.endTime;
			this.endTime = value;
			this.commitChange();
			this.fireChange(endTimeKey, old, value);
			this.registerChange();
			if (old != null) {
				old.removeReferencedBy(endTimeAdapter);
			}
			if (value != null) {
				if (endTimeAdapter == null) endTimeAdapter = new PmListener(this, endTimeKey);
				value.addReferencedBy(endTimeAdapter);
			} else {
				this.endTimeAdapter = null;
			}
		}
	}
	public BaseModelElement2 getEndTime() {
			return this.endTime;
	}


}
