/*
 * Link is a model element that holds a fixed set of named properties: a quality score and reason,
 * documentation in two forms, three element lists (comments, voices, references), transit strings,
 * seven single element references, author and timestamp strings, a user id and a link id. Each
 * property has a string key, and the key-dispatching methods (getProperty, the typed set and get
 * property methods, getPropertyValue) route a key to the typed getter or setter, passing any
 * unmatched key to the superclass. Most setters act only on a real change and then call
 * commitChange, fire a change event and call registerChange. buildSaveStateInner writes the
 * non-default values to an XmlElement. Loading runs in two passes: loadChildren restores the
 * scalars and lists, then loadExtras restores the single element references.
 */
package app.model;

import java.io.IOException;
import java.util.Iterator;

/**
 * Each property is reachable in two ways: through its typed getter and setter, and through the
 * string-keyed dispatch methods. Those methods compare the key against the constants below in a
 * fixed order, and any key they do not match goes to the superclass.
 */
public class Link extends ModelElement35 implements v.IBPLinkResult {

	/**
		Predefined property key for the property qualityScore (normally an Integer)
	 */
	public static final String qualityScoreKey = "qualityScore";

	/**
		Predefined property key for the property qualityReason (normally a String)
	 */
	public static final String qualityReasonKey = "qualityReason";

	/**
		Predefined property key for the property comments (normally a CommentList)
	 */
	public static final String commentsKey = "comments";

	/**
		Predefined property key for the property documentation (normally a String)
	 */
	public static final String documentationKey = "documentation";

	/**
		Predefined property key for the property voices (normally a VoiceList)
	 */
	public static final String voicesKey = "voices";

	/**
		Predefined property key for the property references (normally a ReferenceList)
	 */
	public static final String referencesKey = "references";

	/**
		Predefined property key for the property transitFrom (normally a String)
	 */
	public static final String transitFromKey = "transitFrom";

	/**
		Predefined property key for the property transitTo (normally a String)
	 */
	public static final String transitToKey = "transitTo";

	/**
		Predefined property key for the property pmStatus (normally a PmStatus)
	 */
	public static final String pmStatusKey = "pmStatus";

	/**
		Predefined property key for the property pmDifficulty (normally a PmDifficulty)
	 */
	public static final String pmDifficultyKey = "pmDifficulty";

	/**
		Predefined property key for the property pmPriority (normally a PmPriority)
	 */
	public static final String pmPriorityKey = "pmPriority";

	/**
		Predefined property key for the property pmVersion (normally a PmVersion)
	 */
	public static final String pmVersionKey = "pmVersion";

	/**
		Predefined property key for the property pmIteration (normally a PmIteration)
	 */
	public static final String pmIterationKey = "pmIteration";

	/**
		Predefined property key for the property pmPhase (normally a PmPhase)
	 */
	public static final String pmPhaseKey = "pmPhase";

	/**
		Predefined property key for the property pmDiscipline (normally a PmDiscipline)
	 */
	public static final String pmDisciplineKey = "pmDiscipline";

	/**
		Predefined property key for the property pmAuthor (normally a String)
	 */
	public static final String pmAuthorKey = "pmAuthor";

	/**
		Predefined property key for the property pmCreateDateTime (normally a String)
	 */
	public static final String pmCreateDateTimeKey = "pmCreateDateTime";

	/**
		Predefined property key for the property pmLastModified (normally a String)
	 */
	public static final String pmLastModifiedKey = "pmLastModified";

	/**
		Predefined property key for the property userID (normally a String)
	 */
	public static final String userIdKey = "userID";

	/**
		Predefined property key for the property userIDLastNumericValue (normally a Integer)
	 */
	public static final String userIdLastNumericValueKey = "userIDLastNumericValue";

	/**
		Predefined property key for the property processRef (normally a BPSubProcess)
	 */
	public static final String processRefKey = "processRef";

	/**
		Predefined property key for the property linkId (normally a String)
	 */
	public static final String linkIdKey = "linkId";


	/**
	 * -1 means no score has been set: buildSaveStateInner skips the score while it equals -1, and
	 * the IntProperty descriptor uses -1 as its default, so a stored score of -1 never appears in
	 * saved state.
	 */
	private int qualityScore = -1;

	/**
	 * Null means no reason is set; it is then left out of saved state.
	 */
	private String qualityReason = null;

	/**
	 * Stays null until a list is set or getComments creates an empty one lazily; while it is null,
	 * no comments child is written on save.
	 */
	private CommentList comments = null;

	/**
	 * Created on first use by getReferenceProperty and registered on every element of the comments
	 * list; setComments resets it to null when the list is cleared.
	 */
	private ChangeListener2 commentsListener;

	/**
	 * Filled only by onChange for commentsKey and handed to the ElementCommand built in
	 * getProperty, so it is null until onChange has run for this key.
	 */
	private ElementFactory5 commentsStore;

	/**
	 * No initializer, so it starts as null; while it is non-null, resolveDocumentation returns it
	 * in preference to documentationPlain.
	 */
	private String documentation;

	/**
	 * Starts as the empty string, which buildSaveStateInner treats as absent; a null value,
	 * however, is written.
	 */
	private String documentationPlain = "";


	/**
	 * Same lifecycle as comments: null until set or lazily created by getVoices.
	 */
	private VoiceList voices = null;

	/**
	 * Lazily created for voicesKey and cleared when voices is set to null.
	 */
	private ChangeListener2 voicesListener;

	/**
	 * Set by onChange for voicesKey and used by the Voices descriptor.
	 */
	private ElementFactory5 voicesStore;

	/**
	 * Same lifecycle as comments and voices; getReferences creates an empty list on demand.
	 */
	private ReferenceList references = null;

	/**
	 * Lazily created for referencesKey; setReferences drops it when the list becomes null.
	 */
	private ChangeListener2 referencesListener;

	/**
	 * Set by onChange for referencesKey and passed to the References descriptor.
	 */
	private ElementFactory5 referencesStore;

	/**
	 * Plain string; null means unset and is not saved.
	 */
	private String transitFrom = null;

	private String transitTo = null;

	/**
	 * Each single element reference below is paired with a listener field; the listener exists
	 * only while the reference is non-null, because the setter creates it on demand and nulls it
	 * when the reference is cleared.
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
	 * Takes its initial value from the DefaultsProvider singleton when the object is constructed;
	 * buildSaveStateInner writes it without a null check.
	 */
	private String pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();

	/**
	 * Also filled from DefaultsProvider at construction, and also written on every save.
	 */
	private String pmCreateDateTime = DefaultsProvider.getInstance().getCreateDateTime();

	/**
	 * Null until set; saved only when non-null.
	 */
	private String pmLastModified = null;

	/**
	 * Changing it through setUserId also makes ElementIdManager refresh this element.
	 */
	private String userId = null;

	/**
	 * 0 is the unset value; buildSaveStateInner skips it and the IntProperty descriptor also
	 * defaults to 0.
	 */
	private int userIdLastNumericValue = 0;

	/**
	 * Loaded in the second pass, loadExtras, along with the Pm references.
	 */
	private BPSubProcess processRef = null;

	private ChangeListener2 processRefListener;

	/**
	 * Plain string; null means unset and is not saved.
	 */
	private String linkId = null;

