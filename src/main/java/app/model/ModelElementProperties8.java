/*
 * Holds a model element's annotation data: stereotypes, tagged values, a quality score and reason,
 * comments, documentation in a rich and a plain form, voices, references, transit strings,
 * project-management values, author and timestamps, and a user ID. Typed getters and setters own
 * the fields, and the string-keyed accessors inherited from ModelElement35 map each key constant
 * onto them, passing any other name to the superclass. The list setters keep back-references in
 * step: old members drop this element's listener, new members gain it, and the list is attached to
 * this element under its key. Saving writes only values that differ from their field defaults, and
 * loading passes what it reads back through the same setters, so differing values fire the usual
 * change notifications. Most changing setters run commitChange, then fireChange, then
 * registerChange.
 */
package app.model;

import java.io.IOException;
import java.util.Iterator;

public class ModelElementProperties8 extends ModelElement35 {
	/**
	 * These key strings are used three ways: as the names written and read in buildSaveStateInner,
	 * loadChildren and loadExtras, as the property names matched by every keyed accessor, and as
	 * the change keys fired by the setters. Renaming one therefore changes the saved format as
	 * well as the public property name.
	 */
	public static final String STEREOTYPES_KEY = "stereotypes";
	
	public static final String TAGGED_VALUES_KEY = "taggedValues";
	
	public static final String QUALITY_SCORE_KEY = "qualityScore";
	
	public static final String QUALITY_REASON_KEY = "qualityReason";
	
	public static final String COMMENTS_KEY = "comments";
	
	public static final String DOCUMENTATION_KEY = "documentation";
	
	public static final String VOICES_KEY = "voices";
	
	public static final String REFERENCES_KEY = "references";
	
	public static final String TRANSIT_FROM_KEY = "transitFrom";
	
	public static final String TRANSIT_TO_KEY = "transitTo";
	
	public static final String PM_STATUS_KEY = "pmStatus";
	
	public static final String PM_DIFFICULTY_KEY = "pmDifficulty";
	
	public static final String PM_PRIORITY_KEY = "pmPriority";
	
	public static final String PM_VERSION_KEY = "pmVersion";
	
	public static final String PM_ITERATION_KEY = "pmIteration";
	
	public static final String PM_PHASE_KEY = "pmPhase";
	
	public static final String PM_DISCIPLINE_KEY = "pmDiscipline";
	
	public static final String PM_AUTHOR_KEY = "pmAuthor";
	
	public static final String PM_CREATE_DATE_TIME_KEY = "pmCreateDateTime";
	
	public static final String PM_LAST_MODIFIED_KEY = "pmLastModified";
	
	public static final String USER_ID_KEY = "userID";
	
	public static final String USER_ID_LAST_NUMERIC_VALUE_KEY = "userIDLastNumericValue";
	
	/**
	 * Stays null until something asks for it. getStereotypes, getCollectionProperty and
	 * getProperty then create an empty StereotypeListImpl through setStereotypes with notify
	 * false, so no change event fires.
	 */
	private StereotypeList stereotypes = null;
	
	/**
	 * Listener added as a back-reference on every current stereotype. It is created lazily through
	 * getReferenceProperty and reset to null when the list is set to null.
	 */
	private ChangeListener2 stereotypesLink;
	
	private TaggedValueList taggedValues = null;
	
	/**
	 * Back-reference listener for the tagged-value list. setTaggedValues builds it; unlike the
	 * list listeners, getReferenceProperty never creates it.
	 */
	private ChangeListener2 taggedValuesLink;
	
	/**
	 * -1 marks "unset". buildSaveStateInner skips it, and the quality-score descriptor in
	 * getProperty reports -1 as its default.
	 */
	private int qualityScore = -1;
	
	private String qualityReason = null;
	
	/**
	 * Same lazy pattern as stereotypes: the field stays null until getComments or
	 * getCommentsOrCreate(true) installs an empty CommentList.
	 */
	private CommentList comments = null;
	
	private ChangeListener2 commentsLink;
	
	/**
	 * Stored by onChange and handed to the Comments descriptor in getProperty. It is null if
	 * onChange never ran for this key.
	 */
	private ElementFactory5 commentsFactory;
	
	/**
	 * Rich form of the documentation. When it is non-null it takes precedence over
	 * documentationPlain in getDocumentationOrDefault.
	 */
	private String documentation;
	
	/**
	 * Plain form, empty by default. An empty value is left out when saving, but null is written.
	 */
	private String documentationPlain = "";
	
	private VoiceList voices = null;
	
	private ChangeListener2 voicesLink;
	
	/**
	 * Voices factory, stored by onChange and passed to the Voices descriptor in getProperty.
	 */
	private ElementFactory5 voicesFactory;
	
	private ReferenceList references = null;
	
	private ChangeListener2 referencesLink;
	
	/**
	 * References factory, stored by onChange and passed to the References descriptor in
	 * getProperty.
	 */
	private ElementFactory5 referencesFactory;
	
	private String transitFrom = null;
	
	private String transitTo = null;
	
	/**
	 * Each PM value below is held by identity and paired with its own PmListener field. The setter
	 * swaps that listener from the old value to the new one.
	 */
	private PmStatus pmStatus = null;
	
	private ChangeListener2 pmStatusLink;
	
	private PmDifficulty pmDifficulty = null;
	
	private ChangeListener2 pmDifficultyLink;
	
	private PmPriority pmPriority = null;
	
	private ChangeListener2 pmPriorityLink;
	
	private PmVersion pmVersion = null;
	
	private ChangeListener2 pmVersionLink;
	
	private PmIteration pmIteration = null;
	
	private ChangeListener2 pmIterationLink;
	
	private PmPhase pmPhase = null;
	
	private ChangeListener2 pmPhaseLink;
	
	private PmDiscipline pmDiscipline = null;
	
	private ChangeListener2 pmDisciplineLink;
	
	/**
	 * Taken from DefaultsProvider once per instance during construction. loadChildren then
	 * overwrites it with the read value, using null rather than this value as the fallback.
	 */
	private String pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();
	
	/**
	 * Also captured once at construction. Like pmAuthor, it is always written when saving, even
	 * when null.
	 */
	private String pmCreateDateTime = DefaultsProvider.getInstance().getCreateDateTime();
	
	private String pmLastModified = null;
	
	private String userID = null;
	
	/**
	 * 0 marks "unset". Saving skips it, and the descriptor reports 0 as its default.
	 */
	private int userIDLastNumericValue = 0;
	
	public ModelElementProperties8(ElementType context) {
		super(context);
	}
	
	/**
	 * This overload always notifies. Use the two-argument form to replace the list silently.
	 */
	public void setStereotypes(StereotypeList stereotypesValue) {
		setStereotypes(stereotypesValue, true);
	}
	
	/**
	 * Never returns null. A missing list is first created empty, without firing a change.
	 */
	public StereotypeList getStereotypes() {
		return getStereotypesOrCreate(true);
	}
	
