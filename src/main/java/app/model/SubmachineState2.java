/*
 * Holds the editable properties of a submachine state and exposes them in two ways: typed getters
 * and setters, and string-keyed generic accessors such as getProperty, setElementProperty and
 * getPropertyValue. The generic accessors compare the key against the public constants, call the
 * matching typed method, and hand unknown keys to ModelElement. Single-valued setters act only
 * when the value changes; the list setters act whenever raiseEvents is true. Both then call
 * commitChange, fireChange and, in most of them, registerChange, in that order. Each referenced
 * node or list member gets a listener through addReferencedBy, which is removed when the value is
 * replaced. Saving skips most values still at their initial state; loading reads owned children in
 * loadChildren and references to other elements in loadExtras.
 */
package app.model;

import java.io.IOException;
import java.util.Iterator;

/**
 * The key constants in each section are used three ways: as the names passed to writeChild,
 * writeString and the read helpers, as the property names in fireChange events, and as the keys
 * the generic accessors match. Renaming one changes the saved format and the events that listeners
 * receive.
 */
public class SubmachineState2 extends ModelElement {

	/**
	 * The meta value set here is "SubmachineState", which is not the "SubmachineState2" text that
	 * setRedefinedState compares with getTypeName.
	 */
	public SubmachineState2(ElementType elementType) {
		super(elementType);
		setMetaValue("SubmachineState");
	}

	/******** DeferrableTriggers **********/

	public static final String deferrableTriggers = "deferrableTriggers";

	/**
	 * Null until a list is set, or until getDeferrableTriggers or getCollectionProperty creates an
	 * empty one; buildSaveStateInner writes the property only while this field is non-null.
	 */
	private ElementReference deferrableTriggerSet = null;
	/**
	 * The listener added to every member of the deferrable trigger list. It is created on demand
	 * through getReferenceProperty and set back to null when the list is replaced by null.
	 */
	private ChangeListener2 deferrableTriggersAdapter;

	/**
	 * Delegates with raiseEvents true, so a public set always fires the change calls, even when
	 * the same list is passed again.
	 */
	public void setDeferrableTriggers(ElementReference newValue) {
		setDeferrableTriggersWithFlag(newValue, true);
	}

	/**
	 * Never returns null. A missing list is installed empty with raiseEvents false, so a plain
	 * read does not call commitChange, fireChange or registerChange.
	 */
	public ElementReference getDeferrableTriggers() {
		return ensureDeferrableTriggers(true);
	}

	/**
	 * Replaces the whole list in a fixed order. First the field is swapped. Then every member of
	 * the old list drops the listener and the old list is released. Finally every member of the
	 * new list gets the listener and the new list is attached to this element under the
	 * deferrableTriggers key. With raiseEvents false, as ensureDeferrableTriggers uses it, the
	 * three change calls are skipped entirely.
	 */
	public void setDeferrableTriggersWithFlag(ElementReference newValue, boolean raiseEvents) {
		ElementReference oldValue = deferrableTriggerSet;
		deferrableTriggerSet = newValue;
		if (oldValue != null) {
			if (deferrableTriggersAdapter != null) {
				ModelNode2[] old = oldValue.getElements();
				// A null array from getElements counts as zero members, so the loop body never
				// runs.
				int oldLength = (old == null) ? 0 : old.length;
				for (int i = 0; i < oldLength; i++) {
					old[i].removeReferencedBy(deferrableTriggersAdapter);
				}
			}
			// The old list is released even when no listener existed, for example when it never
			// held any members.
			oldValue.release();
		}
		if (newValue != null) {
			ModelNode2[] newNodes = newValue.getElements();
			int newLength = (newNodes == null) ? 0 : newNodes.length;
			// A listener is only made when there is at least one member to register. An empty list
			// leaves it null, but that list is still attached below.
			if ((newLength > 0) && (deferrableTriggersAdapter == null)) {
				deferrableTriggersAdapter = getReferenceProperty("deferrableTriggers");
			}
			for (int i = 0; i < newLength; i++) {
				newNodes[i].addReferencedBy(deferrableTriggersAdapter);
			}
			newValue.attach(this, "deferrableTriggers", false);
		} else {
			// Dropping the listener here means the next non-empty list gets a new one from
			// getReferenceProperty.
			deferrableTriggersAdapter = null;
		}
		// fireChange receives the old and new list objects, not their contents.
		if (raiseEvents) {
			commitChange();
			fireChange(deferrableTriggers, oldValue, newValue);
			registerChange();
		}
	}

	/**
	 * With doCreate false this is a plain read that may return null. With true it silently
	 * installs an empty ElementList3 first.
	 */
	protected ElementReference ensureDeferrableTriggers(boolean doCreate) {
		if (doCreate && (deferrableTriggerSet == null)) {
			setDeferrableTriggersWithFlag(new ElementList3(), false);
		}
		return deferrableTriggerSet;
	}

	@Override
	public PropertyDescriptor getProperty(String property) {
		if (deferrableTriggers.equals(property))
			return new ClassifierFeature(this, deferrableTriggers, "Deferrable Triggers", true, new String[] { "AnyTrigger", "CallTrigger", "ChangeTrigger", "MessageTrigger", "SignalTrigger", "TimeTrigger" });
		if (redefinedState.equals(property))
			return new EnumPropertyDescriptor(this, redefinedState, "Redefined State", true, new String[] { "State2", "SubmachineState2", "FinalState2" });
		if (stateInvariant.equals(property))
			return new StringProperty(this, stateInvariant, "State Invariant", true, "");
		if (entry.equals(property))
			return new TaggedValuesDescriptor(this, entry, "Entry", true, new String[] { "Activity" }, false);
		if (exit.equals(property))
			return new TaggedValuesDescriptor(this, exit, "Exit", true, new String[] { "Activity" }, false);
		if (doActivity.equals(property))
			return new TaggedValuesDescriptor(this, doActivity, "Do Activity", true, new String[] { "Activity" }, false);
		// Passing ensureStereotypes(true) means that asking for this descriptor creates an empty
		// stereotype list if none exists, without change events.
		if (stereotypes.equals(property))
			return new ProxyValueHolder(this, stereotypes, "Stereotypes", false, new String[] { "Stereotype" }, ensureStereotypes(true));
		if (taggedValues.equals(property))
			return new TaggedValuesDescriptor(this, taggedValues, "Tagged Values", true, new String[] { "TaggedValueContainer" }, false);
		if (qualityScore.equals(property))
			return new IntPropertyDescriptor(this, qualityScore, "Quality Score", true, -1);
		if (qualityReason.equals(property))
			return new StringProperty(this, qualityReason, "Quality Reason", true, null);
		// commentsHolder is whatever onChange last stored for the comments key, so it is null
		// until onChange has been called with that key. The same holds for voicesHolder and
		// referencesHolder below.
		if (comments.equals(property))
			return new ElementCommand(this, comments, "Comments", true, new String[] { "Comment" }, commentsHolder);
		if (documentation.equals(property))
			return new DocumentationProperty(this, documentation, "Documentation", true, null);
		if (voices.equals(property))
			return new ElementCommand(this, voices, "Voices", true, new String[] { "Voice" }, voicesHolder);
		if (references.equals(property))
			return new ElementCommand(this, references, "References", true, new String[] { "Reference" }, referencesHolder);
		if (transitFrom.equals(property))
			return new StringProperty(this, transitFrom, "Transit From", true, null);
		if (transitTo.equals(property))
			return new StringProperty(this, transitTo, "Transit To", true, null);
		if (pmStatus.equals(property))
			return new EnumPropertyDescriptor(this, pmStatus, "Pm Status", true, new String[] { "PMStatus" });
		if (pmDifficulty.equals(property))
			return new EnumPropertyDescriptor(this, pmDifficulty, "Pm Difficulty", true, new String[] { "PMDifficulty" });
		if (pmPriority.equals(property))
			return new EnumPropertyDescriptor(this, pmPriority, "Pm Priority", true, new String[] { "PMPriority" });
		if (pmVersion.equals(property))
			return new EnumPropertyDescriptor(this, pmVersion, "Pm Version", true, new String[] { "PMVersion" });
		if (pmIteration.equals(property))
			return new EnumPropertyDescriptor(this, pmIteration, "Pm Iteration", true, new String[] { "PMIteration" });
		if (pmPhase.equals(property))
			return new EnumPropertyDescriptor(this, pmPhase, "Pm Phase", true, new String[] { "PMPhase" });
		if (pmDiscipline.equals(property))
			return new EnumPropertyDescriptor(this, pmDiscipline, "Pm Discipline", true, new String[] { "PMDiscipline" });
		// The default author and creation time come from DefaultsProvider each time the descriptor
		// is built, not from this element's own pmAuthorText and pmCreateDateTimeText fields.
		if (pmAuthor.equals(property))
			return new StringProperty(this, pmAuthor, "Pm Author", true, DefaultsProvider.getInstance().getDefaultAuthor());
		if (pmCreateDateTime.equals(property))
			return new StringProperty(this, pmCreateDateTime, "Pm Create Date Time", true, DefaultsProvider.getInstance().getCreateDateTime());
		if (pmLastModified.equals(property))
			return new StringProperty(this, pmLastModified, "Pm Last Modified", true, null);
		if (userId.equals(property))
			return new StringProperty(this, userId, "User ID", true, null);
		if (userIdLastNumericValue.equals(property))
			return new IntPropertyDescriptor(this, userIdLastNumericValue, "User IDLast Numeric Value", true, 0);
		if (submachine.equals(property))
			return new EnumPropertyDescriptor(this, submachine, "Submachine", true, new String[] { "StateMachine" });
		return super.getProperty(property);
	}