	/**
	 * The superclass constructor runs first, and only then is the meta value set to "Link".
	 */
	public Link(ElementType type) {
		super(type);

		setMetaValue("Link");

	}

	/**
	 * Setting the value it already holds does nothing, so no event fires. Example: a change from
	 * -1 to 7 stores 7, commits, fires an int change with old value -1 and new value 7, then
	 * registers the change.
	 */
	public void setQualityScore(int newValue) {

		if (qualityScore != newValue) {
			int oldValue = qualityScore;
			qualityScore = newValue;
			commitChange();
			fireIntChange(qualityScoreKey, oldValue, newValue);
			registerChange();
		}

	}

	public int getQualityScore() {
		return qualityScore;
	}

	/**
		Invoked to create a PropertyDescriptor instance to describe a single logical
		property of this instance
	
		@param propDescKey
			the key representing the logical property type
	 */
	@Override public PropertyDescriptor getProperty(String propDescKey) {

		// A new descriptor is built on every call, never cached. For the scalar properties, the
		// final argument matches the field's initial value: -1 for qualityScore, null for the
		// plain strings, and 0 for userIdLastNumericValue.
		if (qualityScoreKey.equals(propDescKey)) {
			return new IntProperty(this, qualityScoreKey, "Quality Score",
				true, -1);
		}
		else if (qualityReasonKey.equals(propDescKey)) {
			return new StringProperty(this, qualityReasonKey, "Quality Reason",
				true, null);
		}
		else if (commentsKey.equals(propDescKey)) {
			// The list descriptors receive the current store field, which is null until onChange
			// has stored one for the same key.
			return new ElementCommand(this, commentsKey, "Comments",
				true, new String[] { "Comment" }, commentsStore);
		}
		else if (documentationKey.equals(propDescKey)) {
			// Documentation gets its own descriptor type. Its edits arrive through
			// setStringProperty and setStringPropertyB, which write to different fields.
			return new DocumentationProperty(this, documentationKey, "Documentation",
				true,
				null);
		}
		else if (voicesKey.equals(propDescKey)) {
			return new ElementCommand(this, voicesKey, "Voices",
				true, new String[] { "Voice" }, voicesStore);
		}
		else if (referencesKey.equals(propDescKey)) {
			return new ElementCommand(this, referencesKey, "References",
				true, new String[] { "Reference" }, referencesStore);
		}
		else if (transitFromKey.equals(propDescKey)) {
			return new StringProperty(this, transitFromKey, "Transit From",
				true, null);
		}
		else if (transitToKey.equals(propDescKey)) {
			return new StringProperty(this, transitToKey, "Transit To",
				true, null);
		}
		else if (pmStatusKey.equals(propDescKey)) {
			// The seven Pm references each use an EnumPropertyDescriptor whose one-element array
			// names the element type to offer.
			return new EnumPropertyDescriptor(this, pmStatusKey, "Pm Status",
				true,
				new String[] { "PMStatus" });
		}
		else if (pmDifficultyKey.equals(propDescKey)) {
			return new EnumPropertyDescriptor(this, pmDifficultyKey, "Pm Difficulty",
				true,
				new String[] { "PMDifficulty" });
		}
		else if (pmPriorityKey.equals(propDescKey)) {
			return new EnumPropertyDescriptor(this, pmPriorityKey, "Pm Priority",
				true,
				new String[] { "PMPriority" });
		}
		else if (pmVersionKey.equals(propDescKey)) {
			return new EnumPropertyDescriptor(this, pmVersionKey, "Pm Version",
				true,
				new String[] { "PMVersion" });
		}
		else if (pmIterationKey.equals(propDescKey)) {
			return new EnumPropertyDescriptor(this, pmIterationKey, "Pm Iteration",
				true,
				new String[] { "PMIteration" });
		}
		else if (pmPhaseKey.equals(propDescKey)) {
			return new EnumPropertyDescriptor(this, pmPhaseKey, "Pm Phase",
				true,
				new String[] { "PMPhase" });
		}
		else if (pmDisciplineKey.equals(propDescKey)) {
			return new EnumPropertyDescriptor(this, pmDisciplineKey, "Pm Discipline",
				true,
				new String[] { "PMDiscipline" });
		}
		else if (pmAuthorKey.equals(propDescKey)) {
			// DefaultsProvider is asked again each time this descriptor is built, so the default
			// comes from the provider's current answer, not from the value the field got at
			// construction.
			return new StringProperty(this, pmAuthorKey, "Pm Author",
				true, DefaultsProvider.getInstance().getDefaultAuthor());
		}
		else if (pmCreateDateTimeKey.equals(propDescKey)) {
			return new StringProperty(this, pmCreateDateTimeKey, "Pm Create Date Time", true,
				DefaultsProvider.getInstance().getCreateDateTime());
		}
		else if (pmLastModifiedKey.equals(propDescKey)) {
			return new StringProperty(this, pmLastModifiedKey, "Pm Last Modified",
				true, null);
		}
		else if (userIdKey.equals(propDescKey)) {
			return new StringProperty(this, userIdKey, "User ID",
				true, null);
		}
		else if (userIdLastNumericValueKey.equals(propDescKey)) {
			return new IntProperty(this, userIdLastNumericValueKey, "User IDLast Numeric Value", true,
				0);
		}
		else if (processRefKey.equals(propDescKey)) {
			// processRef uses the same descriptor kind as the Pm references, with BPSubProcess as
			// its type name.
			return new EnumPropertyDescriptor(this, processRefKey, "Process Ref",
				true,
				new String[] { "BPSubProcess" });
		}
		else if (linkIdKey.equals(propDescKey)) {
			return new StringProperty(this, linkIdKey, "Link Id",
				true, null);
		}
		else {
			// Keys from none of the branches above, including the superclass's own keys, are
			// resolved here.
			return super.getProperty(propDescKey);
		}
	}

	/**
		Returns the listener that tracks changes of the elements held by a list
		property, creating it on first use
	
		@param propDescKey
			the key representing the logical property type
	 */
	@Override public ChangeListener2 getReferenceProperty(String propDescKey) {

		// Each list key gets one CollectionListener, created on the first request and returned on
		// every later call until the matching setter resets the field to null.
		if (commentsKey.equals(propDescKey)) {

			if (commentsListener == null) {
				commentsListener = new CollectionListener(this, commentsKey);
			}

			return commentsListener;

		}
		else if (voicesKey.equals(propDescKey)) {

			if (voicesListener == null) {
				voicesListener = new CollectionListener(this, voicesKey);
			}

			return voicesListener;

		}
		else if (referencesKey.equals(propDescKey)) {

			if (referencesListener == null) {
				referencesListener = new CollectionListener(this, referencesKey);
			}

			return referencesListener;

		}
		// Keys other than the three list keys, including the single element references, are passed
		// to the superclass.
		return super.getReferenceProperty(propDescKey);
	}

