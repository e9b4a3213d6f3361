/*
 * Models an attribute element. Its type is held either as a reference to another model node or as
 * a plain type name, and the other state covers modifier, visibility, stereotypes, tagged values,
 * owned comment, voice and reference lists, rich and plain documentation, project-management
 * values, user id data and multiplicity. Most setters return early when nothing changed, then
 * assign and call commitChange, fireChange and registerChange, and finally rewire the listeners
 * that referenced nodes hold on this element. String-keyed accessors route generic property access
 * onto those setters and pass unknown keys to ModelElement35. buildSaveStateInner writes
 * non-default values, which loadProperties and loadExtras read back, and addDiagramExtras turns
 * differences in the type against saved XML into change entries.
 */
package v;

import app.model.*;
import java.beans.PropertyChangeListener;
import java.io.IOException;
import java.util.Iterator;

/**
 * The public key constants are not used inside this class, because every dispatch method below
 * compares against string literals. Renaming a constant's value therefore does not change the keys
 * the class actually handles.
 */
public class Attribute2 extends ModelElement35 {

	public static final String typeKey = "type";
	public static final String typeModifierKey = "typeModifier";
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
	public static final String multiplicityDetailKey = "multiplicityDetail";
	public static final String multiplicityKey = "multiplicity";
	/**
	 * typeElement and typeName are kept mutually exclusive. setType clears typeName and
	 * setTypeName clears typeElement, so after either call at most one of them is non-null.
	 */
	private ModelNode2 typeElement;
	private String typeName = null;
	/**
	 * typeListener is registered on the current type node through addReferencedBy, and
	 * typePropertyListener through addChangeListener. Both are detached whenever the type is
	 * replaced or converted to a plain name.
	 */
	private ChangeListener2 typeListener = new AttributeBinding(this, "type");
	private PropertyChangeListener typePropertyListener = new ArgumentsChangeListener(this, "PROP_TYPE");
	/**
	 * An empty string is the default and is not saved. The allowed choices offered by getProperty
	 * are "", "&", "*" and "[]".
	 */
	private String typeModifier = "";
	/**
	 * UNSPECIFIED is the default. It is saved only as a numeric code when it differs, and
	 * setVisibility maps null back to it.
	 */
	private Visibility visibility = Visibility.UNSPECIFIED;
	private StereotypeList stereotypes = null;
	/**
	 * Handlers for the collection lists are created lazily by getReferenceProperty and cached. The
	 * same instance is then used both to add and to remove a node's referenced-by link.
	 */
	private ChangeListener2 stereotypesHandler;
	private TaggedValueList taggedValues = null;
	private ChangeListener2 taggedValuesHandler;
	/**
	 * The value -1 is the default and is left out of the saved XML.
	 */
	private int qualityScore = -1;
	private String qualityReason = null;
	private CommentList comments = null;
	private ChangeListener2 commentsHandler;
	/**
	 * The factories for the three lists are filled only by onChange. They are passed to
	 * ElementCommand descriptors by getProperty and stay null until onChange has run for that key.
	 */
	private ElementFactory5 commentsListener;
	/**
	 * documentation is the rich form, where null means unset; documentationPlain defaults to an
	 * empty string. getDocumentationText returns the rich form whenever it is non-null.
	 */
	private String documentation;
	private String documentationPlain = "";
	private VoiceList voices = null;
	private ChangeListener2 voicesHandler;
	private ElementFactory5 voicesListener;
	private ReferenceList references = null;
	private ChangeListener2 referencesHandler;
	private ElementFactory5 referencesListener;
	private String transitFrom = null;
	private String transitTo = null;
	private PmStatus pmStatus = null;
	private ChangeListener2 pmStatusHandler;
	private PmDifficulty pmDifficulty = null;
	private ChangeListener2 pmDifficultyHandler;
	private PmPriority pmPriority = null;
	private ChangeListener2 pmPriorityHandler;
	private PmVersion pmVersion = null;
	private ChangeListener2 pmVersionHandler;
	private PmIteration pmIteration = null;
	private ChangeListener2 pmIterationHandler;
	private PmPhase pmPhase = null;
	private ChangeListener2 pmPhaseHandler;
	private PmDiscipline pmDiscipline = null;
	private ChangeListener2 pmDisciplineHandler;
	/**
	 * The author and creation time are taken from DefaultsProvider when the element is
	 * constructed. Unlike most fields, they are always written on save.
	 */
	private String pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();
	private String pmCreateDateTime = DefaultsProvider.getInstance().getCreateDateTime();
	private String pmLastModified = null;
	private String userId = null;
	/**
	 * Zero is the default and is not saved.
	 */
	private int userIdLastNumericValue = 0;
	private MultiplicityDetail multiplicityDetail = null;
	private ChangeListener2 multiplicityDetailHandler;
	/**
	 * "Unspecified" is the default and is written only when the value differs from it.
	 */
	private String multiplicity = "Unspecified";

	public Attribute2(ElementType elementType)
	{
		super(elementType);
	}

	/**
	 * A null newType counts as a change when either a node or a plain name is set, so it also
	 * clears a name-only type. For example, with typeName "int" and no node, setType(null) fires
	 * ("type", "int", null) and leaves both fields null. A non-null newType counts as a change
	 * unless it equals the current node.
	 */
	public void setType(ModelNode2 newType) {
		boolean changed = (newType == null)
			? (typeElement != null || typeName != null)
			: (typeElement == null || !newType.equals(typeElement));
		if (!changed)
			return;
		// The old node's listeners are detached before the field is overwritten, because
		// afterwards there is no reference left to remove them from.
		if (typeElement != null) {
			typeElement.removeReferencedBy(typeListener);
			typeElement.removeChangeListener(typePropertyListener);
		}
		// The old value reported is whichever form was active, the node or the name, so listeners
		// see what the type was before this call.
		Object oldVal = typeElement != null ? typeElement : typeName;
		typeElement = newType;
		typeName = null;
		// The new node gets both listeners, so that node's own updates reach this attribute.
		if (newType != null) {
			newType.addReferencedBy(typeListener);
			newType.addChangeListener(typePropertyListener);
		}
		commitChange();
		fireChange("type", oldVal, newType);
		registerChange();
	}

	public ModelNode2 getType()
	{
		return typeElement;
	}

	/**
	 * This mirrors setType for a plain name. A non-null name counts as a change whenever typeName
	 * is null, even if the current node has that same name. For example, with a node named "Foo"
	 * set, setTypeName("Foo") detaches the node, clears it and fires with the node as the old
	 * value.
	 */
	public void setTypeName(String name) {
		boolean changed = (name == null)
			? (typeName != null || typeElement != null)
			: (typeName == null || !name.equals(typeName));
		if (!changed)
			return;
		if (typeElement != null) {
			typeElement.removeReferencedBy(typeListener);
			typeElement.removeChangeListener(typePropertyListener);
		}
		// The previous node or name is reported as the old value, matching setType.
		Object oldVal = typeName != null ? typeName : typeElement;
		typeName = name;
		typeElement = null;
		commitChange();
		fireChange("type", oldVal, name);
		registerChange();
	}

	/**
	 * When only a node is set, its name is returned instead. This lets the "type" string property
	 * show referenced types as text.
	 */
	public String getTypeName()
	{
		if ((typeName == null) && (typeElement != null))
			return typeElement.getName();
		return typeName;
	}