	/**
	 * Replaces the stereotype list and moves back-references from the old members to the new ones.
	 * The field is swapped first. Then each old member drops stereotypesLink, and only after that
	 * is the old list cleared, because clearing first would leave no members to detach. With
	 * notify false, as used by getStereotypesOrCreate and loading helpers, nothing is committed or
	 * fired.
	 */
	public void setStereotypes(StereotypeList stereotypesValue, boolean notify) {
		StereotypeList oldStereotypes = stereotypes;
		stereotypes = stereotypesValue;
		if (oldStereotypes != null) {
			if (stereotypesLink != null) {
				ModelNode2[] oldList = oldStereotypes.toArray();
				// toArray may return null, which is treated here as zero members.
				int oldLen = (oldList == null) ? 0 : oldList.length;
				for (int temp = 0; temp < oldLen; temp++) {
					oldList[temp].removeReferencedBy(stereotypesLink);
				}
			}
			oldStereotypes.clear();
		}
		if (stereotypesValue != null) {
			ModelNode2[] newList = stereotypesValue.toArray();
			int newLen = (newList == null) ? 0 : newList.length;
			// The listener is fetched only when there are members to link. For an empty list the
			// loop below does not run, so a missing link is never used there.
			if (newLen > 0) {
				if (stereotypesLink == null) {
					// getReferenceProperty itself creates and caches the listener in
					// stereotypesLink, so this assignment stores the same object again.
					stereotypesLink = getReferenceProperty(STEREOTYPES_KEY);
				}
			}
			for (int temp = 0; temp < newLen; temp++) {
				newList[temp].addReferencedBy(stereotypesLink);
			}
			// Binds the list to this element under its key. The false flag differs from the true
			// passed for comments, voices and references.
			stereotypesValue.attach(this, STEREOTYPES_KEY, false);
		} else {
			// Setting null also drops the listener, so the next non-empty list gets a freshly
			// created one.
			stereotypesLink = null;
		}
		// The change is committed before listeners see it and registered only after they have run.
		if (notify) {
			commitChange();
			fireChange(STEREOTYPES_KEY, oldStereotypes, stereotypesValue);
			registerChange();
		}
	}
	
	/**
	 * Lazy accessor. With create false it returns the field as is, which may be null.
	 */
	protected StereotypeList getStereotypesOrCreate(boolean create) {
		if ((create) && (stereotypes == null)) {
			setStereotypes(new StereotypeListImpl(this), false);
		}
		return stereotypes;
	}
	
	@Override
	public PropertyDescriptor getProperty(String propertyName) {
		if (STEREOTYPES_KEY.equals(propertyName)) {
			// Requesting this descriptor creates the stereotype list if it is absent, as a side
			// effect.
			return new ProxyValueHolder(this, STEREOTYPES_KEY, "Stereotypes", false, new String[] { "Stereotype" }, getStereotypesOrCreate(true));
		}
		if (TAGGED_VALUES_KEY.equals(propertyName)) {
			// The tagged-values descriptor is built without a stored list or factory, unlike the
			// stereotypes and comments entries.
			return new TaggedValuesDescriptor(this, TAGGED_VALUES_KEY, "Tagged Values", true, new String[] { "TaggedValueContainer" }, false);
		}
		if (QUALITY_SCORE_KEY.equals(propertyName)) {
			return new IntPropertyDescriptor(this, QUALITY_SCORE_KEY, "Quality Score", true, -1);
		}
		if (QUALITY_REASON_KEY.equals(propertyName)) {
			return new StringProperty(this, QUALITY_REASON_KEY, "Quality Reason", true, null);
		}
		if (COMMENTS_KEY.equals(propertyName)) {
			// commentsFactory is whatever onChange last stored for this key, or null.
			return new ElementCommand(this, COMMENTS_KEY, "Comments", true, new String[] { "Comment" }, commentsFactory);
		}
		if (DOCUMENTATION_KEY.equals(propertyName)) {
			return new DocumentationProperty(this, DOCUMENTATION_KEY, "Documentation", true, null);
		}
		if (VOICES_KEY.equals(propertyName)) {
			return new ElementCommand(this, VOICES_KEY, "Voices", true, new String[] { "Voice" }, voicesFactory);
		}
		if (REFERENCES_KEY.equals(propertyName)) {
			return new ElementCommand(this, REFERENCES_KEY, "References", true, new String[] { "Reference" }, referencesFactory);
		}
		if (TRANSIT_FROM_KEY.equals(propertyName)) {
			return new StringProperty(this, TRANSIT_FROM_KEY, "Transit From", true, null);
		}
		if (TRANSIT_TO_KEY.equals(propertyName)) {
			return new StringProperty(this, TRANSIT_TO_KEY, "Transit To", true, null);
		}
		if (PM_STATUS_KEY.equals(propertyName)) {
			// The seven PM keys all get an EnumPropertyDescriptor whose type-name array differs
			// only in its single entry.
			return new EnumPropertyDescriptor(this, PM_STATUS_KEY, "Pm Status", true, new String[] { "PMStatus" });
		}
		if (PM_DIFFICULTY_KEY.equals(propertyName)) {
			return new EnumPropertyDescriptor(this, PM_DIFFICULTY_KEY, "Pm Difficulty", true, new String[] { "PMDifficulty" });
		}
		if (PM_PRIORITY_KEY.equals(propertyName)) {
			return new EnumPropertyDescriptor(this, PM_PRIORITY_KEY, "Pm Priority", true, new String[] { "PMPriority" });
		}
		if (PM_VERSION_KEY.equals(propertyName)) {
			return new EnumPropertyDescriptor(this, PM_VERSION_KEY, "Pm Version", true, new String[] { "PMVersion" });
		}
		if (PM_ITERATION_KEY.equals(propertyName)) {
			return new EnumPropertyDescriptor(this, PM_ITERATION_KEY, "Pm Iteration", true, new String[] { "PMIteration" });
		}
		if (PM_PHASE_KEY.equals(propertyName)) {
			return new EnumPropertyDescriptor(this, PM_PHASE_KEY, "Pm Phase", true, new String[] { "PMPhase" });
		}
		if (PM_DISCIPLINE_KEY.equals(propertyName)) {
			return new EnumPropertyDescriptor(this, PM_DISCIPLINE_KEY, "Pm Discipline", true, new String[] { "PMDiscipline" });
		}
		if (PM_AUTHOR_KEY.equals(propertyName)) {
			// The default is fetched from DefaultsProvider on each call instead of being taken
			// from the pmAuthor field.
			return new StringProperty(this, PM_AUTHOR_KEY, "Pm Author", true, DefaultsProvider.getInstance().getDefaultAuthor());
		}
		if (PM_CREATE_DATE_TIME_KEY.equals(propertyName)) {
			return new StringProperty(this, PM_CREATE_DATE_TIME_KEY, "Pm Create Date Time", true, DefaultsProvider.getInstance().getCreateDateTime());
		}
		if (PM_LAST_MODIFIED_KEY.equals(propertyName)) {
			return new StringProperty(this, PM_LAST_MODIFIED_KEY, "Pm Last Modified", true, null);
		}
		if (USER_ID_KEY.equals(propertyName)) {
			return new StringProperty(this, USER_ID_KEY, "User ID", true, null);
		}
		if (USER_ID_LAST_NUMERIC_VALUE_KEY.equals(propertyName)) {
			return new IntPropertyDescriptor(this, USER_ID_LAST_NUMERIC_VALUE_KEY, "User IDLast Numeric Value", true, 0);
		}
		return super.getProperty(propertyName);
	}
	
