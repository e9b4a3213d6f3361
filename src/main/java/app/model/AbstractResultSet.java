/*
 * Holds the data of one result-set model element and routes every keyed read, write, save and load
 * of it to typed fields. Plain values live in fields whose setters compare the old and new value
 * and, on a change, call commitChange and fireChange, and in most setters registerChange. Linked
 * elements and lists also hang a per-property listener on each linked node with addReferencedBy
 * and take it off the node they replace. The keyed accessors such as getProperty,
 * setElementProperty and setStringProperty map a key string to the matching typed setter or getter
 * and pass unknown keys to ModelElement. Saving skips most values still at their start values, and
 * loading is split between loadChildren and loadExtras by the flag each child was written with.
 */
package app.model;

import java.io.IOException;
import java.util.Iterator;

/**
 * A result-set model element holding stereotypes, tagged values, comments, voices, references,
 * documentation and pm metadata. Each setter fires a change event only when the value actually
 * changes, except the list setters, which fire whenever they are called with notify true.
 */
public abstract class AbstractResultSet
  extends ModelElement
{
  /**
   * Each KEY constant holds the same text that the dispatch methods below test as a string
   * literal, so renaming a key means changing both places.
   */
  public static final String STEREOTYPES_KEY = "stereotypes";
  private StereotypeList stereotypes = null;
  /**
   * Listener attached to every stereotype through addReferencedBy; it is created lazily by
   * getReferenceProperty and reset to null when the list is set to null.
   */
  private ChangeListener2 stereotypesProxy;
  public static final String TAGGED_VALUES_KEY = "taggedValues";
  private TaggedValueList taggedValues = null;
  private ChangeListener2 taggedValuesProxy;
  public static final String QUALITY_SCORE_KEY = "qualityScore";
  /**
   * -1 is the unset value: save skips it and the Quality Score descriptor reports -1 as its
   * default.
   */
  private int qualityScore = -1;
  public static final String QUALITY_REASON_KEY = "qualityReason";
  private String qualityReason = null;
  public static final String COMMENTS_KEY = "comments";
  private CommentList comments = null;
  private ChangeListener2 commentsProxy;
  /**
   * Factory handed in through onChange and passed to the Comments ElementCommand in getProperty;
   * it stays null until onChange is called with the comments key.
   */
  private ElementFactory5 commentsLink;
  public static final String DOCUMENTATION_KEY = "documentation";
  /**
   * Rich documentation text; it may be null, and while it is non-null getDocumentation returns it
   * instead of the plain text.
   */
  private String documentation = null;
  /**
   * Starts as the empty string rather than null, and save omits it only while it is exactly empty.
   */
  private String documentationPlain = "";
  public static final String VOICES_KEY = "voices";
  private VoiceList voices = null;
  private ChangeListener2 voicesProxy;
  /**
   * Filled by onChange for the voices key, the same way commentsLink is for comments.
   */
  private ElementFactory5 voicesLink;
  public static final String REFERENCES_KEY = "references";
  private ReferenceList references = null;
  private ChangeListener2 referencesProxy;
  private ElementFactory5 referencesLink;
  public static final String TRANSIT_FROM_KEY = "transitFrom";
  private String transitFrom = null;
  public static final String TRANSIT_TO_KEY = "transitTo";
  private String transitTo = null;
  public static final String PM_STATUS_KEY = "pmStatus";
  private PmStatus pmStatus = null;
  private ChangeListener2 pmStatusProxy;
  public static final String PM_DIFFICULTY_KEY = "pmDifficulty";
  private PmDifficulty pmDifficulty = null;
  private ChangeListener2 pmDifficultyProxy;
  public static final String PM_PRIORITY_KEY = "pmPriority";
  private PmPriority pmPriority = null;
  private ChangeListener2 pmPriorityProxy;
  public static final String PM_VERSION_KEY = "pmVersion";
  private PmVersion pmVersion = null;
  private ChangeListener2 pmVersionProxy;
  public static final String PM_ITERATION_KEY = "pmIteration";
  private PmIteration pmIteration = null;
  private ChangeListener2 pmIterationProxy;
  public static final String PM_PHASE_KEY = "pmPhase";
  private PmPhase pmPhase = null;
  private ChangeListener2 pmPhaseProxy;
  public static final String PM_DISCIPLINE_KEY = "pmDiscipline";
  private PmDiscipline pmDiscipline = null;
  private ChangeListener2 pmDisciplineProxy;
  public static final String PM_AUTHOR_KEY = "pmAuthor";
  /**
   * Taken from DefaultsProvider when the object is built, so a new element carries the default
   * author and creation time until a load or a setter replaces them.
   */
  private String pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();
  public static final String PM_CREATE_DATE_TIME_KEY = "pmCreateDateTime";
  private String pmCreateDateTime = DefaultsProvider.getInstance().getCreateDateTime();
  public static final String PM_LAST_MODIFIED_KEY = "pmLastModified";
  private String pmLastModified = null;
  public static final String USER_ID_KEY = "userID";
  private String userID = null;
  public static final String USER_ID_LAST_NUMERIC_VALUE_KEY = "userIDLastNumericValue";
  /**
   * 0 is the start value; save writes the field only when it is not 0.
   */
  private int userIDLastNumericValue = 0;
  public static final String RETURN_CLASS_ATTRIBUTE_KEY = "returnClassAttribute";
  private UmlAttribute returnClassAttribute = null;
  private ChangeListener2 returnClassAttributeProxy;
  public static final String CLASS_MODEL_KEY = "classModel";
  private UmlClass classModel = null;
  private ChangeListener2 classModelProxy;
  public static final String DATA_MODEL_KEY = "dataModel";
  /**
   * Named values for dataModel; the field starts at 2, equal to TWO_VALUE, and save omits it while
   * it is 2.
   */
  public static final int ZERO_VALUE = 0;
  public static final int ONE_VALUE = 1;
  public static final int TWO_VALUE = 2;
  private int dataModel = 2;
  
  public AbstractResultSet(ElementType elementType)
  {
    super(elementType);
    // Marks the meta type as ResultSet once ModelElement has been set up with the element type.
    setMetaValue("ResultSet");
  }
  
  public void setStereotypes(StereotypeList value)
  {
    setStereotypes(value, true);
  }
  
  public StereotypeList getStereotypes()
  {
    // Never returns null: a missing list is created on first access, without firing a change.
    return getOrCreateStereotypes(true);
  }
  
  /**
   * Replaces the stereotype list. Back-references from the old items are removed before the old
   * list is cleared. When notify is false, no commit, change event or registration happens.
   */
  public void setStereotypes(StereotypeList value, boolean notify)
  {
    // The field is replaced before the old list is detached and cleared, so the stereotypes field
    // never points at the cleared list.
    StereotypeList oldValue = stereotypes;
    stereotypes = value;
    if (oldValue != null)
    {
      if (stereotypesProxy != null)
      {
        ModelNode2[] nodes = oldValue.getElements();
        // A null array from getElements counts as zero items, so the loop is skipped.
        int i = nodes == null ? 0 : nodes.length;
        for (int j = 0; j < i; j++) {
          nodes[j].removeReferencedBy(stereotypesProxy);
        }
      }
      oldValue.clear();
    }
    if (value != null)
    {
      ModelNode2[] nodes = value.getElements();
      int k = nodes == null ? 0 : nodes.length;
      // The proxy is fetched only when there is at least one item; an empty list leaves it as it
      // was, possibly null.
      if ((k > 0) && (stereotypesProxy == null)) {
        stereotypesProxy = getReferenceProperty("stereotypes");
      }
      for (int m = 0; m < k; m++) {
        nodes[m].addReferencedBy(stereotypesProxy);
      }
      // Stereotypes are bound with setOwner and the old list is emptied with clear, while
      // comments, voices and references use attach and release.
      value.setOwner(this, "stereotypes", false);
    }
    else
    {
      // Dropping the proxy here means the next non-empty list gets a new listener from
      // getReferenceProperty.
      stereotypesProxy = null;
    }
    if (notify)
    {
      commitChange();
      fireChange("stereotypes", oldValue, value);
      registerChange();
    }
  }
  
  protected StereotypeList getOrCreateStereotypes(boolean create)
  {
    if ((create) && (stereotypes == null)) {
      // notify is false so that a getter call never fires a change event, commits or registers a
      // change.
      setStereotypes(new StereotypeListImpl(this), false);
    }
    return stereotypes;
  }
  
  /**
   * Builds a new descriptor on each call. The defaults given match the field start values and the
   * save skip rules, for example -1 for qualityScore, 0 for userIDLastNumericValue and 2 for
   * dataModel. The stereotypes descriptor wraps the live list, so asking for it creates the list
   * when it is missing.
   */
  public PropertyDescriptor getProperty(String name)
  {
    if ("stereotypes".equals(name)) {
      return new ProxyValueHolder(this, "stereotypes", "Stereotypes", false, new String[] { "Stereotype" }, getOrCreateStereotypes(true));
    }
    if ("taggedValues".equals(name)) {
      // Tagged values get their own descriptor type, and unlike stereotypes no list is created
      // here.
      return new TaggedValuesDescriptor(this, "taggedValues", "Tagged Values", true, new String[] { "TaggedValueContainer" }, false);
    }
    if ("qualityScore".equals(name)) {
      return new IntPropertyDescriptor(this, "qualityScore", "Quality Score", true, -1);
    }
    if ("qualityReason".equals(name)) {
      return new StringProperty(this, "qualityReason", "Quality Reason", true, null);
    }
    if ("comments".equals(name)) {
      // commentsLink is passed as it stands and may still be null if onChange has not yet supplied
      // a factory for comments.
      return new ElementCommand(this, "comments", "Comments", true, new String[] { "Comment" }, commentsLink);
    }
    if ("documentation".equals(name)) {
      return new DocumentationProperty(this, "documentation", "Documentation", true, null);
    }
    if ("voices".equals(name)) {
      return new ElementCommand(this, "voices", "Voices", true, new String[] { "Voice" }, voicesLink);
    }
    if ("references".equals(name)) {
      return new ElementCommand(this, "references", "References", true, new String[] { "Reference" }, referencesLink);
    }
    if ("transitFrom".equals(name)) {
      return new StringProperty(this, "transitFrom", "Transit From", true, null);
    }
    if ("transitTo".equals(name)) {
      return new StringProperty(this, "transitTo", "Transit To", true, null);
    }
    if ("pmStatus".equals(name)) {
      return new EnumPropertyDescriptor(this, "pmStatus", "Pm Status", true, new String[] { "PMStatus" });
    }
    if ("pmDifficulty".equals(name)) {
      return new EnumPropertyDescriptor(this, "pmDifficulty", "Pm Difficulty", true, new String[] { "PMDifficulty" });
    }
    if ("pmPriority".equals(name)) {
      return new EnumPropertyDescriptor(this, "pmPriority", "Pm Priority", true, new String[] { "PMPriority" });
    }
    if ("pmVersion".equals(name)) {
      return new EnumPropertyDescriptor(this, "pmVersion", "Pm Version", true, new String[] { "PMVersion" });
    }
    if ("pmIteration".equals(name)) {
      return new EnumPropertyDescriptor(this, "pmIteration", "Pm Iteration", true, new String[] { "PMIteration" });
    }
    if ("pmPhase".equals(name)) {
      return new EnumPropertyDescriptor(this, "pmPhase", "Pm Phase", true, new String[] { "PMPhase" });
    }
    if ("pmDiscipline".equals(name)) {
      return new EnumPropertyDescriptor(this, "pmDiscipline", "Pm Discipline", true, new String[] { "PMDiscipline" });
    }
    if ("pmAuthor".equals(name)) {
      // The defaults are read from DefaultsProvider each time the descriptor is built, so they
      // follow the provider's current values rather than the values captured when the fields were
      // set up.
      return new StringProperty(this, "pmAuthor", "Pm Author", true, DefaultsProvider.getInstance().getDefaultAuthor());
    }
    if ("pmCreateDateTime".equals(name)) {
      return new StringProperty(this, "pmCreateDateTime", "Pm Create Date Time", true, DefaultsProvider.getInstance().getCreateDateTime());
    }
    if ("pmLastModified".equals(name)) {
      return new StringProperty(this, "pmLastModified", "Pm Last Modified", true, null);
    }
    if ("userID".equals(name)) {
      return new StringProperty(this, "userID", "User ID", true, null);
    }
    if ("userIDLastNumericValue".equals(name)) {
      return new IntPropertyDescriptor(this, "userIDLastNumericValue", "User IDLast Numeric Value", true, 0);
    }
    if ("returnClassAttribute".equals(name)) {
      return new EnumPropertyDescriptor(this, "returnClassAttribute", "Return Class Attribute", true, new String[] { "Attribute" });
    }
    if ("classModel".equals(name)) {
      return new EnumPropertyDescriptor(this, "classModel", "Class Model", true, new String[] { "Class" });
    }
    if ("dataModel".equals(name)) {
      // dataModel is the only int property built with false as its fourth argument.
      return new IntPropertyDescriptor(this, "dataModel", "Data Model", false, 2);
    }
    return super.getProperty(name);
  }
  
  /**
   * Returns the same listener object for a key on every call and creates it on first use; the list
   * setters depend on this to remove the same listener they added. Other keys, including
   * taggedValues and the pm fields, whose listeners are made inside their setters, fall through to
   * ModelElement.
   */
  public ChangeListener2 getReferenceProperty(String key)
  {
    if ("stereotypes".equals(key))
    {
      if (stereotypesProxy == null) {
        stereotypesProxy = new StereotypeListener(this, "stereotypes");
      }
      return stereotypesProxy;
    }
    if ("comments".equals(key))
    {
      if (commentsProxy == null) {
        commentsProxy = new CollectionListener(this, "comments");
      }
      return commentsProxy;
    }
    if ("voices".equals(key))
    {
      if (voicesProxy == null) {
        voicesProxy = new CollectionListener(this, "voices");
      }
      return voicesProxy;
    }
    if ("references".equals(key))
    {
      if (referencesProxy == null) {
        referencesProxy = new CollectionListener(this, "references");
      }
      return referencesProxy;
    }
    return super.getReferenceProperty(key);
  }
  
  /**
   * Writes each property under its key only when it differs from its start value, so on load the
   * current field serves as the fallback for any key left out. The last writeChild argument is
   * true for taggedValues, comments, voices and references and false for the rest; loadChildren
   * reads the true group and loadExtras the false group.
   */
  protected XmlElement buildSaveStateInner(WriteContext context)
    throws IOException
  {
    XmlElement element = super.buildSaveStateInner(context);
    if (stereotypes != null) {
      writeChild(element, context, "stereotypes", stereotypes, false);
    }
    if (taggedValues != null) {
      writeChild(element, context, "taggedValues", taggedValues, true);
    }
    if (qualityScore != -1) {
      writeInt(element, "qualityScore", qualityScore);
    }
    if (qualityReason != null) {
      writeString(element, "qualityReason", qualityReason);
    }
    if (comments != null) {
      writeChild(element, context, "comments", comments, true);
    }
    if (documentation != null) {
      writeString(element, "documentation", documentation);
    }
    // Skipped only when the plain text is exactly the empty string: "" is omitted, while "x" or
    // null is written.
    if ((documentationPlain == null) || (!documentationPlain.equals(""))) {
      writeString(element, "documentation_plain", documentationPlain);
    }
    if (voices != null) {
      writeChild(element, context, "voices", voices, true);
    }
    if (references != null) {
      writeChild(element, context, "references", references, true);
    }
    if (transitFrom != null) {
      writeString(element, "transitFrom", transitFrom);
    }
    if (transitTo != null) {
      writeString(element, "transitTo", transitTo);
    }
    if (pmStatus != null) {
      writeChild(element, context, "pmStatus", pmStatus, false);
    }
    if (pmDifficulty != null) {
      writeChild(element, context, "pmDifficulty", pmDifficulty, false);
    }
    if (pmPriority != null) {
      writeChild(element, context, "pmPriority", pmPriority, false);
    }
    if (pmVersion != null) {
      writeChild(element, context, "pmVersion", pmVersion, false);
    }
    if (pmIteration != null) {
      writeChild(element, context, "pmIteration", pmIteration, false);
    }
    if (pmPhase != null) {
      writeChild(element, context, "pmPhase", pmPhase, false);
    }
    if (pmDiscipline != null) {
      writeChild(element, context, "pmDiscipline", pmDiscipline, false);
    }
    // Author and creation time are written on every save, with no check against a default.
    writeString(element, "pmAuthor", pmAuthor);
    writeString(element, "pmCreateDateTime", pmCreateDateTime);
    if (pmLastModified != null) {
      writeString(element, "pmLastModified", pmLastModified);
    }
    if (userID != null) {
      writeString(element, "userID", userID);
    }
    if (userIDLastNumericValue != 0) {
      writeInt(element, "userIDLastNumericValue", userIDLastNumericValue);
    }
    if (returnClassAttribute != null) {
      writeChild(element, context, "returnClassAttribute", returnClassAttribute, false);
    }
    if (classModel != null) {
      writeChild(element, context, "classModel", classModel, false);
    }
    if (dataModel != 2) {
      writeInt(element, "dataModel", dataModel);
    }
    return element;
  }
  
  /**
   * Reads the children saved with the true flag together with the plain values. Values go through
   * the public setters, so every value that differs from the current field fires its change events
   * during the load.
   */
  protected void loadChildren(XmlElement element, ReadContext context, ReadOptions options)
    throws IOException, ParseException
  {
    super.loadChildren(element, context, options);
    // The current taggedValues are passed in, and a null result keeps the field as it is rather
    // than clearing it.
    TaggedValueList newTaggedValues = (TaggedValueList)readChild(element, context, "taggedValues", taggedValues, true, options);
    if (newTaggedValues != null) {
      setTaggedValues(newTaggedValues);
    }
    // The current field is the fallback, so when the key is missing the setter gets the same value
    // and does nothing.
    setQualityScore(readInt(element, "qualityScore", qualityScore));
    setQualityReason(readString(element, "qualityReason", qualityReason));
    // Unlike tagged values, a missing comments child sets the list to null, which releases any
    // list already held.
    ModelNode2[] nodes = readChildren(element, context, "comments", (ModelNode2[])null, true, options);
    int i;
    if (nodes == null)
    {
      setComments((CommentList)null);
    }
    else
    {
      i = nodes.length;
      // The setter runs on an empty list, so its per-item loop does nothing; the items are then
      // appended through the list's own add on the field.
      setComments(new CommentList());
      for (int j = 0; j < i; j++) {
        comments.add(nodes[j]);
      }
    }
    setDocumentation(readString(element, "documentation", documentation));
    setDocumentationPlain(readString(element, "documentation_plain", documentationPlain));
    // Voices are read the same way as comments: absent means null, present means a new list filled
    // item by item.
    nodes = readChildren(element, context, "voices", (ModelNode2[])null, true, options);
    int k;
    if (nodes == null)
    {
      setVoices((VoiceList)null);
    }
    else
    {
      k = nodes.length;
      setVoices(new VoiceList());
      for (int m = 0; m < k; m++) {
        voices.add(nodes[m]);
      }
    }
    // References follow the same rule as comments and voices.
    nodes = readChildren(element, context, "references", (ModelNode2[])null, true, options);
    int n;
    if (nodes == null)
    {
      setReferences((ReferenceList)null);
    }
    else
    {
      n = nodes.length;
      setReferences(new ReferenceList());
      for (int i1 = 0; i1 < n; i1++) {
        references.add(nodes[i1]);
      }
    }
    setTransitFrom(readString(element, "transitFrom", transitFrom));
    setTransitTo(readString(element, "transitTo", transitTo));
    // For these two the fallback passed is null, not the current field as for the other strings.
    setPmAuthor(readString(element, "pmAuthor", (String)null));
    setPmCreateDateTime(readString(element, "pmCreateDateTime", (String)null));
    setPmLastModified(readString(element, "pmLastModified", pmLastModified));
    setUserID(readString(element, "userID", userID));
    setUserIDLastNumericValue(readInt(element, "userIDLastNumericValue", userIDLastNumericValue));
    // dataModel falls back to its current value, which save omitted when it was 2.
    setDataModel(readInt(element, "dataModel", dataModel));
  }
  
  /**
   * Reads the children written with the false flag: stereotypes, the pm values, the return
   * attribute and the class.
   */
  protected void loadExtras(XmlElement element, ReadContext context, ReadOptions options)
    throws IOException, ParseException
  {
    super.loadExtras(element, context, options);
    // A missing stereotypes child sets the list to null, as comments do in loadChildren.
    ModelNode2[] nodes = readChildren(element, context, "stereotypes", (ModelNode2[])null, false, options);
    int i;
    if (nodes == null)
    {
      setStereotypes((StereotypeList)null);
    }
    else
    {
      i = nodes.length;
      // The new list is created with this element as its owner before the items are added to the
      // field.
      setStereotypes(new StereotypeListImpl(this));
      for (int j = 0; j < i; j++) {
        stereotypes.add(nodes[j]);
      }
    }
    // For each linked value a null read keeps the current link; only a child that was found
    // reaches the setter.
    PmStatus newPmStatus = (PmStatus)readChild(element, context, "pmStatus", pmStatus, false, options);
    if (newPmStatus != null) {
      setPmStatus(newPmStatus);
    }
    PmDifficulty newPmDifficulty = (PmDifficulty)readChild(element, context, "pmDifficulty", pmDifficulty, false, options);
    if (newPmDifficulty != null) {
      setPmDifficulty(newPmDifficulty);
    }
    PmPriority newPmPriority = (PmPriority)readChild(element, context, "pmPriority", pmPriority, false, options);
    if (newPmPriority != null) {
      setPmPriority(newPmPriority);
    }
    PmVersion newPmVersion = (PmVersion)readChild(element, context, "pmVersion", pmVersion, false, options);
    if (newPmVersion != null) {
      setPmVersion(newPmVersion);
    }
    PmIteration newPmIteration = (PmIteration)readChild(element, context, "pmIteration", pmIteration, false, options);
    if (newPmIteration != null) {
      setPmIteration(newPmIteration);
    }
    PmPhase newPmPhase = (PmPhase)readChild(element, context, "pmPhase", pmPhase, false, options);
    if (newPmPhase != null) {
      setPmPhase(newPmPhase);
    }
    PmDiscipline newPmDiscipline = (PmDiscipline)readChild(element, context, "pmDiscipline", pmDiscipline, false, options);
    if (newPmDiscipline != null) {
      setPmDiscipline(newPmDiscipline);
    }
    UmlAttribute newReturnClassAttribute = (UmlAttribute)readChild(element, context, "returnClassAttribute", returnClassAttribute, false, options);
    if (newReturnClassAttribute != null) {
      setReturnClassAttribute(newReturnClassAttribute);
    }
    UmlClass newClassModel = (UmlClass)readChild(element, context, "classModel", classModel, false, options);
    if (newClassModel != null) {
      setClassModel(newClassModel);
    }
  }
  
  /**
   * Maps a list key to its setter, wrapping the ElementList3 in the typed list class; returns true
   * when this class handled the key and otherwise asks ModelElement.
   */
  public boolean setCollectionProperty(String key, ElementReference value)
  {
    if ("stereotypes".equals(key))
    {
      setStereotypes(new StereotypeListImpl(this, (ElementList3)value));
      return true;
    }
    if ("comments".equals(key))
    {
      setComments(value == null ? null : new CommentList((ElementList3)value));
      return true;
    }
    if ("voices".equals(key))
    {
      setVoices(value == null ? null : new VoiceList((ElementList3)value));
      return true;
    }
    if ("references".equals(key))
    {
      setReferences(value == null ? null : new ReferenceList((ElementList3)value));
      return true;
    }
    return super.setCollectionProperty(key, value);
  }
  
  /**
   * Goes through the public getters, so asking for any of these keys creates the list when it is
   * missing.
   */
  public ElementReference getCollectionProperty(String key)
  {
    if ("stereotypes".equals(key)) {
      return getStereotypes();
    }
    if ("comments".equals(key)) {
      return getComments();
    }
    if ("voices".equals(key)) {
      return getVoices();
    }
    if ("references".equals(key)) {
      return getReferences();
    }
    return super.getCollectionProperty(key);
  }
  
  /**
   * Each cast must match the key; a value of another type throws ClassCastException before any
   * setter runs.
   */
  public boolean setElementProperty(String key, ModelNode2 value)
  {
    if ("taggedValues".equals(key))
    {
      setTaggedValues((TaggedValueList)value);
      return true;
    }
    if ("pmStatus".equals(key))
    {
      setPmStatus((PmStatus)value);
      return true;
    }
    if ("pmDifficulty".equals(key))
    {
      setPmDifficulty((PmDifficulty)value);
      return true;
    }
    if ("pmPriority".equals(key))
    {
      setPmPriority((PmPriority)value);
      return true;
    }
    if ("pmVersion".equals(key))
    {
      setPmVersion((PmVersion)value);
      return true;
    }
    if ("pmIteration".equals(key))
    {
      setPmIteration((PmIteration)value);
      return true;
    }
    if ("pmPhase".equals(key))
    {
      setPmPhase((PmPhase)value);
      return true;
    }
    if ("pmDiscipline".equals(key))
    {
      setPmDiscipline((PmDiscipline)value);
      return true;
    }
    if ("returnClassAttribute".equals(key))
    {
      setReturnClassAttribute((UmlAttribute)value);
      return true;
    }
    if ("classModel".equals(key))
    {
      setClassModel((UmlClass)value);
      return true;
    }
    return super.setElementProperty(key, value);
  }
  
  public ModelNode2 getElementProperty(String key)
  {
    if ("taggedValues".equals(key)) {
      return getTaggedValues();
    }
    if ("pmStatus".equals(key)) {
      return getPmStatus();
    }
    if ("pmDifficulty".equals(key)) {
      return getPmDifficulty();
    }
    if ("pmPriority".equals(key)) {
      return getPmPriority();
    }
    if ("pmVersion".equals(key)) {
      return getPmVersion();
    }
    if ("pmIteration".equals(key)) {
      return getPmIteration();
    }
    if ("pmPhase".equals(key)) {
      return getPmPhase();
    }
    if ("pmDiscipline".equals(key)) {
      return getPmDiscipline();
    }
    if ("returnClassAttribute".equals(key)) {
      return getReturnClassAttribute();
    }
    if ("classModel".equals(key)) {
      return getClassModel();
    }
    return super.getElementProperty(key);
  }
  
  /**
   * For taggedValues, adding replaces the whole list through setTaggedValues rather than appending
   * to it.
   */
  public boolean addElementProperty(String name, ModelNode2 value)
  {
    if ("taggedValues".equals(name))
    {
      setTaggedValues((TaggedValueList)value);
      return true;
    }
    return super.addElementProperty(name, value);
  }
  
  public ModelNode2 getElementRef(String name)
  {
    if ("taggedValues".equals(name)) {
      return getTaggedValues();
    }
    return super.getElementRef(name);
  }
  
  /**
   * Checks references, then voices, then comments, then tagged values, and stops at the first
   * invalid one. Items are cast to ModelElement35.
   */
  protected boolean isLocalOnly()
  {
    // Returns true as soon as any reference, voice or comment item, or the tagged value list
    // itself, reports isOwnedByDiagram; only when none does is the answer left to ModelElement.
    Iterator iterator;
    if (references != null)
    {
      iterator = references.iterator();
      while (iterator.hasNext()) {
        if (((ModelElement35)iterator.next()).isOwnedByDiagram()) {
          return true;
        }
      }
    }
    if (voices != null)
    {
      iterator = voices.iterator();
      while (iterator.hasNext()) {
        if (((ModelElement35)iterator.next()).isOwnedByDiagram()) {
          return true;
        }
      }
    }
    if (comments != null)
    {
      iterator = comments.iterator();
      while (iterator.hasNext()) {
        if (((ModelElement35)iterator.next()).isOwnedByDiagram()) {
          return true;
        }
      }
    }
    // Tagged values are tested as one object, not item by item like the three lists above.
    if ((taggedValues != null) && (taggedValues.isOwnedByDiagram())) {
      return true;
    }
    return super.isLocalOnly();
  }
  
  /**
   * Returns true when this class owns the int key and has set it; other keys go to ModelElement.
   */
  public boolean setIntProperty(String key, int value)
  {
    if ("qualityScore".equals(key))
    {
      setQualityScore(value);
      return true;
    }
    if ("userIDLastNumericValue".equals(key))
    {
      setUserIDLastNumericValue(value);
      return true;
    }
    if ("dataModel".equals(key))
    {
      setDataModel(value);
      return true;
    }
    return super.setIntProperty(key, value);
  }
  
  public int getIntProperty(String key)
  {
    if ("qualityScore".equals(key)) {
      return getQualityScore();
    }
    if ("userIDLastNumericValue".equals(key)) {
      return getUserIDLastNumericValue();
    }
    if ("dataModel".equals(key)) {
      return getDataModel();
    }
    return super.getIntProperty(key);
  }
  
  /**
   * Renders values as text: ints go through String.valueOf, so an unset qualityScore reads as "-1"
   * and dataModel reads as "2" by default. The documentation key yields the plain text, not the
   * rich field.
   */
  public String getPropertyValue(String key)
  {
    if ("qualityScore".equals(key)) {
      return String.valueOf(getQualityScore());
    }
    if ("qualityReason".equals(key)) {
      return getQualityReason();
    }
    if ("documentation".equals(key)) {
      return getDocumentationPlain();
    }
    if ("transitFrom".equals(key)) {
      return getTransitFrom();
    }
    if ("transitTo".equals(key)) {
      return getTransitTo();
    }
    if ("pmAuthor".equals(key)) {
      return getPmAuthor();
    }
    if ("pmCreateDateTime".equals(key)) {
      return getPmCreateDateTime();
    }
    if ("pmLastModified".equals(key)) {
      return getPmLastModified();
    }
    if ("userID".equals(key)) {
      return getUserID();
    }
    if ("userIDLastNumericValue".equals(key)) {
      return String.valueOf(getUserIDLastNumericValue());
    }
    if ("dataModel".equals(key)) {
      return String.valueOf(getDataModel());
    }
    return super.getPropertyValue(key);
  }
  
  public boolean setStringProperty(String name, String value)
  {
    if ("qualityReason".equals(name))
    {
      setQualityReason(value);
      return true;
    }
    // Here the documentation key writes the plain text; setStringPropertyB is the path that writes
    // the rich field.
    if ("documentation".equals(name))
    {
      setDocumentationPlain(value);
      return true;
    }
    if ("transitFrom".equals(name))
    {
      setTransitFrom(value);
      return true;
    }
    if ("transitTo".equals(name))
    {
      setTransitTo(value);
      return true;
    }
    if ("pmAuthor".equals(name))
    {
      setPmAuthor(value);
      return true;
    }
    if ("pmCreateDateTime".equals(name))
    {
      setPmCreateDateTime(value);
      return true;
    }
    if ("pmLastModified".equals(name))
    {
      setPmLastModified(value);
      return true;
    }
    if ("userID".equals(name))
    {
      setUserID(value);
      return true;
    }
    return super.setStringProperty(name, value);
  }
  
  /**
   * Does the same wrapping as setCollectionProperty for these three keys; a null value clears the
   * list.
   */
  public boolean addCollectionProperty(String name, ElementReference value)
  {
    if ("comments".equals(name))
    {
      setComments(value == null ? null : new CommentList((ElementList3)value));
      return true;
    }
    if ("voices".equals(name))
    {
      setVoices(value == null ? null : new VoiceList((ElementList3)value));
      return true;
    }
    if ("references".equals(name))
    {
      setReferences(value == null ? null : new ReferenceList((ElementList3)value));
      return true;
    }
    return super.addCollectionProperty(name, value);
  }
  
  public ElementReference getListProperty(String key)
  {
    if ("comments".equals(key)) {
      return getComments();
    }
    if ("voices".equals(key)) {
      return getVoices();
    }
    if ("references".equals(key)) {
      return getReferences();
    }
    return super.getListProperty(key);
  }
  
  /**
   * Stores the factory that getProperty passes to the ElementCommand for that list; descriptors
   * built earlier keep the factory they were given.
   */
  public void onChange(String key, ElementFactory5 factory)
  {
    if ("comments".equals(key))
    {
      commentsLink = factory;
      return;
    }
    if ("voices".equals(key))
    {
      voicesLink = factory;
      return;
    }
    if ("references".equals(key))
    {
      referencesLink = factory;
      return;
    }
    super.onChange(key, factory);
  }
  
  public boolean setStringPropertyB(String name, String value)
  {
    if ("documentation".equals(name))
    {
      setDocumentation(value);
      return true;
    }
    return super.setStringPropertyB(name, value);
  }
  
  /**
   * flag becomes the resolve argument of getDocumentation, so false returns the plain text without
   * converting it.
   */
  public String getStringPropertyFlag(String key, boolean flag)
  {
    if ("documentation".equals(key)) {
      return getDocumentation(flag);
    }
    return super.getStringPropertyFlag(key, flag);
  }
  
  /**
   * Compares by reference, so an equal but distinct list still counts as a change. The change
   * events fire before the listener moves from the old list to the new one, and one listener
   * object is reused across lists until the field becomes null.
   */
  public void setTaggedValues(TaggedValueList value)
  {
    if (taggedValues != value)
    {
      TaggedValueList oldValue = taggedValues;
      taggedValues = value;
      commitChange();
      fireChange("taggedValues", oldValue, value);
      registerChange();
      if (oldValue != null) {
        oldValue.removeReferencedBy(taggedValuesProxy);
      }
      if (value != null)
      {
        if (taggedValuesProxy == null) {
          taggedValuesProxy = new TaggedValueListener(this, "taggedValues");
        }
        value.addReferencedBy(taggedValuesProxy);
        // When the new list has its own repository, that repository tracks it with false and the
        // list is bound to it.
        ChangeTracker tracker = value.getDirectRepository();
        if (tracker != null)
        {
          tracker.track(value, false);
          value.setRepository(tracker);
        }
      }
      else
      {
        taggedValuesProxy = null;
      }
    }
  }
  
  public TaggedValueList getTaggedValues()
  {
    return taggedValues;
  }
  
  /**
   * Same value does nothing: 5 to 5 is skipped, while 5 to -1 commits and fires an int change with
   * old 5 and new -1.
   */
  public void setQualityScore(int value)
  {
    if (qualityScore != value)
    {
      int i = qualityScore;
      qualityScore = value;
      commitChange();
      fireIntChange("qualityScore", i, value);
      registerChange();
    }
  }
  
  public int getQualityScore()
  {
    return qualityScore;
  }
  
  public void setQualityReason(String value)
  {
    // The reference test covers both null and the same object; equals covers equal text. For
    // example null to null is skipped, and "a" to null fires because "a".equals(null) is false.
    if ((qualityReason != value) && ((qualityReason == null) || (!qualityReason.equals(value))))
    {
      String oldValue = qualityReason;
      qualityReason = value;
      commitChange();
      fireChange("qualityReason", oldValue, value);
      registerChange();
    }
  }
  
  public String getQualityReason()
  {
    return qualityReason;
  }
  
  public void setComments(CommentList value)
  {
    setComments(value, true);
  }
  
  public CommentList getComments()
  {
    return getOrCreateComments(true);
  }
  
  /**
   * Swaps the comment list. The old items lose the comments listener and the old list is released.
   * The new items gain the listener and, when they have their own repository, are tracked by it.
   * The list is then attached to this element under comments. With notify false no commit, event
   * or registration happens.
   */
  public void setComments(CommentList value, boolean notify)
  {
    CommentList oldValue = comments;
    comments = value;
    int j;
    if (oldValue != null)
    {
      if (commentsProxy != null)
      {
        ModelNode2[] nodes = oldValue.getElements();
        int i = nodes == null ? 0 : nodes.length;
        for (j = 0; j < i; j++) {
          nodes[j].removeReferencedBy(commentsProxy);
        }
      }
      oldValue.release();
    }
    if (value != null)
    {
      ModelNode2[] nodes = value.getElements();
      int k = nodes == null ? 0 : nodes.length;
      if ((k > 0) && (commentsProxy == null)) {
        commentsProxy = getReferenceProperty("comments");
      }
      for (j = 0; j < k; j++)
      {
        nodes[j].addReferencedBy(commentsProxy);
        ChangeTracker tracker = nodes[j].getDirectRepository();
        if (tracker != null)
        {
          // The node's views are saved before tracking and put back in finally, so they are
          // restored after track and setRepository even if one of them throws; when
          // getModelViewArray returns null or fails, the views are left as they are.
          Subscription[] subscriptions = null;
          try
          {
            subscriptions = nodes[j].getModelViewArray();
            tracker.track(nodes[j], false);
            nodes[j].setRepository(tracker);
          }
          finally
          {
            if (subscriptions != null)
            {
              // The views are cleared first, then each saved view is added back in its saved
              // order.
              nodes[j].clearViewsNoCheck();
              for (int m = 0; m < subscriptions.length; m++) {
                nodes[j].addModelView(subscriptions[m]);
              }
            }
          }
        }
      }
      // The list is bound to this element only after every item has been wired.
      value.attach(this, "comments", true);
    }
    else
    {
      commentsProxy = null;
    }
    if (notify)
    {
      commitChange();
      fireChange("comments", oldValue, value);
      registerChange();
    }
  }
  
  protected CommentList getOrCreateComments(boolean create)
  {
    if ((create) && (comments == null)) {
      // Created with notify false, so getComments never fires a change.
      setComments(new CommentList(), false);
    }
    return comments;
  }
  
  /**
   * Each real change also fires htmlDocumentation from false to true, whatever the new text is.
   */
  public void setDocumentation(String value)
  {
    if ((documentation != value) && ((documentation == null) || (!documentation.equals(value))))
    {
      String oldValue = documentation;
      documentation = value;
      commitChange();
      fireChange("documentation", oldValue, value);
      registerChange();
      fireBoolChange("htmlDocumentation", false, true);
    }
  }
  
  public String getDocumentation()
  {
    // Calls the flag version with true, so the plain text is converted whenever no rich text is
    // set.
    return getDocumentation(true);
  }
  
  /**
   * The rich documentation wins whenever it is non-null. Otherwise the plain text is returned,
   * passed through TextUtils.toPlainText only when resolve is true.
   */
  public String getDocumentation(boolean resolve)
  {
    if (documentation != null) {
      return documentation;
    }
    // For example, with documentation null and plain text "notes", getDocumentation() returns
    // TextUtils.toHtml("notes") and getDocumentation(false) returns "notes".
    if (resolve) {
      return TextUtils.toHtml(documentationPlain);
    }
    return documentationPlain;
  }
  
  public void setDocumentationPlain(String value)
  {
    if ((documentationPlain != value) && ((documentationPlain == null) || (!documentationPlain.equals(value))))
    {
      String oldValue = documentationPlain;
      documentationPlain = value;
      commitChange();
      // Fires under the documentation key, the same key as the rich setter, so listeners on that
      // key hear both kinds of change.
      fireChange("documentation", oldValue, value);
      registerChange();
      fireBoolChange("htmlDocumentation", false, true);
    }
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
    return getOrCreateVoices(true);
  }
  
  /**
   * Works the same way as setComments with notify, applied to the voices list and its own
   * listener.
   */
  public void setVoices(VoiceList value, boolean notify)
  {
    VoiceList oldValue = voices;
    voices = value;
    int j;
    if (oldValue != null)
    {
      if (voicesProxy != null)
      {
        ModelNode2[] nodes = oldValue.getElements();
        int i = nodes == null ? 0 : nodes.length;
        for (j = 0; j < i; j++) {
          nodes[j].removeReferencedBy(voicesProxy);
        }
      }
      oldValue.release();
    }
    if (value != null)
    {
      ModelNode2[] nodes = value.getElements();
      int k = nodes == null ? 0 : nodes.length;
      if ((k > 0) && (voicesProxy == null)) {
        voicesProxy = getReferenceProperty("voices");
      }
      for (j = 0; j < k; j++)
      {
        nodes[j].addReferencedBy(voicesProxy);
        ChangeTracker tracker = nodes[j].getDirectRepository();
        if (tracker != null)
        {
          // Views are saved and restored around tracking as in setComments.
          Subscription[] subscriptions = null;
          try
          {
            subscriptions = nodes[j].getModelViewArray();
            tracker.track(nodes[j], false);
            nodes[j].setRepository(tracker);
          }
          finally
          {
            if (subscriptions != null)
            {
              nodes[j].clearViewsNoCheck();
              for (int m = 0; m < subscriptions.length; m++) {
                nodes[j].addModelView(subscriptions[m]);
              }
            }
          }
        }
      }
      value.attach(this, "voices", true);
    }
    else
    {
      voicesProxy = null;
    }
    if (notify)
    {
      commitChange();
      fireChange("voices", oldValue, value);
      registerChange();
    }
  }
  
  protected VoiceList getOrCreateVoices(boolean create)
  {
    if ((create) && (voices == null)) {
      // Created silently with notify false, so getVoices never fires a change.
      setVoices(new VoiceList(), false);
    }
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
  
  /**
   * Works the same way as setComments with notify, applied to the references list and its own
   * listener.
   */
  public void setReferences(ReferenceList value, boolean notify)
  {
    ReferenceList oldValue = references;
    references = value;
    int j;
    if (oldValue != null)
    {
      if (referencesProxy != null)
      {
        ModelNode2[] nodes = oldValue.getElements();
        int i = nodes == null ? 0 : nodes.length;
        for (j = 0; j < i; j++) {
          nodes[j].removeReferencedBy(referencesProxy);
        }
      }
      oldValue.release();
    }
    if (value != null)
    {
      ModelNode2[] nodes = value.getElements();
      int k = nodes == null ? 0 : nodes.length;
      if ((k > 0) && (referencesProxy == null)) {
        referencesProxy = getReferenceProperty("references");
      }
      for (j = 0; j < k; j++)
      {
        nodes[j].addReferencedBy(referencesProxy);
        ChangeTracker tracker = nodes[j].getDirectRepository();
        if (tracker != null)
        {
          // Views are saved and restored around tracking as in setComments.
          Subscription[] subscriptions = null;
          try
          {
            subscriptions = nodes[j].getModelViewArray();
            tracker.track(nodes[j], false);
            nodes[j].setRepository(tracker);
          }
          finally
          {
            if (subscriptions != null)
            {
              nodes[j].clearViewsNoCheck();
              for (int m = 0; m < subscriptions.length; m++) {
                nodes[j].addModelView(subscriptions[m]);
              }
            }
          }
        }
      }
      value.attach(this, "references", true);
    }
    else
    {
      referencesProxy = null;
    }
    if (notify)
    {
      commitChange();
      fireChange("references", oldValue, value);
      registerChange();
    }
  }
  
  protected ReferenceList getOrCreateReferences(boolean create)
  {
    if ((create) && (references == null)) {
      // Created silently with notify false, so getReferences never fires a change.
      setReferences(new ReferenceList(), false);
    }
    return references;
  }
  
  public void setTransitFrom(String value)
  {
    // Same null-aware test as setQualityReason.
    if ((transitFrom != value) && ((transitFrom == null) || (!transitFrom.equals(value))))
    {
      String oldValue = transitFrom;
      transitFrom = value;
      commitChange();
      fireChange("transitFrom", oldValue, value);
      registerChange();
    }
  }
  
  public String getTransitFrom()
  {
    return transitFrom;
  }
  
  public void setTransitTo(String value)
  {
    // Same null-aware test as setQualityReason.
    if ((transitTo != value) && ((transitTo == null) || (!transitTo.equals(value))))
    {
      String oldValue = transitTo;
      transitTo = value;
      commitChange();
      fireChange("transitTo", oldValue, value);
      registerChange();
    }
  }
  
  public String getTransitTo()
  {
    return transitTo;
  }
  
  /**
   * Compares by reference. One PmListener stays while the field is non-null and moves from the old
   * value to the new one; setting null drops it, so the next value gets a new listener. Events
   * fire before the listener moves.
   */
  public void setPmStatus(PmStatus value)
  {
    if (pmStatus != value)
    {
      PmStatus oldValue = pmStatus;
      pmStatus = value;
      commitChange();
      fireChange("pmStatus", oldValue, value);
      registerChange();
      if (oldValue != null) {
        oldValue.removeReferencedBy(pmStatusProxy);
      }
      if (value != null)
      {
        if (pmStatusProxy == null) {
          pmStatusProxy = new PmListener(this, "pmStatus");
        }
        value.addReferencedBy(pmStatusProxy);
      }
      else
      {
        pmStatusProxy = null;
      }
    }
  }
  
  public PmStatus getPmStatus()
  {
    return pmStatus;
  }
  
  /**
   * Same pattern as setPmStatus, with its own listener field.
   */
  public void setPmDifficulty(PmDifficulty value)
  {
    if (pmDifficulty != value)
    {
      PmDifficulty oldValue = pmDifficulty;
      pmDifficulty = value;
      commitChange();
      fireChange("pmDifficulty", oldValue, value);
      registerChange();
      if (oldValue != null) {
        oldValue.removeReferencedBy(pmDifficultyProxy);
      }
      if (value != null)
      {
        if (pmDifficultyProxy == null) {
          pmDifficultyProxy = new PmListener(this, "pmDifficulty");
        }
        value.addReferencedBy(pmDifficultyProxy);
      }
      else
      {
        pmDifficultyProxy = null;
      }
    }
  }
  
  public PmDifficulty getPmDifficulty()
  {
    return pmDifficulty;
  }
  
  /**
   * Same pattern as setPmStatus, with its own listener field.
   */
  public void setPmPriority(PmPriority value)
  {
    if (pmPriority != value)
    {
      PmPriority oldValue = pmPriority;
      pmPriority = value;
      commitChange();
      fireChange("pmPriority", oldValue, value);
      registerChange();
      if (oldValue != null) {
        oldValue.removeReferencedBy(pmPriorityProxy);
      }
      if (value != null)
      {
        if (pmPriorityProxy == null) {
          pmPriorityProxy = new PmListener(this, "pmPriority");
        }
        value.addReferencedBy(pmPriorityProxy);
      }
      else
      {
        pmPriorityProxy = null;
      }
    }
  }
  
  public PmPriority getPmPriority()
  {
    return pmPriority;
  }
  
  /**
   * Same pattern as setPmStatus, with its own listener field.
   */
  public void setPmVersion(PmVersion value)
  {
    if (pmVersion != value)
    {
      PmVersion oldValue = pmVersion;
      pmVersion = value;
      commitChange();
      fireChange("pmVersion", oldValue, value);
      registerChange();
      if (oldValue != null) {
        oldValue.removeReferencedBy(pmVersionProxy);
      }
      if (value != null)
      {
        if (pmVersionProxy == null) {
          pmVersionProxy = new PmListener(this, "pmVersion");
        }
        value.addReferencedBy(pmVersionProxy);
      }
      else
      {
        pmVersionProxy = null;
      }
    }
  }
  
  public PmVersion getPmVersion()
  {
    return pmVersion;
  }
  
  /**
   * Same pattern as setPmStatus, with its own listener field.
   */
  public void setPmIteration(PmIteration value)
  {
    if (pmIteration != value)
    {
      PmIteration oldValue = pmIteration;
      pmIteration = value;
      commitChange();
      fireChange("pmIteration", oldValue, value);
      registerChange();
      if (oldValue != null) {
        oldValue.removeReferencedBy(pmIterationProxy);
      }
      if (value != null)
      {
        if (pmIterationProxy == null) {
          pmIterationProxy = new PmListener(this, "pmIteration");
        }
        value.addReferencedBy(pmIterationProxy);
      }
      else
      {
        pmIterationProxy = null;
      }
    }
  }
  
  public PmIteration getPmIteration()
  {
    return pmIteration;
  }
  
  /**
   * Same pattern as setPmStatus, with its own listener field.
   */
  public void setPmPhase(PmPhase value)
  {
    if (pmPhase != value)
    {
      PmPhase oldValue = pmPhase;
      pmPhase = value;
      commitChange();
      fireChange("pmPhase", oldValue, value);
      registerChange();
      if (oldValue != null) {
        oldValue.removeReferencedBy(pmPhaseProxy);
      }
      if (value != null)
      {
        if (pmPhaseProxy == null) {
          pmPhaseProxy = new PmListener(this, "pmPhase");
        }
        value.addReferencedBy(pmPhaseProxy);
      }
      else
      {
        pmPhaseProxy = null;
      }
    }
  }
  
  public PmPhase getPmPhase()
  {
    return pmPhase;
  }
  
  /**
   * Same pattern as setPmStatus, with its own listener field.
   */
  public void setPmDiscipline(PmDiscipline value)
  {
    if (pmDiscipline != value)
    {
      PmDiscipline oldValue = pmDiscipline;
      pmDiscipline = value;
      commitChange();
      fireChange("pmDiscipline", oldValue, value);
      registerChange();
      if (oldValue != null) {
        oldValue.removeReferencedBy(pmDisciplineProxy);
      }
      if (value != null)
      {
        if (pmDisciplineProxy == null) {
          pmDisciplineProxy = new PmListener(this, "pmDiscipline");
        }
        value.addReferencedBy(pmDisciplineProxy);
      }
      else
      {
        pmDisciplineProxy = null;
      }
    }
  }
  
  public PmDiscipline getPmDiscipline()
  {
    return pmDiscipline;
  }
  
  public void setPmAuthor(String value)
  {
    // Same null-aware test as setQualityReason; after a load the field may be null, and a later
    // non-null value then counts as a change.
    if ((pmAuthor != value) && ((pmAuthor == null) || (!pmAuthor.equals(value))))
    {
      String oldValue = pmAuthor;
      pmAuthor = value;
      commitChange();
      fireChange("pmAuthor", oldValue, value);
      registerChange();
    }
  }
  
  public String getPmAuthor()
  {
    return pmAuthor;
  }
  
  public void setPmCreateDateTime(String value)
  {
    // Same null-aware test as setQualityReason.
    if ((pmCreateDateTime != value) && ((pmCreateDateTime == null) || (!pmCreateDateTime.equals(value))))
    {
      String oldValue = pmCreateDateTime;
      pmCreateDateTime = value;
      commitChange();
      fireChange("pmCreateDateTime", oldValue, value);
      registerChange();
    }
  }
  
  public String getPmCreateDateTime()
  {
    return pmCreateDateTime;
  }
  
  public void setPmLastModified(String value)
  {
    // Same null-aware test as setQualityReason.
    if ((pmLastModified != value) && ((pmLastModified == null) || (!pmLastModified.equals(value))))
    {
      String oldValue = pmLastModified;
      pmLastModified = value;
      commitChange();
      fireChange("pmLastModified", oldValue, value);
    }
  }
  
  public String getPmLastModified()
  {
    return pmLastModified;
  }
  
  /**
   * After the change events the element is refreshed in ElementIdManager; nothing is refreshed
   * when the ID is unchanged.
   */
  public void setUserID(String value)
  {
    if ((userID != value) && ((userID == null) || (!userID.equals(value))))
    {
      String oldValue = userID;
      userID = value;
      commitChange();
      fireChange("userID", oldValue, value);
      registerChange();
      ElementIdManager.getInstance().refreshElement(this);
    }
  }
  
  public String getUserID()
  {
    return userID;
  }
  
  /**
   * Same value does nothing; a change fires an int event with the old and new numbers.
   */
  public void setUserIDLastNumericValue(int value)
  {
    if (userIDLastNumericValue != value)
    {
      int i = userIDLastNumericValue;
      userIDLastNumericValue = value;
      commitChange();
      fireIntChange("userIDLastNumericValue", i, value);
      registerChange();
    }
  }
  
  public int getUserIDLastNumericValue()
  {
    return userIDLastNumericValue;
  }
  
  /**
   * Links the attribute by reference with a PmListener, the same listener type the pm fields use,
   * and moves it the way setPmStatus does.
   */
  public void setReturnClassAttribute(UmlAttribute value)
  {
    if (returnClassAttribute != value)
    {
      UmlAttribute oldValue = returnClassAttribute;
      returnClassAttribute = value;
      commitChange();
      fireChange("returnClassAttribute", oldValue, value);
      registerChange();
      if (oldValue != null) {
        oldValue.removeReferencedBy(returnClassAttributeProxy);
      }
      if (value != null)
      {
        if (returnClassAttributeProxy == null) {
          returnClassAttributeProxy = new PmListener(this, "returnClassAttribute");
        }
        value.addReferencedBy(returnClassAttributeProxy);
      }
      else
      {
        returnClassAttributeProxy = null;
      }
    }
  }
  
  public UmlAttribute getReturnClassAttribute()
  {
    return returnClassAttribute;
  }
  
  /**
   * Links the class with a PmListener the same way as setReturnClassAttribute.
   */
  public void setClassModel(UmlClass value)
  {
    if (classModel != value)
    {
      UmlClass oldValue = classModel;
      classModel = value;
      commitChange();
      fireChange("classModel", oldValue, value);
      registerChange();
      if (oldValue != null) {
        oldValue.removeReferencedBy(classModelProxy);
      }
      if (value != null)
      {
        if (classModelProxy == null) {
          classModelProxy = new PmListener(this, "classModel");
        }
        value.addReferencedBy(classModelProxy);
      }
      else
      {
        classModelProxy = null;
      }
    }
  }
  
  public UmlClass getClassModel()
  {
    return classModel;
  }
  
  /**
   * Any int is stored; the setter does not limit it to the ZERO_VALUE, ONE_VALUE and TWO_VALUE
   * constants.
   */
  public void setDataModel(int value)
  {
    if (dataModel != value)
    {
      int i = dataModel;
      dataModel = value;
      commitChange();
      fireIntChange("dataModel", i, value);
      registerChange();
    }
  }
  
  public int getDataModel()
  {
    return dataModel;
  }
}
