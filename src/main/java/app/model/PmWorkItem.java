/*
 * Holds the state shared by project-management work items: a quality score and reason, two forms
 * of documentation text, three owned collections (comments, voices, references), seven single
 * references (status, difficulty, priority, version, iteration, phase, discipline), and author,
 * timestamp and user-id fields. Scalar and single-reference setters share one pattern: they return
 * early when nothing changed, store the value, then call commitChange, fire a change event with
 * old and new values, and in most cases call registerChange. The string-keyed generic accessors
 * send each known key to these typed setters and getters and pass any other key to the superclass.
 * buildSaveStateInner writes non-default values to XML. loadChildren and loadExtras read them back
 * through the same setters, so loading raises the same events as editing.
 */
package app.model;

public abstract class PmWorkItem extends ModelElement
{
  /**
   * These key constants hold the same strings that the key-dispatch methods below compare as
   * literals. Because those methods use literals, changing a constant's value alone does not
   * change how any key is matched.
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
  /**
   * -1 means no score has been set. buildSaveStateInner leaves the value out when it is -1, and
   * getProperty reports -1 as the default.
   */
  private int qualityScore = -1;
  private String qualityReason = null;
  private CommentList comments = null;
  /**
   * Each collection has two companions. The binding is a CollectionListener, created lazily by
   * getReferenceProperty and linked to every element of the list. The source is the factory stored
   * by onChange and passed to the ElementCommand descriptor in getProperty.
   */
  private ChangeListener2 commentsBinding;
  private ElementFactory5 commentsSource;
  /**
   * The text has two forms. renderDocumentation returns this one whenever it is non-null and
   * otherwise falls back to documentationPlain.
   */
  private String documentation = null;
  /**
   * Starts as an empty string rather than null. The save skips this value only while it is still
   * empty.
   */
  private String documentationPlain = "";
  private VoiceList voices = null;
  private ChangeListener2 voicesBinding;
  private ElementFactory5 voicesSource;
  private ReferenceList references = null;
  private ChangeListener2 referencesBinding;
  private ElementFactory5 referencesSource;
  private String transitFrom = null;
  private String transitTo = null;
  private PmStatus pmStatus = null;
  /**
   * Each single reference keeps its own PmListener binding. The binding is created the first time
   * a non-null value is set and is reset to null when the reference is cleared.
   */
  private ChangeListener2 pmStatusBinding;
  private PmDifficulty pmDifficulty = null;
  private ChangeListener2 pmDifficultyBinding;
  private PmPriority pmPriority = null;
  private ChangeListener2 pmPriorityBinding;
  private PmVersion pmVersion = null;
  private ChangeListener2 pmVersionBinding;
  private PmIteration pmIteration = null;
  private ChangeListener2 pmIterationBinding;
  private PmPhase pmPhase = null;
  private ChangeListener2 pmPhaseBinding;
  private PmDiscipline pmDiscipline = null;
  private ChangeListener2 pmDisciplineBinding;
  /**
   * Author and creation time are taken from DefaultsProvider when the object is constructed.
   * buildSaveStateInner writes both without checking for null.
   */
  private String pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();
  private String pmCreateDateTime = DefaultsProvider.getInstance().getCreateDateTime();
  private String pmLastModified = null;
  private String userID = null;
  /**
   * 0 means unset, and the save leaves the value out when it is 0.
   */
  private int userIDLastNumericValue = 0;

  public PmWorkItem(ElementType profile)
  {
    super(profile);
    // Runs after the superclass constructor, so the meta value is set before any subclass
    // constructor code runs.
    setMetaValue("Panel");
  }

