/*
 * Holds the property state of one model element whose meta value is "Asset". Callers reach that
 * state through several key-based accessor families (element, collection, int, string, list),
 * which fall back to ModelElement for keys they do not handle. Most setters store the value, then
 * call commitChange, fireChange and registerChange; for node-valued properties they also move a
 * per-key ChangeListener2 from the old node or nodes to the new ones. Saving skips most fields
 * still at their initial value. Loading runs in two phases: loadChildren handles tagged values,
 * texts and the comment, voice and reference lists, then loadExtras handles stereotypes, the Pm
 * values and the category.
 */
package app.model;

import java.io.IOException;
import java.util.Iterator;

/**
 * Every dispatch override below ends by calling the ModelElement version for keys it does not
 * match, and save and load call super first. A subclass that adds keys must keep that chaining so
 * these keys still resolve.
 */
public class AssetElement
  extends ModelElement
{
  /**
   * The dispatch methods compare keys against the same literal strings, not these constants, so
   * renaming a key means editing both places. The documentation_plain attribute has no constant
   * and appears only in save and load.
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
  /**
   * Null until first read or set. getStereotypesLazy replaces null with an empty
   * StereotypeListImpl, and saving writes the list only when it is non-null.
   */
  private StereotypeList stereotypeSet = null;
  /**
   * Registered on every node of stereotypeSet. getReferenceProperty creates it on demand, and it
   * is reset to null when the list is cleared.
   */
  private ChangeListener2 stereotypesHandler;
  private TaggedValueList taggedValueSet = null;
  private ChangeListener2 taggedValuesHandler;
  /**
   * -1 marks the score as unset: buildSaveStateInner skips it, and the descriptor built in
   * getProperty reports -1 as its default.
   */
  private int qualityScoreValue = -1;
  private String qualityReasonText = null;
  private CommentList commentList = null;
  private ChangeListener2 commentsHandler;
  /**
   * Set by onChange and passed to the Comments descriptor in getProperty; it is null until
   * onChange delivers a factory for the comments key.
   */
  private ElementFactory5 commentsReference;
  /**
   * Rich form of the documentation. When it is null, getDocumentationResolved falls back to
   * documentationPlainText.
   */
  private String documentationText;
  /**
   * Starts as an empty string, which buildSaveStateInner treats as nothing to write; a null value,
   * by contrast, is written.
   */
  private String documentationPlainText = "";
  /**
   * Lazily created like the comments list and wired with voicesHandler; voicesReference feeds the
   * Voices descriptor.
   */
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
   * Filled from DefaultsProvider when the object is built, so a new asset has an author and a
   * creation stamp before any load. Both fields are written on every save.
   */
  private String pmAuthorValue = DefaultsProvider.getInstance().getDefaultAuthor();
  private String pmCreateDateTimeValue = DefaultsProvider.getInstance().getCreateDateTime();
  private String pmLastModifiedValue = null;
  private String userIdValue = null;
  /**
   * 0 marks the value as unset: saving skips it, matching the descriptor default in getProperty.
   */
  private int userIdLastNumericValueField = 0;
  /**
   * Single node reference whose listener, categoryHandler, is created inside setCategory rather
   * than through getReferenceProperty.
   */
  private ModelElement35 categoryValue = null;
  private ChangeListener2 categoryHandler;
  
  /**
   * Java runs the field initialisers, including the DefaultsProvider lookups, after ModelElement's
   * constructor and before this body, so they are already set when the meta value is stamped.
   */
  public AssetElement(ElementType elementType)
  {
    super(elementType);
    setMetaValue("Asset");
  }
  
  /**
   * Public path that always notifies: it delegates with notify true, so the swap is committed,
   * fired and registered.
   */
  public void setStereotypes(StereotypeList value)
  {
    setStereotypesInternal(value, true);
  }
  
  /**
   * Never returns null. A missing list is created empty on the spot, without firing a change
   * event.
   */
  public StereotypeList getStereotypes()
  {
    return getStereotypesLazy(true);
  }
  
  /**
   * Swaps the list in up to three steps: unhook the handler from each old node and detach the old
   * list; hook the handler onto each new node and attach the new list under the stereotypes key;
   * then notify if asked. The field is assigned first, so listeners fired at the end already see
   * the new list. No equality guard exists, so passing the current list again still runs the full
   * unhook and rehook.
   */
  public void setStereotypesInternal(StereotypeList value, boolean notify)
  {
    StereotypeList oldValue = stereotypeSet;
    stereotypeSet = value;
    if (oldValue != null)
    {
      if (stereotypesHandler != null)
      {
        ModelNode2[] nodes = oldValue.getElements();
        // getElements may return null; treating that as length 0 skips the loop.
        int j = nodes == null ? 0 : nodes.length;
        for (int i = 0; i < j; i++) {
          nodes[i].removeReferencedBy(stereotypesHandler);
        }
      }
      oldValue.detach();
    }
    if (value != null)
    {
      ModelNode2[] nodes = value.getElements();
      int j = nodes == null ? 0 : nodes.length;
      // The handler is fetched only when there is at least one node to register it on. An empty
      // list leaves the handler as it was, possibly null.
      if ((j > 0) && (stereotypesHandler == null)) {
        stereotypesHandler = getReferenceProperty("stereotypes");
      }
      for (int i = 0; i < j; i++) {
        nodes[i].addReferencedBy(stereotypesHandler);
      }
      // Stereotypes attach with false, while comments, voices and references attach with true; the
      // flag is passed to attach unchanged.
      value.attach(this, "stereotypes", false);
    }
    else
    {
      // Dropping the handler means the next non-empty list gets a fresh one from
      // getReferenceProperty, which creates a new one whenever the field is null.
      stereotypesHandler = null;
    }
    if (notify)
    {
      // commitChange runs before listeners receive the old and new lists, and registerChange runs
      // after them; the other notifying setters keep the same order, except setPmLastModified.
      commitChange();
      fireChange("stereotypes", oldValue, value);
      registerChange();
    }
  }
  
  /**
   * With create false this is a plain read that may return null. Saving reads the field directly,
   * so it never forces creation.
   */
  protected StereotypeList getStereotypesLazy(boolean create)
  {
    if ((create) && (stereotypeSet == null)) {
      setStereotypesInternal(new StereotypeListImpl(this), false);
    }
    return stereotypeSet;
  }
  
  /**
   * Builds a new descriptor on every call, one branch per key. The stereotypes branch calls
   * getStereotypesLazy(true), so merely asking for its descriptor creates an empty list, which the
   * next save will then write.
   */
  @Override
  public PropertyDescriptor getProperty(String name)
  {
    if ("stereotypes".equals(name)) {
      return new ProxyValueHolder(this, "stereotypes", "Stereotypes", false, new String[] { "Stereotype" }, getStereotypesLazy(true));
    }
    if ("taggedValues".equals(name)) {
      return new TaggedValuesDescriptor(this, "taggedValues", "Tagged Values", true, new String[] { "TaggedValueContainer" }, false);
    }
    if ("qualityScore".equals(name)) {
      return new IntPropertyDescriptor(this, "qualityScore", "Quality Score", true, -1);
    }
    if ("qualityReason".equals(name)) {
      return new StringProperty(this, "qualityReason", "Quality Reason", true, null);
    }
    if ("comments".equals(name)) {
      // Receives whatever factory onChange last stored for comments, or null if none arrived yet;
      // the voices and references branches work the same way.
      return new ElementCommand(this, "comments", "Comments", true, new String[] { "Comment" }, commentsReference);
    }
    if ("documentation".equals(name)) {
      return new DocumentationProperty(this, "documentation", "Documentation", true, null);
    }
    if ("voices".equals(name)) {
      return new ElementCommand(this, "voices", "Voices", true, new String[] { "Voice" }, voicesReference);
    }
    if ("references".equals(name)) {
      return new ElementCommand(this, "references", "References", true, new String[] { "Reference" }, referencesReference);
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
      // The default is looked up from DefaultsProvider at call time, so it can differ from the
      // value the field captured at construction; the same holds for pmCreateDateTime below.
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
    if ("category".equals(name)) {
      return new EnumPropertyDescriptor(this, "category", "Category", true, new String[] { "BMMAssetCategory" });
    }
    return super.getProperty(name);
  }
  
  /**
   * Returns one cached listener per list key and creates it on first request: a StereotypeListener
   * for stereotypes and a CollectionListener for each of the three owned lists. Tagged values, the
   * Pm values and the category make their listeners inside their own setters, so those keys fall
   * through to ModelElement.
   */
  @Override
  public ChangeListener2 getReferenceProperty(String key)
  {
    if ("stereotypes".equals(key))
    {
      if (stereotypesHandler == null) {
        stereotypesHandler = new StereotypeListener(this, "stereotypes");
      }
      return stereotypesHandler;
    }
    if ("comments".equals(key))
    {
      if (commentsHandler == null) {
        commentsHandler = new CollectionListener(this, "comments");
      }
      return commentsHandler;
    }
    if ("voices".equals(key))
    {
      if (voicesHandler == null) {
        voicesHandler = new CollectionListener(this, "voices");
      }
      return voicesHandler;
    }
    if ("references".equals(key))
    {
      if (referencesHandler == null) {
        referencesHandler = new CollectionListener(this, "references");
      }
      return referencesHandler;
    }
    return super.getReferenceProperty(key);
  }
  
  /**
   * Appends this class's fields to the element built by ModelElement, in a fixed order. Most
   * fields are skipped while null, or, for the two ints, while -1 or 0.
   */
  @Override
  protected XmlElement buildSaveStateInner(WriteContext context)
    throws IOException
  {
    XmlElement element = super.buildSaveStateInner(context);
    if (stereotypeSet != null) {
      // Stereotypes, the Pm values and the category are written with false as the last argument,
      // and tagged values and the three lists with true. On load, the true-flagged ones are read
      // in loadChildren and the false-flagged ones in loadExtras.
      writeChild(element, context, "stereotypes", stereotypeSet, false);
    }
    if (taggedValueSet != null) {
      writeChild(element, context, "taggedValues", taggedValueSet, true);
    }
    if (qualityScoreValue != -1) {
      writeInt(element, "qualityScore", qualityScoreValue);
    }
    if (qualityReasonText != null) {
      writeString(element, "qualityReason", qualityReasonText);
    }
    if (commentList != null) {
      writeChild(element, context, "comments", commentList, true);
    }
    if (documentationText != null) {
      writeString(element, "documentation", documentationText);
    }
    // Skips only the empty string. For example, "" is not written, while "notes" and null both
    // are.
    if ((documentationPlainText == null) || (!documentationPlainText.equals(""))) {
      writeString(element, "documentation_plain", documentationPlainText);
    }
    if (voiceList != null) {
      writeChild(element, context, "voices", voiceList, true);
    }
    if (referenceList != null) {
      writeChild(element, context, "references", referenceList, true);
    }
    if (transitFromValue != null) {
      writeString(element, "transitFrom", transitFromValue);
    }
    if (transitToValue != null) {
      writeString(element, "transitTo", transitToValue);
    }
    if (pmStatusValue != null) {
      writeChild(element, context, "pmStatus", pmStatusValue, false);
    }
    if (pmDifficultyValue != null) {
      writeChild(element, context, "pmDifficulty", pmDifficultyValue, false);
    }
    if (pmPriorityValue != null) {
      writeChild(element, context, "pmPriority", pmPriorityValue, false);
    }
    if (pmVersionValue != null) {
      writeChild(element, context, "pmVersion", pmVersionValue, false);
    }
    if (pmIterationValue != null) {
      writeChild(element, context, "pmIteration", pmIterationValue, false);
    }
    if (pmPhaseValue != null) {
      writeChild(element, context, "pmPhase", pmPhaseValue, false);
    }
    if (pmDisciplineValue != null) {
      writeChild(element, context, "pmDiscipline", pmDisciplineValue, false);
    }
    // Written without a null check, unlike the fields around them, because both start from
    // DefaultsProvider values rather than null.
    writeString(element, "pmAuthor", pmAuthorValue);
    writeString(element, "pmCreateDateTime", pmCreateDateTimeValue);
    if (pmLastModifiedValue != null) {
      writeString(element, "pmLastModified", pmLastModifiedValue);
    }
    if (userIdValue != null) {
      writeString(element, "userID", userIdValue);
    }
    if (userIdLastNumericValueField != 0) {
      writeInt(element, "userIDLastNumericValue", userIdLastNumericValueField);
    }
    if (categoryValue != null) {
      writeChild(element, context, "category", categoryValue, false);
    }
    return element;
  }
  
  /**
   * First load phase, run after ModelElement's own children. Values are applied through the public
   * setters, so each one that differs from the current field fires its change events during the
   * load. Most reads pass the field's current value as the fallback.
   */
  @Override
  protected void loadChildren(XmlElement element, ReadContext context, ReadOptions options)
    throws IOException, ParseException
  {
    super.loadChildren(element, context, options);
    
    // A null result is not passed to the setter, so a missing child leaves the current tagged
    // values in place.
    TaggedValueList newTaggedValues = (TaggedValueList)readChild(element, context, "taggedValues", taggedValueSet, true, options);
    if (newTaggedValues != null) {
      setTaggedValues(newTaggedValues);
    }
    setQualityScore(readInt(element, "qualityScore", qualityScoreValue));
    setQualityReason(readString(element, "qualityReason", qualityReasonText));
    // Unlike tagged values, a null result here clears the comments list outright; voices and
    // references below behave the same way.
    ModelNode2[] nodes = readChildren(element, context, "comments", (ModelNode2[]) null, true, options);
    if (nodes == null)
    {
      setComments((CommentList)null);
    }
    else
    {
      int i = nodes.length;
      // The new list is installed while still empty, so the per-node handler and tracker loop in
      // setCommentsInternal runs over nothing. The nodes are then appended through the installed
      // list's own add.
      setComments(new CommentList());
      for (int j = 0; j < i; j++) {
        commentList.add(nodes[j]);
      }
    }
    // Rich and plain documentation load independently, and each setter that sees a change fires
    // its own documentation and htmlDocumentation events.
    setDocumentation(readString(element, "documentation", documentationText));
    setDocumentationPlain(readString(element, "documentation_plain", documentationPlainText));
    
    nodes = readChildren(element, context, "voices", (ModelNode2[]) null, true, options);
    if (nodes == null)
    {
      setVoices((VoiceList)null);
    }
    else
    {
      int i = nodes.length;
      setVoices(new VoiceList());
      for (int j = 0; j < i; j++) {
        voiceList.add(nodes[j]);
      }
    }
    nodes = readChildren(element, context, "references", (ModelNode2[]) null, true, options);
    if (nodes == null)
    {
      setReferences((ReferenceList)null);
    }
    else
    {
      int i = nodes.length;
      setReferences(new ReferenceList());
      for (int j = 0; j < i; j++) {
        referenceList.add(nodes[j]);
      }
    }
    setTransitFrom(readString(element, "transitFrom", transitFromValue));
    setTransitTo(readString(element, "transitTo", transitToValue));
    
    // These two pass null as the fallback instead of the current field, unlike the reads around
    // them, so the constructor defaults are not the value offered when the attribute is absent.
    setPmAuthor(readString(element, "pmAuthor", (String)null));
    setPmCreateDateTime(readString(element, "pmCreateDateTime", (String)null));
    setPmLastModified(readString(element, "pmLastModified", pmLastModifiedValue));
    setUserId(readString(element, "userID", userIdValue));
    setUserIdLastNumericValue(readInt(element, "userIDLastNumericValue", userIdLastNumericValueField));
  }
  
  /**
   * Second load phase, for the children written with false. A null stereotypes result clears the
   * list, while a null result for a Pm value or the category keeps the current value.
   */
  @Override
  protected void loadExtras(XmlElement element, ReadContext context, ReadOptions options)
    throws IOException, ParseException
  {
    super.loadExtras(element, context, options);
    
    ModelNode2[] nodes = readChildren(element, context, "stereotypes", (ModelNode2[]) null, false, options);
    if (nodes == null)
    {
      setStereotypes((StereotypeList)null);
    }
    else
    {
      int i = nodes.length;
      // As in loadChildren, the list is installed empty and then filled through add; here the add
      // goes to the stereotypeSet field.
      setStereotypes(new StereotypeListImpl(this));
      for (int j = 0; j < i; j++) {
        stereotypeSet.add(nodes[j]);
      }
    }
    PmStatus newPmStatus = (PmStatus)readChild(element, context, "pmStatus", pmStatusValue, false, options);
    if (newPmStatus != null) {
      setPmStatus(newPmStatus);
    }
    PmDifficulty newPmDifficulty = (PmDifficulty)readChild(element, context, "pmDifficulty", pmDifficultyValue, false, options);
    if (newPmDifficulty != null) {
      setPmDifficulty(newPmDifficulty);
    }
    PmPriority newPmPriority = (PmPriority)readChild(element, context, "pmPriority", pmPriorityValue, false, options);
    if (newPmPriority != null) {
      setPmPriority(newPmPriority);
    }
    PmVersion newPmVersion = (PmVersion)readChild(element, context, "pmVersion", pmVersionValue, false, options);
    if (newPmVersion != null) {
      setPmVersion(newPmVersion);
    }
    PmIteration newPmIteration = (PmIteration)readChild(element, context, "pmIteration", pmIterationValue, false, options);
    if (newPmIteration != null) {
      setPmIteration(newPmIteration);
    }
    PmPhase newPmPhase = (PmPhase)readChild(element, context, "pmPhase", pmPhaseValue, false, options);
    if (newPmPhase != null) {
      setPmPhase(newPmPhase);
    }
    PmDiscipline newPmDiscipline = (PmDiscipline)readChild(element, context, "pmDiscipline", pmDisciplineValue, false, options);
    if (newPmDiscipline != null) {
      setPmDiscipline(newPmDiscipline);
    }
    ModelElement35 newCategory = (ModelElement35)readChild(element, context, "category", categoryValue, false, options);
    if (newCategory != null) {
      setCategory(newCategory);
    }
  }
  
  /**
   * Generic collection setter. Comments, voices and references wrap the incoming ElementList3 in a
   * new typed list, or clear it when the value is null. Stereotypes are wrapped in a new
   * StereotypeListImpl owned by this element. Each branch replaces the list through the notifying
   * setter.
   */
  @Override
  public boolean setCollectionProperty(String key, ElementReference value)
  {
    ElementList3 elements;
    if ("stereotypes".equals(key))
    {
      elements = (ElementList3)value;
      setStereotypes(new StereotypeListImpl(this, elements));
      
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
   * Goes through the lazy getters, so reading any of these four keys creates an empty list if none
   * existed, and that list is then saved.
   */
  @Override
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
   * The casts throw ClassCastException if a node of another type arrives under one of these keys.
   * A null value clears the property through the matching setter.
   */
  @Override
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
    if ("category".equals(key))
    {
      setCategory((ModelElement35)value);
      return true;
    }
    return super.setElementProperty(key, value);
  }
  
  /**
   * Mirrors setElementProperty. For this class's own keys the result is null until a value has
   * been set.
   */
  @Override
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
    if ("category".equals(key)) {
      return getCategory();
    }
    return super.getElementProperty(key);
  }
  
  /**
   * Only taggedValues is handled. Adding replaces the whole list through setTaggedValues rather
   * than merging into it.
   */
  @Override
  public boolean addElementProperty(String name, ModelNode2 value)
  {
    if ("taggedValues".equals(name))
    {
      setTaggedValues((TaggedValueList)value);
      return true;
    }
    return super.addElementProperty(name, value);
  }
  
  @Override
  public ModelNode2 getElementRef(String name)
  {
    if ("taggedValues".equals(name)) {
      return getTaggedValues();
    }
    return super.getElementRef(name);
  }
  
  // True when any owned comment, voice, reference or the tagged values report it
  @Override
  protected boolean isLocalOnly()
  {
    // Checks references, then voices, then comments, then tagged values, and returns at the first
    // hit. It reads the fields directly, so no empty list is created by this check.
    Iterator iterator;
    if (referenceList != null)
    {
      iterator = referenceList.iterator();
      while (iterator.hasNext()) {
        // Each member is cast to ModelElement35, so a list holding any other type makes the check
        // throw.
        if (((ModelElement35)iterator.next()).isOwnedByDiagram()) {
          return true;
        }
      }
    }
    if (voiceList != null)
    {
      iterator = voiceList.iterator();
      while (iterator.hasNext()) {
        if (((ModelElement35)iterator.next()).isOwnedByDiagram()) {
          return true;
        }
      }
    }
    if (commentList != null)
    {
      iterator = commentList.iterator();
      while (iterator.hasNext()) {
        if (((ModelElement35)iterator.next()).isOwnedByDiagram()) {
          return true;
        }
      }
    }
    if ((taggedValueSet != null) && (taggedValueSet.isOwnedByDiagram())) {
      return true;
    }
    return super.isLocalOnly();
  }
  
  /**
   * qualityScore and userIDLastNumericValue are the only int keys here. Both setters ignore a
   * value equal to the current one.
   */
  @Override
  public boolean setIntProperty(String key, int value)
  {
    if ("qualityScore".equals(key))
    {
      setQualityScore(value);
      return true;
    }
    if ("userIDLastNumericValue".equals(key))
    {
      setUserIdLastNumericValue(value);
      return true;
    }
    return super.setIntProperty(key, value);
  }
  
  @Override
  public int getIntProperty(String key)
  {
    if ("qualityScore".equals(key)) {
      return getQualityScore();
    }
    if ("userIDLastNumericValue".equals(key)) {
      return getUserIdLastNumericValue();
    }
    return super.getIntProperty(key);
  }
  
  /**
   * Ints are turned into decimal text; for example, an unset quality score of -1 comes back as
   * "-1". The documentation key returns the plain form, not the rich text.
   */
  @Override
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
      return getUserId();
    }
    if ("userIDLastNumericValue".equals(key)) {
      return String.valueOf(getUserIdLastNumericValue());
    }
    return super.getPropertyValue(key);
  }
  
  /**
   * The documentation key writes the plain form here. The rich form is set only through
   * setStringPropertyB.
   */
  @Override
  public boolean setStringProperty(String name, String value)
  {
    if ("qualityReason".equals(name))
    {
      setQualityReason(value);
      return true;
    }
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
      setUserId(value);
      return true;
    }
    return super.setStringProperty(name, value);
  }
  
  /**
   * Replaces rather than appends, exactly like setCollectionProperty for the three owned lists.
   * Stereotypes are not accepted here and fall through to ModelElement.
   */
  @Override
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
  
  @Override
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
   * Stores the factory for each list key. getProperty reads these fields when it builds the
   * Comments, Voices and References descriptors, so a factory stored here affects only descriptors
   * requested afterwards.
   */
  @Override
  public void onChange(String key, ElementFactory5 factory)
  {
    if ("comments".equals(key)) {
      commentsReference = factory;
    } else if ("voices".equals(key)) {
      voicesReference = factory;
    } else if ("references".equals(key)) {
      referencesReference = factory;
    } else {
      super.onChange(key, factory);
    }
  }
  
  @Override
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
   * The flag is passed as the resolve argument: true converts plain documentation to HTML when no
   * rich text is set, false returns it as stored.
   */
  @Override
  public String getStringPropertyFlag(String key, boolean flag)
  {
    if ("documentation".equals(key)) {
      return getDocumentationResolved(flag);
    }
    return super.getStringPropertyFlag(key, flag);
  }
  
  /**
   * Identity-guarded replace. The change is committed and fired before the handler moves from the
   * old list to the new one, so listeners run while the old list still has the handler registered.
   * If the new list has a change tracker, the list is tracked again and the tracker is set back on
   * it.
   */
  public void setTaggedValues(TaggedValueList value)
  {
    if (taggedValueSet != value)
    {
      TaggedValueList oldValue = taggedValueSet;
      taggedValueSet = value;
      commitChange();
      fireChange("taggedValues", oldValue, value);
      
      registerChange();
      if (oldValue != null) {
        oldValue.removeReferencedBy(taggedValuesHandler);
      }
      if (value != null)
      {
        // The handler is created once and reused across replacements, until a null value drops it.
        if (taggedValuesHandler == null) {
          taggedValuesHandler = new TaggedValueListener(this, "taggedValues");
        }
        value.addReferencedBy(taggedValuesHandler);
        
        ChangeTracker tracker = value.getChangeTracker();
        if (tracker != null)
        {
          tracker.track(value, false);
          
          value.setChangeTracker(tracker);
        }
      }
      else
      {
        taggedValuesHandler = null;
      }
    }
  }
  
  public TaggedValueList getTaggedValues()
  {
    return taggedValueSet;
  }
  
  /**
   * An equal value is a no-op. Otherwise the old and new ints are passed to fireChange between
   * commitChange and registerChange.
   */
  public void setQualityScore(int value)
  {
    if (qualityScoreValue != value)
    {
      int i = qualityScoreValue;
      qualityScoreValue = value;
      commitChange();
      fireChange("qualityScore", i, value);
      
      registerChange();
    }
  }
  
  public int getQualityScore()
  {
    return qualityScoreValue;
  }
  
  /**
   * Null-safe comparison: the first test catches the same reference or both null, and the second
   * uses equals. So a distinct "a" replacing "a" fires nothing, while null replaced by "a", or "a"
   * replaced by null, fires.
   */
  public void setQualityReason(String value)
  {
    if ((qualityReasonText != value) && ((qualityReasonText == null) || (!qualityReasonText.equals(value))))
    {
      String oldValue = qualityReasonText;
      qualityReasonText = value;
      commitChange();
      fireChange("qualityReason", (Object)oldValue, (Object)value);
      
      registerChange();
    }
  }
  
  public String getQualityReason()
  {
    return qualityReasonText;
  }
  
  public void setComments(CommentList value)
  {
    setCommentsInternal(value, true);
  }
  
  /**
   * Creates an empty list without notifying. Because saving writes any non-null list, a plain read
   * makes an empty comments child appear in the next save.
   */
  public CommentList getComments()
  {
    return getCommentsLazy(true);
  }
  
  /**
   * Same swap as setStereotypesInternal, with two differences: the old list is released rather
   * than detached, and each new node that already has a change tracker is tracked again by it.
   */
  public void setCommentsInternal(CommentList value, boolean notify)
  {
    CommentList oldValue = commentList;
    commentList = value;
    if (oldValue != null)
    {
      if (commentsHandler != null)
      {
        ModelNode2[] nodes = oldValue.getElements();
        int j = nodes == null ? 0 : nodes.length;
        for (int i = 0; i < j; i++) {
          nodes[i].removeReferencedBy(commentsHandler);
        }
      }
      oldValue.release();
    }
    if (value != null)
    {
      ModelNode2[] nodes = value.getElements();
      int j = nodes == null ? 0 : nodes.length;
      if ((j > 0) && (commentsHandler == null)) {
        commentsHandler = getReferenceProperty("comments");
      }
      for (int i = 0; i < j; i++)
      {
        nodes[i].addReferencedBy(commentsHandler);
        
        ChangeTracker tracker = nodes[i].getChangeTracker();
        if (tracker != null)
        {
          // Re-register with the tracker, then restore the previous subscriptions
          Subscription[] subscriptions = null;
          // The finally block restores the captured subscriptions even when track or
          // setChangeTracker throws. If getModelViewArray returned null, nothing is cleared or
          // restored.
          try
          {
            subscriptions = nodes[i].getModelViewArray();
            tracker.track(nodes[i], false);
            
            nodes[i].setChangeTracker(tracker);
          }
          finally
          {
            if (subscriptions != null)
            {
              nodes[i].clearViewsNoCheck();
              for (int m = 0; m < subscriptions.length; m++) {
                nodes[i].addModelView(subscriptions[m]);
              }
            }
          }
        }
      }
      // Attached under the comments key with true, as the voices and references lists are.
      value.attach(this, "comments", true);
    }
    else
    {
      commentsHandler = null;
    }
    if (notify)
    {
      commitChange();
      fireChange("comments", oldValue, value);
      registerChange();
    }
  }
  
  /**
   * With create false this returns the raw field, possibly null; getComments is the caller that
   * forces creation.
   */
  protected CommentList getCommentsLazy(boolean create)
  {
    if ((create) && (commentList == null)) {
      setCommentsInternal(new CommentList(), false);
    }
    return commentList;
  }
  
  /**
   * Besides the documentation event with the old and new rich text, it fires a second event,
   * htmlDocumentation, after registerChange, always with the fixed values false and true.
   */
  public void setDocumentation(String value)
  {
    if ((documentationText != value) && ((documentationText == null) || (!documentationText.equals(value))))
    {
      String oldValue = documentationText;
      documentationText = value;
      commitChange();
      fireChange("documentation", (Object)oldValue, (Object)value);
      
      registerChange();
      fireChange("htmlDocumentation", false, true);
    }
  }
  
  public String getDocumentation()
  {
    return getDocumentationResolved(true);
  }
  
  /**
   * Rich text wins when it is set. Otherwise the plain text is returned, passed through
   * TextUtils.toHtml when resolve is true. For example, with rich null and plain "a", resolve
   * false returns "a" and resolve true returns toHtml("a").
   */
  public String getDocumentationResolved(boolean resolve)
  {
    if (documentationText != null) {
      return documentationText;
    }
    if (resolve) {
      return TextUtils.toHtml(documentationPlainText);
    }
    return documentationPlainText;
  }
  
  /**
   * Fires under the same documentation key as setDocumentation, so listeners cannot tell from the
   * key alone which form changed; here the old and new values are the plain strings.
   */
  public void setDocumentationPlain(String value)
  {
    if ((documentationPlainText != value) && ((documentationPlainText == null) || (!documentationPlainText.equals(value))))
    {
      String oldValue = documentationPlainText;
      documentationPlainText = value;
      commitChange();
      fireChange("documentation", (Object)oldValue, (Object)value);
      
      registerChange();
      fireChange("htmlDocumentation", false, true);
    }
  }
  
  public String getDocumentationPlain()
  {
    return documentationPlainText;
  }
  
  public void setVoices(VoiceList value)
  {
    setVoicesInternal(value, true);
  }
  
  public VoiceList getVoices()
  {
    return getVoicesLazy(true);
  }
  
  /**
   * Same pattern as setCommentsInternal, with the voices key, voicesHandler and voiceList.
   */
  public void setVoicesInternal(VoiceList value, boolean notify)
  {
    VoiceList oldValue = voiceList;
    voiceList = value;
    if (oldValue != null)
    {
      if (voicesHandler != null)
      {
        ModelNode2[] nodes = oldValue.getElements();
        int j = nodes == null ? 0 : nodes.length;
        for (int i = 0; i < j; i++) {
          nodes[i].removeReferencedBy(voicesHandler);
        }
      }
      oldValue.release();
    }
    if (value != null)
    {
      ModelNode2[] nodes = value.getElements();
      int j = nodes == null ? 0 : nodes.length;
      if ((j > 0) && (voicesHandler == null)) {
        voicesHandler = getReferenceProperty("voices");
      }
      for (int i = 0; i < j; i++)
      {
        nodes[i].addReferencedBy(voicesHandler);
        
        ChangeTracker tracker = nodes[i].getChangeTracker();
        if (tracker != null)
        {
          // Re-register with the tracker, then restore the previous subscriptions
          Subscription[] subscriptions = null;
          try
          {
            subscriptions = nodes[i].getModelViewArray();
            tracker.track(nodes[i], false);
            
            nodes[i].setChangeTracker(tracker);
          }
          finally
          {
            if (subscriptions != null)
            {
              nodes[i].clearViewsNoCheck();
              for (int m = 0; m < subscriptions.length; m++) {
                nodes[i].addModelView(subscriptions[m]);
              }
            }
          }
        }
      }
      value.attach(this, "voices", true);
    }
    else
    {
      voicesHandler = null;
    }
    if (notify)
    {
      commitChange();
      fireChange("voices", oldValue, value);
      registerChange();
    }
  }
  
  /**
   * Raw read when create is false; getVoices passes true and so installs an empty list without
   * notifying.
   */
  protected VoiceList getVoicesLazy(boolean create)
  {
    if ((create) && (voiceList == null)) {
      setVoicesInternal(new VoiceList(), false);
    }
    return voiceList;
  }
  
  public void setReferences(ReferenceList value)
  {
    setReferencesInternal(value, true);
  }
  
  public ReferenceList getReferences()
  {
    return getReferencesLazy(true);
  }
  
  /**
   * Same pattern as setCommentsInternal, with the references key, referencesHandler and
   * referenceList.
   */
  public void setReferencesInternal(ReferenceList value, boolean notify)
  {
    ReferenceList oldValue = referenceList;
    referenceList = value;
    if (oldValue != null)
    {
      if (referencesHandler != null)
      {
        ModelNode2[] nodes = oldValue.getElements();
        int j = nodes == null ? 0 : nodes.length;
        for (int i = 0; i < j; i++) {
          nodes[i].removeReferencedBy(referencesHandler);
        }
      }
      oldValue.release();
    }
    if (value != null)
    {
      ModelNode2[] nodes = value.getElements();
      int j = nodes == null ? 0 : nodes.length;
      if ((j > 0) && (referencesHandler == null)) {
        referencesHandler = getReferenceProperty("references");
      }
      for (int i = 0; i < j; i++)
      {
        nodes[i].addReferencedBy(referencesHandler);
        
        ChangeTracker tracker = nodes[i].getChangeTracker();
        if (tracker != null)
        {
          // Re-register with the tracker, then restore the previous subscriptions
          Subscription[] subscriptions = null;
          try
          {
            subscriptions = nodes[i].getModelViewArray();
            tracker.track(nodes[i], false);
            
            nodes[i].setChangeTracker(tracker);
          }
          finally
          {
            if (subscriptions != null)
            {
              nodes[i].clearViewsNoCheck();
              for (int m = 0; m < subscriptions.length; m++) {
                nodes[i].addModelView(subscriptions[m]);
              }
            }
          }
        }
      }
      value.attach(this, "references", true);
    }
    else
    {
      referencesHandler = null;
    }
    if (notify)
    {
      commitChange();
      fireChange("references", oldValue, value);
      registerChange();
    }
  }
  
  /**
   * Raw read when create is false; getReferences passes true, and isLocalOnly reads the field
   * directly instead.
   */
  protected ReferenceList getReferencesLazy(boolean create)
  {
    if ((create) && (referenceList == null)) {
      setReferencesInternal(new ReferenceList(), false);
    }
    return referenceList;
  }
  
  /**
   * Plain string with the null-safe equality guard. Saving writes it only when non-null;
   * setTransitTo follows the same rules.
   */
  public void setTransitFrom(String value)
  {
    if ((transitFromValue != value) && ((transitFromValue == null) || (!transitFromValue.equals(value))))
    {
      String oldValue = transitFromValue;
      transitFromValue = value;
      commitChange();
      fireChange("transitFrom", (Object)oldValue, (Object)value);
      
      registerChange();
    }
  }
  
  public String getTransitFrom()
  {
    return transitFromValue;
  }
  
  public void setTransitTo(String value)
  {
    if ((transitToValue != value) && ((transitToValue == null) || (!transitToValue.equals(value))))
    {
      String oldValue = transitToValue;
      transitToValue = value;
      commitChange();
      fireChange("transitTo", (Object)oldValue, (Object)value);
      
      registerChange();
    }
  }
  
  public String getTransitTo()
  {
    return transitToValue;
  }
  
  /**
   * Compares by reference, not equals, so a distinct object that is equal in content still counts
   * as a change. The PmListener moves after the events fire and is dropped when the value becomes
   * null.
   */
  public void setPmStatus(PmStatus value)
  {
    if (pmStatusValue != value)
    {
      PmStatus oldValue = pmStatusValue;
      pmStatusValue = value;
      commitChange();
      fireChange("pmStatus", oldValue, value);
      
      registerChange();
      if (oldValue != null) {
        oldValue.removeReferencedBy(pmStatusHandler);
      }
      if (value != null)
      {
        if (pmStatusHandler == null) {
          pmStatusHandler = new PmListener(this, "pmStatus");
        }
        value.addReferencedBy(pmStatusHandler);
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
  
  /**
   * Same reference-guarded pattern as setPmStatus, with its own pmDifficultyHandler.
   */
  public void setPmDifficulty(PmDifficulty value)
  {
    if (pmDifficultyValue != value)
    {
      PmDifficulty oldValue = pmDifficultyValue;
      pmDifficultyValue = value;
      commitChange();
      fireChange("pmDifficulty", oldValue, value);
      
      registerChange();
      if (oldValue != null) {
        oldValue.removeReferencedBy(pmDifficultyHandler);
      }
      if (value != null)
      {
        if (pmDifficultyHandler == null) {
          pmDifficultyHandler = new PmListener(this, "pmDifficulty");
        }
        value.addReferencedBy(pmDifficultyHandler);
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
  
  /**
   * Same pattern as setPmStatus; the remaining Pm setters below repeat it with their own handler
   * fields.
   */
  public void setPmPriority(PmPriority value)
  {
    if (pmPriorityValue != value)
    {
      PmPriority oldValue = pmPriorityValue;
      pmPriorityValue = value;
      commitChange();
      fireChange("pmPriority", oldValue, value);
      
      registerChange();
      if (oldValue != null) {
        oldValue.removeReferencedBy(pmPriorityHandler);
      }
      if (value != null)
      {
        if (pmPriorityHandler == null) {
          pmPriorityHandler = new PmListener(this, "pmPriority");
        }
        value.addReferencedBy(pmPriorityHandler);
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
  
  public void setPmVersion(PmVersion value)
  {
    if (pmVersionValue != value)
    {
      PmVersion oldValue = pmVersionValue;
      pmVersionValue = value;
      commitChange();
      fireChange("pmVersion", oldValue, value);
      
      registerChange();
      if (oldValue != null) {
        oldValue.removeReferencedBy(pmVersionHandler);
      }
      if (value != null)
      {
        if (pmVersionHandler == null) {
          pmVersionHandler = new PmListener(this, "pmVersion");
        }
        value.addReferencedBy(pmVersionHandler);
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
  
  public void setPmIteration(PmIteration value)
  {
    if (pmIterationValue != value)
    {
      PmIteration oldValue = pmIterationValue;
      pmIterationValue = value;
      commitChange();
      fireChange("pmIteration", oldValue, value);
      
      registerChange();
      if (oldValue != null) {
        oldValue.removeReferencedBy(pmIterationHandler);
      }
      if (value != null)
      {
        if (pmIterationHandler == null) {
          pmIterationHandler = new PmListener(this, "pmIteration");
        }
        value.addReferencedBy(pmIterationHandler);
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
  
  public void setPmPhase(PmPhase value)
  {
    if (pmPhaseValue != value)
    {
      PmPhase oldValue = pmPhaseValue;
      pmPhaseValue = value;
      commitChange();
      fireChange("pmPhase", oldValue, value);
      
      registerChange();
      if (oldValue != null) {
        oldValue.removeReferencedBy(pmPhaseHandler);
      }
      if (value != null)
      {
        if (pmPhaseHandler == null) {
          pmPhaseHandler = new PmListener(this, "pmPhase");
        }
        value.addReferencedBy(pmPhaseHandler);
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
  
  public void setPmDiscipline(PmDiscipline value)
  {
    if (pmDisciplineValue != value)
    {
      PmDiscipline oldValue = pmDisciplineValue;
      pmDisciplineValue = value;
      commitChange();
      fireChange("pmDiscipline", oldValue, value);
      
      registerChange();
      if (oldValue != null) {
        oldValue.removeReferencedBy(pmDisciplineHandler);
      }
      if (value != null)
      {
        if (pmDisciplineHandler == null) {
          pmDisciplineHandler = new PmListener(this, "pmDiscipline");
        }
        value.addReferencedBy(pmDisciplineHandler);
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
  
  /**
   * A null author is accepted here and still reaches the save, because the author attribute is
   * written without a null check.
   */
  public void setPmAuthor(String value)
  {
    if ((pmAuthorValue != value) && ((pmAuthorValue == null) || (!pmAuthorValue.equals(value))))
    {
      String oldValue = pmAuthorValue;
      pmAuthorValue = value;
      commitChange();
      fireChange("pmAuthor", (Object)oldValue, (Object)value);
      
      registerChange();
    }
  }
  
  public String getPmAuthor()
  {
    return pmAuthorValue;
  }
  
  /**
   * Same null-safe guard and notification order as setPmAuthor. The stored text is not parsed or
   * checked as a date.
   */
  public void setPmCreateDateTime(String value)
  {
    if ((pmCreateDateTimeValue != value) && ((pmCreateDateTimeValue == null) || (!pmCreateDateTimeValue.equals(value))))
    {
      String oldValue = pmCreateDateTimeValue;
      pmCreateDateTimeValue = value;
      commitChange();
      fireChange("pmCreateDateTime", (Object)oldValue, (Object)value);
      
      registerChange();
    }
  }
  
  public String getPmCreateDateTime()
  {
    return pmCreateDateTimeValue;
  }
  
  /**
   * Unlike the other setters, it does not call commitChange, and registerChange runs before
   * fireChange instead of after it.
   */
  public void setPmLastModified(String value)
  {
    if ((pmLastModifiedValue != value) && ((pmLastModifiedValue == null) || (!pmLastModifiedValue.equals(value))))
    {
      String oldValue = pmLastModifiedValue;
      pmLastModifiedValue = value;
      registerChange();
      fireChange("pmLastModified", (Object)oldValue, (Object)value);
    }
  }
  
  public String getPmLastModified()
  {
    return pmLastModifiedValue;
  }
  
  /**
   * After the usual events it calls ElementIdManager.refreshElement with this element, only when
   * the ID actually changed; an equal ID skips both the events and the refresh.
   */
  public void setUserId(String value)
  {
    if ((userIdValue != value) && ((userIdValue == null) || (!userIdValue.equals(value))))
    {
      String oldValue = userIdValue;
      userIdValue = value;
      commitChange();
      fireChange("userID", (Object)oldValue, (Object)value);
      
      registerChange();
      ElementIdManager.getInstance().refreshElement(this);
    }
  }
  
  public String getUserId()
  {
    return userIdValue;
  }
  
  /**
   * 0 doubles as unset, so setting it to 0 removes the attribute from the next save.
   */
  public void setUserIdLastNumericValue(int value)
  {
    if (userIdLastNumericValueField != value)
    {
      int i = userIdLastNumericValueField;
      userIdLastNumericValueField = value;
      commitChange();
      fireChange("userIDLastNumericValue", i, value);
      
      registerChange();
    }
  }
  
  public int getUserIdLastNumericValue()
  {
    return userIdLastNumericValueField;
  }
  
  /**
   * Same reference-guarded pattern as the Pm setters, and it also uses a PmListener, keyed
   * category. Any ModelElement35 is accepted, and load sets the category only when a non-null
   * child is read.
   */
  public void setCategory(ModelElement35 value)
  {
    if (categoryValue != value)
    {
      ModelElement35 oldValue = categoryValue;
      categoryValue = value;
      commitChange();
      fireChange("category", oldValue, value);
      
      registerChange();
      if (oldValue != null) {
        oldValue.removeReferencedBy(categoryHandler);
      }
      if (value != null)
      {
        if (categoryHandler == null) {
          categoryHandler = new PmListener(this, "category");
        }
        value.addReferencedBy(categoryHandler);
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