	/**
		Builds a representation of the current state of this element as an
		XmlElement
	 */
	@Override protected XmlElement buildSaveStateInner(WriteContext wc) throws IOException {

		// The superclass writes its state first; this element then appends its own fields in a
		// fixed order, skipping each one that holds its unset value.
		XmlElement nestedState =
			super.buildSaveStateInner(wc);

		// Example: a score of 7 is written as qualityScoreKey = 7, while the unset value -1 writes
		// nothing.
		if (qualityScore != -1) {
			writeInt(nestedState,
				qualityScoreKey,
				qualityScore);
		}
		if (qualityReason != null) {
			writeString(nestedState,
				qualityReasonKey,
				qualityReason);
		}
		// Lists are written with the final flag true and single element references with false.
		// loadChildren and loadExtras pass the same flags to readChildren and readChild.
		if (comments != null) {
			writeChild(nestedState,
				wc,
				commentsKey,
				comments,
				true);
		}
		if (documentation != null) {
			writeString(nestedState,
				documentationKey,
				documentation);
		}
		// Written when the value is null or non-empty. For example, "" is skipped while "abc" and
		// null are both written. The literal key "documentation_plain" must match the one read in
		// loadChildren.
		if ((documentationPlain == null) || (!documentationPlain.equals(""))) {
			writeString(nestedState,
				"documentation_plain",
				documentationPlain);
		}
		if (voices != null) {
			writeChild(nestedState,
				wc,
				voicesKey,
				voices,
				true);
		}
		if (references != null) {
			writeChild(nestedState,
				wc,
				referencesKey,
				references,
				true);
		}
		if (transitFrom != null) {
			writeString(nestedState,
				transitFromKey,
				transitFrom);
		}
		if (transitTo != null) {
			writeString(nestedState,
				transitToKey,
				transitTo);
		}
		// Each Pm reference is written as a child element only when it is set; loadExtras reads
		// these entries back.
		if (pmStatus != null) {
			writeChild(nestedState,
				wc,
				pmStatusKey,
				pmStatus,
				false);
		}
		if (pmDifficulty != null) {
			writeChild(nestedState,
				wc,
				pmDifficultyKey,
				pmDifficulty,
				false);
		}
		if (pmPriority != null) {
			writeChild(nestedState,
				wc,
				pmPriorityKey,
				pmPriority,
				false);
		}
		if (pmVersion != null) {
			writeChild(nestedState,
				wc,
				pmVersionKey,
				pmVersion,
				false);
		}
		if (pmIteration != null) {
			writeChild(nestedState,
				wc,
				pmIterationKey,
				pmIteration,
				false);
		}
		if (pmPhase != null) {
			writeChild(nestedState,
				wc,
				pmPhaseKey,
				pmPhase,
				false);
		}
		if (pmDiscipline != null) {
			writeChild(nestedState,
				wc,
				pmDisciplineKey,
				pmDiscipline,
				false);
		}
		// Author and creation time are written unconditionally, unlike every other string here.
		writeString(nestedState,
			pmAuthorKey,
			pmAuthor);
		writeString(nestedState,
			pmCreateDateTimeKey,
			pmCreateDateTime);
		if (pmLastModified != null) {
			writeString(nestedState,
				pmLastModifiedKey,
				pmLastModified);
		}
		if (userId != null) {
			writeString(nestedState,
				userIdKey,
				userId);
		}
		// The unset value 0 is skipped, so a counter that was never advanced leaves no entry.
		if (userIdLastNumericValue != 0) {
			writeInt(nestedState,
				userIdLastNumericValueKey,
				userIdLastNumericValue);
		}
		// processRef is written like the Pm references, as a child element with the false flag.
		if (processRef != null) {
			writeChild(nestedState,
				wc,
				processRefKey,
				processRef,
				false);
		}
		if (linkId != null) {
			writeString(nestedState,
				linkIdKey,
				linkId);
		}

		// The same XmlElement the superclass returned, now extended with this element's fields.
		return nestedState;

	}

	/**
		First load pass: restores the attributes and the child lists of this
		element from its saved XML state
	 */
	@Override protected void loadChildren(XmlElement xml, ReadContext rc,
		ReadOptions ro)
		throws IOException, ParseException {

		// The superclass loads first. Each scalar read passes the current field as its default, so
		// when an attribute is missing the setter receives the same value and changes nothing.
		super.loadChildren(xml, rc, ro);

		// Example: with no qualityScore entry, readInt returns the current score, and
		// setQualityScore sees no change and fires nothing.
		setQualityScore(readInt(xml,
			qualityScoreKey, qualityScore));

		setQualityReason(readString(xml,
			qualityReasonKey, qualityReason));

		// A null default lets an absent comments entry be told apart from an empty one.
		ModelNode2 [] commentsChildren =
			readChildren(xml,
				rc,
				commentsKey,
				(ModelNode2 []) null,
				true, ro);

		// With no entry, the list is cleared through setComments, which releases any previous list
		// and fires a change.
		if (commentsChildren == null) {
			setComments((CommentList) null);
		}
		else {
			int commentsChildrenCount = commentsChildren.length;
			// The new list is installed through the setter before its elements are added, and add
			// then writes through the field the setter has just assigned.
			setComments(new CommentList());
			for (int i = 0; i < commentsChildrenCount; i++) {
				comments.add(commentsChildren[i]);
			}
		}

		// The documentation field and its plain form are read separately, each under its own key.
		setDocumentation(readString(xml,
			documentationKey, documentation));

		setDocumentationPlain(readString(xml,
			"documentation_plain", documentationPlain));

		// Voices follow the same absent-versus-present rule as comments.
		ModelNode2 [] voicesChildren =
			readChildren(xml,
				rc,
				voicesKey,
				(ModelNode2 []) null,
				true, ro);

		if (voicesChildren == null) {
			setVoices((VoiceList) null);
		}
		else {
			int voicesChildrenCount = voicesChildren.length;
			setVoices(new VoiceList());
			for (int i = 0; i < voicesChildrenCount; i++) {
				voices.add(voicesChildren[i]);
			}
		}

		// References follow the same rule as well.
		ModelNode2 [] referencesChildren =
			readChildren(xml,
				rc,
				referencesKey,
				(ModelNode2 []) null,
				true, ro);

		if (referencesChildren == null) {
			setReferences((ReferenceList) null);
		}
		else {
			int referencesChildrenCount = referencesChildren.length;
			setReferences(new ReferenceList());
			for (int i = 0; i < referencesChildrenCount; i++) {
				references.add(referencesChildren[i]);
			}
		}

		// The transit strings keep their current values when their attributes are missing.
		setTransitFrom(readString(xml,
			transitFromKey, transitFrom));

		setTransitTo(readString(xml,
			transitToKey, transitTo));

		// Unlike the other reads, the default here is null, so a file without an author entry sets
		// pmAuthor to null and replaces the constructor's default. pmCreateDateTime below works
		// the same way.
		setPmAuthor(readString(xml,
			pmAuthorKey, (String) null));

		setPmCreateDateTime(readString(xml,
			pmCreateDateTimeKey, (String) null));

		setPmLastModified(readString(xml,
			pmLastModifiedKey, pmLastModified));

		setUserId(readString(xml,
			userIdKey, userId));

		// Missing entries leave the counter at its current value, which is 0 on a fresh element.
		setUserIdLastNumericValue(readInt(xml,
			userIdLastNumericValueKey, userIdLastNumericValue));

		setLinkId(readString(xml,
			linkIdKey, linkId));

	}