	@Override
	public ChangeListener2 getReferenceProperty(String linkName) {
		if (STEREOTYPES_KEY.equals(linkName)) {
			if (stereotypesLink == null) {
				stereotypesLink = new StereotypeListener(this, STEREOTYPES_KEY);
			}
			return stereotypesLink;
		}
		if (COMMENTS_KEY.equals(linkName)) {
			if (commentsLink == null) {
				commentsLink = new CollectionListener(this, COMMENTS_KEY);
			}
			return commentsLink;
		}
		if (VOICES_KEY.equals(linkName)) {
			if (voicesLink == null) {
				voicesLink = new CollectionListener(this, VOICES_KEY);
			}
			return voicesLink;
		}
		if (REFERENCES_KEY.equals(linkName)) {
			if (referencesLink == null) {
				referencesLink = new CollectionListener(this, REFERENCES_KEY);
			}
			return referencesLink;
		}
		return super.getReferenceProperty(linkName);
	}
	
	@Override
	protected XmlElement buildSaveStateInner(WriteContext context) throws IOException {
		XmlElement element = super.buildSaveStateInner(context);
		// The last flag is false for stereotypes and the PM values and true for the owned lists.
		// The same split appears on the reading side, in loadExtras versus loadChildren.
		if (stereotypes != null) writeChild(element, context, STEREOTYPES_KEY, stereotypes, false);
		if (taggedValues != null) writeChild(element, context, TAGGED_VALUES_KEY, taggedValues, true);
		if (qualityScore != -1) writeInt(element, QUALITY_SCORE_KEY, qualityScore);
		if (qualityReason != null) writeString(element, QUALITY_REASON_KEY, qualityReason);
		if (comments != null) writeChild(element, context, COMMENTS_KEY, comments, true);
		if (documentation != null) writeString(element, DOCUMENTATION_KEY, documentation);
		// Written when null or non-empty. "" is skipped because it is the field default, while
		// null differs from that default and so is recorded.
		if ((documentationPlain == null) || (!documentationPlain.equals(""))) writeString(element, "documentation_plain", documentationPlain);
		if (voices != null) writeChild(element, context, VOICES_KEY, voices, true);
		if (references != null) writeChild(element, context, REFERENCES_KEY, references, true);
		if (transitFrom != null) writeString(element, TRANSIT_FROM_KEY, transitFrom);
		if (transitTo != null) writeString(element, TRANSIT_TO_KEY, transitTo);
		if (pmStatus != null) writeChild(element, context, PM_STATUS_KEY, pmStatus, false);
		if (pmDifficulty != null) writeChild(element, context, PM_DIFFICULTY_KEY, pmDifficulty, false);
		if (pmPriority != null) writeChild(element, context, PM_PRIORITY_KEY, pmPriority, false);
		if (pmVersion != null) writeChild(element, context, PM_VERSION_KEY, pmVersion, false);
		if (pmIteration != null) writeChild(element, context, PM_ITERATION_KEY, pmIteration, false);
		if (pmPhase != null) writeChild(element, context, PM_PHASE_KEY, pmPhase, false);
		if (pmDiscipline != null) writeChild(element, context, PM_DISCIPLINE_KEY, pmDiscipline, false);
		// Author and creation time are written unconditionally, with no null check.
		writeString(element, PM_AUTHOR_KEY, pmAuthor);
		writeString(element, PM_CREATE_DATE_TIME_KEY, pmCreateDateTime);
		if (pmLastModified != null) writeString(element, PM_LAST_MODIFIED_KEY, pmLastModified);
		if (userID != null) writeString(element, USER_ID_KEY, userID);
		if (userIDLastNumericValue != 0) writeInt(element, USER_ID_LAST_NUMERIC_VALUE_KEY, userIDLastNumericValue);
		return element;
	}
	
	@Override
	protected void loadChildren(XmlElement element, ReadContext reader, ReadOptions options) throws IOException, ParseException {
		// Superclass children are read first. Every value here goes through its setter, so a read
		// value that differs from the current one fires a change.
		super.loadChildren(element, reader, options);
		TaggedValueList valueTaggedValues;
		// The current list is passed in as the existing value. A null result leaves taggedValues
		// unchanged instead of clearing it.
		valueTaggedValues = (TaggedValueList) readChild(element, reader, TAGGED_VALUES_KEY, taggedValues, true, options);
		if (valueTaggedValues != null) setTaggedValues(valueTaggedValues);
		setQualityScore(readInt(element, QUALITY_SCORE_KEY, qualityScore));
		setQualityReason(readString(element, QUALITY_REASON_KEY, qualityReason));
		ModelNode2[] tempValues;
		// An absent comments child yields null and clears the list. A non-null array, even one of
		// length zero, installs a fresh CommentList and then adds the read elements.
		tempValues = readChildren(element, reader, COMMENTS_KEY, (ModelNode2[]) null, true, options);
		if (tempValues == null) {
			setComments((CommentList) null);
		} else {
			int length = tempValues.length;
			// The list is installed while still empty, so setComments finds no members to link.
			// The elements are then added through the list's own add method.
			setComments(new CommentList());
			for (int count = 0; count < length; count++) comments.add(tempValues[count]);
		}
		setDocumentation(readString(element, DOCUMENTATION_KEY, documentation));
		// documentation_plain has no constant. It must match the literal used in
		// buildSaveStateInner, or the plain text will not round-trip.
		setDocumentationPlain(readString(element, "documentation_plain", documentationPlain));
		tempValues = readChildren(element, reader, VOICES_KEY, (ModelNode2[]) null, true, options);
		if (tempValues == null) {
			setVoices((VoiceList) null);
		} else {
			int length = tempValues.length;
			setVoices(new VoiceList());
			for (int count = 0; count < length; count++) voices.add(tempValues[count]);
		}
		tempValues = readChildren(element, reader, REFERENCES_KEY, (ModelNode2[]) null, true, options);
		if (tempValues == null) {
			setReferences((ReferenceList) null);
		} else {
			int length = tempValues.length;
			setReferences(new ReferenceList());
			for (int count = 0; count < length; count++) references.add(tempValues[count]);
		}
		// Transit and later string reads fall back to the current field values, so an absent entry
		// causes no change and no event.
		setTransitFrom(readString(element, TRANSIT_FROM_KEY, transitFrom));
		setTransitTo(readString(element, TRANSIT_TO_KEY, transitTo));
		// Author and creation time pass null as the fallback, not the current field as the
		// neighbouring reads do.
		setPmAuthor(readString(element, PM_AUTHOR_KEY, (String) null));
		setPmCreateDateTime(readString(element, PM_CREATE_DATE_TIME_KEY, (String) null));
		setPmLastModified(readString(element, PM_LAST_MODIFIED_KEY, pmLastModified));
		setUserID(readString(element, USER_ID_KEY, userID));
		// The numeric read likewise falls back to the current value, so a missing entry fires
		// nothing.
		setUserIDLastNumericValue(readInt(element, USER_ID_LAST_NUMERIC_VALUE_KEY, userIDLastNumericValue));
	}
	
