/*
 * Holds the properties of one process-task model element and exposes them through typed getters
 * and setters and through string-keyed generic accessors. The properties are a quality score and
 * reason, documentation in two forms, comment, voice, reference and gate collections, transit and
 * condition strings, seven project-management reference objects, author and timestamps, and a user
 * ID. Each generic accessor matches the public key constants and hands any other name to
 * ModelElement. Collections and referenced objects are linked back to this element through lazily
 * created listeners, which must be removed with the same instance used to add them.
 * buildSaveStateInner writes this state to XML, and loadChildren plus loadExtras read it back
 * under the same keys through the same setters an edit would use.
 */
package app.model;

import java.io.IOException;
import java.util.Iterator;

public class ProcessTask extends ModelElement implements v.IBPGatewayComplex {
	/**
	 * Each key serves three roles: the property name matched in the generic accessors, the name
	 * passed to the write and read helpers in save and load, and the name passed to fireChange.
	 * Changing a constant therefore changes the name used by both saving and loading, as well as
	 * the events listeners receive.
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
	public static final String gatesKey = "gates";
	public static final String incomingConditionKey = "incomingCondition";
	public static final String outgoingConditionKey = "outgoingCondition";


	/**
	 * Collection listeners are created lazily by getReferenceProperty and set back to null when
	 * their collection is set to null. Each element of the collection is linked to its listener
	 * with addReferencedBy and later unlinked with the very same instance.
	 */
	private ChangeListener2 commentsObserver;
	private ChangeListener2 voicesObserver;
	private ChangeListener2 referencesObserver;
	/**
	 * Holder references arrive through onChange and are passed to the ElementCommand descriptor
	 * for their collection in getProperty. Each stays null until onChange has been called for its
	 * key.
	 */
	private ElementFactory5 voicesRef;
	private ChangeListener2 gatesObserver;
	private ElementFactory5 referencesRef;
	/**
	 * Listeners for the pm reference fields are created with PmListener the first time their
	 * setter receives a non-null object. They are set back to null when that setter receives null.
	 */
	private ChangeListener2 pmPriorityObserver;
	private ChangeListener2 pmVersionObserver;
	private ElementFactory5 gatesRef;
	private ChangeListener2 pmDifficultyObserver;
	private ChangeListener2 pmStatusObserver;
	private ElementFactory5 commentsRef;
	private ChangeListener2 pmIterationObserver;
	private ChangeListener2 pmDisciplineObserver;
	private ChangeListener2 pmPhaseObserver;

	/**
	 * Java runs the field initializers at the bottom of the class after super(newType) returns and
	 * before setMetaValue. During the ModelElement constructor every field here is still zero or
	 * null, including pmAuthor and qualityScore.
	 */
	public ProcessTask(ElementType newType) {
		super(newType);
		setMetaValue("Complex");
	}


	/**
	 * The setter does nothing when the value is unchanged, so reloading a score already held fires
	 * no event. Otherwise the field already holds newVal by the time commitChange and
	 * fireIntChange run.
	 */
	public void setQualityScore(int newVal) {
	if (this.qualityScore != newVal) {
		int oldVal = qualityScore;
		qualityScore = newVal;
		commitChange();
		fireIntChange(qualityScoreKey, oldVal, newVal);
		registerChange();
	}
}

	public int getQualityScore() {
		return qualityScore;
	}


	/**
	 * A new descriptor is built on every call. The int descriptors carry -1 and 0 as defaults,
	 * matching the field initializers and the values buildSaveStateInner skips. The author and
	 * create-time descriptors ask DefaultsProvider for their defaults at call time. Each
	 * collection descriptor receives the holder last stored by onChange for its key, which is null
	 * before that call. Pm keys get EnumPropertyDescriptor with a one-entry type array, and
	 * unmatched names fall through to super.
	 */
	@Override
	public PropertyDescriptor getProperty(String propName) {
		if (qualityScoreKey.equals(propName)) {
			// Quality Score
			return new IntPropertyDescriptor(this, qualityScoreKey, "Quality Score",
					true, -1);

		}
		else if (qualityReasonKey.equals(propName)) {
			// Quality Reason
			return new StringProperty(this, qualityReasonKey, "Quality Reason",
					true, null);

		}
		else if (commentsKey.equals(propName)) {
			// Comments
			return new ElementCommand(this, commentsKey, "Comments", true, new String[] { "Comment"}, commentsRef);

		}
		else if (documentationKey.equals(propName)) {
			// Documentation
			return new DocumentationProperty(this, documentationKey, "Documentation",
					true, null);

		}
		else if (voicesKey.equals(propName)) {
			// Voices
			return new ElementCommand(this, voicesKey, "Voices", true, new String[] { "Voice"}, voicesRef);

		}
		else if (referencesKey.equals(propName)) {
			// References
			return new ElementCommand(this, referencesKey, "References", true, new String[] { "Reference"}, referencesRef);

		}
		else if (transitFromKey.equals(propName)) {
			// Transit From
			return new StringProperty(this, transitFromKey, "Transit From", true, null);
		}
		else if (transitToKey.equals(propName)) {
			// Transit To
			return new StringProperty(this, transitToKey, "Transit To", true, null);
		}
		else if (pmStatusKey.equals(propName)) {
			// Pm Status
			return new EnumPropertyDescriptor(this, pmStatusKey, "Pm Status", true, new String[] { "PMStatus" });

		}
		else if (pmDifficultyKey.equals(propName)) {
			// Pm Difficulty
			return new EnumPropertyDescriptor(this, pmDifficultyKey, "Pm Difficulty", true, new String[] { "PMDifficulty" });

		}
		else if (pmPriorityKey.equals(propName)) {
			// Pm Priority
			return new EnumPropertyDescriptor(this, pmPriorityKey, "Pm Priority", true, new String[] { "PMPriority" });

		}
		else if (pmVersionKey.equals(propName)) {
			// Pm Version
			return new EnumPropertyDescriptor(this, pmVersionKey, "Pm Version", true, new String[] { "PMVersion" });

		}
		else if (pmIterationKey.equals(propName)) {
			// Pm Iteration
			return new EnumPropertyDescriptor(this, pmIterationKey, "Pm Iteration", true, new String[] { "PMIteration" });

		}
		else if (pmPhaseKey.equals(propName)) {
			// Pm Phase
			return new EnumPropertyDescriptor(this, pmPhaseKey, "Pm Phase", true, new String[] { "PMPhase" });

		}
		else if (pmDisciplineKey.equals(propName)) {
			// Pm Discipline
			return new EnumPropertyDescriptor(this, pmDisciplineKey, "Pm Discipline", true, new String[] { "PMDiscipline" });

		}
		else if (pmAuthorKey.equals(propName)) {
			// Pm Author
			return new StringProperty(this, pmAuthorKey, "Pm Author", true, DefaultsProvider.getInstance().getDefaultAuthor());
		}
		else if (pmCreateDateTimeKey.equals(propName)) {
			// Pm Create Date Time
			return new StringProperty(this, pmCreateDateTimeKey, "Pm Create Date Time", true, DefaultsProvider.getInstance().getCreateDateTime());
		}
		else if (pmLastModifiedKey.equals(propName)) {
			// Pm Last Modified
			return new StringProperty(this, pmLastModifiedKey, "Pm Last Modified", true, null);
		}
		else if (userIdKey.equals(propName)) {
			// User ID
			return new StringProperty(this, userIdKey, "User ID", true, null);

		}
		else if (userIdLastNumericValueKey.equals(propName)) {
			// User IDLast Numeric Value
			return new IntPropertyDescriptor(this, userIdLastNumericValueKey, "User IDLast Numeric Value",
					true, 0);

		}
		else if (gatesKey.equals(propName)) {
			// Gates
			return new ElementCommand(this, gatesKey, "Gates", true, new String[] { "BPGate"}, gatesRef);

		}
		else if (incomingConditionKey.equals(propName)) {
			// Incoming Condition
			return new StringProperty(this, incomingConditionKey, "Incoming Condition", true, null);
		}
		else if (outgoingConditionKey.equals(propName)) {
			// Outgoing Condition
			return new StringProperty(this, outgoingConditionKey, "Outgoing Condition", true, null);
		}
		else {
			return super.getProperty(propName);
		}
	}