	/**
		Second load pass: restores the single element references of this element
		from its saved XML state
	 */
	@Override protected void loadExtras(XmlElement xml, ReadContext rc,
		ReadOptions ro)
		throws IOException, ParseException {

		// Second pass: the superclass runs first, then each single element reference is read with
		// the current value as the default.
		super.loadExtras(xml, rc, ro);

		PmStatus pmStatusChild =
			(PmStatus) readChild(xml,
				rc,
				pmStatusKey,
				pmStatus,
				false, ro);

		// The setter is called only for a non-null result, so this pass can set or replace a
		// reference but never clears one.
		if (pmStatusChild != null) {
			setPmStatus(pmStatusChild);
		}

		PmDifficulty pmDifficultyChild =
			(PmDifficulty) readChild(xml,
				rc,
				pmDifficultyKey,
				pmDifficulty,
				false, ro);

		if (pmDifficultyChild != null) {
			setPmDifficulty(pmDifficultyChild);
		}

		PmPriority pmPriorityChild =
			(PmPriority) readChild(xml,
				rc,
				pmPriorityKey,
				pmPriority,
				false, ro);

		if (pmPriorityChild != null) {
			setPmPriority(pmPriorityChild);
		}

		PmVersion pmVersionChild =
			(PmVersion) readChild(xml,
				rc,
				pmVersionKey,
				pmVersion,
				false, ro);

		if (pmVersionChild != null) {
			setPmVersion(pmVersionChild);
		}

		PmIteration pmIterationChild =
			(PmIteration) readChild(xml,
				rc,
				pmIterationKey,
				pmIteration,
				false, ro);

		if (pmIterationChild != null) {
			setPmIteration(pmIterationChild);
		}

		PmPhase pmPhaseChild =
			(PmPhase) readChild(xml,
				rc,
				pmPhaseKey,
				pmPhase,
				false, ro);

		if (pmPhaseChild != null) {
			setPmPhase(pmPhaseChild);
		}

		PmDiscipline pmDisciplineChild =
			(PmDiscipline) readChild(xml,
				rc,
				pmDisciplineKey,
				pmDiscipline,
				false, ro);

		if (pmDisciplineChild != null) {
			setPmDiscipline(pmDisciplineChild);
		}

		// The result is cast to BPSubProcess, so a stored child of another class would raise
		// ClassCastException here.
		BPSubProcess processRefChild =
			(BPSubProcess) readChild(xml,
				rc,
				processRefKey,
				processRef,
				false, ro);

		if (processRefChild != null) {
			setProcessRef(processRefChild);
		}

	}

	/**
		Invoked to set the value of a logical property of type int
	 */
	@Override public boolean setIntProperty(String propDescKey, int newValue) {

		// Returns true once a key is handled here; otherwise the superclass decides the result.
		if (qualityScoreKey.equals(propDescKey)) {
			setQualityScore(newValue);
			return true;
		}
		else if (userIdLastNumericValueKey.equals(propDescKey)) {
			setUserIdLastNumericValue(newValue);
			return true;
		}
		else {
			return super.setIntProperty(propDescKey, newValue);
		}
	}

	/**
		Invoked to retrieve the value of a logical property of type int
	 */
	@Override public int getIntProperty(String propDescKey) {

		// Only the two int properties are served here; every other key goes to the superclass.
		if (qualityScoreKey.equals(propDescKey)) {
			return getQualityScore();
		}
		else if (userIdLastNumericValueKey.equals(propDescKey)) {
			return getUserIdLastNumericValue();
		}
		else {
			return super.getIntProperty(propDescKey);
		}
	}

	/**
		Invoked to get a displayable value corresponding to the value of a named
		property
	
		@param propDescKey
			the key representing the logical property type
	 */
	@Override public String getPropertyValue(String propDescKey) {

		// The display value for documentation is the plain field, not the documentation field.
		// Ints become text through String.valueOf, so an unset score shows as "-1". Lists and
		// element references are left to the superclass.
		if (qualityScoreKey.equals(propDescKey)) {
			return String.valueOf(getQualityScore());
		}
		else if (qualityReasonKey.equals(propDescKey)) {
			return getQualityReason();
		}
		else if (documentationKey.equals(propDescKey)) {
			return getDocumentationPlain();
		}
		else if (transitFromKey.equals(propDescKey)) {
			return getTransitFrom();
		}
		else if (transitToKey.equals(propDescKey)) {
			return getTransitTo();
		}
		else if (pmAuthorKey.equals(propDescKey)) {
			return getPmAuthor();
		}
		else if (pmCreateDateTimeKey.equals(propDescKey)) {
			return getPmCreateDateTime();
		}
		else if (pmLastModifiedKey.equals(propDescKey)) {
			return getPmLastModified();
		}
		else if (userIdKey.equals(propDescKey)) {
			return getUserId();
		}
		else if (userIdLastNumericValueKey.equals(propDescKey)) {
			return String.valueOf(getUserIdLastNumericValue());
		}
		else if (linkIdKey.equals(propDescKey)) {
			return getLinkId();
		}
		else {
			return super.getPropertyValue(propDescKey);
		}
	}

	/**
		Invoked to set the value of a logical property of type String
	 */
	@Override public boolean setStringProperty(String propDescKey, String newValue) {

		// A documentation key sets the plain documentation here, whereas setStringPropertyB with
		// the same key sets the documentation field.
		if (qualityReasonKey.equals(propDescKey)) {
			setQualityReason(newValue);
			return true;
		}
		else if (documentationKey.equals(propDescKey)) {
			setDocumentationPlain(newValue);
			return true;
		}
		else if (transitFromKey.equals(propDescKey)) {
			setTransitFrom(newValue);
			return true;
		}
		else if (transitToKey.equals(propDescKey)) {
			setTransitTo(newValue);
			return true;
		}
		else if (pmAuthorKey.equals(propDescKey)) {
			setPmAuthor(newValue);
			return true;
		}
		else if (pmCreateDateTimeKey.equals(propDescKey)) {
			setPmCreateDateTime(newValue);
			return true;
		}
		else if (pmLastModifiedKey.equals(propDescKey)) {
			setPmLastModified(newValue);
			return true;
		}
		else if (userIdKey.equals(propDescKey)) {
			setUserId(newValue);
			return true;
		}
		else if (linkIdKey.equals(propDescKey)) {
			setLinkId(newValue);
			return true;
		}
		else {
			return super.setStringProperty(propDescKey, newValue);
		}
	}

	/**
		Invoked to set the value of a logical property of type ElementReference
		(Collection)
	 */
	@Override public boolean setCollectionProperty(String propDescKey, ElementReference newValue) {

		// A non-null value is cast to ElementList3 and copied into a new list of the matching
		// type; a value of any other class throws ClassCastException. Null clears the list.
		if (commentsKey.equals(propDescKey)) {
			setComments(newValue ==
				null ? null : new CommentList((ElementList3) newValue));
			return true;
		}
		else if (voicesKey.equals(propDescKey)) {
			setVoices(newValue ==
				null ? null : new VoiceList((ElementList3) newValue));
			return true;
		}
		else if (referencesKey.equals(propDescKey)) {
			setReferences(newValue ==
				null ? null : new ReferenceList((ElementList3) newValue));
			return true;
		}
		else {
			return super.setCollectionProperty(propDescKey, newValue);
		}
	}