	@Override
	public ChangeListener2 getReferenceProperty(String property) {
		if (deferrableTriggers.equals(property)) {
			if (deferrableTriggersAdapter == null)
				deferrableTriggersAdapter = new StereotypeListener(this, deferrableTriggers);
			return deferrableTriggersAdapter;
		}
		if (stereotypes.equals(property)) {
			if (stereotypesAdapter == null)
				stereotypesAdapter = new StereotypeListener(this, stereotypes);
			return stereotypesAdapter;
		}
		if (comments.equals(property)) {
			if (commentsAdapter == null)
				commentsAdapter = new CollectionListener(this, comments);
			return commentsAdapter;
		}
		if (voices.equals(property)) {
			if (voicesAdapter == null)
				voicesAdapter = new CollectionListener(this, voices);
			return voicesAdapter;
		}
		if (references.equals(property)) {
			if (referencesAdapter == null)
				referencesAdapter = new CollectionListener(this, references);
			return referencesAdapter;
		}
		return super.getReferenceProperty(property);
	}

	@Override
	protected XmlElement buildSaveStateInner(WriteContext context) throws IOException {
		XmlElement elem = super.buildSaveStateInner(context);
		if (deferrableTriggerSet != null)
			writeChild(elem, context, deferrableTriggers, deferrableTriggerSet, false);
		if (redefinedStateRef != null)
			writeChild(elem, context, redefinedState, redefinedStateRef, false);
		// Skipped only when the invariant equals its initial "". A null invariant is still passed
		// to writeString. Example: "" is skipped, while null and "x > 0" are both written.
		if ((stateInvariantText == null) || !(stateInvariantText.equals("")))
			writeString(elem, stateInvariant, stateInvariantText);
		if (entryAction != null)
			writeChild(elem, context, entry, entryAction, true);
		if (exitAction != null)
			writeChild(elem, context, exit, exitAction, true);
		if (doActivityAction != null)
			writeChild(elem, context, doActivity, doActivityAction, true);
		if (stereotypeSet != null)
			writeChild(elem, context, stereotypes, stereotypeSet, false);
		if (taggedValueSet != null)
			writeChild(elem, context, taggedValues, taggedValueSet, true);
		if (qualityScoreValue != -1)
			writeInt(elem, qualityScore, qualityScoreValue);
		if (qualityReasonText != null)
			writeString(elem, qualityReason, qualityReasonText);
		if (commentSet != null)
			writeChild(elem, context, comments, commentSet, true);
		if (documentationText != null)
			writeString(elem, documentation, documentationText);
		// The plain text uses the literal tag "documentation_plain", separate from the
		// documentation tag used for the rich text, so one element can write both. As with the
		// invariant, only an exact "" is skipped.
		if ((plainDocumentationText == null) || !(plainDocumentationText.equals("")))
			writeString(elem, "documentation_plain", plainDocumentationText);
		if (voiceSet != null)
			writeChild(elem, context, voices, voiceSet, true);
		if (referenceSet != null)
			writeChild(elem, context, references, referenceSet, true);
		if (transitFromText != null)
			writeString(elem, transitFrom, transitFromText);
		if (transitToText != null)
			writeString(elem, transitTo, transitToText);
		if (pmStatusValue != null)
			writeChild(elem, context, pmStatus, pmStatusValue, false);
		if (pmDifficultyValue != null)
			writeChild(elem, context, pmDifficulty, pmDifficultyValue, false);
		if (pmPriorityValue != null)
			writeChild(elem, context, pmPriority, pmPriorityValue, false);
		if (pmVersionValue != null)
			writeChild(elem, context, pmVersion, pmVersionValue, false);
		if (pmIterationValue != null)
			writeChild(elem, context, pmIteration, pmIterationValue, false);
		if (pmPhaseValue != null)
			writeChild(elem, context, pmPhase, pmPhaseValue, false);
		if (pmDisciplineValue != null)
			writeChild(elem, context, pmDiscipline, pmDisciplineValue, false);
		// Author and creation time are written every time, even when null, because both start from
		// DefaultsProvider values and not from null.
		writeString(elem, pmAuthor, pmAuthorText);
		writeString(elem, pmCreateDateTime, pmCreateDateTimeText);
		if (pmLastModifiedText != null)
			writeString(elem, pmLastModified, pmLastModifiedText);
		if (userIdText != null)
			writeString(elem, userId, userIdText);
		// 0 is the initial value and the descriptor default, so an element that never got a
		// numeric user ID writes no tag.
		if (userIdNumber != 0)
			writeInt(elem, userIdLastNumericValue, userIdNumber);
		if (submachineValue != null)
			writeChild(elem, context, submachine, submachineValue, false);
		return elem;
	}

	@Override
	protected void loadChildren(XmlElement element, ReadContext reader, ReadOptions options) throws IOException, ParseException {
		super.loadChildren(element, reader, options);
		setStateInvariant(readString(element, stateInvariant, stateInvariantText));
		ModelNode2 entryValue;
		entryValue = readChild(element, reader, entry, entryAction, true, options);
		if (entryValue != null) {
			// The cast must match the setter's type; a node of another class throws
			// ClassCastException here. The same applies to the tagged values cast below.
			setEntry((ActivityNode) entryValue);
		}
		ModelNode2 exitValue;
		exitValue = readChild(element, reader, exit, exitAction, true, options);
		if (exitValue != null) {
			setExit((ActivityNode) exitValue);
		}
		ModelNode2 doActivityValue;
		doActivityValue = readChild(element, reader, doActivity, doActivityAction, true, options);
		if (doActivityValue != null) {
			setDoActivity((ActivityNode) doActivityValue);
		}
		ModelNode2 taggedValuesValue;
		taggedValuesValue = readChild(element, reader, taggedValues, taggedValueSet, true, options);
		if (taggedValuesValue != null) {
			setTaggedValues((TaggedValueList) taggedValuesValue);
		}
		setQualityScore(readInt(element, qualityScore, qualityScoreValue));
		setQualityReason(readString(element, qualityReason, qualityReasonText));
		ModelNode2 commentsElements[];
		// A null result from readChildren sets the list to null. Otherwise the list is installed
		// empty through setComments before it is filled, so its members arrive through
		// commentSet.add and not through the registration loop in setCommentsWithFlag.
		commentsElements = readChildren(element, reader, comments, (ModelNode2[]) null, true, options);
		if (commentsElements == null)
			setComments((CommentList) null);
		else {
			int l = commentsElements.length;
			setComments(new CommentList());
			for (int i = 0; i < l; i++)
				commentSet.add(commentsElements[i]);
		}
		// Both forms are read. getDocumentationOrPlain prefers the rich text whenever it is
		// non-null, so a file that carries both shows the rich one.
		setDocumentation(readString(element, documentation, documentationText));
		setPlainDocumentation(readString(element, "documentation_plain", plainDocumentationText));
		ModelNode2 voicesElements[];
		// Voices and references below follow the same install-then-fill order as comments.
		voicesElements = readChildren(element, reader, voices, (ModelNode2[]) null, true, options);
		if (voicesElements == null)
			setVoices((VoiceList) null);
		else {
			int l = voicesElements.length;
			setVoices(new VoiceList());
			for (int i = 0; i < l; i++)
				voiceSet.add(voicesElements[i]);
		}
		ModelNode2 referencesElements[];
		referencesElements = readChildren(element, reader, references, (ModelNode2[]) null, true, options);
		if (referencesElements == null)
			setReferences((ReferenceList) null);
		else {
			int l = referencesElements.length;
			setReferences(new ReferenceList());
			for (int i = 0; i < l; i++)
				referenceSet.add(referencesElements[i]);
		}
		setTransitFrom(readString(element, transitFrom, transitFromText));
		setTransitTo(readString(element, transitTo, transitToText));
		// Author and creation time pass null as the fallback, unlike the other strings here, which
		// pass their current field. buildSaveStateInner always writes these two tags.
		setPmAuthor(readString(element, pmAuthor, (String) null));
		setPmCreateDateTime(readString(element, pmCreateDateTime, (String) null));
		setPmLastModified(readString(element, pmLastModified, pmLastModifiedText));
		setUserId(readString(element, userId, userIdText));
		setUserIdLastNumericValue(readInt(element, userIdLastNumericValue, userIdNumber));
	}

