/*
 * Holds the data of one fact role in a model: scalar properties, three child lists (comments,
 * voices, references), seven project-management values and one term. Every setter compares the new
 * value with the old one and, only on a change, stores it, calls commitChange, fires a change
 * event and calls registerChange. The generic key-based accessors match the key constants and hand
 * any other key to the superclass. buildSaveStateInner writes only values that differ from their
 * field defaults. loadChildren and loadExtras read them back through the same setters, so loading
 * fires the same events as editing.
 */
package app.model;

import java.io.IOException;
import java.util.Iterator;

public abstract class BaseFactRole extends ModelElementBase {

	// Constants
	public static final String qualityScoreKey = "qualityScore";
	/**
	 * These key strings are the single naming point shared by getProperty, the save record, the
	 * two load methods and every generic get/set dispatcher, so renaming one changes the stored
	 * record format as well.
	 */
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
	public static final String quantificationTypeKey = "quantificationType";
	public static final String quantificationNumberKey = "quantificationNumber";
	public static final String quantificationToNumberKey = "quantificationToNumber";
	public static final String termKey = "term";

	// Fields
	private int qualityScore = -1;
	private String qualityReason = null;
	/**
	 * Null until a list is set, loaded or lazily created by getComments; buildSaveStateInner
	 * writes the child only while this is non-null.
	 */
	private CommentList comments = null;
	/**
	 * Adapter that each comment node holds as a referenced-by entry; created by
	 * getReferenceProperty and dropped when the list is set to null.
	 */
	private ChangeListener2 commentsAdapter;
	/**
	 * commentsListener is only assigned through onChange and is passed to the Comments descriptor;
	 * documentation keeps the rich text, while documentationPlain starts as "" and is saved only
	 * when it differs from that start value.
	 */
	private ElementFactory5 commentsListener;	private String documentation;	private String documentationPlain = "";
	private VoiceList voices = null;
	/**
	 * Same role as commentsAdapter, for the nodes of the voices list.
	 */
	private ChangeListener2 voicesAdapter;
	private ElementFactory5 voicesListener;
	private ReferenceList references = null;
	/**
	 * Same role as commentsAdapter, for the nodes of the references list.
	 */
	private ChangeListener2 referencesAdapter;
	private ElementFactory5 referencesListener;
	private String transitFrom = null;
	private String transitTo = null;
	private PmStatus pmStatus = null;
	/**
	 * Each pm value has its own adapter, created lazily in its setter as a PmListener and
	 * registered on the current value so that value knows it is referenced from here.
	 */
	private ChangeListener2 pmStatusAdapter;	private PmDifficulty pmDifficulty = null;
	private ChangeListener2 pmDifficultyAdapter;	private PmPriority pmPriority = null;
	private ChangeListener2 pmPriorityAdapter;	private PmVersion pmVersion = null;
	private ChangeListener2 pmVersionAdapter;	private PmIteration pmIteration = null;
	private ChangeListener2 pmIterationAdapter;	private PmPhase pmPhase = null;
	private ChangeListener2 pmPhaseAdapter;	private PmDiscipline pmDiscipline = null;
	/**
	 * Filled from DefaultsProvider when the object is built, so a new role starts with an author
	 * and a creation time; both are always written on save.
	 */
	private ChangeListener2 pmDisciplineAdapter;	private String pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();
	private String pmCreateDateTime = DefaultsProvider.getInstance().getCreateDateTime();
	private String pmLastModified = null;
	/**
	 * Changing this also informs ElementIdManager (see setUserId).
	 */
	private String userId = null;
	/**
	 * These ints use 0 as their unset value; save omits them at 0 and the descriptors report 0 as
	 * default.
	 */
	private int userIdLastNumericValue = 0;
	private int quantificationType = 0;
	private int quantificationNumber = 0;
	private int quantificationToNumber = 0;
	/**
	 * The term is owned as a child (saved with the true flag) and watched through termAdapter, a
	 * TaggedValueListener.
	 */
	private ModelElement35 term = null;
	private ChangeListener2 termAdapter;

	// Constructor
	public BaseFactRole(ElementType elementType) {
		// Marks the element's meta value as "FactRole"; this runs after the superclass constructor
		// and after the field initializers above.
		super(elementType);
		this.setMetaValue("FactRole");
	}

	// Typed accessors
	public void setQualityScore(int value) {
		// An int compare is enough here; setting the current value again does nothing and fires no
		// event.
		if (this.qualityScore != value) {
			int oldValue = this.qualityScore;
			this.qualityScore = value;
			// commitChange runs before the event and registerChange after it, the same order used
			// by every setter in this class.
			this.commitChange();
			this.fireIntChange(qualityScoreKey, oldValue, value);
			this.registerChange();
		}
	}

	public int getQualityScore() {
		return this.qualityScore;
	}

