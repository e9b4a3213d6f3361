/*
 * An abstract model element that holds a shared set of per-element properties and lets them be
 * read, written, saved and loaded either through typed getters and setters or through generic
 * accessors keyed by the string constants below. Each generic accessor checks its own keys and
 * hands any other key to the superclass. Each setter keeps the same order: store the field,
 * commitChange, fire a change event, then registerChange. Setters for referenced nodes and for the
 * comment, voice, reference and stereotype lists also add or remove a ChangeListener2 binding on
 * the target nodes, so those nodes know this element refers to them. Saving writes only values
 * that differ from their defaults. Loading reads plain values, tagged values and the three lists
 * in loadChildren, and reads stereotypes and single-node references in loadExtras.
 */
package app.model;

import java.io.IOException;
import java.util.Iterator;

// This abstract class represents common properties and/or methods for certain element types.

public abstract class AbstractElementProperties extends ModelElement {
	// Public Constants
	public static final String importKey = "import";
	/**
	 * Each key is used in three places: as the XML entry name in buildSaveStateInner and the load
	 * methods, as the property name that the generic accessors dispatch on, and as the event name
	 * passed to fireChange. documentationKey is also used with the suffix "_plain" to name the
	 * saved plain-text documentation.
	 */
	public static final String importLocationKey = "importLocation";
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
	public static final String elementKey = "element";
	public static final String typeKey = "type";
	
	// Instance variables
	private boolean imported;
	/**
	 * Null means no import location. Only a non-null value is written on save.
	 */
	private String importLocation;
	private StereotypeList stereotypes;
	/**
	 * Binding fields start out null. Each is created lazily the first time it is needed, passed to
	 * addReferencedBy and removeReferencedBy on the nodes this element points at, and reset to
	 * null when its property is set to null.
	 */
	private ChangeListener2 stereotypesBinding;
	private TaggedValueList taggedValues;
	private ChangeListener2 taggedValuesBinding;
	/**
	 * -1 is the "unset" value used by the constructor, by the descriptor default and by the save
	 * check, so a score of -1 is never written.
	 */
	private int qualityScore;
	private String qualityReason;
	private CommentList comments;
	private ChangeListener2 commentsBinding;
	/**
	 * Supplied through onChange and handed to the ElementCommand descriptor that getProperty
	 * builds for comments. It stays null until onChange is called with commentsKey.
	 */
	private ElementFactory5 commentsListener;
	private String documentation;
	/**
	 * Starts as the empty string rather than null. Save writes it when it is null or non-empty, so
	 * only the empty-string default is left out.
	 */
	private String documentationPlain;
	private VoiceList voices;
	private ChangeListener2 voicesBinding;
	private ElementFactory5 voicesListener;
	private ReferenceList references;
	private ChangeListener2 referencesBinding;
	private ElementFactory5 referencesListener;
	private String transitFrom;
	private String transitTo;
	private PmStatus pmStatus;
	private ChangeListener2 pmStatusBinding;
	private PmDifficulty pmDifficulty;
	private ChangeListener2 pmDifficultyBinding;
	private PmPriority pmPriority;
	private ChangeListener2 pmPriorityBinding;
	private PmVersion pmVersion;
	private ChangeListener2 pmVersionBinding;
	private PmIteration pmIteration;
	private ChangeListener2 pmIterationBinding;
	private PmPhase pmPhase;
	private ChangeListener2 pmPhaseBinding;
	private PmDiscipline pmDiscipline;
	private ChangeListener2 pmDisciplineBinding;
	private String pmAuthor;
	private String pmCreateDateTime;
	private String pmLastModified;
	private String userID;
	/**
	 * 0 is the default here and in the descriptor, and save skips it. A stored counter of 0
	 * therefore looks the same as no counter.
	 */
	private int userIdLastNumericValue;
	private AbstractSchemaElement element;
	private ChangeListener2 elementBinding;
	/**
	 * Holds only null or a node whose model type is XSDSimpleType or XSDComplexType, because
	 * setType ignores anything else.
	 */
	private ModelNode2 type;
	private ChangeListener2 typeBinding;
	
	/**
	 * The defaults set here match the values that buildSaveStateInner skips: false, null, -1, 0
	 * and "". documentation is left at the Java default of null, so resolveDocumentation falls
	 * back to the plain text. Author and create time are taken from DefaultsProvider when the
	 * object is built, and save always writes these two.
	 */
	public AbstractElementProperties(ElementType et) {
		super(et);
		imported = false;
		importLocation = null;
		stereotypes = null;
		taggedValues = null;
		qualityScore = -1;
		qualityReason = null;
		comments = null;
		documentationPlain = "";
		voices = null;
		references = null;
		transitFrom = null;
		transitTo = null;
		pmStatus = null;
		pmDifficulty = null;
		pmPriority = null;
		pmVersion = null;
		pmIteration = null;
		pmPhase = null;
		pmDiscipline = null;
		pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();
		pmCreateDateTime = DefaultsProvider.getInstance().getCreateDateTime();
		pmLastModified = null;
		userID = null;
		userIdLastNumericValue = 0;
		element = null;
		type = null;
	}
	
	/**
	 * Does nothing when the value is unchanged. Otherwise it stores the value before commitChange
	 * and before firing, so listeners see the new value, and registerChange runs last.
	 */
	public void setImported(boolean v) {
		if (imported != v) {
			boolean oldValue = imported;
			imported = v;
			commitChange();
			fireBoolChange(AbstractElementProperties.importKey, oldValue, v);
			registerChange();
		}
	}
	
	public boolean isImported() {
		return imported;
	}
	