	/**
	 * Each collection listener is created once and cached in its field, so repeated calls return
	 * the same instance. The collection setters rely on this: they unlink old elements with the
	 * field value, which must be the listener the elements were linked with. Names other than the
	 * four collection keys go to super.
	 */
	@Override
	public ChangeListener2 getReferenceProperty(String propName) {
		// commentsObserver
		if (commentsKey.equals(propName)) {
			if (commentsObserver == null) {
				commentsObserver = new CollectionListener(this, commentsKey);
			}
			return commentsObserver;
		}

		// voicesObserver
		if (voicesKey.equals(propName)) {
			if (voicesObserver == null) {
				voicesObserver = new CollectionListener(this, voicesKey);
			}
			return voicesObserver;
		}

		// referencesObserver
		if (referencesKey.equals(propName)) {
			if (referencesObserver == null) {
				referencesObserver = new CollectionListener(this, referencesKey);
			}
			return referencesObserver;
		}

		// gatesObserver
		if (gatesKey.equals(propName)) {
			if (gatesObserver == null) {
				gatesObserver = new CollectionListener(this, gatesKey);
			}
			return gatesObserver;
		}

		return super.getReferenceProperty(propName);
	}

	/**
	 * super builds the parent element first, then this class appends its own properties in a fixed
	 * order. Most are written only when they differ from their initial value: the score when not
	 * -1, the counter when not 0, and strings, collections and pm references when non-null.
	 * Collections pass true as writeChild's last argument and pm references pass false, the same
	 * flags readChildren and readChild receive when loading.
	 */
	@Override
	protected XmlElement buildSaveStateInner(WriteContext context) throws IOException {
		XmlElement parent = super.buildSaveStateInner(context);

		// -1 is the initial value, so a task that never received a score writes no score entry.
		if (qualityScore != -1) {
			writeInt(parent, qualityScoreKey, qualityScore);
		}


		if (qualityReason != null) {
			writeString(parent, qualityReasonKey, qualityReason);
		}


		// This reads the comments field directly. Calling getComments here would first install an
		// empty list, which would then be written.
		if (comments != null) {
			writeChild(parent, context, commentsKey, comments, true);
		}


		if (documentation != null) {
			writeString(parent, documentationKey, documentation);
		}


		if (documentationPlain == null || !documentationPlain
			.equals("")) {
			writeString(parent, "documentation_plain", documentationPlain);
		}


		if (voices != null) {
			writeChild(parent, context, voicesKey, voices, true);
		}


		if (references != null) {
			writeChild(parent, context, referencesKey, references, true);
		}


		if (transitFrom != null) {
			writeString(parent, transitFromKey, transitFrom);
		}


		if (transitTo != null) {
			writeString(parent, transitToKey, transitTo);
		}


		if (pmStatus != null) {
			writeChild(parent, context, pmStatusKey, pmStatus, false);
		}


		if (pmDifficulty != null) {
			writeChild(parent, context, pmDifficultyKey, pmDifficulty, false);
		}


		if (pmPriority != null) {
			writeChild(parent, context, pmPriorityKey, pmPriority, false);
		}


		if (pmVersion != null) {
			writeChild(parent, context, pmVersionKey, pmVersion, false);
		}


		if (pmIteration != null) {
			writeChild(parent, context, pmIterationKey, pmIteration, false);
		}


		if (pmPhase != null) {
			writeChild(parent, context, pmPhaseKey, pmPhase, false);
		}


		if (pmDiscipline != null) {
			writeChild(parent, context, pmDisciplineKey, pmDiscipline, false);
		}


		// The author is written without a null check, as is the create time that follows. When
		// loading, both are read with null as the third argument instead of the current field
		// value.
		writeString(parent, pmAuthorKey, pmAuthor);

		// Write out even if null

			writeString(parent, pmCreateDateTimeKey, pmCreateDateTime);

		if (pmLastModified != null) {
			writeString(parent, pmLastModifiedKey, pmLastModified);
		}


		if (userId != null) {
			writeString(parent, userIdKey, userId);
		}


		// 0 is the initial counter, so only a nonzero counter is saved.
		if (userIdLastNumericValue != 0) {
			writeInt(parent, userIdLastNumericValueKey, userIdLastNumericValue);
		}


		if (gates != null) {
			writeChild(parent, context, gatesKey, gates, true);
		}


		if (incomingCondition != null) {
			writeString(parent, incomingConditionKey, incomingCondition);
		}


		if (outgoingCondition != null) {
			writeString(parent, outgoingConditionKey, outgoingCondition);
		}

		return parent;
	}

