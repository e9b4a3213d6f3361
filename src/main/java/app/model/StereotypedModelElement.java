/*
 * Extends BaseModelElement with stereotypes, tagged values, a quality score and reason, comment,
 * voice and reference lists, documentation in HTML and plain forms, transit strings, seven
 * project-management enum children, author and date strings, and a user ID. Outside code reaches
 * these values by the string constants below, through name-keyed dispatch methods that handle
 * their own names and pass any other name to the superclass. Most setters run commitChange,
 * fireChange and registerChange in that order; the list setters also move each item's reference
 * listener from the old list to the new one. Saving writes only fields away from their defaults,
 * and loading is split between loadChildren and loadExtras.
 */
package app.model;

import java.io.IOException;
import java.util.Iterator;

public abstract class StereotypedModelElement extends BaseModelElement {

	/**
	 * Each constant serves as the property key in the dispatch methods, the child or attribute
	 * name in the saved XML, and the event name passed to fireChange.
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

	public StereotypedModelElement(ElementType type) {
		super(type);
	}

	// --- Stereotypes ---

	private StereotypeList stereotypes = null;
	/**
	 * Listener registered on every item of the current stereotype list through addReferencedBy; it
	 * is resolved lazily by getReferenceProperty and set back to null when the list is cleared.
	 */
	private ChangeListener2 stereotypesAdapter;

	public void setStereotypes( StereotypeList value ) {
		setStereotypes(value, true);
	}

	public StereotypeList getStereotypes() {
		return getOrCreateStereotypes(true);
	}

	/**
	 * Unlike the scalar setters, no sameness check guards this path, so every call unlinks and
	 * releases the previous list and, when doFire is true, fires a change.
	 */
	public void setStereotypes( StereotypeList value, boolean doFire ) {
		StereotypeList oldValue = stereotypes;
		stereotypes = value;
		// Old items are unlinked only when an adapter exists; a null adapter means none was ever
		// registered on them.
		if (oldValue != null) {
			if (stereotypesAdapter != null) {
				ModelNode2 valueItems[] = oldValue.getElements();
				// A null element array is treated as an empty list, so the loop below runs zero
				// times.
				int numValues = (valueItems == null ? 0 : valueItems.length);
				for( int i = 0; i < numValues; i++ ) {
					valueItems[i].removeReferencedBy(stereotypesAdapter);
				}
			}
			oldValue.release();
		}
		if (value != null) {
			ModelNode2 valueItems[] = value.getElements();
			int numValues = (valueItems == null ? 0 : valueItems.length);
			// The adapter is resolved only when there is at least one item to link, so an empty
			// list never triggers adapter creation.
			if (numValues > 0 && stereotypesAdapter == null) {
				stereotypesAdapter = getReferenceProperty(STEREOTYPES);
			}
			for( int i = 0; i < numValues; i++ ) {
				valueItems[i].addReferencedBy(stereotypesAdapter);
			}
			// The stereotype list is attached with false, while the comment, voice and reference
			// lists pass true.
			value.attach(this, STEREOTYPES, false);
		} else {
			// Clearing the adapter here means the next non-empty list resolves it again through
			// getReferenceProperty.
			stereotypesAdapter = null;
		}
		// Lazy creation passes doFire false so that reading the property does not emit a change
		// event or register an edit.
		if (doFire) {
			this.commitChange();
			this.fireChange(STEREOTYPES, oldValue, value);
			this.registerChange();
		}
	}

	/**
	 * With create true this installs an empty StereotypeListImpl owned by this element without
	 * firing, so getStereotypes never returns null; with false it may return null.
	 */
	protected StereotypeList getOrCreateStereotypes( boolean create ) {
		if (create && stereotypes == null) {
			setStereotypes(new StereotypeListImpl(this), false);
		}
		return stereotypes;
	}

	// --- Tagged Values ---

	private TaggedValueList taggedValues = null;
	/**
	 * Unlike the stereotype adapter, this one is created directly inside setTaggedValues, not
	 * through getReferenceProperty.
	 */
	private ChangeListener2 taggedValuesAdapter;

	// --- Quality ---

	private int qualityScore = -1;
	private String qualityReason = null;

	// --- Comments ---

	private CommentList comments = null;
	private ChangeListener2 commentsAdapter;
	/**
	 * Set by onChange and handed to the comments descriptor in getProperty; it stays null until
	 * onChange is called for that name.
	 */
	private ElementFactory5 commentsListener;

	// --- Documentation ---

	private String documentation;
	/**
	 * Starts as the empty string, not null; the save omits it only while it equals "", so a null
	 * value is written out.
	 */
	private String documentationPlain = "";

	// --- Voices and References ---

	private VoiceList voices = null;
	private ChangeListener2 voicesAdapter;
	private ElementFactory5 voicesListener;
	private ReferenceList references = null;
	private ChangeListener2 referencesAdapter;
	private ElementFactory5 referencesListener;

	// --- Transitions ---

	private String transitFrom = null;
	private String transitTo = null;

	// --- PM Properties ---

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
	 * Author and creation time are taken from DefaultsProvider when the element is constructed,
	 * and both are written on every save.
	 */
	private String pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();
	private String pmCreateDateTime = DefaultsProvider.getInstance().getCreateDateTime();
	private String pmLastModified = null;
	private String userID = null;
	/**
	 * 0 means unset; the save skips it and the descriptor default is 0.
	 */
	private int userIDLastNumericValue = 0;

	// --- Property descriptor resolution ---