	// Standard accessors
	@Override
	public PropertyDescriptor getProperty(String key) {
		// Returns a new descriptor on each call, one per key, with the field's default as last
		// argument where one exists; collection keys get an ElementCommand bound to the listener
		// stored by onChange, which is null if onChange was never called for that key.
		if (qualityScoreKey.equals(key))
			return new IntPropertyDescriptor(this, qualityScoreKey, "Quality Score", true, -1);if (qualityReasonKey.equals(key))
			return new StringProperty(this, qualityReasonKey, "Quality Reason", true, null);if (commentsKey.equals(key))
			return new ElementCommand(this, commentsKey, "Comments", true, new String[]{ "Comment" }, commentsListener);if (documentationKey.equals(key))
			return new DocumentationProperty(this, documentationKey, "Documentation", true, null);if (voicesKey.equals(key))
			return new ElementCommand(this, voicesKey, "Voices", true, new String[]{ "Voice" }, voicesListener);if (referencesKey.equals(key))
			return new ElementCommand(this, referencesKey, "References", true, new String[]{ "Reference" }, referencesListener);if (transitFromKey.equals(key))
			return new StringProperty(this, transitFromKey, "Transit From", true, null);if (transitToKey.equals(key))
			return new StringProperty(this, transitToKey, "Transit To", true, null);if (pmStatusKey.equals(key))
			return new EnumPropertyDescriptor(this, pmStatusKey, "Pm Status", true, new String[]{ "PMStatus" });if (pmDifficultyKey.equals(key))
			return new EnumPropertyDescriptor(this, pmDifficultyKey, "Pm Difficulty", true, new String[]{ "PMDifficulty" });if (pmPriorityKey.equals(key))
			return new EnumPropertyDescriptor(this, pmPriorityKey, "Pm Priority", true, new String[]{ "PMPriority" });if (pmVersionKey.equals(key))
			return new EnumPropertyDescriptor(this, pmVersionKey, "Pm Version", true, new String[]{ "PMVersion" });if (pmIterationKey.equals(key))
			return new EnumPropertyDescriptor(this, pmIterationKey, "Pm Iteration", true, new String[]{ "PMIteration" });if (pmPhaseKey.equals(key))
			return new EnumPropertyDescriptor(this, pmPhaseKey, "Pm Phase", true, new String[]{ "PMPhase" });if (pmDisciplineKey.equals(key))
			return new EnumPropertyDescriptor(this, pmDisciplineKey, "Pm Discipline", true, new String[]{ "PMDiscipline" });if (pmAuthorKey.equals(key))
			return new StringProperty(this, pmAuthorKey, "Pm Author", true, DefaultsProvider.getInstance().getDefaultAuthor());if (pmCreateDateTimeKey.equals(key))
			return new StringProperty(this, pmCreateDateTimeKey, "Pm Create Date Time", true, DefaultsProvider.getInstance().getCreateDateTime());if (pmLastModifiedKey.equals(key))
			return new StringProperty(this, pmLastModifiedKey, "Pm Last Modified", true, null);if (userIdKey.equals(key))
			return new StringProperty(this, userIdKey, "User ID", true, null);if (userIdLastNumericValueKey.equals(key))
			return new IntPropertyDescriptor(this, userIdLastNumericValueKey, "User IDLast Numeric Value", true, 0);if (quantificationTypeKey.equals(key))
			return new IntPropertyDescriptor(this, quantificationTypeKey, "Quantification Type", true, 0);if (quantificationNumberKey.equals(key))
			return new IntPropertyDescriptor(this, quantificationNumberKey, "Quantification Number", true, 0);if (quantificationToNumberKey.equals(key))
			return new IntPropertyDescriptor(this, quantificationToNumberKey, "Quantification To Number", true, 0);if (termKey.equals(key))
			return new TaggedValuesDescriptor(this, termKey, "Term", true, new String[]{ "Term" }, false);
		// Keys not declared here are resolved by the superclass.
		return super.getProperty(key);
	}

	/**
	 * Lazily creates and caches one CollectionListener per collection key; the set...List methods
	 * call this so a list's nodes always share the same adapter object until the list is cleared.
	 */
	@Override
	public ChangeListener2 getReferenceProperty(String key) {
		if (commentsKey.equals(key)) {
			if (this.commentsAdapter == null)
				this.commentsAdapter = new CollectionListener(this, commentsKey);
			return this.commentsAdapter;
		}
		if (voicesKey.equals(key)) {
			if (this.voicesAdapter == null)
				this.voicesAdapter = new CollectionListener(this, voicesKey);
			return this.voicesAdapter;
		}
		if (referencesKey.equals(key)) {
			if (this.referencesAdapter == null)
				this.referencesAdapter = new CollectionListener(this, referencesKey);
			return this.referencesAdapter;
		}
		return super.getReferenceProperty(key);
	}

	/**
	 * Builds the save record by extending the superclass record with this class's values, each
	 * written only when it differs from its field default.
	 */
	@Override
	protected XmlElement buildSaveStateInner(WriteContext context) throws IOException {
		XmlElement record = super.buildSaveStateInner(context);
		// A score of -1 is treated as unset and left out of the record.
		if (this.qualityScore != -1)
			this.writeInt(record, qualityScoreKey, this.qualityScore);
		if (this.qualityReason != null)
			this.writeString(record, qualityReasonKey, this.qualityReason);
		// Because getComments creates an empty list on first read, even an empty list is written
		// once any caller has read it.
		if (this.comments != null)
			this.writeChild(record, context, commentsKey, this.comments, true);
		if (this.documentation != null)
			this.writeString(record, documentationKey, this.documentation);
		// Stored under "documentation_plain"; skipped only when the plain text equals the empty
		// string it starts with.
		if (documentationPlain == null || !documentationPlain.equals(""))
			this.writeString(record, documentationKey + "_plain", this.documentationPlain);
		if (this.voices != null)
			this.writeChild(record, context, voicesKey, this.voices, true);
		if (this.references != null)
			this.writeChild(record, context, referencesKey, this.references, true);
		if (this.transitFrom != null)
			this.writeString(record, transitFromKey, this.transitFrom);
		if (this.transitTo != null)
			this.writeString(record, transitToKey, this.transitTo);
		// The pm values are written with the false flag, unlike the collections and term, which
		// are written with true.
		if (this.pmStatus != null)
			this.writeChild(record, context, pmStatusKey, this.pmStatus, false);
		if (this.pmDifficulty != null)
			this.writeChild(record, context, pmDifficultyKey, this.pmDifficulty, false);
		if (this.pmPriority != null)
			this.writeChild(record, context, pmPriorityKey, this.pmPriority, false);
		if (this.pmVersion != null)
			this.writeChild(record, context, pmVersionKey, this.pmVersion, false);
		if (this.pmIteration != null)
			this.writeChild(record, context, pmIterationKey, this.pmIteration, false);
		if (this.pmPhase != null)
			this.writeChild(record, context, pmPhaseKey, this.pmPhase, false);
		if (this.pmDiscipline != null)
			this.writeChild(record, context, pmDisciplineKey, this.pmDiscipline, false);
		// Author and creation time are written unconditionally, without a null check.
		this.writeString(record, pmAuthorKey, this.pmAuthor);
		this.writeString(record, pmCreateDateTimeKey, this.pmCreateDateTime);
		if (this.pmLastModified != null)
			this.writeString(record, pmLastModifiedKey, this.pmLastModified);
		if (this.userId != null)
			this.writeString(record, userIdKey, this.userId);
		if (this.userIdLastNumericValue != 0)
			this.writeInt(record, userIdLastNumericValueKey, this.userIdLastNumericValue);
		if (this.quantificationType != 0)
			this.writeInt(record, quantificationTypeKey, this.quantificationType);
		if (this.quantificationNumber != 0)
			this.writeInt(record, quantificationNumberKey, this.quantificationNumber);
		if (this.quantificationToNumber != 0)
			this.writeInt(record, quantificationToNumberKey, this.quantificationToNumber);
		if (this.term != null)
			this.writeChild(record, context, termKey, this.term, true);
		return record;
	}

