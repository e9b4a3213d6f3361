/*
 * Holds one model element's project data: a quality score and reason, rich and plain
 * documentation, transit endpoints, seven project-management enum values, author and timestamps, a
 * user ID with a numeric counter, and four element collections. The editing layer reaches this
 * data through typed accessors and through string-keyed generic property methods. Each scalar
 * setter skips unchanged values; otherwise it runs commitChange, fires a change event and runs
 * registerChange, in that order. Collection setters detach the old list's elements from a shared
 * per-key listener, release the old list and attach the new one to this owner. Saving writes only
 * non-default values to XML, and loading goes back through the same setters in loadChildren and
 * loadExtras.
 */
package app.model;

import java.io.IOException;
import java.util.Iterator;

/**
 * Each generic accessor below is a chain of key checks that ends by deferring any unrecognised
 * property name to ModelElement35.
 */
public class ProjectRecord extends ModelElement35 {

	/**
	 * These key strings do three jobs at once: they are the property names used by the generic get
	 * and set methods, the names in change events, and the XML entry names in saved state.
	 * Renaming one means data saved under the old name is no longer read back into its field.
	 */
	public static final String qualityScoreKey = "qualityScore";

	public static final String qualityReasonKey = "qualityReason";

	public static final String commentsKey = "comments";

	/**
	 * The plain-text documentation has no key of its own. It is saved under this key with _plain
	 * appended, and setPlainDocumentation fires its events under this same key.
	 */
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

	/**
	 * Saved and loaded as an int. Zero is the default and is not written on save.
	 */
	public static final String userIDLastNumericValueKey = "userIDLastNumericValue";

	public static final String analysisRelationshipAddressesKey = "analysisRelationshipAddresses";

	/**
	 * -1 marks an unset score. Save skips it, and getProperty declares -1 as the descriptor
	 * default, so the two must change together.
	 */
	private int qualityScore = -1;

	private String qualityReason = null;

	private CommentList comments = null;

	/**
	 * Listener shared by every element in comments. getReferenceProperty creates it lazily, and
	 * setComments uses it both to hook and to unhook elements, so the same instance must serve
	 * both.
	 */
	private ChangeListener2 commentsListener;

	/**
	 * Element factory delivered through onChange and handed to the ElementCommand descriptor in
	 * getProperty. It stays null until onChange is called for the comments key.
	 */
	private ElementFactory5 commentsType;

	/**
	 * Rich documentation. Null means none, and resolveDocumentation then falls back to
	 * plainDocumentation.
	 */
	private String documentation;

	/**
	 * Starts as the empty string, which save treats as absent. Null, by contrast, is still
	 * written.
	 */
	private String plainDocumentation = "";

	private VoiceList voices = null;

	private ChangeListener2 voicesListener;

	private ElementFactory5 voicesType;

	private ReferenceList references = null;

	private ChangeListener2 referencesListener;

	private ElementFactory5 referencesType;

	private String transitFrom = null;

	private String transitTo = null;

	/**
	 * Each project-management value below is paired with a PmListener that this record registers
	 * on the value while it is assigned. The listener is created on the first non-null assignment
	 * and dropped when the value is set to null.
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
	 * Author and creation time are taken from DefaultsProvider when the record is constructed, not
	 * when it is saved. Save writes both on every call, even when null.
	 */
	private String pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();

	private String pmCreateDateTime = DefaultsProvider.getInstance().getCreateDateTime();

	private String pmLastModified = null;

	private String userID = null;

	/**
	 * Zero is the default. It is skipped on save and matches the zero default declared in the
	 * descriptor.
	 */
	private int userIDLastNumericValue = 0;

	private CategoryList analysisRelationshipAddresses = null;

	private ChangeListener2 analysisRelationshipAddressesListener;

	private ElementFactory5 analysisRelationshipAddressesType;

	/**
	 * Field initialisers, including the DefaultsProvider lookups for author and creation time, run
	 * right after this superclass constructor call returns.
	 */
	public ProjectRecord(ElementType modelContext) {
		super(modelContext);
	}

	/**
	 * Compares by value, so setting the current score is a no-op with no events. Otherwise the
	 * field is updated before commitChange, the int event carries the old and new scores, and
	 * registerChange runs last.
	 */
	public void setQualityScore(int qualityScore) {
		if (this.qualityScore != qualityScore) {
			int qualityScoreOld = this.qualityScore;
			this.qualityScore = qualityScore;
			commitChange();
			fireIntChange(qualityScoreKey, qualityScoreOld, qualityScore);
			registerChange();
		}
	}

	public int getQualityScore() {
		return qualityScore;
	}