	@Override
	public PropertyDescriptor getProperty( String name ) {
		// Each call builds a fresh descriptor; the stereotypes branch forces creation of an empty
		// list so the descriptor always wraps a non-null list.
		if (STEREOTYPES.equals(name)) {
			return new ProxyValueHolder(this, STEREOTYPES, "Stereotypes", false, new String[] { "Stereotype" }, this.getOrCreateStereotypes(true));
		} else if (TAGGED_VALUES.equals(name)) {
			return new TaggedValuesDescriptor(this, TAGGED_VALUES, "Tagged Values", true, new String[] { "TaggedValueContainer" }, false);
		} else if (QUALITY_SCORE.equals(name)) {
			return new IntPropertyDescriptor(this, QUALITY_SCORE, "Quality Score", true, -1);
		} else if (QUALITY_REASON.equals(name)) {
			return new StringProperty(this, QUALITY_REASON, "Quality Reason", true, null);
		} else if (COMMENTS.equals(name)) {
			// The comment, voice and reference descriptors get whatever listener onChange last
			// stored, which may still be null.
			return new ElementCommand(this, COMMENTS, "Comments", true, new String[] { "Comment" }, commentsListener);
		} else if (DOCUMENTATION.equals(name)) {
			return new DocumentationProperty(this, DOCUMENTATION, "Documentation", true, null);
		} else if (VOICES.equals(name)) {
			return new ElementCommand(this, VOICES, "Voices", true, new String[] { "Voice" }, voicesListener);
		} else if (REFERENCES.equals(name)) {
			return new ElementCommand(this, REFERENCES, "References", true, new String[] { "Reference" }, referencesListener);
		} else if (TRANSIT_FROM.equals(name)) {
			return new StringProperty(this, TRANSIT_FROM, "Transit From", true, null);
		} else if (TRANSIT_TO.equals(name)) {
			return new StringProperty(this, TRANSIT_TO, "Transit To", true, null);
		} else if (PM_STATUS.equals(name)) {
			return new EnumPropertyDescriptor(this, PM_STATUS, "Pm Status", true, new String[] { "PMStatus" });
		} else if (PM_DIFFICULTY.equals(name)) {
			return new EnumPropertyDescriptor(this, PM_DIFFICULTY, "Pm Difficulty", true, new String[] { "PMDifficulty" });
		} else if (PM_PRIORITY.equals(name)) {
			return new EnumPropertyDescriptor(this, PM_PRIORITY, "Pm Priority", true, new String[] { "PMPriority" });
		} else if (PM_VERSION.equals(name)) {
			return new EnumPropertyDescriptor(this, PM_VERSION, "Pm Version", true, new String[] { "PMVersion" });
		} else if (PM_ITERATION.equals(name)) {
			return new EnumPropertyDescriptor(this, PM_ITERATION, "Pm Iteration", true, new String[] { "PMIteration" });
		} else if (PM_PHASE.equals(name)) {
			return new EnumPropertyDescriptor(this, PM_PHASE, "Pm Phase", true, new String[] { "PMPhase" });
		} else if (PM_DISCIPLINE.equals(name)) {
			return new EnumPropertyDescriptor(this, PM_DISCIPLINE, "Pm Discipline", true, new String[] { "PMDiscipline" });
		} else if (PM_AUTHOR.equals(name)) {
			// The default author is re-read from DefaultsProvider at call time, so it may differ
			// from the value captured when the field was initialised.
			return new StringProperty(this, PM_AUTHOR, "Pm Author", true, DefaultsProvider.getInstance().getDefaultAuthor());
		} else if (PM_CREATE_DATE_TIME.equals(name)) {
			return new StringProperty(this, PM_CREATE_DATE_TIME, "Pm Create Date Time", true, DefaultsProvider.getInstance().getCreateDateTime());
		} else if (PM_LAST_MODIFIED.equals(name)) {
			return new StringProperty(this, PM_LAST_MODIFIED, "Pm Last Modified", true, null);
		} else if (USER_ID.equals(name)) {
			return new StringProperty(this, USER_ID, "User ID", true, null);
		} else if (USER_ID_LAST_NUMERIC_VALUE.equals(name)) {
			return new IntPropertyDescriptor(this, USER_ID_LAST_NUMERIC_VALUE, "User IDLast Numeric Value", true, 0);
		} else {
			return super.getProperty(name);
		}
	}

	// --- Adapter resolution ---

	@Override
	public ChangeListener2 getReferenceProperty( String propertyName ) {
		// Caches one adapter per name, so repeated calls return the same instance until a setter
		// clears the field for a null list.
		if (STEREOTYPES.equals(propertyName)) {
			if (stereotypesAdapter == null) {
				stereotypesAdapter = new StereotypeListener(this, STEREOTYPES);
			}
			return stereotypesAdapter;
		} else if (COMMENTS.equals(propertyName)) {
			// Comments, voices and references share the CollectionListener type but each gets its
			// own instance, bound to its own property name.
			if (commentsAdapter == null) { commentsAdapter = new CollectionListener(this, COMMENTS); }
			return commentsAdapter;
		} else if (VOICES.equals(propertyName)) {
			if (voicesAdapter == null) { voicesAdapter = new CollectionListener(this, VOICES); }
			return voicesAdapter;
		} else if (REFERENCES.equals(propertyName)) {
			if (referencesAdapter == null) { referencesAdapter = new CollectionListener(this, REFERENCES); }
			return referencesAdapter;
		} else {
			// Tagged values and the project-management enums are not resolved here; their setters
			// create their adapters directly.
			return super.getReferenceProperty(propertyName);
		}
	}

	// --- Serialization ---

	@Override
	protected XmlElement buildSaveStateInner(WriteContext context) throws IOException {
		// The superclass content is built first, so the fields below are appended after the base
		// element's children in the order shown.
		XmlElement parent = super.buildSaveStateInner(context);
		// Stereotypes and the enum children pass false as the last writeChild argument, while
		// tagged values and the three item lists pass true.
		if (stereotypes != null) { writeChild(parent, context, STEREOTYPES, stereotypes, false); }
		if (taggedValues != null) { writeChild(parent, context, TAGGED_VALUES, taggedValues, true); }
		// Sentinel check: a score of -1 is not written, matching the -1 default given by the
		// descriptor.
		if (qualityScore != -1) { writeInt(parent, QUALITY_SCORE, qualityScore); }
		if (qualityReason != null) { writeString(parent, QUALITY_REASON, qualityReason); }
		if (comments != null) { writeChild(parent, context, COMMENTS, comments, true); }
		if (documentation != null) { writeString(parent, DOCUMENTATION, documentation); }
		// Written when the plain text is null or non-empty; for example "" is skipped, while "abc"
		// and null are both written. The key is a literal, not one of the constants.
		if (documentationPlain == null || !documentationPlain.equals("")) { writeString(parent, "documentation_plain", documentationPlain); }
		if (voices != null) { writeChild(parent, context, VOICES, voices, true); }
		if (references != null) { writeChild(parent, context, REFERENCES, references, true); }
		if (transitFrom != null) { writeString(parent, TRANSIT_FROM, transitFrom); }
		if (transitTo != null) { writeString(parent, TRANSIT_TO, transitTo); }
		if (pmStatus != null) { writeChild(parent, context, PM_STATUS, pmStatus, false); }
		if (pmDifficulty != null) { writeChild(parent, context, PM_DIFFICULTY, pmDifficulty, false); }
		if (pmPriority != null) { writeChild(parent, context, PM_PRIORITY, pmPriority, false); }
		if (pmVersion != null) { writeChild(parent, context, PM_VERSION, pmVersion, false); }
		if (pmIteration != null) { writeChild(parent, context, PM_ITERATION, pmIteration, false); }
		if (pmPhase != null) { writeChild(parent, context, PM_PHASE, pmPhase, false); }
		if (pmDiscipline != null) { writeChild(parent, context, PM_DISCIPLINE, pmDiscipline, false); }
		// Author and creation time have no default check and are written unconditionally.
		writeString(parent, PM_AUTHOR, pmAuthor);
		writeString(parent, PM_CREATE_DATE_TIME, pmCreateDateTime);
		if (pmLastModified != null) { writeString(parent, PM_LAST_MODIFIED, pmLastModified); }
		if (userID != null) { writeString(parent, USER_ID, userID); }
		// A value of 0 is skipped, so a reload keeps the field's initial 0.
		if (userIDLastNumericValue != 0) { writeInt(parent, USER_ID_LAST_NUMERIC_VALUE, userIDLastNumericValue); }
		return parent;
	}

