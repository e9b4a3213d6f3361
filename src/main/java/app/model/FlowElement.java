/*
 * Holds the data of a flow model element and exposes it both through typed getters and setters and
 * through name-keyed generic accessors, which match a key constant, call the typed method, and
 * otherwise delegate to the superclass. The data are visibility, stereotypes, tagged values, a
 * quality score and reason, three element collections (comments, voices, references), formatted
 * and plain documentation, transit endpoints, seven pm values, author and timestamp strings, a
 * user ID with its last numeric value, a reversed flag and an item property. Setters that see a
 * real change call commitChange, fireChange and in most cases registerChange, in that order.
 * Referenced elements get a lazily created listener adapter through addReferencedBy, and the
 * setter moves it off them again when they are replaced. buildSaveStateInner writes only
 * non-default values, and reading is split between loadProperties and loadChildren.
 */
package app.model;

import java.io.IOException;
import java.util.Iterator;

/**
Flow model element
*/
public class FlowElement extends ModelElement35 {
	/**
	 * These keys name the properties in every generic accessor and in fireChange events, and they
	 * are also the tag names passed to the write and read helpers, so changing a key's text
	 * changes the saved format and stops older saves from loading back into that property.
	 */
	public static final String visibilityKey = "visibility";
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
	public static final String userIdKey = "userID";
	public static final String userIdLastNumericValueKey = "userIDLastNumericValue";
	public static final String reversedKey = "reversed";
	public static final String itemPropertyKey = "itemProperty";