	@Override
	protected void loadExtras(XmlElement element, ReadContext reader, ReadOptions options) throws IOException, ParseException {
		super.loadExtras(element, reader, options);
		ModelNode2 deferrableTriggersElements[];
		deferrableTriggersElements = readChildren(element, reader, deferrableTriggers, (ModelNode2[]) null, false, options);
		// A null result clears the list. Otherwise an empty ElementList3 is installed and then
		// filled through deferrableTriggerSet.add, in the same order used for comments.
		if (deferrableTriggersElements == null)
			setDeferrableTriggers((ElementReference) null);
		else {
			int l = deferrableTriggersElements.length;
			setDeferrableTriggers(new ElementList3());
			for (int i = 0; i < l; i++)
				deferrableTriggerSet.add(deferrableTriggersElements[i]);
		}
		ModelNode2 redefinedStateValue;
		// setRedefinedState also checks the type name, so a loaded node whose type name is not one
		// of the three state types is not assigned.
		redefinedStateValue = readChild(element, reader, redefinedState, redefinedStateRef, false, options);
		if (redefinedStateValue != null) {
			setRedefinedState(redefinedStateValue);
		}
		ModelNode2 stereotypeElements[];
		stereotypeElements = readChildren(element, reader, stereotypes, (ModelNode2[]) null, false, options);
		if (stereotypeElements == null)
			setStereotypes((StereotypeList) null);
		else {
			int l = stereotypeElements.length;
			// The stereotype list is bound to this element on creation, as ensureStereotypes does,
			// before its members are added.
			setStereotypes(new StereotypeListImpl(this));
			for (int i = 0; i < l; i++)
				stereotypeSet.add(stereotypeElements[i]);
		}
		ModelNode2 pmStatusValue;
		// The local variables reuse the field names, so the fallback must be written
		// this.pmStatusValue. Without "this." the expression would name the local, which is not
		// yet assigned, and the code would not compile. The same holds for each PM value and the
		// submachine below.
		pmStatusValue = readChild(element, reader, pmStatus, this.pmStatusValue, false, options);
		if (pmStatusValue != null) {
			setPmStatus((PmStatus) pmStatusValue);
		}
		ModelNode2 pmDifficultyValue;
		pmDifficultyValue = readChild(element, reader, pmDifficulty, this.pmDifficultyValue, false, options);
		if (pmDifficultyValue != null) {
			setPmDifficulty((PmDifficulty) pmDifficultyValue);
		}
		ModelNode2 pmPriorityValue;
		pmPriorityValue = readChild(element, reader, pmPriority, this.pmPriorityValue, false, options);
		if (pmPriorityValue != null) {
			setPmPriority((PmPriority) pmPriorityValue);
		}
		ModelNode2 pmVersionValue;
		pmVersionValue = readChild(element, reader, pmVersion, this.pmVersionValue, false, options);
		if (pmVersionValue != null) {
			setPmVersion((PmVersion) pmVersionValue);
		}
		ModelNode2 pmIterationValue;
		pmIterationValue = readChild(element, reader, pmIteration, this.pmIterationValue, false, options);
		if (pmIterationValue != null) {
			setPmIteration((PmIteration) pmIterationValue);
		}
		ModelNode2 pmPhaseValue;
		pmPhaseValue = readChild(element, reader, pmPhase, this.pmPhaseValue, false, options);
		if (pmPhaseValue != null) {
			setPmPhase((PmPhase) pmPhaseValue);
		}
		ModelNode2 pmDisciplineValue;
		pmDisciplineValue = readChild(element, reader, pmDiscipline, this.pmDisciplineValue, false, options);
		if (pmDisciplineValue != null) {
			setPmDiscipline((PmDiscipline) pmDisciplineValue);
		}
		ModelNode2 submachineValue;
		submachineValue = readChild(element, reader, submachine, this.submachineValue, false, options);
		if (submachineValue != null) {
			setSubmachine((StateMachine) submachineValue);
		}
	}

	@Override
	public boolean setCollectionProperty(String property, ElementReference value) {
		if (deferrableTriggers.equals(property)) {
			setDeferrableTriggers(value);
			return true;
		}
		if (stereotypes.equals(property)) {
			setStereotypes(new StereotypeListImpl(this, (ElementList3) value));
			return true;
		}
		if (comments.equals(property)) {
			setComments(value == null ? null : new CommentList((ElementList3) value));
			return true;
		}
		if (voices.equals(property)) {
			setVoices(value == null ? null : new VoiceList((ElementList3) value));
			return true;
		}
		if (references.equals(property)) {
			setReferences(value == null ? null : new ReferenceList((ElementList3) value));
			return true;
		}
		return super.setCollectionProperty(property, value);
	}

	@Override
	public ElementReference getCollectionProperty(String property) {
		if (deferrableTriggers.equals(property))
			return getDeferrableTriggers();
		if (stereotypes.equals(property))
			return getStereotypes();
		if (comments.equals(property))
			return getComments();
		if (voices.equals(property))
			return getVoices();
		if (references.equals(property))
			return getReferences();
		return super.getCollectionProperty(property);
	}

	@Override
	public boolean setElementProperty(String property, ModelNode2 value) {
		if (redefinedState.equals(property)) {
			setRedefinedState(value);
			return true;
		}
		if (entry.equals(property)) {
			setEntry((ActivityNode) value);
			return true;
		}
		if (exit.equals(property)) {
			setExit((ActivityNode) value);
			return true;
		}
		if (doActivity.equals(property)) {
			setDoActivity((ActivityNode) value);
			return true;
		}
		if (taggedValues.equals(property)) {
			setTaggedValues((TaggedValueList) value);
			return true;
		}
		if (pmStatus.equals(property)) {
			setPmStatus((PmStatus) value);
			return true;
		}
		if (pmDifficulty.equals(property)) {
			setPmDifficulty((PmDifficulty) value);
			return true;
		}
		if (pmPriority.equals(property)) {
			setPmPriority((PmPriority) value);
			return true;
		}
		if (pmVersion.equals(property)) {
			setPmVersion((PmVersion) value);
			return true;
		}
		if (pmIteration.equals(property)) {
			setPmIteration((PmIteration) value);
			return true;
		}
		if (pmPhase.equals(property)) {
			setPmPhase((PmPhase) value);
			return true;
		}
		if (pmDiscipline.equals(property)) {
			setPmDiscipline((PmDiscipline) value);
			return true;
		}
		if (submachine.equals(property)) {
			setSubmachine((StateMachine) value);
			return true;
		}
		return super.setElementProperty(property, value);
	}