	@Override
	protected void loadExtras(XmlElement element, ReadContext reader, ReadOptions options) throws IOException, ParseException {
		super.loadExtras(element, reader, options);
		ModelNode2[] tempValues;
		tempValues = readChildren(element, reader, STEREOTYPES_KEY, (ModelNode2[]) null, false, options);
		// A missing stereotypes child sets the list to null, with notification. Otherwise a new
		// StereotypeListImpl owned by this element is installed, and each read item is added with
		// addItem.
		if (tempValues == null) {
			setStereotypes((StereotypeList) null);
		} else {
			int length = tempValues.length;
			setStereotypes(new StereotypeListImpl(this));
			for (int count = 0; count < length; count++) stereotypes.addItem(tempValues[count]);
		}
		PmStatus valuePmStatus;
		valuePmStatus = (PmStatus) readChild(element, reader, PM_STATUS_KEY, pmStatus, false, options);
		// Only a non-null result is applied, so an absent PM child leaves the current value
		// untouched. The other PM reads below follow the same rule.
		if (valuePmStatus != null) setPmStatus(valuePmStatus);
		PmDifficulty valuePmDifficulty;
		valuePmDifficulty = (PmDifficulty) readChild(element, reader, PM_DIFFICULTY_KEY, pmDifficulty, false, options);
		if (valuePmDifficulty != null) setPmDifficulty(valuePmDifficulty);
		PmPriority valuePmPriority;
		valuePmPriority = (PmPriority) readChild(element, reader, PM_PRIORITY_KEY, pmPriority, false, options);
		if (valuePmPriority != null) setPmPriority(valuePmPriority);
		PmVersion valuePmVersion;
		valuePmVersion = (PmVersion) readChild(element, reader, PM_VERSION_KEY, pmVersion, false, options);
		if (valuePmVersion != null) setPmVersion(valuePmVersion);
		PmIteration valuePmIteration;
		valuePmIteration = (PmIteration) readChild(element, reader, PM_ITERATION_KEY, pmIteration, false, options);
		if (valuePmIteration != null) setPmIteration(valuePmIteration);
		PmPhase valuePmPhase;
		valuePmPhase = (PmPhase) readChild(element, reader, PM_PHASE_KEY, pmPhase, false, options);
		if (valuePmPhase != null) setPmPhase(valuePmPhase);
		PmDiscipline valuePmDiscipline;
		valuePmDiscipline = (PmDiscipline) readChild(element, reader, PM_DISCIPLINE_KEY, pmDiscipline, false, options);
		if (valuePmDiscipline != null) setPmDiscipline(valuePmDiscipline);
	}
	
	@Override
	public boolean setCollectionProperty(String linkName, ElementReference value) {
		if (STEREOTYPES_KEY.equals(linkName)) {
			// Stereotypes are always wrapped in a new StereotypeListImpl owned by this element.
			setStereotypes(new StereotypeListImpl(this, (ElementList3) value));
			return true;
		}
		if (COMMENTS_KEY.equals(linkName)) {
			setComments((value == null) ? null : new CommentList((ElementList3) value));
			return true;
		}
		if (VOICES_KEY.equals(linkName)) {
			setVoices((value == null) ? null : new VoiceList((ElementList3) value));
			return true;
		}
		if (REFERENCES_KEY.equals(linkName)) {
			setReferences((value == null) ? null : new ReferenceList((ElementList3) value));
			return true;
		}
		return super.setCollectionProperty(linkName, value);
	}
	
	@Override
	public ElementReference getCollectionProperty(String linkName) {
		if (STEREOTYPES_KEY.equals(linkName)) {
			return getStereotypes();
		}
		if (COMMENTS_KEY.equals(linkName)) {
			return getComments();
		}
		if (VOICES_KEY.equals(linkName)) {
			return getVoices();
		}
		if (REFERENCES_KEY.equals(linkName)) {
			return getReferences();
		}
		return super.getCollectionProperty(linkName);
	}
	
	@Override
	public boolean setElementProperty(String elementName, ModelNode2 value) {
		if (TAGGED_VALUES_KEY.equals(elementName)) {
			setTaggedValues((TaggedValueList) value);
			return true;
		}
		if (PM_STATUS_KEY.equals(elementName)) {
			setPmStatus((PmStatus) value);
			return true;
		}
		if (PM_DIFFICULTY_KEY.equals(elementName)) {
			setPmDifficulty((PmDifficulty) value);
			return true;
		}
		if (PM_PRIORITY_KEY.equals(elementName)) {
			setPmPriority((PmPriority) value);
			return true;
		}
		if (PM_VERSION_KEY.equals(elementName)) {
			setPmVersion((PmVersion) value);
			return true;
		}
		if (PM_ITERATION_KEY.equals(elementName)) {
			setPmIteration((PmIteration) value);
			return true;
		}
		if (PM_PHASE_KEY.equals(elementName)) {
			setPmPhase((PmPhase) value);
			return true;
		}
		if (PM_DISCIPLINE_KEY.equals(elementName)) {
			setPmDiscipline((PmDiscipline) value);
			return true;
		}
		return super.setElementProperty(elementName, value);
	}
	
	@Override
	public ModelNode2 getElementProperty(String elementName) {
		if (TAGGED_VALUES_KEY.equals(elementName)) {
			return getTaggedValues();
		}
		if (PM_STATUS_KEY.equals(elementName)) {
			return getPmStatus();
		}
		if (PM_DIFFICULTY_KEY.equals(elementName)) {
			return getPmDifficulty();
		}
		if (PM_PRIORITY_KEY.equals(elementName)) {
			return getPmPriority();
		}
		if (PM_VERSION_KEY.equals(elementName)) {
			return getPmVersion();
		}
		if (PM_ITERATION_KEY.equals(elementName)) {
			return getPmIteration();
		}
		if (PM_PHASE_KEY.equals(elementName)) {
			return getPmPhase();
		}
		if (PM_DISCIPLINE_KEY.equals(elementName)) {
			return getPmDiscipline();
		}
		return super.getElementProperty(elementName);
	}
	