	/**
	 * The setter maps null to UNSPECIFIED, so this field stays non-null. UNSPECIFIED is the
	 * default and is left out of the saved form.
	 */
	private Visibility visibility = Visibility.UNSPECIFIED;
	/**
	 * Stays null until a lazy getter or getProperty creates an empty list. The adapter on the next
	 * line is registered on each stereotype element and is dropped when the list is set to null.
	 */
	private StereotypeList stereotypes = null;
	private ChangeListener2 stereotypesAdapter;
	private TaggedValueList taggedValues = null;
	private ChangeListener2 taggedValuesAdapter;
	/**
	 * -1 marks "no score": it is the descriptor default, and buildSaveStateInner skips it.
	 */
	private int qualityScore = -1;
	private String qualityReason = null;
	private CommentList comments = null;
	private ChangeListener2 commentsAdapter;
	/**
	 * Each collection has two companions. The adapter is registered on the elements it holds. The
	 * factory comes from onChange and is handed to the ElementCommand descriptor that getProperty
	 * builds.
	 */
	private ElementFactory5 commentsListener;
	/**
	 * Formatted documentation. When it is null, getDocumentationText falls back to
	 * documentationPlain, which starts out empty and is not saved while it stays empty.
	 */
	private String documentation;
	private String documentationPlain = "";
	private VoiceList voices = null;
	private ChangeListener2 voicesAdapter;
	private ElementFactory5 voicesListener;
    private ReferenceList references = null;
	private ChangeListener2 referencesAdapter;
	private ElementFactory5 referencesListener;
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
	 * Author and creation time are taken from DefaultsProvider when the element is constructed.
	 * buildSaveStateInner writes both on every save, whatever their value.
	 */
	private String pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();
	private String pmCreateDateTime = DefaultsProvider.getInstance().getCreateDateTime();
	private String pmLastModified = null;
    private String userId = null;
    /**
     * 0 is the default and is not saved. A value read back goes through the setter and fires an
     * int change event.
     */
    private int userIdLastNumericValue = 0;
	private boolean reversed = false;
	/**
	 * setItemProperty holds this to null or an element whose model type is Attribute,
	 * SysMLFlowProperty or SysMLParticipantProperty.
	 */
	private ModelNode2 itemProperty = null;
	private ChangeListener2 itemPropertyAdapter;

/**
Constructs a FlowElement instance
@param elementType element type
*/
public FlowElement(
	ElementType elementType
	) {
	// The superclass is built first, and then the meta value is set to "Flow" for every instance
	// created here.
	super(elementType);
	this.setMetaValue("Flow");
}

/**
Assigns visibility and notifies listeners
@param newVisibility Visibility value
*/
public void setVisibility(Visibility newVisibility) {
	// Turning null into UNSPECIFIED keeps the field non-null, so the getName calls below and in
	// later calls cannot hit a null. Unlike the other setters there is no equality check, so every
	// call fires a change event, even for an unchanged value.
	if (newVisibility == null) {
		newVisibility = Visibility.UNSPECIFIED;
	}
	Visibility oldValue = this.visibility;
	this.visibility = newVisibility;
	commitChange();
	// The event carries the enum names rather than the enum objects, for example "Unspecified" to
	// "public".
	fireChange(visibilityKey, (Object)oldValue.getName(), (Object)newVisibility.getName());
	registerChange();
}

/**
Returns visibility
@return a Visibility value
*/
public Visibility getVisibility() {
	return visibility;
}

/**
Describes a property
@return a PropertyDescriptor instance, or the superclass's descriptor if name is not handled here
*/
@Override
public PropertyDescriptor getProperty(String name) {
	// Each branch builds a fresh descriptor on every call. The visibility choices list seven
	// display names, with "Unspecified" as the default, which matches the value the setter falls
	// back to.
	if (visibilityKey.equals(name)) {
		return new EnumDescriptor(this, visibilityKey, "Visibility", false, "Unspecified", new String[] {"Unspecified", "private", "protected", "package", "protected internal", "internal", "public"}, false);
	} else if (stereotypesKey.equals(name)) {
		// Because the list argument comes from getStereotypesLazy(true), just asking for this
		// descriptor creates and attaches an empty stereotype list when none exists, and it does
		// so without a change event.
		return new ProxyValueHolder(this, stereotypesKey, "Stereotypes", false, new String[] {"Stereotype"}, getStereotypesLazy(true));
	} else if (taggedValuesKey.equals(name)) {
		return new TaggedValuesDescriptor(this, taggedValuesKey, "Tagged Values", true, new String[] {"TaggedValueContainer"}, false);
	} else if (qualityScoreKey.equals(name)) {
		return new IntPropertyDescriptor(this, qualityScoreKey, "Quality Score", true, -1);
	} else if (qualityReasonKey.equals(name)) {
		return new StringProperty(this, qualityReasonKey, "Quality Reason", true, null);
	} else if (commentsKey.equals(name)) {
		// The factory is passed by its current value. If it is null because onChange has not yet
		// run for comments, the descriptor keeps that null, and later onChange calls do not reach
		// descriptors built earlier.
		return new ElementCommand(this, commentsKey, "Comments", true, new String[] {"Comment"}, commentsListener);
	} else if (documentationKey.equals(name)) {
		return new DocumentationProperty(this, documentationKey, "Documentation", true, null);
	} else if (voicesKey.equals(name)) {
		return new ElementCommand(this, voicesKey, "Voices", true, new String[] {"Voice"}, voicesListener);
	} else if (referencesKey.equals(name)) {
		return new ElementCommand(this, referencesKey, "References", true, new String[] {"Reference"}, referencesListener);
	} else if (transitFromKey.equals(name)) {
		return new StringProperty(this, transitFromKey, "Transit From", true, null);
	} else if (transitToKey.equals(name)) {
		return new StringProperty(this, transitToKey, "Transit To", true, null);
	} else if (pmStatusKey.equals(name)) {
		return new EnumPropertyDescriptor(this, pmStatusKey, "Pm Status", true, new String[] {"PMStatus"});
	} else if (pmDifficultyKey.equals(name)) {
		return new EnumPropertyDescriptor(this, pmDifficultyKey, "Pm Difficulty", true, new String[] {"PMDifficulty"});
	} else if (pmPriorityKey.equals(name)) {
		return new EnumPropertyDescriptor(this, pmPriorityKey, "Pm Priority", true, new String[] {"PMPriority"});
	} else if (pmVersionKey.equals(name)) {
		return new EnumPropertyDescriptor(this, pmVersionKey, "Pm Version", true, new String[] {"PMVersion"});
	} else if (pmIterationKey.equals(name)) {
		return new EnumPropertyDescriptor(this, pmIterationKey, "Pm Iteration", true, new String[] {"PMIteration"});
	} else if (pmPhaseKey.equals(name)) {
		return new EnumPropertyDescriptor(this, pmPhaseKey, "Pm Phase", true, new String[] {"PMPhase"});
	} else if (pmDisciplineKey.equals(name)) {
		return new EnumPropertyDescriptor(this, pmDisciplineKey, "Pm Discipline", true, new String[] {"PMDiscipline"});
	} else if (pmAuthorKey.equals(name)) {
		// The default author and creation time are fetched again on each call, not copied from the
		// fields.
		return new StringProperty(this, pmAuthorKey, "Pm Author", true, DefaultsProvider.getInstance().getDefaultAuthor());
	} else if (pmCreateDateTimeKey.equals(name)) {
		return new StringProperty(this, pmCreateDateTimeKey, "Pm Create Date Time", true, DefaultsProvider.getInstance().getCreateDateTime());
	} else if (pmLastModifiedKey.equals(name)) {
		return new StringProperty(this, pmLastModifiedKey, "Pm Last Modified", true, null);
	} else if (userIdKey.equals(name)) {
		return new StringProperty(this, userIdKey, "User ID", true, null);
	} else if (userIdLastNumericValueKey.equals(name)) {
		return new IntPropertyDescriptor(this, userIdLastNumericValueKey, "User IDLast Numeric Value", true, 0);
	} else if (reversedKey.equals(name)) {
		return new BooleanPropertyDescriptor(this, reversedKey, "Reversed", true, false);
	} else if (itemPropertyKey.equals(name)) {
		// These three type names are the same ones setItemProperty accepts, so the choices offered
		// here and the values the setter keeps agree.
		return new EnumPropertyDescriptor(this, itemPropertyKey, "Item Property", true, new String[] {"Attribute", "SysMLFlowProperty", "SysMLParticipantProperty"});
	} else {
		// Any name not matched above, including keys this class does not handle here, goes to the
		// superclass.
		return super.getProperty(name);
	}
}

/**
Returns the change adapter for a property, creating it on first use
@param propertyName member name
@return an appropriate change adapter
*/
@Override
public ChangeListener2 getReferenceProperty(String propertyName) {
	// Each adapter is created once and cached, so later calls return the same object. That
	// identity matters: removeReferencedBy in the list setters must receive the adapter that
	// addReferencedBy registered. Tagged values, pm values and the item property are not handled
	// here, because their setters build their own adapters.
	if (stereotypesKey.equals(propertyName)) {
		if (stereotypesAdapter == null) {
			stereotypesAdapter = new StereotypeListener(this, stereotypesKey);
		}
		return stereotypesAdapter;
	} else if (commentsKey.equals(propertyName)) {
		if (commentsAdapter == null) {
			commentsAdapter = new CollectionListener(this, commentsKey);
		}
		return commentsAdapter;
	} else if (voicesKey.equals(propertyName)) {
		if (voicesAdapter == null) {
			voicesAdapter = new CollectionListener(this, voicesKey);
		}
		return voicesAdapter;
	} else if (referencesKey.equals(propertyName)) {
		if (referencesAdapter == null) {
			referencesAdapter = new CollectionListener(this, referencesKey);
		}
		return referencesAdapter;
	} else {
		return super.getReferenceProperty(propertyName);
	}
}

/**
Writes properties to serialized XML element
@param wc write context
@return the element holding the properties
*/
@Override
protected XmlElement buildSaveStateInner(WriteContext wc) throws IOException {
	// The superclass writes the inherited values first, and the values of this class are appended
	// to the same element.
	XmlElement rslt = super.buildSaveStateInner(wc);
	// Visibility is saved as its code character widened to an int. UNSPECIFIED is omitted, and
	// loadChildren reads a missing value as -1 and turns it back into UNSPECIFIED. A null
	// visibility would also be written as -1, which maps to the same result.
	if (visibility == null || !visibility.equals(Visibility.UNSPECIFIED)) {
		writeInt(rslt, visibilityKey, visibility == null ? -1 : (int)visibility.code);
	}
	// The boolean passed to writeChild is false for stereotypes, the pm values and the item
	// property, and true for tagged values and the three collections. The readChild and
	// readChildren calls in the loaders pass the same flag for each key, so the two sides must be
	// changed together.
	if (stereotypes != null) {
		writeChild(rslt, wc, stereotypesKey, stereotypes, false);
	}
	if (taggedValues != null) {
		writeChild(rslt, wc, taggedValuesKey, taggedValues, true);
	}
	// A score of -1 is not written. On load the current value is the fallback, so an element that
	// was never scored stays at -1.
	if (qualityScore != -1) {
		writeInt(rslt, qualityScoreKey, qualityScore);
	}
	if (qualityReason != null) {
		writeString(rslt, qualityReasonKey, qualityReason);
	}
	if (comments != null) {
		writeChild(rslt, wc, commentsKey, comments, true);
	}
	if (documentation != null) {
		writeString(rslt, documentationKey, documentation);
	}
	// The plain text is stored under the literal tag "documentation_plain" rather than a key
	// constant, and loadProperties reads the same literal. An empty string is skipped, while a
	// null value passes this test and is written.
	if (documentationPlain == null || !documentationPlain.equals("")) {
		writeString(rslt, "documentation_plain", documentationPlain);
	}
	if (voices != null) {
		writeChild(rslt, wc, voicesKey, voices, true);
	}
	if (references != null) {
		writeChild(rslt, wc, referencesKey, references, true);
	}
	if (transitFrom != null) {
		writeString(rslt, transitFromKey, transitFrom);
	}
	if (transitTo != null) {
		writeString(rslt, transitToKey, transitTo);
	}
	if (pmStatus != null) {
		writeChild(rslt, wc, pmStatusKey, pmStatus, false);
	}
	if (pmDifficulty != null) {
		writeChild(rslt, wc, pmDifficultyKey, pmDifficulty, false);
	}
	if (pmPriority != null) {
		writeChild(rslt, wc, pmPriorityKey, pmPriority, false);
	}
	if (pmVersion != null) {
		writeChild(rslt, wc, pmVersionKey, pmVersion, false);
	}
	if (pmIteration != null) {
		writeChild(rslt, wc, pmIterationKey, pmIteration, false);
	}
	if (pmPhase != null) {
		writeChild(rslt, wc, pmPhaseKey, pmPhase, false);
	}
	if (pmDiscipline != null) {
		writeChild(rslt, wc, pmDisciplineKey, pmDiscipline, false);
	}
	// Author and creation time have no skip condition. loadProperties reads both with a null
	// fallback, which is why they are always saved.
	writeString(rslt, pmAuthorKey, pmAuthor);
	writeString(rslt, pmCreateDateTimeKey, pmCreateDateTime);
	if (pmLastModified != null) {
		writeString(rslt, pmLastModifiedKey, pmLastModified);
	}
	if (userId != null) {
		writeString(rslt, userIdKey, userId);
	}
	// The 0 default is left out to keep saved output small. It is restored by readInt falling back
	// to the field's current value.
	if (userIdLastNumericValue != 0) {
		writeInt(rslt, userIdLastNumericValueKey, userIdLastNumericValue);
	}
	// Only true is written. A missing tag means false on a fresh element, because the loader falls
	// back to the current field.
	if (reversed) {
		writeBoolean(rslt, reversedKey, reversed);
	}
	if (itemProperty != null) {
		writeChild(rslt, wc, itemPropertyKey, itemProperty, false);
	}
	return rslt;
}

/**
Loads properties from serialized XML element
@param e serialized element
@param rc read context
@param options read options
*/
@Override
protected void loadProperties(XmlElement e, ReadContext rc, ReadOptions options) throws IOException, ParseException {
	// Each scalar read passes the field's current value as the fallback. When the reader falls
	// back, the setter sees an equal value and fires nothing.
	super.loadProperties(e, rc, options);
	// The current list is passed as the default. setTaggedValues ignores a result identical to the
	// current list, and a null result leaves the current list in place.
	TaggedValueList listTaggedValues = (TaggedValueList)readChild(e, rc, taggedValuesKey, taggedValues, true, options);
	if (listTaggedValues != null) {
		setTaggedValues(listTaggedValues);
	}
	setQualityScore(readInt(e, qualityScoreKey, qualityScore));
	setQualityReason(readString(e, qualityReasonKey, qualityReason));
	ModelNode2[] listComments;
	// Collections are read with a null default, and a null result clears the list. A non-null
	// result replaces it with a new empty list, and setComments fires one change event for it. The
	// list is empty when it is installed, so setCommentList's per-element registration does
	// nothing here, and the elements go in one by one afterwards through comments.add.
	listComments = readChildren(e, rc, commentsKey, (ModelNode2[])null, true, options);
	if (listComments == null) {
		setComments((CommentList)null);
	} else {
		int countComments = listComments.length;
		setComments(new CommentList());
		for (int t = 0; t < countComments; t++) {
			// This refers to the field that setComments just assigned, so the items land in the
			// newly attached list.
			comments.add(listComments[t]);
		}
	}
	setDocumentation(readString(e, documentationKey, documentation));
	setDocumentationPlain(readString(e, "documentation_plain", documentationPlain));
	ModelNode2[] listVoices;
	listVoices = readChildren(e, rc, voicesKey, (ModelNode2[])null, true, options);
	if (listVoices == null) {
		setVoices((VoiceList)null);
	} else {
		int countVoices = listVoices.length;
		setVoices(new VoiceList());
		for (int t = 0; t < countVoices; t++) {
			voices.add(listVoices[t]);
		}
	}
	ModelNode2[] listReferences;
	listReferences = readChildren(e, rc, referencesKey, (ModelNode2[])null, true, options);
	if (listReferences == null) {
		setReferences((ReferenceList)null);
	} else {
		int countReferences = listReferences.length;
		setReferences(new ReferenceList());
		for (int t = 0; t < countReferences; t++) {
			references.add(listReferences[t]);
		}
	}
	setTransitFrom(readString(e, transitFromKey, transitFrom));
	setTransitTo(readString(e, transitToKey, transitTo));
	// Unlike the reads around it, author and creation time fall back to null rather than to the
	// current value. A save that lacks either tag therefore replaces the DefaultsProvider value
	// set at construction with null.
	setPmAuthor(readString(e, pmAuthorKey, (String)null));
	setPmCreateDateTime(readString(e, pmCreateDateTimeKey, (String)null));
	setPmLastModified(readString(e, pmLastModifiedKey, pmLastModified));
	setUserId(readString(e, userIdKey, userId));
	setUserIdLastNumericValue(readInt(e, userIdLastNumericValueKey, userIdLastNumericValue));
	setReversed(readBoolean(e, reversedKey, reversed));
}

// Loads the core properties (visibility, stereotypes, pm values, item property) from serialized XML element
@Override
protected void loadChildren(XmlElement e, ReadContext rc, ReadOptions options) throws IOException, ParseException {
	super.loadChildren(e, rc, options);
	// -1 is the fallback for a missing tag and selects UNSPECIFIED through setVisibility(null).
	// Any other int is narrowed back to the char code it was saved from and looked up with
	// fromCode.
	int vis = readInt(e, visibilityKey, -1);
	if (vis == -1) {
		setVisibility((Visibility)null);
	} else {
		setVisibility(Visibility.fromCode((char)vis));
	}
	ModelNode2[] listStereotypes;
	// This follows the same null-or-rebuild pattern as the collections in loadProperties, but it
	// builds a StereotypeListImpl bound to this element and reads with the flag false, matching
	// how stereotypes are written.
	listStereotypes = readChildren(e, rc, stereotypesKey, (ModelNode2[])null, false, options);
	if (listStereotypes == null) {
		setStereotypes((StereotypeList)null);
	} else {
		int countStereotypes = listStereotypes.length;
		setStereotypes(new StereotypeListImpl(this));
		for (int t = 0; t < countStereotypes; t++) {
			stereotypes.add(listStereotypes[t]);
		}
	}
	// A pm value is replaced only when the read returns non-null. A null result keeps the current
	// value instead of clearing it, unlike the collections.
	PmStatus objPmStatus = (PmStatus)readChild(e, rc, pmStatusKey, pmStatus, false, options);
	if (objPmStatus != null) {
		setPmStatus(objPmStatus);
	}
	PmDifficulty objPmDifficulty = (PmDifficulty)readChild(e, rc, pmDifficultyKey, pmDifficulty, false, options);
	if (objPmDifficulty != null) {
		setPmDifficulty(objPmDifficulty);
	}
	PmPriority objPmPriority = (PmPriority)readChild(e, rc, pmPriorityKey, pmPriority, false, options);
	if (objPmPriority != null) {
		setPmPriority(objPmPriority);
	}
	PmVersion objPmVersion = (PmVersion)readChild(e, rc, pmVersionKey, pmVersion, false, options);
	if (objPmVersion != null) {
		setPmVersion(objPmVersion);
	}
	PmIteration objPmIteration = (PmIteration)readChild(e, rc, pmIterationKey, pmIteration, false, options);
	if (objPmIteration != null) {
		setPmIteration(objPmIteration);
	}
	PmPhase objPmPhase = (PmPhase)readChild(e, rc, pmPhaseKey, pmPhase, false, options);
	if (objPmPhase != null) {
		setPmPhase(objPmPhase);
	}
	PmDiscipline objPmDiscipline = (PmDiscipline)readChild(e, rc, pmDisciplineKey, pmDiscipline, false, options);
	if (objPmDiscipline != null) {
		setPmDiscipline(objPmDiscipline);
	}
	// The result goes through setItemProperty, so an element of a type other than the three
	// accepted ones is dropped without an error.
	ModelNode2 objItemProperty = readChild(e, rc, itemPropertyKey, itemProperty, false, options);
	if (objItemProperty != null) {
		setItemProperty(objItemProperty);
	}
}

/**
Sets property to particular value
@param name member name
@param value property value
*/
@Override
public boolean setEnumProperty(String name, String value) {
	// A value is matched to a visibility through Visibility.fromName. Returning true tells the
	// caller the name was handled here.
	if (visibilityKey.equals(name)) {
		setVisibility(Visibility.fromName(value));
		return true;
	} else {
		return super.setEnumProperty(name, value);
	}
}

/**
Gets property name
@param name member name
@return property value
*/
@Override
public String getStringProperty(String name) {
	if (visibilityKey.equals(name)) {
		Visibility v = getVisibility();
		// The display name is returned, the same text that setVisibility puts into its change
		// events.
		return (v == null ? null : v.getName());
	} else {
		return super.getStringProperty(name);
	}
}

/**
Returns property value
@param name member name
@return property value
*/
@Override
public String getPropertyValue(String name) {
	if (visibilityKey.equals(name)) {
		// This branch converts the enum with String.valueOf, which uses its toString rather than
		// the getName used by getStringProperty.
		return getVisibility() == null ? null : String.valueOf(getVisibility());
	} else
	if (qualityScoreKey.equals(name)) {
		// An unset score comes back as the text "-1", not as null.
		return String.valueOf(getQualityScore());
	} else
	if (qualityReasonKey.equals(name)) {
		return getQualityReason();
	} else
	if (documentationKey.equals(name)) {
		// The documentation key gives the plain text only. The formatted text is reached through
		// getStringPropertyFlag.
		return getDocumentationPlain();
	} else
	if (transitFromKey.equals(name)) {
		return getTransitFrom();
	} else
	if (transitToKey.equals(name)) {
		return getTransitTo();
	} else
	if (pmAuthorKey.equals(name)) {
		return getPmAuthor();
	} else
	if (pmCreateDateTimeKey.equals(name)) {
		return getPmCreateDateTime();
	} else
	if (pmLastModifiedKey.equals(name)) {
		return getPmLastModified();
	} else
	if (userIdKey.equals(name)) {
		return getUserId();
	} else
	if (userIdLastNumericValueKey.equals(name)) {
		return String.valueOf(getUserIdLastNumericValue());
	} else
	if (reversedKey.equals(name)) {
		return String.valueOf(isReversed());
	} else
	{
		return super.getPropertyValue(name);
	}
}

/**
Assigns reference and notifies listeners
@param name member name
@param value collection reference
*/
@Override
public boolean setCollectionProperty(String name, ElementReference value) {
	// Stereotypes are always wrapped in a new StereotypeListImpl. The other three branches below
	// map a null value to clearing the list.
	if (stereotypesKey.equals(name)) {
		setStereotypes(new StereotypeListImpl(this, (ElementList3)value));
		return true;
	} else if (commentsKey.equals(name)) {
			// The reference must be an ElementList3, or the cast throws ClassCastException. Each
			// accepted value is wrapped in a new typed list, which the list setter then registers
			// and attaches.
			setComments(value == null ? null : new CommentList((ElementList3)value));
			return true;
	} else if (voicesKey.equals(name)) {
			setVoices(value == null ? null : new VoiceList((ElementList3)value));
			return true;
	} else if (referencesKey.equals(name)) {
			setReferences(value == null ? null : new ReferenceList((ElementList3)value));
			return true;
	} else {
		return super.setCollectionProperty(name, value);
	}
}

/**
Returns reference value
@param name member name
@return a collection reference
*/
@Override
public ElementReference getCollectionProperty(String name) {
	// These go through the public getters, which create an empty list when none exists, so reading
	// a collection property never returns null for these four keys.
	if (stereotypesKey.equals(name)) {
		return getStereotypes();
	} else if (commentsKey.equals(name)) {
		return getComments();
	} else if (voicesKey.equals(name)) {
		return getVoices();
	} else if (referencesKey.equals(name)) {
		return getReferences();
	} else {
		return super.getCollectionProperty(name);
	}
}

/**
Assigns element and notifies listeners
@param name member name
@param element model element
*/
@Override
public boolean setElementProperty(String name, ModelNode2 element) {
	// Each branch casts to the setter's type, so an element of the wrong class throws
	// ClassCastException. The item property is not cast, because setItemProperty filters it by
	// model type.
	if (taggedValuesKey.equals(name)) {
		setTaggedValues((TaggedValueList)element);
		return true;
	} else if (pmStatusKey.equals(name)) {
		setPmStatus((PmStatus)element);
		return true;
	} else if (pmDifficultyKey.equals(name)) {
		setPmDifficulty((PmDifficulty)element);
		return true;
	} else if (pmPriorityKey.equals(name)) {
		setPmPriority((PmPriority)element);
		return true;
	} else if (pmVersionKey.equals(name)) {
		setPmVersion((PmVersion)element);
		return true;
	} else if (pmIterationKey.equals(name)) {
		setPmIteration((PmIteration)element);
		return true;
	} else if (pmPhaseKey.equals(name)) {
		setPmPhase((PmPhase)element);
		return true;
	} else if (pmDisciplineKey.equals(name)) {
		setPmDiscipline((PmDiscipline)element);
		return true;
	} else if (itemPropertyKey.equals(name)) {
		setItemProperty(element);
		return true;
	} else {
		return super.setElementProperty(name, element);
	}
}

/**
Returns element value
@param name member name
@return a model element
*/
@Override
public ModelNode2 getElementProperty(String name) {
	if (taggedValuesKey.equals(name)) {
		return getTaggedValues();
	} else if (pmStatusKey.equals(name)) {
		return getPmStatus();
	} else if (pmDifficultyKey.equals(name)) {
		return getPmDifficulty();
	} else if (pmPriorityKey.equals(name)) {
		return getPmPriority();
	} else if (pmVersionKey.equals(name)) {
		return getPmVersion();
	} else if (pmIterationKey.equals(name)) {
		return getPmIteration();
	} else if (pmPhaseKey.equals(name)) {
		return getPmPhase();
	} else if (pmDisciplineKey.equals(name)) {
		return getPmDiscipline();
	} else if (itemPropertyKey.equals(name)) {
		return getItemProperty();
	} else {
		return super.getElementProperty(name);
	}
}

/**
 * For tagged values, adding replaces the whole list, exactly as setElementProperty does.
 */
@Override
public boolean addElementProperty(String name, ModelNode2 element) {
	if (taggedValuesKey.equals(name)) {
		setTaggedValues((TaggedValueList)element);
		return true;
	} else {
		return super.addElementProperty(name, element);
	}
}

/**
 * Returns the current tagged values list, which may be null, without creating one.
 */
@Override
public ModelNode2 getElementRef(String name) {
	if (taggedValuesKey.equals(name)) {
		return getTaggedValues();
	} else {
		return super.getElementRef(name);
	}
}

/**
Returns true if any reference, voice, comment or the tagged values is owned by a diagram
@return boolean
*/
@Override
protected boolean isLocalOnly() {
	// The checks run in the order references, voices, comments, tagged values, and the first
	// element owned by a diagram returns true. Only when none is found does the superclass decide.
	// The fields are read directly, not through the lazy getters, so this check never creates
	// empty lists. Stereotypes are not examined.
	if (references != null) {
		Iterator<?> iterator = references.iterator();
		while (iterator.hasNext()) {
			if (((ModelElement35)iterator.next()).isOwnedByDiagram()) {
				return true;
			}
		}
	}
	if (voices != null) {
		Iterator<?> iterator = voices.iterator();
		while (iterator.hasNext()) {
			if (((ModelElement35)iterator.next()).isOwnedByDiagram()) {
				return true;
			}
		}
	}
	if (comments != null) {
		Iterator<?> iterator = comments.iterator();
		while (iterator.hasNext()) {
			if (((ModelElement35)iterator.next()).isOwnedByDiagram()) {
				return true;
			}
		}
	}
	if (taggedValues != null && taggedValues.isOwnedByDiagram()) {
		return true;
	}
	return super.isLocalOnly();
}

/**
Assigns property value
@param name member name
@param value integer value
*/
@Override
public boolean setIntProperty(String name, int value) {
	// Only the quality score and the last numeric user-ID value are handled here. Both go through
	// setters that fire only on a real change.
	if (qualityScoreKey.equals(name)) {
		setQualityScore(value);
		return true;
	} else if (userIdLastNumericValueKey.equals(name)) {
		setUserIdLastNumericValue(value);
		return true;
	} else {
		return super.setIntProperty(name, value);
	}
}

/**
Returns property value
@param name member name
@return an integer value
*/
@Override
public int getIntProperty(String name) {
	if (qualityScoreKey.equals(name)) {
		return getQualityScore();
	} else if (userIdLastNumericValueKey.equals(name)) {
		return getUserIdLastNumericValue();
	} else {
		return super.getIntProperty(name);
	}
}

/**
Assigns property value
@param name member name
@param value string property
*/
@Override
public boolean setStringProperty(String name, String value) {
	if (qualityReasonKey.equals(name)) {
		setQualityReason(value);
		return true;
	} else if (documentationKey.equals(name)) {
		// Setting documentation through this method changes the plain text. The formatted text is
		// set through setStringPropertyB.
		setDocumentationPlain(value);
		return true;
	} else if (transitFromKey.equals(name)) {
		setTransitFrom(value);
		return true;
	} else if (transitToKey.equals(name)) {
		setTransitTo(value);
		return true;
	} else if (pmAuthorKey.equals(name)) {
		setPmAuthor(value);
		return true;
	} else if (pmCreateDateTimeKey.equals(name)) {
		setPmCreateDateTime(value);
		return true;
	} else if (pmLastModifiedKey.equals(name)) {
		setPmLastModified(value);
		return true;
	} else if (userIdKey.equals(name)) {
		setUserId(value);
		return true;
	} else {
		return super.setStringProperty(name, value);
	}
}

/**
Assigns reference and notifies listeners
@param name member name
@param value collection reference
*/
@Override
public boolean addCollectionProperty(String name, ElementReference value) {
	if (commentsKey.equals(name)) {
			setComments(value == null ? null : new CommentList((ElementList3)value));
			return true;
	} else if (voicesKey.equals(name)) {
			setVoices(value == null ? null : new VoiceList((ElementList3)value));
			return true;
	} else if (referencesKey.equals(name)) {
			setReferences(value == null ? null : new ReferenceList((ElementList3)value));
			return true;
	} else {
		return super.addCollectionProperty(name, value);
	}
}

/**
Returns a reference
@param name member name
@return ElementReference value
*/
@Override
public ElementReference getListProperty(String name) {
	if (commentsKey.equals(name)) {
		return getComments();
	} else if (voicesKey.equals(name)) {
		return getVoices();
	} else if (referencesKey.equals(name)) {
		return getReferences();
	} else {
		return super.getListProperty(name);
	}
}

/**
Assigns listener
@param name property name
@param value element factory
*/
@Override
public void onChange(String name, ElementFactory5 value) {
	// Stores the factory for one of the three collections. Only descriptors built by getProperty
	// after this call receive it.
	if (commentsKey.equals(name)) {
		commentsListener = value;
	} else if (voicesKey.equals(name)) {
		voicesListener = value;
	} else if (referencesKey.equals(name)) {
		referencesListener = value;
	} else {
		super.onChange(name, value);
	}
}

/**
 * The formatted documentation counterpart of setStringProperty.
 */
@Override
public boolean setStringPropertyB(String name, String text) {
	if (documentationKey.equals(name)) {
		setDocumentation(text);
		return true;
	} else {
		return super.setStringPropertyB(name, text);
	}
}

/**
 * The flag is passed straight to getDocumentationText, and it only affects whether plain text is
 * turned into HTML.
 */
@Override
public String getStringPropertyFlag(String name, boolean formatted) {
	if (documentationKey.equals(name)) {
		return getDocumentationText(formatted);
	} else {
		return super.getStringPropertyFlag(name, formatted);
	}
}

/**
 * The reversed flag is the only boolean handled here. Other names fall through to the superclass.
 */
@Override
public boolean setBooleanProperty(String name, boolean value) {
	if (reversedKey.equals(name)) {
		setReversed(value);
		return true;
	} else {
		return super.setBooleanProperty(name, value);
	}
}

@Override
public boolean isBooleanFlag(String name) {
	if (reversedKey.equals(name)) {
		return isReversed();
	} else {
		return super.isBooleanFlag(name);
	}
}

/**
 * This public path always fires a change event. The lazy getter calls setStereotypeList with
 * fireEvent false instead.
 */
public void setStereotypes(StereotypeList list) {
	setStereotypeList(list, true);
}

public StereotypeList getStereotypes() {
	return getStereotypesLazy(true);
}

/**
 * The field is reassigned first. Then the old elements are unregistered from the adapter and the
 * old list is released, and then the adapter is registered on each new element. An adapter is
 * created only when the new list has at least one element. A null list drops the adapter, so the
 * next non-empty list gets a fresh one from getReferenceProperty. The change event, when
 * requested, comes last and carries both lists.
 */
public void setStereotypeList(StereotypeList list, boolean fireEvent) {
	StereotypeList old = stereotypes;
	stereotypes = list;
	if (old != null) {
		if (stereotypesAdapter != null) {
			ModelNode2[] elements = old.getElements();
			int count = elements == null ? 0 : elements.length;
			for (int t = 0; t < count; t++) {
				elements[t].removeReferencedBy(stereotypesAdapter);
			}
		}
		// Release comes after the loop because the loop still reads the old list's elements.
		old.release();
	}
	if (list != null) {
		ModelNode2[] elements = list.toArray();
		int count = elements == null ? 0 : elements.length;
		if (count > 0) {
			if (stereotypesAdapter == null) {
				stereotypesAdapter = getReferenceProperty(stereotypesKey);
			}
			for (int t = 0; t < count; t++) {
				elements[t].addReferencedBy(stereotypesAdapter);
			}
		}
		// Stereotype lists are attached with false, while the three collection setters pass true.
		list.attach(this, stereotypesKey, false);
	} else {
		stereotypesAdapter = null;
	}
	if (fireEvent) {
		commitChange();
		fireChange(stereotypesKey, old, list);
		registerChange();
	}
}

/**
 * With create false this may return null. The empty list made with create true is installed
 * without a change event, so observers are not told about this implicit creation.
 */
protected StereotypeList getStereotypesLazy(boolean create) {
	if (create && stereotypes == null) {
		setStereotypeList(new StereotypeListImpl(this), false);
	}
	return stereotypes;
}

/**
 * Replacement is detected by identity, so passing the current list does nothing. Here the event
 * fires before the adapter moves from the old list to the new one, which is the reverse of the
 * collection setters. A new list that has its own repository is tracked by it and gets it as its
 * change tracker.
 */
public void setTaggedValues(TaggedValueList list) {
	if (taggedValues != list) {
		TaggedValueList old = taggedValues;
		taggedValues = list;
		commitChange();
		fireChange(taggedValuesKey, old, list);
		registerChange();
		if (old != null) {
			old.removeReferencedBy(taggedValuesAdapter);
		}
		if (list != null) {
			if (taggedValuesAdapter == null) {
				taggedValuesAdapter = new TaggedValueListener(this, taggedValuesKey);
			}
			list.addReferencedBy(taggedValuesAdapter);
			ChangeTracker repository = list.getDirectRepository();
			if (repository != null) {
				repository.track(list, false);
				list.setChangeTracker(repository);
			}
		} else {
			taggedValuesAdapter = null;
		}
	}
}

public TaggedValueList getTaggedValues() {
	return taggedValues;
}

/**
 * Firing only when the value differs means that setting 5 twice produces one event.
 */
public void setQualityScore(int value) {
	if (this.qualityScore != value) {
		int old = this.qualityScore;
		this.qualityScore = value;
		commitChange();
		fireIntChange(qualityScoreKey, old, value);
		registerChange();
	}
}

public int getQualityScore() {
	return qualityScore;
}

public void setQualityReason(String value) {
	// The identity test covers the same reference and the both-null case. The null check keeps
	// equals from being called on a null old value. Example: old "a" and new "a" from another
	// object skips; old "a" and new null fires.
	if (qualityReason != value && (qualityReason == null || !qualityReason.equals(value))) {
		String old = qualityReason;
		qualityReason = value;
		commitChange();
		fireChange(qualityReasonKey, (Object)old, (Object)value);
		registerChange();
	}
}

public String getQualityReason() {
	return qualityReason;
}

public void setComments(CommentList list) {
	setCommentList(list, true);
}

public CommentList getComments() {
	return getCommentsLazy(true);
}

/**
 * This works like setStereotypeList, with one addition: each new element that reports a direct
 * repository is tracked by that repository and has it set. The element's view subscriptions are
 * saved before tracking and restored afterwards.
 */
public void setCommentList(CommentList list, boolean fireEvent) {
	CommentList old = comments;
	comments = list;
	if (old != null) {
		if (commentsAdapter != null) {
			ModelNode2[] elements = old.getElements();
			int count = elements == null ? 0 : elements.length;
			for (int t = 0; t < count; t++) {
				elements[t].removeReferencedBy(commentsAdapter);
			}
		}
		old.release();
	}
	if (list != null) {
		ModelNode2[] elements = list.getElements();
		int count = elements == null ? 0 : elements.length;
		if (count > 0) {
			if (commentsAdapter == null) {
				commentsAdapter = getReferenceProperty(commentsKey);
			}
			for (int t = 0; t < count; t++) {
				elements[t].addReferencedBy(commentsAdapter);
				ChangeTracker repository = elements[t].getDirectRepository();
				if (repository != null) {
					// If getModelViewArray throws, subscriptions stays null and the finally block
					// leaves the views untouched.
					Subscription[] subscriptions = null;
					try {
						subscriptions = elements[t].getModelViewArray();
						repository.track(elements[t], false);
						elements[t].setRepository(repository);
					} finally {
						// restore the views that were attached before re-tracking
						if (subscriptions != null) {
							// The views are cleared and re-added from the saved array even when
							// tracking throws. An element with two views ends with the same two,
							// in their original order.
							elements[t].clearViewsNoCheck();
							for (int i = 0; i < subscriptions.length; i++) {
								elements[t].addModelView(subscriptions[i]);
							}
						}
					}
				}
			}
		}
		// Collections are attached with true, while stereotypes use false.
		list.attach(this, commentsKey, true);
	} else {
		commentsAdapter = null;
	}
	if (fireEvent) {
		commitChange();
		fireChange(commentsKey, old, list);
		registerChange();
	}
}

/**
 * This is the same lazy pattern as getStereotypesLazy, and a list created here is not announced
 * with a change event.
 */
protected CommentList getCommentsLazy(boolean create) {
	if (create && comments == null) {
		setCommentList(new CommentList(), false);
	}
	return comments;
}

/**
 * After the documentation event, a separate "htmlDocumentation" boolean event is fired from false
 * to true on every real change.
 */
public void setDocumentation(String value) {
	if (documentation != value && (documentation == null || !documentation.equals(value))) {
		String old = documentation;
		documentation = value;
		commitChange();
		fireChange(documentationKey, (Object)old, (Object)value);
		registerChange();
		fireBoolChange("htmlDocumentation", false, true);
	}
}

/**
 * Defaults to the display form, so plain text comes back converted to HTML.
 */
public String getDocumentationText() {
	return getDocumentationText(true);
}

/**
 * Formatted text wins whenever it is non-null. Otherwise, with forDisplay true the plain text is
 * passed through TextUtils.toHtml, and with forDisplay false it is returned as stored. Example:
 * documentation null and plain "notes": true gives toHtml("notes"), false gives "notes".
 */
public String getDocumentationText(boolean forDisplay) {
	if (documentation != null) {
		return documentation;
	} else if (forDisplay) {
		return TextUtils.toHtml(documentationPlain);
	} else {
		return documentationPlain;
	}
}

/**
Assigns text without formatting but does not notify listeners if unchanged
@param value plain text, no formatting
*/
public void setDocumentationPlain(String value) {
	// This fires under the same documentationKey as setDocumentation, so a listener cannot tell
	// from the key alone which of the two texts changed. It also raises the "htmlDocumentation"
	// event.
	if (documentationPlain != value && (documentationPlain == null || !documentationPlain.equals(value))) {
		String old = documentationPlain;
		documentationPlain = value;
		commitChange();
		fireChange(documentationKey, (Object)old, (Object)value);
		registerChange();
		fireBoolChange("htmlDocumentation", false, true);
	}
}

/**
Returns text without formatting
@return unformatted text
@see #setDocumentationPlain
*/
public String getDocumentationPlain() {
	return documentationPlain;
}

public void setVoices(VoiceList list) {
	setVoiceList(list, true);
}

public VoiceList getVoices() {
	return getVoicesLazy(true);
}

/**
 * This follows setCommentList step for step: unregister and release the old list, register and
 * re-track each new element while keeping its views, attach with true, then fire the event when
 * fireEvent is true.
 */
public void setVoiceList(VoiceList list, boolean fireEvent) {
	VoiceList old = voices;
	voices = list;
	if (old != null) {
		if (voicesAdapter != null) {
			ModelNode2[] elements = old.getElements();
			int count = elements == null ? 0 : elements.length;
			for (int t = 0; t < count; t++) {
				elements[t].removeReferencedBy(voicesAdapter);
			}
		}
		old.release();
	}
	if (list != null) {
		ModelNode2[] elements = list.getElements();
		int count = elements == null ? 0 : elements.length;
		if (count > 0) {
			if (voicesAdapter == null) {
				voicesAdapter = getReferenceProperty(voicesKey);
			}
			for (int t = 0; t < count; t++) {
				elements[t].addReferencedBy(voicesAdapter);
				ChangeTracker repository = elements[t].getDirectRepository();
				if (repository != null) {
					Subscription[] subscriptions = null;
					try {
						subscriptions = elements[t].getModelViewArray();
						repository.track(elements[t], false);
						elements[t].setRepository(repository);
					} finally {
						if (subscriptions != null) {
							elements[t].clearViewsNoCheck();
							for (int i = 0; i < subscriptions.length; i++) {
								elements[t].addModelView(subscriptions[i]);
							}
						}
					}
				}
			}
		}
		list.attach(this, voicesKey, true);
	} else {
		voicesAdapter = null;
	}
	if (fireEvent) {
		commitChange();
		fireChange(voicesKey, old, list);
		registerChange();
	}
}

/**
 * A voice list created here is installed silently, and one is created only when create is true.
 */
protected VoiceList getVoicesLazy(boolean create) {
	if (create && voices == null) {
		setVoiceList(new VoiceList(), false);
	}
	return voices;
}

public void setReferences(ReferenceList list) {
	setReferenceList(list, true);
}

public ReferenceList getReferences() {
	return getReferencesLazy(true);
}

/**
 * This mirrors setCommentList for references, including restoring each element's views after its
 * repository re-tracks it.
 */
public void setReferenceList(ReferenceList list, boolean fireEvent) {
	ReferenceList old = references;
	references = list;
	if (old != null) {
		if (referencesAdapter != null) {
			ModelNode2[] elements = old.getElements();
			int count = elements == null ? 0 : elements.length;
			for (int t = 0; t < count; t++) {
				elements[t].removeReferencedBy(referencesAdapter);
			}
		}
		old.release();
	}
	if (list != null) {
		ModelNode2[] elements = list.getElements();
		int count = elements == null ? 0 : elements.length;
		if (count > 0) {
			if (referencesAdapter == null) {
				referencesAdapter = getReferenceProperty(referencesKey);
			}
			for (int t = 0; t < count; t++) {
				elements[t].addReferencedBy(referencesAdapter);
				ChangeTracker repository = elements[t].getDirectRepository();
				if (repository != null) {
					Subscription[] subscriptions = null;
					try {
						subscriptions = elements[t].getModelViewArray();
						repository.track(elements[t], false);
						elements[t].setRepository(repository);
					} finally {
						if (subscriptions != null) {
							elements[t].clearViewsNoCheck();
							for (int i = 0; i < subscriptions.length; i++) {
								elements[t].addModelView(subscriptions[i]);
							}
						}
					}
				}
			}
		}
		list.attach(this, referencesKey, true);
	} else {
		referencesAdapter = null;
	}
	if (fireEvent) {
		commitChange();
		fireChange(referencesKey, old, list);
		registerChange();
	}
}

/**
 * A reference list created here is installed silently, the same as for the other lazy lists.
 */
protected ReferenceList getReferencesLazy(boolean create) {
	if (create && references == null) {
		setReferenceList(new ReferenceList(), false);
	}
	return references;
}

/**
Assigns transitFrom and notifies listeners
@param value a string value
@see #getTransitFrom
*/
public void setTransitFrom(String value) {
	if (transitFrom != value && (transitFrom == null || !transitFrom.equals(value))) {
		String old = transitFrom;
		transitFrom = value;
		commitChange();
		fireChange(transitFromKey, (Object)old, (Object)value);
		registerChange();
	}
}

/**
Returns transitFrom
@return a string value
@see #setTransitFrom
*/
public String getTransitFrom() {
	return transitFrom;
}

/**
Assigns transitTo and notifies listeners
@param value a string value
@see #getTransitTo
*/
public void setTransitTo(String value) {
	if (transitTo != value && (transitTo == null || !transitTo.equals(value))) {
		String old = transitTo;
		transitTo = value;
		commitChange();
		fireChange(transitToKey, (Object)old, (Object)value);
		registerChange();
	}
}

/**
Returns transitTo
@return a string value
@see #setTransitTo
*/
public String getTransitTo() {
	return transitTo;
}

/**
Assigns pmStatus and notifies listeners
@param pmStatus pm property
@see #getPmStatus
*/
public void setPmStatus(PmStatus pmStatus) {
	// The check is by identity. The event fires first, then the PmListener adapter is moved from
	// the old value to the new one. Setting null drops the adapter, so a later value gets a new
	// one.
	if (this.pmStatus != pmStatus) {
		PmStatus old = this.pmStatus;
		this.pmStatus = pmStatus;
		commitChange();
		fireChange(pmStatusKey, old, pmStatus);
		registerChange();
		if (old != null) {
			old.removeReferencedBy(pmStatusAdapter);
		}
		if (pmStatus != null) {
			if (pmStatusAdapter == null) {
				pmStatusAdapter = new PmListener(this, pmStatusKey);
			}
			pmStatus.addReferencedBy(pmStatusAdapter);
		} else {
			pmStatusAdapter = null;
		}
	}
}

/**
Returns pmStatus
@return a pm property
@see #setPmStatus
*/
public PmStatus getPmStatus() {
	return pmStatus;
}

/**
Assigns pmDifficulty and notifies listeners
@param pmDifficulty pm property
@see #getPmDifficulty
*/
public void setPmDifficulty(PmDifficulty pmDifficulty) {
	if (this.pmDifficulty != pmDifficulty) {
		PmDifficulty old = this.pmDifficulty;
		this.pmDifficulty = pmDifficulty;
		commitChange();
		fireChange(pmDifficultyKey, old, pmDifficulty);
		registerChange();
		if (old != null) {
			old.removeReferencedBy(pmDifficultyAdapter);
		}
		if (pmDifficulty != null) {
			if (pmDifficultyAdapter == null) {
				pmDifficultyAdapter = new PmListener(this, pmDifficultyKey);
			}
			pmDifficulty.addReferencedBy(pmDifficultyAdapter);
		} else {
			pmDifficultyAdapter = null;
		}
	}
}

/**
Returns pmDifficulty
@return a pm property
@see #setPmDifficulty
*/
public PmDifficulty getPmDifficulty() {
	return pmDifficulty;
}

/**
Assigns pmPriority and notifies listeners
@param pmPriority pm property
@see #getPmPriority
*/
public void setPmPriority(PmPriority pmPriority) {
	if (this.pmPriority != pmPriority) {
		PmPriority old = this.pmPriority;
		this.pmPriority = pmPriority;
		commitChange();
		fireChange(pmPriorityKey, old, pmPriority);
		registerChange();
		if (old != null) {
			old.removeReferencedBy(pmPriorityAdapter);
		}
		if (pmPriority != null) {
			if (pmPriorityAdapter == null) {
				pmPriorityAdapter = new PmListener(this, pmPriorityKey);
			}
			pmPriority.addReferencedBy(pmPriorityAdapter);
		} else {
			pmPriorityAdapter = null;
		}
	}
}

/**
Returns pmPriority
@return a pm property
@see #setPmPriority
*/
public PmPriority getPmPriority() {
	return pmPriority;
}

/**
Assigns pmVersion and notifies listeners
@param pmVersion pm property
@see #getPmVersion
*/
public void setPmVersion(PmVersion pmVersion) {
	if (this.pmVersion != pmVersion) {
		PmVersion old = this.pmVersion;
		this.pmVersion = pmVersion;
		commitChange();
		fireChange(pmVersionKey, old, pmVersion);
		registerChange();
		if (old != null) {
			old.removeReferencedBy(pmVersionAdapter);
		}
		if (pmVersion != null) {
			if (pmVersionAdapter == null) {
				pmVersionAdapter = new PmListener(this, pmVersionKey);
			}
			pmVersion.addReferencedBy(pmVersionAdapter);
		} else {
			pmVersionAdapter = null;
		}
	}
}

/**
Returns pmVersion
@return a pm property
@see #setPmVersion
*/
public PmVersion getPmVersion() {
	return pmVersion;
}

/**
Assigns pmIteration and notifies listeners
@param pmIteration pm property
@see #getPmIteration
*/
public void setPmIteration(PmIteration pmIteration) {
	if (this.pmIteration != pmIteration) {
		PmIteration old = this.pmIteration;
		this.pmIteration = pmIteration;
		commitChange();
		fireChange(pmIterationKey, old, pmIteration);
		registerChange();
		if (old != null) {
			old.removeReferencedBy(pmIterationAdapter);
		}
		if (pmIteration != null) {
			if (pmIterationAdapter == null) {
				pmIterationAdapter = new PmListener(this, pmIterationKey);
			}
			pmIteration.addReferencedBy(pmIterationAdapter);
		} else {
			pmIterationAdapter = null;
		}
	}
}

/**
Returns pmIteration
@return a pm property
@see #setPmIteration
*/
public PmIteration getPmIteration() {
	return pmIteration;
}

/**
Assigns pmPhase and notifies listeners
@param pmPhase pm property
@see #getPmPhase
*/
public void setPmPhase(PmPhase pmPhase) {
	if (this.pmPhase != pmPhase) {
		PmPhase old = this.pmPhase;
		this.pmPhase = pmPhase;
		commitChange();
		fireChange(pmPhaseKey, old, pmPhase);
		registerChange();
		if (old != null) {
			old.removeReferencedBy(pmPhaseAdapter);
		}
		if (pmPhase != null) {
			if (pmPhaseAdapter == null) {
				pmPhaseAdapter = new PmListener(this, pmPhaseKey);
			}
			pmPhase.addReferencedBy(pmPhaseAdapter);
		} else {
			pmPhaseAdapter = null;
		}
	}
}

/**
Returns pmPhase
@return a pm property
@see #setPmPhase
*/
public PmPhase getPmPhase() {
	return pmPhase;
}

/**
Assigns pmDiscipline and notifies listeners
@param pmDiscipline pm property
@see #getPmDiscipline
*/
public void setPmDiscipline(PmDiscipline pmDiscipline) {
	if (this.pmDiscipline != pmDiscipline) {
		PmDiscipline old = this.pmDiscipline;
		this.pmDiscipline = pmDiscipline;
		commitChange();
		fireChange(pmDisciplineKey, old, pmDiscipline);
		registerChange();
		if (old != null) {
			old.removeReferencedBy(pmDisciplineAdapter);
		}
		if (pmDiscipline != null) {
			if (pmDisciplineAdapter == null) {
				pmDisciplineAdapter = new PmListener(this, pmDisciplineKey);
			}
			pmDiscipline.addReferencedBy(pmDisciplineAdapter);
		} else {
			pmDisciplineAdapter = null;
		}
	}
}

/**
Returns pmDiscipline
@return a pm property
@see #setPmDiscipline
*/
public PmDiscipline getPmDiscipline() {
	return pmDiscipline;
}

/**
Assigns pmAuthor and notifies listeners
@param pmAuthor pm property, a string value
@see #getPmAuthor
*/
public void setPmAuthor(String pmAuthor) {
	// Any string, null included, is accepted. Equality works as in setQualityReason, so reloading
	// an identical author fires nothing.
	if (this.pmAuthor != pmAuthor && (this.pmAuthor == null || !this.pmAuthor.equals(pmAuthor))) {
		String old = this.pmAuthor;
		this.pmAuthor = pmAuthor;
		commitChange();
		fireChange(pmAuthorKey, (Object)old, (Object)pmAuthor);
		registerChange();
	}
}

/**
Returns pmAuthor
@return a string value
@see #setPmAuthor
*/
public String getPmAuthor() {
	return pmAuthor;
}

/**
Assigns pmCreateDateTime and notifies listeners
@param pmCreateDateTime pm property, a string value
@see #getPmCreateDateTime
*/
public void setPmCreateDateTime(String pmCreateDateTime) {
	if (this.pmCreateDateTime != pmCreateDateTime && (this.pmCreateDateTime == null || !this.pmCreateDateTime.equals(pmCreateDateTime))) {
		String old = this.pmCreateDateTime;
		this.pmCreateDateTime = pmCreateDateTime;
		commitChange();
		fireChange(pmCreateDateTimeKey, (Object)old, (Object)pmCreateDateTime);
		registerChange();
	}
}

/**
Returns pmCreateDateTime
@return a string value
@see #setPmCreateDateTime
*/
public String getPmCreateDateTime() {
	return pmCreateDateTime;
}

/**
Assigns pmLastModified and notifies listeners
@param pmLastModified pm property, a string value
@see #getPmLastModified
*/
public void setPmLastModified(String pmLastModified) {
	if (this.pmLastModified != pmLastModified && (this.pmLastModified == null || !this.pmLastModified.equals(pmLastModified))) {
		String old = this.pmLastModified;
		this.pmLastModified = pmLastModified;
		commitChange();
		fireChange(pmLastModifiedKey, (Object)old, (Object)pmLastModified);
	}
}

/**
Returns pmLastModified
@return a string value
@see #setPmLastModified
*/
public String getPmLastModified() {
	return pmLastModified;
}

/**
Assigns userId and notifies listeners
@param userId a string value
@see #getUserId
*/
public void setUserId(String userId) {
	if (this.userId != userId && (this.userId == null || !this.userId.equals(userId))) {
		String old = this.userId;
		this.userId = userId;
		commitChange();
		fireChange(userIdKey, (Object)old, (Object)userId);
		registerChange();
		// Only after a real change to the ID, and after the event, is this element passed to
		// ElementIdManager's asElement.
		ElementIdManager.getInstance().asElement(this);
	}
}

/**
Returns userId
@return a string value
@see #setUserId
*/
public String getUserId() {
	return userId;
}

/**
Assigns userIdLastNumericValue and notifies listeners
@param userIdLastNumericValue an int value
@see #getUserIdLastNumericValue
*/
public void setUserIdLastNumericValue(int userIdLastNumericValue) {
	// An int comparison, so an event fires only when the number differs, for example 3 then 4.
	if (this.userIdLastNumericValue != userIdLastNumericValue) {
		int old = this.userIdLastNumericValue;
		this.userIdLastNumericValue = userIdLastNumericValue;
		commitChange();
		fireIntChange(userIdLastNumericValueKey, old, userIdLastNumericValue);
		registerChange();
	}
}

/**
Returns userIdLastNumericValue
@return an int value
@see #setUserIdLastNumericValue
*/
public int getUserIdLastNumericValue() {
	return userIdLastNumericValue;
}

/**
Assigns reversed and notifies listeners
@param reversed boolean value
@see #isReversed
*/
public void setReversed(boolean reversed) {
	// Fires a boolean event only on a true or false flip.
	if (this.reversed != reversed) {
		boolean old = this.reversed;
		this.reversed = reversed;
		commitChange();
		fireBoolChange(reversedKey, old, reversed);
		registerChange();
	}
}

/**
Returns reversed
@return a boolean value
@see #setReversed
*/
public boolean isReversed() {
	return reversed;
}

/**
Sets itemProperty and notifies listeners; only null or elements of type Attribute, SysMLFlowProperty or SysMLParticipantProperty are accepted
@param itemProperty model element
@see #getItemProperty
*/
public void setItemProperty(ModelNode2 itemProperty) {
	// The update needs a different reference and either null or one of the three accepted model
	// types. Any other element, for example one whose type is "Class", leaves the field unchanged
	// with no event and no exception. The adapter is a PmListener, moved from the old element to
	// the new one after the event.
	if (this.itemProperty != itemProperty && (itemProperty == null || "Attribute".equals(itemProperty.getModelType2()) || "SysMLFlowProperty".equals(itemProperty.getModelType2()) || "SysMLParticipantProperty".equals(itemProperty.getModelType2()))) {
		ModelNode2 old = this.itemProperty;
		this.itemProperty = itemProperty;
		commitChange();
		fireChange(itemPropertyKey, old, itemProperty);
		registerChange();
		if (old != null) {
			old.removeReferencedBy(itemPropertyAdapter);
		}
		if (itemProperty != null) {
			if (itemPropertyAdapter == null) {
				itemPropertyAdapter = new PmListener(this, itemPropertyKey);
			}
			itemProperty.addReferencedBy(itemPropertyAdapter);
		} else {
			itemPropertyAdapter = null;
		}
	}
}

/**
Returns itemProperty
@return a model element
@see #setItemProperty
*/
public ModelNode2 getItemProperty() {
	return itemProperty;
}

}