	@Override
	protected void loadChildren(XmlElement element, ReadContext reader, ReadOptions options) throws IOException, ParseException {
		// Stereotypes and the enum children are read in loadExtras, not here; this method handles
		// tagged values, the scalar fields and the three item lists.
		super.loadChildren(element, reader, options);
		// Tagged values are replaced only when readChild returns an object; a null result leaves
		// the current value in place.
		TaggedValueList localTaggedValues = (TaggedValueList)readChild(element, reader, TAGGED_VALUES, taggedValues, true, options);
		if (localTaggedValues != null) { setTaggedValues(localTaggedValues); }
		// Scalar reads pass the current field as the fallback argument, and each result goes
		// through its setter, so a changed value fires an event.
		setQualityScore(readInt(element, QUALITY_SCORE, qualityScore));
		setQualityReason(readString(element, QUALITY_REASON, qualityReason));
		ModelNode2 tempComments[] = readChildren(element, reader, COMMENTS, (ModelNode2[]) null, true, options);
		// A null read clears the list with a firing setComments; otherwise a fresh list is
		// installed first and items are added to the field after setComments returns, so they go
		// through CommentList.add rather than the linking loop in setComments.
		if (tempComments == null) { setComments((CommentList)null); } else { int l = tempComments.length; setComments(new CommentList()); for( int i = 0; i < l; i++ ) { comments.add(tempComments[i]); } }
		setDocumentation(readString(element, DOCUMENTATION, documentation));
		setDocumentationPlain(readString(element, "documentation_plain", documentationPlain));
		ModelNode2 tempVoices[] = readChildren(element, reader, VOICES, (ModelNode2[]) null, true, options);
		if (tempVoices == null) { setVoices((VoiceList)null); } else { int l = tempVoices.length; setVoices(new VoiceList()); for( int i = 0; i < l; i++ ) { voices.add(tempVoices[i]); } }
		ModelNode2 tempReferences[] = readChildren(element, reader, REFERENCES, (ModelNode2[]) null, true, options);
		if (tempReferences == null) { setReferences((ReferenceList)null); } else { int l = tempReferences.length; setReferences(new ReferenceList()); for( int i = 0; i < l; i++ ) { references.add(tempReferences[i]); } }
		setTransitFrom(readString(element, TRANSIT_FROM, transitFrom));
		setTransitTo(readString(element, TRANSIT_TO, transitTo));
		// Author and creation time pass null as the fallback where the other reads pass the
		// current field.
		setPmAuthor(readString(element, PM_AUTHOR, (String)null));
		setPmCreateDateTime(readString(element, PM_CREATE_DATE_TIME, (String)null));
		setPmLastModified(readString(element, PM_LAST_MODIFIED, pmLastModified));
		setUserID(readString(element, USER_ID, userID));
		setUserIDLastNumericValue(readInt(element, USER_ID_LAST_NUMERIC_VALUE, userIDLastNumericValue));
	}

	@Override
	protected void loadExtras(XmlElement element, ReadContext reader, ReadOptions options) throws IOException, ParseException {
		super.loadExtras(element, reader, options);
		// Stereotypes are read with false as the flag, where the comment, voice and reference
		// reads pass true. A null result clears them with a firing setter, and otherwise a new
		// StereotypeListImpl owned by this element is filled after it is installed.
		ModelNode2 tempStereotypes[] = readChildren(element, reader, STEREOTYPES, (ModelNode2[]) null, false, options);
		if (tempStereotypes == null) { setStereotypes((StereotypeList)null); } else { int l = tempStereotypes.length; setStereotypes(new StereotypeListImpl(this)); for( int i = 0; i < l; i++ ) { stereotypes.add(tempStereotypes[i]); } }
		// Each enum child is replaced only when readChild returns an object, so an absent child
		// keeps the current value.
		PmStatus localPmStatus = (PmStatus)readChild(element, reader, PM_STATUS, pmStatus, false, options);
		if (localPmStatus != null) { setPmStatus(localPmStatus); }
		PmDifficulty localPmDifficulty = (PmDifficulty)readChild(element, reader, PM_DIFFICULTY, pmDifficulty, false, options);
		if (localPmDifficulty != null) { setPmDifficulty(localPmDifficulty); }
		PmPriority localPmPriority = (PmPriority)readChild(element, reader, PM_PRIORITY, pmPriority, false, options);
		if (localPmPriority != null) { setPmPriority(localPmPriority); }
		PmVersion localPmVersion = (PmVersion)readChild(element, reader, PM_VERSION, pmVersion, false, options);
		if (localPmVersion != null) { setPmVersion(localPmVersion); }
		PmIteration localPmIteration = (PmIteration)readChild(element, reader, PM_ITERATION, pmIteration, false, options);
		if (localPmIteration != null) { setPmIteration(localPmIteration); }
		PmPhase localPmPhase = (PmPhase)readChild(element, reader, PM_PHASE, pmPhase, false, options);
		if (localPmPhase != null) { setPmPhase(localPmPhase); }
		PmDiscipline localPmDiscipline = (PmDiscipline)readChild(element, reader, PM_DISCIPLINE, pmDiscipline, false, options);
		if (localPmDiscipline != null) { setPmDiscipline(localPmDiscipline); }
	}