	/**
	 * Runs after super.loadChildren and restores the scalars and the four collections in the same
	 * order buildSaveStateInner writes them. Each value goes through its public setter, so a
	 * differing value commits, fires and registers just like an edit. Most reads pass the current
	 * field as the third argument, and when that value comes back the setter's equality check
	 * makes the call a no-op. The pm references are read separately in loadExtras.
	 */
	@Override
	protected void loadChildren(XmlElement el, ReadContext reader, ReadOptions options) throws IOException, ParseException {
		super.loadChildren(el, reader, options);

		{
			setQualityScore(readInt(el, qualityScoreKey, qualityScore));
		}


		{
			setQualityReason(readString(el, qualityReasonKey, qualityReason));
		}

		// readChildren returns either null or an array. Null clears the collection, while an array
		// installs a fresh list and appends each node in order. The list is still empty when
		// passed to setComments, so that call creates no listener and links nothing; the nodes are
		// added straight into the field afterwards.
		ModelNode2[] nodes = readChildren(el, reader, commentsKey, (ModelNode2[]) null, true, options);
		if (nodes == null) {
			setComments((CommentList)null);
		} else {
		// An empty array installs an empty list, which is distinct from a null collection and is
		// written back on save.
		int cnt = nodes.length;
		setComments(new CommentList());
		for (int	ii = 0; ii < cnt; ii ++) {
			comments.add(nodes[ii]);
		}
		}
		{
			setDocumentation(readString(el, documentationKey, documentation));
		}


		{
			setDocumentationPlain(readString(el, "documentation_plain", documentationPlain));
		}

		// This repeats the comments pattern for voices, reusing the nodes variable.
		nodes = readChildren(el, reader, voicesKey, (ModelNode2[]) null, true, options);
		if (nodes == null) {
			setVoices((VoiceList)null);
		} else {
		int cnt = nodes.length;
		setVoices(new VoiceList());
		for (int	ii = 0; ii < cnt; ii ++) {
			voices.add(nodes[ii]);
		}
		}

		nodes = readChildren(el, reader, referencesKey, (ModelNode2[]) null, true, options);
		if (nodes == null) {
			setReferences((ReferenceList)null);
		} else {
		int cnt = nodes.length;
		setReferences(new ReferenceList());
		for (int	ii = 0; ii < cnt; ii ++) {
			references.add(nodes[ii]);
		}
		}
		{
			setTransitFrom(readString(el, transitFromKey, transitFrom));
		}


		{
			setTransitTo(readString(el, transitToKey, transitTo));
		}


		{
			// Unlike the other string reads, the author and the create time use null as the third
			// argument rather than the current field value.
			setPmAuthor(readString(el, pmAuthorKey, (String) null));
		}

		{
			setPmCreateDateTime(readString(el, pmCreateDateTimeKey, (String) null));
		}

		{
			setPmLastModified(readString(el, pmLastModifiedKey, pmLastModified));
		}


		{
			setUserId(readString(el, userIdKey, userId));
		}


		{
			setUserIdLastNumericValue(readInt(el, userIdLastNumericValueKey, userIdLastNumericValue));
		}

		// This repeats the comments pattern for gates.
		nodes = readChildren(el, reader, gatesKey, (ModelNode2[]) null, true, options);
		if (nodes == null) {
			setGates((GateList)null);
		} else {
		int cnt = nodes.length;
		setGates(new GateList());
		for (int	ii = 0; ii < cnt; ii ++) {
			gates.add(nodes[ii]);
		}
		}
		{
			setIncomingCondition(readString(el, incomingConditionKey, incomingCondition));
		}


		{
			setOutgoingCondition(readString(el, outgoingConditionKey, outgoingCondition));
		}

	}

	/**
	 * Reads the seven pm references with readChild, passing the current reference, and calls a
	 * setter only when a node comes back. A null result leaves the field unchanged. Each node is
	 * cast to the field's type, so a node of another class throws ClassCastException.
	 */
	@Override
	protected void loadExtras(XmlElement el, ReadContext reader, ReadOptions options) throws IOException, ParseException {
		super.loadExtras(el, reader, options);
		// Process as object
		ModelNode2 nd = null;

		nd = readChild(el, reader, pmStatusKey, pmStatus, false, options);
		if (nd != null) {
			setPmStatus((PmStatus)nd);
		}

		nd = readChild(el, reader, pmDifficultyKey, pmDifficulty, false, options);
		if (nd != null) {
			setPmDifficulty((PmDifficulty)nd);
		}

		nd = readChild(el, reader, pmPriorityKey, pmPriority, false, options);
		if (nd != null) {
			setPmPriority((PmPriority)nd);
		}

		nd = readChild(el, reader, pmVersionKey, pmVersion, false, options);
		if (nd != null) {
			setPmVersion((PmVersion)nd);
		}

		nd = readChild(el, reader, pmIterationKey, pmIteration, false, options);
		if (nd != null) {
			setPmIteration((PmIteration)nd);
		}

		nd = readChild(el, reader, pmPhaseKey, pmPhase, false, options);
		if (nd != null) {
			setPmPhase((PmPhase)nd);
		}

		nd = readChild(el, reader, pmDisciplineKey, pmDiscipline, false, options);
		if (nd != null) {
			setPmDiscipline((PmDiscipline)nd);
		}
	}

	/**
	 * Returns true after running the matching setter for either int key. Any other name goes to
	 * super, and its result is returned.
	 */
	@Override
	public boolean setIntProperty(String propName, int propVal) {
		if (qualityScoreKey.equals(propName)) {
			setQualityScore(propVal);
			return true;
		}
		else if (userIdLastNumericValueKey.equals(propName)) {
			setUserIdLastNumericValue(propVal);
			return true;
		}

		return super.setIntProperty(propName,	propVal);
	}

	/**
	 * An unset quality score reads as -1 and an unset counter as 0.
	 */
	@Override
	public int getIntProperty(String propName) {
		if (qualityScoreKey.equals(propName)) {
			return this.getQualityScore();
		}
		else if (userIdLastNumericValueKey.equals(propName)) {
			return this.getUserIdLastNumericValue();
		}

		return super.getIntProperty(propName);
	}

	/**
	 * Ints are returned through String.valueOf, so an unset score gives "-1". The documentation
	 * key returns the plain text field, not the resolved text that getStringPropertyFlag gives.
	 * Null strings are returned unchanged.
	 */
	@Override
	public String getPropertyValue(String propName) {
		if (qualityScoreKey.equals(propName)) {
			return String.valueOf(this.getQualityScore());
		}
		else if (qualityReasonKey.equals(propName)) {
			return this.getQualityReason();
		}
		else if (documentationKey.equals(propName)) {
			return this.getDocumentationPlain();
		}
		else if (transitFromKey.equals(propName)) {
			return this.getTransitFrom();
		}
		else if (transitToKey.equals(propName)) {
			return this.getTransitTo();
		}
		else if (pmAuthorKey.equals(propName)) {
			return this.getPmAuthor();
		}
		else if (pmCreateDateTimeKey.equals(propName)) {
			return this.getPmCreateDateTime();
		}
		else if (pmLastModifiedKey.equals(propName)) {
			return this.getPmLastModified();
		}
		else if (userIdKey.equals(propName)) {
			return this.getUserId();
		}
		else if (userIdLastNumericValueKey.equals(propName)) {
			return String.valueOf(this.getUserIdLastNumericValue());
		}
		else if (incomingConditionKey.equals(propName)) {
			return this.getIncomingCondition();
		}
		else if (outgoingConditionKey.equals(propName)) {
			return this.getOutgoingCondition();
		}

		return super.getPropertyValue(propName);
	}

