/*
 * Abstract model element that adds project metadata to its base: an import flag and location,
 * stereotypes, tagged values, a quality score and reason, lists of comments, voices and
 * references, documentation in rich and plain form, transit endpoints, seven PM child values,
 * authoring stamps, user-ID fields, a fixed state, an xsd id and a value code. Each property can
 * be reached through its own typed setter and getter, or through name-keyed dispatch methods that
 * handle this class's keys and pass any other name to the superclass. Most setters skip unchanged
 * values, then call commitChange, fire a change event and call registerChange. List and child
 * setters also move referenced-by listeners from the old value to the new one. buildSaveStateInner
 * writes only non-default values to XML, and loadChildren and loadExtras read them back through
 * the same setters, so loading also raises change events.
 */
package app.model;

import java.io.IOException;
import java.util.Iterator;

public abstract class ProjectModelElement4 extends ModelElement
{
/**
 * These key strings serve both as property names in the dispatch methods and as XML names in
 * buildSaveStateInner and the load methods, so renaming one changes the saved format as well.
 */
public static final String			KEY_IMPORT							= "import";
public static final String			KEY_IMPORT_LOCATION					= "importLocation";
public static final String			KEY_STEREOTYPES						= "stereotypes";
public static final String			KEY_TAGGED_VALUES					= "taggedValues";
public static final String			KEY_QUALITY_SCORE					= "qualityScore";
public static final String			KEY_QUALITY_REASON					= "qualityReason";
public static final String			KEY_COMMENTS	     				= "comments";
public static final String			KEY_DOCUMENTATION	  				= "documentation";
public static final String			KEY_VOICES	     					= "voices";
public static final String			KEY_REFERENCES	     				= "references";
public static final String			KEY_TRANSIT_FROM					= "transitFrom";
public static final String			KEY_TRANSIT_TO						= "transitTo";
public static final String			KEY_PM_STATUS						= "pmStatus";
public static final String			KEY_PM_DIFFICULTY					= "pmDifficulty";
public static final String			KEY_PM_PRIORITY						= "pmPriority";
public static final String			KEY_PM_VERSION						= "pmVersion";
public static final String			KEY_PM_ITERATION					= "pmIteration";
public static final String			KEY_PM_PHASE						= "pmPhase";
public static final String			KEY_PM_DISCIPLINE					= "pmDiscipline";
public static final String			KEY_PM_AUTHOR						= "pmAuthor";
public static final String			KEY_PM_CREATE_DATE_TIME				= "pmCreateDateTime";
public static final String			KEY_PM_LAST_MODIFIED				= "pmLastModified";
public static final String			KEY_USER_ID							= "userID";
public static final String			KEY_USER_ID_LAST_NUMERIC_VALUE		= "userIDLastNumericValue";
public static final String			KEY_FIXED							= "fixed";

/**
 * INT_ZERO is the default for userIdLastNumericValue, fixedState and valueCode, and it is also the
 * value that tells the save code to skip those fields.
 */
public static final int				INT_ZERO							= 0;
public static final int				INT_ONE								= 1;
public static final int				INT_TWO								= 2;

public static final String			KEY_XSD_ID							= "xsdId";
public static final String			KEY_VALUE							= "value";

/**
 * Saved only when true, so a missing import entry on load leaves this at its current value.
 */
private boolean						imported							= false;
private String						importLocation						= null;
private StereotypeList				stereotypeList						= null;
/**
 * Listener fields start out null. They are created the first time a value needs one, and they are
 * reset to null when their property is cleared, so the next non-empty value gets a new listener.
 */
private ChangeListener2				stereotypeListener;
private TaggedValueList				taggedValues						= null;
private ChangeListener2				taggedValuesListener;
/**
 * -1 is the "unset" marker: it matches the descriptor default in getProperty, and the save code
 * skips the score while it is -1.
 */
private int							qualityScore						= -1;
private String						qualityReason						= null;
private CommentList					comments							= null;
private ChangeListener2				commentsListener;
/**
 * Observers arrive through onChange and are handed to the ElementCommand descriptors built by
 * getProperty; until onChange runs for a key, that descriptor receives null.
 */
private ElementFactory5				commentsObserver;
/**
 * When documentation is null, getDocumentationWithFallback serves documentationPlain instead. The
 * empty string is the plain default that buildSaveStateInner leaves out.
 */
private String 						documentation;
private String 						documentationPlain					= "";
private VoiceList					voices								= null;
private ChangeListener2				voicesListener;
private ElementFactory5				voicesObserver;
private ReferenceList				references							= null;
private ChangeListener2				referencesListener;
private ElementFactory5				referencesObserver;
private String						transitFrom							= null;
private String						transitTo							= null;
private PmStatus					pmStatus							= null;
private ChangeListener2				pmStatusListener;
private PmDifficulty				pmDifficulty						= null;
private ChangeListener2				pmDifficultyListener;
private PmPriority					pmPriority							= null;
private ChangeListener2				pmPriorityListener;
private PmVersion					pmVersion							= null;
private ChangeListener2				pmVersionListener;
private PmIteration					pmIteration							= null;
private ChangeListener2				pmIterationListener;
private PmPhase						pmPhase								= null;
private ChangeListener2				pmPhaseListener;
private PmDiscipline				pmDiscipline						= null;
private ChangeListener2				pmDisciplineListener;
/**
 * Author and creation stamp are taken from the DefaultsProvider singleton when each instance is
 * built; unlike the other fields, they are written on every save.
 */
private String						pmAuthor							= DefaultsProvider.getInstance().getDefaultAuthor();
private String						pmCreateDateTime					= DefaultsProvider.getInstance().getCreateDateTime();
private String						pmLastModified						= null;
private String						userId								= null;
private int							userIdLastNumericValue				= INT_ZERO;
private int 						fixedState							= INT_ZERO;

private String						xsdId								= null;
private int                         valueCode                           = INT_ZERO;

public ProjectModelElement4(ElementType type)
{
	// The element type passes straight to the base class; this class adds no construction logic of
	// its own.
	super(type);
}

public void setImported(boolean value)
{
	// Returning early on an unchanged value means no commit, event or change registration happens
	// for it. Every scalar setter below uses the same guard.
	if (imported == value) return;

	boolean oldValue = imported;

	imported = value;
	// Each setter runs in this order: commitChange first, then the change event with old and new
	// values, then registerChange.
	commitChange();
	fireBoolChange(KEY_IMPORT, oldValue, value);
	registerChange();
}

public boolean isImported()
{
	return imported;
}

@Override
public PropertyDescriptor getProperty(String pName)
{
	// Each call builds a new descriptor; names not matched here fall through to the superclass at
	// the end.
	if (KEY_IMPORT.equals(pName))
		return new BooleanPropertyDescriptor(this, KEY_IMPORT, "Import", true, false);
	if (KEY_IMPORT_LOCATION.equals(pName))
		return new StringProperty(this, KEY_IMPORT_LOCATION, "Import Location", true, null);
	// Asking for this descriptor runs getOrCreateStereotypeList(true), so an element with no
	// stereotypes gains an empty list here without firing a change event.
	if (KEY_STEREOTYPES.equals(pName))
		return new ProxyValueHolder(this, KEY_STEREOTYPES, "Stereotypes", false, new String[] { "Stereotype" }, getOrCreateStereotypeList(true));
	if (KEY_TAGGED_VALUES.equals(pName))
		return new TaggedValuesDescriptor(this, KEY_TAGGED_VALUES, "Tagged Values", true, new String[] { "TaggedValueContainer" }, false);
	if (KEY_QUALITY_SCORE.equals(pName))
		return new IntPropertyDescriptor(this, KEY_QUALITY_SCORE, "Quality Score", true, -1);
	if (KEY_QUALITY_REASON.equals(pName))
		return new StringProperty(this, KEY_QUALITY_REASON, "Quality Reason", true, null);
	// commentsObserver is whatever onChange last stored for this key, or null if onChange has not
	// yet been called.
	if (KEY_COMMENTS.equals(pName))
		return new ElementCommand(this, KEY_COMMENTS, "Comments", true, new String[] { "Comment" }, commentsObserver);
	if (KEY_DOCUMENTATION.equals(pName))
		return new DocumentationProperty(this, KEY_DOCUMENTATION, "Documentation", true, null);
	if (KEY_VOICES.equals(pName))
		return new ElementCommand(this, KEY_VOICES, "Voices", true, new String[] { "Voice" }, voicesObserver);
	if (KEY_REFERENCES.equals(pName))
		return new ElementCommand(this, KEY_REFERENCES, "References", true, new String[] { "Reference" }, referencesObserver);
	if (KEY_TRANSIT_FROM.equals(pName))
		return new StringProperty(this, KEY_TRANSIT_FROM, "Transit From", true, null);
	if (KEY_TRANSIT_TO.equals(pName))
		return new StringProperty(this, KEY_TRANSIT_TO, "Transit To", true, null);
	if (KEY_PM_STATUS.equals(pName))
		return new EnumPropertyDescriptor(this, KEY_PM_STATUS, "Pm Status", true, new String[] { "PMStatus" });
	if (KEY_PM_DIFFICULTY.equals(pName))
		return new EnumPropertyDescriptor(this, KEY_PM_DIFFICULTY, "Pm Difficulty", true, new String[] { "PMDifficulty" });
	if (KEY_PM_PRIORITY.equals(pName))
		return new EnumPropertyDescriptor(this, KEY_PM_PRIORITY, "Pm Priority", true, new String[] { "PMPriority" });
	if (KEY_PM_VERSION.equals(pName))
		return new EnumPropertyDescriptor(this, KEY_PM_VERSION, "Pm Version", true, new String[] { "PMVersion" });
	if (KEY_PM_ITERATION.equals(pName))
		return new EnumPropertyDescriptor(this, KEY_PM_ITERATION, "Pm Iteration", true, new String[] { "PMIteration" });
	if (KEY_PM_PHASE.equals(pName))
		return new EnumPropertyDescriptor(this, KEY_PM_PHASE, "Pm Phase", true, new String[] { "PMPhase" });
	if (KEY_PM_DISCIPLINE.equals(pName))
		return new EnumPropertyDescriptor(this, KEY_PM_DISCIPLINE, "Pm Discipline", true, new String[] { "PMDiscipline" });
	// The default shown by this descriptor is fetched from DefaultsProvider again on every call,
	// not taken from the value stored in the field.
	if (KEY_PM_AUTHOR.equals(pName))
		return new StringProperty(this, KEY_PM_AUTHOR, "Pm Author", true, DefaultsProvider.getInstance().getDefaultAuthor());
	if (KEY_PM_CREATE_DATE_TIME.equals(pName))
		return new StringProperty(this, KEY_PM_CREATE_DATE_TIME, "Pm Create Date Time", true, DefaultsProvider.getInstance().getCreateDateTime());
	if (KEY_PM_LAST_MODIFIED.equals(pName))
		return new StringProperty(this, KEY_PM_LAST_MODIFIED, "Pm Last Modified", true, null);
	if (KEY_USER_ID.equals(pName))
		return new StringProperty(this, KEY_USER_ID, "User ID", true, null);
	if (KEY_USER_ID_LAST_NUMERIC_VALUE.equals(pName))
		return new IntPropertyDescriptor(this, KEY_USER_ID_LAST_NUMERIC_VALUE, "User IDLast Numeric Value", true, INT_ZERO);
	if (KEY_FIXED.equals(pName))
		return new IntPropertyDescriptor(this, KEY_FIXED, "Fixed", true, INT_ZERO);
	if (KEY_XSD_ID.equals(pName))
		return new StringProperty(this, KEY_XSD_ID, "Xsd Id", true, null);
	if (KEY_VALUE.equals(pName))
		return new IntPropertyDescriptor(this, KEY_VALUE, "Value", true, INT_ZERO);
	// Names this class does not know, including ones that only the base class handles, resolve
	// here.
	return super.getProperty(pName);
}

@Override
public ChangeListener2 getReferenceProperty(String pName)
{
	// Each listener is created the first time it is asked for and then cached, so later calls for
	// the same key return the same object until the matching setter clears the field. Tagged-value
	// and PM listeners are not served here; their setters create them directly.
	if (KEY_STEREOTYPES.equals(pName)) {
		if (stereotypeListener == null) stereotypeListener = new StereotypeListener(this, KEY_STEREOTYPES);
		return stereotypeListener;
	}
	if (KEY_COMMENTS.equals(pName)) {
		if (commentsListener == null) commentsListener = new CollectionListener(this, KEY_COMMENTS);
		return commentsListener;
	}
	if (KEY_VOICES.equals(pName)) {
		if (voicesListener == null) voicesListener = new CollectionListener(this, KEY_VOICES);
		return voicesListener;
	}
	if (KEY_REFERENCES.equals(pName)) {
		if (referencesListener == null) referencesListener = new CollectionListener(this, KEY_REFERENCES);
		return referencesListener;
	}
	return super.getReferenceProperty(pName);
}

@Override
protected XmlElement buildSaveStateInner(WriteContext pContext) throws IOException
{
	// The base class builds the element first, and this class appends its own fields to the
	// result.
	final XmlElement result = super.buildSaveStateInner(pContext);

	// Each field is written only when it differs from its default, so an omitted entry on load
	// leaves the field as it is. The last argument to writeChild matches the one used when
	// reading: true for tagged values, comments, voices and references, false for stereotypes and
	// PM values.
	if (imported) writeBoolean(result, KEY_IMPORT, imported);
	if (importLocation != null) writeString(result, KEY_IMPORT_LOCATION, importLocation);
	if (stereotypeList != null) writeChild(result, pContext, KEY_STEREOTYPES, stereotypeList, false);
	if (taggedValues != null) writeChild(result, pContext, KEY_TAGGED_VALUES, taggedValues, true);
	if (qualityScore != -1) writeInt(result, KEY_QUALITY_SCORE, qualityScore);
	if (qualityReason != null) writeString(result, KEY_QUALITY_REASON, qualityReason);
	if (comments != null) writeChild(result, pContext, KEY_COMMENTS, comments, true);
	if (documentation != null) writeString(result, KEY_DOCUMENTATION, documentation);
	// Plain documentation is skipped only when it equals the empty-string default; a null value
	// still goes to writeString.
	if (documentationPlain == null || !documentationPlain.equals("")) writeString(result, "documentation_plain", documentationPlain);
	if (voices != null) writeChild(result, pContext, KEY_VOICES, voices, true);
	if (references != null) writeChild(result, pContext, KEY_REFERENCES, references, true);
	if (transitFrom != null) writeString(result, KEY_TRANSIT_FROM, transitFrom);
	if (transitTo != null) writeString(result, KEY_TRANSIT_TO, transitTo);
	if (pmStatus != null) writeChild(result, pContext, KEY_PM_STATUS, pmStatus, false);
	if (pmDifficulty != null) writeChild(result, pContext, KEY_PM_DIFFICULTY, pmDifficulty, false);
	if (pmPriority != null) writeChild(result, pContext, KEY_PM_PRIORITY, pmPriority, false);
	if (pmVersion != null) writeChild(result, pContext, KEY_PM_VERSION, pmVersion, false);
	if (pmIteration != null) writeChild(result, pContext, KEY_PM_ITERATION, pmIteration, false);
	if (pmPhase != null) writeChild(result, pContext, KEY_PM_PHASE, pmPhase, false);
	if (pmDiscipline != null) writeChild(result, pContext, KEY_PM_DISCIPLINE, pmDiscipline, false);
	// Author and creation stamp have no guard and are always written, even when null.
	writeString(result, KEY_PM_AUTHOR, pmAuthor);
	writeString(result, KEY_PM_CREATE_DATE_TIME, pmCreateDateTime);
	if (pmLastModified != null) writeString(result, KEY_PM_LAST_MODIFIED, pmLastModified);
	if (userId != null) writeString(result, KEY_USER_ID, userId);
	if (userIdLastNumericValue != INT_ZERO) writeInt(result, KEY_USER_ID_LAST_NUMERIC_VALUE, userIdLastNumericValue);
	if (fixedState != INT_ZERO) writeInt(result, KEY_FIXED, fixedState);
	if (xsdId != null) writeString(result, KEY_XSD_ID, xsdId);
	if (valueCode != INT_ZERO) writeInt(result, KEY_VALUE, valueCode);
	return result;
}

@Override
protected void loadChildren(XmlElement pChild, ReadContext pContext, ReadOptions pOptions) throws IOException, ParseException
{
	// Each read passes the current field as its default, so an absent entry goes through a setter
	// with the value it already holds, and that setter returns without firing.
	super.loadChildren(pChild, pContext, pOptions);
	setImported(readBoolean(pChild, KEY_IMPORT, imported));
	setImportLocation(readString(pChild, KEY_IMPORT_LOCATION, importLocation));
	// Tagged values are replaced only when the XML holds them; an absent entry keeps whatever list
	// is already attached.
	TaggedValueList taggedValuesTemp = (TaggedValueList) readChild(pChild, pContext, KEY_TAGGED_VALUES, taggedValues, true, pOptions);
	if (taggedValuesTemp != null) setTaggedValues(taggedValuesTemp);
	setQualityScore(readInt(pChild, KEY_QUALITY_SCORE, qualityScore));
	setQualityReason(readString(pChild, KEY_QUALITY_REASON, qualityReason));
	// For the three lists, an absent entry clears the list. A present entry first installs a new,
	// empty list, which fires a change, and then appends the read nodes in file order through the
	// list's add.
	ModelNode2[] childrenTemp = readChildren(pChild, pContext, KEY_COMMENTS, (ModelNode2[]) null, true, pOptions);
	if (childrenTemp == null) setComments((CommentList) null);
	else
	{
		final int len = childrenTemp.length;
		setComments(new CommentList());
		for (int index = 0; index < len; index++)
			comments.add(childrenTemp[index]);
	}
	setDocumentation(readString(pChild, KEY_DOCUMENTATION, documentation));
	// The plain form uses its own XML name, which is not among the KEY_ constants; it must match
	// the name used in buildSaveStateInner.
	setDocumentationPlain(readString(pChild, "documentation_plain", documentationPlain));
	childrenTemp = readChildren(pChild, pContext, KEY_VOICES, (ModelNode2[]) null, true, pOptions);
	if (childrenTemp == null) setVoices((VoiceList) null);
	else
	{
		final int len = childrenTemp.length;
		setVoices(new VoiceList());
		for (int index = 0; index < len; index++)
			voices.add(childrenTemp[index]);
	}
	childrenTemp = readChildren(pChild, pContext, KEY_REFERENCES, (ModelNode2[]) null, true, pOptions);
	if (childrenTemp == null) setReferences((ReferenceList) null);
	else
	{
		final int len = childrenTemp.length;
		setReferences(new ReferenceList());
		for (int index = 0; index < len; index++)
			references.add(childrenTemp[index]);
	}
	setTransitFrom(readString(pChild, KEY_TRANSIT_FROM, transitFrom));
	setTransitTo(readString(pChild, KEY_TRANSIT_TO, transitTo));
	// Unlike the other fields, author and creation stamp default to null here. A file without them
	// therefore clears the values set in the constructor.
	setPmAuthor(readString(pChild, KEY_PM_AUTHOR, null));
	setPmCreateDateTime(readString(pChild, KEY_PM_CREATE_DATE_TIME, null));
	setPmLastModified(readString(pChild, KEY_PM_LAST_MODIFIED, pmLastModified));
	setUserId(readString(pChild, KEY_USER_ID, userId));
	setUserIdLastNumericValue(readInt(pChild, KEY_USER_ID_LAST_NUMERIC_VALUE, userIdLastNumericValue));
	setFixedState(readInt(pChild, KEY_FIXED, fixedState));
	setXsdId(readString(pChild, KEY_XSD_ID, xsdId));
	setValueCode(readInt(pChild, KEY_VALUE, valueCode));
}

@Override
protected void loadExtras(XmlElement pChild, ReadContext pContext, ReadOptions pOptions) throws IOException, ParseException
{
	// Stereotypes and the PM values are read here, not in loadChildren, and with the child flag
	// false, matching how buildSaveStateInner wrote them.
	super.loadExtras(pChild, pContext, pOptions);
	ModelNode2[] childrenTemp = readChildren(pChild, pContext, KEY_STEREOTYPES, (ModelNode2[]) null, false, pOptions);
	// An absent stereotypes entry clears the list. Otherwise a new StereotypeListImpl bound to
	// this element is installed and filled with addItem.
	if (childrenTemp == null) setStereotypeList((StereotypeList) null);
	else
	{
		final int len = childrenTemp.length;
		setStereotypeList(new StereotypeListImpl(this));
		for (int index = 0; index < len; index++)
			stereotypeList.addItem(childrenTemp[index]);
	}
	// Each PM value is replaced only when present in the XML, so a missing one keeps its current
	// value instead of being cleared.
	PmStatus pmStatusTemp = (PmStatus) readChild(pChild, pContext, KEY_PM_STATUS, pmStatus, false, pOptions);
	if (pmStatusTemp != null) setPmStatus(pmStatusTemp);
	PmDifficulty pmDifficultyTemp = (PmDifficulty) readChild(pChild, pContext, KEY_PM_DIFFICULTY, pmDifficulty, false, pOptions);
	if (pmDifficultyTemp != null) setPmDifficulty(pmDifficultyTemp);
	PmPriority pmPriorityTemp = (PmPriority) readChild(pChild, pContext, KEY_PM_PRIORITY, pmPriority, false, pOptions);
	if (pmPriorityTemp != null) setPmPriority(pmPriorityTemp);
	PmVersion pmVersionTemp = (PmVersion) readChild(pChild, pContext, KEY_PM_VERSION, pmVersion, false, pOptions);
	if (pmVersionTemp != null) setPmVersion(pmVersionTemp);
	PmIteration pmIterationTemp = (PmIteration) readChild(pChild, pContext, KEY_PM_ITERATION, pmIteration, false, pOptions);
	if (pmIterationTemp != null) setPmIteration(pmIterationTemp);
	PmPhase pmPhaseTemp = (PmPhase) readChild(pChild, pContext, KEY_PM_PHASE, pmPhase, false, pOptions);
	if (pmPhaseTemp != null) setPmPhase(pmPhaseTemp);
	PmDiscipline pmDisciplineTemp = (PmDiscipline) readChild(pChild, pContext, KEY_PM_DISCIPLINE, pmDiscipline, false, pOptions);
	if (pmDisciplineTemp != null) setPmDiscipline(pmDisciplineTemp);
}

// Property setters/getters

@Override
public boolean setBooleanProperty(String pName, boolean pValue)
{
	// Each dispatch method returns true when it handled the name itself; for any other name it
	// returns the superclass's result.
	if (KEY_IMPORT.equals(pName))
	{
		setImported(pValue);
		return true;
	}
	return super.setBooleanProperty(pName, pValue);
}

@Override
public boolean isBooleanFlag(String pName)
{
	if (KEY_IMPORT.equals(pName)) return isImported();
	return super.isBooleanFlag(pName);
}

@Override
public String getPropertyValue(String pName)
{
	// Numbers are turned into text with String.valueOf, so an unset quality score reads as "-1".
	// The documentation key returns the plain form, not the rich one.
	if (KEY_IMPORT.equals(pName)) return String.valueOf(isImported());
	if (KEY_IMPORT_LOCATION.equals(pName)) return getImportLocation();
	if (KEY_QUALITY_SCORE.equals(pName)) return String.valueOf(getQualityScore());
	if (KEY_QUALITY_REASON.equals(pName)) return getQualityReason();
	if (KEY_DOCUMENTATION.equals(pName)) return getDocumentationPlain();
	if (KEY_TRANSIT_FROM.equals(pName)) return getTransitFrom();
	if (KEY_TRANSIT_TO.equals(pName)) return getTransitTo();
	if (KEY_PM_AUTHOR.equals(pName)) return getPmAuthor();
	if (KEY_PM_CREATE_DATE_TIME.equals(pName)) return getPmCreateDateTime();
	if (KEY_PM_LAST_MODIFIED.equals(pName)) return getPmLastModified();
	if (KEY_USER_ID.equals(pName)) return getUserId();
	if (KEY_USER_ID_LAST_NUMERIC_VALUE.equals(pName)) return String.valueOf(getUserIdLastNumericValue());
	if (KEY_FIXED.equals(pName)) return String.valueOf(getFixedState());
	if (KEY_XSD_ID.equals(pName)) return getXsdId();
	if (KEY_VALUE.equals(pName)) return String.valueOf(getValueCode());
	return super.getPropertyValue(pName);
}

@Override
public boolean setStringProperty(String pName, String pValue)
{
	// The documentation key is written to the plain field here. The rich field is written only
	// through setStringPropertyB. Keys for int and boolean properties are not handled in this
	// method.
	if (KEY_IMPORT_LOCATION.equals(pName))
	{
		setImportLocation(pValue);
		return true;
	}
	if (KEY_QUALITY_REASON.equals(pName))
	{
		setQualityReason(pValue);
		return true;
	}
	if (KEY_DOCUMENTATION.equals(pName))
	{
		setDocumentationPlain(pValue);
		return true;
	}
	if (KEY_TRANSIT_FROM.equals(pName))
	{
		setTransitFrom(pValue);
		return true;
	}
	if (KEY_TRANSIT_TO.equals(pName))
	{
		setTransitTo(pValue);
		return true;
	}
	if (KEY_PM_AUTHOR.equals(pName))
	{
		setPmAuthor(pValue);
		return true;
	}
	if (KEY_PM_CREATE_DATE_TIME.equals(pName))
	{
		setPmCreateDateTime(pValue);
		return true;
	}
	if (KEY_PM_LAST_MODIFIED.equals(pName))
	{
		setPmLastModified(pValue);
		return true;
	}
	if (KEY_USER_ID.equals(pName))
	{
		setUserId(pValue);
		return true;
	}
	if (KEY_XSD_ID.equals(pName))
	{
		setXsdId(pValue);
		return true;
	}
	return super.setStringProperty(pName, pValue);
}

@Override
public boolean setCollectionProperty(String pName, ElementReference pList)
{
	// Stereotypes are always wrapped in a new StereotypeListImpl, even when pList is null. The
	// other three keys clear their list on null. Any non-null pList is cast to ElementList3, so a
	// list of another type throws ClassCastException.
	if (KEY_STEREOTYPES.equals(pName))
	{
		setStereotypeList(new StereotypeListImpl(this, (ElementList3) pList));
		return true;
	}
	if (KEY_COMMENTS.equals(pName))
	{
		setComments(pList == null ? null : new CommentList((ElementList3) pList));
		return true;
	}
	if (KEY_VOICES.equals(pName))
	{
		setVoices(pList == null ? null : new VoiceList((ElementList3) pList));
		return true;
	}
	if (KEY_REFERENCES.equals(pName))
	{
		setReferences(pList == null ? null : new ReferenceList((ElementList3) pList));
		return true;
	}
	return super.setCollectionProperty(pName, pList);
}

@Override
public ElementReference getCollectionProperty(String pName)
{
	// Each of these getters creates an empty list when the field is null, so for these four keys
	// the result is never null.
	if (KEY_STEREOTYPES.equals(pName)) return getStereotypeList();
	if (KEY_COMMENTS.equals(pName)) return getComments();
	if (KEY_VOICES.equals(pName)) return getVoices();
	if (KEY_REFERENCES.equals(pName)) return getReferences();
	return super.getCollectionProperty(pName);
}

@Override
public boolean setElementProperty(String pName, ModelNode2 pElement)
{
	// Values are cast to the field's type, so a node of the wrong kind throws ClassCastException;
	// null clears the property through its setter.
	if (KEY_TAGGED_VALUES.equals(pName))
	{
		setTaggedValues((TaggedValueList) pElement);
		return true;
	}
	if (KEY_PM_STATUS.equals(pName))
	{
		setPmStatus((PmStatus) pElement);
		return true;
	}
	if (KEY_PM_DIFFICULTY.equals(pName))
	{
		setPmDifficulty((PmDifficulty) pElement);
		return true;
	}
	if (KEY_PM_PRIORITY.equals(pName))
	{
		setPmPriority((PmPriority) pElement);
		return true;
	}
	if (KEY_PM_VERSION.equals(pName))
	{
		setPmVersion((PmVersion) pElement);
		return true;
	}
	if (KEY_PM_ITERATION.equals(pName))
	{
		setPmIteration((PmIteration) pElement);
		return true;
	}
	if (KEY_PM_PHASE.equals(pName))
	{
		setPmPhase((PmPhase) pElement);
		return true;
	}
	if (KEY_PM_DISCIPLINE.equals(pName))
	{
		setPmDiscipline((PmDiscipline) pElement);
		return true;
	}
	return super.setElementProperty(pName, pElement);
}

@Override
public ModelNode2 getElementProperty(String pName)
{
	if (KEY_TAGGED_VALUES.equals(pName)) return getTaggedValues();
	if (KEY_PM_STATUS.equals(pName)) return getPmStatus();
	if (KEY_PM_DIFFICULTY.equals(pName)) return getPmDifficulty();
	if (KEY_PM_PRIORITY.equals(pName)) return getPmPriority();
	if (KEY_PM_VERSION.equals(pName)) return getPmVersion();
	if (KEY_PM_ITERATION.equals(pName)) return getPmIteration();
	if (KEY_PM_PHASE.equals(pName)) return getPmPhase();
	if (KEY_PM_DISCIPLINE.equals(pName)) return getPmDiscipline();
	return super.getElementProperty(pName);
}

@Override
public boolean addElementProperty(String pName, ModelNode2 pElement)
{
	// "Adding" tagged values replaces the whole list, exactly as setElementProperty does.
	if (KEY_TAGGED_VALUES.equals(pName))
	{
		setTaggedValues((TaggedValueList) pElement);
		return true;
	}
	return super.addElementProperty(pName, pElement);
}

@Override
public ModelNode2 getElementRef(String pName)
{
	// For tagged values the reference is the stored list itself, which may be null.
	if (KEY_TAGGED_VALUES.equals(pName)) return getTaggedValues();
	return super.getElementRef(pName);
}

@Override
protected boolean isLocalOnly()
{
	// Returns true as soon as any comment, voice or reference item, or the tagged-value list, is
	// owned by a diagram. The check reads the fields directly, so lists that are absent are not
	// created, and each list item must be a ModelElement35 for the cast.
	if (references != null)
	{
		final Iterator iterator = references.iterator();
		while (iterator.hasNext())
			if (((ModelElement35) iterator.next()).isOwnedByDiagram()) return true;
	}
	if (voices != null)
	{
		final Iterator iterator = voices.iterator();
		while (iterator.hasNext())
			if (((ModelElement35) iterator.next()).isOwnedByDiagram()) return true;
	}
	if (comments != null)
	{
		final Iterator iterator = comments.iterator();
		while (iterator.hasNext())
			if (((ModelElement35) iterator.next()).isOwnedByDiagram()) return true;
	}
	if (taggedValues != null && taggedValues.isOwnedByDiagram()) return true;
	return super.isLocalOnly();
}

@Override
public boolean setIntProperty(String pName, int pValue)
{
	// Integer keys are written through their setters without range checks, so any int value,
	// including a negative one, is stored.
	if (KEY_QUALITY_SCORE.equals(pName))
	{
		setQualityScore(pValue);
		return true;
	}
	if (KEY_USER_ID_LAST_NUMERIC_VALUE.equals(pName))
	{
		setUserIdLastNumericValue(pValue);
		return true;
	}
	if (KEY_FIXED.equals(pName))
	{
		setFixedState(pValue);
		return true;
	}
	if (KEY_VALUE.equals(pName))
	{
		setValueCode(pValue);
		return true;
	}
	return super.setIntProperty(pName, pValue);
}

@Override
public int getIntProperty(String pName)
{
	// Unhandled names go to the superclass, which decides what they return.
	if (KEY_QUALITY_SCORE.equals(pName)) return getQualityScore();
	if (KEY_USER_ID_LAST_NUMERIC_VALUE.equals(pName)) return getUserIdLastNumericValue();
	if (KEY_FIXED.equals(pName)) return getFixedState();
	if (KEY_VALUE.equals(pName)) return getValueCode();
	return super.getIntProperty(pName);
}

@Override
public boolean addCollectionProperty(String pName, ElementReference pList)
{
	// Replaces the list as setCollectionProperty does; stereotypes are not handled here and go to
	// the superclass.
	if (KEY_COMMENTS.equals(pName))
	{
		setComments(pList == null ? null : new CommentList((ElementList3) pList));
		return true;
	}
	if (KEY_VOICES.equals(pName))
	{
		setVoices(pList == null ? null : new VoiceList((ElementList3) pList));
		return true;
	}
	if (KEY_REFERENCES.equals(pName))
	{
		setReferences(pList == null ? null : new ReferenceList((ElementList3) pList));
		return true;
	}
	return super.addCollectionProperty(pName, pList);
}

@Override
public ElementReference getListProperty(String pName)
{
	// These getters create empty lists on demand, just like getCollectionProperty.
	if (KEY_COMMENTS.equals(pName)) return getComments();
	if (KEY_VOICES.equals(pName)) return getVoices();
	if (KEY_REFERENCES.equals(pName)) return getReferences();
	return super.getListProperty(pName);
}

@Override
public void onChange(String pName, ElementFactory5 pObserver)
{
	// A later call for the same key replaces the stored observer. These three keys are not passed
	// on to the superclass.
	if (KEY_COMMENTS.equals(pName))
	{
		commentsObserver = pObserver;
		return;
	}
	if (KEY_VOICES.equals(pName))
	{
		voicesObserver = pObserver;
		return;
	}
	if (KEY_REFERENCES.equals(pName))
	{
		referencesObserver = pObserver;
		return;
	}
	super.onChange(pName, pObserver);
}

@Override
public boolean setStringPropertyB(String pName, String pValue)
{
	// Only the documentation key is handled here, and it sets the rich field; every other name
	// goes to the superclass.
	if (KEY_DOCUMENTATION.equals(pName))
	{
		setDocumentation(pValue);
		return true;
	}
	return super.setStringPropertyB(pName, pValue);
}

@Override
public String getStringPropertyFlag(String pName, boolean pFlag)
{
	// The flag is passed on as allowConversion, so true may return HTML made from the plain text
	// and false returns the raw plain text.
	if (KEY_DOCUMENTATION.equals(pName)) return getDocumentationWithFallback(pFlag);
	return super.getStringPropertyFlag(pName, pFlag);
}

// Complex property setters/getters

public void setImportLocation(String value)
{
	// The identity check covers both-null and the same instance, and equals covers equal contents.
	// Example: old "a" and new "a" return early; old null and new "a" pass both checks and fire.
	// The other string setters use the same pair of checks.
	if (importLocation == value) return;
	if (importLocation != null && importLocation.equals(value)) return;
	String oldvalue = importLocation;
	importLocation = value;
	commitChange();
	fireChange(KEY_IMPORT_LOCATION, oldvalue, value);
	registerChange();
}

public String getImportLocation()
{
	return importLocation;
}

public void setStereotypeList(StereotypeList value)
{
	// Public replacement always fires a change event; the two-argument form lets lazy creation run
	// without one.
	setStereotypeList(value, true);
}

public StereotypeList getStereotypeList()
{
	// Never returns null, because a missing list is created here silently.
	return getOrCreateStereotypeList(true);
}

public void setStereotypeList(StereotypeList value, boolean fireEvent)
{
	// Nothing short-circuits here: the old list's items lose this element's listener and the old
	// list is released before the new list is wired, and this happens even when the same list is
	// passed again.
	StereotypeList old = stereotypeList;
	stereotypeList = value;
	if (old != null)
	{
		if (stereotypeListener != null)
		{
			final ModelNode2[] items = old.getElements();
			final int len = items == null ? 0 : items.length;
			for (int cntr = 0; cntr < len; cntr++)
				items[cntr].removeReferencedBy(stereotypeListener);
		}
		old.release();
	}
	if (value != null)
	{
		final ModelNode2[] items = value.getElements();
		final int len = items == null ? 0 : items.length;
		// A listener is fetched through getReferenceProperty only when the new list has items. An
		// empty list with no listener skips the loop and gains one later.
		if (len > 0 && stereotypeListener == null) stereotypeListener = getReferenceProperty(KEY_STEREOTYPES);
		for (int cntr = 0; cntr < len; cntr++)
			items[cntr].addReferencedBy(stereotypeListener);
		// Stereotype lists are attached with false, while comment, voice and reference lists are
		// attached with true.
		value.attach(this, KEY_STEREOTYPES, false);
	}
	else stereotypeListener = null;
	if (fireEvent)
	{
		commitChange();
		fireChange(KEY_STEREOTYPES, old, value);
		registerChange();
	}
}

protected StereotypeList getOrCreateStereotypeList(boolean create)
{
	// With create false this returns the field as it stands, which may be null. The silent set
	// means lazy creation raises no change event.
	if (create && stereotypeList == null) setStereotypeList(new StereotypeListImpl(this), false);
	return stereotypeList;
}

public void setTaggedValues(TaggedValueList value)
{
	// Unlike the list setters, this one notifies before it rewires listeners, and it returns early
	// when the same list is passed again.
	if (taggedValues == value) return;
	final TaggedValueList old = taggedValues;
	taggedValues = value;
	commitChange();
	fireChange(KEY_TAGGED_VALUES, old, value);
	registerChange();
	if (old != null) old.removeReferencedBy(taggedValuesListener);
	if (value != null)
	{
		if (taggedValuesListener == null) taggedValuesListener = new TaggedValueListener(this, KEY_TAGGED_VALUES);
		value.addReferencedBy(taggedValuesListener);
		// A list that has a direct repository is registered with that repository's tracking and
		// gets it as its repository.
		if (value.getDirectRepository() != null)
		{
			value.getDirectRepository().track(value, false);
			value.setRepository(value.getDirectRepository());
		}
	}
	else taggedValuesListener = null;
}

public TaggedValueList getTaggedValues()
{
	return taggedValues;
}

public void setQualityScore(int value)
{
	// Int setters compare by value and report through fireIntChange, not fireChange.
	if (qualityScore == value) return;
	int oldvalue = qualityScore;
	qualityScore = value;
	commitChange();
	fireIntChange(KEY_QUALITY_SCORE, oldvalue, value);
	registerChange();
}

public int getQualityScore()
{
	return qualityScore;
}

public void setQualityReason(String value)
{
	if (qualityReason == value) return;
	if (qualityReason != null && qualityReason.equals(value)) return;
	String oldvalue = qualityReason;
	qualityReason = value;
	commitChange();
	fireChange(KEY_QUALITY_REASON, oldvalue, value);
	registerChange();
}

public String getQualityReason()
{
	return qualityReason;
}

public void setComments(CommentList value)
{
	// Public replacement with events; getOrCreateComments uses the silent form.
	setComments(value, true);
}

public CommentList getComments()
{
	return getOrCreateComments(true);
}

public void setComments(CommentList value, boolean fireEvent)
{
	// Old items lose the comments listener and the old list is released before the new items are
	// wired. There is no same-instance guard here.
	CommentList old = comments;
	comments = value;
	if (old != null)
	{
		if (commentsListener != null)
		{
			final ModelNode2[] items = old.getElements();
			final int len = items == null ? 0 : items.length;
			for (int cntr = 0; cntr < len; cntr++)
				items[cntr].removeReferencedBy(commentsListener);
		}
		old.release();
	}
	if (value != null)
	{
		final ModelNode2[] items = value.getElements();
		final int len = items == null ? 0 : items.length;
		if (len > 0 && commentsListener == null) commentsListener = getReferenceProperty(KEY_COMMENTS);
		for (int cntr = 0; cntr < len; cntr++)
		{
			items[cntr].addReferencedBy(commentsListener);
			// Items that have a direct repository are re-tracked there. Their model views are
			// saved first and, in finally, cleared and added back, so they are restored even if
			// track or setRepository throws. This happens only when the saved array is non-null.
			if (items[cntr].getDirectRepository() != null)
			{
				Subscription[] viewCache = null;
				try
				{
					viewCache = items[cntr].getModelViewArray();
					items[cntr].getDirectRepository().track(items[cntr], false);
					items[cntr].setRepository(items[cntr].getDirectRepository());
				}
				finally
				{
					if (viewCache != null)
					{
						items[cntr].clearViewsNoCheck();
						for (int i = 0; i < viewCache.length; i++)
							items[cntr].addModelView(viewCache[i]);
					}
				}
			}
		}
		// The new list is attached to this element under its key only after every item has been
		// wired.
		value.attach(this, KEY_COMMENTS, true);
	}
	else commentsListener = null;
	if (fireEvent)
	{
		commitChange();
		fireChange(KEY_COMMENTS, old, value);
		registerChange();
	}
}

protected CommentList getOrCreateComments(boolean create)
{
	// Creation without events keeps a plain read of comments from counting as a model edit.
	if (create && comments == null) setComments(new CommentList(), false);
	return comments;
}

public void setDocumentation(String value)
{
	if (documentation == value) return;
	// Both this setter and setDocumentationPlain fire under KEY_DOCUMENTATION, so listeners cannot
	// tell from the key alone which form changed.
	if (documentation != null && documentation.equals(value)) return;
	String oldvalue = documentation;
	documentation = value;
	commitChange();
	fireChange(KEY_DOCUMENTATION, oldvalue, value);
	registerChange();
	// Every real change also fires "htmlDocumentation" with false to true, whatever the prior
	// state.
	fireBoolChange("htmlDocumentation", false, true);
}

public String getDocumentation()
{
	return getDocumentationWithFallback(true);
}

public String getDocumentationWithFallback(boolean allowConversion)
{
	// The rich form wins whenever it is set. Example: documentation null and plain "x" give
	// TextUtils.toHtml("x") with conversion allowed, and "x" without it.
	if (documentation != null) return documentation;
	if (allowConversion) return TextUtils.toHtml(documentationPlain);
	else return documentationPlain;
}

public void setDocumentationPlain(String value)
{
	if (documentationPlain == value) return;
	// An equal value returns early, so the save default "" can only be replaced by a different
	// string or null.
	if (documentationPlain != null && documentationPlain.equals(value)) return;
	String oldvalue = documentationPlain;
	documentationPlain = value;
	commitChange();
	fireChange(KEY_DOCUMENTATION, oldvalue, value);
	registerChange();
	// Changing the plain text fires the same two events as setDocumentation.
	fireBoolChange("htmlDocumentation", false, true);
}

public String getDocumentationPlain()
{
	return documentationPlain;
}

public void setVoices(VoiceList value)
{
	setVoices(value, true);
}

public VoiceList getVoices()
{
	// Like getComments, this never returns null.
	return getOrCreateVoices(true);
}

public void setVoices(VoiceList value, boolean fireEvent)
{
	// Same steps as setComments, applied to voices and voicesListener.
	VoiceList old = voices;
	voices = value;
	if (old != null)
	{
		if (voicesListener != null)
		{
			final ModelNode2[] items = old.getElements();
			final int len = items == null ? 0 : items.length;
			for (int cntr = 0; cntr < len; cntr++)
				items[cntr].removeReferencedBy(voicesListener);
		}
		old.release();
	}
	if (value != null)
	{
		final ModelNode2[] items = value.getElements();
		final int len = items == null ? 0 : items.length;
		// The listener is fetched lazily here, only when there are items to wire.
		if (len > 0 && voicesListener == null) voicesListener = getReferenceProperty(KEY_VOICES);
		for (int cntr = 0; cntr < len; cntr++)
		{
			items[cntr].addReferencedBy(voicesListener);
			// Views are saved and restored around repository tracking, the same way as for
			// comments.
			if (items[cntr].getDirectRepository() != null)
			{
				Subscription[] viewCache = null;
				try
				{
					viewCache = items[cntr].getModelViewArray();
					items[cntr].getDirectRepository().track(items[cntr], false);
					items[cntr].setRepository(items[cntr].getDirectRepository());
				}
				finally
				{
					if (viewCache != null)
					{
						items[cntr].clearViewsNoCheck();
						for (int i = 0; i < viewCache.length; i++)
							items[cntr].addModelView(viewCache[i]);
					}
				}
			}
		}
		value.attach(this, KEY_VOICES, true);
	}
	else voicesListener = null;
	if (fireEvent)
	{
		commitChange();
		fireChange(KEY_VOICES, old, value);
		registerChange();
	}
}

protected VoiceList getOrCreateVoices(boolean create)
{
	// Silent creation, as for comments.
	if (create && voices == null) setVoices(new VoiceList(), false);
	return voices;
}

public void setReferences(ReferenceList value)
{
	setReferences(value, true);
}

public ReferenceList getReferences()
{
	return getOrCreateReferences(true);
}

public void setReferences(ReferenceList value, boolean fireEvent)
{
	// Same steps as setComments, applied to references and referencesListener.
	ReferenceList old = references;
	references = value;
	if (old != null)
	{
		if (referencesListener != null)
		{
			final ModelNode2[] items = old.getElements();
			final int len = items == null ? 0 : items.length;
			for (int cntr = 0; cntr < len; cntr++)
				items[cntr].removeReferencedBy(referencesListener);
		}
		old.release();
	}
	if (value != null)
	{
		final ModelNode2[] items = value.getElements();
		final int len = items == null ? 0 : items.length;
		if (len > 0 && referencesListener == null) referencesListener = getReferenceProperty(KEY_REFERENCES);
		for (int cntr = 0; cntr < len; cntr++)
		{
			items[cntr].addReferencedBy(referencesListener);
			// Views are saved and restored around repository tracking, the same way as for
			// comments.
			if (items[cntr].getDirectRepository() != null)
			{
				Subscription[] viewCache = null;
				try
				{
					viewCache = items[cntr].getModelViewArray();
					items[cntr].getDirectRepository().track(items[cntr], false);
					items[cntr].setRepository(items[cntr].getDirectRepository());
				}
				finally
				{
					if (viewCache != null)
					{
						items[cntr].clearViewsNoCheck();
						for (int i = 0; i < viewCache.length; i++)
							items[cntr].addModelView(viewCache[i]);
					}
				}
			}
		}
		value.attach(this, KEY_REFERENCES, true);
	}
	else referencesListener = null;
	if (fireEvent)
	{
		commitChange();
		fireChange(KEY_REFERENCES, old, value);
		registerChange();
	}
}

protected ReferenceList getOrCreateReferences(boolean create)
{
	// Silent creation, as for comments.
	if (create && references == null) setReferences(new ReferenceList(), false);
	return references;
}

public void setTransitFrom(String value)
{
	// Null is allowed; clearing from a non-null value still fires the event.
	if (transitFrom == value) return;
	if (transitFrom != null && transitFrom.equals(value)) return;
	String oldvalue = transitFrom;
	transitFrom = value;
	commitChange();
	fireChange(KEY_TRANSIT_FROM, oldvalue, value);
	registerChange();
}

public String getTransitFrom()
{
	return transitFrom;
}

public void setTransitTo(String value)
{
	// Same null and equality handling as setTransitFrom.
	if (transitTo == value) return;
	if (transitTo != null && transitTo.equals(value)) return;
	String oldvalue = transitTo;
	transitTo = value;
	commitChange();
	fireChange(KEY_TRANSIT_TO, oldvalue, value);
	registerChange();
}

public String getTransitTo()
{
	return transitTo;
}

public void setPmStatus(PmStatus value)
{
	// PM setters compare by identity only, so an equal but distinct object is treated as a change.
	// Like setTaggedValues, they notify first and then move the listener from the old value to the
	// new one.
	if (pmStatus == value) return;
	final PmStatus old = pmStatus;
	pmStatus = value;
	commitChange();
	fireChange(KEY_PM_STATUS, old, value);
	registerChange();
	if (old != null) old.removeReferencedBy(pmStatusListener);
	if (value != null)
	{
		// The PmListener is created on first use and reused for later values until the field is
		// cleared.
		if (pmStatusListener == null) pmStatusListener = new PmListener(this, KEY_PM_STATUS);
		value.addReferencedBy(pmStatusListener);
	}
	else pmStatusListener = null;
}

public PmStatus getPmStatus()
{
	return pmStatus;
}

public void setPmDifficulty(PmDifficulty value)
{
	// Same pattern as setPmStatus, applied to difficulty.
	if (pmDifficulty == value) return;
	final PmDifficulty old = pmDifficulty;
	pmDifficulty = value;
	commitChange();
	fireChange(KEY_PM_DIFFICULTY, old, value);
	registerChange();
	if (old != null) old.removeReferencedBy(pmDifficultyListener);
	if (value != null)
	{
		if (pmDifficultyListener == null) pmDifficultyListener = new PmListener(this, KEY_PM_DIFFICULTY);
		value.addReferencedBy(pmDifficultyListener);
	}
	else pmDifficultyListener = null;
}

public PmDifficulty getPmDifficulty()
{
	return pmDifficulty;
}

public void setPmPriority(PmPriority value)
{
	// Same pattern as setPmStatus, applied to priority.
	if (pmPriority == value) return;
	final PmPriority old = pmPriority;
	pmPriority = value;
	commitChange();
	fireChange(KEY_PM_PRIORITY, old, value);
	registerChange();
	if (old != null) old.removeReferencedBy(pmPriorityListener);
	if (value != null)
	{
		if (pmPriorityListener == null) pmPriorityListener = new PmListener(this, KEY_PM_PRIORITY);
		value.addReferencedBy(pmPriorityListener);
	}
	else pmPriorityListener = null;
}

public PmPriority getPmPriority()
{
	return pmPriority;
}

public void setPmVersion(PmVersion value)
{
	// Same pattern as setPmStatus, applied to version.
	if (pmVersion == value) return;
	final PmVersion old = pmVersion;
	pmVersion = value;
	commitChange();
	fireChange(KEY_PM_VERSION, old, value);
	registerChange();
	if (old != null) old.removeReferencedBy(pmVersionListener);
	if (value != null)
	{
		if (pmVersionListener == null) pmVersionListener = new PmListener(this, KEY_PM_VERSION);
		value.addReferencedBy(pmVersionListener);
	}
	else pmVersionListener = null;
}

public PmVersion getPmVersion()
{
	return pmVersion;
}

public void setPmIteration(PmIteration value)
{
	// Same pattern as setPmStatus, applied to iteration.
	if (pmIteration == value) return;
	final PmIteration old = pmIteration;
	pmIteration = value;
	commitChange();
	fireChange(KEY_PM_ITERATION, old, value);
	registerChange();
	if (old != null) old.removeReferencedBy(pmIterationListener);
	if (value != null)
	{
		if (pmIterationListener == null) pmIterationListener = new PmListener(this, KEY_PM_ITERATION);
		value.addReferencedBy(pmIterationListener);
	}
	else pmIterationListener = null;
}

public PmIteration getPmIteration()
{
	return pmIteration;
}

public void setPmPhase(PmPhase value)
{
	// Same pattern as setPmStatus, applied to phase.
	if (pmPhase == value) return;
	final PmPhase old = pmPhase;
	pmPhase = value;
	commitChange();
	fireChange(KEY_PM_PHASE, old, value);
	registerChange();
	if (old != null) old.removeReferencedBy(pmPhaseListener);
	if (value != null)
	{
		if (pmPhaseListener == null) pmPhaseListener = new PmListener(this, KEY_PM_PHASE);
		value.addReferencedBy(pmPhaseListener);
	}
	else pmPhaseListener = null;
}

public PmPhase getPmPhase()
{
	return pmPhase;
}

public void setPmDiscipline(PmDiscipline value)
{
	// Same pattern as setPmStatus, applied to discipline.
	if (pmDiscipline == value) return;
	final PmDiscipline old = pmDiscipline;
	pmDiscipline = value;
	commitChange();
	fireChange(KEY_PM_DISCIPLINE, old, value);
	registerChange();
	if (old != null) old.removeReferencedBy(pmDisciplineListener);
	if (value != null)
	{
		if (pmDisciplineListener == null) pmDisciplineListener = new PmListener(this, KEY_PM_DISCIPLINE);
		value.addReferencedBy(pmDisciplineListener);
	}
	else pmDisciplineListener = null;
}

public PmDiscipline getPmDiscipline()
{
	return pmDiscipline;
}

public void setPmAuthor(String value)
{
	// Null is accepted; loadChildren passes null when the file has no author.
	if (pmAuthor == value) return;
	if (pmAuthor != null && pmAuthor.equals(value)) return;
	String oldvalue = pmAuthor;
	pmAuthor = value;
	commitChange();
	fireChange(KEY_PM_AUTHOR, oldvalue, value);
	registerChange();
}

public String getPmAuthor()
{
	return pmAuthor;
}

public void setPmCreateDateTime(String value)
{
	// Null is accepted, as for the author; the value is kept as the string it was given.
	if (pmCreateDateTime == value) return;
	if (pmCreateDateTime != null && pmCreateDateTime.equals(value)) return;
	String oldvalue = pmCreateDateTime;
	pmCreateDateTime = value;
	commitChange();
	fireChange(KEY_PM_CREATE_DATE_TIME, oldvalue, value);
	registerChange();
}

public String getPmCreateDateTime()
{
	return pmCreateDateTime;
}

public void setPmLastModified(String value)
{
	// This setter commits and fires the change but does not call registerChange.
	if (pmLastModified == value) return;
	if (pmLastModified != null && pmLastModified.equals(value)) return;
	String oldvalue = pmLastModified;
	pmLastModified = value;
	commitChange();
	fireChange(KEY_PM_LAST_MODIFIED, oldvalue, value);
}

public String getPmLastModified()
{
	return pmLastModified;
}

public void setUserId(String value)
{
	// After the change is registered, ElementIdManager is asked to refresh this element. This
	// happens only when the value really changes.
	if (userId == value) return;
	if (userId != null && userId.equals(value)) return;
	String oldvalue = userId;
	userId = value;
	commitChange();
	fireChange(KEY_USER_ID, oldvalue, value);
	registerChange();
	ElementIdManager.getInstance().refreshElement(this);
}

public String getUserId()
{
	return userId;
}

public void setUserIdLastNumericValue(int value)
{
	// Zero is the default, and the save code leaves it out.
	if (userIdLastNumericValue == value) return;
	int oldvalue = userIdLastNumericValue;
	userIdLastNumericValue = value;
	commitChange();
	fireIntChange(KEY_USER_ID_LAST_NUMERIC_VALUE, oldvalue, value);
	registerChange();
}

public int getUserIdLastNumericValue()
{
	return userIdLastNumericValue;
}

public void setFixedState(int value)
{
	// Zero is the default, and the save code leaves it out.
	if (fixedState == value) return;
	int oldvalue = fixedState;
	fixedState = value;
	commitChange();
	fireIntChange(KEY_FIXED, oldvalue, value);
	registerChange();
}

public int getFixedState()
{
	return fixedState;
}

public void setXsdId(String value)
{
	// Same null and equality handling as the other string setters.
	if (xsdId == value) return;
	if (xsdId != null && xsdId.equals(value)) return;
	String oldvalue = xsdId;
	xsdId = value;
	commitChange();
	fireChange(KEY_XSD_ID, oldvalue, value);
	registerChange();
}

public String getXsdId()
{
	return xsdId;
}

public void setValueCode(int value)
{
	// Stored under the "value" key; zero is the default and is not saved.
	if (valueCode == value) return;
	int oldvalue = valueCode;
	valueCode = value;
	commitChange();
	fireIntChange(KEY_VALUE, oldvalue, value);
	registerChange();
}

public int getValueCode()
{
	return valueCode;
}

}