	/**
	 * Builds a new descriptor on each call for the given key. The stereotypes branch calls
	 * getStereotypesOrCreate(true), so merely asking for this descriptor installs an empty
	 * stereotype list without firing a change.
	 */
	@Override
	public PropertyDescriptor getProperty(String propertyName)
	{
		if ("type".equals(propertyName))
			return new ValueAttribute(this, "type", "Type", false, new String[] {"Class", "DataType"}, false);
		if ("typeModifier".equals(propertyName))
			return new EnumDescriptor(this, "typeModifier", "Type Modifier", true, "", new String[] {"", "&", "*", "[]"}, true);
		if ("visibility".equals(propertyName))
			return new EnumDescriptor(this, "visibility", "Visibility", false, "Unspecified", new String[] {"Unspecified", "private", "protected", "package", "protected internal", "internal", "public"}, false);
		if ("stereotypes".equals(propertyName))
			return new ProxyValueHolder(this, "stereotypes", "Stereotypes", false, new String[] {"Stereotype"}, getStereotypesOrCreate(true));
		if ("taggedValues".equals(propertyName))
			return new TaggedValuesDescriptor(this, "taggedValues", "Tagged Values", true, new String[] {"TaggedValueContainer"}, false);
		if ("qualityScore".equals(propertyName))
			return new IntPropertyDescriptor(this, "qualityScore", "Quality Score", true, -1);
		if ("qualityReason".equals(propertyName))
			return new StringProperty(this, "qualityReason", "Quality Reason", true, null);
		// The comment, voice and reference descriptors receive the factory stored by onChange,
		// which is null if onChange has not been called for that key.
		if ("comments".equals(propertyName))
			return new ElementCommand(this, "comments", "Comments", true, new String[] {"Comment"}, commentsListener);
		if ("documentation".equals(propertyName))
			return new DocumentationProperty(this, "documentation", "Documentation", true, null);
		if ("voices".equals(propertyName))
			return new ElementCommand(this, "voices", "Voices", true, new String[] {"Voice"}, voicesListener);
		if ("references".equals(propertyName))
			return new ElementCommand(this, "references", "References", true, new String[] {"Reference"}, referencesListener);
		if ("transitFrom".equals(propertyName))
			return new StringProperty(this, "transitFrom", "Transit From", true, null);
		if ("transitTo".equals(propertyName))
			return new StringProperty(this, "transitTo", "Transit To", true, null);
		if ("pmStatus".equals(propertyName))
			return new EnumPropertyDescriptor(this, "pmStatus", "Pm Status", true, new String[] {"PMStatus"});
		if ("pmDifficulty".equals(propertyName))
			return new EnumPropertyDescriptor(this, "pmDifficulty", "Pm Difficulty", true, new String[] {"PMDifficulty"});
		if ("pmPriority".equals(propertyName))
			return new EnumPropertyDescriptor(this, "pmPriority", "Pm Priority", true, new String[] {"PMPriority"});
		if ("pmVersion".equals(propertyName))
			return new EnumPropertyDescriptor(this, "pmVersion", "Pm Version", true, new String[] {"PMVersion"});
		if ("pmIteration".equals(propertyName))
			return new EnumPropertyDescriptor(this, "pmIteration", "Pm Iteration", true, new String[] {"PMIteration"});
		if ("pmPhase".equals(propertyName))
			return new EnumPropertyDescriptor(this, "pmPhase", "Pm Phase", true, new String[] {"PMPhase"});
		if ("pmDiscipline".equals(propertyName))
			return new EnumPropertyDescriptor(this, "pmDiscipline", "Pm Discipline", true, new String[] {"PMDiscipline"});
		if ("pmAuthor".equals(propertyName))
			return new StringProperty(this, "pmAuthor", "Pm Author", true, DefaultsProvider.getInstance().getDefaultAuthor());
		if ("pmCreateDateTime".equals(propertyName))
			return new StringProperty(this, "pmCreateDateTime", "Pm Create Date Time", true, DefaultsProvider.getInstance().getCreateDateTime());
		if ("pmLastModified".equals(propertyName))
			return new StringProperty(this, "pmLastModified", "Pm Last Modified", true, null);
		if ("userID".equals(propertyName))
			return new StringProperty(this, "userID", "User ID", true, null);
		if ("userIDLastNumericValue".equals(propertyName))
			return new IntPropertyDescriptor(this, "userIDLastNumericValue", "User IDLast Numeric Value", true, 0);
		if ("multiplicityDetail".equals(propertyName))
			return new TaggedValuesDescriptor(this, "multiplicityDetail", "Multiplicity Detail", true, new String[] {"Multiplicity"}, false);
		if ("multiplicity".equals(propertyName))
			return new EnumDescriptor(this, "multiplicity", "Multiplicity", true, "Unspecified", new String[] {"Unspecified", "0", "0..1", "0..*", "1", "1..*", "*"}, true);
		return super.getProperty(propertyName);
	}

	/**
	 * Returns one cached handler per collection key and creates it on first request.
	 * setStereotypes, setComments, setVoices and setReferences call this method so that links
	 * added and later removed go through the same handler object.
	 */
	@Override
	public ChangeListener2 getReferenceProperty(String key)
	{
		if ("stereotypes".equals(key)) {
			if (stereotypesHandler == null)
				stereotypesHandler = new StereotypeListener(this, "stereotypes");
			return stereotypesHandler;
		}
		if ("comments".equals(key)) {
			if (commentsHandler == null)
				commentsHandler = new CollectionListener(this, "comments");
			return commentsHandler;
		}
		if ("voices".equals(key)) {
			if (voicesHandler == null)
				voicesHandler = new CollectionListener(this, "voices");
			return voicesHandler;
		}
		if ("references".equals(key)) {
			if (referencesHandler == null)
				referencesHandler = new CollectionListener(this, "references");
			return referencesHandler;
		}
		return super.getReferenceProperty(key);
	}

	/**
	 * Writes only values that differ from their field defaults, so a freshly built element adds
	 * little beyond what the superclass writes. Children written with a final true argument are
	 * read back in loadProperties, and those written with false are read back in loadExtras.
	 */
	@Override
	protected XmlElement buildSaveStateInner(WriteContext context) throws IOException
	{
		XmlElement result = super.buildSaveStateInner(context);
		// The name and the node are stored under separate keys, type_string and type, so either
		// form of the type survives a save.
		if (typeName != null)
			writeString(result, "type_string", typeName);
		if (typeElement != null)
			writeChild(result, context, "type", typeElement, false);
		// A null modifier is written; only the empty-string default is skipped.
		if ((typeModifier == null) || !typeModifier.equals(""))
			writeString(result, "typeModifier", typeModifier);
		if ((visibility == null) || !visibility.equals(Visibility.UNSPECIFIED))
			writeInt(result, "visibility", (visibility == null) ? -1 : (int) visibility.code);
		if (stereotypes != null)
			writeChild(result, context, "stereotypes", stereotypes, false);
		if (taggedValues != null)
			writeChild(result, context, "taggedValues", taggedValues, true);
		if (qualityScore != -1)
			writeInt(result, "qualityScore", qualityScore);
		if (qualityReason != null)
			writeString(result, "qualityReason", qualityReason);
		if (comments != null)
			writeChild(result, context, "comments", comments, true);
		if (documentation != null)
			writeString(result, "documentation", documentation);
		if ((documentationPlain == null) || !documentationPlain.equals(""))
			writeString(result, "documentation_plain", documentationPlain);
		if (voices != null)
			writeChild(result, context, "voices", voices, true);
		if (references != null)
			writeChild(result, context, "references", references, true);
		if (transitFrom != null)
			writeString(result, "transitFrom", transitFrom);
		if (transitTo != null)
			writeString(result, "transitTo", transitTo);
		if (pmStatus != null)
			writeChild(result, context, "pmStatus", pmStatus, false);
		if (pmDifficulty != null)
			writeChild(result, context, "pmDifficulty", pmDifficulty, false);
		if (pmPriority != null)
			writeChild(result, context, "pmPriority", pmPriority, false);
		if (pmVersion != null)
			writeChild(result, context, "pmVersion", pmVersion, false);
		if (pmIteration != null)
			writeChild(result, context, "pmIteration", pmIteration, false);
		if (pmPhase != null)
			writeChild(result, context, "pmPhase", pmPhase, false);
		if (pmDiscipline != null)
			writeChild(result, context, "pmDiscipline", pmDiscipline, false);
		// Author and creation time are written unconditionally, even when null.
		writeString(result, "pmAuthor", pmAuthor);
		writeString(result, "pmCreateDateTime", pmCreateDateTime);
		if (pmLastModified != null)
			writeString(result, "pmLastModified", pmLastModified);
		if (userId != null)
			writeString(result, "userID", userId);
		if (userIdLastNumericValue != 0)
			writeInt(result, "userIDLastNumericValue", userIdLastNumericValue);
		if (multiplicityDetail != null)
			writeChild(result, context, "multiplicityDetail", multiplicityDetail, true);
		if ((multiplicity == null) || !multiplicity.equals("Unspecified"))
			writeString(result, "multiplicity", multiplicity);
		return result;
	}