	@Override
	public boolean addElementProperty(String elementName, ModelNode2 value) {
		if (TAGGED_VALUES_KEY.equals(elementName)) {
			setTaggedValues((TaggedValueList) value);
			return true;
		}
		return super.addElementProperty(elementName, value);
	}
	
	@Override
	public ModelNode2 getElementRef(String elementName) {
		if (TAGGED_VALUES_KEY.equals(elementName)) {
			return getTaggedValues();
		}
		return super.getElementRef(elementName);
	}
	
	@Override
	protected boolean isLocalOnly() {
		if (references != null) {
			Iterator list = references.iterator();
			while (list.hasNext()) {
				// Each member must be a ModelElement35, or this cast throws.
				if (((ModelElement35) list.next()).isOwnedByDiagram()) {
					return true;
				}
			}
		}
		if (voices != null) {
			Iterator list = voices.iterator();
			while (list.hasNext()) {
				if (((ModelElement35) list.next()).isOwnedByDiagram()) {
					return true;
				}
			}
		}
		if (comments != null) {
			Iterator list = comments.iterator();
			while (list.hasNext()) {
				if (((ModelElement35) list.next()).isOwnedByDiagram()) {
					return true;
				}
			}
		}
		// Tagged values are checked as one element, not member by member.
		if (taggedValues != null) if (taggedValues.isOwnedByDiagram()) return true;
		return super.isLocalOnly();
	}
	
	@Override
	public boolean setIntProperty(String name, int value) {
		if (QUALITY_SCORE_KEY.equals(name)) {
			setQualityScore(value);
			return true;
		}
		if (USER_ID_LAST_NUMERIC_VALUE_KEY.equals(name)) {
			setUserIDLastNumericValue(value);
			return true;
		}
		return super.setIntProperty(name, value);
	}
	
	@Override
	public int getIntProperty(String name) {
		if (QUALITY_SCORE_KEY.equals(name)) {
			return getQualityScore();
		}
		if (USER_ID_LAST_NUMERIC_VALUE_KEY.equals(name)) {
			return getUserIDLastNumericValue();
		}
		return super.getIntProperty(name);
	}
	
	@Override
	public String getPropertyValue(String name) {
		if (QUALITY_SCORE_KEY.equals(name)) {
			return String.valueOf(getQualityScore());
		}
		if (QUALITY_REASON_KEY.equals(name)) {
			return getQualityReason();
		}
		if (DOCUMENTATION_KEY.equals(name)) {
			return getDocumentationPlain();
		}
		if (TRANSIT_FROM_KEY.equals(name)) {
			return getTransitFrom();
		}
		if (TRANSIT_TO_KEY.equals(name)) {
			return getTransitTo();
		}
		if (PM_AUTHOR_KEY.equals(name)) {
			return getPmAuthor();
		}
		if (PM_CREATE_DATE_TIME_KEY.equals(name)) {
			return getPmCreateDateTime();
		}
		if (PM_LAST_MODIFIED_KEY.equals(name)) {
			return getPmLastModified();
		}
		if (USER_ID_KEY.equals(name)) {
			return getUserID();
		}
		if (USER_ID_LAST_NUMERIC_VALUE_KEY.equals(name)) {
			return String.valueOf(getUserIDLastNumericValue());
		}
		return super.getPropertyValue(name);
	}
	
	@Override
	public boolean setStringProperty(String name, String value) {
		if (QUALITY_REASON_KEY.equals(name)) {
			setQualityReason(value);
			return true;
		}
		if (DOCUMENTATION_KEY.equals(name)) {
			setDocumentationPlain(value);
			return true;
		}
		if (TRANSIT_FROM_KEY.equals(name)) {
			setTransitFrom(value);
			return true;
		}
		if (TRANSIT_TO_KEY.equals(name)) {
			setTransitTo(value);
			return true;
		}
		if (PM_AUTHOR_KEY.equals(name)) {
			setPmAuthor(value);
			return true;
		}
		if (PM_CREATE_DATE_TIME_KEY.equals(name)) {
			setPmCreateDateTime(value);
			return true;
		}
		if (PM_LAST_MODIFIED_KEY.equals(name)) {
			setPmLastModified(value);
			return true;
		}
		if (USER_ID_KEY.equals(name)) {
			setUserID(value);
			return true;
		}
		return super.setStringProperty(name, value);
	}
	
	@Override
	public boolean addCollectionProperty(String linkName, ElementReference value) {
		if (COMMENTS_KEY.equals(linkName)) {
			setComments((value == null) ? null : new CommentList((ElementList3) value));
			return true;
		}
		if (VOICES_KEY.equals(linkName)) {
			setVoices((value == null) ? null : new VoiceList((ElementList3) value));
			return true;
		}
		if (REFERENCES_KEY.equals(linkName)) {
			setReferences((value == null) ? null : new ReferenceList((ElementList3) value));
			return true;
		}
		return super.addCollectionProperty(linkName, value);
	}
	
	@Override
	public ElementReference getListProperty(String linkName) {
		if (COMMENTS_KEY.equals(linkName)) {
			return getComments();
		}
		if (VOICES_KEY.equals(linkName)) {
			return getVoices();
		}
		if (REFERENCES_KEY.equals(linkName)) {
			return getReferences();
		}
		return super.getListProperty(linkName);
	}
	
	@Override
	public void onChange(String linkName, ElementFactory5 factory) {
		if (COMMENTS_KEY.equals(linkName)) {
			commentsFactory = factory;
			return;
		}
		if (VOICES_KEY.equals(linkName)) {
			voicesFactory = factory;
			return;
		}
		if (REFERENCES_KEY.equals(linkName)) {
			referencesFactory = factory;
			return;
		}
		super.onChange(linkName, factory);
	}
	
	@Override
	public boolean setStringPropertyB(String elementName, String value) {
		if (DOCUMENTATION_KEY.equals(elementName)) {
			setDocumentation(value);
			return true;
		}
		return super.setStringPropertyB(elementName, value);
	}
	
	@Override
	public String getStringPropertyFlag(String propertyName, boolean returnPlain) {
		if (DOCUMENTATION_KEY.equals(propertyName)) {
			return getDocumentationOrDefault(returnPlain);
		}
		return super.getStringPropertyFlag(propertyName, returnPlain);
	}
	
	/**
	 * Compares by identity, so an equal but distinct list still counts as a change. Unlike the
	 * list setters, it fires the change before moving the back-reference, so listeners run while
	 * the old list still holds this element's listener.
	 */
	public void setTaggedValues(TaggedValueList taggedValuesValue) {
		if (taggedValues != taggedValuesValue) {
			TaggedValueList oldTaggedValues = taggedValues;
			taggedValues = taggedValuesValue;
			commitChange();
			fireChange(TAGGED_VALUES_KEY, oldTaggedValues, taggedValuesValue);
			registerChange();
			if (oldTaggedValues != null) {
				oldTaggedValues.removeReferencedBy(taggedValuesLink);
			}
			if (taggedValuesValue != null) {
				if (taggedValuesLink == null) {
					taggedValuesLink = new TaggedValueListener(this, TAGGED_VALUES_KEY);
				}
				taggedValuesValue.addReferencedBy(taggedValuesLink);
				// If the new list already has a direct repository, it is tracked there and pointed
				// back at that repository, using the same false flag as for list members.
				ChangeTracker repository = taggedValuesValue.getDirectRepository();
				if (repository != null) {
					repository.track(taggedValuesValue, false);
					taggedValuesValue.setRepository(repository);
				}
			} else {
				// Dropping the list also drops the listener, so the next non-null list gets a new
				// one.
				taggedValuesLink = null;
			}
		}
	}
	