	/**
	 * Restores scalars, the three lists and the term from a record; the pm values are read
	 * separately in loadExtras.
	 */
	@Override
	protected void loadChildren(XmlElement record, ReadContext context, ReadOptions options) throws IOException, ParseException
	{
		super.loadChildren(record, context, options);
		// The current value is the fallback, so a key missing from the record leaves the field as
		// it is, though the setter still runs.
		this.setQualityScore(readInt(record, qualityScoreKey, this.qualityScore));
		this.setQualityReason(readString(record, qualityReasonKey, this.qualityReason));
		// readChildren returns null when the record has no comments entry; the list is then
		// cleared rather than kept.
		ModelNode2[] commentsNodes = this.readChildren(record, context, commentsKey, (ModelNode2[]) null, true, options);
		if (commentsNodes == null) {
			this.setComments((CommentList)null);
		}
		else {
			// The list is installed through setComments first and the nodes are then added
			// straight to the field, not passed through setCommentsList.
			int count = commentsNodes.length;
			this.setComments(new CommentList());
			for (int i = 0; i < count; i++) this.comments.add(commentsNodes[i]);
		}
		// Both documentation forms are read; the plain one comes from the key with the "_plain"
		// suffix that buildSaveStateInner uses.
		this.setDocumentation(readString(record, documentationKey, this.documentation));		this.setDocumentationPlain(readString(record, documentationKey + "_plain", this.documentationPlain));
		ModelNode2[] voicesNodes = this.readChildren(record, context, voicesKey, (ModelNode2[]) null, true, options);
		if (voicesNodes == null) {
			this.setVoices((VoiceList)null);
		}
		else {
			int count = voicesNodes.length;
			this.setVoices(new VoiceList());
			for (int i = 0; i < count; i++) this.voices.add(voicesNodes[i]);
		}
		ModelNode2[] referencesNodes = this.readChildren(record, context, referencesKey, (ModelNode2[]) null, true, options);
		if (referencesNodes == null) {
			this.setReferences((ReferenceList)null);
		}
		else {
			int count = referencesNodes.length;
			this.setReferences(new ReferenceList());
			for (int i = 0; i < count; i++) this.references.add(referencesNodes[i]);
		}
		this.setTransitFrom(readString(record, transitFromKey, this.transitFrom));
		this.setTransitTo(readString(record, transitToKey, this.transitTo));
		// Unlike the other fields, author and creation time fall back to null, so a record without
		// them clears the defaults set at construction.
		this.setPmAuthor(readString(record, pmAuthorKey, (String)null));
		this.setPmCreateDateTime(readString(record, pmCreateDateTimeKey, (String)null));
		this.setPmLastModified(readString(record, pmLastModifiedKey, this.pmLastModified));
		this.setUserId(readString(record, userIdKey, this.userId));
		this.setUserIdLastNumericValue(readInt(record, userIdLastNumericValueKey, this.userIdLastNumericValue));
		this.setQuantificationType(readInt(record, quantificationTypeKey, this.quantificationType));
		this.setQuantificationNumber(readInt(record, quantificationNumberKey, this.quantificationNumber));
		this.setQuantificationToNumber(readInt(record, quantificationToNumberKey, this.quantificationToNumber));
		// The term is replaced only when the record yields one; a missing term keeps the current
		// value.
		ModelElement35 termValue = (ModelElement35)this.readChild(record, context, termKey, this.term, true, options);
		if (termValue != null) {
			setTerm(termValue);
		}
	}

	/**
	 * Restores the seven pm values; each read uses the current value as fallback and the setter is
	 * called only for a non-null result, so nothing here can clear a pm value.
	 */
	@Override
	protected void loadExtras(XmlElement record, ReadContext context, ReadOptions options) throws IOException, ParseException
	{
		super.loadExtras(record, context, options);
		PmStatus pmStatusValue = (PmStatus)this.readChild(record, context, pmStatusKey, this.pmStatus, false, options);
		if (pmStatusValue != null) {
			setPmStatus(pmStatusValue);
		}
		PmDifficulty pmDifficultyValue = (PmDifficulty)this.readChild(record, context, pmDifficultyKey, this.pmDifficulty, false, options);
		if (pmDifficultyValue != null) {
			setPmDifficulty(pmDifficultyValue);
		}
		PmPriority pmPriorityValue = (PmPriority)this.readChild(record, context, pmPriorityKey, this.pmPriority, false, options);
		if (pmPriorityValue != null) {
			setPmPriority(pmPriorityValue);
		}
		PmVersion pmVersionValue = (PmVersion)this.readChild(record, context, pmVersionKey, this.pmVersion, false, options);
		if (pmVersionValue != null) {
			setPmVersion(pmVersionValue);
		}
		PmIteration pmIterationValue = (PmIteration)this.readChild(record, context, pmIterationKey, this.pmIteration, false, options);
		if (pmIterationValue != null) {
			setPmIteration(pmIterationValue);
		}
		PmPhase pmPhaseValue = (PmPhase)this.readChild(record, context, pmPhaseKey, this.pmPhase, false, options);
		if (pmPhaseValue != null) {
			setPmPhase(pmPhaseValue);
		}
		PmDiscipline pmDisciplineValue = (PmDiscipline)this.readChild(record, context, pmDisciplineKey, this.pmDiscipline, false, options);
		if (pmDisciplineValue != null) {
			setPmDiscipline(pmDisciplineValue);
		}
	}

	/**
	 * Writes one of the five int properties by key and returns true; other keys go to the
	 * superclass, whose result is returned.
	 */
	@Override
	public boolean setIntProperty(String key, int value) {
		if (qualityScoreKey.equals(key)) {
			this.setQualityScore(value);
			return true;
		}
		if (userIdLastNumericValueKey.equals(key)) {
			this.setUserIdLastNumericValue(value);
			return true;
		}
		if (quantificationTypeKey.equals(key)) {
			this.setQuantificationType(value);
			return true;
		}
		if (quantificationNumberKey.equals(key)) {
			this.setQuantificationNumber(value);
			return true;
		}
		if (quantificationToNumberKey.equals(key)) {
			this.setQuantificationToNumber(value);
			return true;
		}
		return super.setIntProperty(key, value);
	}