  public void setQualityScore(int v)
  {
    // A plain int comparison, so setting the current value again raises no event. When the value
    // does change, the steps run as commitChange, then fireIntChange, then registerChange.
    if (qualityScore != v)
    {
      int old = qualityScore;
      qualityScore = v;
      commitChange();
      fireIntChange("qualityScore", old, qualityScore);
      registerChange();
    }
  }
  public int getQualityScore()
  {
    return qualityScore;
  }
  /**
  * Returns the property descriptor for the given property key, or the
  * superclass's descriptor for keys not handled here.
  * @param key - the name of the property whose descriptor is returned
  */
  public PropertyDescriptor getProperty(String key)
  {
    // Each descriptor's default argument matches the field initializer, for example -1 for
    // qualityScore and 0 for userIDLastNumericValue. A new descriptor object is built on every
    // call. The collection keys get an ElementCommand that carries the source last stored by
    // onChange, which is null until onChange has run for that key.
    if ("qualityScore".equals(key))
      return new IntPropertyDescriptor(this, "qualityScore", "Quality Score", true, -1);
    else if ("qualityReason".equals(key))
      return new StringProperty(this, "qualityReason", "Quality Reason", true, null);
    else if ("comments".equals(key))
      return new ElementCommand(this, "comments", "Comments", true, new String[]{"Comment"}, commentsSource);
    else if ("documentation".equals(key))
      return new DocumentationProperty(this, "documentation", "Documentation", true, null);
    else if ("voices".equals(key))
      return new ElementCommand(this, "voices", "Voices", true, new String[]{"Voice"}, voicesSource);
    else if ("references".equals(key))
      return new ElementCommand(this, "references", "References", true, new String[]{"Reference"}, referencesSource);
    else if ("transitFrom".equals(key))
      return new StringProperty(this, "transitFrom", "Transit From", true, null);
    else if ("transitTo".equals(key))
      return new StringProperty(this, "transitTo", "Transit To", true, null);
    else if ("pmStatus".equals(key))
      return new EnumPropertyDescriptor(this, "pmStatus", "Pm Status", true, new String[]{"PMStatus"});
    else if ("pmDifficulty".equals(key))
      return new EnumPropertyDescriptor(this, "pmDifficulty", "Pm Difficulty", true, new String[]{"PMDifficulty"});
    else if ("pmPriority".equals(key))
      return new EnumPropertyDescriptor(this, "pmPriority", "Pm Priority", true, new String[]{"PMPriority"});
    else if ("pmVersion".equals(key))
      return new EnumPropertyDescriptor(this, "pmVersion", "Pm Version", true, new String[]{"PMVersion"});
    else if ("pmIteration".equals(key))
      return new EnumPropertyDescriptor(this, "pmIteration", "Pm Iteration", true, new String[]{"PMIteration"});
    else if ("pmPhase".equals(key))
      return new EnumPropertyDescriptor(this, "pmPhase", "Pm Phase", true, new String[]{"PMPhase"});
    else if ("pmDiscipline".equals(key))
      return new EnumPropertyDescriptor(this, "pmDiscipline", "Pm Discipline", true, new String[]{"PMDiscipline"});
    else if ("pmAuthor".equals(key))
      return new StringProperty(this, "pmAuthor", "Pm Author", true, DefaultsProvider.getInstance().getDefaultAuthor());
    else if ("pmCreateDateTime".equals(key))
      return new StringProperty(this, "pmCreateDateTime", "Pm Create Date Time", true, DefaultsProvider.getInstance().getCreateDateTime());
    else if ("pmLastModified".equals(key))
      return new StringProperty(this, "pmLastModified", "Pm Last Modified", true, null);
    else if ("userID".equals(key))
      return new StringProperty(this, "userID", "User ID", true, null);
    else if ("userIDLastNumericValue".equals(key))
      return new IntPropertyDescriptor(this, "userIDLastNumericValue", "User IDLast Numeric Value", true, 0);
    else
      return super.getProperty(key);
  }
  /**
   * Creates the CollectionListener for a collection key on first request and caches it in the
   * binding field. Because of the cache, the instance later passed to removeReferencedBy is the
   * same one earlier passed to addReferencedBy.
   */
  public ChangeListener2 getReferenceProperty(String propertyName)
  {
    if ("comments".equals(propertyName))
    {
      if (commentsBinding == null)
        commentsBinding = new CollectionListener(this, "comments");
      return commentsBinding;
    }
    if ("voices".equals(propertyName))
    {
      if (voicesBinding == null)
        voicesBinding = new CollectionListener(this, "voices");
      return voicesBinding;
    }
    if ("references".equals(propertyName))
    {
      if (referencesBinding == null)
        referencesBinding = new CollectionListener(this, "references");
      return referencesBinding;
    }
    return super.getReferenceProperty(propertyName);
  }
  /**
   * Starts from the superclass's XML element and appends this class's values. Most of them are
   * written only when they differ from their initial values, so an untouched item adds only the
   * author and creation time.
   */
  protected XmlElement buildSaveStateInner(WriteContext context) throws java.io.IOException
  {
    XmlElement modelElement = super.buildSaveStateInner(context);
    // Left out when still -1. On load, readInt falls back to the current field value, which is -1
    // on a new object.
    if (qualityScore != -1)
      writeInt(modelElement, "qualityScore", qualityScore);
    if (qualityReason != null)
      writeString(modelElement, "qualityReason", qualityReason);
    // Collections are written only when the list object exists. An empty list that getComments
    // created on demand is still non-null, so it is written.
    if (comments != null)
      writeChild(modelElement, context, "comments", comments, true);
    if (documentation != null)
      writeString(modelElement, "documentation", documentation);
    // Written whenever the value is not the empty string, including when it is null. The full
    // documentation is written only when it is non-null.
    if (documentationPlain == null || !documentationPlain.equals(""))
      writeString(modelElement, "documentation_plain", documentationPlain);
    if (voices != null)
      writeChild(modelElement, context, "voices", voices, true);
    if (references != null)
      writeChild(modelElement, context, "references", references, true);
    if (transitFrom != null)
      writeString(modelElement, "transitFrom", transitFrom);
    if (transitTo != null)
      writeString(modelElement, "transitTo", transitTo);
    // The single references are written with the flag false, while the collections above use true.
    // The same flags are passed to readChild and readChildren when loading.
    if (pmStatus != null)
      writeChild(modelElement, context, "pmStatus", pmStatus, false);
    if (pmDifficulty != null)
      writeChild(modelElement, context, "pmDifficulty", pmDifficulty, false);
    if (pmPriority != null)
      writeChild(modelElement, context, "pmPriority", pmPriority, false);
    if (pmVersion != null)
      writeChild(modelElement, context, "pmVersion", pmVersion, false);
    if (pmIteration != null)
      writeChild(modelElement, context, "pmIteration", pmIteration, false);
    if (pmPhase != null)
      writeChild(modelElement, context, "pmPhase", pmPhase, false);
    if (pmDiscipline != null)
      writeChild(modelElement, context, "pmDiscipline", pmDiscipline, false);
    // Author and creation time are always written, whatever their values.
    writeString(modelElement, "pmAuthor", pmAuthor);
    writeString(modelElement, "pmCreateDateTime", pmCreateDateTime);
    if (pmLastModified != null)
      writeString(modelElement, "pmLastModified", pmLastModified);
    if (userID != null)
      writeString(modelElement, "userID", userID);
    if (userIDLastNumericValue != 0)
      writeInt(modelElement, "userIDLastNumericValue", userIDLastNumericValue);
    return modelElement;
  }
  /**
   * Restores scalar fields and the three collections through their setters. The single references
   * are restored separately in loadExtras.
   */
  protected void loadChildren(XmlElement modelElement, ReadContext context, ReadOptions options) throws java.io.IOException, ParseException
  {
    super.loadChildren(modelElement, context, options);
    // Each of these reads passes the field's current value as its fallback. If that value comes
    // back, the setter's unchanged check means no event is raised.
    setQualityScore(readInt(modelElement, "qualityScore", qualityScore));
    setQualityReason(readString(modelElement, "qualityReason", qualityReason));
    ModelNode2[] nodesarray = readChildren(modelElement, context, "comments", (ModelNode2[]) null, true, options);
    // A null result clears the collection. Otherwise a fresh list replaces the existing one, even
    // if the old list held the same nodes.
    if (nodesarray == null)
      setComments((CommentList) null);
    else
    {
      int size = nodesarray.length;
      // The new list is installed while still empty, so assignComments finds zero elements and
      // creates no binding at that point, though it keeps any existing one. The loaded nodes are
      // then added one by one through the list's own add.
      setComments(new CommentList());
      for (int i = 0; i < size; i++)
        comments.add(nodesarray[i]);
    }
    setDocumentation(readString(modelElement, "documentation", documentation));
    setDocumentationPlain(readString(modelElement, "documentation_plain", documentationPlain));
    ModelNode2[] nodesarray1 = readChildren(modelElement, context, "voices", (ModelNode2[]) null, true, options);
    if (nodesarray1 == null)
      setVoices((VoiceList) null);
    else
    {
      int size = nodesarray1.length;
      setVoices(new VoiceList());
      for (int i = 0; i < size; i++)
        voices.add(nodesarray1[i]);
    }
    ModelNode2[] nodesarray2 = readChildren(modelElement, context, "references", (ModelNode2[]) null, true, options);
    if (nodesarray2 == null)
      setReferences((ReferenceList) null);
    else
    {
      int size = nodesarray2.length;
      setReferences(new ReferenceList());
      for (int i = 0; i < size; i++)
        references.add(nodesarray2[i]);
    }
    setTransitFrom(readString(modelElement, "transitFrom", transitFrom));
    setTransitTo(readString(modelElement, "transitTo", transitTo));
    // Author and creation time fall back to null rather than their current values. An element
    // saved without these attributes would therefore replace the constructor defaults with
    // whatever readString returns for a missing attribute.
    setPmAuthor(readString(modelElement, "pmAuthor", (String) null));
    setPmCreateDateTime(readString(modelElement, "pmCreateDateTime", (String) null));
    setPmLastModified(readString(modelElement, "pmLastModified", pmLastModified));
    setUserID(readString(modelElement, "userID", userID));
    setUserIDLastNumericValue(readInt(modelElement, "userIDLastNumericValue", userIDLastNumericValue));
  }
  /**
   * Reads the seven single references after the superclass's extras.
   */
  protected void loadExtras(XmlElement modelElement, ReadContext context, ReadOptions options) throws java.io.IOException, ParseException
  {
    super.loadExtras(modelElement, context, options);
    // The setter is called only for a non-null result, so this method can set or change a
    // reference but never clears one that is already set.
    PmStatus singleRel = (PmStatus) readChild(modelElement, context, "pmStatus", pmStatus, false, options);
    if (singleRel != null)
      setPmStatus(singleRel);
    PmDifficulty singleRel1 = (PmDifficulty) readChild(modelElement, context, "pmDifficulty", pmDifficulty, false, options);
    if (singleRel1 != null)
      setPmDifficulty(singleRel1);
    PmPriority singleRel2 = (PmPriority) readChild(modelElement, context, "pmPriority", pmPriority, false, options);
    if (singleRel2 != null)
      setPmPriority(singleRel2);
    PmVersion singleRel3 = (PmVersion) readChild(modelElement, context, "pmVersion", pmVersion, false, options);
    if (singleRel3 != null)
      setPmVersion(singleRel3);
    PmIteration singleRel4 = (PmIteration) readChild(modelElement, context, "pmIteration", pmIteration, false, options);
    if (singleRel4 != null)
      setPmIteration(singleRel4);
    PmPhase singleRel5 = (PmPhase) readChild(modelElement, context, "pmPhase", pmPhase, false, options);
    if (singleRel5 != null)
      setPmPhase(singleRel5);
    PmDiscipline singleRel6 = (PmDiscipline) readChild(modelElement, context, "pmDiscipline", pmDiscipline, false, options);
    if (singleRel6 != null)
      setPmDiscipline(singleRel6);
  }
  /**
   * Returns true when the key belongs to this class. Any other key goes to the superclass, whose
   * result is returned.
   */
  public boolean setIntProperty(String key, int value)
  {
    if ("qualityScore".equals(key))
    {
      setQualityScore(value);
      return true;
    }
    else if ("userIDLastNumericValue".equals(key))
    {
      setUserIDLastNumericValue(value);
      return true;
    }
    return super.setIntProperty(key, value);
  }
  public int getIntProperty(String key)
  {
    if ("qualityScore".equals(key))
    {
      return getQualityScore();
    }
    else if ("userIDLastNumericValue".equals(key))
    {
      return getUserIDLastNumericValue();
    }
    return super.getIntProperty(key);
  }
  /**
   * Numbers are turned into text with String.valueOf, so an unset score yields "-1". The
   * documentation key returns the plain form, not the stored documentation.
   */
  public java.lang.String getPropertyValue(String key)
  {
    if ("qualityScore".equals(key))
    {
      return java.lang.String.valueOf(getQualityScore());
    }
    else if ("qualityReason".equals(key))
    {
      return getQualityReason();
    }
    else if ("documentation".equals(key))
    {
      return getDocumentationPlain();
    }
    else if ("transitFrom".equals(key))
    {
      return getTransitFrom();
    }
    else if ("transitTo".equals(key))
    {
      return getTransitTo();
    }
    else if ("pmAuthor".equals(key))
    {
      return getPmAuthor();
    }
    else if ("pmCreateDateTime".equals(key))
    {
      return getPmCreateDateTime();
    }
    else if ("pmLastModified".equals(key))
    {
      return getPmLastModified();
    }
    else if ("userID".equals(key))
    {
      return getUserID();
    }
    else if ("userIDLastNumericValue".equals(key))
    {
      return java.lang.String.valueOf(getUserIDLastNumericValue());
    }
    return super.getPropertyValue(key);
  }
  /**
   * The documentation key here writes the plain form through setDocumentationPlain.
   * setStringPropertyB is the route that writes the documentation field itself.
   */
  public boolean setStringProperty(String key, String value)
  {
    if ("qualityReason".equals(key))
    {
      setQualityReason(value);
      return true;
    }
    else if ("documentation".equals(key))
    {
      setDocumentationPlain(value);
      return true;
    }
    else if ("transitFrom".equals(key))
    {
      setTransitFrom(value);
      return true;
    }
    else if ("transitTo".equals(key))
    {
      setTransitTo(value);
      return true;
    }
    else if ("pmAuthor".equals(key))
    {
      setPmAuthor(value);
      return true;
    }
    else if ("pmCreateDateTime".equals(key))
    {
      setPmCreateDateTime(value);
      return true;
    }
    else if ("pmLastModified".equals(key))
    {
      setPmLastModified(value);
      return true;
    }
    else if ("userID".equals(key))
    {
      setUserID(value);
      return true;
    }
    return super.setStringProperty(key, value);
  }
  /**
   * Builds a new typed list from the given reference, which must be an ElementList3, or the cast
   * throws ClassCastException. Passing null clears the collection.
   */
  public boolean setCollectionProperty(String key, ElementReference list)
  {
    if ("comments".equals(key))
    {
      setComments(list == null ? (CommentList) null : new CommentList((ElementList3) list));
      return true;
    }
    else if ("voices".equals(key))
    {
      setVoices(list == null ? (VoiceList) null : new VoiceList((ElementList3) list));
      return true;
    }
    else if ("references".equals(key))
    {
      setReferences(list == null ? (ReferenceList) null : new ReferenceList((ElementList3) list));
      return true;
    }
    return super.setCollectionProperty(key, list);
  }
  public ElementReference getCollectionProperty(String key)
  {
    if ("comments".equals(key))
    {
      return getComments();
    }
    else if ("voices".equals(key))
    {
      return getVoices();
    }
    else if ("references".equals(key))
    {
      return getReferences();
    }
    return super.getCollectionProperty(key);
  }
  /**
   * Behaves the same as setCollectionProperty: it replaces the whole list rather than adding to
   * the existing one.
   */
  public boolean addCollectionProperty(String key, ElementReference list)
  {
    if ("comments".equals(key))
    {
      setComments(list == null ? (CommentList) null : new CommentList((ElementList3) list));
      return true;
    }
    else if ("voices".equals(key))
    {
      setVoices(list == null ? (VoiceList) null : new VoiceList((ElementList3) list));
      return true;
    }
    else if ("references".equals(key))
    {
      setReferences(list == null ? (ReferenceList) null : new ReferenceList((ElementList3) list));
      return true;
    }
    return super.addCollectionProperty(key, list);
  }
  /**
   * Returns the same lists as getCollectionProperty. The getters create an empty list on demand,
   * so neither method returns null for these three keys.
   */
  public ElementReference getListProperty(String key)
  {
    if ("comments".equals(key))
    {
      return getComments();
    }
    else if ("voices".equals(key))
    {
      return getVoices();
    }
    else if ("references".equals(key))
    {
      return getReferences();
    }
    return super.getListProperty(key);
  }
  /**
   * Stores the factory source for a collection key. getProperty then passes it into the
   * ElementCommand it builds.
   */
  public void onChange(String key, ElementFactory5 source)
  {
    if ("comments".equals(key))
    {
      commentsSource = source;
      return;
    }
    else if ("voices".equals(key))
    {
      voicesSource = source;
      return;
    }
    else if ("references".equals(key))
    {
      referencesSource = source;
      return;
    }
    super.onChange(key, source);
  }
  /**
   * Returns true as soon as any element of references, voices or comments, checked in that order,
   * reports isOwnedByDiagram. A null collection is skipped. If no element matches, the superclass
   * decides.
   */
  protected boolean isLocalOnly()
  {
    if (references != null)
    {
      for (java.util.Iterator<ModelElement35> children = references.iterator(); children.hasNext();)
      {
        ModelElement35 node = children.next();
        if (node.isOwnedByDiagram())
          return true;
      }
    }
    if (voices != null)
    {
      for (java.util.Iterator<ModelElement35> children = voices.iterator(); children.hasNext();)
      {
        ModelElement35 node = children.next();
        if (node.isOwnedByDiagram())
          return true;
      }
    }
    if (comments != null)
    {
      for (java.util.Iterator<ModelElement35> children = comments.iterator(); children.hasNext();)
      {
        ModelElement35 node = children.next();
        if (node.isOwnedByDiagram())
          return true;
      }
    }
    return super.isLocalOnly();
  }
  /**
   * A second string-setter route, used only for the documentation field. All other keys go to the
   * superclass.
   */
  public boolean setStringPropertyB(String key, String value)
  {
    if ("documentation".equals(key))
    {
      setDocumentation(value);
      return true;
    }
    return super.setStringPropertyB(key, value);
  }
  /**
   * For documentation, the flag is passed through as the render argument of renderDocumentation.
   */
  public String getStringPropertyFlag(String key, boolean flag)
  {
    if ("documentation".equals(key))
      return renderDocumentation(flag);
    return super.getStringPropertyFlag(key, flag);
  }
  /**
   * Each branch casts the value to the expected type, so a mismatched node throws
   * ClassCastException. Null clears the reference.
   */
  public boolean setElementProperty(String key, ModelNode2 value)
  {
    if ("pmStatus".equals(key))
    {
      setPmStatus((PmStatus) value);
      return true;
    }
    else if ("pmDifficulty".equals(key))
    {
      setPmDifficulty((PmDifficulty) value);
      return true;
    }
    else if ("pmPriority".equals(key))
    {
      setPmPriority((PmPriority) value);
      return true;
    }
    else if ("pmVersion".equals(key))
    {
      setPmVersion((PmVersion) value);
      return true;
    }
    else if ("pmIteration".equals(key))
    {
      setPmIteration((PmIteration) value);
      return true;
    }
    else if ("pmPhase".equals(key))
    {
      setPmPhase((PmPhase) value);
      return true;
    }
    else if ("pmDiscipline".equals(key))
    {
      setPmDiscipline((PmDiscipline) value);
      return true;
    }
    return super.setElementProperty(key, value);
  }
  public ModelNode2 getElementProperty(String key)
  {
    if ("pmStatus".equals(key))
    {
      return getPmStatus();
    }
    else if ("pmDifficulty".equals(key))
    {
      return getPmDifficulty();
    }
    else if ("pmPriority".equals(key))
    {
      return getPmPriority();
    }
    else if ("pmVersion".equals(key))
    {
      return getPmVersion();
    }
    else if ("pmIteration".equals(key))
    {
      return getPmIteration();
    }
    else if ("pmPhase".equals(key))
    {
      return getPmPhase();
    }
    else if ("pmDiscipline".equals(key))
    {
      return getPmDiscipline();
    }
    return super.getElementProperty(key);
  }