	/**
	 * Builds a new descriptor on every call. Asking for the stereotypes descriptor calls
	 * getOrCreateStereotypes(true), so merely looking up that property creates and attaches an
	 * empty stereotype list if none exists yet.
	 */
	@Override
	public PropertyDescriptor getProperty(String propName) {
		if (AbstractElementProperties.importKey.equals(propName)) {
			// The last two arguments pass the editable flag and the default value, false, which
			// matches the constructor.
			return new BooleanPropertyDescriptor(this, AbstractElementProperties.importKey, "Import",true, false);
		}
		else if (AbstractElementProperties.importLocationKey.equals(propName)) {
			return new StringProperty(this, AbstractElementProperties.importLocationKey, "Import Location",true, null);
		}
		else if (AbstractElementProperties.stereotypesKey.equals(propName)) {
			// Unlike the other list properties, stereotypes are described by a ProxyValueHolder
			// that wraps the live list instead of an ElementCommand.
			return new ProxyValueHolder(this, AbstractElementProperties.stereotypesKey, "Stereotypes", false, new String[] {"Stereotype"}, this.getOrCreateStereotypes(true));
		}
		else if (AbstractElementProperties.taggedValuesKey.equals(propName)) {
			return new TaggedValuesDescriptor(this, AbstractElementProperties.taggedValuesKey, "Tagged Values",true, new String[] {"TaggedValueContainer"}, false);
		}
		else if (AbstractElementProperties.qualityScoreKey.equals(propName)) {
			// Default -1 matches the "unset" value that save skips.
			return new IntPropertyDescriptor(this, AbstractElementProperties.qualityScoreKey, "Quality Score",true, -1);
		}
		else if (AbstractElementProperties.qualityReasonKey.equals(propName)) {
			return new StringProperty(this, AbstractElementProperties.qualityReasonKey, "Quality Reason",true, null);
		}
		else if (AbstractElementProperties.commentsKey.equals(propName)) {
			// The listener passed in is whatever onChange last stored for commentsKey, and it may
			// be null. The same applies to voices and references below.
			return new ElementCommand(this, AbstractElementProperties.commentsKey, "Comments",true, new String[] {"Comment"}, this.commentsListener);
		}
		else if (AbstractElementProperties.documentationKey.equals(propName)) {
			// Documentation uses its own descriptor type, while the generic string accessors below
			// read and write only the plain form.
			return new DocumentationProperty(this, AbstractElementProperties.documentationKey, "Documentation", true, null);
		}
		else if (AbstractElementProperties.voicesKey.equals(propName)) {
			return new ElementCommand(this, AbstractElementProperties.voicesKey, "Voices",true, new String[] {"Voice"}, this.voicesListener);
		}
		else if (AbstractElementProperties.referencesKey.equals(propName)) {
			return new ElementCommand(this, AbstractElementProperties.referencesKey, "References",true, new String[] {"Reference"}, this.referencesListener);
		}
		else if (AbstractElementProperties.transitFromKey.equals(propName)) {
			return new StringProperty(this, AbstractElementProperties.transitFromKey, "Transit From",true, null);
		}
		else if (AbstractElementProperties.transitToKey.equals(propName)) {
			return new StringProperty(this, AbstractElementProperties.transitToKey, "Transit To",true, null);
		}
		else if (AbstractElementProperties.pmStatusKey.equals(propName)) {
			// Each project-management property is described as an enum-like choice whose allowed
			// element type is given by the one-entry type array.
			return new EnumPropertyDescriptor(this, AbstractElementProperties.pmStatusKey, "Pm Status",true, new String[] {"PMStatus"});
		}
		else if (AbstractElementProperties.pmDifficultyKey.equals(propName)) {
			return new EnumPropertyDescriptor(this, AbstractElementProperties.pmDifficultyKey, "Pm Difficulty",true, new String[] {"PMDifficulty"});
		}
		else if (AbstractElementProperties.pmPriorityKey.equals(propName)) {
			return new EnumPropertyDescriptor(this, AbstractElementProperties.pmPriorityKey, "Pm Priority",true, new String[] {"PMPriority"});
		}
		else if (AbstractElementProperties.pmVersionKey.equals(propName)) {
			return new EnumPropertyDescriptor(this, AbstractElementProperties.pmVersionKey, "Pm Version",true, new String[] {"PMVersion"});
		}
		else if (AbstractElementProperties.pmIterationKey.equals(propName)) {
			return new EnumPropertyDescriptor(this, AbstractElementProperties.pmIterationKey, "Pm Iteration",true, new String[] {"PMIteration"});
		}
		else if (AbstractElementProperties.pmPhaseKey.equals(propName)) {
			return new EnumPropertyDescriptor(this, AbstractElementProperties.pmPhaseKey, "Pm Phase",true, new String[] {"PMPhase"});
		}
		else if (AbstractElementProperties.pmDisciplineKey.equals(propName)) {
			return new EnumPropertyDescriptor(this, AbstractElementProperties.pmDisciplineKey, "Pm Discipline",true, new String[] {"PMDiscipline"});
		}
		else if (AbstractElementProperties.pmAuthorKey.equals(propName)) {
			// The default author is looked up again each time this descriptor is built, so it
			// reflects the DefaultsProvider value at that moment and not the one captured by the
			// constructor.
			return new StringProperty(this, AbstractElementProperties.pmAuthorKey, "Pm Author",true, DefaultsProvider.getInstance().getDefaultAuthor());
		}
		else if (AbstractElementProperties.pmCreateDateTimeKey.equals(propName)) {
			// Like the author default, the create time default comes from DefaultsProvider at the
			// time of the call.
			return new StringProperty(this, AbstractElementProperties.pmCreateDateTimeKey, "Pm Create Date Time",true, DefaultsProvider.getInstance().getCreateDateTime());
		}
		else if (AbstractElementProperties.pmLastModifiedKey.equals(propName)) {
			return new StringProperty(this, AbstractElementProperties.pmLastModifiedKey, "Pm Last Modified",true, null);
		}
		else if (AbstractElementProperties.userIdKey.equals(propName)) {
			return new StringProperty(this, AbstractElementProperties.userIdKey, "User ID",true, null);
		}
		else if (AbstractElementProperties.userIdLastNumericValueKey.equals(propName)) {
			// Default 0 matches the constructor and the save check.
			return new IntPropertyDescriptor(this, AbstractElementProperties.userIdLastNumericValueKey, "User IDLast Numeric Value",true, 0);
		}
		else if (AbstractElementProperties.elementKey.equals(propName)) {
			return new EnumPropertyDescriptor(this, AbstractElementProperties.elementKey, "Element",true, new String[] {"XSDElement"});
		}
		else if (AbstractElementProperties.typeKey.equals(propName)) {
			// The two allowed types listed here are the same two that setType accepts.
			return new EnumPropertyDescriptor(this, AbstractElementProperties.typeKey, "Type",true, new String[] {"XSDSimpleType", "XSDComplexType"});
		}
		else {
			return super.getProperty(propName);
		}
	}
	
	/**
	 * Returns one cached binding per list key, creating it on first request. The list setters
	 * fetch their binding through this method, so the object later passed to removeReferencedBy is
	 * the same one that was passed to addReferencedBy. Tagged values and the single-node
	 * properties build their listeners in their own setters instead.
	 */
	@Override
	public ChangeListener2 getReferenceProperty(String key) {
		if (AbstractElementProperties.stereotypesKey.equals(key)) {
			if (this.stereotypesBinding == null) {
				this.stereotypesBinding = new StereotypeListener(this, AbstractElementProperties.stereotypesKey);
			}
			return this.stereotypesBinding;
		}
		else if (AbstractElementProperties.commentsKey.equals(key)) {
			if (this.commentsBinding == null) {
				this.commentsBinding = new CollectionListener(this, AbstractElementProperties.commentsKey);
			}
			return this.commentsBinding;
		}
		else if (AbstractElementProperties.voicesKey.equals(key)) {
			if (this.voicesBinding == null) {
				this.voicesBinding = new CollectionListener(this, AbstractElementProperties.voicesKey);
			}
			return this.voicesBinding;
		}
		else if (AbstractElementProperties.referencesKey.equals(key)) {
			if (this.referencesBinding == null) {
				this.referencesBinding = new CollectionListener(this, AbstractElementProperties.referencesKey);
			}
			return this.referencesBinding;
		}
		else {
			return super.getReferenceProperty(key);
		}
	}
	
	/**
	 * Superclass state is written first, then each property only when it differs from its default.
	 * Because the load methods pass the current value as the fallback, any entry left out here
	 * reloads as the default. For example, a score of -1 is not written and therefore stays -1 on
	 * load.
	 */
	@Override
	protected XmlElement buildSaveStateInner(WriteContext wc) throws IOException {
		XmlElement thisElement = super.buildSaveStateInner(wc);
		if (this.imported) {
			writeBoolean(thisElement, AbstractElementProperties.importKey, this.imported);
		}
		if (this.importLocation != null) {
			writeString(thisElement, AbstractElementProperties.importLocationKey, this.importLocation);
		}
		if (this.stereotypes != null) {
			// Stereotypes and the single-node properties are written with false as the last
			// argument, and the lists and tagged values with true. Each flag matches the one used
			// when the same key is read back.
			writeChild(thisElement, wc, AbstractElementProperties.stereotypesKey, this.stereotypes, false);
		}
		if (this.taggedValues != null) {
			writeChild(thisElement, wc, AbstractElementProperties.taggedValuesKey, this.taggedValues, true);
		}
		if (this.qualityScore != -1) {
			writeInt(thisElement, AbstractElementProperties.qualityScoreKey, this.qualityScore);
		}
		if (this.qualityReason != null) {
			writeString(thisElement, AbstractElementProperties.qualityReasonKey, this.qualityReason);
		}
		if (this.comments != null) {
			writeChild(thisElement, wc, AbstractElementProperties.commentsKey, this.comments, true);
		}
		if (this.documentation != null) {
			writeString(thisElement, AbstractElementProperties.documentationKey, this.documentation);
		}
		// Writes documentation_plain when the value is null or non-empty. Only the empty-string
		// default is omitted, so a null value survives a save and reload.
		if (this.documentationPlain == null) {
			writeString(thisElement, AbstractElementProperties.documentationKey + "_" + "plain", this.documentationPlain);
		} else if (!this.documentationPlain.equals("")) {
			writeString(thisElement, AbstractElementProperties.documentationKey + "_" + "plain", this.documentationPlain);
		}
		if (this.voices != null) {
			writeChild(thisElement, wc, AbstractElementProperties.voicesKey, this.voices, true);
		}
		if (this.references != null) {
			writeChild(thisElement, wc, AbstractElementProperties.referencesKey, this.references, true);
		}
		if (this.transitFrom != null) {
			writeString(thisElement, AbstractElementProperties.transitFromKey, this.transitFrom);
		}
		if (this.transitTo != null) {
			writeString(thisElement, AbstractElementProperties.transitToKey, this.transitTo);
		}
		if (this.pmStatus != null) {
			writeChild(thisElement, wc, AbstractElementProperties.pmStatusKey, this.pmStatus, false);
		}
		if (this.pmDifficulty != null) {
			writeChild(thisElement, wc, AbstractElementProperties.pmDifficultyKey, this.pmDifficulty, false);
		}
		if (this.pmPriority != null) {
			writeChild(thisElement, wc, AbstractElementProperties.pmPriorityKey, this.pmPriority, false);
		}
		if (this.pmVersion != null) {
			writeChild(thisElement, wc, AbstractElementProperties.pmVersionKey, this.pmVersion, false);
		}
		if (this.pmIteration != null) {
			writeChild(thisElement, wc, AbstractElementProperties.pmIterationKey, this.pmIteration, false);
		}
		if (this.pmPhase != null) {
			writeChild(thisElement, wc, AbstractElementProperties.pmPhaseKey, this.pmPhase, false);
		}
		if (this.pmDiscipline != null) {
			writeChild(thisElement, wc, AbstractElementProperties.pmDisciplineKey, this.pmDiscipline, false);
		}
		// Author and create time are written on every save, whatever their value.
		writeString(thisElement, AbstractElementProperties.pmAuthorKey, this.pmAuthor);
		writeString(thisElement, AbstractElementProperties.pmCreateDateTimeKey, this.pmCreateDateTime);
		if (this.pmLastModified != null) {
			writeString(thisElement, AbstractElementProperties.pmLastModifiedKey, this.pmLastModified);
		}
		if (this.userID != null) {
			writeString(thisElement, AbstractElementProperties.userIdKey, this.userID);
		}
		// 0 is skipped, so a counter reset to 0 reloads as 0 from the default.
		if (this.userIdLastNumericValue != 0) {
			writeInt(thisElement, AbstractElementProperties.userIdLastNumericValueKey, this.userIdLastNumericValue);
		}
		if (this.element != null) {
			writeChild(thisElement, wc, AbstractElementProperties.elementKey, this.element, false);
		}
		if (this.type != null) {
			writeChild(thisElement, wc, AbstractElementProperties.typeKey, this.type, false);
		}
		return thisElement;
	}
	