	// --- Core dispatch ---

	@Override
	public boolean setCollectionProperty(String associationName, ElementReference value) {
		// Each handled name returns true; the value is cast to ElementList3, so a reference of
		// another type throws ClassCastException.
		if (STEREOTYPES.equals(associationName)) {
			setStereotypes(new StereotypeListImpl(this, (ElementList3)value)); return true;
		} else if (COMMENTS.equals(associationName)) {
			// For the three item lists a null value clears the property instead of wrapping it.
			setComments(value == null ? (CommentList)null : new CommentList((ElementList3)value)); return true;
		} else if (VOICES.equals(associationName)) {
			setVoices(value == null ? (VoiceList)null : new VoiceList((ElementList3)value)); return true;
		} else if (REFERENCES.equals(associationName)) {
			setReferences(value == null ? (ReferenceList)null : new ReferenceList((ElementList3)value)); return true;
		} else {
			return super.setCollectionProperty(associationName, value);
		}
	}

	@Override
	public ElementReference getCollectionProperty(String associationName) {
		// The getters used here create empty lists on demand, so asking for a handled name never
		// returns null.
		if (STEREOTYPES.equals(associationName)) {
			return getStereotypes();
		} else if (COMMENTS.equals(associationName)) {
			return getComments();
		} else if (VOICES.equals(associationName)) {
			return getVoices();
		} else if (REFERENCES.equals(associationName)) {
			return getReferences();
		} else {
			return super.getCollectionProperty(associationName);
		}
	}

	@Override
	public boolean setElementProperty(String childName, ModelNode2 value) {
		// The value is cast to the property's type, so passing a node of the wrong type throws
		// ClassCastException before any state changes.
		if (TAGGED_VALUES.equals(childName)) {
			setTaggedValues((TaggedValueList)value); return true;
		} else if (PM_STATUS.equals(childName)) {
			setPmStatus((PmStatus)value); return true;
		} else if (PM_DIFFICULTY.equals(childName)) {
			setPmDifficulty((PmDifficulty)value); return true;
		} else if (PM_PRIORITY.equals(childName)) {
			setPmPriority((PmPriority)value); return true;
		} else if (PM_VERSION.equals(childName)) {
			setPmVersion((PmVersion)value); return true;
		} else if (PM_ITERATION.equals(childName)) {
			setPmIteration((PmIteration)value); return true;
		} else if (PM_PHASE.equals(childName)) {
			setPmPhase((PmPhase)value); return true;
		} else if (PM_DISCIPLINE.equals(childName)) {
			setPmDiscipline((PmDiscipline)value); return true;
		} else {
			return super.setElementProperty(childName, value);
		}
	}

	@Override
	public ModelNode2 getElementProperty(String childName) {
		// Returns the stored fields directly, so unset tagged values or enums come back as null
		// rather than being created.
		if (TAGGED_VALUES.equals(childName)) {
			return getTaggedValues();
		} else if (PM_STATUS.equals(childName)) {
			return getPmStatus();
		} else if (PM_DIFFICULTY.equals(childName)) {
			return getPmDifficulty();
		} else if (PM_PRIORITY.equals(childName)) {
			return getPmPriority();
		} else if (PM_VERSION.equals(childName)) {
			return getPmVersion();
		} else if (PM_ITERATION.equals(childName)) {
			return getPmIteration();
		} else if (PM_PHASE.equals(childName)) {
			return getPmPhase();
		} else if (PM_DISCIPLINE.equals(childName)) {
			return getPmDiscipline();
		} else {
			return super.getElementProperty(childName);
		}
	}

	@Override
	public boolean addElementProperty(String tag, ModelNode2 value) {
		// Adding tagged values replaces the whole list through the setter rather than appending to
		// it.
		if (TAGGED_VALUES.equals(tag)) {
			this.setTaggedValues((TaggedValueList)value); return true;
		} else {
			return super.addElementProperty(tag, value);
		}
	}

	@Override
	public ModelNode2 getElementRef(String tag) {
		// Returns the field as stored, so the result is null when no tagged values are set.
		if (TAGGED_VALUES.equals(tag)) {
			return this.getTaggedValues();
		} else {
			return super.getElementRef(tag);
		}
	}

	@Override
	protected boolean isLocalOnly() {
		// Returns true as soon as any reference, voice or comment item, or the tagged value list,
		// reports isOwnedByDiagram, checking in that order. It reads the fields directly, so it
		// never creates empty lists, and each item is cast to ModelElement35.
		if (references != null) { Iterator e = references.iterator(); while( e.hasNext() ) { if (((ModelElement35)e.next()).isOwnedByDiagram()) { return true; } } }
		if (voices != null) { Iterator e = voices.iterator(); while( e.hasNext() ) { if (((ModelElement35)e.next()).isOwnedByDiagram()) { return true; } } }
		if (comments != null) { Iterator e = comments.iterator(); while( e.hasNext() ) { if (((ModelElement35)e.next()).isOwnedByDiagram()) { return true; } } }
		if (taggedValues != null && taggedValues.isOwnedByDiagram()) {
			return true;
		}
		// Only when nothing here is owned by a diagram does the superclass decide.
		return super.isLocalOnly();
	}

	@Override
	public boolean setIntProperty(String name, int value) {
		// Both int properties go through their setters, so a changed value fires an int change
		// event.
		if (QUALITY_SCORE.equals(name)) {
			setQualityScore(value); return true;
		} else if (USER_ID_LAST_NUMERIC_VALUE.equals(name)) {
			setUserIDLastNumericValue(value); return true;
		} else {
			return super.setIntProperty(name, value);
		}
	}

	@Override
	public int getIntProperty(String name) {
		if (QUALITY_SCORE.equals(name)) {
			// Returns -1 when no score has been set.
			return getQualityScore();
		} else if (USER_ID_LAST_NUMERIC_VALUE.equals(name)) {
			return getUserIDLastNumericValue();
		} else {
			return super.getIntProperty(name);
		}
	}