	/**
	 * Builds a fresh descriptor on every call. For scalar descriptors the last argument is the
	 * default value, and it mirrors the field initialisers: -1 for quality score, 0 for the user
	 * ID counter, null for the strings. Collection descriptors pass the factory held in the
	 * matching type field, which is null until onChange has supplied one. Unknown names fall
	 * through to the superclass.
	 */
	@Override
	public PropertyDescriptor getProperty(String propertyName) {
		if (qualityScoreKey.equals(propertyName))
			return new IntPropertyDescriptor(this, qualityScoreKey,
					"Quality Score", true, -1);
		if (qualityReasonKey.equals(propertyName))
			return new StringProperty(this, qualityReasonKey, "Quality Reason",
					true, null);
		if (commentsKey.equals(propertyName))
			return new ElementCommand(this, commentsKey, "Comments", true,
					new String[] { "Comment" }, commentsType);
		// Documentation gets its own descriptor type rather than StringProperty, unlike the other
		// string fields.
		if (documentationKey.equals(propertyName))
			return new DocumentationProperty(this, documentationKey,
					"Documentation", true, null);
		if (voicesKey.equals(propertyName))
			return new ElementCommand(this, voicesKey, "Voices", true,
					new String[] { "Voice" }, voicesType);
		if (referencesKey.equals(propertyName))
			return new ElementCommand(this, referencesKey, "References", true,
					new String[] { "Reference" }, referencesType);
		if (transitFromKey.equals(propertyName))
			return new StringProperty(this, transitFromKey, "Transit From",
					true, null);
		if (transitToKey.equals(propertyName))
			return new StringProperty(this, transitToKey, "Transit To", true,
					null);
		if (pmStatusKey.equals(propertyName))
			return new EnumPropertyDescriptor(this, pmStatusKey, "Pm Status",
					true, new String[] { "PMStatus" });
		if (pmDifficultyKey.equals(propertyName))
			return new EnumPropertyDescriptor(this, pmDifficultyKey,
					"Pm Difficulty", true, new String[] { "PMDifficulty" });
		if (pmPriorityKey.equals(propertyName))
			return new EnumPropertyDescriptor(this, pmPriorityKey,
					"Pm Priority", true, new String[] { "PMPriority" });
		if (pmVersionKey.equals(propertyName))
			return new EnumPropertyDescriptor(this, pmVersionKey, "Pm Version",
					true, new String[] { "PMVersion" });
		if (pmIterationKey.equals(propertyName))
			return new EnumPropertyDescriptor(this, pmIterationKey,
					"Pm Iteration", true, new String[] { "PMIteration" });
		if (pmPhaseKey.equals(propertyName))
			return new EnumPropertyDescriptor(this, pmPhaseKey, "Pm Phase",
					true, new String[] { "PMPhase" });
		if (pmDisciplineKey.equals(propertyName))
			return new EnumPropertyDescriptor(this, pmDisciplineKey,
					"Pm Discipline", true, new String[] { "PMDiscipline" });
		// The default shown here is queried from DefaultsProvider at call time, whereas the
		// pmAuthor field was initialised once at construction.
		if (pmAuthorKey.equals(propertyName))
			return new StringProperty(this, pmAuthorKey, "Pm Author", true,
					DefaultsProvider.getInstance().getDefaultAuthor());
		if (pmCreateDateTimeKey.equals(propertyName))
			return new StringProperty(this, pmCreateDateTimeKey,
					"Pm Create Date Time", true, DefaultsProvider.getInstance()
							.getCreateDateTime());
		if (pmLastModifiedKey.equals(propertyName))
			return new StringProperty(this, pmLastModifiedKey,
					"Pm Last Modified", true, null);
		if (userIDKey.equals(propertyName))
			return new StringProperty(this, userIDKey, "User ID", true, null);
		if (userIDLastNumericValueKey.equals(propertyName))
			return new IntPropertyDescriptor(this, userIDLastNumericValueKey,
					"User IDLast Numeric Value", true, 0);
		if (analysisRelationshipAddressesKey.equals(propertyName))
			return new ElementCommand(this, analysisRelationshipAddressesKey,
					"Analysis Relationship Addresses", true,
					new String[] { "ValueSpecification" },
					analysisRelationshipAddressesType);
		return super.getProperty(propertyName);
	}

	/**
	 * Returns one cached CollectionListener per collection key and creates it on the first
	 * request. The collection setters rely on this to detach elements with the same listener they
	 * used when attaching them. Other keys go to the superclass.
	 */
	@Override
	public ChangeListener2 getReferenceProperty(String propertyName) {
		if (commentsKey.equals(propertyName)) {
			if (commentsListener == null)
				commentsListener = new CollectionListener(this, commentsKey);
			return commentsListener;
		}
		if (voicesKey.equals(propertyName)) {
			if (voicesListener == null)
				voicesListener = new CollectionListener(this, voicesKey);
			return voicesListener;
		}
		if (referencesKey.equals(propertyName)) {
			if (referencesListener == null)
				referencesListener = new CollectionListener(this, referencesKey);
			return referencesListener;
		}
		if (analysisRelationshipAddressesKey.equals(propertyName)) {
			if (analysisRelationshipAddressesListener == null)
				analysisRelationshipAddressesListener = new CollectionListener(
						this, analysisRelationshipAddressesKey);
			return analysisRelationshipAddressesListener;
		}
		return super.getReferenceProperty(propertyName);
	}

	/**
	 * Writes the superclass state first, then each field in a fixed order, omitting values equal
	 * to their defaults: -1 for quality score, 0 for the user ID counter and null for the rest.
	 * Author and creation time are written unconditionally. The collections are written with the
	 * last flag true and the single enum children with it false.
	 */
	@Override
	protected XmlElement buildSaveStateInner(WriteContext context)
			throws IOException {
		XmlElement xml = super.buildSaveStateInner(context);
		// qualityScore
		if (qualityScore != -1)
			writeInt(xml, qualityScoreKey, qualityScore);
		// qualityReason
		if (qualityReason != null)
			writeString(xml, qualityReasonKey, qualityReason);
		// comments
		if (comments != null)
			writeChild(xml, context, commentsKey, comments, true);
		// documentation
		if (documentation != null)
			writeString(xml, documentationKey, documentation);
		// Plain documentation is skipped only when it equals the empty string; non-empty text is
		// written, and so is null. With the default "" nothing is written, and loading then passes
		// the current field value as the fallback.
		if ((plainDocumentation == null) || !plainDocumentation.equals(""))
			writeString(xml, documentationKey + "_plain", plainDocumentation);
		// voices
		if (voices != null)
			writeChild(xml, context, voicesKey, voices, true);
		// references
		if (references != null)
			writeChild(xml, context, referencesKey, references, true);
		// transitFrom
		if (transitFrom != null)
			writeString(xml, transitFromKey, transitFrom);
		// transitTo
		if (transitTo != null)
			writeString(xml, transitToKey, transitTo);
		// pmStatus
		if (pmStatus != null)
			writeChild(xml, context, pmStatusKey, pmStatus, false);
		// pmDifficulty
		if (pmDifficulty != null)
			writeChild(xml, context, pmDifficultyKey, pmDifficulty, false);
		// pmPriority
		if (pmPriority != null)
			writeChild(xml, context, pmPriorityKey, pmPriority, false);
		// pmVersion
		if (pmVersion != null)
			writeChild(xml, context, pmVersionKey, pmVersion, false);
		// pmIteration
		if (pmIteration != null)
			writeChild(xml, context, pmIterationKey, pmIteration, false);
		// pmPhase
		if (pmPhase != null)
			writeChild(xml, context, pmPhaseKey, pmPhase, false);
		// pmDiscipline
		if (pmDiscipline != null)
			writeChild(xml, context, pmDisciplineKey, pmDiscipline, false);
		// pmAuthor
		writeString(xml, pmAuthorKey, pmAuthor);
		// pmCreateDateTime
		writeString(xml, pmCreateDateTimeKey, pmCreateDateTime);
		// pmLastModified
		if (pmLastModified != null)
			writeString(xml, pmLastModifiedKey, pmLastModified);
		// userID
		if (userID != null)
			writeString(xml, userIDKey, userID);
		// userIDLastNumericValue
		if (userIDLastNumericValue != 0)
			writeInt(xml, userIDLastNumericValueKey, userIDLastNumericValue);
		// analysisRelationshipAddresses
		if (analysisRelationshipAddresses != null)
			writeChild(xml, context, analysisRelationshipAddressesKey,
					analysisRelationshipAddresses, true);
		return xml;
	}