	/**
	 * Here the documentation key writes documentationPlain, while setStringPropertyB writes the
	 * documentation field under the same key. Both setters fire their events under
	 * documentationKey.
	 */
	@Override
	public boolean setStringProperty(String propName, String propVal) {
		if (qualityReasonKey.equals(propName)) {
			setQualityReason(propVal);
			return true;
		}
		else if (documentationKey.equals(propName)) {
			setDocumentationPlain(propVal);
			return true;
		}
		else if (transitFromKey.equals(propName)) {
			setTransitFrom(propVal);
			return true;
		}
		else if (transitToKey.equals(propName)) {
			setTransitTo(propVal);
			return true;
		}
		else if (pmAuthorKey.equals(propName)) {
			setPmAuthor(propVal);
			return true;
		}
		else if (pmCreateDateTimeKey.equals(propName)) {
			setPmCreateDateTime(propVal);
			return true;
		}
		else if (pmLastModifiedKey.equals(propName)) {
			setPmLastModified(propVal);
			return true;
		}
		else if (userIdKey.equals(propName)) {
			setUserId(propVal);
			return true;
		}
		else if (incomingConditionKey.equals(propName)) {
			setIncomingCondition(propVal);
			return true;
		}
		else if (outgoingConditionKey.equals(propName)) {
			setOutgoingCondition(propVal);
			return true;
		}

		return super.setStringProperty(propName, propVal);
	}

	 /**
	  * Each non-null col is cast to ElementList3 and passed to the typed list's constructor, so
	  * any other type throws ClassCastException. Null clears the collection. The one-argument
	  * setter runs, which fires a change event.
	  */
	 @Override
	 public boolean setCollectionProperty(String propName, ElementReference col) {
		 if (commentsKey.equals(propName)) {
			 setComments((col == null) ? null : new CommentList((ElementList3)col));
			 return true;
		 }
		 else if (voicesKey.equals(propName)) {
			 setVoices((col == null) ? null : new VoiceList((ElementList3)col));
			 return true;
		 }
		 else if (referencesKey.equals(propName)) {
			 setReferences((col == null) ? null : new ReferenceList((ElementList3)col));
			 return true;
		 }
		 else if (gatesKey.equals(propName)) {
			 setGates((col == null) ? null : new GateList((ElementList3)col));
			 return true;
		 }

		 return super.setCollectionProperty(propName, col);
	 }

	/**
	 * Each branch goes through a getter, which installs an empty list when the field is null.
	 * Reading a collection this way therefore leaves it non-null, and it is written on the next
	 * save.
	 */
	@Override
	public ElementReference getCollectionProperty(String propName) {
		if (commentsKey.equals(propName)) {
			return this.getComments();
		}
		else if (voicesKey.equals(propName)) {
			return this.getVoices();
		}
		else if (referencesKey.equals(propName)) {
			return this.getReferences();
		}
		else if (gatesKey.equals(propName)) {
			return this.getGates();
		}

		return super.getCollectionProperty(propName);
	}

	/**
	 * The body matches setCollectionProperty: the named collection is replaced by a list built
	 * from col rather than merged with the existing one.
	 */
	@Override
	public boolean addCollectionProperty(String propName, ElementReference col) {
		if (commentsKey.equals(propName)) {
			setComments((col == null) ? null : new CommentList((ElementList3)col));
			return true;
		}
		else if (voicesKey.equals(propName)) {
			setVoices((col == null) ? null : new VoiceList((ElementList3)col));
			return true;
		}
		else if (referencesKey.equals(propName)) {
			setReferences((col == null) ? null : new ReferenceList((ElementList3)col));
			return true;
		}
		else if (gatesKey.equals(propName)) {
			setGates((col == null) ? null : new GateList((ElementList3)col));
			return true;
		}

		return super.addCollectionProperty(propName, col);
	}


	/**
	 * Same mapping as getCollectionProperty, including the empty list created on the first read of
	 * a null collection.
	 */
	@Override
	public ElementReference getListProperty(String propName) {
		if (commentsKey.equals(propName)) {
			return this.getComments();
		}
		else if (voicesKey.equals(propName)) {
			return this.getVoices();
		}
		else if (referencesKey.equals(propName)) {
			return this.getReferences();
		}
		else if (gatesKey.equals(propName)) {
			return this.getGates();
		}

		return super.getListProperty(propName);
	}

	/**
	 * Stores the holder reference used by the named collection's descriptor.
	 */
	@Override
	public void onChange(String propName, ElementFactory5 holder) {
		// A later call for the same key replaces the stored holder. getProperty reads the field on
		// each call, so descriptors built afterwards receive the new holder.
		if (commentsKey.equals(propName)) {
			commentsRef = holder;
			return;
		}
		else if (voicesKey.equals(propName)) {
			voicesRef = holder;
			return;
		}
		else if (referencesKey.equals(propName)) {
			referencesRef = holder;
			return;
		}
		else if (gatesKey.equals(propName)) {
			gatesRef = holder;
			return;
		}

		super.onChange(propName, holder);
	}


	/**
	 * Returns true as soon as any element in gates, references, voices or comments reports
	 * isOwnedByDiagram, checked in that order; otherwise it returns super's answer. It reads the
	 * fields directly, so a null collection is skipped without being created. Each element is cast
	 * to ModelElement35, and an element of another type throws ClassCastException.
	 */
	@Override
	protected boolean isLocalOnly() {
		if (gates != null) {
			Iterator it = gates.iterator();
	    	while (it.hasNext()) {
				ModelElement35 el = (ModelElement35)it.next();
				if (el.isOwnedByDiagram()) {
					return true;
				}
			}
		}
		if (references != null) {
			Iterator it = references.iterator();
	    	while (it.hasNext()) {
				ModelElement35 el = (ModelElement35)it.next();
				if (el.isOwnedByDiagram()) {
					return true;
				}
			}
		}
		if (voices != null) {
			Iterator it = voices.iterator();
	    	while (it.hasNext()) {
				ModelElement35 el = (ModelElement35)it.next();
				if (el.isOwnedByDiagram()) {
					return true;
				}
			}
		}
		if (comments != null) {
			Iterator it = comments.iterator();
	    	while (it.hasNext()) {
				ModelElement35 el = (ModelElement35)it.next();
				if (el.isOwnedByDiagram()) {
					return true;
				}
			}
		}

		return super.isLocalOnly();
	}

	/**
	 * The documentation key writes the documentation field; setStringProperty writes the plain
	 * field for the same key.
	 */
	@Override
	public boolean setStringPropertyB(String name, String propVal) {
		if (documentationKey.equals(name)) {
			setDocumentation(propVal);
			return true;
		}

		return super.setStringPropertyB(name, propVal);
	}