	@Override
	public String getPropertyValue(String name) {
		if (QUALITY_SCORE.equals(name)) {
			// Int values are turned into text with String.valueOf, so an unset score is returned
			// as "-1".
			return String.valueOf(getQualityScore());
		} else if (QUALITY_REASON.equals(name)) {
			return getQualityReason();
		} else if (DOCUMENTATION.equals(name)) {
			// Documentation is reported in its plain form, not the HTML field.
			return getDocumentationPlain();
		} else if (TRANSIT_FROM.equals(name)) {
			return getTransitFrom();
		} else if (TRANSIT_TO.equals(name)) {
			return getTransitTo();
		} else if (PM_AUTHOR.equals(name)) {
			return getPmAuthor();
		} else if (PM_CREATE_DATE_TIME.equals(name)) {
			return getPmCreateDateTime();
		} else if (PM_LAST_MODIFIED.equals(name)) {
			return getPmLastModified();
		} else if (USER_ID.equals(name)) {
			return getUserID();
		} else if (USER_ID_LAST_NUMERIC_VALUE.equals(name)) {
			return String.valueOf(getUserIDLastNumericValue());
		} else {
			return super.getPropertyValue(name);
		}
	}

	@Override
	public boolean setStringProperty(String name, String value) {
		// Only string-valued names are handled; the int names QUALITY_SCORE and
		// USER_ID_LAST_NUMERIC_VALUE fall through to the superclass.
		if (QUALITY_REASON.equals(name)) {
			setQualityReason(value); return true;
		} else if (DOCUMENTATION.equals(name)) {
			// Through this path DOCUMENTATION sets the plain text; setStringPropertyB sets the
			// HTML field under the same name.
			setDocumentationPlain(value); return true;
		} else if (TRANSIT_FROM.equals(name)) {
			setTransitFrom(value); return true;
		} else if (TRANSIT_TO.equals(name)) {
			setTransitTo(value); return true;
		} else if (PM_AUTHOR.equals(name)) {
			setPmAuthor(value); return true;
		} else if (PM_CREATE_DATE_TIME.equals(name)) {
			setPmCreateDateTime(value); return true;
		} else if (PM_LAST_MODIFIED.equals(name)) {
			setPmLastModified(value); return true;
		} else if (USER_ID.equals(name)) {
			setUserID(value); return true;
		} else {
			return super.setStringProperty(name, value);
		}
	}

	@Override
	public boolean addCollectionProperty(String name, ElementReference value) {
		// Replaces the whole list for the three item lists; stereotypes are not handled here and
		// go to the superclass.
		if (COMMENTS.equals(name)) {
			setComments(value == null ? (CommentList)null : new CommentList((ElementList3)value)); return true;
		} else if (VOICES.equals(name)) {
			setVoices(value == null ? (VoiceList)null : new VoiceList((ElementList3)value)); return true;
		} else if (REFERENCES.equals(name)) {
			setReferences(value == null ? (ReferenceList)null : new ReferenceList((ElementList3)value)); return true;
		} else {
			return super.addCollectionProperty(name, value);
		}
	}

	@Override
	public ElementReference getListProperty(String name) {
		// Goes through the getters, so an unset list comes back empty rather than null.
		if (COMMENTS.equals(name)) {
			return this.getComments();
		} else if (VOICES.equals(name)) {
			return this.getVoices();
		} else if (REFERENCES.equals(name)) {
			return this.getReferences();
		} else {
			return super.getListProperty(name);
		}
	}

	@Override
	public void onChange(String name, ElementFactory5 listener) {
		if (COMMENTS.equals(name)) {
			commentsListener = listener;
		} else if (VOICES.equals(name)) {
			voicesListener = listener;
		} else if (REFERENCES.equals(name)) {
			referencesListener = listener;
		} else {
			super.onChange(name, listener);
		}
	}

	@Override
	public boolean setStringPropertyB( String name, String value ) {
		// This is the path that writes the HTML documentation field, as opposed to
		// setStringProperty, which writes the plain text.
		if (DOCUMENTATION.equals(name)) {
			this.setDocumentation(value); return true;
		} else {
			return super.setStringPropertyB(name, value);
		}
	}

	@Override
	public String getStringPropertyFlag( String name, boolean resolve ) {
		if (DOCUMENTATION.equals(name)) {
			// The resolve flag is passed on as the html argument of resolveDocumentation.
			return this.resolveDocumentation(resolve);
		} else {
			return super.getStringPropertyFlag(name, resolve);
		}
	}

	// --- Tagged Values accessors ---

	public void setTaggedValues( TaggedValueList value ) {
		// The listener is moved after the event fires, so handlers see the new field while the
		// adapter is still registered on the old list.
		if (taggedValues != value) {
			TaggedValueList oldValue = taggedValues;
			taggedValues = value;
			this.commitChange();
			this.fireChange(TAGGED_VALUES, oldValue, value);
			this.registerChange();
			if (oldValue != null) {
				oldValue.removeReferencedBy(taggedValuesAdapter);
			}
			if (value != null) {
				if (taggedValuesAdapter == null) { taggedValuesAdapter = new TaggedValueListener(this, TAGGED_VALUES); }
				value.addReferencedBy(taggedValuesAdapter);
				// When the new list reports a direct repository, it is tracked there and its
				// repository is set to it.
				ChangeTracker tracker = value.getDirectRepository();
				if (tracker != null) {
					tracker.track(value, false);
					value.setRepository(tracker);
				}
			} else {
				// A null value drops the adapter, so a later non-null value creates a fresh
				// TaggedValueListener.
				taggedValuesAdapter = null;
			}
		}
	}

	public TaggedValueList getTaggedValues() {
		return taggedValues;
	}

	// --- Quality accessors ---

	public void setQualityScore( int value ) {
		// Plain int comparison; an equal value fires nothing.
		if (qualityScore != value) {
			int oldValue = qualityScore;
			qualityScore = value;
			this.commitChange();
			this.fireIntChange(QUALITY_SCORE, oldValue, value);
			this.registerChange();
		}
	}

	public int getQualityScore() {
		return qualityScore;
	}

	public void setQualityReason( String value ) {
		// The identity check skips both the same reference and null-to-null; the equals check then
		// skips equal text in a different object, and a null current value always counts as a
		// change.
		if (qualityReason != value) {
			if (qualityReason == null || !qualityReason.equals(value)) {
				String oldValue = qualityReason;
				qualityReason = value;
				this.commitChange();
				this.fireChange(QUALITY_REASON, oldValue, value);
				this.registerChange();
			}
		}
	}