	/**
	 * Reads scalars and the four collections in save order, routing each through its public setter
	 * so that changed values raise the usual events. Most scalars pass the current field value as
	 * the fallback, so a missing entry leaves the field unchanged. Author and creation time pass
	 * null instead, so a missing entry there sets the field to null and replaces the value
	 * captured at construction. Enum-valued children are read in loadExtras instead.
	 */
	@Override
	protected void loadChildren(XmlElement xml, ReadContext reader,
			ReadOptions options) throws IOException, ParseException {
		super.loadChildren(xml, reader, options);
		// qualityScore
		setQualityScore(readInt(xml, qualityScoreKey, qualityScore));
		// qualityReason
		setQualityReason(readString(xml, qualityReasonKey, qualityReason));
		// comments
		ModelNode2[] commentsArray = readChildren(xml, reader, commentsKey,
				(ModelNode2[]) null, true, options);
		// A missing collection is installed as null. Otherwise an empty list is installed first
		// and the loaded elements are added afterwards. As a result, the per-element listener and
		// tracker loop inside setComments runs over zero elements here and does not create the
		// comments listener.
		if (commentsArray == null)
			setComments((CommentList) null);
		else {
			int count = commentsArray.length;
			setComments(new CommentList());
			// The comments field was just assigned by setComments, so these elements go into the
			// new list.
			for (int i = 0; i < count; i++)
				comments.add(commentsArray[i]);
		}
		// documentation
		setDocumentation(readString(xml, documentationKey, documentation));
		// Uses the key with _plain appended, matching how save writes the plain text.
		setPlainDocumentation(readString(xml, documentationKey + "_plain",
				plainDocumentation));
		// voices
		ModelNode2[] voicesArray = readChildren(xml, reader, voicesKey,
				(ModelNode2[]) null, true, options);
		// Same pattern as comments: null when absent, otherwise an empty list installed first and
		// then filled.
		if (voicesArray == null)
			setVoices((VoiceList) null);
		else {
			int count = voicesArray.length;
			setVoices(new VoiceList());
			for (int i = 0; i < count; i++)
				voices.add(voicesArray[i]);
		}
		// references
		ModelNode2[] referencesArray = readChildren(xml, reader,
				referencesKey, (ModelNode2[]) null, true, options);
		// References follow the same install-empty-then-fill order.
		if (referencesArray == null)
			setReferences((ReferenceList) null);
		else {
			int count = referencesArray.length;
			setReferences(new ReferenceList());
			for (int i = 0; i < count; i++)
				references.add(referencesArray[i]);
		}
		// transitFrom
		setTransitFrom(readString(xml, transitFromKey, transitFrom));
		// transitTo
		setTransitTo(readString(xml, transitToKey, transitTo));
		// pmAuthor
		setPmAuthor(readString(xml, pmAuthorKey, (String) null));
		// pmCreateDateTime
		setPmCreateDateTime(readString(xml, pmCreateDateTimeKey, (String) null));
		// pmLastModified
		setPmLastModified(readString(xml, pmLastModifiedKey, pmLastModified));
		// userID
		setUserID(readString(xml, userIDKey, userID));
		// userIDLastNumericValue
		setUserIDLastNumericValue(readInt(xml, userIDLastNumericValueKey,
				userIDLastNumericValue));
		// analysisRelationshipAddresses
		ModelNode2[] analysisRelationshipAddressesArray = readChildren(xml,
				reader, analysisRelationshipAddressesKey, (ModelNode2[]) null,
				true, options);
		// The analysis addresses follow the same order, using the field that the setter has just
		// assigned.
		if (analysisRelationshipAddressesArray == null)
			setAnalysisRelationshipAddresses((CategoryList) null);
		else {
			int count = analysisRelationshipAddressesArray.length;
			setAnalysisRelationshipAddresses(new CategoryList());
			for (int i = 0; i < count; i++)
				analysisRelationshipAddresses
						.add(analysisRelationshipAddressesArray[i]);
		}
	}

	/**
	 * Reads the seven enum-valued children, each with its current value as the default, and
	 * assigns only non-null results. A missing child therefore never clears an existing value.
	 * When the same object comes back, the setter's identity check suppresses events.
	 */
	@Override
	protected void loadExtras(XmlElement xml, ReadContext reader,
			ReadOptions options) throws IOException, ParseException {
		super.loadExtras(xml, reader, options);
		// pmStatus
		PmStatus pmStatusObj = (PmStatus) readChild(xml, reader,
				pmStatusKey, pmStatus, false, options);
		if (pmStatusObj != null)
			setPmStatus(pmStatusObj);
		// pmDifficulty
		PmDifficulty pmDifficultyObj = (PmDifficulty) readChild(xml, reader,
				pmDifficultyKey, pmDifficulty, false, options);
		if (pmDifficultyObj != null)
			setPmDifficulty(pmDifficultyObj);
		// pmPriority
		PmPriority pmPriorityObj = (PmPriority) readChild(xml, reader,
				pmPriorityKey, pmPriority, false, options);
		if (pmPriorityObj != null)
			setPmPriority(pmPriorityObj);
		// pmVersion
		PmVersion pmVersionObj = (PmVersion) readChild(xml, reader,
				pmVersionKey, pmVersion, false, options);
		if (pmVersionObj != null)
			setPmVersion(pmVersionObj);
		// pmIteration
		PmIteration pmIterationObj = (PmIteration) readChild(xml, reader,
				pmIterationKey, pmIteration, false, options);
		if (pmIterationObj != null)
			setPmIteration(pmIterationObj);
		// pmPhase
		PmPhase pmPhaseObj = (PmPhase) readChild(xml, reader, pmPhaseKey,
				pmPhase, false, options);
		if (pmPhaseObj != null)
			setPmPhase(pmPhaseObj);
		// pmDiscipline
		PmDiscipline pmDisciplineObj = (PmDiscipline) readChild(xml, reader,
				pmDisciplineKey, pmDiscipline, false, options);
		if (pmDisciplineObj != null)
			setPmDiscipline(pmDisciplineObj);
	}

	/**
	 * Returns true once a key is handled here, so callers know the value was taken; unknown keys
	 * go to the superclass.
	 */
	@Override
	public boolean setIntProperty(String propertyName, int value) {
		if (qualityScoreKey.equals(propertyName)) {
			setQualityScore(value);
			return true;
		}
		if (userIDLastNumericValueKey.equals(propertyName)) {
			setUserIDLastNumericValue(value);
			return true;
		}
		return super.setIntProperty(propertyName, value);
	}

	@Override
	public int getIntProperty(String propertyName) {
		// Only these two int fields are handled here; every other key is resolved by the
		// superclass.
		if (qualityScoreKey.equals(propertyName))
			return getQualityScore();
		if (userIDLastNumericValueKey.equals(propertyName))
			return getUserIDLastNumericValue();
		return super.getIntProperty(propertyName);
	}