	/**
		Invoked to retrieve the value of a logical property of type ElementReference
		(Collection)
	 */
	@Override public ElementReference getCollectionProperty(String propDescKey) {

		// These go through the lazy getters, so the result for the three list keys is never null,
		// and asking for an unset list creates and stores an empty one without firing an event.
		if (commentsKey.equals(propDescKey)) {
			return getComments();
		}
		else if (voicesKey.equals(propDescKey)) {
			return getVoices();
		}
		else if (referencesKey.equals(propDescKey)) {
			return getReferences();
		}
		else {
			return super.getCollectionProperty(propDescKey);
		}
	}

	/**
		Invoked to add the value of a logical property of type ElementReference
		(Collection)
	 */
	@Override public boolean addCollectionProperty(String propDescKey, ElementReference newValue) {

		// For the three list keys the body matches setCollectionProperty, so the existing list is
		// replaced rather than appended to.
		if (commentsKey.equals(propDescKey)) {
			setComments(newValue ==
				null ? null : new CommentList((ElementList3) newValue));
			return true;
		}
		else if (voicesKey.equals(propDescKey)) {
			setVoices(newValue ==
				null ? null : new VoiceList((ElementList3) newValue));
			return true;
		}
		else if (referencesKey.equals(propDescKey)) {
			setReferences(newValue ==
				null ? null : new ReferenceList((ElementList3) newValue));
			return true;
		}
		else {
			return super.addCollectionProperty(propDescKey, newValue);
		}
	}

	/**
		Invoked to retrieve the value of a logical property of type
		ElementReference (List)
	 */
	@Override public ElementReference getListProperty(String propDescKey) {

		// Same results as getCollectionProperty for these keys, including the lazy creation of an
		// empty list.
		if (commentsKey.equals(propDescKey)) {
			return getComments();
		}
		else if (voicesKey.equals(propDescKey)) {
			return getVoices();
		}
		else if (referencesKey.equals(propDescKey)) {
			return getReferences();
		}
		else {
			return super.getListProperty(propDescKey);
		}
	}

	/**
		Stores the list holder that the property descriptor of a list property uses
	 */
	@Override public void onChange(String propDescKey, ElementFactory5 raw) {

		// Each list key's store goes into its own field; getProperty reads that field when it
		// builds the list's ElementCommand.
		if (commentsKey.equals(propDescKey)) {
			commentsStore = raw;
		}
		else if (voicesKey.equals(propDescKey)) {
			voicesStore = raw;
		}
		else if (referencesKey.equals(propDescKey)) {
			referencesStore = raw;
		}
		else {
			super.onChange(propDescKey, raw);
		}
	}

	/**
		Returns true when any element of the references, voices or comments lists
		is owned by a diagram
	 */
	@Override protected boolean isLocalOnly() {
		// Checks references, then voices, then comments, and stops at the first element owned by a
		// diagram. It reads the fields directly, so it never creates an empty list. Every element
		// is cast to ModelElement35.
		if (references != null) {

			Iterator iterator = references.iterator();

			while (iterator.hasNext()) {

				if (((ModelElement35) iterator.next()).isOwnedByDiagram()) {

					return true;

				}
			}
		}
		if (voices != null) {
			Iterator iterator = voices.iterator();

			while (iterator.hasNext()) {
				if (((ModelElement35) iterator.next()).isOwnedByDiagram()) {
					return true;
				}
			}
		}
		if (comments != null) {
			Iterator iterator = comments.iterator();

			while (iterator.hasNext()) {
				if (((ModelElement35) iterator.next()).isOwnedByDiagram()) {
					return true;
				}
			}
		}
		return super.isLocalOnly();
	}

	/**
		Sets the documentation text kept in the documentation property
	 */
	@Override public boolean setStringPropertyB(String key, String value) {
		// Writes the documentation field itself, not the plain form that setStringProperty uses.
		if (documentationKey.equals(key)) {
			setDocumentation(value);
			return true;
		}
		else {
			return super.setStringPropertyB(key, value);
		}
	}

	/**
	 * For the documentation key, the flag goes to resolveDocumentation; other keys go to the
	 * superclass.
	 */
	@Override public String getStringPropertyFlag(String key, boolean flag) {
		if (documentationKey.equals(key)) {
			return resolveDocumentation(flag);
		}
		else {
			return super.getStringPropertyFlag(key, flag);
		}
	}

	/**
		Invoked to set the value of a logical property of type ModelElement
	 */
	@Override public boolean setElementProperty(String propDescKey, ModelNode2 newValue) {

		// The value is cast to the type of the key's field, so passing an element of a different
		// class throws ClassCastException.
		if (pmStatusKey.equals(propDescKey)) {
			setPmStatus((PmStatus) newValue);
			return true;
		}
		else if (pmDifficultyKey.equals(propDescKey)) {
			setPmDifficulty((PmDifficulty) newValue);
			return true;
		}
		else if (pmPriorityKey.equals(propDescKey)) {
			setPmPriority((PmPriority) newValue);
			return true;
		}
		else if (pmVersionKey.equals(propDescKey)) {
			setPmVersion((PmVersion) newValue);
			return true;
		}
		else if (pmIterationKey.equals(propDescKey)) {
			setPmIteration((PmIteration) newValue);
			return true;
		}
		else if (pmPhaseKey.equals(propDescKey)) {
			setPmPhase((PmPhase) newValue);
			return true;
		}
		else if (pmDisciplineKey.equals(propDescKey)) {
			setPmDiscipline((PmDiscipline) newValue);
			return true;
		}
		else if (processRefKey.equals(propDescKey)) {
			setProcessRef((BPSubProcess) newValue);
			return true;
		}
		else {
			return super.setElementProperty(propDescKey, newValue);
		}
	}

	/**
		Invoked to retrieve the value of a logical property of type ModelElement
	 */
	@Override public ModelNode2 getElementProperty(String propDescKey) {

		// Returns the stored reference, which may be null; unlike the lists, nothing is created on
		// demand.
		if (pmStatusKey.equals(propDescKey)) {
			return getPmStatus();
		}
		else if (pmDifficultyKey.equals(propDescKey)) {
			return getPmDifficulty();
		}
		else if (pmPriorityKey.equals(propDescKey)) {
			return getPmPriority();
		}
		else if (pmVersionKey.equals(propDescKey)) {
			return getPmVersion();
		}
		else if (pmIterationKey.equals(propDescKey)) {
			return getPmIteration();
		}
		else if (pmPhaseKey.equals(propDescKey)) {
			return getPmPhase();
		}
		else if (pmDisciplineKey.equals(propDescKey)) {
			return getPmDiscipline();
		}
		else if (processRefKey.equals(propDescKey)) {
			return getProcessRef();
		}
		else {
			return super.getElementProperty(propDescKey);
		}
	}

	/**
	 * The identity test skips the case where both are the same object, including both null; the
	 * equals test skips equal strings. Example: null to "x" proceeds, "x" to null proceeds because
	 * "x".equals(null) is false, and "x" to an equal "x" does nothing.
	 */
	public void setQualityReason(String newValue) {

		if (qualityReason != newValue) {
			if ((qualityReason == null) ||
				(!qualityReason.equals(newValue))) {
				String oldValue = qualityReason;
				qualityReason = newValue;
				commitChange();
				fireChange(qualityReasonKey, oldValue, newValue);
				registerChange();
			}
		}

	}