	/**
	 * Each read passes the current field as the default. When an entry is missing, the setter
	 * therefore receives the value it already holds and, for the string and int setters, returns
	 * early without an event. The list reads are the exception: a missing list is set to null,
	 * which fires a change.
	 */
	@Override
	protected void loadProperties(XmlElement element, ReadContext context, ReadOptions options)
		throws IOException, ParseException
	{
		super.loadProperties(element, context, options);
		setTypeName(readString(element, "type_string", typeName));
		setTypeModifier(readString(element, "typeModifier", typeModifier));
		// Tagged values are replaced only when the element contains one, so a missing entry leaves
		// the existing list in place.
		TaggedValueList loadedTaggedValue = (TaggedValueList) readChild(element, context, "taggedValues", taggedValues, true, options);
		if (loadedTaggedValue != null)
			setTaggedValues(loadedTaggedValue);
		setQualityScore(readInt(element, "qualityScore", qualityScore));
		setQualityReason(readString(element, "qualityReason", qualityReason));
		ModelNode2[] tempModels = readChildren(element, context, "comments", (ModelNode2[]) null, true, options);
		if (tempModels == null)
			setComments((CommentList) null);
		else {
			int loops = tempModels.length;
			// setComments receives an empty list, so its per-node wiring loop does nothing. The
			// loaded comments are added afterwards through the list's own add method.
			setComments(new CommentList());
			for (int i = 0; i < loops; ++i)
				comments.add(tempModels[i]);
		}
		setDocumentation(readString(element, "documentation", documentation));
		setDocumentationPlain(readString(element, "documentation_plain", documentationPlain));
		tempModels = readChildren(element, context, "voices", (ModelNode2[]) null, true, options);
		if (tempModels == null)
			setVoices((VoiceList) null);
		else {
			int loops = tempModels.length;
			setVoices(new VoiceList());
			for (int i = 0; i < loops; ++i)
				voices.add(tempModels[i]);
		}
		tempModels = readChildren(element, context, "references", (ModelNode2[]) null, true, options);
		if (tempModels == null)
			setReferences((ReferenceList) null);
		else {
			int loops = tempModels.length;
			setReferences(new ReferenceList());
			for (int i = 0; i < loops; ++i)
				references.add(tempModels[i]);
		}
		setTransitFrom(readString(element, "transitFrom", transitFrom));
		setTransitTo(readString(element, "transitTo", transitTo));
		// Author and creation time default to null here, so a saved element without these entries
		// loses the values set by the constructor.
		setPmAuthor(readString(element, "pmAuthor", (String) null));
		setPmCreateDateTime(readString(element, "pmCreateDateTime", (String) null));
		setPmLastModified(readString(element, "pmLastModified", pmLastModified));
		setUserId(readString(element, "userID", userId));
		setUserIdLastNumericValue(readInt(element, "userIDLastNumericValue", userIdLastNumericValue));
		MultiplicityDetail loadedMultiplicityDetail = (MultiplicityDetail) readChild(element, context, "multiplicityDetail", multiplicityDetail, true, options);
		if (loadedMultiplicityDetail != null)
			setMultiplicityDetail(loadedMultiplicityDetail);
		setMultiplicity(readString(element, "multiplicity", multiplicity));
	}

	/**
	 * Reads the type reference, visibility, stereotypes and project-management values. A missing
	 * type or project-management entry leaves the field untouched, so a type name loaded from
	 * type_string is not cleared here.
	 */
	@Override
	protected void loadExtras(XmlElement element, ReadContext context, ReadOptions options)
		throws IOException, ParseException
	{
		super.loadExtras(element, context, options);
		ModelNode2 loadedType = readChild(element, context, "type", typeElement, false, options);
		if (loadedType != null)
			setType(loadedType);
		// A missing visibility yields -1, which becomes setVisibility(null) and then UNSPECIFIED.
		// Because setVisibility has no unchanged check, this always fires a visibility change.
		int loadedVisibility = readInt(element, "visibility", -1);
		if (loadedVisibility == -1)
			setVisibility((Visibility) null);
		else
			setVisibility(Visibility.fromCode((char) loadedVisibility));
		// A missing stereotypes entry sets the list to null. Otherwise a new list bound to this
		// element is installed and filled through addElement.
		ModelNode2[] tempModels = readChildren(element, context, "stereotypes", (ModelNode2[]) null, false, options);
		if (tempModels == null)
			setStereotypes((StereotypeList) null);
		else {
			int loops = tempModels.length;
			setStereotypes(new StereotypeListImpl(this));
			for (int i = 0; i < loops; ++i)
				stereotypes.addElement(tempModels[i]);
		}
		PmStatus loadedPmStatus = (PmStatus) readChild(element, context, "pmStatus", pmStatus, false, options);
		if (loadedPmStatus != null)
			setPmStatus(loadedPmStatus);
		PmDifficulty loadedPmDifficulty = (PmDifficulty) readChild(element, context, "pmDifficulty", pmDifficulty, false, options);
		if (loadedPmDifficulty != null)
			setPmDifficulty(loadedPmDifficulty);
		PmPriority loadedPmPriority = (PmPriority) readChild(element, context, "pmPriority", pmPriority, false, options);
		if (loadedPmPriority != null)
			setPmPriority(loadedPmPriority);
		PmVersion loadedPmVersion = (PmVersion) readChild(element, context, "pmVersion", pmVersion, false, options);
		if (loadedPmVersion != null)
			setPmVersion(loadedPmVersion);
		PmIteration loadedPmIteration = (PmIteration) readChild(element, context, "pmIteration", pmIteration, false, options);
		if (loadedPmIteration != null)
			setPmIteration(loadedPmIteration);
		PmPhase loadedPmPhase = (PmPhase) readChild(element, context, "pmPhase", pmPhase, false, options);
		if (loadedPmPhase != null)
			setPmPhase(loadedPmPhase);
		PmDiscipline loadedPmDiscipline = (PmDiscipline) readChild(element, context, "pmDiscipline", pmDiscipline, false, options);
		if (loadedPmDiscipline != null)
			setPmDiscipline(loadedPmDiscipline);
	}

	/**
	 * Only the type key is handled here; it is assigned through setType.
	 */
	@Override
	public boolean setElementPropertyB(String property, ModelNode2 newValue)
	{
		if ("type".equals(property)) {
			setType(newValue);
			return true;
		}
		return super.setElementPropertyB(property, newValue);
	}

	@Override
	public ModelNode2 getElementProperty(String key)
	{
		if ("type".equals(key))
			return getType();
		if ("taggedValues".equals(key))
			return getTaggedValues();
		if ("pmStatus".equals(key))
			return getPmStatus();
		if ("pmDifficulty".equals(key))
			return getPmDifficulty();
		if ("pmPriority".equals(key))
			return getPmPriority();
		if ("pmVersion".equals(key))
			return getPmVersion();
		if ("pmIteration".equals(key))
			return getPmIteration();
		if ("pmPhase".equals(key))
			return getPmPhase();
		if ("pmDiscipline".equals(key))
			return getPmDiscipline();
		if ("multiplicityDetail".equals(key))
			return getMultiplicityDetail();
		return super.getElementProperty(key);
	}