	/**
	 * Gives a text view of scalar properties. Ints are rendered with String.valueOf, so an unset
	 * quality score reads as "-1". The documentation key returns the plain text, not the rich
	 * documentation or its HTML form.
	 */
	@Override
	public String getPropertyValue(String propertyName) {
		if (qualityScoreKey.equals(propertyName))
			return String.valueOf(getQualityScore());
		if (qualityReasonKey.equals(propertyName))
			return getQualityReason();
		if (documentationKey.equals(propertyName))
			return getPlainDocumentation();
		if (transitFromKey.equals(propertyName))
			return getTransitFrom();
		if (transitToKey.equals(propertyName))
			return getTransitTo();
		if (pmAuthorKey.equals(propertyName))
			return getPmAuthor();
		if (pmCreateDateTimeKey.equals(propertyName))
			return getPmCreateDateTime();
		if (pmLastModifiedKey.equals(propertyName))
			return getPmLastModified();
		if (userIDKey.equals(propertyName))
			return getUserID();
		if (userIDLastNumericValueKey.equals(propertyName))
			return String.valueOf(getUserIDLastNumericValue());
		return super.getPropertyValue(propertyName);
	}

	/**
	 * For the documentation key this sets the plain text. setStringPropertyB is the route that
	 * sets the rich documentation under the same key.
	 */
	@Override
	public boolean setStringProperty(String propertyName, String value) {
		if (qualityReasonKey.equals(propertyName)) {
			setQualityReason(value);
			return true;
		}
		if (documentationKey.equals(propertyName)) {
			setPlainDocumentation(value);
			return true;
		}
		if (transitFromKey.equals(propertyName)) {
			setTransitFrom(value);
			return true;
		}
		if (transitToKey.equals(propertyName)) {
			setTransitTo(value);
			return true;
		}
		if (pmAuthorKey.equals(propertyName)) {
			setPmAuthor(value);
			return true;
		}
		if (pmCreateDateTimeKey.equals(propertyName)) {
			setPmCreateDateTime(value);
			return true;
		}
		if (pmLastModifiedKey.equals(propertyName)) {
			setPmLastModified(value);
			return true;
		}
		if (userIDKey.equals(propertyName)) {
			setUserID(value);
			return true;
		}
		return super.setStringProperty(propertyName, value);
	}

	/**
	 * Wraps the given reference in a new typed list, so it must be an ElementList3 or the cast
	 * throws ClassCastException; null clears the collection. The setter call then fires events and
	 * rewires listeners as described at setComments.
	 */
	@Override
	public boolean setCollectionProperty(String propertyName,
			ElementReference reference) {
		if (commentsKey.equals(propertyName)) {
			setComments(
					reference == null ? null : new CommentList(
							(ElementList3) reference));
			return true;
		}
		if (voicesKey.equals(propertyName)) {
			setVoices(reference == null ? null : new VoiceList(
					(ElementList3) reference));
			return true;
		}
		if (referencesKey.equals(propertyName)) {
			setReferences(reference == null ? null : new ReferenceList(
					(ElementList3) reference));
			return true;
		}
		if (analysisRelationshipAddressesKey.equals(propertyName)) {
			setAnalysisRelationshipAddresses(reference == null ? null
					: new CategoryList((ElementList3) reference));
			return true;
		}
		return super.setCollectionProperty(propertyName, reference);
	}

	/**
	 * Goes through the public getters, which create an empty list when none exists. For these four
	 * keys the result is therefore never null, and reading may install a new list as a side
	 * effect.
	 */
	@Override
	public ElementReference getCollectionProperty(String propertyName) {
		if (commentsKey.equals(propertyName))
			return getComments();
		if (voicesKey.equals(propertyName))
			return getVoices();
		if (referencesKey.equals(propertyName))
			return getReferences();
		if (analysisRelationshipAddressesKey.equals(propertyName))
			return getAnalysisRelationshipAddresses();
		return super.getCollectionProperty(propertyName);
	}

	/**
	 * Behaves like setCollectionProperty: the given reference replaces the whole collection rather
	 * than being merged into the existing one.
	 */
	@Override
	public boolean addCollectionProperty(String propertyName,
			ElementReference reference) {
		if (commentsKey.equals(propertyName)) {
			setComments(
					reference == null ? null : new CommentList(
							(ElementList3) reference));
			return true;
		}
		if (voicesKey.equals(propertyName)) {
			setVoices(reference == null ? null : new VoiceList(
					(ElementList3) reference));
			return true;
		}
		if (referencesKey.equals(propertyName)) {
			setReferences(reference == null ? null : new ReferenceList(
					(ElementList3) reference));
			return true;
		}
		if (analysisRelationshipAddressesKey.equals(propertyName)) {
			setAnalysisRelationshipAddresses(reference == null ? null
					: new CategoryList((ElementList3) reference));
			return true;
		}
		return super.addCollectionProperty(propertyName, reference);
	}

	/**
	 * Same lookup as getCollectionProperty, including the lazy creation of an empty list.
	 */
	@Override
	public ElementReference getListProperty(String propertyName) {
		if (commentsKey.equals(propertyName))
			return getComments();
		if (voicesKey.equals(propertyName))
			return getVoices();
		if (referencesKey.equals(propertyName))
			return getReferences();
		if (analysisRelationshipAddressesKey.equals(propertyName))
			return getAnalysisRelationshipAddresses();
		return super.getListProperty(propertyName);
	}

	/**
	 * Stores the element factory for the matching collection key and returns early, so the
	 * superclass does not also receive it. getProperty later hands the stored factory to its
	 * ElementCommand descriptor.
	 */
	@Override
	public void onChange(String propertyName, ElementFactory5 type) {
		if (commentsKey.equals(propertyName)) {
			commentsType = type;
			return;
		}
		if (voicesKey.equals(propertyName)) {
			voicesType = type;
			return;
		}
		if (referencesKey.equals(propertyName)) {
			referencesType = type;
			return;
		}
		if (analysisRelationshipAddressesKey.equals(propertyName)) {
			analysisRelationshipAddressesType = type;
			return;
		}
		super.onChange(propertyName, type);
	}