	/**
	 * Runs the superclass load first. Each plain value is read with the current field as the
	 * fallback, so a missing entry leaves the field as it is. Values go through the public
	 * setters, so loading fires the same change events as editing does.
	 */
	@Override
	protected void loadChildren(XmlElement parent, ReadContext rc, ReadOptions ro)  throws IOException, ParseException {
		super.loadChildren(parent, rc, ro);
		setImported(readBoolean(parent, AbstractElementProperties.importKey, this.imported));
		setImportLocation(readString(parent, AbstractElementProperties.importLocationKey, this.importLocation));
		{ TaggedValueList taggedValueList;
		 // Tagged values are replaced only when a child was actually read. A missing entry leaves
		 // the existing list in place instead of clearing it.
		 if((taggedValueList= (TaggedValueList)readChild(parent, rc, AbstractElementProperties.taggedValuesKey, this.taggedValues, true, ro)) != null) {
			setTaggedValues(taggedValueList);
		}
	}
	setQualityScore(readInt(parent, AbstractElementProperties.qualityScoreKey, this.qualityScore));
	setQualityReason(readString(parent, AbstractElementProperties.qualityReasonKey, this.qualityReason));
	{
		// A missing comments entry clears the list to null. Otherwise a fresh empty CommentList is
		// installed first, so the binding loop in setComments sees no elements, and then each node
		// is appended through the list's own add. For example, three saved comments give a list of
		// three items in their saved order.
		ModelNode2[] nodes = this.readChildren(parent, rc, AbstractElementProperties.commentsKey, (ModelNode2[])null, true, ro);
		if (nodes == null) {
			this.setComments((CommentList)null);
		}
		else {
			int len = nodes.length;
			this.setComments(new CommentList());
			int i = 0;
			while (i < len) {
				this.comments.add(nodes[i]);
			i++;
		}
	}
}
// Rich documentation is read before the plain form. Both setters fire under documentationKey, so
// listeners can receive two events for one load.
setDocumentation(readString(parent, AbstractElementProperties.documentationKey, this.documentation));
setDocumentationPlain(readString(parent, AbstractElementProperties.documentationKey + "_" + "plain", this.documentationPlain));
{
	// Voices follow the same pattern as comments: a missing entry clears the list to null,
	// otherwise a new VoiceList is installed and filled in saved order.
	ModelNode2[] nodes = this.readChildren(parent, rc, AbstractElementProperties.voicesKey, (ModelNode2[])null, true, ro);
	if (nodes == null) {
		this.setVoices((VoiceList)null);
	}
	else {
		int len = nodes.length;
		this.setVoices(new VoiceList());
		int i = 0;
		while (i < len) {
			this.voices.add(nodes[i]);
		i++;
	}
}
}
{
	// References follow the same clear-or-rebuild pattern as comments and voices.
	ModelNode2[] nodes = this.readChildren(parent, rc, AbstractElementProperties.referencesKey, (ModelNode2[])null, true, ro);
	if (nodes == null) {
		this.setReferences((ReferenceList)null);
	}
	else {
		int len = nodes.length;
		this.setReferences(new ReferenceList());
		int i = 0;
		while (i < len) {
			this.references.add(nodes[i]);
		i++;
	}
}
}
setTransitFrom(readString(parent, AbstractElementProperties.transitFromKey, this.transitFrom));
setTransitTo(readString(parent, AbstractElementProperties.transitToKey, this.transitTo));
// Unlike the other reads, author and create time fall back to null instead of the current value. A
// file without these entries therefore replaces the constructor defaults with null.
setPmAuthor(readString(parent, AbstractElementProperties.pmAuthorKey, (String)null));
setPmCreateDateTime(readString(parent, AbstractElementProperties.pmCreateDateTimeKey, (String)null));
setPmLastModified(readString(parent, AbstractElementProperties.pmLastModifiedKey, this.pmLastModified));
setUserID(readString(parent, AbstractElementProperties.userIdKey, this.userID));
// With no saved entry, the current counter, normally 0 for a fresh element, is kept.
setUserIdLastNumericValue(readInt(parent, AbstractElementProperties.userIdLastNumericValueKey, this.userIdLastNumericValue));
}

/**
 * Reads stereotypes and the single-node references in a pass separate from loadChildren, with the
 * superclass pass run first.
 */
@Override
protected void loadExtras(XmlElement parent, ReadContext rc, ReadOptions ro)  throws IOException, ParseException {
	super.loadExtras(parent, rc, ro);
	{
		// Stereotypes are read with the false flag, the same one used when they are saved. A
		// missing entry clears them to null. Otherwise a StereotypeListImpl bound to this element
		// is installed and filled in saved order.
		ModelNode2[] nodes = this.readChildren(parent, rc, AbstractElementProperties.stereotypesKey, (ModelNode2[])null, false, ro);
		if (nodes == null) {
			this.setStereotypes((StereotypeList)null);
		}
		else {
			int len = nodes.length;
			this.setStereotypes(new StereotypeListImpl(this));
			int i = 0;
			while (i < len) {
				this.stereotypes.add(nodes[i]);
			i++;
		}
	}
}
PmStatus pmStatusObj;
// Each single-node property changes only when a child was read. A missing entry keeps the current
// reference, so a file cannot clear one of these to null.
if((pmStatusObj= (PmStatus)readChild(parent, rc, AbstractElementProperties.pmStatusKey, this.pmStatus, false, ro)) != null) {
	this.setPmStatus(pmStatusObj);
}
PmDifficulty pmDifficultyObj;
if((pmDifficultyObj= (PmDifficulty)readChild(parent, rc, AbstractElementProperties.pmDifficultyKey, this.pmDifficulty, false, ro)) != null) {
	this.setPmDifficulty(pmDifficultyObj);
}
PmPriority pmPriorityObj;
if((pmPriorityObj= (PmPriority)readChild(parent, rc, AbstractElementProperties.pmPriorityKey, this.pmPriority, false, ro)) != null) {
	this.setPmPriority(pmPriorityObj);
}
PmVersion pmVersionObj;
if((pmVersionObj= (PmVersion)readChild(parent, rc, AbstractElementProperties.pmVersionKey, this.pmVersion, false, ro)) != null) {
	this.setPmVersion(pmVersionObj);
}
PmIteration pmIterationObj;
if((pmIterationObj= (PmIteration)readChild(parent, rc, AbstractElementProperties.pmIterationKey, this.pmIteration, false, ro)) != null) {
	this.setPmIteration(pmIterationObj);
}
PmPhase pmPhaseObj;
if((pmPhaseObj= (PmPhase)readChild(parent, rc, AbstractElementProperties.pmPhaseKey, this.pmPhase, false, ro)) != null) {
	this.setPmPhase(pmPhaseObj);
}
PmDiscipline pmDisciplineObj;
if((pmDisciplineObj= (PmDiscipline)readChild(parent, rc, AbstractElementProperties.pmDisciplineKey, this.pmDiscipline, false, ro)) != null) {
	this.setPmDiscipline(pmDisciplineObj);
}
AbstractSchemaElement elementObj;
if((elementObj= (AbstractSchemaElement)readChild(parent, rc, AbstractElementProperties.elementKey, this.element, false, ro)) != null) {
	this.setElement(elementObj);
}
ModelNode2 typeObj;
// The type is not cast here. setType silently ignores a node whose model type is not one of the
// two accepted XSD types, so such a node leaves the current type unchanged.
if((typeObj= readChild(parent, rc, AbstractElementProperties.typeKey, this.type, false, ro)) != null) {
	this.setType(typeObj);
}
}

/**
 * Returns true when this class handles the key, and otherwise returns the superclass result.
 */
@Override
public boolean setBooleanProperty(String propName, boolean value) {
	if (AbstractElementProperties.importKey.equals(propName)) {
		this.setImported(value);
		return true;
	}
	else {
		return super.setBooleanProperty(propName, value);
	}
}

@Override
public boolean isBooleanFlag(String propName) {
	// Reports the import flag for importKey. Any other key is answered by the superclass.
	if (AbstractElementProperties.importKey.equals(propName)) {
		return this.isImported();
	}
	else {
		return super.isBooleanFlag(propName);
	}
}

/**
 * Returns a text form of the property. Integers go through String.valueOf, so an unset score gives
 * "-1". For documentationKey it returns the plain text, not the HTML that getDocumentation
 * produces. List and node properties are not handled here and fall through to the superclass.
 */
@Override
public String getPropertyValue(String propName) {
	if (AbstractElementProperties.importKey.equals(propName)) {
		return String.valueOf(this.isImported());
	}
	else if (AbstractElementProperties.importLocationKey.equals(propName)) {
		return this.getImportLocation();
	}
	else if (AbstractElementProperties.qualityScoreKey.equals(propName)) {
		return String.valueOf(this.getQualityScore());
	}
	else if (AbstractElementProperties.qualityReasonKey.equals(propName)) {
		return this.getQualityReason();
	}
	else if (AbstractElementProperties.documentationKey.equals(propName)) {
		return this.getDocumentationPlain();
	}
	else if (AbstractElementProperties.transitFromKey.equals(propName)) {
		return this.getTransitFrom();
	}
	else if (AbstractElementProperties.transitToKey.equals(propName)) {
		return this.getTransitTo();
	}
	else if (AbstractElementProperties.pmAuthorKey.equals(propName)) {
		return this.getPmAuthor();
	}
	else if (AbstractElementProperties.pmCreateDateTimeKey.equals(propName)) {
		return this.getPmCreateDateTime();
	}
	else if (AbstractElementProperties.pmLastModifiedKey.equals(propName)) {
		return this.getPmLastModified();
	}
	else if (AbstractElementProperties.userIdKey.equals(propName)) {
		return this.getUserID();
	}
	else if (AbstractElementProperties.userIdLastNumericValueKey.equals(propName)) {
		return String.valueOf(this.getUserIdLastNumericValue());
	}
	else {
		return super.getPropertyValue(propName);
	}
}

/**
 * documentationKey sets only the plain text. The rich form is set through setStringPropertyB. Keys
 * handled here return true.
 */
@Override
public boolean setStringProperty(String propName, String value) {
	if (AbstractElementProperties.importLocationKey.equals(propName)) {
		this.setImportLocation(value);
		return true;
	}
	else if (AbstractElementProperties.qualityReasonKey.equals(propName)) {
		this.setQualityReason(value);
		return true;
	}
	else if (AbstractElementProperties.documentationKey.equals(propName)) {
		this.setDocumentationPlain(value);
		return true;
	}
	else if (AbstractElementProperties.transitFromKey.equals(propName)) {
		this.setTransitFrom(value);
		return true;
	}
	else if (AbstractElementProperties.transitToKey.equals(propName)) {
		this.setTransitTo(value);
		return true;
	}
	else if (AbstractElementProperties.pmAuthorKey.equals(propName)) {
		this.setPmAuthor(value);
		return true;
	}
	else if (AbstractElementProperties.pmCreateDateTimeKey.equals(propName)) {
		this.setPmCreateDateTime(value);
		return true;
	}
	else if (AbstractElementProperties.pmLastModifiedKey.equals(propName)) {
		this.setPmLastModified(value);
		return true;
	}
	else if (AbstractElementProperties.userIdKey.equals(propName)) {
		this.setUserID(value);
		return true;
	}
	else {
		return super.setStringProperty(propName, value);
	}
}

/**
 * Each list key replaces the whole list with a new wrapper around the given ElementList3. A null
 * argument clears comments, voices and references, while stereotypes are always wrapped in a
 * StereotypeListImpl owned by this element. A reference that is not an ElementList3 causes a
 * ClassCastException.
 */
@Override
public boolean setCollectionProperty(String propName, ElementReference elements) {
	if (AbstractElementProperties.stereotypesKey.equals(propName)) {
		this.setStereotypes(new StereotypeListImpl(this,(ElementList3)elements));
		return true;
	}
	else if (AbstractElementProperties.commentsKey.equals(propName)) {
		this.setComments(elements == null ? null : new CommentList((ElementList3)elements));
		return true;
	}
	else if (AbstractElementProperties.voicesKey.equals(propName)) {
		this.setVoices(elements == null ? null : new VoiceList((ElementList3)elements));
		return true;
	}
	else if (AbstractElementProperties.referencesKey.equals(propName)) {
		this.setReferences(elements == null ? null : new ReferenceList((ElementList3)elements));
		return true;
	}
	else {
		return super.setCollectionProperty(propName, elements);
	}
}

/**
 * The getters used here create an empty list on first use, so these four keys do not return null
 * from this method.
 */
@Override
public ElementReference getCollectionProperty(String propName) {
	if (AbstractElementProperties.stereotypesKey.equals(propName)) {
		return this.getStereotypes();
	}
	else if (AbstractElementProperties.commentsKey.equals(propName)) {
		return this.getComments();
	}
	else if (AbstractElementProperties.voicesKey.equals(propName)) {
		return this.getVoices();
	}
	else if (AbstractElementProperties.referencesKey.equals(propName)) {
		return this.getReferences();
	}
	else {
		return super.getCollectionProperty(propName);
	}
}

/**
 * Each node is cast to its property's class, so a node of the wrong class causes a
 * ClassCastException. The type is passed through uncast and filtered by setType instead.
 */
@Override
public boolean setElementProperty(String propName, ModelNode2 element) {
	if (AbstractElementProperties.taggedValuesKey.equals(propName)) {
		this.setTaggedValues((TaggedValueList)element);
		return true;
	}
	else if (AbstractElementProperties.pmStatusKey.equals(propName)) {
		this.setPmStatus((PmStatus)element);
		return true;
	}
	else if (AbstractElementProperties.pmDifficultyKey.equals(propName)) {
		this.setPmDifficulty((PmDifficulty)element);
		return true;
	}
	else if (AbstractElementProperties.pmPriorityKey.equals(propName)) {
		this.setPmPriority((PmPriority)element);
		return true;
	}
	else if (AbstractElementProperties.pmVersionKey.equals(propName)) {
		this.setPmVersion((PmVersion)element);
		return true;
	}
	else if (AbstractElementProperties.pmIterationKey.equals(propName)) {
		this.setPmIteration((PmIteration)element);
		return true;
	}
	else if (AbstractElementProperties.pmPhaseKey.equals(propName)) {
		this.setPmPhase((PmPhase)element);
		return true;
	}
	else if (AbstractElementProperties.pmDisciplineKey.equals(propName)) {
		this.setPmDiscipline((PmDiscipline)element);
		return true;
	}
	else if (AbstractElementProperties.elementKey.equals(propName)) {
		this.setElement((AbstractSchemaElement)element);
		return true;
	}
	else if (AbstractElementProperties.typeKey.equals(propName)) {
		this.setType(element);
		return true;
	}
	else {
		return super.setElementProperty(propName, element);
	}
}

@Override
public ModelNode2 getElementProperty(String propName) {
	if (AbstractElementProperties.taggedValuesKey.equals(propName)) {
		return this.getTaggedValues();
	}
	else if (AbstractElementProperties.pmStatusKey.equals(propName)) {
		return this.getPmStatus();
	}
	else if (AbstractElementProperties.pmDifficultyKey.equals(propName)) {
		return this.getPmDifficulty();
	}
	else if (AbstractElementProperties.pmPriorityKey.equals(propName)) {
		return this.getPmPriority();
	}
	else if (AbstractElementProperties.pmVersionKey.equals(propName)) {
		return this.getPmVersion();
	}
	else if (AbstractElementProperties.pmIterationKey.equals(propName)) {
		return this.getPmIteration();
	}
	else if (AbstractElementProperties.pmPhaseKey.equals(propName)) {
		return this.getPmPhase();
	}
	else if (AbstractElementProperties.pmDisciplineKey.equals(propName)) {
		return this.getPmDiscipline();
	}
	else if (AbstractElementProperties.elementKey.equals(propName)) {
		return this.getElement();
	}
	else if (AbstractElementProperties.typeKey.equals(propName)) {
		return this.getType();
	}
	else {
		return super.getElementProperty(propName);
	}
}

/**
 * For tagged values this replaces the current list rather than merging into it.
 */
@Override
public boolean addElementProperty(String propName, ModelNode2 element) {
	if (AbstractElementProperties.taggedValuesKey.equals(propName)) {
		this.setTaggedValues((TaggedValueList)element);
		return true;
	}
	else {
		return super.addElementProperty(propName, element);
	}
}

/**
 * Tagged values are returned directly, with no lazy creation, so the result may be null.
 */
@Override
public ModelNode2 getElementRef(String propName) {
	if (AbstractElementProperties.taggedValuesKey.equals(propName)) {
		return this.getTaggedValues();
	}
	else {
		return super.getElementRef(propName);
	}
}

/**
 * Returns true as soon as any reference, voice or comment element, or the tagged value list, is
 * owned by a diagram, and asks the superclass otherwise. The fields are read directly instead of
 * through the getters, so this check never creates empty lists. Each list element is cast to
 * ModelElement35.
 */
@Override
protected boolean isLocalOnly() {
	// If references exist and they are owned by a diagram, mark the Local Only flag
	if (references != null) {
		Iterator iter = references.iterator();
		while ( iter.hasNext()) {
			ModelElement35 mElement = (ModelElement35)iter.next();
			if (mElement.isOwnedByDiagram() == true) {
				return true;
			}
		}
	}
	
	// If voice elements exist and they are owned by a diagram, mark the Local Only flag
	if (voices != null) {
		Iterator iter = voices.iterator();
		while ( iter.hasNext()) {
			ModelElement35 mElement = (ModelElement35)iter.next();
			if (mElement.isOwnedByDiagram() == true) {
				return true;
			}
		}
	}
	
	// If comment elements exist and they are owned by a diagram, mark the Local Only flag
	if (comments != null) {
		Iterator iter = comments.iterator();
		while ( iter.hasNext()) {
			ModelElement35 mElement = (ModelElement35)iter.next();
			if (mElement.isOwnedByDiagram() == true) {
				return true;
			}
		}
	}
	
	// When Tagged Values exist and are owned by a diagram, mark the Local Only flag
	if ((taggedValues != null) && (taggedValues.isOwnedByDiagram() == true)) {
		return true;
	}
	
	return super.isLocalOnly();
}

/**
 * Handles the two integer keys and returns true. Other keys go to the superclass.
 */
@Override
public boolean setIntProperty(String propName, int value) {
	if (AbstractElementProperties.qualityScoreKey.equals(propName)) {
		this.setQualityScore(value);
		return true;
	}
	else if (AbstractElementProperties.userIdLastNumericValueKey.equals(propName)) {
		this.setUserIdLastNumericValue(value);
		return true;
	}
	else {
		return super.setIntProperty(propName, value);
	}
}

/**
 * Returns -1 for an unset score and 0 for an unset counter, matching the constructor defaults.
 */
@Override
public int getIntProperty(String propName) {
	if (AbstractElementProperties.qualityScoreKey.equals(propName)) {
		return this.getQualityScore();
	}
	else if (AbstractElementProperties.userIdLastNumericValueKey.equals(propName)) {
		return this.getUserIdLastNumericValue();
	}
	else {
		return super.getIntProperty(propName);
	}
}

/**
 * Behaves like setCollectionProperty for the three lists, replacing the list or clearing it on
 * null. Stereotypes are not handled here and fall through to the superclass.
 */
@Override
public boolean addCollectionProperty(String propName, ElementReference elements) {
	if (AbstractElementProperties.commentsKey.equals(propName)) {
		this.setComments(elements == null ? null : new CommentList((ElementList3)elements));
		return true;
	}
	else if (AbstractElementProperties.voicesKey.equals(propName)) {
		this.setVoices(elements == null ? null : new VoiceList((ElementList3)elements));
		return true;
	}
	else if (AbstractElementProperties.referencesKey.equals(propName)) {
		this.setReferences(elements == null ? null : new ReferenceList((ElementList3)elements));
		return true;
	}
	else {
		return super.addCollectionProperty(propName, elements);
	}
}

/**
 * Like getCollectionProperty but without stereotypes. The getters create an empty list on first
 * access.
 */
@Override
public ElementReference getListProperty(String propName) {
	if (AbstractElementProperties.commentsKey.equals(propName)) {
		return this.getComments();
	}
	else if (AbstractElementProperties.voicesKey.equals(propName)) {
		return this.getVoices();
	}
	else if (AbstractElementProperties.referencesKey.equals(propName)) {
		return this.getReferences();
	}
	else {
		return super.getListProperty(propName);
	}
}

/**
 * Stores the factory that getProperty later passes to the ElementCommand for that list. It has to
 * be called before the descriptor is built for the factory to be used.
 */
@Override
public void onChange(String propName, ElementFactory5 action) {
	if (AbstractElementProperties.commentsKey.equals(propName)) {
		this.commentsListener = action;
	}
	else if (AbstractElementProperties.voicesKey.equals(propName)) {
		this.voicesListener = action;
	}
	else if (AbstractElementProperties.referencesKey.equals(propName)) {
		this.referencesListener = action;
	}
	else {
		super.onChange(propName, action);
	}
}

/**
 * The B variant writes the rich documentation field, while setStringProperty writes the plain one.
 */
@Override
public boolean setStringPropertyB(String propName, String value) {
	if (AbstractElementProperties.documentationKey.equals(propName)) {
		this.setDocumentation(value);
		return true;
	}
	else {
		return super.setStringPropertyB(propName, value);
	}
}

/**
 * The translate flag is passed on to resolveDocumentation and decides whether plain text is
 * converted to HTML.
 */
@Override
public String getStringPropertyFlag(String propName, boolean translate) {
	if (AbstractElementProperties.documentationKey.equals(propName)) {
		return this.resolveDocumentation(translate);
	}
	else {
		return super.getStringPropertyFlag(propName, translate);
	}
}

/**
 * An event fires only when the reference differs and the old value is null or not equal. So null
 * to null and "a" to an equal "a" do nothing, while null to "a" and "a" to null both fire. The
 * same check is used by every String setter below.
 */
public void setImportLocation(String v) {
	String oldValue = this.importLocation;
	if (oldValue != v && (oldValue == null || !oldValue.equals(v))) {
		String oldValue2 = this.importLocation;
		this.importLocation = v;
		this.commitChange();
		fireChange(AbstractElementProperties.importLocationKey, oldValue2, v);
		registerChange();
	}
}

public String getImportLocation() {
	return this.importLocation;
}

public void setStereotypes(StereotypeList v) {
	// Delegates with reset set to true, so a public assignment always commits and fires an event.
	this.setStereotypes(v, true);
}

public StereotypeList getStereotypes() {
	// Lazily creates an empty stereotype list, so this getter does not return null.
	return this.getOrCreateStereotypes(true);
}

/**
 * No equality check is made. The old list's elements lose the binding and the old list is
 * released. The new list's elements gain the binding, which is created only if there is at least
 * one element, and the list is attached under stereotypesKey with false. A null list drops the
 * binding. With reset false, no commit or event occurs.
 */
public void setStereotypes(StereotypeList v, boolean reset) {
	StereotypeList oldValue = this.stereotypes;
	this.stereotypes = v;
	if(oldValue != null) {
		// remove binding from removed elements
		if(this.stereotypesBinding != null) {
			ModelNode2[] array = oldValue.getElements();
			int i = 0;
			int n = array == null ? 0 : array.length;
			while(i < n) {
				array[i].removeReferencedBy(this.stereotypesBinding);
				i += 1;
			}
		}
		oldValue.release();
	}
	if(v != null) {
		// add binding to added elements
		ModelNode2[] array = v.getElements();
		int i = 0;
		int n = array == null ? 0 : array.length;
		if(n > 0 && this.stereotypesBinding == null)
			this.stereotypesBinding = this.getReferenceProperty(AbstractElementProperties.stereotypesKey);
		while(i < n) {
			array[i].addReferencedBy(this.stereotypesBinding);
			i += 1;
		}
		// Stereotypes are attached with false, and their elements skip the repository tracking
		// that comments, voices and references go through.
		v.attach(this, AbstractElementProperties.stereotypesKey, false);
	}
	else {
		this.stereotypesBinding = null;
	}
	if(reset) {
		this.commitChange();
		this.fireChange(AbstractElementProperties.stereotypesKey, oldValue, v);
		this.registerChange();
	}
}

/**
 * Creates the empty list with reset false, so lazy creation does not commit, fire an event or
 * register a change.
 */
protected StereotypeList getOrCreateStereotypes(boolean makeNew) {
	if(makeNew && this.stereotypes == null) {
		this.setStereotypes(new StereotypeListImpl(this), false);
	}
	return this.stereotypes;
}

/**
 * Compares by reference. Unlike the list setters, it fires the event before moving the binding
 * from the old list to the new one.
 */
public void setTaggedValues(TaggedValueList v) {
	if(this.taggedValues != v) {
		TaggedValueList oldValue = this.taggedValues;
		this.taggedValues = v;
		this.commitChange();
		this.fireChange(AbstractElementProperties.taggedValuesKey, oldValue, v);
		this.registerChange();
		if(oldValue != null) {
			oldValue.removeReferencedBy(this.taggedValuesBinding);
		}
		if(v != null) {
			if(this.taggedValuesBinding == null)
				this.taggedValuesBinding = new TaggedValueListener(this, AbstractElementProperties.taggedValuesKey);
			v.addReferencedBy(this.taggedValuesBinding);
			// When the new list has a direct repository, the list is tracked there and its
			// repository is set to that same repository.
			ChangeTracker repository = v.getDirectRepository();
			if(repository != null) {
				repository.track(v, false);
				v.setRepository(repository);
			}
		}
		else {
			this.taggedValuesBinding = null;
		}
	}
}

public TaggedValueList getTaggedValues() {
	return this.taggedValues;
}

/**
 * Acts only when the integer actually changes, then commits, fires an integer change and registers
 * it.
 */
public void setQualityScore(int v) {
	int oldValue = this.qualityScore;
	if (oldValue != v) {
		int oldValue2 = this.qualityScore;
		this.qualityScore = v;
		this.commitChange();
		fireIntChange(AbstractElementProperties.qualityScoreKey, oldValue2, v);
		this.registerChange();
	}
}

public int getQualityScore() {
	return this.qualityScore;
}

/**
 * Uses the same null-aware String comparison as setImportLocation.
 */
public void setQualityReason(String v) {
	String oldValue = this.qualityReason;
	if (oldValue != v && (oldValue == null || !oldValue.equals(v))) {
		String oldValue2 = this.qualityReason;
		this.qualityReason = v;
		this.commitChange();
		fireChange(AbstractElementProperties.qualityReasonKey, oldValue2, v);
		this.registerChange();
	}
}

public String getQualityReason() {
	return this.qualityReason;
}

public void setComments(CommentList v) {
	// Delegates with reset true so the replacement is committed and announced.
	this.setComments(v, true);
}

public CommentList getComments() {
	// Creates and attaches an empty CommentList on first access.
	return this.getOrCreateComments(true);
}

/**
 * Replaces the comment list in three steps. First it unbinds and releases the old list. Then, for
 * each new element, it adds the binding and, if the element has a direct repository, tracks it
 * there. Finally it attaches the list under commentsKey with true. Events fire only when reset is
 * true.
 */
public void setComments(CommentList v, boolean reset) {
	CommentList oldValue = this.comments;
	this.comments = v;
	if(oldValue != null) {
		// remove binding from removed elements
		if(this.commentsBinding != null) {
			ModelNode2[] array = oldValue.getElements();
			int i = 0;
			int n = array == null ? 0 : array.length;
			while(i < n) {
				array[i].removeReferencedBy(this.commentsBinding);
				i += 1;
			}
		}
		oldValue.release();
	}
	if(v != null) {
		// add binding to added elements
		ModelNode2[] array = v.getElements();
		int i = 0;
		int n = array == null ? 0 : array.length;
		if(n > 0 && this.commentsBinding == null)
			this.commentsBinding = this.getReferenceProperty(AbstractElementProperties.commentsKey);
		while(i < n) {
			array[i].addReferencedBy(this.commentsBinding);
			// Only elements that report a direct repository are tracked. Elements without one just
			// receive the binding.
			ChangeTracker repository = array[i].getDirectRepository();
			if(repository != null) {
				Subscription[] saveCallList = null;
				try {
					// Model views are captured before tracking. The finally block clears the
					// element's views and re-adds the captured ones, so afterwards the element has
					// exactly the views it had before tracking, even if track or setRepository
					// throws. For example, an element with two views ends with those same two
					// views.
					saveCallList = array[i].getModelViewArray();
					repository.track(array[i], false);
					array[i].setRepository(repository);
				}
				finally {
					if(saveCallList != null) {
						array[i].clearViewsNoCheck();
						int k = 0;
						while(k < saveCallList.length) {
							array[i].addModelView(saveCallList[k]);
							k += 1;
						}
					}
				}
			}
			i += 1;
		}
		v.attach(this, AbstractElementProperties.commentsKey, true);
	}
	else {
		this.commentsBinding = null;
	}
	if(reset) {
		this.commitChange();
		this.fireChange(AbstractElementProperties.commentsKey, oldValue, v);
		this.registerChange();
	}
}

/**
 * reset is false here, so creating the default list is silent.
 */
protected CommentList getOrCreateComments(boolean makeNew) {
	if(makeNew && this.comments == null) {
		this.setComments(new CommentList(), false);
	}
	return this.comments;
}

/**
 * Besides the documentationKey event, it always fires an "htmlDocumentation" flag change from
 * false to true. Listeners for that name therefore hear of every edit to either documentation
 * form.
 */
public void setDocumentation(String v) {
	String oldValue = this.documentation;
	if (oldValue != v && (oldValue == null || !oldValue.equals(v))) {
		String oldValue2 = this.documentation;
		this.documentation = v;
		this.commitChange();
		fireChange(AbstractElementProperties.documentationKey, oldValue2, v);
		this.registerChange();
		fireBoolChange("htmlDocumentation", false,true);
	}
}

public String getDocumentation() {
	// Always asks for HTML, so plain-only documentation is returned converted.
	return resolveDocumentation(true);
}

/**
 * Rich documentation wins whenever it is non-null. Otherwise the plain text is returned, passed
 * through TextUtils.toHtml when doTran is true. For example, with documentation null and plain
 * text "abc", it returns toHtml("abc") when doTran is true and "abc" when it is false.
 */
public String resolveDocumentation(boolean doTran) {
	String documentation = this.documentation;
	if (documentation != null) {
		return documentation;
	}
	else {
		// when documentation is null, fall back to documentationPlain
		if (doTran) {
			return TextUtils.toHtml(this.documentationPlain);
		} else {
			return this.documentationPlain;
		}
	}
}

/**
 * Fires under the same documentationKey as the rich setter, followed by the same
 * "htmlDocumentation" flag event.
 */
public void setDocumentationPlain(String v) {
	String oldValue = this.documentationPlain;
	if (oldValue != v && (oldValue == null || !oldValue.equals(v))) {
		String oldValue2 = this.documentationPlain;
		this.documentationPlain = v;
		this.commitChange();
		fireChange(AbstractElementProperties.documentationKey, oldValue2, v);
		this.registerChange();
		fireBoolChange("htmlDocumentation", false,true);
	}
}

public String getDocumentationPlain() {
	return this.documentationPlain;
}

public void setVoices(VoiceList v) {
	this.setVoices(v, true);
}

public VoiceList getVoices() {
	return this.getOrCreateVoices(true);
}

/**
 * Works like setComments(v, reset): it unbinds and releases the old list, binds and tracks each
 * new element while keeping its model views, and attaches the list under voicesKey with true.
 */
public void setVoices(VoiceList v, boolean reset) {
	VoiceList oldValue = this.voices;
	this.voices = v;
	if(oldValue != null) {
		// remove binding from removed elements
		if(this.voicesBinding != null) {
			ModelNode2[] array = oldValue.getElements();
			int i = 0;
			int n = array == null ? 0 : array.length;
			while(i < n) {
				array[i].removeReferencedBy(this.voicesBinding);
				i += 1;
			}
		}
		oldValue.release();
	}
	if(v != null) {
		// add binding to added elements
		ModelNode2[] array = v.getElements();
		int i = 0;
		int n = array == null ? 0 : array.length;
		if(n > 0 && this.voicesBinding == null)
			this.voicesBinding = this.getReferenceProperty(AbstractElementProperties.voicesKey);
		while(i < n) {
			array[i].addReferencedBy(this.voicesBinding);
			ChangeTracker repository = array[i].getDirectRepository();
			if(repository != null) {
				Subscription[] saveCallList = null;
				try {
					// Saves the voice element's views so that the finally block can restore
					// exactly that set after tracking.
					saveCallList = array[i].getModelViewArray();
					repository.track(array[i], false);
					array[i].setRepository(repository);
				}
				finally {
					if(saveCallList != null) {
						array[i].clearViewsNoCheck();
						int k = 0;
						while(k < saveCallList.length) {
							array[i].addModelView(saveCallList[k]);
							k += 1;
						}
					}
				}
			}
			i += 1;
		}
		v.attach(this, AbstractElementProperties.voicesKey, true);
	}
	else {
		this.voicesBinding = null;
	}
	if(reset) {
		this.commitChange();
		this.fireChange(AbstractElementProperties.voicesKey, oldValue, v);
		this.registerChange();
	}
}

/**
 * Silent lazy creation, matching getOrCreateComments.
 */
protected VoiceList getOrCreateVoices(boolean makeNew) {
	if(makeNew && this.voices == null) {
		this.setVoices(new VoiceList(), false);
	}
	return this.voices;
}

public void setReferences(ReferenceList v) {
	this.setReferences(v, true);
}

public ReferenceList getReferences() {
	return this.getOrCreateReferences(true);
}

/**
 * Works like setComments(v, reset) for the reference list, under referencesKey.
 */
public void setReferences(ReferenceList v, boolean reset) {
	ReferenceList oldValue = this.references;
	this.references = v;
	if(oldValue != null) {
		// remove binding from removed elements
		if(this.referencesBinding != null) {
			ModelNode2[] array = oldValue.getElements();
			int i = 0;
			int n = array == null ? 0 : array.length;
			while(i < n) {
				array[i].removeReferencedBy(this.referencesBinding);
				i += 1;
			}
		}
		oldValue.release();
	}
	if(v != null) {
		// add binding to added elements
		ModelNode2[] array = v.getElements();
		int i = 0;
		int n = array == null ? 0 : array.length;
		if(n > 0 && this.referencesBinding == null)
			this.referencesBinding = this.getReferenceProperty(AbstractElementProperties.referencesKey);
		while(i < n) {
			array[i].addReferencedBy(this.referencesBinding);
			ChangeTracker repository = array[i].getDirectRepository();
			if(repository != null) {
				Subscription[] saveCallList = null;
				try {
					// Saves the reference element's views before tracking and restores them
					// afterwards, even if tracking throws.
					saveCallList = array[i].getModelViewArray();
					repository.track(array[i], false);
					array[i].setRepository(repository);
				}
				finally {
					if(saveCallList != null) {
						array[i].clearViewsNoCheck();
						int k = 0;
						while(k < saveCallList.length) {
							array[i].addModelView(saveCallList[k]);
							k += 1;
						}
					}
				}
			}
			i += 1;
		}
		v.attach(this, AbstractElementProperties.referencesKey, true);
	}
	else {
		this.referencesBinding = null;
	}
	if(reset) {
		this.commitChange();
		this.fireChange(AbstractElementProperties.referencesKey, oldValue, v);
		this.registerChange();
	}
}

/**
 * Silent lazy creation, matching the other list getters.
 */
protected ReferenceList getOrCreateReferences(boolean makeNew) {
	if(makeNew && this.references == null) {
		this.setReferences(new ReferenceList(), false);
	}
	return this.references;
}

/**
 * Uses the same null-aware String comparison, commit, event and register sequence as the other
 * String setters.
 */
public void setTransitFrom(String v) {
	String oldValue = this.transitFrom;
	if (oldValue != v && (oldValue == null || !oldValue.equals(v))) {
		String oldValue2 = this.transitFrom;
		this.transitFrom = v;
		this.commitChange();
		fireChange(AbstractElementProperties.transitFromKey, oldValue2, v);
		this.registerChange();
	}
}

public String getTransitFrom() {
	return this.transitFrom;
}

/**
 * Same change rule as setTransitFrom, under transitToKey.
 */
public void setTransitTo(String v) {
	String oldValue = this.transitTo;
	if (oldValue != v && (oldValue == null || !oldValue.equals(v))) {
		String oldValue2 = this.transitTo;
		this.transitTo = v;
		this.commitChange();
		fireChange(AbstractElementProperties.transitToKey, oldValue2, v);
		this.registerChange();
	}
}

public String getTransitTo() {
	return this.transitTo;
}

/**
 * Compares by reference. After the event, it moves a lazily created PmListener binding from the
 * old node to the new one, and a null value drops the binding. Each project-management setter
 * below follows this pattern with its own binding field.
 */
public void setPmStatus(PmStatus v) {
	if(this.pmStatus != v) {
		PmStatus oldValue = this.pmStatus;
		this.pmStatus = v;
		this.commitChange();
		this.fireChange(AbstractElementProperties.pmStatusKey, oldValue, v);
		this.registerChange();
		if(oldValue != null) {
			oldValue.removeReferencedBy(this.pmStatusBinding);
		}
		if(v != null) {
			if(this.pmStatusBinding == null)
				this.pmStatusBinding = new PmListener(this, AbstractElementProperties.pmStatusKey);
			v.addReferencedBy(this.pmStatusBinding);
		}
		else {
			this.pmStatusBinding = null;
		}
	}
}

public PmStatus getPmStatus() {
	return this.pmStatus;
}

/**
 * Same reference-swap pattern as setPmStatus, with its own binding.
 */
public void setPmDifficulty(PmDifficulty v) {
	if(this.pmDifficulty != v) {
		PmDifficulty oldValue = this.pmDifficulty;
		this.pmDifficulty = v;
		this.commitChange();
		this.fireChange(AbstractElementProperties.pmDifficultyKey, oldValue, v);
		this.registerChange();
		if(oldValue != null) {
			oldValue.removeReferencedBy(this.pmDifficultyBinding);
		}
		if(v != null) {
			if(this.pmDifficultyBinding == null)
				this.pmDifficultyBinding = new PmListener(this, AbstractElementProperties.pmDifficultyKey);
			v.addReferencedBy(this.pmDifficultyBinding);
		}
		else {
			this.pmDifficultyBinding = null;
		}
	}
}

public PmDifficulty getPmDifficulty() {
	return this.pmDifficulty;
}

/**
 * Same reference-swap pattern as setPmStatus, with its own binding.
 */
public void setPmPriority(PmPriority v) {
	if(this.pmPriority != v) {
		PmPriority oldValue = this.pmPriority;
		this.pmPriority = v;
		this.commitChange();
		this.fireChange(AbstractElementProperties.pmPriorityKey, oldValue, v);
		this.registerChange();
		if(oldValue != null) {
			oldValue.removeReferencedBy(this.pmPriorityBinding);
		}
		if(v != null) {
			if(this.pmPriorityBinding == null)
				this.pmPriorityBinding = new PmListener(this, AbstractElementProperties.pmPriorityKey);
			v.addReferencedBy(this.pmPriorityBinding);
		}
		else {
			this.pmPriorityBinding = null;
		}
	}
}

public PmPriority getPmPriority() {
	return this.pmPriority;
}

/**
 * Same reference-swap pattern as setPmStatus, with its own binding.
 */
public void setPmVersion(PmVersion v) {
	if(this.pmVersion != v) {
		PmVersion oldValue = this.pmVersion;
		this.pmVersion = v;
		this.commitChange();
		this.fireChange(AbstractElementProperties.pmVersionKey, oldValue, v);
		this.registerChange();
		if(oldValue != null) {
			oldValue.removeReferencedBy(this.pmVersionBinding);
		}
		if(v != null) {
			if(this.pmVersionBinding == null)
				this.pmVersionBinding = new PmListener(this, AbstractElementProperties.pmVersionKey);
			v.addReferencedBy(this.pmVersionBinding);
		}
		else {
			this.pmVersionBinding = null;
		}
	}
}

public PmVersion getPmVersion() {
	return this.pmVersion;
}

/**
 * Same reference-swap pattern as setPmStatus, with its own binding.
 */
public void setPmIteration(PmIteration v) {
	if(this.pmIteration != v) {
		PmIteration oldValue = this.pmIteration;
		this.pmIteration = v;
		this.commitChange();
		this.fireChange(AbstractElementProperties.pmIterationKey, oldValue, v);
		this.registerChange();
		if(oldValue != null) {
			oldValue.removeReferencedBy(this.pmIterationBinding);
		}
		if(v != null) {
			if(this.pmIterationBinding == null)
				this.pmIterationBinding = new PmListener(this, AbstractElementProperties.pmIterationKey);
			v.addReferencedBy(this.pmIterationBinding);
		}
		else {
			this.pmIterationBinding = null;
		}
	}
}

public PmIteration getPmIteration() {
	return this.pmIteration;
}

/**
 * Same reference-swap pattern as setPmStatus, with its own binding.
 */
public void setPmPhase(PmPhase v) {
	if(this.pmPhase != v) {
		PmPhase oldValue = this.pmPhase;
		this.pmPhase = v;
		this.commitChange();
		this.fireChange(AbstractElementProperties.pmPhaseKey, oldValue, v);
		this.registerChange();
		if(oldValue != null) {
			oldValue.removeReferencedBy(this.pmPhaseBinding);
		}
		if(v != null) {
			if(this.pmPhaseBinding == null)
				this.pmPhaseBinding = new PmListener(this, AbstractElementProperties.pmPhaseKey);
			v.addReferencedBy(this.pmPhaseBinding);
		}
		else {
			this.pmPhaseBinding = null;
		}
	}
}

public PmPhase getPmPhase() {
	return this.pmPhase;
}

/**
 * Same reference-swap pattern as setPmStatus, with its own binding.
 */
public void setPmDiscipline(PmDiscipline v) {
	if(this.pmDiscipline != v) {
		PmDiscipline oldValue = this.pmDiscipline;
		this.pmDiscipline = v;
		this.commitChange();
		this.fireChange(AbstractElementProperties.pmDisciplineKey, oldValue, v);
		this.registerChange();
		if(oldValue != null) {
			oldValue.removeReferencedBy(this.pmDisciplineBinding);
		}
		if(v != null) {
			if(this.pmDisciplineBinding == null)
				this.pmDisciplineBinding = new PmListener(this, AbstractElementProperties.pmDisciplineKey);
			v.addReferencedBy(this.pmDisciplineBinding);
		}
		else {
			this.pmDisciplineBinding = null;
		}
	}
}

public PmDiscipline getPmDiscipline() {
	return this.pmDiscipline;
}

/**
 * Null is accepted, for example when loading a file that has no author entry.
 */
public void setPmAuthor(String v) {
	String oldValue = this.pmAuthor;
	if (oldValue != v && (oldValue == null || !oldValue.equals(v))) {
		String oldValue2 = this.pmAuthor;
		this.pmAuthor = v;
		this.commitChange();
		fireChange(AbstractElementProperties.pmAuthorKey, oldValue2, v);
		this.registerChange();
	}
}

public String getPmAuthor() {
	return this.pmAuthor;
}

/**
 * Null is accepted, for example when loading a file that has no create time entry.
 */
public void setPmCreateDateTime(String v) {
	String oldValue = this.pmCreateDateTime;
	if (oldValue != v && (oldValue == null || !oldValue.equals(v))) {
		String oldValue2 = this.pmCreateDateTime;
		this.pmCreateDateTime = v;
		this.commitChange();
		fireChange(AbstractElementProperties.pmCreateDateTimeKey, oldValue2, v);
		this.registerChange();
	}
}

public String getPmCreateDateTime() {
	return this.pmCreateDateTime;
}

/**
 * Acts only on a real change under the null-aware String comparison.
 */
public void setPmLastModified(String v) {
	String oldValue = this.pmLastModified;
	if (oldValue != v && (oldValue == null || !oldValue.equals(v))) {
		String oldValue2 = this.pmLastModified;
		this.pmLastModified = v;
		this.commitChange();
		fireChange(AbstractElementProperties.pmLastModifiedKey, oldValue2, v);
	}
}

public String getPmLastModified() {
	return this.pmLastModified;
}

/**
 * Uses the null-aware String comparison. The refresh call runs only after the new value has been
 * stored and announced.
 */
public void setUserID(String v) {
	String oldValue = this.userID;
	if (oldValue != v && (oldValue == null || !oldValue.equals(v))) {
		String oldValue2 = this.userID;
		this.userID = v;
		this.commitChange();
		fireChange(AbstractElementProperties.userIdKey, oldValue2, v);
		this.registerChange();
		// let the element ID manager refresh this element now that its userID changed
		ElementIdManager.getInstance().refreshElement(this);
	}
}

public String getUserID() {
	return this.userID;
}

/**
 * Acts only when the integer changes, then commits, fires an integer change and registers it.
 */
public void setUserIdLastNumericValue(int v) {
	int oldValue = this.userIdLastNumericValue;
	if (oldValue != v) {
		int oldValue2 = this.userIdLastNumericValue;
		this.userIdLastNumericValue = v;
		this.commitChange();
		fireIntChange(AbstractElementProperties.userIdLastNumericValueKey, oldValue2, v);
		this.registerChange();
	}
}

public int getUserIdLastNumericValue() {
	return this.userIdLastNumericValue;
}

/**
 * Reference-swap pattern like setPmStatus, with its binding also created as a PmListener.
 */
public void setElement(AbstractSchemaElement v) {
	if(this.element != v) {
		AbstractSchemaElement oldValue = this.element;
		this.element = v;
		this.commitChange();
		this.fireChange(AbstractElementProperties.elementKey, oldValue, v);
		this.registerChange();
		if(oldValue != null) {
			oldValue.removeReferencedBy(this.elementBinding);
		}
		if(v != null) {
			if(this.elementBinding == null)
				this.elementBinding = new PmListener(this, AbstractElementProperties.elementKey);
			v.addReferencedBy(this.elementBinding);
		}
		else {
			this.elementBinding = null;
		}
	}
}

public AbstractSchemaElement getElement() {
	return this.element;
}

public void setType(ModelNode2 v) {
	// Accepts null or a node whose getModelType2 is XSDSimpleType or XSDComplexType. getModelType2
	// is called only for a non-null node. Any other node is ignored with no event: passing a node
	// of some third model type leaves the current type unchanged.
	if (this.type != v && (((v == null || ("XSDSimpleType".equals(v.getModelType2()) || "XSDComplexType".equals(v.getModelType2())))) == true)) {
		ModelNode2 oldValue = this.type;
		this.type = v;
		this.commitChange();
		this.fireChange(AbstractElementProperties.typeKey, oldValue, v);
		this.registerChange();
		// After the event, the binding moves from the old type node to the new one. A null type
		// drops the binding.
		if(oldValue != null) {
			oldValue.removeReferencedBy(this.typeBinding);
		}
		if(v != null) {
			if(this.typeBinding == null)
				this.typeBinding = new PmListener(this, AbstractElementProperties.typeKey);
			v.addReferencedBy(this.typeBinding);
		}
		else {
			this.typeBinding = null;
		}
	}
}

public ModelNode2 getType() {
	// May be null, and otherwise is always a node of one of the two accepted XSD types.
	return this.type;
}

}