	public String getQualityReason() {
		return qualityReason;
	}

	/**
	 * Public setting always fires; only the two-argument form can suppress the event.
	 */
	public void setComments(CommentList newValue) {
		setComments(newValue, true);
	}

	/**
	 * Never returns null: when no list is stored, an empty one is created and stored silently.
	 */
	public CommentList getComments() {
		return ensureComments(true);
	}

	/**
		Replaces the comments list, moving the change listener from the elements
		of the old list to those of the new one
	 */
	public void setComments(CommentList newValue, boolean fire) {

		// The field is replaced before the old list's elements are unhooked.
		CommentList oldValue = comments;
		comments = newValue;

		// The old elements lose the listener only if one exists, but the old list is released in
		// either case.
		if (oldValue != null) {
			if (commentsListener != null) {

				ModelNode2 [] child = oldValue.getElements();
				int length = (child == null) ? 0 : child.length;
				for (int i = 0; i < length; ++i) {
					child[i].removeReferencedBy(commentsListener);
				}

			}
			oldValue.release();
		}

		if (newValue != null) {

			// getElements may return null, which counts as zero elements.
			ModelNode2 child [] = newValue.getElements();
			int length = (child == null) ? 0 : child.length;

			// A listener is created only when the new list has elements. An empty list keeps the
			// current listener, which may be null; the loop below then passes no null listener
			// because it does not run.
			if ((length > 0) && (commentsListener == null)) {
				commentsListener = getReferenceProperty(commentsKey);
			}

			for (int i = 0; i < length; ++i) {
				child[i].addReferencedBy(commentsListener);

				// For an element that has a change tracker, its model views are copied before
				// track is called, and the finally block clears the views and re-adds the copies.
				// The views therefore survive even if track or setChangeTracker throws, though not
				// if getModelViewArray itself throws.
				ChangeTracker lt = child[i].getChangeTracker();

				if (lt != null) {
					Subscription [] parentLinks = null;

					try {
						parentLinks = child[i].getModelViewArray();
						lt.track(child[i], false);
						child[i].setChangeTracker(lt);
					}
					finally {
						if (parentLinks != null) {
							child[i].clearViewsNoCheck();

							for (int j = 0; j < parentLinks.length; ++j) {
								child[i].addModelView(parentLinks[j]);
							}
						}
					}
				}
			}

			// The new list is attached to this element under the comments key only after every
			// element has been hooked.
			newValue.attach(this, commentsKey,
				true);
		}
		else {
			// Clearing the list drops the listener, so the next non-empty list gets a fresh one
			// from getReferenceProperty.
			commentsListener = null;
		}

		// ensureComments passes false, so creating a list lazily records no change and fires no
		// event.
		if (fire) {
			commitChange();
			fireChange(commentsKey, oldValue, newValue);
			registerChange();
		}

	}

	/**
		Returns the stored comments, first creating an empty list when none is
		stored and lazyCreate is set
	 */
	protected CommentList ensureComments(boolean lazyCreate) {
		// With lazyCreate false, this is a plain read and may return null.
		if (lazyCreate) {
			if (comments == null) {
				setComments(new CommentList(), false);
			}
		}
		return comments;
	}

	/**
	 * After the usual change sequence, an extra boolean event for "htmlDocumentation" fires with
	 * false as the old value and true as the new.
	 */
	public void setDocumentation(String newValue) {

		if (documentation != newValue) {
			if ((documentation == null) ||
				(!documentation.equals(newValue))) {
				String oldValue = documentation;
				documentation = newValue;
				commitChange();
				fireChange(documentationKey, oldValue, newValue);
				registerChange();

				fireBoolChange("htmlDocumentation", false, true);
			}
		}

	}

	/**
	 * Passes true, so when documentation is null the plain text comes back run through
	 * TextUtils.toHtml.
	 */
	public String getDocumentationText() {
		return resolveDocumentation(true);
	}

	/**
		Returns the documentation if set; otherwise the plain documentation, which
		is converted first when the flag is set
	 */
	public String resolveDocumentation(boolean plain) {

		// Example: with documentation null and documentationPlain "a", passing true returns
		// TextUtils.toHtml("a") and passing false returns "a"; once documentation is set, it is
		// returned whatever the flag.
		if (documentation != null) {
			return documentation;
		}
		else if (plain) {
			return TextUtils.toHtml(documentationPlain);
		}
		else {
			return documentationPlain;
		}
	}

	/**
	 * The change event uses documentationKey, the same key as setDocumentation, so a listener
	 * cannot tell the two fields apart by key alone. The "htmlDocumentation" event follows as
	 * well.
	 */
	public void setDocumentationPlain(String newValue) {

		if (documentationPlain != newValue) {
			if ((documentationPlain == null) ||
				(!documentationPlain.equals(newValue))) {
				String oldValue = documentationPlain;
				documentationPlain = newValue;
				commitChange();
				fireChange(documentationKey, oldValue, newValue);
				registerChange();

				fireBoolChange("htmlDocumentation", false, true);
			}
		}

	}

	public String getDocumentationPlain() {
		return documentationPlain;
	}

	/**
	 * Always fires; setVoices(value, false) is the silent form that ensureVoices uses.
	 */
	public void setVoices(VoiceList newValue) {
		setVoices(newValue, true);
	}

	/**
	 * Never null, because a missing list is created on the spot without an event.
	 */
	public VoiceList getVoices() {
		return ensureVoices(true);
	}

	/**
		Replaces the voices list, moving the change listener from the elements of
		the old list to those of the new one
	 */
	public void setVoices(VoiceList newValue, boolean fire) {

		// The same steps as setComments: unhook and release the old list, hook each new element
		// and re-track it while keeping its views, attach the list, then fire if requested.
		VoiceList oldValue = voices;
		voices = newValue;

		if (oldValue != null) {
			if (voicesListener != null) {

				ModelNode2 [] child = oldValue.getElements();
				int length = (child == null) ? 0 : child.length;
				for (int i = 0; i < length; ++i) {
					child[i].removeReferencedBy(voicesListener);
				}

			}
			oldValue.release();
		}

		if (newValue != null) {

			ModelNode2 child [] = newValue.getElements();
			int length = (child == null) ? 0 : child.length;

			// No listener is created for an empty list, which keeps the loop below from
			// registering null.
			if ((length > 0) && (voicesListener == null)) {
				voicesListener = getReferenceProperty(voicesKey);
			}

			for (int i = 0; i < length; ++i) {
				child[i].addReferencedBy(voicesListener);

				ChangeTracker lt = child[i].getChangeTracker();

				if (lt != null) {
					Subscription [] parentLinks = null;

					// The views copied before track are restored in the finally block, so
					// re-tracking does not lose them.
					try {
						parentLinks = child[i].getModelViewArray();
						lt.track(child[i], false);
						child[i].setChangeTracker(lt);
					}
					finally {
						if (parentLinks != null) {
							child[i].clearViewsNoCheck();

							for (int j = 0; j < parentLinks.length; ++j) {
								child[i].addModelView(parentLinks[j]);
							}
						}
					}
				}
			}

			newValue.attach(this, voicesKey,
				true);
		}
		else {
			// Drops the listener so the next non-empty list gets a fresh one.
			voicesListener = null;
		}

		if (fire) {
			commitChange();
			fireChange(voicesKey, oldValue, newValue);
			registerChange();
		}

	}