	/**
	 * Returns true as soon as any element in any of the four collections is owned by a diagram. It
	 * checks analysis addresses, references, voices and comments in that order, then defers to the
	 * superclass. It reads the fields directly rather than through the getters, so it never
	 * creates empty lists. Each element is cast to ModelElement35, so a list holding another type
	 * throws ClassCastException.
	 */
	@Override
	protected boolean isLocalOnly() {
		if (analysisRelationshipAddresses != null) {
			Iterator iterator = analysisRelationshipAddresses.iterator();
			while (iterator.hasNext())
				if (((ModelElement35) iterator.next()).isOwnedByDiagram())
					return true;
		}
		if (references != null) {
			Iterator iterator = references.iterator();
			while (iterator.hasNext())
				if (((ModelElement35) iterator.next()).isOwnedByDiagram())
					return true;
		}
		if (voices != null) {
			Iterator iterator = voices.iterator();
			while (iterator.hasNext())
				if (((ModelElement35) iterator.next()).isOwnedByDiagram())
					return true;
		}
		if (comments != null) {
			Iterator iterator = comments.iterator();
			while (iterator.hasNext())
				if (((ModelElement35) iterator.next()).isOwnedByDiagram())
					return true;
		}
		return super.isLocalOnly();
	}

	/**
	 * Sets the rich documentation for the documentation key; compare setStringProperty, which sets
	 * the plain text.
	 */
	@Override
	public boolean setStringPropertyB(String propertyName, String value) {
		if (documentationKey.equals(propertyName)) {
			setDocumentation(value);
			return true;
		}
		return super.setStringPropertyB(propertyName, value);
	}

	/**
	 * The convert flag is passed on as heavyDuty, so true yields the HTML form of the plain text
	 * when no rich documentation is set.
	 */
	@Override
	public String getStringPropertyFlag(String propertyName, boolean convert) {
		if (documentationKey.equals(propertyName))
			return resolveDocumentation(convert);
		return super.getStringPropertyFlag(propertyName, convert);
	}

	/**
	 * Casts the value to the enum type for the key. A value of another type throws
	 * ClassCastException, while null is accepted and clears the value.
	 */
	@Override
	public boolean setElementProperty(String propertyName, ModelNode2 value) {
		if (pmStatusKey.equals(propertyName)) {
			setPmStatus((PmStatus) value);
			return true;
		}
		if (pmDifficultyKey.equals(propertyName)) {
			setPmDifficulty((PmDifficulty) value);
			return true;
		}
		if (pmPriorityKey.equals(propertyName)) {
			setPmPriority((PmPriority) value);
			return true;
		}
		if (pmVersionKey.equals(propertyName)) {
			setPmVersion((PmVersion) value);
			return true;
		}
		if (pmIterationKey.equals(propertyName)) {
			setPmIteration((PmIteration) value);
			return true;
		}
		if (pmPhaseKey.equals(propertyName)) {
			setPmPhase((PmPhase) value);
			return true;
		}
		if (pmDisciplineKey.equals(propertyName)) {
			setPmDiscipline((PmDiscipline) value);
			return true;
		}
		return super.setElementProperty(propertyName, value);
	}

	/**
	 * May return null, since the enum values start unset and are never created lazily.
	 */
	@Override
	public ModelNode2 getElementProperty(String propertyName) {
		if (pmStatusKey.equals(propertyName))
			return getPmStatus();
		if (pmDifficultyKey.equals(propertyName))
			return getPmDifficulty();
		if (pmPriorityKey.equals(propertyName))
			return getPmPriority();
		if (pmVersionKey.equals(propertyName))
			return getPmVersion();
		if (pmIterationKey.equals(propertyName))
			return getPmIteration();
		if (pmPhaseKey.equals(propertyName))
			return getPmPhase();
		if (pmDisciplineKey.equals(propertyName))
			return getPmDiscipline();
		return super.getElementProperty(propertyName);
	}

	/**
	 * Skips the update when the new reason is the same reference or equal by value. Traced: old
	 * null and new "x" fires; old "x" and new null fires because "x".equals(null) is false; old
	 * "x" and a distinct "x" instance does not fire. The other string setters use the same test.
	 */
	public void setQualityReason(String qualityReason) {
		if (this.qualityReason != qualityReason
				&& (this.qualityReason == null || !this.qualityReason
						.equals(qualityReason))) {
			String qualityReasonOld = this.qualityReason;
			this.qualityReason = qualityReason;
			commitChange();
			fireChange(qualityReasonKey, qualityReasonOld, qualityReason);
			registerChange();
		}
	}

	public String getQualityReason() {
		return qualityReason;
	}

	/**
	 * This one-argument form always counts as a local change and so fires events. ensureComments
	 * uses the two-argument form with false to create the list without them.
	 */
	public void setComments(CommentList comments) {
		setComments(comments, true);
	}

	/**
	 * Never returns null, because a missing list is created on first read without firing a change
	 * event.
	 */
	public CommentList getComments() {
		return ensureComments(true);
	}

	/**
	 * Replaces the comments list and moves the reference bookkeeping from the old list's elements
	 * to the new list's. The field is assigned before the old list is released. When localChange
	 * is true, the events fire only after the new list is attached, so listeners see the finished
	 * state.
	 */
	public void setComments(CommentList commentsObj, boolean localChange) {
		CommentList old = comments;
		comments = commentsObj;
		// Old elements are unhooked only if a listener exists, since one is created only when
		// elements were attached.
		if (old != null) {
			if (commentsListener != null) {
				ModelNode2[] objs = old.getElements();
				int count = objs == null ? 0 : objs.length;
				for (int i = 0; i < count; i++)
					objs[i].removeReferencedBy(commentsListener);
			}
			old.release();
		}
		// A null list drops the listener, so a later list gets a fresh one from
		// getReferenceProperty.
		if (commentsObj != null) {
			ModelNode2[] objs = commentsObj.getElements();
			int count = objs == null ? 0 : objs.length;
			// The listener is fetched only when there is at least one element. An empty list
			// leaves it unset, and the loop below then does nothing.
			if ((count > 0) && (commentsListener == null))
				commentsListener = getReferenceProperty(commentsKey);
			for (int i = 0; i < count; i++) {
				objs[i].addReferencedBy(commentsListener);
				ChangeTracker ct = objs[i].getChangeTracker();
				// For an element that has a change tracker, its subscriptions are captured, the
				// element is unregistered and the same tracker is set on it again. The captured
				// subscriptions are then reinstated in the finally block, so they come back even
				// if unregister or setChangeTracker throws. If capturing itself throws, subs stays
				// null and nothing is restored.
				if (ct != null) {
					// re-register the node with its tracker, restoring its subscriptions afterwards
					Subscription[] subs = null;
					try {
						subs = objs[i].getModelViewArray();
						ct.unregister(objs[i], false);
						objs[i].setChangeTracker(ct);
					} finally {
						if (subs != null) {
							// Clears whatever views are present after re-registration, then
							// re-adds exactly the captured set.
							objs[i].clearViewsNoCheck();
							for (int sn = 0; sn < subs.length; sn++)
								objs[i].addModelView(subs[sn]);
						}
					}
				}
			} // for
			// After the loop, the list itself is linked to this owner under the comments key.
			commentsObj.attach(this, commentsKey, true);
		} else
			commentsListener = null;
		if (localChange) {
			commitChange();
			fireChange(commentsKey, old, commentsObj);
			registerChange();
		}
	}

