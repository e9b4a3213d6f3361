/*
 * Holds one work item's properties and converts them to and from XML: a quality score and reason,
 * comment, voice and reference lists, two documentation texts, transit endpoints,
 * project-management attributes, an author, timestamps, user-ID data, a resource and an available
 * amount. Each property is reachable through typed getters and setters and through name-keyed
 * dispatch methods that fall back to the superclass for unknown names. Every setter that changes a
 * value calls commitChange, fires a change event and, in all but setPmLastModified, calls
 * registerChange. The collection and element setters also keep reference listeners in step so that
 * referenced nodes know this item points at them. Saving skips values equal to their defaults, and
 * loading reads them back through the same setters.
 */
package app.model;

import java.io.IOException;
import java.util.Iterator;

public class WorkItem49
  extends ModelElement35
{
  /**
   * The dispatch, save and load methods below compare against string literals, not these
   * constants, so editing a constant alone changes neither the accepted property names nor the XML
   * names.
   */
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
  public static final String userIDKey = "userID";
  public static final String userIDLastNumericValueKey = "userIDLastNumericValue";
  public static final String resourceKey = "resource";
  public static final String availableAmountKey = "availableAmount";
  /**
   * -1 marks an unset score: buildSaveStateInner omits it, and getProperty reports -1 as the
   * default.
   */
  private int qualityScore = -1;
  private String qualityReason = null;
  /**
   * Null until it is assigned or until getComments or getOrCreateComments(true) creates an empty
   * list. Whether it is null decides whether a comments child is saved.
   */
  private CommentList comments = null;
  /**
   * Listener registered on every element of the current comments list. getReferenceProperty
   * creates it on first use, and setComments clears it when the list is set to null.
   */
  private ChangeListener2 commentsAdapter;
  /**
   * Slot received through onChange("comments", ...) and passed to the ElementCommand that
   * getProperty builds. It stays null until onChange has supplied one.
   */
  private ElementFactory5 commentsSlot;
  /**
   * Null means no separate documentation text is stored, and getDocumentation then falls back to
   * documentationPlain.
   */
  private String documentation;
  /**
   * Starts empty. An empty value is left out of the saved XML, while null or any non-empty text is
   * written as documentation_plain.
   */
  private String documentationPlain = "";
  private VoiceList voices = null;
  private ChangeListener2 voicesAdapter;
  private ElementFactory5 voicesSlot;
  private ReferenceList references = null;
  private ChangeListener2 referencesAdapter;
  private ElementFactory5 referencesSlot;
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
   * The author and creation time are taken from DefaultsProvider when the object is built, and
   * buildSaveStateInner writes both without checking for a default.
   */
  private String pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();
  private String pmCreateDateTime = DefaultsProvider.getInstance().getCreateDateTime();
  private String pmLastModified = null;
  private String userID = null;
  /**
   * 0 is the default. It is omitted on save and restored through the current value when absent on
   * load.
   */
  private int userIDLastNumericValue = 0;
  private WorkItem45 resource = null;
  private ChangeListener2 resourceAdapter;
  /**
   * Defaults to 1, and only values other than 1 are saved. For example, 1 writes nothing and 3
   * writes availableAmount.
   */
  private int availableAmount = 1;
  
  public WorkItem49(ElementType type)
  {
    super(type);
  }
  
  /**
   * Only a real change updates the field, calls commitChange, fires an int change with the old and
   * new values and calls registerChange. Setting the same value does nothing.
   */
  public void setQualityScore(int value)
  {
    if (qualityScore != value)
    {
      int old = qualityScore;
      qualityScore = value;
      commitChange();
      fireIntChange("qualityScore", old, value);
      registerChange();
    }
  }
  
  public int getQualityScore()
  {
    return qualityScore;
  }
  
  @Override
  public PropertyDescriptor getProperty(String name)
  {
    if ("qualityScore".equals(name))
    {
      return new IntPropertyDescriptor(this, "qualityScore", "Quality Score", true, -1);
    }
    if ("qualityReason".equals(name))
    {
      return new StringProperty(this, "qualityReason", "Quality Reason", true, null);
    }
    if ("comments".equals(name))
    {
      return new ElementCommand(this, "comments", "Comments", true, new String[] { "Comment" }, commentsSlot);
    }
    if ("documentation".equals(name))
    {
      return new DocumentationProperty(this, "documentation", "Documentation", true, null);
    }
    if ("voices".equals(name))
    {
      return new ElementCommand(this, "voices", "Voices", true, new String[] { "Voice" }, voicesSlot);
    }
    if ("references".equals(name))
    {
      return new ElementCommand(this, "references", "References", true, new String[] { "Reference" }, referencesSlot);
    }
    if ("transitFrom".equals(name))
    {
      return new StringProperty(this, "transitFrom", "Transit From", true, null);
    }
    if ("transitTo".equals(name))
    {
      return new StringProperty(this, "transitTo", "Transit To", true, null);
    }
    if ("pmStatus".equals(name))
    {
      return new EnumPropertyDescriptor(this, "pmStatus", "Pm Status", true, new String[] { "PMStatus" });
    }
    if ("pmDifficulty".equals(name))
    {
      return new EnumPropertyDescriptor(this, "pmDifficulty", "Pm Difficulty", true, new String[] { "PMDifficulty" });
    }
    if ("pmPriority".equals(name))
    {
      return new EnumPropertyDescriptor(this, "pmPriority", "Pm Priority", true, new String[] { "PMPriority" });
    }
    if ("pmVersion".equals(name))
    {
      return new EnumPropertyDescriptor(this, "pmVersion", "Pm Version", true, new String[] { "PMVersion" });
    }
    if ("pmIteration".equals(name))
    {
      return new EnumPropertyDescriptor(this, "pmIteration", "Pm Iteration", true, new String[] { "PMIteration" });
    }
    if ("pmPhase".equals(name))
    {
      return new EnumPropertyDescriptor(this, "pmPhase", "Pm Phase", true, new String[] { "PMPhase" });
    }
    if ("pmDiscipline".equals(name))
    {
      return new EnumPropertyDescriptor(this, "pmDiscipline", "Pm Discipline", true, new String[] { "PMDiscipline" });
    }
    if ("pmAuthor".equals(name))
    {
      return new StringProperty(this, "pmAuthor", "Pm Author", true, DefaultsProvider.getInstance().getDefaultAuthor());
    }
    if ("pmCreateDateTime".equals(name))
    {
      return new StringProperty(this, "pmCreateDateTime", "Pm Create Date Time", true, DefaultsProvider.getInstance().getCreateDateTime());
    }
    if ("pmLastModified".equals(name))
    {
      return new StringProperty(this, "pmLastModified", "Pm Last Modified", true, null);
    }
    if ("userID".equals(name))
    {
      return new StringProperty(this, "userID", "User ID", true, null);
    }
    if ("userIDLastNumericValue".equals(name))
    {
      return new IntPropertyDescriptor(this, "userIDLastNumericValue", "User IDLast Numeric Value", true, 0);
    }
    if ("resource".equals(name))
    {
      return new EnumPropertyDescriptor(this, "resource", "Resource", true, new String[] { "BPSimResource" });
    }
    if ("availableAmount".equals(name))
    {
      return new IntPropertyDescriptor(this, "availableAmount", "Available Amount", true, 1);
    }
    return super.getProperty(name);
  }
  
  @Override
  public ChangeListener2 getReferenceProperty(String name)
  {
    if ("comments".equals(name))
    {
      if (commentsAdapter == null) {
        commentsAdapter = new CollectionListener(this, "comments");
      }
      return commentsAdapter;
    }
    if ("voices".equals(name))
    {
      if (voicesAdapter == null) {
        voicesAdapter = new CollectionListener(this, "voices");
      }
      return voicesAdapter;
    }
    if ("references".equals(name))
    {
      if (referencesAdapter == null) {
        referencesAdapter = new CollectionListener(this, "references");
      }
      return referencesAdapter;
    }
    return super.getReferenceProperty(name);
  }
  
  @Override
  protected XmlElement buildSaveStateInner(WriteContext c)
    throws IOException
  {
    // Starts from the superclass element and adds only values that differ from their defaults.
    // Unset lists, null strings, a score of -1, a user-ID counter of 0 and an amount of 1 all
    // leave no trace, and loading restores them from the field values.
    XmlElement me = super.buildSaveStateInner(c);
    if (qualityScore != -1) {
      writeInt(me, "qualityScore", qualityScore);
    }
    if (qualityReason != null) {
      writeString(me, "qualityReason", qualityReason);
    }
    // A non-null list is written even when empty. Because getComments creates an empty list,
    // calling it once is enough for an empty comments child to be saved.
    if (comments != null) {
      writeChild(me, c, "comments", comments, true);
    }
    if (documentation != null) {
      writeString(me, "documentation", documentation);
    }
    // Written when documentationPlain is null or non-empty. For example, "" is skipped, while null
    // or "abc" is written as documentation_plain.
    if ((documentationPlain == null) || (!documentationPlain.equals(""))) {
      writeString(me, "documentation_plain", documentationPlain);
    }
    if (voices != null) {
      writeChild(me, c, "voices", voices, true);
    }
    if (references != null) {
      writeChild(me, c, "references", references, true);
    }
    if (transitFrom != null) {
      writeString(me, "transitFrom", transitFrom);
    }
    if (transitTo != null) {
      writeString(me, "transitTo", transitTo);
    }
    // These element-valued properties are written with false as the last writeChild argument,
    // while the three lists above use true.
    if (pmStatus != null) {
      writeChild(me, c, "pmStatus", pmStatus, false);
    }
    if (pmDifficulty != null) {
      writeChild(me, c, "pmDifficulty", pmDifficulty, false);
    }
    if (pmPriority != null) {
      writeChild(me, c, "pmPriority", pmPriority, false);
    }
    if (pmVersion != null) {
      writeChild(me, c, "pmVersion", pmVersion, false);
    }
    if (pmIteration != null) {
      writeChild(me, c, "pmIteration", pmIteration, false);
    }
    if (pmPhase != null) {
      writeChild(me, c, "pmPhase", pmPhase, false);
    }
    if (pmDiscipline != null) {
      writeChild(me, c, "pmDiscipline", pmDiscipline, false);
    }
    // Written on every save, unlike the other string fields, which are skipped when null.
    writeString(me, "pmAuthor", pmAuthor);
    writeString(me, "pmCreateDateTime", pmCreateDateTime);
    if (pmLastModified != null) {
      writeString(me, "pmLastModified", pmLastModified);
    }
    if (userID != null) {
      writeString(me, "userID", userID);
    }
    if (userIDLastNumericValue != 0) {
      writeInt(me, "userIDLastNumericValue", userIDLastNumericValue);
    }
    if (resource != null) {
      writeChild(me, c, "resource", resource, false);
    }
    if (availableAmount != 1) {
      writeInt(me, "availableAmount", availableAmount);
    }
    return me;
  }
  
  @Override
  protected void loadChildren(XmlElement me, ReadContext c, ReadOptions fieldsToIgnore)
    throws IOException, ParseException
  {
    // Scalars are read through their setters, with the current field value as the fallback, so a
    // missing attribute keeps the current value. Each real change still goes through commitChange,
    // the change event and registerChange.
    super.loadChildren(me, c, fieldsToIgnore);
    setQualityScore(readInt(me, "qualityScore", qualityScore));
    setQualityReason(readString(me, "qualityReason", qualityReason));
    // A null result clears the list. Otherwise an empty list is installed first and then filled
    // with add, so the per-element loop in setComments runs over no elements here.
    ModelNode2[] commentNodes = readChildren(me, c, "comments", (ModelNode2[])null, true, fieldsToIgnore);
    if (commentNodes == null)
    {
      setComments((CommentList)null);
    }
    else
    {
      int commentCount = commentNodes.length;
      setComments(new CommentList());
      for (int i = 0; i < commentCount; i++) {
        comments.add(commentNodes[i]);
      }
    }
    // Both documentation forms are read separately, each through its own setter, so each fires the
    // "documentation" and "htmlDocumentation" events when it changes.
    setDocumentation(readString(me, "documentation", documentation));
    setDocumentationPlain(readString(me, "documentation_plain", documentationPlain));
    
    ModelNode2[] voiceNodes = readChildren(me, c, "voices", (ModelNode2[])null, true, fieldsToIgnore);
    if (voiceNodes == null)
    {
      setVoices((VoiceList)null);
    }
    else
    {
      int voiceCount = voiceNodes.length;
      setVoices(new VoiceList());
      for (int i = 0; i < voiceCount; i++) {
        voices.add(voiceNodes[i]);
      }
    }
    ModelNode2[] referenceNodes = readChildren(me, c, "references", (ModelNode2[])null, true, fieldsToIgnore);
    if (referenceNodes == null)
    {
      setReferences((ReferenceList)null);
    }
    else
    {
      int referenceCount = referenceNodes.length;
      setReferences(new ReferenceList());
      for (int i = 0; i < referenceCount; i++) {
        references.add(referenceNodes[i]);
      }
    }
    setTransitFrom(readString(me, "transitFrom", transitFrom));
    setTransitTo(readString(me, "transitTo", transitTo));
    
    // Unlike the other fields, author and creation time use null rather than the current value as
    // the readString fallback.
    setPmAuthor(readString(me, "pmAuthor", (String)null));
    setPmCreateDateTime(readString(me, "pmCreateDateTime", (String)null));
    setPmLastModified(readString(me, "pmLastModified", pmLastModified));
    setUserID(readString(me, "userID", userID));
    setUserIDLastNumericValue(readInt(me, "userIDLastNumericValue", userIDLastNumericValue));
    setAvailableAmount(readInt(me, "availableAmount", availableAmount));
  }
  
  @Override
  protected void loadExtras(XmlElement me, ReadContext c, ReadOptions fieldsToIgnore)
    throws IOException, ParseException
  {
    // The project-management elements and the resource are read here rather than in loadChildren.
    // Each setter is called only when a node comes back, so a missing child leaves the current
    // value in place instead of clearing it.
    super.loadExtras(me, c, fieldsToIgnore);
    
    ModelNode2 node = readChild(me, c, "pmStatus", pmStatus, false, fieldsToIgnore);
    if (node != null) {
      setPmStatus((PmStatus)node);
    }
    node = readChild(me, c, "pmDifficulty", pmDifficulty, false, fieldsToIgnore);
    if (node != null) {
      setPmDifficulty((PmDifficulty)node);
    }
    node = readChild(me, c, "pmPriority", pmPriority, false, fieldsToIgnore);
    if (node != null) {
      setPmPriority((PmPriority)node);
    }
    node = readChild(me, c, "pmVersion", pmVersion, false, fieldsToIgnore);
    if (node != null) {
      setPmVersion((PmVersion)node);
    }
    node = readChild(me, c, "pmIteration", pmIteration, false, fieldsToIgnore);
    if (node != null) {
      setPmIteration((PmIteration)node);
    }
    node = readChild(me, c, "pmPhase", pmPhase, false, fieldsToIgnore);
    if (node != null) {
      setPmPhase((PmPhase)node);
    }
    node = readChild(me, c, "pmDiscipline", pmDiscipline, false, fieldsToIgnore);
    if (node != null) {
      setPmDiscipline((PmDiscipline)node);
    }
    node = readChild(me, c, "resource", resource, false, fieldsToIgnore);
    if (node != null) {
      setResource((WorkItem45)node);
    }
  }
  
  @Override
  public boolean setIntProperty(String name, int value)
  {
    if ("qualityScore".equals(name))
    {
      setQualityScore(value);
      return true;
    }
    if ("userIDLastNumericValue".equals(name))
    {
      setUserIDLastNumericValue(value);
      return true;
    }
    if ("availableAmount".equals(name))
    {
      setAvailableAmount(value);
      return true;
    }
    return super.setIntProperty(name, value);
  }
  
  @Override
  public int getIntProperty(String name)
  {
    if ("qualityScore".equals(name)) {
      return getQualityScore();
    }
    if ("userIDLastNumericValue".equals(name)) {
      return getUserIDLastNumericValue();
    }
    if ("availableAmount".equals(name)) {
      return getAvailableAmount();
    }
    return super.getIntProperty(name);
  }
  
  @Override
  public String getPropertyValue(String name)
  {
    if ("qualityScore".equals(name))
    {
      return String.valueOf(getQualityScore());
    }
    if ("qualityReason".equals(name)) {
      return getQualityReason();
    }
    if ("documentation".equals(name)) {
      return getDocumentationPlain();
    }
    if ("transitFrom".equals(name)) {
      return getTransitFrom();
    }
    if ("transitTo".equals(name)) {
      return getTransitTo();
    }
    if ("pmAuthor".equals(name)) {
      return getPmAuthor();
    }
    if ("pmCreateDateTime".equals(name)) {
      return getPmCreateDateTime();
    }
    if ("pmLastModified".equals(name)) {
      return getPmLastModified();
    }
    if ("userID".equals(name)) {
      return getUserID();
    }
    if ("userIDLastNumericValue".equals(name))
    {
      return String.valueOf(getUserIDLastNumericValue());
    }
    if ("availableAmount".equals(name))
    {
      return String.valueOf(getAvailableAmount());
    }
    return super.getPropertyValue(name);
  }
  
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
      setUserID(value);
      return true;
    }
    return super.setStringProperty(name, value);
  }
  
  @Override
  public boolean setCollectionProperty(String name, ElementReference value)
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
    return super.setCollectionProperty(name, value);
  }
  
  @Override
  public ElementReference getCollectionProperty(String name)
  {
    if ("comments".equals(name)) {
      return getComments();
    }
    if ("voices".equals(name)) {
      return getVoices();
    }
    if ("references".equals(name)) {
      return getReferences();
    }
    return super.getCollectionProperty(name);
  }
  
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
  public ElementReference getListProperty(String name)
  {
    if ("comments".equals(name)) {
      return getComments();
    }
    if ("voices".equals(name)) {
      return getVoices();
    }
    if ("references".equals(name)) {
      return getReferences();
    }
    return super.getListProperty(name);
  }
  
  @Override
  public void onChange(String name, ElementFactory5 slot)
  {
    if ("comments".equals(name))
    {
      commentsSlot = slot;
      return;
    }
    if ("voices".equals(name))
    {
      voicesSlot = slot;
      return;
    }
    if ("references".equals(name))
    {
      referencesSlot = slot;
      return;
    }
    super.onChange(name, slot);
  }
  
  @Override
  protected boolean isLocalOnly()
  {
    if (references != null)
    {
      Iterator it = references.iterator();
      while (it.hasNext())
      {
        ModelElement35 vme = (ModelElement35)it.next();
        if (vme.isOwnedByDiagram()) {
          return true;
        }
      }
    }
    if (voices != null)
    {
      Iterator it = voices.iterator();
      while (it.hasNext())
      {
        ModelElement35 vme = (ModelElement35)it.next();
        if (vme.isOwnedByDiagram()) {
          return true;
        }
      }
    }
    if (comments != null)
    {
      Iterator it = comments.iterator();
      while (it.hasNext())
      {
        ModelElement35 vme = (ModelElement35)it.next();
        if (vme.isOwnedByDiagram()) {
          return true;
        }
      }
    }
    return super.isLocalOnly();
  }
  
  @Override
  public boolean setStringPropertyB(String name, String value)
  {
    // This path sets the stored documentation field, while setStringProperty for the same name
    // sets the plain text.
    if ("documentation".equals(name))
    {
      setDocumentation(value);
      return true;
    }
    return super.setStringPropertyB(name, value);
  }
  
  @Override
  public String getStringPropertyFlag(String name, boolean normalize)
  {
    // The flag is passed as allowConversion, so true may return the plain text converted by
    // TextUtils.toHtml when no documentation field is stored.
    if ("documentation".equals(name)) {
      return getDocumentation(normalize);
    }
    return super.getStringPropertyFlag(name, normalize);
  }
  
  @Override
  public boolean setElementProperty(String name, ModelNode2 node)
  {
    if ("pmStatus".equals(name))
    {
      setPmStatus((PmStatus)node);
      return true;
    }
    if ("pmDifficulty".equals(name))
    {
      setPmDifficulty((PmDifficulty)node);
      return true;
    }
    if ("pmPriority".equals(name))
    {
      setPmPriority((PmPriority)node);
      return true;
    }
    if ("pmVersion".equals(name))
    {
      setPmVersion((PmVersion)node);
      return true;
    }
    if ("pmIteration".equals(name))
    {
      setPmIteration((PmIteration)node);
      return true;
    }
    if ("pmPhase".equals(name))
    {
      setPmPhase((PmPhase)node);
      return true;
    }
    if ("pmDiscipline".equals(name))
    {
      setPmDiscipline((PmDiscipline)node);
      return true;
    }
    if ("resource".equals(name))
    {
      setResource((WorkItem45)node);
      return true;
    }
    return super.setElementProperty(name, node);
  }
  
  @Override
  public ModelNode2 getElementProperty(String name)
  {
    if ("pmStatus".equals(name)) {
      return getPmStatus();
    }
    if ("pmDifficulty".equals(name)) {
      return getPmDifficulty();
    }
    if ("pmPriority".equals(name)) {
      return getPmPriority();
    }
    if ("pmVersion".equals(name)) {
      return getPmVersion();
    }
    if ("pmIteration".equals(name)) {
      return getPmIteration();
    }
    if ("pmPhase".equals(name)) {
      return getPmPhase();
    }
    if ("pmDiscipline".equals(name)) {
      return getPmDiscipline();
    }
    if ("resource".equals(name)) {
      return getResource();
    }
    return super.getElementProperty(name);
  }
  
  public void setQualityReason(String value)
  {
    // Counts as a change only when the references differ and the old value is null or not equal.
    // For example, null to "x" and "x" to null both update the field, while "x" to an equal "x"
    // does nothing.
    if ((qualityReason != value) && ((qualityReason == null) || (!qualityReason.equals(value))))
    {
      String old = qualityReason;
      qualityReason = value;
      commitChange();
      fireChange("qualityReason", old, value);
      registerChange();
    }
  }
  
  public String getQualityReason()
  {
    return qualityReason;
  }
  
  public void setComments(CommentList value)
  {
    // Shorthand for the full setter with events enabled.
    setComments(value, true);
  }
  
  public CommentList getComments()
  {
    // Creates and installs an empty list without firing an event when none exists, so this getter
    // does not return null.
    return getOrCreateComments(true);
  }
  
  /**
   * Swaps the list and moves listener registrations to it. The old list's elements drop the
   * adapter if one exists, and the old list is released. Each element of the new list gains the
   * adapter, which is created first through getReferenceProperty when there is at least one
   * element. Elements with a change tracker are tracked again, and their model views are saved
   * beforehand and restored afterwards. The new list is then attached to this item under
   * "comments". Setting null drops the adapter, and fire controls the commit, event and register
   * steps.
   */
  public void setComments(CommentList value, boolean fire)
  {
    CommentList old = comments;
    comments = value;
    if (old != null)
    {
      if (commentsAdapter != null)
      {
        ModelNode2[] elements = old.getElements();
        // getElements may return null, and that is treated as an empty list.
        int count = elements == null ? 0 : elements.length;
        for (int i = 0; i < count; i++) {
          elements[i].removeReferencedBy(commentsAdapter);
        }
      }
      old.release();
    }
    if (value != null)
    {
      ModelNode2[] elements = value.getElements();
      int count = elements == null ? 0 : elements.length;
      if ((count > 0) && (commentsAdapter == null)) {
        commentsAdapter = getReferenceProperty("comments");
      }
      for (int i = 0; i < count; i++)
      {
        elements[i].addReferencedBy(commentsAdapter);
        ChangeTracker tt = elements[i].getChangeTracker();
        if (tt != null)
        {
          Subscription[] changesToReplay = null;
          try
          {
            // The model views are captured before track runs, so that the finally block can clear
            // them and add them back in their original order even if tracking throws.
            changesToReplay = elements[i].getModelViewArray();
            tt.track(elements[i], false);
            
            elements[i].setChangeTracker(tt);
          }
          finally
          {
            if (changesToReplay != null)
            {
              elements[i].clearViewsNoCheck();
              for (int j = 0; j < changesToReplay.length; j++) {
                elements[i].addModelView(changesToReplay[j]);
              }
            }
          }
        }
      }
      value.attach(this, "comments", true);
    }
    else
    {
      // Dropping the adapter here lets getReferenceProperty build a fresh one the next time a list
      // with elements is installed.
      commentsAdapter = null;
    }
    if (fire)
    {
      commitChange();
      fireChange("comments", old, value);
      registerChange();
    }
  }
  
  protected CommentList getOrCreateComments(boolean assignIds)
  {
    // Passing false returns the current list, which may be null, without creating anything. The
    // creation path passes fire=false, so lazy creation sends no change event.
    if ((assignIds) && (comments == null)) {
      setComments(new CommentList(), false);
    }
    return comments;
  }
  
  public void setDocumentation(String value)
  {
    // Besides the usual change event, this also fires a boolean "htmlDocumentation" event from
    // false to true on every real change.
    if ((documentation != value) && ((documentation == null) || (!documentation.equals(value))))
    {
      String old = documentation;
      documentation = value;
      commitChange();
      fireChange("documentation", old, value);
      registerChange();
      fireBoolChange("htmlDocumentation", false, true);
    }
  }
  
  public String getDocumentation()
  {
    return getDocumentation(true);
  }
  
  /**
   * Returns the stored documentation when set. Otherwise it returns the plain text, converted with
   * TextUtils.toHtml when allowConversion is true or unchanged when it is false. For example, if
   * documentation is null and the plain text is "hi", false returns "hi" and true returns the
   * toHtml result.
   */
  public String getDocumentation(boolean allowConversion)
  {
    if (documentation != null) {
      return documentation;
    }
    if (allowConversion) {
      return TextUtils.toHtml(documentationPlain);
    }
    return documentationPlain;
  }
  
  public void setDocumentationPlain(String value)
  {
    // The change event is fired under the name "documentation", not a separate plain-text name, so
    // listeners see changes to either form as one property.
    if ((documentationPlain != value) && ((documentationPlain == null) || (!documentationPlain.equals(value))))
    {
      String old = documentationPlain;
      documentationPlain = value;
      commitChange();
      fireChange("documentation", old, value);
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
    // Shorthand for the full setter with events enabled.
    setVoices(value, true);
  }
  
  public VoiceList getVoices()
  {
    // Creates an empty list without an event when none exists, so this getter does not return
    // null.
    return getOrCreateVoices(true);
  }
  
  /**
   * Follows the same steps as setComments(CommentList, boolean): it releases the old list and
   * removes the adapter from its elements, registers the adapter and re-tracks the elements of the
   * new list, restores their model views, and attaches the list under "voices".
   */
  public void setVoices(VoiceList value, boolean fire)
  {
    VoiceList old = voices;
    voices = value;
    if (old != null)
    {
      if (voicesAdapter != null)
      {
        ModelNode2[] elements = old.getElements();
        int count = elements == null ? 0 : elements.length;
        for (int i = 0; i < count; i++) {
          elements[i].removeReferencedBy(voicesAdapter);
        }
      }
      old.release();
    }
    if (value != null)
    {
      ModelNode2[] elements = value.getElements();
      int count = elements == null ? 0 : elements.length;
      if ((count > 0) && (voicesAdapter == null)) {
        voicesAdapter = getReferenceProperty("voices");
      }
      for (int i = 0; i < count; i++)
      {
        elements[i].addReferencedBy(voicesAdapter);
        ChangeTracker tt = elements[i].getChangeTracker();
        if (tt != null)
        {
          Subscription[] changesToReplay = null;
          try
          {
            // The views are captured before tracking and re-added in the finally block, in the
            // same order as in setComments.
            changesToReplay = elements[i].getModelViewArray();
            tt.track(elements[i], false);
            
            elements[i].setChangeTracker(tt);
          }
          finally
          {
            if (changesToReplay != null)
            {
              elements[i].clearViewsNoCheck();
              for (int j = 0; j < changesToReplay.length; j++) {
                elements[i].addModelView(changesToReplay[j]);
              }
            }
          }
        }
      }
      value.attach(this, "voices", true);
    }
    else
    {
      // The adapter is dropped only when the list becomes null, and is rebuilt on demand later.
      voicesAdapter = null;
    }
    if (fire)
    {
      commitChange();
      fireChange("voices", old, value);
      registerChange();
    }
  }
  
  protected VoiceList getOrCreateVoices(boolean assignIds)
  {
    // With assignIds false this returns the field as it is, which may be null.
    if ((assignIds) && (voices == null)) {
      setVoices(new VoiceList(), false);
    }
    return voices;
  }
  
  public void setReferences(ReferenceList value)
  {
    // Shorthand for the full setter with events enabled.
    setReferences(value, true);
  }
  
  public ReferenceList getReferences()
  {
    // Creates an empty list without an event when none exists, so this getter does not return
    // null.
    return getOrCreateReferences(true);
  }
  
  /**
   * Follows the same steps as setComments(CommentList, boolean), for the references list and the
   * "references" attach name. isLocalOnly also reads this field.
   */
  public void setReferences(ReferenceList value, boolean fire)
  {
    ReferenceList old = references;
    references = value;
    if (old != null)
    {
      if (referencesAdapter != null)
      {
        ModelNode2[] elements = old.getElements();
        int count = elements == null ? 0 : elements.length;
        for (int i = 0; i < count; i++) {
          elements[i].removeReferencedBy(referencesAdapter);
        }
      }
      old.release();
    }
    if (value != null)
    {
      ModelNode2[] elements = value.getElements();
      int count = elements == null ? 0 : elements.length;
      if ((count > 0) && (referencesAdapter == null)) {
        referencesAdapter = getReferenceProperty("references");
      }
      for (int i = 0; i < count; i++)
      {
        elements[i].addReferencedBy(referencesAdapter);
        ChangeTracker tt = elements[i].getChangeTracker();
        if (tt != null)
        {
          Subscription[] changesToReplay = null;
          try
          {
            // Views are taken before tracking so that they can be restored even if track throws.
            changesToReplay = elements[i].getModelViewArray();
            tt.track(elements[i], false);
            
            elements[i].setChangeTracker(tt);
          }
          finally
          {
            if (changesToReplay != null)
            {
              elements[i].clearViewsNoCheck();
              for (int j = 0; j < changesToReplay.length; j++) {
                elements[i].addModelView(changesToReplay[j]);
              }
            }
          }
        }
      }
      value.attach(this, "references", true);
    }
    else
    {
      referencesAdapter = null;
    }
    if (fire)
    {
      commitChange();
      fireChange("references", old, value);
      registerChange();
    }
  }
  
  protected ReferenceList getOrCreateReferences(boolean assignIds)
  {
    // Creates the list without firing when assignIds is true. Otherwise it may return null.
    if ((assignIds) && (references == null)) {
      setReferences(new ReferenceList(), false);
    }
    return references;
  }
  
  public void setTransitFrom(String value)
  {
    // Uses the same null-safe equality test as the other string setters, so an equal string fires
    // nothing.
    if ((transitFrom != value) && ((transitFrom == null) || (!transitFrom.equals(value))))
    {
      String old = transitFrom;
      transitFrom = value;
      commitChange();
      fireChange("transitFrom", old, value);
      registerChange();
    }
  }
  
  public String getTransitFrom()
  {
    return transitFrom;
  }
  
  public void setTransitTo(String value)
  {
    if ((transitTo != value) && ((transitTo == null) || (!transitTo.equals(value))))
    {
      String old = transitTo;
      transitTo = value;
      commitChange();
      fireChange("transitTo", old, value);
      registerChange();
    }
  }
  
  public String getTransitTo()
  {
    return transitTo;
  }
  
  public void setPmStatus(PmStatus value)
  {
    // Compares by identity. After the change event, the reference listener moves from the old
    // element to the new one: one PmListener is created lazily and reused for later values, and it
    // is dropped when the value becomes null. The following element setters repeat this pattern
    // for their own property.
    if (pmStatus != value)
    {
      PmStatus old = pmStatus;
      pmStatus = value;
      commitChange();
      fireChange("pmStatus", old, value);
      registerChange();
      if (old != null) {
        // The old element is unregistered with the adapter that was in use before this call. That
        // adapter is still set, because it is only cleared further down when the new value is
        // null.
        old.removeReferencedBy(pmStatusAdapter);
      }
      if (value != null)
      {
        if (pmStatusAdapter == null) {
          pmStatusAdapter = new PmListener(this, "pmStatus");
        }
        value.addReferencedBy(pmStatusAdapter);
      }
      else
      {
        pmStatusAdapter = null;
      }
    }
  }
  
  public PmStatus getPmStatus()
  {
    return pmStatus;
  }
  
  public void setPmDifficulty(PmDifficulty value)
  {
    if (pmDifficulty != value)
    {
      PmDifficulty old = pmDifficulty;
      pmDifficulty = value;
      commitChange();
      fireChange("pmDifficulty", old, value);
      registerChange();
      if (old != null) {
        old.removeReferencedBy(pmDifficultyAdapter);
      }
      if (value != null)
      {
        if (pmDifficultyAdapter == null) {
          pmDifficultyAdapter = new PmListener(this, "pmDifficulty");
        }
        value.addReferencedBy(pmDifficultyAdapter);
      }
      else
      {
        pmDifficultyAdapter = null;
      }
    }
  }
  
  public PmDifficulty getPmDifficulty()
  {
    return pmDifficulty;
  }
  
  public void setPmPriority(PmPriority value)
  {
    if (pmPriority != value)
    {
      PmPriority old = pmPriority;
      pmPriority = value;
      commitChange();
      fireChange("pmPriority", old, value);
      registerChange();
      if (old != null) {
        old.removeReferencedBy(pmPriorityAdapter);
      }
      if (value != null)
      {
        if (pmPriorityAdapter == null) {
          pmPriorityAdapter = new PmListener(this, "pmPriority");
        }
        value.addReferencedBy(pmPriorityAdapter);
      }
      else
      {
        pmPriorityAdapter = null;
      }
    }
  }
  
  public PmPriority getPmPriority()
  {
    return pmPriority;
  }
  
  public void setPmVersion(PmVersion value)
  {
    if (pmVersion != value)
    {
      PmVersion old = pmVersion;
      pmVersion = value;
      commitChange();
      fireChange("pmVersion", old, value);
      registerChange();
      if (old != null) {
        old.removeReferencedBy(pmVersionAdapter);
      }
      if (value != null)
      {
        if (pmVersionAdapter == null) {
          pmVersionAdapter = new PmListener(this, "pmVersion");
        }
        value.addReferencedBy(pmVersionAdapter);
      }
      else
      {
        pmVersionAdapter = null;
      }
    }
  }
  
  public PmVersion getPmVersion()
  {
    return pmVersion;
  }
  
  public void setPmIteration(PmIteration value)
  {
    if (pmIteration != value)
    {
      PmIteration old = pmIteration;
      pmIteration = value;
      commitChange();
      fireChange("pmIteration", old, value);
      registerChange();
      if (old != null) {
        old.removeReferencedBy(pmIterationAdapter);
      }
      if (value != null)
      {
        if (pmIterationAdapter == null) {
          pmIterationAdapter = new PmListener(this, "pmIteration");
        }
        value.addReferencedBy(pmIterationAdapter);
      }
      else
      {
        pmIterationAdapter = null;
      }
    }
  }
  
  public PmIteration getPmIteration()
  {
    return pmIteration;
  }
  
  public void setPmPhase(PmPhase value)
  {
    if (pmPhase != value)
    {
      PmPhase old = pmPhase;
      pmPhase = value;
      commitChange();
      fireChange("pmPhase", old, value);
      registerChange();
      if (old != null) {
        old.removeReferencedBy(pmPhaseAdapter);
      }
      if (value != null)
      {
        if (pmPhaseAdapter == null) {
          pmPhaseAdapter = new PmListener(this, "pmPhase");
        }
        value.addReferencedBy(pmPhaseAdapter);
      }
      else
      {
        pmPhaseAdapter = null;
      }
    }
  }
  
  public PmPhase getPmPhase()
  {
    return pmPhase;
  }
  
  public void setPmDiscipline(PmDiscipline value)
  {
    if (pmDiscipline != value)
    {
      PmDiscipline old = pmDiscipline;
      pmDiscipline = value;
      commitChange();
      fireChange("pmDiscipline", old, value);
      registerChange();
      if (old != null) {
        old.removeReferencedBy(pmDisciplineAdapter);
      }
      if (value != null)
      {
        if (pmDisciplineAdapter == null) {
          pmDisciplineAdapter = new PmListener(this, "pmDiscipline");
        }
        value.addReferencedBy(pmDisciplineAdapter);
      }
      else
      {
        pmDisciplineAdapter = null;
      }
    }
  }
  
  public PmDiscipline getPmDiscipline()
  {
    return pmDiscipline;
  }
  
  public void setPmAuthor(String value)
  {
    // With the null-safe test, setting null over the default author counts as a change, and so
    // does replacing null with a name.
    if ((pmAuthor != value) && ((pmAuthor == null) || (!pmAuthor.equals(value))))
    {
      String old = pmAuthor;
      pmAuthor = value;
      commitChange();
      fireChange("pmAuthor", old, value);
      registerChange();
    }
  }
  
  public String getPmAuthor()
  {
    return pmAuthor;
  }
  
  public void setPmCreateDateTime(String value)
  {
    if ((pmCreateDateTime != value) && ((pmCreateDateTime == null) || (!pmCreateDateTime.equals(value))))
    {
      String old = pmCreateDateTime;
      pmCreateDateTime = value;
      commitChange();
      fireChange("pmCreateDateTime", old, value);
      registerChange();
    }
  }
  
  public String getPmCreateDateTime()
  {
    return pmCreateDateTime;
  }
  
  public void setPmLastModified(String value)
  {
    // This setter commits and fires the change but, unlike the other setters, does not call
    // registerChange.
    if ((pmLastModified != value) && ((pmLastModified == null) || (!pmLastModified.equals(value))))
    {
      String old = pmLastModified;
      pmLastModified = value;
      commitChange();
      fireChange("pmLastModified", old, value);
    }
  }
  
  public String getPmLastModified()
  {
    return pmLastModified;
  }
  
  public void setUserID(String value)
  {
    if ((userID != value) && ((userID == null) || (!userID.equals(value))))
    {
      String old = userID;
      userID = value;
      commitChange();
      fireChange("userID", old, value);
      registerChange();
      // After registering the change, ElementIdManager is asked to update its current user ID from
      // this item. This happens only when the value really changed.
      ElementIdManager.getInstance().updateCurrentUserId(this);
    }
  }
  
  public String getUserID()
  {
    return userID;
  }
  
  public void setUserIDLastNumericValue(int value)
  {
    // Changes only when the value differs. A value of 0 matches the default, so the counter is
    // then left out of the saved XML.
    if (userIDLastNumericValue != value)
    {
      int old = userIDLastNumericValue;
      userIDLastNumericValue = value;
      commitChange();
      fireIntChange("userIDLastNumericValue", old, value);
      registerChange();
    }
  }
  
  public int getUserIDLastNumericValue()
  {
    return userIDLastNumericValue;
  }
  
  public void setResource(WorkItem45 value)
  {
    // Uses the same identity test and listener hand-over as setPmStatus, with a PmListener named
    // "resource" registered on the new WorkItem45.
    if (resource != value)
    {
      WorkItem45 old = resource;
      resource = value;
      commitChange();
      fireChange("resource", old, value);
      registerChange();
      if (old != null) {
        old.removeReferencedBy(resourceAdapter);
      }
      if (value != null)
      {
        if (resourceAdapter == null) {
          resourceAdapter = new PmListener(this, "resource");
        }
        value.addReferencedBy(resourceAdapter);
      }
      else
      {
        resourceAdapter = null;
      }
    }
  }
  
  public WorkItem45 getResource()
  {
    return resource;
  }
  
  public void setAvailableAmount(int value)
  {
    // Fires an int change only on a real change. Values other than 1 are saved, and 1 is treated
    // as the default and omitted.
    if (availableAmount != value)
    {
      int old = availableAmount;
      availableAmount = value;
      commitChange();
      fireIntChange("availableAmount", old, value);
      registerChange();
    }
  }
  
  public int getAvailableAmount()
  {
    return availableAmount;
  }
}