	/**
		Returns the stored voices, first creating an empty list when none is
		stored and lazyCreate is set
	 */
	protected VoiceList ensureVoices(boolean lazyCreate) {
		// Passing false turns this into a plain read that can return null.
		if (lazyCreate) {
			if (voices == null) {
				setVoices(new VoiceList(), false);
			}
		}
		return voices;
	}

	/**
	 * Always fires; the two-argument form with false is the silent path.
	 */
	public void setReferences(ReferenceList newValue) {
		setReferences(newValue, true);
	}

	/**
	 * Creates and stores an empty list when none exists, without firing.
	 */
	public ReferenceList getReferences() {
		return ensureReferences(true);
	}

	/**
		Replaces the references list, moving the change listener from the elements
		of the old list to those of the new one
	 */
	public void setReferences(ReferenceList newValue, boolean fire) {

		// Same listener handover and view-preserving re-tracking as setComments, under
		// referencesKey.
		ReferenceList oldValue = references;
		references = newValue;

		if (oldValue != null) {
			if (referencesListener != null) {

				ModelNode2 [] child = oldValue.getElements();
				int length = (child == null) ? 0 : child.length;
				for (int i = 0; i < length; ++i) {
					child[i].removeReferencedBy(referencesListener);
				}

			}
			oldValue.release();
		}

		if (newValue != null) {

			ModelNode2 child [] = newValue.getElements();
			int length = (child == null) ? 0 : child.length;

			// The listener is created only when there are elements to hook.
			if ((length > 0) && (referencesListener == null)) {
				referencesListener = getReferenceProperty(referencesKey);
			}

			for (int i = 0; i < length; ++i) {
				child[i].addReferencedBy(referencesListener);

				ChangeTracker lt = child[i].getChangeTracker();

				if (lt != null) {
					Subscription [] parentLinks = null;

					try {
						parentLinks = child[i].getModelViewArray();
						lt.track(child[i], false);
						child[i].setChangeTracker(lt);
					}
					finally {
						if (parentLinks != null) {
							child[i].clearViewsNoCheck();

							for (int j = 0; j < parentLinks.length; ++j) {
								child[i].addModelView(parentLinks[j]);
							}
						}
					}
				}
			}

			newValue.attach(this, referencesKey,
				true);
		}
		else {
			// A cleared list also drops its listener.
			referencesListener = null;
		}

		if (fire) {
			commitChange();
			fireChange(referencesKey, oldValue, newValue);
			registerChange();
		}

	}

	/**
		Returns the stored references, first creating an empty list when none is
		stored and lazyCreate is set
	 */
	protected ReferenceList ensureReferences(boolean lazyCreate) {
		// Only the lazy path writes to the field; with false, null is returned as it stands.
		if (lazyCreate) {
			if (references == null) {
				setReferences(new ReferenceList(), false);
			}
		}
		return references;
	}

	/**
	 * Null-aware comparison as in setQualityReason; an equal string fires nothing.
	 */
	public void setTransitFrom(String newValue) {

		if (transitFrom != newValue) {
			if ((transitFrom == null) ||
				(!transitFrom.equals(newValue))) {
				String oldValue = transitFrom;
				transitFrom = newValue;
				commitChange();
				fireChange(transitFromKey, oldValue, newValue);
				registerChange();
			}
		}

	}

	public String getTransitFrom() {
		return transitFrom;
	}

	/**
	 * Same change test and event sequence as setTransitFrom.
	 */
	public void setTransitTo(String newValue) {

		if (transitTo != newValue) {
			if ((transitTo == null) ||
				(!transitTo.equals(newValue))) {
				String oldValue = transitTo;
				transitTo = newValue;
				commitChange();
				fireChange(transitToKey, oldValue, newValue);
				registerChange();
			}
		}

	}

	public String getTransitTo() {
		return transitTo;
	}

	/**
	 * Compared by identity only, so an equal but distinct element counts as a change. The event
	 * fires before the listener moves from the old element to the new one.
	 */
	public void setPmStatus(PmStatus newValue) {

		if (pmStatus != newValue) {

			PmStatus oldValue = pmStatus;
			pmStatus = newValue;

			commitChange();

			fireChange(pmStatusKey, oldValue, newValue);

			registerChange();

			// Deregister from receiving change events from old element

			if (oldValue != null) {
				// The old element is unregistered with the current listener field, which this
				// method set when it registered that element.
				oldValue.removeReferencedBy(pmStatusListener);
			}

			// Register to receiving change events from new element

			if (newValue != null) {

				// A single PmListener is created on demand and reused for every later non-null
				// value.
				if (pmStatusListener == null) {
					pmStatusListener = new PmListener(this, pmStatusKey);
				}

				newValue.addReferencedBy(pmStatusListener);

			}
			else {
				// Clearing the reference also drops the listener, so setting a new element later
				// creates a fresh one.
				pmStatusListener = null;
			}

		}

	}

	public PmStatus getPmStatus() {
		return pmStatus;
	}

	/**
	 * Follows the same order as setPmStatus: store, commit, fire, register, then move the
	 * PmListener.
	 */
	public void setPmDifficulty(PmDifficulty newValue) {

		if (pmDifficulty != newValue) {

			PmDifficulty oldValue = pmDifficulty;
			pmDifficulty = newValue;

			commitChange();

			fireChange(pmDifficultyKey, oldValue, newValue);

			registerChange();

			// Deregister from receiving change events from old element

			if (oldValue != null) {
				oldValue.removeReferencedBy(pmDifficultyListener);
			}

			// Register to receiving change events from new element

			if (newValue != null) {

				if (pmDifficultyListener == null) {
					pmDifficultyListener = new PmListener(this, pmDifficultyKey);
				}

				newValue.addReferencedBy(pmDifficultyListener);

			}
			else {
				pmDifficultyListener = null;
			}

		}

	}

	public PmDifficulty getPmDifficulty() {
		return pmDifficulty;
	}

	/**
	 * Same identity test and listener handover as the other Pm references.
	 */
	public void setPmPriority(PmPriority newValue) {

		if (pmPriority != newValue) {

			PmPriority oldValue = pmPriority;
			pmPriority = newValue;

			commitChange();

			fireChange(pmPriorityKey, oldValue, newValue);

			registerChange();

			// Deregister from receiving change events from old element

			if (oldValue != null) {
				oldValue.removeReferencedBy(pmPriorityListener);
			}

			// Register to receiving change events from new element

			if (newValue != null) {

				if (pmPriorityListener == null) {
					pmPriorityListener = new PmListener(this, pmPriorityKey);
				}

				newValue.addReferencedBy(pmPriorityListener);

			}
			else {
				pmPriorityListener = null;
			}

		}

	}

	public PmPriority getPmPriority() {
		return pmPriority;
	}