	/**
	 * With forceCreate false this is a plain read that may return null. With true, a missing list
	 * is created through setComments with localChange false, so no events fire.
	 */
	protected CommentList ensureComments(boolean forceCreate) {
		if (forceCreate && (comments == null))
			setComments(new CommentList(), false);
		return comments;
	}

	/**
	 * After the documentation event and registerChange, also fires a boolean htmlDocumentation
	 * notification from false to true, so observers of the HTML form are told it may differ now.
	 */
	public void setDocumentation(String documentation) {
		if (this.documentation != documentation
				&& (this.documentation == null || !this.documentation
						.equals(documentation))) {
			String documentationOld = this.documentation;
			this.documentation = documentation;
			commitChange();
			fireChange(documentationKey, documentationOld, documentation);
			registerChange();
			fireBoolChange("htmlDocumentation", false, true);
		}
	}

	public String getHtmlDocumentation() {
		return resolveDocumentation(true);
	}

	/**
	 * Non-null rich documentation always wins, even when empty. Otherwise heavyDuty chooses
	 * between the plain text converted by TextUtils.toHtml and the plain text as is. In the
	 * default state, with documentation null and plain text "", a call with heavyDuty false
	 * returns "".
	 */
	public String resolveDocumentation(boolean heavyDuty) {
		if (documentation != null)
			return documentation;

		if (heavyDuty)
			return TextUtils.toHtml(plainDocumentation);

		return plainDocumentation;
	}

	/**
	 * Fires under documentationKey, the same key setDocumentation uses, so listeners cannot tell
	 * the two apart by key. The htmlDocumentation notification follows here as well.
	 */
	public void setPlainDocumentation(String plainDocumentation) {
		if (this.plainDocumentation != plainDocumentation
				&& (this.plainDocumentation == null || !this.plainDocumentation
						.equals(plainDocumentation))) {
			String plainDocumentationOld = this.plainDocumentation;
			this.plainDocumentation = plainDocumentation;
			commitChange();
			fireChange(documentationKey, plainDocumentationOld,
					plainDocumentation);
			registerChange();
			fireBoolChange("htmlDocumentation", false, true);
		}
	}

	public String getPlainDocumentation() {
		return plainDocumentation;
	}

	/**
	 * Counts as a local change, so events fire; ensureVoices uses the silent form.
	 */
	public void setVoices(VoiceList voices) {
		setVoices(voices, true);
	}

	/**
	 * Never returns null: a missing list is created on first read, without events.
	 */
	public VoiceList getVoices() {
		return ensureVoices(true);
	}

	/**
	 * Same replacement sequence as setComments, applied to voices and voicesListener: unhook and
	 * release the old list, hook and re-register each new element, attach the list, then fire
	 * events if localChange is true.
	 */
	public void setVoices(VoiceList voicesObj, boolean localChange) {
		VoiceList old = voices;
		voices = voicesObj;
		if (old != null) {
			if (voicesListener != null) {
				ModelNode2[] objs = old.getElements();
				int count = objs == null ? 0 : objs.length;
				for (int i = 0; i < count; i++)
					objs[i].removeReferencedBy(voicesListener);
			}
			old.release();
		}
		if (voicesObj != null) {
			ModelNode2[] objs = voicesObj.getElements();
			int count = objs == null ? 0 : objs.length;
			if ((count > 0) && (voicesListener == null))
				voicesListener = getReferenceProperty(voicesKey);
			for (int i = 0; i < count; i++) {
				objs[i].addReferencedBy(voicesListener);
				ChangeTracker ct = objs[i].getChangeTracker();
				if (ct != null) {
					// re-register the node with its tracker, restoring its subscriptions afterwards
					Subscription[] subs = null;
					try {
						subs = objs[i].getModelViewArray();
						ct.unregister(objs[i], false);
						objs[i].setChangeTracker(ct);
					} finally {
						if (subs != null) {
							objs[i].clearViewsNoCheck();
							for (int sn = 0; sn < subs.length; sn++)
								objs[i].addModelView(subs[sn]);
						}
					}
				}
			} // for
			voicesObj.attach(this, voicesKey, true);
		} else
			voicesListener = null;
		if (localChange) {
			commitChange();
			fireChange(voicesKey, old, voicesObj);
			registerChange();
		}
	}

	/**
	 * forceCreate true installs an empty list silently; false may return null.
	 */
	protected VoiceList ensureVoices(boolean forceCreate) {
		if (forceCreate && (voices == null))
			setVoices(new VoiceList(), false);
		return voices;
	}

	/**
	 * Counts as a local change, so events fire.
	 */
	public void setReferences(ReferenceList references) {
		setReferences(references, true);
	}

	/**
	 * Never returns null, for the same reason as getComments.
	 */
	public ReferenceList getReferences() {
		return ensureReferences(true);
	}

	/**
	 * Same replacement sequence as setComments, applied to references and referencesListener.
	 */
	public void setReferences(ReferenceList referencesObj, boolean localChange) {
		ReferenceList old = references;
		references = referencesObj;
		if (old != null) {
			if (referencesListener != null) {
				ModelNode2[] objs = old.getElements();
				int count = objs == null ? 0 : objs.length;
				for (int i = 0; i < count; i++)
					objs[i].removeReferencedBy(referencesListener);
			}
			old.release();
		}
		if (referencesObj != null) {
			ModelNode2[] objs = referencesObj.getElements();
			int count = objs == null ? 0 : objs.length;
			if ((count > 0) && (referencesListener == null))
				referencesListener = getReferenceProperty(referencesKey);
			for (int i = 0; i < count; i++) {
				objs[i].addReferencedBy(referencesListener);
				ChangeTracker ct = objs[i].getChangeTracker();
				if (ct != null) {
					// re-register the node with its tracker, restoring its subscriptions afterwards
					Subscription[] subs = null;
					try {
						subs = objs[i].getModelViewArray();
						ct.unregister(objs[i], false);
						objs[i].setChangeTracker(ct);
					} finally {
						if (subs != null) {
							objs[i].clearViewsNoCheck();
							for (int sn = 0; sn < subs.length; sn++)
								objs[i].addModelView(subs[sn]);
						}
					}
				}
			} // for
			referencesObj.attach(this, referencesKey, true);
		} else
			referencesListener = null;
		if (localChange) {
			commitChange();
			fireChange(referencesKey, old, referencesObj);
			registerChange();
		}
	}