	/**
	 * For the documentation key this returns resolveDocumentation(virtualDoc): the documentation
	 * field when it is non-null, otherwise the plain text, passed through TextUtils.toHtml only
	 * when virtualDoc is true.
	 */
	@Override
	public String getStringPropertyFlag(String name, boolean virtualDoc) {
		if (documentationKey.equals(name)) {
			return resolveDocumentation(virtualDoc);
		}

		return super.getStringPropertyFlag(name, virtualDoc);
	}
	/**
	 * The node is cast to the pm type that matches the key. Null passes the cast and clears the
	 * reference through its setter, which also drops that reference's listener.
	 */
	@Override
	public boolean setElementProperty(String propName, ModelNode2 node) {
		if (pmStatusKey.equals(propName)) {

			setPmStatus((PmStatus)node);

			return true;
		}
		else if (pmDifficultyKey.equals(propName)) {

			setPmDifficulty((PmDifficulty)node);

			return true;
		}
		else if (pmPriorityKey.equals(propName)) {

			setPmPriority((PmPriority)node);

			return true;
		}
		else if (pmVersionKey.equals(propName)) {

			setPmVersion((PmVersion)node);

			return true;
		}
		else if (pmIterationKey.equals(propName)) {

			setPmIteration((PmIteration)node);

			return true;
		}
		else if (pmPhaseKey.equals(propName)) {

			setPmPhase((PmPhase)node);

			return true;
		}
		else if (pmDisciplineKey.equals(propName)) {

			setPmDiscipline((PmDiscipline)node);

			return true;
		}

		return super.setElementProperty(propName,	node);
	}

	@Override
	public ModelNode2 getElementProperty(String propName) {
		if (pmStatusKey.equals(propName)) {
			return this.getPmStatus();
		}
		else if (pmDifficultyKey.equals(propName)) {
			return this.getPmDifficulty();
		}
		else if (pmPriorityKey.equals(propName)) {
			return this.getPmPriority();
		}
		else if (pmVersionKey.equals(propName)) {
			return this.getPmVersion();
		}
		else if (pmIterationKey.equals(propName)) {
			return this.getPmIteration();
		}
		else if (pmPhaseKey.equals(propName)) {
			return this.getPmPhase();
		}
		else if (pmDisciplineKey.equals(propName)) {
			return this.getPmDiscipline();
		}

		return super.getElementProperty(propName);
	}


	/**
	 * The reference test skips equals both for the same instance and for two nulls, and checking
	 * qualityReason == null first keeps equals from being called on null. Null to "x" and "x" to
	 * null both count as changes, while "x" to a distinct "x" does not.
	 */
	public void setQualityReason(String newVal) {
	if (qualityReason != newVal && (qualityReason == null || !qualityReason.equals(newVal))) {
		String oldVal = qualityReason;
		qualityReason = newVal;
		commitChange();
		fireChange(qualityReasonKey, (Object)oldVal, (Object)newVal);
		registerChange();
	}
}

	public String getQualityReason() {
		return qualityReason;
	}



	/**
	 * This is the undoable form, so the change commits, fires an event and registers.
	 */
	public void setComments(CommentList uv) {
		setComments(uv, true);
	}

	/**
	 * Never returns null: ensureComments(true) installs an empty list when the field is null, and
	 * it does so without a change event because it passes canUndo false.
	 */
	public CommentList getComments() {
		return ensureComments(true);
	}

	/**
	 * The field is swapped first. The old list's elements are then unlinked and that list is
	 * released, after which each new element is linked to commentsObserver and the list is
	 * attached under commentsKey. The listener is created only when the new list has elements, and
	 * a null list discards it. With canUndo false nothing is committed, fired or registered, which
	 * is how ensureComments installs its default quietly.
	 */
	public void setComments(CommentList newColl, boolean canUndo) {
		CommentList oldVal = comments;
		this.comments = newColl;

		// Unlinking uses the same listener instance that the elements were given in
		// addReferencedBy. When no listener exists, the list is simply released.
		if (oldVal != null) {
			// Tell these nodes to remove me as their parent.
			if (commentsObserver != null) {
				ModelNode2[] nl = oldVal.getElements();
				// getElements may return null, which is treated as zero elements.
				int sz = (nl == null) ? 0 : nl.length;
				for (int ii = 0; ii < sz; ii ++) {
					nl[ii].removeReferencedBy(commentsObserver);
				}
			}
			oldVal.release();
		}

		if (newColl != null) {
			ModelNode2[] nl = newColl.getElements();
			int sz = (nl == null) ? 0 : nl.length;
			if (sz > 0 && commentsObserver == null) {
				commentsObserver = getReferenceProperty(commentsKey);
			}
			for (int ii = 0; ii < sz; ii ++) {
				nl[ii].addReferencedBy(commentsObserver);
				ChangeTracker tracker = nl[ii].getChangeTracker();
				if (tracker != null) {
					// The views are captured before track is called and are reinstalled in the
					// finally block, so the node keeps its subscriptions even if track throws. If
					// getModelViewArray itself throws, observers stays null and nothing is
					// reinstalled.
					Subscription[] observers = null;
					try {
						// Re-register the node with its tracker, then restore its subscriptions.
						observers = nl[ii].getModelViewArray();
						tracker.track(nl[ii], false);
						nl[ii].setChangeTracker(tracker);
					} finally {
						if (observers != null) {
							nl[ii].clearViewsNoCheck();
							for (int jj = 0; jj < observers.length; jj++) {
								nl[ii].addModelView(observers[jj]);
							}
						}
					}
				}
			}
			// attach runs only after every element has been linked.
			newColl.attach(this, commentsKey, true);
		} else {
			// With the listener dropped, the next non-empty list gets a fresh one from
			// getReferenceProperty.
			commentsObserver = null;
		}

		if (canUndo) {
			commitChange();
			fireChange(commentsKey, (Object)oldVal, (Object)newColl);
			registerChange();
		}
	}


	/**
	 * A list is created only when canUndo is true. With false, the field is returned as is,
	 * possibly null.
	 */
	protected CommentList ensureComments(boolean canUndo) {
		if (canUndo && comments == null) {
			setComments(new CommentList(), false);
		}
		return comments;
	}


	/**
	 * Every real change fires under documentationKey and then fires a boolean change named
	 * "htmlDocumentation" from false to true.
	 */
	public void setDocumentation(String newVal) {
	if (documentation != newVal && (documentation == null || !documentation.equals(newVal))) {
		String oldVal = documentation;
		documentation = newVal;
		commitChange();
		fireChange(documentationKey, (Object)oldVal, (Object)newVal);
		registerChange();
		fireBoolChange("htmlDocumentation", false, true);
	}
}

	/**
	 * Always asks for the HTML-converted fallback when only plain text is present.
	 */
	public String getDocumentationText() {
		return resolveDocumentation(true);
	}

