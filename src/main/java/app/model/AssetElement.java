package app.model;

import java.io.IOException;
import java.util.Iterator;

/**
 * Asset model element. Each property is a field reached through typed accessors and through the
 * string-keyed generic accessors below. The key strings used in those accessors must stay equal to
 * the constants declared here.
 */
public class AssetElement
  extends ModelElement
{
  /**
   * These values are also the property names passed to firePropertyChange and the XML attribute
   * and child names, so renaming one changes the saved file format.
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
  public static final String CATEGORY_KEY = "category";
  private StereotypeList stereotypeSet = null;
  private ChangeListener2 stereotypesHandler;
  private TaggedValueList taggedValueSet = null;
  private ChangeListener2 taggedValuesHandler;
  /**
   * -1 means "no score". writeXml skips the attribute at -1, and the descriptor reports -1 as its
   * default.
   */
  private int qualityScoreValue = -1;
  private String qualityReasonText = null;
  private CommentList commentList = null;
  private ChangeListener2 commentsHandler;
  private ElementFactory5 commentsReference;
  /**
   * The rich form starts null and the plain form starts empty. getDocumentationResolved prefers
   * the rich form whenever it is non-null.
   */
  private String documentationText;
  private String documentationPlainText = "";
  private VoiceList voiceList = null;
  private ChangeListener2 voicesHandler;
  private ElementFactory5 voicesReference;
  private ReferenceList referenceList = null;
  private ChangeListener2 referencesHandler;
  private ElementFactory5 referencesReference;
  private String transitFromValue = null;
  private String transitToValue = null;
  private PmStatus pmStatusValue = null;
  private ChangeListener2 pmStatusHandler;
  private PmDifficulty pmDifficultyValue = null;
  private ChangeListener2 pmDifficultyHandler;
  private PmPriority pmPriorityValue = null;
  private ChangeListener2 pmPriorityHandler;
  private PmVersion pmVersionValue = null;
  private ChangeListener2 pmVersionHandler;
  private PmIteration pmIterationValue = null;
  private ChangeListener2 pmIterationHandler;
  private PmPhase pmPhaseValue = null;
  private ChangeListener2 pmPhaseHandler;
  private PmDiscipline pmDisciplineValue = null;
  private ChangeListener2 pmDisciplineHandler;
  /**
   * Evaluated once per instance at construction, so each element keeps the author and create time
   * current at that moment.
   */
  private String pmAuthorValue = DefaultsProvider.getInstance().getDefaultAuthor();
  private String pmCreateDateTimeValue = DefaultsProvider.getInstance().getCreateDateTime();
  private String pmLastModifiedValue = null;
  private String userIdValue = null;
  /**
   * 0 means "unset". writeXml omits the attribute at 0, and the descriptor reports 0 as its
   * default.
   */
  private int userIdLastNumericValueField = 0;
  private ModelElement35 categoryValue = null;
  private ChangeListener2 categoryHandler;
  
  /**
   * The type name is fixed to "Asset" whatever ElementType is passed.
   */
  public AssetElement(ElementType paramElementType)
  {
    super(paramElementType);
    setMetaValue("Asset");
  }
  
  public void setStereotypes(StereotypeList paramStereotypeList)
  {
    setStereotypesInternal(paramStereotypeList, true);
  }
  
  public StereotypeList getStereotypes()
  {
    return getStereotypesLazy(true);
  }
  
  /**
   * Replaces the stereotype list and moves the element listeners from the old list to the new one.
   * When notify is false, nothing is marked modified and no event fires; the lazy getter relies on
   * that so that reading an absent list stays silent.
   */
  public void setStereotypesInternal(StereotypeList paramStereotypeList, boolean paramBoolean)
  {
    StereotypeList localStereotypeList = stereotypeSet;
    // The field is swapped before the old list is detached, so anything the detach triggers
    // already sees the new list.
    stereotypeSet = paramStereotypeList;
    if (localStereotypeList != null)
    {
      if (stereotypesHandler != null)
      {
        ModelNode2[] arrayOfModelItem = localStereotypeList.getElements();
        int j = arrayOfModelItem == null ? 0 : arrayOfModelItem.length;
        for (int i = 0; i < j; i++) {
          arrayOfModelItem[i].removeReferencedBy(stereotypesHandler);
        }
      }
      // The old list is detached even when no handler existed, so it never stays attached to this
      // element.
      localStereotypeList.detach();
    }
    if (paramStereotypeList != null)
    {
      ModelNode2[] arrayOfModelItem = paramStereotypeList.getElements();
      int j = arrayOfModelItem == null ? 0 : arrayOfModelItem.length;
      // The handler is only created when there are elements to listen to. With an empty list, the
      // loop below never runs, so the handler can stay null.
      if ((j > 0) && (stereotypesHandler == null)) {
        stereotypesHandler = getReferenceProperty("stereotypes");
      }
      for (int i = 0; i < j; i++) {
        arrayOfModelItem[i].addReferencedBy(stereotypesHandler);
      }
      // Stereotypes are attached with false as the last argument, while comments, voices and
      // references pass true.
      paramStereotypeList.attach(this, "stereotypes", false);
    }
    else
    {
      // Dropping the handler on null means the next non-empty list gets a fresh one from
      // getPropertyListener.
      stereotypesHandler = null;
    }
    if (paramBoolean)
    {
      commitChange();
      fireChange("stereotypes", localStereotypeList, paramStereotypeList);
      registerChange();
    }
  }
  
  /**
   * With create true, a missing list is replaced by an empty one without marking the element
   * modified or firing an event.
   */
  protected StereotypeList getStereotypesLazy(boolean paramBoolean)
  {
    if ((paramBoolean) && (stereotypeSet == null)) {
      setStereotypesInternal(new StereotypeListImpl(this), false);
    }
    return stereotypeSet;
  }
  
  @Override
  public PropertyDescriptor getProperty(String paramString)
  {
    if ("stereotypes".equals(paramString)) {
      // Asking for this descriptor creates the stereotype list as a side effect.
      return new ProxyValueHolder(this, "stereotypes", "Stereotypes", false, new String[] { "Stereotype" }, getStereotypesLazy(true));
    }
    if ("taggedValues".equals(paramString)) {
      return new TaggedValuesDescriptor(this, "taggedValues", "Tagged Values", true, new String[] { "TaggedValueContainer" }, false);
    }
    if ("qualityScore".equals(paramString)) {
      // Defaults here match the write sentinels: -1 for qualityScore and 0 for
      // userIDLastNumericValue, so a default value is never written.
      return new IntPropertyDescriptor(this, "qualityScore", "Quality Score", true, -1);
    }
    if ("qualityReason".equals(paramString)) {
      return new StringProperty(this, "qualityReason", "Quality Reason", true, null);
    }
    if ("comments".equals(paramString)) {
      // These descriptors carry the factory last given to setElementFactory. It is null until that
      // call.
      return new ElementCommand(this, "comments", "Comments", true, new String[] { "Comment" }, commentsReference);
    }
    if ("documentation".equals(paramString)) {
      return new DocumentationProperty(this, "documentation", "Documentation", true, null);
    }
    if ("voices".equals(paramString)) {
      return new ElementCommand(this, "voices", "Voices", true, new String[] { "Voice" }, voicesReference);
    }
    if ("references".equals(paramString)) {
      return new ElementCommand(this, "references", "References", true, new String[] { "Reference" }, referencesReference);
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
      // The defaults are fetched from DefaultsProvider at call time, so they can differ from the
      // value stored in the fields at construction.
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
    if ("category".equals(paramString)) {
      return new EnumPropertyDescriptor(this, "category", "Category", true, new String[] { "BMMAssetCategory" });
    }
    return super.getProperty(paramString);
  }
  
  @Override
  public ChangeListener2 getReferenceProperty(String paramString)
  {
    // Each handler is created once and cached. The same instance has to be returned every time so
    // that removeListener in the Internal setters detaches what addListener attached.
    if ("stereotypes".equals(paramString))
    {
      if (stereotypesHandler == null) {
        stereotypesHandler = new StereotypeListener(this, "stereotypes");
      }
      return stereotypesHandler;
    }
    if ("comments".equals(paramString))
    {
      if (commentsHandler == null) {
        commentsHandler = new CollectionListener(this, "comments");
      }
      return commentsHandler;
    }
    if ("voices".equals(paramString))
    {
      if (voicesHandler == null) {
        voicesHandler = new CollectionListener(this, "voices");
      }
      return voicesHandler;
    }
    if ("references".equals(paramString))
    {
      if (referencesHandler == null) {
        referencesHandler = new CollectionListener(this, "references");
      }
      return referencesHandler;
    }
    return super.getReferenceProperty(paramString);
  }
  
  /**
   * Optional values are written only when they differ from their unset state. pmAuthor and
   * pmCreateDateTime are always written.
   */
  @Override
  protected XmlElement buildSaveStateInner(WriteContext paramWriteContext)
    throws IOException
  {
    XmlElement localXmlElement = super.buildSaveStateInner(paramWriteContext);
    if (stereotypeSet != null) {
      // The stereotype list is written with false and the owned lists with true, matching the
      // flags used when they are read back.
      writeChild(localXmlElement, paramWriteContext, "stereotypes", stereotypeSet, false);
    }
    if (taggedValueSet != null) {
      writeChild(localXmlElement, paramWriteContext, "taggedValues", taggedValueSet, true);
    }
    // Skipped at the -1 sentinel, so reading back with the current value as default restores -1.
    if (qualityScoreValue != -1) {
      writeInt(localXmlElement, "qualityScore", qualityScoreValue);
    }
    if (qualityReasonText != null) {
      writeString(localXmlElement, "qualityReason", qualityReasonText);
    }
    if (commentList != null) {
      writeChild(localXmlElement, paramWriteContext, "comments", commentList, true);
    }
    if (documentationText != null) {
      writeString(localXmlElement, "documentation", documentationText);
    }
    // The plain text is skipped only when it is exactly empty. A null plain text is still passed
    // to writeAttribute.
    if ((documentationPlainText == null) || (!documentationPlainText.equals(""))) {
      writeString(localXmlElement, "documentation_plain", documentationPlainText);
    }
    if (voiceList != null) {
      writeChild(localXmlElement, paramWriteContext, "voices", voiceList, true);
    }
    if (referenceList != null) {
      writeChild(localXmlElement, paramWriteContext, "references", referenceList, true);
    }
    if (transitFromValue != null) {
      writeString(localXmlElement, "transitFrom", transitFromValue);
    }
    if (transitToValue != null) {
      writeString(localXmlElement, "transitTo", transitToValue);
    }
    if (pmStatusValue != null) {
      writeChild(localXmlElement, paramWriteContext, "pmStatus", pmStatusValue, false);
    }
    if (pmDifficultyValue != null) {
      writeChild(localXmlElement, paramWriteContext, "pmDifficulty", pmDifficultyValue, false);
    }
    if (pmPriorityValue != null) {
      writeChild(localXmlElement, paramWriteContext, "pmPriority", pmPriorityValue, false);
    }
    if (pmVersionValue != null) {
      writeChild(localXmlElement, paramWriteContext, "pmVersion", pmVersionValue, false);
    }
    if (pmIterationValue != null) {
      writeChild(localXmlElement, paramWriteContext, "pmIteration", pmIterationValue, false);
    }
    if (pmPhaseValue != null) {
      writeChild(localXmlElement, paramWriteContext, "pmPhase", pmPhaseValue, false);
    }
    if (pmDisciplineValue != null) {
      writeChild(localXmlElement, paramWriteContext, "pmDiscipline", pmDisciplineValue, false);
    }
    // Written even when null. This pairs with readXml reading them with a null default.
    writeString(localXmlElement, "pmAuthor", pmAuthorValue);
    writeString(localXmlElement, "pmCreateDateTime", pmCreateDateTimeValue);
    if (pmLastModifiedValue != null) {
      writeString(localXmlElement, "pmLastModified", pmLastModifiedValue);
    }
    if (userIdValue != null) {
      writeString(localXmlElement, "userID", userIdValue);
    }
    // Skipped at 0. An element whose counter is 0 has no attribute for this in the file.
    if (userIdLastNumericValueField != 0) {
      writeInt(localXmlElement, "userIDLastNumericValue", userIdLastNumericValueField);
    }
    if (categoryValue != null) {
      writeChild(localXmlElement, paramWriteContext, "category", categoryValue, false);
    }
    return localXmlElement;
  }
  
  @Override
  protected void loadChildren(XmlElement paramXmlElement, ReadContext paramXmlReader, ReadOptions paramReadOptions)
    throws IOException, ParseException
  {
    // Only attributes and owned children are read here. Stereotypes and the enum-like values are
    // read in readXmlLinks.
    super.loadChildren(paramXmlElement, paramXmlReader, paramReadOptions);
    
    // A missing child leaves the current tagged values in place; it does not clear them.
    TaggedValueList localTaggedValueList = (TaggedValueList)readChild(paramXmlElement, paramXmlReader, "taggedValues", taggedValueSet, true, paramReadOptions);
    if (localTaggedValueList != null) {
      setTaggedValues(localTaggedValueList);
    }
    // The current field value is the default, so a missing attribute keeps what the element
    // already holds.
    setQualityScore(readInt(paramXmlElement, "qualityScore", qualityScoreValue));
    setQualityReason(readString(paramXmlElement, "qualityReason", qualityReasonText));
    // A missing comments child clears the list to null. A present one replaces it with a new list
    // holding exactly the children read, in file order.
    ModelNode2[] localItems = readChildren(paramXmlElement, paramXmlReader, "comments", (ModelNode2[]) null, true, paramReadOptions);
    if (localItems == null)
    {
      setComments((CommentList)null);
    }
    else
    {
      int i = localItems.length;
      // The new list is installed through setComments first and then filled through the field, so
      // the items are added to the list that is already attached.
      setComments(new CommentList());
      for (int j = 0; j < i; j++) {
        commentList.add(localItems[j]);
      }
    }
    setDocumentation(readString(paramXmlElement, "documentation", documentationText));
    setDocumentationPlain(readString(paramXmlElement, "documentation_plain", documentationPlainText));
    
    localItems = readChildren(paramXmlElement, paramXmlReader, "voices", (ModelNode2[]) null, true, paramReadOptions);
    if (localItems == null)
    {
      setVoices((VoiceList)null);
    }
    else
    {
      int i = localItems.length;
      setVoices(new VoiceList());
      for (int j = 0; j < i; j++) {
        voiceList.add(localItems[j]);
      }
    }
    localItems = readChildren(paramXmlElement, paramXmlReader, "references", (ModelNode2[]) null, true, paramReadOptions);
    if (localItems == null)
    {
      setReferences((ReferenceList)null);
    }
    else
    {
      int i = localItems.length;
      setReferences(new ReferenceList());
      for (int j = 0; j < i; j++) {
        referenceList.add(localItems[j]);
      }
    }
    setTransitFrom(readString(paramXmlElement, "transitFrom", transitFromValue));
    setTransitTo(readString(paramXmlElement, "transitTo", transitToValue));
    
    // These two read with a null default, unlike their neighbours. A file without the attribute
    // therefore replaces the construction-time default with null.
    setPmAuthor(readString(paramXmlElement, "pmAuthor", (String)null));
    setPmCreateDateTime(readString(paramXmlElement, "pmCreateDateTime", (String)null));
    setPmLastModified(readString(paramXmlElement, "pmLastModified", pmLastModifiedValue));
    setUserId(readString(paramXmlElement, "userID", userIdValue));
    setUserIdLastNumericValue(readInt(paramXmlElement, "userIDLastNumericValue", userIdLastNumericValueField));
  }
  
  @Override
  protected void loadExtras(XmlElement paramXmlElement, ReadContext paramXmlReader, ReadOptions paramReadOptions)
    throws IOException, ParseException
  {
    super.loadExtras(paramXmlElement, paramXmlReader, paramReadOptions);
    
    // Stereotypes are read with false, matching writeXml. As with comments, absence clears to null
    // and presence rebuilds a fresh list in file order.
    ModelNode2[] localItems = readChildren(paramXmlElement, paramXmlReader, "stereotypes", (ModelNode2[]) null, false, paramReadOptions);
    if (localItems == null)
    {
      setStereotypes((StereotypeList)null);
    }
    else
    {
      int i = localItems.length;
      setStereotypes(new StereotypeListImpl(this));
      for (int j = 0; j < i; j++) {
        stereotypeSet.add(localItems[j]);
      }
    }
    // For each enum-like value, a missing child keeps the current value. A value present in memory
    // is never cleared by reading.
    PmStatus localPmStatus = (PmStatus)readChild(paramXmlElement, paramXmlReader, "pmStatus", pmStatusValue, false, paramReadOptions);
    if (localPmStatus != null) {
      setPmStatus(localPmStatus);
    }
    PmDifficulty localPmDifficulty = (PmDifficulty)readChild(paramXmlElement, paramXmlReader, "pmDifficulty", pmDifficultyValue, false, paramReadOptions);
    if (localPmDifficulty != null) {
      setPmDifficulty(localPmDifficulty);
    }
    PmPriority localPmPriority = (PmPriority)readChild(paramXmlElement, paramXmlReader, "pmPriority", pmPriorityValue, false, paramReadOptions);
    if (localPmPriority != null) {
      setPmPriority(localPmPriority);
    }
    PmVersion localPmVersion = (PmVersion)readChild(paramXmlElement, paramXmlReader, "pmVersion", pmVersionValue, false, paramReadOptions);
    if (localPmVersion != null) {
      setPmVersion(localPmVersion);
    }
    PmIteration localPmIteration = (PmIteration)readChild(paramXmlElement, paramXmlReader, "pmIteration", pmIterationValue, false, paramReadOptions);
    if (localPmIteration != null) {
      setPmIteration(localPmIteration);
    }
    PmPhase localPmPhase = (PmPhase)readChild(paramXmlElement, paramXmlReader, "pmPhase", pmPhaseValue, false, paramReadOptions);
    if (localPmPhase != null) {
      setPmPhase(localPmPhase);
    }
    PmDiscipline localPmDiscipline = (PmDiscipline)readChild(paramXmlElement, paramXmlReader, "pmDiscipline", pmDisciplineValue, false, paramReadOptions);
    if (localPmDiscipline != null) {
      setPmDiscipline(localPmDiscipline);
    }
    ModelElement35 localAssetCategory = (ModelElement35)readChild(paramXmlElement, paramXmlReader, "category", categoryValue, false, paramReadOptions);
    if (localAssetCategory != null) {
      setCategory(localAssetCategory);
    }
  }
  
  @Override
  public boolean setCollectionProperty(String paramString, ElementReference paramElementRef)
  {
    ElementList3 localElementCollection;
    if ("stereotypes".equals(paramString))
    {
      localElementCollection = (ElementList3)paramElementRef;
      setStereotypes(new StereotypeListImpl(this, localElementCollection));
      
      return true;
    }
    if ("comments".equals(paramString))
    {
      setComments(paramElementRef == null ? null : new CommentList((ElementList3)paramElementRef));
      
      return true;
    }
    if ("voices".equals(paramString))
    {
      setVoices(paramElementRef == null ? null : new VoiceList((ElementList3)paramElementRef));
      
      return true;
    }
    if ("references".equals(paramString))
    {
      setReferences(paramElementRef == null ? null : new ReferenceList((ElementList3)paramElementRef));
      
      return true;
    }
    return super.setCollectionProperty(paramString, paramElementRef);
  }
  
  @Override
  public ElementReference getCollectionProperty(String paramString)
  {
    // These getters create an empty list when none exists, so a query never returns null and never
    // marks the element modified.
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
  
  @Override
  public boolean setElementProperty(String paramString, ModelNode2 paramModelItem)
  {
    // Tagged values can be set either as a linked or as an owned element. Both paths go through
    // setTaggedValues.
    if ("taggedValues".equals(paramString))
    {
      setTaggedValues((TaggedValueList)paramModelItem);
      return true;
    }
    if ("pmStatus".equals(paramString))
    {
      setPmStatus((PmStatus)paramModelItem);
      return true;
    }
    if ("pmDifficulty".equals(paramString))
    {
      setPmDifficulty((PmDifficulty)paramModelItem);
      return true;
    }
    if ("pmPriority".equals(paramString))
    {
      setPmPriority((PmPriority)paramModelItem);
      return true;
    }
    if ("pmVersion".equals(paramString))
    {
      setPmVersion((PmVersion)paramModelItem);
      return true;
    }
    if ("pmIteration".equals(paramString))
    {
      setPmIteration((PmIteration)paramModelItem);
      return true;
    }
    if ("pmPhase".equals(paramString))
    {
      setPmPhase((PmPhase)paramModelItem);
      return true;
    }
    if ("pmDiscipline".equals(paramString))
    {
      setPmDiscipline((PmDiscipline)paramModelItem);
      return true;
    }
    if ("category".equals(paramString))
    {
      setCategory((ModelElement35)paramModelItem);
      return true;
    }
    return super.setElementProperty(paramString, paramModelItem);
  }
  
  @Override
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
    if ("category".equals(paramString)) {
      return getCategory();
    }
    return super.getElementProperty(paramString);
  }
  
  @Override
  public boolean addElementProperty(String paramString, ModelNode2 paramModelItem)
  {
    if ("taggedValues".equals(paramString))
    {
      setTaggedValues((TaggedValueList)paramModelItem);
      return true;
    }
    return super.addElementProperty(paramString, paramModelItem);
  }
  
  @Override
  public ModelNode2 getElementRef(String paramString)
  {
    if ("taggedValues".equals(paramString)) {
      return getTaggedValues();
    }
    return super.getElementRef(paramString);
  }
  
  // True when any owned comment, voice, reference or the tagged values report it
  @Override
  protected boolean isLocalOnly()
  {
    Iterator localIterator;
    if (referenceList != null)
    {
      localIterator = referenceList.iterator();
      while (localIterator.hasNext()) {
        if (((ModelElement35)localIterator.next()).isOwnedByDiagram()) {
          return true;
        }
      }
    }
    if (voiceList != null)
    {
      localIterator = voiceList.iterator();
      while (localIterator.hasNext()) {
        if (((ModelElement35)localIterator.next()).isOwnedByDiagram()) {
          return true;
        }
      }
    }
    if (commentList != null)
    {
      localIterator = commentList.iterator();
      while (localIterator.hasNext()) {
        if (((ModelElement35)localIterator.next()).isOwnedByDiagram()) {
          return true;
        }
      }
    }
    if ((taggedValueSet != null) && (taggedValueSet.isOwnedByDiagram())) {
      return true;
    }
    return super.isLocalOnly();
  }
  
  @Override
  public boolean setIntProperty(String paramString, int paramInt)
  {
    if ("qualityScore".equals(paramString))
    {
      setQualityScore(paramInt);
      return true;
    }
    if ("userIDLastNumericValue".equals(paramString))
    {
      setUserIdLastNumericValue(paramInt);
      return true;
    }
    return super.setIntProperty(paramString, paramInt);
  }
  
  @Override
  public int getIntProperty(String paramString)
  {
    if ("qualityScore".equals(paramString)) {
      return getQualityScore();
    }
    if ("userIDLastNumericValue".equals(paramString)) {
      return getUserIdLastNumericValue();
    }
    return super.getIntProperty(paramString);
  }
  
  @Override
  public String getPropertyValue(String paramString)
  {
    // Numeric properties are read back as decimal text. An unset score reads as "-1" and an unset
    // counter as "0".
    if ("qualityScore".equals(paramString)) {
      return String.valueOf(getQualityScore());
    }
    if ("qualityReason".equals(paramString)) {
      return getQualityReason();
    }
    // The string view of documentation is always the plain form, even when a rich form exists.
    // getHtmlProperty gives the resolved form.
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
      return getUserId();
    }
    if ("userIDLastNumericValue".equals(paramString)) {
      return String.valueOf(getUserIdLastNumericValue());
    }
    return super.getPropertyValue(paramString);
  }
  
  @Override
  public boolean setStringProperty(String paramString1, String paramString2)
  {
    // Numeric properties have no string setter branch here. They are set through setIntProperty.
    if ("qualityReason".equals(paramString1))
    {
      setQualityReason(paramString2);
      return true;
    }
    // Writing the string property changes only the plain form. If a rich form is set,
    // getDocumentation keeps returning it.
    if ("documentation".equals(paramString1))
    {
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
      setUserId(paramString2);
      return true;
    }
    return super.setStringProperty(paramString1, paramString2);
  }
  
  @Override
  public boolean addCollectionProperty(String paramString, ElementReference paramElementRef)
  {
    if ("comments".equals(paramString))
    {
      setComments(paramElementRef == null ? null : new CommentList((ElementList3)paramElementRef));
      
      return true;
    }
    if ("voices".equals(paramString))
    {
      setVoices(paramElementRef == null ? null : new VoiceList((ElementList3)paramElementRef));
      
      return true;
    }
    if ("references".equals(paramString))
    {
      setReferences(paramElementRef == null ? null : new ReferenceList((ElementList3)paramElementRef));
      
      return true;
    }
    return super.addCollectionProperty(paramString, paramElementRef);
  }
  
  @Override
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
  
  @Override
  public void onChange(String paramString, ElementFactory5 paramCollectionElementFactory)
  {
    if ("comments".equals(paramString)) {
      commentsReference = paramCollectionElementFactory;
    } else if ("voices".equals(paramString)) {
      voicesReference = paramCollectionElementFactory;
    } else if ("references".equals(paramString)) {
      referencesReference = paramCollectionElementFactory;
    } else {
      super.onChange(paramString, paramCollectionElementFactory);
    }
  }
  
  @Override
  public boolean setStringPropertyB(String paramString1, String paramString2)
  {
    if ("documentation".equals(paramString1))
    {
      // Writing the HTML property changes only the rich form. The plain form is left as it was.
      setDocumentation(paramString2);
      return true;
    }
    return super.setStringPropertyB(paramString1, paramString2);
  }
  
  @Override
  public String getStringPropertyFlag(String paramString, boolean paramBoolean)
  {
    if ("documentation".equals(paramString)) {
      // The flag is passed to getDocumentationResolved and decides whether plain text is converted
      // to HTML when no rich form is set.
      return getDocumentationResolved(paramBoolean);
    }
    return super.getStringPropertyFlag(paramString, paramBoolean);
  }
  
  public void setTaggedValues(TaggedValueList paramTaggedValueList)
  {
    // Identity comparison. Passing the list already held does nothing, not even a notification.
    if (taggedValueSet != paramTaggedValueList)
    {
      TaggedValueList localTaggedValueList = taggedValueSet;
      taggedValueSet = paramTaggedValueList;
      // Listeners are notified before the tagged-value listener is moved to the new list.
      commitChange();
      fireChange("taggedValues", localTaggedValueList, paramTaggedValueList);
      
      registerChange();
      if (localTaggedValueList != null) {
        localTaggedValueList.removeReferencedBy(taggedValuesHandler);
      }
      if (paramTaggedValueList != null)
      {
        if (taggedValuesHandler == null) {
          taggedValuesHandler = new TaggedValueListener(this, "taggedValues");
        }
        paramTaggedValueList.addReferencedBy(taggedValuesHandler);
        
        // The new list is re-tracked by its own change tracker and the tracker is set back on it.
        // Nothing happens when the list has none.
        ChangeTracker localChangeTracker = paramTaggedValueList.getChangeTracker();
        if (localChangeTracker != null)
        {
          localChangeTracker.track(paramTaggedValueList, false);
          
          paramTaggedValueList.setChangeTracker(localChangeTracker);
        }
      }
      else
      {
        // Clearing the handler on null means a later list gets a new TaggedValueListener.
        taggedValuesHandler = null;
      }
    }
  }
  
  public TaggedValueList getTaggedValues()
  {
    return taggedValueSet;
  }
  
  public void setQualityScore(int paramInt)
  {
    // Nothing is marked and no event fires when the value is unchanged.
    if (qualityScoreValue != paramInt)
    {
      int i = qualityScoreValue;
      qualityScoreValue = paramInt;
      commitChange();
      fireChange("qualityScore", i, paramInt);
      
      registerChange();
    }
  }
  
  public int getQualityScore()
  {
    return qualityScoreValue;
  }
  
  public void setQualityReason(String paramString)
  {
    // Null-safe equality: the identity test covers both-null, and the equals call covers a null
    // argument. Only a real change marks the element modified and fires.
    if ((qualityReasonText != paramString) && ((qualityReasonText == null) || (!qualityReasonText.equals(paramString))))
    {
      String str = qualityReasonText;
      qualityReasonText = paramString;
      commitChange();
      fireChange("qualityReason", (Object)str, (Object)paramString);
      
      registerChange();
    }
  }
  
  public String getQualityReason()
  {
    return qualityReasonText;
  }
  
  public void setComments(CommentList paramCommentList)
  {
    setCommentsInternal(paramCommentList, true);
  }
  
  public CommentList getComments()
  {
    return getCommentsLazy(true);
  }
  
  /**
   * Same contract as setStereotypesInternal, plus change-tracker re-registration for each comment.
   */
  public void setCommentsInternal(CommentList paramCommentList, boolean paramBoolean)
  {
    CommentList localCommentList = commentList;
    commentList = paramCommentList;
    if (localCommentList != null)
    {
      if (commentsHandler != null)
      {
        ModelNode2[] arrayOfModelItem = localCommentList.getElements();
        int j = arrayOfModelItem == null ? 0 : arrayOfModelItem.length;
        for (int i = 0; i < j; i++) {
          arrayOfModelItem[i].removeReferencedBy(commentsHandler);
        }
      }
      localCommentList.release();
    }
    if (paramCommentList != null)
    {
      ModelNode2[] arrayOfModelItem = paramCommentList.getElements();
      int j = arrayOfModelItem == null ? 0 : arrayOfModelItem.length;
      if ((j > 0) && (commentsHandler == null)) {
        commentsHandler = getReferenceProperty("comments");
      }
      for (int i = 0; i < j; i++)
      {
        arrayOfModelItem[i].addReferencedBy(commentsHandler);
        
        ChangeTracker localChangeTracker = arrayOfModelItem[i].getChangeTracker();
        if (localChangeTracker != null)
        {
          // Re-register with the tracker, then restore the previous subscriptions
          Subscription[] arrayOfSubscription = null;
          try
          {
            arrayOfSubscription = arrayOfModelItem[i].getModelViewArray();
            localChangeTracker.track(arrayOfModelItem[i], false);
            
            arrayOfModelItem[i].setChangeTracker(localChangeTracker);
          }
          finally
          {
            // If getSubscriptions itself threw, the array is still null and nothing is restored.
            // If track or setChangeTracker threw, the saved subscriptions are still put back
            // before the exception propagates.
            if (arrayOfSubscription != null)
            {
              // Clearing before re-adding leaves the item with exactly the subscriptions it had
              // before tracking, with none doubled.
              arrayOfModelItem[i].clearViewsNoCheck();
              for (int m = 0; m < arrayOfSubscription.length; m++) {
                arrayOfModelItem[i].addModelView(arrayOfSubscription[m]);
              }
            }
          }
        }
      }
      // Comments are attached with true, unlike stereotypes.
      paramCommentList.attach(this, "comments", true);
    }
    else
    {
      commentsHandler = null;
    }
    if (paramBoolean)
    {
      commitChange();
      fireChange("comments", localCommentList, paramCommentList);
      registerChange();
    }
  }
  
  /**
   * Creates an empty list silently, as with the other lazy getters.
   */
  protected CommentList getCommentsLazy(boolean paramBoolean)
  {
    if ((paramBoolean) && (commentList == null)) {
      setCommentsInternal(new CommentList(), false);
    }
    return commentList;
  }
  
  public void setDocumentation(String paramString)
  {
    if ((documentationText != paramString) && ((documentationText == null) || (!documentationText.equals(paramString))))
    {
      String str = documentationText;
      documentationText = paramString;
      commitChange();
      fireChange("documentation", (Object)str, (Object)paramString);
      
      registerChange();
      // Both documentation setters fire an extra htmlDocumentation event after the main one.
      // Listeners interested in the resolved form should watch that event, not the raw value.
      fireChange("htmlDocumentation", false, true);
    }
  }
  
  public String getDocumentation()
  {
    return getDocumentationResolved(true);
  }
  
  /**
   * The rich form wins whenever it is non-null. Otherwise the plain text is returned as stored, or
   * converted through TextUtils.toHtml when the flag is true. For example, with the rich form null
   * and the plain form empty, this returns the conversion of an empty string.
   */
  public String getDocumentationResolved(boolean paramBoolean)
  {
    if (documentationText != null) {
      return documentationText;
    }
    if (paramBoolean) {
      return TextUtils.toHtml(documentationPlainText);
    }
    return documentationPlainText;
  }
  
  public void setDocumentationPlain(String paramString)
  {
    if ((documentationPlainText != paramString) && ((documentationPlainText == null) || (!documentationPlainText.equals(paramString))))
    {
      String str = documentationPlainText;
      documentationPlainText = paramString;
      commitChange();
      // This event uses the "documentation" name as the rich setter does, so a listener cannot
      // tell from the name which form changed.
      fireChange("documentation", (Object)str, (Object)paramString);
      
      registerChange();
      fireChange("htmlDocumentation", false, true);
    }
  }
  
  public String getDocumentationPlain()
  {
    return documentationPlainText;
  }
  
  public void setVoices(VoiceList paramVoiceList)
  {
    setVoicesInternal(paramVoiceList, true);
  }
  
  public VoiceList getVoices()
  {
    return getVoicesLazy(true);
  }
  
  /**
   * Same contract as setCommentsInternal: listeners move to the new elements, trackers are
   * re-registered with subscriptions restored, and the list is attached with true.
   */
  public void setVoicesInternal(VoiceList paramVoiceList, boolean paramBoolean)
  {
    VoiceList localVoiceList = voiceList;
    voiceList = paramVoiceList;
    if (localVoiceList != null)
    {
      if (voicesHandler != null)
      {
        ModelNode2[] arrayOfModelItem = localVoiceList.getElements();
        int j = arrayOfModelItem == null ? 0 : arrayOfModelItem.length;
        for (int i = 0; i < j; i++) {
          arrayOfModelItem[i].removeReferencedBy(voicesHandler);
        }
      }
      localVoiceList.release();
    }
    if (paramVoiceList != null)
    {
      ModelNode2[] arrayOfModelItem = paramVoiceList.getElements();
      int j = arrayOfModelItem == null ? 0 : arrayOfModelItem.length;
      if ((j > 0) && (voicesHandler == null)) {
        voicesHandler = getReferenceProperty("voices");
      }
      for (int i = 0; i < j; i++)
      {
        arrayOfModelItem[i].addReferencedBy(voicesHandler);
        
        ChangeTracker localChangeTracker = arrayOfModelItem[i].getChangeTracker();
        if (localChangeTracker != null)
        {
          // Re-register with the tracker, then restore the previous subscriptions
          Subscription[] arrayOfSubscription = null;
          try
          {
            arrayOfSubscription = arrayOfModelItem[i].getModelViewArray();
            localChangeTracker.track(arrayOfModelItem[i], false);
            
            arrayOfModelItem[i].setChangeTracker(localChangeTracker);
          }
          finally
          {
            if (arrayOfSubscription != null)
            {
              arrayOfModelItem[i].clearViewsNoCheck();
              for (int m = 0; m < arrayOfSubscription.length; m++) {
                arrayOfModelItem[i].addModelView(arrayOfSubscription[m]);
              }
            }
          }
        }
      }
      paramVoiceList.attach(this, "voices", true);
    }
    else
    {
      voicesHandler = null;
    }
    if (paramBoolean)
    {
      commitChange();
      fireChange("voices", localVoiceList, paramVoiceList);
      registerChange();
    }
  }
  
  protected VoiceList getVoicesLazy(boolean paramBoolean)
  {
    if ((paramBoolean) && (voiceList == null)) {
      setVoicesInternal(new VoiceList(), false);
    }
    return voiceList;
  }
  
  public void setReferences(ReferenceList paramReferenceList)
  {
    setReferencesInternal(paramReferenceList, true);
  }
  
  public ReferenceList getReferences()
  {
    return getReferencesLazy(true);
  }
  
  /**
   * Same contract as setCommentsInternal, applied to references.
   */
  public void setReferencesInternal(ReferenceList paramReferenceList, boolean paramBoolean)
  {
    ReferenceList localReferenceList = referenceList;
    referenceList = paramReferenceList;
    if (localReferenceList != null)
    {
      if (referencesHandler != null)
      {
        ModelNode2[] arrayOfModelItem = localReferenceList.getElements();
        int j = arrayOfModelItem == null ? 0 : arrayOfModelItem.length;
        for (int i = 0; i < j; i++) {
          arrayOfModelItem[i].removeReferencedBy(referencesHandler);
        }
      }
      localReferenceList.release();
    }
    if (paramReferenceList != null)
    {
      ModelNode2[] arrayOfModelItem = paramReferenceList.getElements();
      int j = arrayOfModelItem == null ? 0 : arrayOfModelItem.length;
      if ((j > 0) && (referencesHandler == null)) {
        referencesHandler = getReferenceProperty("references");
      }
      for (int i = 0; i < j; i++)
      {
        arrayOfModelItem[i].addReferencedBy(referencesHandler);
        
        ChangeTracker localChangeTracker = arrayOfModelItem[i].getChangeTracker();
        if (localChangeTracker != null)
        {
          // Re-register with the tracker, then restore the previous subscriptions
          Subscription[] arrayOfSubscription = null;
          try
          {
            arrayOfSubscription = arrayOfModelItem[i].getModelViewArray();
            localChangeTracker.track(arrayOfModelItem[i], false);
            
            arrayOfModelItem[i].setChangeTracker(localChangeTracker);
          }
          finally
          {
            if (arrayOfSubscription != null)
            {
              arrayOfModelItem[i].clearViewsNoCheck();
              for (int m = 0; m < arrayOfSubscription.length; m++) {
                arrayOfModelItem[i].addModelView(arrayOfSubscription[m]);
              }
            }
          }
        }
      }
      paramReferenceList.attach(this, "references", true);
    }
    else
    {
      referencesHandler = null;
    }
    if (paramBoolean)
    {
      commitChange();
      fireChange("references", localReferenceList, paramReferenceList);
      registerChange();
    }
  }
  
  protected ReferenceList getReferencesLazy(boolean paramBoolean)
  {
    if ((paramBoolean) && (referenceList == null)) {
      setReferencesInternal(new ReferenceList(), false);
    }
    return referenceList;
  }
  
  public void setTransitFrom(String paramString)
  {
    if ((transitFromValue != paramString) && ((transitFromValue == null) || (!transitFromValue.equals(paramString))))
    {
      String str = transitFromValue;
      transitFromValue = paramString;
      commitChange();
      fireChange("transitFrom", (Object)str, (Object)paramString);
      
      registerChange();
    }
  }
  
  public String getTransitFrom()
  {
    return transitFromValue;
  }
  
  public void setTransitTo(String paramString)
  {
    if ((transitToValue != paramString) && ((transitToValue == null) || (!transitToValue.equals(paramString))))
    {
      String str = transitToValue;
      transitToValue = paramString;
      commitChange();
      fireChange("transitTo", (Object)str, (Object)paramString);
      
      registerChange();
    }
  }
  
  public String getTransitTo()
  {
    return transitToValue;
  }
  
  public void setPmStatus(PmStatus paramPmStatus)
  {
    // Identity comparison only. An equal but different instance counts as a change and is swapped
    // in.
    if (pmStatusValue != paramPmStatus)
    {
      PmStatus localPmStatus = pmStatusValue;
      pmStatusValue = paramPmStatus;
      commitChange();
      fireChange("pmStatus", localPmStatus, paramPmStatus);
      
      registerChange();
      // As in setTaggedValues, the listener moves only after listeners of this element have been
      // notified.
      if (localPmStatus != null) {
        localPmStatus.removeReferencedBy(pmStatusHandler);
      }
      if (paramPmStatus != null)
      {
        if (pmStatusHandler == null) {
          pmStatusHandler = new PmListener(this, "pmStatus");
        }
        paramPmStatus.addReferencedBy(pmStatusHandler);
      }
      else
      {
        pmStatusHandler = null;
      }
    }
  }
  
  public PmStatus getPmStatus()
  {
    return pmStatusValue;
  }
  
  public void setPmDifficulty(PmDifficulty paramPmDifficulty)
  {
    if (pmDifficultyValue != paramPmDifficulty)
    {
      PmDifficulty localPmDifficulty = pmDifficultyValue;
      pmDifficultyValue = paramPmDifficulty;
      commitChange();
      fireChange("pmDifficulty", localPmDifficulty, paramPmDifficulty);
      
      registerChange();
      if (localPmDifficulty != null) {
        localPmDifficulty.removeReferencedBy(pmDifficultyHandler);
      }
      if (paramPmDifficulty != null)
      {
        if (pmDifficultyHandler == null) {
          pmDifficultyHandler = new PmListener(this, "pmDifficulty");
        }
        paramPmDifficulty.addReferencedBy(pmDifficultyHandler);
      }
      else
      {
        pmDifficultyHandler = null;
      }
    }
  }
  
  public PmDifficulty getPmDifficulty()
  {
    return pmDifficultyValue;
  }
  
  public void setPmPriority(PmPriority paramPmPriority)
  {
    if (pmPriorityValue != paramPmPriority)
    {
      PmPriority localPmPriority = pmPriorityValue;
      pmPriorityValue = paramPmPriority;
      commitChange();
      fireChange("pmPriority", localPmPriority, paramPmPriority);
      
      registerChange();
      if (localPmPriority != null) {
        localPmPriority.removeReferencedBy(pmPriorityHandler);
      }
      if (paramPmPriority != null)
      {
        if (pmPriorityHandler == null) {
          pmPriorityHandler = new PmListener(this, "pmPriority");
        }
        paramPmPriority.addReferencedBy(pmPriorityHandler);
      }
      else
      {
        pmPriorityHandler = null;
      }
    }
  }
  
  public PmPriority getPmPriority()
  {
    return pmPriorityValue;
  }
  
  public void setPmVersion(PmVersion paramPmVersion)
  {
    if (pmVersionValue != paramPmVersion)
    {
      PmVersion localPmVersion = pmVersionValue;
      pmVersionValue = paramPmVersion;
      commitChange();
      fireChange("pmVersion", localPmVersion, paramPmVersion);
      
      registerChange();
      if (localPmVersion != null) {
        localPmVersion.removeReferencedBy(pmVersionHandler);
      }
      if (paramPmVersion != null)
      {
        if (pmVersionHandler == null) {
          pmVersionHandler = new PmListener(this, "pmVersion");
        }
        paramPmVersion.addReferencedBy(pmVersionHandler);
      }
      else
      {
        pmVersionHandler = null;
      }
    }
  }
  
  public PmVersion getPmVersion()
  {
    return pmVersionValue;
  }
  
  public void setPmIteration(PmIteration paramPmIteration)
  {
    if (pmIterationValue != paramPmIteration)
    {
      PmIteration localPmIteration = pmIterationValue;
      pmIterationValue = paramPmIteration;
      commitChange();
      fireChange("pmIteration", localPmIteration, paramPmIteration);
      
      registerChange();
      if (localPmIteration != null) {
        localPmIteration.removeReferencedBy(pmIterationHandler);
      }
      if (paramPmIteration != null)
      {
        if (pmIterationHandler == null) {
          pmIterationHandler = new PmListener(this, "pmIteration");
        }
        paramPmIteration.addReferencedBy(pmIterationHandler);
      }
      else
      {
        pmIterationHandler = null;
      }
    }
  }
  
  public PmIteration getPmIteration()
  {
    return pmIterationValue;
  }
  
  public void setPmPhase(PmPhase paramPmPhase)
  {
    if (pmPhaseValue != paramPmPhase)
    {
      PmPhase localPmPhase = pmPhaseValue;
      pmPhaseValue = paramPmPhase;
      commitChange();
      fireChange("pmPhase", localPmPhase, paramPmPhase);
      
      registerChange();
      if (localPmPhase != null) {
        localPmPhase.removeReferencedBy(pmPhaseHandler);
      }
      if (paramPmPhase != null)
      {
        if (pmPhaseHandler == null) {
          pmPhaseHandler = new PmListener(this, "pmPhase");
        }
        paramPmPhase.addReferencedBy(pmPhaseHandler);
      }
      else
      {
        pmPhaseHandler = null;
      }
    }
  }
  
  public PmPhase getPmPhase()
  {
    return pmPhaseValue;
  }
  
  public void setPmDiscipline(PmDiscipline paramPmDiscipline)
  {
    if (pmDisciplineValue != paramPmDiscipline)
    {
      PmDiscipline localPmDiscipline = pmDisciplineValue;
      pmDisciplineValue = paramPmDiscipline;
      commitChange();
      fireChange("pmDiscipline", localPmDiscipline, paramPmDiscipline);
      
      registerChange();
      if (localPmDiscipline != null) {
        localPmDiscipline.removeReferencedBy(pmDisciplineHandler);
      }
      if (paramPmDiscipline != null)
      {
        if (pmDisciplineHandler == null) {
          pmDisciplineHandler = new PmListener(this, "pmDiscipline");
        }
        paramPmDiscipline.addReferencedBy(pmDisciplineHandler);
      }
      else
      {
        pmDisciplineHandler = null;
      }
    }
  }
  
  public PmDiscipline getPmDiscipline()
  {
    return pmDisciplineValue;
  }
  
  public void setPmAuthor(String paramString)
  {
    if ((pmAuthorValue != paramString) && ((pmAuthorValue == null) || (!pmAuthorValue.equals(paramString))))
    {
      String str = pmAuthorValue;
      pmAuthorValue = paramString;
      commitChange();
      fireChange("pmAuthor", (Object)str, (Object)paramString);
      
      registerChange();
    }
  }
  
  public String getPmAuthor()
  {
    return pmAuthorValue;
  }
  
  public void setPmCreateDateTime(String paramString)
  {
    if ((pmCreateDateTimeValue != paramString) && ((pmCreateDateTimeValue == null) || (!pmCreateDateTimeValue.equals(paramString))))
    {
      String str = pmCreateDateTimeValue;
      pmCreateDateTimeValue = paramString;
      commitChange();
      fireChange("pmCreateDateTime", (Object)str, (Object)paramString);
      
      registerChange();
    }
  }
  
  public String getPmCreateDateTime()
  {
    return pmCreateDateTimeValue;
  }
  
  /**
   * This setter marks the element modified and fires the event, but it does not call afterChange
   * as the other setters do.
   */
  public void setPmLastModified(String paramString)
  {
    if ((pmLastModifiedValue != paramString) && ((pmLastModifiedValue == null) || (!pmLastModifiedValue.equals(paramString))))
    {
      String str = pmLastModifiedValue;
      pmLastModifiedValue = paramString;
      registerChange();
      fireChange("pmLastModified", (Object)str, (Object)paramString);
    }
  }
  
  public String getPmLastModified()
  {
    return pmLastModifiedValue;
  }
  
  public void setUserId(String paramString)
  {
    if ((userIdValue != paramString) && ((userIdValue == null) || (!userIdValue.equals(paramString))))
    {
      String str = userIdValue;
      userIdValue = paramString;
      commitChange();
      fireChange("userID", (Object)str, (Object)paramString);
      
      registerChange();
      // After the change is announced, the id registry is updated with this element so lookups by
      // user id follow the new value.
      ElementIdManager.getInstance().refreshElement(this);
    }
  }
  
  public String getUserId()
  {
    return userIdValue;
  }
  
  public void setUserIdLastNumericValue(int paramInt)
  {
    // Only a real change marks the element modified. Setting 0 returns the value to the state that
    // writeXml omits.
    if (userIdLastNumericValueField != paramInt)
    {
      int i = userIdLastNumericValueField;
      userIdLastNumericValueField = paramInt;
      commitChange();
      fireChange("userIDLastNumericValue", i, paramInt);
      
      registerChange();
    }
  }
  
  public int getUserIdLastNumericValue()
  {
    return userIdLastNumericValueField;
  }
  
  public void setCategory(ModelElement35 paramAssetCategory)
  {
    if (categoryValue != paramAssetCategory)
    {
      ModelElement35 localAssetCategory = categoryValue;
      categoryValue = paramAssetCategory;
      commitChange();
      fireChange("category", localAssetCategory, paramAssetCategory);
      
      registerChange();
      if (localAssetCategory != null) {
        localAssetCategory.removeReferencedBy(categoryHandler);
      }
      if (paramAssetCategory != null)
      {
        if (categoryHandler == null) {
          // Category uses the same PmListener type as the pm values, keyed by "category".
          categoryHandler = new PmListener(this, "category");
        }
        paramAssetCategory.addReferencedBy(categoryHandler);
      }
      else
      {
        categoryHandler = null;
      }
    }
  }
  
  public ModelElement35 getCategory()
  {
    return categoryValue;
  }
}