	/**
	 * forceCreate true installs an empty list silently; false may return null.
	 */
	protected ReferenceList ensureReferences(boolean forceCreate) {
		if (forceCreate && (references == null))
			setReferences(new ReferenceList(), false);
		return references;
	}

	public void setTransitFrom(String transitFrom) {
		if (this.transitFrom != transitFrom
				&& (this.transitFrom == null || !this.transitFrom
						.equals(transitFrom))) {
			String transitFromOld = this.transitFrom;
			this.transitFrom = transitFrom;
			commitChange();
			fireChange(transitFromKey, transitFromOld, transitFrom);
			registerChange();
		}
	}

	public String getTransitFrom() {
		return transitFrom;
	}

	public void setTransitTo(String transitTo) {
		if (this.transitTo != transitTo
				&& (this.transitTo == null || !this.transitTo
						.equals(transitTo))) {
			String transitToOld = this.transitTo;
			this.transitTo = transitTo;
			commitChange();
			fireChange(transitToKey, transitToOld, transitTo);
			registerChange();
		}
	}

	public String getTransitTo() {
		return transitTo;
	}

	/**
	 * Compares by identity only, so an equal but distinct object counts as a change. Events fire
	 * first. Then the shared PmListener is removed from the old value and added to the new one,
	 * being created on first use. It is dropped when the new value is null, so the next assignment
	 * builds a fresh one.
	 */
	public void setPmStatus(PmStatus pmStatus) {
		if (this.pmStatus != pmStatus) {
			PmStatus pmStatusOld = this.pmStatus;
			this.pmStatus = pmStatus;
			commitChange();
			fireChange(pmStatusKey, pmStatusOld, pmStatus);
			registerChange();
			if (pmStatusOld != null)
				pmStatusOld.removeReferencedBy(pmStatusListener);
			if (pmStatus != null) {
				if (pmStatusListener == null)
					pmStatusListener = new PmListener(this, pmStatusKey);
				pmStatus.addReferencedBy(pmStatusListener);
			} else
				pmStatusListener = null;
		}
	}

	public PmStatus getPmStatus() {
		return pmStatus;
	}

	/**
	 * Same identity check and listener handling as setPmStatus.
	 */
	public void setPmDifficulty(PmDifficulty pmDifficulty) {
		if (this.pmDifficulty != pmDifficulty) {
			PmDifficulty pmDifficultyOld = this.pmDifficulty;
			this.pmDifficulty = pmDifficulty;
			commitChange();
			fireChange(pmDifficultyKey, pmDifficultyOld, pmDifficulty);
			registerChange();
			if (pmDifficultyOld != null)
				pmDifficultyOld.removeReferencedBy(pmDifficultyListener);
			if (pmDifficulty != null) {
				if (pmDifficultyListener == null)
					pmDifficultyListener = new PmListener(this, pmDifficultyKey);
				pmDifficulty.addReferencedBy(pmDifficultyListener);
			} else
				pmDifficultyListener = null;
		}
	}

	public PmDifficulty getPmDifficulty() {
		return pmDifficulty;
	}

	/**
	 * Same identity check and listener handling as setPmStatus.
	 */
	public void setPmPriority(PmPriority pmPriority) {
		if (this.pmPriority != pmPriority) {
			PmPriority pmPriorityOld = this.pmPriority;
			this.pmPriority = pmPriority;
			commitChange();
			fireChange(pmPriorityKey, pmPriorityOld, pmPriority);
			registerChange();
			if (pmPriorityOld != null)
				pmPriorityOld.removeReferencedBy(pmPriorityListener);
			if (pmPriority != null) {
				if (pmPriorityListener == null)
					pmPriorityListener = new PmListener(this, pmPriorityKey);
				pmPriority.addReferencedBy(pmPriorityListener);
			} else
				pmPriorityListener = null;
		}
	}

	public PmPriority getPmPriority() {
		return pmPriority;
	}

	/**
	 * Same identity check and listener handling as setPmStatus.
	 */
	public void setPmVersion(PmVersion pmVersion) {
		if (this.pmVersion != pmVersion) {
			PmVersion pmVersionOld = this.pmVersion;
			this.pmVersion = pmVersion;
			commitChange();
			fireChange(pmVersionKey, pmVersionOld, pmVersion);
			registerChange();
			if (pmVersionOld != null)
				pmVersionOld.removeReferencedBy(pmVersionListener);
			if (pmVersion != null) {
				if (pmVersionListener == null)
					pmVersionListener = new PmListener(this, pmVersionKey);
				pmVersion.addReferencedBy(pmVersionListener);
			} else
				pmVersionListener = null;
		}
	}

	public PmVersion getPmVersion() {
		return pmVersion;
	}

	/**
	 * Same identity check and listener handling as setPmStatus.
	 */
	public void setPmIteration(PmIteration pmIteration) {
		if (this.pmIteration != pmIteration) {
			PmIteration pmIterationOld = this.pmIteration;
			this.pmIteration = pmIteration;
			commitChange();
			fireChange(pmIterationKey, pmIterationOld, pmIteration);
			registerChange();
			if (pmIterationOld != null)
				pmIterationOld.removeReferencedBy(pmIterationListener);
			if (pmIteration != null) {
				if (pmIterationListener == null)
					pmIterationListener = new PmListener(this, pmIterationKey);
				pmIteration.addReferencedBy(pmIterationListener);
			} else
				pmIterationListener = null;
		}
	}

	public PmIteration getPmIteration() {
		return pmIteration;
	}

	/**
	 * Same identity check and listener handling as setPmStatus.
	 */
	public void setPmPhase(PmPhase pmPhase) {
		if (this.pmPhase != pmPhase) {
			PmPhase pmPhaseOld = this.pmPhase;
			this.pmPhase = pmPhase;
			commitChange();
			fireChange(pmPhaseKey, pmPhaseOld, pmPhase);
			registerChange();
			if (pmPhaseOld != null)
				pmPhaseOld.removeReferencedBy(pmPhaseListener);
			if (pmPhase != null) {
				if (pmPhaseListener == null)
					pmPhaseListener = new PmListener(this, pmPhaseKey);
				pmPhase.addReferencedBy(pmPhaseListener);
			} else
				pmPhaseListener = null;
		}
	}

	public PmPhase getPmPhase() {
		return pmPhase;
	}