	/**
	 * The documentation field wins whenever it is non-null, even when empty. Otherwise the plain
	 * text is returned, through TextUtils.toHtml when fixup is true. For example, with
	 * documentation null, fixup false gives documentationPlain unchanged.
	 */
	public String resolveDocumentation(boolean fixup) {
		if (documentation != null) {
			return documentation;
		} else {
			if (fixup) {
				return TextUtils.toHtml(documentationPlain);
			} else {
				return documentationPlain;
			}
		}
	}

	/**
	 * Fires under documentationKey just as setDocumentation does, so a listener on that key cannot
	 * tell from the name which field changed. The old and new values carried by the event are the
	 * plain strings.
	 */
	public void setDocumentationPlain(String newVal) {
	if (documentationPlain != newVal && (documentationPlain == null || !documentationPlain.equals(newVal))) {
		String oldVal = documentationPlain;
		documentationPlain = newVal;
		commitChange();
		fireChange(documentationKey, (Object)oldVal, (Object)newVal);
		registerChange();
		fireBoolChange("htmlDocumentation", false, true);
	}
}

	public String getDocumentationPlain() {
		return documentationPlain;
	}



	/**
	 * This is the undoable form of setVoices, so the change fires an event.
	 */
	public void setVoices(VoiceList uv) {
		setVoices(uv, true);
	}

	/**
	 * Like getComments, this never returns null and may install an empty list silently.
	 */
	public VoiceList getVoices() {
		return ensureVoices(true);
	}

	/**
	 * Follows the same steps as setComments(CommentList, boolean), using voicesObserver and
	 * voicesKey. The old list is released before the new one is linked and attached.
	 */
	public void setVoices(VoiceList newColl, boolean canUndo) {
		VoiceList oldVal = voices;
		this.voices = newColl;

		if (oldVal != null) {
			// Tell these nodes to remove me as their parent.
			if (voicesObserver != null) {
				ModelNode2[] nl = oldVal.getElements();
				int sz = (nl == null) ? 0 : nl.length;
				for (int ii = 0; ii < sz; ii ++) {
					nl[ii].removeReferencedBy(voicesObserver);
				}
			}
			oldVal.release();
		}

		if (newColl != null) {
			ModelNode2[] nl = newColl.getElements();
			int sz = (nl == null) ? 0 : nl.length;
			if (sz > 0 && voicesObserver == null) {
				voicesObserver = getReferenceProperty(voicesKey);
			}
			for (int ii = 0; ii < sz; ii ++) {
				nl[ii].addReferencedBy(voicesObserver);
				ChangeTracker tracker = nl[ii].getChangeTracker();
				if (tracker != null) {
					Subscription[] observers = null;
					try {
						// Re-register the node with its tracker, then restore its subscriptions.
						observers = nl[ii].getModelViewArray();
						tracker.track(nl[ii], false);
						nl[ii].setChangeTracker(tracker);
					} finally {
						if (observers != null) {
							nl[ii].clearViewsNoCheck();
							for (int jj = 0; jj < observers.length; jj++) {
								nl[ii].addModelView(observers[jj]);
							}
						}
					}
				}
			}
			newColl.attach(this, voicesKey, true);
		} else {
			voicesObserver = null;
		}

		if (canUndo) {
			commitChange();
			fireChange(voicesKey, (Object)oldVal, (Object)newColl);
			registerChange();
		}
	}


	/**
	 * Returns a possibly null field when canUndo is false.
	 */
	protected VoiceList ensureVoices(boolean canUndo) {
		if (canUndo && voices == null) {
			setVoices(new VoiceList(), false);
		}
		return voices;
	}



	/**
	 * This is the undoable form of setReferences.
	 */
	public void setReferences(ReferenceList uv) {
		setReferences(uv, true);
	}

	public ReferenceList getReferences() {
		return ensureReferences(true);
	}

	/**
	 * Follows the same steps as setComments(CommentList, boolean), using referencesObserver and
	 * referencesKey.
	 */
	public void setReferences(ReferenceList newColl, boolean canUndo) {
		ReferenceList oldVal = references;
		this.references = newColl;

		if (oldVal != null) {
			// Tell these nodes to remove me as their parent.
			if (referencesObserver != null) {
				ModelNode2[] nl = oldVal.getElements();
				int sz = (nl == null) ? 0 : nl.length;
				for (int ii = 0; ii < sz; ii ++) {
					nl[ii].removeReferencedBy(referencesObserver);
				}
			}
			oldVal.release();
		}

		if (newColl != null) {
			ModelNode2[] nl = newColl.getElements();
			int sz = (nl == null) ? 0 : nl.length;
			if (sz > 0 && referencesObserver == null) {
				referencesObserver = getReferenceProperty(referencesKey);
			}
			for (int ii = 0; ii < sz; ii ++) {
				nl[ii].addReferencedBy(referencesObserver);
				ChangeTracker tracker = nl[ii].getChangeTracker();
				if (tracker != null) {
					Subscription[] observers = null;
					try {
						// Re-register the node with its tracker, then restore its subscriptions.
						observers = nl[ii].getModelViewArray();
						tracker.track(nl[ii], false);
						nl[ii].setChangeTracker(tracker);
					} finally {
						if (observers != null) {
							nl[ii].clearViewsNoCheck();
							for (int jj = 0; jj < observers.length; jj++) {
								nl[ii].addModelView(observers[jj]);
							}
						}
					}
				}
			}
			newColl.attach(this, referencesKey, true);
		} else {
			referencesObserver = null;
		}

		if (canUndo) {
			commitChange();
			fireChange(referencesKey, (Object)oldVal, (Object)newColl);
			registerChange();
		}
	}


	/**
	 * Creates a list only when canUndo is true.
	 */
	protected ReferenceList ensureReferences(boolean canUndo) {
		if (canUndo && references == null) {
			setReferences(new ReferenceList(), false);
		}
		return references;
	}


	/**
	 * Null-safe comparison as in setQualityReason; only a real change commits and fires.
	 */
	public void setTransitFrom(String newVal) {
	if (transitFrom != newVal && (transitFrom == null || !transitFrom.equals(newVal))) {
		String oldVal = transitFrom;
		transitFrom = newVal;
		commitChange();
		fireChange(transitFromKey, (Object)oldVal, (Object)newVal);
		registerChange();
	}
}

	public String getTransitFrom() {
		return transitFrom;
	}


	/**
	 * Same comparison and notification sequence as setTransitFrom.
	 */
	public void setTransitTo(String newVal) {
	if (transitTo != newVal && (transitTo == null || !transitTo.equals(newVal))) {
		String oldVal = transitTo;
		transitTo = newVal;
		commitChange();
		fireChange(transitToKey, (Object)oldVal, (Object)newVal);
		registerChange();
	}
}