	/**
	 * Reads the same five int properties that setIntProperty writes.
	 */
	@Override
	public int getIntProperty(String key) {
		if (qualityScoreKey.equals(key))
			return this.getQualityScore();
		if (userIdLastNumericValueKey.equals(key))
			return this.getUserIdLastNumericValue();
		if (quantificationTypeKey.equals(key))
			return this.getQuantificationType();
		if (quantificationNumberKey.equals(key))
			return this.getQuantificationNumber();
		if (quantificationToNumberKey.equals(key))
			return this.getQuantificationToNumber();
		return super.getIntProperty(key);
	}


	/**
	 * Gives the text form of scalar properties; ints go through String.valueOf, so an unset
	 * quality score reads as "-1".
	 */
	@Override
	public String getPropertyValue(String key) {
		if (qualityScoreKey.equals(key))
			return String.valueOf(this.getQualityScore());
		if (qualityReasonKey.equals(key))
			return this.getQualityReason();
		// Documentation reads as the plain text field, not the rich text.
		if (documentationKey.equals(key))
			return this.getDocumentationPlain();
		if (transitFromKey.equals(key))
			return this.getTransitFrom();
		if (transitToKey.equals(key))
			return this.getTransitTo();
		if (pmAuthorKey.equals(key))
			return this.getPmAuthor();
		if (pmCreateDateTimeKey.equals(key))
			return this.getPmCreateDateTime();
		if (pmLastModifiedKey.equals(key))
			return this.getPmLastModified();
		if (userIdKey.equals(key))
			return this.getUserId();
		if (userIdLastNumericValueKey.equals(key))
			return String.valueOf(this.getUserIdLastNumericValue());
		if (quantificationTypeKey.equals(key))
			return String.valueOf(this.getQuantificationType());
		if (quantificationNumberKey.equals(key))
			return String.valueOf(this.getQuantificationNumber());
		if (quantificationToNumberKey.equals(key))
			return String.valueOf(this.getQuantificationToNumber());
		return super.getPropertyValue(key);
	}