	/**
	 * For the type key this assigns the name through setTypeName and returns true; every other key
	 * is passed to the superclass.
	 */
	@Override
	public boolean hasStringProperty(String key, String value)
	{
		if ("type".equals(key)) {
			setTypeName(value);
			return true;
		}
		return super.hasStringProperty(key, value);
	}

	/**
	 * Returns values as text. Int fields are converted by concatenation, so a qualityScore of -1
	 * becomes "-1". The documentation key yields the plain form, and type falls back to the
	 * referenced node's name.
	 */
	@Override
	public String getPropertyValue(String key)
	{
		if ("type".equals(key))
			return getTypeName();
		if ("typeModifier".equals(key))
			return getTypeModifier();
		// This path uses Visibility.toString, while getStringProperty uses getName.
		if ("visibility".equals(key))
			return (getVisibility() == null) ? null : getVisibility().toString();
		if ("qualityScore".equals(key))
			return "" + getQualityScore();
		if ("qualityReason".equals(key))
			return getQualityReason();
		if ("documentation".equals(key))
			return getDocumentationPlain();
		if ("transitFrom".equals(key))
			return getTransitFrom();
		if ("transitTo".equals(key))
			return getTransitTo();
		if ("pmAuthor".equals(key))
			return getPmAuthor();
		if ("pmCreateDateTime".equals(key))
			return getPmCreateDateTime();
		if ("pmLastModified".equals(key))
			return getPmLastModified();
		if ("userID".equals(key))
			return getUserId();
		if ("userIDLastNumericValue".equals(key))
			return "" + getUserIdLastNumericValue();
		if ("multiplicity".equals(key))
			return getMultiplicity();
		return super.getPropertyValue(key);
	}

	@Override
	public boolean setElementProperty(String key, ModelNode2 newVal)
	{
		if ("type".equals(key)) {
			setType(newVal);
			return true;
		}
		if ("taggedValues".equals(key)) {
			setTaggedValues((TaggedValueList) newVal);
			return true;
		}
		if ("pmStatus".equals(key)) {
			setPmStatus((PmStatus) newVal);
			return true;
		}
		if ("pmDifficulty".equals(key)) {
			setPmDifficulty((PmDifficulty) newVal);
			return true;
		}
		if ("pmPriority".equals(key)) {
			setPmPriority((PmPriority) newVal);
			return true;
		}
		if ("pmVersion".equals(key)) {
			setPmVersion((PmVersion) newVal);
			return true;
		}
		if ("pmIteration".equals(key)) {
			setPmIteration((PmIteration) newVal);
			return true;
		}
		if ("pmPhase".equals(key)) {
			setPmPhase((PmPhase) newVal);
			return true;
		}
		if ("pmDiscipline".equals(key)) {
			setPmDiscipline((PmDiscipline) newVal);
			return true;
		}
		if ("multiplicityDetail".equals(key)) {
			setMultiplicityDetail((MultiplicityDetail) newVal);
			return true;
		}
		return super.setElementProperty(key, newVal);
	}

	/**
	 * The documentation key here writes the plain form. setStringPropertyB writes the rich form
	 * for the same key.
	 */
	@Override
	public boolean setStringProperty(String property, String newValue)
	{
		if ("type".equals(property)) {
			setTypeName(newValue);
			return true;
		}
		if ("qualityReason".equals(property)) {
			setQualityReason(newValue);
			return true;
		}
		if ("documentation".equals(property)) {
			setDocumentationPlain(newValue);
			return true;
		}
		if ("transitFrom".equals(property)) {
			setTransitFrom(newValue);
			return true;
		}
		if ("transitTo".equals(property)) {
			setTransitTo(newValue);
			return true;
		}
		if ("pmAuthor".equals(property)) {
			setPmAuthor(newValue);
			return true;
		}
		if ("pmCreateDateTime".equals(property)) {
			setPmCreateDateTime(newValue);
			return true;
		}
		if ("pmLastModified".equals(property)) {
			setPmLastModified(newValue);
			return true;
		}
		if ("userID".equals(property)) {
			setUserId(newValue);
			return true;
		}
		return super.setStringProperty(property, newValue);
	}

	/**
	 * Visibility text is turned into a value by Visibility.fromName. Multiplicity text is stored
	 * as given, with no check against the listed choices.
	 */
	@Override
	public boolean setEnumProperty(String key, String val)
	{
		if ("typeModifier".equals(key)) {
			setTypeModifier(val);
			return true;
		}
		if ("visibility".equals(key)) {
			setVisibility(Visibility.fromName(val));
			return true;
		}
		if ("multiplicity".equals(key)) {
			setMultiplicity(val);
			return true;
		}
		return super.setEnumProperty(key, val);
	}

	@Override
	public String getStringProperty(String key)
	{
		if ("typeModifier".equals(key))
			return getTypeModifier();
		if ("visibility".equals(key)) {
			Visibility visibility = getVisibility();
			return visibility == null ? null : visibility.getName();
		}
		if ("multiplicity".equals(key))
			return getMultiplicity();
		return super.getStringProperty(key);
	}

	/**
	 * Stereotypes are always wrapped in a fresh StereotypeListImpl bound to this element. The
	 * other three lists become null when newVal is null and otherwise are copied into a new list
	 * of their own type.
	 */
	@Override
	public boolean setCollectionProperty(String key, ElementReference newVal)
	{
		if ("stereotypes".equals(key)) {
			setStereotypes(new StereotypeListImpl(this, (ElementList3) newVal));
			return true;
		}
		if ("comments".equals(key)) {
			setComments((newVal == null) ? null : new CommentList((ElementList3) newVal));
			return true;
		}
		if ("voices".equals(key)) {
			setVoices((newVal == null) ? null : new VoiceList((ElementList3) newVal));
			return true;
		}
		if ("references".equals(key)) {
			setReferences((newVal == null) ? null : new ReferenceList((ElementList3) newVal));
			return true;
		}
		return super.setCollectionProperty(key, newVal);
	}

	/**
	 * Each getter used here installs an empty list, without firing a change, when none is set. As
	 * a result these keys return a list rather than null.
	 */
	@Override
	public ElementReference getCollectionProperty(String key)
	{
		if ("stereotypes".equals(key))
			return getStereotypes();
		if ("comments".equals(key))
			return getComments();
		if ("voices".equals(key))
			return getVoices();
		if ("references".equals(key))
			return getReferences();
		return super.getCollectionProperty(key);
	}

	/**
	 * Both keys replace the whole value rather than adding to it.
	 */
	@Override
	public boolean addElementProperty(String key, ModelNode2 newVal)
	{
		if ("taggedValues".equals(key)) {
			setTaggedValues((TaggedValueList) newVal);
			return true;
		}
		if ("multiplicityDetail".equals(key)) {
			setMultiplicityDetail((MultiplicityDetail) newVal);
			return true;
		}
		return super.addElementProperty(key, newVal);
	}

	@Override
	public ModelNode2 getElementRef(String index)
	{
		if ("taggedValues".equals(index))
			return getTaggedValues();
		if ("multiplicityDetail".equals(index))
			return getMultiplicityDetail();
		return super.getElementRef(index);
	}

	/**
	 * Reports local-only when the multiplicity detail, the tagged values, or any element of the
	 * reference, voice or comment lists is owned by a diagram. List items are cast to
	 * ModelElement35. Stereotypes and the type are not inspected, and when nothing matches the
	 * superclass decides.
	 */
	@Override
	protected boolean isLocalOnly()
	{
		if ((multiplicityDetail != null) && multiplicityDetail.isOwnedByDiagram())
			return true;
		if (references != null)
			for (Iterator iterator = references.iterator(); iterator.hasNext();) {
				ModelElement35 item = (ModelElement35) iterator.next();
				if (item.isOwnedByDiagram())
					return true;
			}
		if (voices != null)
			for (Iterator iterator = voices.iterator(); iterator.hasNext();) {
				ModelElement35 item = (ModelElement35) iterator.next();
				if (item.isOwnedByDiagram())
					return true;
			}
		if (comments != null)
			for (Iterator iterator = comments.iterator(); iterator.hasNext();) {
				ModelElement35 item = (ModelElement35) iterator.next();
				if (item.isOwnedByDiagram())
					return true;
			}
		if ((taggedValues != null) && taggedValues.isOwnedByDiagram())
			return true;
		return super.isLocalOnly();
	}