	public String getTransitTo() {
		return transitTo;
	}

	/**
	 * The references are compared by identity only, so an equal but distinct object counts as a
	 * change. The event fires before the listener is moved: the old object is unlinked with the
	 * current pmStatusObserver, a PmListener is created on the first non-null value and then
	 * reused, and setting null discards it.
	 */
	public void setPmStatus(PmStatus newVal) {
	if (pmStatus != newVal) {
		PmStatus oldval = pmStatus;
		pmStatus = newVal;
		commitChange();
		fireChange(pmStatusKey, oldval, newVal);
		registerChange();
		// The old object is unlinked before pmStatusObserver can be nulled below, so removal uses
		// the listener it was linked with.
		if (oldval != null) {
			oldval.removeReferencedBy(pmStatusObserver);
		}
		if (newVal != null) {
			if (pmStatusObserver == null) {
				pmStatusObserver = new PmListener(ProcessTask.this, pmStatusKey);
			}
			newVal.addReferencedBy(pmStatusObserver);
		} else {
			pmStatusObserver = null;
		}
	}
}



	public PmStatus getPmStatus() {
		return pmStatus;
	}





	/**
	 * Same steps as setPmStatus, for the difficulty reference and pmDifficultyObserver.
	 */
	public void setPmDifficulty(PmDifficulty newVal) {
	if (pmDifficulty != newVal) {
		PmDifficulty oldval = pmDifficulty;
		pmDifficulty = newVal;
		commitChange();
		fireChange(pmDifficultyKey, oldval, newVal);
		registerChange();
		if (oldval != null) {
			oldval.removeReferencedBy(pmDifficultyObserver);
		}
		if (newVal != null) {
			if (pmDifficultyObserver == null) {
				pmDifficultyObserver = new PmListener(ProcessTask.this, pmDifficultyKey);
			}
			newVal.addReferencedBy(pmDifficultyObserver);
		} else {
			pmDifficultyObserver = null;
		}
	}
}



	public PmDifficulty getPmDifficulty() {
		return pmDifficulty;
	}





	/**
	 * Same steps as setPmStatus, for the priority reference and pmPriorityObserver.
	 */
	public void setPmPriority(PmPriority newVal) {
	if (pmPriority != newVal) {
		PmPriority oldval = pmPriority;
		pmPriority = newVal;
		commitChange();
		fireChange(pmPriorityKey, oldval, newVal);
		registerChange();
		if (oldval != null) {
			oldval.removeReferencedBy(pmPriorityObserver);
		}
		if (newVal != null) {
			if (pmPriorityObserver == null) {
				pmPriorityObserver = new PmListener(ProcessTask.this, pmPriorityKey);
			}
			newVal.addReferencedBy(pmPriorityObserver);
		} else {
			pmPriorityObserver = null;
		}
	}
}



	public PmPriority getPmPriority() {
		return pmPriority;
	}





	/**
	 * Same steps as setPmStatus, for the version reference and pmVersionObserver.
	 */
	public void setPmVersion(PmVersion newVal) {
	if (pmVersion != newVal) {
		PmVersion oldval = pmVersion;
		pmVersion = newVal;
		commitChange();
		fireChange(pmVersionKey, oldval, newVal);
		registerChange();
		if (oldval != null) {
			oldval.removeReferencedBy(pmVersionObserver);
		}
		if (newVal != null) {
			if (pmVersionObserver == null) {
				pmVersionObserver = new PmListener(ProcessTask.this, pmVersionKey);
			}
			newVal.addReferencedBy(pmVersionObserver);
		} else {
			pmVersionObserver = null;
		}
	}
}



	public PmVersion getPmVersion() {
		return pmVersion;
	}





	/**
	 * Same steps as setPmStatus, for the iteration reference and pmIterationObserver.
	 */
	public void setPmIteration(PmIteration newVal) {
	if (pmIteration != newVal) {
		PmIteration oldval = pmIteration;
		pmIteration = newVal;
		commitChange();
		fireChange(pmIterationKey, oldval, newVal);
		registerChange();
		if (oldval != null) {
			oldval.removeReferencedBy(pmIterationObserver);
		}
		if (newVal != null) {
			if (pmIterationObserver == null) {
				pmIterationObserver = new PmListener(ProcessTask.this, pmIterationKey);
			}
			newVal.addReferencedBy(pmIterationObserver);
		} else {
			pmIterationObserver = null;
		}
	}
}



	public PmIteration getPmIteration() {
		return pmIteration;
	}





	/**
	 * Same steps as setPmStatus, for the phase reference and pmPhaseObserver.
	 */
	public void setPmPhase(PmPhase newVal) {
	if (pmPhase != newVal) {
		PmPhase oldval = pmPhase;
		pmPhase = newVal;
		commitChange();
		fireChange(pmPhaseKey, oldval, newVal);
		registerChange();
		if (oldval != null) {
			oldval.removeReferencedBy(pmPhaseObserver);
		}
		if (newVal != null) {
			if (pmPhaseObserver == null) {
				pmPhaseObserver = new PmListener(ProcessTask.this, pmPhaseKey);
			}
			newVal.addReferencedBy(pmPhaseObserver);
		} else {
			pmPhaseObserver = null;
		}
	}
}



	public PmPhase getPmPhase() {
		return pmPhase;
	}





	/**
	 * Same steps as setPmStatus, for the discipline reference and pmDisciplineObserver.
	 */
	public void setPmDiscipline(PmDiscipline newVal) {
	if (pmDiscipline != newVal) {
		PmDiscipline oldval = pmDiscipline;
		pmDiscipline = newVal;
		commitChange();
		fireChange(pmDisciplineKey, oldval, newVal);
		registerChange();
		if (oldval != null) {
			oldval.removeReferencedBy(pmDisciplineObserver);
		}
		if (newVal != null) {
			if (pmDisciplineObserver == null) {
				pmDisciplineObserver = new PmListener(ProcessTask.this, pmDisciplineKey);
			}
			newVal.addReferencedBy(pmDisciplineObserver);
		} else {
			pmDisciplineObserver = null;
		}
	}
}



	public PmDiscipline getPmDiscipline() {
		return pmDiscipline;
	}

	/**
	 * Null-safe comparison; setting null is allowed, and buildSaveStateInner still writes the
	 * author key.
	 */
	public void setPmAuthor(String newVal) {
	if (pmAuthor != newVal && (pmAuthor == null || !pmAuthor.equals(newVal))) {
		String oldVal = pmAuthor;
		pmAuthor = newVal;
		commitChange();
		fireChange(pmAuthorKey, (Object)oldVal, (Object)newVal);
		registerChange();
	}
}

	public String getPmAuthor() {
		return pmAuthor;
	}