	@Override
	public ModelNode2 getElementProperty(String property) {
		if (redefinedState.equals(property))
			return getRedefinedState();
		if (entry.equals(property))
			return getEntry();
		if (exit.equals(property))
			return getExit();
		if (doActivity.equals(property))
			return getDoActivity();
		if (taggedValues.equals(property))
			return getTaggedValues();
		if (pmStatus.equals(property))
			return getPmStatus();
		if (pmDifficulty.equals(property))
			return getPmDifficulty();
		if (pmPriority.equals(property))
			return getPmPriority();
		if (pmVersion.equals(property))
			return getPmVersion();
		if (pmIteration.equals(property))
			return getPmIteration();
		if (pmPhase.equals(property))
			return getPmPhase();
		if (pmDiscipline.equals(property))
			return getPmDiscipline();
		if (submachine.equals(property))
			return getSubmachine();
		return super.getElementProperty(property);
	}

	@Override
	public boolean setStringProperty(String property, String value) {
		if (stateInvariant.equals(property)) {
			setStateInvariant(value);
			return true;
		}
		if (qualityReason.equals(property)) {
			setQualityReason(value);
			return true;
		}
		if (documentation.equals(property)) {
			setPlainDocumentation(value);
			return true;
		}
		if (transitFrom.equals(property)) {
			setTransitFrom(value);
			return true;
		}
		if (transitTo.equals(property)) {
			setTransitTo(value);
			return true;
		}
		if (pmAuthor.equals(property)) {
			setPmAuthor(value);
			return true;
		}
		if (pmCreateDateTime.equals(property)) {
			setPmCreateDateTime(value);
			return true;
		}
		if (pmLastModified.equals(property)) {
			setPmLastModified(value);
			return true;
		}
		if (userId.equals(property)) {
			setUserId(value);
			return true;
		}
		return super.setStringProperty(property, value);
	}

	@Override
	public String getPropertyValue(String property) {
		if (stateInvariant.equals(property))
			return getStateInvariant();
		if (qualityScore.equals(property))
			return String.valueOf(getQualityScore());
		if (qualityReason.equals(property))
			return getQualityReason();
		if (documentation.equals(property))
			return getPlainDocumentation();
		if (transitFrom.equals(property))
			return getTransitFrom();
		if (transitTo.equals(property))
			return getTransitTo();
		if (pmAuthor.equals(property))
			return getPmAuthor();
		if (pmCreateDateTime.equals(property))
			return getPmCreateDateTime();
		if (pmLastModified.equals(property))
			return getPmLastModified();
		if (userId.equals(property))
			return getUserId();
		if (userIdLastNumericValue.equals(property))
			return String.valueOf(getUserIdLastNumericValue());
		return super.getPropertyValue(property);
	}

	@Override
	public boolean addElementProperty(String property, ModelNode2 value) {
		if (entry.equals(property)) {
			setEntry((ActivityNode) value);
			return true;
		}
		if (exit.equals(property)) {
			setExit((ActivityNode) value);
			return true;
		}
		if (doActivity.equals(property)) {
			setDoActivity((ActivityNode) value);
			return true;
		}
		if (taggedValues.equals(property)) {
			setTaggedValues((TaggedValueList) value);
			return true;
		}
		return super.addElementProperty(property, value);
	}

	@Override
	public ModelNode2 getElementRef(String property) {
		if (entry.equals(property))
			return getEntry();
		if (exit.equals(property))
			return getExit();
		if (doActivity.equals(property))
			return getDoActivity();
		if (taggedValues.equals(property))
			return getTaggedValues();
		return super.getElementRef(property);
	}

	@Override
	protected boolean isLocalOnly() {
		if (referenceSet != null) {
			Iterator<ModelElement35> it = referenceSet.iterator();
			while (it.hasNext()) {
				if (it.next().isOwnedByDiagram())
					return true;
			}
		}
		if (voiceSet != null) {
			Iterator<ModelElement35> it = voiceSet.iterator();
			while (it.hasNext()) {
				if (it.next().isOwnedByDiagram())
					return true;
			}
		}
		if (commentSet != null) {
			Iterator<ModelElement35> it = commentSet.iterator();
			while (it.hasNext()) {
				if (it.next().isOwnedByDiagram())
					return true;
			}
		}
		if (taggedValueSet != null) {
			if (taggedValueSet.isOwnedByDiagram())
				return true;
		}
		if (doActivityAction != null) {
			if (doActivityAction.isOwnedByDiagram())
				return true;
		}
		if (exitAction != null) {
			if (exitAction.isOwnedByDiagram())
				return true;
		}
		if (entryAction != null) {
			if (entryAction.isOwnedByDiagram())
				return true;
		}
		return super.isLocalOnly();
	}

	@Override
	public boolean setIntProperty(String property, int value) {
		if (qualityScore.equals(property)) {
			setQualityScore(value);
			return true;
		}
		if (userIdLastNumericValue.equals(property)) {
			setUserIdLastNumericValue(value);
			return true;
		}
		return super.setIntProperty(property, value);
	}

	@Override
	public int getIntProperty(String property) {
		if (qualityScore.equals(property))
			return getQualityScore();
		if (userIdLastNumericValue.equals(property))
			return getUserIdLastNumericValue();
		return super.getIntProperty(property);
	}

	@Override
	public boolean addCollectionProperty(String property, ElementReference value) {
		if (comments.equals(property)) {
			setComments(value == null ? null : new CommentList((ElementList3) value));
			return true;
		}
		if (voices.equals(property)) {
			setVoices(value == null ? null : new VoiceList((ElementList3) value));
			return true;
		}
		if (references.equals(property)) {
			setReferences(value == null ? null : new ReferenceList((ElementList3) value));
			return true;
		}
		return super.addCollectionProperty(property, value);
	}

	@Override
	public ElementReference getListProperty(String property) {
		if (comments.equals(property))
			return getComments();
		if (voices.equals(property))
			return getVoices();
		if (references.equals(property))
			return getReferences();
		return super.getListProperty(property);
	}

	@Override
	public void onChange(String property, ElementFactory5 value) {
		if (comments.equals(property)) {
			commentsHolder = value;
			return;
		}
		if (voices.equals(property)) {
			voicesHolder = value;
			return;
		}
		if (references.equals(property)) {
			referencesHolder = value;
			return;
		}
		super.onChange(property, value);
	}

	@Override
	public boolean setStringPropertyB(String property, String value) {
		if (documentation.equals(property)) {
			setDocumentation(value);
			return true;
		}
		return super.setStringPropertyB(property, value);
	}

	@Override
	public String getStringPropertyFlag(String property, boolean asHtml) {
		if (documentation.equals(property))
			return getDocumentationOrPlain(asHtml);
		return super.getStringPropertyFlag(property, asHtml);
	}

	/**************** RedefinedState ****************/

	public static final String redefinedState = "redefinedState";

	/**
	 * A reference to another state, not an owned child: it is saved with the false flag and read
	 * back in loadExtras.
	 */
	private ModelNode2 redefinedStateRef = null;
	private ChangeListener2 redefinedStateAdapter;

	/**
	 * Accepts null or a node whose getTypeName is "State2", "SubmachineState2" or "FinalState2".
	 * Any other node is ignored without an event; a node whose type name is "Transition", for
	 * example, leaves the old reference and its listener as they were. On a change the events fire
	 * first, and then the PmListener moves from the old node to the new one.
	 */
	public void setRedefinedState(ModelNode2 newValue) {
		if (redefinedStateRef != newValue) {
			boolean typeOK = true;
			if ((newValue != null) && !("State2".equals(newValue.getTypeName())) && !("SubmachineState2".equals(newValue.getTypeName())) && !("FinalState2".equals(newValue.getTypeName())))
				typeOK = false;
			if (typeOK) {
				ModelNode2 oldValue = redefinedStateRef;
				redefinedStateRef = newValue;
				commitChange();
				fireChange(redefinedState, oldValue, newValue);
				registerChange();
				if (oldValue != null) {
					oldValue.removeReferencedBy(redefinedStateAdapter);
				}
				if (newValue != null) {
					if (redefinedStateAdapter == null)
						redefinedStateAdapter = new PmListener(this, redefinedState);
					newValue.addReferencedBy(redefinedStateAdapter);
				} else {
					// Clearing the listener means the next non-null state gets a new PmListener.
					redefinedStateAdapter = null;
				}
			}
		}
	}

	public ModelNode2 getRedefinedState() {
		return redefinedStateRef;
	}