	public TaggedValueList getTaggedValues() {
		return taggedValues;
	}
	
	public void setQualityScore(int qualityScoreValue) {
		// Nothing happens when the value is unchanged, so setting -1 on an unset score fires no
		// event.
		if (qualityScore != qualityScoreValue) {
			int oldQualityScore = qualityScore;
			qualityScore = qualityScoreValue;
			commitChange();
			fireIntChange(QUALITY_SCORE_KEY, oldQualityScore, qualityScoreValue);
			registerChange();
		}
	}
	
	public int getQualityScore() {
		return qualityScore;
	}
	
	public void setQualityReason(String qualityReasonValue) {
		// Null-safe comparison: the same reference, including both null, or equal strings, returns
		// early. Only a real change commits and fires. The other string setters below use the same
		// test.
		if ((qualityReason == qualityReasonValue) || ((qualityReason != null) && (qualityReason.equals(qualityReasonValue)))) return;
		String oldQualityReason = qualityReason;
		qualityReason = qualityReasonValue;
		commitChange();
		fireChange(QUALITY_REASON_KEY, oldQualityReason, qualityReasonValue);
		registerChange();
	}
	
	public String getQualityReason() {
		return qualityReason;
	}
	
	public void setComments(CommentList commentsValue) {
		setComments(commentsValue, true);
	}
	
	public CommentList getComments() {
		return getCommentsOrCreate(true);
	}
	
	/**
	 * Replaces the comment list. Old members lose commentsLink and the old list is released. New
	 * members then gain the link, are tracked in their own repository if they have one, and the
	 * list is attached to this element. With notify false, as used by getCommentsOrCreate, nothing
	 * is committed or fired.
	 */
	public void setComments(CommentList commentsValue, boolean notify) {
		CommentList oldComments = comments;
		comments = commentsValue;
		if (oldComments != null) {
			if (commentsLink != null) {
				ModelNode2[] oldList = oldComments.getElements();
				int oldLen = (oldList == null) ? 0 : oldList.length;
				for (int temp = 0; temp < oldLen; temp++) {
					oldList[temp].removeReferencedBy(commentsLink);
				}
			}
			oldComments.release();
		}
		if (commentsValue != null) {
			ModelNode2[] newList = commentsValue.getElements();
			int newLen = (newList == null) ? 0 : newList.length;
			if (newLen > 0) {
				if (commentsLink == null) {
					commentsLink = getReferenceProperty(COMMENTS_KEY);
				}
			}
			for (int temp = 0; temp < newLen; temp++) {
				newList[temp].addReferencedBy(commentsLink);
				// When getDirectRepository returns null, the member is linked but not tracked.
				ChangeTracker repository = newList[temp].getDirectRepository();
				if (repository != null) {
					// Views are captured before track and setRepository and restored in finally,
					// so the member ends up with the same views even if either call throws.
					// Clearing before the re-adds means each captured view is present once.
					Subscription[] views = null;
					try {
						views = newList[temp].getModelViewArray();
						repository.track(newList[temp], false);
						newList[temp].setRepository(repository);
					} finally {
						if (views != null) {
							newList[temp].clearViewsNoCheck();
							for (int j = 0; j < views.length; j++) {
								newList[temp].addModelView(views[j]);
							}
						}
					}
				}
			}
			// Passes true here, versus false for stereotypes; the flag goes straight to attach.
			commentsValue.attach(this, COMMENTS_KEY, true);
		} else {
			commentsLink = null;
		}
		if (notify) {
			commitChange();
			fireChange(COMMENTS_KEY, oldComments, commentsValue);
			registerChange();
		}
	}
	
	protected CommentList getCommentsOrCreate(boolean create) {
		if ((create) && (comments == null)) {
			setComments(new CommentList(), false);
		}
		return comments;
	}
	
	public void setDocumentation(String documentationValue) {
		// Besides the documentation change, this setter also fires htmlDocumentation from false to
		// true, whatever the actual values are.
		if ((documentation == documentationValue) || ((documentation != null) && (documentation.equals(documentationValue)))) return;
		String oldDocumentation = documentation;
		documentation = documentationValue;
		commitChange();
		fireChange(DOCUMENTATION_KEY, oldDocumentation, documentationValue);
		registerChange();
		fireBoolChange("htmlDocumentation", false, true);
	}
	
	public String getDocumentationText() {
		return getDocumentationOrDefault(true);
	}
	
	/**
	 * Rich text wins when set. Otherwise the plain text is returned, converted with
	 * TextUtils.toHtml when text is true. For example, with documentation null and plain "a", text
	 * false returns "a".
	 */
	public String getDocumentationOrDefault(boolean text) {
		if (documentation != null) return documentation;
		if (text) return TextUtils.toHtml(documentationPlain);
		return documentationPlain;
	}
	
	public void setDocumentationPlain(String documentationPlainValue) {
		if ((documentationPlain == documentationPlainValue) || ((documentationPlain != null) && (documentationPlain.equals(documentationPlainValue)))) return;
		String oldDocumentationPlain = documentationPlain;
		documentationPlain = documentationPlainValue;
		commitChange();
		// The plain setter also fires under DOCUMENTATION_KEY, so the key alone does not tell a
		// listener which form changed. It then fires htmlDocumentation as well.
		fireChange(DOCUMENTATION_KEY, oldDocumentationPlain, documentationPlainValue);
		registerChange();
		fireBoolChange("htmlDocumentation", false, true);
	}
	
	public String getDocumentationPlain() {
		return documentationPlain;
	}
	
	public void setVoices(VoiceList voicesValue) {
		setVoices(voicesValue, true);
	}
	
	public VoiceList getVoices() {
		return getVoicesOrCreate(true);
	}
	