	@Override
	public boolean setIntProperty(String key, int val)
	{
		if ("qualityScore".equals(key)) {
			setQualityScore(val);
			return true;
		}
		if ("userIDLastNumericValue".equals(key)) {
			setUserIdLastNumericValue(val);
			return true;
		}
		return super.setIntProperty(key, val);
	}

	@Override
	public int getIntProperty(String val)
	{
		if ("qualityScore".equals(val))
			return getQualityScore();
		if ("userIDLastNumericValue".equals(val))
			return getUserIdLastNumericValue();
		return super.getIntProperty(val);
	}

	/**
	 * Behaves exactly like setCollectionProperty for these three lists: the whole list is replaced
	 * with a copy.
	 */
	@Override
	public boolean addCollectionProperty(String key, ElementReference newVal)
	{
		if ("comments".equals(key)) {
			setComments((newVal == null) ? null : new CommentList((ElementList3) newVal));
			return true;
		}
		if ("voices".equals(key)) {
			setVoices((newVal == null) ? null : new VoiceList((ElementList3) newVal));
			return true;
		}
		if ("references".equals(key)) {
			setReferences((newVal == null) ? null : new ReferenceList((ElementList3) newVal));
			return true;
		}
		return super.addCollectionProperty(key, newVal);
	}

	@Override
	public ElementReference getListProperty(String key)
	{
		if ("comments".equals(key))
			return getComments();
		if ("voices".equals(key))
			return getVoices();
		if ("references".equals(key))
			return getReferences();
		return super.getListProperty(key);
	}

	/**
	 * Stores the factory for each list. getProperty passes these to ElementCommand, so
	 * they stay null until this has been called for the key.
	 */
	@Override
	public void onChange(String key, ElementFactory5 source)
	{
		if ("comments".equals(key)) {
			commentsListener = source;
			return;
		}
		if ("voices".equals(key)) {
			voicesListener = source;
			return;
		}
		if ("references".equals(key)) {
			referencesListener = source;
			return;
		}
		super.onChange(key, source);
	}

	/**
	 * Assigns the rich documentation form for the documentation key.
	 */
	@Override
	public boolean setStringPropertyB(String key, String val)
	{
		if ("documentation".equals(key)) {
			setDocumentation(val);
			return true;
		}
		return super.setStringPropertyB(key, val);
	}

	/**
	 * The flag is forwarded to getDocumentationText, where it selects HTML output for the plain
	 * form.
	 */
	@Override
	public String getStringPropertyFlag(String key, boolean val)
	{
		if ("documentation".equals(key))
			return getDocumentationText(val);
		return super.getStringPropertyFlag(key, val);
	}

	/**
	 * Compares the type state recorded in oldElement, a saved XML element, with the current fields
	 * and appends ChangeEntry objects to record. The type name and the type reference are handled
	 * separately, and each can add at most one entry.
	 */
	@Override
	protected void addDiagramExtras(XmlElement oldElement, ReferenceInfo record, ChangeContext context)
	{
		super.addDiagramExtras(oldElement, record, context);
		// changes of the plain type name
		if (oldElement == null) {
			// With no saved element, a current name produces a kind 'a' entry whose old value is
			// the current name.
			if (typeName != null) {
				ChangeEntry cr = new ChangeEntry('a', "type_string");
				cr.setOldValue(typeName);
				record.addEntry(cr);
			}
		} else {
			// If the saved type_string differs from the current name, a kind 'u' entry carries the
			// current name as old value and the saved text as new value. For example, a current
			// "int" against a saved "long" gives old "int" and new "long".
			PropertyValue val = oldElement.getProperty("type_string");
			if ((val != null) && val.getValue() != null) {
				String nval = val.stringValue();

				if ((typeName == null) || !typeName.equals(nval)) {
					ChangeEntry cr = new ChangeEntry('u', "type_string");
					cr.setOldValue(typeName);
					cr.setNewValue(nval);
					record.addEntry(cr);
				}
			} else {
				// The saved element has no name, but the current one does, so the entry has only
				// an old value.
				if (typeName != null) {
					ChangeEntry cr = new ChangeEntry('u', "type_string");
					cr.setOldValue(typeName);
					record.addEntry(cr);
				}
			}
		}
		// changes of the referenced type element
		if (oldElement == null) {
			// With no saved element, a current type node produces a kind 'a' entry holding the
			// ReferenceInfo that the context returns for it.
			if (typeElement != null) {
				ChangeEntry cr = new ChangeEntry('a', "type");
				ReferenceInfo current = context.getReference(typeElement, null);

				cr.setOldValue(current);
				record.addEntry(cr);
			}
		} else {
			PropertyValue val = oldElement.getProperty("type");
			ModelNode2 old = typeElement;

			// A saved reference is resolved against the current node by context.getReference. A
			// null result adds nothing, and any non-null result adds exactly one entry.
			if ((val != null) && val.getValue() != null) {
				TypeRef orVal = val.getReference();

				ReferenceInfo current = context.getReference(old, orVal);

				if (current != null)
					if (current.getKind() == 'd') {
						ChangeEntry cr = new ChangeEntry('d', "type");
						cr.setNewValue(current);
						record.addEntry(cr);
					} else {
						ChangeEntry cr = new ChangeEntry('u', "type");
						cr.setOldValue(current);
						// These single-element arrays serve as out parameters: the lookups fill in
						// the file and line of the saved target.
						String file[] = new String[1];
						int line[] = new int[1];
						XmlElement nval = context.getSavedModel().findByPath(orVal.getPath(), file, line);

						// fall back to a lookup by package path
						if (nval == null) {
							String packagePath[] = new String[1];

							nval = context.getSavedModel().findById(orVal.getElementId(), file, line, packagePath);
						}
						if (nval != null) {
							// The found target is described as a resolved kind 'n' ReferenceInfo
							// built from the saved element's id, type, name and the file and line
							// the lookup returned.
							ReferenceInfo nrec = new ReferenceInfo('n', ReferenceInfo.DEFAULT_KIND, nval.getId(), file[0], nval.getType(), line[0]);
							nrec.setName(nval.getName());
							nrec.setResolved(true);
							cr.setNewValue(nrec);
						}
						record.addEntry(cr);
					}
			} else if (old != null) {
				ReferenceInfo current = context.getReference(old, null);

				if (current != null) {
					ChangeEntry cr = new ChangeEntry('u', "type");
					cr.setOldValue(current);
					record.addEntry(cr);
				}
			}
		}
	}

	/**
	 * The identity test covers null on both sides, and equals covers the rest. For example,
	 * changing "" to null fails both tests, so a change fires. The other string setters in this
	 * class use the same check.
	 */
	public void setTypeModifier(String typeModifier)
	{
		if ((this.typeModifier == typeModifier) || ((this.typeModifier != null) && this.typeModifier.equals(typeModifier)))
			return;
		String old = this.typeModifier;
		this.typeModifier = typeModifier;
		commitChange();
		fireChange("typeModifier", old, typeModifier);
		registerChange();
	}

	public String getTypeModifier()
	{
		return typeModifier;
	}

	/**
	 * null is mapped to UNSPECIFIED, so the field is never null after this call. Events carry
	 * visibility names, not objects, and there is no unchanged check, so every call fires.
	 */
	public void setVisibility(Visibility visibility)
	{
		if (visibility == null)
			visibility = Visibility.UNSPECIFIED;
		Visibility old = this.visibility;
		this.visibility = visibility;
		commitChange();
		fireChange("visibility", old.getName(), visibility.getName());
		registerChange();
	}