	/**************** StateInvariant ****************/

	public static final String stateInvariant = "stateInvariant";

	/**
	 * Starts as "", which buildSaveStateInner treats as nothing to save.
	 */
	private String stateInvariantText = "";

	/**
	 * The identity test skips the same reference; the null-safe equals then skips equal text.
	 * Example: going from "" to null, "".equals(null) is false, so the change fires. From null to
	 * null nothing happens. From null to "a" the null branch lets the change through.
	 */
	public void setStateInvariant(String newValue) {
		if (stateInvariantText != newValue) {
			if ((stateInvariantText == null) || !stateInvariantText.equals(newValue)) {
				String oldValue = stateInvariantText;
				stateInvariantText = newValue;
				commitChange();
				fireChange(stateInvariant, (Object) oldValue, (Object) newValue);
				registerChange();
			}
		}
	}

	public String getStateInvariant() {
		return stateInvariantText;
	}

	/**************** Entry ****************/

	public static final String entry = "entry";

	private ActivityNode entryAction = null;
	private ChangeListener2 entryAdapter;

	/**
	 * Compares by identity only, so passing the current node again does nothing. After the events,
	 * the TaggedValueListener moves to the new node. If that node has a ChangeTracker, the tracker
	 * is asked to track it and is then set on the node again.
	 */
	public void setEntry(ActivityNode newValue) {
		if (entryAction != newValue) {
			ActivityNode oldValue = entryAction;
			entryAction = newValue;
			commitChange();
			fireChange(entry, oldValue, newValue);
			registerChange();
			if (oldValue != null) {
				oldValue.removeReferencedBy(entryAdapter);
			}
			if (newValue != null) {
				if (entryAdapter == null)
					entryAdapter = new TaggedValueListener(this, entry);
				newValue.addReferencedBy(entryAdapter);
				ChangeTracker tracker = newValue.getChangeTracker();
				if (tracker != null) {
					tracker.track(newValue, false);
					newValue.setChangeTracker(tracker);
				}
			} else {
				// With no entry activity the listener is dropped, and the next non-null activity
				// gets a new one.
				entryAdapter = null;
			}
		}
	}

	public ActivityNode getEntry() {
		return entryAction;
	}

	/**************** Exit ****************/

	public static final String exit = "exit";

	private ActivityNode exitAction = null;
	private ChangeListener2 exitAdapter;

	/**
	 * Follows the same sequence as setEntry, with its own TaggedValueListener keyed exit.
	 */
	public void setExit(ActivityNode newValue) {
		if (exitAction != newValue) {
			ActivityNode oldValue = exitAction;
			exitAction = newValue;
			commitChange();
			fireChange(exit, oldValue, newValue);
			registerChange();
			if (oldValue != null) {
				oldValue.removeReferencedBy(exitAdapter);
			}
			if (newValue != null) {
				if (exitAdapter == null)
					exitAdapter = new TaggedValueListener(this, exit);
				newValue.addReferencedBy(exitAdapter);
				ChangeTracker tracker = newValue.getChangeTracker();
				if (tracker != null) {
					tracker.track(newValue, false);
					newValue.setChangeTracker(tracker);
				}
			} else {
				exitAdapter = null;
			}
		}
	}

	public ActivityNode getExit() {
		return exitAction;
	}

	/**************** DoActivity ****************/

	public static final String doActivity = "doActivity";

	private ActivityNode doActivityAction = null;
	private ChangeListener2 doActivityAdapter;

	/**
	 * Follows the same sequence as setEntry, with its own TaggedValueListener keyed doActivity.
	 */
	public void setDoActivity(ActivityNode newValue) {
		if (doActivityAction != newValue) {
			ActivityNode oldValue = doActivityAction;
			doActivityAction = newValue;
			commitChange();
			fireChange(doActivity, oldValue, newValue);
			registerChange();
			if (oldValue != null) {
				oldValue.removeReferencedBy(doActivityAdapter);
			}
			if (newValue != null) {
				if (doActivityAdapter == null)
					doActivityAdapter = new TaggedValueListener(this, doActivity);
				newValue.addReferencedBy(doActivityAdapter);
				ChangeTracker tracker = newValue.getChangeTracker();
				if (tracker != null) {
					tracker.track(newValue, false);
					newValue.setChangeTracker(tracker);
				}
			} else {
				doActivityAdapter = null;
			}
		}
	}

	public ActivityNode getDoActivity() {
		return doActivityAction;
	}

	/**************** Stereotypes ****************/

	public static final String stereotypes = "stereotypes";

	/**
	 * Null until set, or until getStereotypes or getProperty creates an empty list; only a
	 * non-null list is saved.
	 */
	private StereotypeList stereotypeSet = null;
	private ChangeListener2 stereotypesAdapter;

	public void setStereotypes(StereotypeList newValue) {
		setStereotypesWithFlag(newValue, true);
	}

	public StereotypeList getStereotypes() {
		return ensureStereotypes(true);
	}

	/**
	 * Uses the same replace sequence as setDeferrableTriggersWithFlag. Members get the
	 * StereotypeListener from getReferenceProperty, and no change-tracker work is done for them,
	 * unlike comments, voices and references.
	 */
	public void setStereotypesWithFlag(StereotypeList newValue, boolean raiseEvents) {
		StereotypeList oldValue = stereotypeSet;
		stereotypeSet = newValue;
		if (oldValue != null) {
			if (stereotypesAdapter != null) {
				ModelNode2[] old = oldValue.getElements();
				int oldLength = (old == null) ? 0 : old.length;
				for (int i = 0; i < oldLength; i++) {
					old[i].removeReferencedBy(stereotypesAdapter);
				}
			}
			oldValue.release();
		}
		if (newValue != null) {
			ModelNode2[] newNodes = newValue.getElements();
			int newLength = (newNodes == null) ? 0 : newNodes.length;
			if ((newLength > 0) && (stereotypesAdapter == null)) {
				stereotypesAdapter = getReferenceProperty("stereotypes");
			}
			for (int i = 0; i < newLength; i++) {
				newNodes[i].addReferencedBy(stereotypesAdapter);
			}
			newValue.attach(this, "stereotypes", false);
		} else {
			stereotypesAdapter = null;
		}
		if (raiseEvents) {
			commitChange();
			fireChange(stereotypes, oldValue, newValue);
			registerChange();
		}
	}

	/**
	 * The empty list is a StereotypeListImpl bound to this element, installed without change
	 * events.
	 */
	protected StereotypeList ensureStereotypes(boolean doCreate) {
		if (doCreate && (stereotypeSet == null)) {
			setStereotypesWithFlag(new StereotypeListImpl(this), false);
		}
		return stereotypeSet;
	}

	/**************** TaggedValues ****************/

	public static final String taggedValues = "taggedValues";

	private TaggedValueList taggedValueSet = null;
	private ChangeListener2 taggedValuesAdapter;

	/**
	 * The tagged value list is treated as a single owned node, like an activity. There is an
	 * identity check, then the events, and then the listener and change tracker are applied to the
	 * list object itself rather than to each of its members.
	 */
	public void setTaggedValues(TaggedValueList newValue) {
		if (taggedValueSet != newValue) {
			TaggedValueList oldValue = taggedValueSet;
			taggedValueSet = newValue;
			commitChange();
			fireChange(taggedValues, oldValue, newValue);
			registerChange();
			if (oldValue != null) {
				oldValue.removeReferencedBy(taggedValuesAdapter);
			}
			if (newValue != null) {
				if (taggedValuesAdapter == null)
					taggedValuesAdapter = new TaggedValueListener(this, taggedValues);
				newValue.addReferencedBy(taggedValuesAdapter);
				ChangeTracker tracker = newValue.getChangeTracker();
				if (tracker != null) {
					tracker.track(newValue, false);
					newValue.setChangeTracker(tracker);
				}
			} else {
				taggedValuesAdapter = null;
			}
		}
	}

	public TaggedValueList getTaggedValues() {
		return taggedValueSet;
	}

	/**************** QualityScore ****************/

	public static final String qualityScore = "qualityScore";

	/**
	 * -1 means no score: buildSaveStateInner skips it, and the descriptor uses it as the default.
	 */
	private int qualityScoreValue = -1;