	/**
	 * Same steps as setComments, applied to the voice list and voicesLink, including the
	 * view-preserving repository tracking.
	 */
	public void setVoices(VoiceList voicesValue, boolean notify) {
		VoiceList oldVoices = voices;
		voices = voicesValue;
		if (oldVoices != null) {
			if (voicesLink != null) {
				ModelNode2[] oldList = oldVoices.getElements();
				int oldLen = (oldList == null) ? 0 : oldList.length;
				for (int temp = 0; temp < oldLen; temp++) {
					oldList[temp].removeReferencedBy(voicesLink);
				}
			}
			oldVoices.release();
		}
		if (voicesValue != null) {
			ModelNode2[] newList = voicesValue.getElements();
			int newLen = (newList == null) ? 0 : newList.length;
			if (newLen > 0) {
				if (voicesLink == null) {
					voicesLink = getReferenceProperty(VOICES_KEY);
				}
			}
			for (int temp = 0; temp < newLen; temp++) {
				newList[temp].addReferencedBy(voicesLink);
				ChangeTracker repository = newList[temp].getDirectRepository();
				if (repository != null) {
					Subscription[] views = null;
					try {
						views = newList[temp].getModelViewArray();
						repository.track(newList[temp], false);
						newList[temp].setRepository(repository);
					} finally {
						if (views != null) {
							newList[temp].clearViewsNoCheck();
							for (int j = 0; j < views.length; j++) {
								newList[temp].addModelView(views[j]);
							}
						}
					}
				}
			}
			voicesValue.attach(this, VOICES_KEY, true);
		} else {
			voicesLink = null;
		}
		if (notify) {
			commitChange();
			fireChange(VOICES_KEY, oldVoices, voicesValue);
			registerChange();
		}
	}
	
	/**
	 * Lazy accessor. With create false it may return null; isLocalOnly avoids this path by reading
	 * the field directly.
	 */
	protected VoiceList getVoicesOrCreate(boolean create) {
		if ((create) && (voices == null)) {
			setVoices(new VoiceList(), false);
		}
		return voices;
	}
	
	public void setReferences(ReferenceList referencesValue) {
		setReferences(referencesValue, true);
	}
	
	public ReferenceList getReferences() {
		return getReferencesOrCreate(true);
	}
	
	/**
	 * Same steps as setComments, applied to the reference list and referencesLink.
	 */
	public void setReferences(ReferenceList referencesValue, boolean notify) {
		ReferenceList oldReferences = references;
		references = referencesValue;
		if (oldReferences != null) {
			if (referencesLink != null) {
				ModelNode2[] oldList = oldReferences.getElements();
				int oldLen = (oldList == null) ? 0 : oldList.length;
				for (int temp = 0; temp < oldLen; temp++) {
					oldList[temp].removeReferencedBy(referencesLink);
				}
			}
			oldReferences.release();
		}
		if (referencesValue != null) {
			ModelNode2[] newList = referencesValue.getElements();
			int newLen = (newList == null) ? 0 : newList.length;
			if (newLen > 0) {
				if (referencesLink == null) {
					referencesLink = getReferenceProperty(REFERENCES_KEY);
				}
			}
			for (int temp = 0; temp < newLen; temp++) {
				newList[temp].addReferencedBy(referencesLink);
				ChangeTracker repository = newList[temp].getDirectRepository();
				if (repository != null) {
					Subscription[] views = null;
					try {
						views = newList[temp].getModelViewArray();
						repository.track(newList[temp], false);
						newList[temp].setRepository(repository);
					} finally {
						if (views != null) {
							newList[temp].clearViewsNoCheck();
							for (int j = 0; j < views.length; j++) {
								newList[temp].addModelView(views[j]);
							}
						}
					}
				}
			}
			referencesValue.attach(this, REFERENCES_KEY, true);
		} else {
			referencesLink = null;
		}
		if (notify) {
			commitChange();
			fireChange(REFERENCES_KEY, oldReferences, referencesValue);
			registerChange();
		}
	}
	
	/**
	 * Lazy accessor for references. The empty list is created without notification.
	 */
	protected ReferenceList getReferencesOrCreate(boolean create) {
		if ((create) && (references == null)) {
			setReferences(new ReferenceList(), false);
		}
		return references;
	}
	
	public void setTransitFrom(String transitFromValue) {
		if ((transitFrom == transitFromValue) || ((transitFrom != null) && (transitFrom.equals(transitFromValue)))) return;
		String oldTransitFrom = transitFrom;
		transitFrom = transitFromValue;
		commitChange();
		fireChange(TRANSIT_FROM_KEY, oldTransitFrom, transitFromValue);
		registerChange();
	}
	
	public String getTransitFrom() {
		return transitFrom;
	}
	
	public void setTransitTo(String transitToValue) {
		if ((transitTo == transitToValue) || ((transitTo != null) && (transitTo.equals(transitToValue)))) return;
		String oldTransitTo = transitTo;
		transitTo = transitToValue;
		commitChange();
		fireChange(TRANSIT_TO_KEY, oldTransitTo, transitToValue);
		registerChange();
	}
	
	public String getTransitTo() {
		return transitTo;
	}
	
	public void setPmStatus(PmStatus pmStatusValue) {
		// Compares by identity. After firing, it moves the PmListener from the old value to the
		// new one; a null value drops the listener, so the next value gets a new one.
		if (pmStatus != pmStatusValue) {
			PmStatus oldPmStatus = pmStatus;
			pmStatus = pmStatusValue;
			commitChange();
			fireChange(PM_STATUS_KEY, oldPmStatus, pmStatusValue);
			registerChange();
			if (oldPmStatus != null) {
				oldPmStatus.removeReferencedBy(pmStatusLink);
			}
			if (pmStatusValue != null) {
				if (pmStatusLink == null) {
					pmStatusLink = new PmListener(this, PM_STATUS_KEY);
				}
				pmStatusValue.addReferencedBy(pmStatusLink);
			} else {
				pmStatusLink = null;
			}
		}
	}
	
	public PmStatus getPmStatus() {
		return pmStatus;
	}
	
	public void setPmDifficulty(PmDifficulty pmDifficultyValue) {
		// Same identity-based pattern as setPmStatus, with its own listener field.
		if (pmDifficulty != pmDifficultyValue) {
			PmDifficulty oldPmDifficulty = pmDifficulty;
			pmDifficulty = pmDifficultyValue;
			commitChange();
			fireChange(PM_DIFFICULTY_KEY, oldPmDifficulty, pmDifficultyValue);
			registerChange();
			if (oldPmDifficulty != null) {
				oldPmDifficulty.removeReferencedBy(pmDifficultyLink);
			}
			if (pmDifficultyValue != null) {
				if (pmDifficultyLink == null) {
					pmDifficultyLink = new PmListener(this, PM_DIFFICULTY_KEY);
				}
				pmDifficultyValue.addReferencedBy(pmDifficultyLink);
			} else {
				pmDifficultyLink = null;
			}
		}
	}
	
	public PmDifficulty getPmDifficulty() {
		return pmDifficulty;
	}
	
	public void setPmPriority(PmPriority pmPriorityValue) {
		// Same pattern as setPmStatus, for priority.
		if (pmPriority != pmPriorityValue) {
			PmPriority oldPmPriority = pmPriority;
			pmPriority = pmPriorityValue;
			commitChange();
			fireChange(PM_PRIORITY_KEY, oldPmPriority, pmPriorityValue);
			registerChange();
			if (oldPmPriority != null) {
				oldPmPriority.removeReferencedBy(pmPriorityLink);
			}
			if (pmPriorityValue != null) {
				if (pmPriorityLink == null) {
					pmPriorityLink = new PmListener(this, PM_PRIORITY_KEY);
				}
				pmPriorityValue.addReferencedBy(pmPriorityLink);
			} else {
				pmPriorityLink = null;
			}
		}
	}
	
