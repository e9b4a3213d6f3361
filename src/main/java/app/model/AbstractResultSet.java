package app.model;

import java.io.IOException;
import java.util.Iterator;

/**
 * A result-set model element holding stereotypes, tagged values, comments, voices, references,
 * documentation and pm metadata. Each setter fires a change event only when the value actually
 * changes, except the list setters, which fire whenever they are called with paramBoolean true.
 */
public abstract class AbstractResultSet
  extends ModelElement
{
  public static final String STEREOTYPES_KEY = "stereotypes";
  private StereotypeList stereotypes = null;
  private ChangeListener2 stereotypesProxy;
  public static final String TAGGED_VALUES_KEY = "taggedValues";
  private TaggedValueList taggedValues = null;
  private ChangeListener2 taggedValuesProxy;
  public static final String QUALITY_SCORE_KEY = "qualityScore";
  /**
   * -1 means unset and is never written.
   */
  private int qualityScore = -1;
  public static final String QUALITY_REASON_KEY = "qualityReason";
  private String qualityReason = null;
  public static final String COMMENTS_KEY = "comments";
  private CommentList comments = null;
  private ChangeListener2 commentsProxy;
  private ElementFactory5 commentsLink;
  public static final String DOCUMENTATION_KEY = "documentation";
  private String documentation = null;
  /**
   * Starts as the empty string, which writeAttributes skips. Null is not skipped.
   */
  private String documentationPlain = "";
  public static final String VOICES_KEY = "voices";
  private VoiceList voices = null;
  private ChangeListener2 voicesProxy;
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
   * Seeded when each instance is created, from the defaults in effect at that moment.
   */
  private String pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();
  public static final String PM_CREATE_DATE_TIME_KEY = "pmCreateDateTime";
  private String pmCreateDateTime = DefaultsProvider.getInstance().getCreateDateTime();
  public static final String PM_LAST_MODIFIED_KEY = "pmLastModified";
  private String pmLastModified = null;
  public static final String USER_ID_KEY = "userID";
  private String userID = null;
  public static final String USER_ID_LAST_NUMERIC_VALUE_KEY = "userIDLastNumericValue";
  private int userIDLastNumericValue = 0;
  public static final String RETURN_CLASS_ATTRIBUTE_KEY = "returnClassAttribute";
  private UmlAttribute returnClassAttribute = null;
  private ChangeListener2 returnClassAttributeProxy;
  public static final String CLASS_MODEL_KEY = "classModel";
  private UmlClass classModel = null;
  private ChangeListener2 classModelProxy;
  public static final String DATA_MODEL_KEY = "dataModel";
  public static final int ZERO_VALUE = 0;
  public static final int ONE_VALUE = 1;
  public static final int TWO_VALUE = 2;
  /**
   * The default is 2, equal to TWO_VALUE, and it is the value that writeAttributes omits.
   */
  private int dataModel = 2;
  
  public AbstractResultSet(ElementType paramElementType)
  {
    super(paramElementType);
    // Every instance reports the type name "ResultSet", whatever the element type passed in.
    setMetaValue("ResultSet");
  }
  
  public void setStereotypes(StereotypeList paramStereotypeList)
  {
    setStereotypes(paramStereotypeList, true);
  }
  
  public StereotypeList getStereotypes()
  {
    return getOrCreateStereotypes(true);
  }
  
  /**
   * Replaces the stereotype list. Back-references from the old items are removed before the old
   * list is cleared. When paramBoolean is false, no commit, change event or registration happens.
   */
  public void setStereotypes(StereotypeList paramStereotypeList, boolean paramBoolean)
  {
    StereotypeList localStereotypeList = stereotypes;
    stereotypes = paramStereotypeList;
    // The old list is cleared after its items are detached, so it holds nothing after this call.
    if (localStereotypeList != null)
    {
      if (stereotypesProxy != null)
      {
        ModelNode2[] arrayOfElementNode = localStereotypeList.getElements();
        int i = arrayOfElementNode == null ? 0 : arrayOfElementNode.length;
        for (int j = 0; j < i; j++) {
          arrayOfElementNode[j].removeReferencedBy(stereotypesProxy);
        }
      }
      localStereotypeList.clear();
    }
    if (paramStereotypeList != null)
    {
      ModelNode2[] arrayOfElementNode1 = paramStereotypeList.getElements();
      int k = arrayOfElementNode1 == null ? 0 : arrayOfElementNode1.length;
      // The proxy is created lazily and only when the new list has items. An empty list leaves a
      // null proxy as it is.
      if ((k > 0) && (stereotypesProxy == null)) {
        stereotypesProxy = getReferenceProperty("stereotypes");
      }
      for (int m = 0; m < k; m++) {
        arrayOfElementNode1[m].addReferencedBy(stereotypesProxy);
      }
      paramStereotypeList.setOwner(this, "stereotypes", false);
    }
    else
    {
      // A null list drops the proxy. getFeatureProxy makes a fresh one the next time it is needed.
      stereotypesProxy = null;
    }
    if (paramBoolean)
    {
      commitChange();
      fireChange("stereotypes", localStereotypeList, paramStereotypeList);
      registerChange();
    }
  }
  
  /**
   * Passing false never creates anything and may return null. Passing true installs an empty list
   * without firing a change, so a read alone is not recorded as an edit.
   */
  protected StereotypeList getOrCreateStereotypes(boolean paramBoolean)
  {
    if ((paramBoolean) && (stereotypes == null)) {
      setStereotypes(new StereotypeListImpl(this), false);
    }
    return stereotypes;
  }
  
  /**
   * The stereotypes descriptor is built from getOrCreateStereotypes(true), so asking for it
   * creates an empty list. The defaults passed here must match the field initializers and the
   * skips in writeAttributes.
   */
  public PropertyDescriptor getProperty(String paramString)
  {
    if ("stereotypes".equals(paramString)) {
      return new ProxyValueHolder(this, "stereotypes", "Stereotypes", false, new String[] { "Stereotype" }, getOrCreateStereotypes(true));
    }
    if ("taggedValues".equals(paramString)) {
      return new TaggedValuesDescriptor(this, "taggedValues", "Tagged Values", true, new String[] { "TaggedValueContainer" }, false);
    }
    if ("qualityScore".equals(paramString)) {
      return new IntPropertyDescriptor(this, "qualityScore", "Quality Score", true, -1);
    }
    if ("qualityReason".equals(paramString)) {
      return new StringProperty(this, "qualityReason", "Quality Reason", true, null);
    }
    if ("comments".equals(paramString)) {
      return new ElementCommand(this, "comments", "Comments", true, new String[] { "Comment" }, commentsLink);
    }
    if ("documentation".equals(paramString)) {
      return new DocumentationProperty(this, "documentation", "Documentation", true, null);
    }
    if ("voices".equals(paramString)) {
      return new ElementCommand(this, "voices", "Voices", true, new String[] { "Voice" }, voicesLink);
    }
    if ("references".equals(paramString)) {
      return new ElementCommand(this, "references", "References", true, new String[] { "Reference" }, referencesLink);
    }
    if ("transitFrom".equals(paramString)) {
      return new StringProperty(this, "transitFrom", "Transit From", true, null);
    }
    if ("transitTo".equals(paramString)) {
      return new StringProperty(this, "transitTo", "Transit To", true, null);
    }
    if ("pmStatus".equals(paramString)) {
      return new EnumPropertyDescriptor(this, "pmStatus", "Pm Status", true, new String[] { "PMStatus" });
    }
    if ("pmDifficulty".equals(paramString)) {
      return new EnumPropertyDescriptor(this, "pmDifficulty", "Pm Difficulty", true, new String[] { "PMDifficulty" });
    }
    if ("pmPriority".equals(paramString)) {
      return new EnumPropertyDescriptor(this, "pmPriority", "Pm Priority", true, new String[] { "PMPriority" });
    }
    if ("pmVersion".equals(paramString)) {
      return new EnumPropertyDescriptor(this, "pmVersion", "Pm Version", true, new String[] { "PMVersion" });
    }
    if ("pmIteration".equals(paramString)) {
      return new EnumPropertyDescriptor(this, "pmIteration", "Pm Iteration", true, new String[] { "PMIteration" });
    }
    if ("pmPhase".equals(paramString)) {
      return new EnumPropertyDescriptor(this, "pmPhase", "Pm Phase", true, new String[] { "PMPhase" });
    }
    if ("pmDiscipline".equals(paramString)) {
      return new EnumPropertyDescriptor(this, "pmDiscipline", "Pm Discipline", true, new String[] { "PMDiscipline" });
    }
    if ("pmAuthor".equals(paramString)) {
      return new StringProperty(this, "pmAuthor", "Pm Author", true, DefaultsProvider.getInstance().getDefaultAuthor());
    }
    if ("pmCreateDateTime".equals(paramString)) {
      return new StringProperty(this, "pmCreateDateTime", "Pm Create Date Time", true, DefaultsProvider.getInstance().getCreateDateTime());
    }
    if ("pmLastModified".equals(paramString)) {
      return new StringProperty(this, "pmLastModified", "Pm Last Modified", true, null);
    }
    if ("userID".equals(paramString)) {
      return new StringProperty(this, "userID", "User ID", true, null);
    }
    if ("userIDLastNumericValue".equals(paramString)) {
      return new IntPropertyDescriptor(this, "userIDLastNumericValue", "User IDLast Numeric Value", true, 0);
    }
    if ("returnClassAttribute".equals(paramString)) {
      return new EnumPropertyDescriptor(this, "returnClassAttribute", "Return Class Attribute", true, new String[] { "Attribute" });
    }
    if ("classModel".equals(paramString)) {
      return new EnumPropertyDescriptor(this, "classModel", "Class Model", true, new String[] { "Class" });
    }
    if ("dataModel".equals(paramString)) {
      return new IntPropertyDescriptor(this, "dataModel", "Data Model", false, 2);
    }
    return super.getProperty(paramString);
  }
  
  /**
   * The proxies are created once per feature and reused. The setters call this only when a
   * non-empty list arrives.
   */
  public ChangeListener2 getReferenceProperty(String paramString)
  {
    if ("stereotypes".equals(paramString))
    {
      if (stereotypesProxy == null) {
        stereotypesProxy = new StereotypeListener(this, "stereotypes");
      }
      return stereotypesProxy;
    }
    if ("comments".equals(paramString))
    {
      if (commentsProxy == null) {
        commentsProxy = new CollectionListener(this, "comments");
      }
      return commentsProxy;
    }
    if ("voices".equals(paramString))
    {
      if (voicesProxy == null) {
        voicesProxy = new CollectionListener(this, "voices");
      }
      return voicesProxy;
    }
    if ("references".equals(paramString))
    {
      if (referencesProxy == null) {
        referencesProxy = new CollectionListener(this, "references");
      }
      return referencesProxy;
    }
    return super.getReferenceProperty(paramString);
  }
  
  /**
   * Writes only the fields that differ from their defaults, so reading a file back restores the
   * same state.
   */
  protected XmlElement buildSaveStateInner(WriteContext paramWriteContext)
    throws IOException
  {
    XmlElement localXmlElement = super.buildSaveStateInner(paramWriteContext);
    if (stereotypes != null) {
      writeChild(localXmlElement, paramWriteContext, "stereotypes", stereotypes, false);
    }
    if (taggedValues != null) {
      writeChild(localXmlElement, paramWriteContext, "taggedValues", taggedValues, true);
    }
    // -1 is the unset value, so a score of -1 is left out. readAttributes then keeps -1 as its
    // default.
    if (qualityScore != -1) {
      writeInt(localXmlElement, "qualityScore", qualityScore);
    }
    if (qualityReason != null) {
      writeString(localXmlElement, "qualityReason", qualityReason);
    }
    if (comments != null) {
      writeChild(localXmlElement, paramWriteContext, "comments", comments, true);
    }
    if (documentation != null) {
      writeString(localXmlElement, "documentation", documentation);
    }
    // Only the empty string is skipped, so a null documentationPlain is still written. The rich
    // documentation field is skipped when null.
    if ((documentationPlain == null) || (!documentationPlain.equals(""))) {
      writeString(localXmlElement, "documentation_plain", documentationPlain);
    }
    if (voices != null) {
      writeChild(localXmlElement, paramWriteContext, "voices", voices, true);
    }
    if (references != null) {
      writeChild(localXmlElement, paramWriteContext, "references", references, true);
    }
    if (transitFrom != null) {
      writeString(localXmlElement, "transitFrom", transitFrom);
    }
    if (transitTo != null) {
      writeString(localXmlElement, "transitTo", transitTo);
    }
    if (pmStatus != null) {
      writeChild(localXmlElement, paramWriteContext, "pmStatus", pmStatus, false);
    }
    if (pmDifficulty != null) {
      writeChild(localXmlElement, paramWriteContext, "pmDifficulty", pmDifficulty, false);
    }
    if (pmPriority != null) {
      writeChild(localXmlElement, paramWriteContext, "pmPriority", pmPriority, false);
    }
    if (pmVersion != null) {
      writeChild(localXmlElement, paramWriteContext, "pmVersion", pmVersion, false);
    }
    if (pmIteration != null) {
      writeChild(localXmlElement, paramWriteContext, "pmIteration", pmIteration, false);
    }
    if (pmPhase != null) {
      writeChild(localXmlElement, paramWriteContext, "pmPhase", pmPhase, false);
    }
    if (pmDiscipline != null) {
      writeChild(localXmlElement, paramWriteContext, "pmDiscipline", pmDiscipline, false);
    }
    // pmAuthor and pmCreateDateTime are written even when null or at their defaults.
    writeString(localXmlElement, "pmAuthor", pmAuthor);
    writeString(localXmlElement, "pmCreateDateTime", pmCreateDateTime);
    if (pmLastModified != null) {
      writeString(localXmlElement, "pmLastModified", pmLastModified);
    }
    if (userID != null) {
      writeString(localXmlElement, "userID", userID);
    }
    // 0 is the default, so it is not written and reading it back gives 0 again.
    if (userIDLastNumericValue != 0) {
      writeInt(localXmlElement, "userIDLastNumericValue", userIDLastNumericValue);
    }
    if (returnClassAttribute != null) {
      writeChild(localXmlElement, paramWriteContext, "returnClassAttribute", returnClassAttribute, false);
    }
    if (classModel != null) {
      writeChild(localXmlElement, paramWriteContext, "classModel", classModel, false);
    }
    // 2 is the default. It must match the field initializer and the value passed in
    // getAttributeDef, or a saved 2 would come back as something else.
    if (dataModel != 2) {
      writeInt(localXmlElement, "dataModel", dataModel);
    }
    return localXmlElement;
  }
  
  /**
   * Tagged values, the comment lists and the scalar attributes are read here. Stereotypes and
   * single-element children are read in readChildElements.
   */
  protected void loadChildren(XmlElement paramXmlElement, ReadContext paramReadContext, ReadOptions paramReadOptions)
    throws IOException, ParseException
  {
    super.loadChildren(paramXmlElement, paramReadContext, paramReadOptions);
    // A null result keeps the current tagged values rather than clearing them.
    TaggedValueList localTaggedValueList = (TaggedValueList)readChild(paramXmlElement, paramReadContext, "taggedValues", taggedValues, true, paramReadOptions);
    if (localTaggedValueList != null) {
      setTaggedValues(localTaggedValueList);
    }
    // Each read passes the current field value as the default, so an attribute missing from the
    // file leaves the field unchanged.
    setQualityScore(readInt(paramXmlElement, "qualityScore", qualityScore));
    setQualityReason(readString(paramXmlElement, "qualityReason", qualityReason));
    // A null result means no comments element. The list is then set to null, not left as it was.
    // An empty array gives an empty list instead.
    ModelNode2[] arrayOfElementNode = readChildren(paramXmlElement, paramReadContext, "comments", (ModelNode2[])null, true, paramReadOptions);
    int i;
    if (arrayOfElementNode == null)
    {
      setComments((CommentList)null);
    }
    else
    {
      i = arrayOfElementNode.length;
      // The list is installed first, and its entries are then added through the field.
      setComments(new CommentList());
      for (int j = 0; j < i; j++) {
        comments.add(arrayOfElementNode[j]);
      }
    }
    setDocumentation(readString(paramXmlElement, "documentation", documentation));
    setDocumentationPlain(readString(paramXmlElement, "documentation_plain", documentationPlain));
    arrayOfElementNode = readChildren(paramXmlElement, paramReadContext, "voices", (ModelNode2[])null, true, paramReadOptions);
    int k;
    if (arrayOfElementNode == null)
    {
      setVoices((VoiceList)null);
    }
    else
    {
      k = arrayOfElementNode.length;
      setVoices(new VoiceList());
      for (int m = 0; m < k; m++) {
        voices.add(arrayOfElementNode[m]);
      }
    }
    arrayOfElementNode = readChildren(paramXmlElement, paramReadContext, "references", (ModelNode2[])null, true, paramReadOptions);
    int n;
    if (arrayOfElementNode == null)
    {
      setReferences((ReferenceList)null);
    }
    else
    {
      n = arrayOfElementNode.length;
      setReferences(new ReferenceList());
      for (int i1 = 0; i1 < n; i1++) {
        references.add(arrayOfElementNode[i1]);
      }
    }
    setTransitFrom(readString(paramXmlElement, "transitFrom", transitFrom));
    setTransitTo(readString(paramXmlElement, "transitTo", transitTo));
    // Unlike the fields above, the default here is null, so a file without pmAuthor clears the
    // value seeded by DefaultsProvider.
    setPmAuthor(readString(paramXmlElement, "pmAuthor", (String)null));
    // The default is null, so a file without pmCreateDateTime clears the seeded creation time.
    setPmCreateDateTime(readString(paramXmlElement, "pmCreateDateTime", (String)null));
    setPmLastModified(readString(paramXmlElement, "pmLastModified", pmLastModified));
    setUserID(readString(paramXmlElement, "userID", userID));
    setUserIDLastNumericValue(readInt(paramXmlElement, "userIDLastNumericValue", userIDLastNumericValue));
    setDataModel(readInt(paramXmlElement, "dataModel", dataModel));
  }
  
  protected void loadExtras(XmlElement paramXmlElement, ReadContext paramReadContext, ReadOptions paramReadOptions)
    throws IOException, ParseException
  {
    super.loadExtras(paramXmlElement, paramReadContext, paramReadOptions);
    // Stereotypes are read here with the child elements, not in readAttributes, and a missing
    // element sets the list to null.
    ModelNode2[] arrayOfElementNode = readChildren(paramXmlElement, paramReadContext, "stereotypes", (ModelNode2[])null, false, paramReadOptions);
    int i;
    if (arrayOfElementNode == null)
    {
      setStereotypes((StereotypeList)null);
    }
    else
    {
      i = arrayOfElementNode.length;
      setStereotypes(new StereotypeListImpl(this));
      for (int j = 0; j < i; j++) {
        stereotypes.add(arrayOfElementNode[j]);
      }
    }
    // A missing pm child gives null, and null keeps the current value. Unlike stereotypes, these
    // values are never cleared on read.
    PmStatus localPmStatus = (PmStatus)readChild(paramXmlElement, paramReadContext, "pmStatus", pmStatus, false, paramReadOptions);
    if (localPmStatus != null) {
      setPmStatus(localPmStatus);
    }
    PmDifficulty localPmDifficulty = (PmDifficulty)readChild(paramXmlElement, paramReadContext, "pmDifficulty", pmDifficulty, false, paramReadOptions);
    if (localPmDifficulty != null) {
      setPmDifficulty(localPmDifficulty);
    }
    PmPriority localPmPriority = (PmPriority)readChild(paramXmlElement, paramReadContext, "pmPriority", pmPriority, false, paramReadOptions);
    if (localPmPriority != null) {
      setPmPriority(localPmPriority);
    }
    PmVersion localPmVersion = (PmVersion)readChild(paramXmlElement, paramReadContext, "pmVersion", pmVersion, false, paramReadOptions);
    if (localPmVersion != null) {
      setPmVersion(localPmVersion);
    }
    PmIteration localPmIteration = (PmIteration)readChild(paramXmlElement, paramReadContext, "pmIteration", pmIteration, false, paramReadOptions);
    if (localPmIteration != null) {
      setPmIteration(localPmIteration);
    }
    PmPhase localPmPhase = (PmPhase)readChild(paramXmlElement, paramReadContext, "pmPhase", pmPhase, false, paramReadOptions);
    if (localPmPhase != null) {
      setPmPhase(localPmPhase);
    }
    PmDiscipline localPmDiscipline = (PmDiscipline)readChild(paramXmlElement, paramReadContext, "pmDiscipline", pmDiscipline, false, paramReadOptions);
    if (localPmDiscipline != null) {
      setPmDiscipline(localPmDiscipline);
    }
    UmlAttribute localAttributeElement = (UmlAttribute)readChild(paramXmlElement, paramReadContext, "returnClassAttribute", returnClassAttribute, false, paramReadOptions);
    if (localAttributeElement != null) {
      setReturnClassAttribute(localAttributeElement);
    }
    UmlClass localClassModel = (UmlClass)readChild(paramXmlElement, paramReadContext, "classModel", classModel, false, paramReadOptions);
    if (localClassModel != null) {
      setClassModel(localClassModel);
    }
  }
  
  public boolean setCollectionProperty(String paramString, ElementReference paramElementReference)
  {
    if ("stereotypes".equals(paramString))
    {
      // The reference is cast to ElementCollection and wrapped in a new list, which replaces the
      // current one entirely.
      setStereotypes(new StereotypeListImpl(this, (ElementList3)paramElementReference));
      return true;
    }
    if ("comments".equals(paramString))
    {
      // A null reference clears the comments. Anything else must be an ElementCollection, or the
      // cast throws ClassCastException.
      setComments(paramElementReference == null ? null : new CommentList((ElementList3)paramElementReference));
      return true;
    }
    if ("voices".equals(paramString))
    {
      setVoices(paramElementReference == null ? null : new VoiceList((ElementList3)paramElementReference));
      return true;
    }
    if ("references".equals(paramString))
    {
      setReferences(paramElementReference == null ? null : new ReferenceList((ElementList3)paramElementReference));
      return true;
    }
    return super.setCollectionProperty(paramString, paramElementReference);
  }
  
  /**
   * Goes through the public getters, so asking for a link target creates an empty list if none
   * exists.
   */
  public ElementReference getCollectionProperty(String paramString)
  {
    if ("stereotypes".equals(paramString)) {
      return getStereotypes();
    }
    if ("comments".equals(paramString)) {
      return getComments();
    }
    if ("voices".equals(paramString)) {
      return getVoices();
    }
    if ("references".equals(paramString)) {
      return getReferences();
    }
    return super.getCollectionProperty(paramString);
  }
  
  /**
   * Each branch casts to the field's type. A node of the wrong type throws ClassCastException
   * instead of returning false.
   */
  public boolean setElementProperty(String paramString, ModelNode2 paramElementNode)
  {
    if ("taggedValues".equals(paramString))
    {
      setTaggedValues((TaggedValueList)paramElementNode);
      return true;
    }
    if ("pmStatus".equals(paramString))
    {
      setPmStatus((PmStatus)paramElementNode);
      return true;
    }
    if ("pmDifficulty".equals(paramString))
    {
      setPmDifficulty((PmDifficulty)paramElementNode);
      return true;
    }
    if ("pmPriority".equals(paramString))
    {
      setPmPriority((PmPriority)paramElementNode);
      return true;
    }
    if ("pmVersion".equals(paramString))
    {
      setPmVersion((PmVersion)paramElementNode);
      return true;
    }
    if ("pmIteration".equals(paramString))
    {
      setPmIteration((PmIteration)paramElementNode);
      return true;
    }
    if ("pmPhase".equals(paramString))
    {
      setPmPhase((PmPhase)paramElementNode);
      return true;
    }
    if ("pmDiscipline".equals(paramString))
    {
      setPmDiscipline((PmDiscipline)paramElementNode);
      return true;
    }
    if ("returnClassAttribute".equals(paramString))
    {
      setReturnClassAttribute((UmlAttribute)paramElementNode);
      return true;
    }
    if ("classModel".equals(paramString))
    {
      setClassModel((UmlClass)paramElementNode);
      return true;
    }
    return super.setElementProperty(paramString, paramElementNode);
  }
  
  public ModelNode2 getElementProperty(String paramString)
  {
    if ("taggedValues".equals(paramString)) {
      return getTaggedValues();
    }
    if ("pmStatus".equals(paramString)) {
      return getPmStatus();
    }
    if ("pmDifficulty".equals(paramString)) {
      return getPmDifficulty();
    }
    if ("pmPriority".equals(paramString)) {
      return getPmPriority();
    }
    if ("pmVersion".equals(paramString)) {
      return getPmVersion();
    }
    if ("pmIteration".equals(paramString)) {
      return getPmIteration();
    }
    if ("pmPhase".equals(paramString)) {
      return getPmPhase();
    }
    if ("pmDiscipline".equals(paramString)) {
      return getPmDiscipline();
    }
    if ("returnClassAttribute".equals(paramString)) {
      return getReturnClassAttribute();
    }
    if ("classModel".equals(paramString)) {
      return getClassModel();
    }
    return super.getElementProperty(paramString);
  }
  
  /**
   * Only tagged values are handled here, and they replace the current list rather than being
   * merged into it.
   */
  public boolean addElementProperty(String paramString, ModelNode2 paramElementNode)
  {
    if ("taggedValues".equals(paramString))
    {
      setTaggedValues((TaggedValueList)paramElementNode);
      return true;
    }
    return super.addElementProperty(paramString, paramElementNode);
  }
  
  public ModelNode2 getElementRef(String paramString)
  {
    if ("taggedValues".equals(paramString)) {
      return getTaggedValues();
    }
    return super.getElementRef(paramString);
  }
  
  /**
   * Checks references, then voices, then comments, then tagged values, and stops at the first
   * invalid one. Items are cast to ModelElement35.
   */
  protected boolean isLocalOnly()
  {
    Iterator localIterator;
    if (references != null)
    {
      localIterator = references.iterator();
      while (localIterator.hasNext()) {
        if (((ModelElement35)localIterator.next()).isOwnedByDiagram()) {
          return true;
        }
      }
    }
    if (voices != null)
    {
      localIterator = voices.iterator();
      while (localIterator.hasNext()) {
        if (((ModelElement35)localIterator.next()).isOwnedByDiagram()) {
          return true;
        }
      }
    }
    if (comments != null)
    {
      localIterator = comments.iterator();
      while (localIterator.hasNext()) {
        if (((ModelElement35)localIterator.next()).isOwnedByDiagram()) {
          return true;
        }
      }
    }
    if ((taggedValues != null) && (taggedValues.isOwnedByDiagram())) {
      return true;
    }
    return super.isLocalOnly();
  }
  
  /**
   * Only these three keys are numeric here. Unknown keys go to the superclass.
   */
  public boolean setIntProperty(String paramString, int paramInt)
  {
    if ("qualityScore".equals(paramString))
    {
      setQualityScore(paramInt);
      return true;
    }
    if ("userIDLastNumericValue".equals(paramString))
    {
      setUserIDLastNumericValue(paramInt);
      return true;
    }
    if ("dataModel".equals(paramString))
    {
      setDataModel(paramInt);
      return true;
    }
    return super.setIntProperty(paramString, paramInt);
  }
  
  public int getIntProperty(String paramString)
  {
    if ("qualityScore".equals(paramString)) {
      return getQualityScore();
    }
    if ("userIDLastNumericValue".equals(paramString)) {
      return getUserIDLastNumericValue();
    }
    if ("dataModel".equals(paramString)) {
      return getDataModel();
    }
    return super.getIntProperty(paramString);
  }
  
  /**
   * Numeric properties are returned as decimal text. For example, an unset quality score gives
   * "-1".
   */
  public String getPropertyValue(String paramString)
  {
    if ("qualityScore".equals(paramString)) {
      return String.valueOf(getQualityScore());
    }
    if ("qualityReason".equals(paramString)) {
      return getQualityReason();
    }
    // The string property "documentation" maps to the plain text. The rich text goes through
    // getDocumentationString and setDocumentationText instead.
    if ("documentation".equals(paramString)) {
      return getDocumentationPlain();
    }
    if ("transitFrom".equals(paramString)) {
      return getTransitFrom();
    }
    if ("transitTo".equals(paramString)) {
      return getTransitTo();
    }
    if ("pmAuthor".equals(paramString)) {
      return getPmAuthor();
    }
    if ("pmCreateDateTime".equals(paramString)) {
      return getPmCreateDateTime();
    }
    if ("pmLastModified".equals(paramString)) {
      return getPmLastModified();
    }
    if ("userID".equals(paramString)) {
      return getUserID();
    }
    if ("userIDLastNumericValue".equals(paramString)) {
      return String.valueOf(getUserIDLastNumericValue());
    }
    if ("dataModel".equals(paramString)) {
      return String.valueOf(getDataModel());
    }
    return super.getPropertyValue(paramString);
  }
  
  /**
   * Numeric keys are not accepted here. Use setIntProperty for qualityScore,
   * userIDLastNumericValue and dataModel.
   */
  public boolean setStringProperty(String paramString1, String paramString2)
  {
    if ("qualityReason".equals(paramString1))
    {
      setQualityReason(paramString2);
      return true;
    }
    if ("documentation".equals(paramString1))
    {
      // Writes the plain form. Use setDocumentationText to set the rich form.
      setDocumentationPlain(paramString2);
      return true;
    }
    if ("transitFrom".equals(paramString1))
    {
      setTransitFrom(paramString2);
      return true;
    }
    if ("transitTo".equals(paramString1))
    {
      setTransitTo(paramString2);
      return true;
    }
    if ("pmAuthor".equals(paramString1))
    {
      setPmAuthor(paramString2);
      return true;
    }
    if ("pmCreateDateTime".equals(paramString1))
    {
      setPmCreateDateTime(paramString2);
      return true;
    }
    if ("pmLastModified".equals(paramString1))
    {
      setPmLastModified(paramString2);
      return true;
    }
    if ("userID".equals(paramString1))
    {
      setUserID(paramString2);
      return true;
    }
    return super.setStringProperty(paramString1, paramString2);
  }
  
  public boolean addCollectionProperty(String paramString, ElementReference paramElementReference)
  {
    if ("comments".equals(paramString))
    {
      // This behaves exactly like setLinkTarget: the whole list is replaced by a new one wrapping
      // the reference, not appended to.
      setComments(paramElementReference == null ? null : new CommentList((ElementList3)paramElementReference));
      return true;
    }
    if ("voices".equals(paramString))
    {
      setVoices(paramElementReference == null ? null : new VoiceList((ElementList3)paramElementReference));
      return true;
    }
    if ("references".equals(paramString))
    {
      setReferences(paramElementReference == null ? null : new ReferenceList((ElementList3)paramElementReference));
      return true;
    }
    return super.addCollectionProperty(paramString, paramElementReference);
  }
  
  /**
   * Like getLinkTarget, this creates empty lists on demand through the getters.
   */
  public ElementReference getListProperty(String paramString)
  {
    if ("comments".equals(paramString)) {
      return getComments();
    }
    if ("voices".equals(paramString)) {
      return getVoices();
    }
    if ("references".equals(paramString)) {
      return getReferences();
    }
    return super.getListProperty(paramString);
  }
  
  /**
   * Stores the factory that getAttributeDef passes to the ElementCommand descriptors for the same
   * key. Until it is set, those descriptors receive null.
   */
  public void onChange(String paramString, ElementFactory5 paramListElementFactory)
  {
    if ("comments".equals(paramString))
    {
      commentsLink = paramListElementFactory;
      return;
    }
    if ("voices".equals(paramString))
    {
      voicesLink = paramListElementFactory;
      return;
    }
    if ("references".equals(paramString))
    {
      referencesLink = paramListElementFactory;
      return;
    }
    super.onChange(paramString, paramListElementFactory);
  }
  
  public boolean setStringPropertyB(String paramString1, String paramString2)
  {
    if ("documentation".equals(paramString1))
    {
      setDocumentation(paramString2);
      return true;
    }
    return super.setStringPropertyB(paramString1, paramString2);
  }
  
  public String getStringPropertyFlag(String paramString, boolean paramBoolean)
  {
    if ("documentation".equals(paramString)) {
      return getDocumentation(paramBoolean);
    }
    return super.getStringPropertyFlag(paramString, paramBoolean);
  }
  
  /**
   * Compares by identity only, so an equal but distinct list still counts as a change. The change
   * event fires before the listener moves to the new list.
   */
  public void setTaggedValues(TaggedValueList paramTaggedValueList)
  {
    if (taggedValues != paramTaggedValueList)
    {
      TaggedValueList localTaggedValueList = taggedValues;
      taggedValues = paramTaggedValueList;
      commitChange();
      fireChange("taggedValues", localTaggedValueList, paramTaggedValueList);
      registerChange();
      if (localTaggedValueList != null) {
        // The same listener object is moved from the old list to the new one, not duplicated.
        localTaggedValueList.removeReferencedBy(taggedValuesProxy);
      }
      if (paramTaggedValueList != null)
      {
        if (taggedValuesProxy == null) {
          taggedValuesProxy = new TaggedValueListener(this, "taggedValues");
        }
        paramTaggedValueList.addReferencedBy(taggedValuesProxy);
        // When the new list has its own direct repository, the list is unmarked there and set to
        // that repository again.
        ChangeTracker localChangeTracker = paramTaggedValueList.getDirectRepository();
        if (localChangeTracker != null)
        {
          localChangeTracker.track(paramTaggedValueList, false);
          paramTaggedValueList.setRepository(localChangeTracker);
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
   * Fires only when the value differs. Setting -1 makes the score unset again for writing.
   */
  public void setQualityScore(int paramInt)
  {
    if (qualityScore != paramInt)
    {
      int i = qualityScore;
      qualityScore = paramInt;
      commitChange();
      fireIntChange("qualityScore", i, paramInt);
      registerChange();
    }
  }
  
  public int getQualityScore()
  {
    return qualityScore;
  }
  
  public void setQualityReason(String paramString)
  {
    // Null-safe comparison. The same reference or equal text fires nothing. Null to text and text
    // to null both count as changes.
    if ((qualityReason != paramString) && ((qualityReason == null) || (!qualityReason.equals(paramString))))
    {
      String str = qualityReason;
      qualityReason = paramString;
      commitChange();
      fireChange("qualityReason", str, paramString);
      registerChange();
    }
  }
  
  public String getQualityReason()
  {
    return qualityReason;
  }
  
  public void setComments(CommentList paramCommentList)
  {
    setComments(paramCommentList, true);
  }
  
  public CommentList getComments()
  {
    return getOrCreateComments(true);
  }
  
  /**
   * Same replace sequence as setStereotypes. In addition, each incoming entry is re-bound to its
   * own repository and its owner flag is passed as true.
   */
  public void setComments(CommentList paramCommentList, boolean paramBoolean)
  {
    CommentList localCommentList = comments;
    comments = paramCommentList;
    int j;
    if (localCommentList != null)
    {
      if (commentsProxy != null)
      {
        ModelNode2[] arrayOfElementNode = localCommentList.getElements();
        int i = arrayOfElementNode == null ? 0 : arrayOfElementNode.length;
        for (j = 0; j < i; j++) {
          arrayOfElementNode[j].removeReferencedBy(commentsProxy);
        }
      }
      localCommentList.release();
    }
    if (paramCommentList != null)
    {
      ModelNode2[] arrayOfElementNode1 = paramCommentList.getElements();
      int k = arrayOfElementNode1 == null ? 0 : arrayOfElementNode1.length;
      if ((k > 0) && (commentsProxy == null)) {
        commentsProxy = getReferenceProperty("comments");
      }
      for (j = 0; j < k; j++)
      {
        arrayOfElementNode1[j].addReferencedBy(commentsProxy);
        // Only entries that already have a direct repository are unmarked and re-bound to it.
        // Entries without one get only the back-reference.
        ChangeTracker localChangeTracker = arrayOfElementNode1[j].getDirectRepository();
        if (localChangeTracker != null)
        {
          Subscription[] arrayOfModelView = null;
          try
          {
            // Views must be captured before setMarked and setRepository, because the finally block
            // depends on this snapshot to put them back.
            arrayOfModelView = arrayOfElementNode1[j].getModelViewArray();
            localChangeTracker.track(arrayOfElementNode1[j], false);
            arrayOfElementNode1[j].setRepository(localChangeTracker);
          }
          finally
          {
            // If views were captured, they are cleared and re-added after the repository change,
            // even when it throws, so the entry keeps its open views. If getModelViewArray itself
            // throws, nothing is restored.
            if (arrayOfModelView != null)
            {
              arrayOfElementNode1[j].clearViewsNoCheck();
              for (int m = 0; m < arrayOfModelView.length; m++) {
                arrayOfElementNode1[j].addModelView(arrayOfModelView[m]);
              }
            }
          }
        }
      }
      paramCommentList.attach(this, "comments", true);
    }
    else
    {
      commentsProxy = null;
    }
    if (paramBoolean)
    {
      commitChange();
      fireChange("comments", localCommentList, paramCommentList);
      registerChange();
    }
  }
  
  /**
   * With false this may return null. With true an empty list is installed without recording a
   * change.
   */
  protected CommentList getOrCreateComments(boolean paramBoolean)
  {
    if ((paramBoolean) && (comments == null)) {
      setComments(new CommentList(), false);
    }
    return comments;
  }
  
  /**
   * Besides the documentation event, htmlDocumentation is fired as a false-to-true change every
   * time the text actually changes.
   */
  public void setDocumentation(String paramString)
  {
    if ((documentation != paramString) && ((documentation == null) || (!documentation.equals(paramString))))
    {
      String str = documentation;
      documentation = paramString;
      commitChange();
      fireChange("documentation", str, paramString);
      registerChange();
      fireBoolChange("htmlDocumentation", false, true);
    }
  }
  
  /**
   * Defaults to the converted form when no rich documentation is set.
   */
  public String getDocumentation()
  {
    return getDocumentation(true);
  }
  
  /**
   * The rich documentation wins whenever it is non-null. Otherwise the plain text is returned,
   * passed through TextUtils.toPlainText only when paramBoolean is true.
   */
  public String getDocumentation(boolean paramBoolean)
  {
    if (documentation != null) {
      return documentation;
    }
    if (paramBoolean) {
      return TextUtils.toHtml(documentationPlain);
    }
    return documentationPlain;
  }
  
  /**
   * Fires under the "documentation" key, not a separate plain key, and also fires
   * htmlDocumentation. Listeners on documentation therefore see edits to either form.
   */
  public void setDocumentationPlain(String paramString)
  {
    if ((documentationPlain != paramString) && ((documentationPlain == null) || (!documentationPlain.equals(paramString))))
    {
      String str = documentationPlain;
      documentationPlain = paramString;
      commitChange();
      fireChange("documentation", str, paramString);
      registerChange();
      fireBoolChange("htmlDocumentation", false, true);
    }
  }
  
  public String getDocumentationPlain()
  {
    return documentationPlain;
  }
  
  public void setVoices(VoiceList paramVoiceList)
  {
    setVoices(paramVoiceList, true);
  }
  
  public VoiceList getVoices()
  {
    return getOrCreateVoices(true);
  }
  
  /**
   * Same replace sequence as setComments, including the repository re-binding and view restore for
   * each entry.
   */
  public void setVoices(VoiceList paramVoiceList, boolean paramBoolean)
  {
    VoiceList localVoiceList = voices;
    voices = paramVoiceList;
    int j;
    if (localVoiceList != null)
    {
      if (voicesProxy != null)
      {
        ModelNode2[] arrayOfElementNode = localVoiceList.getElements();
        int i = arrayOfElementNode == null ? 0 : arrayOfElementNode.length;
        for (j = 0; j < i; j++) {
          arrayOfElementNode[j].removeReferencedBy(voicesProxy);
        }
      }
      localVoiceList.release();
    }
    if (paramVoiceList != null)
    {
      ModelNode2[] arrayOfElementNode1 = paramVoiceList.getElements();
      int k = arrayOfElementNode1 == null ? 0 : arrayOfElementNode1.length;
      if ((k > 0) && (voicesProxy == null)) {
        voicesProxy = getReferenceProperty("voices");
      }
      for (j = 0; j < k; j++)
      {
        arrayOfElementNode1[j].addReferencedBy(voicesProxy);
        ChangeTracker localChangeTracker = arrayOfElementNode1[j].getDirectRepository();
        if (localChangeTracker != null)
        {
          Subscription[] arrayOfModelView = null;
          try
          {
            // Views are captured before the repository is touched so the finally block can restore
            // them, the same as for comments.
            arrayOfModelView = arrayOfElementNode1[j].getModelViewArray();
            localChangeTracker.track(arrayOfElementNode1[j], false);
            arrayOfElementNode1[j].setRepository(localChangeTracker);
          }
          finally
          {
            if (arrayOfModelView != null)
            {
              arrayOfElementNode1[j].clearViewsNoCheck();
              for (int m = 0; m < arrayOfModelView.length; m++) {
                arrayOfElementNode1[j].addModelView(arrayOfModelView[m]);
              }
            }
          }
        }
      }
      paramVoiceList.attach(this, "voices", true);
    }
    else
    {
      voicesProxy = null;
    }
    if (paramBoolean)
    {
      commitChange();
      fireChange("voices", localVoiceList, paramVoiceList);
      registerChange();
    }
  }
  
  /**
   * With false this may return null. With true an empty list is installed without recording a
   * change.
   */
  protected VoiceList getOrCreateVoices(boolean paramBoolean)
  {
    if ((paramBoolean) && (voices == null)) {
      setVoices(new VoiceList(), false);
    }
    return voices;
  }
  
  public void setReferences(ReferenceList paramReferenceList)
  {
    setReferences(paramReferenceList, true);
  }
  
  public ReferenceList getReferences()
  {
    return getOrCreateReferences(true);
  }
  
  /**
   * Same replace sequence as setComments, including the repository re-binding and view restore for
   * each entry.
   */
  public void setReferences(ReferenceList paramReferenceList, boolean paramBoolean)
  {
    ReferenceList localReferenceList = references;
    references = paramReferenceList;
    int j;
    if (localReferenceList != null)
    {
      if (referencesProxy != null)
      {
        ModelNode2[] arrayOfElementNode = localReferenceList.getElements();
        int i = arrayOfElementNode == null ? 0 : arrayOfElementNode.length;
        for (j = 0; j < i; j++) {
          arrayOfElementNode[j].removeReferencedBy(referencesProxy);
        }
      }
      localReferenceList.release();
    }
    if (paramReferenceList != null)
    {
      ModelNode2[] arrayOfElementNode1 = paramReferenceList.getElements();
      int k = arrayOfElementNode1 == null ? 0 : arrayOfElementNode1.length;
      if ((k > 0) && (referencesProxy == null)) {
        referencesProxy = getReferenceProperty("references");
      }
      for (j = 0; j < k; j++)
      {
        arrayOfElementNode1[j].addReferencedBy(referencesProxy);
        ChangeTracker localChangeTracker = arrayOfElementNode1[j].getDirectRepository();
        if (localChangeTracker != null)
        {
          Subscription[] arrayOfModelView = null;
          try
          {
            // Views are captured before the repository is touched so the finally block can restore
            // them, the same as for comments.
            arrayOfModelView = arrayOfElementNode1[j].getModelViewArray();
            localChangeTracker.track(arrayOfElementNode1[j], false);
            arrayOfElementNode1[j].setRepository(localChangeTracker);
          }
          finally
          {
            if (arrayOfModelView != null)
            {
              arrayOfElementNode1[j].clearViewsNoCheck();
              for (int m = 0; m < arrayOfModelView.length; m++) {
                arrayOfElementNode1[j].addModelView(arrayOfModelView[m]);
              }
            }
          }
        }
      }
      paramReferenceList.attach(this, "references", true);
    }
    else
    {
      referencesProxy = null;
    }
    if (paramBoolean)
    {
      commitChange();
      fireChange("references", localReferenceList, paramReferenceList);
      registerChange();
    }
  }
  
  /**
   * With false this may return null. With true an empty list is installed without recording a
   * change.
   */
  protected ReferenceList getOrCreateReferences(boolean paramBoolean)
  {
    if ((paramBoolean) && (references == null)) {
      setReferences(new ReferenceList(), false);
    }
    return references;
  }
  
  public void setTransitFrom(String paramString)
  {
    if ((transitFrom != paramString) && ((transitFrom == null) || (!transitFrom.equals(paramString))))
    {
      String str = transitFrom;
      transitFrom = paramString;
      commitChange();
      fireChange("transitFrom", str, paramString);
      registerChange();
    }
  }
  
  public String getTransitFrom()
  {
    return transitFrom;
  }
  
  public void setTransitTo(String paramString)
  {
    if ((transitTo != paramString) && ((transitTo == null) || (!transitTo.equals(paramString))))
    {
      String str = transitTo;
      transitTo = paramString;
      commitChange();
      fireChange("transitTo", str, paramString);
      registerChange();
    }
  }
  
  public String getTransitTo()
  {
    return transitTo;
  }
  
  public void setPmStatus(PmStatus paramPmStatus)
  {
    // Identity comparison. On change, the listener moves from the old value to the new one after
    // the event fires. A null value drops the proxy, and it is recreated on the next non-null
    // value.
    if (pmStatus != paramPmStatus)
    {
      PmStatus localPmStatus = pmStatus;
      pmStatus = paramPmStatus;
      commitChange();
      fireChange("pmStatus", localPmStatus, paramPmStatus);
      registerChange();
      if (localPmStatus != null) {
        localPmStatus.removeReferencedBy(pmStatusProxy);
      }
      if (paramPmStatus != null)
      {
        if (pmStatusProxy == null) {
          pmStatusProxy = new PmListener(this, "pmStatus");
        }
        paramPmStatus.addReferencedBy(pmStatusProxy);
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
  
  public void setPmDifficulty(PmDifficulty paramPmDifficulty)
  {
    if (pmDifficulty != paramPmDifficulty)
    {
      PmDifficulty localPmDifficulty = pmDifficulty;
      pmDifficulty = paramPmDifficulty;
      commitChange();
      fireChange("pmDifficulty", localPmDifficulty, paramPmDifficulty);
      registerChange();
      if (localPmDifficulty != null) {
        localPmDifficulty.removeReferencedBy(pmDifficultyProxy);
      }
      if (paramPmDifficulty != null)
      {
        if (pmDifficultyProxy == null) {
          pmDifficultyProxy = new PmListener(this, "pmDifficulty");
        }
        paramPmDifficulty.addReferencedBy(pmDifficultyProxy);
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
  
  public void setPmPriority(PmPriority paramPmPriority)
  {
    if (pmPriority != paramPmPriority)
    {
      PmPriority localPmPriority = pmPriority;
      pmPriority = paramPmPriority;
      commitChange();
      fireChange("pmPriority", localPmPriority, paramPmPriority);
      registerChange();
      if (localPmPriority != null) {
        localPmPriority.removeReferencedBy(pmPriorityProxy);
      }
      if (paramPmPriority != null)
      {
        if (pmPriorityProxy == null) {
          pmPriorityProxy = new PmListener(this, "pmPriority");
        }
        paramPmPriority.addReferencedBy(pmPriorityProxy);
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
  
  public void setPmVersion(PmVersion paramPmVersion)
  {
    if (pmVersion != paramPmVersion)
    {
      PmVersion localPmVersion = pmVersion;
      pmVersion = paramPmVersion;
      commitChange();
      fireChange("pmVersion", localPmVersion, paramPmVersion);
      registerChange();
      if (localPmVersion != null) {
        localPmVersion.removeReferencedBy(pmVersionProxy);
      }
      if (paramPmVersion != null)
      {
        if (pmVersionProxy == null) {
          pmVersionProxy = new PmListener(this, "pmVersion");
        }
        paramPmVersion.addReferencedBy(pmVersionProxy);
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
  
  public void setPmIteration(PmIteration paramPmIteration)
  {
    if (pmIteration != paramPmIteration)
    {
      PmIteration localPmIteration = pmIteration;
      pmIteration = paramPmIteration;
      commitChange();
      fireChange("pmIteration", localPmIteration, paramPmIteration);
      registerChange();
      if (localPmIteration != null) {
        localPmIteration.removeReferencedBy(pmIterationProxy);
      }
      if (paramPmIteration != null)
      {
        if (pmIterationProxy == null) {
          pmIterationProxy = new PmListener(this, "pmIteration");
        }
        paramPmIteration.addReferencedBy(pmIterationProxy);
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
  
  public void setPmPhase(PmPhase paramPmPhase)
  {
    if (pmPhase != paramPmPhase)
    {
      PmPhase localPmPhase = pmPhase;
      pmPhase = paramPmPhase;
      commitChange();
      fireChange("pmPhase", localPmPhase, paramPmPhase);
      registerChange();
      if (localPmPhase != null) {
        localPmPhase.removeReferencedBy(pmPhaseProxy);
      }
      if (paramPmPhase != null)
      {
        if (pmPhaseProxy == null) {
          pmPhaseProxy = new PmListener(this, "pmPhase");
        }
        paramPmPhase.addReferencedBy(pmPhaseProxy);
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
  
  public void setPmDiscipline(PmDiscipline paramPmDiscipline)
  {
    if (pmDiscipline != paramPmDiscipline)
    {
      PmDiscipline localPmDiscipline = pmDiscipline;
      pmDiscipline = paramPmDiscipline;
      commitChange();
      fireChange("pmDiscipline", localPmDiscipline, paramPmDiscipline);
      registerChange();
      if (localPmDiscipline != null) {
        localPmDiscipline.removeReferencedBy(pmDisciplineProxy);
      }
      if (paramPmDiscipline != null)
      {
        if (pmDisciplineProxy == null) {
          pmDisciplineProxy = new PmListener(this, "pmDiscipline");
        }
        paramPmDiscipline.addReferencedBy(pmDisciplineProxy);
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
  
  public void setPmAuthor(String paramString)
  {
    if ((pmAuthor != paramString) && ((pmAuthor == null) || (!pmAuthor.equals(paramString))))
    {
      String str = pmAuthor;
      pmAuthor = paramString;
      commitChange();
      fireChange("pmAuthor", str, paramString);
      registerChange();
    }
  }
  
  public String getPmAuthor()
  {
    return pmAuthor;
  }
  
  public void setPmCreateDateTime(String paramString)
  {
    if ((pmCreateDateTime != paramString) && ((pmCreateDateTime == null) || (!pmCreateDateTime.equals(paramString))))
    {
      String str = pmCreateDateTime;
      pmCreateDateTime = paramString;
      commitChange();
      fireChange("pmCreateDateTime", str, paramString);
      registerChange();
    }
  }
  
  public String getPmCreateDateTime()
  {
    return pmCreateDateTime;
  }
  
  public void setPmLastModified(String paramString)
  {
    if ((pmLastModified != paramString) && ((pmLastModified == null) || (!pmLastModified.equals(paramString))))
    {
      String str = pmLastModified;
      pmLastModified = paramString;
      commitChange();
      fireChange("pmLastModified", str, paramString);
    }
  }
  
  public String getPmLastModified()
  {
    return pmLastModified;
  }
  
  public void setUserID(String paramString)
  {
    if ((userID != paramString) && ((userID == null) || (!userID.equals(paramString))))
    {
      String str = userID;
      userID = paramString;
      commitChange();
      fireChange("userID", str, paramString);
      registerChange();
      // Runs after the change is registered, so the id manager refreshes with the new userID. It
      // is skipped when the value is unchanged.
      ElementIdManager.getInstance().refreshElement(this);
    }
  }
  
  public String getUserID()
  {
    return userID;
  }
  
  public void setUserIDLastNumericValue(int paramInt)
  {
    if (userIDLastNumericValue != paramInt)
    {
      int i = userIDLastNumericValue;
      userIDLastNumericValue = paramInt;
      commitChange();
      fireIntChange("userIDLastNumericValue", i, paramInt);
      registerChange();
    }
  }
  
  public int getUserIDLastNumericValue()
  {
    return userIDLastNumericValue;
  }
  
  public void setReturnClassAttribute(UmlAttribute paramAttributeElement)
  {
    // Same listener hand-over as the pm setters, also using a PmListener.
    if (returnClassAttribute != paramAttributeElement)
    {
      UmlAttribute localAttributeElement = returnClassAttribute;
      returnClassAttribute = paramAttributeElement;
      commitChange();
      fireChange("returnClassAttribute", localAttributeElement, paramAttributeElement);
      registerChange();
      if (localAttributeElement != null) {
        localAttributeElement.removeReferencedBy(returnClassAttributeProxy);
      }
      if (paramAttributeElement != null)
      {
        if (returnClassAttributeProxy == null) {
          returnClassAttributeProxy = new PmListener(this, "returnClassAttribute");
        }
        paramAttributeElement.addReferencedBy(returnClassAttributeProxy);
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
  
  public void setClassModel(UmlClass paramClassModel)
  {
    // Same listener hand-over as the pm setters, also using a PmListener.
    if (classModel != paramClassModel)
    {
      UmlClass localClassModel = classModel;
      classModel = paramClassModel;
      commitChange();
      fireChange("classModel", localClassModel, paramClassModel);
      registerChange();
      if (localClassModel != null) {
        localClassModel.removeReferencedBy(classModelProxy);
      }
      if (paramClassModel != null)
      {
        if (classModelProxy == null) {
          classModelProxy = new PmListener(this, "classModel");
        }
        paramClassModel.addReferencedBy(classModelProxy);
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
   * Fires only on a real change. The default is 2.
   */
  public void setDataModel(int paramInt)
  {
    if (dataModel != paramInt)
    {
      int i = dataModel;
      dataModel = paramInt;
      commitChange();
      fireIntChange("dataModel", i, paramInt);
      registerChange();
    }
  }
  
  public int getDataModel()
  {
    return dataModel;
  }
}