	/**
	 * Compared by value because it is an int, so setting -1 again after a real score counts as a
	 * normal change.
	 */
	public void setQualityScore(int newValue) {
		if (qualityScoreValue != newValue) {
			int oldValue = qualityScoreValue;
			qualityScoreValue = newValue;
			commitChange();
			fireChange(qualityScore, oldValue, newValue);
			registerChange();
		}
	}

	public int getQualityScore() {
		return qualityScoreValue;
	}

	/**************** QualityReason ****************/

	public static final String qualityReason = "qualityReason";

	/**
	 * Starts as null rather than "", so an unset reason writes no tag.
	 */
	private String qualityReasonText = null;

	/**
	 * Uses the same two-step comparison as setStateInvariant, so equal text held in a different
	 * String object fires nothing.
	 */
	public void setQualityReason(String newValue) {
		if (qualityReasonText != newValue) {
			if ((qualityReasonText == null) || !qualityReasonText.equals(newValue)) {
				String oldValue = qualityReasonText;
				qualityReasonText = newValue;
				commitChange();
				fireChange(qualityReason, (Object) oldValue, (Object) newValue);
				registerChange();
			}
		}
	}

	public String getQualityReason() {
		return qualityReasonText;
	}

	/**************** Comments ****************/

	public static final String comments = "comments";

	private CommentList commentSet = null;
	private ChangeListener2 commentsAdapter;
	/**
	 * Set only through onChange and handed to the comments descriptor in getProperty.
	 */
	private ElementFactory5 commentsHolder;

	public void setComments(CommentList newValue) {
		setCommentsWithFlag(newValue, true);
	}

	public CommentList getComments() {
		return ensureComments(true);
	}

	/**
	 * Uses the same replace sequence as setDeferrableTriggersWithFlag. In addition, each member
	 * with a ChangeTracker is tracked, and the list is attached with true as the last argument.
	 */
	public void setCommentsWithFlag(CommentList newValue, boolean raiseEvents) {
		CommentList oldValue = commentSet;
		commentSet = newValue;
		if (oldValue != null) {
			if (commentsAdapter != null) {
				ModelNode2[] old = oldValue.getElements();
				int oldLength = (old == null) ? 0 : old.length;
				for (int i = 0; i < oldLength; i++) {
					old[i].removeReferencedBy(commentsAdapter);
				}
			}
			oldValue.release();
		}
		if (newValue != null) {
			ModelNode2[] newNodes = newValue.getElements();
			int newLength = (newNodes == null) ? 0 : newNodes.length;
			if ((newLength > 0) && (commentsAdapter == null)) {
				commentsAdapter = getReferenceProperty("comments");
			}
			for (int i = 0; i < newLength; i++) {
				newNodes[i].addReferencedBy(commentsAdapter);
				ChangeTracker tracker = newNodes[i].getChangeTracker();
				if (tracker != null) {
					// The member's view subscriptions are captured before tracking. In the finally
					// block the views are cleared and the captured ones added back, so the member
					// ends with the views it had before, even if track or setChangeTracker throws.
					// If getModelViewArray returns null or throws, nothing is restored.
					Subscription[] subs = null;
					try {
						subs = newNodes[i].getModelViewArray();
						tracker.track(newNodes[i], false);
						newNodes[i].setChangeTracker(tracker);
					} finally {
						if (subs != null) {
							newNodes[i].clearViewsNoCheck();
							for (int sNum = 0; sNum < subs.length; sNum++) {
								newNodes[i].addModelView(subs[sNum]);
							}
						}
					}
				}
			}
			newValue.attach(this, "comments", true);
		} else {
			commentsAdapter = null;
		}
		if (raiseEvents) {
			commitChange();
			fireChange(comments, oldValue, newValue);
			registerChange();
		}
	}

	/**
	 * With doCreate true an empty CommentList is installed silently, so getComments never returns
	 * null.
	 */
	protected CommentList ensureComments(boolean doCreate) {
		if (doCreate && (commentSet == null)) {
			setCommentsWithFlag(new CommentList(), false);
		}
		return commentSet;
	}

	/**************** Documentation ****************/

	public static final String documentation = "documentation";

	/**
	 * Null means no rich text, and then the plain text below is what the getters return.
	 */
	private String documentationText = null;
	/**
	 * Starts as "", and buildSaveStateInner skips exactly that value.
	 */
	private String plainDocumentationText = "";

	/**
	 * Both documentation setters report under the documentation key and then fire
	 * htmlDocumentation with false and true as the old and new values. Listeners of that key
	 * therefore hear about every change to either form.
	 */
	public void setDocumentation(String newValue) {
		if (documentationText != newValue) {
			if ((documentationText == null) || !documentationText.equals(newValue)) {
				String oldValue = documentationText;
				documentationText = newValue;
				commitChange();
				fireChange(documentation, (Object) oldValue, (Object) newValue);
				registerChange();
				fireChange("htmlDocumentation", false, true);
			}
		}
	}

	public String getDocumentation() {
		return getDocumentationOrPlain(true);
	}

	/**
	 * The rich text wins whenever it is non-null. Example: with documentationText null and plain
	 * text "Waits", asHtml false returns "Waits", and asHtml true returns
	 * TextUtils.toHtml("Waits").
	 */
	public String getDocumentationOrPlain(boolean asHtml) {
		if (documentationText != null) {
			return documentationText;
		} else if (asHtml)
			return TextUtils.toHtml(plainDocumentationText);
		else
			return plainDocumentationText;
	}

	/**
	 * Changing the plain text has no effect on getDocumentationOrPlain while the rich text is
	 * non-null, although the change events still fire.
	 */
	public void setPlainDocumentation(String newValue) {
		if (plainDocumentationText != newValue) {
			if ((plainDocumentationText == null) || !plainDocumentationText.equals(newValue)) {
				String oldValue = plainDocumentationText;
				plainDocumentationText = newValue;
				commitChange();
				fireChange(documentation, (Object) oldValue, (Object) newValue);
				registerChange();
				fireChange("htmlDocumentation", false, true);
			}
		}
	}

	public String getPlainDocumentation() {
		return plainDocumentationText;
	}

	/**************** Voices ****************/

	public static final String voices = "voices";

	private VoiceList voiceSet = null;
	private ChangeListener2 voicesAdapter;
	/**
	 * Set only through onChange and handed to the voices descriptor in getProperty.
	 */
	private ElementFactory5 voicesHolder;

	public void setVoices(VoiceList newValue) {
		setVoicesWithFlag(newValue, true);
	}

	public VoiceList getVoices() {
		return ensureVoices(true);
	}

	/**
	 * The same as setCommentsWithFlag except for the field, listener and key.
	 */
	public void setVoicesWithFlag(VoiceList newValue, boolean raiseEvents) {
		VoiceList oldValue = voiceSet;
		voiceSet = newValue;
		if (oldValue != null) {
			if (voicesAdapter != null) {
				ModelNode2[] old = oldValue.getElements();
				int oldLength = (old == null) ? 0 : old.length;
				for (int i = 0; i < oldLength; i++) {
					old[i].removeReferencedBy(voicesAdapter);
				}
			}
			oldValue.release();
		}
		if (newValue != null) {
			ModelNode2[] newNodes = newValue.getElements();
			int newLength = (newNodes == null) ? 0 : newNodes.length;
			if ((newLength > 0) && (voicesAdapter == null)) {
				voicesAdapter = getReferenceProperty("voices");
			}
			for (int i = 0; i < newLength; i++) {
				newNodes[i].addReferencedBy(voicesAdapter);
				ChangeTracker tracker = newNodes[i].getChangeTracker();
				if (tracker != null) {
					Subscription[] subs = null;
					try {
						subs = newNodes[i].getModelViewArray();
						tracker.track(newNodes[i], false);
						newNodes[i].setChangeTracker(tracker);
					} finally {
						if (subs != null) {
							newNodes[i].clearViewsNoCheck();
							for (int sNum = 0; sNum < subs.length; sNum++) {
								newNodes[i].addModelView(subs[sNum]);
							}
						}
					}
				}
			}
			newValue.attach(this, "voices", true);
		} else {
			voicesAdapter = null;
		}
		if (raiseEvents) {
			commitChange();
			fireChange(voices, oldValue, newValue);
			registerChange();
		}
	}