	public String getQualityReason() {
		return qualityReason;
	}

	// --- Comments accessors ---

	public void setComments( CommentList value ) {
		// Delegates with doFire true; only ensureComments installs a list silently.
		setComments(value, true);
	}

	public CommentList getComments() {
		// Never returns null, because an empty list is created silently when none is set.
		return ensureComments(true);
	}

	/**
	 * Follows the same relink sequence as setStereotypes, and also moves each new item into the
	 * item's direct repository.
	 */
	public void setComments( CommentList value, boolean doFire ) {
		CommentList oldValue = comments;
		comments = value;
		if (oldValue != null) {
			if (commentsAdapter != null) {
				ModelNode2 valueItems[] = oldValue.getElements();
				int numValues = (valueItems == null ? 0 : valueItems.length);
				for( int i = 0; i < numValues; i++ ) {
					valueItems[i].removeReferencedBy(commentsAdapter);
				}
			}
			oldValue.release();
		}
		if (value != null) {
			ModelNode2 valueItems[] = value.getElements();
			int numValues = (valueItems == null ? 0 : valueItems.length);
			if (numValues > 0 && commentsAdapter == null) {
				commentsAdapter = getReferenceProperty(COMMENTS);
			}
			for( int i = 0; i < numValues; i++ ) {
				valueItems[i].addReferencedBy(commentsAdapter);
				ChangeTracker tracker = valueItems[i].getDirectRepository();
				if (tracker != null) {
					// Stays null if getModelViewArray throws, in which case the finally block has
					// nothing to restore.
					Subscription[] views = null;
					try {
						views = valueItems[i].getModelViewArray();
						// The item is tracked before setRepository switches it to that repository.
						tracker.track(valueItems[i], false);
						valueItems[i].setRepository(tracker);
					} finally {
						// restore the item's views after switching its repository
						if (views != null) {
							// The view list is emptied without checks before each captured view is
							// re-added in its original order.
							valueItems[i].clearViewsNoCheck();
							for( int j = 0; j < views.length; j++ ) {
								valueItems[i].addModelView(views[j]);
							}
						}
					}
				}
			}
			// The list is attached only after all items are linked and moved, so attach sees the
			// items in their final repository.
			value.attach(this, COMMENTS, true);
		} else {
			commentsAdapter = null;
		}
		if (doFire) {
			this.commitChange();
			this.fireChange(COMMENTS, oldValue, value);
			this.registerChange();
		}
	}

	/**
	 * Silent creation with doFire false, mirroring getOrCreateStereotypes.
	 */
	protected CommentList ensureComments( boolean create ) {
		if (create && comments == null) {
			setComments(new CommentList(), false);
		}
		return comments;
	}

	// --- Documentation accessors ---

	public void setDocumentation( String value ) {
		// Uses the same null-safe two-step comparison as the other string setters.
		if (documentation != value) {
			if (documentation == null || !documentation.equals(value)) {
				String oldValue = documentation;
				documentation = value;
				this.commitChange();
				this.fireChange(DOCUMENTATION, oldValue, value);
				this.registerChange();
				// Both documentation setters also send an htmlDocumentation flag event, always
				// from false to true, whatever the content.
				this.fireBoolChange("htmlDocumentation", false, true);
			}
		}
	}

	public String getDocumentationHtml() {
		// Returns the HTML field if set, otherwise the plain text converted to HTML.
		return this.resolveDocumentation(true);
	}

	/**
	 * The HTML field wins whenever it is non-null, even when html is false. Otherwise html true
	 * gives TextUtils.toHtml of the plain text and false gives the plain text, so with a null HTML
	 * field and plain "a" the result is toHtml("a") or "a".
	 */
	public String resolveDocumentation( boolean html ) {
		if (documentation != null) {
			return documentation;
		} else if (html) {
			return TextUtils.toHtml(documentationPlain);
		} else {
			return documentationPlain;
		}
	}

	/**
	 * Fires under the same DOCUMENTATION name as setDocumentation, so listeners cannot tell from
	 * the name which form changed.
	 */
	public void setDocumentationPlain( String value ) {
		if (documentationPlain != value) {
			if (documentationPlain == null || !documentationPlain.equals(value)) {
				String oldValue = documentationPlain;
				documentationPlain = value;
				this.commitChange();
				this.fireChange(DOCUMENTATION, oldValue, value);
				this.registerChange();
				this.fireBoolChange("htmlDocumentation", false, true);
			}
		}
	}

	/**
	 * Returns "" until a value is set or loaded.
	 */
	public String getDocumentationPlain() {
		return documentationPlain;
	}

	// --- Voices and References accessors ---

	public void setVoices( VoiceList value ) {
		// Delegates with doFire true.
		setVoices(value, true);
	}

	public VoiceList getVoices() {
		// Never returns null; an empty voice list is installed silently when none is set.
		return ensureVoices(true);
	}

	/**
	 * Same sequence as setComments: unlink and release the old list, link each new item, move it
	 * into its direct repository while keeping its views, then attach and optionally fire.
	 */
	public void setVoices( VoiceList value, boolean doFire ) {
		VoiceList oldValue = voices;
		voices = value;
		if (oldValue != null) {
			if (voicesAdapter != null) {
				ModelNode2 valueItems[] = oldValue.getElements();
				int numValues = (valueItems == null ? 0 : valueItems.length);
				for( int i = 0; i < numValues; i++ ) {
					valueItems[i].removeReferencedBy(voicesAdapter);
				}
			}
			oldValue.release();
		}
		if (value != null) {
			ModelNode2 valueItems[] = value.getElements();
			int numValues = (valueItems == null ? 0 : valueItems.length);
			if (numValues > 0 && voicesAdapter == null) {
				// The adapter is resolved only for a non-empty list, as with comments.
				voicesAdapter = getReferenceProperty(VOICES);
			}
			for( int i = 0; i < numValues; i++ ) {
				valueItems[i].addReferencedBy(voicesAdapter);
				ChangeTracker tracker = valueItems[i].getDirectRepository();
				if (tracker != null) {
					Subscription[] views = null;
					try {
						views = valueItems[i].getModelViewArray();
						tracker.track(valueItems[i], false);
						valueItems[i].setRepository(tracker);
					} finally {
						// restore the item's views after switching its repository
						if (views != null) {
							valueItems[i].clearViewsNoCheck();
							for( int j = 0; j < views.length; j++ ) {
								valueItems[i].addModelView(views[j]);
							}
						}
					}
				}
			}
			// The list is attached after its items are linked.
			value.attach(this, VOICES, true);
		} else {
			voicesAdapter = null;
		}
		if (doFire) {
			this.commitChange();
			this.fireChange(VOICES, oldValue, value);
			this.registerChange();
		}
	}