	/**
	 * Same identity check and listener handling as setPmStatus.
	 */
	public void setPmDiscipline(PmDiscipline pmDiscipline) {
		if (this.pmDiscipline != pmDiscipline) {
			PmDiscipline pmDisciplineOld = this.pmDiscipline;
			this.pmDiscipline = pmDiscipline;
			commitChange();
			fireChange(pmDisciplineKey, pmDisciplineOld, pmDiscipline);
			registerChange();
			if (pmDisciplineOld != null)
				pmDisciplineOld.removeReferencedBy(pmDisciplineListener);
			if (pmDiscipline != null) {
				if (pmDisciplineListener == null)
					pmDisciplineListener = new PmListener(this, pmDisciplineKey);
				pmDiscipline.addReferencedBy(pmDisciplineListener);
			} else
				pmDisciplineListener = null;
		}
	}

	public PmDiscipline getPmDiscipline() {
		return pmDiscipline;
	}

	/**
	 * Loading may pass null here when the saved entry is missing, which replaces the default
	 * author set at construction.
	 */
	public void setPmAuthor(String pmAuthor) {
		if (this.pmAuthor != pmAuthor
				&& (this.pmAuthor == null || !this.pmAuthor.equals(pmAuthor))) {
			String pmAuthorOld = this.pmAuthor;
			this.pmAuthor = pmAuthor;
			commitChange();
			fireChange(pmAuthorKey, pmAuthorOld, pmAuthor);
			registerChange();
		}
	}

	public String getPmAuthor() {
		return pmAuthor;
	}

	/**
	 * Loading may pass null here when the saved entry is missing, which replaces the creation time
	 * set at construction.
	 */
	public void setPmCreateDateTime(String pmCreateDateTime) {
		if (this.pmCreateDateTime != pmCreateDateTime
				&& (this.pmCreateDateTime == null || !this.pmCreateDateTime
						.equals(pmCreateDateTime))) {
			String pmCreateDateTimeOld = this.pmCreateDateTime;
			this.pmCreateDateTime = pmCreateDateTime;
			commitChange();
			fireChange(pmCreateDateTimeKey, pmCreateDateTimeOld,
					pmCreateDateTime);
			registerChange();
		}
	}

	public String getPmCreateDateTime() {
		return pmCreateDateTime;
	}

	/**
	 * Uses the same equality test as the other string setters, then commits the change and fires
	 * the event.
	 */
	public void setPmLastModified(String pmLastModified) {
		if (this.pmLastModified != pmLastModified
				&& (this.pmLastModified == null || !this.pmLastModified
						.equals(pmLastModified))) {
			String pmLastModifiedOld = this.pmLastModified;
			this.pmLastModified = pmLastModified;
			commitChange();
			fireChange(pmLastModifiedKey, pmLastModifiedOld, pmLastModified);
		}
	}

	public String getPmLastModified() {
		return pmLastModified;
	}

	/**
	 * After the usual commit, event and registration, asks ElementIdManager to refresh this
	 * element. The call runs only once the new ID is stored, and an equal ID skips it entirely.
	 */
	public void setUserID(String userID) {
		if (this.userID != userID
				&& (this.userID == null || !this.userID.equals(userID))) {
			String userIDOld = this.userID;
			this.userID = userID;
			commitChange();
			fireChange(userIDKey, userIDOld, userID);
			registerChange();

			ElementIdManager.getInstance().refreshElement(this);
		}
	}

	public String getUserID() {
		return userID;
	}

	/**
	 * Compares by value. Zero is the saved default, so resetting to 0 drops the entry from the
	 * next save.
	 */
	public void setUserIDLastNumericValue(int userIDLastNumericValue) {
		if (this.userIDLastNumericValue != userIDLastNumericValue) {
			int userIDLastNumericValueOld = this.userIDLastNumericValue;
			this.userIDLastNumericValue = userIDLastNumericValue;
			commitChange();
			fireIntChange(userIDLastNumericValueKey, userIDLastNumericValueOld,
					userIDLastNumericValue);
			registerChange();
		}
	}

	public int getUserIDLastNumericValue() {
		return userIDLastNumericValue;
	}

	/**
	 * Counts as a local change, so events fire.
	 */
	public void setAnalysisRelationshipAddresses(
			CategoryList analysisRelationshipAddresses) {
		setAnalysisRelationshipAddresses(analysisRelationshipAddresses, true);
	}

	/**
	 * Never returns null, for the same reason as getComments.
	 */
	public CategoryList getAnalysisRelationshipAddresses() {
		return ensureAnalysisRelationshipAddresses(true);
	}

	/**
	 * Same replacement sequence as setComments, applied to analysisRelationshipAddresses and its
	 * listener. isLocalOnly later scans these elements for diagram ownership.
	 */
	public void setAnalysisRelationshipAddresses(
			CategoryList analysisRelationshipAddressesObj, boolean localChange) {
		CategoryList old = analysisRelationshipAddresses;
		analysisRelationshipAddresses = analysisRelationshipAddressesObj;
		if (old != null) {
			if (analysisRelationshipAddressesListener != null) {
				ModelNode2[] objs = old.getElements();
				int count = objs == null ? 0 : objs.length;
				for (int i = 0; i < count; i++)
					objs[i].removeReferencedBy(analysisRelationshipAddressesListener);
			}
			old.release();
		}
		if (analysisRelationshipAddressesObj != null) {
			ModelNode2[] objs = analysisRelationshipAddressesObj.getElements();
			int count = objs == null ? 0 : objs.length;
			if ((count > 0) && (analysisRelationshipAddressesListener == null))
				analysisRelationshipAddressesListener = getReferenceProperty(analysisRelationshipAddressesKey);
			for (int i = 0; i < count; i++) {
				objs[i].addReferencedBy(analysisRelationshipAddressesListener);
				ChangeTracker ct = objs[i].getChangeTracker();
				if (ct != null) {
					// re-register the node with its tracker, restoring its subscriptions afterwards
					Subscription[] subs = null;
					try {
						subs = objs[i].getModelViewArray();
						ct.unregister(objs[i], false);
						objs[i].setChangeTracker(ct);
					} finally {
						if (subs != null) {
							objs[i].clearViewsNoCheck();
							for (int sn = 0; sn < subs.length; sn++)
								objs[i].addModelView(subs[sn]);
						}
					}
				}
			} // for
			analysisRelationshipAddressesObj.attach(this,
					analysisRelationshipAddressesKey, true);
		} else
			analysisRelationshipAddressesListener = null;
		if (localChange) {
			commitChange();
			fireChange(analysisRelationshipAddressesKey, old,
					analysisRelationshipAddressesObj);
			registerChange();
		}
	}

	/**
	 * forceCreate true installs an empty list through the silent setter form; false may return
	 * null.
	 */
	protected CategoryList ensureAnalysisRelationshipAddresses(
			boolean forceCreate) {
		if (forceCreate && (analysisRelationshipAddresses == null))
			setAnalysisRelationshipAddresses(new CategoryList(), false);
		return analysisRelationshipAddresses;
	}

}