	/**
	 * With doCreate true an empty VoiceList is installed silently, so getVoices never returns
	 * null.
	 */
	protected VoiceList ensureVoices(boolean doCreate) {
		if (doCreate && (voiceSet == null)) {
			setVoicesWithFlag(new VoiceList(), false);
		}
		return voiceSet;
	}

	/**************** References ****************/

	public static final String references = "references";

	private ReferenceList referenceSet = null;
	private ChangeListener2 referencesAdapter;
	/**
	 * Set only through onChange and handed to the references descriptor in getProperty.
	 */
	private ElementFactory5 referencesHolder;

	public void setReferences(ReferenceList newValue) {
		setReferencesWithFlag(newValue, true);
	}

	public ReferenceList getReferences() {
		return ensureReferences(true);
	}

	/**
	 * The same as setCommentsWithFlag except for the field, listener and key. isLocalOnly checks
	 * this list first.
	 */
	public void setReferencesWithFlag(ReferenceList newValue, boolean raiseEvents) {
		ReferenceList oldValue = referenceSet;
		referenceSet = newValue;
		if (oldValue != null) {
			if (referencesAdapter != null) {
				ModelNode2[] old = oldValue.getElements();
				int oldLength = (old == null) ? 0 : old.length;
				for (int i = 0; i < oldLength; i++) {
					old[i].removeReferencedBy(referencesAdapter);
				}
			}
			oldValue.release();
		}
		if (newValue != null) {
			ModelNode2[] newNodes = newValue.getElements();
			int newLength = (newNodes == null) ? 0 : newNodes.length;
			if ((newLength > 0) && (referencesAdapter == null)) {
				referencesAdapter = getReferenceProperty("references");
			}
			for (int i = 0; i < newLength; i++) {
				newNodes[i].addReferencedBy(referencesAdapter);
				ChangeTracker tracker = newNodes[i].getChangeTracker();
				if (tracker != null) {
					Subscription[] subs = null;
					try {
						subs = newNodes[i].getModelViewArray();
						tracker.track(newNodes[i], false);
						newNodes[i].setChangeTracker(tracker);
					} finally {
						if (subs != null) {
							newNodes[i].clearViewsNoCheck();
							for (int sNum = 0; sNum < subs.length; sNum++) {
								newNodes[i].addModelView(subs[sNum]);
							}
						}
					}
				}
			}
			newValue.attach(this, "references", true);
		} else {
			referencesAdapter = null;
		}
		if (raiseEvents) {
			commitChange();
			fireChange(references, oldValue, newValue);
			registerChange();
		}
	}

	/**
	 * With doCreate true an empty ReferenceList is installed silently, so getReferences never
	 * returns null.
	 */
	protected ReferenceList ensureReferences(boolean doCreate) {
		if (doCreate && (referenceSet == null)) {
			setReferencesWithFlag(new ReferenceList(), false);
		}
		return referenceSet;
	}

	/**************** TransitFrom ****************/

	public static final String transitFrom = "transitFrom";

	private String transitFromText = null;

	/**
	 * Uses the same null-safe comparison as setStateInvariant; a null value is kept and is not
	 * saved.
	 */
	public void setTransitFrom(String newValue) {
		if (transitFromText != newValue) {
			if ((transitFromText == null) || !transitFromText.equals(newValue)) {
				String oldValue = transitFromText;
				transitFromText = newValue;
				commitChange();
				fireChange(transitFrom, (Object) oldValue, (Object) newValue);
				registerChange();
			}
		}
	}

	public String getTransitFrom() {
		return transitFromText;
	}

	/**************** TransitTo ****************/

	public static final String transitTo = "transitTo";

	private String transitToText = null;

	/**
	 * Uses the same null-safe comparison as setStateInvariant; a null value is kept and is not
	 * saved.
	 */
	public void setTransitTo(String newValue) {
		if (transitToText != newValue) {
			if ((transitToText == null) || !transitToText.equals(newValue)) {
				String oldValue = transitToText;
				transitToText = newValue;
				commitChange();
				fireChange(transitTo, (Object) oldValue, (Object) newValue);
				registerChange();
			}
		}
	}

	public String getTransitTo() {
		return transitToText;
	}

	/**************** PmStatus ****************/

	public static final String pmStatus = "pmStatus";

	/**
	 * A reference to a separate PmStatus element: it is saved with the false flag and read back in
	 * loadExtras.
	 */
	private PmStatus pmStatusValue = null;
	private ChangeListener2 pmStatusAdapter;

	/**
	 * Compares by identity, fires the events, and then moves the PmListener from the old value to
	 * the new one. The other PM setters and setSubmachine follow the same pattern.
	 */
	public void setPmStatus(PmStatus newValue) {
		if (pmStatusValue != newValue) {
			PmStatus oldValue = pmStatusValue;
			pmStatusValue = newValue;
			commitChange();
			fireChange(pmStatus, oldValue, newValue);
			registerChange();
			if (oldValue != null) {
				oldValue.removeReferencedBy(pmStatusAdapter);
			}
			if (newValue != null) {
				if (pmStatusAdapter == null)
					pmStatusAdapter = new PmListener(this, pmStatus);
				newValue.addReferencedBy(pmStatusAdapter);
			} else {
				pmStatusAdapter = null;
			}
		}
	}

	public PmStatus getPmStatus() {
		return pmStatusValue;
	}

	/**************** PmDifficulty ****************/

	public static final String pmDifficulty = "pmDifficulty";

	private PmDifficulty pmDifficultyValue = null;
	private ChangeListener2 pmDifficultyAdapter;

	/**
	 * Uses the same pattern as setPmStatus, with its own PmListener keyed pmDifficulty.
	 */
	public void setPmDifficulty(PmDifficulty newValue) {
		if (pmDifficultyValue != newValue) {
			PmDifficulty oldValue = pmDifficultyValue;
			pmDifficultyValue = newValue;
			commitChange();
			fireChange(pmDifficulty, oldValue, newValue);
			registerChange();
			if (oldValue != null) {
				oldValue.removeReferencedBy(pmDifficultyAdapter);
			}
			if (newValue != null) {
				if (pmDifficultyAdapter == null)
					pmDifficultyAdapter = new PmListener(this, pmDifficulty);
				newValue.addReferencedBy(pmDifficultyAdapter);
			} else {
				pmDifficultyAdapter = null;
			}
		}
	}

	public PmDifficulty getPmDifficulty() {
		return pmDifficultyValue;
	}

	/**************** PmPriority ****************/

	public static final String pmPriority = "pmPriority";

	private PmPriority pmPriorityValue = null;
	private ChangeListener2 pmPriorityAdapter;

	/**
	 * Uses the same pattern as setPmStatus, with its own PmListener keyed pmPriority.
	 */
	public void setPmPriority(PmPriority newValue) {
		if (pmPriorityValue != newValue) {
			PmPriority oldValue = pmPriorityValue;
			pmPriorityValue = newValue;
			commitChange();
			fireChange(pmPriority, oldValue, newValue);
			registerChange();
			if (oldValue != null) {
				oldValue.removeReferencedBy(pmPriorityAdapter);
			}
			if (newValue != null) {
				if (pmPriorityAdapter == null)
					pmPriorityAdapter = new PmListener(this, pmPriority);
				newValue.addReferencedBy(pmPriorityAdapter);
			} else {
				pmPriorityAdapter = null;
			}
		}
	}

	public PmPriority getPmPriority() {
		return pmPriorityValue;
	}

	/**************** PmVersion ****************/

	public static final String pmVersion = "pmVersion";

	private PmVersion pmVersionValue = null;
	private ChangeListener2 pmVersionAdapter;

	/**
	 * Uses the same pattern as setPmStatus, with its own PmListener keyed pmVersion.
	 */
	public void setPmVersion(PmVersion newValue) {
		if (pmVersionValue != newValue) {
			PmVersion oldValue = pmVersionValue;
			pmVersionValue = newValue;
			commitChange();
			fireChange(pmVersion, oldValue, newValue);
			registerChange();
			if (oldValue != null) {
				oldValue.removeReferencedBy(pmVersionAdapter);
			}
			if (newValue != null) {
				if (pmVersionAdapter == null)
					pmVersionAdapter = new PmListener(this, pmVersion);
				newValue.addReferencedBy(pmVersionAdapter);
			} else {
				pmVersionAdapter = null;
			}
		}
	}