	/**
	 * Same pattern, keyed by pmVersionKey.
	 */
	public void setPmVersion(PmVersion newValue) {

		if (pmVersion != newValue) {

			PmVersion oldValue = pmVersion;
			pmVersion = newValue;

			commitChange();

			fireChange(pmVersionKey, oldValue, newValue);

			registerChange();

			// Deregister from receiving change events from old element

			if (oldValue != null) {
				oldValue.removeReferencedBy(pmVersionListener);
			}

			// Register to receiving change events from new element

			if (newValue != null) {

				if (pmVersionListener == null) {
					pmVersionListener = new PmListener(this, pmVersionKey);
				}

				newValue.addReferencedBy(pmVersionListener);

			}
			else {
				pmVersionListener = null;
			}

		}

	}

	public PmVersion getPmVersion() {
		return pmVersion;
	}

	/**
	 * Same pattern, keyed by pmIterationKey.
	 */
	public void setPmIteration(PmIteration newValue) {

		if (pmIteration != newValue) {

			PmIteration oldValue = pmIteration;
			pmIteration = newValue;

			commitChange();

			fireChange(pmIterationKey, oldValue, newValue);

			registerChange();

			// Deregister from receiving change events from old element

			if (oldValue != null) {
				oldValue.removeReferencedBy(pmIterationListener);
			}

			// Register to receiving change events from new element

			if (newValue != null) {

				if (pmIterationListener == null) {
					pmIterationListener = new PmListener(this, pmIterationKey);
				}

				newValue.addReferencedBy(pmIterationListener);

			}
			else {
				pmIterationListener = null;
			}

		}

	}

	public PmIteration getPmIteration() {
		return pmIteration;
	}

	/**
	 * Same pattern, keyed by pmPhaseKey.
	 */
	public void setPmPhase(PmPhase newValue) {

		if (pmPhase != newValue) {

			PmPhase oldValue = pmPhase;
			pmPhase = newValue;

			commitChange();

			fireChange(pmPhaseKey, oldValue, newValue);

			registerChange();

			// Deregister from receiving change events from old element

			if (oldValue != null) {
				oldValue.removeReferencedBy(pmPhaseListener);
			}

			// Register to receiving change events from new element

			if (newValue != null) {

				if (pmPhaseListener == null) {
					pmPhaseListener = new PmListener(this, pmPhaseKey);
				}

				newValue.addReferencedBy(pmPhaseListener);

			}
			else {
				pmPhaseListener = null;
			}

		}

	}

	public PmPhase getPmPhase() {
		return pmPhase;
	}

	/**
	 * Same pattern, keyed by pmDisciplineKey.
	 */
	public void setPmDiscipline(PmDiscipline newValue) {

		if (pmDiscipline != newValue) {

			PmDiscipline oldValue = pmDiscipline;
			pmDiscipline = newValue;

			commitChange();

			fireChange(pmDisciplineKey, oldValue, newValue);

			registerChange();

			// Deregister from receiving change events from old element

			if (oldValue != null) {
				oldValue.removeReferencedBy(pmDisciplineListener);
			}

			// Register to receiving change events from new element

			if (newValue != null) {

				if (pmDisciplineListener == null) {
					pmDisciplineListener = new PmListener(this, pmDisciplineKey);
				}

				newValue.addReferencedBy(pmDisciplineListener);

			}
			else {
				pmDisciplineListener = null;
			}

		}

	}

	public PmDiscipline getPmDiscipline() {
		return pmDiscipline;
	}

	/**
	 * Null-aware change test; loadChildren can pass null here when the saved state has no author.
	 */
	public void setPmAuthor(String newValue) {

		if (pmAuthor != newValue) {
			if ((pmAuthor == null) ||
				(!pmAuthor.equals(newValue))) {
				String oldValue = pmAuthor;
				pmAuthor = newValue;
				commitChange();
				fireChange(pmAuthorKey, oldValue, newValue);
				registerChange();
			}
		}

	}

	public String getPmAuthor() {
		return pmAuthor;
	}

	/**
	 * Same null-aware change test; may receive null from loadChildren as well.
	 */
	public void setPmCreateDateTime(String newValue) {

		if (pmCreateDateTime != newValue) {
			if ((pmCreateDateTime == null) ||
				(!pmCreateDateTime.equals(newValue))) {
				String oldValue = pmCreateDateTime;
				pmCreateDateTime = newValue;
				commitChange();
				fireChange(pmCreateDateTimeKey, oldValue, newValue);
				registerChange();
			}
		}

	}

	public String getPmCreateDateTime() {
		return pmCreateDateTime;
	}

	public void setPmLastModified(String newValue) {

		if (pmLastModified != newValue) {
			if ((pmLastModified == null) ||
				(!pmLastModified.equals(newValue))) {
				String oldValue = pmLastModified;
				pmLastModified = newValue;
				commitChange();
				fireChange(pmLastModifiedKey, oldValue, newValue);
			}
		}

	}

	public String getPmLastModified() {
		return pmLastModified;
	}

	/**
	 * Only on a real change, after the change is registered, ElementIdManager is asked to refresh
	 * this element, so an unchanged id does not trigger a refresh.
	 */
	public void setUserId(String newValue) {

		if (userId != newValue) {
			if ((userId == null) ||
				(!userId.equals(newValue))) {
				String oldValue = userId;
				userId = newValue;
				commitChange();
				fireChange(userIdKey, oldValue, newValue);
				registerChange();

				ElementIdManager.getInstance().refreshElement(this);

			}
		}

	}

	public String getUserId() {
		return userId;
	}

	/**
	 * Acts only when the value differs and fires an int change carrying the old and new numbers.
	 */
	public void setUserIdLastNumericValue(int newValue) {

		if (userIdLastNumericValue != newValue) {
			int oldValue = userIdLastNumericValue;
			userIdLastNumericValue = newValue;
			commitChange();
			fireIntChange(userIdLastNumericValueKey, oldValue, newValue);
			registerChange();
		}

	}

	public int getUserIdLastNumericValue() {
		return userIdLastNumericValue;
	}

	/**
	 * Handled like the Pm references, including a lazily created PmListener, but holds a
	 * BPSubProcess.
	 */
	public void setProcessRef(BPSubProcess newValue) {

		if (processRef != newValue) {

			BPSubProcess oldValue = processRef;
			processRef = newValue;

			commitChange();

			fireChange(processRefKey, oldValue, newValue);

			registerChange();

			// Deregister from receiving change events from old element

			if (oldValue != null) {
				oldValue.removeReferencedBy(processRefListener);
			}

			// Register to receiving change events from new element

			if (newValue != null) {

				if (processRefListener == null) {
					processRefListener = new PmListener(this, processRefKey);
				}

				newValue.addReferencedBy(processRefListener);

			}
			else {
				processRefListener = null;
			}

		}

	}

	public BPSubProcess getProcessRef() {
		return processRef;
	}

	/**
	 * Null-aware change test followed by the usual commit, fire and register sequence.
	 */
	public void setLinkId(String newValue) {

		if (linkId != newValue) {
			if ((linkId == null) ||
				(!linkId.equals(newValue))) {
				String oldValue = linkId;
				linkId = newValue;
				commitChange();
				fireChange(linkIdKey, oldValue, newValue);
				registerChange();
			}
		}

	}

	public String getLinkId() {
		return linkId;
	}
}