  /**
  Accessors
  */
  public void setQualityReason(String v)
  {
    // Checks identity first, then equals. For example, when the old value is "a" and v is null,
    // "a".equals(null) is false, so the change goes through. When the old value is null and v is
    // null, the first check already stops it.
    if (qualityReason != v)
      if (qualityReason == null || !qualityReason.equals(v))
      {
        String old = qualityReason;
        qualityReason = v;
        commitChange();
        fireChange("qualityReason", old, qualityReason);
        registerChange();
      }
  }
  public String getQualityReason()
  {
    return qualityReason;
  }
  // Manages elements in the "comments" collection.
  public void setComments(CommentList v)
  {
    assignComments(v, true);
  }
  public CommentList getComments()
  {
    // Never returns null. A missing list is created empty, without raising a change event.
    return getCommentsOrCreate(true);
  }
  /**
   * Replaces the comments list. It unlinks and releases the old list, links each new element to
   * the binding, re-registers elements that have a repository, and attaches the new list to this
   * item. notify decides whether the change steps run at the end.
   */
  public void assignComments(CommentList v, boolean notify)
  {
    // The field is switched before the old list is processed, so code reached from
    // removeReferencedBy or release already sees the new list.
    CommentList old = comments;
    comments = v;
    if (old != null)
    {
      // Old elements are unlinked only when a binding exists. A binding is created only when a
      // non-empty list is assigned.
      if (commentsBinding != null)
      {
        ModelNode2[] elements = old.getElements();
        int count = elements == null ? 0 : elements.length;
        for (int i = 0; i < count; i++)
        {
          elements[i].removeReferencedBy(commentsBinding);
        }
      }
      // Released after its elements have been unlinked.
      old.release();
    }
    // A null list also resets commentsBinding to null, so the next non-empty assignment creates it
    // again through getReferenceProperty.
    if (v != null)
    {
      ModelNode2[] elements = v.getElements();
      int count = elements == null ? 0 : elements.length;
      // Created only when there is an element to link. An empty list keeps whatever binding
      // already exists.
      if (count > 0 && commentsBinding == null)
        commentsBinding = getReferenceProperty("comments");
      for (int i = 0; i < count; i++)
      {
        elements[i].addReferencedBy(commentsBinding);
        // Elements that report a direct repository are tracked again and set back on that
        // repository.
        ChangeTracker tracker = elements[i].getDirectRepository();
        if (tracker != null)
        {
          Subscription[] views = null;
          try
          {
            // The element's model views are captured before tracking so they can be put back
            // afterwards.
            views = elements[i].getModelViewArray();
            tracker.track(elements[i], false);
            elements[i].setRepository(tracker);
          }
          finally
          {
            // Runs in finally, so the captured views are cleared and re-added even if track or
            // setRepository throws.
            if (views != null)
            {
              elements[i].clearViewsNoCheck();
              for (int j = 0; j < views.length; j++)
                elements[i].addModelView(views[j]);
            }
          }
        }
      }
      // Attaches the list to this item under the "comments" key, with the flag true.
      v.attach(this, "comments", true);
    }
    else
      commentsBinding = null;
    // getCommentsOrCreate passes false, so creating a list on demand raises no event and does not
    // register a change.
    if (notify)
    {
      commitChange();
      fireChange("comments", old, v);
      registerChange();
    }
  }
  /**
   * With create set to true, a missing list is replaced by a new empty one. With false, the method
   * simply returns the current field, which may be null.
   */
  protected CommentList getCommentsOrCreate(boolean create)
  {
    if (create && comments == null)
    {
      assignComments(new CommentList(), false);
    }
    return comments;
  }
  /**
   * Also fires htmlDocumentation with the fixed values false and true. The event is raised on
   * every real change, whatever the new text.
   */
  public void setDocumentation(String v)
  {
    if (documentation != v)
      if (documentation == null || !documentation.equals(v))
      {
        String old = documentation;
        documentation = v;
        commitChange();
        fireChange("documentation", old, documentation);
        registerChange();
        fireBoolChange("htmlDocumentation", false, true);
      }
  }
  public String getRenderedDocumentation()
  {
    return renderDocumentation(true);
  }
  /**
   * A non-null documentation value is returned as is, whatever the flag. Otherwise the plain text
   * is returned, passed through TextUtils.toHtml when render is true. For example, with
   * documentation null and render false, the result is exactly documentationPlain.
   */
  public String renderDocumentation(boolean render)
  {
    if (documentation != null)
      return documentation;
    return render ? TextUtils.toHtml(documentationPlain) : documentationPlain;
  }
  /**
   * Fires under the "documentation" key, the same key setDocumentation uses, so listeners cannot
   * tell from the key which form changed.
   */
  public void setDocumentationPlain(String v)
  {
    if (documentationPlain != v)
      if (documentationPlain == null || !documentationPlain.equals(v))
      {
        String old = documentationPlain;
        documentationPlain = v;
        commitChange();
        fireChange("documentation", old, documentationPlain);
        registerChange();
        fireBoolChange("htmlDocumentation", false, true);
      }
  }
  public String getDocumentationPlain()
  {
    return documentationPlain;
  }
  // Manages elements in the "voices" collection.
  public void setVoices(VoiceList v)
  {
    assignVoices(v, true);
  }
  /**
   * Never returns null. A missing list is created empty, without raising a change event.
   */
  public VoiceList getVoices()
  {
    return getVoicesOrCreate(true);
  }
  /**
   * Follows the same steps as assignComments, using the voices field, voicesBinding and the
   * "voices" key.
   */
  public void assignVoices(VoiceList v, boolean notify)
  {
    VoiceList old = voices;
    voices = v;
    if (old != null)
    {
      if (voicesBinding != null)
      {
        ModelNode2[] elements = old.getElements();
        int count = elements == null ? 0 : elements.length;
        for (int i = 0; i < count; i++)
        {
          elements[i].removeReferencedBy(voicesBinding);
        }
      }
      old.release();
    }
    if (v != null)
    {
      ModelNode2[] elements = v.getElements();
      int count = elements == null ? 0 : elements.length;
      if (count > 0 && voicesBinding == null)
        voicesBinding = getReferenceProperty("voices");
      for (int i = 0; i < count; i++)
      {
        elements[i].addReferencedBy(voicesBinding);
        ChangeTracker tracker = elements[i].getDirectRepository();
        if (tracker != null)
        {
          Subscription[] views = null;
          try
          {
            views = elements[i].getModelViewArray();
            tracker.track(elements[i], false);
            elements[i].setRepository(tracker);
          }
          finally
          {
            if (views != null)
            {
              elements[i].clearViewsNoCheck();
              for (int j = 0; j < views.length; j++)
                elements[i].addModelView(views[j]);
            }
          }
        }
      }
      v.attach(this, "voices", true);
    }
    else
      voicesBinding = null;
    if (notify)
    {
      commitChange();
      fireChange("voices", old, v);
      registerChange();
    }
  }
  /**
   * With create set to true, a missing list is created empty without notification. With false, the
   * method returns the current field, which may be null.
   */
  protected VoiceList getVoicesOrCreate(boolean create)
  {
    if (create && voices == null)
    {
      assignVoices(new VoiceList(), false);
    }
    return voices;
  }
  // Manages elements in the "references" collection.
  public void setReferences(ReferenceList v)
  {
    assignReferences(v, true);
  }
  /**
   * Never returns null. A missing list is created empty, without raising a change event.
   */
  public ReferenceList getReferences()
  {
    return getReferencesOrCreate(true);
  }
  /**
   * Follows the same steps as assignComments, using the references field, referencesBinding and
   * the "references" key.
   */
  public void assignReferences(ReferenceList v, boolean notify)
  {
    ReferenceList old = references;
    references = v;
    if (old != null)
    {
      if (referencesBinding != null)
      {
        ModelNode2[] elements = old.getElements();
        int count = elements == null ? 0 : elements.length;
        for (int i = 0; i < count; i++)
        {
          elements[i].removeReferencedBy(referencesBinding);
        }
      }
      old.release();
    }
    if (v != null)
    {
      ModelNode2[] elements = v.getElements();
      int count = elements == null ? 0 : elements.length;
      if (count > 0 && referencesBinding == null)
        referencesBinding = getReferenceProperty("references");
      for (int i = 0; i < count; i++)
      {
        elements[i].addReferencedBy(referencesBinding);
        ChangeTracker tracker = elements[i].getDirectRepository();
        if (tracker != null)
        {
          Subscription[] views = null;
          try
          {
            views = elements[i].getModelViewArray();
            tracker.track(elements[i], false);
            elements[i].setRepository(tracker);
          }
          finally
          {
            if (views != null)
            {
              elements[i].clearViewsNoCheck();
              for (int j = 0; j < views.length; j++)
                elements[i].addModelView(views[j]);
            }
          }
        }
      }
      v.attach(this, "references", true);
    }
    else
      referencesBinding = null;
    if (notify)
    {
      commitChange();
      fireChange("references", old, v);
      registerChange();
    }
  }
  /**
   * With create set to true, a missing list is created empty without notification. With false, the
   * method returns the current field, which may be null.
   */
  protected ReferenceList getReferencesOrCreate(boolean create)
  {
    if (create && references == null)
    {
      assignReferences(new ReferenceList(), false);
    }
    return references;
  }
  public void setTransitFrom(String v)
  {
    // The same identity-then-equals check as setQualityReason, so setting an equal string raises
    // no event.
    if (transitFrom != v)
      if (transitFrom == null || !transitFrom.equals(v))
      {
        String old = transitFrom;
        transitFrom = v;
        commitChange();
        fireChange("transitFrom", old, transitFrom);
        registerChange();
      }
  }
  public String getTransitFrom()
  {
    return transitFrom;
  }
  public void setTransitTo(String v)
  {
    if (transitTo != v)
      if (transitTo == null || !transitTo.equals(v))
      {
        String old = transitTo;
        transitTo = v;
        commitChange();
        fireChange("transitTo", old, transitTo);
        registerChange();
      }
  }
  public String getTransitTo()
  {
    return transitTo;
  }
  // single relationship fields
  public void setPmStatus(PmStatus v)
  {
    // Compares by identity only. The change steps run before the listener is rebound, so listeners
    // notified by fireChange run while the old value is still linked to the binding.
    if (pmStatus != v)
    {
      PmStatus old = pmStatus;
      pmStatus = v;
      commitChange();
      fireChange("pmStatus", old, pmStatus);
      registerChange();
      if (old != null)
      {
        // This is the binding that was created when old was set, so the same instance is removed.
        old.removeReferencedBy(pmStatusBinding);
      }
      if (pmStatus != null)
      {
        // Created only on the first non-null assignment and then reused for later values until the
        // reference is cleared.
        if (pmStatusBinding == null)
          pmStatusBinding = new PmListener(this, "pmStatus");
        pmStatus.addReferencedBy(pmStatusBinding);
      }
      else
        pmStatusBinding = null;
    }
  }
  public PmStatus getPmStatus()
  {
    return pmStatus;
  }
  public void setPmDifficulty(PmDifficulty v)
  {
    // Same steps as setPmStatus, for difficulty.
    if (pmDifficulty != v)
    {
      PmDifficulty old = pmDifficulty;
      pmDifficulty = v;
      commitChange();
      fireChange("pmDifficulty", old, pmDifficulty);
      registerChange();
      if (old != null)
      {
        old.removeReferencedBy(pmDifficultyBinding);
      }
      if (pmDifficulty != null)
      {
        if (pmDifficultyBinding == null)
          pmDifficultyBinding = new PmListener(this, "pmDifficulty");
        pmDifficulty.addReferencedBy(pmDifficultyBinding);
      }
      else
        pmDifficultyBinding = null;
    }
  }
  public PmDifficulty getPmDifficulty()
  {
    return pmDifficulty;
  }
  public void setPmPriority(PmPriority v)
  {
    // Same steps as setPmStatus, for priority.
    if (pmPriority != v)
    {
      PmPriority old = pmPriority;
      pmPriority = v;
      commitChange();
      fireChange("pmPriority", old, pmPriority);
      registerChange();
      if (old != null)
      {
        old.removeReferencedBy(pmPriorityBinding);
      }
      if (pmPriority != null)
      {
        if (pmPriorityBinding == null)
          pmPriorityBinding = new PmListener(this, "pmPriority");
        pmPriority.addReferencedBy(pmPriorityBinding);
      }
      else
        pmPriorityBinding = null;
    }
  }
  public PmPriority getPmPriority()
  {
    return pmPriority;
  }
  public void setPmVersion(PmVersion v)
  {
    // Same steps as setPmStatus, for version.
    if (pmVersion != v)
    {
      PmVersion old = pmVersion;
      pmVersion = v;
      commitChange();
      fireChange("pmVersion", old, pmVersion);
      registerChange();
      if (old != null)
      {
        old.removeReferencedBy(pmVersionBinding);
      }
      if (pmVersion != null)
      {
        if (pmVersionBinding == null)
          pmVersionBinding = new PmListener(this, "pmVersion");
        pmVersion.addReferencedBy(pmVersionBinding);
      }
      else
        pmVersionBinding = null;
    }
  }
  public PmVersion getPmVersion()
  {
    return pmVersion;
  }
  public void setPmIteration(PmIteration v)
  {
    // Same steps as setPmStatus, for iteration.
    if (pmIteration != v)
    {
      PmIteration old = pmIteration;
      pmIteration = v;
      commitChange();
      fireChange("pmIteration", old, pmIteration);
      registerChange();
      if (old != null)
      {
        old.removeReferencedBy(pmIterationBinding);
      }
      if (pmIteration != null)
      {
        if (pmIterationBinding == null)
          pmIterationBinding = new PmListener(this, "pmIteration");
        pmIteration.addReferencedBy(pmIterationBinding);
      }
      else
        pmIterationBinding = null;
    }
  }
  public PmIteration getPmIteration()
  {
    return pmIteration;
  }
  public void setPmPhase(PmPhase v)
  {
    // Same steps as setPmStatus, for phase.
    if (pmPhase != v)
    {
      PmPhase old = pmPhase;
      pmPhase = v;
      commitChange();
      fireChange("pmPhase", old, pmPhase);
      registerChange();
      if (old != null)
      {
        old.removeReferencedBy(pmPhaseBinding);
      }
      if (pmPhase != null)
      {
        if (pmPhaseBinding == null)
          pmPhaseBinding = new PmListener(this, "pmPhase");
        pmPhase.addReferencedBy(pmPhaseBinding);
      }
      else
        pmPhaseBinding = null;
    }
  }
  public PmPhase getPmPhase()
  {
    return pmPhase;
  }
  public void setPmDiscipline(PmDiscipline v)
  {
    // Same steps as setPmStatus, for discipline.
    if (pmDiscipline != v)
    {
      PmDiscipline old = pmDiscipline;
      pmDiscipline = v;
      commitChange();
      fireChange("pmDiscipline", old, pmDiscipline);
      registerChange();
      if (old != null)
      {
        old.removeReferencedBy(pmDisciplineBinding);
      }
      if (pmDiscipline != null)
      {
        if (pmDisciplineBinding == null)
          pmDisciplineBinding = new PmListener(this, "pmDiscipline");
        pmDiscipline.addReferencedBy(pmDisciplineBinding);
      }
      else
        pmDisciplineBinding = null;
    }
  }
  public PmDiscipline getPmDiscipline()
  {
    return pmDiscipline;
  }
  public void setPmAuthor(String v)
  {
    // The same identity-then-equals check as the other string setters. A null value is accepted
    // and is later written by the unconditional save.
    if (pmAuthor != v)
      if (pmAuthor == null || !pmAuthor.equals(v))
      {
        String old = pmAuthor;
        pmAuthor = v;
        commitChange();
        fireChange("pmAuthor", old, pmAuthor);
        registerChange();
      }
  }
  public String getPmAuthor()
  {
    return pmAuthor;
  }
  public void setPmCreateDateTime(String v)
  {
    // Accepts any string. No format is checked here.
    if (pmCreateDateTime != v)
      if (pmCreateDateTime == null || !pmCreateDateTime.equals(v))
      {
        String old = pmCreateDateTime;
        pmCreateDateTime = v;
        commitChange();
        fireChange("pmCreateDateTime", old, pmCreateDateTime);
        registerChange();
      }
  }
  public String getPmCreateDateTime()
  {
    return pmCreateDateTime;
  }
  public void setPmLastModified(String v)
  {
    // Uses the same identity-then-equals check as the other string setters.
    if (pmLastModified != v)
      if (pmLastModified == null || !pmLastModified.equals(v))
      {
        String old = pmLastModified;
        pmLastModified = v;
        commitChange();
        fireChange("pmLastModified", old, pmLastModified);
      }
  }
  public String getPmLastModified()
  {
    return pmLastModified;
  }
  public void setUserID(String v)
  {
    // Uses the same identity-then-equals check, so ElementIdManager is asked to refresh only when
    // the id really changes.
    if (userID != v)
      if (userID == null || !userID.equals(v))
      {
        String old = userID;
        userID = v;
        commitChange();
        fireChange("userID", old, userID);
        registerChange();
        // Runs after the change steps, so the id manager sees the new userID.
        ElementIdManager.getInstance().refreshElement(this);
      }
  }
  public String getUserID()
  {
    return userID;
  }
  public void setUserIDLastNumericValue(int v)
  {
    // A plain int comparison. 0 is the unset value that buildSaveStateInner leaves out.
    if (userIDLastNumericValue != v)
    {
      int old = userIDLastNumericValue;
      userIDLastNumericValue = v;
      commitChange();
      fireIntChange("userIDLastNumericValue", old, userIDLastNumericValue);
      registerChange();
    }
  }
  public int getUserIDLastNumericValue()
  {
    return userIDLastNumericValue;
  }
}