	public PmVersion getPmVersion() {
		return pmVersionValue;
	}

	/**************** PmIteration ****************/

	public static final String pmIteration = "pmIteration";

	private PmIteration pmIterationValue = null;
	private ChangeListener2 pmIterationAdapter;

	/**
	 * Uses the same pattern as setPmStatus, with its own PmListener keyed pmIteration.
	 */
	public void setPmIteration(PmIteration newValue) {
		if (pmIterationValue != newValue) {
			PmIteration oldValue = pmIterationValue;
			pmIterationValue = newValue;
			commitChange();
			fireChange(pmIteration, oldValue, newValue);
			registerChange();
			if (oldValue != null) {
				oldValue.removeReferencedBy(pmIterationAdapter);
			}
			if (newValue != null) {
				if (pmIterationAdapter == null)
					pmIterationAdapter = new PmListener(this, pmIteration);
				newValue.addReferencedBy(pmIterationAdapter);
			} else {
				pmIterationAdapter = null;
			}
		}
	}

	public PmIteration getPmIteration() {
		return pmIterationValue;
	}

	/**************** PmPhase ****************/

	public static final String pmPhase = "pmPhase";

	private PmPhase pmPhaseValue = null;
	private ChangeListener2 pmPhaseAdapter;

	/**
	 * Uses the same pattern as setPmStatus, with its own PmListener keyed pmPhase.
	 */
	public void setPmPhase(PmPhase newValue) {
		if (pmPhaseValue != newValue) {
			PmPhase oldValue = pmPhaseValue;
			pmPhaseValue = newValue;
			commitChange();
			fireChange(pmPhase, oldValue, newValue);
			registerChange();
			if (oldValue != null) {
				oldValue.removeReferencedBy(pmPhaseAdapter);
			}
			if (newValue != null) {
				if (pmPhaseAdapter == null)
					pmPhaseAdapter = new PmListener(this, pmPhase);
				newValue.addReferencedBy(pmPhaseAdapter);
			} else {
				pmPhaseAdapter = null;
			}
		}
	}

	public PmPhase getPmPhase() {
		return pmPhaseValue;
	}

	/**************** PmDiscipline ****************/

	public static final String pmDiscipline = "pmDiscipline";

	private PmDiscipline pmDisciplineValue = null;
	private ChangeListener2 pmDisciplineAdapter;

	/**
	 * Uses the same pattern as setPmStatus, with its own PmListener keyed pmDiscipline.
	 */
	public void setPmDiscipline(PmDiscipline newValue) {
		if (pmDisciplineValue != newValue) {
			PmDiscipline oldValue = pmDisciplineValue;
			pmDisciplineValue = newValue;
			commitChange();
			fireChange(pmDiscipline, oldValue, newValue);
			registerChange();
			if (oldValue != null) {
				oldValue.removeReferencedBy(pmDisciplineAdapter);
			}
			if (newValue != null) {
				if (pmDisciplineAdapter == null)
					pmDisciplineAdapter = new PmListener(this, pmDiscipline);
				newValue.addReferencedBy(pmDisciplineAdapter);
			} else {
				pmDisciplineAdapter = null;
			}
		}
	}

	public PmDiscipline getPmDiscipline() {
		return pmDisciplineValue;
	}

	/**************** PmAuthor ****************/

	public static final String pmAuthor = "pmAuthor";

	/**
	 * Taken from DefaultsProvider when the element is constructed, so new elements start with the
	 * default author and not null. Field initializers run after the ModelElement constructor
	 * returns and before the rest of this class's constructor body.
	 */
	private String pmAuthorText = DefaultsProvider.getInstance().getDefaultAuthor();

	public void setPmAuthor(String newValue) {
		if (pmAuthorText != newValue) {
			if ((pmAuthorText == null) || !pmAuthorText.equals(newValue)) {
				String oldValue = pmAuthorText;
				pmAuthorText = newValue;
				commitChange();
				fireChange(pmAuthor, (Object) oldValue, (Object) newValue);
				registerChange();
			}
		}
	}

	public String getPmAuthor() {
		return pmAuthorText;
	}

	/**************** PmCreateDateTime ****************/

	public static final String pmCreateDateTime = "pmCreateDateTime";

	/**
	 * Like the author, taken from DefaultsProvider at construction; it is written on every save.
	 */
	private String pmCreateDateTimeText = DefaultsProvider.getInstance().getCreateDateTime();

	public void setPmCreateDateTime(String newValue) {
		if (pmCreateDateTimeText != newValue) {
			if ((pmCreateDateTimeText == null) || !pmCreateDateTimeText.equals(newValue)) {
				String oldValue = pmCreateDateTimeText;
				pmCreateDateTimeText = newValue;
				commitChange();
				fireChange(pmCreateDateTime, (Object) oldValue, (Object) newValue);
				registerChange();
			}
		}
	}

	public String getPmCreateDateTime() {
		return pmCreateDateTimeText;
	}

	/**************** PmLastModified ****************/

	public static final String pmLastModified = "pmLastModified";

	private String pmLastModifiedText = null;

	/**
	 * Uses the same null-safe comparison as setStateInvariant, followed by commitChange and
	 * fireChange.
	 */
	public void setPmLastModified(String newValue) {
		if (pmLastModifiedText != newValue) {
			if ((pmLastModifiedText == null) || !pmLastModifiedText.equals(newValue)) {
				String oldValue = pmLastModifiedText;
				pmLastModifiedText = newValue;
				commitChange();
				fireChange(pmLastModified, (Object) oldValue, (Object) newValue);
			}
		}
	}

	public String getPmLastModified() {
		return pmLastModifiedText;
	}

	/**************** UserId ****************/

	public static final String userId = "userID";

	private String userIdText = null;

	/**
	 * After the events, ElementIdManager is asked to refresh this element, so every real change to
	 * the text, including a change to null, goes through it.
	 */
	public void setUserId(String newValue) {
		if (userIdText != newValue) {
			if ((userIdText == null) || !userIdText.equals(newValue)) {
				String oldValue = userIdText;
				userIdText = newValue;
				commitChange();
				fireChange(userId, (Object) oldValue, (Object) newValue);
				registerChange();
				ElementIdManager.getInstance().refreshElement(this);
			}
		}
	}

	public String getUserId() {
		return userIdText;
	}

	/**************** UserIdLastNumericValue ****************/

	public static final String userIdLastNumericValue = "userIDLastNumericValue";

	/**
	 * Starts at 0, which buildSaveStateInner skips and the descriptor uses as the default.
	 */
	private int userIdNumber = 0;

	/**
	 * Compared by value, then the three change calls; no range is enforced, so negative numbers
	 * are stored as given.
	 */
	public void setUserIdLastNumericValue(int newValue) {
		if (userIdNumber != newValue) {
			int oldValue = userIdNumber;
			userIdNumber = newValue;
			commitChange();
			fireChange(userIdLastNumericValue, oldValue, newValue);
			registerChange();
		}
	}

	public int getUserIdLastNumericValue() {
		return userIdNumber;
	}

	/**************** Submachine ****************/

	public static final String submachine = "submachine";

	/**
	 * The state machine this state points at, held as a reference with a PmListener and read back
	 * in loadExtras.
	 */
	private StateMachine submachineValue = null;
	private ChangeListener2 submachineAdapter;

	public void setSubmachine(StateMachine newValue) {
		if (submachineValue != newValue) {
			StateMachine oldValue = submachineValue;
			submachineValue = newValue;
			commitChange();
			fireChange(submachine, oldValue, newValue);
			registerChange();
			if (oldValue != null) {
				oldValue.removeReferencedBy(submachineAdapter);
			}
			if (newValue != null) {
				if (submachineAdapter == null)
					submachineAdapter = new PmListener(this, submachine);
				newValue.addReferencedBy(submachineAdapter);
			} else {
				submachineAdapter = null;
			}
		}
	}

	public StateMachine getSubmachine() {
		return submachineValue;
	}

	/**
	 * Shares its name with the userIdNumber field, which Java allows because fields and methods
	 * have separate namespaces. It returns the same value as getUserIdLastNumericValue.
	 */
	public int userIdNumber() { return getUserIdLastNumericValue(); }
}