	/**
	 * Silent creation, so reading voices emits no event.
	 */
	protected VoiceList ensureVoices( boolean create ) {
		if (create && voices == null) {
			setVoices(new VoiceList(), false);
		}
		return voices;
	}

	public void setReferences( ReferenceList value ) {
		setReferences(value, true);
	}

	public ReferenceList getReferences() {
		// Never returns null, for the same reason as getVoices.
		return ensureReferences(true);
	}

	/**
	 * Same sequence as setComments and setVoices, using the references adapter and event name.
	 */
	public void setReferences( ReferenceList value, boolean doFire ) {
		ReferenceList oldValue = references;
		references = value;
		if (oldValue != null) {
			if (referencesAdapter != null) {
				ModelNode2 valueItems[] = oldValue.getElements();
				int numValues = (valueItems == null ? 0 : valueItems.length);
				for( int i = 0; i < numValues; i++ ) {
					valueItems[i].removeReferencedBy(referencesAdapter);
				}
			}
			oldValue.release();
		}
		if (value != null) {
			ModelNode2 valueItems[] = value.getElements();
			int numValues = (valueItems == null ? 0 : valueItems.length);
			if (numValues > 0 && referencesAdapter == null) {
				// The adapter is resolved only when there is at least one item to link.
				referencesAdapter = getReferenceProperty(REFERENCES);
			}
			for( int i = 0; i < numValues; i++ ) {
				valueItems[i].addReferencedBy(referencesAdapter);
				ChangeTracker tracker = valueItems[i].getDirectRepository();
				if (tracker != null) {
					Subscription[] views = null;
					try {
						views = valueItems[i].getModelViewArray();
						tracker.track(valueItems[i], false);
						valueItems[i].setRepository(tracker);
					} finally {
						// restore the item's views after switching its repository
						if (views != null) {
							valueItems[i].clearViewsNoCheck();
							for( int j = 0; j < views.length; j++ ) {
								valueItems[i].addModelView(views[j]);
							}
						}
					}
				}
			}
			// The list is attached after the item loop, as in the other list setters.
			value.attach(this, REFERENCES, true);
		} else {
			referencesAdapter = null;
		}
		if (doFire) {
			this.commitChange();
			this.fireChange(REFERENCES, oldValue, value);
			this.registerChange();
		}
	}

	/**
	 * Silent creation with doFire false.
	 */
	protected ReferenceList ensureReferences( boolean create ) {
		if (create && references == null) {
			setReferences(new ReferenceList(), false);
		}
		return references;
	}

	// --- Transitions accessors ---

	public void setTransitFrom( String value ) {
		// Null-safe two-step check; for example, changing null to "A" fires, while "A" to an equal
		// "A" does nothing.
		if (transitFrom != value) {
			if (transitFrom == null || !transitFrom.equals(value)) {
				String oldValue = transitFrom;
				transitFrom = value;
				this.commitChange();
				this.fireChange(TRANSIT_FROM, oldValue, value);
				this.registerChange();
			}
		}
	}

	public String getTransitFrom() {
		return transitFrom;
	}

	/**
	 * Same null-safe comparison and event sequence as setTransitFrom.
	 */
	public void setTransitTo( String value ) {
		if (transitTo != value) {
			if (transitTo == null || !transitTo.equals(value)) {
				String oldValue = transitTo;
				transitTo = value;
				this.commitChange();
				this.fireChange(TRANSIT_TO, oldValue, value);
				this.registerChange();
			}
		}
	}

	public String getTransitTo() {
		return transitTo;
	}

	// --- PM Status accessor ---

	public void setPmStatus( PmStatus value ) {
		// Identity comparison only; the event fires before the PmListener moves from the old value
		// to the new one, and a null value drops the adapter.
		if (pmStatus != value) {
			PmStatus oldValue = pmStatus;
			pmStatus = value;
			this.commitChange();
			this.fireChange(PM_STATUS, oldValue, value);
			this.registerChange();
			if (oldValue != null) {
				oldValue.removeReferencedBy(pmStatusAdapter);
			}
			if (value != null) {
				if (pmStatusAdapter == null) { pmStatusAdapter = new PmListener(this, PM_STATUS); }
				value.addReferencedBy(pmStatusAdapter);
			} else {
				pmStatusAdapter = null;
			}
		}
	}

	public PmStatus getPmStatus() {
		return pmStatus;
	}

	// --- PM Difficulty accessor ---

	public void setPmDifficulty( PmDifficulty value ) {
		// Same pattern as setPmStatus, with its own PmListener bound to PM_DIFFICULTY.
		if (pmDifficulty != value) {
			PmDifficulty oldValue = pmDifficulty;
			pmDifficulty = value;
			this.commitChange();
			this.fireChange(PM_DIFFICULTY, oldValue, value);
			this.registerChange();
			if (oldValue != null) {
				oldValue.removeReferencedBy(pmDifficultyAdapter);
			}
			if (value != null) {
				if (pmDifficultyAdapter == null) { pmDifficultyAdapter = new PmListener(this, PM_DIFFICULTY); }
				value.addReferencedBy(pmDifficultyAdapter);
			} else {
				pmDifficultyAdapter = null;
			}
		}
	}

	public PmDifficulty getPmDifficulty() {
		return pmDifficulty;
	}

	// --- PM Priority accessor ---

	public void setPmPriority( PmPriority value ) {
		// Same pattern as setPmStatus, with its own PmListener bound to PM_PRIORITY.
		if (pmPriority != value) {
			PmPriority oldValue = pmPriority;
			pmPriority = value;
			this.commitChange();
			this.fireChange(PM_PRIORITY, oldValue, value);
			this.registerChange();
			if (oldValue != null) {
				oldValue.removeReferencedBy(pmPriorityAdapter);
			}
			if (value != null) {
				if (pmPriorityAdapter == null) { pmPriorityAdapter = new PmListener(this, PM_PRIORITY); }
				value.addReferencedBy(pmPriorityAdapter);
			} else {
				pmPriorityAdapter = null;
			}
		}
	}