	/**
	 * Same pattern as setPmAuthor; the field starts from the DefaultsProvider create time.
	 */
	public void setPmCreateDateTime(String newVal) {
	if (pmCreateDateTime != newVal && (pmCreateDateTime == null || !pmCreateDateTime.equals(newVal))) {
		String oldVal = pmCreateDateTime;
		pmCreateDateTime = newVal;
		commitChange();
		fireChange(pmCreateDateTimeKey, (Object)oldVal, (Object)newVal);
		registerChange();
	}
}

	public String getPmCreateDateTime() {
		return pmCreateDateTime;
	}


	public void setPmLastModified(String newVal) {
	if (pmLastModified != newVal && (pmLastModified == null || !pmLastModified.equals(newVal))) {
		String oldVal = pmLastModified;
		pmLastModified = newVal;
		commitChange();
		fireChange(pmLastModifiedKey, (Object)oldVal, (Object)newVal);
	}
}

	public String getPmLastModified() {
		return pmLastModified;
	}


	/**
	 * After the usual notifications, ElementIdManager is asked to refresh this element, which
	 * happens only on a real change.
	 */
	public void setUserId(String newVal) {
	if (userId != newVal && (userId == null || !userId.equals(newVal))) {
		String oldVal = userId;
		userId = newVal;
		commitChange();
		fireChange(userIdKey, (Object)oldVal, (Object)newVal);
		registerChange();
		ElementIdManager.getInstance().refreshElement(this);
	}
}

	public String getUserId() {
		return userId;
	}


	/**
	 * Identity comparison on an int; 0 is the initial value and is skipped on save.
	 */
	public void setUserIdLastNumericValue(int newVal) {
	if (userIdLastNumericValue != newVal) {
		int oldVal = userIdLastNumericValue;
		userIdLastNumericValue = newVal;
		commitChange();
		fireIntChange(userIdLastNumericValueKey, oldVal, newVal);
		registerChange();
	}
}

	public int getUserIdLastNumericValue() {
		return userIdLastNumericValue;
	}



	/**
	 * This is the undoable form of setGates.
	 */
	public void setGates(GateList uv) {
		setGates(uv, true);
	}

	public GateList getGates() {
		return ensureGates(true);
	}

	/**
	 * Follows the same steps as setComments(CommentList, boolean), using gatesObserver and
	 * gatesKey.
	 */
	public void setGates(GateList newColl, boolean canUndo) {
		GateList oldVal = gates;
		this.gates = newColl;

		if (oldVal != null) {
			// Tell these nodes to remove me as their parent.
			if (gatesObserver != null) {
				ModelNode2[] nl = oldVal.getElements();
				int sz = (nl == null) ? 0 : nl.length;
				for (int ii = 0; ii < sz; ii ++) {
					nl[ii].removeReferencedBy(gatesObserver);
				}
			}
			oldVal.release();
		}

		if (newColl != null) {
			ModelNode2[] nl = newColl.getElements();
			int sz = (nl == null) ? 0 : nl.length;
			if (sz > 0 && gatesObserver == null) {
				gatesObserver = getReferenceProperty(gatesKey);
			}
			for (int ii = 0; ii < sz; ii ++) {
				nl[ii].addReferencedBy(gatesObserver);
				ChangeTracker tracker = nl[ii].getChangeTracker();
				if (tracker != null) {
					Subscription[] observers = null;
					try {
						// Re-register the node with its tracker, then restore its subscriptions.
						observers = nl[ii].getModelViewArray();
						tracker.track(nl[ii], false);
						nl[ii].setChangeTracker(tracker);
					} finally {
						if (observers != null) {
							nl[ii].clearViewsNoCheck();
							for (int jj = 0; jj < observers.length; jj++) {
								nl[ii].addModelView(observers[jj]);
							}
						}
					}
				}
			}
			newColl.attach(this, gatesKey, true);
		} else {
			gatesObserver = null;
		}

		if (canUndo) {
			commitChange();
			fireChange(gatesKey, (Object)oldVal, (Object)newColl);
			registerChange();
		}
	}


	/**
	 * Creates a list only when canUndo is true.
	 */
	protected GateList ensureGates(boolean canUndo) {
		if (canUndo && gates == null) {
			setGates(new GateList(), false);
		}
		return gates;
	}


	/**
	 * Null-safe comparison as in setQualityReason.
	 */
	public void setIncomingCondition(String newVal) {
	if (incomingCondition != newVal && (incomingCondition == null || !incomingCondition.equals(newVal))) {
		String oldVal = incomingCondition;
		incomingCondition = newVal;
		commitChange();
		fireChange(incomingConditionKey, (Object)oldVal, (Object)newVal);
		registerChange();
	}
}

	public String getIncomingCondition() {
		return incomingCondition;
	}


	/**
	 * Same pattern as setIncomingCondition.
	 */
	public void setOutgoingCondition(String newVal) {
	if (outgoingCondition != newVal && (outgoingCondition == null || !outgoingCondition.equals(newVal))) {
		String oldVal = outgoingCondition;
		outgoingCondition = newVal;
		commitChange();
		fireChange(outgoingConditionKey, (Object)oldVal, (Object)newVal);
		registerChange();
	}
}

	public String getOutgoingCondition() {
		return outgoingCondition;
	}


	/**
	 * -1 acts as the unset value: the descriptor default is -1 and buildSaveStateInner skips it.
	 */
	private int qualityScore = -1;

	private String qualityReason = null;

	private CommentList comments
	= null;

	/**
	 * documentation starts null, so until it is set resolveDocumentation returns the plain text.
	 */
	private String documentation;
	private String documentationPlain = "";

	private VoiceList voices
	= null;

	private ReferenceList references
	= null;

	private String transitFrom = null;

	private String transitTo = null;

	/**
	 * Each pm reference holds at most one object, linked through its listener field while the
	 * reference is non-null.
	 */
	private PmStatus pmStatus = null; // Reference/pointer object
	private PmDifficulty pmDifficulty = null; // Reference/pointer object
	private PmPriority pmPriority = null; // Reference/pointer object
	private PmVersion pmVersion = null; // Reference/pointer object
	private PmIteration pmIteration = null; // Reference/pointer object
	private PmPhase pmPhase = null; // Reference/pointer object
	private PmDiscipline pmDiscipline = null; // Reference/pointer object

	/**
	 * Evaluated per instance once super(newType) returns, so each new task takes the provider's
	 * values at creation; during the super constructor both fields are null.
	 */
	private String pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();

	private String pmCreateDateTime = DefaultsProvider.getInstance().getCreateDateTime();

	private String pmLastModified = null;

	private String userId = null;

	/**
	 * Starts at 0, which the descriptor also uses as its default and which is never saved.
	 */
	private int userIdLastNumericValue = 0;

	private GateList gates
	= null;

	private String incomingCondition = null;

	private String outgoingCondition = null;


}