	public Visibility getVisibility()
	{
		return visibility;
	}

	public void setStereotypes(StereotypeList stereotypes)
	{
		setStereotypes(stereotypes, true);
	}

	public StereotypeList getStereotypes()
	{
		return getStereotypesOrCreate(true);
	}

	/**
	 * The field is assigned first, then the old list is unhooked and released, then the new list
	 * is hooked up. A false notify skips commitChange, fireChange and registerChange;
	 * getStereotypesOrCreate relies on this for silent lazy creation.
	 */
	public void setStereotypes(StereotypeList stereotypes, boolean notify)
	{
		StereotypeList old = this.stereotypes;
		this.stereotypes = stereotypes;
		if (old != null) {
			// Old nodes are detached only when a handler exists. A handler exists only if some
			// earlier list had nodes, so an old list that was always empty needs no detaching.
			if (stereotypesHandler != null) {
				ModelNode2 removedNodes[] = old.getElements();
				int count = (removedNodes == null) ? 0 : removedNodes.length;
				for (int i = 0; i < count; ++i) {
					removedNodes[i].removeReferencedBy(stereotypesHandler);
				}
			}
			old.release();
		}
		if (stereotypes != null) {
			ModelNode2 addedNodes[] = stereotypes.getElements();
			int count = (addedNodes == null) ? 0 : addedNodes.length;
			// The handler is fetched only when there are nodes to link. With no nodes the loop
			// below does not run, so a null handler is never passed to addReferencedBy.
			if (count > 0) {
				if (stereotypesHandler == null)
					stereotypesHandler = getReferenceProperty("stereotypes");
			}
			for (int i = 0; i < count; ++i) {
				addedNodes[i].addReferencedBy(stereotypesHandler);
			}
			// Stereotypes are attached with false, whereas the comment, voice and reference lists
			// pass true.
			stereotypes.attach(this, "stereotypes", false);
		} else {
			// Dropping the handler with the list means a later non-empty list gets a fresh one
			// from getReferenceProperty.
			stereotypesHandler = null;
		}
		if (notify) {
			commitChange();
			fireChange("stereotypes", old, stereotypes);
			registerChange();
		}
	}

	protected StereotypeList getStereotypesOrCreate(boolean create)
	{
		if (create && (stereotypes == null))
			setStereotypes(new StereotypeListImpl(this), false);
		return stereotypes;
	}

	/**
	 * Uses an identity comparison, so an equal but distinct list still counts as a change. Events
	 * fire before the listeners are rewired. The new list gets a cached TaggedValueListener and,
	 * when it reports a direct repository, is tracked by that repository and has it set as its
	 * repository.
	 */
	public void setTaggedValues(TaggedValueList taggedValues)
	{
		if (this.taggedValues != taggedValues) {
			TaggedValueList old = this.taggedValues;
			this.taggedValues = taggedValues;
			commitChange();
			fireChange("taggedValues", old, taggedValues);
			registerChange();
			if (old != null) {
				old.removeReferencedBy(taggedValuesHandler);
			}
			if (taggedValues != null) {
				if (taggedValuesHandler == null)
					taggedValuesHandler = new TaggedValueListener(this, "taggedValues");
				taggedValues.addReferencedBy(taggedValuesHandler);
				ChangeTracker tracker = taggedValues.getDirectRepository();

				if (tracker != null) {
					tracker.track(taggedValues, false);
					taggedValues.setRepository(tracker);
				}
			} else {
				taggedValuesHandler = null;
			}
		}
	}

	public TaggedValueList getTaggedValues()
	{
		return taggedValues;
	}

	/**
	 * Int changes are reported through fireIntChange rather than fireChange.
	 */
	public void setQualityScore(int qualityScore)
	{
		if (this.qualityScore == qualityScore)
			return;
		int old = this.qualityScore;
		this.qualityScore = qualityScore;
		commitChange();
		fireIntChange("qualityScore", old, qualityScore);
		registerChange();
	}

	public int getQualityScore()
	{
		return qualityScore;
	}

	public void setQualityReason(String qualityReason)
	{
		if ((this.qualityReason == qualityReason) || ((this.qualityReason != null) && this.qualityReason.equals(qualityReason)))
			return;
		String old = this.qualityReason;
		this.qualityReason = qualityReason;
		commitChange();
		fireChange("qualityReason", old, qualityReason);
		registerChange();
	}

	public String getQualityReason()
	{
		return qualityReason;
	}

	public void setComments(CommentList comments)
	{
		setComments(comments, true);
	}

	public CommentList getComments()
	{
		return getOrCreateComments(true);
	}

	/**
	 * Works like setStereotypes, with one extra step for each added node that reports a direct
	 * repository: the node is tracked by that repository and assigned to it. The node's model
	 * views are captured before that step and restored afterwards.
	 */
	public void setComments(CommentList comments, boolean notify)
	{
		CommentList old = this.comments;
		this.comments = comments;
		if (old != null) {
			if (commentsHandler != null) {
				ModelNode2 removedNodes[] = old.getElements();
				int count = (removedNodes == null) ? 0 : removedNodes.length;
				for (int i = 0; i < count; ++i) {
					removedNodes[i].removeReferencedBy(commentsHandler);
				}
			}
			old.release();
		}
		if (comments != null) {
			ModelNode2 addedNodes[] = comments.getElements();
			int count = (addedNodes == null) ? 0 : addedNodes.length;
			if (count > 0) {
				if (commentsHandler == null)
					commentsHandler = getReferenceProperty("comments");
			}
			for (int i = 0; i < count; ++i) {
				addedNodes[i].addReferencedBy(commentsHandler);
				ChangeTracker tracker = addedNodes[i].getDirectRepository();

				if (tracker != null) {
					// views starts as null, so if getModelViewArray throws or returns null, the
					// finally block restores nothing.
					Subscription views[] = null;
					try {
						views = addedNodes[i].getModelViewArray();
						tracker.track(addedNodes[i], false);
						addedNodes[i].setRepository(tracker);
					} finally {
						// put the element's previous model views back
						if (views != null) {
							addedNodes[i].clearViewsNoCheck();
							for (int j = 0; j < views.length; ++j)
								addedNodes[i].addModelView(views[j]);
						}
					}
				}
			}
			// The list is attached only after all its nodes have been linked and placed in a
			// repository.
			comments.attach(this, "comments", true);
		} else {
			commentsHandler = null;
		}
		if (notify) {
			commitChange();
			fireChange("comments", old, comments);
			registerChange();
		}
	}

	/**
	 * A false create returns the current list, which may be null. A true create installs an empty
	 * list silently by calling setComments with notify false.
	 */
	protected CommentList getOrCreateComments(boolean create)
	{
		if (create && (comments == null))
			setComments(new CommentList(), false);
		return comments;
	}

	/**
	 * After the normal change events, an htmlDocumentation boolean change is fired from false to
	 * true. This happens only when the value actually changed.
	 */
	public void setDocumentation(String documentation)
	{
		if ((this.documentation == documentation) || ((this.documentation != null) && this.documentation.equals(documentation)))
			return;
		String old = this.documentation;
		this.documentation = documentation;
		commitChange();
		fireChange("documentation", old, documentation);
		registerChange();
		fireBoolChange("htmlDocumentation", false, true);
	}

	public String getDocumentationHtml()
	{
		return getDocumentationText(true);
	}

	/**
	 * The rich form wins whenever it is non-null, regardless of the flag. Otherwise the plain form
	 * is returned, passed through TextUtils.toHtml when HTML is requested. For example, with no
	 * rich text, plain "a<b" and a true flag, the result is TextUtils.toHtml("a<b").
	 */
	public String getDocumentationText(boolean htmlFormat)
	{
		if (documentation != null)
			return documentation;
		if (htmlFormat)
			return TextUtils.toHtml(documentationPlain);
		return documentationPlain;
	}