	public PmPriority getPmPriority() {
		return pmPriority;
	}

	// --- PM Version accessor ---

	public void setPmVersion( PmVersion value ) {
		// Same pattern as setPmStatus, with its own PmListener bound to PM_VERSION.
		if (pmVersion != value) {
			PmVersion oldValue = pmVersion;
			pmVersion = value;
			this.commitChange();
			this.fireChange(PM_VERSION, oldValue, value);
			this.registerChange();
			if (oldValue != null) {
				oldValue.removeReferencedBy(pmVersionAdapter);
			}
			if (value != null) {
				if (pmVersionAdapter == null) { pmVersionAdapter = new PmListener(this, PM_VERSION); }
				value.addReferencedBy(pmVersionAdapter);
			} else {
				pmVersionAdapter = null;
			}
		}
	}

	public PmVersion getPmVersion() {
		return pmVersion;
	}

	// --- PM Iteration accessor ---

	public void setPmIteration( PmIteration value ) {
		// Same pattern as setPmStatus, with its own PmListener bound to PM_ITERATION.
		if (pmIteration != value) {
			PmIteration oldValue = pmIteration;
			pmIteration = value;
			this.commitChange();
			this.fireChange(PM_ITERATION, oldValue, value);
			this.registerChange();
			if (oldValue != null) {
				oldValue.removeReferencedBy(pmIterationAdapter);
			}
			if (value != null) {
				if (pmIterationAdapter == null) { pmIterationAdapter = new PmListener(this, PM_ITERATION); }
				value.addReferencedBy(pmIterationAdapter);
			} else {
				pmIterationAdapter = null;
			}
		}
	}

	public PmIteration getPmIteration() {
		return pmIteration;
	}

	// --- PM Phase accessor ---

	public void setPmPhase( PmPhase value ) {
		// Same pattern as setPmStatus, with its own PmListener bound to PM_PHASE.
		if (pmPhase != value) {
			PmPhase oldValue = pmPhase;
			pmPhase = value;
			this.commitChange();
			this.fireChange(PM_PHASE, oldValue, value);
			this.registerChange();
			if (oldValue != null) {
				oldValue.removeReferencedBy(pmPhaseAdapter);
			}
			if (value != null) {
				if (pmPhaseAdapter == null) { pmPhaseAdapter = new PmListener(this, PM_PHASE); }
				value.addReferencedBy(pmPhaseAdapter);
			} else {
				pmPhaseAdapter = null;
			}
		}
	}

	public PmPhase getPmPhase() {
		return pmPhase;
	}

	// --- PM Discipline accessor ---

	public void setPmDiscipline( PmDiscipline value ) {
		// Same pattern as setPmStatus, with its own PmListener bound to PM_DISCIPLINE.
		if (pmDiscipline != value) {
			PmDiscipline oldValue = pmDiscipline;
			pmDiscipline = value;
			this.commitChange();
			this.fireChange(PM_DISCIPLINE, oldValue, value);
			this.registerChange();
			if (oldValue != null) {
				oldValue.removeReferencedBy(pmDisciplineAdapter);
			}
			if (value != null) {
				if (pmDisciplineAdapter == null) { pmDisciplineAdapter = new PmListener(this, PM_DISCIPLINE); }
				value.addReferencedBy(pmDisciplineAdapter);
			} else {
				pmDisciplineAdapter = null;
			}
		}
	}

	public PmDiscipline getPmDiscipline() {
		return pmDiscipline;
	}

	// --- PM String accessors ---

	public void setPmAuthor( String value ) {
		// Accepts null, but the save writes the author unconditionally whatever the value.
		if (pmAuthor != value) {
			if (pmAuthor == null || !pmAuthor.equals(value)) {
				String oldValue = pmAuthor;
				pmAuthor = value;
				this.commitChange();
				this.fireChange(PM_AUTHOR, oldValue, value);
				this.registerChange();
			}
		}
	}

	public String getPmAuthor() {
		return pmAuthor;
	}

	/**
	 * Same null-safe comparison; the creation time is also written on every save.
	 */
	public void setPmCreateDateTime( String value ) {
		if (pmCreateDateTime != value) {
			if (pmCreateDateTime == null || !pmCreateDateTime.equals(value)) {
				String oldValue = pmCreateDateTime;
				pmCreateDateTime = value;
				this.commitChange();
				this.fireChange(PM_CREATE_DATE_TIME, oldValue, value);
				this.registerChange();
			}
		}
	}

	public String getPmCreateDateTime() {
		return pmCreateDateTime;
	}

	/**
	 * Unlike the other setters here, this one calls commitChange and fireChange but not
	 * registerChange.
	 */
	public void setPmLastModified( String value ) {
		if (pmLastModified != value) {
			if (pmLastModified == null || !pmLastModified.equals(value)) {
				String oldValue = pmLastModified;
				pmLastModified = value;
				this.commitChange();
				this.fireChange(PM_LAST_MODIFIED, oldValue, value);
			}
		}
	}

	public String getPmLastModified() {
		return pmLastModified;
	}

	/**
	 * After the change is registered, this element is passed to the ElementIdManager singleton
	 * through asElement.
	 */
	public void setUserID( String value ) {
		if (userID != value) {
			if (userID == null || !userID.equals(value)) {
				String oldValue = userID;
				userID = value;
				this.commitChange();
				this.fireChange(USER_ID, oldValue, value);
				this.registerChange();
				ElementIdManager.getInstance().asElement(this);
			}
		}
	}

	public String getUserID() {
		return userID;
	}

	/**
	 * Plain int comparison; the value is saved only when it is non-zero.
	 */
	public void setUserIDLastNumericValue( int value ) {
		if (userIDLastNumericValue != value) {
			int oldValue = userIDLastNumericValue;
			userIDLastNumericValue = value;
			this.commitChange();
			this.fireIntChange(USER_ID_LAST_NUMERIC_VALUE, oldValue, value);
			this.registerChange();
		}
	}

	public int getUserIDLastNumericValue() {
		return userIDLastNumericValue;
	}

}