	/**
	 * String counterpart of setIntProperty; the documentation key writes the plain text, while
	 * setStringPropertyB writes the rich text.
	 */
	@Override
	public boolean setStringProperty(String key, String value) {
		if (qualityReasonKey.equals(key)) {
			this.setQualityReason(value);
			return true;
		}
		if (documentationKey.equals(key)) {
			this.setDocumentationPlain(value);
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
		if (userIdKey.equals(key)) {
			this.setUserId(value);
			return true;
		}
		return super.setStringProperty(key, value);
	}


	/**
	 * A non-null value must be an ElementList3, or the cast throws ClassCastException; it is
	 * wrapped in a new list of the matching type, and null clears the list.
	 */
	@Override
	public boolean setCollectionProperty(String key, ElementReference value) {
		if (commentsKey.equals(key)) {
			this.setComments(value == null ? null : new CommentList((ElementList3)value));
			return true;
		}
		if (voicesKey.equals(key)) {
			this.setVoices(value == null ? null : new VoiceList((ElementList3)value));
			return true;
		}
		if (referencesKey.equals(key)) {
			this.setReferences(value == null ? null : new ReferenceList((ElementList3)value));
			return true;
		}
		return super.setCollectionProperty(key, value);
	}


	/**
	 * These getters create an empty list when none exists, so the three collection keys never
	 * return null here.
	 */
	@Override
	public ElementReference getCollectionProperty(String key) {
		if (commentsKey.equals(key))
			return this.getComments();
		if (voicesKey.equals(key))
			return this.getVoices();
		if (referencesKey.equals(key))
			return this.getReferences();
		return super.getCollectionProperty(key);
	}


	/**
	 * Same behavior as setCollectionProperty: the whole list is replaced, not extended.
	 */
	@Override
	public boolean addCollectionProperty(String key, ElementReference value) {
		if (commentsKey.equals(key)) {
			this.setComments(value == null ? null : new CommentList((ElementList3)value));
			return true;
		}
		if (voicesKey.equals(key)) {
			this.setVoices(value == null ? null : new VoiceList((ElementList3)value));
			return true;
		}
		if (referencesKey.equals(key)) {
			this.setReferences(value == null ? null : new ReferenceList((ElementList3)value));
			return true;
		}
		return super.addCollectionProperty(key, value);
	}


	/**
	 * Returns the same lists as getCollectionProperty, with the same lazy creation.
	 */
	@Override
	public ElementReference getListProperty(String key) {
		if (commentsKey.equals(key))
			return this.getComments();
		if (voicesKey.equals(key))
			return this.getVoices();
		if (referencesKey.equals(key))
			return this.getReferences();
		return super.getListProperty(key);
	}


	/**
	 * Stores the listener that getProperty later hands to the ElementCommand of that collection;
	 * an unmatched key is passed to the superclass.
	 */
	@Override
	public void onChange(String key, ElementFactory5 listener) {
		if (commentsKey.equals(key)) {
			this.commentsListener = listener;
			return;
		}
		if (voicesKey.equals(key)) {
			this.voicesListener = listener;
			return;
		}
		if (referencesKey.equals(key)) {
			this.referencesListener = listener;
			return;
		}
		super.onChange(key, listener);
	}

	/**
	 * True as soon as the term or any member of references, voices or comments is owned by a
	 * diagram; otherwise the superclass decides.
	 */
	@Override
	protected boolean isLocalOnly() {
		if (this.term != null && this.term.isOwnedByDiagram())
			return true;
		// The fields are read directly, not through the getters, so this check never creates empty
		// lists.
		if (this.references != null) {
			for (Iterator i = this.references.iterator(); i.hasNext(); ) {
				ModelElement element = (ModelElement)i.next();
				if (element.isOwnedByDiagram())
					return true;
			}
		}
		if (this.voices != null) {
			for (Iterator i = this.voices.iterator(); i.hasNext(); ) {
				ModelElement element = (ModelElement)i.next();
				if (element.isOwnedByDiagram())
					return true;
			}
		}
		if (this.comments != null) {
			for (Iterator i = this.comments.iterator(); i.hasNext(); ) {
				ModelElement element = (ModelElement)i.next();
				if (element.isOwnedByDiagram())
					return true;
			}
		}
		return super.isLocalOnly();
	}

	/**
	 * Sets the rich documentation text; setStringProperty on the same key sets the plain text
	 * instead.
	 */
	@Override
	public boolean setStringPropertyB(String attribute, String value) {
		if (documentationKey.equals(attribute)) {
			this.setDocumentation(value);
			return true;
		}
		return super.setStringPropertyB(attribute, value);
	}

	/**
	 * Returns the documentation resolved through resolveDocumentation, with the caller's flag.
	 */
	@Override
	public String getStringPropertyFlag(String attribute, boolean resolve) {
		if (documentationKey.equals(attribute))
			return this.resolveDocumentation(resolve);
		return super.getStringPropertyFlag(attribute, resolve);
	}


	/**
	 * Each value is cast to the type of its key, so a value of the wrong type throws
	 * ClassCastException instead of returning false.
	 */
	@Override
	public boolean setElementProperty(String key, ModelNode2 value) {
		if (pmStatusKey.equals(key)) {
			this.setPmStatus((PmStatus)value);
			return true;
		}
		if (pmDifficultyKey.equals(key)) {
			this.setPmDifficulty((PmDifficulty)value);
			return true;
		}
		if (pmPriorityKey.equals(key)) {
			this.setPmPriority((PmPriority)value);
			return true;
		}
		if (pmVersionKey.equals(key)) {
			this.setPmVersion((PmVersion)value);
			return true;
		}
		if (pmIterationKey.equals(key)) {
			this.setPmIteration((PmIteration)value);
			return true;
		}
		if (pmPhaseKey.equals(key)) {
			this.setPmPhase((PmPhase)value);
			return true;
		}
		if (pmDisciplineKey.equals(key)) {
			this.setPmDiscipline((PmDiscipline)value);
			return true;
		}
		if (termKey.equals(key)) {
			this.setTerm((ModelElement35)value);
			return true;
		}
		return super.setElementProperty(key, value);
	}


	/**
	 * Returns the single-element values that setElementProperty writes.
	 */
	@Override
	public ModelNode2 getElementProperty(String key) {
		if (pmStatusKey.equals(key))
			return this.getPmStatus();
		if (pmDifficultyKey.equals(key))
			return this.getPmDifficulty();
		if (pmPriorityKey.equals(key))
			return this.getPmPriority();
		if (pmVersionKey.equals(key))
			return this.getPmVersion();
		if (pmIterationKey.equals(key))
			return this.getPmIteration();
		if (pmPhaseKey.equals(key))
			return this.getPmPhase();
		if (pmDisciplineKey.equals(key))
			return this.getPmDiscipline();
		if (termKey.equals(key))
			return this.getTerm();
		return super.getElementProperty(key);
	}


	/**
	 * Only the term key is handled here; it replaces the term as setElementProperty does.
	 */
	@Override
	public boolean addElementProperty(String key, ModelNode2 value) {
		if (termKey.equals(key)) {
			this.setTerm((ModelElement35)value);
			return true;
		}
		return super.addElementProperty(key, value);
	}


	/**
	 * Reference lookup for the term; other keys go to the superclass.
	 */
	@Override
	public ModelNode2 getElementRef(String key) {
		if (termKey.equals(key))
			return this.getTerm();
		return super.getElementRef(key);
	}

	/**
	 * The first test catches the same reference, including both null; the second compares by
	 * equals, so "a" replacing an equal "a" fires nothing, while null to "a" and "a" to null both
	 * fire.
	 */
	public void setQualityReason(String value)
	{
		if (this.qualityReason != value && (this.qualityReason == null || !this.qualityReason.equals(value))) {
			String oldValue = qualityReason;
			this.qualityReason = value;
			commitChange();
			fireChange(qualityReasonKey, (Object)oldValue, (Object)value);
			registerChange();
		}
	}
	public String getQualityReason()
	{
		return this.qualityReason;
	}
	/**
	 * Replaces the list and fires a change; see setCommentsList.
	 */
	public void setComments(CommentList value)
	{
		this.setCommentsList(value, true);
	}
	/**
	 * Never returns null: a missing list is created without firing a change.
	 */
	public CommentList getComments()
	{
		return this.ensureComments(true);
	}
	/**
	 * Swaps the comments list and moves the adapter links from the old nodes to the new ones; flag
	 * decides whether a change is recorded and fired.
	 */
	public void setCommentsList(CommentList value, boolean flag)
	{
		// The field is updated before the old list is released and the new one is hooked up.
		CommentList oldList = this.comments;
		this.comments = value;
		// Old nodes are unhooked only if an adapter exists; the old list is released either way.
		if (oldList != null) {
			if (this.commentsAdapter != null) {
				ModelNode2[] nodes = oldList.getElements();
				int count = nodes == null ? 0 : nodes.length;
				for (int i = 0; i < count; i++) {
					nodes[i].removeReferencedBy(this.commentsAdapter);
				}
			}
			// Releasing the old list happens after its nodes are unhooked, so the release no
			// longer sees them linked to this role.
			oldList.release();
		}
		if (value != null) {
			ModelNode2[] nodes = value.getElements();
			int count = nodes == null ? 0 : nodes.length;
			// The adapter is created only when the new list has nodes; for an empty list it may
			// stay null until a later list has members.
			if (count > 0) {
				if (this.commentsAdapter == null)
					this.commentsAdapter = this.getReferenceProperty(commentsKey);
			}
			for (int i = 0; i < count; i++) {
				nodes[i].addReferencedBy(this.commentsAdapter);
				ChangeTracker tracker = nodes[i].getChangeTracker();
				if (tracker != null) {
					// re-register with the tracker, restoring the node's subscriptions afterwards
					Subscription[] subscriptions = null;
					// Tracking a node again may change its subscriptions, so they are saved first
					// and, in the finally block, cleared and re-added even if track or
					// setChangeTracker throws.
					try {
						subscriptions = nodes[i].getModelViewArray();
						tracker.track(nodes[i], false);
						nodes[i].setChangeTracker(tracker);
					}
					finally {
						// If reading the subscriptions itself failed, nothing is restored.
						if (subscriptions != null) {
							nodes[i].clearViewsNoCheck();
							for (int j = 0; j < subscriptions.length; j++)
								nodes[i].addModelView(subscriptions[j]);
						}
					}
				}
			}
			// The list is attached to this role under the comments key after all its nodes have
			// been hooked up.
			value.attach(this, commentsKey, true);
		}
		else {
			// Clearing the list also drops the adapter, so the next non-empty list gets a fresh
			// one from getReferenceProperty.
			this.commentsAdapter = null;
		}
		// ensureComments passes false, so lazily created lists fire no change and record none.
		if (flag) {
			commitChange();
			fireChange(commentsKey, (Object)oldList, (Object)value);
			registerChange();
		}
	}

	/**
	 * With create true, a missing list is created silently through setCommentsList with flag
	 * false; with false this only returns the field, which may be null.
	 */
	protected CommentList ensureComments(boolean create)
	{
		if (create && this.comments == null)
			setCommentsList(new CommentList(), false);
		return this.comments;
	}
	/**
	 * Same equality test as setQualityReason; after the documentation event it also fires a
	 * boolean "htmlDocumentation" change from false to true.
	 */
	public void setDocumentation(String value)
	{
		if (this.documentation != value && (this.documentation == null || !this.documentation.equals(value))) {
			String oldValue = documentation;
			this.documentation = value;
			commitChange();
			fireChange(documentationKey, (Object)oldValue, (Object)value);
			registerChange();
			fireBoolChange("htmlDocumentation", false, true);
		}
	}
	/**
	 * Same as resolveDocumentation(true).
	 */
	public String getDocumentationText()
	{
		return this.resolveDocumentation(true);
	}
	/**
	 * Rich text wins whenever it is set; otherwise the plain text is returned, passed through
	 * TextUtils.toHtml when the flag is true and unchanged when false.
	 */
	public String resolveDocumentation(boolean plain)
	{
		if (this.documentation != null)
			return this.documentation;
		else if (plain)
			return TextUtils.toHtml(this.documentationPlain);
		else
			return this.documentationPlain;
	}
	/**
	 * Fires under the same documentation key as setDocumentation, so listeners cannot tell which
	 * form changed from the key alone; it also fires the "htmlDocumentation" change.
	 */
	public void setDocumentationPlain(String value)
	{
		if (this.documentationPlain != value && (this.documentationPlain == null || !this.documentationPlain.equals(value))) {
			String oldValue = documentationPlain;
			this.documentationPlain = value;
			commitChange();
			fireChange(documentationKey, (Object)oldValue, (Object)value);
			registerChange();
			fireBoolChange("htmlDocumentation", false, true);
		}
	}
	/**
	 * Starts as "", not null.
	 */
	public String getDocumentationPlain()
	{
		return this.documentationPlain;
	}
	/**
	 * Replaces the voices list and fires a change; see setVoicesList.
	 */
	public void setVoices(VoiceList value)
	{
		this.setVoicesList(value, true);
	}
	/**
	 * Never returns null, for the same reason as getComments.
	 */
	public VoiceList getVoices()
	{
		return this.ensureVoices(true);
	}
	/**
	 * Same steps as setCommentsList, applied to the voices list and voicesAdapter.
	 */
	public void setVoicesList(VoiceList value, boolean flag)
	{
		VoiceList oldList = this.voices;
		this.voices = value;
		if (oldList != null) {
			if (this.voicesAdapter != null) {
				ModelNode2[] nodes = oldList.getElements();
				int count = nodes == null ? 0 : nodes.length;
				for (int i = 0; i < count; i++) {
					nodes[i].removeReferencedBy(this.voicesAdapter);
				}
			}
			oldList.release();
		}
		if (value != null) {
			ModelNode2[] nodes = value.getElements();
			int count = nodes == null ? 0 : nodes.length;
			if (count > 0) {
				if (this.voicesAdapter == null)
					this.voicesAdapter = this.getReferenceProperty(voicesKey);
			}
			for (int i = 0; i < count; i++) {
				nodes[i].addReferencedBy(this.voicesAdapter);
				ChangeTracker tracker = nodes[i].getChangeTracker();
				if (tracker != null) {
					// Subscriptions are saved and restored around the re-tracking, as in
					// setCommentsList.
					Subscription[] subscriptions = null;
					try {
						subscriptions = nodes[i].getModelViewArray();
						tracker.track(nodes[i], false);
						nodes[i].setChangeTracker(tracker);
					}
					finally {
						if (subscriptions != null) {
							nodes[i].clearViewsNoCheck();
							for (int j = 0; j < subscriptions.length; j++)
								nodes[i].addModelView(subscriptions[j]);
						}
					}
				}
			}
			value.attach(this, voicesKey, true);
		}
		else {
			this.voicesAdapter = null;
		}
		if (flag) {
			commitChange();
			fireChange(voicesKey, (Object)oldList, (Object)value);
			registerChange();
		}
	}

	/**
	 * Voices counterpart of ensureComments; creation fires nothing.
	 */
	protected VoiceList ensureVoices(boolean create)
	{
		if (create && this.voices == null)
			setVoicesList(new VoiceList(), false);
		return this.voices;
	}
	/**
	 * Replaces the references list and fires a change; see setReferencesList.
	 */
	public void setReferences(ReferenceList value)
	{
		this.setReferencesList(value, true);
	}
	/**
	 * Never returns null, for the same reason as getComments.
	 */
	public ReferenceList getReferences()
	{
		return this.ensureReferences(true);
	}
	/**
	 * Same steps as setCommentsList, applied to the references list and referencesAdapter.
	 */
	public void setReferencesList(ReferenceList value, boolean flag)
	{
		ReferenceList oldList = this.references;
		this.references = value;
		if (oldList != null) {
			if (this.referencesAdapter != null) {
				ModelNode2[] nodes = oldList.getElements();
				int count = nodes == null ? 0 : nodes.length;
				for (int i = 0; i < count; i++) {
					nodes[i].removeReferencedBy(this.referencesAdapter);
				}
			}
			oldList.release();
		}
		if (value != null) {
			ModelNode2[] nodes = value.getElements();
			int count = nodes == null ? 0 : nodes.length;
			if (count > 0) {
				if (this.referencesAdapter == null)
					this.referencesAdapter = this.getReferenceProperty(referencesKey);
			}
			for (int i = 0; i < count; i++) {
				nodes[i].addReferencedBy(this.referencesAdapter);
				ChangeTracker tracker = nodes[i].getChangeTracker();
				if (tracker != null) {
					// Subscriptions are saved and restored around the re-tracking, as in
					// setCommentsList.
					Subscription[] subscriptions = null;
					try {
						subscriptions = nodes[i].getModelViewArray();
						tracker.track(nodes[i], false);
						nodes[i].setChangeTracker(tracker);
					}
					finally {
						if (subscriptions != null) {
							nodes[i].clearViewsNoCheck();
							for (int j = 0; j < subscriptions.length; j++)
								nodes[i].addModelView(subscriptions[j]);
						}
					}
				}
			}
			value.attach(this, referencesKey, true);
		}
		else {
			this.referencesAdapter = null;
		}
		if (flag) {
			commitChange();
			fireChange(referencesKey, (Object)oldList, (Object)value);
			registerChange();
		}
	}

	/**
	 * References counterpart of ensureComments; creation fires nothing.
	 */
	protected ReferenceList ensureReferences(boolean create)
	{
		if (create && this.references == null)
			setReferencesList(new ReferenceList(), false);
		return this.references;
	}
	/**
	 * Same null-aware equality test as the other string setters.
	 */
	public void setTransitFrom(String value)
	{
		if (this.transitFrom != value && (this.transitFrom == null || !this.transitFrom.equals(value))) {
			String oldValue = transitFrom;
			this.transitFrom = value;
			commitChange();
			fireChange(transitFromKey, (Object)oldValue, (Object)value);
			registerChange();
		}
	}
	public String getTransitFrom()
	{
		return this.transitFrom;
	}
	/**
	 * Same null-aware equality test as the other string setters.
	 */
	public void setTransitTo(String value)
	{
		if (this.transitTo != value && (this.transitTo == null || !this.transitTo.equals(value))) {
			String oldValue = transitTo;
			this.transitTo = value;
			commitChange();
			fireChange(transitToKey, (Object)oldValue, (Object)value);
			registerChange();
		}
	}
	public String getTransitTo()
	{
		return this.transitTo;
	}
	/**
	 * Compares by reference only; after the event the adapter is moved from the old value to the
	 * new one.
	 */
	public void setPmStatus(PmStatus value)
	{
		if (this.pmStatus != value) {
			PmStatus oldValue = pmStatus;
			this.pmStatus = value;
			commitChange();
			fireChange(pmStatusKey, (Object)oldValue, (Object)value);
			registerChange();
			// The adapter is removed from the old value before it might be replaced, so for A to B
			// the same PmListener leaves A and is added to B.
			if (oldValue != null) {
				oldValue.removeReferencedBy(this.pmStatusAdapter);
			}
			if (value != null) {
				// Created on the first non-null value and reused afterwards; setting null discards
				// it, so the next value gets a new PmListener.
				if (this.pmStatusAdapter == null)
					this.pmStatusAdapter = new PmListener(this, pmStatusKey);
				value.addReferencedBy(this.pmStatusAdapter);
			}
			else {
				this.pmStatusAdapter = null;
			}
		}
	}
	public PmStatus getPmStatus()
	{
		return this.pmStatus;
	}
	/**
	 * Same adapter handling as setPmStatus, for the difficulty value.
	 */
	public void setPmDifficulty(PmDifficulty value)
	{
		if (this.pmDifficulty != value) {
			PmDifficulty oldValue = pmDifficulty;
			this.pmDifficulty = value;
			commitChange();
			fireChange(pmDifficultyKey, (Object)oldValue, (Object)value);
			registerChange();
			if (oldValue != null) {
				oldValue.removeReferencedBy(this.pmDifficultyAdapter);
			}
			if (value != null) {
				if (this.pmDifficultyAdapter == null)
					this.pmDifficultyAdapter = new PmListener(this, pmDifficultyKey);
				value.addReferencedBy(this.pmDifficultyAdapter);
			}
			else {
				this.pmDifficultyAdapter = null;
			}
		}
	}
	public PmDifficulty getPmDifficulty()
	{
		return this.pmDifficulty;
	}
	/**
	 * Same adapter handling as setPmStatus, for the priority value.
	 */
	public void setPmPriority(PmPriority value)
	{
		if (this.pmPriority != value) {
			PmPriority oldValue = pmPriority;
			this.pmPriority = value;
			commitChange();
			fireChange(pmPriorityKey, (Object)oldValue, (Object)value);
			registerChange();
			if (oldValue != null) {
				oldValue.removeReferencedBy(this.pmPriorityAdapter);
			}
			if (value != null) {
				if (this.pmPriorityAdapter == null)
					this.pmPriorityAdapter = new PmListener(this, pmPriorityKey);
				value.addReferencedBy(this.pmPriorityAdapter);
			}
			else {
				this.pmPriorityAdapter = null;
			}
		}
	}
	public PmPriority getPmPriority()
	{
		return this.pmPriority;
	}
	/**
	 * Same adapter handling as setPmStatus, for the version value.
	 */
	public void setPmVersion(PmVersion value)
	{
		if (this.pmVersion != value) {
			PmVersion oldValue = pmVersion;
			this.pmVersion = value;
			commitChange();
			fireChange(pmVersionKey, (Object)oldValue, (Object)value);
			registerChange();
			if (oldValue != null) {
				oldValue.removeReferencedBy(this.pmVersionAdapter);
			}
			if (value != null) {
				if (this.pmVersionAdapter == null)
					this.pmVersionAdapter = new PmListener(this, pmVersionKey);
				value.addReferencedBy(this.pmVersionAdapter);
			}
			else {
				this.pmVersionAdapter = null;
			}
		}
	}
	public PmVersion getPmVersion()
	{
		return this.pmVersion;
	}
	/**
	 * Same adapter handling as setPmStatus, for the iteration value.
	 */
	public void setPmIteration(PmIteration value)
	{
		if (this.pmIteration != value) {
			PmIteration oldValue = pmIteration;
			this.pmIteration = value;
			commitChange();
			fireChange(pmIterationKey, (Object)oldValue, (Object)value);
			registerChange();
			if (oldValue != null) {
				oldValue.removeReferencedBy(this.pmIterationAdapter);
			}
			if (value != null) {
				if (this.pmIterationAdapter == null)
					this.pmIterationAdapter = new PmListener(this, pmIterationKey);
				value.addReferencedBy(this.pmIterationAdapter);
			}
			else {
				this.pmIterationAdapter = null;
			}
		}
	}
	public PmIteration getPmIteration()
	{
		return this.pmIteration;
	}
	/**
	 * Same adapter handling as setPmStatus, for the phase value.
	 */
	public void setPmPhase(PmPhase value)
	{
		if (this.pmPhase != value) {
			PmPhase oldValue = pmPhase;
			this.pmPhase = value;
			commitChange();
			fireChange(pmPhaseKey, (Object)oldValue, (Object)value);
			registerChange();
			if (oldValue != null) {
				oldValue.removeReferencedBy(this.pmPhaseAdapter);
			}
			if (value != null) {
				if (this.pmPhaseAdapter == null)
					this.pmPhaseAdapter = new PmListener(this, pmPhaseKey);
				value.addReferencedBy(this.pmPhaseAdapter);
			}
			else {
				this.pmPhaseAdapter = null;
			}
		}
	}
	public PmPhase getPmPhase()
	{
		return this.pmPhase;
	}
	/**
	 * Same adapter handling as setPmStatus, for the discipline value.
	 */
	public void setPmDiscipline(PmDiscipline value)
	{
		if (this.pmDiscipline != value) {
			PmDiscipline oldValue = pmDiscipline;
			this.pmDiscipline = value;
			commitChange();
			fireChange(pmDisciplineKey, (Object)oldValue, (Object)value);
			registerChange();
			if (oldValue != null) {
				oldValue.removeReferencedBy(this.pmDisciplineAdapter);
			}
			if (value != null) {
				if (this.pmDisciplineAdapter == null)
					this.pmDisciplineAdapter = new PmListener(this, pmDisciplineKey);
				value.addReferencedBy(this.pmDisciplineAdapter);
			}
			else {
				this.pmDisciplineAdapter = null;
			}
		}
	}
	public PmDiscipline getPmDiscipline()
	{
		return this.pmDiscipline;
	}
	/**
	 * Same null-aware equality test as the other string setters; load may set this to null when
	 * the record has no author.
	 */
	public void setPmAuthor(String value)
	{
		if (this.pmAuthor != value && (this.pmAuthor == null || !this.pmAuthor.equals(value))) {
			String oldValue = pmAuthor;
			this.pmAuthor = value;
			commitChange();
			fireChange(pmAuthorKey, (Object)oldValue, (Object)value);
			registerChange();
		}
	}
	public String getPmAuthor()
	{
		return this.pmAuthor;
	}
	/**
	 * Same pattern as setPmAuthor; load may also set this to null.
	 */
	public void setPmCreateDateTime(String value)
	{
		if (this.pmCreateDateTime != value && (this.pmCreateDateTime == null || !this.pmCreateDateTime.equals(value))) {
			String oldValue = pmCreateDateTime;
			this.pmCreateDateTime = value;
			commitChange();
			fireChange(pmCreateDateTimeKey, (Object)oldValue, (Object)value);
			registerChange();
		}
	}
	public String getPmCreateDateTime()
	{
		return this.pmCreateDateTime;
	}
	/**
	 * Uses the same equality test, then calls commitChange and fires the change event.
	 */
	public void setPmLastModified(String value)
	{
		if (this.pmLastModified != value && (this.pmLastModified == null || !this.pmLastModified.equals(value))) {
			String oldValue = pmLastModified;
			this.pmLastModified = value;
			commitChange();
			fireChange(pmLastModifiedKey, (Object)oldValue, (Object)value);
		}
	}
	public String getPmLastModified()
	{
		return this.pmLastModified;
	}
	/**
	 * After the event, ElementIdManager is told about this element so it can update its current
	 * user id from the new value.
	 */
	public void setUserId(String value)
	{
		if (this.userId != value && (this.userId == null || !this.userId.equals(value))) {
			String oldValue = userId;
			this.userId = value;
			commitChange();
			fireChange(userIdKey, (Object)oldValue, (Object)value);
			registerChange();
			ElementIdManager.getInstance().updateCurrentUserId(this);
		}
	}
	public String getUserId()
	{
		return this.userId;
	}
	/**
	 * Int setter with the usual commit, fire and register order.
	 */
	public void setUserIdLastNumericValue(int value)
	{
		if (this.userIdLastNumericValue != value) {
			int oldValue = userIdLastNumericValue;
			this.userIdLastNumericValue = value;
			commitChange();
			fireIntChange(userIdLastNumericValueKey, oldValue, value);
			registerChange();
		}
	}
	public int getUserIdLastNumericValue()
	{
		return this.userIdLastNumericValue;
	}
	/**
	 * Int setter with the usual commit, fire and register order; 0 is the unset value.
	 */
	public void setQuantificationType(int value)
	{
		if (this.quantificationType != value) {
			int oldValue = this.quantificationType;
			this.quantificationType = value;
			this.commitChange();
			this.fireIntChange(quantificationTypeKey, oldValue, value);
			this.registerChange();
		}
	}
	public int getQuantificationType()
	{
		return this.quantificationType;
	}
	/**
	 * Int setter with the usual commit, fire and register order; 0 is the unset value.
	 */
	public void setQuantificationNumber(int value)
	{
		if (this.quantificationNumber != value) {
			int oldValue = this.quantificationNumber;
			this.quantificationNumber = value;
			this.commitChange();
			this.fireIntChange(quantificationNumberKey, oldValue, value);
			this.registerChange();
		}
	}
	public int getQuantificationNumber()
	{
		return this.quantificationNumber;
	}
	/**
	 * Int setter with the usual commit, fire and register order; 0 is the unset value.
	 */
	public void setQuantificationToNumber(int value)
	{
		if (this.quantificationToNumber != value) {
			int oldValue = this.quantificationToNumber;
			this.quantificationToNumber = value;
			this.commitChange();
			this.fireIntChange(quantificationToNumberKey, oldValue, value);
			this.registerChange();
		}
	}
	public int getQuantificationToNumber()
	{
		return this.quantificationToNumber;
	}
	/**
	 * Compares by reference, moves the TaggedValueListener from the old term to the new one, and
	 * re-registers the new term with its own change tracker.
	 */
	public void setTerm(ModelElement35 value)
	{
		if (this.term != value) {
			ModelElement35 oldValue = term;
			this.term = value;
			commitChange();
			fireChange(termKey, (Object)oldValue, (Object)value);
			registerChange();
			if (oldValue != null) {
				oldValue.removeReferencedBy(this.termAdapter);
			}
			if (value != null) {
				if (this.termAdapter == null)
					this.termAdapter = new TaggedValueListener(this, termKey);
				value.addReferencedBy(this.termAdapter);
				// Unlike the list setters, the term's subscriptions are not saved and restored
				// around the re-tracking.
				ChangeTracker tracker = value.getChangeTracker();
				if (tracker != null) {
					tracker.track(value, false);
					value.setChangeTracker(tracker);
				}
			}
			else {
				// Clearing the term drops the adapter; a later term gets a new
				// TaggedValueListener.
				this.termAdapter = null;
			}
		}
	}
	public ModelElement35 getTerm()
	{
		return this.term;
	}
}