	/**
	 * The event is fired under the key "documentation", the same key the rich form uses, followed
	 * by the same htmlDocumentation change.
	 */
	public void setDocumentationPlain(String documentationPlain)
	{
		if ((this.documentationPlain == documentationPlain)
			|| ((this.documentationPlain != null) && this.documentationPlain.equals(documentationPlain)))
			return;
		String old = this.documentationPlain;
		this.documentationPlain = documentationPlain;
		commitChange();
		fireChange("documentation", old, documentationPlain);
		registerChange();
		fireBoolChange("htmlDocumentation", false, true);
	}

	public String getDocumentationPlain()
	{
		return documentationPlain;
	}

	public void setVoices(VoiceList voices)
	{
		setVoices(voices, true);
	}

	public VoiceList getVoices()
	{
		return getOrCreateVoices(true);
	}

	/**
	 * Same sequence as setComments: unhook and release the old list, link and repository-track
	 * each new node while preserving its model views, then attach with true.
	 */
	public void setVoices(VoiceList voices, boolean notify)
	{
		VoiceList old = this.voices;
		this.voices = voices;
		if (old != null) {
			if (voicesHandler != null) {
				ModelNode2 removedNodes[] = old.getElements();
				int count = (removedNodes == null) ? 0 : removedNodes.length;
				for (int i = 0; i < count; ++i) {
					removedNodes[i].removeReferencedBy(voicesHandler);
				}
			}
			old.release();
		}
		if (voices != null) {
			ModelNode2 addedNodes[] = voices.getElements();
			int count = (addedNodes == null) ? 0 : addedNodes.length;
			if (count > 0) {
				if (voicesHandler == null)
					voicesHandler = getReferenceProperty("voices");
			}
			for (int i = 0; i < count; ++i) {
				addedNodes[i].addReferencedBy(voicesHandler);
				ChangeTracker tracker = addedNodes[i].getDirectRepository();

				if (tracker != null) {
					Subscription views[] = null;
					try {
						views = addedNodes[i].getModelViewArray();
						tracker.track(addedNodes[i], false);
						addedNodes[i].setRepository(tracker);
					} finally {
						// put the element's previous model views back
						if (views != null) {
							addedNodes[i].clearViewsNoCheck();
							for (int j = 0; j < views.length; ++j)
								addedNodes[i].addModelView(views[j]);
						}
					}
				}
			}
			voices.attach(this, "voices", true);
		} else {
			voicesHandler = null;
		}
		if (notify) {
			commitChange();
			fireChange("voices", old, voices);
			registerChange();
		}
	}

	protected VoiceList getOrCreateVoices(boolean create)
	{
		if (create && (voices == null))
			setVoices(new VoiceList(), false);
		return voices;
	}

	public void setReferences(ReferenceList references)
	{
		setReferences(references, true);
	}

	public ReferenceList getReferences()
	{
		return getOrCreateReferences(true);
	}

	/**
	 * Same sequence as setComments and setVoices, applied to the reference list.
	 */
	public void setReferences(ReferenceList references, boolean notify)
	{
		ReferenceList old = this.references;
		this.references = references;
		if (old != null) {
			if (referencesHandler != null) {
				ModelNode2 removedNodes[] = old.getElements();
				int count = (removedNodes == null) ? 0 : removedNodes.length;
				for (int i = 0; i < count; ++i) {
					removedNodes[i].removeReferencedBy(referencesHandler);
				}
			}
			old.release();
		}
		if (references != null) {
			ModelNode2 addedNodes[] = references.getElements();
			int count = (addedNodes == null) ? 0 : addedNodes.length;
			if (count > 0) {
				if (referencesHandler == null)
					referencesHandler = getReferenceProperty("references");
			}
			for (int i = 0; i < count; ++i) {
				addedNodes[i].addReferencedBy(referencesHandler);
				ChangeTracker tracker = addedNodes[i].getDirectRepository();

				if (tracker != null) {
					Subscription views[] = null;
					try {
						views = addedNodes[i].getModelViewArray();
						tracker.track(addedNodes[i], false);
						addedNodes[i].setRepository(tracker);
					} finally {
						// put the element's previous model views back
						if (views != null) {
							addedNodes[i].clearViewsNoCheck();
							for (int j = 0; j < views.length; ++j)
								addedNodes[i].addModelView(views[j]);
						}
					}
				}
			}
			references.attach(this, "references", true);
		} else {
			referencesHandler = null;
		}
		if (notify) {
			commitChange();
			fireChange("references", old, references);
			registerChange();
		}
	}

	protected ReferenceList getOrCreateReferences(boolean create)
	{
		if (create && (references == null))
			setReferences(new ReferenceList(), false);
		return references;
	}

	public void setTransitFrom(String transitFrom)
	{
		if ((this.transitFrom == transitFrom) || ((this.transitFrom != null) && this.transitFrom.equals(transitFrom)))
			return;
		String old = this.transitFrom;
		this.transitFrom = transitFrom;
		commitChange();
		fireChange("transitFrom", old, transitFrom);
		registerChange();
	}

	public String getTransitFrom()
	{
		return transitFrom;
	}

	public void setTransitTo(String transitTo)
	{
		if ((this.transitTo == transitTo) || ((this.transitTo != null) && this.transitTo.equals(transitTo)))
			return;
		String old = this.transitTo;
		this.transitTo = transitTo;
		commitChange();
		fireChange("transitTo", old, transitTo);
		registerChange();
	}

	public String getTransitTo()
	{
		return transitTo;
	}

	/**
	 * Uses an identity comparison. The change is fired first, then the old value's referenced-by
	 * link is removed and the new value linked through one cached PmListener. Setting null drops
	 * the handler, so the next value gets a new one. The other project-management setters below
	 * follow the same pattern with their own handler field.
	 */
	public void setPmStatus(PmStatus pmStatus)
	{
		if (this.pmStatus == pmStatus)
			return;
		PmStatus old = this.pmStatus;
		this.pmStatus = pmStatus;
		commitChange();
		fireChange("pmStatus", old, pmStatus);
		registerChange();
		if (old != null) {
			old.removeReferencedBy(pmStatusHandler);
		}
		if (pmStatus != null) {
			if (pmStatusHandler == null)
				pmStatusHandler = new PmListener(this, "pmStatus");
			pmStatus.addReferencedBy(pmStatusHandler);
		} else {
			pmStatusHandler = null;
		}
	}

	public PmStatus getPmStatus()
	{
		return pmStatus;
	}

	/**
	 * Same pattern as setPmStatus, with a PmListener keyed "pmDifficulty".
	 */
	public void setPmDifficulty(PmDifficulty pmDifficulty)
	{
		if (this.pmDifficulty == pmDifficulty)
			return;
		PmDifficulty old = this.pmDifficulty;
		this.pmDifficulty = pmDifficulty;
		commitChange();
		fireChange("pmDifficulty", old, pmDifficulty);
		registerChange();
		if (old != null) {
			old.removeReferencedBy(pmDifficultyHandler);
		}
		if (pmDifficulty != null) {
			if (pmDifficultyHandler == null)
				pmDifficultyHandler = new PmListener(this, "pmDifficulty");
			pmDifficulty.addReferencedBy(pmDifficultyHandler);
		} else {
			pmDifficultyHandler = null;
		}
	}

	public PmDifficulty getPmDifficulty()
	{
		return pmDifficulty;
	}

	/**
	 * Same pattern as setPmStatus, with a PmListener keyed "pmPriority".
	 */
	public void setPmPriority(PmPriority pmPriority)
	{
		if (this.pmPriority == pmPriority)
			return;
		PmPriority old = this.pmPriority;
		this.pmPriority = pmPriority;
		commitChange();
		fireChange("pmPriority", old, pmPriority);
		registerChange();
		if (old != null) {
			old.removeReferencedBy(pmPriorityHandler);
		}
		if (pmPriority != null) {
			if (pmPriorityHandler == null)
				pmPriorityHandler = new PmListener(this, "pmPriority");
			pmPriority.addReferencedBy(pmPriorityHandler);
		} else {
			pmPriorityHandler = null;
		}
	}