	public PmPriority getPmPriority() {
		return pmPriority;
	}
	
	public void setPmVersion(PmVersion pmVersionValue) {
		// Same pattern as setPmStatus, for version.
		if (pmVersion != pmVersionValue) {
			PmVersion oldPmVersion = pmVersion;
			pmVersion = pmVersionValue;
			commitChange();
			fireChange(PM_VERSION_KEY, oldPmVersion, pmVersionValue);
			registerChange();
			if (oldPmVersion != null) {
				oldPmVersion.removeReferencedBy(pmVersionLink);
			}
			if (pmVersionValue != null) {
				if (pmVersionLink == null) {
					pmVersionLink = new PmListener(this, PM_VERSION_KEY);
				}
				pmVersionValue.addReferencedBy(pmVersionLink);
			} else {
				pmVersionLink = null;
			}
		}
	}
	
	public PmVersion getPmVersion() {
		return pmVersion;
	}
	
	public void setPmIteration(PmIteration pmIterationValue) {
		// Same pattern as setPmStatus, for iteration.
		if (pmIteration != pmIterationValue) {
			PmIteration oldPmIteration = pmIteration;
			pmIteration = pmIterationValue;
			commitChange();
			fireChange(PM_ITERATION_KEY, oldPmIteration, pmIterationValue);
			registerChange();
			if (oldPmIteration != null) {
				oldPmIteration.removeReferencedBy(pmIterationLink);
			}
			if (pmIterationValue != null) {
				if (pmIterationLink == null) {
					pmIterationLink = new PmListener(this, PM_ITERATION_KEY);
				}
				pmIterationValue.addReferencedBy(pmIterationLink);
			} else {
				pmIterationLink = null;
			}
		}
	}
	
	public PmIteration getPmIteration() {
		return pmIteration;
	}
	
	public void setPmPhase(PmPhase pmPhaseValue) {
		// Same pattern as setPmStatus, for phase.
		if (pmPhase != pmPhaseValue) {
			PmPhase oldPmPhase = pmPhase;
			pmPhase = pmPhaseValue;
			commitChange();
			fireChange(PM_PHASE_KEY, oldPmPhase, pmPhaseValue);
			registerChange();
			if (oldPmPhase != null) {
				oldPmPhase.removeReferencedBy(pmPhaseLink);
			}
			if (pmPhaseValue != null) {
				if (pmPhaseLink == null) {
					pmPhaseLink = new PmListener(this, PM_PHASE_KEY);
				}
				pmPhaseValue.addReferencedBy(pmPhaseLink);
			} else {
				pmPhaseLink = null;
			}
		}
	}
	
	public PmPhase getPmPhase() {
		return pmPhase;
	}
	
	public void setPmDiscipline(PmDiscipline pmDisciplineValue) {
		// Same pattern as setPmStatus, for discipline.
		if (pmDiscipline != pmDisciplineValue) {
			PmDiscipline oldPmDiscipline = pmDiscipline;
			pmDiscipline = pmDisciplineValue;
			commitChange();
			fireChange(PM_DISCIPLINE_KEY, oldPmDiscipline, pmDisciplineValue);
			registerChange();
			if (oldPmDiscipline != null) {
				oldPmDiscipline.removeReferencedBy(pmDisciplineLink);
			}
			if (pmDisciplineValue != null) {
				if (pmDisciplineLink == null) {
					pmDisciplineLink = new PmListener(this, PM_DISCIPLINE_KEY);
				}
				pmDisciplineValue.addReferencedBy(pmDisciplineLink);
			} else {
				pmDisciplineLink = null;
			}
		}
	}
	
	public PmDiscipline getPmDiscipline() {
		return pmDiscipline;
	}
	
	public void setPmAuthor(String pmAuthorValue) {
		if ((pmAuthor == pmAuthorValue) || ((pmAuthor != null) && (pmAuthor.equals(pmAuthorValue)))) return;
		String oldPmAuthor = pmAuthor;
		pmAuthor = pmAuthorValue;
		commitChange();
		fireChange(PM_AUTHOR_KEY, oldPmAuthor, pmAuthorValue);
		registerChange();
	}
	
	public String getPmAuthor() {
		return pmAuthor;
	}
	
	public void setPmCreateDateTime(String pmCreateDateTimeValue) {
		if ((pmCreateDateTime == pmCreateDateTimeValue) || ((pmCreateDateTime != null) && (pmCreateDateTime.equals(pmCreateDateTimeValue)))) return;
		String oldPmCreateDateTime = pmCreateDateTime;
		pmCreateDateTime = pmCreateDateTimeValue;
		commitChange();
		fireChange(PM_CREATE_DATE_TIME_KEY, oldPmCreateDateTime, pmCreateDateTimeValue);
		registerChange();
	}
	
	public String getPmCreateDateTime() {
		return pmCreateDateTime;
	}
	
	public void setPmLastModified(String pmLastModifiedValue) {
		// Unlike the other string setters, this one commits and fires but does not call
		// registerChange.
		if ((pmLastModified == pmLastModifiedValue) || ((pmLastModified != null) && (pmLastModified.equals(pmLastModifiedValue)))) return;
		String oldPmLastModified = pmLastModified;
		pmLastModified = pmLastModifiedValue;
		commitChange();
		fireChange(PM_LAST_MODIFIED_KEY, oldPmLastModified, pmLastModifiedValue);
	}
	
	public String getPmLastModified() {
		return pmLastModified;
	}
	
	public void setUserID(String userIDValue) {
		if ((userID == userIDValue) || ((userID != null) && (userID.equals(userIDValue)))) return;
		String oldUserID = userID;
		userID = userIDValue;
		commitChange();
		fireChange(USER_ID_KEY, oldUserID, userIDValue);
		registerChange();
		// Runs only when the ID actually changed, after listeners have been notified, and asks
		// ElementIdManager to refresh this element.
		ElementIdManager.getInstance().refreshElement(this);
	}
	
	public String getUserID() {
		return userID;
	}
	
	public void setUserIDLastNumericValue(int userIDLastNumericValueValue) {
		// Changes only when the value differs. 0 is the value that saving leaves out.
		if (userIDLastNumericValue != userIDLastNumericValueValue) {
			int oldUserIDLastNumericValue = userIDLastNumericValue;
			userIDLastNumericValue = userIDLastNumericValueValue;
			commitChange();
			fireIntChange(USER_ID_LAST_NUMERIC_VALUE_KEY, oldUserIDLastNumericValue, userIDLastNumericValueValue);
			registerChange();
		}
	}
	
	public int getUserIDLastNumericValue() {
		return userIDLastNumericValue;
	}
}