	public PmPriority getPmPriority()
	{
		return pmPriority;
	}

	/**
	 * Same pattern as setPmStatus, with a PmListener keyed "pmVersion".
	 */
	public void setPmVersion(PmVersion pmVersion)
	{
		if (this.pmVersion == pmVersion)
			return;
		PmVersion old = this.pmVersion;
		this.pmVersion = pmVersion;
		commitChange();
		fireChange("pmVersion", old, pmVersion);
		registerChange();
		if (old != null) {
			old.removeReferencedBy(pmVersionHandler);
		}
		if (pmVersion != null) {
			if (pmVersionHandler == null)
				pmVersionHandler = new PmListener(this, "pmVersion");
			pmVersion.addReferencedBy(pmVersionHandler);
		} else {
			pmVersionHandler = null;
		}
	}

	public PmVersion getPmVersion()
	{
		return pmVersion;
	}

	/**
	 * Same pattern as setPmStatus, with a PmListener keyed "pmIteration".
	 */
	public void setPmIteration(PmIteration pmIteration)
	{
		if (this.pmIteration == pmIteration)
			return;
		PmIteration old = this.pmIteration;
		this.pmIteration = pmIteration;
		commitChange();
		fireChange("pmIteration", old, pmIteration);
		registerChange();
		if (old != null) {
			old.removeReferencedBy(pmIterationHandler);
		}
		if (pmIteration != null) {
			if (pmIterationHandler == null)
				pmIterationHandler = new PmListener(this, "pmIteration");
			pmIteration.addReferencedBy(pmIterationHandler);
		} else {
			pmIterationHandler = null;
		}
	}

	public PmIteration getPmIteration()
	{
		return pmIteration;
	}

	/**
	 * Same pattern as setPmStatus, with a PmListener keyed "pmPhase".
	 */
	public void setPmPhase(PmPhase pmPhase)
	{
		if (this.pmPhase == pmPhase)
			return;
		PmPhase old = this.pmPhase;
		this.pmPhase = pmPhase;
		commitChange();
		fireChange("pmPhase", old, pmPhase);
		registerChange();
		if (old != null) {
			old.removeReferencedBy(pmPhaseHandler);
		}
		if (pmPhase != null) {
			if (pmPhaseHandler == null)
				pmPhaseHandler = new PmListener(this, "pmPhase");
			pmPhase.addReferencedBy(pmPhaseHandler);
		} else {
			pmPhaseHandler = null;
		}
	}

	public PmPhase getPmPhase()
	{
		return pmPhase;
	}

	/**
	 * Same pattern as setPmStatus, with a PmListener keyed "pmDiscipline".
	 */
	public void setPmDiscipline(PmDiscipline pmDiscipline)
	{
		if (this.pmDiscipline == pmDiscipline)
			return;
		PmDiscipline old = this.pmDiscipline;
		this.pmDiscipline = pmDiscipline;
		commitChange();
		fireChange("pmDiscipline", old, pmDiscipline);
		registerChange();
		if (old != null) {
			old.removeReferencedBy(pmDisciplineHandler);
		}
		if (pmDiscipline != null) {
			if (pmDisciplineHandler == null)
				pmDisciplineHandler = new PmListener(this, "pmDiscipline");
			pmDiscipline.addReferencedBy(pmDisciplineHandler);
		} else {
			pmDisciplineHandler = null;
		}
	}

	public PmDiscipline getPmDiscipline()
	{
		return pmDiscipline;
	}

	public void setPmAuthor(String pmAuthor)
	{
		if ((this.pmAuthor == pmAuthor) || ((this.pmAuthor != null) && this.pmAuthor.equals(pmAuthor)))
			return;
		String old = this.pmAuthor;
		this.pmAuthor = pmAuthor;
		commitChange();
		fireChange("pmAuthor", old, pmAuthor);
		registerChange();
	}

	public String getPmAuthor()
	{
		return pmAuthor;
	}

	public void setPmCreateDateTime(String pmCreateDateTime)
	{
		if ((this.pmCreateDateTime == pmCreateDateTime)
			|| ((this.pmCreateDateTime != null) && this.pmCreateDateTime.equals(pmCreateDateTime)))
			return;
		String old = this.pmCreateDateTime;
		this.pmCreateDateTime = pmCreateDateTime;
		commitChange();
		fireChange("pmCreateDateTime", old, pmCreateDateTime);
		registerChange();
	}

	public String getPmCreateDateTime()
	{
		return pmCreateDateTime;
	}

	public void setPmLastModified(String pmLastModified)
	{
		if ((this.pmLastModified == pmLastModified)
			|| ((this.pmLastModified != null) && this.pmLastModified.equals(pmLastModified)))
			return;
		String old = this.pmLastModified;
		this.pmLastModified = pmLastModified;
		commitChange();
		fireChange("pmLastModified", old, pmLastModified);
	}

	public String getPmLastModified()
	{
		return pmLastModified;
	}

	/**
	 * After the change is fired and registered, this element is passed to
	 * ElementIdManager.refreshElement. This happens only when the id really changed.
	 */
	public void setUserId(String userId)
	{
		if ((this.userId == userId) || ((this.userId != null) && this.userId.equals(userId)))
			return;
		String old = this.userId;
		this.userId = userId;
		commitChange();
		fireChange("userID", old, userId);
		registerChange();
		ElementIdManager.getInstance().refreshElement(this);
	}

	public String getUserId()
	{
		return userId;
	}

	/**
	 * An int setter that skips equal values and reports through fireIntChange.
	 */
	public void setUserIdLastNumericValue(int userIdLastNumericValue)
	{
		if (this.userIdLastNumericValue == userIdLastNumericValue)
			return;
		int old = this.userIdLastNumericValue;
		this.userIdLastNumericValue = userIdLastNumericValue;
		commitChange();
		fireIntChange("userIDLastNumericValue", old, userIdLastNumericValue);
		registerChange();
	}

	public int getUserIdLastNumericValue()
	{
		return userIdLastNumericValue;
	}

	/**
	 * Mirrors setTaggedValues: identity comparison, events first, then a cached
	 * TaggedValueListener keyed "multiplicityDetail". A direct repository, when one is present,
	 * tracks the new value and is set as its repository.
	 */
	public void setMultiplicityDetail(MultiplicityDetail multiplicityDetail)
	{
		if (this.multiplicityDetail == multiplicityDetail)
			return;
		MultiplicityDetail old = this.multiplicityDetail;
		this.multiplicityDetail = multiplicityDetail;
		commitChange();
		fireChange("multiplicityDetail", old, multiplicityDetail);
		registerChange();
		if (old != null) {
			old.removeReferencedBy(multiplicityDetailHandler);
		}
		if (multiplicityDetail != null) {
			if (multiplicityDetailHandler == null)
				multiplicityDetailHandler = new TaggedValueListener(this, "multiplicityDetail");
			multiplicityDetail.addReferencedBy(multiplicityDetailHandler);
			ChangeTracker tracker = multiplicityDetail.getDirectRepository();

			if (tracker != null) {
				tracker.track(multiplicityDetail, false);
				multiplicityDetail.setRepository(tracker);
			}
		} else {
			multiplicityDetailHandler = null;
		}
	}

	public MultiplicityDetail getMultiplicityDetail()
	{
		return multiplicityDetail;
	}

	/**
	 * There is no unchanged check, so every call commits, fires and registers a multiplicity
	 * change, even when the same value is set again.
	 */
	public void setMultiplicity(String multiplicity)
	{
		String old = this.multiplicity;
		this.multiplicity = multiplicity;
		commitChange();
		fireChange("multiplicity", old, multiplicity);
		registerChange();
	}

	public String getMultiplicity()
	{
		return multiplicity;
	}
}
